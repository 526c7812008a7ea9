package org.litepal;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for LitePal 1.x's LitePalApplication: holds the application Context that the
 * database layer (Connector) opens its database and reads assets/litepal.xml with. An app either
 * extends this class or calls LitePal.initialize(Context) from its own Application.onCreate().
 */
public class LitePalApplication extends Application {

    static Context sContext;

    public LitePalApplication() {
        sContext = this;
    }

    public static Context getContext() {
        // LitePal throws its own GlobalException here, not IllegalStateException.
        if (sContext == null) {
            throw new IllegalStateException("LitePal is not initialized: call LitePal.initialize(Context) first");
        }
        return sContext;
    }
}
