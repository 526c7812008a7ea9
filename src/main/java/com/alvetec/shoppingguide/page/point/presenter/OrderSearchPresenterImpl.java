package com.alvetec.shoppingguide.page.point.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.alvetec.shoppingguide.base.BaseActivity;
import com.alvetec.shoppingguide.page.point.MyOrderSearchResultActivity;
import com.alvetec.shoppingguide.page.point.OrderSearchView;
import com.google.gson.Gson;
import com.umeng.pro.KeyboardUtil;
import com.umeng.pro.ToastUtil;
import com.umeng.umzid.pro.OrderRetrieveModel;

/**
 * Searches the typed order number and opens the result screen with what was found (an empty list
 * when nothing matched).
 */
public class OrderSearchPresenterImpl implements OrderSearchPresenter {

    private final OrderSearchView view;
    private final BaseActivity activity;
    private final OrderRetrieveModel model = new OrderRetrieveModel();

    public OrderSearchPresenterImpl(OrderSearchView view) {
        this.view = view;
        this.activity = view.getHostActivity();
    }

    @Override
    public void init() {
        view.getSearchButton().setOnClickListener(v -> search());
    }

    private void search() {
        // Trimmed so whitespace-only input gets the prompt instead of a request.
        String orderNo = view.getSearchInput().getText().toString().trim();
        if (TextUtils.isEmpty(orderNo)) {
            ToastUtil.show("请输入订单编号");
            return;
        }
        KeyboardUtil.toggleSoftInput(view.getSearchInput(), 0);
        model.requestSearch(activity.getApplicationContext(), orderNo).subscribe(result -> {
            // The result may arrive after the screen closed; then no result screen is opened.
            if (activity.isFinishing()) {
                return;
            }
            if (result.getCode() == 0 && result.getStatus() == 0) {
                Intent intent = new Intent(activity, MyOrderSearchResultActivity.class);
                intent.putExtra(OrderSearchResultPresenterImpl.EXTRA_ORDER_NO, orderNo);
                // The data goes over as JSON. Gson writes null data as "null", which parses back
                // to null and shows the not-found block.
                intent.putExtra(OrderSearchResultPresenterImpl.EXTRA_RESULT, new Gson().toJson(result.getData()));
                activity.startActivity(intent);
            } else {
                ToastUtil.show(TextUtils.isEmpty(result.getMsg()) ? "查询失败" : result.getMsg());
            }
        }, e -> ToastUtil.show("查询失败，请稍后重试"));
    }
}
