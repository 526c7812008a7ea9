/*
 * Three levels of nested holders: Module1 keeps one PicturePuzzle_listEntity, which keeps a module
 * number and a list of DataEntity items, and each item keeps a url_name, an image string and a
 * Rotation_urlEntity with type and jump fields. The nested classes are inner (non-static) classes,
 * so creating one with new needs an instance of the class enclosing it. Every setter stores its
 * argument as given and every getter returns it unchanged.
 */
package com.alvetec.shoppingguide.page.custompage.obj;

import java.util.List;

/**
 * 轮播图数据
 */
public class Module1 {
    private PicturePuzzle_listEntity picturePuzzle_list;

    public void setPicturePuzzle_list(PicturePuzzle_listEntity picturePuzzle_list) {
        this.picturePuzzle_list = picturePuzzle_list;
    }

    public PicturePuzzle_listEntity getPicturePuzzle_list() {
        return picturePuzzle_list;
    }

    /**
     * Inside Module1 this nested type shadows the top-level PicturePuzzle_listEntity of the same
     * package, so the field above holds this typed version and not the one whose data is a List of
     * Object.
     */
    public class PicturePuzzle_listEntity {
        private List<DataEntity> data;
        /**
         * Plain int, so it reads 0 until setModule is called.
         */
        private int module;

        public void setData(List<DataEntity> data) {
            this.data = data;
        }

        public void setModule(int module) {
            this.module = module;
        }

        public List<DataEntity> getData() {
            return data;
        }

        public int getModule() {
            return module;
        }

        public class DataEntity {

            private String url_name;
            private String Rotation_img;
            private Rotation_urlEntity Rotation_url;

            public void setUrl_name(String url_name) {
                this.url_name = url_name;
            }

            public void setRotation_img(String Rotation_img) {
                this.Rotation_img = Rotation_img;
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

            public Rotation_urlEntity getRotation_url() {
                return Rotation_url;
            }

            /**
             * A separate inner type from the top-level Rotation_urlEntity, carrying only type,
             * jump_type and jump_value, with no url, title or sub-column fields.
             */
            public class Rotation_urlEntity {
                private int type;
                private int jump_type;
                private String jump_value;

                public void setType(int type) {
                    this.type = type;
                }

                public void setJump_type(int jump_type) {
                    this.jump_type = jump_type;
                }

                public void setJump_value(String jump_value) {
                    this.jump_value = jump_value;
                }

                public int getType() {
                    return type;
                }

                public int getJump_type() {
                    return jump_type;
                }

                public String getJump_value() {
                    return jump_value;
                }
            }
        }
    }
}
