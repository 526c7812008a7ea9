/*
 * Shows an agent's withdrawable earnings, takes an amount and an Alipay account, and submits a
 * withdrawal through WithdrawInfoPresenter. Fetches start from lazyLoad, onVisible, onResume and
 * the retry button, and the presenter answers through showWithdrawInfo. That callback sets the
 * shared state (withdrawable text and amount, minimum amount, Alipay flag) that the amount
 * watcher, the enable rule for the commit button and submitWithdraw all read. A text watcher
 * corrects each edit: at most two decimals, a leading point becomes "0.", leading zeros collapse
 * to "0", and anything above the withdrawable sum is replaced by that sum. On success a dialog
 * offers the home page or the withdrawal list.
 */
package com.alvetec.shoppingguide.page.proxy;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.Bind;

import com.alvetec.shoppingguide.base.ActivityCollector;
import com.alvetec.shoppingguide.page.index.aindex.IndexActivity;
import com.alvetec.shoppingguide.page.personal.setting.SettingAlipayBindActivity;
import com.alvetec.shoppingguide.widget.dialog.ConfirmDialog;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.ProxyEarningsWithdrawInfo;
import com.dtk.lib_base.mvp.BaseMvpLazyFragment;
import com.dtk.lib_base.utinity.NumberUtils;
import com.dtk.lib_view.autofit.AutofitTextView;
import com.dtk.lib_view.edittext.CleanableEditText;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;
import com.umeng.pro.WithdrawInfoContract;
import com.umeng.pro.WithdrawInfoPresenter;
import com.umeng.pro.ToastUtil;
import com.umeng.umzid.pro.StringUtils;

public class TaoEarningsWithDrawFragment extends BaseMvpLazyFragment<WithdrawInfoPresenter> implements WithdrawInfoContract.WithdrawInfoView {

    /**
     * Both constants serve the amount watcher's checks for a lone decimal point and a leading
     * zero.
     */
    private static final String DECIMAL_POINT = ".";
    private static final String ZERO = "0";

    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.tv_withdraw_total)
    AppCompatTextView tvWithdrawTotal;
    @Bind(R.id.tv_withdraw_rule1)
    AppCompatTextView tvWithdrawRule1;
    @Bind(R.id.tv_withdraw_rule2)
    AutofitTextView tvWithdrawRule2;
    @Bind(R.id.edt_withdraw_for_amount)
    CleanableEditText edtWithdrawForAmount;
    @Bind(R.id.tv_withdraw_for_all)
    AppCompatTextView tvWithdrawForAll;
    @Bind(R.id.tv_withdraw_change_account)
    AppCompatTextView tvWithdrawChangeAccount;
    @Bind(R.id.tv_withdraw_alipay_account)
    AppCompatTextView tvWithdrawAlipayAccount;
    @Bind(R.id.tv_withdraw_alipay_name)
    AppCompatTextView tvWithdrawAlipayName;
    @Bind(R.id.tv_withdraw_commit)
    AppCompatTextView tvWithdrawCommit;

    /**
     * Withdrawable sum as formatted text; it is shown in the hint and written into the field by
     * the "all" button and by the clamp. It becomes "0" when the sum is below the minimum.
     */
    private String withdrawableText = "";
    /**
     * Parsed value of the latest input; the watcher compares it with withdrawableAmount.
     */
    private double inputAmount = 0;
    /**
     * Kept in step with withdrawableText, from showWithdrawInfo and again on every watcher pass.
     */
    private double withdrawableAmount = 0;
    /** 起提金额 */
    private double minWithdrawAmount = 0;
    /** 金额最大限定小数位 */
    private int maxDecimalDigits = 2;
    /** 金额位数最大限定位数 */
    private int maxInputLength = 8;

    /** 是否已绑定支付宝 */
    private boolean hasAlipayAccount = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tao_proxy_withdraw;
    }

    /**
     * Arguments are an empty Bundle, so the fragment reads no creation parameters.
     */
    public static TaoEarningsWithDrawFragment newInstance() {
        Bundle args = new Bundle();
        TaoEarningsWithDrawFragment fragment = new TaoEarningsWithDrawFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected WithdrawInfoPresenter createPresenter() {
        return new WithdrawInfoPresenter();
    }

    @Override
    protected void lazyLoad() {
        fetchWithdrawInfo();
    }

    /**
     * Fetches again each time the fragment becomes visible; every response clears the amount
     * already typed.
     */
    @Override
    protected void onVisible() {
        super.onVisible();

        fetchWithdrawInfo();
    }

    @Override
    protected void initView(View rootView) {
        // 初始化监听
        initListeners();
        loadStatusView.setRetryClickListener(v -> fetchWithdrawInfo());

        // isPrepared is set before lazyLoad, which this method then calls itself, so a first fetch
        // follows view setup.
        isPrepared = true;
        lazyLoad();
    }

    /** 获取用户提现信息 */
    private void fetchWithdrawInfo() {
        // Uses the same "1" argument as requestWithdraw in submitWithdraw.
        getPresenter().loadWithdrawInfo(getActivity(), "1");
    }

    /**
     * A further fetch on every resume, for example after returning from the Alipay binding screen,
     * so account changes show up.
     */
    @Override
    public void onResume() {
        super.onResume();

        fetchWithdrawInfo();
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    private void initListeners() {
        //金额输入框
        edtWithdrawForAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Example with maxDecimalDigits 2: typing "12.345" gives indexOf(".") 2, and 6 - 1 - 2
            // = 3 > 2, so the text becomes substring(0, 5) "12.34".
            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    String inputStr = editable.toString();
                    if(!TextUtils.isEmpty(inputStr)){
                        // A non-empty amount is drawn larger and bold, and the cursor moves to the
                        // end. The empty field falls back to size 24 so the hint fits.
                        edtWithdrawForAmount.setTextSize(33);
                        edtWithdrawForAmount.setTypeface(Typeface.DEFAULT_BOLD);
                        edtWithdrawForAmount.setSelection(inputStr.length());
                    }else{
                        edtWithdrawForAmount.setTextSize(24);
                        edtWithdrawForAmount.setTypeface(Typeface.DEFAULT);
                    }
                    // 判断提交按钮是否可用
                    updateCommitState();
                    // Detaches this watcher so the editable.replace calls below do not call it
                    // again. It is attached again before the final clamp.
                    edtWithdrawForAmount.removeTextChangedListener(this);
                    // The length filter is set again on each pass, capping the field at
                    // maxInputLength (8) characters including the point.
                    edtWithdrawForAmount.setFilters(new InputFilter[]{new InputFilter.LengthFilter
                            (maxInputLength)});
                    // 限定金额精度
                    if (inputStr.contains(".")) {
                        if (inputStr.length() - 1 - inputStr.indexOf(".") > maxDecimalDigits) {
                            inputStr = inputStr.substring(0, inputStr.indexOf(".") +
                                    maxDecimalDigits + 1);
                            editable.replace(0, editable.length(), inputStr.trim());
                        }
                    }
                    // 判断如果第一位是小数点，则给个默认的0
                    if (inputStr.trim().equals(DECIMAL_POINT)) {
                        inputStr = ZERO + inputStr;
                        editable.replace(0, editable.length(), inputStr.trim());
                    }
                    // 第一位为0（非0.）则只保留0
                    if (inputStr.startsWith(ZERO) && inputStr.trim().length() > 1) {
                        if (!inputStr.substring(1, 2).equals(DECIMAL_POINT)) {
                            editable.replace(0, editable.length(), ZERO);
                        }
                    }
                    // 判断输入是否大于可提现金额
                    inputAmount = NumberUtils.parseDouble(inputStr);
                    withdrawableAmount = NumberUtils.parseDouble(withdrawableText);
                    // Attached again before the clamp so that the setText below runs a fresh pass
                    // and refreshes the commit state for the clamped value.
                    edtWithdrawForAmount.addTextChangedListener(this);
                    // Example: with withdrawableText "100" an input of "150" is replaced by "100".
                    // When the sum was below the minimum, withdrawableText is "0", so any positive
                    // input becomes "0".
                    if (inputAmount > withdrawableAmount) {
                        edtWithdrawForAmount.setText(withdrawableText);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // 全部提现
        tvWithdrawForAll.setOnClickListener(v -> edtWithdrawForAmount.setText(withdrawableText));
        // 设置/修改支付宝
        tvWithdrawChangeAccount.setOnClickListener(v -> openAlipayBind());
        // 发起提现
        tvWithdrawCommit.setOnClickListener(v -> submitWithdraw());
    }

    /** 跳转设置支付宝账号 */
    private void openAlipayBind() {
        // With no bound account, an IntentDataBean of type 10004 is passed under "intentBean";
        // with an account bound, the screen opens without extras.
        Intent it = new Intent(getActivity(), SettingAlipayBindActivity.class);
        if (!hasAlipayAccount) {
            IntentDataBean bean = new IntentDataBean();
            bean.setType(10004);
            Bundle bundle = new Bundle();
            bundle.putSerializable("intentBean", bean);
            it.putExtras(bundle);
        }
        startActivity(it);
    }

    /** 判断当前是否处于可点击状态 */
    private void updateCommitState() {
        // The button needs non-empty text, an amount at or above minWithdrawAmount and a bound
        // account. Example with minimum 10: "9.99" disables it and "10" enables it. Before any
        // info arrives the flag is false, so the button stays disabled.
        String inputStr = edtWithdrawForAmount.getText().toString().trim();
        boolean isAmountAvailable = inputStr.length() > 0 && NumberUtils.parseDouble(inputStr) >= minWithdrawAmount;
        tvWithdrawCommit.setEnabled(isAmountAvailable && hasAlipayAccount);
    }

    /** 发起提现操作 */
    private void submitWithdraw() {
        // Checks only that the amount is positive and an account is bound; the trimmed text is
        // sent as it stands.
        String amount = edtWithdrawForAmount.getText().toString().trim();
        if (!(NumberUtils.parseDouble(amount) > 0)) {
            ToastUtil.show("提现金额必需大于0");
            return;
        }
        if (!hasAlipayAccount) {
            ToastUtil.show("请先绑定支付宝");
            return;
        }
        getPresenter().requestWithdraw(getActivity(), amount, "1");
    }

    @Override
    public void showWithdrawInfo(ProxyEarningsWithdrawInfo info) {
        // 提现总金额
        String totalAmount = NumberUtils.formatNumber(info.getAccountAmount());
        tvWithdrawTotal.setText(NumberUtils.formatNumber(totalAmount));
        // 提醒信息
        tvWithdrawRule1.setText(String.format(getString(R.string.view_str_withdraw_rule1), NumberUtils.formatNumber(info.getWithdrawableDay() + "")));
        String startLimit = info.getWithdrawableLimit();
        tvWithdrawRule2.setText(String.format(getString(R.string.view_str_withdraw_rule2), NumberUtils.formatNumber(startLimit)));
        // The minimum comes from the same limit that is shown in the second rule text.
        minWithdrawAmount = NumberUtils.parseDouble(startLimit);
        // 金额输入框
        withdrawableText = totalAmount;
        withdrawableAmount = NumberUtils.parseDouble(withdrawableText);
        // Example: total 5 with limit 10 gives withdrawableText "0", so the hint reads "可提现0元" and
        // "all" writes "0".
        if (withdrawableAmount < minWithdrawAmount) {
            withdrawableText = ZERO;
            withdrawableAmount = 0.00;
        }
        // Clearing the text runs the watcher. An empty field always disables the button, so
        // updating hasAlipayAccount only afterwards does not matter here.
        edtWithdrawForAmount.setText("");
        edtWithdrawForAmount.setHint( "可提现" + withdrawableText + "元");
        // 支付宝
        String zfbAccount = info.getZfbAccount();
        // A bound account is any non-empty account string. Account and name are shown masked; the
        // name gets "" prepended so a null turns into text before masking.
        hasAlipayAccount = !TextUtils.isEmpty(zfbAccount);
        if (hasAlipayAccount) {
            tvWithdrawChangeAccount.setText("修改");
            tvWithdrawAlipayAccount.setText(StringUtils.maskContact("" + zfbAccount));
            tvWithdrawAlipayName.setText(StringUtils.maskFirstChar( "" + info.getZfbName()));
        } else {
            tvWithdrawChangeAccount.setText("添加账户");
        }
    }

    @Override
    public void showWithdrawSuccess(String msg) {
        // Each setPositiveButton or setNegativeButton pair first sets the label and then the click
        // handler.
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(getActivity());
        builder.setCancelable(true);
        builder.setIcon(R.drawable.icon_norm_dialog_remind_withdraw);
        builder.setTitle("提现申请已提交成功！");
        builder.setMessage("我们会尽快为处理您的提现申请，请耐心等待！");
        builder.setPositiveButton("返回首页");
        builder.setPositiveButton((dialog1, which) -> {
            // Finishes every tracked activity, then opens IndexActivity with url "HomePage", type
            // -1 and CLEAR_TOP, so the user lands on a fresh home page.
            ActivityCollector.getInstance().finishAll();
            Intent intent = new Intent(getActivity(), IndexActivity.class);
            IntentDataBean bean = new IntentDataBean();
            bean.setUrl("HomePage");
            bean.setType(-1);
            Bundle bundle = new Bundle();
            bundle.putSerializable("intentBean", bean);
            intent.putExtras(bundle);
            intent.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            dialog1.dismiss();
        });
        builder.setNegativeButton("查看提现记录");
        builder.setNegativeButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(EarningsWithdrawListActivity.newIntent(getActivity()));
                dialog.dismiss();
            }
        });
        builder.setCancelButton((dialog, which) -> dialog.dismiss());
        ConfirmDialog dialog = builder.create();
        // setCancelable(true) still lets the back key close it, but touches outside do not.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void showLoading(String msg) {
        // The three loading callbacks switch one LoadStatusView between loading, content and
        // error; the retry set in initView refetches from the error state.
        loadStatusView.showLoading();
    }

    @Override
    public void hideLoading() {
        loadStatusView.showContent();
    }

    @Override
    public void onError(Throwable error) {
        loadStatusView.showError();
    }

    public void showNotice(String notice) {
    }

    @Override
    public void showToast(String error) {
        ToastUtil.show(error);
    }
}
