/*
 * Lists fifteen settings, and each opens a single-choice dialog of its own options. Picking an
 * option sends a broadcast through ToolClass.sendBroadcast with the value 0x75, the row's command
 * number and the chosen index. initDataState copies fifteen bytes from a status frame tagged 0x27
 * into selval, which sets the checked item the next time a dialog opens. The static instance set
 * in onCreate lets other code reach the screen through getInstance so it can pass such frames in.
 */
package com.garviria.canbus.byd;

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

public class Od_BYD_Set extends Activity implements View.OnClickListener {

	private static final String TAG = "Hiworld_Chery_Tiggo7_Set";
	/**
	 * Set in onCreate; getInstance returns it.
	 */
	private static Od_BYD_Set objectTiggo7_Set = null;
	private SharedPreferences mPreferences;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	private int temp_send = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.od_byd_set);
		mContext = this;
		objectTiggo7_Set = this;
		mPreferences = mContext.getSharedPreferences("Tiggo7_Set", Context.MODE_PRIVATE);
		findView();
	}

	private void findView() {
		findViewById(R.id.tiggo7_return).setOnClickListener(this);

		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}

		// The order here must match selid, because showListDialog uses a row's index for both
		// arrays; several rows share the same option array.
		itemArr.add(getResources().getStringArray(R.array.od_byd_set01));
		itemArr.add(getResources().getStringArray(R.array.od_byd_set01));
		itemArr.add(getResources().getStringArray(R.array.od_byd_set02));
		itemArr.add(getResources().getStringArray(R.array.od_byd_set03));
		itemArr.add(getResources().getStringArray(R.array.od_byd_set04));
		itemArr.add(getResources().getStringArray(R.array.od_byd_set02));
		itemArr.add(getResources().getStringArray(R.array.od_byd_set02));
		itemArr.add(getResources().getStringArray(R.array.od_byd_set05));
		itemArr.add(getResources().getStringArray(R.array.od_byd_set02));
		itemArr.add(getResources().getStringArray(R.array.od_byd_set06));
		itemArr.add(getResources().getStringArray(R.array.od_byd_set07));
		itemArr.add(getResources().getStringArray(R.array.od_byd_set02));
		itemArr.add(getResources().getStringArray(R.array.od_byd_set02));
		itemArr.add(getResources().getStringArray(R.array.od_byd_set08));
		itemArr.add(getResources().getStringArray(R.array.od_byd_set08));

		listDialog = new AlertDialog.Builder(this,
				AlertDialog.THEME_HOLO_LIGHT);

	}

	/**
	 * selid, selstrid, selval and cmd are parallel arrays indexed 0 to 14 by row.
	 */
	private int[] selid = { R.id.od_byd1, R.id.od_byd2, R.id.od_byd3,
			R.id.od_byd4, R.id.od_byd5, R.id.od_byd6, R.id.od_byd7,
			R.id.od_byd8, R.id.od_byd9, R.id.od_byd10, R.id.od_byd11,
			R.id.od_byd12, R.id.od_byd13, R.id.od_byd14, R.id.od_byd15 };
	private int[] selstrid = { R.string.od_byd_03, R.string.od_byd_04,
			R.string.od_byd_05, R.string.od_byd_06, R.string.od_byd_07,
			R.string.od_byd_08, R.string.od_byd_09, R.string.od_byd_10,
			R.string.od_byd_11, R.string.od_byd_12, R.string.od_byd_13,
			R.string.od_byd_14, R.string.od_byd_15, R.string.od_byd_16,
			R.string.od_byd_17 };
	private int[] selval = new int[15];
	/**
	 * Row index n sends command number n + 1.
	 */
	private int[] cmd = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15 };

	/**
	 * When the tag matches, the frame must hold at least 18 bytes, since the last value is read
	 * from da[17]. Only selval changes, so a dialog that is already open keeps its old check.
	 */
	public void initDataState(byte[] da) {
		if ((da[1] & 0xFF) == 0x27) {
			// one setting value per byte, from da[3] to da[17]
			selval[0] = da[3] & 0x0FF;
			selval[1] = da[4] & 0x0FF;
			selval[2] = da[5] & 0x0FF;
			selval[3] = da[6] & 0x0FF;
			selval[4] = da[7] & 0x0FF;
			selval[5] = da[8] & 0x0FF;
			selval[6] = da[9] & 0x0FF;
			selval[7] = da[10] & 0x0FF;
			selval[8] = da[11] & 0x0FF;
			selval[9] = da[12] & 0x0FF;
			selval[10] = da[13] & 0x0FF;
			selval[11] = da[14] & 0x0FF;
			selval[12] = da[15] & 0x0FF;
			selval[13] = da[16] & 0x0FF;
			selval[14] = da[17] & 0x0FF;
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {

		case R.id.tiggo7_return:
			finish();
			break;

		default:
			// Any view other than the return button is matched against selid to find its row
			// index.
			for (int i = 0; i < selid.length; i++) {
				if (id == selid[i]) {
					showListDialog(i, getResources().getString(
							selstrid[i]));
				}
			}
			break;
		}

	}

	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			// The shared builder gets a new title, item list and checked item on each call. selval
			// is not updated after a choice, so the check changes only when a new status frame
			// arrives.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// For example, item 1 in the third row (index 2) sends
							// sendBroadcast(mContext, 0x75, 3, 1).
							ToolClass
									.sendBroadcast(mContext, 0x75, cmd[pos], which);
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}

	public static Od_BYD_Set getInstance() {
		return objectTiggo7_Set != null ? objectTiggo7_Set : null;
	}

}
