/*
 * Contract for a web page presenter: set up, load, reload.
 */
package com.alvetec.shoppingguide.page.web.presenter;

public interface WebPresenter {

    void init();

    void load();

    void reload();
}
