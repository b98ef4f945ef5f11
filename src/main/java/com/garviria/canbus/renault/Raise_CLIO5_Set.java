/*
 * Runs a settings screen whose choices travel as short byte messages through ToolClass. On
 * creation it sends one read request, then binds 57 selection buttons and one progress bar with
 * minus and plus buttons. Tapping a selection button opens a single-choice dialog. The choice is
 * broadcast with code 0x83, that setting's entry from cmd, and a value derived from the chosen
 * row. Replies given to initDataState write into selval, which the next dialog uses as its
 * preselected row. The progress bar moves on the plus and minus buttons and on one kind of reply.
 * Every per-setting array is indexed by the same position 0..56.
 */
package com.garviria.canbus.renault;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

/**
 * Handles all click events itself, so the progress buttons, the return button and every selection
 * button share one onClick.
 */
public class Raise_CLIO5_Set extends Activity implements View.OnClickListener {

	/**
	 * Set in onCreate to the newest instance and handed out by getInstance, so outside code can
	 * reach initDataState.
	 */
	private static Raise_CLIO5_Set bagoodjguanzhi = null;
	private SharedPreferences sharedPreferences;
	private LinearLayout ttxsgdll;
	private Button btnleft, btnright;
	/**
	 * Position i in selid lines up with position i in selstrid (dialog title), itemArr (dialog
	 * rows), cmd (command code) and selval (current choice), so all five must stay the same length
	 * and order.
	 */
	private int[] selid = new int[] { R.id.dj_gz_lock_1, R.id.dj_gz_lock_2, R.id.dj_gz_lock_3, R.id.dj_gz_lock_4, R.id.dj_gz_lock_5, R.id.dj_gz_lock_6, R.id.dj_gz_lock_7, R.id.dj_gz_lock_8, R.id.dj_gz_lock_9, R.id.dj_gz_lock_10, R.id.dj_gz_lock_11, R.id.dj_gz_lock_12, R.id.dj_gz_lock_13, R.id.dj_gz_lock_14, R.id.dj_gz_lock_15, R.id.dj_gz_lock_16, R.id.dj_gz_lock_17, R.id.dj_gz_lock_18, R.id.dj_gz_lock_19, R.id.dj_gz_lock_20, R.id.dj_gz_lock_21, R.id.dj_gz_lock_22, R.id.dj_gz_lock_23, R.id.dj_gz_lock_24, R.id.dj_gz_lock_25, R.id.dj_gz_lock_26, R.id.dj_gz_lock_27, R.id.dj_gz_lock_28, R.id.dj_gz_lock_29, R.id.dj_gz_lock_30, R.id.dj_gz_lock_31, R.id.dj_gz_lock_32, R.id.dj_gz_lock_33, R.id.dj_gz_lock_34, R.id.dj_gz_lock_35, R.id.dj_gz_lock_36, R.id.dj_gz_lock_37, R.id.dj_gz_lock_38, R.id.dj_gz_lock_39, R.id.dj_gz_lock_40, R.id.dj_gz_lock_41, R.id.dj_gz_lock_42, R.id.dj_gz_lock_43, R.id.dj_gz_lock_44, R.id.dj_gz_lock_45, R.id.dj_gz_lock_46, R.id.dj_gz_lock_47, R.id.dj_gz_lock_48, R.id.dj_gz_lock_49, R.id.dj_gz_lock_50, R.id.dj_gz_lock_51, R.id.dj_gz_lock_52, R.id.dj_gz_lock_53, R.id.dj_gz_lock_54, R.id.dj_gz_lock_55, R.id.dj_gz_lock_56, R.id.dj_gz_lock_57 };
	private Button[] selidbtn = new Button[selid.length];
	private int[] selstrid = new int[] { R.string.raise_lnkla_1, R.string.raise_lnkla_2, R.string.raise_lnkla_3, R.string.raise_lnkla_4, R.string.raise_lnkla_5, R.string.raise_lnkla_6, R.string.raise_lnkla_7, R.string.raise_lnkla_8, R.string.raise_lnkla_9, R.string.raise_lnkla_10, R.string.raise_lnkla_11, R.string.raise_lnkla_12, R.string.raise_lnkla_13, R.string.raise_lnkla_14, R.string.raise_lnkla_15, R.string.raise_lnkla_16, R.string.raise_lnkla_17, R.string.raise_lnkla_18, R.string.raise_lnkla_19, R.string.raise_lnkla_20, R.string.raise_lnkla_21, R.string.raise_lnkla_22, R.string.raise_lnkla_23, R.string.raise_lnkla_24, R.string.raise_lnkla_25, R.string.raise_lnkla_26, R.string.raise_lnkla_27, R.string.raise_lnkla_28, R.string.raise_lnkla_29, R.string.raise_lnkla_30, R.string.raise_lnkla_31, R.string.raise_lnkla_32, R.string.raise_lnkla_33, R.string.raise_lnkla_34, R.string.raise_lnkla_35, R.string.raise_lnkla_36, R.string.raise_lnkla_37, R.string.raise_lnkla_38, R.string.raise_lnkla_39, R.string.raise_lnkla_40, R.string.raise_lnkla_41, R.string.raise_lnkla_42, R.string.raise_lnkla_43, R.string.raise_lnkla_44, R.string.raise_lnkla_45, R.string.raise_lnkla_46, R.string.raise_lnkla_47, R.string.raise_lnkla_48, R.string.raise_lnkla_49, R.string.raise_lnkla_50, R.string.raise_lnkla_51, R.string.raise_lnkla_52, R.string.raise_lnkla_53, R.string.raise_lnkla_54, R.string.raise_lnkla_55, R.string.raise_lnkla_56, R.string.raise_lnkla_57 };
	/**
	 * Holds the row index each dialog preselects; it starts at 0 for every setting until a reply
	 * fills it in.
	 */
	private int[] selval = new int[selidbtn.length];
	/**
	 * Holds the command code broadcast for each position. There is no 0x08, so position 7 sends
	 * 0x09. Positions 42 through 48 all send 0x80 and differ only in the value offset added in
	 * showListDialog.
	 */
	private int[] cmd = new int[] { 0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x09,	0x0A, 0x0B, 0x0C, 0x0D, 0x0E, 0x0F, 0x10, 
									0x11, 0x12, 0x13, 0x14, 0x15, 0x16, 0x17, 0x18,	0x19, 0x1A, 0x1B, 0x1C, 0x1D, 0x1E, 0x1F, 
									0x20, 0x21, 0x22, 0x23, 0x24, 0x25, 0x26, 0x27,	0x28, 0x29, 0x2A, 0x2B, 0x80, 0x80, 0x80, 
									0x80, 0x80, 0x80, 0x80, 0x90, 0x91, 0x92, 0x93, 0xA0, 0xA1, 0xA2, 0xA3 };
	
	/**
	 * These four one-element arrays are walked with one shared index in findView, so pb[0], tv[0],
	 * btnSub[0] and btnAdd[0] belong together.
	 */
	private int[] pbId = new int[] { R.id.pb };
	private ProgressBar[] pb = new ProgressBar[pbId.length];
	private int[] tvId = new int[] { R.id.pbtv };
	private TextView[] tv = new TextView[tvId.length];
	private int[] btnSubId = new int[] { R.id.btnleft };
	private Button[] btnSub = new Button[btnSubId.length];
	private int[] btnAddId = new int[] { R.id.btnright };
	private Button[] btnAdd = new Button[btnAddId.length];

	/**
	 * Filled in findView with one string array per position in selid order; showListDialog takes
	 * the rows for position pos from here.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	/**
	 * One builder is reused for every dialog; each call to showListDialog replaces its title, rows
	 * and listener before showing it.
	 */
	private AlertDialog.Builder listDialog = null;

	private Context mContext=null;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_clio5_set);
		mContext=Raise_CLIO5_Set.this;
		bagoodjguanzhi = this;
		// Opens the private preferences file named bagoo_mian.
		sharedPreferences = getSharedPreferences("bagoo_mian", Context.MODE_PRIVATE);

		// The read request goes out before any view is looked up.
		updateData();

		findView();
	}

	private void updateData() {
		// Only bytes 0 to 4 are set; the other five keep Java's default of zero. Byte 3 (0x71) is
		// the same value that initDataState checks in da[1] for its first reply branch.
		byte[] send = new byte[10];
		send[0] = (byte) 0x04;
		send[1] = (byte) 0x90;
		send[2] = (byte) 0x02;
		send[3] = (byte) 0x71;
		// 先读取控制信息
		send[4] = (byte) 0x00;
		ToolClass.sendDataToCan(Raise_CLIO5_Set.this, send);
	}

	/**
	 * Binds views and listeners and builds itemArr; onClick and showListDialog depend on this
	 * having run.
	 */
	private void findView() {

		findViewById(R.id.clio5_return).setOnClickListener(this);

		for (int i = 0; i < pbId.length; i++) {
			pb[i] = (ProgressBar) findViewById(pbId[i]);
			// The bar is disabled, so its value changes only through the plus and minus buttons or
			// a 0xA4 reply.
			pb[i].setEnabled(false);
			tv[i] = (TextView) findViewById(tvId[i]);
			btnSub[i] = (Button) findViewById(btnSubId[i]);
			btnSub[i].setOnClickListener(this);
			btnAdd[i] = (Button) findViewById(btnAddId[i]);
			btnAdd[i].setOnClickListener(this);
		}

		ttxsgdll = (LinearLayout) findViewById(R.id.ttxsgdll);
		for (int i = 0; i < selidbtn.length; i++) {
			selidbtn[i] = (Button) findViewById(selid[i]);
			selidbtn[i].setOnClickListener(this);
		}

		// Exactly 57 entries are added here, one per selid position. Inserting or removing a line
		// shifts every later setting onto the wrong row list.
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_six_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_two_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));

		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_three_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_four_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_four_2));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_four_3));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_seven_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));

		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_four_3));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_four_2));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_five_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_five_2));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_seven_2));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));


		
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_seven_5));

		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_seven_5));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_seven_5));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_seven_5));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_seven_5));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_seven_5));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_seven_5));

		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_seven_3));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_seven_4));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_seven_4));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_one_1));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_four_2));
		itemArr.add(getResources().getStringArray(R.array.raise_lnkla_four_2));

		
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	}

	public void onClick(View v) {
		// Both helpers run on every click and act only when the view id matches one of their own
		// buttons. The minus and plus ids then fall into the default branch and match no selid
		// entry.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		int n = v.getId();
		switch (n) {
		case R.id.clio5_return:
			finish();
			break;
		default:
			// Maps the clicked id back to its position, which then picks the title, rows,
			// preselection and command code.
			for (int i = 0; i < selid.length; i++) {
				if (n == selid[i]) {
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}

	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			// The preselected row is selval[pos], so a value from the last reply is shown as
			// already checked.
			listDialog.setTitle(title).setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {
					Log.e("TAG", "pos == " + pos);
					// For these positions the sent value is the row index plus one. For example,
					// picking row 0 at position 50 sends 1 with code 0x91.
					if (pos == 12 || pos == 17 || pos == 25 || pos == 26 || pos == 32 || pos == 42 || pos == 50 || pos == 51 || pos == 52) {
						ToolClass.sendBroadcast(mContext, 0x83, cmd[pos], which + 1);
					} else if (pos == 43) {
						ToolClass.sendBroadcast(mContext, 0x83, cmd[pos], which + 2);
					} else if (pos == 44) {
						ToolClass.sendBroadcast(mContext, 0x83, cmd[pos], which + 3);
					} else if (pos == 45) {
						ToolClass.sendBroadcast(mContext, 0x83, cmd[pos], which + 4);
					} else if (pos == 46) {
						ToolClass.sendBroadcast(mContext, 0x83, cmd[pos], which + 5);
					} else if (pos == 47) {
						ToolClass.sendBroadcast(mContext, 0x83, cmd[pos], which + 6);
					} else if (pos == 48) {
						ToolClass.sendBroadcast(mContext, 0x83, cmd[pos], which + 7);
					} else {
						// The remaining positions send the row index unchanged, so row 2 at
						// position 7 sends 2 with code 0x09.
						ToolClass.sendBroadcast(mContext, 0x83, cmd[pos], which);
					}
					// Closes the dialog right after sending, so one tap sends exactly one
					// broadcast.
					dialog.dismiss();
				}
			}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}

	/**
	 * Decodes one reply whose type byte is da[1]. It only updates selval and the progress bar and
	 * sends nothing back. Open dialogs keep their old preselection until they are shown again.
	 */
	public void initDataState(byte[] da) {
		// Fills positions 0 to 34 from data bytes 3 to 12. Most values come from
		// ToolClass.getState with differing second and third arguments per setting. Positions 11
		// to 14 and 23 take whole bytes.
		if ((da[1] & 0xff) == 0x71) {
			selval[0] = ToolClass.getState(da[3], 1, 1);
			selval[1] = ToolClass.getState(da[3], 0, 1);
			selval[2] = ToolClass.getState(da[4], 3, 1);
			selval[3] = ToolClass.getState(da[4], 0, 1);
			selval[4] = ToolClass.getState(da[4], 2, 1);
			selval[5] = ToolClass.getState(da[5], 2, 1);
			selval[6] = ToolClass.getState(da[5], 0, 1);
			selval[7] = ToolClass.getState(da[5], 4, 1);
			selval[8] = ToolClass.getState(da[5], 5, 1);
			selval[9] = ToolClass.getState(da[5], 6, 1);
			selval[10] = ToolClass.getState(da[5], 7, 1);
			selval[11] = (da[6] & 0xff);
			selval[12] = (da[8] & 0xff);
			selval[13] = (da[9] & 0xff);
			selval[14] = (da[7] & 0xff);
			selval[15] = ToolClass.getState(da[3], 3, 1);
			selval[16] = ToolClass.getState(da[3], 2, 1);
			selval[17] = ToolClass.getState(da[3], 4, 5);
			selval[18] = ToolClass.getState(da[10], 6, 1);
			selval[19] = ToolClass.getState(da[10], 5, 1);
			selval[20] = ToolClass.getState(da[10], 4, 1);
			selval[21] = ToolClass.getState(da[10], 3, 1);
			selval[22] = ToolClass.getState(da[10], 0, 2);
			selval[23] = (da[11] & 0xff);
			selval[24] = ToolClass.getState(da[12], 7, 1);
			selval[25] = ToolClass.getState(da[12], 4, 6);
			selval[26] = ToolClass.getState(da[12], 2, 3);
			selval[27] = ToolClass.getState(da[3], 6, 1);
			selval[28] = ToolClass.getState(da[12], 1, 1);

			selval[29] = ToolClass.getState(da[12], 0, 1);
			selval[30] = ToolClass.getState(da[3], 7, 1);
			selval[31] = ToolClass.getState(da[10], 7, 1);
			selval[32] = ToolClass.getState(da[4], 5, 7);
			selval[33] = ToolClass.getState(da[4], 4, 1);
			selval[34] = ToolClass.getState(da[5], 3, 1);

		}
		// Carries one setting at a time: da[3] names the command code from cmd and da[4] holds its
		// value.
		if ((da[1] & 0xff) == 0x72) {
			
			int temp=(da[3] & 0xff);
			
			if (temp== 0x90) {
				selval[49] = (da[4] & 0xff);
			} else if (temp == 0x91) {
				// Codes 0x91 to 0x93 subtract one from the value, undoing the plus one sent for
				// positions 50 to 52. A reply value of 2 therefore preselects row 1.
				selval[50] = (da[4] & 0xff) - 1;
			} else if (temp == 0x92) {
				selval[51] = (da[4] & 0xff) - 1;
			} else if (temp == 0x93) {
				selval[52] = (da[4] & 0xff) - 1;
			}
			else if (temp == 0xA0) {
				selval[53] = (da[4] & 0xff);
			}
			else if (temp == 0xA1) {
				selval[54] = (da[4] & 0xff);
			}
			else if (temp == 0xA2) {
				selval[55] = (da[4] & 0xff);
			}
			else if (temp == 0xA3) {
				selval[56] = (da[4] & 0xff);
			}
			else if (temp == 0xA4) {
				// Code 0xA4 is the same code the plus and minus buttons send, so the bar and its
				// label follow the reported value. temp is reused here for the value byte.
				temp=(da[4] & 0xff);
				pb[0].setProgress(temp);
				tv[0].setText(getResources().getString(R.string.raise_lnkla_58) + temp);
			}
			
			
		}

		// Fills positions 35 to 41 from da[3], one getState call per setting with second arguments
		// 0 to 6.
		if ((da[1] & 0xff) == 0x73) {
			selval[35] = ToolClass.getState(da[3], 0, 1);
			selval[36] = ToolClass.getState(da[3], 1, 1);
			selval[37] = ToolClass.getState(da[3], 2, 1);
			selval[38] = ToolClass.getState(da[3], 3, 1);
			selval[39] = ToolClass.getState(da[3], 4, 1);
			selval[40] = ToolClass.getState(da[3], 5, 1);
			selval[41] = ToolClass.getState(da[3], 6, 1);
		}

	}

	// 进度条加一并发送
	private void btnAddSeekBar(View v) {
		for (int i = 0; i < btnAddId.length; i++) {
			if (v.getId() == btnAddId[i]) {
				int temp = pb[i].getProgress();
				// Stops at the bar's maximum without sending anything. Otherwise a bar at 5 goes
				// to 6 and broadcasts code 0x83 with 0xA4 and 6.
				if (temp < pb[i].getMax()) {
					temp++;
					pb[i].setProgress(temp);
					ToolClass.sendBroadcast(mContext, 0x83, 0xA4, temp);
				}
				break;
			}
		}
	}

	// 进度条减一并发送
	private void btnSubSeekBar(View v) {
		for (int i = 0; i < btnSubId.length; i++) {
			if (v.getId() == btnSubId[i]) {
				int temp = pb[i].getProgress();
				// Stops at zero without sending, so the value sent never goes below 0. A bar at 1
				// goes to 0 and broadcasts 0.
				if (temp > 0) {
					temp--;
					pb[i].setProgress(temp);
					ToolClass.sendBroadcast(mContext, 0x83, 0xA4, temp);
				}
				break;
			}
		}
	}

	/**
	 * Returns the instance set in the latest onCreate, or null if no instance has been created
	 * yet.
	 */
	public static Raise_CLIO5_Set getInstance() {
		if (bagoodjguanzhi != null) {
			return bagoodjguanzhi;
		} else {
			return null;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
