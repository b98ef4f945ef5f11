/*
 * An activity that lists vehicle settings and sends changes to the CAN bus. Every row in selid is
 * matched by index with a title in selstrid, an option list in itemArr, a command byte in cmd and
 * a current choice in selval, so all four must keep the same order. RxData fills selval from
 * incoming frames, reached through getInstance, and it also fills the two stepped values light_num
 * and high_num. Tapping a row opens a single-choice dialog preselected with selval, and the choice
 * is sent as that row's command byte. The arrow buttons step the two numeric values and send them
 * directly.
 */
package com.garviria.canbus.mazida;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Xbs_Axela extends Activity implements View.OnClickListener {
	private Context mContext = null;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private TextView axela_light, axela_high;
	private SharedPreferences mPreferences;
	private static Xbs_Axela objectXbsCarset = null;
	/**
	 * The stepped values are raw. Displays subtract an offset, 20 for light and 13 for high, so
	 * raw 20 shows as "0".
	 */
	private int light_num = 0, high_num = 0, compass_state = 0,compass_warp=1;
	private static final String TAG = "Xbs_Axela";

	private int[] selid = { R.id.axela_string1, R.id.axela_string2,
			R.id.axela_string3, R.id.axela_string4, R.id.axela_string5,
			R.id.axela_string6, R.id.axela_string7, R.id.axela_string8,
			R.id.axela_string9, R.id.axela_string10, R.id.axela_string11,
			R.id.axela_string12, R.id.axela_string13, R.id.axela_string14,
			R.id.axela_string15, R.id.axela_string16, R.id.axela_string17,
			R.id.axela_string18, R.id.axela_string19, R.id.axela_string20,
			R.id.axela_string21, R.id.axela_string22, R.id.axela_string23,
			R.id.axela_string26, R.id.axela_string27, R.id.axela_string28, 
			R.id.axela_string29,R.id.axela_string30,R.id.axela_string24,
			R.id.axela_string25 };

	private int[] selstrid = { R.string.axela_string1, R.string.axela_string2,
			R.string.axela_string3, R.string.axela_string4,
			R.string.axela_string5, R.string.axela_string6,
			R.string.axela_string7, R.string.axela_string8,
			R.string.axela_string9, R.string.axela_string10,
			R.string.axela_string11, R.string.axela_string12,
			R.string.axela_string13, R.string.axela_string14,
			R.string.axela_string15, R.string.axela_string16,
			R.string.axela_string17, R.string.axela_string18,
			R.string.axela_string19, R.string.axela_string20,
			R.string.axela_string21, R.string.axela_string22,
			R.string.axela_string23, R.string.axela_string26,
			R.string.axela_string27, R.string.axela_string28,
			R.string.axela_string29, R.string.axela_string30,
			R.string.axela_string24, R.string.axela_string25
			};

	 private int[] cmd = { 0x00, 0x01, 0x02, 0x03,
	 0x04, 0x05, 0x06, 0x07,
	 0x08, 0x09, 0x0A, 0x0B,
	 0x0C, 0x0D, 0x0E, 0x0F,
	 0x10, 0x11, 0x12, 0x13,
	 0x14, 0x15, 0x16, 0x19,
	 0x1A, 0x1B, 0x1C, 0x1D,
	 0x17,0x18 };
	/**
	 * Only slots 0 to 29 are written, one per row index.
	 */
	private int[] selval = new int[0x3c];

	private void DLOG(String msg) {
		Log.d(TAG, msg);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xbs_axela);
		mContext = getApplicationContext();
		objectXbsCarset = this;
		findView();
		if (CanbusService.mCanbusUser == 4011001
				|| CanbusService.mCanbusUser == 5010001) {
			ToolClass.sendBroadcast(mContext, 131, 9, 0);
		}
	}

	private void findView() {
		axela_light = (TextView) findViewById(R.id.axela_light);
		axela_high = (TextView) findViewById(R.id.axela_high);

		findViewById(R.id.xbs_zyg_return).setOnClickListener(this);
		findViewById(R.id.axela_l_arrow).setOnClickListener(this);
		findViewById(R.id.axela_r_arrow).setOnClickListener(this);
		findViewById(R.id.high_l_arrow).setOnClickListener(this);
		findViewById(R.id.high_r_arrow).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}

		// For mCanbusUser 4011001 the last five rows are hidden, but their array entries stay, so
		// indices still line up.
		if (CanbusService.mCanbusUser == 4011001) {
			findViewById(R.id.axela_string26).setVisibility(View.GONE);
			findViewById(R.id.axela_string27).setVisibility(View.GONE);
			findViewById(R.id.axela_string28).setVisibility(View.GONE);
			findViewById(R.id.axela_string29).setVisibility(View.GONE);
			findViewById(R.id.axela_string30).setVisibility(View.GONE);
		}

		// Adds one list per selid entry, in selid order. Some rows share a list, such as
		// axela_list_1.
		itemArr.add(getResources().getStringArray(R.array.axela_list_1));
		itemArr.add(getResources().getStringArray(R.array.axela_list_2));// 中后打开
		itemArr.add(getResources().getStringArray(R.array.axela_list_3));
		itemArr.add(getResources().getStringArray(R.array.axela_list_4));
		itemArr.add(getResources().getStringArray(R.array.axela_list_5));
		itemArr.add(getResources().getStringArray(R.array.axela_list_1));// 正常开锁
		itemArr.add(getResources().getStringArray(R.array.axela_list_1));// 开锁闪灯
		itemArr.add(getResources().getStringArray(R.array.axela_list_14));
		itemArr.add(getResources().getStringArray(R.array.axela_list_6));
		itemArr.add(getResources().getStringArray(R.array.axela_list_7));
		itemArr.add(getResources().getStringArray(R.array.axela_list_1));// 远光灯
		itemArr.add(getResources().getStringArray(R.array.axela_list_8));
		itemArr.add(getResources().getStringArray(R.array.axela_list_9));
		itemArr.add(getResources().getStringArray(R.array.axela_list_10));
		itemArr.add(getResources().getStringArray(R.array.axela_list_1));// 自动灯
		itemArr.add(getResources().getStringArray(R.array.axela_list_11));
		itemArr.add(getResources().getStringArray(R.array.axela_list_1));
		itemArr.add(getResources().getStringArray(R.array.axela_list_12));
		itemArr.add(getResources().getStringArray(R.array.axela_list_12));// 闪烁速率
		itemArr.add(getResources().getStringArray(R.array.axela_list_15));// 寻车灯（长度）
		itemArr.add(getResources().getStringArray(R.array.axela_list_1));// 说明书寻车灯例外1条处理
		itemArr.add(getResources().getStringArray(R.array.axela_list_8));// 灯语与警报
		itemArr.add(getResources().getStringArray(R.array.axela_list_1));// 靠近开灯
		itemArr.add(getResources().getStringArray(R.array.axela_list_1));// 离开关灯
		itemArr.add(getResources().getStringArray(R.array.toyota_list_ren_far));// 双向滑动念车
		itemArr.add(getResources().getStringArray(R.array.axela_list_8));
		itemArr.add(getResources().getStringArray(R.array.axela_list_1));
		itemArr.add(getResources().getStringArray(R.array.axela_list_16));// 指南针自校准
		itemArr.add(getResources().getStringArray(R.array.axela_list_13));// 指南针HI
		itemArr.add(getResources().getStringArray(R.array.axela_list_13));// 指南针LOW
		// One builder is kept and reused for every row dialog.
		listDialog = new AlertDialog.Builder(this, 3);
	}

	int temp;

	public void RxData(byte[] da) {
		int p = 0;
		// The settings frame has type 9 at da[1] and at least 12 bytes. It fills selval[0] through
		// selval[27] in row order, each extracted from a frame byte by ToolClass.getState.
		if (da.length >= 12 && da[1] == 9) {
			// This local temp hides the field of the same name, so display offsets computed here
			// leave the field untouched.
			int temp = 0;
			selval[p++] = ToolClass.getState(da[3], 7, 1);
			selval[p++] = ToolClass.getState(da[3], 2, 2);
			selval[p++] = ToolClass.getState(da[3], 4, 3);
			selval[p++] = ToolClass.getState(da[3], 0, 2);
			selval[p++] = ToolClass.getState(da[4], 7, 1);
			selval[p++] = ToolClass.getState(da[4], 6, 1);
			selval[p++] = ToolClass.getState(da[4], 5, 1);
			selval[p++] = ToolClass.getState(da[4], 4, 1);
			selval[p++] = ToolClass.getState(da[4], 2, 2);
			selval[p++] = ToolClass.getState(da[4], 0, 2);
			selval[p++] = ToolClass.getState(da[5], 7, 1);
			selval[p++] = ToolClass.getState(da[6], 6, 2);
			selval[p++] = ToolClass.getState(da[6], 3, 3);
			selval[p++] = ToolClass.getState(da[6], 0, 3);
			// Row 14 (axela_string15) also feeds high_num, and row 16 (axela_string17) also feeds
			// light_num. The arrows edit these two rows instead of a dialog.
			high_num = selval[p++] = ToolClass.getState(da[7], 0, 7);
			selval[p++] = ToolClass.getState(da[5], 6, 1);
			light_num = selval[p++] = ToolClass.getState(da[8], 0, 7);
			selval[p++] = ToolClass.getState(da[5], 5, 1);
			selval[p++] = ToolClass.getState(da[5], 4, 1);
			selval[p++] = ToolClass.getState(da[9], 0, 7);
			selval[p++] = ToolClass.getState(da[5], 3, 1);
			selval[p++] = ToolClass.getState(da[5], 0, 2);
			selval[p++] = ToolClass.getState(da[5], 2, 1);
			selval[p++] = ToolClass.getState(da[10], 7, 1);
			selval[p++] = ToolClass.getState(da[10], 6, 1);
			selval[p++] = ToolClass.getState(da[10], 4, 2);
			selval[p++] = ToolClass.getState(da[10], 3, 1);
			selval[p++] = ToolClass.getState(da[10], 1, 2);

			temp = high_num - 13;
			axela_high.setText("" + temp);

			temp = light_num - 20;
			axela_light.setText("" + temp);
		}

		// A type 0x10 frame carries the compass values and needs more than 4 bytes. The first two
		// are reduced by 1, so a raw 1 becomes list index 0.
		if(da.length>4){
			if (da[1] == 0x10) {
				// compass values occupy the last three list slots
				compass_warp = selval[selid.length - 3] = ToolClass.getState(da[4], 0, 8) - 1;
				selval[selid.length - 2] = ToolClass.getState(da[3], 0, 4) - 1;
				this.compass_state = selval[selid.length - 1] = ToolClass.getState(da[3], 7,
						1);
			}
		}
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.xbs_zyg_return:
			finish();
			break;
		case R.id.axela_l_arrow:
			// light_num stays within 0 to 40, so the display runs from -20 to 20. Code 0x10
			// matches cmd[16], the command of the row it edits.
			if (light_num > 0) {
				light_num--;
				temp = light_num - 20;
				axela_light.setText("" + temp);
				sendData1(0x10, light_num);
			}

			break;
		case R.id.axela_r_arrow:
			if (light_num < 40) {
				light_num++;
				temp = light_num - 20;
				axela_light.setText("" + temp);
				sendData1(0x10, light_num);
			}

			break;
		case R.id.high_l_arrow:
			// high_num stays within 0 to 26, so the display runs from -13 to 13. Code 0x0e matches
			// cmd[14].
			if (high_num > 0) {
				high_num--;
				temp = high_num - 13;
				axela_high.setText("" + temp);
				sendData1(0x0e, high_num);
			}
			break;
		case R.id.high_r_arrow:
			if (high_num < 26) {
				high_num++;
				temp = high_num - 13;
				axela_high.setText("" + temp);
				sendData1(0x0e, high_num);
			}
			break;

		// These two rows map to the arrow-controlled values, so tapping them opens no dialog.
		case R.id.axela_string15:
			break;
		case R.id.axela_string17:
			break;
		default:
			// Finds the tapped row's index and opens its dialog with the matching title.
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
			listDialog.setTitle(title);
			// selval[pos] preselects the current choice. The options come from itemArr at the same
			// index.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

							// In the last two rows, only picking the second option (which == 1)
							// sends anything, and it sends value 0. Example: pos 29 sends command
							// cmd[29]=0x18 with value 0. Other picks just close the dialog.
							if (pos == selid.length - 1
									|| pos == selid.length - 2) {
								if (which == 1) {
										sendData(pos, 0);
								}
							} else {
								sendData(pos, which);
							}
							dialog.dismiss();
						}
					})
					.setNegativeButton(getResources().getString(R.string.cancle), null)
					.show();
		}
	}

	private void sendData(int pos, int which) {
		// The frame is 10 bytes: 0x04, 0x84, 0x02, the command, the value, then zeros from array
		// initialisation. The command is cmd[pos], so pos must be a row index.
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x84;
		send[2] = 0x02;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) which;
		ToolClass.sendDataToCan(mContext, send);
	}

	private void sendData1(int pos, int which) {
		// This is the same frame as sendData, but it takes the command code directly instead of
		// looking it up in cmd.
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x84;
		send[2] = 0x02;
		send[3] = (byte) pos;
		send[4] = (byte) which;
		ToolClass.sendDataToCan(mContext, send);
	}

	/*************************************
	 * 返回object
	 *********************************/
	public static Xbs_Axela getInstance() {

		// Returns null until onCreate has stored the activity, so callers must check for null
		// before passing frames.
		if (objectXbsCarset != null) {
			return objectXbsCarset;
		} else {

			return null;
		}

	}
}
