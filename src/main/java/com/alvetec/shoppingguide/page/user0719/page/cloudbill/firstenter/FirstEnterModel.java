/*
 * Holds no state; its constructor only calls the Object constructor.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.firstenter;

public class FirstEnterModel {

    public FirstEnterModel() {
        super();
    }

}
