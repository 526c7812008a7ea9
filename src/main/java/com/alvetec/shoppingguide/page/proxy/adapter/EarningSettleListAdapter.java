/*
 * Shows each settlement record as one row of the settle item layout, with convert passing every
 * bound row to bindSettle.
 */
package com.alvetec.shoppingguide.page.proxy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dtk.lib_base.entity.ProxyEarningsSettle;
import com.jush.shj.R;

import java.util.List;

/**
 * 收益结算 adapter
 *
 */

public class EarningSettleListAdapter extends BaseQuickAdapter<ProxyEarningsSettle, BaseViewHolder> {

    public EarningSettleListAdapter(List<ProxyEarningsSettle> list) {
        super(R.layout.view_layout_proxy_earnings_settle_rec_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProxyEarningsSettle item) {
        bindSettle(helper, item);
    }

    /**
     * Settle time and sum are written just as the entity returns them, without the NumberUtils
     * formatting that the other earning adapters apply.
     */
    protected void bindSettle(BaseViewHolder helper, ProxyEarningsSettle item){
        helper.setText(R.id.tv_earning_settle_date, item.getSettleTime());
        helper.setText(R.id.tv_earning_settle_sum, item.getSumMoney());
    }
}
