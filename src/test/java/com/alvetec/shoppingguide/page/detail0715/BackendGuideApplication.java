package com.alvetec.shoppingguide.page.detail0715;

import com.alvetec.shoppingguide.GuideApplication;

import java.io.IOException;

/**
 * The app as the tests start it: the backend stand-in runs, and is trusted, before the app's
 * onCreate builds its one OkHttpClient (AppConfigCache), which keeps the trust it finds then. The
 * https listener must also be made here, once Robolectric has put Conscrypt first: one made before
 * (in a @BeforeClass) never finishes a handshake with the app's Conscrypt client.
 */
public class BackendGuideApplication extends GuideApplication {

    @Override
    public void onCreate() {
        try {
            backend.GuideBackend.startShared();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
