/*
 * Fragment that asks the box for the six stored cruise speeds when its view is made. It fills the
 * six edit boxes from the reply string passed to initStateValueCruise and sends speeds back. A row
 * button sends its own box alone, and the send button sends all six. Only values from 40 to 180
 * are sent, and anything else shows a warning dialog. The live fragment is held in a static field,
 * set in onCreateView and cleared in onDestroy.
 */
package com.garviria.canbus.peugeot;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.PopupDialog;
import com.garviria.canbus.tool.ToolClass;

/**
 * Xinpu cruise-speed page (frame 0x3D): six speed values; each row has an edit box and a button
 * that sends that one value, and a separate button sends all six at once.
 */
public class XinpuBiaozhiSpeed extends Fragment implements View.OnClickListener{
	
	private Context mContext;
	/**
	 * Null until onCreateView runs, and null again after onDestroy.
	 */
	public static  XinpuBiaozhiSpeed peuMemObject = null;
	private PopupDialog popupDialog;
	
	private String[] binArr =  null;
	/**
	 * Edit boxes and row buttons are matched by index: button i sends edit box i as row i + 1.
	 */
	private int[] editTextId = new int[]{R.id.cruise_peu_speed_ediOne,R.id.cruise_peu_speed_ediTwo,R.id.cruise_peu_speed_ediThree,
			R.id.cruise_peu_speed_ediFour,R.id.cruise_peu_speed_ediFive,R.id.cruise_peu_speed_ediSix};
	private EditText[] editText = new EditText[editTextId.length];
	
	private int[] buttonId = new int[]{R.id.cruise_peu_checkBox_one, R.id.cruise_peu_checkBox_two, R.id.cruise_peu_checkBox_three, 
			R.id.cruise_peu_checkBox_four, R.id.cruise_peu_checkBox_five, R.id.cruise_peu_checkBox_six};
	private Button[] mButton = new Button[buttonId.length];
	
	/**
	 * Speeds for the send-all command, refilled from the boxes on each press.
	 */
	private int[] dataArr = new int[6];

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.xbs_biaozhi_speed, null);
		peuMemObject = this;
		mContext =getActivity();
		findView(view);
		// Requests the cruise speeds (frame 0x3D) on open; the reply comes back through
		// initStateValueCruise.
		sendCmd2(0x3D);
		return view;
	}
	public void findView(View view){
		popupDialog = new  PopupDialog(mContext);
		
		for (int i = 0, l = editTextId.length; i < l; i++) {
			editText[i] = (EditText) view.findViewById(editTextId[i]);
		}
		for (int i = 0, l = buttonId.length; i < l; i++) {
			mButton[i] = (Button) view.findViewById(buttonId[i]);
			mButton[i].setOnClickListener(this);
		}
		view.findViewById(R.id.cruise_peu_send_speed).setOnClickListener(this);
	}
	
	public void initStateValueCruise(String strData){
		// Token 0 is skipped and token i + 1 goes into box i. Boxes without a matching token keep
		// their current text.
		binArr =  ToolClass.splitDataStr(strData);
		
		for (int i = 0, l = editTextId.length; i < l; i++) {
			if(i+1<binArr.length){
				editText[i].setText(ToolClass.getDecimalism(binArr[i+1])+"");
			}
		}
	}
	
	private int getEditValue(EditText editText){
		// 0xFFFF marks empty text, text that is not a whole number, or a number outside 0..255.
		// For example, "300" and "abc" both give 0xFFFF, which the callers' 40..180 check then
		// rejects.
		int temp_value = 0xffff;
		if(!editText.getText().toString().equals("")){
			try{ 
				int temp = Integer.parseInt(editText.getText().toString()); 
				if(temp>=0&&temp<=255){
					temp_value=temp;
				}
			} catch (Exception ex){ 
			}
		}
		return temp_value;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cruise_peu_send_speed:
			for (int i = 0, l = buttonId.length; i < l; i++) {
				// Every box is checked before anything is sent. The first one outside 40..180
				// shows the warning and returns, so no partial set goes out.
				if(getEditValue(editText[i])>180||getEditValue(editText[i])<40){
					if(popupDialog!=null){
						popupDialog.showDialog(getString(R.string.xbs_biaozhi_dialogone));
					}
					return;
				}
				dataArr[i] = getEditValue(editText[i]);
			}
			SendBroadcast(mContext,dataArr[0], dataArr[1], dataArr[2], dataArr[3], dataArr[4], dataArr[5],true);
			break;
		default:
			// Any other click is a row button; its index selects both the edit box and the row
			// number sent.
			for (int i = 0,l = buttonId.length; i < l; i++) {
				if(v.getId() == buttonId[i]){
					int mileDa = getEditValue(editText[i]);
					if(mileDa>=40&&mileDa<=180){
						popupDialog.showDialog(getString(R.string.xbs_biaozhi_dialogthree));
						sendCmd(i+1,mileDa);
					}else{
						if(popupDialog!=null){
							popupDialog.showDialog(getString(R.string.xbs_biaozhi_dialogone));
						}
					}
					break;
				}
			}
			break;
		}
	}
	
	private void SendBroadcast(Context context, int data1, int data2, int data3,
			int data4, int data5, int data6,boolean is_showDia) {
		// Only ten bytes are filled and the rest of the 21 stay zero: header 9, 0x89, 7, 0, then
		// the six speeds in row order.
		byte[] value = new byte[21];
		value[0] = 9 & 0xff;
		value[1] = (byte) 0xFFFFFF89;
		value[2] = 7 & 0xff;
		value[3] = 0;
		value[4] = (byte) (data1 & 0xff);
		value[5] = (byte) (data2 & 0xff);
		value[6] = (byte) (data3 & 0xff);
		value[7] = (byte) (data4 & 0xff);
		value[8] = (byte) (data5 & 0xff);
		value[9] = (byte) (data6 & 0xff);
		// Sent directly as a broadcast with the canbus send action and extra, not through
		// ToolClass.sendDataToCan.
		Intent mIntent = new Intent("canbus.intent.action.send.data");
		mIntent.putExtra("canbus_send_data", value);
		context.sendBroadcast(mIntent);
		if(is_showDia){
			popupDialog.showDialog(getString(R.string.xbs_biaozhi_dialogfour));
		}
	}
	
	private void sendCmd(int pos,int sel){
		byte[] send = new byte[10];
		send[0] = 5;
		// The cast keeps only the low byte, 0x89.
		send[1] = (byte) 0xFFFFFF89; 
		send[2] = 3; 
		// pos is the row number 1..6 and sel its speed. For example, row 2 at 90 gives 5, 0x89, 3,
		// 2, 90, 0.
		send[3] = (byte) pos; 
		send[4] = (byte) sel;
		send[5] = 0;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	private void sendCmd2(int pos){
		// Xinpu query, as in XinpuBiaozhiMemSpeed: 0x90 with the requested frame type.
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = (byte) 0x90;
		send[2] = 0x04;
		send[3] = (byte) pos;
		send[4] = 0x0;
		send[5] = 0x0;
		send[6] = 0x0;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	public static XinpuBiaozhiSpeed getInstance(){
		return peuMemObject;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		peuMemObject = null;
	}
}
