/*
 * Shows vehicle information such as wiper level, speeds, distances, fuel use, temperatures, engine
 * speed and voltage, and requests each value from the bus when opened. onCreate records the
 * instance statically and starts delayrunnable, which broadcasts eight query commands 100 ms apart
 * through ToolClass.sendBroadcasts. Replies are handed to initDataState, which keeps only frames
 * whose byte 2 is 0x7D and uses byte 3, the same code sent in the query, to choose which buttons
 * or text views to update. onDestroy clears the static instance.
 */
package com.garviria.canbus.hyundai;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class HyundaiInfo extends Activity implements View.OnClickListener {
	private Context mContext;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	public static HyundaiInfo hyudnaiinfo;
	/**
	 * Button order matches the bits of byte 4 in reply 0x01: button 0 takes bit 0x80 down to
	 * button 6 at bit 0x02.
	 */
	private int[] btn_Id = new int[] {
			R.id.onebt, R.id.twobt, R.id.threebt, R.id.fourbt, R.id.fivebt,
			R.id.sixbt, R.id.sevenbt};
	private Button[] mButton = new Button[btn_Id.length];
	private int[] tvn_Id = new int[] {
			R.id.onetv, R.id.twotv, R.id.threetv, R.id.fourtv, R.id.fivetv,
			R.id.sixtv, R.id.seventv, R.id.eighttv, R.id.ninetv, R.id.tentv,
			R.id.eleventv, R.id.twelvetv};
	private TextView[] mTextview = new TextView[tvn_Id.length];
	/**
	 * Indexed by the low three bits of the reply, 0 to 7, so every possible index has an entry.
	 */
	private String[] Wiper_level = new String[] { "不刮","一级", "二级", "三级", "四级", "五级", "六级", "七级"};
	private AlertDialog.Builder listDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hyudnai_info);
		mContext = this;
		hyudnaiinfo = this;
		// Posted before findView; the first query goes out 100 ms later, after the views exist.
		this.delayHandler.postDelayed(delayrunnable, 100);
		findView();
	}

	private void findView() {

		// 用于监听button点击事件
		findViewById(R.id.tiggo7_return).setOnClickListener(this);

		for (int i = 0; i < this.btn_Id.length; i++) {
			mButton[i] = (Button) findViewById(this.btn_Id[i]);
		}
		for (int i = 0; i < this.tvn_Id.length; i++) {
			this.mTextview[i] = (TextView) findViewById(this.tvn_Id[i]);
		}

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {

		case R.id.tiggo7_return:
			finish();
			break;
		default:
			break;
		}
	}

	public void initDataState(byte[] da) {
		// Byte 2 must be 0x7D, the value sendInit places in every query; byte 3 then names the
		// reply type.
		if ((da[2] & 0xff) == 0x7D) {
			if ((da[3] & 0xff) == 0x01) {
				// A set bit selects the pressed drawable, a clear bit the normal one.
				if ((da[4] & 0x80) == 0x80) {
					mButton[0].setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
				} else {
					mButton[0].setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
				}
				if ((da[4] & 0x40) == 0x40) {
					mButton[1].setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
				} else {
					mButton[1].setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
				}
				if ((da[4] & 0x20) == 0x20) {
					mButton[2].setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
				} else {
					mButton[2].setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
				}
				if ((da[4] & 0x10) == 0x10) {
					mButton[3].setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
				} else {
					mButton[3].setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
				}
				if ((da[4] & 0x08) == 0x08) {
					mButton[4].setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
				} else {
					mButton[4].setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
				}
				if ((da[4] & 0x04) == 0x04) {
					mButton[5].setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
				} else {
					mButton[5].setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
				}
				if ((da[4] & 0x02) == 0x02) {
					mButton[6].setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
				} else {
					mButton[6].setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
				}
			}
			if ((da[3] & 0xff) == 0x02) {
				int temp = da[4] & 0x07;
				mTextview[0].setText(Wiper_level[temp] + "");
			}
			if ((da[3] & 0xff) == 0x03) {
				int temp = da[4] & 0xff;
				int temp1 = da[5] & 0xff;
				// Two bytes, low first, in hundredths: 0x10 and 0x27 give 10000, shown as 100
				// KM/H; division truncates.
				temp = (temp + temp1 * 256) / 100;
				mTextview[1].setText(temp + "KM/H");
				temp = da[6] & 0xff;
				temp1 = da[7] & 0xff;
				temp = (temp + temp1 * 256) / 100;
				mTextview[2].setText(temp + "KM/H");
			}
			if ((da[3] & 0xff) == 0x04) {
				int temp = da[4] & 0xff;
				int temp1 = da[5] & 0xff;
				int temp2 = da[6] & 0xff;
				// Three bytes, low first, with no scaling; the second value in this reply is in
				// tenths.
				temp = temp + temp1 * 256 + temp2 * 256 * 256;
				mTextview[4].setText(temp + "KM");
				temp = da[7] & 0xff;
				temp1 = da[8] & 0xff;
				temp = (temp + temp1 * 256) / 10;
				mTextview[5].setText(temp + "KM");
			}
			if ((da[3] & 0xff) == 0x07) {
				int temp = da[4] & 0xff;
				int temp1 = da[5] & 0xff;
				// Both consumption values are two bytes, low first, in tenths, truncated to whole
				// numbers.
				temp = (temp + temp1 * 256) / 10;
				mTextview[6].setText(temp + "L/100Km");
				temp = da[6] & 0xff;
				temp1 = da[7] & 0xff;
				temp = (temp + temp1 * 256) / 10;
				mTextview[7].setText(temp + "L/100Km");
			}
			if ((da[3] & 0xff) == 0x09) {
				int temp = da[4] & 0xff;
				// Each byte carries an offset of 40: 0x50 (80) shows 40℃ and 0 shows minus 40.
				mTextview[8].setText((temp - 40) + "℃");
				temp = da[5] & 0xff;
				mTextview[3].setText((temp - 40) + "℃");
				temp = da[6] & 0xff;
				mTextview[9].setText((temp - 40) + "℃");
			}
			if ((da[3] & 0xff) == 0x0a) {
				int temp = da[4] & 0xff;
				int temp1 = da[5] & 0xff;
				// Two bytes, low first, in quarter steps: 0x0C80 (3200) shows 800.
				temp = (temp + temp1 * 256) / 4;
				mTextview[10].setText(temp + "rmp");
			}
			if ((da[3] & 0xff) == 0x0b) {
				int temp = da[4] & 0xff;
				int temp1 = da[5] & 0xff;
				// Thousandths, truncated: 12500 shows 12V.
				temp = (temp + temp1 * 256) / 1000;
				mTextview[11].setText(temp + "V");
			}

		}

	}

	private Handler delayHandler = new Handler();
	/**
	 * Index of the next query; each run sends one and advances it, and it is not reset afterwards.
	 */
	private int temp_send = 0;
	private Runnable delayrunnable = new Runnable() {
		/** 使用handler每隔100ms依次发送查询命令 */
		@Override
		public void run() {
			switch (temp_send) {
			case 0:
				sendInit(0x01);
				temp_send++;
				break;
			case 1:
				sendInit(0x02);
				temp_send++;
				break;
			case 2:
				sendInit(0x03);
				temp_send++;
				break;
			case 3:
				sendInit(0x04);
				temp_send++;
				break;
			case 4:
				sendInit(0x07);
				temp_send++;
				break;
			case 5:
				sendInit(0x09);
				temp_send++;
				break;
			case 6:
				sendInit(0x0A);
				temp_send++;
				break;
			case 7:
				sendInit(0x0B);
				temp_send++;
				break;
			}
			// After the eighth query (0x0B) the counter is 8 and no further run is scheduled.
			if (temp_send > 7)
				delayHandler.removeCallbacks(delayrunnable);
			else
				delayHandler.postDelayed(delayrunnable, 100);
		}
	};

	private void sendInit(int pos) {
		// The third element is the 0x7D code replies are filtered on, and pos is the reply type
		// requested.
		int[] value = { 0x6, 0x90, 0x7D,  pos };
		ToolClass.sendBroadcasts(mContext, value);
	}

	public static HyundaiInfo getInstance() {
		return hyudnaiinfo != null ? hyudnaiinfo : null;
	}

	/**
	 * Clears the static instance so getInstance returns null after the screen is gone.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (hyudnaiinfo != null) {
			hyudnaiinfo = null;
		}
	}

}
