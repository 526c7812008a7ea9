/*
 * A two-column staggered grid of goods with pull-to-refresh, driven by HomePickFgNewPresenter
 * through the IndexHomeStaggeredView getters. Those getters hand out the page's own title tabs and
 * list along with floating controls reached through IndexHomeNewFragment's static accessors. The
 * first load happens lazily once the page is prepared and visible, and later visits report the
 * last visible grid position through setErrorCode. A refresh also notifies the parent
 * IndexHomeNewFragment, and login or logout events make the presenter retry. Views are bound with
 * ButterKnife and EventBus is registered for exactly the lifetime of the fragment's view.
 */
package com.alvetec.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.page.index.aindex.IndexActivity;
import com.alvetec.shoppingguide.page.index.home.presenter.HomePageView;
import com.alvetec.shoppingguide.page.index.home.presenter.HomePickFgNewPresenter;
import com.alvetec.shoppingguide.page.index.home.util.HomePickSpaceItemDecoration;
import com.dtk.lib_base.entity.LoginPoster;
import com.dtk.lib_base.mvp.BaseFragment;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;
import com.umeng.pro.StatEventUtil;
import com.umeng.pro.StatUtil;
import com.umeng.pro.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 *    每日上新
 */


public class HomePickNewFragment extends BaseFragment implements
        ViewPager.OnPageChangeListener,
        AdapterView.OnItemClickListener,
        OnRefreshListener,
        IndexHomeStaggeredView {
    @Bind(R.id.v_home_pick_bac)
    View vHomePickBac;
    private IndexHomeNewFragment homeFragment;
    @Bind(R.id.tab_bar)
    LinearLayout tab_bar;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    private HomePageView presenter;

    @Bind(R.id.swipe_target)
    RecyclerView recyclerNewsArrival;
    @Bind(R.id.relative_home_title_find)
    RelativeLayout relative_home_title_find;
    @Bind(R.id.relative_home_title_picked)
    RelativeLayout relative_home_title_picked;
    @Bind(R.id.tv_home_title_find)
    TextView tv_home_title_find;
    @Bind(R.id.tv_home_title_picked)
    TextView tv_home_title_picked;
    @Bind(R.id.v_home_title_find)
    View v_home_title_find;
    @Bind(R.id.v_home_title_picked)
    View v_home_title_picked;
    private StaggeredGridLayoutManager layoutManager;
    private String pageName, pageId;
    private int pageIndex;

    /**
     * Unlike the category page, the id arrives as a String and is stored unchanged.
     */
    public static HomePickNewFragment newInstance(String pageName, String pageId, int pageIndex, String fromStat) {
        Bundle args = new Bundle();
        args.putString("page_name", pageName);
        args.putString("page_id", pageId);
        args.putInt("page_index", pageIndex);
        args.putString("page_from_stat", fromStat);
        HomePickNewFragment fragment = new HomePickNewFragment();
        fragment.setArguments(args);
        return fragment;
    }


    //--------------EventBus
    //登录成功/退出登录后刷新UI
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LoginPoster event) {
        // A login or logout triggers a presenter retry. The guard covers an event that arrives
        // before initPresenter has run.
        if (presenter != null) presenter.onRetry();
    }

    private IndexActivity activity;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding is done here on the returned view and undone in onDestroyView, so the @Bind
        // fields are non-null only between the two.
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);

        // Each host reference is set only when the host has the expected type; otherwise it stays
        // null, and onRefresh's check then skips notifying the parent.
        Activity parent = getActivity();
        if (parent instanceof IndexActivity)
            activity = (IndexActivity) parent;
        Fragment fragment = getParentFragment();
        if (fragment instanceof IndexHomeNewFragment)
            homeFragment = (IndexHomeNewFragment) fragment;

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView nulls the view fields, so later calls to the state
        // methods are skipped by their null checks.
        ButterKnife.unbind(this);
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        // presenter is used without a check, so initPresenter must have run before the fragment is
        // destroyed.
        presenter.onHide();
        super.onDestroy();
    }
    //=======================================================View层
    private boolean buyTimerStarted = false;
    private boolean shownTop = false;

    @Override
    protected void initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home_pick, container, false);
    }


    //关联presenter
    @Override
    public void initPresenter() {
        // The presenter receives this fragment as its view.
        presenter = new HomePickFgNewPresenter(this);
    }

    @Override
    public Activity getActivity5() {
        return getActivity();
    }

    private String pageFromStat = "", statPage = "";

    @Override
    protected void initView() {
        pageName = getArguments().getString("page_name");
        pageId = getArguments().getString("page_id");
        // A missing index falls back to 1. The stat label always uses pageIndex + 1, so index 0
        // gives suffix 1.
        pageIndex = getArguments().getInt("page_index", 1);
        pageFromStat = getArguments().getString("page_from_stat", "");
        statPage = StatUtil.joinKeys(false, pageFromStat, "首页顶部分类" + (pageIndex + 1));

        // Any exception from the click stat, such as getActivity5 returning null, is swallowed so
        // the rest of the view setup still runs.
        try {
            StatUtil.trackClick(getActivity5().getApplicationContext(), "click", "首页顶部分类" + (pageIndex + 1), pageFromStat, "normal", null);
        } catch (Exception e) {
        }
        setRetryListener();
        // Two vertical spans, so findLastVisibleItemPositions in lazyLoad returns two positions.
        layoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        recyclerNewsArrival.setLayoutManager(layoutManager);
        HomePickSpaceItemDecoration itemDecoration = new HomePickSpaceItemDecoration(getActivity().getApplicationContext(), 8);
        recyclerNewsArrival.addItemDecoration(itemDecoration);
        // lazyLoad runs before the refresh listener is attached, so the first load can start
        // before pull-to-refresh is wired.
        isPrepared = true;
        lazyLoad();
        mSwipeToLoadLayout.setOnRefreshListener(this);  //设置监听
    }

    @Override
    public LinearLayout getSearchBaseLayout() {
        return tab_bar;
    }

    @Override
    public View getHeaderView() {
        // The header view handed to the presenter is the goods list itself.
        return recyclerNewsArrival;
    }

    @Override
    public View getSignPicView() {
        return IndexHomeNewFragment.getLineSnapTop();
    }

    @Override
    public View getNotSignView() {
        return IndexHomeNewFragment.getLineSnapBottom();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerNewsArrival;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public boolean isSignedIn() {
        // The presenter's signed-in test reads the host's static isCategoryPopShown flag.
        return IndexHomeNewFragment.isCategoryPopShown;
    }

    @Override
    public LinearLayout getMsgBaseLayout() {
        return IndexHomeNewFragment.getDragFloatView();
    }

    @Override
    public RelativeLayout getSignBaseLayout() {
        return IndexHomeNewFragment.getFloatBtnLayout();
    }

    @Override
    public LinearLayout getNotSignBaseLayout() {
        return IndexHomeNewFragment.getFloatNumLayout();
    }

    @Override
    public TextView getRecommendText() {
        return IndexHomeNewFragment.getFloatNumCurrentText();
    }

    @Override
    public TextView getRemindText() {
        return IndexHomeNewFragment.getFloatNumTotalText();
    }

    @Override
    public LinearLayout getStrategyBaseLayout() {
        return IndexHomeNewFragment.getFloatToTopLayout();
    }

    @Override
    public RelativeLayout getCategoryRootLayout() {
        // The two title tabs, each with its layout, text and marker view, reach the presenter
        // through these getters.
        return relative_home_title_find;
    }

    @Override
    public TextView getMsgCountText() {
        return tv_home_title_find;
    }

    @Override
    public View getMsgPointView() {
        return v_home_title_find;
    }

    @Override
    public RelativeLayout getFloatMsgLayout() {
        return relative_home_title_picked;
    }

    @Override
    public TextView getNotSignRemindText() {
        return tv_home_title_picked;
    }

    @Override
    public View getPopCloseView() {
        return v_home_title_picked;
    }

    @Override
    public View getFooterView() {
        // The footer view is the background view bound as vHomePickBac.
        return vHomePickBac;
    }

    @Override
    public StaggeredGridLayoutManager getStaggeredLayoutManager() {
        return layoutManager;
    }

    //初始化数据
    @Override
    protected void lazyLoad() {
        // On every qualifying call, 1 is reported first. With no adapter yet, the presenter is
        // asked to show empty and to load with 70004. Otherwise findLastVisibleItemPositions fills
        // one entry per span, which is why the array has size 2, and the second span's entry is
        // reported. If the columns end at items 14 and 15, 15 is sent.
        if (isVisibleToUser && isPrepared) {
            presenter.setErrorCode(1);
            buyTimerStarted = true;
            shownTop = true;
            if (recyclerNewsArrival.getAdapter() == null) {
                presenter.showEmpty();
                presenter.setPageStatus(70004);
            } else {
                int[] sortPosition = new int[2];
                int[] positions = layoutManager.findLastVisibleItemPositions(sortPosition);
                presenter.setErrorCode(positions[1]);
            }
        }
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh shows the loading indicator, tells the parent home fragment, and
        // requests code 70001 rather than the 70004 used by the first load and by retry.
        loadStatusView.showLoading();
        if (homeFragment != null) homeFragment.notifyPresenterStart();
        presenter.setPageStatus(70001);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        LogUtils.debug("IndexTodayNewsArrivalFragment_onVisible-isShowTop-isOtherBuyTimerStart-->" + shownTop + "_" + buyTimerStarted);
        // Stats and the argument re-read run only while attached, since getActivity is null
        // otherwise.
        if (getActivity() != null) {
            shownTop = true;
            if (pageId == null) {
                pageName = getArguments().getString("page_name");
                pageId = getArguments().getString("page_id");
                pageIndex = getArguments().getInt("page_index", 1);
                pageFromStat = getArguments().getString("page_from_stat", "");
                statPage = StatUtil.joinKeys(false, pageFromStat, "首页顶部分类" + (pageIndex + 1));
            }
            // A click stat is recorded with the category label and source, and a page view is
            // recorded under pageName.
            StatUtil.trackClick(getActivity().getApplicationContext(), "click", "首页顶部分类" + (pageIndex + 1), pageFromStat, "normal", null);
            StatEventUtil.trackShowPage(getActivity().getApplicationContext(), pageName);

        }
    }

    @Override
    protected void onInvisible() {
        LogUtils.debug("IndexTodayNewsArrivalFragment_onInvisible-isShowTop-isOtherBuyTimerStart-->" + shownTop + "_" + buyTimerStarted);
        super.onInvisible();
        shownTop = false;
        if (isPrepared) {
            Activity current = getActivity();
        }
        // Reporting 0 when hidden mirrors the 1 sent by lazyLoad when the page becomes visible.
        if (presenter != null) presenter.setErrorCode(0);
    }

    //--------------页面跳转
    public void navigateTo(Intent intent) {
    }


    //--------------加载状态
    @Override
    public void showMessage(String msg) {
        // showLoading here restores the content view, so showMessage ends in the loading
        // indicator.
        showLoading();
        if (loadStatusView != null)
            loadStatusView.showLoading();
    }

    @Override
    public void showLoading() {
        if (loadStatusView != null)
            loadStatusView.showContent();
    }

    @Override
    public void showError(Throwable e) {
        showLoading();
        if (loadStatusView != null)
            loadStatusView.showError();
    }

    @Override
    public void hideLoading() {
        // hideLoading switches straight to the empty state, without restoring content first.
        if (loadStatusView != null)
            loadStatusView.showEmpty();
    }

    @Override
    public void setRetryListener() {
        // Retry repeats the first-load request, code 70004, if the presenter exists.
        if (loadStatusView != null)
            loadStatusView.setRetryClickListener(view -> {
                if (presenter != null)
                    presenter.setPageStatus(70004);
            });
    }

    //--------------其他功能
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    //---------------选项处理
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
