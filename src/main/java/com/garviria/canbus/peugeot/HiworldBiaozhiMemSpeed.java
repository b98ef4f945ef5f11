/*
 * Lets the user switch a speed-memory feature open or closed and enter up to six speed values,
 * each with its own enable box. It sends them as a 20-byte frame through
 * ToolClass.sendBroadcastsByte. The last stored state is read from the hiworld_biaozhi preferences
 * under MemorySpeed, and initStateValue applies it to the radios, boxes and fields. A radio choice
 * sends a frame right away, while the values go out only from the send button and only while the
 * feature is open. The live instance is kept in a static field so it can be reached through
 * getInstance.
 */
package com.garviria.canbus.peugeot;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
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

public class HiworldBiaozhiMemSpeed extends Fragment implements View.OnClickListener,CompoundButton.OnCheckedChangeListener{
	/**
	 * Set in onCreateView and cleared in onDestroy.
	 */
	public static HiworldBiaozhiMemSpeed peuMemObject=null;
 
	private Context mContext;
	private SharedPreferences hiworldBiaozhiSharedP;
	private PopupDialog popupDialog;
	private TextView dialogText;
	private Dialog mDialog;    //选择弹出框
	private Button reBtn;

	private String[] binArr = null;
	private int[] RadioButtonId = {
			R.id.radio_close, R.id.radio_open
	};
	private RadioButton[] radioButton = new RadioButton[RadioButtonId.length];
	private int[] editTextId = {
		R.id.peu_speed_ediOne,R.id.peu_speed_ediTwo,R.id.peu_speed_ediThree,
		R.id.peu_speed_ediFour,R.id.peu_speed_ediFive,R.id.peu_speed_ediSix,
	};
	private EditText[] editText = new EditText[editTextId.length];
	
	private int[] checkBoxId = {
			R.id.peu_checkBox_one,R.id.peu_checkBox_two,R.id.peu_checkBox_three,
			R.id.peu_checkBox_four,R.id.peu_checkBox_five,R.id.peu_checkBox_six,
		};

    private CheckBox[] checkBox = new CheckBox[checkBoxId.length];
    /**
     * Mirror of the six check boxes, kept by setCheckedState and read when a frame is built.
     */
    private boolean[] isCheckBox = new boolean[6];
	private int[] dataArr = new int[7];
	private boolean is_speedOpen = false;
	/**
	 * Set when the user picks a radio, so the next state applied by initStateValue shows an open
	 * or closed confirmation.
	 */
	private boolean speedRadioFlage = false;
	/**
	 * False while initStateValue checks the radios itself, so onCheckedChanged does not answer
	 * that with a new frame.
	 */
	private boolean initRadioFlage = true;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.hiworld_peugeot_memspeed, null);
		peuMemObject=this;
		mContext = getActivity();
		hiworldBiaozhiSharedP = mContext.getSharedPreferences("hiworld_biaozhi", Context.MODE_PRIVATE);
		findView(view);
    	String readData = ToolClass.readData("MemorySpeed", hiworldBiaozhiSharedP);
    	// With nothing stored yet, every control keeps its layout default.
    	if(null!=readData&&!readData.equals("")){
    		initStateValue(readData);
		}
		return view;
	}

	public void findView(View view) {
		popupDialog = new PopupDialog(mContext);
		mDialog = SelectDialog.createDialog(mContext);
		dialogText = (TextView)mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
		
		int l = isCheckBox.length;
		for(int i = 0; i < l; i++){
			isCheckBox[i] = false;
		}

		l = RadioButtonId.length;
		for(int i = 0; i < l; i++){
			radioButton[i] = (RadioButton) view.findViewById(RadioButtonId[i]);
			radioButton[i].setOnCheckedChangeListener(this);
		}
		
		l = editTextId.length;
		for(int i = 0; i < l; i++){
			editText[i] = (EditText) view.findViewById(editTextId[i]);
		}
		
		l = checkBoxId.length;
		for(int i = 0; i < l; i++){
			checkBox[i] = (CheckBox) view.findViewById(checkBoxId[i]);
			checkBox[i].setOnCheckedChangeListener(this);
		}
		
		view.findViewById(R.id.peu_send_speed).setOnClickListener(this);
		reBtn = (Button) view.findViewById(R.id.peu_speed_revert);
		reBtn.setVisibility(View.GONE);
	}
	
    public void initStateValue(String strData) {
    	if(strData != null){
			binArr = ToolClass.splitDataStr(strData);

			int l = editTextId.length;
			for(int i = 0; i < l; i++){
				// Fields 2 to 7 hold the six speeds; a shorter split leaves the remaining fields
				// untouched.
				if(2 + i < binArr.length){
					editText[i].setText(ToolClass.getDecimalism(binArr[2 + i]) + "");
				}
			}
			
			// Field 1 is a string of flag digits: digit 0 is the open state and digits 1 to 6 are
			// the six boxes. Any first digit other than 0 or 1 leaves the radios as they are.
			char speedFlag = ToolClass.getBinArrData(binArr, 1).charAt(0);
			initRadioFlage = false;
			if('1' == speedFlag){
				is_speedOpen = true;
				radioButton[1].setChecked(true);
        	}else if('0' == speedFlag){
        		is_speedOpen = false;
        		radioButton[0].setChecked(true);
			}
			
			if(speedRadioFlage){
				String strTemp;
				if(is_speedOpen){
					strTemp = getString(R.string.xbs_biaozhi_dialogopen);
				}else{
					strTemp = getString(R.string.xbs_biaozhi_dialogclose);
				}
				if(popupDialog != null){
					popupDialog.showDialog(strTemp);
				}
			}
			
			// Cleared so that only the first state after a user choice brings up the dialog.
			speedRadioFlage = false;
			
			for(int i = 0; i < 6; i++){
				if('1' == ToolClass.getBinArrData(binArr, 1).charAt(i + 1)){
					checkBox[i].setChecked(true);
				}else{
					checkBox[i].setChecked(false);
				}
			}
			// Box changes never broadcast, so the flag only guards the radios; it is restored
			// after both.
			initRadioFlage = true;
    	}
    }
    
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
		case R.id.radio_close:
			if(isChecked && initRadioFlage){
				speedRadioFlage = true;
				// Closed is sent as an all-zero payload, without the sent dialog.
				SendBroadcast(mContext, 0, 0, 0, 0, 0, 0,0, false);
			}
			break;
		case R.id.radio_open:
			if(isChecked && initRadioFlage){
				speedRadioFlage = true;
				// Open sets only the top bit of the first payload byte, 128.
				SendBroadcast(mContext, 128, 0, 0, 0, 0, 0,0, false);
			}
			break;
		case R.id.peu_checkBox_one:
			setCheckedState(isChecked, 0);
			break;
		case R.id.peu_checkBox_two:
			setCheckedState(isChecked, 1);
			break;
		case R.id.peu_checkBox_three:
			setCheckedState(isChecked, 2);
			break;
		case R.id.peu_checkBox_four:
			setCheckedState(isChecked, 3);
			break;
		case R.id.peu_checkBox_five:
			setCheckedState(isChecked, 4);
			break;
		case R.id.peu_checkBox_six:
			setCheckedState(isChecked, 5);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Only records the state; nothing is sent until the send button is pressed.
	 */
	private void setCheckedState(boolean isChecked, int index_temp){
		if(isChecked){
			isCheckBox[index_temp] = true;
		}else {
			isCheckBox[index_temp] = false;
		}
	}
	
	/**
	 * Returns the field as an int when it parses and lies in 0 to 255. Empty text, non-numeric
	 * text and out-of-range numbers all give 65535, which onClick treats as invalid; for example,
	 * 300 gives 65535 and 80 gives 80.
	 */
	private int getEditValue(EditText editText){
		int temp_value = 65535;
		
		if(!(editText.getText().toString()).equals("")){
			try {
				int temp = Integer.parseInt(editText.getText().toString());
				if(temp >= 0 && temp <= 255){
					temp_value = temp;
				}else{
					temp_value = 65535;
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
			//发送广播	
			if(!is_speedOpen){
				if(popupDialog != null){
					popupDialog.showDialog(getString(R.string.xbs_biaozhi_dialogfive));
				}		
				return;
			}
			int data0 = calSpeedValue();
			int l = isCheckBox.length;
			for(int i = 0; i < l; i++){
				if(isCheckBox[i]){
					// A 65535 from getEditValue is sent as 0, so a checked box with a bad field
					// also sends 0.
					if(getEditValue(editText[i]) <= 255 && getEditValue(editText[i]) >= 0){
						dataArr[i] = getEditValue(editText[i]);
					}else {
						dataArr[i] = 0;
					}
				}else{
					// An unchecked box is sent as 0.
					dataArr[i] = 0;
				}
			}
			SendBroadcast(mContext, data0, dataArr[0],dataArr[1],dataArr[2],dataArr[3],dataArr[4],dataArr[5], true);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Builds eight digits, the selected radio index, the six box states and a final 0, then
	 * converts that digit string with ToolClass.getDecimalism. With open selected and boxes one
	 * and three checked, the string is 11010000.
	 */
	private int calSpeedValue(){
		int temp = 0;
		byte[] by_temp = new byte[8];
		by_temp[0] = (byte)getRadioBtnSelect();
		int l = isCheckBox.length;
		for(int i = 0; i < l; i++){
			if(isCheckBox[i]){
				by_temp[i + 1] = 1;
			}else{
				by_temp[i + 1] = 0;
			}
		}

		StringBuffer sb = new StringBuffer();
		l = by_temp.length;
		for(int j = 0; j < l; j++){
			sb.append(by_temp[j]);
		}
		temp = ToolClass.getDecimalism(sb.toString());
		return temp;
	}
	
	/**
	 * Index of the first checked radio: 0 for closed and 1 for open, and also 0 when neither is
	 * checked.
	 */
	private int getRadioBtnSelect(){
		int temp = 0;
		int l = RadioButtonId.length;
		for(int i = 0; i < l; i++){
			if(radioButton[i].isChecked()){
				temp = i;
				break;
			}
		}
		return temp;
	}

	private void SendBroadcast(Context context, int data0, int data1, int data2, int data3, int data4, int data5, int data6,boolean is_showDia) {
		// Bytes 0 to 4 are a fixed header, 5 to 11 carry the seven payload values cut to their low
		// byte, and 12 to 19 stay 0.
		byte[] value = new byte[20];
		value[0] = 0x0f;
		value[1] = 0x5a;
		value[2] = (byte) 0xa5;
		value[3] = 0x0a;
		value[4] = (byte) 0x8a;
		value[5] = (byte) (data0 & 0xff);
		value[6] = (byte) (data1 & 0xff);
		value[7] = (byte) (data2 & 0xff);
		value[8] = (byte) (data3 & 0xff);
		value[9] = (byte) (data4 & 0xff);
		value[10] = (byte) (data5 & 0xff);
		value[11] = (byte) (data6 & 0xff);
		value[12] = 0;
		value[13] = 0;
		value[14] = 0;
		ToolClass.sendBroadcastsByte(mContext, value);
		// Only the send button asks for the confirmation dialog.
		if(is_showDia){
			popupDialog.showDialog(getString(R.string.xbs_biaozhi_dialogfour));
		}		
		
	}
	/**
	 * Returns the live fragment, or null after onDestroy.
	 */
	public static HiworldBiaozhiMemSpeed getInstance() {
		if (null != peuMemObject) {
			return peuMemObject;
		} else {
			return null;
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (null != peuMemObject) {
			peuMemObject = null;
		}
	}
}
