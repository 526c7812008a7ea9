package com.alvetec.shoppingguide.page.user0719.page.cloudbill.buycloudbill;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.page.user0719.page.cloudbill.buyrecord.BuyCloudRecordActivity;
import com.alvetec.shoppingguide.page.user0719.page.cloudbill.dialog.CloudBillBuyRemindDialog;
import com.alvetec.shoppingguide.page.web.custom.AgentWebSettingsImpl;
import com.alvetec.shoppingguide.page.web.custom.CusMiddlewareChromeClientJs;
import com.alvetec.shoppingguide.page.web.custom.CusMiddlewareClientLoad;
import com.alvetec.shoppingguide.page.web.custom.WebLayoutImpl;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.dtk.lib_view.web.BaseAgentWebActivity;
import com.jush.shj.R;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.IWebLayout;
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.MiddlewareWebClientBase;
import com.dtk.lib_base.util.StatusBarUtil;
import com.umeng.pro.PackageUtil;
import com.umeng.pro.WebViewHelper;

public class BuyCloudBillWebActivity extends BaseAgentWebActivity {

  private QMUITopBar topBar;
  private LoadStatusView loadStatusView;
  private SwipeToLoadLayout swipeLayout;
  private LinearLayout titleLayout;
  private WebLayoutImpl webLayout = null;
  private IntentDataBean dataBean;
  private CusMiddlewareClientLoad middlewareClient;
  private String subColumn;
  /**
   * Set only by the URL callback in createWebClient, and cleared in onResume when it triggers the
   * record page.
   */
  private boolean alipayPending = false;
  /**
   * Counts onResume calls; the first one comes when the page opens, so only the second and later
   * resumes can act on a pending payment.
   */
  private int resumeCount = 0;

  /**
   * initTitleBar calls dataBean.getTitle(), so callers have to supply the bean under this key.
   */
  public static Intent newIntent(Context context, IntentDataBean dataBean) {
    Intent intent = new Intent(context, BuyCloudBillWebActivity.class);
    intent.putExtra("intent_data_bean", dataBean);
    return intent;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.web_easy_activity;
  }

  @Override
  @Nullable
  protected IWebLayout createWebLayout() {
    // initWebLoader takes its swipe layout from this field, so the field is null until this method
    // has run.
    return webLayout = new WebLayoutImpl(this);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
    // Gives AgentWeb the first chance at the key; only when it reports the key as unhandled does
    // the default activity handling run.
    if (agentWeb != null) {
      if (agentWeb.handleKeyEvent(keyCode, keyEvent)) {
        return true;
      }
    }
    return super.onKeyDown(keyCode, keyEvent);
  }

  @NonNull
  @Override
  protected ViewGroup getWebParent() {
    return null;
  }

  @Override
  protected void initView() {
    //初始化控件用的 ↓~~
    titleLayout = (LinearLayout) findViewById(R.id.linear_title_base);
    topBar = (QMUITopBar) findViewById(R.id.top_bar);
    loadStatusView = (LoadStatusView) findViewById(R.id.load_status_view);
    containerLayout = (LinearLayout) findViewById(R.id.linear_container);

    // Must come before initTitleBar, which reads the title from the dataBean set here.
    readIntentData(getIntent());
    initTitleBar();

    loadStatusView.setRetryClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        reloadPage();
      }
    });

    // reloadPage, initWebLoader and both client getters read middlewareClient, so they rely on
    // this assignment.
    middlewareClient = new CusMiddlewareClientLoad(BuyCloudBillWebActivity.this);

    showAlipayRemind();
  }

  private void reloadPage() {
    agentWeb.clearWebCache();
    // Resets loadFailed on the shared client before loading again, so a failure from the earlier
    // attempt does not carry over.
    middlewareClient.loadFailed = false;
    WebViewHelper.syncCookies(getApplicationContext(), getLoadUrl());
    agentWeb.getUrlLoader().loadUrl(getLoadUrl());
  }

  @Override
  protected void initWebLoader(View view) {
    swipeLayout = webLayout.getSwipeLayout();
    swipeLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh() {
        reloadPage();
      }
    });

    // The client receives the URL, the status view and the swipe layout taken from webLayout
    // above.
    middlewareClient.setLoadViews(getLoadUrl(), loadStatusView, swipeLayout);

  }

  private void readIntentData(Intent intent) {
    if (intent != null) {
      if (intent.hasExtra("intent_data_bean")) {
        dataBean = (IntentDataBean) intent.getSerializableExtra("intent_data_bean");
        subColumn = dataBean.getSub_column();
      }
    }
  }


  /**
   * 初始化标题等控件的处理
   */
  private void initTitleBar() {
    int statusBarHeight = StatusBarUtil.getStatusBarHeight(getApplicationContext());
    titleLayout.setPadding(0, statusBarHeight, 0, 0);
    titleLayout.setBackgroundColor(getResources().getColor(R.color.color_white));
    StatusBarUtil.setDarkIcons(this);
    topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    topBar.setVisibility(View.VISIBLE);
    topBar.setTitle(TextUtils.isEmpty(dataBean.getTitle()) ? "" : dataBean.getTitle());
  }

  /**
   * 返回页面主标题
   */
  @Override
  protected void onReceivedTitle(WebView webView, String title) {
    if (!TextUtils.isEmpty(title)) {
      // Titles longer than 10 characters are cut to the first 10 plus "...", so a 14-character
      // title shows as 13 characters; an empty title keeps the current one.
      if (title.length() > 10)
        title = title.substring(0, 10) + "...";
      topBar.setTitle(title);
    }
  }

  @Override
  protected IAgentWebSettings getWebSettings() {
    return new AgentWebSettingsImpl(this);
  }

  @NonNull
  @Override
  protected MiddlewareWebChromeBase createWebChromeClient() {
    return new CusMiddlewareChromeClientJs(BuyCloudBillWebActivity.this,
        getLoadUrl()
    ) {

    };
  }

  @Override
  @NonNull
  protected MiddlewareWebChromeBase getWebChromeClient() {
    return middlewareClient.chromeClient;
  }

  @NonNull
  @Override
  protected MiddlewareWebClientBase createWebClient() {
    return new UrlInterceptClient(this, new UrlInterceptClient.UrlCallback() {
      @Override
      public void onUrlIntercepted(String url) {
        // Nothing is recorded for this URL when the payment app is absent, which is the case
        // showAlipayRemind warns about.
        if (url.startsWith("alipays://")) {
          if (PackageUtil.isPackageInstalled(getApplicationContext(), "com.eg.android.AlipayGphone")) {
            alipayPending = true;
          }
        }
      }
    }) {

    };
  }

  @Override
  @NonNull
  protected MiddlewareWebClientBase getWebClient() {
    return middlewareClient.webClient;
  }

  @Nullable
  @Override
  protected String getLoadUrl() {
    // Each call syncs cookies, so initWebLoader, reloadPage and onResume all trigger a sync
    // through this method.
    WebViewHelper.syncCookies(getApplicationContext(), dataBean != null ? dataBean.getUrl() : "");
    // Returns "" when there is no data bean, and the same value is also passed to WebViewHelper.b.
    return dataBean != null ? dataBean.getUrl() : "";
  }

  @Override
  public void onResume() {
    super.onResume();
    WebViewHelper.syncCookies(getApplicationContext(), getLoadUrl());
    resumeCount++;
    if (resumeCount > 1 && alipayPending) {
      alipayPending = false;
      // 从支付宝返回后打开购买记录页
      startActivity(
          BuyCloudRecordActivity.createIntent(getApplicationContext(), subColumn));
      finish();
    }
  }

  /**
   * 显示未安装支付宝APP的提示弹框
   */
  private void showAlipayRemind() {
    // The reminder is checked once per initView and appears only when the package is missing.
    if (!PackageUtil.isPackageInstalled(getApplicationContext(), "com.eg.android.AlipayGphone")) {
      CloudBillBuyRemindDialog dialog = new CloudBillBuyRemindDialog();
      dialog.showDialog(getSupportFragmentManager(), "CloudBillBuyRemindDialog");
    }
  }

}
