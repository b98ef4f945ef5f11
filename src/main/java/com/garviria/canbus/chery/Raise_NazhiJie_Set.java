/*
 * Settings screen with two options. Each option opens a single-choice dialog, sends the picked
 * value to the CAN bus and saves it in the "BAOJUN" preferences. The arrays selid, selstrid,
 * selval and cmd are parallel, indexed by option position 0–1, and itemArr supplies each
 * position's choices. initDataState loads the saved picks so each dialog opens on the stored
 * choice.
 */
package com.garviria.canbus.chery;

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

public class Raise_NazhiJie_Set extends Activity implements
		View.OnClickListener {
	private static Raise_NazhiJie_Set hiworldruiqiset = null;
	private Context mContext;
	/**
	 * Button ids whose array position is the option index used in every other parallel array.
	 */
	private int[] selid = new int[] { R.id.raise_nazhjieone, R.id.raise_nazhijietwo};
	private int[] selstrid = new int[] { R.string.raise_nazhijie_1, R.string.raise_nazhijie_2};
	private int[] selval = new int[2];
	private int[] cmd = new int[] { 0x01, 0x02};
	/**
	 * Choice lists per option. Both entries come from the same array resource.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	public static int flag = 0;
	private SharedPreferences mPreferences = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_nazhijie_set);
		mContext = getApplicationContext();
		hiworldruiqiset = this;
		mPreferences = getSharedPreferences("BAOJUN",Context.MODE_PRIVATE);
		findView();
	}
	public static Raise_NazhiJie_Set getInstance() {
		return hiworldruiqiset;
	}

	private void findView() {
		findViewById(R.id.mggs_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) 
			findViewById(selid[i]).setOnClickListener(this);
		itemArr.add(getResources().getStringArray(R.array.hiworld_ruiqi1_1));
		itemArr.add(getResources().getStringArray(R.array.hiworld_ruiqi1_1));
		// One builder is reused. Each showListDialog call overwrites its title and items before
		// show().
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
		initDataState();
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.mggs_return:
			finish();
			break;
		default:
			// Linear search turns the clicked id into its option position.
			for (int i = 0; i < selid.length; i++) {
				if (n == selid[i]) {
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}

	private void showListDialog(final int pos, String title) {
		if(listDialog!=null){
		listDialog.setTitle(title);
		// selval[pos] preselects the current choice. A pick sends the frame, updates selval,
		// stores it under "host" through ToolClass and under "name" directly, and then closes the
		// dialog.
		listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						updateData(pos, which);
						selval[pos] = which;
						ToolClass.writeIntData("host", which, mPreferences);
						SharedPreferences.Editor editor = mPreferences.edit();// 获取编辑器
						editor.putInt("name", which);
						editor.commit();
						dialog.dismiss();
					}
				}).setNegativeButton(getResources().getString(R.string.cancle), null)
				.show();
		}
	}
	private void updateData(int pos, int sel) {
		// The frame is 0x04, 0x83, 0x02, the command, then the choice. For example, option 1 with
		// choice 3 gives 04 83 02 02 03.
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x83;
		send[2] = 0x02;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext,send);
	}
	private void initDataState() {
		// Both positions read the same "host" key, so either option's last pick presets both
		// dialogs.
		selval[0] = ToolClass.readIntData("host", mPreferences);
		selval[1] = ToolClass.readIntData("host", mPreferences);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
