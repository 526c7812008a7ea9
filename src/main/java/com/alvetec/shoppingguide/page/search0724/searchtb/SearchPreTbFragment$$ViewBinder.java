/*
 * Binds the fragment's twelve view fields to views in an inflated layout and clears them again.
 * bind looks up each view by its resource id in source through the finder, casts it to the field's
 * declared type and assigns it to the target. unbind sets the same twelve fields to null. bind
 * must run after the layout is inflated and before any field is read; unbind belongs after those
 * views are discarded.
 */
package com.alvetec.shoppingguide.page.search0724.searchtb;

import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.search0724.util.NoAutoSlideScrollView;
import com.dtk.lib_view.flowview.TagFlowLayout;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;

/**
 * T is bounded by SearchPreTbFragment, so bind and unbind can assign its fields directly. That
 * works because the binder shares the fragment's package and the fields are not private.
 */
public class SearchPreTbFragment$$ViewBinder<T extends SearchPreTbFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each findRequiredView result is consumed by the
        // castView on the next line before it is overwritten.
        View view;
        // findRequiredView fails with an exception naming the quoted field when the id is absent
        // from source, so binding stops at the first missing id. castView likewise reports that
        // field when the found view is not of the expected class. The fragment's initView
        // dereferences these fields, so binding has to finish before it runs.
        view = finder.findRequiredView(source, R.id.scroll_search_hot_history_rank, "field 'scroll_search_hot_history_rank'");
        target.scroll_search_hot_history_rank = (NoAutoSlideScrollView) finder.castView(view, R.id.scroll_search_hot_history_rank, "field 'scroll_search_hot_history_rank'");
        view = finder.findRequiredView(source, R.id.linear_search_pre_tb_example, "field 'linear_search_pre_tb_example'");
        target.linear_search_pre_tb_example = (LinearLayout) finder.castView(view, R.id.linear_search_pre_tb_example, "field 'linear_search_pre_tb_example'");
        view = finder.findRequiredView(source, R.id.linear_search_history_base, "field 'linear_search_history_base'");
        target.linear_search_history_base = (LinearLayout) finder.castView(view, R.id.linear_search_history_base, "field 'linear_search_history_base'");
        view = finder.findRequiredView(source, R.id.linear_search_clear_history, "field 'linear_search_clear_history'");
        target.linear_search_clear_history = (LinearLayout) finder.castView(view, R.id.linear_search_clear_history, "field 'linear_search_clear_history'");
        view = finder.findRequiredView(source, R.id.flowlayout_search_history, "field 'flowlayout_search_history'");
        target.flowlayout_search_history = (TagFlowLayout) finder.castView(view, R.id.flowlayout_search_history, "field 'flowlayout_search_history'");
        view = finder.findRequiredView(source, R.id.btn_search_history_expand, "field 'btn_search_history_expand'");
        target.btn_search_history_expand = (AppCompatImageButton) finder.castView(view, R.id.btn_search_history_expand, "field 'btn_search_history_expand'");
        view = finder.findRequiredView(source, R.id.linear_search_new_hot_base, "field 'linear_search_new_hot_base'");
        target.linear_search_new_hot_base = (LinearLayout) finder.castView(view, R.id.linear_search_new_hot_base, "field 'linear_search_new_hot_base'");
        view = finder.findRequiredView(source, R.id.flowlayout_search_hot, "field 'flowlayout_search_hot'");
        target.flowlayout_search_hot = (TagFlowLayout) finder.castView(view, R.id.flowlayout_search_hot, "field 'flowlayout_search_hot'");
        view = finder.findRequiredView(source, R.id.linear_search_banner_base, "field 'linear_search_banner_base'");
        target.linear_search_banner_base = (LinearLayout) finder.castView(view, R.id.linear_search_banner_base, "field 'linear_search_banner_base'");
        // The banner image has to sit inside a LinearLayout, because the fragment's setBannerSize
        // casts its layout params to LinearLayout.LayoutParams.
        view = finder.findRequiredView(source, R.id.img_search_banner, "field 'img_search_banner'");
        target.img_search_banner = (SuperDraweeView) finder.castView(view, R.id.img_search_banner, "field 'img_search_banner'");
        view = finder.findRequiredView(source, R.id.linear_search_rank_base, "field 'linear_search_rank_base'");
        target.linear_search_rank_base = (LinearLayout) finder.castView(view, R.id.linear_search_rank_base, "field 'linear_search_rank_base'");
        view = finder.findRequiredView(source, R.id.list_search_rank, "field 'list_search_rank'");
        target.list_search_rank = (RecyclerView) finder.castView(view, R.id.list_search_rank, "field 'list_search_rank'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field drops the fragment's references to views of a discarded layout. A
        // fragment method that reads one of these fields after this point dereferences null until
        // bind runs again.
        target.scroll_search_hot_history_rank = null;
        target.linear_search_pre_tb_example = null;
        target.linear_search_history_base = null;
        target.linear_search_clear_history = null;
        target.flowlayout_search_history = null;
        target.btn_search_history_expand = null;
        target.linear_search_new_hot_base = null;
        target.flowlayout_search_hot = null;
        target.linear_search_banner_base = null;
        target.img_search_banner = null;
        target.linear_search_rank_base = null;
        target.list_search_rank = null;
    }
}
