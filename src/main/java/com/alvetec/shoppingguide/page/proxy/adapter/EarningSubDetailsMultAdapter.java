/*
 * Renders the second-level predicted-earnings list with two kinds of row, chosen by each entity's
 * item type. Type 1 inflates a header that takes no data, and type 2 inflates a cell filled from
 * the entity's order detail bean. The multi-item base class looks up the layout from the types
 * registered in the constructor.
 */
package com.alvetec.shoppingguide.page.proxy.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvetec.shoppingguide.model.EarningsSubDetailsMulEntity;
import com.dtk.lib_base.entity.ProxyEarningSubDetailsBean;
import com.dtk.lib_base.utinity.NumberUtils;
import com.jush.shj.R;

import java.util.List;

/**
 * 预估收益 - 二级页面 - 多布局 Adapter
 *
 */

public class EarningSubDetailsMultAdapter extends BaseMultiItemQuickAdapter<EarningsSubDetailsMulEntity, BaseViewHolder> {


    public EarningSubDetailsMultAdapter(List<EarningsSubDetailsMulEntity> data) {
        super(data);

        // 1: header, 2: cell
        addItemType(1, R.layout.layout_sub_order_details_header);
        // An entity's getItemType must return one of these two keys for its layout to be found.
        addItemType(2, R.layout.layout_sub_order_details_cell);
    }

    @Override
    protected void convert(BaseViewHolder helper, EarningsSubDetailsMulEntity item) {
        bindSubDetails(helper, item);
    }

    protected void bindSubDetails(BaseViewHolder helper, EarningsSubDetailsMulEntity item) {
        // Header rows need no binding, so only type 2 reads the order detail bean.
        switch (item.getItemType()) {
            case 1:
                break;
            case 2:

                ProxyEarningSubDetailsBean.OrderDetailBean entity = item.getOrderDetailBean();

                helper.setText(R.id.tv_category, entity.getChannel());
                // Appending an empty string turns the order count into text before it is set.
                helper.setText(R.id.tv_order_num, entity.getOrderNum() + "");
                // The income becomes a String before formatNumber and is then placed after the
                // money_fla resource string.
                helper.setText(R.id.tv_income, String.format("%1s%2s", mContext.getString(R.string.money_fla), NumberUtils.formatNumber(String.valueOf(entity.getIncome()))));
                break;
        }
    }
}
