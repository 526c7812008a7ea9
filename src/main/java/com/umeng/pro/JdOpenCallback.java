package com.umeng.pro;

/**
 * Result of JdSdkHelper.openGoodsDetail: code 0 when the JD app was started, -1 when it could not be.
 */
public interface JdOpenCallback {
    /**
     * message is empty on success. On failure it is the exception message, or the text "null" when
     * the exception had none.
     */
    void onResult(int code, String message);
}
