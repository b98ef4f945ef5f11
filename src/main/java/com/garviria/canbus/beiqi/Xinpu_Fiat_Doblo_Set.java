/*
 * Shows a settings screen with seven list items and two confirm-only actions, each of which
 * becomes a small frame sent through ToolClass.sendDataToCan. One index i ties selid, selstrid,
 * selval, itemArr and cmd together. A tap on selid[i] opens a single-choice list titled
 * selstrid[i], filled from itemArr.get(i) with row selval[i] checked, and the chosen row is sent
 * with command cmd[i]. onCreate registers the instance for getInstance and sends one request.
 * initDataState is called from outside with incoming frames and writes them into selval, so the
 * next dialog opens on the current choice.
 */
package com.garviria.canbus.beiqi;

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

public class Xinpu_Fiat_Doblo_Set extends Activity implements View.OnClickListener{

	private Context mContext;
	/**
	 * Set in onCreate so code outside the activity can reach it through getInstance and feed
	 * frames to initDataState.
	 */
	private static Xinpu_Fiat_Doblo_Set xpfytaegeacarset = null;
	
	/**
	 * Seven entries; selstrid, selval, cmd and itemArr must keep the same count and order, since
	 * one index reads all of them.
	 */
	private int[] selid = {R.id.xp_doblo_set1, R.id.xp_doblo_set2, R.id.xp_doblo_set3, R.id.xp_doblo_set4, R.id.xp_doblo_set5, R.id.xp_doblo_set8, R.id.xp_doblo_set9};
	private int[] selstrid = { R.string.xp_aegea_set0, R.string.xp_aegea_set2, R.string.xp_aegea_set3, R.string.xp_aegea_set4, R.string.xp_doblo_01, R.string.arrizd5_drl, R.string.xp_aegea_set11 };
	/**
	 * Checked row for each list, 0 for every list until initDataState fills it.
	 */
	private int[] selval = new int[7];
	private int[] cmd = {0, 3, 4, 5, 6, 0x24, 0x35};
	/**
	 * Commands for the two confirm dialogs: index 0 for xp_doblo_set6, index 1 for xp_doblo_set7.
	 */
	private int[] cmd1 = {0x0a, 0x0b};
	 		       
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
    private AlertDialog.Builder listDialog = null;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.xinpu_fiat_doblo_set);
			
		mContext = this;
		xpfytaegeacarset = this;
		mPreferences = getSharedPreferences("BAOJUN", MODE_PRIVATE);
		findView();
		updateData();
	}

	public static Xinpu_Fiat_Doblo_Set getInstance() {
	    return xpfytaegeacarset;
	}
		
	private void findView() {
		
		findViewById(R.id.xp_doblo_set6).setOnClickListener(this);
		findViewById(R.id.xp_doblo_set7).setOnClickListener(this);
		findViewById(R.id.mggs_return).setOnClickListener(this);
		
		for (int i = 0; i < selid.length; i++) {findViewById(selid[i]).setOnClickListener(this);}
		
		// Added in selid order, so itemArr.get(i) is the list for selid[i]; the last three entries
		// share one string array.
		itemArr.add(getResources().getStringArray(R.array.xp_aegea_list_1));
		itemArr.add(getResources().getStringArray(R.array.xp_aegea_list_3));
		itemArr.add(getResources().getStringArray(R.array.xp_aegea_list_4));
		itemArr.add(getResources().getStringArray(R.array.xp_aegea_list_5));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_5));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_5));
		itemArr.add(getResources().getStringArray(R.array.xp_set1_list_5));
		// One builder is reused for every list dialog; showListDialog resets title, items and
		// checked row on each use.
		listDialog = new AlertDialog.Builder(this,3);
	}

	@Override
	public void onClick(View v) {		
		int id = v.getId();
		switch (id) {
		case R.id.mggs_return:
			finish();
			break;
		case R.id.xp_doblo_set6:
			showCoverDialog();
			break;
		case R.id.xp_doblo_set7:
			showCoverDialog2();
			break;
		default:
			// Finds the index of the tapped id; an id not in selid opens nothing.
			for (int i = 0; i < selid.length; i++) {
				if (id == selid[i]) {
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
  	
	private void showCoverDialog() {
		AlertDialog.Builder mBuilder = new AlertDialog.Builder(mContext);
		mBuilder.setTitle(mContext.getString(R.string.xp_doblo_02));
		mBuilder.setPositiveButton("确定", new AlertDialog.OnClickListener(){
			@Override
			public void onClick(DialogInterface dialog, int which) {
				SendData1(0, 1);
			}});
		mBuilder.setNegativeButton("取消", new AlertDialog.OnClickListener(){
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}});
		mBuilder.show();
	}
	
	private void showCoverDialog2() {
		AlertDialog.Builder mBuilder = new AlertDialog.Builder(mContext);
		mBuilder.setTitle(mContext.getString(R.string.xp_doblo_03));
		mBuilder.setPositiveButton("确定", new AlertDialog.OnClickListener(){
			@Override
			public void onClick(DialogInterface dialog, int which) {
				SendData1(1, 1);
			}});
		mBuilder.setNegativeButton("取消", new AlertDialog.OnClickListener(){
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}});
		mBuilder.show();
	}

	private void showListDialog(final int pos, String title) {
    	if (listDialog != null) {
    		listDialog.setTitle(title);
    		// The listener captures pos, so the value goes out with the command of the list that
    		// was opened.
    		listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
        		public void onClick(DialogInterface dialog, int which) {
        			//0:油耗单位 1:车灯延时关闭 2：空调记忆 3:钥匙解锁模式
        			if (pos == 0) {
        				// List 0 sends one above the row index: the first row sends 1, the second
        				// sends 2. initDataState subtracts 1 for the same list, so a reply of 2
        				// checks row 1 again.
        				SendData(pos, which + 1);
        			} else {
        				SendData(pos, which);
        			}
        			dialog.dismiss(); 
            	}
            }).setNegativeButton(getResources().getString(R.string.cancle), null).show();
    	}
    }
	
	private void SendData(int pos, int which) {

		// Ten-byte buffer; send[0] holds the count of bytes used after it, and bytes past send[4]
		// stay 0.
		byte[] send = new byte[10];
		send[0] = 0x04;// 数据长度
		send[1] = (byte) 0xC6;
		send[2] = 0x02;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) which;
		ToolClass.sendDataToCan(mContext, send);

	}
	private SharedPreferences mPreferences;
	/**
	 * Same frame layout as SendData, but the command comes from cmd1; both dialogs send the value
	 * 1.
	 */
	private void SendData1(int pos, int which) {
		byte[] send = new byte[10];
		send[0] = 0x04;// 数据长度
		send[1] = (byte) 0xC6;
		send[2] = 0x02;
		send[3] = (byte) cmd1[pos];
		send[4] = (byte) which;
		ToolClass.sendDataToCan(mContext, send);
		
	}
	
	private void updateData() {

		// Asks with 0x40 in send[3], the same code initDataState matches at da[1].
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = (byte) 0x90;
		send[2] = 0x04;
		send[3] = 0x40;// 车辆状态
		send[4] = (byte) 0xff;
		send[5] = 0x00;
		send[6] = 0x00;
		ToolClass.sendDataToCan(mContext, send);
		
	}
	
	/**
	 * Expects da to hold at least seven bytes: da[1] is the frame type, da[3] the sub-type, and
	 * da[4] to da[6] the data. Sub-type 0x01 fills three lists from one byte, and 0x20 takes list
	 * 5 from da[6] but list 6 from da[4]. Any other sub-type changes nothing.
	 */
	public void initDataState(byte[] da) {
		if ((da[1] & 0xFF) == 0x40)//车辆状态
    	{
			int temp = (da[3] & 0xFF);
    		switch(temp)
    		{
    			case (byte) 0x00://油耗单位
    				selval[0] = ((da[4]& 0XFF)-1);
        			break;
    			case (byte) 0x01:
        			selval[1] = ToolClass.getState(da[4], 3, 1);
        			selval[2] = ToolClass.getState(da[4], 4, 1);//空调记录
        			selval[3] = ToolClass.getState(da[4], 1, 2);//钥匙解锁模式
					break;
    			case (byte) 0x03:
        			selval[4] = ToolClass.getState(da[4], 0, 1);
					break;	
    			case (byte) 0x20:
        			selval[5] = ToolClass.getState(da[6], 0, 1);
        			selval[6] = ToolClass.getState(da[4], 0, 1);
					break;	
    		}
    	}
	}

	@Override
	protected void onDestroy() {
		
		super.onDestroy();
	}
	
}
