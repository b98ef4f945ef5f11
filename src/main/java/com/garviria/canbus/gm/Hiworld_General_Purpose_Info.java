/*
 * Shows vehicle status decoded from raw byte frames passed to initDataState. Frame type 0x11 fills
 * the speed and a two-byte revolution value. Frame type 0x12 fills ignition mode, gear, fuel
 * consumption, a presence flag, six on/off bits, voltage and a lever state. onCreate stores the
 * instance in a static field that getInstance returns, so frame producers can reach the open
 * screen.
 */
package com.garviria.canbus.gm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class Hiworld_General_Purpose_Info extends Activity implements
		View.OnClickListener {
	private static Hiworld_General_Purpose_Info hiworldrqinfo = null;
	private int temp_send = 0;
	private TextView TempTv1, TempTv2, TempTv3, TempTv4, TempTv5, TempTv6,
			TempTv7, TempTv8, TempTv9, TempTv10, TempTv11, TempTv12, TempTv13,
			TempTv14, TempTv15;
	private Context mContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_general_purpose_info);
		mContext = this;
		hiworldrqinfo = this;
		findView();
	}

	private void findView() {
		findViewById(R.id.xp_zyx_return).setOnClickListener(this);	
		TempTv1 = (TextView) findViewById(R.id.TempTv1);
		TempTv2 = (TextView) findViewById(R.id.TempTv2);
		TempTv3 = (TextView) findViewById(R.id.TempTv3);			
		TempTv4 = (TextView) findViewById(R.id.TempTv4);
		TempTv5 = (TextView) findViewById(R.id.TempTv5);
		TempTv6 = (TextView) findViewById(R.id.TempTv6);
		TempTv7 = (TextView) findViewById(R.id.TempTv7);
		TempTv8 = (TextView) findViewById(R.id.TempTv8);
		TempTv9 = (TextView) findViewById(R.id.TempTv9);
		TempTv10 = (TextView) findViewById(R.id.TempTv10);
		TempTv11 = (TextView) findViewById(R.id.TempTv11);
		TempTv12 = (TextView) findViewById(R.id.TempTv12);
		TempTv13 = (TextView) findViewById(R.id.TempTv13);		
		TempTv14 = (TextView) findViewById(R.id.TempTv14);
		TempTv15 = (TextView) findViewById(R.id.TempTv15);
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xp_zyx_return:
			finish();
			break;
		default:
			break;
		}		
	}

	/**
	 * Byte 3 selects the frame type, and each type updates only its own views. A 0x11 frame reads
	 * up to index 13 and needs 14 bytes; a 0x12 frame needs 13.
	 */
	public void initDataState(byte[] receivedBytes) {
		if((receivedBytes[3] & 0XFF)==0x11){
			int temp=receivedBytes[5]&0XFF;
			TempTv14.setText(temp+"Km/h");
			temp= receivedBytes[12]&0XFF;
			int temp1=receivedBytes[13]&0XFF;
			// High byte first: 0x0C then 0x80 gives 12*256+128 = 3200, shown as "3200转".
			temp=temp*256+temp1;
			TempTv15.setText(temp+"转");
		}
		if((receivedBytes[3] & 0XFF)==0x12){//显示详细信息
			int temp=receivedBytes[4]&0XFF;
			// Unlisted mode values leave the previous text; 0xFF is handled explicitly.
			if(temp==0x00){
				TempTv1.setText("熄火");
			}else if(temp==0x01){
				TempTv1.setText("ACC开模式");
			}else if(temp==0x02){
				TempTv1.setText("运行模式");
			}else if(temp==0x03){
				TempTv1.setText("打火模式");
			}else if(temp==0xff){
				TempTv1.setText("无效模式");
			}
			temp=receivedBytes[5]&0XFF;
			if(temp==0x00){
				TempTv2.setText("无效");
			}else if(temp==0x01){
				TempTv2.setText("P档");
			}else if(temp==0x02){
				TempTv2.setText("N档");
			}else if(temp==0x03){
				TempTv2.setText("R档");
			}else if(temp==0x04){
				TempTv2.setText("D档");
			}
			temp=receivedBytes[7]&0XFF;
			// The integer part goes to TempTv3 and byte 8 to TempTv13 as raw digits, so 7 and 5
			// show "7" and ".5L/100km", but 7 and 25 show ".25".
			int temp1=receivedBytes[8]&0XFF;
			TempTv3.setText(temp+"");
			TempTv13.setText("."+temp1+"L/100km");
			temp=receivedBytes[9]&0XFF;
			if(temp==0x00){
				TempTv4.setText("不存在");
			}else{
				TempTv4.setText("存在");
			}
			// Bits 7, 6, 3, 2, 1 and 0 of byte 10 drive TempTv5 to TempTv10 in that order; bits 5
			// and 4 are not read.
			temp=receivedBytes[10]&0X80;
			if(temp==0x80){
				TempTv5.setText("开");
			}else{
				TempTv5.setText("关");
			}
			temp=receivedBytes[10]&0X40;
			if(temp==0x40){
				TempTv6.setText("开");
			}else{
				TempTv6.setText("关");
			}
			temp=receivedBytes[10]&0X08;
			if(temp==0x08){
				TempTv7.setText("开");
			}else{
				TempTv7.setText("关");
			}
			temp=receivedBytes[10]&0X04;
			if(temp==0x04){
				TempTv8.setText("开");
			}else{
				TempTv8.setText("关");
			}
			temp=receivedBytes[10]&0X02;
			if(temp==0x02){
				TempTv9.setText("开");
			}else{
				TempTv9.setText("关");
			}
			temp=receivedBytes[10]&0X01;
			if(temp==0x01){
				TempTv10.setText("开");
			}else{
				TempTv10.setText("关");
			}
			// "#.0" keeps one decimal and drops a leading zero: byte 125 shows "12.5V", and byte 5
			// shows ".5V".
			DecimalFormat df=new DecimalFormat("#.0");
			temp=receivedBytes[11]&0XFF;
			TempTv11.setText(df.format(temp*0.1)+"V");
			// In a 0x12 frame byte 12 is the lever flag, whereas in a 0x11 frame the same index is
			// the high revolution byte.
			temp=receivedBytes[12]&0XFF;
			if(temp==0x01){
				TempTv12.setText("拉起");
			}else{
				TempTv12.setText("放下");
			}
		}
	}

	/**
	 * Same layout as the other 7-count frames: 5A A5 header, payload count 3, command 0x6A, then
	 * 05 01 and pos.
	 */
	private void sendInit(int pos) {
		byte[] send = new byte[10];
		send[0] = 0x07;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x03;
		send[4] = (byte) 0x6A;
		send[5] = 0x05;
		send[6] = 0x01;
		send[7] = (byte) pos;
		ToolClass.sendBroadcastsHiworld(this, send);
	}

	/**
	 * Returns the most recently created instance, or null before the first onCreate.
	 */
	public static Hiworld_General_Purpose_Info getInstance() {
		return hiworldrqinfo;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
	}
}
