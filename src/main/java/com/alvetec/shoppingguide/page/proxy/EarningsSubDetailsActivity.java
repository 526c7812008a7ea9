/*
 * Shows one income detail page: totals for order count and estimated income, then a list of order
 * rows. The launching intent carries a type and either a time-type code from 1 to 3 or a date
 * string. parseIntent turns these into a query date and a display date before the base onCreate
 * runs. initView shows the display date and a loading state, then requests data from
 * SubDetailsPresenter, which answers through showSubDetails or onError.
 */
package com.alvetec.shoppingguide.page.proxy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.alvetec.shoppingguide.model.EarningsSubDetailsMulEntity;
import com.alvetec.shoppingguide.page.proxy.adapter.EarningSubDetailsMultAdapter;
import com.dtk.lib_base.utinity.TimeUtil;
import com.dtk.lib_base.entity.ProxyEarningSubDetailsBean;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.utinity.DateRangeUtil;
import com.dtk.lib_base.utinity.NumberUtils;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;
import com.umeng.pro.SubDetailsContract;
import com.umeng.pro.SubDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

/*
 * 收益 二级明细
 */
public class EarningsSubDetailsActivity extends BaseMvpActivity<SubDetailsPresenter> implements SubDetailsContract.SubDetailsView {

    @Bind(R.id.top_bar)
    QMUITopBar topBar;
    @Bind(R.id.linear_title_base)
    LinearLayout linearTitleBase;
    @Bind(R.id.tv_time)
    AppCompatTextView tvTime;
    @Bind(R.id.tv_own_order_num_remind)
    AppCompatTextView tvOwnOrderNumRemind;
    @Bind(R.id.tv_own_order_num)
    AppCompatTextView tvOwnOrderNum;
    @Bind(R.id.tv_own_pre_earning_remind)
    AppCompatTextView tvOwnPreEarningRemind;
    @Bind(R.id.tv_own_pre_earning_tag)
    AppCompatTextView tvOwnPreEarningTag;
    @Bind(R.id.tv_own_pre_earning)
    AppCompatTextView tvOwnPreEarning;
    @Bind(R.id.tv_tab_remind)
    AppCompatTextView tvTabRemind;
    @Bind(R.id.img_tab_remind)
    AppCompatImageView imgTabRemind;
    @Bind(R.id.recycerview)
    RecyclerView recycerview;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;

    private EarningSubDetailsMultAdapter adapter;

    private String type;
    private String dateArg;
    /**
     * Defaults to 0 when the extra is absent; only 1, 2 and 3 select a DateRangeUtil range.
     */
    private int timeType;
    private String queryDate; // 根据 timeType 算出来的，用于查询
    private String displayDate;// 根据 timeType 算出来的，用于显示
    /**
     * 根据时间类型来启动
     */
    public static Intent createIntentByTimeType(Context context, String type, int time_type) {
        Intent intent = new Intent(context, EarningsSubDetailsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("time_type", time_type);
        return intent;
    }

    /**
     * 根据时间来启动
     */
    public static Intent createIntentByDate(Context context, String type, String date) {
        Intent intent = new Intent(context, EarningsSubDetailsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("date", date);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so the dates are set before anything the base class does
        // during creation. The views may not be bound yet at that point, which is why parseIntent
        // checks loadStatusView for null.
        parseIntent(getIntent());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_earnings_sub_details;
    }

    @Override
    protected SubDetailsPresenter createPresenter() {
        return new SubDetailsPresenter();
    }

    @Override
    protected void initView() {
        topBar.setTitle("收益详情");
        // The loading view stays up until showSubDetails or onError replaces it.
        loadStatusView.showLoading();
        tvTime.setText(displayDate);

        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        loadStatusView.setRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });

        recycerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new EarningSubDetailsMultAdapter(null);
        recycerview.setAdapter(adapter);

        requestData();
    }

    private void requestData() {
        // With no type, no request is sent and the loading view is left showing.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        getPresenter().loadSubDetails(this, type, queryDate);
    }

    private void parseIntent(Intent intent) {
        type = intent.getStringExtra("type");
        timeType = intent.getIntExtra("time_type", 0);
        dateArg = intent.getStringExtra("date");
        // now is built as a long, so multiplying by 1000 does not overflow int.
        long now = TimeUtil.getCurrentTime() * 1000L;
        if (timeType == 1) {
            queryDate = DateRangeUtil.firstRangeQueryDate(now);
            displayDate = DateRangeUtil.firstRangeDisplayDate(now);
        } else if (timeType == 2) {
            queryDate = DateRangeUtil.secondRangeQueryDate(now);
            displayDate = DateRangeUtil.secondRangeDisplayDate(now);
        } else if (timeType == 3) {
            queryDate = DateRangeUtil.thirdRangeQueryDate(now);
            displayDate = DateRangeUtil.thirdRangeDisplayDate(now);
        } else if (!TextUtils.isEmpty(dateArg)
                && dateArg.contains("年")) {
            displayDate = dateArg;
            queryDate = dateArg.replace("年", "-")
                    .replace("月", "-")
                    .replace("日", "");
        }else if (!TextUtils.isEmpty(dateArg)
                && dateArg.contains("-")
                && dateArg.split("-").length > 0) {
            displayDate = dateArg;
            queryDate = dateArg;
        } else {
            if (loadStatusView != null) {
                loadStatusView.showEmpty();
            }
        }
    }

    @Override
    public void showSubDetails(ProxyEarningSubDetailsBean obj) {
        loadStatusView.showContent();
        tvOwnOrderNum.setText(String.valueOf(obj.getOrderAllNum()));
        // The income is concatenated to a string before being passed to NumberUtils.formatNumber.
        tvOwnPreEarning.setText(NumberUtils.formatNumber("" + obj.getOrderAllIncome()));
        List<ProxyEarningSubDetailsBean.OrderDetailBean> orderDetail = obj.getOrderDetail();
        // The list always starts with a single style-1 header row, followed by one style-2 row per
        // order. For example, three orders give four rows. A null order list leaves the adapter
        // unchanged, even though the totals above are updated.
        if (orderDetail != null) {
            List<EarningsSubDetailsMulEntity> list = new ArrayList<>();
            EarningsSubDetailsMulEntity titleEntity = new EarningsSubDetailsMulEntity();
            titleEntity.setStyle(1);
            list.add(titleEntity);
            for (ProxyEarningSubDetailsBean.OrderDetailBean entity : orderDetail) {
                EarningsSubDetailsMulEntity multEntity = new EarningsSubDetailsMulEntity();
                multEntity.setStyle(2);
                multEntity.setOrderDetailBean(entity);
                list.add(multEntity);
            }

            adapter.setNewData(list);
        }
    }

    @Override
    public void onError(Throwable e) {
        // After the base handling, the error view is shown; its retry button calls requestData
        // again with the same type and queryDate.
        super.onError(e);
        loadStatusView.showError();
    }
}
