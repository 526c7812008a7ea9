/*
 * Shows the empty search result screen: a titled top bar whose back button, along with a re-search
 * text, removes this result fragment through OrderSearchActivity. The activity reference is set on
 * attach and cleared on detach, and both click handlers check it before use.
 */
package com.alvetec.shoppingguide.page.order;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Bind;

import com.dtk.lib_base.mvp.BaseMvpFragment;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;
import com.dtk.lib_base.util.TitleBarUtil;

public class OrderSearchNoFg extends BaseMvpFragment<BasePresenter> {

    @Bind(R.id.top_bar)
    QMUITopBar topBar;
    @Bind(R.id.tv_order_re_search)
    AppCompatTextView tvOrderReSearch;

    private OrderSearchActivity activity;
    /**
     * newInstance stores the order id under this key.
     */
    public static String resultStrArgKey = "result_str";

    public static OrderSearchNoFg newInstance(String orderId) {
        OrderSearchNoFg fg = new OrderSearchNoFg();
        Bundle bundle = new Bundle();
        bundle.putString(resultStrArgKey, orderId);
        fg.setArguments(bundle);
        return fg;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be OrderSearchActivity; any other host throws
        // ClassCastException.
        activity = (OrderSearchActivity) context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (OrderSearchActivity) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    protected BasePresenter createPresenter() {
        // A plain BasePresenter, since this screen sends no requests of its own.
        return new BasePresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_search_no_result;
    }

    @Override
    protected void initView(View view) {
        TitleBarUtil.adaptTitleBar(activity, topBar, false);
        topBar.addLeftBackImageButton().setOnClickListener(view1 -> {
            if (activity != null) {
                activity.removeResultFragment();
            }
        });
        topBar.setTitle("查询结果");
        // Re-search performs the same removal as the back button.
        tvOrderReSearch.setOnClickListener(view12 -> {
            if (activity != null) {
                activity.removeResultFragment();
            }
        });
    }
}
