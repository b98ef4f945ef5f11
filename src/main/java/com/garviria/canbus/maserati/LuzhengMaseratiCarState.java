/*
 * Maserati vehicle settings screen with twelve list options and a speed-limit stepper. onResume
 * requests frame 0x38. rxData unpacks that frame's bit fields into val, unit and speedVal, then
 * refreshes the disabled seek bar and the limit label. Each option button opens a dialog
 * preselected from val. A choice is sent as a 0xC6 command whose code comes from the cmd table.
 * The plus and minus buttons send the speed limit in steps of 5.
 */
package com.garviria.canbus.maserati;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class LuzhengMaseratiCarState extends Activity implements View.OnClickListener {
	private static LuzhengMaseratiCarState mLuzhengMaseratiCarState = null;
	/**
	 * Static so it outlives the instance reference; onResume sends through it, and onDestroy
	 * clears it.
	 */
	private static Context mContext = null;
	private  int[] btnId = { R.id.btn_state1, R.id.btn_state2, R.id.btn_state3,
							 R.id.btn_state4, R.id.btn_state5, R.id.btn_state6,
							 R.id.btn_state7, R.id.btn_state8, R.id.btn_state9,
							 R.id.btn_state10,R.id.btn_state11, R.id.btn_state12 };
	private  Button[] btn = new Button[btnId.length];
	private  int[] val = new int[btnId.length];
	private AlertDialog.Builder listDialog = null;
	/**
	 * Entry i is the choice list for button i. All twelve positions are filled, so
	 * itemArr.get(pos) succeeds for every button.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private int unit;
	private SeekBar bar;
	private Button add,sub;
	private TextView speedlimit_tv;
	private int speedVal;
	private String[] unitStr;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.luzheng_maserati_carstate);
		mLuzhengMaseratiCarState = this;
		mContext = this;
		findView();
	}

	private void findView() {
		findViewById(R.id.btn_return).setOnClickListener(this);
		for (int i = 0; i < btnId.length; i++) {
			btn[i] = (Button) findViewById(btnId[i]);
			btn[i].setOnClickListener(this);
		}
		
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
		
		itemArr.add(getResources().getStringArray(R.array.lz_bmw_set1_1));
		itemArr.add(getResources().getStringArray(R.array.lz_unit3));
		itemArr.add(getResources().getStringArray(R.array.lz_language));
		itemArr.add(getResources().getStringArray(R.array.lz_tata_set1_1));
		itemArr.add(getResources().getStringArray(R.array.lz_buzzer_vol));
		itemArr.add(getResources().getStringArray(R.array.lz_tata_set1_7));
		itemArr.add(getResources().getStringArray(R.array.lz_tata_set1_1));
		itemArr.add(getResources().getStringArray(R.array.lz_tata_set1_1));
		itemArr.add(getResources().getStringArray(R.array.lz_tata_set1_1));
		itemArr.add(getResources().getStringArray(R.array.lz_tata_set1_1));
		itemArr.add(getResources().getStringArray(R.array.lz_tata_set1_1));
		itemArr.add(getResources().getStringArray(R.array.lz_tata_set1_1));
		
		speedlimit_tv = (TextView) findViewById(R.id.speedlimit_tv);
		unitStr = getResources().getStringArray(R.array.lz_unit1);
		sub = (Button) findViewById(R.id.speedlimit_sub);
		add = (Button) findViewById(R.id.speedlimit_add);
		sub.setOnClickListener(this);
		add.setOnClickListener(this);
		bar = (SeekBar) findViewById(R.id.speedlimit_seekbar);
		// The bar only displays the limit; the value is changed through the add and sub buttons.
		bar.setEnabled(false);
	}
	
	public static LuzhengMaseratiCarState getInstance() {
		return mLuzhengMaseratiCarState;
	}

	public void rxData(byte[] da) {
		// Drops null frames, frames shorter than 8 bytes and frames whose byte 1 is not 0x38;
		// da[7] is the highest index read below.
		if (da == null || da.length <= 7 || (da[1] & 0xff) != 0x38)
			return;
		// Byte 4 packs four fields. For da[4] = 0xB5 (1011 0101): val[0] = 0 from bit 6, val[1] =
		// 3 from bits 5-4, val[3] = 1 from bit 7, val[4] = 5 from bits 3-0.
		val[0] = (da[4] & 0x40) >> 6;
		val[1] = (da[4] & 0x30) >> 4;
		val[2] = (da[7] & 0x0f);
		val[3] = (da[4] & 0x80) >> 7;
		val[4] = (da[4] & 0x0f);
		val[5] = (da[6] & 0x03);
		// Bits 7 down to 2 of byte 5 are six one-bit switches for buttons 7 to 12.
		val[6] = (da[5] & 0x80) >> 7;
		val[7] = (da[5] & 0x40) >> 6;
		val[8] = (da[5] & 0x20) >> 5;
		val[9] = (da[5] & 0x10) >> 4;
		val[10] = (da[5] & 0x08) >> 3;
		val[11] = (da[5] & 0x04) >> 2;
		// Bit 1 of byte 5 yields 0 or 1, which indexes unitStr.
		unit = (da[5] & 0x02) >> 1;
		// Masked to read unsigned, range 0 to 255.
		speedVal = da[3] & 0xff;
	    bar.setProgress(speedVal);
		// Example: speedVal 120 with unit 0 shows 120 followed by unitStr[0].
		speedlimit_tv.setText(String.format("%d" + unitStr[unit], speedVal));
	}

	@Override
	protected void onResume() {
		super.onResume();
		ToolClass.sendBroadcast_nodata1(mContext, 0xff, 0x01, 0x38);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mLuzhengMaseratiCarState = null;
		mContext = null;
		finish();
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_return:
			finish();
			break;
		case R.id.speedlimit_sub:
			// The compound assignment changes speedVal before sending, and the field keeps that
			// value until the next rxData overwrites it. The guard keeps the result at 30 or more,
			// e.g. 35 becomes 30.
			if(speedVal >= 35){
				sendCmd_C6(speedVal -= 5);
			}
			break;
		case R.id.speedlimit_add:
			// The guard caps the result at 250, e.g. 245 becomes 250.
			if(speedVal <= 245){
				sendCmd_C6(speedVal += 5);
			}
			break;
		default:
			for (int i = 0; i < btnId.length; i++) {
				if (btnId[i] == v.getId()) {
					showListDialog(i, btn[i].getText().toString());
				}
			}
			break;
		}
	}

	private void showListDialog(final int pos,String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog
					.setSingleChoiceItems(itemArr.get(pos), val[pos],
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									sendCmd_C6(pos,which);
									dialog.dismiss();
								}
							})
					.setNegativeButton(getResources().getString(R.string.cancle), null)
					.show();
		}
	}
	
	/**
	 * Maps button index to the setting code sent in byte 3, e.g. button index 2 sends 12. None of
	 * the entries is 0, which the speed-limit overload uses.
	 */
	private byte[] cmd = new byte[] { 2,3,12,1,4,8,5,6,7,9,10,11};
	/**
	 * Frame layout: length 4, command 0xC6, 2, setting code, selected value. The remaining bytes
	 * of the 10-byte buffer stay zero.
	 */
	private void sendCmd_C6(int pos,int sel) {
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0xc6;
		send[2] = 2;
		send[3] = cmd[pos];
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(this, send);
	}
	
	private void sendCmd_C6(int speedVal) {
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0xc6;
		send[2] = 2;
		send[3] = 0;
		// Values above 127 keep their bit pattern when cast to byte, e.g. 250 is sent as 0xFA.
		send[4] = (byte) speedVal;
		ToolClass.sendDataToCan(this, send);
	}
}
