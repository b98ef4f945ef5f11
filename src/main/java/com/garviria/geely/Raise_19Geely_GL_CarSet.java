/*
 * Shows seven vehicle settings as single-choice lists and broadcasts each pick through ToolClass
 * as type 128, the setting's cmd id, and the chosen index. Indices 0 and 5 load their own string
 * arrays, and the rest share one. onCreate registers the activity for getInstance and broadcasts
 * (144, 80, 0). initDataState fills selval from bits of da[6], and selval then sets the
 * pre-checked entry of each list.
 */
package com.garviria.geely;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_19Geely_GL_CarSet extends Activity implements
		View.OnClickListener {

	/**
	 * The position in this array is the index into selstrid, itemArr, cmd and selval.
	 */
	private int[] selid = { R.id.geely_19geelygl_set_1,

			R.id.geely_19geelygl_set_2,

			R.id.geely_19geelygl_set_3,

			R.id.geely_19geelygl_set_4,

			R.id.geely_19geelygl_set_5,

			R.id.geely_19geelygl_set_6,

			R.id.geely_19geelygl_set_7

	};

	private int[] selstrid = { R.string.geely_ec7_set_12,
			R.string.geely_ec7_set_23, R.string.geely_19emgrand_gl_set_5,
			R.string.geely_19emgrand_gl_set_6, R.string.geely_ec7_set_25,
			R.string.geely_ec7_set_26, R.string.geely_ec7_set_27 };

	private int[] selval = new int[7];

	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	
	// command id sent for each setting, in the order of selid
	private int[] cmd = { 0x11, 30, 31, 32, 34, 35,36 };
	
	public static Raise_19Geely_GL_CarSet raise_19geelygl_set = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_19geelygl_set);
		// The application context is used only for broadcasts. The dialog builder in findView uses
		// the activity itself.
		mContext = getApplicationContext();
		raise_19geelygl_set = this;
		findView();
		ToolClass.sendBroadcast(mContext, 144, 80, 0);

	}

	public static Raise_19Geely_GL_CarSet getInstance() {
		if (raise_19geelygl_set != null) {
			return raise_19geelygl_set;
		} else {
			return null;
		}
	}

	private void findView() {
		findViewById(R.id.geely_19geelygl_return).setOnClickListener(this);

		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}

		// Only index 0 (raise_save_16_1) and index 5 (raise_save_19_1) use different arrays, so
		// their lists can differ in length from the others.
		itemArr.add(getResources().getStringArray(R.array.raise_save_16_1));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_save_19_1));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));

		listDialog = new AlertDialog.Builder(this,
				AlertDialog.THEME_HOLO_LIGHT);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.geely_19geelygl_return:
			finish();
			break;
		default:
			for (int i = 0; i < selid.length; i++) {
				if (v.getId() == selid[i]) {
					// Example: clicking set_1 gives i=0 and opens the raise_save_16_1 list titled
					// geely_ec7_set_12.
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}

			break;
		}
	}

	private void showListDialog(final int pos, String title) {

		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

							// Example: entry 2 for index 0 broadcasts (128, 0x11, 2), and 0x11 is
							// 17. selval is not updated here.
							ToolClass.sendBroadcast(mContext, 128, cmd[pos],
									which);
							dialog.dismiss();

						}
					}).setNegativeButton(
					getResources().getString(R.string.cancle), null).show();
		}
	}
	
	public void initDataState(byte[] da) {
		// Only packets with 0x50 in da[1] are read. The others are ignored.
		if (da[1] == 0x50) {
			// one bit of da[6] per setting

			selval[0] = ToolClass.getState(da[6], 7, 1);

			// The bit order does not follow the index order. Bits 2, 1 and 0 go to indices 1 to 3,
			// and bits 4, 5 and 3 go to indices 4 to 6.
			selval[1] = ToolClass.getState(da[6], 2, 1);

			selval[2] = ToolClass.getState(da[6], 1, 1);

			selval[3] = ToolClass.getState(da[6], 0, 1);

			selval[4] = ToolClass.getState(da[6], 4, 1);

			selval[5] = ToolClass.getState(da[6], 5, 1);

			selval[6] = ToolClass.getState(da[6], 3, 1);
			

		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
