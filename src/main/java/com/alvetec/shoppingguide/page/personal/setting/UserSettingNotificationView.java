package com.alvetec.shoppingguide.page.personal.setting;

import android.app.Activity;
import io.reactivex.disposables.CompositeDisposable;
import android.widget.ImageView;
import android.content.Intent;
import android.widget.TextView;

/**
 * Notification settings page: the permission state shown as image and texts, and the button that opens the system settings.
 */
public interface UserSettingNotificationView {
    CompositeDisposable getPageHelper();

    Intent getStartIntent();

    ImageView getStatusImage();

    TextView getStatusText();

    TextView getStatusRemindText();

    TextView getOpenText();

    Activity getActivity();
}
