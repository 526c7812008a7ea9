package com.alvetec.shoppingguide.page.point.presenter;

import android.text.TextUtils;
import android.view.View;

import com.alvetec.shoppingguide.base.BaseActivity;
import com.alvetec.shoppingguide.page.point.OrderSearchResultView;
import com.dtk.lib_base.entity.OrderSearchList;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.pro.ToastUtil;
import com.umeng.umzid.pro.OrderClaimModel;

import java.util.List;

/**
 * Shows the order found by MyOrderSearchActivity (number, goods, type, amount) and claims it for
 * the user; without a match it shows the not-found block.
 */
public class OrderSearchResultPresenterImpl implements OrderSearchResultPresenter {

    /**
     * Keys shared with OrderSearchPresenterImpl, which fills them.
     */
    public static final String EXTRA_ORDER_NO = "order_no";
    public static final String EXTRA_RESULT = "result";

    private final OrderSearchResultView view;
    private final BaseActivity activity;
    private final OrderClaimModel model = new OrderClaimModel();

    public OrderSearchResultPresenterImpl(OrderSearchResultView view) {
        this.view = view;
        this.activity = view.getHostActivity();
    }

    @Override
    public void init() {
        String orderNo = activity.getIntent().getStringExtra(EXTRA_ORDER_NO);
        String result = activity.getIntent().getStringExtra(EXTRA_RESULT);
        List<OrderSearchList> list = null;
        // A missing or empty result leaves list null and leads to the not-found block.
        if (!TextUtils.isEmpty(result)) {
            list = new Gson().fromJson(result, new TypeToken<List<OrderSearchList>>() {
            }.getType());
        }
        // Wired before the early return so re-search works from both the found and the not-found
        // block.
        view.getReSearchLayout().setOnClickListener(v -> view.goBack());
        if (list == null || list.isEmpty()) {
            view.getHaveResultLayout().setVisibility(View.GONE);
            view.getNoResultLayout().setVisibility(View.VISIBLE);
            view.getResultCountView().setText("未查询到订单号为" + orderNo + "的订单");
            return;
        }
        // Only the first match is shown.
        OrderSearchList order = list.get(0);
        view.getNoResultLayout().setVisibility(View.GONE);
        view.getHaveResultLayout().setVisibility(View.VISIBLE);
        view.getGoodsTitleView().setText(order.getItemTitle());
        view.getOrderNoView().setText(order.getTradeId());
        view.getOrderTypeView().setText(order.getOrderType());
        view.getOrderPriceView().setText(order.getAlipayTotalPrice());
        // claim 1 marks an order that cannot be claimed any more
        boolean claimable = order.getClaim() != 1;
        // A disabled layout takes no clicks, so claim runs only for a claimable order.
        view.getGetOrderLayout().setEnabled(claimable);
        // Claims by the number typed on the search screen, not by the trade id in the result.
        view.getGetOrderLayout().setOnClickListener(v -> claim(orderNo));
    }

    private void claim(String orderNo) {
        model.requestClaim(activity.getApplicationContext(), orderNo).subscribe(result -> {
            if (activity.isFinishing()) {
                return;
            }
            // On success the screen closes back to the search.
            if (result.getCode() == 0 && result.getStatus() == 0) {
                ToastUtil.show("订单已领取成功~");
                view.goBack();
            } else {
                ToastUtil.show(TextUtils.isEmpty(result.getMsg()) ? "领取失败" : result.getMsg());
            }
        }, e -> ToastUtil.show("领取失败，请稍后重试"));
    }
}
