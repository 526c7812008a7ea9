package com.alvetec.shoppingguide.page.index.home.tmp;

import java.util.List;

/**
 * Page layout of the home, personal and goods-detail pages from customapi: the modules in order, each
 * with its type, ids, flags and content, and the time the layout was made.
 */
public class HomePageSelectedData {
    /**
     * Only code 0 is success. Nothing here ensures that data is non-null even then.
     */
    public boolean succeed() {
        return code == 0;
    }

    private int code;
    private String msg;
    private long time;
    /**
     * Modules in display order. This is null when the reply has none; unlike
     * BottomNavigationData.makeData(), no empty list is substituted.
     */
    private List<Data> data;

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

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One module of the page. type, module, moduleType and moduleId are kept exactly as sent, and
     * this class does not decide how they pick a renderer.
     */
    public static class Data {
        /**
         * id is a string and moduleId an int; they are separate values.
         */
        private String id;
        private String type;
        private String bgColor;
        private String color;
        private String icon;
        private int module;
        private int moduleType;
        private int moduleId;
        /**
         * The int flags (official, goods_style and the display_ ones) read 0 when the reply omits
         * them, so a missing flag looks the same as an explicit 0.
         */
        private int official;
        private int goods_style;
        private int display_top_search;
        private int display_strategy;
        private int display_top_navigation;
        /**
         * Null when the reply sends no content for this module.
         */
        private ModuleContent content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getModule() {
            return module;
        }

        public void setModule(int module) {
            this.module = module;
        }

        public int getModuleType() {
            return moduleType;
        }

        public void setModuleType(int moduleType) {
            this.moduleType = moduleType;
        }

        public int getModuleId() {
            return moduleId;
        }

        public void setModuleId(int moduleId) {
            this.moduleId = moduleId;
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public int getGoods_style() {
            return goods_style;
        }

        public void setGoods_style(int goods_style) {
            this.goods_style = goods_style;
        }

        public int getDisplay_top_search() {
            return display_top_search;
        }

        public void setDisplay_top_search(int display_top_search) {
            this.display_top_search = display_top_search;
        }

        public int getDisplay_strategy() {
            return display_strategy;
        }

        public void setDisplay_strategy(int display_strategy) {
            this.display_strategy = display_strategy;
        }

        public int getDisplay_top_navigation() {
            return display_top_navigation;
        }

        public void setDisplay_top_navigation(int display_top_navigation) {
            this.display_top_navigation = display_top_navigation;
        }

        public ModuleContent getContent() {
            return content;
        }

        public void setContent(ModuleContent content) {
            this.content = content;
        }
    }
}
