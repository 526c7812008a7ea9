/*
 * Holds a single DtkCustomTemplate behind a getter and setter, with no other state or logic.
 */
package com.alvetec.shoppingguide.page.custom.obj;

public class CustomAlbumBackVo {
    private DtkCustomTemplate dtkCustomTemplate;

    public DtkCustomTemplate getDtkCustomTemplate() {
        return dtkCustomTemplate;
    }

    public void setDtkCustomTemplate(DtkCustomTemplate dtkCustomTemplate) {
        this.dtkCustomTemplate = dtkCustomTemplate;
    }
}
