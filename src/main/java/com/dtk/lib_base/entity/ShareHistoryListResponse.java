package com.dtk.lib_base.entity;

import java.util.List;

/**
 * Payload of a backend response, named after its JSON keys.
 */
public class ShareHistoryListResponse {

    /**
     * The key is lists, plural; null until set rather than empty.
     */
    private List<ShareHostoryBean> lists;

    public List<ShareHostoryBean> getLists() {
        return lists;
    }

    public void setLists(List<ShareHostoryBean> lists) {
        this.lists = lists;
    }
}
