/*
 * Copies the child views of one grid-item layout into the fields of a CustomGoodsListGridVH, and
 * later clears them. bind finds each child by resource id in the given source through the Finder,
 * casts it to the field's declared type and stores it. unbind sets the same nineteen fields back
 * to null. bind has to run before the holder reads any of these fields, and they stay empty after
 * unbind until bind runs again.
 */
package com.alvetec.shoppingguide.page.custom.adapter.vh;

import butterknife.ButterKnife;

import com.jush.shj.R;

/**
 * The generic bound lets one binder serve CustomGoodsListGridVH and its subclasses. Fields are
 * assigned directly from this class, so each bound field must be visible in this package and
 * cannot be private.
 */
public class CustomGoodsListGridVH$$ViewBinder<T extends CustomGoodsListGridVH>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required. findRequiredView throws an exception naming the quoted field when
     * the id is absent from the source, and castView does the same when the found view has the
     * wrong type. Steps run top to bottom, so a failure leaves the fields above it set and those
     * below it unset.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.img_item_norm_goods_act_tag = finder.castView(
                finder.findRequiredView(source, R.id.img_item_norm_goods_pic,
                        "field 'img_item_norm_goods_act_tag'"),
                R.id.img_item_norm_goods_pic, "field 'img_item_norm_goods_act_tag'");
        // The id is passed twice, once for the lookup and once for castView, so an error from
        // either step can report the id and field involved.
        target.linear_item_norm_goods_title_tag = finder.castView(
                finder.findRequiredView(source, R.id.linear_item_norm_goods_title_tag,
                        "field 'linear_item_norm_goods_title_tag'"),
                R.id.linear_item_norm_goods_title_tag, "field 'linear_item_norm_goods_title_tag'");
        target.flow_item_norm_goods_title_tag = finder.castView(
                finder.findRequiredView(source, R.id.flow_item_norm_goods_title_tag,
                        "field 'flow_item_norm_goods_title_tag'"), R.id.flow_item_norm_goods_title_tag,
                "field 'flow_item_norm_goods_title_tag'");
        target.tv_item_norm_goods_name = finder.castView(
                finder.findRequiredView(source, R.id.tv_item_norm_goods_name,
                        "field 'tv_item_norm_goods_name'"), R.id.tv_item_norm_goods_name,
                "field 'tv_item_norm_goods_name'");
        target.img_goods_act_tag = finder.castView(
                finder.findRequiredView(source, R.id.img_goods_act_tag,
                        "field 'img_goods_act_tag'"), R.id.img_goods_act_tag,
                "field 'img_goods_act_tag'");
        target.tv_item_norm_goods_price_remind = finder.castView(
                finder.findRequiredView(source, R.id.tv_item_norm_goods_price_remind,
                        "field 'tv_item_norm_goods_price_remind'"), R.id.tv_item_norm_goods_price_remind,
                "field 'tv_item_norm_goods_price_remind'");
        target.tv_item_norm_goods_price = finder.castView(
                finder.findRequiredView(source, R.id.tv_item_norm_goods_price,
                        "field 'tv_item_norm_goods_price'"), R.id.tv_item_norm_goods_price,
                "field 'tv_item_norm_goods_price'");
        target.tv_goods_price_lab = finder.castView(
                finder.findRequiredView(source, R.id.tv_goods_price_lab,
                        "field 'tv_goods_price_lab'"), R.id.tv_goods_price_lab,
                "field 'tv_goods_price_lab'");
        target.linear_goods_price_lab_base = finder.castView(
                finder.findRequiredView(source, R.id.linear_goods_price_lab_base,
                        "field 'linear_goods_price_lab_base'"), R.id.linear_goods_price_lab_base,
                "field 'linear_goods_price_lab_base'");
        // castView's generic return takes its type from the target field, so changing a field's
        // view type in the holder needs no edit here, only a matching view in the layout.
        target.flowlayout_item_norm_goods_tag = finder.castView(
                finder.findRequiredView(source, R.id.flowlayout_item_norm_goods_tag,
                        "field 'flowlayout_item_norm_goods_tag'"), R.id.flowlayout_item_norm_goods_tag,
                "field 'flowlayout_item_norm_goods_tag'");
        target.tv_item_norm_goods_sale_num_remind = finder.castView(
                finder.findRequiredView(source, R.id.tv_item_norm_goods_sale_num_remind,
                        "field 'tv_item_norm_goods_sale_num_remind'"), R.id.tv_item_norm_goods_sale_num_remind,
                "field 'tv_item_norm_goods_sale_num_remind'");
        target.tv_item_norm_goods_sale_num = finder.castView(
                finder.findRequiredView(source, R.id.tv_item_norm_goods_sale_num,
                        "field 'tv_item_norm_goods_sale_num'"), R.id.tv_item_norm_goods_sale_num,
                "field 'tv_item_norm_goods_sale_num'");
        target.linear_item_norm_goods_eva_base = finder.castView(
                finder.findRequiredView(source, R.id.linear_item_norm_goods_eva_base,
                        "field 'linear_item_norm_goods_eva_base'"), R.id.linear_item_norm_goods_eva_base,
                "field 'linear_item_norm_goods_eva_base'");
        target.tv_item_norm_goods_eva = finder.castView(
                finder.findRequiredView(source, R.id.tv_item_norm_goods_eva,
                        "field 'tv_item_norm_goods_eva'"), R.id.tv_item_norm_goods_eva,
                "field 'tv_item_norm_goods_eva'");
        // The shop row and its name and go-to-shop views are bound like the rest, so any layout
        // used with this holder must still contain these ids.
        target.layout_shop = finder.castView(finder.findRequiredView(source,
                R.id.layout_shop, "field 'layout_shop'"), R.id.layout_shop, "field 'layout_shop'");
        target.tv_shop_name = finder.castView(finder.findRequiredView(source,
                R.id.tv_shop_name, "field 'tv_shop_name'"), R.id.tv_shop_name, "field 'tv_shop_name'");
        target.tv_go_shop = finder.castView(finder.findRequiredView(source,
                R.id.tv_go_shop, "field 'tv_go_shop'"), R.id.tv_go_shop, "field 'tv_go_shop'");
        target.tv_proxy_rebate_sum = finder.castView(finder.findRequiredView(source,
                R.id.tv_proxy_rebate_sum, "field 'tv_proxy_rebate_sum'"), R.id.tv_proxy_rebate_sum,
                "field 'tv_proxy_rebate_sum'");
        // A field added to both the holder and the layout needs a line here and a matching null
        // assignment in unbind.
        target.linear_proxy_rebate_base = finder.castView(finder.findRequiredView(source,
                R.id.linear_proxy_rebate_base, "field 'linear_proxy_rebate_base'"),
                R.id.linear_proxy_rebate_base, "field 'linear_proxy_rebate_base'");
    }

    /**
     * Drops the holder's references to the bound views, one per field set in bind. The views
     * themselves are not changed.
     */
    @Override
    public void unbind(T target) {
        target.img_item_norm_goods_act_tag = null;
        target.linear_item_norm_goods_title_tag = null;
        target.flow_item_norm_goods_title_tag = null;
        target.tv_item_norm_goods_name = null;
        target.img_goods_act_tag = null;
        target.tv_item_norm_goods_price_remind = null;
        target.tv_item_norm_goods_price = null;
        target.tv_goods_price_lab = null;
        target.linear_goods_price_lab_base = null;
        target.flowlayout_item_norm_goods_tag = null;
        target.tv_item_norm_goods_sale_num_remind = null;
        target.tv_item_norm_goods_sale_num = null;
        target.linear_item_norm_goods_eva_base = null;
        target.tv_item_norm_goods_eva = null;
        target.layout_shop = null;
        target.tv_shop_name = null;
        target.tv_go_shop = null;
        target.tv_proxy_rebate_sum = null;
        // This list matches bind field for field. A field left out here would keep pointing at its
        // old view after unbind.
        target.linear_proxy_rebate_base = null;
    }
}
