/*
 * Holds a list of image-and-text entries, each with an image string, a name, a url_name and an
 * ImageText_urlEntity giving type, jump_type and jump_value. Unlike Module1 and Module2, there is
 * no middle holder with a module number; the list sits directly on Module5. Both nested classes
 * are inner classes, so new instances need an enclosing instance.
 */
package com.alvetec.shoppingguide.page.custompage.obj;

import java.util.List;

public class Module5  {

    /**
     * Null until setImageText_list is called, and nothing here distinguishes a null list from an
     * empty one.
     */
    private List<ImageText_listEntity> imageText_list;

    public void setImageText_list(List<ImageText_listEntity> imageText_list) {
        this.imageText_list = imageText_list;
    }

    public List<ImageText_listEntity> getImageText_list() {
        return imageText_list;
    }

    public class ImageText_listEntity {
        private String imageText_img;
        private ImageText_urlEntity imageText_url;
        private String imageText_name;
        private String url_name;

        public void setUrl_name(String url_name) {
            this.url_name = url_name;
        }
        public void setImageText_name(String imageText_name) {
            this.imageText_name = imageText_name;
        }
        public void setImageText_url(ImageText_urlEntity imageText_url) {
            this.imageText_url = imageText_url;
        }

        public void setImageText_img(String imageText_img) {
            this.imageText_img = imageText_img;
        }
        public String getUrl_name() {
            return url_name;
        }
        public String getImageText_name() {
            return imageText_name;
        }
        public ImageText_urlEntity getImageText_url() {
            return imageText_url;
        }

        public String getImageText_img() {
            return imageText_img;
        }

        /**
         * Carries only type, jump_type and jump_value, matching Module1's inner link class rather
         * than the six-field Rotation_urlEntity.
         */
        public class ImageText_urlEntity {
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
