/*
 * Builds the top-level nine-section page. initRootView inflates the layout and finds the refresh,
 * coordinator and app-bar views. initView then adds the tab indicator, stores the floating-button
 * views in static fields and ties the app-bar offset to the pull-to-refresh switch. The
 * IndexNineView getters hand these views, the child fragment manager and the host activity to
 * IndexNinePresenter, which does the loading, refreshing and URL handling. initRootView must run
 * before initView, because initView dereferences rootView, refreshLayout and appBarLayout. The
 * static fields let NineNewListFragment reach the float buttons without holding a reference to
 * this fragment.
 */
package com.alvetec.shoppingguide.page.index.nine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.page.index.nine.presenter.IndexNinePresenter;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.StatEventUtil;
import com.alvetec.shoppingguide.widget.HackyViewPager;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.mvp.BaseChildFragment;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.tablayout.CustomTabLayout;
import com.jush.shj.R;

public class IndexNineNewFragment extends BaseChildFragment implements View.OnClickListener, OnRefreshListener,
        IndexNineView {

    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.recycler_nine_new_top_navigation)
    RecyclerView recyclerNineNewNavigation;
    @Bind(R.id.tab)
    FrameLayout indicatorBase;
    @Bind(R.id.viewpager)
    HackyViewPager viewpager;
    /**
     * Static, so it holds the refresh layout of whichever instance ran initRootView last.
     */
    public static SwipeToLoadLayout refreshLayout;

    private CoordinatorLayout coordinatorLayout;
    private AppBarLayout appBarLayout;
    private CustomTabLayout tabLayout;
    private LinearLayout topBaseLayout;

    private IndexNinePresenter presenter;

    private static RelativeLayout floatBtnLayout;//浮动按钮所在容器
    private static LinearLayout floatNumLayout;//浮动按钮中数量容器
    private static LinearLayout floatToTopLayout;//浮动按钮中置顶容器
    /**
     * Count labels of the float button, read by NineNewListFragment through the static getters;
     * like the other float fields they stay null until initView runs.
     */
    private static TextView floatCurrentNum;
    private static TextView floatTotalNum;

    private String currentUrl = "";// 待处理的Url
    private boolean urlPending = false;

    /**
     * Last vertical offset reported by the app bar: 0 when fully expanded, negative while it
     * collapses; static so it can be read outside this fragment.
     */
    public static int appBarOffset = 0;

    /**
     * The caller tag goes into the arguments under "tag" so it survives fragment re-creation.
     */
    public static IndexNineNewFragment newInstance(String from) {
        Bundle args = new Bundle();
        args.putString("tag", from);
        IndexNineNewFragment fragment = new IndexNineNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These getters return the views of whichever instance last ran initView, or null if none has.
     */
    public static LinearLayout getFloatNumLayout() {
        return floatNumLayout;
    }

    public static RelativeLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    public static TextView getFloatCurrentNum() {
        return floatCurrentNum;
    }

    public static TextView getFloatTotalNum() {
        return floatTotalNum;
    }

    public static LinearLayout getFloatToTopLayout() {
        return floatToTopLayout;
    }

    /**
     * 是否不是返回按钮
     */
    public boolean isNotBackKey(int keyCode, KeyEvent keyEvent) {
        // Returns false only for KEYCODE_BACK; every other key code gives true.
        return keyCode != KeyEvent.KEYCODE_BACK;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, loadStatusView is null, which is why the show* methods check it before
        // use.
        ButterKnife.unbind(this);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Reports a page show, with an empty page name, each time the fragment becomes visible.
        StatEventUtil.trackShowPage(activity.getApplicationContext(), "");
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_nine_new, container, false);

        topBaseLayout = (LinearLayout) rootView.findViewById(R.id.index_nine_top_base);
        int statusHeight = ScreenUtil.getStatusBarHeight();
        // Pushes the top container's content down by the status bar height so it does not sit
        // under the status bar.
        topBaseLayout.setPadding(0, statusHeight, 0, 0);

        refreshLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);
        coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.coordinatorLayout);
        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.app_bar_layout);
    }

    @Override
    protected void initView() {
        // Set up before any load, so a failed first load already offers a retry.
        initRetryListener();
        // Inflating with the parent but attachToRoot false applies indicatorBase's layout params;
        // the view is then added explicitly and the tab layout is found inside it.
        indicatorBase.addView(LayoutInflater.from(getActivity()).inflate(R.layout
                .layout_indicator_tab_nine_new, indicatorBase, false));
        tabLayout = (CustomTabLayout) indicatorBase.findViewById(R.id.custom_smart_text_tab);
        tabLayout.setTabTextSize(14.0F, 14.0F);

        tabLayout.setScrollOffset(5);
        refreshLayout.setOnRefreshListener(this);
        // Refresh starts disabled; the offset listener below turns it on once the app bar reports
        // an expanded offset.
        refreshLayout.setRefreshEnabled(false);

        floatBtnLayout = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);
        floatNumLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
        floatToTopLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
        floatCurrentNum = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
        floatTotalNum = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);

        // AppBar完全展开时才允许下拉刷新
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                appBarOffset = i;
                // An offset of 0 (expanded) enables refresh; any negative value, such as -120
                // while half collapsed, disables it.
                if (appBarOffset >= 0) {
                    refreshLayout.setRefreshEnabled(true);
                } else {
                    refreshLayout.setRefreshEnabled(false);
                }
            }
        });

        // Marks the views ready and tries the first load; lazyLoad still waits until the page is
        // visible to the user.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void initPresenter() {
        presenter = new IndexNinePresenter(this);
    }

    @Override
    public void handleIntent(Intent intent) {
        String ownTag = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean intentDataBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        // Both the source tag and the bean must be present; otherwise the intent is ignored and no
        // URL is handled.
        if (ownTag == null || intentDataBean == null) {
            return;
        }
        currentUrl = intentDataBean.getUrl();
        urlPending = true;
        if (urlPending) {
            presenter.handleUrl(currentUrl);
            urlPending = false;
        }
    }

    @Override
    protected void lazyLoad() {
        // Loads only when visible and prepared, and only while the pager has no adapter. Once
        // pages are set, becoming visible again does not reload them.
        if (isVisibleToUser && isPrepared) {
            try {
                if (viewpager.getAdapter() == null) {
                    presenter.loadData(70002);
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public FragmentManager getPagerFragmentManager() {
        // The child fragment manager makes the pager's pages owned by this fragment rather than by
        // the activity.
        return getChildFragmentManager();
    }

    @Override
    public RecyclerView getNavigationRecycler() {
        return recyclerNineNewNavigation;
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    @Override
    public FrameLayout getTabContainer() {
        return indicatorBase;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return refreshLayout;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public ViewPager getViewPager() {
        return viewpager;
    }

    @Override
    public void onRefresh() {
        // This fires only while refresh is enabled, that is, while the app bar is fully expanded;
        // the presenter does the actual reload.
        presenter.refresh();
    }

    @Override
    public void showLoading(String msg) {
        // The null check covers calls that arrive after onDestroyView has unbound the view.
        if (loadStatusView != null) {
            loadStatusView.showLoading();
        }
    }

    @Override
    public void showContent() {
        if (loadStatusView != null) {
            loadStatusView.showContent();
        }
    }

    @Override
    public void showError(Throwable error) {
        if (loadStatusView != null) {
            loadStatusView.showError();
        }
    }

    @Override
    public void showEmpty() {
        if (loadStatusView != null) {
            loadStatusView.showEmpty();
        }
    }

    @Override
    public void initRetryListener() {
        // No retry handler is set if loadStatusView is not bound yet. A retry repeats the same
        // load code, 70002, that lazyLoad uses.
        if (loadStatusView != null) {
            loadStatusView.setRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (presenter != null) {
                        presenter.loadData(70002);
                    }
                }
            });
        }
    }
}
