/*
 * Binds the coupon-live holder's view fields to the views in its item layout, and clears them
 * again. bind looks up each id under the given source, casts the view to the field's declared type
 * and stores it on the target. unbind sets the same ten fields back to null. bind must run before
 * the holder touches any of these views, and after unbind all of them read as null.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh.pick;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.index.home.view.IndexHomeModuleCouponLiveGetView;
import com.dtk.lib_view.RecScrollBar;
import com.jush.shj.R;

/**
 * The binder is generic over the holder type, so it binds HomeModuleCouponLiveNewVH and any
 * subclass of it the same way.
 */
public class HomeModuleCouponLiveNewVH$$ViewBinder<T extends HomeModuleCouponLiveNewVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Every lookup is required: ButterKnife's findRequiredView throws, naming the quoted
        // field, when the id is absent from the layout. A layout missing any of these views
        // therefore fails here rather than with a later null pointer. castView then casts to the
        // field's type, e.g. TextView for the title.
        target.img_index_home_pick_modules_coupon_live_bac = finder.castView((View) finder.findRequiredView(source, R.id.img_index_home_pick_modules_coupon_live_bac, "field 'img_index_home_pick_modules_coupon_live_bac'"), R.id.img_index_home_pick_modules_coupon_live_bac, "field 'img_index_home_pick_modules_coupon_live_bac'");
        target.linear_home_modules_coupon_live_base = finder.castView((View) finder.findRequiredView(source, R.id.linear_home_modules_coupon_live_base, "field 'linear_home_modules_coupon_live_base'"), R.id.linear_home_modules_coupon_live_base, "field 'linear_home_modules_coupon_live_base'");
        target.tv_super_coupon_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_super_coupon_title, "field 'tv_super_coupon_title'"), R.id.tv_super_coupon_title, "field 'tv_super_coupon_title'");
        target.relative_super_coupon_times_add_base = finder.castView((View) finder.findRequiredView(source, R.id.relative_super_coupon_times_add_base, "field 'relative_super_coupon_times_add_base'"), R.id.relative_super_coupon_times_add_base, "field 'relative_super_coupon_times_add_base'");
        target.tv_super_coupon_get_times_add = finder.castView((View) finder.findRequiredView(source, R.id.tv_super_coupon_get_times_add, "field 'tv_super_coupon_get_times_add'"), R.id.tv_super_coupon_get_times_add, "field 'tv_super_coupon_get_times_add'");
        target.tv_super_coupon_get_times = finder.castView((View) finder.findRequiredView(source, R.id.tv_super_coupon_get_times, "field 'tv_super_coupon_get_times'"), R.id.tv_super_coupon_get_times, "field 'tv_super_coupon_get_times'");
        target.index_home_pick_modules_coupon_live_user_get = finder.castView((View) finder.findRequiredView(source, R.id.index_home_pick_modules_coupon_live_user_get, "field 'index_home_pick_modules_coupon_live_user_get'"), R.id.index_home_pick_modules_coupon_live_user_get, "field 'index_home_pick_modules_coupon_live_user_get'");
        target.index_home_pick_modules_coupon_live_goods_base = finder.castView((View) finder.findRequiredView(source, R.id.index_home_pick_modules_coupon_live_goods_base, "field 'index_home_pick_modules_coupon_live_goods_base'"), R.id.index_home_pick_modules_coupon_live_goods_base, "field 'index_home_pick_modules_coupon_live_goods_base'");
        target.recycler_home_modules_coupon_live_goods = finder.castView((View) finder.findRequiredView(source, R.id.recycler_home_modules_coupon_live_goods, "field 'recycler_home_modules_coupon_live_goods'"), R.id.recycler_home_modules_coupon_live_goods, "field 'recycler_home_modules_coupon_live_goods'");
        target.rec_bar_home_coupon_live = finder.castView((View) finder.findRequiredView(source, R.id.rec_bar_home_coupon_live, "field 'rec_bar_home_coupon_live'"), R.id.rec_bar_home_coupon_live, "field 'rec_bar_home_coupon_live'");
    }

    /**
     * Undoes bind field by field and touches nothing else: timers and requests run by the holder
     * are stopped by the holder itself.
     */
    @Override
    public void unbind(T target) {
        // Nulling each field drops the holder's references to the views, so any holder code that
        // reads them after this sees null.
        target.img_index_home_pick_modules_coupon_live_bac = null;
        target.linear_home_modules_coupon_live_base = null;
        target.tv_super_coupon_title = null;
        target.relative_super_coupon_times_add_base = null;
        target.tv_super_coupon_get_times_add = null;
        target.tv_super_coupon_get_times = null;
        target.index_home_pick_modules_coupon_live_user_get = null;
        target.index_home_pick_modules_coupon_live_goods_base = null;
        target.recycler_home_modules_coupon_live_goods = null;
        target.rec_bar_home_coupon_live = null;
    }
}
