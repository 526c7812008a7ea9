package com.alvetec.shoppingguide.page.detail0715.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.jush.shj.R;
import com.umeng.pro.GoodsListWrapper;
import com.umeng.pro.IntentDetailUtils;

/**
 * Hot-sale goods block of the goods detail list: one row per goods (title and price); a tap opens
 * that goods' detail.
 */
public class GoodsDetailModule6HotSale2 extends RecyclerView.ViewHolder {

    /**
     * The host activity is used to build the rows, read the display density and open the detail
     * screen.
     */
    private final Activity activity;

    private final LinearLayout listLayout;

    public GoodsDetailModule6HotSale2(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        this.listLayout = (LinearLayout) itemView.findViewById(R.id.linear_detail_hot_sale_list);
    }

    public void bind(GoodsListWrapper hotSaleInfo) {
        // Rows are cleared before the null check, so a recycled holder never keeps the previous
        // goods' rows, and a null wrapper or goods list leaves the block empty.
        listLayout.removeAllViews();
        if (hotSaleInfo == null || hotSaleInfo.getGoods() == null) {
            return;
        }
        // This converts 8dp to pixels, truncated; for example, density 3.0 gives 24px above and
        // below each row.
        int padding = (int) (8 * activity.getResources().getDisplayMetrics().density);
        for (final NormGoodsBean goods : hotSaleInfo.getGoods()) {
            TextView row = new TextView(activity);
            row.setPadding(0, padding, 0, padding);
            row.setTextColor(0xFF333333);
            row.setText(goods.getTitle() + "  ¥" + goods.getPrice());
            // The listener uses the goods captured for this row, so each row opens its own goods.
            row.setOnClickListener(v -> {
                IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
                bean.setId(goods.getId());
                bean.setImage(goods.getImage());
                bean.setGoodsName(goods.getTitle());
                bean.setPrice(goods.getPrice());
                bean.setCoupon_value(goods.getCoupon_value());
                IntentDetailUtils.openGoodsDetail(activity, bean);
            });
            listLayout.addView(row);
        }
    }
}
