/*
 * Wraps Logcat calls behind a single switch taken from BuildFlags.DEBUG. Each method prints only
 * while that switch is true, using the fixed tag "LOG" or a caller-supplied one.
 */
package com.umeng.pro;

import android.util.Log;

public final class LogUtils {

	private static final String TAG = "LOG";
	/**
	 * Read once at class load. It is a Boolean, so each check unboxes it.
	 */
	private static Boolean enabled = BuildFlags.DEBUG;

	private LogUtils() {
	}

	public static void info(String message) {
		if (enabled) {
			Log.i(TAG, message);
		}
	}

	public static void error(String message) {
		if (enabled) {
			Log.e(TAG, message);
		}
	}

	public static void debug(String message) {
		if (enabled) {
			Log.d(TAG, message);
		}
	}

	public static void verbose(String message) {
		if (enabled) {
			Log.v(TAG, message);
		}
	}

	public static void info(String tag, String message) {
		if (enabled) {
			Log.i(tag, message);
		}
	}

	public static void error(String tag, String message) {
		if (enabled) {
			Log.e(tag, message);
		}
	}

	public static void debug(String tag, String message) {
		if (enabled) {
			Log.d(tag, message);
		}
	}

	public static void verbose(String tag, String message) {
		if (enabled) {
			Log.v(tag, message);
		}
	}
}
