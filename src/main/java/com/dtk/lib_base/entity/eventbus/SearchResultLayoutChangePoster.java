package com.dtk.lib_base.entity.eventbus;

/**
 * EventBus event: the search results switched between grid (true) and list layout.
 */
public class SearchResultLayoutChangePoster {

    /**
     * True means grid layout, false means list layout.
     */
    private boolean gid;

    public SearchResultLayoutChangePoster(boolean gid) {
        this.gid = gid;
    }

    public boolean isGid() {
        return gid;
    }

    public void setGid(boolean gid) {
        this.gid = gid;
    }
}
