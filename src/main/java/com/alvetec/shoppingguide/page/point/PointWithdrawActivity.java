/*
 * Shows the points withdrawal page: current points, the rule text, an amount input with a
 * withdraw-all option, maximum and minimum hints, and the Alipay account details with a submit
 * button. beforeSetContent creates the presenter, which initData, onResume and the retry listener
 * use without a null check. The presenter reaches every widget only through the getters and
 * switches loadStatusView through the show methods, so the activity itself handles only the back
 * click and the title.
 */
package com.alvetec.shoppingguide.page.point;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alvetec.shoppingguide.base.BaseActivity;
import com.alvetec.shoppingguide.page.point.presenter.PointWithdrawPresenter;
import com.alvetec.shoppingguide.page.point.presenter.PointWithdrawPresenterApi;
import com.dtk.lib_base.util.TitleBarUtil;
import com.dtk.lib_view.edittext.CleanableEditText;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;

/**
 * @desc 积分提现页面
 */

public class PointWithdrawActivity extends BaseActivity implements PointWithdrawView
{

    //返回按钮
    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;
    //标题
    @Bind(R.id.tv_top_title)
    TextView tv_top_title;
    //标题布局
    @Bind(R.id.layout_title_setting)
    RelativeLayout layout_title_setting;

    //记录
    @Bind(R.id.tv_withdraw_to_record)
    TextView tv_withdraw_to_record;

    //加载中布局
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;

    //当前积分数
    @Bind(R.id.tv_withdraw_point_no)
    TextView tv_withdraw_point_no;

    /**
     * No comment names this field; it is bound like the others and returned by getAskLayout.
     */
    @Bind(R.id.linear_withdraw_ask)
    LinearLayout linear_withdraw_ask;
    //提现规则
    @Bind(R.id.tv_withdraw_rule)
    TextView tv_withdraw_rule;

    //输入提现积分值
    @Bind(R.id.edt_withdraw_for_amount)
    CleanableEditText edt_withdraw_for_amount;
    //全部提现
    @Bind(R.id.tv_withdraw_for_all)
    TextView tv_withdraw_for_all;
    //最大金额
    @Bind(R.id.tv_withdraw_can_max)
    TextView tv_withdraw_can_max;
    //最低金额数
    @Bind(R.id.tv_withdraw_can_min)
    TextView tv_withdraw_can_min;
    //提现提醒
    @Bind(R.id.tv_withdraw_get_remind)
    TextView tv_withdraw_get_remind;
    //更换账户
    @Bind(R.id.tv_withdraw_change_account)
    TextView tv_withdraw_change_account;
    //提现账户
    @Bind(R.id.tv_withdraw_alipay_account)
    TextView tv_withdraw_alipay_account;
    //提现姓名
    @Bind(R.id.tv_withdraw_alipay_name)
    TextView tv_withdraw_alipay_name;
    //提现提交
    @Bind(R.id.tv_withdraw_commit)
    TextView tv_withdraw_commit;



    /**
     * Set in beforeSetContent and never replaced; every presenter call on this page depends on it.
     */
    private PointWithdrawPresenterApi presenter;
    /**
     * The placeholder value is replaced with the page title in initData.
     */
    private String title = "Title";


    @Override
    public int getLayoutId() {
        return R.layout.activity_point_withdraw;
    }

    @Override
    public void beforeSetContent() {
        // Passing this gives the presenter the PointWithdrawView callbacks and the widget getters
        // it reads.
        presenter = new PointWithdrawPresenter(this);
    }

    @Override
    public void goBack() {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // true is passed here, unlike the store page; the title layout on this page is a
        // RelativeLayout.
        TitleBarUtil.adaptTitleBar(this,layout_title_setting,true);
        //设置标题
        title = "积分提现";
        tv_top_title.setText(title);
        // Only the back view gets the activity as its click listener, and onClick handles only
        // that id.
        linear_left_back.setOnClickListener(this);
        //错误状态页面的重试按钮点击
        setRetryListener();

        // init runs once after the views are bound, while loadData runs on each resume.
        presenter.init();

    }

    @Override
    protected void afterInit() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onResume() {

        // loadData is called before super.onResume here, the reverse of the store page; any
        // exception it throws is swallowed, so the page does not crash on resume.
        try {
            presenter.loadData();
        } catch (Exception e) {

        }


        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void onClick(View v) {
        // Only the back button is sent to this method; any other id falls through to default and
        // nothing happens.
        switch (v.getId()) {
            case R.id.linear_left_back: {
                goBack();
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    /**
     * The getters hand the bound views to the presenter and return null after unbind, so the
     * presenter should not use them once the page is gone.
     */
    @Override
    public TextView getWithdrawRecordText() {
        return tv_withdraw_to_record;
    }

    @Override
    public TextView getPointNoText() {
        return tv_withdraw_point_no;
    }

    @Override
    public LinearLayout getAskLayout() {
        return linear_withdraw_ask;
    }

    @Override
    public TextView getRuleText() {
        return tv_withdraw_rule;
    }

    @Override
    public CleanableEditText getAmountEditText() {
        return edt_withdraw_for_amount;
    }

    @Override
    public TextView getWithdrawAllText() {
        return tv_withdraw_for_all;
    }

    @Override
    public TextView getCanMaxText() {
        return tv_withdraw_can_max;
    }

    @Override
    public TextView getCanMinText() {
        return tv_withdraw_can_min;
    }

    @Override
    public TextView getRemindText() {
        return tv_withdraw_get_remind;
    }

    @Override
    public TextView getChangeAccountText() {
        return tv_withdraw_change_account;
    }

    @Override
    public TextView getAlipayAccountText() {
        return tv_withdraw_alipay_account;
    }

    @Override
    public TextView getAlipayNameText() {
        return tv_withdraw_alipay_name;
    }

    @Override
    public TextView getCommitText() {
        return tv_withdraw_commit;
    }


    /**
     * msg is ignored; the null check skips the call once the views are unbound.
     */
    @Override
    public void showEmpty(String msg) {
        if (loadStatusView != null) {
            loadStatusView.showEmpty();
        }
    }

    @Override
    public void showContent() {
        if (loadStatusView != null) {
            loadStatusView.showContent();
        }
    }

    @Override
    public void showError(Throwable e) {
        // The Throwable is neither shown nor logged; only the error state appears.
        if (loadStatusView != null) {
            loadStatusView.showError();
        }
    }

    @Override
    public void showLoading() {
        if (loadStatusView != null) {
            loadStatusView.showLoading();
        }
    }

    @Override
    public void setRetryListener() {
        if (loadStatusView != null) {
            loadStatusView.setRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry calls the same loadData as onResume, so an error state can be cleared
                    // by tapping retry without leaving the page.
                    presenter.loadData();
                }
            });
        }
    }


}
