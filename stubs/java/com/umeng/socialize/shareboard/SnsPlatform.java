// Stand-in for Umeng share's SnsPlatform: one entry of the share board opened by ShareAction.open().
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {

    public String mShowWord;
    public SHARE_MEDIA mPlatform;
}
