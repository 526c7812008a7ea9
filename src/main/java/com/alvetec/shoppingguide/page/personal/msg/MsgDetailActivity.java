package com.alvetec.shoppingguide.page.personal.msg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alvetec.shoppingguide.page.personal.msg.presenter.MsgDetailPresenter;
import com.alvetec.shoppingguide.page.personal.msg.presenter.MsgDetailPresenterImpl;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;

import im.delight.android.webview.AdvancedWebView;

/**
 * One message of the message centre, shown as a web page. The message id comes in the
 * "intent_param" extra.
 */
public class MsgDetailActivity extends BaseMvpActivity<BasePresenter> implements MsgDetailView {
    private AdvancedWebView webView;
    private LoadStatusView loadStatusView;
    /**
     * Kept in its own field because createPresenter returns null. This presenter is created in
     * initData and drives the page, including retry.
     */
    private MsgDetailPresenter msgDetailPresenter;

    public static Intent createIntent(Context context, String messageId) {
        Intent intent = new Intent(context, MsgDetailActivity.class);
        intent.putExtra("intent_param", messageId);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        QMUITopBar topBar = (QMUITopBar) findViewById(R.id.top_bar);
        topBar.setTitle("消息详情");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        webView = (AdvancedWebView) findViewById(R.id.web_msg_detail);
        loadStatusView = (LoadStatusView) findViewById(R.id.load_status_view);
        loadStatusView.setRetryClickListener(v -> msgDetailPresenter.loadMessageDetail());
    }

    @Override
    protected void initData() {
        msgDetailPresenter = new MsgDetailPresenterImpl(this);
        // The web view is set up before a message page is loaded into it.
        msgDetailPresenter.initWebView();
        msgDetailPresenter.loadMessageDetail();
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public Intent getIntent3() {
        return getIntent();
    }

    @Override
    public AdvancedWebView getWebView() {
        return webView;
    }

    /** The content is there. */
    @Override
    public void showLoading() {
        loadStatusView.showContent();
    }

    /** The content is on its way. */
    @Override
    public void showMessage(String message) {
        loadStatusView.showLoading();
    }

    @Override
    public void showError(Throwable throwable) {
        loadStatusView.showError();
    }
}
