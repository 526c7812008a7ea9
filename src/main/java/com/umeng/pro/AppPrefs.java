package com.umeng.pro;

import android.content.Context;

/**
 * App-wide switches kept in SharedPreferences.
 */
public class AppPrefs {

    private static final String PREFS = "app_prefs";

    /** 1 when commissions are shown to the user (the default), 0 when the site turned them off. */
    public static int getCommissionSwitch(Context context) {
        // Read through the application context so any Context will do. A missing key reads as 1,
        // so commissions show until the switch is stored.
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getInt("commission_switch", 1);
    }
}
