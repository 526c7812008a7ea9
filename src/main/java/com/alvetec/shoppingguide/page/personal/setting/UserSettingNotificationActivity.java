/*
 * Drives a screen titled 消息通知设置. It hides the cut line under the title, makes the back row finish
 * the activity and exposes the status image, status texts and open label to a
 * NotificationPresenter. initView creates the presenter, initData calls presenter.open after the
 * title bar is adapted, and each onResume calls presenter.close.
 */
package com.alvetec.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.base.BaseActivity;
import com.jush.shj.R;
import com.dtk.lib_base.util.TitleBarUtil;
import com.umeng.pro.Controller;
import com.umeng.pro.NotificationPresenter;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 消息通知设置
 */
public class UserSettingNotificationActivity extends BaseActivity implements UserSettingNotificationView {

    @Bind(R.id.linear_left_back)
    LinearLayout linearLeftBack;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.view_title_cut_line)
    View view_title_cut_line;

    /**
     * 消息通知当前状态
     */
    @Bind(R.id.img_notification_status)
    ImageView img_notification_status;

    @Bind(R.id.tv_notification_status)
    TextView tv_notification_status;

    @Bind(R.id.tv_notification_status_remind)
    TextView tv_notification_status_remind;

    @Bind(R.id.tv_notification_open)
    TextView tv_notification_open;

    @Bind(R.id.layout_title_setting)
    LinearLayout layout_title_setting;

    /**
     * Declared as Controller and assigned a NotificationPresenter in initView; both initData and
     * onResume dereference it.
     */
    private Controller presenter;

    @Override
    protected void beforeSetContent() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        super.onResume();
        // Runs on every resume; unlike the main settings page, onDestroy calls nothing on the
        // presenter.
        presenter.close();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        tvTopTitle.setText("消息通知设置");

        // GONE rather than INVISIBLE, so the cut line takes no space in the layout.
        view_title_cut_line.setVisibility(View.GONE);

        linearLeftBack.setOnClickListener(this);

        TitleBarUtil.adaptTitleBar(this, layout_title_setting, false);

        // Called last, so by the time presenter.open runs the title, back listener and title bar
        // are already configured.
        presenter.open();
    }

    @Override
    public void initView() {

        presenter = new NotificationPresenter(this);
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_personal_setting_notification;
    }

    @Override
    public void initListener() {

        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the back row is handled; other ids fall through to the empty default.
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
        return disposables;
    }

    @Override
    public Intent getStartIntent() {
        return intent;
    }

    /**
     * These getters return the bound fields themselves, giving the presenter direct access to the
     * live views.
     */
    @Override
    public ImageView getStatusImage() {
        return img_notification_status;
    }

    @Override
    public TextView getStatusText() {
        return tv_notification_status;
    }

    @Override
    public TextView getStatusRemindText() {
        return tv_notification_status_remind;
    }

    @Override
    public TextView getOpenText() {
        return tv_notification_open;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
