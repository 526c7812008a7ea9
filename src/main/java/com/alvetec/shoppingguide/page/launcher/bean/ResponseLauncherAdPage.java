package com.alvetec.shoppingguide.page.launcher.bean;

import java.util.List;

/**
 * Reply of the "home/flash-screen" request: status 0 is success, data holds the splash adverts.
 */
public class ResponseLauncherAdPage {

    private int status;
    /**
     * May be null or empty even with status 0; readers must check both.
     */
    private List<LauncherAdBean> data;

    public int getStatus() {
        return status;
    }

    public List<LauncherAdBean> getData() {
        return data;
    }
}
