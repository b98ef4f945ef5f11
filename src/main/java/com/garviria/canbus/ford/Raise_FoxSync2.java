/*
 * Audio source screen. onCreate binds views, loads eight name strings, and requests frames 0x55
 * and 0x56. initDataState shows the 0x55 source and band, switching between the radio rows and the
 * disc row. It shows the 0x56 frequency, preset and names. The band byte kept in flag decides MHz
 * or KHz for 0x56, so a 0x56 that arrives before any 0x55 is formatted as KHz, because flag starts
 * at 0.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

/**
 * 音响界面
 */
public class Raise_FoxSync2 extends Activity {

	public static Raise_FoxSync2 raisefoxsync2 = null;
	private static Context mContext = null;

	// 定义TextView
	private int[] tvId = { R.id.TUNERtv, R.id.amfmtv, R.id.pinlvtv,
			R.id.yushetv, R.id.kz1tv, R.id.kz2tv };
	/**
	 * Indexed in the same order as tvId.
	 */
	private TextView[] tireTv = new TextView[tvId.length];
	/**
	 * Holds byte 4 of the latest 0x55 frame, which is read when decoding a 0x56 frame.
	 */
	private int flag;
	private LinearLayout radioll1, radioll2, discll1;
	/**
	 * Indexed by data[4] of a 0x56 frame whose byte 3 is 0x11, so data[4] must be 0–7.
	 */
	private String[] setNames = new String[8];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		raisefoxsync2 = this;
		mContext = getApplicationContext();
		setContentView(R.layout.focus_original2);
		findViewUI();
		init();
		// The 0x55 request goes first, so flag is usually set before the frequency arrives.
		updata(0x55);
		updata(0x56);
	}

	private void init() {
		setNames[0] = getResources().getString(
				R.string.focus_sync2_set1);
		setNames[1] =getResources().getString(
				R.string.focus_sync2_set2);
		setNames[2] =getResources().getString(
				R.string.focus_sync2_set3);
		setNames[3] =getResources().getString(
				R.string.focus_sync2_set4);
		setNames[4] =getResources().getString(
				R.string.focus_sync2_set5);
		setNames[5] =getResources().getString(
				R.string.focus_sync2_set6);
		setNames[6] =getResources().getString(
				R.string.focus_sync2_set7);
		setNames[7] =getResources().getString(
				R.string.focus_sync2_set8);
	}

	private void findViewUI() {
		radioll1 = (LinearLayout) findViewById(R.id.radioll1);
		radioll2 = (LinearLayout) findViewById(R.id.radioll2);
		discll1 = (LinearLayout) findViewById(R.id.discll1);

		for (int i = 0; i < tvId.length; i++) {
			tireTv[i] = (TextView) findViewById(tvId[i]);
		}
		findViewById(R.id.foc_return).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Raise_FoxSync2.this.finish();
					}
				});
	}

	public void initDataState(byte[] data) {

		if (data.length < 5)
			return;
		DecimalFormat df = new DecimalFormat("0.0");
		int temp;
		if ((data[1] & 0xff) == 0x55) {
			temp = data[3] & 0xff;
			// The text is reset to white first. Only TUNER and DISC turn it cyan. Any other value
			// keeps the old text, now in white.
			tireTv[0].setTextColor(Color.parseColor("#ffffff"));
			if (temp == 0x00) {
				tireTv[0].setText("OFF");
			} else if (temp == 0x01) {
				tireTv[0].setText("TUNER");
				radioll1.setVisibility(View.VISIBLE);
				radioll2.setVisibility(View.VISIBLE);
				discll1.setVisibility(View.GONE);
				tireTv[0].setTextColor(Color.parseColor("#00FFFF"));
			} else if (temp == 0x02) {
				tireTv[0].setText("DISC");
				radioll1.setVisibility(View.GONE);
				radioll2.setVisibility(View.GONE);
				discll1.setVisibility(View.VISIBLE);
				tireTv[0].setTextColor(Color.parseColor("#00FFFF"));
			}

			// 0x01 gives AM1, 0x02 gives AM2 and 0x11 gives FM1. Every other value, 0x12 included,
			// shows FM2.
			flag = data[4] & 0xff;
			if (flag == 0x01) {
				tireTv[1].setText("AM1");
				tireTv[1].setTextColor(Color.parseColor("#00FFFF"));
			} else if (flag == 0x02) {
				tireTv[1].setText("AM2");
				tireTv[1].setTextColor(Color.parseColor("#00FFFF"));
			} else if (flag == 0x11) {
				tireTv[1].setText("FM1");
				tireTv[1].setTextColor(Color.parseColor("#00FFFF"));
			} else {
				tireTv[1].setText("FM2");
				tireTv[1].setTextColor(Color.parseColor("#00FFFF"));
			}
		}
		// Frame 0x56 reads data[5], so it needs at least six bytes.
		if (data.length < 6)
			return;
		if ((data[1] & 0xff) == 0x56) {
			temp = data[3] & 0xff;
			if (temp == 0x01) {
				// FM is a little-endian value in hundredths of a MHz. For example, 0x24 0x27 is
				// 10020, shown as "100.2MHz". AM is shown in KHz as is: 0x1A 0x04 gives "1050KHz".
				if(flag==0x11||flag==0x12){
					int temp1;
					temp = data[4] & 0xff;
					temp1 = data[5] & 0xff;
					tireTv[2].setText(df.format((temp1 * 256 + temp)*0.01)+"MHz");
					tireTv[2].setTextColor(Color.parseColor("#00FFFF"));
				}else{
					int temp1;
					temp = data[4] & 0xff;
					temp1 = data[5] & 0xff;
					tireTv[2].setText((temp1 * 256 + temp)+"KHz");
					tireTv[2].setTextColor(Color.parseColor("#00FFFF"));
				}
			} else if (temp == 0x02) {
				tireTv[3].setText(""+(data[4]&0xff));
				tireTv[3].setTextColor(Color.parseColor("#00FFFF"));
			} else if (temp == 0x11) {
				tireTv[4].setText(""+setNames[data[4]&0xff]);
				tireTv[4].setTextColor(Color.parseColor("#00FFFF"));
			} else if (temp == 0x12) {
				tireTv[5].setText(""+(data[4]&0xff));
				tireTv[5].setTextColor(Color.parseColor("#00FFFF"));
			}
		}

	}

	/**
	 * Returns null when no screen is live.
	 */
	public static Raise_FoxSync2 getInstance() {
		if (raisefoxsync2 != null)
			return raisefoxsync2;
		return null;
	}

	private void updata(int pos) {
		// Builds the same request as the seat screen: pos goes into byte 3, bytes 0–2 are fixed,
		// and bytes 4–9 stay zero.
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x90;
		send[2] = 0x02;
		send[3] = (byte) pos;
		send[4] = 0x00;
		ToolClass.sendDataToCan(mContext, send);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (raisefoxsync2 != null) {
			raisefoxsync2 = null;
		}
	}
}
