/*
 * Shows a cruise-speed settings screen with an on/off radio pair, six check boxes and six number
 * fields, and sends the chosen values as a 20-byte array through ToolClass.sendBroadcastsByte. On
 * creation it reads the stored "CruiseSpeed" string from the "hiworld_biaozhi" preferences and, if
 * it is not empty, passes it to initStateValue. Other code can also call initStateValue through
 * getInstance while the fragment is alive. Choosing a radio sends an immediate on/off frame, and
 * the send button packs the flags and field values into one frame. initRadioFlage and
 * speedRadioFlage keep restored state from being echoed back as a user change.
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

public class HiworldBiaozhiCruiseSpeed extends Fragment  implements View.OnClickListener,CompoundButton.OnCheckedChangeListener{
	/**
	 * Static handle set in onCreateView and cleared in onDestroy; it is null when no view is live.
	 */
	public static HiworldBiaozhiCruiseSpeed peuMemObject = null;
	private Context mContext = null;
	private Button speedSetting,reBtn;
	private PopupDialog popupDialog  	= null;
	private Dialog mDialog	= null;
	private TextView titleText,dialogText;
	private SharedPreferences hiworldBiaozhiSharedP = null;
	/**
	 * Pieces of the last state string as split by ToolClass.splitDataStr. Element 1 holds the flag
	 * characters, and elements from 2 on hold the six field values.
	 */
	private String[] binArr = null;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
		View view =inflater.inflate(R.layout.hiworld_peugeot_memspeed, null);
		peuMemObject = this;
		mContext = getActivity();
		hiworldBiaozhiSharedP = mContext.getSharedPreferences("hiworld_biaozhi", Context.MODE_PRIVATE);
		// findView must run first because it fills the radioButton, editText and checkBox arrays
		// that initStateValue writes into.
		findView(view);
		String readData = ToolClass.readData("CruiseSpeed",hiworldBiaozhiSharedP);
		if (readData!=null&&!readData.equals("")) {
			initStateValue(readData);
		}
		return view;
	}
	
	public void findView(View view) {
		popupDialog = new PopupDialog(mContext);
		mDialog	 = SelectDialog.createDialog(mContext);
		dialogText =  (TextView) mDialog.findViewById(R.id.dialog_text);
		titleText = (TextView) view.findViewById(R.id.peu_speed_titie);
		titleText.setText(getString(R.string.peu_cruise_speed));
		speedSetting = (Button) view.findViewById(R.id.peu_send_speed);
		speedSetting.setText(getString(R.string.peu_cruise_setting));
		
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
		// Clears the six flags; setCheckedState refills them as boxes are checked, including when
		// initStateValue checks them.
		for (int i= 0, l = isCheckBox.length; i < l; i++) {
			isCheckBox[i]=false;
		}
		for (int i= 0, l = RadioButtonId.length; i < l; i++) {
			radioButton[i] = (RadioButton) view.findViewById(RadioButtonId[i]);
			radioButton[i].setOnCheckedChangeListener(this);
		}
		for (int i = 0, l = editTextId.length; i < l; i++) {
			editText[i] = (EditText) view.findViewById(editTextId[i]);
		}
		for (int i = 0, l = checkBoxId.length; i < l; i++) {
			checkBox[i] = (CheckBox) view.findViewById(checkBoxId[i]);
			checkBox[i].setOnCheckedChangeListener(this);
		}
		
		view.findViewById(R.id.peu_send_speed).setOnClickListener(this);
		reBtn = (Button) view.findViewById(R.id.peu_speed_revert);
		reBtn.setVisibility(View.GONE);
	}
	
	/**
	 * Order matters: getRadioBtnSelect returns the position in this array, so radio_close gives 0
	 * and radio_open gives 1 as the first digit in calSpeedValue. Field initializers run at
	 * construction, so these arrays exist before onCreateView even though they are declared after
	 * findView.
	 */
	private int[] RadioButtonId = {
			R.id.radio_close,
			R.id.radio_open
	};
	private RadioButton[] radioButton = new RadioButton[RadioButtonId.length];
	/**
	 * Field i pairs with check box i and with binArr[i+2] in initStateValue.
	 */
	private int[] editTextId = {
			R.id.peu_speed_ediOne,
			R.id.peu_speed_ediTwo,
			R.id.peu_speed_ediThree,
			R.id.peu_speed_ediFour,
			R.id.peu_speed_ediFive,
			R.id.peu_speed_ediSix
	};
	private EditText[] editText = new EditText[editTextId.length];
	private int[] checkBoxId = {
			R.id.peu_checkBox_one,
			R.id.peu_checkBox_two,
			R.id.peu_checkBox_three,
			R.id.peu_checkBox_four,
			R.id.peu_checkBox_five,
			R.id.peu_checkBox_six
	};
	private CheckBox[] checkBox = new CheckBox[checkBoxId.length];
	/**
	 * Mirrors the check box states by index; onClick and calSpeedValue read it to decide which
	 * fields are sent.
	 */
	private boolean[] isCheckBox = new boolean[6];
	private int[] dataArr = new int[7];
	/**
	 * is_speedOpen gates the send button. initRadioFlage is false only while initStateValue sets
	 * the radios, so the listener does not broadcast. speedRadioFlage marks that the user switched
	 * the radio, so the next restored state shows an open/close popup.
	 */
	private boolean is_speedOpen = false,speedRadioFlage=false,initRadioFlage=true;
	
	public void initStateValue(String strData)
	{
		if (strData!=null)
		{
			binArr = ToolClass.splitDataStr(strData);
			for(int i = 0,l = editTextId.length; i < l;i++)
			{
				// Skips fields the string does not cover; for example, with 5 pieces only fields 0
				// to 2 are set.
				if (i+2<binArr.length)
				{
					editText[i].setText(ToolClass.getDecimalism(binArr[i+2])+"");
				}
			}
			// The first character of the flags element picks the radio; any character other than
			// '1' or '0' leaves both radios as they are.
			char speedFlag = ToolClass.getBinArrData(binArr,1).charAt(0);
			// Lowered before setChecked, so the onCheckedChanged call that the radio change
			// triggers sends nothing.
			initRadioFlage =false;
			if ('1'==speedFlag)
			{
				is_speedOpen = true;
				radioButton[1].setChecked(true);
			}else if('0'==speedFlag)
			{
				is_speedOpen = false;
				radioButton[0].setChecked(true);
			}
			// True only when the user changed the radio since the last restore, so the popup
			// confirms the result. It is cleared right after so the popup shows once.
			if (speedRadioFlage) {
				String strTemp;
				if (is_speedOpen)
					strTemp = getString(R.string.xbs_biaozhi_dialogopen);
				else strTemp = getString(R.string.xbs_biaozhi_dialogclose);
				if (popupDialog!=null)popupDialog.showDialog(strTemp);
			}
			speedRadioFlage = false;
			
			// Characters 1 to 6 of the flags element drive the boxes. setChecked fires
			// onCheckedChanged, which keeps isCheckBox in step.
			for (int i = 0; i < 6; i++)
			{
				int temp = i+1;
				if (ToolClass.getBinArrData(binArr,1).charAt(temp)== '1') {
					checkBox[i].setChecked(true);
				}else {
					checkBox[i].setChecked(false);
				}
			}
			// Raised again after all programmatic changes, so later user clicks on the radios
			// broadcast again.
			initRadioFlage =true;
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId())
		{
		case R.id.radio_close:
			// Only a radio that becomes checked sends, and only outside a restore. radio_close
			// puts 0x00 and radio_open puts 0x80 in the first data byte, with all other data zero
			// and no dialog.
			if (isChecked)
			{
				if (initRadioFlage) 
				{
					speedRadioFlage = true;
					SendBroadcast(mContext,0X00,0, 0,0, 0,0,0,false);
				}
			}
			break;
		case R.id.radio_open:
			if (isChecked)
			{
				if (initRadioFlage) 
				{
					speedRadioFlage = true;
					SendBroadcast(mContext,0X80,0, 0,0, 0,0,0,false);
				}
			}
			break;
		case R.id.peu_checkBox_one://速度1
			setCheckedState(isChecked, 0);
			break;
		case R.id.peu_checkBox_two://速度2
			setCheckedState(isChecked, 1);
			break;
		case R.id.peu_checkBox_three://速度3
			setCheckedState(isChecked, 2);
			break;
		case R.id.peu_checkBox_four://速度4
			setCheckedState(isChecked, 3);
			break;
		case R.id.peu_checkBox_five://速度5
			setCheckedState(isChecked, 4);
			break;
		case R.id.peu_checkBox_six://速度6
			setCheckedState(isChecked, 5);
			break;
		default:
			break;
		}
	}
	
	private void setCheckedState(boolean isChecked,int index_temp)
	{
		if (isChecked) {
			isCheckBox[index_temp] = true;
		}else {
			isCheckBox[index_temp] = false;
		}
	}
	
	/**
	 * Returns the field value when it is a number from 0 to 255; an empty, non-numeric or
	 * out-of-range field gives 0xFFFF, e.g. "300" or "abc".
	 */
	private int getEditValue(EditText editText)
	{
		int temp_value = 0XFFFF;
		if (!editText.getText().toString().equals("")) {
			try {
				int temp = Integer.parseInt(editText.getText().toString());
				if (temp>=0&&temp<=255) {
					temp_value = temp;
				}
			} catch (Exception e) {
			}
		}
		return temp_value;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId())
		{
		case R.id.peu_send_speed:
			// With cruise off, nothing is sent and a popup is shown instead.
			if (is_speedOpen) {
				int data0 = calSpeedValue();
				for (int i = 0, l= isCheckBox.length; i < l; i++) {
					if (isCheckBox[i]) {
						// Out-of-range input comes back as 0xFFFF and is sent as 0; for example, a
						// checked box with "300" sends 0 in that slot.
						if (getEditValue(editText[i])<=255&&getEditValue(editText[i])>=0) {
							dataArr[i]= getEditValue(editText[i]);
						}else dataArr[i]= 0;
					}else {
						// An unchecked slot is sent as 0.
						dataArr[i]= 0;
					}
				}
				// data0 carries the radio and box flags from calSpeedValue, the six field values
				// follow in order, and the dialog is shown after sending.
				SendBroadcast(mContext,data0,dataArr[0],dataArr[1],dataArr[2],dataArr[3],dataArr[4],dataArr[5],true);
			}else {
				if (popupDialog!=null)popupDialog.showDialog(getString(R.string.xbs_biaozhi_dialogfive));
			}
			break;
		default:
			break;
		}
	}
	
	private int calSpeedValue()
	{
		// Builds eight digits: the radio index, six box flags, then a trailing 0 that is never
		// set. For example, radio_open checked with boxes one and three gives "11010000", which is
		// passed to ToolClass.getDecimalism.
		byte by_temp[] = new byte[8];
		by_temp[0] = (byte) getRadioBtnSelect();
		for (int i = 0,l = isCheckBox.length; i < l; i++) {
			int temp =i+1;
			if (isCheckBox[i]) {
				by_temp[temp]= 1;
			}else {
				by_temp[temp]= 0;
			}
		}
		StringBuffer sb=new StringBuffer();
		for (int i =0,l = by_temp.length; i < l; i++) {
			sb.append(by_temp[i]);
		}
		return ToolClass.getDecimalism(sb.toString());
	}
	
	private int getRadioBtnSelect()
	{
		int temp = 0;
		for (int i = 0, l = RadioButtonId.length; i < l; i++) {
			if (radioButton[i].isChecked()) {
				temp = i;
				break;
			}
		}
		return temp;
	}


	private void SendBroadcast(Context context,int data0,int data1,int data2,int data3,int data4,int data5,int data6,boolean is_showDia)
	{
		// Bytes 0 to 4 are fixed. Bytes 5 to 11 carry the seven data values masked to their low 8
		// bits, and bytes 12 to 19 stay 0.
		byte[] value = new byte[20];
		value[0] = 0x0F;
		value[1] = 0x5A;
		value[2] = (byte) 0xA5;
		value[3] = 0X0A;
		value[4] = (byte) 0X8B;
		value[5] = (byte) (data0&0XFF);
		value[6] = (byte) (data1&0XFF);
		value[7] = (byte) (data2&0XFF);
		value[8] = (byte) (data3&0XFF);
		value[9] = (byte) (data4&0XFF);
		value[10] = (byte) (data5&0XFF);
		value[11] = (byte) (data6&0XFF);
		value[12] = (byte) 0X00;
		value[13] = (byte) 0X00;
		value[14] = (byte) 0X00;
		ToolClass.sendBroadcastsByte(mContext, value);
		if (is_showDia) {
			popupDialog.showDialog(getString(R.string.xbs_biaozhi_dialogfour));
		}
	}
	
	/**
	 * 获取对象
	 */
	public static HiworldBiaozhiCruiseSpeed getInstance()
	{
		// Returns the fragment only between onCreateView and onDestroy; otherwise it returns null.
		if (peuMemObject != null) {
			return peuMemObject;
		}
		return null;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (peuMemObject != null) {
			peuMemObject = null;
		}
	}


}
