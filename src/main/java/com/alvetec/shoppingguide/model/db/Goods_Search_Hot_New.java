package com.alvetec.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

import java.io.Serializable;

/**
 * Hot / placeholder search word, cached from the hot-word API; assign 1 marks the search-box placeholder, the colours and tag style the chip.
 */
public class Goods_Search_Hot_New extends DataSupport implements Serializable {

    /**
     * Serializable, so a word can be put into an Intent or Bundle as is.
     */
    private int assign;
    private String name;
    private String describe;
    /**
     * Colours are strings; Color.parseColor throws on a malformed one.
     */
    private String text_color;
    private String bg_color;
    private String tag;
    private String tag_color;
    private String tag_tint;
    private int act;
    private int type;
    private String url;
    /**
     * Same names and types as on Goods_Search_History.
     */
    private String rank_id;
    private String rank_type;
    private int search_type;

    public int getAssign() {
        return assign;
    }

    public void setAssign(int assign) {
        this.assign = assign;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getText_color() {
        return text_color;
    }

    public void setText_color(String text_color) {
        this.text_color = text_color;
    }

    public String getBg_color() {
        return bg_color;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag_color() {
        return tag_color;
    }

    public void setTag_color(String tag_color) {
        this.tag_color = tag_color;
    }

    public String getTag_tint() {
        return tag_tint;
    }

    public void setTag_tint(String tag_tint) {
        this.tag_tint = tag_tint;
    }

    public int getAct() {
        return act;
    }

    public void setAct(int act) {
        this.act = act;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRank_id() {
        return rank_id;
    }

    public void setRank_id(String rank_id) {
        this.rank_id = rank_id;
    }

    public String getRank_type() {
        return rank_type;
    }

    public void setRank_type(String rank_type) {
        this.rank_type = rank_type;
    }

    public int getSearch_type() {
        return search_type;
    }

    public void setSearch_type(int search_type) {
        this.search_type = search_type;
    }
}
