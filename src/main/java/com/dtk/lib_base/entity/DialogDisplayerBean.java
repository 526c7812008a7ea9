package com.dtk.lib_base.entity;

/**
 * A queued home dialog: its priority and which dialog style to show.
 */
public class DialogDisplayerBean {

    private int priority;
    private int style;

    public DialogDisplayerBean() {
    }

    public DialogDisplayerBean(int priority, int style) {
        this.priority = priority;
        this.style = style;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }
}
