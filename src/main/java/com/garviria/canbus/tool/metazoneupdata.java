/*
 * Scans mounted storage for a metazone update and, when one is found, opens metazoneActivity.
 * readSavePath is the entry point. It keeps the mount paths that contain "udisk", asks
 * check_updata_flag for a file named xyauto_metazone*.bin on any of them, and only then lets
 * ReadTouchCFG copy 1024 bytes from a metazone*.bin file into the static buffer write_metazone
 * before starting the activity.
 */
package com.garviria.canbus.tool;

import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;

import com.autochips.storage.EnvironmentATC;
import com.garviria.canbus.ApplicationTrans;

import java.io.File;

public class metazoneupdata {

	private static final String TAG = "CanBus";

	private static String SavePath[] = new String[5];
	/**
	 * Has five fixed slots. Slots left unfilled stay null, and both scans skip them.
	 */
	private static String SavePath2[] = new String[5];
	private static ParseFile mfile = null;
	static byte bFileData[] = null;
	private static final int RESERVE_POSITION = 309880 ;   //metazone数据在文件中的起始偏移
	/**
	 * Package-visible static buffer filled by ReadTouchCFG. Positions 36–39 are never written
	 * there, so they keep earlier contents, which are zero on the first load.
	 */
	static byte[] write_metazone = new byte[1024];
	public static void readSavePath() {
		EnvironmentATC env = new EnvironmentATC(ApplicationTrans.getApplication());
		SavePath = env.getStorageMountedPaths();
			
		int j = 0;
		for (int i = 0; i < SavePath.length; i++) {
			Log.d(TAG, "arrs ====" + SavePath[i]);
			if (SavePath[i].contains("udisk")) {
				SavePath2[j]=SavePath[i];
				j++;			
			}
		}
		// The flag file must exist before the data is read. The activity starts only if a copy
		// actually happened.
		if(check_updata_flag(SavePath2))
		{
			if(ReadTouchCFG(SavePath2))
			    ExternalApp("com.garviria.canbus", "com.garviria.canbus.tool.metazoneActivity");		
		}

	}

	private static void ExternalApp(String pkg, String cls) {
		Intent intent = new Intent();
		ComponentName componentName = new ComponentName(pkg,cls);
		intent.setComponent(componentName);
		// FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the application context,
		// not an activity. A failure such as a missing activity is only printed.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			ApplicationTrans.getApplication().startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	/**
	 * Scans all five slots. In each directory it takes the first metazone*.bin file and stops
	 * looking there, even if that file is too short. A match in a later directory overwrites the
	 * buffer. Any exception, for example listFiles returning null, skips that directory silently.
	 * Returns true if at least one copy happened.
	 */
	private static boolean ReadTouchCFG(String[] buf_xy) {

		boolean aa=false;
		mfile = new ParseFile();
		for(int j=0;j<5;j++)
		{
			final String s = buf_xy[j];
			
			try {
				if (s != null)
				{
					final File f = new File(buf_xy[j]);
					if (f != null) {
						
						if (f.isDirectory()) {
							
							File[] fList = f.listFiles();
							
							for (int i = 0; i < fList.length; i++)
							{
								if (fList[i].isFile()) {
									final String strName = fList[i].getName();
									if (strName.startsWith("metazone")&&strName.endsWith(".bin")) {
										System.out.println("find file true"+buf_xy[j]);
										
									bFileData = mfile.readFileByByte(fList[i]
											.getPath());
									System.out.println("bFileData.length = " + bFileData.length);
									// The file must be longer than 309880 + 1024 = 310904 bytes.
									// The byte at offset 309880 + k goes to write_metazone[k] for
									// k from 0 to 1023, except 36 to 39.
									if(bFileData.length > RESERVE_POSITION + 1024)
										{
										for(int xy = RESERVE_POSITION;xy < RESERVE_POSITION + 1024;xy++)
											{
											if(xy<RESERVE_POSITION+36||xy>RESERVE_POSITION+39)
											   write_metazone[xy-RESERVE_POSITION] = bFileData[xy]; //复制数据，跳过36~39字节
											}
										aa=true;
										}
									break;
									}
								}
							}
							
						}
					}
				}
			} 
			catch (Exception e) {
			}
		}
		return aa;
	}

	/**
	 * The break leaves only the inner file loop. Later paths are still scanned, but the result
	 * stays true once set. An xyauto_metazone name does not start with "metazone", so the flag
	 * file is never the file ReadTouchCFG copies.
	 */
	private static  boolean check_updata_flag(String[] buf_xy) {//检测升级标志文件
		boolean bb=false;
		mfile = new ParseFile();
		for(int j=0;j<5;j++)
		{
			final String s = buf_xy[j];
			{
				try {
					if (s != null)
					{
						final File f = new File(buf_xy[j]);
						if (f != null) {
							if (f.isDirectory()) {
								File[] fList = f.listFiles();
								for (int i = 0; i < fList.length; i++)
								{
									if (fList[i].isFile()) {
										final String strName = fList[i].getName();
										if (strName.startsWith("xyauto_metazone") && strName.endsWith(".bin")) {
											bb=true;
											break;//只找一次
										}
									}	
								}								
							}
						}
					}
				} catch (Exception e) {	}
			}
		}
		return bb;
	}

}
