/*
 * Holder for a set of numbered image-and-link slots, one to four. Module34 keeps one
 * PicturePuzzle_listEntity whose fields come in sets: img_one to img_four, url_one to url_four,
 * and names only for slots one and two. Each url slot is a UrlEntity with a type, a url and jump
 * fields. The nested classes are inner classes, so constructing them needs enclosing instances.
 * Getters return stored values unchanged, and nothing checks that a slot's image and link are both
 * set.
 */
package com.alvetec.shoppingguide.page.custompage.obj;

/**
 * 调馆啊宫格数据
 */
public class Module34 {
    private PicturePuzzle_listEntity picturePuzzle_list;

    public void setPicturePuzzle_list(PicturePuzzle_listEntity picturePuzzle_list) {
        this.picturePuzzle_list = picturePuzzle_list;
    }

    public PicturePuzzle_listEntity getPicturePuzzle_list() {
        return picturePuzzle_list;
    }

    /**
     * The fields are declared out of numeric order. Slot one is img_one, url_one and url_one_name,
     * and slot four is only img_four and url_four, so keep a slot's fields together when adding or
     * changing one.
     */
    public class PicturePuzzle_listEntity {
        private String img_four;
        private String img_three;
        private String url_two_name;
        private UrlEntity url_three;
        /**
         * Only slots one and two have a name field, so slots three and four have no name to read.
         */
        private String url_one_name;
        private String img_two;
        private UrlEntity url_one;
        private String img_one;
        private UrlEntity url_two;
        private UrlEntity url_four;

        /**
         * Slot four's getter and setter come first, while the other slots are grouped as setters
         * then getters; where they sit has no effect on behaviour.
         */
        public String getImg_four() {
            return img_four;
        }

        public void setImg_four(String img_four) {
            this.img_four = img_four;
        }

        public UrlEntity getUrl_four() {
            return url_four;
        }

        public void setUrl_four(UrlEntity url_four) {
            this.url_four = url_four;
        }

        public void setImg_three(String img_three) {
            this.img_three = img_three;
        }

        public void setUrl_two_name(String url_two_name) {
            this.url_two_name = url_two_name;
        }

        public void setUrl_three(UrlEntity url_three) {
            this.url_three = url_three;
        }

        public void setUrl_one_name(String url_one_name) {
            this.url_one_name = url_one_name;
        }

        public void setImg_two(String img_two) {
            this.img_two = img_two;
        }

        public void setUrl_one(UrlEntity url_one) {
            this.url_one = url_one;
        }

        public void setImg_one(String img_one) {
            this.img_one = img_one;
        }

        public void setUrl_two(UrlEntity url_two) {
            this.url_two = url_two;
        }


        public String getImg_three() {
            return img_three;
        }

        public String getUrl_two_name() {
            return url_two_name;
        }

        public UrlEntity getUrl_three() {
            return url_three;
        }

        public String getUrl_one_name() {
            return url_one_name;
        }

        public String getImg_two() {
            return img_two;
        }

        public UrlEntity getUrl_one() {
            return url_one;
        }

        public String getImg_one() {
            return img_one;
        }

        public UrlEntity getUrl_two() {
            return url_two;
        }


        /**
         * Has the same six fields as the top-level Rotation_urlEntity but is a separate inner
         * type, so values move between the two only by copying field by field.
         */
        public class UrlEntity {
            private int type;
            private String url;
            private int jump_type;
            private String jump_value;
            private String jump_title;
            private String jump_sub_column;

            public void setType(int type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setJump_type(int jump_type) {
                this.jump_type = jump_type;
            }

            public void setJump_value(String jump_value) {
                this.jump_value = jump_value;
            }

            public void setJump_title(String jump_title) {
                this.jump_title = jump_title;
            }

            public void setJump_sub_column(String jump_sub_column) {
                this.jump_sub_column = jump_sub_column;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public int getJump_type() {
                return jump_type;
            }

            public String getJump_value() {
                return jump_value;
            }

            public String getJump_title() {
                return jump_title;
            }

            public String getJump_sub_column() {
                return jump_sub_column;
            }
        }
    }
}
