package com.dtk.lib_base.utinity;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.Random;

/**
 * Number parsing and display formatting for prices, counts and countdowns. Parsing is lenient:
 * empty or non-numeric text counts as 0.
 */
public final class NumberUtils {

    private static final Random RANDOM = new SecureRandom();
    private static final String RANDOM_CHARS = "0123456789abcdefghijklmnopqrstuvwxyz";
    /** Width in dp of the screen the designs are drawn for. */
    private static final float DESIGN_WIDTH = 375f;

    private NumberUtils() {
    }

    /**
     * A price or amount for display: at most two decimals (half up), no trailing zeros, e.g.
     * "12.50" → "12.5", "10.00" → "10", "3.456" → "3.46". Text that is not a number (such as
     * "1.2万") is returned unchanged; null gives "".
     */
    public static String formatNumber(String value) {
        if (value == null) {
            return "";
        }
        BigDecimal number = toBigDecimal(value);
        if (number == null) {
            return value;
        }
        return format(number);
    }

    public static String formatNumber(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return "0";
        }
        // NaN and infinity have no BigDecimal form. Double.toString keeps 0.1 as "0.1", where new
        // BigDecimal(0.1) would carry the full binary expansion.
        return format(new BigDecimal(Double.toString(value)));
    }

    /** An amount in fen shown in yuan, as formatNumber shows it: 3490 → "34.9", 261 → "2.61". */
    public static String formatPrice(int fen) {
        // fen as an unscaled value with two decimal places: 3490 → 34.90.
        return format(BigDecimal.valueOf(fen, 2));
    }

    public static String formatMoney(int fen) {
        return formatPrice(fen);
    }

    private static String format(BigDecimal number) {
        // stripTrailingZeros can produce exponent form (100 → 1E+2), hence toPlainString. Zero,
        // including -0.001 rounded, is returned as "0" whatever scale is left.
        BigDecimal scaled = number.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        if (scaled.signum() == 0) {
            return "0";
        }
        return scaled.toPlainString();
    }

    /**
     * A count (sales, fans, shares) for display: below 10000 as the whole number, from 10000 on in
     * 万 with one decimal, e.g. 12345 → "1.2万", 20000 → "2万". Text that is not a number is
     * returned unchanged; null or empty gives "0".
     */
    public static String formatCount(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0";
        }
        BigDecimal number = toBigDecimal(value);
        if (number == null) {
            return value;
        }
        // Decimals are cut, not rounded: "9999.9" → 9999, which stays below 万.
        return formatCount(number.setScale(0, RoundingMode.DOWN).longValue());
    }

    public static String formatCount(long value) {
        // Negative counts use the same limit through abs.
        if (Math.abs(value) < 10000) {
            return String.valueOf(value);
        }
        // Rounds down to one decimal: 19999 → "1.9万". Stripping drops ".0": 20000 → "2万".
        BigDecimal wan = BigDecimal.valueOf(value).divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN);
        return wan.stripTrailingZeros().toPlainString() + "万";
    }

    /** Lenient parse: null, empty or non-numeric text gives 0. */
    public static double parseDouble(String value) {
        BigDecimal number = toBigDecimal(value);
        return number == null ? 0 : number.doubleValue();
    }

    /** Lenient parse to a whole number (decimals dropped); non-numeric text gives 0. */
    public static int toInt(String value) {
        BigDecimal number = toBigDecimal(value);
        // Truncates toward zero ("-3.7" → -3). Outside the int range only the low 32 bits are
        // kept.
        return number == null ? 0 : number.intValue();
    }

    public static long toLong(String value) {
        BigDecimal number = toBigDecimal(value);
        return number == null ? 0 : number.longValue();
    }

    /** Two digits for hours, minutes and seconds of a countdown: 5 → "05". */
    public static String formatTimeUnit(int value) {
        // Negative values and values of 10 or more come back unpadded.
        return value < 10 && value >= 0 ? "0" + value : String.valueOf(value);
    }

    /** Three digits for the milliseconds of a countdown: 5 → "005", 42 → "042". */
    public static String formatMillisecond(int value) {
        if (value < 0) {
            // Negative values come back unpadded.
            return String.valueOf(value);
        }
        if (value < 10) {
            return "00" + value;
        }
        return value < 100 ? "0" + value : String.valueOf(value);
    }

    /** Rounds up, e.g. the number of rows needed for a grid: ceil(9 / 4.0) → 3. */
    public static int ceil(double value) {
        return (int) Math.ceil(value);
    }

    /** A size drawn for a 375dp-wide design, scaled to a screen of the given width. */
    public static double scaleToScreen(int screenWidth, float designSize) {
        // 1080 px wide, 15 in the design → 1080 × 15 / 375 = 43.2.
        return screenWidth * designSize / DESIGN_WIDTH;
    }

    /** A random number from min to max, both included. */
    public static int randomInt(int min, int max) {
        // Bounds given in reverse order are swapped.
        if (max < min) {
            int t = min;
            min = max;
            max = t;
        }
        // The bound max − min + 1 must stay positive: the range must hold at most
        // Integer.MAX_VALUE values, or nextInt throws.
        return min + RANDOM.nextInt(max - min + 1);
    }

    /** A random string of digits and lower-case letters. */
    public static String randomString(int length) {
        // A negative length gives ""; the capacity is clamped so the builder does not throw.
        StringBuilder sb = new StringBuilder(Math.max(length, 0));
        for (int i = 0; i < length; i++) {
            sb.append(RANDOM_CHARS.charAt(RANDOM.nextInt(RANDOM_CHARS.length())));
        }
        return sb.toString();
    }

    /** Hides the middle four digits of an 11-digit phone number: 13812345678 → 138****5678. */
    public static String maskPhone(String phone) {
        // Text under 11 characters comes back unmasked. Longer text keeps everything from the
        // eighth character on.
        if (phone == null || phone.length() < 11) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Surrounding spaces are trimmed. Thousands separators and units such as "万" make the parse
     * fail, and the text then counts as not a number.
     */
    private static BigDecimal toBigDecimal(String value) {
        if (value == null) {
            return null;
        }
        String text = value.trim();
        if (text.isEmpty()) {
            return null;
        }
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
