package com.dtk.lib_stat.model;

import java.util.ArrayList;
import java.util.List;

/** A batch of stored events waiting to be uploaded. */
public class StatLogList {

    private List<StatEvent> logList = new ArrayList<>();

    public StatLogList(List<StatEvent> logList) {
        // A null list gives an empty batch, so getLogList is never null. A non-null list is kept
        // as given, not copied.
        if (logList != null) {
            this.logList = logList;
        }
    }

    public List<StatEvent> getLogList() {
        return logList;
    }

    @Override
    public String toString() {
        return "StatLogList{size=" + logList.size() + "}";
    }
}
