package com.alvetec.shoppingguide.util.net;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;

/**
 * Opens the system network settings.
 */
public class NetSettingUtil {

    public static void goNetSetting(Activity activity) {
        try {
            activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
        } catch (ActivityNotFoundException e) {
            // Opens the general settings page when nothing handles the wireless screen. This
            // second call is not caught.
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
