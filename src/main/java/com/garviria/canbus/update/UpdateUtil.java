package com.garviria.canbus.update;

import android.content.Context;

/**
 * Kept by DownloadService next to its downloaders; it only holds the context.
 */
public class UpdateUtil {

	private Context mContext;

	public UpdateUtil(Context context) {
		mContext = context;
	}
}
