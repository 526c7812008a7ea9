// Stand-in for Umeng share's WXCallbackActivity: the screen WeChat returns to after a share or
// login. No WeChat client talks to this app here, so there is no response to hand on and the screen
// closes itself.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
