/*
 * Shows a settings screen of seven list choices plus one calibration button, and relays the user's
 * picks as broadcasts through ToolClass. On creation it requests two reports, 0x4E and 0x40.
 * initDataState fills selval from the replies, so each list dialog opens with the reported row
 * checked. A click on a setting button finds its index in selid. That index also picks the title
 * in selstrid, the rows in itemArr, the checked row in selval and, for the first five lists, the
 * code in cmd. The calibration button opens a confirm dialog, and its OK sends one command.
 */
package com.garviria.geely;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_20NewVisionX6_CarSet extends Activity implements View.OnClickListener{
	private Context mContext = null;
	/**
	 * Set in onCreate and returned by getInstance, so it holds the most recently created screen.
	 */
	public static Raise_20NewVisionX6_CarSet raise_16newvisionx6_set;
	private TextView dialogText;
	private Dialog mDialog = null;
	/**
	 * Button ids in list order; index i here matches selstrid[i], itemArr[i] and selval[i].
	 */
	private int[] selid = new int[]{R.id.geely_20newvisionx6_set_1,R.id.geely_20newvisionx6_set_2,
			R.id.geely_20newvisionx6_set_3,R.id.geely_20newvisionx6_set_4,
			R.id.geely_20newvisionx6_set_5,R.id.geely_20newvisionx6_set_6,
			R.id.geely_20newvisionx6_set_7};
	private int[] selstrid = new int[]{R.string.geely_ec7_set_9,R.string.geely_ec7_set_12,R.string.geely_ec7_set_15,
			R.string.geely_ec7_set_16,R.string.geely_ec7_set_30,R.string.geely_ec7_set_34,
			R.string.geely_ec7_set_35};
	
	/**
	 * Checked row per list. Every list starts at row 0 until a report sets it.
	 */
	private int[] selval = new int[7];
	/**
	 * Codes for lists 0 to 4 only. Lists 5 and 6 send fixed codes in showListDialog, and
	 * initDataState matches 0x4E reports against these same values.
	 */
	private int[] cmd = new int[]{8,17,19,20,41};
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_20newvisionx6_set);
		mContext = this;
		raise_16newvisionx6_set = this;
		findView();
		// Asks for the two reports initDataState parses: 78 is 0x4E and 64 is 0x40.
		ToolClass.sendBroadcast(mContext, 144, 78, 0);
		ToolClass.sendBroadcast(mContext, 144, 64, 0);
		
	}
	public static Raise_20NewVisionX6_CarSet getInstance(){
		return raise_16newvisionx6_set!=null ? raise_16newvisionx6_set : null;
	}
	private void findView() {
		// One shared confirm dialog; its OK and Cancel buttons both route to this activity's
		// onClick.
		mDialog = SelectDialog.createDialog(mContext);
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
		findViewById(R.id.geely_20newvisionx6_return).setOnClickListener(this);
		findViewById(R.id.geely_20newvisionx6_set_8).setOnClickListener(this);//校准
		for(int i=0;i<selid.length;i++){
			findViewById(selid[i]).setOnClickListener(this);
		}
		// Choice arrays in button order; lists 2, 3, 5 and 6 share one array.
		itemArr.add(getResources().getStringArray(R.array.raise_save_15_1));
		itemArr.add(getResources().getStringArray(R.array.raise_save_16_1));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.raise_save_21_1));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		// One builder is reused for all lists; showListDialog resets the title and items each time
		// it opens.
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.geely_20newvisionx6_return:
			finish();
			break;
		case R.id.geely_20newvisionx6_set_8://校准
			dialogText.setText("确定校准？");
			mDialog.show();
			break;
			
		case R.id.dialog_ok:
			// Confirmed: send the calibration command, then close the dialog.
			ToolClass.sendBroadcast(mContext, 0x80, 0x28, 0);
			mDialog.dismiss();
			break;
		case R.id.dialog_cancel:
			mDialog.dismiss();
			break;
		default:
			// Maps the clicked id to its list index; the dialog title comes from selstrid at that
			// index.
			for(int i=0;i<selid.length;i++){
				if(v.getId()==selid[i]){
					showListDialog(i,getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	/**
	 * Opens list pos with selval[pos] checked; the value sent depends on pos and the picked row
	 * which.
	 */
	private void showListDialog(final int pos,String title){
		if(listDialog!=null){
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Lists 5 and 6 send one of two fixed codes. For example, row 0 of list 5
					// sends 7 and any other row sends 6; list 6 uses 11 and 10.
					if(pos==5){
						if(which==0){
							ToolClass.sendBroadcast_nodata1(mContext, 0x82, 1, 7);
						}else {
							ToolClass.sendBroadcast_nodata1(mContext, 0x82, 1, 6);
						}
					}else if (pos==6){
						if(which==0){
							ToolClass.sendBroadcast_nodata1(mContext, 0x82, 1, 11);
						}else {
							ToolClass.sendBroadcast_nodata1(mContext, 0x82, 1, 10);
						}
					}else {
						// Lists 0 to 4 send the list's cmd code with the row index as its value;
						// for example, row 2 of list 1 sends 17 with 2.
						ToolClass.sendBroadcast(mContext, 0x80, cmd[pos], which);
					}
					dialog.dismiss();
				}
			}).setNegativeButton(getResources().getString(R.string.cancle),null).show();
		}
	}
	
	/**
	 * Stores state from a report, with byte 1 naming the report type. The next dialog opened shows
	 * the stored row.
	 */
	public void initDataState(byte[] datavalue){
		int temp;
		if(datavalue[1] == 0x4E){
			// In a 0x4E report, byte 3 is a command code. The unsigned byte 4 becomes the checked
			// row of the list whose cmd matches; a code not in cmd is ignored.
			temp=datavalue[3]&0xff;
			for(int i=0;i<cmd.length;i++){
				if(temp==cmd[i]){
					selval[i] = datavalue[4]&0xff;
				}
			}
		}
		if(datavalue[1] == 0x40){
			// In a 0x40 report, byte 5 gives lists 5 and 6 through ToolClass.getState at positions
			// 7 and 6, width 1.
			selval[5] = ToolClass.getState(datavalue[5], 7, 1);
			selval[6] = ToolClass.getState(datavalue[5], 6, 1);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
