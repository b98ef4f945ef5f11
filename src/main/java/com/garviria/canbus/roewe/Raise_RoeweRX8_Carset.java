/*
 * Settings screen with fourteen list-choice rows and a speed value stepped by two buttons. Picking
 * from a row's list sends a ten-byte frame built from the row's cmd and cmd1 entries and the
 * chosen index. initDataState accepts frames with 0x39 in byte 1 and 0x03 in byte 2, matches bytes
 * 3 and 4 against the same cmd/cmd1 pairs, and stores byte 5 as that row's checked entry. The
 * speed in limittv is restored from shared preferences in onResume, and on each step it is
 * broadcast and saved back under limitflag.
 */
package com.garviria.canbus.roewe;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_RoeweRX8_Carset extends Activity implements View.OnClickListener {

	// 获取本activity实例
	private static Raise_RoeweRX8_Carset rongweiEI5 = null;
	/**
	 * Holds the speed as text; leftbtn and rightbtn parse it, change it and write it back.
	 */
	private TextView limittv;	

	/**
	 * selid, selstrid, itemArr, selval, cmd and cmd1 are parallel arrays where index i is the same
	 * row, so all must stay fourteen long and in the same order.
	 */
	private int[] selid = {R.id.raise_rongweirx8_1, R.id.raise_rongweirx8_2, R.id.raise_rongweirx8_3, R.id.raise_rongweirx8_4, 
			R.id.raise_rongweirx8_5, R.id.raise_rongweirx8_6, R.id.raise_rongweirx8_7, R.id.raise_rongweirx8_8,
			R.id.raise_rongweirx8_9, R.id.raise_rongweirx8_10, R.id.raise_rongweirx8_11, R.id.raise_rongweirx8_12,
			R.id.raise_rongweirx8_13, R.id.raise_rongweirx8_14 };

	private int[] selstrid = {R.string.raise_arize_35, R.string.raise_arize_36, R.string.mg_gs_lock_3, R.string.raise_arize_38,
	        R.string.mg_zs_light_1, R.string.mg_zs_light_2, R.string.raise_arize_37, R.string.mg_rt_light_1,R.string.mg_rt_light_2,
	        R.string.mg_rt_light_65, R.string.mg_zs_light_19, R.string.mg_rt_light_66, R.string.mg_rt_light_49, R.string.mg_rt_light_67};
	
	private int[] selval = new int[14];

	/**
	 * These pairs are also the keys initDataState matches, so changing a pair here needs the same
	 * change there.
	 */
	private int[] cmd = {0x01,0x01,0x01,0x01,0x03,0x03,0x03,0x05,0x05,0x05,0x06,0x07,0x08,0x09};
	private int[] cmd1 = {0x01,0x02,0x03,0x04,0x01,0x02,0x04,0x01,0x02,0x04,0x15,0x01,0x01,0x07};
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;

	private Context mContext = null;
	private SharedPreferences sharedPreferences;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_roewerx8_carset);
		mContext = this;
		rongweiEI5 = this;
		findView();
		// The last argument, 0x39, equals the byte-1 value that initDataState accepts.
		ToolClass.sendBroadcast_nodata1(mContext, 0x90, 0x01, 0x39);
		sharedPreferences = getSharedPreferences("setdata", MODE_PRIVATE);
	}
	@Override
	protected void onResume() {
		super.onResume();
		// sharedPreferences is assigned in onCreate, which runs before onResume, so it is set by
		// now. Otherwise 30 is shown, the same floor that leftbtn stops at.
		String limitData = ToolClass.readData("limitflag", sharedPreferences);		
		if (limitData != "") {
			limittv.setText(limitData);
		} else {
			limittv.setText("30");
		}
	}
	public static Raise_RoeweRX8_Carset getInstance() {
		if (rongweiEI5 != null)
			return rongweiEI5;
		else
			return null;
	}

	private void findView() {	
		findViewById(R.id.ronwei_return).setOnClickListener(this);
		findViewById(R.id.leftbtn).setOnClickListener(this);
		findViewById(R.id.rightbtn).setOnClickListener(this);
		limittv = (TextView) findViewById(R.id.limittv);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		// Added in row order; for example, rows 0, 1, 7, 10 and 12 all use the same on/off list.
		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.rx5_gs_mode_list));
		itemArr.add(getResources().getStringArray(R.array.rx5_gs_mode_list));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_lock_list_2));
		itemArr.add(getResources().getStringArray(R.array.mg_zs_searchcar_list));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_lock_list_2));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list2));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list5));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.rt_tp_list26));
		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.mg_zs_turnaround_list));
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) { 
			case R.id.leftbtn:
			// limittv must hold a decimal integer, or parseInt throws NumberFormatException. The
			// value steps down by 5 only while above 30, so 35 becomes 30 and 30 stays. The new
			// value is broadcast with 6 and 0x16, shown, then saved.
			if (limittv.getText() != "") {
					int speed = Integer.parseInt(limittv.getText().toString());
					if(speed > 30) {
						speed-=5;
						ToolClass.sendBroadcast3(mContext, 198, 6, 0x16, speed);	
						limittv.setText(speed+"");
						ToolClass.writeData("limitflag", limittv.getText().toString(), sharedPreferences);
					}
				}   	
				break;
			case R.id.rightbtn:
			if (limittv.getText() != "") {
					int speed = Integer.parseInt(limittv.getText().toString());
					// The value steps up by 5 only while below 240, so 235 becomes 240 and 240
					// stays. The check comes before the add, so a stored 237 would become 242.
					if(speed < 240) {
						speed += 5;
					    ToolClass.sendBroadcast3(mContext, 198, 6, 0x16, speed);	
					    limittv.setText(speed+"");
					    ToolClass.writeData("limitflag", limittv.getText().toString(), sharedPreferences);
					}
				}   	
				break;	
			case R.id.ronwei_return:
				finish();
				break;
								
    			
			
				default:
					// Any other view is matched against selid to find its row index.
					for (int i = 0; i < selid.length; i++) {
						if (view.getId() == selid[i]) {
							showListDialog(i, getResources().getString(selstrid[i]));						
						}
					}
			
		}
	}
	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int item) {
							updateData(pos,pos,item);
							dialog.dismiss();
						}
					}).setNegativeButton(
					getResources().getString(R.string.cancle), null).show();
		}
	}
    /**
     * Byte 3 is cmd[pos], byte 4 is cmd1[subpos], byte 5 is the picked index, and bytes 6 to 9
     * stay zero. For example, row 10 with item 1 gives 05 C6 03 06 15 01 00 00 00 00.
     */
    private void updateData(int pos,int subpos,int item) {
		byte[] code = new byte[10];
		code[0] = 0x05;
		code[1] = (byte) 0xC6;
		code[2] = 0x03;
		code[3] = (byte)cmd[pos];
		code[4] = (byte)cmd1[subpos];
		code[5] = (byte) item;
		ToolClass.sendDataToCan(this, code);
	}
	/**
	 * 处理数据更新ui
	 * @param da
	 */
	public void initDataState(byte[] da) {
		// Bytes 1 to 5 are read, so da needs at least six bytes. The pair (da[3], da[4]) selects
		// the row with the same cmd/cmd1 pair, and da[5], read unsigned as 0 to 255, is stored
		// unchecked. For example, 0x39, 0x03, 0x05, 0x04, 0x02 in bytes 1 to 5 sets selval[9] to
		// 2. Pairs not listed change nothing.
		if ((da[2] & 0xff) == 0x03&&(da[1] & 0xff) == 0x39) {
		  if((da[3] & 0xff) == 0x01&&(da[4] & 0xff) == 0x01){
			  selval[0] = da[5]&0xff; 
		  }
		  if((da[3] & 0xff) == 0x01&&(da[4] & 0xff) == 0x02){
			  selval[1] = da[5]&0xff;
		  }
		  if((da[3] & 0xff) == 0x01&&(da[4] & 0xff) == 0x03){
			  selval[2] = da[5]&0xff;
		  }
		  if((da[3] & 0xff) == 0x01&&(da[4] & 0xff) == 0x04){
			  selval[3] = da[5]&0xff;
		  }
		  if((da[3] & 0xff) == 0x03&&(da[4] & 0xff) == 0x01){
			  selval[4] = da[5]&0xff;
		  }
		  if((da[3] & 0xff) == 0x03&&(da[4] & 0xff) == 0x02){
			  selval[5] = da[5]&0xff;
		  }
		  if((da[3] & 0xff) == 0x03&&(da[4] & 0xff) == 0x04){
			  selval[6] = da[5]&0xff;
		  }
		  if((da[3] & 0xff) == 0x05&&(da[4] & 0xff) == 0x01){
			  selval[7] = da[5]&0xff;
		  }
		  if((da[3] & 0xff) == 0x05&&(da[4] & 0xff) == 0x02){
			  selval[8] = da[5]&0xff;
		  }
		  if((da[3] & 0xff) == 0x05&&(da[4] & 0xff) == 0x04){
			  selval[9] = da[5]&0xff;
		  }
		  if((da[3] & 0xff) == 0x06&&(da[4] & 0xff) == 0x15){
			  selval[10] = da[5]&0xff;
		  }
		  if((da[3] & 0xff) == 0x07&&(da[4] & 0xff) == 0x01){
			  selval[11] = da[5]&0xff;
		  }
		  if((da[3] & 0xff) == 0x08&&(da[4] & 0xff) == 0x01){
			  selval[12] = da[5]&0xff;
		  }
		  if((da[3] & 0xff) == 0x09&&(da[4] & 0xff) == 0x07){
			  selval[13] = da[5]&0xff;
		  }
		  
		}		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	
	
}
