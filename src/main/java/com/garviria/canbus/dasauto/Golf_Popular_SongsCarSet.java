/*
 * Settings screen that sends button choices over CAN and highlights the values the car reports
 * back. onCreate stores the instance in a static field and sends a broadcast with 0x90, 0x40 and
 * 0xB2. initDataState accepts frames whose bytes 1 and 3 equal 0x40 and 0xB2. In each button group
 * it gives the reported choice the laingdu1 drawable and the others carset_itemlist_down. Clicks
 * only send commands through updateData; they never change the highlight themselves.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Golf_Popular_SongsCarSet extends Activity implements View.OnClickListener {
	/**
	 * Set in onCreate and returned by getInstance. Nothing in this class clears it, including
	 * onDestroy.
	 */
	private static Golf_Popular_SongsCarSet bagoodjguanzhi = null;
	private static final String GUANZHI = "GUANZHI_TYPR";
	private TextView tv1;
	/**
	 * Each id here gets this class as its click listener, and onClick maps each one to a command
	 * code and value.
	 */
	private int[] selid = {R.id.tingyongbt, R.id.jihuobt, R.id.jiashi1bt,
			R.id.jiashi2bt, R.id.jiashi3bt, R.id.jiashi4bt, R.id.zidongbt,
			R.id.shoudongbt, R.id.fenpeibt, R.id.quanbufuweibt};
	private Context mContext = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.golf_popular_songs_set);
		mContext = getApplicationContext();
		
		bagoodjguanzhi = this;
		// The last two values are the same ones that initDataState matches in bytes 1 and 3.
		ToolClass.sendBroadcast(this, 0x90, 0x40, 0xB2);
		findView();
	}

	private void findView() {
		findViewById(R.id.mggs_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		tv1=(TextView)findViewById(R.id.tv1);
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();

		// The codes pair as follows: 0xA0 with 0 or 1, 0xA1 with 1-4, 0xA2 with 0 or 1, and 0xA3
		// and 0xA4 with 1 only.
		switch (n) {
		case R.id.mggs_return:
			finish();
			break;

		case R.id.tingyongbt:
			updateData(0xA0, 0);
			break;

		case R.id.jihuobt:
			updateData(0xA0, 1);
			break;

		case R.id.jiashi1bt:
			updateData(0xA1, 1);
			break;

		case R.id.jiashi2bt:
			updateData(0xA1, 2);
			break;

		case R.id.jiashi3bt:
			updateData(0xA1, 3);
			break;

		case R.id.jiashi4bt:
			updateData(0xA1, 4);
			break;

		case R.id.zidongbt:
			updateData(0xA2, 0);
			break;

		case R.id.shoudongbt:
			updateData(0xA2, 1);
			break;

		case R.id.fenpeibt:
			updateData(0xA3, 1);
			break;

		case R.id.quanbufuweibt:
			updateData(0xA4, 1);
			break;

		default:
			break;
		}
	}

	/**
	 * Bytes 5-9 stay zero. For example, jiashi3bt sends 04 C6 02 A1 03 00 00 00 00 00.
	 */
	private void updateData(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 0x04; // 长度
		send[1] = (byte) 0xC6; // ID_1
		send[2] = 0x02;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(this, send);
	}

	public void initDataState(byte[] data) {
		if ((data[1] & 0xFF) == 0x40) {
			if ((data[3] & 0xFF) == 0xB2) {
				// Bit 7 of byte 4 picks the highlight: clear selects tingyongbt and set selects
				// jihuobt.
				int temp = data[4] & 0x80;

				if (temp == 0) {
					findViewById(R.id.tingyongbt).setBackgroundResource(
							R.drawable.laingdu1);
					findViewById(R.id.jihuobt).setBackgroundResource(
							R.drawable.carset_itemlist_down);
				} else {
					findViewById(R.id.tingyongbt).setBackgroundResource(
							R.drawable.carset_itemlist_down);
					findViewById(R.id.jihuobt).setBackgroundResource(
							R.drawable.laingdu1);
				}

				// Bits 4-6 map 0x00, 0x10, 0x20 and 0x30 to jiashi1-4, so 0x20 highlights
				// jiashi3bt. Values 0x40-0x70 leave all four unchanged. The click commands for
				// these buttons send 1-4.
				temp = data[4] & 0x70;

				if (temp == 0) {
					findViewById(R.id.jiashi1bt).setBackgroundResource(
							R.drawable.laingdu1);
					findViewById(R.id.jiashi2bt).setBackgroundResource(
							R.drawable.carset_itemlist_down);
					findViewById(R.id.jiashi3bt).setBackgroundResource(
							R.drawable.carset_itemlist_down);
					findViewById(R.id.jiashi4bt).setBackgroundResource(
							R.drawable.carset_itemlist_down);
				} else if (temp == 0x10) {
					findViewById(R.id.jiashi2bt).setBackgroundResource(
							R.drawable.laingdu1);
					findViewById(R.id.jiashi1bt).setBackgroundResource(
							R.drawable.carset_itemlist_down);
					findViewById(R.id.jiashi3bt).setBackgroundResource(
							R.drawable.carset_itemlist_down);
					findViewById(R.id.jiashi4bt).setBackgroundResource(
							R.drawable.carset_itemlist_down);
				} else if (temp == 0x20) {
					findViewById(R.id.jiashi3bt).setBackgroundResource(
							R.drawable.laingdu1);
					findViewById(R.id.jiashi1bt).setBackgroundResource(
							R.drawable.carset_itemlist_down);
					findViewById(R.id.jiashi2bt).setBackgroundResource(
							R.drawable.carset_itemlist_down);
					findViewById(R.id.jiashi4bt).setBackgroundResource(
							R.drawable.carset_itemlist_down);
				} else if (temp == 0x30) {
					findViewById(R.id.jiashi4bt).setBackgroundResource(
							R.drawable.laingdu1);
					findViewById(R.id.jiashi1bt).setBackgroundResource(
							R.drawable.carset_itemlist_down);
					findViewById(R.id.jiashi3bt).setBackgroundResource(
							R.drawable.carset_itemlist_down);
					findViewById(R.id.jiashi2bt).setBackgroundResource(
							R.drawable.carset_itemlist_down);
				}

				// Bit 3 picks the highlight: clear selects zidongbt and set selects shoudongbt.
				if ((data[4] & 0x08) == 0x00) {
					findViewById(R.id.zidongbt).setBackgroundResource(
							R.drawable.laingdu1);
					findViewById(R.id.shoudongbt).setBackgroundResource(
							R.drawable.carset_itemlist_down);
				} else {
					findViewById(R.id.zidongbt).setBackgroundResource(
							R.drawable.carset_itemlist_down);
					findViewById(R.id.shoudongbt).setBackgroundResource(
							R.drawable.laingdu1);
				}
				
				// The top two bits of byte 5 choose one of four texts and colors, and all four
				// values are covered. For example, 0x80 shows dasauto_set18 in green.
				temp = data[5] & 0xC0;
					if (temp == 0x00) {
						tv1.setText(getResources().getString(R.string.dasauto_set16));
						tv1.setTextColor(Color.RED);
					} else if (temp == 0x40) {
						tv1.setText(getResources().getString(R.string.dasauto_set17));
						tv1.setTextColor(Color.RED);
					} else if (temp == 0x80) {
						tv1.setText(getResources().getString(R.string.dasauto_set18));
						tv1.setTextColor(Color.GREEN);
					}else if (temp == 0xC0) {
						tv1.setText(getResources().getString(R.string.dasauto_set15));
						tv1.setTextColor(Color.WHITE);
					}
			}
		}
	}

	/**
	 * Returns null until the first onCreate runs.
	 */
	public static Golf_Popular_SongsCarSet getInstance() {
		return bagoodjguanzhi;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

}
