package com.alvetec.shoppingguide.page.brand.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

/**
 * Binds the view fields of BrandDetailGoodsListGridVH, the goods cell of the brand detail list,
 * to their views in the cell layout.
 */
public class BrandDetailGoodsListGridVH$$ViewBinder<T extends BrandDetailGoodsListGridVH>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Runs once for each inflated goods cell, storing each view found in source on the holder.
     * Every lookup is required, so the cell layout must contain all of these ids.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // This one variable is reused for every lookup. Each find must stay directly followed by
        // its own cast before the next find overwrites it.
        View view;
        // A missing id fails here, naming the field in the error.
        view = (View)finder.findRequiredView(source, R.id.img_item_norm_goods_pic, "field \'img_item_norm_goods_pic\'");
        // castView converts the view to the field's declared type. A view of another type fails
        // with the same field name in the message.
        target.img_item_norm_goods_pic = finder.castView(view, R.id.img_item_norm_goods_pic, "field \'img_item_norm_goods_pic\'");
        // None of these views is optional. Removing any id here from the cell layout makes binding
        // of the whole cell fail, not just this field.
        view = (View)finder.findRequiredView(source, R.id.relative_item_norm_goods_gift_tag_base, "field \'relative_item_norm_goods_gift_tag_base\'");
        target.relative_item_norm_goods_gift_tag_base = finder.castView(view, R.id.relative_item_norm_goods_gift_tag_base, "field \'relative_item_norm_goods_gift_tag_base\'");
        view = (View)finder.findRequiredView(source, R.id.img_item_norm_goods_gift_tag, "field \'img_item_norm_goods_gift_tag\'");
        target.img_item_norm_goods_gift_tag = finder.castView(view, R.id.img_item_norm_goods_gift_tag, "field \'img_item_norm_goods_gift_tag\'");
        view = (View)finder.findRequiredView(source, R.id.tv_item_norm_goods_gift_value, "field \'tv_item_norm_goods_gift_value\'");
        target.tv_item_norm_goods_gift_value = finder.castView(view, R.id.tv_item_norm_goods_gift_value, "field \'tv_item_norm_goods_gift_value\'");
        // The id passed to the find and the cast must be the same, or the field gets a view other
        // than the one that was checked.
        view = (View)finder.findRequiredView(source, R.id.flow_item_norm_goods_title_tag, "field \'flow_item_norm_goods_title_tag\'");
        target.flow_item_norm_goods_title_tag = finder.castView(view, R.id.flow_item_norm_goods_title_tag, "field \'flow_item_norm_goods_title_tag\'");
        view = (View)finder.findRequiredView(source, R.id.tv_item_norm_goods_name, "field \'tv_item_norm_goods_name\'");
        target.tv_item_norm_goods_name = finder.castView(view, R.id.tv_item_norm_goods_name, "field \'tv_item_norm_goods_name\'");
        view = (View)finder.findRequiredView(source, R.id.tv_goods_price_lab, "field \'tv_goods_price_lab\'");
        target.tv_goods_price_lab = finder.castView(view, R.id.tv_goods_price_lab, "field \'tv_goods_price_lab\'");
        view = (View)finder.findRequiredView(source, R.id.tv_item_norm_goods_price, "field \'tv_item_norm_goods_price\'");
        target.tv_item_norm_goods_price = finder.castView(view, R.id.tv_item_norm_goods_price, "field \'tv_item_norm_goods_price\'");
        view = (View)finder.findRequiredView(source, R.id.tv_item_norm_goods_price_remind, "field \'tv_item_norm_goods_price_remind\'");
        target.tv_item_norm_goods_price_remind = finder.castView(view, R.id.tv_item_norm_goods_price_remind, "field \'tv_item_norm_goods_price_remind\'");
        view = (View)finder.findRequiredView(source, R.id.tv_item_norm_goods_sale_num_remind, "field \'tv_item_norm_goods_sale_num_remind\'");
        target.tv_item_norm_goods_sale_num_remind = finder.castView(view, R.id.tv_item_norm_goods_sale_num_remind, "field \'tv_item_norm_goods_sale_num_remind\'");
        view = (View)finder.findRequiredView(source, R.id.tv_item_norm_goods_sale_num, "field \'tv_item_norm_goods_sale_num\'");
        target.tv_item_norm_goods_sale_num = finder.castView(view, R.id.tv_item_norm_goods_sale_num, "field \'tv_item_norm_goods_sale_num\'");
        view = (View)finder.findRequiredView(source, R.id.tv_item_norm_goods_eva, "field \'tv_item_norm_goods_eva\'");
        target.tv_item_norm_goods_eva = finder.castView(view, R.id.tv_item_norm_goods_eva, "field \'tv_item_norm_goods_eva\'");
        // The order of lookups carries no meaning; each pair can move as long as find and cast
        // stay together.
        view = (View)finder.findRequiredView(source, R.id.linear_item_norm_goods_info_base, "field \'linear_item_norm_goods_info_base\'");
        target.linear_item_norm_goods_info_base = finder.castView(view, R.id.linear_item_norm_goods_info_base, "field \'linear_item_norm_goods_info_base\'");
        view = (View)finder.findRequiredView(source, R.id.relative_item_norm_goods_act_tag_base, "field \'relative_item_norm_goods_act_tag_base\'");
        target.relative_item_norm_goods_act_tag_base = finder.castView(view, R.id.relative_item_norm_goods_act_tag_base, "field \'relative_item_norm_goods_act_tag_base\'");
        view = (View)finder.findRequiredView(source, R.id.img_item_norm_goods_act_tag, "field \'img_item_norm_goods_act_tag\'");
        target.img_item_norm_goods_act_tag = finder.castView(view, R.id.img_item_norm_goods_act_tag, "field \'img_item_norm_goods_act_tag\'");
        view = (View)finder.findRequiredView(source, R.id.linear_goods_price_lab_base, "field \'linear_goods_price_lab_base\'");
        target.linear_goods_price_lab_base = finder.castView(view, R.id.linear_goods_price_lab_base, "field \'linear_goods_price_lab_base\'");
        view = (View)finder.findRequiredView(source, R.id.img_goods_act_tag, "field \'img_goods_act_tag\'");
        target.img_goods_act_tag = finder.castView(view, R.id.img_goods_act_tag, "field \'img_goods_act_tag\'");
        view = (View)finder.findRequiredView(source, R.id.linear_item_norm_goods_name_base, "field \'linear_item_norm_goods_name_base\'");
        target.linear_item_norm_goods_name_base = finder.castView(view, R.id.linear_item_norm_goods_name_base, "field \'linear_item_norm_goods_name_base\'");
        // A required lookup fails only when the id is absent from the layout. A view that exists
        // but is hidden still binds.
        view = (View)finder.findRequiredView(source, R.id.linear_item_norm_goods_video_tag, "field \'linear_item_norm_goods_video_tag\'");
        target.linear_item_norm_goods_video_tag = finder.castView(view, R.id.linear_item_norm_goods_video_tag, "field \'linear_item_norm_goods_video_tag\'");
        view = (View)finder.findRequiredView(source, R.id.flowlayout_item_norm_goods_tag, "field \'flowlayout_item_norm_goods_tag\'");
        target.flowlayout_item_norm_goods_tag = finder.castView(view, R.id.flowlayout_item_norm_goods_tag, "field \'flowlayout_item_norm_goods_tag\'");
        view = (View)finder.findRequiredView(source, R.id.linear_item_norm_goods_eva_base, "field \'linear_item_norm_goods_eva_base\'");
        target.linear_item_norm_goods_eva_base = finder.castView(view, R.id.linear_item_norm_goods_eva_base, "field \'linear_item_norm_goods_eva_base\'");
        view = (View)finder.findRequiredView(source, R.id.relative_item_norm_goods_base, "field \'relative_item_norm_goods_base\'");
        target.relative_item_norm_goods_base = finder.castView(view, R.id.relative_item_norm_goods_base, "field \'relative_item_norm_goods_base\'");
        view = (View)finder.findRequiredView(source, R.id.linear_item_norm_goods_title_tag, "field \'linear_item_norm_goods_title_tag\'");
        target.linear_item_norm_goods_title_tag = finder.castView(view, R.id.linear_item_norm_goods_title_tag, "field \'linear_item_norm_goods_title_tag\'");
        view = (View)finder.findRequiredView(source, R.id.relative_item_norm_goods_pic_base, "field \'relative_item_norm_goods_pic_base\'");
        target.relative_item_norm_goods_pic_base = finder.castView(view, R.id.relative_item_norm_goods_pic_base, "field \'relative_item_norm_goods_pic_base\'");
        // The field name and id are kept exactly as declared on the holder; renaming one side
        // alone breaks the build or the lookup.
        view = (View)finder.findRequiredView(source, R.id.cts_item_norm_goods_tag_base, "field \'cts_item_norm_goods_tag_base\'");
        target.cts_item_norm_goods_tag_base = finder.castView(view, R.id.cts_item_norm_goods_tag_base, "field \'cts_item_norm_goods_tag_base\'");
        view = (View)finder.findRequiredView(source, R.id.tv_item_norm_goods_act_tag, "field \'tv_item_norm_goods_act_tag\'");
        target.tv_item_norm_goods_act_tag = finder.castView(view, R.id.tv_item_norm_goods_act_tag, "field \'tv_item_norm_goods_act_tag\'");
        view = (View)finder.findRequiredView(source, R.id.linear_item_norm_goods_act_tag_content_base, "field \'linear_item_norm_goods_act_tag_content_base\'");
        target.linear_item_norm_goods_act_tag_content_base = finder.castView(view, R.id.linear_item_norm_goods_act_tag_content_base, "field \'linear_item_norm_goods_act_tag_content_base\'");
        // The left and right views are bound like the others and must be present even if nothing
        // is drawn in them.
        view = (View)finder.findRequiredView(source, R.id.v_item_norm_goods_act_tag_left, "field \'v_item_norm_goods_act_tag_left\'");
        target.v_item_norm_goods_act_tag_left = finder.castView(view, R.id.v_item_norm_goods_act_tag_left, "field \'v_item_norm_goods_act_tag_left\'");
        view = (View)finder.findRequiredView(source, R.id.v_item_norm_goods_act_tag_right, "field \'v_item_norm_goods_act_tag_right\'");
        target.v_item_norm_goods_act_tag_right = finder.castView(view, R.id.v_item_norm_goods_act_tag_right, "field \'v_item_norm_goods_act_tag_right\'");
    }

    /**
     * Clears every field that bind set, so the holder keeps no references to its views after
     * unbinding. A field added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        // Same fields, in the same order as bind, which makes a missing pair easy to spot.
        target.img_item_norm_goods_pic = null;
        target.relative_item_norm_goods_gift_tag_base = null;
        target.img_item_norm_goods_gift_tag = null;
        target.tv_item_norm_goods_gift_value = null;
        target.flow_item_norm_goods_title_tag = null;
        target.tv_item_norm_goods_name = null;
        target.tv_goods_price_lab = null;
        target.tv_item_norm_goods_price = null;
        target.tv_item_norm_goods_price_remind = null;
        target.tv_item_norm_goods_sale_num_remind = null;
        target.tv_item_norm_goods_sale_num = null;
        target.tv_item_norm_goods_eva = null;
        target.linear_item_norm_goods_info_base = null;
        target.relative_item_norm_goods_act_tag_base = null;
        target.img_item_norm_goods_act_tag = null;
        target.linear_goods_price_lab_base = null;
        target.img_goods_act_tag = null;
        target.linear_item_norm_goods_name_base = null;
        target.linear_item_norm_goods_video_tag = null;
        target.flowlayout_item_norm_goods_tag = null;
        target.linear_item_norm_goods_eva_base = null;
        target.relative_item_norm_goods_base = null;
        target.linear_item_norm_goods_title_tag = null;
        target.relative_item_norm_goods_pic_base = null;
        target.cts_item_norm_goods_tag_base = null;
        target.tv_item_norm_goods_act_tag = null;
        target.linear_item_norm_goods_act_tag_content_base = null;
        target.v_item_norm_goods_act_tag_left = null;
        target.v_item_norm_goods_act_tag_right = null;
    }
}
