package com.alvetec.shoppingguide.page.personal.tools;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;
import com.umeng.pro.CustomServicePresenter;

/**
 * Customer-service contacts, loaded from the server by CustomServicePresenter.
 */
public class CustomServiceActivity extends BaseMvpActivity<BasePresenter> implements CustomServiceView {
    private RecyclerView recyclerView;
    private LoadStatusView loadStatusView;
    private CustomServicePresenter customServicePresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_service;
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no base presenter. The page is driven by customServicePresenter, which initData
        // builds.
        return null;
    }

    @Override
    protected void initView() {
        QMUITopBar topBar = (QMUITopBar) findViewById(R.id.top_bar);
        topBar.setTitle("联系客服");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        recyclerView = (RecyclerView) findViewById(R.id.recycler_custom_service);
        loadStatusView = (LoadStatusView) findViewById(R.id.load_status_view);
        // Retry relies on initData having built customServicePresenter.
        loadStatusView.setRetryClickListener(v -> customServicePresenter.loadData(0));
    }

    @Override
    protected void initData() {
        customServicePresenter = new CustomServicePresenter(this);
        customServicePresenter.init();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * The message is ignored, and only the status view's loading state is shown.
     */
    @Override
    public void showLoading(String message) {
        loadStatusView.showLoading();
    }

    @Override
    public void hideLoading() {
        // Leaving the loading state means showing the content.
        loadStatusView.showContent();
    }

    @Override
    public void showError(Throwable throwable) {
        // The throwable is not shown; the status view shows its error state only.
        loadStatusView.showError();
    }
}
