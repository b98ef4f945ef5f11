/*
 * Presents eighteen setting buttons, each opening a single-choice dialog whose options come from
 * itemArr and whose checked entry comes from selval. Frames with id 0x31 are decoded into selval
 * through the parallel tables data, from and len. Each frame string is cached in SharedPreferences
 * so the last state shows on the next start. Picking an option broadcasts 0x83 with the item's
 * type_cmd id and the chosen value, and every per-item array is indexed by the same button
 * position, 0-17.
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
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_Haval_19_F7_Set extends Activity implements View.OnClickListener {

 public  Context mContext;
  public static Raise_Haval_19_F7_Set mRaise_Haval_19_F7_Set = null;

	public static String havalFlag = "HavalH6Shared";		//本地存储的文件名
	
	private SharedPreferences sharedPreferences;
	
	private int[] selid = {
			R.id.btn_set1,
			R.id.btn_set2,
			R.id.btn_set3,
			R.id.btn_set4,
			R.id.btn_set5,
			R.id.btn_set6,
			R.id.btn_set7,
			R.id.btn_set8,
			R.id.btn_set9,
			R.id.btn_set10,
			R.id.btn_set11,
			R.id.btn_set12,
			R.id.btn_set13,
			R.id.btn_set14,
			R.id.btn_set15,
			R.id.btn_set16,
			R.id.btn_set17,
			R.id.btn_set18 
			
	};
	
	private Button[] mButton = new Button[selid.length];
	
	private int[] selstrid ={
			R.string.haval_19_f7_set01,
			R.string.haval_19_f7_set02,
			R.string.haval_19_f7_set03,
			R.string.haval_19_f7_set04,
			R.string.haval_19_f7_set05,
			R.string.haval_19_f7_set06,
			R.string.haval_19_f7_set07,
			R.string.haval_19_f7_set08,
			R.string.haval_19_f7_set09,
			R.string.haval_19_f7_set10,
			R.string.haval_19_f7_set11,
			R.string.haval_19_f7_set12,
			R.string.haval_19_f7_set13,
			R.string.haval_19_f7_set14,
			R.string.haval_19_f7_set15,
			R.string.haval_19_f7_set16,
			R.string.haval_19_f7_set17,
			R.string.haval_19_f7_set18
	};
	
	 private ArrayList<String[]> itemArr= new ArrayList<String[]>();
	 
	 /**
	  * Checked option per item; it stays zero until a 0x31 frame is decoded.
	  */
	 private int selval[] = new int[18];
	 
	 private int[] type_cmd = {
			 0X04,
			 0X05,
			 0X06,
			 0X09,
			 0X0b,
			 0X30,
			 0X31,
			 0X32,
			 0X33,
			 0X34,
			 0X35,
			 0X36,
			 0X37,
			 0X39,
			 0X3A,
			 0X3B,
			 0X3C,
			 0X4B
			 
	 };
	 
	 private  AlertDialog.Builder listDialog = null;
	 
	 /**
	  * For item i, data[i] is the frame byte index and from[i] and len[i] go to ToolClass.getState
	  * with it; e.g. item 0 reads byte 3 with 4 and 4.
	  */
	 private int data[]= {
			 3,3,4,4,6,7,7,7,8,7,7,7,7,8,8,8,8,12
	 };
	 
	 private int from[] = {4,0,4,1,5,7,6,4,0,3,2,1,0,7,6,5,4,0};
	    
	 private int len [] = {4,4,4,1,1,1,1,2,3,1,1,1,1,1,1,1,1,3};
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_19_f7_set);
		  mContext = this;
		  mRaise_Haval_19_F7_Set = this;
		sharedPreferences = getSharedPreferences(havalFlag, Context.MODE_PRIVATE);
		findView();
		init();
		// Decodes the cached frame first so dialogs open on the last known state, then broadcasts
		// 0x90 with 0x31, the id initDataState decodes.
		String strData = sharedPreferences.getString("H6StrData", "Empty");
		if (!strData.equals("Empty")) {
			initDataState(strData);
		}
		ToolClass.sendBroadcast(mContext, 0x90, 0x31, 0);
	}
	
	private void findView() {
		findViewById(R.id.tiggo7_return).setOnClickListener(this);
		// One builder is reused, and showListDialog resets its title and items on each call.
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
		for(int i=0;i<selid.length;i++)
		{
			
			 mButton[i] = (Button) findViewById(selid[i]);
			 mButton[i].setOnClickListener(this);
		}
	}
	
	/**
	 * Order must follow selid, because entry i is the option list for button i; several items
	 * share the same array resource.
	 */
	private void init() {
		 itemArr.add(getResources().getStringArray(R.array.haval_list_0));
		 itemArr.add(getResources().getStringArray(R.array.haval_list_15));
		 itemArr.add(getResources().getStringArray(R.array.haval_list_3));
		 itemArr.add(getResources().getStringArray(R.array.haval_list_11));
		 itemArr.add(getResources().getStringArray(R.array.haval_list_7));
		 itemArr.add(getResources().getStringArray(R.array.haval_list_7));
		 itemArr.add(getResources().getStringArray(R.array.haval_list_7));
		 itemArr.add(getResources().getStringArray(R.array.haval_list_14));
		 itemArr.add(getResources().getStringArray(R.array.haval_list_14));
		 itemArr.add(getResources().getStringArray(R.array.haval_list_7));
		 itemArr.add(getResources().getStringArray(R.array.haval_list_7));
		 itemArr.add(getResources().getStringArray(R.array.haval_list_7));
		 itemArr.add(getResources().getStringArray(R.array.haval_list_7));
		 itemArr.add(getResources().getStringArray(R.array.haval_list_7));
		 itemArr.add(getResources().getStringArray(R.array.haval_list_7));
		 itemArr.add(getResources().getStringArray(R.array.haval_list_7));
		 itemArr.add(getResources().getStringArray(R.array.haval_list_7));
		 itemArr.add(getResources().getStringArray(R.array.haval_list_16));

	}
	
	
	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.tiggo7_return:
			finish();
			break;
		default :
			for(int i=0;i<selid.length;i++)
			{
				if(n == selid[i])
				{
					showListDialog(i,getResources().getString(selstrid[i]));
				}
			}
			
			break;
		}
	}
	
	/**
	 * The string is cached whenever it is non-null, even if byte 1 is not 0x31; only 0x31 frames
	 * update selval.
	 */
	public void initDataState(String strData) {
		if (strData != null) {
			Log.e("eee", "strData=" + strData);
			byte[] frame = ToolClass.strToBytes(strData);
			if ((frame[1]&0xff) == 0x31) {
				for (int i = 0; i < data.length; i++) 
				{
					// Items 0-2 are 1-based in the frame, so 1 is subtracted; a field value of 2
					// checks option index 1.
					if(i>=3)
					{
						selval[i] = ToolClass.getState(frame[data[i]],from[i], len[i]);
					}
					else
					{
						selval[i] = ToolClass.getState(frame[data[i]],from[i], len[i]) -1;
					}
				}
			}
			
			ToolClass.writeData("H6StrData", strData, sharedPreferences);
		}

	}
	
	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(
					itemArr.get(pos),
					selval[pos],
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Reverses the decode: option 1 of items 0-2 is sent as 2, while the
							// other items send the index unchanged.
							if(pos <= 2)//前三项的取值从1开始
							{
								ToolClass.sendBroadcast(mContext, 0x83, type_cmd[pos], which + 1);
							}
							else
							{
								ToolClass.sendBroadcast(mContext, 0x83, type_cmd[pos], which);
							}
							
							dialog.dismiss();
						}
					}).setNegativeButton(
					getResources().getString(R.string.cancle), null).show();
		}
	}

	public static Raise_Haval_19_F7_Set getInstance() {
		return mRaise_Haval_19_F7_Set != null ? mRaise_Haval_19_F7_Set : null;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(mRaise_Haval_19_F7_Set != null) mRaise_Haval_19_F7_Set = null;
	}


	
}
