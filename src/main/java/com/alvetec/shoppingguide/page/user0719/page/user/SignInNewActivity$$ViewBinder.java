/*
 * Connects the views of a sign-in screen's layout to fields of the screen object through
 * ButterKnife's Finder. bind looks up each view by its resource id in source, checks that it fits
 * the matching field on target, and stores it there. A missing view or a mismatched type stops
 * binding with an exception that quotes the field's description. unbind later sets those same
 * fields back to null, so target no longer holds the views. bind must run after the layout with
 * these ids is in place on source, and unbind belongs after bind.
 */
package com.alvetec.shoppingguide.page.user0719.page.user;

import butterknife.ButterKnife;

import com.jush.shj.R;

/**
 * The type bound lets T be SignInNewActivity or a subclass, so bind and unbind can assign that
 * class's view fields directly. Because the fields are written from this class, they must be
 * visible to it, which means not private.
 */
public class SignInNewActivity$$ViewBinder<T extends SignInNewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object Finder searches, such as an activity or a root view, and target receives
   * the references. Assignments run top to bottom. If a required view is missing partway through,
   * the fields assigned before the failure stay set and the ones after it stay as they were.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Every cast assignment follows the same pattern. findRequiredView resolves the id or throws,
    // with the quoted text naming the field in the message. castView then converts the found View
    // to the field's declared type and reports the same text if the view is of an unrelated class.
    // Both calls take the id and the text, so a copied line must have both updated together.
    target.appBarLayout = finder.castView(finder.findRequiredView(source, R.id.app_bar_layout, "field 'appBarLayout'"), R.id.app_bar_layout, "field 'appBarLayout'");
    target.linear_sign_in_title_base = finder.castView(finder.findRequiredView(source, R.id.linear_sign_in_title_base, "field 'linear_sign_in_title_base'"), R.id.linear_sign_in_title_base, "field 'linear_sign_in_title_base'");
    target.layoutSignInTitle = finder.castView(finder.findRequiredView(source, R.id.layout_sign_in_title, "field 'layoutSignInTitle'"), R.id.layout_sign_in_title, "field 'layoutSignInTitle'");
    target.linearLeftBack = finder.castView(finder.findRequiredView(source, R.id.linear_left_back, "field 'linearLeftBack'"), R.id.linear_left_back, "field 'linearLeftBack'");
    target.tvTopTitle = finder.castView(finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'"), R.id.tv_top_title, "field 'tvTopTitle'");
    target.linearSignInRule = finder.castView(finder.findRequiredView(source, R.id.linear_sign_in_rule, "field 'linearSignInRule'"), R.id.linear_sign_in_rule, "field 'linearSignInRule'");
    // loadStatusView sits between the rule link and the point area in bind order. Order matters
    // only for which fields are already set when a later lookup throws.
    target.loadStatusView = finder.castView(finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'"), R.id.load_status_view, "field 'loadStatusView'");
    target.linearSignInMyPoint = finder.castView(finder.findRequiredView(source, R.id.linear_sign_in_my_point, "field 'linearSignInMyPoint'"), R.id.linear_sign_in_my_point, "field 'linearSignInMyPoint'");
    target.tvSignMyPoint = finder.castView(finder.findRequiredView(source, R.id.tv_sign_my_point, "field 'tvSignMyPoint'"), R.id.tv_sign_my_point, "field 'tvSignMyPoint'");
    target.linearSignInBtnBase = finder.castView(finder.findRequiredView(source, R.id.linear_sign_in_btn_base, "field 'linearSignInBtnBase'"), R.id.linear_sign_in_btn_base, "field 'linearSignInBtnBase'");
    target.tvSignInStatusOk = finder.castView(finder.findRequiredView(source, R.id.tv_sign_in_status_ok, "field 'tvSignInStatusOk'"), R.id.tv_sign_in_status_ok, "field 'tvSignInStatusOk'");
    // This field name starts with user rather than tv or linear like its neighbours. The lookup
    // still goes by R.id.user_sign_in_status_not, so renaming the field needs only the assignment
    // here and in unbind changed, not the id.
    target.userSignInStatusNot = finder.castView(finder.findRequiredView(source, R.id.user_sign_in_status_not, "field 'userSignInStatusNot'"), R.id.user_sign_in_status_not, "field 'userSignInStatusNot'");
    target.linearSignInDays = finder.castView(finder.findRequiredView(source, R.id.linear_sign_in_days, "field 'linearSignInDays'"), R.id.linear_sign_in_days, "field 'linearSignInDays'");
    target.tvSignInDays = finder.castView(finder.findRequiredView(source, R.id.tv_sign_in_days, "field 'tvSignInDays'"), R.id.tv_sign_in_days, "field 'tvSignInDays'");
    target.linearSignInPointBase = finder.castView(finder.findRequiredView(source, R.id.linear_sign_in_point_base, "field 'linearSignInPointBase'"), R.id.linear_sign_in_point_base, "field 'linearSignInPointBase'");
    target.tvSignInPoint = finder.castView(finder.findRequiredView(source, R.id.tv_sign_in_point, "field 'tvSignInPoint'"), R.id.tv_sign_in_point, "field 'tvSignInPoint'");
    target.linearSignInAwardBase = finder.castView(finder.findRequiredView(source, R.id.linear_sign_in_award_base, "field 'linearSignInAwardBase'"), R.id.linear_sign_in_award_base, "field 'linearSignInAwardBase'");
    target.tvSignInAwardRemind = finder.castView(finder.findRequiredView(source, R.id.tv_sign_in_award_remind, "field 'tvSignInAwardRemind'"), R.id.tv_sign_in_award_remind, "field 'tvSignInAwardRemind'");
    target.linearSignInSignTree = finder.castView(finder.findRequiredView(source, R.id.linear_sign_in_sign_tree, "field 'linearSignInSignTree'"), R.id.linear_sign_in_sign_tree, "field 'linearSignInSignTree'");
    target.tvSignInTreeRemind = finder.castView(finder.findRequiredView(source, R.id.tv_sign_in_tree_remind, "field 'tvSignInTreeRemind'"), R.id.tv_sign_in_tree_remind, "field 'tvSignInTreeRemind'");
    // The vSignInTreeLine fields are assigned straight from findRequiredView with no castView, so
    // no type check is made. Each field's declared type must accept a plain View, and the layout
    // may use any View subclass for these ids.
    target.vSignInTreeLine1 = finder.findRequiredView(source, R.id.v_sign_in_tree_line_1, "field 'vSignInTreeLine1'");
    // The tree rows interleave in a fixed order: a line, then a ball container, then the text
    // inside that ball, repeated for indexes 1 through 7.
    target.linearSignInTreeBall1 = finder.castView(finder.findRequiredView(source, R.id.linear_sign_in_tree_ball_1, "field 'linearSignInTreeBall1'"), R.id.linear_sign_in_tree_ball_1, "field 'linearSignInTreeBall1'");
    target.tvSignInTreeBall1 = finder.castView(finder.findRequiredView(source, R.id.tv_sign_in_tree_ball_1, "field 'tvSignInTreeBall1'"), R.id.tv_sign_in_tree_ball_1, "field 'tvSignInTreeBall1'");
    target.vSignInTreeLine2 = finder.findRequiredView(source, R.id.v_sign_in_tree_line_2, "field 'vSignInTreeLine2'");
    target.linearSignInTreeBall2 = finder.castView(finder.findRequiredView(source, R.id.linear_sign_in_tree_ball_2, "field 'linearSignInTreeBall2'"), R.id.linear_sign_in_tree_ball_2, "field 'linearSignInTreeBall2'");
    target.tvSignInTreeBall2 = finder.castView(finder.findRequiredView(source, R.id.tv_sign_in_tree_ball_2, "field 'tvSignInTreeBall2'"), R.id.tv_sign_in_tree_ball_2, "field 'tvSignInTreeBall2'");
    target.vSignInTreeLine3 = finder.findRequiredView(source, R.id.v_sign_in_tree_line_3, "field 'vSignInTreeLine3'");
    target.linearSignInTreeBall3 = finder.castView(finder.findRequiredView(source, R.id.linear_sign_in_tree_ball_3, "field 'linearSignInTreeBall3'"), R.id.linear_sign_in_tree_ball_3, "field 'linearSignInTreeBall3'");
    target.tvSignInTreeBall3 = finder.castView(finder.findRequiredView(source, R.id.tv_sign_in_tree_ball_3, "field 'tvSignInTreeBall3'"), R.id.tv_sign_in_tree_ball_3, "field 'tvSignInTreeBall3'");
    target.vSignInTreeLine4 = finder.findRequiredView(source, R.id.v_sign_in_tree_line_4, "field 'vSignInTreeLine4'");
    target.linearSignInTreeBall4 = finder.castView(finder.findRequiredView(source, R.id.linear_sign_in_tree_ball_4, "field 'linearSignInTreeBall4'"), R.id.linear_sign_in_tree_ball_4, "field 'linearSignInTreeBall4'");
    target.tvSignInTreeBall4 = finder.castView(finder.findRequiredView(source, R.id.tv_sign_in_tree_ball_4, "field 'tvSignInTreeBall4'"), R.id.tv_sign_in_tree_ball_4, "field 'tvSignInTreeBall4'");
    target.vSignInTreeLine5 = finder.findRequiredView(source, R.id.v_sign_in_tree_line_5, "field 'vSignInTreeLine5'");
    target.linearSignInTreeBall5 = finder.castView(finder.findRequiredView(source, R.id.linear_sign_in_tree_ball_5, "field 'linearSignInTreeBall5'"), R.id.linear_sign_in_tree_ball_5, "field 'linearSignInTreeBall5'");
    target.tvSignInTreeBall5 = finder.castView(finder.findRequiredView(source, R.id.tv_sign_in_tree_ball_5, "field 'tvSignInTreeBall5'"), R.id.tv_sign_in_tree_ball_5, "field 'tvSignInTreeBall5'");
    target.vSignInTreeLine6 = finder.findRequiredView(source, R.id.v_sign_in_tree_line_6, "field 'vSignInTreeLine6'");
    target.linearSignInTreeBall6 = finder.castView(finder.findRequiredView(source, R.id.linear_sign_in_tree_ball_6, "field 'linearSignInTreeBall6'"), R.id.linear_sign_in_tree_ball_6, "field 'linearSignInTreeBall6'");
    target.tvSignInTreeBall6 = finder.castView(finder.findRequiredView(source, R.id.tv_sign_in_tree_ball_6, "field 'tvSignInTreeBall6'"), R.id.tv_sign_in_tree_ball_6, "field 'tvSignInTreeBall6'");
    target.vSignInTreeLine7 = finder.findRequiredView(source, R.id.v_sign_in_tree_line_7, "field 'vSignInTreeLine7'");
    target.linearSignInTreeBall7 = finder.castView(finder.findRequiredView(source, R.id.linear_sign_in_tree_ball_7, "field 'linearSignInTreeBall7'"), R.id.linear_sign_in_tree_ball_7, "field 'linearSignInTreeBall7'");
    target.tvSignInTreeBall7 = finder.castView(finder.findRequiredView(source, R.id.tv_sign_in_tree_ball_7, "field 'tvSignInTreeBall7'"), R.id.tv_sign_in_tree_ball_7, "field 'tvSignInTreeBall7'");
    target.vSignInTreeLine8 = finder.findRequiredView(source, R.id.v_sign_in_tree_line_8, "field 'vSignInTreeLine8'");
    // Seven day labels follow the tree, one for each ball index from 1 to 7. Each id is required,
    // so the layout must provide every tv_sign_in_tree_day id from 1 to 7 or binding throws at the
    // first one missing.
    target.tvSignInTreeDay1 = finder.castView(finder.findRequiredView(source, R.id.tv_sign_in_tree_day_1, "field 'tvSignInTreeDay1'"), R.id.tv_sign_in_tree_day_1, "field 'tvSignInTreeDay1'");
    target.tvSignInTreeDay2 = finder.castView(finder.findRequiredView(source, R.id.tv_sign_in_tree_day_2, "field 'tvSignInTreeDay2'"), R.id.tv_sign_in_tree_day_2, "field 'tvSignInTreeDay2'");
    target.tvSignInTreeDay3 = finder.castView(finder.findRequiredView(source, R.id.tv_sign_in_tree_day_3, "field 'tvSignInTreeDay3'"), R.id.tv_sign_in_tree_day_3, "field 'tvSignInTreeDay3'");
    target.tvSignInTreeDay4 = finder.castView(finder.findRequiredView(source, R.id.tv_sign_in_tree_day_4, "field 'tvSignInTreeDay4'"), R.id.tv_sign_in_tree_day_4, "field 'tvSignInTreeDay4'");
    target.tvSignInTreeDay5 = finder.castView(finder.findRequiredView(source, R.id.tv_sign_in_tree_day_5, "field 'tvSignInTreeDay5'"), R.id.tv_sign_in_tree_day_5, "field 'tvSignInTreeDay5'");
    target.tvSignInTreeDay6 = finder.castView(finder.findRequiredView(source, R.id.tv_sign_in_tree_day_6, "field 'tvSignInTreeDay6'"), R.id.tv_sign_in_tree_day_6, "field 'tvSignInTreeDay6'");
    target.tvSignInTreeDay7 = finder.castView(finder.findRequiredView(source, R.id.tv_sign_in_tree_day_7, "field 'tvSignInTreeDay7'"), R.id.tv_sign_in_tree_day_7, "field 'tvSignInTreeDay7'");
    // Views from here on belong to the lower part of the screen: a recommendation title, an
    // empty-state text, and the list.
    target.linearRecommendTitleBase = finder.castView(finder.findRequiredView(source, R.id.linear_recommend_title_base, "field 'linearRecommendTitleBase'"), R.id.linear_recommend_title_base, "field 'linearRecommendTitleBase'");
    target.tvRecommendEmptyBase = finder.castView(finder.findRequiredView(source, R.id.tv_recommend_empty_base, "field 'tvRecommendEmptyBase'"), R.id.tv_recommend_empty_base, "field 'tvRecommendEmptyBase'");
    // castView checks that the found view fits this field's declared type. If the layout uses a
    // different list widget under this id, binding throws here instead of failing later when the
    // field is used.
    target.recyclerSignInRankGoods = finder.castView(finder.findRequiredView(source, R.id.recycler_sign_in_rank_goods, "field 'recyclerSignInRankGoods'"), R.id.recycler_sign_in_rank_goods, "field 'recyclerSignInRankGoods'");
    target.linearSignNotifyBase = finder.castView(finder.findRequiredView(source, R.id.linear_sign_notify_base, "field 'linearSignNotifyBase'"), R.id.linear_sign_notify_base, "field 'linearSignNotifyBase'");
    // The switch is cast to the field's declared type like the others. A layout that swaps it for
    // a view of an unrelated class fails at this line.
    target.switchButtonSignNotificationOpen = finder.castView(finder.findRequiredView(source, R.id.switch_button_sign_notification_open, "field 'switchButtonSignNotificationOpen'"), R.id.switch_button_sign_notification_open, "field 'switchButtonSignNotificationOpen'");
    // The field name and the id differ: the field is linearFloatBtnToTop and the id is
    // linear_float_to_top. The lookup goes by the id. The field name appears only in the quoted
    // message text, so a rename on either side must keep the id argument and the field assignment
    // paired.
    target.linearFloatBtnToTop = finder.castView(finder.findRequiredView(source, R.id.linear_float_to_top, "field 'linearFloatBtnToTop'"), R.id.linear_float_to_top, "field 'linearFloatBtnToTop'");
  }

  /**
   * Clears each of the 55 fields bind assigns, in the same order, and only the target's
   * references. It makes no Finder calls, so it cannot throw on a missing view. Calling it twice
   * just assigns null again, and any code reading these fields afterwards sees null.
   */
  @Override public void unbind(T target) {
    target.appBarLayout = null;
    target.linear_sign_in_title_base = null;
    target.layoutSignInTitle = null;
    target.linearLeftBack = null;
    target.tvTopTitle = null;
    target.linearSignInRule = null;
    target.loadStatusView = null;
    target.linearSignInMyPoint = null;
    target.tvSignMyPoint = null;
    target.linearSignInBtnBase = null;
    target.tvSignInStatusOk = null;
    target.userSignInStatusNot = null;
    target.linearSignInDays = null;
    target.tvSignInDays = null;
    target.linearSignInPointBase = null;
    target.tvSignInPoint = null;
    target.linearSignInAwardBase = null;
    target.tvSignInAwardRemind = null;
    target.linearSignInSignTree = null;
    target.tvSignInTreeRemind = null;
    // The tree fields are cleared like the rest. Adding a view to bind without a matching null
    // here would leave that view referenced by target after unbind.
    target.vSignInTreeLine1 = null;
    target.linearSignInTreeBall1 = null;
    target.tvSignInTreeBall1 = null;
    target.vSignInTreeLine2 = null;
    target.linearSignInTreeBall2 = null;
    target.tvSignInTreeBall2 = null;
    target.vSignInTreeLine3 = null;
    target.linearSignInTreeBall3 = null;
    target.tvSignInTreeBall3 = null;
    target.vSignInTreeLine4 = null;
    target.linearSignInTreeBall4 = null;
    target.tvSignInTreeBall4 = null;
    target.vSignInTreeLine5 = null;
    target.linearSignInTreeBall5 = null;
    target.tvSignInTreeBall5 = null;
    target.vSignInTreeLine6 = null;
    target.linearSignInTreeBall6 = null;
    target.tvSignInTreeBall6 = null;
    target.vSignInTreeLine7 = null;
    target.linearSignInTreeBall7 = null;
    target.tvSignInTreeBall7 = null;
    target.vSignInTreeLine8 = null;
    // The seven day labels are released together after the last tree line, matching their position
    // in bind.
    target.tvSignInTreeDay1 = null;
    target.tvSignInTreeDay2 = null;
    target.tvSignInTreeDay3 = null;
    target.tvSignInTreeDay4 = null;
    target.tvSignInTreeDay5 = null;
    target.tvSignInTreeDay6 = null;
    target.tvSignInTreeDay7 = null;
    target.linearRecommendTitleBase = null;
    target.tvRecommendEmptyBase = null;
    target.recyclerSignInRankGoods = null;
    target.linearSignNotifyBase = null;
    target.switchButtonSignNotificationOpen = null;
    // Last of the 55 assignments. A field added to bind belongs in this list as well, so unbind
    // releases every reference bind made.
    target.linearFloatBtnToTop = null;
  }
}
