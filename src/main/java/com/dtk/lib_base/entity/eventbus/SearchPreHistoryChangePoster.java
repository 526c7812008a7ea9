package com.dtk.lib_base.entity.eventbus;

/**
 * EventBus event: the search history changed and the pre-search pages should reload it.
 */
public class SearchPreHistoryChangePoster {

    private boolean change;

    /**
     * The flag travels as given; posting the event itself is what asks for the reload.
     */
    public SearchPreHistoryChangePoster(boolean change) {
        this.change = change;
    }

    public boolean isChange() {
        return change;
    }

    public void setChange(boolean change) {
        this.change = change;
    }
}
