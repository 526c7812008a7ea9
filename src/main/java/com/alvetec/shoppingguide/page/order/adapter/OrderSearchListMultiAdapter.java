/*
 * Binds the rows that OrderSearchFg builds: one row per search result and a final claim row, each
 * type with its own layout. convert casts each item to OrderSearchItem, and bindSearchItem fills
 * it by type. Clicks on the claim button reach the fragment through the item child click listener
 * only when claiming is enabled.
 */
package com.alvetec.shoppingguide.page.order.adapter;

import android.support.v7.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dtk.lib_base.entity.OrderSearchList;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;
import com.umeng.umzid.pro.OrderSearchItem;

import java.util.List;

public class OrderSearchListMultiAdapter extends BaseMultiItemQuickAdapter {
    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        // Items must be OrderSearchItem, or the cast throws ClassCastException.
        bindSearchItem(holder, (OrderSearchItem) o);
    }

    public OrderSearchListMultiAdapter(List data) {
        super(data);
        addItemType(OrderSearchItem.TYPE_RESULT, R.layout.view_layout_proxy_order_search_result_item);
        addItemType(OrderSearchItem.TYPE_CLAIM, R.layout.view_layout_proxy_order_search_result_item_claim);
    }

    protected void bindSearchItem(BaseViewHolder holder, OrderSearchItem searchItem) {
        switch (searchItem.getItemType()) {
            case OrderSearchItem.TYPE_RESULT:
                OrderSearchList searchList = searchItem.getSearchResult();
                // A result row with no result data is left as it was inflated or last bound.
                if (searchList != null) {
                    holder.setText(R.id.tv_order_search_order_no, "订单号：" + searchList.getTradeId());
                    int claim = searchList.getClaim();
                    // Claim values other than 0 and 1 leave the status text and colour untouched.
                    if (claim == 0) {  //0标识可领回
                        holder.setText(R.id.tv_order_search_order_status, "可认领");
                        holder.setTextColor(R.id.tv_order_search_order_status, mContext.getResources().getColor(R.color.color_FE3738));
                    } else if (claim == 1) {  //1标识不可认领
                        holder.setText(R.id.tv_order_search_order_status, "不可认领");
                        holder.setTextColor(R.id.tv_order_search_order_status, mContext.getResources().getColor(R.color.color_888888));
                    }
                    SuperDraweeView img_order_search_goods_pic = holder.getView(R.id.img_order_search_goods_pic);
                    ImageLoader.with(mContext).load(searchList.getItemImg(), img_order_search_goods_pic, 5.0F);
                    holder.setText(R.id.tv_order_search_goods_title, searchList.getItemTitle());
                    // The price is the money_fla string followed by the Alipay total price as
                    // given.
                    holder.setText(R.id.tv_order_search_order_price, mContext.getResources().getString(R.string.money_fla) + searchList.getAlipayTotalPrice());
                    holder.setText(R.id.tv_order_search_order_type, searchList.getOrderType());
                }
                break;
            case OrderSearchItem.TYPE_CLAIM:
                // The hint is only ever made visible here, never hidden.
                if (searchItem.hasUnclaimable()) {
                    holder.setVisible(R.id.tv_order_search_result_remind, true);
                }
                AppCompatTextView view = holder.getView(R.id.tv_order_claim);
                // isAllUnclaimable() true means every result is unclaimable. The click listener is registered
                // only when claiming is enabled.
                if (!searchItem.isAllUnclaimable()) {
                    // The enabled background, the clickable flag and the child click registration
                    // go together; registering the click is what lets OrderSearchFg's listener
                    // open the claim dialog.
                    view.setBackgroundResource(R.drawable.view_btn_login_selector);
                    view.setClickable(true);
                    holder.addOnClickListener(R.id.tv_order_claim);
                } else {
                    // The disabled background is applied and the button is made unclickable, with
                    // no click registration.
                    view.setBackgroundResource(R.drawable.view_shape_login_btn_unenable);
                    view.setClickable(false);
                }
                break;

        }
    }
}
