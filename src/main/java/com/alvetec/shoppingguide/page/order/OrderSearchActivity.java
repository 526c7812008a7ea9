/*
 * Looks up an order by the number the user types. search trims the input, shows a toast when it is
 * empty, and otherwise toggles the soft keyboard and hands the number to OrderRetrievePresenter.
 * onOrdersFound then swaps content_layout to a result fragment, which receives the list as Gson
 * JSON, or to a no-result fragment, each added to the back stack. Loading, content and error
 * states go through loadStatusView.
 */
package com.alvetec.shoppingguide.page.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.alvetec.shoppingguide.base.ActivityCollector;
import com.dtk.lib_base.entity.OrderSearchList;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_view.edittext.CleanableEditText;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;
import com.dtk.lib_base.util.TitleBarUtil;
import com.google.gson.Gson;
import com.umeng.pro.KeyboardUtil;
import com.umeng.pro.ToastUtil;
import com.umeng.umzid.pro.OrderRetrievePresenter;
import com.umeng.umzid.pro.OrderRetrieveContract;

import java.util.List;

/**
 * 找回订单
 */

public class OrderSearchActivity extends BaseMvpActivity<OrderRetrievePresenter> implements OrderRetrieveContract.RetrieveView {
    @Bind(R.id.top_bar)
    QMUITopBar topBar;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.edt_order_search_order_no)
    CleanableEditText edtOrderSearchOrderNo;
    @Bind(R.id.content_layout)
    FrameLayout contentLayout;

    /**
     * Holds the last searched text; search sets it before the presenter call, and showSearchResult
     * passes it on to the result fragment.
     */
    String keyword = "";

    /**
     * Creates the Intent that opens OrderSearchActivity.
     *
     * @param context 上下文
     * @return Intent
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, OrderSearchActivity.class);
    }

    protected OrderRetrievePresenter createPresenter() {
        return new OrderRetrievePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_search;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Registers the activity with ActivityCollector after the base class has created it.
        ActivityCollector.getInstance().addActivity(this);

        TitleBarUtil.adaptTitleBar(this, topBar, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        // The back button on the top bar finishes the activity.
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        topBar.setTitle("订单找回");
        topBar.setBackgroundColor(Color.TRANSPARENT);
    }

    @OnClick(R.id.linear_order_search_do_search)
    void doSearch() {
        search();
    }

    @Override
    public void initData() {

    }

    @Override
    public void showLoading(String msg) {
        loadStatusView.showLoading();
    }

    @Override
    public void hideLoading() {
        loadStatusView.showContent();
    }

    @Override
    public void onError(Throwable e) {
        loadStatusView.showError();
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    /**
     * A null or empty result shows the no-result fragment. Otherwise the list is turned into a
     * string by Gson and passed to the result fragment.
     */
    @Override
    public void onOrdersFound(List<OrderSearchList> list) {
        if (list != null && list.size() > 0) {
            showSearchResult(new Gson().toJson(list));
        } else {
            showEmptyResult();
        }
    }

    private void search() {

        // trim turns "  123 " into "123", so input made only of spaces counts as empty and
        // triggers the toast.
        keyword = (edtOrderSearchOrderNo.getText().toString() + "").trim();

        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.show("请输入订单编号");
        } else {
            KeyboardUtil.toggleSoftInput(edtOrderSearchOrderNo, 0);
            getPresenter().searchOrder(this, keyword);
        }
    }

    public void showSearchResult(String result) {
        // replace swaps whatever is in content_layout, and addToBackStack lets the back key return
        // to the previous content. commitAllowingStateLoss lets the commit proceed after state is
        // saved, at the cost of losing it on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_layout, OrderSearchFg.newInstance(keyword, result)).addToBackStack((String) null).commitAllowingStateLoss();
    }

    public void showEmptyResult() {
        getSupportFragmentManager().beginTransaction().replace(R.id.content_layout, OrderSearchNoFg.newInstance("")).addToBackStack((String) null).commitAllowingStateLoss();
    }

    /**
     * The fragment is removed without a back-stack entry, and only when one is present in
     * content_layout.
     */
    public void removeResultFragment() {
        if (getSupportFragmentManager().findFragmentById(R.id.content_layout) != null) {
            getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentById(R.id.content_layout)).commitAllowingStateLoss();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }
}
