/*
 * Wires the views of one search goods grid item into the fields of a SearchGoodsListGridVH for
 * ButterKnife. bind looks up each of thirty-six layout ids in a source through the Finder, casts
 * each result to the type of the matching target field and stores it, and unbind sets the same
 * thirty-six fields back to null. The class keeps no state of its own: the target object is the
 * only thing the two methods share. bind must run before the holder reads any of these fields.
 * Each field must be reachable from this package and typed to match its layout view, or binding
 * fails at run time.
 */
package com.alvetec.shoppingguide.page.search0724.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

/**
 * Generic over T so one binder serves SearchGoodsListGridVH and any subclass of it; ButterKnife
 * finds this class by the $$ViewBinder suffix added to the target class name.
 */
public class SearchGoodsListGridVH$$ViewBinder<T extends com.alvetec.shoppingguide.page.search0724.adapter.vh.SearchGoodsListGridVH>
        implements ButterKnife.ViewBinder<T> {
    /**
     * The Finder decides how source is searched, so this code does not depend on what kind of root
     * it is given. Each lookup is independent of the others, and their order only matters on
     * failure: the first missing or mistyped view throws, leaving the fields bound before it set
     * and every later field untouched.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each value is read by the line right after it,
        // before the next lookup overwrites it.
        View view;
        // findRequiredView throws when the id is absent from source instead of returning null, and
        // the quoted text only names the field in that error. castView then converts the view to
        // the field's declared type and throws if the view is of another class.
        view = finder.findRequiredView(source, R.id.relative_item_norm_goods_base, "field 'relative_item_norm_goods_base'");
        target.relative_item_norm_goods_base = finder.castView(view, R.id.relative_item_norm_goods_base, "field 'relative_item_norm_goods_base'");
        view = finder.findRequiredView(source, R.id.relative_item_norm_goods_pic_base, "field 'relative_item_norm_goods_pic_base'");
        target.relative_item_norm_goods_pic_base = finder.castView(view, R.id.relative_item_norm_goods_pic_base, "field 'relative_item_norm_goods_pic_base'");
        // The picture view and the video tag container bind the same way; a layout change that
        // swaps the class of either view is caught here by castView, not later when the holder
        // uses it.
        view = finder.findRequiredView(source, R.id.img_item_norm_goods_pic, "field 'img_item_norm_goods_pic'");
        target.img_item_norm_goods_pic = finder.castView(view, R.id.img_item_norm_goods_pic, "field 'img_item_norm_goods_pic'");
        view = finder.findRequiredView(source, R.id.linear_item_norm_goods_video_tag, "field 'linear_item_norm_goods_video_tag'");
        target.linear_item_norm_goods_video_tag = finder.castView(view, R.id.linear_item_norm_goods_video_tag, "field 'linear_item_norm_goods_video_tag'");
        // Act tag group: the base layout, its image, the content container, two side views and the
        // text view.
        view = finder.findRequiredView(source, R.id.relative_item_norm_goods_act_tag_base, "field 'relative_item_norm_goods_act_tag_base'");
        target.relative_item_norm_goods_act_tag_base = finder.castView(view, R.id.relative_item_norm_goods_act_tag_base, "field 'relative_item_norm_goods_act_tag_base'");
        view = finder.findRequiredView(source, R.id.img_item_norm_goods_act_tag, "field 'img_item_norm_goods_act_tag'");
        target.img_item_norm_goods_act_tag = finder.castView(view, R.id.img_item_norm_goods_act_tag, "field 'img_item_norm_goods_act_tag'");
        view = finder.findRequiredView(source, R.id.linear_item_norm_goods_act_tag_content_base, "field 'linear_item_norm_goods_act_tag_content_base'");
        target.linear_item_norm_goods_act_tag_content_base = finder.castView(view, R.id.linear_item_norm_goods_act_tag_content_base, "field 'linear_item_norm_goods_act_tag_content_base'");
        // The left and right views are stored without castView because their fields take a plain
        // View, so a view of any class with these ids is accepted.
        view = finder.findRequiredView(source, R.id.v_item_norm_goods_act_tag_left, "field 'v_item_norm_goods_act_tag_left'");
        target.v_item_norm_goods_act_tag_left = view;
        view = finder.findRequiredView(source, R.id.v_item_norm_goods_act_tag_right, "field 'v_item_norm_goods_act_tag_right'");
        target.v_item_norm_goods_act_tag_right = view;
        view = finder.findRequiredView(source, R.id.tv_item_norm_goods_act_tag, "field 'tv_item_norm_goods_act_tag'");
        target.tv_item_norm_goods_act_tag = finder.castView(view, R.id.tv_item_norm_goods_act_tag, "field 'tv_item_norm_goods_act_tag'");
        // Gift tag group: base, image and value text, each required like every other view in this
        // method.
        view = finder.findRequiredView(source, R.id.relative_item_norm_goods_gift_tag_base, "field 'relative_item_norm_goods_gift_tag_base'");
        target.relative_item_norm_goods_gift_tag_base = finder.castView(view, R.id.relative_item_norm_goods_gift_tag_base, "field 'relative_item_norm_goods_gift_tag_base'");
        view = finder.findRequiredView(source, R.id.img_item_norm_goods_gift_tag, "field 'img_item_norm_goods_gift_tag'");
        target.img_item_norm_goods_gift_tag = finder.castView(view, R.id.img_item_norm_goods_gift_tag, "field 'img_item_norm_goods_gift_tag'");
        view = finder.findRequiredView(source, R.id.tv_item_norm_goods_gift_value, "field 'tv_item_norm_goods_gift_value'");
        target.tv_item_norm_goods_gift_value = finder.castView(view, R.id.tv_item_norm_goods_gift_value, "field 'tv_item_norm_goods_gift_value'");
        // The info base and name base views wrap the title tag views and both name text views
        // bound next; all of them must exist in the item layout even if the holder later hides
        // some.
        view = finder.findRequiredView(source, R.id.linear_item_norm_goods_info_base, "field 'linear_item_norm_goods_info_base'");
        target.linear_item_norm_goods_info_base = finder.castView(view, R.id.linear_item_norm_goods_info_base, "field 'linear_item_norm_goods_info_base'");
        view = finder.findRequiredView(source, R.id.relative_item_norm_goods_name_base, "field 'relative_item_norm_goods_name_base'");
        target.relative_item_norm_goods_name_base = finder.castView(view, R.id.relative_item_norm_goods_name_base, "field 'relative_item_norm_goods_name_base'");
        view = finder.findRequiredView(source, R.id.linear_item_norm_goods_title_tag, "field 'linear_item_norm_goods_title_tag'");
        target.linear_item_norm_goods_title_tag = finder.castView(view, R.id.linear_item_norm_goods_title_tag, "field 'linear_item_norm_goods_title_tag'");
        view = finder.findRequiredView(source, R.id.flow_item_norm_goods_title_tag, "field 'flow_item_norm_goods_title_tag'");
        target.flow_item_norm_goods_title_tag = finder.castView(view, R.id.flow_item_norm_goods_title_tag, "field 'flow_item_norm_goods_title_tag'");
        view = finder.findRequiredView(source, R.id.tv_item_norm_goods_name, "field 'tv_item_norm_goods_name'");
        target.tv_item_norm_goods_name = finder.castView(view, R.id.tv_item_norm_goods_name, "field 'tv_item_norm_goods_name'");
        view = finder.findRequiredView(source, R.id.tv_item_norm_goods_name1, "field 'tv_item_norm_goods_name1'");
        target.tv_item_norm_goods_name1 = finder.castView(view, R.id.tv_item_norm_goods_name1, "field 'tv_item_norm_goods_name1'");
        // img_goods_act_tag has no item_norm part in its id, unlike most ids around it, so it
        // needs no matching rename when the item_norm ids change.
        view = finder.findRequiredView(source, R.id.img_goods_act_tag, "field 'img_goods_act_tag'");
        target.img_goods_act_tag = finder.castView(view, R.id.img_goods_act_tag, "field 'img_goods_act_tag'");
        // Price views: the reminder text, the price itself and the price label with its base; each
        // needs its own id because the Finder matches by id alone.
        view = finder.findRequiredView(source, R.id.tv_item_norm_goods_price_remind, "field 'tv_item_norm_goods_price_remind'");
        target.tv_item_norm_goods_price_remind = finder.castView(view, R.id.tv_item_norm_goods_price_remind, "field 'tv_item_norm_goods_price_remind'");
        view = finder.findRequiredView(source, R.id.tv_item_norm_goods_price, "field 'tv_item_norm_goods_price'");
        target.tv_item_norm_goods_price = finder.castView(view, R.id.tv_item_norm_goods_price, "field 'tv_item_norm_goods_price'");
        view = finder.findRequiredView(source, R.id.linear_goods_price_lab_base, "field 'linear_goods_price_lab_base'");
        target.linear_goods_price_lab_base = finder.castView(view, R.id.linear_goods_price_lab_base, "field 'linear_goods_price_lab_base'");
        view = finder.findRequiredView(source, R.id.tv_goods_price_lab, "field 'tv_goods_price_lab'");
        target.tv_goods_price_lab = finder.castView(view, R.id.tv_goods_price_lab, "field 'tv_goods_price_lab'");
        // The tag base view and flowlayout_item_norm_goods_tag are cast to whatever types those
        // fields declare, so any custom view classes they use must be the ones placed in the
        // layout.
        view = finder.findRequiredView(source, R.id.cts_item_norm_goods_tag_base, "field 'cts_item_norm_goods_tag_base'");
        target.cts_item_norm_goods_tag_base = finder.castView(view, R.id.cts_item_norm_goods_tag_base, "field 'cts_item_norm_goods_tag_base'");
        view = finder.findRequiredView(source, R.id.flowlayout_item_norm_goods_tag, "field 'flowlayout_item_norm_goods_tag'");
        target.flowlayout_item_norm_goods_tag = finder.castView(view, R.id.flowlayout_item_norm_goods_tag, "field 'flowlayout_item_norm_goods_tag'");
        // Sale count reminder and value, then the eva base and its text; these four follow the
        // same required lookup and cast.
        view = finder.findRequiredView(source, R.id.tv_item_norm_goods_sale_num_remind, "field 'tv_item_norm_goods_sale_num_remind'");
        target.tv_item_norm_goods_sale_num_remind = finder.castView(view, R.id.tv_item_norm_goods_sale_num_remind, "field 'tv_item_norm_goods_sale_num_remind'");
        view = finder.findRequiredView(source, R.id.tv_item_norm_goods_sale_num, "field 'tv_item_norm_goods_sale_num'");
        target.tv_item_norm_goods_sale_num = finder.castView(view, R.id.tv_item_norm_goods_sale_num, "field 'tv_item_norm_goods_sale_num'");
        view = finder.findRequiredView(source, R.id.linear_item_norm_goods_eva_base, "field 'linear_item_norm_goods_eva_base'");
        target.linear_item_norm_goods_eva_base = finder.castView(view, R.id.linear_item_norm_goods_eva_base, "field 'linear_item_norm_goods_eva_base'");
        view = finder.findRequiredView(source, R.id.tv_item_norm_goods_eva, "field 'tv_item_norm_goods_eva'");
        target.tv_item_norm_goods_eva = finder.castView(view, R.id.tv_item_norm_goods_eva, "field 'tv_item_norm_goods_eva'");
        // The search tag view is bound like the rest; it is still required, so layouts reused
        // elsewhere must keep this id.
        view = finder.findRequiredView(source, R.id.relative_item_norm_goods_search_tag, "field 'relative_item_norm_goods_search_tag'");
        target.relative_item_norm_goods_search_tag = finder.castView(view, R.id.relative_item_norm_goods_search_tag, "field 'relative_item_norm_goods_search_tag'");
        // Shop row: layout_shop, tv_shop_name and tv_go_shop. Renaming any of these ids in the
        // layout without changing it here makes bind throw for each item.
        view = finder.findRequiredView(source, R.id.layout_shop, "field 'layout_shop'");
        target.layout_shop = finder.castView(view, R.id.layout_shop, "field 'layout_shop'");
        view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tv_shop_name'");
        target.tv_shop_name = finder.castView(view, R.id.tv_shop_name, "field 'tv_shop_name'");
        view = finder.findRequiredView(source, R.id.tv_go_shop, "field 'tv_go_shop'");
        target.tv_go_shop = finder.castView(view, R.id.tv_go_shop, "field 'tv_go_shop'");
        // The last pair of lookups; once this returns normally every one of the thirty-six fields
        // is non-null, since no lookup here allows a missing view.
        view = finder.findRequiredView(source, R.id.linear_proxy_rebate_base, "field 'linear_proxy_rebate_base'");
        target.linear_proxy_rebate_base = finder.castView(view, R.id.linear_proxy_rebate_base, "field 'linear_proxy_rebate_base'");
        view = finder.findRequiredView(source, R.id.tv_proxy_rebate_sum, "field 'tv_proxy_rebate_sum'");
        target.tv_proxy_rebate_sum = finder.castView(view, R.id.tv_proxy_rebate_sum, "field 'tv_proxy_rebate_sum'");
    }

    /**
     * Drops each reference bind stored so the holder no longer points at the item's views; it does
     * not change or detach the views. Code that reads these fields after this sees null until bind
     * runs again.
     */
    @Override public void unbind(T target) {
        // The list mirrors bind one for one, in the same order; a field added to bind but not
        // cleared here keeps its view reference after unbinding.
        target.relative_item_norm_goods_base = null;
        target.relative_item_norm_goods_pic_base = null;
        target.img_item_norm_goods_pic = null;
        target.linear_item_norm_goods_video_tag = null;
        target.relative_item_norm_goods_act_tag_base = null;
        target.img_item_norm_goods_act_tag = null;
        target.linear_item_norm_goods_act_tag_content_base = null;
        // These two plain View fields are cleared like the cast ones; unbind never needs a type,
        // so no cast appears here.
        target.v_item_norm_goods_act_tag_left = null;
        target.v_item_norm_goods_act_tag_right = null;
        target.tv_item_norm_goods_act_tag = null;
        target.relative_item_norm_goods_gift_tag_base = null;
        target.img_item_norm_goods_gift_tag = null;
        target.tv_item_norm_goods_gift_value = null;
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
        target.cts_item_norm_goods_tag_base = null;
        target.flowlayout_item_norm_goods_tag = null;
        target.tv_item_norm_goods_sale_num_remind = null;
        target.tv_item_norm_goods_sale_num = null;
        target.linear_item_norm_goods_eva_base = null;
        target.tv_item_norm_goods_eva = null;
        target.relative_item_norm_goods_search_tag = null;
        // The shop fields are cleared together with the other groups; nothing here depends on the
        // order of assignments.
        target.layout_shop = null;
        target.tv_shop_name = null;
        target.tv_go_shop = null;
        target.linear_proxy_rebate_base = null;
        // The last field set to null; after this the target holds none of the views bound above.
        target.tv_proxy_rebate_sum = null;
    }
}
