/*
 * Builds Umeng ShareAction requests for link cards, bitmaps, image URLs and local image files, and
 * sends them to the platforms named by SHARE_MEDIA. Most methods build one UMWeb or UMImage,
 * attach optional text and a listener, and call share once. shareImageToBoard instead opens a
 * share board and starts a second ShareAction for whichever platform is tapped. The int-coded
 * methods translate the PLATFORM_ constants into SHARE_MEDIA values through a switch. Multi-image
 * sharing to SHARE_MEDIA.SINA first copies every file into the app's external files directory and
 * shares those copies.
 */
package com.umeng.pro;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * @Description 分享工具类
 */
public class ShareHelper {

    /**
     * Int codes accepted by the switch-based image methods: 1 maps to WEIXIN, 2 to WEIXIN_CIRCLE,
     * 3 to QQ and 4 to SINA. Any other value reaches the default branch and nothing is shared;
     * QZONE has no code.
     */
    public static final int PLATFORM_WEIXIN = 1;
    public static final int PLATFORM_WEIXIN_CIRCLE = 2;
    public static final int PLATFORM_QQ = 3;
    public static final int PLATFORM_SINA = 4;

    private ShareHelper() {
    }

    public static ShareHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Holder idiom: INSTANCE is created when getInstance first loads this class, giving one shared
     * instance without locking.
     */
    private static class SingletonHolder {
        private static final ShareHelper INSTANCE = new ShareHelper();
    }

    /**
     * The UMImage is built once before the board opens, and whichever platform branch runs reuses
     * it. The same listener receives that platform's result.
     */
    public void shareImageToBoard(final Activity activity, String mKitText, final Bitmap bitmap, final UMShareListener listener) {
        final UMImage image = new UMImage(activity, bitmap);
        image.compressStyle = UMImage.CompressStyle.SCALE;
        // The compress style that takes effect is QUALITY, since it is assigned after SCALE,
        // together with PNG format.
        image.compressStyle = UMImage.CompressStyle.QUALITY;
        image.compressFormat = Bitmap.CompressFormat.PNG;
        new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA)
                .setShareboardclickCallback((snsPlatform, share_media) -> {
                    // The board passes the tapped platform. At most one of these independent
                    // checks matches it, and that one sends the shared image through a new
                    // ShareAction bound to that platform. A tap on anything outside the five
                    // listed platforms shares nothing.
                    if (share_media == SHARE_MEDIA.QQ) {
                        new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ)
                                .withMedia(image)
                                .setCallback(listener).share();
                    }
                    if (share_media == SHARE_MEDIA.WEIXIN) {
                        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(image)
                                .setCallback(listener)
                                .share();
                    }
                    if (share_media == SHARE_MEDIA.QZONE) {
                        new ShareAction(activity).setPlatform(SHARE_MEDIA.QZONE)
                                .withMedia(image)
                                .setCallback(listener)
                                .share();
                    }
                    if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(image)
                                .setCallback(listener).share();
                    }
                    if (share_media == SHARE_MEDIA.SINA) {
                        new ShareAction(activity).setPlatform(SHARE_MEDIA.SINA)
                                .withMedia(image)
                                .setCallback(listener).share();
                    }
                })
                .open();
    }

    public void shareWebPage(Activity activity, SHARE_MEDIA platform, String targetUrl,
                             String title, String description,
                             Bitmap bmpIcon,
                             UMShareListener listener) {
        // Builds a link card: targetUrl is the link, and title and description are shown with it.
        // The bitmap becomes the thumbnail only when it is non-null; otherwise the card has no
        // thumbnail.
        UMWeb text = new UMWeb(targetUrl);
        text.setTitle(title);
        if (bmpIcon != null) {
            text.setThumb(new UMImage(activity, bmpIcon));
        }
        text.setDescription(description);

        new ShareAction(activity)
                .setPlatform(platform).withMedia(text).setCallback(listener).share();
    }

    /**
     * 分享web
     */
    public void shareWebPageNoListener(Activity activity, SHARE_MEDIA platform, String targetUrl,
                                       String title, String description,
                                       Bitmap bmpIcon) {
        // Same card as shareWebPage, but the result goes to a listener whose four methods are
        // empty. The caller learns nothing about start, success, error or cancel.
        UMWeb text = new UMWeb(targetUrl);
        text.setTitle(title);
        if (bmpIcon != null) {
            text.setThumb(new UMImage(activity, bmpIcon));
        }
        text.setDescription(description);
        new ShareAction(activity)
                .setPlatform(platform).withMedia(text).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA shareMedia) {

            }

            @Override
            public void onResult(SHARE_MEDIA shareMedia) {

            }

            @Override
            public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA shareMedia) {

            }
        }).share();
    }

    /**
     * 分享web
     */
    public void shareWebPageResId(Activity activity, SHARE_MEDIA platform, String targetUrl,
                                  String title, String description, int resId,
                                  UMShareListener listener) {
        UMWeb text = new UMWeb(targetUrl);
        // A null or empty title falls back to the fixed default title. The thumbnail is loaded
        // from a drawable resource id instead of a bitmap.
        text.setTitle(TextUtils.isEmpty(title) ? "分享" : title);
        text.setThumb(new UMImage(activity, resId));
        text.setDescription(description);

        new ShareAction(activity)
                .setPlatform(platform).withMedia(text).setCallback(listener).share();
    }


    public void shareWebPageWithText(Activity activity, SHARE_MEDIA platform, String targetUrl,
                                     String title, String description, int resId, String text,
                                     UMShareListener listener) {
        // Like shareWebPageResId, with the same title fallback, and additionally attaches plain
        // text through withText next to the link card.
        UMWeb mUmWeb = new UMWeb(targetUrl);
        mUmWeb.setTitle(TextUtils.isEmpty(title) ? "分享" : title);
        mUmWeb.setThumb(new UMImage(activity, resId));
        mUmWeb.setDescription(description);
        new ShareAction(activity)
                .setPlatform(platform)
                .withText(text)
                .withMedia(mUmWeb)
                .setCallback(listener).share();
    }

    /**
     * 图片url 分享到微博
     */

    public void shareImageUrlToSina(Activity activity, String mKitText, String imageUrl) {
        // The image is created from a URL string. No callback is set, so the outcome of this share
        // is not reported to the caller.
        UMImage image = new UMImage(activity, imageUrl);
        new ShareAction(activity)
                .setPlatform(SHARE_MEDIA.SINA)
                .withText(mKitText)
                .withMedia(image)
                .share();
    }

    /**
     * 生成图片 分享到微博
     */
    public void shareTextBitmapToSina(Activity activity, String mKitText, String title, Bitmap bitmap) {
        // Text and title are joined with one space; for example, "Sale" and "Shoes" give "Sale
        // Shoes". A null part appears as "null" through string concatenation.
        new ShareAction(activity)
                .setPlatform(SHARE_MEDIA.SINA)
                .withText(mKitText + " " + title)
                .withMedia(new UMImage(activity, bitmap))
                .share();
    }


    /**
     * 分享图片无回调
     *
     * @param platform  分享平台
     */
    public void shareImageToPlatformNoListener(Activity activity, int platform, Bitmap bitmap, String mKitText) {
        // A null bitmap returns before anything is built, so no share starts.
        if (null == bitmap)
            return;

        UMImage image = new UMImage(activity, bitmap);
        // SCALE is the only compress style set in the int-coded image methods.
        image.compressStyle = UMImage.CompressStyle.SCALE;
        // Listener with empty bodies, so the result of each share is dropped.
        UMShareListener listener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA shareMedia) {
            }

            @Override
            public void onResult(SHARE_MEDIA shareMedia) {
            }

            @Override
            public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA shareMedia) {
            }
        };


        // Each case maps an int code to its SHARE_MEDIA and sends image plus text. The four cases
        // differ only in platform.
        switch (platform) {
            case PLATFORM_WEIXIN:
                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(image)
                        .withText(mKitText)
                        .setCallback(listener).share();

                break;
            case PLATFORM_WEIXIN_CIRCLE:
                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(image)
                        .withText(mKitText)
                        .setCallback(listener).share();
                break;
            case PLATFORM_QQ:
                new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(image)
                        .withText(mKitText)
                        .setCallback(listener).share();

                break;
            case PLATFORM_SINA:
                new ShareAction(activity).setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(image)
                        .withText(mKitText)
                        .setCallback(listener).share();
                break;
            default:
                break;


        }
    }

    /**
     * 分享图片
     */
    public void shareImageToPlatform(Activity activity, int platform, Bitmap bitmap, String mKitText, UMShareListener listener) {
        // Same mapping and image setup as shareImageToPlatformNoListener, except results go to the
        // caller's listener. With a null bitmap that listener is never called.
        if (null == bitmap)
            return;

        UMImage image = new UMImage(activity, bitmap);
        image.compressStyle = UMImage.CompressStyle.SCALE;

        switch (platform) {
            case PLATFORM_WEIXIN:

                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(image)
                        .withText(mKitText)
                        .setCallback(listener).share();

                break;
            case PLATFORM_WEIXIN_CIRCLE:
                /*发布朋友圈*/
                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(image)
                        .withText(mKitText)
                        .setCallback(listener).share();
                break;
            case PLATFORM_QQ:
                new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(image)
                        .withText(mKitText)
                        .setCallback(listener).share();

                break;
            case PLATFORM_SINA:
                new ShareAction(activity).setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(image)
                        .withText(mKitText)
                        .setCallback(listener).share();
                break;
            default:
                break;


        }
    }


    /**
     * 分享图片无字
     */
    public void shareImageToPlatformNoText(Activity activity, int platform, Bitmap bitmap, UMShareListener listener) {
        if (null == bitmap)
            return;

        UMImage image = new UMImage(activity, bitmap);
        image.compressStyle = UMImage.CompressStyle.SCALE;

        // Sends the image alone, with no text, to the platform mapped from the int code.
        switch (platform) {
            case PLATFORM_WEIXIN:
                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(image)
                        .setCallback(listener).share();

                break;
            case PLATFORM_WEIXIN_CIRCLE:
                /*发布朋友圈*/
                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(image)
                        .setCallback(listener).share();
                break;
            case PLATFORM_QQ:
                new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(image)
                        .setCallback(listener).share();

                break;
            case PLATFORM_SINA:

                new ShareAction(activity).setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(image)
                        .setCallback(listener).share();
                break;
            default:
                break;


        }
    }

    /**
     * 微博 分享 多图片
     *
     * @param activity   分享Activity
     * @param mKitText   分享文字
     * @param filePaths  分享文件路径
     * @param mKitShare2 分享回调
     */
    public void shareImagesToSina(Activity activity, String mKitText, List<String> filePaths, UMShareListener mKitShare2) {
        // One UMImage slot per path. An empty list shares only the text, with no images.
        UMImage[] images = new UMImage[filePaths.size()];
        for (int i = 0; i < filePaths.size(); i++) {
            File file = new File(filePaths.get(i));
            String fileName = file.getName();
            // The copy runs first, then the UMImage points at the copy in
            // getExternalFilesDir(null), named by the file name alone. Two paths with the same
            // file name share one destination. The existing copy is not overwritten, so both
            // images show whichever file was copied first, which may come from an earlier call.
            copyToExternalFiles(activity, filePaths.get(i), fileName);
            images[i] = new UMImage(activity, new File(activity.getExternalFilesDir(null).getPath() + "/" + fileName));
        }
        // All images, the text and the callback go out together in one ShareAction to
        // SHARE_MEDIA.SINA.
        new ShareAction(activity)
                .withMedias(images)
                .setPlatform(SHARE_MEDIA.SINA)
                .withText(mKitText).setCallback(mKitShare2).share();
    }

    /**
     * 拷贝到外部
     */
    private void copyToExternalFiles(final Activity activity, final String filePath, final String fileName) {
        // The destination path is built exactly as in shareImagesToSina, so both methods refer to
        // the same file.
        final File myExternalFile = new File(activity.getExternalFilesDir(null).getPath() + "/" + fileName);
        // An existing destination is left untouched, even when its content differs from the source
        // file.
        if (!myExternalFile.exists()) {
            // run is called directly on the Thread object instead of start, so the copy executes
            // on the calling thread. It therefore finishes before the caller builds its UMImage
            // for the copied file.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        InputStream in = new FileInputStream(filePath);
                        OutputStream out = new FileOutputStream(myExternalFile);
                        byte[] buffer = new byte[1444];
                        // Copies in fixed-size chunks until read returns -1 at end of stream. Only
                        // the bytes actually read are written each time, so the last short chunk
                        // is not padded.
                        while (true) {
                            int read = in.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            out.write(buffer, 0, read);
                        }
                        in.close();
                        out.close();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

            }).run();
        }
    }
}
