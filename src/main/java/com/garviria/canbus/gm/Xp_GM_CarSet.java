/*
 * Shows a screen of car settings, where each button opens a single-choice list and the chosen item
 * is turned into a 10-byte frame for ToolClass.sendDataToCan. The arrays selid, selstrid and
 * itemArr are parallel by button index, and that index also picks the frame builder and the cmd
 * byte. Values reported back arrive through initDataState, reached via the static getInstance,
 * which stores them in selval. showListDialog reads selval when a list opens to mark the current
 * item. A separate button asks for confirmation and then sends a restore frame.
 */
package com.garviria.canbus.gm;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Xp_GM_CarSet extends Activity implements View.OnClickListener {
	private Dialog mDialog;
	private TextView dialogText;
	private SharedPreferences sharedPreferences;

	private static final String CHANGAN = "CHANGAN_TYPR";
	/**
	 * Set in onCreate so that outside code can pass incoming frames to initDataState; it stays
	 * null until the first onCreate.
	 */
	private static Xp_GM_CarSet instance = null;

	/**
	 * Button ids in display order. The position of an id here is the pos used by itemArr,
	 * selstrid, selval and, for positions 0 to 35, cmd, so all of these must be kept in step when
	 * an entry is added or moved.
	 */
	private int[] selid = { R.id.xpgm_lock_2, R.id.xpgm_lock_3,
			R.id.xpgm_lock_4, R.id.xpgm_lock_5, R.id.xpgm_lock_6,
			R.id.xpgm_lock_7, R.id.xpgm_lock_8, R.id.xpgm_lock_9,
			R.id.xpgm_lock_10, R.id.xpgm_lock_11, R.id.xpgm_lock_12,
			R.id.xpgm_lock_13, R.id.xpgm_lock_14, R.id.xpgm_lock_15,
			R.id.xpgm_lock_16, R.id.xpgm_lock_17, R.id.xpgm_lock_18,
			R.id.xpgm_lock_19, R.id.xpgm_lock_20, R.id.xpgm_lock_21,
			R.id.xpgm_lock_22, R.id.xpgm_lock_23, R.id.xpgm_lock_24,
			R.id.xpgm_lock_25, R.id.xpgm_lock_26, R.id.xpgm_lock_27,
			R.id.xpgm_lock_28, R.id.xpgm_lock_29, R.id.xpgm_lock_30,
			R.id.xpgm_lock_31, R.id.xpgm_lock_32, R.id.xpgm_lock_33,
			R.id.xpgm_lock_34, R.id.xpgm_lock_35, R.id.xpgm_lock_36,
			R.id.xpgm_lock_37, R.id.xpgm_lock_38, R.id.xpgm_lock_39,
			R.id.xpgm_lock_40 };
	
	private Button[] mButton = new Button[selid.length];

	/**
	 * List titles, one per selid entry (39 each). Their order does not follow the numbers in the
	 * resource names, so match entries by index.
	 */
	private int[] selstrid = { R.string.mg_rt_light_2,
			R.string.mg_rt_light_4, R.string.mg_rt_light_3,
			R.string.mg_rt_light_5, R.string.mg_rt_light_6,
			R.string.mg_rt_light_7, R.string.mg_rt_light_8,
			R.string.mg_rt_light_10, R.string.mg_rt_light_11,
			R.string.mg_rt_light_12, R.string.mg_rt_light_13,
			R.string.mg_rt_light_14, R.string.mg_rt_light_15,
			R.string.mg_rt_light_16, R.string.mg_rt_light_17,
			R.string.mg_rt_light_18, R.string.mg_rt_light_19,
			R.string.mg_rt_light_20, R.string.mg_rt_light_21,
			R.string.mg_rt_light_22, R.string.mg_rt_light_23,
			R.string.mg_rt_light_26, R.string.mg_rt_light_27,
			R.string.mg_rt_light_65, R.string.mg_rt_light_66,
			R.string.mg_rt_light_61, R.string.mg_rt_light_62,
			R.string.mg_rt_light_67, R.string.mg_rt_light_68,
			R.string.mg_rt_light_69, R.string.mg_rt_light_70,
			R.string.mg_rt_light_38_0, R.string.mg_rt_light_34,
			R.string.mg_rt_light_37,  R.string.mg_rt_light_39,
			R.string.mg_rt_light_40, R.string.mg_rt_light_54,
			R.string.mg_rt_light_55, R.string.mg_rt_light_56 };

	/**
	 * Current choice for each button position, filled by initDataState. A list opens with this
	 * value checked, so the default of 0 marks the first item until a frame has been decoded.
	 */
	private int[] selval = new int[40];

	/**
	 * Setting byte for each pos. Values restart at 0 at index 11, where the 0x83 group begins.
	 * There are only 36 entries, so positions 36 to 38 must not read this array.
	 */
	private int[] cmd = { 0, 1, 2, 3, 4, 5, 6, 65, 66, 67, 68, 0, 1, 2, 3, 4,
			5, 6, 7, 8, 9, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24,
			28, 29 };

	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xp_gm_carset);
		mContext = this;
		instance = this;
		sharedPreferences = getSharedPreferences("changan_mian", MODE_PRIVATE);
		findView();
	}

	public static Xp_GM_CarSet getInstance() {
		if (instance != null)
			return instance;
		else
			return null;
	}

	private void findView() {
		// The dialog's text, OK and Cancel views are looked up inside the dialog rather than the
		// activity layout, and they share this activity's onClick.
		mDialog = SelectDialog.createDialog(mContext);
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);

		findViewById(R.id.mggs_return).setOnClickListener(this);
		findViewById(R.id.xpgm_lock_1).setOnClickListener(this);

		for (int i = 0; i < selid.length; i++) {
			mButton[i] = (Button) findViewById(selid[i]);
			mButton[i].setOnClickListener(this);
		}
		// Lists must be added in selid order, because showListDialog fetches them by button index;
		// each trailing number is that index plus one.
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list2));// 1
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list5));// 2
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list6));// 3
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));// 4
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));// 5
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));// 6
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list7));// 7
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));// 8
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));// 9
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list8));// 10
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list9));// 11
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));// 12
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list10));// 13
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));// 14
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));// 15
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list11));// 16
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));// 17
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));// 18
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list12));// 19
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list4));// 20
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));// 21
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list13));// 22
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));// 23
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));// 24
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));// 25
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list33));// 26
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list34));// 27
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));// 28
		// For canbus user 2007002, the list at index 28 uses a different item array. This pairs
		// with initDataState, which for that user reads selval[28] from data[5] with arguments 4,
		// 2 instead of from data[4] with 4, 1.
		if (CanbusService.mCanbusUser == 2007002)
			itemArr.add(getResources().getStringArray(R.array.rt_tp_list18));// 29
		else
			itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));// 29
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));// 30
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));// 31
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));// 32
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list14));// 33
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));// 34
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list35));// 35
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));// 36
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list1));// 37
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list36));// 38
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list23));// 39
		// One builder is reused; showListDialog replaces its title and items before each show.
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.mggs_return:
			Xp_GM_CarSet.this.finish();
			break;
		case R.id.dialog_ok:
			updateData();
			mDialog.dismiss();
			break;
		case R.id.dialog_cancel:
			mDialog.dismiss();
			break;
		// The restore option only opens the confirmation dialog; the frame itself is sent from
		// dialog_ok.
		case R.id.xpgm_lock_1:
			dialogText.setText(getString(R.string.recover_setting));
			mDialog.show();
			break;
		default:
			// Any other id is searched for in selid. A match opens the list for that index, titled
			// from selstrid; an id not in selid does nothing.
			for (int i = 0; i < selid.length; i++) {
				if (v.getId() == selid[i]) {
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}

	/**
	 * pos is the button index. The list starts with selval[pos] checked, and the tapped item's
	 * index is sent as the value byte. selval is not changed here, so the checked item moves only
	 * after initDataState decodes a reply.
	 */
	private void showListDialog(final int pos, String s) {
		if (listDialog != null) {
			listDialog.setTitle(s);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								final int which) {
							Log.e("TAG", "pos==" + pos);
							// The pos range picks the frame builder. Example: the button at selid
							// index 11 (xpgm_lock_13) calls updateData2(11, which), which sends
							// 0x04, 0x83, 0x02, cmd[11] = 0 and then which.
							if (pos >= 0 && pos <= 10)
								updateData1(pos, which);
							else if (pos >= 11 && pos <= 35)
								updateData2(pos, which);
							else if (pos == 36)
								updateData3(which);
							else if (pos == 37)
								updateData4(which);
							else if (pos == 38)
								updateData5(which);
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null)
							.show();
		}
	}

	/**
	 * Restore frame sent after confirmation. It uses the same layout as updateData2, with 0x80 as
	 * the setting byte and 1 as the value; bytes 5 to 9 stay zero.
	 */
	private void updateData() {
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x83;
		send[2] = 0x02;
		send[3] = (byte) 0x80;
		send[4] = 0x01;
		ToolClass.sendDataToCan(this, send);
	}

	/**
	 * Frame for positions 0 to 10: 0x04, then 0x82, 0x02, cmd[pos] and the chosen item index. The
	 * byte casts keep only the low 8 bits.
	 */
	private void updateData1(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x82;
		send[2] = 0x02;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(this, send);
	}

	/**
	 * Same layout as updateData1 but with 0x83, used for positions 11 to 35. For example, pos 35
	 * sends cmd 29 (0x1D).
	 */
	private void updateData2(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x83;
		send[2] = 0x02;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(this, send);
	}

	/**
	 * Shorter form used for position 36. The parameter holds the item index, which goes straight
	 * into byte 3 with no cmd lookup.
	 */
	private void updateData3(int pos) {
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte) 0x84;
		send[2] = 0x01;
		send[3] = (byte) pos;
		ToolClass.sendDataToCan(this, send);
	}

	/**
	 * Same form as updateData3 with 0x87, used for position 37.
	 */
	private void updateData4(int pos) {
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte) 0x87;
		send[2] = 0x01;
		send[3] = (byte) pos;
		ToolClass.sendDataToCan(this, send);
	}

	/**
	 * Same form with 0x88, used for position 38.
	 */
	private void updateData5(int pos) {
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte) 0x88;
		send[2] = 0x01;
		send[3] = (byte) pos;
		ToolClass.sendDataToCan(this, send);
	}

	private void updateData6(int pos) {
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte) 0x90;
		send[2] = 0x01;
		send[3] = (byte) pos;
		ToolClass.sendDataToCan(this, send);
	}
	
	/**
	 * Decodes a reply frame into selval. data[1] selects which group of positions is refreshed,
	 * and any other value is ignored. The frame must reach data[4], or data[5] for the 0x0A group.
	 * Nothing is redrawn here; the new values appear the next time a list opens.
	 */
	public void initDataState(byte[] data) {
		if ((data[1] & 0xFF) ==0x05) {
			// Each result is later used as the checked index in the list at the same position, so
			// the byte and the two arguments must match that list's items.
			selval[0] = ToolClass.getState(data[3], 6, 2);
			selval[1] = ToolClass.getState(data[3], 4, 2);
			selval[2] = ToolClass.getState(data[3], 2, 2);
			selval[3] = ToolClass.getState(data[3], 1, 1);
			selval[4] = ToolClass.getState(data[3], 0, 1);
			selval[5] = ToolClass.getState(data[4], 3, 1);
			selval[6] = ToolClass.getState(data[4], 0, 2);
		}
		
		if ((data[1] & 0xFF) ==0x44) {
			selval[7] = ToolClass.getState(data[3], 7, 1);
			selval[8] = ToolClass.getState(data[3], 6, 1);
			selval[9] = ToolClass.getState(data[3], 5, 1);
			selval[10] = ToolClass.getState(data[3], 3, 2);
		}
		
		if ((data[1] & 0xFF) ==0x06) {
			selval[11] = ToolClass.getState(data[3], 7, 1);
			selval[12] = ToolClass.getState(data[3], 5, 2);
			selval[13] = ToolClass.getState(data[3], 4, 1);
			selval[14] = ToolClass.getState(data[3], 3, 1);
			selval[15] = ToolClass.getState(data[3], 1, 2);
			selval[16] = ToolClass.getState(data[3], 0, 1);
			selval[17] = ToolClass.getState(data[4], 7, 1);
			selval[18] = ToolClass.getState(data[4], 5, 2);
			selval[19] = ToolClass.getState(data[4], 4, 1);
			selval[20] = ToolClass.getState(data[4], 3, 1);
		}
		
		if ((data[1] & 0xFF) ==0x0A) {
			selval[21] = ToolClass.getState(data[3], 7, 1);
			selval[22] = ToolClass.getState(data[3], 6, 1);
			selval[23] = ToolClass.getState(data[3], 5, 1);
			selval[24] = ToolClass.getState(data[3], 4, 1);
			selval[25] = ToolClass.getState(data[4], 7, 1);
			selval[26] = ToolClass.getState(data[4], 6, 1);
			selval[27] = ToolClass.getState(data[4], 5, 1);
			if (CanbusService.mCanbusUser == 2007002)
				selval[28] = ToolClass.getState(data[5], 4, 2);
			else
				selval[28] = ToolClass.getState(data[4], 4, 1);
			selval[29] = ToolClass.getState(data[4], 3, 1);
			selval[30] = ToolClass.getState(data[4], 2, 1);
			
			selval[31] = ToolClass.getState(data[3], 2, 1);
			selval[32] = ToolClass.getState(data[3], 0, 2);
			
			selval[33] = ToolClass.getState(data[3], 3, 1);
			selval[34] = ToolClass.getState(data[5], 3, 1);
			selval[35] = ToolClass.getState(data[5], 6, 1);
		}
		if ((data[1] & 0xFF) ==0x07) {
			selval[36] = ToolClass.getState(data[3], 0, 1);
		}
		if ((data[1] & 0xFF) ==0x0C) {
			// Positions 37 and 38 take the whole byte as an unsigned value. For example, data[3] =
			// (byte) 0x02 gives 2, which checks the third item.
			selval[37] = data[3] & 0xFF; 
		}
		if ((data[1] & 0xFF) ==0x0D) {
			selval[38] = data[3] & 0xFF; 
		}
}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
