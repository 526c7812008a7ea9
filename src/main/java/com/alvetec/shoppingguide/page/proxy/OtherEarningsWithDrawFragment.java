/*
 * Shows an earnings balance and lets the user ask to withdraw part or all of it to a bound payout
 * account. The presenter loads the withdrawal info and calls back showWithdrawInfo. That callback
 * stores the balance text, the minimum limit and whether an account exists, as fields shared by
 * the amount watcher, the commit button check and submitWithdraw. Every edit of the amount field
 * trims the text to two decimals, drops leading zeros, caps it at the balance and refreshes the
 * commit button. A successful request opens a dialog that either goes back to the home screen or
 * opens the withdrawal record list.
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
import com.umeng.umzid.pro.StringUtils;
import com.umeng.pro.ToastUtil;

/**
 * 兼职收益提现-其他收益
 */

public class OtherEarningsWithDrawFragment extends BaseMvpLazyFragment<WithdrawInfoPresenter> implements WithdrawInfoContract.WithdrawInfoView {
    /**
     * Filled in by the ViewBinder, so these fields stay package-private and are null before bind
     * and after unbind.
     */
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;

    @Bind(R.id.tv_withdraw_total)
    AppCompatTextView tvWithdrawTotal;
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
    @Bind(R.id.tv_withdraw_rule1)
    AppCompatTextView tvWithdrawRule1;
    @Bind(R.id.tv_withdraw_rule2)
    AutofitTextView tvWithdrawRule2;

    /**
     * Balance as formatted text, set only in showWithdrawInfo. It is forced to "0" when below the
     * minimum, and it supplies the hint, the "all" fill and the cap value.
     */
    private String maxAmount = "";//可提现余额
    private double inputAmount = 0d;//输入金额
    /**
     * Numeric copy of maxAmount, parsed again on each text change before the cap check.
     */
    private double balance = 0d;//可提现余额
    /**
     * Used only to enable the commit button; submitWithdraw itself checks only that the amount is
     * above zero.
     */
    private double minWithdrawLimit = 0d;//最低提现额度

    private int decimalDigits = 2;//小数点后的位数
    /**
     * Limit in characters for the length filter, dot included, so "12345.67" is the longest
     * two-decimal amount that fits.
     */
    private int maxLength = 8;// 输入框控制大小(播金额不超过1亿)
    private static final String DOT = ".";
    private static final String ZERO = "0";

    /**
     * Set only in showWithdrawInfo. It gates the commit button and submitWithdraw, and it picks
     * the extras openAlipayBind sends.
     */
    private boolean hasAlipayAccount = false;

    /**
     * Arguments are an empty bundle; the fragment reads nothing from them.
     */
    public static OtherEarningsWithDrawFragment newInstance() {
        Bundle bundle = new Bundle();
        OtherEarningsWithDrawFragment contentListFragment = new OtherEarningsWithDrawFragment();
        contentListFragment.setArguments(bundle);
        return contentListFragment;
    }

    /**
     * lazyLoad, onVisible and onResume all reload. Each reply goes through showWithdrawInfo, which
     * clears any amount already typed.
     */
    @Override
    protected void lazyLoad() {
        loadData();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        loadData();
    }

    @Override
    protected WithdrawInfoPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_other_proxy_withdraw;
    }

    protected WithdrawInfoPresenter newPresenter() {
        return new WithdrawInfoPresenter();
    }

    /**
     * Listeners are attached before the first load so the watcher is in place when
     * showWithdrawInfo clears the field. isPrepared is set before lazyLoad runs.
     */
    @Override
    protected void initView(View view) {

        initListeners();

        // Retry sends the same request as the first load.
        loadStatusView.setRetryClickListener(view1 -> loadData());

        isPrepared = true;
        /**初始化的时候去加载数据**/
        lazyLoad();

    }


    private void loadData() {
        getPresenter().loadWithdrawInfo(getActivity(), "2");
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    private void initListeners() {

        edtWithdrawForAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String inputAmountData = s.toString();

                    // A non-empty field gets larger bold text with the cursor kept at the end; an
                    // empty one returns to the smaller regular text.
                    if (!TextUtils.isEmpty(inputAmountData)) {
                        edtWithdrawForAmount.setTextSize(33);
                        edtWithdrawForAmount.setTypeface(Typeface.DEFAULT_BOLD);
                        //将光标移到最后
                        edtWithdrawForAmount.setSelection(inputAmountData.length());
                    } else {
                        edtWithdrawForAmount.setTextSize(24);
                        edtWithdrawForAmount.setTypeface(Typeface.DEFAULT);
                    }

                    // This reads the field as typed, before the trimming below. When the cap
                    // rewrites the text, the watcher runs again and refreshes the button for the
                    // capped value.
                    updateCommitButton();

                    // 先去掉监听器
                    edtWithdrawForAmount.removeTextChangedListener(this);

                    // 设置总长度
                    InputFilter[] fArray = new InputFilter[1];
                    fArray[0] = new InputFilter.LengthFilter(maxLength);
                    edtWithdrawForAmount.setFilters(fArray);


                    // 小数点如果大于两位则删除小数点后多余的位数
                    if (inputAmountData.contains(DOT)) {
                        // Example: "12.345" has length 6 and its dot at index 2, so 6 - 1 - 2 = 3
                        // > 2 and it is cut to substring(0, 5), "12.34".
                        if (inputAmountData.length() - 1 - inputAmountData.indexOf(DOT) > decimalDigits) {
                            inputAmountData = inputAmountData.substring(0, inputAmountData.indexOf(DOT) + decimalDigits + 1);
                            s.replace(0, s.length(), inputAmountData.trim());
                        }
                    }

                    // A lone "." becomes "0.".
                    if (inputAmountData.trim().equals(DOT)) {
                        inputAmountData = ZERO + inputAmountData;
                        s.replace(0, s.length(), inputAmountData.trim());
                    }

                    // 如果 “0”后面的值不为"."，则替换为0
                    if (inputAmountData.startsWith(ZERO)) {
                        if (inputAmountData.trim().length() > 1) {
                            if (!inputAmountData.substring(1, 2).equals(DOT)) {
                                s.replace(0, s.length(), ZERO);
                            }
                        }
                    }

                    //判断输入的金额有没有大于最大可代填金额
                    inputAmount = NumberUtils.parseDouble(inputAmountData);
                    // The local string parsed above may already be trimmed, but it is not yet
                    // capped.
                    balance = NumberUtils.parseDouble(maxAmount);//更新最大金额
                    //重新设置
                    edtWithdrawForAmount.addTextChangedListener(this);
                    // Example: balance "100" and input "150" give 150 > 100, so the field is set
                    // to "100".
                    if (inputAmount > balance) {
                        edtWithdrawForAmount.setText(maxAmount);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Filling goes through the watcher, so the button state updates too.
        tvWithdrawForAll.setOnClickListener(v -> {
            //全部
            edtWithdrawForAmount.setText(maxAmount);
        });

        tvWithdrawChangeAccount.setOnClickListener(v -> {
            //修改支付宝
            openAlipayBind();
        });

        tvWithdrawCommit.setOnClickListener(v -> {
            //提交兼职收益提现申请
            submitWithdraw();
        });


    }

    /**
     * 打开支付宝绑定页面
     */
    private void openAlipayBind() {
        Intent intent = new Intent(getActivity(), SettingAlipayBindActivity.class);
        // Extras with type 10004 are sent only when no account is bound; a bound account opens the
        // page with a plain intent.
        if (!hasAlipayAccount) {
            IntentDataBean intentBean = new IntentDataBean();
            intentBean.setType(10004);
            Bundle bundle = new Bundle();
            bundle.putSerializable("intentBean", intentBean);
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 更新提现按钮状态
     */
    private void updateCommitButton() {
        // Empty text keeps inputAmountD at 0, and the length check disables the button anyway.
        String inputAmountData = edtWithdrawForAmount.getText().toString().trim();
        double inputAmountD = 0d;
        if (inputAmountData.length() > 0) {
            inputAmountD = NumberUtils.parseDouble(inputAmountData);
        }
        // All three must hold. Example: a minimum of 10 with "9.99" typed, or any amount with no
        // account, leaves the button disabled.
        if (inputAmountData.length() > 0 && inputAmountD >= minWithdrawLimit && hasAlipayAccount) {
            tvWithdrawCommit.setEnabled(true);
        } else {
            tvWithdrawCommit.setEnabled(false);
        }
    }

    /**
     * 兼职收益提现
     */
    private void submitWithdraw() {
        String inputAmountData = edtWithdrawForAmount.getText().toString().trim();
        // The negated comparison rejects zero and negative amounts. The amount is sent as the
        // trimmed text, not as the parsed number.
        if (!(NumberUtils.parseDouble(inputAmountData) > 0)) {
            ToastUtil.show("提现金额必需大于0");
            return;
        }
        if (!hasAlipayAccount) {
            ToastUtil.show("请先绑定支付宝");
            return;
        }
        getPresenter().requestWithdraw(getActivity(), inputAmountData, "2");
    }

    @Override
    public void showWithdrawInfo(ProxyEarningsWithdrawInfo proxyEarningsWithdrawInfo) {
        // The amount is formatted here and again for display. maxAmount keeps the once-formatted
        // text.
        String accountAmated = NumberUtils.formatNumber(proxyEarningsWithdrawInfo.getAccountAmount());
        tvWithdrawTotal.setText(NumberUtils.formatNumber(accountAmated));
        tvWithdrawRule1.setText(String.format(getString(R.string.view_str_withdraw_rule1), NumberUtils.formatNumber(proxyEarningsWithdrawInfo.getWithdrawableDay() + "")));
        String minLimit = proxyEarningsWithdrawInfo.getWithdrawableLimit();
        tvWithdrawRule2.setText(String.format(getString(R.string.view_str_withdraw_rule2), NumberUtils.formatNumber(minLimit)));

        minWithdrawLimit = NumberUtils.parseDouble(minLimit);
        maxAmount = accountAmated;
        balance = NumberUtils.parseDouble(maxAmount);
        // Example: balance 5 and minimum 10 set maxAmount to "0". "All" then fills "0", and any
        // typed amount is capped to "0".
        if (balance < minWithdrawLimit) {//可提现小于最小提现
            maxAmount = "0";
            balance = 0d;
        }

        // Clearing runs the watcher once with empty text, so the button is disabled until the user
        // types.
        edtWithdrawForAmount.setText("");
        edtWithdrawForAmount.setHint("可提现" + maxAmount + "元");
        String zfbAccount = proxyEarningsWithdrawInfo.getZfbAccount();
        // A null or empty account string counts as no account.
        hasAlipayAccount = !TextUtils.isEmpty(zfbAccount);
        if (hasAlipayAccount) {
            tvWithdrawChangeAccount.setText("修改");
            // Account and name are shown masked, never in full.
            tvWithdrawAlipayAccount.setText(StringUtils.maskContact(zfbAccount + ""));

            tvWithdrawAlipayName.setText(StringUtils.maskFirstChar(proxyEarningsWithdrawInfo.getZfbName() + ""));
        } else {
            // Only the label changes here; the account and name views keep whatever text they
            // already had.
            tvWithdrawChangeAccount.setText("添加账户");

        }
    }

    @Override
    public void showWithdrawSuccess(String successMessage) {
        //弹出确认弹窗
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(getActivity());
        builder.setCancelable(true);
        builder.setIcon(R.drawable.icon_norm_dialog_remind_withdraw);
        builder.setTitle("提现申请已提交成功！");
        builder.setMessage("我们会尽快为处理您的提现申请，请耐心等待！");
        builder.setPositiveButton("返回首页");
        // Closes every activity in the collector, then starts IndexActivity with the "HomePage"
        // bean and CLEAR_TOP.
        builder.setPositiveButton((dialog, which) -> {
            //返回首页
            ActivityCollector.getInstance().finishAll();
            IntentDataBean intentBean = new IntentDataBean();
            intentBean.setUrl("HomePage");
            intentBean.setType(-1);
            Intent intent = new Intent(getActivity(), IndexActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("intentBean", intentBean);
            intent.putExtras(bundle);
            intent.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            dialog.dismiss();
        });
        builder.setNegativeButton("查看提现记录");
        // Opens the withdrawal record list; the fragment stays in place underneath.
        builder.setNegativeButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(EarningsWithdrawListActivity.newIntent(getActivity()));
                dialog.dismiss();
            }
        });
        // The cancel button only closes the dialog, with no navigation.
        builder.setCancelButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        ConfirmDialog confirmDialog = builder.create();
        // Back can still cancel the dialog because it is cancelable, but a touch outside it does
        // nothing.
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();
    }

    public void showEmptyMessage(String message) {

    }

    /**
     * The load status view switches among loading, content and error for each load.
     */
    @Override
    public void showLoading(String msg) {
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

    @Override
    public void showToast(String message) {
        ToastUtil.show(message);
    }
}
