/*
 * Lets the user pick one of six sound settings from list dialogs and sends each choice over the
 * CAN link, keeping the chosen index per setting in shared preferences. selid, selstrid, itemArr
 * and cmd line up by position 0..5. A click on button i opens a dialog titled by selstrid[i],
 * listing itemArr.get(i) with selval[i] checked, and the choice goes out with cmd[i]. findView
 * must run before RxData, because RxData reads through the preferences object that findView opens.
 */
package com.garviria.canbus.hyundai;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Xp_17Oulaide_Sound_Set extends Activity implements
		android.view.View.OnClickListener {

	/**
	 * Name of the preferences file, and also the prefix of every key written here.
	 */
	public final static String XP_OULAIDE_SET = "oulaideset";
	private static Xp_17Oulaide_Sound_Set oulaide_Sound_Set = null;

	private int[] selid = { R.id.xp_set_save_1, R.id.xp_set_save_2,
			R.id.xp_set_save_3, R.id.xp_set_save_4, R.id.xp_set_save_5,
			R.id.xp_set_save_6 };

	private int[] selstrid = { R.string.xp_set_save_0, R.string.xp_set_save_1,
			R.string.xp_set_save_2, R.string.xp_set_save_3,
			R.string.xp_set_save_4, R.string.xp_set_save_5 };

	/**
	 * Current choice per setting, loaded in RxData and overwritten by initData1. It gives the
	 * checked item when a dialog opens.
	 */
	private int[] selval = new int[6];

	/**
	 * Setting codes sent as the fourth byte of each frame, in the same order as selid.
	 */
	private int[] cmd = { 0x03, 0x0a, 0x0b, 0x0c, 0x0d, 0x0e };

	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private SharedPreferences oldshPreferences = null;
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xp_17oulaide_sound_set);
		mContext = getApplicationContext();
		findView();
		oulaide_Sound_Set = this;
		RxData();
	}

	public void RxData() {
		for (int i = 0; i < selval.length; i++) {
			// Each slot reads its own preference key, so every setting starts from its own value.
			// The "sound" part keeps the keys apart from Xp_Mitsubishi_CarSet's rows, which are
			// stored in the same file.
			selval[i] = ToolClass.readIntData(XP_OULAIDE_SET + "sound" + i, oldshPreferences);
		}
	}

	private void findView() {
		findViewById(R.id.zyx_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}

		itemArr.add(getResources().getStringArray(R.array.xp_set_list_1));
		itemArr.add(getResources().getStringArray(R.array.xp_set_list_2));
		itemArr.add(getResources().getStringArray(R.array.xp_set_list_3));
		itemArr.add(getResources().getStringArray(R.array.xp_set_list_4));
		itemArr.add(getResources().getStringArray(R.array.xp_set_list_5));
		itemArr.add(getResources().getStringArray(R.array.xp_set_list_6));

		listDialog = new AlertDialog.Builder(Xp_17Oulaide_Sound_Set.this,
				AlertDialog.THEME_HOLO_LIGHT);
		oldshPreferences = getSharedPreferences(XP_OULAIDE_SET,
				Activity.MODE_PRIVATE);
	}

	/**
	 * Finishing after the start means going back does not return to this screen.
	 */
	private void createActivity(Class<?> mclass) {
		Intent intent = new Intent(Xp_17Oulaide_Sound_Set.this, mclass);
		startActivity(intent);
		Xp_17Oulaide_Sound_Set.this.finish();
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.zyx_return:
			createActivity(Xp_Sanling_17_Oulaide.class);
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

	/**
	 * The builder is shared, so each call resets the title and items before show(). Cancel only
	 * closes the dialog, sending and saving nothing. For pos 2, a choice is saved under
	 * oulaidesetsound2.
	 */
	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (pos == 0) {
								updateData(pos, which);
							} else if (pos == 1) {
								updateData(pos, which);
							} else if (pos == 2) {
								updateData(pos, which);
							} else if (pos == 3) {
								updateData(pos, which);
							} else if (pos == 4) {
								updateData(pos, which);
							} else if (pos == 5) {
								updateData(pos, which);
							}
							// Saves under the key of the setting that was changed.
							ToolClass.writeIntData(XP_OULAIDE_SET + "sound" + pos, which,
									oldshPreferences);
							dialog.dismiss();
						}
					})
					.setNegativeButton(
							getResources().getString(R.string.cancle), null)
					.show();
		}
	}

	/**
	 * Builds the frame 04 84 02 cmd[pos] sel followed by zeros. For example, pos 2 with choice 1
	 * sends 04 84 02 0c 01 00 00 00 00 00.
	 */
	private void updateData(int pos, int sel) {

		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x84;
		send[2] = 0x02;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) sel;

		ToolClass.sendDataToCan(this, send);

	}

	public static Xp_17Oulaide_Sound_Set getInstance() {
		return oulaide_Sound_Set != null ? oulaide_Sound_Set : null;
	}

	/**
	 * Maps da[5] and da[11] to da[15] onto selval[0] to selval[5]. A byte outside its listed range
	 * leaves that slot unchanged: 0..4 for the first, 0..3 for the fifth, 0..2 for the rest. The
	 * values are not saved and appear only when a dialog next opens. The frame must hold at least
	 * 16 bytes.
	 */
	public void initData1(byte[] da) {

		int temp = da[5] & 0xff;

		if (temp == 0x00) {
			selval[0] = 0;
		} else if (temp == 0x01) {
			selval[0] = 1;
		} else if (temp == 0x02) {
			selval[0] = 2;
		} else if (temp == 0x03) {
			selval[0] = 3;
		} else if (temp == 0x04) {
			selval[0] = 4;
		}

		temp = da[11] & 0xff;

		if (temp == 0x00) {
			selval[1] = 0;
		} else if (temp == 0x01) {
			selval[1] = 1;
		} else if (temp == 0x02) {
			selval[1] = 2;
		}
		
		temp = da[12] & 0xff;

		if (temp == 0x00) {
			selval[2] = 0;
		} else if (temp == 0x01) {
			selval[2] = 1;
		} else if (temp == 0x02) {
			selval[2] = 2;
		}
		
		temp = da[13] & 0xff;

		if (temp == 0x00) {
			selval[3] = 0;
		} else if (temp == 0x01) {
			selval[3] = 1;
		} else if (temp == 0x02) {
			selval[3] = 2;
		}
		
		temp = da[14] & 0xff;

		if (temp == 0x00) {
			selval[4] = 0;
		} else if (temp == 0x01) {
			selval[4] = 1;
		} else if (temp == 0x02) {
			selval[4] = 2;
		} else if (temp == 0x03) {
			selval[4] = 3;
		}
		
		temp = da[15] & 0xff;

		if (temp == 0x00) {
			selval[5] = 0;
		} else if (temp == 0x01) {
			selval[5] = 1;
		} else if (temp == 0x02) {
			selval[5] = 2;
		}

	}

	/**
	 * Clearing the static handle makes getInstance return null once this screen is gone.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (oulaide_Sound_Set != null) {
			oulaide_Sound_Set = null;
		}
	}

}
