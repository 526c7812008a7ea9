/*
 * Binds the view fields of a SearchGoodsListLinearVHJd holder to the child views of an inflated
 * layout, and releases them again. ButterKnife finds this class by its $$ViewBinder name suffix
 * when ButterKnife.bind is called on such a holder. It then calls bind once, with a Finder that
 * knows how to search the source object, and unbind later drops every reference. Both methods
 * touch the same twenty-nine fields, so a field added to one must be added to the other.
 */
package com.alvetec.shoppingguide.page.search0724.adapter.vh;

import android.view.View;

import com.jush.shj.R;

/**
 * The type parameter lets this binder also serve subclasses of the holder. It writes straight into
 * the target's fields, so those fields must not be private and this class must stay in the
 * holder's package.
 */
public class SearchGoodsListLinearVHJd$$ViewBinder<T extends com.alvetec.shoppingguide.page.search0724.adapter.vh.SearchGoodsListLinearVHJd> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Each line takes the same two steps. First, findRequiredView searches source for the id and
     * throws IllegalStateException naming the quoted field if no view is found. Then castView
     * converts the result to the field's declared type and throws with the same description if the
     * view is of another class. Binding stops at the first missing or mistyped view, so earlier
     * fields stay set and later ones stay null.
     */
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // The quoted description feeds only the error message and plays no part in the lookup. It
        // must match the field name for the message to point at the right field.
        target.relative_item_norm_goods_base = finder.castView((View) finder.findRequiredView(source, R.id.relative_item_norm_goods_base, "field 'relative_item_norm_goods_base'"), R.id.relative_item_norm_goods_base, "field 'relative_item_norm_goods_base'");
        target.relative_item_norm_goods_pic_base = finder.castView((View) finder.findRequiredView(source, R.id.relative_item_norm_goods_pic_base, "field 'relative_item_norm_goods_pic_base'"), R.id.relative_item_norm_goods_pic_base, "field 'relative_item_norm_goods_pic_base'");
        // Until bind has run, all of these fields are null, so the holder must be bound before any
        // of them is read.
        target.img_item_norm_goods_pic = finder.castView((View) finder.findRequiredView(source, R.id.img_item_norm_goods_pic, "field 'img_item_norm_goods_pic'"), R.id.img_item_norm_goods_pic, "field 'img_item_norm_goods_pic'");
        target.linear_item_norm_goods_video_tag = finder.castView((View) finder.findRequiredView(source, R.id.linear_item_norm_goods_video_tag, "field 'linear_item_norm_goods_video_tag'"), R.id.linear_item_norm_goods_video_tag, "field 'linear_item_norm_goods_video_tag'");
        target.relative_item_norm_goods_act_tag_base = finder.castView((View) finder.findRequiredView(source, R.id.relative_item_norm_goods_act_tag_base, "field 'relative_item_norm_goods_act_tag_base'"), R.id.relative_item_norm_goods_act_tag_base, "field 'relative_item_norm_goods_act_tag_base'");
        target.img_item_norm_goods_act_tag = finder.castView((View) finder.findRequiredView(source, R.id.img_item_norm_goods_act_tag, "field 'img_item_norm_goods_act_tag'"), R.id.img_item_norm_goods_act_tag, "field 'img_item_norm_goods_act_tag'");
        target.linear_item_norm_goods_info_base = finder.castView((View) finder.findRequiredView(source, R.id.linear_item_norm_goods_info_base, "field 'linear_item_norm_goods_info_base'"), R.id.linear_item_norm_goods_info_base, "field 'linear_item_norm_goods_info_base'");
        target.relative_item_norm_goods_name_base = finder.castView((View) finder.findRequiredView(source, R.id.relative_item_norm_goods_name_base, "field 'relative_item_norm_goods_name_base'"), R.id.relative_item_norm_goods_name_base, "field 'relative_item_norm_goods_name_base'");
        target.linear_item_norm_goods_title_tag = finder.castView((View) finder.findRequiredView(source, R.id.linear_item_norm_goods_title_tag, "field 'linear_item_norm_goods_title_tag'"), R.id.linear_item_norm_goods_title_tag, "field 'linear_item_norm_goods_title_tag'");
        // Every id here is required. Removing a view from the layout, rather than hiding it, makes
        // bind throw.
        target.flow_item_norm_goods_title_tag = finder.castView((View) finder.findRequiredView(source, R.id.flow_item_norm_goods_title_tag, "field 'flow_item_norm_goods_title_tag'"), R.id.flow_item_norm_goods_title_tag, "field 'flow_item_norm_goods_title_tag'");
        target.tv_item_norm_goods_name = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_name, "field 'tv_item_norm_goods_name'"), R.id.tv_item_norm_goods_name, "field 'tv_item_norm_goods_name'");
        // tv_item_norm_goods_name and tv_item_norm_goods_name1 use two separate ids, so each needs
        // its own view in the layout.
        target.tv_item_norm_goods_name1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_name1, "field 'tv_item_norm_goods_name1'"), R.id.tv_item_norm_goods_name1, "field 'tv_item_norm_goods_name1'");
        target.img_goods_act_tag = finder.castView((View) finder.findRequiredView(source, R.id.img_goods_act_tag, "field 'img_goods_act_tag'"), R.id.img_goods_act_tag, "field 'img_goods_act_tag'");
        target.tv_item_norm_goods_price_remind = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_price_remind, "field 'tv_item_norm_goods_price_remind'"), R.id.tv_item_norm_goods_price_remind, "field 'tv_item_norm_goods_price_remind'");
        target.tv_item_norm_goods_price = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_price, "field 'tv_item_norm_goods_price'"), R.id.tv_item_norm_goods_price, "field 'tv_item_norm_goods_price'");
        target.linear_goods_price_lab_base = finder.castView((View) finder.findRequiredView(source, R.id.linear_goods_price_lab_base, "field 'linear_goods_price_lab_base'"), R.id.linear_goods_price_lab_base, "field 'linear_goods_price_lab_base'");
        target.tv_goods_price_lab = finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_price_lab, "field 'tv_goods_price_lab'"), R.id.tv_goods_price_lab, "field 'tv_goods_price_lab'");
        target.linear_item_norm_goods_tag_base = finder.castView((View) finder.findRequiredView(source, R.id.linear_item_norm_goods_tag_base, "field 'linear_item_norm_goods_tag_base'"), R.id.linear_item_norm_goods_tag_base, "field 'linear_item_norm_goods_tag_base'");
        // castView takes its return type from the field it is assigned to, so the field's declared
        // class decides the check. Changing a field's type changes which view class the layout
        // must supply.
        target.flowlayout_item_norm_goods_tag = finder.castView((View) finder.findRequiredView(source, R.id.flowlayout_item_norm_goods_tag, "field 'flowlayout_item_norm_goods_tag'"), R.id.flowlayout_item_norm_goods_tag, "field 'flowlayout_item_norm_goods_tag'");
        target.tv_item_norm_goods_sale_num_remind = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_sale_num_remind, "field 'tv_item_norm_goods_sale_num_remind'"), R.id.tv_item_norm_goods_sale_num_remind, "field 'tv_item_norm_goods_sale_num_remind'");
        target.tv_item_norm_goods_sale_num = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_sale_num, "field 'tv_item_norm_goods_sale_num'"), R.id.tv_item_norm_goods_sale_num, "field 'tv_item_norm_goods_sale_num'");
        target.linear_item_norm_goods_eva_base = finder.castView((View) finder.findRequiredView(source, R.id.linear_item_norm_goods_eva_base, "field 'linear_item_norm_goods_eva_base'"), R.id.linear_item_norm_goods_eva_base, "field 'linear_item_norm_goods_eva_base'");
        target.tv_item_norm_goods_eva = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_eva, "field 'tv_item_norm_goods_eva'"), R.id.tv_item_norm_goods_eva, "field 'tv_item_norm_goods_eva'");
        target.relative_item_norm_goods_search_tag = finder.castView((View) finder.findRequiredView(source, R.id.relative_item_norm_goods_search_tag, "field 'relative_item_norm_goods_search_tag'"), R.id.relative_item_norm_goods_search_tag, "field 'relative_item_norm_goods_search_tag'");
        // The shop and rebate views below are required just like the item views above. A layout
        // without them cannot be used with this holder.
        target.layout_shop = finder.castView((View) finder.findRequiredView(source, R.id.layout_shop, "field 'layout_shop'"), R.id.layout_shop, "field 'layout_shop'");
        target.tv_shop_name = finder.castView((View) finder.findRequiredView(source, R.id.tv_shop_name, "field 'tv_shop_name'"), R.id.tv_shop_name, "field 'tv_shop_name'");
        target.tv_go_shop = finder.castView((View) finder.findRequiredView(source, R.id.tv_go_shop, "field 'tv_go_shop'"), R.id.tv_go_shop, "field 'tv_go_shop'");
        target.linear_proxy_rebate_base = finder.castView((View) finder.findRequiredView(source, R.id.linear_proxy_rebate_base, "field 'linear_proxy_rebate_base'"), R.id.linear_proxy_rebate_base, "field 'linear_proxy_rebate_base'");
        target.tv_proxy_rebate_sum = finder.castView((View) finder.findRequiredView(source, R.id.tv_proxy_rebate_sum, "field 'tv_proxy_rebate_sum'"), R.id.tv_proxy_rebate_sum, "field 'tv_proxy_rebate_sum'");
    }

    /**
     * Clears every field that bind set, so the holder no longer keeps the views, or the context
     * behind them, alive. After this call no code may touch these fields until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.relative_item_norm_goods_base = null;
        target.relative_item_norm_goods_pic_base = null;
        target.img_item_norm_goods_pic = null;
        target.linear_item_norm_goods_video_tag = null;
        target.relative_item_norm_goods_act_tag_base = null;
        target.img_item_norm_goods_act_tag = null;
        target.linear_item_norm_goods_info_base = null;
        target.relative_item_norm_goods_name_base = null;
        target.linear_item_norm_goods_title_tag = null;
        target.flow_item_norm_goods_title_tag = null;
        target.tv_item_norm_goods_name = null;
        target.tv_item_norm_goods_name1 = null;
        target.img_goods_act_tag = null;
        target.tv_item_norm_goods_price_remind = null;
        target.tv_item_norm_goods_price = null;
        target.linear_goods_price_lab_base = null;
        target.tv_goods_price_lab = null;
        target.linear_item_norm_goods_tag_base = null;
        target.flowlayout_item_norm_goods_tag = null;
        target.tv_item_norm_goods_sale_num_remind = null;
        target.tv_item_norm_goods_sale_num = null;
        target.linear_item_norm_goods_eva_base = null;
        target.tv_item_norm_goods_eva = null;
        target.relative_item_norm_goods_search_tag = null;
        target.layout_shop = null;
        target.tv_shop_name = null;
        target.tv_go_shop = null;
        target.linear_proxy_rebate_base = null;
        // This is the last field and matches the last assignment in bind. Keep both methods
        // covering the same set of fields.
        target.tv_proxy_rebate_sum = null;
    }
}
