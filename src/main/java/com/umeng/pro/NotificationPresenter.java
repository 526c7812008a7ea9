/*
 * Shows whether the app may post notifications and offers a button that opens the system settings.
 * open() paints the current state through close() and then wires that button; close() is the
 * repaint itself, choosing icon, title, hint and button visibility from
 * NotificationUtil.isNotificationEnabled.
 */
package com.umeng.pro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alvetec.shoppingguide.page.personal.setting.UserSettingNotificationView;
import com.dtk.lib_base.entity.IntentDataBean;
import com.jush.shj.R;

public class NotificationPresenter implements Controller {

    private Activity activity;
    private Intent intent;
    private Context context;
    private UserSettingNotificationView view;

    IntentDataBean intentBean;

    public NotificationPresenter(UserSettingNotificationView view) {
        this.view = view;

        activity = this.view.getActivity();
        context = activity.getApplicationContext();
        intent = this.view.getStartIntent();
    }

    @Override
    public void open() {
        intentBean =(IntentDataBean) intent.getSerializableExtra("intentBean");
        // close() is the repaint, not a teardown; calling it here paints the initial state before
        // the click listener is set.
        close();

        view.getOpenText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The completion callback is empty, so coming back from settings does not repaint;
                // close() has to run again for the view to reflect a change.
                NotificationUtil.openNotificationSettings(activity, new NotificationUtil.Callback() {
                    @Override
                    public void onComplete() {

                    }
                });
            }
        });
    }

    @Override
    public void close() {
        if (NotificationUtil.isNotificationEnabled(context)) {
            view.getStatusImage().setBackgroundResource(R.drawable.icon_notification_open);
            view.getStatusText().setText("消息通知已开启");
            String notifyHint = "如需关闭消息通知，请点击手机设置" + "\n" + "找到" + AppInfoUtil.getAppName(context) + "-通知手动关闭";
            view.getStatusRemindText().setText(notifyHint);
            // INVISIBLE hides the button but keeps its layout space, unlike GONE.
            view.getOpenText().setVisibility(View.INVISIBLE);
        } else {
            view.getStatusImage().setBackgroundResource(R.drawable.icon_notification);
            view.getStatusText().setText("开启消息通知");
            view.getStatusRemindText().setText("第一时间获取降价通知，再也不怕错过各种优惠啦！");
            view.getOpenText().setVisibility(View.VISIBLE);
        }
    }

}
