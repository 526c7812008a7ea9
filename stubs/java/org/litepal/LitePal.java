package org.litepal;

import android.content.Context;

import org.litepal.tablemanager.Connector;

/**
 * Stand-in for LitePal 1.x's LitePal entry point: initialize(Context) hands the application
 * Context to the database layer (same effect as extending LitePalApplication);
 * a database helper opened for an earlier Context is dropped.
 */
public class LitePal {

    public static void initialize(Context context) {
        LitePalApplication.sContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        Connector.clearLitePalOpenHelperInstance();
    }
}
