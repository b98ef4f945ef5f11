/*
 * Shows eight readings in L/100km. onCreate broadcasts one request frame and then binds the views.
 * initDataState, given a reply frame, decodes eight 16-bit values into TempTv11 to TempTv18.
 * Outside code reaches the live screen through the static instance that getInstance returns. The
 * everyminutebt button opens Hiworld_Angkeira_Info1.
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

public class Hiworld_Angkeira_Info extends Activity implements View.OnClickListener{
	private Context mContext;
	private TextView TempTv11,TempTv12,TempTv13,TempTv14,TempTv15,TempTv16,TempTv17,TempTv18;
	private static Hiworld_Angkeira_Info hiworldrqinfo=null;
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_angkeira_info);
		mContext=this;
		// Until the first onCreate this static field is null, so getInstance returns null.
		hiworldrqinfo=this;
		sendInit();
		findView();
	}
	private void findView() {
		findViewById(R.id.xp_zyx_return).setOnClickListener(this);
		findViewById(R.id.everyminutebt).setOnClickListener(this);
		TempTv11=(TextView)findViewById(R.id.TempTv11);
		TempTv12=(TextView)findViewById(R.id.TempTv12);
		TempTv13=(TextView)findViewById(R.id.TempTv13);
		TempTv14=(TextView)findViewById(R.id.TempTv14);
		TempTv15=(TextView)findViewById(R.id.TempTv15);
		TempTv16=(TextView)findViewById(R.id.TempTv16);
		TempTv17=(TextView)findViewById(R.id.TempTv17);
		TempTv18=(TextView)findViewById(R.id.TempTv18);
	}
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.xp_zyx_return:
			finish();
			break;
		case R.id.everyminutebt:
			ToolClass.startActivity(mContext, Hiworld_Angkeira_Info1.class);
			break;

		}
	}
	/**
	 * Only frames with 0x14 at byte 3 are decoded; this is the same value sendInit puts in its
	 * last byte. The frame must hold at least 20 bytes, and findView must already have run. Each
	 * big-endian pair is scaled by 0.1: for example 0x01,0xF4 gives 1*256+244 = 500, which shows
	 * as "50.0L/100km". A zero shows as ".0L/100km", because "#.0" forces no integer digit.
	 */
	public void initDataState(byte[] da) {
		int temp1 = 0;
		int temp2 = 0;
		int temp = 0;
		DecimalFormat df = new DecimalFormat ("#.0");
		if((da[3]&0xff) == 0x14){
			temp1 = da[4]&0xff;
			temp2 = da[5]&0xff;
			temp = temp1*256+temp2;
			TempTv11.setText(String.valueOf(df.format(temp*0.1))+"L/100km");
			temp1 = da[6]&0xff;
			temp2 = da[7]&0xff;
			temp = temp1*256+temp2;
			TempTv12.setText(String.valueOf(df.format(temp*0.1))+"L/100km");
			temp1 = da[8]&0xff;
			temp2 = da[9]&0xff;
			temp = temp1*256+temp2;
			TempTv13.setText(String.valueOf(df.format(temp*0.1))+"L/100km");
			temp1 = da[10]&0xff;
			temp2 = da[11]&0xff;
			temp = temp1*256+temp2;
			TempTv14.setText(String.valueOf(df.format(temp*0.1))+"L/100km");
			temp1 = da[12]&0xff;
			temp2 = da[13]&0xff;
			temp = temp1*256+temp2;
			TempTv15.setText(String.valueOf(df.format(temp*0.1))+"L/100km");
			temp1 = da[14]&0xff;
			temp2 = da[15]&0xff;
			temp = temp1*256+temp2;
			TempTv16.setText(String.valueOf(df.format(temp*0.1))+"L/100km");
			temp1 = da[16]&0xff;
			temp2 = da[17]&0xff;
			temp = temp1*256+temp2;
			TempTv17.setText(String.valueOf(df.format(temp*0.1))+"L/100km");
			temp1 = da[18]&0xff;
			temp2 = da[19]&0xff;
			temp = temp1*256+temp2;
			TempTv18.setText(String.valueOf(df.format(temp*0.1))+"L/100km");
		}
	}
	private void sendInit(){
		// Only indices 0 to 7 are set, so bytes 8 and 9 go out as zero.
		byte[] send = new byte[10];
		send[0]=0x07;
		send[1]=(byte) 0x5A;
		send[2]=(byte) 0xA5;
		send[3]=0x03;
		send[4]=0x6A;
		send[5]=0x05;
		send[6]=0x01;
		send[7]=0x14;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	/**
	 * Returns the instance stored by the latest onCreate, or null if none has been created.
	 */
	public static Hiworld_Angkeira_Info getInstance() {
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
