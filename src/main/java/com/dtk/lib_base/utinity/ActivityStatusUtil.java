package com.dtk.lib_base.utinity;

/** State of a goods promotion: -1 when the server marks it overdue, else its time-window state. */
public final class ActivityStatusUtil {

    public static final int OVERDUE = -1;

    private ActivityStatusUtil() {
    }

    /** @param overdue 1 when the server reports the promotion as expired */
    public static int getActivityStatus(int overdue, long start, long now, long end) {
        // The server flag wins over the time window: an overdue promotion is -1 even when now lies
        // inside the window.
        if (overdue == 1) {
            return OVERDUE;
        }
        return TimeStateUtil.getTimeState(start, now, end);
    }
}
