// Stand-in for Alibaba Baichuan's AlibcTrade (trade SDK): opens a Taobao link the way the SDK does
// without its servers. Native open hands the link to the Taobao (or Tmall) app when it is installed;
// otherwise the link is loaded in the WebView the caller gave; with neither, the trade callback gets
// onFailure. No purchase can complete here, so onTradeSuccess is never called.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;

import java.util.Map;

public class AlibcTrade {

    private static final String TAOBAO_PACKAGE = "com.taobao.taobao";
    private static final String TMALL_PACKAGE = "com.tmall.wireless";

    private AlibcTrade() {
    }

    /**
     * Returns 0 when the link was handed to the client app or loaded in the WebView, -1 when it
     * could not be opened (the callback then gets onFailure on the main thread). The code always
     * passes null for the taoke and track parameters.
     */
    public static int openByUrl(Activity activity, String identity, String url, WebView webView,
                                WebViewClient webViewClient, WebChromeClient webChromeClient,
                                AlibcShowParams showParams, Object taokeParams,
                                Map<String, String> trackParams, AlibcTradeCallback tradeCallback) {
        if (TextUtils.isEmpty(url)) {
            return fail(tradeCallback, "url is empty");
        }
        if (showParams != null && showParams.getOpenType() == OpenType.Native) {
            String clientPackage = "tmall".equals(showParams.getClientType()) ? TMALL_PACKAGE : TAOBAO_PACKAGE;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(clientPackage);
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
                return 0;
            }
        }
        if (webView != null) {
            if (webViewClient != null) {
                webView.setWebViewClient(webViewClient);
            }
            if (webChromeClient != null) {
                webView.setWebChromeClient(webChromeClient);
            }
            webView.loadUrl(url);
            return 0;
        }
        return fail(tradeCallback, "Taobao client not installed and no WebView to open the page in");
    }

    private static int fail(final AlibcTradeCallback tradeCallback, final String msg) {
        if (tradeCallback != null) {
            new Handler(Looper.getMainLooper()).post(() -> tradeCallback.onFailure(-1, msg));
        }
        return -1;
    }
}
