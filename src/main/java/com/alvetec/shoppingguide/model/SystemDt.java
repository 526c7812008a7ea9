/*
 * Models the system configuration response as plain mutable beans: an envelope of msg, code and
 * time wraps a DataEntity payload, which nests a CustomColorEntity. Getters and setters only copy
 * values, with no validation or defaults, so anything never set reads as null, 0 or 0L. Readers go
 * through getData() and then getCustomColor(), and either step returns null when that block was
 * never set.
 */
package com.alvetec.shoppingguide.model;

import java.util.List;

/**
 * - 系统配置信息
 */

public class SystemDt {

    private String msg;
    /**
     * The status code and message travel with the payload, and nothing here ties a code value to
     * data being present.
     */
    private int code;
    private DataEntity data;
    /**
     * Held as a long, while the timestamps inside DataEntity are ints; this code sets no unit for
     * either.
     */
    private long time;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public DataEntity getData() {
        return data;
    }

    public long getTime() {
        return time;
    }

    /**
     * A non-static inner class, so each DataEntity is bound to an enclosing SystemDt, and creating
     * one from outside needs outerInstance.new DataEntity().
     */
    public class DataEntity {

        /**
         * The image and text settings below are raw strings, returned exactly as set, and no
         * format is checked here.
         */
        private String occupationMap;
        private int updateTime;
        private String loadingFailed;
        private int userId;
        private String networkErrorImg;
        private String accessErrorImg;
        private CustomColorEntity customColor;
        private String loadingImg;
        private String backTopImg;
        /**
         * An integer style code with no listed values, so an unset style reads as 0.
         */
        private int goodsStyle;
        private int createTime;
        /**
         * Stored as a String, unlike the int createTime and updateTime, so callers must parse it
         * themselves.
         */
        private String deleteTime;
        private int id;
        private String loadAnimation;

        public void setOccupationMap(String occupationMap) {
            this.occupationMap = occupationMap;
        }

        public void setUpdateTime(int updateTime) {
            this.updateTime = updateTime;
        }

        public void setLoadingFailed(String loadingFailed) {
            this.loadingFailed = loadingFailed;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setNetworkErrorImg(String networkErrorImg) {
            this.networkErrorImg = networkErrorImg;
        }

        public void setAccessErrorImg(String accessErrorImg) {
            this.accessErrorImg = accessErrorImg;
        }

        public void setCustomColor(CustomColorEntity customColor) {
            this.customColor = customColor;
        }

        public void setLoadingImg(String loadingImg) {
            this.loadingImg = loadingImg;
        }

        public void setBackTopImg(String backTopImg) {
            this.backTopImg = backTopImg;
        }

        public void setGoodsStyle(int goodsStyle) {
            this.goodsStyle = goodsStyle;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public void setDeleteTime(String deleteTime) {
            this.deleteTime = deleteTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLoadAnimation(String loadAnimation) {
            this.loadAnimation = loadAnimation;
        }

        public String getOccupationMap() {
            return occupationMap;
        }

        public int getUpdateTime() {
            return updateTime;
        }

        public String getLoadingFailed() {
            return loadingFailed;
        }

        public int getUserId() {
            return userId;
        }

        public String getNetworkErrorImg() {
            return networkErrorImg;
        }

        public String getAccessErrorImg() {
            return accessErrorImg;
        }

        public CustomColorEntity getCustomColor() {
            return customColor;
        }

        public String getLoadingImg() {
            return loadingImg;
        }

        public String getBackTopImg() {
            return backTopImg;
        }

        public int getGoodsStyle() {
            return goodsStyle;
        }

        public int getCreateTime() {
            return createTime;
        }

        public String getDeleteTime() {
            return deleteTime;
        }

        public int getId() {
            return id;
        }

        public String getLoadAnimation() {
            return loadAnimation;
        }

        /**
         * Also a non-static inner class, so it needs an enclosing DataEntity, which itself needs a
         * SystemDt, as in new SystemDt().new DataEntity().new CustomColorEntity().
         */
        public class CustomColorEntity {

            /**
             * Color entries are kept as strings in the list passed to setColor, and no count or
             * format is enforced.
             */
            private List<String> color;
            private int type;

            public void setColor(List<String> color) {
                this.color = color;
            }

            public void setType(int type) {
                this.type = type;
            }

            public List<String> getColor() {
                return color;
            }

            public int getType() {
                return type;
            }
        }
    }
}
