/*
 * A category page shows one top-level category's goods in a two-column grid with pull-to-refresh,
 * acting as the view that CategoryPresenter drives. initView reads the arguments written by
 * newInstance into the page id, name, index and stat key, and the presenter reads them back
 * through getKeyword, getSubtitle and getTitle. Goods load lazily: only once the page is both
 * prepared and visible and the list has no adapter yet. Later visits only report a scroll
 * position. Load states are switched on loadStatusView, with a shimmer skeleton laid over it by
 * showMessage. Floating controls handed to the presenter come from IndexHomeNewFragment's static
 * accessors.
 */
package com.alvetec.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.alvetec.shoppingguide.page.index.home.presenter.CategoryPresenter;
import com.alvetec.shoppingguide.page.index.home.presenter.CategoryPresenterContract;
import com.alvetec.shoppingguide.util.recycler.SpaceItemDecoration;
import com.alvetec.shoppingguide.widget.GoodsListOrderByView;
import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.dtk.lib_base.entity.LoginPoster;
import com.dtk.lib_base.mvp.BaseFragment;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;
import com.umeng.pro.StatEventUtil;
import com.umeng.pro.StatUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 *    一级分类结果页
 */


public class HomeCategoryNewFragment extends BaseFragment implements
        OnRefreshListener,
        OnItemClickListener,
        IndexHomeNewView {
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    private CategoryPresenterContract presenter;
    /**
     * Holds the skeleton created by showMessage. showLoading hides it, and showError and
     * hideLoading both call showLoading first, so each state change clears it.
     */
    private com.ethanhua.skeleton.SkeletonScreen skeletonScreen;
    @Bind(R.id.order_view_today_category)
    GoodsListOrderByView orderView;
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    private GridLayoutManager layoutManager;

    /**
     * These keep their empty defaults when the arguments carry empty text, because initView only
     * overwrites them with non-empty values.
     */
    private String pageId = "", pageName = "";
    private int pageIndex = 1;
    /**
     * statPage is the stat key built in initView and handed out by getTitle.
     */
    private String pageFromStat = "", statPage = "";

    /**
     * The numeric id is stored as text, so id 12 becomes "12". String.valueOf turns a null title
     * into the text "null", which then passes initView's empty check.
     */
    public static HomeCategoryNewFragment newInstance(String pageTitle, int pageId, int pageIndex, String pageFromStat) {
        Bundle args = new Bundle();
        args.putString("page_name", String.valueOf(pageTitle));
        args.putString("page_id", String.valueOf(pageId));
        args.putInt("page_index", pageIndex);
        args.putString("page_from_stat", pageFromStat);
        HomeCategoryNewFragment fragment = new HomeCategoryNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh passes 70001, while the first load and the retry button pass 70002.
        presenter.loadGoods(70001);
    }

    //--------------EventBus
    //登录成功/退出登录后刷新UI
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LoginPoster event) {
        // The guard covers a login event that arrives before initPresenter has created the
        // presenter.
        if (presenter != null)
            presenter.notifyAdapterChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class binds the views once, when it inflates the root view; the root view is
        // kept across view lifetimes, so a second bind (after the skeleton has replaced
        // loadStatusView) would miss the view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registration here is paired with the unregister in onDestroyView, so each view lifetime
        // registers once. EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }


    //=======================================================View层
    @Override
    protected void initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home_category, container, false);
    }

    //关联presenter
    @Override
    public void initPresenter() {
        // The presenter gets this fragment as its view and calls back into the getters and state
        // methods below.
        presenter = new CategoryPresenter(this);
    }

    @Override
    public Activity getActivity4() {
        return getActivity();
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public String getKeyword() {
        // The category id doubles as the presenter's keyword, and the page name is its subtitle.
        return pageId;
    }

    @Override
    public String getSubtitle() {
        return pageName;
    }

    @Override
    public String getTitle() {
        return statPage;
    }


    //初始外部参数,准备View
    @Override
    protected void initView() {
        String pageIdUri = getArguments().getString("page_id");
        String pageNameUri = getArguments().getString("page_name");
        if (!TextUtils.isEmpty(pageIdUri)) {
            pageId = pageIdUri;
        }
        if (!TextUtils.isEmpty(pageNameUri)) {
            pageName = pageNameUri;
        }
        // A missing index falls back to 1. With index 2, the stat label gets suffix 3, because the
        // label always uses pageIndex + 1.
        pageIndex = getArguments().getInt("page_index", 1);
        pageFromStat = getArguments().getString("page_from_stat", "");
        statPage = StatUtil.joinKeys(false, pageFromStat, "首页顶部分类" + (pageIndex + 1));

        // setRetryListener uses loadStatusView without a null check, so it has to run after the
        // views are bound.
        setRetryListener();
        recyclerGoodsList.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerGoodsList.setLayoutManager(layoutManager);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(getActivity().getApplicationContext(), 10024, 0);
        recyclerGoodsList.addItemDecoration(itemDecoration);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // lazyLoad proceeds only when isVisibleToUser and isPrepared are both true. Setting the
        // flag first lets this call load at once if the page is already visible.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public View getEmptyView() {
        // These views are owned by the host IndexHomeNewFragment and reached through its static
        // methods, so the presenter works on the host's floating controls rather than on views of
        // this page.
        return IndexHomeNewFragment.getLineSnapTop();
    }

    @Override
    public View getLoadingView() {
        return IndexHomeNewFragment.getLineSnapBottom();
    }

    @Override
    public GoodsListOrderByView getOrderByView() {
        return orderView;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getLayoutManager(){ return layoutManager;}
    @Override
    public LinearLayout getSearchBaseLayout() {
        return IndexHomeNewFragment.getDragFloatView();
    }

    @Override
    public RelativeLayout getSignBaseLayout() {
        return IndexHomeNewFragment.getFloatBtnLayout();
    }

    @Override
    public LinearLayout getStrategyBaseLayout() {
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
    public LinearLayout getMsgBaseLayout() {
        return IndexHomeNewFragment.getFloatToTopLayout();
    }

    //初始化数据
    @Override
    protected void lazyLoad() {
        if (isVisibleToUser && isPrepared) {
            // Position 1 is reported on every qualifying call. When an adapter already exists, the
            // last visible grid position then replaces it: if item 17 is the last one on screen,
            // the presenter gets 1 and then 17.
            presenter.reportScrollPosition(1);
            // A missing adapter means goods were never loaded, so the presenter is initialised,
            // its sort order reset and the first page requested.
            if (recyclerGoodsList.getAdapter() == null) {
                presenter.init();
                presenter.resetSortOrder();
                presenter.loadGoods(70002);
            } else presenter.reportScrollPosition(layoutManager.findLastVisibleItemPosition());
        }
    }

    //=======================================================基类抽象方法


    @Override
    protected void onVisible() {
        super.onVisible();
        if (pageId == null) {
            pageName = getArguments().getString("page_name");
            pageId = getArguments().getString("page_id");
            pageIndex = getArguments().getInt("page_index", 1);
            pageFromStat = getArguments().getString("page_from_stat", "");
            statPage = StatUtil.joinKeys(false, pageFromStat, "首页顶部分类" + (pageIndex + 1));
        }
        // A pager re-adding this kept fragment makes it visible before it is attached again;
        // onCreateView reports the visibility once it is.
        if (getActivity() == null) {
            return;
        }
        // Each time the page becomes visible while attached, a click stat is recorded with the
        // category label and source, and a page view is recorded under pageName.
        StatUtil.trackClick(getActivity().getApplicationContext(), "click", "首页顶部分类" + (pageIndex + 1), pageFromStat, "normal", null);
        StatEventUtil.trackShowPage(getActivity().getApplicationContext(), pageName);

    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        boolean visible = isPrepared;
        // Reporting 0 when hidden mirrors the 1 reported by lazyLoad when the page becomes
        // visible.
        if (presenter != null)
            presenter.reportScrollPosition(0);
    }

    @Override
    public void onItemClick(int position) {

    }


    //--------------页面跳转
    public void navigateTo(Intent intent) {
    }


    //--------------加载状态
    @Override
    public void showMessage(String msg) {
        // Any earlier skeleton is hidden first. A new skeleton is then laid over loadStatusView
        // with shimmer, a 1000 ms duration and a 30-degree angle, and the field is replaced by it.
        showLoading();
        skeletonScreen = com.ethanhua.skeleton.Skeleton.bind(loadStatusView)
                .load(R.layout.view_layout_skeleton_home_category)
                .shimmer(true)
                .duration(1000)
                .color(R.color.skeleton_shimmer_color)
                .angle(30)
                .show();
    }

    @Override
    public void showLoading() {
        // Despite its name, this restores the content view and removes the skeleton. showError and
        // hideLoading use it as a reset before switching to their own state.
        if (loadStatusView != null)
            loadStatusView.showContent();
        if (skeletonScreen !=null)
            skeletonScreen.hide();
    }

    @Override
    public void showError(Throwable e) {
        showLoading();
        if (loadStatusView != null)
            loadStatusView.showError();
    }

    @Override
    public void hideLoading() {
        // In this page, hideLoading ends in the empty state.
        showLoading();
        if (loadStatusView != null)
            loadStatusView.showEmpty();
    }

    @Override
    public void setRetryListener() {
        // Retry reloads with the same code as the first load, but only while the fragment is
        // attached to an activity.
        loadStatusView.setRetryClickListener(view -> {
            if (getActivity() != null)
                presenter.loadGoods(70002);
        });
    }
}
