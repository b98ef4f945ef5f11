/*
 * Offers eight vehicle settings as buttons. Each button opens a single-choice dialog, and the pick
 * is sent as a 0x97 command with that button's sub-function code from type_cmd and the chosen
 * index. onCreate binds the buttons and option lists and broadcasts a 0x90/0x01/0x29 request.
 * initDataState stores the values reported in 0x29 frames into selval, which sets the preselected
 * entry the next time a dialog opens. selid, selstrid, type_cmd, itemArr and selval are all
 * indexed by button position and must keep the same length and order.
 */
package com.garviria.canbus.dongfeng;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_DFEV3_Set extends Activity implements View.OnClickListener {
	public static final String DNDX7_CAR_SET_FILE = "carSetFile";
	public static final String INIT_DATA = "initData";
	public static Raise_DFEV3_Set dx7_Set = null;
	public Context mContext;
	private int[] selid = { R.id.ev3bt1, R.id.ev3bt2, R.id.ev3bt3,
			R.id.ev3bt4, R.id.ev3bt5,R.id.ev3bt6,R.id.ev3bt7,R.id.ev3bt8 };
	private int[] selstrid = { R.string.dongfengev1, R.string.dongfengev2,
			R.string.dongfengev3, R.string.dongfengev4,R.string.dongfengev5,
			R.string.dongfengev6,R.string.dongfengev7,R.string.dongfengev8};
	/**
	 * Sub-function codes skip 6, so button index 5 sends code 7, and initDataState maps reply code
	 * 7 back to index 5.
	 */
	private int[] type_cmd = { 1,2,3,4,5,7,8,9 };
	private Button[] mButton = new Button[selid.length];
	private AlertDialog.Builder listDialog = null;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	/**
	 * Starts at zero, so the first option is preselected until a report arrives; only
	 * initDataState writes it, not a dialog choice.
	 */
	private int[] selval = new int[8];
	private SharedPreferences dNsPreferences = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_dfev3_set);
		dx7_Set = this;
		mContext = this;
		findView();
		ToolClass.sendBroadcast_nodata1(mContext, 0x90, 0x01, 0x29);
	}

	private void findView() {

		findViewById(R.id.tiggo7_return).setOnClickListener(this);//标题-返回
		for (int i = 0; i < selid.length; i++) {//按钮点击-listDialog
			mButton[i] = (Button) findViewById(selid[i]);
			mButton[i].setOnClickListener(this);
		}//数组添加-子菜单的名称
		// One builder is shared by every button; each showListDialog call overwrites its title and
		// items before showing.
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
		itemArr.add(getResources().getStringArray(R.array.raise_ev3_set_list_1));
		itemArr.add(getResources().getStringArray(R.array.raise_tiggo7_list_1));
		itemArr.add(getResources().getStringArray(R.array.raise_tiggo7_list_1));
		itemArr.add(getResources().getStringArray(R.array.raise_ev3_set_list_1));
		itemArr.add(getResources().getStringArray(R.array.raise_tiggo7_list_1));
		itemArr.add(getResources().getStringArray(R.array.raise_ev3_set_list_2));
		itemArr.add(getResources().getStringArray(R.array.raise_ev3_set_list_3));
		itemArr.add(getResources().getStringArray(R.array.raise_tiggo7_list_1));
		dNsPreferences = getSharedPreferences(DNDX7_CAR_SET_FILE, MODE_PRIVATE);
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
			case R.id.tiggo7_return://标题-返回
				finish();
				break;
			default:
				// Translates the clicked view id into its button index for the parallel arrays.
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
			// selval[pos] preselects the entry last reported for this setting.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {
									//0x97控制命令
									ToolClass.sendBroadcast(mContext, 0x97,type_cmd[pos], which);

									dialog.dismiss();
								}
							}).setNegativeButton(getResources().getString(R.string.cancle), null)
					.show();
		}
	}
	//0:信息类型ID 1:命令码 2:数据长度 3:子功能 4:数据
	public void initDataState(byte[] da) {
		// Byte 1 is compared without masking, which matches because 0x29 is positive as a byte.
		// For example, da[3]=7 and da[4]=2 store 2 in selval[5], so button 6 opens with its third
		// entry checked. Sub-code 6 and unknown codes are ignored.
		if (da[1] == 0x29) {
			if ((da[3] & 0xff) == 1) {
				selval[0] = da[4] & 0xff;
			}  else if ((da[3] & 0xff) == 2) {
				selval[1] = da[4] & 0xff;
			}   else if ((da[3] & 0xff) == 3) {
				selval[2] = da[4] & 0xff;
			}   else if ((da[3] & 0xff) == 4) {
				selval[3] = da[4] & 0xff;
			}   else if ((da[3] & 0xff) == 5) {
				selval[4] = da[4] & 0xff;
			} else if ((da[3] & 0xff) == 7) {
				selval[5] = da[4] & 0xff;
			}  else if ((da[3] & 0xff) == 8) {
				selval[6] = da[4] & 0xff;
			}  else if ((da[3] & 0xff) == 9) {
				selval[7] = da[4] & 0xff;
			}
		}
	}

	/**
	 * Returns null before onCreate and after onDestroy clears dx7_Set.
	 */
	public static Raise_DFEV3_Set getInstance() {
		if (dx7_Set != null) {
			return dx7_Set;
		}
		return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (dx7_Set != null) {
			dx7_Set = null;
		}
	}
}
