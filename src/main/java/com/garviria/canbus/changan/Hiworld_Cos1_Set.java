/*
 * Builds a settings screen of 29 option rows plus a toggle and a reset action, and turns each
 * choice into a command frame broadcast through ToolClass. onCreate wires the views, then hides
 * the rows that do not apply to the current CanbusService.mCanbusUser. onResume asks for two
 * status frames, 0x87 and 0x78. initDataState decodes the replies into selval, which sets the
 * preselected choice when a row's list dialog opens. A row's index ties together selid, selstrid,
 * itemArr, cmd and selval, so those five arrays must keep the same length and order.
 */
package com.garviria.canbus.changan;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Hiworld_Cos1_Set extends Activity implements View.OnClickListener {
	private static final String TAG = "Hiworld_Chery_Tiggo7_Set";
	/**
	 * Choice labels for each row, added in findView in selid order so that itemArr.get(pos)
	 * belongs to selid[pos]; several rows share one string array.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Dialog mDialog;
	/**
	 * Set to the running activity in onCreate and returned by getInstance, so other code can reach
	 * initDataState; it is null until the first onCreate.
	 */
	private static Hiworld_Cos1_Set objectTiggo7_Set = null;
	private Button skyelightBtn;
	private TextView dialogText;
	private Context mContext = null;
	/**
	 * Settings.System key that keeps the toggle state across restarts of the activity; it is read
	 * in onResume and written on each click of hiworld_cos1_set0.
	 */
	private static final String SKYELIGHT_VAL = "skylight_checkVal";

	// 按钮列表
	private int selid[] = { R.id.hiworld_cos1_set1, R.id.hiworld_cos1_set2,
			R.id.hiworld_cos1_set3, R.id.hiworld_cos1_set4,
			R.id.hiworld_cos1_set5, R.id.hiworld_cos1_set6,
			R.id.hiworld_cos1_set7, R.id.hiworld_cos1_set8,
			R.id.hiworld_cos1_set9, R.id.hiworld_cos1_set10,
			R.id.hiworld_cos1_set11, R.id.hiworld_cos1_set12,
			R.id.hiworld_cos1_set13, R.id.hiworld_cos1_set14,
			R.id.hiworld_cos1_set15, R.id.hiworld_cos1_set16,
			R.id.hiworld_cos1_set17, R.id.hiworld_cos1_set18,
			R.id.hiworld_cos1_set19, R.id.hiworld_cos1_set20,
			R.id.hiworld_cos1_set21, R.id.hiworld_cos1_set22,
			R.id.hiworld_cos1_set23, R.id.hiworld_cos1_set24,
			R.id.hiworld_cos1_set25, R.id.hiworld_cos1_set26,
			R.id.hiworld_cos1_set27, R.id.hiworld_cos1_set28,
			R.id.hiworld_cos1_set29 };

	// 按钮列表对应的标题
	private int selstrid[] = { R.string.hiworld_cos1_set1,
			R.string.hiworld_cos1_set2, R.string.hiworld_cos1_set3,
			R.string.hiworld_cos1_set4, R.string.hiworld_cos1_set5,
			R.string.hiworld_cos1_set6, R.string.hiworld_cos1_set7,
			R.string.hiworld_cos1_set8, R.string.hiworld_cos1_set9,
			R.string.hiworld_cos1_set10, R.string.hiworld_cos1_set11,
			R.string.hiworld_cos1_set12, R.string.hiworld_cos1_set13,
			R.string.hiworld_cos1_set14, R.string.hiworld_cos1_set15,
			R.string.hiworld_cos1_set16, R.string.hiworld_cos1_set17,
			R.string.hiworld_cos1_set18, R.string.hiworld_cos1_set19,
			R.string.hiworld_cos1_set20, R.string.hiworld_cos1_set21,
			R.string.hiworld_cos1_set22, R.string.hiworld_cos1_set23,
			R.string.hiworld_cos1_set24, R.string.hiworld_cos1_set25,
			R.string.hiworld_cos1_set26, R.string.hiworld_cos1_set27,
			R.string.hiworld_cos1_set28, R.string.hiworld_cos1_set29 };

	/**
	 * Command byte for each row, which updateData writes into byte 5. The values skip 10, 12 and
	 * 25, so row index and code drift apart: pos 9 sends 11 and pos 22 sends 26. The codes 0x19
	 * (25) and 0x11 (17, equal to cmd[14]) are sent through updateData1.
	 */
	private int cmd[] = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 13, 14, 15, 16, 17,
			18, 19, 20,21,22,23,24,26,27,28,29,30,31,32 };
	/**
	 * Last decoded value for each row, zero until initDataState fills it, and used as the checked
	 * item when that row's dialog opens. Slots 0 to 21 come from 0x87 frames and slots 22 to 28
	 * from 0x78 frames.
	 */
	private int selval[] = new int[cmd.length];

	//天窗表示
	private int checkVal = 0;
	/**
	 * Unchecked and checked end drawables for the toggle, indexed by checkVal, so checkVal must
	 * stay 0 or 1.
	 */
	private Drawable img[] = new Drawable[2];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_cos1_set);
		mContext = this;
		objectTiggo7_Set = this;
		// findView must run before showItemByUserID, because that method calls
		// skyelightBtn.setVisibility and skyelightBtn is only assigned in findView.
		findView();
		showItemByUserID();
	}

	/**
	 * Hides rows according to CanbusService.mCanbusUser. Each if tests a different code, so at
	 * most one branch runs, and 3015011 and 3015012 share the first branch. Rows are only ever set
	 * to GONE, so any code without a branch keeps every row as the layout defines it.
	 */
	private void showItemByUserID() {
		if (CanbusService.mCanbusUser == 3015011
				|| CanbusService.mCanbusUser == 3015012) {
			findViewById(R.id.hiworld_cos1_set6).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set10).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set11).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set13).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set15).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set16).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set17).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set18).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set19).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set20).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set21).setVisibility(View.GONE);
			// 3015011 also hides rows 27 to 29 on top of the shared list, while 3015012 keeps
			// them.
			if (CanbusService.mCanbusUser == 3015011) {
				findViewById(R.id.hiworld_cos1_set27).setVisibility(
						View.GONE);
				findViewById(R.id.hiworld_cos1_set28).setVisibility(View.GONE);
				findViewById(R.id.hiworld_cos1_set29).setVisibility(View.GONE);
			}
			skyelightBtn.setVisibility(View.GONE);
			findViewById(R.id.uptv).setVisibility(View.GONE);
		}

		if (CanbusService.mCanbusUser == 3015007) {
			// selid[i] is always hiworld_cos1_set(i+1), so selid[0] is set1 and selid[13] is
			// set14.
			findViewById(selid[0]).setVisibility(View.GONE);;
			findViewById(selid[13]).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set23).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set24).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set25).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set26).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set27).setVisibility(
					View.GONE);
			findViewById(R.id.hiworld_cos1_set28).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set29).setVisibility(View.GONE);
		}
		
		// 3015008 keeps only set1, set5, set10 and set22 of the list rows (selid indices 0, 4, 9
		// and 21) and hides everything from set23 onward.
		if (CanbusService.mCanbusUser == 3015008) {
			findViewById(selid[1]).setVisibility(View.GONE);
			findViewById(selid[2]).setVisibility(View.GONE);
			findViewById(selid[3]).setVisibility(View.GONE);
			findViewById(selid[5]).setVisibility(View.GONE);
			findViewById(selid[6]).setVisibility(View.GONE);
			findViewById(selid[7]).setVisibility(View.GONE);
			findViewById(selid[8]).setVisibility(View.GONE);
			findViewById(selid[10]).setVisibility(View.GONE);
			findViewById(selid[11]).setVisibility(View.GONE);
			findViewById(selid[12]).setVisibility(View.GONE);
			findViewById(selid[13]).setVisibility(View.GONE);
			findViewById(selid[14]).setVisibility(View.GONE);
			findViewById(selid[15]).setVisibility(View.GONE);
			findViewById(selid[16]).setVisibility(View.GONE);
			findViewById(selid[17]).setVisibility(View.GONE);
			findViewById(selid[18]).setVisibility(View.GONE);
			findViewById(selid[19]).setVisibility(View.GONE);
			findViewById(selid[20]).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set23).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set24).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set25).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set26).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set27).setVisibility(
					View.GONE);
			findViewById(R.id.hiworld_cos1_set28).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set29).setVisibility(View.GONE);
		}
		
		if (CanbusService.mCanbusUser == 3015009) {
			findViewById(selid[6]).setVisibility(View.GONE);
			findViewById(selid[9]).setVisibility(View.GONE);
			findViewById(selid[10]).setVisibility(View.GONE);
			findViewById(selid[12]).setVisibility(View.GONE);
			findViewById(selid[13]).setVisibility(View.GONE);
			findViewById(selid[14]).setVisibility(View.GONE);
			findViewById(selid[15]).setVisibility(View.GONE);
			findViewById(selid[16]).setVisibility(View.GONE);
			findViewById(selid[17]).setVisibility(View.GONE);
			findViewById(selid[18]).setVisibility(View.GONE);
			findViewById(selid[19]).setVisibility(View.GONE);
			findViewById(selid[20]).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set23).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set24).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set25).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set26).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set27).setVisibility(
					View.GONE);
			findViewById(R.id.hiworld_cos1_set28).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set29).setVisibility(View.GONE);
		}
		
		if (CanbusService.mCanbusUser == 3015010) {
			findViewById(selid[9]).setVisibility(View.GONE);
			findViewById(selid[10]).setVisibility(View.GONE);
			findViewById(selid[11]).setVisibility(View.GONE);
			findViewById(selid[12]).setVisibility(View.GONE);
			findViewById(selid[14]).setVisibility(View.GONE);
			findViewById(selid[15]).setVisibility(View.GONE); 
			findViewById(selid[17]).setVisibility(View.GONE); 
			findViewById(selid[18]).setVisibility(View.GONE);
			findViewById(selid[19]).setVisibility(View.GONE);
			findViewById(selid[20]).setVisibility(View.GONE);
			skyelightBtn.setVisibility(View.GONE);
			findViewById(R.id.uptv).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set23).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set24).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set25).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set26).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set27).setVisibility(
					View.GONE);
			findViewById(R.id.hiworld_cos1_set28).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set29).setVisibility(View.GONE);
		}
		if (CanbusService.mCanbusUser == 3015013) {
			findViewById(selid[5]).setVisibility(View.GONE);
			findViewById(selid[9]).setVisibility(View.GONE);
			findViewById(selid[10]).setVisibility(View.GONE);
			findViewById(selid[11]).setVisibility(View.GONE);
			findViewById(selid[12]).setVisibility(View.GONE);
			findViewById(selid[15]).setVisibility(View.GONE); 
			findViewById(selid[16]).setVisibility(View.GONE); 
			findViewById(selid[17]).setVisibility(View.GONE);
			findViewById(selid[18]).setVisibility(View.GONE);
			findViewById(selid[19]).setVisibility(View.GONE);
			findViewById(selid[20]).setVisibility(View.GONE);
			findViewById(selid[21]).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set23).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set24).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set25).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set26).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set27).setVisibility(
					View.GONE);
			findViewById(R.id.hiworld_cos1_set28).setVisibility(View.GONE);
			findViewById(R.id.hiworld_cos1_set29).setVisibility(View.GONE);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		//天窗表示
		checkVal = Settings.System.getInt(getContentResolver(), SKYELIGHT_VAL, 0);
		// The stored value indexes img, so only 0 and 1 are valid here; a missing key yields the
		// default 0.
		skyelightBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, img[checkVal], null);
		
		// Requests the 0x87 frame here and the 0x78 frame on the next line. These are the two
		// types initDataState decodes, so the preselections are refreshed after each resume.
		ToolClass.sendBroadcastsHiworldQuery(mContext, 0x87);
		//天窗查询数据
		ToolClass.sendBroadcastsHiworldQuery(mContext, 0x78);
	}

	private void findView() {

		// 重置对话框
		mDialog = SelectDialog.createDialog(mContext);
		// This dialog is used only to confirm the reset row; its OK and Cancel buttons route back
		// to onClick through this listener.
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);

		findViewById(R.id.tiggo7_return).setOnClickListener(this);
		// hiworld_cos1_set15 is also selid[14] and gets the same listener again in the loop below.
		// In onClick its own case matches before default, so it opens the reset dialog instead of
		// a list dialog.
		findViewById(R.id.hiworld_cos1_set15).setOnClickListener(this);
		skyelightBtn = (Button) findViewById(R.id.hiworld_cos1_set0);
		skyelightBtn.setOnClickListener(this);
		
		img[0] = this.getResources().getDrawable(R.drawable.check_cance);
		img[1] = this.getResources().getDrawable(R.drawable.check_ok);
		
		// checkVal is still 0 here, so the unchecked drawable shows until onResume applies the
		// stored value.
		skyelightBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, img[checkVal], null); 
		
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}

		// The order must match selid, including the 15th entry for hiworld_cos1_set15, even though
		// that row opens the reset dialog instead.
		itemArr.add(getResources().getStringArray(R.array.hiworld_cos1_set1_1));
		itemArr.add(getResources().getStringArray(R.array.hiworld_cos1_set1_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_cos1_set1_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_cos1_set1_3));
		itemArr.add(getResources().getStringArray(R.array.hiworld_cos1_set1_4));
		itemArr.add(getResources().getStringArray(R.array.hiworld_cos1_set1_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_cos1_set1_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_cos1_set1_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_cos1_set1_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_cos1_set1_3));
		itemArr.add(getResources().getStringArray(R.array.hiworld_cos1_set1_5));
		itemArr.add(getResources().getStringArray(R.array.hiworld_cos1_set1_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_cos1_set1_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_cos1_set1_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_cos1_set1_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_cos1_set1_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_cos1_set1_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_cos1_set1_6));
		itemArr.add(getResources().getStringArray(R.array.hiworld_cos1_set1_6));
		itemArr.add(getResources().getStringArray(R.array.hiworld_cos1_set1_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_cos1_set1_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_cos1_set1_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_cos1_set1_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_cos1_set1_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_cos1_set1_7));
		itemArr.add(getResources().getStringArray(R.array.hiworld_cos1_set1_8));
		itemArr.add(getResources().getStringArray(R.array.hiworld_cos1_set1_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_cos1_set1_9));
		itemArr.add(getResources().getStringArray(R.array.hiworld_cos1_set1_10));
		
		// A single builder serves every row: showListDialog replaces its title and items each
		// time, and show() creates a new dialog from it.
		listDialog = new AlertDialog.Builder(this, 3);
	}

	/**
	 * Decodes a reply into selval only when it is 13 bytes long and byte 3 names the frame type;
	 * any other frame is ignored. Each slot is read from one data byte through ToolClass.getState.
	 * Slot order follows the rows, not the byte order, so slot 13 reads da[8] between reads of
	 * da[10]. Nothing is redrawn here: the values appear only as the preselected choice the next
	 * time a row's dialog opens.
	 */
	public void initDataState(byte[] da) {
		if (da.length == 13 && (da[3] & 0xff) == 0x87) {
			selval[0] = ToolClass.getState(da[7], 0, 1);
			selval[1] = ToolClass.getState(da[7], 1, 1);
			selval[2] = ToolClass.getState(da[7], 2, 1);
			selval[3] = ToolClass.getState(da[7], 3, 3);
			selval[4] = ToolClass.getState(da[7], 6, 2);
			selval[5] = ToolClass.getState(da[8], 0, 1);
			selval[6] = ToolClass.getState(da[8], 1, 1);
			selval[7] = ToolClass.getState(da[8], 2, 1);
			selval[8] = ToolClass.getState(da[8], 3, 1);
			selval[9] = ToolClass.getState(da[9], 2, 3);
			selval[10] = ToolClass.getState(da[9], 6, 2);
			
			selval[11] = ToolClass.getState(da[10], 0, 1);

			selval[12] = ToolClass.getState(da[10], 1, 1);
			selval[13] = ToolClass.getState(da[8], 4, 1);
			selval[14] = ToolClass.getState(da[10], 6, 1);
			selval[15] = ToolClass.getState(da[10], 5, 1);
			selval[16] = ToolClass.getState(da[10], 4, 1);
			

			selval[17] = ToolClass.getState(da[11], 4, 4);
			selval[18] = ToolClass.getState(da[11], 0, 4);
			
			selval[19] = ToolClass.getState(da[10], 3, 1);
			selval[20] = ToolClass.getState(da[10], 2, 1);
			selval[21] = ToolClass.getState(da[10], 1, 1);
		}
		//天窗
		if (da.length == 13 && (da[3] & 0xff) == 0x78) {
			// The 0x78 reply fills slots 22 to 28, which are the rows hiworld_cos1_set23 to set29,
			// from bytes 7 and 8.
			selval[22] = ToolClass.getState(da[8], 7, 1);
			selval[23] = ToolClass.getState(da[8], 6, 1);
			selval[24] = ToolClass.getState(da[8], 4, 1);
			selval[25] = ToolClass.getState(da[8], 2, 2);
			
			selval[26] = ToolClass.getState(da[7], 7, 1);
			selval[27] = ToolClass.getState(da[7], 5, 2);
			selval[28] = ToolClass.getState(da[7], 3, 2);
		}
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.tiggo7_return:
			finish();
			break;
		case R.id.hiworld_cos1_set0:
			// XOR flips 0 to 1 and 1 to 0, which keeps checkVal a valid img index; the new value
			// goes out with command 0x19, which is not in cmd.
			checkVal ^= 1;
			updateData1(0X19, checkVal);
			skyelightBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, img[checkVal], null);
			
			// Saved so that the next onResume restores the same state.
			Settings.System.putInt(getContentResolver(),SKYELIGHT_VAL, checkVal);
			
			break;
		case R.id.hiworld_cos1_set15:
			dialogText.setText(R.string.hiworld_reset_tips);
			mDialog.show();
			break;
		case R.id.dialog_ok:
			// 重置
			updateData1(0X11, 1);
			mDialog.dismiss();
			break;
		case R.id.dialog_cancel:
			// Cancel sends command 0x11 with value 0 before closing, so either button sends
			// exactly one frame.
			updateData1(0X11, 0);
			mDialog.dismiss();
			break;
		default:

			// Linear search that maps the clicked view to its row index; at most one row's id
			// matches, so at most one dialog opens.
			for (int i = 0; i < selid.length; i++) {
				if (v.getId() == selid[i]) {
					showListDialog(i,
							getResources().getString(selstrid[i]));
				}
			}

			break;
		}
	}

	/**
	 * Opens a single-choice list for row pos with selval[pos] checked. Picking an item sends it at
	 * once and closes the dialog; the cancel button sends nothing.
	 */
	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							updateData(pos, which);
							dialog.dismiss();
						}
					})
					.setNegativeButton(getResources().getString(R.string.cancle),
							null).show();
		}
	}

	// 更新数据
	private void updateData(int pos, int sel) {
		// Builds a 10-byte frame: bytes 0 to 4 are a fixed header, byte 5 is the row's command,
		// byte 6 is the chosen index, and bytes 7 to 9 stay zero. Example: pos 9 with sel 2 sends
		// 06 5a a5 02 8c 0b 02 00 00 00.
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = 0x5a;
		send[2] = (byte) 0xa5;
		send[3] = 0x02;
		send[4] = (byte) 0x8c;
		send[5] = (byte) cmd[pos];
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	
	/**
	 * Same frame as updateData, except that pos is the raw command byte rather than a row index;
	 * it is used where the command is fixed.
	 */
	private void updateData1(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = 0x5a;
		send[2] = (byte) 0xa5;
		send[3] = 0x02;
		send[4] = (byte) 0x8c;
		send[5] = (byte) pos;
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	
	/**
	 * Returns the instance stored by the last onCreate, or null if none has run.
	 */
	public static Hiworld_Cos1_Set getInstance() {
		return objectTiggo7_Set;
	}

}
