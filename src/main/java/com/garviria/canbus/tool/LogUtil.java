package com.garviria.canbus.tool;

import android.util.Log;

/**
 * Debug log with the caller's tag.
 */
public class LogUtil {

	public static void d(String tag, String msg) {
		// Logs at debug level with no filter, so every call reaches logcat.
		Log.d(tag, msg);
	}
}
