package com.dtk.lib_base.entity;

/**
 * Shop info of a goods detail: the shop with its ratings, and shop goods shown beside it.
 */
public class ShopInfoResponse {

    /**
     * ShopInfoResponse itself holds no fields; it only groups GoodsDisplay and Shop.
     */
    public static class GoodsDisplay {

        private String dtitle;
        /**
         * Price kept as a String, while the coupon amount quanJine is an int that reads 0 when
         * unset.
         */
        private String jiage;
        private String pic;
        private int quanJine;

        public String getDtitle() {
            return dtitle;
        }

        public void setDtitle(String dtitle) {
            this.dtitle = dtitle;
        }

        public String getJiage() {
            return jiage;
        }

        public void setJiage(String jiage) {
            this.jiage = jiage;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getQuanJine() {
            return quanJine;
        }

        public void setQuanJine(int quanJine) {
            this.quanJine = quanJine;
        }
    }

    public static class Shop {

        /**
         * Each rating pairs an int level with a String score; levels read 0 when unset, scores
         * null.
         */
        private int dsrLevel;
        private String dsrScore;
        /**
         * sellerId is a String, matching the String seller_id of SearchResultGoodsBean.
         */
        private String sellerId;
        private int serviceLevel;
        private String serviceScore;
        private int shipLevel;
        private String shipScore;
        private String shopLink;
        private String shopLogo;
        private String shopName;
        /**
         * showButton is an int flag that reads 0 when unset; its other values are not checked
         * here.
         */
        private int showButton;

        public int getDsrLevel() {
            return dsrLevel;
        }

        public void setDsrLevel(int dsrLevel) {
            this.dsrLevel = dsrLevel;
        }

        public String getDsrScore() {
            return dsrScore;
        }

        public void setDsrScore(String dsrScore) {
            this.dsrScore = dsrScore;
        }

        public String getSellerId() {
            return sellerId;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        public int getServiceLevel() {
            return serviceLevel;
        }

        public void setServiceLevel(int serviceLevel) {
            this.serviceLevel = serviceLevel;
        }

        public String getServiceScore() {
            return serviceScore;
        }

        public void setServiceScore(String serviceScore) {
            this.serviceScore = serviceScore;
        }

        public int getShipLevel() {
            return shipLevel;
        }

        public void setShipLevel(int shipLevel) {
            this.shipLevel = shipLevel;
        }

        public String getShipScore() {
            return shipScore;
        }

        public void setShipScore(String shipScore) {
            this.shipScore = shipScore;
        }

        public String getShopLink() {
            return shopLink;
        }

        public void setShopLink(String shopLink) {
            this.shopLink = shopLink;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public int getShowButton() {
            return showButton;
        }

        public void setShowButton(int showButton) {
            this.showButton = showButton;
        }
    }
}
