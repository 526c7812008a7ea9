package com.alvetec.shoppingguide.page.index.nine.bean;

import java.util.List;

/**
 * Answer of "home/nine-top": the navigation icons and the category tabs of the 9.9 page.
 */
public class ResponseNineNewTop {

    /**
     * Only status 0 counts as success; any other status, or a null data, is treated by the
     * presenter as a failed load.
     */
    private int status;
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<NineNewNavigationBean> navigation;
        private List<NineNewTabBean> tabs;

        public List<NineNewNavigationBean> getNavigation() {
            return navigation;
        }

        public List<NineNewTabBean> getTabs() {
            return tabs;
        }
    }
}
