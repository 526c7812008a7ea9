package com.alvetec.shoppingguide.page.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.ag;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.alvetec.shoppingguide.base.ActivityCollector;
import com.dtk.lib_base.entity.OrderSearchList;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_view.edittext.CleanableEditText;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;
import com.umeng.pro.ajz;
import com.umeng.pro.akp;
import com.umeng.pro.asz;
import com.umeng.pro.axa;
import com.umeng.pro.ays;
import com.umeng.pro.bpx;

import java.util.List;

/**
 * 找回订单
 */

public class OrderSearchActivity extends BaseMvpActivity implements ajz.c {
    @Bind(R.id.top_bar)
    QMUITopBar topBar;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.edt_order_search_order_no)
    CleanableEditText edtOrderSearchOrderNo;
    @Bind(R.id.content_layout)
    FrameLayout contentLayout;

    /**
     * Holds the last trimmed search text and is passed to the result fragment along with the
     * results.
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

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    protected akp createPresenter() {
        return new akp();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_search;
    }

    @Override
    protected void onCreate(@ag Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Registers this screen with ActivityCollector so it can be finished together with other
        // collected activities.
        ActivityCollector.getInstance().addActivity(this);

        ays.a(this, topBar, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        topBar.c().setOnClickListener(view -> finish());
        topBar.a("订单找回");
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
    public void showMessage(String msg) {
        axa.a(msg);
    }

    /**
     * A null or empty result shows the no-result fragment. Otherwise the list is turned into a
     * string by bpx and passed to the result fragment.
     */
    @Override
    public void a(List<OrderSearchList> list) {
        if (list != null && list.size() > 0) {
            showSearchResult(new bpx().b(list));
        } else {
            showEmptyResult();
        }
    }

    private void search() {

        // Adding "" turns a null-like text into a string before trimming, and input that is only
        // spaces counts as empty.
        keyword = (edtOrderSearchOrderNo.getText().toString() + "").trim();

        if (TextUtils.isEmpty(keyword)) {
            axa.a("请输入订单编号");
        } else {
            asz.a(edtOrderSearchOrderNo, 0);
            ((akp) getPresenter()).a(this, keyword);
        }
    }

    public void showSearchResult(String result) {
        // Replaces whatever is in content_layout and adds the change to the back stack, so Back
        // returns to the search form.
        A_().a().a(R.id.content_layout, OrderSearchFg.newInstance(keyword, result)).a((String) null).j();
    }

    public void showEmptyResult() {
        A_().a().a(R.id.content_layout, OrderSearchNoFg.newInstance("")).a((String) null).j();
    }

    /**
     * Removes the current result fragment from content_layout, if one is there.
     */
    public void removeResultFragment() {
        if (A_().a(R.id.content_layout) != null) {
            A_().a().a(A_().a(R.id.content_layout)).i();
        }
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }
}
