package com.dtk.lib_base.entity;

import java.util.List;

/**
 * A home ad-space module: its one-, two- and four-banner layouts.
 */
public class HomeModuleAdvertisingSpaceBean {

    /**
     * Stays null until set, so getConfig() can return null and callers must check it before
     * reading any layout.
     */
    private HomeModuleAdvertisingSpaceBean.ConfigBean config;

    public HomeModuleAdvertisingSpaceBean() {
    }

    public HomeModuleAdvertisingSpaceBean.ConfigBean getConfig() {
        return config;
    }

    public void setConfig(HomeModuleAdvertisingSpaceBean.ConfigBean config) {
        this.config = config;
    }

    /**
     * Each list holds the banners of one layout. A list is null until set, which is not the same
     * as an empty list.
     */
    public static class ConfigBean {

        private List<HomeModuleAdvertisingSpaceBean.ConfigBean.BannersBean> oneBanners;
        private List<HomeModuleAdvertisingSpaceBean.ConfigBean.BannersBean> twoBanners;
        private List<HomeModuleAdvertisingSpaceBean.ConfigBean.BannersBean> fourBanners;

        public List<HomeModuleAdvertisingSpaceBean.ConfigBean.BannersBean> getOneBanners() {
            return oneBanners;
        }

        public void setOneBanners(List<HomeModuleAdvertisingSpaceBean.ConfigBean.BannersBean> oneBanners) {
            this.oneBanners = oneBanners;
        }

        public List<HomeModuleAdvertisingSpaceBean.ConfigBean.BannersBean> getTwoBanners() {
            return twoBanners;
        }

        public void setTwoBanners(List<HomeModuleAdvertisingSpaceBean.ConfigBean.BannersBean> twoBanners) {
            this.twoBanners = twoBanners;
        }

        public List<HomeModuleAdvertisingSpaceBean.ConfigBean.BannersBean> getFourBanners() {
            return fourBanners;
        }

        public void setFourBanners(List<HomeModuleAdvertisingSpaceBean.ConfigBean.BannersBean> fourBanners) {
            this.fourBanners = fourBanners;
        }

        /**
         * Not Serializable, unlike the JumpBean it holds. Only the JumpBean can go into a
         * Serializable extra on its own.
         */
        public static class BannersBean {

            private String bannerImgUrl;
            private JumpBean jump;

            public String getBannerImgUrl() {
                return bannerImgUrl;
            }

            public void setBannerImgUrl(String bannerImgUrl) {
                this.bannerImgUrl = bannerImgUrl;
            }

            public JumpBean getJump() {
                return jump;
            }

            public void setJump(JumpBean jump) {
                this.jump = jump;
            }
        }
    }
}
