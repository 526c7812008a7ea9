package com.dtk.lib_base.entity;

/**
 * Bean of the search pages; fields are named as the JSON keys.
 */
public class SearchRankBean {

    private String id;
    /**
     * Same three fields as SearchResultCardBean.RankSearchWordSubCardBean; keep the two in step if
     * the keys change.
     */
    private String rankWordType;
    private String word;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRankWordType() {
        return rankWordType;
    }

    public void setRankWordType(String rankWordType) {
        this.rankWordType = rankWordType;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
