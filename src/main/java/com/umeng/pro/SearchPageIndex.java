/*
 * Holds a single int search index, which is 0 until set.
 */
package com.umeng.pro;

public class SearchPageIndex {
    private int searchIndex;

    public int getSearchIndex() {
        return searchIndex;
    }

    public void setSearchIndex(int searchIndex) {
        this.searchIndex = searchIndex;
    }
}
