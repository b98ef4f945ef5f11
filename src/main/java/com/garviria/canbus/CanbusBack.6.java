package com.garviria.canbus;

import Interface.MiraVisionJni;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.SystemProperties;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.autochips.metazone.AtcMetazone;

/**
 * Holds colour and picture settings for the rear camera view in two variants, selected by
 * mBackcarSource (1 uses the mBar_* controls, 2 uses the *hd controls). Each variant keeps
 * separate values for headlamp off and headlamp on.
 */
public class CanbusBack implements View.OnClickListener{
	private static Context mContext;
	private static boolean Back_car_switch = true;

	private static int lamp_sta = 0;
	private static int lamp_stahd = 0;
	private static int bcstype_check_temphd = 0;

	private int mBackcarSource;


	private int mBackSta = 0;

	private int box_temp;

	private byte[] bufRead;

	private ProgressBar[] mProgressBarhd;
	private TextView[] mTextViewhd;



	private int backcar_skycolor1hd;
	private int backcar_skycolor2hd;
	private int backcar_grasscolor1hd;
	private int backcar_grasscolor2hd;
	private int backcar_skincolor1hd;
	private int backcar_skincolor2hd;

	private int backcar_contrasthd;
	private int backcar_brightnesshd;
	private int backcar_saturationhd;
	

	private byte[] metabuf;
	private String str;

	
	private int mBar_contrast_int;
	private int mBar_brightness_int;
	private int mBar_brightness_int_2;
	private int mBar_saturation_int;
	private int mBar_contrast_int_lamp;
	private int mBar_brightness_int_lamp;
	private int mBar_saturation_int_lamp;
	private int mBar_brightness_int_lamp_2;
	private int mBar_contrast_int_lamphd;				
	private int mBar_brightness_int_lamphd;			
	private int mBar_saturation_int_lamphd;
	private int mBar_contrast_int_last_lamphd;
	private int mBar_brightness_int_last_lamphd;
	private int mBar_saturation_int_last_lamphd;
	private int mBar_gain_int_lamphd;
	private int mBar_gain_int_last_lamphd;
	private SeekBar mBar_contrast;
	private SeekBar mBar_brightness;
	private SeekBar mBar_saturation;
	private SeekBar mBar_brightness_2;
	private SeekBar mBar_contrast_lamp;
	private SeekBar mBar_brightness_lamp;
	private SeekBar mBar_saturation_lamp;
	private SeekBar mBar_brightness_lamp_2;
	private SeekBar mBar_contrast_lamphd;	
	private SeekBar mBar_brightness_lamphd;
	private SeekBar mBar_saturation_lamphd;
	private int mBar_contrast_inthd;				
	private int mBar_brightness_inthd;			
	private int mBar_saturation_inthd;
	private int mBar_gain_inthd;
	private int mBar_contrast_int_lasthd;	
	private int mBar_brightness_int_lasthd;
	private int mBar_saturation_int_lasthd;
	private int mBar_gain_int_lasthd;
	private SeekBar mBar_contrasthd;						
	private SeekBar mBar_brightnesshd;					
	private SeekBar mBar_saturationhd;
	private FrameLayout colorsetLayout;	
	
	private int flaghd;
	private int flagpq;
	private LinearLayout mRelativeOnehd;
	private LinearLayout mRelativeTwohd;
	private TextView hdtvhd;
	
	private LinearLayout mRelativeOnepq;
	private LinearLayout mRelativeTwopq;
	private TextView pqtv;

	private LinearLayout dibubbthd;
	private LinearLayout dibubbtpq;

	private LinearLayout pqdingbubt;
	private LinearLayout gqdingbubt;
	
	@SuppressLint("HandlerLeak")
	private Handler mseekHandler;
	@SuppressLint("HandlerLeak")
	private Handler mseekHandlerhd;

	/**
	 * Loads the nine hd colour bytes at offsets 769..777 of bufRead and pushes them to the native
	 * layer. bufRead must be filled and at least 778 bytes long, and mProgressBarhd and
	 * mTextViewhd must each hold 9 entries.
	 */
	private void more_color_readMetaZonehd(){
		backcar_skycolor1hd = bufRead[769]&0xff;
		backcar_skycolor2hd = bufRead[770]&0xff;
		backcar_grasscolor1hd = bufRead[771]&0xff;
		backcar_grasscolor2hd = bufRead[772]&0xff;
		backcar_skincolor1hd = bufRead[773]&0xff;
		backcar_skincolor2hd = bufRead[774]&0xff;

		backcar_contrasthd = bufRead[775]&0xff;
		backcar_brightnesshd = bufRead[776]&0xff;
		backcar_saturationhd = bufRead[777]&0xff;

		// 0 or 255 means the stored value is unset: fall back to the current native value
		if((backcar_skycolor1hd==0) || (backcar_skycolor1hd==255)){
			backcar_skycolor1hd = MiraVisionJni.nativeGetSkyToneHIndex();
		}
		if((backcar_skycolor2hd==0) || (backcar_skycolor2hd==255)){
			backcar_skycolor2hd = MiraVisionJni.nativeGetSkyToneSIndex();
		}
		if((backcar_grasscolor1hd==0) || (backcar_grasscolor1hd==255)){
			backcar_grasscolor1hd = MiraVisionJni.nativeGetGrassToneHIndex();
		}

		if((backcar_grasscolor2hd==0) || (backcar_grasscolor2hd==255)){
			backcar_grasscolor2hd = MiraVisionJni.nativeGetGrassToneSIndex();
		}

		if((backcar_skincolor1hd==0) || (backcar_skincolor1hd==255)){
			backcar_skincolor1hd = MiraVisionJni.nativeGetSkinToneHIndex();
		}

		if((backcar_skincolor2hd==0) || (backcar_skincolor2hd==255)){
			backcar_skincolor2hd = MiraVisionJni.nativeGetSkinToneSIndex();
		}
		
		// Unlike the tone values, contrast, brightness and saturation fall back to the fixed index
		// 4 rather than a value read back from the native layer.
		if((backcar_contrasthd==0) || (backcar_contrasthd==255)){
			backcar_contrasthd = 4;
		}

		if((backcar_brightnesshd==0) || (backcar_brightnesshd==255)){
			backcar_brightnesshd = 4;
		}

		if((backcar_saturationhd==0) || (backcar_saturationhd==255)){
			backcar_saturationhd = 4;
		}

		// Tone indexes are always applied, even when the camera source is not 2.
		MiraVisionJni.nativeSetSkyToneHIndex(backcar_skycolor1hd);
		MiraVisionJni.nativeSetSkyToneSIndex(backcar_skycolor2hd);
		MiraVisionJni.nativeSetGrassToneHIndex(backcar_grasscolor1hd);
		MiraVisionJni.nativeSetGrassToneSIndex(backcar_grasscolor2hd);
		MiraVisionJni.nativeSetSkinToneHIndex(backcar_skincolor1hd);
		MiraVisionJni.nativeSetSkinToneSIndex(backcar_skincolor2hd);
		// Contrast, brightness and saturation only reach the hardware when the camera source is
		// the hd one (2). For other sources they only update the bars below.
		if(mBackcarSource==2){
			MiraVisionJni.setContrastIndex(backcar_contrasthd);
			MiraVisionJni.setPicBrightnessIndex(backcar_brightnesshd);
			MiraVisionJni.setSaturationIndex(backcar_saturationhd);
		}
		
		// Bar and label indexes 0..8 follow the byte order 769..777.
		mProgressBarhd[0].setProgress(backcar_skycolor1hd);
		mTextViewhd[0].setText(""+backcar_skycolor1hd);
		
		mProgressBarhd[1].setProgress(backcar_skycolor2hd);
		mTextViewhd[1].setText(""+backcar_skycolor2hd);
		
		mProgressBarhd[2].setProgress(backcar_grasscolor1hd);
		mTextViewhd[2].setText(""+backcar_grasscolor1hd);
		
		mProgressBarhd[3].setProgress(backcar_grasscolor2hd);
		mTextViewhd[3].setText(""+backcar_grasscolor2hd);
		
		mProgressBarhd[4].setProgress(backcar_skincolor1hd);
		mTextViewhd[4].setText(""+backcar_skincolor1hd);
		
		mProgressBarhd[5].setProgress(backcar_skincolor2hd);
		mTextViewhd[5].setText(""+backcar_skincolor2hd);
		
		mProgressBarhd[6].setProgress(backcar_contrasthd);
		mTextViewhd[6].setText(""+backcar_contrasthd);
		
		mProgressBarhd[7].setProgress(backcar_brightnesshd);
		mTextViewhd[7].setText(""+backcar_brightnesshd);
		
		mProgressBarhd[8].setProgress(backcar_saturationhd);
		mTextViewhd[8].setText(""+backcar_saturationhd);
	}

	/**
	 * Writes the nine hd colour values back at the same offsets the read uses. Each int is cut to
	 * its low byte, so for example 256 is stored as 0, which the read then treats as unset.
	 */
	private void more_color_writeMetaZonehd(){
		byte[] temp_buf = new byte[6];
		bufRead[769] = (byte) backcar_skycolor1hd;
		bufRead[770] = (byte) backcar_skycolor2hd;
		bufRead[771] = (byte) backcar_grasscolor1hd;
		bufRead[772] = (byte) backcar_grasscolor2hd;
		bufRead[773] = (byte) backcar_skincolor1hd;
		bufRead[774] = (byte) backcar_skincolor2hd;
		bufRead[775] = (byte) backcar_contrasthd;
		bufRead[776] = (byte) backcar_brightnesshd;
		bufRead[777] = (byte) backcar_saturationhd;
		temp_buf[0] = bufRead[769];
		temp_buf[1] = bufRead[770];
		temp_buf[2] = bufRead[771];
		temp_buf[3] = bufRead[772];
		temp_buf[4] = bufRead[773];
		temp_buf[5] = bufRead[774];
		// The write is split into 6 bytes at 769 and 3 bytes at 775, reusing one 6-byte buffer.
		// The second call passes length 3, so the stale bytes 3..5 are not written.
		AtcMetazone.writereserved_offset(temp_buf, 769, temp_buf.length);
		temp_buf[0] = bufRead[775];
		temp_buf[1] = bufRead[776];
		temp_buf[2] = bufRead[777];
		AtcMetazone.writereserved_offset(temp_buf, 775, 3);
		// Flushing comes after both writes so they are committed together.
		AtcMetazone.flush(true);
	}
	private void initMetazone() {
		AtcMetazone.readreserved(metabuf, metabuf.length);
	}
	/**
	 * Toggles the colour settings panel. It only acts after the property runtime.arm2.finish reads
	 * "y" and box_temp is non-zero.
	 */
	private void colorsetLayoutChange() {
		// Once "y" has been seen it is cached in str, so the property is not read again. str must
		// be non-null before the first call.
		if (!str.equals("y")) {
			str = SystemProperties.get("runtime.arm2.finish", "n");
		}

		if (null != colorsetLayout && box_temp != 0 && str.equals("y")) {
			if (colorsetLayout.getVisibility() == View.GONE) {
				colorsetLayout.setVisibility(View.VISIBLE);
				// Reloads the reserved zone each time the panel opens, so the panel starts from
				// the stored values.
				AtcMetazone.readreserved(metabuf, metabuf.length);
				// Source 1 shows the pq controls and source 2 shows the hd controls. Any other
				// source opens the panel without changing which group is visible.
				if(mBackcarSource ==1){
					Back_car_switch = false;
					mRelativeOnehd.setVisibility(View.GONE);
					mRelativeOnepq.setVisibility(View.VISIBLE);

					dibubbtpq.setVisibility(View.VISIBLE);
					dibubbthd.setVisibility(View.GONE);

					pqdingbubt.setVisibility(View.VISIBLE);
					gqdingbubt.setVisibility(View.GONE);
					pqtv.setText(mContext.getString(R.string.puqing));
					// flagpq (and flaghd below) equal to 1 selects the second page of that group.
					// Every other value selects the first page.
					if(flagpq==1){
						mRelativeOnepq.setVisibility(View.GONE);
						mRelativeTwopq.setVisibility(View.VISIBLE);
						mRelativeOnehd.setVisibility(View.GONE);
						mRelativeTwohd.setVisibility(View.GONE);
					}else{
						mRelativeOnepq.setVisibility(View.VISIBLE);
						mRelativeTwopq.setVisibility(View.GONE);
						mRelativeOnehd.setVisibility(View.GONE);
						mRelativeTwohd.setVisibility(View.GONE);
					}
				}else if(mBackcarSource == 2){
					Back_car_switch = true;
					mRelativeOnehd.setVisibility(View.VISIBLE);
					mRelativeOnepq.setVisibility(View.GONE);

					dibubbtpq.setVisibility(View.GONE);
					dibubbthd.setVisibility(View.VISIBLE);	

					pqdingbubt.setVisibility(View.GONE);
					gqdingbubt.setVisibility(View.VISIBLE);					
					hdtvhd.setText(mContext.getString(R.string.gaoqing));
					if(flaghd==1){
						mRelativeOnehd.setVisibility(View.GONE);
						mRelativeTwohd.setVisibility(View.VISIBLE);
						mRelativeOnepq.setVisibility(View.GONE);
						mRelativeTwopq.setVisibility(View.GONE);
					}else{
						mRelativeOnehd.setVisibility(View.VISIBLE);
						mRelativeTwohd.setVisibility(View.GONE);
						mRelativeOnepq.setVisibility(View.GONE);
						mRelativeTwopq.setVisibility(View.GONE);
					}
				}
			} else {
				colorsetLayout.setVisibility(View.GONE);
			}
		}
	}

	
	/**
	 * Records the lamp state. The colour is only reapplied while mBackSta is 1. The lamp value
	 * itself is used as the message code, so 0 and non-zero reach different handler branches.
	 */
	public void lamp_sta_data1(int flag) {
		lamp_sta = flag;

		if (mBackSta == 1) {
			mseekHandler.sendEmptyMessage(lamp_sta);
			setBackColor();
		}
	}

	/**
	 * Restores the bars from the zone for source 1. Offsets 263..265 are for lamp off and 266..268
	 * for lamp on.
	 */
	@SuppressWarnings("unused")
	private void setDefaultDisp() {
		if (lamp_sta == 0) {
			if(mBackcarSource ==1){
				// All three bytes must be non-zero for the stored set to count as valid. If any
				// one is 0, all three defaults are used instead.
				if( ( bufRead[263] != 0 ) && ( bufRead[264] != 0 ) && ( bufRead[265] != 0 )  ){
					mBar_contrast_int = bufRead[263]&0xff;
					mBar_brightness_int = bufRead[264]&0xff;
					mBar_saturation_int = bufRead[265]&0xff;
					mBar_brightness_int_2 = 5;
					mBar_contrast.setProgress(mBar_contrast_int);
					mBar_brightness.setProgress(mBar_brightness_int);
					mBar_saturation.setProgress(mBar_saturation_int);
					mBar_brightness_2.setProgress(mBar_brightness_int_2);
				} else {
					mBar_contrast_int = 2;
					mBar_brightness_int = 4;
					mBar_saturation_int = 1;
					mBar_brightness_int_2 = 5;
					mBar_contrast.setProgress(mBar_contrast_int);
					mBar_brightness.setProgress(mBar_brightness_int);
					mBar_saturation.setProgress(mBar_saturation_int);
					mBar_brightness_2.setProgress(mBar_brightness_int_2);
				}
			}else{
				// Sources other than 1 use the midpoint 128 on every bar and do not read the zone.
				mBar_contrast.setProgress(128);
				mBar_brightness.setProgress(128);
				mBar_saturation.setProgress(128);
			}
		} else {
			if(mBackcarSource ==1){
				if( ( bufRead[266] != 0 ) && ( bufRead[267] != 0 ) && ( bufRead[268] != 0 )  ){
					mBar_contrast_int_lamp = bufRead[266]&0xff;
					mBar_brightness_int_lamp = bufRead[267]&0xff;
					mBar_saturation_int_lamp = bufRead[268]&0xff;
					mBar_brightness_int_lamp_2 = 1;
					mBar_contrast_lamp.setProgress(mBar_contrast_int_lamp);
					mBar_brightness_lamp.setProgress(mBar_brightness_int_lamp);
					mBar_saturation_lamp.setProgress(mBar_saturation_int_lamp);
					mBar_brightness_lamp_2.setProgress(mBar_brightness_int_lamp_2);
				} else {
					mBar_contrast_int_lamp = 2;
					mBar_brightness_int_lamp = 4;
					mBar_saturation_int_lamp = 5;
					mBar_brightness_int_lamp_2 = 1;
					mBar_contrast_lamp.setProgress(mBar_contrast_int_lamp);
					mBar_brightness_lamp.setProgress(mBar_brightness_int_lamp);
					mBar_saturation_lamp.setProgress(mBar_saturation_int_lamp);
					mBar_brightness_lamp_2.setProgress(mBar_brightness_int_lamp_2);
				}
			}else{
				mBar_contrast_lamp.setProgress(128);
				mBar_brightness_lamp.setProgress(128);
				mBar_saturation_lamp.setProgress(128);
			}
		}
	}
	/**
	 * Restores the hd bars from offsets 778..780 (lamp off) or 781..783 (lamp on). When the
	 * setting is missing, the Headlamp value defaults to 1, meaning lamp on.
	 */
	@SuppressWarnings("unused")
	private void setDefaultDisphd() {

		lamp_stahd = Settings.System.getInt(mContext.getContentResolver(),  "Headlamp",  1);
		if (lamp_stahd == 0) {
			if((bufRead[778] != 0 )&&(bufRead[779] != 0 )&&(bufRead[780] != 0 )){
				mBar_contrast_inthd = bufRead[778]&0xff;
				mBar_brightness_inthd = bufRead[779]&0xff;
				mBar_saturation_inthd = bufRead[780]&0xff;
				mBar_contrasthd.setProgress(mBar_contrast_inthd);
				mBar_brightnesshd.setProgress(mBar_brightness_inthd);
				mBar_saturationhd.setProgress(mBar_saturation_inthd);
			}else{
				// The defaults 115, 104 and 82 match the defaults ArmBackInColor1 uses for the
				// same settings.
				mBar_contrast_inthd = 115;
				mBar_brightness_inthd = 104;
				mBar_saturation_inthd = 82;
				mBar_contrasthd.setProgress(mBar_contrast_inthd);
				mBar_brightnesshd.setProgress(mBar_brightness_inthd);
				mBar_saturationhd.setProgress(mBar_saturation_inthd);
			}
		} else {
			if((bufRead[781] != 0 )&&(bufRead[782] != 0 )&&(bufRead[783] != 0 )){
				mBar_contrast_int_lamphd = bufRead[781]&0xff;
				mBar_brightness_int_lamphd = bufRead[782]&0xff;
				mBar_saturation_int_lamphd = bufRead[783]&0xff;
				mBar_contrast_lamphd.setProgress(mBar_contrast_int_lamphd);
				mBar_brightness_lamphd.setProgress(mBar_brightness_int_lamphd);
				mBar_saturation_lamphd.setProgress(mBar_saturation_int_lamphd);
			}else{
				mBar_contrast_int_lamphd = 115;
				mBar_brightness_int_lamphd = 104;
				mBar_saturation_int_lamphd = 82;
				mBar_contrast_lamphd.setProgress(mBar_contrast_int_lamphd);
				mBar_brightness_lamphd.setProgress(mBar_brightness_int_lamphd);
				mBar_saturation_lamphd.setProgress(mBar_saturation_int_lamphd);
			}
		}
		

		// Byte 800 picks the handler message. 0 sends 2 and any other value sends 3.
		bcstype_check_temphd = bufRead[800]&0xff;
		if(bcstype_check_temphd==0){
			mseekHandlerhd.sendEmptyMessage(2);
		}else{
			mseekHandlerhd.sendEmptyMessage(3);
		}
	}

	/**
	 * Reads the hd values and their lamp variants from system settings and keeps copies in the
	 * *_last fields. It sends them to the native server only when backsw is true.
	 */
	public void ArmBackInColor1(boolean backsw) {
		mBar_contrast_inthd =Settings.System.getInt(mContext.getContentResolver(),  "mBar_contrast_inthd",115);
		mBar_brightness_inthd =Settings.System.getInt(mContext.getContentResolver(),  "mBar_brightness_inthd",104);
		mBar_saturation_inthd =Settings.System.getInt(mContext.getContentResolver(),  "mBar_saturation_inthd",82);
		// The non-lamp gain is read from the key mBar_gain_int1, not mBar_gain_inthd.
		mBar_gain_inthd =Settings.System.getInt(mContext.getContentResolver(),  "mBar_gain_int1",1);
				
		mBar_contrast_int_lasthd = mBar_contrast_inthd;
		mBar_brightness_int_lasthd = mBar_brightness_inthd;
		mBar_saturation_int_lasthd = mBar_saturation_inthd;
		mBar_gain_int_lasthd = mBar_gain_inthd;
		
		mBar_contrast_int_lamphd =Settings.System.getInt(mContext.getContentResolver(),  "mBar_contrast_int_lamphd",115);
		mBar_brightness_int_lamphd =Settings.System.getInt(mContext.getContentResolver(),  "mBar_brightness_int_lamphd",104);
		mBar_saturation_int_lamphd =Settings.System.getInt(mContext.getContentResolver(),  "mBar_saturation_int_lamphd",82);
		mBar_gain_int_lamphd =Settings.System.getInt(mContext.getContentResolver(),  "mBar_gain_int_lamphd",1);	
			
		mBar_contrast_int_last_lamphd = mBar_contrast_int_lamphd;
		mBar_brightness_int_last_lamphd = mBar_brightness_int_lamphd;
		mBar_saturation_int_last_lamphd = mBar_saturation_int_lamphd;
		mBar_gain_int_last_lamphd = mBar_gain_int_lamphd;

		
		int temp_integer = 0;
		lamp_stahd = Settings.System.getInt(
			mContext.getContentResolver(),  "Headlamp",  1);	
			 // Codes 12, 9, 10 and 146 carry contrast, brightness, saturation and gain, in that
			 // order. Headlamp equal to 0 picks the plain set, and any other value, including the
			 // default 1, picks the lamp set.
			 if (backsw) {			 
					if (lamp_stahd==0) {
						temp_integer = mBar_contrast_inthd;
						send_jni_server(
								12,
								temp_integer);

						temp_integer = mBar_brightness_inthd;
						send_jni_server(
								9,
								temp_integer);

						 temp_integer = mBar_saturation_inthd;
						send_jni_server(
								10,
								temp_integer);

						temp_integer = mBar_gain_inthd;
						send_jni_server(
								146,
								temp_integer);

					} else {
						temp_integer = mBar_contrast_int_lamphd;
						send_jni_server(
								12,
								temp_integer);

						temp_integer = mBar_brightness_int_lamphd;
						send_jni_server(
								9,
								temp_integer);

						 temp_integer = mBar_saturation_int_lamphd;
						send_jni_server(
								10,
								temp_integer);

						temp_integer = mBar_gain_int_lamphd;
						send_jni_server(
								146,
								temp_integer);
					}			
			}	
		}

	
	/**
	 * The zone must be read before InitRam runs, because InitRam follows the read.
	 */
	public void ReInitBack() {
		readMetazone_Back();

		InitRam();
	}

	/**
	 * Same as lamp_sta_data1, but it also signals and reapplies the hd path, so both the pq and hd
	 * settings follow the lamp.
	 */
	public void lamp_sta_data(int flag) {
		lamp_sta = flag;

		if (mBackSta == 1) {
			mseekHandler.sendEmptyMessage(lamp_sta);
			mseekHandlerhd.sendEmptyMessage(lamp_sta);
			setBackColor();
			setBackColorhd();
		}
	}
}
