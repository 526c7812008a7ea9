// Stand-in for Alibaba login SDK's Session: a logged-in Taobao user (the stand-in AlibcLogin never
// has one).
package com.ali.auth.third.core.model;

public class Session {

    public String avatarUrl;
}
