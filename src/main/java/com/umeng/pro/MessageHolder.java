/*
 * Mutable holder pairing a list position with a MessageItemBean, through plain getters and setters
 * without checks; the fields start as 0 and null.
 */
package com.umeng.pro;

import com.alvetec.shoppingguide.page.personal.msg.bean.MessageItemBean;

public class MessageHolder {
    int position;
    MessageItemBean message;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public MessageItemBean getMessage() {
        return message;
    }

    public void setMessage(MessageItemBean message) {
        this.message = message;
    }
}
