package com.alvetec.shoppingguide.util.text;

import android.text.TextUtils;

/**
 * Text shown about other users.
 */
public class StringFormatUtil {

    /** Hides a nickname but its first and last characters, e.g. "t***8". */
    public static String formatNick(String nick) {
        if (TextUtils.isEmpty(nick)) {
            return "";
        }
        // One or two characters keep only the first, so "ab" becomes "a***" with its last
        // character hidden too.
        if (nick.length() <= 2) {
            return nick.charAt(0) + "***";
        }
        return nick.charAt(0) + "***" + nick.charAt(nick.length() - 1);
    }
}
