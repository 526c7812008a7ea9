package com.alvetec.shoppingguide.model.response;

/**
 * Response of home/today-new: the count of goods updated today, and the server time.
 */
public class ResponseTodayTotalUpdateData {

    private int status;
    private TotalData data;
    /**
     * server_time is a long that reads 0 when absent. Its unit is not given here, so confirm it
     * before comparing it with the device clock.
     */
    private long server_time;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public TotalData getData() {
        return data;
    }

    public void setData(TotalData data) {
        this.data = data;
    }

    public long getServer_time() {
        return server_time;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }

    public static class TotalData {
        private int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
