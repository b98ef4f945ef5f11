/*
 * Turns host status into bus traffic. Radio and playback status arrives as string tokens in
 * RxMode, which checks them with GetSrtinfoTrue and passes them, chosen by a numeric user code, to
 * one of many layout builders; each builder fills a byte or int array and hands it to a ToolClass
 * sender or broadcast. Separate public entry points do the same for song text, play progress,
 * volume and mute, Bluetooth call state and ACC on or off. Calls share state: the static context,
 * mode trackers and delay flag, the reusable temp_byte buffer, the last selector, the last song
 * string and a stored track number. The constructor must run before the static sendMode is used,
 * because it supplies the static context. Timed work runs on Handlers whose runnables resend a
 * buffer, replay stored tokens or repeat a frame.
 */
package com.garviria.canbus;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import com.garviria.canbus.jeep.XinpuZygCd;
import com.garviria.canbus.tool.ToolClass;
import java.io.UnsupportedEncodingException;
import com.garviria.canbus.honda.CrvUsbPlayer;
import java.util.Calendar;
import com.garviria.canbus.chery.Hiworld_Chery_Set;
import com.garviria.canbus.chery.Hiworld_Chery_Set_Temp;
import android.content.Intent;

public class CanbusRx {

	private static final String TAG = "pvecanbus";
	/**
	 * Held statically, so every instance and the static sendMode share the context of whichever
	 * instance was built last. Until a constructor has run it is null, and every sender call would
	 * receive null as its context.
	 */
	private static Context mContext;
	/**
	 * User code saved by the most recent RxMode call. SendAccOn and some handlers read it instead
	 * of their own arguments, so their output depends on the last status frame routed here.
	 */
	private int mUser;
	/**
	 * Last selector byte seen by the two change-tracking handlers. 0xFF is a sentinel set by the
	 * constructor and by SendAccOff. One of those handlers compares the selector as a signed byte,
	 * so for it the sentinel never matches and the first frame after a reset always sends its mode
	 * frame.
	 */
	private int pre_mode;
	/**
	 * Last flag byte (value[2]) seen by the handler that also watches pre_mode; a change in either
	 * one triggers a single MCU broadcast.
	 */
	private int pre_in;
	/**
	 * Mode picked by the mode-sending handlers just before they call sendMode or
	 * sendMode_Xbs_Civic. It is static, so it is shared by all instances.
	 */
	private static int mMode;
	/**
	 * Last mode actually sent. sendMode and sendMode_Xbs_Civic compare against it, and one radio
	 * text handler uses it to send a playback label only once per change. Because all three write
	 * the same field, a send through one path can decide whether the next call through another
	 * path repeats its frame.
	 */
	private static int mPreMode = 0;
	
	/**
	 * Delay flag. The two sound handlers that show the volume on the display set it to 1, and
	 * checkrunnable clears it 3000 ms later. While it is 1, the display handler that writes
	 * temp_byte still fills the buffer but does not send it.
	 */
	private static int mdelay = 0;
	/**
	 * Track number kept from the last playback frame of one radio handler, as an unsigned value
	 * from 0 to 255. RxSongProgress prints it as three digits for user 3013019.
	 */
	private int currentNum;
	/**
	 * Last song string handled. Most song-text methods return at once when the new text equals it.
	 * All of them share this one field, so a repeat of the same text is skipped even when a
	 * different method sent it first. It starts null, so the first call always goes through.
	 */
	private String pre_songInfo;
	/**
	 * Shared 25-byte output buffer, written by several handlers and resent by checkrunnable. It is
	 * never cleared, so any slot a handler does not write keeps whatever the previous writer left,
	 * including bytes from a frame of another layout.
	 */
	byte[] temp_byte = new byte[25];
	/**
	 * A Handler built with the no-argument constructor attaches to the Looper of the thread that
	 * creates it, and the platform throws if that thread has none. The class must therefore be
	 * built on a Looper thread, such as the main thread, and every runnable below runs on that
	 * thread.
	 */
	private Handler handler = new Handler();
	/**
	 * Separate handler for moderunnable, so its pending callbacks can be removed without touching
	 * the others.
	 */
	private Handler modeHandler = new Handler();
	private Runnable moderunnable = new Runnable() {
		@Override
		public void run() {
			
			// Runs 3000 ms after the posting handler saw a frame whose flag byte was not 1. It
			// sends mode 7 only while a static field of another class is null; once that object
			// exists, nothing is sent.
			if(XinpuZygCd.zygCdObject == null){
				CanbusRx.this.zygSendMode(7);
			}
		}
	};
	private Handler checkHandler = new Handler();
	private Runnable checkrunnable = new Runnable() {
		@Override
		public void run() {
			
			
			// Cleared before the resend, so the display handler that checks mdelay goes back to
			// sending its own frames right after this restore.
			mdelay = 0;
			// Resends temp_byte exactly as it stands. The display handler keeps updating the
			// buffer while mdelay is 1, so this carries the latest text rather than the text from
			// when the delay began.
			ToolClass.sendDataToCan(mContext, CanbusRx.this.temp_byte);
		}
	};
	private Handler handler_CRV_H = new Handler();
	private Runnable runnable_CRV_H = new Runnable() {
		@Override
		public void run() {
			
			
			// Replays the last status tokens kept in CanbusService.strinfo through the matching
			// handler, for two user codes only; for every other code this run does nothing.
			// SendAccOn posts it 4000 ms after ACC on.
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
			
			
			// Drops any other pending copy of this runnable. The current run is already executing,
			// so this only matters if the runnable was posted more than once.
			CanbusRx.this.handler_CRV_H.removeCallbacks(CanbusRx.this.runnable_CRV_H);
		}
	};
	int start_time = 0;
	private Handler opelHandler = new Handler();
	private Runnable opelRunnable = new Runnable() {
		@Override
		public void run() {
			// Three-value broadcast whose last element is 0 while CanbusService.acconoffflag is
			// true and 1 otherwise, so each tick reports the ACC flag as it is at that moment.
			int[] value = new int[3];
			value[0] = 0x05;
			value[1] = 0x04;
			
			if(CanbusService.acconoffflag){
				value[2] = 0x00;
			}else{
				value[2] = 0x01;
			}
			ToolClass.sendBroadcasts(mContext, value);
			
			
			// Reposts itself, so one post starts a repeat every 2000 ms on the handler thread.
			// Every further postDelayed call from outside starts another independent chain.
			CanbusRx.this.opelHandler.postDelayed(CanbusRx.this.opelRunnable, 2000);
		}
	};
	private Runnable roewe950Runnable = new Runnable() {
		@Override
		public void run() {
			ToolClass.sendBroadcast_nodata1(mContext, 0x81, 0x01, 0x01);
			
			
			// Sends the fixed three-argument broadcast, then reposts itself, so once SendAccOn
			// starts it the broadcast repeats every 300 ms for as long as the callback stays
			// queued.
			CanbusRx.this.handler.postDelayed(CanbusRx.this.roewe950Runnable, 300);
		}
	};
	private Runnable Xinpu_JeepRunnableon = new Runnable() {
		@Override
		public void run() {
			ToolClass.sendBroadcast(mContext, 0x84, 0x01, 0x01);
			
			// Same self-reposting pattern with a 1000 ms period, started from SendAccOn for user
			// 5009001.
			CanbusRx.this.handler.postDelayed(CanbusRx.this.Xinpu_JeepRunnableon, 1000);
		}
	};

	private int pre_mute_state;
	private int pre_sound_state;
	private AudioManager audioManager;
	
	/**
	 * Resets the static mode and delay state along with the per-instance trackers, so building a
	 * second instance also clears state the first one relied on. 0xFF in pre_mode, pre_in and
	 * mPreMode makes sure the first frame of each kind is always sent.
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
		// Audio service handle, used only to put the current music-stream volume into one radio
		// frame.
		audioManager  = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
	}
	
	
	
	/**
	 * Checks that a token array is complete enough to parse. The tokens go through
	 * ToolClass.strToByte into a byte array of the same length. The frame is accepted only if it
	 * has more than two bytes and starts with 0x71. Selector 0x01 also needs at least 5 bytes and
	 * selector 0x04 at least 9; any other selector passes with three. Example: 71 04 01 followed
	 * by five more bytes (8 in all) is rejected, while 71 07 01 is accepted. A null array throws
	 * on its length.
	 */
	private boolean GetSrtinfoTrue(String[] strinfo){
		
		boolean temp;
		
		byte[] value = new byte[strinfo.length];
		
		temp = true;
		
		ToolClass.strToByte(strinfo,value);
		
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
	
	/**
	 * Splits a playback position in milliseconds into hours, minutes and seconds and sends them to
	 * the MCU, not the bus, as a 10-byte frame. The frame is header 07 11 07, two zero bytes,
	 * hour, minute, second and two trailing zeros.
	 */
	public void RxModeone(int pos){
		byte[] send;
		int hour;
		int minute;
		int second;
		int total = 0;
		// Integer division drops the milliseconds, so 1999 ms counts as 1 s, and a negative
		// position gives negative fields.
		total = pos/1000;
		
		send = new byte[10];
		
		hour = 0;
		minute = 0;
		second = 0;
		
		// Example: pos 3,725,000 gives total 3725, so second = 3725 % 60 = 5, minute = 62 % 60 = 2
		// and hour = 1.
		second = total % 60;
		minute = total / 60 % 60;
		hour = total / 3600;
			
		send[0] = 0x07;
		send[1] = 0x11;
		send[2] = 0x07;
		send[3] = 0;
		send[4] = 0;
		
		// Hours are not wrapped at 24. The byte cast keeps only the low 8 bits, so 300 hours would
		// be sent as 44.
		send[5] = (byte)hour;
		send[6] = (byte)minute;
		send[7] = (byte)second;
		
		ToolClass.sendDataToMcu(mContext,send);
		
	}
	/** 
	 * 用于将音源发给canbus
	 *   */
	public void RxMediaResource(String pkgName){
		// The save runs first for every package. Of the three packages tested next, one makes the
		// save return early. The other two are not among the save's named cases, so they reach its
		// default branch, which clears both stored names and sends two frames with 100 ms pauses
		// before this method only logs. A null name throws inside the save before anything is
		// sent.
		pkgName_ClassNameSave(pkgName);
		// The first two names are compared ignoring case and the third exactly. For any package
		// not matched here, a frame is then chosen by the configured setting value.
		if(pkgName.equalsIgnoreCase("com.autochips.android.backcar")||pkgName.equalsIgnoreCase("com.autochips.dvrmipi2")||pkgName.equals("com.android.xybtheadsetapp.music")){
Log.e("eee", "RETURN ?");			
		}else{
			// The frame follows the configured value from ToolClass.getPvCansetValue(), not the
			// user code stored by RxMode, so it works even before any status frame has arrived.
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
				// The volume setting goes first. The sleep then blocks the calling thread for 100
				// ms before the follow-up frame, so a caller on a time-critical thread stalls for
				// that long.
				ToolClass.sendVolto1701Setting(mContext,100);
				SystemClock.sleep(100);
				ToolClass.sendBroadcastAnyLen_Hiworld(mContext, 0xF3, 0x01, 0x05);
				break;
			case 1011018:
				// 13-byte array with only the first four bytes set; the rest are sent as zeros.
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
	
		
	
	/**
	 * Stores the package and activity of the current media source in two system settings, so
	 * another component can reopen it by name. Settings.System.putString needs permission to write
	 * system settings, and without it the platform throws SecurityException.
	 */
	private void pkgName_ClassNameSave(String name){
Log.e("eee", "mgsSave("+name+")");	
		// For this package both settings keep their old values and nothing is sent.
		if(name.equals("com.android.xybtheadsetapp.music")){
			return;
		}
		// String switch. Matching is exact and case sensitive, unlike the case-insensitive checks
		// in RxMediaResource, and a null name throws NullPointerException.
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
				// Any unlisted package clears both settings to null and then sends two frames,
				// each after a 100 ms blocking sleep. The order here is the fixed frame first and
				// the volume setting second, the reverse of the order used in RxMediaResource.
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
	 * Entry point for status frames. It records the user code, checks the tokens and hands them to
	 * the one handler whose layout matches the code. Rejected frames and unknown codes produce no
	 * output.
	 */
	public void RxMode(String[] strinfo, int mcu_user){

		// Stored before validation, so even a rejected frame changes the code that other methods
		// later read from mUser.
		mUser = mcu_user;
		boolean boolinfo = GetSrtinfoTrue(strinfo);	// 判断数据是否完整.
		
		// When validation fails the method returns with no output, although mUser has already
		// changed.
		if(boolinfo){
			// Java rejects duplicate case labels, so each code can appear only once; moving a code
			// to another layout means removing it from its current group. Some handlers are
			// reached from two separate groups of codes.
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
				// Codes not listed are dropped without any output.
				default:
					break;
			}
		}
		
	}

	/**
	 * Builds a 24-byte radio frame starting 0A C0 05 01 01 for selector 0x01 only. Unlike most
	 * handlers it does not test value[2], so the frame goes out whenever the tokens carry the
	 * radio selector. Other selectors send nothing.
	 */
	private void OD_21_Geely_Maple_RX(String[] infos){
		byte[] value = new byte[infos.length];
		byte[] send = new byte[24];
		ToolClass.strToByte(infos, value);
		if(infos.length > 0 && value[0] == 0x71){
			Log.e("TAG", "value[1]===" + value[1]);
			switch(value[1]){
				case 0x01:	//收音机信息
				{
					// Both ToolClass helpers take the high byte value[5] first and the low byte
					// value[4] second.
					int type = ToolClass.RadioType(value[5], value[4]);
					int freq = ToolClass.RadioFreq(value[5], value[4]);
					if(type == 0){
						send[0] = 0x0a;
						send[1] = (byte)0xC0;
						send[2] = 0x05;
						send[3] = 0x01;
						send[4] = 0x01;
						send[5] = 0x00;
						// FM puts freq / 100 in byte 6 and the high byte of freq in byte 7. If
						// RadioFreq returned 10790, byte 6 would be 107 (0x6B) and byte 7 would be
						// 10790 >> 8 = 42 (0x2A).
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
						// Adding 0.375 to a masked value from 0 to 255 and truncating with the int
						// cast gives the same integer back, so byte 7 is the high byte and byte 6
						// the low byte. Types other than 0 and 1 send nothing.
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

    /**
     * Relays radio data in a 40-byte broadcast with header 24 5A A5 20 91. It reads value[1]
     * without checking value[0] or the length itself, and relies on RxMode having already required
     * at least three bytes starting with 0x71.
     */
    private void Hiworld_Benz_Sprinter_Rx(String[] infos) {
        int len = infos.length;
        byte[] value = new byte[len];
        ToolClass.strToByte(infos, value);

        byte[] send = new byte[40];
        send[0] = 0x24;
        send[1] = 0x5a;
        send[2] = (byte) 0xa5;
        send[3] = 0x20;
        send[4] = (byte) 0x91;

        // Selector 4 copies the seven bytes value[3] to value[9] unchanged after 01 0D. Selector 1
        // copies value[3] to value[5] after 01 04. Selector 5 sends only 01 07, and any other
        // selector sends nothing.
        if (value[1] == 4) {
            send[5] = 0x01;
            send[6] = 0x0d;
            send[7] = value[3];
            send[8] = value[4];
            send[9] = value[5];
            send[10] = value[6];
            send[11] = value[7];
            send[12] = value[8];
            send[13] = value[9];
            ToolClass.sendBroadcastsHiworld(mContext, send);
        } else if (value[1] == 1) {
            send[5] = 0x01;
            send[6] = 0x04;
            send[7] = value[3];
            send[8] = value[4];
            send[9] = value[5];
            ToolClass.sendBroadcastsHiworld(mContext, send);
        } else if (value[1] == 5) {
            send[5] = 0x01;
            send[6] = 0x07;
            ToolClass.sendBroadcastsHiworld(mContext, send);
        }
    }

    /**
     * Sends a 10-byte bus frame 07 C0 05 for radio and track data, and only when value[2] is 1.
     * Other selectors send nothing.
     */
    private void luzhengMaseratiMedia(String[] infos) {
        int len = infos.length;
        byte value[] = new byte[len];
        ToolClass.strToByte(infos, value);

        byte[] send = new byte[10];
        send[0] = 0x07;
        send[1] = (byte) 0xc0;
        send[2] = 0x05;

        if (infos.length > 0) {
            if (value[0] == 0x71) {// rx radio info
                if (value[2] == 1) {
                    switch (value[1]) {
                        case 1:// radio frequency
                            send[3] = 0X01;
                            // value[3] is the band: 0 gives 0x00 in byte 4 and any other value
                            // 0x10. The frequency follows as high byte value[5], then low byte
                            // value[4], then a zero.
                            if (value[3] == 0) {
                                send[4] = 0;
                                send[5] = (byte) (value[5] & 0xFF);
                                send[6] = (byte) (value[4] & 0xFF);
                            } else {
                                send[4] = 0X10;
                                send[5] = (byte) (value[5] & 0xFF);
                                send[6] = (byte) (value[4] & 0xFF);
                            }
                            send[7] = 0;

                            ToolClass.sendDataToCan(mContext, send);
                            break;

                        case 4:// rx song infos
                            // Selector 4 sends code 08, the track byte value[5] and three zeros.
                            send[3] = 0x08;
                            send[4] = (byte) (value[5] & 0xFF);
                            send[5] = 0;
                            send[6] = 0;
                            send[7] = 0;

                            ToolClass.sendDataToCan(mContext, send);
                            break;
                    }
                }
            }
        }
    }

    // Raise 20 PoChun RS 3
    private void Raise_20PoChun_RS_3_Rx(String[] infos) {
        // Writes the radio frequency, or four playback numbers, as ASCII text in a 40-byte bus
        // frame with id byte 0xC0. Byte 2 holds the data byte count and byte 0 is that count plus
        // 2, so each branch sets both to match its text length. The band is read from value[3]: 0
        // is FM and anything else AM.
        int len = infos.length;
        byte value[] = new byte[len];
        byte[] send = new byte[40];
        ToolClass.strToByte(infos, value);

        if (infos.length > 0) {
            if (value[0] == 0x71) {// rx radio info
                if (value[2] == 1) {
                    switch (value[1]) {
                        case 1:// radio frequency
                            // Example for FM 10790: 10790 / 10000 = 1, / 1000 % 10 = 0, / 100 %
                            // 100 = 7, then '.', then / 10 % 10 = 9, which gives "FM  107.9MHz"
                            // with counts 0x11 and 0x0F. Below 10000 the shorter branch gives "FM
                            // 87.5MHz" for 8750, with counts one smaller.
                            int freq = ToolClass.RadioFreq(value[5], value[4]);
                            if (value[3] == 0) {// FM1
                                if (freq >= 10000) {
                                    send[0] = 0X11;
                                    send[1] = (byte) 0xC0;
                                    send[2] = 0X0F;
                                    send[3] = 0X01;
                                    send[4] = (byte) 'F';
                                    send[5] = (byte) 'M';
                                    send[6] = (byte) ' ';
                                    send[7] = (byte) ' ';
                                    send[8] = (byte) (freq / 10000 + '0');// 1
                                    send[9] = (byte) (freq / 1000 % 10 + '0');// 0
                                    send[10] = (byte) (freq / 100 % 100 + '0');// 8
                                    send[11] = (byte) '.';
                                    send[12] = (byte) (freq / 10 % 10 + '0');// 8
                                    send[13] = (byte) 'M';
                                    send[14] = (byte) 'H';
                                    send[15] = (byte) 'z';
                                    send[16] = 0;
                                    send[17] = 0;
                                    ToolClass.sendDataToCan(mContext, send);
                                } else {
                                    send[0] = 0X10;
                                    send[1] = (byte) 0xC0;
                                    send[2] = 0X0E;
                                    send[3] = 0X01;
                                    send[4] = (byte) 'F';
                                    send[5] = (byte) 'M';
                                    send[6] = (byte) ' ';
                                    send[7] = (byte) ' ';
                                    send[8] = (byte) (freq / 1000 + '0');// 1
                                    send[9] = (byte) (freq / 100 % 10 + '0');// 0
                                    send[10] = (byte) '.';
                                    send[11] = (byte) (freq / 10 % 10 + '0');// 8
                                    send[12] = (byte) 'M';
                                    send[13] = (byte) 'H';
                                    send[14] = (byte) 'z';
                                    send[15] = 0;
                                    send[16] = 0;
                                    ToolClass.sendDataToCan(mContext, send);
                                }
                            } else {// AM
                                // AM uses four digits from 1000 up, so 1530 becomes "AM  1530KHz";
                                // below that it uses three digits, so 531 becomes "AM  531KHz" and
                                // both count bytes drop by one.
                                if (freq >= 1000) {
                                    send[0] = 0X10;
                                    send[1] = (byte) 0xC0;
                                    send[2] = 0X0E;// The number of data
                                    // bytes
                                    send[3] = 0X02;
                                    send[4] = (byte) 'A';
                                    send[5] = (byte) 'M';
                                    send[6] = (byte) ' ';
                                    send[7] = (byte) ' ';
                                    send[8] = (byte) (freq / 1000 + '0');// 1
                                    send[9] = (byte) (freq / 100 % 10 + '0');// 0
                                    send[10] = (byte) (freq / 10 % 10 + '0');// 8
                                    send[11] = (byte) (freq / 1 % 10 + '0');// 8
                                    send[12] = (byte) 'K';
                                    send[13] = (byte) 'H';
                                    send[14] = (byte) 'z';
                                    send[15] = 0;
                                    send[16] = 0;
                                    ToolClass.sendDataToCan(mContext, send);
                                } else {
                                    send[0] = 0X0F;
                                    send[1] = (byte) 0xC0;
                                    send[2] = 0X0D;// The number of data bytes
                                    send[3] = 0X02;
                                    send[4] = (byte) 'A';
                                    send[5] = (byte) 'M';
                                    send[6] = (byte) ' ';
                                    send[7] = (byte) ' ';
                                    send[8] = (byte) (freq / 100 + '0');
                                    send[9] = (byte) (freq / 10 % 10 + '0');
                                    send[10] = (byte) (freq / 1 % 10 + '0');
                                    send[11] = (byte) 'K';
                                    send[12] = (byte) 'H';
                                    send[13] = (byte) 'z';
                                    send[14] = 0;
                                    send[15] = 0;
                                    ToolClass.sendDataToCan(mContext, send);
                                }
                            }
                            break;
                        case 4:// rx song time
                            send[0] = 0X15;
                            send[1] = (byte) 0xC0;
                            send[2] = 0X13;
                            send[3] = 0X04;
                            // Four three-digit fields from value[5], value[6], value[8] and
                            // value[9], each read unsigned, split into hundreds, tens and ones,
                            // passed through ToolClass.intToAscii and separated by two spaces.
                            // Counts 0x15 and 0x13 cover the 19 bytes from byte 3.
                            send[4] = (byte) ToolClass.intToAscii((value[5] & 0xFF) / 100, 0);
                            send[5] = (byte) ToolClass.intToAscii((value[5] & 0xFF) / 10 % 10, 0);
                            send[6] = (byte) ToolClass.intToAscii((value[5] & 0xFF) % 10, 0);
                            send[7] = (byte) ' ';
                            send[8] = (byte) ' ';
                            send[9] = (byte) ToolClass.intToAscii((value[6] & 0xFF) / 100, 0);
                            send[10] = (byte) ToolClass.intToAscii((value[6] & 0xFF) / 10 % 10, 0);
                            send[11] = (byte) ToolClass.intToAscii((value[6] & 0xFF) % 10, 0);
                            send[12] = (byte) ' ';
                            send[13] = (byte) ' ';
                            send[14] = (byte) ToolClass.intToAscii((value[8] & 0xFF) / 100, 0);
                            send[15] = (byte) ToolClass.intToAscii((value[8] & 0xFF) / 10 % 10, 0);
                            send[16] = (byte) ToolClass.intToAscii((value[8] & 0xFF) % 10, 0);
                            send[17] = (byte) ' ';
                            send[18] = (byte) ' ';
                            send[19] = (byte) ToolClass.intToAscii((value[9] & 0xFF) / 100, 0);
                            send[20] = (byte) ToolClass.intToAscii((value[9] & 0xFF) / 10 % 10, 0);
                            send[21] = (byte) ToolClass.intToAscii((value[9] & 0xFF) % 10, 0);
                            ToolClass.sendDataToCan(mContext, send);
                            break;
                    }
                }
            }
        }
    }

    // HiWorld Haval Fully RX MODE
    private void hiworldHavalFullyRxMode(String[] infos) {
        // Radio text builder for a 30-byte broadcast with header 11 5A A5 0D 91. Byte 5 is the
        // band code (01 FM, 04 AM), followed by 0x20, two spaces and a text field ending at byte
        // 17. Only frames with value[2] equal to 1 are handled.
        int len = infos.length;
        byte[] value = new byte[len];
        byte[] send = new byte[30];
        ToolClass.strToByte(infos, value);

        if (infos.length > 0) {
            if (value[0] == 0x71) {// rx radio info
                send[0] = 0x11;
                send[1] = 0x5a;
                send[2] = (byte) 0xa5;
                send[3] = 0x0d;
                send[4] = (byte) 0x91;

                if (value[2] == 1) {
                    switch (value[1]) {
                        case 1:// radio frequency
                            int freq = ToolClass.RadioFreq(value[5], value[4]);
                            if (value[3] == 0) {// FM1
                                send[5] = 0x01;
                                send[6] = 0x20;
                                send[7] = (byte) ' ';
                                send[8] = (byte) ' ';
                                if (freq >= 10000) {
                                    // Leading digits go through ToolClass.intToAscii with mode 1
                                    // and the others with mode 0. For 10790 the digit values are
                                    // 1, 0, 7 and 9, placed around a '.' and followed by MHz and a
                                    // space.
                                    send[9] = (byte) ToolClass.intToAscii(freq / 10000, 1);// 1
                                    send[10] = (byte) ToolClass.intToAscii((freq / 1000 % 10), 0);// 0
                                    send[11] = (byte) ToolClass
                                            .intToAscii(freq / 100 % 100, 0);// 8
                                    send[12] = (byte) '.';
                                    send[13] = (byte) ToolClass
                                            .intToAscii(freq / 10 % 10, 0);
                                    send[14] = (byte) 'M';
                                    send[15] = (byte) 'H';
                                    send[16] = (byte) 'z';
                                    send[17] = 0x20;
                                    ToolClass.sendBroadcastsHiworld(mContext, send);
                                } else {
                                    send[9] = (byte) ' ';
                                    send[10] = (byte) ToolClass.intToAscii(freq / 1000, 1);// 1
                                    send[11] = (byte) ToolClass.intToAscii(freq / 100 % 10, 0);// 0
                                    send[12] = (byte) '.';
                                    send[13] = (byte) ToolClass.intToAscii(freq / 10 % 10, 0);
                                    send[14] = (byte) 'M';
                                    send[15] = (byte) 'H';
                                    send[16] = (byte) 'z';
                                    send[17] = 0x20;
                                    ToolClass.sendBroadcastsHiworld(mContext, send);
                                }
                            } else {// AM
                                send[5] = 0x04;
                                send[6] = 0x20;
                                send[7] = (byte) ' ';
                                send[8] = (byte) ' ';
                                if (freq >= 1000) {
                                    send[9] = (byte) ToolClass.intToAscii(freq / 1000, 1);// 1
                                    send[10] = (byte) ToolClass.intToAscii(freq / 100 % 10, 0);// 0
                                    send[11] = (byte) ToolClass.intToAscii(freq / 10 % 10, 0);// 8
                                    send[12] = (byte) ToolClass.intToAscii(freq % 10, 0);
                                    send[13] = (byte) 'K';
                                    send[14] = (byte) 'H';
                                    send[15] = (byte) 'z';
                                    send[16] = 0x20;
                                    send[17] = (byte) ' ';
                                    ToolClass.sendBroadcastsHiworld(mContext, send);
                                } else {
                                    send[9] = (byte) ToolClass.intToAscii(freq / 100, 1);
                                    send[10] = (byte) ToolClass.intToAscii(freq / 10 % 10, 0);
                                    send[11] = (byte) ToolClass.intToAscii(freq % 10, 0);
                                    send[12] = (byte) 'K';
                                    send[13] = (byte) 'H';
                                    send[14] = (byte) 'z';
                                    send[15] = 0x20;
                                    send[16] = (byte) ' ';
                                    send[17] = (byte) ' ';
                                    ToolClass.sendBroadcastsHiworld(mContext, send);
                                }
                            }
                            break;
                        case 4:
                            // Playback frames only store the unsigned track number for
                            // RxSongProgress, which builds the playback display for this user
                            // code; nothing is sent here.
                            currentNum = value[5] & 0xFF;
                            break;
                        case 0x0A:
                            // Selector 0x0A sends the header with 0x85 in byte 5 and zeros after
                            // it.
                            send[5] = (byte) 0x85;
                            ToolClass.sendBroadcastsHiworld(mContext, send);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * 17-byte bus frame whose byte 3 is the current music-stream volume. Byte 2 is the content
     * code: 0x11 for FM, 0x14 for AM and 0x52 for the track; it stays 0 for any other selector,
     * which sends nothing.
     */
    private void luzheng_audi_a3a4tt(String[] infos) {
        int len = infos.length;
        byte value[] = new byte[len];
        ToolClass.strToByte(infos, value);

        byte[] send = new byte[17];
        send[0] = 0X0D;
        send[1] = (byte) 0x0C;
        send[2] = 0X00;
        // The volume is read from AudioManager on every call and cast to a byte, so each frame
        // reflects the volume at that moment.
        send[3] = (byte) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        send[4] = 0X08;
        send[5] = 0X00;
        send[12] = 0X00;
        send[13] = 0X00;

        if (infos.length > 0) {
            if (value[0] == 0x71) {// rx radio info
                if (value[2] == 1) {
                    switch (value[1]) {
                        case 1:// radio frequency
                            int temp;
                            int freq = ToolClass.RadioFreq(value[5], value[4]);
                            if (value[3] == 0) {
                                send[2] = 0X11;
                                // Text sits in bytes 5 to 12: 10790 gives "107.9MHZ" and 8750
                                // gives " 87.5MHZ". The 'Z' in byte 12 replaces the zero set in
                                // the header.
                                if (freq >= 10000) {
                                    send[5] = (byte) (freq / 10000 + '0');// 1
                                    send[6] = (byte) (freq / 1000 % 10 + '0');// 0
                                    send[7] = (byte) (freq / 100 % 100 + '0');// 8
                                    send[8] = (byte) '.';
                                    send[9] = (byte) (freq / 10 % 10 + '0');// 8
                                    send[10] = (byte) 'M';
                                    send[11] = (byte) 'H';
                                    send[12] = (byte) 'Z';
                                    ToolClass.sendDataToCan(mContext, send);
                                } else {
                                    send[5] = (byte) ' ';
                                    send[6] = (byte) (freq / 1000 + '0');// 1
                                    send[7] = (byte) (freq / 100 % 10 + '0');// 0
                                    send[8] = (byte) '.';
                                    send[9] = (byte) (freq / 10 % 10 + '0');// 8
                                    send[10] = (byte) 'M';
                                    send[11] = (byte) 'H';
                                    send[12] = (byte) 'Z';
                                    ToolClass.sendDataToCan(mContext, send);
                                }
                            } else {
                                send[2] = 0X14;
                                // AM text is four digits, or a space and three digits, then a
                                // space and KHZ, so 1530 gives "1530 KHZ" and 531 gives " 531
                                // KHZ".
                                if (freq >= 1000) {
                                    send[5] = (byte) (freq / 1000 + '0');// 1
                                    send[6] = (byte) (freq / 100 % 10 + '0');// 0
                                    send[7] = (byte) (freq / 10 % 10 + '0');// 8
                                    send[8] = (byte) (freq / 1 % 10 + '0');// 8
                                    send[9] = (byte) ' ';
                                    send[10] = (byte) 'K';
                                    send[11] = (byte) 'H';
                                    send[12] = (byte) 'Z';
                                    ToolClass.sendDataToCan(mContext, send);
                                } else {
                                    send[5] = (byte) ' ';
                                    send[6] = (byte) (freq / 100 + '0');// 0
                                    send[7] = (byte) (freq / 10 % 10 + '0');// 8
                                    send[8] = (byte) (freq / 1 % 10 + '0');// 8
                                    send[9] = (byte) ' ';
                                    send[10] = (byte) 'K';
                                    send[11] = (byte) 'H';
                                    send[12] = (byte) 'Z';
                                    ToolClass.sendDataToCan(mContext, send);
                                }
                            }
                            break;
                        case 4:// rx song time
                            send[2] = 0X52;
                            // Track text is the three digit values of value[5] read unsigned,
                            // passed through ToolClass.intToAscii; the other text bytes stay at
                            // zero.
                            temp = value[5] & 0xFF;
                            send[5] = (byte) ToolClass.intToAscii(temp / 100, 0);
                            send[6] = (byte) ToolClass.intToAscii(temp / 10 % 10, 0);
                            send[7] = (byte) ToolClass.intToAscii(temp % 10, 0);
                            ToolClass.sendDataToCan(mContext, send);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Sends a three-value broadcast on every call, before any parsing. It then builds a 14-element
     * int text broadcast for radio or track data when value[2] is 1.
     */
    private void Xp_Opel(String[] infos) {
        int temp;

        int[] value1 = new int[3];
        value1[0] = 5;
        value1[1] = 4;
        if (CanbusService.acconoffflag) {
            value1[2] = 0;
        }
        ToolClass.sendBroadcasts(mContext, value1);

        int len = infos.length;
        byte value[] = new byte[len];
        // int array passed to ToolClass.sendBroadcasts. Element 1 is never written and stays 0;
        // elements 2 to 13 hold twelve characters of text.
        int[] send = null;
        ToolClass.strToByte(infos, value);

        if (infos.length > 0) {
            if (value[0] == 0x71) {// rx radio info
                if (value[2] == 1) {
                    switch (value[1]) {
                        case 1:// radio frequency
                            int type = ToolClass.RadioType(value[5], value[4]);
                            int freq = ToolClass.RadioFreq(value[5], value[4]);
                            if (type == 0) {// FM1
                                // FM text is "FM " then the frequency with a trailing 0 and MHZ,
                                // so 10790 gives "FM 107.90MHZ" and 8750 gives "FM  87.50MHZ".
                                if (freq >= 10000) {
                                    send = new int[14];
                                    send[0] = 0x10;
                                    send[2] = 0X46;
                                    send[3] = 0X4D;
                                    send[4] = ' ';
                                    send[5] = (byte) ((freq / 10000) + 0x30);
                                    send[6] = (byte) ((freq / 1000 % 10) + 0x30);
                                    send[7] = (byte) ((freq / 100 % 100) + 0x30);
                                    send[8] = '.';
                                    send[9] = (byte) ((freq / 10 % 10) + 0x30);
                                    send[10] = 0x30;
                                    send[11] = 0x4D;
                                    send[12] = 0x48;
                                    send[13] = 0x5A;
                                    ToolClass.sendBroadcasts(mContext, send);
                                } else {
                                    send = new int[14];
                                    send[0] = 0x10;
                                    send[2] = 0X46;
                                    send[3] = 0X4D;
                                    send[4] = ' ';
                                    send[5] = ' ';
                                    send[6] = (byte) ((freq / 1000) + 0x30);
                                    send[7] = (byte) ((freq / 100 % 10) + 0x30);
                                    send[8] = '.';
                                    send[9] = (byte) ((freq / 10 % 10) + 0x30);
                                    send[10] = 0x30;
                                    send[11] = 0x4D;
                                    send[12] = 0x48;
                                    send[13] = 0x5A;
                                    ToolClass.sendBroadcasts(mContext, send);
                                }
                            } else {// AM
                                // AM text is " AM1 " then four digits, or a space and three
                                // digits, then KHZ, so 1530 gives " AM1 1530KHZ" and 531 gives "
                                // AM1  531KHZ".
                                if (freq >= 1000) {
                                    send = new int[14];
                                    send[0] = 0x10;
                                    send[2] = ' ';
                                    send[3] = (byte) 'A';
                                    send[4] = (byte) 'M';
                                    send[5] = (byte) '1';
                                    send[6] = (byte) ' ';
                                    send[7] = (byte) ((freq / 1000) + 0x30);
                                    send[8] = (byte) ((freq / 100 % 10) + 0x30);
                                    send[9] = (byte) ((freq / 10 % 10) + 0x30);
                                    send[10] = (byte) ((freq / 1 % 10) + 0x30);
                                    send[11] = 0x4B;
                                    send[12] = 0x48;
                                    send[13] = 0x5A;
                                    ToolClass.sendBroadcasts(mContext, send);
                                } else {
                                    send = new int[14];
                                    send[0] = 0x10;
                                    send[2] = ' ';
                                    send[3] = (byte) 'A';
                                    send[4] = (byte) 'M';
                                    send[5] = (byte) '1';
                                    send[6] = (byte) ' ';
                                    send[7] = (byte) ' ';
                                    send[8] = (byte) ((freq / 100) + 0x30);
                                    send[9] = (byte) ((freq / 10 % 10) + 0x30);
                                    send[10] = (byte) ((freq / 1 % 10) + 0x30);
                                    send[11] = 0x4B;
                                    send[12] = 0x48;
                                    send[13] = 0x5A;
                                    ToolClass.sendBroadcasts(mContext, send);
                                }
                            }
                            break;
                        case 4:// rx song time:
                            // Track text is " USB", five spaces and three digit positions taken
                            // from value[5] through ToolClass.intToAscii.
                            send = new int[14];
                            send[0] = 0x10;
                            send[2] = ' ';
                            send[3] = 0X55;
                            send[4] = 0X53;
                            send[5] = 0X42;
                            send[6] = ' ';
                            send[7] = ' ';
                            send[8] = ' ';
                            send[9] = ' ';
                            send[10] = ' ';
                            temp = value[5] & 0xFF;
                            send[11] = (byte) ToolClass.intToAscii(temp / 100, 0);
                            send[12] = (byte) ToolClass.intToAscii(temp / 10 % 10, 0);
                            send[13] = (byte) ToolClass.intToAscii(temp % 10, 0);
                            ToolClass.sendBroadcasts(mContext, send);
                            break;
                    }
                }
            }
        }
    }

    // Raise 08-10 Opel
    private void Raise_08_10_Opel_AstraH(String[] infos) {
        // Uses the same 40-byte ASCII text layout, count bytes and track fields as the earlier
        // text handler with id 0xC0. The only difference is that FM or AM is taken from
        // ToolClass.RadioType instead of value[3].
        int len = infos.length;
        byte[] value = new byte[len];
        byte[] send = new byte[40];
        ToolClass.strToByte(infos, value);

        if (infos.length > 0) {
            if (value[0] == 0x71) {// rx radio info
                if (value[2] == 1) {
                    switch (value[1]) {
                        case 1:// radio frequency
                            int type = ToolClass.RadioType(value[5], value[4]);
                            int freq = ToolClass.RadioFreq(value[5], value[4]);
                            if (type == 0) {// FM1
                                if (freq >= 10000) {
                                    send[0] = 0X11;
                                    send[1] = (byte) 0xC0;
                                    send[2] = 0X0F;
                                    send[3] = 0X01;
                                    send[4] = (byte) 'F';
                                    send[5] = (byte) 'M';
                                    send[6] = (byte) ' ';
                                    send[7] = (byte) ' ';
                                    send[8] = (byte) (freq / 10000 + '0');// 1
                                    send[9] = (byte) (freq / 1000 % 10 + '0');// 0
                                    send[10] = (byte) (freq / 100 % 100 + '0');// 8
                                    send[11] = (byte) '.';
                                    send[12] = (byte) (freq / 10 % 10 + '0');// 8
                                    send[13] = (byte) 'M';
                                    send[14] = (byte) 'H';
                                    send[15] = (byte) 'z';
                                    send[16] = 0;
                                    send[17] = 0;
                                    ToolClass.sendDataToCan(mContext, send);
                                } else {
                                    send[0] = 0X10;
                                    send[1] = (byte) 0xC0;
                                    send[2] = 0X0E;
                                    send[3] = 0X01;
                                    send[4] = (byte) 'F';
                                    send[5] = (byte) 'M';
                                    send[6] = (byte) ' ';
                                    send[7] = (byte) ' ';
                                    send[8] = (byte) (freq / 1000 + '0');// 1
                                    send[9] = (byte) (freq / 100 % 10 + '0');// 0
                                    send[10] = (byte) '.';
                                    send[11] = (byte) (freq / 10 % 10 + '0');// 8
                                    send[12] = (byte) 'M';
                                    send[13] = (byte) 'H';
                                    send[14] = (byte) 'z';
                                    send[15] = 0;
                                    send[16] = 0;
                                    ToolClass.sendDataToCan(mContext, send);
                                }
                            } else {// AM
                                if (freq >= 1000) {
                                    send[0] = 0X10;
                                    send[1] = (byte) 0xC0;
                                    send[2] = 0X0E;
                                    send[3] = 0X02;
                                    send[4] = (byte) 'A';
                                    send[5] = (byte) 'M';
                                    send[6] = (byte) ' ';
                                    send[7] = (byte) ' ';
                                    send[8] = (byte) (freq / 1000 + '0');// 1
                                    send[9] = (byte) (freq / 100 % 10 + '0');// 0
                                    send[10] = (byte) (freq / 10 % 10 + '0');// 8
                                    send[11] = (byte) (freq / 1 % 10 + '0');// 8
                                    send[12] = (byte) 'K';
                                    send[13] = (byte) 'H';
                                    send[14] = (byte) 'z';
                                    send[15] = 0;
                                    send[16] = 0;
                                    ToolClass.sendDataToCan(mContext, send);
                                } else {
                                    send[0] = 0X0F;
                                    send[1] = (byte) 0xC0;
                                    send[2] = 0X0D;// The number of data
                                    // bytes
                                    send[3] = 0X02;
                                    send[4] = (byte) 'A';
                                    send[5] = (byte) 'M';
                                    send[6] = (byte) ' ';
                                    send[7] = (byte) ' ';
                                    send[8] = (byte) (freq / 100 + '0');
                                    send[9] = (byte) (freq / 10 % 10 + '0');
                                    send[10] = (byte) (freq / 1 % 10 + '0');
                                    send[11] = (byte) 'K';
                                    send[12] = (byte) 'H';
                                    send[13] = (byte) 'z';
                                    send[14] = 0;
                                    send[15] = 0;
                                    ToolClass.sendDataToCan(mContext, send);
                                }
                            }
                            break;
                        case 4:// rx song time
                            send[0] = 0X15;
                            send[1] = (byte) 0xC0;
                            send[2] = 0X13;
                            send[3] = 0X04;
                            send[4] = (byte) ToolClass.intToAscii((value[5] & 0xFF) / 100, 0);
                            send[5] = (byte) ToolClass.intToAscii((value[5] & 0xFF) / 10 % 10, 0);
                            send[6] = (byte) ToolClass.intToAscii((value[5] & 0xFF) % 10, 0);
                            send[7] = (byte) ' ';
                            send[8] = (byte) ' ';
                            send[9] = (byte) ToolClass.intToAscii((value[6] & 0xFF) / 100, 0);
                            send[10] = (byte) ToolClass.intToAscii((value[6] & 0xFF) / 10 % 10, 0);
                            send[11] = (byte) ToolClass.intToAscii((value[6] & 0xFF) % 10, 0);
                            send[12] = (byte) ' ';
                            send[13] = (byte) ' ';
                            send[14] = (byte) ToolClass.intToAscii((value[8] & 0xFF) / 100, 0);
                            send[15] = (byte) ToolClass.intToAscii((value[8] & 0xFF) / 10 % 10, 0);
                            send[16] = (byte) ToolClass.intToAscii((value[8] & 0xFF) % 10, 0);
                            send[17] = (byte) ' ';
                            send[18] = (byte) ' ';
                            send[19] = (byte) ToolClass.intToAscii((value[9] & 0xFF) / 100, 0);
                            send[20] = (byte) ToolClass.intToAscii((value[9] & 0xFF) / 10 % 10, 0);
                            send[21] = (byte) ToolClass.intToAscii((value[9] & 0xFF) % 10, 0);
                            ToolClass.sendDataToCan(mContext, send);
                            break;
                    }
                }
            }
        }
    }
	
	
	// 奔驰
	private void raise_benz_mode(String[]  infos)
	{
		// Sends a five-byte mode frame 04 C0 02 plus a code pair for every accepted frame. For
		// radio and playback selectors a detail frame built in the shared temp_byte buffer goes
		// first. When value[2] is not 1, only the mode pair 0C 30 is sent.
		int infos_len = infos.length;
		byte[] value = new byte[infos_len];
		byte[] send = new byte[16];
		
		int radio_type = 0;
		
	
		ToolClass.strToByte(infos,value);
	
		if((infos.length > 0) && (value[0] == 0x71))
		{
			
			send[0] = (byte)0x04;
	        send[1] = (byte)0xC0;
	        send[2] = (byte)0x02;
	        
	    	if(value[2] == 0x01)
	    	{	        	            
		        switch(value[1])
		        {
		        	case 0x09:
		        		send[3] = (byte)0x0c;
		        		send[4] = (byte)0x22;
		        		break;
		        		
		        	case 0x0a:
		        		send[3] = (byte)0x0c;
		        		send[4] = (byte)0x22;
		        		break;
		        		
		        	case 0x0b:
		        		send[3] = (byte)0x0c;
		        		send[4] = (byte)0x22;
		        		break;
		        		
		        	case 0x01:  //调谐
		        		send[3] = (byte)0x01;
		        		send[4] = (byte)0x01;
		        		
		        	    // Radio detail frame: 06 C2 04, then the band (0x00 for type 0, 0x10
		        	    // otherwise), low byte and high byte. The inner check repeats the outer
		        	    // one and always holds here.
		        	    temp_byte[0] = (byte)0x06;
		        	    temp_byte[1] = (byte)0xC2;		        	    
		        	    temp_byte[2] = (byte)0x04;
		        	    
		        		if(value[2] == 0x01)
		        		{
		        			radio_type = ToolClass.RadioType(value[5], value[4]) ;    
					        
					        if(radio_type == 0)
		                    {
					        	temp_byte[3] = (byte)0x00;
		                    }
		                    else
		                    {
		                    	temp_byte[3] = (byte)0x10;		                    	
		                    }
					              
					        temp_byte[4] = value[4];
					        temp_byte[5] = value[5];
		        		}	                    		                    
		                            
		                ToolClass.sendDataToCan(mContext,temp_byte);                
		                break;           		
		        				
		        	case 0x02:
		        		send[3] = (byte)0x03;
		        		send[4] = (byte)0x01;
		        		break;
		        	
		        	case 0x03:
		        		send[3] = (byte)0x0c;
		        		send[4] = (byte)0x22;
		        		break;
		        		
		        	case 0x04:
		        		send[3] = (byte)0x02;
		        		send[4] = (byte)0x10;
		        		
		        		// Playback detail frame: 08 C3 06 10, the track byte, two zeros, then
		        		// value[8] and value[9]. The length guards skip slots when there are too
		        		// few tokens, and skipped slots keep whatever the shared buffer held
		        		// before.
		        		temp_byte[0] = (byte)0x08;
		        		temp_byte[1] = (byte)0xC3;
		        		
		        		temp_byte[2] = (byte)0x06;	      
		        		temp_byte[3] = (byte)0x10;

		        		if(infos.length > 6)
		        		{
		        			temp_byte[4] = value[5];	        		
		        		}
		        		
		        		temp_byte[5] = (byte)0x00;
		        		temp_byte[6] = (byte)0x00;
		        		
		        		if(infos.length > 9)
		        		{
		        			temp_byte[7] = value[8];		 
			                temp_byte[8] = value[9];	        		
		        		} 		 
		                
		                ToolClass.sendDataToCan(mContext,temp_byte);                
		                break;
		        		
		        	case 0x05:
		        		send[3] = (byte)0x0c;
		        		send[4] = (byte)0x20;
		        		break;
		        	
		        	case 0x06:
		        		send[3] = (byte)0x0c;
		        		send[4] = (byte)0x30;
		        		break;
		        		
		        	case 0x07:
		        		send[3] = (byte)0x02;
		        		send[4] = (byte)0x21;
		        		break;
		        		
		        	case 0x08:
		        		send[3] = (byte)0x07;
		        		send[4] = (byte)0x30;
		        		break;
		        		
		        	case 0x0c:
		        		send[3] = (byte)0x04;
		        		send[4] = (byte)0x22;
		        		break;
		        	
		        	// Unknown selectors fall back to the pair 0C 22, which several listed
		        	// selectors also use.
		        	default:
		        		send[3] = (byte)0x0c;
		        		send[4] = (byte)0x22;
		        		break;
		        	
		        } 
		        
		        ToolClass.sendDataToCan(mContext,send);
	    	 }
	    	 else
	    	 {
	    		 send[3] = (byte)0x0c;
	    		 send[4] = (byte)0x30;
	    		 
	    		 ToolClass.sendDataToCan(mContext,send);
	    	 }
		}
		
	}
	
	// 奔驰ML: 调谐时以文本形式发送频率
	private void raise_benz_ml_mode(String[] infos)
	{		
		// Builds a 37-byte text frame 24 C4 22. Radio writes a band code and frequency text. Other
		// selectors only set a code in byte 3 and leave the text area zero, and value[2] other
		// than 1 sends code 0x0C.
		int infos_len = infos.length;
		byte[] value = new byte[infos_len];
		byte[] send = new byte[37];
		
		int radio_type = 0;
		float radio_freq = 0;
		
		ToolClass.strToByte(infos, value);  
		
		if(infos.length > 0)
		{
			if(value[0] == 0x71)
		    {
		        send[0] = (byte)0x24;
		        send[1] = (byte)0xC4;
		        send[2] = (byte)0x22;
		        
		        if(value[2] == 0x01)
		        {		        	
		            switch (value[1])
		            {
		                case 0x01: //调谐	                	
		                	// A signed shift followed by a 16-bit mask rebuilds the raw value:
		                	// with value[5] = 0x2A and value[4] = 0x26 it is 0x2A26 = 10790.
		                	radio_freq = ((value[5] << 8) + (value[4] & 0xff)) & 0xFFFF;
		                	radio_type = ToolClass.RadioType(value[5], value[4]);
		                	
		                	if(radio_type == 0)   //FM频率
		                	{
		                		send[3] = (byte)0x01;
		                	
			                    String sTemp_freq = null;
			                    try 
			                    {	
			                    	// Dividing the float by 100 keeps one decimal place in the
			                    	// text: 10790 becomes "107.9", 8750 becomes "87.5" and 10000
			                    	// becomes "100.0". The unit text begins right after however
			                    	// many bytes that produced.
			                    	sTemp_freq = String.valueOf(radio_freq / 100);
			                    	byte[] mByte_freq = sTemp_freq.getBytes("UTF-8");          
					                for(int i = 0; i < mByte_freq.length; i++)
					                {
					                	send[i+4] = mByte_freq[i];
					                }
			                        
						            String s1 = " MHz";
						            char[] mChar1 = s1.toCharArray();  	              
						            byte[] mByte1 = String.valueOf(mChar1).getBytes("UTF-8");
						            for(int j = 0; j < mByte1.length; j++)
						            {
						            	byte bte = mByte1[j];
						            	
						            	//单位紧跟在频率文本之后
						            	send[mByte_freq.length+j+4] = bte;
						            } 
			                    }
			                    catch (UnsupportedEncodingException e) 
			                    {
			                        // Java requires every platform to support UTF-8, so this
			                        // handler is not expected to run.
			                        e.printStackTrace();
			                    }
		                	}
		                	else  //AM频率
		                	{
		                		send[3] = (byte)0x04;
		                		
			                    String sTemp_freq = null;
			                    try 
			                    {
						            // AM prints the whole value as an integer, so 1530 gives "1530
						            // KHz" starting at byte 4.
						            sTemp_freq = String.valueOf((int)radio_freq);
						            byte[] mByte_freq = sTemp_freq.getBytes("UTF-8");
						            for(int i = 0; i < mByte_freq.length; i++)
						            {
						            	send[i+4] = mByte_freq[i];
						            }
						            
						            String s1 = " KHz";
						            char[] mChar1 = s1.toCharArray();  	              
						            byte[] mByte1 = String.valueOf(mChar1).getBytes("UTF-8");
						            for(int j = 0; j < mByte1.length; j++)
						            {
						            	byte bte = mByte1[j];
						            	
						            	//单位紧跟在频率文本之后
						            	send[mByte_freq.length+j+4] = bte;
						            }			                    	
			                    }
			                    catch (UnsupportedEncodingException e) 
			                    {
			                        e.printStackTrace();
			                    }
		                	}
		                	
		                	break;
		                	
		                case 0x02:
		                	send[3] = (byte)0x03;
		                	send[4] = (byte)0x01;
		                	break;
		                	
		                case 0x03:
		                	send[3] = (byte)0x0c;
		                	send[4] = (byte)0x22;
		                	break;
		                	
		                case 0x04:
		                	send[3] = (byte)0x06;
		                    break;
		                
		                case 0x05:
		                	send[3] = (byte)0x0c;
		                    break;
		                
		                case 0x06:
		                	send[3] = (byte)0x0c;
		                    break;
		                
		                case 0x07:
		                	send[3] = (byte)0x0f;
		                    break;
		                    
		                case 0x08:
		                	send[3] = (byte)0x07;
		                    break;
		                    
		                case 0x09:
		                	send[3] = (byte)0x0c;
		                    break;
		                    
		                case 0x0a:
		                	send[3] = (byte)0x0c;
		                    break;
		                    
		                case 0x0b:
		                	send[3] = (byte)0xFF;
		                    break;
		                    
		                case 0x0c:
		                	send[3] = (byte)0x04;
		                    break;
		                    
		                default:
		                	send[3] = (byte)0x0c;
		                    break;
		            }
		            
		            ToolClass.sendDataToCan(mContext, send);
		        }
		        else
		        {
		        	send[3] = (byte)0x0c;
		        	
		        	ToolClass.sendDataToCan(mContext, send);	            
		        }     
		    }
		}
	}
	
	// SWM G01
	private void Raise_SWM_G01(String[] infos) 
	{
		// Radio-only handler with a 24-byte bus frame 05 A5 03; it does not test value[2]. Byte 3
		// is 0x01 for type 0 and 0x02 for type 1. Any other type, or any other selector, sends
		// nothing.
		int infos_len = infos.length;
		byte[] value = new byte[infos_len];
		byte[] send = new byte[24];
		int radio_type = 0;
		int radio_freq = 0;
		
		ToolClass.strToByte(infos, value);
		
		if((infos.length > 0) && (value[0] == 0x71))
		{
			send[0] = (byte)0x05;
            send[1] = (byte)0xA5;
            send[2] = (byte)0x03;

            switch (value[1])
            {
            	case 0x01: //调谐
        	        radio_type = ToolClass.RadioType(value[5], value[4]);//通用
        	        radio_freq = ToolClass.RadioFreq(value[5], value[4]);//通用
        	         
        	        if(radio_type == 0)
        	        {
        	        	send[3] = 0x01;
        	        	// Frequency goes low byte first: 10790 (0x2A26) gives 0x26 then 0x2A.
        	        	send[4] = (byte)(radio_freq & 0xFF);	//低8位
        	        	send[5] = (byte)((radio_freq >> 8) & 0xFF);	//高8位
        	        	ToolClass.sendDataToCan(mContext,send);
        	        }
        	        else  if(radio_type == 1)
        	        {
        	        	send[3] = 0x02;
        	        	send[4] = (byte)(radio_freq & 0xFF);	//低8位
	        	        send[5] = (byte)((radio_freq >> 8) & 0xFF);	//高8位
  
	        	        ToolClass.sendDataToCan(mContext,send);
        	        }
        	        break;
            }
		}
		
		
		
	}
	
	// 宝马E53
	private void Luzheng_BaoMa_E53(String[] infos) 
	{
		// Bus frame 07 C0 05 for radio and track data, with no value[2] test. Radio writes 01, the
		// band (0x00 or 0x10), then the frequency high byte first, so 10790 gives 0x2A then 0x26,
		// and a zero. Track writes 08, the raw track byte and three zeros.
		int infos_len = infos.length;
		byte[] value = new byte[infos_len];
		byte[] send = new byte[24];

		int radio_type = 0;
		int radio_freq = 0;
		
		ToolClass.strToByte(infos, value);
		
		if((infos.length > 0) && (value[0] == 0x71))
		{
			send[0] = (byte)0x07;
            send[1] = (byte)0xC0;
            send[2] = (byte)0x05;

            switch (value[1])
            {
            	case 0x01: //调谐
        	        radio_type = ToolClass.RadioType(value[5], value[4]);//通用
        	        radio_freq = ToolClass.RadioFreq(value[5], value[4]);//通用
        	         
        	        if(radio_type == 0)
        	        {
        	        	send[3] = 0x01;
        				send[4] = 0x00;
        	        	
        	        	send[5] = (byte)((radio_freq >> 8) & 0xFF);	//高8位
        	        	send[6] = (byte)(radio_freq & 0xFF);	//低8位
        				send[7] = 0x00;
        	        	
        	        	ToolClass.sendDataToCan(mContext,send);
        	        }
        	        else  if(radio_type == 1)
        	        {
        	        	send[3] = 0x01;
        				send[4] = 0x10;
        	        	
        	        	send[5] = (byte)((radio_freq >> 8) & 0xFF);	//高8位
        	        	send[6] = (byte)(radio_freq & 0xFF);	//低8位
        				send[7] = 0x00;
        	        	
        	        	ToolClass.sendDataToCan(mContext,send);
        	        }
        	        break;
        	        
            	case 0x04:
            		send[3] = 0x08;
            		send[4] = value[5];
            		send[5] = 0x00;
            		send[6] = 0x00;
            		send[7] = 0x00;
            		
            		ToolClass.sendDataToCan(mContext,send);
					break;
            }
		}	
	}
	
	// 斯巴鲁
	private void Xp_Subaru_New(String[] infos) 
	{
		// Bus frame 0A C0 08 for radio and track selectors, with no value[2] test. FM stores freq
		// / 100 and the high byte; AM stores the low byte then the high byte. Trailing bytes 8 to
		// 10 are zero.
		int infos_len = infos.length;
		byte[] value = new byte[infos_len];
		byte[] send = new byte[24];

		int radio_type = 0;
		int radio_freq = 0;
		
		ToolClass.strToByte(infos, value);
		
		if((infos.length > 0) && (value[0] == 0x71))
		{
			send[0] = (byte)0x0A;
            send[1] = (byte)0xC0;
            send[2] = (byte)0x08;

            switch (value[1])
            {
            	case 0x01: //调谐
        	    {   
        	    	radio_type = ToolClass.RadioType(value[5], value[4]);//通用
        	        radio_freq = ToolClass.RadioFreq(value[5], value[4]);//通用
        	         
        	        if(radio_type == 0)
        	        {
        	        	send[3] = 0x01;
        	        	send[4] = 0x01;
        	        	send[5] = 0x00;
        	        	send[6] = (byte)(radio_freq / 100 & 0xFF);
        	        	send[7] = (byte)((radio_freq >> 8) & 0xFF);	//高8位
        	        	send[8] = 0x00;
        	        	send[9] = 0x00;
        	        	send[10] = 0x00;
        	        	ToolClass.sendDataToCan(mContext,send);
        	        }
        	        else  if(radio_type == 1)
        	        {
        	        	send[3] = 0x01;
        	        	send[4] = 0x01;
        	        	send[5] = 0x10;
        	        	send[6] = (byte)(radio_freq & 0xFF);	//低8位
        	        	// The int-plus-0.375 expression is narrowed from double to byte. For the
        	        	// masked values 0 to 255 the fraction is truncated away, so the byte
        	        	// equals the high byte.
        	        	send[7] = (byte)(((radio_freq >> 8) & 0xFF) + 0.375);	//高8位
        	        	send[8] = 0x00;
        	        	send[9] = 0x00;
        	        	send[10] = 0x00;
        	        	ToolClass.sendDataToCan(mContext,send);
        	        }
        	        break;
        	    }
        	        
            	case 0x04:
            		// Track frame: 08 10, then value[5] and value[6] unchanged, then four zeros.
            		send[3] = 0x08;
            		send[4] = 0x10;
            		send[5] = value[5];
            		send[6] = value[6];
            		send[7] = 0x00;
            		send[8] = 0x00;
            		send[9] = 0x00;
            		send[10] = 0x00;
            		
            		ToolClass.sendDataToCan(mContext,send);
					break;
            }
		}	
		
	}
	
	// 奥迪A3/A4
	private void Luzheng_Audi_A3A4(String[] infos) 
	{
		// Radio-only bus frame: 06 C2 04, band, low byte, high byte, zero. The send sits outside
		// the selector checks, so any accepted frame that is not radio with value[2] equal to 1
		// sends the 40-byte array still all zero.
		int infos_len = infos.length;
	    byte[] value = new byte[infos_len];
	    byte[] send = new byte[40];
	    
	    int radio_type;
	    
	    ToolClass.strToByte(infos, value);  
	    
	    if((infos.length > 0) && (value[0] == 0x71))
	    {
	    	if(value[2] == 0x01)
	    	{
	    		switch(value[1])
	    		{
	    			case 0x01:  //调谐
	    				send[0] = (byte)0x06;
	    				send[1] = (byte)0xC2;
	    				send[2] = (byte)0x04;
	    				
	    				radio_type = ToolClass.RadioType(value[5], value[4]) ;    
	    				
	    				if(radio_type == 0)
	    				{   	        	        	
	    					send[3] = 0x00;   
	    				}
	    				else
	    				{
	    					send[3] = 0x10;
	    				}
	    				
	    				send[4] = (byte)(value[4] & 0xFF);
	    				send[5] = (byte)(value[5] & 0xFF);
	    				send[6] = 0x00;
	    				break;
	    				
	    			default:
	    				break;
	    		}
	    		
	    	}
	    	
	    	ToolClass.sendDataToCan(mContext,send);
	    }
	
	}
	
	
	// 飞悦: 频率与数字以文本形式发送
	private void Coach_Fei_Yue(String[] infos)
	{
		// Produces 40-byte bus frames with id 0x90 whose text uses two bytes per character: the
		// ASCII code followed by 0x00. Radio frames start 20 90 1E, then the band (01 when
		// value[3] is 0, 02 otherwise) and the two-letter band name. Playback frames start 1A 90
		// 17 04.
		int infos_len = infos.length;
		byte[] value = new byte[infos_len];
		byte[] send = new byte[40];

		int radio_freq = 0;
				
		ToolClass.strToByte(infos, value);
		
		if((infos.length > 0) && (value[0] == 0x71))
		{
		    if(value[2] == 0x01)
			{
		    	switch(value[1]) 		 
		    	{ 		
		    		case 1: //调谐
		    			radio_freq = ToolClass.RadioFreq(value[5], value[4]);//通用
		    			
		    			if(value[3] == 0x00)
		    			{		    				
		    				send[0] = (byte)0x20;		    				
		    				send[1] = (byte)0x90;		    				
		    				send[2] = (byte)0x1E;	    				
		    				send[3] = 0x01;	    				
		    				send[4] = (byte)0x46;	    				
		    				send[5] = 0x00;	    				
		    				send[6] = (byte)0x4D;		    				
		    				send[7] = 0x00;	    				
		    				send[8] = (byte)0x20;	    				
		    				send[9] = 0x00;	    				
		    				send[10] = 0x00;
		    				send[11] = 0x00;		    				
		    				send[12] = 0x00;
		    				send[13] = 0x00;
		    				send[14] = 0x00;
		    				send[15] = 0x00;

		    				// For FM 10790 the digits 1, 0, 7, '.', 9 land in bytes 16, 18, 20, 22
		    				// and 24, each followed by 0x00, then M, h and z. Below 10000, byte 16
		    				// stays 0 and the digits start at byte 18, so 8750 gives 8, 7, '.', 5.
		    				if(radio_freq >= 10000)
		    				{	    				
		    					send[16] = (byte)(radio_freq / 10000 + 0x30);		    					
		    					send[17] = 0x00;  					
		    					send[18] = (byte)(radio_freq / 1000 % 10 + 0x30);	    					    				
		    					send[19] = 0x00; 					
		    					send[20] = (byte)(radio_freq / 100 % 100 + 0x30);	    					    				
		    					send[21] = 0x00;	    				
		    					send[22] = (byte)0x2e;	    				
		    					send[23] = 0x00;	    				
		    					send[24] = (byte)(radio_freq / 10 % 10 + 0x30);		    					
		    					send[25] = 0x00;		    					
		    					send[26] = 0x4d;
		    					send[27] = 0x00;		    					
		    					send[28] = 0x68;
		    					send[29] = 0x00;		    					
		    					send[30] = 0x7a;
		    					send[31] = 0x00;	    				
		    					send[32] = 0x00;
		    					
		    					ToolClass.sendDataToCan(mContext, send);
		    				}
		    				else
		    				{	    			
		    					send[0] = (byte)0x20;		    				
		    					send[1] = (byte)0x90;		    				
		    					send[2] = (byte)0x1E;	    				
		    					send[3] = 0x01;		    				
		    					send[4] = (byte)0x46;		    				
		    					send[5] = 0x00;	    				
		    					send[6] = (byte)0x4D;	    				
		    					send[7] = 0x00;		    				
		    					send[8] = (byte)0x20;	    				
		    					send[9] = 0x00;	    				
		    					send[10] = 0x00;		    				
		    					send[11] = 0x00;		    				
		    					send[12] = 0x00;		    				
		    					send[13] = 0x00;	    				
		    					send[14] = 0x00;		    				
		    					send[15] = 0x00;		    				
		    					send[16] = 0x00;		    				
		    					send[17] = 0x00;	    				
		    					send[18] = (byte)(radio_freq / 1000 + 0x30);		    				
		    					send[19] = 0x00; 					
		    					send[20] = (byte)(radio_freq / 100 % 10 + 0x30);		    					
		    					send[21] = 0x00;	    				
		    					send[22] = (byte)0x2e;	    				
		    					send[23] = 0x00;	    				
		    					send[24] = (byte)(radio_freq / 10 % 10 + 0x30);	    					    				
		    					send[25] = 0x00;		    				
		    					send[26] = (byte)0x4d;	    				
		    					send[27] = 0x00;			    				
		    					send[28] = (byte)0x68;		    				
		    					send[29] = 0x00;		    				
		    					send[30] = (byte)0x7a;		    				
		    					send[31] = 0x00; 				
		    					send[32] = 0x00;
		    					
		    					ToolClass.sendDataToCan(mContext, send);
		    				}
		    			}
		    			else
		    			{	    				
		    				send[0] = (byte)0x20;	    				
		    				send[1] = (byte)0x90;		    				
		    				send[2] = (byte)0x1E;		    				
		    				send[3] = 0x02;	    				
		    				send[4] = (byte)0x41; 				
		    				send[5] = 0x00;	    				
		    				send[6] = (byte)0X4D;		    				
		    				send[7] = 0x00;		    				
		    				send[8] = (byte)0x20;	    				
		    				send[9] = 0x00;
		    				send[10] = 0x00;		    				
		    				send[11] = 0x00;		    				
		    				send[12] = 0x00;		    				
		    				send[13] = 0x00;		    				
		    				send[14] = 0x00;		    				
		    				send[15] = 0x00;
		    				
		    				// AM writes to the same digit positions with the same formulas as FM;
		    				// only the unit letter changes, to 0x4B.
		    				if(radio_freq >= 10000)
		    				{		    				
		    					send[16] = (byte)(radio_freq / 10000 + 0x30);		    					
		    					send[17] = 0x00; 					
		    					send[18] = (byte)(radio_freq / 1000 % 10 + 0x30);	    					
		    					send[19] = 0x00;		    				
		    					send[20] = (byte)(radio_freq / 100 % 100 + 0x30);		    					
		    					send[21] = 0x00;		    				
		    					send[22] = (byte)0x2e;		    				
		    					send[23] = 0x00; 					
		    					send[24] = (byte)(radio_freq / 10 % 10 + 0x30);		    					
		    					send[25] = 0x00;	    			
		    					send[26] = (byte)0x4B;	    				
		    					send[27] = 0x00; 					
		    					send[28] = (byte)0x68;		    				
		    					send[29] = 0x00;	    				
		    					send[30] = (byte)0x7a;		    				
		    					send[31] = 0x00;	    				
		    					send[32] = 0x00;
		    					
		    					ToolClass.sendDataToCan(mContext, send);
		    				}
		    				else
		    				{		    				
		    					send[0] = (byte)0x20;		    				
		    					send[1] = (byte)0x90;		    				
		    					send[2] = (byte)0x1E;		    				
		    					send[3] = 0x02;		    				
		    					send[4] = (byte)0x41;
		    					send[5] = 0x00;		    				
		    					send[6] = (byte)0X4D;	    				
		    					send[7] = 0x00;		    				
		    					send[8] = (byte)0x20;		    				
		    					send[9] = 0x00;
		    					send[10] = 0x00;		    				
		    					send[11] = 0x00;		    				
		    					send[12] = 0x00;		    				
		    					send[13] = 0x00;		    				
		    					send[14] = 0x00;	    				
		    					send[15] = 0x00;		    				
		    					send[16] = 0x00;		    				
		    					send[17] = 0x00; 				
		    					send[18] = (byte)(radio_freq / 1000 + 0x30);		    					
		    					send[19] = 0x00;		    				
		    					send[20] = (byte)(radio_freq / 100 % 10 + 0x30);		    				
		    					send[21] = 0x00;		    				
		    					send[22] = (byte)0x2e;		    				
		    					send[23] = 0x00; 				
		    					send[24] = (byte)(radio_freq / 10 % 10 + 0x30);		    				
		    					send[25] = 0x00;	    				
		    					send[26] = (byte)0x4B;		    				
		    					send[27] = 0x00; 				
		    					send[28] = (byte)0x68;	   								    				
		    					send[29] = 0x00;		    				
		    					send[30] = (byte)0x7a;	    				
		    					send[31] = 0x00;		    				
		    					send[32] = 0x00;
		    					
		    					ToolClass.sendDataToCan(mContext, send);
		    				}	    				
		    			}
		    			
		    			break; 		
		    			
		    		case 4:		
		    			send[0] = (byte)0x1A;    			
		    			send[1] = (byte)0x90;	    			
		    			send[2] = 0x17;    		
		    			send[3] = 0x04;	    		
		    			// The playback text is four two-byte characters, then four three-digit
		    			// fields from value[5], value[6], value[8] and value[9] in single bytes
		    			// separated by 0x20.
		    			send[4] = 0x55;	    		
		    			send[5] = 0x00;	    		
		    			send[6] = 0x53;	    		
		    			send[7] = 0x00;  			
		    			send[8] = 0x42;		    					    			
		    			send[9] = 0x00;		   					    			
		    			send[10] = 0x20; 					    			
		    			send[11] = 0x00;					    			
		    												
		    			send[12] = (byte)ToolClass.intToAscii((value[5] & 0xff) / 100,0);			
		    			send[13] = (byte)ToolClass.intToAscii(((value[5] & 0xff) / 10 % 10),0);  	    			
		    			send[14] = (byte)ToolClass.intToAscii((value[5] & 0xff) % 10,0);			    			
		    														
		    			send[15] = 0x20;																												
		    			send[16] = (byte)ToolClass.intToAscii((value[6] & 0xff) / 100,0);   	    			
		    			send[17] = (byte)ToolClass.intToAscii(((value[6] & 0xff) / 10 % 10),0);	    			
		    			send[18] = (byte)ToolClass.intToAscii((value[6] & 0xff) % 10,0); 	    			
		    												
		    			send[19] = 0x20;																												
		    			send[20] = (byte)ToolClass.intToAscii((value[8] & 0xff) / 100,0);	    			
		    			send[21] = (byte)ToolClass.intToAscii(((value[8] & 0xff) / 10 % 10),0);	    			
		    			send[22] = (byte)ToolClass.intToAscii((value[8] & 0xff) % 10,0); 	    			
		    												
		    			send[23] = 0x20;																													
		    			send[24] = (byte)ToolClass.intToAscii((value[9] & 0xff) / 100,0);	    			
		    			send[25] = (byte)ToolClass.intToAscii(((value[9] & 0xff) / 10 % 10),0);	    			
		    			send[26] = (byte)ToolClass.intToAscii((value[9] & 0xff) % 10,0); 	    			
		    			
		    			ToolClass.sendDataToCan(mContext, send);		    			
		    			
		    			break;	    			
		    	} 		    			
		    }    			    			    	    			    	    			    	    			    	    			  			    
		}
		
	}
	
	// 海力士 1.9 COS1: 以广播方式发送文本帧
	private void Hiworld_19_COS1(String[] infos) 
	{
		// 30-byte broadcast with header 11 5A A5 0D 91, sent only for radio and playback selectors
		// when value[2] is 1. In radio frames, bytes 5 to 8 are the band code (01 FM, 04 AM), two
		// ASCII zeros and a space, followed by the frequency text up to byte 17.
		int infos_len = infos.length;
		byte[] value = new byte[infos_len];
		byte[] send = new byte[30];

		int radio_type = 0;
		int radio_freq = 0;	    
		
		ToolClass.strToByte(infos, value);	    
		
		if((infos.length > 0) && (value[0] == 0x71))
		{	    	
			send[0] = (byte)0x11;		    	
			send[1] = (byte)0x5A;	    	
			send[2] = (byte)0xA5;		    	
			send[3] = (byte)0x0D;
			send[4] = (byte)0x91;
			
			if(value[2] == 0x01)
			{
				switch(value[1])
				{
					case 0x01: //调谐					
						radio_type = ToolClass.RadioType(value[5], value[4]);//通用	  
						radio_freq = ToolClass.RadioFreq(value[5], value[4]);//通用
						
						if(radio_type == 0)
						{							
							send[5] = (byte)0x01;
							send[6] = (byte)0x30;
							send[7] = (byte)0x30;
							send[8] = (byte)0x20;	    					
		    
							// Leading digits use ToolClass.intToAscii mode 1 and the others mode
							// 0. For 10790 the digit values are 1, 0, 7 and 9, with '.' before the
							// last, then MHz and a space.
							if(radio_freq >= 10000)
							{							
								send[9] = (byte)ToolClass.intToAscii(radio_freq / 10000,1);						
								send[10] = (byte)ToolClass.intToAscii(radio_freq / 1000 % 10,0);							
								send[11] = (byte)ToolClass.intToAscii(radio_freq / 100 % 100,0);							
								send[12] = (byte)0x2e;							
								send[13] = (byte)ToolClass.intToAscii(radio_freq / 10 % 10,0);							
								send[14] = (byte)0x4D;							
								send[15] = (byte)0x48;							
								send[16] = (byte)0x7A;							
								send[17] = (byte)0x20;	
								
								ToolClass.sendBroadcastsHiworld(mContext,send);
								
							}		    	
							else
							{ 							
								send[9] = (byte)0x20;						
								send[10] = (byte)ToolClass.intToAscii(radio_freq / 1000,1);						
								send[11] = (byte)ToolClass.intToAscii(radio_freq / 100 % 10,0);							
								send[12] = (byte)0x2e;						
								send[13] = (byte)ToolClass.intToAscii(radio_freq / 10 % 10,0);							
								send[14] = (byte)0x4D;							
								send[15] = (byte)0x48;							
								send[16] = (byte)0x7A;							
								send[17] = (byte)0x20;			
								
								ToolClass.sendBroadcastsHiworld(mContext,send);		    				
							}
						}
						else
						{							
							send[5] = (byte)0x04;
							send[6] = (byte)0x30;
							send[7] = (byte)0x30;
							send[8] = (byte)0x20;
	    	
							// AM from 1000 up prints four digit positions and KHz; below that it
							// prints three positions padded with spaces and no unit.
							if(radio_freq >= 1000)
							{	    				
								send[9] = (byte)ToolClass.intToAscii(radio_freq / 1000,1);						
								send[10] = (byte)ToolClass.intToAscii(radio_freq / 100 % 10,0);							
								send[11] = (byte)ToolClass.intToAscii(radio_freq / 10 % 10,0);							
								send[12] = (byte)ToolClass.intToAscii(radio_freq % 10,0);							
								send[13] = (byte)0x4B;
								send[14] = (byte)0x48;							
								send[15] = (byte)0x7A;							
								send[16] = (byte)0x20;							
								send[17] = (byte)0x20;
								
								ToolClass.sendBroadcastsHiworld(mContext,send);
							}		    	
							else
							{								
								send[5] = (byte)0x04;							
								send[6] = (byte)0x30;							
								send[7] = (byte)0x30;							
								send[8] = (byte)0x20;							
								send[9] = (byte)ToolClass.intToAscii(radio_freq / 100,1);							
								send[10] = (byte)ToolClass.intToAscii(radio_freq / 10 % 10,0);							
								send[11] = (byte)ToolClass.intToAscii(radio_freq % 10,0);							
								send[12] = (byte)0x20;							
								send[13] = (byte)0x20;							
								send[14] = (byte)0x20;
								send[15] = (byte)0x20;							
								send[16] = (byte)0x20;							
								send[17] = (byte)0x20;
								
								ToolClass.sendBroadcastsHiworld(mContext,send);
							}
						}
						break;   
					case 0x04:
						// Playback code 0x0D, three digit positions of value[5], six spaces, then
						// three digit positions of value[6].
						send[5] = (byte)0x0D;
						send[6] = (byte)ToolClass.intToAscii((value[5] & 0xff) / 100,0);  
						send[7] = (byte)ToolClass.intToAscii(((value[5] & 0xff) / 10 % 10),0);  	   				
						send[8] = (byte)ToolClass.intToAscii((value[5] & 0xff) % 10,0); 	    					
						send[9] = (byte)0x20;	    					
						send[10] = (byte)0x20;	    					
						send[11] = (byte)0x20;	    					
						send[12] = (byte)0x20;	    					
						send[13] = (byte)0x20;	    					
						send[14] = (byte)0x20;	    					
						send[15] = (byte)ToolClass.intToAscii((value[6] & 0xff) / 100,0);  	    					
						send[16] = (byte)ToolClass.intToAscii(((value[6] & 0xff) / 10 % 10),0);	  	    					
						send[17] = (byte)ToolClass.intToAscii((value[6] & 0xff) % 10,0);
						
						ToolClass.sendBroadcastsHiworld(mContext,send);
						
						break;	    				
				} 		    			
			}		    	
		}		    				
	}
	
	// Raise Taurus
	private void Raise_19_Taurus(String[] infos) 
	{
		// Sends the 18-byte array once for every accepted frame. Radio fills 07 C0 05 01, the band
		// (0x00 or 0x10), low byte, high byte and zero. Playback fills 0A C0 08 02 with track,
		// value[6], minutes and seconds at bytes 4, 6, 9 and 10. Any other case sends the array
		// still all zero.
		int infos_len = infos.length;
		byte[] value = new byte[infos_len];
		byte[] send = new byte[18];	    			

		int radio_type = 0;	    			
		
		ToolClass.strToByte(infos, value);	    					    			
		
		if((infos.length > 0) && (value[0] == 0x71))
		{	    	
			if(value[2] == 0x01)
			{		    		
		        switch (value[1])
		        {
		            case 0x01:
		          	
		                send[0] = (byte)0x07;
		                send[1] = (byte)0xC0;
		                send[2] = (byte)0x05;
		                send[3] = (byte)0x01;
		
		                radio_type = ToolClass.RadioType(value[5], value[4]);
		
		           		if(radio_type == 0)
		                {
		               		send[4] = (byte)0x00;
		                }
		                else
		                {
		                	send[4] = (byte)0x10;
		                }
		
		           		send[5] = (byte)(value[4] & 0xff);
		           		send[6] = (byte)(value[5] & 0xff);
		           		send[7] = 0x00;
		                break;
		                                     		                                  
		            case 0x04:
		                send[0] = (byte)0x0A;
		                send[1] = (byte)0xC0;
		                send[2] = (byte)0x08;
		                send[3] = (byte)0x02;
		                send[4] = value[5];
		                send[5] = 0x00;
		                send[6] = value[6];
		                send[7] = 0x00;
		                send[8] = 0x00;
		                send[9] = value[8];
		                send[10] = value[9];
		
		                break;
		       }
		   }
		
		   ToolClass.sendDataToCan(mContext,send);
		}
	
	}

	/**
	 * Sends a band or playback code in a 10-byte broadcast 06 5A A5 02 91: 01 for FM, 04 for AM
	 * and 0D for selector 4.
	 */
	private void Hiworld_Mazda_CX_7(String strCmd[])
	{
		int i = strCmd.length;
		byte[] strByte = new byte[i];
		byte[] data = new byte[10];
		ToolClass.strToByte(strCmd, strByte);
		
		if(strCmd.length > 0)
		{
			if((strByte[0] & 0xff) == 0x71)// 0x71 radio
			{
				if(strByte[2] == 0x01)
				{
					switch(strByte[1] & 0xff)
					{
						case 0x01:
						{
							data[0] = 0x06;
							data[1] = 0x5A;
							data[2] = (byte) 0xA5;
							data[3] = 0x02;
							data[4] = (byte) 0x91;
							int RadioType = ToolClass.RadioType(strByte[5],strByte[4]);
							if(RadioType == 0)// FM
							{
								data[5] = 0x01;
							}
							else// AM
							{
								data[5] = 0x04;
							}
							data[6] = 0x00;
						}
						break;
						case 0x04:
						{
							data[0] = 0x06;
							data[1] = 0x5A;
							data[2] = (byte) 0xA5;
							data[3] = 0x02;
							data[4] = (byte) 0x91;
							data[5] = 0x0D;	//off
							data[6] = 0x00;
						}
						break;
					}
				}
				// sent even when nothing was filled in
				ToolClass.sendBroadcastsHiworld(mContext,data);
			}
		}
	}

	/**
	 * Radio text broadcast with header 11 5A A5 0D 91 that pads with 0x00 rather than spaces. FM
	 * from 10000 puts the digit values 1, 0, 7, '.', 9, then a zero and MHz, from byte 6. Below
	 * 10000, byte 6 is 0 and the digits start one byte later, with MHz right after them. AM gives
	 * four positions, or two zeros and three positions, then KHz. Non-radio selectors send
	 * nothing.
	 */
	private void Hiworld_SUV_X5(String strCmd[])
	{
		int i = strCmd.length;
		byte[] strByte = new byte[i];
		byte[] data = new byte[30];
		ToolClass.strToByte(strCmd, strByte);
		
		if(strCmd.length > 0)
		{
			if((strByte[0] & 0xff) == 0x71)// 0x71 radio
			{
				data[0] = 0x11;
				data[1] = 0x5A;
				data[2] = (byte) 0xA5;
				data[3] = 0x0D;
				data[4] = (byte) 0x91;

				if(strByte[2] == 0x01)
				{
					switch(strByte[1] & 0xff)
					{
						case 0x01:
						{
							int RadioType = ToolClass.RadioType(strByte[5],strByte[4]);

							int RadioFreq = ToolClass.RadioFreq(strByte[5],strByte[4]);

							if(RadioType == 0)// FM  FM-->0x1
							{
								data[5] = 0x01;
								if(RadioFreq >= 10000)// 100.0 FM
								{
									data[6] = (byte) ToolClass.intToAscii(RadioFreq / 10000, 1);
									data[7] = (byte) ToolClass.intToAscii(RadioFreq / 1000 % 10, 0);
									data[8] = (byte) ToolClass.intToAscii(RadioFreq / 100 % 100, 0);
									data[9] = 0x2e;
									data[10] = (byte) ToolClass.intToAscii(RadioFreq / 10 % 10, 0);
									data[11] = 0x00;
									data[12] = 'M';
									data[13] = 'H';
									data[14] = 'z';
									data[15] = 0x00;
									data[16] = 0x00;
									data[17] = 0x00;
									ToolClass.sendBroadcastsHiworld(mContext, data);
								}
								else
								{
									data[6] = 0x00;
									data[7] = (byte) ToolClass.intToAscii(RadioFreq / 1000, 1);
									data[8] = (byte) ToolClass.intToAscii(RadioFreq / 100 % 10, 0);
									data[9] = 0x2e;
									data[10] = (byte) ToolClass.intToAscii(RadioFreq / 10 % 10, 0);
									data[11] = 'M';
									data[12] = 'H';
									data[13] = 'z';
									data[14] = 0x00;
									data[15] = 0x00;
									data[16] = 0x00;
									data[17] = 0x00;
									ToolClass.sendBroadcastsHiworld(mContext, data);
								}
							}
							else// AM
							{
								data[5] = 0x04;
								if(RadioFreq >= 1000)
								{
									data[6] = (byte) ToolClass.intToAscii(RadioFreq / 1000, 1);
									data[7] = (byte) ToolClass.intToAscii(RadioFreq / 100 % 10, 0);
									data[8] = (byte) ToolClass.intToAscii(RadioFreq / 10 % 10, 0);
									data[9] = (byte) ToolClass.intToAscii(RadioFreq % 10, 0);
									data[10] = 0x00;
									data[11] = 'K';
									data[12] = 'H';
									data[13] = 'z';
									data[14] = 0x00;
									data[15] = 0x00;
									data[16] = 0x00;
									data[17] = 0x00;
									ToolClass.sendBroadcastsHiworld(mContext, data);
								}
								else
								{
									data[6] = 0x00;
									data[7] = 0x00;
									data[8] = (byte) ToolClass.intToAscii(RadioFreq / 100, 1);
									data[9] = (byte) ToolClass.intToAscii(RadioFreq / 10 % 10, 0);
									data[10] = (byte) ToolClass.intToAscii(RadioFreq % 10, 0);
									data[11] = 'K';
									data[12] = 'H';
									data[13] = 'z';
									data[14] = 0x00;
									data[15] = 0x00;
									data[16] = 0x00;
									data[17] = 0x00;
									ToolClass.sendBroadcastsHiworld(mContext, data);
								}
							}
						}
						break;
					}
				}
			}
		}
	}

	/**
	 * Builds the display text as a string and copies its bytes into an 18-element int array after
	 * the header 12 5A A5 0D E1. Byte 5 is 01 for FM and 04 for AM.
	 */
	private void Hiworld_Honda_CRV_17(String strCmd[])
	{
		int i = strCmd.length;
		byte[] strByte = new byte[i];
		int[] data = new int[18];
		int[] tempStr = new int[2];
		StringBuffer send = new StringBuffer();
		ToolClass.strToByte(strCmd, strByte);
		data[0] = 0x12;
		data[1] = 0x5A;
		data[2] = 0xA5;
		data[3] = 0x0D;
		data[4] = 0xE1;
		if(strCmd.length > 0)
		{
			if((strByte[0] & 0xff) == 0x71)// 0x71 radio
			{
				if((strByte[2] & 0xff) == 0x01)
				{
					switch(strByte[1] & 0xff)
					{
						case 0x01:
						{
							// Frequency rebuilt unsigned: high byte times 256 plus low byte,
							// masked to 16 bits.
							int sum = ((strByte[5] & 0xff) * 256) + (strByte[4] & 0xff);
							sum = sum & 0xFFFF;
							if((strByte[3] & 0xff) == 0x00)
							{
								// FM drops the last digit first: 10790 becomes 1079, split into
								// 107 and 9, giving "01 107.9". 8750 becomes 875, which is below
								// 1000, giving "01  87.5".
								sum = sum / 10;
								data[5] = 0x01;
								tempStr[0] = sum / 10;
								tempStr[1] = sum % 10;
								String sum1 = new StringBuilder().append(tempStr[0]).toString();
								// extra space pads frequencies below 100.0 MHz
								if(sum < 1000)
									send.append("01  ");
								else
									send.append("01 ");
								send.append(sum1).append(".").append(new StringBuilder().append(tempStr[1]).toString());						
							}
							else
							{
								data[5] = 0x04;
								// AM uses the full value, so 1530 gives "01 1530".
								String sum1 = new StringBuilder().append(sum).toString();
								send.append("01 ");
								send.append(sum1);
							}
							// getBytes uses the platform default charset, and every character here
							// is ASCII. At most 12 bytes fit after index 6 in the 18-element
							// array.
							byte[] buff = send.toString().getBytes();
							for(int b = 0;b<buff.length;b++)
							{
								data[6 + b] = buff[b]; 
							}
							ToolClass.sendBroadcasts_hiworld(mContext, data);
						}
						break;
					}
				}
			}
		}
	}	

	/**
	 * Sends one 18-byte bus array for every accepted frame. Radio: 07 C0 05 01, band, low byte,
	 * high byte, zero. Selector 4: 0A C0 08 08 00, track, 00, value[6], 00, minutes, seconds.
	 * value[2] other than 1, or any other selector, sends all zeros.
	 */
	private void Raise_18_Koleo_High(String strCmd[])
	{
		int i = strCmd.length;
		byte[] strByte = new byte[i];
		byte[] data = new byte[18];
		ToolClass.strToByte(strCmd, strByte);
		
		if(strCmd.length > 0)
		{
			if((strByte[0] & 0xff) == 0x71)// 0x71 radio
			{
				if(strByte[2] == 0x01)
				{
					switch(strByte[1] & 0xff)
					{
						case 0x01:
						{
							data[0] = 0x07;
							data[1] = (byte) 0xC0;
							data[2] = 0x05;
							data[3] = 0x01;
							int RadioType = ToolClass.RadioType(strByte[5],strByte[4]);
							if(RadioType == 0)
								data[4] = 0x00;
							else
								data[4] = 0x10;
							int RadioFreq = strByte[4] & 0xff ;
							data[5] = (byte) RadioFreq;
							RadioFreq = strByte[5] & 0xff ;
							data[6] = (byte) RadioFreq;
							data[7] = 0x00;
						}
						break;
						case 0x04:
						{
							data[0] = 0x0A;
							data[1] = (byte) 0xC0;
							data[2] = 0x08;
							data[3] = 0x08;
							data[4] = 0x00;
							data[5] = strByte[5];
							data[6] = 0x00;
							data[7] = strByte[6];
							data[8] = 0x00;
							data[9] = strByte[8];
							data[10] = strByte[9];
						}
						break;
					}
				}
				ToolClass.sendDataToCan(mContext, data);
			}
		}	
	}
	

	/**
	 * Radio-only frame 08 93 06 01 with no value[2] test. The send runs for any accepted frame, so
	 * non-radio selectors send the 40-byte array all zero.
	 */
	private void Xinpu_FYT(String strCmd[])
	{
		int i = strCmd.length;
		byte[] strByte = new byte[i];
		byte[] data = new byte[40];
		ToolClass.strToByte(strCmd, strByte);
		
		if(strCmd.length > 0)
		{
			if((strByte[0] & 0xff) == 0x71)// 0x71 radio
			{
				switch(strByte[1] & 0xff)
				{
					case 0x01:
					{
						data[0] = 0x08;
						data[1] = (byte) 0x93;
						data[2] = 0x06;
						data[3] = 0x01;
						int RadioType = ToolClass.RadioType(strByte[5],strByte[4]);
						int RadioFreq = ToolClass.RadioFreq(strByte[5],strByte[4]);
						if(RadioType == 0)// FM
						{
							data[4] = 0x00;
							data[5] = 0x00;
							data[6] = 0x00;
							// FM is sent in steps of ten: 10790 becomes 1079 = 0x0437, written
							// high byte first as 0x04, 0x37. AM keeps the raw value, so 1530 is
							// sent as 0x05, 0xFA with 0x06 in byte 4.
							RadioFreq = RadioFreq / 10;
							data[7] = (byte) ((RadioFreq >> 8) & 0xFF);// 100KHZ
							data[8] = (byte) (RadioFreq & 0xFF);
						}
						else if(RadioType == 1)//AM
						{
							data[4] = 0x06;
							data[5] = 0x00;
							data[6] = 0x00;
							data[7] = (byte) ((RadioFreq >> 8) & 0xFF);
							data[8] = (byte) (RadioFreq & 0xFF);
						}						
					}
					break;
				}
				ToolClass.sendDataToCan(mContext, data);
			}
		}
	}
	
	/**
	 * Sends one 40-byte array per accepted frame. Radio: 06 07 09 02, band (0x00 FM, 0x03 AM),
	 * then freq / 100 and freq % 100, so 10790 gives 107 and 90 and 1530 gives 15 and 30. Selector
	 * 4: 07 08 09 0D, then value[6], value[5], minutes and seconds. Other selectors send zeros.
	 */
	private void Raise_old_3008(String strCmd[])
	{
		int i = strCmd.length;
		byte[] strByte = new byte[i];
		byte[] data = new byte[40];
		ToolClass.strToByte(strCmd, strByte);
		
		if(strCmd.length > 0)
		{
			if((strByte[0] & 0xff) == 0x71)// 0x71 radio
			{
				switch(strByte[1] & 0xff)
				{
					case 0x01:
					{
						data[0] = 0x06;
						data[1] = 0x07;
						data[2] = 0x09;
						data[3] = 0x02;
						int RadioType = ToolClass.RadioType(strByte[5],strByte[4]);
						int RadioFreq = ToolClass.RadioFreq(strByte[5],strByte[4]);
						if(RadioType == 0)// FM
						{
							data[4] = 0x00;
							data[5] = (byte) (RadioFreq / 100);
							data[6] = (byte) (RadioFreq % 100);
						}
						else if(RadioType == 1)//AM
						{
							data[4] = 0x03;
							data[5] = (byte) (RadioFreq / 100);
							data[6] = (byte) (RadioFreq % 100);
						}						
					}
					break;
					case 0x04:
					{
						data[0] = 0x07;
						data[1] = 0x08;
						data[2] = 0x09;
						data[3] = 0x0D;
						data[4] = strByte[6];
						data[5] = strByte[5];
						data[6] = strByte[8];
						data[7] = strByte[9];
					}
					break;
				}
				ToolClass.sendDataToCan(mContext, data);
			}
		}
	}

	/**
	 * Bus frame 0A 75 08 for every accepted frame. Radio: 01, band (01 FM, 03 AM), frequency high
	 * byte first, with FM divided by ten, so 10790 gives 0x04, 0x37. Selector 4: 02, four zeros,
	 * minutes and seconds. Other selectors send only the three header bytes.
	 */
	private void Raise_ruifeng_iev6e(String strCmd[])
	{
		int i = strCmd.length;
		byte[] strByte = new byte[i];
		byte[] data = new byte[40];
		ToolClass.strToByte(strCmd, strByte);
		
		if(strCmd.length > 0)
		{
			if((strByte[0] & 0xff) == 0x71)// 0x71 radio
			{
				data[0] = 0x0A;
				data[1] = (byte) 0x75;
				data[2] = 0x08;
				
				switch(strByte[1] & 0xff)
				{
					case 0x01:
					{
						int RadioType = ToolClass.RadioType(strByte[5],strByte[4]);
						int RadioFreq = ToolClass.RadioFreq(strByte[5],strByte[4]);
						if(RadioType == 0)// FM
						{
							data[3] = 0x01;
							data[4] = 0x01;
							RadioFreq = RadioFreq / 10;
							data[5] = (byte) ((RadioFreq >> 8) & 0xFF);// 100KHZ
							data[6] = (byte) (RadioFreq & 0xFF);
							data[7] = 0x00;
						}
						else if(RadioType == 1)//AM
						{
							data[3] = 0x01;
							data[4] = 0x03;
							data[5] = (byte) ((RadioFreq >> 8) & 0xFF);
							data[6] = (byte) (RadioFreq & 0xFF);
							data[7] = 0x00;
							data[8] = 0x00;
							data[9] = 0x00;
							data[10] = 0x00;
						}						
					}
					break;
					case 0x04:
					{
						data[3] = 0x02;
						data[4] = 0x00;
						data[5] = 0x00;
						data[6] = 0x00;
						data[7] = 0x00;
						data[8] = strByte[8];
						data[9] = strByte[9];
						data[10] = 0x00;
					}
					break;
				}
				ToolClass.sendDataToCan(mContext, data);
			}
		}
	}

	/**
	 * Frame 06 82 04, sent for any accepted frame. Radio: band (01 FM, 02 AM), frequency high byte
	 * first, then 0xFF, with FM divided by ten as elsewhere. Other selectors send only the header.
	 */
	private void LZ_Porsche_Cayenne(String strCmd[])
	{
		int i = strCmd.length;
		byte[] strByte = new byte[i];
		byte[] data = new byte[10];
		ToolClass.strToByte(strCmd, strByte);
		if(strCmd.length > 0)
		{
			if((strByte[0] & 0xff) == 0x71)// 0x71 radio
			{
				data[0] = 0x06;
				data[1] = (byte) 0x82;
				data[2] = 0x04;
				switch(strByte[1] & 0xff)
				{
					case 0x01:
					{
						int RadioType = ToolClass.RadioType(strByte[5],strByte[4]);

						int RadioFreq = ToolClass.RadioFreq(strByte[5],strByte[4]);

						if(RadioType == 0)// FM  FM-->0x1
						{
							data[3] = 0x01;
							RadioFreq = RadioFreq / 10;
							int freqH = (RadioFreq >> 8) & 0xFF;
							data[4] = (byte) freqH;
							int freqL = RadioFreq & 0xFF;
							data[5] = (byte) freqL;
							data[6] = (byte) 0xFF;
							
						}
						else if(RadioType == 1)// AM
						{
							data[3] = 0x02;
							int freqH = (RadioFreq >> 8) & 0xFF;
							data[4] = (byte) freqH;
							int freqL = RadioFreq & 0xFF;
							data[5] = (byte) freqL;
							data[6] = (byte) 0xFF;
						}
					}
					break;
				}
				ToolClass.sendDataToCan(mContext, data);
			}
		}
	}
	
	/**
	 * Radio text broadcast 11 5A A5 0D 91. Byte 5 holds the band code 01 or 04, bytes 6 and 7 a
	 * two-character prefix, byte 8 a space, then the frequency text and unit end at byte 17. Flags
	 * other than 1 send code 12 and twelve spaces; other radio selectors send nothing.
	 */
	private void Hiworld_Arize_GxEx(String strCmd[])
	{
		int i = strCmd.length;
		byte[] strByte = new byte[i];
		byte[] data = new byte[30];
		ToolClass.strToByte(strCmd, strByte);
		
		if(strCmd.length > 0)
		{
			if((strByte[0] & 0xff) == 0x71)// 0x71 radio
			{
				data[0] = 0x11;
				data[1] = 0x5A;
				data[2] = (byte) 0xA5;
				data[3] = 0x0D;
				data[4] = (byte) 0x91;

				if(strByte[2] == 0x01)
				{
					switch(strByte[1] & 0xff)
					{
						case 0x01:
						{
							int RadioType = ToolClass.RadioType(strByte[5],strByte[4]);
							int RadioFreq = ToolClass.RadioFreq(strByte[5],strByte[4]);

							if(RadioType == 0)// FM  FM-->0x1
							{
								data[5] = 0x01;
								if(RadioFreq >= 10000)// 100.0 FM
								{
									// For 10790 the prefix holds the digit values 1 and 0 and the
									// text holds 1, 0, 7, '.', 9. Below 10000 the prefix is the
									// value 0 and the thousands digit, and two spaces stand before
									// the four frequency characters.
									int RadioFreq1 = RadioFreq / 10000;
									data[6] = (byte) ToolClass.intToAscii(RadioFreq1, 0x01);
									data[7] = (byte) ToolClass.intToAscii((RadioFreq % 10000) / 1000, 0x00);
									data[8] = 0x20;
									data[9] = (byte) ToolClass.intToAscii(RadioFreq / 10000, 0x00);
									data[10] = (byte) ToolClass.intToAscii((RadioFreq % 10000) / 1000, 0x00);
									data[11] = (byte) ToolClass.intToAscii((RadioFreq % 1000) / 100, 0x00);
									data[12] = 0x2e;
									data[13] = (byte) ToolClass.intToAscii((RadioFreq % 100) / 10, 0x00);
									data[14] = 'M';
									data[15] = 'H';
									data[16] = 'z';
									data[17] = 0x20;
									ToolClass.sendBroadcastsHiworld(mContext, data);
								}
								else
								{
									data[6] = (byte) ToolClass.intToAscii(0, 0x00);
									data[7] = (byte) ToolClass.intToAscii(RadioFreq / 1000, 0x01);
									data[8] = 0x20;
									data[9] = 0x20;
									data[10] = (byte) ToolClass.intToAscii((RadioFreq % 10000) / 1000, 0x00);
									data[11] = (byte) ToolClass.intToAscii((RadioFreq % 1000) / 100, 0x00);
									data[12] = 0x2e;
									data[13] = (byte) ToolClass.intToAscii((RadioFreq % 100) / 10, 0x00);
									data[14] = 'M';
									data[15] = 'H';
									data[16] = 'z';
									data[17] = 0x20;
									ToolClass.sendBroadcastsHiworld(mContext, data);
								}
							}
							else// AM
							{
								data[5] = 0x04;
								if(RadioFreq >= 1000)
								{
									int RadioFreq1 = RadioFreq / 1000;
									data[6] = (byte) ToolClass.intToAscii(RadioFreq1, 0x01);
									data[7] = (byte) ToolClass.intToAscii((RadioFreq % 1000 )/ 100, 0x00);
									data[8] = 0x20;
									data[9] = (byte) ToolClass.intToAscii(RadioFreq / 1000 , 0x01);
									data[10] = (byte) ToolClass.intToAscii((RadioFreq % 1000 )/ 100, 0x00);
									data[11] = (byte) ToolClass.intToAscii((RadioFreq % 100)/ 10, 0x00);
									data[12] = (byte) ToolClass.intToAscii((RadioFreq % 100)% 10, 0x00);
									data[13] = 0x20;
									data[14] = 'K';
									data[15] = 'H';
									data[16] = 'z';
									data[17] = 0x20;
									ToolClass.sendBroadcastsHiworld(mContext, data);
								}
								else
								{
									data[6] = (byte) ToolClass.intToAscii(RadioFreq / 1000, 0x00);
									data[7] = (byte) ToolClass.intToAscii((RadioFreq % 1000 )/ 100, 0x00);
									data[8] = 0x20;
									data[9] = (byte) ToolClass.intToAscii(0 , 0x00);
									data[10] = (byte) ToolClass.intToAscii((RadioFreq % 1000 )/ 100, 0x00);
									data[11] = (byte) ToolClass.intToAscii((RadioFreq % 100)/ 10, 0x00);
									data[12] = (byte) ToolClass.intToAscii((RadioFreq % 100)% 10, 0x00);
									data[13] = 0x20;
									data[14] = 'K';
									data[15] = 'H';
									data[16] = 'z';
									data[17] = 0x20;
									ToolClass.sendBroadcastsHiworld(mContext, data);
								}
							}
						}
						break;
					}
				}
				else
				{
					// blank display
					data[5] = 12;
					data[6] = 0x20;
					data[7] = 0x20;
					data[8] = 0x20;
					data[9] = 0x20;
					data[10] = 0x20;
					data[11] = 0x20;
					data[12] = 0x20;
					data[13] = 0x20;
					data[14] = 0x20;
					data[15] = 0x20;
					data[16] = 0x20;
					data[17] = 0x20;
					ToolClass.sendBroadcastsHiworld(mContext, data);
				}
			}
		}	
	}

	/**
	 * Radio text broadcast 12 5A A5 0E 91: the band code (01 FM, 04 AM), then 0x02, then frequency
	 * digit positions and spaces through byte 18. No unit letters are written.
	 */
	private void Hiworld_19_Fox(String strCmd[])
	{
		int i = strCmd.length;
		byte[] strByte = new byte[i];
		byte[] data = new byte[30];
		ToolClass.strToByte(strCmd, strByte);
				
		if(strCmd.length > 0)
		{
			if((strByte[0] & 0xff) == 0x71)// 0x71 radio
			{
				data[0] = 0x12;
				data[1] = 0x5A;
				data[2] = (byte) 0xA5;
				data[3] = 0x0E;
				data[4] = (byte) 0x91;

				if(strByte[2] == 0x01)
				{
					switch(strByte[1] & 0xff)
					{
						case 0x01:
						{
							int RadioType = ToolClass.RadioType(strByte[5],strByte[4]);
							int RadioFreq = ToolClass.RadioFreq(strByte[5],strByte[4]);
							if(RadioType == 0)// FM
							{
								data[5] = 0x01;
								// FM from 10000 up writes five characters (10790 gives the values
								// 1, 0, 7, '.', 9); below that it writes a space and then four
								// characters.
								if(RadioFreq >= 10000)// >=100.0 FM
								{
									data[6] = 0x02;								
									data[7] = (byte) ToolClass.intToAscii(RadioFreq / 10000, 1);
									data[8] = (byte) ToolClass.intToAscii((RadioFreq / 1000) % 10, 0);
									data[9] = (byte) ToolClass.intToAscii((RadioFreq / 100) % 100, 0);
									data[10] = 0x2e;
									data[11] = (byte) ToolClass.intToAscii((RadioFreq / 10) % 10, 0);
									data[12] = 0x20;
									data[13] = 0x20;
									data[14] = 0x20;
									data[15] = 0x20;
									data[16] = 0x20;
									data[17] = 0x20;
									data[18] = 0x20;
									ToolClass.sendBroadcastsHiworld(mContext, data);
								}
								else
								{
									data[6] = 0x02;
									data[7] = 0x20;
									data[8] = (byte) ToolClass.intToAscii((RadioFreq / 1000), 1);
									data[9] = (byte) ToolClass.intToAscii((RadioFreq / 100) % 10, 0);
									data[10] = 0x2e;
									data[11] = (byte) ToolClass.intToAscii((RadioFreq / 10) % 10, 0);
									data[12] = 0x20;
									data[13] = 0x20;
									data[14] = 0x20;
									data[15] = 0x20;
									data[16] = 0x20;
									data[17] = 0x20;
									data[18] = 0x20;
									ToolClass.sendBroadcastsHiworld(mContext, data);
								}
							}
							else// AM
							{
								data[5] = 0x04;
								if(RadioFreq >= 1000)
								{
									data[6] = 0x02;
									data[7] = (byte) ToolClass.intToAscii(RadioFreq / 1000, 1);
									data[8] = (byte) ToolClass.intToAscii((RadioFreq / 100) % 10, 0);
									data[9] = (byte) ToolClass.intToAscii((RadioFreq / 10) % 10, 0);
									data[10] = (byte) ToolClass.intToAscii((RadioFreq) % 10, 0);
									data[11] = 0x20;
									data[12] = 0x20;
									data[13] = 0x20;
									data[14] = 0x20;
									data[15] = 0x20;
									data[16] = 0x20;
									data[17] = 0x20;
									data[18] = 0x20;
									ToolClass.sendBroadcastsHiworld(mContext, data);
								}
								else
								{
									data[6] = 0x02;
									data[7] = 0x20;
									data[8] = (byte) ToolClass.intToAscii(RadioFreq / 100, 1);
									data[9] = (byte) ToolClass.intToAscii((RadioFreq / 10) % 10, 0);
									data[10] = (byte) ToolClass.intToAscii(RadioFreq % 10, 0);
									data[11] = 0x20;
									data[12] = 0x20;
									data[13] = 0x20;
									data[14] = 0x20;
									data[15] = 0x20;
									data[16] = 0x20;
									data[17] = 0x20;
									data[18] = 0x20;
									ToolClass.sendBroadcastsHiworld(mContext, data);
								}
							}
						}
						break;
					}
				}
			}
		}
	}

	/**
	 * Text broadcast with header 11 AA 55 0D D2. The band is read straight from value[3]: 0, 3 and
	 * 4 are treated as FM and every other value as AM. value[2] other than 1 sends code 0x0C and
	 * spaces.
	 */
	private void Hiworld_DasAuto_Mode(String[] infos) {
		int len = infos.length;

		byte[] value = new byte[len];
		byte[] send = new byte[30];
		ToolClass.strToByte(infos, value);

		if (infos.length > 0 && value[0] == 0x71 ) {
			send[0] =  0x11 ;
			send[1] =  (byte) 0xaa ;
			send[2] =  (byte) 0x55;
			send[3] =  0x0d ;
			send[4] =  (byte) 0xd2 ;

			int type, freq;

			if (value[2] == 0x01){
				switch(value[1]){
//Radio set
					case 0x01:
						type = value[3];
						freq = ToolClass.RadioFreq(value[5], value[4]);
						if(type != 0 && type != 3 && type != 4){
							send[5]  = 0x04 ;
							send[6]  = 0x41 ;
							send[7]  = 0x4d ;
							send[8]  = 0x31 ;
							send[9]  = 0x20;
							if(freq>=1000){
								send[10]  = (byte) ToolClass.intToAscii(	freq/1000,	1) ;
								send[11]  = (byte) ToolClass.intToAscii(	freq/100%10,	0) ;
								send[12]  = (byte) ToolClass.intToAscii(	freq/10%10,	0) ;
								send[13]  = (byte) ToolClass.intToAscii(	freq%10,	0) ;
							}else {
								send[10]  = (byte) ToolClass.intToAscii(freq / 100, 1);
								send[11]  = (byte) ToolClass.intToAscii(freq / 10%10, 0);
								send[12]  = (byte) ToolClass.intToAscii(freq%10, 0);
								send[13]  = 0x20;
							}
							send[14]  = 0x4b ;
							send[15]  = 0x48 ;
							send[16]  = 0x7a ;
							send[17]  = 0x20 ;
						}else{
							send[5]  = 0x01 ;
							send[6]  = 0x46 ;
							send[7]  = 0x4d ;
							send[8]  = 0x31 ;
							send[9]  = 0x20;
							if(freq>=10000){
								send[10]  = (byte) ToolClass.intToAscii(	freq/10000,	1) ;
								send[11]  = (byte) ToolClass.intToAscii(	freq/1000%10,	0) ;
								send[12]  = (byte) ToolClass.intToAscii(	freq/100%100,	0) ;
								send[13]  = (byte) 0x2e ;
								send[14]  = (byte) ToolClass.intToAscii(	freq/10%10,	0) ;
							}else {
								send[10]  = 0x20 ;
								send[11]  = (byte) ToolClass.intToAscii(	freq/1000,	1) ;
								send[12]  = (byte) ToolClass.intToAscii(	freq/100%10,	0) ;
								send[13]  = (byte) 0x2e ;
								send[14]  = (byte) ToolClass.intToAscii(	freq/10%10,	0) ;
							}
							send[15]  = 0x4d ;
							send[16]  = 0x48 ;
							send[17]  = 0x7a ;
						}
						ToolClass.sendBroadcastsHiworld(mContext,send);
						break;
					
					case 0x04:
						send[5]  = 0x06 ;
						send[6]  = 0x54 ;
						int temp;
						temp = value[5]&0xff;
						send[7]  = (byte) ToolClass.intToAscii(	temp/100,	0);
						send[8]  = (byte) ToolClass.intToAscii(	temp/10%10,	0);
						send[9]  = (byte) ToolClass.intToAscii(	temp%10,	0);
						send[10]  = 0x20 ;

						temp = value[8]&0xff;
						send[11]  = (byte) ToolClass.intToAscii(	temp/10,	0);
						send[12]  = (byte) ToolClass.intToAscii(	temp%10,	0);
						temp = value[9]&0xff;
						send[13]  = 0x3a;
						send[14]  = (byte) ToolClass.intToAscii(	temp/10,	0);
						send[15]  = (byte) ToolClass.intToAscii(	temp%10,	0);
						send[16]  = 0x20;
						send[17]  = 0x20;
						ToolClass.sendBroadcastsHiworld(mContext,send);
						break;

					default:
						break;
				}
			}else{
				send[5]  = 0x0c ;
				send[6]  = 0x20 ;
				send[7]  = 0x20 ;
				send[8]  = 0x20 ;
				send[9]  = 0x20;
				send[10]  = 0x20 ;
				send[11]  = 0x20 ;
				send[12]  = 0x20 ;
				send[13]  = 0x20 ;
				send[14]  = 0x20 ;
				send[15]  = 0x20 ;
				send[16]  = 0x20 ;
				send[17]  = 0x20 ;
				ToolClass.sendBroadcastsHiworld(mContext,send);
			}
		}
	}

	private void Hiworld_Mercedes_Benz_Metris(String[] infos) {
		int len = infos.length;

		byte[] value = new byte[len];
		byte[] send = new byte[20];
		ToolClass.strToByte(infos, value);

		if (infos.length > 0 && value[0] == 0x71) {

			int type, freq;

			switch (value[1]){
//Radio set
				case 0x01:
					type = ToolClass.RadioType(value[5], value[4]);
					freq = ToolClass.RadioFreq(value[5], value[4]);
					if (type == 0) {
						if (freq >= 10000) {
							send[0] =  0x0d ;
							send[1] =  0x5a ;
							send[2] =  (byte) 0xa5;
							send[3] =  0x09 ;
							send[4] =  (byte) 0x91 ;
							send[5]  =  0x01 ;
							send[6]  =  (byte) ToolClass.intToAscii(	freq/10000,	1) ;
							send[7]  =  (byte) ToolClass.intToAscii(	(freq%10000)/1000,	0) ;
							send[8]  =  (byte) ToolClass.intToAscii(	((freq%10000)%1000)/100,	0) ;
							send[9]  =  0x2e ;
							send[10]  = (byte) ToolClass.intToAscii(	(((freq%10000)%1000)%100)/10,	0) ;
							send[11]  = 0x4d ;
							send[12]  = 0x48 ;
							send[13]  = 0x5a ;
						} else {
							send[0] =  0x0c ;
							send[1] =  0x5a ;
							send[2] =  (byte) 0xa5;
							send[3] =  0x08 ;
							send[4] =  (byte) 0x91 ;
							send[5]  =  0x01 ;
							send[6]  =  (byte) ToolClass.intToAscii(	freq/1000,	0) ;
							send[7]  =  (byte) ToolClass.intToAscii(	(freq%1000)/100,	0) ;
							send[8]  =  0x2e ;
							send[9]  =  (byte) ToolClass.intToAscii(	((freq%1000)%100)/10,	0) ;
							send[10]  = 0x4d ;
							send[11]  = 0x48 ;
							send[12]  = 0x5a ;
						}
					}else if(type == 1){
						int temp = freq/1000;
						if(temp == 1){
							send[0] =  0x0c ;
							send[1] =  0x5a ;
							send[2] =  (byte) 0xa5;
							send[3] =  0x08 ;
							send[4] =  (byte) 0x91 ;
							send[5]  =  0x04 ;
							send[6]  =  (byte) ToolClass.intToAscii(	temp,	0) ;
							send[7]  =  (byte) ToolClass.intToAscii(	(freq%1000)/100,	0) ;
							send[8]  =  (byte) ToolClass.intToAscii(	((freq%1000)%100)/10,	0) ;
							send[9]  =  (byte) ToolClass.intToAscii(	(((freq%1000)%100)%10)/1,	0) ;
							send[10]  = 0x4b ;
							send[11]  = 0x48 ;
							send[12]  = 0x7a ;
						}else{
							send[0] =  0x0b ;
							send[1] =  0x5a ;
							send[2] =  (byte) 0xa5;
							send[3] =  0x07 ;
							send[4] =  (byte) 0x91 ;
							send[5]  =  0x04 ;
							send[6]  =  (byte) ToolClass.intToAscii(	(freq%1000)/100,	0) ;
							send[7]  =  (byte) ToolClass.intToAscii(	((freq%1000)%100)/10,	0) ;
							send[8]  =  (byte) ToolClass.intToAscii(	(((freq%1000)%100)%10)/1,	0) ;
							send[9]  =  0x4b ;
							send[10]  = 0x48 ;
							send[11]  = 0x7a ;
						}
					}
					break;
				default:
					break;
			}
			ToolClass.sendBroadcastsHiworld(mContext,send);
		}
	}
	
	private void Raise_18Pentium_Xenia_R9(String[] infos){
		int len = infos.length;
		
		byte[] value = new byte[len];
		byte[] send = new byte[24];
		ToolClass.strToByte(infos, value);
		
		if (infos.length > 0) {
			if(value[0] == 0x71){
				{
					send[0] =  0x0a ;
					send[1] =  (byte)0xc0 ;
					send[2] =  0x08;
					int type ;
					switch(value[1]){
//Radio set
						case 0x01:
							type = ToolClass.RadioType(value[5], value[4]);
							if(type == 0){
								send[3]=	0x01;
								send[4]=	0;
								send[5]=	0x00;
								send[6]=	0x00;
								send[7]=	0x00;
								send[8]=	0x00;
								send[9]=	0x00;
								send[10]=	0x00;
								ToolClass.sendDataToCan(mContext,send);
							}else if(type == 1){
								send[3]=	0x01;
								send[4]=	0;
								send[5]=	0x10;
								send[6]=	0x00;
								send[7]=	0x00;
								send[8]=	0x00;
								send[9]=	0x00;
								send[10]=	0x00;
								ToolClass.sendDataToCan(mContext,send);
							}
							break;
						default :
							break;
					}
				}
			}				
		}
		
		if (infos.length > 0) {
			if(value[0] == 0x71){
				{
					int type,freq;
					switch(value[1]){
//Radio set
						case 0x01:
							type = ToolClass.RadioType(value[5], value[4]);
							freq = ToolClass.RadioFreq(value[5], value[4]);
							if (type == 0) {
								if (freq >= 10000) {
									send[0] =  0x08 ;
									send[1] =  (byte)0x70 ;
									send[2] =  0x06;
									send[3] =	0x02;
									int temp;
									temp = freq/10000;
									send[4]  = (byte) ToolClass.intToAscii(	temp,	1) ;
									send[5]  = (byte) ToolClass.intToAscii(	(freq%10000)/1000,	0) ;
									send[6]  = (byte) ToolClass.intToAscii(	((freq%10000)%1000)/100,	0) ;
									send[7]  = (byte) 0x2e ;
									send[8]  = (byte) ToolClass.intToAscii(	(((freq%10000)%1000)%100)/10,	0) ;
								}else{
									send[0] =  0x07 ;
									send[1] =  (byte)0x70 ;
									send[2] =  0x05;
									send[3] =	0x02;
									int temp;
									temp = freq/1000;
									send[4]  = (byte) ToolClass.intToAscii(	temp,	0) ;
									send[5]  = (byte) ToolClass.intToAscii(	(freq%1000)/100,	0) ;
									send[6]  = (byte) 0x2e ;
									send[7]  = (byte) ToolClass.intToAscii(	((freq%1000)%100)/10,	0) ;
								}
								ToolClass.sendDataToCan(mContext,send);
							}else if(type == 1){
								send[3]=	0x02;
								int temp = freq/1000;
								if(temp == 1){
									send[4] = (byte) ToolClass.intToAscii(	temp,	0) ;
									send[5] = (byte) ToolClass.intToAscii(	(freq%1000)/100,	0) ;
									send[6] = (byte) ToolClass.intToAscii(	((freq%1000)%100)/10,	0) ;
									send[7] = (byte) ToolClass.intToAscii(	(((freq%1000)%100)%10)/1,	0) ;
									send[0] =  0x07 ;
									send[1] =  (byte)0x70 ;
									send[2] =  0x05;
									ToolClass.sendDataToCan(mContext,send);
								}else{
									send[4] = (byte) ToolClass.intToAscii(	(freq%1000)/100,	0) ;
									send[5] = (byte) ToolClass.intToAscii(	((freq%1000)%100)/10,	0) ;
									send[6] = (byte) ToolClass.intToAscii(	(((freq%1000)%100)%10)/1,	0) ;
									send[0] =  0x06 ;
									send[1] =  (byte)0x70 ;
									send[2] =  0x04;
									ToolClass.sendDataToCan(mContext,send);
								}
							}
							break;
						default :
							break;
					}
				}
			}
		}
	}	
	
	private void Raise_Camry_18(String[] infos){
		int len = infos.length;
		
		byte[] value = new byte[len];
		byte[] send = new byte[40];
		ToolClass.strToByte(infos, value);
		
		if (infos.length > 0) {
			if(value[0] == 0x71){
				{
					int type,freq;
					send[0] =  0x23 ;
					send[1] =  (byte)0x99 ;
					send[2] =  0x21;
					send[3]	=  0;
					send[4]  = 0x00 ;
					send[5]  = 0x00 ;
					send[6]  = 0x00 ;
					send[7]  = 0x00 ;
					send[8]  = 0x00 ;
					send[9]  = 0x00 ;
					send[10]  = 0x00 ;
					send[11]  = 0x00 ;
					send[12]  = 0x00 ;
					send[13]  = 0x00 ;
					send[14]  = 0x00 ;
					send[15]  = 0x00 ;
					send[16]  = 0x00 ;
					send[17]  = 0x00 ;
					send[18]  = 0x00 ;
					send[19]  = 0x00 ;
					send[20]  = 0x00 ;
					send[21]  = 0x00 ;
					send[22]  = 0x00 ;
					send[23]  = 0x00 ;
					send[24]  = 0x00 ;
					send[25]  = 0x00 ;
					send[26]  = 0x00 ;
					send[27]  = 0x00 ;
					send[28]  = 0x00 ;
					send[29]  = 0x00 ;
					send[30]  = 0x00 ;
					send[31]  = 0x00 ;
					send[32]  = 0x00 ;
					send[33]  = 0x00 ;
					send[34]  = 0x00 ;
					send[35]  = 0x00 ;
					
					switch(value[1]){
//Radio set
						case 0x01:
							type = ToolClass.RadioType(value[5], value[4]);
							freq = ToolClass.RadioFreq(value[5], value[4]);
							if (type == 0) {
								send[3]=	0x01;
								if (freq >= 10000) {
									int temp;
									temp = freq/10000;
									send[4]  = (byte) ToolClass.intToAscii(	temp,	1) ;
									send[5]  = (byte) 0x00 ;
									send[6]  = (byte) ToolClass.intToAscii(	(freq%10000)/1000,	0) ;
									send[7]  = (byte) 0x00 ;
									send[8]  = (byte) ToolClass.intToAscii(	((freq%10000)%1000)/100,	0) ;
									send[9]  = (byte) 0x00 ;
									send[10]  = (byte) 0x2e ;
									send[11]  = (byte) 0x00 ;
									send[12]  = (byte) ToolClass.intToAscii(	(((freq%10000)%1000)%100)/10,	0) ;
									send[13]  = (byte) 0x00 ;
									send[14]  = (byte) 0x4d ;
									send[15]  = (byte) 0x00 ;
									send[16]  = (byte) 0x48 ;
									send[17]  = (byte) 0x00 ;
									send[18]  = (byte) 0x7a ;
									send[19]  = (byte) 0x00 ;
								}else{
									int temp;
									temp = freq/1000;
									send[4]  = (byte) ToolClass.intToAscii(	temp,	0) ;
									send[5]  = (byte) 0x00 ;
									send[6]  = (byte) ToolClass.intToAscii(	(freq%1000)/100,	0) ;
									send[7]  = (byte) 0x00 ;
									send[8]  = (byte) 0x2e ;
									send[9]  = (byte) 0x00 ;
									send[10]  = (byte) ToolClass.intToAscii(	((freq%1000)%100)/10,	0) ;
									send[11]  = (byte) 0x00 ;
									send[12]  = (byte) 0x4d ;
									send[13]  = (byte) 0x00 ;
									send[14]  = (byte) 0x48 ;
									send[15]  = (byte) 0x00 ;
									send[16]  = (byte) 0x7a ;
									send[17]  = (byte) 0x00 ;
								}
							}else if(type == 1){
								send[3]=	0x02;
								int temp = freq/1000;
								if(temp == 1){
									send[4] = (byte) ToolClass.intToAscii(	temp,	0) ;
									send[5] = (byte) 0x00 ;
									send[6] = (byte) ToolClass.intToAscii(	(freq%1000)/100,	0) ;
									send[7] = (byte) 0x00 ;
									send[8] = (byte) ToolClass.intToAscii(	((freq%1000)%100)/10,	0) ;
									send[9] = (byte) 0x00 ;
									send[10] = (byte) ToolClass.intToAscii(	(((freq%1000)%100)%10)/1,	0) ;
									send[11] = (byte) 0x00 ;
									send[12] = (byte) 0x4b ;
									send[13] = (byte) 0x00 ;
									send[14] = (byte) 0x48 ;
									send[15] = (byte) 0x00 ;
									send[16] = (byte) 0x7a ;
									send[17] = (byte) 0x00 ;
								}else{
									send[4] = (byte) ToolClass.intToAscii(	(freq%1000)/100,	0) ;
									send[5] = (byte) 0x00 ;
									send[6] = (byte) ToolClass.intToAscii(	((freq%1000)%100)/10,	0) ;
									send[7] = (byte) 0x00 ;
									send[8] = (byte) ToolClass.intToAscii(	(((freq%1000)%100)%10)/1,	0) ;
									send[9] = (byte) 0x00 ;
									send[10] = (byte) 0x4b ;
									send[11] = (byte) 0x00 ;
									send[12] = (byte) 0x48 ;
									send[13] = (byte) 0x00 ;
									send[14] = (byte) 0x7a ;
									send[15] = (byte) 0x00 ;
								}
							}
							break;
						case 0x04:
							send[3]	=  0x04;
							int temp;
							temp = value[7]%10;
							send[4]  = (byte) ToolClass.intToAscii(	temp,	0) ;
							send[5]  = (byte) 0x00 ;
							send[6]  = (byte) ToolClass.intToAscii(value[8]%10,		0);
							send[7]  = (byte) 0x00 ;
							send[8]  = (byte) 0x3a ;
							send[9]  = (byte) 0x00 ;
							send[10]  = (byte) ToolClass.intToAscii(value[9]/10,	0);
							send[11]  = (byte) 0x00 ;
							send[12]  = (byte) ToolClass.intToAscii(value[9]%10,	0);
							send[13]  = (byte) 0x00 ;
							break;
						default :
							break;
					}
					ToolClass.sendDataToCan(mContext,send);
				}
			}
		}
	}

	private void Xp_Chery_tiger(String[] infos) {
		int len = infos.length;

		byte[] value = new byte[len];
		byte[] send = new byte[24];
		ToolClass.strToByte(infos, value);

		if (infos.length > 0) {
			if(value[0] == 0x71){
				{
					send[0] =  0x0a ;
					send[1] =  (byte)0xc0 ;
					send[2] =  0x08;
					int type ;
					switch(value[1]){
//Radio set
						case 0x01:
							type = ToolClass.RadioType(value[5], value[4]);
							int freq = ToolClass.RadioFreq(value[5], value[4]);
							if(type == 0){
								send[3]=	0x01;
								send[4]=	0x01;
								send[5]=	0x00;
								send[6]=	(byte) ((freq/100) & 0xff);
								send[7]=	(byte) ((freq>>8 ) & 0xff);
								send[8]=	0x00;
								send[9]=	0x00;
								send[10]=	0x00;
								ToolClass.sendDataToCan(mContext,send);
							}else if(type == 1){
								send[3]=	0x01;
								send[4]=	0x01;
								send[5]=	0x10;
								send[6]=	(byte) (freq & 0xff);
								send[7]=	(byte) ((freq >> 8)& 0xff);
								send[8]=	0x00;
								send[9]=	0x00;
								send[10]=	0x00;
								ToolClass.sendDataToCan(mContext,send);
							}
							break;
						default :
							break;
					}
				}
			}				
		}
	}

	private void Bagoo_Dj_Jianghuai(String[] infos) {
		int len = infos.length;

		byte[] value = new byte[len];
		byte[] send = new byte[24];
		ToolClass.strToByte(infos, value);

		if (infos.length > 0) {
			if(value[0] == 0x71){
				{
					send[0] =  0x0a ;
					send[1] =  (byte)0x75 ;
					send[2] =  0x08;
					int type ;
					switch(value[1]){
						case 0x01:
							type = ToolClass.RadioType(value[5], value[4]);
							int freq = ToolClass.RadioFreq(value[5], value[4]);
							if(type == 0){
								send[3]=	0x01;
								send[4]=	0x01;
								freq = freq/10;
								int temp ;
								temp	=	(freq>>8 ) & 0xff;
								send[5]=	(byte) temp;
								send[6]=	(byte) (freq & 0xff);
								send[7]=	0x00;
								send[8]=	0x00;
								send[9]=	0x00;
								send[10]=	0x00;
								ToolClass.sendDataToCan(mContext,send);
							}else if(type == 1){
								send[3]=	0x01;
								send[4]=	0x03;
								int temp ;
								temp	=	(freq>>8 ) & 0xff;
								send[5]=	(byte) temp;
								send[6]=	(byte) (freq & 0xff);
								send[7]=	0x00;
								send[8]=	0x00;
								send[9]=	0x00;
								send[10]=	0x00;
								ToolClass.sendDataToCan(mContext,send);
							}
							break;
						case 0x04:
							send[3]  =  0x02;
							send[4]  = 0x00 ;
							send[5]  = 0x00 ;
							send[6]  = 0x00 ;
							send[7]  = 0X00 ;
							send[8]  = value[8] ;
							send[9]  = value[9] ;
							send[10]  =  0X00;
							ToolClass.sendDataToCan(mContext,send);
							break;
						case 0x08:
							send[3]  =  0x05;
							send[4]  = 0x00 ;
							send[5]  = 0x00 ;
							send[6]  = 0x00 ;
							send[7]  = 0X00 ;
							send[8]  = 0x00 ;
							send[9]  = 0x00 ;
							send[10]  =  0X00;
							ToolClass.sendDataToCan(mContext,send);
							break;
						default :
							break;
					}
				}
			}				
		}
	}

	private void Hiworld_Camry_18(String[] infos){
		int len = infos.length;
		
		byte[] value = new byte[len];
		byte[] send = new byte[18];
		ToolClass.strToByte(infos, value);
		
		if (infos.length > 0) {
			if(value[0] == 0x71){
				if(value[2] == 0x01){
					int type, freq;

					send[0] =	(byte) 0x11;
					send[1] =	(byte) 0x5A;
					send[2] =	(byte) 0xA5;
					send[3] =	(byte) 0x0D;
					send[4] =	(byte) 0x91;
					
					switch(value[1]){
	//Radio set
						case 0x01:
							type = ToolClass.RadioType(value[5], value[4]);
							freq = ToolClass.RadioFreq(value[5], value[4]);
							if(type == 0){
								send[5] =	(byte) 0x01;
								send[6] =	(byte) 0x30;
								send[7] =	(byte) 0x31;
								send[8] =	(byte) 0x20;
								send[9] =	(byte) 0x20;
								send[10] =	(byte) 0x20;
								send[11] =	(byte) 0x20;
								send[12] =	(byte) 0x20;
								
								//Freq show
								if(freq>=10000){
									int temp;
									temp = freq/10000;
									send[13] 	=	(byte) ToolClass.intToAscii(temp,1);
									send[14] 	=	(byte) ToolClass.intToAscii(freq%10000/1000, 0);
								} else {
									send[13] =	(byte) 0x20;
									send[14] =	(byte) ToolClass.intToAscii(freq/1000, 0);
								}
								send[15] 	=	(byte) ToolClass.intToAscii((freq%10000%1000)/100,0);
								send[16] 	=	(byte) 0x2e;
								send[17] 	=	(byte) ToolClass.intToAscii(((freq%10000%1000)%100)/10,0);
							}else{
								send[5] =	(byte) 0x04;
								send[6] =	(byte) 0x31;
								send[7] =	(byte) 0x30;
								send[8] =	(byte) 0x20;
								send[9] =	(byte) 0x20;
								send[10] =	(byte) 0x20;
								send[11] =	(byte) 0x20;
								send[12] =	(byte) 0x20;
								send[13] =	(byte) 0x20;
								send[14] 	=	(byte) ToolClass.intToAscii(freq / 1000, 1);
								send[15] 	=	(byte) ToolClass.intToAscii(freq % 1000 / 100, 0);
								send[16] 	=	(byte) ToolClass.intToAscii(freq % 1000 % 100 / 10, 0);
								send[17] 	=   (byte) ToolClass.intToAscii(freq % 1000 % 100 % 10, 0);
							}
							break;
						case 0x04:
							send[5] =	(byte) 0x0D;
							send[6] =	(byte) 0x20;
							send[7] =	(byte) 0x20;
							send[8] =	(byte) 0x20;
							send[9] =	(byte) 0x20;
							send[10] =	(byte) 0x20;
							send[11] =	(byte) 0x20;
							send[12] =	(byte) 0x20;
							send[13] =	(byte) 0x20;
							send[14] =	(byte) 0x20;
							send[15] =	(byte) 0x20;
							send[16] =	(byte) 0x20;
							send[17] =	(byte) 0x20;
							break;
						default :
							break;
					}
					ToolClass.sendBroadcastsHiworld(mContext,send);
				}
			}
		}
	}

	private void Raise_GS7_Mode(String[] infos) {
		int len = infos.length;
		byte[] value = new byte[len];
		byte[] send = new byte[18];
		ToolClass.strToByte(infos, value);
		if (infos.length > 0 && value[0] == 113) {
			if (value[2] == 1) {
				switch (value[1]) {
				case 1: // 收音
					send[0] = 0x07;
					send[1] = (byte) 0xC0;
					send[2] = 0x05;
					send[3] = 0x01;

					if (ToolClass.RadioType(value[5], value[4]) == 0) {
						send[4] = 0x00;
					} else {
						send[4] = 0x10;
					}
					int temp = value[4] & 0xFF;
					send[5] = (byte) temp;

					send[6] = (byte) (value[5] & 0xFF);
					send[7] = 0x00;
					break;

				case 4: // 光盘
				case 5:
					send[0] = 0x0c;
					send[1] = (byte) 0xC0;
					send[2] = 10;
					send[3] = 8;
					send[4] = 0;
					if (value.length >= 10) {
						send[5] = (byte) (value[6] >> 8 & 0xff);
						send[6] = (byte) (value[6] & 0xff);
						send[7] = (byte) (value[5] >> 8 & 0xff);
						send[8] = (byte) (value[5] & 0xff);
						send[9] = 0;
						send[10] = 0;
						temp = value[8] * 60 + value[9];
						send[11] = (byte) (temp >> 8 & 0xff);
						send[12] = (byte) (temp & 0xff);
					}
					break;

				default:
					break;
				}
			} else {
				send[0] = 0x03;
				send[1] = (byte) 0xC0;
				send[2] = 0x01;
				send[3] = 0x00;
			}

			ToolClass.sendDataToCan(mContext, send);
		}
	}

	private void Xbs_Mazda_6(String[] infos) {
		int[] smd = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 };
		int[] cmd = { 0x30, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38,
				0x39 };

		int len = infos.length;
		byte[] value = new byte[len];
		byte[] send = new byte[24];
		ToolClass.strToByte(infos, value);
		if (infos.length > 0 && value[0] == 113) {
			send[0] = 0x0e;
			send[1] = (byte) 0x83;
			send[2] = 0x0c;
			if (value[2] == 1) {
				switch (value[1]) {
				case 1: // 收音
					int type = ToolClass.RadioType(value[5], value[4]);
					int freq = ToolClass.RadioFreq(value[5], value[4]);
					if (type == 0) {
						send[3] = 0x46;
						send[4] = 0x4D;
						send[5] = 0x31;
						send[6] = 0x20;
						if (freq >= 10000) {
							send[7] = (byte) ToolClass.intToAscii(freq / 10000,
									1);
							send[8] = (byte) ToolClass.intToAscii(
									freq % 10000 / 1000, 0);
						} else {
							send[7] = (byte) 0x20;
							send[8] = (byte) ToolClass
									.intToAscii(freq / 1000, 1);
						}
						int temp = freq % 10000 % 1000 / 100;

						for (int i = 0; i < smd.length; i++) {
							for (int j = 0; j < cmd.length; j++) {
								if (temp == smd[i]) {
									send[9] = (byte) cmd[temp];
								}
							}
						}
						send[10] = 0x2E;
						temp = freq % 10000 % 1000 % 100 / 10;
						for (int i = 0; i < smd.length; i++) {
							for (int j = 0; j < cmd.length; j++) {
								if (temp == smd[i]) {
									send[11] = (byte) cmd[temp];
								}
							}
						}
						send[12] = 0x4D;
						send[13] = 0x48;
						send[14] = 0x7a;
						ToolClass.sendDataToCan(mContext, send);
					} else {
						send[3] = 0x41;
						send[4] = 0x4D;
						send[5] = 0x31;
						send[6] = 0x20;
						send[7] = 0x20;
						send[8] = (byte) ToolClass.intToAscii(freq / 1000, 1);
						int temp = freq % 1000 / 100;

						for (int i = 0; i < smd.length; i++) {
							for (int j = 0; j < cmd.length; j++) {
								if (temp == smd[i]) {
									send[9] = (byte) cmd[temp];
								}
							}
						}
						temp = freq % 1000 % 100 / 10;
						for (int i = 0; i < smd.length; i++) {
							for (int j = 0; j < cmd.length; j++) {
								if (temp == smd[i]) {
									send[10] = (byte) cmd[temp];
								}
							}
						}
						temp = freq % 1000 % 100 % 10;
						for (int i = 0; i < smd.length; i++) {
							for (int j = 0; j < cmd.length; j++) {
								if (temp == smd[i]) {
									send[11] = (byte) cmd[temp];
								}
							}
						}
						send[12] = 0x4b;
						send[13] = 0x48;
						send[14] = 0x7a;
						ToolClass.sendDataToCan(mContext, send);
					}

					break;

				default:
					break;
				}
			}

		}
	}

	private void Hiworld_17baojun_730(String[] infos) {
		int len = infos.length;
		byte[] value = new byte[len];
		int[] send = new int[18];
		String blank = "            ";
		int[] freqTemp = new int[2];
		StringBuffer buf = new StringBuffer();

		ToolClass.strToByte(infos, value);
		send[0] = 0x12;
		send[1] = 0x5a;
		send[2] = 0xa5;
		send[3] = 0x0d;
		send[4] = 0x91;

		if (infos.length > 0 && value[0] == 113) {
			if (value[2] == 1) {
				switch (value[1]) {
				case 1: { // 收音

					int x = value[5] * 256;
					int freq = (value[4] & 0xff) + x & 0xffff;

					if (value[3] == 0) {
						freq /= 10;
						send[5] = 1;
						freqTemp[0] = freq / 10;
						freqTemp[1] = freq % 10;
						blank = freqTemp[0] + "";

						if (freq < 999) {
							buf.append("01  ");
						} else {
							buf.append("01 ");
						}

						buf.append(blank).append(".").append(freqTemp[1]);
					} else {
						send[5] = 4;
						blank = freq + "";

						if (freq < 999) {
							buf.append("01 ");
						} else {
							buf.append("01 ");
						}

						buf.append(blank + " ");
					}
					blank = buf.toString();
					break;
				}

				case 4: // 光盘
					send[5] = 13;
					if (value[5] >= 0 && value[5] <= 99) {
						int x = value[5] & 0xff;
						int min = value[8] & 0xff;
						int sec = value[9] & 0xff;
						if (value[5] >= 0 && value[5] <= 9) {
							if (value[8] < 10) {
								if (value[9] < 10) {
									buf.append(
											"00" + x + " 0" + min + "0" + sec)
											.toString();
								} else {
									buf.append("00" + x + " 0" + min + sec)
											.toString();
								}
							} else {
								if (value[9] < 10) {
									buf.append(
											"00" + x + " " + min + "0" + sec)
											.toString();
								} else {
									buf.append("00" + x + " " + min + sec)
											.toString();
								}
							}
						}
						if (value[5] >= 10 && value[5] <= 99) {
							if (value[8] < 10) {
								if (value[9] < 10) {
									buf.append(
											"0" + x + " 0" + min + "0" + sec)
											.toString();
								} else {
									buf.append("0" + x + " 0" + min + sec)
											.toString();
								}
							} else {
								if (value[9] < 10) {
									buf.append(
											"0" + x + " " + min + "0" + sec)
											.toString();
								} else {
									buf.append("0" + x + " " + min + sec)
											.toString();
								}
							}
						}
					}
					blank = buf.toString();
					break;
				default:
					break;
				}
			}
		}
		byte[] bytes = blank.getBytes();
		for (int i = 0; i < bytes.length; i++) {
			send[i + 6] = bytes[i];
		}
		ToolClass.sendBroadcasts_hiworld(mContext, send);
	}

	private void Hiworld_Compass_15(String[] infos) {
		int len = infos.length;
		byte[] value = new byte[len];
		int[] send = new int[18];
		String blank = "            ";
		int[] freqTemp = new int[2];
		StringBuffer buf = new StringBuffer();

		ToolClass.strToByte(infos, value);
		send[0] = 0x12;
		send[1] = 0xaa;
		send[2] = 0x55;
		send[3] = 0x0d;
		send[4] = 0xd2;

		if (infos.length > 0 && value[0] == 113) {
			if (value[2] == 1) {
				switch (value[1]) {
				case 1: { // 收音

					int x = value[5] * 256;
					int freq = (value[4] & 0xff) + x & 0xffff;

					if (value[3] == 0) {
						freq /= 10;
						send[5] = 1;
						freqTemp[0] = freq / 10;
						freqTemp[1] = freq % 10;
						blank = "   ";

						if (freq <= 999) {
							buf.append(blank + " ");
						} else {
							buf.append(blank);
						}

						buf.append(freqTemp[0] + "").append(".")
								.append(freqTemp[1]);
					} else {
						send[5] = 4;
						blank = "   ";

						if (freq < 999) {
							buf.append(blank + " ");
						} else {
							buf.append(blank);
						}

						buf.append(freq + " ");
					}
					blank = buf.toString();
					break;
				}

				case 4: // 光盘
					send[5] = 13;
					if (value[5] >= 0 && value[5] <= 99) {
						int x = value[5] & 0xff;

						if (value[5] < 10) {
							buf.append("00" + x + "     ").toString();
						} else {
							buf.append("0" + x + "     ").toString();
						}

					} else {
						buf.append("").toString();
					}
					blank = buf.toString();
					break;

				case 5:
					send[5] = 7;
					break;
				default:
					break;
				}
			}
		}
		byte[] bytes = blank.getBytes();
		for (int i = 0; i < bytes.length; i++) {
			send[i + 6] = bytes[i];
		}
		ToolClass.sendBroadcasts_hiworld(mContext, send);
	}

	private void od_benz_b200(String[] infos) {
		int len = infos.length;
		byte[] value = new byte[len];
		byte[] send = new byte[17];
		int flag = 0x00;

		ToolClass.strToByte(infos, value);
		send[0] = 0x0b;
		send[1] = (byte) 0x82;
		send[2] = 0x09;

		if (infos.length > 0 && value[0] == 113) {

			if (value[2] == 1) {
				switch (value[1]) {
				case 1: // 收音
					if (value.length > 5) {
						send[3] = 0x01;
						send[4] = (byte) 0xFF;

						int type = (value[3] & 0x10) >> 4;
						if (type == 0) {
							send[5] = 0x10;
						} else {
							send[5] = 0x20;
						}

						send[6] = value[5];
						send[7] = value[4];
						send[8] = 0;
						if (CanbusService.btStatus == 0) {
							flag = flag | 0x04;
						}
						if (CanbusService.mute_state == 1) {
							flag = flag | 0x08;
						}
						send[9] = (byte) flag;
						send[10] = (byte) 0xff;
						send[11] = (byte) 0xff;
					}
					break;

				case 4: // 光盘
					if (value.length >= 10) {
						send[3] = 0x04;
						send[4] = (byte) 0xFF;

						send[5] = 0x00;

						int i = value[5] & 0xff;
						send[6] = 0x00;
						send[7] = (byte) (value[5] & 0xff);

						send[8] = (byte) 0xFF;
						if (CanbusService.btStatus == 0) {
							flag = flag | 0x04;
						}
						if (CanbusService.mute_state == 1) {
							flag = flag | 0x08;
						}
						send[9] = (byte) flag;
						send[10] = (byte) (value[8] & 0xff);
						send[11] = (byte) (value[9] & 0xff);
					}
					break;

				default:
					break;
				}
			}

			ToolClass.sendDataToCan(mContext, send);
		}
	}

	private void Xbs_Benz_B200(String[] infos) {
		int len = infos.length;
		byte[] value = new byte[len];
		byte[] send = new byte[17];
		int flag = 0x00;

		ToolClass.strToByte(infos, value);
		send[0] = 0x0b;
		send[1] = (byte) 0x82;
		send[2] = 0x09;

		if (infos.length > 0 && value[0] == 113) {

			if (value[2] == 1) {
				switch (value[1]) {
				case 1: // 收音
					if (value.length > 5) {
						send[3] = 0x01;
						send[4] = (byte) 0xFF;

						if (ToolClass.RadioType(value[5], value[4]) == 0) {
							send[5] = 0x10;
						} else {
							send[5] = 0x20;
						}

						send[6] = (byte) (value[5] & 0xFF);
						send[7] = (byte) (value[4] & 0xff);
						send[8] = (byte) 0xff;
						if (CanbusService.btStatus == 0) {
							flag = flag | 0x04;
							send[9] = (byte) flag;
						}
						if (CanbusService.mute_state == 1) {
							send[9] = (byte) (flag | 0x08);
						}
						send[9] = (byte) 0xff;
						send[10] = (byte) 0xff;
						send[11] = (byte) 0xff;
					}
					break;

				case 4: // 光盘
					if (value.length >= 10) {
						send[3] = 0x04;
						send[4] = (byte) 0xFF;

						send[5] = 0x00;

						int i = value[5] & 0xff;
						send[6] = 0x00;
						send[7] = (byte) (value[5] & 0xff);

						send[8] = (byte) 0xFF;
						if (CanbusService.btStatus == 0) {
							flag = flag | 0x04;
							send[9] = (byte) flag;
						}
						if (CanbusService.mute_state == 1) {
							send[9] = (byte) (flag | 0x08);
						}
						send[10] = (byte) (value[8] & 0xff);
						send[11] = (byte) (value[9] & 0xff);
					}
					break;

				default:
					break;
				}
			}

			ToolClass.sendDataToCan(mContext, send);
		}
	}

	private void raise_ht_x70(String[] infos) {
		int len = infos.length;
		byte[] value = new byte[len];
		byte[] send = new byte[17];

		ToolClass.strToByte(infos, value);
		send[0] = 0x10;
		send[1] = (byte) 0xC6;
		send[2] = 0x0e;

		if (infos.length > 0 && value[0] == 113) {

			if (value[2] == 1) {
				switch (value[1]) {
				case 1:

					if (value[3] == 0) {
						send[3] = 0x00;
					} else {
						send[3] = 0x01;
					}
					int temp = value[5] & 0xff;
					temp *= 256;
					int temp1 = value[4] & 0xff;
					temp = temp + temp1;

					send[14] = (byte) (temp >> 8 & 0xff);
					send[15] = (byte) (temp & 0xff);
					break;

				case 4:
					send[3] = 0x02;
					send[4] = 0x00;
					send[5] = value[5];
					break;

				default:
					send[3] = 0x1f;
					break;
				}
			} else {
				send[3] = 0x1f;
			}
		}

		ToolClass.sendDataToCan(mContext, send);
	}

	private void Hiworld_Benz_B200(String[] infos) {
		int len = infos.length;
		byte[] value = new byte[len];
		int[] send = new int[18];

		ToolClass.strToByte(infos, value);
		send[0] = 0x12;
		send[1] = 0xaa;
		send[2] = 0x55;
		send[3] = 0x0d;
		send[4] = 0xd2;

		if (infos.length > 0 && value[0] == 113) {
			if (value[2] == 1) {
				switch (value[1]) {
				case 1: // 收音
					send[5] = 0x01;
					break;

				case 4:
					send[5] = 0x02;
					break;

				case 12:
					send[5] = 0x04;
					break;

				default:
					break;
				}
			}

		}
		ToolClass.sendBroadcasts_hiworld(mContext, send);
	}

	private void Xbs_ZiyouguangMode(String[] infos) {
		int len = infos.length;
		byte[] value = new byte[len];
		byte[] send = new byte[16];

		ToolClass.strToByte(infos, value);
		if (infos.length > 0 && value[0] == 113) {
			send[0] = 0x07;
			send[1] = (byte) 0x84;
			send[2] = 0x05;
			if (value[2] == 1) {
				switch (value[1]) {
				case 1:
					send[3] = 0x01;
					send[4] = 0x00;
					int type = ToolClass.RadioType(value[5], value[4]);
					if (type == 0) {
						send[5] = 0x00;
					} else {
						send[5] = 0x03;
					}
					int temp = value[5] & 0xff;
					temp *= 256;
					int temp1 = value[4] & 0xff;
					temp = temp + temp1;

					if (type == 0) {
						send[6] = (byte) (temp >> 8 & 0xff);
						send[7] = (byte) (temp & 0xff);
					} else {
						send[6] = (byte) (temp >> 8 & 0xff);
						send[7] = (byte) (temp & 0xff);
					}
					break;

				case 2:
					send[3] = 0x03;
					send[4] = 0x01;
					break;

				case 3:
					send[3] = 0x0c;
					send[4] = 0x22;
					break;

				case 4:
					send[3] = 0x08;
					send[4] = 0x00;
					send[5] = value[5];
					send[6] = value[9];
					send[7] = value[8];
					break;

				case 5:
					send[3] = 0x0c;
					send[4] = 0x20;
					break;

				case 6:
					send[3] = 0x0c;
					send[4] = 0x30;
					break;

				case 7:
					send[3] = 0x02;
					send[4] = 0x21;
					break;

				case 8:
					send[3] = 0x07;
					send[4] = 0x30;
					break;

				case 9:
					send[3] = 0x0c;
					send[4] = 0x22;
					break;

				case 10:
					send[3] = 0x0c;
					send[4] = 0x22;
					break;

				case 12:
					send[3] = 0x04;
					send[4] = 0x22;
					break;

				default:
					break;
				}
			}
		}

		ToolClass.sendDataToCan(mContext, send);
	}

	private void Hiworld_Old_Mondeo_High(String[] infos) {
		int len = infos.length;
		byte[] value = new byte[len];
		int[] send = new int[18];
		String blank = "            ";
		int[] freqTemp = new int[2];
		StringBuffer buf = new StringBuffer();

		ToolClass.strToByte(infos, value);
		send[0] = 0x12;
		send[1] = 0xaa;
		send[2] = 0x55;
		send[3] = 0x0d;
		send[4] = 0xd2;

		if (infos.length > 0 && value[0] == 113) {
			if (value[2] == 1) {
				switch (value[1]) {
				case 1: { // 收音

					int x = value[5] * 256;
					int freq = (value[4] & 0xff) + x & 0xffff;

					if (value[3] == 0) {
						freq /= 10;
						send[5] = 1;
						freqTemp[0] = freq / 10;
						freqTemp[1] = freq % 10;
						blank = freqTemp[0] + "";

						if (freq <= 999) {
							buf.append(" ");
						}

						buf.append(blank)
								.append(".")
								.append((freqTemp[1] + "") + "0" + "MHZ")
								.toString();
					} else {
						send[5] = 4;
						blank = freq + "";

						if (freq < 999) {
							buf.append("  ");
						} else {
							buf.append(" ");
						}

						buf.append(blank + "KHZ").toString();
					}
					blank = buf.toString();
					break;
				}

				case 4: // 光盘
					send[5] = 13;
					if (value[5] >= 0 && value[5] <= 99) {
						int x = value[5] & 0xff;

						if (value[5] < 10) {
							buf.append("TRA   00" + x).toString();
						} else {
							buf.append("TRA   0" + x).toString();
						}
					} else {
						buf.append("TRA   100").toString();
					}
					blank = buf.toString();
					break;
				default:
					break;
				}
			}
		}
		byte[] bytes = blank.getBytes();
		for (int i = 0; i < bytes.length; i++) {
			send[i + 6] = bytes[i];
		}
		ToolClass.sendBroadcasts_hiworld(mContext, send);

	}

	private void Hiworld_Old_Mondeo(String[] infos) {
		int len = infos.length;
		byte[] value = new byte[len];
		int[] send = new int[18];
		String blank = "            ";
		int[] freqTemp = new int[2];
		StringBuffer buf = new StringBuffer();

		ToolClass.strToByte(infos, value);
		send[0] = 0x12;
		send[1] = 0xaa;
		send[2] = 0x55;
		send[3] = 0x0d;
		send[4] = 0xe1;

		if (infos.length > 0 && value[0] == 113) {
			if (value[2] == 1) {
				switch (value[1]) {
				case 1: { // 收音

					int x = value[5] * 256;
					int freq = (value[4] & 0xff) + x & 0xffff;

					if (value[3] == 0) {
						freq /= 10;
						send[5] = 1;
						freqTemp[0] = freq / 10;
						freqTemp[1] = freq % 10;
						blank = freqTemp[0] + "";

						if (freq < 999) {
							buf.append("01  ");
						} else {
							buf.append("01 ");
						}

						buf.append(blank).append(".").append(freqTemp[1]);
					} else {
						send[5] = 4;
						blank = freq + "";

						if (freq < 999) {
							buf.append("10 ");
						} else {
							buf.append("10 ");
						}

						buf.append(blank + " ");
					}
					blank = buf.toString();
					break;
				}

				case 4: // 光盘
					send[5] = 13;
					if (value[5] >= 0 && value[5] <= 99) {
						int x = value[5] & 0xff;
						int min = value[8] & 0xff;
						int sec = value[9] & 0xff;
						if (value[5] >= 0 && value[5] <= 9) {
							if (value[8] < 10) {
								if (value[9] < 10) {
									buf.append(
											"00" + x + " 0" + min + "0" + sec)
											.toString();
								} else {
									buf.append("00" + x + " 0" + min + sec)
											.toString();
								}
							} else {
								if (value[9] < 10) {
									buf.append(
											"00" + x + " " + min + "0" + sec)
											.toString();
								} else {
									buf.append("00" + x + " " + min + sec)
											.toString();
								}
							}
						}
						if (value[5] >= 10 && value[5] <= 99) {
							if (value[8] < 10) {
								if (value[9] < 10) {
									buf.append(
											"0" + x + " 0" + min + "0" + sec)
											.toString();
								} else {
									buf.append("0" + x + " 0" + min + sec)
											.toString();
								}
							} else {
								if (value[9] < 10) {
									buf.append(
											"0" + x + " " + min + "0" + sec)
											.toString();
								} else {
									buf.append("0" + x + " " + min + sec)
											.toString();
								}
							}
						}
					}
					blank = buf.toString();
					break;
				default:
					break;
				}
			}
			// only broadcast when the frame was accepted
			byte[] bytes = blank.getBytes();
			for (int i = 0; i < bytes.length; i++) {
				send[i + 6] = bytes[i];
			}
			ToolClass.sendBroadcasts_hiworld(mContext, send);
		}
	}

    private void Raise_Brilliance_V3(String[] infos) {
        int len = infos.length;
        byte[] value = new byte[len];
        byte[] send = new byte[20];
        send[0] = 0x0a;
        send[1] = (byte) 0x82;
        send[2] = 0x08;
        ToolClass.strToByte(infos, value);
        if (infos.length > 0 && value[0] == 0x71) {
            if (value[2] == 0x01) {
                switch (value[1]) {
                    case 0x01: {
                        send[3] = 0x01;
                        send[4] = 0x01;
                        int type = ToolClass.RadioType(value[5], value[4]);
                        if (type == 0) {
                            send[5] = (byte) 0x00;
                        } else {
                            send[5] = (byte) 0x10;
                        }
                        send[6] = value[4];
                        send[7] = value[5];
                        break;
                    }
                    case 0x0b:
                    case 0x0c: {
                        send[3] = 0x07;
                        send[4] = 0x00;
                        break;
                    }

                    case 0x02:
                    case 0x03:
                    case 0x04:
                    case 0x05:
                    case 0x06:
                    case 0x0a:
                    case 0x07: {
                        send[3] = 0x07;
                        send[4] = 0x00;
                        break;
                    }
                    case 0x08:
                    case 0x09: {
                        send[3] = 0x07;
                        send[4] = 0x00;
                        break;
                    }
                    default:
                        break;
                }
            } else if (value[2] == 0x00) {
                send[3] = 0x07;
                send[4] = 0x00;
            }
            ToolClass.sendDataToCan(mContext, send);
        }
    }

    private void Xbs_Rav4_16(String[] infos) {
        int len = infos.length;
        byte[] value = new byte[len];
        byte[] send = new byte[20];
        send[0] = 0x0a;
        send[1] = (byte) 0x82;
        send[2] = 0x08;
        ToolClass.strToByte(infos, value);
        if (infos.length > 0 && value[0] == 0x71) {
            if (value[2] == 0x01) {
                switch (value[1]) {
                    case 0x01: {
                        send[3] = 0x01;
                        send[4] = 0x01;
                        int type = ToolClass.RadioType(value[5], value[4]);
                        if (type == 0) {
                            send[5] = (byte) 0x00;
                        } else {
                            send[5] = (byte) 0x10;
                        }
                        send[6] = value[4];
                        send[7] = value[5];
                        break;
                    }
                    case 0x09:
                    case 0x04: {
                        send[0] = 0x0a;
                        send[1] = (byte) 0x82;
                        send[2] = 0x08;
                        send[3] = 0x08;
                        send[4] = 0x02;
                        send[5] = (byte) (value[5] & 0xFF);
                        send[6] = (byte) ((value[5] >> 8) & 0xFF);
                        send[7] = (byte) (value[6] & 0xFF);
                        send[8] = (byte) ((value[6] >> 8) & 0xFF);
                        send[9] = (byte) (value[8] & 0xFF);
                        send[10] = (byte) (value[9] & 0xFF);
                        break;
                    }
                    case 0x02:
                    case 0x03:
                    case 0x05:
                    case 0x06:
                    case 0x07:
                    case 0x08:
                    case 0x0a:
                    case 0x0b:
                    case 0x0c: {
                        send[3] = 0x07;
                        send[4] = 0x00;
                        break;
                    }

                    default:
                        break;
                }
            } else if (value[2] == 0x00) {
                send[3] = 0x07;
                send[4] = 0x00;
            }
            ToolClass.sendDataToCan(mContext, send);
        }
    }

    // 本田CRV
    private void HondaMode_Crv(String[] infos) {
        int mode = 0x00;
        int len = infos.length;
        byte[] value = new byte[len];
        byte[] send = new byte[18];
        ToolClass.strToByte(infos, value);
        if (infos.length > 0 && value[0] == 0x71) {

            if (value[2] == 0x01) {
                switch (value[1]) {
                    case 0x01: {
                        mode = 0x01;
                        send[0] = 0x07;
                        send[1] = (byte) 0x83;
                        send[2] = 0x05;
                        int type = ToolClass.RadioType(value[5], value[4]);
                        if (type == 0) {
                            send[3] = 0x01;
                        } else {
                            send[3] = 0x03;
                        }
                        send[4] = value[5];
                        send[5] = value[4];
                        break;
                    }
                    case 0x02:
                    case 0x03: {
                        mode = 0x08;
                        break;
                    }
                    case 0x08: {
                        mode = 0x03;
                        break;
                    }
                    case 0x04: {
                        mode = 0x02;
                        send[0] = 0x0e;
                        send[1] = (byte) 0x84;
                        send[2] = 0x0c;
                        send[3] = 0x00;
                        send[4] = 0x01;
                        send[5] = 0x00;
                        send[6] = 0x00;
                        if (value.length > 6) {
                            byte[] arr = intToBcd(value[5]);
                            send[7] = arr[1];
                            send[8] = arr[0];
                        }
                        if (value.length > 9) {
                            byte[] arrTimer;
                            arrTimer = intToBcd(value[7]);
                            send[9] = arrTimer[0];
                            arrTimer = intToBcd(value[8]);
                            send[10] = arrTimer[0];
                            arrTimer = intToBcd(value[9]);
                            send[11] = arrTimer[0];
                        }
                        send[12] = (byte) 0xff;
                        send[13] = 0x00;
                        send[14] = 0x01;

                        break;
                    }
                    case 0x0b:
                    case 0x0c:
                    case 0x05: {
                        mode = 0x08;
                        break;
                    }
                    case 0x06: {
                        mode = 0x03;
                        break;
                    }
                    case 0x09: {
                        mode = 0x02;
                        send[0] = 0x0e;
                        send[1] = (byte) 0x84;
                        send[2] = 0x0c;
                        send[3] = 0x00;
                        send[4] = 0x01;
                        send[5] = 0x00;
                        send[6] = 0x00;
                        if (value.length > 6) {
                            byte[] arr = intToBcd(value[5]);
                            send[7] = arr[1];
                            send[8] = arr[0];
                        }
                        if (value.length > 9) {
                            byte[] arrTimer;
                            arrTimer = intToBcd(value[7]);
                            send[9] = arrTimer[0];
                            arrTimer = intToBcd(value[8]);
                            send[10] = arrTimer[0];
                            arrTimer = intToBcd(value[9]);
                            send[11] = arrTimer[0];
                        }
                        send[12] = (byte) 0xff;
                        send[13] = 0x00;
                        send[14] = 0x01;

                        break;
                    }
                    case 0x07: {
                        mode = 0x02;
                        break;
                    }
                    case 0x0a: {
                        mode = 0x05;
                        break;
                    }
                    default:
                        break;

                }
                ToolClass.sendDataToCan(mContext, send);
            }
            if (value[2] == 0x00) {
                mode = 0x03;
            }
            mMode = mode;
            sendMode(mMode, 0x00);

        }
    }

    // 现代
    private void Xbs_HY_Mode(String[] infos) {
        int len = infos.length;
        byte[] value = new byte[len];
        byte[] send = new byte[18];
        int type;
        send[0] = 0x07;
        send[1] = (byte) 0x84;
        send[2] = 0x05;
        ToolClass.strToByte(infos, value);
        if (infos.length > 0 && value[0] == 0x71) {
            if (value[2] == 0x01) {
                switch (value[1]) {

                    case 0x01: {
                        send[3] = 0x01;
                        send[4] = 0x00;
                        type = ToolClass.RadioType(value[5], value[4]);
                        if (type == 0) {
                            send[5] = (byte) 0x00;
                        } else {
                            send[5] = (byte) 0x03;
                        }
                        send[6] = value[5];
                        send[7] = value[4];
                        break;
                    }
                    case 0x02: {
                        send[3] = 0x0e;
                        send[4] = 0x00;
                        break;
                    }
                    case 0x03: {
                        send[3] = 0x0e;
                        send[4] = 0x00;
                        break;
                    }
                    case 0x04:
                    case 0x09: {
                        send[3] = 0x08;
                        send[4] = 0x10;
                        send[5] = value[5];
                        send[6] = value[9];
                        send[7] = value[8];
                        break;
                    }
                    case 0x0b:
                    case 0x0c:
                    case 0x05: {
                        send[3] = 0x0e;
                        send[4] = 0x00;
                        break;
                    }
                    case 0x08:
                    case 0x06: {
                        send[3] = 0x07;
                        send[4] = 0x00;
                        break;
                    }
                    case 0x07:
                        send[3] = 0x02;
                        send[4] = 0x00;
                        break;
                    case 0x0a:
                        send[3] = 0x05;
                        send[4] = 0x00;
                        break;

                    default:
                        break;

                }
            } else {
                send[3] = 0x0e;
                send[4] = 0x00;

            }
            ToolClass.sendDataToCan(mContext, send);
        }

    }

    private void touregHostInfo(String[] infos) {
        int len = infos.length;
        byte[] value = new byte[len];
        int[] send = new int[18];
        String text = "            ";
        int freq = 0;
        int[] freqTemp = new int[2];
        StringBuffer buf = new StringBuffer();
        ToolClass.strToByte(infos, value);
        send[0] = 0x12;
        send[1] = 0x5a;
        send[2] = 0xa5;
        send[3] = 0x0d;
        send[4] = 0xe1;
        if (infos.length > 0 && value[0] == 0x71) {
            if (value[2] == 0x01) {
                switch (value[1]) {
                    case 0x01: {
                        freq = ((value[5] & 0xFF) * 256) + (value[4] & 0xFF) & 0xFFFF;
                        if (value[3] == 0) {
                            freq /= 10;
                            send[5] = 0x01;
                            freqTemp[0] = freq / 10;
                            freqTemp[1] = freq % 10;
                            text = freqTemp[0] + "";

                            if (freq < 999) {
                                buf.append("01  ");
                            } else {
                                buf.append("01 ");
                            }
                            buf.append(text).append(".").append(freqTemp[1] + "");

                        } else {
                            send[5] = 0x04;
                            text = freq + "";
                            buf.append("01 ");
                            buf.append(text);
                        }
                        text = buf.toString();
                        break;
                    }
                    case 0x04: {
                        send[5] = 0x0D;
                        buf.append("0");
                        if ((value[5] >= 0) && (value[5] <= 99)) {

                            if (value[5] < 10) {
                                buf.append("0");
                            }
                            buf.append(infos[5]);
                        } else {
                            buf.append("99");
                        }
                        buf.append(" ");
                        if (value[8] < 10)
                            buf.append("0");
                        buf.append(infos[8]);
                        if (value[9] < 10)
                            buf.append("0");
                        buf.append(infos[9]);
                        text = buf.toString();
                        break;
                    }
                    default:
                        break;
                }
            }
        }
        byte[] bytes = text.getBytes();
        for (int i = 0; i < bytes.length; i++) {
            send[i + 6] = bytes[i];
        }
        ToolClass.sendBroadcasts_hiworld(mContext, send);
    }

    private void Hiworld_Chery_Tiggo3x_Mode(String[] infos) {
        int len = infos.length;
        byte[] value = new byte[len];
        byte[] send = new byte[30];
        ToolClass.strToByte(infos, value);
        if (infos.length > 0 && value[0] == 0x71) {
            send[0] = 0x11;
            send[1] = 0x5a;
            send[2] = (byte) 0xa5;
            send[3] = 0x0D;
            send[4] = (byte) 0x91;
            if (value[2] == 0x01) {
                switch (value[1]) {
                    case 0x01: {
                        int type = ToolClass.RadioType(value[5], value[4]);
                        int freq = ToolClass.RadioFreq(value[5], value[4]);

                        if (type == 0) {
                            send[5] = 0x01;
                            if (freq >= 10000) {
                                int temp = freq / 10000;
                                send[6] = (byte) ToolClass.intToAscii(temp, 1);
                                send[7] = (byte) ToolClass.intToAscii(freq % 10000 / 1000, 0);
                                send[8] = 0x20;
                                send[9] = (byte) ToolClass.intToAscii(freq / 10000, 0);
                            } else {
                                send[6] = (byte) ToolClass.intToAscii(0, 0);
                                send[7] = (byte) ToolClass.intToAscii(freq / 1000, 1);
                                send[8] = 0x20;
                                send[9] = 0x20;
                            }
                            send[10] = (byte) ToolClass.intToAscii(freq % 10000 / 1000, 0);
                            send[11] = (byte) ToolClass.intToAscii(freq % 1000 / 100, 0);
                            send[12] = 0x2e;
                            send[13] = (byte) ToolClass.intToAscii(freq % 100 / 10, 0);
                            send[14] = 0x4d;
                            send[15] = 0x48;
                            send[16] = 0x7a;
                            send[17] = 0x20;
                        } else {
                            send[5] = 0x04;
                            if (freq >= 1000) {
                                int temp = freq / 1000;
                                send[6] = (byte) ToolClass.intToAscii(temp, 1);
                                send[7] = (byte) ToolClass.intToAscii(freq % 1000 / 100, 0);
                                send[8] = 0x20;
                                send[9] = (byte) ToolClass.intToAscii(freq / 1000, 1);
                            } else {
                                int temp = freq / 1000;
                                send[6] = (byte) ToolClass.intToAscii(temp, 0);
                                send[7] = (byte) ToolClass.intToAscii(freq % 1000 / 100, 0);
                                send[8] = 0x20;
                                send[9] = (byte) ToolClass.intToAscii(0, 0);
                            }
                            send[10] = (byte) ToolClass.intToAscii(freq % 1000 / 100, 0);
                            send[11] = (byte) ToolClass.intToAscii(freq % 100 / 10, 0);
                            send[12] = (byte) ToolClass.intToAscii(freq % 100 % 10, 0);
                            send[13] = 0x20;
                            send[14] = 0x4b;
                            send[15] = 0x48;
                            send[16] = 0x7a;
                            send[17] = 0x20;
                        }
                        ToolClass.sendBroadcastsHiworld(mContext, send);
                        break;
                    }
                    default:

                        break;

                }

            } else {
                send[5] = 0x0c;
                send[6] = (byte) 0x20;
                send[7] = (byte) 0x20;
                send[8] = (byte) 0x20;
                send[9] = (byte) 0x20;
                send[10] = (byte) 0x20;
                send[11] = (byte) 0x20;
                send[12] = (byte) 0x20;
                send[13] = (byte) 0x20;
                send[14] = (byte) 0x20;
                send[15] = (byte) 0x20;
                send[16] = (byte) 0x20;
                send[17] = (byte) 0x20;
                ToolClass.sendBroadcastsHiworld(mContext, send);
            }
        }
    }

    private void Hiworld_Baic_M50F(String[] infos) {
        int len = infos.length;
        byte[] value = new byte[len];
        byte[] send = new byte[30];
        ToolClass.strToByte(infos, value);
        if (infos.length > 0 && value[0] == 0x71) {
            send[0] = 0x11;
            send[1] = 0x5a;
            send[2] = (byte) 0xa5;
            send[3] = 0x0D;
            send[4] = (byte) 0x91;
            if (value[2] == 0x01) {
                switch (value[1]) {
                    case 0x01: {
                        int type = ToolClass.RadioType(value[5], value[4]);
                        int freq = ToolClass.RadioFreq(value[5], value[4]);

                        if (type == 0) {
                            send[5] = 0x01;
                            send[6] = 0x20;
                            send[7] = 0x20;
                            send[8] = 0x20;
                            if (freq >= 10000) {
                                send[9] = (byte) ToolClass.intToAscii(freq / 10000, 1);
                                send[10] = (byte) ToolClass.intToAscii(freq % 10000 / 1000, 0);
                            } else {
                                send[9] = 0x20;
                                send[10] = (byte) ToolClass.intToAscii(freq / 1000, 1);
                            }
                            send[11] = (byte) ToolClass.intToAscii(freq % 1000 / 100, 0);
                            send[12] = 0x2e;
                            send[13] = (byte) ToolClass.intToAscii(freq % 100 / 10, 0);
                            send[14] = 0x20;
                            send[15] = 0x20;
                            send[16] = 0x20;
                            send[17] = 0x20;
                        } else {
                            send[5] = 0x04;
                            send[6] = 0x20;
                            send[7] = 0x20;
                            send[8] = 0x20;
                            send[9] = (byte) ToolClass.intToAscii(freq / 1000, 1);
                            send[10] = (byte) ToolClass.intToAscii(freq % 1000 / 100, 0);
                            send[11] = (byte) ToolClass.intToAscii(freq % 100 / 10, 0);
                            send[12] = (byte) ToolClass.intToAscii(freq % 10, 0);
                            send[13] = 0x20;
                            send[14] = 0x20;
                            send[15] = 0x20;
                            send[16] = 0x20;
                            send[17] = 0x20;
                        }
                        ToolClass.sendBroadcastsHiworld(mContext, send);
                        break;
                    }
                    default:
                        break;

                }

            }
        }
    }

    private void Hiworld_Magic_S6_Mode(String[] infos) {
        int len = infos.length;
        byte[] value = new byte[len];
        byte[] send = new byte[30];
        byte[] send1 = new byte[40];
        byte[] send2 = new byte[40];
        ToolClass.strToByte(infos, value);
        if (infos.length > 0 && value[0] == 0x71) {
            send[0] = 0x11;
            send[1] = 0x5a;
            send[2] = (byte) 0xa5;
            send[3] = 0x0D;
            send[4] = (byte) 0x91;
            for (int i = 5; i < 18; i++) {
                send[i] = 0x20;
            }
            if (value[2] == 0x01) {
                switch (value[1]) {
                    case 0x01: {
                        int type = ToolClass.RadioType(value[5], value[4]);
                        int freq = ToolClass.RadioFreq(value[5], value[4]);

                        if (type == 0) {
                            send[5] = 0x01;
                            send[6] = 0x30;
                            send[7] = 0x31;
                            if (freq >= 10000) {
                                send[9] = (byte) ToolClass.intToAscii(freq / 10000, 1);
                                send[10] = (byte) ToolClass.intToAscii(freq % 10000 / 1000, 0);
                            } else {
                                send[10] = (byte) ToolClass.intToAscii(freq / 1000, 1);
                            }

                            send[11] = (byte) ToolClass.intToAscii(freq % 1000 / 100, 0);
                            send[12] = 0x2e;
                            send[13] = (byte) ToolClass.intToAscii(freq % 100 / 10, 0);
                        } else {
                            send[5] = 0x04;
                            send[6] = 0x30;
                            send[7] = 0x31;
                            if (freq > 1000) {
                                send[9] = (byte) ToolClass.intToAscii(freq / 1000, 1);
                                send[10] = (byte) ToolClass.intToAscii(freq % 1000 / 100, 0);
                                send[11] = (byte) ToolClass.intToAscii(freq % 100 / 10, 0);
                                send[12] = (byte) ToolClass.intToAscii(freq % 10, 0);
                            } else {
                                send[9] = (byte) ToolClass.intToAscii(freq % 1000 / 100, 0);
                                send[10] = (byte) ToolClass.intToAscii(freq % 100 / 10, 0);
                                send[11] = (byte) ToolClass.intToAscii(freq % 10, 0);
                            }

                        }
                        break;
                    }
                    case 0x04: {
                        send[5] = 0x06;
                        int temp = value[5] & 0xFF;
                        send[6] = (byte) ToolClass.intToAscii(temp / 100, 0);
                        send[7] = (byte) ToolClass.intToAscii(temp % 100 / 10, 0);
                        send[8] = (byte) ToolClass.intToAscii(temp % 10, 0);
                        temp = value[8] & 0xFF;
                        send[10] = (byte) ToolClass.intToAscii(temp / 10, 0);
                        send[11] = (byte) ToolClass.intToAscii(temp % 10, 0);
                        temp = value[9] & 0xFF;
                        send[12] = (byte) ToolClass.intToAscii(temp / 10, 0);
                        send[13] = (byte) ToolClass.intToAscii(temp % 10, 0);
                        temp = value[6] & 0xFF;
                        send[15] = (byte) ToolClass.intToAscii(temp / 100, 0);
                        send[16] = (byte) ToolClass.intToAscii(temp % 100 / 10, 0);
                        send[17] = (byte) ToolClass.intToAscii(temp % 10, 0);
                        send1[0] = 0x24;
                        send1[1] = 0x5a;
                        send1[2] = (byte) 0xa5;
                        send1[3] = 0x20;
                        send1[4] = (byte) 0x92;
                        send1[5] = 0x67;
                        send1[6] = 0x2a;
                        send1[7] = 0x77;
                        send1[8] = (byte) 0xe5;
                        for (int i = 9; i < 37; i++) {
                            send1[i] = 0x00;
                        }
                        ToolClass.sendBroadcastsHiworld(mContext, send1);
                        send2[0] = 0x24;
                        send2[1] = 0x5a;
                        send2[2] = (byte) 0xa5;
                        send2[3] = 0x20;
                        send2[4] = (byte) 0x92;
                        send2[5] = 0x67;
                        send2[6] = 0x2a;
                        send2[7] = 0x77;
                        send2[8] = (byte) 0xe5;
                        for (int i = 9; i < 37; i++) {
                            send2[i] = 0x00;
                        }
                        ToolClass.sendBroadcastsHiworld(mContext, send2);

                        break;

                    }
                    case 0x08:
                        send[5] = 0x0C;
                        break;
                    default:
                        send[5] = 0x0C;

                }
            } else {
                send[5] = 0x0C;
            }
            ToolClass.sendBroadcastsHiworld(mContext, send);
        }
    }

    private void Hiworld_compass_Mode(String[] infos) {
        int len = infos.length;
        byte[] value = new byte[len];
        byte[] send = new byte[42];
        ToolClass.strToByte(infos, value);

        if (infos.length > 0 && value[0] == 0x71) {
            send[0] = (byte) 0x29;
            send[1] = (byte) 0x5A;
            send[2] = (byte) 0xA5;
            send[3] = (byte) 0x25;
            send[4] = (byte) 0x95;
            for (int i = 5; i < 42; i++) {
                send[i] = 0x00;
            }
            if (value[2] == 0x01) {
                switch (value[1]) {
                    case 0x01: {
                        int type = ToolClass.RadioType(value[5], value[4]);
                        int freq = ToolClass.RadioFreq(value[5], value[4]);

                        if (type == 0) {
                            send[5] = (byte) 0x01;
                            if (freq >= 10000) {
                                send[7] = (byte) ToolClass.intToAscii(freq / 10000, 1);
                                send[9] = (byte) ToolClass.intToAscii(freq % 10000 / 1000, 0);
                                send[11] = (byte) ToolClass.intToAscii(freq % 1000 / 100, 0);
                                send[13] = 0x2e;
                                send[15] = (byte) ToolClass.intToAscii(freq % 100 / 10, 0);


                                send[17] = 0x4d;
                                send[19] = 0x48;
                                send[21] = 0x7a;



                            } else {
                                send[7] = (byte) ToolClass.intToAscii(freq / 1000, 1);
                                send[9] = (byte) ToolClass.intToAscii(freq % 1000 / 100, 0);
                                send[11] = 0x2e;
                                send[13] = (byte) ToolClass.intToAscii(freq % 100 / 10, 0);
                                send[15] = 0x4d;
                                send[17] = 0x48;
                                send[19] = 0x7a;
                            }
                        } else {
                            send[5] = 0x04;
                            if (freq > 1000) {
                                send[7] = (byte) ToolClass.intToAscii(freq / 1000, 1);
                                send[9] = (byte) ToolClass.intToAscii(freq % 1000 / 100, 0);
                                send[11] = (byte) ToolClass.intToAscii(freq % 100 / 10, 0);
                                send[13] = (byte) ToolClass.intToAscii(freq % 10, 0);
                                send[15] = 0x4b;
                                send[17] = 0x48;
                                send[19] = 0x7a;
                            } else {
                                send[7] = (byte) ToolClass.intToAscii(freq % 1000 / 100, 0);
                                send[9] = (byte) ToolClass.intToAscii(freq % 100 / 10, 0);
                                send[11] = (byte) ToolClass.intToAscii(freq % 10, 0);
                                send[13] = 0x4b;
                                send[15] = 0x48;
                                send[17] = 0x7a;
                            }
                        }
                    }
                    break;


                    case 0x04: {
                        send[5] = 0x0D;
                        send[6] = 0x66;
                        send[7] = (byte)0xF2;
                        send[8] = 0x76;
                        send[9]= (byte)0xEE;
                        int temp = value[5] & 0xFF;
                        send[11] = (byte) ToolClass.intToAscii( temp / 100, 1);
                        send[13] = (byte) ToolClass.intToAscii(temp % 100 / 10, 1);
                        send[15] = (byte) ToolClass.intToAscii(temp % 10, 0);
                        send[17] = 0x20;
                        send[18] = 0x65;
                        send[19] = (byte)0xF6;
                        send[20] = (byte)0x95;
                        send[21] = (byte)0xF4;
                        temp = value[8] & 0xFF;
                        send[23] = (byte) ToolClass.intToAscii(temp / 10, 0);
                        send[25] = (byte) ToolClass.intToAscii(temp % 10, 0);
                        send[26] = 0x00;
                        send[27] = 0x3A;
                        temp = value[9] & 0xFF;
                        send[29] = (byte) ToolClass.intToAscii(temp / 10, 0);
                        send[31] = (byte) ToolClass.intToAscii(temp % 10, 0);
                        break;
                    }
                    case 0x08:
                        send[5] = 0x0C;
                        break;
                    case 0x09:
                    case 0x0a:
                    case 0x0b:
                    case 0x0c:
                        break;
                    default:

                        send[5] = 0x0C;
                }
            } else {
                send[5] = 0x0C;
            }
            ToolClass.sendBroadcastsHiworld(mContext, send);
        }
    }
	
	private void Raise_baojun_Mode(String[] infos){
		byte[] value;
		int len = infos.length;
		value = new byte[len];
		
		ToolClass.strToByte(infos, value);
		if (infos.length > 0 && value[0] == 0x71){
			if (value[2] == 0x01){
				switch(value[1]){
				case 0x01:
					temp_byte[0] = 0x06;
					temp_byte[1] = (byte) 0xC0;
					temp_byte[2] = 0x04;
					temp_byte[3] = 0x01;
					if (value[2] == 0x01){
						int type = ToolClass.RadioType(value[5], value[4]);
						if (type == 0){
							temp_byte[4] = 0;
						}else {
							temp_byte[4] = 0x10;
						}
						temp_byte[5] = value[4];
						temp_byte[6] = value[5];
					}					
					ToolClass.sendDataToCan(mContext,temp_byte);
					return;					
				case 0x04:
					temp_byte[0] = 0x13;
					temp_byte[1] = (byte) 0xC0;
					temp_byte[2] = 0x11;
					temp_byte[3] = 0x08;
					
					temp_byte[4] = 0x12;
					temp_byte[5] = 0x01;
					temp_byte[6] = 0x0f;
					
					// Text is only refreshed for non-negative values; the frame is sent either way
					if (value[5] >= 0 && value[6] >= 0 && value[8] >= 0 && value[9] >= 0) {
						temp_byte[7] = (byte) (value[5] / 100 + 0x30);
						temp_byte[8] = (byte) (value[5] % 100/10 + 0x30);
						temp_byte[9] = (byte) (value[5] % 10 + 0x30);
						temp_byte[10] = 0x2F;
						
						temp_byte[11] = (byte) (value[6] / 100 + 0x30);
						temp_byte[12] = (byte) (value[6] % 100 /10 + 0x30);
						temp_byte[13] = (byte) (value[6] % 10 + 0x30);
						
						temp_byte[14] = 0x20;
						temp_byte[15] = (byte) (value[8] % 100/10 + 0x30);
						temp_byte[16] = (byte) (value[8] % 10 + 0x30);
						
						temp_byte[17] = 0x3a;
						temp_byte[18] = (byte) (value[9] % 100/10 + 0x30);
						temp_byte[19] = (byte) (value[9] % 10 + 0x30);
					}
					
					ToolClass.sendDataToCan(mContext,temp_byte);
					return;
				case 0x08:
					temp_byte[0] = 0x03;
					temp_byte[1] = (byte) 0xC0;
					temp_byte[2] = 0x01;
					temp_byte[3] = 0x07;
					return;
				default:
					return;
				}
			}else{
				if(CanbusService.btStatus == 0){
					temp_byte[0] = 0x03;
					temp_byte[1] = (byte) 0xC0;
					temp_byte[2] = 0x01;
					temp_byte[3] = 0x00;
					ToolClass.sendDataToCan(mContext,temp_byte);
				}
				
			}							
		}				
	}
	
	private void NissanMode(String[] infos){
		byte[] value;
		int len = infos.length;
		value = new byte[len];
		byte[] send = new byte[16];
		
		ToolClass.strToByte(infos, value);
		if (infos.length > 0 && value[0] == 0x71){
			send[0] = 0x0A;
			send[1] = (byte) 0xC0;
			send[2] = 0x08;
			if (value[2] == 0x01){
				switch(value[1]){
				case 0x01:
					send[3] = 0x01;
					send[4] = 0x01;
					if (value[2] == 0x01){
						int type = ToolClass.RadioType(value[5], value[4]);
						if (type == 0){
							send[5] = 0;
						}else {
							send[5] = 0x10;
						}
						send[6] = value[4];
						send[7] = value[5];
					}
					ToolClass.sendDataToCan(mContext,send);
					return;
				case 0x02:
					send[3] = 0x03;
					send[4] = 0x01;
					break;
				case 0x03:
					send[3] = 0x0C;
					send[4] = 0x22;
					break;	
				case 0x04:
				case 0x09:
					send[3] = 0x08;
					send[4] = 0x10;
					send[5] = 0x01;
					if (value.length > 6){
						send[6] = value[5];
						send[7] = value[6];
					}
					if (value.length > 9){
						send[8] = value[7];
						send[9] = value[8];
						send[10] = value[9];
					}
					ToolClass.sendDataToCan(mContext,send);
					return;
				case 0x05:
					send[3] = 0x0C;
					send[4] = 0x20;
					break;	
				case 0x06:
					send[3] = 0x0C;
					send[4] = 0x30;
					break;
				case 0x07:
					send[3] = 0x02;
					send[4] = 0x21;
					break;				
				case 0x08:
					send[3] = 0x07;
					send[4] = 0x30;
					break;	
				case 0x0A:
					send[3] = 0x0C;
					send[4] = 0x22;
					break;				
				case 0x0C:
					send[3] = 0x04;
					send[4] = 0x22;
					break;				
				default:
					break;
				}
			}else{
				
				send[3] = 0x07;
				send[4] = 0x30;
			}
								
		}		
		ToolClass.sendDataToCan(mContext,send);
	}

	private void GolfMode(String[] infos){
		byte[] value;
		int len = infos.length;
		value = new byte[len];
		byte[] send = new byte[16];
		
		ToolClass.strToByte(infos, value);
		if (infos.length > 0 && value[0] == 0x71){
			send[0] = 0x0A;
			send[1] = (byte) 0xC0;
			send[2] = 0x08;
			if (value[2] == 0x01){
				switch(value[1]){
				case 0x01:
					send[3] = 0x01;
					send[4] = 0x01;
					if (value[3] == 0x00){
						send[5] = 0;
					}else {
						send[5] = 0x10;
					}
					send[6] = value[4];
					send[7] = value[5];
					break;
				case 0x02:
					send[3] = 0x03;
					send[4] = 0x01;
					break;
				case 0x03:
					send[3] = 0x0C;
					send[4] = 0x22;
					break;	
				case 0x05:
					send[3] = 0x0C;
					send[4] = 0x20;
					break;
				case 0x06:
					send[3] = 0x0C;
					send[4] = 0x30;
					break;
				case 0x07:
					send[3] = 0x02;
					send[4] = 0x21;
					break;				
				case 0x08:
					send[3] = 0x07;
					send[4] = 0x30;
					break;	
				case 0x0A:
				case 0x09:
					send[3] = 0x0C;
					send[4] = 0x22;
					break;				
				case 0x0C:
					send[3] = 0x04;
					send[4] = 0x22;
					break;				
				default:
					break;
				}
			}
								
		}		
		ToolClass.sendDataToCan(mContext,send);
	}
	
	private void DasAutoMode(String[] infos){
		byte[] value;
		int len = infos.length;
		value = new byte[len];
		byte[] send = new byte[16];		
		ToolClass.strToByte(infos, value);
		if (infos.length > 0 && value[0] == 0x71){
			send[0] = 0x04;
			send[1] = (byte) 0xC0;
			send[2] = 0x02;
			if (value[2] == 0x01){
				switch(value[1]){
				case 0x01:
					send[3] = 0x01;
					send[4] = 0x01;
					temp_byte[0] = 0x06;
					temp_byte[1] = (byte) 0xC2;
					temp_byte[2] = 0x04;
					if (value[2] == 0x01){
						int type = ToolClass.RadioType(value[5], value[4]);
						if (type == 0){
							temp_byte[3] = 0;
						}else {
							temp_byte[3] = 0x10;
						}	
						temp_byte[4] = value[4];
						temp_byte[5] = value[5];
					}
					ToolClass.sendDataToCan(mContext,temp_byte);
					break;
				case 0x02:
					send[3] = 0x03;
					send[4] = 0x01;
					break;
				case 0x03:
					send[3] = 0x0C;
					send[4] = 0x22;
					break;	
				case 0x04:
					send[3] = 0x02;
					send[4] = 0x10;
					temp_byte[0] = 0x08;
					temp_byte[1] = (byte) 0xC3;
					temp_byte[2] = 0x06;
					
					temp_byte[3] = 0x10;
					if (value.length > 6)
						temp_byte[4] = value[5];
					
					temp_byte[5] = 0x00;
					temp_byte[6] = 0x00;
					if (value.length > 9){
						temp_byte[7] = value[8];
						temp_byte[8] = value[9];
					}
					ToolClass.sendDataToCan(mContext,temp_byte);
					break;
				case 0x05:
					send[3] = 0x0C;
					send[4] = 0x20;
					break;	
				case 0x06:
					send[3] = 0x0C;
					send[4] = 0x30;
					break;
				case 0x07:
					send[3] = 0x02;
					send[4] = 0x21;
					break;				
				case 0x08:
					send[3] = 0x07;
					send[4] = 0x30;
					break;	
				case 0x0A:
				case 0x09:
					send[3] = 0x0C;
					send[4] = 0x22;
					break;				
				case 0x0B:
					send[3] = 0x0C;
					send[4] = 0x22;
					break;				
				case 0x0C:
					send[3] = 0x04;
					send[4] = 0x22;
					break;				
				default:
					send[3] = 0x0C;
					send[4] = 0x22;
					break;
				}
				ToolClass.sendDataToCan(mContext,send);
			}else{
				send[3] = 0x0C;
				send[4] = 0x22;
				ToolClass.sendDataToCan(mContext,send);
			}			
		}
	}	

	static private String toHexUtil(int n) {
		String rt = "";
		switch (n) {
		case 10:
			rt += "A";
			break;
		case 11:
			rt += "B";
			break;
		case 12:
			rt += "C";
			break;
		case 13:
			rt += "D";
			break;
		case 14:
			rt += "E";
			break;
		case 15:
			rt += "F";
			break;
		default:
			rt += n;
		}
		return rt;
	}

	static public String toHex(int n) {
		StringBuilder sb = new StringBuilder();
		if (n / 16 == 0) {
			return toHexUtil(n);
		} else {
			String t = toHex(n / 16);
			int nn = n % 16;
			sb.append(t).append(toHexUtil(nn));
		}
		return sb.toString();

	}
	public static String parseAscii(String str) {
		StringBuilder sb = new StringBuilder();  
	    byte[] bs = str.getBytes();  
	    
	    for (int i = 0; i < bs.length; i++) {
	    	sb.append(toHex(bs[i]));
	    }
	    return sb.toString();
	}

	private void Hiworld_Cima_Mode(String[] infos) {
		byte[] value;
		int len = infos.length;
		value = new byte[len];
		byte[] send = new byte[30];
		ToolClass.strToByte(infos, value);
		
		if (infos.length > 0 && value[0] == 0x71){
			send[0] = 0x11;
			send[1] = (byte) 0xAA;
			send[2] = (byte) 0x55;
			send[3] = 0x0D;
			send[4] = (byte) 0xd2;
			if (value[2] == 0x01) {
				switch (value[1]) {
					case 0x01:
						
						int type = ToolClass.RadioType(value[5], value[4]);
						int freq = ToolClass.RadioFreq(value[5], value[4]);
						if (type == 0) {
							send[5] = 0x01;
							send[6] = 0x30;
							send[7] = 0x31;
							send[8] = 0x20;
							if (freq >= 10000){
								send[9] = (byte) ToolClass.intToAscii(freq / 10000, 1);
								send[10] = (byte) ToolClass.intToAscii(freq / 1000 % 10, 0);
								send[11] = (byte) ToolClass.intToAscii(freq / 100 % 100, 0);
								send[12] = 0x2e;
								send[13] = (byte) ToolClass.intToAscii(freq / 10 % 10, 0);
							}else {
								send[9] = 0x20;
								send[10] = (byte) ToolClass.intToAscii(freq / 1000, 1);
								send[11] = (byte) ToolClass.intToAscii(freq / 100 % 10, 0);
								send[12] = 0x2e;
								send[13] = (byte) ToolClass.intToAscii(freq / 10 % 10, 0);
							}
							send[14] = 0x20;
							send[15] = 0x20;
							send[16] = 0x20;
							send[17] = 0x20;
						}else {
							send[5] = 0x04;
							send[6] = 0x30;
							send[7] = 0x31;
							send[8] = 0x20;
							if (freq >= 1000){
								send[9] = (byte) ToolClass.intToAscii(freq / 1000, 1);
								send[10] = (byte) ToolClass.intToAscii(freq / 100 % 10, 0);
								send[11] = (byte) ToolClass.intToAscii(freq / 10 % 10, 0);
								send[12] = (byte) ToolClass.intToAscii(freq % 10, 0);
							}else {
								send[9] = (byte) ToolClass.intToAscii(freq / 100, 1);
								send[10] = (byte) ToolClass.intToAscii(freq / 10 % 10, 0);
								send[11] = (byte) ToolClass.intToAscii(freq % 10, 0);
								send[12] = 0x20;
							}
							send[13] = 0x20;
							send[14] = 0x20;
							send[15] = 0x20;
							send[16] = 0x20;
							send[17] = 0x20;
						}
						
						ToolClass.sendBroadcastsHiworld(mContext,send);
						break;
					case 0x04:
						send[5] = 0x06;
						int temp = value[5] & 0xff;
						send[6] = (byte) ToolClass.intToAscii(temp / 100, 0);
						send[7] = (byte) ToolClass.intToAscii(temp / 10 % 10, 0);
						send[8] = (byte) ToolClass.intToAscii(temp % 10, 0);
						send[9] = 0x20;
						
						temp = value[8] & 0xff;
						send[10] = (byte) ToolClass.intToAscii(temp / 10, 0);
						send[11] = (byte) ToolClass.intToAscii(temp % 10, 0);
						temp = value[9] & 0xff;
						send[12] = (byte) ToolClass.intToAscii(temp / 10, 0);
						send[13] = (byte) ToolClass.intToAscii(temp % 10, 0);
						send[14] = 0x20;
						
						send[15] = 0x20;
						send[16] = 0x20;
						send[17] = 0x20;
						ToolClass.sendBroadcastsHiworld(mContext,send);
						break;
				}
			}else{
				send[5] = 0x0C;
				send[6] = 0x20;
				send[7] = 0x20;
				send[8] = 0x20;
				send[9] = 0x20;
				send[10] = 0x20;
				send[11] = 0x20;
				send[12] = 0x20;				
				send[13] = 0x20;	
				send[14] = 0x20;
				send[15] = 0x20;
				send[16] = 0x20;
				send[17] = 0x20;	
				ToolClass.sendBroadcastsHiworld(mContext,send);
			}
		}		
	}

	private void Hiworld_HY_Mode(String[] infos) {
		byte[] value;
		int len = infos.length;
		value = new byte[len];
		byte[] send = new byte[30];
		ToolClass.strToByte(infos, value);
		if (infos.length > 0 && value[0] == 0x71){
			send[0] = 0x11;
			send[1] = (byte) 0x5A;
			send[2] = (byte) 0xA5;
			send[3] = 0x0D;
			send[4] = (byte) 0xd2;
			if (value[2] == 0x01) {
				switch (value[1]) {
					case 0x01:
						int type = ToolClass.RadioType(value[5], value[4]);
						int freq = ToolClass.RadioFreq(value[5], value[4]);
						if (type == 0) {
							send[5] = 0x01;
							if (freq >= 10000){
								send[6] = (byte) ToolClass.intToAscii(freq / 10000, 1);
								send[7] = (byte) ToolClass.intToAscii(freq % 10000 / 1000, 0);
							}else {
								send[6] = 0x20;
								send[7] = (byte) ToolClass.intToAscii(freq / 1000, 1);
							}
							send[8] = (byte) ToolClass.intToAscii(freq % 1000 / 100, 0);
							send[9] = 0x2e;
							send[10] = (byte) ToolClass.intToAscii(freq % 100 / 10, 0);
							send[11] = 0x30;
							send[12] = 0x4D;
							send[13] = 0x48;
							send[14] = 0x7A;
							send[15] = 0x20;
							send[16] = 0x20;
							send[17] = 0x20;
						}else {
							send[5] = 0x04;
							send[6] = 0x20;
							send[7] = (byte) ToolClass.intToAscii(freq / 1000, 1);
							send[8] = (byte) ToolClass.intToAscii(freq / 100 % 10, 0);
							send[9] = (byte) ToolClass.intToAscii(freq / 10 % 10, 0);
							send[10] = (byte) ToolClass.intToAscii(freq % 10, 0);
							send[11] = 0x4B;
							send[12] = 0x48;
							send[13] = 0x7A;
							send[14] = 0x20;
							send[15] = 0x20;
							send[16] = 0x20;
							send[17] = 0x20;
						}
						
						ToolClass.sendBroadcastsHiworld(mContext,send);
						break;
					case 0x04:
						send[5] = 0x06;
						send[6] = 0x20;
						
						int temp = value[8] & 0xff;
						send[7] = (byte) ToolClass.intToAscii(temp / 10, 0);
						send[8] = (byte) ToolClass.intToAscii(temp % 10, 0);
						temp = value[9] & 0xff;
						send[9] = (byte) ToolClass.intToAscii(temp / 10, 0);
						send[10] = (byte) ToolClass.intToAscii(temp % 10, 0);
						send[11] = 0x20;
						send[12] = 0x20;
						
						temp = value[5] & 0xff;
						send[13] = (byte) ToolClass.intToAscii(temp / 10, 0);
						send[14] = (byte) ToolClass.intToAscii(temp % 10, 0);
						send[15] = 0x20;
						send[16] = 0x20;
						send[17] = 0x20;
						ToolClass.sendBroadcastsHiworld(mContext,send);
						break;
				}
			}else{
				send[5] = 0x0C;
				send[6] = 0x20;
				send[7] = 0x20;
				send[8] = 0x20;
				send[9] = 0x20;
				send[10] = 0x20;
				send[11] = 0x20;
				send[12] = 0x20;				
				send[13] = 0x20;	
				send[14] = 0x20;
				send[15] = 0x20;
				send[16] = 0x20;
				send[17] = 0x20;	
				ToolClass.sendBroadcastsHiworld(mContext,send);
			}
		}		
	}

	private void Hiworld_genernal_Mode(String[] infos){
		byte[] value;
		int len = infos.length;
		value = new byte[len];
		byte[] send = new byte[30];
		ToolClass.strToByte(infos, value);
		if (infos.length > 0 && value[0] == 0x71 ) {
			send[0] = 0x12;
			send[1] = 0x5A;
			send[2] = (byte) 0xA5;
			send[3] = 0x0E;
			send[4] = (byte) 0x91;
			send[6] = 0x00;
			if (value[2] == 0x01) {
				switch (value[1]) {
						case 0x01:
							int type = ToolClass.RadioType(value[5], value[4]);
							int freq = ToolClass.RadioFreq(value[5], value[4]);
							if (type == 0) {
								send[5] = 0x01;
								if (freq >= 10000){
									send[7] = (byte) ToolClass.intToAscii(freq / 10000, 1);
									send[8] = (byte) ToolClass.intToAscii(freq / 1000 % 10, 0);

								}else {
									send[7] = 0x20;
									send[8] = (byte) ToolClass.intToAscii(freq / 1000, 1);
								}
								send[9] = (byte) ToolClass.intToAscii(freq / 100 % 10, 0);
								send[10] = 0x2e;
								send[11] = (byte) ToolClass.intToAscii(freq / 10 % 10, 0);
								send[12] = 0x4D;
								send[13] = 0x48;
								send[14] = 0x7A;
								send[15] = 0x20;
								send[16] = 0x20;
								send[17] = 0x20;
								send[18] = 0x20;
							}else {
								send[5] = 0x04;
								send[7] = (byte) ToolClass.intToAscii(freq / 1000, 1);
								send[8] = (byte) ToolClass.intToAscii(freq / 100 % 10, 0);
								send[9] = (byte) ToolClass.intToAscii(freq / 10 % 10, 0);
								send[10] = (byte) ToolClass.intToAscii(freq % 10, 0);
								send[11] = 0x4B;
								send[12] = 0x48;
								send[13] = 0x7A;
								send[14] = 0x20;
								send[15] = 0x20;
								send[16] = 0x20;
								send[17] = 0x20;
								send[18] = 0x20;
							}
							ToolClass.sendBroadcastsHiworld(mContext,send);
							break;
						case 0x04:
							send[5] = 0x06;
							send[7] = 0x20;
							
							int temp = value[8] & 0xff;
							send[8] = (byte) ToolClass.intToAscii(temp / 10, 0);
							send[9] = (byte) ToolClass.intToAscii(temp % 10, 0);
							temp = value[9] & 0xff;
							send[10] = (byte) ToolClass.intToAscii(temp / 10, 0);
							send[11] = (byte) ToolClass.intToAscii(temp % 10, 0);
							send[12] = 0x20;
							send[13] = 0x20;
							
							temp = value[5] & 0xff;
							send[14] = (byte) ToolClass.intToAscii(temp / 10, 0);
							send[15] = (byte) ToolClass.intToAscii(temp % 10, 0);
							send[16] = 0x20;
							send[17] = 0x20;
							send[18] = 0x20;
							ToolClass.sendBroadcastsHiworld(mContext,send);
							break;
						default:
							break;
				}
			}else{
				send[5] = 0x0C;
				send[7] = 0x20;
				send[8] = 0x20;
				send[9] = 0x20;
				send[10] = 0x20;
				send[11] = 0x20;
				send[12] = 0x20;
				send[13] = 0x20;	
				send[14] = 0x20;
				send[15] = 0x20;
				send[16] = 0x20;
				send[17] = 0x20;
				send[18] = 0x20;
				ToolClass.sendBroadcastsHiworld(mContext,send);
			}
		}
	}	

	private void Raise_Tiggo7(String[] infos) {
		byte[] value;
		int len = infos.length;
		value = new byte[len];
		byte[] send = new byte[16];		
		ToolClass.strToByte(infos, value);
		if (infos.length > 0 && value[0] == 0x71){
			send[0] = 0x0A;
			send[1] = (byte) 0xC0;
			send[2] = 0x08;
			if (value[2] == 0x01){
				switch(value[1]){
					case 0x01:
						send[3] = 0x01;
						send[4] = 0x01;
						int type = ToolClass.RadioType(value[5], value[4]);
						if (type == 0){
							send[5] = 0;
						}else {
							send[5] = 0x10;
						}
						send[6] = value[4];
						send[7] = value[5];
						break;
					case 0x02:
						send[3] = 0x03;
						send[4] = 0x01;
						break;
					case 0x03:
						send[3] = 0x0C;
						send[4] = 0x22;
						break;
					case 0x04:
						send[3] = 0x08;
						send[4] = 0x00;
						break;
					case 0x05:
						send[3] = 0x0C;
						send[4] = 0x20;
						break;
					case 0x06:
						send[3] = 0x0C;
						send[4] = 0x30;
						break;
					case 0x07:
						send[3] = 0x02;
						send[4] = 0x21;
						break;
					case 0x08:
						send[3] = 0x07;
						send[4] = 0x30;
						break;
					case 0x09:
					case 0x0A:
						send[3] = 0x0C;
						send[4] = 0x22;
						break;
					case 0x0C:
						send[3] = 0x04;
						send[4] = 0x22;
						break;
					default:
						break;
				}
			}
		}
		ToolClass.sendDataToCan(mContext,send);
	}


    private void Raise_JL_BoYue(String[] infos)
    {
        int len = infos.length;
        byte[] value = new byte[len];
        byte[] send = new byte[24];

        ToolClass.strToByte(infos, value);

        if (infos.length > 0 )
        {
            if (value[0] == (byte) (0x71) ) {
                int freq;
                int temp;

                switch (value[1])
                {

                    case 0x01:


                        int type = ToolClass.RadioType(value[5] ,value[4]);
                        freq = ToolClass.RadioFreq(value[5] ,value[4]);
                        if (type == 0) {
                            send[0] = 0x04 + 6;
                            send[1] = (byte) 0xc0;
                            send[2] = (byte) 0x02 + 6;
                            send[3] = 0x01;

                            send[4] = (byte) 0x01;
                            send[5] = (byte) 0x00;

                            temp = (freq >> 8) & 0xff;
                            send[6] = (byte) (freq & 0xff);
                            send[7] = (byte) temp;


                            send[8] = (byte) 0;
                            send[9] = (byte) 0;
                            send[10] = (byte) 0;

                            ToolClass.sendDataToCan(mContext, send);
                        } else if (type == 1) {
                            send[0] = 0x04 + 6;
                            send[1] = (byte) 0xc0;
                            send[2] = (byte) 0x02 + 6;
                            send[3] = 0x01;

                            send[4] = (byte) 0x01;
                            send[5] = (byte) 0x10;

                            temp = (freq >> 8) & 0xff;
                            send[6] = (byte) (freq & 0xff);
                            send[7] = (byte) temp;

                            send[8] = (byte) 0;
                            send[9] = (byte) 0;
                            send[10] = (byte) 0;

                            ToolClass.sendDataToCan(mContext, send);
                        }
                        break;

                    case 0x04:
                        send[0] = 0x04;
                        send[1] = (byte) 0xc0;
                        send[2] = (byte) 0x02;
                        send[3] = 0x08;
                        send[4] = (byte) 0;

                        ToolClass.sendDataToCan(mContext, send);
                        break;

                }

                switch (value[2])
                {

                    case 0x00:
                        send[0] = 0x04;
                        send[1] = (byte) 0xc0;
                        send[2] = (byte) 0x02;
                        send[3] = 0x0c;
                        send[4] = (byte) 0;

                        ToolClass.sendDataToCan(mContext, send);
                        break;
                }

            }
        }
    }

    private void Nissan_Murano_Mode(String[] infos)
    {
        int len = infos.length;
        byte[] value = new byte[len];
        byte[] send = new byte[16];

        ToolClass.strToByte(infos, value);

        if (infos.length > 0 )
        {
            if (value[0] == (byte) (0x71) )
            {
                send[0] = (byte) (8 + 2);
                send[1] = (byte) (0xc0);
                send[2] = (byte) (6 + 2);

                if (pre_mode != (value[1] & 0xff))
                {
                    pre_mode = value[1] & 0xff;
                    ToolClass.sendBroadcastToMcu(mContext, 6,2,5, 0x11);
                }
                else if (pre_in != (value[2] & 0xff))
                {
                    pre_in = value[2] & 0xff;
                    ToolClass.sendBroadcastToMcu(mContext, 6,2,5, 0x11);
                }

                if (value[2] == 0x01)
                {
                    switch (value[1])
                    {
                        case (byte) 0x01:
                            send[3] = (byte) 0x01;
                            send[4] = (byte) 0x01;
                            if (value[2] == 0x01) {
                                int type = ToolClass.RadioType(value[5] ,
                                        value[4]);
                                if (type == 0) {
                                    send[5] = (byte) 0;
                                } else {
                                    send[5] = (byte) 0x10;
                                }
                                send[6] = value[4];
                                send[7] = value[5];
                            }

                            ToolClass.sendDataToCan(mContext, send);
                            return;

                        case (byte) 0x02:
                            send[3] = (byte) 0x03;
                            send[4] = (byte) 0x01;
                            break;
                        case (byte) 0x03:
                            send[3] = (byte) 0x0c;
                            send[4] = (byte) 0x22;
                            break;
                        case (byte) 0x04:
                            send[3] = (byte) 0x08;
                            send[4] = (byte) 0x10;
                            send[5] = (byte) 0x01;
                            if (value.length > 6) {
                                send[6] = value[5];
                                send[7] = value[6];
                            }
                            if (value.length > 9) {
                                send[8] = value[7];
                                send[9] = value[8];
                                send[10] = value[9];
                            }
                            ToolClass.sendDataToCan(mContext, send);
                            return;
                        case (byte) 0x05:
                            send[3] = (byte) 0x0c;
                            send[4] = (byte) 0x20;
                            break;
                        case (byte) 0x06:
                            send[3] = (byte) 0x0c;
                            send[4] = (byte) 0x30;
                            break;
                        case (byte) 0x07:
                            send[3] = (byte) 0x02;
                            send[4] = (byte) 0x21;
                            break;
                        case (byte) 0x08:
                            send[3] = (byte) 0x07;
                            send[4] = (byte) 0x30;
                            break;
                        case (byte) 0x09:
                            send[3] = (byte) 0x02;
                            send[4] = (byte) 0x10;
                            send[5] = (byte) 0x01;
                            if (value.length > 6) {
                                send[6] = value[5];
                                send[7] = value[6];
                            }
                            if (value.length > 9) {
                                send[8] = value[7];
                                send[9] = value[8];
                                send[10] = value[9];
                            }
                            ToolClass.sendDataToCan(mContext, send);
                            return;
                        case (byte) 0x0a:
                            send[3] = (byte) 0x0b;
                            send[4] = (byte) 0x13;
                            break;
                        case (byte) 0x0b:
                            send[3] = (byte) 0x07;
                            send[4] = (byte) 0x30;
                            break;
                        case (byte) 0x0c:
                            send[3] = (byte) 0x04;
                            send[4] = (byte) 0x22;
                            break;
                        default:
                            send[3] = (byte) 0x07;
                            send[4] = (byte) 0x30;
                            break;
                    }
                    ToolClass.sendDataToCan(mContext, send);
                }
                else
                {
                    send[0] = (byte) (8 + 2);
                    send[1] = (byte) (0xc0);
                    send[2] = (byte) (6 + 2);
                    send[3] = (byte) 0x07;
                    send[4] = (byte) 0x30;
                    ToolClass.sendDataToCan(mContext, send);
                }


            }
        }
    }

    private void Xinpu_Peugeot_Series(String[] infos)
    {
        int len = infos.length;
        byte[] value = new byte[len];
        byte[] send = new byte[18];

        ToolClass.strToByte(infos, value);

        if (infos.length > 0 )
        {
            if (value[0] == (byte) (0x71) )
            {
                if (value[2] == 0x01)
                {
                    switch (value[1])
                    {
                        case (byte) 0x01:

                            send[0] = (byte) (4 + 2);
                            send[1] = (byte) (0xc2);
                            send[2] = (byte) (2 + 2);
                            int type = ToolClass.RadioType(value[5] ,
                                    value[4]);
                            if (type == 0) {
                                send[3] = 0x01;
                            } else {
                                send[3] = 0x10;
                            }
                            send[4] = value[4];
                            send[5] = value[5];
                            send[6] = (byte) 0;

                            ToolClass.sendDataToCan(mContext, send);
                            break;
                    }
                }
            }
        }
    }

    private void HondaMode_Xbs_Civic_16(String[] infos)
    {
        int len = infos.length;
        byte[] value = new byte[len];
        byte[] send = new byte[18];

        int mode = 0x00;
        int params = 0x00;

        ToolClass.strToByte(infos, value);

        if (infos.length > 0 )
        {
            if (value[0] == (byte) (0x71) ) {
                if (value[2] == 0x01) {
                    switch (value[1]) {
                        case (byte) 0x01:
                            mode = 0x01;
                            params = 0x01;

                            send[0] = (byte) (4 + 2);
                            send[1] = (byte) (0xc2);
                            send[2] = (byte) (2 + 2);
                            int type = ToolClass.RadioType(value[5] ,
                                    value[4]);
                            if (type == 0) {
                                send[3] = 0x01;
                            } else {
                                send[3] = 0x10;
                            }
                            send[4] = value[4];
                            send[5] = value[5];
                            send[6] = (byte) 0;
                            break;

                        case (byte) 0x02:
                            mode = 0x0c;
                            break;
                        case (byte) 0x03:
                            mode = 0x0c;
                            break;
                        case (byte) 0x04:
                        case (byte) 0x09:
                            mode = 0x08;
                            params = 0x13;
                            send[0] = (byte) (6 + 2);
                            send[1] = (byte) (0xc3);
                            send[2] = (byte) (4 + 2);

                            send[3] = value[6];
                            send[4] = 0x00;
                            send[5] = (byte) (value[5] & 0xff);
                            send[6] = (byte) ((value[5] >> 8) & 0xff);
                            send[7] = (byte) (value[8] & 0xff);
                            send[8] = (byte) (value[9] & 0xff);
                            break;
                        case (byte) 0x05:
                            mode = 0x0c;
                            break;
                        case (byte) 0x06:
                            mode = 0x07;
                            break;
                        case (byte) 0x07:
                            mode = 0x0c;
                            break;
                        case (byte) 0x08:
                            mode = 0x07;
                            break;
                        case (byte) 0x0a:
                            mode = 0x0c;
                            break;
                        case (byte) 0x0b:
                            mode = 0x0c;
                            break;
                        case (byte) 0x0c:
                            mode = 0x0c;
                            break;
                    }

                    ToolClass.sendDataToCan(mContext, send);
                }
                if (value[2] == 0x00) {
                    mode = 0x07;
                }

                mMode = mode;
                sendMode_Xbs_Civic(mMode, params, 0);
            }
        }
    }

    private void sendMode_Xbs_Civic(int mode, int params, int force)
    {
        byte[] send = new byte[6];
        if (mPreMode != mode || force == 0)
        {
            mPreMode = mode;
            send[0] = (byte) (2 + 2);
            send[1] = (byte) (0xc0);
            send[2] = (byte) (0x00 + 2);
            send[3] = (byte) mode;
            send[4] = (byte) params;

            ToolClass.sendDataToCan(mContext, send);
        }

    }

    private void HondaMode_Xbs(String[] infos) {
        int len = infos.length;
        byte[] value = new byte[len];
        byte[] send = new byte[18];

        int mode = 0x00;

        ToolClass.strToByte(infos, value);

        if (infos.length > 0 )
        {
            if (value[0] == (byte) (0x71) ) {
                if (value[2] == 0x01) {
                    switch (value[1]) {
                        case (byte) 0x01:
                            mode = 0x01;

                            send[0] = (byte) (6 + 2);
                            send[1] = (byte) (0x83);
                            send[2] = (byte) (4 + 2);
                            int type = ToolClass.RadioType(value[5] ,
                                    value[4]);
                            if (type == 0) {
                                send[3] = 0x01;
                            } else {
                                send[3] = 0x03;
                            }
                            send[4] = value[5];
                            send[5] = value[4];

                            break;

                        case (byte) 0x02:
                            mode = 0x08;
                            break;
                        case (byte) 0x03:
                            mode = 0x08;
                            break;
                        case (byte) 0x04:
                        case (byte) 0x09:
                            mode = 0x02;
                            send[0] = (byte) (12 + 2);
                            send[1] = (byte) (0x84);
                            send[2] = (byte) (10 + 2);

                            send[3] = 0x00;
                            send[4] = 0x01;
                            send[5] = 0x00;
                            send[6] = 0x00;

                            if (value.length > 6) {
                                byte[] arr = intToBcd(value[5]);
                                send[7] = arr[1];
                                send[8] = arr[0];
                            }
                            if (value.length > 9) {
                                send[9] = intToBcd(value[7])[0];
                                send[10] = intToBcd(value[8])[0];
                                send[11] = intToBcd(value[9])[0];
                            }

                            send[14] = 0x01;

                            break;
                        case (byte) 0x05:
                            mode = 0x08;
                            break;
                        case (byte) 0x06:
                            mode = 0x03;
                            break;
                        case (byte) 0x07:
                            mode = 0x02;
                            break;
                        case (byte) 0x08:
                            mode = 0x03;
                            break;

                        case (byte) 0x0a:
                            mode = 0x05;
                            break;
                        case (byte) 0x0b:
                            mode = 0x08;
                            break;
                        case (byte) 0x0c:
                            mode = 0x08;
                            break;
                    }

                    ToolClass.sendDataToCan(mContext, send);
                } else {
                    mode = 0x00;
                }

                mMode = mode;
                if (mUser != 4004001)
                    sendMode(mMode, 0);
            }
        }
    }

    private void JeepMode_Xbs(String[] infos) {
        int len = infos.length;
        byte[] value = new byte[len];
        byte[] send = new byte[18];

        int mode = 0x00;

        ToolClass.strToByte(infos, value);

        send[0] = (byte) (3 + 4);
        send[1] = (byte) (0x84);
        send[2] = (byte) (1 + 4);

        if (infos.length > 0 )
        {
            if (value[0] == (byte) (0x71) ) {
                if (value[2] == 0x01) {
                    switch (value[1]) {
                        case (byte) 0x01:
                            mode = 0x01;
                            send[3] = (byte) (mode);


                            int type = ToolClass.RadioType(value[5] ,
                                    value[4]);
                            send[4] = (byte) 0x00;
                            if (type == 0) {
                                send[5] = (byte) 0x00;
                            } else {
                                send[5] = (byte) 0x03;
                            }
                            send[6] = value[5];
                            send[7] = value[4];

                            break;

                        case (byte) 0x04:
                        case (byte) 0x09:
                            mode = 0x02;
                            send[3] = (byte) (mode);


                            send[4] = (byte) 0x00;

                            if (value.length > 6) {
                                send[5] = value[5];
                            }
                            if (value.length > 9) {
                                send[6] = value[9];
                                send[7] = value[8];
                            }

                            break;

                    }
                } else {
                    mode = 0x07;
                    send[3] = (byte) (mode);
                }

                ToolClass.sendDataToCan(mContext, send);
            }
        }
    }

    private void JeepMode_Bagoo(String[] infos)
    {
        int len = infos.length;
        byte[] value = new byte[len];
        byte[] send = new byte[18];

        int mode = 0x00;

        ToolClass.strToByte(infos, value);

        send[0] = (byte) (3);
        send[1] = (byte) (0x90);
        send[2] = (byte) (1);

        if (infos.length > 0 )
        {
            if (value[0] == (byte) (0x71) ) {
                if (value[2] == 0x01) {
                    switch (value[1]) {
                        case (byte) 0x01:
                            mode = 0x01;
                            send[3] = (byte) (mode);
                            ToolClass.sendDataToCan(mContext, send);


                            send[0] = (byte) (4 + 2);
                            send[1] = (byte) (0x91);
                            send[2] = (byte) (2 + 2);

                            int type = ToolClass.RadioType(value[5] ,
                                    value[4]);
                            int temp = value[5] & 0xff;
                            temp *= 256;
                            temp += value[4] & 0xff;
                            // convert the frequency into a station step index
                            if (type == 0) {
                                send[3] = 0x00;
                                if (temp >= 8750) {
                                    temp -= 8750;
                                    temp /= 10;
                                    temp += 1;
                                } else {
                                    temp = 1;
                                }
                            } else {
                                send[3] = 0x01;
                                if (temp >= 522) {
                                    temp -= 522;
                                    temp /= 9;
                                    temp += 1;
                                } else {
                                    temp = 1;
                                }
                            }
                            send[4] = 0;
                            send[5] = (byte) (temp);
                            send[6] = (byte) 0;

                            break;

                        case (byte) 0x04:
                        case (byte) 0x09:
                            mode = 0x02;
                            send[3] = (byte) (mode);
                            ToolClass.sendDataToCan(mContext, send);

                            send[0] = (byte) (2 + 3);
                            send[1] = (byte) (0x92);
                            send[2] = (byte) (0 + 3);


                            if (value.length > 6) {
                                send[3] = value[5];
                            }
                            if (value.length > 9) {
                                send[4] = value[8];
                                send[5] = value[7];
                            }

                            break;

                        case (byte) 0x07:
                            mode = 0x02;
                            send[3] = (byte) (mode);

                            break;
                        default:
                            mode = 0x03;
                            send[3] = (byte) (mode);
                            break;

                    }
                } else {
                    mode = 0x03;
                    send[3] = (byte) (mode);
                }

                ToolClass.sendDataToCan(mContext, send);
            }
        }
    }

    private void JeepMode_Xinpu(String[] infos)
    {
        int len = infos.length;
        byte[] value = new byte[len];
        byte[] send = new byte[18];

        int mode = 0x00;

        ToolClass.strToByte(infos, value);

        send[0] = (byte) (6 + 4);
        send[1] = (byte) (0xc0);
        send[2] = (byte) (4 + 4);

        if (infos.length > 0 )
        {
            if (value[0] == (byte) (0x71) ) {
                if (value[2] == 0x01) {
                    switch (value[1]) {
                        case (byte) 0x01:
                            mode = 0x01;
                            send[3] = (byte) (mode);

                            int type = ToolClass.RadioType(value[5] ,
                                    value[4]);
                            send[4] = (byte) 0x00;
                            if (type == 0) {
                                send[5] = (byte) 0x00;
                            } else {
                                send[5] = (byte) 0x10;
                            }
                            send[6] = value[4];
                            send[7] = value[5];

                            break;

                        case (byte) 0x04:
                        case (byte) 0x09:
                            mode = 0x10;
                            send[3] = (byte) (mode);


                            send[4] = (byte) 0x00;
                            send[5] = (byte) 0x00;

                            if (value.length > 6) {
                                send[6] = value[5];
                            }

                            break;

                        default:
                            mode = 0x07;
                            send[3] = (byte) (mode);
                            break;
                    }
                } else {
                    mode = 0x07;
                    send[3] = (byte) (mode);
                }

                ToolClass.sendDataToCan(mContext, send);

            }
        }


    }
    private void AccordMode_Xinpu_Exl(String[] infos) {
        byte[] value = new byte[infos.length];
        byte[] send = new byte[16];

        ToolClass.strToByte(infos, value);
        if (infos.length > 0 )
        {
            if (value[0] == (byte) (0x71) )
            {
                send[0] = (byte) (8 + 2);
                send[1] = (byte) (0xc0);
                send[2] = (byte) (6 + 2);

                if (value[2] == 0x01) {
                    switch (value[1]) {
                        case (byte) 0x01:
                            send[3] = (byte) 0x01;
                            send[4] = (byte) 0x01;

                            int type = ToolClass.RadioType(value[5],
                                    value[4]);
                            if (type == 0) {
                                send[5] = (byte) 0x00;
                            } else {
                                send[5] = (byte) 0x10;
                            }
                            send[6] = value[4];
                            send[7] = value[5];

                            break;

                        case (byte) 0x02:
                            send[3] = (byte) 0x03;
                            send[4] = (byte) 0x21;
                            break;
                        case (byte) 0x03:
                            send[3] = (byte) 0x0c;
                            send[4] = (byte) 0x22;
                            break;

                        case (byte) 0x04:
                        case (byte) 0x09:
                            send[3] = (byte) 0x02;
                            send[4] = (byte) 0x11;
                            if (value.length > 6) {
                                send[6] = value[5];
                            }
                            if (value.length > 9) {
                                send[9] = value[8];
                                send[10] = value[9];
                            }

                            break;

                        case (byte) 0x05:
                            send[3] = (byte) 0x0c;
                            send[4] = (byte) 0x20;
                            break;

                        case (byte) 0x06:
                            send[3] = (byte) 0x0c;
                            send[4] = (byte) 0x30;
                            break;

                        case (byte) 0x07:
                            send[3] = (byte) 0x02;
                            send[4] = (byte) 0x21;
                            break;

                        case (byte) 0x08:
                            send[3] = (byte) 0x07;
                            send[4] = (byte) 0x30;
                            break;

                        case (byte) 0x0a:
                            send[3] = (byte) 0x0c;
                            send[4] = (byte) 0x22;
                            break;

                        case (byte) 0x0b:
                            break;
                        case (byte) 0x0c:
                            send[3] = (byte) 0x04;
                            send[4] = (byte) 0x22;
                            break;

                        default:
                            send[3] = (byte) 0x0c;
                            break;
                    }
                } else if (value[1] == 0x01) {
                    return;
                } else {
                    send[3] = (byte) 0x0c;
                    send[4] = (byte) 0x30;
                }

                ToolClass.sendDataToCan(mContext, send);
            }
        }


    }
    private void AccordMode_Xinpu(String[] infos) {
        byte[] value = new byte[infos.length];
        byte[] send = new byte[16];

        ToolClass.strToByte(infos, value);
        if (infos.length > 0 )
        {
            if (value[0] == (byte) (0x71) )
            {
                send[0] = (byte) (8 + 2);
                send[1] = (byte) (0xc0);
                send[2] = (byte) (6 + 2);

                if (value[2] == 0x01) {
                    switch (value[1]) {
                        case (byte) 0x01:
                            send[3] = (byte) 0x01;
                            send[4] = (byte) 0x01;

                            int type = ToolClass.RadioType(value[5],
                                    value[4]);
                            if (type == 0) {
                                send[5] = (byte) 0x00;
                            } else {
                                send[5] = (byte) 0x10;
                            }
                            send[6] = value[4];
                            send[7] = value[5];

                            break;

                        case (byte) 0x02:
                            send[3] = (byte) 0x03;
                            send[4] = (byte) 0x21;
                            break;
                        case (byte) 0x03:
                            send[3] = (byte) 0x0c;
                            send[4] = (byte) 0x22;
                            break;

                        case (byte) 0x04:
                        case (byte) 0x09:
                            send[3] = (byte) 0x02;
                            send[4] = (byte) 0x11;
                            if (value.length > 6) {
                                send[6] = value[5];
                            }
                            if (value.length > 9) {
                                send[9] = value[8];
                                send[10] = value[9];
                            }

                            break;

                        case (byte) 0x05:
                            send[3] = (byte) 0x0c;
                            send[4] = (byte) 0x20;
                            break;

                        case (byte) 0x06:
                            send[3] = (byte) 0x0c;
                            send[4] = (byte) 0x30;
                            break;

                        case (byte) 0x07:
                            send[3] = (byte) 0x02;
                            send[4] = (byte) 0x21;
                            break;

                        case (byte) 0x08:
                            send[3] = (byte) 0x07;
                            send[4] = (byte) 0x30;
                            break;

                        case (byte) 0x0a:
                            send[3] = (byte) 0x0c;
                            send[4] = (byte) 0x22;
                            break;

                        case (byte) 0x0b:
                            break;
                        case (byte) 0x0c:
                            send[3] = (byte) 0x04;
                            send[4] = (byte) 0x22;
                            break;

                        default:
                            send[3] = (byte) 0x0c;
                            break;
                    }
                } else {
                    send[3] = (byte) 0x00;
                    send[4] = (byte) 0x00;
                }

                ToolClass.sendDataToCan(mContext, send);
            }
        }
    }

    private void CRVMode_Xinpu(String[] infos)
    {
        int len = infos.length;
        byte[] value = new byte[len];
        byte[] send = new byte[16];

        ToolClass.strToByte(infos, value);

        if (infos.length > 0 )
        {
            if (value[0] == (byte) (0x71) )
            {
                send[0] = (byte) (2 + 2);
                send[1] = (byte) (0xc0);
                send[2] = (byte) (0x00 + 2);

                if (value[2] == 0x01)
                {
                    switch (value[1]) {
                        case (byte) 0x01:
                        {
                            send[3] = (byte) 0x01;
                            send[4] = (byte) 0x01;
                            temp_byte[0] = (byte) (4 + 2);
                            temp_byte[1] = (byte) (0xc2);
                            temp_byte[2] = (byte) (2 + 2);

                            if (value[2] == 0x01) {
                                int type = ToolClass.RadioType(value[5],
                                        value[4]);
                                if (type == 0) {
                                    temp_byte[3] = (byte) 0x00;
                                } else {
                                    temp_byte[3] = (byte) 0x10;
                                }
                                temp_byte[4] = value[4];
                                temp_byte[5] = value[5];
                            }
                            break;
                        }

                        case (byte) 0x02:
                            send[3] = (byte) 0x03;
                            send[4] = (byte) 0x30;
                            break;
                        case (byte) 0x03:
                            send[3] = (byte) 0x0c;
                            send[4] = (byte) 0x30;
                            break;
                        case (byte) 0x04:
                        case (byte) 0x09:
                        {
                            send[3] = (byte) 0x02;
                            send[4] = (byte) 0x10;
                            temp_byte[0] = (byte) (6 + 2);
                            temp_byte[1] = (byte) (0xc3);
                            temp_byte[2] = (byte) (4 + 2);

                            temp_byte[3] = (byte) 0x01;

                            if (value.length > 6) {
                                temp_byte[4] = value[5];
                            }

                            temp_byte[5] = (byte) 0x00;
                            temp_byte[6] = (byte) 0x00;

                            if (value.length > 9) {
                                temp_byte[7] = value[8];
                                temp_byte[8] = value[9];
                            }

                            break;
                        }

                        case (byte) 0x07:
                        {
                            send[3] = (byte)0x02;
                            send[4] = (byte)0x21;
                            break;
                        }

                        default:
                            send[3] = (byte) 0x07;
                            send[4] = (byte) 0x30;
                            break;

                    }

                    if (value[1] != pre_mode) {
                        pre_mode = value[1];
                        ToolClass.sendDataToCan(mContext, send);
                    }

                    if (temp_byte != null)
                        ToolClass.sendDataToCan(mContext, temp_byte);

                }

                else if (mUser != 1004008)
                {
                    if (mUser != 1004009)
                    {
                        if (mUser != 1004017)
                        {
                            pre_mode = 0xff;
                            send[3] = (byte) 0x07;
                            send[4] = (byte) 0x30;
                            if (CrvUsbPlayer.getInstance() != null)
                            {
                                if (CrvUsbPlayer.getInstance().isSendBroad) {
                                    ToolClass.sendDataToCan(mContext, send);
                                }
                                CrvUsbPlayer.getInstance().isSendBroad = true;
                            }
                            else
                            {
                                ToolClass.sendDataToCan(mContext, send);
                            }
                        }
                    }
                }
            }
        }
    }
	
	private void WeiWangMode(String[] infos){
		int len = infos.length;
		byte[] value = new byte[len];
		String str = "        ";
		StringBuffer buf = new StringBuffer();
		Calendar c = Calendar.getInstance();
		int hour = c.get(Calendar.HOUR_OF_DAY);
		int min = c.get(Calendar.MINUTE);
		
		ToolClass.strToByte(infos, value);	
		temp_byte[0] = 0x10;
		temp_byte[1] = -125;
		temp_byte[2] = 14;	
		temp_byte[13] = 0;
		temp_byte[14] = 0;
		temp_byte[15] = 0;
		temp_byte[16] = 0;

		if(infos.length >0 && value[0] == 0x71){
			if(value[2] == 1){
				switch(value[1] & 0xff){
					case 0x01:   //RADIO			
						if (value != null && value.length >= 6) {
							int freq = ((0xff & value[4]) + value[5] * 256)&0xFFFF;
							if(value[3]==0x00){
								freq = freq / 10;
								temp_byte[13] = 0x21;
								temp_byte[16] = 0x10;
							}else{
								temp_byte[13] = 0x11;
								temp_byte[16] = 0x20;
							}
							str = freq + "";
							
							if(freq<999){
								buf.append("     ");
							}else{
								buf.append("    ");
							}
							buf.append(str);
							str = buf.toString();
						}						
						break;

					case 0x09:
					case 0x04:
						buf.append("T");
						if (value != null && value.length >= 10) {
							if(value[5] > 0x0 && value[5] <= 0x63){
								if(value[5] < 10){
									buf.append("0");
								}
								buf.append(infos[5]);
							}else{
								buf.append("99");
							}
							buf.append("-");	
							
							if(value[8] < 10){
								buf.append("0");
							}
							buf.append(infos[8]);
							if(value[9] < 10){
								buf.append("0");
							}
							buf.append(infos[9]);	
							str = buf.toString();						
						}
						break;
					case 0x08:
						str = " AUX    ";												
						break;

					default:

						break;
						
				}
			}
		}
			
		byte[] bytes = str.getBytes();
		for(int i=0; i<8;i++){
			temp_byte[3+i] = bytes[i];
		}
		temp_byte[11] = (byte) (min&0xFF);
		temp_byte[12] = (byte) (hour&0xFF);
		if(mdelay == 0){
		    ToolClass.sendDataToCan(mContext, temp_byte); 
		}
	}
	
	private void Xbs_weiwang_Mode(String[] infos){
		int mode=0;
		int len = infos.length;
		byte[] value = new byte[len];
		temp_byte[0] = 8;
		temp_byte[1] = -124;
		temp_byte[2] = 6;
		ToolClass.strToByte(infos, value);	

		if(infos.length >0 && value[0] == 0x71){
			if(value[2] == 1){
				switch(value[1] & 0xff){
					case 0x01:   //RADIO
						mode = 1;
						int type = ToolClass.RadioType(value[5],value[4]);
						temp_byte[4] = 1;
						if(type == 0){
						    temp_byte[5] = 0;						
						}else{
						    temp_byte[5] = 3;
						}							
						temp_byte[6] = value[5];
						temp_byte[7] = value[4];
						temp_byte[8] = 0;	
						break;

					case 0x09:
					case 0x04:
						mode = 2;
						temp_byte[0] = 8;
						temp_byte[1] = -124;
						temp_byte[2] = 6;
						temp_byte[4] = 48;
						if(infos.length>6)temp_byte[5] = value[5];
						if(infos.length>9)temp_byte[7] = value[8];
						if(infos.length>9)temp_byte[6] = value[9];	
						break;
						
					case 0x0C:
						mode = 4;
						break;
					case 0x07:
						mode = 2;
						break;
					case 0x0A:
						mode = 5;
						break;
					case 0x0B:
						mode = 8;
						break;
					case 0x02:
					case 0x03:
					case 0x05:
						mode = 8;
						break;
					case 0x06:
					case 0x08:
						mode = 7;
						break;

					default:

						break;
						
				}
			}
			
			if(value[2] == 0)mode =0;
		    temp_byte[3]= (byte) mode;
			ToolClass.sendDataToCan(mContext, temp_byte);
		}
	}
	
	private void HyudnaiMode(String[] infos){
		int len = infos.length;
		byte[] value = new byte[len];
		
		ToolClass.strToByte(infos, value);	

		if(infos.length >0 && value[0] == 0x71){
			if(value[2] == 1){
				switch(value[1] & 0xff){
					case 0x01:	
						int SendCanValue1[] = new int[7];   //RADIO
						if(value.length > 5){
							SendCanValue1[0] = 7;
							SendCanValue1[1] = 8;
							SendCanValue1[2] = 9;
							int freq = ((0xff & value[4]) + value[5] * 256)&0xFFFF;
							SendCanValue1[5] = freq/100;
							SendCanValue1[6] = freq%100;
							if(value[3]==0x00){
								SendCanValue1[3] = 2;
								SendCanValue1[4] = 0;
							}else{
								SendCanValue1[3] = 9;
								SendCanValue1[4] = 4;
							}			
							ToolClass.sendBroadcasts(mContext, SendCanValue1);
						}
						
						break;

					case 0x09:
					case 0x04:
						int SendCanValue2[] = new int[9];
						if(value.length > 9){
							SendCanValue2[0] = 9;
							SendCanValue2[1] = 10;
							SendCanValue2[2] = 9;
							SendCanValue2[3] = 13;
							SendCanValue2[4] = value[6];
							SendCanValue2[5] = value[5];
							SendCanValue2[6] = value[7];
							SendCanValue2[7] = value[8];
							SendCanValue2[8] = value[9];
							ToolClass.sendBroadcasts(mContext, SendCanValue2);								
						}
						break;				
				}
			}
		}
		
	}
	
	private void XinpuZygMode(String[] infos){
		int len = infos.length;
		byte[] value = new byte[len];
		byte[] send = new byte[16];
		
		ToolClass.strToByte(infos, value);	

		if(infos.length >0 && value[0] == 0x71){
			send[0] = 0x0A;
			send[1] = (byte) 0xC0;
			send[2] = 0x08;
			if(value[2] == 1){
			switch(value[1] & 0xff){
				case 0x01:
					send[3] = 1;
					send[4] = 1;   //RADIO				
					if(value[2] == 1){
						int type = ToolClass.RadioType(value[5], value[4]);
						
						if(type == 0){
							send[5] = 0;					
						}else{
							send[5] = 0x10;
						}
						send[6] = value[4];
						send[7] = value[5];
					}
				break;
				
				case 0x04:
				case 0x09:
					send[3] = 8;
					send[4] = 0x10;
					send[5] = 1;
					if(value.length>6){
						send[6] = value[5];
						send[7] = value[6];
					}
					if(value.length>9)
					{
					    send[8] = value[7];
					    send[9] = value[8]; 
					    send[10] = value[9];
					}
					ToolClass.sendDataToCan(mContext, send); 
					return;
					
				case 0x07:			
					send[3] = 2;
					send[4] = 0x21;
					break;
			
				case 0x02:	
					send[3] = 3;
					send[4] = 0x1;
				break;	
				
	        	case 0x05:			
					send[3] = 0x0C;
					send[4] = 0x20;
					break;		
					
				case 0x03:
				case 0x0A:
			    	send[3] = 0x0C;
					send[4] = 0x22;
					break;	
					
				case 0x06:
			    	send[3] = 0x0C;
					send[4] = 0x30;
					break;		
					
				case 0x0C:			
					send[3] = 4;
					send[4] = 0x22;
					break;
					
				case 0x08:
				case 0x0B:
					send[3] = 7;
					send[4] = 0x30;
					break;	
					
				case 0x0D:								
					send[3] = 0x10;
					send[4] = 0x10;
					if(value.length>6){
						send[6] = value[5];
						send[7] = value[6];
					}
					if(value.length>9)
					{
					    send[8] = value[7];
					    send[9] = value[8]; 
					    send[10] = value[9];
					    
					}
					break;					
				
				default:
				break;
			}
			
			    if(modeHandler!=null){
   				    modeHandler.removeCallbacks(moderunnable);
   				}			
			}else{
				modeHandler.postDelayed(moderunnable, 3000);
				return;
			}
		}	
			
	    ToolClass.sendDataToCan(mContext, send);
	}
	
	private void zygSendMode(int mode){
		byte[] send = new byte[16];
		send[0] = 0x0A;
		send[1] = (byte) 0xC0;
		send[2] = 0x08;
			send[3] = (byte) mode;
			send[4] = 0x30; 
			send[6] = 0;
			send[7] = 0;
			send[8] = 0;
			send[9] = 0;
			send[10] = 0;
	        ToolClass.sendDataToCan(mContext, send);
	}
		
	private void ZygMode(String[] infos){
		int len = infos.length;
		byte[] value = new byte[len];
		byte[] send = new byte[40];
		
		ToolClass.strToByte(infos, value);
		send[0] = 0x21;
		send[1] = (byte) 0x90;
		send[2] = 0x1f;
		if(infos.length >0 && value[0] == 0x71){
			if(value[2] == 1){
			    mMode = value[1]&0xff;
			    switch(value[1] & 0xff){
				    case 0xF1:
						mPreMode = mMode;
						send[3] = 3;
						break;

				    case 0x0B:
						mPreMode = mMode;
						send[3] = 7;
						break;	
				
				case 0x02:
				case 0x05:
				case 0x03:
				case 0x09:
				case 0x04:
						if(mMode != mPreMode)
							mPreMode = mMode;
						else
					        return;

							send[3] = 4;
							send[4] = 0x00;
							send[5] = 0x4d;
							send[6] = 0x00;
							send[7] = 0x55;
							send[8] = 0x00;
							send[9] = 0x53;
							send[10] = 0x00;
							send[11] = 0x49;
							send[12] = 0x00;
							send[13] = 0x43;	
					break;
					
					case 0x08:
						mPreMode = mMode;
						send[3] = 7;
						break;
					case 0x07:
						mPreMode = mMode;
						send[3] = 7;
						break;
						
					case 0x06:
						mPreMode = mMode;
						send[3] = 7;
						break;
						
					case 0x0C:
						mPreMode = mMode;
						send[3] = 7;
						break;					
						
					case 0x0A:
						mPreMode = mMode;
						send[3] = 5;
						break;
						
					case 0x01:   //RADIO			
                        mPreMode = mMode;
                        int type = ToolClass.RadioType(value[5],value[4]);
						int freq = ((value[4] & 0xff) + (value[5] & 0xff) * 256) & 0xFFFF;
						send[8] = 0x00;
						send[9] = 0x20;							
						if(type == 0){
							send[3] = 1;
							send[4] = 0x00;	
							send[5] = 0x46;
							send[6] = 0x00;							
							send[7] = 0x4D;
													
						if(freq >= 10000){						    	
							send[10] = 0x00;	
							int temp = freq / 10000;
							send[11] = (byte) intToAscii(temp,1);
							send[12] = 0x00;	
							temp = (freq % 10000) / 1000;
							send[13] = (byte) intToAscii(temp,0);				
						}else{			
							send[10] = 0x00;	
						    send[11] = 0x20;
						    send[12] = 0x00;	
						    int temp = freq / 1000;
							send[13] = (byte) intToAscii(temp,1);
						}	
						send[14] = 0x00;	
						int temp = (freq % 1000) / 100;
						send[15] = (byte) intToAscii(temp,0);
						
						send[16] = 0x00;	
						send[17] = 0x2E;
						send[18] = 0x00;	
						temp = (freq % 100) / 10;
						send[19] = (byte) intToAscii(temp,0);
						
						send[20] = 0x00;	
						send[21] = 0x4D;
						send[22] = 0x00;	
						send[23] = 0x48;
						send[24] = 0x00;	
						send[25] = 0x7a;
						
					}else{
						send[3] = 2;
						send[4] = 0x00;	
						send[5] = 0x41;
						send[6] = 0x00;							
						send[7] = 0x4D;
											
						int temp = freq / 1000;
						send[10] = 0x00;	
						send[11] = (byte) intToAscii(temp,1);
						
						send[12] = 0x00;	
						temp = (freq % 1000) / 100;
						send[13] = (byte) intToAscii(temp,0);
						
						send[14] = 0x00;	
						temp = (freq % 100) / 10;
						send[15] = (byte) intToAscii(temp,0);
						
						send[16] = 0x00;	
						temp = (freq % 10);
						send[17] = (byte) intToAscii(temp,0);
						
						send[18] = 0x00;	
						send[19] = 0x4B;
						send[20] = 0x00;	
						send[21] = 0x48;
						send[22] = 0x00;	
						send[23] = 0x7a;
						
					}								
					break;	
						
					default:
					break;
				}	
				
			}else{
			    mPreMode = 0x000000ff;
				send[3] = 7;				
			}
	        ToolClass.sendDataToCan(mContext, send);
		}
	}
	
	private void Hiworld_golf(String[] infos){
		int len = infos.length;
		byte[] value = new byte[len];
		byte[] send = new byte[40];
		
		ToolClass.strToByte(infos, value);
		send[0] = 0x1D;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x19;
		send[4] = (byte) 0x92;
		if(infos.length >0 && value[0] == 0x71){
			if(value[2] == 1){
			    switch(value[1] & 0xff){
					case 0x01:   //RADIO				
						int type = ToolClass.RadioType(value[5],value[4]);

						int freq = ((value[4] & 0xff) + (value[5] & 0xff) * 256) & 0xFFFF;
						for(int i = 5; i <30; i++)
							send[i] = 0;
						if(type == 0){
							send[6] = 0x46;														
							send[7] = 0x4D;
													
						if(freq >= 10000){						    		
							int temp = freq / 10000;
							send[8] = (byte) intToAscii(temp,1);
							temp = (freq % 10000) / 1000;
							send[9] = (byte) intToAscii(temp,0);				
						}else{						    
							send[8] = 0x20;
						    int temp = freq / 1000;
							send[9] = (byte) intToAscii(temp,1);
						}	
						int temp = (freq % 1000) / 100;
						send[10] = (byte) intToAscii(temp,0);
						
						send[11] = 0x2E;
						temp = (freq % 100) / 10;
						send[12] = (byte) intToAscii(temp,0);
						
						send[13] = 0x4D;
						send[14] = 0x48;
						send[15] = 0x7a;
						
					}else{
						send[6] = 0x41;						
						send[7] = 0x4D;
											
						int temp = freq / 1000;
						send[8] = (byte) intToAscii(temp,1);
						
						temp = (freq % 1000) / 100;
						send[9] = (byte) intToAscii(temp,0);
						
						temp = (freq % 100) / 10;
						send[10] = (byte) intToAscii(temp,0);
						
						temp = (freq % 10);
						send[11] = (byte) intToAscii(temp,0);
						
						send[12] = 0x4B;
						send[13] = 0x48;
						send[14] = 0x7a;
						
					}								
					break;
					
					case 0x02:
					case 0x03:
					case 0x05:
					case 0x09:
					case 0x04:
						send[6] = 0x54;
						int temp = value[5] & 0xff;
						send[7] = (byte) ToolClass.intToAscii(temp/100,0);
						send[8] = (byte) ToolClass.intToAscii((temp%100)/10,0);
						send[9] =  (byte) ToolClass.intToAscii(temp%10,0);
						send[10] = 0x20;		

						temp = value[8] & 0xff;
						send[11] =  (byte) ToolClass.intToAscii(temp/10,0);
						send[12] =  (byte) ToolClass.intToAscii(temp%10,0);
						send[13] = 0x3A;											
						temp = value[9] & 0xff;
						send[14] =  (byte) ToolClass.intToAscii(temp/10,0);
						send[15] =  (byte) ToolClass.intToAscii(temp%10,0);																							
						break;				

					default:

						break;
					}	
				
			}

	        ToolClass.sendBroadcastsHiworld(mContext, send);
		}
	}
	
	private void MazidaMode(String[] infos){
		int len = infos.length;
		byte[] value = new byte[len];
		byte[] send = new byte[24];
		
		ToolClass.strToByte(infos, value);	

		if(infos.length >0 && value[0] == 0x71){
			send[0] = 0x11;
			send[1] = (byte) 0xFD;
			send[2] = 0x0F;
			send[3] = 0x07;
			for(int i = 0; i < 15; i++)
				send[i + 4] = 0x20;
			if(value[2] == 1){
				switch(value[1] & 0xff){
					case 0x01:   //RADIO				
						int type =  ToolClass.RadioType(value[5], value[4]);
					
						int freq = ToolClass.RadioFreq(value[5],value[4]);
						int temp;
						int i=4;
						if(type == 0){
							send[i++] = 0x46;														
							send[i++] = 0x4D;
													
						if(freq >= 10000){						    		
							temp = freq / 10000;
							send[i++] = (byte) ToolClass.intToAscii(temp,1);
							temp = (freq % 10000) / 1000;
							send[i++] = (byte) ToolClass.intToAscii(temp,0);				
						}else{						    
							send[i++] = 0x20;
						    temp = freq / 1000;
							send[i++] = (byte) ToolClass.intToAscii(temp,1);
						}
						
						temp = (freq % 1000) / 100;
						send[i++] = (byte) ToolClass.intToAscii(temp,0);						
						send[i++] = 0x2E;
						temp = (freq % 100) / 10;
						send[i++] = (byte) ToolClass.intToAscii(temp,0);						
						send[i++] = 0x4D;
						send[i++] = 0x48;
						send[i++] = 0x7a;
						send[i++] = 0x00;
						
					}else{
						send[i++] = 0x41;						
						send[i++] = 0x4D;
						send[i++] = 0x20;						
						temp = freq / 1000;
						send[i++] = (byte) ToolClass.intToAscii(temp,1);						
						temp = (freq % 1000) / 100;
						send[i++] = (byte) ToolClass.intToAscii(temp,0);						
						temp = (freq % 100) / 10;
						send[i++] = (byte) ToolClass.intToAscii(temp,0);						
						temp = (freq % 10);
						send[i++] = (byte) ToolClass.intToAscii(temp,0);
						send[i++] = 0x4B;
						send[i++] = 0x48;
						send[i++] = 0x7a;
						
					}							
					break;	
						
					case 0x09:
					case 0x0A:
					case 0x02:
					case 0x03:
					case 0x04:
							send[4] = 0x4D;
							send[5] = 0x55;
							send[6] = 0x53;
							send[7] = 0x49;
							send[8] = 0x43;							
						break;
						
					case 0x0B:
							send[4] = 0x53;
							send[5] = 0x54;
							send[6] = 0x41;
							send[7] = 0x4E;
							send[8] = 0x44;
							send[9] = 0x42;
							send[10] = 0x59;
						break;
			
					case 0x05:
						send[4] = 0x56;
						send[5] = 0x49;
						send[6] = 0x44;
						send[7] = 0x45;
						send[8] = 0x4F;
						break;
					case 0x07:
						send[4] = 0x44;
						send[5] = 0x56;
						send[6] = 0x44;
						break;
					case 0x08:
						send[4] = 0x41;
						send[5] = 0x55;
						send[6] = 0x58;
						break;
					case 0x06:
						send[4] = 0x41;
						send[5] = 0x56;
						send[6] = 0x49;
						send[7] = 0x4E;											
						break;
						
					case 0x0C:
						send[4] = 0x4E;
						send[5] = 0x41;
						send[6] = 0x56;
						send[7] = 0x45;
						break;

					default:

						break;
						
				}
			}else{
					int i=4;					
					send[i++] = 0x4E;	
					send[i++] = 0x41;	
					send[i++] = 0x56;	
					send[i++] = 0x20;	
					send[i++] = 0x53;	
					send[i++] = 0x79;
					send[i++] = 0x73;
					send[i++] = 0x74;
					send[i++] = 0x65;
					send[i++] = 0x6d;
				}

			{
				int sum = 0;
				for(int i = 0; i < 14; i++)
					sum = sum + send[i+2];
				send[16] = (byte) (sum & 0xff);
			}
	        ToolClass.sendDataToCan(mContext, send);
		}
	}

	public void RxSongName(int user, String songInfo) {
		switch (user) {
		case 1001002:
		case 1001003:
			raise_DasAuto_MQBSongInfoUnicode (songInfo);
			break;
		case 1003009:
		case 1003017:
			raiseNissan2020SylphySongInfoUnicode(songInfo);
			break;
		case 3004011:	
		case 3004012:
		case 6004007:
			hiworldAccord9HighSongInfo (songInfo);
			break;	
			
		case 3005010:
			hiworldFordSongInfoUnicode(songInfo);
			break;
		case 3012003:
		case 3012004:
		case 3012005:
		case 3012006:
		case 3012007:
		case 3012008:
			hiworldCherySongInfoUTF8(songInfo);
			break;
		case 3012009:
		case 3012010:
			hiworldCheryX70SongInfoUnicode (songInfo);
			break;

		case 3013019:
			hiworldHaval2019F7SongInfo(songInfo);
			break;
		
		default:
			break;
		}
		
	}
	
	private void raise_DasAuto_MQBSongInfoUnicode(String songInfo) {
        byte[] send = new byte[100];
        
        char[] singerUnicode;
        String strSong = songInfo.trim();
		singerUnicode = unicode2Chars(toUnicode(strSong));
		if(null != singerUnicode)
		{
			int len = Math.min(singerUnicode.length, (send.length - 4) / 2 + 1);
			send[0] = (byte) ((len*2 + 1) + 2);
			send[1] = 0x70;
			send[2] = (byte) (len*2 + 1);
			send[3] = 0x10;
			int temp = 0;
			int index = 1;
			for(int i = 0; i < len - 1; i++)
			{
				send[4 + temp] = (byte) ((singerUnicode[index]>>8)&0xFF);//高8位
				send[5 + temp] = (byte) (singerUnicode[index]&0xFF);//低8位
				index++;
				temp += 2;
			}
			ToolClass.sendDataToCan(mContext, send);

			send[1] = 0x71;
			ToolClass.sendDataToCan(mContext, send);
		}
		else
		{
        	send[0] = 3;
			send[1] = 0x70;
			send[2] = (byte) (1);
			send[3] = 0x10;
			ToolClass.sendDataToCan(mContext, send);

			send[1] = 0x71;
			ToolClass.sendDataToCan(mContext, send);
		}
	}

    private void hiworldAccord9HighSongInfo(String songInfo) {
        if (!songInfo.equals(pre_songInfo))
        {
            pre_songInfo = songInfo;
            byte[] send = new byte[100];
            String[] strarr;
            byte[] singerName;
            byte[] songName;
            if(songInfo.contains("-"))
            {
                strarr = songInfo.split("-");

                songName = strarr[0].trim().getBytes();

                singerName = strarr[1].trim().getBytes();
            }
            else
            {
                songName =songInfo.getBytes();
                singerName = null;
            }

            send[0] = 0x24;
            send[1] = 0x5A;
            send[2] = (byte) 0xA5;
            send[3] = 0x20;
            send[4] = (byte)0xE2;

            if(songName != null && songName.length > 0)
            {
                for(int i = 0; i < songName.length && 5 + i < send.length; i++)
                    send[5 + i] = songName[i];
            }
            else
            {
                for(int i = 5; i < send.length; i++)
                {
                    send[i] = 0x0;
                }
            }
            ToolClass.sendBroadcastsHiworld(mContext, send);

            send[4] = (byte)0xE4;
             if(singerName != null && singerName.length > 0)
            {
                for(int i = 0; i < singerName.length && 5 + i < send.length; i++)
                    send[5 + i] = singerName[i];
            }
            else
            {
                for(int i = 5; i < send.length; i++)
                {
                    send[i] = 0x0;
                }
            }
            ToolClass.sendBroadcastsHiworld(mContext, send);
        }
    }

    private void hiworldHaval2019F7SongInfo(String songInfo) {
        if (!songInfo.equals(pre_songInfo))
        {
            pre_songInfo = songInfo;
            byte[] send = new byte[100];
            String[] strarr;
            byte[] singerName;
            byte[] songName;
            if(songInfo.contains("-"))
            {
                strarr = songInfo.split("-");

                songName = strarr[0].trim().getBytes();

                singerName = strarr[1].trim().getBytes();
            }
            else
            {
                songName =songInfo.getBytes();
                singerName = null;
            }

            send[0] = 0x24;
            send[1] = 0x5A;
            send[2] = (byte) 0xA5;
            send[3] = 0x20;
            send[4] = (byte)0x92;

            if(songName != null && songName.length > 0)
            {
                for(int i = 0; i < songName.length && 5 + i < send.length; i++)
                    send[5 + i] = songName[i];
            }
            else
            {
                for(int i = 5; i < send.length; i++)
                {
                    send[i] = 0x0;
                }
            }
            ToolClass.sendBroadcastsHiworld(mContext, send);

            send[4] = (byte)0x94;
             if(singerName != null && singerName.length > 0)
            {
                for(int i = 0; i < singerName.length && 5 + i < send.length; i++)
                    send[5 + i] = singerName[i];
            }
            else
            {
                for(int i = 5; i < send.length; i++)
                {
                    send[i] = 0x0;
                }
            }
            ToolClass.sendBroadcastsHiworld(mContext, send);
        }
    }
	private void raiseNissan2020SylphySongInfoUnicode(String songInfo) {
		if (!songInfo.equals(pre_songInfo))
		{
			pre_songInfo = songInfo;
			byte[] send = new byte[100];

			String name = songInfo.trim();
			char[] singerName;
			char[] songName;

			if(name.contains("-"))
			{
				String[] strarr = name.split("-");
				singerName = unicode2Chars(toUnicode(strarr[0].trim()));

				songName = unicode2Chars(toUnicode(strarr[1].trim()));
			}
			else
			{
				singerName = unicode2Chars(toUnicode(name.trim()));
				songName = null;
			}

			if(singerName != null)
			{
				int count = Math.min(singerName.length, (send.length - 4) / 2);
				int total = count * 2 + 1;
				send[0] = (byte) (total + 2);
				send[1] = 0x70;
				send[2] = (byte) total;
				send[3] = 0x11;

				int j = 0;
				for(int i = 0; i < count; i++)
				{
					send[4 + j] =  (byte) (singerName[i] & 0xFF);
					send[5 + j] =  (byte) ((singerName[i] >> 8) & 0xFF);
					j += 2;
				}

				ToolClass.sendDataToCan(mContext, send);
			}


			if(songName != null)
			{
				int count = Math.min(songName.length, (send.length - 4) / 2);
				int total = count * 2 + 1;
				send[0] = (byte) (total + 2);
				send[1] = 0x71;
				send[2] = (byte) total;
				send[3] = 0x11;

				int j = 0;
				for(int i = 0; i < count; i++)
				{
					send[4 + j] =  (byte) (songName[i] & 0xFF);
					send[5 + j] =  (byte) ((songName[i] >> 8) & 0xFF);
					j += 2;
				}

				ToolClass.sendDataToCan(mContext, send);
			}
			else
			{
				//只有歌名
				send[0] = 0x03;
				send[1] = 0x71;
				send[2] = 0x01;
				send[3] = 0x11;

				ToolClass.sendDataToCan(mContext, send);
			}
		}
	}

	private void hiworldFordSongInfoUnicode(String songInfo) {
		if (!songInfo.equals(pre_songInfo))
		{
			pre_songInfo = songInfo;
			byte[] send = new byte[100];

			String name = songInfo.trim();
			char[] singerName;
			char[] songName;

			if(name.contains("-"))
			{
				String[] strarr = name.split("-");
				singerName = unicode2Chars(toUnicode(strarr[0].trim()));

				songName = unicode2Chars(toUnicode(strarr[1].trim()));
			}
			else
			{
				singerName = unicode2Chars(toUnicode(name.trim()));
				songName = null;
			}

			if(singerName != null)
			{

				send[0] = (byte) 0x24;
				send[1] = 0x5A;
				send[2] = (byte) 0xA5;
				send[3] = 0x20;
				send[4] = (byte)0x96;

				int j = 0;
				for(int i = 0; i < singerName.length && 5 + 1 + j < send.length; i++, j+=2)
				{
					send[4 + 1 + j] =  (byte) ((singerName[i] >> 8) & 0xFF);
					send[5 + 1 + j] =  (byte) (singerName[i] & 0xFF);
				}

				ToolClass.sendBroadcastsHiworld(mContext, send);
			}


			if(songName != null)
			{
				send[0] = (byte) 0x24;
				send[1] = 0x5A;
				send[2] = (byte) 0xA5;
				send[3] = 0x20;
				send[4] = (byte)0x92;

				int j = 0;
				for(int i = 0; i < songName.length && 5 + 1 + j < send.length; i++,j+=2)
				{
					send[4 + 1 + j] =  (byte) ((songName[i] >> 8) & 0xFF);
					send[5 + 1 + j] =  (byte) (songName[i] & 0xFF);
				}

				ToolClass.sendBroadcastsHiworld(mContext, send);
			}
			else
			{
				//只有歌名
				send[0] = (byte) 0x24;
				send[1] = 0x5A;
				send[2] = (byte) 0xA5;
				send[3] = 0x20;
				send[4] = (byte)0x92;

				ToolClass.sendBroadcastsHiworld(mContext, send);
			}
		}
	}

    private void hiworldCherySongInfoUTF8(String songInfo) {
        if (!songInfo.equals(pre_songInfo))
        {
            pre_songInfo = songInfo;
            byte[] send = new byte[100];
            byte[] singerName;
            byte[] songName;

            try {

                if(songInfo.contains("-"))
                {
                    String[] strarr = songInfo.split("-");

                    singerName = strarr[0].trim().getBytes("utf-8");
                    songName = strarr[1].trim().getBytes("utf-8");
                }
                else
                {
                    singerName = songInfo.getBytes("utf-8");
                    songName = null;
                }

                send[0] = 0x24;
                send[1] = 0x5A;
                send[2] = (byte) 0xA5;
                send[3] = 0x20;
                send[4] = (byte)0x92;

                for(int i = 0; i < 32; i++)
                    send[4 + 1 + i] = 0x0;

                ToolClass.sendBroadcastsHiworld(mContext, send);

                //歌名
                if(songName != null)
                {
                    send[0] = 0x24;
                    send[1] = 0x5A;
                    send[2] = (byte) 0xA5;
                    send[3] = 0x20;
                    send[4] = (byte)0x92;

                    for(int i = 0; i < songName.length && 4 + 1 + i < send.length; i++)
                        send[4 + 1 + i] = (byte) (songName[i] & 0xFF);

                    ToolClass.sendBroadcastsHiworld(mContext, send);
                }

                //艺人名
                send[0] = 0x24;
                send[1] = 0x5A;
                send[2] = (byte) 0xA5;
                send[3] = 0x20;
                send[4] = (byte)0x93;

                for(int i = 0; i < 32; i++)
                    send[4 + 1 + i] = 0x0;

                ToolClass.sendBroadcastsHiworld(mContext, send);

                if(singerName != null)
                {
                    send[0] = 0x24;
                    send[1] = 0x5A;
                    send[2] = (byte) 0xA5;
                    send[3] = 0x20;
                    send[4] = (byte)0x93;

                    for(int i = 0; i < singerName.length && 4 + 1 + i < send.length; i++)
                        send[4 + 1 + i] = (byte) (singerName[i] & 0xFF);

                    ToolClass.sendBroadcastsHiworld(mContext, send);
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }


        }
    }

    private void hiworldCheryX70SongInfoUnicode(String songInfo) {
		if (!songInfo.equals(pre_songInfo))
		{
			pre_songInfo = songInfo;
			byte[] send = new byte[100];
			char[] singerName;
			char[] songName;

			if(songInfo.contains("-"))
			{
				String[] strarr = songInfo.split("-");

				singerName = unicode2Chars(toUnicode(strarr[0].trim()));
				songName = unicode2Chars(toUnicode(strarr[1].trim()));
			}
			else
			{
				singerName =null;
				songName = unicode2Chars(toUnicode(songInfo.trim()));
			}

			//艺人名
			if(singerName != null)
			{
				send[0] = 0x24;
				send[1] = 0x5A;
				send[2] = (byte) 0xA5;
				send[3] = 0x20;
				send[4] = (byte)0x93;

				int j = 0;
				for(int i = 1; i < singerName.length && 4 + 1 + 1 + j < send.length; i++)
				{
					send[4 + 1 + j] =  (byte) ((singerName[i] >> 8) & 0xFF);
					send[4 + 1 + 1 + j] =  (byte) (singerName[i] & 0xFF);

                    j += 2;
				}

				ToolClass.sendBroadcastsHiworld(mContext, send);


				for (int i = 0; i < send.length; i++) {
					send[i] = 0x00;
				}
			}


			if(songName != null)
			{
				//歌名
				send[0] = 0x24;
				send[1] = 0x5A;
				send[2] = (byte) 0xA5;
				send[3] = 0x20;
				send[4] = (byte)0x92;

				int j = 0;
				for(int i = 1; i < songName.length && 4 + 1 + 1 + j < send.length; i++)
				{
					send[4 + 1 + j] =  (byte) ((songName[i] >> 8) & 0xFF);
					send[4 + 1 + 1 + j] =  (byte) (songName[i] & 0xFF);

                    j += 2;
				}

				ToolClass.sendBroadcastsHiworld(mContext, send);


				for (int i = 0; i < send.length; i++) {
					send[i] = 0x00;
				}
			}
		}
	}

	// Parses a "\\uXXXX..." string back into chars; index 0 stays empty
	public static char[] unicode2Chars(String dataStr) {
		String[] temp = dataStr.split("\\\\u");

		char[] unicode_result = new char[temp.length];
		for (int i = 1; i < temp.length; i++) {
			int data = Integer.parseInt(temp[i], 16);
			unicode_result[i] = (char) data;

		}

		return unicode_result;
	}


	public static String toUnicode(String str) {
		String result = "";
		String[] temp = new String[str.length()];
		for (int i = 0; i < str.length(); i++) {

			temp[i] = Integer.toHexString(str.charAt(i) & 0xFFFF);

			result += "\\u" + temp[i];
		}

		return result;
	}

	public void RxSongProgress(int user, int[] data) {
		byte[] send = new byte[100];
		int currentTime, totolTime;
		String currentStrh, currentStrm, currentStrs, currentTimeStr;
		String totolStrh, totolStrm, totolStrs, totolTimeStr;
		char[] symbol_currentTime, symbol_totolTime;
		int currentTimeh, currentTimem, currentTimes;// 歌词当前播放时长
		int totolTimeh, totolTimem, totolTimes;// 歌词总时长
		int i, j, len;
		switch (user) {
		case 1001002:
		case 1001003:
			currentTime = (int) (data[1] * 0.001F);

			currentTimeh = currentTime / 3600;
			currentTimem = (currentTime % 3600) / 60;
			currentTimes = (currentTime % 3600) % 60;

			if (currentTimeh < 10) {
				currentStrh = "0" + currentTimeh;
			} else {
				currentStrh = currentTimeh + "";
			}

			if (currentTimem < 10) {
				currentStrm = "0" + currentTimem;
			} else {
				currentStrm = currentTimem + "";
			}

			if (currentTimes < 10) {
				currentStrs = "0" + currentTimes;
			} else {
				currentStrs = currentTimes + "";
			}

			currentTimeStr = currentStrh + ":" + currentStrm + ":"
					+ currentStrs;

			symbol_currentTime = unicode2Chars(toUnicode(currentTimeStr.trim()));

			if(symbol_currentTime != null)
			{
				len = symbol_currentTime.length * 2 + 1;

				send[0] = (byte) (len + 2);
				send[1] = 0x72;
				send[2] = (byte) len;
				send[3] = 0x10;

				j = 0;
				for(i = 1; i < symbol_currentTime.length; i++)
				{
					send[4 + j] =  (byte) ((symbol_currentTime[i] >> 8) & 0xFF);
					send[5 + j] =  (byte) (symbol_currentTime[i] & 0xFF);
					j += 2;
				}

				ToolClass.sendDataToCan(mContext, send);

				totolTime = (int) (data[0] * 0.001F);

				totolTimeh = totolTime / 3600;
				totolTimem = (totolTime % 3600) / 60;
				totolTimes = (totolTime % 3600) % 60;

				if (totolTimeh < 10) {
					totolStrh = "0" + totolTimeh;
				} else {
					totolStrh = totolTimeh + "";
				}

				if (totolTimem < 10) {
					totolStrm = "0" + totolTimem;
				} else {
					totolStrm = totolTimem + "";
				}

				if (totolTimes < 10) {
					totolStrs = "0" + totolTimes;
				} else {
					totolStrs = totolTimes + "";
				}

				totolTimeStr = totolStrh + ":" + totolStrm + ":" + totolStrs;

				symbol_totolTime = unicode2Chars(toUnicode(totolTimeStr.trim()));

				send[0] = (byte) (len + 2);
				send[1] = 0x73;
				send[2] = (byte) len;
				send[3] = 0x10;

				j = 0;
				for(i = 1; i < symbol_totolTime.length; i++)
				{
					send[4 + j] =  (byte) ((symbol_totolTime[i] >> 8) & 0xFF);
					send[5 + j] =  (byte) (symbol_totolTime[i] & 0xFF);
					j += 2;
				}

				ToolClass.sendDataToCan(mContext, send);
			}
			else
			{
				send[0] = 0x3;
				send[1] = 0x72;
				send[2] = 0x1;
				send[3] = 0x10;

				ToolClass.sendDataToCan(mContext, send);
				send[1] = 0x73;
				ToolClass.sendDataToCan(mContext, send);
			}
			break;
		case 3013019:
			send[0] = 0x11;
			send[1] = 0x5A;
			send[2] = (byte) 0xA5;
			send[3] = 0x0D;
			send[4] = (byte) 0x91;
			send[5] = 0x06;
			currentTime = (int) (data[1] * 0.001F);
			send[6] = (byte) ToolClass.intToAscii(currentTimeh = currentNum / 100, 0);
			send[7] = (byte) ToolClass.intToAscii(currentTimem = (currentNum / 10 % 10), 0);
			send[8] = (byte) ToolClass.intToAscii(currentTimes = currentNum % 10, 0);
			send[9] = (byte) ToolClass.intToAscii(currentTimeh = currentTime / 1000, 0);
			send[10] = (byte) ToolClass.intToAscii(currentTimem = (currentTime / 100 % 10), 0);
			send[11] = (byte) ToolClass.intToAscii(currentTimes = (currentTime / 10 % 10), 0);
			send[12] = (byte) ToolClass.intToAscii(currentTimeh = currentTime % 10, 0);
			send[13] = 0x20;
			totolTime = (int) (data[0] * 0.001F);
			send[14] = (byte) ToolClass.intToAscii(totolTimeh = totolTime / 1000, 0);
			send[15] = (byte) ToolClass.intToAscii(totolTimem = (totolTime / 100 % 10), 0);
			send[16] = (byte) ToolClass.intToAscii(totolTimes = (totolTime / 10 % 10), 0);
			send[17] = (byte) ToolClass.intToAscii(totolTimeh = totolTime % 10, 0);
			ToolClass.sendBroadcastsHiworld(mContext, send);
			break;
		default:
			break;
		}
	}

	public void RxSound(int user,int mute_state, int sound_state, boolean bforce) {
        boolean isChange = false;
        if(pre_mute_state != mute_state) {
            pre_mute_state = mute_state;
            isChange = true;
        }
        if(pre_sound_state != sound_state) {
            pre_sound_state = sound_state;
            isChange = true;
        }

        if(isChange || bforce) {
            switch (user) {
                case 1005001:
                case 1005002:
                case 1005003:
                case 1005004:
                case 1005005:
                case 1005006:
                case 1005007:
                case 1005008:
                case 1005009:
                case 1005010:
                case 1005011:
                case 1005012:
                case 1005013:
                case 1005014:
                case 1005015:
                case 1005016:
                case 1005017:
                case 1005018:
                case 1005019:
                case 1005020:
                case 1005021:
                case 1005022:
                case 1005023:
                case 1005024:
                case 1005025:
                case 1005026:
                    ToolClass.sendBroadcast_nodata1(mContext, 0xC2, 1, sound_state);
                    break;
                case 1006001:
                case 1006002:
                case 1006003:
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
                    sendSound_Hyudnai(sound_state, mute_state);
                    break;
                case 1008001:
                case 1008002:
                case 1008003:
                case 1008004:
                case 1008005:
                case 1008006:
                case 1008010:
                case 1010001:
                case 1011023:
                case 1014001:
                case 1014003:
                case 1014004:
                case 1016001:
                case 2010001:
                case 2012001:
                case 5016001:
                case 6019001:
                case 6019002:
                case 21010001:
                case 21012001:
                    break;
                case 1008007:
                    Raise_old_3008(sound_state, mute_state);
                    break;
                case 1012001:
                    WeiWangSound(sound_state, mute_state);
                    break;
                case 1016003:
                case 1016010:
                case 1016011:
                case 1016012:
                case 1016013:
                case 1016014:
                case 1021001:
                case 1021002:
                case 1021003:
                case 1021004:
                case 1021005:
                case 1021006:
                case 7006003:
                case 7011002:
                    Raise_Tiggo7_Sound(sound_state, mute_state);
                    break;
                case 7006004:
                case 1017002:
                case 1017012:
                case 1017020:
                case 1017023:
                    Raise_19_SUV_X5(sound_state, mute_state);
                    break;
                case 1039001:
                    if(mute_state == 0)
                        ToolClass.sendBroadcast_nodata1(mContext, 0x99, 1, 1);
                    else
                        ToolClass.sendBroadcast_nodata1(mContext, 0x99, 1, 0);
                    break;
                case 3004011:
                case 3004012:
                case 6004007:
                    hiworldVolData_E6(sound_state, mute_state);
                    break;
                case 3012001:
                case 3012002:
                case 3012003:
                case 3012004:
                case 3012005:
                case 3012006:
                case 3012007:
                case 3012008:
                case 3012009:
                case 3012010:
                    hiworldVolData_8C(sound_state);
                    break;
                case 3020002:
                    Hiworld_Chery_Tiggo3x_Sound(sound_state, mute_state);
                    break;
                case 4004001:
                case 4004004:
                case 4004008:
                    sendSound_Xbs(sound_state, mute_state);
                    break;
                case 4004002:
                    sendSound_Crv_Xbs(sound_state, mute_state);
                    break;
                case 4006001:
                case 4006002:
                case 4006003:
                    Xbs_KIA_Sound(sound_state, mute_state);
                    break;
                case 4014001:
                    Xbs_WeiWangSound(sound_state, mute_state);
                    break;
                case 6014001:
                case 6021001:
                case 6022001:
                case 6024001:
                    int soundval = mute_state << 7 | sound_state;
                    float ratio = 100F / 0x1E;
                    byte[] send = new byte[10];
                    send[0] = 0x04;
                    send[1] = (byte) 0xC4;
                    send[2] = 0x02;
                    send[3] = (byte) soundval;
                    send[4] = (byte) (ratio * sound_state);
                    ToolClass.sendDataToCan(mContext, send);
                    break;
                case 22004003:
                    ToolClass.sendBroadcast3(mContext, 0x8F, 1, sound_state, 0);
                    break;
                case 22005001:
                case 22005002:
                    ToolClass.sendBroadcast3(mContext, 0x8F, 1, sound_state, 0);
                    break;
                default:
                    sendSound(sound_state, mute_state);
                    break;
            }
        }
    }

    private void hiworldVolData_E6(int sound, int mute) {
        byte[] send = new byte[20];
        send[0] = 14;
        send[1] = 0x5A;
        send[2] = (byte) 0xA5;
        send[3] = 0x0A;
        send[4] = (byte) 0xE6;
        //静音/开启
        if (mute == 0) //0x0 =open
            send[5] = 0;
        else //0x1=mute
            send[5] = 0x20;
        send[9] = (byte) sound; //音量值
        ToolClass.sendBroadcastsHiworld(mContext, send);
    }

    //0x8C  单向传值
    private void hiworldVolData_8C(int which) {
        if (Hiworld_Chery_Set.getInstance() != null) {
            Hiworld_Chery_Set.getInstance().setVol(which);
        }

        if (Hiworld_Chery_Set_Temp.getInstance() != null) {
            Hiworld_Chery_Set_Temp.getInstance().setVol(which);
        }

        byte[] send = new byte[10];
        send[0] = 6;
        send[1] = 0x5A;
        send[2] = (byte) 0xA5;
        send[3] = 0x02;
        send[4] = (byte) 0x8C;
        send[5] = 0x3;
        send[6] = (byte) which;
        ToolClass.sendBroadcastsHiworld(mContext, send);
    }

    private void Raise_19_SUV_X5(int sound_vol, int mute_state) {
        byte[] send = new byte[15];

        send[0] = 10;
        send[1] = 0x75; //tx id
        send[2] = 0x08; //Data length
        send[3] = (byte) 0x01;
        send[4] = (byte) 0x00;
        send[5] = (byte) 0x00;
        send[6] = (byte) 0x00;
        send[7] = (byte) 0x00;
        send[8] = (byte) 0x00;
        send[9] = (byte) 0x00;

        if (mute_state == 0)
            send[10] = 0x01;
        else
            send[10] = 0x02;

        ToolClass.sendDataToCan(mContext, send);
    }

    private void Raise_old_3008(int sound_vol,int mute_state)
    {
        //mute_state no used

        byte[] send = new byte[16];
        send[0] = 4;    //DATA Length
        send[1] = 5;    //ID_H?
        send[2] = 9;    //ID_L?
        send[3] = 15;   //CMD
        send[4] = (byte)sound_vol;  //VALUE

        ToolClass.sendDataToCan(mContext, send);
    }

	private void Raise_Tiggo7_Sound(int sound_vol, int mute_state) {
		byte[] send = new byte[16];
		send[0] = 3;  //r2	
		send[1] = (byte) 196;  		//r3为控制字节
		send[2] = 1;   //r4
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
 			ToolClass.sendBroadcast(mContext,132, 8,1);
			ToolClass.sendBroadcast(mContext,132, 8,1);
			ToolClass.sendBroadcast(mContext,132, 8,1);
			break;
		case 1004004:
		case 5004004:
		case 5004010:
			{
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
			int s = mContext.getSharedPreferences("BMW", Context.MODE_PRIVATE).getInt("bmwset1", 0);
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
				for (int j = 1; j < ready.length; j++, i+=2) {
					send[i+4+1] = (byte) (ready[j] &0xff);
					send[i+3+1] = (byte) (ready[j]>>8 &0xff);
				}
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
		if(!CanbusService.getServiceRun()){
		Intent resultIntent = new Intent(mContext, CanbusService.class);
		resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mContext.startService(resultIntent);
		}
		}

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
