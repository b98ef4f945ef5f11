/*
 * Shows fifteen readings in L/100km and is opened from Hiworld_Angkeira_Info, whose pattern it
 * mirrors. onCreate broadcasts a request frame ending in 0x15. initDataState decodes the matching
 * reply into TempTv11 to TempTv1f. getInstance gives outside code access through the same kind of
 * static instance. The back button only finishes the activity.
 */
package com.garviria.canbus.mazida;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class Hiworld_Angkeira_Info1 extends Activity implements View.OnClickListener{
	private Context mContext;
	private  static Hiworld_Angkeira_Info1 hiworldrqinfo=null;
	private TextView TempTv11, TempTv12, TempTv13, TempTv14, TempTv15, TempTv16, TempTv17, TempTv18,
			TempTv19, TempTv1a, TempTv1b, TempTv1c, TempTv1d, TempTv1e, TempTv1f;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_angkeira_info1);
		mContext=this;
		// Stored for getInstance. initDataState depends on the TextViews that findView fills after
		// sendInit, so it must not be invoked before onCreate finishes.
		hiworldrqinfo=this;
		sendInit();
		findView();
	}
	private void findView() {
		findViewById(R.id.xp_zyx_return).setOnClickListener(this);
		TempTv11 = (TextView) findViewById(R.id.TempTv11);
		TempTv12 = (TextView) findViewById(R.id.TempTv12);
		TempTv13 = (TextView) findViewById(R.id.TempTv13);
		TempTv14 = (TextView) findViewById(R.id.TempTv14);
		TempTv15 = (TextView) findViewById(R.id.TempTv15);
		TempTv16 = (TextView) findViewById(R.id.TempTv16);
		TempTv17 = (TextView) findViewById(R.id.TempTv17);
		TempTv18 = (TextView) findViewById(R.id.TempTv18);
		TempTv19 = (TextView) findViewById(R.id.TempTv19);
		TempTv1a = (TextView) findViewById(R.id.TempTv1a);
		TempTv1b = (TextView) findViewById(R.id.TempTv1b);
		TempTv1c = (TextView) findViewById(R.id.TempTv1c);
		TempTv1d = (TextView) findViewById(R.id.TempTv1d);
		TempTv1e = (TextView) findViewById(R.id.TempTv1e);
		TempTv1f = (TextView) findViewById(R.id.TempTv1f);
	}
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.xp_zyx_return:
			finish();
			break;

		}
	}
	/**
	 * Decodes only frames with 0x15 at byte 3 and needs at least 34 bytes. Fifteen big-endian
	 * pairs are read in order: pair i, counting from 0, sits at bytes 4+2i and 5+2i and goes to
	 * the i-th TextView. So TempTv1f takes bytes 32 and 33.
	 */
	public void initDataState(byte[] da) {
		int temp1 = 0;
		int temp2 = 0;
		float temp = 0;
		DecimalFormat df = new DecimalFormat ("#.0");
		if((da[3]&0xff) == 0x15){
			temp1 = da[4]&0xff;
			temp2 = da[5]&0xff;
			// The raw value is multiplied by 0.1 as a double and narrowed to float. For example,
			// 0x00,0x7B gives 123, which shows as "12.3L/100km". 0x00,0x05 shows as ".5L/100km",
			// since "#.0" forces no integer digit. The largest pair, 65535, shows as
			// "6553.5L/100km".
			temp = (float) ((float)(temp1*256+temp2)*0.1);
			TempTv11.setText(String.valueOf(df.format(temp))+"L/100km");
			temp1 = da[6]&0xff;
			temp2 = da[7]&0xff;
			temp = (float) ((float)(temp1*256+temp2)*0.1);
			TempTv12.setText(String.valueOf(df.format(temp))+"L/100km");
			temp1 = da[8]&0xff;
			temp2 = da[9]&0xff;
			temp = (float) ((float)(temp1*256+temp2)*0.1);
			TempTv13.setText(String.valueOf(df.format(temp))+"L/100km");
			temp1 = da[10]&0xff;
			temp2 = da[11]&0xff;
			temp = (float) ((float)(temp1*256+temp2)*0.1);
			TempTv14.setText(String.valueOf(df.format(temp))+"L/100km");
			temp1 = da[12]&0xff;
			temp2 = da[13]&0xff;
			temp = (float) ((float)(temp1*256+temp2)*0.1);
			TempTv15.setText(String.valueOf(df.format(temp))+"L/100km");
			temp1 = da[14]&0xff;
			temp2 = da[15]&0xff;
			temp = (float) ((float)(temp1*256+temp2)*0.1);
			TempTv16.setText(String.valueOf(df.format(temp))+"L/100km");
			temp1 = da[16]&0xff;
			temp2 = da[17]&0xff;
			temp = (float) ((float)(temp1*256+temp2)*0.1);
			TempTv17.setText(String.valueOf(df.format(temp))+"L/100km");
			temp1 = da[18]&0xff;
			temp2 = da[19]&0xff;
			temp = (float) ((float)(temp1*256+temp2)*0.1);
			TempTv18.setText(String.valueOf(df.format(temp))+"L/100km");
			temp1 = da[20]&0xff;
			temp2 = da[21]&0xff;
			temp = (float) ((float)(temp1*256+temp2)*0.1);
			TempTv19.setText(String.valueOf(df.format(temp))+"L/100km");
			temp1 = da[22]&0xff;
			temp2 = da[23]&0xff;
			temp = (float) ((float)(temp1*256+temp2)*0.1);
			TempTv1a.setText(String.valueOf(df.format(temp))+"L/100km");
			temp1 = da[24]&0xff;
			temp2 = da[25]&0xff;
			temp = (float) ((float)(temp1*256+temp2)*0.1);
			TempTv1b.setText(String.valueOf(df.format(temp))+"L/100km");
			temp1 = da[26]&0xff;
			temp2 = da[27]&0xff;
			temp = (float) ((float)(temp1*256+temp2)*0.1);
			TempTv1c.setText(String.valueOf(df.format(temp))+"L/100km");
			temp1 = da[28]&0xff;
			temp2 = da[29]&0xff;
			temp = (float) ((float)(temp1*256+temp2)*0.1);
			TempTv1d.setText(String.valueOf(df.format(temp))+"L/100km");
			temp1 = da[30]&0xff;
			temp2 = da[31]&0xff;
			temp = (float) ((float)(temp1*256+temp2)*0.1);
			TempTv1e.setText(String.valueOf(df.format(temp))+"L/100km");
			temp1 = da[32]&0xff;
			temp2 = da[33]&0xff;
			temp = (float) ((float)(temp1*256+temp2)*0.1);
			TempTv1f.setText(String.valueOf(df.format(temp))+"L/100km");
		}
	}
	private void sendInit(){
		// Same frame as the request in Hiworld_Angkeira_Info, except for the last set byte. That
		// byte, 0x15, is the value initDataState expects at byte 3 of the reply. Bytes 8 and 9
		// stay zero.
		byte[] send = new byte[10];
		send[0]=0x07;
		send[1]=(byte) 0x5A;
		send[2]=(byte) 0xA5;
		send[3]=0x03;
		send[4]=0x6A;
		send[5]=0x05;
		send[6]=0x01;
		send[7]=0x15;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	public static Hiworld_Angkeira_Info1 getInstance() {
		if(hiworldrqinfo!=null){
			return hiworldrqinfo;
		}else{
			return null;
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
