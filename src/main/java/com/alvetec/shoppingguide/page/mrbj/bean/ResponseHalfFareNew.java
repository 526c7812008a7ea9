package com.alvetec.shoppingguide.page.mrbj.bean;

import java.util.List;

/** Response of ddq/half-price: one page of a round's goods, its banner, the total and the server time. */
public class ResponseHalfFareNew {
    private int status;
    private HalfFareNew data;
    /**
     * Total across pages, while data.list holds one page.
     */
    private int total;
    private long server_time;

    public int getStatus() {
        return status;
    }

    public HalfFareNew getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public long getServer_time() {
        return server_time;
    }

    public static class HalfFareNew {
        private List<HalfFareNewBean> list;
        /**
         * A single string. The list adapter takes banner rows as HalfFareNewBannerBean objects.
         */
        private String banner;

        public List<HalfFareNewBean> getList() {
            return list;
        }

        public String getBanner() {
            return banner;
        }
    }
}
