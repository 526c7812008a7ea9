/*
 * Serializes a map to a JSON string with fastjson and wraps it as an OkHttp request body typed
 * application/json with UTF-8 charset.
 */
package com.umeng.pro;

import com.alibaba.fastjson.JSON;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Map;

/**
 * @Description: 转Json构造器
 */
public class JsonBodyBuilder {

    public static RequestBody toJsonBody(Map<String, Object> map) {
        final String jsonString = JSON.toJSONString(map);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
    }
}
