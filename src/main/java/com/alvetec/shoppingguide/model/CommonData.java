/*
 * Gathers app-wide switches and links in one bean: five int flags, an icon string, a JumpBean and
 * five nested beans. Each int flag's note gives 0 as its off or hidden value, and a primitive int
 * starts at 0. A bean never filled therefore has every switch off and every object field null.
 * Nothing here links a flag to the object it may guard, such as show_saving_money and saving_jump.
 * Callers must check each on its own.
 */
package com.alvetec.shoppingguide.model;

import com.dtk.lib_base.entity.JumpBean;

/**
 * Accessors pass values straight through. No flag is limited to 0 or 1, so other numbers are
 * stored as given.
 */
public class CommonData {
    /**
     * 是否打开全网搜索 0不打开 1打开
     */
    private int whole_net_search;
    /**
     * 双十一   0 不显示双十一  1 显示双十一
     */
    private int activity;
    /**
     * 双十一专家推荐    0 不显示  1 显示
     */
    private int half_activity;
    /**
     * 开启远古   0未开启远古  1开启远古
     */
    private int open_ancient_update;

    /**
     * A plain string with no setter-side check. It is null until setEditor_icon is called.
     */
    private String editor_icon;
    /*立省钱*/
    private JumpBean saving_jump;
    /*首页icon立省钱显示隐藏(0、隐藏 1、显示)*/
    private int show_saving_money;
    /**
     * Typed as CommonPinBean. Like the other object fields, it is null until set.
     */
    private CommonPinBean jhs_group;
    /**
     * 首页去认证引导地址
     */
    private CommonUrl default_address;
    private CommonDoubleElevenBean activity_banner;
    private CommonEditorSayBean editor_say;
    /**
     * Typed as CommonEveryRushBannerBean, which keeps its three values as strings.
     */
    private CommonEveryRushBannerBean price_half;

    /**
     * Returns 0 on a fresh bean. That is the hidden value in the note on this field.
     */
    public int getShow_saving_money() {
        return show_saving_money;
    }

    public void setShow_saving_money(int show_saving_money) {
        this.show_saving_money = show_saving_money;
    }

    /**
     * May be null even when getShow_saving_money returns 1, because the two are set separately.
     */
    public JumpBean getSaving_jump() {
        return saving_jump;
    }

    public void setSaving_jump(JumpBean saving_jump) {
        this.saving_jump = saving_jump;
    }

    public CommonDoubleElevenBean getActivity_banner() {
        return activity_banner;
    }

    public void setActivity_banner(CommonDoubleElevenBean activity_banner) {
        this.activity_banner = activity_banner;
    }

    public CommonEditorSayBean getEditor_say() {
        return editor_say;
    }

    public void setEditor_say(CommonEditorSayBean editor_say) {
        this.editor_say = editor_say;
    }

    public CommonEveryRushBannerBean getPrice_half() {
        return price_half;
    }

    public void setPrice_half(CommonEveryRushBannerBean price_half) {
        this.price_half = price_half;
    }

    public int getWhole_net_search() {
        return whole_net_search;
    }

    public void setWhole_net_search(int whole_net_search) {
        this.whole_net_search = whole_net_search;
    }

    public int getActivity() {
        return activity;
    }

    public void setActivity(int activity) {
        this.activity = activity;
    }

    public int getHalf_activity() {
        return half_activity;
    }

    public void setHalf_activity(int half_activity) {
        this.half_activity = half_activity;
    }

    public int getOpen_ancient_update() {
        return open_ancient_update;
    }

    public void setOpen_ancient_update(int open_ancient_update) {
        this.open_ancient_update = open_ancient_update;
    }

    public String getEditor_icon() {
        return editor_icon;
    }

    public void setEditor_icon(String editor_icon) {
        this.editor_icon = editor_icon;
    }

    public CommonPinBean getJhs_group() {
        return jhs_group;
    }

    public void setJhs_group(CommonPinBean jhs_group) {
        this.jhs_group = jhs_group;
    }

    public CommonUrl getDefault_address() {
        return default_address;
    }

    public void setDefault_address(CommonUrl default_address) {
        this.default_address = default_address;
    }


}
