/*
 * Activity for a vehicle settings page. It requests status on creation, lets the user pick setting
 * values from list dialogs, and sends each pick as a fixed-layout byte frame through
 * ToolClass.sendBroadcastsHiworld. Incoming frames reach the static initDataState, which updates
 * the shared selval array and the static speed, rpm, time and date views, so onCreate must have
 * run before any frame is parsed. The position found in onClick indexes selid, selstrid, itemArr,
 * selval and cmd together, so these arrays must stay in matching order. A separate confirm dialog
 * sends a yes or no frame for the reset button.
 */
package com.garviria.canbus.benz;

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

public class Hiworld_Benz_Sprinter_Set extends Activity implements
		View.OnClickListener {
	/**
	 * Confirm dialog built by SelectDialog, with dialogText as its message; its OK and Cancel
	 * buttons are routed back to onClick.
	 */
	private Dialog mDialog;
	private TextView dialogText;
	private Button hiworld_benz_spinter_set15;
	/**
	 * Static so the static initDataState can write to them; they point at the views of the most
	 * recently created instance.
	 */
	private static TextView mChesu, mZhuansu, mTime, mDate;
	private static Hiworld_Benz_Sprinter_Set sprinter_set = null;
	/**
	 * Current value of each setting, indexed like selid and itemArr. Entries 0 to 13 come from
	 * 0x61 frames, entry 14 is written only when a language is picked, and entry 15 is never
	 * written here.
	 */
	private static int[] selval = new int[16];
	private static Context mContext = null;
	/**
	 * Clickable rows in list-dialog order; an id's position here is the pos passed to
	 * showListDialog. set15 is absent because it opens the reset confirm dialog instead.
	 */
	private int[] selid = { R.id.hiworld_benz_spinter_set01,
			R.id.hiworld_benz_spinter_set02, R.id.hiworld_benz_spinter_set03,
			R.id.hiworld_benz_spinter_set04, R.id.hiworld_benz_spinter_set05,
			R.id.hiworld_benz_spinter_set06, R.id.hiworld_benz_spinter_set07,
			R.id.hiworld_benz_spinter_set08, R.id.hiworld_benz_spinter_set09,
			R.id.hiworld_benz_spinter_set10, R.id.hiworld_benz_spinter_set11,
			R.id.hiworld_benz_spinter_set12, R.id.hiworld_benz_spinter_set13,
			R.id.hiworld_benz_spinter_set14, R.id.hiworld_benz_spinter_set16 };

	/**
	 * Dialog titles looked up by the same position; it has one entry more than selid, so only the
	 * first 15 are reached.
	 */
	private int[] selstrid = { R.string.hiworld_benz_spinter_01,
			R.string.hiworld_benz_spinter_02, R.string.hiworld_benz_spinter_03,
			R.string.hiworld_benz_spinter_04, R.string.hiworld_benz_spinter_05,
			R.string.hiworld_benz_spinter_06, R.string.hiworld_benz_spinter_07,
			R.string.hiworld_benz_spinter_08, R.string.hiworld_benz_spinter_09,
			R.string.hiworld_benz_spinter_10, R.string.hiworld_benz_spinter_11,
			R.string.hiworld_benz_spinter_12, R.string.hiworld_benz_spinter_13,
			R.string.hiworld_benz_spinter_14, R.string.hiworld_benz_spinter_15,
			R.string.hiworld_benz_spinter_16, };

	/**
	 * Command byte that sendCMD puts in send[5] for positions 0 to 13. Position 14 goes to
	 * sendLangage, so its entry is not read there.
	 */
	private int[] cmd = { 0x01, 0x02, 0x03, 0x04, 0x05, 0x11, 0x12, 0x13, 0x14,
			0x21, 0x22, 0x23, 0x31, 0x32, 0x33 };

	/**
	 * Language codes indexed by the choice in the last list, e.g. choice 9 sends 0x0b because no
	 * 0x0a code is listed.
	 */
	private int[] lang = { 0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x08,
			0x09, 0x0b, 0x0c, 0x0d, 0x10, 0x11, 0x12, 0x14, 0x16, 0x17, 0x18,
			0x19, 0x1a, 0x1b, 0x1c, 0x1f, 0x20 };

	/**
	 * Item lists for the dialogs, one per selid position, filled in findView.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	/**
	 * One builder is reused for every list dialog; each show sets a new title and new items on it.
	 */
	private AlertDialog.Builder listDialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_benz_sprinter_set);

		// The statics must be set before findView, which builds mDialog from mContext.
		mContext = this;
		sprinter_set = this;
		findView();
		requestInfo();

		ToolClass.sendBroadcast(mContext, 131, 0, 1);
	}

	private void requestInfo() {
		// Fixed request sent once at creation; bytes 8 and 9 stay zero.
		byte[] send = new byte[10];
		send[0] = (byte) 0x07;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = (byte) 0x03;
		send[4] = (byte) 0x6A;
		send[5] = (byte) 0x05;
		send[6] = (byte) 0x01;
		send[7] = (byte) 0x32;

		ToolClass.sendBroadcastsHiworld(this, send);
	}

	/**
	 * Returns the activity created last, or null before any onCreate.
	 */
	public static Hiworld_Benz_Sprinter_Set getInstance() {
		if (sprinter_set != null) {
			return sprinter_set;
		}
		return null;
	}

	private void findView() {
		mChesu = (TextView) findViewById(R.id.chesu);
		mZhuansu = (TextView) findViewById(R.id.zhuansu);
		mTime = (TextView) findViewById(R.id.time);
		mDate = (TextView) findViewById(R.id.date);

		mDialog = SelectDialog.createDialog(mContext);
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);

		hiworld_benz_spinter_set15 = (Button) findViewById(R.id.hiworld_benz_spinter_set15);
		hiworld_benz_spinter_set15.setOnClickListener(this);
		findViewById(R.id.btn_return).setOnClickListener(this);

		// Every row shares this activity's onClick, which finds the row's position by searching
		// selid.
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}

		// Entry n feeds the row selid[n], so this order must match selid; several rows share the
		// od_jac_set1_list5 list.
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(
				R.array.hiworld_benz_spinter_set02));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(
				R.array.hiworld_benz_spinter_set04));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(
				R.array.hiworld_benz_spinter_set06));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(
				R.array.hiworld_benz_spinter_set11));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(
				R.array.hiworld_benz_spinter_set14));
		itemArr.add(getResources().getStringArray(
				R.array.hiworld_benz_spinter_set16));

		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_return:
			finish();
			break;
		case R.id.hiworld_benz_spinter_set15:
			// Asks whether to restore initial values; the button pressed decides between sendYes
			// and sendNo.
			dialogText.setText("是否恢复初始值?");
			mDialog.show();
			break;
		case R.id.dialog_ok:
			sendYes();
			mDialog.dismiss();
			break;
		case R.id.dialog_cancel:
			// Cancel still sends a frame, with value 0, rather than nothing.
			sendNo();
			mDialog.dismiss();
			break;

		default:
			// Linear search maps the clicked id to its position; ids not in selid do nothing.
			for (int i = 0; i < selid.length; i++) {
				if (v.getId() == selid[i])
					showListDialog(i,
							getResources().getString(selstrid[i]));
			}
			break;
		}
	}

	/**
	 * Dispatches on the frame type in da[3]. The frame must reach the highest index its type reads
	 * (da[13] for 0xC2), and the static views must already exist.
	 */
	public static void initDataState(byte[] da) {

		if (da[3] == (byte) 0x61) {
			 // Each value comes from one data byte through ToolClass.getState and lands at its
			 // row's index, so the list dialog opens with it preselected.
			 selval[0] = ToolClass.getState(da[4], 4, 1);
			 selval[1] = ToolClass.getState(da[4], 0, 4);
			 selval[2] = ToolClass.getState(da[5], 4, 1);
			 selval[3] = ToolClass.getState(da[5], 0, 4);
			 selval[4] = ToolClass.getState(da[6], 4, 1);
			 selval[5] = ToolClass.getState(da[7], 4, 4);
			 selval[6] = ToolClass.getState(da[7], 0, 1);
			 selval[7] = ToolClass.getState(da[8], 4, 1);
			 selval[8] = ToolClass.getState(da[8], 0, 1);
			 selval[9] = ToolClass.getState(da[9], 4, 1);
			 selval[10] = ToolClass.getState(da[9], 0, 4);
			 selval[11] = ToolClass.getState(da[10], 4, 1);
			 selval[12] = ToolClass.getState(da[10], 0, 1);
			 selval[13] = ToolClass.getState(da[11], 4, 1);
		}

		if (da[3] == (byte) 0xC2) {

			int rule = da[9]; // 12/24小时制；

			int hour = da[5]; // 小时
			// Any rule other than 1 folds hours above 12: 13 gives 13 % 13 + 1 = 1 and 20 gives 20
			// % 13 + 1 = 8, while 12 and below stay unchanged.
			if (rule != 1) {
				if (hour > 12) {
					hour = (da[5] % 13) + 1;
				}
			}

			int minute = da[6]; // 分钟
			// Minutes are not zero padded, so 9:05 is shown as "9:5". The hour and minute go into
			// mTime while the date goes into mDate.
			mTime.setText(hour + ":" + minute);

			// The year byte is an offset from 2000, e.g. 24 gives 2024.
			int year = da[10] + 2000; // 年
			int month = da[11]; // 月
			int day = da[12]; // 日

			int change = da[13]; // 年月日变化
			// Any other value of change leaves mDate with its previous text.
			switch (change) {
			case 1:
				mDate.setText(day + "-" + month + "-" + year);
				break;
			case 2:
				mDate.setText(year + "-" + month + "-" + day);
				break;
			case 3:
				mDate.setText(month + "-" + day + "-" + year);
				break;
			default:
				break;
			}

		}

		if (da[3] == (byte) 0x32) {

			// Two bytes read big-endian, each masked with 0xff to stop sign extension: 0x0B, 0xB8
			// gives 11 * 256 + 184 = 3000.
			int temp = (((da[6] & 0xff) * 256) + (da[7] & 0xff));
			mZhuansu
					.setText(String.valueOf(temp) + mContext.getString(R.string.rpm));

			// Same two-byte layout for the speed in da[8] and da[9].
			temp = ((da[8] & 0xff) * 256 + (da[9] & 0xff));
			mChesu
					.setText(String.valueOf(temp) + mContext.getString(R.string.km_l));
		}

	}

	/** 创建ListDialog */
	private void showListDialog(final int pos, String title) {

		if (listDialog != null) {
			listDialog.setTitle(title);
			// selval[pos] becomes the checked item.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Only the language row records its choice here; other rows just send
							// the command and wait for the next 0x61 frame to refresh selval.
							if (pos == 14) {
								selval[14] = which;
								sendLangage(which);
								dialog.dismiss();
							} else {
								sendCMD(pos, which);
								dialog.dismiss();

							}

						}
					})

					.setNegativeButton(getResources().getString(R.string.cancle), null)
					.show();
		}
	}

	/**
	 * Reset frame with command 0x33 and value 1; sendNo differs only by value 0. Bytes after index
	 * 8 stay zero.
	 */
	private void sendYes() {
		byte[] send = new byte[18];
		send[0] = (byte) 0x08;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = (byte) 0x04;
		send[4] = (byte) 0x6F;
		send[5] = (byte) 0x33;
		send[6] = (byte) 0x01;
		send[7] = (byte) 0xFF;
		send[8] = (byte) 0xFF;

		ToolClass.sendBroadcastsHiworld(this, send);
	}

	private void sendNo() {
		byte[] send = new byte[18];
		send[0] = (byte) 0x08;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = (byte) 0x04;
		send[4] = (byte) 0x6F;
		send[5] = (byte) 0x33;
		send[6] = (byte) 0x00;
		send[7] = (byte) 0xFF;
		send[8] = (byte) 0xFF;

		ToolClass.sendBroadcastsHiworld(this, send);
	}

	/**
	 * Same frame as sendYes, with cmd[pos] as the command and the list index as the value; pos
	 * must be within cmd.
	 */
	private void sendCMD(int pos, int witch) {
		byte[] send = new byte[18];

		send[0] = (byte) 0x08;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = (byte) 0x04;
		send[4] = (byte) 0x6F;
		send[5] = (byte) cmd[pos];
		send[6] = (byte) witch;

		send[7] = (byte) 0xFF;
		send[8] = (byte) 0xFF;

		ToolClass.sendBroadcastsHiworld(this, send);
	}

	/**
	 * witch must be below lang.length, which is 25, or the lookup throws.
	 */
	private void sendLangage(int witch) {
		byte[] send = new byte[18];

		send[0] = (byte) 0x06;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = (byte) 0x02;
		send[4] = (byte) 0x9A;
		send[5] = (byte) 0x01;
		send[6] = (byte) lang[witch];

		ToolClass.sendBroadcastsHiworld(this, send);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
