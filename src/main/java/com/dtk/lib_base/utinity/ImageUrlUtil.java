package com.dtk.lib_base.utinity;

import android.text.TextUtils;

/**
 * Picture URLs for the image CDN: completes protocol-less URLs and asks the Taobao/Alibaba CDN for
 * a thumbnail by appending a size suffix ("pic.jpg" → "pic.jpg_310x310.jpg").
 */
public final class ImageUrlUtil {

    /** Thumbnail size of goods pictures in lists. */
    public static final String DEFAULT_SIZE = "_310x310.jpg";

    private ImageUrlUtil() {
    }

    /** "//img.x/a.jpg" → "https://img.x/a.jpg"; other URLs unchanged, null → "". */
    public static String toFullUrl(String url) {
        if (url == null) {
            return "";
        }
        String value = url.trim();
        // Only protocol-relative URLs change; the input is trimmed in every case.
        return value.startsWith("//") ? "https:" + value : value;
    }

    /**
     * The URL completed by {@link #toFullUrl} with the size suffix appended when the picture is on
     * the Alibaba CDN and carries no size suffix yet.
     */
    public static String convert(String url, String size) {
        String full = toFullUrl(url);
        if (TextUtils.isEmpty(full) || TextUtils.isEmpty(size) || !isCdn(full)) {
            return full;
        }
        String path = full;
        // The query is set aside so the suffix goes before it: "a.jpg?x=1" →
        // "a.jpg_310x310.jpg?x=1".
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        // A path that already ends in a size suffix such as "_200x200.jpg" is left alone, so
        // converting twice does not stack suffixes.
        if (path.matches(".*_\\d+x\\d+[^/]*\\.(jpg|jpeg|png|webp)$")) {
            return full;
        }
        return query >= 0 ? path + size + full.substring(query) : full + size;
    }

    private static boolean isCdn(String url) {
        return url.contains("alicdn.com") || url.contains("taobaocdn.com");
    }
}
