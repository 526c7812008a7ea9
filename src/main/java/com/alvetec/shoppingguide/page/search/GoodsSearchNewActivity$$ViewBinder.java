/*
 * Binds the search screen's views to fields of a GoodsSearchNewActivity, or a subclass, and later
 * clears them, through ButterKnife's ViewBinder contract. bind looks up each view by its ID in the
 * given source through the Finder, requires it to be present and of the field's type, and writes
 * it straight into the target's field. unbind nulls the same 52 fields. The binder keeps no state
 * of its own; everything lives in the target, so bind must run before the activity uses these
 * fields. Both methods assign the fields directly, so every field must stay visible to this
 * package.
 */
package com.alvetec.shoppingguide.page.search;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.widget.CustomDrawerLayout;
import com.alvetec.shoppingguide.widget.FitRelativeLayout;
import com.alvetec.shoppingguide.widget.NoScrollListV;
import com.dtk.lib_view.edittext.CleanableEditText;
import com.dtk.lib_view.flowview.TagFlowLayout;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;

/**
 * T is bounded by GoodsSearchNewActivity, so the same binder serves that activity and any
 * subclass. The class has no fields, so one instance can serve many targets.
 */
public class GoodsSearchNewActivity$$ViewBinder<T extends GoodsSearchNewActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Performs one required lookup per field. The order matters only on failure: if a lookup
     * throws, the fields above it are already set and the fields below keep their old values. The
     * source is passed unchanged to every Finder call, so it must already contain all these views
     * when bind runs.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Every line follows this pattern. findRequiredView throws instead of returning null when
        // the ID is absent, and its message quotes the description string. castView then returns
        // the view for the cast to the field's type, so a view of another class under this ID
        // fails here rather than later.
        target.drawer_search_new_filter = (CustomDrawerLayout) finder.castView((View) finder.findRequiredView(source, R.id.drawer_search_new_filter, "field 'drawer_search_new_filter'"), R.id.drawer_search_new_filter, "field 'drawer_search_new_filter'");
        // The field is typed as plain View, so no castView step or narrowing is needed, and any
        // widget under this ID binds.
        target.v_top_bac = (View) finder.findRequiredView(source, R.id.v_top_bac, "field 'v_top_bac'");
        target.app_bar_search_new = (AppBarLayout) finder.castView((View) finder.findRequiredView(source, R.id.app_bar_search_new, "field 'app_bar_search_new'"), R.id.app_bar_search_new, "field 'app_bar_search_new'");
        target.toolbar_search_new_search_bar_base = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_search_new_search_bar_base, "field 'toolbar_search_new_search_bar_base'"), R.id.toolbar_search_new_search_bar_base, "field 'toolbar_search_new_search_bar_base'");
        target.linear_search_bar_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_search_bar_base, "field 'linear_search_bar_base'"), R.id.linear_search_bar_base, "field 'linear_search_bar_base'");
        target.frame_search_bar = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.frame_search_bar, "field 'frame_search_bar'"), R.id.frame_search_bar, "field 'frame_search_bar'");
        target.linear_search_new_back = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_search_new_back, "field 'linear_search_new_back'"), R.id.linear_search_new_back, "field 'linear_search_new_back'");
        target.image_back = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_back, "field 'image_back'"), R.id.image_back, "field 'image_back'");
        target.relative_search_new_keyword_base = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_search_new_keyword_base, "field 'relative_search_new_keyword_base'"), R.id.relative_search_new_keyword_base, "field 'relative_search_new_keyword_base'");
        target.linear_search_keyword_input_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_search_keyword_input_base, "field 'linear_search_keyword_input_base'"), R.id.linear_search_keyword_input_base, "field 'linear_search_keyword_input_base'");
        // Bound as CleanableEditText, so the layout must declare that class or a subclass for this
        // ID. A stock EditText would fail the cast.
        target.edt_search_new_keyword_input = (CleanableEditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_search_new_keyword_input, "field 'edt_search_new_keyword_input'"), R.id.edt_search_new_keyword_input, "field 'edt_search_new_keyword_input'");
        target.linear_search_new_keyword_show_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_search_new_keyword_show_base, "field 'linear_search_new_keyword_show_base'"), R.id.linear_search_new_keyword_show_base, "field 'linear_search_new_keyword_show_base'");
        target.tv_search_new_keyword_show1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_search_new_keyword_show1, "field 'tv_search_new_keyword_show1'"), R.id.tv_search_new_keyword_show1, "field 'tv_search_new_keyword_show1'");
        target.rel_search_new_do_base = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rel_search_new_do_base, "field 'rel_search_new_do_base'"), R.id.rel_search_new_do_base, "field 'rel_search_new_do_base'");
        target.tv_search_new_do_search = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_search_new_do_search, "field 'tv_search_new_do_search'"), R.id.tv_search_new_do_search, "field 'tv_search_new_do_search'");
        target.linear_search_new_switch_layout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_search_new_switch_layout, "field 'linear_search_new_switch_layout'"), R.id.linear_search_new_switch_layout, "field 'linear_search_new_switch_layout'");
        target.tg_search_new_switch_layout = (ToggleButton) finder.castView((View) finder.findRequiredView(source, R.id.tg_search_new_switch_layout, "field 'tg_search_new_switch_layout'"), R.id.tg_search_new_switch_layout, "field 'tg_search_new_switch_layout'");
        // FitRelativeLayout here, and CustomDrawerLayout and NoScrollListV elsewhere, are the
        // app's own widgets. The cast only succeeds if the layout uses these exact classes or
        // subclasses of them.
        target.relative_search_new_hot_history_rank_complete_base = (FitRelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_search_new_hot_history_rank_complete_base, "field 'relative_search_new_hot_history_rank_complete_base'"), R.id.relative_search_new_hot_history_rank_complete_base, "field 'relative_search_new_hot_history_rank_complete_base'");
        target.layout_search_new_hot_history_rank = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_search_new_hot_history_rank, "field 'layout_search_new_hot_history_rank'"), R.id.layout_search_new_hot_history_rank, "field 'layout_search_new_hot_history_rank'");
        target.scroll_search_new_hot_history_rank = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scroll_search_new_hot_history_rank, "field 'scroll_search_new_hot_history_rank'"), R.id.scroll_search_new_hot_history_rank, "field 'scroll_search_new_hot_history_rank'");
        target.linear_search_new_history_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_search_new_history_base, "field 'linear_search_new_history_base'"), R.id.linear_search_new_history_base, "field 'linear_search_new_history_base'");
        target.tv_search_new_history = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_search_new_history, "field 'tv_search_new_history'"), R.id.tv_search_new_history, "field 'tv_search_new_history'");
        target.linear_search_new_clear_history = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_search_new_clear_history, "field 'linear_search_new_clear_history'"), R.id.linear_search_new_clear_history, "field 'linear_search_new_clear_history'");
        // This TagFlowLayout is the imported com.dtk.lib_view.flowview class, unlike the hot-words
        // flow layout four fields below.
        target.flowlayout_search_new_history = (TagFlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.flowlayout_search_new_history, "field 'flowlayout_search_new_history'"), R.id.flowlayout_search_new_history, "field 'flowlayout_search_new_history'");
        target.btn_arrow = (AppCompatImageButton) finder.castView((View) finder.findRequiredView(source, R.id.btn_arrow, "field 'btn_arrow'"), R.id.btn_arrow, "field 'btn_arrow'");
        target.linear_search_new_hot_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_search_new_hot_base, "field 'linear_search_new_hot_base'"), R.id.linear_search_new_hot_base, "field 'linear_search_new_hot_base'");
        target.tv_search_new_hot = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_search_new_hot, "field 'tv_search_new_hot'"), R.id.tv_search_new_hot, "field 'tv_search_new_hot'");
        // Fully qualified because the simple name TagFlowLayout is already taken by the com.dtk
        // import. History and hot words therefore use two different flow-layout classes, and
        // swapping them in the layout would make these casts fail.
        target.flowlayout_search_new_hot = (com.zhy.view.flowlayout.TagFlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.flowlayout_search_new_hot, "field 'flowlayout_search_new_hot'"), R.id.flowlayout_search_new_hot, "field 'flowlayout_search_new_hot'");
        target.linear_search_new_banner_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_search_new_banner_base, "field 'linear_search_new_banner_base'"), R.id.linear_search_new_banner_base, "field 'linear_search_new_banner_base'");
        target.img_search_new_banner = (SuperDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.img_search_new_banner, "field 'img_search_new_banner'"), R.id.img_search_new_banner, "field 'img_search_new_banner'");
        target.linear_search_new_rank_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_search_new_rank_base, "field 'linear_search_new_rank_base'"), R.id.linear_search_new_rank_base, "field 'linear_search_new_rank_base'");
        target.list_search_new_rank = (NoScrollListV) finder.castView((View) finder.findRequiredView(source, R.id.list_search_new_rank, "field 'list_search_new_rank'"), R.id.list_search_new_rank, "field 'list_search_new_rank'");
        target.layout_search_new_word_complete = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_search_new_word_complete, "field 'layout_search_new_word_complete'"), R.id.layout_search_new_word_complete, "field 'layout_search_new_word_complete'");
        target.list_search_new_word_complete = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.list_search_new_word_complete, "field 'list_search_new_word_complete'"), R.id.list_search_new_word_complete, "field 'list_search_new_word_complete'");
        // The three frame_add_view containers are separate IDs, so each needs its own line here
        // and its own line in unbind.
        target.frame_add_view1 = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.frame_add_view1, "field 'frame_add_view1'"), R.id.frame_add_view1, "field 'frame_add_view1'");
        target.frame_add_view2 = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.frame_add_view2, "field 'frame_add_view2'"), R.id.frame_add_view2, "field 'frame_add_view2'");
        target.frame_add_view3 = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.frame_add_view3, "field 'frame_add_view3'"), R.id.frame_add_view3, "field 'frame_add_view3'");
        target.relative_search_result_base = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_search_result_base, "field 'relative_search_result_base'"), R.id.relative_search_result_base, "field 'relative_search_result_base'");
        // skeleton_root and the result containers around it are required lookups. The layout must
        // hold them even when no results are shown, or bind throws.
        target.skeleton_root = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.skeleton_root, "field 'skeleton_root'"), R.id.skeleton_root, "field 'skeleton_root'");
        // SwipeToLoadLayout comes from a third-party library. Its content view is bound separately
        // on the next line.
        target.swipeToLoadLayout = (SwipeToLoadLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        // Field name and ID differ here. The RecyclerView is found under swipe_target, while the
        // description quotes recySearchNewResult, so an error names the field, not the ID.
        // Renaming the ID in the layout means editing both ID references on this line.
        target.recySearchNewResult = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'recySearchNewResult'"), R.id.swipe_target, "field 'recySearchNewResult'");
        target.drag_float_view_search = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.drag_float_view_search, "field 'drag_float_view_search'"), R.id.drag_float_view_search, "field 'drag_float_view_search'");
        // From here on, camelCase fields map to snake_case IDs, for example relativeFloatBtn to
        // relative_float_btn. Each line passes the ID twice, once to find and once to cast, and
        // both must change together.
        target.relativeFloatBtn = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_float_btn, "field 'relativeFloatBtn'"), R.id.relative_float_btn, "field 'relativeFloatBtn'");
        target.linearFloatBtnNum = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_float_btn_num, "field 'linearFloatBtnNum'"), R.id.linear_float_btn_num, "field 'linearFloatBtnNum'");
        target.tvFloatBtnNumCurrent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_float_btn_num_current, "field 'tvFloatBtnNumCurrent'"), R.id.tv_float_btn_num_current, "field 'tvFloatBtnNumCurrent'");
        target.tvFloatBtnNumTotal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_float_btn_num_total, "field 'tvFloatBtnNumTotal'"), R.id.tv_float_btn_num_total, "field 'tvFloatBtnNumTotal'");
        target.linearFloatBtnToTop = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_float_btn_to_top, "field 'linearFloatBtnToTop'"), R.id.linear_float_btn_to_top, "field 'linearFloatBtnToTop'");
        // backTopImg is the exception, because its ID and its field share the same name.
        target.backTopImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.backTopImg, "field 'backTopImg'"), R.id.backTopImg, "field 'backTopImg'");

        // The retry and error views are also required lookups. The layout that bind searches must
        // include them even while no error is shown.
        target.globalRetryLoading = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.global_retry_loading, "field 'globalRetryLoading'"), R.id.global_retry_loading, "field 'globalRetryLoading'");
        target.imageNetErrorRemind = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_net_error_remind, "field 'imageNetErrorRemind'"), R.id.image_net_error_remind, "field 'imageNetErrorRemind'");
        target.tvNetErrorGoNetSetting = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'"), R.id.tv_net_error_go_net_setting, "field 'tvNetErrorGoNetSetting'");
        // Bound as a stock Button. A subclass of Button also passes the cast.
        target.btnErrorReload = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_net_error_reload, "field 'btnErrorReload'"), R.id.btn_net_error_reload, "field 'btnErrorReload'");

    }


    /**
     * Does not depend on bind having succeeded: it only writes null. Calling it on a non-null
     * target that was never bound, or only partly bound, does not fail.
     */
    @Override
    public void unbind(T target) {
        // Each field that bind sets is cleared here, in the same order, so the target drops its
        // references to the views; the views themselves are not touched. A field added to bind
        // without a matching line here would keep its view reachable from the activity after
        // unbind.
        target.drawer_search_new_filter = null;
        target.v_top_bac = null;
        target.app_bar_search_new = null;
        target.toolbar_search_new_search_bar_base = null;
        target.linear_search_bar_base = null;
        target.frame_search_bar = null;
        target.linear_search_new_back = null;
        target.image_back = null;
        target.relative_search_new_keyword_base = null;
        target.linear_search_keyword_input_base = null;
        target.edt_search_new_keyword_input = null;
        target.linear_search_new_keyword_show_base = null;
        target.tv_search_new_keyword_show1 = null;
        target.rel_search_new_do_base = null;
        target.tv_search_new_do_search = null;
        target.linear_search_new_switch_layout = null;
        target.tg_search_new_switch_layout = null;
        target.relative_search_new_hot_history_rank_complete_base = null;
        target.layout_search_new_hot_history_rank = null;
        target.scroll_search_new_hot_history_rank = null;
        target.linear_search_new_history_base = null;
        target.tv_search_new_history = null;
        target.linear_search_new_clear_history = null;
        target.flowlayout_search_new_history = null;
        target.btn_arrow = null;
        target.linear_search_new_hot_base = null;
        target.tv_search_new_hot = null;
        target.flowlayout_search_new_hot = null;
        target.linear_search_new_banner_base = null;
        target.img_search_new_banner = null;
        target.linear_search_new_rank_base = null;
        target.list_search_new_rank = null;
        target.layout_search_new_word_complete = null;
        target.list_search_new_word_complete = null;
        target.frame_add_view1 = null;
        target.frame_add_view2 = null;
        target.frame_add_view3 = null;
        target.relative_search_result_base = null;
        target.skeleton_root = null;
        target.swipeToLoadLayout = null;
        // Cleared by field name, so the swipe_target ID used in bind plays no part here.
        target.recySearchNewResult = null;
        target.drag_float_view_search = null;
        target.relativeFloatBtn = null;
        target.linearFloatBtnNum = null;
        target.tvFloatBtnNumCurrent = null;
        target.tvFloatBtnNumTotal = null;
        target.linearFloatBtnToTop = null;
        target.backTopImg = null;

        // These lines mirror the error-view block in bind. After unbind, any read of these fields,
        // or of the fields above, returns null.
        target.globalRetryLoading = null;
        target.imageNetErrorRemind = null;
        target.tvNetErrorGoNetSetting = null;
        // This is the last of the 52 fields, matching the last assignment in bind. Keep the two
        // lists the same length when adding or removing a view.
        target.btnErrorReload = null;
    }
}
