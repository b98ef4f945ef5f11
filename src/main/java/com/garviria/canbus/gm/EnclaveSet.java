/*
 * Settings screen that shows fourteen option buttons and sends each choice as a broadcast byte
 * frame. onCreate binds the buttons and fills itemArr with option lists in button order. If a
 * state string is saved in the hiworld_enclave preferences, initDataState decodes it to preselect
 * values and show or hide buttons. A button click opens a single-choice dialog, and the pick goes
 * out through sendData, or through sendData2 for the last button. The static enclaveSet field
 * exposes the live instance and is cleared in onDestroy.
 */
package com.garviria.canbus.gm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class EnclaveSet extends Activity implements View.OnClickListener {

	private Context mContext;
	private SharedPreferences hiworldEnclavePre = null;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog;

	/**
	 * btn_Id, btn_StrId and itemArr are indexed in parallel: button i gets title btn_StrId[i] and
	 * options itemArr.get(i).
	 */
	private int[] btn_Id = { R.id.btn_one, R.id.btn_two, R.id.btn_three,
			R.id.btn_four, R.id.btn_five, R.id.btn_six, R.id.btn_seven,
			R.id.btn_eight, R.id.btn_nine, R.id.btn_ten, R.id.btn_eleven,
			R.id.btn_twelve, R.id.btn_thirteen, R.id.btn_fourteen };
	private int[] btn_StrId = { R.string.enclave_air_volume,
			R.string.enclave_air_switch, R.string.enclave_air_sensor1,
			R.string.enclave_air_sensor2, R.string.enclave_air_tempcon,
			R.string.enclave_air_ventilating, R.string.enclave_air_heating,
			R.string.enclave_air_remotecon_vent,
			R.string.enclave_air_remotecon_heat, R.string.enclave_air_tempset,
			R.string.enclave_air_fontset, R.string.enclave_air_backset,
			R.string.enclave_air_set, R.string.honda_Language_set };

	private int[] selval = new int[btn_Id.length];
	/**
	 * cmd, index, from and len are parallel tables of thirteen entries. cmd supplies the command
	 * byte that sendData puts in data[5]. index picks the byte of the decoded state, which is
	 * passed with from and len to ToolClass.getState.
	 */
	private byte[] cmd = { 1, 2, 3, 13, 4, 5, 6, 7, 8, 9, 10, 11, 12 };
	private int[] index = { 6, 6, 6, 8, 6, 7, 7, 7, 7, 7, 7, 7, 8, };
	private int[] from = { 6, 4, 2, 5, 0, 7, 6, 5, 4, 2, 1, 0, 7 };
	private int[] len = { 2, 2, 2, 2, 2, 1, 1, 1, 1, 2, 1, 1, 1 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.enclave_set);
		mContext = this;
		enclaveSet = this;
		hiworldEnclavePre = getSharedPreferences("hiworld_enclave",Context.MODE_PRIVATE);
		findView();
		init();
		// A null or empty string means nothing was stored, so selval keeps its zeros and no button
		// visibility is changed.
		String string = ToolClass.readData("hiworld_enclave", hiworldEnclavePre);
		if (string != null && !string.equals("")) 
		{
			initDataState(string);
		}
	}

	private Button[] mButton = new Button[btn_Id.length];

	private void findView() {
		listDialog = new AlertDialog.Builder(mContext,
				AlertDialog.THEME_HOLO_LIGHT);

		findViewById(R.id.tiggo7_return).setOnClickListener(this);
		for (int i = 0; i < btn_Id.length; i++) {
			mButton[i] = (Button) findViewById(btn_Id[i]);
			mButton[i].setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (v.getId()) {
		case R.id.tiggo7_return:
			finish();
			break;
		default:
			for (int i = 0; i < btn_Id.length; i++) {
				if (id == btn_Id[i]) {
					showListDialog(i, getResources().getString(btn_StrId[i]));
				}
			}
			break;
		}
	}

	/**
	 * The decoded array must hold at least nine bytes, since da[4] through da[8] are read.
	 */
	public void initDataState(String s) 
	{
		byte[] da = ToolClass.strToBytes(s);
		for (int i = 0; i < index.length; i++) {
			selval[i] = ToolClass.getState(da[index[i]], from[i], len[i]);
		}
		// Bits 7 down to 0 of da[4] drive buttons 0 to 8, with buttons 2 and 3 both following bit
		// 5. Bits 7 to 4 of da[5] drive buttons 9 to 12.
		setButtonVisible(mButton[0], da[4], 7);
		setButtonVisible(mButton[1], da[4], 6);
		setButtonVisible(mButton[2], da[4], 5);
		setButtonVisible(mButton[3], da[4], 5);
		setButtonVisible(mButton[4], da[4], 4);
		setButtonVisible(mButton[5], da[4], 3);
		setButtonVisible(mButton[6], da[4], 2);
		setButtonVisible(mButton[7], da[4], 1);
		setButtonVisible(mButton[8], da[4], 0);

		setButtonVisible(mButton[9], da[5], 7);
		setButtonVisible(mButton[10], da[5], 6);
		setButtonVisible(mButton[11], da[5], 5);
		setButtonVisible(mButton[12], da[5], 4);
	}

	private void setButtonVisible(Button mButton, byte da, int index) {
		int temp = 0;
		temp = da & 0xff;
		// The mask is bit number index. For index 5 the mask is 0x20, so da=0xA0 shows the button
		// and da=0x80 hides it.
		if ((temp & (int) Math.pow(2, index)) > 0) {
			mButton.setVisibility(View.VISIBLE);
		} else {
			mButton.setVisibility(View.GONE);
		}
	}

	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			// Preselects selval[pos]. The listener captures pos, so each pick is sent for the
			// setting that opened the dialog. The single builder is retitled and refilled on every
			// call.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Position 13 uses the separate frame from sendData2; every other
							// position sends cmd[pos].
							if (pos == 13) {
								sendData2(which);
							} else {
								sendData(pos, which);
							}
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}

	/**
	 * Order must match btn_Id, because showListDialog looks up lists by button position; several
	 * settings share the same array.
	 */
	private void init() {
		itemArr.add(getResources().getStringArray(R.array.enclave_array1));
		itemArr.add(getResources().getStringArray(R.array.enclave_array2));
		itemArr.add(getResources().getStringArray(R.array.enclave_array3));
		itemArr.add(getResources().getStringArray(R.array.enclave_array3));
		itemArr.add(getResources().getStringArray(R.array.enclave_array4));
		itemArr.add(getResources().getStringArray(R.array.enclave_array5));
		itemArr.add(getResources().getStringArray(R.array.enclave_array5));
		itemArr.add(getResources().getStringArray(R.array.enclave_array5));
		itemArr.add(getResources().getStringArray(R.array.enclave_array5));
		itemArr.add(getResources().getStringArray(R.array.enclave_array6));
		itemArr.add(getResources().getStringArray(R.array.enclave_array5));
		itemArr.add(getResources().getStringArray(R.array.enclave_array7));
		itemArr.add(getResources().getStringArray(R.array.enclave_array8));
		itemArr.add(getResources().getStringArray(R.array.enclave_array9));

	}

	private void sendData(int pos, int which) {
		// The frame is ten bytes, but only the first seven are set and the rest stay 0.
		byte[] data = new byte[10];
		data[0] = (byte) 0x06;
		data[1] = 0x5a;
		data[2] = (byte) 0xa5;
		data[3] = 0x02;
		data[4] = 0x3a;
		data[5] = cmd[pos];
		data[6] = (byte) which;
		ToolClass.sendBroadcastsHiworld(mContext, data);
	}

	private void sendData2(int which) {
		byte[] data = new byte[10];
		data[0] = (byte) 0x06;
		data[1] = 0x5a;
		data[2] = (byte) 0xa5;
		data[3] = 0x02;
		data[4] = (byte) 0x9a;
		data[5] = 0x01;
		// The chosen index is sent one-based, so the first option goes out as 1.
		data[6] = (byte) (which + 1);
		ToolClass.sendBroadcastsHiworld(mContext, data);
	}

	public static EnclaveSet getInstance() {
		if (enclaveSet != null) {
			return enclaveSet;
		}
		return null;
	}

	public static EnclaveSet enclaveSet = null;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (enclaveSet != null) {
			enclaveSet = null;
		}
	}


}
