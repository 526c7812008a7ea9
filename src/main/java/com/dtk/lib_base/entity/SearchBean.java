package com.dtk.lib_base.entity;

import java.io.Serializable;

/**
 * A search request: keyword, text shown, ranking card ids and search type.
 */
public class SearchBean implements Serializable {

    /**
     * Serializable without a serialVersionUID, so adding, removing or retyping fields changes the
     * default id and copies serialized before the change no longer read back.
     */
    private String keyword;
    private String desc;
    private String rankId;
    private String rankType;
    private int searchType;

    /**
     * rankId and rankType stay null with this constructor; the five-argument one sets the ranking
     * card ids.
     */
    public SearchBean(String keyword, String desc, int searchType) {
        this.keyword = keyword;
        this.desc = desc;
        this.searchType = searchType;
    }

    public SearchBean(String keyword, String desc, String rankId, String rankType, int searchType) {
        this.keyword = keyword;
        this.desc = desc;
        this.rankId = rankId;
        this.rankType = rankType;
        this.searchType = searchType;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getRankId() {
        return rankId;
    }

    public void setRankId(String rankId) {
        this.rankId = rankId;
    }

    public String getRankType() {
        return rankType;
    }

    public void setRankType(String rankType) {
        this.rankType = rankType;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }
}
