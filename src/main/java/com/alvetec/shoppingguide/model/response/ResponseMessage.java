package com.alvetec.shoppingguide.model.response;

import com.alvetec.shoppingguide.model.Message;
import java.util.List;

/**
 * Response carrying a list of messages.
 */
public class ResponseMessage {

    private int status;
    /**
     * data stays null unless set, which is not the same as an empty list. Handle both before
     * iterating.
     */
    private List<Message> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<Message> getData() {
        return data;
    }

    public void setData(List<Message> data) {
        this.data = data;
    }
}
