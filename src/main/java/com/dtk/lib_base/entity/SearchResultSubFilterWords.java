package com.dtk.lib_base.entity;

import java.util.List;

/**
 * Bean of the search pages; fields are named as the JSON keys.
 */
public class SearchResultSubFilterWords {

    /**
     * Null until set rather than empty; check before iterating.
     */
    private List<String> words;

    public List<String> getWords() {
        return words;
    }

    public void setWords(List<String> words) {
        this.words = words;
    }
}
