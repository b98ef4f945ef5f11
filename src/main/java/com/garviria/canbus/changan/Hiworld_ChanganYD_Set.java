/*
 * Settings screen with eleven option buttons, built like the X70 screen: each button opens a
 * single-choice list, sends the pick as a 0x8C frame and stores it under "YD_TYPR" plus the slot
 * index. selval holds the current choice per slot. RxData loads it on creation, and initDataState
 * overwrites slots 0 to 9 from a 0x87 frame. getInstance returns the latest created instance, or
 * null before any onCreate.
 */
package com.garviria.canbus.changan;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Hiworld_ChanganYD_Set extends Activity implements View.OnClickListener{

	private static Hiworld_ChanganYD_Set changanyd = null;
	private static final String YD = "YD_TYPR";
	public static int mCanbusUser = 0xFFFF;
	private int[] selid = {R.id.yd_1,R.id.yd_2,R.id.yd_3,
		R.id.yd_4,R.id.yd_5,R.id.yd_6,R.id.yd_7,R.id.yd_8,
		R.id.yd_9,R.id.yd_10,R.id.yd_11};
	private Button[] mButton = new Button[selid.length];
	/**
	 * Titles are not in button order; slot 0 is titled raise_lock_4, and slot 10 is titled
	 * raise_lock_1.
	 */
	private int[] selstrid = {R.string.raise_lock_4,R.string.raise_lock_5,R.string.raise_lock_6,R.string.raise_lock_11,
			R.string.raise_lock_12,R.string.raise_lock_3,R.string.raise_lock_2,R.string.raise_lock_8,
			R.string.raise_lock_10,R.string.raise_lock_9,R.string.raise_lock_1};
	private Dialog mDialog;
	private int[] selval = new int[selid.length];
	/**
	 * Codes are hex, so slot 9 sends 0x10 (16) and slot 10 sends 0x11 (17).
	 */
	private int[] cmd = {0X01,0X02,0X03,0X04,0X05,0X06,0X07,0X08,0X09,0X10,0X11};
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	private TextView dialogText;
	private SharedPreferences sharedPreferences;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_changanyd_set);
		mContext = this;
		changanyd = this;
		// Same preference file as the X70 screen. Per-slot keys differ by prefix, but both screens
		// write the raw frame under the shared "changan_temp" key, so the last frame from either
		// screen overwrites it.
		sharedPreferences = getSharedPreferences("changan_mian", Context.MODE_PRIVATE);
		findView();
		RxData();
		mCanbusUser = ToolClass.getPvCansetValue();
	}
	private void findView() {
		// Uses mContext, which onCreate assigns before calling findView.
		mDialog = SelectDialog.createDialog(mContext);
		findViewById(R.id.tiggo7_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			mButton[i] = (Button) findViewById(selid[i]);
			mButton[i].setOnClickListener(this);
		}
        // Eleven lists in slot order; raise_list_15 serves every slot that offers the same
        // choices.
        itemArr.add(getResources().getStringArray(R.array.raise_list_14));
        itemArr.add(getResources().getStringArray(R.array.raise_list_15));
        itemArr.add(getResources().getStringArray(R.array.raise_list_15));
        itemArr.add(getResources().getStringArray(R.array.raise_list_11));
        itemArr.add(getResources().getStringArray(R.array.raise_list_12));
        itemArr.add(getResources().getStringArray(R.array.raise_list_15));
        itemArr.add(getResources().getStringArray(R.array.raise_list_15));
        itemArr.add(getResources().getStringArray(R.array.raise_list_15));
        itemArr.add(getResources().getStringArray(R.array.raise_list_15));
        itemArr.add(getResources().getStringArray(R.array.raise_list_15));
        itemArr.add(getResources().getStringArray(R.array.raise_list_16));
        listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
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
            // Preselects selval[pos]; a value beyond the list shows nothing checked.
            listDialog
            .setSingleChoiceItems(itemArr.get(pos), selval[pos],
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
					// Every slot here uses the 0x8C group; there is no second frame type.
					updateData(pos, which);
					// The choice is saved under the button's own key.
					ToolClass.writeIntData(YD + pos, which, sharedPreferences);
                    dialog.dismiss();
                    }
                })
                    .setNegativeButton(
                            getResources().getString(R.string.cancle),
                            null).show();
		}
	}
	private void updateData(int pos,int sel){
		// Example: slot 9 with pick 1 gives 06 5A A5 02 8C 10 01 00 00 00; bytes 7 to 9 stay zero.
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = 0X5A;
		send[2] = (byte) 0XA5;

		send[3] = 0x02;
		send[4] = (byte) 0X8C;
		send[5] = (byte) cmd[pos];
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(this, send);
	}
	public void initDataState(byte[] da) {
		// Needs da to be at least nine bytes long, since it reads da[8].
		if((da[3] & 0XFF) == 0X87){
		// Slots 0 to 4 come from da[7], and slots 5 to 9 come from da[8].
		selval[0] = ToolClass.getState(da[7], 0, 1);
		selval[1] = ToolClass.getState(da[7], 1, 1);
		selval[2] = ToolClass.getState(da[7], 2, 1);
		selval[3] = ToolClass.getState(da[7], 3, 3);
		selval[4] = ToolClass.getState(da[7], 6, 2);
		selval[5] = ToolClass.getState(da[8], 0, 1);
		selval[6] = ToolClass.getState(da[8], 1, 1);
		selval[7] = ToolClass.getState(da[8], 2, 1);
		selval[8] = ToolClass.getState(da[8], 3, 1);
		selval[9] = ToolClass.getState(da[8], 4, 1);
		}
		String daString=ToolClass.bytesToHexString(da);//将byte[]字节转换成十六进制字符串
		ToolClass.writeData("changan_temp",daString,sharedPreferences);
	}
	public void RxData() {
		for (int i = 0; i < selval.length; i++) {
			// Keys run from "YD_TYPR0" to "YD_TYPR10".
			selval[i] = ToolClass.readIntData(YD + i, sharedPreferences);
		}
	}
	public static Hiworld_ChanganYD_Set getInstance() {
		return changanyd != null ? changanyd : null;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
