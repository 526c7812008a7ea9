package com.umeng.pro;

/**
 * Process-wide state flag shared by the index screen and the download module: 4096 once the index
 * started, 4097 after a download reported back; the index skips its update check while it is 4098.
 */
public class AppStateHolder {

    /**
     * A plain static with no locking. It reads 0 until the first setState call.
     */
    private static int state;

    public static void setState(int newState) {
        state = newState;
    }

    public static int getState() {
        return state;
    }
}
