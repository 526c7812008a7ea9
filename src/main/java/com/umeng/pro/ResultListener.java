/*
 * Generic callback with one method that receives a value and one that signals completion.
 */
package com.umeng.pro;

public interface ResultListener<T> {
    void onResult(T value);

    void onComplete();
}
