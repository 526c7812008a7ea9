package com.alvetec.shoppingguide.page.comments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jush.shj.R;

/**
 * Wires the views and click handlers declared on GoodsDetailsCommentsActivity.
 */
public class GoodsDetailsCommentsActivity$$ViewBinder<T extends com.alvetec.shoppingguide.page.comments.GoodsDetailsCommentsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required and fails binding if its id is missing. Two of them also get click
   * handlers.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This one variable is reused for every lookup, so each find must stay paired with its cast.
    View view;
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    // The error text names both the field and the method, since a missing id leaves both unwired.
    view = finder.findRequiredView(source, R.id.linear_detail_bottom_home, "field 'linearDetailBottomHome' and method 'goHome'");
    target.linearDetailBottomHome = finder.castView(view, R.id.linear_detail_bottom_home, "field 'linearDetailBottomHome'");
    // DebouncingOnClickListener ignores another click until it re-enables itself, so a quick
    // double tap calls goHome once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goHome();
      }
    });
    view = finder.findRequiredView(source, R.id.linear_detail_bottom_collect, "field 'linearDetailBottomCollect'");
    target.linearDetailBottomCollect = finder.castView(view, R.id.linear_detail_bottom_collect, "field 'linearDetailBottomCollect'");
    view = finder.findRequiredView(source, R.id.img_detail_bottom_collect, "field 'imgDetailBottomCollect'");
    target.imgDetailBottomCollect = finder.castView(view, R.id.img_detail_bottom_collect, "field 'imgDetailBottomCollect'");
    view = finder.findRequiredView(source, R.id.tv_detail_bottom_collect, "field 'tvDetailBottomCollect'");
    target.tvDetailBottomCollect = finder.castView(view, R.id.tv_detail_bottom_collect, "field 'tvDetailBottomCollect'");
    // Like the home button, this lookup also wires a method, so the error text names both.
    view = finder.findRequiredView(source, R.id.linear_detail_bottom_new_share, "field 'linearDetailBottomNewShare' and method 'share'");
    target.linearDetailBottomNewShare = finder.castView(view, R.id.linear_detail_bottom_new_share, "field 'linearDetailBottomNewShare'");
    // Debounced the same way, so a double tap starts share only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.share();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_detail_bottom_share_rebate, "field 'tvDetailBottomShareRebate'");
    target.tvDetailBottomShareRebate = finder.castView(view, R.id.tv_detail_bottom_share_rebate, "field 'tvDetailBottomShareRebate'");
    view = finder.findRequiredView(source, R.id.v_detail_bottom_share_intro, "field 'vDetailBottomShareIntro'");
    target.vDetailBottomShareIntro = finder.castView(view, R.id.v_detail_bottom_share_intro, "field 'vDetailBottomShareIntro'");
    view = finder.findRequiredView(source, R.id.img_detail_bottom_new_share_remind, "field 'imgDetailBottomNewShareRemind'");
    target.imgDetailBottomNewShareRemind = finder.castView(view, R.id.img_detail_bottom_new_share_remind, "field 'imgDetailBottomNewShareRemind'");
    view = finder.findRequiredView(source, R.id.tv_detail_bottom_new_share_remind, "field 'tvDetailBottomNewShareRemind'");
    target.tvDetailBottomNewShareRemind = finder.castView(view, R.id.tv_detail_bottom_new_share_remind, "field 'tvDetailBottomNewShareRemind'");
    view = finder.findRequiredView(source, R.id.linear_detail_bottom_new_to_buy, "field 'linearDetailBottomNewToBuy'");
    target.linearDetailBottomNewToBuy = finder.castView(view, R.id.linear_detail_bottom_new_to_buy, "field 'linearDetailBottomNewToBuy'");
    view = finder.findRequiredView(source, R.id.linear_detail_bottom_new_price_base, "field 'linearDetailBottomNewPriceBase'");
    target.linearDetailBottomNewPriceBase = finder.castView(view, R.id.linear_detail_bottom_new_price_base, "field 'linearDetailBottomNewPriceBase'");
    view = finder.findRequiredView(source, R.id.tv_detail_bottom_new_goods_origin_price, "field 'tvDetailBottomNewGoodsOriginPrice'");
    target.tvDetailBottomNewGoodsOriginPrice = finder.castView(view, R.id.tv_detail_bottom_new_goods_origin_price, "field 'tvDetailBottomNewGoodsOriginPrice'");
    view = finder.findRequiredView(source, R.id.tv_detail_bottom_new_goods_price, "field 'tvDetailBottomNewGoodsPrice'");
    target.tvDetailBottomNewGoodsPrice = finder.castView(view, R.id.tv_detail_bottom_new_goods_price, "field 'tvDetailBottomNewGoodsPrice'");
    view = finder.findRequiredView(source, R.id.tv_detail_bottom_new_goods_price_remind, "field 'tvDetailBottomNewGoodsPriceRemind'");
    target.tvDetailBottomNewGoodsPriceRemind = finder.castView(view, R.id.tv_detail_bottom_new_goods_price_remind, "field 'tvDetailBottomNewGoodsPriceRemind'");
    view = finder.findRequiredView(source, R.id.linear_detail_bottom_ing_base, "field 'linearDetailBottomIngBase'");
    target.linearDetailBottomIngBase = finder.castView(view, R.id.linear_detail_bottom_ing_base, "field 'linearDetailBottomIngBase'");
    view = finder.findRequiredView(source, R.id.linear_detail_bottom_not_start, "field 'linearDetailBottomNotStart'");
    target.linearDetailBottomNotStart = finder.castView(view, R.id.linear_detail_bottom_not_start, "field 'linearDetailBottomNotStart'");
    view = finder.findRequiredView(source, R.id.tv_detail_bottom_not_start_remind, "field 'tvDetailBottomNotStartRemind'");
    target.tvDetailBottomNotStartRemind = finder.castView(view, R.id.tv_detail_bottom_not_start_remind, "field 'tvDetailBottomNotStartRemind'");
  }

  /**
   * Clears every field that bind set. A field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.topBar = null;
    target.linearDetailBottomHome = null;
    target.linearDetailBottomCollect = null;
    target.imgDetailBottomCollect = null;
    target.tvDetailBottomCollect = null;
    target.linearDetailBottomNewShare = null;
    target.tvDetailBottomShareRebate = null;
    target.vDetailBottomShareIntro = null;
    target.imgDetailBottomNewShareRemind = null;
    target.tvDetailBottomNewShareRemind = null;
    target.linearDetailBottomNewToBuy = null;
    target.linearDetailBottomNewPriceBase = null;
    target.tvDetailBottomNewGoodsOriginPrice = null;
    target.tvDetailBottomNewGoodsPrice = null;
    target.tvDetailBottomNewGoodsPriceRemind = null;
    target.linearDetailBottomIngBase = null;
    target.linearDetailBottomNotStart = null;
    target.tvDetailBottomNotStartRemind = null;
  }
}
