/*
 * Lazily creates one shared Gson instance. The null check is repeated inside the class lock so
 * threads racing on first use construct it only once.
 */
package com.umeng.pro;

import com.google.gson.Gson;

public class SingletonHolder {
    private static Gson instance;

    public static Gson getInstance() {
        if (instance == null) {
            synchronized (SingletonHolder.class) {
                if (instance == null) {
                    instance = new Gson();
                }
            }
        }
        return instance;
    }
}
