/*
 * Shows a radio tuner screen, fills it from incoming byte frames and forwards its controls as
 * ToolClass broadcasts. onCreate binds the views, then sends three opening broadcasts and an audio
 * setting chosen from CanbusParams.getAudioPort(). onDestroy sends 0x64 and clears the static
 * instance that getInstance returns. initDataState decodes a preset list frame and a status frame,
 * using Preset_Storage to turn two frequency bytes and a band byte into text. The six preset
 * fields send one command on click and another on long click, and the band and transport controls
 * send press and release through onTouch.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class Baosj_12Crown_Radio extends Activity implements
		View.OnLongClickListener, View.OnClickListener, View.OnTouchListener {

	public static Baosj_12Crown_Radio Baosj_12Crown_Radio = null;

	private static Context mContext = null;

	private TextView boduantv, pinlvtv, yztv, fmtv, mktv, systarts;

	/**
	 * Six preset fields. tv[i] shows preset i+1 from the 0x10 frame and sends i+1 as its slot
	 * number.
	 */
	private int[] tvId = { R.id.tvone0, R.id.tvtwo0, R.id.tvthree0,
			R.id.tvfour0, R.id.tvfive0, R.id.tvsix0 };

	private TextView[] tv = new TextView[tvId.length];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Baosj_12Crown_Radio = this;
		mContext = this;

		setContentView(R.layout.bsj_12crown_radio);
		findViewUI();
		ToolClass.sendBroadcast3(mContext, 0x8f, 0x02, 0x01, 0x00);
		ToolClass.sendBroadcast(mContext, 0x90, 0x10,0x00);
		ToolClass.sendBroadcast(mContext, 0x90, 0x1c,0x01);
		// Sends 0x67 when the audio port is 0 and 0x66 otherwise; onDestroy later sends 0x64.
		if (CanbusParams.getAudioPort() == 0) {
			ToolClass.sendVolto1701Setting(mContext, 0x67);
		} else {
			ToolClass.sendVolto1701Setting(mContext, 0x66);
		}
	}

	private void findViewUI() {
		for (int i = 0; i < tvId.length; i++) {
			tv[i] = (TextView) findViewById(tvId[i]);
			tv[i].setOnClickListener(this);
			tv[i].setOnLongClickListener(this);
		}
		boduantv = (TextView) findViewById(R.id.boduantv);
		pinlvtv = (TextView) findViewById(R.id.pinlvtv);
		yztv = (TextView) findViewById(R.id.yztv);
		systarts = (TextView) findViewById(R.id.systarts);
		findViewById(R.id.bsj_radio_return).setOnClickListener(this);
		findViewById(R.id.bsjcrown_am_radio).setOnTouchListener(this);
		findViewById(R.id.bsjcrown_fm_radio).setOnTouchListener(this);
		findViewById(R.id.bsjcrown_track_pre).setOnTouchListener(this);
		findViewById(R.id.bsjcrown_disc_pre).setOnTouchListener(this);
		findViewById(R.id.bsjcrown_scan).setOnTouchListener(this);
		findViewById(R.id.bsjcrown_disc_next).setOnTouchListener(this);
		findViewById(R.id.bsjcrown_track_next).setOnTouchListener(this);

	}

	/**
	 * Frames are matched on byte 1. A 0x10 frame with at least 16 bytes carries the band at byte 3
	 * and six big-endian two-byte frequencies at bytes 4 to 15. A 0x1c frame with byte 3 equal to
	 * 1 and at least 10 bytes carries the band, a frequency, byte 8 and a state byte. The length
	 * checks keep every index read in bounds.
	 */
	public void initDataState(byte[] da) {
		if (da.length >= 16 && Integer.valueOf(da[1] & 0xff) == 0x10) {
			Preset_Storage(tv[0], da[4], da[5], da[3]);
			Preset_Storage(tv[1], da[6], da[7], da[3]);
			Preset_Storage(tv[2], da[8], da[9], da[3]);
			Preset_Storage(tv[3], da[10], da[11], da[3]);
			Preset_Storage(tv[4], da[12], da[13], da[3]);
			Preset_Storage(tv[5], da[14], da[15], da[3]);
		}
		if (da.length >= 10 && Integer.valueOf(da[1] & 0xff) == 0x1c
				&& Integer.valueOf(da[3] & 0xff) == 1) {
			int temp = da[5] & 0xff;
			// Band codes 0x01, 0x02 and 0x11 set the label; any other code leaves the previous
			// label in place.
			switch (temp) {
			case 0x01:
				boduantv.setText("FM");
				break;
			case 0x02:
				boduantv.setText("FM2");
				break;
			case 0x11:
				boduantv.setText("AM");
				break;
			}
			// Here byte 5 picks the unit, so band 0x11 prints the raw KHz sum while bands 1 and 2
			// print MHz.
			Preset_Storage(pinlvtv, da[6], da[7], da[5]);
			temp = da[8] & 0xff;
			yztv.setText("" + temp);
			temp = da[9] & 0xff;
			// States 0, 1 and 2 map to string resources; other values keep the old text.
			switch (temp) {
			case 0x00:
				systarts.setText(mContext.getString(R.string.radio_Idle));
				break;
			case 0x01:
				systarts.setText(mContext.getString(R.string.radio_scan));
				break;
			case 0x02:
				systarts.setText(mContext.getString(R.string.radio_searching));
				break;
			}
		}
	}

	/**
	 * Combines the high and low bytes as hi*256+lo. For bands 1 and 2 the sum is scaled by 0.1 and
	 * shown with one decimal, so 0x03 and 0x7A give 890 and "89.0 MHz". Any other band prints the
	 * raw sum, so 0x02 and 0x1C give "540 KHz".
	 */
	private void Preset_Storage(TextView tv, byte da, byte da2, byte da3) {
		DecimalFormat df = new DecimalFormat("0.0");
		int temp = da & 0xff;
		int temp1 = da2 & 0xff;
		int temp2 = da3 & 0xff;
		if (temp2 == 1 || temp2 == 2) {
			tv.setText(""
					+ df.format((double) (temp * 256 + temp1) * 0.1)
					+ " MHz");
		} else {
			tv.setText(""
					+ (temp * 256 + temp1)
					+ " KHz");
		}
	}

	public static Baosj_12Crown_Radio getInstance() {
		if (Baosj_12Crown_Radio != null) {
			return Baosj_12Crown_Radio;
		}
		return null;
	}

	/**
	 * Clears the static handle so getInstance returns null once the screen is gone.
	 */
	protected void onDestroy() {
		super.onDestroy();
		if (Baosj_12Crown_Radio != null) {
			Baosj_12Crown_Radio = null;
		}
		ToolClass.sendVolto1701Setting(mContext, 0x64);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int n = v.getId();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			switch (n) {
			case R.id.bsjcrown_track_pre:
				ToolClass.sendBroadcast(mContext, 0x74, 0x09, 1);
				break;
			case R.id.bsjcrown_disc_pre:
				ToolClass.sendBroadcast(mContext, 0x74, 0x11, 1);
				break;
			case R.id.bsjcrown_scan:
				ToolClass.sendBroadcast(mContext, 0x74, 0x12, 1);
				break;
			case R.id.bsjcrown_disc_next:
				ToolClass.sendBroadcast(mContext, 0x74, 0x10, 1);
				break;
			case R.id.bsjcrown_track_next:
				ToolClass.sendBroadcast(mContext, 0x74, 0x08, 1);
				break;
			case R.id.bsjcrown_am_radio:
				ToolClass.sendBroadcast(mContext, 0x74, 0x04, 1);
				break;
			case R.id.bsjcrown_fm_radio:
				ToolClass.sendBroadcast(mContext, 0x74, 0x05, 1);
				break;

			default:
				break;
			}
			break;
		case MotionEvent.ACTION_UP:
			switch (n) {
			case R.id.bsjcrown_track_pre:
				ToolClass.sendBroadcast(mContext, 0x74, 0x09, 0);
				break;
			case R.id.bsjcrown_disc_pre:
				ToolClass.sendBroadcast(mContext, 0x74, 0x11, 0);
				break;
			case R.id.bsjcrown_scan:
				ToolClass.sendBroadcast(mContext, 0x74, 0x12, 0);
				break;
			case R.id.bsjcrown_disc_next:
				ToolClass.sendBroadcast(mContext, 0x74, 0x10, 0);
				break;
			case R.id.bsjcrown_track_next:
				ToolClass.sendBroadcast(mContext, 0x74, 0x08, 0);
				break;
			case R.id.bsjcrown_am_radio:
				ToolClass.sendBroadcast(mContext, 0x74, 0x04, 0);
				break;
			case R.id.bsjcrown_fm_radio:
				ToolClass.sendBroadcast(mContext, 0x74, 0x05, 0);
				break;
			default:
				break;
			}
			break;
		}
		return true;
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.bsj_radio_return:
			finish();
			break;
		case R.id.tvone0:
			ToolClass.sendBroadcast(mContext, 0x8a, 0x4, 1);
			break;
		case R.id.tvtwo0:
			ToolClass.sendBroadcast(mContext, 0x8a, 0x4, 2);
			break;
		case R.id.tvthree0:
			ToolClass.sendBroadcast(mContext, 0x8a, 0x4, 3);
			break;
		case R.id.tvfour0:
			ToolClass.sendBroadcast(mContext, 0x8a, 0x4, 4);
			break;
		case R.id.tvfive0:
			ToolClass.sendBroadcast(mContext, 0x8a, 0x4, 5);
			break;
		case R.id.tvsix0:
			ToolClass.sendBroadcast(mContext, 0x8a, 0x4, 6);
			break;
		}

	}

	@Override
	public boolean onLongClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.tvone0:
			ToolClass.sendBroadcast(mContext, 0x8a, 0x3, 1);
			break;
		case R.id.tvtwo0:
			ToolClass.sendBroadcast(mContext, 0x8a, 0x3, 2);
			break;
		case R.id.tvthree0:
			ToolClass.sendBroadcast(mContext, 0x8a, 0x3, 3);
			break;
		case R.id.tvfour0:
			ToolClass.sendBroadcast(mContext, 0x8a, 0x3, 4);
			break;
		case R.id.tvfive0:
			ToolClass.sendBroadcast(mContext, 0x8a, 0x3, 5);
			break;
		case R.id.tvsix0:
			ToolClass.sendBroadcast(mContext, 0x8a, 0x3, 6);
			break;
		}
		return true;
	}
}
