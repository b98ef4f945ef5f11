/*
 * Presents twelve vehicle settings as buttons; tapping one opens a single-choice dialog whose
 * options come from a string array and whose preselected item is the value last decoded for that
 * setting. Choosing an option builds a command frame from the setting's command byte, its start
 * position and the chosen index, and broadcasts it through ToolClass. RxData decodes status frames
 * by the type in byte 3 and stores the results only in selval. The views are not redrawn, so a new
 * value appears the next time that setting's dialog opens.
 */
package com.garviria.canbus.mg;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class HiworldGsSet extends Activity implements View.OnClickListener{

	/**
	 * Holds the instance most recently created by onCreate, which getInstance hands out.
	 */
	private static HiworldGsSet objectGsSet = null;
	/**
	 * selid, selstrid, selval, cmd, cmd_start and itemArr are parallel: index i in each belongs to
	 * the same setting, so all must keep twelve entries in the same order.
	 */
	private int[] selid = {R.id.mg_gs_lock_1,R.id.mg_gs_lock_2,R.id.mg_gs_lock_3,R.id.mg_gs_remote_1,R.id.mg_gs_lamp_1,
			R.id.mg_gs_lamp_2,R.id.mg_gs_lamp_3,R.id.mg_gs_lamp_4,R.id.mg_gs_lamp_5,R.id.mg_gs_lamp_6,R.id.mg_gs_lamptime_1,R.id.mg_gs_lamptime_2};
	private int[] selstrid = {R.string.mg_gs_lock_1,R.string.mg_gs_lock_2,R.string.mg_gs_lock_3,R.string.mg_gs_remote_1,R.string.mg_gs_lamp_1,
			R.string.mg_gs_lamp_2,R.string.mg_gs_lamp_3,R.string.mg_gs_lamp_4,R.string.mg_gs_lamp_5,R.string.mg_gs_lamp_6,R.string.mg_gs_lamptime_1,R.string.mg_gs_lamptime_2};
	private int[] selval = new int[12];//存放菜单的值，与XML资源文件里面的List一一对应，资源文件要有多少项，这里就要对应有多少个值
	/**
	 * Command byte for each setting, sent as byte 4: the three lock items use 0x6a, the remote
	 * item 0x6b and the lamp items 0x6c.
	 */
	private int[] cmd = {0x6a,0x6a,0x6a,0x6b,0x6c,0x6c,0x6c,0x6c,0x6c,0x6c,0x6c,0x6c};
	private int[] cmd_start = {0x06,0x03,0x07,0x08,0x03,0x04,0x05,0x06,0x07,0x08,0x09,0x0a};//开始数据对应的位
	private int[] timeValues = {0,30,60,90};
	private int[] modeValues = {0x01,0x09};
	/**
	 * Filled in findView in selid order, so itemArr.get(i) is the option list for button i, and a
	 * dialog's which is an index into that list.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();//存放菜单项
	/**
	 * One builder is reused for every dialog; showListDialog sets title, items and selection again
	 * on each call before show.
	 */
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_mg_gs_set);
		mContext = getApplicationContext();
		objectGsSet = this;
		
		findView();//findViewById
		initRam();
	}
	
	public static HiworldGsSet getInstance( ){
		return null != objectGsSet? objectGsSet : null;
	}
	/**
	 * Must run before any click, because showListDialog reads itemArr and listDialog.
	 */
	private void findView() {
		findViewById( R.id.mggs_return ).setOnClickListener( this );
		for(int i=0;i<selid.length;i++)
			findViewById( selid[i] ).setOnClickListener( this );
		//菜单项
		itemArr.add(this.getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(this.getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(this.getResources().getStringArray(R.array.mg_gs_lock_list_1));
		itemArr.add(this.getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(this.getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(this.getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(this.getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(this.getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(this.getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(this.getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(this.getResources().getStringArray(R.array.mg_gs_lamptime_list_1));
		itemArr.add(this.getResources().getStringArray(R.array.mg_gs_lamptime_list_1));
		listDialog = new AlertDialog.Builder( HiworldGsSet.this,AlertDialog.THEME_HOLO_LIGHT );
	}
	private void initRam() {
		
	}
	/******************************** 界面刷新 ****************************************/
	public void RxData(byte[] rxData) {
		// Byte 3 carries the frame type; each branch decodes only the settings of its type and
		// leaves the other selval entries as they were.
		ToolClass.bytesToHexString(rxData);
		if(rxData[3] == 0x65 && rxData.length>=6){
			if(rxData[3] == 0x65){//车门锁
				// For 0x65 frames the three lock settings come from byte 5 with offsets 6, 4 and 2
				// and width 1.
				selval[0] = ToolClass.getState(rxData[5], 0x06, 1);
				selval[1] = ToolClass.getState(rxData[5], 0x04, 1);
				selval[2] = ToolClass.getState(rxData[5], 0x02, 1);
			}
		}
		// A 0x66 frame needs at least 8 bytes because the remote setting is read from byte 7.
		if(rxData.length>=8 && rxData[3] == 0x66){
			//遥控器解锁车门范围
			selval[3] = ToolClass.getState(rxData[7], 0x07, 1);
		}
		// A 0x67 frame holds the six lamp settings in byte 5, at offsets 5 down to 0, which fill
		// selval[4] to selval[9].
		if(rxData.length>=6 && rxData[3] == 0x67){
			//车灯设置
			selval[4] = ToolClass.getState(rxData[5], 0x05, 1);
			selval[5] = ToolClass.getState(rxData[5], 0x04, 1);
			selval[6] = ToolClass.getState(rxData[5], 0x03, 1);
			selval[7] = ToolClass.getState(rxData[5], 0x02, 1);
			selval[8] = ToolClass.getState(rxData[5], 0x01, 1);
			selval[9] = ToolClass.getState(rxData[5], 0x00, 1);
		}
		// A 0x70 frame gives the two lamp time settings from byte 5 with width 4, at offset 4 for
		// selval[10] and offset 0 for selval[11].
		if(rxData.length>=6 && rxData[3] == 0x70){
			//灯设置
			selval[10] = ToolClass.getState(rxData[5], 0x04, 4);
			selval[11] = ToolClass.getState(rxData[5], 0x00, 4);
		}
		
	}
	
	@Override
	public void onClick(View v) {
		int _id = v.getId();
		// Return closes the activity; any other id is matched against selid, and its index chooses
		// the title, the options and the command.
		switch (_id) {
		case R.id.mggs_return:
			this.finish();
			break;
		default:
			for(int i=0;i<selid.length;i++){
				if(_id == selid[i]){
					showListDialog(i, this.getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	private void showListDialog(final int pos,String title){
		if(null != listDialog){
			// selval[pos] becomes the preselected item. A choice is sent and the dialog closes,
			// but selval is not changed here, so the check mark moves only after a new frame
			// arrives.
			listDialog.setTitle(title).setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					updateData(pos, which);
					dialog.dismiss();
				}
			}).setNegativeButton(this.getResources().getString(R.string.cancle), null).show();
		}
	}
	private void updateData(int pos,int which){
		// Example: lamp setting index 5 with option 1 gives 06 5A A5 02 6C 04 01, followed by
		// three zero bytes.
		byte[] cmdData = new byte[10];
		// In every frame this code builds, byte 0 equals the index of the last filled byte and
		// byte 3 is one less than the count of bytes after it, so both must change if the payload
		// grows.
		cmdData[0] = 0x06;
		cmdData[1] = 0x5a;
		cmdData[2] = (byte) 0xA5;
		cmdData[3] = 0x02;
		cmdData[4] = (byte)cmd[pos];
		cmdData[5] = (byte)cmd_start[pos];
		cmdData[6] = (byte)which;
		ToolClass.sendBroadcastsHiworld( mContext,cmdData);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
