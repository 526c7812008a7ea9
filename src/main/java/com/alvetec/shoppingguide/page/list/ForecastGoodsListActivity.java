/*
 * Shows a two-column grid of goods loaded by a ForecastGoodsListPresenter, with this activity
 * serving as the presenter's view. initView creates the presenter, and initData sets the title,
 * listeners, grid layout manager and spacing. afterInit requests the first page when the list has
 * no adapter yet, so it depends on initView having run. Pull-to-refresh and the retry button
 * request the first page again. The presenter reads the list, layout manager, order-by bar,
 * floating-button views and intent through the getters, and drives the LoadStatusView through the
 * show methods.
 */
package com.alvetec.shoppingguide.page.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.base.BaseActivity;
import com.alvetec.shoppingguide.util.recycler.SpaceItemDecoration;
import com.alvetec.shoppingguide.widget.GoodsListOrderByView;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;
import io.reactivex.disposables.CompositeDisposable;
import com.umeng.pro.ForecastGoodsListPresenter;
import com.umeng.pro.GatherListPresenter;

/**
 * 即将上架,即将开抢
 */

public class ForecastGoodsListActivity extends BaseActivity implements OnRefreshListener, ForecastGoodsListView {

    @Bind(R.id.image_left_back)
    ImageView imageLeftBack;
    @Bind(R.id.linear_left_back)
    LinearLayout linearRightBack;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerGoodsList;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.tv_goods_list_title)
    TextView tvGoodsListTitle;
    @Bind(R.id.order_view_goods_list)
    GoodsListOrderByView orderByView;
    @Bind(R.id.relative_float_btn)
    RelativeLayout relativeFloatBtn;
    @Bind(R.id.tv_float_btn_num_current)
    TextView tvFloatBtnNumCurrent;
    @Bind(R.id.tv_float_btn_num_total)
    TextView tvFloatBtnNumTotal;
    @Bind(R.id.linear_float_btn_num)
    LinearLayout linearFloatBtnNum;
    @Bind(R.id.linear_float_btn_to_top)
    LinearLayout linearFloatBtnToTop;

    private String title = "Title";
    private GridLayoutManager layoutManager;
    /**
     * Declared as GatherListPresenter but holds the ForecastGoodsListPresenter created in
     * initView.
     */
    private GatherListPresenter presenter;

    @Override
    public void initView() {
        presenter = new ForecastGoodsListPresenter(this);
    }

    /**
     * Closes the activity; onClick calls this when the back area is tapped.
     */
    @Override
    public void initListener() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_list;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void beforeSetContent() {

    }

    @Override
    protected void afterInit() {
        // Skips the first-page request once the list already has an adapter.
        if (recyclerGoodsList.getAdapter() == null) {
            presenter.loadFirstPage(70002);
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // If the intent_title extra is absent, title becomes null before it is set on the title
        // view.
        title = intent.getStringExtra("intent_title");
        tvGoodsListTitle.setText(title);

        linearRightBack.setOnClickListener(this);
        initRetryListener();
        mSwipeToLoadLayout.setOnRefreshListener(this);

        // Span count 2 lays the goods out in two columns. The manager is kept so getLayoutManager
        // can return it, and that getter returns null until this line runs.
        layoutManager = new GridLayoutManager(this, 2);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(
                getApplicationContext(), 10004, 7));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the back area is handled, and it closes the page through initListener.
        if (id == R.id.linear_left_back) {
            initListener();
        }
    }

    @Override
    public Activity getActivity() {
        return ForecastGoodsListActivity.this;
    }

    /**
     * Hands out the disposables container inherited from BaseActivity.
     */
    @Override
    public CompositeDisposable getPageView() {
        return disposables;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Returns null to callers; the spacing decoration in use is the one initData attaches directly
     * to the list.
     */
    @Override
    public SpaceItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public SpaceItemDecoration getHeaderDecoration() {
        return null;
    }

    @Override
    public Intent getPageIntent() {
        return intent;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public RelativeLayout getFloatBtnLayout() {
        return relativeFloatBtn;
    }

    @Override
    public LinearLayout getFloatBtnNumLayout() {
        return linearFloatBtnNum;
    }

    @Override
    public TextView getFloatBtnNumCurrentView() {
        return tvFloatBtnNumCurrent;
    }

    @Override
    public TextView getFloatBtnNumTotalView() {
        return tvFloatBtnNumTotal;
    }

    @Override
    public LinearLayout getFloatBtnToTopLayout() {
        return linearFloatBtnToTop;
    }



    /**
     * Refresh asks with 70001, while the initial load and retry use 70002.
     */
    @Override
    public void onRefresh() {
        presenter.loadFirstPage(70001);
    }

    /**
     * Gives the presenter the order-by bar bound from order_view_goods_list.
     */
    @Override
    public GoodsListOrderByView getOrderByView() {
        return orderByView;
    }

    /**
     * Shows the same error state as showNetworkError; msg is not displayed.
     */
    @Override
    public void showError(String msg) {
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
    public void showNetworkError(Throwable throwable) {
        if (loadStatusView != null) {
            loadStatusView.showError();
        }
    }

    @Override
    public void showLoading() {
        if (loadStatusView != null) {
            loadStatusView.showLoading();
        }
    }

    @Override
    public void initRetryListener() {
        if (loadStatusView != null) {
            loadStatusView.setRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Re-requests the first page with the same argument afterInit uses.
                    presenter.loadFirstPage(70002);
                }
            });
        }
    }


}
