package com.dtk.lib_base.entity;

import com.dtk.lib_base.entity.goods.NormGoodsBean;
import java.util.List;

/**
 * Bean filled from the backend's JSON; fields are named as its keys.
 */
public class SnapUpListItemEntityPhp {

    private String banner;
    /**
     * Null when the key is absent; callers must check before iterating the goods.
     */
    private List<NormGoodsBean> data;
    /**
     * Both longs read 0 when their key is absent, so a 0 deadline or server time cannot be told
     * from a real zero.
     */
    private long deadline;
    private long server_time;

    public SnapUpListItemEntityPhp() {
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public List<NormGoodsBean> getData() {
        return data;
    }

    public void setData(List<NormGoodsBean> data) {
        this.data = data;
    }

    public long getDeadline() {
        return deadline;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public long getServer_time() {
        return server_time;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }
}
