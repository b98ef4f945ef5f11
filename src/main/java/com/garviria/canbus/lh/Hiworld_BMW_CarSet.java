/*
 * Lets the user change car settings: each of seven buttons leads to a setting frame sent with
 * ToolClass.sendBroadcastsByte. Button 1 opens a single-choice list whose preselected entry comes
 * from initDataStaut. Buttons 2, 3, 5 and 6 send their number at once and show a popup. Buttons 4
 * and 7 open one shared hour/minute dialog whose OK button sends the chosen time as setting 4 or
 * 7. The activity's onClick also serves the dialog's buttons, with dialog_flag recording which
 * button opened it.
 */
package com.garviria.canbus.lh;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.PopupDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Hiworld_BMW_CarSet extends Activity implements View.OnClickListener {

	/**
	 * Set in onCreate and cleared in onDestroy; getInstance returns it, so it is null while no
	 * screen exists.
	 */
	public static Hiworld_BMW_CarSet mBmw_CarSet = null;
	private Context mContext;
	private LayoutInflater mLayoutInflater;
	private View mView;
	private PopupDialog popupDialog;

	private int[] btn_id = { R.id.btn_set1, R.id.btn_set2, R.id.btn_set3,
			R.id.btn_set4, R.id.btn_set5, R.id.btn_set6, R.id.btn_set7};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_bmw_carset);
		mContext = this;
		mBmw_CarSet = this;
		findView();
		init();
		createDiaLog();
	}

	private void findView() {
		// One builder is reused for every list dialog; showListDialog replaces its title and items
		// before each show.
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
		popupDialog = new PopupDialog(mContext);
		for (int i = 0; i < btn_id.length; i++) {
			findViewById(btn_id[i]).setOnClickListener(this);
		}

		findViewById(R.id.tiggo7_return).setOnClickListener(this);
	}

	private AlertDialog.Builder listDialog = null;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	/**
	 * Preselected row per itemArr entry, written by initDataStaut; both arrays hold a single
	 * entry, so only index 0 is valid.
	 */
	private int[] selval = new int[1];

	private void init() {
		itemArr.add(getResources().getStringArray(R.array.dongnan_switch));
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
			case R.id.tiggo7_return:
				finish();
				break;
			case R.id.btn_set1:
				showListDialog(0, getResources().getString(R.string.wc_bmw_set1));
				break;
			case R.id.btn_set2:
				sendCmd(2, 0, 0);
				popupDialog.showDialog(getString(R.string.wc_bmw_title1));
				break;
			case R.id.btn_set3:
				sendCmd(3, 0, 0);
				popupDialog.showDialog(getString(R.string.wc_bmw_title1));
				break;
			case R.id.btn_set6:
				sendCmd(6, 0, 0);
				popupDialog.showDialog(getString(R.string.wc_bmw_title1));
				break;
			case R.id.btn_set7:
				// dialog_flag tells btn_ok which setting number to send; hours and min are never
				// reset, so the dialog reopens with the last values chosen.
				dialog_flag = 2;
				builder.show();
				break;
			case R.id.btn_set4:
				dialog_flag = 1;
				builder.show();
				break;
			case R.id.btn_set5:
				sendCmd(5, 0, 0);
				popupDialog.showDialog(getString(R.string.wc_bmw_title1));
				break;

			case R.id.btn_hours_sub:
				// Hours stay within 0..23 and minutes within 0..59; presses past either end are
				// ignored.
				if (hours > 0) {
					hours--;
					tv_hours.setText(hours + "");
				}
				break;
			case R.id.btn_hours_add:
				if (hours < 23) {
					hours++;
					tv_hours.setText(hours + "");
				}
				break;
			case R.id.btn_min_sub:
				if (min > 0) {
					min--;
					tv_min.setText(min + "");
				}
				break;
			case R.id.btn_min_add:
				if (min < 59) {
					min++;
					tv_min.setText(min + "");
				}
				break;
			case R.id.btn_ok:
				builder.dismiss();
				// Any flag other than 1 sends setting 7.
				if (dialog_flag == 1) {
					sendCmd(4, hours, min);
				} else {
					sendCmd(7, hours, min);
				}
				break;
			case R.id.btn_cancel:
				builder.dismiss();
				break;
			default:
				break;
		}
	}

	/**
	 * pos indexes both itemArr and selval, so it must be 0. Picking a row sends setting 1 with the
	 * row index as its value and closes the dialog.
	 */
	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							sendCmd(1,which,0);
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null)
					.show();
		}
	}

	/**
	 * Sends a setting command frame.
	 *
	 * @param pos
	 *            setting item
	 * @param sel
	 *            first value
	 * @param val
	 *            second value
	 */
	protected void sendCmd(int pos, int sel, int val) {
		// Ten-byte frame: fixed bytes 0x08, 0xAA, 0x55, 0x03 and 0xCD, then pos, sel and val cut
		// to their low eight bits; bytes 8 and 9 stay zero.
		byte[] send = new byte[10];
		send[0] = 0x08;
		send[1] = (byte) 0xAA;
		send[2] = 0x55;
		send[3] = 0x03;
		send[4] = (byte) 0xCD;
		send[5] = (byte)pos;
		send[6] = (byte)sel;
		send[7] = (byte)val;
		ToolClass.sendBroadcastsByte(mContext, send);
	}

	private Dialog builder = null;
	private int hours = 0;
	private int min = 0;
	private TextView tv_hours, tv_min;
	private int dialog_flag = 0;

	private void createDiaLog() {
		// Built once and sized to half the screen's width and height; its buttons route to this
		// activity's onClick.
		builder = new Dialog(mContext, R.style.dialogTheme);
		builder.setContentView(R.layout.wc_bmw_dialog_style);
		DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
		WindowManager.LayoutParams attributes = builder.getWindow().getAttributes();
		attributes.width = dm.widthPixels / 2;
		attributes.height = dm.heightPixels / 2;
		builder.getWindow().setAttributes(attributes);

		builder.findViewById(R.id.btn_hours_add).setOnClickListener(this);
		builder.findViewById(R.id.btn_hours_sub).setOnClickListener(this);
		builder.findViewById(R.id.btn_min_add).setOnClickListener(this);
		builder.findViewById(R.id.btn_min_sub).setOnClickListener(this);

		tv_hours = (TextView) builder.findViewById(R.id.tv_hours);
		tv_min = (TextView) builder.findViewById(R.id.tv_min);

		builder.findViewById(R.id.btn_ok).setOnClickListener(this);
		builder.findViewById(R.id.btn_cancel).setOnClickListener(this);

	}

	public static Hiworld_BMW_CarSet getInstance() {
		if (mBmw_CarSet != null) {
			return mBmw_CarSet;
		}
		return null;
	}

	public void initDataStaut(byte[] da) {
		// Bit 1 of da[4] becomes the preselected row: da[4]=0x06 gives (0x06 & 0x02) >> 1 = 1. The
		// frame needs at least five bytes.
		this.selval[0] = (da[4]&0x02)>>1;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mBmw_CarSet != null) {
			mBmw_CarSet = null;
		}
	}

}
