/*
 * Presents eight setting buttons; each opens a single-choice dialog, and the picked index is sent
 * to the CAN bus through ToolClass.sendDataToCan. On create it sends one init frame, then eleven
 * status requests, then a broadcast via ToolClass.sendBroadcast. Replies passed to RxData update
 * selval, the current choice per setting, which the dialog later shows as checked. itemArr,
 * buttonIds, cmd and selval are all indexed by the same button position, 0 to 7.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;
import java.util.List;

public class Djarrizd5_and_7 extends Activity implements View.OnClickListener {
	private AlertDialog.Builder listDialog;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	/**
	 * Static handle set in initView; getInstance returns it, or null before any instance exists.
	 */
	private static Djarrizd5_and_7 objectContext = null;
	private int[] buttonIds = { R.id.djarrizd5and7_0, R.id.djarrizd5and7_1,
			R.id.djarrizd5and7_2, R.id.djarrizd5and7_3, R.id.djarrizd5and7_4,
			R.id.djarrizd5and7_5, R.id.djarrizd5and7_6, R.id.djarrizd5and7_7 };
	private Button bt_return;
	private List<Button> arryButtons;
	private Context mContext;
	/**
	 * Current choice per button, defaulting to 0; the dialog shows it as the checked item, and it
	 * is updated both by user picks and by RxData.
	 */
	private int[] selval = new int[8];
	/**
	 * Maps button position to the command byte sent in updateData; here position and command are
	 * equal.
	 */
	private int[] cmd = new int[] { 0, 1, 2, 3, 4, 5, 6, 7 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.djarrizd5_and_7);
		initView();
		initData();
		// mContext is set only after initView and initData, and it must be set before the
		// sendBroadcast call below, which uses it.
		mContext = this;

		sendInit();
		requestData();
		ToolClass.sendBroadcast(mContext, 16 * 9, 64, 0);

	}

	private void initView() {
		arryButtons = new ArrayList<Button>();
		for (int i = 0; i < buttonIds.length; i++) {
			Button b = (Button) findViewById(buttonIds[i]);
			b.setOnClickListener(this);
			arryButtons.add(b);
		}
		bt_return = (Button) findViewById(R.id.tiggo7_return);
		bt_return.setOnClickListener(this);
		listDialog = new AlertDialog.Builder(this,
				AlertDialog.THEME_HOLO_LIGHT);

		objectContext = this;
	}

	private void initData() {
		itemArr.add(getResources().getStringArray(
				R.array.raise_tiggo7_set_list_1));
		itemArr.add(getResources().getStringArray(R.array.raise_tiggo7_list_2));
		itemArr.add(getResources().getStringArray(R.array.raise_tiggo7_list_1));
		itemArr.add(getResources().getStringArray(R.array.raise_tiggo7_list_1));
		itemArr.add(getResources().getStringArray(R.array.raise_tiggo7_list_1));
		itemArr.add(getResources().getStringArray(R.array.raise_tiggo7_list_1));
		// The last two settings use plain numeric lists, so the chosen index equals the number
		// shown: "0" to "23" and "0" to "55".
		String[] item6 = new String[24];
		for (int i = 0; i < 24; i++) {
			item6[i] = i + "";
		}
		String[] item7 = new String[56];
		for (int i = 0; i < 56; i++) {
			item7[i] = i + "";
		}

		itemArr.add(item6);
		itemArr.add(item7);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tiggo7_return:
			finish();
			break;
		default:
			// Button index i lines up with buttonIds[i], itemArr.get(i) and selval[i].
			for (int i = 0; i < arryButtons.size(); i++) {
				if (v.getId() == buttonIds[i]) {
					showListDialog(i, arryButtons.get(i).getText().toString());
					break;
				}
			}
			break;
		}
	}

	/*
	 * 弹出选择列表
	 */
	private void showListDialog(final int pos, String title) {

		if (listDialog != null) {
			listDialog.setTitle(title);
			// The same builder is reused on every click; each call replaces the title, items and
			// listener before show.
			listDialog
					.setSingleChoiceItems(itemArr.get(pos), selval[pos],
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									// The frame goes out before selval is updated, and cancelling
									// the dialog leaves selval unchanged.
									updateData(pos, which);
									selval[pos] = which;
									dialog.dismiss();
								}
							})
					.setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}

	private void sendInit() {
		byte[] msg = new byte[10];
		msg[0] = (byte) 0x03;
		msg[1] = (byte) 0x81;
		msg[2] = (byte) 0x01;
		msg[3] = (byte) 0x01;
		ToolClass.sendDataToCan(Djarrizd5_and_7.this, msg);
	}

	private void requestData() {
		byte[] msg = new byte[10];
		msg[0] = (byte) 0x04;
		msg[1] = (byte) 0x90; 
		msg[2] = (byte) 0x02;
		msg[3] = (byte) 0x40;
		// One request is sent for each index 0 to 10 in msg[4], reusing the same array each time.
		for (int i = 0; i < 11; i++) {
			msg[4] = (byte) i;
			ToolClass.sendDataToCan(Djarrizd5_and_7.this, msg);
		}
	}

	/*
	 * 发送设置数据
	 */
	private void updateData(int pos, int which) {
		byte[] msg = new byte[10];
		msg[0] = (byte) 0x04;
		msg[1] = (byte) 0xC6; // id
		msg[2] = (byte) 0x02;
		msg[3] = (byte) cmd[pos];
		msg[4] = (byte) which;
		ToolClass.sendDataToCan(Djarrizd5_and_7.this, msg)
		;
	}

	public static Djarrizd5_and_7 getInstance() {
		return objectContext != null ? objectContext : null;
	}

	public void RxData(byte[] msg) {
		// Frames shorter than five bytes are dropped because bytes 1, 3 and 4 are read.
		if (msg.length < 5) {
			return;
		}
		switch (msg[1] & 0xFF) {

		case 0x40:
			int index = msg[3] & 0xff;
			// 只保存有对应列表的项
			if (index < selval.length) {
				selval[index] = msg[4] & 0xff;
			}
			break;

		default:
			break;
		}
	}

}
