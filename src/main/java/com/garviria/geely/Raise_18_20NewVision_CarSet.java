/*
 * Shows seven vehicle settings as single-choice lists, plus a separate calibration entry. Picking
 * a list entry broadcasts type 128, that setting's cmd id and the chosen index. The calibration
 * entry (set_8) opens a confirm dialog, and only its OK button broadcasts (128, 40, 0). onCreate
 * keeps the activity in a static field read by getInstance and broadcasts (144, 80, 0).
 * initDataState copies status bits into selval, which sets the pre-checked entry of each list.
 * selid, selstrid, itemArr, cmd and selval share one index.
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

public class Raise_18_20NewVision_CarSet extends Activity implements View.OnClickListener {
	private TextView dialogText ;
	private Dialog mDialog;
	private int[] selid = {
			R.id.geely_18_20newvision_set_1,
			R.id.geely_18_20newvision_set_2,
			R.id.geely_18_20newvision_set_3,
			R.id.geely_18_20newvision_set_4,
			R.id.geely_18_20newvision_set_5,
			R.id.geely_18_20newvision_set_6,
			R.id.geely_18_20newvision_set_7
			};

	private int[] selstrid = { R.string.geely_ec7_set_1,
			R.string.geely_ec7_set_2, R.string.geely_ec7_set_3,
			R.string.geely_ec7_set_4, R.string.geely_ec7_set_5,R.string.geely_ec7_set_9,R.string.geely_ec7_set_15  };

	private int[] selval = new int[7];

	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	// command id sent for each setting, in the order of selid
	private int[] cmd = { 0, 1, 2, 3, 4,8,19 };
	public static Raise_18_20NewVision_CarSet raise_18_20newvision_set = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_18_20newvision_set);
		mContext = this;
		raise_18_20newvision_set = this;
		findView();
		// 80 equals 0x50, the value initDataState checks in da[1].
		ToolClass.sendBroadcast(mContext, 144, 80, 0);
	}

	public static Raise_18_20NewVision_CarSet getInstance() {
		if (raise_18_20newvision_set != null) {
			return raise_18_20newvision_set;
		} else {
			return null;
		}
	}

	private void findView() {
		// This needs mContext, so onCreate must assign it before calling findView. The confirm
		// dialog's OK and cancel buttons are routed into this activity's onClick.
		mDialog = SelectDialog.createDialog(mContext);
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
		findViewById(R.id.geely_18_20newvision_return).setOnClickListener(this);
		// set_8 is not in selid, so its own case in onClick handles it instead of the list loop.
		findViewById(R.id.geely_18_20newvision_set_8).setOnClickListener(this);		
		
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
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
		case R.id.geely_18_20newvision_return:
			finish();
			break;
		case R.id.geely_18_20newvision_set_8:
			// Only shows the confirmation text. Nothing is sent until dialog_ok is pressed.
			dialogText.setText("确定校准？");
			mDialog.show();
			break;
		case R.id.dialog_ok:
			// The calibration broadcast uses a fixed command 40 and value 0, independent of cmd
			// and selval.
			ToolClass.sendBroadcast(mContext, 128, 40, 0);
			mDialog.dismiss();
			break;
		case R.id.dialog_cancel:
			mDialog.dismiss();
			break;			
		default:
			// The ids are distinct, so at most one list opens. For example, set_7 gives i=6 with
			// title geely_ec7_set_15.
			for (int i = 0; i < selid.length; i++) {
				if (v.getId() == selid[i]) {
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
							// Example: entry 0 for index 6 broadcasts (128, 19, 0). selval stays
							// as it was until the next status packet.
							ToolClass.sendBroadcast(mContext, 128, cmd[pos],
									which);
							dialog.dismiss();
						}
					}).setNegativeButton(
					getResources().getString(R.string.cancle), null).show();
		}
	}

	public void initDataState(byte[] da) {
		// Only packets with 0x50 in da[1] are read. da must have at least 8 bytes.
		if (da[1] == 0x50) {
			// one bit of da[7] per setting
			selval[0] = ToolClass.getState(da[7], 3, 1);
			// The bit positions do not follow selid order. For example, selval[0] reads bit 3 and
			// selval[1] reads bit 7 of da[7].
			selval[1] = ToolClass.getState(da[7], 7, 1);
			selval[2] = ToolClass.getState(da[7], 5, 1);
			selval[3] = ToolClass.getState(da[7], 6, 1);
			selval[4] = ToolClass.getState(da[7], 4, 1);
			selval[5] = ToolClass.getState(da[7], 1, 1);
			selval[6] = ToolClass.getState(da[7], 2, 1);
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
