/*
 * A settings screen for a CAN bus head unit that shows up to 39 vehicle option rows plus three
 * stepped HUD values. Each option is sent as a byte frame through ToolClass.sendBroadcastsHiworld.
 * onResume asks for data with query codes 120 and 121, and other code passes reply frames to
 * initData through the static instance. A 22-byte reply with code 120 hides or shows each row and
 * sets its current choice. A 10-byte reply with code 121 fills the last row and the HUD numbers.
 * Tapping a row opens a single-choice list built from parallel arrays indexed by row. Picking an
 * item sends that row's setting index with the chosen position.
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
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Hiworld_Mzd_Set extends Activity implements View.OnClickListener {
	/**
	 * Set in onCreate and handed out by getInstance so outside code can reach initData on the live
	 * screen.
	 */
	private static Hiworld_Mzd_Set bagoodjguanzhi = null;
	/**
	 * Preferences key under which the language choice is kept, because no reply frame carries it.
	 */
	private static final String GUANZHI = "GUANZHI_TYPR";
	private SharedPreferences sharedPreferences;
	/**
	 * Row ids indexed 0..38, with row 0 being the language row. selstrid, selval, cmd and itemArr
	 * all use this same index, so adding a row means adding an entry at the same position in each
	 * of them.
	 */
	private int[] selid = {
			R.id.hiworld_mzd_lock_language,
			R.id.hiworld_mzd_lock_1,
			R.id.hiworld_mzd_lock_2,
			R.id.hiworld_mzd_lock_3,
			R.id.hiworld_mzd_lock_4,
			R.id.hiworld_mzd_lock_5,
			R.id.hiworld_mzd_lock_6,
			R.id.hiworld_mzd_lock_7,
			R.id.hiworld_mzd_lock_8,
			R.id.hiworld_mzd_lock_9,
			R.id.hiworld_mzd_lock_10,
			R.id.hiworld_mzd_lock_11,
			R.id.hiworld_mzd_lock_12,
			R.id.hiworld_mzd_lock_13,
			R.id.hiworld_mzd_lock_14,
			R.id.hiworld_mzd_lock_15,
			R.id.hiworld_mzd_lock_16,
			R.id.hiworld_mzd_lock_17,
			R.id.hiworld_mzd_lock_18,
			R.id.hiworld_mzd_lock_19,
			R.id.hiworld_mzd_lock_20,
			R.id.hiworld_mzd_lock_21,
			R.id.hiworld_mzd_lock_22,
			R.id.hiworld_mzd_lock_23,
			R.id.hiworld_mzd_lock_24,
			R.id.hiworld_mzd_lock_25,
			R.id.hiworld_mzd_lock_26,
			R.id.hiworld_mzd_lock_27,
			R.id.hiworld_mzd_lock_28,
			R.id.hiworld_mzd_lock_29,
			R.id.hiworld_mzd_lock_30,
			R.id.hiworld_mzd_lock_31,
			R.id.hiworld_mzd_lock_32,
			R.id.hiworld_mzd_lock_33,
			R.id.hiworld_mzd_lock_34,
			R.id.hiworld_mzd_lock_35,
			R.id.hiworld_mzd_lock_36,
			R.id.hiworld_mzd_lock_37,
			R.id.hiworld_mzd_lock_38,
		};
	private Button[] button = new Button[selid.length];
	private int[] selstrid = {
			R.string.hiworld_mzd_language,
			R.string.hiworld_mzd1,
			R.string.hiworld_mzd2,
			R.string.hiworld_mzd3,
			R.string.hiworld_mzd4,
			R.string.hiworld_mzd5,
			R.string.hiworld_mzd6,
			R.string.hiworld_mzd7,
			R.string.hiworld_mzd8,
			R.string.hiworld_mzd9,
			R.string.hiworld_mzd10,
			R.string.hiworld_mzd11,
			R.string.hiworld_mzd12,
			R.string.hiworld_mzd13,
			R.string.hiworld_mzd14,
			R.string.hiworld_mzd15,
			R.string.hiworld_mzd16,
			R.string.hiworld_mzd17,
			R.string.hiworld_mzd18,
			R.string.hiworld_mzd19,
			R.string.hiworld_mzd20,
			R.string.hiworld_mzd21,
			R.string.hiworld_mzd22,
			R.string.hiworld_mzd23,
			R.string.hiworld_mzd24,
			R.string.hiworld_mzd25,
			R.string.hiworld_mzd26,
			R.string.hiworld_mzd27,
			R.string.hiworld_mzd28,
			R.string.hiworld_mzd29,
			R.string.hiworld_mzd30,
			R.string.hiworld_mzd31,
			R.string.hiworld_mzd32,
			R.string.hiworld_mzd33,
			R.string.hiworld_mzd34,
			R.string.hiworld_mzd35,
			R.string.hiworld_mzd36,
			R.string.hiworld_mzd37,
			R.string.hiworld_mzd38,
	};
	/**
	 * Per-row position marked as checked when the row's dialog opens. Entry 0 comes from
	 * preferences and entries 1..38 come from initData.
	 */
	private int[] selval = new int[selid.length];
	/**
	 * Setting index sent for each row. Rows 1..25 send their own number, rows 26..38 send 40..52,
	 * and row 0 uses the separate language frame.
	 */
	private int[] cmd = {
			1,1,2,3,
			4,5,6,7,
			8,9,10,11,
			12,13,14,15,
			16,17,18,19,
			20,21,22,23,
			24,25,40,41,
			42,43,44,45,
			46,47,48,49,
			50,51,52,
	};
	
	/**
	 * HUD decrement buttons. Index i matches rightHudBtnId[i], hudTvId[i], hudSel[i] and hudCmd[i]
	 * in onClick.
	 */
	private int[] leftHudBtnId = {
		R.id.hiworld_mzd_hud_gaoduL,
		R.id.hiworld_mzd_hud_liangduL,
		R.id.hiworld_mzd_hud_qingduL,
	};
	private Button[] leftHudBtn = new Button[leftHudBtnId.length];
	private int[] rightHudBtnId = {
			R.id.hiworld_mzd_hud_gaoduR,
			R.id.hiworld_mzd_hud_liangduR,
			R.id.hiworld_mzd_hud_qingduR,
	};
	private Button[] rightHudBtn = new Button[rightHudBtnId.length];
	/**
	 * Labels that show the three HUD values. They change only when a code-121 frame arrives, not
	 * when a button is clicked.
	 */
	private int[] hudTvId = {
			R.id.hiworld_mzd_hud_gaoduTv,
			R.id.hiworld_mzd_hud_liangduTv,
			R.id.hiworld_mzd_hud_qingduTv,
	};
	private TextView[] hudTv = new TextView[hudTvId.length];
	/**
	 * One string list per row, added in findView in selid order, so itemArr.get(i) belongs to row
	 * i.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();

	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	/**
	 * Last known HUD values. The buttons step these values locally before sending, and code-121
	 * frames overwrite them.
	 */
	int[] hudSel = new int[3];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_mzd_set);
			mContext = getApplicationContext();
		bagoodjguanzhi = this;
		// The same preferences file is read by RxData and showListDialog and written when a
		// language is picked.
		sharedPreferences = getSharedPreferences("bagoo_mian", MODE_PRIVATE); 
		findView();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Restores the language choice before any dialog can open, then requests both reply types
		// that initData parses.
		RxData();
		ToolClass.sendBroadcastsHiworldQuery(mContext, 120);
		ToolClass.sendBroadcastsHiworldQuery(mContext, 121);
		
		
	}
	/**
	 * 读取保存的语言选项
	 * */
	public void RxData() {
		// Reads the stored 0-based list position, not the value sent to the device, which is one
		// higher.
		selval[0]= ToolClass.readIntData(GUANZHI, sharedPreferences);		
	}
	/**
	 * 得到对象
	 * */
	public static Hiworld_Mzd_Set getInstance(){  
        // Returns null until onCreate has run once, so callers must check before calling initData.
        if (bagoodjguanzhi != null)  
            return bagoodjguanzhi;  
        else  
        return null;  
	}
	/**
	 * 初始化
	 * */
	private void findView() {
		findViewById(R.id.mggs_return).setOnClickListener(this);
		// This button is not in selid, so the default loop never handles it; its own case in
		// onClick does.
		findViewById(R.id.hiworld_mzd_lock_0).setOnClickListener(this);
		for(int i=0; i<selid.length; i++){
            findViewById(selid[i]).setOnClickListener(this);
		}
		// hudTv.length also bounds leftHudBtnId and rightHudBtnId, which works only while all
		// three arrays have three entries.
		for(int i=0; i<hudTv.length; i++){
			hudTv[i] = (TextView) findViewById(hudTvId[i]);
			findViewById(leftHudBtnId[i]).setOnClickListener(this);
			findViewById(rightHudBtnId[i]).setOnClickListener(this);
		}
		
		// The order of these lists must follow selid. Several rows share a list, such as
		// hiworld_mzd_list_11 and hiworld_changan_list_1.
		itemArr.add(getResources().getStringArray(R.array.hiworld_mzd_list_language));
		itemArr.add(getResources().getStringArray(R.array.hiworld_mzd_list_1));
		itemArr.add(getResources().getStringArray(R.array.hiworld_mzd_list_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_mzd_list_11));
		itemArr.add(getResources().getStringArray(R.array.hiworld_mzd_list_4));
		itemArr.add(getResources().getStringArray(R.array.hiworld_mzd_list_5));
		itemArr.add(getResources().getStringArray(R.array.hiworld_mzd_list_6));
		itemArr.add(getResources().getStringArray(R.array.hiworld_mzd_list_11));
		itemArr.add(getResources().getStringArray(R.array.hiworld_mzd_list_7));
		itemArr.add(getResources().getStringArray(R.array.hiworld_mzd_list_11));
		itemArr.add(getResources().getStringArray(R.array.hiworld_mzd_list_8));
		itemArr.add(getResources().getStringArray(R.array.hiworld_mzd_list_9));
		itemArr.add(getResources().getStringArray(R.array.hiworld_mzd_list_10));
		itemArr.add(getResources().getStringArray(R.array.hiworld_mzd_list_11));
		itemArr.add(getResources().getStringArray(R.array.hiworld_mzd_list_12));
		itemArr.add(getResources().getStringArray(R.array.hiworld_mzd_list_13));
		itemArr.add(getResources().getStringArray(R.array.hiworld_mzd_list_13));
		itemArr.add(getResources().getStringArray(R.array.hiworld_mzd_list_11));
		itemArr.add(getResources().getStringArray(R.array.hiworld_mzd_list_11));
		itemArr.add(getResources().getStringArray(R.array.hiworld_mzd_list_10));
		itemArr.add(getResources().getStringArray(R.array.hiworld_changan_list_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_mzd_list_11));
		itemArr.add(getResources().getStringArray(R.array.hiworld_mzd_list_14));
		itemArr.add(getResources().getStringArray(R.array.hiworld_mzd_list_10));
		itemArr.add(getResources().getStringArray(R.array.hiworld_mzd_list_11));
		itemArr.add(getResources().getStringArray(R.array.hiworld_mzd_list_15));
		itemArr.add(getResources().getStringArray(R.array.hiworld_mzd_list_18));
		itemArr.add(getResources().getStringArray(R.array.hiworld_changan_list_1));
		itemArr.add(getResources().getStringArray(R.array.hiworld_mzd_list_19));
		itemArr.add(getResources().getStringArray(R.array.hiworld_changan_list_1));
		itemArr.add(getResources().getStringArray(R.array.hiworld_mzd_list_4));
		itemArr.add(getResources().getStringArray(R.array.hiworld_changan_list_1));
		itemArr.add(getResources().getStringArray(R.array.hiworld_changan_list_1));
		itemArr.add(getResources().getStringArray(R.array.hiworld_changan_list_1));
		itemArr.add(getResources().getStringArray(R.array.hiworld_mzd_list_16));
		itemArr.add(getResources().getStringArray(R.array.hiworld_mzd_list_20));
		itemArr.add(getResources().getStringArray(R.array.hiworld_mzd_list_17));
		itemArr.add(getResources().getStringArray(R.array.hiworld_golfaircon_1_1));
		itemArr.add(getResources().getStringArray(R.array.hiworld_changan_list_1));
		// One builder is reused for every row. showListDialog resets its title and items before
		// each show().
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
	}
	
	/**
	 * 单机监听
	 * */
	@Override
	public void onClick(View v) {
		// Setting indexes for the three HUD values, continuing after the last row index 52.
		int[] hudCmd = {
			53,
			54,
			55,
		};
		switch (v.getId()) {
		case R.id.mggs_return:
			finish();
			break;
		case R.id.hiworld_mzd_lock_0:
			// Sends setting index 25 with value 1, which is the same index row 25 sends through
			// cmd.
			updateData(25,1);
			break;

		default:
			// Finds the tapped row by scanning selid. The position found picks the title, the list
			// and the command index.
			for(int i=0; i<selid.length; i++){
				if(v.getId() == selid[i]){
					Log.e("EEE", "i = "+ i);
					showListDialog(i,getResources().getString(selstrid[i]));
				}
			}
			for(int i=0; i<leftHudBtn.length; i++){
				if(v.getId() == leftHudBtnId[i]){
					// Steps down by 2 only when the value is at least 2, so 1 stays 1 and 0 stays
					// 0. The value is sent even when it did not change.
					if(hudSel[i] >= 2)
						hudSel[i] -= 2;
					updateData(hudCmd[i], hudSel[i]);
				}
			}
			for(int i=0; i<rightHudBtn.length; i++){
				if(v.getId() == rightHudBtnId[i]){
					// HUD value 0 rises by 2 up to 30, for example 28 to 30, and 30 stays 30.
					// Values 1 and 2 stop at 10, for example 8 to 10. The value is re-sent when it
					// is at its limit.
					if(hudSel[i] <= 28 && i == 0)
						hudSel[i] += 2;
					if(hudSel[i] <= 8 && i != 0)
						hudSel[i] += 2;
					updateData(hudCmd[i], hudSel[i]);
				}
			}
			break;
		}
	}
	/**
	 * 弹出列表对话框
	 * */
	private void showListDialog(final int pos, String title){
		// Re-read here so the language row shows the most recent saved pick, even without a new
		// onResume.
		selval[0]= ToolClass.readIntData(GUANZHI, sharedPreferences);
		if(listDialog != null){
			listDialog.setTitle(title);
			// selval[pos] marks the checked item. For rows 1..38 it holds whatever the last reply
			// frame reported, or 0 before any reply.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if(pos == 0){
								// Example: choosing the second language gives which = 1, so 2 is
								// sent and 1 is stored, and the next dialog checks position 1.
								updateLanguageData(cmd[pos], which+1);
								ToolClass.writeIntData(GUANZHI, which, sharedPreferences);
							}else{
								updateData(cmd[pos], which);
							}
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	/**
	 * 发送设置命令
	 * */
	private void updateData(int pos, int sel){
		// Frame of ten bytes. send[0] is 8, the count of bytes filled after it, and send[9] is
		// left at 0. The setting index goes in send[7] and the value in send[8].
		byte[] send = new byte[10];
		send[0] = 8;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x04;
		send[4] = 0x7E;
		send[5] = 0x0A;
		send[6] = 0;
		send[7] = (byte) pos;//Setting Index
		send[8] = (byte) sel;//Setting Value
		ToolClass.sendBroadcastsHiworld(this, send);
	}
	
	// Language settings
	private void updateLanguageData(int pos, int sel){
		// A shorter frame than updateData: send[0] is 6, matching the six filled bytes after it.
		// The index goes in send[5] and the value in send[6].
		byte[] send = new byte[10];
		send[0] = 6;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;
		send[4] = (byte) 0x9A;
		send[5] = (byte)  cmd[pos];//Setting Index
		send[6] = (byte) sel;//Setting Value
		ToolClass.sendBroadcastsHiworld(this, send);
	}
	/**
	 * 初始化数据
	 * */
    public void initData(byte[] data) {
    	
		// Feature-support and state reply. It is only handled when the length is exactly 22 and
		// the code byte matches query 120 sent in onResume.
		if ((data.length == 22)&& ((data[3] & 0xff) == 120)) { 
			
			// Bytes 6..10 carry one bit per row, read from the high bit down. Bit 0x80 of data[6]
			// drives row 1, 0x40 drives row 2, and so on up to bit 0x10 of data[10], which drives
			// row 38.
			if ((data[6] & 0x80) == 0x80) {
				findViewById(selid[1]).setVisibility(View.VISIBLE);
			} else {
				findViewById(selid[1]).setVisibility(View.GONE);
			}
			
			if ((data[6] & 0x40) == 0x40) {
				findViewById(selid[2]).setVisibility(View.VISIBLE);
			} else {
				findViewById(selid[2]).setVisibility(View.GONE);
			}
			if ((data[6] & 0x20) == 0x20) {
				findViewById(selid[3]).setVisibility(View.VISIBLE);
			} else {
				findViewById(selid[3]).setVisibility(View.GONE);
			}
			if ((data[6] & 0x10) == 0x10) {
				findViewById(selid[4]).setVisibility(View.VISIBLE);
			} else {
				findViewById(selid[4]).setVisibility(View.GONE);
			}
			if ((data[6] & 0x08) == 0x08) {
				findViewById(selid[5]).setVisibility(View.VISIBLE);
			} else {
				findViewById(selid[5]).setVisibility(View.GONE);
			}
			if ((data[6] & 0x04) == 0x04) {
				findViewById(selid[6]).setVisibility(View.VISIBLE);
			} else {
				findViewById(selid[6]).setVisibility(View.GONE);
			}
			if ((data[6] & 0x02) == 0x02) {
				findViewById(selid[7]).setVisibility(View.VISIBLE);
			} else {
				findViewById(selid[7]).setVisibility(View.GONE);
			}
			if ((data[6] & 0x01) == 0x01) {
				findViewById(selid[8]).setVisibility(View.VISIBLE);
			} else {
				findViewById(selid[8]).setVisibility(View.GONE);
			}
			if ((data[7] & 0x80) == 0x80) {
				findViewById(selid[9]).setVisibility(View.VISIBLE);
			} else {
				findViewById(selid[9]).setVisibility(View.GONE);
			}
			if ((data[7] & 0x40) == 0x40) {
				findViewById(selid[10]).setVisibility(View.VISIBLE);
			} else {
				findViewById(selid[10]).setVisibility(View.GONE);
			}
			if ((data[7] & 0x20) == 0x20) {
				findViewById(selid[11]).setVisibility(View.VISIBLE);
			} else {
				findViewById(selid[11]).setVisibility(View.GONE);
			}
			if ((data[7] & 0x10) == 0x10) {
				findViewById(selid[12]).setVisibility(View.VISIBLE);
			} else {
				findViewById(selid[12]).setVisibility(View.GONE);
			}
			if ((data[7] & 0x08) == 0x08) {
				findViewById(selid[13]).setVisibility(View.VISIBLE);
			} else {
				findViewById(selid[13]).setVisibility(View.GONE);
			}
			// This single bit shows or hides three rows at once, 14, 15 and 16.
			if ((data[7] & 0x04) == 0x04) {
				findViewById(selid[14]).setVisibility(View.VISIBLE);
				findViewById(selid[15]).setVisibility(View.VISIBLE);
				findViewById(selid[16]).setVisibility(View.VISIBLE);
			} else {
				findViewById(selid[14]).setVisibility(View.GONE);
				findViewById(selid[15]).setVisibility(View.GONE);
				findViewById(selid[16]).setVisibility(View.GONE);
			}
			
			if ((data[7] & 0x02) == 0x02) {
				findViewById(selid[17]).setVisibility(View.VISIBLE);
			} else {
				findViewById(selid[17]).setVisibility(View.GONE);
			}
			if ((data[7] & 0x01) == 0x01) {
				findViewById(selid[18]).setVisibility(View.VISIBLE);
			} else {
				findViewById(selid[18]).setVisibility(View.GONE);
			}
			if ((data[8] & 0x80) == 0x80) {
				findViewById(selid[19]).setVisibility(View.VISIBLE);
			} else {
				findViewById(selid[19]).setVisibility(View.GONE);
			}
			if ((data[8] & 0x40) == 0x40) {
				findViewById(selid[20]).setVisibility(View.VISIBLE);
			} else {
				findViewById(selid[20]).setVisibility(View.GONE);
			}
			if ((data[8] & 0x20) == 0x20) {
				findViewById(selid[21]).setVisibility(View.VISIBLE);
			} else {
				findViewById(selid[21]).setVisibility(View.GONE);
			}
			if ((data[8] & 0x10) == 0x10) {
				findViewById(selid[22]).setVisibility(View.VISIBLE);
			} else {
				findViewById(selid[22]).setVisibility(View.GONE);
			}
			if ((data[8] & 0x08) == 0x08) {
				findViewById(selid[23]).setVisibility(View.VISIBLE);
			} else {
				findViewById(selid[23]).setVisibility(View.GONE);
			}
			if ((data[8] & 0x04) == 0x04) {
				findViewById(selid[24]).setVisibility(View.VISIBLE);
			} else {
				findViewById(selid[24]).setVisibility(View.GONE);
			}
			if ((data[8] & 0x02) == 0x02) {
				findViewById(selid[25]).setVisibility(View.VISIBLE);
			} else {
				findViewById(selid[25]).setVisibility(View.GONE);
			}
			if ((data[8] & 0x01) == 0x01) {
				findViewById(selid[26]).setVisibility(View.VISIBLE);
			} else {
				findViewById(selid[26]).setVisibility(View.GONE);
			}
			
			if ((data[9] & 0x80) == 0x80) {
				findViewById(selid[27]).setVisibility(View.VISIBLE);
			} else {
				findViewById(selid[27]).setVisibility(View.GONE);
			}
			if ((data[9] & 0x40) == 0x40) {
				findViewById(selid[28]).setVisibility(View.VISIBLE);
			} else {
				findViewById(selid[28]).setVisibility(View.GONE);
			}
			if ((data[9] & 0x20) == 0x20) {
				findViewById(selid[29]).setVisibility(View.VISIBLE);
			} else {
				findViewById(selid[29]).setVisibility(View.GONE);
			}
			if ((data[9] & 0x10) == 0x10) {
				findViewById(selid[30]).setVisibility(View.VISIBLE);
			} else {
				findViewById(selid[30]).setVisibility(View.GONE);
			}
			if ((data[9] & 0x08) == 0x08) {
				findViewById(selid[31]).setVisibility(View.VISIBLE);
			} else {
				findViewById(selid[31]).setVisibility(View.GONE);
			}
			if ((data[9] & 0x04) == 0x04) {
				findViewById(selid[32]).setVisibility(View.VISIBLE);
			} else {
				findViewById(selid[32]).setVisibility(View.GONE);
			}
			if ((data[9] & 0x02) == 0x02) {
				findViewById(selid[33]).setVisibility(View.VISIBLE);
			} else {
				findViewById(selid[33]).setVisibility(View.GONE);
			}
			if ((data[9] & 0x01) == 0x01) {
				findViewById(selid[34]).setVisibility(View.VISIBLE);
			} else {
				findViewById(selid[34]).setVisibility(View.GONE);
			}
			
			if ((data[10] & 0x80) == 0x80) {
				findViewById(selid[35]).setVisibility(View.VISIBLE);
			} else {
				findViewById(selid[35]).setVisibility(View.GONE);
			}
			if ((data[10] & 0x40) == 0x40) {
				findViewById(selid[36]).setVisibility(View.VISIBLE);
			} else {
				findViewById(selid[36]).setVisibility(View.GONE);
			}
			if ((data[10] & 0x20) == 0x20) {
				findViewById(selid[37]).setVisibility(View.VISIBLE);
			} else {
				findViewById(selid[37]).setVisibility(View.GONE);
			}
			if ((data[10] & 0x10) == 0x10) {
				findViewById(selid[38]).setVisibility(View.VISIBLE);
			} else {
				findViewById(selid[38]).setVisibility(View.GONE);
			}
			
			
	     //Hud 
			if ((data[10] & 0x08) == 0x08) {
				// The low bits 0x08, 0x04 and 0x02 of data[10] show or hide the three HUD layouts;
				// bit 0x01 is not read.
				findViewById(R.id.hiworld_mzd_hud_gaoduLay).setVisibility(View.VISIBLE);
			} else {
				findViewById(R.id.hiworld_mzd_hud_gaoduLay).setVisibility(View.GONE);
			}
			if ((data[10] & 0x04) == 0x04) {
				findViewById(R.id.hiworld_mzd_hud_liangduLay).setVisibility(View.VISIBLE);
			} else {
				findViewById(R.id.hiworld_mzd_hud_liangduLay).setVisibility(View.GONE);
			}
			if ((data[10] & 0x02) == 0x02) {
				findViewById(R.id.hiworld_mzd_hud_qingduLay).setVisibility(View.VISIBLE);
			} else {
				findViewById(R.id.hiworld_mzd_hud_qingduLay).setVisibility(View.GONE);
			}
	     
	     
			// Each row's checked position is the result of ToolClass.getState on one payload byte
			// with two numbers per row. The bytes read are 11..16 and 18..20, not in row order,
			// and data[17] is never read.
			selval[1] = ToolClass.getState(data[11], 5, 3);
			selval[2] = ToolClass.getState(data[11], 3, 2);
			selval[3] = ToolClass.getState(data[11], 2, 1);
			selval[4] = ToolClass.getState(data[11], 0, 2);
			selval[5] = ToolClass.getState(data[12], 6, 2);
			selval[6] = ToolClass.getState(data[12], 5, 1);
			selval[7] = ToolClass.getState(data[12], 4, 1);
			selval[8] = ToolClass.getState(data[12], 3, 1);
			selval[9] = ToolClass.getState(data[12], 2, 1);
			selval[10] = ToolClass.getState(data[12], 0, 2);
			selval[11] = ToolClass.getState(data[13], 5, 3);
			selval[12] = ToolClass.getState(data[13], 2, 3);
			selval[13] = ToolClass.getState(data[13], 1, 1);
			selval[14] = ToolClass.getState(data[14], 6, 1);
			selval[15] = ToolClass.getState(data[14], 5, 1);
			selval[16] = ToolClass.getState(data[14], 4, 1);
			selval[17] = ToolClass.getState(data[14], 3, 1);
			selval[18] = ToolClass.getState(data[14], 2, 1);
			selval[19] = ToolClass.getState(data[14], 0, 2);
			selval[20] = ToolClass.getState(data[15], 5, 3);
			selval[21] = ToolClass.getState(data[15], 4, 1);
			selval[22] = ToolClass.getState(data[15], 3, 1);
			selval[23] = ToolClass.getState(data[15], 1, 2);
			selval[24] = ToolClass.getState(data[16], 7, 1);
			selval[25] = ToolClass.getState(data[16], 5, 2);
			selval[26] = ToolClass.getState(data[19], 6, 2);
			selval[27] = ToolClass.getState(data[19], 5, 1);
			selval[28] = ToolClass.getState(data[19], 3, 2);
			selval[29] = ToolClass.getState(data[19], 2, 1);
			selval[30] = ToolClass.getState(data[19], 0, 2);
			selval[31] = ToolClass.getState(data[13], 0, 1);
			selval[32] = ToolClass.getState(data[15], 0, 1);
			selval[33] = ToolClass.getState(data[18], 3, 1);
			selval[34] = ToolClass.getState(data[18], 2, 1);
			selval[35] = ToolClass.getState(data[20], 5, 3);
			selval[36] = ToolClass.getState(data[18], 0, 2);
			selval[37] = ToolClass.getState(data[20], 3, 2);
		}

		// HUD reply, handled only when the length is 10 and the code byte matches query 121. It
		// also carries the state of row 38.
		if ((data.length == 10)&& ((data[3] & 0xff) == 121)) { 

			selval[38] = ToolClass.getState(data[4], 7, 1);
			// HUD value 0 uses a different byte and different numbers than values 1 and 2. This
			// matches the larger step limit of 30 for HUD value 0 in onClick.
			hudSel[0] = ToolClass.getState(data[4], 2, 5);
			hudSel[1] = ToolClass.getState(data[5], 4, 4);
			hudSel[2] = ToolClass.getState(data[5], 0, 4);
			
			for(int i=0; i<hudTv.length; i++){
				// Shows the received values as plain decimal text.
				hudTv[i].setText(""+hudSel[i]);
			}
		}
	}
	
	@Override
	protected void onDestroy () {
		super.onDestroy();
	}
}
