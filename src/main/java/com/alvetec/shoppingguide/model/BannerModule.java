/*
 * Describes a banner block in three parts: layout style (CssEntity), a visibility switch
 * (BasicEntity) and a list of banner items (ConfigEntity). Each item can hold a text choice
 * (ChooseEntity) and a jump target (JumpEntity). All nested classes are non-static inner classes,
 * so code must build each one from an instance of its enclosing class, for example module.new
 * CssEntity(). Reference fields stay null and numbers stay 0 until set.
 */
package com.alvetec.shoppingguide.model;

import java.util.List;

/**
 * Only plain getters and setters, with no checks. Getters may return null for any part that was
 * never set.
 */
public class BannerModule {
    private CssEntity css;
    private BasicEntity basic;
    /**
     * One ConfigEntity per banner item. The list is stored as given, without a copy, and stays
     * null until setConfig is called.
     */
    private List<ConfigEntity> config;

    public void setCss(CssEntity css) {
        this.css = css;
    }

    public void setBasic(BasicEntity basic) {
        this.basic = basic;
    }

    public void setConfig(List<ConfigEntity> config) {
        this.config = config;
    }

    public CssEntity getCss() {
        return css;
    }

    public BasicEntity getBasic() {
        return basic;
    }

    public List<ConfigEntity> getConfig() {
        return config;
    }

    /**
     * Non-static, so each instance keeps a hidden reference to the BannerModule it was created
     * from. Code must use an existing module to build it.
     */
    public class CssEntity {
        private String layout;

        public void setLayout(String layout) {
            this.layout = layout;
        }

        public String getLayout() {
            return layout;
        }
    }

    /**
     * moduleVisible is a primitive boolean, so an instance that is never set reads false.
     */
    public class BasicEntity {
        private boolean moduleVisible;

        public void setModuleVisible(boolean moduleVisible) {
            this.moduleVisible = moduleVisible;
        }

        public boolean isModuleVisible() {
            return moduleVisible;
        }
    }

    /**
     * One banner item. Size, colours, pictures and a link exist both as plain fields and as a
     * nested JumpEntity. Nothing here reconciles jumpUrl with jump.getUrl(), so a caller must
     * decide which one wins.
     */
    public class ConfigEntity {
        private String bkColor;
        private ChooseEntity choose;
        private String pic;
        private String source;
        private String tbPic;
        /**
         * The item's own type. It is separate from the type and jump_type fields inside
         * JumpEntity, and all three start at 0.
         */
        private int type;
        private String jumpUrl;
        private String tbTitle;
        private String bkPic;
        /**
         * width and height are primitive ints, so an item without size data reads 0 by 0. This
         * differs from the 250 defaults in AdPopularizeInfoBean.
         */
        private int width;
        private int id;
        private String bannerColor;
        private int height;
        private JumpEntity jump;

        /**
         * Nested inside ConfigEntity, so building one needs a ConfigEntity instance, which in turn
         * needs a BannerModule. All three strings stay null until set.
         */
        public class ChooseEntity {

            /*大于等于时选择此内容1*/
            private String choose_1;
            /*大于等于时选择此内容2*/
            private String choose_2;
            /*最终展示的内容,上面选择完了以后在选择*/
            private String show_word;

            public void setChoose_1(String choose_1) {
                this.choose_1 = choose_1;
            }

            public void setChoose_2(String choose_2) {
                this.choose_2 = choose_2;
            }

            public void setShow_word(String show_word) {
                this.show_word = show_word;
            }

            public String getChoose_1() {
                return choose_1;
            }

            public String getChoose_2() {
                return choose_2;
            }

            public String getShow_word() {
                return show_word;
            }
        }

        /**
         * Jump target for one banner item. type and jump_type are independent ints, both 0 unless
         * set. The string fields stay null.
         */
        public class JumpEntity {
            private String jump_value;
            private String jump_sub_column;
            private String pid;
            private int type;
            private int jump_type;
            private String jump_title;
            private String url;

            public void setJump_value(String jump_value) {
                this.jump_value = jump_value;
            }

            public void setJump_sub_column(String jump_sub_column) {
                this.jump_sub_column = jump_sub_column;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setJump_type(int jump_type) {
                this.jump_type = jump_type;
            }

            public void setJump_title(String jump_title) {
                this.jump_title = jump_title;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getJump_value() {
                return jump_value;
            }

            public String getJump_sub_column() {
                return jump_sub_column;
            }

            public String getPid() {
                return pid;
            }

            public int getType() {
                return type;
            }

            public int getJump_type() {
                return jump_type;
            }

            public String getJump_title() {
                return jump_title;
            }

            public String getUrl() {
                return url;
            }
        }

        public void setBkColor(String bkColor) {
            this.bkColor = bkColor;
        }

        public void setChoose(ChooseEntity choose) {
            this.choose = choose;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setTbPic(String tbPic) {
            this.tbPic = tbPic;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setTbTitle(String tbTitle) {
            this.tbTitle = tbTitle;
        }

        public void setBkPic(String bkPic) {
            this.bkPic = bkPic;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setBannerColor(String bannerColor) {
            this.bannerColor = bannerColor;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setJump(JumpEntity jump) {
            this.jump = jump;
        }

        public String getBkColor() {
            return bkColor;
        }

        /**
         * Returns null when the item carries no choice data. Check it before calling getShow_word.
         */
        public ChooseEntity getChoose() {
            return choose;
        }

        public String getPic() {
            return pic;
        }

        public String getSource() {
            return source;
        }

        public String getTbPic() {
            return tbPic;
        }

        public int getType() {
            return type;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getTbTitle() {
            return tbTitle;
        }

        public String getBkPic() {
            return bkPic;
        }

        public int getWidth() {
            return width;
        }

        public int getId() {
            return id;
        }

        public String getBannerColor() {
            return bannerColor;
        }

        public int getHeight() {
            return height;
        }

        /**
         * Returns null when the item has no nested jump, even if getJumpUrl has a value.
         */
        public JumpEntity getJump() {
            return jump;
        }
    }
}
