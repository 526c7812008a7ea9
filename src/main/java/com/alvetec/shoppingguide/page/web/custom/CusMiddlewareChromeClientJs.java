/*
 * A chrome client that registers a JavaScript bridge so page scripts can open goods details, open
 * jump pages, set header gradients, share, or play a video. intentCommon chooses by jump_type: 33
 * fetches share content for jump_value and shows a share dialog, 32 opens full-screen video for
 * jump_value, and anything else goes to JsBridgeActions.openJumpPage. The share dialog maps
 * channel numbers to WeChat moments, WeChat, Sina, QQ or copying the short link. A dialog appears
 * only when the hosting activity is an AppCompatActivity.
 */
package com.alvetec.shoppingguide.page.web.custom;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.Toast;

import com.alvetec.shoppingguide.page.video.VideoPlayFullActivity;
import com.alvetec.shoppingguide.widget.dialog.CommonShareDialogFragment;
import com.dtk.lib_base.entity.ShareContentBean;
import com.dtk.lib_view.web.jsbridge.Callback;
import com.dtk.lib_view.web.jsbridge.JSBridge;
import com.dtk.lib_view.web.jsbridge.JSBridgeWebChromeClient;
import com.dtk.lib_view.web.jsbridge.impl.BridgeImpl;
import com.dtk.lib_view.web.jsbridge.impl.JsObserverListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.pro.ShareContentManager;
import com.umeng.pro.ClipboardUtil;
import com.umeng.pro.JsBridgeActions;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.ToastUtil;
import com.umeng.pro.ShareHelper;

import org.json.JSONObject;

public class CusMiddlewareChromeClientJs extends JSBridgeWebChromeClient {
    private Activity activity;
    /**
     * Same object as activity when it is an AppCompatActivity and null otherwise; showShareDialog
     * relies on that null.
     */
    private AppCompatActivity appCompatActivity;
    private String baseUrl;

    public CusMiddlewareChromeClientJs(Activity activity, String baseUrl) {
        this.activity = activity;
        this.baseUrl = baseUrl;
        // A plain Activity makes the cast throw; catching it leaves appCompatActivity null instead
        // of failing construction.
        try {
            appCompatActivity = (AppCompatActivity) this.activity;
        }catch (Exception e){
	        e.printStackTrace();
        }
        JSBridge jsBridge = new JSBridge();
        // Page scripts call the bridge under this name, so it must match what the pages use.
        String interfaceName = "bridge";
        jsBridge.register(interfaceName, BridgeImpl.class, new JsObserverListener() {
            @Override
            public void intentDetail(WebView webView, JSONObject params, final Callback callback) {
                JsBridgeActions.openGoodsDetail(CusMiddlewareChromeClientJs.this.activity, webView, params, callback);
            }

            @Override
            public void intentCommon(WebView webView, JSONObject params, final Callback callback) {
                // optInt gives 0 for a missing or non-numeric jump_type, so such calls go to
                // openJumpPage; a missing jump_value becomes an empty string.
                int jumpType = params.optInt("jump_type");
                String jumpValue = params.optString("jump_value", "");
                // Example: jump_type 33 with jump_value "abc" calls share("abc"), while 32 treats
                // jump_value as a video URL.
                if(jumpType == 33){
                    CusMiddlewareChromeClientJs.this.share(jumpValue);
                }else if(jumpType == 32){
                    CusMiddlewareChromeClientJs.this.intentVideo(jumpValue);
                }else {
                    JsBridgeActions.openJumpPage(CusMiddlewareChromeClientJs.this.activity, webView, params, callback);
                }
            }

            @Override
            public void intentColor(WebView webView, JSONObject params, final Callback callback) {
                JsBridgeActions.setHeaderGradient(CusMiddlewareChromeClientJs.this.activity, webView, params, callback);
            }
        });
        setJsBridge(jsBridge);
    }

    /**
     * Fetches share content for jumpValue together with the page's base URL, and shows the dialog
     * once the callback hands over the bean.
     */
    private void share(String jumpValue) {
        ShareContentManager.getInstance().fetchShareContent(activity.getApplicationContext(),
                jumpValue, ShareContentManager.SHARE_KEY, "11",
                baseUrl, shareContentBean -> showShareDialog(shareContentBean));
    }

    private void showShareDialog(final ShareContentBean shareContentBean) {
        // Without an AppCompatActivity there is no support fragment manager, so nothing is shown.
        if (appCompatActivity == null) return;
        final CommonShareDialogFragment shareDialogFragment = CommonShareDialogFragment.newInstance();
        shareDialogFragment.show(appCompatActivity.getSupportFragmentManager(), "CommonShareDialogFragment");
        // Channel numbers other than 7, 2, 3, 1 and 4 do nothing.
        shareDialogFragment.setOnShareChannelListener(new CommonShareDialogFragment.OnShareChannelListener() {
            @Override
            public void onShareChannel(int channel) {
                switch (channel) {
                    // Channel 7 waits for the share image as a bitmap, then shares the short URL,
                    // title and abstract as a web page to WeChat moments with that bitmap. If the
                    // image fails to load, only a toast appears and nothing is shared.
                    case 7:
                        ImageLoader.loadBitmap(appCompatActivity, shareContentBean.getImg(), new ImageLoader.BitmapCallback() {

                            @Override
                            public void onLoaded(Bitmap resource) {
                                ShareHelper.getInstance().shareWebPageNoListener(CusMiddlewareChromeClientJs.this.appCompatActivity,
                                        SHARE_MEDIA.WEIXIN_CIRCLE, shareContentBean.getShortUrl(),
                                        shareContentBean.getTitle(), shareContentBean.getAbs(),
                                        resource);
                            }

                            @Override
                            public void onFailed() {
                                Toast.makeText(CusMiddlewareChromeClientJs.this.appCompatActivity.getApplicationContext(),
                                        "图片下载失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                        break;
                    // Channel 2 does the same for WeChat.
                    case 2:
                        ImageLoader.loadBitmap(appCompatActivity, shareContentBean.getImg(), new ImageLoader.BitmapCallback() {

                            @Override
                            public void onLoaded(Bitmap resource) {
                                ShareHelper.getInstance().shareWebPageNoListener(CusMiddlewareChromeClientJs.this.appCompatActivity, SHARE_MEDIA.WEIXIN,
                                        shareContentBean.getShortUrl(), shareContentBean.getTitle(),
                                        shareContentBean.getAbs(), resource);

                            }

                            @Override
                            public void onFailed() {
                                Toast.makeText(CusMiddlewareChromeClientJs.this.appCompatActivity.getApplicationContext(),
                                        "图片下载失败", Toast.LENGTH_SHORT).show();
                            }
                        });

                        break;
                    // Channel 3 also waits for the image, but Sina receives the title and short
                    // URL joined with no separator, plus the image URL rather than the loaded
                    // bitmap.
                    case 3:
                        ImageLoader.loadBitmap(appCompatActivity, shareContentBean.getImg(), new ImageLoader.BitmapCallback() {
                            @Override
                            public void onLoaded(Bitmap resource) {
                                ShareHelper.getInstance().shareImageUrlToSina(CusMiddlewareChromeClientJs.this.appCompatActivity,
                                        shareContentBean.getTitle() + shareContentBean.getShortUrl(),
                                        shareContentBean.getImg());
                            }

                            @Override
                            public void onFailed() {
                                Toast.makeText(CusMiddlewareChromeClientJs.this.appCompatActivity,
                                        "图片下载失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                        break;
                    // Channel 1 does the same web-page share for QQ.
                    case 1:
                        ImageLoader.loadBitmap(appCompatActivity, shareContentBean.getImg(), new ImageLoader.BitmapCallback() {

                            @Override
                            public void onLoaded(Bitmap resource) {
                                ShareHelper.getInstance().shareWebPageNoListener(CusMiddlewareChromeClientJs.this.appCompatActivity, SHARE_MEDIA.QQ,
                                        shareContentBean.getShortUrl(),
                                        shareContentBean.getTitle(), shareContentBean.getAbs(),
                                        resource);

                            }

                            @Override
                            public void onFailed() {
                                Toast.makeText(CusMiddlewareChromeClientJs.this.appCompatActivity.getApplicationContext(),
                                        "图片下载失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                        break;
                    // Channel 4 loads no image; it copies the short URL and confirms with a toast.
                    case 4:
                        ClipboardUtil.copyToClipboard(shareContentBean.getShortUrl());
	                    ToastUtil.show("复制成功");
                        break;

                }
            }
        });
    }


    /**
     * Starts full-screen playback of the given URL from the hosting activity.
     */
    private void intentVideo(String url){
        activity.startActivity(VideoPlayFullActivity.newIntent(activity, url));
    }
}
