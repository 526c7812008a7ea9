/*
 * Shows a brand detail screen whose list, pull-to-refresh layout and title container are driven by
 * a presenter. The presenter is created in initView and receives this activity through
 * BrandDetailView. initData sets both title texts, wires both back buttons, the retry button and
 * pull-to-refresh, then asks the presenter to set up its view and load. First load, refresh and
 * retry all reach reloadData, with 70004, 70001 and 70002. The status methods switch the
 * LoadStatusView between states, and onDestroy calls the presenter's onHide before the base class
 * tears down.
 */
package com.alvetec.shoppingguide.page.brand;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.base.BaseActivity;
import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;
import com.umeng.pro.BrandDetailPresenter;
import com.dtk.lib_base.util.TitleBarUtil;

/*
 *类描述：品牌活动详情
 */
public class BrandDetailActivity extends BaseActivity implements OnRefreshListener, BrandDetailView {

    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;

    @Bind(R.id.tv_top_title)
    TextView tv_top_title;

    @Bind(R.id.linear_brand_change_title_base)
    LinearLayout linear_brand_change_title_base;

    //返回
    @Bind(R.id.linear_left_back1)
    LinearLayout linear_left_back1;

    //标题
    @Bind(R.id.tv_top_title1)
    TextView tv_top_title1;

    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;

    //刷新模块
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    @Bind(R.id.swipe_target)
    BetterRecyclerView swipe_target;

    @Bind(R.id.relative_brand_detail_title_base)
    RelativeLayout relative_brand_detail_title_base;

    //标题
    private String title = "Title";

    /**
     * Created in initView and used by initData, onRefresh, the retry listener and onDestroy, so
     * initView has to run before any of them or they meet a null presenter.
     */
    private com.umeng.pro.BrandDetailView presenter;

    @Override
    public void initView() {
        presenter = new BrandDetailPresenter(this);
    }

    /**
     * Closes the screen; onClick routes both back buttons here.
     */
    @Override
    public void initListener() {
        finish();
    }

    @Override
    protected void beforeSetContent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The field starts as a placeholder and is replaced before either title view is filled, so
        // both title bars show the same text.
        title = "品牌详情";
        tv_top_title.setText(title);
        tv_top_title1.setText(title);
        // The activity itself is the click listener, and onClick tells the two back buttons apart
        // by view id.
        linear_left_back.setOnClickListener(this);
        linear_left_back1.setOnClickListener(this);
        setRetryListener();
        mSwipeToLoadLayout.setOnRefreshListener(this);
        TitleBarUtil.adaptTitleBar(BrandDetailActivity.this, relative_brand_detail_title_base, false);

        presenter.initView();
        presenter.reloadData(70004);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void afterInit() {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The presenter is notified before the base class's onDestroy runs.
        presenter.onHide();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Both back button ids fall through to one branch; clicks on any other id are ignored.
        switch (v.getId()) {
            case R.id.linear_left_back:
            case R.id.linear_left_back1:
                initListener();
                break;
        }
    }


    @Override
    public void onRefresh() {
        presenter.reloadData(70001);
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return swipe_target;
    }

    @Override
    public LinearLayout getTitleBase() {
        return linear_brand_change_title_base;
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public void showMessage(String msg) {
        // Each status method checks loadStatusView for null first, so a call that arrives after
        // unbind has cleared the field does nothing.
        if (loadStatusView != null) {
            loadStatusView.showLoading();
        }
    }

    @Override
    public void showLoading() {
        if (loadStatusView != null) {
            loadStatusView.showContent();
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
            loadStatusView.showEmpty();
        }
    }

    // reloads the data when the status view's retry is tapped
    @Override
    public void setRetryListener() {
        if (loadStatusView != null) {
            loadStatusView.setRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.reloadData(70002);
                }
            });
        }
    }
}
