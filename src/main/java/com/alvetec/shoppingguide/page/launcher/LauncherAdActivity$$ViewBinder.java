/*
 * Binds the launcher activity's layout views to its fields for ButterKnife. bind looks up each
 * view id in source, casts it to the type of the matching field and assigns it on target; unbind
 * sets those same fields back to null. LauncherAdActivity.onCreate reaches bind through
 * ButterKnife.bind(this), right after setContentView, so the layout must already be inflated and
 * must contain every id listed here, because every lookup is required.
 */
package com.alvetec.shoppingguide.page.launcher;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alvetec.shoppingguide.widget.HackyViewPager;
import com.jush.shj.R;

/**
 * The type parameter lets castView return each view as the declared type of the matching field on
 * LauncherAdActivity or a subclass, so no explicit casts are written.
 */
public class LauncherAdActivity$$ViewBinder<T extends LauncherAdActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For an activity, source is the activity itself and finder decides how a view id is looked up
   * in it; fields are filled in the order they are declared in the activity.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is missing from the layout;
    // the quoted text names the field in that error, so a layout mismatch can be traced to its
    // field.
    view = finder.findRequiredView(source, R.id.relative_launcher_user_agree_base, "field 'relative_launcher_user_agree_base'");
    // castView turns the plain View into the field's type, so a widget changed in XML to an
    // incompatible class fails here at bind time rather than later inside the activity.
    target.relative_launcher_user_agree_base = finder.castView(view, R.id.relative_launcher_user_agree_base, "field 'relative_launcher_user_agree_base'");
    view = finder.findRequiredView(source, R.id.linear_user_agree_dialog_base, "field 'linear_user_agree_dialog_base'");
    target.linear_user_agree_dialog_base = finder.castView(view, R.id.linear_user_agree_dialog_base, "field 'linear_user_agree_dialog_base'");
    view = finder.findRequiredView(source, R.id.tv_user_agree_site, "field 'tv_user_agree_site'");
    target.tv_user_agree_site = finder.castView(view, R.id.tv_user_agree_site, "field 'tv_user_agree_site'");
    view = finder.findRequiredView(source, R.id.tv_user_agree_click, "field 'tv_user_agree_click'");
    target.tv_user_agree_click = finder.castView(view, R.id.tv_user_agree_click, "field 'tv_user_agree_click'");
    view = finder.findRequiredView(source, R.id.linear_dialog_norm_pos_btn, "field 'linear_dialog_norm_pos_btn'");
    target.linear_dialog_norm_pos_btn = finder.castView(view, R.id.linear_dialog_norm_pos_btn, "field 'linear_dialog_norm_pos_btn'");
    view = finder.findRequiredView(source, R.id.linear_dialog_norm_neg_btn, "field 'linear_dialog_norm_neg_btn'");
    target.linear_dialog_norm_neg_btn = finder.castView(view, R.id.linear_dialog_norm_neg_btn, "field 'linear_dialog_norm_neg_btn'");
    view = finder.findRequiredView(source, R.id.linear_user_agree_again_dialog_base, "field 'linear_user_agree_again_dialog_base'");
    target.linear_user_agree_again_dialog_base = finder.castView(view, R.id.linear_user_agree_again_dialog_base, "field 'linear_user_agree_again_dialog_base'");
    view = finder.findRequiredView(source, R.id.btn_agree_again_not, "field 'btn_agree_again_not'");
    target.btn_agree_again_not = finder.castView(view, R.id.btn_agree_again_not, "field 'btn_agree_again_not'");
    view = finder.findRequiredView(source, R.id.btn_agree_again_yes, "field 'btn_agree_again_yes'");
    target.btn_agree_again_yes = finder.castView(view, R.id.btn_agree_again_yes, "field 'btn_agree_again_yes'");
    // From here on the ad, app info and guide views are bound; the presenter later reaches them
    // through the LauncherAdView getters on the activity.
    view = finder.findRequiredView(source, R.id.relative_launcher_ad_base, "field 'relativeLauncherAdBase'");
    target.relativeLauncherAdBase = finder.castView(view, R.id.relative_launcher_ad_base, "field 'relativeLauncherAdBase'");
    view = finder.findRequiredView(source, R.id.linear_app_info_base, "field 'linearAppInfoBase'");
    target.linearAppInfoBase = finder.castView(view, R.id.linear_app_info_base, "field 'linearAppInfoBase'");
    view = finder.findRequiredView(source, R.id.linear_launcher_ad, "field 'linear_launcher_ad'");
    target.linear_launcher_ad = finder.castView(view, R.id.linear_launcher_ad, "field 'linear_launcher_ad'");
    view = finder.findRequiredView(source, R.id.image_launcher_goods, "field 'imageLauncherGoods'");
    target.imageLauncherGoods = finder.castView(view, R.id.image_launcher_goods, "field 'imageLauncherGoods'");
    view = finder.findRequiredView(source, R.id.linear_launcher_skip, "field 'linearLauncherSkip'");
    target.linearLauncherSkip = finder.castView(view, R.id.linear_launcher_skip, "field 'linearLauncherSkip'");
    view = finder.findRequiredView(source, R.id.tv_launcher_display_second, "field 'tvLauncherDisplaySecond'");
    target.tvLauncherDisplaySecond = finder.castView(view, R.id.tv_launcher_display_second, "field 'tvLauncherDisplaySecond'");
    view = finder.findRequiredView(source, R.id.image_launcher_app_icon, "field 'imageLauncherAppIcon'");
    target.imageLauncherAppIcon = finder.castView(view, R.id.image_launcher_app_icon, "field 'imageLauncherAppIcon'");
    view = finder.findRequiredView(source, R.id.tv_launcher_app_name, "field 'tvLauncherAppName'");
    target.tvLauncherAppName = finder.castView(view, R.id.tv_launcher_app_name, "field 'tvLauncherAppName'");
    view = finder.findRequiredView(source, R.id.relative_launcher_guide_base, "field 'relativeLauncherGuideBase'");
    target.relativeLauncherGuideBase = finder.castView(view, R.id.relative_launcher_guide_base, "field 'relativeLauncherGuideBase'");
    view = finder.findRequiredView(source, R.id.linear_launcher_guide_skip_base, "field 'linear_launcher_guide_skip_base'");
    target.linear_launcher_guide_skip_base = finder.castView(view, R.id.linear_launcher_guide_skip_base, "field 'linear_launcher_guide_skip_base'");
    view = finder.findRequiredView(source, R.id.linear_launcher_guide_skip, "field 'linearLauncherGuideSkip'");
    target.linearLauncherGuideSkip = finder.castView(view, R.id.linear_launcher_guide_skip, "field 'linearLauncherGuideSkip'");
    view = finder.findRequiredView(source, R.id.viewpager_launcher_guide, "field 'viewpagerLauncherGuide'");
    target.viewpagerLauncherGuide = finder.castView(view, R.id.viewpager_launcher_guide, "field 'viewpagerLauncherGuide'");
    // This is bound only as a FrameLayout; the CustomTabLayout inside it is not bound here but is
    // found in initViews after the indicator layout has been added to this container.
    view = finder.findRequiredView(source, R.id.tab_launcher_guide, "field 'tabLauncherGuide'");
    target.tabLauncherGuide = finder.castView(view, R.id.tab_launcher_guide, "field 'tabLauncherGuide'");
  }

  /**
   * Clears exactly the 22 fields that bind sets, so the activity stops holding view references; a
   * field added to bind must also be nulled here.
   */
  @Override
  public void unbind(T target) {
    target.relative_launcher_user_agree_base = null;
    target.linear_user_agree_dialog_base = null;
    target.tv_user_agree_site = null;
    target.tv_user_agree_click = null;
    target.linear_dialog_norm_pos_btn = null;
    target.linear_dialog_norm_neg_btn = null;
    target.linear_user_agree_again_dialog_base = null;
    target.btn_agree_again_not = null;
    target.btn_agree_again_yes = null;
    target.relativeLauncherAdBase = null;
    target.linearAppInfoBase = null;
    target.linear_launcher_ad = null;
    target.imageLauncherGoods = null;
    target.linearLauncherSkip = null;
    target.tvLauncherDisplaySecond = null;
    target.imageLauncherAppIcon = null;
    target.tvLauncherAppName = null;
    target.relativeLauncherGuideBase = null;
    target.linear_launcher_guide_skip_base = null;
    target.linearLauncherGuideSkip = null;
    target.viewpagerLauncherGuide = null;
    target.tabLauncherGuide = null;
  }
}
