/*
 * Shows and edits a memory-speed setting: an on/off radio pair, five enable checkboxes and five
 * speed entries, filled from incoming status data and sent back as CAN frames by broadcast.
 * onCreateView wires the widgets and requests status with command 0x3B. Status text later arrives
 * through initStateValue, usually via the static instance that getInstance returns. User actions
 * go out through SendBroadcast: an on/off toggle, a full send built from calSpeedValue and the
 * edit fields, or a revert after the confirm dialog. Three boolean flags coordinate status updates
 * with user toggles.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.PopupDialog;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

public class XinpuBiaozhiMemSpeed extends Fragment implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {

	/**
	 * Set in onCreateView and cleared in onDestroy, so it is non-null only while a view has been
	 * created and the fragment is not destroyed.
	 */
	public static XinpuBiaozhiMemSpeed peuMemObject = null;
	private Context mContext;
	private PopupDialog popupDialog;
	private String[] binArr = null;
	
	private Dialog mDialog;
	private TextView dialogText;
	
	private int[] RadioButtonId = {R.id.radio_close, R.id.radio_open };
	private RadioButton[] radioButton = new RadioButton[RadioButtonId.length];
	private int[] editTextId = {R.id.peu_speed_ediOne, R.id.peu_speed_ediTwo,R.id.peu_speed_ediThree,
			R.id.peu_speed_ediFour,R.id.peu_speed_ediFive};
	private EditText[] editText = new EditText[editTextId.length];
	private int[] checkBoxId = {R.id.peu_checkBox_one, R.id.peu_checkBox_two,R.id.peu_checkBox_three,
			R.id.peu_checkBox_four,R.id.peu_checkBox_five};
	private CheckBox[] checkBox = new CheckBox[checkBoxId.length];
	/**
	 * Mirrors each checkbox's state. onClick uses it to choose which edit fields are sent, and
	 * calSpeedValue uses it for digits 2–6 of its pattern.
	 */
	private boolean[] isCheckBox = new boolean[5];//是否有勾选项
	private int[] dataArr = new int[5];//发送数据值
	
	/**
	 * Changed only by initStateValue from received status, never by the user's own click. onClick
	 * therefore refuses to send until the device reports the feature as on.
	 */
	private boolean is_speedOpen = false;//记忆速度是否打开
	/**
	 * Set when the user taps a radio button, so the next status update shows a popup with the
	 * resulting state and then clears the flag.
	 */
	private boolean speedRadioFlage = false;//单选按钮选择表示
	/**
	 * Lowered while initStateValue checks radio buttons in code, so those changes do not send
	 * on/off frames of their own.
	 */
	private boolean initRadioFlage = true;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.peugeot_memspeed,null);
		peuMemObject = this;
		mContext = getActivity();
		findView(view);
		// Asks for the current settings as soon as the view exists; the answer is expected to come
		// back through initStateValue.
		sendCmd(0x3B);
		return view;
	}

	public void findView(View view){
		
		popupDialog = new PopupDialog(mContext);
		mDialog = SelectDialog.createDialog(mContext);
		
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);		
		
		for (int i = 0, l = isCheckBox.length; i < l; i++) {
			isCheckBox[i] = false;
		}//初始化判断
		// 初始化记忆速度开关radiobutton
		for (int i = 0, l = RadioButtonId.length; i < l; i++) {
			radioButton[i] = (RadioButton) view
					.findViewById(RadioButtonId[i]);
			radioButton[i].setOnCheckedChangeListener(this);
		}
		//数据初始化
		for (int i = 0, l = editTextId.length; i < l; i++) {
			editText[i] = (EditText) view
					.findViewById(editTextId[i]);
		}
		//checkbox状态改变
		for (int i = 0, l = checkBoxId.length; i < l; i++) {
			checkBox[i] = (CheckBox) view
					.findViewById(checkBoxId[i]);
			checkBox[i].setOnCheckedChangeListener(this);
		}
		
		view.findViewById(R.id.peu_send_speed).setOnClickListener(this);
		view.findViewById(R.id.peu_speed_revert).setOnClickListener(this);
	}
	
	public void initStateValue(String strData) {
		if (null == strData) {
			return;
		}
		// Field 0 holds flag characters. Fields 1–5 hold the five speeds, shown in decimal after
		// ToolClass.getDecimalism converts them.
		binArr = ToolClass.splitDataStr(strData);
		for (int i = 0, l = editTextId.length; i < l; i++) {
			int index = i+1;
			// Skips any speed field the incoming data lacks, so a short frame leaves the older
			// text in place.
			if (index <binArr.length) {
				editText[i].setText(""+ToolClass.getDecimalism(binArr[index]));
			}
		}
		// The first character of field 0 picks the radio button: '1' means on, '0' means off. Any
		// other character changes neither the radio nor is_speedOpen.
		char speedFlag = ToolClass.getBinArrData(binArr, 0).charAt(0);
		initRadioFlage = false;
    	if ('1' == speedFlag) {
    		is_speedOpen = true;
    		radioButton[1].setChecked(true);
		}else if ('0' == speedFlag) {
			is_speedOpen = false;
			radioButton[0].setChecked(true);
		}
    	// Runs only when a user toggle came before this update, so plain periodic status never
    	// pops a message.
    	if (speedRadioFlage) {
    		//手动切换开关后提示当前状态
    		String strTemp = "";
        	if (is_speedOpen) {
    			strTemp = "记忆速度已打开!";
    		}else {
    			strTemp ="记忆速度已关闭!";
    		}
        	if (popupDialog != null) {
    			popupDialog.showDialog(strTemp);
    		}
		}
    	speedRadioFlage = false;
		// Characters 1–5 of field 0 set checkboxes 1–5. Their listeners also update isCheckBox, so
		// the mirror array stays in step.
		for (int i = 0; i < 5; i++) {
			int temp = i + 1;
			if (ToolClass.getBinArrData(binArr, 0).charAt(temp) == '1') {
				checkBox[i].setChecked(true);
			} else {
				checkBox[i].setChecked(false);
			}
		}
		initRadioFlage = true;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
		case R.id.radio_close:// 关闭
			// Reacts only to a user check, because initRadioFlage is false during status updates.
			// Off sends data0 0x00 and on sends 0x40, both without the "sent" popup.
			if (isChecked & initRadioFlage) {
				speedRadioFlage = true;
				SendBroadcast(mContext, 0x0, 0, 0, 0, 0, 0,false);
			}
			break;
		case R.id.radio_open:// 打开
			if (isChecked & initRadioFlage) {
				speedRadioFlage = true;
				SendBroadcast(mContext, 0x40, 0, 0, 0, 0, 0,false);
			}
			break;
		case R.id.peu_checkBox_one:
			int index_temp = 0;
			setCheckedState(isChecked,index_temp);
			break;
		case R.id.peu_checkBox_two:
			index_temp = 1;
			setCheckedState(isChecked,index_temp);
			break;	
		case R.id.peu_checkBox_three:
			index_temp = 2;
			setCheckedState(isChecked,index_temp);
			break;
		case R.id.peu_checkBox_four:
			index_temp = 3;
			setCheckedState(isChecked,index_temp);
			break;	
		case R.id.peu_checkBox_five:
			index_temp = 4;
			setCheckedState(isChecked,index_temp);
			break;		

		default:
			break;
		}		
	}
	private void setCheckedState(boolean isChecked,int index_temp) {
		if (isChecked) {
			isCheckBox[index_temp] = true;
		}else {
			isCheckBox[index_temp] = false;
		}
	}
	private int getEditValue(EditText editText) {
		// 0xFFFF is the rejection marker for an empty entry, a non-number or a value outside
		// 0–255. Callers test for a result above 255.
		int temp_value = 0xFFFF;
		if (!(editText.getText().toString().equals(""))) {
			try {
				int temp =  Integer.parseInt(editText.getText().toString());
				if (temp >= 0 && temp <= 255) {
					temp_value = temp;
				}
			} catch (Exception e) {
			}
		}
		return temp_value;
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.peu_send_speed:
			// Shows a warning instead of sending while the reported state is off.
			if (!is_speedOpen) {
				if (popupDialog != null) {
					popupDialog.showDialog(getString(R.string.peu_speed_28));
				}
				break;
			}
			int data0 = calSpeedValue();
			for (int i = 0,l = isCheckBox.length; i < l; i++) {
				if (isCheckBox[i]) {
					// A checked slot reading "300", "" or "abc" yields 0xFFFF, so the whole send
					// is aborted with a warning. Unchecked slots are sent as 0 whatever they
					// contain.
					if (getEditValue(editText[i]) > 255) {
						if (popupDialog != null) {
							popupDialog.showDialog(getString(R.string.peu_speed_27));
						}
						return;
					}
					dataArr[i] = getEditValue(editText[i]);
				}else{
					dataArr[i] = 0;
				}
			}
			SendBroadcast(mContext, data0, dataArr[0], dataArr[1], dataArr[2],
						dataArr[3], dataArr[4],true);
			break;
		case R.id.peu_speed_revert:
			dialogText.setText(getString(R.string.peu_speed_26));
			mDialog.show();
			break;	
		case R.id.dialog_ok:
			// Confirmation of the revert dialog sends data0 0x80 with zero speeds.
			SendBroadcast(mContext, 0x80, 0, 0, 0, 0, 0,false);
			mDialog.dismiss();
			break;
		case R.id.dialog_cancel:
			mDialog.dismiss();
			break;	

		default:
			break;
		}
		
	}
	private int calSpeedValue() {
		// Builds an eight-digit 0/1 string and converts it with ToolClass.getDecimalism. Digit 0
		// is always 0, digit 1 is the radio index and digits 2–6 are the checkboxes. Digit 7 stays
		// 0. Example: on, with boxes 1 and 3 checked, gives "01101000".
		byte[] by_temp = new byte[8];
        switch (getRadioBtnSelect()) {
		case 0:		
			by_temp[0] = 0;
			by_temp[1] = 0;
			break;
		case 1:
			by_temp[0] = 0;
			by_temp[1] = 1;
			break;
		default:
			break;
		}
        
        for (int i = 0,l = isCheckBox.length; i < l; i++) {
        	int temp = i+2;
        	if (isCheckBox[i]) {
				by_temp[temp] = 1;
			}else {
				by_temp[temp] = 0;
			}
		}
        
        StringBuffer sb = new StringBuffer();
	    for (int i = 0,l = by_temp.length; i < l; i++) {
			sb.append(by_temp[i]);
		}
        return ToolClass.getDecimalism(sb.toString());
	}

	/**
	 * Returns the index of the first checked radio button, or 0 if none is checked.
	 */
	private int getRadioBtnSelect() {
    	int temp = 0 ;
    	for (int i = 0, l = RadioButtonId.length; i < l; i++) {
			if (radioButton[i].isChecked()) {
				temp = i;
				break;
			}
		}
    	return temp;
    }
	private void SendBroadcast(Context context, int data0, int data1, int data2,
			int data3, int data4, int data5,boolean is_showDia) {
		// Frame layout: 0x08, 0x88, 0x06, then six data bytes, each masked to its low 8 bits. The
		// frame goes out as the "canbus_send_data" extra of a "canbus.intent.action.send.data"
		// broadcast.
		byte[] value = new byte[] { 0x08, (byte) 0x88,  0x06,
				(byte) (data0 & 0xFF), (byte) (data1 & 0xFF),
				(byte) (data2 & 0xFF), (byte) (data3 & 0xFF),
				(byte) (data4 & 0xFF), (byte) (data5 & 0xFF) };
		Intent mIntent = new Intent("canbus.intent.action.send.data");
		mIntent.putExtra("canbus_send_data", value);

		if (context != null) {
			context.sendBroadcast(mIntent);		
		}
		if (is_showDia) {
			popupDialog.showDialog("数据已发送!");
		}
	}
	
	private void sendCmd(int pos) {
		// Only bytes 0–6 are set; bytes 7–9 stay zero from array creation. Byte 3 carries the
		// requested command.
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
	
	public static XinpuBiaozhiMemSpeed getInstance() {
		if (peuMemObject != null) {
			return peuMemObject;
		} else {
			return null;
		}
	}
    @Override
	public void onDestroy() {
		super.onDestroy();
		if (peuMemObject != null) {
			peuMemObject = null;
		}
	}
}
