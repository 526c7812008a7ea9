/*
 * Runs a screen titled 个人信息 whose back row finishes the activity, and hands its save label,
 * nickname input and two gender rows with check boxes to a UserInfoEditPresenter through getters.
 * initView creates the presenter, and initData calls presenter.dismiss once before adapting the
 * title bar. No other lifecycle method touches the presenter.
 */
package com.alvetec.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.base.BaseActivity;
import com.dtk.lib_view.edittext.CleanableEditText;
import com.jush.shj.R;
import com.dtk.lib_base.util.TitleBarUtil;
import com.umeng.pro.Dismissable;
import com.umeng.pro.UserInfoEditPresenter;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 个人信息
 */
public class UserSettingUserInfoActivity extends BaseActivity implements UserSettingUserInfoView {

    @Bind(R.id.linear_left_back)
    LinearLayout linearLeftBack;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;

    /**
     * 保存
     */
    @Bind(R.id.tv_user_info_save)
    TextView tv_user_info_save;
    /**
     * 设置昵称
     */
    @Bind(R.id.edt_user_info_nickname)
    CleanableEditText edt_user_info_nickname;
    /**
     * 设置性别男
     */
    @Bind(R.id.linear_user_info_male)
    LinearLayout linear_user_info_male;
    /**
     * 设置性别男选择框
     */
    @Bind(R.id.cbx_user_info_gender_male)
    CheckBox cbx_user_info_gender_male;
    /**
     * 设置性别女
     */
    @Bind(R.id.linear_user_info_female)
    LinearLayout linear_user_info_female;
    /**
     * 设置性别女选择框
     */
    @Bind(R.id.cbx_user_info_gender_female)
    CheckBox cbx_user_info_gender_female;

    @Bind(R.id.layout_title_setting)
    RelativeLayout layout_title_setting;

    /**
     * Declared as Dismissable and assigned a UserInfoEditPresenter in initView; initData is its
     * only caller here.
     */
    private Dismissable presenter;

    @Override
    protected void beforeSetContent() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields; the nickname id must resolve to a CleanableEditText and the
        // title container to a RelativeLayout, or binding throws.
        ButterKnife.bind(this);
    }

    @Override
    protected void afterInit() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Empty apart from the super call, so this page does nothing extra when it resumes.
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        tvTopTitle.setText("个人信息");

        linearLeftBack.setOnClickListener(this);

        // Runs before TitleBarUtil.b styles the title bar. Unlike the other settings pages, there is no
        // onResume call, so this happens only at setup.
        presenter.dismiss();

        TitleBarUtil.adaptTitleBar(this, layout_title_setting, false);
    }

    @Override
    public void initView() {

        // The presenter gets this activity, typed as the UserSettingUserInfoView it implements.
        presenter = new UserInfoEditPresenter(this);
    }

    @Override
    public int getLayoutId() {

        // The inflated layout must contain every id bound above.
        return R.layout.activity_personal_setting_user_info;
    }

    @Override
    public void initListener() {

        finish();
    }

    @Override
    public void onClick(View v) {
        // Only linear_left_back is handled; the save label and gender rows get no listener in this
        // class.
        switch (v.getId()) {

            case R.id.linear_left_back:

                initListener();
                break;

            default:
                break;
        }
    }

    @Override
    public CompositeDisposable getPageHelper() {
        // Returns the inherited disposables field, the same instance on every call.
        return disposables;
    }

    @Override
    public Intent getStartIntent() {
        return intent;
    }

    /**
     * Each getter below returns its bound field directly, so it is null before binding and after
     * unbind.
     */
    @Override
    public TextView getSaveText() {
        return tv_user_info_save;
    }

    @Override
    public CleanableEditText getNicknameInput() {
        return edt_user_info_nickname;
    }

    @Override
    public LinearLayout getMaleRow() {
        return linear_user_info_male;
    }

    @Override
    public CheckBox getMaleCheckBox() {
        return cbx_user_info_gender_male;
    }

    @Override
    public LinearLayout getFemaleRow() {
        return linear_user_info_female;
    }

    @Override
    public CheckBox getFemaleCheckBox() {
        return cbx_user_info_gender_female;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
