/*
 * Connects a search result row's layout to its holder: bind looks up each of twenty-nine views by
 * resource id in the given source and stores it, cast to its widget type, in a same-named field of
 * the holder, and unbind sets every one of those fields back to null. Both methods are reached
 * through the ButterKnife.ViewBinder interface, with a Finder that knows how to search the source
 * object. The holder's fields are the only shared state. They hold views only after bind returns
 * and are null again after unbind, so code that reads them must run between the two calls.
 */
package com.alvetec.shoppingguide.page.search0724.adapter.vh;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alvetec.shoppingguide.widget.pic.UImageView;
import com.jush.shj.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * T is generic, so one binder can fill any subclass of SearchGoodsListLinearVH. Because the fields
 * are written directly, they must be visible from this package and cannot be private.
 */
public class SearchGoodsListLinearVH$$ViewBinder<T extends SearchGoodsListLinearVH> implements ButterKnife.ViewBinder<T>
{
    /**
     * findRequiredView throws if an id is not found under source, and the message names the field
     * from the description string. A view of the wrong type makes the cast throw. The assignments
     * run top to bottom with no rollback, so a failure partway leaves the earlier fields set and
     * the later ones untouched.
     */
    @Override
    public void bind( final ButterKnife.Finder finder, final T target, Object source )
    {
        // The inner (View) cast pins the generic result of findRequiredView to a View so it can be
        // passed to castView. The outer cast fixes castView's generic result to the field's type.
        // The id and description are passed to castView as well, so it can report them.
        target.relative_item_norm_goods_base = (RelativeLayout) finder.castView( (View) finder.findRequiredView( source, R.id.relative_item_norm_goods_base, "field 'relative_item_norm_goods_base'" ), R.id.relative_item_norm_goods_base, "field 'relative_item_norm_goods_base'" );
        target.relative_item_norm_goods_pic_base = (RelativeLayout) finder.castView( (View) finder.findRequiredView( source, R.id.relative_item_norm_goods_pic_base, "field 'relative_item_norm_goods_pic_base'" ), R.id.relative_item_norm_goods_pic_base, "field 'relative_item_norm_goods_pic_base'" );
        // The picture slot is typed as the project's UImageView, so the view with this id must be
        // that class or a subclass, or the cast throws.
        target.img_item_norm_goods_pic = (UImageView) finder.castView( (View) finder.findRequiredView( source, R.id.img_item_norm_goods_pic, "field 'img_item_norm_goods_pic'" ), R.id.img_item_norm_goods_pic, "field 'img_item_norm_goods_pic'" );
        target.linear_item_norm_goods_video_tag = (LinearLayout) finder.castView( (View) finder.findRequiredView( source, R.id.linear_item_norm_goods_video_tag, "field 'linear_item_norm_goods_video_tag'" ), R.id.linear_item_norm_goods_video_tag, "field 'linear_item_norm_goods_video_tag'" );
        target.relative_item_norm_goods_act_tag_base = (RelativeLayout) finder.castView( (View) finder.findRequiredView( source, R.id.relative_item_norm_goods_act_tag_base, "field 'relative_item_norm_goods_act_tag_base'" ), R.id.relative_item_norm_goods_act_tag_base, "field 'relative_item_norm_goods_act_tag_base'" );
        target.img_item_norm_goods_act_tag = (ImageView) finder.castView( (View) finder.findRequiredView( source, R.id.img_item_norm_goods_act_tag, "field 'img_item_norm_goods_act_tag'" ), R.id.img_item_norm_goods_act_tag, "field 'img_item_norm_goods_act_tag'" );
        target.linear_item_norm_goods_info_base = (LinearLayout) finder.castView( (View) finder.findRequiredView( source, R.id.linear_item_norm_goods_info_base, "field 'linear_item_norm_goods_info_base'" ), R.id.linear_item_norm_goods_info_base, "field 'linear_item_norm_goods_info_base'" );
        target.relative_item_norm_goods_name_base = (RelativeLayout) finder.castView( (View) finder.findRequiredView( source, R.id.relative_item_norm_goods_name_base, "field 'relative_item_norm_goods_name_base'" ), R.id.relative_item_norm_goods_name_base, "field 'relative_item_norm_goods_name_base'" );
        target.linear_item_norm_goods_title_tag = (LinearLayout) finder.castView( (View) finder.findRequiredView( source, R.id.linear_item_norm_goods_title_tag, "field 'linear_item_norm_goods_title_tag'" ), R.id.linear_item_norm_goods_title_tag, "field 'linear_item_norm_goods_title_tag'" );
        // Two TagFlowLayout fields are bound from different ids: this one and
        // flowlayout_item_norm_goods_tag below. Swapping their ids would still pass the type check
        // and quietly bind each field to the other view.
        target.flow_item_norm_goods_title_tag = (TagFlowLayout) finder.castView( (View) finder.findRequiredView( source, R.id.flow_item_norm_goods_title_tag, "field 'flow_item_norm_goods_title_tag'" ), R.id.flow_item_norm_goods_title_tag, "field 'flow_item_norm_goods_title_tag'" );
        target.tv_item_norm_goods_name = (TextView) finder.castView( (View) finder.findRequiredView( source, R.id.tv_item_norm_goods_name, "field 'tv_item_norm_goods_name'" ), R.id.tv_item_norm_goods_name, "field 'tv_item_norm_goods_name'" );
        // tv_item_norm_goods_name and tv_item_norm_goods_name1 are separate required ids, so the
        // row layout must contain both.
        target.tv_item_norm_goods_name1 = (TextView) finder.castView( (View) finder.findRequiredView( source, R.id.tv_item_norm_goods_name1, "field 'tv_item_norm_goods_name1'" ), R.id.tv_item_norm_goods_name1, "field 'tv_item_norm_goods_name1'" );
        // img_goods_act_tag is a different id from img_item_norm_goods_act_tag above, so the
        // layout needs both images.
        target.img_goods_act_tag = (ImageView) finder.castView( (View) finder.findRequiredView( source, R.id.img_goods_act_tag, "field 'img_goods_act_tag'" ), R.id.img_goods_act_tag, "field 'img_goods_act_tag'" );
        target.tv_item_norm_goods_price_remind = (TextView) finder.castView( (View) finder.findRequiredView( source, R.id.tv_item_norm_goods_price_remind, "field 'tv_item_norm_goods_price_remind'" ), R.id.tv_item_norm_goods_price_remind, "field 'tv_item_norm_goods_price_remind'" );
        target.tv_item_norm_goods_price = (TextView) finder.castView( (View) finder.findRequiredView( source, R.id.tv_item_norm_goods_price, "field 'tv_item_norm_goods_price'" ), R.id.tv_item_norm_goods_price, "field 'tv_item_norm_goods_price'" );
        target.linear_goods_price_lab_base = (LinearLayout) finder.castView( (View) finder.findRequiredView( source, R.id.linear_goods_price_lab_base, "field 'linear_goods_price_lab_base'" ), R.id.linear_goods_price_lab_base, "field 'linear_goods_price_lab_base'" );
        target.tv_goods_price_lab = (TextView) finder.castView( (View) finder.findRequiredView( source, R.id.tv_goods_price_lab, "field 'tv_goods_price_lab'" ), R.id.tv_goods_price_lab, "field 'tv_goods_price_lab'" );
        target.linear_item_norm_goods_tag_base = (LinearLayout) finder.castView( (View) finder.findRequiredView( source, R.id.linear_item_norm_goods_tag_base, "field 'linear_item_norm_goods_tag_base'" ), R.id.linear_item_norm_goods_tag_base, "field 'linear_item_norm_goods_tag_base'" );
        target.flowlayout_item_norm_goods_tag = (TagFlowLayout) finder.castView( (View) finder.findRequiredView( source, R.id.flowlayout_item_norm_goods_tag, "field 'flowlayout_item_norm_goods_tag'" ), R.id.flowlayout_item_norm_goods_tag, "field 'flowlayout_item_norm_goods_tag'" );
        target.tv_item_norm_goods_sale_num_remind = (TextView) finder.castView( (View) finder.findRequiredView( source, R.id.tv_item_norm_goods_sale_num_remind, "field 'tv_item_norm_goods_sale_num_remind'" ), R.id.tv_item_norm_goods_sale_num_remind, "field 'tv_item_norm_goods_sale_num_remind'" );
        target.tv_item_norm_goods_sale_num = (TextView) finder.castView( (View) finder.findRequiredView( source, R.id.tv_item_norm_goods_sale_num, "field 'tv_item_norm_goods_sale_num'" ), R.id.tv_item_norm_goods_sale_num, "field 'tv_item_norm_goods_sale_num'" );
        target.linear_item_norm_goods_eva_base = (LinearLayout) finder.castView( (View) finder.findRequiredView( source, R.id.linear_item_norm_goods_eva_base, "field 'linear_item_norm_goods_eva_base'" ), R.id.linear_item_norm_goods_eva_base, "field 'linear_item_norm_goods_eva_base'" );
        target.tv_item_norm_goods_eva = (TextView) finder.castView( (View) finder.findRequiredView( source, R.id.tv_item_norm_goods_eva, "field 'tv_item_norm_goods_eva'" ), R.id.tv_item_norm_goods_eva, "field 'tv_item_norm_goods_eva'" );
        target.relative_item_norm_goods_search_tag = (RelativeLayout) finder.castView( (View) finder.findRequiredView( source, R.id.relative_item_norm_goods_search_tag, "field 'relative_item_norm_goods_search_tag'" ), R.id.relative_item_norm_goods_search_tag, "field 'relative_item_norm_goods_search_tag'" );

        // The shop row and its two AppCompatTextView labels are required too. A layout without
        // them fails at bind time instead of leaving these fields null.
        target.layout_shop = (LinearLayout) finder.castView( (View) finder.findRequiredView( source, R.id.layout_shop
                , "field 'layout_shop'" ), R.id.layout_shop, "field 'layout_shop'" );
        target.tv_shop_name = (AppCompatTextView) finder.castView( (View) finder.findRequiredView( source, R.id.tv_shop_name
                , "field 'tv_shop_name'" ), R.id.tv_shop_name, "field 'tv_shop_name'" );
        target.tv_go_shop = (AppCompatTextView) finder.castView( (View) finder.findRequiredView( source, R.id.tv_go_shop
                , "field 'tv_go_shop'" ), R.id.tv_go_shop, "field 'tv_go_shop'" );

        // The rebate views follow the same rule. tv_proxy_rebate_sum must be an AppCompatTextView
        // or a subclass, or the cast throws.
        target.linear_proxy_rebate_base = (LinearLayout) finder.castView( (View) finder.findRequiredView( source, R.id.linear_proxy_rebate_base
                , "field 'linear_proxy_rebate_base'" ), R.id.linear_proxy_rebate_base, "field 'linear_proxy_rebate_base'" );
        target.tv_proxy_rebate_sum = (AppCompatTextView) finder.castView( (View) finder.findRequiredView( source, R.id.tv_proxy_rebate_sum
                , "field 'tv_proxy_rebate_sum'" ), R.id.tv_proxy_rebate_sum, "field 'tv_proxy_rebate_sum'" );
    }

    /**
     * Only drops the holder's references and leaves the views themselves untouched, so the layout
     * stays as it was and a later bind can fill the fields again.
     */
    @Override
    public void unbind( T target )
    {
        // The order of clearing does not matter, but every field set in bind has to be cleared
        // here. A field added to bind but not here keeps its view reachable after unbind.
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
        // The shop and rebate fields are cleared like the rest, so code that shows or hides those
        // rows after unbind would get a NullPointerException.
        target.layout_shop = null;
        target.tv_shop_name = null;
        target.tv_go_shop = null;
        target.linear_proxy_rebate_base = null;
        target.tv_proxy_rebate_sum = null;
    }
}
