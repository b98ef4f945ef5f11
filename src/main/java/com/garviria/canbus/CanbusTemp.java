/*
 * Decodes outside-temperature frames for a few CAN user codes and broadcasts the value as text
 * with a unit suffix. RxData picks a decoder by user code. Each decoder turns the payload into a
 * string and a unit flag. sendOuttemp then broadcasts the value only when the string differs from
 * the last one kept in souttemp.
 */
package com.garviria.canbus;

import android.content.Context;
import android.content.Intent;

public class CanbusTemp {

	private Context mContext = null;
	private String sintemp = "";
	private String souttemp = "";
	
	public CanbusTemp(Context context)
	{
		mContext = context;
	}
	/**************************************获取车内外温度*******************************************/
	public void RxData(byte[] data, int muser)
	{
		// Unlisted user codes are ignored, so a frame for an unknown user code produces no
		// broadcast.
		switch (muser)
		{
			case 5009002:
			case 5009003:
				Xinpu_Jeep_Zyg(data);
				break;
			case 4009002:
				Xbs_Jeep_Zyx(data);
				break;
		}
	}
	
	//--------------------------------------自由光--------------------------------------------------------------------
	private void Xinpu_Jeep_Zyg(byte[] data) 
	{
		if(data.length < 6)
			return;
		if( data[1] != (byte) 0x27) 
			return;
		
		String tmp = "";
		
		int id = data[4]&0x01;
		int num = data[3] & 0xFF;
		// Bit 0 of data[4] picks the unit. When it is clear, data[3] counts half degrees from -40:
		// 91 gives 91/2 = 45, 45-40 = 5, and the odd remainder makes "5.5". A raw 0 shows as "--".
		if (id==0x00){
			if (num==0){
				tmp = "--";
			}else{
				int d = num/2;
				d =	d-40;
				if (num%2 ==0x01){
					tmp =d+".5";
				}else{
					tmp =d+".0";
				}
			}
		}else{
			tmp = ""+num;
		}
		sendOuttemp(tmp, id);
	}
	
	private void Xbs_Jeep_Zyx(byte[] data)
	{
		if(data.length < 6)
			return;
		
		if(data[1] != (byte) 0x09) 
			return;
		
		int id = data[4]&0x01;
		int mtem = data[3] & 0xFF;
		String tmp= "";
		if (id==0x00){
			int d = mtem/2;
			d =	d-40;
			if (mtem%2 ==0x01){
				tmp =d+".5";
			}else{
				tmp =d+".0";
			}
		}else{
			tmp = ""+mtem;
		}
		sendOuttemp(tmp, id);
	}
	
	private void sendOuttemp(String value,int id) 
	{
		String danwei = "℃";
		if(id ==1){
			danwei= "F";
		}
		// The comparison uses the value before the suffix is added, so a repeated reading is not
		// broadcast again.
		if (!value.equals(souttemp)) 
		{// 如果返回的内容不相同
			souttemp = value;// 重新赋值
			value = value+ danwei;
			Intent intent = new Intent("action.canbus.send.outtemp");
			intent.putExtra("outtemp", value);
			mContext.sendBroadcast(intent);
		}
	}
	private void sendIntemp(String intemp2,int id) {
		String danwei = "℃";
		if(id ==1){
			danwei= "F";
		}
		if (!intemp2.equals(intemp2)) 
		{// 如果返回的内容不相同
			sintemp = intemp2;// 重新赋值
			intemp2 = intemp2+ danwei;
			Intent intent = new Intent("action.canbus.send.outtemp");
			intent.putExtra("intemp", intemp2);
			mContext.sendBroadcast(intent);
		}
	}

}
