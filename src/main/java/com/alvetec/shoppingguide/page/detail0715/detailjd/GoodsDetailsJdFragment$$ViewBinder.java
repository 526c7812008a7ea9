/*
 * Connects the views of a goods-detail fragment's layout to that fragment's fields, and later
 * clears them. bind looks up each view by resource ID under source through the ButterKnife finder,
 * casts it where the field needs a specific widget type, and stores it on the target. unbind sets
 * the same 27 fields back to null. bind must run before the fragment reads these fields, and after
 * unbind any read of them meets null. Adding a view field needs both a lookup in bind and a
 * matching null assignment in unbind.
 */
package com.alvetec.shoppingguide.page.detail0715.detailjd;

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
 * The $$ViewBinder suffix on the target class name is how ButterKnife finds this binder at
 * runtime. Because T is bounded by the fragment, subclasses of the fragment can be bound with it
 * too.
 */
public class GoodsDetailsJdFragment$$ViewBinder<T extends GoodsDetailsJdFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // This uses findRequiredView alone, without castView, so no checked cast to a widget class
        // takes place here. The field just receives the view that the finder returns.
        target.view_title_bar_fix = finder.findRequiredView(source, R.id.view_title_bar_fix,
                "field 'view_title_bar_fix'");
        // The (View) cast fixes the generic result of findRequiredView. castView then infers the
        // field's own type and checks the view against it. A layout element of another class fails
        // here at bind time rather than at first use.
        target.relative_goods_detail_top_base =
                finder.castView((View) finder.findRequiredView(source, R.id.relative_goods_detail_top_base,
                        "field 'relative_goods_detail_top_base'"), R.id.relative_goods_detail_top_base,
                        "field 'relative_goods_detail_top_base'");
        target.linearTitleBac =
                finder.castView((View) finder.findRequiredView(source, R.id.linear_title_bac,
                        "field 'linearTitleBac'"), R.id.linear_title_bac, "field 'linearTitleBac'");
        // The quoted text names the field in the error that ButterKnife raises when this ID is
        // absent from the layout. It should be kept in step with the field name when renaming.
        target.viewTitleCutLine = finder.findRequiredView(source, R.id.view_title_cut_line,
                "field 'viewTitleCutLine'");
        // The indicator views come in four groups, each with a container, a label and an extra
        // view. The code ties each group together only by the digit in its IDs.
        target.linear_detail_indicator1 =
                finder.castView((View) finder.findRequiredView(source, R.id.linear_detail_indicator1,
                        "field 'linear_detail_indicator1'"), R.id.linear_detail_indicator1,
                        "field 'linear_detail_indicator1'");
        target.tv_detail_indicator1 =
                finder.castView((View) finder.findRequiredView(source, R.id.tv_detail_indicator1,
                        "field 'tv_detail_indicator1'"), R.id.tv_detail_indicator1,
                        "field 'tv_detail_indicator1'");
        target.view_detail_indicator1 = finder.findRequiredView(source, R.id.view_detail_indicator1,
                "field 'view_detail_indicator1'");
        target.linear_detail_indicator2 =
                finder.castView((View) finder.findRequiredView(source, R.id.linear_detail_indicator2,
                        "field 'linear_detail_indicator2'"), R.id.linear_detail_indicator2,
                        "field 'linear_detail_indicator2'");
        target.tv_detail_indicator2 =
                finder.castView((View) finder.findRequiredView(source, R.id.tv_detail_indicator2,
                        "field 'tv_detail_indicator2'"), R.id.tv_detail_indicator2,
                        "field 'tv_detail_indicator2'");
        target.view_detail_indicator2 = finder.findRequiredView(source, R.id.view_detail_indicator2,
                "field 'view_detail_indicator2'");
        target.linear_detail_indicator3 =
                finder.castView((View) finder.findRequiredView(source, R.id.linear_detail_indicator3,
                        "field 'linear_detail_indicator3'"), R.id.linear_detail_indicator3,
                        "field 'linear_detail_indicator3'");
        target.tv_detail_indicator3 =
                finder.castView((View) finder.findRequiredView(source, R.id.tv_detail_indicator3,
                        "field 'tv_detail_indicator3'"), R.id.tv_detail_indicator3,
                        "field 'tv_detail_indicator3'");
        target.view_detail_indicator3 = finder.findRequiredView(source, R.id.view_detail_indicator3,
                "field 'view_detail_indicator3'");
        // This extra view belongs only to the third indicator group. The other groups have no such
        // lookup, so the layout must contain this ID even though it has no counterpart elsewhere.
        target.v_detail_indicator3_cut =
                finder.findRequiredView(source, R.id.v_detail_indicator3_cut,
                        "field 'v_detail_indicator3_cut'");
        target.linear_detail_indicator4 =
                finder.castView((View) finder.findRequiredView(source, R.id.linear_detail_indicator4,
                        "field 'linear_detail_indicator4'"), R.id.linear_detail_indicator4,
                        "field 'linear_detail_indicator4'");
        target.tv_detail_indicator4 =
                finder.castView((View) finder.findRequiredView(source, R.id.tv_detail_indicator4,
                        "field 'tv_detail_indicator4'"), R.id.tv_detail_indicator4,
                        "field 'tv_detail_indicator4'");
        target.view_detail_indicator4 = finder.findRequiredView(source, R.id.view_detail_indicator4,
                "field 'view_detail_indicator4'");
        target.relative_title_back =
                finder.castView((View) finder.findRequiredView(source, R.id.relative_title_back,
                        "field 'relative_title_back'"), R.id.relative_title_back,
                        "field 'relative_title_back'");
        target.viewTitleLeftBac = finder.findRequiredView(source, R.id.view_title_left_bac,
                "field 'viewTitleLeftBac'");
        target.imageTitleLeft =
                finder.castView((View) finder.findRequiredView(source, R.id.image_title_left,
                        "field 'imageTitleLeft'"), R.id.image_title_left, "field 'imageTitleLeft'");
        target.relative_title_more =
                finder.castView((View) finder.findRequiredView(source, R.id.relative_title_more,
                        "field 'relative_title_more'"), R.id.relative_title_more,
                        "field 'relative_title_more'");
        target.viewTitleRightBac = finder.findRequiredView(source, R.id.view_title_right_bac,
                "field 'viewTitleRightBac'");
        target.imageTitleRight =
                finder.castView((View) finder.findRequiredView(source, R.id.image_title_right,
                        "field 'imageTitleRight'"), R.id.image_title_right, "field 'imageTitleRight'");
        // The field type is taken from the fragment's declaration through castView. So the layout
        // element under this ID must be of that declared widget class, or binding stops here.
        target.recycler_goods_detail =
                finder.castView((View) finder.findRequiredView(source, R.id.recycler_goods_detail,
                        "field 'recycler_goods_detail'"), R.id.recycler_goods_detail,
                        "field 'recycler_goods_detail'");
        target.linearFloatBtnToTop =
                finder.castView((View) finder.findRequiredView(source, R.id.linear_float_to_top,
                        "field 'linearFloatBtnToTop'"), R.id.linear_float_to_top,
                        "field 'linearFloatBtnToTop'");
        // Although this is grouped by name with the third indicator, it is looked up near the end.
        // Its place in the sequence only matters for which fields are already set if an earlier
        // lookup throws.
        target.v_detail_indicator3_cut2 =
                finder.findRequiredView(source, R.id.v_detail_indicator3_cut2,
                        "field 'v_detail_indicator3_cut2'");
        // This is the final lookup. Once it returns, every field listed in unbind holds a view
        // from this source.
        target.detailFgContent =
                finder.castView((View) finder.findRequiredView(source, R.id.detail_fg_content,
                        "field 'detailFgContent'"), R.id.detail_fg_content, "field 'detailFgContent'");
    }

    @Override
    public void unbind(T target) {
        // The nulling runs in the same order as the assignments in bind. This keeps the two lists
        // easy to compare, since each field bound above must be cleared here.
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
        // This is the last field cleared. After this line, reading any of the 27 fields yields
        // null until bind runs again.
        target.detailFgContent = null;
    }
}
