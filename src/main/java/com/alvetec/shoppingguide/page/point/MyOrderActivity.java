/*
 * Shows an order page whose tabs, pager, reminder bar and right-hand buttons are filled by
 * MyOrderPresenter. The activity sets the title and back handling, then hands its bound views to
 * the presenter through the MyOrderView getters. The presenter is created in beforeSetContent and
 * first used in initData, so that order is required, and initData also relies on the bound fields
 * already being set. Loading, content, error and empty states appear on loadStatusView when the
 * presenter calls the show* methods.
 */
package com.alvetec.shoppingguide.page.point;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alvetec.shoppingguide.base.BaseFgActivity;
import com.alvetec.shoppingguide.page.point.presenter.MyOrderPresenter;
import com.alvetec.shoppingguide.page.point.presenter.MyOrderPresenterImpl;
import com.alvetec.shoppingguide.widget.HackyViewPager;
import com.dtk.lib_view.MarqueeTextView;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyOrderActivity extends BaseFgActivity implements MyOrderView{

    /**
     * Overwritten in initData before it is shown, so this initial value never reaches the title
     * view.
     */
    private String title = "Title";

    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;
    @Bind(R.id.linear_right_btn)
    LinearLayout linear_right_btn;
    @Bind(R.id.linear_right_holder)
    LinearLayout linear_right_holder;

    @Bind(R.id.tv_top_title)
    TextView tv_top_title;

    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;

    @Bind(R.id.linear_point_order_remind)
    LinearLayout linear_point_order_remind;
    @Bind(R.id.mtv_point_order_remind)
    MarqueeTextView mtv_point_order_remind;
    @Bind(R.id.linear_point_order_remind_close)
    LinearLayout linear_point_order_remind_close;
    @Bind(R.id.magic_indicator_my_order)
    MagicIndicator magic_indicator_my_order;
    @Bind(R.id.linear_point_order_qs)
    LinearLayout linear_point_order_qs;

    @Bind(R.id.viewpager_my_order)
    HackyViewPager viewpager_my_order;

    @Bind(R.id.layout_title_my_order)
    LinearLayout layout_title_my_order;

    private MyOrderPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void beforeSetContent() {
        // Created before the content is set, so it exists by the time initData calls loadData.
        presenter = new MyOrderPresenterImpl(this);
    }

    @Override
    public void goBack() {
        // Both the back row, through onClick, and any presenter call to goBack end the activity.
        finish();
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
        // Adjusts the title container through TitleBarUtil before the title text is set.
        com.dtk.lib_base.util.TitleBarUtil.adaptTitleBar(this, layout_title_my_order, false);

        title = "我的订单";
        tv_top_title.setText(title);
         /*left back*/

        linear_left_back.setOnClickListener(MyOrderActivity.this);
        initRetryListener();

        // The first load starts only after the title, the back handling and the retry listener are
        // set up.
        presenter.loadData();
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
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void onClick(View view){
        // Dispatches by view id; only the back row is handled, and any other id passes through
        // with no effect.
        switch (view.getId()) {
            case R.id.linear_left_back:
                goBack();
                break;
        }
    }

    @Override
    public BaseFgActivity getActivity() {
        return MyOrderActivity.this;
    }

    @Override
    public FragmentManager getPageFragmentManager() {
        return getSupportFragmentManager();
    }

    /**
     * These getters give the presenter direct access to the bound views, and each returns null
     * before binding or after unbind.
     */
    @Override
    public LinearLayout getRightBtnLayout() {
        return linear_right_btn;
    }

    @Override
    public LinearLayout getRightHolderLayout() {
        return linear_right_holder;
    }

    @Override
    public LinearLayout getRemindLayout() {
        return linear_point_order_remind;
    }

    @Override
    public MarqueeTextView getRemindTextView() {
        return mtv_point_order_remind;
    }

    @Override
    public LinearLayout getRemindCloseLayout() {
        return linear_point_order_remind_close;
    }

    @Override
    public MagicIndicator getMagicIndicator(){
        return magic_indicator_my_order;
    }

    @Override
    public HackyViewPager getViewPager(){
        return viewpager_my_order;
}

    @Override
    public LinearLayout getQsLayout() {
        return linear_point_order_qs;
    }

    @Override
    public void showLoading(String pullToRefresh) {
        // Each show* call does nothing while loadStatusView is unbound; the pullToRefresh text is
        // ignored.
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
    public void showError(Throwable e) {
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
        if (loadStatusView != null) {
            loadStatusView.setRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }
}
