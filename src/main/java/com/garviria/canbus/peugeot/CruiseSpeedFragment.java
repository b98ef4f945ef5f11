/*
 * Lets the user enter up to six speed values, each enabled by its own checkbox, and sends them as
 * one ten-byte frame through ToolClass.sendDataToCan. onCreateView publishes the fragment in a
 * static field. findView then binds the widgets and either fills the six fields from the stored
 * "CruiseStateSet" string or, when nothing is stored, sends an all-zero frame whose first data
 * byte is 0x50. Checkbox changes update isCheckBox, which onClick reads together with the selected
 * radio button to build the frame. A value outside 0-255 stops the send with a popup, and a
 * confirm dialog guards a second frame whose first data byte is 0x20.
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
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.PopupDialog;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

public class CruiseSpeedFragment extends Fragment implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {

	private TextView dialogText;
	private PopupDialog popupDialog;
	/**
	 * Holds this fragment from onCreateView until onDestroy so other code can reach it through
	 * getInstance; it is null outside that span.
	 */
	public static CruiseSpeedFragment peuMemObject = null;
	private Context mContext;
	private Dialog mDialog;
	private RadioGroup cruise_radio ;
	private String []binArr = null;
	/**
	 * Array order matters: getRadioBtnSelect returns a position in this array, and calSpeedValue
	 * maps position 0 to 0x40 and position 1 to 0x80.
	 */
	private int[] RadioButtonId = { R.id.cruise_radio_speed,
			R.id.cruise_radio_speedlimit };
	// 定义单选框元素
	private RadioButton[] radioButton = new RadioButton[RadioButtonId.length];

	/**
	 * The six ids pair by index with checkBoxId, isCheckBox and dataArr: checkbox i enables field
	 * i, whose value goes into frame byte 4 + i.
	 */
	private int[] editTextId = { R.id.cruise_peu_speed_ediOne,
			R.id.cruise_peu_speed_ediTwo, R.id.cruise_peu_speed_ediThree,
			R.id.cruise_peu_speed_ediFour, R.id.cruise_peu_speed_ediFive,
			R.id.cruise_peu_speed_ediSix };

	private EditText[] editText = new EditText[editTextId.length];
	private int[] checkBoxId = { R.id.cruise_peu_checkBox_one,
			R.id.cruise_peu_checkBox_two, R.id.cruise_peu_checkBox_three,
			R.id.cruise_peu_checkBox_four, R.id.cruise_peu_checkBox_five,
			R.id.cruise_peu_checkBox_six };

	private CheckBox[] checkBox = new CheckBox[checkBoxId.length];

	/**
	 * Mirrors the six checkbox states; onCheckedChanged keeps it current and onClick reads it when
	 * building the frame.
	 */
	private boolean []isCheckBox = new boolean[6];
	/**
	 * Scratch buffer for the six data bytes; a completed send writes every slot, with 0 for each
	 * unchecked field.
	 */
	private int []dataArr = new int[6];
	private boolean is_speedOpen = false;
	private boolean speedRadioFlage = false;  //设置车速和限速标志位
	private boolean initRadioFlage = true;  //初始化车速和限速标志位
	private int mUser = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.cruise_fragment, null);

		peuMemObject = this;
		mContext = this.getActivity();
		mUser = ToolClass.getPvCansetValue();
		findView(view);

		return view;
	}

	// 初始化状态
	@SuppressWarnings("unused")
	public void findView(View view) {

		// Both dialogs are built from mContext, so findView must run after onCreateView has set
		// it.
		popupDialog = new PopupDialog(mContext);
		mDialog = SelectDialog.createDialog(mContext);
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
		// Both confirm-dialog buttons route into onClick: dialog_ok sends the 0x20 frame, and
		// dialog_cancel only dismisses the dialog.
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);


		for(int i = 0,l = isCheckBox.length ; i < l ; i++){
			isCheckBox[i] = false;

		}
		
		for(int i = 0,l = RadioButtonId.length ; i < l ; i++){
			radioButton[i] = (RadioButton) view.findViewById(RadioButtonId[i]);
			// Radio buttons share this listener, but their ids fall to the default branch of
			// onCheckedChanged; their state is read directly at send time.
			radioButton[i].setOnCheckedChangeListener(this);
		}
		
		for(int i = 0,l = editTextId.length ; i < l ; i++){
			editText[i] = (EditText) view.findViewById(editTextId[i]);
		}
		
		for(int i = 0,l = checkBoxId.length ; i < l ; i++){
			checkBox[i] = (CheckBox) view.findViewById(checkBoxId[i]);
			checkBox[i].setOnCheckedChangeListener(this);
		}

		view.findViewById(R.id.cruise_peu_send_speed).setOnClickListener(this);
		view.findViewById(R.id.cruise_peu_speed_revert).setOnClickListener(
				this);
		//界面初始化
		String strData = PeugeotOriginal.getInstance().readData("CruiseStateSet");	
		// With no stored state (null or the literal "empty"), sends data0 0x50 plus six zero bytes
		// and shows no popup.
		if(strData == null || strData.equals("empty")){
			SendBroadcast(mContext, 0X50, 0, 0, 0, 0, 0, 0, false);
		}else{
			initStateValueCruise(strData);
		}
		
	}
	// 设置车速
	public void initStateValueCruise(String strData){
		if(strData != null){
			// Element i of the split string fills field i for i from 0 to 5. A shorter string
			// leaves the remaining fields as they are; for example, three elements fill fields 0-2
			// only.
			binArr =  ToolClass.splitDataStr(strData);	
			for(int i = 0,l = editTextId.length ; i < l ; i++){
				int index = i;
				if(index < binArr.length){
					editText[i].setText(""+ToolClass.getDecimalism(binArr[index]));
				}
				
			}

			// Clears every checkbox so that no field is sent until the user ticks it again; each
			// box that actually changes also clears its isCheckBox slot through onCheckedChanged.
			for(int i = 0  ; i < 6 ; i++){
				checkBox[i].setChecked(false);
			}


		}
	}
	

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Maps each checkbox id to its index 0-5; any other id, including the two radio buttons,
		// is ignored.
		switch (buttonView.getId()) {
		case R.id.cruise_peu_checkBox_one:
			setCheckedState(isChecked,0);
			break;
		case R.id.cruise_peu_checkBox_two:
			setCheckedState(isChecked,1);
			break;
		case R.id.cruise_peu_checkBox_three:
			setCheckedState(isChecked,2);
			break;
		case R.id.cruise_peu_checkBox_four:
			setCheckedState(isChecked,3);
			break;
		case R.id.cruise_peu_checkBox_five:
			setCheckedState(isChecked,4);
			break;
		case R.id.cruise_peu_checkBox_six:
			setCheckedState(isChecked,5);
			break;
		default:
			break;
		}
	}
	//设置CheckBox
	private void setCheckedState(boolean isChecked ,int index_temp) {
		if (isChecked) {
			isCheckBox[index_temp] = true;
		} else {
			isCheckBox[index_temp] = false;
		}
	}

	// 获取RadioButton选项
	private int getRadioBtnSelect() {
		// Returns the index of the first checked radio button, or 0 when none is checked, so 0x40
		// is the fallback in calSpeedValue.
		int temp = 0;
		for(int i = 0,l = RadioButtonId.length ; i < l ; i++){
			if (radioButton[i].isChecked()) {
				temp = i;
				break;
			} 
		}
		return temp;
	}
	private int getEditValue(EditText editText){
		// 0xFFFF (65535) marks an empty, non-numeric or out-of-range entry, and callers treat any
		// result above 255 as invalid. For example, "300" parses but fails the range check and
		// returns 65535, while "abc" throws a caught NumberFormatException and also returns 65535.
		int temp_value = 0xFFFF;
		if (!editText.getText().toString().equals("")) {
			try {
				int temp = Integer.parseInt(editText.getText().toString());
				if(temp >= 0 && temp <=255){
					temp_value = temp;
				}

			} catch (Exception e) {

		}

	}
		return temp_value;
	}
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cruise_peu_send_speed:
			is_speedOpen = true;
			if (!is_speedOpen) {
				if(popupDialog != null){
					popupDialog.showDialog(getString(R.string.xbs_biaozhi_dialogtwelve));
				}
			} else {
				// Adds 0x10 to the radio code, so the first radio button (or none checked) gives
				// 0x50 and the second gives 0x90.
				int data0 = 0x10+calSpeedValue();
				for(int i = 0,l = isCheckBox.length ; i < l ; i++){
					if(isCheckBox[i]){
						// A checked field with an invalid entry aborts the whole send with a
						// popup, so no partial frame goes out; an unchecked field is sent as 0
						// whatever it contains.
						if( getEditValue(editText[i]) <=255){
							dataArr[i] = getEditValue(editText[i]); 
						}else {
							if(popupDialog != null){
								popupDialog.showDialog(getString(R.string.biaozhi_set31));
							}
							return;
						}

					}else {
						dataArr[i] = 0; 
					}



				}
				// Passing true shows the "sent" popup after the frame is handed to sendDataToCan.
				SendBroadcast(mContext, data0, dataArr[0], dataArr[1], dataArr[2],dataArr[3], dataArr[4], dataArr[5], true);

			}
			break;
		case R.id.cruise_peu_speed_revert:
			dialogText.setText(getString(R.string.biaozhi_set28));
			mDialog.show();
			break;
		case R.id.dialog_ok:
			// Sends data0 0x20 with six zero bytes and no popup, and only after the user confirms.
			SendBroadcast(mContext, 0x20, 0, 0, 0, 0, 0, 0, false);
			mDialog.dismiss();
			break;
		case R.id.dialog_cancel:
			mDialog.dismiss();
			break;
		default:
			break;
		}
	}

	//返回车速

	private int calSpeedValue() {
		int temp = 0x40;
		switch (getRadioBtnSelect()) {
		case 0:
			temp = 0x40;
			break;
		case 1:
			temp = 0x80;
			break;
		default:
			break;
		}
		return temp;
	}
	// 发送广播
	private void SendBroadcast(Context context, int data0, int data1,
			int data2, int data3, int data4, int data5, int data6,
			boolean is_showDia) {
		// Three fixed leading bytes come first, then data0-data6 fill bytes 3-9, each masked to
		// its low 8 bits; for example, 0x150 goes out as 0x50.
		byte[] value = new byte[10];
		value[0] = 9;
		value[1] = 10;
		value[2] = (byte) 0x89;
		value[3] = (byte) (data0 & 0xFF);
		value[4] = (byte) (data1 & 0xFF);
		value[5] = (byte) (data2 & 0xFF);
		value[6] = (byte) (data3 & 0xFF);
		value[7] = (byte) (data4 & 0xFF);
		value[8] = (byte) (data5 & 0xFF);
		value[9] = (byte) (data6 & 0xFF);
		// A null context skips the send, but the popup below is still shown when requested.
		if (context != null) {
			ToolClass.sendDataToCan(context, value);
		}
		if (is_showDia) {
			popupDialog.showDialog(getString(R.string.xbs_biaozhi_dialogfour));
		}
	}



	@Override
	public void onDestroy() {
		super.onDestroy();
		if (peuMemObject != null)
			peuMemObject = null;
	}

	/**
	 * Returns the fragment registered in onCreateView, or null before creation and after
	 * onDestroy.
	 */
	public static CruiseSpeedFragment getInstance() {
		if (peuMemObject != null) {
			return peuMemObject;
		} else {
			return null;
		}
	}
	/**
	 * Needs a non-null array; byte 1 is read only when at least two bytes are given.
	 */
	public void initStateBombBox(byte [] dataBytes){

		if(dataBytes.length >= 2){
			int stateData = dataBytes[1];

		}

	}
}
