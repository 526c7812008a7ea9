package com.dtk.lib_base.entity.eventbus;

/**
 * EventBus event: the search result tab with this title became the visible one.
 */
public class SearchResultFgVisibleChangePoster {

    /**
     * A title string, so receivers match tabs with equals, not by reference.
     */
    private String currentFgTag;

    public SearchResultFgVisibleChangePoster(String currentFgTag) {
        this.currentFgTag = currentFgTag;
    }

    public String getCurrentFgTag() {
        return currentFgTag;
    }

    public void setCurrentFgTag(String currentFgTag) {
        this.currentFgTag = currentFgTag;
    }
}
