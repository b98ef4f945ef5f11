/*
 * Handles sound and volume frames for the sound screen. Each frame is passed to the live
 * XinpuTeanaSound when one exists, and is also written to the given SharedPreferences as a hex
 * string so the screen can restore it later. The frame kind is the string that
 * ToolClass.getDataType returns for position 1: "09" for sound, "0a" for volume.
 */
package com.garviria.canbus.nissan;

import android.content.SharedPreferences;

import com.garviria.canbus.tool.ToolClass;

public class XinpuTeanaTool {
	public final static String XINPU_TEANA_SOUND="xinpu_teana_sound";
	public final static String XINPU_NISSAN_SHOW="xinpu_nissan_sound_state";
	public final static String XINPU_NISSAN_VOL="xinpu_nissan_vol_state";
	
	public static String[] soundItemFile = { "bass_item", "treble_item", "balance_item", "fade_item", "beep_item" };
	/**
	 * Scratch values shared by every call; each call overwrites them before use.
	 */
	private static String strData;
	private static int da;
	/**
	 * Sound frames are forwarded first, then saved per item by the top three bits of byte 3 under
	 * the keys that XinpuTeanaSound.initSound reads; fade (0x60) and balance (0x80) go to indexes
	 * 3 and 2.
	 */
	public static void initSoundState(byte[] data,SharedPreferences sharedPreferences){
		String dataType=ToolClass.getDataType(1, data);
		strData=ToolClass.bytesToHexString(data);
		if(dataType.equals("09")){
			if(XinpuTeanaSound.getInstance()!=null){
				XinpuTeanaSound.getInstance().RxData(data);
			}
			da=data[3]&0xe0;
			// The marker is reset to "show" on every sound frame and replaced with "hit" only when
			// the item bits are zero, so any later item frame undoes a "hit".
			ToolClass.writeData(XINPU_NISSAN_SHOW, "show", sharedPreferences);
			switch (da) {
			case 0x00:
				ToolClass.writeData(XINPU_NISSAN_SHOW, "hit", sharedPreferences);
				break;
			case 0x20:
				ToolClass.writeData(soundItemFile[0], strData, sharedPreferences);
				break;
			case 0x40:
				ToolClass.writeData(soundItemFile[1], strData, sharedPreferences);
				break;
			case 0x60:
				ToolClass.writeData(soundItemFile[3], strData, sharedPreferences);
				break;
			case 0x80:
				ToolClass.writeData(soundItemFile[2], strData, sharedPreferences);
				break;
			case 0xa0:
				ToolClass.writeData(soundItemFile[4], strData, sharedPreferences);
				break;
			default:
				break;
			}
		}else if (dataType.equals("0a")) {
			if(XinpuTeanaSound.getInstance()!=null){
				XinpuTeanaSound.getInstance().RxData(data);
			}
			// The volume frame is saved under the same key that both screens read at start-up.
			ToolClass.writeData(XINPU_NISSAN_VOL, strData, sharedPreferences);
		}
	}
	public static void initMusicState(byte[] data,SharedPreferences sharedPreferences){
		String dataType=ToolClass.getDataType(1, data);
		strData=ToolClass.bytesToHexString(data);
		if(dataType.equals("06") || dataType.equals("07")){
			
		}else if (dataType.equals("08")) {
			
		}
	}
	public static void initRadioState(byte[] data,SharedPreferences sharedPreferences){
		String dataType=ToolClass.getDataType(1, data);
		strData=ToolClass.bytesToHexString(data);
		if(dataType.equals("03")){
			XinpuTeanaRadio.getInstance();
		}else if (dataType.equals("04")) {
			XinpuTeanaRadio.getInstance();
		}else if (dataType.equals("05")) {
		}
	}
}
