package com.dtk.lib_base.entity.eventbus;

/**
 * EventBus event: the home screen should show the ad dialog of the given style.
 */
public class HomeAdSuperDialogPoster {

    private int dialogStyle;

    /**
     * The style is passed through unchecked; what each value shows is decided by the receiver.
     */
    public HomeAdSuperDialogPoster(int dialogStyle) {
        this.dialogStyle = dialogStyle;
    }

    public int getDialogStyle() {
        return dialogStyle;
    }

    public void setDialogStyle(int dialogStyle) {
        this.dialogStyle = dialogStyle;
    }
}
