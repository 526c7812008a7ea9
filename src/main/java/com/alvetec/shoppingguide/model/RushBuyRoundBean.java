/*
 * Describes one rush-buy round through a few int flags and display strings. The field notes give 0
 * and 1 for the flags and 1 to 5 for round_type, and nothing enforces either range.
 */
package com.alvetec.shoppingguide.model;

import java.io.Serializable;

/**
 * Implements Serializable with no explicit serialVersionUID. Java derives one from the class's
 * shape, so adding or removing fields breaks reading data written before the change.
 */
public class RushBuyRoundBean implements Serializable {

    /*活动是否开启（0-未开,1-开）*/
    private int activity;
    /**
     * A plain string with no note and no checks. It is null until set.
     */
    private String round;
    /*场次类型 ：
    1:最新
    2：当前
    3：结束
    4：即将
    5：未开*/
    private int round_type;
    /*是否为当前轮次（0-非，1-是）*/
    private int is_current;
    /*是否当场已经结束（0-未，1-是）*/
    private String over;
    /*轮次显示 如 今日16场*/
    private String round_show;
    /*描述 即将开始  结束的描述*/
    private String describe;

    public String getRound() {
        return round;
    }

    public void setRound(String round) {
        this.round = round;
    }

    /**
     * Returns 0 on a fresh bean, which is outside the 1 to 5 range in the field note.
     */
    public int getRound_type() {
        return round_type;
    }

    public void setRound_type(int round_type) {
        this.round_type = round_type;
    }

    public int getIs_current() {
        return is_current;
    }

    public void setIs_current(int is_current) {
        this.is_current = is_current;
    }

    /**
     * A String, unlike the int flags beside it. Compare it as text, not as a number.
     */
    public String getOver() {
        return over;
    }

    public void setOver(String over) {
        this.over = over;
    }

    public String getRound_show() {
        return round_show;
    }

    public void setRound_show(String round_show) {
        this.round_show = round_show;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getActivity() {
        return activity;
    }

    public void setActivity(int activity) {
        this.activity = activity;
    }
}
