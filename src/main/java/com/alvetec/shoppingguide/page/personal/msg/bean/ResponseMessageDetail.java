package com.alvetec.shoppingguide.page.personal.msg.bean;

/**
 * Answer of category/get-message-detail: status 0 and the message's HTML content.
 */
public class ResponseMessageDetail {
    /**
     * MsgDetailPresenterImpl treats only 0 as success and shows the error state for anything else.
     */
    private int status;
    /**
     * This may be null even with status 0, and the presenter then loads nothing.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /** URL-encoded HTML of the message. */
        private String content;

        /**
         * The content goes through URLDecoder before display, so a '+' turns into a space and a
         * literal plus must arrive as %2B.
         */
        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
