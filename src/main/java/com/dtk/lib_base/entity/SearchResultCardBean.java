package com.dtk.lib_base.entity;

import java.util.List;

/**
 * Bean of the search pages; fields are named as the JSON keys.
 */
public class SearchResultCardBean {

    /**
     * count is a String, not a number, so parse it before any arithmetic.
     */
    private String count;
    private String descWord;
    /**
     * hotType and sortNum are ints that read as 0 when unset.
     */
    private int hotType;
    /**
     * Null until set rather than empty; check for null before iterating.
     */
    private List<SearchResultCardBean.RankSearchWordSubCardBean> rankSearchWordSubRespVOS;
    private int sortNum;
    private String theme;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getDescWord() {
        return descWord;
    }

    public void setDescWord(String descWord) {
        this.descWord = descWord;
    }

    public int getHotType() {
        return hotType;
    }

    public void setHotType(int hotType) {
        this.hotType = hotType;
    }

    public List<SearchResultCardBean.RankSearchWordSubCardBean> getRankSearchWordSubRespVOS() {
        return rankSearchWordSubRespVOS;
    }

    public void setRankSearchWordSubRespVOS(List<SearchResultCardBean.RankSearchWordSubCardBean> rankSearchWordSubRespVOS) {
        this.rankSearchWordSubRespVOS = rankSearchWordSubRespVOS;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    /**
     * Same fields as SearchRankBean but a separate type, so one cannot be passed where the other
     * is expected.
     */
    public static class RankSearchWordSubCardBean {

        private String id;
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
}
