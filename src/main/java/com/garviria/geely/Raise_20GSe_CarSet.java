/*
 * Shows two vehicle settings as rows. Each tap opens a single-choice list, and the picked index is
 * broadcast with the row's code from cmd, while initDataState updates selval so the next list for
 * that row starts on the reported choice. Index i of selid, selstrid, itemArr, cmd and selval
 * describes the same row. onCreate sends no state request, so both rows open on item 0 until
 * initDataState is called.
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
 * GSe车辆设置
 * 
 */
public class Raise_20GSe_CarSet extends Activity implements View.OnClickListener{
	public static Raise_20GSe_CarSet raise_20emgrandgl_set;
	
	
	private int []selid = {
			R.id.geely_20gse_set_1,
			R.id.geely_20gse_set_2,
	};
	
	private int []selstrid = {
			R.string.geely_ec7_set_12,
			R.string.geely_ec7_set_20,
	};
	
	/**
	 * Holds the checked index for the two rows' dialogs; both start at 0.
	 */
	private int []selval = new int[2];

	
	/**
	 * Holds the codes for the two rows, sent with each choice and matched against byte 3 of
	 * reports.
	 */
	private int []cmd = {
			17,
			27,
	};
    
    private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	
	private Context mContext = null;
	
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_20gse_set);
		mContext = this;
		raise_20emgrandgl_set = this;
		
		findView();

	}
	
	public static Raise_20GSe_CarSet getInstance() {
		if(raise_20emgrandgl_set != null) return raise_20emgrandgl_set;
		else return null;
	}
	
	/** 
	 * 初始化组件，设置控件监听等
	 */
	private void findView() {		
		findViewById(R.id.geely_20gse_return).setOnClickListener(this);
		for(int i=0;i<selid.length;i++){
			findViewById(selid[i]).setOnClickListener(this);
		}
		// Adds the option arrays in row order; index 0 feeds selid[0] and index 1 feeds selid[1].
		itemArr.add(getResources().getStringArray(R.array.raise_save_16_1));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		
		
		
		listDialog = new AlertDialog.Builder(this,3);

	}
	
	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.geely_20gse_return:
			finish();
			break;			
		default:
			// Turns the clicked id into a row index; other ids do nothing.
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
			// Replaces the title and items on the one builder and pre-checks selval[pos].
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Sends the row code and the picked index. For example, item 1 on row 1 sends
					// 128, 27, 1.
					ToolClass.sendBroadcast(mContext, 128, cmd[pos], which);
					dialog.dismiss();
				}
			}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
		
	}
	
	/**
	 * 根据收到的数据更新选中项
	 * @param da
	 */
	public void initDataState(byte[] da){
		// Processes only data with 0x4e at index 1, which then needs at least five bytes. For
		// example, da[3]=17 and da[4]=2 set selval[0] to 2.
		if(da[1]== 0x4e){
			// Masks with &0xff so the code byte compares as unsigned.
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
