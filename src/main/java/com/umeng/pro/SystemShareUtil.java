package com.umeng.pro;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shares saved images through the system share sheet of WeChat, Weibo or QQ, and opens WeChat for
 * posting to Moments by hand. Shows a toast when the target app is not installed.
 */
public class SystemShareUtil {

    private static final String WECHAT = "com.tencent.mm";
    private static final String WECHAT_SHARE_UI = "com.tencent.mm.ui.tools.ShareImgUI";
    private static final String WEIBO = "com.sina.weibo";
    private static final String QQ = "com.tencent.mobileqq";

    /** Sends the images to a WeChat friend. */
    public static void shareImagesToWechatFriend(Activity activity, List<String> paths) {
        Intent intent = buildImagesIntent(paths);
        // WeChat's share activity is named by class; if that class cannot be resolved, start shows
        // the install toast.
        intent.setComponent(new ComponentName(WECHAT, WECHAT_SHARE_UI));
        start(activity, intent, "微信");
    }

    /** Opens WeChat, where the user posts the saved images to Moments. */
    public static void openWechat(Activity activity) {
        // getLaunchIntentForPackage returns null when WeChat is not installed.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(WECHAT);
        if (intent == null) {
            ToastUtil.show("请先安装微信");
            return;
        }
        activity.startActivity(intent);
    }

    public static void shareImagesToWeibo(Activity activity, List<String> paths) {
        Intent intent = buildImagesIntent(paths);
        intent.setPackage(WEIBO);
        start(activity, intent, "微博");
    }

    public static void shareImagesToQQ(Activity activity, List<String> paths) {
        Intent intent = buildImagesIntent(paths);
        intent.setPackage(QQ);
        start(activity, intent, "QQ");
    }

    private static Intent buildImagesIntent(List<String> paths) {
        ArrayList<Uri> uris = new ArrayList<>();
        if (paths != null) {
            for (String path : paths) {
                // A null path list gives an intent with an empty stream list, not a failure.
                uris.add(Uri.fromFile(new File(path)));
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // Lets the receiving app read the shared Uris.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    private static void start(Activity activity, Intent intent, String appName) {
        // Checks that some activity accepts the intent first, because startActivity would
        // otherwise throw ActivityNotFoundException.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            ToastUtil.show("请先安装" + appName);
            return;
        }
        activity.startActivity(intent);
    }
}
