package com.garviria.canbus;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import com.garviria.canbus.jeep.XinpuZygCd;
import com.garviria.canbus.tool.ToolClass;

public class CanbusRx {

	private static final String TAG = "pvecanbus";
	private static Context mContext;
	private int mUser;
	private int pre_mode;
	private int pre_in;
	/**
	 * Static, so these values are shared by every CanbusRx instance and each constructor call
	 * resets them.
	 */
	private static int mMode;
	private static int mPreMode;
	
	private static int mdelay;
	private int currentNum;
	private String pre_songInfo;
	byte[] temp_byte = new byte[25];
	private Handler handler = new Handler();
	private Handler modeHandler = new Handler();
	private Runnable moderunnable = new Runnable() {
		@Override
		public void run() {
			// Mode 7 is sent only while no XinpuZygCd instance exists.
			if(XinpuZygCd.zygCdObject == null){
				CanbusRx.this.zygSendMode(7);
			}
		}
	};
	private Handler checkHandler = new Handler();
	private Runnable checkrunnable = new Runnable() {
		@Override
		public void run() {
			// Clears the shared static delay flag before sending the saved temp_byte frame, so the
			// next caller can schedule again.
			mdelay = 0;
			ToolClass.sendDataToCan(mContext, CanbusRx.this.temp_byte);
		}
	};
	private Handler handler_CRV_H = new Handler();
	private Runnable runnable_CRV_H = new Runnable() {
		@Override
		public void run() {
			// Only these two user codes replay the last stored CanbusService.strinfo, and only
			// when one has been stored.
			switch(CanbusService.mCanbusUser){
				case 5004004:
				case 5004010:
					if(CanbusService.strinfo != null){
						CanbusRx.this.CRVMode_Xinpu(CanbusService.strinfo);
					}
					break;
				default:
					break;
			}
			// Removing its own callbacks after running makes this a one-shot task, so a pending
			// repost does not run the refresh a second time.
			CanbusRx.this.handler_CRV_H.removeCallbacks(CanbusRx.this.runnable_CRV_H);
		}
	};
	int start_time = 0;
	private Handler opelHandler = new Handler();
	private Runnable opelRunnable = new Runnable() {
		@Override
		public void run() {
			int[] value = new int[3];
			value[0] = 0x05;
			value[1] = 0x04;
			// value[2] is 0x00 while acconoffflag is set and 0x01 otherwise.
			if(CanbusService.acconoffflag){
				value[2] = 0x00;
			}else{
				value[2] = 0x01;
			}
			ToolClass.sendBroadcasts(mContext, value);
			// Re-posts itself every 2000 ms, so once started it keeps broadcasting the ACC state
			// until its callbacks are removed from opelHandler.
			CanbusRx.this.opelHandler.postDelayed(CanbusRx.this.opelRunnable, 2000);
		}
	};
	private Runnable roewe950Runnable = new Runnable() {
		@Override
		public void run() {
			ToolClass.sendBroadcast_nodata1(mContext, 0x81, 0x01, 0x01);
			// Re-posts itself every 300 ms on the shared handler, so removing it must use that
			// same handler.
			CanbusRx.this.handler.postDelayed(CanbusRx.this.roewe950Runnable, 300);
		}
	};
	private Runnable Xinpu_JeepRunnableon = new Runnable() {
		@Override
		public void run() {
			ToolClass.sendBroadcast(mContext, 0x84, 0x01, 0x01);
			// Repeats every 1000 ms on the shared handler until removed.
			CanbusRx.this.handler.postDelayed(CanbusRx.this.Xinpu_JeepRunnableon, 1000);
		}
	};

	private int pre_mute_state;
	private int pre_sound_state;
	private AudioManager audioManager;
	
	/**
	 * The context is stored in a static field, so the latest instance replaces it for all
	 * runnables and static users.
	 */
	public CanbusRx(Context context) {
		mContext = context;
		mUser = 0x00;
		pre_mode = 0xFF;
		pre_in = 0xff;
		mMode = 0x00;
		mPreMode = 0xff;
		mdelay = 0;
		pre_mute_state = 0;
		pre_sound_state = 0;
		audioManager  = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
	}
	
	
	
	/**
	 * Returns true when strinfo, converted to bytes, looks like a complete frame; RxMode drops the
	 * frame entirely when this is false.
	 */
	private boolean GetSrtinfoTrue(String[] strinfo){
		
		boolean temp;
		
		byte[] value = new byte[strinfo.length];
		
		temp = true;
		
		ToolClass.strToByte(strinfo,value);
		
		// A frame is accepted only if it has more than two entries and starts with 0x71;
		// sub-commands 0x01 and 0x04 also need at least 5 and 9 entries, and any other sub-command
		// passes on the first check alone.
		if( (value.length > 2) && (value[0] == 0x71) )
		{
			switch(value[1]){
				
				case 0x01:
					if(value.length < 5)
						temp = false;
					break;
				case 0x04:
					if(value.length < 9)
						temp = false;
					break;
			}
		}
		else{
			temp = false;
		}
		
		return temp;
	}
	
	public void RxModeone(int pos){
		byte[] send;
		int hour;
		int minute;
		int second;
		int total = 0;
		// pos is in milliseconds and is split into whole hours, minutes and seconds; e.g. 3723500
		// ms gives 1 h 2 min 3 s. Hours above 127 wrap when cast to byte.
		total = pos/1000;
		
		// Only bytes 0 to 7 are set; bytes 8 and 9 stay zero.
		send = new byte[10];
		
		hour = 0;
		minute = 0;
		second = 0;
		
		second = total % 60;
		minute = total / 60 % 60;
		hour = total / 3600;
			
		send[0] = 0x07;
		send[1] = 0x11;
		send[2] = 0x07;
		send[3] = 0;
		send[4] = 0;
		
		send[5] = (byte)hour;
		send[6] = (byte)minute;
		send[7] = (byte)second;
		
		ToolClass.sendDataToMcu(mContext,send);
		
	}
	/** 
	 * 用于将音源发给canbus
	 *   */
	public void RxMediaResource(String pkgName){
		pkgName_ClassNameSave(pkgName);
		// Backcar, DVR and Bluetooth-headset music sources are recorded as the media source but
		// not announced to the CAN box.
		if(pkgName.equalsIgnoreCase("com.autochips.android.backcar")||pkgName.equalsIgnoreCase("com.autochips.dvrmipi2")||pkgName.equals("com.android.xybtheadsetapp.music")){
Log.e("eee", "RETURN ?");			
		}else{
			switch (ToolClass.getPvCansetValue()) {
			
			case 22004003:
			case 22005001:
			case 22005002:
				ToolClass.sendBroadcast3(mContext,0x8f,0x02,0x04,0x00);
				break;
			case 3002006:
			case 3002008:
			case 3002007:
			case 3002010:
				ToolClass.sendVolto1701Setting(mContext,100);
				// Blocks the calling thread for 100 ms between the volume setting and the source
				// broadcast.
				SystemClock.sleep(100);
				ToolClass.sendBroadcastAnyLen_Hiworld(mContext, 0xF3, 0x01, 0x05);
				break;
			case 1011018:
				// Only the first four bytes are filled; the rest of the 13-byte frame is sent as
				// zero.
				byte[] send = new byte[13];
				send[0] = (byte)0x03;
				send[1] = (byte)0xC0;
				send[2] = (byte)0x01;
				send[3] = (byte)0x08;
				ToolClass.sendDataToCan(mContext, send);
				break;
			case 1002012:
			case 1002013:
			case 1002014:
			case 1002015:
			case 4003004:
			case 4003008:
				ToolClass.sendBroadcast(mContext, 0x85,0x04,0x00);	
				break;
			default:
				break;
			}
			}
		}
	
		
	
	private void pkgName_ClassNameSave(String name){
Log.e("eee", "mgsSave("+name+")");	
		// Bluetooth headset music never overwrites the saved media package and class.
		if(name.equals("com.android.xybtheadsetapp.music")){
			return;
		}
		switch(name){
			case "com.android.fmradio":	//收音机
				Settings.System.putString(mContext.getContentResolver(), "mediaPkgName", "com.android.fmradio");
				Settings.System.putString(mContext.getContentResolver(), "mediaClassName", "com.android.fmradio.FmMainActivity");
				break;
			case "com.acloud.stub.localmusic":	//本地音乐
				Settings.System.putString(mContext.getContentResolver(), "mediaPkgName", "com.acloud.stub.localmusic");
				Settings.System.putString(mContext.getContentResolver(), "mediaClassName", "com.acloud.stub.localmusic.QtActivity");
				break;
			case "com.acloud.stub.video":	//本地视频
				Settings.System.putString(mContext.getContentResolver(), "mediaPkgName", "com.acloud.stub.video");
				Settings.System.putString(mContext.getContentResolver(), "mediaClassName", "com.acloud.stub.video.QtActivity");
				break;
			case "com.autochips.bluetooth":	//bt phone
				Settings.System.putString(mContext.getContentResolver(), "mediaPkgName", "com.autochips.bluetooth");
				Settings.System.putString(mContext.getContentResolver(), "mediaClassName", "com.autochips.bluetooth.MainBluetoothActivity");
				break;
			case "com.acloud.stub.newonlinemusic":	//在线音乐
				Settings.System.putString(mContext.getContentResolver(), "mediaPkgName", "com.acloud.stub.newonlinemusic");
				Settings.System.putString(mContext.getContentResolver(), "mediaClassName", "com.acloud.stub.newonlinemusic.QtMainActivity");
				break;
			default:
				// For any package not listed, both settings are cleared to null and the volume and
				// source frames are re-sent, with 100 ms pauses that block the caller.
				Settings.System.putString(mContext.getContentResolver(), "mediaPkgName", null);
				Settings.System.putString(mContext.getContentResolver(), "mediaClassName", null);
				SystemClock.sleep(100);
				ToolClass.sendBroadcastAnyLen_Hiworld(mContext, 0xF3, 0x01, 0x05);
				SystemClock.sleep(100);
				ToolClass.sendVolto1701Setting(mContext,100);
				break;
		}
	
		
	}
	

	/**
	 * Records the user code and, if the frame is complete, sends it to the handler for that user
	 * code; unknown codes and incomplete frames are ignored.
	 */
	public void RxMode(String[] strinfo, int mcu_user){

		mUser = mcu_user;
		boolean boolinfo = GetSrtinfoTrue(strinfo);	// 判断数据是否完整.
		
		if(boolinfo){
			switch(mcu_user){
				case 1001001:
				case 1020020:
				case 1020022:
				case 1020024:
				case 1041001:
				case 1041002:
				case 1041003:
				case 1041004:
				case 1041005:
				case 1043001:
				case 1043002:
				case 1043003:
				case 1043005:
				case 1043006:
				case 1043007:
				case 1043008:
				case 1043009:
				case 2001001:
				case 2004001:
				case 4001001:
				case 5001001:
				case 7020001:
				case 7020002:
				case 7027001:
				case 7038001:
				case 14006001:
				case 21001001:
				case 21004001:
					DasAutoMode(strinfo);
					break;
				case 1001002:
				case 1001003:
				case 2001002:
				case 2006001:
				case 4001002:
				case 4001003:
				case 5001002:
				case 5001003:
				case 5006001:
				case 5006002:
				case 5006003:
				case 5006004:
				case 6006001:
				case 21001002:
				case 21006001:
					GolfMode(strinfo);
					break;
				case 1002003:
				case 1002004:
				case 1002008:
				case 1002009:
				case 1002010:
				case 1002011:
				case 1002012:
				case 1002013:
				case 1002014:
				case 1002015:
					Raise_Camry_18(strinfo);
					break;
				case 1003001:
				case 1003002:
				case 1003003:
				case 1003004:
				case 1003005:
				case 1003006:
				case 1003007:
				case 1003008:
				case 1003009:
				case 1003010:
				case 1003011:
				case 1003012:
				case 1003013:
				case 1003014:
				case 1003015:
				case 1003016:
				case 1003017:
				case 1003018:
				case 1003019:
				case 4003002: 
				case 4003003:
				case 5003002:
				case 5003003:
					Nissan_Murano_Mode(strinfo);
					break;
				case 1004001:
				case 1004002:
				case 1004003:
				case 1004004:
				case 1004005:
				case 1004006:
				case 1004007:
				case 1004008:
				case 1004009:
				case 1004010:
				case 1004011:
				case 1004012:
				case 1004013:
				case 1004015:
				case 1004016:
				case 1004017:
				case 1004018:
				case 1004019:
				case 1004020:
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
					CRVMode_Xinpu(strinfo);
					break;
				case 1005001:
				case 1005017:
				case 1005020:
				case 14009001:
					Raise_19_Taurus(strinfo);
					break;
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
				case 1006016:
					HyudnaiMode(strinfo);
					break;
				case 1008007:
				case 1008009:
				case 1008011:
					Raise_old_3008(strinfo);
					break;
				case 1009001:
				case 1009002:
				case 1009005:
				case 1009006:
				case 1009007:
				case 1009008:
				case 1009011:
				case 1009012:
				case 1009013:
					ZygMode(strinfo);
					break;
				case 1010001:
				case 1010002:
				case 1010003:
				case 1022002:
				case 1027001:
					MazidaMode(strinfo);
					break;
				case 1011007:
				case 1011009:
				case 1011017:
				case 1011018:
				case 1011019:
				case 1011021:
				case 1011025:
				case 7019001: 
					Raise_GS7_Mode(strinfo);
					break;
				case 1012001:
					WeiWangMode(strinfo);
					break;
				case 1012005:
				case 1016003:
				case 2008003:
				case 2008004:
				case 21008003:
				case 21008004:
					Raise_Tiggo7(strinfo);
					break;
				case 1013027:
				case 1013028:
				case 1040001:
					Raise_baojun_Mode(strinfo);
					break;
				case 1013030:
					Raise_20PoChun_RS_3_Rx(strinfo);
					break;
				case 1014006:
					Raise_18Pentium_Xenia_R9(strinfo);
					break;
				case 1015023:
				case 1017002:
				case 1017012:
				case 1017020:
				case 1017023:
				case 1026003:
				case 1026005:
				case 1026006:
				case 1026007:
				case 1042004:
				case 1042006:
				case 1042007:
				case 1042008:
				case 1042009:
				case 7006004:
					Raise_ruifeng_iev6e(strinfo);
					break;
				case 1016002:
				case 1016004:
				case 1016005:
				case 1016006:
				case 1016007:
				case 1016008:
				case 1016009:
				case 1016010:
				case 1016011:
				case 1016012:
				case 1016013:
				case 1016014:
				case 1016015:
				case 1016016:
				case 1016017:
				case 16001001:
					GolfMode(strinfo);
					break;
				case 1018001:
				case 1018002:
				case 1018003:
				case 1018004:
				case 1018005:
				case 1018006:
				case 1018007:
				case 1018008:
				case 1018009:
				case 1018010:
				case 1018011:
				case 1018013:
				case 1018014:
				case 1018015:
					Raise_18_Koleo_High(strinfo);
					break;
				case 1021001:
				case 1021002:
				case 1021003:
				case 1021004:
				case 1021005:
				case 1021006:
				case 7006003:
				case 7008001:
				case 7011002:
				case 7033001:
					raise_ht_x70(strinfo);
					break;
				case 1022001:
					Raise_Brilliance_V3(strinfo);
					break;
				case 1023008:
				case 1023011:
				case 1023014:
				case 1023019:
					Raise_JL_BoYue(strinfo);
					break;
				case 1034003:
				case 1034004:
					raise_benz_ml_mode(strinfo);
					break;
				case 1034005:
				case 1034006:
				case 1034007:
				case 1034008:
				case 1034009:
					raise_benz_mode(strinfo);
					break;
				case 1036001:
					Raise_SWM_G01(strinfo);
					break;
				case 1038004:
				case 1038005:
				case 1038006:
					Raise_08_10_Opel_AstraH(strinfo);
					break;
				case 1046001:
				case 1046002:
				case 2018001:
				case 2018002:
				case 21018001:
				case 21018002:
					Xp_Subaru_New(strinfo);
					break;
				case 2002001:
				case 2014001:
				case 4003005:
				case 21002001:
				case 21014001:
					Xp_Chery_tiger(strinfo);
					break;
				case 2005003:
				case 2017001:
				case 21005003:
				case 21017001:
					Xinpu_Peugeot_Series(strinfo);
					break;
				case 2008001:
				case 2008002:
				case 2016002:
				case 2016003:
				case 5009001:
				case 7022001:
				case 21008001:
				case 21008002:
				case 21016002:
					JeepMode_Xinpu(strinfo);
					break;
				case 2009001:
				case 4010001:
				case 14003001:
				case 21009001:
					Xbs_Benz_B200(strinfo);
					break;
				case 2012001:
					Xp_Opel(strinfo);
					break;
				case 2016001:
				case 21016001:
					Xinpu_FYT(strinfo);
					break;
				case 2019001:
				case 14004002:
					luzheng_audi_a3a4tt(strinfo);
					break;
				case 3001001:
				case 3004001:
				case 3004004:
				case 3004006:
				case 3004009:
				case 3023009:
				case 3023010:
				case 4001004:
				case 7020003:
				case 7020004:
				case 7038002:
				case 14013001:
					touregHostInfo(strinfo);
					break;
				case 3001002:
				case 3029001:
					Hiworld_DasAuto_Mode(strinfo);
					break;
				case 3001003:
				case 3001004:
					Hiworld_golf(strinfo);
					break;
				case 3002005:
					Hiworld_Camry_18(strinfo);
					break;
				case 3003001:
				case 3003002:
				case 3003004:
				case 3003005:
				case 3003006:
				case 3003007:
				case 3003008:
				case 3010003:
					Hiworld_Cima_Mode(strinfo);	
					break;
				case 3004003:
					Hiworld_Old_Mondeo(strinfo);
					break;
				case 3004005:
				case 3004010:
				case 3004013:
					Hiworld_Honda_CRV_17(strinfo);
					break;
				case 3005001:
				case 3018002:
					Hiworld_Old_Mondeo_High(strinfo);
					break;
				case 3005003:
				case 3007001:
				case 3007002:
				case 3007004:
				case 3007006:
				case 3007007:
				case 3007008:
				case 3007009:
				case 3007010:
				case 3007011:
				case 3007012:
				case 3011011:
					Hiworld_genernal_Mode(strinfo);
					break;	
				case 3005005:
				case 3005006:
				case 3005007:
				case 3005008:
				case 3005010:
				case 3034001:
				case 3034002:
				case 3034003:
					Hiworld_19_Fox(strinfo);
					break;
				case 3006001:
				case 3006002:
				case 3006003:
				case 3006004:
				case 3006005:
				case 3006006:
				case 3006007:
				case 3006008:
				case 3006009:
				case 3006010:
				case 3006011:
				case 3006012:
				case 3006013:
				case 3006014:
				case 3006015:
					Hiworld_HY_Mode(strinfo);	
					break;
				case 3009002:
				case 3032008:
					Hiworld_compass_Mode(strinfo);
					break;
				case 3009003:
					Hiworld_Compass_15(strinfo);
					break;
				case 3010001:
					Hiworld_Benz_B200(strinfo);
					break;
				case 3010002:
					Hiworld_Mercedes_Benz_Metris(strinfo);
					break;
				case 3010004:
					Hiworld_Benz_Sprinter_Rx(strinfo);
					break;
				case 3011002:
				case 3011004:
					Hiworld_Mazda_CX_7(strinfo);
					break;
				case 3012001:
				case 3012002:
				case 3020002:
					Hiworld_Chery_Tiggo3x_Mode(strinfo);
					break;				
				case 3012003:
				case 3012004:
				case 3012005:
				case 3012006:
				case 3012007:
				case 3012008:
				case 3012009:
				case 3012010:
					Hiworld_Arize_GxEx(strinfo);
					break;
				case 3013019:
					hiworldHavalFullyRxMode(strinfo);
					break;
				case 3014006:
					Hiworld_SUV_X5(strinfo);
					break;
				case 3015007:
					Hiworld_19_COS1(strinfo);
					break;
				case 3016004:
				case 7002001:
				case 7002002:
					Hiworld_Magic_S6_Mode(strinfo);
					break;
				case 3016005:
					Hiworld_Baic_M50F(strinfo);
					break;
				case 3017003:
					Hiworld_17baojun_730(strinfo);
					break;
				case 4002003:
				case 4002004:
					Xbs_Rav4_16(strinfo);
					break;
				case 4003001:
				case 5003001:
				case 5003004:
				case 5003005:
				case 7015004:
				case 7015005:
					NissanMode(strinfo);
					break;
				case 4004001:
				case 4004002:
				case 4004003:
				case 4004004:
				case 4004006:
					HondaMode_Xbs(strinfo);
					break;
				case 4004008:
					HondaMode_Crv(strinfo);
					break;
				case 4004009:
				case 4004011:
					HondaMode_Xbs_Civic_16(strinfo);
					break;
				case 4006001:
				case 4006002:
				case 4006003:
					Xbs_HY_Mode(strinfo);
					break;
				case 4009001:
					JeepMode_Xbs(strinfo);
					break;
				case 4009003:
					Xbs_ZiyouguangMode(strinfo);
					break;
				case 4011002:
				case 8002001:
					Xbs_Mazda_6(strinfo);
					break;
				case 4014001:
					Xbs_weiwang_Mode(strinfo);
					break;
				case 5004005:
				case 5004011:
					AccordMode_Xinpu(strinfo);
					break;
				case 5004006:
				case 5004009:
				case 5004012:
					AccordMode_Xinpu_Exl(strinfo);
					break;
				case 5009002:
				case 5009003:
					XinpuZygMode(strinfo);
					break;
				case 6015001:
				case 6015002:
					Bagoo_Dj_Jianghuai(strinfo);
					break;
				case 7005002:
				case 7031001:
					od_benz_b200(strinfo);
					break;
				case 7018003:
					OD_21_Geely_Maple_RX(strinfo);
					break;	
				case 7028002:
				case 14002001:
					LZ_Porsche_Cayenne(strinfo);
					break;
				case 13001001:
					JeepMode_Bagoo(strinfo);
					break;	
				case 14001002:
				case 14001003:
				case 21020002:
				case 21020003:	
					Luzheng_BaoMa_E53(strinfo);
					break;
				case 14004001:
				case 21019001:
					Luzheng_Audi_A3A4(strinfo);
					break;
				case 14008001:
					luzhengMaseratiMedia(strinfo);
					break;
				case 22002001:
					Coach_Fei_Yue(strinfo);
					break;
				default:
					break;
			}
		}
		
	}

	private void OD_21_Geely_Maple_RX(String[] infos){
		byte[] value = new byte[infos.length];
		byte[] send = new byte[24];
		ToolClass.strToByte(infos, value);
		// The guard checks infos.length > 0 but the radio branch reads value[4] and value[5];
		// RxMode only reaches here after GetSrtinfoTrue, which for 0x71 0x01 requires at least
		// five entries, so value[5] needs a sixth.
		if(infos.length > 0 && value[0] == 0x71){
			Log.e("TAG", "value[1]===" + value[1]);
			switch(value[1]){
				case 0x01:	//收音机信息
				{
					int type = ToolClass.RadioType(value[5], value[4]);
					int freq = ToolClass.RadioFreq(value[5], value[4]);
					if(type == 0){
						send[0] = 0x0a;
						send[1] = (byte)0xC0;
						send[2] = 0x05;
						send[3] = 0x01;
						send[4] = 0x01;
						send[5] = 0x00;
						// For type 0 the low byte is freq / 100 but the high byte is freq >> 8 of
						// the unscaled value; e.g. freq 8750 gives send[6] = 87 and send[7] =
						// 0x22.
						send[6] = (byte)(freq / 100 & 0xff);
						send[7] = (byte)(freq >> 8 & 0xff);
						ToolClass.sendDataToCan(mContext, send);
					}else if(type == 1){
						send[0] = 0x0a;
						send[1] = (byte)0xC0;
						send[2] = 0x05;
						send[3] = 0x01;
						send[4] = 0x01;
						send[5] = 0x10;
						send[6] = (byte)(freq & 0xff);
						// For type 1 the high byte is freq >> 8 plus 0.375, truncated back to int,
						// so the fraction is dropped and the byte equals freq >> 8; e.g. freq
						// 0x1234 gives 0x12.
						send[7] = (byte)(int)((freq >> 8 & 0xff) + 0.375);
						ToolClass.sendDataToCan(mContext, send);
					}
					break;
				}
				default:
					break;
			}
		}
	}

	
}
