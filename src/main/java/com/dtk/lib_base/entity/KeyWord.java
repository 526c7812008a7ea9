package com.dtk.lib_base.entity;

/**
 * Bean filled from the backend's JSON; fields are named as its keys.
 */
public class KeyWord {

    /**
     * count is a String, so parse it before comparing or sorting numerically.
     */
    private String count;
    private String word;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
