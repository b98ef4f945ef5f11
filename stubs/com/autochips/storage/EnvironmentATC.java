/*
 * Stand-in for the head unit platform's com.autochips.storage.EnvironmentATC (the list of mounted
 * storage volumes: sdcard, udisk...). Here the volumes are the folders named in the system property
 * "atc.storage.paths" (separated by ','), or else the external storage folder.
 */
package com.autochips.storage;

import android.content.Context;
import android.os.Environment;

public class EnvironmentATC {

	public EnvironmentATC(Context context) {
	}

	/** Paths of the mounted volumes; the app looks in those whose path contains "udisk". */
	public String[] getStorageMountedPaths() {
		String paths = System.getProperty("atc.storage.paths");
		if (paths != null)
			return paths.split(",");
		return new String[] { Environment.getExternalStorageDirectory().getPath() };
	}
}
