/*
 * Wires the second, third and fourth rows of a settings view to open the help, user agreement and
 * privacy policy pages, using texts from the app config. The constructor takes the activity from
 * the view and the config held by InitDataManager. loadAbout binds the click listeners first, then
 * fills about, protocol and policy either from that config or, when it is null, from an
 * asynchronous fetch.
 */
package com.umeng.pro;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.alvetec.shoppingguide.model.db.App_Config;
import com.alvetec.shoppingguide.page.personal.setting.SettingRowsView;
import com.dtk.lib_base.entity.JumpBean;

/**
 * 关于我们 —— Presenter
 */

public class AboutPresenterImpl implements AboutPresenter {

    private SettingRowsView settingsView;
    private Context context;
    private Activity activity;
    private App_Config config = new App_Config();

    String about,protocol,policy;//使用帮助/用户协议/隐私政策

    public AboutPresenterImpl(SettingRowsView settingsView) {
        this.settingsView = settingsView;

        activity = settingsView.getActivity();
        context = activity.getApplicationContext();

        // May be null, and loadAbout treats null as not yet loaded and fetches the config.
        config = InitDataManager.getInstance().getAppConfig();
    }

    @Override
    public void loadAbout() {
        // Binding before the values are known works because each listener reads its field when
        // clicked, not when bound, so a click before the fetch succeeds passes the field's current
        // value, null.
        bindListeners();
        if (config == null) {
            InitDataManager.getInstance().fetchAppConfig(context, new InitDataManager.ResultCallback<App_Config>() {
                @Override
                public void onSuccess(App_Config appConfig) {
                    config = appConfig;
                    if (config != null) {
                        about = config.getAbout();
                        protocol = config.getProtocol();
                        policy = config.getPolicy();
                    }
                }

                // A failed fetch leaves about, protocol and policy as they were, null on a first
                // load.
                @Override
                public void onFailure(Throwable throwable) {
                }
            });
        } else {
            about = config.getAbout();
            protocol = config.getProtocol();
            policy = config.getPolicy();
        }
    }

    private void bindListeners() {
        settingsView.getSecondRow().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpBean bean = new JumpBean();
                bean.setJump_title("使用帮助");
                // All three rows use the same jump type and source label and differ only in title
                // and value.
                bean.setJump_type(-100);
                bean.setJump_value(about);
                GlobalIntentUtil.jumpFromActivity(activity,bean,"未知页面");
            }
        });
        settingsView.getThirdRow().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpBean bean = new JumpBean();
                bean.setJump_title("用户协议");
                bean.setJump_type(-100);
                bean.setJump_value(protocol);
                GlobalIntentUtil.jumpFromActivity(activity,bean,"未知页面");
            }
        });
        settingsView.getFourthRow().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpBean bean = new JumpBean();
                bean.setJump_title("隐私权政策");
                bean.setJump_type(-100);
                bean.setJump_value(policy);
                GlobalIntentUtil.jumpFromActivity(activity,bean,"未知页面");
            }
        });
    }
}
