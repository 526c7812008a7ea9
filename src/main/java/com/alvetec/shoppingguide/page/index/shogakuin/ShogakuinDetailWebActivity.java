package com.alvetec.shoppingguide.page.index.shogakuin;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;
import com.umeng.pro.WebViewHelper;

/**
 * One business-school article: a title bar with a back button over a web view that loads the
 * article's url.
 */
public class ShogakuinDetailWebActivity extends BaseMvpActivity<BasePresenter> {

    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TYPE = "type";

    private WebView webView;

    public static Intent createIntent(Context context, String title, String url, int type) {
        Intent intent = new Intent(context, ShogakuinDetailWebActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shogakuin_detail_web;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void initView() {
        QMUITopBar topBar = (QMUITopBar) findViewById(R.id.top_bar);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // A missing title shows an empty bar instead of passing null.
        topBar.setTitle(title == null ? "" : title);
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed so the button steps back in the web history first.
                onBackPressed();
            }
        });
        webView = (WebView) findViewById(R.id.web_shogakuin_detail);
        WebSettings settings = webView.getSettings();
        // Article pages run with JavaScript and DOM storage on, and with the app's user agent
        // built from the default one.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUserAgentString(WebViewHelper.getUserAgent(getApplicationContext(), settings.getUserAgentString()));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Cookies are synced for each link followed inside the page; returning false lets
                // the web view load it itself.
                WebViewHelper.syncCookies(getApplicationContext(), url);
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // The url is fixed up before cookies are synced for it, so both use the same address.
        String url = WebViewHelper.fixUrl(getIntent().getStringExtra(EXTRA_URL));
        WebViewHelper.syncCookies(getApplicationContext(), url);
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back walks the web history first and leaves the screen only from the first page.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }
}
