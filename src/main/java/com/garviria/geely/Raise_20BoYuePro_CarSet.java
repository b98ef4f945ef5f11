/*
 * Shows eight vehicle settings as rows. Tapping a row opens a single-choice list, and the chosen
 * item is broadcast with that row's code from cmd; initDataState stores reported values in selval
 * so the next list for that row opens on the reported choice. selid, selstrid, itemArr, cmd and
 * selval are parallel arrays indexed by row and must stay aligned in length and order. onCreate
 * calls findView before sending the state request broadcast, because findView builds itemArr and
 * the dialog builder. A static field exposes the latest created instance through getInstance.
 */
package com.garviria.geely;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

/**
 * 博越Pro车辆设置
 *
 */
public class Raise_20BoYuePro_CarSet extends Activity implements View.OnClickListener{
	public static Raise_20BoYuePro_CarSet raise_20emgrandgl_set;
	
	private int []selid = {
			R.id.geely_20boyuepro_set_1,
			R.id.geely_20boyuepro_set_2,
			R.id.geely_20boyuepro_set_3,
			R.id.geely_20boyuepro_set_4,
			R.id.geely_20boyuepro_set_5,
			R.id.geely_20boyuepro_set_6,
			R.id.geely_20boyuepro_set_7,
			R.id.geely_20boyuepro_set_8,
	};
	
	private int []selstrid = {
			R.string.geely_ec7_set_9,
			R.string.geely_ec7_set_10,
			R.string.geely_ec7_set_11,
			R.string.geely_ec7_set_12,
			R.string.geely_ec7_set_21,
			R.string.geely_19emgrand_gl_set_5,
			R.string.geely_19emgrand_gl_set_6,
			R.string.geely_ec7_set_30,
	};
	
	/**
	 * Holds the checked item index for each row, in cmd order. All entries begin at 0, so each
	 * list shows its first item checked until a matching report arrives.
	 */
	private int []selval = new int[8];

	
	/**
	 * Holds the row codes, sent with each choice and matched against byte 3 of incoming data. Each
	 * code must appear only once, or a single report would change several rows.
	 */
	private int []cmd = {
			8,
			9,
			10,
			17,
			28,
			31,
			32,
			41,
	};
    
    private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	
	private Context mContext = null;
	
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_20boyuepro_set);
		mContext = this;
		raise_20emgrandgl_set = this;
		findView();
		// 请求当前设置状态
		ToolClass.sendBroadcast(mContext, 144, 0x4e, 0);

	}
	
	public static Raise_20BoYuePro_CarSet getInstance() {
		if(raise_20emgrandgl_set != null) return raise_20emgrandgl_set;
		else return null;
	}
	
	/** 
	 * 初始化组件，设置控件监听等
	 */
	private void findView() {		
		findViewById(R.id.geely_20boyuepro_return).setOnClickListener(this);
		for(int i=0;i<selid.length;i++){
			findViewById(selid[i]).setOnClickListener(this);
		}
		// Adds one option array per row, in selid order. itemArr.get(pos) in showListDialog
		// depends on this order, so a row added here must also be added at the same index in every
		// parallel array.
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_save_16_1));
		itemArr.add(getResources().getStringArray(R.array.raise_save_18_1));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_save_21_1));
		listDialog = new AlertDialog.Builder(this,3);

	}
	
	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.geely_20boyuepro_return:
			finish();
			break;			
		default:
			// Finds the row whose view id matches the clicked one. A click on a view not listed in
			// selid opens nothing.
			for(int i=0;i<selid.length;i++){
				if(n == selid[i]){
					showListDialog(i,getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	
	/** 
	 * 显示listDialog
	 * @param pos
	 * @param title
	 */
	private void showListDialog(final int pos,String title){
		if(listDialog!=null){
			listDialog.setTitle(title);
			// Resets the title and items on the shared builder for each opening, with selval[pos]
			// as the initially checked item.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Broadcasts the picked index with the row's code. For example, choosing item
					// 2 on row 4 sends 128, 28, 2.
					ToolClass.sendBroadcast(mContext, 128, cmd[pos], which);
					dialog.dismiss();
				}
			}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
		
	}


	public void initDataState(byte[] da){		
		// Ignores any data whose second byte is not 0x4e. Accepted data must be at least five
		// bytes long. For example, da[3]=41 and da[4]=1 set selval[7] to 1, so the last row's next
		// dialog opens with item 1 checked.
		if(da[1]== 0x4e){
			// Masks the byte with &0xff so the code is read as 0–255 rather than as a negative
			// number.
			int temp = da[3]&0xff;
			for(int i=0;i<cmd.length;i++){
				if(temp==cmd[i]){
					selval[i] = da[4]&0xff;
				}
			}		
		}	
	}	

	
	
	protected void onDestroy() {
		super.onDestroy();
	}
	
	
}
