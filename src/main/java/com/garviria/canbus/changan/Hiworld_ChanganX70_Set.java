/*
 * Settings screen with thirteen option buttons. Each opens a single-choice list, sends the picked
 * index as a ten-byte broadcast frame and stores it in SharedPreferences. The arrays selid,
 * selstrid, itemArr and cmd run in parallel: slot i uses button selid[i], title selstrid[i], list
 * itemArr.get(i) and setting code cmd[i]. On creation, selval is filled from the stored choices.
 * Later, initData overwrites selval from incoming frames, so the next dialog preselects the
 * reported value. getInstance returns the most recently created instance, or null before any
 * onCreate.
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

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Hiworld_ChanganX70_Set extends Activity implements View.OnClickListener{

	/**
	 * Set in onCreate and returned by getInstance.
	 */
	private static Hiworld_ChanganX70_Set currentInstance = null;
	private SharedPreferences sharedPreferences;
	private static final String CHANGAN = "CHANGAN_TYPR";
	/**
	 * Stays 0xFFFF until onCreate replaces it with ToolClass.getPvCansetValue().
	 */
	public static int mCanbusUser = 0xFFFF;
	private int[] selid = {R.id.raise_lock_1,R.id.raise_lock_2,R.id.raise_lock_3,
		R.id.raise_lock_4,R.id.raise_lock_5,R.id.raise_lock_6,R.id.raise_lock_7,R.id.raise_lock_8,
		R.id.raise_lock_9,R.id.raise_lock_10,R.id.raise_lock_11,R.id.raise_lock_12,R.id.raise_lock_13};
	private Button[] mButton = new Button[selid.length];
	private int[] selstrid = {R.string.hiworld_changan1,R.string.hiworld_changan2,R.string.hiworld_changan3,
		R.string.hiworld_changan4,R.string.hiworld_changan5,R.string.hiworld_changan6,R.string.hiworld_changan7,R.string.hiworld_changan8,
		R.string.hiworld_changan9,R.string.hiworld_changan10,R.string.hiworld_changan11,R.string.hiworld_changan12,R.string.hiworld_changan13};
	private Dialog mDialog;
	/**
	 * Current choice index per slot, used as the preselected row when that slot's dialog opens.
	 */
	private int[] selval = new int[selid.length];
	/**
	 * Setting code written to send[5] for each slot; for example, slot 12 sends 0x01 and slot 4
	 * sends 0x08.
	 */
	private int[] cmd = {0X02,0X03,0X04,0X05,0X08,0X09,0X0A,0X0B,0X0C,0X0D,0X0E,0X0F,0X01};
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_changan_set);
		mContext = this;
		currentInstance = this;
		// Must be assigned before RxData runs and before any dialog pick is written, because both
		// use it.
		sharedPreferences = getSharedPreferences("changan_mian", Context.MODE_PRIVATE);
		findView();
		RxData();
		mCanbusUser = ToolClass.getPvCansetValue();
	}
	/**
	 * Every slot is loaded from its own key, so each button starts with its own stored choice
	 * until initData overwrites them.
	 */
	public void RxData() {
		for (int i = 0; i < selval.length; i++) {
			// Keys run from "CHANGAN_TYPR0" to "CHANGAN_TYPR12", one per slot.
			selval[i] = ToolClass.readIntData(CHANGAN + i, sharedPreferences);
		}
	}
	public static Hiworld_ChanganX70_Set getInstance() {
		return currentInstance != null ? currentInstance : null;
	}
	private void findView() {
		findViewById(R.id.mggs_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			mButton[i] = (Button) findViewById(selid[i]);
			mButton[i].setOnClickListener(this);
		}
        // One list per slot, in selid order; several slots share hiworld_changan_list_1 because
        // they offer the same choices.
        itemArr.add(getResources().getStringArray(R.array.hiworld_changan_list_1));
        itemArr.add(getResources().getStringArray(R.array.hiworld_changan_list_1));
        itemArr.add(getResources().getStringArray(R.array.hiworld_changan_list_2));
        itemArr.add(getResources().getStringArray(R.array.hiworld_changan_list_3));
        itemArr.add(getResources().getStringArray(R.array.hiworld_changan_list_1));
        itemArr.add(getResources().getStringArray(R.array.hiworld_changan_list_1));
        itemArr.add(getResources().getStringArray(R.array.hiworld_changan_list_4));
        itemArr.add(getResources().getStringArray(R.array.hiworld_changan_list_2));
        itemArr.add(getResources().getStringArray(R.array.hiworld_changan_list_1));
        itemArr.add(getResources().getStringArray(R.array.hiworld_changan_list_5));
        itemArr.add(getResources().getStringArray(R.array.hiworld_changan_list_1));
        itemArr.add(getResources().getStringArray(R.array.hiworld_changan_list_1));
        itemArr.add(getResources().getStringArray(R.array.hiworld_changan_list_6));
        // A single builder serves every button; each showListDialog call resets the title and
        // items before show().
        listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
	}
	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.mggs_return:
			finish();
			break;
		default:
			// Matches the clicked id against selid to find the slot index that the dialog, frame
			// and key all use.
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
            listDialog
            .setSingleChoiceItems(itemArr.get(pos), selval[pos],
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                    // Slots 0 to 11 go out with command group 0x8C; slot 12 goes out with group
                    // 0x4A.
                    if (pos < 12) {
						updateData(pos, which);
                    } else {
						updateData1(pos, which);
					}
					// The pick is stored under the slot's own key, which RxData reads for that
					// slot.
					ToolClass.writeIntData(CHANGAN + pos, which, sharedPreferences);
                    dialog.dismiss();
                    }
                })
                    .setNegativeButton(
                            getResources().getString(R.string.cancle),
                            null).show();
		}
	}
	private void updateData(int pos,int sel){
		// Frame layout: 06 5A A5 02, then the group, then cmd[pos], then the pick, with bytes 7 to
		// 9 left at zero. For example, slot 2 with pick 1 gives 06 5A A5 02 8C 04 01 00 00 00.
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
	
	private void updateData1(int pos,int sel){
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = 0X5A;
		send[2] = (byte) 0XA5;

		send[3] = 0x02;
		// Same frame as updateData except byte 4 is 0x4A.
		send[4] = (byte) 0X4A;
		send[5] = (byte) cmd[pos];
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(this, send);
	}
	public void initData(byte[] da) {
		// A 0x87 frame carries slots 0 to 11 in da[7] to da[10], so it must be at least eleven
		// bytes long. Only selval changes; stored preferences keep the user's last pick, which
		// RxData reloads on the next creation.
		if((da[3] & 0XFF) == 0X87){
		selval[0] = ToolClass.getState(da[7], 1, 1);
		selval[1] = ToolClass.getState(da[7], 2, 1);
		selval[2] = ToolClass.getState(da[7], 3, 3);
		selval[3] = ToolClass.getState(da[7], 6, 2);
		selval[4] = ToolClass.getState(da[8], 2, 1);
		selval[5] = ToolClass.getState(da[8], 3, 1);
		selval[6] = ToolClass.getState(da[9], 0, 2);
		selval[7] = ToolClass.getState(da[9], 2, 3);
		selval[8] = ToolClass.getState(da[9], 5, 1);
		selval[9] = ToolClass.getState(da[9], 6, 2);
		selval[10] = ToolClass.getState(da[10], 0, 1);
		selval[11] = ToolClass.getState(da[10], 1, 1);
		}
		// A 0x45 frame updates only slot 12, from da[5].
		if ((da[3] & 0XFF) == 0X45) {
			selval[12] = ToolClass.getState(da[5], 0, 2);
		}
		String daString=ToolClass.bytesToHexString(da);//将byte[]字节转换成十六进制字符串
		// Every frame passed in is saved as hex under "changan_temp", including frames matching
		// neither type.
		ToolClass.writeData("changan_temp",daString,sharedPreferences);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
