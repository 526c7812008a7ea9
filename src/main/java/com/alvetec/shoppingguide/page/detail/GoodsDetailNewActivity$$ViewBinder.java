/*
 * Fills the view fields of GoodsDetailNewActivity from an inflated layout, and clears them again.
 * bind looks up each view by its resource id through the supplied ButterKnife.Finder, which
 * decides how source is searched. It assigns each view straight to the activity's field, and
 * unbind sets the same fields back to null. The two methods must stay in step: a field added to
 * bind but not to unbind keeps its view reachable after unbinding, and every id that bind asks for
 * must exist in the layout.
 */
package com.alvetec.shoppingguide.page.detail;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class GoodsDetailNewActivity$$ViewBinder<T extends GoodsDetailNewActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Assignments follow the order in which the fields are declared. findRequiredView throws if an
     * id is absent from source, so one missing view stops binding, leaving the earlier fields
     * assigned and the later ones unset. The quoted "field 'name'" text is used only in those
     * error messages.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Fields typed as plain View skip castView, because findRequiredView already returns a
        // View. view_top_bar_fix and view_title_bar_fix are the two spacers that initStatusBar
        // later resizes to the status bar height.
        target.view_top_bar_fix = finder.findRequiredView(source, R.id.view_top_bar_fix, "field 'view_top_bar_fix'");
        target.view_title_bar_fix = finder.findRequiredView(source, R.id.view_title_bar_fix, "field 'view_title_bar_fix'");
        // castView converts the found View to the field's declared type, here RelativeLayout. It
        // fails with the same description text if the layout declares a different widget class
        // under this id.
        target.relative_goods_detail_top_base = finder.castView(finder.findRequiredView(source, R.id.relative_goods_detail_top_base, "field 'relative_goods_detail_top_base'"), R.id.relative_goods_detail_top_base, "field 'relative_goods_detail_top_base'");
        target.linearTitleBac = finder.castView(finder.findRequiredView(source, R.id.linear_title_bac, "field 'linearTitleBac'"), R.id.linear_title_bac, "field 'linearTitleBac'");
        target.viewTitleCutLine = finder.findRequiredView(source, R.id.view_title_cut_line, "field 'viewTitleCutLine'");
        target.relative_title_back = finder.castView(finder.findRequiredView(source, R.id.relative_title_back, "field 'relative_title_back'"), R.id.relative_title_back, "field 'relative_title_back'");
        target.viewTitleLeftBac = finder.findRequiredView(source, R.id.view_title_left_bac, "field 'viewTitleLeftBac'");
        target.imageTitleLeft = finder.castView(finder.findRequiredView(source, R.id.image_title_left, "field 'imageTitleLeft'"), R.id.image_title_left, "field 'imageTitleLeft'");
        target.relative_title_more = finder.castView(finder.findRequiredView(source, R.id.relative_title_more, "field 'relative_title_more'"), R.id.relative_title_more, "field 'relative_title_more'");
        target.viewTitleRightBac = finder.findRequiredView(source, R.id.view_title_right_bac, "field 'viewTitleRightBac'");
        target.imageTitleRight = finder.castView(finder.findRequiredView(source, R.id.image_title_right, "field 'imageTitleRight'"), R.id.image_title_right, "field 'imageTitleRight'");
        // initData calls setCustomFailedView on loadStatusView with no null check, so this
        // assignment has to happen before initData runs.
        target.loadStatusView = finder.castView(finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'"), R.id.load_status_view, "field 'loadStatusView'");
        // recycler_goods_detail is declared as BetterRecyclerView, so the layout must use that
        // class or a subclass for this id. A plain RecyclerView would fail the cast, whereas
        // recycler_rec_no_data below accepts any RecyclerView.
        target.recycler_goods_detail = finder.castView(finder.findRequiredView(source, R.id.recycler_goods_detail, "field 'recycler_goods_detail'"), R.id.recycler_goods_detail, "field 'recycler_goods_detail'");
        target.linearFloatBtnToTop = finder.castView(finder.findRequiredView(source, R.id.linear_float_to_top, "field 'linearFloatBtnToTop'"), R.id.linear_float_to_top, "field 'linearFloatBtnToTop'");
        target.relative_have_no_data = finder.castView(finder.findRequiredView(source, R.id.relative_have_no_data, "field 'relative_have_no_data'"), R.id.relative_have_no_data, "field 'relative_have_no_data'");
        target.recycler_rec_no_data = finder.castView(finder.findRequiredView(source, R.id.recycler_rec_no_data, "field 'recycler_rec_no_data'"), R.id.recycler_rec_no_data, "field 'recycler_rec_no_data'");
        target.linear_detail_no_date_top_home = finder.castView(finder.findRequiredView(source, R.id.linear_detail_no_date_top_home, "field 'linear_detail_no_date_top_home'"), R.id.linear_detail_no_date_top_home, "field 'linear_detail_no_date_top_home'");
        target.v_detail_bottom_share_intro = finder.findRequiredView(source, R.id.v_detail_bottom_share_intro, "field 'v_detail_bottom_share_intro'");
        target.linear_detail_bottom_home = finder.castView(finder.findRequiredView(source, R.id.linear_detail_bottom_home, "field 'linear_detail_bottom_home'"), R.id.linear_detail_bottom_home, "field 'linear_detail_bottom_home'");
        target.linear_detail_bottom_collect = finder.castView(finder.findRequiredView(source, R.id.linear_detail_bottom_collect, "field 'linear_detail_bottom_collect'"), R.id.linear_detail_bottom_collect, "field 'linear_detail_bottom_collect'");
        target.img_detail_bottom_collect = finder.castView(finder.findRequiredView(source, R.id.img_detail_bottom_collect, "field 'img_detail_bottom_collect'"), R.id.img_detail_bottom_collect, "field 'img_detail_bottom_collect'");
        target.tv_detail_bottom_collect = finder.castView(finder.findRequiredView(source, R.id.tv_detail_bottom_collect, "field 'tv_detail_bottom_collect'"), R.id.tv_detail_bottom_collect, "field 'tv_detail_bottom_collect'");
        // linear_detail_bottom_not_start is cast to RelativeLayout, the field's declared type, so
        // the layout must provide a RelativeLayout or a subclass under this id.
        target.linear_detail_bottom_not_start = finder.castView(finder.findRequiredView(source, R.id.linear_detail_bottom_not_start, "field 'linear_detail_bottom_not_start'"), R.id.linear_detail_bottom_not_start, "field 'linear_detail_bottom_not_start'");
        target.tv_detail_bottom_not_start_remind = finder.castView(finder.findRequiredView(source, R.id.tv_detail_bottom_not_start_remind, "field 'tv_detail_bottom_not_start_remind'"), R.id.tv_detail_bottom_not_start_remind, "field 'tv_detail_bottom_not_start_remind'");
        target.linear_detail_bottom_ing_base = finder.castView(finder.findRequiredView(source, R.id.linear_detail_bottom_ing_base, "field 'linear_detail_bottom_ing_base'"), R.id.linear_detail_bottom_ing_base, "field 'linear_detail_bottom_ing_base'");
        target.linear_detail_bottom_new_share = finder.castView(finder.findRequiredView(source, R.id.linear_detail_bottom_new_share, "field 'linear_detail_bottom_new_share'"), R.id.linear_detail_bottom_new_share, "field 'linear_detail_bottom_new_share'");
        target.tv_detail_bottom_share_rebate = finder.castView(finder.findRequiredView(source, R.id.tv_detail_bottom_share_rebate, "field 'tv_detail_bottom_share_rebate'"), R.id.tv_detail_bottom_share_rebate, "field 'tv_detail_bottom_share_rebate'");
        target.tv_detail_bottom_new_share_remind = finder.castView(finder.findRequiredView(source, R.id.tv_detail_bottom_new_share_remind, "field 'tv_detail_bottom_new_share_remind'"), R.id.tv_detail_bottom_new_share_remind, "field 'tv_detail_bottom_new_share_remind'");
        target.img_detail_bottom_new_share_remind = finder.castView(finder.findRequiredView(source, R.id.img_detail_bottom_new_share_remind, "field 'img_detail_bottom_new_share_remind'"), R.id.img_detail_bottom_new_share_remind, "field 'img_detail_bottom_new_share_remind'");
        target.linear_detail_bottom_new_to_buy = finder.castView(finder.findRequiredView(source, R.id.linear_detail_bottom_new_to_buy, "field 'linear_detail_bottom_new_to_buy'"), R.id.linear_detail_bottom_new_to_buy, "field 'linear_detail_bottom_new_to_buy'");
        target.linear_detail_bottom_new_price_base = finder.castView(finder.findRequiredView(source, R.id.linear_detail_bottom_new_price_base, "field 'linear_detail_bottom_new_price_base'"), R.id.linear_detail_bottom_new_price_base, "field 'linear_detail_bottom_new_price_base'");
        target.tv_detail_bottom_new_goods_price = finder.castView(finder.findRequiredView(source, R.id.tv_detail_bottom_new_goods_price, "field 'tv_detail_bottom_new_goods_price'"), R.id.tv_detail_bottom_new_goods_price, "field 'tv_detail_bottom_new_goods_price'");
        target.tv_detail_bottom_new_goods_origin_price = finder.castView(finder.findRequiredView(source, R.id.tv_detail_bottom_new_goods_origin_price, "field 'tv_detail_bottom_new_goods_origin_price'"), R.id.tv_detail_bottom_new_goods_origin_price, "field 'tv_detail_bottom_new_goods_origin_price'");
        target.tv_detail_bottom_new_goods_price_remind = finder.castView(finder.findRequiredView(source, R.id.tv_detail_bottom_new_goods_price_remind, "field 'tv_detail_bottom_new_goods_price_remind'"), R.id.tv_detail_bottom_new_goods_price_remind, "field 'tv_detail_bottom_new_goods_price_remind'");
    }

    /**
     * Nulls each field that bind assigned, in the same order, so the activity drops its references
     * to the view hierarchy. After this, every view getter on the activity returns null. Nothing
     * here removes the click or retry listeners that were set on the views.
     */
    @Override
    public void unbind(T target) {
        target.view_top_bar_fix = null;
        target.view_title_bar_fix = null;
        target.relative_goods_detail_top_base = null;
        target.linearTitleBac = null;
        target.viewTitleCutLine = null;
        target.relative_title_back = null;
        target.viewTitleLeftBac = null;
        target.imageTitleLeft = null;
        target.relative_title_more = null;
        target.viewTitleRightBac = null;
        target.imageTitleRight = null;
        // Once this has run, only the null checks in the activity's showLoading, showError,
        // hideLoading and showEmpty keep those calls from failing. initData and showMessage use
        // loadStatusView without such a check.
        target.loadStatusView = null;
        target.recycler_goods_detail = null;
        target.linearFloatBtnToTop = null;
        target.relative_have_no_data = null;
        target.recycler_rec_no_data = null;
        target.linear_detail_no_date_top_home = null;
        target.v_detail_bottom_share_intro = null;
        target.linear_detail_bottom_home = null;
        target.linear_detail_bottom_collect = null;
        target.img_detail_bottom_collect = null;
        target.tv_detail_bottom_collect = null;
        target.linear_detail_bottom_not_start = null;
        target.tv_detail_bottom_not_start_remind = null;
        target.linear_detail_bottom_ing_base = null;
        target.linear_detail_bottom_new_share = null;
        target.tv_detail_bottom_share_rebate = null;
        target.tv_detail_bottom_new_share_remind = null;
        target.img_detail_bottom_new_share_remind = null;
        target.linear_detail_bottom_new_to_buy = null;
        target.linear_detail_bottom_new_price_base = null;
        target.tv_detail_bottom_new_goods_price = null;
        target.tv_detail_bottom_new_goods_origin_price = null;
        target.tv_detail_bottom_new_goods_price_remind = null;
    }
}
