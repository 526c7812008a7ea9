package com.alvetec.shoppingguide.model;

import com.dtk.lib_base.entity.goods.NormGoodsBean;
import java.util.List;

/**
 * Row of the 9.9 list responses (a goods row carries the goods fields itself): type ("purchase", "recommend", "goods_title", "recommend_title", "goods") picks the row layout, list carries the goods, stat_name is the statistics key.
 */
public class NineNewListDataBean extends NormGoodsBean {

    private String type;
    private String title;
    private List<NormGoodsBean> list;
    private int total;
    private String stat_name;
    private String id;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<NormGoodsBean> getList() {
        return list;
    }

    public void setList(List<NormGoodsBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getStat_name() {
        return stat_name;
    }

    public void setStat_name(String stat_name) {
        this.stat_name = stat_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
