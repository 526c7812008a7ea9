/*
 * Binds the views of CloudBillActivity's layout to its fields and clears them again. bind looks up
 * each required id in the source, casts the view to the field's declared type and assigns it, and
 * unbind nulls the same fields. Both methods name the same set of fields as the activity's @Bind
 * declarations, so adding or removing a view means changing both methods.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.cloudbill;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alvetec.shoppingguide.widget.CircleImageView;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;

/**
 * The type parameter lets the same binder fill a subclass of CloudBillActivity, since it writes
 * only fields declared on the activity itself.
 */
public class CloudBillActivity$$ViewBinder<T extends CloudBillActivity> implements ButterKnife.ViewBinder<T>{
	/**
	 * findRequiredView fails, quoting the field description, when the id is absent from source.
	 * castView fails the same way when the view found is not of the field's type, so a layout
	 * change shows up at binding time rather than later as a null field.
	 */
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source){
		// Reused as a scratch holder for each lookup before its cast.
		View view;
		// The RecyclerView that BillChannelAdapter fills with the group rows.
		view = finder.findRequiredView(source, R.id.recycleView, "field 'recycleView'");
		target.recycleView = finder.castView(view, R.id.recycleView, "field 'recycleView'");
		view = finder.findRequiredView(source, R.id.choose_group_text, "field 'choose_group_text'");
		target.choose_group_text = finder.castView(view, R.id.choose_group_text, "field 'choose_group_text'");
		view = finder.findRequiredView(source, R.id.back_img, "field 'back_img'");
		target.back_img = finder.castView(view, R.id.back_img, "field 'back_img'");
		view = finder.findRequiredView(source, R.id.wx_empower_layout, "field 'wx_empower_layout'");
		target.wx_empower_layout = finder.castView(view, R.id.wx_empower_layout, "field 'wx_empower_layout'");
		view = finder.findRequiredView(source, R.id.not_login_layout, "field 'not_login_layout'");
		target.not_login_layout = finder.castView(view, R.id.not_login_layout, "field 'not_login_layout'");
		// Cast to NestedScrollView, so the layout element with this id must be of that type or
		// castView fails.
		view = finder.findRequiredView(source, R.id.have_login_layout, "field 'have_login_layout'");
		target.have_login_layout = finder.castView(view, R.id.have_login_layout, "field 'have_login_layout'");
		view = finder.findRequiredView(source, R.id.load_status_view, "field 'load_status_view'");
		target.load_status_view = finder.castView(view, R.id.load_status_view, "field 'load_status_view'");
		view = finder.findRequiredView(source, R.id.nick_name_text, "field 'nick_name_text'");
		target.nick_name_text = finder.castView(view, R.id.nick_name_text, "field 'nick_name_text'");
		// Typed as CircleImageView, so the layout id must refer to that widget.
		view = finder.findRequiredView(source, R.id.head_img, "field 'head_img'");
		target.head_img = finder.castView(view, R.id.head_img, "field 'head_img'");
		view = finder.findRequiredView(source, R.id.online_time_text, "field 'online_time_text'");
		target.online_time_text = finder.castView(view, R.id.online_time_text, "field 'online_time_text'");
		view = finder.findRequiredView(source, R.id.end_time_text, "field 'end_time_text'");
		target.end_time_text = finder.castView(view, R.id.end_time_text, "field 'end_time_text'");
		view = finder.findRequiredView(source, R.id.online_buy_text, "field 'online_buy_text'");
		target.online_buy_text = finder.castView(view, R.id.online_buy_text, "field 'online_buy_text'");
		view = finder.findRequiredView(source, R.id.no_line_buy_text, "field 'no_line_buy_text'");
		target.no_line_buy_text = finder.castView(view, R.id.no_line_buy_text, "field 'no_line_buy_text'");
		view = finder.findRequiredView(source, R.id.login_out_text, "field 'login_out_text'");
		target.login_out_text = finder.castView(view, R.id.login_out_text, "field 'login_out_text'");
		view = finder.findRequiredView(source, R.id.switch_img, "field 'switch_img'");
		target.switch_img = finder.castView(view, R.id.switch_img, "field 'switch_img'");
		view = finder.findRequiredView(source, R.id.last_send_time_text, "field 'last_send_time_text'");
		target.last_send_time_text = finder.castView(view, R.id.last_send_time_text, "field 'last_send_time_text'");
		view = finder.findRequiredView(source, R.id.no_group_layout, "field 'no_group_layout'");
		target.no_group_layout = finder.castView(view, R.id.no_group_layout, "field 'no_group_layout'");
		view = finder.findRequiredView(source, R.id.top_tip_layout, "field 'top_tip_layout'");
		target.top_tip_layout = finder.castView(view, R.id.top_tip_layout, "field 'top_tip_layout'");
		view = finder.findRequiredView(source, R.id.close_top_tip_img, "field 'close_top_tip_img'");
		target.close_top_tip_img = finder.castView(view, R.id.close_top_tip_img, "field 'close_top_tip_img'");
		view = finder.findRequiredView(source, R.id.top_tip_text, "field 'top_tip_text'");
		target.top_tip_text = finder.castView(view, R.id.top_tip_text, "field 'top_tip_text'");
		// Last binding. A new @Bind field needs a matching find-and-cast pair here and a null
		// assignment in unbind.
		view = finder.findRequiredView(source, R.id.tutorialLink_layout, "field 'tutorialLink_layout'");
		target.tutorialLink_layout = finder.castView(view, R.id.tutorialLink_layout, "field 'tutorialLink_layout'");
	}

	/**
	 * Nulls every field set in bind, in the same order, so the activity holds no view references
	 * afterwards. Code that touches these fields after unbinding meets null.
	 */
	@Override
	public void unbind(T target){
		target.recycleView = null;
		target.choose_group_text = null;
		target.back_img = null;
		target.wx_empower_layout = null;
		target.not_login_layout = null;
		target.have_login_layout = null;
		target.load_status_view = null;
		target.nick_name_text = null;
		target.head_img = null;
		target.online_time_text = null;
		target.end_time_text = null;
		target.online_buy_text = null;
		target.no_line_buy_text = null;
		target.login_out_text = null;
		target.switch_img = null;
		target.last_send_time_text = null;
		target.no_group_layout = null;
		target.top_tip_layout = null;
		target.close_top_tip_img = null;
		target.top_tip_text = null;
		target.tutorialLink_layout = null;
	}
}
