/*
 * Settings screen with a single row whose list choice is sent to the CAN bus and saved in the
 * bagoo_mian preferences file under key GUANZHI_TYPR. The saved index is read back in onCreate so
 * the list opens on the last choice. initDataState1, reached through getInstance, can also change
 * that checked item from a frame, and it stores each frame as hex text.
 */
package com.garviria.canbus.saic;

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

public class Raise_Baojun530_Set extends Activity implements View.OnClickListener{
	private static Raise_Baojun530_Set bagoodjguanzhi = null;
	private static final String GUANZHI = "GUANZHI_TYPR";
	private int[] selid = {
			R.id.dj_gz_lock_1,
			};
	private int[] selstrid = { 
			R.string.rearview_mirror,
			};
	private int[] selval = new int[1];
	private int[] cmd = { 1 }; 
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
    private Context mContext = null;
    private SharedPreferences sharedPreferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_baojun530_set);
		mContext = getApplicationContext();
		bagoodjguanzhi = this;
		sharedPreferences = getSharedPreferences(
				"bagoo_mian", Activity.MODE_PRIVATE);
		findView();
		RxData();
	}
	
	public void RxData() {
		for (int i = 0; i < selval.length; i++) {
			// Every entry reads the same key; with one row that is the single saved choice.
			selval[i] = ToolClass.readIntData(GUANZHI, sharedPreferences);
		}
	}

	public static Raise_Baojun530_Set getInstance() {
		return bagoodjguanzhi != null ? bagoodjguanzhi : null;
	}

	private void findView() {
		findViewById(R.id.mggs_return).setOnClickListener(this);
		
		for(int i = 0; i < selid.length; i++){
			findViewById(selid[i]).setOnClickListener(this);
		}
		
		itemArr.add(getResources().getStringArray(R.array.dj_gz_list_9));
		listDialog = new AlertDialog.Builder(this , 3);
		
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.mggs_return:
			finish();		
			break;
		default:
			for(int i = 0; i < selid.length; i++){
				if(id == selid[i]){
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}	
	}
	
	private void showListDialog(final int pos,String string) {
		if (listDialog!=null) {
			listDialog.setTitle(string);
			listDialog.setSingleChoiceItems(itemArr.get(pos),selval[pos], 
					new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Always true, since selid has one entry; the frame gets code 1 from
						// cmd[0] and value which+1, e.g. the second item sends 2 while 1 is
						// stored.
						if (pos == 0) {
							updateData(pos, (which+1));
						}
						ToolClass.writeIntData(GUANZHI, which, sharedPreferences);
						dialog.dismiss();
					}
			})
			.setNegativeButton(getResources().getString(R.string.cancle),null)
			.show();
		}
	}	
	
	private void updateData(int pos,int sel) {
        byte[] send = new byte[10];
        send[0] = 0x04; send[1] = (byte) 0x83; send[2] = 0x02;
		send[3] = (byte)cmd[pos];
		send[4] = (byte)(sel);
		ToolClass.sendDataToCan(this, send);
	}
	
	
	/**
	 * A frame with 0x01 in byte 3 sets the checked item to 0 when byte 4 is 0x01, else 1; the
	 * frame is then saved as hex under key bagoo_temp whether it matched or not.
	 */
	public void initDataState1(byte[] data){
		if(data[3]==0x01){
			if (data[4] == 0x01) {
				selval[0] = 0;
			}else {
				selval[0] = 1;
			}
		}
		String daString = ToolClass.bytesToHexString(data);
		ToolClass.writeData("bagoo_temp", daString, sharedPreferences);

	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
