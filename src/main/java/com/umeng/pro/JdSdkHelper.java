package com.umeng.pro;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens a JD goods detail page in the installed JD app through its "openapp.jdmobile" deep link.
 */
public class JdSdkHelper {

    private static final JdSdkHelper INSTANCE = new JdSdkHelper();

    public static JdSdkHelper getInstance() {
        return INSTANCE;
    }

    private JdSdkHelper() {
    }

    /**
     * The callback runs on the calling thread before this method returns. Code 0 only means
     * startActivity did not throw.
     */
    public void openGoodsDetail(Context context, String skuId, JdOpenParams params, JdOpenCallback callback) {
        int code = 0;
        String message = "";
        try {
            JSONObject link = new JSONObject();
            link.put("category", "jump");
            link.put("des", "productDetail");
            link.put("skuId", skuId);
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("openapp.jdmobile://virtual?params=" + Uri.encode(link.toString())));
            // With the package fixed, startActivity throws ActivityNotFoundException when the JD
            // app is missing. That is a RuntimeException, so the catch turns it into code -1.
            intent.setPackage("com.jingdong.app.mall");
            // Needed when the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (JSONException | RuntimeException e) {
            code = -1;
            message = String.valueOf(e.getMessage());
        }
        if (callback != null) {
            callback.onResult(code, message);
        }
    }
}
