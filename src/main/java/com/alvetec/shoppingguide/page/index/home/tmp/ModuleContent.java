/*
 * Describes one home-page module as a flat set of optional settings read back through getters:
 * style flags and colours, a type and jump fields, images, and several content lists whose element
 * types are the other data classes in this package. No method looks at another field, so callers
 * decide which fields matter for a given module, for example by type or list_style. Each setter
 * stores the reference it is given, so a list passed in stays shared with the caller. Lists and
 * strings that were never set read back as null.
 */
package com.alvetec.shoppingguide.page.index.home.tmp;

import com.alvetec.shoppingguide.model.ActivityListVo;

import java.util.List;

public class ModuleContent {
    /**
     * The three show_* ints have no initializer, so they read as 0 until set.
     */
    private int show_price;
    private int show_post_price;
    private int show_order_return;
    /**
     * Unlike the ints above, this flag has an explicit default of false. An instance built through
     * the implicit no-argument constructor keeps this value until setShow_card is called.
     */
    private boolean show_card=false;

    public int getShow_price() {
        return show_price;
    }

    public void setShow_price(int show_price) {
        this.show_price = show_price;
    }

    public int getShow_post_price() {
        return show_post_price;
    }

    public void setShow_post_price(int show_post_price) {
        this.show_post_price = show_post_price;
    }

    public int getShow_order_return() {
        return show_order_return;
    }

    public void setShow_order_return(int show_order_return) {
        this.show_order_return = show_order_return;
    }

    public boolean isShow_card() {
        return show_card;
    }

    public void setShow_card(boolean show_card) {
        this.show_card = show_card;
    }

    private String bg_color;
    private int size;
    private String category_id;
    private int type;
    private String text_color;
    private String name;
    private String url;
    private int list_style;
    /**
     * The jump_type, jump_title, jump_sub_column and jump_value fields repeat, at module level,
     * the fields of the nested Data classes in BannerData, PictureNavigationData and
     * PicturePuzzleData, but they are stored here directly rather than in one of those objects.
     */
    private int jump_type;
    private String jump_title;
    private String jump_sub_column;
    private String jump_value;

    /**
     * This is the only flag here that starts as true, so an instance that never had it set reports
     * true from isShow_grab_number.
     */
    private boolean show_grab_number=true;

    public boolean isShow_grab_number() {
        return show_grab_number;
    }

    public void setShow_grab_number(boolean show_grab_number) {
        this.show_grab_number = show_grab_number;
    }

    private int show_style;

    public int getShow_style() {
        return show_style;
    }

    public void setShow_style(int show_style) {
        this.show_style = show_style;
    }

    private List<NavigationData> navigation_list;
    private List<BannerData> banner_list;
    /**
     * Despite the _list suffix, this holds a single PicturePuzzleData, whose own data field
     * carries the list of images.
     */
    private PicturePuzzleData picturePuzzle_list;

    /**
     * Information_list and MyCollection_List start with capitals, and MyCollection_List ends with
     * a capital L. Their accessors keep these spellings, so any code or mapping that refers to
     * them by name must match exactly.
     */
    private List<ActivityListVo> Information_list;


    private List<ActivityListVo> MyCollection_List;

    public List<ActivityListVo> getInformation_list() {
        return Information_list;
    }

    public void setInformation_list(List<ActivityListVo> Information_list) {
        this.Information_list = Information_list;
    }

    public List<ActivityListVo> getMyCollection_List() {
        return MyCollection_List;
    }

    public void setMyCollection_List(List<ActivityListVo> MyCollection_List) {
        this.MyCollection_List = MyCollection_List;
    }


    /**
     * Shares the element type ActivityListVo with the two lists above but is a separate field with
     * its own accessors.
     */
    private List<ActivityListVo> activity_list;

    private String img_one;
    private String img_two;
    private String head_Img;
    private String bg_img;
    private String head_color;
    private String card_bg_img;

    public List<ActivityListVo> getActivity_list() {
        return activity_list;
    }

    public void setActivity_list(List<ActivityListVo> activity_list) {
        this.activity_list = activity_list;
    }
    public String getImg_two() {
        return img_two;
    }

    public void setImg_two(String img_two) {
        this.img_two = img_two;
    }

    public String getImg_one() {
        return img_one;
    }

    public void setImg_one(String img_one) {
        this.img_one = img_one;
    }

    public String getHead_Img() {
        return head_Img;
    }

    public void setHead_Img(String head_Img) {
        this.head_Img = head_Img;
    }

    public String getBg_img() {
        return bg_img;
    }

    public void setBg_img(String bg_img) {
        this.bg_img = bg_img;
    }

    public String getHead_color() {
        return head_color;
    }

    public void setHead_color(String head_color) {
        this.head_color = head_color;
    }

    public String getCard_bg_img() {
        return card_bg_img;
    }

    public void setCard_bg_img(String card_bg_img) {
        this.card_bg_img = card_bg_img;
    }
    public String getBg_color(){
        return this.bg_color;
    }
    public void setBg_color(String bg_color){
        this.bg_color=bg_color;
    }
    public String getText_color(){
        return this.text_color;
    }
    public void setText_color(String text_color){
        this.text_color=text_color;
    }
    public List<NavigationData> getNavigation_list(){
        return this.navigation_list;
    }
    public void setNavigation_list(List<NavigationData> navigation_list){
        this.navigation_list=navigation_list;
    }
    public List<BannerData> getBanner_list(){
        return this.banner_list;
    }
    public void setBanner_list(List<BannerData> banner_list){
        this.banner_list=banner_list;
    }
    public PicturePuzzleData getPicturePuzzle_list(){
        return this.picturePuzzle_list;
    }
    public void setPicturePuzzle_list(PicturePuzzleData picturePuzzle_list){
        this.picturePuzzle_list=picturePuzzle_list;
    }

    public List<PictureNavigationData> getImageText_list() {
        return imageText_list;
    }

    public void setImageText_list(List<PictureNavigationData> imageText_list) {
        this.imageText_list = imageText_list;
    }

    /**
     * Declared after its accessors. It holds PictureNavigationData entries, each pairing a name
     * and an image with a PictureNavigationData.Data jump object.
     */
    private List<PictureNavigationData> imageText_list;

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
    public String getName(){
        return this.name;
    }
    public void setName(String name){
        this.name=name;
    }
    public int getType(){
        return this.type;
    }
    public void setType(int type){
        this.type=type;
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
    public String getCategory_id(){
        return this.category_id;
    }
    public void setCategory_id(String category_id){
        this.category_id=category_id;
    }
    public int getSize(){
        return this.size;
    }
    public void setSize(int size){
        this.size=size;
    }
    public int getList_style(){
        return this.list_style;
    }
    public void setList_style(int list_style){
        this.list_style=list_style;
    }
}
