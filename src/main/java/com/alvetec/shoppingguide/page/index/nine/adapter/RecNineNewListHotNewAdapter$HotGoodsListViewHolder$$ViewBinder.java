/*
 * Fills and clears the eight view fields of HotGoodsListViewHolder for ButterKnife. bind looks up
 * each view by its resource id within source, casts it to the field's type and assigns it to the
 * holder. unbind sets the same fields back to null.
 */
package com.alvetec.shoppingguide.page.index.nine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alvetec.shoppingguide.widget.pic.UImageView;
import com.jush.shj.R;

/**
 * Implements ButterKnife's ViewBinder for the holder and any subtype of it, so ButterKnife.bind on
 * such a holder lands in these two methods.
 */
public class RecNineNewListHotNewAdapter$HotGoodsListViewHolder$$ViewBinder<T extends RecNineNewListHotNewAdapter.HotGoodsListViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Every view is required, so a missing id makes the lookup fail with a message naming the
        // field. The same description string is passed to the cast, so a view of the wrong class
        // is reported the same way.
        target.imageGoodsPic = (UImageView) finder.castView((View) finder.findRequiredView(source, R.id.item_news_hot_image_goods_pic, "field 'imageGoodsPic'"), R.id.item_news_hot_image_goods_pic, "field 'imageGoodsPic'");
        target.linear_recycler_ddq_trending_tag_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_recycler_ddq_trending_tag_base, "field 'linear_recycler_ddq_trending_tag_base'"), R.id.linear_recycler_ddq_trending_tag_base, "field 'linear_recycler_ddq_trending_tag_base'");
        target.tv_recycler_ddq_trending_tag = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_recycler_ddq_trending_tag, "field 'tv_recycler_ddq_trending_tag'"), R.id.tv_recycler_ddq_trending_tag, "field 'tv_recycler_ddq_trending_tag'");
        target.tvGoodsName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_news_hot_tv_goods_name, "field 'tvGoodsName'"), R.id.item_news_hot_tv_goods_name, "field 'tvGoodsName'");
        target.tv_recycler_money_flag = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_recycler_money_flag, "field 'tv_recycler_money_flag'"), R.id.tv_recycler_money_flag, "field 'tv_recycler_money_flag'");
        target.tvGoodsPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_news_hot_goods_price, "field 'tvGoodsPrice'"), R.id.item_news_hot_goods_price, "field 'tvGoodsPrice'");
        target.relative_item_norm_goods_act_tag_base = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_item_norm_goods_act_tag_base, "field 'relative_item_norm_goods_act_tag_base'"), R.id.relative_item_norm_goods_act_tag_base, "field 'relative_item_norm_goods_act_tag_base'");
        target.img_item_norm_goods_act_tag = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_item_norm_goods_act_tag, "field 'img_item_norm_goods_act_tag'"), R.id.img_item_norm_goods_act_tag, "field 'img_item_norm_goods_act_tag'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the holder's references to its item views. The holder must be
        // bound again before its bind method touches them.
        target.imageGoodsPic = null;
        target.linear_recycler_ddq_trending_tag_base = null;
        target.tv_recycler_ddq_trending_tag = null;
        target.tvGoodsName = null;
        target.tv_recycler_money_flag = null;
        target.tvGoodsPrice = null;
        target.relative_item_norm_goods_act_tag_base = null;
        target.img_item_norm_goods_act_tag = null;
    }
}
