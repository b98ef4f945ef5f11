/*
 * Vehicle settings screen that sends setting commands and status requests to the CAN bus through
 * ToolClass. Three items share index positions across selid, selstrid, selval, type, cmd, itemArr
 * and the itemStateDa arrays. The first two open a single-choice list whose pick goes out through
 * sendCmd, while the third opens a confirm dialog that sends a calibration command. onCreate
 * builds the dialogs and then issues two status requests; initDataState stores reported states in
 * selval, which preselects the entry the next time a list opens.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

/**
 * 车辆设置
 */
public class XpDasAutoCarSet extends Activity implements View.OnClickListener {
	public static XpDasAutoCarSet carSet = null;
	private Context mContext;
	private int[] selid = { R.id.xp_dasauto_set1, R.id.xp_dasauto_set2, R.id.xp_dasauto_set3 };
	private int[] selstrid = { R.string.radar_alarm, R.string.audio_swicth, R.string.tire_pressure_detect };
	private int[] selval = new int[selstrid.length];
	/**
	 * For each item, type and cmd supply the command byte and sub-index sent with a list choice.
	 */
	private int[] type = { 0xC6, 0xA3, 0xA7 };
	private int[] cmd = { 0, 1, 1 };
	/**
	 * Paired by index with requestPar: request 0x25 carries 1 and request 0x28 carries 2.
	 */
	private int[] requestId = { 0x25, 0x28 };
	private int[] requestPar = { 1, 2 };
	/**
	 * For item i, initDataState reads da[itemStateDa0[i]] and passes itemStateDa1[i] and
	 * itemStateDa2[i] to ToolClass.getState.
	 */
	private int[] itemStateDa0 = {3,3,3};
	private int[] itemStateDa1 = {0,1,0};
	private int[] itemStateDa2 = {1,1,0};
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Dialog mDialog = null;
	private TextView dialogText;
	private Button dialogOK;
	private Button dialogCancel;
	private int mUser = ToolClass.getPvCansetValue();
	private int curDialogSelect = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xp_dasauto_carset);
		carSet = this;
		mContext = this;
		listDialog = new AlertDialog.Builder(this, 3);
		findView();
		updateView();
		// Requests go out after findView, because initDataState's range check reads itemArr, which
		// findView fills.
		sendRequest();
	}
	private void sendRequest() {
		for (int i = 0 ; i < requestId.length ; i++) {
			// Each request is the frame 04 90 02 id par, so the first is 04 90 02 25 01 with the
			// remaining bytes zero.
			sendCmdRequest(requestId[i], requestPar[i]);
		}
	}
	
	private void findView() {
		findViewById(R.id.zyx_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		// The arrays are added in selid order, since showListDialog and initDataState look up
		// options by item index.
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.audio_switch));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		
		mDialog = SelectDialog.createDialog(this);
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
		dialogText.setText("NULL");
		dialogOK = (Button) mDialog.findViewById(R.id.dialog_ok);
		dialogOK.setText("ON");
		dialogOK.setOnClickListener(this);

		dialogCancel = (Button) mDialog.findViewById(R.id.dialog_cancel);
		dialogCancel.setText("OFF");
		dialogCancel.setOnClickListener(this);
	}

	private void updateView() {
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.zyx_return:// 返回上一级菜单
			finish();
			break;
		case R.id.dialog_ok:
			// showTireDialog sets curDialogSelect to 1 and nothing resets it, so OK sends only
			// once the tire dialog has been shown; 167 is 0xA7, the tire item's type, giving frame
			// 03 A7 01 01.
			if (curDialogSelect == 1) {
				sendCmd(167, 1);
			}
			mDialog.dismiss();
			break;
		case R.id.dialog_cancel:
			mDialog.dismiss();
			break;
		// This case comes before default, so the tire item opens the confirm dialog and the list
		// loop handles only the first two items.
		case R.id.xp_dasauto_set3:
			showTireDialog();
			break;
		default:
			for (int i = 0; i < selid.length; i++) {
				if (n == selid[i]) {
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	

	private void showTireDialog() {
		dialogText.setText(getResources().getString(R.string.tire_pressure_detect));
		dialogOK.setText(getResources().getString(R.string.tire_calibration));
		dialogCancel.setText(getResources().getString(R.string.cancle));
		curDialogSelect = 1;
		mDialog.show();
	}

	private void showListDialog(int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog
					.setSingleChoiceItems(itemArr.get(pos), selval[pos],
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// Example: choosing the second entry of the audio-switch item
									// sends 04 A3 02 01 01.
									sendCmd(type[pos], cmd[pos], which);
									dialog.dismiss();
								}
							})
					.setNegativeButton(getResources().getString(R.string.cancle),
							null).show();
		}
	}

	public void initDataState(byte[] da) {
		if (da != null) {
			// A result outside the item's option count falls back to 0, and a null array leaves
			// every stored state unchanged.
			for (int i = 0; i < 3; i++) {
				int daa = ToolClass.getState(da[itemStateDa0[i]], itemStateDa1[i], itemStateDa2[i]);
				selval[i] = daa;
				if (selval[i] < 0 || selval[i] >= itemArr.get(i).length) {
					selval[i] = 0;
				}
			}
		}
	}


	private void sendCmd(int type, int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) type;
		send[2] = 0x02;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}

	/**
	 * Unlike the three-argument form, this frame carries one value after the type: 03, type, 01,
	 * pos.
	 */
	private void sendCmd(int type, int pos) {
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte) type;
		send[2] = 0x01;
		send[3] = (byte) pos;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	private void sendCmdRequest(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x90;
		send[2] = 0x02;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}

	public static XpDasAutoCarSet getInstance() {
		return carSet;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (carSet != null) {
			carSet = null;
		}
	}
}
