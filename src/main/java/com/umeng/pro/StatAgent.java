/*
 * Operations StatManager forwards to: setup, upload, start and end recording, event recording and
 * data deletion. StatAgentImpl implements them.
 */
package com.umeng.pro;

import android.content.Context;

import java.util.Properties;

public interface StatAgent {

    void init();

    void upload();

    void recordStart();

    void recordEnd();

    void recordEvent(Context context, String category, String action);

    void recordCustomEvent(Context context, String category, String action,
                           String partnerId, String shopId, Properties argEx);

    void deleteData();
}
