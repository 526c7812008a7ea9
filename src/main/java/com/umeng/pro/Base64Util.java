package com.umeng.pro;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * Base64 text codec for the parameters of deep links (the "commonJump" JumpBean JSON).
 */
public class Base64Util {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /** The text the Base64 string stands for, or "" when it is not valid Base64. */
    public static String decode(String text) {
        try {
            // Malformed Base64 gives "" rather than an exception, so callers get an empty JSON
            // string.
            return new String(Base64.decode(text, Base64.DEFAULT), UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    /** The Base64 form (no line breaks) of the text's UTF-8 bytes. */
    public static String encode(String text) {
        // NO_WRAP keeps the result on one line for use in a link. DEFAULT would insert line
        // breaks.
        return Base64.encodeToString(text.getBytes(UTF_8), Base64.NO_WRAP);
    }
}
