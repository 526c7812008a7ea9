/*
 * Shows a web page inside a pull-to-refresh layout with a load-status overlay, and leaves web
 * setup and loading to a WebPresenter created in initPresenter. initView reads the page argument,
 * wires refresh and retry, and configures the web view. It then marks the fragment prepared and
 * calls lazyLoad, which loads the page the first time the fragment is both visible and prepared.
 * The presenter reads the views and page argument through the getters and reports state through
 * the show and hide methods.
 */
package com.alvetec.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.page.index.home.presenter.WebPresenter;
import com.alvetec.shoppingguide.page.index.home.presenter.WebPresenterContract;
import com.dtk.lib_base.mvp.BaseFragment;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;
import com.just.agentweb.ExtendedAgentWebView;

public class HomeWebColumnFragment extends BaseFragment implements OnRefreshListener,
        com.bigkoo.convenientbanner.listener.OnItemClickListener, IndexHomeWebView {
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    ExtendedAgentWebView webviewColumn;

    private WebPresenterContract presenter;

    private boolean loaded = false;

    String pageParam;

    /**
     * String concatenation turns a null name or param into the text "null", so getUrl can return
     * that text rather than null; page_name and page_index are stored but not read in this class.
     */
    public static HomeWebColumnFragment newInstance(String pageName, String param, int pageIndex) {
        Bundle args = new Bundle();
        args.putString("page_name", "" + pageName);
        args.putString("PAGE_STR_PARAM1", "" + param);
        args.putInt("page_index", pageIndex);
        HomeWebColumnFragment fragment = new HomeWebColumnFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home_web_column, container, false);
    }

    // Runs once the fragment is both visible and its view is ready; the first run also loads the page.
    @Override
    protected void lazyLoad() {
        // Calls made before initView sets isPrepared, or while the fragment is not visible, do
        // nothing.
        if (isVisibleToUser && isPrepared) {
            try {
                // An exception from prepareUrl or from the float-view lookups is swallowed; the
                // hide calls are skipped, but the first load below still runs.
                presenter.prepareUrl();

                IndexHomeNewFragment.getDragFloatView().setVisibility(View.GONE);
                IndexHomeNewFragment.getFloatBtnLayout().setVisibility(View.GONE);
            } catch (Exception e) {
            }

            // The flag limits loadUrl2 to the first qualifying call, so later calls only
            // re-prepare and hide the float views.
            if (!loaded) {
                presenter.loadUrl2();
                loaded = true;
            }
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isHidden()) {
        } else {
        }
    }

    @Override
    protected void initView() {
        setRetryListener();

        try {
            // Without arguments this throws and is caught, which leaves pageParam null.
            pageParam = getArguments().getString("PAGE_STR_PARAM1");
        } catch (Exception e) {
        }

        mSwipeToLoadLayout.setOnRefreshListener(this);

        // The presenter must already exist here, so initPresenter has to run before initView.
        presenter.configureWebView();

        // Setting the flag and then calling lazyLoad covers a fragment that became visible before
        // its view was ready.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void initPresenter() {
        presenter = new WebPresenter(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, and the status methods check loadStatusView for null so that
        // later presenter calls are skipped.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (null != presenter) {
            presenter.prepareUrl();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public ExtendedAgentWebView getWebView() {
        return webviewColumn;
    }

    @Override
    public String getUrl() {
        return pageParam;
    }

    @Override
    public void onRefresh() {
        // Refresh bypasses the loaded flag and always reloads.
        presenter.loadUrl2();
    }

    /*************************************************
     *
     * loadstatue view
     *
     *************************************************/


    @Override
    public void showMessage(String msg) {
        // The message text is ignored, so any message shows the empty state.
        if (loadStatusView != null) {
            loadStatusView.showEmpty();
        }
    }

    @Override
    public void showLoading() {
        if (loadStatusView != null) {
            loadStatusView.showLoading();
        }
    }

    @Override
    public void showError(Throwable e) {
        if (loadStatusView != null) {
            loadStatusView.showError();
        }
    }

    @Override
    public void hideLoading() {
        if (loadStatusView != null) {
            loadStatusView.showContent();
        }
    }

    @Override
    public void setRetryListener() {
        if (loadStatusView != null) {
            // Retry reloads the web view directly rather than going through the presenter, and the
            // listener is attached only if the overlay was bound when initView ran.
            loadStatusView.setRetryClickListener(v -> webviewColumn.reload());
        }
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void handleIntent(Intent intent) {

    }
}
