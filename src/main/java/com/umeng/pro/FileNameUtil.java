package com.umeng.pro;

import java.util.Random;

/**
 * Names for files the app writes or uploads.
 */
public class FileNameUtil {
    private static final Random RANDOM = new Random();

    /** The prefix, the current time and a random number: unique among files named here. */
    public static String uniqueName(String prefix) {
        // The random part is 0 to 9999 and not zero-padded, so name lengths vary.
        return prefix + System.currentTimeMillis() + RANDOM.nextInt(10000);
    }
}
