package com.umeng.pro;

import android.content.Context;

/**
 * Text of the material-circle ("发圈") posts: the copy text with the app name filled in, and a
 * blank test for configured values.
 */
public class ShareTextUtil {

    private static final String APP_NAME_MARK = "{APP名}";
    private static final String APP_NAME_MARK_FULL_WIDTH = "｛APP名｝";

    /** The content with each "{APP名}" placeholder (either brace width) replaced by the app name. */
    public static String fillAppName(Context context, String content) {
        // Null content gives an empty string, so callers always get a non-null result.
        if (content == null) {
            return "";
        }
        String appName = AppInfoUtil.getAppName(context.getApplicationContext());
        // Both brace widths are replaced, since the text may use either form.
        return content.replace(APP_NAME_MARK, appName).replace(APP_NAME_MARK_FULL_WIDTH, appName);
    }

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(String text) {
        // trim() removes leading and trailing characters up to and including the space, so tabs
        // and newlines alone count as blank.
        return text == null || text.trim().isEmpty();
    }
}
