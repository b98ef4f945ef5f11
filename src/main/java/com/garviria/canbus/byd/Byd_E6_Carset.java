/*
 * Shows four setting states reported in frames with id 0x19, and lets each button pair change one
 * of them by resending the cached state with one field altered. initDataState caches the flags
 * byte and the percentage in the setdata111 preferences. onClick reads both back, edits one, and
 * broadcasts command 0x82 with the flags and the percentage. The preferences object is static and
 * set in onCreate, so initDataState needs the activity to exist first; other code reaches the
 * instance through getInstance, which onDestroy clears.
 */
package com.garviria.canbus.byd;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Byd_E6_Carset extends Activity implements View.OnClickListener {
	/*** init different kinds of btn */
	Button 
		hcy_byd_set1_button1,
		hcy_byd_set1_button2,
		hcy_byd_set2_button1,
		hcy_byd_set2_button2,
		hcy_byd_set3_button1,
		hcy_byd_set3_button2,
		hcy_byd_set4_button1,
		hcy_byd_set4_button2;
	private TextView hcy_byd_text1,hcy_byd_text2,hcy_byd_text3,hcy_byd_text4;
	
	private static Byd_E6_Carset hi_haval_h9_set = null;
	public static SharedPreferences preferences = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.byd_ed_set);
		hi_haval_h9_set = this;
		findView();
		preferences = getSharedPreferences ( "setdata111",   
                0 );
	}

	/**
	 * init all btn and setOnclickListener 
	 */
	private void findView() {
		findViewById(R.id.hcy_byd_set1_button1).setOnClickListener(this);
		findViewById(R.id.hcy_byd_set1_button2).setOnClickListener(this);
		findViewById(R.id.hcy_byd_set3_button1).setOnClickListener(this);
		findViewById(R.id.hcy_byd_set3_button2).setOnClickListener(this);
		findViewById(R.id.hcy_byd_set4_button1).setOnClickListener(this);
		findViewById(R.id.hcy_byd_set4_button2).setOnClickListener(this);
		findViewById(R.id.hcy_byd_set2_button1).setOnClickListener(this);
		findViewById(R.id.hcy_byd_set2_button2).setOnClickListener(this);
		hcy_byd_text1 = (TextView)findViewById(R.id.hcy_byd_text1);
		hcy_byd_text2 = (TextView)findViewById(R.id.hcy_byd_text2);
		hcy_byd_text3 = (TextView)findViewById(R.id.hcy_byd_text3);
		hcy_byd_text4 = (TextView)findViewById(R.id.hcy_byd_text4);
	}

	/**
	 * update data to view show 
	 * 根据车机返回的数据，设置显示的状态
	 * @param da data from canbus 
	 */
	public void initDataState(byte[] da) {
		if (da != null) {
		// Every non-null frame is saved as a hex string, not only 0x19 frames.
		ToolClass.writeData("setdata111", ToolClass.bytesToHexString(da), preferences);
		if ((da[1] & 0xFF) == 0x19) {
			if(da.length>=2){
				// The flags byte is cached whole so onClick can change one bit and send the others
				// back unchanged.
				int temp2 = da[3] & 0xFF;
				ToolClass.writeIntData("banlance2", temp2, preferences);
				// Bits 0x02, 0x04 and 0x08 of byte 3 each pick one of two labels for the first
				// three text views.
				if ((da[3] & 0x2) == 0x2) { 
					hcy_byd_text1.setText("\u9478\u6397\ufffd\ufffd");
				}else {
					hcy_byd_text1.setText("\u6769\u612c\u59e9");
				}
				if ((da[3] & 0x4) == 0x4) {
					hcy_byd_text2.setText("\u6748\u51a8\u3047\u9359\u5d89\ue6ed");
				}else {
					hcy_byd_text2.setText("\u93cd\u56e7\u566f\u9359\u5d89\ue6ed");
				}
				if ((da[3] & 0x8) == 0x8) {
					hcy_byd_text3.setText("\u934b\u6ec5\u6564\u95c3\u832c\u6d0d");
				}else {
					hcy_byd_text3.setText("\u935a\ue21c\u6564\u95c3\u832c\u6d0d");
				}
				// Bit 7 is dropped: a byte of 0x85 is cached and shown as 5%.
				int temp = da[4] & 0x7F;
				ToolClass.writeIntData("banlance", temp, preferences);
				hcy_byd_text4.setText(temp + "%");	
			}
		}
		}
	}

	public static Byd_E6_Carset getInstance() {
		return hi_haval_h9_set != null ? hi_haval_h9_set : null;
	}
	
	/**
	 * btn click cmd
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hcy_byd_set1_button1:
		{
			// Reads "banlance2" and "banlance", the same keys that initDataState
			// writes.
			int a = ToolClass.readIntData("banlance2", preferences);
			int b = ToolClass.readIntData("banlance", preferences);
			// Masking with 0xFD clears bit 0x02, so a cached 0x0E is sent as 0x0C; the paired
			// button sets it with | 0x02, turning 0x0C into 0x0E. The next two pairs do the same
			// with bits 0x04 and 0x08.
			int c = a & 0xFD;
			ToolClass.sendBroadcast(this, 0x82, c, b);
			break;
		}
		case R.id.hcy_byd_set1_button2:
		{
			int a = ToolClass.readIntData("banlance2", preferences);
			int b = ToolClass.readIntData("banlance", preferences);
			int c = a | 0x02;
			ToolClass.sendBroadcast(this, 0x82, c, b);
			break;
		}
		case R.id.hcy_byd_set2_button1:
		{
			int a = ToolClass.readIntData("banlance2", preferences);
			int b = ToolClass.readIntData("banlance", preferences);
			int c = a & 0xFB;
			ToolClass.sendBroadcast(this, 0x82, c, b);
			break;
		}
		case R.id.hcy_byd_set2_button2:
		{
			int a = ToolClass.readIntData("banlance2", preferences);
			int b = ToolClass.readIntData("banlance", preferences);
			int c = a | 0x04;
			ToolClass.sendBroadcast(this, 0x82, c, b);
			break;
		}
		case R.id.hcy_byd_set3_button1:
		{
			int a = ToolClass.readIntData("banlance2", preferences);
			int b = ToolClass.readIntData("banlance", preferences);
			int c = a & 0xF7;
			ToolClass.sendBroadcast(this, 0x82, c, b);
			break;
		}
		case R.id.hcy_byd_set3_button2:
		{
			int a = ToolClass.readIntData("banlance2", preferences);
			int b = ToolClass.readIntData("banlance", preferences);
			int c = a | 0x08;
			ToolClass.sendBroadcast(this, 0x82, c, b);
			break;
		}
		case R.id.hcy_byd_set4_button1:
		{
			int a = ToolClass.readIntData("banlance2", preferences);
			int b = ToolClass.readIntData("banlance", preferences);
			// The fourth pair sends the flags as cached and steps the percentage by one: a cached
			// 50 is sent as 49 here and as 51 below. The new value is cached only when a later
			// frame reports it.
			int c = b - 1;
			ToolClass.sendBroadcast(this, 0x82, a, c);
			break;
		}
		case R.id.hcy_byd_set4_button2:
		{
			int a = ToolClass.readIntData("banlance2", preferences);
			int b = ToolClass.readIntData("banlance", preferences);
			int c = b + 1;
			ToolClass.sendBroadcast(this, 0x82, a, c);
			break;
		}
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		 if (hi_haval_h9_set != null)
			 hi_haval_h9_set = null;
		super.onDestroy();
	}
}
