package com.alvetec.shoppingguide.page.index.home.tmp;

/**
 * Configuration of the category page: the tab indicator colour and the header background.
 */
public class CommodityClassificationPageConfigureData {

    /**
     * There is no succeed() here, unlike the other replies, so callers compare code themselves.
     */
    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * bgColor is the header background as text. content uses the same ModuleContent type as
         * page modules.
         */
        private String bgColor;
        private ModuleContent content;

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public ModuleContent getContent() {
            return content;
        }

        public void setContent(ModuleContent content) {
            this.content = content;
        }
    }
}
