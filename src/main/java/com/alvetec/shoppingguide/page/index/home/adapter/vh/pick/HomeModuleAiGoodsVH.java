/*
 * Wraps a HomeModuleAiGoodsView in a RecyclerView row. The constructor binds the view through
 * ButterKnife and keeps the Activity. bindData stores the module data and adapter position, then
 * passes both, with the Activity, to the view's setData, so this holder draws nothing itself.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.index.home.obj.HomePickData;
import com.alvetec.shoppingguide.page.index.home.view.goods.HomeModuleAiGoodsView;
import com.jush.shj.R;

public final class HomeModuleAiGoodsVH extends RecyclerView.ViewHolder {

    @Bind(R.id.home_ai_goods)
    HomeModuleAiGoodsView homeModuleAiGoodsView;

    private Context appContext;
    private Activity activity;
    private HomePickData pickData;
    private int position;

    public HomeModuleAiGoodsVH(View convertView, Activity activity) {
        super(convertView);
        ButterKnife.bind(this, convertView);
        this.activity = activity;
        appContext = this.activity.getApplicationContext();
    }

    /**
     * Called on each bind; the stored pickData and position are overwritten every time.
     */
    public void bindData(HomePickData pickData, int position) {
        this.position = position;
        this.pickData = pickData;
        homeModuleAiGoodsView.setData(activity, this.pickData, position);
    }
}
