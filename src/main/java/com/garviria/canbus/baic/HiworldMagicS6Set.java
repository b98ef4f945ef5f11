package com.garviria.canbus.baic;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

/**
 * 北汽S6 car settings (Hiworld): six list options sent via frame 0x6F, a reset confirmation and a
 * language list sent via 0x9A; frame 0x66 says which items show and their values.
 */
public class HiworldMagicS6Set extends Activity implements View.OnClickListener{
	public static HiworldMagicS6Set hiworldMagicS6Set;
	private Context mContext;
	private Dialog mDialog;
	private TextView dialogText;
	private int[] selid = {R.id.hiworld_roewe_rx5_set_1,R.id.hiworld_roewe_rx5_set_2,
			R.id.hiworld_roewe_rx5_set_3,R.id.hiworld_roewe_rx5_set_4,R.id.hiworld_roewe_rx5_set_5,
			R.id.hiworld_roewe_rx5_set_6,R.id.hiworld_roewe_rx5_set_7
			};
	private int[] selstrid ={R.string.hiworld_gm_remote_unlock,R.string.hiworld_gm_capacity_unlock,
			R.string.hiworld_roewe_rx5_gohome,R.string.hiworld_roewe_rx5_search,R.string.hiworld_roewe_rx5_tire,
			R.string.recover_setting,R.string.arrizd5_language};
	private Button[] mButton = new Button[selid.length];
	private int[] pos_cmd ={0x12,0x20,0x3A,0x3B,0xA9,0xAA};
	private int[] selval = new int[pos_cmd.length];
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_roewe_rx5_set);
		hiworldMagicS6Set = this;
		mContext = this;
		
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);	
		findView();
		sendCmdTo(0x66);
	}
	
	private void findView(){
		mDialog = SelectDialog.createDialog(mContext);
		dialogText = (TextView)mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
		
		findViewById(R.id.tiggo7_return).setOnClickListener(this);
		for (int i = 0,len = selid.length; i < len; i++) {
			mButton[i] = (Button)findViewById(selid[i]);
			mButton[i].setOnClickListener(this);
		}
		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_17));
		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_17));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_24));
		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_25));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_26));
	}
	
	public void initDataState(byte[] buffer) {
		if(null == buffer){
			return;
		}
		// Only frame 0x66 carries the values; 0x67 and 0x68 are passed in too and left as they are.
		if ((buffer[3] & 0xff) != 0x66) {
			return;
		}
		selval[0] = ToolClass.getState(buffer[6], 6, 1);
		selval[1] = ToolClass.getState(buffer[6], 7, 1);
		selval[2] = ToolClass.getState(buffer[6], 5, 1);
		selval[3] = ToolClass.getState(buffer[6], 4, 1);
		selval[4] = ToolClass.getState(buffer[6], 3, 1);
	}
	
	public void initVisibleState(byte[] buffer) {//菜单显示与否
		if(null == buffer){
			return;
		}
		if ((buffer[3] & 0xff) != 0x66) {
			return;
		}
		ToolClass.setButtonVisible(mButton[0], buffer[4], 7);
		ToolClass.setButtonVisible(mButton[1], buffer[4], 6);
		ToolClass.setButtonVisible(mButton[2], buffer[4], 5);
		ToolClass.setButtonVisible(mButton[3], buffer[4], 4);
		ToolClass.setButtonVisible(mButton[4], buffer[4], 3);
		ToolClass.setButtonVisible(mButton[5], buffer[4], 2);
	}

	public static HiworldMagicS6Set getInstance(){
		return hiworldMagicS6Set;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id){
		case R.id.tiggo7_return:
			finish();
			break;
		case R.id.hiworld_roewe_rx5_set_6:
			dialogText.setText(getString(R.string.recover_setting));
			mDialog.show();
			break;
		case R.id.hiworld_roewe_rx5_set_7:
			showListDialog2(6, getResources().getString(selstrid[6]));
			break;
		case R.id.dialog_ok:
			mDialog.dismiss();
			sendCmd(0xAA,1);
			break;
		case R.id.dialog_cancel:
			mDialog.dismiss();
			break;
		default:
			for (int i = 0,len = selid.length; i < len; i++) {
				if(id == selid[i]){
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
		
	}
	
	private void showListDialog(final int pos,String title) {

		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos),
					selval[pos],new DialogInterface.OnClickListener(){

						@Override
						public void onClick(DialogInterface dialog, int which) {
							sendCmd(pos_cmd[pos], which);
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle),
					null).show();
		}
	}
	
	private void showListDialog2(final int pos,String title) {

		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setItems(itemArr.get(pos),new DialogInterface.OnClickListener(){

						@Override
						public void onClick(DialogInterface dialog, int which) {
							sendCmd2(which+1);
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle),
					null).show();
		}
	}
	
	private void sendCmd(int data0,int data1){
		byte[] send = new byte[10];
		send[0] = (byte) 0x08;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = (byte) 0x04;//长度
		send[4] = (byte)0x6F;//功能
		send[5] = (byte)data0;
		send[6] = (byte)data1;
		send[7] = (byte)0xFF;
		send[8] = (byte)0xFF;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	
	private void sendCmd2(int data1){
		byte[] send = new byte[10];
		send[0] = (byte) 0x06;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = (byte) 0x02;//长度
		send[4] = (byte)0x9A;//功能
		send[5] = (byte)0x01;
		send[6] = (byte)data1;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	
	private void sendCmdTo(int sel){
		byte[] send = new byte[10];
		send[0] = (byte) 0x07;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = (byte) 0x03;//长度
		send[4] = (byte)0x6A;//CM_TYPE
		send[5] = (byte)0x05;//DATA
		send[6] = (byte)0x01;//data0
		send[7] = (byte)sel;//data1
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(hiworldMagicS6Set != null)
			hiworldMagicS6Set = null;
	}
}
