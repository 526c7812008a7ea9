/*
 * Fills each row of the predicted-earnings history list from a ProxyEarningsHistory entry. convert
 * hands every bound row to bindHistory. bindHistory writes the date, then a count and income pair
 * for each of three groups: all orders, own orders and fans' orders. Last, it registers three
 * detail buttons for child clicks.
 */
package com.alvetec.shoppingguide.page.proxy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dtk.lib_base.entity.ProxyEarningsHistory;
import com.dtk.lib_base.utinity.NumberUtils;
import com.jush.shj.R;

import java.util.List;

/**
 * 预估收益历史数据 Adapter
 *
 */

public class EarningHistoryAdapter extends BaseQuickAdapter<ProxyEarningsHistory, BaseViewHolder> {

    /**
     * Every row inflates the same history layout, and the given list becomes the adapter's data.
     */
    public EarningHistoryAdapter(List<ProxyEarningsHistory> dataBeanList) {
        super(R.layout.view_layout_proxy_earnings_history_rec_item, dataBeanList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProxyEarningsHistory item) {
        bindHistory(helper, item);
    }

    /**
     * Counts go through formatCount and incomes through formatNumber. Each id pairs a group with
     * its own getters, so a new group needs both a layout view and lines here.
     */
    protected void bindHistory(BaseViewHolder helper, ProxyEarningsHistory item) {
        helper.setText(R.id.tv_earning_history_date, item.getDate());

        helper.setText(R.id.tv_order_num, NumberUtils.formatCount(item.getAllOrderNum()));
        helper.setText(R.id.tv_pre_earning, NumberUtils.formatNumber(item.getAllPayPredictIncome()));

        helper.setText(R.id.tv_own_order_num, NumberUtils.formatCount(item.getOwnOrderNum()));
        helper.setText(R.id.tv_own_pre_earning, NumberUtils.formatNumber(item.getOwnPayPredictIncome()));

        helper.setText(R.id.tv_fans_order_num, NumberUtils.formatCount(item.getFanSOrderNum()));
        helper.setText(R.id.tv_fans_pre_earning, NumberUtils.formatNumber(item.getFansPayPredictIncome()));

        // Taps on these views go to the adapter's item-child click listener, which can tell which
        // row and which of the three buttons was pressed.
        helper.addOnClickListener(R.id.tv_details_pre);
        helper.addOnClickListener(R.id.tv_details_own_pre);
        helper.addOnClickListener(R.id.tv_details_fans_pre);
    }
}
