/*
 * Shows and edits five speed-limit memory values and an on/off switch for a CAN bus unit. On
 * creation the fragment wires its views and sends request 0x0D. initStateValue takes a received
 * data string and fills the five fields, the radio pair and the five check boxes from it. User
 * changes go out through SendBroadcast: toggling a radio resends the last received speeds with the
 * new switch byte, and the send button sends the switch and check-box bits with the typed speeds.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.PopupDialog;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

public class XbsBiaozhiMemSpeed extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
	/**
	 * Last received data split into items: item 0 holds the switch and check-box flags as
	 * characters, items 1 to 5 the five speeds.
	 */
	private String[] binArr = null;	//接收数据拆分数组
	private Context mContext;
	private PopupDialog popupDialog;
	private Dialog mDialog;
	private TextView dialogText;
	
	private Button reBtn;
	public static XbsBiaozhiMemSpeed peuMemObject = null;
	
	private int[] RadioButtonId = {R.id.radio_close,R.id.radio_open};
	private RadioButton[] radioButton = new RadioButton[RadioButtonId.length];
	private int[] editTextId = {R.id.peu_speed_ediOne, R.id.peu_speed_ediTwo, 
			R.id.peu_speed_ediThree, R.id.peu_speed_ediFour,R.id.peu_speed_ediFive};
	private EditText[] editText = new EditText[editTextId.length];
	private int[] checkBoxId ={ R.id.peu_checkBox_one, R.id.peu_checkBox_two, 
			R.id.peu_checkBox_three, R.id.peu_checkBox_four,R.id.peu_checkBox_five };
	private CheckBox[] checkBox = new CheckBox[checkBoxId.length];
	/**
	 * Mirrors the check boxes; onCheckedChanged keeps it current for user taps and for the
	 * setChecked calls in initStateValue alike.
	 */
	private boolean[] isCheckBox = new boolean[5];
	
	private int[] dataArr = new int[5];
	/**
	 * Speeds from the last received data, resent unchanged when a radio is tapped; dataArr instead
	 * holds the typed speeds validated by the send button.
	 */
	private int[] dataArr_temp = new int[5];
	/**
	 * Switch state from received data, not from the radio last tapped; the send button refuses to
	 * send while it is false.
	 */
	private boolean is_speedOpen = false;
	/**
	 * Set by a user radio tap so that the next received data confirms the new state in a popup.
	 */
	private boolean speedRadioFlage = false;
	/**
	 * False while initStateValue sets widgets, so the listener calls those changes cause send
	 * nothing.
	 */
	private boolean initRadioFlage = true;
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.peugeot_memspeed, null);
		peuMemObject = this;
		mContext = getActivity();
		findView(view);
		// The widgets stay empty until data is passed to initStateValue.
		sendCmd(0x0D);
		return view;
	}
	
	public void findView(View view) {
		popupDialog = new PopupDialog(mContext);
		// 创建弹出窗口
		mDialog = SelectDialog.createDialog(mContext);
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);

		for (int i = 0,length = isCheckBox.length; i < length; i++) {
			isCheckBox[i] = false;
		}
		
		//radioButton
		for (int i = 0,length = RadioButtonId.length; i < length; i++) {
			radioButton[i] = (RadioButton) view.findViewById(RadioButtonId[i]);
			radioButton[i].setOnCheckedChangeListener(this);
		}
		//EditText
		for (int i = 0,length = editTextId.length; i < length; i++) {
			editText[i] = (EditText) view.findViewById(editTextId[i]);
		}
		//checkBox
		for(int i = 0, length = checkBoxId.length; i < length; i++){
			checkBox[i] = (CheckBox)view.findViewById(checkBoxId[i]);
			checkBox[i].setOnCheckedChangeListener(this);
		}
		//button
		view.findViewById(R.id.peu_send_speed).setOnClickListener(this);
		reBtn = (Button) view.findViewById(R.id.peu_speed_revert);
		reBtn.setVisibility(View.GONE);
	}
	
	public void initStateValue(String strData) {// 初始化界面
		if (null != strData) {
			binArr = ToolClass.splitDataStr(strData);
			for (int i = 0,length = editTextId.length; i < length; i++) {
				// Speeds start at item 1, so a short array fills only the leading fields and
				// leaves the rest, and their dataArr_temp slots, unchanged.
				if( (i+1) < binArr.length ){
					editText[i].setText(String.valueOf(ToolClass.getDecimalism(binArr[i+1])));
					dataArr_temp[i] = ToolClass.getDecimalism(binArr[i+1]);
				}
			}
			// Any first character other than '0' or '1' leaves both is_speedOpen and the radios as
			// they were.
			char speedFlag = ToolClass.getBinArrData(binArr, 0).charAt(0);
			initRadioFlage = false;
			if ('1' == speedFlag) {
				is_speedOpen = true;
				radioButton[1].setChecked(true);
			} else if ('0' == speedFlag) {
				is_speedOpen = false;
				radioButton[0].setChecked(true);
			}
			
			if(speedRadioFlage){
				String strTemp;
				if (is_speedOpen) {
					strTemp = getString(R.string.xbs_biaozhi_dialogopen);
				} else {
					strTemp = getString(R.string.xbs_biaozhi_dialogclose);
				}
				if (null != popupDialog) {
					popupDialog.showDialog(strTemp);
				}
			}
			speedRadioFlage = false;
			
			// Characters 3 to 7 of item 0 drive boxes one to five, so item 0 must be at least
			// eight characters long.
			for(int i = 0; i < 5; i++){
				int temp = i+3;
				if(ToolClass.getBinArrData(binArr, 0).charAt(temp) == '1'){
					checkBox[i].setChecked(true);
				}else{
					checkBox[i].setChecked(false);
				}
			}
			initRadioFlage = true;
		}
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		
		switch (buttonView.getId()) {
		case R.id.radio_close:
			// Only a user tap passes initRadioFlage; the switch byte 0x00 goes out with the five
			// last received speeds and no popup.
			if (isChecked && initRadioFlage) {
				speedRadioFlage = true; 
				SendBroadcast(mContext, 0x00, dataArr_temp[0], dataArr_temp[1], dataArr_temp[2], dataArr_temp[3], dataArr_temp[4], false);
			}
			break;
		case R.id.radio_open:
			if (isChecked && initRadioFlage) {
				speedRadioFlage = true; 
				SendBroadcast(mContext, 0x80, dataArr_temp[0], dataArr_temp[1], dataArr_temp[2], dataArr_temp[3], dataArr_temp[4], false);
			}
			break;
		//所有选项入口
		case R.id.peu_checkBox_one:
			int index_temp = 0;
			setCheckedState(isChecked, index_temp);
			break;
		case R.id.peu_checkBox_two:
			index_temp = 1;
			setCheckedState(isChecked, index_temp);
			break;
		case R.id.peu_checkBox_three:
			index_temp = 2;
			setCheckedState(isChecked, index_temp);
			break;
		case R.id.peu_checkBox_four:
			index_temp = 3;
			setCheckedState(isChecked, index_temp);
			break;
		case R.id.peu_checkBox_five:
			index_temp = 4;
			setCheckedState(isChecked, index_temp);
			break;
		default:
			break;
		}
	}

	
	/**
	 * @param isChecked
	 * @param index_temp isCheckBox[]对应的编号
	 */
	private void setCheckedState(boolean isChecked,int index_temp){
		if(isChecked){
			isCheckBox[index_temp] = true;
		}else{
			isCheckBox[index_temp] = false;
		}
	}
	
	private int getEditValue(EditText editText) {
		// 0xFFFF marks a rejected entry: empty text, text that doesn't parse, or a number outside
		// 0 to 255, so "300" and "abc" both give 0xFFFF while "200" gives 200.
		int temp_value = 0xFFFF;
		if (!editText.getText().toString().equals("")) {
			try {
				int temp = Integer.parseInt(editText.getText().toString());
				if (0 <= temp && temp <= 255)
					temp_value = temp;
			} catch (Exception e) {
				temp_value = 0xFFFF;
			}
		}
		return temp_value;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.peu_send_speed:
			if(is_speedOpen){
				int data0 = calSpeedValue();
				for (int i = 0, length = isCheckBox.length; i < length; i++) {
					if (isCheckBox[i]) {
						// The 40 to 180 range also rejects 0xFFFF; one checked slot out of range,
						// such as 200 or an empty field, cancels the whole send with a popup.
						if (getEditValue(editText[i]) <= 180 && getEditValue(editText[i]) >= 40) {
							dataArr[i] = getEditValue(editText[i]);
						} else {
							if (null != popupDialog) {
								popupDialog.showDialog(getString(R.string.xbs_biaozhi_dialogtwo));
							}
							return;
						}
					} else {
						// An unchecked slot is sent as 0.
						dataArr[i] = 0x00;
					}
				}
				
				SendBroadcast(mContext,data0, dataArr[0],dataArr[1],dataArr[2],dataArr[3],dataArr[4], true);
			}else{
				if (null != popupDialog) {
					popupDialog.showDialog(getString(R.string.xbs_biaozhi_dialogfive));
				}
			}
			break;
		default:
			break;
		}

	}

	//计算车速开关值
	private int calSpeedValue() {
		// Builds eight 0/1 digits: digit 0 from the radio, digits 3 to 7 from the boxes, digits 1
		// and 2 left 0, the same layout initStateValue reads. With the open radio and boxes one
		// and three checked the string is "10010100", which getDecimalism turns into the switch
		// byte.
		int value = 0;
		byte[] by_temp = new byte[8];
		by_temp[0] = (byte) getRadioBtnSelect();
		for (int i = 0, length = isCheckBox.length; i < length; i++) {
			int temp = i+3;
			if (isCheckBox[i]) {
				by_temp[temp] = (byte) 1;
			} else {
				by_temp[temp] = (byte) 0;
			}
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0, length = by_temp.length; i < length; i++) {
			sb.append(by_temp[i]);
		}
		value = ToolClass.getDecimalism(sb.toString());
		return value;
	}

	// 获取RadioButton被选中的序号
	private int getRadioBtnSelect() {
		// If neither radio is checked, 0 is returned, the same as the closed radio.
		int temp = 0;
		for (int i = 0,length = RadioButtonId.length; i < length; i++) {
			if (radioButton[i].isChecked()) {
				temp = i;
				break;
			}
		}
		return temp;
	}

	private void SendBroadcast(Context context,int data0,int data1,int data2,int data3,
			int data4,int data5, boolean is_showDia) {
		// Three fixed header bytes, then six values cut to their low eight bits, so 256 would go
		// out as 0.
		byte[] value = new byte[] { 0x08, (byte)0x84, 0x06, (byte)(data0 & 0xFF),(byte)(data1 & 0xFF),
				(byte)(data2 & 0xFF),(byte)(data3 & 0xFF),(byte)(data4 & 0xFF),(byte)(data5 & 0xFF)};
		Intent mIntent = new Intent("canbus.intent.action.send.data");
		mIntent.putExtra("canbus_send_data", value);
		if (context != null) {
			context.sendBroadcast(mIntent);
		}
		// The popup still shows when context is null and nothing was broadcast.
		if (is_showDia) {
			popupDialog.showDialog(getString(R.string.xbs_biaozhi_dialogfour));
		}
	}

	private void sendCmd(int pos) {
		// Only the first four of ten bytes are set; the fourth carries pos and the rest stay 0.
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte) 0xF2;
		send[2] = (byte) 0x01;
		send[3] = (byte) pos;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	public static XbsBiaozhiMemSpeed getInstance(){
		return peuMemObject!=null ? peuMemObject : null;
	}
	
	public void onDestroy() {
		super.onDestroy();
		// Clearing the handle makes getInstance return null once the fragment is gone.
		if (peuMemObject!=null) {
			peuMemObject=null;
		}
	}
}
