/*
 * Backs the StatAgent calls with the StatAgentBI and StatDataConstructBI helpers. Recording stores
 * events on the calling thread, while upload and deleteData run on the shared StatPlatform
 * executor. An upload reads the stored log list, serializes it to JSON and passes it to the
 * LogUploader singleton, whose accepted reply later deletes the latest stored data.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_stat.db.helper.StatAgentBI;
import com.dtk.lib_stat.db.helper.StatDataConstructBI;
import com.dtk.lib_stat.model.StatLogList;

import java.util.Properties;

public class StatAgentImpl implements StatAgent {

    private static StatAgent agentInstance;
    private Context appContext;

    public StatAgentImpl(Context appContext) {
        this.appContext = appContext;
    }

    @Override
    public void init() {
        StatDataConstructBI.initStat(appContext);
        StatAgentBI.init(appContext);
    }

    @Override
    public void upload() {
        StatPlatform.getInstance().execute2(new Runnable() {
            @Override
            public void run() {
                StatLogList statLogList = StatAgentBI.getStatLogList();
                if (statLogList != null) {
                    StatLog.debug("statLogList-->" + statLogList.toString());
                    // An empty list sends nothing, so no request is made and no deletion follows.
                    if (statLogList.getLogList().size() > 0) {
                        //  存在日志数据才上传
                        String content = JsonUtils.toJson(statLogList);
                        LogUploader.getInstance(appContext).enqueue(content);
                        StatLog.debug("statLogList-->" + content);
                    }
                }
            }
        });
    }

    @Override
    public void recordStart() {
        // Starting triggers an upload of whatever was stored earlier.
        upload();
    }

    @Override
    public void recordEnd() {
    }

    @Override
    public void recordEvent(Context context, String category, String action) {
        StatDataConstructBI.initEventBI(category, action);
        StatDataConstructBI.storeEventBI();
    }

    @Override
    public void recordCustomEvent(Context context, String category, String action, String partnerId, String shopId, Properties argEx) {
        StatDataConstructBI.initEventCustomBI(category, action);
        StatDataConstructBI.storeEventCustomBI(partnerId, shopId, argEx);
    }

    @Override
    public void deleteData() {
        StatPlatform.getInstance().execute2(new Runnable() {
            @Override
            public void run() {
                StatDataConstructBI.deleteData();
            }
        });
    }
}
