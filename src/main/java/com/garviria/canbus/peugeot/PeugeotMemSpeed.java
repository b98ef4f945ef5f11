/*
 * Fragment screen for a speed memory feature sent over CAN: a close/open radio pair, five
 * checkboxes that each enable one of five speed fields, a send button, and a revert button with a
 * confirm dialog. On creation it restores the widgets from the "airStateSet" record read through
 * PeugeotOriginal. initStateValue is public, and getInstance exposes the live fragment while it
 * exists. A user toggle of the radios sends a frame at once. The send button packs the radio and
 * checkbox states into data0 and the field values into data1 to data5, and every frame goes
 * through SendBroadcast to ToolClass.sendDataToCan.
 */
package com.garviria.canbus.peugeot;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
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

public class PeugeotMemSpeed extends Fragment implements
		View.OnClickListener,CompoundButton.OnCheckedChangeListener {
	/**
	 * Static handle to the live fragment, set in onCreateView and cleared in onDestroy, so
	 * getInstance gives null before the view is created and after destruction.
	 */
	public static PeugeotMemSpeed peuMemObject = null;
	private Context mContext;
	/**
	 * Fields from the last state string given to initStateValue: element 0 holds the flag
	 * characters and elements 1 to 5 the five speeds.
	 */
	private String[] binArr=null;				
	
	private Dialog mDialog ;
	private TextView dialogText;
    private PopupDialog popupDialog;           

	private int RadioButtonId [] = {R.id.radio_close,R.id.radio_open};
	private RadioButton radioButton[] = new RadioButton[RadioButtonId.length];
	
	private int editTextId [] = {R.id.peu_speed_ediOne,R.id.peu_speed_ediTwo,R.id.peu_speed_ediThree,
			R.id.peu_speed_ediFour,R.id.peu_speed_ediFive};
	private EditText editText[] = new EditText[editTextId.length];
	
	private int checkBoxId [] = {R.id.peu_checkBox_one,R.id.peu_checkBox_two,R.id.peu_checkBox_three,
			R.id.peu_checkBox_four,R.id.peu_checkBox_five};
	private CheckBox checkBox[] = new CheckBox[checkBoxId.length];
	/**
	 * Mirrors the five checkboxes and is kept in step by onCheckedChanged; calSpeedValue and the
	 * send button read this array instead of the views.
	 */
	private boolean[] isCheckBox = new boolean[5];
	/**
	 * Bytes data1 to data5 of the send frame; an entry is 0 when its checkbox is off.
	 */
	private int dataArr[] = new int[5];
	
	private boolean is_speedOpen = false;
	private boolean speedRadioFlage = false;                        //储存速度记忆开关是否该变
	/**
	 * True while radio changes come from the user; initStateValue clears it so that setting the
	 * radios from stored data sends no frame.
	 */
	private boolean initRadioFlage = true;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) 
	{
		View view = inflater.inflate(R.layout.peugeot_memspeed, null);
		peuMemObject = this;
		mContext = getActivity();
		findView(view);
		return view;
	}
	public void findView(View view)
	{
		// The dialogs are built before the stored state is applied, because initStateValue may
		// show popupDialog.
		popupDialog = new PopupDialog(mContext);
		mDialog = SelectDialog.createDialog(mContext);
		dialogText = (TextView)mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
	
		for (int i = 0,l=isCheckBox.length; i < l; i++) {                             //初始化checkbox的值都为false
			isCheckBox[i] = false; 
		}
		for (int i = 0, l = RadioButtonId.length; i < l; i++) {
			radioButton[i] = (RadioButton)view.findViewById(RadioButtonId[i]);
			radioButton[i].setOnCheckedChangeListener(this);
		}
		for (int i = 0, l = editTextId.length; i < l; i++) {
			editText[i] = (EditText)view.findViewById(editTextId[i]);
		}
		for (int i = 0, l = checkBoxId.length; i < l; i++) {
			checkBox[i] = (CheckBox)view.findViewById(checkBoxId[i]);
			checkBox[i].setOnCheckedChangeListener(this);
		}	
		view.findViewById(R.id.peu_send_speed).setOnClickListener(this);
		view.findViewById(R.id.peu_speed_revert).setOnClickListener(this);
		
		// A null or "empty" result skips restoring, leaving the widgets at their layout defaults.
		String strData = PeugeotOriginal.getInstance().readData("airStateSet");
		if (strData != null && !strData.equals("empty")) {
			initStateValue(strData);
		}
	}

	public void initStateValue(String strData) {             
		if (strData != null) {
			binArr = ToolClass.splitDataStr(strData);
			for (int i = 0, l = editTextId.length; i < l; i++) {		
				// Only fields with a matching element are filled, so a split of three elements
				// fills the first two speed fields and leaves the rest unchanged.
				if (i + 1 < binArr.length) {
					editText[i].setText(ToolClass.getDecimalism(binArr[i + 1])+"");
				}
			}
			// Character 0 of element 0 picks the radio; any other character leaves both radios as
			// they are.
			char speedFlag = ToolClass.getBinArrData(binArr, 0).charAt(0);
			// Suppresses the broadcast in onCheckedChanged while the radios are set from code.
			initRadioFlage = false;
			if (('1') == speedFlag) {
				is_speedOpen = true;
				radioButton[1].setChecked(true);
			}
			else if (('0') == speedFlag) {
				is_speedOpen = false;
				radioButton[0].setChecked(true);
			}
            // A popup appears only when a user radio toggle came before this update, confirming
            // the new open or closed state; the flag is then cleared so that later updates stay
            // silent.
            if (speedRadioFlage) {
				String strTemp=null;
				 if (is_speedOpen) {
					 strTemp=getResources().getString(R.string.xbs_biaozhi_dialogopen);
				}else {
					strTemp=getResources().getString(R.string.xbs_biaozhi_dialogclose);
				}
				if (popupDialog!=null) {
					popupDialog.showDialog(strTemp);
				}
			}
			speedRadioFlage=false;
			for (int i = 0; i < 5; i++) {
				// Characters 2 to 6 of element 0 set the five checkboxes, and each setChecked call
				// also updates isCheckBox through onCheckedChanged.
				if (ToolClass.getBinArrData(binArr, 0).charAt(i+2) == '1') {
					checkBox[i].setChecked(true);
				}
				else {
					checkBox[i].setChecked(false);
				}
			}
			initRadioFlage = true;
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The radio ids send a frame with data0 0x00 for close or 0x40 for open; the checkbox ids
		// only record the state for the next send.
		switch (buttonView.getId()) {
		case R.id.radio_close:
			if (isChecked && initRadioFlage) {
				speedRadioFlage = true;
				SendBroadcast(mContext,0,0,0,0,0,0,false);	
			}
			break;	
		case R.id.radio_open:
			if (isChecked && initRadioFlage) {
				speedRadioFlage = true;
				SendBroadcast(mContext,0X40,0,0,0,0,0,false);	
			}
			break;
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
		}	
	} 
	private void setCheckedState(boolean isChecked, int index_temp) {
		if (isChecked) {                  
			isCheckBox[index_temp] = true;
		}
		else {
			isCheckBox[index_temp] = false;
		}	
	}

    //获取速度记忆开关的选中项
	private int getRadioBtnSelect () {                  
		// Returns the index of the first checked radio, 0 for close and 1 for open, and 0 when
		// neither is checked.
		int temp=0;
		for (int i = 0, l = RadioButtonId.length; i < l; i++) {
			if (radioButton[i].isChecked()) {             
				temp=i;
				break;
			}
		}
		return temp;
	}
	
	private int getEditValue(EditText editText) {
		// 0xffff is the error marker: empty, non-numeric or out-of-range text such as "300" or
		// "-5" yields it, while "120" yields 120.
		int temp_value = 0xffff;
		if (!editText.getText().toString().equals("")) {
			try {
				int temp= Integer.parseInt(editText.getText().toString());
				if (0 <= temp && temp <= 255) {
					temp_value = temp;
				}
			} catch (Exception e) {}
		}
		return temp_value;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.peu_send_speed:
			// is_speedOpen changes only in initStateValue, so sending follows the stored record
			// rather than the radio just clicked.
			if (!is_speedOpen) {
				if (popupDialog!=null) {
					popupDialog.showDialog(getString(R.string.xbs_biaozhi_dialogfive));
				}
			}else {
				int data0 = calSpeedValue();	
				for (int i = 0, l = isCheckBox.length; i < l; i++) { 
					if (isCheckBox[i]) {
						// One checked field with invalid text aborts the whole send and no frame
						// goes out; unchecked fields are sent as 0 whatever they contain.
						if (getEditValue(editText[i]) > 255) {
							if (popupDialog!=null) {
								popupDialog.showDialog(getString(R.string.biaozhi_set31));
							}
							return;                               
						}else {
							dataArr[i] = getEditValue(editText[i]);
						}
					}
					else {
						dataArr[i] = 0;                
					}
				}
				SendBroadcast(mContext,data0,dataArr[0],dataArr[1],dataArr[2],dataArr[3],dataArr[4],true);	
			}
			break;	
		case R.id.peu_speed_revert:
			dialogText.setText(getString(R.string.biaozhi_set28));
			mDialog.show();
			break;
		case R.id.dialog_ok:
			// Confirming the revert sends data0 0x80 with all five data bytes zero.
			SendBroadcast(mContext,0X80,0,0,0,0,0,false);	 
			mDialog.dismiss();
			break;
		case R.id.dialog_cancel:
			mDialog.dismiss();
			break;
		}	
	}
	
    //计算速度记忆后的data0的值
	private int calSpeedValue() {                          
		// Eight digit slots: slot 1 holds the radio, slots 3 to 7 the five checkboxes, and slots 0
		// and 2 stay 0. For example, open with boxes one and three checked gives the digit string
		// "01010100", which ToolClass.getDecimalism turns into data0.
		byte[] by_temp = new byte[8];
		int value; 
		switch (getRadioBtnSelect()) {
		case 0:                       
			by_temp[1] = 0; by_temp[0] = 0;
			break;
		case 1:                        
			by_temp[1] = 1; by_temp[0] = 0;	
			break;
		}
		for (int i = 0, l = isCheckBox.length; i < l; i++) {
			if (isCheckBox[i]) {         
				by_temp[i+3] = 0x01;
			}else {
				by_temp[i+3] = 0x00;
			}
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0,l=by_temp.length; i < l; i++) {
			sb.append(by_temp[i]);
		}
		value = ToolClass.getDecimalism(sb.toString());
		return value;
	}
	
	private void SendBroadcast(Context context,int data0,int data1,int data2,
				 int data3,int data4,int data5,boolean is_showDia) {
		// Three fixed header bytes 0x08, 0x09, 0x88 come first, then six data bytes, each masked
		// to its low 8 bits, so 0x1FF is sent as 0xFF.
		byte[] value = new byte[]{0X08,0X09,(byte) 0X88,(byte) (data0&0xFF),(byte) (data1&0xFF),(byte) (data2&0xFF),
								 (byte) (data3&0xFF),(byte) (data4&0xFF),(byte) (data5&0xFF)};	
		// With no context nothing is sent, but the confirmation popup is still shown when
		// is_showDia is set.
		if (context != null)
			ToolClass.sendDataToCan(context, value);
		if (is_showDia) {
			popupDialog.showDialog(getString(R.string.xbs_biaozhi_dialogfour));
		}

	}
	
	public static PeugeotMemSpeed getInstance() {
		if (peuMemObject != null) {
			return peuMemObject;
		}
		else {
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
