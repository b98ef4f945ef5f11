/*
 * An Android screen for the vehicle settings of a CAN bus adapter, covering door locks, headlamps,
 * climate modes and the fuel unit, plus read-only speed, distance and trip readouts. Incoming
 * frames reach the screen through the static instance: initDataState turns a 0x33 status frame
 * into the selval choice indexes, and rxdata writes the numeric readouts into the text views.
 * Tapping a setting row opens a single-choice dialog that starts on selval for that row. The
 * chosen index is packed into a 0x85 frame by sendData. The arrays selid, selstrid, itemArr and
 * selval share one index per setting, so all four must keep the same order.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Bagoo_CROWN_14_Set extends Activity implements View.OnClickListener{

	/**
	 * Holds the most recently created screen so that outside code can reach initDataState and
	 * rxdata; it is set in onCreate.
	 */
	private static Bagoo_CROWN_14_Set objectSet = null;
	/**
	 * The application context, which sendData passes when handing frames to ToolClass.
	 */
	private Context mContext=null;
	private TextView mtyre_speed,mtoyota_distance,mtrip_a,mtrip_b;
	private int[] selid = {
			R.id.toyota_auto_lock_by_speed, 
			R.id.toyota_auto_lock_by_shift_from_p,
			R.id.toyota_auto_lock_by_shift_to_p,
			R.id.toyota_drive_unlock,
			R.id.toyota_remote_2_press_lock,
			R.id.toyota_headlamps_on_sensitivity,
			R.id.toyota_car_light,
			R.id.effective_ventilation_mode, 
			R.id.automatic_ac_mode,
			R.id.average_fuel_consumption};
	private int[] selstrid = {
			R.string.toyota_auto_lock_by_speed, 
			R.string.toyota_auto_lock_by_shift_from_p,
			R.string.toyota_auto_lock_by_shift_to_p,
			R.string.toyota_drive_unlock,
			R.string.toyota_remote_2_press_lock,
			R.string.toyota_headlamps_on_sensitivity,
			R.string.toyota_car_light,
			R.string.effective_ventilation_mode, 
			R.string.automatic_ac_mode,
			R.string.average_fuel_consumption};
	/**
	 * The current option index of each setting, filled by initDataState and used as the
	 * preselected item in the dialog.
	 */
	private int[] selval = new int[10];
	/**
	 * One option list per setting, added in findView in the same order as selid, so itemArr.get(i)
	 * belongs to selid[i].
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	/**
	 * A single builder is reused for every dialog, and showListDialog overwrites its title and
	 * items each time.
	 */
	private AlertDialog.Builder listDialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dj_crown_14_set);
		mContext=getApplicationContext();
		// Set before findView and updateData, so getInstance returns this screen as soon as it is
		// created.
		objectSet = this;
		findView();
		updateData();
	}
	
	/**
	 * Returns null until the first onCreate has run, so callers must check for null before
	 * delivering frames.
	 */
	public static Bagoo_CROWN_14_Set getInstance() {
        if (objectSet != null) {
            return objectSet;
        } else
            return null;
    }
	
	private void findView() {
		findViewById(R.id.zyx_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		mtyre_speed=(TextView) findViewById(R.id.tyre_speed);
		mtoyota_distance=(TextView) findViewById(R.id.toyota_distance);
		mtrip_a=(TextView) findViewById(R.id.trip_a);
		mtrip_b=(TextView) findViewById(R.id.trip_b);
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_0_4));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_0_30s));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_oil_unit));
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
	}
	
    /**
     * Only frames whose second byte is 0x33 are read, and they must hold at least 7 bytes because
     * da[6] is accessed.
     */
    public void initDataState(byte[] da) {
		if (da[1] == 0x33) {
			//自动落锁1
			selval[0] = ToolClass.getState(da[3], 7, 0x01);
			//停车工况自动落锁
			selval[1] = ToolClass.getState(da[3], 6, 0x01);
			//换档工况自动落锁
			selval[2] = ToolClass.getState(da[3], 5, 0x01);
			//驾驶自动解锁
			selval[3] = ToolClass.getState(da[3], 4, 0x01);
			//遥控2次解锁
			selval[4] = ToolClass.getState(da[3], 3, 0x01);
			//大灯自动点亮灵敏度
			selval[5] = ToolClass.getState(da[3], 0, 0x03);
			//车灯自动点亮时间
			selval[6] = ToolClass.getState(da[4], 0, 0x02);
			//有效通风模式
			selval[7] = ToolClass.getState(da[5], 7, 0x01);
			//自动空调模式
			selval[8] = ToolClass.getState(da[5], 6, 0x01);
			//油耗单位
			selval[9] = ToolClass.getState(da[6], 0, 0x05);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId())
		{
		case R.id.zyx_return:
			finish();
			break;
		default:
			// Maps the tapped view id back to its index, and that index chooses the title, option
			// list and preselected value.
			for (int i = 0; i < selid.length; i++) {
				if (v.getId() == selid[i]){
					showListDialog(i,getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	
	private void showListDialog(final int pos, String title) {
		if(listDialog!=null){
			listDialog.setTitle(title);
			// Each choice is moved into the bit that initDataState reads for that setting. For
			// example, picking index 1 on row 0 sends 1*128 = 0x80, which is bit 7 of the first
			// payload byte and matches bit 7 of status byte da[3].
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if (pos == 0) {
						sendData(which * 128, 0x00, 0x00, 0x00, 0x00, 0x00);
						dialog.dismiss();
					} else if (pos == 1) {
						sendData(which * 64, 0x00, 0x00, 0x00, 0x00, 0x00);
						dialog.dismiss();
					} else if (pos == 2) {
						sendData(which * 0x20, 0x00, 0x00, 0x00, 0x00, 0x00);
						dialog.dismiss();
					} else if (pos == 3) {
						sendData(which * 16, 0x00, 0x00, 0x00, 0x00, 0x00);
						dialog.dismiss();
					} else if (pos == 4) {
						sendData(which * 8, 0x00, 0x00, 0x00, 0x00, 0x00);
						dialog.dismiss();
					} else if (pos == 5) {
						   sendData(which, 0x00, 0x00, 0x00, 0x00, 0x00);
						   dialog.dismiss();
					} else if (pos == 6) {
						sendData(0x00,which,0x00,0x00,0x00,0x00);
						dialog.dismiss();
					} else if (pos == 7) {
						// The ventilation and automatic AC modes go in the third payload byte, at
						// bits 7 and 6, matching status byte da[5].
						sendData(0x00,0x00,which*128,0x00,0x00,0x00);
						dialog.dismiss();
					} else if (pos == 8) {
						sendData(0x00,0x00,which*64,0x00,0x00,0x00);
						dialog.dismiss();
					} else if (pos == 9) {
						// The fuel unit does not send its index: choice 0 puts 0x10 in the fifth
						// payload byte, and any other choice puts 0x01 there.
						if(which == 0){
							sendData(0x00,0x00,0x00,0x00,0x10,0x00);
							dialog.dismiss();
						}else{
							sendData(0x00,0x00,0x00,0x00,0x01,0x00);
							dialog.dismiss();
						}
					}
				}
			}).setNegativeButton(getResources().getString(R.string.cancle),null).show();
		}
	}
	
    /**
     * Builds a 10-byte frame with header 8, command 0x85, length 6 and the six payload bytes;
     * send[9] is left at 0.
     */
    private void sendData(int da1,int da2,int da3,int da4,int da5,int da6) {
		byte []send=new byte[10];
		send[0]=8;
		send[1]=(byte)(0x85);
		send[2]=6;
		send[3]=(byte)(da1);
		send[4]=(byte)(da2);
		send[5]=(byte)(da3);
		send[6]=(byte)(da4);
		send[7]=(byte)(da5);
		send[8]=(byte)(da6);
		ToolClass.sendDataToCan(mContext,send);
	}
    
    private void updateData() {
		byte []da = new byte[10];
		da[0]=(byte)(0x04);
		da[1]=(byte)(0x90&0xff);
		da[2]=(byte)(0x02&0xff);
		da[3]=(byte)(0x33&0xff);
		da[0]=(byte)(0x00&0xff);
	}
	
	/**
	 * Frame type 101 carries a 16-bit big-endian value, and type 52 carries three 24-bit
	 * big-endian values. Type 52 reads up to da[11], so it needs at least 12 bytes.
	 */
	public void rxdata(byte[] da) {
		if (da[1] == (byte) (101)) {
			int mDA3 = da[3] & 0xff;
			int mDA4 = da[4] & 0xff;
			// Because + binds tighter than &, the mask applies to the whole sum. For example,
			// bytes 0x01 and 0x2C give 1*256 + 44 = 300.
			int tyre_speed=mDA3 * 256  + mDA4  *1 & 0xFFFFFFFF;
			mtyre_speed.setText(tyre_speed+"");
		}
		if (da[1] == (byte) (52)) {
			int mDA3 = da[3] & 0xff;
			int mDA4 = da[4] & 0xff;
			int mDA5 = da[5] & 0xff;
			int toyota_distance=mDA3 * 256 * 256  + mDA4  * 256 + mDA5 & 0xFFFFFFFF;
			mtoyota_distance.setText(toyota_distance+"");
			
			int mDA6 = da[6] & 0xff;
			int mDA7 = da[7] & 0xff;
			int mDA8 = da[8] & 0xff;
			double trip_a=(double)(mDA6 * 256 * 256  + mDA7  * 256 + mDA8 & 0xFFFFFFFF);
			// Trip values are in tenths: a raw 1234 is shown as "123.4".
			mtrip_a.setText(String.format("%.1f", trip_a/10)+"");
			
			int mDA9 = da[9] & 0xff;
			int mDA10 = da[10] & 0xff;
			int mDA11 = da[11] & 0xff;
			double trip_b=(double)(mDA9 * 256 * 256  + mDA10  * 256 + mDA11 & 0xFFFFFFFF);
			mtrip_b.setText(String.format("%.1f", trip_b/10)+"");
		}
		
	}
    
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
