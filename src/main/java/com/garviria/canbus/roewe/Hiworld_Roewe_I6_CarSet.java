/*
 * Presents nine car settings as buttons. Each button opens a single-choice list that is
 * pre-checked from selval, and a pick is sent to the car as a command frame through ToolClass.
 * onResume restores the language choice from system settings and sends a 0x66 query. Outside code
 * reaches rxData through getInstance and fills selval[1..8] from the 21-byte 0x66 reply, so the
 * next list shows the car's state. Position 0 (language) uses its own frame and is saved in system
 * settings rather than read from the reply.
 */
package com.garviria.canbus.roewe;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Hiworld_Roewe_I6_CarSet extends Activity implements View.OnClickListener {
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null whenever this screen
	 * is not alive and callers must check for that.
	 */
	private static Hiworld_Roewe_I6_CarSet mObject = null;
	/**
	 * btnId, btn, itemArr, selval and cmd are all indexed by setting position 0–8. Adding a
	 * setting needs an entry in each, or itemArr.get(pos) or cmd[pos] goes out of range. cmd[0] is
	 * never sent, because position 0 goes through sendDataLanguage.
	 */
	private int[] btnId = { R.id.hiworld_roewe_set0, R.id.hiworld_roewe_set1,R.id.hiworld_roewe_set2,
							R.id.hiworld_roewe_set3,R.id.hiworld_roewe_set4,R.id.hiworld_roewe_set5,
							R.id.hiworld_roewe_set6,R.id.hiworld_roewe_set7,R.id.hiworld_roewe_set8,};
	private Button[] btn = new Button[btnId.length];
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private int[] selval = new int[btnId.length];
	private int[] cmd = new int[] { 0x01, 0x3a, 0x3b,0x12, 0x20, 0x29, 0xa9, 0x42, 0x44 };
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_roewe_i6_carset);
		mObject = this;
		findView();
	}

	private void findView() {
		findViewById(R.id.hiworld_roewe_return).setOnClickListener(this);
		for (int i = 0; i < btnId.length; i++) {
			btn[i] = (Button) findViewById(btnId[i]);
			btn[i].setOnClickListener(this);
		}
		// The order of these adds must match btnId. Positions 3 and 4 share one list, and
		// positions 1, 7 and 8 share another.
		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_47));
		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_46));
		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_24));
		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_17));
		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_17));
	    itemArr.add(getResources().getStringArray(R.array.hiworld_roewe_list_1));
		itemArr.add(getResources().getStringArray(R.array.hiworld_roewe_list_3));
		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_46));
		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_46));
		// One builder is reused for every setting; showListDialog replaces the title and items on
		// each call.
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Language is restored here because rxData never writes selval[0].
		selval[0]=Settings.System.getInt(getContentResolver(), "roeweLanguage", 0);
		ToolClass.sendBroadcastsHiworldQuery(mObject, 0x66);
	}

	public static Hiworld_Roewe_I6_CarSet getInstance() {
		return mObject;
	}

	public void rxData(byte[] da) {
		if (da != null) {
			// Only a 21-byte frame whose byte 3 is 0x66 is parsed, and any other frame is ignored;
			// the 0xff mask compares byte 3 as unsigned.
			if (da.length == 21 && (da[3] & 0xff )== 0x66) {
				selval[1] = ToolClass.getState(da[6],5,1);
				selval[2] = ToolClass.getState(da[6],4,1);
				selval[3] = ToolClass.getState(da[6],6,1);
				selval[4] = ToolClass.getState(da[6],7,1);
				selval[5] = ToolClass.getState(da[9],4,4);
				selval[6] = ToolClass.getState(da[6],3,1);
				selval[7] = ToolClass.getState(da[8],6,1);
				selval[8] = ToolClass.getState(da[12],7,1);
				// The toast appears only when selval[6] is 1 and shows entry 1 of that string
				// array.
				String[] tireArr = getResources().getStringArray(R.array.hiworld_roewe_list_2);
				if (selval[6] == 1) {
					Toast.makeText(mObject, tireArr[selval[6]], Toast.LENGTH_SHORT).show();
				}
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mObject = null;
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hiworld_roewe_return:
			finish();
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

	/**
	 * 弹出用于选择参数的列表
	 * 
	 * @param pos
	 *            点击的设置项序号
	 * @param title
	 *            弹出列表框的标题
	 */
	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					if (pos == 0) {
						// For example, picking the third entry (which=2) sends 3, while the saved
						// setting and selval keep 2.
						sendDataLanguage(which + 1);// 车机与菜单选择的取值不一样
						Settings.System.putInt(getContentResolver(), "roeweLanguage",which);
						selval[0] = which;
					} else {
						// selval is not updated here; the checked item only changes when the next
						// 0x66 reply passes through rxData.
						sendData(pos, which);
					}
					dialog.dismiss();
				}
			}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	/**
	 * 发送其他数据 
	 * @param pos 固定每个设置项 
	 * @param which 选中的项
	 */
	private void sendData(int pos,int which) {
		// Bytes not set stay zero. For example, position 5 with choice 2 sends 08 5A A5 04 6F 29
		// 02 00 00 00.
		byte[] send = new byte[10];
		send[0] = 0x08;
		send[1] = (byte)0x5A;
		send[2] = (byte)0xA5;
		send[3] = 0x04;
		send[4] = 0x6F;
		send[5] = (byte) cmd[pos];
		send[6] = (byte) which;
		send[7] = 0x00;
		send[8] = 0x00;
		ToolClass.sendBroadcastsHiworld(this, send);

	}
	/**
	 * 发送语言
	 * @param which 选中的项
	 */
	private void sendDataLanguage(int which) {
		// For example, which=3 sends 06 5A A5 02 9A 01 03 00 00 00.
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = (byte)0x5A;
		send[2] = (byte)0xA5;
		send[3] = 0x02;
		send[4] = (byte)0x9A;
		send[5] = 0x01;
		send[6] = (byte) which;
		ToolClass.sendBroadcastsHiworld(this, send);

	}

}
