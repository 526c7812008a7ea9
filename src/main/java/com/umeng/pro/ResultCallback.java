/*
 * Callback for an operation's outcome: onError with a message, or onComplete.
 */
package com.umeng.pro;

public interface ResultCallback {

    void onError(String error);

    void onComplete();
}
