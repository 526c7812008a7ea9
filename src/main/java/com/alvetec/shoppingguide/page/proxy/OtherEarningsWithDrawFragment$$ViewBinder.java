/*
 * Connects the withdrawal fragment's ten view fields to the views of its layout and lets go of
 * them again. bind looks up each field's view by resource id in the given source, casts it to the
 * field's declared type and assigns it to the target. unbind sets the same ten fields back to
 * null. bind must run after the layout exists, and unbind once its views are gone.
 */
package com.alvetec.shoppingguide.page.proxy;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.ButterKnife;

import com.dtk.lib_view.autofit.AutofitTextView;
import com.dtk.lib_view.edittext.CleanableEditText;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;

public class OtherEarningsWithDrawFragment$$ViewBinder<T extends OtherEarningsWithDrawFragment> implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup is a required one, so binding fails at once if the layout lacks the id. The
     * quoted field name only labels that failure. The cast then checks that the view has the
     * field's type.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.loadStatusView = (LoadStatusView)finder.castView((View)finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'"), R.id.load_status_view, "field 'loadStatusView'");
        target.tvWithdrawTotal = (AppCompatTextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_withdraw_total, "field 'tvWithdrawTotal'"), R.id.tv_withdraw_total, "field 'tvWithdrawTotal'");
        target.edtWithdrawForAmount = (CleanableEditText)finder.castView((View)finder.findRequiredView(source, R.id.edt_withdraw_for_amount, "field 'edtWithdrawForAmount'"), R.id.edt_withdraw_for_amount, "field 'edtWithdrawForAmount'");
        target.tvWithdrawForAll = (AppCompatTextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_withdraw_for_all, "field 'tvWithdrawForAll'"), R.id.tv_withdraw_for_all, "field 'tvWithdrawForAll'");
        target.tvWithdrawChangeAccount = (AppCompatTextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_withdraw_change_account, "field 'tvWithdrawChangeAccount'"), R.id.tv_withdraw_change_account, "field 'tvWithdrawChangeAccount'");
        target.tvWithdrawAlipayAccount = (AppCompatTextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_withdraw_alipay_account, "field 'tvWithdrawAlipayAccount'"), R.id.tv_withdraw_alipay_account, "field 'tvWithdrawAlipayAccount'");
        target.tvWithdrawAlipayName = (AppCompatTextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_withdraw_alipay_name, "field 'tvWithdrawAlipayName'"), R.id.tv_withdraw_alipay_name, "field 'tvWithdrawAlipayName'");
        target.tvWithdrawCommit = (AppCompatTextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_withdraw_commit, "field 'tvWithdrawCommit'"), R.id.tv_withdraw_commit, "field 'tvWithdrawCommit'");
        target.tvWithdrawRule1 = (AppCompatTextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_withdraw_rule1, "field 'tvWithdrawRule1'"), R.id.tv_withdraw_rule1, "field 'tvWithdrawRule1'");
        // This is the only field bound as an AutofitTextView rather than an AppCompatTextView. The
        // layout's view for this id must therefore be of that type, or the cast fails.
        target.tvWithdrawRule2 = (AutofitTextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_withdraw_rule2, "field 'tvWithdrawRule2'"), R.id.tv_withdraw_rule2, "field 'tvWithdrawRule2'");
    }

    /**
     * Clears every field that bind set, so the fragment holds no views after its layout is
     * released. Calling code must not touch these fields between unbind and the next bind.
     */
    public void unbind(T target) {
        target.loadStatusView = null;
        target.tvWithdrawTotal = null;
        target.edtWithdrawForAmount = null;
        target.tvWithdrawForAll = null;
        target.tvWithdrawChangeAccount = null;
        target.tvWithdrawAlipayAccount = null;
        target.tvWithdrawAlipayName = null;
        target.tvWithdrawCommit = null;
        target.tvWithdrawRule1 = null;
        target.tvWithdrawRule2 = null;
    }
}
