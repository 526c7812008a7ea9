package com.alvetec.shoppingguide.page.index.home.obj;

import com.dtk.lib_base.entity.JumpBean;

/**
 * Payload of the poster module: one picture with where a tap leads.
 */
public class MTkPoster {
    /**
     * Null until set. The poster is a single item, unlike the list-based module payloads.
     */
    private TkPoster tkPoster;

    public TkPoster getTkPoster() {
        return tkPoster;
    }

    public void setTkPoster(TkPoster tkPoster) {
        this.tkPoster = tkPoster;
    }

    /**
     * The cab fields hold the poster's title and picture URL; jumpBean is where a tap leads.
     */
    public static class TkPoster {
        private String cabTitle;
        private String cabImgUrl;
        private JumpBean jumpBean;

        public String getCabTitle() {
            return cabTitle;
        }

        public void setCabTitle(String cabTitle) {
            this.cabTitle = cabTitle;
        }

        public String getCabImgUrl() {
            return cabImgUrl;
        }

        public void setCabImgUrl(String cabImgUrl) {
            this.cabImgUrl = cabImgUrl;
        }

        public JumpBean getJumpBean() {
            return jumpBean;
        }

        public void setJumpBean(JumpBean jumpBean) {
            this.jumpBean = jumpBean;
        }
    }
}
