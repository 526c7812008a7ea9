/*
 * Binds the rows of an order list, where each row is either an order or a point record and both
 * are drawn into one shared layout. convert casts each item to OrderListItem, and bindOrderItem
 * picks a branch by item type. proxyMode is fixed in the constructor and chooses which column
 * groups are visible. The categories passed to setCategories supply the platform icon for order
 * rows, matched by platType. Rows whose order or point is null return before their fields are
 * filled.
 */
package com.alvetec.shoppingguide.page.order.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dtk.lib_base.entity.OrderCategoryBean;
import com.dtk.lib_base.entity.OrderList;
import com.dtk.lib_base.entity.OrderListPoint;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;
import com.bumptech.glide.Glide;
import com.umeng.umzid.pro.OrderListItem;

import java.util.ArrayList;
import java.util.List;

public class OrderListMultiAdapter extends BaseMultiItemQuickAdapter {
    /**
     * True shows the status text and the settle title and removes the pay price group; false hides
     * the status text, removes the settle title and shows the pay price group.
     */
    private boolean proxyMode;
    /**
     * Null until setCategories is called; while it is null, order rows hide the platform icon.
     */
    private ArrayList<OrderCategoryBean> categories;

    /**
     * Every item in the data must be an OrderListItem, or the cast throws ClassCastException.
     */
    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindOrderItem(holder, (OrderListItem) o);
    }

    public OrderListMultiAdapter(List<OrderListItem> data, boolean proxyMode) {
        super(data);
        this.proxyMode = proxyMode;
        // Both types share one layout, so the item type only selects the branch taken in
        // bindOrderItem.
        addItemType(OrderListItem.TYPE_ORDER, R.layout.view_layout_proxy_order_list_item);
        addItemType(OrderListItem.TYPE_POINT, R.layout.view_layout_proxy_order_list_item);
    }

    /**
     * Stores the list by reference and does not refresh the adapter; rows already on screen keep
     * their icon until they are bound again.
     */
    public void setCategories(ArrayList<OrderCategoryBean> categories) {
        this.categories = categories;
    }

    protected void bindOrderItem(BaseViewHolder holder, OrderListItem orderItem) {
        final SuperDraweeView img_order_goods_pic;
        // Fetched for both types, but only the order branch changes it.
        AppCompatImageView img_platform = holder.getView(R.id.img_platform);

        switch (orderItem.getItemType()) {
            case OrderListItem.TYPE_ORDER:
                // A type 1 row with no OrderList hides the platform icon and stops at the null
                // check below.
                OrderList order = orderItem.getOrder();
                String platType = order == null ? null : order.getPlatType();

                //根据不同的平台切换平台的图标
                if (!TextUtils.isEmpty(platType)) {
                    // The scan stops at the first category whose platType equals the order's, so
                    // later categories with the same platType are never used.
                    OrderCategoryBean categoryMatch = null;
                    if (categories != null) {
                        for (OrderCategoryBean category : categories) {
                            if (category.getPlatType().equals(platType)) {
                                categoryMatch = category;
                                break;
                            }
                        }
                        if (categoryMatch != null) {
                            img_platform.setVisibility(View.VISIBLE);
                            Glide.with(mContext)
                                    .load(categoryMatch.getPic()).into(img_platform);
                        }
                    } else {
                        img_platform.setVisibility(View.GONE);
                    }
                } else {
                    img_platform.setVisibility(View.GONE);
                }


                // Checked after the icon step, so a row without an order still hides its icon.
                if (order == null) {
                    return;
                }

                //代理订单与普通订单显示不同的栏目
                if (proxyMode) {
                    holder.setVisible(R.id.tv_order_status, true);
                    holder.setVisible(R.id.linear_order_settle_title_base, true);
                    holder.setGone(R.id.linear_order_price_pay_base, false);
                    holder.setVisible(R.id.linear_order_proxy_earnings_base, true);
                } else {
                    holder.setVisible(R.id.tv_order_status, false);
                    holder.setGone(R.id.linear_order_settle_title_base, false);
                    holder.setVisible(R.id.linear_order_price_pay_base, true);
                    holder.setVisible(R.id.linear_order_proxy_earnings_base, true);
                }

                int orderStatus = order.getOrderStatus();
                int settleStatus = order.getSettleStatus();

                String status = "";
                // Status 1 shows orange paid text, and 2 shows red text that reads settled, or
                // arrived when settleStatus is 1. Status 3 shows grey invalid text; any other
                // value leaves the text empty and the colour unchanged.
                switch (orderStatus) {
                    //已付款：橘色 #FF7F00
                    case 1:
                        status = "已付款";
                        holder.setTextColor(R.id.tv_order_status, mContext.getResources().getColor(R.color.color_FF7F00));
                        break;
                    //已结算、已到账：中国红 #FE3738
                    case 2:
                        status = settleStatus == 1 ? "已到账" : "已结算";
                        holder.setTextColor(R.id.tv_order_status, mContext.getResources().getColor(R.color.color_FE3738));
                        break;
                    //失效：灰色 #888888
                    case 3:
                        status = "已失效";
                        int i = order.getOrderSourceStatus();
                        // Only when platType is "2" does orderSourceStatus refine the invalid
                        // text. For example, orderStatus 3 with source status 6 reads the gift
                        // variant, and source values other than 2, 3, 6 and 8 keep the plain
                        // invalid text.
                        if ("2".equals(order.getPlatType())) {
                            switch (i) {
                                case 2:
                                    status = "无效-拆单";
                                    break;
                                case 3:
                                    status = "无效-取消";
                                    break;
                                case 6:
                                    status = "无效-赠品";
                                    break;
                                case 8:
                                    status = "无效-企业订单";
                                    break;
                            }
                        }

                        holder.setTextColor(R.id.tv_order_status, mContext.getResources().getColor(R.color.color_888888));
                        break;
                }
                holder.setText(R.id.tv_order_status, status);
                holder.setText(R.id.tv_order_num, "订单号：" + order.getOrderNo());
                // Makes the copy button report through the adapter's item child click listener.
                holder.addOnClickListener(R.id.tv_order_copy);

                img_order_goods_pic = holder.getView(R.id.img_order_goods_pic);
                ImageLoader.with(mContext)
                        .load(order.getItemImage(), img_order_goods_pic, 5.0F);
                String orderCreateTime = order.getOrderCreateTime();
                // Null or empty times show "--" instead of blank text.
                holder.setText(R.id.tv_order_create_time, TextUtils.isEmpty(orderCreateTime) ? "--" : orderCreateTime);
                String orderSettleTime = order.getOrderSettleTime();
                holder.setText(R.id.tv_order_settlement_time, TextUtils.isEmpty(orderSettleTime) ? "--" : orderSettleTime);
                holder.setText(R.id.tv_order_goods_name, order.getItemTitle());
                // An empty amount shows "0.00", and the same text fills both price views.
                String orderAmount = TextUtils.isEmpty(order.getOrderAmount()) ? "0.00" : order.getOrderAmount();
                holder.setText(R.id.tv_order_goods_price1, orderAmount);
                holder.setText(R.id.tv_order_goods_price, orderAmount);

                holder.setText(R.id.tv_order_goods_price, orderAmount);

                // Example: an order with status 3 shows "--" for earnings in the not-selected
                // colour, whatever ownAmount holds; other statuses show ownAmount as given.
                String proxyEarnings = order.getOwnAmount();
                if (orderStatus == 3) {
                    holder.setTextColor(R.id.tv_order_earnings_remind, mContext.getResources().getColor(R.color.color_not_selected));
                    holder.setTextColor(R.id.tv_order_goods_earnings, mContext.getResources().getColor(R.color.color_not_selected));
                    proxyEarnings = "--";
                }
                holder.setText(R.id.tv_order_goods_earnings, proxyEarnings);
                break;
            case OrderListItem.TYPE_POINT:
                OrderListPoint point = orderItem.getPoint();
                // A point row with no point data returns before any field is set, unlike order
                // rows, which still handle the icon first.
                if (point == null) {
                    return;
                }
                //代理订单与普通订单显示不同的栏目
                if (proxyMode) {
                    // Same column rules as for order rows.
                    holder.setVisible(R.id.tv_order_status, true);
                    holder.setVisible(R.id.linear_order_settle_title_base, true);
                    holder.setGone(R.id.linear_order_price_pay_base, false);
                    holder.setVisible(R.id.linear_order_proxy_earnings_base, true);
                } else {
                    holder.setVisible(R.id.tv_order_status, false);
                    holder.setGone(R.id.linear_order_settle_title_base, false);
                    holder.setVisible(R.id.linear_order_price_pay_base, true);
                    holder.setVisible(R.id.linear_order_proxy_earnings_base, true);
                }

                int pointOrderStatus = point.getStatus();
                String pointStatusStr = "";
                // Point status codes differ from order codes: 2 is paid, 3 settled and 4 invalid,
                // each with the matching order colour; other values leave the text empty.
                switch (pointOrderStatus) {
                    //已付款：橘色 #FF7F00
                    case 2:
                        pointStatusStr = "已付款";
                        holder.setTextColor(R.id.tv_order_status, mContext.getResources().getColor(R.color.color_FF7F00));
                        break;
                    //已结算：中国红 #FE3738
                    case 3:
                        pointStatusStr = "已结算";
                        holder.setTextColor(R.id.tv_order_status, mContext.getResources().getColor(R.color.color_FE3738));
                        break;
                    //失效：灰色 #888888
                    case 4:
                        pointStatusStr = "已失效";
                        holder.setTextColor(R.id.tv_order_status, mContext.getResources().getColor(R.color.color_888888));
                        break;
                }
                holder.setText(R.id.tv_order_status, pointStatusStr);
                holder.setText(R.id.tv_order_num, "订单号：" + point.getTOrderNo());
                holder.addOnClickListener(R.id.tv_order_copy);
                img_order_goods_pic = holder.getView(R.id.img_order_goods_pic);
                holder.setText(R.id.tv_order_goods_name, point.getItemName());
                String pointOrderCreateTime = point.getCreateTime();

                holder.setText(R.id.tv_order_create_time, TextUtils.isEmpty(pointOrderCreateTime) ? "--" : pointOrderCreateTime);
                //暂时没有结算时间，统一显示缺省值
                TextUtils.isEmpty(point.getSettleTime());
                holder.setText(R.id.tv_order_settlement_time, "--");
                // Point earnings are always drawn in grey, and this branch sets no earnings text.
                holder.setTextColor(R.id.tv_order_goods_earnings, mContext.getResources().getColor(R.color.color_888888));
                ImageLoader.with(mContext).load(point.getPic(), img_order_goods_pic, 5.0F);
                // Concatenating with an empty string turns the amount into text, which both price
                // views then show.
                String pointOrderAmount = point.getAmount() + "";
                holder.setText(R.id.tv_order_goods_price1, pointOrderAmount);
                holder.setText(R.id.tv_order_goods_price, pointOrderAmount);
                break;
        }
    }
}
