/*
 * Shows a settings screen with one selectable option and sends the chosen value to the CAN bus.
 * Tapping the option opens a single-choice dialog built from a string-array resource. The dialog's
 * checked item comes from the static selval array, which initDataState fills from incoming frames.
 * Picking an item sends a frame through ToolClass.sendDataToCan and closes the dialog.
 */
package com.garviria.canbus.renault;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_Fiat_Car_Set extends Activity implements View.OnClickListener{
	
    /**
     * selid, selstrid, itemArr and cmd are parallel: index i links a view, dialog title, option
     * list and command byte, so adding an option means extending all four.
     */
    private int[] selid = {R.id.fiat_raise_language};
    private int[] selstrid = {R.string.raise_ford_01};
	/**
	 * Static so initDataState can store received values without an instance; each entry is the
	 * option index the dialog shows checked.
	 */
	private static int [] selval = new int[1] ;

	private ArrayList<String[]> itemArr = new ArrayList<String[]>();

	private int[] cmd = {0xf4};
	
	private AlertDialog.Builder listDialog = null;//创建一个消息对话框生成器
	private Context mContext = null;
	private static Raise_Fiat_Car_Set objectFiatEgeaSet = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_fiat_car_set);
		mContext = getApplicationContext();
		objectFiatEgeaSet = this;
		findView();
	}
	
	/**
	 * Returns the most recently created activity, or null before the first onCreate.
	 */
	public static Raise_Fiat_Car_Set getInstance(){
		if (objectFiatEgeaSet != null){
			return objectFiatEgeaSet;
		}
		else{
			return null;
		}
	}

	private void findView() {
		findViewById(R.id.fiat_return).setOnClickListener(this);
		for (int i=0; i<selid.length; i++){
			findViewById(selid[i]).setOnClickListener(this);
		}
		// Added in selid order, since showListDialog reads itemArr by the same position.
		itemArr.add(getResources().getStringArray(R.array.Unlock_first_time12));

		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	}

	public void onClick(View v) {
		int n = v.getId();
		if (n == R.id.fiat_return){
			finish();
		}
		else{
			for (int i=0; i<selid.length; i++){
				if (n == selid[i]){
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
		}
		
	}

	public static void initDataState(byte[] da) {
		Log.e("eee", "44444");
		// Needs at least five bytes. For example, da[1]=0x40, da[3]=0xf4 and da[4]=2 set selval[0]
		// to 2, so the next dialog checks the third item.
		byte data0 = da[3];
		if (da[1] == (byte) 0x40) {
			Log.e("eee", "5555");
			switch (data0) {
				case (byte) 0xf4:
					Log.e("eee", "666");
					selval[0]=da[4];
					break;
				default:
					break;
			}
		}
	}
	
    private void showListDialog(final int pos, String title) {
        if (listDialog !=null){
        	listDialog.setTitle(title);
        	listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], 
        		new DialogInterface.OnClickListener() {
        			public void onClick(DialogInterface dialog, int which) {
        				updateData(pos, which);
        				dialog.dismiss();
        			}
        		}
        	).setNegativeButton(getResources().getString(R.string.cancle), null).show(); 
        }
	}
    
	private void updateData(int pos, int which){
		// Bytes 5 to 9 stay zero. For example, picking the second item sends 04 80 02 F4 01
		// followed by five zeros.
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x80;
		send[2] = 0x02;
		send[3] = (byte) cmd[pos];
		send[4] = (byte) which;
		ToolClass.sendDataToCan(mContext, send);
	}

    protected void onDestroy() {
        super.onDestroy();
    }

}
