package com.alvetec.shoppingguide.page.launcher.bean;

import com.dtk.lib_base.entity.JumpBean;

/**
 * One splash advert of the "home/flash-screen" reply: its picture, how many seconds it stays and
 * where a tap on it leads.
 */
public class LauncherAdBean {

    /**
     * In seconds. Nothing here bounds it, so zero or negative values come through as sent.
     */
    private int show_time;
    private String img_url;
    private JumpBean jump;

    public int getShow_time() {
        return show_time;
    }

    public String getImg_url() {
        return img_url;
    }

    public JumpBean getJump() {
        return jump;
    }
}
