/*
 * Plain holder for one row shown by NewsFlashView: a title and a content string, both null until
 * set.
 */
package com.umeng.pro;

public class NewsItem {
    //标题
    private String title;
    //内容
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
