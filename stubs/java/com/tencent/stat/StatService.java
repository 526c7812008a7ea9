// Stand-in for Tencent MTA's StatService (usage statistics): events stay in the process; nothing is
// recorded or sent anywhere.
package com.tencent.stat;

import android.content.Context;

import java.util.Properties;

public class StatService {

    private StatService() {
    }

    public static void trackCustomKVEvent(Context context, String eventId, Properties properties) {
    }
}
