/*
 * A plain data holder for one response: the current round as a string, a started flag kept as an
 * int, the list of module beans, and a banner list whose element type is left open. Each field has
 * a getter and a setter that return and store the reference exactly as given.
 */
package com.alvetec.shoppingguide.page.index.ddq.bean;

import java.util.List;

public class DdqNewDataBean {

    private String current_round;
    private int is_started;
    private List<DdqNewListBean> list;
    private List<?> banner;

    public String getCurrent_round() {
        return current_round;
    }

    public void setCurrent_round(String current_round) {
        this.current_round = current_round;
    }

    public int getIs_started() {
        return is_started;
    }

    public void setIs_started(int is_started) {
        this.is_started = is_started;
    }

    public List<DdqNewListBean> getList() {
        return list;
    }

    public void setList(List<DdqNewListBean> list) {
        this.list = list;
    }

    public List<?> getBanner() {
        return banner;
    }

    public void setBanner(List<?> banner) {
        this.banner = banner;
    }
}
