package com.alvetec.shoppingguide.page.footprint.adapter.vh;

import butterknife.ButterKnife;

import com.jush.shj.R;

/**
 * Binds the views of BrowseGoodsListFailureVH by id, as its @Bind fields declare.
 */
public class BrowseGoodsListFailureVH$$ViewBinder<T extends BrowseGoodsListFailureVH> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is looked up by id in the inflated row and cast to the field's declared type. A
     * required view throws when the id is missing, so the expired-goods layout must carry all 21
     * ids.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A view whose class does not match the field's type fails in castView, not later at use.
        target.itemRecGoodsPic = finder.castView(finder.findRequiredView(source, R.id.item_rec_goods_pic, "field 'itemRecGoodsPic'"), R.id.item_rec_goods_pic, "field 'itemRecGoodsPic'");
        target.imgRecGoodsAct = finder.castView(finder.findRequiredView(source, R.id.img_rec_goods_act, "field 'imgRecGoodsAct'"), R.id.img_rec_goods_act, "field 'imgRecGoodsAct'");
        target.imgRecGoodsActTag = finder.castView(finder.findRequiredView(source, R.id.img_rec_goods_act_tag, "field 'imgRecGoodsActTag'"), R.id.img_rec_goods_act_tag, "field 'imgRecGoodsActTag'");
        target.relativeRecGoodsActTagBase = finder.castView(finder.findRequiredView(source, R.id.relative_rec_goods_act_tag_base, "field 'relativeRecGoodsActTagBase'"), R.id.relative_rec_goods_act_tag_base, "field 'relativeRecGoodsActTagBase'");
        // The status block is bound here as in the valid-goods holder; both holders take the same
        // set of ids.
        target.itemLinearStatusFailure = finder.castView(finder.findRequiredView(source, R.id.item_linear_status_failure, "field 'itemLinearStatusFailure'"), R.id.item_linear_status_failure, "field 'itemLinearStatusFailure'");
        target.tvRecGoodsExpiry = finder.castView(finder.findRequiredView(source, R.id.tv_rec_goods_expiry, "field 'tvRecGoodsExpiry'"), R.id.tv_rec_goods_expiry, "field 'tvRecGoodsExpiry'");
        target.flowRecGoodsNameTag = finder.castView(finder.findRequiredView(source, R.id.flow_rec_goods_name_tag, "field 'flowRecGoodsNameTag'"), R.id.flow_rec_goods_name_tag, "field 'flowRecGoodsNameTag'");
        target.tvRecGoodsName = finder.castView(finder.findRequiredView(source, R.id.tv_rec_goods_name, "field 'tvRecGoodsName'"), R.id.tv_rec_goods_name, "field 'tvRecGoodsName'");
        target.flowRecGoodsTag = finder.castView(finder.findRequiredView(source, R.id.flow_rec_goods_tag, "field 'flowRecGoodsTag'"), R.id.flow_rec_goods_tag, "field 'flowRecGoodsTag'");
        target.linearRecGoodsTagBase = finder.castView(finder.findRequiredView(source, R.id.linear_rec_goods_tag_base, "field 'linearRecGoodsTagBase'"), R.id.linear_rec_goods_tag_base, "field 'linearRecGoodsTagBase'");
        target.tvRecGoodsPriceOrigin = finder.castView(finder.findRequiredView(source, R.id.tv_rec_goods_price_origin, "field 'tvRecGoodsPriceOrigin'"), R.id.tv_rec_goods_price_origin, "field 'tvRecGoodsPriceOrigin'");
        target.tvRecGoodsSaleNum = finder.castView(finder.findRequiredView(source, R.id.tv_rec_goods_sale_num, "field 'tvRecGoodsSaleNum'"), R.id.tv_rec_goods_sale_num, "field 'tvRecGoodsSaleNum'");
        target.linearRecGoodsEvaBase = finder.castView(finder.findRequiredView(source, R.id.linear_rec_goods_eva_base, "field 'linearRecGoodsEvaBase'"), R.id.linear_rec_goods_eva_base, "field 'linearRecGoodsEvaBase'");
        target.tvRecGoodsPriceRemind = finder.castView(finder.findRequiredView(source, R.id.tv_rec_goods_price_remind, "field 'tvRecGoodsPriceRemind'"), R.id.tv_rec_goods_price_remind, "field 'tvRecGoodsPriceRemind'");
        target.tvRecGoodsPrice = finder.castView(finder.findRequiredView(source, R.id.tv_rec_goods_price, "field 'tvRecGoodsPrice'"), R.id.tv_rec_goods_price, "field 'tvRecGoodsPrice'");
        target.tvRecGoodsGetSame = finder.castView(finder.findRequiredView(source, R.id.tv_rec_goods_get_same, "field 'tvRecGoodsGetSame'"), R.id.tv_rec_goods_get_same, "field 'tvRecGoodsGetSame'");
        target.tvRecGoodsShopName = finder.castView(finder.findRequiredView(source, R.id.tv_rec_goods_shop_name, "field 'tvRecGoodsShopName'"), R.id.tv_rec_goods_shop_name, "field 'tvRecGoodsShopName'");
        target.tvRecGoGoodsShop = finder.castView(finder.findRequiredView(source, R.id.tv_rec_go_goods_shop, "field 'tvRecGoGoodsShop'"), R.id.tv_rec_go_goods_shop, "field 'tvRecGoGoodsShop'");
        target.linearRecGoodsShopBase = finder.castView(finder.findRequiredView(source, R.id.linear_rec_goods_shop_base, "field 'linearRecGoodsShopBase'"), R.id.linear_rec_goods_shop_base, "field 'linearRecGoodsShopBase'");
        target.tvRecGoodsEva = finder.castView(finder.findRequiredView(source, R.id.tv_rec_goods_eva, "field 'tvRecGoodsEva'"), R.id.tv_rec_goods_eva, "field 'tvRecGoodsEva'");
        target.linearRecGoodsNameTag = finder.castView(finder.findRequiredView(source, R.id.linear_rec_goods_name_tag, "field 'linearRecGoodsNameTag'"), R.id.linear_rec_goods_name_tag, "field 'linearRecGoodsNameTag'");
    }

    /**
     * Clears every field bound above, so the holder keeps no view references once unbound.
     */
    @Override
    public void unbind(T target) {
        // Must list exactly the fields set in bind; a field left out would keep its old view.
        target.itemRecGoodsPic = null;
        target.imgRecGoodsAct = null;
        target.imgRecGoodsActTag = null;
        target.relativeRecGoodsActTagBase = null;
        target.itemLinearStatusFailure = null;
        target.tvRecGoodsExpiry = null;
        target.flowRecGoodsNameTag = null;
        target.tvRecGoodsName = null;
        target.flowRecGoodsTag = null;
        target.linearRecGoodsTagBase = null;
        target.tvRecGoodsPriceOrigin = null;
        target.tvRecGoodsSaleNum = null;
        target.linearRecGoodsEvaBase = null;
        target.tvRecGoodsPriceRemind = null;
        target.tvRecGoodsPrice = null;
        target.tvRecGoodsGetSame = null;
        target.tvRecGoodsShopName = null;
        target.tvRecGoGoodsShop = null;
        target.linearRecGoodsShopBase = null;
        target.tvRecGoodsEva = null;
        target.linearRecGoodsNameTag = null;
    }
}
