package com.garviria.canbus.honda;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

/**
 * Raise 13 Crown air-conditioning settings (clean air, swing, windshield, pollen, HVAC), opened
 * from the climate screen's Comfort button. The states come from the Raise 0x58 frame, with the
 * same bits the Hiworld Crown climate screen reads from its 0x82 frame; each press sends its key
 * as a 0xE0 command, pressed then released.
 */
public class Raise_13Crown_AirconSet extends Activity implements View.OnClickListener {
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null while the screen is
	 * closed.
	 */
	public static Raise_13Crown_AirconSet raise13CrownAirconSet = null;
	private Context mContext;
	private ImageView cleanImg, swingImg, windImg, flowerImg;
	private TextView hvac_text;
	/**
	 * Index 0 is the off drawable and index 1 the on drawable; setImageViewState picks index 1
	 * when the tested bit is set.
	 */
	private int[] genernal_img = { R.drawable.dasauto_golf_aircon_btn, R.drawable.dasauto_golf_aircon_btn_d, };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_13crown_airconset);
		raise13CrownAirconSet = this;
		// The application context is used for both the broadcast and the CAN sends.
		mContext = getApplicationContext();
		findView();
		// Asks for the 0x58 frame, as the climate screen does for this car.
		ToolClass.sendBroadcast(mContext, 144, 88, 0);
	}

	private void findView() {
		findViewById(R.id.hyudnai_sound_return_1).setOnClickListener(this);
		findViewById(R.id.dasauto_golf_aircon_rear_lock).setOnClickListener(this);
		findViewById(R.id.dasauto_golf_aircon_aqs).setOnClickListener(this);
		findViewById(R.id.dasauto_golf_aircon_fengqiang).setOnClickListener(this);
		findViewById(R.id.dasauto_golf_aircon_eco).setOnClickListener(this);
		cleanImg = (ImageView) findViewById(R.id.dasauto_golf_aircon_rear_lock);
		swingImg = (ImageView) findViewById(R.id.dasauto_golf_aircon_aqs);
		windImg = (ImageView) findViewById(R.id.dasauto_golf_aircon_fengqiang);
		flowerImg = (ImageView) findViewById(R.id.dasauto_golf_aircon_eco);
		hvac_text = (TextView) findViewById(R.id.dasauto_golf_aircon_hvac_text);
	}

	public static Raise_13Crown_AirconSet getInstance() {
		return raise13CrownAirconSet;
	}

	/**
	 * Only 0x58 frames are read: data0 (byte 3) bit 0 clean air, bit 1 swing, bit 6 HVAC; data4
	 * (byte 7) bit 4 windshield, bit 0 pollen.
	 */
	public void initDataState(byte[] da) {
		// Needs index 7, so frames of 7 bytes or fewer are ignored and every view keeps its
		// previous state.
		if (da.length > 7) {
			setImageViewState(cleanImg, da[3], 0, genernal_img);
			setImageViewState(swingImg, da[3], 1, genernal_img);
			setImageViewState(windImg, da[7], 4, genernal_img);
			setImageViewState(flowerImg, da[7], 0, genernal_img);
			setTextViewState(hvac_text, da[3], 6);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hyudnai_sound_return_1:
			finish();
			break;
		case R.id.dasauto_golf_aircon_rear_lock:
			// Press and release go out back to back with no delay between them.
			sendCmd_e0(0x0A, 1);
			sendCmd_e0(0x0A, 0);
			break;
		case R.id.dasauto_golf_aircon_aqs:
			sendCmd_e0(0x0F, 1);
			sendCmd_e0(0x0F, 0);
			break;
		case R.id.dasauto_golf_aircon_fengqiang:
			sendCmd_e0(0x12, 1);
			sendCmd_e0(0x12, 0);
			break;
		case R.id.dasauto_golf_aircon_eco:
			sendCmd_e0(0x10, 1);
			sendCmd_e0(0x10, 0);
			break;
		default:
			break;
		}
	}

	private void setImageViewState(ImageView mImageView, byte value, int bit, final int[] img) {
		// Masked so that bit 7 tests correctly on a negative byte. Example: da[3] = 0x43 sets bit
		// 0 and bit 1 (clean air and swing shown on) and bit 6, which makes the HVAC text visible.
		int temp = value & 0xFF;
		if ((temp & (0x01 << bit)) > 0) {
			mImageView.setBackgroundResource(img[1]);
		} else {
			mImageView.setBackgroundResource(img[0]);
		}
	}

	private void setTextViewState(TextView mTextView, byte value, int bit) {
		int temp = value & 0xFF;
		if ((temp & (0x01 << bit)) > 0) {
			mTextView.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE, so the text keeps its space and the layout does not
			// shift.
			mTextView.setVisibility(View.INVISIBLE);
		}
	}

	// 04 E0 02 key state: each key is sent pressed (1), then released (0).
	private void sendCmd_e0(int pos, int sel) {
		// Only bytes 0..4 are set; bytes 5..9 stay zero.
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0xE0;
		send[2] = 2;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		raise13CrownAirconSet = null;
	}
}
