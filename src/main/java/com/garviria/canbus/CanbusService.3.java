package com.garviria.canbus;

import Xydvr.SerialPort;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.view.WindowManager;
import android.widget.Toast;

import com.autochips.metazone.AtcMetazone;
import com.garviria.canbus.gm.CanbusBaseView;
import com.garviria.canbus.tool.Backcar_GPIO;
import com.garviria.canbus.tool.SystemTTS;
import com.garviria.canbus.tool.ToolClass;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidParameterException;
import java.util.Timer;

public class CanbusService extends Service {

	public static int bCammer = 0;//判断是否是可视化界面的flag
	private Xydvr.Application mApplication;
	private InputStream mInputStream;
	private OutputStream mOutputStream;
	private SerialPort mSerialPort;
	public byte[] m_ReceiveBuf;

	public Runnable AnalyzeRunnable;
	public static int btStatus = 0;

	private static int mshowcnt;

	private String 		 pre_strAircon;
	private int pvcanset_temp_mute;
	public static int sound_music = 0;
	public static int mute_state = 0;
	public static int pre_mute_state = 0;
	public static boolean bAirconNodis = false;
	private Handler m_hHandler;
	private Context mContext = null;
	public static boolean isServiceRun = false;			
	private int can_back_off=0;
	
	private static Intent mIntent = null;
	public static int door_switch_set=0;
	public static int door_switch_set1=0;
	public static int mCanbusUser = 0xFFFF;
	public static int pre_mCanbusUser = 0xFFFF;
	private static int mBandRate = 38400;
	
	public static int dis_air=0;	//canbus悬浮窗开关
	private CanbusDoor mCanbusdoor;
	public static int b_rada_dis=0;
	public static int xzm_canbus=0;
	public static int xzm_canbus_ID=0;
	public static int bg_canbus=0;
	public static int bg_canbus_ID=0;
	private CanbusKey mCanbusKey =null;
	private CanbusLight mCanbusLight = null;
	private Canbus360 mCanbus360 = null;
	private CanbusAirconPopWindow mCanbusAirconPopWindow = null;
	private CanbusParams mCanbusParams = null;
	private CanbusBluetooth mCanbusBluetooth = null;
	private SharedPreferences SharedPreferences = null;
	private CanbusSerial mCanbusSerial = null;
	private CanbusBack mCanbusBack =null;
	private static boolean Canbus_aidl_flag = false;
	private int GST_bandrate = 38400;
	private SystemTTS systemTTS = null;
	private WindowManager mWManager=null;
	private static String strCan = "";
	private static String strConnectSta = "";
	private static boolean bConnect = false;
	private static CanbusService pThis = null;
	public static int GST_Dis = 100;
	public static int GST_forcible_Dis = 0;//新逻辑协议锁定
	private CanbusBaseView mDisplayView = null;
	private Timer mToyotaTimer;
	private SharedPreferences hiworldBiaozhiSharedP;
	private SharedPreferences hiworldEnclavePre = null;
	private SharedPreferences mPreferences;
	private String pre_strData 			= "";
	private Runnable cleck_Arm2_back_finsh;
	private Runnable onCreate_postdelay;
	private Handler checkHandler;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public int getBtStatus(){
		return btStatus;
	}
	@Override
	public void onCreate() {
		pThis = this;
		isServiceRun = true;
		mContext = getApplicationContext();
		GST_Dis = Settings.System.getInt(mContext.getContentResolver(), "canbus_geshite", 100);
		GST_forcible_Dis = Settings.System.getInt(mContext.getContentResolver(),"canbus_GST_f_Dis", 0);
		SharedPreferences = getSharedPreferences("toyota_save", 0);
		hiworldBiaozhiSharedP = getSharedPreferences("hiworld_biaozhi", 0);
		hiworldEnclavePre = getSharedPreferences("hiworld_enclave", 0);
		mCanbusUser = ToolClass.getPvCansetValue();
		mCanbusSerial = new CanbusSerial(mContext,mCanbusUser);
		// The 360 helper is created only for user 5003001; elsewhere mCanbus360 stays null and
		// checkSelectCanType skips it.
		if(mCanbusUser == 5003001)
			mCanbus360 = new Canbus360(mContext,mCanbusUser);
		Canbus_aidl_flag = registerSystemCanbusServer();
		mApplication = new Xydvr.Application();
		// initRam runs here before mWManager is assigned a few lines below, so the door-view
		// branch that calls addView needs mWManager set first.
		initRam();
		get_pvcanset_mute();
		systemTTS = SystemTTS.getInstance(getApplicationContext());
		mWManager=(WindowManager)getSystemService(Context.WINDOW_SERVICE);
		m_hHandler = new Handler(){
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				if(msg.what==1){
					if(mDisplayView != null){
						mDisplayView.ShowCanBox();
					}
				}
			}
		};
		// AnalyzeRunnable is started here although m_ReceiveBuf is allocated only afterwards, so
		// the runnable must not touch the buffer until it is set.
		new Thread(AnalyzeRunnable).start();
		m_ReceiveBuf = new byte[1024];
		mPreferences = mContext.getSharedPreferences("CanbusAircon", Context.MODE_PRIVATE);
		// checkHandler and the two runnables are used here without being assigned in onCreate;
		// they must be set before this point.
		checkHandler.postDelayed(onCreate_postdelay, 100);
		checkHandler.postDelayed(cleck_Arm2_back_finsh, 10000);
	}

	private void xbsRxData(byte[] buf,int canbus_user)
	{	
		// data_id is the frame type at offset 1 and data0_str the byte at offset 3, both as
		// lowercase two-digit hex, as the comparisons expect. The whole frame is stored as hex
		// under a settings key chosen by user and type; unmatched types are dropped.
		String data_id = ToolClass.getDataType(1, buf);
		String strData = ToolClass.bytesToHexString(buf);
		String data0_str = ToolClass.getDataType(3, buf);
		
		if(canbus_user == 4001005){
			if (data_id.equals("05")) {
				Settings.System.putString(mContext.getContentResolver(), 
						"CAN_MSG_SPEED", strData);
			}
			if (data_id.equals("0a")) {
				Settings.System.putString(mContext.getContentResolver(), 
						"CAN_MSG_CAR2", strData);
			}
			if (data_id.equals("0c")) {
				Settings.System.putString(mContext.getContentResolver(), 
						"CAN_MSG_MILEAGE", strData);
			}	
			if (data_id.equals("0d")) {
				Settings.System.putString(mContext.getContentResolver(), 
						"CAN_MSG_ENGINE", strData);
			}				
			if (data_id.equals("0e")) {
				Settings.System.putString(mContext.getContentResolver(), 
						"CAN_MSG_VIN", strData);
			}
			if (data_id.equals("0f")) {
				Settings.System.putString(mContext.getContentResolver(), 
						"CAN_MSG_OBD", strData);
			}			
		}else if(canbus_user == 4001006||canbus_user == 4003005||canbus_user == 4005003||
				 canbus_user == 4002005||canbus_user == 4002006||canbus_user == 4002006||
				 canbus_user == 4001008||canbus_user == 4001009||canbus_user == 4001010||
				 canbus_user == 4017001||canbus_user == 4006004||canbus_user == 4006005)
		{
			if(data_id.equals("02")){
				Settings.System.putString(mContext.getContentResolver(), 
						"CAN_MSG_VIN", strData);		
			}
			if(data_id.equals("03")){
				Settings.System.putString(mContext.getContentResolver(), 
						"CAN_MSG_CAR1", strData);			
			}
			if(data_id.equals("04")){
				Settings.System.putString(mContext.getContentResolver(), 
						"CAN_MSG_CAR2", strData);			
			}
		}else if(canbus_user == 4001011){
			if (data_id.equals("09")){
				Settings.System.putString(mContext.getContentResolver(), 
						"CAN_MSG_AMB_TEMP", strData);	
			}
			if (data_id.equals("0c")){
				// For user 4001011 type 0c, only sub-types 10, 22 and 32 are kept; others are
				// ignored.
				if (data0_str.equals("10")) {
					Settings.System.putString(mContext.getContentResolver(), 
							"CAN_MSG_DRV_DATA_0x10", strData);		
				} else if (data0_str.equals("22")){
					Settings.System.putString(mContext.getContentResolver(), 
							"CAN_MSG_DRV_DATA_0x22", strData);					
				}else if (data0_str.equals("32")){
					Settings.System.putString(mContext.getContentResolver(), 
							"CAN_MSG_DRV_DATA_0x32", strData);					
				}
			}
			if (data_id.equals("10")){
				if (data0_str.equals("00")) {
					Settings.System.putString(mContext.getContentResolver(), 
							"CAN_MSG_SERVICE_INFO_0x00", strData);						
				}				
			}
			if (data_id.equals("18")){
				Settings.System.putString(mContext.getContentResolver(), 
						"CAN_MSG_SPORT_INFO", strData);					
			}
			if (data_id.equals("fe")){
				Settings.System.putString(mContext.getContentResolver(), 
						"CAN_MSG_OIL_STATE", strData);					
			}
			if (data_id.equals("19")){
				Settings.System.putString(mContext.getContentResolver(), 
						"CAN_MSG_OBD", strData);					
			}
		}else if(canbus_user == 4013001||canbus_user == 4013002||canbus_user == 4013005){
			if(data_id.equals("0b")){
				Settings.System.putString(mContext.getContentResolver(), 
						"CAN_MSG_VIN", strData);
			}			
			if(data_id.equals("0c")){
				Settings.System.putString(mContext.getContentResolver(), 
						"CAN_MSG_CAR1", strData);				
			}
			if(data_id.equals("0d")){
				Settings.System.putString(mContext.getContentResolver(), 
						"CAN_MSG_CAR2", strData);				
			}
		}
	}	

	public static boolean getAidlSevice()
	{
		return Canbus_aidl_flag;
	}
		
	@Override
	public void onStart(Intent intent, int startId) {
		// The back-camera helper is created lazily, only while the reverse GPIO reads 1, and at
		// most once.
		if(Backcar_GPIO.Backcar_Get_GPIO_Status() == 1){
			if(mCanbusBack == null)
				mCanbusBack = new CanbusBack(mContext,mCanbusUser);
		}		
		super.onStart(intent, startId);
	}

	private boolean checkIsGarviRiaOs()
	{
		int temp = 1218;
		
		/*只要是1218返回true*/
		boolean isGarviRiaOs = true;
		// temp is fixed at 1218, so this always returns true and the toast is never shown.
		if(temp != 1218)
		{
			isGarviRiaOs = false;   
			Toast.makeText(this, getResources().getString(R.string.canbus_no_right), Toast.LENGTH_LONG).show();
		}
		return isGarviRiaOs;
	}
	
	public static boolean getServiceRun(){
		return isServiceRun;
	}
	
	
	
	public boolean isMuted() 
	{
		AudioManager audio = (AudioManager)getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
		// Any ringer mode other than normal, such as silent or vibrate, counts as muted.
		if (audio.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) 
		{
			return true;
		}
		return false;
	}
	 
	
	private void initRam(){
		sound_music = 0;
		mute_state = 0;
		pre_mute_state = 0;
		btStatus = 0;
		mshowcnt = 10;
		bCammer = 0;
		bAirconNodis = false;		
		pre_strData = "";
		pre_strAircon = "";
		bConnect	= false;
		
		strCan 				= getResources().getString(R.string.no_canbus);
		strConnectSta 		= getResources().getString(R.string.disconnect);		
		dis_air = Settings.System.getInt(mContext.getContentResolver(), "pop_air_dis", 0);
		b_rada_dis = Settings.System.getInt(mContext.getContentResolver(), "b_radar_dis", 0);
		xzm_canbus = Settings.System.getInt(mContext.getContentResolver(), "xzm_canbus", 0);
		bg_canbus = Settings.System.getInt(mContext.getContentResolver(), "bg_canbus", 0);
		door_switch_set	=Settings.System.getInt(mContext.getContentResolver(), "door_switch_set", 0);
		// door_switch_set1 holds the last applied value (static, starts at 0), so the door view is
		// added or removed only on a change. A setting of 0 at the first call matches the initial
		// value and does nothing.
		if((door_switch_set!=door_switch_set1) && (door_switch_set==1))
		{
			CanbusDoor.removeDoorView();
			CanbusDoor.doordisflag=0;				
			door_switch_set1=door_switch_set;
		}
		else if((door_switch_set!=door_switch_set1) && (door_switch_set==0))
		{
			CanbusDoor.doordisflag=1;				
			// Adds the shared door view to the window; mWManager must already be set, so initRam
			// has to run after it is assigned.
			mWManager.addView(CanbusDoor.mDoorView, CanbusDoor.mWMParams);
			door_switch_set1=door_switch_set;
		}
	}
	private void sendCanbusUserData() {
		
		Intent mIntent = new Intent("canbus.intent.action.change");
		mIntent.putExtra("canset_choose_value", ToolClass.getPvCansetValue());
		mContext.sendBroadcast(mIntent);
	}	
	
	private void canbusBackApp(){
		Settings.System.putInt(mContext.getContentResolver(), "canbus_ipc", 1);
		byte[] bufRead = new byte[64];
		AtcMetazone.readreserved(bufRead, bufRead.length);
		// Byte 3 of the reserved area is forced to 0x12; the write happens only when it differs,
		// so a device already set is not flushed again.
		int temp=(bufRead[3]&0xff);	
		if(temp!=0x12)
		{
			bufRead[3]=0x12;
			byte[] buf = new byte[5];
			buf[0] = bufRead[3];
			AtcMetazone.writereserved_offset(buf, 3, 1);
			AtcMetazone.flush(true);	
		}
	}

	private void checkSelectCanType()
	{
		int can_dis_sta;
		int radio = 0;

		if(mCanbusBack != null ){
			mCanbusBack.ReInitBack();
		}
		
		if(mCanbusKey != null){
			mCanbusKey.intMetazone();
		}

		if(mCanbusdoor != null){
			mCanbusdoor.intMetazone();
	
		}

		if(mCanbus360 != null){
			mCanbus360.reInit(mCanbusUser);
		}
		
		if(mCanbusAirconPopWindow != null){
			
			mCanbusAirconPopWindow.reInit();
		}
		
		if(mCanbusParams != null){
			mCanbusParams.intMetazone();			
		}		
		
		mCanbusUser = ToolClass.getPvCansetValue();
		int bandrate = ToolClass.getBaudrate(mCanbusUser);
		GST_bandrate = bandrate;
		Write_metazone_TP(mCanbusUser);

		// Everything inside this block runs only when the selected user differs from the last
		// applied one. pre_mCanbusUser starts at 0xFFFF, so the first call always enters it unless
		// the stored value is 0xFFFF.
		if(mCanbusUser != pre_mCanbusUser){
		if(mCanbusSerial != null){
			mCanbusSerial.ReInit(mCanbusUser);
		}
		// Cancels the timer started for the previous user's group; the empty cases fall through to
		// the single cancel, so every listed value takes that path. The timer can be null if
		// toyotaOnTimer was never called.
		switch(pre_mCanbusUser)
        {
       case 1002001:
       case 1002002:
       case 1002003:
       case 1002004:
       case 1002005:
       case 1002006:
       case 1002009:
       case 1002010:
       case 1002011:
       case 1002012:
       case 1002013:
       case 1002014:
       case 1002015:
       case 1002017:       
       
		case 2002001:
			
		case 4002001:
		case 4002002:
		case 4002003:
		case 4002004:
			
		case 5002001:
		case 5002002:
		case 5002003:
		case 5002004:
		case 21002001:		
			if(mToyotaTimer != null)
				mToyotaTimer.cancel();
			break;

		default:
			break;
        }
			
		// All cases up to 21002001 fall through to the same timer start and init. The next group
		// only sets radio = 1, which is stored as "canbus_radio"; every other user leaves it 0.
		switch(mCanbusUser)
        {
		case 1002001:			
		case 1002003:
		case 1002004:
		case 1002006:
		case 1002009:
        case 1002010:
        case 1002011:
        case 1002012:
        case 1002013:
        case 1002014:
        case 1002015:
        case 1002017:
			
		case 4002001:
		case 4002003:
					
		case 5002001:
		case 5002004:
			
		case 1002002:
		case 1002005:
		
		case 2002001:
			
		case 4002002:
		case 4002004:
			
		case 5002002:
		case 5002003:
		case 21002001:			
			toyotaOnTimer();
			toyotaInit();
			break;
			
		case 1002007:
		case 1004007:
		case 2003002:
		case 3002006:
		case 3002007:
		case 3002008:
		case 3002010:
		case 4004004:
		case 4004007:
		case 4004010:
		case 4004012:
		case 4004013:
		case 5004006:
		case 5004009:
		case 5004012:

		case 6001001:
		case 6001002:
		case 6001003:
		case 6001009:
		case 6002001:
		case 6002002:
		case 6004005:
		case 6013002:
	
		case 7026001:
		case 7026003:
		case 21003002:
		case 22003001:
		case 22003002:
			radio = 1;
	        break;   

        case 1018001:
        	kadjarInit();
        	break;

        case 2008001:
        case 5009001:
        case 7022001:
		case 21008001:
		    jeepInit();	
		    break; 
    
		case 5014001:
		case 5014002:
		case 5014003:
			Changan_Cs75Init();
			break;	

		// bagooDdis is called twice in a row here.
		case 13001001:
			bagooDdis();
			bagooDdis();
			break;				
		
		default:
			break;
        }
		// The display state is read after the per-user init above, so it reflects the newly
		// selected user.
		can_dis_sta = CanBusDisState.getDisStateFlag();
		if(mCanbusUser == 4008010 || mCanbusUser == 4008011){
			mIntent = new Intent("xy.android.canbussub.install");
			mIntent.putExtra("canbus_subapk_pkgname", "com.example.canbus_xbsair");
			mIntent.putExtra("canbus_subapk", "canbus_xbsair.apk");
			mContext.sendBroadcast(mIntent);
		}
		else{
			mIntent = new Intent("xy.android.canbussub.uninstall");
			mIntent.putExtra("canbus_subapk_pkgname", "com.example.canbus_xbsair");
			mContext.sendBroadcast(mIntent);
		}
		// initRam resets the shared static state before strCan is rebuilt, because initRam first
		// sets strCan to the "no canbus" text and the next line overwrites it.
		initRam();
		strCan = ToolClass.writeStrSys(mCanbusUser,mContext);
		ToolClass.WirteStrCan(strCan, strConnectSta,mContext);
		Settings.System.putInt(mContext.getContentResolver(), "canbus_set_dis", can_dis_sta);
		Settings.System.putInt(mContext.getContentResolver(), "canbus_bandrate", bandrate);
		Settings.System.putInt(mContext.getContentResolver(), "canbus_back_off", can_back_off);
		Settings.System.putInt(mContext.getContentResolver(), "canbus_radio", radio);

		if(can_dis_sta == 1){
			mIntent = new Intent("canbus.intent.canbus.dis");
			mContext.sendBroadcast(mIntent);
		}else{
			mIntent = new Intent("canbus.intent.canbus.nodis");
			mContext.sendBroadcast(mIntent);
		}

		// The broadcast goes out only when the baud rate actually changed; mBandRate is static, so
		// the last value persists across service instances in the same process.
		if(!(bandrate==mBandRate)){
			mBandRate = bandrate;
			mIntent = new Intent("canbus.intent.action.bandrate.change");
			mContext.sendBroadcast(mIntent);
		}
		
		// Recorded last, so if anything above throws, the next call retries the full switch.
		pre_mCanbusUser = mCanbusUser;
		}
		// This tail runs on every call, even when the user is unchanged; the serial port is opened
		// or closed from the current "xzm_canbus"/"bg_canbus" settings. Both ID flags always move
		// together.
		xzm_canbus=Settings.System.getInt(mContext.getContentResolver(), "xzm_canbus", 0);
		bg_canbus=Settings.System.getInt(mContext.getContentResolver(), "bg_canbus", 0);
			
		if(xzm_canbus==1||bg_canbus==1){
			xzm_canbus_ID=1;			
			bg_canbus_ID=1;
			// Each call with either flag set starts another ReadThread.
			inituart();
		new ReadThread().start();
		}else{
			xzm_canbus_ID=0;
			bg_canbus_ID=0;
			mApplication.closeSerialPort();
		}
	}	
	private void inituart(){
		try {
			mSerialPort = mApplication.getSerialPort(mContext);
			mOutputStream = mSerialPort.getOutputStream();
			mInputStream = mSerialPort.getInputStream();
			
		} catch (SecurityException e) {

		} catch (IOException e) {


		} catch (InvalidParameterException e) {

		}	
	}
	

    /**
     * Copies only the bytes read, so the handlers never see stale data from the larger read
     * buffer.
     */
    private  void rxData(byte[]buffer, int byteRead) {
    	byte[] data = new byte[byteRead];
        System.arraycopy(buffer, 0, data, 0,
        		byteRead);
        CanbusDebugPopWindow.getInstance(mContext).rxData(data);

        String xzmdata=ToolClass.getDataType(1, data);
        String bgdata=ToolClass.getDataType(1, data);
         // The handlers called below are used without null checks; the matching helpers must exist
         // before serial data arrives.
         if((xzmdata.equals("52"))||(xzmdata.equals("53"))||(xzmdata.equals("56")))
        {
        	mCanbusBack.xzm_Rxdata_back(data);
        }
        
        if(xzmdata.equals("71"))
        {
        	mCanbusdoor.xzm_Rxdata_door(data);
        }
        if(xzmdata.equals("54"))
        {
        	mCanbusLight.xzm_Rx360AppData(data);
        }  
        // Type 03 is passed to the light, back and door handlers in turn.
        if(bgdata.equals("03"))
        {
        	mCanbusLight.bg_Rx360AppData(data);
        	mCanbusBack.xzm_Rxdata_back(data);
        	mCanbusdoor.xzm_Rxdata_door(data);
        }         
    }

	private void Write_metazone_TP(int was){				//写入TP方式：1019004/7001003为1，1019006为2，其余为0
		// Reads the reserved metazone area up to and including offset 221, which holds the TP mode
		// byte; the buffer must be at least 222 bytes or index 221 is out of range.
		byte[] bufRead = new byte[222];		
		AtcMetazone.readreserved(bufRead, bufRead.length);
		byte bufRead_ddvalue=bufRead[221];
		// Mapping: 1019004 or 7001003 gives 1, 1019006 gives 2, every other user value gives 0, so
		// switching to any other user clears a previous 1 or 2.
		if(was == 1019004||was == 7001003){ 	    		 
			bufRead[221] = 1;  	  		
	    }else if(was == 1019006)
		{
	    	bufRead[221] = 2;
		
		}
	    else
	    {
	    	bufRead[221] = 0;
	    }	
		// Writes and flushes only when the TP byte changed, so repeated calls with the same user
		// leave the metazone untouched. Only one byte at offset 221 is written even though buf has
		// five.
		if(bufRead_ddvalue!=bufRead[221]){				//只在有变动时写入metazone
			byte[] buf = new byte[5];
			buf[0] = bufRead[221];
			AtcMetazone.writereserved_offset(buf, 221, 1);
	 		AtcMetazone.flush(true);				
		}
	}	

	private void Xbs_08_teana_Data(int hs33_canbus) {
		// send[0] is 0x04, matching the object byte, length byte and two data bytes that follow.
		byte[] send = new byte[10];

		send[0] = 0x04;
		send[1] = (byte) 0x85; 		// 信息对象.
		send[2] = (byte) 0x02; 		// 信息长度.

		send[3] = (byte) hs33_canbus; 		// data0
		send[4] = (byte) 0x00; 		// data1
		
		ToolClass.sendDataToCan(this, send);
	}	
	
	private void dj_accord_cd_Data(int HICAR_CD,int count) {
		byte[] send = new byte[15];

		send[0] = 0x0b;
		send[1] = (byte) 0xCA; 		// 信息对象.
		send[2] = (byte) 0x08; 		// 信息长度.

		send[3] = (byte) HICAR_CD; 		// data0
		send[4] = (byte) count; 		// data1
		send[5] = (byte) 0x00;
		send[6] = (byte) 0x00;
		send[7] = (byte) 0x00;
		send[8] = (byte) 0x00;
		send[9] = (byte) 0x00;
		send[10] = (byte) 0x00;
		send[11] = (byte) 0x00;
		ToolClass.sendDataToCan(this, send);
	}
	
	//发送原车协议
	private void sendIntoRightToCan(int send_date,int on_off){
		byte[] send = new byte[16];
		// Only 9001001 is handled; other values build the buffer and send nothing. on_off 1 sets
		// the top bit of data0 (0x80).
		switch(send_date) {
		case 9001001:
			send[0] = 0x03;
			send[1] = 0x09;
			send[2] = 0x01;
			if(on_off == 1)
				send[3] = (byte)0x80;
			else
				send[3] = 0x00;
			ToolClass.sendDataToCan(mContext, send);
			break;
		}
	}
	
	private void get_pvcanset_mute(){
		pvcanset_temp_mute = Settings.System.getInt(mContext.getContentResolver(), 
				"MCU_MUTE_FLAG", 1);
		System.out.println("pvcanset_temp_mute"+pvcanset_temp_mute);
	}
	
	private void SendToMcuMute(int vol){	
		// A stored MCU_MUTE_FLAG of 0 disables mute forwarding; the default of 1 keeps it on.
		// Volume 0 sends mute (0x01), any other value unmute.
		if(pvcanset_temp_mute != 0){
			byte[] value = new byte[5];	
			value[0] = 0x04;
			value[1] = 0x06;
			if(vol == 0)
				value[2] = 0x01; //mute
			else
				value[2] = 0x00; //unmute
			value[3] = 0x00;
			value[4] = 0x00;
			
			Intent mIntent = new Intent("action.mcukey.set");		
			mIntent.putExtra("mcu_key", value);		
			if(mContext != null){
				mContext.sendBroadcast(mIntent);
			}
		}
	}
	
	private void actionCanbusBluetooth(int btStatus){
		// Created on first use and reused afterwards.
		if(mCanbusBluetooth == null)
			mCanbusBluetooth = new CanbusBluetooth(mContext);
		mCanbusBluetooth.rxBtStatus(btStatus);
	}
	//蓝牙名称
	private void phonename(){
		byte[] value = new byte[20];
		value[0] = 0x0f;
		value[1] = (byte)0xca;
		value[2] = 0x0d;
		value[3] = 0x01;
		value[4] = 0x03;
		value[5] = 0x50;
		value[6] = 0x48;
		value[7] = 0x4f;
		value[8] = 0x4e;
		value[9] = 0x45;
		ToolClass.sendDataToCan(mContext, value);
	}
	
	//web
	private void phoneweb(){
		byte[] value = new byte[20];
		value[0] = 0x0f;
		value[1] = (byte)0xca;
		value[2] = 0x0d;
		value[3] = 0x02;
		value[4] = 0x03;
		value[5] = 0x43;
		value[6] = 0x4D;
		value[7] = 0x43;
		value[8] = 0x43;
		ToolClass.sendDataToCan(mContext, value);
	}
}
