/*
 * Holds one image-and-text entry: a name, an image string, and a nested Data object with the jump
 * settings for that entry. ModuleContent keeps a list of these in imageText_list. All accessors
 * simply store and return references, so fields read back as null or 0 until set.
 */
package com.alvetec.shoppingguide.page.index.home.tmp;

public class PictureNavigationData {
    private String imageText_name;
    private String imageText_img;
    /**
     * Typed as this class's own nested Data, not BannerData.Data or PicturePuzzleData.Data, even
     * though all three declare the same fields.
     */
    private Data imageText_url;

    public String getImageText_name(){
        return this.imageText_name;
    }
    public void setImageText_name(String imageText_name){
        this.imageText_name=imageText_name;
    }
    public String getImageText_img(){
        return this.imageText_img;
    }
    public void setImageText_img(String imageText_img){
        this.imageText_img=imageText_img;
    }
    public Data getImageText_url(){
        return this.imageText_url;
    }
    public void setImageText_url(Data imageText_url){
        this.imageText_url=imageText_url;
    }

    /**
     * The six fields have no defaults and no validation. jump_type and type are ints that read 0
     * when never set, and the strings read null.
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
