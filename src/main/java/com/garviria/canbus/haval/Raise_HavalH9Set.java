/*
 * Runs a sixteen-button settings screen, each button opening a single-choice dialog that sends its
 * command byte and the chosen value with ToolClass.sendBroadcast. On creation it restores the last
 * stored state string from shared preferences, decodes it, and then requests a fresh 0x31 frame.
 * initDataState turns a state string into bytes, reads one field per setting using the data, from
 * and len tables, and saves the string again for the next start. Every per-setting array is
 * matched by index and holds sixteen entries.
 */
package com.garviria.canbus.haval;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_HavalH9Set extends Activity implements OnClickListener {
	public Context mContext;
	private SharedPreferences sharedPreferences;
	/**
	 * Refers to this screen while it is alive; getInstance returns it and onDestroy clears it.
	 */
	public static Raise_HavalH9Set havalH6Set = null;
	public static String havalFlag = "HavalH6Shared";
	/**
	 * Index 5 is btn_set7, since btn_set6 is not in this list; positions are counted by index in
	 * these arrays, not by the number in the id.
	 */
	private int[] selid = { R.id.btn_set1, R.id.btn_set2, R.id.btn_set3,
			R.id.btn_set4, R.id.btn_set5, R.id.btn_set7, R.id.btn_set8,
			R.id.btn_set9, R.id.btn_set10, R.id.btn_set11, R.id.btn_set12,
			R.id.btn_set13, R.id.btn_set14, R.id.btn_set15, R.id.btn_set16,
			R.id.btn_set17
	};
	private int[] selstrid = { R.string.haval_coupe_light,
			R.string.haval_coupe_home, R.string.haval_coupe_elec,
			R.string.haval_h8_four,
			R.string.haval_h8_eight, R.string.haval_h8_five,
			R.string.haval_h8_ten, R.string.haval_h8_six,
			R.string.haval_h8_seven, R.string.haval_h8_nine,
			R.string.haval_h8_twelve, R.string.haval_h8_thirteen,
			R.string.haval_h8_fourteen, R.string.geely_ec7_set_13,
			R.string.haval_h8_eightteen, R.string.honda_Language_set
	};

	private Button[] mButton = new Button[selid.length];
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private int[] selval = new int[16];
	/**
	 * Command byte sent for each position, matched by index with selid.
	 */
	private int[] type_cmd = { 4, 5, 6, 7, 9, 12, 13, 14, 15, 16, 17, 18, 19,
			23, 24, 0x1b
	};
	/**
	 * For each setting, data gives the byte index in the decoded state, from the start value and
	 * len the width passed to ToolClass.getState; for example index 7 reads byte 5 with start 4
	 * and width 2.
	 */
	private int[] data = new int[] { 3, 3, 4, 4, 4, 4, 5, 5, 5, 5, 5, 5, 5, 6,
			6, 6
	};
	private int[] from = new int[] { 4, 0, 4, 3, 1, 0, 7, 4, 6, 3, 2, 1, 0, 7,
			6, 3
	};
	private int[] len = new int[] { 4, 4, 4, 1, 1, 1, 1, 2, 1, 1, 1, 1, 1, 1,
			1, 1
	};
	private AlertDialog.Builder listDialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_haval_h9set);
		mContext = this;
		havalH6Set = this;
		sharedPreferences = getSharedPreferences(havalFlag, Context.MODE_PRIVATE);
		findView();
		init();
		// A stored string lets the dialogs show the last known choice before the new reply
		// arrives; "Empty" is the default when nothing has been stored.
		String str = sharedPreferences.getString("H6StrData", "Empty");
		if (!str.equals("Empty"))
			initDataState(str);
		ToolClass.sendBroadcast(mContext, 0x90, 0x31, 0);
	}

	private void findView() {
		this.findViewById(R.id.tiggo7_return).setOnClickListener(this);
		listDialog = new AlertDialog.Builder(this,
				AlertDialog.THEME_HOLO_LIGHT);
		for (int i = 0; i < selid.length; i++) {
			mButton[i] = (Button) findViewById(selid[i]);
			mButton[i].setOnClickListener(this);
		}
		// Both user values hide indexes 3 and 5 to 12; 1020021 also hides 13 and 14.
		if (CanbusService.mCanbusUser == 1020020
				|| CanbusService.mCanbusUser == 1020021) {
			mButton[3].setVisibility(View.GONE);
			mButton[5].setVisibility(View.GONE);
			mButton[6].setVisibility(View.GONE);
			mButton[7].setVisibility(View.GONE);
			mButton[8].setVisibility(View.GONE);
			mButton[9].setVisibility(View.GONE);
			mButton[10].setVisibility(View.GONE);
			mButton[11].setVisibility(View.GONE);
			mButton[12].setVisibility(View.GONE);
			if (CanbusService.mCanbusUser == 1020021) {
				mButton[13].setVisibility(View.GONE);
				mButton[14].setVisibility(View.GONE);
			}

		}
	}

	private void init() {
		itemArr.add(getResources().getStringArray(R.array.raise_havalh8_array1));
		itemArr.add(getResources().getStringArray(R.array.haval_h8_array2));
		itemArr.add(getResources().getStringArray(R.array.haval_h8_array3));
		itemArr.add(getResources().getStringArray(
				R.array.raise_havalh6couple_array1));
		itemArr.add(getResources().getStringArray(R.array.enclave_array7));
		itemArr.add(getResources().getStringArray(
				R.array.haval_h8_array11));
		itemArr.add(getResources().getStringArray(R.array.haval_h8_array9));
		itemArr.add(getResources().getStringArray(R.array.haval_h8_array5));
		itemArr.add(getResources().getStringArray(R.array.haval_h8_array6));
		itemArr.add(getResources().getStringArray(R.array.haval_h8_array8));
		itemArr.add(getResources().getStringArray(R.array.haval_h8_array9));
		itemArr.add(getResources().getStringArray(R.array.haval_h8_array9));
		itemArr.add(getResources().getStringArray(R.array.haval_h8_array9));
		itemArr.add(getResources().getStringArray(R.array.dongnan_switch));
		itemArr.add(getResources().getStringArray(R.array.dongnan_switch));
		itemArr.add(getResources().getStringArray(R.array.haval_h8_array10));
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.tiggo7_return:
			finish();
			break;
		default:
			for (int i = 0; i < selid.length; i++) {
				if (n == selid[i])
					showListDialog(i, getResources().getString(selstrid[i]));
			}
			break;
		}
	}

	public void initDataState(String strData) {
		byte[] da;
		if (strData != null) {
			// A null string returns before selval or the stored string is touched.
			da = ToolClass.strToBytes(strData);
		} else {
			return;
		}
		for (int i = 0; i < data.length; i++) {
			// The first three fields are reported one above the list index and are lowered by one;
			// the rest are used as is.
			if (i > 2)
				selval[i] = ToolClass.getState(da[data[i]], from[i], len[i]);
			else
				selval[i] = ToolClass.getState(da[data[i]], from[i], len[i]) - 1;
		}
		// Stores the string so the next onCreate can restore this state.
		ToolClass.writeData("H6StrData", strData, sharedPreferences);
	}

	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Positions 0 to 3 send the list index plus one; later positions send
							// it unchanged.
							if (pos <= 3)
								ToolClass.sendBroadcast(mContext, 0x83,
										type_cmd[pos], which + 1);
							else
								ToolClass.sendBroadcast(mContext, 0x83,
										type_cmd[pos], which);
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle),
					null).show();

		}
	}

	/**
	 * Returns null before onCreate and after onDestroy.
	 */
	public static Raise_HavalH9Set getInstance() {
		if (havalH6Set != null)
			return havalH6Set;
		else
			return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (havalH6Set != null) {
			havalH6Set = null;
		}
	}
}
