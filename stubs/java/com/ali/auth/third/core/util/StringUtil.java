// Stand-in for Alibaba login SDK's StringUtil: string checks.
package com.ali.auth.third.core.util;

public class StringUtil {

    private StringUtil() {
    }

    /** True for null, empty or whitespace-only strings. */
    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }
}
