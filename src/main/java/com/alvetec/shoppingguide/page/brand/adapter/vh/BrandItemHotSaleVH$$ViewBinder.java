/*
 * Copies each view of the hot-sale brand item layout into the matching field of a
 * BrandItemHotSaleVH, and clears those fields again. bind fetches every id under the source view
 * through the Finder with findRequiredView, passing a field description for the error it raises
 * when the view is absent. castView then turns the view into the field's declared type. unbind
 * sets the same thirteen fields back to null so the holder no longer refers to the views. bind has
 * to finish before the holder reads any of these fields, and BrandItemHotSaleVH makes sure of this
 * by calling ButterKnife.bind in its constructor.
 */
package com.alvetec.shoppingguide.page.brand.adapter.vh;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.alvetec.shoppingguide.widget.pic.UImageView;
import com.jush.shj.R;

/**
 * T may be BrandItemHotSaleVH or a subclass. The fields are written directly, so in the holder
 * they must stay non-private and in this package.
 */
public class BrandItemHotSaleVH$$ViewBinder<T extends BrandItemHotSaleVH>
        implements ButterKnife.ViewBinder<T> {
    /**
     * source is the root view handed to ButterKnife.bind, and every lookup below searches under
     * it. The first id that cannot be found stops the binding with the Finder's error instead of
     * leaving a null field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View)finder.findRequiredView(source, R.id.linear_brand_modules_hot_sale_base, "field \'linear_brand_modules_hot_sale_base\'");
        target.linear_brand_modules_hot_sale_base = finder.castView(view, R.id.linear_brand_modules_hot_sale_base,  "field \'linear_brand_modules_hot_sale_base\'");
        view = (View)finder.findRequiredView(source, R.id.linear_brand_hot_info_base, "field \'linear_brand_hot_info_base\'");
        target.linear_brand_hot_info_base = finder.castView(view, R.id.linear_brand_hot_info_base,  "field \'linear_brand_hot_info_base\'");
        view = (View)finder.findRequiredView(source, R.id.linear_brand_hot_title_base, "field \'linear_brand_hot_title_base\'");
        target.linear_brand_hot_title_base = finder.castView(view, R.id.linear_brand_hot_title_base,  "field \'linear_brand_hot_title_base\'");
        view = (View)finder.findRequiredView(source, R.id.img_brand_hot_icon, "field \'img_brand_hot_icon\'");
        target.img_brand_hot_icon = finder.castView(view, R.id.img_brand_hot_icon, "field \'img_brand_hot_icon\'");
        view = (View)finder.findRequiredView(source, R.id.tv_brand_hot_title, "field \'tv_brand_hot_title\'");
        target.tv_brand_hot_title = finder.castView(view, R.id.tv_brand_hot_title, "field \'tv_brand_hot_title\'");
        view = (View)finder.findRequiredView(source, R.id.linear_brand_hot_tag_bac, "field \'linear_brand_hot_tag_bac\'");
        target.linear_brand_hot_tag_bac = finder.castView(view, R.id.linear_brand_hot_tag_bac,  "field \'linear_brand_hot_tag_bac\'");
        view = (View)finder.findRequiredView(source, R.id.tv_brand_hot_tag_name, "field \'tv_brand_hot_tag_name\'");
        target.tv_brand_hot_tag_name = finder.castView(view, R.id.tv_brand_hot_tag_name, "field \'tv_brand_hot_tag_name\'");
        view = (View)finder.findRequiredView(source, R.id.tv_brand_hot_sale_num, "field \'tv_brand_hot_sale_num\'");
        target.tv_brand_hot_sale_num = finder.castView(view, R.id.tv_brand_hot_sale_num, "field \'tv_brand_hot_sale_num\'");
        view = (View)finder.findRequiredView(source, R.id.tv_brand_hot_left_words, "field \'tv_brand_hot_left_words\'");
        target.tv_brand_hot_left_words = finder.castView(view, R.id.tv_brand_hot_left_words, "field \'tv_brand_hot_left_words\'");
        view = (View)finder.findRequiredView(source, R.id.tv_brand_hot_right_words, "field \'tv_brand_hot_right_words\'");
        target.tv_brand_hot_right_words = finder.castView(view, R.id.tv_brand_hot_right_words, "field \'tv_brand_hot_right_words\'");
        view = (View)finder.findRequiredView(source, R.id.linear_brand_sale_goods_rec_base, "field \'linear_brand_sale_goods_rec_base\'");
        target.linear_brand_sale_goods_rec_base = finder.castView(view, R.id.linear_brand_sale_goods_rec_base,  "field \'linear_brand_sale_goods_rec_base\'");
        view = (View)finder.findRequiredView(source, R.id.banner_brand_sale_goods, "field \'banner_brand_sale_goods\'");
        // castView here gives the ConvenientBanner that the holder later fills with hot-push
        // pages.
        target.banner_brand_sale_goods = finder.castView(view, R.id.banner_brand_sale_goods,  "field \'banner_brand_sale_goods\'");
        view = (View)finder.findRequiredView(source, R.id.view_line, "field \'view_line\'");
        // view_line is declared as a plain View, so the found view is stored as it is, without
        // castView.
        target.view_line = view;
    }

    /**
     * Nulling mirrors bind field for field. A field added to bind must also be cleared here, or
     * the holder keeps a reference to its view.
     */
    @Override
    public void unbind(T target) {
        target.linear_brand_modules_hot_sale_base = null;
        target.linear_brand_hot_info_base = null;
        target.linear_brand_hot_title_base = null;
        target.img_brand_hot_icon = null;
        target.tv_brand_hot_title = null;
        target.linear_brand_hot_tag_bac = null;
        target.tv_brand_hot_tag_name = null;
        target.tv_brand_hot_sale_num = null;
        target.tv_brand_hot_left_words = null;
        target.tv_brand_hot_right_words = null;
        target.linear_brand_sale_goods_rec_base = null;
        target.banner_brand_sale_goods = null;
        target.view_line = null;
    }
}
