package com.alvetec.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.jush.shj.R;
import com.umeng.pro.GoodsListHolder2;
import com.umeng.pro.IntentDetailUtils;

/**
 * "Guess you like" block of the goods detail list: one cell per recommended goods (name, price,
 * coupon); a tap opens that goods' detail.
 */
public class GoodsDetailModule4Recommend extends RecyclerView.ViewHolder {

    private final Activity activity;

    private final LinearLayout listLayout;

    public GoodsDetailModule4Recommend(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        this.listLayout = (LinearLayout) itemView.findViewById(R.id.linear_detail_recommend_list);
    }

    public void bindData(GoodsListHolder2 recommend, boolean isCache) {
        // Cleared first so a rebind does not stack cells, and a null recommend leaves the block
        // empty.
        listLayout.removeAllViews();
        if (recommend == null || recommend.getGoodsList() == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (final NormGoodsBean goods : recommend.getGoodsList()) {
            // Inflated against listLayout with attachToRoot false, so the cell takes LinearLayout
            // params; it is added once filled.
            View cell = inflater.inflate(R.layout.layout_goods_detail_new_4_top_recycler_recommend_grid_horizontal_item,
                    listLayout, false);
            ((TextView) cell.findViewById(R.id.item_news_tv_goods_name)).setText(goods.getTitle());
            ((TextView) cell.findViewById(R.id.item_news_goods_price)).setText(goods.getPrice());
            ((TextView) cell.findViewById(R.id.tv_recycler_goods_coupon_value)).setText(goods.getCoupon_value());
            // Each listener captures its own goods, since the loop variable is final.
            cell.setOnClickListener(v -> {
                // Only the fields the cell already shows, plus id and image, go to the detail
                // page.
                IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
                bean.setId(goods.getId());
                bean.setImage(goods.getImage());
                bean.setGoodsName(goods.getTitle());
                bean.setPrice(goods.getPrice());
                bean.setCoupon_value(goods.getCoupon_value());
                IntentDetailUtils.openGoodsDetail(activity, bean);
            });
            listLayout.addView(cell);
        }
    }
}
