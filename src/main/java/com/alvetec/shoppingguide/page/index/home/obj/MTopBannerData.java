package com.alvetec.shoppingguide.page.index.home.obj;

import com.dtk.lib_base.entity.JumpBean;
import java.util.List;

/**
 * Payload of the banner and jigsaw modules: the pictures with their size and where a tap leads.
 */
public class MTopBannerData {
    /**
     * Shared by the banner and jigsaw modules; order is display order.
     */
    private List<BannerItem> bannerItemList;

    public List<BannerItem> getBannerItemList() {
        return bannerItemList;
    }

    public void setBannerItemList(List<BannerItem> bannerItemList) {
        this.bannerItemList = bannerItemList;
    }

    public static class BannerItem {
        private String bannerImgUrl;
        /**
         * Width and height are the picture's declared size, kept as given. Both are 0 when the
         * reply omits them, so any aspect-ratio use must guard against zero.
         */
        private int width;
        private int height;
        private JumpBean jumpBean;

        public String getBannerImgUrl() {
            return bannerImgUrl;
        }

        public void setBannerImgUrl(String bannerImgUrl) {
            this.bannerImgUrl = bannerImgUrl;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public JumpBean getJumpBean() {
            return jumpBean;
        }

        public void setJumpBean(JumpBean jumpBean) {
            this.jumpBean = jumpBean;
        }
    }
}
