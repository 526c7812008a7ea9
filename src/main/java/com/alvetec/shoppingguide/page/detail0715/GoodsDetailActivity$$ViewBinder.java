/*
 * Binds the views of GoodsDetailActivity's layout to that activity's fields in bind, and sets them
 * back to null in unbind, following the ButterKnife ViewBinder contract. bind asks the Finder to
 * look up each id in source and writes the result into a field of target. unbind clears the same
 * twenty-five fields. The two methods must stay in step: a field added to one needs a matching
 * line in the other. bind must run only once the layout holding these ids exists, because every
 * lookup is required.
 */
package com.alvetec.shoppingguide.page.detail0715;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;

/**
 * Writes the fields of target directly, so each bound field in GoodsDetailActivity must be
 * reachable from this package rather than private. The type parameter lets the same binder fill
 * GoodsDetailActivity or any subclass of it.
 */
public class GoodsDetailActivity$$ViewBinder<T extends GoodsDetailActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * source is whatever object the Finder searches for ids. Lookups run in the order written, so
     * the first missing or mistyped id stops the method, and every field after it stays unset.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Fields declared as plain View skip castView, because findRequiredView already returns a
        // View. The last argument is only the text ButterKnife quotes in its exception when the id
        // is not found.
        target.view_title_bar_fix = (View) finder.findRequiredView(source, R.id.view_title_bar_fix,
                "field 'view_title_bar_fix'");
        // Typed fields go through castView, which casts the found view to the field's type and
        // quotes the same description if the layout's view is of another class. The id and
        // description are passed twice because each Finder call reports its own failure.
        target.relative_goods_detail_top_base = (RelativeLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.relative_goods_detail_top_base, "field 'relative_goods_detail_top_base'"),
                R.id.relative_goods_detail_top_base, "field 'relative_goods_detail_top_base'");
        target.relative_title_back = (RelativeLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.relative_title_back, "field 'relative_title_back'"), R.id.relative_title_back,
                "field 'relative_title_back'");
        target.relative_title_more = (RelativeLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.relative_title_more, "field 'relative_title_more'"), R.id.relative_title_more,
                "field 'relative_title_more'");
        // LoadStatusView comes from lib_view, so the view under load_status_view in the layout
        // must be that class or a subclass of it for the cast to succeed.
        target.loadStatusView = (LoadStatusView) finder.castView((View) finder.findRequiredView(source,
                R.id.load_status_view, "field 'loadStatusView'"), R.id.load_status_view, "field 'loadStatusView'");
        // The field content is bound to detail_ac_content, so the id and the field name differ.
        // Renaming either one means editing both this line and the description string.
        target.content = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.detail_ac_content,
                "field 'content'"), R.id.detail_ac_content, "field 'content'");
        target.relative_detail_bottom_base = (RelativeLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.relative_detail_bottom_base, "field 'relative_detail_bottom_base'"),
                R.id.relative_detail_bottom_base, "field 'relative_detail_bottom_base'");
        target.v_detail_bottom_share_intro = (View) finder.findRequiredView(source, R.id.v_detail_bottom_share_intro,
                "field 'v_detail_bottom_share_intro'");
        target.linear_detail_bottom_home = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.linear_detail_bottom_home, "field 'linear_detail_bottom_home'"), R.id.linear_detail_bottom_home,
                "field 'linear_detail_bottom_home'");
        target.linear_detail_copy_text = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.linear_detail_copy_text, "field 'linear_detail_copy_text'"), R.id.linear_detail_copy_text,
                "field 'linear_detail_copy_text'");
        target.linear_detail_bottom_collect = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.linear_detail_bottom_collect, "field 'linear_detail_bottom_collect'"),
                R.id.linear_detail_bottom_collect, "field 'linear_detail_bottom_collect'");
        // ImageView and TextView fields are cast the same way. If a layout change swaps one of
        // these widgets for another class, the failure shows up here at bind time, not later when
        // the field is used.
        target.img_detail_bottom_collect = (ImageView) finder.castView((View) finder.findRequiredView(source,
                R.id.img_detail_bottom_collect, "field 'img_detail_bottom_collect'"), R.id.img_detail_bottom_collect,
                "field 'img_detail_bottom_collect'");
        target.tv_detail_bottom_collect = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_detail_bottom_collect, "field 'tv_detail_bottom_collect'"), R.id.tv_detail_bottom_collect,
                "field 'tv_detail_bottom_collect'");
        // This field is cast to RelativeLayout, so the view with this id must stay a
        // RelativeLayout in the layout, whatever its name suggests.
        target.linear_detail_bottom_not_start = (RelativeLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.linear_detail_bottom_not_start, "field 'linear_detail_bottom_not_start'"),
                R.id.linear_detail_bottom_not_start, "field 'linear_detail_bottom_not_start'");
        target.tv_detail_bottom_not_start_remind = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_detail_bottom_not_start_remind, "field 'tv_detail_bottom_not_start_remind'"),
                R.id.tv_detail_bottom_not_start_remind, "field 'tv_detail_bottom_not_start_remind'");
        target.linear_detail_bottom_ing_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.linear_detail_bottom_ing_base, "field 'linear_detail_bottom_ing_base'"),
                R.id.linear_detail_bottom_ing_base, "field 'linear_detail_bottom_ing_base'");
        target.linear_detail_bottom_new_share = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.linear_detail_bottom_new_share, "field 'linear_detail_bottom_new_share'"),
                R.id.linear_detail_bottom_new_share, "field 'linear_detail_bottom_new_share'");
        target.tv_detail_bottom_share_rebate = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_detail_bottom_share_rebate, "field 'tv_detail_bottom_share_rebate'"),
                R.id.tv_detail_bottom_share_rebate, "field 'tv_detail_bottom_share_rebate'");
        target.tv_detail_bottom_new_share_remind = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_detail_bottom_new_share_remind, "field 'tv_detail_bottom_new_share_remind'"),
                R.id.tv_detail_bottom_new_share_remind, "field 'tv_detail_bottom_new_share_remind'");
        target.img_detail_bottom_new_share_remind = (ImageView) finder.castView((View) finder.findRequiredView(source,
                R.id.img_detail_bottom_new_share_remind, "field 'img_detail_bottom_new_share_remind'"),
                R.id.img_detail_bottom_new_share_remind, "field 'img_detail_bottom_new_share_remind'");
        target.linear_detail_bottom_new_to_buy = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.linear_detail_bottom_new_to_buy, "field 'linear_detail_bottom_new_to_buy'"),
                R.id.linear_detail_bottom_new_to_buy, "field 'linear_detail_bottom_new_to_buy'");
        target.linear_detail_bottom_new_price_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.linear_detail_bottom_new_price_base, "field 'linear_detail_bottom_new_price_base'"),
                R.id.linear_detail_bottom_new_price_base, "field 'linear_detail_bottom_new_price_base'");
        target.tv_detail_bottom_new_goods_price = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_detail_bottom_new_goods_price, "field 'tv_detail_bottom_new_goods_price'"),
                R.id.tv_detail_bottom_new_goods_price, "field 'tv_detail_bottom_new_goods_price'");
        target.tv_detail_bottom_new_goods_origin_price = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_detail_bottom_new_goods_origin_price, "field 'tv_detail_bottom_new_goods_origin_price'"),
                R.id.tv_detail_bottom_new_goods_origin_price, "field 'tv_detail_bottom_new_goods_origin_price'");
        target.tv_detail_bottom_new_goods_price_remind = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_detail_bottom_new_goods_price_remind, "field 'tv_detail_bottom_new_goods_price_remind'"),
                R.id.tv_detail_bottom_new_goods_price_remind, "field 'tv_detail_bottom_new_goods_price_remind'");
    }

    /**
     * Clears every field bind assigned, in the same order, so the target keeps no reference to the
     * bound views once unbound. Reading any of these fields afterwards gives null.
     */
    @Override
    public void unbind(T target) {
        target.view_title_bar_fix = null;
        target.relative_goods_detail_top_base = null;
        target.relative_title_back = null;
        target.relative_title_more = null;
        target.loadStatusView = null;
        target.content = null;
        target.relative_detail_bottom_base = null;
        target.v_detail_bottom_share_intro = null;
        target.linear_detail_bottom_home = null;
        target.linear_detail_copy_text = null;
        target.linear_detail_bottom_collect = null;
        target.img_detail_bottom_collect = null;
        target.tv_detail_bottom_collect = null;
        target.linear_detail_bottom_not_start = null;
        target.tv_detail_bottom_not_start_remind = null;
        target.linear_detail_bottom_ing_base = null;
        target.linear_detail_bottom_new_share = null;
        target.tv_detail_bottom_share_rebate = null;
        target.tv_detail_bottom_new_share_remind = null;
        target.img_detail_bottom_new_share_remind = null;
        target.linear_detail_bottom_new_to_buy = null;
        target.linear_detail_bottom_new_price_base = null;
        target.tv_detail_bottom_new_goods_price = null;
        target.tv_detail_bottom_new_goods_origin_price = null;
        target.tv_detail_bottom_new_goods_price_remind = null;
    }
}
