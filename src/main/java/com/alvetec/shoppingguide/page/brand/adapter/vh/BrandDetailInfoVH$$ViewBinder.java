/*
 * Copies views out of a bound item view into a BrandDetailInfoVH's package-visible fields, and
 * clears them again. bind looks up the resource id of each of the eighteen fields through
 * ButterKnife's Finder, casts the result to the field's type and assigns it. unbind sets the same
 * eighteen fields back to null. bind has to run before the holder touches any of these fields, and
 * after unbind any access to them sees null.
 */
package com.alvetec.shoppingguide.page.brand.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.jush.shj.R;

/**
 * Binder for BrandDetailInfoVH and any subclass of it; the type parameter lets the assignments
 * reach the holder's fields without casting the target.
 */
@SuppressWarnings("ALL")
public class BrandDetailInfoVH$$ViewBinder<T extends BrandDetailInfoVH> implements ButterKnife.ViewBinder<T> {

    /**
     * source is the item view given to ButterKnife.bind, and each lookup searches it by resource
     * id. The quoted field text is the description ButterKnife puts into its exception when a
     * required view is absent or has the wrong type, so a layout missing any of these ids fails
     * here instead of later with a null field.
     */
    @Override
    public void bind(final Finder finder, final T target, Object source) {

        // findRequiredView returns the view or throws, and castView then converts it to the
        // field's declared type, here a RelativeLayout.
        target.relative_brand_detail_item_base = finder.castView((View) finder.findRequiredView(source,
                R.id.relative_brand_detail_item_base, "field 'relative_brand_detail_item_base'"),
                R.id.relative_brand_detail_item_base, "field 'relative_brand_detail_item_base'");

        target.img_brand_detail_logo = finder.castView((View) finder.findRequiredView(source,
                R.id.img_brand_detail_logo, "field 'img_brand_detail_logo'"),
                R.id.img_brand_detail_logo, "field 'img_brand_detail_logo'");

        target.tv_brand_detail_name = finder.castView((View) finder.findRequiredView(source,
                R.id.tv_brand_detail_name, "field 'tv_brand_detail_name'"),
                R.id.tv_brand_detail_name, "field 'tv_brand_detail_name'");

        target.linear_brand_detail_main_words_base = finder.castView((View) finder.findRequiredView(source,
                R.id.linear_brand_detail_main_words_base, "field 'linear_brand_detail_main_words_base'"),
                R.id.linear_brand_detail_main_words_base, "field 'linear_brand_detail_main_words_base'");

        target.tv_brand_detail_main_words = finder.castView((View) finder.findRequiredView(source,
                R.id.tv_brand_detail_main_words, "field 'tv_brand_detail_main_words'"),
                R.id.tv_brand_detail_main_words, "field 'tv_brand_detail_main_words'");

        target.tv_brand_detail_left_words = finder.castView((View) finder.findRequiredView(source,
                R.id.tv_brand_detail_left_words, "field 'tv_brand_detail_left_words'"),
                R.id.tv_brand_detail_left_words, "field 'tv_brand_detail_left_words'");

        target.tv_brand_detail_right_words = finder.castView((View) finder.findRequiredView(source,
                R.id.tv_brand_detail_right_words, "field 'tv_brand_detail_right_words'"),
                R.id.tv_brand_detail_right_words, "field 'tv_brand_detail_right_words'");

        target.linear_brand_detail_lab_words_base = finder.castView((View) finder.findRequiredView(source,
                R.id.linear_brand_detail_lab_words_base, "field 'linear_brand_detail_lab_words_base'"),
                R.id.linear_brand_detail_lab_words_base, "field 'linear_brand_detail_lab_words_base'");

        // The tag container is assigned to a TagFlowLayout field, so the layout's view with this
        // id must be a TagFlowLayout or the cast fails with this description.
        target.flowlayout_item_norm_goods_tag = finder.castView((View) finder.findRequiredView(source,
                R.id.flowlayout_item_norm_goods_tag, "field 'flowlayout_item_norm_goods_tag'"),
                R.id.flowlayout_item_norm_goods_tag, "field 'flowlayout_item_norm_goods_tag'");

        target.tv_brand_detail_intro_words = finder.castView((View) finder.findRequiredView(source,
                R.id.tv_brand_detail_intro_words, "field 'tv_brand_detail_intro_words'"),
                R.id.tv_brand_detail_intro_words, "field 'tv_brand_detail_intro_words'");

        target.tv_brand_detail_intro_words_open1 = finder.castView((View) finder.findRequiredView(source,
                R.id.tv_brand_detail_intro_words_open1, "field 'tv_brand_detail_intro_words_open1'"),
                R.id.tv_brand_detail_intro_words_open1, "field 'tv_brand_detail_intro_words_open1'");

        target.tv_brand_detail_intro_words_open = finder.castView((View) finder.findRequiredView(source,
                R.id.tv_brand_detail_intro_words_open, "field 'tv_brand_detail_intro_words_open'"),
                R.id.tv_brand_detail_intro_words_open, "field 'tv_brand_detail_intro_words_open'");

        target.linear_brand_detail_open_more1 = finder.castView((View) finder.findRequiredView(source,
                R.id.linear_brand_detail_open_more1, "field 'linear_brand_detail_open_more1'"),
                R.id.linear_brand_detail_open_more1, "field 'linear_brand_detail_open_more1'");

        target.linear_brand_detail_open_more = finder.castView((View) finder.findRequiredView(source,
                R.id.linear_brand_detail_open_more, "field 'linear_brand_detail_open_more'"),
                R.id.linear_brand_detail_open_more, "field 'linear_brand_detail_open_more'");

        target.tv_brand_detail_open_more = finder.castView((View) finder.findRequiredView(source,
                R.id.tv_brand_detail_open_more, "field 'tv_brand_detail_open_more'"),
                R.id.tv_brand_detail_open_more, "field 'tv_brand_detail_open_more'");

        target.img_brand_detail_open_more = finder.castView((View) finder.findRequiredView(source,
                R.id.img_brand_detail_open_more, "field 'img_brand_detail_open_more'"),
                R.id.img_brand_detail_open_more, "field 'img_brand_detail_open_more'");

        target.linear_brand_sale_goods_rec_base = finder.castView((View) finder.findRequiredView(source,
                R.id.linear_brand_sale_goods_rec_base, "field 'linear_brand_sale_goods_rec_base'"),
                R.id.linear_brand_sale_goods_rec_base, "field 'linear_brand_sale_goods_rec_base'");

        // Last lookup; the view must be a ConvenientBanner because BrandDetailInfoVH calls its
        // paging methods directly on this field.
        target.banner_brand_sale_goods = finder.castView((View) finder.findRequiredView(source,
                R.id.banner_brand_sale_goods, "field 'banner_brand_sale_goods'"),
                R.id.banner_brand_sale_goods, "field 'banner_brand_sale_goods'");


    }

    /**
     * Drops every view reference set in bind so the holder no longer keeps those views reachable;
     * the order of the assignments does not matter.
     */
    @Override
    public void unbind(final T target) {

        target.relative_brand_detail_item_base = null;
        target.img_brand_detail_logo = null;
        target.tv_brand_detail_name = null;
        target.linear_brand_detail_main_words_base = null;
        target.tv_brand_detail_main_words = null;
        target.tv_brand_detail_left_words = null;
        target.tv_brand_detail_right_words = null;
        target.linear_brand_detail_lab_words_base = null;
        target.flowlayout_item_norm_goods_tag = null;
        target.tv_brand_detail_intro_words = null;
        target.tv_brand_detail_intro_words_open1 = null;
        target.tv_brand_detail_intro_words_open = null;
        target.linear_brand_detail_open_more1 = null;
        target.linear_brand_detail_open_more = null;
        target.tv_brand_detail_open_more = null;
        target.img_brand_detail_open_more = null;
        target.linear_brand_sale_goods_rec_base = null;
        target.banner_brand_sale_goods = null;

    }
}
