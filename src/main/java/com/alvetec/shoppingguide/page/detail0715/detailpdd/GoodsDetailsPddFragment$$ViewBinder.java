/*
 * Copies view references from an inflated goods-detail layout into fields of a
 * GoodsDetailsPddFragment, and clears them again. bind looks up each id through the ButterKnife
 * Finder against the given source. For fields not typed as plain View, it also passes the found
 * view through castView to the field's declared type. unbind sets the same 27 fields back to null,
 * so any field added to one method must also be added to the other. The library's bind entry point
 * calls bind for a target of this class, and its unbind entry point calls unbind.
 */
package com.alvetec.shoppingguide.page.detail0715.detailpdd;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.jush.shj.R;

/**
 * T may be the fragment or any subclass of it, so this one binder also fills the inherited fields
 * of subclasses.
 */
public class GoodsDetailsPddFragment$$ViewBinder<T extends GoodsDetailsPddFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each result is used by the very next
        // assignment.
        View view;
        // findRequiredView fails with an error quoting the description string when the id is
        // absent from source, so every id listed here must exist in the layout. This field is a
        // plain View, so no cast follows.
        view = finder.findRequiredView(source, R.id.view_title_bar_fix, "field 'view_title_bar_fix'");
        target.view_title_bar_fix = view;
        view = finder.findRequiredView(source, R.id.relative_goods_detail_top_base, "field 'relative_goods_detail_top_base'");
        // castView converts the found view to the type of the field it is assigned to. A layout
        // element of another type makes it fail with a message naming the field.
        target.relative_goods_detail_top_base = finder.castView(view, R.id.relative_goods_detail_top_base, "field 'relative_goods_detail_top_base'");
        // The description names the Java field (linearTitleBac), not the id (linear_title_bac),
        // because it is used only in error messages.
        view = finder.findRequiredView(source, R.id.linear_title_bac, "field 'linearTitleBac'");
        target.linearTitleBac = finder.castView(view, R.id.linear_title_bac, "field 'linearTitleBac'");
        view = finder.findRequiredView(source, R.id.view_title_cut_line, "field 'viewTitleCutLine'");
        target.viewTitleCutLine = view;
        // Each of the four indicator groups binds a container, a label and an underline view, in
        // that order. Indicator 3 also has two separator views: one bound right after its group
        // and one near the end.
        view = finder.findRequiredView(source, R.id.linear_detail_indicator1, "field 'linear_detail_indicator1'");
        target.linear_detail_indicator1 = finder.castView(view, R.id.linear_detail_indicator1, "field 'linear_detail_indicator1'");
        view = finder.findRequiredView(source, R.id.tv_detail_indicator1, "field 'tv_detail_indicator1'");
        target.tv_detail_indicator1 = finder.castView(view, R.id.tv_detail_indicator1, "field 'tv_detail_indicator1'");
        view = finder.findRequiredView(source, R.id.view_detail_indicator1, "field 'view_detail_indicator1'");
        target.view_detail_indicator1 = view;
        view = finder.findRequiredView(source, R.id.linear_detail_indicator2, "field 'linear_detail_indicator2'");
        target.linear_detail_indicator2 = finder.castView(view, R.id.linear_detail_indicator2, "field 'linear_detail_indicator2'");
        view = finder.findRequiredView(source, R.id.tv_detail_indicator2, "field 'tv_detail_indicator2'");
        target.tv_detail_indicator2 = finder.castView(view, R.id.tv_detail_indicator2, "field 'tv_detail_indicator2'");
        view = finder.findRequiredView(source, R.id.view_detail_indicator2, "field 'view_detail_indicator2'");
        target.view_detail_indicator2 = view;
        view = finder.findRequiredView(source, R.id.linear_detail_indicator3, "field 'linear_detail_indicator3'");
        target.linear_detail_indicator3 = finder.castView(view, R.id.linear_detail_indicator3, "field 'linear_detail_indicator3'");
        view = finder.findRequiredView(source, R.id.tv_detail_indicator3, "field 'tv_detail_indicator3'");
        target.tv_detail_indicator3 = finder.castView(view, R.id.tv_detail_indicator3, "field 'tv_detail_indicator3'");
        view = finder.findRequiredView(source, R.id.view_detail_indicator3, "field 'view_detail_indicator3'");
        target.view_detail_indicator3 = view;
        // First of the two indicator-3 separators; it is a plain View, so it needs no cast.
        view = finder.findRequiredView(source, R.id.v_detail_indicator3_cut, "field 'v_detail_indicator3_cut'");
        target.v_detail_indicator3_cut = view;
        view = finder.findRequiredView(source, R.id.linear_detail_indicator4, "field 'linear_detail_indicator4'");
        target.linear_detail_indicator4 = finder.castView(view, R.id.linear_detail_indicator4, "field 'linear_detail_indicator4'");
        view = finder.findRequiredView(source, R.id.tv_detail_indicator4, "field 'tv_detail_indicator4'");
        target.tv_detail_indicator4 = finder.castView(view, R.id.tv_detail_indicator4, "field 'tv_detail_indicator4'");
        view = finder.findRequiredView(source, R.id.view_detail_indicator4, "field 'view_detail_indicator4'");
        target.view_detail_indicator4 = view;
        // The back and more buttons each bind a container, a background view and an image, in that
        // order.
        view = finder.findRequiredView(source, R.id.relative_title_back, "field 'relative_title_back'");
        target.relative_title_back = finder.castView(view, R.id.relative_title_back, "field 'relative_title_back'");
        view = finder.findRequiredView(source, R.id.view_title_left_bac, "field 'viewTitleLeftBac'");
        target.viewTitleLeftBac = view;
        view = finder.findRequiredView(source, R.id.image_title_left, "field 'imageTitleLeft'");
        target.imageTitleLeft = finder.castView(view, R.id.image_title_left, "field 'imageTitleLeft'");
        view = finder.findRequiredView(source, R.id.relative_title_more, "field 'relative_title_more'");
        target.relative_title_more = finder.castView(view, R.id.relative_title_more, "field 'relative_title_more'");
        view = finder.findRequiredView(source, R.id.view_title_right_bac, "field 'viewTitleRightBac'");
        target.viewTitleRightBac = view;
        view = finder.findRequiredView(source, R.id.image_title_right, "field 'imageTitleRight'");
        target.imageTitleRight = finder.castView(view, R.id.image_title_right, "field 'imageTitleRight'");
        // Lookups are independent of each other, so their order only decides which missing id is
        // reported first.
        view = finder.findRequiredView(source, R.id.recycler_goods_detail, "field 'recycler_goods_detail'");
        target.recycler_goods_detail = finder.castView(view, R.id.recycler_goods_detail, "field 'recycler_goods_detail'");
        view = finder.findRequiredView(source, R.id.linear_float_to_top, "field 'linearFloatBtnToTop'");
        target.linearFloatBtnToTop = finder.castView(view, R.id.linear_float_to_top, "field 'linearFloatBtnToTop'");
        view = finder.findRequiredView(source, R.id.v_detail_indicator3_cut2, "field 'v_detail_indicator3_cut2'");
        target.v_detail_indicator3_cut2 = view;
        view = finder.findRequiredView(source, R.id.detail_fg_content, "field 'detailFgContent'");
        // Last binding. bind returns nothing; the target's fields are its only output.
        target.detailFgContent = finder.castView(view, R.id.detail_fg_content, "field 'detailFgContent'");
    }

    @Override
    public void unbind(T target) {

        target.view_title_bar_fix = null;
        target.relative_goods_detail_top_base = null;
        target.linearTitleBac = null;
        target.viewTitleCutLine = null;
        target.linear_detail_indicator1 = null;
        target.tv_detail_indicator1 = null;
        target.view_detail_indicator1 = null;
        target.linear_detail_indicator2 = null;
        target.tv_detail_indicator2 = null;
        target.view_detail_indicator2 = null;
        target.linear_detail_indicator3 = null;
        target.tv_detail_indicator3 = null;
        target.view_detail_indicator3 = null;
        target.v_detail_indicator3_cut = null;
        target.linear_detail_indicator4 = null;
        target.tv_detail_indicator4 = null;
        target.view_detail_indicator4 = null;
        target.relative_title_back = null;
        target.viewTitleLeftBac = null;
        target.imageTitleLeft = null;
        target.relative_title_more = null;
        target.viewTitleRightBac = null;
        target.imageTitleRight = null;
        target.recycler_goods_detail = null;
        target.linearFloatBtnToTop = null;
        target.v_detail_indicator3_cut2 = null;
        target.detailFgContent = null;
    }
}
