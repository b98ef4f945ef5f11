package com.garviria.canbus;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class CanbusAirconContral extends Activity implements View.OnClickListener, View.OnTouchListener {
	private Button  Comfortbt,
					rearaircon,leftzl0,leftzl1,leftzl2,rightzl1,rightzl2,rightzl3;
	public static CanbusAirconContral canbusAirconObject = null;

	/**
	 * These static states are shared by every instance and outlive the activity.
	 */
	public static int cycle_sta = 0;
	public static int ac_sta = 0;
	public static int front_window_sta = 0;
	public static int rear_window_sta = 0;

	private Button switchAir;
	private TextView l_text, r_text, aircon_rear_text, aircon_eco_text,
			outdoor_temperaturetv, aqstv, reartv, ecotv, zidongtv,aircon_aqs_text;

	private Button l_sub_btn, l_add_btn, r_sub_btn, r_add_btn, aircon_heating,
			dasauto_golf_aircon_rear, dasauto_golf_aircon_3zone,
			dasauto_golf_aircon_type;
	private TextView buju_text;
	private ProgressBar wind_state_progress;
	private LinearLayout rightjr,leftjr,rightzl,leftzl;
	private LinearLayout stateCtrlLay;
	private Button stateWindow, stateBody, stateFoot;
	private Context mContext;
	private ImageView l_drive_state, right_wind_chuang, right_wind_liner,
			right_wind_down, r_drive_state, left_wind_chuang, left_wind_liner,
			left_wind_down, l_drive_time, l_drive_time_img, r_drive_time,
			r_drive_time_img,xh_circal_btn,ac_circal_btn,auto_circal_btn,daul_circal_btn, aircon_on_off, aircon_max, wind_img,
			front_window_btn,rear_window_btn,drive_state_btn;
	private SharedPreferences mPreferences;
	private RelativeLayout mLayout;

	private int kehanaircononoff;
	/**
	 * Four seat-time progress images here and three in timeImgId2, so indexes are 0 to 3 and 0 to
	 * 2.
	 */
	private int[] timeImgId = { R.drawable.hm_jindu0, R.drawable.hm_jindu1,
			R.drawable.hm_jindu2, R.drawable.hm_jindu3 };
	private int[] timeImgId2 = { R.drawable.hm_jindu2_0, R.drawable.hm_jindu2_1,
			R.drawable.hm_jindu2_2 };

	/**
	 * Eight wind images, so a wind level used as an index must be 0 to 7.
	 */
	private int[] windImgId = { R.drawable.fengsu0, R.drawable.fengsu1,
		R.drawable.fengsu2, R.drawable.fengsu3,
		R.drawable.fengsu4, R.drawable.fengsu5,
		R.drawable.fengsu6,R.drawable.fengsu7};
	
	/**
	 * Each two-entry image pair is indexed by an on/off state: 0 gives the normal image, 1 the
	 * active one.
	 */
	private int[] max_img = { R.drawable.hm_max_n, R.drawable.hm_max_d };
	private int[] max_img2 = { R.drawable.hm_max2_n, R.drawable.hm_max2_d };

	private int[] on_off_img = { R.drawable.hm_off_n, R.drawable.hm_on_d };
	private int[] heating_img = { R.drawable.dasauto_golf_aircon_btn, R.drawable.dasauto_golf_aircon_btn_d };
	private int[] on_off_img2 = { R.drawable.hm_off2_n, R.drawable.hm_on2_d };
	private int[] sync_img = { R.drawable.hm_sync2_n, R.drawable.hm_sync2_d };
	private int[] sync_img2 = { R.drawable.hm_sync_2_n, R.drawable.hm_sync_2_d };
	private int[] ac_img = { R.drawable.hm_ac2_n, R.drawable.hm_ac2_d };
	private int[] auto_img = { R.drawable.hm_auto2_n, R.drawable.hm_auto2_d };
	private int[] auto_img2 = { R.drawable.hm_auto_2_n, R.drawable.hm_auto_2_d };
	private int[] daul_img = { R.drawable.hm_daul2_n, R.drawable.hm_daul2_d };
	private int[] daul_img2 = { R.drawable.hm_daul_2_n, R.drawable.hm_daul_2_d };

	private int[] qianchuang_img = { R.drawable.hm_front_n, R.drawable.hm_front_d };
	private int[] qianchuang_img2 = { R.drawable.hm_chuang1_n, R.drawable.hm_chuang1_d };
	private int[] houchuang_img = { R.drawable.hm_rear_n, R.drawable.hm_rear_d };
	private int[] houchuang_img2 = { R.drawable.hm_chuang2_n, R.drawable.hm_chuang2_d };

	private int[] outher = { R.drawable.dasauto_golf_aircon_btn1, R.drawable.dasauto_golf_aircon_btn1_d };
	/**
	 * Indexed by the cycle state, with 0 and 1 selecting the two circulation images.
	 */
	private int[] xh_img = { R.drawable.hm_xh1_d, R.drawable.hm_xh2_d };
	
	private int[] bottomBtnId = { R.id.drive_state_btn,R.id.xh_circal_btn,R.id.ac_circal_btn,
			R.id.auto_circal_btn,R.id.daul_circal_btn,R.id.front_window_btn,R.id.rear_window_btn,R.id.switchair};
	private int[] bottomBtnOntouchId = { 
			R.id.auto_circal_btn,R.id.daul_circal_btn,
			R.id.xh_circal_btn,R.id.rear_window_btn,
			R.id.wind_add_btn, R.id.wind_sub_btn,
			R.id.ac_circal_btn, R.id.left_time_add_btn,
			R.id.left_time_sub_btn, R.id.right_time_add_btn,
			R.id.right_time_sub_btn,R.id.front_window_btn,R.id.drive_state_btn,R.id.aircon_max_img};
	
	/**
	 * Ten command values in order. The position in the array is the index used to pick one.
	 */
	private int[] data0 = { 0xa0, 0xa1, 0xa2, 0xa3, 0xa4, 0xa5, 0xa6, 0xa7,0xa8,0xb0};

	private int[] ImageId = { R.id.leftzlbt1, R.id.leftzlbt2, R.id.leftzlbt3, R.id.leftzlbt4, R.id.rightzlbt1, R.id.rightzlbt2, R.id.rightzlbt3, R.id.rightzlbt4,
			R.id.leftjrbt1,R.id.leftjrbt2,R.id.leftjrbt3,R.id.leftjrbt4, R.id.rightjrbt1, R.id.rightjrbt2, R.id.rightjrbt3, R.id.rightjrbt4  };
	/**
	 * Sized from ImageId so the two arrays stay the same length.
	 */
	private Button imageid[] = new Button[ImageId.length];
	
	/**
	 * These values 1 to 15 are fixed state codes. Each must stay distinct, because each picks one
	 * kind of aircon update.
	 */
	private int xhState = 1; // 内外循环
	private int acState = 2;// ac开关
	private int windState = 3;// 风力大小
	private int autoState = 4;// 自动开关
	private int daulState = 5;// 双区循环状态
	private int l_time_s = 6;// 左温
	private int r_time_s = 7;// 右温
	private int front_chuang = 8;// 前窗
	private int rear_chuang = 9;// 后窗
	private int fengsu = 10;
	private int l_dri_time = 11;// 主副驾就座时间开关
	private int r_dri_time = 12;// 主副驾就座时间开关
	private int timeFlag = 13;// 就座开关开启停止
	private int l_time_h = 14;// 左右就座时间设置
	private int r_time_h = 15;// 左右就座时间设置

	/**
	 * Holds the command for the held key that the 100 ms repeat sends.
	 */
	private int set_onlong = 0;// 就座开始按下设置
	/**
	 * Read once when the activity object is built, so a later change to the setting is not seen by
	 * this instance.
	 */
	private int mUser = ToolClass.getPvCansetValue();
	private byte[] da = null;

	private int set_feng;
	private int set_feng1;
	private int set_feng2;
	private int pre_out;
	private int pre_out1;
	private int pre_out2;
	private int pre_out3;

	private int wdtemp;

	private int raise_time = 0;
	private boolean bManuflag = false;
	private int wind_sta = 0;
	private int wind_sta3 = 0;
	private int[] ViewState = { 4 ,0}; 
	private int on_sta = 0;
	private int p = 0;
	byte[] Geely_Ec7_send = new byte[10];
	public static int Geely_Ec7_wind = 0;
	private String[] cx70_str = { " ", "\u951f\u65a4\u62f7\u951f\ufffd", "\u951f\u65a4\u62f76", "\u951f\u65a4\u62f75",
			"\u951f\u65a4\u62f74", "\u951f\u65a4\u62f73", "\u951f\u65a4\u62f72", "\u951f\u65a4\u62f71",
			"\u951f\u65a4\u62f7", "\u951f\u65a4\u62f7", "\u951f\u65a4\u62f71", "\u951f\u65a4\u62f72",
			"\u951f\u65a4\u62f73", "\u951f\u65a4\u62f74", "\u951f\u65a4\u62f75", "\u951f\u65a4\u62f76",
			"\u951f\u65a4\u62f7\u951f\u65a4\u62f7"};
	private boolean acIsOn = false;
	private int  tempflag = 0;
	private int[] ViewState2 = { 4 ,0};  
	public static final String HONDA_16CRV_AIRCON = "21";
	private String pre_strAircon= "";
	/**
	 * This always gives one decimal: 21.5 shows as "21.5" and 21 as "21.0".
	 */
	DecimalFormat df = new DecimalFormat("0.0");

	// closes the aircon screen when posted
	private Handler delayHandler = new Handler();
	/**
	 * Posting this closes the screen after whatever delay is given. Removing the callback first
	 * restarts the countdown.
	 */
	private Runnable delayrunnable = new Runnable() {
		@Override
		public void run() {
			CanbusAirconContral.this.destroyView();
		}
	};

	// resends the wind and cycle state every 200 ms while posted
	private Handler sendData33_delayHandler = new Handler();
	private Runnable sendData33_delayrunnable = new Runnable() {
		@Override
		public void run() {
			CanbusAirconContral.this.sendData33(CanbusAirconContral.this.wind_sta, CanbusAirconContral.cycle_sta);
			// The runnable posts itself again, so it repeats every 200 ms until its callbacks are
			// removed from sendData33_delayHandler. Each pass reads wind_sta and cycle_sta afresh,
			// so changes made between passes go out on the next send.
			CanbusAirconContral.this.sendData33_delayHandler.postDelayed(CanbusAirconContral.this.sendData33_delayrunnable, 200L);
		}
	};

	// repeats the held key command every 100 ms while posted
	private Handler mDj_Accord7_delayHandler = new Handler();
	private Runnable mDj_Accord7_delayrunnable = new Runnable() {
		@Override
		public void run() {
			CanbusAirconContral.this.sendCmd6(CanbusAirconContral.this.set_onlong, 1);
			// This reposts itself every 100 ms and keeps resending set_onlong until it is removed
			// from mDj_Accord7_delayHandler. A held key must stop it on release, or the command
			// never stops repeating.
			CanbusAirconContral.this.mDj_Accord7_delayHandler.postDelayed(CanbusAirconContral.this.mDj_Accord7_delayrunnable, 100L);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.haima_activity_main);
		// Other classes reach the live screen through this static field, so it points at the most
		// recently created instance.
		canbusAirconObject = this;
		mContext = this;
		// The service is told the aircon screen is showing while this activity lives.
		CanbusService.bAirconNodis = true;
		// Private preferences file that holds the last aircon state, read back when no bundle is
		// passed.
		mPreferences = mContext.getSharedPreferences("CanbusAircon",Context.MODE_PRIVATE);
		// findView must run before updataView and initDataState, because both work on the views it
		// looks up.
		findView();
		updataView();
		sendRequest();
		// With a service bundle the state comes from the passed "canbusArray" and bManuflag is
		// false. Without one, the screen was opened by hand: bManuflag is true and the last state
		// saved under "aircondata" is replayed.
		Bundle bundle = getIntent().getBundleExtra("serviceBundleType");
		String strData;
		if (bundle != null) {
			bManuflag = false;
			strData = bundle.getString("canbusArray");
			initDataState(strData);
		} else {
			bManuflag = true;
			strData = ToolClass.readData("aircondata", mPreferences);
			initDataState(strData);
		}
	}
	private void findView() {
		leftzl0 = (Button) findViewById(R.id.leftzlbt1);
		leftzl1 = (Button) findViewById(R.id.leftzlbt2);
		leftzl2 = (Button) findViewById(R.id.leftzlbt3);
		
		rightzl1 = (Button) findViewById(R.id.rightzlbt1);
		rightzl2 = (Button) findViewById(R.id.rightzlbt2);
		rightzl3 = (Button) findViewById(R.id.rightzlbt3);
		
		mLayout = (RelativeLayout) findViewById(R.id.haima_V70_main);
		// The root layout takes touches too, so touching empty space reaches onTouch.
		mLayout.setOnTouchListener(this);

		switchAir = (Button) findViewById(R.id.switchair);
		findViewById(R.id.haima_v70_return).setOnClickListener(this);
		findViewById(R.id.left_time_add_btn).setOnClickListener(this);
		findViewById(R.id.left_time_sub_btn).setOnClickListener(this);

		findViewById(R.id.right_time_add_btn).setOnClickListener(this);
		findViewById(R.id.right_time_sub_btn).setOnClickListener(this);

		findViewById(R.id.wind_sub_btn).setOnClickListener(this);
		findViewById(R.id.wind_add_btn).setOnClickListener(this);

		findViewById(R.id.left_drive_time).setOnClickListener(this);
		findViewById(R.id.right_drive_time).setOnClickListener(this);

		Comfortbt = (Button) findViewById(R.id.Comfortbt);
		Comfortbt.setOnClickListener(this);
		aircon_aqs_text = (TextView) findViewById(R.id.aircon_aqs_text);
		aircon_rear_text = (TextView) findViewById(R.id.aircon_rear_text);
		aircon_eco_text = (TextView) findViewById(R.id.aircon_eco_text);
		buju_text = (TextView) findViewById(R.id.aircon_buju_text);
		outdoor_temperaturetv = (TextView) findViewById(R.id.outdoor_temperaturetv);
		aqstv = (TextView) findViewById(R.id.aqstv);
		aqstv.setOnTouchListener(this);
		reartv = (TextView) findViewById(R.id.reartv);
		reartv.setOnTouchListener(this);
		ecotv = (TextView) findViewById(R.id.ecotv);
		ecotv.setOnTouchListener(this);
		zidongtv = (TextView) findViewById(R.id.zidongtv);
		zidongtv.setOnTouchListener(this);
		

		l_text = (TextView) findViewById(R.id.left_time_text);
		
		aircon_heating = (Button) findViewById(R.id.dasauto_golf_aircon_heating_text);
		// This and the other golf buttons use touch, not click, so press and release can be told
		// apart.
		aircon_heating.setOnTouchListener(this);
		
		dasauto_golf_aircon_rear = (Button) findViewById(R.id.dasauto_golf_aircon_rear);
		dasauto_golf_aircon_rear.setOnTouchListener(this);
		
		
		dasauto_golf_aircon_3zone = (Button) findViewById(R.id.dasauto_golf_aircon_3zone);	
		// For these two mUser values the 3-zone button reacts to clicks. For every other value it
		// reacts to touches. Only one of the two handlers ever fires for it.
		if (mUser == 4019001 || mUser == 4019002) 
			dasauto_golf_aircon_3zone.setOnClickListener(this);
		else
			dasauto_golf_aircon_3zone.setOnTouchListener(this);
		
		dasauto_golf_aircon_type = (Button) findViewById(R.id.dasauto_golf_aircon_type);
		dasauto_golf_aircon_type.setOnTouchListener(this);
		
		
		
		l_add_btn = (Button) findViewById(R.id.left_time_add_btn);
		l_sub_btn = (Button) findViewById(R.id.left_time_sub_btn);
		
		
		r_text = (TextView) findViewById(R.id.right_time_text);
		r_add_btn = (Button) findViewById(R.id.right_time_add_btn);
		r_sub_btn = (Button) findViewById(R.id.right_time_sub_btn);
		
		
		l_drive_state = (ImageView) findViewById(R.id.left_drive_state);
		left_wind_chuang = (ImageView) findViewById(R.id.left_wind_chuang);
		left_wind_liner = (ImageView) findViewById(R.id.left_wind_right);
		left_wind_down = (ImageView) findViewById(R.id.left_wind_down);
		
		r_drive_state = (ImageView) findViewById(R.id.right_drive_state);
		right_wind_chuang = (ImageView) findViewById(R.id.right_wind_chuang);
		right_wind_liner = (ImageView) findViewById(R.id.right_wind_left);
		right_wind_down = (ImageView) findViewById(R.id.right_wind_down);
		
		l_drive_time_img = (ImageView) findViewById(R.id.left_drive_time_img);
		l_drive_time = (ImageView) findViewById(R.id.left_drive_time);
		l_drive_time.setOnClickListener(this);
		
		r_drive_time_img = (ImageView) findViewById(R.id.right_drive_time_img);
		r_drive_time = (ImageView) findViewById(R.id.right_drive_time);
		r_drive_time.setOnClickListener(this);
		
		aircon_on_off = (ImageView) findViewById(R.id.aircon_on_off_img);
		aircon_on_off.setOnClickListener(this);
		
		aircon_max = (ImageView) findViewById(R.id.aircon_max_img);
		aircon_max.setOnClickListener(this);
		
		wind_img = (ImageView) findViewById(R.id.wind_state_img);
		wind_state_progress = (ProgressBar) findViewById(R.id.wind_state_progress);

		drive_state_btn = (ImageView) findViewById(R.id.drive_state_btn);

		xh_circal_btn = (ImageView) findViewById(R.id.xh_circal_btn);
		ac_circal_btn= (ImageView) findViewById(R.id.ac_circal_btn);
		auto_circal_btn= (ImageView) findViewById(R.id.auto_circal_btn);
		daul_circal_btn= (ImageView) findViewById(R.id.daul_circal_btn);
		front_window_btn= (ImageView) findViewById(R.id.front_window_btn);
		rear_window_btn= (ImageView) findViewById(R.id.rear_window_btn);

		// Every id in bottomBtnId gets the click handler. Several of the same ids are also listed
		// in bottomBtnOntouchId.
		for (int i = 0; i < bottomBtnId.length; i++) {
			findViewById(bottomBtnId[i]).setOnClickListener(this);
		}
		// This fills imageid index for index with ImageId, so imageid[i] is always the button for
		// ImageId[i]. The first eight are the zl buttons and the last eight the jr buttons.
		for (int i = 0; i < ImageId.length; i++) {
			imageid[i] = (Button) findViewById(ImageId[i]);
			findViewById(ImageId[i]).setOnTouchListener(this);
		}

		rearaircon= (Button) findViewById(R.id.rearaircon);
		rearaircon.setOnClickListener(this);
		
		leftzl = (LinearLayout) findViewById(R.id.leftzl);	
		rightzl = (LinearLayout) findViewById(R.id.rightzl);
		leftjr = (LinearLayout) findViewById(R.id.leftjr);	
		rightjr = (LinearLayout) findViewById(R.id.rightjr);	

		stateCtrlLay = (LinearLayout) findViewById(R.id.stateCtrlLay);
		// Hidden at start; the window, body and foot buttons stay out of sight until it is shown.
		stateCtrlLay.setVisibility(View.INVISIBLE);
		stateWindow = (Button) findViewById(R.id.stateWindow);
		stateBody = (Button) findViewById(R.id.stateBody);
		stateFoot = (Button) findViewById(R.id.stateFoot);
	}
}
