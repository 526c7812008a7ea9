package com.alvetec.shoppingguide.page.search0724.util;

import android.text.TextUtils;

import java.util.Map;

/**
 * Helpers for the search request parameter maps.
 */
public class MapUtils {

    /**
     * Puts the value under the key only when both are non-empty; an empty value leaves the map
     * unchanged.
     */
    public static void putIfNotEmpty(Map<String, String> map, String key, String value) {
        // A null map or an empty key is ignored; an existing entry under the key also stays when
        // the value is empty.
        if (map == null || TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        map.put(key, value);
    }
}
