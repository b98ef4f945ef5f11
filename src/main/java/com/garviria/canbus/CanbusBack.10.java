package com.garviria.canbus;

import android.content.Context;
import android.provider.Settings;
import android.view.View;

import com.autochips.metazone.AtcMetazone;

// Writes the rear-camera picture settings (contrast, brightness, saturation, gain) to the
// Metazone buffer and saves changed values to system settings.
public class CanbusBack implements View.OnClickListener {

	private static Context mContext;

	private static int bcstype_check_temphd = 0;

	private int mBar_brightness_int;
	private int mBar_brightness_int_2;
	private int mBar_brightness_int_lamp;
	private int mBar_brightness_int_lamp_2;
	private int mBar_brightness_int_lamphd;
	private int mBar_brightness_int_last;
	private int mBar_brightness_int_last_lamp;
	private int mBar_brightness_int_last_lamphd;
	private int mBar_brightness_int_lasthd;
	private int mBar_brightness_inthd;
	private int mBar_contrast_int;
	private int mBar_contrast_int_lamp;
	private int mBar_contrast_int_lamphd;
	private int mBar_contrast_int_last;
	private int mBar_contrast_int_last_lamp;
	private int mBar_contrast_int_last_lamphd;
	private int mBar_contrast_int_lasthd;
	private int mBar_contrast_inthd;
	private int mBar_gain_int;
	private int mBar_gain_int_lamp;
	private int mBar_gain_int_lamphd;
	private int mBar_gain_int_last;
	private int mBar_gain_int_last_lamp;
	private int mBar_gain_int_last_lamphd;
	private int mBar_gain_int_lasthd;
	private int mBar_gain_inthd;
	private int mBar_saturation_int;
	private int mBar_saturation_int_lamp;
	private int mBar_saturation_int_lamphd;
	private int mBar_saturation_int_last;
	private int mBar_saturation_int_last_lamp;
	private int mBar_saturation_int_last_lamphd;
	private int mBar_saturation_int_lasthd;
	private int mBar_saturation_inthd;

	private byte[] bufRead;
	private int mBackcarSource;

	@SuppressWarnings("unused")
	private void WriteBackcarToMezo() {
		byte[] buf_b = new byte[6];
		if (1 == mBackcarSource) {
			// The (byte) cast keeps only the low 8 bits, so a value of 300 is stored as 44. Values
			// are expected to lie in 0 to 255.
			bufRead[0x20] = (byte) mBar_contrast_int;
			bufRead[0x1d] = (byte) mBar_brightness_int;
			bufRead[0x21] = (byte) mBar_saturation_int;
			bufRead[0x133] = (byte) mBar_brightness_int_2;
			bufRead[0x104] = (byte) mBar_contrast_int_lamp;
			bufRead[0x105] = (byte) mBar_brightness_int_lamp;
			bufRead[0x106] = (byte) mBar_saturation_int_lamp;
			bufRead[0x134] = (byte) mBar_brightness_int_lamp_2;
			
			buf_b[0] = bufRead[0x1d];
			// buf_b is reused across writes, and the length argument limits how many leading bytes
			// go out. Any stale bytes beyond that length are not written.
			AtcMetazone.writereserved_offset(buf_b, 0x1d, 1);
			
			buf_b[0] = bufRead[0x20];
			buf_b[1] = bufRead[0x21];
			// Contrast and saturation sit next to each other at 0x20 and 0x21, so they go out in
			// one 2-byte write. Brightness at 0x1d is separate and needs its own write.
			AtcMetazone.writereserved_offset(buf_b, 0x20, 2);
			
			buf_b[0] = bufRead[0x133];
			buf_b[1] = bufRead[0x134];
			
			AtcMetazone.writereserved_offset(buf_b, 0x133, 2);
			
			buf_b[0] = bufRead[0x104];
			buf_b[1] = bufRead[0x105];
			buf_b[2] = bufRead[0x106];	
			
			
			// Contrast, brightness and saturation for the lamp case occupy 0x104 to 0x106.
			AtcMetazone.writereserved_offset(buf_b, 0x104, 3);
		} else {
			bufRead[0x123] = (byte) mBar_contrast_int;
			bufRead[0x124] = (byte) mBar_brightness_int;
			bufRead[0x125] = (byte) mBar_saturation_int;

			bufRead[0x126] = (byte) mBar_contrast_int_lamp;
			bufRead[0x127] = (byte) mBar_brightness_int_lamp;
			bufRead[0x128] = (byte) mBar_saturation_int_lamp;			
			buf_b[0] = bufRead[0x123];
			buf_b[1] = bufRead[0x124];
			buf_b[2] = bufRead[0x125];
			buf_b[3] = bufRead[0x126];
			buf_b[4] = bufRead[0x127];
			buf_b[5] = bufRead[0x128];
			// All six bytes, normal and lamp, are contiguous here, so a single write covers the
			// whole block.
			AtcMetazone.writereserved_offset(buf_b, 0x123, 6);
		}
		// Flush runs once, after every write to the reserved area, so all the changes are
		// committed together.
		AtcMetazone.flush(true);
	}

	@SuppressWarnings("unused")
	private void WriteBackcarToMezohd() {
		byte[] buf_b = new byte[6];
		// keep the upper bits, take bit 0 from bcstype_check_temphd
		bufRead[(int) 0x0158] = (byte) (((int) (bufRead[(int) 0x0158]) & (int) 0xfe) | (int) (bcstype_check_temphd));
		bufRead[0x0151] = (byte) mBar_contrast_inthd;
		bufRead[0x0153] = (byte) mBar_brightness_inthd;
		bufRead[0x0152] = (byte) mBar_saturation_inthd;
		
		bufRead[0x0154] = (byte) mBar_contrast_int_lamphd;
		bufRead[0x0155] = (byte) mBar_brightness_int_lamphd;
		bufRead[0x0156] = (byte) mBar_saturation_int_lamphd;
		
		buf_b[0] = bufRead[0x0153];
		AtcMetazone.writereserved_offset(buf_b, 0x0153, 1);
		buf_b[0] = bufRead[0x0158];
		AtcMetazone.writereserved_offset(buf_b, 0x0158, 1);
		
		buf_b[0] = bufRead[0x0151];
		buf_b[1] = bufRead[0x0152];
		AtcMetazone.writereserved_offset(buf_b, 0x0151, 2);
		
		buf_b[0] = bufRead[0x0154];
		buf_b[1] = bufRead[0x0155];
		buf_b[2] = bufRead[0x0156];
		// The HD lamp values occupy 0x154 to 0x156, which are contiguous, so they go out in a
		// single 3-byte write.
		AtcMetazone.writereserved_offset(buf_b, 0x0154, 3);
		
		AtcMetazone.flush(true);
	}

	/**
	 * The Metazone write happens on every call. A settings key is updated only when its value
	 * differs from the stored _last copy, and the settings key matches the field name.
	 */
	private void WriteBackcarColorDatahd() {
		WriteBackcarToMezohd();
		// The _last fields start at 0, so a value of 0 is never saved to settings until it has
		// first changed to something else. mContext must be set before this runs.
		if (mBar_contrast_inthd != mBar_contrast_int_lasthd) {
			Settings.System.putInt(mContext.getContentResolver(), "mBar_contrast_inthd",
					mBar_contrast_inthd);
			mBar_contrast_int_lasthd = mBar_contrast_inthd;
		}
		if (mBar_brightness_inthd != mBar_brightness_int_lasthd) {
			Settings.System.putInt(mContext.getContentResolver(), "mBar_brightness_inthd",
					mBar_brightness_inthd);
			mBar_brightness_int_lasthd = mBar_brightness_inthd;
		}
		if (mBar_saturation_inthd != mBar_saturation_int_lasthd) {
			Settings.System.putInt(mContext.getContentResolver(), "mBar_saturation_inthd",
					mBar_saturation_inthd);
			mBar_saturation_int_lasthd = mBar_saturation_inthd;
		}
		if (mBar_gain_inthd != mBar_gain_int_lasthd) {
			Settings.System.putInt(mContext.getContentResolver(), "mBar_gain_inthd",
					mBar_gain_inthd);
			mBar_gain_int_lasthd = mBar_gain_inthd;
		}
		
		if(mBar_contrast_int_lamphd != mBar_contrast_int_last_lamphd){
			Settings.System.putInt(mContext.getContentResolver(), "mBar_contrast_int_lamphd",
					mBar_contrast_int_lamphd);
			mBar_contrast_int_last_lamphd = mBar_contrast_int_lamphd;
		}
		if(mBar_brightness_int_lamphd != mBar_brightness_int_last_lamphd){
			Settings.System.putInt(mContext.getContentResolver(), "mBar_brightness_int_lamphd",
					mBar_brightness_int_lamphd);
			mBar_brightness_int_last_lamphd = mBar_brightness_int_lamphd;
		}
		if(mBar_saturation_int_lamphd != mBar_saturation_int_last_lamphd){
			Settings.System.putInt(mContext.getContentResolver(), "mBar_saturation_int_lamphd",
					mBar_saturation_int_lamphd);
			mBar_saturation_int_last_lamphd = mBar_saturation_int_lamphd;
		}
		if(mBar_gain_int_lamphd != mBar_gain_int_last_lamphd){
			Settings.System.putInt(mContext.getContentResolver(), "mBar_gain_int_lamphd",
					mBar_gain_int_lamphd);
			mBar_gain_int_last_lamphd = mBar_gain_int_lamphd;
		}
	}
	
	private void WriteBackcarColorData() {
		WriteBackcarToMezo();
		// These settings keys have the same names as the HD ones without the hd suffix, so the two
		// sets are stored separately.
		if (mBar_contrast_int != mBar_contrast_int_last) {
			Settings.System.putInt(mContext.getContentResolver(), "mBar_contrast_int",
					mBar_contrast_int);
			mBar_contrast_int_last = mBar_contrast_int;
		}
		if (mBar_brightness_int != mBar_brightness_int_last) {
			Settings.System.putInt(mContext.getContentResolver(), "mBar_brightness_int",
					mBar_brightness_int);
			mBar_brightness_int_last = mBar_brightness_int;
		}
		if (mBar_saturation_int != mBar_saturation_int_last) {
			Settings.System.putInt(mContext.getContentResolver(), "mBar_saturation_int",
					mBar_saturation_int);
			mBar_saturation_int_last = mBar_saturation_int;
		}
		if (mBar_gain_int != mBar_gain_int_last) {
			Settings.System.putInt(mContext.getContentResolver(), "mBar_gain_int",
					mBar_gain_int);
			mBar_gain_int_last = mBar_gain_int;
		}
		
		if(mBar_contrast_int_lamp != mBar_contrast_int_last_lamp){
			Settings.System.putInt(mContext.getContentResolver(), "mBar_contrast_int_lamp",
					mBar_contrast_int_lamp);
			mBar_contrast_int_last_lamp = mBar_contrast_int_lamp;
		}
		if(mBar_brightness_int_lamp != mBar_brightness_int_last_lamp){
			Settings.System.putInt(mContext.getContentResolver(), "mBar_brightness_int_lamp",
					mBar_brightness_int_lamp);
			mBar_brightness_int_last_lamp = mBar_brightness_int_lamp;
		}
		if(mBar_saturation_int_lamp != mBar_saturation_int_last_lamp){
			Settings.System.putInt(mContext.getContentResolver(), "mBar_saturation_int_lamp",
					mBar_saturation_int_lamp);
			mBar_saturation_int_last_lamp = mBar_saturation_int_lamp;
		}
		if(mBar_gain_int_lamp != mBar_gain_int_last_lamp){
			Settings.System.putInt(mContext.getContentResolver(), "mBar_gain_int_lamp",
					mBar_gain_int_lamp);
			mBar_gain_int_last_lamp = mBar_gain_int_lamp;
		}
	}

}
