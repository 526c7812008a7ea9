/*
 * Describes a picture-puzzle block in two shapes at once. One shape is four fixed image slots,
 * each pairing an img_* string with a url_* jump object. The other is a module int plus a data
 * list of ImgData entries that also carry width and height. Nothing links the two shapes: the
 * class neither fills one from the other nor checks which is in use. ModuleContent holds one
 * instance in picturePuzzle_list.
 */
package com.alvetec.shoppingguide.page.index.home.tmp;

import java.util.List;

public class PicturePuzzleData {
    /**
     * Fields are declared in the order three, two, one, four, but each slot is independent, so the
     * order has no effect. A slot's image and its jump object are set separately, and either may
     * be null.
     */
    private String img_three;
    private Data url_three;
    private String img_two;
    private Data url_two;
    private String img_one;
    private Data url_one;
    private String img_four;
    private Data url_four;

    /**
     * A plain int with no range check; it reads 0 when never set.
     */
    private int module;
    /**
     * Each ImgData's Rotation_url is of type PicturePuzzleData.Data, the same nested type used by
     * the four url_* slots.
     */
    private List<ImgData> data;

    public int getModule() {
        return module;
    }

    public void setModule(int module) {
        this.module = module;
    }

    public List<ImgData> getData() {
        return data;
    }

    public void setData(List<ImgData> data) {
        this.data = data;
    }

    public String getImg_three(){
        return this.img_three;
    }
    public void setImg_three(String img_three){
        this.img_three=img_three;
    }
    public String getImg_two(){
        return this.img_two;
    }
    public void setImg_two(String img_two){
        this.img_two=img_two;
    }
    public String getImg_one(){
        return this.img_one;
    }
    public void setImg_one(String img_one){this.img_one=img_one;}
    public String getImg_four(){
        return this.img_four;
    }
    public void setImg_four(String img_four){
        this.img_four=img_four;
    }

    public Data getUrl_three() {
        return url_three;
    }

    public void setUrl_three(Data url_three) {
        this.url_three = url_three;
    }

    public Data getUrl_two() {
        return url_two;
    }

    public void setUrl_two(Data url_two) {
        this.url_two = url_two;
    }

    public Data getUrl_one() {
        return url_one;
    }

    public void setUrl_one(Data url_one) {
        this.url_one = url_one;
    }

    public Data getUrl_four() {
        return url_four;
    }

    public void setUrl_four(Data url_four) {
        this.url_four = url_four;
    }

    /**
     * Shared by the four url_* slots and by ImgData.Rotation_url. It has the same six fields as
     * BannerData.Data but is a different type.
     */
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
        public int getType(){
            return this.type;
        }
        public void setType(int type){this.type=type;}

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
    }


    /**
     * Static nested, so an instance needs no enclosing PicturePuzzleData. width and height are
     * ints that read 0 until set, and nothing here checks that they are positive.
     */
    public static class ImgData {
        /**
         * Rotation_img and Rotation_url start with capitals, and their accessors use the same
         * spelling.
         */
        private String Rotation_img;
        private Data Rotation_url;


        private int width;
        private int height;

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public Data getRotation_url() {
            return Rotation_url;
        }

        public void setRotation_url(Data Rotation_url) {
            this.Rotation_url = Rotation_url;
        }

        public String getRotation_img() {
            return Rotation_img;
        }

        public void setRotation_img(String Rotation_img) {
            this.Rotation_img = Rotation_img;
        }
    }

}
