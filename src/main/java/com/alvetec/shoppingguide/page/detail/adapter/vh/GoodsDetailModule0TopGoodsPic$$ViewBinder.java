/*
 * Binds the five view fields of the goods detail top holder, namely the picture pager, its page
 * indicator, the label row and text, and the other-buyers flipper, to their views in the layout,
 * and nulls them on unbind. Each lookup is required, so a missing id fails during binding with the
 * quoted field name. Each cast enforces the field's declared view class.
 */
package com.alvetec.shoppingguide.page.detail.adapter.vh;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.detail0715.view.DetailModuleOtherBuyView;
import com.alvetec.shoppingguide.widget.HackyViewPager;
import com.jush.shj.R;

public class GoodsDetailModule0TopGoodsPic$$ViewBinder<T extends GoodsDetailModule0TopGoodsPic> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs from the holder's constructor with its item view as the source. All five fields are set
   * before the constructor stores the activity, and so before any bindData call.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager_goods_details_pic, "field 'viewpager_goods_details_pic'");
    target.viewpager_goods_details_pic = (HackyViewPager) finder.castView(view, R.id.viewpager_goods_details_pic, "field 'viewpager_goods_details_pic'");
    view = finder.findRequiredView(source, R.id.tv_indicator, "field 'tv_indicator'");
    target.tv_indicator = (AppCompatTextView) finder.castView(view, R.id.tv_indicator, "field 'tv_indicator'");
    view = finder.findRequiredView(source, R.id.linear_goods_top_lab_base, "field 'linear_goods_top_lab_base'");
    target.linear_goods_top_lab_base = (LinearLayout) finder.castView(view, R.id.linear_goods_top_lab_base, "field 'linear_goods_top_lab_base'");
    view = finder.findRequiredView(source, R.id.tv_goods_top_lab, "field 'tv_goods_top_lab'");
    target.tv_goods_top_lab = (TextView) finder.castView(view, R.id.tv_goods_top_lab, "field 'tv_goods_top_lab'");
    view = finder.findRequiredView(source, R.id.detail_other_buy_flipper, "field 'detail_other_buy_flipper'");
    target.detail_other_buy_flipper = (DetailModuleOtherBuyView) finder.castView(view, R.id.detail_other_buy_flipper, "field 'detail_other_buy_flipper'");
  }

  /**
   * Nulls exactly the five fields that bind sets. A field added to bind needs a matching line
   * here.
   */
  @Override public void unbind(T target) {
    target.viewpager_goods_details_pic = null;
    target.tv_indicator = null;
    target.linear_goods_top_lab_base = null;
    target.tv_goods_top_lab = null;
    target.detail_other_buy_flipper = null;
  }
}
