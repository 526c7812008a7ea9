package com.dtk.lib_base.entity;

import java.util.List;

/**
 * Invite posters of the user: the poster pictures, the link their QR code carries and the user's
 * invite code printed on them.
 */
public class InvitePosterEntity {
    /**
     * All three fields stay null until set. An absent poster list is null, not empty.
     */
    private List<String> posters;
    private String qrcode_url;
    private String invite_code;

    public List<String> getPosters() {
        return posters;
    }

    public void setPosters(List<String> posters) {
        this.posters = posters;
    }

    public String getQrcode_url() {
        return qrcode_url;
    }

    public void setQrcode_url(String qrcode_url) {
        this.qrcode_url = qrcode_url;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }
}
