package com.alvetec.shoppingguide.page.tlj.bean;

/**
 * Response of center/enable-get-tlj: status 0 gives the coupon url, other statuses a message.
 */
public class ResponseTljEnable {
    /**
     * An int defaults to 0 when unset, which reads the same as the coupon-url case.
     */
    private int status;
    private ResponseData data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ResponseData getData() {
        return data;
    }

    public void setData(ResponseData data) {
        this.data = data;
    }

    /**
     * Carries both outcomes; which field is filled depends on status.
     */
    public static class ResponseData {
        private String url;
        private String msg;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
