/*
 * Holds the display settings for a label at the top of a goods detail page: background, icon, text
 * styling and a component selector. It also holds extra values for a sales-ranking variant, a
 * countdown variant and a price-cut variant, plus an optional jump target. The class has no logic;
 * each getter returns its stored field and each setter replaces it. Because it is Serializable, an
 * instance can be passed whole, and GoodsDetailNewBean holds one as its label.
 */
package com.alvetec.shoppingguide.page.detail.bean;

import com.dtk.lib_base.entity.JumpBean;

import java.io.Serializable;

public class DetailLabelBean implements Serializable {

    /**
     * The fixed serialVersionUID keeps previously serialized instances loadable after compatible
     * edits such as adding a field. A field added later reads as 0, null or 0L in objects that
     * were serialized before it existed.
     */
    private static final long serialVersionUID = 8631881468360588444L;
    /**
     * 是否显示详情页顶部标签 0不显示 1显示
     */
    private int show_label;

    /**
     * 背景图片 可为空
     */
    private String bg_image;

    /**
     * 背景色
     */
    private String bg_color;

    /**
     * 图标 可为空
     */
    private String image;

    /**
     * 文案
     */
    private String text;

    /**
     * 文案颜色
     */
    private String text_color;

    /**
     * 文案字重
     */
    private int text_font;

    /**
     * 根据不同组件展示不同内容
     */
    private int component;

    /**
     * 热卖榜 上方标题
     */
    private String ranking_top_text;

    /**
     * 热卖榜 文字大小
     */
    private int ranking_top_font;

    /**
     * 热卖榜 颜色
     */
    private String ranking_top_color;

    /**
     * 热卖榜 下方标题
     */
    private String ranking_bottom_text;

    /**
     * 热卖榜 下方标题 文字大小
     */
    private int ranking_bottom_font;

    /**
     * 热卖榜 下方标题 颜色
     */
    private String ranking_bottom_color;

    /**
     * 热卖榜 排名名次
     */
    private int ranking;

    /**
     * 秒杀标题
     */
    private String count_down_text;

    /**
     * 秒杀倒计时字号
     */
    private int count_down_font;

    /**
     * 秒杀倒计时字颜色
     */
    private String count_down_color;

    /**
     * 秒杀结束时间
     */
    private long count_down_end;

    /**
     * 右侧图标
     */
    private String image_right;

    /**
     * 新品 降价金额
     */
    private String cut_price;

    /**
     * 新品 降价文案
     */
    private String cut_msg;

    /**
     * 跳转信息
     */
    private JumpBean jump;

    /**
     * Because an int defaults to 0, a bean built without this value being set reports the label as
     * not shown.
     */
    public int getShow_label() {
        return show_label;
    }

    public void setShow_label(int show_label) {
        this.show_label = show_label;
    }

    public String getBg_image() {
        return bg_image;
    }

    public void setBg_image(String bg_image) {
        this.bg_image = bg_image;
    }

    public String getBg_color() {
        return bg_color;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText_color() {
        return text_color;
    }

    public void setText_color(String text_color) {
        this.text_color = text_color;
    }

    /**
     * Font weight is an int while text_color is a String, so colour values are carried through as
     * text and never parsed or checked here.
     */
    public int getText_font() {
        return text_font;
    }

    public void setText_font(int text_font) {
        this.text_font = text_font;
    }

    /**
     * No range check is made on component, so any int is accepted and handed on unchanged to
     * whatever reads it.
     */
    public int getComponent() {
        return component;
    }

    public void setComponent(int component) {
        this.component = component;
    }

    public String getRanking_top_text() {
        return ranking_top_text;
    }

    public void setRanking_top_text(String ranking_top_text) {
        this.ranking_top_text = ranking_top_text;
    }

    public int getRanking_top_font() {
        return ranking_top_font;
    }

    public void setRanking_top_font(int ranking_top_font) {
        this.ranking_top_font = ranking_top_font;
    }

    public String getRanking_top_color() {
        return ranking_top_color;
    }

    public void setRanking_top_color(String ranking_top_color) {
        this.ranking_top_color = ranking_top_color;
    }

    public String getRanking_bottom_text() {
        return ranking_bottom_text;
    }

    public void setRanking_bottom_text(String ranking_bottom_text) {
        this.ranking_bottom_text = ranking_bottom_text;
    }

    public int getRanking_bottom_font() {
        return ranking_bottom_font;
    }

    public void setRanking_bottom_font(int ranking_bottom_font) {
        this.ranking_bottom_font = ranking_bottom_font;
    }

    public String getRanking_bottom_color() {
        return ranking_bottom_color;
    }

    public void setRanking_bottom_color(String ranking_bottom_color) {
        this.ranking_bottom_color = ranking_bottom_color;
    }

    /**
     * ranking is a plain int whose default is 0, so through this bean alone an unset rank cannot
     * be told apart from an explicit 0.
     */
    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public String getCount_down_text() {
        return count_down_text;
    }

    public void setCount_down_text(String count_down_text) {
        this.count_down_text = count_down_text;
    }

    public int getCount_down_font() {
        return count_down_font;
    }

    public void setCount_down_font(int count_down_font) {
        this.count_down_font = count_down_font;
    }

    public String getCount_down_color() {
        return count_down_color;
    }

    public void setCount_down_color(String count_down_color) {
        this.count_down_color = count_down_color;
    }

    /**
     * The bean only stores the end moment as a long; any remaining-time countdown has to be
     * computed by the caller from this value.
     */
    public long getCount_down_end() {
        return count_down_end;
    }

    public void setCount_down_end(long count_down_end) {
        this.count_down_end = count_down_end;
    }

    public String getImage_right() {
        return image_right;
    }

    public void setImage_right(String image_right) {
        this.image_right = image_right;
    }

    /**
     * cut_price is a String, not a number, so it is shown as given and any arithmetic on it needs
     * parsing by the caller.
     */
    public String getCut_price() {
        return cut_price;
    }

    public void setCut_price(String cut_price) {
        this.cut_price = cut_price;
    }

    public String getCut_msg() {
        return cut_msg;
    }

    public void setCut_msg(String cut_msg) {
        this.cut_msg = cut_msg;
    }

    /**
     * The stored JumpBean reference is returned as is, not copied, so changes made through it show
     * in this bean. Serializing a bean with a non-null jump works only if that object is itself
     * Serializable.
     */
    public JumpBean getJump() {
        return jump;
    }

    public void setJump(JumpBean jump) {
        this.jump = jump;
    }
}
