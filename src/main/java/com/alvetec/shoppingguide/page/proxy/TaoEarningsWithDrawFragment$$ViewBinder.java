/*
 * Connects the withdrawal fragment's ten view fields to the views in its inflated layout, and
 * detaches them again. bind looks each view up by id in the given source, casts it to the field's
 * declared type and stores it on the target. unbind clears the same fields so the fragment stops
 * holding the view tree.
 */
package com.alvetec.shoppingguide.page.proxy;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.ButterKnife;

import com.dtk.lib_view.autofit.AutofitTextView;
import com.dtk.lib_view.edittext.CleanableEditText;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;

public class TaoEarningsWithDrawFragment$$ViewBinder<T extends TaoEarningsWithDrawFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each lookup is followed by the cast and assignment for
    // that same id and field.
    View view;
    // findRequiredView fails with the quoted field description if the layout lacks this id, so
    // every one of these ten views must exist in the layout.
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
    // castView takes its target type from the field being assigned, so here it yields a
    // LoadStatusView; a layout view of another type fails at this point instead of later.
    target.loadStatusView = finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_total, "field 'tvWithdrawTotal'");
    target.tvWithdrawTotal = finder.castView(view, R.id.tv_withdraw_total, "field 'tvWithdrawTotal'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_rule1, "field 'tvWithdrawRule1'");
    target.tvWithdrawRule1 = finder.castView(view, R.id.tv_withdraw_rule1, "field 'tvWithdrawRule1'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_rule2, "field 'tvWithdrawRule2'");
    target.tvWithdrawRule2 = finder.castView(view, R.id.tv_withdraw_rule2, "field 'tvWithdrawRule2'");
    view = finder.findRequiredView(source, R.id.edt_withdraw_for_amount, "field 'edtWithdrawForAmount'");
    target.edtWithdrawForAmount = finder.castView(view, R.id.edt_withdraw_for_amount, "field 'edtWithdrawForAmount'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_for_all, "field 'tvWithdrawForAll'");
    target.tvWithdrawForAll = finder.castView(view, R.id.tv_withdraw_for_all, "field 'tvWithdrawForAll'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_change_account, "field 'tvWithdrawChangeAccount'");
    target.tvWithdrawChangeAccount = finder.castView(view, R.id.tv_withdraw_change_account, "field 'tvWithdrawChangeAccount'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_alipay_account, "field 'tvWithdrawAlipayAccount'");
    target.tvWithdrawAlipayAccount = finder.castView(view, R.id.tv_withdraw_alipay_account, "field 'tvWithdrawAlipayAccount'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_alipay_name, "field 'tvWithdrawAlipayName'");
    target.tvWithdrawAlipayName = finder.castView(view, R.id.tv_withdraw_alipay_name, "field 'tvWithdrawAlipayName'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_commit, "field 'tvWithdrawCommit'");
    target.tvWithdrawCommit = finder.castView(view, R.id.tv_withdraw_commit, "field 'tvWithdrawCommit'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the ten fields set in bind; a field added there must also be cleared here or
    // it keeps the old view alive.
    target.loadStatusView = null;
    target.tvWithdrawTotal = null;
    target.tvWithdrawRule1 = null;
    target.tvWithdrawRule2 = null;
    target.edtWithdrawForAmount = null;
    target.tvWithdrawForAll = null;
    target.tvWithdrawChangeAccount = null;
    target.tvWithdrawAlipayAccount = null;
    target.tvWithdrawAlipayName = null;
    target.tvWithdrawCommit = null;
  }
}
