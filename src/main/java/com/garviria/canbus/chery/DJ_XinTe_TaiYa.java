/*
 * Shows four values from CAN frame 0x25. onCreate requests the frame once through updateData, and
 * replies passed to initDataState via getInstance fill qleftty, qrightty, hleftty and hrightty.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class DJ_XinTe_TaiYa extends Activity implements View.OnClickListener{
	
	private Context mContext;
	private TextView hleftty,hrightty,qleftty,qrightty;
	public static  DJ_XinTe_TaiYa djxtty=null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dj_xinte_tmps);
		mContext=this;
		djxtty=this;
		findView();
		updateData(0x25);
	}
	
	private void findView() {
		findViewById(R.id.zotye_Return_btn).setOnClickListener(this);
		qleftty=(TextView) findViewById(R.id.qleftty);
		hleftty=(TextView) findViewById(R.id.hleftty);
		qrightty=(TextView) findViewById(R.id.qrightty);
		hrightty=(TextView) findViewById(R.id.hrightty);
	}
	/**
	 * Sends a 10-byte request with bytes 0x03, 0x90, 0x01 and the frame id in byte 3, the rest
	 * zero.
	 */
	private void updateData(int type) {
		byte[] value = new byte[10];
		value[0] = 0x03;
		value[1] = (byte) 0x90;
		value[2] = 0x01;
		value[3] = (byte) type; 
		ToolClass.sendDataToCan(this, value);
	}
	public void initDataState(byte[] data){
		int temp,temp1;
			// Reads four big-endian pairs from bytes 3 to 10, so the frame needs at least 11
			// bytes; for example 0x00 and 0xF0 give 240. Other frame ids are ignored.
			if ((data[1]&0xff) == 0x25) {
					temp=(data[3]&0xff);
					temp1=(data[4]&0xff);
					temp=temp*256+temp1;
					qleftty.setText(temp+" ");
					
					temp=(data[5]&0xff);
					temp1=(data[6]&0xff);
					temp=temp*256+temp1;
					qrightty.setText(temp+" ");
					
					temp=(data[7]&0xff);
					temp1=(data[8]&0xff);
					temp=temp*256+temp1;
					hleftty.setText(temp+" ");
					
					temp=(data[9]&0xff);
					temp1=(data[10]&0xff);
					temp=temp*256+temp1;
					hrightty.setText(temp+" ");

			}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.zotye_Return_btn:
			finish();
			break;
		default:
			break;
		}
	}
	/**
	 * Returns the last created instance, or null before the first onCreate.
	 */
	public static DJ_XinTe_TaiYa getInstance(){
		if (djxtty!=null) {
			return djxtty;
		}else {
			return null;
		}
		
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
