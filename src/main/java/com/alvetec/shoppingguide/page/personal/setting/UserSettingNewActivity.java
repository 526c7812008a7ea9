/*
 * Runs a settings screen that sets its title, makes the back row finish the activity and hands its
 * bound rows and labels to a UserSettingPresenter through getters. initView creates the presenter,
 * and initData wires the title and back click, calls presenter.refresh and adapts the title bar.
 * Each onResume calls presenter.loadMore, and onDestroy calls presenter.onHide before the base
 * teardown.
 */
package com.alvetec.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.base.BaseActivity;
import com.jush.shj.R;
import com.dtk.lib_base.util.TitleBarUtil;
import com.umeng.pro.PagedView;
import com.umeng.pro.UserSettingPresenter;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 设置
 */
public class UserSettingNewActivity extends BaseActivity implements UserSettingNewView {

    @Bind(R.id.linear_left_back)
    LinearLayout linearLeftBack;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    /**
     * 用户信息编辑
     */
    @Bind(R.id.linear_setting_user_info)
    LinearLayout linear_setting_user_info;
    /**
     * 用户信息提醒
     */
    @Bind(R.id.tv_setting_user_info_remind)
    TextView tv_setting_user_info_remind;
    /**
     * 账户与安全
     */
    @Bind(R.id.linear_setting_account_safe)
    LinearLayout linear_setting_account_safe;
    /**
     * 账户与安全提醒
     */
    @Bind(R.id.tv_setting_account_safe_remind)
    TextView tv_setting_account_safe_remind;
    /**
     * 消息通知设置
     */
    @Bind(R.id.linear_setting_notification)
    LinearLayout linear_setting_notification;
    /**
     * 消息通知设置提醒
     */
    @Bind(R.id.tv_setting_notification_remind)
    TextView tv_setting_notification_remind;
    /**
     * 清除缓存
     */
    @Bind(R.id.linear_setting_clear_cache)
    LinearLayout linear_setting_clear_cache;

    /**
     * 缓存大小
     */
    @Bind(R.id.tv_setting_cache_size)
    TextView tv_setting_cache_size;
    /**
     * 意见与反馈
     */
    @Bind(R.id.linear_personal_suggestion)
    LinearLayout linear_personal_suggestion;
    /**
     * 关于我们
     */
    @Bind(R.id.linear_personal_about_us)
    LinearLayout linear_personal_about_us;
    /**
     * 版本名称
     */
    @Bind(R.id.tv_personal_about_us_version_name)
    TextView tv_personal_about_us_version_name;
    /**
     * 退出
     */
    @Bind(R.id.tv_setting_logout)
    TextView tv_setting_logout;

    /**
     * Bound to the layout_title_setting id even though the field is named layout_title_norm. TitleBarUtil.b
     * receives it in initData.
     */
    @Bind(R.id.layout_title_setting)
    LinearLayout layout_title_norm;

    /**
     * Declared as PagedView but assigned a UserSettingPresenter in initView; it is null until
     * then, and initData, onResume and onDestroy all dereference it.
     */
    private PagedView presenter;

    @Override
    protected void beforeSetContent() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields from the inflated content; they stay null before this call, so
        // any code that reads them must run after it.
        ButterKnife.bind(this);
    }

    @Override
    protected void afterInit() {
    }

    @Override
    protected void onDestroy() {
        // presenter.onHide runs before super.onDestroy, so it happens ahead of whatever the base
        // class releases.
        presenter.onHide();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only once, so whatever presenter.loadMore
        // does repeats each time the screen resumes.
        presenter.loadMore();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        tvTopTitle.setText("设置");
        // The activity itself is the listener; onClick below dispatches by view id.
        linearLeftBack.setOnClickListener(this);

        // Relies on initView having already assigned presenter; otherwise this throws
        // NullPointerException.
        presenter.refresh();

        // Adapts the title bar using the view bound from the layout_title_setting id.
        TitleBarUtil.adaptTitleBar(this, layout_title_norm, false);
    }

    @Override
    public void initView() {

        // Passes this activity, so the presenter can reach the getters declared by
        // UserSettingNewView.
        presenter = new UserSettingPresenter(this);
    }

    @Override
    public int getLayoutId() {

        // The inflated layout must contain every id bound above, since a missing one makes binding
        // throw.
        return R.layout.activity_personal_setting_new;
    }

    @Override
    public void initListener() {

        // Despite its name, this only finishes the activity; onClick calls it for the back row.
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only linear_left_back has a case; clicks from any other view using this listener are
        // ignored.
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
        // Returns the inherited disposables field itself, the same instance on every call.
        return disposables;
    }

    @Override
    public Intent getStartIntent() {
        return intent;
    }

    /**
     * The getters from here down return the bound fields unchanged, so each one is null before
     * ButterKnife.bind and after unbind.
     */
    @Override
    public LinearLayout getUserInfoRow() {
        return linear_setting_user_info;
    }

    @Override
    public TextView getUserInfoRemind() {
        return tv_setting_user_info_remind;
    }

    @Override
    public LinearLayout getAccountSafeRow() {
        return linear_setting_account_safe;
    }

    @Override
    public TextView getAccountSafeRemind() {
        return tv_setting_account_safe_remind;
    }

    @Override
    public LinearLayout getNotificationRow() {
        return linear_setting_notification;
    }

    @Override
    public TextView getNotificationRemind() {
        return tv_setting_notification_remind;
    }

    @Override
    public LinearLayout getClearCacheRow() {
        return linear_setting_clear_cache;
    }

    @Override
    public TextView getCacheSizeText() {
        return tv_setting_cache_size;
    }

    @Override
    public LinearLayout getSuggestionRow() {
        return linear_personal_suggestion;
    }

    @Override
    public LinearLayout getAboutUsRow() {
        return linear_personal_about_us;
    }

    @Override
    public TextView getVersionNameText() {
        return tv_personal_about_us_version_name;
    }

    @Override
    public TextView getLogoutText() {
        return tv_setting_logout;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
