/*
 * Binds an activity's view fields to layout views by resource id, and clears them again. bind
 * looks up each required view in source through the finder, casts it to the field's declared type
 * and assigns it. unbind sets the same fields to null, so the target stops holding views after
 * teardown. The bind and unbind lists must name the same fields, and every id listed here must
 * exist in the layout bound to source.
 */
package com.alvetec.shoppingguide.page.detail0715.share.share;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dtk.lib_view.imageview.SuperDraweeView;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;

/**
 * Typed on T extends ShareGoodActivity, so the same binder also serves subclasses, which inherit
 * these fields. Every field it touches must be non-private on ShareGoodActivity for these direct
 * assignments to compile.
 */
public class ShareGoodActivity$$ViewBinder<T extends ShareGoodActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Scratch variable that each lookup overwrites before the matching cast, so the two statements
    // for one id must stay together.
    View view;
    // findRequiredView fails rather than returning null when the id is absent. A layout without
    // share_reason_rv therefore stops binding at this first line, and no later field is set.
    view = finder.findRequiredView(source, R.id.share_reason_rv, "field 'share_reason_rv'");
    // castView takes its target type from the field, so changing a field's declared type, for
    // example from RecyclerView to another widget, changes what this cast expects without any edit
    // to this line.
    target.share_reason_rv = finder.castView(view, R.id.share_reason_rv, "field 'share_reason_rv'");
    view = finder.findRequiredView(source, R.id.share_template_rv, "field 'share_template_rv'");
    target.share_template_rv = finder.castView(view, R.id.share_template_rv, "field 'share_template_rv'");
    view = finder.findRequiredView(source, R.id.template1_text, "field 'template1_text'");
    target.template1_text = finder.castView(view, R.id.template1_text, "field 'template1_text'");
    view = finder.findRequiredView(source, R.id.template2_text, "field 'template2_text'");
    target.template2_text = finder.castView(view, R.id.template2_text, "field 'template2_text'");
    view = finder.findRequiredView(source, R.id.share_pic_rv, "field 'share_pic_rv'");
    target.share_pic_rv = finder.castView(view, R.id.share_pic_rv, "field 'share_pic_rv'");
    view = finder.findRequiredView(source, R.id.pic_num_text, "field 'pic_num_text'");
    target.pic_num_text = finder.castView(view, R.id.pic_num_text, "field 'pic_num_text'");
    view = finder.findRequiredView(source, R.id.reson_rv, "field 'reson_rv'");
    target.reson_rv = finder.castView(view, R.id.reson_rv, "field 'reson_rv'");
    view = finder.findRequiredView(source, R.id.switch_img, "field 'switch_img'");
    target.switch_img = finder.castView(view, R.id.switch_img, "field 'switch_img'");
    view = finder.findRequiredView(source, R.id.layout_goods_list_title, "field 'layout_goods_list_title'");
    target.layout_goods_list_title = finder.castView(view, R.id.layout_goods_list_title, "field 'layout_goods_list_title'");
    // load_status_view is bound like the rest even though its type comes from lib_view; castView
    // only needs the layout element to be that class or a subclass of it.
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'load_status_view'");
    target.load_status_view = finder.castView(view, R.id.load_status_view, "field 'load_status_view'");
    view = finder.findRequiredView(source, R.id.copy_template_layout, "field 'copy_template_layout'");
    target.copy_template_layout = finder.castView(view, R.id.copy_template_layout, "field 'copy_template_layout'");
    view = finder.findRequiredView(source, R.id.linear_proxy_rebate_base, "field 'linear_proxy_rebate_base'");
    target.linear_proxy_rebate_base = finder.castView(view, R.id.linear_proxy_rebate_base, "field 'linear_proxy_rebate_base'");
    view = finder.findRequiredView(source, R.id.rebate_amount_text, "field 'rebate_amount_text'");
    target.rebate_amount_text = finder.castView(view, R.id.rebate_amount_text, "field 'rebate_amount_text'");
    view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linear_left_back'");
    target.linear_left_back = finder.castView(view, R.id.linear_left_back, "field 'linear_left_back'");
    view = finder.findRequiredView(source, R.id.template_layout, "field 'template_layout'");
    target.template_layout = finder.castView(view, R.id.template_layout, "field 'template_layout'");
    view = finder.findRequiredView(source, R.id.poster_pic_rv, "field 'poster_pic_rv'");
    target.poster_pic_rv = finder.castView(view, R.id.poster_pic_rv, "field 'poster_pic_rv'");
    view = finder.findRequiredView(source, R.id.first_img, "field 'first_img'");
    target.first_img = finder.castView(view, R.id.first_img, "field 'first_img'");
    // From here several field names are camelCase while the ids are snake_case. The description
    // string carries the field name, for example tvPricePre for tv_price_pre, so a failure message
    // points at the Java field.
    view = finder.findRequiredView(source, R.id.tv_price_pre, "field 'tvPricePre'");
    target.tvPricePre = finder.castView(view, R.id.tv_price_pre, "field 'tvPricePre'");
    view = finder.findRequiredView(source, R.id.tv_tip1, "field 'tv_tip1'");
    target.tv_tip1 = finder.castView(view, R.id.tv_tip1, "field 'tv_tip1'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_price_origin, "field 'tvPriceOrigin'");
    target.tvPriceOrigin = finder.castView(view, R.id.tv_price_origin, "field 'tvPriceOrigin'");
    view = finder.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon'");
    target.tvCoupon = finder.castView(view, R.id.tv_coupon, "field 'tvCoupon'");
    view = finder.findRequiredView(source, R.id.layout_coupon, "field 'layoutCoupon'");
    target.layoutCoupon = finder.castView(view, R.id.layout_coupon, "field 'layoutCoupon'");
    view = finder.findRequiredView(source, R.id.img_goods_channel, "field 'imgGoodsChannel'");
    target.imgGoodsChannel = finder.castView(view, R.id.img_goods_channel, "field 'imgGoodsChannel'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_limit_date, "field 'tvLimitDate'");
    target.tvLimitDate = finder.castView(view, R.id.tv_limit_date, "field 'tvLimitDate'");
    view = finder.findRequiredView(source, R.id.layout_goods_info, "field 'layoutGoodsInfo'");
    target.layoutGoodsInfo = finder.castView(view, R.id.layout_goods_info, "field 'layoutGoodsInfo'");
    // The id img_qr_share1 and the field imgQrShare differ by the trailing digit, so renaming
    // either side in the layout or the activity means updating this pair together.
    view = finder.findRequiredView(source, R.id.img_qr_share1, "field 'imgQrShare'");
    target.imgQrShare = finder.castView(view, R.id.img_qr_share1, "field 'imgQrShare'");
    view = finder.findRequiredView(source, R.id.poster_layout, "field 'poster_layout'");
    target.poster_layout = finder.castView(view, R.id.poster_layout, "field 'poster_layout'");
    view = finder.findRequiredView(source, R.id.copy_reson_layout, "field 'copy_reson_layout'");
    target.copy_reson_layout = finder.castView(view, R.id.copy_reson_layout, "field 'copy_reson_layout'");
    view = finder.findRequiredView(source, R.id.tv_make_poster, "field 'tv_make_poster'");
    target.tv_make_poster = finder.castView(view, R.id.tv_make_poster, "field 'tv_make_poster'");
    view = finder.findRequiredView(source, R.id.tv_copy_tkl, "field 'tv_copy_tkl'");
    target.tv_copy_tkl = finder.castView(view, R.id.tv_copy_tkl, "field 'tv_copy_tkl'");
    view = finder.findRequiredView(source, R.id.tv_copy_content, "field 'tv_copy_content'");
    target.tv_copy_content = finder.castView(view, R.id.tv_copy_content, "field 'tv_copy_content'");
    // Last lookup: if any earlier id is missing, this line is never reached and share_pic_text
    // stays unset.
    view = finder.findRequiredView(source, R.id.share_pic_text, "field 'share_pic_text'");
    target.share_pic_text = finder.castView(view, R.id.share_pic_text, "field 'share_pic_text'");
  }

  @Override
  public void unbind(T target) {
    target.share_reason_rv = null;
    target.share_template_rv = null;
    target.template1_text = null;
    target.template2_text = null;
    target.share_pic_rv = null;
    target.pic_num_text = null;
    target.reson_rv = null;
    target.switch_img = null;
    target.layout_goods_list_title = null;
    target.load_status_view = null;
    target.copy_template_layout = null;
    target.linear_proxy_rebate_base = null;
    target.rebate_amount_text = null;
    target.linear_left_back = null;
    target.template_layout = null;
    target.poster_pic_rv = null;
    target.first_img = null;
    target.tvPricePre = null;
    target.tv_tip1 = null;
    target.tvPrice = null;
    target.tvPriceOrigin = null;
    target.tvCoupon = null;
    target.layoutCoupon = null;
    target.imgGoodsChannel = null;
    target.tvGoodsName = null;
    target.tvLimitDate = null;
    target.layoutGoodsInfo = null;
    target.imgQrShare = null;
    target.poster_layout = null;
    target.copy_reson_layout = null;
    target.tv_make_poster = null;
    target.tv_copy_tkl = null;
    target.tv_copy_content = null;
    // A field bound above but left out here would keep its view reachable after unbind, so any
    // addition to bind needs a matching line here.
    target.share_pic_text = null;
  }
}
