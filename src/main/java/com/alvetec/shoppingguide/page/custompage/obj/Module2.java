/*
 * Same three-level nesting as Module1: a holder, then a module number with a list of items, then
 * per-item link data. Each item here also keeps a width and a height, and its link data adds url,
 * jump_sub_column and jump_title. All nested classes are inner classes, so a new instance of each
 * needs an instance of its enclosing class. Setters store their arguments as given and getters
 * return them unchanged, so anything never set keeps Java's default of 0 or null.
 */
package com.alvetec.shoppingguide.page.custompage.obj;

import java.util.List;

public class Module2 {

    private PicturePuzzle_listEntity picturePuzzle_list;

    public void setPicturePuzzle_list(PicturePuzzle_listEntity picturePuzzle_list) {
        this.picturePuzzle_list = picturePuzzle_list;
    }

    public PicturePuzzle_listEntity getPicturePuzzle_list() {
        return picturePuzzle_list;
    }

    /**
     * Within Module2 this nested type shadows the top-level PicturePuzzle_listEntity, so the field
     * above holds this typed list and not the List of Object version.
     */
    public class PicturePuzzle_listEntity {
        private int module;
        private List<DataEntity> data;

        public void setModule(int module) {
            this.module = module;
        }

        public void setData(List<DataEntity> data) {
            this.data = data;
        }

        public int getModule() {
            return module;
        }

        public List<DataEntity> getData() {
            return data;
        }

        public class DataEntity {
            private String url_name;
            private String Rotation_img;
            /**
             * Plain ints with no range check, and an item whose size was never set reports 0 for
             * both. A ratio taken from them, such as 750 / 300 = 2.5, only means something after
             * both setters have run.
             */
            private int width;
            private int height;
            private Rotation_urlEntity Rotation_url;

            public void setUrl_name(String url_name) {
                this.url_name = url_name;
            }

            public void setRotation_img(String Rotation_img) {
                this.Rotation_img = Rotation_img;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setRotation_url(Rotation_urlEntity Rotation_url) {
                this.Rotation_url = Rotation_url;
            }

            public String getUrl_name() {
                return url_name;
            }

            public String getRotation_img() {
                return Rotation_img;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }

            public Rotation_urlEntity getRotation_url() {
                return Rotation_url;
            }

            /**
             * Has the same six fields as the top-level Rotation_urlEntity but is a distinct inner
             * type, so an instance of one cannot be passed where the other is expected.
             */
            public class Rotation_urlEntity {
                private int type;
                private String url;
                private int jump_type;
                private String jump_value;
                /**
                 * jump_sub_column and jump_title are only held here, and nothing in this class
                 * reads them or ties them to jump_type.
                 */
                private String jump_sub_column;
                private String jump_title;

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

                public void setJump_sub_column(String jump_sub_column) {
                    this.jump_sub_column = jump_sub_column;
                }

                public void setJump_title(String jump_title) {
                    this.jump_title = jump_title;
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

                public String getJump_sub_column() {
                    return jump_sub_column;
                }

                public String getJump_title() {
                    return jump_title;
                }
            }
        }
    }
}
