package com.umeng.pro;

public class SingletonHolder {
    /**
     * Without volatile, double-checked locking can hand another thread a partly built object.
     */
    private static JsonUtils2 instance;

    public static JsonUtils2 getInstance() {
        // The outer check skips locking once the instance exists.
        if (instance == null) {
            synchronized (SingletonHolder.class) {
                if (instance == null) {
                    instance = new JsonUtils2();
                }
            }
        }
        return instance;
    }
}
