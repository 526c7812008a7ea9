/*
 * Looks up each of the fourteen views of the store card in the source by resource id and stores it
 * on the matching field of the holder, cast to that field's declared type. unbind sets the same
 * fourteen fields back to null. ButterKnife finds this class by its name when the holder's
 * constructor calls ButterKnife.bind, so the field names and ids here must match the @Bind
 * declarations in GoodsDetailModule3GoodsStore.
 */
package com.alvetec.shoppingguide.page.detail0715.adapter.vh;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class GoodsDetailModule3GoodsStore$$ViewBinder<T extends com.alvetec.shoppingguide.page.detail0715.adapter.vh.GoodsDetailModule3GoodsStore> implements ButterKnife.ViewBinder<T> {
	/**
	 * Each lookup is a pair of calls: findRequiredView fails with an exception when the id is
	 * absent from the inflated layout, and the quoted field description is the text used in that
	 * error. The single view variable is reused for every pair.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		android.view.View view;
		view = finder.findRequiredView(source, R.id.linear_goods_detail_store_root, "field 'linear_goods_detail_store_root'");
		// castView converts the found view to the field's type by generic inference, so a layout
		// element whose class does not fit the field (for example a plain ImageView where
		// UImageView is declared) fails here, naming the field.
		target.linear_goods_detail_store_root = finder.castView(view, R.id.linear_goods_detail_store_root, "field 'linear_goods_detail_store_root'");
		view = finder.findRequiredView(source, R.id.linear_goods_detail_store_base, "field 'linear_goods_detail_store_base'");
		target.linear_goods_detail_store_base = finder.castView(view, R.id.linear_goods_detail_store_base, "field 'linear_goods_detail_store_base'");
		view = finder.findRequiredView(source, R.id.iv_goods_detail_store_icon, "field 'iv_goods_detail_store_icon'");
		target.iv_goods_detail_store_icon = finder.castView(view, R.id.iv_goods_detail_store_icon, "field 'iv_goods_detail_store_icon'");
		view = finder.findRequiredView(source, R.id.img_tips, "field 'img_tips'");
		target.img_tips = finder.castView(view, R.id.img_tips, "field 'img_tips'");
		view = finder.findRequiredView(source, R.id.tv_goods_detail_store_name, "field 'tv_goods_detail_store_name'");
		target.tv_goods_detail_store_name = finder.castView(view, R.id.tv_goods_detail_store_name, "field 'tv_goods_detail_store_name'");
		view = finder.findRequiredView(source, R.id.tv_goto_shop, "field 'tv_goto_shop'");
		target.tv_goto_shop = finder.castView(view, R.id.tv_goto_shop, "field 'tv_goto_shop'");
		view = finder.findRequiredView(source, R.id.tv_goto_shop_list, "field 'tv_goto_shop_list'");
		target.tv_goto_shop_list = finder.castView(view, R.id.tv_goto_shop_list, "field 'tv_goto_shop_list'");
		// The score block follows: one container, then three text and icon pairs for describe,
		// service and logistics, in the same order bindStore fills them.
		view = finder.findRequiredView(source, R.id.linear_goods_detail_store_kps_base, "field 'linear_goods_detail_store_kps_base'");
		target.linear_goods_detail_store_kps_base = finder.castView(view, R.id.linear_goods_detail_store_kps_base, "field 'linear_goods_detail_store_kps_base'");
		view = finder.findRequiredView(source, R.id.tv_goods_detail_store_kps_describe, "field 'tv_goods_detail_store_kps_describe'");
		target.tv_goods_detail_store_kps_describe = finder.castView(view, R.id.tv_goods_detail_store_kps_describe, "field 'tv_goods_detail_store_kps_describe'");
		view = finder.findRequiredView(source, R.id.iv_goods_detail_store_kps_describe_icon, "field 'iv_goods_detail_store_kps_describe_icon'");
		target.iv_goods_detail_store_kps_describe_icon = finder.castView(view, R.id.iv_goods_detail_store_kps_describe_icon, "field 'iv_goods_detail_store_kps_describe_icon'");
		view = finder.findRequiredView(source, R.id.tv_goods_detail_store_kps_service, "field 'tv_goods_detail_store_kps_service'");
		target.tv_goods_detail_store_kps_service = finder.castView(view, R.id.tv_goods_detail_store_kps_service, "field 'tv_goods_detail_store_kps_service'");
		view = finder.findRequiredView(source, R.id.iv_goods_detail_store_kps_service_icon, "field 'iv_goods_detail_store_kps_service_icon'");
		target.iv_goods_detail_store_kps_service_icon = finder.castView(view, R.id.iv_goods_detail_store_kps_service_icon, "field 'iv_goods_detail_store_kps_service_icon'");
		view = finder.findRequiredView(source, R.id.tv_goods_detail_store_kps_logistics, "field 'tv_goods_detail_store_kps_logistics'");
		target.tv_goods_detail_store_kps_logistics = finder.castView(view, R.id.tv_goods_detail_store_kps_logistics, "field 'tv_goods_detail_store_kps_logistics'");
		view = finder.findRequiredView(source, R.id.iv_goods_detail_store_kps_logistics_icon, "field 'iv_goods_detail_store_kps_logistics_icon'");
		target.iv_goods_detail_store_kps_logistics_icon = finder.castView(view, R.id.iv_goods_detail_store_kps_logistics_icon, "field 'iv_goods_detail_store_kps_logistics_icon'");
	}

	/**
	 * After this every bound field is null, so bindStore must not run on the target again until
	 * bind has run.
	 */
	@Override public void unbind(T target) {
		target.linear_goods_detail_store_root = null;
		target.linear_goods_detail_store_base = null;
		target.iv_goods_detail_store_icon = null;
		target.img_tips = null;
		target.tv_goods_detail_store_name = null;
		target.tv_goto_shop = null;
		target.tv_goto_shop_list = null;
		target.linear_goods_detail_store_kps_base = null;
		target.tv_goods_detail_store_kps_describe = null;
		target.iv_goods_detail_store_kps_describe_icon = null;
		target.tv_goods_detail_store_kps_service = null;
		target.iv_goods_detail_store_kps_service_icon = null;
		target.tv_goods_detail_store_kps_logistics = null;
		target.iv_goods_detail_store_kps_logistics_icon = null;
	}
}
