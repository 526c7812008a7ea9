/*
 * Wires the views of one goods grid item into a HomeNewGoodsListGridVH holder through
 * ButterKnife's ViewBinder contract. bind looks up 35 view ids in source in a fixed order and
 * stores each result in the matching field of target. unbind sets the same 35 fields back to null.
 * The binder keeps no state of its own; all of it lives in target, so bind must run before the
 * holder's fields are read, and after unbind they stay null until the next bind.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Every field touched here is written directly on target, with no setters, so each one must be
 * visible from this package for the binder to compile.
 */
public class HomeNewGoodsListGridVH$$ViewBinder<T extends HomeNewGoodsListGridVH> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; it only carries each found view to the cast or
        // assignment that follows it.
        View view;
        // findRequiredView fails instead of returning null when the id is missing from source, and
        // the quoted field text is what its error message reports. A renamed or removed layout id
        // therefore shows up at bind time, naming this field.
        view = (View) finder.findRequiredView(source, R.id.relative_item_norm_goods_base, "field 'relative_item_norm_goods_base'");
        // castView converts the found View to the declared type of the field. A layout element of
        // a different type makes it fail with the same field text, rather than with a
        // ClassCastException somewhere else later.
        target.relative_item_norm_goods_base = finder.castView(view, R.id.relative_item_norm_goods_base, "field 'relative_item_norm_goods_base'");

        view = (View) finder.findRequiredView(source, R.id.relative_item_norm_goods_pic_base, "field 'relative_item_norm_goods_pic_base'");
        target.relative_item_norm_goods_pic_base = finder.castView(view, R.id.relative_item_norm_goods_pic_base, "field 'relative_item_norm_goods_pic_base'");

        view = (View) finder.findRequiredView(source, R.id.img_item_norm_goods_pic, "field 'img_item_norm_goods_pic'");
        target.img_item_norm_goods_pic = finder.castView(view, R.id.img_item_norm_goods_pic, "field 'img_item_norm_goods_pic'");

        view = (View) finder.findRequiredView(source, R.id.linear_item_norm_goods_video_tag, "field 'linear_item_norm_goods_video_tag'");
        target.linear_item_norm_goods_video_tag = finder.castView(view, R.id.linear_item_norm_goods_video_tag, "field 'linear_item_norm_goods_video_tag'");

        view = (View) finder.findRequiredView(source, R.id.relative_item_norm_goods_act_tag_base, "field 'relative_item_norm_goods_act_tag_base'");
        target.relative_item_norm_goods_act_tag_base = finder.castView(view, R.id.relative_item_norm_goods_act_tag_base, "field 'relative_item_norm_goods_act_tag_base'");

        view = (View) finder.findRequiredView(source, R.id.img_item_norm_goods_act_tag, "field 'img_item_norm_goods_act_tag'");
        target.img_item_norm_goods_act_tag = finder.castView(view, R.id.img_item_norm_goods_act_tag, "field 'img_item_norm_goods_act_tag'");

        view = (View) finder.findRequiredView(source, R.id.linear_item_norm_goods_act_tag_content_base, "field 'linear_item_norm_goods_act_tag_content_base'");
        target.linear_item_norm_goods_act_tag_content_base = finder.castView(view, R.id.linear_item_norm_goods_act_tag_content_base, "field 'linear_item_norm_goods_act_tag_content_base'");

        view = (View) finder.findRequiredView(source, R.id.v_item_norm_goods_act_tag_left, "field 'v_item_norm_goods_act_tag_left'");
        // These two edge views are stored as found, with no castView, because their fields accept
        // a View as it is, so any view type at these ids is accepted.
        target.v_item_norm_goods_act_tag_left = view;

        view = (View) finder.findRequiredView(source, R.id.v_item_norm_goods_act_tag_right, "field 'v_item_norm_goods_act_tag_right'");
        target.v_item_norm_goods_act_tag_right = view;

        view = (View) finder.findRequiredView(source, R.id.tv_item_norm_goods_act_tag, "field 'tv_item_norm_goods_act_tag'");
        target.tv_item_norm_goods_act_tag = finder.castView(view, R.id.tv_item_norm_goods_act_tag, "field 'tv_item_norm_goods_act_tag'");

        // Each remaining pair repeats the same two steps. To add a view to the holder, add a pair
        // here and a matching null assignment in unbind; otherwise the holder keeps a reference to
        // the old view after unbind.
        view = (View) finder.findRequiredView(source, R.id.relative_item_norm_goods_gift_tag_base, "field 'relative_item_norm_goods_gift_tag_base'");
        target.relative_item_norm_goods_gift_tag_base = finder.castView(view, R.id.relative_item_norm_goods_gift_tag_base, "field 'relative_item_norm_goods_gift_tag_base'");

        view = (View) finder.findRequiredView(source, R.id.img_item_norm_goods_gift_tag, "field 'img_item_norm_goods_gift_tag'");
        target.img_item_norm_goods_gift_tag = finder.castView(view, R.id.img_item_norm_goods_gift_tag, "field 'img_item_norm_goods_gift_tag'");

        view = (View) finder.findRequiredView(source, R.id.tv_item_norm_goods_gift_value, "field 'tv_item_norm_goods_gift_value'");
        target.tv_item_norm_goods_gift_value = finder.castView(view, R.id.tv_item_norm_goods_gift_value, "field 'tv_item_norm_goods_gift_value'");

        view = (View) finder.findRequiredView(source, R.id.linear_item_norm_goods_info_base, "field 'linear_item_norm_goods_info_base'");
        target.linear_item_norm_goods_info_base = finder.castView(view, R.id.linear_item_norm_goods_info_base, "field 'linear_item_norm_goods_info_base'");

        view = (View) finder.findRequiredView(source, R.id.linear_item_norm_goods_name_base, "field 'linear_item_norm_goods_name_base'");
        target.linear_item_norm_goods_name_base = finder.castView(view, R.id.linear_item_norm_goods_name_base, "field 'linear_item_norm_goods_name_base'");

        view = (View) finder.findRequiredView(source, R.id.linear_item_norm_goods_title_tag, "field 'linear_item_norm_goods_title_tag'");
        target.linear_item_norm_goods_title_tag = finder.castView(view, R.id.linear_item_norm_goods_title_tag, "field 'linear_item_norm_goods_title_tag'");

        // flow_item_norm_goods_title_tag and the later flowlayout_item_norm_goods_tag are two
        // separate ids and fields, so each needs its own lookup.
        view = (View) finder.findRequiredView(source, R.id.flow_item_norm_goods_title_tag, "field 'flow_item_norm_goods_title_tag'");
        target.flow_item_norm_goods_title_tag = finder.castView(view, R.id.flow_item_norm_goods_title_tag, "field 'flow_item_norm_goods_title_tag'");

        view = (View) finder.findRequiredView(source, R.id.tv_item_norm_goods_name, "field 'tv_item_norm_goods_name'");
        target.tv_item_norm_goods_name = finder.castView(view, R.id.tv_item_norm_goods_name, "field 'tv_item_norm_goods_name'");

        // img_goods_act_tag is a separate id and field from img_item_norm_goods_act_tag bound
        // earlier, so the two lookups return different views.
        view = (View) finder.findRequiredView(source, R.id.img_goods_act_tag, "field 'img_goods_act_tag'");
        target.img_goods_act_tag = finder.castView(view, R.id.img_goods_act_tag, "field 'img_goods_act_tag'");

        view = (View) finder.findRequiredView(source, R.id.tv_item_norm_goods_price_remind, "field 'tv_item_norm_goods_price_remind'");
        target.tv_item_norm_goods_price_remind = finder.castView(view, R.id.tv_item_norm_goods_price_remind, "field 'tv_item_norm_goods_price_remind'");

        view = (View) finder.findRequiredView(source, R.id.tv_item_norm_goods_price, "field 'tv_item_norm_goods_price'");
        target.tv_item_norm_goods_price = finder.castView(view, R.id.tv_item_norm_goods_price, "field 'tv_item_norm_goods_price'");

        view = (View) finder.findRequiredView(source, R.id.linear_goods_price_lab_base, "field 'linear_goods_price_lab_base'");
        target.linear_goods_price_lab_base = finder.castView(view, R.id.linear_goods_price_lab_base, "field 'linear_goods_price_lab_base'");

        view = (View) finder.findRequiredView(source, R.id.tv_goods_price_lab, "field 'tv_goods_price_lab'");
        target.tv_goods_price_lab = finder.castView(view, R.id.tv_goods_price_lab, "field 'tv_goods_price_lab'");

        view = (View) finder.findRequiredView(source, R.id.cts_item_norm_goods_tag_base, "field 'cts_item_norm_goods_tag_base'");
        target.cts_item_norm_goods_tag_base = finder.castView(view, R.id.cts_item_norm_goods_tag_base, "field 'cts_item_norm_goods_tag_base'");

        view = (View) finder.findRequiredView(source, R.id.flowlayout_item_norm_goods_tag, "field 'flowlayout_item_norm_goods_tag'");
        target.flowlayout_item_norm_goods_tag = finder.castView(view, R.id.flowlayout_item_norm_goods_tag, "field 'flowlayout_item_norm_goods_tag'");

        view = (View) finder.findRequiredView(source, R.id.tv_item_norm_goods_sale_num_remind, "field 'tv_item_norm_goods_sale_num_remind'");
        target.tv_item_norm_goods_sale_num_remind = finder.castView(view, R.id.tv_item_norm_goods_sale_num_remind, "field 'tv_item_norm_goods_sale_num_remind'");

        view = (View) finder.findRequiredView(source, R.id.tv_item_norm_goods_sale_num, "field 'tv_item_norm_goods_sale_num'");
        target.tv_item_norm_goods_sale_num = finder.castView(view, R.id.tv_item_norm_goods_sale_num, "field 'tv_item_norm_goods_sale_num'");

        view = (View) finder.findRequiredView(source, R.id.linear_item_norm_goods_eva_base, "field 'linear_item_norm_goods_eva_base'");
        target.linear_item_norm_goods_eva_base = finder.castView(view, R.id.linear_item_norm_goods_eva_base, "field 'linear_item_norm_goods_eva_base'");

        view = (View) finder.findRequiredView(source, R.id.tv_item_norm_goods_eva, "field 'tv_item_norm_goods_eva'");
        target.tv_item_norm_goods_eva = finder.castView(view, R.id.tv_item_norm_goods_eva, "field 'tv_item_norm_goods_eva'");

        view = (View) finder.findRequiredView(source, R.id.relative_item_norm_goods_search_tag, "field 'relative_item_norm_goods_search_tag'");
        target.relative_item_norm_goods_search_tag = finder.castView(view, R.id.relative_item_norm_goods_search_tag, "field 'relative_item_norm_goods_search_tag'");

        // These ids are shorter than the rest, but the finder matches only the integer R.id value,
        // so the naming has no effect on the lookup.
        view = (View) finder.findRequiredView(source, R.id.layout_shop, "field 'layout_shop'");
        target.layout_shop = finder.castView(view, R.id.layout_shop, "field 'layout_shop'");

        view = (View) finder.findRequiredView(source, R.id.tv_shop_name, "field 'tv_shop_name'");
        target.tv_shop_name = finder.castView(view, R.id.tv_shop_name, "field 'tv_shop_name'");

        view = (View) finder.findRequiredView(source, R.id.tv_go_shop, "field 'tv_go_shop'");
        target.tv_go_shop = finder.castView(view, R.id.tv_go_shop, "field 'tv_go_shop'");

        view = (View) finder.findRequiredView(source, R.id.linear_proxy_rebate_base, "field 'linear_proxy_rebate_base'");
        target.linear_proxy_rebate_base = finder.castView(view, R.id.linear_proxy_rebate_base, "field 'linear_proxy_rebate_base'");

        // Last lookup; once it returns, all 35 fields are set, which is the state the holder's own
        // code can rely on after binding.
        view = (View) finder.findRequiredView(source, R.id.tv_proxy_rebate_sum, "field 'tv_proxy_rebate_sum'");
        target.tv_proxy_rebate_sum = finder.castView(view, R.id.tv_proxy_rebate_sum, "field 'tv_proxy_rebate_sum'");
    }

    @Override
    public void unbind(T target) {
        target.relative_item_norm_goods_base = null;
        target.relative_item_norm_goods_pic_base = null;
        target.img_item_norm_goods_pic = null;
        target.linear_item_norm_goods_video_tag = null;
        target.relative_item_norm_goods_act_tag_base = null;
        target.img_item_norm_goods_act_tag = null;
        target.linear_item_norm_goods_act_tag_content_base = null;
        // The two plain View fields are cleared like the rest, so unbind covers exactly the 35
        // fields that bind sets.
        target.v_item_norm_goods_act_tag_left = null;
        target.v_item_norm_goods_act_tag_right = null;
        target.tv_item_norm_goods_act_tag = null;
        target.relative_item_norm_goods_gift_tag_base = null;
        target.img_item_norm_goods_gift_tag = null;
        target.tv_item_norm_goods_gift_value = null;
        target.linear_item_norm_goods_info_base = null;
        target.linear_item_norm_goods_name_base = null;
        target.linear_item_norm_goods_title_tag = null;
        target.flow_item_norm_goods_title_tag = null;
        target.tv_item_norm_goods_name = null;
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
        target.layout_shop = null;
        target.tv_shop_name = null;
        target.tv_go_shop = null;
        target.linear_proxy_rebate_base = null;
        // Last field cleared; because every field now holds null, a second unbind changes nothing.
        target.tv_proxy_rebate_sum = null;
    }
}
