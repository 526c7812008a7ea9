/*
 * Wires the store-section views of a goods-detail row to its holder and releases them afterward.
 * The two methods mirror each other: bind fills every view field on the target from the item view,
 * and unbind sets the same fields back to null.
 */
package com.alvetec.shoppingguide.page.detail0715.adapter.pddadapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

/**
 * T is bounded by GoodsDetailPddGoodsStore so one binder works for that holder and any subclass.
 * It can assign the holder's fields directly because they are package-private and the binder is in
 * the same package.
 */
public class GoodsDetailPddGoodsStore$$ViewBinder<T extends GoodsDetailPddGoodsStore> implements ButterKnife.ViewBinder<T> {
    /**
     * Each assignment finds the view by its layout id under the source view, then casts it to the
     * field's declared type. The quoted field name is the description ButterKnife uses when a view
     * cannot be found, so an absent id makes binding fail with a message naming that field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // Each line keeps the same id in the lookup and the cast, so the layout must hold a view
        // of a compatible type at every id listed here.
        target.linear_goods_detail_store_root = finder.castView((View) finder.findRequiredView(source, R.id.linear_goods_detail_store_root, "field 'linear_goods_detail_store_root'"), R.id.linear_goods_detail_store_root, "field 'linear_goods_detail_store_root'");
        target.linear_goods_detail_store_base = finder.castView((View) finder.findRequiredView(source, R.id.linear_goods_detail_store_base, "field 'linear_goods_detail_store_base'"), R.id.linear_goods_detail_store_base, "field 'linear_goods_detail_store_base'");
        target.iv_goods_detail_store_icon = finder.castView((View) finder.findRequiredView(source, R.id.iv_goods_detail_store_icon, "field 'iv_goods_detail_store_icon'"), R.id.iv_goods_detail_store_icon, "field 'iv_goods_detail_store_icon'");
        target.tv_goods_detail_store_name = finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_detail_store_name, "field 'tv_goods_detail_store_name'"), R.id.tv_goods_detail_store_name, "field 'tv_goods_detail_store_name'");
        target.tv_goto_shop = finder.castView((View) finder.findRequiredView(source, R.id.tv_goto_shop, "field 'tv_goto_shop'"), R.id.tv_goto_shop, "field 'tv_goto_shop'");
        target.linear_goods_detail_to_store_goods_list = finder.castView((View) finder.findRequiredView(source, R.id.linear_goods_detail_to_store_goods_list, "field 'linear_goods_detail_to_store_goods_list'"), R.id.linear_goods_detail_to_store_goods_list, "field 'linear_goods_detail_to_store_goods_list'");
        // The score section starts here: three text views, each paired with an indicator image,
        // for description, service and logistics.
        target.linear_goods_detail_store_kps_base = finder.castView((View) finder.findRequiredView(source, R.id.linear_goods_detail_store_kps_base, "field 'linear_goods_detail_store_kps_base'"), R.id.linear_goods_detail_store_kps_base, "field 'linear_goods_detail_store_kps_base'");
        target.tv_goods_detail_store_kps_describe = finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_detail_store_kps_describe, "field 'tv_goods_detail_store_kps_describe'"), R.id.tv_goods_detail_store_kps_describe, "field 'tv_goods_detail_store_kps_describe'");
        target.iv_goods_detail_store_kps_describe_icon = finder.castView((View) finder.findRequiredView(source, R.id.iv_goods_detail_store_kps_describe_icon, "field 'iv_goods_detail_store_kps_describe_icon'"), R.id.iv_goods_detail_store_kps_describe_icon, "field 'iv_goods_detail_store_kps_describe_icon'");
        target.tv_goods_detail_store_kps_service = finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_detail_store_kps_service, "field 'tv_goods_detail_store_kps_service'"), R.id.tv_goods_detail_store_kps_service, "field 'tv_goods_detail_store_kps_service'");
        target.iv_goods_detail_store_kps_service_icon = finder.castView((View) finder.findRequiredView(source, R.id.iv_goods_detail_store_kps_service_icon, "field 'iv_goods_detail_store_kps_service_icon'"), R.id.iv_goods_detail_store_kps_service_icon, "field 'iv_goods_detail_store_kps_service_icon'");
        target.tv_goods_detail_store_kps_logistics = finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_detail_store_kps_logistics, "field 'tv_goods_detail_store_kps_logistics'"), R.id.tv_goods_detail_store_kps_logistics, "field 'tv_goods_detail_store_kps_logistics'");
        target.iv_goods_detail_store_kps_logistics_icon = finder.castView((View) finder.findRequiredView(source, R.id.iv_goods_detail_store_kps_logistics_icon, "field 'iv_goods_detail_store_kps_logistics_icon'"), R.id.iv_goods_detail_store_kps_logistics_icon, "field 'iv_goods_detail_store_kps_logistics_icon'");
    }

    /**
     * Clearing the same thirteen fields that bind set drops the holder's references to the
     * inflated views. After this, any use of these fields will throw NullPointerException until
     * bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.linear_goods_detail_store_root = null;
        target.linear_goods_detail_store_base = null;
        target.iv_goods_detail_store_icon = null;
        target.tv_goods_detail_store_name = null;
        target.tv_goto_shop = null;
        target.linear_goods_detail_to_store_goods_list = null;
        target.linear_goods_detail_store_kps_base = null;
        target.tv_goods_detail_store_kps_describe = null;
        target.iv_goods_detail_store_kps_describe_icon = null;
        target.tv_goods_detail_store_kps_service = null;
        target.iv_goods_detail_store_kps_service_icon = null;
        target.tv_goods_detail_store_kps_logistics = null;
        target.iv_goods_detail_store_kps_logistics_icon = null;
    }
}
