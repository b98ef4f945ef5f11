package com.garviria.canbus;

import Interface.MiraVisionJni;
import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.autochips.metazone.AtcMetazone;

// Reversing-camera screen: click handling for its buttons, color and radar
// adjustments, and writing the color settings to the metazone.
public class CanbusBack implements View.OnClickListener {

	private ImageView mImgRadar;
	private RelativeLayout mMoreColor;
	private RelativeLayout mMoreColorhd;

	/**
	 * This is 0 when the radar panel is at its rest position and 1 when it has been shifted. The
	 * img_radar click flips it.
	 */
	private int radar_display_sta;

	/**
	 * Indexes 0 to 5 hold sky H, sky S, grass H, grass S, skin H and skin S, in that order.
	 */
	private ProgressBar[] mProgressBar;
	private TextView[] mTextView;

	/**
	 * These plain color values lie in 0 to 18. They are saved at reserved metazone offsets 278 to
	 * 283, in field order.
	 */
	private int backcar_skycolor1;
	private int backcar_skycolor2;
	private int backcar_grasscolor1;
	private int backcar_grasscolor2;
	private int backcar_skincolor1;
	private int backcar_skincolor2;

	/**
	 * This mirrors the reserved metazone. The color save expects it to be at least 284 bytes long.
	 */
	private byte[] bufRead;

	/**
	 * Indexes 0 to 5 match the plain color order. Indexes 6, 7 and 8 are contrast, brightness and
	 * saturation.
	 */
	private ProgressBar[] mProgressBarhd;
	private TextView[] mTextViewhd;

	/**
	 * These hd color values lie in 1 to 18.
	 */
	private int backcar_skycolor1hd;
	private int backcar_skycolor2hd;
	private int backcar_grasscolor1hd;
	private int backcar_grasscolor2hd;
	private int backcar_skincolor1hd;
	private int backcar_skincolor2hd;
	/**
	 * These hd picture values lie in 1 to 9.
	 */
	private int backcar_contrasthd;
	private int backcar_brightnesshd;
	private int backcar_saturationhd;

	private byte[] metabuf;

	@SuppressLint("HandlerLeak")
	private Handler mseekHandler;
	@SuppressLint("HandlerLeak")
	private Handler mseekHandlerhd;

	/**
	 * The value 2 is the only source for which hd adjustments reach the native layer.
	 */
	private int mBackcarSource;

    @Override
	public void onClick(View v) {
	    switch (v.getId()) {
        case R.id.backapp_return:
            sendBackReturn(4);
            break;
        // These mode codes are 0 to 4 for the first five buttons. The numbered stop buttons
        // continue the sequence, so backcar_stopN sends N + 4, giving 5 to 15.
        case R.id.backcar_biaozhun:
            sendBackModeToCan(0);
            break;
		case R.id.backcar_guangjiao:// wide
			sendBackModeToCan(1);
			break;
		case R.id.backcar_fujiao:
			sendBackModeToCan(2);
			break;
		case R.id.backcar_quanguangjiao:// fullwide
			sendBackModeToCan(3);
			break;
		case R.id.backcar_stop:
	    	sendBackModeToCan(4);
			break;
		case R.id.img_radar:
			// The radar panel toggles between two states. State 0 slides the layout from 0 to -220
			// and the image from 0 to -140, and state 1 reverses both moves. Any other value of
			// radar_display_sta leaves the panel unchanged.
			switch (radar_display_sta)
			{
				case 0:
					radar_display_sta = 1;
					layoutTran(0,-220);
					imgTran(0, -140);
					mImgRadar.setBackgroundResource( R.drawable.radar_k);
					break;
				case 1:
					radar_display_sta = 0;
					layoutTran( -220, 0);
				    imgTran(-140, 0);
				    mImgRadar.setBackgroundResource( R.drawable.radar_g);
					break;
					default:
						break;
			}
			break;
		// The plain color values range from 0 to 18 and are always sent to MiraVision, whatever
		// the camera source. Each press steps by 1 and is clamped, so pressing sub at 0 sends 0
		// again.
		case R.id.img_sky_sub1:
			if (backcar_skycolor1 > 0) {
				backcar_skycolor1--;
			}
			mProgressBar[0].setProgress(backcar_skycolor1);
			mTextView[0].setText("" + backcar_skycolor1);
			CanbusService.mMiraVisionJni.nativeSetSkyToneHIndex(backcar_skycolor1);
			break;
		case R.id.img_sky_add1:
			if (backcar_skycolor1 < 18) {
				backcar_skycolor1++;
			}
			mProgressBar[0].setProgress(backcar_skycolor1);
			mTextView[0].setText("" + backcar_skycolor1);
			CanbusService.mMiraVisionJni.nativeSetSkyToneHIndex(backcar_skycolor1);
			break;
		case R.id.img_sky_sub2:
			if (backcar_skycolor2 > 0) {
				backcar_skycolor2--;
			}
			mProgressBar[1].setProgress(backcar_skycolor2);
			mTextView[1].setText("" + backcar_skycolor2);
			CanbusService.mMiraVisionJni.nativeSetSkyToneSIndex(backcar_skycolor2);
			break;
		case R.id.img_sky_add2:
			if (backcar_skycolor2 < 18) {
				backcar_skycolor2++;
			}
			mProgressBar[1].setProgress(backcar_skycolor2);
			mTextView[1].setText("" + backcar_skycolor2);
			CanbusService.mMiraVisionJni.nativeSetSkyToneSIndex(backcar_skycolor2);
			break;
		case R.id.img_grass_sub1:
			if (backcar_grasscolor1 > 0) {
				backcar_grasscolor1--;
			}
			mProgressBar[2].setProgress(backcar_grasscolor1);
			mTextView[2].setText("" + backcar_grasscolor1);
			CanbusService.mMiraVisionJni.nativeSetGrassToneHIndex(backcar_grasscolor1);
			break;
		case R.id.img_grass_add1:
			if (backcar_grasscolor1 < 18) {
				backcar_grasscolor1++;
			}
			mProgressBar[2].setProgress(backcar_grasscolor1);
			mTextView[2].setText("" + backcar_grasscolor1);
			CanbusService.mMiraVisionJni.nativeSetGrassToneHIndex(backcar_grasscolor1);
			break;
		case R.id.img_grass_sub2:
			if (backcar_grasscolor2 > 0) {
				backcar_grasscolor2--;
			}
			mProgressBar[3].setProgress(backcar_grasscolor2);
			mTextView[3].setText("" + backcar_grasscolor2);
			CanbusService.mMiraVisionJni.nativeSetGrassToneSIndex(backcar_grasscolor2);
			break;
		case R.id.img_grass_add2:
			if (backcar_grasscolor2 < 18) {
				backcar_grasscolor2++;
			}
			mProgressBar[3].setProgress(backcar_grasscolor2);
			mTextView[3].setText("" + backcar_grasscolor2);
			CanbusService.mMiraVisionJni.nativeSetGrassToneSIndex(backcar_grasscolor2);

			break;
		case R.id.img_skin_sub1:
			if (backcar_skincolor1 > 0) {
				backcar_skincolor1--;
			}
			mProgressBar[4].setProgress(backcar_skincolor1);
			mTextView[4].setText("" + backcar_skincolor1);
			CanbusService.mMiraVisionJni.nativeSetSkinToneHIndex(backcar_skincolor1);
			break;
		case R.id.img_skin_add1:
			if (backcar_skincolor1 < 18) {
				backcar_skincolor1++;
			}
			mProgressBar[4].setProgress(backcar_skincolor1);
			mTextView[4].setText("" + backcar_skincolor1);
			CanbusService.mMiraVisionJni.nativeSetSkinToneHIndex(backcar_skincolor1);

			break;
		case R.id.img_skin_sub2:
			if (backcar_skincolor2 > 0) {
				backcar_skincolor2--;
			}
			mProgressBar[5].setProgress(backcar_skincolor2);
			mTextView[5].setText("" + backcar_skincolor2);
			CanbusService.mMiraVisionJni.nativeSetSkinToneSIndex(backcar_skincolor2);
			break;
		case R.id.img_skin_add2:
			
			if (backcar_skincolor2 < 18) {
				backcar_skincolor2++;
			}
			mProgressBar[5].setProgress(backcar_skincolor2);
			mTextView[5].setText("" + backcar_skincolor2);
			CanbusService.mMiraVisionJni.nativeSetSkinToneSIndex(backcar_skincolor2);
			break;
		case R.id.more_color_ok:
			// OK stores the values first, then hides the panel and sends message 4. Cancel only
			// hides the panel and sends message 4, so it never writes the metazone. The adjusted
			// values stay in the fields and in the native settings already applied.
			more_color_writeMetaZone();
			mMoreColor.setVisibility(View.INVISIBLE);
			mseekHandler.sendEmptyMessage(4);
			break;
		case R.id.more_color_cancel:
			mMoreColor.setVisibility(View.INVISIBLE);
			mseekHandler.sendEmptyMessage(4);
			break;
	
	
		// The hd contrast, brightness and saturation values range from 1 to 9. Unlike the color
		// buttons, the bar, the text and the native call are all skipped when the value is already
		// at a limit.
		case R.id.contrast_subhd:
			
			if (backcar_contrasthd >1) {
				backcar_contrasthd--;
				mProgressBarhd[6].setProgress(backcar_contrasthd);
				mTextViewhd[6].setText("" + backcar_contrasthd);
				AtcMetazone.readreserved(metabuf, metabuf.length);
				// The hd settings are pushed to the native layer only when mBackcarSource is 2.
				// With any other source, only the on-screen bar and text change.
				if (mBackcarSource==2)
					CanbusService.mMiraVisionJni.setContrastIndex(backcar_contrasthd);
		
			}
			break;
		case R.id.contrast_addhd:
		
			if (backcar_contrasthd <9) {
				backcar_contrasthd++;
				mProgressBarhd[6].setProgress(backcar_contrasthd);
				mTextViewhd[6].setText("" + backcar_contrasthd);
				AtcMetazone.readreserved(metabuf, metabuf.length);
				if (mBackcarSource==2)
					CanbusService.mMiraVisionJni.setContrastIndex(backcar_contrasthd);
		
			}
			break;
		case R.id.brightness_subhd:
			if (backcar_brightnesshd >1) {
				backcar_brightnesshd--;
				mProgressBarhd[7].setProgress(backcar_brightnesshd);
				mTextViewhd[7].setText("" + backcar_brightnesshd);
				AtcMetazone.readreserved(metabuf, metabuf.length);
				if (mBackcarSource==2)
					CanbusService.mMiraVisionJni.setPicBrightnessIndex(backcar_brightnesshd);
			
			}
			break;
		case R.id.brightness_addhd:
			
			if (backcar_brightnesshd <9) {
				backcar_brightnesshd++;
				mProgressBarhd[7].setProgress(backcar_brightnesshd);
				mTextViewhd[7].setText("" + backcar_brightnesshd);
				AtcMetazone.readreserved(metabuf, metabuf.length);
				if (mBackcarSource==2)
					CanbusService.mMiraVisionJni.setPicBrightnessIndex(backcar_brightnesshd);
			
			}
			break;
		case R.id.saturation_subhd:
			if (backcar_saturationhd >1) {
				backcar_saturationhd--;
				mProgressBarhd[8].setProgress(backcar_saturationhd);
				mTextViewhd[8].setText("" + backcar_saturationhd);
				AtcMetazone.readreserved(metabuf, metabuf.length);
				if (mBackcarSource==2)
					CanbusService.mMiraVisionJni.setSaturationIndex(backcar_saturationhd);
				
			}
			break;
		case R.id.saturation_addhd:
			if (backcar_saturationhd <9) {
					backcar_saturationhd++;
					mProgressBarhd[8].setProgress(backcar_saturationhd);
					mTextViewhd[8].setText("" + backcar_saturationhd);
					AtcMetazone.readreserved(metabuf, metabuf.length);
					if (mBackcarSource==2)
						CanbusService.mMiraVisionJni.setSaturationIndex(backcar_saturationhd);
				
				}
			break;


		// The hd color values range from 1 to 18, while the plain panel allows 0 to 18. The bar
		// and text are refreshed even when the value is clamped, so a press at a limit still
		// re-sends the same value.
		case R.id.img_sky_sub1hd:
			if (backcar_skycolor1hd > 1) {
				backcar_skycolor1hd--;
			}
			mProgressBarhd[0].setProgress(backcar_skycolor1hd);
			mTextViewhd[0].setText("" + backcar_skycolor1hd);
			AtcMetazone.readreserved(metabuf, metabuf.length);
			if (mBackcarSource==2)
				CanbusService.mMiraVisionJni.nativeSetSkyToneHIndex(backcar_skycolor1hd);
			break;
		case R.id.img_sky_add1hd:
			if (backcar_skycolor1hd < 18) {
				backcar_skycolor1hd++;
			}
			mProgressBarhd[0].setProgress(backcar_skycolor1hd);
			mTextViewhd[0].setText("" + backcar_skycolor1hd);
			AtcMetazone.readreserved(metabuf, metabuf.length);
			if (mBackcarSource==2)
				CanbusService.mMiraVisionJni.nativeSetSkyToneHIndex(backcar_skycolor1hd);
			break;
		case R.id.img_sky_sub2hd:
			if (backcar_skycolor2hd > 1 ) {
				backcar_skycolor2hd--;
			}
         	mProgressBarhd[1].setProgress(backcar_skycolor2hd);
			mTextViewhd[1].setText("" + backcar_skycolor2hd);
			AtcMetazone.readreserved(metabuf, metabuf.length);
			if (mBackcarSource==2)
				CanbusService.mMiraVisionJni.nativeSetSkyToneSIndex(backcar_skycolor2hd);
			break;
		case R.id.img_sky_add2hd:
			if (backcar_skycolor2hd < 18) {
				backcar_skycolor2hd++;
			}
			mProgressBarhd[1].setProgress(backcar_skycolor2hd);
			mTextViewhd[1].setText("" + backcar_skycolor2hd);
			AtcMetazone.readreserved(metabuf, metabuf.length);
			if (mBackcarSource==2)
				CanbusService.mMiraVisionJni.nativeSetSkyToneSIndex(backcar_skycolor2hd);
			break;
		case R.id.img_grass_sub1hd:
			if (backcar_grasscolor1hd > 1 ) {
				backcar_grasscolor1hd--;
			}
			mProgressBarhd[2].setProgress(backcar_grasscolor1hd);
			mTextViewhd[2].setText("" + backcar_grasscolor1hd);
			AtcMetazone.readreserved(metabuf, metabuf.length);
			if (mBackcarSource==2)
				CanbusService.mMiraVisionJni.nativeSetGrassToneHIndex(backcar_grasscolor1hd);

			break;
		case R.id.img_grass_add1hd:
			if (backcar_grasscolor1hd < 18 ) {
				backcar_grasscolor1hd++;
			}
			mProgressBarhd[2].setProgress(backcar_grasscolor1hd);
			mTextViewhd[2].setText("" + backcar_grasscolor1hd);
			AtcMetazone.readreserved(metabuf, metabuf.length);
			if (mBackcarSource==2)
				CanbusService.mMiraVisionJni.nativeSetGrassToneHIndex(backcar_grasscolor1hd);
			break;
		case R.id.img_grass_sub2hd:
			if (backcar_grasscolor2hd >1) {
				backcar_grasscolor2hd--;
			}
			mProgressBarhd[3].setProgress(backcar_grasscolor2hd);
			mTextViewhd[3].setText("" + backcar_grasscolor2hd);
			AtcMetazone.readreserved(metabuf, metabuf.length);
			if (mBackcarSource==2)
				CanbusService.mMiraVisionJni.nativeSetGrassToneSIndex(backcar_grasscolor2hd);

			break;
		case R.id.img_grass_add2hd:
		
			if (backcar_grasscolor2hd <18) {
				backcar_grasscolor2hd++;
			}
			mProgressBarhd[3].setProgress(backcar_grasscolor2hd);
			mTextViewhd[3].setText("" + backcar_grasscolor2hd);
			AtcMetazone.readreserved(metabuf, metabuf.length);
			if (mBackcarSource==2)
				CanbusService.mMiraVisionJni.nativeSetGrassToneSIndex(backcar_grasscolor2hd);
			break;
		case R.id.img_skin_sub1hd:
			if (backcar_skincolor1hd > 1 ) {
				backcar_skincolor1hd--;
			}
			mProgressBarhd[4].setProgress(backcar_skincolor1hd);
			mTextViewhd[4].setText("" + backcar_skincolor1hd);
			AtcMetazone.readreserved(metabuf, metabuf.length);
			if (mBackcarSource==2)
				CanbusService.mMiraVisionJni.nativeSetSkinToneHIndex(backcar_skincolor1hd);
			break;
		case R.id.img_skin_add1hd:
			if (backcar_skincolor1hd <18) {
				backcar_skincolor1hd++;
			}
			mProgressBarhd[4].setProgress(backcar_skincolor1hd);
			mTextViewhd[4].setText("" + backcar_skincolor1hd);
			AtcMetazone.readreserved(metabuf, metabuf.length);
			if (mBackcarSource==2)
				CanbusService.mMiraVisionJni.nativeSetSkinToneHIndex(backcar_skincolor1hd);
			break;
		case R.id.img_skin_sub2hd:
			if (backcar_skincolor2hd > 1 ) {
				backcar_skincolor2hd--;
			}
			mProgressBarhd[5].setProgress(backcar_skincolor2hd);
			mTextViewhd[5].setText("" + backcar_skincolor2hd);
			AtcMetazone.readreserved(metabuf, metabuf.length);
			if (mBackcarSource==2)
				CanbusService.mMiraVisionJni.nativeSetSkinToneSIndex(backcar_skincolor2hd);

			break;
		case R.id.img_skin_add2hd:
			if (backcar_skincolor2hd <18) {
				backcar_skincolor2hd++;
			}
			mProgressBarhd[5].setProgress(backcar_skincolor2hd);
			mTextViewhd[5].setText("" + backcar_skincolor2hd);
			AtcMetazone.readreserved(metabuf, metabuf.length);
			if (mBackcarSource==2)
				CanbusService.mMiraVisionJni.nativeSetSkinToneSIndex(backcar_skincolor2hd);
			break;
		  case R.id.more_color_okhd:
				more_color_writeMetaZonehd();
				mMoreColorhd.setVisibility(View.INVISIBLE);
				mseekHandlerhd.sendEmptyMessage(4);
				break;
			    case R.id.more_color_cancelhd:
						mMoreColorhd.setVisibility(View.INVISIBLE);
						mseekHandlerhd.sendEmptyMessage(4);
						break;

			    // backcar_stop1 through backcar_stop11 map to codes 5 through 15. For example,
			    // backcar_stop6 sends 10.
			    case R.id.backcar_stop1:		   
		    		 sendBackModeToCan(5);
		    		break;
		    	case R.id.backcar_stop2:
		    		 sendBackModeToCan(6);
		    		break;
		    	case R.id.backcar_stop3:
		    	     sendBackModeToCan(7);
		    		break;
		    	case R.id.backcar_stop4:
		    			sendBackModeToCan(8);
		    		break;
		    	case R.id.backcar_stop5:
		    		sendBackModeToCan(9);
		    		break;
		    	case R.id.backcar_stop6:
		    		sendBackModeToCan(10);
		    		    		break;
		    	case R.id.backcar_stop7:
		    		sendBackModeToCan(11);
		    		break;
		    	case R.id.backcar_stop8:
		    		sendBackModeToCan(12);
		    		break;
		    	case R.id.backcar_stop9:
		    		sendBackModeToCan(13);
		    		break;
		    	case R.id.backcar_stop10:
		    		 	sendBackModeToCan(14);
		    		break; 
		    	case R.id.backcar_stop11:
		    		sendBackModeToCan(15);
		    		break;  

		    default:
			break;
		}
	}

	// Stores the six color values at offset 278 of the reserved metazone and flushes it.
	private void more_color_writeMetaZone() {
		// Only offsets 278 to 283 change, and bufRead is updated first so it matches what is about
		// to be stored. Each value is kept within 0 to 18 by onClick, so the byte cast never
		// truncates.
		bufRead[278] = (byte) backcar_skycolor1;
		bufRead[279] = (byte) backcar_skycolor2;
		bufRead[280] = (byte) backcar_grasscolor1;
		bufRead[281] = (byte) backcar_grasscolor2;
		bufRead[282] = (byte) backcar_skincolor1;
		bufRead[283] = (byte) backcar_skincolor2;

		// Only this six-byte slice is written back, at offset 278 with length 6. The rest of the
		// reserved area on the device is left untouched.
		byte bufWrite[] = new byte[6];
		bufWrite[0] = bufRead[278];
		bufWrite[1] = bufRead[279];
		bufWrite[2] = bufRead[280];
		bufWrite[3] = bufRead[281];
		bufWrite[4] = bufRead[282];
		bufWrite[5] = bufRead[283];

		AtcMetazone.writereserved_offset(bufWrite, 278, 6);
		// The write is flushed immediately, so a confirmed color setting is stored at once rather
		// than waiting for a later flush.
		AtcMetazone.flush(true);
	}


}
