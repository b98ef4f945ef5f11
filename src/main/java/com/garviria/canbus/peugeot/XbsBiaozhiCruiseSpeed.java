/*
 * Fragment for editing six speed values, each held in an EditText paired with a button at the same
 * array index. On creation it stores itself in a static field for getInstance and sends an 0xF2
 * request; initStateValue later fills the fields from a reported data string. A single button
 * sends its own value through sendCmd, while the send button validates all six fields and
 * broadcasts them in one frame through SendBroadcast. Both paths only send values from 40 to 180.
 */
package com.garviria.canbus.peugeot;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.PopupDialog;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

public class XbsBiaozhiCruiseSpeed extends Fragment implements View.OnClickListener{

	private Context mContext;
	private PopupDialog popupDialog;
	private Dialog mDialog;
	private TextView dialogText;
	private String[] binArr = null;
	private int[] editTextId = {R.id.cruise_peu_speed_ediOne, R.id.cruise_peu_speed_ediTwo,
								R.id.cruise_peu_speed_ediThree, R.id.cruise_peu_speed_ediFour,
								R.id.cruise_peu_speed_ediFive, R.id.cruise_peu_speed_ediSix};
	/**
	 * Filled in findView in editTextId order, so index i pairs field i with button i.
	 */
	private EditText[] editText = new EditText[editTextId.length];
	private int[] buttonId = { R.id.cruise_peu_checkBox_one, R.id.cruise_peu_checkBox_two,
								R.id.cruise_peu_checkBox_three, R.id.cruise_peu_checkBox_four,
								R.id.cruise_peu_checkBox_five, R.id.cruise_peu_checkBox_six };
	private Button[] mButton = new Button[buttonId.length];
	private int data0 = 0;
	/**
	 * Values collected by the send-all branch of onClick before broadcasting.
	 */
	private int[] dataArr = new int[6];
 
	
	public static XbsBiaozhiCruiseSpeed peuMemObject = null;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View	view = inflater.inflate(R.layout.xbs_biaozhi_speed, null);
		peuMemObject = this;
		mContext = getActivity();
		findView(view);
		sendCmd2(0x12);
		return view;
	}
	
	public void findView(View view)
	{
		popupDialog = new PopupDialog(mContext);
		mDialog = SelectDialog.createDialog(mContext);
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
		// Clicks on these reach onClick but match neither the send id nor any buttonId, so onClick
		// takes no action for them.
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
		
		for (int i = 0, l = editTextId.length; i < l; i++) {
			editText[i] = (EditText) view.findViewById(editTextId[i]);
		}
		
		for (int i = 0, l = buttonId.length; i < l; i++) {
			mButton[i] = (Button) view.findViewById(buttonId[i]);
			mButton[i].setOnClickListener(this);
		}
		view.findViewById(R.id.cruise_peu_send_speed).setOnClickListener(this);
	}
	
	public void initStateValue(String strData) {

		if (strData != null) 
		{
			// binArr[0] is skipped, entries 1 to 6 go to fields 0 to 5, and fields without a
			// matching entry keep their text.
			binArr = ToolClass.splitDataStr(strData);
			for (int i = 0, l = editTextId.length; i < l; i++) {
				
				int index = i+1;
				
				if(index < binArr.length){
					editText[i].setText(ToolClass.getDecimalism(binArr[index])+"");
				}
				
			}
		}
	}
	
	/**
	 * Returns 0xFFFF (65535) for empty, unparsable or out-of-0-to-255 text, so such input always
	 * fails the 40 to 180 checks; "200" returns 200, while "300" returns 65535.
	 */
	private int getEditValue(EditText editText) 
	{
		int temp_value = 0xffff;
		if (!editText.getText().toString().equals("")) 
		{
			try
			{
				int temp = Integer.parseInt(editText.getText().toString());
				if (temp >= 0 && temp <= 255) 
				{
					temp_value = temp;
				}
			}catch(Exception e)
			{}
		}
		return temp_value;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cruise_peu_send_speed:
			int l = buttonId.length;
			// Stops at the first field outside 40 to 180 and sends nothing, although dataArr has
			// already been updated for the earlier fields.
			for (int i = 0; i < l; i++)
			{
				if(getEditValue(editText[i]) > 180 || getEditValue(editText[i]) < 40)
				{
					if (popupDialog != null) {
						popupDialog.showDialog(getString(R.string.xbs_biaozhi_dialogtwo));
					}
					return;
				}else{
					dataArr[i]=getEditValue(editText[i]);
					
				}
			}
			SendBroadcast(mContext, dataArr[0], dataArr[1], dataArr[2], dataArr[3], dataArr[4], dataArr[5],true);
			
			break;
		default:

			// Matches the clicked button to its index and sends only that field, as slot i+1, so
			// slots run from 1 to 6.
			for (int i = 0; i < buttonId.length; i++) 
			{
				if (v.getId() == buttonId[i])
				{
					int mileDa = getEditValue(editText[i]);
					
					if(mileDa >= 40 && mileDa <= 180)
					{
						popupDialog.showDialog(getString(R.string.xbs_biaozhi_dialogthree));
						sendCmd(i+1, mileDa);
					}else{
						if (popupDialog != null) {
							popupDialog.showDialog(getString(R.string.xbs_biaozhi_dialogone));
						}
					}					
				}
			}
			break;
		}

	}
	
	
	private void SendBroadcast(Context context, int data1, int data2,
			int data3, int data4, int data5, int data6, boolean is_showDia) {
	
		// The first byte (9) counts the filled bytes after it, and bytes 10 to 20 stay zero. This
		// frame goes out as a broadcast Intent rather than through ToolClass.sendDataToCan.
		byte[] value = new byte[21];
		value[0] = 0x09;
		value[1] = (byte) 0x88;
		value[2] = 0x07;
		value[3] = (byte) 0;
		
		value[4] = (byte) (data1 & 0xff);
		value[5] = (byte) (data2 & 0xff);
		value[6] = (byte) (data3 & 0xff);
		value[7] = (byte) (data4 & 0xff);
		value[8] = (byte) (data5 & 0xff);
		value[9] = (byte) (data6 & 0xff);

		Intent mIntent = new Intent("canbus.intent.action.send.data");
		mIntent.putExtra("canbus_send_data", value);
		if (context != null) {
			context.sendBroadcast(mIntent);
		}
		if(is_showDia){
			popupDialog.showDialog(getString(R.string.xbs_biaozhi_dialogfour));
		}
		
	}
	
	
	/**
	 * One slot per frame: pos 1 to 6 in byte 3 and the speed in byte 4, with byte 5 set explicitly
	 * to zero.
	 */
	private void sendCmd(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 5;
		send[1] = (byte) 0x88;
		send[2] = 3;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		send[5] = 0;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	private void sendCmd2(int pos) {
		byte[] send = new byte[10];
		send[0] = 3;
		send[1] = (byte) 0xf2;
		send[2] = 1;
		send[3] = (byte) pos;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	/**
	 * Returns null before the first onCreateView and after onDestroy.
	 */
	public static XbsBiaozhiCruiseSpeed getInstance() {
		return (peuMemObject != null) ? peuMemObject : null;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (peuMemObject != null) {
			peuMemObject = null;
		}
	}
}
