package com.garviria.canbus;

import Interface.MiraVisionJni;

import Xydvr.Application;
import Xydvr.SerialPort;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.GpsStatus;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioManager;
import android.os.Handler;
import android.os.ICanbusInterface;
import android.os.ICanbusService;
import android.view.WindowManager;
import com.garviria.canbus.gm.CanbusBaseView;
import com.garviria.canbus.tool.SystemTTS;
import com.garviria.download.CanbusVersionUpdate;
import com.garviria.set.CrashHandler;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Timer;

/**
 * Service whose public static fields act as process-wide state. Every instance and every other
 * class in the process reads and writes the same copies, so a value set here outlives any single
 * service instance.
 */
public class CanbusService extends Service {
	private static final String TAG = "pvecanbus";

	/**
	 * This address sits inside the metazone block: 0x10047 minus METAZONE_START_ADDR (0x10000)
	 * gives offset 0x47, which is 71. Changing the base without this constant would move it out of
	 * step.
	 */
	public static final int ADDR_BACKCAR_SOURCE_MODE = 0x10047;

	/**
	 * Base of the metazone address range. Addresses such as ADDR_BACKCAR_SOURCE_MODE are written
	 * as this base plus an offset.
	 */
	public static final int METAZONE_START_ADDR = 0x10000;

	/**
	 * Static and not initialised here, so it stays null until something assigns it. Callers must
	 * check for null first.
	 */
	public static ICanbusService mCanbusService;

	/**
	 * Built once when the class loads and shared by every user of the class. It is never recreated
	 * per service instance.
	 */
	public static MiraVisionJni mMiraVisionJni = new MiraVisionJni();
	
	public static boolean isServiceRun = false;
	
	public static boolean bAirconNodis = false;

	public static boolean xbsAirconNodis = true;
	
	public static boolean right_flag = false;
	

	public static boolean right_flag_zhuan = false;
	

	public static boolean isBackStatus = false;

	/**
	 * A final field with no initialiser, so Java requires every constructor to assign it exactly
	 * once. It cannot change after construction.
	 */
	public final int REV_BUF_LEN;

	public static boolean tempUnit = false;

	public static int bagoo_isPower = 0;
 
	/**
	 * Null until assigned, so readers must handle the null case.
	 */
	public static byte[] pduses = null;

	public static byte[] family_pduses = null;
	
	/**
	 * Holds exactly three entries. Any index above 2 throws ArrayIndexOutOfBoundsException.
	 */
	public static int[] songInfo = new int[3];
	
	public static int rzcfcsflag = 0;
	

	public static int rzcfcssyncflag = 0;
	

	public static int door_switch_set = 0;
	
	
	public static int m_speed, m_remain_maintain; 

    public static int m_oil, m_distance;

	public static int door_switch_set1 = 0;
	
	/**
	 * Starts at 0xffff (65535), the same value as pre_mCanbusUser. Comparing the two therefore
	 * shows no change until one of them is assigned.
	 */
	public static int mCanbusUser = 0xffff;

	public static int pre_mCanbusUser = 0xffff;

	/**
	 * Starts at 38400, matching the initial GST_bandrate.
	 */
	private static int mBandRate = 38400;

	public static int dis_air = 0;
	

	public static int b_rada_dis = 0;
	
	public static int xzm_canbus = 0;

	public static int xzm_canbus_ID = 0;

	public static int bg_canbus = 0;

	public static int bg_canbus_ID = 0;

	public static boolean isPark = false;

	public static boolean is_stopRadar = true;

	public static boolean acconoffflag = true;

	public static String toureg_airconset = "";

	public static boolean pre_isIgOn = false;

	public static boolean isIgOn = false;

	private static String ty_aircon_str_temp = "";
	private static String ty_car_set_data = "";
	private static boolean bAudio = false;

	private static final String ACTION_MCUKEY_SET = "action.mcukey.set";

	public static final int NISSAN_DOOR_TYPE = 0x24;
	public static final int NISSAN_AIR_TYPE = 0x28;

	public static final String CANBUS_BROADCAST = "BroadcastBundle";
	public static final String CANBUS_SERVICE_BUNDLE_TYPE = "serviceBundleType";

	public static final String ACTION_XY_STANDBY = "xy.android.gtpkey.standby";

	public static final String CANSET_CHOOSE_VALUE = "canset_choose_value";

	public static final String ACTION_CANBUS_TYPE_CHANGE = "canbus.intent.action.change";

	public static final String TOYOTA_SAVE_NAME = "toyota_save";

	public static int pre_mute_state;
	public static int mute_state;
	public static int sound_music;

	public static String songName;

	private static int mshowcnt = 0;
	private int pvcanset_temp_mute;
	private AudioManager audioManager;
	private SharedPreferences hiworldBiaozhiSharedP;
	private SharedPreferences aSharedPreferences_BagooInit;
	private Application mApplication;
	private CanbusVersionUpdate versionUpdate = null;
	private SharedPreferences mSharedPreferences = null;
	private SharedPreferences teanaPreferences = null;
	private SharedPreferences hiworldEnclavePre = null;
	public static final String MCU_MAIN_VOLUME = "McuMainVolume";
	public static final String EXTRA_CALL_NUMBER = "com.autochips.bluetooth.PhoneCallActivity.extra.CALL_NUMBER";

	private static final int MSG_SAVE_FILE = 1;

	private CrashHandler mCrashHandler = null;
	private String excelle_airSet = "";
	private String haval_air = "";
	private String haval_carset = "";
	private String hyudnai_aircon = "";
	private String roewe_aircon = "";
	private String chery_aircon = "";
	private String p_aircon = "";
	private String jianghuai_s3 = "";
	/**
	 * Fixed 16-byte scratch array, allocated once per instance and reused.
	 */
	byte[] temp_byte = new byte[16];
	private String pre_strData = "";
	private String pre_strData1 = "";
	private String strData = "";
	private Context mContext = null;
	private int can_back_off = 0;

	private CanbusKey mCanbusKey = null;

	private CanbusRx mCanbusRx = null;

	private CanbusAircon mCanbusAircon = null;
	private CanbusRadar mCanbusRadar = null;
	private CanbusLight mCanbusLight = null;
	private CanbusGps mCanbusGps = null;
	private Canbus360 mCanbus360 = null;
	private CanbusAirconPopWindow mCanbusAirconPopWindow = null;
	private CanbusParams mCanbusParams = null;
	private CanbusRight mCanbusRight = null;
	private CanbusBluetooth mCanbusBluetooth = null;
	private CanbusRxTime mCanbusRxTime = null;
	private CanbusVoiceControl mCanbusVoiceControl = null;
	private boolean isPageSw = false;
	private String g_airDataTemp = "";
	private String g_carSetDataTemp = "";
	private String daRadarStrTemp = "";
	private String dasauto_carinfoTemp = "";
	private String toureg_assist = "";
	private String toureg_light = "";
	private String toureg_maintain = "";
	private String toureg_park = "";
	private String toureg_uint = "";
	private SharedPreferences SharedPreferences = null;
	private int pre_avin_sta = 0;
	private static boolean Canbus_aidl_flag = false;
	private static String strCan = "";
	private static boolean bConnect = false;
	private static String strConnectSta = "";
	private static CanbusService pThis = null;
	private ICanbusInterface.Stub mICanbusInterface = null;
	private InputStream mInputStream;
	private OutputStream mOutputStream;
	private SerialPort mSerialPort;
	private CanbusSerial mCanbusSerial = null;
	private CanbusBack mCanbusBack = null;
	private Handler mCanbusHandler = null;
	private int reinitcnt = 0;
	private boolean GST_Riase_flag = false;
	/**
	 * Starts at the same 38400 as mBandRate.
	 */
	private int GST_bandrate = 38400;
	/**
	 * Null until assigned. It is read and written through m_iWritePos and m_iReadPos.
	 */
	public byte[] m_ReceiveBuf;
	private CanbusAlarm_Bullet_Box mCanbusAlarm_Bullet_Box;
	private StringBuffer sb = new StringBuffer();
	private SharedPreferences phoneNumberShared = null;
	private SystemTTS systemTTS = null;
	/**
	 * Fixed 1400-byte buffer allocated with the instance. Anything copied into it must fit within
	 * 1400 bytes.
	 */
	private byte[] metabuf = new byte[1400];
	private String radioflag1 = "com.acloud.stub.localradio";
	private String radioflag = "com.android.fmradio";
	private String musicflag = "com.acloud.stub.localmusic";
	// write and read positions in m_ReceiveBuf
	public int m_iWritePos = 0;
	public int m_iReadPos = 0;
	private CanbusDoor mCanbusdoor ;
	 public static int Speed = 0;

	 public static int Time = 0;
	 
	 public static int Latitude = 0;
	 

	 public static int Longitude = 0;
	 

	 public static int Altitude = 0;
	 

	 public static int Bearing = 0;
	public static String ely_doorDataTemp = "";
//ty ************ 
	 public static int ty_carTime;
	 public static int ty_carTimeed;
	 public static int ty_carUnit;
	 public static int ty_carSpeed;
	 /**
	  * Like ty_hisDa and ty_minDa, this array is null until assigned. Callers must allocate it or
	  * check for null before indexing.
	  */
	 public static int[] ty_tpDa;
	 public static int ty_tpcardis;
	 public static int ty_tpbackon;
	 public static int ty_tpison;
	 public static int ty_tpunit;
	 public static int[] ty_hisDa;
	 public static int ty_dyDa;
	 public static int[] ty_minDa;
	 public static int ty_hymotor;
	 public static int ty_hybat;
	 public static int ty_hydis;
	 public static int ty_minUnit;
	 public static int ty_pre_minUnit;
	 public static int ty_hisunit;
	 public static int ty_pre_hisunit;
//ty	
	public static final int SOURCE_DEFAULT = 0;
	public static final int SOURCE_CVBS = 1;
	public static final int SOURCE_MIPI = 2;
	public static final int SOURCE_AVM = 3;

	public static final String CANBUS_DATA = "canbusArray";
	public static final String CANBUS_DATA_FLAG = "canbus_data";

	public static final String JEEP_DATA_FILE = "jeep_data_finaname";
	public static final String JEEP_VOICE_INFO = "03";
	public static final String JEEP_VOICE_INFO_JEEP = "17";
	

	public static String[] strinfo = null;

	public static String[] strinfo1 = null;

	public static String[] strinfo2 = null;

	private static Intent mIntent = null;
	private CanbusBaseView mDisplayView = null;
	private WindowManager mWManager = null;
	
	
	private SharedPreferences mPreferences;
	  private int xp_teana_model;
	  public static int bCammer = 0;
		private  Timer mToyotaTimer;
	/**
	 * Boxed Boolean rather than boolean. It starts as false but can later hold null, so unboxing
	 * it would then throw NullPointerException.
	 */
	public static Boolean bsjcrownstart = false;
    public static int btStatus = 0;

	public static int xbs_page_data = 0;
	/**
	 * Starts at 13 while xbs_page_data starts at 0. The two page counters do not share a default.
	 */
	public static int hiworld_page_data = 13;
	public static boolean xbs_page_sw = false;
	public static int hiworld_magotan_outtemp = 0;
	public static boolean Arm2_back_finsh = false;
	public static int GST_Dis = 100;
	public static int GST_forcible_Dis = 0;
	public static int GST_CNT_SEND = 0;
	public static byte[] pduses_one = null;
	public static byte[] pduses_two = null;
	public static int currentTime = 0;
	public static int flag360 = 0;
	public static int updata360flag = 0;
	public static int updata360Airconflag = 0;
	public static int Raise_Biaozhiflag = 0;
	public static int initflagpan = 0;

	private int hour;
	private int min;
	private int sec;
	private int initflag;
	/**
	 * Null until assigned, like locationListener and statusListener.
	 */
	private LocationManager locationManager;
	private Handler m_hHandler;
	private String pre_strAircon;
	private GpsStatus.Listener statusListener;
	private String str;
	private long lastClickTime = 0L;
	double lat;
	double lon;

	public Runnable AnalyzeRunnable;
	private Runnable cleck_Arm2_back_finsh;
	private Runnable onCreate_postdelay;
	private Handler checkHandler;
	private Runnable checkrunnable;
	/**
	 * Final with no initialiser, so every constructor must assign this receiver exactly once.
	 */
	private final BroadcastReceiver mBroadcastReceiver;
	Handler handler1;
	private Runnable Raise_Toyota_Runnable;
	private Runnable Raise_BMW_Runnable;
	private Runnable Raise_BisuT5_Runnable;
	private Runnable Raise_18_19_Orlando_LRunnalle;
	private Runnable hcyRunnable;
	private Runnable raiseGA4Runnable;
	private Runnable Sonata9Runnable;
	private Runnable GeelyRunnable;
	private Runnable havalaH6Runnable;
	private Runnable havalaRunnable;
	private Runnable Raise_18_MU_XRunnable;
	private Runnable x70aRunnable;
	private Runnable Xp_Sanling_17_OulaideRunnable;
	private Runnable ZotyeRunnable;
	private Runnable T90Runnable;
	private Runnable Xp_WranglerRunnable;
	private Runnable bsj_Runnable;
	private Runnable xinpu_Runnable;
	private Runnable bydS6Runnable;
	private Runnable Raise_18_Arize_GXRunnable;
	private Runnable Raise_rongweiEI5Runnable;
	private Runnable Raise_05_18FocusRunnable;
	private Runnable xbsSL_G100_Runnable;
	private Runnable Raise_RuifengRunnable;
	private Runnable Raise_MaxusRunnable;
	private Runnable Raise_19_MGHSRunnable;
	private Runnable mUserRunnableTime;
	private Runnable Raise_18_dongfeng580Runnable;
	private Runnable Raise_18_Koleo_HighRunnable;
	private Runnable Ax7Runnable;
	private Runnable GL8_652TRunnable;
	private Handler handler;
	private Runnable xbsJeepRunnable;
	private Runnable djTrackRunnable;
	private Runnable djDogeRunnable;
	private Handler reinitHandler;
	private Runnable reinitrunnable;
	private Runnable DasAutoRunnable;
	@SuppressLint("HandlerLeak")
	private Handler mHandler;
	private int cdstatus;
	private int pre_cdstatus;
	private Runnable mRaise_Dasauto_Runnable;
	private Handler downLoadHandler;
	private Handler faceHandler;
	private Runnable facerunnable;
	private Runnable QueryRunnable1;
	private Runnable SendCarTypeRunnable;
	LocationListener locationListener;
}
