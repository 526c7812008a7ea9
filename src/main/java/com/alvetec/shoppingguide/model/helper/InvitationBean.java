package com.alvetec.shoppingguide.model.helper;

/**
 * Invitation state read from preferences: whether to show the invite and "regret" dialogs, the points and ratio.
 */
public class InvitationBean {

    /**
     * The two show flags are ints, not booleans, and read 0 when unset. integral and ratio are
     * strings, so parse them before any arithmetic.
     */
    private int show_regret_window;
    private int inviteShow;
    private String integral;
    private String ratio;

    public int getShow_regret_window() {
        return show_regret_window;
    }

    public void setShow_regret_window(int show_regret_window) {
        this.show_regret_window = show_regret_window;
    }

    public int getInviteShow() {
        return inviteShow;
    }

    public void setInviteShow(int inviteShow) {
        this.inviteShow = inviteShow;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }
}
