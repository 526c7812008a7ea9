/*
 * Looks up the title bar, the four indicator groups, the back and more buttons, the goods-detail
 * list, the float-to-top button and the content frame by resource id, and stores each view in the
 * matching field of the target fragment. unbind then clears those same fields. bind must run once
 * the view tree passed as source exists and before the fragment reads any of these fields. The two
 * methods mirror each other, so adding or removing a bound view means editing a line in both.
 */
package com.alvetec.shoppingguide.page.detail0715.detailtb;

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
 * 商品详情 - 淘宝
 */
public class GoodsDetailsTbFragment$$ViewBinder<T extends GoodsDetailsTbFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup goes through findRequiredView, so a missing id makes ButterKnife throw during
     * bind rather than leave a field null. The quoted field description names the field in the
     * message. The exception stops bind partway, and fields assigned on earlier lines keep their
     * values.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Fields declared as plain View take the result of findRequiredView directly, because no
        // narrower type is needed.
        target.view_title_bar_fix = (View) finder.findRequiredView(source, R.id.view_title_bar_fix, "field 'view_title_bar_fix'");
        // Typed fields pass the found view, with the same id and description, through castView and
        // then cast it to the field's type. If the layout declares a different view class for that
        // id, binding fails here instead of at a later use.
        target.relative_goods_detail_top_base = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_goods_detail_top_base, "field 'relative_goods_detail_top_base'"), R.id.relative_goods_detail_top_base, "field 'relative_goods_detail_top_base'");
        // The field name does not follow the id name (linearTitleBac against linear_title_bac).
        // The id must match the layout and the description string must match the field, so
        // renaming either one means updating this line.
        target.linearTitleBac = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_title_bac, "field 'linearTitleBac'"), R.id.linear_title_bac, "field 'linearTitleBac'");
        target.viewTitleCutLine = (View) finder.findRequiredView(source, R.id.view_title_cut_line, "field 'viewTitleCutLine'");
        target.linear_detail_indicator1 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_detail_indicator1, "field 'linear_detail_indicator1'"), R.id.linear_detail_indicator1, "field 'linear_detail_indicator1'");
        target.tv_detail_indicator1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_detail_indicator1, "field 'tv_detail_indicator1'"), R.id.tv_detail_indicator1, "field 'tv_detail_indicator1'");
        target.view_detail_indicator1 = (View) finder.findRequiredView(source, R.id.view_detail_indicator1, "field 'view_detail_indicator1'");
        target.linear_detail_indicator2 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_detail_indicator2, "field 'linear_detail_indicator2'"), R.id.linear_detail_indicator2, "field 'linear_detail_indicator2'");
        target.tv_detail_indicator2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_detail_indicator2, "field 'tv_detail_indicator2'"), R.id.tv_detail_indicator2, "field 'tv_detail_indicator2'");
        target.view_detail_indicator2 = (View) finder.findRequiredView(source, R.id.view_detail_indicator2, "field 'view_detail_indicator2'");
        target.linear_detail_indicator3 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_detail_indicator3, "field 'linear_detail_indicator3'"), R.id.linear_detail_indicator3, "field 'linear_detail_indicator3'");
        target.tv_detail_indicator3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_detail_indicator3, "field 'tv_detail_indicator3'"), R.id.tv_detail_indicator3, "field 'tv_detail_indicator3'");
        target.view_detail_indicator3 = (View) finder.findRequiredView(source, R.id.view_detail_indicator3, "field 'view_detail_indicator3'");
        target.v_detail_indicator3_cut = (View) finder.findRequiredView(source, R.id.v_detail_indicator3_cut, "field 'v_detail_indicator3_cut'");
        target.linear_detail_indicator4 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_detail_indicator4, "field 'linear_detail_indicator4'"), R.id.linear_detail_indicator4, "field 'linear_detail_indicator4'");
        target.tv_detail_indicator4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_detail_indicator4, "field 'tv_detail_indicator4'"), R.id.tv_detail_indicator4, "field 'tv_detail_indicator4'");
        target.view_detail_indicator4 = (View) finder.findRequiredView(source, R.id.view_detail_indicator4, "field 'view_detail_indicator4'");
        target.relative_title_back = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_title_back, "field 'relative_title_back'"), R.id.relative_title_back, "field 'relative_title_back'");
        target.viewTitleLeftBac = (View) finder.findRequiredView(source, R.id.view_title_left_bac, "field 'viewTitleLeftBac'");
        target.imageTitleLeft = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_title_left, "field 'imageTitleLeft'"), R.id.image_title_left, "field 'imageTitleLeft'");
        target.relative_title_more = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_title_more, "field 'relative_title_more'"), R.id.relative_title_more, "field 'relative_title_more'");
        target.viewTitleRightBac = (View) finder.findRequiredView(source, R.id.view_title_right_bac, "field 'viewTitleRightBac'");
        target.imageTitleRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_title_right, "field 'imageTitleRight'"), R.id.image_title_right, "field 'imageTitleRight'");
        // The layout must declare this id as the project's BetterRecyclerView class, not a plain
        // RecyclerView, or the cast on this line fails.
        target.recycler_goods_detail = (BetterRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_goods_detail, "field 'recycler_goods_detail'"), R.id.recycler_goods_detail, "field 'recycler_goods_detail'");
        // Another field whose name differs from its id: linearFloatBtnToTop is bound to
        // linear_float_to_top.
        target.linearFloatBtnToTop = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_float_to_top, "field 'linearFloatBtnToTop'"), R.id.linear_float_to_top, "field 'linearFloatBtnToTop'");
        target.detailFgContent = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.detail_fg_content, "field 'detailFgContent'"), R.id.detail_fg_content, "field 'detailFgContent'");
    }

    /**
     * Nulls each field that bind assigned, so the fragment stops holding references to the old
     * views. Only fields are touched: views are not removed or changed, and every field reads null
     * until bind runs again.
     */
    @Override
    public void unbind(T target) {
        // The order and set of fields match bind line for line, 26 in each method.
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
        target.detailFgContent = null;
    }
}
