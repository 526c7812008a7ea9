// Stand-in for Umeng share's ShareAction: builds a share and hands it to the target app. The share
// board (open()) is a plain list dialog of the display list. share() reports to the listener on the
// main thread: onStart, then onError when the target app is not installed (as the SDK does) or its
// app key was never registered in PlatformConfig, else the text, page title, description and link
// go to the target app as ACTION_SEND text and onResult follows. Images are not carried.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private UMWeb web;
    private final List<UMImage> images = new ArrayList<>();
    private UMShareListener listener;
    private List<SHARE_MEDIA> displayList = new ArrayList<>();
    private ShareBoardlistener boardListener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        images.add(image);
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withMedias(UMImage... images) {
        this.images.addAll(Arrays.asList(images));
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        displayList = Arrays.asList(platforms);
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener boardListener) {
        this.boardListener = boardListener;
        return this;
    }

    /** Shows the share board; a tap goes to the board listener, or shares to the tapped platform. */
    public void open() {
        String[] labels = new String[displayList.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = label(displayList.get(i));
        }
        new AlertDialog.Builder(activity)
                .setItems(labels, (dialog, which) -> {
                    SHARE_MEDIA tapped = displayList.get(which);
                    if (boardListener != null) {
                        SnsPlatform snsPlatform = new SnsPlatform();
                        snsPlatform.mShowWord = labels[which];
                        snsPlatform.mPlatform = tapped;
                        boardListener.onclick(snsPlatform, tapped);
                    } else {
                        setPlatform(tapped).share();
                    }
                })
                .show();
    }

    public void share() {
        final SHARE_MEDIA target = platform;
        final UMShareListener callback = listener;
        Handler main = new Handler(Looper.getMainLooper());
        if (callback != null) {
            main.post(() -> callback.onStart(target));
        }
        if (target == null) {
            error(main, callback, null, "没有选择分享平台");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setPackage(packageOf(target))
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, content());
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            error(main, callback, target, "没有安装应用");
            return;
        }
        if (!PlatformConfig.isConfigured(target)) {
            error(main, callback, target, "没有配置appkey");
            return;
        }
        activity.startActivity(intent);
        if (callback != null) {
            main.post(() -> callback.onResult(target));
        }
    }

    private static void error(Handler main, UMShareListener callback, SHARE_MEDIA target, String msg) {
        if (callback != null) {
            final Throwable t = new Throwable(msg);
            main.post(() -> callback.onError(target, t));
        }
    }

    private String content() {
        List<String> parts = new ArrayList<>();
        for (String s : new String[]{text, web == null ? null : web.getTitle(),
                web == null ? null : web.getDescription(), web == null ? null : web.toUrl()}) {
            if (!TextUtils.isEmpty(s)) {
                parts.add(s);
            }
        }
        return TextUtils.join("\n", parts);
    }

    private static String packageOf(SHARE_MEDIA platform) {
        switch (platform) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                return "com.tencent.mm";
            case QQ:
            case QZONE:
                return "com.tencent.mobileqq";
            default:
                return "com.sina.weibo";
        }
    }

    private static String label(SHARE_MEDIA platform) {
        switch (platform) {
            case WEIXIN:
                return "微信";
            case WEIXIN_CIRCLE:
                return "朋友圈";
            case QQ:
                return "QQ";
            case QZONE:
                return "QQ空间";
            default:
                return "新浪微博";
        }
    }
}
