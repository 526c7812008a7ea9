package com.dtk.lib_base.utinity;

/** String checks. */
public final class StringUtils {

    private StringUtils() {
    }

    /** True when the text has at least one character that is not white space. */
    public static boolean isNotEmpty(CharSequence text) {
        // trim drops spaces and control characters, so "  " is empty.
        return text != null && text.toString().trim().length() > 0;
    }
}
