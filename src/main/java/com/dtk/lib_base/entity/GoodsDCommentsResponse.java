package com.dtk.lib_base.entity;

import java.util.List;

/**
 * A page of goods comments with the keyword tags above them.
 */
public class GoodsDCommentsResponse {

    private List<GoodsDCommentsResponse.CommentBean> comments;
    private List<KeyWord> keywords;

    public List<GoodsDCommentsResponse.CommentBean> getComments() {
        return comments;
    }

    public void setComments(List<GoodsDCommentsResponse.CommentBean> comments) {
        this.comments = comments;
    }

    public List<KeyWord> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<KeyWord> keywords) {
        this.keywords = keywords;
    }

    public static class CommentBean {

        private String nick;
        private String content;
        private String date;

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
