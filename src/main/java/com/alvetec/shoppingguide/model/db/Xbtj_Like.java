/*
 * Stores a like state for each record id as a LitePal row, with the server time kept alongside.
 */
package com.alvetec.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

/**
 * - 小编推荐私密杂志点赞
 */

public class Xbtj_Like extends DataSupport {

    private long rid;
    /**
     * Defaults to 0, so a new row reads as not liked.
     */
    private int is_like;//0-未点赞 1-点赞
    private long server_time;//服务器时间

    public long getRid() {
        return rid;
    }

    public void setRid(long rid) {
        this.rid = rid;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public long getServer_time() {
        return server_time;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }
}
