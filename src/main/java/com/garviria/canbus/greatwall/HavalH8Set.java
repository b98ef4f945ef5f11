/*
 * Settings screen with eleven list-dialog buttons, plus a restore button that asks for
 * confirmation in a SelectDialog. Choosing a row sends a 0x82 frame carrying the command index and
 * the chosen row, while confirming restore broadcasts 130 with 255. onCreate sends a 0x83 query
 * frame, binds views, loads row arrays and then broadcasts 131 with 4. initDataState, reached
 * through the static instance, unpacks status bytes 6 and 7 and the three before them into selval,
 * which sets the checked row of each dialog.
 */
package com.garviria.canbus.greatwall;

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

public class HavalH8Set extends Activity implements View.OnClickListener{

	/**
	 * Holds the live screen from onCreate to onDestroy for getInstance.
	 */
	public static HavalH8Set havalH8Set = null;
	
	private Dialog mDialog;
	
	private TextView dialogText;
	public Context mContext;

	/**
	 * selid, selstrid, itemArr, selval and type_cmd are parallel by index, and all of them hold
	 * eleven entries.
	 */
	private int[] selid = new int[] { R.id.btn_set1, R.id.btn_set2, R.id.btn_set3,
			R.id.btn_set4,R.id.btn_set5,R.id.btn_set6,R.id.btn_set7,R.id.btn_set8,R.id.btn_set9,R.id.btn_set10,R.id.btn_set11};
	private int[] selstrid = new int[] { R.string.haval_h8_one, R.string.haval_h8_two,
			R.string.haval_h8_three, R.string.haval_h8_four,R.string.haval_h8_five,R.string.haval_h8_six,R.string.haval_h8_seven,R.string.haval_h8_eight,R.string.haval_h8_nine,R.string.haval_h8_ten,R.string.haval_h8_eleven };
	
	private AlertDialog.Builder listDialog = null;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private int[] selval = new int[11];
	
	/**
	 * Here each command code equals its index, 0 to 10.
	 */
	private int[] type_cmd = new int[] { 0, 1, 2,3,4,5,6,7,8,9,10 };
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.haval_h8_set);
		
		mContext = this;
		havalH8Set = this;
		
		sendData1();
		
		findView();
		init();
		ToolClass.sendBroadcast(mContext, 131, 4, 0);
	}
	
	private void findView() {
		findViewById(R.id.tiggo7_return).setOnClickListener(this);

		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
		// The confirm dialog is built once; its OK and Cancel ids are routed into this activity's
		// onClick, so they share the switch with the screen buttons.
		mDialog = SelectDialog.createDialog(mContext);
		findViewById(R.id.btn_set15).setOnClickListener(this);//恢复出厂设置
		
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
		
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View view) {
		int n = view.getId();
		switch (n) {
		case R.id.tiggo7_return:
			finish();
			break;
		// Restore only opens the prompt; the broadcast is sent solely from dialog_ok.
		case R.id.btn_set15:
			dialogText.setText("是否恢复设置?");
			mDialog.show();
			break;
		case R.id.dialog_ok:
			ToolClass.sendBroadcast(mContext, 130, 255, 0);
			mDialog.dismiss();
			break;
		case R.id.dialog_cancel:
			mDialog.dismiss();
			break;
		default:
			// Maps the clicked id to its index; ids outside selid do nothing.
			for (int i = 0; i < selid.length; i++) {
				if (n == selid[i]) {
					showListDialog(i,getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	
	private void init(){
		itemArr.add(getResources().getStringArray(R.array.haval_h8_array1));
		itemArr.add(getResources().getStringArray(R.array.haval_h8_array2));
		itemArr.add(getResources().getStringArray(R.array.haval_h8_array3));
		itemArr.add(getResources().getStringArray(R.array.haval_h8_array4));
		// Index 4 uses array11, and array5 to array10 fill indexes 5 to 10; the order must follow
		// selid, not the resource numbering.
		itemArr.add(getResources().getStringArray(R.array.haval_h8_array11));
		itemArr.add(getResources().getStringArray(R.array.haval_h8_array5));
		itemArr.add(getResources().getStringArray(R.array.haval_h8_array6));
		itemArr.add(getResources().getStringArray(R.array.haval_h8_array7));
		itemArr.add(getResources().getStringArray(R.array.haval_h8_array8));
		itemArr.add(getResources().getStringArray(R.array.haval_h8_array9));
		itemArr.add(getResources().getStringArray(R.array.haval_h8_array10));
	}
	
	private void showListDialog(final int pos,String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							sendData(pos,which);
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null)
					.show();
		}
	}

	/**
	 * Needs at least eight parsed bytes. Several settings share byte 6 and byte 7, told apart by
	 * the second argument, with the same byte passed each time.
	 */
	public void initDataState(String strData) {
		if (strData != null) {
			byte[] data = ToolClass.strToBytes(strData);
			
			selval[0] = ToolClass.getState(data[3], 0, 7);
			selval[1] = ToolClass.getState(data[4], 0, 7);
			selval[2] = ToolClass.getState(data[5], 0, 7);
			selval[3] = ToolClass.getState(data[6], 0, 1);
			selval[4] = ToolClass.getState(data[6], 1, 1);  //座椅记忆
			selval[5] = ToolClass.getState(data[7], 0, 2); //主、副驾驶座椅加热
			selval[6] = ToolClass.getState(data[7], 2, 1); //后侧闭环开关
			selval[7] = ToolClass.getState(data[7], 3, 1); 
			selval[8] = ToolClass.getState(data[7], 4, 1); //座椅头枕放松
			selval[9] = ToolClass.getState(data[7], 5, 1); //迎宾功能
			selval[10] = ToolClass.getState(data[7], 6, 1); //上下车尾门功能
		}
	}
	
	/**
	 * Frame is 4, 0x82, 2, command, choice, and the rest stay zero; for example, row 1 on index 9
	 * gives 4, 0x82, 2, 9, 1.
	 */
	private void sendData(int pos,int which){
		byte[] data = new byte[10];
		
		data[0] = 4;
		data[1] = (byte)0x82;
		data[2] = 2;
		
		data[3] = (byte)type_cmd[pos];         //byte　命令
		data[4] = (byte)which;                 //byte　様式选择
		
		ToolClass.sendDataToCan(this, data);
	}
	
	/**
	 * Query frame sent once from onCreate: 4, 0x83, 2, 4, 0.
	 */
	private void sendData1(){
		byte[] data = new byte[10];
		data[0] = 4;
		data[1] = (byte)0x83;
		data[2] = 2;
		data[3] = 4;
		data[4] = 0;
		
		ToolClass.sendDataToCan(this, data);
	}
	
	public static HavalH8Set getInstance() {
		if (havalH8Set != null) {
			return havalH8Set;
		}
		return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the reference makes getInstance return null once the screen is destroyed.
		if (havalH8Set != null) {
			havalH8Set = null;
		}
	}
}
