package com.umeng.pro;

import com.alibaba.fastjson.JSON;

import java.util.Map;

/**
 * @Description: 转Json构造器
 */
public class JsonBodyBuilder {

    public static RequestBody toJsonBody(Map<String, Object> map) {
        final String jsonString = JSON.toJSONString(map);
        return RequestBody.create(MediaType.b("application/json; charset=utf-8"), jsonString);
    }
}
