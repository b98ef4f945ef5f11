/*
 * Speed-limit variant of the cruise screen: it sends the same six checkbox-enabled values, but
 * always with first data byte 0x90, and relabels the title and send button. findView binds the
 * widgets, then fills the fields from elements 6-11 of the stored "CruiseStateSet" string, or
 * sends an all-zero 0x90 frame when nothing is stored. onCheckedChanged keeps isCheckBox in step
 * with the checkboxes. onClick validates the checked fields and passes a ten-byte frame to
 * ToolClass.sendDataToCan. A confirm dialog guards a frame whose first data byte is 0x20.
 */
package com.garviria.canbus.peugeot;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public class CruiseSpeedLimitFragment extends Fragment implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {
	
	private TextView dialogText;
	private PopupDialog popupDialog;
	/**
	 * Holds this fragment from onCreateView until onDestroy so other code can reach it through
	 * getInstance; it is null outside that span.
	 */
	public static CruiseSpeedLimitFragment peuMemObject = null;
	private Context mContext;
	private Dialog mDialog;
	private RadioGroup cruise_radio ;
	/**
	 * Looked up in findView, together with the title below, only so their texts can be set to the
	 * speed-limit labels once the state is loaded.
	 */
	private Button cruise_peu_send_speed ;
	private TextView cruise_peu_speed_titie ;
	private String []binArr = null;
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
			// onCheckedChanged and never touch isCheckBox.
			radioButton[i].setOnCheckedChangeListener(this);
		}
		
		for(int i = 0,l = editTextId.length ; i < l ; i++){
			editText[i] = (EditText) view.findViewById(editTextId[i]);
		}
		
		for(int i = 0,l = checkBoxId.length ; i < l ; i++){
			checkBox[i] = (CheckBox) view.findViewById(checkBoxId[i]);
			checkBox[i].setOnCheckedChangeListener(this);
		}
		
		cruise_peu_send_speed = (Button) view.findViewById(R.id.cruise_peu_send_speed);
		cruise_peu_speed_titie = (TextView) view.findViewById(R.id.cruise_peu_speed_titie);

		view.findViewById(R.id.cruise_peu_send_speed).setOnClickListener(this);
		view.findViewById(R.id.cruise_peu_speed_revert).setOnClickListener(
				this);
		//界面初始化
		
		String strData = PeugeotOriginal.getInstance().readData("CruiseStateSet");	
		// With no stored state (null or the literal "empty"), sends data0 0x90 plus six zero bytes
		// and shows no popup.
		if(strData == null || strData.equals("empty")){
			SendBroadcast(mContext, 0x90, 0, 0, 0, 0, 0, 0, false);
		}else{
			initStateValueCruise(strData);
		}
		// The layout is shared with the plain cruise screen, so the title and send button are
		// relabelled here; mContext must be non-null at this point.
		cruise_peu_speed_titie.setText(mContext.getString(R.string.xbs_biaozhi_dialogten));
		cruise_peu_send_speed.setText(mContext.getString(R.string.xbs_biaozhi_speedlimit));
	}
	// 设置车速
	
	
	public void initStateValueCruise(String strData){
		if(strData != null){
			binArr =  ToolClass.splitDataStr(strData);
			// Only a string with more than 10 elements is used, and field i takes element i + 6.
			// For example, 11 elements fill fields 0-4 from elements 6-10 and leave field 5
			// unchanged; 10 or fewer elements leave every field untouched.
			if(binArr.length > 10){
				for(int i = 0,l = editTextId.length ; i < l ; i++){
					int index = i + 6;
					if(index < binArr.length){
						editText[i].setText(""+ToolClass.getDecimalism(binArr[index]));
					}
					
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
	 
	private void setCheckedState(boolean isChecked ,int index_temp) {
		if (isChecked) {
			isCheckBox[index_temp] = true;
		} else {
			isCheckBox[index_temp] = false;
		}
	}

	// 获取RadioButton选项
	private int getRadioBtnSelect() {
		// Returns the index of the first checked radio button, or 0 when none is checked.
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
		// result above 255 as invalid. For example, "-5" parses but fails the range check, and
		// "12a" throws a caught NumberFormatException; both return 65535.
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
					popupDialog.showDialog("请打开巡航速度开关!");
				}
			} else {
				// The first data byte is 0x90 here whichever radio button is selected.
				int data0 = 0x90;
				for(int i = 0,l = isCheckBox.length ; i < l ; i++){
					if(isCheckBox[i]){
						// A checked field with an invalid entry aborts the whole send with a
						// popup, so no partial frame goes out; an unchecked field is sent as 0
						// whatever it contains.
						if( getEditValue(editText[i]) <=255){
				    		dataArr[i] = getEditValue(editText[i]); 
				        }else {
				        	if(popupDialog != null){
								popupDialog.showDialog("请在选中的输入框里输入0-255速度值!");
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
			dialogText.setText("是否恢复出厂设置?");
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
		// Maps radio index 0 to 0x40 and index 1 to 0x80; the starting value 0x80 covers any other
		// index.
		int temp = 0x80;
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
		// its low 8 bits; for example, a field value of 255 goes out as byte 0xFF.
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
			popupDialog.showDialog("数据已发送!");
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
	public static CruiseSpeedLimitFragment getInstance() {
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
