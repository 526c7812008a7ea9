/*
 * Holds the header row that shows a GoodsListOrderByView, which the constructor looks up by id
 * rather than through a @Bind field; the owner reaches it through the public orderView field.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh.category;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.alvetec.shoppingguide.widget.GoodsListOrderByView;
import com.jush.shj.R;

/**
 * Description : 分类列表的Header
 */

public class TodayCategoryListHeader2VH extends RecyclerView.ViewHolder {

    private Context appContext;
    private Activity activity;

    public GoodsListOrderByView orderView;


    public TodayCategoryListHeader2VH(View view, Activity activity) {
        super(view);
        ButterKnife.bind(this, view);
        this.appContext = activity.getApplicationContext();
        this.activity = activity;


        orderView = (GoodsListOrderByView) view.findViewById(R.id.item_order_view_today_category);

    }

    /**
     * Only makes the order view visible; nothing in this class hides it again.
     */
    public void showOrderView() {
        orderView.setVisibility(View.VISIBLE);
    }
}
