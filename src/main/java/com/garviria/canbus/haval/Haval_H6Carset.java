/*
 * Vehicle settings screen with two kinds of controls: list dialogs for lighting and other options,
 * and arrow buttons that step levels within fixed limits. onCreate requests the volume and
 * settings state, then binds the views and loads the dialog lists. RxData reads status frames into
 * selval and the level counters and refreshes the level labels, and the dialogs preselect from
 * selval. Every change goes out as a ten-byte frame through sendData or sendVolumeData. The arrow
 * handlers update their counters locally before sending.
 */
package com.garviria.canbus.haval;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Haval_H6Carset extends Activity implements View.OnClickListener{
	private final static String TAG = "Raise_Tiggo7";
	private static Haval_H6Carset objectTiggo7_Set = null;

	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	
	private TextView high_cheshu;
	private TextView middle_cheshu;
	private TextView low_cheshu;
	private TextView fb_cheshu;
	private TextView lr_cheshu;
	private TextView blue_cheshu;
	private TextView volume_cheshu;
	
	/**
	 * The counters hold the last RxData values and are stepped by the arrows. Their labels are
	 * refreshed only by RxData.
	 */
	private int high_num = 0;
	private int middle_num = 0;
	private int low_num = 0;
	private int fb_num = 0;
	private int lr_num = 0;
	private int blue_num = 0;
	private int volume_num = 0;
	private int volume_type = 0;
	
	private SharedPreferences mPreferences;
	
	private Context mContext = null; 
	
	private AlertDialog.Builder listDialog = null;

	/**
	 * Slots 0-3 hold lights, 4-9 levels, 10-13 options from byte 13, 14 volume type and 15 volume
	 * level. showListDialog reads selval[pos] as the checked item, so slot order must match selid
	 * positions.
	 */
	private int[] selval = new int[20];

	/**
	 * cmd[pos] is the setting code that sendData writes for position pos. Positions 0-3 and 10-13
	 * come from the dialogs, and 4-9 come from the arrows, high through blue.
	 */
	private int[] cmd = {0, 1, 2, 3, 0x10, 0x11, 0x12, 0x13, 0x14, 0x20, 0x15, 0x16, 0x30, 0x40};
	/**
	 * Positions 0-14 line up with titleId, itemArr, selval and cmd. Only the light, other and
	 * haval_volume_1 entries reach showListDialog, because the arrow, tone and haval_volume_2 ids
	 * are caught by earlier cases in onClick.
	 */
	private int[] selid = {
			R.id.haval_light_0,R.id.haval_light_1,R.id.haval_light_2,R.id.haval_light_3,//灯光设置
			R.id.haval_tone_1,R.id.haval_tone_2,R.id.haval_tone_3,R.id.haval_tone_4,//音调设定
			R.id.haval_tone_5,R.id.haval_tone_6,R.id.haval_others_1,R.id.haval_others_2,//其他设置
			R.id.haval_others_3,R.id.haval_others_4,R.id.haval_volume_1,R.id.high_l_arrow,
			R.id.high_r_arrow,R.id.middle_l_arrow,R.id.middle_r_arrow,R.id.low_l_arrow,
			R.id.low_r_arrow,R.id.fb_l_arrow,R.id.fb_r_arrow,R.id.lr_l_arrow,
			R.id.lr_r_arrow,R.id.blue_l_arrow,R.id.blue_r_arrow,R.id.haval_volume_2,
			R.id.volume_l_arrow,R.id.volume_r_arrow};
	
	/**
	 * titleId.length - 2 is 14, the haval_volume_1 position, which showListDialog treats as the
	 * volume type choice.
	 */
	private int[] titleId = {R.string.haval_light_0,R.string.haval_light_1,R.string.haval_light_2,R.string.haval_light_3,//灯光设置
			R.string.haval_tone_1,R.string.haval_tone_2,R.string.haval_tone_3,R.string.haval_tone_4,//音调设定
			R.string.haval_tone_5,R.string.haval_tone_6,R.string.haval_others_1,R.string.haval_others_2,//其他设置
			R.string.haval_others_3,R.string.haval_others_4,R.string.haval_volume_1,R.string.haval_volume_2};

	private void DLOG(String str) {
		Log.d(TAG, str);
	}


	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.haval_h6_carset);

		// mContext is assigned before sendInit, which passes it to ToolClass.sendDataToCan.
		mContext = getApplicationContext();
		objectTiggo7_Set = this;		

		// 5 and 4 are the same numbers as the two frame kinds RxData accepts in da[1].
		sendInit(5);//音量
		sendInit(4);//设置状态
		findView();
	}

	private void findView() {
		
		high_cheshu = (TextView) findViewById(R.id.high_cheshu);
		middle_cheshu = (TextView) findViewById(R.id.middle_cheshu);
		low_cheshu = (TextView) findViewById(R.id.low_cheshu);
		fb_cheshu = (TextView) findViewById(R.id.fb_cheshu);
		lr_cheshu = (TextView) findViewById(R.id.lr_cheshu);
		blue_cheshu = (TextView) findViewById(R.id.blue_cheshu);
		volume_cheshu = (TextView) findViewById(R.id.volume_cheshu);
		
		findViewById(R.id.tiggo7_return).setOnClickListener(this);
		
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		
		// Entries are added in titleId order, so itemArr.get(pos) supplies the choices for the
		// dialog at that position.
		itemArr.add(getResources().getStringArray(R.array.haval_list_1));
		itemArr.add(getResources().getStringArray(R.array.haval_list_2));
		itemArr.add(getResources().getStringArray(R.array.haval_list_3));
		itemArr.add(getResources().getStringArray(R.array.haval_list_4));
		itemArr.add(getResources().getStringArray(R.array.haval_list_1));
		itemArr.add(getResources().getStringArray(R.array.haval_list_1));
		itemArr.add(getResources().getStringArray(R.array.haval_list_1));
		itemArr.add(getResources().getStringArray(R.array.haval_list_1));
		itemArr.add(getResources().getStringArray(R.array.haval_list_1));
		itemArr.add(getResources().getStringArray(R.array.haval_list_1));
		itemArr.add(getResources().getStringArray(R.array.haval_list_5));
		itemArr.add(getResources().getStringArray(R.array.haval_list_6));
		itemArr.add(getResources().getStringArray(R.array.haval_list_7));
		itemArr.add(getResources().getStringArray(R.array.haval_list_8));
		itemArr.add(getResources().getStringArray(R.array.haval_list_9));
		itemArr.add(getResources().getStringArray(R.array.haval_list_1));
		
		// One Builder is reused: showListDialog resets its title and items, and show() creates a
		// fresh dialog each time.
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.tiggo7_return:
			finish();
			break;
		case R.id.high_l_arrow:
			// Each arrow pair keeps its counter within 0 to 20 (blue 0 to 25) and sends the new
			// value with a fixed position. So high_num uses cmd[4] = 0x10 and blue_num uses cmd[9]
			// = 0x20, and a press at a limit sends nothing.
			if (high_num > 0) {
				high_num--;
				sendData(4, high_num);
			}
			break;
		case R.id.high_r_arrow:
			if (high_num < 20) {
				high_num++;
				sendData(4, high_num);
			}
			break;
		case R.id.middle_l_arrow:
			if (middle_num > 0) {
				middle_num--;
				sendData(5, middle_num);
			}
			break;
		case R.id.middle_r_arrow:
			if (middle_num < 20) {
				middle_num++;
				sendData(5, middle_num);
			}
			break;
		case R.id.low_l_arrow:
			if (low_num > 0) {
				low_num--;
				sendData(6, low_num);
			}
			break;
		case R.id.low_r_arrow:
			if (low_num < 20) {
				low_num++;
				sendData(6, low_num);
			}
			break;
		case R.id.fb_l_arrow:
			if (fb_num > 0) {
				fb_num--;
				sendData(7, fb_num);
			}
			break;
		case R.id.fb_r_arrow:
			if (fb_num < 20) {
				fb_num++;
				sendData(7, fb_num);
			}
			break;
		case R.id.lr_l_arrow:
			if (lr_num > 0) {
				lr_num--;
				sendData(8, lr_num);
			}
			break;
		case R.id.lr_r_arrow:
			if (lr_num < 20) {
				lr_num++;
				sendData(8, lr_num);
			}
			break;
		case R.id.blue_l_arrow:
			if (blue_num > 0) {
				blue_num--;
				sendData(9, blue_num);
			}
			break;
		case R.id.blue_r_arrow:
			if (blue_num < 25) {
				blue_num++;
				sendData(9, blue_num);
			}
			break;
		case R.id.volume_l_arrow:
			// volume_num is capped at 20, inside the seven bits that sendVolumeData packs it into.
			if (volume_num > 0) {
				volume_num--;
				sendVolumeData(volume_type, volume_num);
			}
			break;
		case R.id.volume_r_arrow:
			if (volume_num < 20) {
				volume_num ++;
				sendVolumeData(volume_type, volume_num);
			}
			break;
		
		
		case R.id.haval_tone_1:
		case R.id.haval_tone_2:
		case R.id.haval_tone_3:
		case R.id.haval_tone_4:
		case R.id.haval_tone_5:		
		case R.id.haval_tone_6:
		case R.id.haval_volume_2:
			// These ids take no action.
			break;
		default:
			// Finds the id's position in selid to pick the title, the list and the preselected
			// value.
			for (int i = 0; i < selid.length; i++) {
				if (n == selid[i]) {
					showListDialog(i, getResources().getString(titleId[i]));
				}
			}
			break;
		}
	}

	public void RxData(byte[] da) {
		// A settings frame needs at least 14 bytes with da[1] equal to 0x04. Bytes 3 to 12 fill
		// slots 0 to 9, six of which also set the level counters, and byte 13 is split into slots
		// 10 to 13.
		if (da.length >= 0x0e && da[1] == 0x04) {
			int k = 0;
			selval[k++] = ToolClass.getState(da[3], 0, 8);
			selval[k++] = ToolClass.getState(da[4], 0, 8);
			selval[k++] = ToolClass.getState(da[5], 0, 8);
			selval[k++] = ToolClass.getState(da[6], 0, 8);
			high_num = selval[k++] = ToolClass.getState(da[7], 0, 8);
			middle_num = selval[k++] = ToolClass.getState(da[8], 0, 8);
			low_num = selval[k++] = ToolClass.getState(da[9], 0, 8);
			fb_num = selval[k++] = ToolClass.getState(da[10], 0, 8);
			lr_num = selval[k++] = ToolClass.getState(da[11], 0, 8);
			blue_num = selval[k++] = ToolClass.getState(da[12], 0, 8);
			
			high_cheshu.setText(""+ high_num);
			middle_cheshu.setText(""+ middle_num);
			low_cheshu.setText(""+ low_num);
			fb_cheshu.setText(""+ fb_num);
			lr_cheshu.setText(""+ lr_num);
			blue_cheshu.setText(""+ blue_num);
			
			selval[k++] = ToolClass.getState(da[13], 7, 1);
			selval[k++] = ToolClass.getState(da[13], 4, 2);
			selval[k++] = ToolClass.getState(da[13], 3, 1);
			selval[k++] = ToolClass.getState(da[13], 0, 1);
		}
		// A volume frame needs at least 4 bytes with da[1] equal to 0x05. The getState arguments
		// line up with sendVolumeData's layout: bit 7 for the type and the low seven bits for the
		// level.
		if (da.length >= 0x4 && da[1] == 0x05) {
			volume_type = selval[14] = ToolClass.getState(da[3], 7, 1);
			volume_num = selval[15] = ToolClass.getState(da[3], 0, 7);
			volume_cheshu.setText("" + volume_num);
		}
	}

	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			// selval[pos] is the checked row, so before any RxData the first item is checked.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], 
					new DialogInterface.OnClickListener() {					
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// The volume type choice goes out through sendVolumeData with the
							// current level. Every other position sends the chosen index through
							// sendData.
							if (pos == titleId.length - 2) {
								volume_type = which;
								sendVolumeData(which, volume_num);
							}else {
								sendData(pos, which);
							}
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}

	private void sendVolumeData(int volume_type, int volume_num) {
		byte[] send = new byte[10];
		send[0] = 0x3;
		send[1] = (byte) 0x84;
		send[2] = 0x1;
		// Example with type 1 and level 12: (byte)(1 << 7) is -128, plus 12 gives -116, which is
		// stored as 0x8C.
		send[3] = (byte) (((byte)(volume_type << 7)) + volume_num );
		ToolClass.sendDataToCan(mContext, send);
	}

	private void sendData(int pos, int which) {
		// Only the first five bytes are set, and the remaining five stay zero.
		byte[] send = new byte[10];
		send[0] = 0x4;
		send[1] = (byte) 0x82;
		send[2] = 0x2;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) which;
		ToolClass.sendDataToCan(mContext, send);
	}

	public static Haval_H6Carset getInstance() {
		return objectTiggo7_Set != null ? objectTiggo7_Set : null;
	}

	private void sendInit(int pos) {
		// Same frame shape as sendData, with the requested number in byte 3 and byte 4 left at
		// zero.
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0x83;
		send[2] = 2;
		send[3] = (byte) pos;
		send[4] = 0;			
		ToolClass.sendDataToCan(mContext, send);	
	}
}
