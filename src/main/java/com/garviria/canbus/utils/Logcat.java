package com.garviria.canbus.utils;

import android.util.Log;

/**
 * Debug log under the app's tag.
 */
public class Logcat {

	/**
	 * One tag for every message, so logcat can filter the app's output by it.
	 */
	private static final String TAG = "pvecanbus";

	public static void d(String msg) {
		Log.d(TAG, msg);
	}
}
