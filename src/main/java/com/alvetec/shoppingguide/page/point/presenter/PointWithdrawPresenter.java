package com.alvetec.shoppingguide.page.point.presenter;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.alvetec.shoppingguide.base.BaseActivity;
import com.alvetec.shoppingguide.page.personal.setting.SettingAlipayBindActivity;
import com.alvetec.shoppingguide.page.point.PointDetailActivity;
import com.alvetec.shoppingguide.page.point.PointWithdrawView;
import com.alvetec.shoppingguide.widget.dialog.TextRemindDialog;
import com.dtk.lib_base.entity.user.User_Info;
import com.dtk.lib_base.utinity.NumberUtils;
import com.dtk.lib_net.api.DtkApi;
import com.umeng.pro.PointStoreModel;
import com.umeng.pro.RequestBuilder;
import com.umeng.pro.ToastUtil;
import com.umeng.umzid.pro.StringUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the points withdrawal: shows the balance and the bound Alipay account, keeps the
 * amount within the balance, and submits a withdrawal of at least MIN_POINTS points to that account.
 */
public class PointWithdrawPresenter implements PointWithdrawPresenterApi {

    /** Smallest number of points one withdrawal may take. */
    private static final long MIN_POINTS = 100;
    /**
     * Built from MIN_POINTS, so the rule text, the dialog and the minimum label follow the
     * constant.
     */
    private static final String RULES = "1. 单次提现不少于" + MIN_POINTS + "积分\n"
            + "2. 提现将转入您绑定的支付宝账户\n"
            + "3. 提现申请提交后，积分将先行扣除";

    private final PointWithdrawView view;
    private final BaseActivity activity;
    private final PointStoreModel model = new PointStoreModel();
    /**
     * Stays 0 until a balance loads; while 0 any typed amount is clamped to 0 and commit stays
     * disabled.
     */
    private long points = 0;
    private boolean hasAlipayAccount = false;

    public PointWithdrawPresenter(PointWithdrawView view) {
        this.view = view;
        this.activity = view.getActivity();
    }

    @Override
    public void init() {
        view.getRuleText().setText(RULES);
        view.getCanMinText().setText("最低提现" + MIN_POINTS + "积分");
        view.getAskLayout().setOnClickListener(v -> showRules());
        view.getWithdrawRecordText().setOnClickListener(v ->
                activity.startActivity(new Intent(activity, PointDetailActivity.class)));
        view.getChangeAccountText().setOnClickListener(v ->
                activity.startActivity(new Intent(activity, SettingAlipayBindActivity.class)));
        // Setting the text runs the watcher, which updates the commit button.
        view.getWithdrawAllText().setOnClickListener(v -> view.getAmountEditText().setText(String.valueOf(points)));
        view.getAmountEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                long amount = NumberUtils.toLong(s.toString());
                if (amount > points) {
                    // Clamps to the balance, e.g. 300 typed with 250 points becomes 250. setText
                    // runs this watcher again with 250, which passes and updates the commit state,
                    // so it is skipped here.
                    view.getAmountEditText().setText(String.valueOf(points));
                    return;
                }
                updateCommitState();
            }
        });
        view.getCommitText().setOnClickListener(v -> submit());
        // No balance is loaded yet, so amount >= MIN_POINTS and amount <= 0 cannot both hold and
        // commit starts disabled.
        updateCommitState();
    }

    @Override
    public void loadData() {
        view.showLoading();
        // The account is read from the stored current user, not from the balance request.
        showAccount();
        model.getPointInfo(activity).subscribe(info -> {
            if (activity.isFinishing()) {
                return;
            }
            // Either status or code 0 is accepted, as on the points store.
            if (info != null && (info.getStatus() == 0 || info.getCode() == 0) && info.getData() != null) {
                points = info.getData().getUserIntegral();
                view.getPointNoText().setText(String.valueOf(points));
                view.getCanMaxText().setText("最多可提现" + points + "积分");
                view.getAmountEditText().setHint("可提现" + points + "积分");
                // Re-evaluated because the upper bound changed.
                updateCommitState();
                view.showContent();
            } else {
                view.showError(null);
            }
        }, e -> {
            if (!activity.isFinishing()) {
                view.showError(e);
            }
        });
    }

    private void showAccount() {
        User_Info user = RequestBuilder.findCurrentUser(activity);
        String account = user != null ? user.getAlipay_account() : null;
        hasAlipayAccount = !TextUtils.isEmpty(account);
        if (hasAlipayAccount) {
            view.getChangeAccountText().setText("修改");
            view.getAlipayAccountText().setText(StringUtils.maskContact(account));
            view.getAlipayNameText().setText(StringUtils.maskFirstChar("" + user.getAlipay_name()));
            view.getRemindText().setText("提现将转入以上支付宝账户");
        } else {
            view.getChangeAccountText().setText("添加账户");
            view.getAlipayAccountText().setText("");
            view.getAlipayNameText().setText("");
            view.getRemindText().setText("请先绑定支付宝账户");
        }
    }

    private void updateCommitState() {
        long amount = NumberUtils.toLong(view.getAmountEditText().getText().toString().trim());
        // Needs a bound account and MIN_POINTS <= amount <= points; with a balance of 80 commit
        // never enables.
        view.getCommitText().setEnabled(hasAlipayAccount && amount >= MIN_POINTS && amount <= points);
    }

    private void submit() {
        long amount = NumberUtils.toLong(view.getAmountEditText().getText().toString().trim());
        // Repeats the commit-state rules, with a toast naming the range, e.g. 100 to 250.
        if (!hasAlipayAccount) {
            ToastUtil.show("请先绑定支付宝");
            return;
        }
        if (amount < MIN_POINTS || amount > points) {
            ToastUtil.show("提现积分需在" + MIN_POINTS + "到" + points + "之间");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("integral", String.valueOf(amount));
        // Sent on the io thread; the result is handled on the main thread.
        DtkApi.INSTANCE.pointWithdraw(RequestBuilder.buildCommonParams(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (activity.isFinishing()) {
                        return;
                    }
                    if (result.getCode() == 0 && result.getStatus() == 0) {
                        ToastUtil.show("提现申请已提交");
                        // Clearing the input disables commit through the watcher; the reload then
                        // shows the reduced balance.
                        view.getAmountEditText().setText("");
                        loadData();
                    } else {
                        ToastUtil.show(TextUtils.isEmpty(result.getMsg()) ? "提现失败" : result.getMsg());
                    }
                }, e -> ToastUtil.show("提现失败"));
    }

    private void showRules() {
        TextRemindDialog.Builder builder = new TextRemindDialog.Builder(activity);
        builder.setTitle("提现规则");
        builder.setContent(RULES);
        builder.setCloseListener((dialog, which) -> dialog.dismiss());
        builder.create().show();
    }
}
