package com.dtk.lib_base.utinity;

/**
 * Where a moment lies in a time window (coupon, promotion, sale): {@link #NOT_STARTED},
 * {@link #ONGOING} or {@link #ENDED}. All three times in the same unit.
 */
public final class TimeStateUtil {

    public static final int NOT_STARTED = 0;
    public static final int ONGOING = 1;
    public static final int ENDED = 2;

    private TimeStateUtil() {
    }

    /** An end of 0 or below means the window has no end. */
    public static int getTimeState(long start, long now, long end) {
        if (now < start) {
            return NOT_STARTED;
        }
        // Both bounds count as ongoing: now equal to start or to end is ONGOING.
        if (end > 0 && now > end) {
            return ENDED;
        }
        return ONGOING;
    }
}
