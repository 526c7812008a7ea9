/*
 * Wires the views of a favourited-goods list row into a CollectGoodsListVH and releases them
 * again. bind looks up each of 22 resource ids in source through the ButterKnife Finder, casts
 * each view to its field's type and stores it. unbind sets the same 22 fields back to null.
 * ButterKnife.bind runs bind and ButterKnife.unbind runs unbind, so the fields hold views only
 * between those two calls.
 */
package com.alvetec.shoppingguide.page.favorite.adapter.vh;

import butterknife.ButterKnife;

import com.jush.shj.R;

/**
 * The bound on T lets this binder fill any subclass of CollectGoodsListVH, because every
 * assignment touches only fields reachable through that base type.
 */
public class CollectGoodsListVH$$ViewBinder<T extends CollectGoodsListVH> implements ButterKnife.ViewBinder<T> {
    /**
     * Finder hides where views come from: source is the object handed to ButterKnife.bind, such as
     * the row's item view, and the finder searches inside it by id. Every lookup here is required.
     * findRequiredView throws IllegalStateException when an id is missing from the layout, and
     * castView throws when the view found is not of the field's type. The quoted field names only
     * name the field in those messages.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Lookups run in order with no rollback. If one throws, the fields assigned above it keep
        // their views and the ones below it stay null.
        target.recycler_item_selected = finder.castView(finder.findRequiredView(source, R.id.recycler_item_selected, "field 'recycler_item_selected'"), R.id.recycler_item_selected, "field 'recycler_item_selected'");
        target.itemRecGoodsPic = finder.castView(finder.findRequiredView(source, R.id.item_rec_goods_pic, "field 'itemRecGoodsPic'"), R.id.item_rec_goods_pic, "field 'itemRecGoodsPic'");
        target.tvRecGoodsExpiry = finder.castView(finder.findRequiredView(source, R.id.tv_rec_goods_expiry, "field 'tvRecGoodsExpiry'"), R.id.tv_rec_goods_expiry, "field 'tvRecGoodsExpiry'");
        target.itemLinearStatusFailure = finder.castView(finder.findRequiredView(source, R.id.item_linear_status_failure, "field 'itemLinearStatusFailure'"), R.id.item_linear_status_failure, "field 'itemLinearStatusFailure'");
        target.relativeRecGoodsActTagBase = finder.castView(finder.findRequiredView(source, R.id.relative_rec_goods_act_tag_base, "field 'relativeRecGoodsActTagBase'"), R.id.relative_rec_goods_act_tag_base, "field 'relativeRecGoodsActTagBase'");
        target.imgRecGoodsActTag = finder.castView(finder.findRequiredView(source, R.id.img_rec_goods_act_tag, "field 'imgRecGoodsActTag'"), R.id.img_rec_goods_act_tag, "field 'imgRecGoodsActTag'");
        target.linearRecGoodsNameTag = finder.castView(finder.findRequiredView(source, R.id.linear_rec_goods_name_tag, "field 'linearRecGoodsNameTag'"), R.id.linear_rec_goods_name_tag, "field 'linearRecGoodsNameTag'");
        target.flowRecGoodsNameTag = finder.castView(finder.findRequiredView(source, R.id.flow_rec_goods_name_tag, "field 'flowRecGoodsNameTag'"), R.id.flow_rec_goods_name_tag, "field 'flowRecGoodsNameTag'");
        target.tvRecGoodsName = finder.castView(finder.findRequiredView(source, R.id.tv_rec_goods_name, "field 'tvRecGoodsName'"), R.id.tv_rec_goods_name, "field 'tvRecGoodsName'");
        target.imgRecGoodsAct = finder.castView(finder.findRequiredView(source, R.id.img_rec_goods_act, "field 'imgRecGoodsAct'"), R.id.img_rec_goods_act, "field 'imgRecGoodsAct'");
        target.tvRecGoodsPriceRemind = finder.castView(finder.findRequiredView(source, R.id.tv_rec_goods_price_remind, "field 'tvRecGoodsPriceRemind'"), R.id.tv_rec_goods_price_remind, "field 'tvRecGoodsPriceRemind'");
        target.tvRecGoodsPrice = finder.castView(finder.findRequiredView(source, R.id.tv_rec_goods_price, "field 'tvRecGoodsPrice'"), R.id.tv_rec_goods_price, "field 'tvRecGoodsPrice'");
        target.tvRecGoodsPriceOrigin = finder.castView(finder.findRequiredView(source, R.id.tv_rec_goods_price_origin, "field 'tvRecGoodsPriceOrigin'"), R.id.tv_rec_goods_price_origin, "field 'tvRecGoodsPriceOrigin'");
        target.linearRecGoodsTagBase = finder.castView(finder.findRequiredView(source, R.id.linear_rec_goods_tag_base, "field 'linearRecGoodsTagBase'"), R.id.linear_rec_goods_tag_base, "field 'linearRecGoodsTagBase'");
        target.flowRecGoodsTag = finder.castView(finder.findRequiredView(source, R.id.flow_rec_goods_tag, "field 'flowRecGoodsTag'"), R.id.flow_rec_goods_tag, "field 'flowRecGoodsTag'");
        target.tvRecGoodsSaleNum = finder.castView(finder.findRequiredView(source, R.id.tv_rec_goods_sale_num, "field 'tvRecGoodsSaleNum'"), R.id.tv_rec_goods_sale_num, "field 'tvRecGoodsSaleNum'");
        target.linearRecGoodsEvaBase = finder.castView(finder.findRequiredView(source, R.id.linear_rec_goods_eva_base, "field 'linearRecGoodsEvaBase'"), R.id.linear_rec_goods_eva_base, "field 'linearRecGoodsEvaBase'");
        target.tvRecGoodsEva = finder.castView(finder.findRequiredView(source, R.id.tv_rec_goods_eva, "field 'tvRecGoodsEva'"), R.id.tv_rec_goods_eva, "field 'tvRecGoodsEva'");
        target.linearRecGoodsShopBase = finder.castView(finder.findRequiredView(source, R.id.linear_rec_goods_shop_base, "field 'linearRecGoodsShopBase'"), R.id.linear_rec_goods_shop_base, "field 'linearRecGoodsShopBase'");
        target.tvRecGoodsShopName = finder.castView(finder.findRequiredView(source, R.id.tv_rec_goods_shop_name, "field 'tvRecGoodsShopName'"), R.id.tv_rec_goods_shop_name, "field 'tvRecGoodsShopName'");
        target.tvRecGoGoodsShop = finder.castView(finder.findRequiredView(source, R.id.tv_rec_go_goods_shop, "field 'tvRecGoGoodsShop'"), R.id.tv_rec_go_goods_shop, "field 'tvRecGoGoodsShop'");
        // This is the last lookup. A view added to the row needs a line here and a matching null
        // in unbind; otherwise it is never set, or it stays held after unbinding.
        target.tvRecGoodsGetSame = finder.castView(finder.findRequiredView(source, R.id.tv_rec_goods_get_same, "field 'tvRecGoodsGetSame'"), R.id.tv_rec_goods_get_same, "field 'tvRecGoodsGetSame'");
    }

    /**
     * Clears every reference that bind set, in the same order, so the holder no longer keeps the
     * row's views reachable. Any use of these fields after this call sees null.
     */
    @Override
    public void unbind(T target) {
        target.recycler_item_selected = null;
        target.itemRecGoodsPic = null;
        target.tvRecGoodsExpiry = null;
        target.itemLinearStatusFailure = null;
        target.relativeRecGoodsActTagBase = null;
        target.imgRecGoodsActTag = null;
        target.linearRecGoodsNameTag = null;
        target.flowRecGoodsNameTag = null;
        target.tvRecGoodsName = null;
        target.imgRecGoodsAct = null;
        target.tvRecGoodsPriceRemind = null;
        target.tvRecGoodsPrice = null;
        target.tvRecGoodsPriceOrigin = null;
        target.linearRecGoodsTagBase = null;
        target.flowRecGoodsTag = null;
        target.tvRecGoodsSaleNum = null;
        target.linearRecGoodsEvaBase = null;
        target.tvRecGoodsEva = null;
        target.linearRecGoodsShopBase = null;
        target.tvRecGoodsShopName = null;
        target.tvRecGoGoodsShop = null;
        target.tvRecGoodsGetSame = null;
    }
}
