package com.garviria.canbus;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import com.garviria.canbus.tool.ToolClass;
import java.util.Calendar;

public class CanbusRx {

	private static Context mContext;
	private int mUser;
	private static int mPreMode;
	private Handler handler = new Handler();
	private Handler handler_CRV_H = new Handler();
	private int pre_mode;
	int start_time = 0;
	private static int mdelay = 0;
	private Handler checkHandler = new Handler();


	/**
	 * Reposts itself every 300 ms, so once started it keeps broadcasting until removed from
	 * handler.
	 */
	private Runnable roewe950Runnable = new Runnable() {
		public void run() {
			ToolClass.sendBroadcast_nodata1(mContext,129, 1,1);
			handler.postDelayed(roewe950Runnable, 300);
		}
	};
	
	/**
	 * Reposts itself every 1000 ms until removed from handler.
	 */
	private Runnable Xinpu_JeepRunnableon = new Runnable() {
		public void run() {
			ToolClass.sendBroadcast(mContext,132, 1,1);
			handler.postDelayed(Xinpu_JeepRunnableon, 1000);
		}
	};

	private void Raise_Tiggo7_Sound(int sound_vol, int mute_state) {
		byte[] send = new byte[16];
		send[0] = 3;  //r2	
		send[1] = (byte) 196;  		//r3为控制字节
		send[2] = 1;   //r4
		// Volume is clamped to at most 31. mute_state is not encoded here.
		send[3] = (byte) (sound_vol > 31? 31: sound_vol);

		ToolClass.sendDataToCan(mContext, send);
	}

	private void Xbs_KIA_Sound(int sound_vol,int mute_state){
		byte[] send = new byte[16];
		send[0] =7;
		send[1] =(byte)0x84;
		send[2] =5;
		send[3] =0x0D;
		send[4] =(byte) sound_vol;
		send[5] =0;
		send[6] =0;
		send[7] =0;

		ToolClass.sendDataToCan(mContext, send);
	}
	private void Hiworld_Chery_Tiggo3x_Sound(int sound_vol,int mute_state){
		byte[] send = new byte[16];
		send[0] =7;
		send[1] =90;
		send[2] =(byte)0xa5;
		send[3] =10;
		send[4] =(byte)0xAD;
		send[5] =1;
		send[6] =(byte) sound_vol;
		ToolClass.sendBroadcastsByte(mContext, send);
	}

	private void sendSound_Crv_Xbs(int sound_vol, int mute_state) {
		byte[] send = new byte[16];
		send[0] = 3;  //r2	
		send[1] = (byte) 0x86;  //r3为控制字节
		send[2] = 1;   //r4
		if(mute_state ==1){
			// Mute sets bit 7 over the volume, so 20 becomes 0x94. User 4004004 gets 0 instead.
			send[3] = (byte) ((sound_vol&0xff)+0x80&0xff);
			if(CanbusService.mCanbusUser == 4004004){
				send[3] = 0;
			}
		}
		else{
			send[3] =(byte) (sound_vol&0xff);
		}
		
		ToolClass.sendDataToCan(mContext, send);
		
	}

	private void sendSound_Hyudnai(int sound_vol,int mute_state){
		int value[] = {5,5,sound_vol};
		// Mute is expressed as volume 0.
		if(mute_state==1){
			value[2] = 0;
		}
		ToolClass.sendBroadcasts(mContext, value);
	}
	
	private void sendSound_Xbs(int sound_vol, int mute_state) {	
		byte[] send = new byte[16];
		send[0] = 3;  //r2	
		send[1] = (byte) 0x89;  //r3为控制字节
		send[2] = 1;   //r4
		if(mute_state == 1) {
			// Same mute encoding as sendSound_Crv_Xbs: bit 7 set over the volume, or 0 for user
			// 4004004.
			send[3] = (byte) ((sound_vol&0xff)+0x80&0xff);
			if(CanbusService.mCanbusUser == 4004004){
				send[3] = 0;
			}
		} else {
			send[3] =(byte) (sound_vol&0xff);
		}
		
		ToolClass.sendDataToCan(mContext, send);
		
	}

	private void WeiWangSound(int sound_vol, int mute_state) {
		byte[] send = new byte[17];
		StringBuffer procBuf = new StringBuffer();
		String mString = "";

		Calendar c = Calendar.getInstance();
		int hour = c.get(Calendar.HOUR_OF_DAY);
		int min = c.get(Calendar.MINUTE);
		// Both branches aim at exactly 8 characters, because only str1[0..7] are copied into the
		// frame. Volume 7 gives " VOL 07 " and mute gives " MUTE   ". A volume of 100 or more
		// makes 9 characters, and the last one is cut off.
		if ((sound_vol&0xff) == 0||mute_state == 1) {	// mute
			procBuf.append(" MUTE   ");	
		} else {	//unmute
			procBuf.append(" VOL ");
			if ((sound_vol&0xff) < 10 && (sound_vol&0xff) > 0) {
				procBuf.append(0);
			}
			
			procBuf.append((sound_vol&0xff));		
			procBuf.append(" ");
		}
		mString= procBuf.toString();
		send[0] = 16;  //r2	
		send[1] = (byte) 0x83;  //r3为控制字节
		send[2] = 14;   //r4
		byte[] str1 = mString.getBytes(); //字符串转为byte[]数组		
		for (int i = 0;i<8;i++){
			send[3+i] = str1[i];
		}
		send[11] = (byte) ((min & 0xff) & 0xff);
		send[12] = (byte) ((hour & 0xff) & 0xff);
		send[13] = (byte) (0 & 0xff);
		send[14] = (byte) (0 & 0xff);
		send[15] = (byte) (0 & 0xff);
		send[16] = (byte) (0 & 0xff);
		
		ToolClass.sendDataToCan(mContext, send);

		// resend temp_byte after 3 seconds
		checkHandler.removeCallbacks(checkrunnable);
		mdelay = 1;
		checkHandler.postDelayed(checkrunnable, 3000);
	}

	private void Xbs_WeiWangSound(int sound_vol, int mute_state) {	
		byte[] send = new byte[16];
		send[0] =8;
		send[1] =(byte)0x84;
		send[2] =6;
		send[3] =0x0D;
		// Mute sends 0x80 alone, discarding the volume.
		if(mute_state ==1){
			send[4] =(byte) 0x80;
		} else {
			send[4] =(byte) (sound_vol&0xff);
		}
		ToolClass.sendDataToCan(mContext, send);
		// resend temp_byte after 3 seconds
		checkHandler.removeCallbacks(checkrunnable);
		mdelay = 1;
		checkHandler.postDelayed(checkrunnable, 3000);
	}
	
	private void sendSound(int sound_vol, int mute_state) {
		byte[] send = new byte[16];
		send[0] = 3;  //r2	
		send[1] = (byte) 0xC4;  //r3为控制字节
		send[2] = 1;   //r4
		// Mute normally sets bit 7 over the volume, so 20 becomes 0x94. The listed users send 0
		// instead. The first group broadcasts instead, but the frame still goes out with send[3]
		// left at 0.
		if(mute_state ==1){
			switch(CanbusService.mCanbusUser){
				case 20001002:
				case 20001003:
				case 20001004:
					ToolClass.sendBroadcast_nodata1(mContext,129, 1,1);
					break;
				case 1004001:
				case 1004003:
				case 1004004:
				case 1003002:
				case 1003003:
				case 1004007:
				case 4004011:
				case 5003002:
				case 5003003:
				case 5004001:
				case 5004003:
				case 5004004:
				case 5004010:
					send[3] = 0;
					break;
				default:
					send[3] = (byte) ((sound_vol&0xff)+0x80&0xff);
					break;
			}
		} else {
			send[3] =(byte) (sound_vol&0xff);
		}
		
		ToolClass.sendDataToCan(mContext, send);
	}
	private Runnable checkrunnable = new Runnable() {

		public void run() {
			// Clears the pending flag before resending temp_byte, so a new volume change can
			// schedule again.
			mdelay = 0;
			ToolClass.sendDataToCan(mContext, temp_byte);

		}
	};
	
	/***
	 * 发送蓝牙状态
	 * 0x00  初始状态  
	 * 0x01  待机     
	 * 0x04  通话中      
	 * 0x05  通话初始化中       
	 * @param status
	 */
	public void sendBt_Brilliance(int status){
	 byte[] send = new byte[16];
	 int sta = 0;
	 Log.v("pvecanbus", "btstatus " + status);
	 // An unlisted status sends 0, the same as status 0.
	 switch (status) {
	 	case 0:
			sta = 0x00;
            break;
	 	case 129://待机
             sta = 0x01;
             break;
	 	case 130://通话初始化中
             sta = 0x05;
             break;
	 	case 131://通话中
             sta = 0x04;
             break;
   }
	 send[0] = (byte) 0x04;  //r2
	 send[1] = (byte) 0x88;  //r3为控制字节
	 send[2] = (byte) 0x02;   //r4
	 send[3] = (byte) 0x00;
	 send[4] = (byte) sta;
	 ToolClass.sendDataToCan(mContext, send);
	}
	
	/***
	 * 发送蓝牙状态
	 * @param status
	 */
	public void sendBt(int status){
		byte[] send = new byte[16];
		int sta = 0;
		Log.v("pvecanbus", "btstatus " + status);
		switch (status) {
	    case 0:
				sta = 0x06;
				break;
		case 129:	//待机
				sta = 0x01;
				break;
		case 130:	//通话初始化中
			sta = 0x02;
			break;
		case 131:	//通话中
				sta = 0x04;
				break;
		}
		// The upper nibble is always 7, so 129 becomes 0x71. An unlisted status leaves sta at 0
		// and sends 0x70.
		sta |= 0x70;
		send[0] = (byte) 0x04;  //r2
		send[1] = (byte) 0xC5;  //r3为控制字节
		send[2] = (byte) 0x02;   //r4
		send[3] = (byte) 0x54;
		send[4] = (byte) sta;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	
	public void sendBt_Nissan(int status) {
		byte[] send = new byte[16]; 
		ToolClass.sendDataToCan(mContext, send);
	}

	public void sendBt_Xbs_Rav4_16(int status){
		byte[] send = new byte[8];
		int sta = 0;
		send[0] =10;
		send[1] =(byte) 0x82;
		send[2] =8;
		send[3] =5;
		send[4] =3;
		// An unlisted status sends 0, the same as 128.
		switch (status) {
			case 128:
				sta = 0x00;
				break;
			case 129:	//待机
				sta = 0x02;
				break;
			case 130:	//通话初始化中
				sta = 0x03;
				break;
			case 131:	//通话中
				sta = 0x04;
				break;
		}
		send[5] =(byte) sta;

		ToolClass.sendDataToCan(mContext, send);
	}

	public void sendBt_Xbs(int status) {
		byte[] send = new byte[8];
		// Call-related states 128..131 select mode 0x05 and anything else selects 0x08. force 0
		// means the mode frame is sent even if unchanged.
		switch(status) {
			case 130:
			case 131:
			case 129:
			case 128:
				sendMode(0x05, 0);
				break;
			default:
				sendMode(0x08, 0);
				break;
		}
		send[0] =6;
		send[1] =(byte)0x86;
		send[2] =4;
		// The raw status is forwarded after the mode frame.
		send[3] =(byte) status;
		send[4] =0;
		send[5] =0;
		send[6] =0;
		
		ToolClass.sendDataToCan(mContext, send);
	}

	public void sendBtHyudnai(int status) {
		int[] value = new int[4];
		value[0] = 6;
		value[1] = 9;
		value[2] = 14;

		// An unlisted status leaves value[3] at 0.
		switch (status) {
			case 128:
				value[3] = 4;
				break;
			case 129:	//待机
				value[3] = 1;
				break;
			case 130:	//通话初始化中
				value[3] = 3;
				break;
			case 131:	//通话中
				value[3] = 2;
				break;
		}

		ToolClass.sendBroadcasts(mContext, value);
	}

	public void SendAccOn(int user) {
		byte[] send = new byte[10];
		
		switch (user) {
		case 1001001:	
		case 7038001:
			Raise_DasAuto_startService();
			break;
		case 1002013:
		case 1002014:
		case 1002011:
		case 1002005:		
		case 1002006:
		case 1002003:
		case 1002009:
		case 1002017:
		case 1002004:
		case 1002002:
		case 1002010:
		case 1002001:
		case 1002015:
		case 1002012:	
		case 4002001:
		case 4002002:
		case 4002003:
		case 4002004:
		case 2002001:
		case 5002001:
		case 5002002:
		case 5002003:
		case 5002004:
		case 21002001:
 			// The same broadcast is sent three times in a row.
 			ToolClass.sendBroadcast(mContext,132, 8,1);
			ToolClass.sendBroadcast(mContext,132, 8,1);
			ToolClass.sendBroadcast(mContext,132, 8,1);
			break;
		case 1004004:
		case 5004004:
		case 5004010:
			{
			// Removing before posting means repeated ACC-on events leave one pending run, 4 s
			// after the latest.
			handler_CRV_H.removeCallbacks(runnable_CRV_H);
			handler_CRV_H.postDelayed(runnable_CRV_H, 4000);
			}
			break;
			
		case 1006003:
		case 1006001:
		case 1006002:
		case 1006004:
		case 1006005:
		case 1006006:
		case 1006007:	
		case 1006008:
		case 1006009:	
		case 1006010:
		case 1006011:
		case 1006012:
		case 1006013:
		case 1006014:
		case 1006015:
		case 1006018:
			{
			// Sent twice. SendAccOff sends {5,4,1} to the same users.
			int value[] = {5,4,0};
			ToolClass.sendBroadcasts(mContext, value);
			ToolClass.sendBroadcasts(mContext, value);
			}
			break;
		case 6003001:
			updateData(2, 0xf7);
			break;
		case 6003002:
			updateData(1, 0xfb);
			break;
		case 1043001:
		case 1043002:
		case 1043003:
		case 1043004:
			ToolClass.sendBroadcast(mContext,192, 7,48);
			break;
		case 1043005:
		case 1043006:
		case 1043007:
		case 1043008:
		case 1043009:
			{
			// The stored "bmwset1" setting is sent one higher than stored, with 0 when unset
			// sending 1.
			int s = mContext.getSharedPreferences("BMW", 0).getInt("bmwset1", 0);
			ToolClass.sendBroadcast(mContext,198, 3,s + 1);
			ToolClass.sendBroadcast(mContext,192, 7,48);
			}
			break;
		case 2006001:
			ToolClass.sendBroadcast6(mContext, 199, 0, 10, 10, 10, 10, 10);
			break;
		case 2011004:
			ToolClass.sendBroadcast_nodata1(mContext, 0xf0,0x01,0x01);
			break;
		case 21020002:
		case 21020003:
		case 14001002:
		case 14001003:
			send[0] =5;
			send[1] =(byte)0xc6;
			send[2] =3;
			send[3] =0x0C;
			// This tests the field mUser, not the user argument. It picks 0x00 for 14001002 and
			// 21020002, and 0x01 for the other two.
			if(mUser == 14001002 
				|| mUser == 21020002){
				send[4] =0x00;
			} else {
				send[4] =0x01;
			}
			send[5] =0x00;
			ToolClass.sendDataToCan(mContext, send);
			break;

		case 22002001:
			{//app ready
				send[0] =33;
				send[1] =(byte)0x90;
				send[2] =31;
				send[3] =4;

				char[] ready = CanbusRx.unicode2Chars(CanbusRx.toUnicode("Ready"));
				int i = 0;
				// Starts at ready[1] and writes each char big-endian as two bytes from send[4]
				// onward.
				for (int j = 1; j < ready.length; j++, i+=2) {
					send[i+4+1] = (byte) (ready[j] &0xff);
					send[i+3+1] = (byte) (ready[j]>>8 &0xff);
				}
				// The loop writes send[i+1], so it zeroes from ready.length+5 up to the last
				// index.
				for (i = ready.length+4;i<send.length; i++) {
					send[i+1] =0x00;
				}

				ToolClass.sendDataToCan(mContext, send);
			}
			break;
		case 10002001:
			handler.postDelayed(roewe950Runnable, 300);
			break;
		case 2012001:
		case 21012001:
			opelHandler.postDelayed(opelRunnable,2000);
			start_time = (int) System.currentTimeMillis();
			break;
		case 5009001:
			handler.postDelayed(Xinpu_JeepRunnableon, 1000);
			break;
		case 9001001:
		case 9001004:
		case 9001005:
		case 9001007:
		case 9001008:
		case 9001009:
			sendCanbusAck(mUser);
			break;
		default:
			break;
		}
	}
	
	private void Raise_DasAuto_startService(){
		// Starts the service only when it is not already running.
		if(!CanbusService.getServiceRun()){
		Intent resultIntent = new Intent(mContext, CanbusService.class);
		resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mContext.startService(resultIntent);
		}
		}


	private Handler opelHandler = new Handler();

	public void SendAccOff(int user) {
		switch(user){
		case 1004001:	
		case 1004002:
		case 1004003:
		case 1004004:
		case 1004005:
		case 1004006:
		case 1004007:
		case 1004008:
		case 1004009:
		case 5004001:
		case 5004002:
		case 5004003:
		case 5004004:
		case 5004007:
		case 5004008:
		case 5004010:
		case 5004013:
		case 5004014:
		case 7021001:
			// Resetting pre_mode to 0xFF means the next mode comparison against it will not match
			// a real mode.
			pre_mode = 0xFF;
			break;
		case 1006003:
		case 1006005:
		case 1006001:
		case 1006002:
		case 1006004:
		case 1006006:
		case 1006007:
		case 1006008:
		case 1006009:
		case 1006010:
		case 1006011:
		case 1006012:
		case 1006013:
		case 1006014:
		case 1006015:
		case 1006018:
			{
			int value[] = {5,4,1};
			ToolClass.sendBroadcasts(mContext, value);
			ToolClass.sendBroadcasts(mContext, value);
			}
			break;
		case 1043001:
		case 1043002:
		case 1043003:
		case 1043004:
		case 1043005:
		case 1043006:
		case 1043007:
		case 1043008:
		case 1043009:
			ToolClass.sendBroadcast(mContext,192, 0,0);
			break;
			
		case 2006001:
			ToolClass.sendBroadcast6(mContext, 199, 1, 0, 0, 0, 0, 0);
			break;
		case 2011004:
			ToolClass.sendBroadcast_nodata1(mContext, 0xf0,0x01,0x00);
			break;
			
		case 2012001:
			opelHandler.postDelayed(opelRunnable,2000);
			break;
		case 5009001:
			{
				byte[] send = new byte[5];
				send[0] =4;
				send[1] =(byte)0x84;
				send[2] =2;
				send[3] =1;
				ToolClass.sendDataToCan(mContext, send);
			}
			
			
			break;
			
			default:
				break;
		}
	}
	
	public void CanbusInfo_Xinpu_CRV_Aux(){
		byte[] send = new byte[16];
			send[0] =4;//r2	
			send[1] =(byte) 0xc0;  //r3为控制字节
			send[2] =2;   //r4
			send[3] =7;
			send[4] =0x30;
			ToolClass.sendDataToCan(mContext, send);
			
	}

	public void amp_ctrl(boolean bOn){
		Intent mIntent = new Intent("xy.android.amp.ctrl.onoff");
		if (bOn)
			mIntent.putExtra("status", "on");
		else
			mIntent.putExtra("status", "off");
		mContext.sendBroadcast(mIntent);
	}

	/**
	 * Type 0 maps 0..9 to the ASCII digits '0'..'9' (5 becomes 53) and anything else to a space
	 * (32). Type 1 also turns 0 into a space, which blanks a leading zero. Other types return x
	 * unchanged.
	 */
	private int intToAscii(int x, int type) {
		switch(type) {
			case 0:
				if(x < 0 || x > 9) {
					x = 32;
				} else {
					x += 48;
				}
				break;
			case 1:
				if(x <= 0 || x > 9) {
					x = 32;
				} else {
					x += 48;
				}
				break;
			default:
				break;
		}
		return x;
	}

	/**
	 * Sends only when the mode differs from the last one sent, unless force is 0, which always
	 * sends and records the mode. A nonzero force therefore suppresses repeats.
	 */
	public static void sendMode(int mode, int force) {
		byte[] send = new byte[4];
		if (mPreMode != mode || force == 0) {
			mPreMode = mode;
			send[0] = 3;
			send[1] = (byte) 0x82;
			send[2] = 1;
			send[3] = (byte) mode;
			ToolClass.sendDataToCan(mContext, send);
		}
	}
	
	/**
	 * Packs the low four decimal digits as BCD, least significant pair first: 1234 gives value[0]
	 * = 0x34 and value[1] = 0x12. Digits above 9999 are dropped.
	 */
	private byte[] intToBcd(int x){
		byte[] value = new byte[2];

		byte low = (byte)((x%10)&0xff);
		byte high = (byte)((((x%100)/10)<<4)&0xf0);
		value[0] = (byte) (high + low);

		low = (byte)(((x%1000)/100)&0xff);
		high = (byte) (((((x%10000)/1000)<<4))&0xf0);
		value[1] = (byte) (high + low);

		return value;
	}

	/**
	 * The listed 1008/4008 users and 2012001 send nothing. Unlisted users get the 0x81 frame.
	 */
	public void sendCanbusAck(int user) {
		byte[] send = new byte[20];
		switch(user) {
		case 1006003: 
		case 1006001:
		case 1006002:
		case 1006004:
		case 1006005:
		case 1006006:
		case 1006007:	
		case 1006008:
		case 1006009:	
		case 1006010:
		case 1006011:
		case 1006012:
		case 1006013:
		case 1006014:
		case 1006015:
		case 1006018:
			{
				// Sent three times.
				int value[] = {5,4,0};
				ToolClass.sendBroadcasts(mContext, value);
				ToolClass.sendBroadcasts(mContext, value);
				ToolClass.sendBroadcasts(mContext, value);
			}
			break;

			case 3017002:
			case 7038002:
			case 3012002:
			case 3006001:
			case 3006002:
			case 3006003:
			case 3006004:
			case 3006005:
			case 3006006:
			case 3006007:
			case 3006009:
			case 3006012:
			case 3006013:
			case 14013001:
			case 4001004:
			case 3012001:
				{
					send[0] = 5;
					send[1] = 0x5a;
					send[2] = (byte)0xa5;
					send[3] = 1;
					send[4] = (byte)(0xFF);
					send[5] = 0;
					ToolClass.sendBroadcastsHiworld(mContext, send);
				}
			break; 
			
			case 3019001:
			case 3020002:
			case 3001001:
			case 7020003:
			case 7020004:
			case 3006008:
				{
					send[0] = 5;
					send[1] = 0x5a;
					send[2] = (byte)0xa5;
					send[3] = 1;
					send[4] = (byte)(0xFF);
					send[5] = 0;
					ToolClass.sendBroadcastsHiworld(mContext, send);
				}
				break;
			case 1008004:
			case 1008002:
			case 1008005:
			case 1008006:
			case 2012001:
			case 4008001:
			case 4008002:
			case 4008003:
			case 4008004:	
			case 4008005:
			case 4008006:
			case 4008007:	
			case 4008008:
			case 4008009:
			case 4008010:
			case 4008011:
			case 4008012:
			case 4008013:
			case 4008014:
			case 1008003:
			case 1008001:
			case 1008010:	

				 break;	

			default:
				send[0] =3;
				send[1] =(byte)0x81;
				send[2] =1;
				send[3] =1;
				ToolClass.sendDataToCan(mContext, send);
				break;
		}
	}

	/**
	 * Only pos and sel vary. The rest of the frame is fixed, and send[0] is 11, two more than the
	 * length byte 9 in send[2].
	 */
	private void updateData(int pos, int sel) {
		byte[] send = new byte[15];
		send[0] =11;
		send[1] =(byte)0x72;
		send[2] =9;
		send[3] =5;
		send[4] =4;
		send[5] =(byte)pos;
		send[6] =(byte)1;
		send[7] =(byte)3;
		send[8] =(byte)0xeb;
		send[9] =(byte)0xef;
		send[10] =(byte)sel;
		send[11] =(byte)0xfb;
		ToolClass.sendDataToCan(mContext, send);
	}
}
