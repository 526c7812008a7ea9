/*
 * Holder for the hot-sale recommendation title row. The constructor binds views and keeps the
 * activity and its application context; bind() has an empty body, so the row shows its layout as
 * inflated.
 */
package com.alvetec.shoppingguide.page.detail0715.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Description：商品爆卖中商品推荐标题
 */
public class GoodsDetailModule6HotSale1Title extends RecyclerView.ViewHolder{

    private Context context ;
    private Activity activity ;


    public GoodsDetailModule6HotSale1Title(View itemView , Activity activity) {
        super(itemView);

        ButterKnife.bind(this , itemView);

        this.activity = activity;
        this.context = this.activity.getApplicationContext();

    }

    public void bind(){

    }
}
