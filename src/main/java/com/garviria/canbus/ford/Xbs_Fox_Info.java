/*
 * Vehicle information screen filled from two reply frame types. onCreate sends requests 0x12 and
 * 0x13 through sendInit and then binds sixteen text views. Replies are passed in through
 * getInstance().initData, which checks the id in da[1]. Frame 0x12 fills views 0 to 8 and frame
 * 0x13 fills views 9 to 15, mostly from big-endian unsigned bytes with fixed offsets or scales.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class Xbs_Fox_Info extends Activity implements View.OnClickListener {
	private Context mContext;
	private static Xbs_Fox_Info hiworldrqinfo = null;
	/**
	 * The order of these ids sets which decoded value each index of Textview shows.
	 */
	private int[] tv = new int[] { R.id.TextView01, R.id.TextView02, R.id.TextView03, R.id.TextView04, R.id.TextView05, R.id.TextView06, R.id.TextView07,
			R.id.TextView08, R.id.TextView09, R.id.TextView10, R.id.TextView11, R.id.TextView12, R.id.TextView13, R.id.TextView14, R.id.TextView15,
			R.id.TextView16 };

	private TextView[] Textview = new TextView[tv.length];

	private int temp_send = 0;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xbs_fox_info);
		mContext = this;
		hiworldrqinfo = this;
		sendInit(0x12);
		sendInit(0x13);
		// The requests are sent before findView. initData needs findView to have run first,
		// because Textview entries are null until then.
		findView();
	}

	private void findView() {
		findViewById(R.id.xp_zyx_return).setOnClickListener(this);
		for (int i = 0; i < tv.length; i++) {
			Textview[i] = (TextView) findViewById(tv[i]);
		}
	}

	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.xp_zyx_return:
			this.finish();
			break;
		}
	}

	public void initData(byte[] da) {
		int temp=0,temp2=0,temp1=0;
		DecimalFormat df = new DecimalFormat("0.0");
		// There is no length check; frame 0x12 reads up to da[17], so it must hold at least 18
		// bytes.
		if ((da[1] & 0xff) == 0x12) {
			temp = da[3] & 0xff;
			// Temperatures carry an offset of 40. For example, 0x3C = 60 shows "20 ℃".
			Textview[0].setText(temp - 40 + " ℃");
			temp = da[4] & 0xff;
			Textview[1].setText(temp - 40 + " ℃");
			temp1 = da[5] & 0xff;
			temp2 = da[6] & 0xff;
			// Big-endian value in tenths. For example, 0x01, 0xF4 gives 500 / 10 = 50 L, and
			// integer division drops any fraction.
			temp2 = (temp1 * 256 + temp2) / 10;
			Textview[2].setText(temp2 + " L");
			temp = da[7] & 0xff;
			temp1 = da[8] & 0xff;
			temp2 = da[9] & 0xff;
			// 24-bit big-endian distance built from da[7], da[8] and da[9].
			temp2 = temp * 256 * 256 + temp1 * 256+temp2;
			Textview[3].setText(temp2 + " Km");
			temp = da[10] & 0xff;
			// Tenths of a volt. For example, 125 shows "12.5 V".
			Textview[4].setText(df.format(temp / 10.0) + " V");
			// Bit 7 flags that faults are present, and the low seven bits hold their count.
			if ((da[11] & 0x80) == 0x80) {
				temp1 = da[11] & 0x7f;
				Textview[5].setText(temp1 + " 个故障");
			} else
				Textview[5].setText("无故障");
			temp1 = da[12] & 0xff;
			temp2 = da[13] & 0xff;
			temp2 = temp1 * 256+ temp2;
			Textview[6].setText(temp2 + " Km");
			temp1 = da[14] & 0xff;
			temp2 = da[15] & 0xff;
			temp2 = temp1 * 256+temp2;
			Textview[7].setText(temp2 + " Km");
			temp1 = da[16] & 0xff;
			temp2 = da[17] & 0xff;
			temp2 = temp1 * 256+ temp2;
			Textview[8].setText(temp2 + " s");
		}
		// Frame 0x13 reads up to da[10], so it needs at least 11 bytes.
		if ((da[1] & 0xff) == 0x13) {
			temp = da[3] & 0xff;
			Textview[9].setText(temp + " Km/h");
			temp1 = da[4] & 0xff;
			temp2 = da[5] & 0xff;
			temp2 = temp1 * 256 + temp2;
			Textview[10].setText(temp2 + " r/min");
			temp = da[6] & 0xff;
			Textview[11].setText(temp + " %");
			temp = da[7] & 0xff;
			Textview[12].setText(temp - 40 + " ℃");
			temp = da[8] & 0xff;
			// Offset of 100, so 0x64 shows "0 %" and 0x50 shows "-20 %".
			Textview[13].setText(temp - 100 + " %");
			temp = da[9] & 0xff;
			Textview[14].setText(temp - 100 + " %");
			temp = da[10] & 0xff;
			Textview[15].setText(temp + " %");
		}
	}
	/**
	 * Request frame: 0x03, 0xFF, 0x01, then the wanted frame id. Bytes 4 to 9 stay zero.
	 */
	private void sendInit(int pos) {
		byte[] send = new byte[10];
		send[0]=0x03;
		send[1]=(byte) 0xff;
		send[2]=0x01;
		send[3]=(byte) pos;
		ToolClass.sendDataToCan(mContext, send);
	}
	/**
	 * Returns null before the first onCreate.
	 */
	public static Xbs_Fox_Info getInstance() {
		return hiworldrqinfo;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
