/*
 * Activity offering three list settings whose choices are sent as short broadcast frames. selid,
 * selstrid, itemArr and selval are parallel by index: a tapped row finds its index, showListDialog
 * opens a single-choice list preselected from selval, and sendCmd encodes the choice. The first
 * setting is kept in preferences under "host"; the other two take their preselection from frames
 * passed to initDataState(byte[]).
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Hiworld_Honda_19_Alison_Set extends Activity implements View.OnClickListener{
	public static Hiworld_Honda_19_Alison_Set carSet = null;
	private Context mContext;
	/* 选择id */
	private int[] selid = { R.id.honda_alison_language_set,R.id.honda_alison_right_set,R.id.honda_alison_leftright_set
    };
	/* 选择字符串 */
	private int[] selstrid = { R.string.honda_alison_language,R.string.honda_set_crv_2,R.string.honda_set_crv_3
    };
	/* 对话框的选中值 */
	private int[] selval = new int[3];

	/* 对话框的条目值 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	
	/* 列表对话框 */
	private AlertDialog.Builder listDialog = null;
	private SharedPreferences mPreferences = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_honda_alison_19_set);
		carSet = this;
		mContext = this;
		mPreferences = getSharedPreferences("HONDA", MODE_PRIVATE);
		// One builder is reused for every dialog; each showListDialog call replaces its title and
		// items.
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
		findView();
		initDataState();
	}

	private void findView() {
		findViewById(R.id.mggs_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		// Added in selid order, because showListDialog fetches the item list by the same index.
		itemArr.add(this.getResources().getStringArray(R.array.honda_alison_language_set));
		itemArr.add(this.getResources().getStringArray(R.array.raise_Zotye_set1_list4));
		itemArr.add(this.getResources().getStringArray(R.array.honda_set_crv_list_3));
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.mggs_return:
			finish();
			break;
		default:
			for (int i = 0; i < selid.length; i++) {
				if (n == selid[i]) {
					showListDialog(i, this.getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}

	/* 列表对话框 */
	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if (pos == 0){
						// Sends which+1, so the first entry goes out as 1; only this setting
						// records the choice in selval and in preferences.
						sendCmd(2,0x9A,1,which+1);
						selval[pos] = which;
						ToolClass.writeIntData("host", which, mPreferences);
					} else if(pos==1){
						sendCmd(2,0xf2,7,which);
					}else if(pos==2){
						sendCmd(2,0xf2,21,which);
					}
					dialog.dismiss();
				}
			}).setNegativeButton(this.getResources().getString(R.string.cancle), null).show();
		}
	}
	
	public void initDataState() {
		selval[0] = ToolClass.readIntData("host", mPreferences);
	}

	/**
	 * Only frames whose byte 3 is 0xE8 update selval, and such frames need at least 7 bytes.
	 */
	public void initDataState(byte[] da) {
		if((da[3]&0xff)==0xe8){
			selval[1] = da[6]&0xff;
			selval[2] = ToolClass.getState(da[4],5,1);
		}
	}

	private void sendCmd(int length, int type, int pos, int sel) {
		// Only bytes 0 to 6 are set, so bytes 7 to 9 of the 10-byte frame stay zero.
		byte[] send = new byte[10];
		send[0] = (byte) 0x06;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = (byte) length;
		send[4] = (byte) type;
		send[5] = (byte) pos;
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	
	public static Hiworld_Honda_19_Alison_Set getInstance(){
		return carSet;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the static handle makes getInstance return null once the activity is destroyed.
		if(carSet != null){
			carSet = null;
		}
	}

}
