package com.alvetec.shoppingguide.page.footprint.adapter.vh;

import butterknife.ButterKnife;

import com.jush.shj.R;

/**
 * Binds the views of BrowseGoodsListVH by id, as its @Bind fields declare.
 */
public class BrowseGoodsListVH$$ViewBinder<T extends BrowseGoodsListVH> implements ButterKnife.ViewBinder<T> {
    /**
     * Binds the same 21 ids as the expired-goods holder, in another order; order is irrelevant
     * because each lookup stands alone. A missing id makes the required lookup throw.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // castView checks the found view against the field's declared type, so a changed view
        // class fails at bind time.
        target.linearRecGoodsEvaBase = finder.castView(finder.findRequiredView(source, R.id.linear_rec_goods_eva_base, "field 'linearRecGoodsEvaBase'"), R.id.linear_rec_goods_eva_base, "field 'linearRecGoodsEvaBase'");
        target.tvRecGoodsName = finder.castView(finder.findRequiredView(source, R.id.tv_rec_goods_name, "field 'tvRecGoodsName'"), R.id.tv_rec_goods_name, "field 'tvRecGoodsName'");
        target.flowRecGoodsNameTag = finder.castView(finder.findRequiredView(source, R.id.flow_rec_goods_name_tag, "field 'flowRecGoodsNameTag'"), R.id.flow_rec_goods_name_tag, "field 'flowRecGoodsNameTag'");
        target.tvRecGoodsPrice = finder.castView(finder.findRequiredView(source, R.id.tv_rec_goods_price, "field 'tvRecGoodsPrice'"), R.id.tv_rec_goods_price, "field 'tvRecGoodsPrice'");
        target.tvRecGoodsPriceOrigin = finder.castView(finder.findRequiredView(source, R.id.tv_rec_goods_price_origin, "field 'tvRecGoodsPriceOrigin'"), R.id.tv_rec_goods_price_origin, "field 'tvRecGoodsPriceOrigin'");
        target.tvRecGoodsSaleNum = finder.castView(finder.findRequiredView(source, R.id.tv_rec_goods_sale_num, "field 'tvRecGoodsSaleNum'"), R.id.tv_rec_goods_sale_num, "field 'tvRecGoodsSaleNum'");
        target.tvRecGoodsEva = finder.castView(finder.findRequiredView(source, R.id.tv_rec_goods_eva, "field 'tvRecGoodsEva'"), R.id.tv_rec_goods_eva, "field 'tvRecGoodsEva'");
        target.tvRecGoodsShopName = finder.castView(finder.findRequiredView(source, R.id.tv_rec_goods_shop_name, "field 'tvRecGoodsShopName'"), R.id.tv_rec_goods_shop_name, "field 'tvRecGoodsShopName'");
        target.tvRecGoGoodsShop = finder.castView(finder.findRequiredView(source, R.id.tv_rec_go_goods_shop, "field 'tvRecGoGoodsShop'"), R.id.tv_rec_go_goods_shop, "field 'tvRecGoGoodsShop'");
        // The valid-goods layout must also hold this status block, since the lookup is required.
        target.itemLinearStatusFailure = finder.castView(finder.findRequiredView(source, R.id.item_linear_status_failure, "field 'itemLinearStatusFailure'"), R.id.item_linear_status_failure, "field 'itemLinearStatusFailure'");
        target.itemRecGoodsPic = finder.castView(finder.findRequiredView(source, R.id.item_rec_goods_pic, "field 'itemRecGoodsPic'"), R.id.item_rec_goods_pic, "field 'itemRecGoodsPic'");
        target.relativeRecGoodsActTagBase = finder.castView(finder.findRequiredView(source, R.id.relative_rec_goods_act_tag_base, "field 'relativeRecGoodsActTagBase'"), R.id.relative_rec_goods_act_tag_base, "field 'relativeRecGoodsActTagBase'");
        target.imgRecGoodsActTag = finder.castView(finder.findRequiredView(source, R.id.img_rec_goods_act_tag, "field 'imgRecGoodsActTag'"), R.id.img_rec_goods_act_tag, "field 'imgRecGoodsActTag'");
        target.linearRecGoodsShopBase = finder.castView(finder.findRequiredView(source, R.id.linear_rec_goods_shop_base, "field 'linearRecGoodsShopBase'"), R.id.linear_rec_goods_shop_base, "field 'linearRecGoodsShopBase'");
        target.imgRecGoodsAct = finder.castView(finder.findRequiredView(source, R.id.img_rec_goods_act, "field 'imgRecGoodsAct'"), R.id.img_rec_goods_act, "field 'imgRecGoodsAct'");
        target.linearRecGoodsNameTag = finder.castView(finder.findRequiredView(source, R.id.linear_rec_goods_name_tag, "field 'linearRecGoodsNameTag'"), R.id.linear_rec_goods_name_tag, "field 'linearRecGoodsNameTag'");
        target.linearRecGoodsTagBase = finder.castView(finder.findRequiredView(source, R.id.linear_rec_goods_tag_base, "field 'linearRecGoodsTagBase'"), R.id.linear_rec_goods_tag_base, "field 'linearRecGoodsTagBase'");
        target.flowRecGoodsTag = finder.castView(finder.findRequiredView(source, R.id.flow_rec_goods_tag, "field 'flowRecGoodsTag'"), R.id.flow_rec_goods_tag, "field 'flowRecGoodsTag'");
        target.tvRecGoodsGetSame = finder.castView(finder.findRequiredView(source, R.id.tv_rec_goods_get_same, "field 'tvRecGoodsGetSame'"), R.id.tv_rec_goods_get_same, "field 'tvRecGoodsGetSame'");
        target.tvRecGoodsExpiry = finder.castView(finder.findRequiredView(source, R.id.tv_rec_goods_expiry, "field 'tvRecGoodsExpiry'"), R.id.tv_rec_goods_expiry, "field 'tvRecGoodsExpiry'");
        target.tvRecGoodsPriceRemind = finder.castView(finder.findRequiredView(source, R.id.tv_rec_goods_price_remind, "field 'tvRecGoodsPriceRemind'"), R.id.tv_rec_goods_price_remind, "field 'tvRecGoodsPriceRemind'");
    }

    /**
     * Nulls each field set in bind, so the holder drops its views once unbound.
     */
    @Override
    public void unbind(T target) {
        // Keep this list in step with bind; a field added there and not here stays set after
        // unbinding.
        target.linearRecGoodsEvaBase = null;
        target.tvRecGoodsName = null;
        target.flowRecGoodsNameTag = null;
        target.tvRecGoodsPrice = null;
        target.tvRecGoodsPriceOrigin = null;
        target.tvRecGoodsSaleNum = null;
        target.tvRecGoodsEva = null;
        target.tvRecGoodsShopName = null;
        target.tvRecGoGoodsShop = null;
        target.itemLinearStatusFailure = null;
        target.itemRecGoodsPic = null;
        target.relativeRecGoodsActTagBase = null;
        target.imgRecGoodsActTag = null;
        target.linearRecGoodsShopBase = null;
        target.imgRecGoodsAct = null;
        target.linearRecGoodsNameTag = null;
        target.linearRecGoodsTagBase = null;
        target.flowRecGoodsTag = null;
        target.tvRecGoodsGetSame = null;
        target.tvRecGoodsExpiry = null;
        target.tvRecGoodsPriceRemind = null;
    }
}
