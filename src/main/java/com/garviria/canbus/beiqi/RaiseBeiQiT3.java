/*
 * Screen with a single radar option. onCreate broadcasts a 0x90/0x25 request, and a reply with
 * 0x25 at index 1 is stored by initDataState as the current choice. The button opens a
 * single-choice dialog preselecting that choice, and picking an item broadcasts the option's
 * type_cmd with the chosen index. The static instance is cleared in onDestroy.
 */
package com.garviria.canbus.beiqi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class RaiseBeiQiT3 extends Activity  implements View.OnClickListener{
	public static RaiseBeiQiT3 mRaiseBeiQiT3 = null;
	private Context mContext;
	private int[] selid = { R.id.BeiQiT3_radar_B};
	private int[] selstrid = {R.string.BeiQiT3_radar_B};
	/**
	 * Sized from selid, so each id has one button slot.
	 */
	private Button[] mButton = new Button[selid.length];
	private int[] type_cmd = { 0x82};
	/**
	 * Only index 0 is read or written by this screen.
	 */
	private int[] selval = new int[2];
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_beiqi_t3);
		mRaiseBeiQiT3 = this;
		mContext = this;
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
		findView();
		init();
		// Sent after findView and init so the dialog data exists before a reply can arrive; 0x25
		// matches the id initDataState checks.
		ToolClass.sendBroadcast(mContext, 0x90, 0x25, 0);
	}
	private void findView() {
		findViewById(R.id.BeiQiT3_return).setOnClickListener(this);
		for(int i=0;i<selid.length;i++){
			mButton[i] = (Button) findViewById(selid[i]);
			mButton[i].setOnClickListener(this);
		}
	}
	private void init(){
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
	}
	public void initDataState(byte[] data) {
		// The length check covers the read of data[3]. 0x25 is positive, so comparing the signed
		// byte works.
		if(data!=null && data.length>=4 && data[1]==0x25){
			// Only bit 0 is kept, so the stored choice is 0 or 1; for example, data[3]=0x03 gives
			// 1.
			int temp = data[3]&0x01;
			selval[0] = temp;
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.BeiQiT3_return:
			finish();
			break;
		default:
			for(int i=0;i<selid.length;i++){
				if(v.getId()==selid[i]){
					showListDialog(i,getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	private void showListDialog(final int pos,String title) {
		if(listDialog!=null){
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos),selval[pos], new DialogInterface.OnClickListener() {					
				@Override
				public void onClick(DialogInterface dialog, int which) {
					sendCmd(type_cmd[pos], which);
					dialog.dismiss();
				}
			})
			.setNegativeButton(getResources().getString(R.string.cancle),null)
			.show();
		}
	}
	
	private void sendCmd(int i,int which){
		if (mContext!=null) {
			// i is the command from type_cmd; the broadcast goes out only while mContext is set.
			ToolClass.sendBroadcast_nodata1(mContext, i, 1, which);
		}
	}
	public static RaiseBeiQiT3 getInstance(){
		return mRaiseBeiQiT3;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mRaiseBeiQiT3!=null) {
			mRaiseBeiQiT3 = null;
		}
	}
}
