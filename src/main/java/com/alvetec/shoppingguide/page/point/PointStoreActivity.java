/*
 * Shows the points store page: a title bar, a no-points area with withdraw and sign-in entries,
 * and a pull-to-refresh list wrapped in a load-status view. beforeSetContent creates the
 * presenter, which initData, onResume, onRefresh and the retry listener all use without a null
 * check, so it must run first. The presenter gets widgets only through the getters and reports
 * state through the show methods, which switch loadStatusView between loading, content, empty and
 * error. Reloads pass the code 70001, while the retry button passes 70002.
 */
package com.alvetec.shoppingguide.page.point;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.base.BaseActivity;
import com.alvetec.shoppingguide.page.point.presenter.PointStorePresenter;
import com.alvetec.shoppingguide.page.point.presenter.PointStorePresenterApi;
import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.dtk.lib_base.util.TitleBarUtil;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;

/**
 * @desc 积分商城
 */

public class PointStoreActivity extends BaseActivity implements OnRefreshListener, PointStorePageView
{
    /**
     * These fields are filled by the ViewBinder and are package-private so that it can assign
     * them.
     */
    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;
    //标题
    @Bind(R.id.tv_top_title)
    TextView tv_top_title;
    //标题布局
    @Bind(R.id.layout_title_setting)
    LinearLayout layout_title_setting;
    //加载中布局
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    //无积分布局
    @Bind(R.id.linear_point_no_base)
    LinearLayout linear_point_no_base;
    //积分数(无积分)
    @Bind(R.id.tv_point_store_no)
    TextView tv_point_store_no;

    //提现
    @Bind(R.id.linear_point_store_to_withdraw)
    LinearLayout linear_point_store_to_withdraw;
    //签到
    @Bind(R.id.linear_point_store_to_sign)
    LinearLayout linear_point_store_to_sign;


    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    @Bind(R.id.swipe_target)
    BetterRecyclerView swipe_target;

    private PointStorePresenterApi presenter;
    /**
     * The placeholder value is replaced in initData before it is shown.
     */
    private String title = "Title";


    @Override
    public int getLayoutId() {
        return R.layout.activity_point_store;
    }

    @Override
    public void beforeSetContent() {
        // This runs before any lifecycle method that calls the presenter; passing this gives the
        // presenter the PointStorePageView callbacks.
        presenter = new PointStorePresenter(this);
    }

    @Override
    public void goBack() {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // false is passed here, while the withdraw page passes true for its title bar.
        TitleBarUtil.adaptTitleBar(this, layout_title_setting, false);
        //设置标题
        title = "积分商城";
        tv_top_title.setText(title);
        // The activity itself handles the click; onClick sends only this id to goBack.
        linear_left_back.setOnClickListener(this);

        //错误状态页面的重试按钮点击
        setRetryListener();
        //下拉刷新监听
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // Pull-to-refresh starts disabled, so onRefresh fires only once refresh is enabled again,
        // for instance through the layout returned by getSwipeToLoadLayout.
        mSwipeToLoadLayout.setRefreshEnabled(false);


        // init runs once, after the views are bound and the listeners set, whereas loadData runs
        // on every resume.
        presenter.init();

    }

    @Override
    protected void afterInit() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any exception from loadData is swallowed, so a failed load during resume leaves the page
        // in its current state instead of crashing.
        try {
            // Called on every resume, including the first, so returning from another screen
            // reloads the data.
            presenter.loadData(70001);
        } catch (Exception e) {

        }


    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_left_back: {
                goBack();
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Override
    public LinearLayout getNoPointLayout() {
        return linear_point_no_base;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public BetterRecyclerView getSwipeTarget() {
        return swipe_target;
    }

    @Override
    public TextView getPointNoText() {
        return tv_point_store_no;
    }

    @Override
    public LinearLayout getWithdrawLayout() {
        return linear_point_store_to_withdraw;
    }

    @Override
    public LinearLayout getSignLayout() {
        return linear_point_store_to_sign;
    }

    @Override
    public void onRefresh() {
        presenter.loadData(70001);
    }

    /**
     * msg is ignored; the empty view shows without text, and the null check skips the call once
     * the views are unbound.
     */
    @Override
    public void showEmpty(String msg) {
        if (loadStatusView != null) {
            loadStatusView.showEmpty();
        }
    }

    @Override
    public void showContent() {
        if (loadStatusView != null) {
            loadStatusView.showContent();
        }
    }

    @Override
    public void showError(Throwable e) {
        // The Throwable is not shown or logged; only the error state is displayed.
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
    public void setRetryListener() {
        if (loadStatusView != null) {
            loadStatusView.setRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry passes 70002, unlike the 70001 used by onResume and onRefresh.
                    presenter.loadData(70002);
                }
            });
        }
    }



}
