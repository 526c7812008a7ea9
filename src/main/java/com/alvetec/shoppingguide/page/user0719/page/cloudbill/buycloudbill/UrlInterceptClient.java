/*
 * Reports each URL passed to shouldOverrideUrlLoading through UrlCallback, syncs cookies for it
 * and logs it, then leaves the loading decision to the base middleware client. Both overloads take
 * the same steps: the WebResourceRequest one requires API 21, and the string one serves the older
 * callback.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.buycloudbill;

import android.app.Activity;
import android.support.annotation.RequiresApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.just.agentweb.MiddlewareWebClientBase;
import com.umeng.pro.LogUtils;
import com.umeng.pro.WebViewHelper;

public class UrlInterceptClient extends MiddlewareWebClientBase {

  private Activity activity;
  private UrlCallback callback;

  public UrlInterceptClient(Activity activity, UrlCallback callback){
    this.activity = activity;
    this.callback = callback;
  }

  public interface UrlCallback{
    /**
     * 拦截到具体的url
     * @param url
     */
    void onUrlIntercepted(String url);
  }

  @RequiresApi(api = 21)
  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    String url = request.getUrl().toString();
    // callback may be null, in which case only the cookie sync and the log run.
    if(callback != null){
      callback.onUrlIntercepted(url);
    }
    WebViewHelper.syncCookies(activity.getApplicationContext(), request.getUrl().toString());
    LogUtils.debug("CusMiddlewareWebViewClient-shouldOverrideUrlLoading--url->" + request.getUrl().toString());
    // The callback cannot change the result; the base class alone decides whether the URL is
    // overridden.
    return super.shouldOverrideUrlLoading(view, request);
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    if(callback != null){
      callback.onUrlIntercepted(url);
    }
    WebViewHelper.syncCookies(activity.getApplicationContext(), url);
    LogUtils.debug("CusMiddlewareWebViewClient-shouldOverrideUrlLoading--url->" + url);
    return super.shouldOverrideUrlLoading(view, url);
  }

}
