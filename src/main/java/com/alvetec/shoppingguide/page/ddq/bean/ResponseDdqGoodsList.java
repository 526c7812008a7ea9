package com.alvetec.shoppingguide.page.ddq.bean;

import com.alvetec.shoppingguide.page.index.ddq.bean.DdqNewDataBean;

/** Response of ddq/goods-list: the goods of one rush round. */
public class ResponseDdqGoodsList {
    /**
     * DdqListPresenter only takes the list when status is 0.
     */
    private int status;
    private String msg;
    private DdqNewDataBean data;
    /**
     * Named as in the JSON; only values above 0 update TimeUtil.
     */
    private long server_time;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DdqNewDataBean getData() {
        return data;
    }

    public long getServer_time() {
        return server_time;
    }
}
