/*
 * Shows ten settings buttons, and each one opens a single-choice list dialog. A pick sends a frame
 * over the CAN link and dismisses the dialog. The arrays selid, selstrid, itemArr, selval and cmd
 * are parallel and indexed by the same position 0 to 9, so their order and length must stay in
 * step. initDataState fills selval from received frames whose byte 1 is 0x25 or 0x40. It changes
 * only which item the next opened dialog preselects.
 */
package com.garviria.canbus.nissan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Xp_Subaru_Set extends Activity implements View.OnClickListener {

	/**
	 * Set in onCreate and returned by getInstance; null before the first onCreate.
	 */
	private static Xp_Subaru_Set hiworldruiqiset = null;

	public static int flag = 0x00;

	private int[] selid = { R.id.xp_subaru_set1, R.id.xp_subaru_set2,
			R.id.xp_subaru_set3, R.id.xp_subaru_set4, R.id.xp_subaru_set5,
			R.id.xp_subaru_set6, R.id.xp_subaru_set7, R.id.xp_subaru_set8,
			R.id.xp_subaru_set9, R.id.xp_subaru_set10 };

	private int[] selstrid = { R.string.xp_set_subaru_0,
			R.string.xp_set_subaru_1, R.string.xp_set_subaru_2,
			R.string.xp_set_subaru_3, R.string.xp_set_subaru_4,
			R.string.xp_set_subaru_5, R.string.xp_set_subaru_6,
			R.string.xp_set_subaru_7, R.string.xp_set_subaru_8,
			R.string.xp_set_subaru_9 };

	private int[] selval = new int[10];

	/**
	 * Setting number sent in byte 3 for each position: position 0 sends 1, and position 9 sends
	 * 10.
	 */
	private int[] cmd = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 };

	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	private SharedPreferences mPreferences = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xp_subaru_set);
		mContext = getApplicationContext();
		hiworldruiqiset = this;
		mPreferences = getSharedPreferences("BAOJUN", Context.MODE_PRIVATE);
		findView();
	}

	public static Xp_Subaru_Set getInstance() {
		return hiworldruiqiset;
	}

	private void findView() {
		findViewById(R.id.mggs_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}

		// The order must match selid: positions 0, 1, 4 and 5 share list_1, so, for example, the
		// fifth button shows the list_1 items.
		itemArr.add(getResources().getStringArray(R.array.xp_subaru_list_1));
		itemArr.add(getResources().getStringArray(R.array.xp_subaru_list_1));
		itemArr.add(getResources().getStringArray(R.array.xp_subaru_list_2));
		itemArr.add(getResources().getStringArray(R.array.xp_subaru_list_3));
		itemArr.add(getResources().getStringArray(R.array.xp_subaru_list_1));
		itemArr.add(getResources().getStringArray(R.array.xp_subaru_list_1));
		itemArr.add(getResources().getStringArray(R.array.xp_subaru_list_4));
		itemArr.add(getResources().getStringArray(R.array.xp_subaru_list_5));
		itemArr.add(getResources().getStringArray(R.array.xp_subaru_list_6));
		itemArr.add(getResources().getStringArray(R.array.xp_subaru_list_7));

		// One builder is reused for every dialog; showListDialog sets the title, items and
		// listener again before each show.
		listDialog = new AlertDialog.Builder(Xp_Subaru_Set.this,
				AlertDialog.THEME_HOLO_LIGHT);

	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.mggs_return:
			finish();
			break;

		default:
			// The clicked id is looked up in selid to get the position used for the title, items
			// and preselection.
			for (int i = 0; i < selid.length; i++) {
				if (n == selid[i]) {
					showListDialog(i,
							getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}

	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog
					.setSingleChoiceItems(itemArr.get(pos), selval[pos],
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									updateData(pos, which);
									dialog.dismiss();
								}
							})
					.setNegativeButton(
							getResources().getString(R.string.cancle), null)
					.show();
		}
	}

	/**
	 * sel is the chosen item's index, sent unchanged in byte 4; e.g. the third item at position 2
	 * sends byte 3 = 3 and byte 4 = 2.
	 */
	private void updateData(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 0x05;
		send[1] = (byte) 0xC6;
		send[2] = 0x03;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) sel;
		send[5] = 0x00;
		ToolClass.sendDataToCan(mContext, send);
	}

	/**
	 * 初始化车系统数据
	 * 
	 * @param da
	 *            接收到车系统数据
	 */
	public void initDataState(byte[] da) {

		// Frame 0x25 fills positions 0 and 1 from da[3], and frame 0x40 fills positions 2 to 9
		// from da[3] and da[4], so a 0x40 frame needs at least five bytes.
		if ((da[1] & 0xff) == 0x25) {
			selval[0] = ToolClass.getState(da[3], 1, 1);
			selval[1] = ToolClass.getState(da[3], 0, 1);
		}

		if ((da[1] & 0xff) == 0x40) {
			selval[2] = ToolClass.getState(da[3], 6, 2);
			selval[3] = ToolClass.getState(da[3], 5, 1);
			selval[4] = ToolClass.getState(da[3], 4, 1);
			selval[5] = ToolClass.getState(da[3], 3, 1);
			selval[6] = ToolClass.getState(da[3], 0, 3);
			selval[7] = ToolClass.getState(da[4], 6, 2);
			selval[8] = ToolClass.getState(da[4], 4, 2);
			selval[9] = ToolClass.getState(da[4], 0, 1);
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

}
