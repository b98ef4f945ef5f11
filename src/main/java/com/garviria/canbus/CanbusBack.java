package com.garviria.canbus;

import com.garviria.serial.Application;
import Xydvr.SerialPort;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.hardware.display.IDisplayManager;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import android.view.MotionEvent;
import com.autochips.metazone.AtcMetazone;
import com.garviria.canbus.tool.ToolClass;
import java.io.IOException;
import java.security.InvalidParameterException;
import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.View.OnClickListener;
import android.widget.SeekBar.OnSeekBarChangeListener;
import Interface.MiraVisionJni;
import android.os.SystemProperties;
import android.os.ServiceManager;
import android.provider.Settings;
import android.os.RemoteException;
import com.garviria.canbus.tool.LogUtil;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

@SuppressWarnings("deprecation")
public class CanbusBack implements View.OnClickListener {

	/**
	 * The value 392 is kept as a compile-time constant. It is inlined wherever it is used inside
	 * this class.
	 */
	private static final int META_AHD_AVM_MODE = 392;
	public static final String TAG = "CanbusBack";

	/**
	 * This is static, so one Context is shared by every CanbusBack instance. Whichever instance
	 * was created last decides which Context the others see.
	 */
	private static Context mContext = null;
	private View mBackView;
	private WindowManager mWManager;
	private WindowManager.LayoutParams mWMParams;
	private ViewGroup.LayoutParams para;
	private int X;
	private int Y;
	
	
	private CheckBox mCheckBoxhd;
	/**
	 * The rear radar count and the colour block position are public constants. Any caller can read
	 * them, and changes take effect only after callers are recompiled.
	 */
	public static final int MAX_RADAR = 10;// 后雷达个数
	public static final int RADAR_BLOCK = 4;// 色块显示位置
	private int mRadarFlag = 0;
	private ImageView mImgRadar = null;
	private ImageView radar_b;
	private int radar_display_sta;

	

	public static final String ACTION_CANBUS_TX_MSG = "canbus.intent.action.send.data";
	/**
	 * This and the other static counters and flags keep their values across instances and live as
	 * long as the class is loaded. Creating a new CanbusBack does not reset them.
	 */
	private static int mBackUser = 0;
	private static int backstartflag = 0;
	private boolean bguiji = false;
	private boolean bradar = false;
	/**
	 * QUERY_TIME is a compile-time constant, 200, and it is inlined where it is used.
	 */
	private static final int QUERY_TIME = 200;
	/**
	 * MAX_GUIJI is 29. Any index derived from it must stay within whatever array it is applied to.
	 */
	private static final int MAX_GUIJI = 29;
	private ImageView mBackGuiji = null;
	/**
	 * This starts at 0xff (255) instead of 0. A first comparison against a real guiji value
	 * therefore differs from the stored one.
	 */
	private static int guiji_n_pre = 0xff;
	

	/**
	 * Several of these radar constants share the same value across makes. Excelle, Golf, Honda and
	 * DASAUTO all use 35 for front and 34 for back. A switch over them needs one case per value,
	 * not one per make.
	 */
	public static final int Haval_RADAR = 9;//雷达标前
	public static final int Excelle_RADAR_FRONT= 35;
	public static final int Excelle_RADAR_BACK = 34;
	public static final int TOYOTA_RADAR_FRONT= 29;
	public static final int TOYOTA_RADAR_BACK = 30;
	public static final int Golf_RADAR_FRONT= 35;
	public static final int Golf_RADAR_BACK = 34;
	public static final int Honda_RADAR_FRONT= 35;
	public static final int Honda_RADAR_BACK = 34;
	public static final int Peugeot_RADAR = 50;
	public static final int DASAUTO_RADAR_FRONT= 35;
	public static final int DASAUTO_RADAR_BACK = 34;
	public static final int Baojun_RADAR_FRONT= 39;
	public static final int Baojun_RADAR_BACK = 38;
	public static final int Hyudnai_RADAR = 4;//雷达标前

	
	
	public static final String XY_DVD_KEY_CMD = "xy.dvd.key.cmd";
	public static final String XY_DVD_KEY_DATA = "xy.dvd.key.data";

	/**
	 * Both preferences start as null. They must be assigned before any read or write.
	 */
	private SharedPreferences mHondaSharePreferences = null;
	private SharedPreferences mGuijiSharePreferences = null;
	/**
	 * This is static and starts true, so it applies to every instance until some code clears it.
	 */
	private static boolean Back_car_switch=true;
	private static int lamp_sta=0;
	private static int lamp_stahd=0;
	/**
	 * Each pair holds the normal value first and the hd value second. Where a name has no hd twin,
	 * only one value exists.
	 */
	private static final int bcstemp_brightness=4,bcstemp_brightnesshd=104;
	private static final int bcstemp_contrast=2,bcstemp_contrasthd=115;
	private static final int bcstemp_saturation=1,bcstemp_saturationhd=82;
	/**
	 * The name is spelled bcstyoe, not bcstemp. It is a separate constant from bcstemp_gain, and
	 * both spellings are used.
	 */
	private static final int bcstyoe_gain=146,bcstyoe_gainhd=146;
	private static final int bcstemp_gain=1,bcstemp_gainhd=1;
	/**
	 * Unlike its neighbours this is not final, so it can change at run time. Because it is static,
	 * that change is shared by all instances.
	 */
	private static int bcstype_check_temphd=0;
	private static final int bcstype_brightness=9,bcstype_brightnesshd=9;
	private static final int bcstype_contrast=12,bcstype_contrasthd=12;
	private static final int bcstype_saturation=10,bcstype_saturationhd=10;
	private static final int bcstype_check=1;
	private static final int bcstemp_brightness_lamp=4,bcstemp_brightness_lamphd=104,bcstemp_brightness_lamp_2=1;
	private static final int bcstemp_contrast_lamp=2,bcstemp_contrast_lamphd=115;
	private static final int bcstemp_saturation_lamp=5,bcstemp_saturation_lamphd=82;
	private static final int bcstemp_gain_lamp=1,bcstemp_gain_lamphd=1; 
	private static final int bcstemp_brightness_2=5;
	
	/**
	 * The three ahd defaults share the same value, 128.
	 */
	private static final int  bcstemp_brightness_ahd=128;
	private static final int  bcstemp_contrast_ahd=128;
	private static final int  bcstemp_saturation_ahd=128;
	/**
	 * These are mutable statics with different starting values: val begins at 0, and va2 and va3
	 * begin at 1.
	 */
	private static int val=0;
	private static int va2=1;
	private static int va3=1;
	/**
	 * The GUIJI constants also repeat values. Golf, Honda, Xinpu_Jeep, TOYOTA and Peugeot all
	 * equal 41, and Excelle and DASAUTO both equal 38. They cannot be told apart by value alone.
	 */
	public static final int Excelle_GUIJI = 38;// 参考线
	public static final int Golf_GUIJI = 41;
	public static final int Honda_GUIJI = 41;
	public static final int Baojun_GUIJI = 48;
	public static final int DASAUTO_GUIJI = 38;
	public static final int Hyudnai_GUIJI = 6;
	private static int DVD_xuxinwei_usercode=0;
	public static final int Xinpu_Jeep_GUIJI = 41;
	public static final int TOYOTA_GUIJI = 41;
	public static final int Bagoo_Jeep_GUIJI=5;

	public static final int Xbs_Honda_GUIJI=6;
	
	public static final int Xbs_Honda_PARK=9;
	
	public static final int Haval_GUIJI = 6;

	
	
	
	/**
	 * Golf, Honda and DASAUTO share the PARK value 37. TOYOTA_PARK equals TOYOTA_RADAR_BACK (30).
	 */
	public static final int Excelle_PARK = 7;
	public static final int Golf_PARK = 37;
	public static final int Honda_PARK = 37;
	public static final int DASAUTO_PARK = 37;
	public static final int TOYOTA_PARK = 30;
	// 后视摄像头
	private int mScreen = 0;
	private InputStream mInputStream;
	private OutputStream mOutputStream;
	private SerialPort mSerialPort;
	/**
	 * Both buffers have a fixed length of 6 bytes. Code that fills them must stay within indexes 0
	 * to 5.
	 */
	byte[] backda = new byte[6];
	/**
	 * Same 6-byte size as backda, so the two buffers can be handled with the same indexes.
	 */
	byte[] backda2 = new byte[6];
	private int mBackSta = 0;
	private int writeBackColorSta = 0;
	private LinearLayout mRelativeOnepq;
	private LinearLayout mRelativeTwopq;	
	private LinearLayout mRelativeOnehd;
	private LinearLayout mRelativeTwohd;	
	private TextView pqtv;
	private Button downbtn,btnBiaoZhun,btnCarStop,btnCarStop1,btnCarStop2,btnCarStop3,btnCarStop4,btnCarStop5,
	btnCarStop6,btnCarStop7,btnCarStop8,btnCarStop9,btnCarStop10,btnFuJiao,btnGuangJiao,btnQuanGuangJiao,btnCarStop11,btnReturn;
	private Button upbtn;
	private Button rightbtn;
	private Button leftbtn;
	private RadioButton mOneRb;
	private RadioButton mTwoRb;
	private RadioButton mThreeRb;
	private RadioButton mFourRb;
	private RadioButton mFiveRb;
	private RadioButton mSixRb;
	private RadioButton mSevenRb;
	private RelativeLayout mVedioMode;
	private RelativeLayout mVedioModehd;
	private RelativeLayout mMoreColor;
	private RelativeLayout mMoreColorhd;
	private RelativeLayout layout_morecolor;
	private Button layout_morecolorhd;
	private ImageView img_morecolor;
	private Button lamp_open;
	private Button lamp_openhd;
	private Button lamp_close;
	private Button lamp_closehd;
	private TextView vedioTv;
	

	private RelativeLayout radar_layout = null;
	private RelativeLayout guiji_layout = null;
	private RelativeLayout helpline_layout = null;
	/**
	 * These five blank finals have no initializer, so every constructor must assign each of them
	 * exactly once before it returns. Otherwise the class will not compile.
	 */
	private final int METAZONE_START_ADDR;
	private final int ADDR_BACKCAR_SOURCE_MODE;
	private final int SOURCE_CVBS;
	private final int SOURCE_MIPI;
	private final int SOURCE_AVM;
	private int guiji_du_max;
	private int sendcnt;
	private int raise_havalflag;
	/**
	 * Each int[] of resource ids is paired with the ImageView[] declared next to it. Both are
	 * expected to have the same length, so an id at index i belongs to the view at the same index.
	 */
	private int[] f_left_ImgId;
	private ImageView[] f_left_Img;
	private int[] f_right_ImgId;
	private ImageView[] f_right_Img;
	private int[] f_left_ImgId1;
	private ImageView[] f_left_Img1;
	private int[] f_right_ImgId1;
	private ImageView[] f_right_Img1;

	private int[] f_l_ImgId;
	private ImageView[] f_l_Img;
	private int[] f_m_l_ImgId;
	private ImageView[] f_m_l_Img;
	private int[] f_m_r_ImgId;
	private ImageView[] f_m_r_Img;
	private int[] f_r_ImgId;
	private ImageView[] f_r_Img;
	// BACK img
	private int[] b_l_ImgId;
	private ImageView[] b_l_Img;
	private int[] b_m_l_ImgId;
	private ImageView[] b_m_l_Img;
	private int[] b_m_r_ImgId;
	private ImageView[] b_m_r_Img;
	private int[] b_r_ImgId;
	private ImageView[] b_r_Img;
//	加大雷达	
	private int[] b_left_ImgId;
	private ImageView[] b_left_Img;
	private int[] b_right_ImgId;
	private ImageView[] b_right_Img;
//	加大雷达
	private int[] b_left_ImgId1;
	private ImageView[] b_left_Img1;
	private int[] b_right_ImgId1;
	private ImageView[] b_right_Img1;
	/**
	 * This holds ImageView arrays, not single views. Each entry is a whole group, such as one of
	 * the radar image sets declared above.
	 */
	private ArrayList<ImageView[]> typeArrLise = null;

	private int[] guiji_ImgIdL;
	private int[] guiji_ImgIdR;

	private RelativeLayout backcar_video_biaozhun;
	private RelativeLayout backcar_video_guangjiao;
	private RelativeLayout backcar_video_fujiao;
	private RelativeLayout backcar_video_quanguangjiao;
	private RelativeLayout backcar_video_stop;
	private RelativeLayout backcar_video_stop1;
	private RelativeLayout backcar_video_stop2;
	private RelativeLayout backcar_video_stop3;
	private RelativeLayout backcar_video_stop4;
	private RelativeLayout backcar_video_stop5;
	private RelativeLayout backcar_video_stop6;
	private RelativeLayout backcar_video_stop7;
	private RelativeLayout backcar_video_stop8;
	private RelativeLayout backcar_video_stop9;
	private RelativeLayout backcar_video_stop10;
	private RelativeLayout backcar_video_stop11;
	private RelativeLayout backapp_return_layout;
	private LinearLayout back_car;
	private TextView mbiaozhun_z;
	private TextView mguangjiao_z;
	private TextView mfujiao_z;
	private TextView mquanguangjiao_z;
	private TextView mstop_z;
	private TextView mstop_z1;
	private TextView mstop_z2;
	private TextView mstop_z3;
	private TextView mstop_z4;
	private TextView mstop_z5;
	private TextView mstop_z6;
	private TextView mstop_z7;
	private TextView mstop_z8;
	private TextView mstop_z9;
	private TextView mstop_z10;
	private TextView mstop_z11;
	private boolean mode_three = false;
	private int nBack_guiji_Sta;
	private int nBack_Radar_Sta;
	private int nBack_Guiji_Swap;
	private int nBackSoftSta;
	private int nBackHelpLine;
	private int mbright;
	private int mcontrast;
	private int msaturation;
	private int box_temp;
	private TextView contrast_textview;
	private TextView brightness_textview;
	private TextView saturation_textview;
	private TextView brightness_textview_2;

	private 	TextView contrast_textview_lamp;
	private  TextView brightness_textview_lamp;
	private  TextView saturation_textview_lamp;
	private TextView brightness_textview_lamp_2;
	private  SeekBar mBar_contrast;
	private SeekBar mBar_brightness;
	private SeekBar mBar_saturation;
	private SeekBar mBar_brightness_2;

	private  SeekBar mBar_contrast_lamp;
	private SeekBar mBar_brightness_lamp;
	private SeekBar mBar_saturation_lamp;
	private SeekBar mBar_brightness_lamp_2;

	private int mBar_brightness_int;
	private int mBar_brightness_int_2;
	private int mBar_brightness_int_lamp;
	private int mBar_brightness_int_lamp_2;
	private int mBar_brightness_int_lamphd;
	private int mBar_brightness_int_last;
	private int mBar_brightness_int_last_lamp;
	private int mBar_brightness_int_last_lamphd;
	private int mBar_brightness_int_lasthd;
	private int mBar_brightness_inthd;
	private int mBar_contrast_int;
	private int mBar_contrast_int_lamp;
	private int mBar_contrast_int_lamphd;
	private int mBar_contrast_int_last;
	private int mBar_contrast_int_last_lamp;
	private int mBar_contrast_int_last_lamphd;
	private int mBar_contrast_int_lasthd;
	private int mBar_contrast_inthd;
	private int mBar_gain_int;
	private int mBar_gain_int_lamp;
	private int mBar_gain_int_lamphd;
	private int mBar_gain_int_last;
	private int mBar_gain_int_last_lamp;
	private int mBar_gain_int_last_lamphd;
	private int mBar_gain_int_lasthd;
	private int mBar_gain_inthd;
	private int mBar_saturation_int;
	private int mBar_saturation_int_lamp;
	private int mBar_saturation_int_lamphd;
	private int mBar_saturation_int_last;
	private int mBar_saturation_int_last_lamp;
	private int mBar_saturation_int_last_lamphd;
	private int mBar_saturation_int_lasthd;
	private int mBar_saturation_inthd;

	private int mTouchDown_y;
	private int mTouchUp_y;

	
	private int press_flag = 0;
	private int[] progress_id;
	private ProgressBar[] mProgressBar;
	private int[] img_id;
	private ImageView[] mImageView;
	private int[] tv_id;
	private TextView[] mTextView;
	private int backcar_skycolor1;
	private int backcar_skycolor2;
	private int backcar_grasscolor1;
	private int backcar_grasscolor2;
	private int backcar_skincolor1;
	private int backcar_skincolor2;
	private int mUser;
	private int back_video_dis;
	private int family_help_line_flag;

	private int mBackcarSource;

	private boolean setColor_flag;
	
	private TextView contrast_textviewhd;
	private TextView brightness_textviewhd;
	private TextView saturation_textviewhd;
	private TextView hdtvhd;

	private 	TextView contrast_textview_lamphd;
	private  TextView brightness_textview_lamphd;
	private  TextView saturation_textview_lamphd;

	private  SeekBar mBar_contrasthd;
	private SeekBar mBar_brightnesshd;
	private SeekBar mBar_saturationhd;

	private  SeekBar mBar_contrast_lamphd;
	private SeekBar mBar_brightness_lamphd;
	private SeekBar mBar_saturation_lamphd;

	private int[] progress_idhd;
	private ProgressBar[] mProgressBarhd;
	private int[] img_idhd;
	private int flaghd;
	private int flagpq;

	private ImageView[] mImageViewhd;
	private int[] tv_idhd;
	private TextView[] mTextViewhd;
	private int backcar_skycolor1hd;
	private int backcar_skycolor2hd;
	private int backcar_grasscolor1hd;
	private int backcar_grasscolor2hd;
	private int backcar_skincolor1hd;
	private int backcar_skincolor2hd;
	private int backcar_contrasthd;
	private int backcar_brightnesshd;
	private int backcar_saturationhd;
	private int ahdSetflag;
	private String[] vedioStr;
	private LinearLayout lllh8;

	private byte[] rxdata;
	private byte[] metabuf;
	private String str;

	private LinearLayout pqdingbubt;
	private LinearLayout gqdingbubt;
	private LinearLayout zongtibtn;
	/**
	 * These two are public, static and mutable. Code outside this class can read or change them at
	 * any time.
	 */
	public static int touch_mode=0;
	public static int Touch_x_y=0;
	private int[] XbsBtnCmd;
	/**
	 * sumVal is an int. A running sum kept here wraps around silently if it passes
	 * Integer.MAX_VALUE.
	 */
	private int sumVal;
	
	private int[] radarVal;
	/**
	 * The field t has package access rather than private, so other classes in com.garviria.canbus
	 * can read and write it.
	 */
	int t;
	
	public static final int	Peugeot_GUIJI=41;// PSA倒车线类型
	private int[] DJ_I5;
	private int[] OD_Landwind_X7;

	private FrameLayout colorsetLayout;
	private LinearLayout dibubbtpq;
	private LinearLayout dibubbthd;

	/**
	 * The lint suppression only hides the warning for a Handler that holds a reference to this
	 * object. Messages still queued keep that reference reachable until they are handled or
	 * removed.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mseekHandler;
	@SuppressLint("HandlerLeak")
	private Handler mseekHandlerhd;
	/**
	 * Each Handler here is paired with the Runnable declared after it. Removing callbacks for one
	 * pair does not affect the others.
	 */
	private Handler reinitHandler;
	private Runnable XBS_h2_right;
	private Handler postresetcolorhdHandler;
	private Runnable postresetcolorhdrunnable;
	private Handler ReadmtzHandler;
	private Runnable ReadmtzRunnable;
	private Handler BackHandler;
	private Runnable BackRunnable;
	private Handler MoreColorHandler;
	private Runnable MoreColorRunnable;
	private Handler QueryHandler;
	private Runnable QueryRunnable;

	private int Dvd_x;
	private int Dvd_y;
	private IDisplayManager mPower;
	private Intent mIntent = null;
	private Application mApplication;


	private  byte[] bufRead;

	/**
	 * user is the chosen car (CanbusService.mCanbusUser). The reserved metazone block is read into
	 * bufRead, which metabuf shares, and the back view is built at once; it is shown on reverse.
	 */
	public CanbusBack(Context context, int user) {
		mContext = context;
		mUser = user;
		mBackUser = user;
		METAZONE_START_ADDR = 0x00010000;
		ADDR_BACKCAR_SOURCE_MODE = 0x00010047;
		SOURCE_CVBS = 1;
		SOURCE_MIPI = 2;
		SOURCE_AVM = 3;
		mScreen = ToolClass.getScreen(mContext);
		mApplication = new Application();
		mPower = IDisplayManager.Stub.asInterface(ServiceManager.getService(Context.DISPLAY_SERVICE));
		bufRead = new byte[1024];
		metabuf = bufRead;
		str = "n";
		// 倒车视频源 0:默认,1:CVBS,2:MIPI,3:AVM
		int[] result = new int[4];
		AtcMetazone.readval(ADDR_BACKCAR_SOURCE_MODE, result);
		mBackcarSource = result[0];
		radarVal = new int[17];
		// 轨迹线大小 (guiji_height, guiji_wigth) and the Haval replacement type (raise_havalflag)
		mGuijiSharePreferences = mContext.getSharedPreferences("Guiji", Context.MODE_PRIVATE);
		typeArrLise = new ArrayList<ImageView[]>();
		// 雷达色块: ten level images per group, in the radar layout
		f_left_ImgId = new int[] {R.id.radar_f_left_1,R.id.radar_f_left_2,R.id.radar_f_left_3,R.id.radar_f_left_4,R.id.radar_f_left_5,R.id.radar_f_left_6,R.id.radar_f_left_7,R.id.radar_f_left_8,R.id.radar_f_left_9,R.id.radar_f_left_10};
		f_right_ImgId = new int[] {R.id.radar_f_right_1,R.id.radar_f_right_2,R.id.radar_f_right_3,R.id.radar_f_right_4,R.id.radar_f_right_5,R.id.radar_f_right_6,R.id.radar_f_right_7,R.id.radar_f_right_8,R.id.radar_f_right_9,R.id.radar_f_right_10};
		b_left_ImgId = new int[] {R.id.radar_b_left_1,R.id.radar_b_left_2,R.id.radar_b_left_3,R.id.radar_b_left_4,R.id.radar_b_left_5,R.id.radar_b_left_6,R.id.radar_b_left_7,R.id.radar_b_left_8,R.id.radar_b_left_9,R.id.radar_b_left_10};
		b_right_ImgId = new int[] {R.id.radar_b_right_1,R.id.radar_b_right_2,R.id.radar_b_right_3,R.id.radar_b_right_4,R.id.radar_b_right_5,R.id.radar_b_right_6,R.id.radar_b_right_7,R.id.radar_b_right_8,R.id.radar_b_right_9,R.id.radar_b_right_10};
		f_left_ImgId1 = new int[] {R.id.radar_f_left1_1,R.id.radar_f_left1_2,R.id.radar_f_left1_3,R.id.radar_f_left1_4,R.id.radar_f_left1_5,R.id.radar_f_left1_6,R.id.radar_f_left1_7,R.id.radar_f_left1_8,R.id.radar_f_left1_9,R.id.radar_f_left1_10};
		f_right_ImgId1 = new int[] {R.id.radar_f_right1_1,R.id.radar_f_right1_2,R.id.radar_f_right1_3,R.id.radar_f_right1_4,R.id.radar_f_right1_5,R.id.radar_f_right1_6,R.id.radar_f_right1_7,R.id.radar_f_right1_8,R.id.radar_f_right1_9,R.id.radar_f_right1_10};
		b_left_ImgId1 = new int[] {R.id.radar_b_left1_1,R.id.radar_b_left1_2,R.id.radar_b_left1_3,R.id.radar_b_left1_4,R.id.radar_b_left1_5,R.id.radar_b_left1_6,R.id.radar_b_left1_7,R.id.radar_b_left1_8,R.id.radar_b_left1_9,R.id.radar_b_left1_10};
		b_right_ImgId1 = new int[] {R.id.radar_b_right1_1,R.id.radar_b_right1_2,R.id.radar_b_right1_3,R.id.radar_b_right1_4,R.id.radar_b_right1_5,R.id.radar_b_right1_6,R.id.radar_b_right1_7,R.id.radar_b_right1_8,R.id.radar_b_right1_9,R.id.radar_b_right1_10};
		f_l_ImgId = new int[] {R.id.radar_f_l_1,R.id.radar_f_l_2,R.id.radar_f_l_3,R.id.radar_f_l_4,R.id.radar_f_l_5,R.id.radar_f_l_6,R.id.radar_f_l_7,R.id.radar_f_l_8,R.id.radar_f_l_9,R.id.radar_f_l_10};
		f_m_l_ImgId = new int[] {R.id.radar_f_m_l_1,R.id.radar_f_m_l_2,R.id.radar_f_m_l_3,R.id.radar_f_m_l_4,R.id.radar_f_m_l_5,R.id.radar_f_m_l_6,R.id.radar_f_m_l_7,R.id.radar_f_m_l_8,R.id.radar_f_m_l_9,R.id.radar_f_m_l_10};
		f_m_r_ImgId = new int[] {R.id.radar_f_m_r_1,R.id.radar_f_m_r_2,R.id.radar_f_m_r_3,R.id.radar_f_m_r_4,R.id.radar_f_m_r_5,R.id.radar_f_m_r_6,R.id.radar_f_m_r_7,R.id.radar_f_m_r_8,R.id.radar_f_m_r_9,R.id.radar_f_m_r_10};
		f_r_ImgId = new int[] {R.id.radar_f_r_1,R.id.radar_f_r_2,R.id.radar_f_r_3,R.id.radar_f_r_4,R.id.radar_f_r_5,R.id.radar_f_r_6,R.id.radar_f_r_7,R.id.radar_f_r_8,R.id.radar_f_r_9,R.id.radar_f_r_10};
		b_l_ImgId = new int[] {R.id.radar_b_l_1,R.id.radar_b_l_2,R.id.radar_b_l_3,R.id.radar_b_l_4,R.id.radar_b_l_5,R.id.radar_b_l_6,R.id.radar_b_l_7,R.id.radar_b_l_8,R.id.radar_b_l_9,R.id.radar_b_l_10};
		b_m_l_ImgId = new int[] {R.id.radar_b_m_l_1,R.id.radar_b_m_l_2,R.id.radar_b_m_l_3,R.id.radar_b_m_l_4,R.id.radar_b_m_l_5,R.id.radar_b_m_l_6,R.id.radar_b_m_l_7,R.id.radar_b_m_l_8,R.id.radar_b_m_l_9,R.id.radar_b_m_l_10};
		b_m_r_ImgId = new int[] {R.id.radar_b_m_r_1,R.id.radar_b_m_r_2,R.id.radar_b_m_r_3,R.id.radar_b_m_r_4,R.id.radar_b_m_r_5,R.id.radar_b_m_r_6,R.id.radar_b_m_r_7,R.id.radar_b_m_r_8,R.id.radar_b_m_r_9,R.id.radar_b_m_r_10};
		b_r_ImgId = new int[] {R.id.radar_b_r_1,R.id.radar_b_r_2,R.id.radar_b_r_3,R.id.radar_b_r_4,R.id.radar_b_r_5,R.id.radar_b_r_6,R.id.radar_b_r_7,R.id.radar_b_r_8,R.id.radar_b_r_9,R.id.radar_b_r_10};
		f_left_Img = new ImageView[f_left_ImgId.length];
		f_right_Img = new ImageView[f_right_ImgId.length];
		b_left_Img = new ImageView[b_left_ImgId.length];
		b_right_Img = new ImageView[b_right_ImgId.length];
		f_left_Img1 = new ImageView[f_left_ImgId1.length];
		f_right_Img1 = new ImageView[f_right_ImgId1.length];
		b_left_Img1 = new ImageView[b_left_ImgId1.length];
		b_right_Img1 = new ImageView[b_right_ImgId1.length];
		f_l_Img = new ImageView[f_l_ImgId.length];
		f_m_l_Img = new ImageView[f_m_l_ImgId.length];
		f_m_r_Img = new ImageView[f_m_r_ImgId.length];
		f_r_Img = new ImageView[f_r_ImgId.length];
		b_l_Img = new ImageView[b_l_ImgId.length];
		b_m_l_Img = new ImageView[b_m_l_ImgId.length];
		b_m_r_Img = new ImageView[b_m_r_ImgId.length];
		b_r_Img = new ImageView[b_r_ImgId.length];
		// 轨迹: index 0 is the straight line, 1..MAX_GUIJI bend further left or right
		guiji_ImgIdL = new int[] {R.drawable.back_00,R.drawable.back_l_01,R.drawable.back_l_02,R.drawable.back_l_03,R.drawable.back_l_04,R.drawable.back_l_05,R.drawable.back_l_06,R.drawable.back_l_07,R.drawable.back_l_08,R.drawable.back_l_09,R.drawable.back_l_10,R.drawable.back_l_11,R.drawable.back_l_12,R.drawable.back_l_13,R.drawable.back_l_14,R.drawable.back_l_15,R.drawable.back_l_16,R.drawable.back_l_17,R.drawable.back_l_18,R.drawable.back_l_19,R.drawable.back_l_20,R.drawable.back_l_21,R.drawable.back_l_22,R.drawable.back_l_23,R.drawable.back_l_24,R.drawable.back_l_25,R.drawable.back_l_26,R.drawable.back_l_27,R.drawable.back_l_28,R.drawable.back_l_29};
		guiji_ImgIdR = new int[] {R.drawable.back_00,R.drawable.back_r_01,R.drawable.back_r_02,R.drawable.back_r_03,R.drawable.back_r_04,R.drawable.back_r_05,R.drawable.back_r_06,R.drawable.back_r_07,R.drawable.back_r_08,R.drawable.back_r_09,R.drawable.back_r_10,R.drawable.back_r_11,R.drawable.back_r_12,R.drawable.back_r_13,R.drawable.back_r_14,R.drawable.back_r_15,R.drawable.back_r_16,R.drawable.back_r_17,R.drawable.back_r_18,R.drawable.back_r_19,R.drawable.back_r_20,R.drawable.back_r_21,R.drawable.back_r_22,R.drawable.back_r_23,R.drawable.back_r_24,R.drawable.back_r_25,R.drawable.back_r_26,R.drawable.back_r_27,R.drawable.back_r_28,R.drawable.back_r_29};
		// 影像设置: sky H, sky S, grass H, grass S, skin H, skin S (hd adds contrast, brightness, saturation)
		img_id = new int[] {R.id.img_sky_sub1,R.id.img_sky_add1,R.id.img_sky_sub2,R.id.img_sky_add2,R.id.img_grass_sub1,R.id.img_grass_add1,R.id.img_grass_sub2,R.id.img_grass_add2,R.id.img_skin_sub1,R.id.img_skin_add1,R.id.img_skin_sub2,R.id.img_skin_add2};
		progress_id = new int[] {R.id.progress_sky1,R.id.progress_sky2,R.id.progress_grass1,R.id.progress_grass2,R.id.progress_skin1,R.id.progress_skin2};
		tv_id = new int[] {R.id.tv_sky1,R.id.tv_sky2,R.id.tv_grass1,R.id.tv_grass2,R.id.tv_skin1,R.id.tv_skin2};
		img_idhd = new int[] {R.id.img_sky_sub1hd,R.id.img_sky_add1hd,R.id.img_sky_sub2hd,R.id.img_sky_add2hd,R.id.img_grass_sub1hd,R.id.img_grass_add1hd,R.id.img_grass_sub2hd,R.id.img_grass_add2hd,R.id.img_skin_sub1hd,R.id.img_skin_add1hd,R.id.img_skin_sub2hd,R.id.img_skin_add2hd,R.id.contrast_subhd,R.id.contrast_addhd,R.id.brightness_subhd,R.id.brightness_addhd,R.id.saturation_subhd,R.id.saturation_addhd};
		progress_idhd = new int[] {R.id.progress_sky1hd,R.id.progress_sky2hd,R.id.progress_grass1hd,R.id.progress_grass2hd,R.id.progress_skin1hd,R.id.progress_skin2hd,R.id.contrast_progresshd,R.id.brightness_progresshd,R.id.saturation_progresshd};
		tv_idhd = new int[] {R.id.tv_sky1hd,R.id.tv_sky2hd,R.id.tv_grass1hd,R.id.tv_grass2hd,R.id.tv_skin1hd,R.id.tv_skin2hd,R.id.contrast_valhd,R.id.brightness_valhd,R.id.saturation_valhd};
		mImageView = new ImageView[img_id.length];
		mProgressBar = new ProgressBar[progress_id.length];
		mTextView = new TextView[tv_id.length];
		mImageViewhd = new ImageView[img_idhd.length];
		mProgressBarhd = new ProgressBar[progress_idhd.length];
		mTextViewhd = new TextView[tv_idhd.length];
		mseekHandler = new Handler() {
			public void handleMessage(android.os.Message msg) {
				// 0/1: the sliders show the normal or the headlamp values; 4: the panel closes.
				if (msg.what == 4) {
					colorsetLayout.setVisibility(View.GONE);
				} else {
					mBar_contrast.setProgress(msg.what == 1 ? mBar_contrast_int_lamp : mBar_contrast_int);
					mBar_brightness.setProgress(msg.what == 1 ? mBar_brightness_int_lamp : mBar_brightness_int);
					mBar_saturation.setProgress(msg.what == 1 ? mBar_saturation_int_lamp : mBar_saturation_int);
				}
			}
		};
		mseekHandlerhd = new Handler() {
			public void handleMessage(android.os.Message msg) {
				// 0/1 as mseekHandler for the hd sliders; 2/3: the hd check box off or on.
				if (msg.what == 2 || msg.what == 3) {
					mCheckBoxhd.setChecked(msg.what == 3);
				} else if (msg.what != 4) {
					mBar_contrasthd.setProgress(msg.what == 1 ? mBar_contrast_int_lamphd : mBar_contrast_inthd);
					mBar_brightnesshd.setProgress(msg.what == 1 ? mBar_brightness_int_lamphd : mBar_brightness_inthd);
					mBar_saturationhd.setProgress(msg.what == 1 ? mBar_saturation_int_lamphd : mBar_saturation_inthd);
				}
			}
		};
		reinitHandler = new Handler();
		XBS_h2_right = new Runnable() {
			public void run() {
				ToolClass.enterRightVideo(1, mContext);
			}
		};
		postresetcolorhdHandler = new Handler();
		postresetcolorhdrunnable = new Runnable() {
			public void run() {
				setBackColorhd();
			}
		};
		ReadmtzHandler = new Handler();
		ReadmtzRunnable = new Runnable() {
			public void run() {
				readMetazone_Back();
			}
		};
		BackHandler = new Handler();
		BackRunnable = new Runnable() {
			public void run() {
				showBackView();
				SetBackInColor();
			}
		};
		MoreColorHandler = new Handler();
		MoreColorRunnable = new Runnable() {
			public void run() {
				more_color_writeMetaZonehd();
			}
		};
		QueryHandler = new Handler();
		QueryRunnable = new Runnable() {
			public void run() {
				sendQueryCmd();
				QueryHandler.postDelayed(QueryRunnable, QUERY_TIME);
			}
		};
		InitRam();
		findView();
		inituart();
		readMetazone_Back();
	}

	public int getmAhd_Avmmode() {
		byte[] ret = new byte[1];
		AtcMetazone.readreserved_offset(ret, 0x188, 1);
		// Returns the reserved byte at offset 0x188 as a signed value, so stored bytes from 0x80
		// upward come back negative.
		return ret[0];
	}

	/**
	 * 打开串口并获取输入输出流
	 */
	private void inituart(){
		// Any failure in opening the port leaves the streams null, and onDataSend then drops
		// frames without reporting anything.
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
	 * 赛为协议触摸数据发送
	 * 帧格式: 55 AA 00 0B 07 flag xH xL yH yL CRC7
	 */

	private void  SendTouch_siwei(int flag, int x_pos1,int y_pos1)
	{
		// The frame is 11 bytes: ten header and payload bytes followed by one CRC byte. Byte 3
		// also holds 0x0B, the total length.
		byte[] send_buffer = new byte[0x0B];
		byte crc7 = 0;

		send_buffer[0] = 0x55;
		send_buffer[1] = (byte)0xAA;
		send_buffer[2] = 0x00;
		send_buffer[3] = 0x0B;
		send_buffer[4] = 0x07;
		send_buffer[5] = (byte)flag;
		// Coordinates are sent big-endian in 16 bits; bits above 0xFFFF are discarded, so x =
		// 0x1234 becomes 12 34.
		send_buffer[6] = (byte) ((x_pos1 >> 8) & 0xFF);
		send_buffer[7] = (byte) ((x_pos1) & 0xFF);
		send_buffer[8] = (byte) ((y_pos1 >> 8) & 0xFF);
		send_buffer[9] = (byte) (y_pos1 & 0xFF);

		// CRC7 (多项式 0x09), 高位先行
		for (int j =0;j<10;j++)
		{
			byte byCRCData = send_buffer[j];
			for (int count = 0; count < 8; count++)
			{
				// This runs over bytes 0..9 only, which means the CRC byte itself is not part of
				// its own checksum.
				crc7 <<= 1;
				if ((((byCRCData << count) ^ crc7) & 0x80) != 0) crc7 ^= 0x09;
			}
		}
		// The register can carry bits into bit 7 along the way, so it is masked to 7 bits before
		// sending; the value stays within 0x00..0x7F.
		crc7 &= 0x7F;
		send_buffer[10] = crc7;
		onDataSend(send_buffer, send_buffer.length);
		for (int i = 0; i < send_buffer.length;i++){
		}
	}

	private void onDataSend(byte[] buffer, int size) {
		byte[] mBuffer = new byte[size];
		// If size is larger than buffer.length, memcpy copies nothing and an all-zero frame of
		// that size is written.
		memcpy(mBuffer,0, buffer, 0, size);
		try {
			if (mOutputStream != null) {
				mOutputStream.write(mBuffer);
			}
		} catch (IOException e) {
		}
	}

	/**
	 * @descriint memcpy
	 * @param pucDstBuf
	 * @param nDstOffset
	 * @param pucSrcBuf
	 * @param nSrcOffset
	 */
    private static void memcpy(byte[] pucDstBuf, int nDstOffset, byte[] pucSrcBuf, int nSrcOffset, Integer length) {
        // The length is checked against the source only; a destination shorter than length throws
        // ArrayIndexOutOfBoundsException.
        if (length <= pucSrcBuf.length - nSrcOffset) {
            for (int i = 0; i < length; i++) {
                pucDstBuf[nDstOffset + i] = pucSrcBuf[nSrcOffset + i];
            }
        }
    }

	/**
	 * @descriint 转换触摸参数并按车型协议发送
	 * @param mScreen
	 * @param event
	 * @param gx
	 * @param gy
	 */
	private void sendTouch_xy_valueConversion(int mScreen,MotionEvent event,int gx,int gy){
		// The buffer always has 20 bytes, whatever the protocol, and bytes past each frame are
		// left at zero. send[0] appears to hold the count of bytes that follow it; 0x07 is
		// followed by seven bytes, for example.
		byte[] send = new byte[20];
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A DOWN that arrives while press_flag is already 1 does nothing, and so does a DOWN
			// for a vehicle code not listed below. The flag is still set in that second case.
			if(press_flag==0)
			{
				press_flag = 1;
				byte press_flag1 = 1;

				switch (mUser) {
					case 1003013:
						send[0] = 0x07;
						send[1] = (byte) 0x8C;
						send[2] = 0x05;
						send[3] = press_flag1;
						send[4] = (byte) ((gx >> 8) & 0xFF);
						send[5] = (byte) (gx & 0xFF);
						// The y value is scaled by 1.67 and truncated; gy = 300 gives 501, which
						// is 0x01F5 and is sent as 01 F5.
						int Temp_jjy_8V69_y = (int)(gy * 1.67);
						send[6] = (byte) ((Temp_jjy_8V69_y >> 8) & 0xFF);
						send[7] = (byte) (Temp_jjy_8V69_y & 0xFF);
						ToolClass.sendDataToCan(mContext, send);
						break;

					case 1010012:
					case 1010013:
					case 1010015:
						send[0] = 0x07;
						send[1] = 0x25;
						send[2] = 0x04;
						send[3] = (byte) ((gx >> 8) & 0xFF);
						send[4] = (byte) (gx & 0xFF);
						int Temp_1010_y = (int)(gy * 1.67);
						send[5] = (byte) ((Temp_1010_y >> 8) & 0xFF);
						send[6] = (byte) (Temp_1010_y & 0xFF);
						ToolClass.sendDataToCan(mContext, send);
						break;
					
					case 3002004://比亚迪G6
		    	    case 3002005:
		    	           send[0]=0x0A;
		    			   send[1]=0x5A;
		    			   send[2]=(byte)0xA5;
		    			   send[3]=0x06;
		    			   send[4]=0x2C;
		    			   send[5]=(byte)(press_flag1 & 0xFF);
		    			   send[6] = (byte) ((gx >> 8) & 0xFF);
						   send[7] = (byte) (gx & 0xFF);
						   int Temp_byd_y = (int)(gy * 1.67);
						   send[8] = (byte) ((Temp_byd_y >> 8) & 0xFF);
						   send[9] = (byte) (Temp_byd_y & 0xFF);
		    			   send[10]=(byte)0x00;
	    		    	   // Hiworld frames start with 5A A5 after the count byte. Byte 4 is 0x2C,
	    		    	   // and byte 5 is the press state.
	    		    	   ToolClass.sendBroadcastsHiworld(mContext, send);
	                 	break;

					case 1002003:
					case 1002004:
					case 1002008:
					case 1002009:
						send[0] = 0x08;
						send[1] = (byte) 0x98;
						send[2] = 0x06;
						send[3] = (byte) (press_flag1 & 0xFF);
						send[4] = (byte) (gx >> 8 & 0xFF); // messageData2;
						send[5] = (byte) (gx & 0xFF);// messageData3;
						int Temp_fky_9298_gy = (int)(gy * 1.67);
						send[6] = (byte) ((Temp_fky_9298_gy >> 8) & 0xFF);
						send[7] = (byte) (Temp_fky_9298_gy & 0xFF);
						send[8] = 0x00;// messageData6;
						ToolClass.sendDataToCan(mContext, send);
						break;
					case 1002010:
					case 1002012:
					case 1002013:
					case 1002014:
					case 1002015:
						send[0] = 0x08;
						send[1] = (byte) 0x98;
						send[2] = 0x06;
						send[3] = (byte) (press_flag1 & 0xFF);
						send[4] = (byte) (gx >> 8 & 0xFF); // messageData2;
						send[5] = (byte) (gx & 0xFF);// messageData3;
						int XTX_2D_gy = (int)(gy * 1.67);
						send[6] = (byte) ((XTX_2D_gy >> 8) & 0xFF);
						send[7] = (byte) (XTX_2D_gy & 0xFF);
						send[8] = 0x00;// messageData6;
						ToolClass.sendDataToCan(mContext, send);
						break;
					case 1004009:
					case 1004011:
					case 1004012:
					case 1004013:
					case 1004014:
					case 1004016:
					case 1004017:
					case 1004018:
					case 1004019:
					case 1004020:
						send[0] = 0x08;
						send[1] = (byte) 0x98;
						send[2] = 0x06;
						send[3] = (byte) (press_flag1 & 0xFF);
						send[4] = (byte) (gx >> 8 & 0xFF); // messageData2;
						send[5] = (byte) (gx & 0xFF);// messageData3;
						int DM_Y869_gy = (int)(gy * 1.67);
						send[6] = (byte) ((DM_Y869_gy >> 8) & 0xFF);
						send[7] = (byte) (DM_Y869_gy & 0xFF);
						send[8] = 0x00;// messageData6;
						ToolClass.sendDataToCan(mContext, send);
						break;

					case 4004014://大众早期 
						send[0] = 0x07;
	    			   	send[1] = (byte)0x90;
	    			   	send[2] = 0x05;
	    			   	// These two protocols send little-endian coordinates with no scaling, and
	    			   	// the press state comes last.
	    			   	send[3] = (byte)(gx & 0xFF);
	    			   	send[4] = (byte)((gx >> 8) & 0xFF);
	    			   	send[5] = (byte)(gy & 0xFF);
	    			   	send[6] = (byte)((gy >> 8) & 0xFF);
	    			   	send[7] = (byte)(press_flag1 & 0xFF);
	    			   	ToolClass.sendDataToCan(mContext, send);
						break;
					case 7026002:
						send[0] = 0x07;
	    			   	send[1] = (byte)0x88;
	    			   	send[2] = 0x05;
	    			   	send[3] = (byte)(gx & 0xFF);
	    			   	send[4] = (byte)((gx >> 8) & 0xFF);
	    			   	send[5] = (byte)(gy & 0xFF);
	    			   	send[6] = (byte)((gy >> 8) & 0xFF);
	    			   	send[7] = (byte)(press_flag1 & 0xFF);
	    			   	ToolClass.sendDataToCan(mContext, send);
						break;
					case 1007033:
						send[0] =(byte) 0x08;
	    			   	send[1] = (byte)0x98;
	    			   	send[2] = 0x06;
	    			   	send[3] = (byte)(press_flag1 & 0xFF);
	    			   	send[4] = (byte)((gx >> 8) & 0xFF);
	    			   	send[5] = (byte)(gx & 0xFF);
	    			   	int g_y = (int)(gy*1.67);
	    			   	send[6] = (byte)((g_y>>8)&0xFF);
	    			   	send[7] = (byte)((g_y)&0xFF);
	    			   	send[8] =(byte)0;
	    			   	ToolClass.sendDataToCan(mContext, send);
					   	break;
					/**
					 * 比亚迪
					 */
					case 3012009:
					case 3012010:
						send[0] = 10;
			    	   	send[1] = (byte)0x5A;
			    	   	send[2] = (byte)0xA5;
			    	   	send[3] = 6;
			    	   	send[4] = 44;
			    	   	send[5] = (byte) (press_flag1 & 0xFF);
			    	   	send[6] = (byte) ((gx >> 8) & 0xFF);
			    	   	send[7] = (byte) (gx & 0xFF);
			    	   	// This BYD frame sends gy without the 1.67 scaling that the
			    	   	// 3002004/3002005 frame applies.
			    	   	send[8] = (byte) ((gy >> 8) & 0xFF);
			    	   	send[9] = (byte) (gy & 0xFF);
			    	   	send[10]=(byte)0x00;
			    	   	ToolClass.sendBroadcastsHiworld(mContext, send);
						break;
				}

			}
			
			// Every branch returns; no event falls through to the next case.
			return;		
		
		case MotionEvent.ACTION_UP:

			press_flag = 0;
			byte press_flag0 = 0;
			// The UP list differs from the DOWN list. 1010012/1010013/1010015 and 3012010 send no
			// release frame. 3004xxx and 7001002 send only on UP.
			switch (mUser) {
				case 1003013:
					send[0] = 0x07;
					send[1] = (byte) 0x8C;
					send[2] = 0x05;
					send[3] = press_flag0;
					send[4] = (byte) ((gx >> 8) & 0xFF);
					send[5] = (byte) (gx & 0xFF);
					int Temp_jjy_8V69_y = (int)(gy * 1.67);
					send[6] = (byte) ((Temp_jjy_8V69_y >> 8) & 0xFF);
					send[7] = (byte) (Temp_jjy_8V69_y & 0xFF);
					ToolClass.sendDataToCan(mContext, send);
					break;
				
				case 3002004://比亚迪G6
	    		case 3002005:
		    			  send[0]=0x0A;
					      send[1]=0x5A;
					      send[2]=(byte)0xA5;
					      send[3]=0x06;
					      send[4]=0x2C;
					      send[5]=(byte)(press_flag0 & 0xFF);
					      send[6] = (byte) ((gx >> 8) & 0xFF);
						  send[7] = (byte) (gx & 0xFF);
						  int Temp_byd_y = (int)(gy * 1.67);
						  send[8] = (byte) ((Temp_byd_y >> 8) & 0xFF);
						  send[9] = (byte) (Temp_byd_y & 0xFF);
					      send[10]=(byte)0x00;
					      ToolClass.sendBroadcastsHiworld(mContext, send);
					      
			           break;
				case 1002003:
				case 1002004:
				case 1002008:
				case 1002009:
				case 1002010:
				case 1002012:
				case 1002013:
				case 1002014:
				case 1002015:
					send[0] = 0x08;
					send[1] = (byte) 0x98;
					send[2] = 0x06;
					send[3] = (byte) (press_flag0 & 0xFF);
					send[4] = (byte) (gx >> 8 & 0xFF); // messageData2;
					send[5] = (byte) (gx & 0xFF);// messageData3;
					int XTX_2D_gy = (int)(gy * 1.67);
					send[6] = (byte) ((XTX_2D_gy >> 8) & 0xFF);
					send[7] = (byte) (XTX_2D_gy & 0xFF);
					send[8] = 0x00;// messageData6;
					ToolClass.sendDataToCan(mContext, send);
					break;

				case 1004009:
				case 1004011:
				case 1004012:
				case 1004013:
				case 1004014:
				case 1004016:
				case 1004017:
				case 1004018:
				case 1004019:
				case 1004020:
				case 1007033:
					send[0] = 0x08;
					send[1] = (byte) 0x98;
					send[2] = 0x06;
					send[3] = (byte) (press_flag0 & 0xFF);
					send[4] = (byte) (gx >> 8 & 0xFF); // messageData2;
					send[5] = (byte) (gx & 0xFF);// messageData3;
					int DM_Y869_gy = (int)(gy * 1.67);
					send[6] = (byte) ((DM_Y869_gy >> 8) & 0xFF);
					send[7] = (byte) (DM_Y869_gy & 0xFF);
					send[8] = 0x00;// messageData6;
					ToolClass.sendDataToCan(mContext, send);
					break;

				case 3004001:
				case 3004005:
				case 3004010:
				case 3004013:
					send[0]=0x0A;
					send[1]=0x5A;
					send[2]=(byte)0xA5;
					send[3]=0x06;
					send[4]=0x2C;
					// Byte 5 is fixed at 1 here, not press_flag0, so this UP frame reports a
					// press.
					send[5]=0x01;
					// Both axes are scaled and truncated: gx = 100 becomes 152 (0x0098), and gy =
					// 100 becomes 317 (0x013D).
					int temp_x=(int)(gx*1.52);
					int temp_y=(int)(gy*3.17);
					send[6] = (byte) ((temp_x >> 8) & 0xFF);
					send[7] = (byte) (temp_x & 0xFF);
					send[8] = (byte) ((temp_y >> 8) & 0xFF);
					send[9] = (byte) (temp_y & 0xFF);
					send[10]=0x00;
					ToolClass.sendBroadcastsHiworld(mContext, send);
				break;

				/**
				 * 比亚迪
				 */
				case 3012009:
					send[0] = 10;
		    	   	send[1] = (byte)0x5A;
		    	   	send[2] = (byte)0xA5;
		    	   	send[3] = 6;
		    	   	send[4] = 44;
		    	   	send[5] = (byte) (press_flag0 & 0xFF);
		    	   	send[6] = (byte) ((gx >> 8) & 0xFF);
		    	   	send[7] = (byte) (gx & 0xFF);
		    	   	send[8] = (byte) ((gy >> 8) & 0xFF);
		    	   	send[9] = (byte) (gy & 0xFF);
		    	   	send[10]=(byte)0x00;
		    	   	ToolClass.sendBroadcastsHiworld(mContext, send);
					break;
				
				case 4004014://大众
					send[0]=0x07;
		    	    send[1]=(byte)0x90;
		    	    send[2]=0x05;
		    	    send[3]=(byte)(gx & 0xFF);
		    	    send[4]=(byte)((gx >> 8) & 0xFF);
		    	    send[5]=(byte)(gy & 0xFF);
		    	    send[6]=(byte)((gy >> 8) & 0xFF);
		    	    send[7]=press_flag0;
		    	    ToolClass.sendDataToCan(mContext, send);
				
				break;
				case 7001002:
	 		    	   // The frame is sent only when the stored preference value is 1. When the
	 		    	   // key is missing, the default is 0 and nothing is sent.
	 		    	   int user_set_touch = mContext.getSharedPreferences("BAOJUN", Context.MODE_PRIVATE).getInt("ods7flag", 0);
	 		    	   if(user_set_touch==1){
	 		    		send[0]=0x08;
	    			   	send[1]=(byte)0xA8;
	    			   	send[2]=0x06;
	    			   	send[3]=(byte)(press_flag0 & 0xFF);
	    			   	send[4]=(byte)((gx >> 8) & 0xFF);
	    			   	send[5]=(byte)(gx & 0xFF);
	    			   	int g_y = (int)(gy*1.67);
	    			   	send[6] = (byte)((g_y>>8)&0xFF);
	    			   	send[7] = (byte)((g_y)&0xFF);
	    			   	send[8] =(byte)0;
	    			   	ToolClass.sendDataToCan(mContext, send);
	 		    	   }
					break;
				case 7026002:
					send[0]=0x07;
		    	    send[1]=(byte)0x88;
		    	    send[2]=0x05;
		    	    send[3]=(byte)(gx & 0xFF);
		    	    send[4]=(byte)((gx >> 8) & 0xFF);
		    	    send[5]=(byte)(gy & 0xFF);
		    	    send[6]=(byte)((gy >> 8) & 0xFF);
		    	    send[7]=press_flag0;
		    	    ToolClass.sendDataToCan(mContext, send);
				break;
		
		}
		return;
		
		// Movement between DOWN and UP is never forwarded.
		case MotionEvent.ACTION_MOVE:
		
		return;
		
		default:
		return;
		}

	}
	
	/**
	 * Handles a 1024x600 screen. Each region test ends in a break that leaves the whole switch, so
	 * only the first matching region sends. Order matters where regions share an edge: at x=550,
	 * y=450 in state 2, region 1 (y up to 450) wins over region 6 (y from 450).
	 */
	private void touch_1024_600(MotionEvent event,int x,int y){
		int action = event.getAction();
		// Bytes 0 to 3 are a default header. Only the scaled-touch path overwrites them. Bytes 7
		// to 9 are always left at zero.
		byte[] send = new byte[10];
		send[0]=4;
		send[1]=(byte)0x83;	
		send[2]=2;	
		send[3]=0x21;
	switch (action) {
		case MotionEvent.ACTION_DOWN:
			// press_flag lets only one DOWN through until an UP clears it. A second DOWN without
			// an UP in between sends nothing.
			if(press_flag == 0){
				press_flag = 1;
			}else{
				break;
			}	
		if(mBackUser == 1004009){	
			// rxdata must hold at least four bytes before a touch arrives. Byte 1 has to be 0x50,
			// and byte 3 selects which layout of regions applies (0 to 3). Any other value sends
			// nothing.
			if(rxdata[1] == 0x50 && rxdata[3] == 1){
				desSoundChannel();
				if (x >= 20 && x <= 1000 && y >= 20 && y <= 450) {
					sendTouchCmd(1,1);
					break;
				}
				if(x >= 0 && x <= 95 && y >= 515 && y <= 590) {
					sendTouchCmd(2,1);
					break;
				}
				if(x >= 115 && x <= 275 && y >= 515 && y <= 590) {
					sendTouchCmd(3,1);
					break;
				}
				if(x >= 300 && x <= 480 && y >= 515 && y <= 590) {
					sendTouchCmd(4,1);
					break;
				}
				if(x >= 510 && x <= 620 && y >= 515 && y <= 590) {
					sendTouchCmd(5,1);
					break;
				}	
			}else if(rxdata[1] == 0x50 && rxdata[3] == 2){
				desSoundChannel();
				if (x >= 20 && x <= 1000 && y >= 20 && y <= 450) {
					sendTouchCmd(1,1);
					break;
				}
				if(x >= 0 && x <= 95 && y >= 515 && y <= 590) {
					sendTouchCmd(2,1);
					break;
				}
				if(x >= 115 && x <= 275 && y >= 515 && y <= 590) {
					sendTouchCmd(3,1);
					break;
				}
				if(x >= 300 && x <= 480 && y >= 515 && y <= 590) {
					sendTouchCmd(4,1);
					break;
				}
				if(x >= 510 && x <= 620 && y >= 515 && y <= 590) {
					sendTouchCmd(5,1);
					break;
				}
				if(x >= 510 && x <= 620 && y >= 450 && y <= 510) {
					sendTouchCmd(6,1);
					break;
				}
				if(x >= 875 && x <= 1000 && y >= 530 && y <= 600) {
					sendTouchCmd(7,1);
					break;
				}
			}else if(rxdata[1] == 0x50 && rxdata[3] == 3){
				// In layout 3 the volume setting is sent on every touch, before the region test,
				// and whether or not a region matches. The value depends only on the audio port.
				if(CanbusParams.getAudioPort() == 0){
					ToolClass.sendVolto1701Setting(mContext,0x67);
				}else{
					ToolClass.sendVolto1701Setting(mContext,0x66);
				}
				if(x >= 0 && x <= 95 && y >= 515 && y <= 590) {
					sendTouchCmd(2,1);
					break;
				}
				if(x >= 10 && x <= 230 && y >= 251 && y <= 430) {
					sendTouchCmd(17,1);
					break;
				}
				if(x >= 260 && x <= 480 && y >= 251 && y <= 430) {
					sendTouchCmd(18,1);
					break;
				}
				if(x >= 10 && x <= 145 && y >= 150 && y <= 220) {
					sendTouchCmd(8,1);
					break;
				}
				if(x >= 180 && x <= 310 && y >= 150 && y <= 220) {
					sendTouchCmd(9,1);
					break;
				}
				if(x >= 345 && x <= 490 && y >= 150 && y <= 220) {
					sendTouchCmd(16,1);
					break;
				}
				if(x >= 660 && x <= 880 && y >= 510 && y <= 600) {
					sendTouchCmd(19,1);
					break;
				}			
			}else if(rxdata[1] == 0x50 && rxdata[3] == 0){
				desSoundChannel();
			}
			// In the 1004009 branch this ends the case even when no region matched, so nothing
			// else is tried.
			break;
		} else if (mBackUser == 1011009
				|| mBackUser == 1011017
				|| mBackUser == 1011018
				|| mBackUser == 1011025
				|| mBackUser == 7019001) {
			
			// Scaling maps 1024x600 onto 1280x720 (1024*1.25=1280, 600*1.2=720). Both axes
			// therefore stay below 4096 and fit the 12 bits packed below.
			int tempx = (int)(x * 1.25);
			int tempy = (int)(y * 1.2);

			if (x >= 70 && x <= 165 && y >= 510 && y <= 600) {
				sendTouchCmd(1, 6);
				break;
			}
			if (x >= 280 && x <= 380 && y >= 510 && y <= 600) {
				sendTouchCmd(1, 7);
				break;
			}
			if (x >= 500 && x <= 600 && y >= 510 && y <= 600) {
				sendTouchCmd(1, 8);
				break;
			}
			if (x >= 300 && x <= 370 && y >= 175 && y <= 235) {
				sendTouchCmd(1, 1);
				break;
			}
			if (x >= 280 && x <= 380 && y >= 340 && y <= 450) {
				sendTouchCmd(1, 2);
				break;
			}
			if (x >= 135 && x <= 250 && y >= 240 && y <= 315) {
				sendTouchCmd(1, 3);
				break;
			}
			if (x >= 410 && x <= 550 && y >= 240 && y <= 315) {
				sendTouchCmd(1, 4);
				break;
			}
			if (x >= 285 && x <= 370 && y >= 265 && y <= 305) {
				sendTouchCmd(1, 5);
				break;
			}
			if (x >= 725 && x <= 1024 && y >= 0 && y <= 600) {// pack scaled y and x as 12-bit values into three bytes
				// Worked example: x=800, y=300 gives tempx=1000 (0x3E8) and tempy=360 (0x168).
				// That yields data1=0x16=22, data2=(8<<4)+3=131 and data3=0xE8=232. Bytes 4 to 6
				// therefore hold y's high 8 bits, then y's low nibble joined with x's high nibble,
				// then x's low 8 bits.
				int data1 = (tempy&0xff0)>>4;
				int hig   = ((tempy&0xf)<<4);
				int data3 = tempx&0xff;
				int low = (tempx&0xf00)>>8;
				int data2 = hig+low;
				send[0]=6;
				send[1]=(byte)0xc9;		
				send[2]=4;		
				send[3]=2;
				send[4]=(byte) data1;
				send[5]=(byte) data2;
				send[6]=(byte) data3;
				ToolClass.sendDataToCan(mContext, send);
			}
		} else {
			// A touch outside every region falls through to the break after this block and sends
			// nothing.
			if (x >= 15 && x <= 160 && y >= 10 && y <= 250) {
				sendTouchCmd(1, 0);
				break;
			} else if (x >= 15 && x <= 160 && y >= 510 && y <= 600) {
				sendTouchCmd(2, 0);
				break;
			} else if (x >= 550 && x <= 750 && y >= 500 && y <= 570) {
				sendTouchCmd(7, 0);
				break;
			} else if (x >= 860 && x <= 1000 && y >= 500 && y <= 580) {
				sendTouchCmd(3, 0);
				break;
			} else if (x >= 550 && x <= 750 && y >= 10 && y <= 250) {
				sendTouchCmd(8, 0);
				break;
			} else if (x >= 860 && x <= 1000 && y >= 10 && y <= 250) {
				sendTouchCmd(6, 0);
				break;
			}	
		}
			break;
			
		case MotionEvent.ACTION_UP:
			// UP is ignored unless a DOWN was accepted first. This keeps every release frame
			// paired with one press.
			if(press_flag == 1){
				press_flag = 0;
			}else{
				break;
			}
			// The release side repeats the press regions with 0 as the second argument in the
			// 1004009 layouts. The other branches send exactly the same arguments as on press.
			if(mBackUser == 1004009){
			if(rxdata[1] == 0x50 && rxdata[3] == 1){
				desSoundChannel();
				if (x >= 20 && x <= 1000 && y >= 20 && y <= 450) {
					sendTouchCmd(1,0);
					break;
				}
				if(x >= 0 && x <= 95 && y >= 515 && y <= 590) {
					sendTouchCmd(2,0);
					break;
				}
				if(x >= 115 && x <= 275 && y >= 515 && y <= 590) {
					sendTouchCmd(3,0);
					break;
				}
				if(x >= 300 && x <= 480 && y >= 515 && y <= 590) {
					sendTouchCmd(4,0);
					break;
				}
				if(x >= 510 && x <= 620 && y >= 515 && y <= 590) {
					sendTouchCmd(5,0);
					break;
				}	
			}else if(rxdata[1] == 0x50 && rxdata[3] == 2){
				desSoundChannel();
				if (x >= 20 && x <= 1000 && y >= 20 && y <= 450) {
					sendTouchCmd(1,0);
					break;
				}
				if(x >= 0 && x <= 95 && y >= 515 && y <= 590) {
					sendTouchCmd(2,0);
					break;
				}
				if(x >= 115 && x <= 275 && y >= 515 && y <= 590) {
					sendTouchCmd(3,0);
					break;
				}
				if(x >= 300 && x <= 480 && y >= 515 && y <= 590) {
					sendTouchCmd(4,0);
					break;
				}
				if(x >= 510 && x <= 620 && y >= 515 && y <= 590) {
					sendTouchCmd(5,0);
					break;
				}
				if(x >= 510 && x <= 620 && y >= 450 && y <= 510) {
					sendTouchCmd(6,0);
					break;
				}
				if(x >= 875 && x <= 1000 && y >= 530 && y <= 600) {
					sendTouchCmd(7,0);
					break;
				}
			}else if(rxdata[1] == 0x50 && rxdata[3] == 3){
				if(CanbusParams.getAudioPort() == 0){
					ToolClass.sendVolto1701Setting(mContext,0x67);
				}else{
					ToolClass.sendVolto1701Setting(mContext,0x66);
				}
				if(x >= 0 && x <= 95 && y >= 515 && y <= 590) {
					sendTouchCmd(2,0);
					break;
				}
				if(x >= 10 && x <= 230 && y >= 251 && y <= 430) {
					sendTouchCmd(17,0);
					break;
				}
				if(x >= 260 && x <= 480 && y >= 251 && y <= 430) {
					sendTouchCmd(18,0);
					break;
				}
				if(x >= 10 && x <= 145 && y >= 150 && y <= 220) {
					sendTouchCmd(8,0);
					break;
				}
				if(x >= 180 && x <= 310 && y >= 150 && y <= 220) {
					sendTouchCmd(9,0);
					break;
				}
				if(x >= 345 && x <= 490 && y >= 150 && y <= 220) {
					sendTouchCmd(16,0);
					break;
				}
				if(x >= 660 && x <= 880 && y >= 510 && y <= 600) {
					sendTouchCmd(19,0);
					break;
				}	
			}else if(rxdata[1] == 0x50 && rxdata[3] == 0){
				desSoundChannel();
			}
			break;
			} else if (mBackUser == 1011009
					|| mBackUser == 1011017
					|| mBackUser == 1011018
					|| mBackUser == 1011025
					|| mBackUser == 7019001) {
				// Same 1280x720 scaling as on press, so a press and its release in the same spot
				// pack to identical bytes.
				int tempx = (int)(x * 1.25);
				int tempy = (int)(y * 1.2);
			
				if (x >= 70 && x <= 165 && y >= 510 && y <= 600) {
					sendTouchCmd(1, 6);
					break;
				}
				if (x >= 280 && x <= 380 && y >= 510 && y <= 600) {
					sendTouchCmd(1, 7);
					break;
				}
				if (x >= 500 && x <= 600 && y >= 510 && y <= 600) {
					sendTouchCmd(1, 8);
					break;
				}
				if (x >= 300 && x <= 370 && y >= 175 && y <= 235) {
					sendTouchCmd(1, 1);
					break;
				}
				if (x >= 280 && x <= 380 && y >= 340 && y <= 450) {
					sendTouchCmd(1, 2);
					break;
				}
				if (x >= 135 && x <= 250 && y >= 240 && y <= 315) {
					sendTouchCmd(1, 3);
					break;
				}
				if (x >= 410 && x <= 550 && y >= 240 && y <= 315) {
					sendTouchCmd(1, 4);
					break;
				}
				if (x >= 285 && x <= 370 && y >= 265 && y <= 305) {
					sendTouchCmd(1, 5);
					break;
				}
				if (x >= 725 && x <= 1024 && y >= 0 && y <= 600) {// pack scaled y and x as 12-bit values into three bytes
					int data1 = (tempy&0xff0)>>4;
					int hig   = ((tempy&0xf)<<4);
					int data3 = tempx&0xff;
					int low = (tempx&0xf00)>>8;
					int data2 = hig+low;
					send[0]=6;
					send[1]=(byte)0xc9;		
					send[2]=4;		
					send[3]=2;
					send[4]=(byte) data1;
					send[5]=(byte) data2;
					send[6]=(byte) data3;
					ToolClass.sendDataToCan(mContext, send);
				}
			} else {
				if (x >= 15 && x <= 160 && y >= 10 && y <= 250) {
					sendTouchCmd(1, 0);
					break;
				} else if (x >= 15 && x <= 160 && y >= 510 && y <= 600) {
					sendTouchCmd(2, 0);
					break;
				} else if (x >= 550 && x <= 750 && y >= 500 && y <= 570) {
					sendTouchCmd(7, 0);
					break;
				} else if (x >= 860 && x <= 1000 && y >= 500 && y <= 580) {
					sendTouchCmd(3, 0);
					break;
				} else if (x >= 550 && x <= 750 && y >= 10 && y <= 250) {
					sendTouchCmd(8, 0);
					break;
				} else if (x >= 860 && x <= 1000 && y >= 10 && y <= 250) {
					sendTouchCmd(6, 0);
					break;
				}	
			}
			break;
			}
	}
	
	/**
	 * Handles an 800x480 screen with regions scaled from the 1024x600 layout. The same rules
	 * apply: first match wins, and press_flag blocks repeated DOWN events.
	 */
	private void touch_800_480(MotionEvent event,int x,int y) {

		int action = event.getAction();

		byte[] send = new byte[10];
		send[0]=4;
		send[1]=(byte)0x83;	
		send[2]=2;	
		send[3]=0x21;
		switch (action) {
		case MotionEvent.ACTION_DOWN:
		if(press_flag == 0){
				press_flag = 1;
			}else{
				break;
			}	
		// rxdata bytes 1 and 3 select the layout exactly as they do on the larger screen.
		if(mBackUser == 1004009){
			if(rxdata[1] == 0x50 && rxdata[3] == 1){
				desSoundChannel();
				if (x >= 20 && x <= 780 && y >= 20 && y <= 345) {
					sendTouchCmd(1,1);
					break;
				}
				if(x >= 0 && x <= 65 && y >= 410 && y <= 475) {
					sendTouchCmd(2,1);
					break;
				}
				if(x >= 95 && x <= 220 && y >= 410 && y <= 475) {
					sendTouchCmd(3,1);
					break;
				}
				if(x >= 240 && x <= 360 && y >= 410 && y <= 475) {
					sendTouchCmd(4,1);
					break;
				}
				if(x >= 395 && x <= 470 && y >= 410 && y <= 475) {
					sendTouchCmd(5,1);
					break;
				}	
			}else if(rxdata[1] == 0x50 && rxdata[3] == 2){
				desSoundChannel();
				if (x >= 20 && x <= 780 && y >= 20 && y <= 345) {
					sendTouchCmd(1,1);
					break;
				}
				if(x >= 0 && x <= 65 && y >= 410 && y <= 475) {
					sendTouchCmd(2,1);
					break;
				}
				if(x >= 95 && x <= 220 && y >= 410 && y <= 475) {
					sendTouchCmd(3,1);
					break;
				}
				if(x >= 240 && x <= 360 && y >= 410 && y <= 475) {
					sendTouchCmd(4,1);
					break;
				}
				if(x >= 395 && x <= 470 && y >= 410 && y <= 475) {
					sendTouchCmd(5,1);
					break;
				}
				if(x >= 385 && x <= 465 && y >= 360 && y <= 420) {
					sendTouchCmd(6,1);
					break;
				}
				if(x >= 670 && x <= 760 && y >= 425 && y <= 475) {
					sendTouchCmd(7,1);
					break;
				}
			}else if(rxdata[1] == 0x50 && rxdata[3] == 3){
				if(CanbusParams.getAudioPort() == 0){
					ToolClass.sendVolto1701Setting(mContext,0x67);
				}else{
					ToolClass.sendVolto1701Setting(mContext,0x66);
				}
				if(x >= 0 && x <= 65 && y >= 400 && y <= 475) {
					sendTouchCmd(2,1);
					break;
				}
				if(x >= 10 && x <= 180 && y >= 200 && y <= 345) {
					sendTouchCmd(17,1);
					break;
				}
				if(x >= 200 && x <= 370 && y >= 200 && y <= 345) {
					sendTouchCmd(18,1);
					break;
				}
				if(x >= 10 && x <= 107 && y >= 120 && y <= 170) {
					sendTouchCmd(8,1);
					break;
				}
				if(x >= 140 && x <= 240 && y >= 120 && y <= 170) {
					sendTouchCmd(9,1);
					break;
				}
				if(x >= 260 && x <= 370 && y >= 120 && y <= 170) {
					sendTouchCmd(16,1);
					break;
				}
				if(x >= 505 && x <= 680 && y >= 410 && y <= 475) {
					sendTouchCmd(19,1);
					break;
				}				
			}else if(rxdata[1] == 0x50 && rxdata[3] == 0){
				desSoundChannel();
			}
			break;
		} else if (mBackUser == 1011009
				|| mBackUser == 1011017
				|| mBackUser == 1011007
				|| mBackUser == 1011025
				|| mBackUser == 7019001) {
			
			// 800*1.6=1280 and 480*1.5=720, so both screen sizes pack into the same 1280x720
			// coordinate space. Example: x=800 gives tempx=1280 (0x500), so its high nibble is 5
			// and data3 is 0.
			int tempx = (int)(x * 1.6);
			int tempy = (int)(y * 1.5);

			if (x >= 50 && x <= 120 && y >= 400 && y <= 480) {
				sendTouchCmd(1, 6);
				break;
			}
			if (x >= 220 && x <= 300 && y >= 400 && y <= 480) {
				sendTouchCmd(1, 7);
				break;
			}
			if (x >= 390 && x <= 465 && y >= 400 && y <= 480) {
				sendTouchCmd(1, 8);
				break;
			}
			if (x >= 230 && x <= 290 && y >= 130 && y <= 175) {
				sendTouchCmd(1, 1);
				break;
			}
			if (x >= 215 && x <= 310 && y >= 275 && y <= 360) {
				sendTouchCmd(1, 2);
				break;
			}
			if (x >= 100 && x <= 195 && y >= 190 && y <= 250) {
				sendTouchCmd(1, 3);
				break;
			}
			if (x >= 325 && x <= 425 && y >= 190 && y <= 250) {
				sendTouchCmd(1, 4);
				break;
			}
			if (x >= 225 && x <= 290 && y >= 205 && y <= 235) {
				sendTouchCmd(1, 5);
				break;
			}
			// Right-hand area, x from 560: here the raw position is forwarded instead of a button
			// code.
			if (x >= 560 && x <= 800 && y >= 0 && y <= 480) {// pack scaled y and x as 12-bit values into three bytes
				int data1 = (tempy&0xff0)>>4;
				int hig   = ((tempy&0xf)<<4);
				int data3 = tempx&0xff;
				int low = (tempx&0xf00)>>8;
				int data2 = hig+low;
				send[0]=6;
				send[1]=(byte)0xc9;		
				send[2]=4;		
				send[3]=2;
				send[4]=(byte) data1;
				send[5]=(byte) data2;
				send[6]=(byte) data3;
				ToolClass.sendDataToCan(mContext, send);
			}
		} else {
			// This chain uses else-if without breaks. At most one command is sent, and the shared
			// break below ends the case.
			if (x >= 12 && x <= 125 && y >= 10 && y <= 200) {
				sendTouchCmd(1, 0);
			} else if (x >= 12 && x <= 125 && y >= 408 && y <= 480) {
				sendTouchCmd(2, 0);
			} else if (x >= 430 && x <= 580 && y >= 400 && y <= 456) {
				sendTouchCmd(7, 0);
			} else if (x >= 672 && x <= 781 && y >= 400 && y <= 464) {
				sendTouchCmd(3, 0);
			} else if (x >= 430 && x <= 580 && y >= 10 && y <= 200) {
				sendTouchCmd(8, 0);
			} else if (x >= 672 && x <= 781 && y >= 10 && y <= 200) {
				sendTouchCmd(6, 0);
			}	
		}
		break;	
		// On this screen UP only clears press_flag and sends no frame, so any release code
		// expected by the receiver has to come from elsewhere.
		case MotionEvent.ACTION_UP:
		press_flag = 0;
		break;
		}
	}

	/**
	 * Clears the back-status flag and both display toggles; backstartflag is static, so this also
	 * changes what getBackStatus reports to every caller.
	 */
	private void InitRam()
	{
		backstartflag = 0;
		bguiji = false;
		bradar = false;
	}

	/**
	 * Reports true for any nonzero backstartflag.
	 */
	public static boolean getBackStatus()
	{
		boolean flag = false;
		flag = backstartflag == 0 ? false : true;
		return flag;
	}

	private void findView()
	{
		mWManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		// Layout params are built once and kept; later calls reuse them, so changing mScreen
		// afterwards does not resize the window.
		if (null == mWMParams)
		{
			mWMParams = new WindowManager.LayoutParams();
			// A system-level overlay that neither takes focus nor blocks touches outside its
			// bounds, so the window underneath keeps receiving them.
			mWMParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
			mWMParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
					| WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
			// Screen types 1 and 2 use 1280x480, 3 uses 1280x720 and 4 uses 1280x390; any other
			// value falls back to 1024x600.
			if (mScreen == 1 || mScreen == 2)
			{
				mWMParams.width = 1280;
				mWMParams.height = 480;
			}
			else if (mScreen == 3)
			{
				mWMParams.width = 1280;
				mWMParams.height = 720;
			}else if(mScreen == 4)
			{
				mWMParams.width = 1280;
				mWMParams.height = 390;
			}
			else
			{
				mWMParams.width = 1024;
				mWMParams.height = 600;
			}
			mWMParams.format = PixelFormat.RGBA_8888;
			mWMParams.x = 0;
			mWMParams.y = 0;
		}

		// A fresh view is inflated on every call, so all view fields below are rebound to the new
		// hierarchy.
		mBackView = LayoutInflater.from(mContext).inflate(R.layout.canbus_back, null);
		helpline_layout = (RelativeLayout) mBackView.findViewById(R.id.help_line_layout);
		radar_layout = (RelativeLayout) mBackView.findViewById(R.id.radar_layout);
		guiji_layout = (RelativeLayout) mBackView.findViewById(R.id.guiji_layout);
		mBackGuiji = (ImageView) mBackView.findViewById(R.id.back_guiji);
		mImgRadar = (ImageView) mBackView.findViewById(R.id.img_radar);
		mImgRadar.setOnClickListener(this);
		radar_b = (ImageView) mBackView.findViewById(R.id.radar_b);
		int i;
		// The ImageView arrays must already be allocated and at least as long as their id arrays.
		// Each loop is bounded by one id array's length and indexes its sibling arrays with it, so
		// those must be just as long.
		for (i = 0; i < f_left_ImgId.length; i++)
		{
			f_left_Img[i] = (ImageView) mBackView.findViewById(f_left_ImgId[i]);
			f_right_Img[i] = (ImageView) mBackView.findViewById(f_right_ImgId[i]);
			b_left_Img[i] = (ImageView) mBackView.findViewById(b_left_ImgId[i]);
			b_right_Img[i] = (ImageView) mBackView.findViewById(b_right_ImgId[i]);
		}

		for (i = 0; i < f_left_ImgId1.length; i++)
		{
			f_left_Img1[i] = (ImageView) mBackView.findViewById(f_left_ImgId1[i]);
			f_right_Img1[i] = (ImageView) mBackView.findViewById(f_right_ImgId1[i]);
			b_left_Img1[i] = (ImageView) mBackView.findViewById(b_left_ImgId1[i]);
			b_right_Img1[i] = (ImageView) mBackView.findViewById(b_right_ImgId1[i]);
		}

		for (i = 0; i < f_l_ImgId.length; i++)
		{
			f_l_Img[i] = (ImageView) mBackView.findViewById(f_l_ImgId[i]);
			f_m_l_Img[i] = (ImageView) mBackView.findViewById(f_m_l_ImgId[i]);
			f_m_r_Img[i] = (ImageView) mBackView.findViewById(f_m_r_ImgId[i]);
			f_r_Img[i] = (ImageView) mBackView.findViewById(f_r_ImgId[i]);
			b_l_Img[i] = (ImageView) mBackView.findViewById(b_l_ImgId[i]);
			b_m_l_Img[i] = (ImageView) mBackView.findViewById(b_m_l_ImgId[i]);
			b_m_r_Img[i] = (ImageView) mBackView.findViewById(b_m_r_ImgId[i]);
			b_r_Img[i] = (ImageView) mBackView.findViewById(b_r_ImgId[i]);
		}
		mbiaozhun_z = (TextView) mBackView.findViewById(R.id.biaozhun_z);
		mguangjiao_z = (TextView) mBackView.findViewById(R.id.guangjiao_z);
		mfujiao_z = (TextView) mBackView.findViewById(R.id.fujiao_z);
		mquanguangjiao_z = (TextView) mBackView.findViewById(R.id.quanguangjiao_z);

		mstop_z = (TextView) mBackView.findViewById(R.id.stop_z);
		mstop_z1 = (TextView) mBackView.findViewById(R.id.stop_z1);
		mstop_z2 = (TextView) mBackView.findViewById(R.id.stop_z2);
		mstop_z3 = (TextView) mBackView.findViewById(R.id.stop_z3);
		mstop_z4 = (TextView) mBackView.findViewById(R.id.stop_z4);
		mstop_z5 = (TextView) mBackView.findViewById(R.id.stop_z5);
		mstop_z6 = (TextView) mBackView.findViewById(R.id.stop_z6);
		mstop_z7 = (TextView) mBackView.findViewById(R.id.stop_z7);
		mstop_z8 = (TextView) mBackView.findViewById(R.id.stop_z8);
		mstop_z9 = (TextView) mBackView.findViewById(R.id.stop_z9);
		mstop_z10 = (TextView) mBackView.findViewById(R.id.stop_z10);
		mstop_z11 = (TextView) mBackView.findViewById(R.id.stop_z11);

		backcar_video_biaozhun = (RelativeLayout) mBackView.findViewById(R.id.backcar_video_biaozhun);
		backcar_video_guangjiao = (RelativeLayout) mBackView.findViewById(R.id.backcar_video_guangjiao);
		backcar_video_fujiao = (RelativeLayout) mBackView.findViewById(R.id.backcar_video_fujiao);
		backcar_video_quanguangjiao = (RelativeLayout) mBackView.findViewById(R.id.backcar_video_quanguangjiao);

		backcar_video_stop = (RelativeLayout) mBackView.findViewById(R.id.backcar_video_stop);
		backcar_video_stop1 = (RelativeLayout) mBackView.findViewById(R.id.backcar_video_stop1);
		backcar_video_stop2 = (RelativeLayout) mBackView.findViewById(R.id.backcar_video_stop2);
		backcar_video_stop3 = (RelativeLayout) mBackView.findViewById(R.id.backcar_video_stop3);
		backcar_video_stop4 = (RelativeLayout) mBackView.findViewById(R.id.backcar_video_stop4);
		backcar_video_stop5 = (RelativeLayout) mBackView.findViewById(R.id.backcar_video_stop5);
		backcar_video_stop6 = (RelativeLayout) mBackView.findViewById(R.id.backcar_video_stop6);
		backcar_video_stop7 = (RelativeLayout) mBackView.findViewById(R.id.backcar_video_stop7);
		backcar_video_stop8 = (RelativeLayout) mBackView.findViewById(R.id.backcar_video_stop8);
		backcar_video_stop9 = (RelativeLayout) mBackView.findViewById(R.id.backcar_video_stop9);
		backcar_video_stop10 = (RelativeLayout) mBackView.findViewById(R.id.backcar_video_stop10);
		backcar_video_stop11 = (RelativeLayout) mBackView.findViewById(R.id.backcar_video_stop11);
		backapp_return_layout = (RelativeLayout) mBackView.findViewById(R.id.backapp_return_layout);

		btnBiaoZhun = (Button) mBackView.findViewById(R.id.backcar_biaozhun);
		btnBiaoZhun.setOnClickListener(this);
		btnGuangJiao = (Button) mBackView.findViewById(R.id.backcar_guangjiao);
		btnGuangJiao.setOnClickListener(this);
		btnFuJiao = (Button) mBackView.findViewById(R.id.backcar_fujiao);
		btnFuJiao.setOnClickListener(this);
		btnQuanGuangJiao = (Button) mBackView.findViewById(R.id.backcar_quanguangjiao);
		btnQuanGuangJiao.setOnClickListener(this);
		btnCarStop = (Button) mBackView.findViewById(R.id.backcar_stop);
		btnCarStop.setOnClickListener(this);
		btnCarStop1 = (Button) mBackView.findViewById(R.id.backcar_stop1);
		btnCarStop1.setOnClickListener(this);
		btnCarStop2 = (Button) mBackView.findViewById(R.id.backcar_stop2);
		btnCarStop2.setOnClickListener(this);
		btnCarStop3 = (Button) mBackView.findViewById(R.id.backcar_stop3);
		btnCarStop3.setOnClickListener(this);
		btnCarStop4 = (Button) mBackView.findViewById(R.id.backcar_stop4);
		btnCarStop4.setOnClickListener(this);
		btnCarStop5 = (Button) mBackView.findViewById(R.id.backcar_stop5);
		btnCarStop5.setOnClickListener(this);
		btnCarStop6 = (Button) mBackView.findViewById(R.id.backcar_stop6);
		btnCarStop6.setOnClickListener(this);
		btnCarStop7 = (Button) mBackView.findViewById(R.id.backcar_stop7);
		btnCarStop7.setOnClickListener(this);
		btnCarStop8 = (Button) mBackView.findViewById(R.id.backcar_stop8);
		btnCarStop8.setOnClickListener(this);
		btnCarStop9 = (Button) mBackView.findViewById(R.id.backcar_stop9);
		btnCarStop9.setOnClickListener(this);
		btnCarStop10 = (Button) mBackView.findViewById(R.id.backcar_stop10);
		btnCarStop10.setOnClickListener(this);
		btnCarStop11 = (Button) mBackView.findViewById(R.id.backcar_stop11);
		btnCarStop11.setOnClickListener(this);
		btnReturn = (Button) mBackView.findViewById(R.id.backapp_return);
		btnReturn.setOnClickListener(this);
		upbtn = (Button) mBackView.findViewById(R.id.upbtn);
		downbtn = (Button) mBackView.findViewById(R.id.downbtn);
		leftbtn = (Button) mBackView.findViewById(R.id.leftbtn);
		rightbtn = (Button) mBackView.findViewById(R.id.rightbtn);

		upbtn.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View arg0)
			{
				// The arrow buttons act only for this one canbus user; for any other user they do
				// nothing.
				if (CanbusService.mCanbusUser == 6014003)
				{
					Bagoo_Haval_H8(0x10);
				}

			}
		});
		downbtn.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View arg0)
			{
				if (CanbusService.mCanbusUser == 6014003)
				{
					Bagoo_Haval_H8(0x11);
				}

			}
		});
		leftbtn.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View arg0)
			{
				if (CanbusService.mCanbusUser == 6014003)
				{
					Bagoo_Haval_H8(0x12);
				}

			}
		});
		rightbtn.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View arg0)
			{
				if (CanbusService.mCanbusUser == 6014003)
				{
					Bagoo_Haval_H8(0x13);
				}

			}
		});

		back_car = (LinearLayout) mBackView.findViewById(R.id.backcar_video);
		mBackView.findViewById(R.id.layout_vedio_tv).setOnClickListener(this);
		mVedioMode = (RelativeLayout) mBackView.findViewById(R.id.vedio_mode_layout);
		mVedioMode.setOnClickListener(this);
		mOneRb = (RadioButton) mBackView.findViewById(R.id.one_rb);
		mTwoRb = (RadioButton) mBackView.findViewById(R.id.two_rb);
		mThreeRb = (RadioButton) mBackView.findViewById(R.id.three_rb);
		mFourRb = (RadioButton) mBackView.findViewById(R.id.four_rb);
		mFiveRb = (RadioButton) mBackView.findViewById(R.id.five_rb);
		mSixRb = (RadioButton) mBackView.findViewById(R.id.six_rb);
		mSevenRb = (RadioButton) mBackView.findViewById(R.id.seven_rb);
		mBackView.findViewById(R.id.vedio_btnok).setOnClickListener(new OnClickListener()
		{
			int which = 0;
			// Five-byte scratch buffer reused across clicks; only buf[0] is written to the
			// metazone.
			byte[] buf = new byte[5];

			@Override
			public void onClick(View arg0)
			{
				// Later checks overwrite earlier ones, so if several buttons were checked the last
				// one tested (seven) wins. If none of two, four, five, six or seven is checked,
				// which keeps its value from the previous click, starting at 0.
				if (mTwoRb.isChecked())
				{
					which = 0;
				}
				
				if (mFourRb.isChecked())
				{
					which = 1;
				}
				if (mFiveRb.isChecked())
				{
					which = 2;
				}
				if (mSixRb.isChecked())
				{
					which = 3;
				}
				if (mSevenRb.isChecked())
				{
					which = 4;
				}

				// Only a changed selection triggers the reset broadcast and the metazone write;
				// choosing the current mode again just closes the panel.
				if (which != ahdSetflag)
				{
					ahdSetflag = which;
					Intent mIntent = new Intent("xy.android.backcar.reset");
					mContext.sendBroadcast(mIntent);
					// persist the selected video mode at offset 290 of the reserved metazone
					AtcMetazone.readreserved(metabuf, metabuf.length);
					bufRead[290] = (byte) which;
					buf[0] = bufRead[290];
					AtcMetazone.writereserved_offset(buf, 290, 1);
					AtcMetazone.flush(true);

				}
				mVedioMode.setVisibility(View.GONE);
			}
		});
		mBackView.findViewById(R.id.vedio_btncancel).setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View arg0)
			{
				mVedioMode.setVisibility(View.GONE);
			}
		});
		BackColorSetInit();
	}

	private void sendTouchCmd(int cmd, int pos)
	{
		// Byte 0 holds the count of bytes that follow, e.g. 4 for the five-byte frames and 6 for
		// the seven-byte ones. The rest of the 20-byte buffer stays zero.
		byte[] send = new byte[20];
		// Users not listed here send nothing.
		switch (mBackUser)
		{
			case 1002002:
			case 1002005:
			case 2002001:
			case 4002002:
			case 5002002:
			case 5002003:
			case 5002004:
			case 21002001:
				send[0] = 4;
				send[1] = -125;
				send[2] = 2;
				send[3] = 33;
				send[4] = (byte) cmd;
				ToolClass.sendDataToCan(mContext, send);
				break;
			case 1004009:
				send[0] = 4;
				send[1] = -57;
				send[2] = 2;
				send[3] = (byte) cmd;
				send[4] = (byte) pos;
				ToolClass.sendDataToCan(mContext, send);
				break;
			case 1011009:
			case 1011017:
			case 1011018:
			case 1011025:
			case 7019001:
				send[0] = 6;
				send[1] = -55;
				send[2] = 4;
				send[3] = (byte) cmd;
				send[4] = (byte) pos;
				send[5] = 0;
				send[6] = 0;
				ToolClass.sendDataToCan(mContext, send);
				break;
			case 3002001:
			case 3002002:
			case 3002003:
				// Remaps the shared command codes for this protocol, e.g. cmd 2 is sent as 1, 7 as
				// 3 and 3 as 4; any other value passes through unchanged.
				if (cmd == 2)
				{
					cmd = 1;
				}
				else if (cmd == 7)
				{
					cmd = 3;
				}
				else if (cmd == 3)
				{
					cmd = 4;
				}
				// press followed by release
				send[0] = 7;
				send[1] = 90;
				send[2] = -91;
				send[3] = 3;
				send[4] = -6;
				send[5] = -1;
				send[6] = (byte) cmd;
				send[7] = 1;
				ToolClass.sendBroadcastsHiworld(mContext, send);
				send[0] = 7;
				send[1] = 90;
				send[2] = -91;
				send[3] = 3;
				send[4] = -6;
				send[5] = -1;
				send[6] = (byte) cmd;
				send[7] = 0;
				ToolClass.sendBroadcastsHiworld(mContext, send);
				break;
			case 4002003:
			case 4002004:
				send[0] = 4;
				send[1] = -125;
				send[2] = 2;
				send[3] = 24;
				// cmd indexes XbsBtnCmd directly, so it must be a valid index into that array or
				// this throws.
				send[4] = (byte) XbsBtnCmd[cmd];
				ToolClass.sendDataToCan(mContext, send);
				break;
			case 5014001:
			case 5014002:
			case 5014003:
				send[0] = 4;
				send[1] = -123;
				send[2] = 2;
				// This protocol's key codes are the shared command plus one, e.g. cmd 0 is sent as
				// 1.
				send[3] = (byte) (cmd + 1);
				ToolClass.sendDataToCan(mContext, send);
				break;
			case 6001001:
			case 6001002:
			case 6001003:
			case 6001008:
			{
				// Only commands 2 and 3 are forwarded for these users; 2 is sent as 4 and 3 as 3,
				// and every other command is dropped.
				if (cmd == 2 || cmd == 3)
				{
					int i = cmd;
					if (cmd == 2)
					{
						i = 4;
					}
					send[0] = 4;
					send[1] = -125;
					send[2] = 2;
					send[3] = 33;
					send[4] = (byte) i;
					ToolClass.sendDataToCan(mContext, send);
				}
			}
				break;
		}
	}

    // 影像设置初始化
    private void BackColorSetInit() {

        // Called once while the back view is being set up. mImageView, mProgressBar, mTextView and
        // their hd twins must already be allocated, at least as long as img_id, progress_id, tv_id
        // and their hd twins, or the lookup loops below throw.
        colorsetLayout = (FrameLayout) mBackView.findViewById(R.id.colorsetLayout);
        // A clickable, focusable root takes every touch that lands on the colour panel, so taps on
        // its empty areas do not reach the views behind it.
        colorsetLayout.setClickable(true);
        colorsetLayout.setFocusable(true);
        colorsetLayout.setFocusableInTouchMode(true);
        contrast_textview = (TextView) colorsetLayout.findViewById(R.id.contrast_textview);
        brightness_textview = (TextView) colorsetLayout.findViewById(R.id.brightness_textview);
        saturation_textview = (TextView) colorsetLayout.findViewById(R.id.saturation_textview);

        brightness_textview_2 = (TextView) colorsetLayout.findViewById(R.id.brightness_textview_2);

        // 车灯色调
        contrast_textview_lamp = (TextView) colorsetLayout.findViewById(R.id.contrast_textview_lamp);
        brightness_textview_lamp = (TextView) colorsetLayout.findViewById(R.id.brightness_textview_lamp);
        saturation_textview_lamp = (TextView) colorsetLayout.findViewById(R.id.saturation_textview_lamp);
        brightness_textview_lamp_2 = (TextView) colorsetLayout.findViewById(R.id.brightness_textview_lamp_2);

        mBar_contrast = (SeekBar) colorsetLayout.findViewById(R.id.contrast_seekbar);
        mBar_brightness = (SeekBar) colorsetLayout.findViewById(R.id.brightness_seekbar);

        mBar_brightness_2 = (SeekBar) colorsetLayout.findViewById(R.id.brightness_seekbar_2);
        mBar_saturation = (SeekBar) colorsetLayout.findViewById(R.id.saturation_seekbar);

        mBar_contrast_lamp = (SeekBar) colorsetLayout.findViewById(R.id.contrast_seekbar_lamp);
        mBar_brightness_lamp = (SeekBar) colorsetLayout.findViewById(R.id.brightness_seekbar_lamp);
        mBar_brightness_lamp_2 = (SeekBar) colorsetLayout.findViewById(R.id.brightness_seekbar_lamp_2);
        mBar_saturation_lamp = (SeekBar) colorsetLayout.findViewById(R.id.saturation_seekbar_lamp);
        // 车灯
        mRelativeOnepq = (LinearLayout) colorsetLayout.findViewById(R.id.relative_onepq);
        // The close and open buttons switch the standard colour panel between two groups of
        // sliders, relative_onepq and relative_twopq. flagpq records which group is showing.
        lamp_close = (Button) colorsetLayout.findViewById(R.id.btn_1);
        lamp_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // flagpq is set before the message is posted, so whatever reads it while handling
                // the message sees the group just selected.
                flagpq = 0;
                mRelativeOnepq.setVisibility(View.VISIBLE);
                mRelativeTwopq.setVisibility(View.GONE);
                lamp_open.setBackgroundResource(R.drawable.kaiqi_anjian_n);
                lamp_close.setBackgroundResource(R.drawable.xiaodeng_anjian_d);
                // This posts an empty message whose what is lamp_sta; the handler decides what it
                // does.
                mseekHandler.sendEmptyMessage(lamp_sta);
            }
        });
        mRelativeTwopq = (LinearLayout) colorsetLayout.findViewById(R.id.relative_twopq);
        lamp_open = (Button) colorsetLayout.findViewById(R.id.btn_2);
        lamp_open.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // This mirrors the close button: group two is shown, group one hidden, and the
                // button backgrounds swap.
                flagpq = 1;
                mRelativeOnepq.setVisibility(View.GONE);
                mRelativeTwopq.setVisibility(View.VISIBLE);
                lamp_open.setBackgroundResource(R.drawable.kaiqi_anjian_d);
                lamp_close.setBackgroundResource(R.drawable.xiaodeng_anjian_n);
                mseekHandler.sendEmptyMessage(lamp_sta);

            }
        });


        // 初始值按钮
        colorsetLayout.findViewById(R.id.btn_initial_value).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This resets the standard panel, then applies fixed defaults to the six tone
                // bars. Each bar is updated in the same order: progress bar, label, native setter.
                // Index 0 to 5 is sky H, sky S, grass H, grass S, skin H, skin S.
                setDefaultDisp();

                backcar_skycolor1 = 12;
                mProgressBar[0].setProgress(backcar_skycolor1);
                mTextView[0].setText("" + backcar_skycolor1);
                CanbusService.mMiraVisionJni.nativeSetSkyToneHIndex(backcar_skycolor1);

                backcar_skycolor2 = 6;
                mProgressBar[1].setProgress(backcar_skycolor2);
                mTextView[1].setText("" + backcar_skycolor2);
                CanbusService.mMiraVisionJni.nativeSetSkyToneSIndex(backcar_skycolor2);

                backcar_grasscolor1 = 12;
                mProgressBar[2].setProgress(backcar_grasscolor1);
                mTextView[2].setText("" + backcar_grasscolor1);
                CanbusService.mMiraVisionJni.nativeSetGrassToneHIndex(backcar_grasscolor1);

                backcar_grasscolor2 = 6;
                mProgressBar[3].setProgress(backcar_grasscolor2);
                mTextView[3].setText("" + backcar_grasscolor2);
                CanbusService.mMiraVisionJni.nativeSetGrassToneSIndex(backcar_grasscolor2);

                backcar_skincolor1 = 9;
                mProgressBar[4].setProgress(backcar_skincolor1);
                mTextView[4].setText("" + backcar_skincolor1);
                CanbusService.mMiraVisionJni.nativeSetSkinToneHIndex(backcar_skincolor1);

                backcar_skincolor2 = 2;
                mProgressBar[5].setProgress(backcar_skincolor2);
                mTextView[5].setText("" + backcar_skincolor2);
                CanbusService.mMiraVisionJni.nativeSetSkinToneSIndex(backcar_skincolor2);

                // The defaults are written only after all six native calls, so the stored values
                // match what was applied.
                more_color_writeMetaZone();
            }
        });

        // 添加色彩调节
        mBar_contrast.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onProgressChanged(SeekBar arg0, int arg1,
                                          boolean arg2) {
                // Progress 0 is raised to 1, so the label and every value sent are never below 1.
                mBar_contrast_int = arg0.getProgress();
                if (mBar_contrast_int == 0) {
                    mBar_contrast_int = 1;
                }
                contrast_textview.setText("" + mBar_contrast_int);

                // While setColor_flag is set, moving the bar from code only updates the label and
                // pushes nothing to the video path.
                if(!setColor_flag) {
                    // Source 1 takes the raw progress through the MiraVision JNI. Any other source
                    // gets half of it through sendColorMessage. For example, progress 100 sends
                    // 50, and progress 1 sends 0 because of integer division.
                    if (mBackcarSource == 1) {
                        CanbusService.mMiraVisionJni.setContrastIndex(mBar_contrast_int);
                    } else {
                        sendColorMessage(17, mBar_contrast_int / 2);
                    }
                }
            }
        });

        // 车灯
        mBar_contrast_lamp.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onProgressChanged(SeekBar arg0, int arg1,
                                          boolean arg2) {
                // This is the same contrast handling as the first group, for the slider in the
                // second group.
                mBar_contrast_int_lamp = arg0.getProgress();
                if (mBar_contrast_int_lamp == 0) {
                    mBar_contrast_int_lamp = 1;
                }
                contrast_textview_lamp.setText("" + mBar_contrast_int_lamp);

                if(!setColor_flag) {
                    if (mBackcarSource == 1) {
                        CanbusService.mMiraVisionJni.setContrastIndex(mBar_contrast_int_lamp);
                    } else {
                        sendColorMessage(17, mBar_contrast_int_lamp / 2);
                    }
                }
            }
        });

        mBar_brightness.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onProgressChanged(SeekBar arg0, int arg1,
                                          boolean arg2) {
                // The 0 to 1 clamp also applies here, before the brightness offset below.
                mBar_brightness_int = arg0.getProgress();
                if (mBar_brightness_int == 0) {
                    mBar_brightness_int = 1;
                }
                brightness_textview.setText("" + mBar_brightness_int);

                if(!setColor_flag) {
                    if (mBackcarSource == 1) {
                        CanbusService.mMiraVisionJni.setPicBrightnessIndex(mBar_brightness_int);
                    } else {
                        // Brightness is halved and shifted down by 64. Progress 128 sends 0,
                        // progress 255 sends 63, and the clamped minimum 1 sends -64.
                        sendColorMessage(16, mBar_brightness_int / 2 - 64);
                    }
                }
            }
        });

        // 车灯
        mBar_brightness_lamp.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onProgressChanged(SeekBar arg0, int arg1,
                                          boolean arg2) {
                // This is the same brightness mapping as the first group: halved, minus 64.
                mBar_brightness_int_lamp = arg0.getProgress();
                if (mBar_brightness_int_lamp == 0) {
                    mBar_brightness_int_lamp = 1;
                }
                brightness_textview_lamp.setText("" + mBar_brightness_int_lamp);

                if(!setColor_flag) {
                    if (mBackcarSource == 1) {
                        CanbusService.mMiraVisionJni.setPicBrightnessIndex(mBar_brightness_int_lamp);
                    } else {
                        sendColorMessage(16, mBar_brightness_int_lamp / 2 - 64);
                    }
                }
            }
        });
        mBar_brightness_2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onProgressChanged(SeekBar arg0, int arg1,
                                          boolean arg2) {
                // The second brightness bar has no message path. It only reaches the hardware when
                // mBackcarSource is 1, through setBrightness2_Color.
                mBar_brightness_int_2 = arg0.getProgress();
                if (mBar_brightness_int_2 == 0) {
                    mBar_brightness_int_2 = 1;
                }

                brightness_textview_2.setText("" + mBar_brightness_int_2);

                // 只在 mBackcarSource == 1 时生效
                if (!setColor_flag && mBackcarSource == 1) {
                    setBrightness2_Color(mBar_brightness_int_2);
                }
            }
        });
        mBar_brightness_lamp_2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onProgressChanged(SeekBar arg0, int arg1,
                                          boolean arg2) {
                // This is the second-group copy of brightness 2, also limited to source 1.
                mBar_brightness_int_lamp_2 = arg0.getProgress();
                if (mBar_brightness_int_lamp_2 == 0) {
                    mBar_brightness_int_lamp_2 = 1;
                }

                brightness_textview_lamp_2.setText("" + mBar_brightness_int_lamp_2);

                if (!setColor_flag && mBackcarSource == 1) {
                    setBrightness2_Color(mBar_brightness_int_lamp_2);
                }
            }
        });
        mBar_saturation.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onProgressChanged(SeekBar arg0, int arg1,
                                          boolean arg2) {
                // Saturation is halved for the message path, like contrast. Progress 200 sends 50
                // through message id 18.
                mBar_saturation_int = arg0.getProgress();
                if (mBar_saturation_int == 0) {
                    mBar_saturation_int = 1;
                }
                saturation_textview.setText("" + mBar_saturation_int);

                if(!setColor_flag) {
                    if (mBackcarSource == 1) {
                        CanbusService.mMiraVisionJni.setSaturationIndex(mBar_saturation_int);
                    } else {
                        sendColorMessage(18, mBar_saturation_int / 2);
                    }
                }
            }
        });
        // 车灯
        mBar_saturation_lamp.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onProgressChanged(SeekBar arg0, int arg1,
                                          boolean arg2) {
                // This is the second-group copy of saturation: raw for source 1, halved otherwise.
                mBar_saturation_int_lamp = arg0.getProgress();
                if (mBar_saturation_int_lamp == 0) {
                    mBar_saturation_int_lamp = 1;
                }
                saturation_textview_lamp
                        .setText("" + mBar_saturation_int_lamp);

                if(!setColor_flag) {
                    if (mBackcarSource == 1) {
                        CanbusService.mMiraVisionJni.setSaturationIndex(mBar_saturation_int_lamp);
                    } else {
                        sendColorMessage(18, mBar_saturation_int_lamp / 2);
                    }
                }
            }
        });
        // mMoreColor and img_morecolor are looked up again further down with the same ids and the
        // same listener.
        mMoreColor = (RelativeLayout) mBackView.findViewById(R.id.more_color);
        mMoreColor.setOnClickListener(this);
        img_morecolor = (ImageView) mBackView.findViewById(R.id.img_morecolor);

        dibubbthd = (LinearLayout) mBackView.findViewById(R.id.dibubbthd);
        dibubbtpq = (LinearLayout) mBackView.findViewById(R.id.dibubbtpq);
        zongtibtn = (LinearLayout) mBackView.findViewById(R.id.zongtibtn);
        lllh8 = (LinearLayout) mBackView.findViewById(R.id.lllh8);
        hdtvhd = (TextView) mBackView.findViewById(R.id.hdtvhd);
        pqtv = (TextView) mBackView.findViewById(R.id.pqtv);
        pqdingbubt = (LinearLayout) mBackView.findViewById(R.id.pqdingbubt);
        gqdingbubt = (LinearLayout) mBackView.findViewById(R.id.gqdingbubt);
        contrast_textviewhd = (TextView) colorsetLayout
                .findViewById(R.id.contrast_textviewhd);
        brightness_textviewhd = (TextView) colorsetLayout
                .findViewById(R.id.brightness_textviewhd);
        saturation_textviewhd = (TextView) colorsetLayout
                .findViewById(R.id.saturation_textviewhd);
        contrast_textview_lamphd = (TextView) colorsetLayout
                .findViewById(R.id.contrast_textview_lamphd);
        brightness_textview_lamphd = (TextView) colorsetLayout
                .findViewById(R.id.brightness_textview_lamphd);
        saturation_textview_lamphd = (TextView) colorsetLayout
                .findViewById(R.id.saturation_textview_lamphd);

        mBar_contrasthd = (SeekBar) colorsetLayout
                .findViewById(R.id.contrast_seekbarhd);
        mBar_brightnesshd = (SeekBar) colorsetLayout
                .findViewById(R.id.brightness_seekbarhd);
        mBar_saturationhd = (SeekBar) colorsetLayout
                .findViewById(R.id.saturation_seekbarhd);

        mBar_contrast_lamphd = (SeekBar) colorsetLayout
                .findViewById(R.id.contrast_seekbar_lamphd);
        mBar_brightness_lamphd = (SeekBar) colorsetLayout
                .findViewById(R.id.brightness_seekbar_lamphd);
        mBar_saturation_lamphd = (SeekBar) colorsetLayout
                .findViewById(R.id.saturation_seekbar_lamphd);

        mRelativeOnehd = (LinearLayout) colorsetLayout
                .findViewById(R.id.relative_onehd);
        // These are the hd counterparts of btn_1 and btn_2. They drive flaghd and post through
        // mseekHandlerhd, using the same lamp_sta message.
        lamp_closehd = (Button) colorsetLayout.findViewById(R.id.btn_1hd);
        lamp_closehd.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {

                flaghd = 0;
                mRelativeOnehd.setVisibility(View.VISIBLE);
                mRelativeTwohd.setVisibility(View.GONE);
                lamp_openhd
                        .setBackgroundResource(R.drawable.kaiqi_anjian_n);
                lamp_closehd
                        .setBackgroundResource(R.drawable.xiaodeng_anjian_d);
                mseekHandlerhd.sendEmptyMessage(lamp_sta);

            }
        });
        mRelativeTwohd = (LinearLayout) colorsetLayout
                .findViewById(R.id.relative_twohd);
        lamp_openhd = (Button) colorsetLayout.findViewById(R.id.btn_2hd);
        lamp_openhd.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                flaghd = 1;
                mRelativeOnehd.setVisibility(View.GONE);
                mRelativeTwohd.setVisibility(View.VISIBLE);
                lamp_openhd
                        .setBackgroundResource(R.drawable.kaiqi_anjian_d);
                lamp_closehd
                        .setBackgroundResource(R.drawable.xiaodeng_anjian_n);
                mseekHandlerhd.sendEmptyMessage(lamp_sta);

            }
        });

        colorsetLayout.findViewById(R.id.btn_initial_valuehd).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // This first resets the hd bars. The values applied afterwards come either from
                // the saved bytes or from fixed defaults.
                setDefaultDisphd();// 设置进度条

                // 保存的值中有 0 时使用默认值
                if (bufRead[785] == 0 || bufRead[786] == 0 || bufRead[787] == 0 ||
                        bufRead[788] == 0 || bufRead[789] == 0 || bufRead[790] == 0 || bufRead[791] == 0 ||
                        bufRead[792] == 0 || bufRead[793] == 0)
                {
                    // If any one of the nine saved bytes is 0, the saved set is treated as not
                    // stored and all nine defaults are used together. The saved and default values
                    // are never mixed.
                    backcar_skycolor1hd = 12;// 天空色度
                    backcar_skycolor2hd = 6;// 天空饱和度
                    backcar_grasscolor1hd = 12;// 草地色度
                    backcar_grasscolor2hd = 8;// 草地饱和度
                    backcar_skincolor1hd = 9;// 肤色色度
                    backcar_skincolor2hd = 10;// 肤色饱和度
                    backcar_contrasthd = 9;// 对比度
                    backcar_brightnesshd = 1;// 亮度
                    backcar_saturationhd = 4;// 饱和度
                }
                else
                {
                    // Masking with 0xff reads each byte as unsigned, 0 to 255. A stored byte of
                    // -56 becomes 200, not a negative progress. bufRead must hold at least 794
                    // bytes.
                    backcar_skycolor1hd = bufRead[785]&0xff;// 天空色度
                    backcar_skycolor2hd = bufRead[786]&0xff;// 天空饱和度
                    backcar_grasscolor1hd = bufRead[787]&0xff;// 草地色度
                    backcar_grasscolor2hd = bufRead[788]&0xff;// 草地饱和度
                    backcar_skincolor1hd = bufRead[789]&0xff;// 肤色色度
                    backcar_skincolor2hd = bufRead[790]&0xff;// 肤色饱和度
                    backcar_contrasthd = bufRead[791]&0xff;// 对比度
                    backcar_brightnesshd = bufRead[792]&0xff;// 亮度
                    backcar_saturationhd = bufRead[793]&0xff;// 饱和度
                }

                // hd index order is 0 to 5 for the sky, grass and skin tones, 6 for contrast, 7
                // for brightness and 8 for saturation. The progress, label and id arrays must
                // follow this order.
                mProgressBarhd[0].setProgress(backcar_skycolor1hd);
                mTextViewhd[0].setText("" + backcar_skycolor1hd);
                CanbusService.mMiraVisionJni.nativeSetSkyToneHIndex(backcar_skycolor1hd);

                mProgressBarhd[1].setProgress(backcar_skycolor2hd);
                mTextViewhd[1].setText("" + backcar_skycolor2hd);
                CanbusService.mMiraVisionJni.nativeSetSkyToneSIndex(backcar_skycolor2hd);

                mProgressBarhd[2].setProgress(backcar_grasscolor1hd);
                mTextViewhd[2].setText("" + backcar_grasscolor1hd);
                CanbusService.mMiraVisionJni.nativeSetGrassToneHIndex(backcar_grasscolor1hd);

                mProgressBarhd[3].setProgress(backcar_grasscolor2hd);
                mTextViewhd[3].setText("" + backcar_grasscolor2hd);
                CanbusService.mMiraVisionJni.nativeSetGrassToneSIndex(backcar_grasscolor2hd);

                mProgressBarhd[4].setProgress(backcar_skincolor1hd);
                mTextViewhd[4].setText("" + backcar_skincolor1hd);
                CanbusService.mMiraVisionJni.nativeSetSkinToneHIndex(backcar_skincolor1hd);

                mProgressBarhd[5].setProgress(backcar_skincolor2hd);
                mTextViewhd[5].setText("" + backcar_skincolor2hd);
                CanbusService.mMiraVisionJni.nativeSetSkinToneSIndex(backcar_skincolor2hd);

                mProgressBarhd[6].setProgress(backcar_contrasthd);
                mTextViewhd[6].setText("" + backcar_contrasthd);
                // The hd defaults always go through the MiraVision setters, whatever
                // mBackcarSource is.
                CanbusService.mMiraVisionJni.setContrastIndex(backcar_contrasthd);

                mProgressBarhd[7].setProgress(backcar_brightnesshd);
                mTextViewhd[7].setText("" + backcar_brightnesshd);
                CanbusService.mMiraVisionJni.setPicBrightnessIndex(backcar_brightnesshd);

                mProgressBarhd[8].setProgress(backcar_saturationhd);
                mTextViewhd[8].setText("" + backcar_saturationhd);
                CanbusService.mMiraVisionJni.setSaturationIndex(backcar_saturationhd);
                // The values are saved only after all nine have been applied.
                more_color_writeMetaZonehd();
            }
        });
        // bcstype_check_temphd is static, so the checkbox state outlives this instance. The
        // checked state sends 21 on channel 1, and the unchecked state sends 20.
        mCheckBoxhd = (CheckBox) mBackView.findViewById(R.id.checkBoxhd);
        mCheckBoxhd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (mCheckBoxhd.isChecked()) {
                    bcstype_check_temphd = 1;
                    send_jni_server(1, 21);
                } else {
                    bcstype_check_temphd = 0;
                    send_jni_server(1, 20);
                }
            }
        });
        mBar_contrasthd.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onProgressChanged(SeekBar arg0, int arg1,
                                          boolean arg2) {
                // The hd sliders send the clamped progress unchanged, with no halving or offset,
                // and do not check setColor_flag or mBackcarSource. Contrast goes on channel 12,
                // brightness on 9 and saturation on 10.
                mBar_contrast_inthd = arg0.getProgress();
                if (mBar_contrast_inthd == 0) {
                    mBar_contrast_inthd = 1;
                }
                contrast_textviewhd.setText("" + mBar_contrast_inthd);
                send_jni_server(12,
                        mBar_contrast_inthd);
            }
        });
        mBar_contrast_lamphd.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onProgressChanged(SeekBar arg0, int arg1,
                                          boolean arg2) {
                // The second hd group shares channel 12 with the first, so the last slider moved
                // decides the value.
                mBar_contrast_int_lamphd = arg0.getProgress();
                if (mBar_contrast_int_lamphd == 0) {
                    mBar_contrast_int_lamphd = 1;
                }
                contrast_textview_lamphd.setText("" + mBar_contrast_int_lamphd);
                send_jni_server(12,
                        mBar_contrast_int_lamphd);
            }
        });
        mBar_brightnesshd.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onProgressChanged(SeekBar arg0, int arg1,
                                          boolean arg2) {

                mBar_brightness_inthd = arg0.getProgress();
                if (mBar_brightness_inthd == 0) {
                    mBar_brightness_inthd = 1;
                }
                brightness_textviewhd.setText("" + mBar_brightness_inthd);
                send_jni_server(9,
                        mBar_brightness_inthd);
            }
        });
        mBar_brightness_lamphd.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onProgressChanged(SeekBar arg0, int arg1,
                                          boolean arg2) {
                mBar_brightness_int_lamphd = arg0.getProgress();
                if (mBar_brightness_int_lamphd == 0) {
                    mBar_brightness_int_lamphd = 1;
                }
                brightness_textview_lamphd
                        .setText("" + mBar_brightness_int_lamphd);
                send_jni_server(9,
                        mBar_brightness_int_lamphd);

            }
        });
        mBar_saturationhd.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onProgressChanged(SeekBar arg0, int arg1,
                                          boolean arg2) {
                mBar_saturation_inthd = arg0.getProgress();
                if (mBar_saturation_inthd == 0) {
                    mBar_saturation_inthd = 1;
                }
                saturation_textviewhd.setText("" + mBar_saturation_inthd);
                send_jni_server(10,
                        mBar_saturation_inthd);

            }
        });
        mBar_saturation_lamphd.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onProgressChanged(SeekBar arg0, int arg1,
                                          boolean arg2) {
                mBar_saturation_int_lamphd = arg0.getProgress();
                if (mBar_saturation_int_lamphd == 0) {
                    mBar_saturation_int_lamphd = 1;
                }
                saturation_textview_lamphd
                        .setText("" + mBar_saturation_int_lamphd);
                send_jni_server(10,
                        mBar_saturation_int_lamphd);
            }
        });



        // Every image, progress bar and label in both tone panels routes its clicks to this
        // class's onClick.
        for (int i = 0; i < img_id.length; i++) {
            mImageView[i] = (ImageView) mBackView.findViewById(img_id[i]);
            mImageView[i].setOnClickListener(this);
        }

        for (int i = 0; i < progress_id.length; i++) {
            mProgressBar[i] = (ProgressBar) mBackView
                    .findViewById(progress_id[i]);
            mProgressBar[i].setOnClickListener(this);
        }

        for (int i = 0; i < tv_id.length; i++) {
            mTextView[i] = (TextView) mBackView.findViewById(tv_id[i]);
            mTextView[i].setOnClickListener(this);
        }

        for (int i = 0; i < img_idhd.length; i++) {
            mImageViewhd[i] = (ImageView) mBackView.findViewById(img_idhd[i]);
            mImageViewhd[i].setOnClickListener(this);
        }

        for (int i = 0; i < progress_idhd.length; i++) {
            mProgressBarhd[i] = (ProgressBar) mBackView
                    .findViewById(progress_idhd[i]);
            mProgressBarhd[i].setOnClickListener(this);
        }

        for (int i = 0; i < tv_idhd.length; i++) {
            mTextViewhd[i] = (TextView) mBackView.findViewById(tv_idhd[i]);
            mTextViewhd[i].setOnClickListener(this);
        }

        // 菜单图像
        mBackView.findViewById(R.id.more_color_ok).setOnClickListener(this);
        mBackView.findViewById(R.id.more_color_cancel).setOnClickListener(this);
        mBackView.findViewById(R.id.more_color_okhd).setOnClickListener(this);
        mBackView.findViewById(R.id.more_color_cancelhd).setOnClickListener(
                this);

        mVedioModehd = (RelativeLayout) mBackView
                .findViewById(R.id.vedio_mode_layout);
        mVedioModehd.setOnClickListener(this);

        mMoreColor = (RelativeLayout) mBackView.findViewById(R.id.more_color);
        mMoreColor.setOnClickListener(this);
        img_morecolor = (ImageView) mBackView.findViewById(R.id.img_morecolor);

        // mMoreColorhd is the hd tone panel. Each opener hides the other panels, so only one is
        // visible at a time.
        mMoreColorhd = (RelativeLayout) mBackView
                .findViewById(R.id.more_color_hd);
        mMoreColorhd.setOnClickListener(this);
        layout_morecolor = (RelativeLayout) mBackView.findViewById(R.id.layout_morecolor);
        layout_morecolor.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
                // Saved values are read before the panel is toggled, so it opens with the stored
                // settings.
                more_color_readMetaZone();
                // The toggle only switches between VISIBLE and INVISIBLE. If the panel is GONE,
                // for example after the video-mode button hid it, this click does not show it.
                if (mMoreColor.getVisibility() == View.VISIBLE) {
                    img_morecolor.setBackgroundResource(R.drawable.xuanqu2);
                    mMoreColor.setVisibility(View.INVISIBLE);
                } else if (mMoreColor.getVisibility() == View.INVISIBLE) {
                    img_morecolor.setBackgroundResource(R.drawable.xuanqu1);
                    mMoreColor.setVisibility(View.VISIBLE);
                }
                if (mVedioModehd.getVisibility() == View.VISIBLE) {
                    mVedioModehd.setVisibility(View.INVISIBLE);
                }
                if (mMoreColorhd.getVisibility() == View.VISIBLE) {

                    mMoreColorhd.setVisibility(View.INVISIBLE);

                }
            }
        });

        layout_morecolorhd = (Button) mBackView
                .findViewById(R.id.layout_morecolorhd);
        layout_morecolorhd.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
                // This is the hd panel toggle. It reads the hd values first and has the same
                // VISIBLE and INVISIBLE limit.
                more_color_readMetaZonehd();
                if (mMoreColorhd.getVisibility() == View.VISIBLE) {
                    mMoreColorhd.setVisibility(View.INVISIBLE);
                } else if (mMoreColorhd.getVisibility() == View.INVISIBLE) {
                    mMoreColorhd.setVisibility(View.VISIBLE);
                }
                if (mVedioModehd.getVisibility() == View.VISIBLE) {
                    mVedioModehd.setVisibility(View.INVISIBLE);
                }
                if (mMoreColor.getVisibility() == View.VISIBLE) {
                    mMoreColor.setVisibility(View.INVISIBLE);
                }
            }
        });

        // vedioStr holds the labels for the video clarity list, loaded once from resources.
        vedioStr = mContext.getResources().getStringArray(R.array.video_clarity_list1);

        vedioTv = (TextView) mBackView.findViewById(R.id.vedio_tv);
        mBackView.findViewById(R.id.vedio_mode_img).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                AtcMetazone.readreserved(metabuf, metabuf.length);
                // The mode byte at bufRead index 290 picks a radio button. 0 selects the
                // two-button, 1 to 4 select the four to seven buttons, and any other value leaves
                // the current selection unchanged.
                ahdSetflag = bufRead[290] & 0xFF;
                switch (ahdSetflag) {
                    case 0:
                        mTwoRb.setChecked(true);
                        break;
                    case 1:
                        mFourRb.setChecked(true);
                        break;
                    case 2:
                        mFiveRb.setChecked(true);
                        break;
                    case 3:
                        mSixRb.setChecked(true);
                        break;
                    case 4:
                        mSevenRb.setChecked(true);
                        break;
                }
                // The two-button mode reloads the saved back settings and shows the standard (pq)
                // groups and bars in place of the hd ones.
                if (mTwoRb.isChecked()) {
                    readMetazone_Back();
                    initMetazone();
                    mRelativeOnehd.setVisibility(View.GONE);
                    mRelativeOnepq.setVisibility(View.VISIBLE);
                    dibubbtpq.setVisibility(View.VISIBLE);
                    dibubbthd.setVisibility(View.GONE);
                    pqdingbubt.setVisibility(View.VISIBLE);
                    gqdingbubt.setVisibility(View.GONE);
                }

                // Modes 1 to 4 show the hd groups and bars and hide the pq ones. This is checked
                // after the two-button case, so it wins if both are checked.
                if (mFourRb.isChecked() || mFiveRb.isChecked()
                        || mSixRb.isChecked() || mSevenRb.isChecked()) {
                    mRelativeOnehd.setVisibility(View.VISIBLE);
                    mRelativeOnepq.setVisibility(View.GONE);
                    dibubbtpq.setVisibility(View.GONE);
                    dibubbthd.setVisibility(View.VISIBLE);
                    pqdingbubt.setVisibility(View.GONE);
                    gqdingbubt.setVisibility(View.VISIBLE);
                }
                // The mode panel toggles between VISIBLE and GONE, and opening or closing it hides
                // both colour panels.
                if (mVedioModehd.getVisibility() == View.VISIBLE) {
                    mVedioModehd.setVisibility(View.GONE);
                } else {
                    mVedioModehd.setVisibility(View.VISIBLE);
                }
                if (mMoreColor.getVisibility() == View.VISIBLE) {
                    mMoreColor.setVisibility(View.GONE);
                }
                if (mMoreColorhd.getVisibility() == View.VISIBLE) {
                    mMoreColorhd.setVisibility(View.GONE);
                }

            }
        });

        mBackView.findViewById(R.id.vedio_mode_imghd).setOnClickListener(
                new OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        // The hd mode button repeats the same mode selection. Here the pq branch
                        // does not reload back settings, and the hd branch re-reads bufRead.
                        AtcMetazone.readreserved(metabuf, metabuf.length);
                        ahdSetflag = bufRead[290] & 0xFF;
                        switch (ahdSetflag) {
                            case 0:
                                mTwoRb.setChecked(true);
                                break;
                            case 1:
                                mFourRb.setChecked(true);
                                break;
                            case 2:
                                mFiveRb.setChecked(true);
                                break;
                            case 3:
                                mSixRb.setChecked(true);
                                break;
                            case 4:
                                mSevenRb.setChecked(true);
                                break;
                        }
                        if (mTwoRb.isChecked()) {

                            mRelativeOnehd.setVisibility(View.GONE);
                            mRelativeOnepq.setVisibility(View.VISIBLE);
                            dibubbtpq.setVisibility(View.VISIBLE);
                            dibubbthd.setVisibility(View.GONE);
                            pqdingbubt.setVisibility(View.VISIBLE);
                            gqdingbubt.setVisibility(View.GONE);
                        }

                        if (mFourRb.isChecked() || mFiveRb.isChecked()
                                || mSixRb.isChecked() || mSevenRb.isChecked()) {
                            mRelativeOnehd.setVisibility(View.VISIBLE);
                            mRelativeOnepq.setVisibility(View.GONE);
                            dibubbtpq.setVisibility(View.GONE);
                            dibubbthd.setVisibility(View.VISIBLE);
                            pqdingbubt.setVisibility(View.GONE);
                            gqdingbubt.setVisibility(View.VISIBLE);
                            // bufRead is refreshed only in the hd modes, after the hd layouts are
                            // shown.
                            AtcMetazone.readreserved(bufRead, bufRead.length);
                        }

                        if (mVedioModehd.getVisibility() == View.VISIBLE) {
                            mVedioModehd.setVisibility(View.GONE);
                        } else {
                            mVedioModehd.setVisibility(View.VISIBLE);
                        }

                        if (mMoreColor.getVisibility() == View.VISIBLE) {
                            mMoreColor.setVisibility(View.GONE);
                        }

                        if (mMoreColorhd.getVisibility() == View.VISIBLE) {
                            mMoreColorhd.setVisibility(View.GONE);
                        }

                    }
                });
    }

	/**
	 * Loads the nine hd colour bytes at offsets 769..777 of bufRead and pushes them to the native
	 * layer. bufRead must be filled and at least 778 bytes long, and mProgressBarhd and
	 * mTextViewhd must each hold 9 entries.
	 */
	private void more_color_readMetaZonehd(){
		backcar_skycolor1hd = bufRead[769]&0xff;
		backcar_skycolor2hd = bufRead[770]&0xff;
		backcar_grasscolor1hd = bufRead[771]&0xff;
		backcar_grasscolor2hd = bufRead[772]&0xff;
		backcar_skincolor1hd = bufRead[773]&0xff;
		backcar_skincolor2hd = bufRead[774]&0xff;

		backcar_contrasthd = bufRead[775]&0xff;
		backcar_brightnesshd = bufRead[776]&0xff;
		backcar_saturationhd = bufRead[777]&0xff;

		// 0 or 255 means the stored value is unset: fall back to the current native value
		if((backcar_skycolor1hd==0) || (backcar_skycolor1hd==255)){
			backcar_skycolor1hd = MiraVisionJni.nativeGetSkyToneHIndex();
		}
		if((backcar_skycolor2hd==0) || (backcar_skycolor2hd==255)){
			backcar_skycolor2hd = MiraVisionJni.nativeGetSkyToneSIndex();
		}
		if((backcar_grasscolor1hd==0) || (backcar_grasscolor1hd==255)){
			backcar_grasscolor1hd = MiraVisionJni.nativeGetGrassToneHIndex();
		}

		if((backcar_grasscolor2hd==0) || (backcar_grasscolor2hd==255)){
			backcar_grasscolor2hd = MiraVisionJni.nativeGetGrassToneSIndex();
		}

		if((backcar_skincolor1hd==0) || (backcar_skincolor1hd==255)){
			backcar_skincolor1hd = MiraVisionJni.nativeGetSkinToneHIndex();
		}

		if((backcar_skincolor2hd==0) || (backcar_skincolor2hd==255)){
			backcar_skincolor2hd = MiraVisionJni.nativeGetSkinToneSIndex();
		}
		
		// Unlike the tone values, contrast, brightness and saturation fall back to the fixed index
		// 4 rather than a value read back from the native layer.
		if((backcar_contrasthd==0) || (backcar_contrasthd==255)){
			backcar_contrasthd = 4;
		}

		if((backcar_brightnesshd==0) || (backcar_brightnesshd==255)){
			backcar_brightnesshd = 4;
		}

		if((backcar_saturationhd==0) || (backcar_saturationhd==255)){
			backcar_saturationhd = 4;
		}

		// Tone indexes are always applied, even when the camera source is not 2.
		MiraVisionJni.nativeSetSkyToneHIndex(backcar_skycolor1hd);
		MiraVisionJni.nativeSetSkyToneSIndex(backcar_skycolor2hd);
		MiraVisionJni.nativeSetGrassToneHIndex(backcar_grasscolor1hd);
		MiraVisionJni.nativeSetGrassToneSIndex(backcar_grasscolor2hd);
		MiraVisionJni.nativeSetSkinToneHIndex(backcar_skincolor1hd);
		MiraVisionJni.nativeSetSkinToneSIndex(backcar_skincolor2hd);
		// Contrast, brightness and saturation only reach the hardware when the camera source is
		// the hd one (2). For other sources they only update the bars below.
		if(mBackcarSource==2){
			MiraVisionJni.setContrastIndex(backcar_contrasthd);
			MiraVisionJni.setPicBrightnessIndex(backcar_brightnesshd);
			MiraVisionJni.setSaturationIndex(backcar_saturationhd);
		}
		
		// Bar and label indexes 0..8 follow the byte order 769..777.
		mProgressBarhd[0].setProgress(backcar_skycolor1hd);
		mTextViewhd[0].setText(""+backcar_skycolor1hd);
		
		mProgressBarhd[1].setProgress(backcar_skycolor2hd);
		mTextViewhd[1].setText(""+backcar_skycolor2hd);
		
		mProgressBarhd[2].setProgress(backcar_grasscolor1hd);
		mTextViewhd[2].setText(""+backcar_grasscolor1hd);
		
		mProgressBarhd[3].setProgress(backcar_grasscolor2hd);
		mTextViewhd[3].setText(""+backcar_grasscolor2hd);
		
		mProgressBarhd[4].setProgress(backcar_skincolor1hd);
		mTextViewhd[4].setText(""+backcar_skincolor1hd);
		
		mProgressBarhd[5].setProgress(backcar_skincolor2hd);
		mTextViewhd[5].setText(""+backcar_skincolor2hd);
		
		mProgressBarhd[6].setProgress(backcar_contrasthd);
		mTextViewhd[6].setText(""+backcar_contrasthd);
		
		mProgressBarhd[7].setProgress(backcar_brightnesshd);
		mTextViewhd[7].setText(""+backcar_brightnesshd);
		
		mProgressBarhd[8].setProgress(backcar_saturationhd);
		mTextViewhd[8].setText(""+backcar_saturationhd);
	}

	/**
	 * Writes the nine hd colour values back at the same offsets the read uses. Each int is cut to
	 * its low byte, so for example 256 is stored as 0, which the read then treats as unset.
	 */
	private void more_color_writeMetaZonehd(){
		byte[] temp_buf = new byte[6];
		bufRead[769] = (byte) backcar_skycolor1hd;
		bufRead[770] = (byte) backcar_skycolor2hd;
		bufRead[771] = (byte) backcar_grasscolor1hd;
		bufRead[772] = (byte) backcar_grasscolor2hd;
		bufRead[773] = (byte) backcar_skincolor1hd;
		bufRead[774] = (byte) backcar_skincolor2hd;
		bufRead[775] = (byte) backcar_contrasthd;
		bufRead[776] = (byte) backcar_brightnesshd;
		bufRead[777] = (byte) backcar_saturationhd;
		temp_buf[0] = bufRead[769];
		temp_buf[1] = bufRead[770];
		temp_buf[2] = bufRead[771];
		temp_buf[3] = bufRead[772];
		temp_buf[4] = bufRead[773];
		temp_buf[5] = bufRead[774];
		// The write is split into 6 bytes at 769 and 3 bytes at 775, reusing one 6-byte buffer.
		// The second call passes length 3, so the stale bytes 3..5 are not written.
		AtcMetazone.writereserved_offset(temp_buf, 769, temp_buf.length);
		temp_buf[0] = bufRead[775];
		temp_buf[1] = bufRead[776];
		temp_buf[2] = bufRead[777];
		AtcMetazone.writereserved_offset(temp_buf, 775, 3);
		// Flushing comes after both writes so they are committed together.
		AtcMetazone.flush(true);
	}
	private void initMetazone() {
		AtcMetazone.readreserved(metabuf, metabuf.length);
	}
	/**
	 * Toggles the colour settings panel. It only acts after the property runtime.arm2.finish reads
	 * "y" and box_temp is non-zero.
	 */
	private void colorsetLayoutChange() {
		// Once "y" has been seen it is cached in str, so the property is not read again. str must
		// be non-null before the first call.
		if (!str.equals("y")) {
			str = SystemProperties.get("runtime.arm2.finish", "n");
		}

		if (null != colorsetLayout && box_temp != 0 && str.equals("y")) {
			if (colorsetLayout.getVisibility() == View.GONE) {
				colorsetLayout.setVisibility(View.VISIBLE);
				// Reloads the reserved zone each time the panel opens, so the panel starts from
				// the stored values.
				AtcMetazone.readreserved(metabuf, metabuf.length);
				// Source 1 shows the pq controls and source 2 shows the hd controls. Any other
				// source opens the panel without changing which group is visible.
				if(mBackcarSource ==1){
					Back_car_switch = false;
					mRelativeOnehd.setVisibility(View.GONE);
					mRelativeOnepq.setVisibility(View.VISIBLE);

					dibubbtpq.setVisibility(View.VISIBLE);
					dibubbthd.setVisibility(View.GONE);

					pqdingbubt.setVisibility(View.VISIBLE);
					gqdingbubt.setVisibility(View.GONE);
					pqtv.setText(mContext.getString(R.string.puqing));
					// flagpq (and flaghd below) equal to 1 selects the second page of that group.
					// Every other value selects the first page.
					if(flagpq==1){
						mRelativeOnepq.setVisibility(View.GONE);
						mRelativeTwopq.setVisibility(View.VISIBLE);
						mRelativeOnehd.setVisibility(View.GONE);
						mRelativeTwohd.setVisibility(View.GONE);
					}else{
						mRelativeOnepq.setVisibility(View.VISIBLE);
						mRelativeTwopq.setVisibility(View.GONE);
						mRelativeOnehd.setVisibility(View.GONE);
						mRelativeTwohd.setVisibility(View.GONE);
					}
				}else if(mBackcarSource == 2){
					Back_car_switch = true;
					mRelativeOnehd.setVisibility(View.VISIBLE);
					mRelativeOnepq.setVisibility(View.GONE);

					dibubbtpq.setVisibility(View.GONE);
					dibubbthd.setVisibility(View.VISIBLE);	

					pqdingbubt.setVisibility(View.GONE);
					gqdingbubt.setVisibility(View.VISIBLE);					
					hdtvhd.setText(mContext.getString(R.string.gaoqing));
					if(flaghd==1){
						mRelativeOnehd.setVisibility(View.GONE);
						mRelativeTwohd.setVisibility(View.VISIBLE);
						mRelativeOnepq.setVisibility(View.GONE);
						mRelativeTwopq.setVisibility(View.GONE);
					}else{
						mRelativeOnehd.setVisibility(View.VISIBLE);
						mRelativeTwohd.setVisibility(View.GONE);
						mRelativeOnepq.setVisibility(View.GONE);
						mRelativeTwopq.setVisibility(View.GONE);
					}
				}
			} else {
				colorsetLayout.setVisibility(View.GONE);
			}
		}
	}

	
	/**
	 * Records the lamp state. The colour is only reapplied while mBackSta is 1. The lamp value
	 * itself is used as the message code, so 0 and non-zero reach different handler branches.
	 */
	public void lamp_sta_data1(int flag) {
		lamp_sta = flag;

		if (mBackSta == 1) {
			mseekHandler.sendEmptyMessage(lamp_sta);
			setBackColor();
		}
	}

	/**
	 * Restores the bars from the zone for source 1. Offsets 263..265 are for lamp off and 266..268
	 * for lamp on.
	 */
	@SuppressWarnings("unused")
	private void setDefaultDisp() {
		if (lamp_sta == 0) {
			if(mBackcarSource ==1){
				// All three bytes must be non-zero for the stored set to count as valid. If any
				// one is 0, all three defaults are used instead.
				if( ( bufRead[263] != 0 ) && ( bufRead[264] != 0 ) && ( bufRead[265] != 0 )  ){
					mBar_contrast_int = bufRead[263]&0xff;
					mBar_brightness_int = bufRead[264]&0xff;
					mBar_saturation_int = bufRead[265]&0xff;
					mBar_brightness_int_2 = 5;
					mBar_contrast.setProgress(mBar_contrast_int);
					mBar_brightness.setProgress(mBar_brightness_int);
					mBar_saturation.setProgress(mBar_saturation_int);
					mBar_brightness_2.setProgress(mBar_brightness_int_2);
				} else {
					mBar_contrast_int = 2;
					mBar_brightness_int = 4;
					mBar_saturation_int = 1;
					mBar_brightness_int_2 = 5;
					mBar_contrast.setProgress(mBar_contrast_int);
					mBar_brightness.setProgress(mBar_brightness_int);
					mBar_saturation.setProgress(mBar_saturation_int);
					mBar_brightness_2.setProgress(mBar_brightness_int_2);
				}
			}else{
				// Sources other than 1 use the midpoint 128 on every bar and do not read the zone.
				mBar_contrast.setProgress(128);
				mBar_brightness.setProgress(128);
				mBar_saturation.setProgress(128);
			}
		} else {
			if(mBackcarSource ==1){
				if( ( bufRead[266] != 0 ) && ( bufRead[267] != 0 ) && ( bufRead[268] != 0 )  ){
					mBar_contrast_int_lamp = bufRead[266]&0xff;
					mBar_brightness_int_lamp = bufRead[267]&0xff;
					mBar_saturation_int_lamp = bufRead[268]&0xff;
					mBar_brightness_int_lamp_2 = 1;
					mBar_contrast_lamp.setProgress(mBar_contrast_int_lamp);
					mBar_brightness_lamp.setProgress(mBar_brightness_int_lamp);
					mBar_saturation_lamp.setProgress(mBar_saturation_int_lamp);
					mBar_brightness_lamp_2.setProgress(mBar_brightness_int_lamp_2);
				} else {
					mBar_contrast_int_lamp = 2;
					mBar_brightness_int_lamp = 4;
					mBar_saturation_int_lamp = 5;
					mBar_brightness_int_lamp_2 = 1;
					mBar_contrast_lamp.setProgress(mBar_contrast_int_lamp);
					mBar_brightness_lamp.setProgress(mBar_brightness_int_lamp);
					mBar_saturation_lamp.setProgress(mBar_saturation_int_lamp);
					mBar_brightness_lamp_2.setProgress(mBar_brightness_int_lamp_2);
				}
			}else{
				mBar_contrast_lamp.setProgress(128);
				mBar_brightness_lamp.setProgress(128);
				mBar_saturation_lamp.setProgress(128);
			}
		}
	}
	/**
	 * Restores the hd bars from offsets 778..780 (lamp off) or 781..783 (lamp on). When the
	 * setting is missing, the Headlamp value defaults to 1, meaning lamp on.
	 */
	@SuppressWarnings("unused")
	private void setDefaultDisphd() {

		lamp_stahd = Settings.System.getInt(mContext.getContentResolver(),  "Headlamp",  1);
		if (lamp_stahd == 0) {
			if((bufRead[778] != 0 )&&(bufRead[779] != 0 )&&(bufRead[780] != 0 )){
				mBar_contrast_inthd = bufRead[778]&0xff;
				mBar_brightness_inthd = bufRead[779]&0xff;
				mBar_saturation_inthd = bufRead[780]&0xff;
				mBar_contrasthd.setProgress(mBar_contrast_inthd);
				mBar_brightnesshd.setProgress(mBar_brightness_inthd);
				mBar_saturationhd.setProgress(mBar_saturation_inthd);
			}else{
				// The defaults 115, 104 and 82 match the defaults ArmBackInColor1 uses for the
				// same settings.
				mBar_contrast_inthd = 115;
				mBar_brightness_inthd = 104;
				mBar_saturation_inthd = 82;
				mBar_contrasthd.setProgress(mBar_contrast_inthd);
				mBar_brightnesshd.setProgress(mBar_brightness_inthd);
				mBar_saturationhd.setProgress(mBar_saturation_inthd);
			}
		} else {
			if((bufRead[781] != 0 )&&(bufRead[782] != 0 )&&(bufRead[783] != 0 )){
				mBar_contrast_int_lamphd = bufRead[781]&0xff;
				mBar_brightness_int_lamphd = bufRead[782]&0xff;
				mBar_saturation_int_lamphd = bufRead[783]&0xff;
				mBar_contrast_lamphd.setProgress(mBar_contrast_int_lamphd);
				mBar_brightness_lamphd.setProgress(mBar_brightness_int_lamphd);
				mBar_saturation_lamphd.setProgress(mBar_saturation_int_lamphd);
			}else{
				mBar_contrast_int_lamphd = 115;
				mBar_brightness_int_lamphd = 104;
				mBar_saturation_int_lamphd = 82;
				mBar_contrast_lamphd.setProgress(mBar_contrast_int_lamphd);
				mBar_brightness_lamphd.setProgress(mBar_brightness_int_lamphd);
				mBar_saturation_lamphd.setProgress(mBar_saturation_int_lamphd);
			}
		}
		

		// Byte 800 picks the handler message. 0 sends 2 and any other value sends 3.
		bcstype_check_temphd = bufRead[800]&0xff;
		if(bcstype_check_temphd==0){
			mseekHandlerhd.sendEmptyMessage(2);
		}else{
			mseekHandlerhd.sendEmptyMessage(3);
		}
	}

	/**
	 * Reads the hd values and their lamp variants from system settings and keeps copies in the
	 * *_last fields. It sends them to the native server only when backsw is true.
	 */
	public void ArmBackInColor1(boolean backsw) {
		mBar_contrast_inthd =Settings.System.getInt(mContext.getContentResolver(),  "mBar_contrast_inthd",115);
		mBar_brightness_inthd =Settings.System.getInt(mContext.getContentResolver(),  "mBar_brightness_inthd",104);
		mBar_saturation_inthd =Settings.System.getInt(mContext.getContentResolver(),  "mBar_saturation_inthd",82);
		// The non-lamp gain is read from the key mBar_gain_int1, not mBar_gain_inthd.
		mBar_gain_inthd =Settings.System.getInt(mContext.getContentResolver(),  "mBar_gain_int1",1);
				
		mBar_contrast_int_lasthd = mBar_contrast_inthd;
		mBar_brightness_int_lasthd = mBar_brightness_inthd;
		mBar_saturation_int_lasthd = mBar_saturation_inthd;
		mBar_gain_int_lasthd = mBar_gain_inthd;
		
		mBar_contrast_int_lamphd =Settings.System.getInt(mContext.getContentResolver(),  "mBar_contrast_int_lamphd",115);
		mBar_brightness_int_lamphd =Settings.System.getInt(mContext.getContentResolver(),  "mBar_brightness_int_lamphd",104);
		mBar_saturation_int_lamphd =Settings.System.getInt(mContext.getContentResolver(),  "mBar_saturation_int_lamphd",82);
		mBar_gain_int_lamphd =Settings.System.getInt(mContext.getContentResolver(),  "mBar_gain_int_lamphd",1);	
			
		mBar_contrast_int_last_lamphd = mBar_contrast_int_lamphd;
		mBar_brightness_int_last_lamphd = mBar_brightness_int_lamphd;
		mBar_saturation_int_last_lamphd = mBar_saturation_int_lamphd;
		mBar_gain_int_last_lamphd = mBar_gain_int_lamphd;

		
		int temp_integer = 0;
		lamp_stahd = Settings.System.getInt(
			mContext.getContentResolver(),  "Headlamp",  1);	
			 // Codes 12, 9, 10 and 146 carry contrast, brightness, saturation and gain, in that
			 // order. Headlamp equal to 0 picks the plain set, and any other value, including the
			 // default 1, picks the lamp set.
			 if (backsw) {			 
					if (lamp_stahd==0) {
						temp_integer = mBar_contrast_inthd;
						send_jni_server(
								12,
								temp_integer);

						temp_integer = mBar_brightness_inthd;
						send_jni_server(
								9,
								temp_integer);

						 temp_integer = mBar_saturation_inthd;
						send_jni_server(
								10,
								temp_integer);

						temp_integer = mBar_gain_inthd;
						send_jni_server(
								146,
								temp_integer);

					} else {
						temp_integer = mBar_contrast_int_lamphd;
						send_jni_server(
								12,
								temp_integer);

						temp_integer = mBar_brightness_int_lamphd;
						send_jni_server(
								9,
								temp_integer);

						 temp_integer = mBar_saturation_int_lamphd;
						send_jni_server(
								10,
								temp_integer);

						temp_integer = mBar_gain_int_lamphd;
						send_jni_server(
								146,
								temp_integer);
					}			
			}	
		}

	
	/**
	 * The zone must be read before InitRam runs, because InitRam follows the read.
	 */
	public void ReInitBack() {
		readMetazone_Back();

		InitRam();
	}

	/**
	 * Same as lamp_sta_data1, but it also signals and reapplies the hd path, so both the pq and hd
	 * settings follow the lamp.
	 */
	public void lamp_sta_data(int flag) {
		lamp_sta = flag;

		if (mBackSta == 1) {
			mseekHandler.sendEmptyMessage(lamp_sta);
			mseekHandlerhd.sendEmptyMessage(lamp_sta);
			setBackColor();
			setBackColorhd();
		}
	}
	
	/**
	 * Sends the command that leaves the reverse view for the current back user.
	 */
	private void sendBackReturn(int temp){
		// Ten zero bytes; cases that fill only the first few send the rest as zeros, and some
		// cases send it untouched.
		byte[] mBuffer = new byte[10];
		// When the software reverse flag is set, only SendBackEnter is called and mBackUser is
		// ignored.
		if(Canbus360.software_reverse_flag){
			ToolClass.SendBackEnter(mContext,false,false);
		}else{
			// Each case sends a fixed command for its back user code; an unknown code falls to
			// default and sends nothing.
			switch (mBackUser) {
			case 1003001:
			case 1003010:
			case 1003016:
			case 1003018:
			case 1003019:
			case 2003003:
			case 20002001:
			case 21003003:
			{
				ToolClass.sendBroadcast_nodata1(mContext, 199, 0x01, 0x01);//回到哪个状态
				ToolClass.SendBackEnter(mContext,false,false);
			}
			break;
			
			case 1007033:
			{
				ToolClass.sendBroadcast_nodata1(mContext, 153, 0x01, 0x00);
				ToolClass.SendBackEnter(mContext,false,false);
			}
			break;
			
			case 1011003:
			{
				ToolClass.sendBroadcast_nodata1(mContext, 130, 0x01, 0x01);
			}
			break;
			
			case 1011005:
			case 1011010:
			case 1011011:
			case 1011013:
			case 1011015:
			{
				ToolClass.sendBroadcast_nodata1(mContext, 167, 0x01, 0x00);
			}
			break;
			
			case 1011006:
			case 1026004:
			{
				ToolClass.sendBroadcast_nodata1(mContext, 132, 0x01, 0x00);
			}
			break;
			
			case 1012009:
			case 1012011:
			case 7002009:
			{
				ToolClass.sendBroadcast(mContext, 132, 0x00, 0x00);
			}
			break;
			
			case 1013010:
			case 1013011:
			case 1013015:
			case 1013016:
			case 1013031:
			case 7018001:
			case 7018002:
			{
				ToolClass.sendBroadcast_nodata1(mContext, 130, 0x01, 0x00);
				ToolClass.SendBackEnter(mContext,false,false);
			}
			break;
			
			case 1016009:
			{
				ToolClass.sendBroadcast_nodata1(mContext, 167, 0x01, 0x10);
				ToolClass.SendBackEnter(mContext, false, false);
			}
			break;
			
			case 1017015:
			{
				ToolClass.sendBroadcast_nodata1(mContext, 135, 0x01, 0x00);
				ToolClass.SendBackEnter(mContext,false,false);
			}
			break;
			
			case 1017090:
			{
				ToolClass.sendBroadcast_nodata1(mContext, 134, 0x01, 0x01);
				ToolClass.SendBackEnter(mContext,false,false);
			}
			break;
			
			case 1019004:
			case 1019006:
			case 7001003:
			{
				ToolClass.sendBroadcast_nodata1(mContext, 139, 0x01, 0x02);
			}
			break;
			
			case 1020001:
			case 1020004:
			case 1020005:
			case 1020006:
			case 1020007:
			case 1020008:
			case 1020017:
			case 1020018:
			{
				ToolClass.sendBroadcast(mContext, 131, 0x01, 0x00);
			}
			break;
			
			case 1023007:
			case 1023008:
			case 1023019:
			{
				ToolClass.sendBroadcast_nodata1(mContext, 130, 0x01, 0x00);
				ToolClass.SendBackEnter(mContext,false,false);
			}
			break;
			
			case 1036001:
			{
				ToolClass.sendBroadcast_nodata1(mContext, 167, 0x01, 0x00);
				// mBuffer is still all zeros here, so ten zero bytes go to the CAN side.
				ToolClass.sendDataToCan(mContext, mBuffer);
			}
			break;
			
			case 3003002:
			case 3003004:
			case 3003005:
			case 3003006:
			case 3003009:
			{
				// The first byte holds 0x06, the count of the six bytes that follow it.
				mBuffer[0] = 0x06;
				mBuffer[1] = (byte) 0xAA;
				mBuffer[2] = (byte) 0x55;
				mBuffer[3] = 0x02;
				mBuffer[4] = (byte) 0xFD;
				mBuffer[5] = 0x01;
				mBuffer[6] = 0x00;
				ToolClass.sendBroadcastsHiworld(mContext, mBuffer);
			}
			break;
			
			case 3012009:
			case 3012010:
			{
				mBuffer[0] = 0x06;
				mBuffer[1] = 0x5A;
				mBuffer[2] = (byte) 0xA5;
				mBuffer[3] = 0x02;
				mBuffer[4] = (byte) 0xFD;
				mBuffer[5] = 0x04;
				mBuffer[6] = 0x03;
				ToolClass.sendBroadcastsHiworld(mContext, mBuffer);
				// Waits 100 ms after the frame before leaving reverse, blocking the calling
				// thread; an interrupt is only logged and the exit still runs.
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				ToolClass.SendBackEnter(mContext,false,false);
			}
			break;
			
			case 3013003:
			case 3013004:
			case 3013006:
			case 3013007:
			{
				mBuffer[0] = 0x06;
				mBuffer[1] = 0x5A;
				mBuffer[2] = (byte) 0xA5;
				mBuffer[3] = 0x02;
				mBuffer[4] = (byte) 0xF2;
				mBuffer[5] = 0x06;
				mBuffer[6] = 0x00;
				// Unlike the cases above, this group leaves reverse before it sends the frame.
				ToolClass.SendBackEnter(mContext,false,false);
				ToolClass.sendBroadcastsHiworld(mContext, mBuffer);
			}
			break;
			
			case 3014003:
			{
				mBuffer[0] = 0x06;
				mBuffer[1] = 0x5A;
				mBuffer[2] = (byte) 0xA5;
				mBuffer[3] = 0x02;
				mBuffer[4] = (byte) 0xFD;
				mBuffer[5] = 0x01;
				mBuffer[6] = 0x00;
				ToolClass.sendBroadcastsHiworld(mContext, mBuffer);
			}
			break;
			
			case 3016005:
			{
				// The length 0x02 covers only the two bytes after it, not the header or tail.
				mBuffer[0] = 0x02;//命令长度(不包括命令头和命令尾)
				mBuffer[1] = (byte) 0x07;
				mBuffer[2] = (byte) 0x06;
				ToolClass.sendDataToMcu(mContext, mBuffer);
			}
			break;
			
			case 4003001:
			case 5003001:
			case 5003004:
			case 5003005:
			case 7015004:
			case 7015005:
			{
				ToolClass.sendBroadcast(mContext, 198, 0x02, 0x01);
				// As in 1036001, the buffer was never filled, so zeros are sent.
				ToolClass.sendDataToCan(mContext, mBuffer);
			}
			break;
			
			case 4019001:
			{
				ToolClass.sendBroadcast_nodata1(mContext, 132, 0x01, 0x01);
				ToolClass.SendBackEnter(mContext, false, false);
			}
			break;
			
			case 6018002:
			case 6018004:
			case 6018006:
			{
				ToolClass.sendBroadcast(mContext, 139, 0x06, 0x00);
			}
			break;
			
			case 7003001:
			{
				ToolClass.sendBroadcast_nodata1(mContext, 65, 0x01, 0x00);
			}
			break;
			
			case 7013001:
			{
				ToolClass.sendBroadcast_nodata1(mContext, 9, 0x01, 0x00);
			}
			break;
			
			case 14005001:
			{
				ToolClass.SendBackEnter(mContext, false, false);
			}
			break;
			
			default:
				break;
			}
		}
	}

	// Sends the selected reverse camera / back mode to the CAN box of the current car model
	private void sendBackModeToCan(int temp) {

		byte[] send = new byte[10];

		switch (mBackUser) {
		case 1001002:
		case 5001003:
		case 21001002:
		case 2001002:
		case 1001003:
			ToolClass.sendBroadcast(mContext, 0xc6, 0x46, temp);
			break;
		case 1002002:
		case 1002005:
		case 2002001:
		case 5002002:
		case 5002003:
		case 21002001:
			send[0] = 0x04;
			send[1] = (byte) 0x83;
			send[2] = 0x02;
			send[3] = 0x22;
			// sendcnt cycles 1, 2, 0, 1, ... and is sent on every call, so each frame differs from
			// the one before it; it starts at 0, so the first call sends 1.
			sendcnt++;
			if (sendcnt > 0x02)
				sendcnt = 0x00;
			send[4] = (byte) sendcnt;
			ToolClass.sendDataToCan(mContext, send);
			break;

		case 1004001:
		case 1004002:
		case 1004004:
		case 1004005:
		case 1004006:
		case 1004007:
		case 1004008:
		case 1004010:
		case 1004011:
		case 1004012:
		case 1004013:
		case 1004014:
		case 1004015:
		case 1004016:
		case 1004017:
		case 1004018:
		case 1004020:

		case 2004001:
		case 5004001:
		case 5004002:
		case 5004004:
		case 5004005:
		case 5004006:
		case 5004007:
		case 5004008:
		case 5004009:
		case 5004010:
		case 5004011:
		case 5004012:
		case 5004013:
		case 5004014:

		case 21004001:
		case 7021001:

			// The chosen mode is saved under "Back_video" as "0" to "4", and every other value,
			// negative ones included, is saved as "5". The broadcast itself sends the raw temp.
			mHondaSharePreferences = mContext.getSharedPreferences(
					"HondaBackSet", mContext.MODE_PRIVATE);

			String str;
			switch (temp) {
			case 0:
				str = "0";
				break;
			case 1:
				str = "1";
				break;
			case 2:
				str = "2";
				break;
			case 3:
				str = "3";
				break;
			case 4:
				str = "4";
				break;
			default:
				str = "5";
				break;
			}

			ToolClass.writeData("Back_video", str, mHondaSharePreferences);

			ToolClass.sendBroadcast(mContext, 0xc6, 0x40, temp);

			break;

		case 1006014:
		case 1006012:
		case 1006010:
		case 1006017:
		case 1006015:
			int i_back_mode[] = { 0x05, 0x84, temp + 1 };
			ToolClass.sendBroadcasts(mContext, i_back_mode);
			break;

		case 1011003:
			ToolClass.sendBroadcast_nodata1(mContext, 0xC7, 0x01, temp + 1);
			break;
		case 1011005:
		case 1011015:
		case 1011011:
		case 1011010:
		case 1011013:
			int i_temp = temp + 1;
			send[0] = 0x03;
			send[1] = (byte) 0xA7;
			send[2] = 0x01;
			send[3] = (byte) i_temp;
			// The checks run in order on one byte, so a value changed by one check is never
			// changed again by a later one: temp 1 gives 2 then 7, temp 2 gives 3 then 2, temp 3
			// gives 4 then 8. Putting the 0x03 check first would turn temp 1 into 7 and temp 2
			// into 7 as well.
			if (send[3] == 0x02) {
				send[3] = 0x07;
			}
			if (send[3] == 0x03) {
				send[3] = 0x02;
			}
			if (send[3] == 0x04) {
				send[3] = 0x08;
			}
			ToolClass.sendDataToCan(mContext, send);
			break;

		case 1012012:
			// Mode 0 sends the current val and then steps it 0, 1, 2, 3, 4, 0, so five states are
			// sent in turn; val is static and is shared with models 1012009 and 1017024.
			if (temp == 0) {
				ToolClass.sendBroadcast(mContext, 0xA8, 0x02, val);
				if (val > 3) {
					val = 0;
				} else {
					val++;
				}
			} else if (temp == 1) {
				// Modes 1 and 2 each flip their own saved bit and send the new value. Both start
				// at 1, so the first press sends 0.
				va2 ^= 0x01;
				ToolClass.sendBroadcast(mContext, 0xA8, 0x03, va2);
			} else if (temp == 2) {
				va3 ^= 0x01;
				ToolClass.sendBroadcast(mContext, 0xA8, 0x04, va3);
			}
			break;
		case 1012011:
		case 7002009:
			ToolClass.sendBroadcast(mContext, 0x84, 0x02, temp + 1);
			break;
		case 1012007:
			ToolClass.sendBroadcast(mContext, 0x82, 0x02, temp + 1);
			break;
		case 1012009:
			// Mode 2 adds val and then steps it, so it sends 2 + 0 the first time, then 2 + 1 to 2
			// + 4 again and again (3, 4, 5, 6); modes above 2 are moved up by 4 to clear that
			// range, for example mode 3 is sent as 7.
			if (temp == 2) {
				temp += val;
				if (val < 4) {
					val++;
				} else {
					val = 1;
				}
			} else if (temp > 2) {
				temp += 4;
			} else {
				temp++;
			}
			ToolClass.sendBroadcast(mContext, 0x84, 0x02, temp);
			break;
		case 1013031:
		case 1013015:
		case 1013016:
		case 1013010:
		case 1013011:
			int i_backgroundline = (temp + 2);
			ToolClass.sendBroadcast_nodata1(mContext, 0x82, 0x01,
					i_backgroundline);
			break;
		case 1014002:
			int i_backgroundline_14002 = (temp + 1);
			ToolClass.sendBroadcast_nodata1(mContext, 0xa7, 0x01,
					i_backgroundline_14002);
			break;
		case 1015002:
		case 1015020:
			int backgroundline = temp;
			// Modes 0 to 4 are sent as 1 to 5, and modes 5 to 7 are sent as 0x10 to 0x12; anything
			// else is sent unchanged.
			if ((temp >= 0x00) && (temp <= 0x04)) {
				backgroundline = (temp + 1);
			} else if (temp == 0x05) {
				backgroundline = 0x10;
			} else if (temp == 0x06) {
				backgroundline = 0x11;
			} else if (temp == 0x07) {
				backgroundline = 0x12;
			}
			ToolClass.sendBroadcast_nodata1(mContext, 0xa7, 0x01,
					backgroundline);
			break;

		case 1015019:
		case 7007003:
		case 7007004:
			int Data3 = (temp + 1);
			ToolClass.sendBroadcast(mContext, 0x85, Data3, 0);
			break;

		case 4012003:
			ToolClass.sendBroadcast_nodata1(mContext, 0x82, 0x01, temp);
			break;
		case 4012004:
		case 4012005:
			// Modes above 2 are moved up by one to make room for two values from mode 2. Mode 2
			// then sends 3 and 2 in turn on each press, tracked by mode_three. The final value
			// adds 0x11, so mode 0 sends 0x11 and mode 3 sends 0x15.
			if (temp > 0x02) {
				temp++;
			}
			if (temp == 0x02) {
				if (mode_three == false) {
					temp++;
					mode_three = true;

				} else {
					mode_three = false;
				}
			}
			ToolClass.sendBroadcast_nodata1(mContext, 0x82, 0x01, temp + 0x11);
			break;

		case 1016003:
		case 1016008:
		case 1016011:
		case 1016005:
		case 1016006:
		case 1016007:
		case 1016009:
		case 1016010:
		case 1016012:
		case 1016016:
			int i_back_1016003 = (temp + 1);
			ToolClass.sendBroadcast_nodata1(mContext, 0xa7, 0x01,
					i_back_1016003);
			break;

		case 1017004:
		case 4016001:
			int i_tmp_1017004 = temp + 2;
			send[0] = 0x03;
			send[1] = (byte) 0x82;
			send[2] = 0x01;
			send[3] = (byte) (i_tmp_1017004);
			// A sum of 6 (temp 4) is sent as 0, so temp 0 to 3 send 2 to 5 and temp 4 sends 0.
			if (send[3] == 6) {
				send[3] = 0;
			}
			ToolClass.sendDataToCan(mContext, send);
			break;

		case 1017024:
			int i_temp_smallpic_1017024 = temp;
			if (i_temp_smallpic_1017024 == 0) {
				// Only mode 0 does anything here: it sends val and then steps it. val runs up to 6
				// and then goes back to 2. Because val is shared, the first value sent depends on
				// what other models have done.
				ToolClass.sendBroadcast_nodata1(mContext, 0x88, 0x01,
						val);
				if (val > 5) {
					val = 2;
				} else {
					val++;
				}

			}
			break;

		case 1017015:
			int i_backgroundline_1017015 = (temp + 0x05);
			ToolClass.sendBroadcast_nodata1(mContext, 0x87, 0x01,
					i_backgroundline_1017015);
			break;
		case 4019001:
			int i_backgroundline_4019001 = (temp + 2);
			ToolClass.sendBroadcast_nodata1(mContext, 0x84, 0x01,
					i_backgroundline_4019001);
			break;
		case 1019006:
		case 7001003:
		case 1019004:
			int i_tmp = temp;
			// When family_help_line_flag is 1, mode 4 is moved up by one to 5, so the byte sent is
			// 8 instead of 7. Every other mode is sent as temp + 3.
			if (family_help_line_flag == 1 && i_tmp == 4) {
				i_tmp += 1;
			}
			send[0] = 0x03;
			send[1] = (byte) 0x8b;
			send[2] = 0x01;
			send[3] = (byte) (i_tmp + 0x03);
			ToolClass.sendDataToCan(mContext, send);
			break;

		case 1023023:
			// Modes 0 to 3 send 2 to 5, modes 4 and 5 send 8 and 9, and any higher mode adds 18,
			// so mode 6 sends 24.
			if (temp <= 0x03) {
				ToolClass.sendBroadcast_nodata1(mContext, 0x82, 0x01, temp + 2);
			} else if (temp == 0x04 || temp == 0x05) {
				ToolClass.sendBroadcast_nodata1(mContext, 0x82, 0x01, temp + 4);
			} else {
				ToolClass.sendBroadcast_nodata1(mContext, 0x82, 0x01, temp + 18);
			}
			break;
		case 1023011:
		case 1023007:
			// Here any mode above 5 sends nothing.
			if (temp <= 0x03) {
				ToolClass.sendBroadcast_nodata1(mContext, 0x82, 0x01, temp + 2);
			} else if (temp == 0x04 || temp == 0x05) {
				ToolClass.sendBroadcast_nodata1(mContext, 0x82, 0x01, temp + 4);
			}
			break;
		case 1023008:
			ToolClass.sendBroadcast_nodata1(mContext, 0x82, 0x01, temp + 2);
			break;

		case 1026004:
			int i_tmp_1026004 = temp;
			// This is a fixed mapping from mode to code: modes 0 to 3 send 5 to 8, modes 4 to 7
			// send 1 to 4, and mode 8 sends 9. Any other mode is sent unchanged.
			if (temp == 0) {
				i_tmp_1026004 = 0x05;
			} else if (temp == 1) {
				i_tmp_1026004 = 0x06;
			} else if (temp == 2) {
				i_tmp_1026004 = 0x07;
			} else if (temp == 3) {
				i_tmp_1026004 = 0x08;
			} else if (temp == 4) {
				i_tmp_1026004 = 0x01;
			} else if (temp == 5) {
				i_tmp_1026004 = 0x02;
			} else if (temp == 6) {
				i_tmp_1026004 = 0x03;
			} else if (temp == 7) {
				i_tmp_1026004 = 0x04;
			} else if (temp == 8) {
				i_tmp_1026004 = 0x09;
			}
			send[0] = 0x03;
			send[1] = (byte) 0x84;
			send[2] = 0x01;
			send[3] = (byte) i_tmp_1026004;
			ToolClass.sendDataToCan(mContext, send);
			break;

		case 1036001:
			ToolClass.sendBroadcast_nodata1(mContext, 0xa7, 0x01, temp + 4);
			break;

		case 2013001:
			ToolClass.sendBroadcast3(mContext, 0xc6, 0x04, temp + 1, 0x00);
			break;

		case 1020001:
		case 1020004:
		case 1020018:
		case 1020017:
		case 1020005:
		case 1020006:
			ToolClass.sendBroadcast(mContext, 0x83, 0x02, temp + 0x01);
			break;
		case 1020007:
		case 1020008:
		case 1020010:
		case 1020012:
		case 1020020:
			send[0] = 0x05;
			send[1] = (byte) 0x83;
			send[2] = 0x03;
			send[3] = 0x0A;
			send[4] = (byte) (temp + 0x01);
			send[5] = 0x00;
			ToolClass.sendDataToCan(mContext, send);
			break;

		case 1020022:
		case 1020023:
		case 1020024:
			if (temp == 4) {
				raise_havalflag = 0;
			} else if (temp == 5) {
				raise_havalflag = 1;
			} else if (temp == 6) {
				raise_havalflag = 2;
			}
			ToolClass.writeIntData("raise_havalflag", raise_havalflag,
					mGuijiSharePreferences);
			// cachegear is read back from the preferences just written, so temp 7 to 15 use the
			// stored group; temp 4, 5 or 6 set it in this same call before the read.
			int cachegear = ToolClass.readIntData("raise_havalflag",
					mGuijiSharePreferences);
			// With no preferences object nothing is sent for these models, although the write and
			// read above still run.
			if (mGuijiSharePreferences != null) {
				if (temp == 0) {
					// Each button here is sent as a press (0x01) then a release (0x00) on the same
					// command, so the order of the two calls matters.
					ToolClass.sendBroadcast3(mContext, 0x83, 0x1D, 0x01, 0x00);
					ToolClass.sendBroadcast3(mContext, 0x83, 0x1D, 0x00, 0x00);
				} else if (temp == 1) {
					ToolClass.sendBroadcast3(mContext, 0x83, 0x1E, 0x01, 0x00);
					ToolClass.sendBroadcast3(mContext, 0x83, 0x1E, 0x00, 0x00);
				} else if (temp == 2) {
					ToolClass.sendBroadcast3(mContext, 0x83, 0x1F, 0x01, 0x00);
					ToolClass.sendBroadcast3(mContext, 0x83, 0x1F, 0x00, 0x00);
				} else if (temp == 3) {
					ToolClass.sendBroadcast3(mContext, 0x83, 0x22, 0x01, 0x00);
					ToolClass.sendBroadcast3(mContext, 0x83, 0x22, 0x00, 0x00);
				} else if (temp == 4) {
					ToolClass.sendBroadcast3(mContext, 0x83, 0x23, 0x00, 0x00);
				} else if (temp == 5) {
					ToolClass.sendBroadcast3(mContext, 0x83, 0x23, 0x01, 0x00);
				} else if (temp == 6) {
					ToolClass.sendBroadcast3(mContext, 0x83, 0x23, 0x02, 0x00);
				} else if (temp == 7) {
					// Only groups 1 and 2 map temp 7 to 15 to a command; group 0, or temp 12 to 15
					// with group 1, sends nothing.
					if (cachegear == 1) {
						ToolClass
								.sendBroadcast3(mContext, 0x83, 0x24, 0x01, 0x00);
					} else if (cachegear == 2) {
						ToolClass
								.sendBroadcast3(mContext, 0x83, 0x26, 0x01, 0x00);
					}
				} else if (temp == 8) {
					if (cachegear == 1) {
						ToolClass
								.sendBroadcast3(mContext, 0x83, 0x24, 0x02, 0x00);
					} else if (cachegear == 2) {
						ToolClass
								.sendBroadcast3(mContext, 0x83, 0x26, 0x02, 0x00);
					}
				} else if (temp == 9) {
					if (cachegear == 1) {
						ToolClass
								.sendBroadcast3(mContext, 0x83, 0x24, 0x03, 0x00);
					} else if (cachegear == 2) {
						ToolClass
								.sendBroadcast3(mContext, 0x83, 0x26, 0x03, 0x00);
					}
				} else if (temp == 10) {
					if (cachegear == 1) {
						ToolClass
								.sendBroadcast3(mContext, 0x83, 0x24, 0x04, 0x00);

					} else if (cachegear == 2) {
						ToolClass
								.sendBroadcast3(mContext, 0x83, 0x26, 0x04, 0x00);
					}
				} else if (temp == 11) {
					if (cachegear == 1) {
						ToolClass
								.sendBroadcast3(mContext, 0x83, 0x25, 0x01, 0x00);
						ToolClass
								.sendBroadcast3(mContext, 0x83, 0x25, 0x00, 0x00);
					} else if (cachegear == 2) {
						ToolClass
								.sendBroadcast3(mContext, 0x83, 0x26, 0x05, 0x00);
					}
				} else if (temp == 12) {
					if (cachegear == 2) {
						ToolClass
								.sendBroadcast3(mContext, 0x83, 0x26, 0x06, 0x00);
					}
				} else if (temp == 13) {
					if (cachegear == 2) {
						ToolClass
								.sendBroadcast3(mContext, 0x83, 0x26, 0x07, 0x00);
					}
				} else if (temp == 14) {
					if (cachegear == 2) {
						ToolClass
								.sendBroadcast3(mContext, 0x83, 0x26, 0x08, 0x00);
					}
				} else if (temp == 15) {
					if (cachegear == 2) {
						ToolClass
								.sendBroadcast3(mContext, 0x83, 0x27, 0x01, 0x00);
						ToolClass
								.sendBroadcast3(mContext, 0x83, 0x27, 0x00, 0x00);
					}
				}
			}
			break;

		case 22001001:
			int Data3_22001001 = (temp + 1);
			ToolClass.sendBroadcast(mContext, 0x97, 0x60, Data3_22001001);
			break;

		case 20002001:
			int Data3_20002001 = (temp + 2);
			ToolClass.sendBroadcast_nodata1(mContext, 0xC7, 0x01, Data3_20002001);
			break;

		case 5011001:
		case 6011001:
			ToolClass.sendBroadcast_nodata1(mContext, 0xC7, 0x01, temp + 0x41);
			break;

		case 5017001:
		case 6014003:
			ToolClass.sendBroadcast_nodata1(mContext, 0x85, 0x01, temp);
			break;

		case 6004005:
			int tempByte_6004005 = temp;
			byte send1_6004005[] = new byte[10];
			int cnt_6004005 = 0;

			send1_6004005[cnt_6004005++] = 0x06;
			send1_6004005[cnt_6004005++] = 0x5A;
			send1_6004005[cnt_6004005++] = (byte) 0xA5;
			send1_6004005[cnt_6004005++] = 0x02;
			send1_6004005[cnt_6004005++] = (byte) 0xF2;
			if (tempByte_6004005 == 0) {
				send1_6004005[cnt_6004005++] = (byte) 0x12;
			} else if (tempByte_6004005 == 1) {
				send1_6004005[cnt_6004005++] = (byte) 0x11;
			} else if (tempByte_6004005 == 2) {
				send1_6004005[cnt_6004005++] = (byte) 0x13;
			} else {
				// unknown mode: leave the mode byte empty
				cnt_6004005++;
			}
			send1_6004005[cnt_6004005++] = (byte) 0xFF;
			ToolClass.sendBroadcastsHiworld(mContext, send1_6004005);
			break;

		case 3004004:
		case 3004005:
		case 3004001:
		case 3004006:
		case 3004009:
		case 3004010:
		case 3004013:

			int tdata_3004004 = 0;
			// Modes 0 and 2 are sent as 2 and 3. Every other mode passes through, so mode 3 also
			// sends 3.
			if (temp == 0) {
				tdata_3004004 = 0x02;
			} else if (temp == 2) {
				tdata_3004004 = 0x03;
			} else {
				tdata_3004004 = temp;
			}

			byte[] canbusSendC_3004004 = new byte[10];
			int cnt_3004004 = 0;
			canbusSendC_3004004[cnt_3004004++] = 0x07;
			canbusSendC_3004004[cnt_3004004++] = 0x5A;
			canbusSendC_3004004[cnt_3004004++] = (byte) 0xA5;
			canbusSendC_3004004[cnt_3004004++] = 0x02;
			canbusSendC_3004004[cnt_3004004++] = (byte) 0xF2;
			canbusSendC_3004004[cnt_3004004++] = (byte) tdata_3004004;
			canbusSendC_3004004[cnt_3004004++] = (byte) 0xFF;
			ToolClass.sendBroadcastsByte(mContext, canbusSendC_3004004);

			break;

		case 3004002:
			int tdata_3004002 = temp;
			if (temp == 0) {
				tdata_3004002 = 0x02;
			} else if (temp == 1) {
				tdata_3004002 = 0x01;
			} else if (temp == 2) {
				tdata_3004002 = 0x03;
			}

			byte[] canbusSendC_3004002 = new byte[10];
			int cnt_3004002 = 0;
			canbusSendC_3004002[cnt_3004002++] = 0x07;
			canbusSendC_3004002[cnt_3004002++] = 0x5A;
			canbusSendC_3004002[cnt_3004002++] = (byte) 0xA5;
			canbusSendC_3004002[cnt_3004002++] = 0x02;
			canbusSendC_3004002[cnt_3004002++] = (byte) 0xF2;
			canbusSendC_3004002[cnt_3004002++] = (byte) tdata_3004002;
			canbusSendC_3004002[cnt_3004002++] = (byte) 0xFF;
			ToolClass.sendBroadcastsByte(mContext, canbusSendC_3004002);

			break;

		case 3005005:
		case 3005006:
		case 3005007:
		case 3005008:

			byte[] canbusSendC_3005005 = new byte[10];
			int cnt_3005005 = 0;
			canbusSendC_3005005[cnt_3005005++] = 0x07;
			canbusSendC_3005005[cnt_3005005++] = 0x5A;
			canbusSendC_3005005[cnt_3005005++] = (byte) 0xA5;
			canbusSendC_3005005[cnt_3005005++] = 0x02;
			canbusSendC_3005005[cnt_3005005++] = (byte) 0xF2;
			// Modes 0 and 1 share mode byte 8, and modes 2 and 3 share mode byte 9. The next byte
			// is 1 for the even mode and 0 for the odd one.
			if (temp == 0 || temp == 1) {
				canbusSendC_3005005[cnt_3005005++] = 0x08;
			} else if (temp == 2 || temp == 3) {
				canbusSendC_3005005[cnt_3005005++] = 0x09;
			} else {
				// unknown mode: leave the mode byte empty
				cnt_3005005++;
			}
			if (temp == 0 || temp == 2) {
				canbusSendC_3005005[cnt_3005005++] = 0x01;
			} else {
				canbusSendC_3005005[cnt_3005005++] = 0x00;
			}
			ToolClass.sendBroadcastsByte(mContext, canbusSendC_3005005);

			break;

		case 3014008:

			byte[] canbusSendC_3014008 = new byte[10];
			int cnt_3014008 = 0;
			canbusSendC_3014008[cnt_3014008++] = 0x06;
			canbusSendC_3014008[cnt_3014008++] = 0x5A;
			canbusSendC_3014008[cnt_3014008++] = (byte) 0xA5;
			canbusSendC_3014008[cnt_3014008++] = 0x02;
			canbusSendC_3014008[cnt_3014008++] = (byte) 0xFD;
			canbusSendC_3014008[cnt_3014008++] = 0x04;
			// Mode 4 sends 2; every other mode sends temp + 3, so mode 0 sends 3.
			if (temp == 4) {
				canbusSendC_3014008[cnt_3014008++] = 0x02;
			} else {
				canbusSendC_3014008[cnt_3014008++] = (byte) (temp + 3);
			}
			ToolClass.sendBroadcastsHiworld(mContext, canbusSendC_3014008);

			break;

		case 3016004:
		case 7002001:
		case 7002002:

			// The value of Canbus360.Ss_magic_s6_back chooses sub-command 0x0B or 0x0A; the mode
			// byte is temp + 1 either way.
			if (Canbus360.Ss_magic_s6_back == 1) {

				byte[] canbusSendC3016004_1 = new byte[10];
				int cnt3016004_1 = 0;
				canbusSendC3016004_1[cnt3016004_1++] = 0x06;
				canbusSendC3016004_1[cnt3016004_1++] = 0x5A;
				canbusSendC3016004_1[cnt3016004_1++] = (byte) 0xA5;
				canbusSendC3016004_1[cnt3016004_1++] = 0x02;
				canbusSendC3016004_1[cnt3016004_1++] = (byte) 0xF2;
				canbusSendC3016004_1[cnt3016004_1++] = 0x0B;
				canbusSendC3016004_1[cnt3016004_1++] = (byte) (temp + 0x01);
				ToolClass.sendBroadcastsHiworld(mContext, canbusSendC3016004_1);

			} else {

				byte[] canbusSendC3016004_2 = new byte[10];
				int cnt3016004_2 = 0;
				canbusSendC3016004_2[cnt3016004_2++] = 0x06;
				canbusSendC3016004_2[cnt3016004_2++] = 0x5A;
				canbusSendC3016004_2[cnt3016004_2++] = (byte) 0xA5;
				canbusSendC3016004_2[cnt3016004_2++] = 0x02;
				canbusSendC3016004_2[cnt3016004_2++] = (byte) 0xF2;
				canbusSendC3016004_2[cnt3016004_2++] = 0x0A;
				canbusSendC3016004_2[cnt3016004_2++] = (byte) (temp + 0x01);
				ToolClass.sendBroadcastsHiworld(mContext, canbusSendC3016004_2);

			}
			break;

		case 3015005:
		case 3015006:

			byte[] canbusSendC_3015005 = new byte[10];
			int cnt_3015005 = 0;
			canbusSendC_3015005[cnt_3015005++] = 0x06;
			canbusSendC_3015005[cnt_3015005++] = 0x5A;
			canbusSendC_3015005[cnt_3015005++] = (byte) 0xA5;
			canbusSendC_3015005[cnt_3015005++] = 0x02;
			canbusSendC_3015005[cnt_3015005++] = (byte) 0x4A;
			canbusSendC_3015005[cnt_3015005++] = 0x01;
			canbusSendC_3015005[cnt_3015005++] = (byte) temp;

			ToolClass.sendBroadcastsHiworld(mContext, canbusSendC_3015005);

			break;

		case 3015007:
		case 3015009:
		case 3015010:

			byte[] canbusSendC_3015007 = new byte[10];
			int cnt_3015007 = 0;
			canbusSendC_3015007[cnt_3015007++] = 0x06;
			canbusSendC_3015007[cnt_3015007++] = 0x5A;
			canbusSendC_3015007[cnt_3015007++] = (byte) 0xA5;
			canbusSendC_3015007[cnt_3015007++] = 0x02;
			canbusSendC_3015007[cnt_3015007++] = (byte) 0x4A;
			canbusSendC_3015007[cnt_3015007++] = 0x01;
			canbusSendC_3015007[cnt_3015007++] = (byte) temp;

			ToolClass.sendBroadcastsHiworld(mContext, canbusSendC_3015007);
			break;

		case 3013011:
		case 3013012:
			int temp_tmp_3013011 = temp;
			if (temp_tmp_3013011 == 0) {
				temp_tmp_3013011 = 0x04;
			} else if (temp_tmp_3013011 == 1) {
				temp_tmp_3013011 = 0x05;
			} else if (temp_tmp_3013011 == 2) {
				temp_tmp_3013011 = 0x06;
			} else if (temp_tmp_3013011 == 3) {
				temp_tmp_3013011 = 0x07;
			} else if (temp_tmp_3013011 == 4) {
				// Mode 4 sends an extra 0xFD/0x04 frame first. The 0x03 frame that follows still
				// carries temp unchanged (4), because no mapping applies to it.
				byte[] canbusSendC_30130111 = new byte[10];
				int cnt_30130111 = 0;
				canbusSendC_30130111[cnt_30130111++] = 0x07;
				canbusSendC_30130111[cnt_30130111++] = 0x5A;
				canbusSendC_30130111[cnt_30130111++] = (byte) 0xA5;
				canbusSendC_30130111[cnt_30130111++] = 0x02;
				canbusSendC_30130111[cnt_30130111++] = (byte) 0xFD;
				canbusSendC_30130111[cnt_30130111++] = 0x04;
				canbusSendC_30130111[cnt_30130111++] = 0x01;
				ToolClass.sendBroadcastsByte(mContext, canbusSendC_30130111);
			}

			byte[] canbusSendC2_30130111 = new byte[10];
			int cnt2_30130111 = 0;
			canbusSendC2_30130111[cnt2_30130111++] = 0x07;
			canbusSendC2_30130111[cnt2_30130111++] = 0x5A;
			canbusSendC2_30130111[cnt2_30130111++] = (byte) 0xA5;
			canbusSendC2_30130111[cnt2_30130111++] = 0x02;
			canbusSendC2_30130111[cnt2_30130111++] = (byte) 0xFD;
			canbusSendC2_30130111[cnt2_30130111++] = 0x03;
			canbusSendC2_30130111[cnt2_30130111++] = (byte) temp_tmp_3013011;
			ToolClass.sendBroadcastsByte(mContext, canbusSendC2_30130111);
			break;

		case 3013009:
			byte[] send1_3013009 = new byte[10];
			int cnt_3013009 = 0;

			send1_3013009[cnt_3013009++] = 0x06;
			send1_3013009[cnt_3013009++] = 0x5A;
			send1_3013009[cnt_3013009++] = (byte) 0xA5;
			send1_3013009[cnt_3013009++] = 0x02;
			send1_3013009[cnt_3013009++] = (byte) 0xFD;
			send1_3013009[cnt_3013009++] = 0x03;
			send1_3013009[cnt_3013009++] = (byte) (temp + 0x04);
			ToolClass.sendBroadcastsHiworld(mContext, send1_3013009);
			break;

		case 3013004:
		case 3013006:
		case 3013007:
		case 3013003:
			byte tempByte_3013004 = (byte) temp;

			byte[] send1_3013004 = new byte[10];
			int cnt_3013004 = 0;

			send1_3013004[cnt_3013004++] = 0x06;
			send1_3013004[cnt_3013004++] = 0x5A;
			send1_3013004[cnt_3013004++] = (byte) 0xA5;
			send1_3013004[cnt_3013004++] = 0x02;
			send1_3013004[cnt_3013004++] = (byte) 0xF2;
			send1_3013004[cnt_3013004++] = 0x0A;
			send1_3013004[cnt_3013004++] = (byte) (tempByte_3013004 + 0x01);
			ToolClass.sendBroadcastsHiworld(mContext, send1_3013004);
			break;

		case 3018004:
		case 3018005:

			byte[] send1_3018004 = new byte[10];
			int cnt_3018004 = 0;
			send1_3018004[cnt_3018004++] = 0x07;
			send1_3018004[cnt_3018004++] = 0x5A;
			send1_3018004[cnt_3018004++] = (byte) 0xA5;
			send1_3018004[cnt_3018004++] = 0x02;
			send1_3018004[cnt_3018004++] = (byte) 0xFD;
			send1_3018004[cnt_3018004++] = 0x02;
			send1_3018004[cnt_3018004++] = (byte) (temp + 0x01);
			ToolClass.sendBroadcastsByte(mContext, send1_3018004);
			break;

		case 3019005:
			byte tempByte_3019005 = (byte) temp;

			byte[] send1_3019005 = new byte[10];
			int cnt_3019005 = 0;

			send1_3019005[cnt_3019005++] = 0x07;
			send1_3019005[cnt_3019005++] = 0x5A;
			send1_3019005[cnt_3019005++] = (byte) 0xA5;
			send1_3019005[cnt_3019005++] = 0x02;
			send1_3019005[cnt_3019005++] = (byte) 0xF2;
			send1_3019005[cnt_3019005++] = 0x10;
			send1_3019005[cnt_3019005++] = (byte) (tempByte_3019005 + 0x05);
			ToolClass.sendBroadcastsByte(mContext, send1_3019005);
			break;

		case 3023001:
			byte tempByte_3023001 = (byte) temp;

			byte[] send1_3023001 = new byte[10];
			int cnt_3023001 = 0;

			send1_3023001[cnt_3023001++] = 0x06;
			send1_3023001[cnt_3023001++] = 0x5A;
			send1_3023001[cnt_3023001++] = (byte) 0xA5;
			send1_3023001[cnt_3023001++] = 0x02;
			send1_3023001[cnt_3023001++] = (byte) 0xF2;
			send1_3023001[cnt_3023001++] = 0x07;
			send1_3023001[cnt_3023001++] = (byte) (tempByte_3023001 + 0x01);
			ToolClass.sendBroadcastsHiworld(mContext, send1_3023001);
			break;

		case 3023004:
			byte tempByte_3023004 = (byte) temp;

			byte[] send1_3023004 = new byte[10];
			int cnt_3023004 = 0;

			send1_3023004[cnt_3023004++] = 0x06;
			send1_3023004[cnt_3023004++] = 0x5A;
			send1_3023004[cnt_3023004++] = (byte) 0xA5;
			send1_3023004[cnt_3023004++] = 0x02;
			send1_3023004[cnt_3023004++] = (byte) 0xF2;
			send1_3023004[cnt_3023004++] = 0x07;
			send1_3023004[cnt_3023004++] = (byte) (tempByte_3023004 + 0x01);
			// remap the mode byte to this protocol's values
			if (send1_3023004[cnt_3023004 - 1] == 0x02) {
				send1_3023004[cnt_3023004 - 1] = (byte) 0x03;
			} else if (send1_3023004[cnt_3023004 - 1] == 0x03) {
				send1_3023004[cnt_3023004 - 1] = (byte) 0x07;
			} else if (send1_3023004[cnt_3023004 - 1] == 0x04) {
				send1_3023004[cnt_3023004 - 1] = (byte) 0x08;
			}
			ToolClass.sendBroadcastsHiworld(mContext, send1_3023004);
			break;

		case 3012008:
			byte tempByte_3012008 = (byte) temp;

			byte[] send1_3012008 = new byte[10];
			int cnt_3012008 = 0;

			send1_3012008[cnt_3012008++] = 0x07;
			send1_3012008[cnt_3012008++] = 0x5A;
			send1_3012008[cnt_3012008++] = (byte) 0xA5;
			send1_3012008[cnt_3012008++] = 0x02;
			send1_3012008[cnt_3012008++] = (byte) 0xFD;
			send1_3012008[cnt_3012008++] = 0x04;
			send1_3012008[cnt_3012008++] = (byte) (tempByte_3012008 + 0x04);
			ToolClass.sendBroadcastsByte(mContext, send1_3012008);
			break;

		case 4001003:
			// Modes 0 to 3 are sent as 1, 2, 7 and 8; any other mode goes out as it is. The frame
			// is padded with zeros up to index 8.
			if (temp == 0) {
				temp = 0x01;
			} else if (temp == 1) {
				temp = 0x02;
			} else if (temp == 2) {
				temp = 0x07;
			} else if (temp == 3) {
				temp = 0x08;
			}
			send[0] = 0x08;
			send[1] = (byte) 0x8F;
			send[2] = 0x06;
			send[3] = (byte) temp;
			send[4] = 0x00;
			send[5] = 0x00;
			send[6] = 0x00;
			send[7] = 0x00;
			send[8] = 0x00;
			ToolClass.sendDataToCan(mContext, send);
			break;

		case 4004001:
		case 4004002:
		case 4004003:
		case 4004005:
		case 4004006:
			send[0] = 0x03;
			send[1] = (byte) 0x84;
			send[2] = 0x01;
			// modes 1 and 2 are swapped on this protocol
			if (temp == 1) {
				temp = 0x02;
			} else if (temp == 2) {
				temp = 0x01;
			}
			send[3] = (byte) temp;
			ToolClass.sendDataToCan(mContext, send);
			break;

		case 4004004:
			send[0] = 0x03;
			send[1] = (byte) 0x8A;
			send[2] = 0x01;
			send[3] = (byte) (temp == 0 ? 0x01 : temp);
			ToolClass.sendDataToCan(mContext, send);
			break;

		case 4004007:
			send[0] = 0x03;
			send[1] = (byte) 0x8A;
			send[2] = 0x01;
			if (temp == 1) {
				temp = 0x02;
			} else if (temp == 2) {
				temp = 0x01;
			}
			send[3] = (byte) temp;
			ToolClass.sendDataToCan(mContext, send);
			break;

		case 4004008:
			send[0] = 0x03;
			send[1] = (byte) 0x8A;
			send[2] = 0x01;
			if (temp == 1) {
				temp = 0x02;
			} else if (temp == 2) {
				temp = 0x01;
			}
			send[3] = (byte) (temp + 0x01);
			ToolClass.sendDataToCan(mContext, send);
			break;

		case 4004009:
		case 4004011:
			ToolClass.sendBroadcast(mContext, 0xc6, 0x40, temp);
			break;

		case 9001006:
			byte[] send3_9001006 = new byte[10];
			send3_9001006[0] = 0x2E;
			send3_9001006[1] = 0x15;
			send3_9001006[2] = 0x01;
			// The byte at index 4 is the hcyCheckSum result over the first four bytes, so it must
			// be computed after byte 3 is set.
			send3_9001006[3] = (byte) (temp + 2);
			int checkSum_9001006 = ToolClass.hcyCheckSum(send3_9001006, 4);
			send3_9001006[4] = (byte) checkSum_9001006;

			ToolClass.sendDataToCan(mContext, send3_9001006);
			break;

		// Modes 1 to 2 stay as they are and modes 3 to 4 become 7 and 8. Mode 0 and any mode above
		// 4 go out unchanged.
		case 7003001:
			if (temp == 1) {
				temp = 0x01;
			} else if (temp == 2) {
				temp = 0x02;
			} else if (temp == 3) {
				temp = 0x07;
			} else if (temp == 4) {
				temp = 0x08;
			}
			send[0] = 0x04;
			send[1] = (byte) 0x83;
			send[2] = 0x02;
			send[3] = 0x10;
			send[4] = (byte) temp;
			ToolClass.sendDataToCan(mContext, send);
			break;

		case 6018005:

		case 6018002:
		case 6018004:
		case 6018006:
			send[0] = 0x04;
			send[1] = (byte) 0x8B;
			send[2] = 0x02;
			// Modes 0 to 1, 2 to 7 and 8 to 15 pick sub-command 2, 3 or 4, and the value byte
			// comes from DJ_I5. Any other mode leaves bytes 3 and 4 at 0 but still sends the
			// frame.
			if (temp == 0 || temp == 1) {
				send[3] = 0x02;
				send[4] = (byte) DJ_I5[temp];

			} else if (temp >= 2 && temp <= 7) {
				send[3] = 0x03;
				send[4] = (byte) DJ_I5[temp];

			} else if (temp >= 8 && temp <= 15) {
				send[3] = 0x04;
				send[4] = (byte) DJ_I5[temp];
			}
			ToolClass.sendDataToCan(mContext, send);
			break;

		case 6016001:
			ToolClass.sendBroadcast_nodata1(mContext, 0x8a, 0x01, temp + 1);
			break;

		case 7007001:
		case 7009001:
			int Data3_7007001 = (temp + 1);
			ToolClass.sendBroadcast(mContext, 0x85, Data3_7007001, 0);
			break;

		case 7010001:
		case 7010002:
			send[0] = 0x04;
			send[1] = (byte) 0xC8;
			send[2] = 0x02;
			// Modes 0 to 1, 2 to 5 and 6 to 12 pick 0x99, 0x9A or 0x9B, and the value byte comes
			// from OD_Landwind_X7. Any other mode sends a frame with bytes 3 and 4 at 0.
			if (temp == 0 || temp == 1) {
				send[3] = (byte) 0x99;
				send[4] = (byte) OD_Landwind_X7[temp];

			} else if (temp >= 2 && temp <= 5) {
				send[3] = (byte) 0x9A;
				send[4] = (byte) OD_Landwind_X7[temp];

			} else if (temp >= 6 && temp <= 12) {
				send[3] = (byte) 0x9B;
				send[4] = (byte) OD_Landwind_X7[temp];
			}
			ToolClass.sendDataToCan(mContext, send);
			break;

		case 7018001:
		case 7018002:
			int i_prnsj_7018001 = temp + 2;
			ToolClass.sendBroadcast_nodata1(mContext, 0x82, 0x01, i_prnsj_7018001);
			break;
		}
	}

    public void initBack(int sta, int mtype) {
        if (sta == 1) {
            mBackSta = 1;
            backstartflag = 1;
            writeBackColorSta = 1;

            // Both reserved buffers are refreshed on entry, before the delayed jobs that read them
            // are posted.
            AtcMetazone.readreserved(bufRead, bufRead.length);
            // Source 3 schedules none of the query, back or metazone jobs; the exit path removes
            // the query job only for other sources for the same reason.
            if(mBackcarSource != 3 ){
                QueryHandler.postDelayed(QueryRunnable, 200);
            }
            AtcMetazone.readreserved(metabuf, metabuf.length);
            if(mBackcarSource != 3 ){
                // Pending back jobs are cleared before a new one is posted, so entering reverse
                // twice in a row leaves only one job, 2000 ms out.
                BackHandler.removeCallbacksAndMessages(null);
                BackHandler.postDelayed(BackRunnable, 2000);
            }
            if (mBackcarSource != 3) {
                ReadmtzHandler.postDelayed(ReadmtzRunnable, 100);
            }

            box_temp = Settings.System.getInt(mContext.getContentResolver(), "BackcarBox", 1);
            lamp_sta = Settings.System.getInt(mContext.getContentResolver(), "Headlamp", 0);
            // The same "Headlamp" key is read with different defaults, 0 and 1, so the normal and
            // HD paths disagree when the setting is absent.
            lamp_stahd = Settings.System.getInt(mContext.getContentResolver(), "Headlamp", 1);
            mseekHandler.sendEmptyMessage(lamp_sta);
            mseekHandlerhd.sendEmptyMessage(lamp_stahd);

        } else {
            mBackSta = 0;
            backstartflag = 0;
            removeBackView();

            // Every delayed entry job is cancelled on exit so none of them runs after the back
            // view is removed.
            if (postresetcolorhdHandler != null) {
                postresetcolorhdHandler.removeCallbacks(postresetcolorhdrunnable);
            }
            if (QueryHandler != null && mBackcarSource != 3) {
                QueryHandler.removeCallbacks(QueryRunnable);
            }
            if (BackHandler != null) {
                BackHandler.removeCallbacks(BackRunnable);
            }
            if (ReadmtzHandler != null) {
                ReadmtzHandler.removeCallbacks(ReadmtzRunnable);
            }
            if (MoreColorHandler != null) {
                MoreColorHandler.removeCallbacks(MoreColorRunnable);
            }
            // MoreColorHandler is used without a null check here, so it must be set before the
            // first exit from reverse.
            MoreColorHandler.postDelayed(MoreColorRunnable, 500);

            // The screen colour is restored and the video channel switched before any data is
            // saved; the serial port is closed last.
            SetBackOutColor();
            H2_right(mtype);
            // Colour data is saved only once per entry: writeBackColorSta is set on entry and
            // cleared here, so a second exit without a new entry writes nothing.
            if(writeBackColorSta == 1)
            {
                writeBackColorSta = 0;
                WriteBackcarColorData();
                WriteBackcarColorDatahd();
            }
            mApplication.closeSerialPort();
        }
    }

    private int checkMeta(byte hexcolor, int colorint, int changestate) {
        int mm = hexcolor & 0xFF;
        // Bytes 0 and 0xFF are treated as unset, so the caller's colorint is returned unchanged;
        // changestate 0 returns the raw byte as is.
        if (mm != 0 && mm != 0xff) {
            if (changestate == 0) {
                colorint = mm;
            } else {
                // Scales a raw byte in 1..254 to 0..99 with integer division, e.g. 128 * 100 / 255
                // = 50; 254 gives 99, so 100 is never reached.
                mm = mm * 100 / 255;
                colorint = mm;
            }
        }
        return colorint;
    }


    /**
     * 倒车仪表色彩同步
     */
    public void ArmBackInColor(boolean ACCon) {

        mBar_contrast_int = Settings.System.getInt(mContext.getContentResolver(), "mBar_contrast_int", 2);
        mBar_brightness_int = Settings.System.getInt(mContext.getContentResolver(), "mBar_brightness_int", 4);
        mBar_saturation_int = Settings.System.getInt(mContext.getContentResolver(), "mBar_saturation_int", 1);
        mBar_gain_int = Settings.System.getInt(mContext.getContentResolver(), "mBar_gain_int", 1);

        // The *_last copies hold the values loaded here, so later changes can be compared with
        // them.
        mBar_contrast_int_last = mBar_contrast_int;
        mBar_brightness_int_last = mBar_brightness_int;
        mBar_saturation_int_last = mBar_saturation_int;
        mBar_gain_int_last = mBar_gain_int;

        mBar_contrast_int_lamp = Settings.System.getInt(mContext.getContentResolver(), "mBar_contrast_int_lamp", 2);
        mBar_brightness_int_lamp = Settings.System.getInt(mContext.getContentResolver(), "mBar_brightness_int_lamp", 4);
        mBar_saturation_int_lamp = Settings.System.getInt(mContext.getContentResolver(), "mBar_saturation_int_lamp", 5);
        mBar_gain_int_lamp = Settings.System.getInt(mContext.getContentResolver(), "mBar_gain_int_lamp", 1);

        mBar_contrast_int_last_lamp = mBar_contrast_int_lamp;
        mBar_brightness_int_last_lamp = mBar_brightness_int_lamp;
        mBar_saturation_int_last_lamp = mBar_saturation_int_lamp;
        mBar_gain_int_last_lamp = mBar_gain_int_lamp;
        // The lamp state decides which of the two saved colour sets is sent when ACCon is true.
        lamp_sta = Settings.System.getInt(mContext.getContentResolver(), "Headlamp", 0);
        //为真时按小灯状态把保存的色彩值写给jni服务
        if (ACCon) {

            if (lamp_sta == 0) {
                send_jni_server(0x0c, mBar_contrast_int);
                send_jni_server(0x09, mBar_brightness_int);
                send_jni_server(0x0a, mBar_saturation_int);
                send_jni_server(0x92, mBar_gain_int);
            } else {
                send_jni_server(0x0c, mBar_contrast_int_lamp);
                send_jni_server(0x09, mBar_brightness_int_lamp);
                send_jni_server(0x0a, mBar_saturation_int_lamp);
                send_jni_server(0x92, mBar_gain_int_lamp);
            }
        }
    }

    /**
     * 进入倒车时读取并设置色彩
     */
    private void SetBackInColor() {

        //同步到arm
        ArmBackInColor(false);
        ArmBackInColor1(false);
        // The reserved-area colours are applied only while reverse is active.
        if (mBackSta == 1) {
            setColor();
            setColorhd();
        }

    }

    /**
     * 退出倒车时恢复屏幕亮度和色彩
     */
    private void SetBackOutColor() {
        // bufRead must already hold the reserved-area data read in initBack and be longer than 10
        // bytes; index 9 is skipped, and saturation comes from index 10.
        mbright = bufRead[7] & 0xff;
        mcontrast = bufRead[8] & 0xff;
        msaturation = bufRead[10] & 0xff;

        LogUtil.d("666", "backout readMetazone: mbright=" + mbright + " mcontrast=" + mcontrast + " msaturation=" + msaturation);

        int b = 254;
        // Lamp state 0 uses "lightOnBrightness" and 1 uses "lightOffBrightness"; any other value
        // keeps the 254 fallback.
        lamp_sta = Settings.System.getInt(mContext.getContentResolver(), "Headlamp", 0);
        if (lamp_sta == 0) {
            b = Settings.System.getInt(mContext.getContentResolver(), "lightOnBrightness", 254);
        } else if (lamp_sta == 1) {
            b = Settings.System.getInt(mContext.getContentResolver(), "lightOffBrightness", 0);
        }

        LogUtil.d("666", "brightness=" + b);
        // A failed brightness override is ignored so the colour restore below still runs.
        try {
            mPower.setTemporaryBrightness(Display.DEFAULT_DISPLAY, b / 255f);
        } catch (RemoteException e) {
        }

        // As with the other reserved bytes, 0 and 0xFF mean unset and restore index 4.
        if (mbright == 0 || mbright == 0xff) {
            mbright = 4;
        }

        if (mcontrast == 0 || mcontrast == 0xff) {
            mcontrast = 4;
        }

        if (msaturation == 0 || msaturation == 0xff) {
            msaturation = 4;
        }

        CanbusService.mMiraVisionJni.setPicBrightnessIndex(mbright);
        CanbusService.mMiraVisionJni.setContrastIndex(mcontrast);
        CanbusService.mMiraVisionJni.setSaturationIndex(msaturation);
        LogUtil.d("666", "backout: mbright=" + mbright + " mcontrast=" + mcontrast + " msaturation=" + msaturation);

    }

    private void setColorhd() {
        // Bit 0 of byte 344 picks which message mseekHandlerhd gets, 2 or 3, before the HD values
        // are loaded.
        bcstype_check_temphd = (bufRead[344] & 0x01);
        if (bcstype_check_temphd == 0) {
            mseekHandlerhd.sendEmptyMessage(2);
        } else {
            mseekHandlerhd.sendEmptyMessage(3);
        }
        mBar_contrast_inthd = (bufRead[337] & 0xff);
        mBar_brightness_inthd = (bufRead[339] & 0xff);
        mBar_saturation_inthd = (bufRead[338] & 0xff);
        mBar_contrast_int_lamphd = (bufRead[340] & 0xff);
        mBar_brightness_int_lamphd = (bufRead[341] & 0xff);
        mBar_saturation_int_lamphd = (bufRead[342] & 0xff);
        if (mBar_contrast_inthd == 0) {
            mBar_contrast_inthd = 0x73;
        }
        if (mBar_brightness_inthd == 0) {
            mBar_brightness_inthd = 0x68;
        }
        if (mBar_saturation_inthd == 0) {
            mBar_saturation_inthd = 0x52;
        }
        if (mBar_contrast_int_lamphd == 0) {
            mBar_contrast_int_lamphd = 0x73;
        }
        if (mBar_brightness_int_lamphd == 0) {
            mBar_brightness_int_lamphd = 0x68;
        }
        if (mBar_saturation_int_lamphd == 0) {
            mBar_saturation_int_lamphd = 0x52;
        }
        // The HD values are pushed to the bars first, then read back from them, so the bar range
        // clamps what is sent to the jni server.
        setBackColorhd();
        postresetcolorhdHandler.postDelayed(postresetcolorhdrunnable, 1000);
        try {
            mPower.setTemporaryBrightness(Display.DEFAULT_DISPLAY, 252 / 255f);
        } catch (RemoteException e) {
        }
    }

    private void setColor() {
        setColor_flag = true;
        // Source 1 uses a 0..9 scale read from one set of reserved offsets; every other source
        // uses 0..255 from a different block, so the offsets and defaults must stay paired with
        // the scale.
        if (mBackcarSource == 1) {
            mBar_contrast.setMax(9);
            mBar_brightness.setMax(9);
            mBar_saturation.setMax(9);

            mBar_brightness_2.setMax(9);
            mBar_contrast_lamp.setMax(9);
            mBar_brightness_lamp.setMax(9);
            mBar_saturation_lamp.setMax(9);

            mBar_brightness_lamp_2.setMax(9);
            mBar_contrast_int = (bufRead[32] & 0xff);
            mBar_brightness_int = (bufRead[29] & 0xff);
            mBar_saturation_int = (bufRead[33] & 0xff);

            mBar_brightness_int_2 = (bufRead[307] & 0xff);
            mBar_contrast_int_lamp = (bufRead[260] & 0xff);
            mBar_brightness_int_lamp = (bufRead[261] & 0xff);
            mBar_saturation_int_lamp = (bufRead[262] & 0xff);
            mBar_brightness_int_lamp_2 = (bufRead[308] & 0xff);

            // A zero byte means the reserved area was never written, so a per-field default is
            // used instead; lamp saturation defaults to 5 while normal saturation defaults to 1.
            if (mBar_contrast_int == 0) {
                mBar_contrast_int = 2;
            }
            if (mBar_brightness_int == 0) {
                mBar_brightness_int = 4;
            }
            if (mBar_saturation_int == 0) {
                mBar_saturation_int = 1;
            }
            if (mBar_brightness_int_2 == 0) {
                mBar_brightness_int_2 = 5;
            }
            if (mBar_contrast_int_lamp == 0) {
                mBar_contrast_int_lamp = 2;
            }
            if (mBar_brightness_int_lamp == 0) {
                mBar_brightness_int_lamp = 4;
            }
            if (mBar_saturation_int_lamp == 0) {
                mBar_saturation_int_lamp = 5;
            }
            if (mBar_brightness_int_lamp_2 == 0) {
                mBar_brightness_int_lamp_2 = 1;
            }


        } else {
            mBar_contrast.setMax(255);
            mBar_brightness.setMax(255);
            mBar_saturation.setMax(255);
            mBar_contrast_lamp.setMax(255);
            mBar_brightness_lamp.setMax(255);
            mBar_saturation_lamp.setMax(255);
            mBar_contrast_int = (bufRead[291] & 0xff);
            mBar_brightness_int = (bufRead[292] & 0xff);
            mBar_saturation_int = (bufRead[293] & 0xff);
            mBar_contrast_int_lamp = (bufRead[294] & 0xff);
            mBar_brightness_int_lamp = (bufRead[295] & 0xff);
            mBar_saturation_int_lamp = (bufRead[296] & 0xff);

            // On the 0..255 scale an unwritten field falls back to 0x80, the midpoint.
            if (mBar_contrast_int == 0) {
                mBar_contrast_int = 0x80;
            }
            if (mBar_brightness_int == 0) {
                mBar_brightness_int = 0x80;
            }
            if (mBar_saturation_int == 0) {
                mBar_saturation_int = 0x80;
            }
            if (mBar_contrast_int_lamp == 0) {
                mBar_contrast_int_lamp = 0x80;
            }
            if (mBar_brightness_int_lamp == 0) {
                mBar_brightness_int_lamp = 0x80;
            }
            if (mBar_saturation_int_lamp == 0) {
                mBar_saturation_int_lamp = 0x80;
            }
        }

        // A stored value of 1 puts the bar at 0 and writes the label directly, so the lowest step
        // still shows "1" instead of whatever the bar listener would show for 0.
        if (mBar_contrast_int == 1) {
            mBar_contrast.setProgress(0);
            contrast_textview.setText("" + mBar_contrast_int);
        } else {
            mBar_contrast.setProgress(mBar_contrast_int);
        }

        if (mBar_brightness_int == 1) {
            mBar_brightness.setProgress(0);
            brightness_textview.setText("" + mBar_brightness_int);
        } else {
            mBar_brightness.setProgress(mBar_brightness_int);
        }

        if (mBar_brightness_int_2 == 1) {
            mBar_brightness_2.setProgress(0);
            brightness_textview_2.setText("" + mBar_brightness_int_2);
        } else {
            mBar_brightness_2.setProgress(mBar_brightness_int_2);
        }

        if (mBar_saturation_int == 1) {
            mBar_saturation.setProgress(0);
            saturation_textview.setText("" + mBar_saturation_int);
        } else {
            mBar_saturation.setProgress(mBar_saturation_int);
        }

        if (mBar_contrast_int_lamp == 1) {
            mBar_contrast_lamp.setProgress(0);
            contrast_textview_lamp.setText("" + mBar_contrast_int_lamp);
        } else {
            mBar_contrast_lamp.setProgress(mBar_contrast_int_lamp);
        }

        if (mBar_brightness_int_lamp == 1) {
            mBar_brightness_lamp.setProgress(0);
            brightness_textview_lamp.setText("" + mBar_brightness_int_lamp);
        } else {
            mBar_brightness_lamp.setProgress(mBar_brightness_int_lamp);
        }

        if (mBar_brightness_int_lamp_2 == 1) {
            mBar_brightness_lamp_2.setProgress(0);
            brightness_textview_lamp_2.setText("" + mBar_brightness_int_lamp_2);
        } else {
            mBar_brightness_lamp_2.setProgress(mBar_brightness_int_lamp_2);
        }

        if (mBar_saturation_int_lamp == 1) {
            mBar_saturation_lamp.setProgress(0);
            saturation_textview_lamp.setText("" + mBar_saturation_int_lamp);
        } else {
            mBar_saturation_lamp.setProgress(mBar_saturation_int_lamp);
        }
        // The colour is applied only after every bar and label is set, so setBackColor sees the
        // values just read for the current lamp state.
        setBackColor();
        // The temporary brightness override of 252 stays in place until SetBackOutColor sets a
        // lamp-dependent value on exit.
        try {
            mPower.setTemporaryBrightness(Display.DEFAULT_DISPLAY, 252 / 255f);
        } catch (RemoteException e) {
        }

    }

    /**
     * 按小灯状态设置色彩值
     */
    private void setBackColor() {
        setColor_flag = false;
        if (lamp_sta == 0) {
            // Source 1 uses small index values (seek bars max 9) that go straight to the
            // MiraVision index setters without scaling.
            if (mBackcarSource == 1) {
                CanbusService.mMiraVisionJni.setPicBrightnessIndex(mBar_brightness_int);
                CanbusService.mMiraVisionJni.setContrastIndex(mBar_contrast_int);
                CanbusService.mMiraVisionJni.setSaturationIndex(mBar_saturation_int);
                setBrightness2_Color(mBar_brightness_int_2);
            } else {
                // Sources other than 1 keep values on a 0..255 scale, which is halved here before
                // sending, e.g. 0x80 becomes 0x40.
                sendColorMessage(0x11, mBar_contrast_int / 2);
                // Halving maps 0..255 onto 0..127, and subtracting 0x40 centres brightness on
                // zero, e.g. stored 0x80 gives 0x40 - 0x40 = 0, 255 gives 63, and 0 would give
                // -64.
                sendColorMessage(0x10, mBar_brightness_int / 2 - 0x40);
                sendColorMessage(0x12, mBar_saturation_int / 2);
            }

        } else {
            if (mBackcarSource == 1) {
                CanbusService.mMiraVisionJni.setPicBrightnessIndex(mBar_brightness_int_lamp);
                CanbusService.mMiraVisionJni.setContrastIndex(mBar_contrast_int_lamp);
                CanbusService.mMiraVisionJni.setSaturationIndex(mBar_saturation_int_lamp);
                setBrightness2_Color(mBar_brightness_int_lamp_2);
            } else {
                sendColorMessage(0x11, mBar_contrast_int_lamp / 2);
                sendColorMessage(0x10, mBar_brightness_int_lamp / 2 - 0x40);
                sendColorMessage(0x12, mBar_saturation_int_lamp / 2);
            }

        }
    }

    private void setBackColorhd() {
        AtcMetazone.readreserved(metabuf, metabuf.length);
        if (mBackcarSource == 2) {

            mBar_contrasthd.setProgress(mBar_contrast_inthd);
            mBar_brightnesshd.setProgress(mBar_brightness_inthd);
            mBar_saturationhd.setProgress(mBar_saturation_inthd);
            mBar_contrast_lamphd.setProgress(mBar_contrast_int_lamphd);
            mBar_brightness_lamphd.setProgress(mBar_brightness_int_lamphd);
            mBar_saturation_lamphd.setProgress(mBar_saturation_int_lamphd);

            lamp_stahd = Settings.System.getInt(mContext.getContentResolver(), "Headlamp", 1);

            // Only source 2 reaches this branch; the lamp state read here defaults to 1, unlike
            // the default of 0 used elsewhere, so a missing "Headlamp" setting selects the lamp
            // values.
            if (lamp_stahd == 0) {
                mBar_contrast_inthd = Integer.valueOf(mBar_contrasthd.getProgress());
                mBar_brightness_inthd = Integer.valueOf(mBar_brightnesshd.getProgress());
                mBar_saturation_inthd = Integer.valueOf(mBar_saturationhd.getProgress());
                send_jni_server(0x0c, mBar_contrast_inthd);
                send_jni_server(0x09, mBar_brightness_inthd);
                send_jni_server(0x0a, mBar_saturation_inthd);
            } else {
                mBar_contrast_int_lamphd = Integer.valueOf(mBar_contrast_lamphd.getProgress());
                mBar_brightness_int_lamphd = Integer.valueOf(mBar_brightness_lamphd.getProgress());
                mBar_saturation_int_lamphd = Integer.valueOf(mBar_saturation_lamphd.getProgress());
                send_jni_server(0x0c, mBar_contrast_int_lamphd);
                send_jni_server(0x09, mBar_brightness_int_lamphd);
                send_jni_server(0x0a, mBar_saturation_int_lamphd);
            }
        }
    }
    //退出倒车时按类型切换到右视频通道
    private void H2_right(int mtype) {
        switch (mtype) {
            // Only this type switches to the right video channel on exit: it notifies the MCU,
            // enters the channel and schedules XBS_h2_right 600 ms later.
            case 4013002:
                ToolClass.sendBroadcastToMcu(mContext, 0x0E, 1, 1, 1);
                ToolClass.enterRightVideo(1, mContext);
                reinitHandler.postDelayed(XBS_h2_right, 600);
                break;
            default:
                break;
        }
    }

	@SuppressWarnings("unused")
	private void WriteBackcarToMezo() {
		byte[] buf_b = new byte[6];
		if (1 == mBackcarSource) {
			// The (byte) cast keeps only the low 8 bits, so a value of 300 is stored as 44. Values
			// are expected to lie in 0 to 255.
			bufRead[0x20] = (byte) mBar_contrast_int;
			bufRead[0x1d] = (byte) mBar_brightness_int;
			bufRead[0x21] = (byte) mBar_saturation_int;
			bufRead[0x133] = (byte) mBar_brightness_int_2;
			bufRead[0x104] = (byte) mBar_contrast_int_lamp;
			bufRead[0x105] = (byte) mBar_brightness_int_lamp;
			bufRead[0x106] = (byte) mBar_saturation_int_lamp;
			bufRead[0x134] = (byte) mBar_brightness_int_lamp_2;
			
			buf_b[0] = bufRead[0x1d];
			// buf_b is reused across writes, and the length argument limits how many leading bytes
			// go out. Any stale bytes beyond that length are not written.
			AtcMetazone.writereserved_offset(buf_b, 0x1d, 1);
			
			buf_b[0] = bufRead[0x20];
			buf_b[1] = bufRead[0x21];
			// Contrast and saturation sit next to each other at 0x20 and 0x21, so they go out in
			// one 2-byte write. Brightness at 0x1d is separate and needs its own write.
			AtcMetazone.writereserved_offset(buf_b, 0x20, 2);
			
			buf_b[0] = bufRead[0x133];
			buf_b[1] = bufRead[0x134];
			
			AtcMetazone.writereserved_offset(buf_b, 0x133, 2);
			
			buf_b[0] = bufRead[0x104];
			buf_b[1] = bufRead[0x105];
			buf_b[2] = bufRead[0x106];	
			
			
			// Contrast, brightness and saturation for the lamp case occupy 0x104 to 0x106.
			AtcMetazone.writereserved_offset(buf_b, 0x104, 3);
		} else {
			bufRead[0x123] = (byte) mBar_contrast_int;
			bufRead[0x124] = (byte) mBar_brightness_int;
			bufRead[0x125] = (byte) mBar_saturation_int;

			bufRead[0x126] = (byte) mBar_contrast_int_lamp;
			bufRead[0x127] = (byte) mBar_brightness_int_lamp;
			bufRead[0x128] = (byte) mBar_saturation_int_lamp;			
			buf_b[0] = bufRead[0x123];
			buf_b[1] = bufRead[0x124];
			buf_b[2] = bufRead[0x125];
			buf_b[3] = bufRead[0x126];
			buf_b[4] = bufRead[0x127];
			buf_b[5] = bufRead[0x128];
			// All six bytes, normal and lamp, are contiguous here, so a single write covers the
			// whole block.
			AtcMetazone.writereserved_offset(buf_b, 0x123, 6);
		}
		// Flush runs once, after every write to the reserved area, so all the changes are
		// committed together.
		AtcMetazone.flush(true);
	}

	@SuppressWarnings("unused")
	private void WriteBackcarToMezohd() {
		byte[] buf_b = new byte[6];
		// keep the upper bits, take bit 0 from bcstype_check_temphd
		bufRead[0x0158] = (byte) (((int) (bufRead[0x0158]) & 0xfe) | bcstype_check_temphd);
		bufRead[0x0151] = (byte) mBar_contrast_inthd;
		bufRead[0x0153] = (byte) mBar_brightness_inthd;
		bufRead[0x0152] = (byte) mBar_saturation_inthd;
		
		bufRead[0x0154] = (byte) mBar_contrast_int_lamphd;
		bufRead[0x0155] = (byte) mBar_brightness_int_lamphd;
		bufRead[0x0156] = (byte) mBar_saturation_int_lamphd;
		
		buf_b[0] = bufRead[0x0153];
		AtcMetazone.writereserved_offset(buf_b, 0x0153, 1);
		buf_b[0] = bufRead[0x0158];
		AtcMetazone.writereserved_offset(buf_b, 0x0158, 1);
		
		buf_b[0] = bufRead[0x0151];
		buf_b[1] = bufRead[0x0152];
		AtcMetazone.writereserved_offset(buf_b, 0x0151, 2);
		
		buf_b[0] = bufRead[0x0154];
		buf_b[1] = bufRead[0x0155];
		buf_b[2] = bufRead[0x0156];
		// The HD lamp values occupy 0x154 to 0x156, which are contiguous, so they go out in a
		// single 3-byte write.
		AtcMetazone.writereserved_offset(buf_b, 0x0154, 3);
		
		AtcMetazone.flush(true);
	}

	/**
	 * The Metazone write happens on every call. A settings key is updated only when its value
	 * differs from the stored _last copy, and the settings key matches the field name.
	 */
	private void WriteBackcarColorDatahd() {
		WriteBackcarToMezohd();
		// The _last fields start at 0, so a value of 0 is never saved to settings until it has
		// first changed to something else. mContext must be set before this runs.
		if (mBar_contrast_inthd != mBar_contrast_int_lasthd) {
			Settings.System.putInt(mContext.getContentResolver(), "mBar_contrast_inthd",
					mBar_contrast_inthd);
			mBar_contrast_int_lasthd = mBar_contrast_inthd;
		}
		if (mBar_brightness_inthd != mBar_brightness_int_lasthd) {
			Settings.System.putInt(mContext.getContentResolver(), "mBar_brightness_inthd",
					mBar_brightness_inthd);
			mBar_brightness_int_lasthd = mBar_brightness_inthd;
		}
		if (mBar_saturation_inthd != mBar_saturation_int_lasthd) {
			Settings.System.putInt(mContext.getContentResolver(), "mBar_saturation_inthd",
					mBar_saturation_inthd);
			mBar_saturation_int_lasthd = mBar_saturation_inthd;
		}
		if (mBar_gain_inthd != mBar_gain_int_lasthd) {
			Settings.System.putInt(mContext.getContentResolver(), "mBar_gain_inthd",
					mBar_gain_inthd);
			mBar_gain_int_lasthd = mBar_gain_inthd;
		}
		
		if(mBar_contrast_int_lamphd != mBar_contrast_int_last_lamphd){
			Settings.System.putInt(mContext.getContentResolver(), "mBar_contrast_int_lamphd",
					mBar_contrast_int_lamphd);
			mBar_contrast_int_last_lamphd = mBar_contrast_int_lamphd;
		}
		if(mBar_brightness_int_lamphd != mBar_brightness_int_last_lamphd){
			Settings.System.putInt(mContext.getContentResolver(), "mBar_brightness_int_lamphd",
					mBar_brightness_int_lamphd);
			mBar_brightness_int_last_lamphd = mBar_brightness_int_lamphd;
		}
		if(mBar_saturation_int_lamphd != mBar_saturation_int_last_lamphd){
			Settings.System.putInt(mContext.getContentResolver(), "mBar_saturation_int_lamphd",
					mBar_saturation_int_lamphd);
			mBar_saturation_int_last_lamphd = mBar_saturation_int_lamphd;
		}
		if(mBar_gain_int_lamphd != mBar_gain_int_last_lamphd){
			Settings.System.putInt(mContext.getContentResolver(), "mBar_gain_int_lamphd",
					mBar_gain_int_lamphd);
			mBar_gain_int_last_lamphd = mBar_gain_int_lamphd;
		}
	}
	
	private void WriteBackcarColorData() {
		WriteBackcarToMezo();
		// These settings keys have the same names as the HD ones without the hd suffix, so the two
		// sets are stored separately.
		if (mBar_contrast_int != mBar_contrast_int_last) {
			Settings.System.putInt(mContext.getContentResolver(), "mBar_contrast_int",
					mBar_contrast_int);
			mBar_contrast_int_last = mBar_contrast_int;
		}
		if (mBar_brightness_int != mBar_brightness_int_last) {
			Settings.System.putInt(mContext.getContentResolver(), "mBar_brightness_int",
					mBar_brightness_int);
			mBar_brightness_int_last = mBar_brightness_int;
		}
		if (mBar_saturation_int != mBar_saturation_int_last) {
			Settings.System.putInt(mContext.getContentResolver(), "mBar_saturation_int",
					mBar_saturation_int);
			mBar_saturation_int_last = mBar_saturation_int;
		}
		if (mBar_gain_int != mBar_gain_int_last) {
			Settings.System.putInt(mContext.getContentResolver(), "mBar_gain_int",
					mBar_gain_int);
			mBar_gain_int_last = mBar_gain_int;
		}
		
		if(mBar_contrast_int_lamp != mBar_contrast_int_last_lamp){
			Settings.System.putInt(mContext.getContentResolver(), "mBar_contrast_int_lamp",
					mBar_contrast_int_lamp);
			mBar_contrast_int_last_lamp = mBar_contrast_int_lamp;
		}
		if(mBar_brightness_int_lamp != mBar_brightness_int_last_lamp){
			Settings.System.putInt(mContext.getContentResolver(), "mBar_brightness_int_lamp",
					mBar_brightness_int_lamp);
			mBar_brightness_int_last_lamp = mBar_brightness_int_lamp;
		}
		if(mBar_saturation_int_lamp != mBar_saturation_int_last_lamp){
			Settings.System.putInt(mContext.getContentResolver(), "mBar_saturation_int_lamp",
					mBar_saturation_int_lamp);
			mBar_saturation_int_last_lamp = mBar_saturation_int_lamp;
		}
		if(mBar_gain_int_lamp != mBar_gain_int_last_lamp){
			Settings.System.putInt(mContext.getContentResolver(), "mBar_gain_int_lamp",
					mBar_gain_int_lamp);
			mBar_gain_int_last_lamp = mBar_gain_int_lamp;
		}
	}
    /**
     * Sends the query for the currently selected back user; which messages go out depends only on
     * mBackUser, and an unmatched value, including the initial 0, sends nothing.
     */
    public static void sendQueryCmd() {
    	// Every case that builds a frame uses this shared 8-byte buffer. Bytes that a case does
    	// not set stay 0, so a four-byte frame still reaches the sender as 8 bytes with zeros at
    	// the end.
    	byte[] send = new byte[8];
    	switch (mBackUser) {
		case 1001001:
		case 1007001:
		case 1007002:
		case 1007003:
		case 1007004:
		case 1007005:
		case 1007006:
		case 1007007:
		case 1007008:
		case 1007009:
		case 1007010:
		case 1007011:
		case 1007012:
		case 1007013:
		case 1007014:
		case 1007015:
		case 1007017:
		case 1007018:
		case 1007019:
		case 1007020:
		case 1007021:
		case 1007022:
		case 1007023:
		case 1007024:
		case 1007025:
		case 1007026:
		case 1007027:
		case 1007028:
		case 1007029:
		case 1007030:
		case 1007031:
		case 1007032:
		case 1007033:
		case 1007034:
		case 1007035:
		case 1007036:
		case 1007037:
		case 1007038:
		case 1017003:
		case 1017004:
		case 1017005:
		case 1017007:
		case 1017008:
		case 1032001:
		case 1034001:
		case 1034002:
		case 1034003:
		case 1034004:
		case 1034005:
		case 1034006:
		case 1034007:
		case 1034008:
		case 1034009:
		case 1034010:
		case 1034011:
		case 1035001:
		case 1035002:
		case 1035003:
		case 1035004:
		case 1035005:
		case 1038001:
		case 1038002:
		case 1038003:
		case 1038004:
		case 1038005:
		case 1038006:
		case 1040002:
		case 1043001:
		case 1043002:
		case 1043003:
		case 1043005:
		case 1043006:
		case 1043007:
		case 1043008:
		case 1043009:
			ToolClass.sendBroadcast(mContext, 144, 125, 8);
			break;
		// These two values do the same as the large group below: a 41 request and then a 125
		// request. The 41 request always goes first.
		case 1001002:
		case 1001003:
			ToolClass.sendBroadcast(mContext, 144, 41, 0);
			ToolClass.sendBroadcast(mContext, 144, 125, 8);
			break;
		case 1002001:
		case 1002002:
		case 1002003:
		case 1002004:
		case 1002005:
		case 1002007:
		case 1002009:
		case 1002010:
		case 1002011:
		case 1002017:
		case 1003005:
		case 1003015:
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
		case 1004014:
		case 1004015:
		case 1004016:
		case 1004018:
		case 1004019:
		case 1004020:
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
		case 1010004:
		case 1010005:
		case 1010006:
		case 1010007:
		case 1010008:
		case 1010009:
		case 1010010:
		case 1010011:
		case 1010012:
		case 1010013:
		case 1010015:
		case 1012002:
		case 1012004:
		case 1012005:
		case 1013027:
		case 1013028:
		case 1015001:
		case 1015002:
		case 1015003:
		case 1015004:
		case 1015005:
		case 1015006:
		case 1015007:
		case 1015008:
		case 1015009:
		case 1015010:
		case 1015011:
		case 1015012:
		case 1015013:
		case 1015014:
		case 1015015:
		case 1015016:
		case 1015017:
		case 1015018:
		case 1015019:
		case 1015020:
		case 1016002:
		case 1016003:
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
		case 1027003:
		case 1027004:
		case 2001002:
		case 2005001:
		case 2007001:
		case 2008001:
		case 2008003:
		case 2008004:
		case 2011002:
		case 2011003:
		case 2013001:
		case 2014001:
		case 2015001:
		case 2018001:
		case 2018002:
		case 4001002:
		case 4001003:
		case 4002001:
		case 4002003:
		case 4002004:
		case 4003004:
		case 4003007:
		case 4005001:
		case 5001002:
		case 5001003:
		case 5002001:
		case 5002002:
		case 5002003:
		case 5002004:
		case 5003001:
		case 5003004:
		case 5003005:
		case 5004001:
		case 5004002:
		case 5004003:
		case 5004004:
		case 5004005:
		case 5004006:
		case 5004007:
		case 5004008:
		case 5004009:
		case 5004010:
		case 5004013:
		case 5004014:
		case 5009001:
		case 5009002:
		case 5009003:
		case 5012001:
		case 5013002:
		case 5021001:
		case 6001003:
		case 6001004:
		case 6001007:
		case 6013001:
		case 6013002:
		case 6016001:
		case 6019001:
		case 6019002:
		case 6021001:
		case 7002003:
		case 7002004:
		case 7002005:
		case 7002006:
		case 7002007:
		case 7002008:
		case 7006003:
		case 7007002:
		case 7007003:
		case 7007004:
		case 7008001:
		case 7010001:
		case 7010002:
		case 7011001:
		case 7014002:
		case 7014003:
		case 7015004:
		case 7015005:
		case 7021001:
		case 7022001:
		case 7023001:
		case 7024001:
		case 7026003:
		case 7028001:
		case 7029001:
		case 14004001:
		case 14005001:
		case 20002001:
		case 20004001:
		case 20005001:
		case 21001002:
		case 21003003:
		case 21004001:
		case 21005001:
		case 21007001:
		case 21008001:
		case 21008003:
		case 21008004:
		case 21011002:
		case 21011003:
		case 21013001:
		case 21014001:
		case 21015001:
		case 21018001:
		case 21018002:
		case 21019001:
			// The order is fixed: the 41 request goes out before the 125/8 request, just as it
			// does for 1001002 and 1001003.
			ToolClass.sendBroadcast(mContext, 144, 41, 0);
			ToolClass.sendBroadcast(mContext, 144, 125, 8);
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
		case 1006016:
		case 1006017:
		case 1006018:
			// This group uses the array form of the sender, with 6 as the first element ahead of
			// 144, 125 and 8, instead of the three-argument call used elsewhere.
			ToolClass.sendBroadcasts(mContext, new int[]{6,144,125,8});
			break;
		case 1008001:
		case 1008002:
		case 1008003:
		case 1008004:
		case 1008005:
		case 1008006:
		case 1008007:
		case 1008008:
		case 1008010:
		case 1008011:
			// Byte 0 holds 3, the number of bytes that follow (4, -113, 41); the same count is
			// used for the four-byte frame in the 4019001 group.
			send[0] = 3;
			send[1] = 4;
			send[2] = -113;
			send[3] = 41;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 1008009:
			send[0] = 3;
			send[1] = 4;
			send[2] = -113;
			send[3] = 41;
			ToolClass.sendDataToCan(mContext, send);
			// For this one value the same frame goes out twice: first with byte 3 set to 41, then,
			// 100 ms later, with byte 3 changed to 8 while the other bytes stay the same. The send
			// array is reused, so the first send must finish with it before byte 3 is overwritten.
			try {
				Thread.sleep(100L);
				send[3] = 8;
				ToolClass.sendDataToCan(mContext, send);
				break;
			} catch (InterruptedException e) {
				e.printStackTrace();
				break;
			}
		case 1009001:
		case 1009002:
		case 1009003:
		case 1009004:
		case 1009005:
		case 1009006:
		case 1009007:
		case 1009008:
		case 1009009:
		case 1009010:
		case 1009011:
		case 1009012:
		case 1009013:
		case 10001002:
		case 22001001:
			ToolClass.sendBroadcast_nodata1(mContext, 241, 1, 9);
			break;
		case 1011001:
		case 1011002:
		case 1011003:
		case 1011004:
		case 1011005:
		case 1011006:
		case 1011007:
		case 1011008:
		case 1011009:
		case 1011010:
		case 1011011:
		case 1011012:
		case 1011013:
		case 1011014:
		case 1011015:
		case 1011016:
		case 1011017:
		case 1011018:
		case 1011019:
		case 1011020:
		case 1011021:
		case 1011022:
		case 1011023:
		case 1011025:
			ToolClass.sendBroadcast(mContext, 144, 49, 0);
			break;
		case 1012009:
		case 1012010:
		case 1012011:
		case 7002009:
		case 22004004:
			ToolClass.sendBroadcast(mContext, 144, 41, 0);
			break;
		case 1013001:
		case 1013002:
		case 1013003:
		case 1013004:
		case 1013005:
		case 1013006:
		case 1013007:
		case 1013008:
		case 1013009:
		case 1013010:
		case 1013011:
		case 1013012:
		case 1013013:
		case 1013014:
		case 1013015:
		case 1013016:
		case 1013017:
		case 1013018:
		case 1013019:
		case 1013020:
		case 1013021:
		case 1013022:
		case 1013023:
		case 1013024:
		case 1013029:
		case 1013030:
		case 1013031:
		case 1021001:
		case 1021002:
		case 1021003:
		case 1021004:
		case 1022001:
		case 1022002:
		case 1022003:
		case 1024001:
		case 1024002:
		case 1024003:
		case 1024004:
		case 1024005:
		case 1024006:
		case 1024007:
		case 1024008:
		case 1024009:
		case 1036001:
		case 1036002:
		case 1046001:
		case 1046002:
		case 5012002:
		case 6009002:
		case 7004002:
		case 7011002:
		case 7012001:
		case 7012002:
			ToolClass.sendBroadcast_nodata1(mContext, 144, 1, 41);
			break;
		case 1017001:
		case 1017006:
		case 1017010:
		case 1017011:
		case 1017015:
		case 1017019:
		case 1017026:
		case 1017090:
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
		case 1018012:
		case 1018013:
		case 1018014:
		case 1018015:
		case 1020001:
		case 1020004:
		case 1020005:
		case 1020006:
		case 1020007:
		case 1020008:
		case 1020009:
		case 1020010:
		case 1020011:
		case 1020012:
		case 1020013:
		case 1020014:
		case 1020015:
		case 1020016:
		case 1020017:
		case 1020018:
		case 1020019:
		case 1020020:
		case 1020021:
		case 1020023:
		case 1020024:
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023005:
		case 1023006:
		case 1023007:
		case 1023008:
		case 1023009:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023015:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023021:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023028:
		case 1026001:
		case 1026002:
		case 1026003:
		case 1026004:
		case 1026005:
		case 1026006:
		case 1026007:
		case 1030001:
		case 1030002:
		case 1030003:
		case 1030004:
		case 1039001:
		case 1039002:
		case 5020001:
		case 6017001:
		case 6020001:
		case 7001001:
		case 7003001:
		case 7006002:
		case 7016001:
		case 7017001:
		case 7018001:
		case 7018003:
			ToolClass.sendBroadcast(mContext, 144, 48, 0);
			break;
		case 1017002:
		case 1017012:
		case 1017020:
		case 1017021:
		case 1017022:
		case 1017023:
		case 7006004:
			// Three requests go out in this order: 48 and 36 without data, then 125 with 0.
			ToolClass.sendBroadcast_nodata1(mContext, 144, 1, 48);
			ToolClass.sendBroadcast_nodata1(mContext, 144, 1, 36);
			ToolClass.sendBroadcast(mContext, 144, 125, 0);
			break;
		case 1019001:
		case 1019002:
			// This is the only group that uses 130 as the first argument instead of 144.
			ToolClass.sendBroadcast(mContext, 130, 48, 0);
			break;
		case 2001001:
		case 2006001:
		case 3004014:
		case 4001001:
		case 4007001:
		case 4007002:
		case 4007003:
		case 4007004:
		case 5001001:
		case 5006001:
		case 5006002:
		case 5006003:
		case 5007001:
		case 5007002:
		case 5007003:
		case 5007004:
		case 5007005:
		case 5007006:
		case 5007007:
		case 6001005:
		case 6003001:
		case 6003003:
		case 6005001:
		case 6005002:
		case 6006001:
		case 6007004:
		case 6008001:
		case 6018001:
		case 6018002:
		case 6018003:
		case 6018004:
		case 6018005:
		case 6018006:
		case 7020001:
		case 7020002:
		case 7027001:
		case 7038001:
		case 8001004:
		case 8003001:
		case 11001001:
		case 11002001:
		case 14003002:
		case 20001001:
		case 20003001:
		case 20003002:
		case 21001001:
		case 21006001:
		case 21009002:
			ToolClass.sendBroadcast_nodata1(mContext, 144, 1, 38);
			break;
		case 2008002:
		case 2017001:
		case 5008001:
		case 21008002:
		case 21017001:
			// Byte 0 holds 6, matching the six bytes after it, indexes 1 to 6. Indexes 4 to 6 are
			// set to 0 explicitly even though they are already 0 in a new array.
			send[0] = 6;
			send[1] = -112;
			send[2] = 4;
			send[3] = 41;
			send[4] = 0;
			send[5] = 0;
			send[6] = 0;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 3005002:
			// This frame has six bytes after the count in byte 0. The 7-count groups below add one
			// more byte at index 7, which fills the buffer exactly.
			send[0] = 6;
			send[1] = 90;
			send[2] = -91;
			send[3] = 2;
			send[4] = 106;
			send[5] = 1;
			send[6] = 17;
			ToolClass.sendBroadcastsHiworld(mContext, send);
			break;
		case 3005003:
		case 3011011:
			// Byte 0 holds 7 for the seven bytes at indexes 1 to 7. A longer frame would not fit
			// in the 8-byte buffer.
			send[0] = 7;
			send[1] = 90;
			send[2] = -91;
			send[3] = 3;
			send[4] = 106;
			send[5] = 5;
			send[6] = 1;
			send[7] = 65;
			ToolClass.sendBroadcastsHiworld(mContext, send);
			break;
		// This differs from the 3010002 group only in byte 4 (96 here, 106 there). It differs from
		// the 3005003 group in bytes 4 and 7, so keep these cases separate.
		case 3007002:
			send[0] = 7;
			send[1] = 90;
			send[2] = -91;
			send[3] = 3;
			send[4] = 96;
			send[5] = 5;
			send[6] = 1;
			send[7] = 17;
			ToolClass.sendBroadcastsHiworld(mContext, send);
			break;
		case 3010002:
		case 3010004:
			send[0] = 7;
			send[1] = 90;
			send[2] = -91;
			send[3] = 3;
			send[4] = 106;
			send[5] = 5;
			send[6] = 1;
			send[7] = 17;
			ToolClass.sendBroadcastsHiworld(mContext, send);
			break;
		case 4004008:
			ToolClass.sendBroadcast(mContext, 141, 6, 0);
			break;
		case 4004009:
		case 4004011:
			// The 34 request is sent before the 35 request.
			ToolClass.sendBroadcast(mContext, 144, 34, 0);
			ToolClass.sendBroadcast(mContext, 144, 35, 0);
			break;
		case 4013001:
		case 4013002:
		case 4013005:
			// For 131, the 6 request is sent before the 9 request; 4015001 sends only the 6
			// request.
			ToolClass.sendBroadcast(mContext, 131, 6, 0);
			ToolClass.sendBroadcast(mContext, 131, 9, 0);
			break;
		case 4015001:
			ToolClass.sendBroadcast(mContext, 131, 6, 0);
			break;
		case 4019001:
		case 4019002:
			send[0] = 3;
			send[1] = -1;
			send[2] = 1;
			send[3] = 4;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 5005001:
		case 5005002:
			ToolClass.sendBroadcast(mContext, 144, 102, 0);
			break;
		case 5010001:
			ToolClass.sendBroadcast_nodata1(mContext, 131, 1, 8);
			break;
		case 7014004:
			// The 41 request is sent before the 34 request.
			ToolClass.sendBroadcast(mContext, 144, 41, 0);
			ToolClass.sendBroadcast(mContext, 144, 34, 0);
			break;
		default:
			break;
		}
    }
    /**
     * Sends one int to the back radar receiver as the KEY_BACKRADARDATA extra. It relies on
     * mContext having been set; there is no null check here.
     */
    private void sendToRadar(int data) {
		Intent sendToRadar = new Intent("xy.auto.canbus.RX_BACKRADAR_CON");
		sendToRadar.putExtra("KEY_BACKRADARDATA", data);
		mContext.sendBroadcast(sendToRadar);
	}
	/**
	 * The id is stored in a static field, so every instance shares the most recent value, and each
	 * call overwrites it before dispatch. Java rejects duplicate case labels, so an id can be
	 * listed only once; moving an id to another decoder means deleting it from its current group.
	 */
	public void Rxdata(byte[] da, int user) {
		mBackUser=user;
		switch (mBackUser) {
		case 1001001:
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
		case 7020001:
		case 7020002:
		case 7027001:
		case 7038001:
			// isPark is cleared and guiji_du_max is set before RxDasautodata runs, so both values
			// are already in place when the frame is decoded. This group uses 540.
			CanbusService.isPark=false;
			guiji_du_max=540;
			RxDasautodata( da);
			break;
		case 1001002:
		case 1001003:
			RxDasGolfdata20171( da);
			break;
		case 1002001:
		case 1002002:
		case 1002004:
		case 1002005:
		case 1002007:
		case 1002009:
		case 1002010:
		case 1002011:
		case 1002012:
		case 1002013:
		case 1002014:
		case 1002015:
		case 1002016:
		case 1002017:
		case 2002001:
		case 4002001:
		case 5002001:
		case 5002002:
		case 5002003:
		case 7026001:
		case 7026002:
		case 7026003:
		case 14007001:
		case 14007002:
		case 14007003:
		case 14007004:
		case 14007005:
		case 21002001:
			RxDasToyotadata( da);
			break;
		case 1002003:
			Raise_Camry_18_data( da);
			break;
		case 1003001:
		case 1003002:
		case 1003003:
		case 1003006:
		case 1003007:
		case 1003008:
		case 1003009:
		case 1003010:
		case 1003012:
		case 1003013:
		case 1003014:
		case 1003015:
		case 1003016:
		case 1003017:
		case 1003018:
		case 1003019:
		case 1044001:
		case 1045001:
			Raise_20_TianLai_back(da);
			break;
		case 1003004:
		case 1003005:
		case 1003011:
			raise_20_sylphy_back(da);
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
		case 5004004:
		case 5004007:
		case 5004008:
		case 5004010:
		case 5004013:
		case 5004014:
		case 7021001:
			RxHonda_Raise(da);
			break;
		case 1004014:
			// keep the last 0x50 frame for this car
			if( da[1]==0x50){
				rxdata=da;
			}
			RxHonda_Raise(da);
			break;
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
		case 2005001:
		case 4005001:
		case 21005001:
			RxFocus( da);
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
		case 1006016:
		case 1006017:
		case 1006018:
			RxHyudnaidata( da);
			break;
		case 1007001:
		case 1007002:
		case 1007003:
		case 1007004:
		case 1007005:
		case 1007006:
		case 1007007:
		case 1007008:
		case 1007009:
		case 1007010:
		case 1007011:
		case 1007012:
		case 1007013:
		case 1007014:
		case 1007015:
		case 1007017:
		case 1007019:
		case 1007020:
		case 1007021:
		case 1007022:
		case 1007023:
		case 1007024:
		case 1007025:
		case 1007026:
		case 1007027:
		case 1007028:
		case 1007029:
		case 1007030:
		case 1007031:
		case 1007032:
		case 1007033:
		case 1007034:
		case 1007035:
		case 1007036:
		case 1007037:
		case 1007038:
		case 1038001:
		case 1038002:
		case 1038003:
		case 1038004:
		case 1038005:
		case 1038006:
			// These ids are passed to two decoders, in this order, with the same frame.
			RxDasMalibudata( da);
			Raise_7d_backgj(da);
			break;
		case 1008001:
		case 1008002:
		case 1008004:
		case 1008005:
		case 1008006:
		case 1008007:
		case 1008010:
			RxPeugeotdata( da);
			break;
		case 1008008:
		case 1008009:
		case 1008011:
			Raise_Biaozhi_508(da);
			break;
		case 1009001:
		case 1009002:
		case 1009003:
		case 1009004:
		case 1009005:
		case 1009006:
		case 1009007:
		case 1009008:
		case 1009009:
		case 1009010:
		case 1009011:
		case 1009012:
		case 1009013:
			RxZyg(da);
			break;
		case 1010004:
		case 1010005:
		case 1010006:
		case 1010007:
		case 1010008:
		case 1010009:
		case 1010010:
		case 1010011:
		case 1010012:
		case 1010013:
		case 1010014:
		case 1010015:
			raise_mazida_back(da);
			break;
		case 1011001:
		case 1011002:
		case 1011003:
		case 1011004:
		case 1011005:
		case 1011006:
		case 1011007:
		case 1011008:
		case 1011009:
		case 1011010:
		case 1011011:
		case 1011012:
		case 1011013:
		case 1011014:
		case 1011015:
		case 1011016:
		case 1011017:
		case 1011018:
		case 1011019:
		case 1011020:
		case 1011021:
		case 1011025:
		case 5011001:
		case 7019001:
			gps4_Rxda(da);
			break;
		case 1011022:
			RxFiat(da);
			break;
		case 1011023:
		case 1014003:
		case 1014004:
		case 1016001:
			RxChery( da);
			break;
		case 1012002:
		case 1012004:
		case 1012005:
		case 7002003:
		case 7002004:
		case 7002005:
		case 7002006:
		case 7002007:
			Raise_Shenbao_X55(da);
			break;
		case 1012003:
			Raise_Shenbao_D60(da);
			break;
		case 1012007:
			Raise_Beiqi_BJ40(da);
			break;
		case 1012009:
		case 1012010:
		case 1012011:
		case 7002009:
			raise_beiqi_back(da);
			break;
		case 1012012:
			Raise_Beiqi_EU5_Back(da);
			break;
		case 1013001:
			Raise_Roewe_Back(da);
			break;
		case 1013002:
		case 1013003:
		case 1013004:
		case 1013005:
		case 1013006:
		case 1013007:
		case 1013008:
		case 1013009:
		case 1013010:
		case 1013011:
		case 1013012:
		case 1013013:
		case 1013014:
		case 1013015:
		case 1013016:
		case 1013017:
		case 1013029:
		case 1013031:
			Raise_MG_GS_Back(da);
			break;
		case 1013018:
		case 1013019:
		case 1013020:
		case 1013021:
		case 1013022:
		case 1013023:
		case 1013024:
		case 7004002:
			Raise_Chase_G10(da);
			break;
		case 1013026:
			Raise_Maxus_V90(da);
			break;
		case 1013027:
		case 1013028:
		case 1040001:
		case 5012001:
			RxBaojundata(da);
			break;
		case 1013030:
			Raise_20PoChun_RS_3_Back(da);
			break;
		case 1014001:
		case 5016001:
			Raise_X80(da);
			break;
		case 1014002:
		case 1014006:
		case 1014007:
		case 1014008:
		case 1014009:
			Raise_Besturn_B50(da);
			break;
		case 1014005:
			Raise_13_16_X80(da);
			break;
		case 1015001:
		case 1015002:
		case 1015003:
		case 1015004:
		case 1015005:
		case 1015006:
		case 1015007:
		case 1015008:
		case 1015009:
		case 1015010:
		case 1015011:
		case 1015012:
		case 1015013:
		case 1015014:
		case 1015015:
		case 1015016:
		case 1015017:
		case 1015018:
		case 1015021:
		case 1015022:
		case 1015023:
		case 5014001:
		case 5014002:
		case 5014003:
		case 7007002:
			Raise_ChangAn_cs55(da);
			break;
		case 1015019:
			Raise_Alsvin_V7_B50(da);
			break;
		case 1016002:
		case 1016004:
			Raise_Arrizd5(da);
			break;
		case 1016003:
		case 1016005:
		case 1016006:
		case 1016007:
		case 1016008:
		case 1016009:
		case 1016016:
		case 1016017:
			Raise_Tiggo7(da);
			break;
		case 1016010:
		case 1016011:
		case 1016012:
		case 2001002:
		case 5001003:
		case 7028001:
		case 21001002:
			RxDasGolfdata2017( da);
			break;
		case 1016013:
		case 1016014:
			Raise_chery_Back(da);
			break;
		case 1017001:
		case 1017006:
		case 1017010:
		case 1017011:
		case 1017090:
			Raise_DF_Ax7(da);
			break;
		case 1017002:
		case 1017012:
		case 1017020:
		case 1017021:
		case 1017022:
		case 1017023:
		case 7006004:
			// Same pattern: the model decoder runs first, then Raise_7d_backgj gets the same
			// frame.
			Raise_SUV_x5(da);
			Raise_7d_backgj(da);
			break;
		case 1017003:
		case 1017004:
		case 1017005:
		case 1017007:
		case 1017008:
		case 1032001:
		case 1035001:
		case 1035002:
		case 1035003:
		case 1035004:
		case 1035005:
		case 1040002:
		case 7006005:
			// These ids use only Raise_7d_backgj, with no model-specific decoder before it.
			Raise_7d_backgj(da);
			break;
		case 1017013:
		case 1017014:
		case 1017016:
		case 7006001:
			Raise_18_330S(da);
			break;
		case 1017015:
		case 1017019:
		case 1017026:
		case 1030001:
		case 1030002:
		case 1030003:
		case 1030004:
		case 1039001:
		case 1039002:
			Raise_18_jiangling_E400(da);
			break;
		case 1017017:
		case 1017018:
			Raise_Dongfeng_Scenery_s560( da);
			break;
		case 1017024:
			Raise_19_AX7_Back(da);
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
		case 1018012:
		case 1018013:
		case 1018014:
		case 1018015:
			Raise_18_Koleo_High(da);
			break;
		case 1019001:
		case 1019002:
			Raise_Haima_M5(da);
			break;
		case 1019004:
		case 1019006:
		case 7001003:
			Raise_Familydata(da);
			break;
		case 1019005:
			Raise_18_Familia(da);
			// Raise_18_Familia runs before Raise_Haima_M5, and both get the same frame.
			Raise_Haima_M5(da);
			break;
		case 1020001:
		case 1020004:
		case 1020005:
		case 1020017:
		case 1020018:
			Raise_Haval_H2(da);
			break;
		case 1020006:
		case 1020007:
		case 1020008:
		case 1020009:
		case 1020012:
		case 1020014:
		case 1020015:
		case 1020016:
		case 1020019:
		case 1020020:
		case 1020021:
		case 1020022:
		case 1020023:
		case 1020024:
			Raise_2017Haval_H6(da);
			break;
		case 1020010:
		case 1020011:
		case 1020013:
			Raise_18Haval_H6(da);
			break;
		case 1021001:
		case 1021002:
		case 1021003:
		case 1021004:
		case 1021005:
		case 1021006:
		case 7006003:
		case 7008001:
		case 7010001:
		case 7010002:
		case 7011002:
		case 7024001:
			Raise_HT_x70(da);
			break;
		case 1022001:
			Raise_Brilliance_V3(da);
			break;
		case 1022002:
			Zhonghua_H530_Back(da);
			break;
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023005:
		case 1023006:
		case 1023007:
		case 1023008:
		case 1023009:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023015:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023021:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023028:
			Raise_Geely_Ec7( da);
			break;
		case 1024001:
		case 1024002:
		case 1024003:
		case 1024004:
		case 1024005:
		case 1024006:
		case 1024007:
		case 1024008:
		case 1024009:
		case 1046001:
		case 1046002:
		case 7012001:
			RxRaise_ZOTYEdata( da);
			break;
		case 1024010:
			Raise_19Mustang_Bojun( da);
			break;
		case 1025001:
			Raise_LiFan( da);
			break;
		case 1026001:
		case 1026002:
		case 1026003:
		case 1026004:
		case 1026005:
		case 1026006:
		case 1026007:
		case 7001001:
		case 7017001:
			Raise_Jac(da);
			break;
		case 1027002:
			raise_BisuM3(da);
			break;
		case 1027003:
		case 1027004:
			Raise_BisuT5_Back(da);
			break;
		case 1028001:
		case 7025002:
			Raise_DN_DX7(da);
			break;
		case 1028002:
			Raise_19_DN_DX5_Back(da);
			break;
		case 1029001:
			Raise_Gold_Cup_New_Sea_Lion_X30L(da);
			break;
		case 1034001:
		case 1034002:
		case 1034003:
		case 1034004:
		case 1034005:
		case 1034006:
		case 1034007:
		case 1034008:
		case 1034009:
		case 1034010:
		case 1034011:
			raise_benz_back(da);
			break;
		case 1036001:
		case 1036002:
		case 1042001:
		case 1042002:
		case 1042003:
		case 1042004:
		case 1042005:
		case 1042006:
		case 1042007:
		case 1042008:
		case 1042009:
			Raise_SWM_G01(da);
			break;
		case 2001001:
		case 4001001:
		case 5001001:
		case 21001001:
			// Same decoder as the 540 group, but with guiji_du_max set to 11880. The field keeps
			// whatever value the last such call wrote, so it must be set here before decoding.
			CanbusService.isPark=false;
			guiji_du_max=11880;
			RxDasautodata( da);
			break;
		case 2003003:
		case 21003003:
			Xp_Nissan_QiJun( da);
			break;
		case 2004001:
		case 21004001:
			Xp_Honda_series( da);
			break;
		case 2005002:
		case 21005002:
			Xinpu_Ford_Series(da);
			break;
		case 2005003:
		case 21005003:
			Xp_19_Fox(da);
			break;
		case 2006001:
		case 5006001:
		case 5006002:
		case 5006003:
		case 6006001:
		case 21006001:
			Xinpu_Hy( da);
			// Xinpu_Hy runs first, then Xinpu_HY_GUIJI, both with the same frame.
			Xinpu_HY_GUIJI( da);
			break;
		case 2007001:
		case 21007001:
			Xp_Enclave( da);
			break;
		case 2007002:
		case 2007003:
		case 2007004:
		case 2007005:
			Xp_16_MalibuXL_L_Back( da);
			break;
		case 2008001:
		case 7022001:
		case 21008001:
			RxJeep_Xinpu( da);
			break;
		case 2008002:
		case 21008002:
			Xp_Jeep_Zyx(da);
			break;
		case 2008003:
		case 2008004:
		case 5009002:
		case 5009003:
		case 21008003:
		case 21008004:
			RxZyg_Xinpu( da);
			break;
		case 2009001:
			Xp_Benz_B200( da);
			break;
		case 2009002:
			Xp_Benz_VITO( da);
			break;
		case 2010004:
		case 21010004:
			Xp_Mazda_6( da);
			break;
		case 2011002:
		case 2011003:
		case 7011001:
		case 21011002:
		case 21011003:
			Xp_Sanling_14_Oulande( da);
			break;
		case 2013001:
		case 21013001:
			Xp_Renault_Dacia(da);
			break;
		case 2014001:
		case 21014001:
			Xp_Chery_tiger( da);
			break;
		case 2015001:
		case 21015001:
			Xp_13_Gmc(da);
			break;
		case 2016002:
		case 2016003:
		case 21016002:
			Xinpu_FYT_AEGEA(da);
			break;
		case 2017001:
		case 5008001:
		case 21017001:
			Xinpu_Biaozhi(da);
			break;
		case 2018001:
		case 2018002:
		case 21018001:
		case 21018002:
			Xp_Subaru(da);
			break;
		case 3001001:
		case 4001004:
		case 7020003:
		case 7020004:
		case 7038002:
		case 14013001:
			RxToureg( da);
			break;
		case 3001002:
		case 3010001:
		case 3010003:
		case 3029001:
			// The user id is passed through because one handler serves several ids.
			Hiworld_Benz_B200( da, mBackUser);
			break;
		case 3001003:
		case 3001004:
		case 3007001:
		case 3007002:
		case 3007003:
		case 3007004:
		case 3007005:
		case 3007006:
		case 3007007:
		case 3007008:
		case 3007009:	case 3007010:case 3007011:case 3007012:
			Hiworld_Golf( da);
			break;
		case 3002002:
		case 3002003:
		case 3002004:
		case 3002005:
		case 3002009:
			Hiworld_Toyota( da);
			break;
		case 3002006:
		case 3002007:
		case 3002008:
		case 3002010:
			hiworld_Crown_Back( da);
			break;
		case 3003001:
		case 3003004:
		case 3003006:
			Hiworld_Nissan_Cima_guiji( da);
			break;
		case 3003005:
			Hiworld_19_Scorpio( da);
			break;
		case 3004001:
		case 3004004:
		case 3004005:
		case 3004006:
		case 3004009:
		case 3004010:
		case 3004013:
			Hiworld_Honda( da);
			break;
		case 3004002:
			Hiworld_Accord( da);
			break;
		case 3004003:
			Hiworld_Honda_CRV( da);
			break;
		case 3004008:
			Hiworld_12_Alice( da);
			break;
		case 3004011:
		case 3004012:
		case 6004007:
			Hiworld_Accord_9(da);
			break;
		case 3004014:
		case 8001004:
		case 8003001:
		case 11001001:
		case 11002001:
			cyt_Accord7(da);
			break;
		case 3005001:
			Hiworld_Old_Mondeo_High( da);
			break;
		case 3005002:
			Hiworld_New_Mondeo( da);
			break;
		case 3005003:
		case 3005007:
		case 3005008:
		case 3005009:
		case 3005010:
		case 3008001:
		case 3008002:
		case 3008003:
		case 3008004:
		case 3008005:
		case 3008006:
		case 3008007:
		case 3008008:
		case 3008009:
		case 3008010:
		case 3008011:
		case 3008012:
		case 3008013:
		case 3011011:
		case 3015002:
		case 3015003:
		case 3017001:
		case 3034001:
		case 3034002:
		case 3034003:
			Hiworld_Peugeot( da);
			break;
		case 3005004:
			Hiworld_Fiesta( da);
			break;
		case 3005005:
		case 3005006:
		case 3010002:
		case 3010004:
			Hiworld_Mercedes_Benz_Metris( da);
			break;
		case 3006001:
		case 3006002:
		case 3006003:
		case 3006005:
		case 3006013:
			Hiworld_HY_Ix35( da);
			break;
		case 3006006:
			hiworld_hyundai_kia_back( da);
			break;
		case 3006010:
			Hiworld_KX7( da);
			break;
		case 3009001:
		case 3009002:
		case 3009004:
		case 3026001:
		case 3026002:
		case 3032008:
			Hiworld_Jeep_Zyx( da);
			break;
		case 3009003:
			Hiworld_Compass_15( da);
			break;
		case 3011001:
		case 3011002:
		case 3011003:
		case 3011004:
		case 3011005:
		case 3011006:
		case 3011007:
		case 3011008:
		case 3011009:
		case 3011010:
		case 3011012:
			Hiworld_Mazda_CX_5(da);
			break;
		case 3012001:
		case 3012002:
		case 3020002:
			RxTiggo3x_Hiworld(da);
			break;
		case 3012003:
		case 3012004:
		case 3012005:
		case 3012006:
		case 3012007:
		case 3012008:
		case 3012009:
			Hiworld_Chery_Tiggo7(da);
			break;
		case 3013001:
		case 3013003:
		case 3013004:
		case 3013006:
		case 3013007:
			Hiworld_Haval_H6( da);
			break;
		case 3013002:
		case 3013009:
			Hiworld_Haval_H6Coupe(da);
			break;
		case 3013008:
		case 3013010:
		case 3013011:
		case 3013012:
		case 3013013:
			Hiworld_17_Harvard(da);
			break;
		case 3014001:
		case 3014005:
			Hiworld_DF_FG(da);
			break;
		case 3014002:
		case 3014003:
		case 3014004:
		case 3015001:
		case 3015005:
		case 3016004:
		case 3018004:
		case 3018005:
		case 7002001:	case 7002002:
			Hiworld_Gallop_X80(da);
			break;
		case 3014006:
		case 3016003:
		case 3016005:
		case 3025001:
			Hiworld_SUV_X5(da);
			break;
		case 3014008:
		case 3017004:
			Hiworld_Mgzs_back(da);
			break;
		case 3014009:
			Hiworld_Rui_Qi6(da);
			break;
		case 3015004:
			Hiworld_CX70(da);
			break;
		case 3015006:
			Hiworld_ChangAn_YD(da);
			break;
		case 3015007:
		case 3015008:
		case 3015009:
		case 3015010:
		case 3015011:
		case 3015012:
			Hiworld_19_COS1(da);
			break;
		case 3016001:
			Hiworld_BJ20(da);
			break;
		case 3016002:
			Hiworld_Baic_Saab(da);
			break;
		case 3016006:
			Hiworld_Magic_speedS3L(da);
			break;
		case 3017002:
			RxHiworldMgGs( da);
			break;
		case 3017003:
			Hiworld_baojun( da);
			break;
		case 3017005:
		case 3017006:
		case 3017007:
		case 3017008:
		case 3017009:
		case 3017010:
		case 3017011:
		case 3017014:
		case 3017015:
		case 3017016:
			Hiworld_qjr_Roewe_RX5_6( da);
			break;
		case 3018002:
			Hiworld_Besturn_X80(da);
			break;
		case 3018003:
			Hiworld_Gallop_B50( da);
			break;
		case 3018007:
			Hiworld_Besturn_B70_Back( da);
			break;
		case 3019001:
		case 3019002:
		case 3019003:
		case 3019004:
		case 3019005:
		case 3019006:
		case 3019007:
		case 3019008:
		case 3019009:
			Hiworld_Carbine( da);
			break;
		case 3022001:
		case 3022002:
			Hiworld_Refine_S5( da);
			break;
		case 3023001:
		case 3023003:
		case 3023004:
			Hiworld_17_GS4( da);
			break;
		case 3023006:
		case 3023008:
		case 3023009:
		case 3023010:
		case 3030001:	case 3030002:case 3032001:case 3032002:
		case 3032003:	case 3032004:case 3032005:
		case 3032006:	case 3032007:case 3032009:case 3033001:
			Hiworld_18AEGEA( da);
			break;
		case 3023007:
			Hiworld_16AEGEA_LOW(da);
			break;
		case 3027001:
			Hiworld_BYD(da);
			break;
		case 3028001:
			Hiworld_BMW_X1(da);
			break;
		case 4001002:
		case 4001003:
		case 5001002:
			// Only guiji_du_max is set here (19918). Unlike the RxDasautodata groups, isPark is
			// not cleared, so it keeps its previous value.
			guiji_du_max=19918;
			RxDasGolfdata( da);
			break;
		case 4001005:
			Xbs_Passat( da);
			break;
		case 4001006:
		case 4001007:
		case 4001008:
		case 4001009:
		case 4001010:
		case 4002005:
		case 4002006:
		case 4003005:
		case 4005003:
		case 4006004:
		case 4006005:
		case 4017001:
			Xbs_Sunny( da);
			break;
		case 4001011:
			Xbs_16_MingRui( da);
			break;
		case 4002002:
			RxDasToyotadata_Xbs( da);
			break;
		case 4002003:
		case 4002004:
			Xbs_Rav4_16( da);
			break;
		case 4003004:
		case 4003007:
		case 22004004:
			Xbs_08_teana_Back( da);
			break;
		case 4004001:
		case 4004005:
			RxHonda_Xbs( da);
			break;
		case 4004003:
		case 4004006:
			RxAccord_Xbs( da);
			break;
		case 4004004:
		case 4004007:
		case 4004010:
			RxAccord_Xbs_16XL( da);
			break;
		case 4004008:
			RxAccord_Xbs_16XL( da);
			break;
		case 4004009:
		case 4004011:
			Xbs_Honda_Civic_16( da);
			break;
		case 4004013:
			Xbs_Accord_Eight_High( da);
			break;
		case 4004014:
			Xbs_Accord_Nine( da);
			break;
		case 4005002:
			Xbs_Mondeo_17( da);
			break;
		case 4005004:
		case 4005005:
			Xbs_Fox_12( da);
			break;
		case 4006001:
		case 4006002:
		case 4006003:
			Xbs_Hy( da);
			break;
		case 4007001:
		case 4007002:
		case 4007003:
		case 4007004:
		case 5007001:
		case 5007002:
		case 5007003: case 5007004:case 5007005: case 5007006:
		case 5007007:
		case 6005002:
			RxDasMalibudata( da);
			break;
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
			// The user id is passed so the shared handler can tell these ids apart.
			Xbs_Biaozhi_408(da,mBackUser);
			break;
		case 4009002:
			Xbs_Jeep_Zyx( da);
			break;
		case 4009003:
			RxXbs_Ziyouguang( da);
			break;
		case 4011001:
		case 5010001:
			Xbs_Axela( da);
			break;
		case 4012001:
		case 4012002:
		case 4012003:
		case 4012004:
		case 4012005:
			RxGs4_Xbs( da);
			break;
		case 4013001:
		case 4013002:
		case 4013005:
			RxHavaldata( da);
			break;
		case 4013003:
		case 4013004:
			Xbs_Haval_H2( da);
			break;
		case 4015001:
			Xbs_BaoJun_Back( da);
			break;
		case 4018001:
			Xbs_Pentium_X80( da);
			break;
		case 4019001:
		case 4019002:
			Xbs_BYD_Song( da);
			break;
		case 5003001:
			Xinpu_Nissan( da);
			break;
		case 5003004:
		case 5003005:
		case 7015004:
		case 7015005:
			Xinpu_Nissan_Cima( da);
			break;
		case 5004005:
		case 5004006:
		case 5004009:
		case 5004011:
			RxAccord_Xinpu( da);
			break;
		case 5005001:
		case 5005002:
			RxFocus_xinpu( da);
			break;
		case 5009001:
			Xinpu_Jeep_back( da);
			break;
		case 5012002:
			mg_Xinpu( da);
			break;
		case 5013002:
			xinpu_sr7( da);
			break;
		case 5017001:
		case 6014002:
		case 6014003:
			Xinpu_Harvard_H8(da);
			break;
		case 5018001:
		case 5018002:
			Xinpu_Concept_3( da);
			break;
		case 5020001:
			Xinpu_Jiangling_Yusheng( da);
			break;
		case 5021001:
			Xinpu_17_Santa_fe( da);
			break;
		case 6001003:
		case 6001004:
			Bagoo_CROWN_13_High( da);
			break;
		case 6001005:
			DJ_Toyota_Corolla(da);
			break;
		case 6001007:
			djHighlanderBack(da);
			break;
		case 6001009:
			// Bagoo_CROWN_13_High runs first, then Bagoo_CROWN_14, with the same frame.
			Bagoo_CROWN_13_High(da);
			Bagoo_CROWN_14(da);
			break;
		case 6003001:
			Bagoo_Dj_Carnival( da);
			break;
		case 6003003:
			// Bagoo_Dj_Carnival runs first, then Bagoo_Dj_Maverick, with the same frame.
			Bagoo_Dj_Carnival( da);
			Bagoo_Dj_Maverick( da);
			break;
		case 6003004:
			Bagoo_Dj_Forreth( da);
			break;
		case 6003005:
			DJ_Winning( da);
			break;
		case 6004004:
			Bagoo_Dj_Accord10_back( da);
			break;
		case 6004005:
			dj_fengtian_ld(da);
			break;
		case 6004006:
			Bagoo_Dj_Accord9_Back( da);
			break;
		case 6005001:
			bagooMalibudata( da);
			break;
		case 6007001:
		case 6007003:
		case 8001001:
			Bagoo_Dj_BYD_S6(da);
			break;
		case 6007004:
			Bagoo_Dj_BYD_M6(da);
			break;
		case 6008001:
			Bagoo_Dj_guanZhi( da);
			break;
		case 6009002:
			bagoo_dj_arrizd5_7( da);
			break;
		case 6010001:
			dj_changAn_cs75( da);
			break;
		case 6011001:
			bagoo_dj_gs4(da);
			break;
		case 6012001:
		case 6012002:
		case 6012004:
			Bagoo_Dj_HaiMa(da);
			break;
		case 6012003:
			Bagoo_Dj_HaiMa1(da);
			break;
		case 6013001:
		case 6013002:
			Bagoo_Pentium_B70(da);
			break;
		case 6014001:
			DJ_Haval_H8_Back(da);
			break;
		case 6016001:
			Bagoo_Dj_Southeast_DX7(da);
			break;
		case 6017001:
			Bagoo_New_Special(da);
			break;
		case 6018001:
		case 6018002:
		case 6018003:
		case 6018004:
		case 6018005:
		case 6018006:
			DJ_Roewe_I5( da);
			break;
		case 6019001:
		case 6019002:
		case 6021001:
			dj_dodge_jcuv_back( da);
			break;
		case 6020001:
		case 7018001:
		case 7018002:
			OD_Gillibury(da);
			break;
		case 7002008:
			OD_Beiqi_Eseries(da);
			break;
		case 7003001:
			OD_17_Haval_H9(da);
			break;
		case 7005001:
		case 14003002:
		case 21009002:
			OD_Mercedes_Benz_Smart(da);
			break;
		case 7005002:
			OD_Mercedes_Benz_B200(da);
			break;
		case 7006002:
			OD_DongFeng_AX7(da);
			break;
		case 7007003:
		case 7007004:
			od_18_alsvin(da);
			break;
		case 7012002:
			od_zotye_e200_back(da);
			break;
		case 7013001:
			OD_BYD_All_Back(da);
			break;
		case 7014001:
			// Both handlers get the same frame, Xp_Benz_B200 first.
			Xp_Benz_B200(da);
			OD_BWM_3(da);
			break;
		case 7014002:
		case 7014003:
		case 7014004:
			// The second argument to Back_radar_22_23 differs by id: 10 here, 4 for 7025003.
			OD_BWM_Nbt_Evo_Back(da);
			Back_radar_22_23(da,10);
			break;
		case 7015002:
			OD_Nissan_Quest(da);
			break;
		case 7015003:
			OD_Nissan_Touro_Angle(da);
			break;
		case 7016001:
			OD_Opel(da);
			break;
		case 7018003:
			OD_21_Geely_Maple_Back(da);
			break;
		case 7019002:
		case 7019003:
			// The Raise_ChangAn_cs55 decoder is reused here, followed by the OD handler on the
			// same frame.
			Raise_ChangAn_cs55(da);
			OD_Cheetah_CS9_Auto_Angle(da);
			break;
		case 7023001:
			OD_Mu_Y_X_Back(da);
			break;
		case 7025003:
			OD_DN_V5_Back(da);
			Back_radar_22_23(da,4);
			break;
		case 7027002:
			OD_CX_60_Back(da);
			break;
		case 7028002:
		case 14002001:
			LZ_Porsche_Cayenne(da);
			break;
		case 7029001:
		case 9001001:
		case 9001005:
		case 9001007:
		case 9001008:
		case 9001009:
			HCY_BYD_surui(da);
			break;
		case 7031001:
			OD_18_China_V6_back(da);
			break;
		case 7033001:
			OD_HongQi_H7_Back(da);
			break;
		case 7034001:
			OD_15_18_ZhiDou_D2_Back(da);
			break;
		case 7035001:
			OD_20_WeiChai_U70_Back(da);
			break;
		case 7037001:
			OD_21_Ford_Transit_Back(da);
			break;
		case 8001002:
		case 12001001:
			Bagoo_Axa_BYD( da);
			break;
		case 8001003:
			RSW_BYD_Series(da);
			break;
		case 10001002:
		case 22001001:
			BaoSJ_Ford_Explorer(da);
			break;
		case 13001001:
			RxJeep_Bagoo( da);
			break;
		case 13003001:
			RxBagoo360(da);
			break;
		case 14001001:
		case 21020001:
			Luzheng_BaoMa_X1(da);
			break;
		case 14003001:
		case 21009001:
			OD_BYD(da);
			break;
		case 14004001:
		case 21019001:
			Luzheng_Audi_A3A4(da);
			break;
		case 14005001:
			Luzheng_TATA(da);
			break;
		case 14006001:
			Luzheng_Platinum_Core(da);
			break;
		case 14008001:
			luzhengMaseratiBack(da);
			break;
		case 14009001:
			LuzhengFord(da);
			break;
		case 14010001:
			Luzheng_Opel_Andra_Back(da);
			break;
		case 16001001:
			Bagoo_NFCK_Arrizd5(da);
			break;
		case 18001001:
			Bagoo_Cml_Ax7( da);
			break;
		case 20001001:
			Hua_Wei_General(da);
			break;
		case 20002001:
			Xfy_Nissan_Way(da);
			break;
		case 20003001:
		case 20003002:
			dongjian_cadillac_back(da);
			break;
		case 20004001:
			// Xfy_Volvo runs first, then Bagoo_CROWN_14, with the same frame.
			Xfy_Volvo(da);
			Bagoo_CROWN_14(da);
			break;
		case 20005001:
			Xfy_Toyota_Cars(da);
			break;
		case 22002001:
			Coach_Fei_Yue( da);
			break;
		case 22004002:
			Coach_Fei_Yue( da);
			break;
		case 22004003:
		case 22005001:
		case 22005002:
			BaoSJ_12_CROWN_back( da);
			break;
		case 23001001:
			TD_05_REIZ_Back(da);
			break;
		}
	}


	private void OD_21_Ford_Transit_Back(byte[] da) {
		int[] back_max = new int[] { 4, 4, 4, 4 };
		if (da[1] == 0x22) {
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];

			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			drawRadarImg(backda, 4, back_max, 1);

		}

		if (da[1] == 0x23) {
			backda2[0] = da[3];
			backda2[1] = da[4];
			backda2[2] = da[5];
			backda2[3] = da[6];

			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			drawRadarImg(backda2, 4, back_max, 1);

		}
		if (da[1] == 0x29) {
			int lineflag = ToolClass.getState(da[3], 7,1);
			// Bit 7 of da[3] is the side flag. The remaining 15 bits form the high part of the
			// angle, for example da[3]=0x81, da[4]=0x10 gives 0x0110 = 272.
			int n1 = (da[3] & 0x7f) * 256;
			int n2 = (da[4] & 0xff);
			n1 += n2;
			if(lineflag==0)//左
				drawGuiji(n1, lineflag,5570);
			else
				drawGuiji(32768-n1, lineflag,5570);
		}



	}
	
	private void Bagoo_Dj_Accord9_Back(byte[] da) {
		int[] back_max = new int[] { 4, 4, 4, 4 };
		if (da[1] == 0x22) {
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];

			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			drawRadarImg(backda, 4, back_max, 1);
		}

		// da is dereferenced by da[1] before this line and again inside this check, so the null
		// test cannot prevent an exception.
		if (da.length>=5&&da!=null&&da[1] == 0x26) {
			int n0 = da[3]&0xff;
			int n1 = da[4]&0xff;
			// Little-endian, with da[4] as the high byte. A raw value of 32768 or more is taken as
			// negative in 16-bit two's complement and folded to 65535 - n1.
			n1 = n1 * 256 + n0;
			int lineflag = 0;
			if (n1 >= 32768) {
				lineflag = 0;
				n1 = 65535 - n1;
			} else {
				lineflag = 1;
			}
			drawGuiji(n1, lineflag,4863);
		}

	}
	
	
	private void OD_BYD_All_Back(byte[] da) {
		int[] back_max = new int[] { 4, 4, 4, 4 };
		if (da[1] == 0x1e) {
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];

			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			drawRadarImg(backda, 4, back_max, 1);

		}

		if (da[1] == 0x1d) {
			backda2[0] = da[3];
			backda2[1] = da[4];
			backda2[2] = da[5];
			backda2[3] = da[6];

			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			drawRadarImg(backda2, 4, back_max, 1);

		}
		if (da[1] == 0x29 && da[2] == 0x2) {
			int n0 = da[3] & 0xff;
			// da[4] is left sign-extended, so n1 becomes a signed 16-bit value. For example
			// da[4]=0xFF, da[3]=0xF0 gives -16.
			int n1 = da[4];
			n1 = (n1 << 8) + n0;
			int flag = 1;
			int max = 7800;
			if (n1 >= 0) {
				flag = 0;
				drawGuiji(n1, flag,max);
			}else{
				// With max fixed at 7800, this works out to -n1. The value -16 becomes 16 and is
				// drawn with flag 1.
				n1=7800-(n1+max);
				drawGuiji(n1, flag,max);
			}
			
		}

	}
	
	private void OD_21_Geely_Maple_Back(byte[] da) {
		int[] back_max = new int[] { 7, 7, 7, 7 };
		if (da[1] == 0x25) {
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];

			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			drawRadarImg(backda, 4, back_max, 1);

		}

		if (da[1] == 0x26) {
			backda2[0] = da[3];
			backda2[1] = da[4];
			backda2[2] = da[5];
			backda2[3] = da[6];

			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			drawRadarImg(backda2, 4, back_max, 1);

		}
		if (da[1] == 0x30) {
			int n0 = da[3] & 0xff;
			int n1 = da[4]&0xff;
			// Unlike the Accord handler, this one is big-endian, with da[3] as the high byte, and
			// the side flag is inverted for values at or above 32768.
			n1 = n0 * 256 +n1;
			int lineflag = 0;
			if (n1 >= 32768) {
				lineflag = 1;
				n1 = 65535 - n1;
			} else {
				lineflag = 0;
			}
			drawGuiji(n1, lineflag,5445);
		}

	}
	
	private void Luzheng_Opel_Andra_Back(byte[] da) {
		if (da[1] == 0x24) {
			int n0 = ToolClass.getState(da[3], 7, 1);
			int n1 = da[3] & 0x7f;
			// The low 7 bits of da[3] are the magnitude, so it ranges from 0 to 127 against a
			// scale of 50. Bit 7 is passed straight through as the side flag.
			drawGuiji(n1, n0,50);
		}

	}

	private void hiworld_hyundai_kia_back(byte[] da) {
		int[] backMax = new int[] { 3, 3, 3, 3 };
		// Only a 17-byte frame with type 0x41 carries rear bytes 4 to 7 and front bytes 8 to 11.
		// The rear set is drawn before backda is overwritten with the front set, so the two draws
		// must stay in this order.
		if (da.length == 17 && da[3] == 0x41) {

			backda[0] = da[4];
			backda[1] = da[5];
			backda[2] = da[6];
			backda[3] = da[7];

			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, backMax, 1);

			backda[0] = da[8];
			backda[1] = da[9];
			backda[2] = da[10];
			backda[3] = da[11];

			
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4, backMax, 1);
		}

		if (da != null&&da.length==15&&da[3]==0x11) {
			// da[10] keeps its sign, so n1 is a signed 16-bit value. A negative angle sets flag 1
			// and is drawn by its absolute value.
			int n1 = da[10] << 8;
			n1 = n1 + (da[11] & 0xff);
			int flag = 0;
			if (n1 < 0)
				flag = 1;
			drawGuiji(Math.abs(n1), flag,540);
		}
	}
	
	private void TD_05_REIZ_Back(byte[] da) {

		// da.length is read before the null test, so a null da throws here.
		if (da.length == 8 && da != null) {

			int[] back_max = new int[] { 4, 4, 4, 4 };
			if (da[1] == 0x1e) {
				backda[0] = da[3];
				backda[1] = da[4];
				backda[2] = da[5];
				backda[3] = da[6];

				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				drawRadarImg(backda, 4, back_max, 1);

			}

			if (da[1] == 0x1d) {
				backda2[0] = da[3];
				backda2[1] = da[4];
				backda2[2] = da[5];
				backda2[3] = da[6];

				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				drawRadarImg(backda2, 4, back_max, 1);

			}

		}

	}

	private void od_18_alsvin(byte[] da) {

		if (da.length == 8 && da != null) {

			if (da[1] == 0x22) {
				backda[0] = da[3];
				backda[1] = da[4];
				backda[2] = da[5];
				backda[3] = da[6];
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				drawRadarImg(backda, 4, new int[] { 3, 3, 3, 3 }, 1);

			}

			if (da[1] == 0x23) {
				backda2[0] = da[3];
				backda2[1] = da[4];
				backda2[2] = da[5];
				backda2[3] = da[6];
				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				drawRadarImg(backda2, 4, new int[] { 3, 3, 3, 3 }, 1);

			}

		}

		if (da.length == 6 && da != null) {
			if (da[1] == 0x29) {
		
				// The side flag comes from bit 7 of the low byte, not from the sign. The signed
				// value is divided by 10, and the absolute value is taken, before drawing.
				int data=(da[3]<<8);
				data=data+(da[4]&0xff);
				int n0=data&0x80;
				int lineflag=0;
				if(n0==0x80){
					lineflag=1;
				}
				drawGuiji(Math.abs(data/10),lineflag,550);
			}

		}

	}


	
	/**
	 * In this handler the buffers are swapped: rear data goes into backda2 and front data into
	 * backda. The value of t sets the maximum level for all four sensors.
	 */
	private void Back_radar_22_23(byte[] da,int t) {
		int[] back_max = new int[] { t, t, t, t };
		if (da[1] == 0x22) {
			backda2[0] = da[3];
			backda2[1] = da[4];
			backda2[2] = da[5];
			backda2[3] = da[6];

			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			drawRadarImg(backda2, 4, back_max, 1);

		}

		if (da[1] == 0x23) {
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];

			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			drawRadarImg(backda, 4, back_max, 1);

		}
	}
	
	private void OD_DN_V5_Back(byte[] da) {
		int lineflag = 0;
		if (da[1] == 0x29) {
			int n0 = da[3] & 0xff;
			int n1 = da[4]&0xff;
			n1 = n0 * 256 +n1;
			if (n1 >= 32768) {
				lineflag = 1;
				n1 = 65535 - n1;
			} else {
				lineflag = 0;
			}
			drawGuiji(n1, lineflag,550);
		}
	}
	
	private void Hiworld_Besturn_B70_Back(byte[] da){
		if (da.length >= 14&&da!=null) {

			if (da[3] == 0x72) {
				int heig = 780;
				int n2 = da[9] & 0xff;
				int n3 = da[8] & 0xff;
				int laneflag = 0;
				if ((n3 & 0x80) == 0x80) {
					laneflag = 1;
				} else {
					laneflag = 0;
				}
				n3 = n3 & 0x7f;
				// The top bit of da[8] is the side flag and is removed before the bytes are
				// joined. The result is divided by 10, so a raw value of 0x7FFF becomes 3276.
				n3 = (n3 << 8) + n2;
				n3 = n3 / 10;
				n3 = (n3) & 0x7fff;
				drawGuiji(n3, laneflag, heig);

			}

		}
	}
	
	private void OD_15_18_ZhiDou_D2_Back(byte[] da){
		int lineflag = ToolClass.getState(da[4], 7,1);
		if (da[1] == 0x29) {
			int n0 = da[4] & 0xff;
			// The mask drops bit 7 of da[4], which was read above as the side flag. That flag is
			// computed even for frames that are not 0x29.
			n0=(n0<<8)&0x7f00;
			int n1 = da[3]&0xff;
			n0 += n1;
			if(lineflag==0)//左
				drawGuiji(n0, lineflag,7799);
			else
				drawGuiji(32767-n0, lineflag,7799);
		}
	}
	
	private void OD_20_WeiChai_U70_Back(byte[] da){
		int size = 5705;
		if (da[1] == 0x29) {
			int n0 = da[3] & 0xff;
			int n1 = da[4]&0xff;
			n0=(n0<<8)&0xff00;
			n0=n0+n1;
			int lineflag=0;
			// 7744 is the straight-ahead value
			if(n0>7744){
				lineflag=0;
				n0=n0-7744;
				drawGuiji(n0, lineflag,size);
			}else{
				lineflag=1;
				n0=7744-n0;
				drawGuiji(n0, lineflag,size);
			}
		}
	}
	
	private void DJ_Haval_H8_Back(byte[] da) {
		if (da != null) {
			if (da[1] == 0x09) {
				// Each radar byte is halved. Division of a Java byte keeps its sign, so bytes at
				// or above 0x80 give negative values.
				backda[0] = (byte) (da[4] / 2);
				backda[1] = (byte) (da[5] / 2);
				backda[2] = (byte) (da[6] / 2);
				backda[3] = (byte) (da[7] / 2);
				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				drawRadarImg(backda, 4, new int[] {7, 7, 7, 7 }, 1);

			}
			// This test is the same as the one at 457, so a single 0x09 frame draws front from
			// bytes 4 to 7 and rear from bytes 8 to 11.
			if (da[1] == 0x09) {
				backda2[0] = (byte) (da[8] / 2);
				backda2[1] = (byte) (da[9] / 2);
				backda2[2] = (byte) (da[10] / 2);
				backda2[3] = (byte) (da[11] / 2);
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				drawRadarImg(backda2, 4, new int[] {7, 7, 7, 7 }, 1);
			}
			if (da[1] == 0x06) {
				int n0 = da[4] & 0xff;
				n0=(n0<<8)&0xff00;
				int n1 = da[3]&0xff;
				n0=n0+n1;
				int laneflag=0;
				if(n0>=32768){
					laneflag=1;
					n0=65535-n0;
				}else{
					laneflag=0;
				}
				
				drawGuiji(n0, laneflag,5376);
			}
		}

	}
	
	private void OD_CX_60_Back(byte[] da){
		if (da != null) {
			if (da[2] == 0x04 && da[1] == 0x22) {
				// Each level is divided by 3 against a maximum of 10, so a raw 30 becomes 10.
				backda2[0] = (byte) (da[3] / 3);
				backda2[1] = (byte) (da[4] / 3);
				backda2[2] = (byte) (da[5] / 3);
				backda2[3] = (byte) (da[6] / 3);
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda2, 4, new int[] {10, 10, 10, 10 }, 1);

			}
			if (da[2] == 0x04 && da[1] == 0x23) {
				backda[0] = (byte) (da[3] / 3);
				backda[1] = (byte) (da[4] / 3);
				backda[2] = (byte) (da[5] / 3);
				backda[3] = (byte) (da[6] / 3);
				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4, new int[] {10, 10, 10, 10 }, 1);

			}
			
			if(da[1] == 0x26){
				int n0 = da[4] & 0xff;
				n0=(n0<<8)&0xff00;
				int n1 = da[3]&0xff;
				n0=n0+n1;
				int laneflag=0;
				if(n0>=32768){
					laneflag=1;
					n0=65535-n0;
				}else{
					laneflag=0;
				}
				
				drawGuiji(n0, laneflag,10000);
			}
		}

	}
	
	public void xzm_Rxdata_back(byte[] da) {

		// Both protocol flags are checked on their own, so when both are 1 the same frame is
		// parsed twice.
		if (CanbusService.xzm_canbus_ID == 1) {
			xzm_Canbus_ID(da);
		}
		if(CanbusService.bg_canbus_ID==1){
			bg_Canbus_ID(da);
		}

	}

	private void xzm_Canbus_ID(byte[] da) {
		int[] max = new int[] { 10, 10, 10, 10 };
		if (da[1] == 0x53) {// front radar
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4, max, 1);
		} else if (da[1] == 0x52) {// rear radar
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, max, 1);
		}

		if (da[1] == 0x56) {
			guiji_showLayout();
			int lineflag = 0;
			if ((da[4] & 0x80) == 0x80)
				lineflag = 1;

			int temp = ((da[4] & 0x7f) << 8) & 0xff00;
			int temp1 = (da[3] & 0xff);
			temp = temp + temp1;
			// On the flagged side the 15-bit value is mirrored against 32767, so a raw 32767 draws
			// as 0.
			if (lineflag == 1)
				temp = 32767 - temp;
			temp = temp & 0x7fff;
			drawGuiji(temp, lineflag, 540);

		}

	}

	private void bg_Canbus_ID(byte[] da) {
		int[] max = new int[] { 3, 3, 3, 3 };
		// Each sensor uses two bits, with sensor 0 in the lowest pair, for example da[7]=0xE4
		// gives 0, 1, 2, 3.
		if (da[1] == 3) {// two bits per sensor: da[7] front, da[8] rear
			backda[0] = (byte) (da[7] & 0x03);
			backda[1] = (byte) ((da[7] & 0x0C) >> 2);
			backda[2] = (byte) ((da[7] & 0x30) >> 4);
			backda[3] = (byte) ((da[7] & 0xC0) >> 6);
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4, max, 1);
			
			backda[0] = (byte) (da[8] & 0x03);
			backda[1] = (byte) ((da[8] & 0x0C) >> 2);
			backda[2] = (byte) ((da[8] & 0x30) >> 4);
			backda[3] = (byte) ((da[8] & 0xC0) >> 6);
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, max, 1);
		}

		if (da[1] == 3) {
			guiji_showLayout();
			int lineflag = 0;
			int temp = da[6]&0xff;
			// 128 is the centre value. Above it the angle is drawn on side 1 as temp - 128; at or
			// below it on side 0 as 128 - temp, so 128 itself draws 0 on side 0.
			if (temp > 128) {
				lineflag = 1;
				temp = temp - 128;
			}else{
				lineflag=0;
				temp=128-temp;
			}
			drawGuiji(temp, lineflag, 127);

		}

	}
	
	private void OD_HongQi_H7_Back(byte[] da) {
		int[] max = new int[] { 4, 4, 4, 4 };
		if (da.length >= 7) {
			if (da[1] == 0x23) {
				backda[0] = da[3];
				backda[1] = da[4];
				backda[2] = da[5];
				backda[3] = da[6];

				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				drawRadarImg(backda, 4, max, 1);
			} else if (da[1] == 0x22) {
				backda[0] = da[3];
				backda[1] = da[4];
				backda[2] = da[5];
				backda[3] = da[6];

				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				drawRadarImg(backda, 4, max, 1);
			}
		}

		// This check is outside the length guard above, so a short frame can still be indexed at
		// da[4].
		if (da[1] == 0x29) {
			int lineflag = 1;
			int n0 = da[3] & 0xff;
			int n1 = da[4]&0xff;
			n0=(n0<<8)&0xff00;
			n0=n0+n1;
			
			// Each side has its own scale: values at or above 32768 use 12818 after the offset is
			// removed, and lower values use 11931.
			if (n0 >= 32768) {
				lineflag = 0;
				n0 = n0 - 32768;
				drawGuiji(n0, lineflag, 12818);
			} else {
				lineflag = 1;
				drawGuiji(n0, lineflag, 11931);

			}
		}

	}
	
	private void OD_18_China_V6_back(byte[] da) {
		if (da.length >= 7) {

			if ((da[1] & 0xff) == 0x0a) {

				// Bit 0 of da[3] is inverted to give the line flag. da[5] is signed, so sum can be
				// negative.
				int lineflag = 1 - ToolClass.getState(da[3],0,1);
				int sum = da[5] * 256 + (da[4] & 0xff);
				drawGuiji(sum, lineflag, 5408);

			}
			int[] max = new int[] { 4, 4, 4, 4 };
			if (da.length >= 8) {

				if (da[1] == 0x22) {
					backda[0] = da[3];
					backda[1] = da[4];
					backda[2] = da[5];
					backda[3] = da[6];

					typeArrLise.clear();
					typeArrLise.add(b_l_Img);
					typeArrLise.add(b_m_l_Img);
					typeArrLise.add(b_m_r_Img);
					typeArrLise.add(b_r_Img);
					drawRadarImg(backda, 4, max, 1);
				}
			}

		}

	}
	
	private void OD_Cheetah_CS9_Auto_Angle(byte[] da){
		if (da.length >= 5) {
			if ((da[1] & 0xff) == 0x29) {
				int n0=da[4]&0xff;
				n0=n0*256;
				int n1=da[3]&0xff;
				n0=n1+n0;
				if(n0>=32768){
					n0=0xffff-n0;
					int lineflag = 1;
					drawGuiji(n0, lineflag, 5837);
				}else{
					int lineflag = 0;
					drawGuiji(n0, lineflag, 5837);
				}
		
			}
		}
	}

	private void OD_Nissan_Touro_Angle(byte[] da) {
		if (da.length>=5)
		if ((da[1]&0xff)==0x29){
			// Little-endian 16-bit value with da[3] as the low byte. Values of 32768 and above are
			// folded to a magnitude with the opposite state: raw 0xFFF0 = 65520 gives 15 with
			// state 0, and raw 0x0010 gives 16 with state 1.
			int m_data = (da[4]&0xff)*256+(da[3]&0xff);
			boolean m_state=true;
			if (m_data>=32768){
				m_data=65535-m_data;
				m_state=false;
			}
			drawGuiji(m_data, m_state?1:0, 5837);
		}
	}
	
	private void BaoSJ_12_CROWN_back(byte[] da) {
		if (da.length>=5 && da!= null && (da[1] == 0x29)) {
			// Only the low 3 bits of da[4] belong to the value, and bit 3 carries the state. For
			// example, da[4]=0x0A and da[3]=0x10 give 2*256+16 = 528 with state 1.
			int m_data = (da[4]&0x07) * 256 + (da[3]&0xff);
			boolean m_state = ((da[4] & 0x08) == 0x08);
			drawGuiji(m_data, m_state?1:0, 380);
		}
	}

	public void Bagoo_Dj_Accord10_back(byte[] da) {
		int m_ymax[] = new int[] { 4, 4, 4, 4 };
		if (da.length >= 7 && da[1] == 0x22) {
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];
			// The list is cleared before the four image arrays are added, so it holds only the
			// side named by this frame. The order left, middle-left, middle-right, right matches
			// backda[0..3].
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			drawRadarImg(backda, 4, m_ymax, 1);
		}
		if (da.length >= 7 && da[1] == 0x23) {
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			drawRadarImg(backda, 4, m_ymax, 1);
		}
		// The length is checked before the null test, so a null frame throws here rather than
		// being skipped.
		if (da.length >= 5 && da != null&& (da[1] == 0x26)) {
			int toData = da[3] & 0xff;
			int m_data = (da[4] & 0xff) * 256 + toData;
			boolean m_state = true;
			if (m_data >= 32768) {
				m_data = 65535 - m_data;
				m_state = false;
			}
			drawGuiji(m_data, m_state?1:0, 3850);
		}
	}
	
	private void Xp_16_MalibuXL_L_Back(byte[] da) {
		int m_ymax[] = new int[] { 7, 7, 7, 7 };
		if (da.length >= 7&& da[1] == 0x22) {
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			drawRadarImg(backda, 4, m_ymax, 1);

		}
		if (da.length >= 7 && da[1] == 0x23) {

			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			drawRadarImg(backda, 4, m_ymax, 1);

		}
		// There is no length check here, so a frame shorter than 5 bytes with this type throws.
		if (da[1] == 0x26 && da[2]==0x02) {
			int toData = (da[3] & 0xff);
			// da[4] is a signed byte, so the shift keeps its sign and m_data is negative when bit
			// 7 of da[4] is set. accMax - (accMax + m_data) equals -m_data: da[4]=0xFF and
			// da[3]=0x9C give -100, which becomes 100 with state 1.
			int m_data = (da[4] << 8) + toData;
			int accMax = 7800;
			boolean m_state = true;
			if (m_data >= 0) {
				m_state = false;
			} else {
				m_data = accMax - (accMax + m_data);
			}
			drawGuiji(m_data,m_state?1:0, accMax);
		}
	}
	
	private void Raise_Beiqi_EU5_Back(byte[] da) {
		int m_ymax[] = new int[] { 4, 4, 4, 4};
		 if (da.length >= 8 && da[1] == 0x27) {
			 
		     backda[0] = da[3];
		     backda[1] = da[4];
		     backda[2] = da[5];
		     backda[3] = da[6];
		     typeArrLise.clear();
		     typeArrLise.add(b_l_Img);
		     typeArrLise.add(b_m_l_Img);
		     typeArrLise.add(b_m_r_Img);
		     typeArrLise.add(b_r_Img);
		     drawRadarImg(backda, 4, m_ymax, 1);
		 }
	}

	private void Raise_chery_Back(byte[] da) {
			// This null test only guards the handler; the angle branch still reads da[4] with no
			// length check.
			if (da!= null){
				if (da[1] == 0x29) {
				
				// Bit 7 of da[4] is excluded from the value, which leaves 15 bits. When m_state is
				// 1, the value is taken as 32768 minus the raw value, so raw 0x7F00 = 32512 gives
				// 256.
				int toData = da[4] & 0x7f;
				int m_data = toData * 256 + (da[3] & 0xff);
				int rangle = 8704;
				int m_state = 1 - ToolClass.getState(da[4], 7, 1);
				if (m_state == 1) {
					m_data = 32768 - m_data;
				}
				drawGuiji(m_data, m_state, rangle);
			}
			if (da.length >= 7) {
				if (da[1] == 0x22) {
					backda[0] = da[3];
					backda[1] = da[4];
					backda[2] = da[5];
					backda[3] = da[6];
					typeArrLise.clear();
					typeArrLise.add(b_l_Img);
					typeArrLise.add(b_m_l_Img);
					typeArrLise.add(b_m_r_Img);
					typeArrLise.add(b_r_Img);
					mRadarFlag = 1;
					drawRadarImg(backda, 4, new int[] { 4, 4, 4, 4 }, 1);
				}
				if (da[1] == 0x23) {
					backda[0] = da[3];
					backda[1] = da[4];
					backda[2] = da[5];
					backda[3] = da[6];
					typeArrLise.clear();
					typeArrLise.add(f_l_Img);
					typeArrLise.add(f_m_l_Img);
					typeArrLise.add(f_m_r_Img);
					typeArrLise.add(f_r_Img);
					mRadarFlag = 0;
					drawRadarImg(backda, 4, new int[] { 4, 4, 4, 4 }, 1);
				}
			}
			
			
		}
	}

	// 比速T5 倒车信息
	private void Raise_BisuT5_Back(byte[] da) {
		if (da!= null){
			if (da.length >= 5) {
				if ((da[1] & 0xff) == 0x29) {
		
					// This is big-endian, unlike the other 0x29 handlers, with da[3] as the high
					// byte. The state is also reversed: folded values of 32768 and above give
					// state 1.
					int m_data = (da[3] & 0xff) * 256 + (da[4] & 0xff);
					boolean m_state = false;
					if (m_data >= 32768) {
						m_data = 65535 - m_data;
						m_state = true;
					}
		
					drawGuiji(m_data, m_state?1:0, 5837);
				}
			}
			if (da.length >= 7) {
				if (da[1] == 0x22) {
					backda[0] = da[3];
					backda[1] = da[4];
					backda[2] = da[5];
					backda[3] = da[6];
					typeArrLise.clear();
					typeArrLise.add(b_l_Img);
					typeArrLise.add(b_m_l_Img);
					typeArrLise.add(b_m_r_Img);
					typeArrLise.add(b_r_Img);
					mRadarFlag = 1;
					drawRadarImg(backda, 4, new int[] { 4, 4, 4, 4 }, 1);
				}
				if (da[1] == 0x23) {
					backda[0] = da[3];
					backda[1] = da[4];
					backda[2] = da[5];
					backda[3] = da[6];
					typeArrLise.clear();
					typeArrLise.add(f_l_Img);
					typeArrLise.add(f_m_l_Img);
					typeArrLise.add(f_m_r_Img);
					typeArrLise.add(f_r_Img);
					mRadarFlag = 0;
					drawRadarImg(backda, 4, new int[] { 4, 4, 4, 4 }, 1);
				}
			}
		}
	}

	// Maxus V90 倒车信息
	private void Raise_Maxus_V90(byte[] da) {
		int m_ymax[] = new int[] { 6, 6, 6, 6 };
		// The value 39 is 0x27. The radar levels are stored as 7 minus the raw level, so raw 2
		// becomes 5. The arithmetic runs on the signed byte and is then cast back.
		if (da.length >= 8 && da[1] == 39) {
			backda[0] = (byte) (7 - da[3]);
			backda[1] = (byte) (7 - da[4]);
			backda[2] = (byte) (7 - da[5]);
			backda[3] = (byte) (7 - da[6]);
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag=1;
			drawRadarImg(backda, 4, m_ymax, 1);
		}
		if (da.length >= 8 && da[1] == 0x26) {
			backda[0] = (byte) (7 - da[3]);
			backda[1] = (byte) (7 - da[4]);
			backda[2] = (byte) (7 - da[5]);
			backda[3] = (byte) (7 - da[6]);
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag=0;
			drawRadarImg(backda, 4, m_ymax, 1);
		}
	}
	
	// 北汽倒车信息
	private void raise_beiqi_back(byte[] da) {
			 // There is no length check, so every branch assumes a frame of at least 7 bytes.
			 if (da[1] == 0x29) {
			
			int toData = da[4] & 0xff;
			int m_data = toData * 256 + (da[3] & 0xff);
			boolean m_state = true;
			int rangle = 5120;
			// 7936 is the centre point. At or above it, the value becomes 5120-(13055-raw): 7936
			// gives 1 and 13055 gives 5120. Below it, the value becomes 7936-raw, so 6000 gives
			// 1936.
			if (m_data >= 7936) {
				m_data = rangle-(13055 - m_data);
				m_state = false;
				
			}else{
				m_data = 7936 - m_data;
				m_state = true;
			}
			 drawGuiji(m_data, m_state?1:0, rangle);
			 
		 }
		 
		int m_ymax[] = new int[] { 4, 4, 4, 4 };
		
		if (da[1] == 0x22) {
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, m_ymax, 1);
		}
		if (da[1] == 0x23) {
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4, m_ymax, 1);
		}
	}

	// 欧蒂斯宝马

	private void OD_BWM_Nbt_Evo_Back(byte[] da) {
		if (da.length >= 6) {
			if (da[1] == 0x29) {
				int m_data = (da[4] & 0xff) * 256 + (da[3] & 0xff);
				boolean	m_state = true;
				if (m_data >= 32768) {
					m_data = 65535 - m_data;
					m_state = false;
				} 
				drawGuiji(m_data, m_state?1:0, 5400);
			}
		}

	}

	// 欧蒂斯 Mu_Y/X 后退方向盘角度
	private void OD_Mu_Y_X_Back(byte[] da) {
		if (da.length >= 5) {
			if (da[1] == 0x29) {
				int m_data = (da[3] & 0xff) * 256 + (da[4] & 0xff);
				int rangle = 7744;
				boolean m_state = true;
				// 7744 is the centre point, and the distance from it becomes the magnitude. Raw
				// 8000 gives 256 with state 0, and raw 7000 gives 744 with state 1. The value
				// passed to drawGuiji is 5705, not rangle.
				if (m_data >= rangle) {
					m_data = m_data - rangle;
					m_state = false;
				} else {
					m_data = rangle - m_data;
					m_state = true;
				}
				drawGuiji(m_data, m_state?1:0, 5705);
			}
		}
	}

	// 天籁倒车信息
	private void Raise_20_TianLai_back(byte[] da) {
		// These locals hide the backda field, so this handler never changes the shared buffer.
		byte[] backda = new byte[4];
		byte[] frontda = new byte[4];
		int m_ymax[] = new int[] { 4, 4, 4, 4 };
		// This is called with the whole frame before the length check, whatever the frame type.
		Raise_7d_backgj(da);
		if(da.length >= 7)
		if (da[1] == 0x23) {
			frontda[0] = da[3];
			frontda[1] = da[4];
			frontda[2] = da[5];
			frontda[3] = da[6];
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(frontda, 4, m_ymax, 1);
		} else if (da[1] == 0x22) {
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, m_ymax, 1);
		}
	}

	private void raise_20_sylphy_back(byte[] da) {
		byte[] backda = new byte[4];
		byte[] frontda = new byte[4];
		int m_ymax[] = new int[] { 4, 4, 4, 4 };
		if (da.length >= 6 && da[1] == 0x29) {
			int toData = da[3] & 0x7f;
			int sterMax = 0x7fff;
			// da[3] is the high byte with bit 7 removed, and that bit is used as the state. da[4]
			// is the low byte.
			int m_data = ((toData << 8) & sterMax) + (da[4] & 0xff);
			boolean m_state = ((da[3] & 0x80) == 0x80);
			drawGuiji(m_data,m_state?1:0,5400);
		}
		if(da.length >= 7)
		if (da[1] == 0x23) {
			frontda[0] = da[3];
			frontda[1] = da[4];
			frontda[2] = da[5];
			frontda[3] = da[6];
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(frontda, 4, m_ymax, 1);
		} else if (da[1] == 0x22) {
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, m_ymax, 1);
		}
	}

	
	// 奔驰车型泊车和倒车信息
	private void raise_benz_back(byte[] da) {
		if (da != null) {
			// Both da[2] and da[1] must match. Only null is checked, so a short frame throws.
			if (da[2] == 0x04 && da[1] == 0x22) {
					// Rear data goes into backda2 and front data into backda, so each side keeps
					// its own buffer for this model.
					backda2[0] = da[3];
					backda2[1] = da[4];
					backda2[2] = da[5];
					backda2[3] = da[6];
					typeArrLise.clear();
					typeArrLise.add(b_l_Img);
		     		typeArrLise.add(b_m_l_Img);
		     		typeArrLise.add(b_m_r_Img);
		     		typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda2, 4, new int[] { 7, 7, 7, 7 }, 1);
		}
			 
			if (da[2] == 0x04 && da[1] == 0x23) {
					backda[0] = da[3];
					backda[1] = da[4];
					backda[2] = da[5];
					backda[3] = da[6];
					typeArrLise.clear();
					typeArrLise.add(f_l_Img);
		     		typeArrLise.add(f_m_l_Img);
		     		typeArrLise.add(f_m_r_Img);
		     		typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4, new int[] { 7, 7, 7, 7 }, 1);
		}
			
			if (da[2] ==0x02&&da[1]==0x26) {
				// This is a 15-bit little-endian magnitude, and bit 7 of da[4] gives the state.
				// For example, da[4]=0x81 and da[3]=0x00 give 256 with state 1.
				int tmp = da[4]&0x7f;
				int toData = tmp*256 + (da[3]&0xff);
				boolean m_state = ((da[4]&0x80) == 0x80);
				drawGuiji(toData,m_state?1:0,540);
			} 
		}

	}

	// 欧迪斯日产后退方向盘角度及倒车雷达信息
	private void OD_Nissan_Quest(byte[] da) {
		if (da != null) {

			if (da[2] ==0x04&&da[1] == 0x22  ) {
					backda2[0] = da[3];
					backda2[1] = da[4];
					backda2[2] = da[5];
					backda2[3] = da[6];
					typeArrLise.clear();
					typeArrLise.add(b_l_Img);
		     		typeArrLise.add(b_m_l_Img);
		     		typeArrLise.add(b_m_r_Img);
		     		typeArrLise.add(b_r_Img);
				drawRadarImg(backda2, 4, new int[] { 7, 7, 7, 7 }, 1);
				
			} 
			
			if (da[2] ==0x04&&da[1] == 0x23  ) {
					backda[0] = da[3];
					backda[1] = da[4];
					backda[2] = da[5];
					backda[3] = da[6];
					typeArrLise.clear();
					typeArrLise.add(f_l_Img);
		     		typeArrLise.add(f_m_l_Img);
		     		typeArrLise.add(f_m_r_Img);
		     		typeArrLise.add(f_r_Img);
				drawRadarImg(backda, 4, new int[] { 7, 7, 7, 7 }, 1);
				
			} 
			
			// The angle frame here is 0x30, not the 0x26 used by the handler above. The decoding
			// is the same.
			if (da[2] ==0x02&&da[1]==0x30) {
				int tmp = da[4]&0x7f;
				int toData = tmp*256 + (da[3]&0xff);
				boolean m_state = ((da[4]&0x80) == 0x80);
				drawGuiji(toData,m_state?1:0,540);
			} 
		}		
	}
	
	
	// SWM G01 倒车雷达信息和方向盘角度信息
	private void Raise_SWM_G01(byte[] da){
		int toData;
		int m_data;
		int radarMax ;
		boolean m_state = true;
		if (da[1] == 0x29) {
			m_data = (da[4]&0xff)*256 + (da[3]&0xff);
			toData = 540;
			if (m_data>=32768) {
				m_data = 65535 - m_data;
				m_state = false;
			} 
			drawGuiji(m_data, m_state?1:0, toData);
		} 
		// This runs for every frame, before the type is tested. For 0x22 frames, da[4] sets the
		// maximum for all four sensors, and the levels come from da[5..8], so the frame needs at
		// least 9 bytes.
		radarMax = da[4] & 0xff;
		int m_ymax[] = new int[] { radarMax, radarMax, radarMax, radarMax };
		if (da[1] == 0x22) {
			backda[0] = da[5];
			backda[1] = da[6];
			backda[2] = da[7];
			backda[3] = da[8];
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
	     	typeArrLise.add(b_m_l_Img);
	     	typeArrLise.add(b_m_r_Img);
	     	typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, m_ymax, 1);
		}
	}
	
	private void dongjian_cadillac_back(byte[] da){
		if (da[1] == 0x26 && da[2]==0x02) {
			int toData = (da[3] & 0xff);
			int m_data = (da[4] << 8) + toData;
			int accMax = 7800;
			boolean m_state = true;
			if (m_data >= 0) {
				m_state = false;
			} else {
				m_state = true;

				// The result is the absolute value of a negative m_data. Non-negative values pass
				// through unchanged with state 0.
				m_data = accMax - (accMax + m_data);
			}
			drawGuiji(m_data, m_state?1:0, accMax);
			}
			int m_ymax[] = new int[] { 7, 7, 7, 7 };
			 if (da[1] == 0x22) {
		        backda[0] = da[3];
		        backda[1] = da[4];
		        backda[2] = da[5];
		        backda[3] = da[6];
		        typeArrLise.clear();
		        typeArrLise.add(b_l_Img);
		        typeArrLise.add(b_m_l_Img);
		        typeArrLise.add(b_m_r_Img);
		        typeArrLise.add(b_r_Img);
		        mRadarFlag = 1;
		        drawRadarImg(backda, 4, m_ymax, 1);
		    }
		      if (da[1] == 0x23) {
		        backda[0] = da[3];
		        backda[1] = da[4];
		        backda[2] = da[5];
		        backda[3] = da[6];
		        typeArrLise.clear();
		        typeArrLise.add(f_l_Img);
		        typeArrLise.add(f_m_l_Img);
		        typeArrLise.add(f_m_r_Img);
		        typeArrLise.add(f_r_Img);
		        mRadarFlag = 0;
		        drawRadarImg(backda, 4, m_ymax, 1);
		      }
	}

//丰田车型方向盘角度信息
	private void Xfy_Toyota_Cars(byte[] da){
		if (da[1] == 0x29) {
			
			// This is a 12-bit value using the low nibble of da[4], and bit 7 gives the state.
			// When that bit is clear, the value is mirrored as 4096-raw. Raw 0 would give 4096,
			// which is reset to 0 so that straight-ahead stays 0.
			int toData = da[4] & 0x0f;
			int m_data = toData * 256 + (da[3] & 0xff);
			boolean m_state = true;
			int rangle = 360;
			if ((da[4]&0x80) == 0x80) {
				m_state = false;
			}else{
				m_state = true;
				m_data = 4096-m_data;
				if (m_data == 4096)
					m_data = 0;
			}
			drawGuiji(m_data, m_state ? 1:0, rangle);
	 	}
	}
	private void Xinpu_FYT_AEGEA(byte[] da){
		// The outer sensors have a maximum of 2 and the inner sensors a maximum of 6.
		int m_ymax[] = new int[] { 2, 6, 6, 2};


	     if (da[1] == 0x22) {
	        backda[0] = da[3];
	        backda[1] = da[4];
	        backda[2] = da[5];
	        backda[3] = da[6];
	        typeArrLise.clear();
	        typeArrLise.add(b_l_Img);
	        typeArrLise.add(b_m_l_Img);
	        typeArrLise.add(b_m_r_Img);
	        typeArrLise.add(b_r_Img);


	        mRadarFlag = 1;
	        drawRadarImg(backda, 4, m_ymax, 1);
	      }

	}

	// 皇冠14 雷达信息
	private void Bagoo_CROWN_14(byte[] da) {


	     int m_ymax[] = new int[] { 4, 4, 4, 4 };
	     // This is decimal 30, which is 0x1E. The front frame below is 0x1D.
	     if (da[1] == 30) {
	         backda[0] = da[3];
	        backda[1] = da[4];
	        backda[2] = da[5];
	        backda[3] = da[6];
	        typeArrLise.clear();
	        typeArrLise.add(b_l_Img);
	        typeArrLise.add(b_m_l_Img);
	        typeArrLise.add(b_m_r_Img);
	        typeArrLise.add(b_r_Img);
	        mRadarFlag = 1;
	        drawRadarImg(backda, 4, m_ymax, 1);
	      }
	      if (da[1] == 0x1D) {
	        backda[0] = da[3];
	        backda[1] = da[4];
	        backda[2] = da[5];
	        backda[3] = da[6];
	        typeArrLise.clear();
	        typeArrLise.add(f_l_Img);
	        typeArrLise.add(f_m_l_Img);
	        typeArrLise.add(f_m_r_Img);
	        typeArrLise.add(f_r_Img);
	        mRadarFlag = 0;
	        drawRadarImg(backda, 4, m_ymax, 1);
	      }

	}

	private void Xfy_Volvo(byte[] da){

		 // The decoding is the same as in Xfy_Toyota_Cars, with a 12-bit value, bit 7 of da[4] as
		 // the state, and the mirror from 4096.
		 if (da[1] == 0x29) {
			
			int toData = da[4] & 0x0f;
			int m_data = toData * 256 + (da[3] & 0xff);
			boolean m_state = true;
			int rangle = 360;
			if ((da[4]&0x80) == 0x80) {
				m_state = false;
			}else{
				m_state = true;
				m_data = 4096-m_data;
				if (m_data == 4096)
					m_data = 0;
			}
			drawGuiji(m_data, m_state ? 1:0, rangle);
	 	}
	}
	
	
	/** OD Buick Gillibury **/
	public void OD_Gillibury(byte[] da) {
		int tmp1, tmp2;
		if (da.length >= 5 && da != null && da[1] == 0x30) {
			tmp1 = da[3] * 256 + (da[4] & 0xff);
			if (tmp1 > 0)
				tmp2 = 0;
			else
				tmp2 = 1;
			// Signed big-endian angle: da[3] is sign-extended, so 0xFF,0x38 gives -200; a positive
			// value passes direction 0, zero or negative passes 1, and the magnitude is drawn
			// against a full scale of 5445.
			drawGuiji(Math.abs(tmp1), tmp2, 5445);
		}
	}

	/** xjl17 santafe **/
	private void Xinpu_17_Santa_fe(byte[] da) {
		if (da[1] == 0x31) {
			if (da.length >= 5) {
				int tmp1, tmp2;
				// Unsigned big-endian, so the result is always 0..65535; the & 0xff00 keeps only
				// the high byte after the shift.
				tmp1 = ((da[3] & 0xff) << 8 & 0xff00) + (da[4] & 0xff);
				// Values above 5632 are read as the other direction and mirrored from 65535, e.g.
				// 65335 becomes 200 with direction 1.
				if (tmp1 > 5632) {
					tmp1 = 65535 - tmp1;
					tmp2 = 1;

				} else {
					tmp2 = 0;
				}
				drawGuiji(tmp1, tmp2, 5632);
			}
		}
	}

	/** dodge journey **/
	private void dj_dodge_jcuv_back(byte[] da) {
		int tmp1 = 0;
		if (da[1] == 0x26 && da[2] == 2) {
			// Little-endian raw value subtracted from 4080: raw 4000 gives 80 with direction 1,
			// raw 4200 gives -120, drawn as 120 with direction 0.
			tmp1 = 4080 - (((da[4] & 0xff) << 8) + (da[3] & 0xff));
			int tmp2 = 0;
			if (tmp1 >=0) {
				tmp2 = 1;
			}
			drawGuiji(Math.abs(tmp1), tmp2, 1055);
		}
	}

	/** rise reddish **/
	private void raise_mazida_back(byte[] da) {
		int tmp1;
		if (da[1] == 0x29 && da[2] == 2) {
			// Signed big-endian: da[3] is not masked, so bytes 0xFF,0x9C give -100.
			tmp1 = (da[3] * 256) + (da[4] & 0xff);
			int tmp2;
			if (tmp1 >= 0) {
				tmp2 = 1;
			} else {
				// For negative tmp1 this equals -tmp1, so -100 is drawn as 100 with direction 0.
				tmp1 = 540 - (tmp1 + 540);
				tmp2 = 0;
			}
			drawGuiji(tmp1, tmp2, 540);
		}
		// Radar frames reuse backda, so each frame overwrites the previous four zone values; da
		// must hold at least 7 bytes here, since no length is checked.
		int[] max = { 4, 4, 4, 4 };
		if (da[1] == 0x23) {// top reddish--back
			for (int i = 0; i < 4; i++) {
				backda[i] = da[3 + i];
			}
			// The list is rebuilt before each draw so drawRadarImg sees the rear image set;
			// mRadarFlag must match the set that was loaded.
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, max, 1);
		}
		// Front radar is drawn only for these mUser values; for any other user a 0x24 frame is
		// ignored.
		if (da[1] == 0x24 && (mUser==1010010 || mUser==1010011 || mUser==1010009 || mUser==1010014)) {
			for (int i = 0; i < 4; i++) {
				backda[i] = da[3 + i];
			}
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4, max, 1);
		}
	}

	private void Raise_19_AX7_Back(byte[] da) {
		if (da.length >= 6 && da[1] == 0x30) {
			// Little-endian unsigned; bit 15 gives the direction and the lower 15 bits, capped at
			// 5600, give the magnitude.
			int tmp1 = (da[3] & 0xff) + ((da[4] & 0xff) << 8 & 0xff00);
			if (tmp1 >= 32768) {
				// 32767 - tmp1 is negative here, and masking with 0x7fff gives the 15-bit
				// complement, so raw 0xFFFF becomes 0 and 0x8000 becomes 0x7FFF, then capped at
				// 5600.
				tmp1 = 32767 - tmp1;
				tmp1 = 0x7fff & tmp1;
				if (tmp1 > 5600) {
					tmp1 = 5600;
				}
				drawGuiji(tmp1, 1, 5600);
			} else {
				tmp1 = 0x7fff & tmp1;
				if (tmp1 > 5600) {
					tmp1 = 5600;
				}
				drawGuiji(tmp1, 0, 5600);
			}
		}
		// Radar frames 37 and 38 have no length check, so da must hold at least 7 bytes.
		if (da[1] == 37) {
			for (int i = 0; i < 4; i++) {
				backda[i] = da[3 + i];
			}
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, new int[] { 5, 5, 5, 5 }, 1);
		}
		if (da[1] == 38) {
			for (int i = 0; i < 4; i++) {
				backda[i] = da[3 + i];
			}
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4, new int[] { 5, 5, 5, 5 }, 1);
		}
	}

	/**Magic Baic E Series**/
	private void OD_Beiqi_Eseries(byte[] da) {
		if (da[1] == 0x29) {
			// Big-endian unsigned; 32768 and above means the other direction, e.g. 65435 gives 100
			// with direction 1.
			int tmp1 = (da[3] & 0xff) * 256 + (da[4] & 0xff);
			int tmp2 = 0;
			if (tmp1 >= 32768) {
				tmp1 = 65535 - tmp1;
				tmp2 = 1;
			} else {
				tmp2 = 0;
			}

			drawGuiji(tmp1, tmp2, 5400);
		}
		int[] max = { 4, 4, 4, 4 };
		if (da[1] == 0x22) {
			for (int i = 0; i < 4; i++) {
				backda[i] = da[3 + i];
			}
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, max, 1);
		}
	}

	/**Nissan Way**/
	private void Xfy_Nissan_Way(byte[] da) {
		if (da[1] == 0x29) {
			// Little-endian; direction is reversed compared with OD_Beiqi_Eseries, so a
			// negative-range value gives direction 0 here.
			int tmp1 = (da[4] & 0xff) * 256 + (da[3] & 0xff);
			int tmp2 = 0;
			if (tmp1 >= 32768) {
				tmp1 = 65535 - tmp1;
				tmp2 = 0;
			} else {
				tmp2 = 1;
			}
			drawGuiji(tmp1, tmp2, 5696);
		}
		int[] max = { 8, 8, 8, 8 };

		if (da[1] == 0x1e) {// back
			for (int i = 0; i < 4; i++) {
				backda[i] = da[3 + i];
			}
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, max, 1);
		}
		if (da[1] == 0x1D) {// front
			for (int i = 0; i < 4; i++) {
				backda[i] = da[3 + i];
			}
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4, max, 1);
		}
	}

	/**Platinum Core**/
	private void Luzheng_Platinum_Core(byte[] da) {
		int[] max = { 4, 4, 4, 4 };
		if (da.length >= 5 && da[1] == 0x64) {
			int tmp1 = (da[3] & 0xff) * 256 + (da[4] & 0xff);
			int tmp2 = 0;
			if (tmp1 >= 32768) {
				tmp1 = 65535 - tmp1;
				tmp2 = 0;
			} else {
				tmp2 = 1;
			}
			drawGuiji(tmp1, tmp2, 4608);
		}
		// One 0x63 frame carries both sensor sets: front zones in da[4..7], rear zones in
		// da[8..11], hence length 12.
		if (da.length >= 12 && da[1] == 0x63) {
			for (int i = 0; i < 4; i++) {
				backda[i] = da[4 + i];
			}
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			// Front must be drawn before backda is reloaded with the rear bytes, because both
			// draws share the same buffer.
			drawRadarImg(backda, 4, max, 1);

			for (int i = 0; i < 4; i++) {
				backda[i] = da[8 + i];
			}
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, max, 1);
		}
	}

	/**raise biaozhi508**/
	private void Raise_Biaozhi_508(byte[] da) {
		if (da.length >= 5) {
			// Here the command byte is da[2], not da[1] as in most decoders.
			if (da[2] == 0x29) {
				int tmp1 = (da[4] & 0xff) * 256 + (da[3] & 0xff);
				int tmp2 = 0;
				if (tmp1 >= 32768) {
					tmp1 = 65535 - tmp1;
					tmp2 = 1;
				} else {
					tmp2 = 0;
				}
				drawGuiji(tmp1, tmp2, 5450);
			}
		}
		if (da.length >= 9 && da != null) {
			int[] max = { 4, 4, 4, 4 };
			if (da[2] == 8) {
				// Distance is inverted as 5 - raw, so raw 1 gives 4 and raw 5 gives 0; a raw value
				// above 5 gives a negative level.
				backda[0] = (byte) (5 - da[3]);
				backda[1] = (byte) (5 - da[4]);
				// Both middle zones get the same middle byte: da[4] for front, da[7] for rear.
				backda[2] = (byte) (5 - da[4]);
				backda[3] = (byte) (5 - da[5]);
				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4, max, 1);

				backda[0] = (byte) (5 - da[6]);
				backda[1] = (byte) (5 - da[7]);
				backda[2] = (byte) (5 - da[7]);
				backda[3] = (byte) (5 - da[8]);
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 1);
			}
		}
	}

	/**Hangtian Yierruisi**/
	private void Hiworld_16AEGEA_LOW(byte[] da) {
		if (da.length >= 14 && da != null) {
			if (da[3] == 0x11) {
				int tmp2 = 0;
				int tmp1 = 0;
				// Bit 7 of the high byte selects direction; when it is set the 16-bit value is
				// treated as negative and mirrored from 65535.
				if ((da[10] & 0xff & 0x80) == 0x80) {//is back
					tmp2 = 0;//back
				}else {
					tmp2 = 1;//front
				}
				tmp1 = ((da[10] & 0xff) << 8 & 0xff00) + (da[11] & 0xff);
				if (tmp2 == 0) {
					// Raw 0xFF00 becomes 255; the result is capped at 540, the full scale.
					tmp1 = 65535 - (tmp1 & 0xffff) ;
					if (tmp1 > 540) {
						tmp1 = 540;
					}
				}else {
					if (tmp1 > 540) {
						tmp1 = 540;
					}
				}
				drawGuiji(tmp1, tmp2, 540);
			}
		}
	}

	/**Hangtian Yierruisi**/
	private void Hiworld_18AEGEA(byte[] da) {
		if (da.length >= 14 && da != null) {
			if (da[3] == 0x11) {
				int tmp2 = 0;
				int tmp1 = 0;
				if ((da[10] & 0xff & 0x80) == 0x80) {//is back
					tmp2 = 0;//back
				}else {
					tmp2 = 1;//front
				}
				tmp1 = ((da[10] & 0xff) << 8 & 0xff00) + (da[11] & 0xff);
				if (tmp2 == 0) {
					tmp1 = 65535 - (tmp1 & 0xffff) ;
					if (tmp1 > 540) {
						tmp1 = 540;
					}
				}else {
					if (tmp1 > 540) {
						tmp1 = 540;
					}
				}
				drawGuiji(tmp1, tmp2, 540);
			}
		}
		int[] Backmax = { 8, 8, 8, 8 };
		int[] Backmax1={6,6,6,6};
		int[] Backmax2={4,4,4,4};
		// Rear radar uses da[4..7] and the scale depends on mUser: 6 for 3030001/3030002, 4 for
		// 3033001, else 8, with last argument 0 unlike most callers.
		if (da.length >= 16 && da[3] == 0x41) {
			for (int i = 0; i < 4; i++) {
				backda[i] = da[4 + i];
			}
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			if (mUser == 3030001||mUser==3030002) {
				drawRadarImg(backda, 4, Backmax1, 0);
			}else if (mUser == 3033001) {
				drawRadarImg(backda, 4, Backmax2, 0);
			}else {
				drawRadarImg(backda, 4, Backmax, 0);
			}
		}
	}

	/**Subaru Black Standard**/
	private void Xp_Subaru(byte[] da) {
		if (da.length >= 5 && da[1] == 0x29) {
			int tmp1 = (da[4] & 0xff) * 256 + (da[3] & 0xff);
			int tmp2 = 0;
			if (tmp1 >= 32768) {
				tmp1 = 65535 - tmp1;
				tmp2 = 1;
			} else {
				tmp2 = 0;
			}
			drawGuiji(tmp1, tmp2, 4864);
		}
		if (da.length >= 8 && da != null) {
			int[] max = { 4, 4, 4, 4 };
			if (da[1] == 0x22) {
				// Same 5 - raw inversion as Raise_Biaozhi_508; da must hold 7 bytes, so checking
				// length 8 is stricter than needed.
				backda[0] = (byte) (5 - da[3]);
				backda[1] = (byte) (5 - da[4]);
				backda[2] = (byte) (5 - da[5]);
				backda[3] = (byte) (5 - da[6]);
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 1);
			}
		}
	}

	/**BYD SERIES**/
	private void RSW_BYD_Series(byte[] da) {
		int[] max = { 4, 4, 4, 4 };
		if (da.length >= 7 && da != null) {
			if (da[1] == 0x22) {// top reddish--back
				for (int i = 0; i < 4; i++) {
					backda[i] = da[3 + i];
				}
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 1);
			}
			if (da[1] == 0x23) {// top reddish--front
				for (int i = 0; i < 4; i++) {
					backda[i] = da[3 + i];
				}
				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4, max, 1);
			}
		}
		// Little-endian angle; 32768 and above is mirrored from 65535 and given direction 1.
		if (da.length >= 5 && da != null && da[1] == 0x26) {
			int tmp2;
			int tmp1 = (da[4] & 0xff) * 256 + (da[3] & 0xff);
			if (tmp1 >= 32768) {
				tmp1 = 65535 - tmp1;
				tmp2 = 1;
			} else {
				tmp2 = 0;
			}
			drawGuiji(tmp1, tmp2, 540);
		}
	}

	/**Tata**/
	private void Luzheng_TATA(byte[] da) {
		int[] max = { 6, 6, 6, 6 };
		if (da.length >= 7 && da != null) {
			if (da[1] == 0x22) {// top reddish--back
				for (int i = 0; i < 4; i++) {
					backda[i] = da[3 + i];
				}
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 1);
			}
			if (da[1] == 0x23) {// top reddish--front
				for (int i = 0; i < 4; i++) {
					backda[i] = da[3 + i];
				}
				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4, max, 1);
			}
		}
		if (da.length >= 5 && da != null) {
			if (da[1] == 0x29) {
				// da[4] is not masked, so the value is signed: bytes 0x38,0xFF give -200, drawn as
				// 200 with direction 1; zero also gives direction 1.
				int tmp1 = (da[3] & 0xff) + da[4] * 256;
				int tmp2 = 0;
				if (tmp1 > 0) {
					tmp2 = 0;
				} else {
					tmp2 = 1;
				}
				drawGuiji(Math.abs(tmp1), tmp2, 21632);
			}
		}

	}

	/**Mazida New 6**/
	private void Xp_Mazda_6(byte[] da) {
		int[] max = { 4, 4, 4, 4 };
		if (da.length >= 7 && da != null) {
			if (da[1] == 0x22) {// top reddish--back
				for (int i = 0; i < 4; i++) {
					backda[i] = da[3 + i];
				}
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 1);
			}
			if (da[1] == 0x23) {// top reddish--front
				for (int i = 0; i < 4; i++) {
					backda[i] = da[3 + i];
				}
				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4, max, 1);
			}
		}
	}

	/**Audi A3/A4**/
	public void Luzheng_Audi_A3A4(byte[] da) {
		int tmp1, tmp2;
		if (da.length >= 5 && da != null) {
			if (da[1] == 0x29) {
				tmp1 = (da[4] & 0xff) * 256 + (da[3] & 0xff);
				if (tmp1 >= 32768) {
					tmp1 = 65535 - tmp1;
					tmp2 = 1;
				} else {
					tmp2 = 0;
				}
				drawGuiji(tmp1, tmp2, 12288);
			}
		}
	}

	/**Highlander Back**/
	public void djHighlanderBack(byte[] da) {
		int tmp1, tmp2;
		if (da.length >= 6 && da != null && da[1] == 0x29) {
			tmp1 = (da[4] & 0xff) * 256 + (da[3] & 0xff);
			// Only 357..4096 is mirrored from 4096 with direction 1 (4000 gives 96); anything else
			// is passed unchanged with direction 0, including values above 356.
			if (tmp1 > 356 && tmp1 <= 4096) {
				tmp1 = 4096 - tmp1;
				tmp2 = 1;
			} else {
				tmp2 = 0;
			}
			drawGuiji(tmp1, tmp2, 356);
		}
	}

	/** DongFeng ax7 **/
	public void OD_DongFeng_AX7(byte[] da) {
		int[] max = { 4, 5, 5, 4 };
		// No length check on this branch, so da must hold at least 6 bytes; da[4] fills both
		// middle zones and the scales are 4,5,5,4.
		if (da[1] == 0x24) {
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[4];
			backda[3] = da[5];
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, max, 1);
		}
		if (da.length >= 5 && da != null && da[1] == 0x30) {
			int tmp1 = (da[3] & 0xff) + (da[4] & 0xff) * 256;
			int tmp2 = 0;
			if (tmp1 >= 32768) {
				// Bit 15 is the direction flag and the lower 15 bits are the magnitude, not a
				// two's-complement value.
				tmp1 = tmp1 - 32768;
				tmp2 = 1;
			} else {
				tmp2 = 0;
			}
			drawGuiji(tmp1, tmp2, 5600);
		}
	}

	private void Coach_Fei_Yue(byte[] da) {
		if (da.length >= 4 && da != null) {
			if (da[1] == 0x9) {
				int tmp1, tmp2;
				tmp1 = (da[3] & 0xff);
				// 0x7f is the center; lower values go one way, higher the other
				if (tmp1 <= 0x7f) {
					tmp1 = 0x7f - tmp1;
					tmp2 = 0;
					drawGuiji(tmp1, tmp2, 125);
				} else if (tmp1 >= 128) {
					// 128..255 becomes 0..127 with direction 1; the scale of 125 lets 127 exceed
					// it slightly.
					tmp1 = tmp1 - 128;
					tmp2 = 1;
					drawGuiji(tmp1, tmp2, 125);
				}
			}
		}
	}

	/**19款现代COS1专用**/
	private void Hiworld_19_COS1(byte[] da) {
		if (da.length >= 14 && da != null) {
			if (da[3] == 0x11) {
				int tmp2 = 0;
				int tmp1 = 0;
				if ((da[10] & 0xff & 0x80) == 0x80) {//is back
					tmp2 = 0;//back
				}else {
					tmp2 = 1;//front
				}
				tmp1 = ((da[10] & 0xff) << 8 & 0xff00) + (da[11] & 0xff);
				if (tmp2 == 0) {
					tmp1 = 65535 - (tmp1 & 0xffff) ;
					if (tmp1 > 540) {
						tmp1 = 540;
					}
				}else {
					if (tmp1 > 540) {
						tmp1 = 540;
					}
				}
				drawGuiji(tmp1, tmp2, 540);
			}
		}
		int[] Backmax = { 3, 3, 3, 3 };
		// Opposite order to Luzheng_Platinum_Core: rear in da[4..7], front in da[8..11], both with
		// scale 3.
		if (da.length >= 16 &&  da[3] == 0x41) {
			for (int i = 0; i < 4; i++) {
				backda[i] = da[4 + i];
			}
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, Backmax, 1);// Back radar

			for (int i = 0; i < 4; i++) {
				backda[i] = da[8 + i];
			}
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4, Backmax, 1);// front radar
		}
	}

	/**
	 * Frame type is in da[1]: 0x23 is front radar, 0x22 is rear radar and 0x29 is steering. The
	 * radar branches index up to da[6] without checking the length first.
	 */
	public void Xp_Nissan_QiJun(byte[] da) {
		int[] max = { 4, 4, 4, 4 };
		if (da[1] == 0x23) {
			// The raw level is inverted so that a larger value means a closer obstacle. For
			// example, raw 1 becomes 4, raw 4 becomes 1 and raw 5 becomes 0, which fits within max
			// 4.
			backda[0] = (byte) (5 - da[3]);
			backda[1] = (byte) (5 - da[4]);
			backda[2] = (byte) (5 - da[5]);
			backda[3] = (byte) (5 - da[6]);
			// The list is cleared before the image groups are added. Its order must match the
			// backda slots: left, mid-left, mid-right, right.
			typeArrLise.clear();

			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			// In these handlers mRadarFlag is 0 for the front set and 1 for the rear set. It is
			// set just before each draw.
			mRadarFlag = 0;
			drawRadarImg(backda, 4, max, 1);

		} else if (da[1] == 0x22) {
			backda[0] = (byte) (5 - da[3]);
			backda[1] = (byte) (5 - da[4]);
			backda[2] = (byte) (5 - da[5]);
			backda[3] = (byte) (5 - da[6]);
			typeArrLise.clear();

			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, max, 1);
		}
		if (da.length >= 5) {
			if (da[1] == 0x29) {

				// The high bit of da[3] gives the steering side and the other 15 bits are the
				// magnitude, with da[3] as the high byte. For example, 0x81 0x2C gives h=1 and
				// temp=300.
				int temp = da[3] & 0xff;
				int h = 0;
				if ((temp & 0x80) == 0x80) {
					h = 1;
				} else {
					h = 0;
				}
				temp = (temp << 8) & 0x7F00;

				int l = da[4] & 0xff;
				temp += l;
				// The magnitude is capped at the same full scale that is passed to drawGuiji.
				if (temp > 5400) {
					temp = 5400;
				}
				drawGuiji(temp, h, 5400);
			}
		}

	}

	/**
	 * This handler scales radar bytes through getKadjarDa rather than inverting them, against a
	 * full scale of 31.
	 */
	private void Xp_19_Fox(byte[] da) {
		int[] max = { 31, 31, 31, 31 };
		if (da.length >= 7 && da != null) {
			if (da[1] == 0x22) {
				backda[0] = getKadjarDa(da[3]);
				backda[1] = getKadjarDa(da[4]);
				backda[2] = getKadjarDa(da[5]);
				backda[3] = getKadjarDa(da[6]);
				typeArrLise.clear();

				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 1);
			}
			if (da[1] == 0x23) {

				backda[0] = getKadjarDa(da[3]);

				backda[1] = getKadjarDa(da[4]);

				backda[2] = getKadjarDa(da[5]);

				backda[3] = getKadjarDa(da[6]);

				typeArrLise.clear();

				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4, max, 1);
			}
		}
	}

	private void Hua_Wei_General(byte[] da) {
		int[] max = { 10, 10, 10, 10 };

		if (da.length >= 7 && da != null) {
			if (da[1] == 0x22) {
				backda[0] = getKadjarDa(da[3]);
				backda[1] = getKadjarDa(da[4]);
				backda[2] = getKadjarDa(da[5]);
				backda[3] = getKadjarDa(da[6]);
				typeArrLise.clear();

				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 1);
			}
			if (da[1] == 0x23) {

				backda[0] = getKadjarDa(da[3]);

				backda[1] = getKadjarDa(da[4]);

				backda[2] = getKadjarDa(da[5]);

				backda[3] = getKadjarDa(da[6]);

				typeArrLise.clear();

				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4, max, 1);
			}
		}
		// Steering here is little-endian, with da[3] low and da[4] high. Bit 15 is the side flag.
		// For example, 0x2C 0x81 gives h=1 and temp=300.
		if (da.length >= 6 && da != null && da[1] == 0x26) {
			int h = 0;
			int temp = (da[4] & 0xff) * 256 + (da[3] & 0xff);
			if (temp >= 0x8000) {
				temp -= 0x8000;
				h = 1;
			} else {
				h = 0;
			}

			drawGuiji(temp, h, 540);
		}
	}

	/**
	 * The rear and front sets arrive in one frame. Both draws reuse the shared backda buffer, so
	 * the rear draw must finish before bytes 8 to 11 overwrite it.
	 */
	private void Hiworld_HY_Ix35(byte[] da) {
		int[] Backmax = { 3, 3, 3, 3 };
		if ((da.length >= 16) && (da[3] == 0x41)) {
			backda[0] = da[4];
			backda[1] = da[5];
			backda[2] = da[6];
			backda[3] = da[7];
			typeArrLise.clear();

			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, Backmax, 1);
			backda[0] = da[8];
			backda[1] = da[9];
			backda[2] = da[10];
			backda[3] = da[11];
			typeArrLise.clear();

			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4, Backmax, 1);
		}

	}

	private void OD_Opel(byte[] da) {
		if (da.length > 5) {
			if (da[1] == 0x30) {

				// This is big-endian with the sign in bit 15, which is then removed. For example,
				// 0x80 0x64 gives h=1 and temp=100.
				int temp = da[3] & 0xff;
				int h = 0;
				temp = (temp << 8) & 0xff00;

				int l = da[4] & 0xff;
				temp += l;
				if (temp >= 0x8000) {
					h = 1;
					temp -= 0x8000;
				} else {
					h = 0;
				}

				drawGuiji(temp, h, 12000);
			}
		}
	}

	private void DJ_Toyota_Corolla(byte[] da) {
		if (da.length >= 5) {
			if (da[1] == 0x26) {
				// This is little-endian. A value of 0x8000 or more is folded with 0xffff - temp,
				// which gives one less than the two's-complement magnitude. For example, 0xFF9B
				// gives 100.
				int temp = (da[3] & 0xff) + (da[4] & 0xff) * 256;
				int h = 0;
				if (temp >= 0x8000) {
					h = 1;
					temp = 0xffff - temp;
				} else {
					h = 0;
				}

				drawGuiji(temp, h, 6072);
			}
		}
	}

	private void Xp_13_Gmc(byte[] da) {
		if (da.length >= 5) {

			if (da[1] == 0x29) {
				// This uses the same folding as above but with the side flag reversed: a negative
				// raw value draws with h=0.
				int temp = (da[3] & 0xff) + (da[4] & 0xff) * 256;
				int h = 0;
				if (temp >= 0x8000) {
					h = 0;
					temp = 0xffff - temp;
				} else {
					h = 1;
				}

				drawGuiji(temp, h, 8500);
			}
		}
	}

	private void Xbs_Accord_Nine(byte[] da) {
		int[] Backmax = { 4, 4, 4, 4 };
		int temp, h;
		if (da.length >= 7) {
			if (da[1] == 0x04) {
				// Radar bytes start at da[4] in this protocol, not da[3].
				backda[0] = (byte) (5 - da[4]);
				backda[1] = (byte) (5 - da[5]);
				backda[2] = (byte) (5 - da[5]);
				backda[3] = (byte) (5 - da[6]);
				typeArrLise.clear();

				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, Backmax, 1);
			}
			if (da[1] == 0x05) {
				backda[0] = (byte) (5 - da[4]);
				backda[1] = (byte) (5 - da[5]);
				backda[2] = (byte) (5 - da[5]);
				backda[3] = (byte) (5 - da[6]);
				typeArrLise.clear();

				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4, Backmax, 1);
			}

		}
		if (da.length >= 7) {
			if (da[1] == 0x0a) {
				// Bit 0 of da[3] chooses the side and is inverted, so a set bit draws with h=0.
				// The magnitude is little-endian in da[4] and da[5].
				h = da[3] & 1;
				if (h == 1) {
					h = 0;
				} else {
					h = 1;
				}
				int l = da[4] & 0xff;
				temp = da[5] & 0xff;
				temp = temp * 256 + l;
				drawGuiji(temp, h, 540);
			}
		}
	}

	private void Xinpu_Jiangling_Yusheng(byte[] da) {
		int[] max = { 4, 4, 4, 4 };
		int h = 0;
		if (da.length >= 6) {
			if (da[1] == 0x30) {
				int value = (da[3] & 0xff) + (da[4] & 0xff) * 256;
				if (value >= 0x8000) {
					h = 1;
					value = 0x7fff - value;
					value &= 0x7fff;
					if (value > 5600) {
						value = 5600;
					}

				} else {
					h = 0;
					value &= 0x7fff;
					if (value > 5600) {
						value = 5600;
					}

				}
				drawGuiji(value, h, 5400);
			}
		}
		// Only the rear set is drawn for this frame type. It reads through da[7], outside the
		// length check above.
		if (da[1] == 0x24) {
			backda[0] = da[4];
			backda[1] = da[5];
			backda[2] = da[6];
			backda[3] = da[7];
			typeArrLise.clear();

			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, max, 1);

		}
	}

	private void Raise_18_Koleo_High(byte[] da) {
		int[] max = { 4, 4, 4, 4 };
		int h = 0;
		if (da.length >= 7 && da != null) {
			if (da[1] == 0x22) {

				backda[0] = getKadjarDa(da[3]);

				backda[1] = getKadjarDa(da[4]);

				backda[2] = getKadjarDa(da[5]);

				backda[3] = getKadjarDa(da[6]);

				typeArrLise.clear();

				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 1);
			}

			if (da[1] == 0x23) {

				backda[0] = getKadjarDa(da[3]);

				backda[1] = getKadjarDa(da[4]);

				backda[2] = getKadjarDa(da[5]);

				backda[3] = getKadjarDa(da[6]);

				typeArrLise.clear();

				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4, max, 1);
			}
		}
		// The side sensors use two-slot buffers. Slot 0 comes from da[3] and slot 1 from da[6],
		// drawn with the front image group first and then the rear.
		if (da.length >= 7 && da != null) {

			int[] left_max = { 4, 4 };
			byte[] leftda = new byte[2];
			byte[] rightda = new byte[2];

			if (da[1] == 0x24) {

				leftda[0] = da[3];

				leftda[1] = da[6];

				typeArrLise.clear();
				typeArrLise.add(f_left_Img);
				typeArrLise.add(b_left_Img);
				drawRadarImgLeft(leftda, 2, left_max, 1);
			}

			if (da[1] == 0x25) {

				rightda[0] = da[3];

				rightda[1] = da[6];

				typeArrLise.clear();
				typeArrLise.add(f_right_Img);
				typeArrLise.add(b_right_Img);
				drawRadarImgLeft(rightda, 2, left_max, 1);
			}
		}

		if (da.length >= 6 && da != null && da[1] == 0x30) {
			// Unlike the other Raise handlers, this one is big-endian, with da[3] as the high
			// byte. Masking with 0x7fff strips the side flag, so 0x80 0x64 gives h=1 and
			// value=100.
			int value = (da[4] & 0xff) + (da[3] & 0xff) * 256;
			if (value >= 0x8000) {
				h = 1;
				value &= 0x7fff;

			} else {
				h = 0;
			}
			drawGuiji(value, h, 5400);
		}

	}

	private void Raise_Beiqi_BJ40(byte[] da) {
		int[] Backmax;
		int h = 0;
		if (da.length >= 5) {

			if (da[1] == 0x29) {
				// The raw value is centred on 7808, with 5900 on each side. For example, 8808
				// gives h=0 and value=1000, and 6808 gives h=1 and value=1000. Anything outside
				// 1908 to 13708 returns without drawing.
				int value = (da[3] & 0xff) + (da[4] & 0xff) * 256;
				if (value >= 7808 && value <= 13708) {
					h = 0;
					value -= 7808;
				} else if (value >= 1908 && value < 7808) {
					h = 1;
					value = 7808 - value;
				} else {
					// This early return only ends the method for a 0x29 frame. The radar block
					// below needs da[1] == 0x22, so it would not have run anyway.
					return;
				}
				drawGuiji(value, h, 5900);
			}
		}

		if (da.length >= 8) {
			Backmax = new int[] { 4, 4, 4, 4 };
			if (da[1] == 0x22) {
				backda[0] = (byte) (5 - da[3]);

				backda[1] = (byte) (5 - da[4]);

				backda[2] = (byte) (5 - da[5]);

				backda[3] = (byte) (5 - da[6]);

				typeArrLise.clear();

				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, Backmax, 1);
			}
		}
	}

	private void DJ_Roewe_I5(byte[] da) {

		int[] Backmax = { 7, 7, 7, 7 };
		int temp = 0;
		int h = 0;
		if (da.length >= 7) {

			if (da[1] == 0x22) {
				backda[0] = da[3];

				backda[1] = da[4];

				backda[2] = da[5];

				backda[3] = da[6];

				typeArrLise.clear();

				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, Backmax, 1);
			}
		}
		if (da.length >= 5) {

			if (da[1] == 0x26) {
				// Both halves are measured from 0x8000. For example, 0x8100 gives h=1 and
				// temp=256, and 0x7F00 gives h=0 and temp=256.
				temp = (da[3] & 0xff) + (da[4] & 0xff) * 256;
				h = 0;
				if (temp >= 0x8000) {
					h = 1;
					temp -= 0x8000;
				} else {
					temp = 0x8000 - temp;
					h = 0;
				}
				drawGuiji(temp, h, 7424);
			}
		}

	}

	private void Xbs_BYD_Song(byte[] da) {
		int[] Backmax = { 4, 4, 4, 4 };
		int temp = 0;
		int h = 0;
		int l;
		// One 0x04 frame carries the rear set in bytes 3 to 6 and the front set in bytes 7 to 10.
		// The rear set must be drawn before backda is refilled.
		if (da.length >= 11) {
			if (da[1] == 0x04) {
				backda[0] = da[3];

				backda[1] = da[4];

				backda[2] = da[5];

				backda[3] = da[6];

				typeArrLise.clear();

				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, Backmax, 1);
				backda[0] = da[7];
				backda[1] = da[8];
				backda[2] = da[9];
				backda[3] = da[10];
				typeArrLise.clear();

				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4, Backmax, 1);
			}
		}
		if (da.length >= 6) {
			if (da[1] == 0x0a) {
				// Here da[4] is the high byte and da[5] the low byte. A set bit 0 in da[3] draws
				// with h=0.
				h = da[3] & 1;
				l = da[5] & 0xff;
				temp = da[4] & 0xff;
				temp = temp * 256 + l;
				if (h > 0) {
					h = 0;
				} else {
					h = 1;
				}

				drawGuiji(temp, h, 2560);
			}
		}

	}

	private void Hiworld_19_Scorpio(byte[] da) {
		// The per-sensor maximum differs: the outer sensors have 3 levels and the middle ones have
		// 4.
		int[] Backmax = { 3, 4, 4, 3 };
		if (da.length >= 16 && da[3] == 0x41) {

			backda[0] = da[4];

			backda[1] = da[5];

			backda[2] = da[6];

			backda[3] = da[7];

			typeArrLise.clear();

			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, Backmax, 1);

			backda[0] = da[8];
			backda[1] = da[9];
			backda[2] = da[10];
			backda[3] = da[11];

			typeArrLise.clear();

			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4, Backmax, 1);
		}
		if (da.length >= 14 && da[3] == 0x11) {
			// Steering sits in da[8] (high) and da[9] (low) of a 0x11 frame. Negative values fold
			// to 0xffff - temp and draw with h=0.
			int temp = (da[9] & 0xff) + (da[8] & 0xff) * 256;
			int h = 0;
			if (temp >= 0x8000) {
				h = 0;
				temp = 0xffff - temp;
			} else {
				h = 1;
			}

			drawGuiji(temp, h, 500);
		}

	}

	private void Hiworld_Magic_speedS3L(byte[] da) {
		int[] Backmax;

		if (da.length >= 14 && da != null) {
			if (da[3] == 0x11) {
				int temp = da[10] & 0xff;
				int h = 0;
				// A clear sign bit means h=1. A negative value is folded to its magnitude, and
				// both sides are capped at 540.
				if ((temp & 0x80) == 0x80) {
					h = 0;
				} else {
					h = 1;
				}
				temp = (temp << 8) & 0xff00;
				int l = da[11] & 0xff;
				temp += l;
				if (h == 0) {
					temp &= 0xffff;
					temp = 0xffff - temp;
					if (temp > 540) {
						temp = 540;
					}
				} else {
					if (temp > 540) {
						temp = 540;
					}
				}

				drawGuiji(temp, h, 540);
			}
		}

		if (da.length >= 16 && da[3] == 0x41) {
			Backmax = new int[] { 6, 6, 6, 6 };
			backda[0] = da[4];

			backda[1] = da[5];

			backda[2] = da[6];

			backda[3] = da[7];

			typeArrLise.clear();

			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, Backmax, 1);
		}
	}

	private void DJ_Winning(byte[] da) {

		// This handler uses a 0x66 steering frame. Folding works as above, except that a negative
		// value draws with h=1.
		if (da.length >= 5 && da[1] == 0x66) {

			int temp = (da[3] & 0xff) + (da[4] & 0xff) * 256;
			int h = 0;
			if (temp >= 0x8000) {
				h = 1;

				temp = 0xffff - temp;
			} else {
				h = 0;

			}

			drawGuiji(temp, h, 12151);
		}

		if (da.length >= 7 && da != null) {
			int[] max = { 31, 31, 31, 31 };
			if (da[1] == 0x22) {
				backda[0] = da[3];
				backda[1] = da[4];
				backda[2] = da[5];
				backda[3] = da[6];
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 1);
			}
		}
	}

	private void Xp_Renault_Dacia(byte[] da) {
		if (da.length >= 5 && da[1] == 0x29) {

			int temp = (da[3] & 0xff) + (da[4] & 0xff) * 256;
			int h = 0;
			if (temp >= 0x8000) {
				h = 0;

				temp = 0xffff - temp;
			} else {
				h = 1;

			}

			drawGuiji(temp, h, 5888);
		}
		if (da.length >= 7 && da != null) {
			int[] max = { 4, 4, 4, 4 };
			if (da[1] == 0x22) {
				backda[0] = (byte) (5 - da[3]);
				backda[1] = (byte) (5 - da[4]);
				backda[2] = (byte) (5 - da[5]);
				backda[3] = (byte) (5 - da[6]);
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 1);
			}
		}
	}

	private void Hiworld_Rui_Qi6(byte[] da) {
		if (da.length >= 14 && da[3] == 0x1a) {
			// Steering is in da[10] (high) and da[11] (low) of a 0x1a frame.
			int temp = (da[11] & 0xff) + (da[10] & 0xff) * 256;
			int h = 0;
			if (temp >= 0x8000) {
				h = 0;
				temp = 0xffff - temp;
			} else {
				h = 1;
			}
			drawGuiji(temp, h, 540);
		}
	}

	private void Bagoo_New_Special(byte[] da) {
		if (da.length >= 5 && da[1] == 0x30) {
			// The sign is in bit 7 of da[3] and the 15-bit magnitude is capped at 5000, which is
			// also the full scale.
			int temp = da[3] & 0xff;
			int h = 0;
			if ((temp & 0x80) == 0x80) {
				h = 1;
			} else {
				h = 0;
			}
			temp = (temp << 8) & 0x7F00;

			int l = da[4] & 0xff;
			temp += l;
			if (temp > 5000) {
				temp = 5000;
			}
			drawGuiji(temp, h, 5000);
		}
		if (da.length >= 7 && da != null) {
			int[] max = { 4, 4, 4, 4 };
			if (da[1] == 0x22) {
				backda[0] = da[3];
				backda[1] = da[3];
				backda[2] = da[6];
				backda[3] = da[6];
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 1);
			}
		}
	}

    private void Hiworld_qjr_Roewe_RX5_6(byte data[]) {
        int[] PDC_MAX = {7, 7, 7, 7};
        int temp;
        //倒车数据帧
        if (data.length >= 16 && data[3] == 0x41) {

            temp = data[14] & 0xFF;
            // Only a value of 1 in data[14] shows the rear radar. Any other value hides the whole
            // radar layout.
            if (temp == 0x01) {

                backda[0] = data[4];
                backda[1] = data[5];
                backda[2] = data[6];
                backda[3] = data[7];
                typeArrLise.clear();
                typeArrLise.add(b_l_Img);
                typeArrLise.add(b_m_l_Img);
                typeArrLise.add(b_m_r_Img);
                typeArrLise.add(b_r_Img);
                mRadarFlag = 1;
                drawRadarImg(backda, 4, PDC_MAX, 1);

            } else {
                radar_layout.setVisibility(View.INVISIBLE);
            }
        }
        //轨迹数据帧
        if (data.length >= 14 && data[3] == 0x11) {
            int temp1;
            int guiji_pos, guiji_dir;

            temp = data[10] & 0xFF;
            temp1 = data[11] & 0xFF;
            guiji_pos = temp * 256 + temp1;

            // The 16-bit big-endian value is treated as signed, and the top half means the other
            // direction. The magnitude is 0xFFFF - pos, so 0xFFF6 (65526) gives 9, not 10.
            if (guiji_pos >= 32768) {
                guiji_dir = 0;
                guiji_pos = 0xFFFF - guiji_pos;
            } else {
                guiji_dir = 1;
            }

            int MAXCAR = 540;
            drawGuiji(guiji_pos, guiji_dir, MAXCAR);
        }
    }

    private void Raise_2017Haval_H6(byte data[]) {

        int temp, temp1;

        int guiji_pos, guiji_dir;
        int[] PDC_MAX = {7, 7, 7, 7};

        /**
         * 距离
         */
        if (data.length >= 6 && data[1] == 0x30) {

            temp = data[3] & 0xFF;
            temp1 = data[4] & 0xFF;
            // Big-endian 16-bit value built from data[3] and data[4]. For example, 0x01,0xF4 gives
            // 500, which becomes 50 after the divide by 10 below.
            guiji_pos = (temp << 8 & 0xFF00) + temp1;
            int MAX = 550;
            if (guiji_pos >= 32768) {
                guiji_dir = 0;
                guiji_pos = 0xFFFF - guiji_pos;
            } else {
                guiji_dir = 1;
            }
            // Scales the magnitude down to the 0..MAX range passed to drawGuiji.
            guiji_pos = guiji_pos / 10;
            drawGuiji(guiji_pos, guiji_dir, MAX);

        }

        /**
         * 后雷达
         */
        if (data.length >= 8 && data[1] == 0x26) {
            backda[0] = data[3];
            backda[1] = data[4];
            backda[2] = data[5];
            backda[3] = data[6];
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;
            drawRadarImg(backda, 4, PDC_MAX, 1);
        }

        /**
         * 前雷达
         */
        if (data.length >= 8 && data[1] == 0x27) {
            backda[0] = data[3];
            backda[1] = data[4];
            backda[2] = data[5];
            backda[3] = data[6];
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;
            drawRadarImg(backda, 4, PDC_MAX, 1);
        }

    }

    private void Raise_Haval_H2(byte data[]) {

        int temp, temp1;

        int guiji_pos, guiji_dir;
        int[] PDC_MAX1 = {4, 4, 4, 4};

        /**
         * 距离
         */
        if (data.length >= 6 && data[1] == 0x30) {

            temp = data[3] & 0xFF;
            temp1 = data[4] & 0xFF;
            guiji_pos = (temp << 8 & 0xFF00) + temp1;
            int MAX = 550;
            if (guiji_pos >= 32768) {
                guiji_dir = 0;
                guiji_pos = 0xFFFF - guiji_pos;
            } else {
                guiji_dir = 1;
            }
            guiji_pos = guiji_pos / 10;
            drawGuiji(guiji_pos, guiji_dir, MAX);

        }
        /**
         * 后雷达
         */
        if (data.length >= 8 && data[1] == 0x26) {
            // The incoming level counts the other way, so it is flipped against 5. An input of 1
            // draws as 4, and an input of 5 draws as 0.
            backda[0] = (byte) (5 - data[3]);
            backda[1] = (byte) (5 - data[4]);
            backda[2] = (byte) (5 - data[5]);
            backda[3] = (byte) (5 - data[6]);
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;
            drawRadarImg(backda, 4, PDC_MAX1, 1);
        }

    }

    private void Raise_18Haval_H6(byte data[]) {

        int temp, temp1;

        int guiji_pos, guiji_dir = 0;
        int[] PDC_MAX = {7, 7, 7, 7};

        /**
         * 距离
         */
        if ((data[1] & 0xFF) == 0x30) {

            temp = data[3] & 0xFF;
            temp1 = data[4] & 0xFF;
            // No length check guards this block, so data must hold at least 5 bytes whenever
            // data[1] is 0x30.
            guiji_pos = (temp << 8) + temp1;

            // The raw value is divided by 20. For example, 0x0A,0x00 (2560) gives 128.
            guiji_pos = guiji_pos / 20;
            // 方向取自 data[4] 的最低位
            temp = data[4] & 0x01;
            if (temp == 0) {
                guiji_dir = 0;
            } else if (temp == 1) {
                guiji_dir = 1;
            }

            int MAXCAR = 510;
            drawGuiji(guiji_pos, guiji_dir, MAXCAR);

        }

        /**
         * 后雷达
         */
        if (data.length >= 7 && data[1] == 0x26) {
            backda[0] = data[3];
            backda[1] = data[4];
            backda[2] = data[5];
            backda[3] = data[6];
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;

            drawRadarImg(backda, 4, PDC_MAX, 1);
        }

        /**
         * 前雷达
         */
        if (data.length >= 7 && data[1] == 0x27) {
            backda[0] = data[3];
            backda[1] = data[4];
            backda[2] = data[5];
            backda[3] = data[6];
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;
            drawRadarImg(backda, 4, PDC_MAX, 1);
        }

    }

    private void Raise_18_Familia(byte data[]) {
        int[] PDC_MAX = {3, 3, 3, 3};

        // No length check is made here, so a frame with data[1] == 0x24 must carry at least 7
        // bytes.
        if (data[1] == 0x24) {
            backda[0] = data[3];
            backda[1] = data[4];
            backda[2] = data[5];
            backda[3] = data[6];
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;

            drawRadarImg(backda, 4, PDC_MAX, 1);
        }

    }

    private void Hiworld_BMW_X1(byte data[]) {

        int temp, temp1;
        int guiji_pos, guiji_dir;
        // These sensors report up to 254 per zone, so the maximum passed for each zone is 254.
        int[] Backmax = {254, 254, 254, 254};

        int MAX1 = 140;

        /**
         * 距离
         */
        if (data.length >= 18 && data[3] == 0x72) {
            temp = data[8] & 0xFF;
            temp1 = data[9] & 0xFF;

            // A zero in data[8] means the amount sits in data[9] (direction 1). Otherwise data[8]
            // itself is the amount (direction 0).
            if (temp == 0) {
                guiji_pos = temp1;
                guiji_dir = 1;
            } else {
                guiji_pos = temp;
                guiji_dir = 0;
            }

            drawGuiji(guiji_pos, guiji_dir, MAX1);

            /**
             * 后雷达
             */

            backda[0] = data[10];
            backda[1] = data[11];
            backda[2] = data[12];
            backda[3] = data[13];
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;
            drawRadarImg(backda, 4, Backmax, 1);

            /**
             * 前雷达
             */
            backda[0] = data[14];
            backda[1] = data[15];
            backda[2] = data[16];
            backda[3] = data[17];
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;
            drawRadarImg(backda, 4, Backmax, 1);

        }

    }

    private void OD_BWM_3(byte data[]) {

        int[] Backmax = {10, 10, 10, 10};// 后

        if (data.length >= 11 && data[1] == 0x1C) {

            // 数值越大距离越近，取反后绘制
            backda[0] = (byte) (10 - data[3]);
            backda[1] = (byte) (10 - data[4]);
            backda[2] = (byte) (10 - data[5]);
            backda[3] = (byte) (10 - data[6]);
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;

            drawRadarImg(backda, 4, Backmax, 1);
        }

    }

    /**
     * 比亚迪车辆
     *
     * @param data
     */
    private void OD_BYD(byte data[]) {

        int temp;

        int guiji_pos, guiji_dir;
        int[] BYD_max = {4, 4, 4, 4};

        /**
         * 距离
         */
        int MAX = 50;
        // Values from 0 to 50 give direction 0. Values of 128 and above give direction 1 after
        // subtracting 128, so 130 gives 2. Values from 51 to 127 draw nothing.
        if (data.length > 4 && data != null && data[1] == 0x24) {
            temp = data[3] & 0xFF;

            if (temp <= MAX) {
                guiji_pos = temp;
                guiji_dir = 0;
                drawGuiji(guiji_pos, guiji_dir, MAX);
            } else if (temp >= 128) {
                guiji_pos = temp - 128;
                guiji_dir = 1;
                drawGuiji(guiji_pos, guiji_dir, MAX);
            }

        }

        /**
         * 后雷达反馈
         */
        if (data.length >= 7 && data[1] == 0x23) {
            backda[0] = data[3];
            backda[1] = data[4];
            backda[2] = data[5];
            backda[3] = data[6];
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;

            drawRadarImg(backda, 4, BYD_max, 1);
        }

        /**
         * 前雷达反馈
         */
        if (data.length >= 7 && data[1] == 0x25) {
            backda[0] = data[3];
            backda[1] = data[4];
            backda[2] = data[5];
            backda[3] = data[6];
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;
            drawRadarImg(backda, 4, BYD_max, 1);
        }

    }

    private void Xp_Honda_series(byte data[]) {

        int[] PDC_MAX1 = {4, 4, 4, 4};

        int temp, temp1;
        int guiji_pos, guiji_dir;

        /**
         * 距离
         */
        if (data.length >= 5 && data[1] == 0x29) {
            temp = data[4] & 0xFF;
            temp1 = data[3] & 0xFF;
            // This value is little-endian: data[4] is the high byte and data[3] is the low byte.
            guiji_pos = (temp << 8 & 0xFF00) + temp1;

            if (guiji_pos >= 32768) {
                guiji_dir = 0;
                guiji_pos = 0xFFFF - guiji_pos;
            } else {
                guiji_dir = 1;
            }
            int MAX = 4608;
            drawGuiji(guiji_pos, guiji_dir, MAX);
        }

        /**
         * 前雷达
         */

        if (data.length >= 7 && data[1] == 0x23) {
            backda[0] = data[3];
            backda[1] = data[4];
            backda[2] = data[5];
            backda[3] = data[6];
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;
            drawRadarImg(backda, 4, PDC_MAX1, 1);
        }

        /**
         * 后雷达
         */
        if (data.length >= 7 && data[1] == 0x22) {
            backda[0] = data[3];
            backda[1] = data[4];
            backda[2] = data[5];
            backda[3] = data[6];
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;

            drawRadarImg(backda, 4, PDC_MAX1, 1);
        }
    }

    private void Xinpu_Ford_Series(byte data[]) {

        int temp, temp1;
        int guiji_pos, guiji_dir;

        int[] Backmax = {31, 31, 31, 31};// 后雷达

        int[] Formax = {31, 31, 31, 31};// 前雷达

        /**
         * 距离
         */
        if (data.length >= 5) {

            if (data != null && data[1] == 0x35) {
                temp = data[4] & 0xFF;
                temp1 = data[3] & 0xFF;
                // This value is little-endian, with data[4] as the high byte. The range runs up to
                // 10000.
                guiji_pos = temp * 256 + temp1;
                if (guiji_pos >= 32768) {
                    guiji_dir = 0;
                    guiji_pos = 0xFFFF - guiji_pos;
                } else {
                    guiji_dir = 1;
                }
                drawGuiji(guiji_pos, guiji_dir, 10000);
            }

        }

        /**
         * 前雷达
         */

        if (data.length == 10 && data[1] == 0x23) {

            backda[0] = data[3];
            backda[1] = data[4];
            backda[2] = data[5];
            backda[3] = data[6];
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;
            drawRadarImg(backda, 4, Formax, 1);
        }

        /**
         * 后雷达状态
         */
        if (data.length == 8 && data[1] == 0x22) {

            backda[0] = data[3];
            backda[1] = data[4];
            backda[2] = data[5];
            backda[3] = data[6];
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;
            drawRadarImg(backda, 4, Backmax, 1);
        }

    }

    private void BaoSJ_Ford_Explorer(byte data[]) {

        int temp;
        int guiji_pos, guiji_dir;

        int[] Backmax = {7, 7, 7, 7};

        int MAX1 = 127;
        /**
         * 距离
         */
        if (data.length >= 4 && data != null && data[1] == 0x09) {
            temp = data[3] & 0xFF;
            // The value is centred on 127. For example, 128 gives 1 in direction 1, and 100 gives
            // 27 in direction 0.
            if (temp >= 128) {
                guiji_pos = temp - 127;
                guiji_dir = 1;
            } else {
                guiji_pos = 127 - temp;
                guiji_dir = 0;
            }

            drawGuiji(guiji_pos, guiji_dir, MAX1);

        }

        /**
         * 后雷达
         */
        if (data.length >= 10 && data[1] == 0x2A) {

            // The bytes are taken from positions 4, 5, 9 and 8, in that order, to fill left
            // through right. This block leaves mRadarFlag as it was.
            backda[0] = data[4];
            backda[1] = data[5];
            backda[2] = data[9];
            backda[3] = data[8];
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            drawRadarImg(backda, 4, Backmax, 1);

        }

        /**
         * 前雷达状态
         */
        if (data.length >= 10 && data[1] == 0x2B) {
            // The same byte positions as the rear frame are used here. mRadarFlag is also left
            // unchanged.
            backda[0] = data[4];
            backda[1] = data[5];
            backda[2] = data[9];
            backda[3] = data[8];
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);

            drawRadarImg(backda, 4, Backmax, 1);
        }
    }

    private void Xp_Benz_B200(byte data[]) {

        int temp;

        int guiji_pos, guiji_dir;

        /**
         * 距离
         */
        if (data.length > 4 && data != null && data[1] == 0x24) {
            temp = data[3] & 0xFF;

            // Values from 0 to 50 give direction 0. Values of 128 and above have 128 subtracted
            // and give direction 1. Values from 51 to 127 are dropped.
            if (temp <= 50) {
                guiji_pos = temp;
                guiji_dir = 0;
                drawGuiji(guiji_pos, guiji_dir, 50);
            } else if (temp >= 128) {
                guiji_pos = temp - 128;
                guiji_dir = 1;
                drawGuiji(guiji_pos, guiji_dir, 50);
            }

        }

    }

    /**
     * 轨迹
     */
    private void Xinpu_HY_GUIJI(byte data[]) {

        int temp;

        int guiji_pos, guiji_dir;

        /**
         * 距离
         */
        if (data.length >= 5 && data != null && data[1] == 0x26) {
            temp = data[3] & 0xFF;

            // Values from 0 to 99 are used directly. Values from 156 to 255 are mirrored, so 250
            // gives 6 in direction 1. Values from 100 to 155 pass through raw with direction 0.
            if (temp >= 0 && temp < 100) {
                guiji_pos = temp;
                guiji_dir = 0;
            } else if (temp >= 156 && temp <= 255) {
                guiji_pos = 256 - temp;
                guiji_dir = 1;
            } else {
                guiji_pos = temp;
                guiji_dir = 0;
            }

            drawGuiji(guiji_pos, guiji_dir, 100);

        }

    }

    /**
     * 轨迹
     *
     * @param data
     */
    private void Raise_Chase_G10(byte data[]) {

        int temp, temp1;
        int guiji_pos, guiji_dir;
        if (data.length >= 5 && data != null && data[1] == 0x30) {

            temp = data[3] & 0xFF;
            temp1 = data[4] & 0xFF;
            guiji_pos = (temp * 256) + temp1;
            // Here the upper half maps to direction 1, which is the reverse of the other 16-bit
            // handlers.
            if (guiji_pos >= 32768) {
                guiji_dir = 1;
                guiji_pos = 0xFFFF - guiji_pos;
            } else {
                guiji_dir = 0;
            }

            int MAX = 6400;
            drawGuiji(guiji_pos, guiji_dir, MAX);
        }
    }

    private void Bagoo_CROWN_13_High(byte data[]) {
        int temp, temp1, temp2;
        int guiji_pos, guiji_dir;
        int MAX = 391;
        // No length check is made, so data must hold at least 7 bytes for these ids.
        if (data[1] == 0x29) {
            temp = (data[4]&0xFF);
            temp1 = data[3]&0xFF;
            // data[4] 的 bit3 表示方向
            temp2 = data[4]&0x08;
            if (temp2 == 0) {
                guiji_pos = temp * 256 + temp1;
                guiji_dir = 0;
            }else if (temp2 == 8){
                temp1 = (data[3]&0xFF);
                // For example, data[4] 0x09 and data[3] 0x10 give (1*256)+16 = 272 in direction 1.
                temp = (data[4]&0xFF)-8;
                guiji_pos = (temp * 256) + temp1;
                guiji_dir = 1;
            }else{
                guiji_pos = temp;
                guiji_dir = 0;
            }

            drawGuiji(guiji_pos, guiji_dir, MAX);
        }

        /**
         * 刷新车身雷达
         */
        int[] PDC_MAX = {4, 4, 4, 4};
        if (data[1] == 0x1E){
            backda[0] = data[3];
            backda[1] = data[4];
            backda[2] = data[5];
            backda[3] = data[6];
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;
            drawRadarImg(backda, 4, PDC_MAX, 1);
        }
        if (data[1] == 0x1D){
            backda[0] = data[3];
            backda[1] = data[4];
            backda[2] = data[5];
            backda[3] = data[6];
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;
            drawRadarImg(backda, 4, PDC_MAX, 1);
        }
    }

    /**
     * 雅阁7代
     */
    private void cyt_Accord7(byte data[]) {
        int temp, temp1;

        int guiji_pos, guiji_dir;
        int MAX = 380;

        /**
         * 距离
         */
        if (data.length >= 5 && data != null && data[1] == 0x26) {
            // Only the low 4 bits of data[4] are used, giving a 12-bit value. Values of 2058 and
            // above mean direction 1 and are offset, so 2068 gives 10.
            temp = data[4] & 0x0F;
            temp1 = data[3]&0xFF;
            guiji_pos = temp * 256 + temp1;
            if (guiji_pos >= 2058) {
                guiji_dir = 1;
                guiji_pos -= 2058;
            } else {
                guiji_dir = 0;
            }

            drawGuiji(guiji_pos, guiji_dir, MAX);
        }

        /**
         * 雷达
         *
         */
        int[] ACCORD_MAX = {4, 4, 4, 4};
        // This frame is handled only for this particular mUser value. Front values sit in
        // data[3..6] and rear values in data[7..10].
        if (mUser == 11002001 && data.length >= 11 && data != null && data[1] == 0x03) {
            //后雷达P值
            backda[0] = data[7];
            backda[1] = data[8];
            backda[2] = data[9];
            backda[3] = data[10];
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;
            drawRadarImg(backda, 4, ACCORD_MAX, 1);
            //前雷达P值
            backda[0] = data[3];
            backda[1] = data[4];
            backda[2] = data[5];
            backda[3] = data[6];
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;
            drawRadarImg(backda, 4, ACCORD_MAX, 1);

        }

    }

    private void Xbs_Pentium_X80(byte data[]) {
        int temp, temp1;

        /**
         * 后雷达
         */
        int guiji_pos, guiji_dir;
        int MAX = 0;
        int[] Backmax = {3, 3, 3, 3};// 后
        if (data.length >= 7 && data[1] == 0x04) {//后雷达

            // The level is flipped against 4. For example, an input of 1 is drawn as 3.
            backda[0] = (byte) (4 - data[4]);
            backda[1] = (byte) (4 - data[5]);
            backda[2] = (byte) (4 - data[5]);
            backda[3] = (byte) (4 - data[6]);
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;
            drawRadarImg(backda, 4, Backmax, 1);
        }

        /**
         * 距离
         */
        if (data.length >= 5 && data[1] == 0x05) {
            temp = data[4] & 0xFF;
            temp1 = data[3] & 0xFF;
            // This value is little-endian, with data[4] as the high byte.
            guiji_pos = temp * 256 + temp1;
            if (guiji_pos >= 32768) {
                guiji_dir = 0;
                guiji_pos = 0xFFFF - guiji_pos;
            } else {
                guiji_dir = 1;
            }

            MAX = 1600;
            drawGuiji(guiji_pos, guiji_dir, MAX);
        }
    }

    private void Hiworld_Mercedes_Benz_Metris(byte data[]) {

        int temp, temp1;
        int guiji_pos, guiji_dir;
        int MAX = 540;
        int[] Backmax = {7, 7, 7, 7};// 后

        // A single 0x41 frame carries both sides: rear in data[4..7] and front in data[8..11].
        if (data.length >= 16 && data[3] == 0x41) {

            //后雷达
            backda[0] = data[4];
            backda[1] = data[5];
            backda[2] = data[6];
            backda[3] = data[7];
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;
            drawRadarImg(backda, 4, Backmax, 1);

            //前雷达
            backda[0] = data[8];
            backda[1] = data[9];
            backda[2] = data[10];
            backda[3] = data[11];
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;

            drawRadarImg(backda, 4, Backmax, 1);

        }

        /**
         * 距离
         */
        if (data.length >= 14 && data[3] == 0x11) {
            temp = data[10] & 0xFF;
            temp1 = data[11] & 0xFF;
            guiji_pos = temp * 256 + temp1;
            if (guiji_pos >= 32768) {
                guiji_dir = 0;
                guiji_pos = 0xFFFF - guiji_pos;
            } else {
                guiji_dir = 1;
            }
            drawGuiji(guiji_pos, guiji_dir, MAX);
        }

    }


    private void Raise_13_16_X80(byte data[]) {

        int temp, temp1;
        int guiji_pos, guiji_dir;
        int MAX = 5000;
        if (data.length >= 5) {
            //距离
            if (data[2] == 0x30) {
                temp = (data[3]&0xFF);
                // 最高位为方向
                if ((temp & 0x80) == 128) {
                    guiji_dir = 1;
                } else {
                    guiji_dir = 0;
                }
                temp = (temp << 8 & 0x7F00);

                temp1 = (data[4]&0xFF);
                guiji_pos = temp + temp1;
                //防止超MAX
                if (guiji_pos > MAX) {
                    guiji_pos = MAX;
                }
                drawGuiji(guiji_pos, guiji_dir, MAX);
            }

        }
        //后雷达
        if (data.length >= 9 && data != null) {
            int[] PDC_MAX = {4, 4, 4, 4};
            if(data[2] == 0x32){
                //后雷达P值
                backda[0] = (byte)(data[5]+1);
                backda[1] = (byte)(data[6] +1);
                backda[2] = (byte)(data[7]  +1);
                backda[3] = (byte)(data[8]  + 1);
                typeArrLise.clear();
                typeArrLise.add(b_l_Img);
                typeArrLise.add(b_m_l_Img);
                typeArrLise.add(b_m_r_Img);
                typeArrLise.add(b_r_Img);
                mRadarFlag = 1;
                drawRadarImg(backda, 4, PDC_MAX, 1);
            }
        }
    }

    private void LZ_Porsche_Cayenne(byte data[]) {

        int temp;
        int guiji_pos, guiji_dir;
        // data[1] is read before the length check, so data must hold at least 2 bytes.
        if (data[1] == 0x05 && data.length >= 4) {
            // 有符号字节，负值表示反方向
            temp = data[3];
            if (temp >= 0) {
                guiji_pos = temp;
                guiji_dir = 0;
            }else {
                guiji_pos = temp+128;
                guiji_dir = 1;
            }
            drawGuiji(guiji_pos, guiji_dir, 50);
        }

    }

    /**
     * Frames with da[3] == 65 carry the radar data and frames with da[3] == 17 carry the steering
     * angle, so one frame can take at most one of the two branches.
     */
    private void Hiworld_Mazda_CX_5(byte[] da)
    {
        int[] max = new int[]{3, 3, 3, 3};
        // Index 14 is read, so at least 15 bytes are needed; the check asks for 16.
        if (da.length >= 16 && da[3] == 65) {
            int temp = (da[14] & 0XFF);

            // The radar is drawn only when da[14] is 1; any other value hides the whole radar
            // layout.
            if (temp == 1) {
                backda[0] = da[4];
                backda[1] = da[5];
                backda[2] = da[6];
                backda[3] = da[7];

                typeArrLise.clear();
                typeArrLise.add(b_l_Img);
                typeArrLise.add(b_m_l_Img);
                typeArrLise.add(b_m_r_Img);
                typeArrLise.add(b_r_Img);
                // mRadarFlag tells the drawing code which side the current image groups belong to:
                // 1 for rear, 0 for front.
                mRadarFlag = 1;
                drawRadarImg(backda, 4, max, 1);

                // The rear values are already drawn, so backda can take the front bytes 8..11 now.
                backda[0] = da[8];
                backda[1] = da[9];
                backda[2] = da[10];
                backda[3] = da[11];

                typeArrLise.clear();
                typeArrLise.add(f_l_Img);
                typeArrLise.add(f_m_l_Img);
                typeArrLise.add(f_m_r_Img);
                typeArrLise.add(f_r_Img);
                mRadarFlag = 0;
                drawRadarImg(backda, 4, max, 1);
            } else {
                radar_layout.setVisibility(View.INVISIBLE);
            }
        }
        if (da.length >= 14 && da[3] == 17) {
            int high = da[10] & 0XFF;
            int low = da[11] & 0XFF;
            // Big-endian 16-bit angle. For example 0xFF 0xF6 gives 65526, which becomes 65535 -
            // 65526 = 9 with dir_flg 0.
            high = high * 256 + low;
            int dir_flg = 1;
            // values at or above 0x8000 are negative angles (turning the other way)
            if (high >= 32768) {
                dir_flg = 0;
                high = 65535 - high;
            }
            drawGuiji(high, dir_flg, 540);
        }
    }

    /**
     * Radar frames 0x22 (rear) and 0x23 (front) and angle frame 0x29 are handled in one pass; only
     * the matching branch runs.
     */
    private void Xp_Sanling_14_Oulande(byte[] da)
    {
        // The null test comes after da.length, so a null da throws before it is reached.
        if (da.length >= 5 && da != null && da[1] == 0x29) {
            int high, low;
            high = da[4] & 0xFF;
            low = da[3] & 0xFF;
            int dir_flg = 1;
            // Little-endian angle: da[3] is the low byte and da[4] the high byte.
            high = high * 256 + low;
            int pro = 1350;
            if (high >= 32768) {
                dir_flg = 0;
                high = 65535 - high;
            }
            drawGuiji(high, dir_flg, pro);
        }

        int[] max = new int[]{3, 3, 3, 3};
        // The radar branches need 7 bytes because they read da[3]..da[6].
        int len = da.length;

        if (len >= 7 && da[1] == 0x22) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];

            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;

            drawRadarImg(backda, 4, max, 1);
        }
        if (len >= 7 && da[1] == 0x23) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];

            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;

            drawRadarImg(backda, 4, max, 1);
        }

    }

    /**
     * Returns early unless the frame has at least 16 bytes, even though the rear branch reads no
     * further than da[7].
     */
    private void Hiworld_Fiesta(byte[] da)
    {
        if (da.length < 16) {
            return;
        }
        // Each of the four rear segments shows a level from 0 to 7.
        int[] max = new int[]{7, 7, 7, 7};
        if (da[3] == 0X41) {
            backda[0] = da[4];
            backda[1] = da[5];
            backda[2] = da[6];
            backda[3] = da[7];

            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);

            mRadarFlag = 1;
            drawRadarImg(backda, 4, max, 1);
        }
    }

    /**
     * The angle is offset from a centre value rather than signed. For example 8818 gives dir_flg 0
     * and magnitude 1000, while 6818 gives dir_flg 1 and magnitude 1000.
     */
    private void Raise_18_jiangling_E400(byte[] da)
    {
        if (da.length >= 5 && da != null && da[1] == 0x30) {
            int high, low;
            high = da[3] & 0xFF;
            low = da[4] & 0xFF;
            int dir_flg = 1;
            // 7818 is the centre (straight ahead) position
            int pro = 7818;
            high = high * 256 + low;
            if (high >= pro) {
                dir_flg = 0;
                high -= pro;
            } else {
                high = pro - high;
            }
            // The scale passed here (6000) differs from the centre offset; drawGuiji gets the
            // magnitude measured from the centre.
            drawGuiji(high, dir_flg, 6000);
        }
        int[] max = new int[]{10, 10, 10, 10};

        int len = da.length;

        if (len >= 7 && da[1] == 0x25) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];

            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;

            drawRadarImg(backda, 4, max, 1);
        }
        if (len >= 7 && da[1] == 0x26) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];

            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;

            drawRadarImg(backda, 4, max, 1);

        }

    }

    /**
     * Both rear and front levels come from the single 0x24 frame, and front values go into backda2
     * so the rear buffer is left untouched.
     */
    private void Raise_Dongfeng_Scenery_s560(byte[] da) {
        int[] max = new int[]{15, 15, 15, 15};
        int len = da.length;
        if (len >= 6 && da[1] == 0x24) {
            // each radar distance is packed in one nibble
            backda[0] = (byte) ((da[4] & 0xF0) / 16);
            backda[1] = (byte) ((da[5] & 0xF0) / 16);
            // The middle-left and middle-right rear segments both read the same high nibble of
            // da[5].
            backda[2] = (byte) ((da[5] & 0xF0) / 16);
            backda[3] = (byte) (da[4] & 0x0F);

            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;

            drawRadarImg(backda, 4, max, 1);

            // The front outer pairs share a single nibble each: the high nibble of da[3] goes to
            // the left pair and the low nibble to the right pair.
            backda2[0] = (byte) ((da[3] & 0x0F0) / 16);
            backda2[1] = (byte) ((da[3] & 0x0F0) / 16);
            backda2[2] = (byte) (da[3] & 0x0F);
            backda2[3] = (byte) (da[3] & 0x0F);

            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);

            mRadarFlag = 0;

            drawRadarImg(backda2, 4, max, 1);

        }
    }

    /**
     * Null and short frames return at once; every branch needs at least 5 bytes.
     */
    private void OD_Mercedes_Benz_B200(byte[] da)
    {
        if (da == null || da.length < 5) {
            return;
        }
        if (da[1] == 0x24) {
            int high;
            high = da[3] & 0xFF;
            // Values from 51 to 127 or above 178 pass through unchanged, with dir_flg 0.
            int dir_flg = 0;
            // 0..50 one direction, 128..178 the other direction
            if (high >= 0 && high <= 50) {
                dir_flg = 0;
            } else if (high >= 128 && high <= 178) {
                dir_flg = 1;
                // For example 140 becomes 12 with dir_flg 1.
                high = high - 128;
            }
            drawGuiji(high, dir_flg, 50);
        }

        int[] max = new int[]{4, 4, 4, 4};
        int len = da.length;

        if (len >= 7 && da[1] == 0x25) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];

            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;

            drawRadarImg(backda, 4, max, 1);
        }
        if (len >= 7 && da[1] == 0x23) {
            backda2[0] = da[3];
            backda2[1] = da[4];
            backda2[2] = da[5];
            backda2[3] = da[6];

            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;

            drawRadarImg(backda2, 4, max, 1);
        }
    }

    /**
     * This handler uses the opposite direction convention: small values give dir_flg 0, and
     * wrapped values at 0x8000 or above give dir_flg 1.
     */
    private void OD_Mercedes_Benz_Smart(byte[] da)
    {
        if (da.length >= 5 && da != null && da[1] == 0x26) {
            int high, low;
            high = da[4] & 0xFF;
            low = da[3] & 0xFF;
            int dir_flg = 0;
            high = high * 256 + low;
            int pro = 434;
            if (high >= 32768) {
                dir_flg = 1;
                high = 65535 - high;
            }
            drawGuiji(high, dir_flg, pro);
        }
    }

    /**
     * Radar levels run from 0 to 31. The front frame 0x03 also carries the two side sensors in
     * da[7] and da[8].
     */
    private void Xbs_Fox_12(byte[] da)
    {
        int[] max = new int[]{31, 31, 31, 31};
        int len = da.length;
        if (len >= 7 && da[1] == 0x04) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];

            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;

            drawRadarImg(backda, 4, max, 1);

        }
        // Index 8 is read by the side sensor draws, so 9 bytes are required.
        if (len >= 9 && da[1] == 0x03) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];

            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;

            drawRadarImg(backda, 4, max, 1);

            // front side sensors
            typeArrLise.clear();
            // Only backda[0] is used here, with a count of 1; the other slots still hold stale
            // front values.
            typeArrLise.add(f_left_Img);
            // da[8] feeds the left side group and da[7] feeds the right side group.
            backda[0] = da[8];
            drawRadarImgLeft(backda, 1, max, 1);

            typeArrLise.clear();
            typeArrLise.add(f_right_Img);
            backda[0] = da[7];
            drawRadarImgLeft(backda, 1, max, 1);
        }
        if (da.length >= 5 && da != null && da[1] == 0x11) {
            int high, low;
            low = da[3] & 0xFF;
            high = da[4] & 0xFF;
            int dir_flg = 1;
            high = high * 256 + low;
            // 4608 serves as both the centre offset and the drawing scale. Values below it are
            // passed unchanged with dir_flg 1.
            int pro = 4608;
            if (high >= pro) {
                dir_flg = 0;
                high -= pro;
            }
            drawGuiji(high, dir_flg, pro);
        }
    }

    /**
     * There is no length check: the angle branch reads da[3] and da[4] on any frame whose command
     * byte is 0x30.
     */
    private void OD_17_Haval_H9(byte[] da)
    {
        if ((da[1] & 0XFF) == 0x30) {
            int low, high;
            high = da[3] & 0XFF;
            // Masking with 0xff00 keeps only the shifted byte, so high ends up in the range
            // 0..0xFF00.
            high = (high << 8) & 0xff00;

            low = da[4] & 0XFF;
            int dir_flg = 1;
            high = high + low;
            int pro = 5500;
            if (high >= 32768) {
                dir_flg = 0;
                high = 65535 - high;
            }
            drawGuiji(high, dir_flg, pro);
        }

        int[] max = new int[]{4, 4, 4, 4};

        int len = da.length;
        // distances arrive inverted: 4 minus the level
        if (len >= 7 && da[1] == 0x26) {
            // A raw level of 4 becomes 0 and a raw level of 0 becomes 4; raw values above 4 turn
            // negative after the byte cast.
            backda[0] = (byte) (4 - da[3]);
            backda[1] = (byte) (4 - da[4]);
            backda[2] = (byte) (4 - da[5]);
            backda[3] = (byte) (4 - da[6]);

            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;

            drawRadarImg(backda, 4, max, 1);
        }
        if (len >= 7 && da[1] == 0x27) {
            backda[0] = (byte) (4 - da[3]);
            backda[1] = (byte) (4 - da[4]);
            backda[2] = (byte) (4 - da[5]);
            backda[3] = (byte) (4 - da[6]);

            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;

            drawRadarImg(backda, 4, max, 1);
        }
    }

    private void Hiworld_ChangAn_YD(byte[] da)
    {
        // The rear and front segments have different level ranges, and the outer positions have
        // fewer steps than the middle ones.
        int[] Backmax = new int[]{2, 3, 3, 2};
        int[] Fontmax = new int[]{2, 4, 4, 2};

        if (da.length >= 16 && da[3] == 65)
        {
            backda[0] = da[4];
            backda[1] = da[5];
            backda[2] = da[6];
            backda[3] = da[7];

            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;

            drawRadarImg(backda, 4, Backmax, 1);

            backda[0] = da[8];
            backda[1] = da[9];
            backda[2] = da[10];
            backda[3] = da[11];

            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;

            drawRadarImg(backda, 4, Fontmax, 1);

        }
        if (da.length >= 14 && da[3] == 0x11) {
            int high = da[10] & 0XFF;
            int low = da[11] & 0XFF;
            high = high * 256 + low;
            int dir_flg = 1;
            if (high >= 32768) {
                dir_flg = 0;
                high = 65535 - high;
            }
            drawGuiji(high, dir_flg, 540);
        }
    }

    /**
     * Unlike the others, this handler is public and reads only the 0x66 angle frame; the local
     * named len actually holds the command byte.
     */
    public void Bagoo_Dj_Forreth(byte[] da) {
        if (da != null && da.length >= 5) {
            int len = da[1] & 0XFF;
            if (len == 0x66) {
                int high, low;
                high = da[4] & 0XFF;
                low = da[3] & 0XFF;
                high = high * 256 + low;
                int dir_flg = 1;
                // 31901 is the centre (straight ahead) position
                int pro = 31901;
                // The centre (31901) and the drawing scale (5168) are separate values. For example
                // 32901 gives dir_flg 0 and magnitude 1000.
                int gj_pro = 5168;
                if (high >= pro) {
                    dir_flg = 0;
                    high = high - pro;
                } else {
                    high = pro - high;
                }

                drawGuiji(high, dir_flg, gj_pro);
            }
        }

    }

    /**
     * Only the rear radar is drawn. When da[14] is not 1, the layout is hidden instead.
     */
    private void Hiworld_12_Alice(byte[] da) {
        int[] max = new int[]{4, 4, 4, 4};
        if (da.length >= 16 && da[3] == 0x41) {
            int temp = (da[14] & 0XFF);

            if (temp == 1) {
                backda[0] = da[4];
                backda[1] = da[5];
                backda[2] = da[6];
                backda[3] = da[7];

                typeArrLise.clear();
                typeArrLise.add(b_l_Img);
                typeArrLise.add(b_m_l_Img);
                typeArrLise.add(b_m_r_Img);
                typeArrLise.add(b_r_Img);
                mRadarFlag = 1;
                drawRadarImg(backda, 4, max, 1);
            } else {
                radar_layout.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void Raise_Gold_Cup_New_Sea_Lion_X30L(byte[] da) {
        int[] max = new int[]{10, 10, 10, 10};
        if (da.length >= 7 && da[1] == 0x25) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];

            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;

            drawRadarImg(backda, 4, max, 1);
        }
    }

    private void HCY_BYD_surui(byte[] da) {
        int[] max = new int[]{4, 4, 4, 4};
        // The rear frame requires 9 bytes and the front frame 8, although both read only up to
        // da[6].
        if (da.length >= 9 && da[1] == 0x1E) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];

            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;

            drawRadarImg(backda, 4, max, 1);
        }
        if (da.length >= 8 && da[1] == 0x1D) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];

            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;

            drawRadarImg(backda, 4, max, 1);
        }
        if (da.length >= 6 && da != null && da[1] == 0x29) {
            int high, low;
            high = da[4] & 0XFF;
            low = da[3] & 0XFF;
            int dir_flg = 1;
            high = high * 256 + low;
            int pro = 7799;
            if (high >= 32768) {
                dir_flg = 0;
                high = 65535 - high;
            }
            drawGuiji(high, dir_flg, pro);
        }
    }

    /**
     * Each segment has its own maximum, and the rear middle range (165) is larger than the front
     * middle range (120).
     */
    private void Xbs_16_MingRui(byte[] da) {
        if (da.length >= 9 && da[1] == 0x04) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];

            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;
            int[] max = new int[]{60, 165, 165, 60};

            drawRadarImg(backda, 4, max, 1);
        }
        if (da.length >= 9 && da[1] == 0x05) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];

            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;
            int[] max = new int[]{60, 120, 120, 60};

            drawRadarImg(backda, 4, max, 1);
        }
        if (da.length >= 6 && da[1] == 0x0a) {
            int high, low;
            // bit 0 of da[3] gives the turning direction
            int temp = da[3] & 0X01;
            high = da[5] & 0XFF;
            low = da[4] & 0XFF;
            high = high * 256 + low;
            int dir_flg = 1;
            if (temp == 0x01) {
                dir_flg = 0;
            }
            drawGuiji(high, dir_flg, 19826);
        }
    }

    private void Xbs_Sunny(byte[] da) {
        if (da.length >= 6 && da[1] == 0x05) {
            int high, low;

            high = da[4] & 0XFF;
            low = da[3] & 0XFF;

            high = high * 256 + low;
            // The direction bit is taken from da[3], which is also the low byte of the angle, so
            // odd values always give dir_flg 0.
            int temp = da[3] & 0X01;
            int dir_flg = 1;
            if (temp == 0x01) {
                dir_flg = 0;
            }
            drawGuiji(high, dir_flg, 4736);
        }

    }

    private void Xbs_Passat(byte[] da) {
        // All four segments share the range 0..160. Rear values come from da[3..6] and front
        // values from da[7..10] of the same 0x03 frame.
        int[] max = new int[]{160, 160, 160, 160};

        if (da.length >= 11 && da[1] == 0x03) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];

            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;

            drawRadarImg(backda, 4, max, 1);

            backda[0] = da[7];
            backda[1] = da[8];
            backda[2] = da[9];
            backda[3] = da[10];

            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;

            drawRadarImg(backda, 4, max, 1);

        }
        if (da.length >= 4 && da[1] == 0x07) {
            int high;
            high = da[3] & 0XFF;
            int dir_flg = 0;
            // 0..127 gives dir_flg 0 unchanged, 128..180 gives dir_flg 1 minus 128, and values
            // from 181 to 255 pass through with dir_flg 0.
            if (high >= 0 && high < 128) {
                dir_flg = 0;
            } else if (high >= 128 && high <= 180) {
                dir_flg = 1;
                high = high - 128;
            }
            drawGuiji(high, dir_flg, 52);
        }

    }

    /**
     * Only the rear radar frame (0x22) is handled here; the angle frame is 0x29.
     */
    private void Xp_Chery_tiger(byte[] da) {
        if (da.length >= 5 && da != null && da[1] == 0x29) {
            int high, low;
            high = da[4] & 0XFF;
            low = da[3] & 0XFF;
            int dir_flg = 1;
            high = high * 256 + low;
            int pro = 8960;
            if (high >= 32768) {
                dir_flg = 0;
                high = 65535 - high;
            }
            drawGuiji(high, dir_flg, pro);
        }

        int[] max = new int[]{10, 10, 10, 10};
        int len = da.length;
        if (len >= 7 && da[1] == 0x22) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];

            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;

            drawRadarImg(backda, 4, max, 1);
        }

    }

    /**
     * There is no length check, yet da[10] and da[11] are read.
     */
    private void Hiworld_Honda_CRV(byte[] da) {
        if (da[3] == 0x11) {
            int dir_flg;
            // top bit of da[10] is the direction, the remaining 15 bits the angle
            if (((da[10] & 0x80) >> 7) == 0x01) {
                dir_flg = 0;
            } else {
                dir_flg = 1;
            }
            int high = da[10] & 0XFF;
            int low = da[11] & 0XFF;
            // The 15-bit angle is scaled by 0.1 and truncated. For example 0x03 0xE8 gives 1000,
            // which becomes 100.
            int temp = (int) (((high & 0x7F) * 256 + low) * 0.1);
            drawGuiji(temp, dir_flg, 540);
        }
    }

	private void Xbs_Accord_Eight_High(byte[] da) {		
		int high = 255;
		// da.length is read before the null test, so a null da throws here instead of being
		// skipped.
		if (da.length >= 5 && da != null) {
			if (da[1] == 0x0f) //15
			{	
				high = da[4] & 0xff;
				// Little-endian 16-bit angle, low byte da[3]. Values of 32768 and above are the
				// other direction, mirrored as 65535 - high; for example 0xFF,0xFE gives 65534 ->
				// 1.
				high = high * 256 + (da[3] & 0xff);
				if (high >= 32768) {
					high = 65535 - high;
					drawGuiji(high, 1, 464);
				} else {
					drawGuiji(high, 0, 464);
				}			
			}
		}		
	}

	private void Bagoo_Dj_Maverick(byte[] da) {
		int high = 255, dir = 0;
		if (da.length >= 5 && da != null) {
			if (da[1] == 0x26) {
				high = da[3] & 0xff;
				// Big-endian and offset-binary, with 32768 as centre. For example 0x80,0x64 =
				// 32868 gives 100 with dir 0, and 0x7F,0x9C = 32668 gives 100 with dir 1.
				high = high * 256 + (da[4] & 0xff);
				if (high >= 32768) {
					high = high - 32768;
					dir = 0;
				} else {
					high = 32768 - high;
					dir = 1;
				}
				drawGuiji(high, dir, 10752);
			}
		}
	}
	
	private void Xbs_Mondeo_17(byte[] da)
	{
		if (da.length >= 8 && da[1] == 0x04)
		{
			// Bit 6 of da[7] marks reverse gear. When it is clear, the radar layout is hidden
			// instead of drawn.
			if ((da[7] & 0x40) == 0x40) //是否处于倒车档
			{				
				// 起始字节,
				backda[0] = da[3];
				backda[1] = da[4];
				backda[2] = da[5];
				backda[3] = da[6];			
				
				// 图像推到后面
		        typeArrLise.clear();
		        typeArrLise.add(b_l_Img);
		        typeArrLise.add(b_m_l_Img);
		        typeArrLise.add(b_m_r_Img);
		        typeArrLise.add(b_r_Img);
		        mRadarFlag = 1;

		        this.drawRadarImg(backda, 4, new int[] { 3, 0xb, 0xb, 3 }, 1);
			}
			else
			{
				radar_layout.setVisibility(View.INVISIBLE);
			}
		}
	}

	// XP恩科雷
	private void Xp_Enclave(byte[] da) {
		// No length check here: a frame shorter than 5 bytes throws
		// ArrayIndexOutOfBoundsException.
		if (da[1] == 0x29) {
			// The mask keeps only the shifted byte, so a negative da[4] cannot sign-extend; for
			// example da[4] = -1 gives 0xFF00.
			int high = da[4] << 8 & 0xff00;
			high += (da[3] & 0xff);
			int dir;
			if (high >= 32768) {
				high = 65535 - high;
				dir = 0;
			} else {
				dir = 1;
			}
			drawGuiji(high, dir, 8500);
		}

	}

	// 比亚迪M6
	private void Bagoo_Dj_BYD_M6(byte[] da) 
	{
		int high = 255, dir = 0;
		int[] alarmArray = new int[] { 4, 4, 4, 4};
		
		if (da.length >= 5 && da != null) {
			if (da[1] == 0x26) {
				high = da[4] & 0xff;
				high = high * 256 + (da[3] & 0xff);
				// Centre is 7796 rather than 32768 for this protocol. Readings above it turn one
				// way and readings below it the other.
				if (high >= 7796) {
					high = high - 7796;
					dir = 0;
				} else {
					high = 7796 - high;
					dir = 1;
				}
				drawGuiji(high, dir, 6225);		
			}
		}
		
		if (da.length >= 7 && da[1] == 0x22) 
		{				
			// 起始字节,
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];			
			
			// 图像推到后面
	        typeArrLise.clear();
	        typeArrLise.add(b_l_Img);
	        typeArrLise.add(b_m_l_Img);
	        typeArrLise.add(b_m_r_Img);
	        typeArrLise.add(b_r_Img);
	        mRadarFlag = 1;

	        this.drawRadarImg(backda, 4, alarmArray, 1);
		}
		
		if (da.length >= 7 && da[1] == 0x23) 
		{			
			// 起始字节,
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];			
			
			// 图像推到前面
		    typeArrLise.clear();
	        typeArrLise.add(f_l_Img);
	        typeArrLise.add(f_m_l_Img);
	        typeArrLise.add(f_m_r_Img);
	        typeArrLise.add(f_r_Img);
	        mRadarFlag = 0;

	        this.drawRadarImg(backda, 4, alarmArray, 1);
		}
	}

	private void Bagoo_Dj_Carnival(byte[] da) {	
		int[] RadarANRange = new int[] { 0x1f, 0x1f, 0x1f, 0x1f };

		if (da.length >= 7 && da[1] == 0x22) 
		{		
			// 起始字节,
			backda[0] = (byte)(0x20 - da[3]);
			backda[1] = (byte)(0x20 - da[4]);
			backda[2] = (byte)(0x20 - da[5]);
			backda[3] = (byte)(0x20 - da[6]);			
			
			// 图像推到后面
		    typeArrLise.clear();
	        typeArrLise.add(b_l_Img);
	        typeArrLise.add(b_m_l_Img);
	        typeArrLise.add(b_m_r_Img);
	        typeArrLise.add(b_r_Img);
	        mRadarFlag = 1;

	        this.drawRadarImg(backda, 4, RadarANRange, 1);
		}
		
		// 方向盘
        int high = 255, dir = 0;
        if (da.length >= 5 && da != null) {
            if (da[1] == 0x26) {
                high = da[3] & 0xff;
                high = high * 256 + (da[4] & 0xff);
                if (high >= 32768) {
                    high = high - 32768;
                    dir = 0;
                } else {
                    high = 32768 - high;
                    dir = 1;
                }
                drawGuiji(high, dir, 10738);
            }
        }
	}
	
	@SuppressWarnings("unused")
	private void Hiworld_17_Harvard(byte[] da)
	{
		// This check and the one below index da[3] up to da[14] without any length check.
		if (da[3] == 17) {
			// The high byte is kept signed, so the 16-bit value is two's complement and Math.abs
			// gives the magnitude. For example da[10] = -1 and da[11] = 0xF6 give -10.
			int high = da[10], dir;
			high = high * 256 + (da[11] & 0xff);
			if (high > 0) {
				dir = 1;
			} else {
				dir = 0;
			}
			drawGuiji(Math.abs(high), dir, 550);
		}

		if (da[3] == 65) {
			int tem = da[14] & 0xff;
			
			int[] H6SRADU17 = new int[] { 4, 4, 4, 4 };
			int[] H6SRADU18B = new int[] { 3, 7, 7, 3 };

			// For this user the rear and front are drawn here, and then the rear is drawn again
			// below when the user matches one of the listed IDs. Any other user gets the buffers
			// loaded but nothing drawn in that later step.
			if (CanbusService.mCanbusUser == 3013011)
			{
				if (tem == 0) { //雷达
					radar_layout.setVisibility(View.INVISIBLE);
				} else {
					
					// 起始字节,
					backda[0] = da[4];
					backda[1] = da[5];
					backda[2] = da[6];
					backda[3] = da[7];					
					
					// 图像推到后面
				    typeArrLise.clear();
			        typeArrLise.add(b_l_Img);
			        typeArrLise.add(b_m_l_Img);
			        typeArrLise.add(b_m_r_Img);
			        typeArrLise.add(b_r_Img);
			        mRadarFlag = 1;
					
					this.drawRadarImg(backda, 4, H6SRADU17, 1);
					
					// 起始字节,
					backda[0] = da[8];
					backda[1] = da[9];
					backda[2] = da[10];
					backda[3] = da[11];
					
					// 图像推到前面
				    typeArrLise.clear();
			        typeArrLise.add(f_l_Img);
			        typeArrLise.add(f_m_l_Img);
			        typeArrLise.add(f_m_r_Img);
			        typeArrLise.add(f_r_Img);
			        mRadarFlag = 0;
			        
					this.drawRadarImg(backda, 4, H6SRADU17, 1);
					
				}
			}
						
			// 起始字节,
			backda[0] = da[4];
			backda[1] = da[5];
			backda[2] = da[6];
			backda[3] = da[7];
			
			// 图像推到后面
		    typeArrLise.clear();
	        typeArrLise.add(b_l_Img);
	        typeArrLise.add(b_m_l_Img);
	        typeArrLise.add(b_m_r_Img);
	        typeArrLise.add(b_r_Img);
	        mRadarFlag = 1;

			if (CanbusService.mCanbusUser == 3013008)
			{
				this.drawRadarImg(backda, 4, H6SRADU17, 1);
			}
			else if (CanbusService.mCanbusUser == 3013010)
			{
				this.drawRadarImg(backda, 4, H6SRADU18B, 1);
			}
			else if (CanbusService.mCanbusUser == 3013012)
			{
				this.drawRadarImg(backda, 4, H6SRADU17, 1);
			}

		}
	}

	private void Xbs_08_teana_Back(byte[] da) {
		// da[1] is read before the length test, so the length check does not guard that index.
		if (da[1] == 0x29 && da.length >= 6) {
			int high = da[4] << 8 & 0xff00;
			high += (da[3] & 0xff);
			int dir;
			// The limit is also the scale. Values above 5696 are taken as wrapped negatives and
			// mirrored as 65535 - high.
			if (high > 5696) {
				high = 65535 - high;
				dir = 0;
			} else {
				dir = 1;
			}
			drawGuiji(high, dir, 5696);
		}
	}

	private void Hiworld_BYD(byte[] da) {
		
		int[] alarmArray = new int[] { 2, 3, 3, 2 };

		if (da.length >= 16) {
			if (da[3] == 0x41) {
				// Byte 14 acts as the radar on/off flag; only 1 draws, and any other value hides
				// the layout.
				int tem = da[14] & 0xff;
				if (tem == 1) 
				{
					// 起始字节,
					backda[0] = da[4];
					backda[1] = da[5];
					backda[2] = da[6];
					backda[3] = da[7];
					
					// 图像推到后面
				    typeArrLise.clear();
			        typeArrLise.add(b_l_Img);
			        typeArrLise.add(b_m_l_Img);
			        typeArrLise.add(b_m_r_Img);
			        typeArrLise.add(b_r_Img);
			        mRadarFlag = 1;
			        
					this.drawRadarImg(backda, 4, alarmArray, 1);
				} else {
					radar_layout.setVisibility(View.INVISIBLE);
				}
			}
		}
	}
	
	// 奔腾B70
	private void Bagoo_Pentium_B70(byte[] da) {
		if (da.length >= 5) {
			if (da[1] == 0x29) {
				int high = da[4] & 0xff;
				high = high * 256 + (da[3] & 0xff);
				int dir;
				if (high > 5376) {
					high = 65535 - high;
					dir = 0;
				} else {
					dir = 1;
				}
				drawGuiji(high, dir, 5376);
			}
		}
	}
	
	private void Bagoo_Dj_HaiMa1(byte[] da)//海马既有前雷达也有后雷达
	{
		if (da.length >= 11) {
			if (da[1] == 0x03)
			{				
				int[] alarmArray = new int[] { 3, 3, 3, 3 };
				
				// 起始字节,
				backda[0] = da[7];
				backda[1] = da[8];
				backda[2] = da[9];
				backda[3] = da[10];
												
				// 图像推到后面
			    typeArrLise.clear();
		        typeArrLise.add(b_l_Img);
		        typeArrLise.add(b_m_l_Img);
		        typeArrLise.add(b_m_r_Img);
		        typeArrLise.add(b_r_Img);
		        mRadarFlag = 1;
		        
		        this.drawRadarImg(backda, 4, alarmArray, 1);
		        
		        // 起始字节,
				backda[0] = da[3];
				backda[1] = da[4];
				backda[2] = da[5];
				backda[3] = da[6];			
				
				// 图像推到前面
			    typeArrLise.clear();
		        typeArrLise.add(f_l_Img);
		        typeArrLise.add(f_m_l_Img);
		        typeArrLise.add(f_m_r_Img);
		        typeArrLise.add(f_r_Img);
		        mRadarFlag = 0;

		        this.drawRadarImg(backda, 4, alarmArray, 1);
		        
			}
		}
		if (da.length >= 4) {
			if (da[1] == 0x02)
			{
				int high =100, dir =0;
				high = (da[3] & 0xff);
				// 0..100 一个方向，156..255 另一方向
				if (high >= 0 & high <= 100) {
					dir =0;
				} else if (high >= 156 & high <=256) 
				{
					dir =1;
					high = 256 - high;
				}		
				drawGuiji(high, dir, 100);				
			}
			
		}
	}

	@SuppressWarnings("unused")
	private void Bagoo_Dj_HaiMa(byte[] da)
	{
		if (da.length >= 4) {
			if (da[1] == 0x02) 
			{
				int high =100, dir =0;
				high = (da[3] & 0xff);
				if (high >= 0 & high <= 100) {
					dir =0;
				} else if (high >= 156 & high <=256) 
				{
					dir =1;
					high = 256 - high;
				}		
				drawGuiji(high, dir, 100);
			}
			
		}
	}

	// 宝马X1
	private void Luzheng_BaoMa_X1(byte[] da) 
	{		
		if (da.length >= 11) {
			if (da[1] == 0x1c) 				//28
			{			
				int[] alarmArray = new int[] { 10, 10, 10, 10 };
				
				// 起始字节,
				backda[0] = da[3];
				backda[1] = da[4];
				backda[2] = da[5];
				backda[3] = da[6];				
				
				// 图像推到后面
			    typeArrLise.clear();
		        typeArrLise.add(b_l_Img);
		        typeArrLise.add(b_m_l_Img);
		        typeArrLise.add(b_m_r_Img);
		        typeArrLise.add(b_r_Img);
		        mRadarFlag = 1;
		        
		        this.drawRadarImg(backda, 4, alarmArray, 1);
		        
		        // 起始字节,
				backda[0] = da[7];
				backda[1] = da[8];
				backda[2] = da[9];
				backda[3] = da[10];				
				
				// 图像推到前面
			    typeArrLise.clear();
		        typeArrLise.add(f_l_Img);
		        typeArrLise.add(f_m_l_Img);
		        typeArrLise.add(f_m_r_Img);
		        typeArrLise.add(f_r_Img);
		        mRadarFlag = 0;
		        
		        this.drawRadarImg(backda, 4, alarmArray, 1);
		        
			}			
			
		}
		
		if (da[1] == 0x24 && da.length >= 4) //36
		{			
			int high, dir;
			// A signed byte is used. Negative values are shifted into 0..127 with dir 1; for
			// example -28 gives 100.
			high = da[3];
			if(high >= 0)
			{
				dir =0;					
			}
			else
			{				
				high = high + 128;
				dir =1;
			}
			
			drawGuiji(high, dir, 50);
			
		}
	}

	// CS75
	private void dj_changAn_cs75(byte[] da) 
	{
		if (da.length >= 8 && da != null) {
			int[] alarmArray = new int[] { 3, 3, 3, 3 };
			
			if (da[1] == 0x23) 		//35
			{
				// 起始字节,
				backda[0] = (byte)(4-da[3]);
				backda[1] = (byte)(4-da[4]);
				backda[2] = (byte)(4-da[5]);
				backda[3] = (byte)(4-da[6]);
				
				// 图像推到前面
			    typeArrLise.clear();
		        typeArrLise.add(f_l_Img);
		        typeArrLise.add(f_m_l_Img);
		        typeArrLise.add(f_m_r_Img);
		        typeArrLise.add(f_r_Img);
		        mRadarFlag = 0;
		        
		        this.drawRadarImg(backda, 4, alarmArray, 1);    
		        
			}
			
			if (da[1] == 0x22) 		//34
			{				
				// 起始字节,
				backda[0] = (byte)(4-da[3]);
				backda[1] = (byte)(4-da[4]);
				backda[2] = (byte)(4-da[5]);
				backda[3] = (byte)(4-da[6]);
				
				// 图像推到后面
			    typeArrLise.clear();
		        typeArrLise.add(b_l_Img);
		        typeArrLise.add(b_m_l_Img);
		        typeArrLise.add(b_m_r_Img);
		        typeArrLise.add(b_r_Img);
		        mRadarFlag = 1;
		        
		        this.drawRadarImg(backda, 4, alarmArray, 1);    
		        
			}					
			
		}
	}	
	
	private void bagoo_dj_arrizd5_7(byte[] da) 
	{		
		// da[2] is used here as a payload length of at least 4, not da.length, so a short array
		// can still throw.
		if (da[1] == 0x22&&da[2]>=4) 	//34
		{			
			// 起始字节,
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];								
			
			// 图像推到后面
		    typeArrLise.clear();
	        typeArrLise.add(b_l_Img);
	        typeArrLise.add(b_m_l_Img);
	        typeArrLise.add(b_m_r_Img);
	        typeArrLise.add(b_r_Img);
	        mRadarFlag = 1;
	        
	        this.drawRadarImg(backda, 4, new int[] { 7, 7, 7, 7 }, 1);    
	        
		}
		
		// The length check of 3 does not cover the da[4] read that follows.
		if (da[1] == 0x29 && da.length >= 3) 
		{
			int high = (da[4] & 0xff);  
			high = ((high << 8) & 0xff00) + (da[3] & 0xff);  
			int dir = 0;
			if (high >= 32768) 
			{  
			     high = high - 32768;  
			     dir = 0;
			} else 
			{  
			     high = 32768 - high;  
			     dir = 1;
			}
			drawGuiji(high, dir, 8076); 
        }				
	}
	
	private void Xinpu_Harvard_H8(byte[] da) {
		// A strict comparison is used, so at least 6 bytes are required even though only da[3..4]
		// are read.
		if (da.length > 5) {
			if (da[1] == 6) {
				int high = da[4] << 8 & 0xff00;
				high += (da[3] & 0xff);
				if (high > 32768) {
					high = 65535 - high;
					drawGuiji(high, 1, 5376);
				} else {
					drawGuiji(high, 0, 5376);
				}
			}
		}
		
		int[] alarmArray = new int[] { 14, 14, 14, 14 };
		if (da.length >= 13 && da[1] == 0x09) 
		{
			// 起始字节,
			backda[0] = da[8];
			backda[1] = da[9];
			backda[2] = da[10];
			backda[3] = da[11];
			
			// 图像推到后面
		    typeArrLise.clear();
	        typeArrLise.add(b_l_Img);
	        typeArrLise.add(b_m_l_Img);
	        typeArrLise.add(b_m_r_Img);
	        typeArrLise.add(b_r_Img);
	        mRadarFlag = 1;
	        
	        this.drawRadarImg(backda, 4, alarmArray, 1);
	        
	        
	        // 起始字节,
			backda[0] = da[4];
			backda[1] = da[5];
			backda[2] = da[6];
			backda[3] = da[7];												
			
			// 图像推到前面
		    typeArrLise.clear();
	        typeArrLise.add(f_l_Img);
	        typeArrLise.add(f_m_l_Img);
	        typeArrLise.add(f_m_r_Img);
	        typeArrLise.add(f_r_Img);
	        mRadarFlag = 0;
	        
	        this.drawRadarImg(backda, 4, alarmArray, 1);
		}
	}

	private void Xinpu_Concept_3(byte[] da) {
		
		int[] alarmArray = new int[] { 4, 4, 4, 4 };
		
		if (da.length >= 7 && da[1] == 34) 
		{
			// 起始字节,
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];			
			
			// 图像推到后面
	        typeArrLise.clear();
	        typeArrLise.add(b_l_Img);
	        typeArrLise.add(b_m_l_Img);
	        typeArrLise.add(b_m_r_Img);
	        typeArrLise.add(b_r_Img);
	        mRadarFlag = 1;
	        
	        this.drawRadarImg(backda, 4, alarmArray, 1);
		}
		if (da.length >= 5 && da[1] == 41) 
		{
			int high = (da[4] & 0xff);  
			// The two bytes are added together, not combined into one 16-bit value. The sum is
			// always 0..510, so only the above-18 test can match. For example 20 gives 236 with
			// dir 0.
			high = high + (da[3] & 0xff);  
			int dir = 1;
			// 0..18 以外为另一方向
			if (high < 0 | high > 18) 
			{  
			     high = 256 - high; 
			     dir = 0;
			    
			} 			
			drawGuiji(high, dir, 18); 
        }
	}

	// 长安CS55
	private void Raise_ChangAn_cs55(byte[] da) {
		int high = 90, dir = 1;
		if (da[1] == 0x29 && da.length >= 5) {
			dir = 1;
			// The shift keeps the sign of da[3], and that sign sets the direction. For a negative
			// value, 0xff00 masking then 65535 - x mirrors it, and dividing by 10 scales it to the
			// 550 range.
			high = da[3] << 8;
			if (high >= 0) {
				high = high & 0xff00;
				high += da[4] & 0xff;
				dir = 0;
				high = high / 10;
			} else {
				high = high & 0xff00;
				high += da[4] & 0xff;
				dir = 1;
				high = (65535 - high) / 10;
			}
			drawGuiji(high, dir, 550);
		}

		if (da.length >= 7 && da[1] == 34) 
		{
			backda[0] = (byte)(4-da[3]);
			backda[1] = (byte)(4-da[4]);
			backda[2] = (byte)(4-da[5]);
			backda[3] = (byte)(4-da[6]);						
			
			// 图像推到后面
	        typeArrLise.clear();
	        typeArrLise.add(b_l_Img);
	        typeArrLise.add(b_m_l_Img);
	        typeArrLise.add(b_m_r_Img);
	        typeArrLise.add(b_r_Img);
	        mRadarFlag = 1;
	        
	        this.drawRadarImg(backda, 4, new int[] { 3, 3, 3, 3 }, 1);
		}
		if (da.length >= 7 && da[1] == 35) 
		{
			backda[0] = (byte)(4-da[3]);
			backda[1] = (byte)(4-da[4]);
			backda[2] = (byte)(4-da[5]);
			backda[3] = (byte)(4-da[6]);							
			
			// 图像推到前面
		    typeArrLise.clear();
	        typeArrLise.add(f_l_Img);
	        typeArrLise.add(f_m_l_Img);
	        typeArrLise.add(f_m_r_Img);
	        typeArrLise.add(f_r_Img);
	        mRadarFlag = 0;
	        
	        this.drawRadarImg(backda, 4, new int[] { 3, 3, 3, 3 }, 1);
		}
	}

	private void Bagoo_Dj_guanZhi(byte[] da) {
		if (da[1] == 0x26 && da.length >= 5) {
			// Both bytes are used signed, with no & 0xff, so a byte of 0x80 or more makes the
			// result smaller than the unsigned value would be.
			int high = da[3] * 256 + da[4], dir = 0;
			if (high >= 8005) {
				high = high - 8005;
				dir = 0;
			} else {
				high = 8005 - high;
				dir = 1;
			}
			drawGuiji(high, dir, 5140);
		}

	}

	private void Zhonghua_H530_Back(byte[] da) {
		
		int[] alarmArray = new int[] { 254, 254, 254, 254 };

		if (da.length >= 9) 
		{
			// This protocol keeps the command ID in da[2] instead of da[1]. The radar distances
			// start at byte 5.
			if (da[2] == 0x32) 
			{
				
				// 起始字节,
				backda[0] = da[5];
				backda[1] = da[6];
				backda[2] = da[7];
				backda[3] = da[8];
				
				// 图像推到后面
		        typeArrLise.clear();
		        typeArrLise.add(b_l_Img);
		        typeArrLise.add(b_m_l_Img);
		        typeArrLise.add(b_m_r_Img);
		        typeArrLise.add(b_r_Img);
		        mRadarFlag = 1;
		        
		        this.drawRadarImg(backda, 4, alarmArray, 1);
			}
		}

		// da[2] is read before the length check that follows it.
		if (da[2] == 0x29 && da.length >= 5) 
		{
			int high = da[4] & 0xff, low = da[3] & 0xff;
			high = high << 8 & 0xff00;
			high += low;
			int dir;
			if (high >= 7744) {
				high = high - 7744;
				dir = 0;
			} else {
				high = 7744 - high;
				dir = 1;
			}
			drawGuiji(high, dir, 5680);
		}

	}
	@SuppressWarnings("unused")
	private void Bagoo_Dj_Southeast_DX7(byte[] da) {//东南DX7
	
		if (da != null && da.length >= 6) {
			if (da[1] == 0x29) {
				int high = (da[3] & 0xff);               
				int dir = 0;
				high = high << 8 & 0xff00;
				high += da[4] & 0xff;

				// Big-endian with a centre of 32782. Values at or below the centre are dir 0 and
				// values above it are dir 1, which is the reverse of the Maverick handler.
				if (high <= 32782) {
					high = 32782 - high;
					dir = 0;
				} else {
					high = high - 32782;
					dir = 1;
				}
				drawGuiji(high, dir, 5188);
			}
		}
		
		// The null check above only guards the steering block, so a null da throws here.
		if (da.length >= 8) 
		{
			if (da[1] == 0x22) 
			{
				
				// 起始字节,
				backda[0] = da[3];
				backda[1] = da[4];
				backda[2] = da[5];
				backda[3] = da[6];
				
				// 图像推到后面
		        typeArrLise.clear();
		        typeArrLise.add(b_l_Img);
		        typeArrLise.add(b_m_l_Img);
		        typeArrLise.add(b_m_r_Img);
		        typeArrLise.add(b_r_Img);
		        mRadarFlag = 1;
		        
		        this.drawRadarImg(backda, 4, new int[] { 4, 4, 4, 4 }, 1);
			}

			if (da[1] == 0x23) 
			{
				
				// 起始字节,
				backda[0] = da[3];
				backda[1] = da[4];
				backda[2] = da[5];
				backda[3] = da[6];
				
				// 图像推到前面
		        typeArrLise.clear();
		        typeArrLise.add(f_l_Img);
		        typeArrLise.add(f_m_l_Img);
		        typeArrLise.add(f_m_r_Img);
		        typeArrLise.add(f_r_Img);
		        mRadarFlag = 0;
		        
		        this.drawRadarImg(backda, 4, new int[] { 4, 4, 4, 4 }, 1);
			}
		}
	}
	
	/**
	 * E200
	 * 0x29：轨迹，0x22：后雷达，0x23：前雷达
	 */
	private void od_zotye_e200_back(byte[] data) {
		if(data == null){
			return ;
		}
		
		if(data.length >= 5)
		{
			if((data[1] & 0xff) == 0x29 ){
				// data[3] is sign-extended and data[4] masked, so the pair reads as a signed
				// 16-bit big-endian value; for example 0xFF,0x38 gives -200, which becomes dir 0
				// with magnitude 200.
				int i_value = ((int)data[3]) * 256 + (data[4] & 0xff) ;
				int dir = 1;
				if( i_value >= 0 ){
					dir = 0;
				}

				i_value = Math.abs(i_value);
				drawGuiji(i_value, dir, 5600);

			}
		}
		if (data.length >= 8) {
			if(data[1]==0x22){//后
				backda[0] = data[3];  
                backda[1] = data[4];  
                backda[2] = data[5];  
                backda[3] = data[6];
                typeArrLise.clear();
                typeArrLise.add(b_l_Img);
                typeArrLise.add(b_m_l_Img);
                typeArrLise.add(b_m_r_Img);
                typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
                drawRadarImg(backda, 4, new int[]{4,4,4,4}, 1);  
			}
			
			if(data[1]==0x23){//前
				backda[0] = data[3];  
                backda[1] = data[4];  
                backda[2] = data[5];  
                backda[3] = data[6];
                typeArrLise.clear();
                typeArrLise.add(f_l_Img);
                typeArrLise.add(f_m_l_Img);
                typeArrLise.add(f_m_r_Img);
                typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
                drawRadarImg(backda, 4, new int[]{4,4,4,4}, 1);  
			}

		
		}
	}
	
	/**
	 * DX5 轨迹
	 * 0x29：轨迹
	 */
	private void Raise_19_DN_DX5_Back(byte[] data) {
		if(data == null || data.length < 6){
			return;
		}
		
		if(data[1] == 41){//轨迹
			
			int i = data[3] & 0xff;
			i = i*256 + (data[4] & 0xff);
			int dir = 1;
			//正负号转换
			if( i >= 32768){
				dir = 0;
				// 65535 - i gives one less than the true magnitude of the 16-bit negative value;
				// for example 0xFFFF gives 0 rather than 1.
				i = 65535 - i  ;//求负数
			}
			drawGuiji(i, dir, 540);
			
		}
	}
	
	/**
	 * DX7 轨迹与雷达图
	 * 0x29：轨迹，0x22：后雷达，0x23：前雷达
	 */
	private void Raise_DN_DX7(byte[] data) {
		if(data == null || data.length < 6){
			return;
		}
		if(data[1] == 41){//轨迹
			
			int i = data[3] & 0xff;
			i = i*256 + (data[4] & 0xff);
			// The direction mapping here is the opposite of the DX5 handler: a value below 32768
			// gives dir 0 and a negative one gives dir 1.
			int dir = 0;
			//正负号转换
			if( i >= 32768){
				dir = 1;
				i = 65535 - i  ;//求负数
			}
			
			drawGuiji(i, dir, 540);
		}
		
		if (data.length >= 8) {
			if(data[1]==0x22){//后
				backda[0] = data[3];  
                backda[1] = data[4];  
                backda[2] = data[5];  
                backda[3] = data[6];
                typeArrLise.clear();
                typeArrLise.add(b_l_Img);
                typeArrLise.add(b_m_l_Img);
                typeArrLise.add(b_m_r_Img);
                typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
                drawRadarImg(backda, 4, new int[]{4,4,4,4}, 1);  
			}
			
			if(data[1]==0x23){//前
				backda[0] = data[3];  
                backda[1] = data[4];  
                backda[2] = data[5];  
                backda[3] = data[6];
                typeArrLise.clear();
                typeArrLise.add(f_l_Img);
                typeArrLise.add(f_m_l_Img);
                typeArrLise.add(f_m_r_Img);
                typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
                drawRadarImg(backda, 4, new int[]{4,4,4,4}, 1);  
			}

		
		}
	}
	/**
	 * 0x41：后雷达，data[14] 位0 = 雷达存在
	 * 0x11：轨迹
	 */
	private void dj_fengtian_ld(byte[] data) {
						
		if(data.length >= 15 && data[3] == 0x41){
			int[] max = new int[]{4,4,4,4};
			if((data[14]&0x01) == 1){
				
				if((data[4] & 0xff) < 5){
					// A distance byte below 5 is inverted so that a nearer obstacle gives a larger
					// level; for example 1 becomes 4 and 4 becomes 1, while 5 or more draws
					// nothing.
					backda[0] = (byte) (5- data[4]);
				}else{
					backda[0] = 0;
				}

				if((data[5] & 0xff) < 5){
					backda[1] = (byte) (5- data[5]);
				}else{
					backda[1] = 0;
				}
				
				if((data[6] & 0xff) < 5){
					backda[2] = (byte) (5- data[6]);
				}else{
					backda[2] = 0;
				}
				
				if((data[7] & 0xff) < 5){
					backda[3] = (byte) (5- data[7]);
				}else{
					backda[3] = 0;
				}
				
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 1);
			}else{
				typeArrLise.clear();
				radar_layout.setVisibility(View.INVISIBLE);
			}


			
		}
		
	
		// This length check is separate from the radar branch, so a 0x41 frame that is 15 to 17
		// bytes long still draws radar but never reaches the trajectory parsing.
		if(data != null && data.length >= 18){
			if(data[3] == 0x11){
				int dir ;
				// Bit 7 of data[10] carries the direction; the remaining 15 bits, taken with
				// data[11], form the magnitude, so 0x81,0x2C gives dir 1 and 300.
				if( (data[10] & 0x80) == 128 ){
					dir = 1;
				}else{
					dir = 0;
				}
				
				int i = 0;
				i = (data[10] & 0x7F)*256;
				i = i+(data[11] & 0xff);
				drawGuiji(i, dir, 5000);
			}
			
		}
	}
	
	/**
	 * 0x11：轨迹，0x41：后雷达
	 */
	private void Hiworld_Mgzs_back(byte[] data) {
		if(data != null && data.length >= 12){
			if(data[3] == 0x11){
				int dir ;
				if( (data[10] & 0x80) == 128 ){
					dir = 0;
				}else{
					dir = 1;
				}
				
				
				// Masking with 0xff00 discards the sign extension, so i stays in the range 0 to
				// 65535 before the 0xffff - i negation.
				int i =(data[10] << 8) & 0xff00;
				i = i + (data[11] & 0xff);
				
				if(dir == 0){
					i = i & 0xffff;
					i = 0xffff - i;// 求负数
					if( i > 540){
						i = 540;
					}
				}else{
					if( i > 540){
						i = 540;
					}
				}
				drawGuiji(i, dir, 540);
			}
		}
		
		// Unlike the trajectory branch above, this check does not test data for null, so a null
		// frame would fail here.
		if(data.length >= 12 && data[3] == 0x41){
			backda[0] = data[4];  
            backda[1] = data[5];  
            backda[2] = data[6];  
            backda[3] = data[7];
                    
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
            drawRadarImg(backda, 4,new int[]{7,7,7,7}, 1);
			
		}
	}
	
	private void Hiworld_KX7(byte[] data) {
		if(data.length >= 16 && data[3] == 0x41){
			if((data[14]&0x01) == 1){
				
				backda[0] = data[4];  
				backda[1] = data[5];  
				backda[2] = data[6];  
				backda[3] = data[7];
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				// The rear bars are drawn first from data[4..7], and then backda is reused for the
				// front bars from data[8..11]. The order matters because both calls share the one
				// buffer.
				drawRadarImg(backda, 4, new int[]{3,3,3,3}, 1);
				backda[0] = data[8];  
				backda[1] = data[9];  
				backda[2] = data[10];  
				backda[3] = data[11];

				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4,new int[]{3,3,3,3}, 1);
				
			}else{
				typeArrLise.clear();
				radar_layout.setVisibility(View.INVISIBLE);
			}
		}
	}
	
	private void Hiworld_Compass_15(byte[] data) {
		if(data.length >= 14 && data != null){
			if (data[3] == 0x72) {
				int i = data[8] & 0xff  ;//轨迹高位
				int dir = 1 ;
				if( (i & 0x80) == 128 ){//判断方向
					dir = 0;
				}
				i = (i << 8) & 0xff00;
				i = i + (data[9] & 0xff);
				
				if(dir == 0){
					i = i & 0xffff;
					i = 0xffff - i;// 求负数
					if( i > 540){
						i = 540;
					}
				}else{
					if( i > 540){
						i = 540;
					}
				}
				drawGuiji(i, dir, 540);//绘制轨迹
			}
		}
	}
	/**
	 * BisuM3 雷达与轨迹
	 * 
	 * @param data
	 */
	private void raise_BisuM3(byte[] data){
		
		// data[2] is compared as a signed byte, so any length byte of 0x80 or more reads as
		// negative and fails this check.
		if (data[1] == 0x22 && data[2] >= (byte) 0x04) {
			backda[0] = data[3];
			backda[1] = data[4];
			backda[2] = data[5];
			backda[3] = data[6];
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, new int[]{4,4,4,4}, 1);  
		}
		if (data[1] == 0x23 && data[2] >= (byte) 0x04) {
			// Front values go into a separate buffer here, while every other front path in this
			// class reuses backda.
			byte[] frontda = new byte[6];
			frontda[0] = data[3];
			frontda[1] = data[4];
			frontda[2] = data[5];
			frontda[3] = data[6];
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(frontda, 4, new int[]{4,4,4,4}, 1);
		}
		// 轨迹
		if (data[1] == (byte) 0x29 && data[2] >= (byte) 0x02) {
			int i = data[3] & 0xff;
			i = i << 8 & 0xff00;// 高位
			i = i + (data[4] & 0xff);// 加低位
			int dir = 0;
			// Values up to 5837 count as one direction; anything above is treated as the
			// two's-complement of a negative value, so 0xFFFF maps to 0 and 0xE931 maps to 5838.
			if (i <= 5837) {
				dir = 0;
			} else {
				dir = 1;
				i = 65535 - i;// 求负数
			}
			drawGuiji(i, dir, 5837);// 绘制
		}
	
	}
	
	/*
	* 吉利EC7
	* 0x30：轨迹，0x26：前雷达，0x25：后雷达
	*/
	private void Raise_Geely_Ec7(byte[] data) {
		/***轨迹值**/
		if(data[1] == 0x30 && data.length > 4){
			int i = (data[3] << 8 )& 0xff00;
			i = i + (data[4]&0xff);
			int dir = 0;
			//判断正负号
			if(i >= 32768){
				dir = 1;
				i = 65535 - i; // 求负数
			}
			drawGuiji(i, dir, 5445);//绘制
		}
		/***雷达值***/
		if(data[1] == 38){//前雷达
			backda[0] = data[3];
			backda[1] = data[4];
			backda[2] = data[5];
			backda[3] = data[6];
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;
			drawRadarImg(backda, 4, new int[]{7,7,7,7}, 1);
		}
		if(data[1] == 37){//后雷达
			backda[0] = data[3];
			backda[1] = data[4];
			backda[2] = data[5];
			backda[3] = data[6];
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, new int[]{7,7,7,7}, 1);
		}
	}
	
	/**
	* Crown 轨迹
	* 0x1a：轨迹，data[10]、data[11] 为有符号轨迹值
	*/
	private void hiworld_Crown_Back(byte[] data){
		if(data.length >= 12){
			if(data[3] == 0x1a){
				int dir = 1;
				// data[10] is sign-extended, so the sum is a signed 16-bit value, and a negative
				// result sets dir 0.
				int i = (data[10] << 8) +(data[11] & 0xff);
				if(i < 0){
					dir = 0;
				}
				i = Math.abs(i);
				drawGuiji(i, dir, 540);
			}
		}
	}
	
	/**
	 * SUV X5
	 * 0x24：后雷达，0x30：轨迹
	 * @param data
	 */
	private void Raise_SUV_x5(byte[] data) {
		if (data.length >= 7) {
			if (data[1] == 0x24) {
				// The outer sensors have a smaller maximum level than the middle ones; model id
				// 1017023 uses the larger table 3,7,7,3.
				int[] max = new int[] { 2, 4, 4, 2 };
				int[] max_t5l = new int[] { 3,7,7,3 };
				backda[0] = data[3];
				backda[1] = data[4];
				backda[2] = data[5];
				backda[3] = data[6];
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				//判断是否是T5L型号
				if(mUser ==  1017023){
					drawRadarImg(backda, 4, max_t5l, 1);
				}else{
					drawRadarImg(backda, 4, max, 1);
				}
				
			}
		}
		if (data.length >= 5) {
			if (data[1] == 0x30) {
				int flag_j = 1;
				int i = data[3] & 0xff;
				i = (i << 8) & 0xff00;
				i = i + (data[4] & 0xff);
				// 7784 is the centre value, and the offset from it gives the magnitude; for
				// example 8000 gives dir 0 with 216, and 7000 gives dir 1 with 784.
				if (i >= 7784) {
					i = i - 7784;
					flag_j = 0;
				} else {
					i = 7784 - i;
					flag_j = 1;
				}
				drawGuiji(i, flag_j, 7784);
			}
		}
	}
	
	/**
	 * Besturn X80
	 * 0x72：轨迹、后雷达与前雷达
	 * @param data
	 */
	private void Hiworld_Besturn_X80(byte[] data) {
		int[] max = new int[] { 254, 254, 254, 254 };
		if(data.length >= 10){
			if(data[3] == 0x72){//轨迹
				// Bit 7 of data[8] gives the direction, and only its low 7 bits are shifted into
				// the high byte. The low byte is never added, so the magnitude is always a
				// multiple of 256.
				int inter = data[8] & 0x80;
				int i = data[8] & 0x7f;
				i = (i << 8) & 0xff00;
				int dir;
				if(inter == 128){
					dir = 1;
				}else{
					dir = 0;
				}
				drawGuiji(i, dir, 780);
			}
			// This branch reads data[10] through data[17], but the only length guard is 10 bytes
			// or more, so frames shorter than 18 bytes index past the array.
			if(data[3] == 0x72){//雷达
				backda[0] = data[10];
				backda[1] = data[11];
				backda[2] = data[12];
				backda[3] = data[13];
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 1);
				
				backda[0] = data[14];
				backda[1] = data[15];
				backda[2] = data[16];
				backda[3] = data[17];
				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4, max, 1);
			}
		}
	}
	
	/**
	 * 新蒙迪欧
	 * 0x41：前、后及左右侧雷达，0x11：轨迹
	 * @param data
	 */
	private void Hiworld_New_Mondeo(byte[] data) {
		if(data.length >= 14 && data[3] == 0x41){
			int[] max = new int[] { 7, 7, 7, 7 };
			backda[0] = data[8];
			backda[1] = data[9];
			backda[2] = data[10];
			backda[3] = data[11];
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4, max, 1);
			
			backda[0] = data[4];
			backda[1] = data[5];
			backda[2] = data[6];
			backda[3] = data[7];
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, max, 1);
			
			// The single left and right side sensors each reuse backda[0] with a count of 1, so
			// only that first element of the buffer is meaningful for these draws.
			typeArrLise.clear();
			typeArrLise.add(f_left_Img);//左侧雷达
			backda[0] = data[12];
			drawRadarImgLeft(backda, 1, max, 1);
			typeArrLise.clear();
			typeArrLise.add(f_right_Img);//右侧雷达
			backda[0] = data[13];
			drawRadarImgLeft(backda, 1, max, 1);
		}
		if(data.length >= 12 && data[3] == 0x11){//轨迹
			// data[10] keeps its sign when shifted, so i is a signed 16-bit value, and zero counts
			// as dir 1.
			int i = data[10] << 8;
			i = i + (data[11] & 0xff);
			int dir;
			if(i >= 0){
				dir = 1;
			}else{
				dir = 0;
			}
			i = Math.abs(i);
			drawGuiji(i, dir, 540);
		}
	}
	
	/**
	 * Carbine
	 * 0x11：轨迹，0x41：后雷达
	 * @param data
	 */
	private void Hiworld_Carbine(byte[] data) {
		if(data.length >= 14 && data != null && data[3] == 0x11){
			int i = data[10] & 0xff  ;
			int dir = 0 ;
			if( (i & 0x80) == 128 ){
				dir = 1;
			}
			// The 0x7f00 mask drops the direction bit, which was read from bit 7 just above.
			i = (i << 8) & 0x7f00;
			i = i + (data[11] & 0xff);
			
			if(dir == 0){
				if( i > 5400){
					i = 5400;
				}
			}else{
				if( i > 5400){
					i = 5400;
				}
			}
			drawGuiji(i, dir, 5400);
		}
		if(data.length >= 14 && data[3] == 0x41){
			// Levels are inverted as 5 minus the raw byte without a range check, so raw values
			// above 5 give negative bytes.
			backda[0] = (byte) (5 - data[4]);
			backda[1] = (byte) (5 - data[5]);
			backda[2] = (byte) (5 - data[6]);
			backda[3] = (byte) (5 - data[7]);
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, new int[]{4,4,4,4}, 1);
		}
	}
	
	/**
	 * Haval H2
	 * 轨迹，低字节在前
	 * @param data
	 */
    private void Xbs_Haval_H2(byte[] data){
    	if(data.length >= 5){
			if(data[1] == 0x06){
				// This frame is little-endian: data[4] is the high byte and data[3] the low byte.
				int i = data[4] & 0xff;
				i = (i << 8) & 0xff00;
				i = i + (data[3] & 0xff);
				int dir = 0 ;
				if(i >= 32768){
					dir = 1;
					i = 65535 - i ;
				}
				drawGuiji(i, dir, 5376);
			}
		}
    }
    /**
     * 奔驰 VITO
     * 轨迹
     * @param data
     */
    private void Xp_Benz_VITO(byte[] data){
    	if(data.length >= 5){
			if(data[1] == 0x29){
				int i = data[4] & 0xff;
				i = (i << 8) & 0xff00;
				i = i + (data[3] & 0xff);
				int dir = 1 ;
				if(i >= 32768){
					dir = 0;
					i = 65535 - i ;
				}
				drawGuiji(i, dir, 1122);
			}
		}
    }
    
	/**
	 * 0x29：后轨迹，0x50：倒车辅助线标识
	 * @param data
	 */
	private void Raise_Familydata(byte[] data) {
		if(data.length >= 5){
			if(data[1] == 0x29){
				int i = data[3] & 0xff;
				i = (i << 8) & 0xff00;
				i = i + (data[4] & 0xff);
				int dir = 1 ;
				// 7744 is the centre value, but 5705 is passed as the maximum, so an offset larger
				// than 5705 from the centre exceeds it.
				if(i >= 7744){
					dir = 0;
					i = i - 7744;
				}else{
					dir = 1;
					i =  7744 - i;
				}
				drawGuiji(i, dir, 5705);
			}
			//倒车状态，
			if(data[1] == 0x50){
				// Bit 6 of data[4] sets family_help_line_flag; since only one bit is masked, the
				// result can only be 0 or 1.
				int flag = (data[4] >> 6 ) & 0x01;
				if(flag == 0){
					family_help_line_flag = 0;
				}else if(flag == 1){
					family_help_line_flag = 1;
				}
			}
		}
	}
	
	/**
	 * 宝骏 雷达与轨迹
	 * @param data
	 */
	private void Xbs_BaoJun_Back(byte[] data){
		if(data.length > 12){
			if(data[1] == 0x09){//雷达
				int[] max = new int[] { 3, 3, 3, 3};
				backda[0] = data[4];
				backda[1] = data[5];
				backda[2] = data[6];
				backda[3] = data[7];
				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4, max, 1);
				
				backda[0] = data[8];
				backda[1] = data[9];
				backda[2] = data[10];
				backda[3] = data[11];
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 1);
			}
		}
		if(data.length > 4){
			if(data[1] == 0x06){//轨迹
				int i = data[4] & 0xff;
				i = (i << 8) & 0xff00;
				i = i + (data[3] & 0xff);
				// A value of 32768 or more gives dir 0 and is converted to a magnitude by 65535 -
				// i. A lower value gives dir 1 and is kept as it is.
				int dir = 0 ;
				if(i >= 32768){
					dir = 0;
				}else{
					dir = 1;
				}
				if(dir == 0){
					i = 65535 - i ;
				}
				drawGuiji(i, dir, 9728);
			}
		}
	}
	
	/**
	 * 本田 雅阁
	 * 0x11：轨迹，0x41：后雷达，data[14] == 1 雷达可用
	 * @param data
	 */
	private void Hiworld_Accord(byte[] data) {
		if(data.length >= 14 && data != null){
			if (data[3] == 0x11) {
				int i = data[10] & 0xff  ;
				int dir = 0 ;
				if( (i & 0x80) == 128 ){
					dir = 1;
				}
				i = (i << 8) & 0x7f00;
				i = i + (data[11] & 0xff);
				
				if( i > 5000){
					i = 5000;
				}
				drawGuiji(i, dir, 5000);
			}
		}
		if(data.length >= 16 && data[3] == 0x41){
			// Radar is drawn only when data[14] is exactly 1; any other value hides the radar
			// layout.
			if(data[14] == 1){
				backda[0] = data[4];  
				backda[1] = data[5];  
				backda[2] = data[6];  
				backda[3] = data[7];
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, new int[]{4,4,4,4}, 1);  
			}else{ 
				typeArrLise.clear();
				radar_layout.setVisibility(View.INVISIBLE);
			}
		}
	}
	
	private void Raise_18_330S(byte[] da) {
		if (da.length >= 5 && da[1] == (byte) 0x24) {
			backda[0] = da[3];
			// The packet carries only two rear values; each one feeds two of the four rear zones,
			// outer and middle on the same side.
			backda[1] = da[3];
			backda[2] = da[4];
			backda[3] = da[4];

			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, new int[] { 0xff, 0xff, 0xff, 0xff },1);
		}
		// This branch has no length check, so a packet shorter than five bytes with id 0x30 throws
		// on da[3] or da[4].
		if (da[1] == (byte) 0x30) {
			int dir = 0;
			// steering angle is centred on 7818
			int esp = (da[3] << 8) + (da[4] & 0xff)- 7818;
			if (esp < 0) {
				dir = 1;
			}
			drawGuiji(Math.abs(esp), dir, 5780);
			
		}

	}
	
	private void Hiworld_SUV_X5(byte[] da) {
		// da.length is read before the null test, so a null array throws here; the test only
		// guards the branches that follow.
		if (da.length >= 14 && da != null && da[3] == (byte)0x11) 
		{
			int high = da[10] & 0xff;
			int dir;
			if((high & 0x80) == 0x80){
				dir = 0;
			}else{
				dir = 1;
			}
			high = (high << 8) & 0xff00;
			int low = 0xff & da[11];
			high = high + low;
			if (dir == 0) {
				high = high & 0xffff;
				// With the 0x80 flag set the 16-bit value is read as a negative count; 65535 -
				// 0xFFF6 gives 9, then the cap holds it to 540.
				high = 65535 - high;
				if(high > 540)
				high = 540;
			}else{
				if (high > 540)
					high = 540;
			}
			
			drawGuiji(high, dir,540);
		}
		if (da.length >= 16 && da[3] == (byte) 0x41) {
			backda[0] = da[4];
			backda[1] = da[5];
			backda[2] = da[6];
			backda[3] = da[7];
			
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, new int[] { 0x06, 0x06, 0x06, 0x06 },1);
		}
	}
	
	private void Hiworld_CX70(byte[] da) {
		if (da.length >= 14 && da != null && da[3] == (byte)0x11) 
		{
			int high = da[10] & 0xff;
			int dir;
			if((high & 0x80) == 0x80){
				dir = 0;
			}else{
				dir = 1;
			}
			high = (high << 8) & 0xff00;
			int low = 0xff & da[11];
			high = high + low;
			if (dir == 0) {
				high = high & 0xffff;
				high = 65535 - high;
				if(high > 540)
				high = 540;
			}else{
				// Without the 0x80 flag the combined value is already below 32768, so this cap is
				// the only bound; e.g. 0x02,0x58 gives 600, drawn as 540.
				if (high > 540)
					high = 540;
			}
			
			drawGuiji(high, dir,540);
		}
		if (da.length >= 16 && da[3] == (byte) 0x41) {
			backda[0] = da[4];
			backda[1] = da[5];
			backda[2] = da[6];
			backda[3] = da[7];
			
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, new int[] { 0x02, 0x03, 0x03, 0x02 },1);
			// backda is refilled right after the rear draw, so drawRadarImg must be done with it
			// before this line; the front draw reuses the same buffer.
			backda[0] = da[8];
			backda[1] = da[9];
			backda[2] = da[10];
			backda[3] = da[11];
			
			// typeArrLise must be cleared and refilled in the same order as backda, since
			// drawRadarImg pairs entry i of the list with backda[i].
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			// mRadarFlag is set before every draw so that drawRadarImg knows which side it is
			// painting; 0 is front and 1 is rear.
			mRadarFlag = 0;
			drawRadarImg(backda, 4, new int[] { 0x02, 0x04, 0x04, 0x02 },1);
		}
	
	}

	private void RxRaise_ZOTYEdata(byte[] da){
			// max1 is used in place of the per-side maxima only when CanbusService.mCanbusUser is
			// 7012001.
			int[] max1 = new int[] { 3, 3, 3, 3 };
		if (da.length > 6 && da[1] == (byte) 0x23) {
			int[] max = new int[] { 15, 15, 15, 15 };
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];

			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			
			
			
			if(CanbusService.mCanbusUser == 7012001){
				drawRadarImg(backda, 4, max1, 1);
			}else{
				drawRadarImg(backda, 4, max, 1);
			}
		}else if (da.length > 6 && da[1] == (byte) 0x22) {
			int[] max = new int[] { 32, 32, 32, 32};
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];

			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			if(CanbusService.mCanbusUser == 7012001){
				drawRadarImg(backda, 4, max1, 1);
			}else{
				drawRadarImg(backda, 4, max, 1);
			}
		}
		if (da.length > 4 && da[1] == (byte) 0x29) {
			int high = 0;
			int low = 0;
			int dir = 0;
			high = (0xff & da[4]);
			low = (0xff & da[3]);
			// The angle is little-endian with the centre at 32768; e.g. bytes 0x10,0x80 give
			// 32784, which is 16 toward dir 0.
			high = (high * 256) + low;
			if (high >= 32768) {
				dir = 0;
				high = high - 32768;
			} else {
				dir = 1;
				// Below centre the distance is taken from the other side, so 32700 gives 68 toward
				// dir 1.
				high = 32768 - high;
			}
			drawGuiji(high, dir,9900);
		}
	}
	
	private void Raise_19Mustang_Bojun(byte[] da) {
			if (da.length > 6 && da[1] == (byte) 0x25) {
				backda[0] = da[3];
				backda[1] = da[4];
				backda[2] = da[5];
				backda[3] = da[6];

				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, new int[] { 150, 150, 150, 150 },1);
			}
			if (da.length > 4 && da[1] == (byte) 0x28) {
				int high = 0;
				int low = 0;
				int dir = 0;
				high = 0xff & da[4];
				high = (high << 8) & 0xff00;
				low = 0xff & da[3];
				high = high + low;
				// steering angle is centred on 7840
				if (high >= 7840) {
					dir = 1;
					high = high - 7840;
				} else {
					dir = 0;
					high = 7840 - high;
				}
				drawGuiji(high, dir,5340);
			}
		}
	
	private void Bagoo_Axa_BYD(byte[] da) {
		if (da.length >= 14 && da != null && da[3] == (byte)0x26) 
		{
			int high = da[4] & 0xff;
			int dir;
			if((high & 0x80) == 0x80){
				dir = 0;
			}else{
				dir = 1;
			}
			high = (high << 8) & 0xff00;
			int low = 0xff & da[3];
			high = high + low;
			if (dir == 0) {
				high = high & 0xffff;
				high = 65535 - high;
				if(high > 540)
				high = 540;
			}else{
				if (high > 540)
					high = 540;
			}
			
			drawGuiji(high, dir,540);
		}
		
		// Each radar branch below clears typeArrLise when its id does not match, so a 0x23 packet
		// leaves the list empty after the 0x22 test.
		int[] max = new int[] { 10, 10, 10, 10 };
		if (da.length > 6 && da[1] == (byte) 0x23) {
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];

			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4, max,1);
		} else {
			typeArrLise.clear();
		}
		if (da.length > 6 && da[1] == (byte) 0x22) {
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];

			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, max,1);
		} else {
			typeArrLise.clear();
		}
	}
	
	private void Raise_Alsvin_V7_B50(byte[] da) {
		int high;
		int low;
		int dir;
		if (da.length >= 6 && da[1] == (byte) 0x30) {
			high = 0;
			low = 0;
			dir = 0;
			high = 0xff & da[3];   
			high = (high << 8) & 0xff00;
			low = 0xff & da[4];
			high = high + low;
			if (high >= 32768) {
				dir = 0;
				// Values from 32768 up are negative, so the two's complement count is taken; 65535
				// - 0xFFFF gives 0.
				high = 65535 - high;
			} else {
				dir = 1;
			}
			drawGuiji(high, dir,5400);
		}
	}
	
	private void Raise_HT_x70(byte[] da) {
		if (da.length > 6 && da[1] == (byte) 0x23) {
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];

			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4, new int[] { 0x04, 0x04, 0x04, 0x04 },1);
		} else if (da.length > 6 && da[1] == (byte) 0x22) {
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];

			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, new int[] { 0x04, 0x04, 0x04, 0x04 },1);
		}
		if (da.length > 4 && da[1] == (byte) 0x29) {
			int high = 0;
			int low = 0;
			int dir = 0;
			high = 0xff & da[3];
			high = (high << 8) & 0xff00;
			low = 0xff & da[4];
			high = high + low;
			if (high >= 32768) {
				dir = 1;
				high = 65535 - high;
			} else {
				dir = 0;
			}
			drawGuiji(high, dir,5570);
		}
	}
	
	private void Hiworld_Benz_B200(byte[] da,int mUser) {
		int[] max = new int[] { 0x08, 0x08, 0x08, 0x08 };
		int[] max_DasAuto= new int[] { 0x7f, 0x7f, 0x7f, 0x7f };
		if (da.length >= 10 ) {
			
			if (da[3] == (byte) 0x72) {
				int high = da[8] & 0xff;
				int low = da[9]&0xff;
				int dir = 0;
				// da[8] holds the angle to one side, da[9] the angle to the other
				if(low == 0){
					dir = 0;
				}else{
					dir = 1;
					high = low;
				}
				
				int inter;
				// Both the full-scale angle and the radar maximum are chosen by the user code;
				// 3010001 uses 35 and 0x08, and every other code uses 140 and 0x7f.
				if(mUser == 3010001){
					inter = 35;
				}else{
					inter = 140;
				}
				drawGuiji(high, dir,inter);
				
			}
			if (da[3] == (byte) 0x72) {
				// This reads up to da[17], but the guard above only checks for 10 bytes, so a
				// short 0x72 packet throws.
				backda[0] = da[10];
				backda[1] = da[11];
				backda[2] = da[12];
				backda[3] = da[13];

				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				if(mUser == 3010001){
					drawRadarImg(backda, 4, max,1);
				}else{
					drawRadarImg(backda, 4, max_DasAuto,1);
				}
				
				backda[0] = da[14];
				backda[1] = da[15];
				backda[2] = da[16];
				backda[3] = da[17];

				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				
				if(mUser == 3010001){
					drawRadarImg(backda, 4, max,1);
				}else{
					drawRadarImg(backda, 4, max_DasAuto,1);
				}
			}
		}			

	}
	
	private void Raise_Jac(byte[] da) {

		// radar levels arrive inverted, 5 minus the value gives the distance level
		if (da.length > 6 && da[1] == (byte) 0x23) {
			// Subtracting from 5 turns a raw 1 into level 4 and a raw 5 into level 0; raw values
			// above 5 give negative bytes.
			backda[0] = (byte) (0x05 - da[3]);
			backda[1] = (byte) (0x05 - da[4]);
			backda[2] = (byte) (0x05 - da[5]);
			backda[3] = (byte) (0x05 - da[6]);

			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4, new int[] { 0x04, 0x04, 0x04, 0x04 },1);
		} else {
			typeArrLise.clear();
		}
		if (da.length > 6 && da[1] == (byte) 0x22) {
			backda[0] = (byte) (0x05 - da[3]);
			backda[1] = (byte) (0x05 - da[4]);
			backda[2] = (byte) (0x05 - da[5]);
			backda[3] = (byte) (0x05 - da[6]);

			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, new int[] { 0x04, 0x04, 0x04, 0x04 },1);
		} else {
			typeArrLise.clear();
		}
		if (da.length > 5 && da[1] == (byte) 0x30) {
			int high = 0;
			int low = 0;
			int dir = 0;
			high = 0xff & da[3];   
			high = (high << 8) & 0xff00;
			low = 0xff & da[4];
			high = high + low;
			if (high >= 32768) {
				dir = 1;
				// The top bit marks direction and the low 15 bits hold the size; 0x80,0x64 gives
				// 100 toward dir 1.
				high = high - 32768;
			} else {
				dir = 0;
			}
			drawGuiji(high, dir,12000);
		}
		
	}
	
	private void xinpu_sr7(byte[] da) {
		if (da.length >= 6 && da[1] == (byte) 0x29) {
			int high = 0xff & da[4];
			high = (high << 8) & 0xff00;
			int low = 0xff & da[3];
			high = high + low;
			int dir;
			if (high >= 32768) {
				dir = 0;
				high = high - 32768;
			} else {
				dir = 1;
				high = 32768 - high;
			}
			drawGuiji(high, dir,9157);
		}
	}

	private void Xbs_Axela(byte[] da) {
		
		int[] max = new int[] { 0x04, 0x04, 0x04, 0x04 };
 
		if(da.length >= 8 && da[1] == (byte) 0x08){

			// The packet holds three values per side; the middle one fills both middle zones.
			backda[0] = da[4];
			backda[1] = da[5];
			backda[2] = da[5];
			backda[3] = da[6];
			
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4, max,1);
			
			backda[0] = da[7];
			backda[1] = da[8];
			backda[2] = da[8];
			backda[3] = da[9];
			
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, max,1);
		}
		// No length check guards this branch, so a short 0x07 packet throws on da[3] or da[4].
		if (da[1] == (byte) 0x07) {
			int high = 0xff & da[4];
			int dir;			
			if ((high & 0x80) == 0x80) {
				dir = 0;
			} else {
				dir = 1;
			}
			// The direction bit is masked off before the shift, so high holds only 15 bits; dir 0
			// then maps raw 32760 to 8.
			high = ((0x7f & da[4]) << 8) & 0xff00;
			int low = 0xff & da[3];
			high = high + low;

			if(dir == 0){
				high = 32768 - high;
			}
			drawGuiji(high, dir,4608);
		}
	}
	
	private void Hiworld_Gallop_X80(byte[] da) {
		if (da.length >= 14 && da != null && da[3] == (byte)0x11) 
		{
			int high = da[10] & 0xff;
			int dir;
			if((high & 0x80) == 0x80){
				dir = 0;
			}else{
				dir = 1;
			}
			high = (high << 8) & 0xff00;
			int low = 0xff & da[11];
			high = high + low;
			if (dir == 0) {
				high = high & 0xffff;
				high = 65535 - high;
				if(high > 540)
				high = 540;
			}else{
				if (high > 540)
					high = 540;
			}
			
			drawGuiji(high, dir,540);
		}
		if (da.length >= 16 && da[3] == (byte) 0x41) {
			// da[14] set to 1 shows the radar; any other value clears the list and hides
			// radar_layout without drawing.
			if(da[14] == 1){
				int[] max = new int[] { 0x03, 0x03,0x03, 0x03 };
				backda[0] = da[4];
				backda[1] = da[5];
				backda[2] = da[6];
				backda[3] = da[7];
				
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max,1);
				backda[0] = da[8];
				backda[1] = da[9];
				backda[2] = da[10];
				backda[3] = da[11];
				
				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4, max,1);
			}else{
				typeArrLise.clear();
				radar_layout.setVisibility(View.INVISIBLE);
			}


		}
	
	}

	private void RxXbs_Ziyouguang(byte[] da) {
		
		// 0x05: front radar, 0x04: rear radar
		if (da[1] == (byte) 0x05) {
			// The front test uses the signed byte and the rear test the masked byte; both only
			// compare with zero, so they agree.
			int temp = da[3];
			if(temp != 0){
				backda[0] = da[4];
				backda[1] = da[5];
				backda[2] = da[6];
				backda[3] = da[7];
				
				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4, new int[] { 0x02, 0x04, 0x04, 0x02 },1);
			}else{
				typeArrLise.clear();
			}
		
		} else if (da[1] == (byte) 0x04) {
			int temp = da[3] & 0xff;
			if (temp != 0) {
				backda[0] = da[4];
				backda[1] = da[5];
				backda[2] = da[6];
				backda[3] = da[7];
				
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, new int[] { 0x02, 0x06, 0x06, 0x02 },1);
			} else {
				typeArrLise.clear();
			}
		}
		
		// 0x0A: steering angle, top bit gives the direction
		if(da[1] == (byte) 0x0A){
			
			int low = 0;
			int high = 0;
			int dir = 0;
			high = 0xff & da[3];
			
			if(( high & 0x80 ) == 0x80){
				dir = 1;
			}else{
				dir = 0;
			}
			high = ((da[3]&0x7f) << 8) & 0xff00;
			
			low = 0xff & da[4];
			high = high + low;
			if(dir == 1){
				// With the top bit set the 15-bit value is read as negative; 32767 - 32757 gives
				// 10, then the cap holds it to 540.
				high = 32767 - high;
				high = high & 0x7fff;
				if(high >540)
					high = 540;
			}else{
				if(high > 540)
					high = 540;
			}
			drawGuiji(high, dir,540);
		
		}
			
	}
	
	private void Hiworld_Peugeot(byte[] da) {
		if (da.length >= 14 && da != null && da[3] == (byte)0x11) 
		{
			int high = da[10] & 0xff;
			int dir;
			if((high & 0x80) == 0x80){
				dir = 0;
			}else{
				dir = 1;
			}
			high = (high << 8) & 0xff00;
			int low = 0xff & da[11];
			high = high + low;
			if (dir == 0) {
				high = high & 0xffff;
				high = 65535 - high;
				if(high > 540)
				high = 540;
			}else{
				if (high > 540)
					high = 540;
			}
			
			drawGuiji(high, dir,540);
		}
		if (da.length >= 16) {
			   int mCarId = ToolClass.getPvCansetValue();
		      // Both sides of this test compare with the same id, so only car id 3015002 skips the
		      // radar draw.
		      if (mCarId != 3015002&&mCarId != 3015002) {		      
		      int[] max = new int[] { 0x07, 0x07,0x07, 0x07 };
					if (da[3] == (byte) 0x41) {
						backda[0] = da[4];
						backda[1] = da[5];
						backda[2] = da[6];
						backda[3] = da[7];

						typeArrLise.clear();
						typeArrLise.add(b_l_Img);
						typeArrLise.add(b_m_l_Img);
						typeArrLise.add(b_m_r_Img);
						typeArrLise.add(b_r_Img);
						mRadarFlag = 1;
						drawRadarImg(backda, 4, max,1);
						
						backda[0] = da[8];
						backda[1] = da[9];
						backda[2] = da[10];
						backda[3] = da[11];
						
						typeArrLise.clear();
						typeArrLise.add(f_l_Img);
						typeArrLise.add(f_m_l_Img);
						typeArrLise.add(f_m_r_Img);
						typeArrLise.add(f_r_Img);
						mRadarFlag = 0;
						drawRadarImg(backda, 4, max,1);
					}
		      }
		}
	}
	



	/**
	 * Frame type 0x72 needs at least 18 bytes: rear sensors come from bytes 10..13 and front
	 * sensors from 14..17, both against a maximum of 254.
	 */
	private void Hiworld_Old_Mondeo_High(byte[] da){
		int[] max = {254,254,254,254};

		if (da.length >= 18) {
			if (da[3] == (byte)0x72 ) {
				backda[0] = da[10];
				backda[1] = da[11];
				backda[2] = da[12];
				backda[3] = da[13];

				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag=1;
				drawRadarImg(backda,4,max,1);

				// backda is overwritten after the rear draw, so that draw must finish using the
				// values before this refill.
				backda[0] = da[14];
				backda[1] = da[15];
				backda[2] = da[16];
				backda[3] = da[17];

				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);

				drawRadarImg(backda,4,max,1);
			}
		}
	}




	private void Hiworld_Honda(byte[] da){

		int dir = 0;
		int angle = 0;
		byte[] frontda = new byte[4];
		int[] back_max = {4,4,4,4};
		// The length test runs before the null test, so a null frame throws before da != null is
		// reached.
		if (da.length >= 14 && da != null && da[3] == (byte)0x11){
			if ((da[10] & 0x80) == 0x80) {
				dir = 0;
			}else {
				dir = 1;
			}
			// Bit 7 of byte 10 gives the direction (set means dir 0); the other 15 bits are the
			// magnitude, e.g. bytes 0x81,0x2C give 0x012C = 300. Values above 5200 are clamped to
			// 5200.
			angle = (da[10] & 0X7F) * 256 + (da[11] & 0XFF);
			if (angle > 5200) {
				angle = 5200;
			}
			drawGuiji(angle,dir,5200);
		}

		if (da.length >= 16 && (da[3] & 0xFF) == 0X41) {
			// When bit 0 of byte 14 is clear, both groups are drawn with all-zero levels instead
			// of hiding the layout.
			if ((da[14]&0x01) == 0) {
				for (int i = 0; i < frontda.length; i++) {
					frontda[i] = 0;
					backda[i] = 0;
				}
				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				drawRadarImg(frontda,4,back_max,1);

				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				drawRadarImg(backda,4,back_max,1);
			}else {
				// Raw readings are inverted against 5, e.g. a reading of 1 becomes level 4. Byte 8
				// feeds both left front images and byte 11 both right ones.
				frontda[0] = (byte) (5 - da[8]);
				frontda[1] = (byte) (5 - da[8]);
				frontda[2] = (byte) (5 - da[11]);
				frontda[3] = (byte) (5 - da[11]);
				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				drawRadarImg(frontda,4,back_max,1);

				backda[0] = (byte) (5 - da[4]);
				backda[1] = (byte) (5 - da[5]);
				backda[2] = (byte) (5 - da[6]);
				backda[3] = (byte) (5 - da[7]);
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				drawRadarImg(backda,4,back_max,1);
			}
		}
	}



	private void Hiworld_Accord_9(byte[] da){
		int dir = 0;
		int angle = 0;
		int[] back_max = {7,7,7,7};
		if (da.length >= 14 && da != null && da[3] == (byte)0x11){
			if ((da[10] & 0x80) == 0x80) {
				dir = 0;
			}else {
				dir = 1;
			}
			angle = (da[10] & 0X7F) * 256 + (da[11] & 0XFF);
			if (angle > 5200) {
				angle = 5200;
			}
			drawGuiji(angle,dir,5200);
		}

		if (da.length >= 15 && (da[3] & 0xFF) == 0X41) {
			// Here the whole byte 14 is tested, not only bit 0; any nonzero value draws bytes 4..7
			// as they are, against a maximum of 7.
			if ((da[14] & 0xFF) == 0) {
				for (int i = 0; i < backda.length; i++) {
					backda[i] = 0;
				}
			}else {
				backda[0] = da[4];
				backda[1] = da[5];
				backda[2] = da[6];
				backda[3] = da[7];
			}
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag =1;
			drawRadarImg(backda,4,back_max,1);
		}

	}


	//比亚迪S6
	private void Bagoo_Dj_BYD_S6(byte[] da){

		int[] max = {3,3,3,3};
		//前后雷达
		if (da.length > 10 && da[1] == 3) {
			backda[0] = da[7];
			backda[1] = da[8];
			backda[2] = da[9];
			backda[3] = da[10];

			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag=1;
			drawRadarImg(backda,4,max,1);

			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];

			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);

			mRadarFlag=0;
			drawRadarImg(backda,4,max,1);
		}



		//方向盘角度
		if (da.length >= 5 && da[1] == 38) {
			int low = 0;
			int high = 0;
			int dir = 0;
			low= da[3] & 0XFF;
			high = da[4] & 0XFF;

			// The angle is little-endian, low byte first. Values at or above 0x8000 are treated as
			// negative and mirrored, e.g. 0xFFF6 becomes 9 with dir 0. It is not clamped before
			// being drawn against 540.
			high = high * 256 + low;
			if (high >= 0X8000) {
				dir = 0;
				high = 0XFFFF - high;
			}else {
				dir = 1;
			}
			drawGuiji(high, dir, 540);
		}
	}
	
	
	
	

	
	private void Hiworld_BJ20(byte[] da){
		int[] max = {4,4,4,4};
		if (da.length > 15 && da[3] == (byte)0x41) {
			// Only byte 14 equal to 1 draws; any other value clears the list and hides
			// radar_layout. The front middle sensors are always drawn as 0.
			if (da[14] == (byte)0x01) {
				backda[0] = da[4];
				backda[1] = da[5];
				backda[2] = da[6];
				backda[3] = da[7];
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag= 1;
				drawRadarImg(backda,4,max,1);				
	
				backda[0] = da[8];
				backda[1] = 0;
				backda[2] = 0;
				backda[3] = da[11];
				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda,4,max,1);	
			}else {
				typeArrLise.clear();
				radar_layout.setVisibility(View.INVISIBLE);
			}
		}
	}


	
	
	
	
	
	
	private void Hiworld_baojun(byte[] da){
		
		//方向盘转角
		if (da[3] == (byte)0x11 && da.length >= 14 && da != null) {
				int dir = 0;
				int angle = 0;
				angle = da[10] & 0xFF;
		
				if ((angle & 0x80) == 0x80) {
					dir = 0;
				} else {
					dir = 1;
				}

				// For dir 0 the 16-bit value is mirrored from 0xFFFF, e.g. 0xFFF6 becomes 9; both
				// directions are clamped to 540.
				angle = ((angle << 8) & 0XFF00) + (da[11] & 0XFF);

				if (dir == 0) {
					angle = angle & 0xFFFF;
					angle = 0XFFFF - angle;
					if (angle > 540) {
						angle = 540;
					}
				} else {
					if (angle > 540) {
						angle = 540;
					}
				}
				drawGuiji(angle, dir,540);
		}	
			
			//雷达
	if (da[3] == (byte)0x41 && da.length >= 16 && da != null) {
		byte[] frontda = new byte[2];
		// The corner rear sensors have 2 levels and the middle ones 4. The front uses only bytes 8
		// and 11, drawn on the two outer front images.
		int[] back_max_guli = {2,4,4,2};
		backda[0] = da[4];
		backda[1] = da[5];
		backda[2] = da[6];
		backda[3] = da[7];
		typeArrLise.clear();
		typeArrLise.add(b_l_Img);
		typeArrLise.add(b_m_l_Img);
		typeArrLise.add(b_m_r_Img);
		typeArrLise.add(b_r_Img);
		mRadarFlag =1;
		drawRadarImg(backda,4,back_max_guli,1);
		
		int[] front_max_guli = {2,2};	
		typeArrLise.clear();		
		frontda[0] = da[8];
		frontda[1] = da[11];		
		typeArrLise.add(f_l_Img);
		typeArrLise.add(f_r_Img);
		mRadarFlag = 0;
		drawRadarImg(frontda,2,front_max_guli,1);
	}
	}
		
	
	private void Hiworld_Haval_H6Coupe(byte[] da){
		byte[] frontda = new byte[4];
		byte[] leftda = new byte[2];
		byte[] rightda = new byte[2];
		int dir = 0;
		int angle = 0;
		if (da.length >= 14 && da != null && da[3] == (byte)0x11) {
			angle = da[10] & 0xFF;
			if ((angle & 0x80) == 0x80) {
				dir = 0;
			}else {
				dir = 1;
			}
			angle = ((angle << 8) & 0XFF00) + (da[11] & 0XFF);
			if (dir == 0) {
				angle = angle & 0xFFFF;
				angle = 0Xffff - angle;
				if (angle > 540) {
					angle = 540;
				}
			}else {
				if (angle > 540) {
					angle = 540;
				}
			}
			drawGuiji(angle, dir, 540);
		}

			//雷达
			if (da.length >= 16 && da != null){
				    	int[] back_max = {2,4,4,2};
				    	int[] front_max = {2,3,3,2};
				    	if (da[3] == (byte)0x41) {
							frontda[0] = da[8];
							frontda[1] = da[9];
							frontda[2] = da[10];
							frontda[3] = da[11];
							typeArrLise.clear();
							typeArrLise.add(f_l_Img);
							typeArrLise.add(f_m_l_Img);
							typeArrLise.add(f_m_r_Img);
							typeArrLise.add(f_r_Img);
							mRadarFlag = 0;
							drawRadarImg(frontda,4,front_max,1);

							backda[0] = da[4];
							backda[1] = da[5];
							backda[2] = da[6];
							backda[3] = da[7];
							typeArrLise.clear();
							typeArrLise.add(b_l_Img);
							typeArrLise.add(b_m_l_Img);
							typeArrLise.add(b_m_r_Img);
							typeArrLise.add(b_r_Img);
							mRadarFlag = 1;
							drawRadarImg(backda,4,back_max,1);	
				    	}
			}


				if (da.length >= 16 && da != null) {
					int[] left_max = {2,2};
					if (da[3] == (byte)0X42) {
						// Left uses bytes 8 and 11 and right uses bytes 4 and 7, each as front
						// then rear, and both are drawn through drawRadarImgLeft.
						leftda[0] = da[8];
						leftda[1] = da[11];
						typeArrLise.clear();
						typeArrLise.add(f_left_Img);
						typeArrLise.add(b_left_Img);
						drawRadarImgLeft(leftda,2,left_max,1);
						
						rightda[0] = da[4];
						rightda[1] = da[7];
						typeArrLise.clear();
						typeArrLise.add(f_right_Img);
						typeArrLise.add(b_right_Img);
						drawRadarImgLeft(rightda,2,left_max,1);						
					}
				}
			}

	
			private void Hiworld_Haval_H6(byte[] da){
				byte[] frontda = new byte[4];
				int dir = 0;
				int angle = 0;
				if (da.length >= 14 && da != null && da[3] == (byte)0x11) {
					angle = da[10] & 0xFF;
					if ((angle & 0x80) == 0x80) {
						dir = 0;
					}else {
						dir = 1;
					}
					angle = ((angle << 8) & 0XFF00) + (da[11] & 0XFF);
					if (dir == 0) {
						angle = angle & 0xFFFF;
						angle = 0Xffff - angle;
						// This model scales the angle to 5500 instead of 540; the clamp and the
						// drawGuiji limit must stay the same.
						if (angle > 5500) {
							angle = 5500;
						}
					}else {
						if (angle > 5500) {
							angle = 5500;
						}
					}
					drawGuiji(angle, dir, 5500);
				}
			
					//雷达
					if (da.length >= 16 && da != null){
						    	int[] back_max = {3,7,7,3};
						    	int[] front_max = {3,5,5,3};
						    	if (da[3] == (byte)0x41) {
									if ((da[14] & 0x01) == 0) {
										typeArrLise.clear();
										radar_layout.setVisibility(View.INVISIBLE);
									}else {
										frontda[0] = da[8];
										frontda[1] = da[9];
										frontda[2] = da[10];
										frontda[3] = da[11];
										typeArrLise.clear();
										typeArrLise.add(f_l_Img);
										typeArrLise.add(f_m_l_Img);
										typeArrLise.add(f_m_r_Img);
										typeArrLise.add(f_r_Img);
										mRadarFlag = 0;
										drawRadarImg(frontda,4,front_max,1);

										backda[0] = da[4];
										backda[1] = da[5];
										backda[2] = da[6];
										backda[3] = da[7];
										typeArrLise.clear();
										typeArrLise.add(b_l_Img);
										typeArrLise.add(b_m_l_Img);
										typeArrLise.add(b_m_r_Img);
										typeArrLise.add(b_r_Img);
										mRadarFlag = 1;
										drawRadarImg(backda,4,back_max,1);
									}
								
						    	}
					}
						
					}			
	
	
	private void Hiworld_Toyota(byte[] da){
		byte[] frontda = new byte[4];
		int dir = 0;
		int angle = 0;
		// 0x11 and 0x41 are compared without a byte cast; that only works because both are below
		// 0x80.
		if(da.length >=14 && da!=null && da[3] == 0x11){
			angle = da[10] & 0xFF;
			if ((angle & 0x80) == 0x80) {
				dir = 0;
			}else {
				dir = 1;
			}
			angle = ((angle << 8) & 0XFF00) + (da[11] & 0XFF);
			if (dir == 0) {
				angle = angle & 0xFFFF;
				angle = 0Xffff - angle;
				if (angle > 540) {
					angle = 540;
				}
			}else {
				if (angle > 540) {
					angle = 540;
				}
			}
			drawGuiji(angle, dir, 540);
		}
		if (da.length >=16 && da != null) {
			int[] max = {4,4,4,4};
			if (da[3] == 0x41) {
				if ((da[14] & 0x01) == 0) {
					typeArrLise.clear();
					radar_layout.setVisibility(View.INVISIBLE);
				} else {
					frontda[0]=da[8];
					// The middle front pair repeats byte 9, and the middle rear pair repeats byte
					// 5.
					frontda[1]=da[9];
					frontda[2]=da[9];
					frontda[3]=da[11];
					typeArrLise.clear();
					typeArrLise.add(f_l_Img);
					typeArrLise.add(f_m_l_Img);
					typeArrLise.add(f_m_r_Img);
					typeArrLise.add(f_r_Img);
					mRadarFlag = 0;
					drawRadarImg(frontda, 4, max, 1);

					backda[0] = da[4];
					backda[1] = da[5];
					backda[2] = da[5];
					backda[3] = da[7];					
					typeArrLise.clear();
					typeArrLise.add(b_l_Img);
					typeArrLise.add(b_m_l_Img);
					typeArrLise.add(b_m_r_Img);
					typeArrLise.add(b_r_Img);
					mRadarFlag = 1;
					drawRadarImg(backda, 4, max, 1);			
						}
				}	
			}
		}
	
private void Hiworld_Refine_S5(byte[] da){
	byte[] frontda = new byte[4];
	int dir = 0;
	int angle = 0;
	if (da.length >= 14 && da != null && da[3] == (byte)0x11) {
		angle = da[10] & 0xFF;
		if ((angle & 0x80) == 0x80) {
			dir = 0;
		}else {
			dir = 1;
		}
		angle = ((angle << 8) & 0XFF00) + (da[11] & 0XFF);
		if (dir == 0) {
			angle = angle & 0xFFFF;
			angle = 0Xffff - angle;
			if (angle > 540) {
				angle = 540;
			}
		}else {
			if (angle > 540) {
				angle = 540;
			}
		}
		drawGuiji(angle, dir, 540);
		}
	if (da.length >= 16 && da != null) {
		int[] max = {4,10,10,4};
		if (da[3] == (byte)0x41) {
			if ((da[14] & 0x01) == 0) {
				typeArrLise.clear();
				radar_layout.setVisibility(View.INVISIBLE);
			}else{
				frontda[0] = da[8];
				frontda[1] = da[9];
				frontda[2] = da[10];
				frontda[3] = da[11];                  
				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(frontda, 4, max, 1);

				backda[0] = da[4];
				backda[1] = da[5];
				backda[2] = da[6];
				backda[3] = da[7];
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 1);
				}
			}
		}
	}

//大众高尔夫
private void Hiworld_Golf(byte[] da){
	
	byte[] frontda = new byte[4];
	byte[] leftda = new byte[4];
	// These locals hide the backda field, so this handler never touches the shared buffer.
	byte[] backda = new byte[4];
	byte[] rightda = new byte[4];
	int dir = 0;
	int angle = 0;
	if(da.length >=14 && da!=null && da[3] == 0x11){
		angle = da[10] & 0xFF;
		if ((angle & 0x80) == 0x80) {
			dir = 0;
		}else {
			dir = 1;
		}
		angle = ((angle << 8) & 0XFF00) + (da[11] & 0XFF);
		if (dir == 0) {
			angle = angle & 0xFFFF;
			angle = 0Xffff - angle;
			if (angle > 540) {
				angle = 540;
			}
		}else {
			if (angle > 540) {
				angle = 540;
			}
		}
		drawGuiji(angle, dir, 540);
	}

	if (da.length >=16 && da != null) {
		// Draw mode 0 with a maximum of 255 passes raw distances through rather than levels; the &
		// 0xFF then byte cast leaves each value unchanged.
		int[] max = {255,255,255,255};
		if (da[3] == 0x41) {
			frontda[0]=(byte)( da[8]&0xFF);
			frontda[1]=(byte)( da[9]&0xFF);
			frontda[2]=(byte)( da[10]&0xFF);
			frontda[3]=(byte)( da[11]&0xFF);

			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(frontda, 4, max, 0);

			backda[0] = (byte)(da[4]&0xFF);
			backda[1] = (byte)(da[5]&0xFF);
			backda[2] = (byte)(da[6]&0xFF);
			backda[3] = (byte)(da[7]&0xFF);
			
			
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, max, 0);
		}
	}	
	if (da.length >=16 && da != null) {
		// The side sensors use a maximum of 165, and only the first two slots of the 4-byte arrays
		// are filled.
		int[] max = {165,165};
		if (da[3] == 0x42) {
			leftda[0] = da[8];
			leftda[1] = da[11];
			typeArrLise.clear();
			typeArrLise.add(f_left_Img);
			typeArrLise.add(b_left_Img);
			drawRadarImgLeft(leftda,2,max,0);
			
			rightda[0] = da[4];
			rightda[1] = da[7];
			typeArrLise.clear();
			typeArrLise.add(f_right_Img);
			typeArrLise.add(b_right_Img);
			drawRadarImgLeft(rightda,2,max,0);		
		}
	}	
	}

//17款GS4	
private void Hiworld_17_GS4(byte[] da){
	int dir = 0;
	int angle = 0;
	if(da.length >= 14 && da != null && da[3] == 0x11){
		angle = da[10] & 0xFF;
		if ((angle & 0x80) == 0x80) {
			dir = 0;
		}else {
			dir = 1;
		}
		angle = ((angle << 8) & 0XFF00) + (da[11] & 0XFF);
		if (dir == 0) {
			angle = angle & 0xFFFF;
			angle = 0Xffff - angle;
			if (angle > 5500) {
				angle = 5500;
			}
		}else {
			if (angle > 5500) {
				angle = 5500;
			}
		}
		drawGuiji(angle, dir, 5500);
	}
	if (da.length >=16 && da != null) {
		int[] max = {10,10,10,10};
		if (da[3] == 0x41) {
			int j = 0;
			// Each rear reading becomes a level from 0 to 10 by dividing by 25, e.g. 130/25 = 5.
			// 0xFF maps to 11, which is above the maximum of 10.
			for (int i = 0; i < 4; i++) {
				// 0xFF marks no obstacle; otherwise scale the distance down to a level
				if (da[i+4]==(byte)0xFF) {
					j=11;
				} else {
					j=(da[i+4]&0xFF)/25;
				}
				backda[i]=(byte)j;
			}
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, max, 0);

				
		}
	}
	
}

	private void Hiworld_Chery_Tiggo7(byte[] da) {
		int[] max = { 3, 3, 3, 3 };
		// 方向盘角度
		if (da.length >= 6 && da[3] == 0x11) {
			// Big-endian signed value: the high byte keeps its sign, so 0xFF,0x38 gives -200,
			// which becomes angle 200 with mark 0.
			int temp = ((da[10] << 8) + (da[11] & 0xFF));
			int mark = 0;
			if (temp >= 0) {
				mark = 1;
			}
			drawGuiji(Math.abs(temp), mark, 10000);
		}
		// 雷达信息
		if (da.length > 15 && da[3] == 0x41) {
			// Byte 14 equal to 1 means radar data is present. Any other value clears the image
			// list and hides the radar layout.
			if (da[14] == 01) {
				backda[0] = da[4];
				backda[1] = da[5];
				backda[2] = da[6];
				backda[3] = da[7];
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				// mRadarFlag selects the side, 1 for rear and 0 for front, and must agree with the
				// images just added to typeArrLise.
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 1);

				// The front levels overwrite backda only after the rear draw has used it, so these
				// two blocks must keep their order.
				backda[0] = da[8];
				backda[1] = da[9];
				backda[2] = da[10];
				backda[3] = da[11];
				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4, max, 1);
			} else {
				typeArrLise.clear();
				radar_layout.setVisibility(View.INVISIBLE);
			}
		}
	}

	private void Bagoo_NFCK_Arrizd5(byte[] da) {
		if (da.length >= 6 && da[1] == 0x26) {
			// Little-endian value in bytes 3 and 4, where values of 0x8000 and above count as the
			// other direction.
			int temp = da[4] & 0xFF;  //低位在前，有正负号
			temp = (temp << 8) & 0xFF00;
			temp = temp + (da[3] & 0xFF);
			int mark = 0;
			if (temp >= 0x8000) {
				// For temp >= 0x8000, 0x7FFF - temp is negative, and the mask folds it back. For
				// example, 0x8001 gives -2, which masks to 0x7FFE.
				temp = 0x7FFF - temp;
				temp = (temp & 0x7FFF);
				mark = 1;
			}
			drawGuiji(temp, mark, 720);
		}
	}

	private void Xbs_Honda_Civic_16(byte[] da) {
		int[] max = { 4, 4, 4, 4 };
		// 方向盘角度
		if (da.length >= 6 && da[1] == 0x29) {
			int temp = da[4] & 0xFF;  //低位在前
			temp = (temp << 8) & 0xFF00;
			temp = temp + (da[3] & 0xFF);
			int mark = 1; //顺时针
			if (temp >= 0x8000) {
				// This undoes the two's complement: 0xFFFF (-1) becomes 0, and 0xFF9C (-100)
				// becomes 99, one short of the true magnitude.
				temp = 0xffff - temp;
				mark = 0;      //逆时针
			}
			drawGuiji(temp, mark, 4864);
		}
		if (da.length >= 8 && da[1] == 0x23) {
				backda[0] = da[3];
				backda[1] = da[4];
				backda[2] = da[5];
				backda[3] = da[6];
				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4, max, 1);
		}
		if (da.length >= 8 && da[1] == 0x22) {
				backda[0] = da[3];
				backda[1] = da[4];
				backda[2] = da[5];
				backda[3] = da[6];
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 1);
		}
	}	

		private void Hiworld_Gallop_B50(byte[] da) {
			if (da.length >= 13 && da[3] == 0x11) {
				int temp = da[10] & 0xFF;   //高位在前
				temp = (temp << 8) & 0xFF00;
				temp = temp + (da[11] & 0xFF);
				int mark = 1;
				if (temp >= 0x8000) {
					temp = 0xffff - temp;
					mark = 0;
				}
				drawGuiji(temp, mark, 10000);
			}
			if (da.length >= 16 && da[3] == 0x41) {
				if (da[14] == 01) {
					backda[0] = da[4];
					backda[1] = da[5];
					backda[2] = da[6];
					backda[3] = da[7];
					typeArrLise.clear();
					typeArrLise.add(b_l_Img);
					typeArrLise.add(b_m_l_Img);
					typeArrLise.add(b_m_r_Img);
					typeArrLise.add(b_r_Img);
					mRadarFlag = 1;
					int[] max = { 3,3,3,3 };			
					drawRadarImg(backda, 4, max, 1);
		
				} else {
					typeArrLise.clear();
					radar_layout.setVisibility(View.INVISIBLE);
				}

			}
		}
	
	private void Raise_Brilliance_V3(byte[] da) {
		int[] max = { 4, 4, 4, 4 };
		if (da.length >= 6 && da[1] == 0x0A) {
			int temp = da[5] & 0xff;   //低位在前
			temp = (temp << 8) & 0xff00;
			temp = temp + (da[4] & 0xff);
			int mark = 0;
			// Direction comes from bit 0 of byte 3, not from the sign of the 16-bit value, so temp
			// is passed unchanged.
			if((da[3]&0x01)==0x01)
				mark = 0;  //正角度，逆时针
			else
				mark = 1;  //负角度，顺时针
			
			drawGuiji(temp, mark, 5408);
		}
		if (da.length >= 8 && da[1] == 0x26) {
				backda[0] = da[3];
				backda[1] = da[4];
				backda[2] = da[5];
				backda[3] = da[6];
				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4, max, 1);
		}
	}
	
	private void Raise_Besturn_B50(byte[] da) {
		int[] max = { 4, 4, 4, 4 };		
		if (da.length >= 6 && da[1] ==0x30) {
			int temp = da[3] & 0xFF;  //高位在前
			temp = (temp << 8) & 0xFF00;
			temp = temp + (da[4] & 0xFF);
			int mark = 0; //逆时针
			if (temp >= 0x8000) {
				// Bit 15 is a direction flag here, not a sign. Clearing it keeps the magnitude, so
				// 0x8064 gives 100 with mark 1.
				temp  = temp & 0x7fff;
				mark = 1;      //顺时针
			}
			drawGuiji(temp, mark, 5400);
		}
		if (da.length >= 8  &&  da[1] == 0x22) {
			backda[0] =  getB50Da(da[3]);
			backda[1] =  getB50Da(da[4]);
			backda[2] =  getB50Da(da[5]);
			backda[3] =  getB50Da(da[6]);
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, max, 1);
		}
		if (da.length >= 8  &&  da[1] == 0x23) {
			backda[0] = getB50Da(da[3]);
			backda[1] = getB50Da(da[4]);
			backda[2] = getB50Da(da[5]);
			backda[3] = getB50Da(da[6]);
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4, max, 1);
		}
	}
	// 雷达级别1~4反转为4~1，其余为0
	private byte getB50Da(byte da) {
		// Levels 1 to 4 map to 4 to 1, and 0 or any value above 4 maps to 0. For example, 1 gives
		// 4 and 7 gives 0.
		int temp = da&0xff;
		if (temp>=1&&temp<=4) {
			temp = 5-temp;
		}else {
			temp = 0;
		}
		return (byte) temp;
	}

	private void Hiworld_Baic_Saab(byte[] da) {
		if (da.length >= 13 && da[3] == 0x11) {
			int temp = da[10] & 0xFF;   //高位在前
			temp = (temp << 8) & 0xFF00;
			temp = temp + (da[11] & 0xFF);
			int mark = 1;
			if (temp >= 0x8000) {
				temp = 0xffff - temp;
				mark = 0;
			}
			drawGuiji(temp, mark, 10000);
		}		
	}
	
	private void Xbs_Jeep_Zyx(byte[] da) {
		// These local arrays hide the backda field, so this method never changes the shared
		// buffer.
		byte[] backda = new byte[4];
		byte[] frontda = new byte[4];	
		if (da.length >= 6 && da[1] == 0x0A) {
			int temp = da[3] & 0xff;    //高位在前
			temp = (temp << 8) & 0xff00;
			temp = temp + (da[4] & 0xff);
			int mark = 1;
			if (temp >= 0x8000) {
				temp = 65535 - temp;
				mark = 0;
			}
			drawGuiji(temp, mark, 540);
		}
		if (da.length >= 9) {
			// Unlike the other vendors, the corner sensors here have 2 levels and the middle ones
			// have 6.
			int[] max = { 2,6,6,2 };
			if (da[1] == 0x05) {
				frontda[0] = da[4];
				frontda[1] = da[5];
				frontda[2] = da[6];
				frontda[3] = da[7];
				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(frontda, 4, max, 1);
			} else if (da[1] == 0x04) {
				backda[0] = da[4];
				backda[1] = da[5];
				backda[2] = da[6];
				backda[3] = da[7];
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 1);
			}
		}
	}
	
	private void Xinpu_Nissan(byte[] da) {
		byte[] backda = new byte[4];
		byte[] frontda = new byte[4];			
		// 方向盘角度
		if (da.length >= 6) {
			if (da[1] == 0x29) {
				int temp = da[4] & 0xFF;  //低位在前
				temp = (temp << 8) & 0xFF00;
				temp = temp + (da[3] & 0xFF);
				int mark = 1; //顺时针
				if (temp >= 0x8000) {
					temp = 0xffff - temp;
					mark = 0;      //逆时针
				}
				drawGuiji(temp, mark, 5696);;
			}	
			// 雷达信息
			if (da.length >= 6) {
				int[] max = { 4, 4, 4, 4 };
				if (da[1] == 0x23) {				
						// Reverses the level order, so 1 becomes 4 and 4 becomes 1. A raw 0
						// becomes 5, which is above the max of 4.
						frontda[0] = (byte) (5 - da[3]);
						frontda[1] = (byte) (5 - da[4]);
						frontda[2] = (byte) (5 - da[5]);
						frontda[3] = (byte) (5 - da[6]);
						typeArrLise.clear();
						typeArrLise.add(f_l_Img);
						typeArrLise.add(f_m_l_Img);
						typeArrLise.add(f_m_r_Img);
						typeArrLise.add(f_r_Img);
						mRadarFlag = 0;
						drawRadarImg(frontda, 4, max, 1);
				} else if (da[1] == 0x22) {
						backda[0] = (byte) (5 - da[3]);
						backda[1] = (byte) (5 - da[4]);
						backda[2] = (byte) (5 - da[5]);
						backda[3] = (byte) (5 - da[6]);
						typeArrLise.clear();
						typeArrLise.add(b_l_Img);
						typeArrLise.add(b_m_l_Img);
						typeArrLise.add(b_m_r_Img);
						typeArrLise.add(b_r_Img);
						mRadarFlag = 1;
						drawRadarImg(backda, 4, max, 1);
				}
			}
		}
	}
	
	private void Hiworld_DF_FG(byte[] da) {
		if (da.length >= 16 && da[3] == 0x41) {
			if (da[14] == 01) {
				backda[0] = da[4];
				backda[1] = da[5];
				backda[2] = da[6];
				backda[3] = da[7];
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				int[] max = { 8,8,8,8 };			
				drawRadarImg(backda, 4, max, 1);
	
			} else {
				typeArrLise.clear();
				radar_layout.setVisibility(View.INVISIBLE);
	
			}
	
		}
		// 方向盘角度
		if (da.length >= 14 && da[3] == 0x11) {
			int temp = da[10] & 0xff;
			// Multiplying by 256 matches shifting the high byte left by 8. Values of 0x8000 and
			// above are folded to a magnitude with mark 0.
			temp = temp * 256 + (da[11] & 0xff);
			int mark;
			if (temp >= 0x8000) {
				mark = 0;
				temp = 0xffff - temp;
			} else {
				mark = 1;
			}
			drawGuiji(temp, mark, 540);
		}
	}
	
	private void Xbs_Biaozhi_408(byte[] da,int mUser) {
		// 方向盘角度
		if (da.length >= 6 && da[1] == 0x15) {
			int temp = da[5] & 0xFF;   //低位在前
			temp = (temp << 8) & 0xFF00;
			temp = temp + (da[4] & 0xFF);
			int mark = 1;
			if (temp >= 0x8000) {
				temp = 65535 - temp;
				mark = 0;
			}
	
			drawGuiji(temp, mark, 5120);
		}
	
		// Only this user code gets the front radar from frame 0x16 without an offset. Everyone
		// else gets frames 0x04 and 0x16 with each level raised by 1 and a max of 5.
		if (mUser==4008010) {
			if (da.length >= 6 && da[1] == 0x16) {
				backda[0] = da[4];
				backda[1] = da[5];
				// Byte 5 feeds both middle sensors, so those two always show the same level.
				backda[2] = da[5];
				backda[3] = da[6];
				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				int[] max = { 4,4,4,4 };	
				drawRadarImg(backda, 4, max, 1);
			}
		}else {
			if (da.length >= 6 && da[1] == 0x04) {
					backda[0] = (byte) (da[4]+1);
					backda[1] = (byte) (da[5]+1);
					backda[2] = (byte) (da[5]+1);
					backda[3] = (byte) (da[6]+1);
					typeArrLise.clear();
					typeArrLise.add(b_l_Img);
					typeArrLise.add(b_m_l_Img);
					typeArrLise.add(b_m_r_Img);
					typeArrLise.add(b_r_Img);
					mRadarFlag = 1;
					int[] max = { 5,5,5,5 };	
					drawRadarImg(backda, 4, max, 1);
			}
			if (da.length >= 6 && da[1] == 0x16) {
					backda[0] = (byte) (da[4]+1);
					backda[1] = (byte) (da[5]+1);
					backda[2] = (byte) (da[5]+1);
					backda[3] = (byte) (da[6]+1);
					typeArrLise.clear();
					typeArrLise.add(f_l_Img);
					typeArrLise.add(f_m_l_Img);
					typeArrLise.add(f_m_r_Img);
					typeArrLise.add(f_r_Img);
					mRadarFlag = 0;
					int[] max = { 5,5,5,5 };	
					drawRadarImg(backda, 4, max, 1);
			}
		}

	}
	
	private void Raise_LiFan(byte[] da) {
		byte[] backda = new byte[4];
		// 方向盘角度
		if (da.length >= 4 && da[1] == 0x30) {
			int temp = da[3] & 0xFF;  //高位在前
			temp = (temp << 8) & 0xFF00;
			// The guard only requires 4 bytes, but byte 4 is read here, so a 4-byte frame with id
			// 0x30 throws ArrayIndexOutOfBoundsException.
			temp = temp + (da[4] & 0xFF);
			int mark = 1; //顺时针
			if (temp >= 0x8000) {
				temp = 0xffff - temp;
				mark = 0;      //逆时针
			}
			drawGuiji(temp, mark, 5500);
		}
			if (da.length >= 6) {
				int[] max = { 4, 4, 4, 4 };
				if (da[1] == 0x22) {
					// Only the two middle rear sensors are reported; the outer ones are forced to
					// level 0.
					backda[0] = 0x00;
					backda[1] = da[3];
					backda[2] = da[4];
					backda[3] = 0x00;
					typeArrLise.clear();
					typeArrLise.add(b_l_Img);
					typeArrLise.add(b_m_l_Img);
					typeArrLise.add(b_m_r_Img);
					typeArrLise.add(b_r_Img);
					mRadarFlag = 1;
					drawRadarImg(backda, 4, max, 1);
				}
			}
	}

	private void Xinpu_Nissan_Cima(byte[] da) {
		byte[] backda = new byte[4];
		byte[] frontda = new byte[4];
			// 方向盘角度
			if (da.length >= 4 && da[1] == 0x29) {
				int temp = da[4] & 0xFF;  //低位在前
				temp = (temp << 8) & 0xFF00;
				temp = temp + (da[3] & 0xFF);
				int mark = 1; //顺时针
				if (temp >= 0x8000) {
					temp = 0xffff - temp;
					mark = 0;      //逆时针
				}
				drawGuiji(temp, mark, 1640);
			}
				// 雷达信息
				if (da.length >= 6) {
					int[] max = { 4, 4, 4, 4 };
					if (da[1] == 0x23) {				
							frontda[0] = (byte) (5 - da[3]);
							frontda[1] = (byte) (5 - da[4]);
							frontda[2] = (byte) (5 - da[5]);
							frontda[3] = (byte) (5 - da[6]);
							// A raw 0 must stay 0 instead of becoming 5 after the reversal.
							for (int i = 0; i < max.length; i++) {
								if (da[i+3]==0) {
									frontda[i] = 0x00;
								}
							}
							typeArrLise.clear();
							typeArrLise.add(f_l_Img);
							typeArrLise.add(f_m_l_Img);
							typeArrLise.add(f_m_r_Img);
							typeArrLise.add(f_r_Img);
							mRadarFlag = 0;
							drawRadarImg(frontda, 4, max, 1);
					} else if (da[1] == 0x22) {
							backda[0] = (byte) (5 - da[3]);
							backda[1] = (byte) (5 - da[4]);
							backda[2] = (byte) (5 - da[5]);
							backda[3] = (byte) (5 - da[6]);
							for (int i = 0; i < max.length; i++) {
								if (da[i+3]==0) {
									backda[i] = 0x00;
								}
							}
							typeArrLise.clear();
							typeArrLise.add(b_l_Img);
							typeArrLise.add(b_m_l_Img);
							typeArrLise.add(b_m_r_Img);
							typeArrLise.add(b_r_Img);
							mRadarFlag = 1;
							drawRadarImg(backda, 4, max, 1);
					}
				}
	}
	
	private void Xbs_Hy(byte[] da) {
		// There is no length guard, so this needs at least 11 bytes or it throws. The last
		// argument to drawRadarImg is 0 here, where the other vendors pass 1.
		if (da[1] == 0x04) {
			int[] max = { 3, 3, 3, 3 };
			backda[0] = Xbs_Hy_Radar_Change(da[3], 0, 3);
			backda[1] = Xbs_Hy_Radar_Change(da[4], 0, 3);
			backda[2] = Xbs_Hy_Radar_Change(da[5], 0, 3);
			backda[3] = Xbs_Hy_Radar_Change(da[6], 0, 3);
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, max, 0);
			backda[0] = Xbs_Hy_Radar_Change(da[7], 0, 3);
			backda[1] = Xbs_Hy_Radar_Change(da[8], 0, 3);
			backda[2] = Xbs_Hy_Radar_Change(da[9], 0, 3);
			backda[3] = Xbs_Hy_Radar_Change(da[10], 0, 3);
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4, max, 0);
		}
	}
	
	// 范围内的值反转，超出范围返回-1
	private byte Xbs_Hy_Radar_Change(byte da, int small, int max) {
		// Levels between small and max are mirrored: with range 0 to 3, 0 becomes 3 and 3 becomes
		// 0. Out-of-range values, including negative signed bytes, return -1.
		if (da < small || da > max)
			return -1;
		else
			return (byte) (max + small - da);
	}

	private void RxHiworldMgGs(byte[] da) {
		// 方向盘角度		
		if (da.length >= 14 && da != null && da[3] == 0x11) {
			int temp = da[10] & 0xff;   //高位在前
			// Bit 7 of the high byte gives the direction: set means mark 0, clear means mark 1.
			// The lower 15 bits carry the value.
			int mark = (temp & 0x80) == 0x80 ? 0 : 1;
			temp=0x7f & da[10]; 
			temp = (temp << 8) & 0xff00;
			temp = temp + (da[11] & 0xff);
			if (mark==0) {
				temp = temp & 0x7fff;
				// For mark 0 the value counts down from 0x7FFF, so 0x7FF0 becomes 15.
				temp = 0x7fff - temp;
				// Any result above 480 is snapped to the full scale of 540 in both directions.
				if (temp>480) {
					temp = 540;
				}
			}else {
				if (temp>480) {
					temp = 540;
				}
			}
			drawGuiji(temp, mark, 540);
		}
		// 雷达信息
		if (da.length >= 16 && da != null) {
			int[] max = { 7, 7, 7, 7 };
			if (da[3] == 0x41 ) {
				backda[0] = da[4];
				backda[1] = da[5];
				backda[2] = da[6];
				backda[3] = da[7];
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 1);
			}
		}
	}

	private void Bagoo_Cml_Ax7(byte[] da) {
		byte[] backda = new byte[4];
		// 方向盘角度
		if (da.length >= 4 && da[1] == 0x23) {
					// A single byte carries the angle: bit 7 is the direction and bits 0 to 6 are
					// the magnitude (0 to 127) against a scale of 40.
					int temp = da[3] & 0x7f;
					int mark = (da[3] & 0x80) == 0x80 ? 1 : 0;
					drawGuiji(temp, mark, 40);				
		}
		// 雷达信息
		if (da.length >= 9) {
			int[] max = { 15, 15, 15, 15 };
			if (da[1] == 0x22) {
				backda[0] = da[4];
				backda[1] = da[5];
				backda[2] = da[6];
				backda[3] = da[7];
				for (int i = 0; i <backda.length; i++) {
					// 0xFF is shown as level 0, so it never exceeds the max of 15.
					if (backda[i]==(byte)0xff) {
						backda[i] = 0x00;
					}
				}
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 1);
			}
		}
	
	}
	

	
	
	private void Xp_Jeep_Zyx(byte[] da){
		byte[] backda=new byte[4];
		
		if(da.length >= 6){
			if(da[1]==(byte)0x29){
				int jj=da[4]&0x0ff;
				jj=((jj<<8)&0x0ff00);
				int j1=da[3]&0x0ff;
				jj+=j1;
				int flag;
				// A 16-bit value with the high byte in da[4]; values from 32768 up are folded to
				// 65535-jj with direction 0, so 65535 draws 0 and 65000 draws 535.
				if(jj>=32768){
					  flag=0;
					 jj=65535-jj;	
					 }else{
					  flag=1;
					  }
				drawGuiji(jj, flag, 4700);	
				
				
			}
		}
		if(da.length >= 8){
        	 final int[] max = {2,6,6,2};
 			if(da[1]==(byte)0x22){
  			  backda[0]=da[3];
  			  backda[1]=da[4];
  			  backda[2]=da[5];
  			  backda[3]=da[6];  			  
  			  typeArrLise.clear();
  			  typeArrLise.add(b_l_Img);
  			  typeArrLise.add(b_m_l_Img);
  			  typeArrLise.add(b_m_r_Img);
  			  typeArrLise.add(b_r_Img);
  			 mRadarFlag = 1;
  			  drawRadarImg(backda, 4,max,0);
  			}  
 		
			
		}


	}

	private void Xinpu_Biaozhi(byte[] da){
		byte[] backda=new byte[4];
		
		if(da.length >= 6){
			if(da[1]==(byte)0x29){
				int jj=da[4]&0x0ff;
				int j1=da[3]&0x0ff;
				// Bit 15 gives the direction; when set, the low 15 bits are folded back from
				// 32767, so 0xFFFF draws 0 and 0x8000 draws 32767, which is then held at 5450.
				int flag=(jj&0x80)==0x80?1:0;
				jj=((jj<<8)&0x0ff00);
				jj+=j1;
				if(flag==1){
					jj&=0x7fff;
					jj=32767-jj; 
					// Any magnitude above 4608 jumps straight to 5450, the full scale, not to
					// 4608.
					if(jj>4608){
						jj=5450;} 
				 }else{
					 if(jj>4608){
						jj=5450;	
					}}
				drawGuiji(jj, flag, 5450);
			}			
		}
		
		if(da.length >= 11){
        	 final int[] max = {4,4,4,4};
 			if(da[1]==(byte)0x32){
 			  int temp = da[3]&0x0ff;
 			  switch (temp) {
			case 0:
			case 1:
			case 3:
				radar_layout.setVisibility(View.INVISIBLE);
				break;
			case 2:
				radar_layout.setVisibility(View.VISIBLE);
				break;
			default:
				break;
			}
  			  backda[0]=da[4];
  			  // The middle-left and middle-right sensors share one source byte, so both middle
  			  // images always show the same level.
  			  backda[1]=da[5];
  			  backda[2]=da[5];
  			  backda[3]=da[6];
  			 typeArrLise.clear();
  			 typeArrLise.add(b_l_Img);
  			 typeArrLise.add(b_m_l_Img);
  			 typeArrLise.add(b_m_r_Img);
  			 typeArrLise.add(b_r_Img);
  			 mRadarFlag = 1;
  			 drawRadarImg(backda, 4,max,0);
 			  backda[0]=da[7];
 			  backda[1]=da[8];
 			  backda[2]=da[8];
 			  backda[3]=da[9];
 			typeArrLise.clear();
  			 typeArrLise.add(f_l_Img);
  			 typeArrLise.add(f_m_l_Img);
  			 typeArrLise.add(f_m_r_Img);
  			 typeArrLise.add(f_r_Img);
  			 mRadarFlag = 0;
  			 drawRadarImg(backda, 4,max,0);
  			}
 			

			
		}
		
	}
	
	private void Hiworld_Jeep_Zyx(byte[] da){
		
		byte[] backda=new byte[4];
		// The null test comes after da.length has already been read, so a null frame fails before
		// this check is reached.
		if((da.length >= 14)&&da!=null){
			
				if((da[3]==(byte)0x11)){
				 // Here the high byte comes first in the frame: da[10] is high and da[11] is low.
				 int jj=da[10]&0x0ff;
				jj=((jj<<8)&0x0ff00);
				int j1=da[11]&0x0ff;
				jj+=j1;
				int flag;
				if(jj>=32768){
					  flag=0;
					 jj=65535-jj;	
					 }else{
					  flag=1;
					  }
				drawGuiji(jj, flag, 540);	
				}	
		}
		if((da.length >= 16)){
			
       	 final int[] max = {2,6,6,2};
       	final int[] max1 = {2,4,4,2};
			if(da[3]==(byte)0x41){					 
			 backda[0]=da[4];
			  backda[1]=da[5];
			  backda[2]=da[6];
			  backda[3]=da[7];
			 typeArrLise.clear();
 			 typeArrLise.add(b_l_Img);
 			typeArrLise.add(b_m_l_Img);
 			 typeArrLise.add(b_m_r_Img);
 			typeArrLise.add(b_r_Img);
 			 mRadarFlag = 1;
 			 // The rear maxima are 2,6,6,2 and the front maxima are 2,4,4,2, so the middle front
 			 // sensors have fewer steps.
 			 drawRadarImg(backda, 4,max,1);  			 
			 backda[0]=da[8];
			  backda[1]=da[9];
			  backda[2]=da[10];
			  backda[3]=da[11]; 
 			typeArrLise.clear();
  			 typeArrLise.add(f_l_Img);
  			 typeArrLise.add(f_m_l_Img);
  			 typeArrLise.add(f_m_r_Img);
  			 typeArrLise.add(f_r_Img);
  			 mRadarFlag = 0;
  			 drawRadarImg(backda, 4,max1,1);
 			  
  			}
				
			
			
		}
	}
	
	
	
private void Raise_X80(byte[] da){
		
       	 // This array is created on every call, so the per-frame maxima written from da[4] never
       	 // carry over to the next frame.
       	 final int[] max = {254,254,254,254};
		if((da.length >= 6)){
			if(da[2] ==(byte) 0x30){
				int ju=da[3]&0x0ff;
				ju=ju<<8&0x0ff00;
				int ju1=da[4]&0x0ff;
				ju+=ju1;
				int jIndex=0;
				// Exactly 32768 is not above the threshold, so it keeps direction 0 and is drawn
				// as 32768 against a scale of 5000.
				if(ju>32768){
					ju=ju-32768;
					jIndex=1;
				}
				drawGuiji(ju, jIndex, 5000);

				
			}
			
		}
		if(da.length >= 10){
			if(da[2] ==(byte) 0x32){
				// When da[3] is zero, da[4] minus one sets all four maxima; da[4]=5 gives a
				// maximum of 4, and da[4]=0 is held at 0 instead of going to -1.
				if(da[3] == 0x00){
					int jj =(da[4]&0x0ff);
					if(jj>0){
						jj=jj-1;
						
					}else{
						jj = 0;}
				  max[0]=jj;
				  max[1]=jj;
				  max[2]=jj;
				  max[3]=jj;
				  
					
				}
				// This writes the shared field backda, since this method declares no local of that
				// name.
				backda[0]=da[5];
				  backda[1]=da[6];
				  backda[2]=da[7];
				  backda[3]=da[8];
				 typeArrLise.clear();
	  			 typeArrLise.add(b_l_Img);
	  			 typeArrLise.add(b_m_l_Img);
	  			 typeArrLise.add(b_m_r_Img);
	  			 typeArrLise.add(b_r_Img);
	  			 mRadarFlag = 1;
	  			 drawRadarImg(backda, 4,max,0);
			}
				 
		}
		
	}

		
		


private void Xinpu_Hy(byte[] da){
		
		byte[] backda=new byte[4];
		byte[] frontda=new byte[4];
       	 // One set of maxima is used for front frames (0x23) and rear frames (0x22); a frame is
       	 // never both.
       	 final int[] max = {3,3,3,3};
		if((da.length >= 7)){
			if(da[1]==(byte)0x23){
			  frontda[0]=da[3];
			  frontda[1]=da[4];
			  frontda[2]=da[5];
			  frontda[3]=da[6];
			 typeArrLise.clear();
 			 typeArrLise.add(f_l_Img);
 			 typeArrLise.add(f_m_l_Img);
 			 typeArrLise.add(f_m_r_Img);
 			 typeArrLise.add(f_r_Img);
 			 mRadarFlag = 0;
 			 drawRadarImg(frontda, 4, max,1);
			}else if(da[1]==(byte)0x22){
  			  backda[0]=da[3];
  			  backda[1]=da[4];
  			  backda[2]=da[5];
  			  backda[3]=da[6];
  			 typeArrLise.clear();
  			 typeArrLise.add(b_l_Img);
  			 typeArrLise.add(b_m_l_Img);
  			 typeArrLise.add(b_m_r_Img);
  			 typeArrLise.add(b_r_Img);
  			 mRadarFlag = 1;
  			 drawRadarImg(backda, 4, max,1);
  			}
			
			
		}
	}

	private void RxTiggo3x_Hiworld(byte[] da){

		if((da.length >= 14)&&da!=null){
			
				if((da[3]==(byte)0x11)){
				 int jj=da[10]&0x0ff;
				jj=((jj<<8)&0x0ff00);
				int j1=da[11]&0x0ff;
				jj+=j1;
				int flag;
				if(jj>=32768){
					  flag=0;
					 jj=65535-jj;	
					 }else{
					  flag=1;
					  }
				 // Held at 10000 so the magnitude never passes the scale given to drawGuiji.
				 if(jj>10000){jj=10000;}
				drawGuiji(jj, flag, 10000);	
				}	
		}
		
	}

	
private void Hiworld_Nissan_Cima_guiji(byte[] da){
		byte[] backda=new byte[4];
		byte[] frontda=new byte[4];
		if((da.length >= 14)&&da!=null){
			
				if((da[3]==(byte)0x72)){
				 int jj=da[8]&0x0ff;
				jj=((jj<<8)&0x0ff00);
				int j1=da[9]&0x0ff;
				jj+=j1;
				int flag;
				if(jj>=32768){
					  flag=0;
					 jj=65535-jj;	
					 }else{
					  flag=1;
					  }
				// Held at 500; for example, 65000 folds to 535 and is drawn as 500.
				if(jj>500){jj=500;}
				drawGuiji(jj, flag, 500);
				}
				else if((da[3]==(byte)0x41)){
		        	 // The same maxima are used for both front and rear.
		        	 final int[] max = {3,4,4,3};
		        	 backda[0]=da[4];
					  backda[1]=da[5];
					  backda[2]=da[6];
					  backda[3]=da[7];
					  frontda[0]=da[8];
					  frontda[1]=da[9];
					  frontda[2]=da[10];
					  frontda[3]=da[11]; 	
 					typeArrLise.clear();
 	  			 typeArrLise.add(f_l_Img);
 	  			 typeArrLise.add(f_m_l_Img);
 	  			 typeArrLise.add(f_m_r_Img);
 	  			 typeArrLise.add(f_r_Img);
 	  			 mRadarFlag = 0;
 	  			 // Front is drawn before rear; typeArrLise and mRadarFlag are reset between the
 	  			 // two passes because drawRadarImg reads whichever set is current.
 	  			 drawRadarImg(frontda, 4,max,1);
					 typeArrLise.clear();
	  			 typeArrLise.add(b_l_Img);
	  			 typeArrLise.add(b_m_l_Img);
	  			 typeArrLise.add(b_m_r_Img);
	  			 typeArrLise.add(b_r_Img);
	  			 mRadarFlag = 1;
	  			  drawRadarImg(backda, 4, max,1);					
				}
		}
	}
	
	
	private void Raise_DF_Ax7(byte[] da){
		
		byte[] backda=new byte[4];
		final int[] max = {3,4,4,3};
		if((da.length >= 6)){
			if(da[1] ==(byte)0x30){
				int jj =da[4]&0x0ff;
				int j1=da[3]&0x0ff;
				jj=((jj<<8)&0x0ff00);
				jj+=j1;
				int flag;
				// The 32767-jj step goes negative and the 0x7fff mask folds it back: 0xFFFF gives
				// -32768, masked to 0, and 0x8000 gives 32767, held at 5600.
				if(jj>=32768){
					  flag=1;
					  jj=32767-jj;
					  jj&=0x7fff;
					  if(jj>5600){jj=5600;}
					 }else{
						 flag=0; 
						 jj&=0x7fff;
						 if(jj>5600){jj=5600;}	 
				 }				
				drawGuiji(jj, flag, 5600);
			}
		}
		if((da.length >= 7)){
			if((da[1] ==(byte) 0x24)){
				backda[0]=da[3];
				backda[1]=da[4];
				// Both middle sensors take da[4], so they always show the same level.
				backda[2]=da[4];
				backda[3]=da[5];
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max,   0);
			}
		}
	}
	
	
	private void Raise_Shenbao_D60(byte[] da){
		
		if(da.length >= 6){
			if(da[1] == (byte) 0x29){
				int ju=da[4]&0x0ff;
				int ju1=da[3]&0x0ff;
				ju=ju<<8&0xff00;
				ju+=ju1;	
				int flag;
				// Only 2816..13055 is accepted, centred on 7936: 9000 draws 1064 with direction 0,
				// 5000 draws 2936 with direction 1, and anything outside returns without drawing.
				if((ju>=7936)&(ju<=13055)){
					 flag = 0;
					 ju = ju-7936;
				}else{
					if((ju>=2816)&(ju<7936)){
						 flag = 1;
						 ju = 7936-ju;
					}else{
						return;
					}
				}
				drawGuiji(ju, flag, 5900);
			}
			
		}if((da.length>=8)&&da!=null){
			 final int[] max = {4,4,4,4};
				if(da[1] == (byte)0x23){
				 // Raw levels are inverted against 5, so 1 becomes 4 and 4 becomes 1; a raw 0
				 // becomes 5, above the maximum of 4.
				 backda[0]=(byte)((5-da[3]));
				  backda[1]=(byte)((5-da[4]));
				  backda[2]=(byte)((5-da[5]));
				  backda[3]=(byte)((5-da[6])); 
					typeArrLise.clear();
 	  			 typeArrLise.add(f_l_Img);
 	  			 typeArrLise.add(f_m_l_Img);
 	  			 typeArrLise.add(f_m_r_Img);
 	  			 typeArrLise.add(f_r_Img);
 	  			 mRadarFlag = 0;
 	  			 drawRadarImg(backda, 4, max,1);
				}
				
				if(da[1] == (byte  )0x22){
				  backda[0]=(byte)((5-da[3]));
				  backda[1]=(byte)((5-da[4]));
				  backda[2]=(byte)((5-da[5]));
				  backda[3]=(byte)((5-da[6]));			  
					typeArrLise.clear();
 	  			 typeArrLise.add(b_l_Img);
 	  			 typeArrLise.add(b_m_l_Img);
 	  			 typeArrLise.add(b_m_r_Img);
 	  			 typeArrLise.add(b_r_Img);
 	  			 mRadarFlag = 1;
 	  			 drawRadarImg(backda, 4, max,1);				
				}
				
		}	
		
	}
	
	
	
private void Raise_Shenbao_X55(byte[] da){
		
		// Length 5 is enough here because the highest index read is da[4].
		if(da.length >= 5){
			if(da[1] == (byte) 0x29){
				int ju=da[4]&0x0ff;
				int ju1=da[3]&0x0ff;
				ju=ju<<8&0xff00;
				ju+=ju1;	
				
				int flag;
				// Centred on 7808 and accepted only within 1908..13708, so each side spans at most
				// 5900, the scale passed to drawGuiji.
				if((ju>=7808)&(ju<=13708)){
					 flag = 0;
					 ju = ju-7808;
				}else{
					if((ju>=1908)&(ju<7808)){
						 flag = 1;
						 ju = 7808-ju;
					}else{
						return;
					}
				}				
				drawGuiji(ju, flag, 5900);
			}
			
		}if((da.length>=8)&&da!=null){
			 final int[] max = {4,4,4,4};
				if(da[1] == (byte)0x23){
				 backda[0]=(byte)((5-da[3]));
				  backda[1]=(byte)((5-da[4]));
				  backda[2]=(byte)((5-da[5]));
				  backda[3]=(byte)((5-da[6])); 
					typeArrLise.clear();
 	  			 typeArrLise.add(f_l_Img);
 	  			 typeArrLise.add(f_m_l_Img);
 	  			 typeArrLise.add(f_m_r_Img);
 	  			 typeArrLise.add(f_r_Img);
 	  			 mRadarFlag = 0;
 	  			 drawRadarImg(backda, 4, max,1);
				}
				
				if(da[1] == (byte  )0x22){
				  backda[0]=(byte)((5-da[3]));
				  backda[1]=(byte)((5-da[4]));
				  backda[2]=(byte)((5-da[5]));
				  backda[3]=(byte)((5-da[6]));			  
					typeArrLise.clear();
 	  			 typeArrLise.add(b_l_Img);
 	  			 typeArrLise.add(b_m_l_Img);
 	  			 typeArrLise.add(b_m_r_Img);
 	  			 typeArrLise.add(b_r_Img);
 	  			 mRadarFlag = 1;
 	  			 drawRadarImg(backda, 4, max,1);				
				}
				
		}
		
	}
	
	
	
private void Raise_Haima_M5(byte[] da){
	
	
	if(da.length >= 6){
		if(da[1] ==(byte)0x30){
			int ju=da[4]&0x0ff;
			int ju1=da[3]&0x0ff;
			ju=ju<<8&0xff00;
			ju+=ju1;
			int flag;
			if(ju >=32768){
				flag=0;
				// Bit 15 only picks the direction; the low 15 bits are the magnitude, held at
				// 6144.
				ju=ju&0x07fff;
			    if(ju>6144){ju=6144;}		
			}else{
				flag=1;
				ju=ju&0x07fff;
				if(ju>6144){ju=6144;}			
			}
			drawGuiji(ju, flag, 6144);			
		}
		
		
	}
	
}
	

private void Raise_Arrizd5(byte[] da){
	
	if(da.length >= 5){
		if(da[1]==(byte)0x29){
		int ju =da[4]&0x0ff;
		int ju1=da[3]&0x0ff;
		ju=ju<<8&0xff00;
		ju+=ju1;
		int flag;
		// The value is an offset from 32768: 33000 draws 232 with direction 0, 32000 draws 768
		// with direction 1.
		if(ju>=32768){
		   flag = 0;
		   ju = ju-32768;
		}else{
			flag = 1;
			ju = 32768-ju;
		}
		drawGuiji(ju, flag, 8704);
		}
		
	}

	
}


private void Raise_Tiggo7(byte[] da){
	
	if(da.length >= 6){
		if(da[1]==(byte)0x29){
		  int ju=da[4]&0x0ff;
		    ju=((ju<<8)&0x0ff00);
		int ju1=da[3]&0x0ff;
		    ju+=ju1;
		
		int flag;
		if(ju>=32768){
		   flag = 0;
		   ju = ju-32768;
		}else{			
			flag = 1;
			ju = 32768-ju;
		}
		drawGuiji(ju, flag, 8704);
		}		
	}
	
}

public void Raise_Changan_Cs75(byte[] da){

	
	if((da.length>=8)&&(da!=null)){
		 final int[] max = {3,3,3,3};
			if(da[1]==(byte)0x23){			
			    backda[0]=da[3];
			    backda[1]=da[4];
			    backda[2]=da[5];
			    backda[3]=da[6];
				typeArrLise.clear();
	  			 typeArrLise.add(f_l_Img);
	  			 typeArrLise.add(f_m_l_Img);
	  			 typeArrLise.add(f_m_r_Img);
	  			 typeArrLise.add(f_r_Img);		
	  			// This path never sets mRadarFlag, so drawRadarImg sees whatever value the last
	  			// handler left.
	  			drawRadarImg(backda, 4, max,1);
			}
			if(da[1]==(byte)0x22){			
  				backda[0]=da[3];
			    backda[1]=da[4];
			    backda[2]=da[5];
			    backda[3]=da[6];
				typeArrLise.clear();
	  			 typeArrLise.add(b_l_Img);
	  			 typeArrLise.add(b_m_l_Img);
	  			 typeArrLise.add(b_m_r_Img);
	  			 typeArrLise.add(b_r_Img);
	  				
	  			drawRadarImg(backda, 4, max,1);
			}
			
	}

	
}







public void LuzhengFord(byte[] da){
	
	
	if((da.length>=8)&&(da!=null)){
   	 final int max[] = {31,31,31,31};
			if(da[1]==(byte)0x23){			
			    backda[0]=da[3];
			    backda[1]=da[4];
			    backda[2]=da[5];
			    backda[3]=da[6];
				typeArrLise.clear();
	  			 typeArrLise.add(f_l_Img);
	  			 typeArrLise.add(f_m_l_Img);
	  			 typeArrLise.add(f_m_r_Img);
	  			 typeArrLise.add(f_r_Img);		
	  			mRadarFlag = 0;
	  			drawRadarImg(backda, 4, max,1);
			}
			if(da[1]==(byte)0x22){			
  				backda[0]=da[3];
			    backda[1]=da[4];
			    backda[2]=da[5];
			    backda[3]=da[6];
				typeArrLise.clear();
	  			 typeArrLise.add(b_l_Img);
	  			 typeArrLise.add(b_m_l_Img);
	  			 typeArrLise.add(b_m_r_Img);
	  			 typeArrLise.add(b_r_Img);
	  			mRadarFlag = 1;
	  			drawRadarImg(backda, 4, max,1);	  				
			}
	 }
	if(da.length >=6 &&da != null){
		if(da[1] == (byte)0x35){
			boolean jObol=false;
			// signed 16-bit value: high byte keeps its sign
			int jLength=(da[4]<<8)+(da[3]&0x0ff);
		    if(jLength>0){
		    	jObol=true;
		    }
			drawGuiji(Math.abs(jLength), (jObol?1:0), 4608);
	   }}
	}


	/* 1..4 -> 4..1, anything else -> 0 */
	private byte getKadjarDa(byte da){
		// Masking makes the byte unsigned, so negative bytes fall into the branch that returns 0.
		int nDate=da&0xff;
		if(nDate>=1 && nDate<=4){			
			return (byte) (5-nDate);
		}else{
			return 0x0;
		}
		
	}


	private void RxFocus_xinpu(byte[] da){
		
		if((da.length >= 8)&&da!=null){
        	 final int[] max = {31,31,31,31};
 			if(da[1]==(byte)0x23){			
  			    backda[0]=da[3];
			    backda[1]=da[4];
			    backda[2]=da[5];
			    backda[3]=da[6];
  			 typeArrLise.clear();
 			 typeArrLise.add(f_l_Img);
 			 typeArrLise.add(f_m_l_Img);
 			 typeArrLise.add(f_m_r_Img);
 			 typeArrLise.add(f_r_Img);
 			 mRadarFlag = 0;
 			 drawRadarImg(backda, 4, max,1);
  			}  
 			if(da[1]==(byte)0x22){			
  				backda[0]=da[3];
			    backda[1]=da[4];
			    backda[2]=da[5];
			    backda[3]=da[6];
  			 typeArrLise.clear();
  			 typeArrLise.add(b_l_Img);
  			 typeArrLise.add(b_m_l_Img);
  			 typeArrLise.add(b_m_r_Img);
  			 typeArrLise.add(b_r_Img);
  			 mRadarFlag = 1;
  			 drawRadarImg(backda, 4, max,1);
  			}  
 			
		}
		if((da.length >= 6)&&da!=null){
			if((da[1]==(byte)0x66)){
			 int jj=da[4]&0x0ff;
			int j1=da[3]&0x0ff;
			jj=((jj<<8)&0x0ff00);
			jj+=j1;
			
			int flag;
			// The direction mapping is the reverse of the other folded decoders: values from 32768
			// up give 1.
			if(jj>=32768){
				  flag=1;
				 jj=65535-jj;	
				 }else{
				  flag=0;
				  }  
			drawGuiji(jj, flag, 4768);	
			}	
	}
	}




	
	private void RxGs4_Xbs(byte[] da){
		if((da.length >= 13)&&da!=null){
        	 final int[] max = {3,3,3,3};
 			// The levels start at da[4] because da[3] is not used as a level here.
 			if(da[1]==(byte)0x04){		
  			  backda[0]=da[4];
  			  backda[1]=da[5];
  			  backda[2]=da[6];
  			  backda[3]=da[7];
  			 typeArrLise.clear();
  			 typeArrLise.add(b_l_Img);
  			 typeArrLise.add(b_m_l_Img);
  			 typeArrLise.add(b_m_r_Img);
  			 typeArrLise.add(b_r_Img);
  			 mRadarFlag = 1;
 			 drawRadarImg(backda, 4, max,1);			
  			}  
			
		}
		
		
		if((da.length >= 7)&&da!=null){
			if((da[1]==(byte)0x07)){
			 // The high byte is da[5] and the low byte da[4], so the frame must be at least 7
			 // bytes long.
			 int jj=da[5]&0x0ff;
			jj=((jj<<8)&0x0ff00);
			int j1=da[4]&0x0ff;
			jj+=j1;
			
			int flag;
			if(jj>=32768){
				  flag=0;
				 jj=65535-jj;	
				 }else{
				  flag=1;
				  }  
			drawGuiji(jj, flag, 5376);	
			}	
	}
	}
	

	private void RxFocus(byte[] da){
		
		if((da.length >= 8)&&da!=null){
        	 final int[] max = {31,31,31,31};
 			if(da[1]==(byte)0x23){			
  			    backda[0]=da[3];
			    backda[1]=da[4];
			    backda[2]=da[5];
			    backda[3]=da[6];
  			 typeArrLise.clear();
 			 typeArrLise.add(f_l_Img);
 			 typeArrLise.add(f_m_l_Img);
 			 typeArrLise.add(f_m_r_Img);
 			 typeArrLise.add(f_r_Img);
 			 mRadarFlag = 0;
 			 drawRadarImg(backda, 4, max,1);
  			}  
 			if(da[1]==(byte)0x22){			
  				backda[0]=da[3];
			    backda[1]=da[4];
			    backda[2]=da[5];
			    backda[3]=da[6];
  			 typeArrLise.clear();
  			 typeArrLise.add(b_l_Img);
  			 typeArrLise.add(b_m_l_Img);
  			 typeArrLise.add(b_m_r_Img);
  			 typeArrLise.add(b_r_Img);
  			 mRadarFlag = 1;
  			 drawRadarImg(backda, 4, max,1);
  			}  
 			
		}
		if((da.length >= 6)&&da!=null){
			if((da[1]==(byte)0x29)){
			 // Here da[3] is the high byte and da[4] the low byte, the reverse of most handlers in
			 // this class.
			 int jj=da[3]&0x0ff;
			int j1=da[4]&0x0ff;
			jj=((jj<<8)&0x0ff00);
			jj+=j1;

			
			int flag;
			if(jj>=32768){
	            	     flag=0;	
	            	     jj=65535-jj;
				}else{
				  flag=1;
				 }
			drawGuiji(jj, flag,540);	
			}	
	}
}

	// Front (0x23) and rear (0x22) radar frames.
	private void RxFiat(byte[] da) {
		if(da == null || da.length < 8)return;
		int[] max = { 10, 10, 10, 10 };
		if (da[1] == 0x23) {
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4, max, 1);

		}
		if (da[1] == 0x22){//reverse radar data
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, max, 1);
			
		}

	}

	// 360 camera: steering angle plus front and rear radar zones.
	private void RxBagoo360(byte[] da) {
		if(da == null || da.length < 12)return;
		// The steering byte is centred at 128. For example, 200 gives 72 with dir 1, and 100 gives
		// 28 with dir 0.
		int i = da[6] & 0xFF;
		int dir;
		if (i >= 128) {
			i -= 128;
			dir = 1;
		} else {
			i = 128 - i;
			dir = 0;
		}
		drawGuiji(i, dir, 128);

		// Front Data
		int[] max = { 3, 3, 3, 3 };
		int Fdata = da[7] & 0xFF;
		// Each radar byte packs two 2-bit zones, in bits 0..1 and 4..5. Each value is shown on two
		// adjacent images.
		backda[0] = getRxBagoo360(Fdata & 0x03);
		backda[1] = getRxBagoo360(Fdata & 0x03);
		backda[2] = getRxBagoo360((Fdata >> 4) & 0x03);
		backda[3] = getRxBagoo360((Fdata >> 4) & 0x03);
		typeArrLise.clear();
		typeArrLise.add(f_l_Img);
		typeArrLise.add(f_m_l_Img);
		typeArrLise.add(f_m_r_Img);
		typeArrLise.add(f_r_Img);
		mRadarFlag = 0;
		drawRadarImg(backda, 4, max, 0);

		// Back Data
		int Rdata = da[8] & 0xFF;
		backda[0] = getRxBagoo360(Rdata & 0x03);
		backda[1] = getRxBagoo360(Rdata & 0x03);
		backda[2] = getRxBagoo360((Rdata >> 4) & 0x03);
		backda[3] = getRxBagoo360((Rdata >> 4) & 0x03);
		typeArrLise.clear();
		typeArrLise.add(b_l_Img);
		typeArrLise.add(b_m_l_Img);
		typeArrLise.add(b_m_r_Img);
		typeArrLise.add(b_r_Img);
		mRadarFlag = 1;
		drawRadarImg(backda, 4, max, 0);

	}

	/**
	 * This maps 1..3 to 2..0, so 1 becomes 2. Any other value, including 0, returns 0x10.
	 */
	private byte getRxBagoo360(int da) {
		if (da > 3 || da < 1)
			return 0x10;
		return (byte) (3 - da);
	}

	// 360 Toureg.
	private void RxToureg(byte[] da) {
		byte[] frontda = new byte[4];
		if(da == null || da.length < 14)return;
		// The angle is 15 bits wide, with da[10] bits 0..6 as the high byte and da[11] as the low
		// byte. Bit 7 of da[10] gives the direction.
		if (da[3] == 0x11) {
			int i = da[10] & 0xFF;
			int dir;
			if ((i & 0x80) == 0x80) {
				dir = 0;
			} else {
				dir = 1;
			}

			i = ((da[10] & 0x7f) << 8) & 0xFF00;
			int data = da[11] & 0xFF;
			i += data;

			if (dir == 0) {
				i = 0x7FFF & i;
				// In direction 0 the value counts down from 32767. For example, 0x7FF0 (32752)
				// gives 15. The result is then clamped to 480.
				i = 32767 - i;
				if (i > 480)
					i = 480;
			} else {
				if (i > 480)
					i = 480;
			}
			drawGuiji(i, dir, 480);

		}
		// The radar block reads up to da[11], and this frame has to be at least 16 bytes long.
		if(da == null || da.length < 16)return;
		int[] max = { 60, 60, 60, 60 };
		if (da[3] == 0x41) {
			backda[0] = da[4];
			backda[1] = da[5];
			backda[2] = da[6];
			backda[3] = da[7];
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, max, 0);

			// The front zones go into a separate local array, so backda still holds the rear
			// values that were drawn just before.
			frontda[0] = da[8];
			frontda[1] = da[9];
			frontda[2] = da[10];
			frontda[3] = da[11];
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(frontda, 4, max, 0);
		}
	}

	// Front/rear radar frames and steering angle (0x29).
	private void RxZyg_Xinpu(byte[] da) {
		int[] max = { 7, 7, 7, 7 };
		if (da[1] == 0x23) {
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4, max, 1);

		} else if (da[1] == 0x22) {
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, max, 1);
		}

		if (da[1] == 0x29) {
			int i = da[4] & 0xFF;
			int data = da[3] & 0xFF;
			int dir;

			if ((i & 0x80) == 0x80) {
				dir = 1;
			} else {
				dir = 0;
			}

			// Here the sign bit is kept in i. For dir 1, 32767 - i is negative, and masking with
			// 0x7fff gives the magnitude. For example, 0xFFF0 gives -32753, which masks to 15.
			i = ((da[4] << 8) & 0xFF00) + data;
			if (dir == 1) {
				i = 32767 - i;
				i = i & 0x7fff;
				if (i > 4608) {
					i = 4608;
				}
			} else {
				if (i > 4608) {
					i = 4608;
				}
			}
			// The direction is inverted after decoding, just before the draw.
			if (dir == 1) {
				dir = 0;
			} else {
				dir = 1;
			}
			drawGuiji(i, dir, 4608);
		}
	}

	// Front/rear radar frames (shown unless da[7] disables them) and steering angle (0x09).
	private void RxZyg(byte[] da) {
		int[] max = { 5, 5, 5, 5 };
		if (da[1] == 0x23) {
			int Fdata = da[7] & 0xFF;
			// A zero in da[7] hides the front radar: the list is cleared and nothing is drawn. The
			// rear radar is hidden when da[7] is 1 instead.
			if (Fdata != 0) {
				backda[0] = da[3];
				backda[1] = da[4];
				backda[2] = da[5];
				backda[3] = da[6];
				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4, max, 1);
			} else {
				typeArrLise.clear();
			}
		} else if (da[1] == 0x22) {
			int Rdata = da[7] & 0xFF;
			if (Rdata != 1) {
				backda[0] = da[3];
				backda[1] = da[4];
				backda[2] = da[5];
				backda[3] = da[6];
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 1);
			} else {
				typeArrLise.clear();
			}
		}

		if (da[1] == 0x09) {

			// These two user types send an unsigned angle centred at 1792.
			if(mBackUser == 1009005 || mBackUser == 1009006){
				int i = da[3] & 0xFF;
				int data = da[4] & 0xFF;
				int dir;
				int max24 = 1199;
				// The angle is big-endian in da[3..4]. For example, 0x0800 (2048) gives 256 with
				// dir 0, and 1500 gives 292 with dir 1.
				int temp = i * 256 + data;
				if(temp > 1792){
					dir = 0;
					i = temp - 1792;
				}else{
					dir = 1;
					i = 1792 - temp;
				}
				drawGuiji(i, dir, max24);
			}
			else {
				int i = da[3] & 0xFF;
				int dir;
				if ((i & 0x80) == 0x80) {
					dir = 1;
				} else {
					dir = 0;
				}
				
				i = ((da[3] & 0x7f) << 8) & 0xFF00;
				int data = da[4] & 0xFF;
				i += data;
	
				if (dir == 1) {
					i = 32767 - i;
					i = i & 0x7fff;
					if (i > 540) {
						i = 540;
					}
				} else {
					if (i > 540) {
						i = 540;
					}
				}
				drawGuiji(i, dir, 540);
			}
		}
	}

	// Rear radar (da[2] == 0x32) and steering angle (da[2] == 0x29).
	private void RxChery(byte[] da) {

		int[] max = { 10, 10, 10, 10 };
		if (da[2] == 0x32) {
			// When da[3] is non-zero, each zone is read from da[5..8] with a limit of 254.
			// Otherwise the single value in da[4] fills all four zones, with limit 10 and mode 1.
			if (da[3] != 0) {
				max[0] = 254;
				max[1] = 254;
				max[2] = 254;
				max[3] = 254;

				for (int i = 0; i < 4; i++) {
					backda[i] = da[i + 5];
				}
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 0);
			} else {
				backda[0] = da[4];
				backda[1] = da[4];
				backda[2] = da[4];
				backda[3] = da[4];
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 1);
			}
		}

		if (da[2] == 0x29) {
			int i = da[4] & 0xFF;
			// The value is little-endian, with da[4] as the high byte, and centred at 7744. For
			// example, 8000 gives 256 with dir 0.
			i = ((i << 8) & 0xFF00);
			int data = da[3] & 0xFF;
			i += data;
			int max_num = 5680;
			int dir = 0;
			if (i >= 7744) {
				i -= 7744;
				dir = 0;
			} else if (i < 7744) {
				i = 7744 - i;
				dir = 1;
			}
			drawGuiji(i, dir, max_num);

		}
	}

	// Steering angle (0x31), front radar (0x33) and rear radar (0x32).
	private void gps4_Rxda(byte[] da) {
		int[] max = { 3, 3, 3, 3 };

		if (da[1] == 0x31) {

			int max_num = 5400;
			int mid_num = 7680;
			// The value is big-endian and centred at 7680. For example, 7000 gives 680 with dir 0.
			int i = ((da[3] & 0xFF) << 8) + (da[4] & 0xFF);
			int dir = (i < mid_num) ? 0 : 1;
			drawGuiji(Math.abs(i - mid_num), dir, max_num);
		}

		if (da[1] == 0x33) {
			if (da[3] == 0) {
				int front_max = da[4] & 0xFF; // front
				// The limit is floored at 2, so max[0], which is one lower than the others, is at
				// least 1.
				if (front_max < 2)
					front_max = 2;

				max[0] = front_max - 1;
				max[1] = front_max;
				max[2] = front_max;
				max[3] = front_max;

				backda[0] = da[5];
				backda[1] = da[6];
				backda[2] = da[7];
				backda[3] = da[8];

				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4, max, 0);

			} else {

				// In the non-zero mode each raw distance is lowered by getBackData and drawn
				// against a fixed limit of 102.
				max[0] = 102;
				max[1] = 102;
				max[2] = 102;
				max[3] = 102;

				backda[0] = getBackData(da[5]);
				backda[1] = getBackData(da[6]);
				backda[2] = getBackData(da[7]);
				backda[3] = getBackData(da[8]);

				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4, max, 0);
			}

		}

		if (da[1] == 0x32) {
			if (da[3] == 0) {
				int back_max = da[4] & 0xFF; // back
				if (back_max < 2)
					back_max = 2;

				max[0] = back_max;
				max[1] = back_max;
				max[2] = back_max;
				max[3] = back_max;

				backda[0] = da[5];
				backda[1] = da[6];
				backda[2] = da[7];
				backda[3] = da[8];

				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 0);

			} else {

				max[0] = 102;
				max[1] = 102;
				max[2] = 102;
				max[3] = 102;

				backda[0] = getBackData(da[5]);
				backda[1] = getBackData(da[6]);
				backda[2] = getBackData(da[7]);
				backda[3] = getBackData(da[8]);
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 0);
			}
		}
	}

	// Steering angle (0x31), front radar (0x33) and rear radar (0x32).
	private void bagoo_dj_gs4(byte[] da){
		int[] max = { 3, 3, 3, 3 };

		if (da[1] == 0x31) {
			// This uses the same encoding as gps4_Rxda with a smaller range. For example, 8000
			// gives 320 with dir 1.
			int max_num = 4864;
			int mid_num = 7680;
			int i = ((da[3] & 0xFF) << 8) + (da[4] & 0xFF);
			int dir = (i < mid_num) ? 0 : 1;
			drawGuiji(Math.abs(i - mid_num), dir, max_num);
		}

		if (da[1] == 0x33) {
			if (da[3] == 0) {
				int front_max = da[4] & 0xFF; // front
				// Here every zone limit is da[4] minus one, and no floor is applied.
				max[0] = front_max - 1;
				max[1] = front_max - 1;
				max[2] = front_max - 1;
				max[3] = front_max - 1;

				backda[0] = da[5];
				backda[1] = da[6];
				backda[2] = da[7];
				backda[3] = da[8];

				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4, max, 0);
				
			} else {
				max[0] = 102;
				max[1] = 102;
				max[2] = 102;
				max[3] = 102;

				backda[0] = getBackData(da[5]);
				backda[1] = getBackData(da[6]);
				backda[2] = getBackData(da[7]);
				backda[3] = getBackData(da[8]);

				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4, max, 0);
			}
		}
		
		if (da[1] == 0x32) {
			if (da[3] == 0) {
				int back_max = da[4] & 0xFF; // back
				max[0] = back_max - 1;
				max[1] = back_max - 1;
				max[2] = back_max - 1;
				max[3] = back_max - 1;

				backda[0] = da[5];
				backda[1] = da[6];
				backda[2] = da[7];
				backda[3] = da[8];

				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 0);

			} else {
				max[0] = 102;
				max[1] = 102;
				max[2] = 102;
				max[3] = 102;

				backda[0] = getBackData(da[5]);
				backda[1] = getBackData(da[6]);
				backda[2] = getBackData(da[7]);
				backda[3] = getBackData(da[8]);

				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 0);
			}
		}

	}

	// Lowers a raw distance by 25, floored at 0.
	private byte getBackData(byte x) {
		int i = x & 0xff;
		// This branch is only taken when the unsigned value is above 25, so the byte cast gives
		// back the unsigned difference. For example, (byte)200 gives 175, 30 gives 5, and 20 gives
		// 0.
		int temp = i > 25 ? x-25 : 0;
		return (byte) (temp);
	}

	// Steering angle (0x29) and single-value front/rear radar frames.
	private void Raise_Roewe_Back(byte[] da) {
		if (da.length >= 5 && da[1] == 0x29) {
			int i = da[4] & 0XFF;
			int data = da[3] & 0xFF;
			// The value is little-endian and centred at 32768. For example, 0x8100 (33024) gives
			// 256 with dir 0.
			i = i * 256 + data;
			int dir = 0;
			if (i >=32768){
				i -=32768;
				dir = 0;
			}else{
				i =32768 - i;
				dir = 1;
			}
			drawGuiji(i, dir, 8191);
			
		}
		int[] max = new int[] { 9, 9, 9, 9 };
		if(da.length < 4)return;
		if (da[1] == 0x23) {
			// This frame carries one distance byte, which is shown on all four zones.
			backda[0] = da[3];
			backda[1] = da[3];
			backda[2] = da[3];
			backda[3] = da[3];

			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4, max, 1);

		} else if (da[1] == 0x22) {
			backda[0] = da[3];
			backda[1] = da[3];
			backda[2] = da[3];
			backda[3] = da[3];

			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, max, 1);
		}
	}

	// Steering angle (0x29) and front/rear radar frames.
	private void Raise_MG_GS_Back(byte[] da) {
		if (da.length >= 5 && da[1] == 0x29) {
			int i = da[3] & 0XFF;
			int data = da[4] & 0xFF;
			// The value is big-endian here, unlike Raise_Roewe_Back, and it has the same 32768
			// centre.
			i = i * 256 + data;
			int dir;
			if (i >=32768){
				i-=32768;
				dir = 0;
			}else{
				i =32768 - i;
				dir = 1;
			}
			drawGuiji(i, dir, 7763);
			
		}

		int[] max = new int[] { 7, 7, 7, 7 };
		// Both radar frames read da[3..6], so they need at least 7 bytes.
		if(da.length < 7)return;
		if (da[1] == 0x22) {
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, max, 1);
		}
		if(da.length < 7)return;
		if (da[1] == 0x23) {
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];

			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4, max, 1);

		}
	}

	// Steering angle (0x29) and rear radar (0x22).
	private void mg_Xinpu(byte[] da) {
		if (da[1] == 0x29) {
			// centre value of the steering range 24870..40531
			int half_i = 24870 + 7830;
			int dir = 0;
			int i = da[3] & 0xFF;
			i = ((i << 8) & 0xFF00);
			int data = da[4] & 0xFF;
			i = i | data;

			// The value is clamped to 24870..40531 before the offset is taken.
			if (i < 24870 ){
				i = 24870;
			}
			if (i > 40531 ){
				i = 40531;
			}

			if (i<= half_i && i>=24870) {
				dir = 1;
				i = 32700 - i;
			} else if (i>half_i && i<=40531 ) {
				dir = 0;
				i = i-32700;
			}
			drawGuiji(i, dir, 7830);  

		}

		if (da[1] == 0x22) {
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			int[] max = { 7, 7, 7, 7 };
			drawRadarImg(backda, 4, max, 1);
		}
	}

	// Jeep steering angle (0x29): 10-bit value, sign in bit 7 of da[4].
	private void RxJeep_Xinpu(byte[] da) {

		if (da[1] == 0x29) {
			int dir;
			if ((da[4] & 0x80) == 0x80) {
				dir = 0;
			} else {
				dir = 1;
			}
			// Only bits 0..1 of da[4] are kept, which gives a 10-bit value with da[3]. In dir 0 it
			// is mirrored: 1023 - i.
			int i = ((da[4] & 0x03) << 8) & 0xFF00;
			int data = da[3] & 0xFF;
			i += data;
			if (dir == 0) {
				i = 1023 - i;  
			}

			drawGuiji(i, dir, 1023);
		}
		
	}
	
	// Jeep steering angle (0x29): signed 16-bit value.
	private void Xinpu_Jeep_back(byte[] da) {
		if (da[1] == 0x29) {
			int i = da[4] & 0XFF;
			int data = da[3] & 0xFF;
			i = i * 256 + data;
			int dir = 0;
			// Negative values are mirrored from 65535. For example, 0xFFF6 gives 9 with dir 0.
			// Positive values pass through unchanged with dir 1.
			if (i >= 32768) {
				dir = 0;
				i = 65535 - i;
			} else {
				dir = 1;

			}
			drawGuiji(i, dir, 1000);

		}
	}

	// Jeep steering angle (0x05): 7-bit value, direction in bit 7.
	private void RxJeep_Bagoo(byte[] da) {
		if (da[1] == 0x05) {
			int dir;

			int i = da[3] & 0xFF;

			if ((i & 0x80) == 0x80) {
				dir = 1;
			} else {
				dir = 0;
			}

			// With bit 7 clear the value counts down from 127, so 0x05 gives 122 with dir 0. With
			// bit 7 set it is value - 128, so 0x85 gives 5 with dir 1.
			i = 127 - (da[3] & 0x7f);
			if (dir == 1) {
				i = (da[3] & 0xFF) - 128;
			}

			drawGuiji(i, dir, 127);
		}
	}


    /**
     * Frame type 0x09 carries rear levels in da[4..6] and front levels in da[7..9]. Type 0x06
     * carries the steering angle, with sign in bit 7 of da[3] and low byte in da[4].
     */
    private void RxHonda_Xbs(byte[] da) {
        int dir;
        if (da[1] == 0x09) {
            int[] fmax = {4, 4, 4, 4};
            backda[0] = Xbs_Radar_Change(da[4]);
            backda[1] = Xbs_Radar_Change(da[5]);
            // The frame has only three values per bumper, so da[5] feeds both middle sensors.
            backda[2] = Xbs_Radar_Change(da[5]);
            backda[3] = Xbs_Radar_Change(da[6]);
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            // The flag and image list must change together before each draw. Rear is drawn first
            // here, then front.
            mRadarFlag = 1;
            drawRadarImg(backda, 4, fmax, 1);
            backda[0] = Xbs_Radar_Change(da[7]);
            backda[1] = Xbs_Radar_Change(da[8]);
            backda[2] = Xbs_Radar_Change(da[8]);
            backda[3] = Xbs_Radar_Change(da[9]);
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;
            drawRadarImg(backda, 4, fmax, 1);
        }
        if (da[1] == 0x06) {
            if ((da[3] & 0x80) == 0x80) {
                dir = 0;
            } else {
                dir = 1;
            }
            // Shift binds tighter than &, so this is ((da[3] & 0x7F) << 8) & 0xFF00. It leaves a
            // 15-bit magnitude of 0..0x7FFF once the low byte is added.
            int high = (da[3] & 0x7F) << 8 & 0xFF00;
            int low = da[4] & 0xFF;
            int mData = high + low;
            if (dir == 0) {
                // Mirrors the value when bit 7 is set. Example: da[3]=0x81, da[4]=0x10 gives
                // 0x0110=272, and 0x7FFF-272=32495.
                mData = 0x7FFF - mData;
            }
            drawGuiji(mData, dir, 5120);
        }
    }


    // Reverses levels 1..4 into 4..1; any other value becomes 0
    private byte Xbs_Radar_Change(byte da) {
        byte i = 0;

        if (da >= 0x01 && da <= 0x04) {
            i = (byte) (5 - da);
        } else {
            i = 0x00;
        }

        return i;
    }

    /**
     * Unlike RxHonda_Xbs, front levels come first (da[4..6]) and rear second (da[7..9]). The angle
     * bytes are also swapped: da[4] holds the sign and high bits, da[3] the low byte.
     */
    private void RxAccord_Xbs_16XL(byte[] da) {
        int dir;
        int[] bmax = {4, 4, 4, 4};

        // The length check covers indexes up to da[9]. The angle branch below needs only da[3] and
        // da[4].
        if (da.length >= 11 && da[1] == 0x06) {
            backda[0] = Xbs_Radar_Change(da[4]);
            backda[1] = Xbs_Radar_Change(da[5]);
            backda[2] = Xbs_Radar_Change(da[5]);
            backda[3] = Xbs_Radar_Change(da[6]);
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;
            drawRadarImg(backda, 4, bmax, 1);
            backda[0] = Xbs_Radar_Change(da[7]);
            backda[1] = Xbs_Radar_Change(da[8]);
            backda[2] = Xbs_Radar_Change(da[8]);
            backda[3] = Xbs_Radar_Change(da[9]);
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;
            drawRadarImg(backda, 4, bmax, 1);
        }

        if (da.length >= 6 && da[1] == 0x05) {
            if ((da[4] & 0x80) == 0x80) {
                dir = 0;
            } else {
                dir = 1;
            }
            int high = (da[4] & 0x7F) << 8 & 0xFF00;
            int low = da[3] & 0xFF;
            int mData = high + low;
            if (dir == 0) {
                mData = 0x7FFF - mData;
            }
            // Same 15-bit decode as the other Xbs handlers. Only the maximum passed to drawGuiji
            // differs per vehicle.
            drawGuiji(mData, dir, 4864);
        }

    }


    /**
     * Rear levels come in type 0x09 and front in type 0x0C, each with three bytes. da[5] is
     * duplicated into both middle sensors.
     */
    private void RxAccord_Xbs(byte[] da) {
        int dir;
        int[] bmax = {4, 4, 4, 4};
        int[] fmax = {4, 4, 4, 4};
        if (da[1] == 0x09) {
            backda[0] = Xbs_Hy_Radar_Change(da[4], 1, 4);
            backda[1] = Xbs_Hy_Radar_Change(da[5], 1, 4);
            backda[2] = Xbs_Hy_Radar_Change(da[5], 1, 4);
            backda[3] = Xbs_Hy_Radar_Change(da[6], 1, 4);
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;
            drawRadarImg(backda, 4, bmax, 1);
        } else if (da[1] == 0x0C) {
            backda[0] = Xbs_Hy_Radar_Change(da[4], 1, 4);
            backda[1] = Xbs_Hy_Radar_Change(da[5], 1, 4);
            backda[2] = Xbs_Hy_Radar_Change(da[5], 1, 4);
            backda[3] = Xbs_Hy_Radar_Change(da[6], 1, 4);
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;
            drawRadarImg(backda, 4, fmax, 1);
        }

        if (da[1] == 0x06) {
            if ((da[4] & 0x80) == 0x80) {
                dir = 0;
            } else {
                dir = 1;
            }
            int high = (da[4] & 0x7F) << 8 & 0xFF00;
            int low = da[3] & 0xFF;
            int mData = high + low;
            if (dir == 0) {
                mData = 0x7FFF - mData;
            }
            drawGuiji(mData, dir, 4608);
        }
    }

    /**
     * Levels are used raw, one byte per sensor in da[3..6]. 0x22 is rear, 0x23 is front, and 0x29
     * is the angle.
     */
    private void RxAccord_Xinpu(byte[] da) {
        int dir;
        int[] bmax = {4, 4, 4, 4};
        int[] fmax = {4, 4, 4, 4};
        if (da[1] == 0x22) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;
            drawRadarImg(backda, 4, bmax, 1);
        } else if (da[1] == 0x23) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;
            drawRadarImg(backda, 4, fmax, 1);
        }

        if (da[1] == 0x29) {
            if ((da[4] & 0x80) == 0x80) {
                dir = 0;
            } else {
                dir = 1;
            }
            int high = (da[4] & 0x7F) << 8 & 0xFF00;
            int low = da[3] & 0xFF;
            int mData = high + low;
            if (dir == 0) {
                mData = 0x7FFF - mData;
            }
            drawGuiji(mData, dir, 4608);
        }
    }

    private void RxHonda_Raise(byte[] da) {
        // Runs on every frame. It draws only when the frame is a 0x7d/0x08 angle frame.
        Raise_7d_backgj(da);
        int[] bmax = {4, 4, 4, 4};
        int[] fmax = {4, 4, 4, 4};
        if (da[1] == 0x23) {
            // Front frames repeat da[3] for the left pair and da[6] for the right pair, so only
            // two front values are shown.
            backda[0] = da[3];
            backda[1] = da[3];
            backda[2] = da[6];
            backda[3] = da[6];
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;
            drawRadarImg(backda, 4, fmax, 1);
        } else if (da[1] == 0x22) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;
            drawRadarImg(backda, 4, bmax, 1);
        }
    }

    private void RxDasToyotadata_Xbs(byte[] da) {
        int dir;
        int[] bmax = {4, 4, 4, 4};
        int[] fmax = {4, 4, 4, 4};
        // Front is drawn from da[4..6] first, then rear from da[7..9]. Both reuse backda, so the
        // order of fill and draw per bumper matters.
        if (da.length >= 11 && da[1] == 0x0A) {
            backda[0] = da[4];
            backda[1] = da[5];
            backda[2] = da[5];
            backda[3] = da[6];
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;
            drawRadarImg(backda, 4, fmax, 1);
            backda[0] = da[7];
            backda[1] = da[8];
            backda[2] = da[8];
            backda[3] = da[9];
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;
            drawRadarImg(backda, 4, bmax, 1);
        }

        if (da.length >= 6 && da[1] == 0x0b) {
            // The sign sense is the opposite of the Xbs Honda handlers: bit 7 set means dir 1
            // here.
            if ((da[3] & 0x80) == 0x80) {
                dir = 1;
            } else {
                dir = 0;
            }
            int high = (da[3] & 0x7F) << 8 & 0xFF00;
            int low = da[4] & 0xFF;
            int mData = high + low;
            if (dir == 1) {
                // A 12-bit two's-complement style mirror. Example: mData=0x0F00 gives
                // (0x1000-0x0F00)&0xFFF=0x100=256. An input of 0 maps to 0x1000&0xFFF=0.
                mData = (0x1000 - mData) & 0xfff;
            }
            drawGuiji(mData, dir, 368);
        }

    }

    /**
     * Only the angle frame 0x29 is handled. Direction comes from bit 3 (0x08) of da[4], while the
     * magnitude still masks da[4] with 0x7F, so bit 3 is also part of the high byte.
     */
    private void Xbs_Rav4_16(byte[] da) {

        if (da[1] == 0x29) {
            int dir;
            if ((da[4] & 0x08) == 0x08) {
                dir = 1;
            } else {
                dir = 0;
            }
            int high = (da[4] & 0x7F) << 8 & 0xFF00;
            int low = da[3] & 0xFF;
            int mData = high + low;
            if (dir == 1) {
                mData = (0x1000 - mData) & 0xfff;
            }
            drawGuiji(mData, dir, 352);
        }
    }

    private void RxDasToyotadata(byte[] da) {
        int dir;
        // Front and rear use different level maximums, 5 and 6.
        int[] fmax = {5, 5, 5, 5};
        int[] bmax = {6, 6, 6, 6};
        if (da[1] == 0x1d) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;
            drawRadarImg(backda, 4, fmax, 1);
        } else if (da[1] == 0x1e) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;
            drawRadarImg(backda, 4, bmax, 1);
        }

        if (da[1] == 0x29) {
            // Direction is taken from bit 3, not bit 7. See Xbs_Rav4_16 for the same decode.
            if ((da[4] & 0x08) == 0x08) {
                dir = 1;
            } else {
                dir = 0;
            }
            int high = (da[4] & 0x7F) << 8 & 0xFF00;
            int low = da[3] & 0xFF;
            int mData = high + low;
            if (dir == 1) {
                mData = (0x1000 - mData) & 0xfff;
            }
            drawGuiji(mData, dir, 380);
        }
    }

    private void Raise_Camry_18_data(byte[] da) {
        int dir;
        int[] fmax = {4, 4, 4, 4};
        // Same layout as RxDasToyotadata, with maximums of 4 front and 5 rear.
        int[] bmax = {5, 5, 5, 5};
        if (da[1] == 0x1d) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;
            drawRadarImg(backda, 4, fmax, 1);
        } else if (da[1] == 0x1e) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;
            drawRadarImg(backda, 4, bmax, 1);
        }

        if (da[1] == 0x29) {
            if ((da[4] & 0x08) == 0x08) {
                dir = 1;
            } else {
                dir = 0;
            }
            int high = (da[4] & 0x7F) << 8 & 0xFF00;
            int low = da[3] & 0xFF;
            int mData = high + low;
            if (dir == 1) {
                mData = (0x1000 - mData) & 0xfff;
            }
            drawGuiji(mData, dir, 380);
        }
    }

    /**
     * Type 0x05 is front and 0x04 is rear, both with one byte per sensor in da[3..6]. mRadarFlag
     * is not changed here, so it keeps whatever value the last caller set. Both bumpers use fmax.
     */
    private void luzhengMaseratiBack(byte[] da) {
        int[] fmax = {3, 3, 3, 3};
        if (da.length > 6 && (da[1] & 0xff) == 0x05) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            drawRadarImg(backda, 4, fmax, 1);
        }

        if (da.length > 6 && (da[1] & 0xff) == 0x04) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            drawRadarImg(backda, 4, fmax, 1);
        }
        //角度
        if (da.length > 3 && (da[1] & 0xff) == 0x0a) {
            int dir = da[3] & 0x01;
            // da[5] is a signed byte, so the shift sign-extends. Example: da[5]=0xFF, da[4]=0xF0
            // gives -256+240=-16, and abs yields 16.
            int mData = ((da[5] << 8) + (da[4] & 0xff));
            mData = Math.abs(mData);
            // Bit 0 of da[3] is inverted before use, so a set bit gives dir 0.
            dir = dir ^ 1;
            drawGuiji(mData, dir, 480);
        }
    }

    private void RxDasGolfdata20171(byte[] da) {
        int dir;
        // Per-sensor maximums differ: the corners are 60, the middles 120 front and 165 rear.
        int[] fmax = {60, 120, 120, 60};
        int[] bmax = {60, 165, 165, 60};
        if (da.length >= 7 && da[1] == 0x22) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;
            drawRadarImg(backda, 4, bmax, 1);
        }
        // Front values go into backda2 so rear values in backda stay intact between frames.
        if (da.length >= 7 && da[1] == 0x23) {
            backda2[0] = da[3];
            backda2[1] = da[4];
            backda2[2] = da[5];
            backda2[3] = da[6];
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;
            drawRadarImg(backda2, 4, fmax, 1);
        }

        // This check has no length guard, while da[3] and da[4] are read.
        if (da[1] == 0x29) {
            if ((da[4] & 0x80) == 0x80) {
                dir = 0;
            } else {
                dir = 1;
            }
            int high = (da[4] & 0x7F) << 8 & 0xFF00;
            int low = da[3] & 0xFF;
            int mData = high + low;
            if (dir == 0) {
                mData = 0x7FFF - mData;
            }
            // Same 15-bit decode as the Xbs handlers, with a maximum of 19918.
            drawGuiji(mData, dir, 19918);
        }
    }

    private void RxDasGolfdata2017(byte[] da) {
        int dir;
        int[] fmax = {60, 120, 120, 60};
        int[] bmax = {60, 165, 165, 60};
        if (da.length >= 7 && da[1] == 0x22) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;
            drawRadarImg(backda, 4, bmax, 1);
        }
        if (da.length >= 7 && da[1] == 0x23) {
            backda2[0] = da[3];
            backda2[1] = da[4];
            backda2[2] = da[5];
            backda2[3] = da[6];
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;
            drawRadarImg(backda2, 4, fmax, 1);
        }

        if (da[1] == 0x29) {
            if ((da[4] & 0x80) == 0x80) {
                dir = 0;
            } else {
                dir = 1;
            }
            int high = (da[4] & 0x7F) << 8 & 0xFF00;
            int low = da[3] & 0xFF;
            int mData = high + low;
            if (dir == 0) {
                mData = 0x7FFF - mData;
            }
            drawGuiji(mData, dir, 19918);
        }

        // Also draws the angle from a 0x7d frame whose sub-type in da[3] is 0x08.
        Raise_7d_backgj(da);
    }

    /**
     * 16-bit little-endian value, da[5] high and da[4] low. Values of 0x8000 and up are treated as
     * one direction and mirrored. Example: 0xFF00 gives 0xFFFF-0xFF00=255 with dir 0. 0x0100 stays
     * 256 with dir 1.
     */
    private void Raise_7d_backgj(byte[] da) {
        if (da.length >= 6 && (da[1] & 0xff) == 0x7d && (da[3] & 0xff) == 0x08) {
            int high = (da[5] & 0xFF);
            int low = (da[4] & 0xFF);
            int mData = high * 256 + low;
            int dir;
            if (mData >= 0x8000) {
                dir = 0;
                mData = 0xffff - mData;
            } else {
                dir = 1;
            }
            drawGuiji(mData, dir, 540);
        }
    }

    private void RxDasGolfdata(byte[] da) {
        int dir;
        if (da[1] == 0x23) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;
            int[] fmax = {60, 120, 120, 60};
            // The last argument is 0 here, while the other handlers pass 1.
            drawRadarImg(backda, 4, fmax, 0);
        } else if (da[1] == 0x22) {
            backda[0] = da[3];
            backda[1] = da[4];
            backda[2] = da[5];
            backda[3] = da[6];
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;
            int[] bmax = {60, 165, 165, 60};
            drawRadarImg(backda, 4, bmax, 0);
        }


        if (da[1] == 0x29) {
            if ((da[4] & 0x80) == 0x80) {
                dir = 0;
            } else {
                dir = 1;
            }
            int high = (da[4] & 0x7F) << 8 & 0xFF00;
            int low = da[3] & 0xFF;
            int mData = high + low;
            if (dir == 0) {
                mData = 0x7FFF - mData;
            }
            // The maximum comes from the guiji_du_max field rather than a constant.
            drawGuiji(mData, dir, guiji_du_max);
        }
    }

    /**
     * The frame type is read from da[2], not da[1]. Type 0x04 packs four 2-bit levels per byte,
     * front in da[3] and rear in da[4], highest bits first.
     */
    private void RxHyudnaidata(byte[] da) {
        int[] fmax = {3, 3, 3, 3};
        int temp;
        if (da[2] == 0x04) {
            temp = da[3] & 0xff;
            backda[0] = (byte) (temp >> 6 & 0x03);
            backda[1] = (byte) (temp >> 4 & 0x03);
            backda[2] = (byte) (temp >> 2 & 0x03);
            backda[3] = (byte) (temp & 0x03);
            int temp2;
            // A nonzero level v becomes 4-v, and 0 stays 0. Example: da[3]=0x6C gives fields
            // 1,2,3,0, which become 3,2,1,0.
            for (int i = 0; i < 4; i++) {
                temp2 = backda[i] & 0xff;
                if (temp2 != 0) {
                    backda[i] = (byte) (4 - temp2);
                }
            }
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;
            drawRadarImg(backda, 4, fmax, 1);
            temp = da[4] & 0xff;
            backda[0] = (byte) (temp >> 6 & 0x03);
            backda[1] = (byte) (temp >> 4 & 0x03);
            backda[2] = (byte) (temp >> 2 & 0x03);
            backda[3] = (byte) (temp & 0x03);
            for (int i = 0; i < 4; i++) {
                temp2 = backda[i] & 0xff;
                if (temp2 != 0) {
                    backda[i] = (byte) (4 - temp2);
                }
            }
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
            mRadarFlag = 1;
            // The rear is drawn with the same maximum of 3 as the front.
            drawRadarImg(backda, 4, fmax, 1);
        }

        // This checks da[1] for 0x7d. The block below repeats the decode using da[2] as the type
        // byte, so a frame matching both would draw twice.
        Raise_7d_backgj(da);

        if (da.length >= 6 && (da[2] & 0xff) == 0x7d && (da[3] & 0xff) == 0x08) {
            int high = (da[5] & 0xFF);
            int low = (da[4] & 0xFF);
            int mData = high * 256 + low;
            int dir;
            if (mData >= 0x8000) {
                dir = 0;
                mData = 0xffff - mData;
            } else {
                dir = 1;
            }
            drawGuiji(mData, dir, 540);
        }
    }
	/**
	 * 0x26 carries rear and 0x27 carries front, four bytes from da[3].
	 */
	private void Raise_20PoChun_RS_3_Back(byte[] da) {
		int []max = new int[]{4,4,4,4};
		if(da.length>=7 &&da[1]==0x26){
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			drawRadarImg(backda, 4,max,1);
		}
		if(da.length>=7 &&da[1]==0x27){
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			drawRadarImg(backda, 4,max,1);
		}		
		// Steering is a 15-bit value: low byte in da[3], low 7 bits of da[4] as the high byte, bit
		// 7 of da[4] as direction. For dir 0 the value is mirrored from 0x7fff. Example:
		// da[4]=0x81, da[3]=0x00 gives 0x0100, so 0x7fff-0x100 = 32511, which drawGuiji then
		// clamps to its max. This check has no length test and needs at least 5 bytes.
		if(da[1]==0x30){//trac guide
			int dir;
			if((da[4]&0x80)==0x80){
				dir = 0;
			}else{
				dir = 1;
			}
			int temp = (da[4]&0x7f)<<8 & 0xff00;
			int temp1 = da[3]&0xff;
			temp += temp1;
			if(dir==0){
				temp=0x7fff -temp;
			}
			drawGuiji(temp, dir, 0x2410);
		}
	}
	/**
	 * One 0x09 frame holds front (da[4..7]) and rear (da[8..11]), drawn one after the other
	 * through the shared backda and list.
	 */
	private void RxHavaldata(byte[] da) {
		if(da.length>=13 &&da[1]==0x09 ){
			int []max = new int[]{14,14,14,14};
			backda[0] = da[4];
			backda[1] = da[5];
			backda[2] = da[6];
			backda[3] = da[7];
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4,max,1);
			backda[0] = da[8];
			backda[1] = da[9];
			backda[2] = da[10];
			backda[3] = da[11];
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4,max,1);
		}
		// Same steering layout, but here the set direction bit means dir 1 and that side is
		// mirrored.
		if(da.length>=6 &&da[1]==0x06){
			int dir;
			if((da[4]&0x80)==0x80){
				dir = 1;
			}else{
				dir = 0;
			}
			int temp = (da[4]&0x7f)<<8 & 0xff00;
			int temp1 = da[3]&0xff;
			temp += temp1;
			if(dir==1){
				temp=0x7fff -temp;
			}
			drawGuiji(temp, dir,0x1500);
		}
	}

	/**
	 * The rear frame also forces the radar layout visible.
	 */
	private void RxBaojundata(byte[] da) {
		if(da[1]==0x27){
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4,new int[]{4,4,4,4},1);			
		}else if(da[1]==0x26){
			radar_showLayout();
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4,new int[]{4,4,4,4},1);
		}
		if(da[1]==0x30){//trac guide
			int dir;
			if((da[4]&0x80)==0x80){
				dir = 0;
			}else{
				dir = 1;
			}
			int temp = (da[4]&0x7f)<<8 & 0xff00;
			int temp1 = da[3]&0xff;
			temp += temp1;
			if(dir==0){
				temp=0x7fff -temp;
			}
			drawGuiji(temp, dir ,0x2410);
		}
	}

	/**
	 * Bit 0..3 of da[3] controls radar visibility: 2 shows it, and 0, 1 and 3 hide it.
	 */
	private void RxPeugeotdata(byte[] da) {
		if (da[2] == 0x32){
			int flag = da[3] & 0x0f;

			switch (flag) {
				case 0:
				case 1:
				case 3:
					radar_hideLayout();
					break;
				case 2:
					radar_showLayout();
					break;
				default:
					break;
			}
		}
		// The middle sensors reuse one byte, so both middle images show the same level. The +1
		// turns a raw 0 into 1, which is the lowest level drawn with start 1.
		if(da[2]==0x32){
			int []max = new int[]{5,5,5,5};
			backda[0] = (byte) (da[4]+1);
			backda[1] = (byte) (da[5]+1);
			backda[2] = (byte) (da[5]+1);
			backda[3] = (byte) (da[6]+1);
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4,max,1);
			backda[0] = (byte) (da[7]+1);
			backda[1] = (byte) (da[8]+1);
			backda[2] = (byte) (da[8]+1);
			backda[3] = (byte) (da[9]+1);
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4,max,1);
		}
		// Here rear values come after the front ones in the frame. Reading up to da[8] needs the
		// length over 8.
		if(da[2]==0x30 && da.length>8){
			int []max = new int[]{5,5,5,5};
			backda[0] = (byte) (da[6]+1);
			backda[1] = (byte) (da[7]+1);
			backda[2] = (byte) (da[7]+1);
			backda[3] = (byte) (da[8]+1);
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4,max,1);
			backda[0] = (byte) (da[3]+1);
			backda[1] = (byte) (da[4]+1);
			backda[2] = (byte) (da[4]+1);
			backda[3] = (byte) (da[5]+1);
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4,max,1);
		}
		if(da[2]==0x29){
			int dir;
			if((da[4]&0x80)==0x80){
				dir = 1;
			}else{
				dir = 0;
			}
			int temp = (da[4]&0x7f)<<8 & 0xff00;
			int temp1 = da[3]&0xff;
			temp += temp1;
			if(dir==1){
				temp=0x7fff -temp;
			}
			drawGuiji(temp ,dir,5450);
		}
	}

	private void RxDasMalibudata(byte[] da) {
		if(da[1]==0x23){
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4,new int[]{7,7,7,7},1);
		}else if(da[1]==0x22){
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4,new int[]{7,7,7,7},1);
		}
	}

	private void bagooMalibudata(byte[] da){
		if(da[1]==0x23){
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4,new int[]{7,7,7,7},1);
		}else if(da[1]==0x22){
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4,new int[]{7,7,7,7},1);
		}
		if(da[1]==0x26){//trac guide
			int dir;
			if((da[4]&0x80)==0x80){
				dir = 1;
			}else{
				dir = 0;
			}
			int temp = (da[4]&0x7f)<<8 & 0xff00;
			int temp1 = da[3]&0xff;
			temp += temp1;
			if(dir==1){
				temp=0x7fff -temp;
			}
			drawGuiji(temp, dir,0x1f68);
		}
	}

	private void RxDasautodata(byte[] da) {
		int []max = new int[]{10,10,10,10};
		if(da[1]==0x23){
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4,max,1);
		}else if(da[1]==0x22){
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4,max,1);
		}
		// Here the mirrored value is also masked to 15 bits.
		if(da[1]==0x26){//trac guide
			guiji_showLayout();
			int dir;
			if((da[4]&0x80)==0x80){
				dir = 1;
			}else{
				dir = 0;
			}
			int temp = (da[4]&0x7f)<<8 & 0xff00;
			int temp1 = da[3]&0xff;
			temp += temp1;
			if(dir==1){
				temp=0x7fff -temp & 0x7fff;
			}
			drawGuiji(temp, dir,guiji_du_max);
		}
	}

	/**
	 * radarVal keeps front sensors in slots 0..7 and rear sensors in 8..15, each as a (1, value)
	 * pair. Slot 16 holds the largest max. mRadarFlag picks the half, so callers set it before
	 * calling. Raise_20PoChun_RS_3_Back does not set it, so it keeps the previous value.
	 */
	private void drawRadarImg(byte[] da, int len,int []max,int start) {
		int max1 = getMax(max);
		if(mRadarFlag==0){
			radarVal[0] = 1;
			radarVal[1] = da[0]&0xff;
			radarVal[2] = 1;
			radarVal[3] = da[1]&0xff;
			radarVal[4] = 1;
			radarVal[5] = da[2]&0xff;
			radarVal[6] = 1;
			radarVal[7] = da[3]&0xff;
			radarVal[16] = max1&0xff;
		}else{
			radarVal[8] = 1;
			radarVal[9] = da[0]&0xff;
			radarVal[10] = 1;
			radarVal[11] = da[1]&0xff;
			radarVal[12] = 1;
			radarVal[13] = da[2]&0xff;
			radarVal[14] = 1;
			radarVal[15] = da[3]&0xff;
			radarVal[16] = max1&0xff;
		}

		// This runs after radarVal is filled, so radarVal still holds any 0xff raw value while da
		// gets 0 for it. da is the shared backda buffer. The sum uses signed bytes, and the
		// service is told only in source mode 3 with a nonzero sum.
		sumVal = 0;
		try {
			for(int i=0;i<da.length;i++) {
				if(da[i] !=0){
					if((da[i]&0xff)==0xff){
						da[i]=0;
					}
					sumVal += da[i];
				}
			}
			if(getBackcarSourceMode() == 3) {
				if(sumVal != 0)
					CanbusService.mCanbusService.setCanbusDataToUser(
							3,
							-1, radarVal, 17);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Each sensor maps to one of 10 images, and each image array needs at least 10 entries.
		// Values below start or above max hide all 10. With max 4 and start 1, values 1,2,3 give
		// images 0,3,6 and 4 gives image 9.
		for(int i=0;i<len;i++){
			int temp = da[i]&0xff;
			if(temp <start || temp > max[i]){
				for(int j=0;j<10;j++){
					(typeArrLise.get(i))[j].setVisibility(View.INVISIBLE);
				}
			}else{
				int n ;
				if(temp == max[i]){
					n = 9;
				}else{
					n = (temp - start)*9/(max[i]-1);	
				}
				for(int j=0;j<10;j++){
					if(n==j){
						// In source mode 3 the level image is never shown, only hidden.
						if(mBackcarSource != 3) {
							(typeArrLise.get(i))[j].setVisibility(View.VISIBLE);
						}
					}else{
						(typeArrLise.get(i))[j].setVisibility(View.INVISIBLE);
					}
				}
			}
		}
		
		bradar = true;
		radar_showLayout();
	}

	/**
	 * array must have at least one element.
	 */
	private static int getMax(int [] array) {
		int max = array[0];
		for (int i = 1; i <array.length; i++) {
			if (max < array[i]) {
				max = array[i];
			}
		}
		return max;
	}

	/**
	 * The number of steps comes from b_right_ImgId.length, so every array in typeArrLise must be
	 * at least that long.
	 */
	private void drawRadarImgLeft(byte[] da, int len,int []max,int start) {
		bradar = true;
		radar_showLayout();
		
		for(int i=0;i<len;i++){
			int temp = da[i]&0xff;
			if(temp <start || temp > max[i]){
				for(int j=0;j<b_right_ImgId.length;j++){
					(typeArrLise.get(i))[j].setVisibility(View.INVISIBLE);
				}
			}else{
				int n ;
				if(temp == max[i]){
					n = b_right_ImgId.length-1;
				}else{
					n = (b_right_ImgId.length-1)*(temp - start)/(max[i]-1);			
				}
				for(int j=0;j<b_right_ImgId.length;j++){
					if(n==j){
						(typeArrLise.get(i))[j].setVisibility(View.VISIBLE);
					}else{
						(typeArrLise.get(i))[j].setVisibility(View.INVISIBLE);
					}
				}
			}
		}
	}

	/**
	 * Shows the trajectory layout and picks one of 30 images. temp is clamped to max before
	 * scaling, so n stays in 0..29. Example: max 0x1500 (5376) and temp 2688 give n = 2688*29/5376
	 * = 14.
	 */
	private void drawGuiji(int temp, int dir,int max) {
		int[] s = new int[3];
		bguiji = true;
		guiji_showLayout();
		// When nBack_Guiji_Swap is 1 the left and right image sets trade places.
		if(nBack_Guiji_Swap==1){
			dir=dir^1;
		}
		if(temp > max){
			temp = max;
		}
		// scale the steering value to one of 30 trajectory images
		int n = (temp)*29/max;
		sendToRadar(n);
		if(n>29){
			n=29;
		}
		// guiji_n_pre starts at 255, which is never a valid index, so the first call always sets
		// an image. After that the image and the service are updated only when the index changes.
		// The field is static, so the last index is shared by every instance.
		if(guiji_n_pre!=n){
			guiji_n_pre = n;
			// Index 0 uses the centred image whatever the direction is.
			if(n==0){
				mBackGuiji.setImageDrawable(mContext.getResources().getDrawable(R.drawable.back_00));
			}else if(dir==1){
				mBackGuiji.setImageDrawable(mContext.getResources().getDrawable(guiji_ImgIdR[n]));
			}else{
				mBackGuiji.setImageDrawable(mContext.getResources().getDrawable(guiji_ImgIdL[n]));
			}
			try {
				if(getBackcarSourceMode() == 3) {
	                s[0] = temp;
	                s[1] = dir;
	                s[2] = max;
					CanbusService.mCanbusService.setCanbusDataToUser(
							6,
							-1, s, 3);
	            }
	        } catch (RemoteException e) {
	             e.printStackTrace();
	        }
		}
	}

	/**
	 * Left-pads with zeros up to strLength; longer strings come back unchanged. Example: ("7", 3)
	 * gives "007".
	 */
	public static String addZeroForNum(String str, int strLength) {
		int strLen = str.length();
		while (strLen < strLength) {
			StringBuffer sb = new StringBuffer();
			sb.append("0").append(str);
			str = sb.toString();
			strLen = str.length();
		}
		return str;
	}

	/**
	 * The window size follows mScreen: 1 or 2 give 1280x480, 3 gives 1280x720, and anything else
	 * 1024x600. Type, flags and format are set as raw values.
	 */
	public void initEasyTouchViewEvent() {
        mWManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
        if(mScreen == 1 || mScreen == 2) {
        	wmParams.width = 1280;
        	wmParams.height = 480;
        } else if(mScreen == 3) {
        	wmParams.width = 1280;
        	wmParams.height = 720;
        } else {
        	wmParams.width = 1024;
        	wmParams.height = 600;
        }
        mWMParams = wmParams;
        mWMParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        mWMParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        mWMParams.x = 0;
        mWMParams.y = 200;
        mWMParams.format = PixelFormat.RGBA_8888;
        mWMParams = wmParams;		
	}

	/**
	 * Nothing happens unless getBackStatus() is true. Source 3 removes the view instead of adding
	 * it.
	 */
	private void showBackView() {
		if(getBackStatus()){
			if(mBackcarSource == 3) {
				removeBackView();
			} else {
		        mWManager.addView(mBackView, mWMParams);
		        guiji_showLayout();
		        radar_showLayout();
		        camera_showLayout();
			}
		}
	}	
	
	/**
	 * removeView exceptions are ignored, for example when the view was never added.
	 */
	private void removeBackView() {
		if(mBackcarSource != 3) {
			if(colorsetLayout != null) {
				colorsetLayout.setVisibility(View.GONE);
			}
			if(mMoreColor!=null){
				mMoreColor.setVisibility(View.INVISIBLE);
			}
			mseekHandler.sendEmptyMessage(4);
	        if (mBackView != null) {
	        	try {
	        		mWManager.removeView(mBackView);
	        	}catch (Exception e) {
	        	}
	        }
		}
    }

	/**
	 * Applies the per-user layout of the camera button panel. It only changes visibility and text,
	 * so every view field used here must already be bound. It does not save anything, except that
	 * one branch resends a saved mode to the CAN side.
	 */
	private void camera_showLayout() {

		// The return layout starts GONE on every call. Only the branches below that set it visible
		// show it, so a user value with no such line leaves it hidden.
		backapp_return_layout.setVisibility(View.GONE);
		// The software-reverse flag overrides the whole per-user switch. When it is set, only the
		// return layout is shown, and no button labels or visibilities are changed for the current
		// user.
		if (Canbus360.software_reverse_flag) {
			backapp_return_layout.setVisibility(View.VISIBLE);
		} else {
			// The branch is chosen by the static mBackUser. Several user codes share a branch
			// through case fall-through, and any code not listed reaches the default branch, which
			// hides the button panel.
			switch (mBackUser) {
			case 1001002:
			case 1001003:
			case 2001002:
			case 4001003:
			case 5001003:
			case 21001002:
				// These users keep the standard four buttons, but with their own images and with
				// the text labels hidden, so the images alone identify each mode.
				btnBiaoZhun.setBackgroundResource(R.drawable.magotan_cuizhi);
				mbiaozhun_z.setVisibility(View.INVISIBLE);
				btnGuangJiao.setBackgroundResource(R.drawable.magotan_pingxing);
				mguangjiao_z.setVisibility(View.INVISIBLE);
				btnFuJiao.setBackgroundResource(R.drawable.magotan_fushi);
				mfujiao_z.setVisibility(View.INVISIBLE);
				btnQuanGuangJiao.setBackgroundResource(R.drawable.magotan_guangjiao);
				mquanguangjiao_z.setVisibility(View.INVISIBLE);
				backcar_video_stop.setVisibility(View.INVISIBLE);
				back_car.setVisibility(View.VISIBLE);
				break;
			case 1002002:
			case 1002005:
			case 2002001:
			case 5002002:
			case 5002003:
			case 21002001:
				back_car.setVisibility(View.VISIBLE);
				backcar_video_biaozhun.setVisibility(View.INVISIBLE);
				backcar_video_fujiao.setVisibility(View.INVISIBLE);
				backcar_video_quanguangjiao.setVisibility(View.INVISIBLE);
				backcar_video_stop.setVisibility(View.INVISIBLE);
				// The remaining button's label is cleared, so it shows no text for these users.
				mguangjiao_z.setText("");
				break;
			case 1003001:
			case 1003010:
			case 1003016:
			case 1003018:
			case 1003019:
			case 1007033:
			case 1017090:
			case 2003003:
			case 3003002:
			case 3003004:
			case 3003005:
			case 3003006:
			case 3003009:
			case 7013001:
			case 14005001:
				// These users get only the return control, and the camera button panel itself is
				// hidden.
				btnReturn.setVisibility(View.VISIBLE);
				backapp_return_layout.setVisibility(View.VISIBLE);
				back_car.setVisibility(View.INVISIBLE);
				break;
			case 1004001:
			case 1004002:
			case 1004004:
			case 1004005:
			case 1004006:
			case 1004007:
			case 1004008:
			case 1004010:
			case 1004011:
			case 1004012:
			case 1004013:
			case 1004014:
			case 1004015:
			case 1004018:
			case 1004020:
			case 2004001:
			case 5004001:
			case 5004002:
			case 5004004:
			case 5004005:
			case 5004006:
			case 5004007:
			case 5004008:
			case 5004009:
			case 5004010:
			case 5004011:
			case 5004013:
			case 5004014:
			case 7021001:
			case 21004001:
				// resend the saved back-video mode to the CAN box
				mHondaSharePreferences = mContext.getSharedPreferences(
						"HondaBackSet", Context.MODE_PRIVATE);
				// The stored mode must be exactly one of the strings "0" to "4" for a mode to be
				// resent. Any other stored value sends nothing, but the panel is still shown
				// below.
				String str = ToolClass.readData("Back_video",
						mHondaSharePreferences);

				if (str.equals("0")) {
					sendBackModeToCan(0);
				} else if (str.equals("1")) {
					sendBackModeToCan(1);
				} else if (str.equals("2")) {
					sendBackModeToCan(2);
				} else if (str.equals("3")) {
					sendBackModeToCan(3);
				} else if (str.equals("4")) {
					sendBackModeToCan(4);
				}
				// The fifth button is hidden, and the panel is shown whether or not a mode was
				// resent.
				backcar_video_stop.setVisibility(View.INVISIBLE);
				back_car.setVisibility(View.VISIBLE);
				break;
			case 1006010:
			case 1006012:
			case 1006014:
			case 1006015:
			case 1006017:
				back_car.setVisibility(View.VISIBLE);
				// Five extra buttons are shown here, and all ten labels are rewritten in the same
				// order as the visible buttons.
				backcar_video_stop1.setVisibility(View.VISIBLE);
				backcar_video_stop2.setVisibility(View.VISIBLE);
				backcar_video_stop3.setVisibility(View.VISIBLE);
				backcar_video_stop4.setVisibility(View.VISIBLE);
				backcar_video_stop5.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.shijiao1));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.qianshi));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.shijiao2));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.shijiao3));
				mstop_z.setText(mContext.getResources().getString(
						R.string.shijiao4));
				mstop_z1.setText(mContext.getResources().getString(
						R.string.shijiao5));
				mstop_z2.setText(mContext.getResources().getString(
						R.string.shijiao6));
				mstop_z3.setText(mContext.getResources().getString(
						R.string.shijiao7));
				mstop_z4.setText(mContext.getResources().getString(
						R.string.shijiao8));
				mstop_z5.setText(mContext.getResources().getString(
						R.string.shijiao9));
				break;
			case 1011002:
			case 1017003:
				backcar_video_biaozhun.setVisibility(View.INVISIBLE);
				backcar_video_fujiao.setVisibility(View.INVISIBLE);
				backcar_video_quanguangjiao.setVisibility(View.INVISIBLE);
				backcar_video_stop.setVisibility(View.INVISIBLE);
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.shijiao));
				back_car.setVisibility(View.VISIBLE);
				break;
			case 1011003:
			case 4012004:
			case 4012005:
				// This case is shared by three user codes, but only 1011003 also shows the return
				// layout.
				if (mUser == 1011003) {
					backapp_return_layout.setVisibility(View.VISIBLE);
				}
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.modeone));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.modetwo));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.modethree));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.modefour));
				mstop_z.setText(mContext.getResources().getString(
						R.string.modefive));
				back_car.setVisibility(View.VISIBLE);
				break;
			case 1011005:
			case 1011010:
			case 1011011:
			case 1011013:
			case 1011015:
				backapp_return_layout.setVisibility(View.VISIBLE);
				backcar_video_stop.setVisibility(View.INVISIBLE);
				back_car.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.raise_forward_view));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.raise_left_view));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.raise_rear_view));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.raise_right_view));
				break;
			case 1011006:
			case 21003003:
				backapp_return_layout.setVisibility(View.VISIBLE);
				break;
			case 1012007:
				// For this user the return layout and two buttons are hidden, and back_car
				// visibility is left as it was before this call.
				backapp_return_layout.setVisibility(View.INVISIBLE);
				backcar_video_stop.setVisibility(View.INVISIBLE);
				backcar_video_biaozhun.setVisibility(View.INVISIBLE);
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.zhengchang));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.fushi));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.niaokan));
				break;
			case 1012009:
				back_car.setVisibility(View.VISIBLE);
				backapp_return_layout.setVisibility(View.VISIBLE);
				// The first two labels are fixed text rather than resources, so they do not change
				// with the locale.
				mbiaozhun_z.setText("3D");
				mguangjiao_z.setText("2D");
				mfujiao_z.setText(mContext.getString(R.string.shijiao));
				mquanguangjiao_z.setText(mContext.getString(R.string.fangda));
				mstop_z
						.setText(mContext.getString(R.string.suoxiao));
				break;
			case 1012011:
			case 7002009:
				back_car.setVisibility(View.VISIBLE);
				backapp_return_layout.setVisibility(View.VISIBLE);
				backcar_video_biaozhun.setVisibility(View.VISIBLE);
				backcar_video_guangjiao.setVisibility(View.VISIBLE);
				backcar_video_fujiao.setVisibility(View.VISIBLE);
				backcar_video_quanguangjiao.setVisibility(View.VISIBLE);
				backcar_video_stop.setVisibility(View.VISIBLE);
				backcar_video_stop1.setVisibility(View.VISIBLE);
				backcar_video_stop2.setVisibility(View.VISIBLE);
				backcar_video_stop3.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText("3D");
				mguangjiao_z.setText("2D");
				mfujiao_z.setText(mContext.getString(R.string.qianshi));
				mquanguangjiao_z.setText(mContext.getString(R.string.houshi));
				mstop_z.setText(mContext.getString(R.string.zuoshi));
				mstop_z1.setText(mContext.getString(R.string.youshi));
				mstop_z2.setText(mContext.getString(R.string.fangda));
				mstop_z3.setText(mContext.getString(R.string.suoxiao));
				break;
			case 1012012:
				back_car.setVisibility(View.VISIBLE);
				backcar_video_biaozhun.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getString(R.string.sjfive7));
				backcar_video_guangjiao.setVisibility(View.VISIBLE);
				mguangjiao_z.setText(mContext.getString(R.string.sjfive4));
				backcar_video_fujiao.setVisibility(View.VISIBLE);
				// This label is a fixed string, and only the first three buttons stay visible for
				// this user.
				mfujiao_z.setText("MOD");
				backcar_video_quanguangjiao.setVisibility(View.INVISIBLE);
				backcar_video_stop.setVisibility(View.INVISIBLE);
				break;
			case 1013010:
			case 1013011:
			case 1013015:
			case 1013016:
			case 1013031:
				backapp_return_layout.setVisibility(View.VISIBLE);
				back_car.setVisibility(View.VISIBLE);
				backcar_video_stop1.setVisibility(View.VISIBLE);
				backcar_video_stop2.setVisibility(View.VISIBLE);
				backcar_video_stop3.setVisibility(View.VISIBLE);
				backcar_video_stop4.setVisibility(View.VISIBLE);
				backcar_video_stop5.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.sjfive5));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.sjfive6));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.qianshi));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.shijiao2));
				mstop_z.setText(mContext.getResources().getString(
						R.string.zuoshi));
				mstop_z1.setText(mContext.getResources().getString(
						R.string.shijiao7));
				mstop_z2.setText(mContext.getResources().getString(
						R.string.houshi));
				mstop_z3.setText(mContext.getResources().getString(
						R.string.shijiao8));
				mstop_z4.setText(mContext.getResources().getString(
						R.string.youshi));
				mstop_z5.setText(mContext.getResources().getString(
						R.string.shijiao3));
				break;
			case 1014002:
			case 3012008:
			case 3018004:
			case 3018005:
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.xp_mazida3_front_view));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.xp_mazida3_back_view));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.xp_mazida3_left_view));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.xp_mazida3_right_view));
				backcar_video_stop.setVisibility(View.INVISIBLE);
				back_car.setVisibility(View.VISIBLE);
				break;
			case 1015002:
			case 1015020:
				back_car.setVisibility(View.VISIBLE);
				backcar_video_stop1.setVisibility(View.VISIBLE);
				backcar_video_stop2.setVisibility(View.VISIBLE);
				backcar_video_stop3.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.qianshi));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.houshi));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.zuoshi));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.youshi));
				mstop_z.setText(mContext.getResources().getString(
						R.string.shijiao18));
				mstop_z1.setText(mContext.getResources().getString(
						R.string.shijiao19));
				mstop_z2.setText(mContext.getResources().getString(
						R.string.shijiao20));
				mstop_z3.setText(mContext.getResources().getString(
						R.string.shijiao21));
				break;
			case 1015019:
			case 7007003:
			case 7007004:
				backcar_video_stop.setVisibility(View.INVISIBLE);
				back_car.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.alsvin_forward_view));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.alsvin_rear_view));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.alsvin_left_view));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.alsvin_right_view));
				break;
			case 1016003:
			case 1016005:
			case 1016006:
			case 1016007:
			case 1016008:
			case 1016009:
			case 1016016:
			case 4019001:
				// Of the eight codes in this branch, only 1016009 gets the return layout. The
				// others keep it hidden from the reset at the top.
				if (mUser == 1016009) {
					backapp_return_layout.setVisibility(View.VISIBLE);
				}
				back_car.setVisibility(View.VISIBLE);
				backcar_video_stop.setVisibility(View.INVISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.qianshi));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.houshi));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.zuoshi));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.youshi));
				break;
			case 1017004:
			case 4016001:
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.fujiao));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.youshi));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.zuoshi));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.qianhoushi));
				mstop_z.setText(mContext.getResources().getString(
						R.string.back_out));
				back_car.setVisibility(View.VISIBLE);
				break;
			case 1017015:
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.qianshi));
				mguangjiao_z.setText(mContext.getResources()
						.getString(R.string.houshi));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.zuoshi));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.youshi));
				backcar_video_stop.setVisibility(View.INVISIBLE);
				back_car.setVisibility(View.VISIBLE);
				btnReturn.setVisibility(View.VISIBLE);
				backapp_return_layout.setVisibility(View.VISIBLE);
				break;
			case 1017024:
				back_car.setVisibility(View.VISIBLE);
				backcar_video_biaozhun.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext
						.getString(R.string.sjfive7));
				backcar_video_guangjiao.setVisibility(View.INVISIBLE);
				backcar_video_fujiao.setVisibility(View.INVISIBLE);
				backcar_video_quanguangjiao.setVisibility(View.INVISIBLE);
				backcar_video_stop.setVisibility(View.INVISIBLE);
				break;
			case 1019004:
			case 1019006:
			case 7001003:
				backapp_return_layout.setVisibility(View.VISIBLE);
				backcar_video_stop.setVisibility(View.VISIBLE);
				back_car.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.qianshi));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.houshi));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.zuoshi));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.youshi));
				mstop_z.setText(mContext.getResources().getString(
						R.string.helpline));
				break;
			case 1020001:
			case 1020004:
			case 1020005:
			case 1020006:
			case 1020017:
			case 1020018:
			case 5017001:
				backcar_video_quanguangjiao.setVisibility(View.INVISIBLE);
				backcar_video_stop.setVisibility(View.INVISIBLE);
				backapp_return_layout.setVisibility(View.VISIBLE);
				back_car.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.greatwall_park_mode1));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.greatwall_park_mode2));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.greatwall_park_mode3));
				break;
			case 1020007:
			case 1020008:
			case 1020010:
			case 1020012:
			case 1020020:
				backapp_return_layout.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.qianshi));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.houshi));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.zuoshi));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.youshi));
				mstop_z.setText(mContext.getResources().getString(
						R.string.sjfive4));
				back_car.setVisibility(View.VISIBLE);
				break;
			case 1020022:
			case 1020023:
			case 1020024:
				// the number of extra view buttons depends on the saved replacement type
				int havalreplace_flag = ToolClass.readIntData(
						"raise_havalflag", mGuijiSharePreferences);
				if (mGuijiSharePreferences != null) {
					// Each flag value decides how many extra buttons stay visible. For example, 0
					// keeps stop1 and stop2 (two extras), 1 keeps stop1 to stop7 (seven), and 2
					// keeps stop1 to stop10 (ten). Any other value leaves stop3 to stop11 as they
					// were.
					if (havalreplace_flag == 0) {
						backcar_video_stop1.setVisibility(View.VISIBLE);
						backcar_video_stop2.setVisibility(View.VISIBLE);
						backcar_video_stop3.setVisibility(View.GONE);
						backcar_video_stop4.setVisibility(View.GONE);
						backcar_video_stop5.setVisibility(View.GONE);
						backcar_video_stop6.setVisibility(View.GONE);
						backcar_video_stop7.setVisibility(View.GONE);
						backcar_video_stop8.setVisibility(View.GONE);
						backcar_video_stop9.setVisibility(View.GONE);
						backcar_video_stop10.setVisibility(View.GONE);
						backcar_video_stop11.setVisibility(View.GONE);
					}
					if (havalreplace_flag == 1) {
						backcar_video_stop1.setVisibility(View.VISIBLE);
						backcar_video_stop2.setVisibility(View.VISIBLE);
						backcar_video_stop3.setVisibility(View.VISIBLE);
						backcar_video_stop4.setVisibility(View.VISIBLE);
						backcar_video_stop5.setVisibility(View.VISIBLE);
						backcar_video_stop6.setVisibility(View.VISIBLE);
						backcar_video_stop7.setVisibility(View.VISIBLE);
						backcar_video_stop8.setVisibility(View.GONE);
						backcar_video_stop9.setVisibility(View.GONE);
						backcar_video_stop10.setVisibility(View.GONE);
						backcar_video_stop11.setVisibility(View.GONE);
						mstop_z3.setText(mContext.getResources().getString(
								R.string.raise_havalreplace_set9));
						mstop_z4.setText(mContext.getResources().getString(
								R.string.raise_havalreplace_set10));
						mstop_z5.setText(mContext.getResources().getString(
								R.string.raise_havalreplace_set11));
						mstop_z6.setText(mContext.getResources().getString(
								R.string.raise_havalreplace_set12));
						mstop_z7.setText(mContext.getResources().getString(
								R.string.raise_havalreplace_set13));
					}
					if (havalreplace_flag == 2) {
						backcar_video_stop1.setVisibility(View.VISIBLE);
						backcar_video_stop2.setVisibility(View.VISIBLE);
						backcar_video_stop3.setVisibility(View.VISIBLE);
						backcar_video_stop4.setVisibility(View.VISIBLE);
						backcar_video_stop5.setVisibility(View.VISIBLE);
						backcar_video_stop6.setVisibility(View.VISIBLE);
						backcar_video_stop7.setVisibility(View.VISIBLE);
						backcar_video_stop8.setVisibility(View.VISIBLE);
						backcar_video_stop9.setVisibility(View.VISIBLE);
						backcar_video_stop10.setVisibility(View.VISIBLE);
						backcar_video_stop11.setVisibility(View.GONE);
						mstop_z3.setText(mContext.getResources().getString(
								R.string.raise_havalreplace_set14));
						mstop_z4.setText(mContext.getResources().getString(
								R.string.raise_havalreplace_set15));
						mstop_z5.setText(mContext.getResources().getString(
								R.string.raise_havalreplace_set16));
						mstop_z6.setText(mContext.getResources().getString(
								R.string.raise_havalreplace_set17));
						mstop_z7.setText(mContext.getResources().getString(
								R.string.raise_havalreplace_set18));
						mstop_z8.setText(mContext.getResources().getString(
								R.string.raise_havalreplace_set19));
						mstop_z9.setText(mContext.getResources().getString(
								R.string.raise_havalreplace_set20));
						mstop_z10.setText(mContext.getResources().getString(
								R.string.raise_havalreplace_set21));
					}
				}
				// These lines run for every flag value, so stop1, stop2 and the first seven labels
				// are always set. The flag only controls stop3 onward and their labels.
				back_car.setVisibility(View.VISIBLE);
				backcar_video_stop1.setVisibility(View.VISIBLE);
				backcar_video_stop2.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.raise_havalreplace_set2));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.raise_havalreplace_set3));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.raise_havalreplace_set4));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.raise_havalreplace_set5));
				mstop_z.setText(mContext.getResources().getString(
						R.string.raise_havalreplace_set6));
				mstop_z1.setText(mContext.getResources().getString(
						R.string.raise_havalreplace_set7));
				mstop_z2.setText(mContext.getResources().getString(
						R.string.raise_havalreplace_set8));
				break;
			case 1023007:
			case 1023011:
				backapp_return_layout.setVisibility(View.VISIBLE);
				back_car.setVisibility(View.VISIBLE);
				backcar_video_stop.setVisibility(View.VISIBLE);
				backcar_video_stop1.setVisibility(View.VISIBLE);

				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.zuoshi));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.youshi));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.qianshi));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.houshi));
				mstop_z.setText(mContext.getResources().getString(
						R.string.shijiao22));
				mstop_z1.setText(mContext.getResources().getString(
						R.string.shijiao23));
				break;
			case 1023008:
				backapp_return_layout.setVisibility(View.VISIBLE);
				back_car.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.zuoshi));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.youshi));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.qianshi));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.houshi));
				break;
			case 1023023:
				backapp_return_layout.setVisibility(View.VISIBLE);
				backcar_video_stop.setVisibility(View.VISIBLE);
				back_car.setVisibility(View.VISIBLE);
				// The stop button is set visible twice in this branch, and the final state is
				// visible.
				backcar_video_stop.setVisibility(View.VISIBLE);
				backcar_video_stop1.setVisibility(View.VISIBLE);
				backcar_video_stop2.setVisibility(View.VISIBLE);
				backcar_video_stop3.setVisibility(View.VISIBLE);
				backcar_video_stop4.setVisibility(View.VISIBLE);
				backcar_video_stop5.setVisibility(View.VISIBLE);

				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.zuoshi));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.youshi));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.qianshi));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.houshi));
				mstop_z.setText(mContext.getResources().getString(
						R.string.shijiao22));
				mstop_z1.setText(mContext.getResources().getString(
						R.string.shijiao23));
				mstop_z2.setText(mContext.getResources().getString(
						R.string.shijiao24));
				mstop_z3.setText(mContext.getResources().getString(
						R.string.shijiao25));
				mstop_z4.setText(mContext.getResources().getString(
						R.string.shijiao26));
				mstop_z5.setText(mContext.getResources().getString(
						R.string.shijiao27));
				break;
			case 1026004:
				backapp_return_layout.setVisibility(View.VISIBLE);
				back_car.setVisibility(View.VISIBLE);
				backcar_video_stop1.setVisibility(View.VISIBLE);
				backcar_video_stop2.setVisibility(View.VISIBLE);
				backcar_video_stop3.setVisibility(View.VISIBLE);
				backcar_video_stop4.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.qianshi));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.houshi));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.zuoshi));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.youshi));
				mstop_z.setText(mContext.getResources().getString(
						R.string.sjfive5));
				mstop_z1.setText(mContext.getResources().getString(
						R.string.sjfive6));
				mstop_z2.setText(mContext.getResources().getString(
						R.string.sjfive7));
				mstop_z3.setText(mContext.getResources().getString(
						R.string.sjfive8));
				mstop_z4.setText(mContext.getResources().getString(
						R.string.sjfive9));
				break;
			case 1036001:
				btnReturn.setVisibility(View.VISIBLE);
				backapp_return_layout.setVisibility(View.VISIBLE);
				back_car.setVisibility(View.VISIBLE);
				backcar_video_stop1.setVisibility(View.VISIBLE);
				backcar_video_stop2.setVisibility(View.VISIBLE);
				backcar_video_stop3.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.qianshi));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.houshi));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.shijiao2));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.shijiao7));
				mstop_z.setText(mContext.getResources().getString(
						R.string.shijiao14));
				mstop_z1.setText(mContext.getResources().getString(
						R.string.shijiao15));
				mstop_z2.setText(mContext.getResources().getString(
						R.string.shijiao16));
				mstop_z3.setText(mContext.getResources().getString(
						R.string.shijiao17));
				break;
			case 2013001:
				back_car.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getString(R.string.houshi));
				mguangjiao_z.setText(mContext.getString(R.string.qianshi));
				mfujiao_z.setText(mContext.getString(R.string.youshi));
				mquanguangjiao_z.setText(mContext.getString(R.string.zuoshi));
				backcar_video_stop.setVisibility(View.INVISIBLE);
				// Both the stop container and its label are hidden, so nothing remains in the
				// fifth slot.
				mstop_z.setVisibility(View.INVISIBLE);
				break;
			case 3004001:
			case 3004004:
			case 3004006:
			case 3004009:
				backcar_video_biaozhun.setVisibility(View.VISIBLE);
				backcar_video_fujiao.setVisibility(View.VISIBLE);
				backcar_video_guangjiao.setVisibility(View.VISIBLE);
				backcar_video_quanguangjiao.setVisibility(View.INVISIBLE);
				backcar_video_stop.setVisibility(View.INVISIBLE);
				back_car.setVisibility(View.VISIBLE);
				break;
			case 3004002:
			case 4004001:
			case 4004002:
			case 4004003:
			case 4004005:
			case 4004006:
			case 4004007:
			case 4004008:
			case 4004009:
			case 4004010:
			case 4004011:
				backcar_video_quanguangjiao.setVisibility(View.INVISIBLE);
				backcar_video_stop.setVisibility(View.INVISIBLE);
				back_car.setVisibility(View.VISIBLE);
				break;
			case 3004005:
			case 3004010:
			case 3004013:
				// Only a value of 0 shows the three view buttons. Any other value hides the whole
				// panel for these users.
				if (Canbus360.Ss_magic_s6_back == 0) {
					backcar_video_biaozhun.setVisibility(View.VISIBLE);
					backcar_video_fujiao.setVisibility(View.VISIBLE);
					backcar_video_guangjiao.setVisibility(View.VISIBLE);
					backcar_video_quanguangjiao.setVisibility(View.INVISIBLE);
					backcar_video_stop.setVisibility(View.INVISIBLE);
					back_car.setVisibility(View.VISIBLE);

				} else {
					backcar_video_biaozhun.setVisibility(View.INVISIBLE);
					backcar_video_fujiao.setVisibility(View.INVISIBLE);
					backcar_video_guangjiao.setVisibility(View.INVISIBLE);
					backcar_video_quanguangjiao.setVisibility(View.INVISIBLE);
					backcar_video_stop.setVisibility(View.INVISIBLE);
					back_car.setVisibility(View.INVISIBLE);

				}
				break;
			case 3005005:
			case 3005006:
				back_car.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.guangjiaoon));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.guangjiaooff));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.fujiaoon));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.fujiaooff));
				backcar_video_stop.setVisibility(View.INVISIBLE);
				break;
			case 3005007:
			case 3005008:
			case 3005010:
			case 3034001:
			case 3034002:
			case 3034003:
				back_car.setVisibility(View.VISIBLE);
				backcar_video_biaozhun.setVisibility(View.INVISIBLE);
				backcar_video_guangjiao.setVisibility(View.INVISIBLE);
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.fujiaoon));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.fujiaooff));
				backcar_video_stop.setVisibility(View.INVISIBLE);
				break;
			case 3012009:
			case 3012010:
			case 3014003:
			case 4003001:
			case 5003001:
			case 5003004:
			case 5003005:
			case 7015004:
			case 7015005:
				btnReturn.setVisibility(View.VISIBLE);
				backapp_return_layout.setVisibility(View.VISIBLE);
				break;
			case 3013003:
			case 3013004:
			case 3013006:
			case 3013007:
				backapp_return_layout.setVisibility(View.VISIBLE);
				backcar_video_stop.setVisibility(View.VISIBLE);
				back_car.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.houshi));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.ceshi));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.chuizhi));
				// The stop button was made visible a few lines above, but this later call leaves
				// it hidden. This branch therefore ends with three labelled buttons.
				backcar_video_quanguangjiao.setVisibility(View.INVISIBLE);
				backcar_video_stop.setVisibility(View.INVISIBLE);
				break;
			case 3013009:
				back_car.setVisibility(View.VISIBLE);
				backcar_video_stop.setVisibility(View.INVISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.qianshi));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.houshi));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.zuoshi));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.youshi));
				break;
			case 3013011:
			case 3013012:
				back_car.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.raise_forward_view));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.raise_rear_view));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.raise_left_view));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.raise_right_view));
				mstop_z.setText(mContext.getResources().getString(
						R.string.alsvin_Switch_view));
				break;
			case 3014008:
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.quanshi));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.youshi));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.zuoshi));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.qianhoushi));
				mstop_z.setText(mContext.getResources().getString(
						R.string.back_out));
				back_car.setVisibility(View.VISIBLE);
				break;
			case 3015005:
			case 3015006:
				back_car.setVisibility(View.VISIBLE);
				backcar_video_stop.setVisibility(View.INVISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.park_normal));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.park_liner));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.park_close));
				backcar_video_quanguangjiao.setVisibility(View.INVISIBLE);
				break;
			case 3015007:
			case 3015009:
			case 3015010:
				back_car.setVisibility(View.VISIBLE);
				backcar_video_biaozhun.setVisibility(View.VISIBLE);
				backcar_video_guangjiao.setVisibility(View.VISIBLE);
				backcar_video_fujiao.setVisibility(View.VISIBLE);
				// GONE rather than INVISIBLE lets the remaining three buttons take up the freed
				// space.
				backcar_video_quanguangjiao.setVisibility(View.GONE);
				backcar_video_stop.setVisibility(View.GONE);
				mbiaozhun_z.setText(mContext.getString(R.string.park_normal));
				mguangjiao_z.setText(mContext.getString(R.string.park_liner));
				mfujiao_z.setText(mContext.getString(R.string.park_close));
				break;
			case 3016004:
			case 7002001:
			case 7002002:
				// Only a value of 1 uses the two-button layout. Any other value sets up five
				// camera buttons with their labels and makes them visible.
				if (Canbus360.Ss_magic_s6_back == 1) {
					mbiaozhun_z.setText(mContext.getResources().getString(
							R.string.hiworld_magic_s6_amplification));
					mguangjiao_z.setText(mContext.getResources().getString(
							R.string.hiworld_magic_s6_switchover));
					backcar_video_fujiao.setVisibility(View.INVISIBLE);
					backcar_video_quanguangjiao.setVisibility(View.INVISIBLE);
					backcar_video_stop.setVisibility(View.INVISIBLE);
				} else {
					mbiaozhun_z.setText(mContext.getResources().getString(
							R.string.hiworld_magic_s6_front_camera));
					mguangjiao_z.setText(mContext.getResources().getString(
							R.string.hiworld_magic_s6_rear_camera));
					mfujiao_z.setText(mContext.getResources().getString(
							R.string.hiworld_magic_s6_left_camera));
					mquanguangjiao_z.setText(mContext.getResources().getString(
							R.string.hiworld_magic_s6_right_camera));
					mstop_z.setText(mContext.getResources().getString(
							R.string.hiworld_magic_s6_panorama_camera));
					btnFuJiao.setVisibility(View.VISIBLE);
					mfujiao_z.setVisibility(View.VISIBLE);
					btnQuanGuangJiao.setVisibility(View.VISIBLE);
					mquanguangjiao_z.setVisibility(View.VISIBLE);
					backcar_video_stop.setVisibility(View.VISIBLE);
				}
				back_car.setVisibility(View.VISIBLE);
				break;
			case 3016005:
				backapp_return_layout.setVisibility(View.VISIBLE);
				back_car.setVisibility(View.INVISIBLE);
				break;
			case 3019005:
				back_car.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.youshi));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.zuoshi));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.qianshi));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.houshi));
				backcar_video_stop.setVisibility(View.INVISIBLE);
				break;
			case 3023001:
				backcar_video_biaozhun.setVisibility(View.VISIBLE);
				backcar_video_guangjiao.setVisibility(View.VISIBLE);
				backcar_video_fujiao.setVisibility(View.VISIBLE);
				backcar_video_quanguangjiao.setVisibility(View.VISIBLE);
				backcar_video_stop.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getString(R.string.sjone));
				mguangjiao_z.setText(mContext.getString(R.string.sjtwo));
				mfujiao_z.setText(mContext.getString(R.string.sjthree));
				mquanguangjiao_z.setText(mContext.getString(R.string.sjfour));
				mstop_z.setText(mContext.getString(R.string.sjfive));
				break;
			case 3023004:
				back_car.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getString(R.string.qianshi));
				mguangjiao_z.setText(mContext.getString(R.string.houshi));
				mfujiao_z.setText(mContext.getString(R.string.zuoshi));
				mquanguangjiao_z.setText(mContext.getString(R.string.youshi));
				backcar_video_stop.setVisibility(View.INVISIBLE);
				mstop_z.setVisibility(View.INVISIBLE);
				break;
			case 4004004:
				backcar_video_guangjiao.setVisibility(View.INVISIBLE);
				backcar_video_quanguangjiao.setVisibility(View.INVISIBLE);
				backcar_video_stop.setVisibility(View.INVISIBLE);
				back_car.setVisibility(View.VISIBLE);
				break;
			case 4012003:
				backcar_video_biaozhun.setVisibility(View.INVISIBLE);
				backcar_video_quanguangjiao.setVisibility(View.INVISIBLE);
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.biaozhun));
				backcar_video_stop.setVisibility(View.INVISIBLE);
				back_car.setVisibility(View.VISIBLE);
				break;
			case 5011001:
			case 6011001:
				backcar_video_stop.setVisibility(View.INVISIBLE);
				back_car.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.raise_forward_view));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.raise_left_view));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.raise_rear_view));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.raise_right_view));
				break;
			case 5014001:
			case 5014002:
			case 5014003:
				backcar_video_biaozhun.setVisibility(View.VISIBLE);
				// This branch only forces four buttons visible. It does not touch back_car, labels
				// or the wide-angle button, so those keep whatever state they already had.
				backcar_video_fujiao.setVisibility(View.VISIBLE);
				backcar_video_quanguangjiao.setVisibility(View.VISIBLE);
				backcar_video_stop.setVisibility(View.VISIBLE);
				break;
			case 6004005:
				backcar_video_stop.setVisibility(View.INVISIBLE);
				back_car.setVisibility(View.VISIBLE);
				btnFuJiao.setVisibility(View.VISIBLE);
				mfujiao_z.setVisibility(View.VISIBLE);
				btnQuanGuangJiao.setVisibility(View.VISIBLE);
				mquanguangjiao_z.setVisibility(View.INVISIBLE);
				// The later calls win, so for this user the full-angle button and its label end up
				// invisible. Only the secondary-view button and label stay shown.
				backcar_video_stop.setVisibility(View.INVISIBLE);
				btnQuanGuangJiao.setVisibility(View.INVISIBLE);
				mBackView.findViewById(R.id.quanguangjiao)
						.setVisibility(View.INVISIBLE);
				break;
			case 6014003:
				// This user shows two separate layouts instead of configuring back_car.
				zongtibtn.setVisibility(View.VISIBLE);
				lllh8.setVisibility(View.VISIBLE);
				break;
			case 6016001:
				backcar_video_stop.setVisibility(View.VISIBLE);
				back_car.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.quanshi));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.qianshi));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.houshi));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.zuoshi));
				mstop_z.setText(mContext.getResources().getString(
						R.string.youshi));
				break;
			case 6018002:
			case 6018004:
			case 6018005:
			case 6018006:
				// 6018005 explicitly hides the return layout. The other three codes in this branch
				// show it.
				if (mUser == 6018005) {
					backapp_return_layout.setVisibility(View.INVISIBLE);
				} else {
					backapp_return_layout.setVisibility(View.VISIBLE);
				}
				back_car.setVisibility(View.VISIBLE);
				backcar_video_stop1.setVisibility(View.VISIBLE);
				backcar_video_stop2.setVisibility(View.VISIBLE);
				backcar_video_stop3.setVisibility(View.VISIBLE);
				backcar_video_stop4.setVisibility(View.VISIBLE);
				backcar_video_stop5.setVisibility(View.VISIBLE);
				backcar_video_stop6.setVisibility(View.VISIBLE);
				backcar_video_stop7.setVisibility(View.VISIBLE);
				backcar_video_stop8.setVisibility(View.VISIBLE);
				backcar_video_stop9.setVisibility(View.VISIBLE);
				backcar_video_stop10.setVisibility(View.VISIBLE);
				backcar_video_stop11.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.sjfive5));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.sjfive6));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.sjfive10));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.sjfive11));
				mstop_z.setText(mContext.getResources().getString(
						R.string.sjfive12));
				mstop_z1.setText(mContext.getResources().getString(
						R.string.sjfive13));
				mstop_z2.setText(mContext.getResources().getString(
						R.string.sjfive14));
				mstop_z3.setText(mContext.getResources().getString(
						R.string.sjfive15));
				mstop_z4.setText(mContext.getResources().getString(
						R.string.sjfive16));
				mstop_z5.setText(mContext.getResources().getString(
						R.string.sjfive17));
				mstop_z6.setText(mContext.getResources().getString(
						R.string.sjfive18));
				mstop_z7.setText(mContext.getResources().getString(
						R.string.sjfive19));
				mstop_z8.setText(mContext.getResources().getString(
						R.string.sjfive20));
				mstop_z9.setText(mContext.getResources().getString(
						R.string.sjfive21));
				mstop_z10.setText(mContext.getResources().getString(
						R.string.sjfive22));
				mstop_z11.setText(mContext.getResources().getString(
						R.string.sjfive23));
				break;
			case 7003001:
				backapp_return_layout.setVisibility(View.VISIBLE);
				backcar_video_stop.setVisibility(View.VISIBLE);
				back_car.setVisibility(View.VISIBLE);
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.qianshi));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.houshi));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.zuoshi));
				mstop_z.setText(mContext.getResources().getString(
						R.string.youshi));
				backcar_video_biaozhun.setVisibility(View.INVISIBLE);
				break;
			case 7007001:
			case 7009001:
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.changan_guiji_normal));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.park_liner));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.park_close));
				// Both labels and their containers are hidden, so only three buttons remain for
				// these users.
				mquanguangjiao_z.setVisibility(View.INVISIBLE);
				mstop_z.setVisibility(View.INVISIBLE);
				backcar_video_quanguangjiao.setVisibility(View.INVISIBLE);
				backcar_video_stop.setVisibility(View.INVISIBLE);
				back_car.setVisibility(View.VISIBLE);
				break;
			case 7010001:
			case 7010002:
				back_car.setVisibility(View.VISIBLE);
				backcar_video_stop1.setVisibility(View.VISIBLE);
				backcar_video_stop2.setVisibility(View.VISIBLE);
				backcar_video_stop3.setVisibility(View.VISIBLE);
				backcar_video_stop4.setVisibility(View.VISIBLE);
				backcar_video_stop5.setVisibility(View.VISIBLE);
				backcar_video_stop6.setVisibility(View.VISIBLE);
				backcar_video_stop7.setVisibility(View.VISIBLE);
				backcar_video_stop8.setVisibility(View.VISIBLE);

				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.sjfive5));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.sjfive6));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.sjfive25));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.sjfive24));
				mstop_z.setText(mContext.getResources().getString(
						R.string.sjfive14));
				mstop_z1.setText(mContext.getResources().getString(
						R.string.sjfive15));
				mstop_z2.setText(mContext.getResources().getString(
						R.string.sjfive26));
				mstop_z3.setText(mContext.getResources().getString(
						R.string.sjfive16));
				mstop_z4.setText(mContext.getResources().getString(
						R.string.sjfive18));
				mstop_z5.setText(mContext.getResources().getString(
						R.string.sjfive19));
				mstop_z6.setText(mContext.getResources().getString(
						R.string.sjfive20));
				mstop_z7.setText(mContext.getResources().getString(
						R.string.sjfive21));
				mstop_z8.setText(mContext.getResources().getString(
						R.string.sjfive17));
				break;
			case 7018001:
			case 7018002:
				back_car.setVisibility(View.VISIBLE);
				btnReturn.setVisibility(View.VISIBLE);
				backapp_return_layout.setVisibility(View.VISIBLE);
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.raise_left_view));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.raise_right_view));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.raise_forward_view));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.raise_rear_view));
				backcar_video_stop.setVisibility(View.INVISIBLE);
				break;
			case 9001006:
				mbiaozhun_z.setText(mContext.getResources().getString(
						R.string.qianshi));
				mguangjiao_z.setText(mContext.getResources().getString(
						R.string.houshi));
				mfujiao_z.setText(mContext.getResources().getString(
						R.string.zuoshi));
				mquanguangjiao_z.setText(mContext.getResources().getString(
						R.string.youshi));
				backcar_video_stop.setVisibility(View.INVISIBLE);
				back_car.setVisibility(View.VISIBLE);
				break;
			case 20002001:
				backapp_return_layout.setVisibility(View.VISIBLE);
				back_car.setVisibility(View.VISIBLE);
				backcar_video_biaozhun.setVisibility(View.VISIBLE);
				backcar_video_guangjiao.setVisibility(View.VISIBLE);
				backcar_video_fujiao.setVisibility(View.VISIBLE);
				// GONE removes the last two slots from the layout, leaving three buttons for this
				// user.
				backcar_video_quanguangjiao.setVisibility(View.GONE);
				backcar_video_stop.setVisibility(View.GONE);
				mbiaozhun_z.setText(mContext.getString(R.string.shijiao10));
				mguangjiao_z.setText(mContext.getString(R.string.fushi));
				mfujiao_z.setText(mContext.getString(R.string.shijiao11));
				break;
			case 22001001:
				back_car.setVisibility(View.VISIBLE);
				backcar_video_fujiao.setVisibility(View.INVISIBLE);
				backcar_video_quanguangjiao.setVisibility(View.INVISIBLE);
				backcar_video_stop.setVisibility(View.INVISIBLE);
				mbiaozhun_z.setText(mContext.getString(R.string.excelle_set29));
				mguangjiao_z.setText(mContext.getString(R.string.fushi));
				break;
			// User codes with no matching case get no camera buttons at all.
			default:
				back_car.setVisibility(View.GONE);
				break;
			}
		}
		// hide the camera buttons when the system setting disables them
		back_video_dis = Settings.System.getInt(mContext.getContentResolver(),
				"back_video_dis", 0);
		// This check runs after the switch, so a setting of 1 hides the camera button panel
		// whatever the branch chose. That includes the software-reverse path. A missing setting
		// reads as 0 and leaves the panel as the switch set it.
		if (back_video_dis ==1) {
			back_car.setVisibility(View.GONE);
		}
	}
	
	private void guiji_showLayout(){
		// States 0 (auto), 1 (on) and 2 (off) come from the metazone. Any other value leaves the
		// visibility unchanged.
		switch(nBack_guiji_Sta)
		{
			case 0:
				if(bguiji)
					guiji_layout.setVisibility(View.VISIBLE);
				else
					guiji_layout.setVisibility(View.INVISIBLE);
				break;
			case 1:
				guiji_layout.setVisibility(View.VISIBLE);
				break;
			case 2:
				guiji_layout.setVisibility(View.INVISIBLE);
				break;
		}
	}
	
	private void radar_showLayout(){
		switch(nBack_Radar_Sta)
		{
			case 0:
				if(bradar){
					radar_layout.setVisibility(View.VISIBLE);
					mImgRadar.setVisibility(View.VISIBLE);
				}
				else{
					radar_layout.setVisibility(View.INVISIBLE);
					mImgRadar.setVisibility(View.INVISIBLE);
				}
				break;
			case 1:
				radar_layout.setVisibility(View.VISIBLE);
				mImgRadar.setVisibility(View.VISIBLE);
				break;
			case 2:
				radar_layout.setVisibility(View.INVISIBLE);
				mImgRadar.setVisibility(View.INVISIBLE);
				break;
		}
	
	}
	
	private void radar_hideLayout(){
		radar_layout.setVisibility(View.INVISIBLE);
		mImgRadar.setVisibility(View.INVISIBLE);
	}
	
	public void readMetazone_Back()
	{
		/*
			34   ---- bit 5:3    0-自动     1-打开     2-关闭     雷达
						bit 2:0    0-自动     1-打开     2-关闭     轨迹线
			63   ---- bit 7      轨迹线位置
						bit 6      辅助线显示
		*/
		AtcMetazone.readreserved(bufRead, bufRead.length);

		int mback = (bufRead[34]&0xff);
		int mmixs = (bufRead[63]&0xff);
		
		nBack_guiji_Sta =mback & 0x07;                   //轨迹线
	    // The shift binds tighter than the mask, so this reads bits 5:3.
	    nBack_Radar_Sta =mback >> 3&0x07;  				//雷达
		nBack_Guiji_Swap = mmixs >> 7 & 0x01;          //轨迹线位置
		nBackHelpLine = mmixs >> 6 & 0x01;   //辅助线显示
		if(nBackHelpLine==1)
			helpline_layout.setVisibility(View.VISIBLE);
		else
			helpline_layout.setVisibility(View.INVISIBLE);
		// If nothing is stored, the layout falls back to 800x345.
		int guiji_height = mGuijiSharePreferences.getInt("guiji_height", 345);
		int guiji_wigth = mGuijiSharePreferences.getInt("guiji_wigth", 800);
		para = mBackGuiji.getLayoutParams();
		para.height =guiji_height;
		para.width = guiji_wigth;
		mBackGuiji.setLayoutParams(para);
	}
	
	private void send_jni_server(int add,int temp){
		
		int flag = 0;
		if(Back_car_switch){
			/*
			 * 倒车设定
			 */
			flag = (add&0xff) << 8 | (temp&0xff) ;
			CanbusService.setValueToBackColor(flag);
		}else{
			/*
			 * 平时设定
			 */
			int value = temp*10/255;
			switch(add)
			{
				case 0x09:
					//亮度
					MiraVisionJni.setPicBrightnessIndex(value);
					break;
				case 0x0a:
					//色饱和度
					MiraVisionJni.setSaturationIndex(value);
					break;
				case 0x0c:
					//对比度
					MiraVisionJni.setContrastIndex(value);
					break;
			}
			
		}
		
	}
	
	private void desSoundChannel(){
		ToolClass.sendVolto1701Setting(mContext, 100);
	}
	

	private void SendDvdXYCoordinate(int x,int y){
		touch_mode = 0x55aa;
		// Scales a touch on a 1024x600 screen to 0..255 on each axis. For example, x=512 gives
		// 127, and y=600 gives 255. Inputs outside that range go past 255 and lose their high bits
		// in sendDvdKey.
		Dvd_x = (x *255)/1024;
		Dvd_y = y *255/600;
		
		// This counter is reset right before the check, so the usercode broadcast is sent on every
		// touch, not just up to three times.
		DVD_xuxinwei_usercode = 0;
		if(DVD_xuxinwei_usercode  < 3){
			DVD_xuxinwei_usercode++;
			sendDvdusercode(touch_mode);
		}
		
		// Touch_x_y picks the mirroring. 0 flips y, 1 leaves both as they are, 2 flips both, and 3
		// flips x. Any other value falls through unchanged.
		switch(Touch_x_y)
		{
			case 0:
				Dvd_y=255-Dvd_y;
				break;
			case 1:
				break;
			case 2:
				Dvd_x=255-Dvd_x;
				Dvd_y=255-Dvd_y;
				break;
			case 3:
				Dvd_x=255-Dvd_x;
				break;
		}
		
		// The arguments are swapped on purpose, so byte 2 of the packet carries y and byte 3
		// carries x.
		sendDvdKey(Dvd_y,Dvd_x);
		

	}
	
	private void sendDvdusercode(int code){
		byte[] value = new byte[4];
		value[0] = 0x01;
		value[1] = 0x09;
		// The code goes out low byte first, so 0x55aa is sent as aa at index 2 and 55 at index 3.
		value[3] = (byte) ((code>>8) & 0xFF);
		value[2] = (byte) (code & 0xFF);
		
		mIntent = new Intent("xy.dvd.key.cmd");
        mIntent.putExtra("xy.dvd.key.data", value);
        mContext.sendBroadcast(mIntent);
		
	}
	
	private void sendDvdKey(int x,int y){
		byte[] value = new byte[4];
		value[0] = 0x01;	//hand 
		value[1] = 0x02;	//key Type
		value[2] = ((byte) (x & 0xFF));
		value[3] = ((byte) (y & 0xFF));
		
		mIntent = new Intent("xy.dvd.key.cmd");
        mIntent.putExtra("xy.dvd.key.data", value);
        mContext.sendBroadcast(mIntent);
		
	}
	
	

	private void layoutTran(int i,int begins){
		
		ObjectAnimator animator = ObjectAnimator.ofFloat(radar_layout, "translationX", i,begins);

		AnimatorSet set = new AnimatorSet();
		set.playTogether(animator);
		set.setDuration(500);
		set.setInterpolator(new AccelerateDecelerateInterpolator());
		set.start();
	}
	
	private void imgTran(int i,int begins){
		ObjectAnimator animator = ObjectAnimator.ofFloat(mImgRadar, "translationX", i,begins);

		AnimatorSet set = new AnimatorSet();
		set.playTogether(animator);
		set.setDuration(500);
		set.setInterpolator(new AccelerateDecelerateInterpolator());
		set.start();
	}

    @Override
	public void onClick(View v) {
	    switch (v.getId()) {
        case R.id.backapp_return:
            sendBackReturn(4);
            break;
        // These mode codes are 0 to 4 for the first five buttons. The numbered stop buttons
        // continue the sequence, so backcar_stopN sends N + 4, giving 5 to 15.
        case R.id.backcar_biaozhun:
            sendBackModeToCan(0);
            break;
		case R.id.backcar_guangjiao:// wide
			sendBackModeToCan(1);
			break;
		case R.id.backcar_fujiao:
			sendBackModeToCan(2);
			break;
		case R.id.backcar_quanguangjiao:// fullwide
			sendBackModeToCan(3);
			break;
		case R.id.backcar_stop:
	    	sendBackModeToCan(4);
			break;
		case R.id.img_radar:
			// The radar panel toggles between two states. State 0 slides the layout from 0 to -220
			// and the image from 0 to -140, and state 1 reverses both moves. Any other value of
			// radar_display_sta leaves the panel unchanged.
			switch (radar_display_sta)
			{
				case 0:
					radar_display_sta = 1;
					layoutTran(0,-220);
					imgTran(0, -140);
					mImgRadar.setBackgroundResource( R.drawable.radar_k);
					break;
				case 1:
					radar_display_sta = 0;
					layoutTran( -220, 0);
				    imgTran(-140, 0);
				    mImgRadar.setBackgroundResource( R.drawable.radar_g);
					break;
					default:
						break;
			}
			break;
		// The plain color values range from 0 to 18 and are always sent to MiraVision, whatever
		// the camera source. Each press steps by 1 and is clamped, so pressing sub at 0 sends 0
		// again.
		case R.id.img_sky_sub1:
			if (backcar_skycolor1 > 0) {
				backcar_skycolor1--;
			}
			mProgressBar[0].setProgress(backcar_skycolor1);
			mTextView[0].setText("" + backcar_skycolor1);
			CanbusService.mMiraVisionJni.nativeSetSkyToneHIndex(backcar_skycolor1);
			break;
		case R.id.img_sky_add1:
			if (backcar_skycolor1 < 18) {
				backcar_skycolor1++;
			}
			mProgressBar[0].setProgress(backcar_skycolor1);
			mTextView[0].setText("" + backcar_skycolor1);
			CanbusService.mMiraVisionJni.nativeSetSkyToneHIndex(backcar_skycolor1);
			break;
		case R.id.img_sky_sub2:
			if (backcar_skycolor2 > 0) {
				backcar_skycolor2--;
			}
			mProgressBar[1].setProgress(backcar_skycolor2);
			mTextView[1].setText("" + backcar_skycolor2);
			CanbusService.mMiraVisionJni.nativeSetSkyToneSIndex(backcar_skycolor2);
			break;
		case R.id.img_sky_add2:
			if (backcar_skycolor2 < 18) {
				backcar_skycolor2++;
			}
			mProgressBar[1].setProgress(backcar_skycolor2);
			mTextView[1].setText("" + backcar_skycolor2);
			CanbusService.mMiraVisionJni.nativeSetSkyToneSIndex(backcar_skycolor2);
			break;
		case R.id.img_grass_sub1:
			if (backcar_grasscolor1 > 0) {
				backcar_grasscolor1--;
			}
			mProgressBar[2].setProgress(backcar_grasscolor1);
			mTextView[2].setText("" + backcar_grasscolor1);
			CanbusService.mMiraVisionJni.nativeSetGrassToneHIndex(backcar_grasscolor1);
			break;
		case R.id.img_grass_add1:
			if (backcar_grasscolor1 < 18) {
				backcar_grasscolor1++;
			}
			mProgressBar[2].setProgress(backcar_grasscolor1);
			mTextView[2].setText("" + backcar_grasscolor1);
			CanbusService.mMiraVisionJni.nativeSetGrassToneHIndex(backcar_grasscolor1);
			break;
		case R.id.img_grass_sub2:
			if (backcar_grasscolor2 > 0) {
				backcar_grasscolor2--;
			}
			mProgressBar[3].setProgress(backcar_grasscolor2);
			mTextView[3].setText("" + backcar_grasscolor2);
			CanbusService.mMiraVisionJni.nativeSetGrassToneSIndex(backcar_grasscolor2);
			break;
		case R.id.img_grass_add2:
			if (backcar_grasscolor2 < 18) {
				backcar_grasscolor2++;
			}
			mProgressBar[3].setProgress(backcar_grasscolor2);
			mTextView[3].setText("" + backcar_grasscolor2);
			CanbusService.mMiraVisionJni.nativeSetGrassToneSIndex(backcar_grasscolor2);

			break;
		case R.id.img_skin_sub1:
			if (backcar_skincolor1 > 0) {
				backcar_skincolor1--;
			}
			mProgressBar[4].setProgress(backcar_skincolor1);
			mTextView[4].setText("" + backcar_skincolor1);
			CanbusService.mMiraVisionJni.nativeSetSkinToneHIndex(backcar_skincolor1);
			break;
		case R.id.img_skin_add1:
			if (backcar_skincolor1 < 18) {
				backcar_skincolor1++;
			}
			mProgressBar[4].setProgress(backcar_skincolor1);
			mTextView[4].setText("" + backcar_skincolor1);
			CanbusService.mMiraVisionJni.nativeSetSkinToneHIndex(backcar_skincolor1);

			break;
		case R.id.img_skin_sub2:
			if (backcar_skincolor2 > 0) {
				backcar_skincolor2--;
			}
			mProgressBar[5].setProgress(backcar_skincolor2);
			mTextView[5].setText("" + backcar_skincolor2);
			CanbusService.mMiraVisionJni.nativeSetSkinToneSIndex(backcar_skincolor2);
			break;
		case R.id.img_skin_add2:
			
			if (backcar_skincolor2 < 18) {
				backcar_skincolor2++;
			}
			mProgressBar[5].setProgress(backcar_skincolor2);
			mTextView[5].setText("" + backcar_skincolor2);
			CanbusService.mMiraVisionJni.nativeSetSkinToneSIndex(backcar_skincolor2);
			break;
		case R.id.more_color_ok:
			// OK stores the values first, then hides the panel and sends message 4. Cancel only
			// hides the panel and sends message 4, so it never writes the metazone. The adjusted
			// values stay in the fields and in the native settings already applied.
			more_color_writeMetaZone();
			mMoreColor.setVisibility(View.INVISIBLE);
			mseekHandler.sendEmptyMessage(4);
			break;
		case R.id.more_color_cancel:
			mMoreColor.setVisibility(View.INVISIBLE);
			mseekHandler.sendEmptyMessage(4);
			break;
	
	
		// The hd contrast, brightness and saturation values range from 1 to 9. Unlike the color
		// buttons, the bar, the text and the native call are all skipped when the value is already
		// at a limit.
		case R.id.contrast_subhd:
			
			if (backcar_contrasthd >1) {
				backcar_contrasthd--;
				mProgressBarhd[6].setProgress(backcar_contrasthd);
				mTextViewhd[6].setText("" + backcar_contrasthd);
				AtcMetazone.readreserved(metabuf, metabuf.length);
				// The hd settings are pushed to the native layer only when mBackcarSource is 2.
				// With any other source, only the on-screen bar and text change.
				if (mBackcarSource==2)
					CanbusService.mMiraVisionJni.setContrastIndex(backcar_contrasthd);
		
			}
			break;
		case R.id.contrast_addhd:
		
			if (backcar_contrasthd <9) {
				backcar_contrasthd++;
				mProgressBarhd[6].setProgress(backcar_contrasthd);
				mTextViewhd[6].setText("" + backcar_contrasthd);
				AtcMetazone.readreserved(metabuf, metabuf.length);
				if (mBackcarSource==2)
					CanbusService.mMiraVisionJni.setContrastIndex(backcar_contrasthd);
		
			}
			break;
		case R.id.brightness_subhd:
			if (backcar_brightnesshd >1) {
				backcar_brightnesshd--;
				mProgressBarhd[7].setProgress(backcar_brightnesshd);
				mTextViewhd[7].setText("" + backcar_brightnesshd);
				AtcMetazone.readreserved(metabuf, metabuf.length);
				if (mBackcarSource==2)
					CanbusService.mMiraVisionJni.setPicBrightnessIndex(backcar_brightnesshd);
			
			}
			break;
		case R.id.brightness_addhd:
			
			if (backcar_brightnesshd <9) {
				backcar_brightnesshd++;
				mProgressBarhd[7].setProgress(backcar_brightnesshd);
				mTextViewhd[7].setText("" + backcar_brightnesshd);
				AtcMetazone.readreserved(metabuf, metabuf.length);
				if (mBackcarSource==2)
					CanbusService.mMiraVisionJni.setPicBrightnessIndex(backcar_brightnesshd);
			
			}
			break;
		case R.id.saturation_subhd:
			if (backcar_saturationhd >1) {
				backcar_saturationhd--;
				mProgressBarhd[8].setProgress(backcar_saturationhd);
				mTextViewhd[8].setText("" + backcar_saturationhd);
				AtcMetazone.readreserved(metabuf, metabuf.length);
				if (mBackcarSource==2)
					CanbusService.mMiraVisionJni.setSaturationIndex(backcar_saturationhd);
				
			}
			break;
		case R.id.saturation_addhd:
			if (backcar_saturationhd <9) {
					backcar_saturationhd++;
					mProgressBarhd[8].setProgress(backcar_saturationhd);
					mTextViewhd[8].setText("" + backcar_saturationhd);
					AtcMetazone.readreserved(metabuf, metabuf.length);
					if (mBackcarSource==2)
						CanbusService.mMiraVisionJni.setSaturationIndex(backcar_saturationhd);
				
				}
			break;


		// The hd color values range from 1 to 18, while the plain panel allows 0 to 18. The bar
		// and text are refreshed even when the value is clamped, so a press at a limit still
		// re-sends the same value.
		case R.id.img_sky_sub1hd:
			if (backcar_skycolor1hd > 1) {
				backcar_skycolor1hd--;
			}
			mProgressBarhd[0].setProgress(backcar_skycolor1hd);
			mTextViewhd[0].setText("" + backcar_skycolor1hd);
			AtcMetazone.readreserved(metabuf, metabuf.length);
			if (mBackcarSource==2)
				CanbusService.mMiraVisionJni.nativeSetSkyToneHIndex(backcar_skycolor1hd);
			break;
		case R.id.img_sky_add1hd:
			if (backcar_skycolor1hd < 18) {
				backcar_skycolor1hd++;
			}
			mProgressBarhd[0].setProgress(backcar_skycolor1hd);
			mTextViewhd[0].setText("" + backcar_skycolor1hd);
			AtcMetazone.readreserved(metabuf, metabuf.length);
			if (mBackcarSource==2)
				CanbusService.mMiraVisionJni.nativeSetSkyToneHIndex(backcar_skycolor1hd);
			break;
		case R.id.img_sky_sub2hd:
			if (backcar_skycolor2hd > 1 ) {
				backcar_skycolor2hd--;
			}
         	mProgressBarhd[1].setProgress(backcar_skycolor2hd);
			mTextViewhd[1].setText("" + backcar_skycolor2hd);
			AtcMetazone.readreserved(metabuf, metabuf.length);
			if (mBackcarSource==2)
				CanbusService.mMiraVisionJni.nativeSetSkyToneSIndex(backcar_skycolor2hd);
			break;
		case R.id.img_sky_add2hd:
			if (backcar_skycolor2hd < 18) {
				backcar_skycolor2hd++;
			}
			mProgressBarhd[1].setProgress(backcar_skycolor2hd);
			mTextViewhd[1].setText("" + backcar_skycolor2hd);
			AtcMetazone.readreserved(metabuf, metabuf.length);
			if (mBackcarSource==2)
				CanbusService.mMiraVisionJni.nativeSetSkyToneSIndex(backcar_skycolor2hd);
			break;
		case R.id.img_grass_sub1hd:
			if (backcar_grasscolor1hd > 1 ) {
				backcar_grasscolor1hd--;
			}
			mProgressBarhd[2].setProgress(backcar_grasscolor1hd);
			mTextViewhd[2].setText("" + backcar_grasscolor1hd);
			AtcMetazone.readreserved(metabuf, metabuf.length);
			if (mBackcarSource==2)
				CanbusService.mMiraVisionJni.nativeSetGrassToneHIndex(backcar_grasscolor1hd);

			break;
		case R.id.img_grass_add1hd:
			if (backcar_grasscolor1hd < 18 ) {
				backcar_grasscolor1hd++;
			}
			mProgressBarhd[2].setProgress(backcar_grasscolor1hd);
			mTextViewhd[2].setText("" + backcar_grasscolor1hd);
			AtcMetazone.readreserved(metabuf, metabuf.length);
			if (mBackcarSource==2)
				CanbusService.mMiraVisionJni.nativeSetGrassToneHIndex(backcar_grasscolor1hd);
			break;
		case R.id.img_grass_sub2hd:
			if (backcar_grasscolor2hd >1) {
				backcar_grasscolor2hd--;
			}
			mProgressBarhd[3].setProgress(backcar_grasscolor2hd);
			mTextViewhd[3].setText("" + backcar_grasscolor2hd);
			AtcMetazone.readreserved(metabuf, metabuf.length);
			if (mBackcarSource==2)
				CanbusService.mMiraVisionJni.nativeSetGrassToneSIndex(backcar_grasscolor2hd);

			break;
		case R.id.img_grass_add2hd:
		
			if (backcar_grasscolor2hd <18) {
				backcar_grasscolor2hd++;
			}
			mProgressBarhd[3].setProgress(backcar_grasscolor2hd);
			mTextViewhd[3].setText("" + backcar_grasscolor2hd);
			AtcMetazone.readreserved(metabuf, metabuf.length);
			if (mBackcarSource==2)
				CanbusService.mMiraVisionJni.nativeSetGrassToneSIndex(backcar_grasscolor2hd);
			break;
		case R.id.img_skin_sub1hd:
			if (backcar_skincolor1hd > 1 ) {
				backcar_skincolor1hd--;
			}
			mProgressBarhd[4].setProgress(backcar_skincolor1hd);
			mTextViewhd[4].setText("" + backcar_skincolor1hd);
			AtcMetazone.readreserved(metabuf, metabuf.length);
			if (mBackcarSource==2)
				CanbusService.mMiraVisionJni.nativeSetSkinToneHIndex(backcar_skincolor1hd);
			break;
		case R.id.img_skin_add1hd:
			if (backcar_skincolor1hd <18) {
				backcar_skincolor1hd++;
			}
			mProgressBarhd[4].setProgress(backcar_skincolor1hd);
			mTextViewhd[4].setText("" + backcar_skincolor1hd);
			AtcMetazone.readreserved(metabuf, metabuf.length);
			if (mBackcarSource==2)
				CanbusService.mMiraVisionJni.nativeSetSkinToneHIndex(backcar_skincolor1hd);
			break;
		case R.id.img_skin_sub2hd:
			if (backcar_skincolor2hd > 1 ) {
				backcar_skincolor2hd--;
			}
			mProgressBarhd[5].setProgress(backcar_skincolor2hd);
			mTextViewhd[5].setText("" + backcar_skincolor2hd);
			AtcMetazone.readreserved(metabuf, metabuf.length);
			if (mBackcarSource==2)
				CanbusService.mMiraVisionJni.nativeSetSkinToneSIndex(backcar_skincolor2hd);

			break;
		case R.id.img_skin_add2hd:
			if (backcar_skincolor2hd <18) {
				backcar_skincolor2hd++;
			}
			mProgressBarhd[5].setProgress(backcar_skincolor2hd);
			mTextViewhd[5].setText("" + backcar_skincolor2hd);
			AtcMetazone.readreserved(metabuf, metabuf.length);
			if (mBackcarSource==2)
				CanbusService.mMiraVisionJni.nativeSetSkinToneSIndex(backcar_skincolor2hd);
			break;
		  case R.id.more_color_okhd:
				more_color_writeMetaZonehd();
				mMoreColorhd.setVisibility(View.INVISIBLE);
				mseekHandlerhd.sendEmptyMessage(4);
				break;
			    case R.id.more_color_cancelhd:
						mMoreColorhd.setVisibility(View.INVISIBLE);
						mseekHandlerhd.sendEmptyMessage(4);
						break;

			    // backcar_stop1 through backcar_stop11 map to codes 5 through 15. For example,
			    // backcar_stop6 sends 10.
			    case R.id.backcar_stop1:		   
		    		 sendBackModeToCan(5);
		    		break;
		    	case R.id.backcar_stop2:
		    		 sendBackModeToCan(6);
		    		break;
		    	case R.id.backcar_stop3:
		    	     sendBackModeToCan(7);
		    		break;
		    	case R.id.backcar_stop4:
		    			sendBackModeToCan(8);
		    		break;
		    	case R.id.backcar_stop5:
		    		sendBackModeToCan(9);
		    		break;
		    	case R.id.backcar_stop6:
		    		sendBackModeToCan(10);
		    		    		break;
		    	case R.id.backcar_stop7:
		    		sendBackModeToCan(11);
		    		break;
		    	case R.id.backcar_stop8:
		    		sendBackModeToCan(12);
		    		break;
		    	case R.id.backcar_stop9:
		    		sendBackModeToCan(13);
		    		break;
		    	case R.id.backcar_stop10:
		    		 	sendBackModeToCan(14);
		    		break; 
		    	case R.id.backcar_stop11:
		    		sendBackModeToCan(15);
		    		break;  

		    default:
			break;
		}
	}

	// Stores the six color values at offset 278 of the reserved metazone and flushes it.
	private void more_color_writeMetaZone() {
		// Only offsets 278 to 283 change, and bufRead is updated first so it matches what is about
		// to be stored. Each value is kept within 0 to 18 by onClick, so the byte cast never
		// truncates.
		bufRead[278] = (byte) backcar_skycolor1;
		bufRead[279] = (byte) backcar_skycolor2;
		bufRead[280] = (byte) backcar_grasscolor1;
		bufRead[281] = (byte) backcar_grasscolor2;
		bufRead[282] = (byte) backcar_skincolor1;
		bufRead[283] = (byte) backcar_skincolor2;

		// Only this six-byte slice is written back, at offset 278 with length 6. The rest of the
		// reserved area on the device is left untouched.
		byte bufWrite[] = new byte[6];
		bufWrite[0] = bufRead[278];
		bufWrite[1] = bufRead[279];
		bufWrite[2] = bufRead[280];
		bufWrite[3] = bufRead[281];
		bufWrite[4] = bufRead[282];
		bufWrite[5] = bufRead[283];

		AtcMetazone.writereserved_offset(bufWrite, 278, 6);
		// The write is flushed immediately, so a confirmed color setting is stored at once rather
		// than waiting for a later flush.
		AtcMetazone.flush(true);
	}
	
	private void sendColorMessage(int addr, int num) {
		// The colour setting is sent as a broadcast, with addr as the type and num as the value;
		// mContext must be set before this is called.
		Intent intent = new Intent(
				"xy.android.camera.setbcs");
		intent.putExtra("bcs_type", addr);
		intent.putExtra("bcs_value", num);
		mContext.sendBroadcast(intent);
	}
	
	/**
	 * The value at metazone key 65607 is read into a four-slot buffer, and only the first slot is
	 * returned.
	 */
	private int getBackcarSourceMode() {
		int[] result = new int[4];
		AtcMetazone.readval(65607, result);
		if (result.length == 0)
			result[0] = 0;
		return result[0];
	}
	
	/*
	 * Refreshes the colour block values from the metazone buffer
	 */
	private void more_color_readMetaZone() {
		// read bufRead[278] - bufRead[283]
		backcar_skycolor1 = bufRead[278] & 0xff;
		backcar_skycolor2 = bufRead[279] & 0xff;
		backcar_grasscolor1 = bufRead[280] & 0xff;
		backcar_grasscolor2 = bufRead[281] & 0xff;
		backcar_skincolor1 = bufRead[282] & 0xff;
		backcar_skincolor2 = bufRead[283] & 0xff;

		// a stored value of 0 or 255 falls back to the current native value
		if (backcar_skycolor1 == 0 || backcar_skycolor1 == 255) {
			backcar_skycolor1 = CanbusService.mMiraVisionJni
					.nativeGetSkyToneHIndex();
		}
		if (backcar_skycolor2 == 0 || backcar_skycolor2 == 255) {
			backcar_skycolor2 = CanbusService.mMiraVisionJni
					.nativeGetSkyToneSIndex();
		}
		if (backcar_grasscolor1 == 0 || backcar_grasscolor1 == 255) {
			backcar_grasscolor1 = CanbusService.mMiraVisionJni
					.nativeGetGrassToneHIndex();
		}
		if (backcar_grasscolor2 == 0 || backcar_grasscolor2 == 255) {
			backcar_grasscolor2 = CanbusService.mMiraVisionJni
					.nativeGetGrassToneSIndex();
		}
		if (backcar_skincolor1 == 0 || backcar_skincolor1 == 255) {
			backcar_skincolor1 = CanbusService.mMiraVisionJni
					.nativeGetSkinToneHIndex();
		}
		if (backcar_skincolor2 == 0 || backcar_skincolor2 == 255) {
			backcar_skincolor2 = CanbusService.mMiraVisionJni
					.nativeGetSkinToneSIndex();
		}

		// The resolved values are pushed to the native side before the UI, so the bars show what
		// was applied.
		CanbusService.mMiraVisionJni.nativeSetSkyToneHIndex(backcar_skycolor1);
		CanbusService.mMiraVisionJni.nativeSetSkyToneSIndex(backcar_skycolor2);
		CanbusService.mMiraVisionJni
				.nativeSetGrassToneHIndex(backcar_grasscolor1);
		CanbusService.mMiraVisionJni
				.nativeSetGrassToneSIndex(backcar_grasscolor2);
		CanbusService.mMiraVisionJni.nativeSetSkinToneHIndex(backcar_skincolor1);
		CanbusService.mMiraVisionJni.nativeSetSkinToneSIndex(backcar_skincolor2);
		
		// mProgressBar and mTextView must each hold at least six entries, or this throws.
		mProgressBar[0].setProgress(backcar_skycolor1);
		mTextView[0].setText(backcar_skycolor1 + "");
		mProgressBar[1].setProgress(backcar_skycolor2);
		mTextView[1].setText(backcar_skycolor2 + "");
		mProgressBar[2].setProgress(backcar_grasscolor1);
		mTextView[2].setText(backcar_grasscolor1 + "");
		mProgressBar[3].setProgress(backcar_grasscolor2);
		mTextView[3].setText(backcar_grasscolor2 + "");
		mProgressBar[4].setProgress(backcar_skincolor1);
		mTextView[4].setText(backcar_skincolor1 + "");
		mProgressBar[5].setProgress(backcar_skincolor2);
		mTextView[5].setText(backcar_skincolor2 + "");
	}
	
	/*
	 * Resets the colour blocks to their initial values
	 */
	// index	name
	// 284		sky H
	// 285		sky S
	// 286		grass H
	// 287		grass S
	// 288		skin H
	// 289		skin S
	private void setBackOut_Morecolor() {
		// Each tone byte from offsets 284-289 goes through checkMeta with its own pair of limits
		// before it reaches the native setter.
		CanbusService.mMiraVisionJni.nativeSetSkyToneHIndex(checkMeta(bufRead[284], 12,0));//sky H
		CanbusService.mMiraVisionJni.nativeSetSkyToneSIndex(checkMeta(bufRead[285], 6,0));//sky S
		CanbusService.mMiraVisionJni.nativeSetGrassToneHIndex(checkMeta(bufRead[286], 12,0));//grass H
		CanbusService.mMiraVisionJni.nativeSetGrassToneSIndex(checkMeta(bufRead[287], 6,0));//grass S
		CanbusService.mMiraVisionJni.nativeSetSkinToneHIndex(checkMeta(bufRead[288], 9,0));//skin H
		CanbusService.mMiraVisionJni.nativeSetSkinToneSIndex(checkMeta(bufRead[289], 2,0));//skin S
	}

	/*
	 * Sends the brightness value for the reversing camera
	 */
	private void setBrightness2_Color(int val) {
		// Type 0 in this broadcast carries the brightness value.
		Intent mIntent = new Intent("xy.android.backcar.yuv.set");
		mIntent.putExtra("yuv_type", 0);
		mIntent.putExtra("yuv_value", val);
		mContext.sendBroadcast(mIntent);
	}
	
	private void Bagoo_Haval_H8(int temp) {

		// Only the first four bytes are filled; the other six stay zero because Java zero-fills
		// new arrays.
		byte[] send = new byte[10];
		send[0] = 0x03;
		send[1] = (byte) 0x85;
		send[2] = 0x01;
		// Only the low 8 bits of temp are sent, so 300 goes out as 44.
		send[3] = (byte) temp;

		ToolClass.sendDataToCan(mContext, send);
	}
}
