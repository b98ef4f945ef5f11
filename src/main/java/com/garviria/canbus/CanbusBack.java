package com.garviria.canbus;

import Xydvr.Application;
import Xydvr.SerialPort;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IPowerManager;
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
	private static Context mContext;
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
	private int mRadarFlag;
	private ImageView mImgRadar;
	private ImageView radar_b;
	private int radar_display_sta;

	

	public static final String ACTION_CANBUS_TX_MSG = "canbus.intent.action.send.data";
	/**
	 * This and the other static counters and flags keep their values across instances and live as
	 * long as the class is loaded. Creating a new CanbusBack does not reset them.
	 */
	private static int mBackUser = 0;
	private static int backstartflag = 0;
	private boolean bguiji;
	private boolean bradar;
	/**
	 * QUERY_TIME is a compile-time constant, 200, and it is inlined where it is used.
	 */
	private static final int QUERY_TIME = 200;
	/**
	 * MAX_GUIJI is 29. Any index derived from it must stay within whatever array it is applied to.
	 */
	private static final int MAX_GUIJI = 29;
	private ImageView mBackGuiji;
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
	private ArrayList<ImageView[]> typeArrLise;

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
	private boolean mode_three;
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

	
	private int press_flag;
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
	private IPowerManager mPower;
	private Intent mIntent;
	private Application mApplication;


	private  byte[] bufRead;


}
