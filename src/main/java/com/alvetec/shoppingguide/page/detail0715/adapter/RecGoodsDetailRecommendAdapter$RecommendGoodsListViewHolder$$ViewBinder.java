/*
 * Binds the views of a recommend-list row holder to its fields and clears them again. bind looks
 * up each view by ID in the source and stores it cast to the field's type. unbind sets the same
 * five fields to null so the holder no longer refers to its views.
 */
package com.alvetec.shoppingguide.page.detail0715.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alvetec.shoppingguide.widget.pic.UImageView;
import com.jush.shj.R;

public class RecGoodsDetailRecommendAdapter$RecommendGoodsListViewHolder$$ViewBinder<T extends RecGoodsDetailRecommendAdapter.RecommendGoodsListViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder , final T target , Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field if the ID is absent, so
        // each ID here must exist in the inflated row layout; the steps run in field order, and
        // the first missing view stops the rest.
        view = finder.findRequiredView(source , R.id.item_news_hot_image_goods_pic , "field 'imageGoodsPic'");
        target.imageGoodsPic = finder.castView(view , R.id.item_news_hot_image_goods_pic , "field 'imageGoodsPic'");
        view = finder.findRequiredView(source , R.id.item_news_tv_goods_name , "field 'tvGoodsName'");
        target.tvGoodsName = finder.castView(view , R.id.item_news_tv_goods_name , "field 'tvGoodsName'");
        view = finder.findRequiredView(source , R.id.tv_recycler_goods_coupon_value ,
                "field 'tv_recycler_goods_coupon_value'");
        target.tv_recycler_goods_coupon_value = finder.castView(view , R.id.tv_recycler_goods_coupon_value ,
                "field 'tv_recycler_goods_coupon_value'");
        view = finder.findRequiredView(source , R.id.tv_recycler_money_flag , "field 'tv_recycler_money_flag'");
        target.tv_recycler_money_flag = finder.castView(view , R.id.tv_recycler_money_flag , "field 'tv_recycler_money_flag'");
        view = finder.findRequiredView(source , R.id.item_news_goods_price , "field 'tvGoodsPrice'");
        target.tvGoodsPrice = finder.castView(view , R.id.item_news_goods_price , "field 'tvGoodsPrice'");
    }

    @Override
    public void unbind(T target) {
        target.imageGoodsPic = null;
        target.tvGoodsName = null;
        target.tv_recycler_goods_coupon_value = null;
        target.tv_recycler_money_flag = null;
        target.tvGoodsPrice = null;
    }
}
