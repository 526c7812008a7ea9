/*
 * Process-wide singleton that forwards each call unchanged to a StatAgentImpl built on first use.
 * Only the Context from the first getInstance call is kept, so StatSdk.init has to come before any
 * other StatSdk call, or a null context gets fixed in.
 */
package com.umeng.pro;

import android.content.Context;

import java.util.Properties;

public class StatManager {

    private Context appContext;
    private StatAgent agent;
    private static StatManager instance;

    private StatManager(Context appContext, StatAgent agent) {
        this.appContext = appContext;
        this.agent = agent;
    }

    protected static synchronized StatManager getInstance(Context appContext) {
        if (instance == null) {
            instance = new StatManager(appContext, new StatAgentImpl(appContext));
        }
        return instance;
    }

    protected void init() {
        agent.init();
    }

    protected void upload() {
        agent.upload();
    }

    protected void recordStart() {
        agent.recordStart();
    }

    protected void recordEnd() {
        agent.recordEnd();
    }

    protected void recordEvent(Context context, String category, String action) {
        agent.recordEvent(context, category, action);
    }

    protected void recordCustomEvent(Context context, String category, String action, String partnerId, String shopId, Properties argEx) {
        agent.recordCustomEvent(context, category, action, partnerId, shopId, argEx);
    }
}
