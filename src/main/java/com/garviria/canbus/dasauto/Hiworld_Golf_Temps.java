/*
 * Shows a unit label and, for four positions, a flag and two decimal readings, all parsed from one
 * reply frame. onCreate caches the thirteen TextViews, stores itself in the static cartemps field
 * and broadcasts a request with selector 0x48. initStateData ignores any frame whose byte 3 is not
 * 0x48. Bits 7 and 6 of byte 4 choose the unit, the top four bits of byte 5 set each position's
 * flag, and bytes 6 to 21 hold eight big-endian 16-bit values in tenths. onDestroy clears the
 * static reference.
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

public class Hiworld_Golf_Temps extends Activity implements View.OnClickListener {
	private Context mContext;
	public static Hiworld_Golf_Temps cartemps = null;
	/**
	 * Index 0 is the unit label; each later group of three holds one position's three fields, so
	 * indexes 3, 6, 9 and 12 take the flags.
	 */
	private int[] baojingtext = { R.id.xtsx,
			R.id.qleftty, R.id.qleftwd, R.id.qleftcgq, 
			R.id.hleftty, R.id.hleftwd, R.id.hleftcgq,
			R.id.qrightty, R.id.qrightwd, R.id.qrightcgq,
			R.id.hrightty, R.id.hrightwd, R.id.hrightcgq};
	private TextView[] BaoJingText = new TextView[baojingtext.length];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_golf7_tmps);
		cartemps = this;
		mContext = this;
		findView();
		sendCmdTo(0x48);
	}

	private void findView() {
		findViewById(R.id.zotye_Return_btn).setOnClickListener(this);
		for (int i = 0; i < baojingtext.length; i++) {
			BaoJingText[i] = (TextView) findViewById(baojingtext[i]);
		}
	}

	/**
	 * Needs at least 22 bytes, because it reads up to da[21].
	 */
	public void initStateData(byte[] da) {
		if ((da[3] & 0xff) == 0x48) {
			// Only the top two bits count: 0x00 gives kPa, 0x40 bar and 0x80 psi; 0xc0 matches
			// none and leaves the previous label in place.
			int temp = da[4] & 0xc0;
			if(temp ==0){
				BaoJingText[0].setText("kPa");
			}else if(temp == 0x40){
				BaoJingText[0].setText("bar");
			}else if(temp == 0x80){
				BaoJingText[0].setText("psi");
			}
			// A set bit shows dasauto_set332 in red and a clear bit dasauto_set331 in white; bit
			// 0x80 maps to index 3, 0x40 to 9, 0x20 to 6 and 0x10 to 12.
			if((da[5] & 0x80) == 0x80){
				BaoJingText[3].setText(getString(R.string.dasauto_set332));
				BaoJingText[3].setTextColor(Color.RED);
			}else{
				BaoJingText[3].setText(getString(R.string.dasauto_set331));
				BaoJingText[3].setTextColor(Color.WHITE);
			}
			if((da[5] & 0x40) == 0x40){
				BaoJingText[9].setText(getString(R.string.dasauto_set332));
				BaoJingText[9].setTextColor(Color.RED);
			}else{
				BaoJingText[9].setText(getString(R.string.dasauto_set331));
				BaoJingText[9].setTextColor(Color.WHITE);
			}
			if((da[5] & 0x20) == 0x20){
				BaoJingText[6].setText(getString(R.string.dasauto_set332));
				BaoJingText[6].setTextColor(Color.RED);
			}else{
				BaoJingText[6].setText(getString(R.string.dasauto_set331));
				BaoJingText[6].setTextColor(Color.WHITE);
			}
			if((da[5] & 0x10) == 0x10){
				BaoJingText[12].setText(getString(R.string.dasauto_set332));
				BaoJingText[12].setTextColor(Color.RED);
			}else{
				BaoJingText[12].setText(getString(R.string.dasauto_set331));
				BaoJingText[12].setTextColor(Color.WHITE);
			}
			// Pairs are not in view order: bytes 6-7, 8-9, 10-11 and 12-13 fill indexes 1, 7, 4
			// and 10, and bytes 14-21 fill 2, 8, 5 and 11.
			temp = da[6] & 0xff;
			int temp1 = da[7] & 0xff;
			// High byte times 256 plus low byte, divided by ten: bytes 0x01 and 0x2C give 300,
			// shown as " 30.0".
			float t = (temp * 256 + temp1)/10.0f;
			BaoJingText[1].setText(" " + t);
			
			temp = da[8] & 0xff;
			temp1 = da[9] & 0xff;
			t = (temp * 256 + temp1)/10.0f;
			BaoJingText[7].setText(" " + t);
			
			temp = da[10] & 0xff;
			temp1 = da[11] & 0xff;
			t = (temp * 256 + temp1)/10.0f;
			BaoJingText[4].setText(" " + t);
			
			temp = da[12] & 0xff;
			temp1 = da[13] & 0xff;
			t = (temp * 256 + temp1)/10.0f;
			BaoJingText[10].setText(" " + t);
			
			temp = da[14] & 0xff;
			temp1 = da[15] & 0xff;
			t = (temp * 256 + temp1)/10.0f;
			BaoJingText[2].setText(" " + t);
			
			temp = da[16] & 0xff;
			temp1 = da[17] & 0xff;
			t = (temp * 256 + temp1)/10.0f;
			BaoJingText[8].setText(" " + t);
			
			temp = da[18] & 0xff;
			temp1 = da[19] & 0xff;
			t = (temp * 256 + temp1)/10.0f;
			BaoJingText[5].setText(" " + t);
			
			temp = da[20] & 0xff;
			temp1 = da[21] & 0xff;
			t = (temp * 256 + temp1)/10.0f;
			BaoJingText[11].setText(" " + t);
			
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.zotye_Return_btn:
			finish();
			break;
		}
	}

	/**
	 * Null before onCreate and after onDestroy, so a caller must check for null before passing
	 * frames to initStateData.
	 */
	public static Hiworld_Golf_Temps getInstance() {
		return cartemps;
	}

	/**
	 * Builds a 10-byte frame with the fixed header 6, 0x5a, 0xa5, 2, 10, 1 and the selector in
	 * byte 6; bytes 7 to 9 stay zero.
	 */
	private void sendCmdTo(int sel) {
		byte[] send = new byte[10];
		send[0] = 6;
		send[1] = 0x5a;
		send[2] = (byte) 0xa5;
		send[3] = 2;
		send[4] = 10;
		send[5] = 1;
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (cartemps != null) {
			cartemps = null;
		}
	}
}
