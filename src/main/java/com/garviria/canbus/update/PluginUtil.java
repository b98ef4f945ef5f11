package com.garviria.canbus.update;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files of the update: the json lists and the downloaded packages live under getgensource, which
 * ends with a separator so a name can be appended directly.
 */
public class PluginUtil {

	public static String getgensource(Context context) {
		// Every name below is relative to this, e.g. files dir + "/" + "plugin/can.json".
		return context.getFilesDir().getPath() + File.separator;
	}

	/**
	 * Makes sourceloc under getgensource and an empty file fileloc in it; an old file is replaced.
	 * Returns null if it cannot be made.
	 */
	public static File createFile(Context context, String sourceloc, String fileloc) {
		File dir = new File(getgensource(context) + sourceloc);
		// The result is not checked; a missing directory shows up as an IOException from
		// createNewFile, so null.
		dir.mkdirs();
		File file = new File(dir, fileloc);
		try {
			// Deleting first lets createNewFile return true when an old file was there.
			file.delete();
			if (file.createNewFile()) {
				return file;
			}
		} catch (IOException e) {
		}
		return null;
	}

	public static boolean isexistFile(Context context, String name) {
		return new File(getgensource(context) + name).exists();
	}

	public static boolean delateFile(Context context, String name) {
		// False if the file is missing or cannot be removed.
		return new File(getgensource(context) + name).delete();
	}

	public static boolean copyFile(Context context, String from, String to) {
		InputStream in = null;
		OutputStream out = null;
		try {
			in = new FileInputStream(getgensource(context) + from);
			out = new FileOutputStream(getgensource(context) + to);
			byte[] buffer = new byte[4096];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			return true;
		} catch (IOException e) {
			return false;
		} finally {
			try {
				if (in != null) {
					in.close();
				}
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
			}
		}
	}
}
