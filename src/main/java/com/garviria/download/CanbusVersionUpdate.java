/*
 * Asks a fixed update server for the latest build description and decides whether it is newer than
 * the installed package. isVersionUpdate reads the JSON reply, copies its version, url and info
 * fields into the map returned by getMap, then compares the server version number with the
 * installed versionCode. Callers should read getMap only after isVersionUpdate returns. The call
 * blocks on network I/O, so it belongs on a worker thread.
 */
package com.garviria.download;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import org.json.JSONObject;

public class CanbusVersionUpdate {
	private HashMap<String, String> map = new HashMap<String, String>();
	private Context mContext;
	public static final String URL_VERSION = "version";
	public static final String URL_DOWNLOAD_URL = "url";
	public static final String URL_INFO = "info";
	public static final String C_FILENAME = "CanBus.apk";
	private String packageName;
	private static final int BUFFER_SIZE = 4096;

	public CanbusVersionUpdate(Context context, String packageName) {
		this.mContext = context;
		this.packageName = packageName;
	}

	public HashMap<String, String> getMap() {
		return map;
	}

	/**
	 * Returns false on any failure; the map keeps whatever was stored before the failure.
	 */
	public boolean isVersionUpdate() {
		boolean isVersionCode = false;
		InputStream inStream = null;
		try {
			URL url = new URL("http://v.update-server.example/?app=canbus&token=YOUR_TOKEN");
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setConnectTimeout(10000);
			inStream = conn.getInputStream();
			String strUrlData = inputStreamTOString(inStream);
			JSONObject jsonObj = new JSONObject(strUrlData);
			String version = jsonObj.optString(URL_VERSION);
			// Removes every backslash from the URL, e.g. "a\b.apk" becomes "ab.apk".
			String download_url = jsonObj.optString(URL_DOWNLOAD_URL).replace("\\","");
			String info = jsonObj.optString(URL_INFO);
			inStream.close();

			if (map != null) {
				map.put(URL_VERSION,version);
				map.put(URL_DOWNLOAD_URL,download_url);
				map.put(URL_INFO, info);
			}

			int current_version = getCurrentVersionCode();
			// An empty or non-numeric version throws NumberFormatException, which is caught below,
			// so the method returns false after the map has already been filled.
			int server_version = Integer.parseInt(version);

			if (server_version > current_version) {
				isVersionCode = true;
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			if(inStream != null)
				try {
					inStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
		return isVersionCode;
	}

	private String inputStreamTOString(InputStream inStream) throws Exception {
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		byte[] data = new byte[BUFFER_SIZE];
		int count = -1;
		while ((count = inStream.read(data, 0, BUFFER_SIZE)) != -1)
			outStream.write(data, 0, count);
		// ISO-8859-1 maps each byte to exactly one char.
		String strData =  new String(outStream.toByteArray(), "ISO-8859-1");
		return strData;
	}

	// 获取当前版本的版本号
	private int getCurrentVersionCode() {
		// Stays -1 if the package is not installed, so any server version of 0 or above counts as
		// an update.
		int versionCode = -1;
		try {
			PackageInfo packInfo = mContext.getPackageManager().getPackageInfo(packageName, 0);
			versionCode = packInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}
}
