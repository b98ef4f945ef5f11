/*
 * Settings screen with nine rows, each opening a single-choice dialog whose picked index is sent
 * on the CAN bus and saved in shared preferences. selid, selstrid, itemArr, selval and cmd are
 * parallel arrays indexed by row position. On creation it sends the frame built by updateData(int)
 * with 0x04, then loads the saved choices into selval. initDataState later overwrites selval from
 * an incoming frame whose byte 1 is 0x04.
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

public class Raise_ChinaV6_Set extends Activity implements View.OnClickListener{

	private static Raise_ChinaV6_Set Raise_ChinaV6;
	private Context mContext;
    private SharedPreferences sharedPreferences;
    /**
     * Key prefix; the row index is appended, so row 3 is stored under "GUANZHI_TYPR3".
     */
    private static final String GUANZHI="GUANZHI_TYPR";//关爱老人

	
	/**
	 * Row i here matches selstrid[i], itemArr.get(i), selval[i] and cmd[i], so all five must keep
	 * the same order and length.
	 */
	private int[] selid = new int[] {
			R.id.raise_v6_lock_1, R.id.raise_v6_lock_3,
			R.id.raise_v6_lock_4, R.id.raise_v6_lock_5, R.id.raise_v6_lock_6,
			R.id.raise_v6_lock_7, R.id.raise_v6_lock_8, R.id.raise_v6_lock_9,
			R.id.raise_v6_lock_10 ,
			};
	
	private int[] selstrid = new int[] {
			R.string.focus_car_set11, R.string.raise_lock_38,
			R.string.raise_lock_39, R.string.raise_lock_40,
			R.string.raise_lock_41, R.string.raise_lock_42,
			R.string.raise_lock_43, R.string.raise_lock_44,
			R.string.raise_lock_45};
	
	/**
	 * Index of the current option per row, used as the checked item when that row's dialog opens.
	 */
	private int[] selval = new int[] { 0, 0, 0, 0,0, 0, 0, 0,0 };
	
	/**
	 * Per-row command byte placed at index 3 of the frame from updateData(int,int); for example,
	 * row 3 sends 0x0A.
	 */
	private int[] cmd = new int[] { 0x00, 0x02,
			0x03, 0x0A, 0x0B, 0x0C, 0x0D, 0x0E,0x0F };
	
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();

	private AlertDialog.Builder listDialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_chinav6_set);
		mContext = getApplicationContext();
		// Kept in a static field so getInstance can hand this screen to callers.
		Raise_ChinaV6=this;
		sharedPreferences=getSharedPreferences("bagoo_mian", Activity.MODE_PRIVATE);
		findView();	
		// RxData runs after this send, so saved choices fill selval first; a later initDataState
		// call replaces them.
		updateData(0x04);
		RxData();
	}
	/**
	 * Every slot is loaded from its own GUANZHI key, so each row starts on the last option chosen
	 * in that row.
	 */
	public void RxData(){
		for(int i=0;i<selval.length;i++)
		{
		selval[i]=ToolClass.readIntData(GUANZHI + i, sharedPreferences);
		}
	}
	/**
	 * Returns the most recently created screen, or null if none has been created yet.
	 */
	public static Raise_ChinaV6_Set getInstance() {
		if (Raise_ChinaV6 != null) {
			return Raise_ChinaV6;
		}
		return null;
	}


	private void findView() {
		findViewById(R.id.mggs_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}

		// Added in row order to match selid; rows 1 to 4 share the same option list.
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_9));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));
		itemArr.add(getResources().getStringArray(R.array.focus_car_set_list_1));
		itemArr.add(getResources().getStringArray(R.array.raise_list_21));
		itemArr.add(getResources().getStringArray(R.array.raise_list_22));
		itemArr.add(getResources().getStringArray(R.array.raise_list_23));
		itemArr.add(getResources().getStringArray(R.array.raise_list_24));

		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.mggs_return:
			finish();
		    break;
		default:
			// Each view id appears once in selid, so at most one dialog opens per click.
			for (int i = 0; i < selid.length; i++) {
				if (v.getId() == selid[i]) {
					showListDialog(i,
							getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}

	/**
	 * The single builder is reused, so each call replaces the title and items before show().
	 */
	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							updateData(pos,which);
							// The option index is stored under the row's own key.
							ToolClass.writeIntData(GUANZHI + pos, which, sharedPreferences);
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle),null).show();
		}

	}
	private void updateData(int pos,int which) {
		// As a signed byte, -58 is 0xC6. For example, row 5 with option 1 gives {4, -58, 2, 0x0B,
		// 1, 0, 0, 0, 0, 0}.
		byte[] send = new byte[]{4, -58, 2, (byte) cmd[pos], (byte) which, 0, 0, 0, 0, 0};
		ToolClass.sendDataToCan(this, send);
	}
	/**
	 * Needs da of at least 10 bytes. Row 0 takes the whole of da[3], rows 7 and 8 take whole bytes
	 * 8 and 9, and the rest are read with ToolClass.getState from bytes 4, 6 and 7. Only selval
	 * changes; no view is redrawn here.
	 */
	public void initDataState(byte[] da) {
		if ((da[1] & 0xFF) == 0x04) {

			selval[0] = da[3] & 0xFF;//关爱老人

			selval[1] =ToolClass.getState(da[4],1,1);//遥控音响
			selval[2] =ToolClass.getState(da[4],2,1);//后视镜自动             
			selval[3] =ToolClass.getState(da[6],7,1);//座椅记忆设置           
			selval[4] =ToolClass.getState(da[7],7,1);//后座门锁设置        
			selval[5] =ToolClass.getState(da[6],4,2);//氛围灯设置            
			selval[6] =ToolClass.getState(da[6],6,1);//座位加热            
			selval[7] =(da[8]&0xFF);//节能模式                     
			selval[8] =(da[9]&0xFF);//车速音量调节
		
		}
	}

	
	/**
	 * Five-byte frame {3, 0xFF, 0x01, pos, 0}; onCreate passes 0x04, the same value initDataState
	 * matches at da[1].
	 */
	private void updateData(int pos) {
		byte[] send = new byte[]{3, (byte) 0xFF, 0x01, (byte) pos, 0};
		ToolClass.sendDataToCan(this, send);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
