package com.dtk.lib_base.entity.eventbus;

/**
 * EventBus event: the search result page of the given page timestamp was shown or hidden.
 */
public class SearchResultFatherVisibleChangePoster {

    /**
     * The page timestamp lets a receiver ignore events sent by other result pages.
     */
    private long eventId;
    private boolean visible;

    /**
     * Takes visible first, then eventId, the reverse of the field order.
     */
    public SearchResultFatherVisibleChangePoster(boolean visible, long eventId) {
        this.visible = visible;
        this.eventId = eventId;
    }

    public long getEventId() {
        return eventId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
