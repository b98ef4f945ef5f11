/*
 * Shows a settings screen with one entry, whose tap opens a single-choice dialog listing
 * td_reiz_set_list1 with the item at selval pre-checked. Creation sends 0x90/0x60, initStateData
 * stores da[3] of a 0x60 frame into selval[0], and picking an item sends 0xE3/0x01 with the chosen
 * index.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class TD_Toyota_Set extends Activity implements View.OnClickListener{
	private static TD_Toyota_Set td_reiz_set = null;
	/**
	 * selid, selstrid, selval and itemArr are parallel by index: entry i pairs a view id, a title
	 * string, the current choice and its option list.
	 */
	private int [] selid={R.id.td_reiz_set1 };
	private int [] selstrid={R.string.td_reiz_set1 };
	private int [] selval=new int[1];
	private ArrayList<String[]> itemArr=new ArrayList<String[]>();
	private AlertDialog.Builder listDialog=null;
	private Context mContext=null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.td_toyota_set);
		mContext=this;
		td_reiz_set = this;
		findView();
		ToolClass.sendBroadcast(mContext, 0x90, 0x60, 0);
	}
    public static TD_Toyota_Set getInstance(){
    	return td_reiz_set;
    }
	private void findView() {
		findViewById(R.id.td_reizset_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		itemArr.add(getResources().getStringArray(R.array.td_reiz_set_list1));
		// One builder is reused; showListDialog sets title and items again before each show.
		listDialog=new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
	}

	@Override
	public void onClick(View view) {
		int n = view.getId();
		switch (n) {
		case R.id.td_reizset_return:
			this.finish();
			break;
		default:
			// Finds the clicked id's index in selid to open that entry's dialog.
			for (int i = 0; i < selid.length; i++) {
				if (n == selid[i]) {
					showListDialog(i,getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	private void showListDialog(final int pos,String title) {
		if(listDialog!=null){
		listDialog.setTitle(title);
		// selval[pos] changes only in initStateData, so the check mark shows the last reported
		// value, not the last pick.
		listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// which is the zero-based index of the tapped item, sent as the data.
				ToolClass.sendBroadcast_nodata1(mContext, 0xE3, 0x01, which);
				dialog.dismiss();
			}
		}).setNegativeButton(getResources().getString(R.string.cancle), null).show();;
		}
	}
	
	/**
	 * Stores da[3] of a 0x60 frame as the current choice; frames with other codes are ignored, and
	 * da needs at least 4 bytes.
	 */
	public void initStateData(byte[] da) {
		if((da[1]&0xff)==0x60){
			selval[0]=da[3]&0xff;
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
