/*
 * Shows one round's goods list inside a pager. The list is built from a round bean, an index, a
 * source key and a page parameter passed as arguments. initRootView reads those arguments and
 * builds the stat key. initView sets up the list and calls lazyLoad, which asks the presenter to
 * create and load the list the first time the page is both visible and prepared. The presenter
 * reaches the list, refresh layout and layout manager through this fragment's getters, and the
 * floating buttons, coordinator and app bar through DdqActivity's static fields.
 */
package com.alvetec.shoppingguide.page.ddq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import com.alvetec.shoppingguide.model.RushBuyRoundBean;
import com.alvetec.shoppingguide.page.ddq.presenter.DdqListPresenter;
import com.alvetec.shoppingguide.page.index.ddq.DdqListView;
import com.alvetec.shoppingguide.page.index.ddq.presenter.IDdqListPresenter;
import com.umeng.pro.StatEventUtil;
import com.umeng.pro.StatUtil;
import com.alvetec.shoppingguide.util.recycler.SpaceItemDecoration;
import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.dtk.lib_base.mvp.BaseFragment;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;

/**
 * @describe 「抢购列表」 页 Fragment
 */
public class DdqListFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener,
        DdqListView {
    /**
     * roundText is the round's display text, used for click tracking and the stat key. fromStat is
     * the source key, joined through StatUtil from the arguments.
     */
    String roundText;
    String fromStat;
    /**
     * Static, so one value is shared by every instance: it is 0 after any instance resumes and 1
     * after any instance pauses, whichever happened last.
     */
    public static int pauseState = 0; // fragment生命周期状态

    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;

    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    private LinearLayoutManager layoutManager;
    private IDdqListPresenter presenter;
    /**
     * num to be the 第几场 字段
     */
    private String roundShow;
    private int pageIndex;
    private RushBuyRoundBean roundBean = new RushBuyRoundBean();
    private int pageNo = 0;
    private int pageOffset = 0;
    private int refreshCount = 0;
    private String pageParam;                   // 页面参数
    private String statKey;                     //统计的Key

    /**
     * Packs the four values into the arguments so they survive recreation. The int index is stored
     * as a boxed Integer and read back with getInt in initRootView and onVisible.
     */
    public static DdqListFragment newInstance(RushBuyRoundBean roundBean, int roundIndex, String fromStat, String pageParam) {
        Bundle args = new Bundle();
        args.putSerializable("page_obj", roundBean);
        args.putSerializable("page_index", roundIndex);
        args.putSerializable("page_from_stat", fromStat);
        args.putSerializable("PAGE_STR_PARAM1", pageParam);

        DdqListFragment fragment = new DdqListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields on the view returned by the base class, so they are usable
        // from initView on.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_ddq_new_list, container, false);
        // The arguments must contain a round bean; if it is missing, getRound_show throws on the
        // next line.
        roundBean = (RushBuyRoundBean) getArguments().getSerializable("page_obj");
        roundShow = roundBean.getRound_show();
        pageIndex = getArguments().getInt("page_index");
        pageParam = getArguments().getString("PAGE_STR_PARAM1", "");
        fromStat = StatUtil.joinKeys(false, getArguments().getString("page_from_stat", ""), "");

        // The concatenation keeps roundText non-null: a null roundShow becomes the text "null".
        roundText = "" + roundShow;

        statKey = StatUtil.joinKeys(false, fromStat, roundText);
    }

    @Override
    protected void initView() {
        setRetryClickListener();

        // Tells the list its own size does not depend on adapter content, so item changes do not
        // force a full relayout of the list.
        recyclerGoodsList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerGoodsList.setLayoutManager(layoutManager);

        SpaceItemDecoration decoration = new SpaceItemDecoration(getActivity().getApplicationContext(), 10023, 15);
        recyclerGoodsList.addItemDecoration(decoration);
        // isPrepared is set only here, once the views exist. Any earlier lazyLoad call from a
        // visibility change returns without loading.
        isPrepared = true;
        lazyLoad();
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (isVisibleToUser) {
            // When roundShow is still null, the fields are refilled from the arguments exactly as
            // in initRootView, so tracking below has values.
            if (roundShow == null) {
                roundBean = (RushBuyRoundBean) getArguments().getSerializable("page_obj");
                roundShow = roundBean.getRound_show();
                pageIndex = getArguments().getInt("page_index");
                pageParam = getArguments().getString("PAGE_STR_PARAM1", "");
                fromStat = StatUtil.joinKeys(false, getArguments().getString("page_from_stat", ""), "");
                roundText = "" + roundShow;

                statKey = StatUtil.joinKeys(false, fromStat, roundText);
            }
            //点击事件统计
            try {
                StatUtil.trackClick(activity.getApplicationContext(), "click", roundText, fromStat, "normal", null);
            } catch (Exception e) {
            }
            StatEventUtil.trackShowPage(activity.getApplicationContext(), "" + roundShow);
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isVisibleToUser && roundBean.getRound_show() != null) {
        }
    }

    @Override
    protected void lazyLoad() {
        if (isVisibleToUser && isPrepared) {
            // The position starts at 1 on each lazyLoad. When the adapter already exists, it is
            // replaced by the last visible row; for example, 7 when rows up to index 7 are on
            // screen.
            presenter.setCurrentPosition(1);
            //适配器为空时初始化加载
            if (recyclerGoodsList.getAdapter() == null) {
                // A detached fragment has no activity, so the first load is skipped until a later
                // call finds one.
                if (activity == null) {
                    return;
                }
                presenter.initList();
                // Each load path passes its own code: 70004 for this first load, 70001 on
                // pull-to-refresh and 70002 on retry.
                presenter.loadGoodsList(70004);
            } else {
                presenter.setCurrentPosition(layoutManager.findLastVisibleItemPosition());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields once the view is gone, so later status calls see a null
        // loadStatusView.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        //fragment生命周期状态
        pauseState = 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        //fragment生命周期状态
        pauseState = 1;
    }

    /*****************
     * MVP
     *****************/
    @Override
    public void initPresenter() {
        // Creates the presenter with this fragment as its view. lazyLoad, refresh and retry all
        // call into it.
        presenter = new DdqListPresenter(this);
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public RushBuyRoundBean getRoundBean() {
        return roundBean;
    }

    @Override
    public String getRoundShow() {
        return roundShow;
    }

    @Override
    public String getPageParam() {
        return pageParam;
    }

    @Override
    public String getStatKey() {
        return statKey;
    }

    @Override
    public CoordinatorLayout getCoordinatorLayout() {
        // This getter and the float-button and app bar getters read DdqActivity's static fields.
        // They return null until a DdqActivity has run initData.
        return DdqActivity.getCoordinatorLayout();
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return DdqActivity.getAppBarLayout();
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public RelativeLayout getRelativeFloatBtn() {
        return DdqActivity.getRelativeFloatBtn();
    }

    @Override
    public LinearLayout getLinearFloatBtnNum() {
        return DdqActivity.getLinearFloatBtnNum();
    }

    @Override
    public TextView getFloatNumCurrent() {
        return DdqActivity.getFloatNumCurrent();
    }

    @Override
    public TextView getFloatNumTotal() {
        return DdqActivity.getFloatNumTotal();
    }

    @Override
    public LinearLayout getLinearFloatBtnToTop() {
        return DdqActivity.getLinearFloatBtnToTop();
    }

    @Override
    public void onRefresh() {
        presenter.loadGoodsList(70001);
    }

    @Override
    public void showEmpty(String errMsg) {
        // Each status method checks loadStatusView because it is null before binding and after
        // onDestroyView unbinds it.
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
    public void showContent() {
        if (loadStatusView != null) {
            loadStatusView.showContent();
        }
    }

    @Override
    public void setRetryClickListener() {
        if (loadStatusView != null) {
            // Retrying from the error state reloads the list with code 70002, not the 70004 used
            // by the first load.
            loadStatusView.setRetryClickListener(view -> presenter.loadGoodsList(70002));
        }
    }
}
