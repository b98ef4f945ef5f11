/*
 * Four-option settings screen that writes frames to the CAN link directly rather than through a
 * broadcast command. Tapping a list row calls updateData, which builds a 10-byte frame and passes
 * it to ToolClass.sendDataToCan. initDataState updates the preselected rows from a 0x40 frame.
 * onCreate sends no request, so every list preselects row 0 until such a frame is delivered
 * through getInstance.
 */
package com.garviria.canbus.chery;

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

public class OD_Tunland_Set extends Activity implements View.OnClickListener{
	private static OD_Tunland_Set odtunlandset=null;
	/**
	 * Indexed together with selstrid, selval, cmd and itemArr by option position, with four
	 * entries each.
	 */
	private int[] selid = new int[]{R.id.od_tunland_one,R.id.od_tunland_two,R.id.od_tunland_three,R.id.od_tunland_four};
	private int[] selstrid = new int[]{R.string.od_tunland_set1,R.string.od_tunland_set2,
                                       R.string.od_tunland_set3,R.string.od_tunland_set4};
	private int selval[] = new int[4];
	private int[] cmd = {0x01,0x02,0x03,0x04};
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	private SharedPreferences mPreferences = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.od_tunland_set);
		// The application context is used for sends, while the dialog builder is created with the
		// activity itself.
		mContext = getApplicationContext();
		odtunlandset=this;
		mPreferences = getSharedPreferences("BAOJUN",Context.MODE_PRIVATE);
		findView();
	}
	public static OD_Tunland_Set getInstance(){
		return odtunlandset;
	}

	private void findView(){  
		findViewById(R.id.mggs_return).setOnClickListener(this);
		for(int i=0; i<selid.length; i++){
			findViewById(selid[i]).setOnClickListener(this);
		}		

		itemArr.add(getResources().getStringArray(R.array.od_tunland_set1_list1));
		itemArr.add(getResources().getStringArray(R.array.od_tunland_set1_list2));
		// The second and third options share the same list resource, in selid order.
		itemArr.add(getResources().getStringArray(R.array.od_tunland_set1_list2));
		itemArr.add(getResources().getStringArray(R.array.od_ht_set1_list2));
		listDialog= new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);

	}
	
	@Override
	public void onClick(View v){

		int n= v.getId();
		switch (n){
			case R.id.mggs_return:
				finish();
				break;
				
			default:
				for(int i=0; i<selid.length; i++){
					if(n == selid[i]){
						showListDialog(i,getResources().getString(selstrid[i]));
					}
				}	
		}	
	}

	private void showListDialog(final int pos, String title){
		if(listDialog!=null){
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {					
					updateData(pos, which);												
					dialog.dismiss();							
				}
			}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	
    private void updateData(int pos, int sel){
    	// Frame layout: 0x04, 0xC8, 0x02, the sub-command, then the row, followed by five zero
    	// bytes. For example, the second row of the third option gives 04 C8 02 03 01 00 00 00 00
    	// 00; the byte cast keeps only the low 8 bits of the row.
    	byte []  send = new byte[10];
    	send[0] = 0x04;
    	send[1] = (byte) 0xC8;
    	send[2] = 0x02;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}
	public void initDataState(byte[] da) {
		// Each byte from da[3] to da[6] is taken directly as a row index, so the frame needs at
		// least seven bytes.
		if((da[1]&0xff)==0x40){
			 selval[0]= da[3]&0xff;
			 selval[1]= da[4]&0xff;
			 selval[2]=da[5]&0xff;
			 selval[3]=da[6]&0xff;
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	
}
