/*
 * Acts as the view side of the tlj share presenter. initView binds the top bar, the load-status
 * view, both tabs with their titles and indicators, and the pager, and the getters hand these to
 * the presenter, which fills them. getSupportFragmentManager, which ShareActivityView also
 * requires, is inherited from the activity base class. The screen's state is shown only through
 * the load-status view: loading, error with retry, or content once onDataLoaded is called.
 */
package com.alvetec.shoppingguide.page.tlj;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.alvetec.shoppingguide.base.BaseActivity;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;
import com.umeng.pro.ShareActivityPresenter;
import com.umeng.pro.ShareActivityPresenterImpl;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 淘礼金 share page: a "share text" tab and a "share picture" tab over a pager. Started by
 * IntentRouter with "intent_param" (the share domain) and "intent_type" (21 = kill share info,
 * otherwise tlj share info); the presenter fetches the share info and fills the pages.
 */
public class ShareActivity extends BaseActivity implements ShareActivityView {

    private QMUITopBar topBar;
    private LoadStatusView loadStatusView;
    private View textTab;
    private TextView textTabTitle;
    private View textTabIndicator;
    private View picTab;
    private TextView picTabTitle;
    private View picTabIndicator;
    private ViewPager viewPager;

    private ShareActivityPresenter presenter;

    @Override
    protected void beforeSetContent() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tlj_share;
    }

    @Override
    public void initView() {
        topBar = (QMUITopBar) findViewById(R.id.top_bar);
        loadStatusView = (LoadStatusView) findViewById(R.id.load_status_view);
        textTab = findViewById(R.id.layout_tab_text);
        textTabTitle = (TextView) findViewById(R.id.tv_tab_text);
        textTabIndicator = findViewById(R.id.indicator_tab_text);
        picTab = findViewById(R.id.layout_tab_pic);
        picTabTitle = (TextView) findViewById(R.id.tv_tab_pic);
        picTabIndicator = findViewById(R.id.indicator_tab_pic);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        // The top bar's back button simply finishes the screen.
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.setTitle(getString(R.string.tlj_share_title));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The presenter is created and initialised before the retry listener is attached and data
        // is loaded. This order means a retry click always finds a presenter that is ready.
        presenter = new ShareActivityPresenterImpl(this);
        presenter.init();
        initListener();
        presenter.loadData();
    }

    @Override
    public void initListener() {
        // A retry runs the same loadData path as the first load.
        loadStatusView.setRetryClickListener(v -> presenter.loadData());
    }

    @Override
    protected void afterInit() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public View getTextTabView() {
        return textTab;
    }

    @Override
    public TextView getTextTabTitle() {
        return textTabTitle;
    }

    @Override
    public View getTextTabIndicator() {
        return textTabIndicator;
    }

    @Override
    public View getPicTabView() {
        return picTab;
    }

    @Override
    public TextView getPicTabTitle() {
        return picTabTitle;
    }

    @Override
    public View getPicTabIndicator() {
        return picTabIndicator;
    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public void showLoading(String message) {
        // The message is ignored; only the load-status view's own loading state shows.
        loadStatusView.showLoading();
    }

    @Override
    public void showError(Throwable throwable) {
        // The throwable is not shown; every failure gives the same error state with its retry
        // button.
        loadStatusView.showError();
    }

    @Override
    public void onDataLoaded() {
        loadStatusView.showContent();
    }

    @Override
    public CompositeDisposable getDisposables() {
        // Returns the disposables inherited from BaseActivity rather than a new set, so whatever
        // the presenter adds there is disposed with that set.
        return disposables;
    }
}
