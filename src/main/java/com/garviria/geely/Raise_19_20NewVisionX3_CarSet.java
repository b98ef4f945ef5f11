/*
 * Shows five vehicle settings as single-choice lists, plus a calibration entry that asks for
 * confirmation before broadcasting (128, 40, 0). Each list pick broadcasts type 128, the setting's
 * cmd id, and the chosen index. onCreate registers the activity for getInstance and broadcasts
 * (144, 0x4e, 0). Status packets are matched differently from the sibling screens: initDataState
 * takes a command id and a value from each 0x4e packet and stores the value at the index whose cmd
 * matches.
 */
package com.garviria.geely;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_19_20NewVisionX3_CarSet extends Activity implements View.OnClickListener {
	private TextView dialogText ;
	private Dialog mDialog;
	private int[] selid = {
			R.id.geely_19_20newvisionx3_set_1,
			R.id.geely_19_20newvisionx3_set_2,
			R.id.geely_19_20newvisionx3_set_3,
			R.id.geely_19_20newvisionx3_set_4,
			R.id.geely_19_20newvisionx3_set_5,
			};

	private int[] selstrid = { R.string.geely_ec7_set_1,
			R.string.geely_ec7_set_2, R.string.geely_ec7_set_4,
			R.string.geely_ec7_set_9, R.string.geely_ec7_set_24};

	private int[] selval = new int[5];

	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	// command id sent for each setting, in the order of selid
	private int[] cmd = { 0,01,03,8,0x21};
	public static Raise_19_20NewVisionX3_CarSet raise_18_20newvision_set = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_19_20newvisionx3_set);
		// This is assigned before findView, because findView passes mContext to
		// SelectDialog.createDialog.
		mContext = this;
		raise_18_20newvision_set = this;
		findView();
		// 0x4e is the same value initDataState requires in da[1].
		ToolClass.sendBroadcast(mContext, 144, 0x4e, 0);
	}

	public static Raise_19_20NewVisionX3_CarSet getInstance() {
		if (raise_18_20newvision_set != null) {
			return raise_18_20newvision_set;
		} else {
			return null;
		}
	}

	private void findView() {
		mDialog = SelectDialog.createDialog(mContext);
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);		
		findViewById(R.id.geely_19_20newvisionx3_return).setOnClickListener(this);
		// set_6 is not in selid, so it is handled by its own case and opens the confirm dialog.
		findViewById(R.id.geely_19_20newvisionx3_set_6).setOnClickListener(this);	
		
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}

		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));

		listDialog = new AlertDialog.Builder(this,
				AlertDialog.THEME_HOLO_LIGHT);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.geely_19_20newvisionx3_return:
			finish();
			break;
		case R.id.geely_19_20newvisionx3_set_6:
			dialogText.setText("确定校准？");
			mDialog.show();
			break;
		case R.id.dialog_ok:
			// The calibration uses fixed command 40 and value 0, and nothing is sent if the user
			// cancels.
			ToolClass.sendBroadcast(mContext, 128, 40, 0);
			mDialog.dismiss();
			break;
		case R.id.dialog_cancel:
			mDialog.dismiss();
			break;	
		default:
			for (int i = 0; i < selid.length; i++) {
				if (v.getId() == selid[i]) {
					// The ids are distinct, so at most one list opens. For example, set_4 gives
					// i=3 with title geely_ec7_set_9.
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

							// Example: entry 1 for index 2 broadcasts (128, 3, 1). selval changes
							// only when a matching status packet arrives.
							ToolClass.sendBroadcast(mContext, 128, cmd[pos],
									which);
							dialog.dismiss();

						}
					}).setNegativeButton(
					getResources().getString(R.string.cancle), null).show();
		}
	}

	public void initDataState(byte[] da) {
		if (da[1] == 0x4e) {
			// da[3] holds the command id, da[4] its value
			int temp = da[3]&0xFF;
			for (int i = 0; i < cmd.length; i++) {
				if(temp == cmd[i]){
					selval[i] = da[4]&0xFF;
				}
			}
			return;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
