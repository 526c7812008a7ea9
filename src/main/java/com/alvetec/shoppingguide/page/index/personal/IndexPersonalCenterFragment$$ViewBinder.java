/*
 * Copies views out of the fragment's inflated layout into its fields by resource id, and later
 * clears those same fields. bind looks up each id under source with findRequiredView, then
 * castView converts the found view to the field's declared type and stores it on target. unbind
 * sets the same fields to null in the same order. ButterKnife.bind(this, view) in the fragment's
 * onCreateView reaches bind, and ButterKnife.unbind(this) in onDestroyView reaches unbind, so the
 * fields hold views only between those two calls.
 */
package com.alvetec.shoppingguide.page.index.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

/**
 * T may be IndexPersonalCenterFragment or any subclass. Fields are written directly on target, so
 * they must stay non-private and this class must stay in the fragment's package.
 */
public class IndexPersonalCenterFragment$$ViewBinder<T extends IndexPersonalCenterFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the view the fragment passed to ButterKnife.bind. Lookups run top to bottom, and
     * findRequiredView fails on an absent id. If one id is missing from the layout, binding stops
     * there: fields above it are already set and fields below stay null.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup; it holds the untyped View only until castView
        // types it for the next field.
        View view;
        // The quoted text only names the field in the error raised when the id is not found or the
        // cast fails; it plays no part in which view is found.
        view = finder.findRequiredView(source, R.id.linear_personal_title_base, "field 'linear_personal_title_base'");
        target.linear_personal_title_base = finder.castView(view, R.id.linear_personal_title_base, "field 'linear_personal_title_base'");
        view = finder.findRequiredView(source, R.id.linear_personal_to_setting, "field 'linear_personal_to_setting'");
        target.linear_personal_to_setting = finder.castView(view, R.id.linear_personal_to_setting, "field 'linear_personal_to_setting'");
        // The id is scroll_personal but the field is scrollPersonal, so the description follows
        // the field name, not the id. Renaming the field means updating this pair and the matching
        // unbind line together.
        view = finder.findRequiredView(source, R.id.scroll_personal, "field 'scrollPersonal'");
        // castView infers its result type from the assigned field, here NotifyingScrollView. If
        // the layout element with this id is another widget class, the failure surfaces during
        // bind instead of at first use.
        target.scrollPersonal = finder.castView(view, R.id.scroll_personal, "field 'scrollPersonal'");
        view = finder.findRequiredView(source, R.id.img_personal_user_logo, "field 'img_personal_user_logo'");
        target.img_personal_user_logo = finder.castView(view, R.id.img_personal_user_logo, "field 'img_personal_user_logo'");
        view = finder.findRequiredView(source, R.id.tv_personal_login_register, "field 'tv_personal_login_register'");
        target.tv_personal_login_register = finder.castView(view, R.id.tv_personal_login_register, "field 'tv_personal_login_register'");
        view = finder.findRequiredView(source, R.id.relative_sign_base, "field 'relative_sign_base'");
        target.relative_sign_base = finder.castView(view, R.id.relative_sign_base, "field 'relative_sign_base'");
        view = finder.findRequiredView(source, R.id.linear_personal_sign_in, "field 'linear_personal_sign_in'");
        target.linear_personal_sign_in = finder.castView(view, R.id.linear_personal_sign_in, "field 'linear_personal_sign_in'");
        view = finder.findRequiredView(source, R.id.tv_sign_remind, "field 'tv_sign_remind'");
        target.tv_sign_remind = finder.castView(view, R.id.tv_sign_remind, "field 'tv_sign_remind'");
        view = finder.findRequiredView(source, R.id.linear_not_sign_remind, "field 'linear_not_sign_remind'");
        target.linear_not_sign_remind = finder.castView(view, R.id.linear_not_sign_remind, "field 'linear_not_sign_remind'");
        view = finder.findRequiredView(source, R.id.tv_not_sign_remind, "field 'tv_not_sign_remind'");
        target.tv_not_sign_remind = finder.castView(view, R.id.tv_not_sign_remind, "field 'tv_not_sign_remind'");
        view = finder.findRequiredView(source, R.id.linear_personal_point_info, "field 'linear_personal_point_info'");
        target.linear_personal_point_info = finder.castView(view, R.id.linear_personal_point_info, "field 'linear_personal_point_info'");
        view = finder.findRequiredView(source, R.id.linear_personal_module_point_info_rules, "field 'linear_personal_module_point_info_rules'");
        target.linear_personal_module_point_info_rules = finder.castView(view, R.id.linear_personal_module_point_info_rules, "field 'linear_personal_module_point_info_rules'");
        view = finder.findRequiredView(source, R.id.tv_personal_module_point_info_num, "field 'tv_personal_module_point_info_num'");
        target.tv_personal_module_point_info_num = finder.castView(view, R.id.tv_personal_module_point_info_num, "field 'tv_personal_module_point_info_num'");
        view = finder.findRequiredView(source, R.id.linear_personal_module_point_info_withdraw, "field 'linear_personal_module_point_info_withdraw'");
        target.linear_personal_module_point_info_withdraw = finder.castView(view, R.id.linear_personal_module_point_info_withdraw, "field 'linear_personal_module_point_info_withdraw'");
        view = finder.findRequiredView(source, R.id.linear_personal_module_point_info_store, "field 'linear_personal_module_point_info_store'");
        target.linear_personal_module_point_info_store = finder.castView(view, R.id.linear_personal_module_point_info_store, "field 'linear_personal_module_point_info_store'");
        view = finder.findRequiredView(source, R.id.tv_personal_module_point_info_estimate_this_month, "field 'tv_personal_module_point_info_estimate_this_month'");
        target.tv_personal_module_point_info_estimate_this_month = finder.castView(view, R.id.tv_personal_module_point_info_estimate_this_month, "field 'tv_personal_module_point_info_estimate_this_month'");
        view = finder.findRequiredView(source, R.id.tv_personal_module_point_info_estimate_last_month, "field 'tv_personal_module_point_info_estimate_last_month'");
        target.tv_personal_module_point_info_estimate_last_month = finder.castView(view, R.id.tv_personal_module_point_info_estimate_last_month, "field 'tv_personal_module_point_info_estimate_last_month'");
        view = finder.findRequiredView(source, R.id.linear_personal_goods_status, "field 'linear_personal_goods_status'");
        target.linear_personal_goods_status = finder.castView(view, R.id.linear_personal_goods_status, "field 'linear_personal_goods_status'");
        view = finder.findRequiredView(source, R.id.linear_to_my_order, "field 'linear_to_my_order'");
        target.linear_to_my_order = finder.castView(view, R.id.linear_to_my_order, "field 'linear_to_my_order'");
        view = finder.findRequiredView(source, R.id.linear_to_collect, "field 'linear_to_collect'");
        target.linear_to_collect = finder.castView(view, R.id.linear_to_collect, "field 'linear_to_collect'");
        view = finder.findRequiredView(source, R.id.linear_to_footprint, "field 'linear_to_footprint'");
        target.linear_to_footprint = finder.castView(view, R.id.linear_to_footprint, "field 'linear_to_footprint'");
        view = finder.findRequiredView(source, R.id.linear_personal_center_config_act_base, "field 'linear_personal_center_config_act_base'");
        target.linear_personal_center_config_act_base = finder.castView(view, R.id.linear_personal_center_config_act_base, "field 'linear_personal_center_config_act_base'");
        // The configured activity image is typed SuperDraweeView, so the layout element with this
        // id must be that class or a subclass for the cast to pass.
        view = finder.findRequiredView(source, R.id.img_personal_center_config_act, "field 'img_personal_center_config_act'");
        target.img_personal_center_config_act = finder.castView(view, R.id.img_personal_center_config_act, "field 'img_personal_center_config_act'");
        view = finder.findRequiredView(source, R.id.skeleton_root, "field 'skeleton_root'");
        target.skeleton_root = finder.castView(view, R.id.skeleton_root, "field 'skeleton_root'");
        view = finder.findRequiredView(source, R.id.linear_personal_center_tk_tools_base, "field 'linear_personal_center_tk_tools_base'");
        target.linear_personal_center_tk_tools_base = finder.castView(view, R.id.linear_personal_center_tk_tools_base, "field 'linear_personal_center_tk_tools_base'");
        // The three grid fields are typed MyGridView, so each grid id must point to that widget
        // class in the layout. The base layouts around them are plain LinearLayouts.
        view = finder.findRequiredView(source, R.id.grid_personal_center_tk_tools, "field 'grid_personal_center_tk_tools'");
        target.grid_personal_center_tk_tools = finder.castView(view, R.id.grid_personal_center_tk_tools, "field 'grid_personal_center_tk_tools'");
        view = finder.findRequiredView(source, R.id.linear_personal_center_activity_base, "field 'linear_personal_center_activity_base'");
        target.linear_personal_center_activity_base = finder.castView(view, R.id.linear_personal_center_activity_base, "field 'linear_personal_center_activity_base'");
        view = finder.findRequiredView(source, R.id.grid_personal_center_activity, "field 'grid_personal_center_activity'");
        target.grid_personal_center_activity = finder.castView(view, R.id.grid_personal_center_activity, "field 'grid_personal_center_activity'");
        view = finder.findRequiredView(source, R.id.linear_personal_center_tools_base, "field 'linear_personal_center_tools_base'");
        target.linear_personal_center_tools_base = finder.castView(view, R.id.linear_personal_center_tools_base, "field 'linear_personal_center_tools_base'");
        view = finder.findRequiredView(source, R.id.grid_personal_center_tools, "field 'grid_personal_center_tools'");
        // The last assignment. A field added to the fragment with @Bind needs both a lookup here
        // and a null-out in unbind, or it stays null or keeps a stale view.
        target.grid_personal_center_tools = finder.castView(view, R.id.grid_personal_center_tools, "field 'grid_personal_center_tools'");
    }
    /**
     * Drops every reference bind stored, so the fragment no longer holds views from a destroyed
     * hierarchy. Afterwards each getter on the fragment returns null until bind runs again.
     */
    @Override
    public void unbind(T target) {
        // Null-outs mirror the bind order one for one, which makes a missing pair easy to spot
        // when fields are added or removed.
        target.linear_personal_title_base = null;
        target.linear_personal_to_setting = null;
        target.scrollPersonal = null;
        target.img_personal_user_logo = null;
        target.tv_personal_login_register = null;
        target.relative_sign_base = null;
        target.linear_personal_sign_in = null;
        target.tv_sign_remind = null;
        target.linear_not_sign_remind = null;
        target.tv_not_sign_remind = null;
        target.linear_personal_point_info = null;
        target.linear_personal_module_point_info_rules = null;
        target.tv_personal_module_point_info_num = null;
        target.linear_personal_module_point_info_withdraw = null;
        target.linear_personal_module_point_info_store = null;
        target.tv_personal_module_point_info_estimate_this_month = null;
        target.tv_personal_module_point_info_estimate_last_month = null;
        target.linear_personal_goods_status = null;
        target.linear_to_my_order = null;
        target.linear_to_collect = null;
        target.linear_to_footprint = null;
        target.linear_personal_center_config_act_base = null;
        target.img_personal_center_config_act = null;
        target.skeleton_root = null;
        target.linear_personal_center_tk_tools_base = null;
        target.grid_personal_center_tk_tools = null;
        target.linear_personal_center_activity_base = null;
        target.grid_personal_center_activity = null;
        target.linear_personal_center_tools_base = null;
        // Grid fields are cleared last, matching where they were bound.
        target.grid_personal_center_tools = null;
    }
}
