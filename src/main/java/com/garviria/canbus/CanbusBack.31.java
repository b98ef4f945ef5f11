package com.garviria.canbus;

import Interface.MiraVisionJni;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.autochips.metazone.AtcMetazone;
import com.garviria.canbus.tool.ToolClass;

public class CanbusBack  implements View.OnClickListener {
	private static Context mContext;
	private ProgressBar[] mProgressBar;
	private TextView[] mTextView;
	private int backcar_skycolor1;
	private int backcar_skycolor2;
	private int backcar_grasscolor1;
	private int backcar_grasscolor2;
	private int backcar_skincolor1;
	private int backcar_skincolor2;
	private byte[] bufRead;
	
	private void sendColorMessage(int addr, int num) {
		// The colour setting is sent as a broadcast, with addr as the type and num as the value;
		// mContext must be set before this is called.
		Intent intent = new Intent(
				"xy.android.camera.setbcs");
		intent.putExtra("bcs_type", addr);
		intent.putExtra("bcs_value", num);
		mContext.sendBroadcast(intent);
	}
	
	/**
	 * The value at metazone key 65607 is read into a four-slot buffer, and only the first slot is
	 * returned.
	 */
	private int getBackcarSourceMode() {
		int[] result = new int[4];
		AtcMetazone.readval(65607, result);
		if (result.length == 0)
			result[0] = 0;
		return result[0];
	}
	
	/*
	 * Refreshes the colour block values from the metazone buffer
	 */
	private void more_color_readMetaZone() {
		// read bufRead[278] - bufRead[283]
		backcar_skycolor1 = bufRead[278] & 0xff;
		backcar_skycolor2 = bufRead[279] & 0xff;
		backcar_grasscolor1 = bufRead[280] & 0xff;
		backcar_grasscolor2 = bufRead[281] & 0xff;
		backcar_skincolor1 = bufRead[282] & 0xff;
		backcar_skincolor2 = bufRead[283] & 0xff;

		// a stored value of 0 or 255 falls back to the current native value
		if (backcar_skycolor1 == 0 || backcar_skycolor1 == 255) {
			backcar_skycolor1 = CanbusService.mMiraVisionJni
					.nativeGetSkyToneHIndex();
		}
		if (backcar_skycolor2 == 0 || backcar_skycolor2 == 255) {
			backcar_skycolor2 = CanbusService.mMiraVisionJni
					.nativeGetSkyToneSIndex();
		}
		if (backcar_grasscolor1 == 0 || backcar_grasscolor1 == 255) {
			backcar_grasscolor1 = CanbusService.mMiraVisionJni
					.nativeGetGrassToneHIndex();
		}
		if (backcar_grasscolor2 == 0 || backcar_grasscolor2 == 255) {
			backcar_grasscolor2 = CanbusService.mMiraVisionJni
					.nativeGetGrassToneSIndex();
		}
		if (backcar_skincolor1 == 0 || backcar_skincolor1 == 255) {
			backcar_skincolor1 = CanbusService.mMiraVisionJni
					.nativeGetSkinToneHIndex();
		}
		if (backcar_skincolor2 == 0 || backcar_skincolor2 == 255) {
			backcar_skincolor2 = CanbusService.mMiraVisionJni
					.nativeGetSkinToneSIndex();
		}

		// The resolved values are pushed to the native side before the UI, so the bars show what
		// was applied.
		CanbusService.mMiraVisionJni.nativeSetSkyToneHIndex(backcar_skycolor1);
		CanbusService.mMiraVisionJni.nativeSetSkyToneSIndex(backcar_skycolor2);
		CanbusService.mMiraVisionJni
				.nativeSetGrassToneHIndex(backcar_grasscolor1);
		CanbusService.mMiraVisionJni
				.nativeSetGrassToneSIndex(backcar_grasscolor2);
		CanbusService.mMiraVisionJni.nativeSetSkinToneHIndex(backcar_skincolor1);
		CanbusService.mMiraVisionJni.nativeSetSkinToneSIndex(backcar_skincolor2);
		
		// mProgressBar and mTextView must each hold at least six entries, or this throws.
		mProgressBar[0].setProgress(backcar_skycolor1);
		mTextView[0].setText(backcar_skycolor1 + "");
		mProgressBar[1].setProgress(backcar_skycolor2);
		mTextView[1].setText(backcar_skycolor2 + "");
		mProgressBar[2].setProgress(backcar_grasscolor1);
		mTextView[2].setText(backcar_grasscolor1 + "");
		mProgressBar[3].setProgress(backcar_grasscolor2);
		mTextView[3].setText(backcar_grasscolor2 + "");
		mProgressBar[4].setProgress(backcar_skincolor1);
		mTextView[4].setText(backcar_skincolor1 + "");
		mProgressBar[5].setProgress(backcar_skincolor2);
		mTextView[5].setText(backcar_skincolor2 + "");
	}
	
	/*
	 * Resets the colour blocks to their initial values
	 */
	// index	name
	// 284		sky H
	// 285		sky S
	// 286		grass H
	// 287		grass S
	// 288		skin H
	// 289		skin S
	private void setBackOut_Morecolor() {
		// Each tone byte from offsets 284-289 goes through checkMeta with its own pair of limits
		// before it reaches the native setter.
		CanbusService.mMiraVisionJni.nativeSetSkyToneHIndex(checkMeta(bufRead[284], 12,0));//sky H
		CanbusService.mMiraVisionJni.nativeSetSkyToneSIndex(checkMeta(bufRead[285], 6,0));//sky S
		CanbusService.mMiraVisionJni.nativeSetGrassToneHIndex(checkMeta(bufRead[286], 12,0));//grass H
		CanbusService.mMiraVisionJni.nativeSetGrassToneSIndex(checkMeta(bufRead[287], 6,0));//grass S
		CanbusService.mMiraVisionJni.nativeSetSkinToneHIndex(checkMeta(bufRead[288], 9,0));//skin H
		CanbusService.mMiraVisionJni.nativeSetSkinToneSIndex(checkMeta(bufRead[289], 2,0));//skin S
	}

	/*
	 * Sends the brightness value for the reversing camera
	 */
	private void setBrightness2_Color(int val) {
		// Type 0 in this broadcast carries the brightness value.
		Intent mIntent = new Intent("xy.android.backcar.yuv.set");
		mIntent.putExtra("yuv_type", 0);
		mIntent.putExtra("yuv_value", val);
		mContext.sendBroadcast(mIntent);
	}
	
	private void Bagoo_Haval_H8(int temp) {

		// Only the first four bytes are filled; the other six stay zero because Java zero-fills
		// new arrays.
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte) 0x85;
		send[2] = 0x01;
		// Only the low 8 bits of temp are sent, so 300 goes out as 44.
		send[3] = (byte) temp;

		ToolClass.sendDataToCan(mContext, send);
	}

}
