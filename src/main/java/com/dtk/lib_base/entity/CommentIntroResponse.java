package com.dtk.lib_base.entity;

/**
 * Payload of a backend response, named after its JSON keys.
 */
public class CommentIntroResponse {

    private int totalCount;

    public CommentIntroResponse() {
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
