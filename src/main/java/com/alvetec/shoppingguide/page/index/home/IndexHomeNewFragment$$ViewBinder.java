/*
 * Connects an IndexHomeNewFragment to the views of its inflated layout: bind looks up each
 * resource id in source through the ButterKnife Finder, casts the result to the field's declared
 * type and stores it on the target fragment, and unbind sets those same fields back to null. bind
 * has to run after the layout exists and before the fragment reads any of these fields. After
 * unbind every field here is null, so fragment code that can run later must not assume they are
 * still set. The quoted text passed with each lookup is only the label ButterKnife puts in its
 * error message.
 */
package com.alvetec.shoppingguide.page.index.home;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cunoraz.gifview.library.GifView;
import com.alvetec.shoppingguide.widget.HackyViewPager;
import com.alvetec.shoppingguide.widget.HomeFloatMsgView;
import com.alvetec.shoppingguide.widget.HomeLoginTipView;
import com.alvetec.shoppingguide.widget.MyGridView;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;

/**
 * The type parameter lets the binder accept IndexHomeNewFragment or any subclass of it, because
 * every write goes through fields reachable on that fragment type.
 */
public class IndexHomeNewFragment$$ViewBinder<T extends IndexHomeNewFragment> implements ButterKnife.ViewBinder<T> {

    /**
     * Every lookup uses findRequiredView, so a layout missing any one of these ids makes bind
     * throw instead of leaving a null field, and a view of the wrong class makes castView throw
     * too. All ids must therefore be present in the layout that source refers to, even for
     * sections such as the sign, not-sign, message or category popup views that may be hidden at
     * runtime.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        //状态界面
        target.load_status_view = (LoadStatusView) finder.castView((View) finder.findRequiredView(source, R.id.load_status_view, "field 'load_status_view'"), R.id.load_status_view, "field 'load_status_view'");

        //基础
        target.indexHomeNewTopBase = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.index_home_search_base, "field 'indexHomeNewTopBase'"), R.id.index_home_search_base, "field 'indexHomeNewTopBase'");
        target.index_home_new_sub_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.index_home_new_sub_base, "field 'index_home_new_sub_base'"), R.id.index_home_new_sub_base, "field 'index_home_new_sub_base'");
        // The field just above, indexHomeNewTopBase, is tied to index_home_search_base while this
        // one uses linear_index_home_search_base; field names and ids do not always match, so
        // renaming an id means changing the R.id constant on its own line, not the field.
        target.linear_index_home_search_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_index_home_search_base, "field 'linear_index_home_search_base'"), R.id.linear_index_home_search_base, "field 'linear_index_home_search_base'");
        target.tv_index_home_search_recommend = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_index_home_search_recommend, "field 'tv_index_home_search_recommend'"), R.id.tv_index_home_search_recommend, "field 'tv_index_home_search_recommend'");
        target.relative_index_home_sign_base = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_index_home_sign_base, "field 'relative_index_home_sign_base'"), R.id.relative_index_home_sign_base, "field 'relative_index_home_sign_base'");
        target.linear_index_home_not_sign_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_index_home_not_sign_base, "field 'linear_index_home_not_sign_base'"), R.id.linear_index_home_not_sign_base, "field 'linear_index_home_not_sign_base'");
        // Both not-sign views are cast to AppCompatButton despite the img_ prefix, so swapping
        // either for an ImageView in the layout would make castView throw.
        target.img_index_home_not_sign_pic = (AppCompatButton) finder.castView((View) finder.findRequiredView(source, R.id.img_index_home_not_sign_pic, "field 'img_index_home_not_sign_pic'"), R.id.img_index_home_not_sign_pic, "field 'img_index_home_not_sign_pic'");
        target.img_index_home_not_sign_pic2 = (AppCompatButton) finder.castView((View) finder.findRequiredView(source, R.id.img_index_home_not_sign_pic2, "field 'img_index_home_not_sign_pic2'"), R.id.img_index_home_not_sign_pic2, "field 'img_index_home_not_sign_pic2'");
        target.tv_index_home_not_sign_remind = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_index_home_not_sign_remind, "field 'tv_index_home_not_sign_remind'"), R.id.tv_index_home_not_sign_remind, "field 'tv_index_home_not_sign_remind'");
        target.linear_index_home_sign_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_index_home_sign_base, "field 'linear_index_home_sign_base'"), R.id.linear_index_home_sign_base, "field 'linear_index_home_sign_base'");
        // GifView comes from the gifview library, so the layout element at this id has to be that
        // class or a subclass.
        target.gf_index_home_sign_pic = (GifView) finder.castView((View) finder.findRequiredView(source, R.id.gf_index_home_sign_pic, "field 'gf_index_home_sign_pic'"), R.id.gf_index_home_sign_pic, "field 'gf_index_home_sign_pic'");
        // Looked up without castView because the field is a plain View, so any view type at this
        // id is accepted; the message point and popup close views below work the same way.
        target.layoutTitleStyle4Base = (View) finder.findRequiredView(source, R.id.layout_title_style4_base, "field 'layoutTitleStyle4Base'");

        target.search_edit_border_layout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.search_edit_border_layout, "field 'search_edit_border_layout'"), R.id.search_edit_border_layout, "field 'search_edit_border_layout'");

        // This and linear_index_home_msg_base2 are two separate ids bound to two separate fields,
        // and each must exist in the layout.
        target.linear_index_home_msg_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_index_home_msg_base, "field 'linear_index_home_msg_base'"), R.id.linear_index_home_msg_base, "field 'linear_index_home_msg_base'");
        target.v_index_home_msg_point = (View) finder.findRequiredView(source, R.id.v_index_home_msg_point, "field 'v_index_home_msg_point'");
        target.linear_index_home_msg_base2 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_index_home_msg_base2, "field 'linear_index_home_msg_base2'"), R.id.linear_index_home_msg_base2, "field 'linear_index_home_msg_base2'");
        // The strategy section binds its container and its button row separately; the button row
        // is a LinearLayout, so clicks reach it only through whatever listener the fragment
        // attaches.
        target.index_home_strategy_sub_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.index_home_strategy_sub_base, "field 'index_home_strategy_sub_base'"), R.id.index_home_strategy_sub_base, "field 'index_home_strategy_sub_base'");
        target.linear_index_home_strategy_btn = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_index_home_strategy_btn, "field 'linear_index_home_strategy_btn'"), R.id.linear_index_home_strategy_btn, "field 'linear_index_home_strategy_btn'");

        target.index_home_category_root = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.index_home_category_root, "field 'index_home_category_root'"), R.id.index_home_category_root, "field 'index_home_category_root'");
        // A FrameLayout here, unlike the LinearLayout tab base returned by IndexHomeContentView,
        // so code moving between the two contracts cannot share the same cast.
        target.frame_index_home_tab_base= (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.frame_index_home_tab_base, "field 'frame_index_home_tab_base'"), R.id.frame_index_home_tab_base, "field 'frame_index_home_tab_base'");
        // The field is typed as the app's HackyViewPager, so a plain ViewPager in the layout would
        // fail the cast.
        target.indexHomeViewPager = (HackyViewPager) finder.castView((View) finder.findRequiredView(source, R.id.index_home_view_pager, "field 'indexHomeViewPager'"), R.id.index_home_view_pager, "field 'indexHomeViewPager'");

        //悬浮广告
        target.linearFloatClose = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_float_close, "field 'linearFloatClose'"), R.id.linear_float_close, "field 'linearFloatClose'");
        // The field name imageFloatContent maps to the id image_float_index_ad, and the view must
        // be a SuperDraweeView.
        target.imageFloatContent = (SuperDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.image_float_index_ad, "field 'imageFloatContent'"), R.id.image_float_index_ad, "field 'imageFloatContent'");

        //提示登录
        target.homeLoginTipView = (HomeLoginTipView) finder.castView((View) finder.findRequiredView(source, R.id.login_tip_view, "field 'homeLoginTipView'"), R.id.login_tip_view, "field 'homeLoginTipView'");
        // Both login prompt views are the app's own widget classes, so the layout must declare
        // exactly those types or subclasses of them.
        target.homeFloatMsg = (HomeFloatMsgView) finder.castView((View) finder.findRequiredView(source, R.id.home_float_msg, "field 'homeFloatMsg'"), R.id.home_float_msg, "field 'homeFloatMsg'");

        //分类弹框
        target.linearIndexHomeCategoryPickRemind = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_index_home_category_pick_remind, "field 'linearIndexHomeCategoryPickRemind'"), R.id.linear_index_home_category_pick_remind, "field 'linearIndexHomeCategoryPickRemind'");
        // imgIndexHomeDeploy is the arrow image beside the category pick hint, bound to
        // img_index_home_category_pick_pic.
        target.imgIndexHomeDeploy = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_index_home_category_pick_pic, "field 'imgIndexHomeDeploy'"), R.id.img_index_home_category_pick_pic, "field 'imgIndexHomeDeploy'");
        target.linearIndexHomePopBase = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.index_home_category_pop_base, "field 'linearIndexHomePopBase'"), R.id.index_home_category_pop_base, "field 'linearIndexHomePopBase'");
        // The field name gidViewIndexHomePop is kept as spelled; the view must be the app's
        // MyGridView.
        target.gidViewIndexHomePop = (MyGridView) finder.castView((View) finder.findRequiredView(source, R.id.index_home_grid_pop_category, "field 'gidViewIndexHomePop'"), R.id.index_home_grid_pop_category, "field 'gidViewIndexHomePop'");
        target.viewIndexHomePopClose = (View) finder.findRequiredView(source, R.id.index_home_v_pop_close, "field 'viewIndexHomePopClose'");
    }

    /**
     * Clears each field that bind assigned, dropping the fragment's references to the old view
     * tree; it removes no listeners and resets no view state.
     */
    @Override
    public void unbind(T target) {
        //状态界面
        target.load_status_view = null;

        //基础
        target.indexHomeNewTopBase = null;
        // The order of these assignments has no effect, since each only nulls one independent
        // field.
        target.index_home_new_sub_base = null;
        target.linear_index_home_search_base = null;
        target.tv_index_home_search_recommend = null;
        target.relative_index_home_sign_base = null;
        target.linear_index_home_not_sign_base = null;
        target.img_index_home_not_sign_pic = null;
        target.img_index_home_not_sign_pic2 = null;
        target.tv_index_home_not_sign_remind = null;
        target.linear_index_home_sign_base = null;
        target.gf_index_home_sign_pic = null;
        target.layoutTitleStyle4Base = null;

        target.search_edit_border_layout = null;

        target.linear_index_home_msg_base = null;
        target.v_index_home_msg_point = null;
        target.linear_index_home_msg_base2 = null;
        target.index_home_strategy_sub_base = null;

        target.linear_index_home_strategy_btn = null;

        target.index_home_category_root = null;
        target.frame_index_home_tab_base = null;
        // After this the pager field is null, while any adapter the fragment gave the pager stays
        // attached to the pager object itself.
        target.indexHomeViewPager = null;

        //悬浮广告
        target.linearFloatClose = null;
        // The floating ad image is released here along with its close button just above.
        target.imageFloatContent = null;

        //提示登录
        target.homeLoginTipView = null;
        target.homeFloatMsg = null;

        //分类弹框
        target.linearIndexHomeCategoryPickRemind = null;
        target.imgIndexHomeDeploy = null;
        // The popup container and its grid are cleared separately, matching the two lookups in
        // bind.
        target.linearIndexHomePopBase = null;
        target.gidViewIndexHomePop = null;
        // The last field bind set; a new field added to bind also needs a null assignment in this
        // method so the fragment does not hold on to it.
        target.viewIndexHomePopClose = null;
    }
}
