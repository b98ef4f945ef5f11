package com.garviria.canbus.update;

import android.content.Context;

/**
 * Kept by DownloadService next to its downloaders; it holds nothing the service uses.
 */
public class UpdateUtil {

	/**
	 * The context is not kept; an instance has no state.
	 */
	public UpdateUtil(Context context) {
	}
}
