/*
 * Settings screen with nine option buttons, each opening a single-choice list whose picked index
 * is broadcast as a command frame. A button's position ties together parallel arrays: id, title,
 * item list, current choice and command byte. onResume broadcasts four queries. Status frames
 * passed to initData store the car's current values in selval, so the next dialog opens with that
 * item checked. The position also picks one of four frame builders, which differ only in the
 * frame-type byte.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Hiworld_Jnh_Set extends Activity implements View.OnClickListener {
	private static final String CHANGAN = "CHANGAN_TYPR";
	/**
	 * Static handle returned by getInstance; set in onCreate.
	 */
	private static Hiworld_Jnh_Set bagoodjguanzhi = null;
	private TextView dialogText;
	private Dialog mDialog;
	/**
	 * Positions 0 to 8. selstrid, selval, cmd and the itemArr entries use the same index, so all
	 * must keep this length and order.
	 */
	private int[] selid = { R.id.btn_set0, R.id.btn_set1, R.id.btn_set2,
			R.id.btn_set3, R.id.btn_set4, R.id.btn_set5, R.id.btn_set6,
			R.id.btn_set7, R.id.btn_set8, };
	private Button[] mButton = new Button[selid.length];
	private int[] selstrid = { R.string.focus_car_set0, R.string.jnh_hjd,
			R.string.jnh_lcdw, R.string.jnh_xxts, R.string.jnh_jg,
			R.string.jnh_zxd, R.string.focus_car_set20, R.string.focus_car_set1,R.string.focus_car_set11 };
	/**
	 * Checked item for each dialog; 0 until initData supplies a value.
	 */
	private int[] selval = new int[selid.length];
	/**
	 * Value written to send[5]. Equal values, such as 0x04 for positions 0 and 1, are told apart
	 * by the frame-type byte: position 0 goes through updateData1 (0x8A), position 1 through
	 * updateData (0x6C).
	 */
	private int[] cmd = { 0x04, 0x04, 0x05, 0x06, 0x07, 0x03, 0x06, 0x03,0x01 };
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
    private Context mContext = null;
	/**
	 * Holds 0xffff until onCreate overwrites it from ToolClass.getPvCansetValue; findView reads
	 * CanbusService.mCanbusUser, a different field.
	 */
	public static int mCanbusUser = 0xffff;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_jnh_set);
		mContext = this;
		bagoodjguanzhi = this;
		findView();
		RxData();
		mCanbusUser = ToolClass.getPvCansetValue();
	}

	public void RxData() {
		for (int i = 0; i < selval.length; i++) {
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Query ids in decimal: 103 = 0x67, 133 = 0x85, 148 = 0x94 and 232 = 0xe8, the group ids
		// initData matches in byte 3. They are sent on every resume, so values refresh when the
		// screen returns to the front.
		ToolClass.sendBroadcastsHiworldQuery(mContext, 103);
		ToolClass.sendBroadcastsHiworldQuery(mContext, 133);
		ToolClass.sendBroadcastsHiworldQuery(mContext, 148);
		ToolClass.sendBroadcastsHiworldQuery(mContext, 232);
	}

	public static Hiworld_Jnh_Set getInstance() {
		if (null == bagoodjguanzhi) {
			return null;
		}
		return bagoodjguanzhi;
	}

	private void findView() {
		findViewById(R.id.btn_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		// Buttons 6 to 8 are made visible only for this user value; otherwise their layout
		// visibility is left as it is.
		if(CanbusService.mCanbusUser==3005003)
		{
			findViewById(R.id.btn_set6).setVisibility(View.VISIBLE);
			findViewById(R.id.btn_set7).setVisibility(View.VISIBLE);
			findViewById(R.id.btn_set8).setVisibility(View.VISIBLE);
		}
		// itemArr is indexed by position, so the order of these adds must follow selid; positions
		// 1, 3, 4, 6 and 7 share list_1.
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_0));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_12));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_2));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_2));
		// One builder serves every dialog; showListDialog sets the title and items anew each time.
		listDialog = new AlertDialog.Builder(this,
				AlertDialog.THEME_HOLO_LIGHT);
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.btn_return:
			finish();
			break;
		default:
			// Maps the clicked id to its position by linear search.
			for (int i = 0; i < selid.length; i++) {
				if (n == selid[i]) {
					showListDialog(i,
							getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}

	private void showListDialog(final int pos, String title) {
		if (null != listDialog) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Position 6 uses updateData2 (0xF2), positions 0 and 7 use
							// updateData1 (0x8A), position 8 uses updateData3 (0x9A), and all
							// others use updateData (0x6C).
							if (pos == 6) {
								updateData2(pos, which);
							} else if (pos == 7) {
								updateData1(pos, which);
							} else if (pos == 0) {
								updateData1(pos, which);
							}else if (pos == 8) {
								// Sends one more than the index: item 0 sends 1 and item 1 sends
								// 2.
								updateData3(pos, which+1);
							} else {
								updateData(pos, which);
							}
							dialog.dismiss();
						}
					}).setNegativeButton(
					getResources().getString(R.string.cancle), null).show();
		}
	}

	/**
	 * Frame: bytes 0 to 3 fixed, byte 4 frame type, byte 5 cmd[pos], byte 6 the chosen index,
	 * bytes 7 to 9 zero. Example: position 3, item 1 gives send[4] = 0x6C, send[5] = 0x06, send[6]
	 * = 1.
	 */
	private void updateData(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;
		send[4] = 0x6C;
		send[5] = (byte) cmd[pos];
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(this,send);
	}

	private void updateData1(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;
		send[4] = (byte) 0x8A;
		send[5] = (byte) cmd[pos];
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(this,send);
	}
	private void updateData2(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;
		send[4] = (byte) 0xF2;
		send[5] = (byte) cmd[pos];
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(this,send);
	}
	private void updateData3(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;
		send[4] = (byte) 0x9A;
		send[5] = (byte) cmd[pos];
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(this,send);
	}

	/**
	 * Each block checks both length and the byte-3 id; a frame matching none leaves selval
	 * unchanged. No view is refreshed here, so new values show only when a dialog next opens.
	 */
	public void initData(byte[] da) {
		if (da.length == 7) {
			if ((da[3] & 0xff) == 0x67) {
				// Group 0x67 fills positions 1 to 5 from byte 5 through ToolClass.getState, with
				// second argument 1 to 4 for positions 1 to 4 and 0 for position 5.
				selval[1] = ToolClass.getState(da[5], 1, 1);
				selval[2] = ToolClass.getState(da[5], 2, 1);
				selval[3] = ToolClass.getState(da[5], 3, 1);
				selval[4] = ToolClass.getState(da[5], 4, 1);
				selval[5] = ToolClass.getState(da[5], 0, 1);
			}
		}
		if (da.length == 9) {
			if ((da[3] & 0xff) == 0xe8) {
				// Group 0xe8 in a 9-byte frame: byte 6 equal to zero selects item 0, any other
				// value item 1.
				int temp = da[6] & 0xff;
				if (temp == 0x00) {
					selval[6] = 0;
				} else {
					selval[6] = 1;
				}
			}
		}
		if (da.length == 7) {
			if ((da[3] & 0xff) == 0x85) {
				// Group 0x85 fills positions 0 and 7 from byte 5; position 0 passes 2 as the last
				// argument where the others pass 1.
				selval[0] = ToolClass.getState(da[5], 1, 2);
				selval[7] = ToolClass.getState(da[5], 0, 1);
			}
		}
		if (da.length == 6) {
			if ((da[3] & 0xff) == 0x94) {
				// Group 0x94 in a 6-byte frame: byte 4 equal to 1 selects item 0, anything else
				// item 1, matching updateData3, where item 0 sends 1.
				int temp = da[4] & 0xff;
				if (temp == 0x01) {
					selval[8] = 0;
				} else {
					selval[8] = 1;
				}
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
}
