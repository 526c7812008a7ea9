/*
 * Holds one banner entry as a plain data object: an image string in banner_img and a nested Data
 * object in banner_url that carries the jump settings for that image. The accessors only store and
 * return references, with no checks. Any field never set reads back as null, or as 0 for the ints.
 */
package com.alvetec.shoppingguide.page.index.home.tmp;

public class BannerData {
    private String banner_img;
    /**
     * Typed as BannerData.Data. That class has the same six fields as the Data classes in
     * PictureNavigationData and PicturePuzzleData but is a separate type, so values can only move
     * between them by copying field by field.
     */
    private Data banner_url;

    public String getBanner_img(){
        return this.banner_img;
    }
    public void setBanner_img(String banner_img){
        this.banner_img=banner_img;
    }
    public Data getBanner_url(){
        return this.banner_url;
    }
    public void setBanner_url(Data banner_url){
        this.banner_url=banner_url;
    }

    public static class Data {
        private String jump_sub_column;
        private String jump_title;
        private int jump_type;
        private String jump_value;
        private int type;
        private String url;

        public String getJump_value() {
            return jump_value;
        }

        public void setJump_value(String jump_value) {
            this.jump_value = jump_value;
        }

        public String getJump_sub_column(){
            return this.jump_sub_column;
        }
        public void setJump_sub_column(String jump_sub_column){
            this.jump_sub_column=jump_sub_column;
        }
        public int getJump_type(){
            return this.jump_type;
        }
        public void setJump_type(int jump_type){
            this.jump_type=jump_type;
        }
        public String getJump_title(){
            return this.jump_title;
        }
        public void setJump_title(String jump_title){
            this.jump_title=jump_title;
        }
        public String getUrl(){
            return this.url;
        }
        public void setUrl(String url){
            this.url=url;
        }
        public int getType(){
            return this.type;
        }
        public void setType(int type){
            this.type=type;
        }
    }
}
