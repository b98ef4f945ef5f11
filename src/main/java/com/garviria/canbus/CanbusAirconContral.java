package com.garviria.canbus;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;
import com.garviria.canbus.gm.ExcellAirModeSet;
import android.util.Log;
import android.graphics.Color;
import java.util.Locale;
import com.garviria.canbus.honda.HiworldHondaCarSet;
import android.content.Intent;
import com.garviria.canbus.dasauto.HiworldGolfRearAircon;
import com.garviria.canbus.haval.RaiseHavalH9AirconSet;
import com.garviria.canbus.honda.Raise_13Crown_AirconSet;
import com.garviria.canbus.honda.XinPu_Rear_Air;
import com.garviria.canbus.toyota.Bagoo_CROWN_Air;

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
    // Picks the CAN or broadcast messages to send for the current user.
    private void sendRequest() {
    	// Ten bytes is enough for every frame below, and any byte a case does not set stays zero.
    	byte[] send = new byte[10];
    	// A user value with no case here falls through to default and nothing is sent.
    	switch (mUser) {
		case 1004001: 
		case 1004002: 
		case 1004003: 
		case 1004004: 
		case 1004005: 
		case 1004006: 
		case 1004008: 
		case 1004009: 
		case 1004014: 
		case 1004017: 
		case 1004019: 
		case 1016005: 
		case 1016006: 
		case 1016007: 
		case 1016008: 
		case 1016010: 
		case 1016011: 
		case 1016012: 
		case 1016013: 
		case 1016014: 			
		case 1016016: 
		case 1016017: 
		case 1017005: 
		case 1017007: 
		case 1017008: 
		case 1017025: 
		case 2004001: 
		case 5004008: 
		case 5004014: 
		case 7006005:
		case 21004001:
		case 5019001:
			// The 1005 group below sends this same broadcast, so a change here may need repeating
			// there.
			ToolClass.sendBroadcast(mContext, 144, 33, 0);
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
		case 14009001:
			ToolClass.sendBroadcast(mContext, 144, 33, 0);
			break;
		// This is kept apart from the next group because it sends only the first of their three
		// broadcasts.
		case 1013029:
			ToolClass.sendBroadcast_nodata1(mContext, 144, 1, 33);	
			break;
		case 1013010: 
		case 1013011: 			
		case 1013012: 
		case 1013014: 	
		case 1013015: 
		case 1013016: 	
		case 1013017: 			
		case 1013031: 						
			// All three requests are sent one after another on the same call, in this order.
			ToolClass.sendBroadcast_nodata1(mContext, 144, 1, 33);	
			ToolClass.sendBroadcast_nodata1(mContext, 144, 1, 39);	
			ToolClass.sendBroadcast_nodata1(mContext, 144, 1, 67);	
			break;
		case 1007001: 
		case 1007002: 
		case 1007003: 
		case 1007004: 
		case 1007005: 
		case 1007008: 
		case 1007009: 
		case 1007011: 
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
		case 5007005: 
		case 5007006: 
			ToolClass.sendBroadcast_nodata1(mContext, 144, 1, 3);  
			ToolClass.sendBroadcast_nodata1(mContext, 144, 1, 19);  
			ToolClass.sendBroadcast_nodata1(mContext, 144, 1, 69);
			break;
		case 1009001:
		case 1009002:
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
		case 22002001: 
			// The first byte equals the number of bytes set after it: 0x03 here is followed by
			// three.
			send[0] = 0x03;
			// Values above 127 need the byte cast, so 0xF1 is stored as -15.
			send[1] = (byte) 0xF1;
			send[2] = 0x01;
			send[3] = 0x05;
			ToolClass.sendDataToCan(mContext, send);
			break;
		// In every sendBroadcastsHiworld frame the first byte is 7 and seven bytes follow it. Only
		// send[4] differs between the groups.
		case 3017001:
			// This frame is byte for byte the same as the 3034 group's frame, so a change to one
			// may need the same change in the other.
			send[0] = 7;
			send[1] = 90;
			send[2] = (byte) 165;
			send[3] = 3;
			send[4] = 106;
			send[5] = 5;
			send[6] = 1;
			send[7] = 49;
			ToolClass.sendBroadcastsHiworld(mContext, send);
			break;
		case 3017002: 
			send[0] = 7;
			send[1] = 90;
			send[2] = (byte) 165;
			send[3] = 3;
			send[4] = 110;
			send[5] = 5;
			send[6] = 1;
			send[7] = 49;
			ToolClass.sendBroadcastsHiworld(mContext, send);
			break;
		case 3007003:
		case 3007001: 
		case 3007011: 
		case 3007002: 
		case 3007005: 
		case 3007012: 
			send[0] = 7;
			send[1] = 90;
			send[2] = (byte) 165;
			send[3] = 3;
			send[4] = 96;
			send[5] = 5;
			send[6] = 1;
			send[7] = 49;
			ToolClass.sendBroadcastsHiworld(mContext, send);
			break;
		case 3034001:
		case 3034002:
		case 3034003:
		case 3004005: 
		case 3004006: 
		case 3004010: 
		case 3004013: 
		case 3005002: 
		case 3005006: 
		case 3005007: 
		case 3005008: 
		case 3005010: 
		case 3009002: 
		case 3015004: 	
			send[0] = 7;
			send[1] = 90;
			send[2] = (byte) 165;
			send[3] = 3;
			send[4] = 106;
			send[5] = 5;
			send[6] = 1;
			send[7] = 49;
			ToolClass.sendBroadcastsHiworld(mContext, send);
			break;
		case 5009002: 
		case 5009003: 
		case 2008003: 
		case 2008004:
		case 21008003:
		case 21008004:
			// The count byte is 6, so the three explicit zeros belong to the frame. They are not
			// just padding left at their default.
			send[0] = 0x06;
			send[1] = (byte) 0x90;
			send[2] = 0x04;
			send[3] = 0x21;
			send[4] = 0x00;
			send[5] = 0x00;
			send[6] = 0x00;
			// This case passes the activity itself as the context, while most other cases pass
			// mContext.
			ToolClass.sendDataToCan(this, send);
			break;
		case 1019002: 
		case 1019005:
			ToolClass.sendBroadcast(mContext, 130, 35, 0);        
			break;  
		case 1020007:
		case 1020008:
		case 1020010:
		case 1020011:
		case 1020012:
		case 1020015:
		case 1020016:
		case 1020019:
		case 1020020:
		case 1020021:
		case 1020022:
		case 1020023:
		case 1020024:
			ToolClass.sendBroadcast(mContext, 144, 35, 0);        
			break;
		case 5003001:
			// Three bytes follow the count byte: 0x90, 1 and 0x21.
			send[0] = 3;
			send[1] = (byte) 0x90;
			send[2] = 1;
			send[3] = 0x21;
			ToolClass.sendDataToCan(this, send);
			break;
		case 5002003:
			ToolClass.sendBroadcast(mContext, 144, 40, 0);        
			break;        
		case 20002001:
		case 20005001:
			ToolClass.sendBroadcast(mContext, 144, 85, 0);        
			break;    
		case 14007001: 	
		case 14007002:
		case 14007003: 
		case 14007004:
		case 14007005:
			ToolClass.sendBroadcast(mContext, 144, 41, 0);        
			break;
		case 1036001:
		case 1036002:
			ToolClass.sendBroadcast(mContext, 144, 33, 0);        
			ToolClass.sendBroadcast(mContext, 144, 39, 0);        
			break;
		// Each user here gets two broadcasts, sent in this order.
		case 1002003:
		case 1002007:
		case 1002009:
		case 1002010:
		case 1002012:
		case 1002013:
		case 1002014:
		case 1002015:
		case 1002016:
		case 7026001: 
		case 7026002:
		case 7026003: 
			ToolClass.sendBroadcast(mContext, 144, 40, 0);
			ToolClass.sendBroadcast(mContext, 144, 88, 0);
			break; 
		case 4019002:
		case 4019001:
			// As in the other sendDataToCan frames, 3 counts the bytes after it, and 0xFF is
			// stored as -1.
			send[0] = 3;
			send[1] = (byte) 0xFF;
			send[2] = 1;
			send[3] = 3;
			ToolClass.sendDataToCan(this, send);
			break;
		default:
			break;
		}	
    }

	// Shows the controls the selected car model uses and wires their listeners.
	private void updataView() {
		// Each case names every model value that shares one layout. Most cases end by attaching
		// this activity as the touch listener to every id in bottomBtnOntouchId. Cases that skip
		// that loop leave the bottom buttons without a listener from this method. Unlisted values
		// reach default, which wires those buttons and changes no visibility. Within a case the
		// last call on a view wins: a later setVisibility overrides an earlier one.
		switch (mUser) {
		case 1002003:
		case 1002004:
		case 1002009:
		case 1002010:
		case 1002012:
		case 1002013:
		case 1002014:
		case 1002015:
			// INVISIBLE keeps a view's layout space and GONE gives it up, so the choice between
			// them shifts the neighbouring controls. Keep that in mind when copying a case for a
			// new model.
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1002007:
		case 7026001:
		case 7026002:
		case 7026003:
			aircon_heating.setVisibility(View.VISIBLE);
			aircon_heating.setText(mContext.getString(R.string.canbusaircon11));
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_3zone.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_3zone.setText(mContext.getString(R.string.canbusaircon12));
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setText(mContext.getString(R.string.canbusaircon13));
			Comfortbt.setVisibility(View.VISIBLE);
			rearaircon.setVisibility(View.VISIBLE);
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1003005:
		case 1003010:
		case 1003013:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_heating.setVisibility(View.VISIBLE);
			aircon_heating.setText("");
			drive_state_btn.setVisibility(View.GONE);
			aircon_heating.setBackgroundResource(R.drawable.aircon_n1);
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type.setText("");
			dasauto_golf_aircon_type.setBackgroundResource(R.drawable.aircon_n3);
			dasauto_golf_aircon_3zone.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_3zone.setText("");
			dasauto_golf_aircon_3zone.setBackgroundResource(R.drawable.aircon_n2);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			// falls through
		case 1003018:
			aircon_on_off.setVisibility(View.VISIBLE);
			drive_state_btn.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1004001:
		case 1004002:
		case 1004003:
		case 1004004:
		case 1004005:
		case 1004006:
		case 1004008:
		case 1004009:
		case 1004014:
		case 1004017:
		case 1004019:
		case 4004009:
			// The four temperature step buttons are hidden with INVISIBLE, so the temperature area
			// keeps its width without offering steps.
			l_add_btn.setVisibility(View.INVISIBLE);
			l_sub_btn.setVisibility(View.INVISIBLE);
			r_add_btn.setVisibility(View.INVISIBLE);
			r_sub_btn.setVisibility(View.INVISIBLE);
			aircon_on_off.setVisibility(View.VISIBLE);
			// These models swap in other background drawables for the shared buttons. No touch
			// listeners are attached in this case, so the bottom buttons are not wired here.
			aircon_on_off.setBackgroundResource(R.drawable.hm_off2_n);
			aircon_max.setVisibility(View.VISIBLE);
			aircon_max.setBackgroundResource(R.drawable.hm_sync_2_n);
			xh_circal_btn.setBackgroundResource(R.drawable.hm_xh_1_d);
			auto_circal_btn.setBackgroundResource(R.drawable.hm_auto_2_n);
			daul_circal_btn.setBackgroundResource(R.drawable.hm_daul2_n);
			front_window_btn.setBackgroundResource(R.drawable.hm_chuang1_n);
			rear_window_btn.setBackgroundResource(R.drawable.hm_chuang2_n);
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setText(getString(R.string.zidong));
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type
					.setText(getResources().getString(R.string.honda_set_crv_5));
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
			// The case groups 26 values, but only 1005014 gets the Comfort button and its
			// listener.
			if (mUser == 1005014) {
				Comfortbt.setVisibility(View.VISIBLE);
				Comfortbt.setOnTouchListener(this);
			}
			// The text is set on these two buttons without making them visible, so they only show
			// if the layout or another step already shows them.
			dasauto_golf_aircon_type.setText("MAX FORNT");
			dasauto_golf_aircon_3zone.setText("AC/MAX");
			switchAir.setVisibility(View.VISIBLE);
			switchAir.setOnTouchListener(this);
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1007001:
		case 1007002:
		case 1007003:
		case 1007004:
		case 1007005:
		case 1007008:
		case 1007009:
		case 1007011:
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
			aircon_on_off.setVisibility(View.VISIBLE);
			// Only the values in this list get the switchAir button and its listener. The rest of
			// the 1007xxx group show just the on/off control and the bottom buttons.
			if(mUser==1007001||mUser==1007004||mUser==1007005||mUser==1007013||mUser==1007017
					||mUser==1007030||mUser==1007031||mUser==1007037||mUser==1007038
					||mUser==1007032||mUser==1007033||mUser==1007015||mUser==1007022
					||mUser==1007023||mUser==1007024||mUser==1007035||mUser==1007036){
				switchAir.setVisibility(View.VISIBLE);
				switchAir.setOnTouchListener(this);
			}
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1009001:
		case 1009002:
		case 1009005:
		case 1009006:
		case 1009007:
		case 1009008:
		case 1009009:
		case 1009010:
		case 1009011:
		case 1009012:
		case 1009013:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_heating.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			aircon_max.setVisibility(View.VISIBLE);
			leftjr.setVisibility(View.VISIBLE);
			rightjr.setVisibility(View.VISIBLE);
			leftzl.setVisibility(View.VISIBLE);
			rightzl.setVisibility(View.VISIBLE);
			// Slots 3 and 7 of imageid are hidden with INVISIBLE for the whole 1009xxx group, so
			// their places in the row stay reserved.
			imageid[3].setVisibility(View.INVISIBLE);
			imageid[7].setVisibility(View.INVISIBLE);
			// Unlike the other tests, this reads ToolClass.getPvCansetValue() again instead of
			// using mUser. The two agree only while that value has not changed since the field was
			// set.
			if(ToolClass.getPvCansetValue() == 1009009 ||
			ToolClass.getPvCansetValue() == 1009010){
				rearaircon.setVisibility(View.VISIBLE);
			}
			// This group wires aircon_max_img, where most groups wire the on/off image. Both are
			// attached here.
			findViewById(R.id.aircon_max_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1011007:
		case 1011008:
		case 1011009:
		case 1011010:
		case 1011013:
		case 1011014:
		case 1011015:
		case 1011017:
		case 1011018:
		case 1011019:
		case 1011020:
		case 1011021:
		case 1011025:
		case 7019001:
			aircon_on_off.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type.setText("ION");
			// The left and right drive-time views get their listeners by id through findViewById,
			// not through the fields. This relies on those ids naming the same views as
			// l_drive_time and r_drive_time.
			l_drive_time.setVisibility(View.VISIBLE);
			findViewById(R.id.left_drive_time).setOnTouchListener(this);
			r_drive_time.setVisibility(View.VISIBLE);
			findViewById(R.id.right_drive_time).setOnTouchListener(this);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			// AC MAX reuses the aircon_heating button, and only for 1011019 and 1011025.
			if (mUser == 1011019 || mUser == 1011025) {
				aircon_heating.setVisibility(View.VISIBLE);
				aircon_heating.setText("AC MAX");
			}
			// These nested tests narrow step by step. 7019001 gets only switchAir, 1011018 also
			// gets the rear button, and 1011017 and 1011021 also get the 3-zone button. switchAir
			// is shown here without a listener being set in this method.
			if (mUser == 1011018 || mUser == 1011017 || mUser == 1011021 || mUser == 7019001) {
				switchAir.setVisibility(View.VISIBLE);
				if (mUser == 1011017 || mUser == 1011021 || mUser == 1011018) {
					dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
					if (mUser == 1011017 || mUser == 1011021) {
						dasauto_golf_aircon_3zone.setVisibility(View.VISIBLE);
					}
				}
			}
			break;
		case 1012005:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			// In this case the drive-time images and bars start on the hm_jindu2_0 drawable. No
			// listeners are attached, so nothing on this screen responds to touch through this
			// method for 1012005.
			l_drive_time_img.setVisibility(View.VISIBLE);
			l_drive_time.setVisibility(View.VISIBLE);
			l_drive_time.setBackgroundResource(R.drawable.hm_jindu2_0);
			r_drive_time_img.setVisibility(View.VISIBLE);
			r_drive_time.setVisibility(View.VISIBLE);
			r_drive_time.setBackgroundResource(R.drawable.hm_jindu2_0);
			// Hiding wind_img and showing wind_state_progress is the repeated swap used for models
			// whose fan level is drawn as a progress bar. The two are always changed together.
			wind_img.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			break;
		case 1012008:
			aircon_on_off.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setText("HEAT");
			daul_circal_btn.setVisibility(View.GONE);
			auto_circal_btn.setVisibility(View.GONE);
			rear_window_btn.setVisibility(View.GONE);
			front_window_btn.setVisibility(View.GONE);
			wind_img.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			aircon_rear_text.setVisibility(View.VISIBLE);
			aircon_eco_text.setVisibility(View.VISIBLE);
			// The rear and eco text views are shown with empty text, so they take up space but
			// show nothing until something else fills them.
			aircon_rear_text.setText("");
			aircon_eco_text.setText("");
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1013010:
		case 1013011:
		case 1013012:
		case 1013014:
		case 1013015:
		case 1013016:
		case 1013017:
		case 1013031:
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setText(R.string.canbusaircon7);
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			aircon_heating.setVisibility(View.VISIBLE);
			aircon_heating.setText(R.string.canbusaircon8);
			wind_img.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1013029: {
			switchAir.setVisibility(View.VISIBLE);
			switchAir.setOnTouchListener(this);
			aircon_on_off.setVisibility(View.VISIBLE);
			// For 1013029 the touch listener goes on aircon_on_off itself, not on the
			// aircon_on_off_img view used elsewhere.
			aircon_on_off.setOnTouchListener(this);
			wind_img.setVisibility(View.GONE);
			aircon_heating.setText(R.string.canbusaircon7);
			dasauto_golf_aircon_type.setText(R.string.canbusaircon8);
			dasauto_golf_aircon_3zone.setText("SYNC");
			// ExcellAirModeSet.isFront is used straight as an index into ViewState. ViewState must
			// already be set, and isFront must lie inside its bounds, or this throws. The element
			// read gives one visibility to all three buttons, so they always appear or disappear
			// together.
			int temp = ExcellAirModeSet.isFront;
			aircon_heating.setVisibility(ViewState[temp]);
			dasauto_golf_aircon_type.setVisibility(ViewState[temp]);
			dasauto_golf_aircon_3zone.setVisibility(ViewState[temp]);
			wind_state_progress.setVisibility(View.VISIBLE);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		}
		case 1014008:
			aircon_on_off.setVisibility(View.VISIBLE);
			auto_circal_btn.setVisibility(View.VISIBLE);
			daul_circal_btn.setVisibility(View.INVISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1014009:
			// 1014009 hides the on/off control and the auto and dual buttons but still wires the
			// bottom buttons.
			aircon_on_off.setVisibility(View.INVISIBLE);
			auto_circal_btn.setVisibility(View.INVISIBLE);
			daul_circal_btn.setVisibility(View.INVISIBLE);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1015012:
		case 1015013:
		case 1015016:
		case 1015022:
		case 7007002:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			daul_circal_btn.setVisibility(View.GONE);
			dasauto_golf_aircon_3zone.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_3zone.setText("REAR");
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1016003:
			aircon_on_off.setVisibility(View.VISIBLE);
			break;
		case 1016005:
		case 1016006:
		case 1016007:
		case 1016008:
		case 1016010:
		case 1016011:
		case 1016012:
		case 1016013:
		case 1016014:
		case 1016016:
		case 1016017:
			aircon_max.setVisibility(View.VISIBLE);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1017005:
		case 1017025:
		case 7006005:
			aircon_on_off.setVisibility(View.VISIBLE);
			front_window_btn.setVisibility(View.GONE);
			aircon_max.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1017007:
			switchAir.setVisibility(View.VISIBLE);
			switchAir.setText("AC Max");
			// Shown and labelled but disabled, with no listener, so for 1017007 it works only as
			// an indicator.
			switchAir.setEnabled(false);
			aircon_on_off.setVisibility(View.VISIBLE);
			auto_circal_btn.setVisibility(View.GONE);
			front_window_btn.setVisibility(View.GONE);
			break;
		case 1017008:
			aircon_on_off.setVisibility(View.VISIBLE);
			front_window_btn.setVisibility(View.GONE);
			aircon_max.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1017015:
		case 1017018:
		case 1017019:
		case 1017026:
		case 1030004:
		case 1039001:
			aircon_on_off.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			daul_circal_btn.setVisibility(View.GONE);
			wind_img.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			if (mUser == 1039001) {
				dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
				dasauto_golf_aircon_type.setText("PTC");
			}
			break;
		case 1017024:
			// outdoor_temperaturetv is made visible twice. The repeat has no further effect.
			outdoor_temperaturetv.setVisibility(View.VISIBLE);
			aircon_aqs_text.setVisibility(View.VISIBLE);
			aircon_aqs_text.setText("");
			outdoor_temperaturetv.setVisibility(View.VISIBLE);
			aircon_on_off.setVisibility(View.VISIBLE);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			aircon_on_off.setOnTouchListener(this);
			break;
		case 1018003:
		case 1018004:
		case 1018005:
		case 1018009:
		case 1018010:
		case 1018011:
		case 1018012:
		case 1018013:
		case 1018014:
		case 1018015:
			dasauto_golf_aircon_3zone.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_3zone.setText("ECO");
			aircon_heating.setText("SOFT");
			aircon_heating.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type.setText("FAST");
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setText("NORMAL");
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			wind_img.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			aircon_on_off.setVisibility(View.VISIBLE);
			stateWindow.setOnTouchListener(this);
			stateFoot.setOnTouchListener(this);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1019004:
		case 1019006:
		case 7001003:
			// A broadcast goes out with arguments 144, 1, 35 every time this case runs, before any
			// view changes. Calling updataView() again repeats the send.
			ToolClass.sendBroadcast(mContext, 144, 1, 35);
			aircon_on_off.setVisibility(View.VISIBLE);
			auto_circal_btn.setVisibility(View.GONE);
			daul_circal_btn.setVisibility(View.GONE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1019005:
			aircon_on_off.setVisibility(View.VISIBLE);
			break;
		case 1020007:
		case 1020008:
		case 1020010:
		case 1020011:
		case 1020015:
		case 1020016:
		case 1020019:
		case 1020020:
		case 1020021:
		case 1020022:
		case 1020023:
		case 1020024:
			wind_img.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1020012:
			Comfortbt.setVisibility(View.VISIBLE);
			switchAir.setVisibility(View.VISIBLE);
			aircon_rear_text.setVisibility(View.VISIBLE);
			wind_img.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1021002:
		case 1021003:
		case 1021004:
		case 1021005:
		case 1021006:
		case 7008001:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			aircon_max.setOnTouchListener(this);
			r_drive_time.setVisibility(View.VISIBLE);
			l_drive_time.setVisibility(View.VISIBLE);
			aircon_rear_text.setVisibility(View.VISIBLE);
			// The rear text starts as the out-temp label followed by ": --".
			aircon_rear_text.setText(getString(R.string.out_temp) + ": --");
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1023005:
		case 1023007:
		case 1023008:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			drive_state_btn.setVisibility(View.VISIBLE);
			aircon_on_off.setOnTouchListener(this);
			wind_img.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			aircon_heating.setVisibility(View.VISIBLE);
			aircon_heating.setText("AQS");
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type.setText("ION OFF");
			l_drive_time.setVisibility(View.VISIBLE);
			l_drive_time.setOnTouchListener(this);
			r_drive_time.setVisibility(View.VISIBLE);
			r_drive_time.setOnTouchListener(this);
			// Only these three values also show the outside and inside PM2.5 buttons.
			if(mUser==1023012||mUser==1023013||mUser==1023019){
				dasauto_golf_aircon_3zone.setVisibility(View.VISIBLE);
				dasauto_golf_aircon_3zone.setText("OUTSIDE-PM2.5");
				dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
				dasauto_golf_aircon_rear.setText("INSIDE-PM2.5");
			}
			for(int i = 0 ; i<bottomBtnOntouchId.length ;i++){
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1024001:
		case 1024003:
		case 1024004:
		case 1024005:
		case 1024006:
		case 1024008:
		case 1024009:
			// Within this group only 1024001 shows and wires the drive-time controls. Like the
			// 1009xxx case, it reads the current value again rather than mUser.
			if(ToolClass.getPvCansetValue()==1024001){
				l_drive_time.setVisibility(View.VISIBLE);
				r_drive_time.setVisibility(View.VISIBLE);
				r_drive_time.setOnTouchListener(this);
				l_drive_time.setOnTouchListener(this);
			}
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			aircon_heating.setVisibility(View.VISIBLE);
			aircon_heating.setText("Heat");
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type.setText("MAX FORNT");
			dasauto_golf_aircon_3zone.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_3zone.setText("AQS");
			aircon_max.setVisibility(View.VISIBLE);
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1033001:
			aircon_on_off.setVisibility(View.VISIBLE);
			daul_circal_btn.setVisibility(View.GONE);
			rear_window_btn.setVisibility(View.GONE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 1036001:
		case 1036002:
			leftjr.setVisibility(View.VISIBLE);
			leftzl.setVisibility(View.VISIBLE);
			auto_circal_btn.setVisibility(View.GONE);
			daul_circal_btn.setVisibility(View.GONE);
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 2004001:
		case 21004001:
			aircon_on_off.setVisibility(View.VISIBLE);
			switchAir.setVisibility(View.VISIBLE);
			switchAir.setText(mContext.getString(R.string.canbusaircon14));
			aircon_eco_text.setVisibility(View.VISIBLE);
			aircon_eco_text.setText(mContext.getString(R.string.canbusaircon18));
			break;
		case 2005002:
		case 21005002:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			rear_window_btn.setVisibility(View.GONE);
			aircon_aqs_text.setVisibility(View.VISIBLE);
			aircon_aqs_text.setText(mContext
					.getString(R.string.canbusaircon19));
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 2005003:
		case 21005003:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_heating.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			aircon_max.setVisibility(View.VISIBLE);
			leftjr.setVisibility(View.VISIBLE);
			rightjr.setVisibility(View.VISIBLE);
			leftzl.setVisibility(View.VISIBLE);
			rightzl.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_max_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 2007002:
		case 2007003:
		case 2007004:
		case 2007005:
			switchAir.setVisibility(View.VISIBLE);
			// For these models switchAir reports through onClick, not onTouch.
			switchAir.setOnClickListener(this);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 2008003:
		case 2008004:
		case 5009002:
		case 5009003:
		case 21008003:
		case 21008004:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			l_drive_time_img.setVisibility(View.VISIBLE);
			l_drive_time.setVisibility(View.VISIBLE);
			l_drive_time.setBackgroundResource(R.drawable.hm_jindu2_0);
			r_drive_time_img.setVisibility(View.VISIBLE);
			r_drive_time.setVisibility(View.VISIBLE);
			r_drive_time.setBackgroundResource(R.drawable.hm_jindu2_0);
			// No listeners are set in this case, so the on/off image and bottom buttons stay
			// unwired by this method for these six values.
			daul_circal_btn.setBackgroundResource(R.drawable.hm_sync2_n);
			break;
		case 3002004:
			aircon_on_off.setVisibility(View.VISIBLE);
			drive_state_btn.setVisibility(View.GONE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 3002005:
		case 3002009:
		case 3013015:
		case 3013016:
		case 3013019:
		case 3031001:
		case 7012002:
		case 7029001:
		case 9001001:
		case 9001009:
		case 14007001:
		case 14007002:
		case 14007003:
		case 14007004:
		case 14007005:
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for(int i = 0 ; i < bottomBtnOntouchId.length ;i++){
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			if (mUser == 7029001) {
				aircon_heating.setVisibility(View.VISIBLE);
				aircon_heating.setText(mContext.getString(R.string.canbusaircon27));
				dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
				dasauto_golf_aircon_type.setText(mContext.getString(R.string.canbusaircon28));
			}
			break;
		case 3004005:
		case 3004006:
		case 3004010:
		case 3004013:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_rear_text.setVisibility(View.VISIBLE);
			switchAir.setVisibility(View.VISIBLE);
			wind_img.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			// The step buttons stay visible here but are made unclickable, and no touch listeners
			// are attached in this case.
			l_add_btn.setClickable(false);
			l_sub_btn.setClickable(false);
			r_add_btn.setClickable(false);
			r_sub_btn.setClickable(false);
			if(mUser==3004005){
				xh_circal_btn.setVisibility(View.GONE);
			}
			break;
		case 3004014:
		case 8001004:
		case 8003001:
		case 11001001:
		case 11002001:
			aircon_rear_text.setVisibility(View.VISIBLE);
			aircon_eco_text.setVisibility(View.VISIBLE);
			aircon_eco_text.setText(getResources().getString(R.string.canbusaircon1));
			// These models register the bottom buttons for clicks instead of touches, so their
			// presses arrive in onClick.
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnClickListener(this);
			}
			break;
		case 3005001:
			aircon_on_off.setVisibility(View.VISIBLE);
			wind_img.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			// The three state buttons here report through onClick. In the 10001002 and 1018xxx
			// cases the same buttons use onTouch instead.
			stateWindow.setOnClickListener(this);
			stateBody.setOnClickListener(this);
			stateFoot.setOnClickListener(this);
			break;
		case 3005002:
		case 3005006:
			// Inside the shared case, only 3005002 hides the dual button and shows the Max Heat
			// label.
			if (mUser == 3005002) {
				daul_circal_btn.setVisibility(View.GONE);
				dasauto_golf_aircon_3zone.setVisibility(View.VISIBLE);
				dasauto_golf_aircon_3zone.setText("Max Heat");
			}
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			rearaircon.setVisibility(View.VISIBLE);
			leftjr.setVisibility(View.VISIBLE);
			rightjr.setVisibility(View.VISIBLE);
			leftzl.setVisibility(View.VISIBLE);
			rightzl.setVisibility(View.VISIBLE);
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			aircon_heating.setVisibility(View.VISIBLE);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 3005007:
		case 3005008:
		case 3005010:
		case 3034001:
		case 3034002:
		case 3034003:
			aircon_on_off.setVisibility(View.VISIBLE);
			wind_img.setVisibility(View.GONE);
			leftzl.setVisibility(View.VISIBLE);
			rightzl.setVisibility(View.VISIBLE);
			leftjr.setVisibility(View.VISIBLE);
			rightjr.setVisibility(View.VISIBLE);
			leftzl.setVisibility(View.VISIBLE);
			rightzl.setVisibility(View.VISIBLE);
			wind_state_progress.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			aircon_heating.setVisibility(View.VISIBLE);
			switchAir.setVisibility(View.INVISIBLE);
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_3zone.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			rearaircon.setVisibility(View.VISIBLE);
			// This case attaches touch listeners straight to the seat-heating and ventilation
			// containers and the extra buttons as well as through the bottom-button loop.
			// switchAir gets a listener even though it is INVISIBLE.
			leftjr.setOnTouchListener(this);
			rightjr.setOnTouchListener(this);
			leftzl.setOnTouchListener(this);
			rightzl.setOnTouchListener(this);
			switchAir.setOnTouchListener(this);
			aircon_max.setOnTouchListener(this);
			aircon_heating.setOnTouchListener(this);
			dasauto_golf_aircon_type.setOnTouchListener(this);
			dasauto_golf_aircon_rear.setOnTouchListener(this);
			dasauto_golf_aircon_3zone.setText("Max Heat");
			stateWindow.setOnClickListener(this);
			stateBody.setOnClickListener(this);
			stateFoot.setOnClickListener(this);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 3007001:
		case 3007002:
		case 3007011:
		case 3007012:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_heating.setVisibility(View.VISIBLE);
			aircon_heating.setText("Hybrid A/C");
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type.setText(getResources().getText(R.string.Hiworld_Regal13));
			dasauto_golf_aircon_3zone.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_3zone.setText(getResources().getText(R.string.Hiworld_Regal14));
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setText(getResources().getText(R.string.Hiworld_Regal15));
			aircon_max.setVisibility(View.VISIBLE);
			wind_img.setVisibility(View.GONE);
			leftjr.setVisibility(View.VISIBLE);
			rightjr.setVisibility(View.VISIBLE);
			rearaircon.setVisibility(View.VISIBLE);
			// These three values take back the rear-air button just shown and show the ventilation
			// containers instead. 3007001 keeps the rear-air button.
			if (mUser == 3007002 || mUser == 3007012 || mUser == 3007011) {
				rearaircon.setVisibility(View.GONE);
				leftzl.setVisibility(View.VISIBLE);
				rightzl.setVisibility(View.VISIBLE);
			}
			wind_state_progress.setVisibility(View.VISIBLE);
			break;
		case 3007003:
		case 3007005:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_eco_text.setVisibility(View.VISIBLE);
			break;
		case 3009001:
		case 3009004:
		case 3032008:
			l_drive_time.setVisibility(View.VISIBLE);
			l_drive_time.setBackgroundResource(R.drawable.hm_jindu0);
			r_drive_time.setVisibility(View.VISIBLE);
			r_drive_time.setBackgroundResource(R.drawable.hm_jindu0);
			aircon_max.setVisibility(View.VISIBLE);
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_on_off.setOnTouchListener(this);
			l_drive_time.setOnTouchListener(this);
			r_drive_time.setOnTouchListener(this);
			aircon_rear_text.setVisibility(View.VISIBLE);
			aircon_rear_text.setText(getResources().getString(R.string.bagoo_ax7_out_temp));
			dasauto_golf_aircon_3zone.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_3zone.setText(mContext.getString(R.string.canbusaircon10));
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 3009002:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			break;
		case 3012004:
		case 3012005:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			outdoor_temperaturetv.setVisibility(View.VISIBLE);
			break;
		case 3012008:
			aircon_max.setVisibility(View.VISIBLE);
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 3012009:
		case 3012010:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 3013006:
		case 3013007:
			wind_img.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 3013008:
			aircon_on_off.setVisibility(View.VISIBLE);
			outdoor_temperaturetv.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 3013011:
		case 3013012:
		case 3013013:
			if (mUser == 3013013) {
				r_add_btn.setVisibility(View.INVISIBLE);
				r_sub_btn.setVisibility(View.INVISIBLE);
			}
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 3014007:
			aircon_on_off.setVisibility(View.VISIBLE);
			auto_circal_btn.setVisibility(View.GONE);
			daul_circal_btn.setBackgroundResource(R.drawable.hm_daul2_n);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 3015004:
			aircon_on_off.setVisibility(View.VISIBLE);
			wind_img.setVisibility(View.GONE);
			auto_circal_btn.setVisibility(View.GONE);
			daul_circal_btn.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			break;
		case 3015007:
		case 3015009:
		case 3015011:
		case 3015012:
		case 3015013:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			wind_img.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 3016005:
		case 3017001:
			aircon_on_off.setVisibility(View.VISIBLE);
			wind_img.setVisibility(View.GONE);
			auto_circal_btn.setVisibility(View.GONE);
			daul_circal_btn.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			break;
		case 3017002:
			aircon_on_off.setVisibility(View.VISIBLE);
			wind_img.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			aircon_eco_text.setVisibility(View.VISIBLE);
			aircon_eco_text.setText("Inside-temp: ");
			break;
		case 3017005:
		case 3017006:
		case 3017007:
		case 3017008:
		case 3017014:
		case 3017015:
		case 3017016:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_aqs_text.setVisibility(View.VISIBLE);
			aircon_aqs_text.setText("Outdoor temp:");
			wind_img.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			l_drive_time.setVisibility(View.VISIBLE);
			r_drive_time.setVisibility(View.VISIBLE);
			l_drive_time.setOnTouchListener(this);
			r_drive_time.setOnTouchListener(this);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 3018007:
			aircon_on_off.setVisibility(View.VISIBLE);
			rear_window_btn.setVisibility(View.VISIBLE);
			daul_circal_btn.setVisibility(View.GONE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 3020001:
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 3020002:
			aircon_on_off.setVisibility(View.VISIBLE);
			// For 3020002 the auto and dual buttons get other images but keep their visibility,
			// and no listeners are set.
			auto_circal_btn.setImageDrawable(getResources().getDrawable(R.drawable.hw_aircon_info));
			daul_circal_btn.setImageDrawable(getResources().getDrawable(R.drawable.hw_aircon_rear));
			break;
		case 3023003:
		case 3023004:
			l_drive_time.setVisibility(View.VISIBLE);
			r_drive_time.setVisibility(View.VISIBLE);
			daul_circal_btn.setVisibility(View.GONE);
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for(int i = 0 ; i < bottomBtnOntouchId.length ; i++){
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			switchAir.setVisibility(View.VISIBLE);
			// switchAir's listener is set through findViewById(R.id.switchair). That only reaches
			// the same button if the field was bound from that id.
			findViewById(R.id.switchair).setOnTouchListener(this);
			switchAir.setText("ION");
			break;
		case 3030002:
			aircon_on_off.setVisibility(View.VISIBLE);
			daul_circal_btn.setVisibility(View.GONE);
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setText("ECON");
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 4004011:
			l_add_btn.setVisibility(View.INVISIBLE);
			l_sub_btn.setVisibility(View.INVISIBLE);
			r_add_btn.setVisibility(View.INVISIBLE);
			r_sub_btn.setVisibility(View.INVISIBLE);
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_on_off.setBackgroundResource(R.drawable.hm_off2_n);
			aircon_max.setVisibility(View.VISIBLE);
			aircon_max.setBackgroundResource(R.drawable.hm_sync_2_n);
			xh_circal_btn.setBackgroundResource(R.drawable.hm_xh_1_d);
			auto_circal_btn.setBackgroundResource(R.drawable.hm_auto_2_n);
			daul_circal_btn.setBackgroundResource(R.drawable.hm_daul2_n);
			front_window_btn.setBackgroundResource(R.drawable.hm_chuang1_n);
			rear_window_btn.setBackgroundResource(R.drawable.hm_chuang2_n);
			// Backgrounds are set on several buttons that are then hidden. aircon_max is made
			// visible and then INVISIBLE, so it ends hidden with its space kept.
			auto_circal_btn.setVisibility(View.GONE);
			rear_window_btn.setVisibility(View.GONE);
			xh_circal_btn.setVisibility(View.GONE);
			aircon_max.setVisibility(View.INVISIBLE);
			break;
		case 4005004:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			aircon_heating.setVisibility(View.VISIBLE);
			l_drive_time.setVisibility(View.VISIBLE);
			r_drive_time.setVisibility(View.VISIBLE);
			break;
		case 4005005:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			l_drive_time.setVisibility(View.VISIBLE);
			l_drive_time.setBackgroundResource(R.drawable.hm_jindu2_0);
			r_drive_time.setVisibility(View.VISIBLE);
			r_drive_time.setBackgroundResource(R.drawable.hm_jindu2_0);
			l_drive_time.setOnTouchListener(this);
			r_drive_time.setOnTouchListener(this);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 4009003:
			l_drive_time.setVisibility(View.VISIBLE);
			l_drive_time.setBackgroundResource(R.drawable.hm_jindu2_0);
			r_drive_time.setVisibility(View.VISIBLE);
			r_drive_time.setBackgroundResource(R.drawable.hm_jindu2_0);
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			break;
		case 4016002:
			aircon_on_off.setVisibility(View.VISIBLE);
			auto_circal_btn.setVisibility(View.GONE);
			break;
		case 4019001:
		case 4019002:
			l_add_btn.setVisibility(View.INVISIBLE);
			l_sub_btn.setVisibility(View.INVISIBLE);
			r_add_btn.setVisibility(View.INVISIBLE);
			r_sub_btn.setVisibility(View.INVISIBLE);
			aircon_on_off.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			front_window_btn.setVisibility(View.GONE);
			rear_window_btn.setVisibility(View.GONE);
			dasauto_golf_aircon_3zone.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_3zone.setText(mContext.getString(R.string.canbusaircon20));
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			aircon_heating.setVisibility(View.VISIBLE);
			// For 4019001 and 4019002 the 3-zone button and the bottom buttons all report through
			// onClick.
			findViewById(R.id.dasauto_golf_aircon_3zone).setOnClickListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnClickListener(this);
			}
			break;
		case 5003001:
			aircon_heating.setVisibility(View.VISIBLE);
			aircon_heating.setText("MAX FORNT");
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 5004008:
			l_add_btn.setVisibility(View.INVISIBLE);
			l_sub_btn.setVisibility(View.INVISIBLE);
			r_add_btn.setVisibility(View.INVISIBLE);
			r_sub_btn.setVisibility(View.INVISIBLE);
			xh_circal_btn.setVisibility(View.GONE);
			auto_circal_btn.setVisibility(View.GONE);
			daul_circal_btn.setVisibility(View.GONE);
			// For 5004008 the circulation, window and AC buttons are given each other's drawables,
			// so their images no longer match their field names. No listeners are set here.
			ac_circal_btn.setBackgroundResource(R.drawable.hm_chuang1_n);
			front_window_btn.setBackgroundResource(R.drawable.hm_chuang2_n);
			rear_window_btn.setBackgroundResource(R.drawable.hm_ac2_n);
			break;
		case 5004014:
			aircon_on_off.setVisibility(View.VISIBLE);
			break;
		case 5005001:
		case 5005002:
			aircon_on_off.setVisibility(View.VISIBLE);
			switchAir.setVisibility(View.VISIBLE);
			switchAir.setText("");
			switchAir.setBackgroundResource(R.drawable.hm_max_n);
			r_drive_time.setVisibility(View.VISIBLE);
			l_drive_time.setVisibility(View.VISIBLE);
			findViewById(R.id.switchair).setOnTouchListener(this);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 5007005:
		case 5007006:
			aircon_rear_text.setVisibility(View.VISIBLE);
			switchAir.setVisibility(View.VISIBLE);
			aircon_on_off.setVisibility(View.VISIBLE);
			l_drive_time.setVisibility(View.VISIBLE);
			r_drive_time.setVisibility(View.VISIBLE);
			wind_img.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			break;
		case 5017001:
			outdoor_temperaturetv.setVisibility(View.VISIBLE);
			rearaircon.setVisibility(View.VISIBLE);
			rearaircon.setOnTouchListener(this);
			dasauto_golf_aircon_3zone.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_3zone.setText(R.string.seat_comfort);
			// The same click listener is set twice on the 3-zone button. The second call replaces
			// the first with the same listener, so the result does not change.
			findViewById(R.id.dasauto_golf_aircon_3zone).setOnClickListener(this);
			findViewById(R.id.dasauto_golf_aircon_3zone).setOnClickListener(this);
			aircon_on_off.setVisibility(View.VISIBLE);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 5019001:
			auto_circal_btn.setBackgroundResource(R.drawable.hm_max_n);
			front_window_btn.setVisibility(View.GONE);
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			// Instead of the bottom-button loop, 5019001 wires only these three buttons and the
			// on/off image. Any other bottom button gets no touch listener from here.
			findViewById(R.id.ac_circal_btn).setOnTouchListener(this);
			findViewById(R.id.xh_circal_btn).setOnTouchListener(this);
			findViewById(R.id.drive_state_btn).setOnTouchListener(this);
			break;
		case 6001001:
		case 6001002:
		case 6001008:
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			switchAir.setVisibility(View.VISIBLE);
			switchAir.setText(mContext.getString(R.string.canbusaircon14));
			switchAir.setOnClickListener(this);
			aircon_heating.setVisibility(View.VISIBLE);
			aircon_heating.setText(mContext.getString(R.string.canbusaircon15));
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type.setText(mContext.getString(R.string.canbusaircon11));
			dasauto_golf_aircon_3zone.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_3zone.setText(mContext.getString(R.string.canbusaircon16));
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setText(mContext.getString(R.string.canbusaircon17));
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 6001003:
		case 6001004:
		case 6001009:
			dasauto_golf_aircon_3zone.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			aircon_heating.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			aircon_heating.setText(mContext.getString(R.string.air_purification));
			dasauto_golf_aircon_3zone.setText(mContext.getString(R.string.dj_anion));
			dasauto_golf_aircon_rear.setText(mContext.getString(R.string.paralle_sweep));
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			aircon_max.setVisibility(View.VISIBLE);
			// Only 6001009 adds the drive-time controls, and they get no listeners here.
			if(mUser==6001009){
				l_drive_time.setVisibility(View.VISIBLE);
				r_drive_time.setVisibility(View.VISIBLE);
			}
			break;
		case 6002001:
		case 6002002:
		case 6002003:
		case 6002004:
			// The on/off control is hidden, but its image still gets a touch listener. Whether it
			// can still be touched depends on how that image relates to aircon_on_off in the
			// layout.
			aircon_on_off.setVisibility(View.INVISIBLE);
			drive_state_btn.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 6003001:
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			aircon_max.setVisibility(View.VISIBLE);
			rear_window_btn.setVisibility(View.GONE);
			findViewById(R.id.aircon_max_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 6003003:
			aircon_on_off.setVisibility(View.VISIBLE);
			rear_window_btn.setVisibility(View.GONE);
			aircon_max.setVisibility(View.VISIBLE);
			aircon_max.setOnTouchListener(this);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 6003005:
			rear_window_btn.setVisibility(View.GONE);
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 6004001:
		case 6004002:
		case 6004003:
		case 6007002:
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 6007001:
		case 8001001:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			aircon_aqs_text.setVisibility(View.VISIBLE);
			aircon_aqs_text.setText(getResources().getString(R.string.bagoo_ax7_out_temp));
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 6011001:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 6013001:
			aircon_on_off.setVisibility(View.VISIBLE);
			drive_state_btn.setVisibility(View.VISIBLE);
			switchAir.setVisibility(View.VISIBLE);
			// A single space as the label leaves the button visible but with no readable text.
			switchAir.setText(" ");
			// drive_state_btn is made visible and then GONE. The final state is GONE.
			drive_state_btn.setVisibility(View.GONE);
			daul_circal_btn.setVisibility(View.GONE);
			front_window_btn.setVisibility(View.GONE);
			break;
		case 6014001:
			aircon_max.setVisibility(View.VISIBLE);
			switchAir.setVisibility(View.INVISIBLE);
			aircon_on_off.setVisibility(View.VISIBLE);
			break;
		case 6018001:
		case 6018002:
		case 6018003:
		case 6018004:
		case 6018005:
		case 6018006:
			l_drive_time.setVisibility(View.VISIBLE);
			r_drive_time.setVisibility(View.VISIBLE);
			l_drive_time.setOnTouchListener(this);
			r_drive_time.setOnTouchListener(this);
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			daul_circal_btn.setVisibility(View.GONE);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 6019001:
		case 6019002:
		case 6021001:
		case 6022001:
		case 6024001:
			l_drive_time.setVisibility(View.VISIBLE);
			r_drive_time.setVisibility(View.VISIBLE);
			l_drive_time.setOnTouchListener(this);
			r_drive_time.setOnTouchListener(this);
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 7002008:
			rear_window_btn.setVisibility(View.GONE);
			auto_circal_btn.setVisibility(View.GONE);
			daul_circal_btn.setVisibility(View.GONE);
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			// reartv is relabelled without any change to its visibility.
			reartv.setText(mContext.getString(R.string.canbusaircon22));
			aircon_heating.setVisibility(View.VISIBLE);
			aircon_heating.setText("HEAT");
			wind_img.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 7003001:
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			switchAir.setVisibility(View.VISIBLE);
			aircon_rear_text.setVisibility(View.VISIBLE);
			r_drive_time.setVisibility(View.VISIBLE);
			r_drive_time.setOnTouchListener(this);
			l_drive_time.setOnTouchListener(this);
			l_drive_time.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setText("Zone");
			dasauto_golf_aircon_rear.setOnTouchListener(this);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for(int i = 0 ; i < bottomBtnOntouchId.length ; i++){
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 7003002:
		case 7023001:
			aircon_on_off.setVisibility(View.VISIBLE);
			daul_circal_btn.setVisibility(View.GONE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 7010001:
			aircon_on_off.setVisibility(View.VISIBLE);
			wind_img.setVisibility(View.GONE);
			daul_circal_btn.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 7012001:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_3zone.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_3zone.setText("MAX FORNT");
			aircon_rear_text.setVisibility(View.VISIBLE);
			aircon_aqs_text.setVisibility(View.VISIBLE);
			aircon_eco_text.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 7013001:
			drive_state_btn.setVisibility(View.GONE);
			aircon_on_off.setVisibility(View.VISIBLE);
			switchAir.setVisibility(View.VISIBLE);
			switchAir.setOnTouchListener(this);
			// The text is set on aircon_aqs_text without showing it.
			aircon_aqs_text.setText("AC MAX");
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type.setText(getString(R.string.od_byd_01));
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setText(getString(R.string.od_byd_02));
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for(int i = 0 ;i<bottomBtnOntouchId.length;i++){
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 7015003:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_on_off.setOnTouchListener(this);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 7018002:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			aircon_heating.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			l_drive_time.setVisibility(View.VISIBLE);
			r_drive_time.setVisibility(View.VISIBLE);
			aircon_max.setOnTouchListener(this);
			aircon_heating.setOnTouchListener(this);
			dasauto_golf_aircon_type.setOnTouchListener(this);
			l_drive_time.setOnTouchListener(this);
			r_drive_time.setOnTouchListener(this);
			aircon_heating.setText("AQS");
			dasauto_golf_aircon_type.setText("ION");
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 7019002:
		case 7019003:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_on_off.setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 7024001:
			aircon_on_off.setVisibility(View.VISIBLE);
			daul_circal_btn.setVisibility(View.GONE);
			auto_circal_btn.setVisibility(View.GONE);
			front_window_btn.setVisibility(View.GONE);
			rear_window_btn.setVisibility(View.GONE);
			wind_img.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 7031001:
			aircon_max.setVisibility(View.VISIBLE);
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setOnTouchListener(this);
			aircon_on_off.setOnTouchListener(this);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 7033001:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_on_off.setOnTouchListener(this);
			leftzl0.setText(mContext.getString(R.string.od_hongqi_h7_01));
			leftzl1.setText(mContext.getString(R.string.od_hongqi_h7_02));
			leftzl2.setText(mContext.getString(R.string.od_hongqi_h7_03));
			rightzl1.setText(mContext.getString(R.string.od_hongqi_h7_01));
			rightzl2.setText(mContext.getString(R.string.od_hongqi_h7_04));
			rightzl3.setText(mContext.getString(R.string.od_hongqi_h7_05));
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setText("");
			front_window_btn.setVisibility(View.GONE);
			// These models hide the fourth seat-ventilation button on each side with INVISIBLE,
			// keeping the row spacing. The other three are relabelled above.
			findViewById(R.id.leftzlbt4).setVisibility(View.INVISIBLE);
			findViewById(R.id.rightzlbt4).setVisibility(View.INVISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 7035001:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_on_off.setOnTouchListener(this);
			daul_circal_btn.setVisibility(View.INVISIBLE);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 8001003:
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type.setText(mContext.getString(R.string.canbusaircon20));
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 10001002:
		case 22001001:
			wind_img.setVisibility(View.GONE);
			wind_state_progress.setVisibility(View.VISIBLE);
			leftzl.setVisibility(View.VISIBLE);
			rightzl.setVisibility(View.VISIBLE);
			leftjr.setVisibility(View.VISIBLE);
			rightjr.setVisibility(View.VISIBLE);
			leftzl.setVisibility(View.VISIBLE);
			rightzl.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			aircon_heating.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			// This group spells the label "MAX FRONT". The other groups set "MAX FORNT", so the
			// two do not compare equal as strings.
			dasauto_golf_aircon_type.setText("MAX FRONT");
			rearaircon.setVisibility(View.VISIBLE);
			stateWindow.setOnTouchListener(this);
			stateBody.setOnTouchListener(this);
			stateFoot.setOnTouchListener(this);
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 14005001:
			// ecotv is a TextView but still gets the touch listener, so its touches go to onTouch.
			ecotv.setOnTouchListener(this);
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 14009001:
			dasauto_golf_aircon_3zone.setText(getString(R.string.rear_air_name));
			dasauto_golf_aircon_type.setText("MAX FORNT");
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 20002001:
			aircon_max.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type.setText(mContext.getString(R.string.canbusaircon21));
			// 20002001 sets no listener on the on/off image. Only the bottom buttons are wired.
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 20003001:
		case 20003002:
			leftzl.setVisibility(View.VISIBLE);
			rightzl.setVisibility(View.VISIBLE);
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			aircon_max.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_max_img).setOnTouchListener(this);
			l_drive_time.setVisibility(View.VISIBLE);
			findViewById(R.id.left_drive_time).setOnTouchListener(this);
			r_drive_time.setVisibility(View.VISIBLE);
			findViewById(R.id.right_drive_time).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 20005001:
			auto_circal_btn.setVisibility(View.GONE);
			daul_circal_btn.setVisibility(View.GONE);
			aircon_on_off.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 22002001:
			aircon_on_off.setVisibility(View.VISIBLE);
			l_drive_time.setVisibility(View.VISIBLE);
			l_drive_time.setBackgroundResource(R.drawable.hm_jindu2_0);
			r_drive_time.setVisibility(View.VISIBLE);
			r_drive_time.setBackgroundResource(R.drawable.hm_jindu2_0);
			l_drive_time.setOnTouchListener(this);
			r_drive_time.setOnTouchListener(this);
			rearaircon.setVisibility(View.VISIBLE);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 22004002:
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_on_off.setOnTouchListener(this);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 22004003:
		case 22005001:
		case 22005002:
			aircon_heating.setVisibility(View.VISIBLE);
			aircon_heating.setText(mContext.getString(R.string.canbusaircon17));
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type.setText(mContext.getString(R.string.canbusaircon16));
			dasauto_golf_aircon_3zone.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_3zone.setText(mContext.getString(R.string.canbusaircon11));
			dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_rear.setText(mContext.getString(R.string.canbusaircon30));
			aircon_on_off.setVisibility(View.VISIBLE);
			switchAir.setVisibility(View.VISIBLE);
			switchAir.setOnTouchListener(this);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		case 23001001:
			aircon_on_off.setVisibility(View.VISIBLE);
			switchAir.setVisibility(View.VISIBLE);
			switchAir.setOnTouchListener(this);
			findViewById(R.id.aircon_on_off_img).setOnTouchListener(this);
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		default:
			// Unknown models keep the layout's default visibility and get only bottom-button touch
			// handling.
			for (int i = 0; i < bottomBtnOntouchId.length; i++) {
				findViewById(bottomBtnOntouchId[i]).setOnTouchListener(this);
			}
			break;
		}
		
	}

	/**
	 * Decodes a hex frame and sends it to the handler chosen by mUser. mUser is read once when the
	 * object is built, so a later change to the setting is not seen here. Unlisted values do
	 * nothing.
	 */
	public void initDataState(String strData) {
		// delayUpdate runs before da is replaced, so it always sees the frame that is about to be
		// parsed. da is the decoded form of strData that every handler below reads.
		delayUpdate();
		this.da = ToolClass.hexStringToBytes(strData);
		switch (mUser) {

		case 1002003:
		case 1002004:
		case 1002007:
		case 1002009:
		case 1002010:
		case 1002012:
		case 1002013:
		case 1002014:
		case 1002015:
		case 1002016:
		case 7026001:
		case 7026002:
		case 7026003:
			RxAircon_Raise_Camry_18(strData);
			break;
		case 1003005:
		case 1003010:
		case 1003013:
		case 1003018:
			Raise_16_X_TRAIL(strData);
			break;
		case 1004001:
		case 1004002:
		case 1004003:
		case 1004004:
		case 1004005:
		case 1004006:
		case 1004008:
		case 1004009:
		case 1004014:
		case 1004017:
		case 1004019:
			RxAircon_Raise_crv16(strData);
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
			Raise_Wing_Tiger(strData);
			break;

		case 1007001:
		case 1007002:
		case 1007003:
		case 1007004:
		case 1007005:
		case 1007008:
		case 1007009:
		case 1007011:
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
		case 1007037:
		case 1007038:
		case 5007005:
		case 5007006:
			RxAircon_Xinpu_GL8_ES(strData, mUser);
			break;

		case 1007035:
		case 1007036:
			RxAircon_Xinpu_GL8_ES(strData, mUser);
			// These two ids run the common GL8 handler first and then the ES45 handler on the same
			// bytes. Anything the ES45 handler sets is applied last.
			RxAircon_Xinpu_GL8_ES45(da);
			break;

		case 1009001:
		case 1009002:
		case 1009005:
		case 1009006:
		case 1009007:
		case 1009009:
		case 1009010:
		case 1009011:
		case 1009012:
		case 1009013:
		case 1009008:
			Raise_Rt_challenger(strData);
			break;

		case 1011007:
		case 1011008:
		case 1011009:
		case 1011010:
		case 1011013:
		case 1011014:
		case 1011015:
		case 1011017:
		case 1011018:
		case 1011019:
		case 1011020:
		case 1011021:
		case 1011025:
		case 7019001:
			Raise_19_GM6(strData);
			break;

		case 1012005:
			Raise_shenbao_m50f(strData);
			break;

		case 1012008:
			Raise_19_EC5(strData);
			break;

		case 1013010:
		case 1013031:
		case 1013011:
		case 1013012:
		case 1013014:
		case 1013015:
		case 1013016:
		case 1013017:
			Raise_19_MGHS(strData);
			break;

		case 1013029:
			Raise_18Roewe_RX8_360(strData);
			break;

		case 1014008:
		case 1014009:
			Raise_19_Besturn_B50_aircon(strData);
			break;
		case 1015012:
		case 1015013:
		case 1015016:
		case 1015022:
		case 7007002:
			raise_17_cx70_air();
			break;
		case 1016003:
			Raise_Tiggo7(strData);
			break;
		case 1016005:
		case 1016006:
		case 1016007:
		case 1016008:
		case 1016010:
		case 1016011:
		case 1016012:
		case 1016013:
		case 1016014:
		case 1016016:
		case 1016017:
			Raise_18_Arize_GX(strData);
			break;
		case 1017005:
		case 1017007:
		case 1017008:
		case 1017025:
		case 7006005:
			RxAircon_Raise_2017_T90(strData);
			break;
		case 1017015:
		case 1017018:
		case 1017019:
		case 1030004:
		case 1039001:
			Raise_18_dongfeng580(strData);
			break;
		case 1017024:
			Raise_19_AX7_Aircon_show();
			break;
		case 1017026:
			Raise_21_dongfeng580(strData);
			break;
		case 1018003:
		case 1018004:
		case 1018005:
		case 1018009:
		case 1018010:
		case 1018011:
		case 1018012:
		case 1018013:
		case 1018014:
		case 1018015:
			Raise_18_Koleo_High(strData);
			break;
		case 1019002:
		case 1019005:
			RxAircon_Raise_haimaV70(strData);
			break;

		case 1019004:
		case 1019006:
		case 7001003:
			RxAircon_Raise_Family(strData);
			break;

		case 1020007:
		case 1020008:
		case 1020010:
		case 1020011:
		case 1020015:
		case 1020016:
		case 1020019:
		case 1020020:
		case 1020021:
		case 1020022:
		case 1020023:
		case 1020024:
			Raise_Haval_Replace_H6(strData);
			break;

		case 1020012:
			Raise_18Haval_H9(strData);
			break;

		case 1021002:
		case 1021003:
		case 1021004:
		case 1021005:
		case 1021006:
		case 7008001:
		case 7010001:
			Raise_HT_x50(strData);
			break;

		case 1023005:
		case 1023008:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023017:
		case 1023019:
		case 1023020:
		case 1023022:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023016:
		case 1023018:
		case 1023023:
		case 1023007:
			RxAircon_Raise_Geely_Ec7(strData);
			break;

		case 1024001:
		case 1024003:
		case 1024004:
		case 1024005:
		case 1024006:
		case 1024008:
		case 1024009:
			Raise_Zotye_T500(strData);
			break;

		case 1033001:
			Raise_Landwind_Happy(strData);
			break;

		case 1036001:
		case 1036002:
			Raise_SWM_G01();
			break;

		case 2004001:
		case 21004001:
			Xp_Honda_series(strData);
			break;

		case 2005002:
		case 21005002:
			Xinpu_Ford_Series(strData);
			break;

		case 2005003:
		case 21005003:
			Xp_19_Fox(strData);
			break;

		case 2007002:
		case 2007003:
		case 2007004:
		case 2007005:
			Xp_16_MalibuXL_L_aircon(strData);
			break;

		case 2008003:
		case 2008004:
		case 21008003:
		case 21008004:
		case 5009002:
		case 5009003:
			RxAircon_Xinpu_Ziyouguang(strData);
			break;

		case 3002004:
		case 3002005:
		case 3002009:
			RxAircon_Hiworld_Camry_18(strData);
			break;
		case 3004005:
		case 3004010:
		case 3004006:
		case 3004013:
			Hiworld_Honda_Civic_16(da);
			break;

		case 3004014:
		case 8001004:
		case 11001001:
		case 8003001:
		case 11002001:
			cyt_Accord7(strData);
			break;
		case 3005001:
			Hiworld_Old_Mondeo_High(strData);
			break;
		case 3005002:
		case 3005006:
			Hiworld_18_Ford_Sharp(strData);
			break;

		case 3005007:
		case 3005008:
		case 3005010:
		case 3034001:
		case 3034002:
		case 3034003:
			hiworldFordAirconDis();
			break;

		case 3007001:
		case 3007002:
		case 3007011:
		case 3007012:
			Hiworld_Regal(strData);
			break;
		case 3007003:
		case 3007005:
			Hiworld_GL8(strData);
			break;
		case 3009001:
		case 3032008:
			RxAircon_Hiworld_zyg(da);
			break;

		case 3009002:
			Hiworld_Compass_17(da);
			break;

		case 3009004:
			RxAircon_zyg(strData);
			break;

		case 3012004:
		case 3012005:
			Hiworld_Chery_Tiggo7(strData);
			break;

		case 3012008:
			Hiworld_Arize_GxEx(strData);
			break;

		case 3012009:
		case 3012010:
			hiworld_jietu_x70_air();
			break;

		case 3013006:
		case 3013007:
			Hiworld_Haval_H2S(da, mUser);
			break;
		case 3013008:
			Hiworld_17_Harvard(strData);
			break;
		case 3013011:
		case 3013012:
		case 3013013:
			Hiworld_19_HavalH6_Couple(strData);
			break;
		case 3013015:
		case 3013016:
		case 3013019:
			hiworldHavalAirconDis();
			break;
		case 3014007:
			RxAircon_Hiworld_2017_T90(strData);
			break;

		case 3015004:
			RxAircon_Hiworld_cx70(strData);
			break;
		case 3015007:
		case 3015009:
		case 3015011:
		case 3015012:
		case 3015013:
			Hiworld_19_COS1(strData);
			break;
		case 3016005:
			Hiworld_Basic_M50F(da);
			break;
		case 3017001:
			Hiworld_Roewe_RX5(da);
			break;
		case 3017002:
			RxAircon_Hiworld_MgGs(strData);
			break;

		case 3017005:
		case 3017006:
		case 3017007:
		case 3017008:
		case 3017014:
		case 3017015:
		case 3017016:
			Hiworld_qjr_Roewe_RX5_6(strData);
			break;
		case 3018007:
			hiworldBesturnB70Air(strData);
			break;
		case 3020001:
			RxAircon_Hiworld_Family(strData);
			break;
		case 3020002:
			RxAircon_Hiworld_Haima_V70(strData);
			break;
		case 3023004:
		case 3023003:
			RxAircon_Hiworld_GS3(strData);
			break;
		case 3030002:
			Hiworld_19nwxon(strData);
			break;

		case 3031001:
			hiworld_kawed_k150_air();
			break;

		case 4004009:
		case 4004011:
			RxAircon_Xbs_crv16(strData);
			break;

		case 4005004:
			Xbs_Fox_12(strData);
			break;
		case 4005005:
			Xbs_Sharp_Boundary_SYNC(strData);
			break;
		case 4009003:
			RxAircon_Xbs_Ziyouguang(strData);
			break;

		case 4016002:
			RxAircon_Xbs_2017_T90(strData);
			break;

		case 4019001:
		case 4019002:
			Xbs_BYD_Song(strData);
			break;

		case 5002003:
			binaryToyotaPradoAir_28();
			break;

		case 5003001:
			Xinpu_Nissan();
			break;

		case 5004008:
			RxAircon_Xinpu_crv16(strData);
			break;

		case 5004014:
			RxAircon_Xinpu_crv17(strData);
			break;

		case 5005001:
		case 5005002:
			RxAircon_Xinpu_Focus(strData);
			break;

		case 5017001:
			Xinpu_Haval_H8_Aircon_show();
			break;

		case 5019001:
			RxAircon_Xinpu_17_T90();
			break;
		case 6001001:
		case 6001002:
		case 6001008:
			Bagoo_CROWN_12(strData);
			break;
		case 6001003:
		case 6001004:
			RxAircon_Bagoo_CROWN_13(strData);
			break;
		case 6001009:
			// Like 6001003/6001004, this id runs the CROWN_13 handler, followed by the CROWN_14
			// handler on the same frame.
			RxAircon_Bagoo_CROWN_13(strData);
			AirCon_Bagoo_CROWN_14(strData);
			break;
		case 6002001:
		case 6002002:
		case 6002003:
		case 6002004:
			Bagoo_Dj_TianLai(strData);
			break;
		case 6003001:
			Bagoo_Dj_Carnival_high(strData);
			break;

		case 6003003:
			Bagoo_Dj_Maverick(strData);
			break;

		case 6003005:
			DJ_Winning(strData);
			break;

		case 6004001:
		case 6004002:
		case 6004003:
		case 6007002:
			Bagoo_Dj_Accord7_MgGs(strData, mUser);
			break;

		case 6007001:
		case 8001001:
			Bagoo_Dj_BYD_S6_MgGs(strData);
			break;

		case 6011001:
			Bagoo_Dj_GS4_Aircon(strData);
			break;
		case 6013001:
			Bagoo_Pentium_B70(strData);
			break;
		case 6014001:
			djHavalAirconDis();
			break;
		case 6018001:
		case 6018002:
		case 6018003:
		case 6018004:
		case 6018005:
		case 6018006:
			DJ_Roewe_I5(strData);
			break;

		case 6019001:
		case 6019002:
		case 6021001:
		case 6022001:
		case 6024001:
			dj_dodge_jcuv_air();
			break;

		case 7002008:
			OD_Beiqi_Eseries(strData);
			break;

		case 7003001:
			OD_17_Haval_H9(strData);
			break;

		case 7003002:
			OD_Haval_H3_aircon(strData);
			break;

		case 7012001:
			OD_Zotye_T500(strData);
			break;

		case 7012002:
			rxaircon_od_zotye_e200();
			break;

		case 7013001:
			OD_BYD_AllAirconDis();
			break;

		case 7015003:
			OD_Nissan_Touro_Aircon(strData);
			break;

		case 7018002:
			oudi_Geely_Aircon(strData);
			break;

		case 7019002:
		case 7019003:
			OD_Cheetah_CS9_Auto_ShowAirCon(strData);
			break;

		case 7023001:
			OD_Mu_Y_X_Aircon(strData);
			break;

		case 7024001:
			OD_TUNLAND_Aircon(strData);
			break;
		case 7029001:
		case 9001001:
		case 9001009:
			RxAircon_HCY_BYD_surui(strData);
			break;

		case 7031001:
			OD_18_China_V6_Aircon(strData);
			break;
		case 7033001:
			OD_HongQi_H7_Aircon(strData);
			break;
		case 7035001:
			OD_20_WeiChai_U70_Aircon(strData);
			break;
		case 8001003:
			RSW_BYD_Series(strData);
			break;

		case 10001002:
		case 22001001:
			BaoSJ_Ford_Explorer();
			break;

		case 14005001:
			luzheng_tata_hexa_air();
			break;

		case 14007001:
		case 14007002:
		case 14007003:
		case 14007004:
		case 14007005:
			luzhengLexusAirDis();
			break;

		case 14009001:
			luzheng_ford_mustang_air(strData);
			break;

		case 20002001:
			Xfy_Nissan_Way(strData);
			break;

		case 20003001:
		case 20003002:
			dongjian_cadillac_air(strData);
			break;

		case 20005001:
			Xfy_Toyota_Cars();
			break;

		case 22002001:
			Coach_Fei_Yue(strData);
			break;

		case 22004002:
			BaoSJ_Nissan_TianLai_Duke_Aircon(strData);
			break; // 天籁

		case 22004003:
		case 22005001:
		case 22005002:
			BaoSJ_12_CROWN_Aircon(strData);
			break;

		case 23001001:
			TD_05_09REIZAirconDis();
			break;
		default:
			break;
		}

	}

	/**
	 * Shows or hides the controls that differ between the front and rear panels. The switch label
	 * is set first, and each other view takes the same ViewState entry.
	 */
	private void setOD_BYD_AllAirVisibility(int temp) {
		if (temp == 1)
			switchAir.setText(R.string.excelle_houzuo);
		else if (temp == 0)
			switchAir.setText(R.string.excelle_qianzuo);
		// temp indexes ViewState directly, so it must be 0 or 1 and ViewState needs at least two
		// entries. Any other value throws before the views are touched.
		aircon_aqs_text.setVisibility(ViewState[temp]);
		xh_circal_btn.setVisibility(ViewState[temp]);
		rear_window_btn.setVisibility(ViewState[temp]);
		daul_circal_btn.setVisibility(ViewState[temp]);
		front_window_btn.setVisibility(ViewState[temp]);
		ac_circal_btn.setVisibility(ViewState[temp]);

		dasauto_golf_aircon_type.setVisibility(ViewState[temp]);
		dasauto_golf_aircon_type.setText(getString(R.string.od_byd_01));
		dasauto_golf_aircon_rear.setVisibility(ViewState[temp]);
		dasauto_golf_aircon_rear.setText(getString(R.string.od_byd_02));
	}

	private void OD_BYD_AllAirconDis() {
		// Handles only frames with byte 1 equal to 0x28 and at least 8 bytes. Shorter frames and
		// other frame types are ignored, so indexes 3 to 7 below are always in range.
		if (da.length >= 8 && da[1] == 0x28) {
			// 前
			if (ExcellAirModeSet.isFront == 1) {
				// This assignment repeats the value the surrounding check already proved. The
				// front or rear choice comes from ExcellAirModeSet.isFront, not from the frame.
				ExcellAirModeSet.isFront = 1;
				setOD_BYD_AllAirVisibility(1);
				// 开关
				setImageViewState(aircon_on_off, da[3], 7, on_off_img);
				// A/C
				setImageViewState(ac_circal_btn, da[3], 6, ac_img);
				// 内循环
				setImageViewState(xh_circal_btn, da[3], 5, xh_img);
				// MAX
				if ((da[3] & 0x10) == 0x10) {
					// Bit 4 of da[3] drives both this label and the aircon_max image below, so the
					// two always agree.
					aircon_aqs_text.setText("AC MAX");
				} else {
					aircon_aqs_text.setText(" ");
				}
				// AC MAX
				setImageViewState(aircon_max, da[3], 4, xh_img);
				// AUTO
				setImageViewState(auto_circal_btn, da[3], 3, auto_img);
				// 双区
				setImageViewState(daul_circal_btn, da[3], 2, daul_img);
				// 前窗
				setImageViewState(front_window_btn, da[3], 1,
						qianchuang_img);
				// 后窗
				setImageViewState(rear_window_btn, da[3], 0,
						houchuang_img);
				setWindImageViewState(left_wind_liner, right_wind_liner,
						da[4], 6);
				setWindImageViewState(left_wind_down, right_wind_down,
						da[4], 5);
				setWindImageViewState(left_wind_chuang, right_wind_chuang,
						da[4], 7);
				// The low nibble of da[4] is the fan level, 0 to 15. Bits 5 to 7 of the same byte
				// carry the vent directions read just above.
				int temp = da[4] & 0x0f;

				windSpeed(temp, 7);
				// 温度
				OD_BYD_All_wd(l_text, da[5], da[7]);
				// Both zones share da[7] for the unit bit, so the left and right temperatures
				// always show the same unit.
				OD_BYD_All_wd(r_text, da[6], da[7]);
				// 室外温度
				temp = CanbusAircon.out_temp;
				// The outdoor value is in 0.5 degree steps offset by 40. For example, 100 gives
				// 100 * 0.5 - 40 = 10.0. Values outside 0 to 179 leave the previous text
				// unchanged.
				if (temp >= 0 && temp < 180) {
					outdoor_temperaturetv.setText(getResources().getString(
							R.string.bagoo_ax7_out_temp)
							+ ((temp * 0.5) - 40) + getString(R.string.c));
				}

			} else if (ExcellAirModeSet.isFront == 0 && da.length >= 11) {// 后
				ExcellAirModeSet.isFront = 0;
				setOD_BYD_AllAirVisibility(0);
				// 副温
				OD_BYD_All_wd(l_text, da[9], da[7]);
				OD_BYD_All_wd(r_text, da[9], da[7]);
				// 开关
				setImageViewState(aircon_on_off, da[10], 7, on_off_img);
				// AUTO
				setImageViewState(auto_circal_btn, da[10], 4, auto_img);
				setWindImageViewState(left_wind_liner, right_wind_liner,
						da[10], 6);
				setWindImageViewState(left_wind_down, right_wind_down,
						da[10], 5);
				int temp = da[10] & 0x0f;
				windSpeed(temp, 7);
			}

		}
	}

	// 温度
	private void OD_BYD_All_wd(TextView mlTextView, byte da, byte da1) {
		// The byte is masked to 0 to 255 so that raw values above 0x7f do not turn negative.
		int temp = da & 0xff;
		// Bit 0 of the unit byte selects the suffix. 1 gives the R.string.f suffix, and 0 gives
		// the R.string.c suffix.
		int temp1 = da1 & 1;

		// 0x1f and 0 are sentinel codes shown as HI and LO. Every other raw value is converted to
		// a temperature.
		if (temp == 0x1f) {
			mlTextView.setText("HI");
		} else if (temp == 0) {
			mlTextView.setText("LO");
		} else {
			if (temp1 == 1) {
				// The same formula is used for both units, and only the suffix changes. For
				// example, raw 10 gives 10 * 0.5 + 17.5 = 22.5.
				mlTextView.setText(((temp * 0.5) + 17.5)
						+ mContext.getString(R.string.f));
			} else {
				mlTextView.setText(((temp * 0.5) + 17.5)
						+ mContext.getString(R.string.c));
			}
		}
	}
	
	/**
	 * temp indexes ViewState and ViewState2, so it must be 0 or 1. Value 1 is the front layout and
	 * 0 is the rear layout. The three mode buttons are always made visible, whatever temp is.
	 */
	private void setTD_05_09REIZAirVisibility(int temp){
		if(temp==1){
			switchAir.setText(R.string.excelle_houzuo);
			aircon_heating.setText((mContext.getString(R.string.canbusaircon11)));
			dasauto_golf_aircon_type.setText((mContext.getString(R.string.canbusaircon13)));
			dasauto_golf_aircon_3zone.setText((mContext.getString(R.string.canbusaircon44)));
			dasauto_golf_aircon_rear.setText((mContext.getString(R.string.canbusaircon12)));
		
		}else if(temp==0){
			switchAir.setText(R.string.excelle_qianzuo);
			// The rear layout leaves the 3-zone text unchanged; only its visibility comes from
			// ViewState.
			dasauto_golf_aircon_type.setText(("REAR COOL"));
			aircon_heating.setText((mContext.getString(R.string.canbusaircon45)));
			dasauto_golf_aircon_rear.setText((mContext.getString(R.string.canbusaircon46)));
		}
		dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
		dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
		aircon_heating.setVisibility(View.VISIBLE);
		dasauto_golf_aircon_3zone.setVisibility(ViewState[temp]);	
		xh_circal_btn.setVisibility(ViewState[temp]);
		rear_window_btn.setVisibility(ViewState[temp]);		
		daul_circal_btn.setVisibility(ViewState[temp]);
		front_window_btn.setVisibility(ViewState[temp]);
		drive_state_btn.setVisibility(ViewState[temp]);		
		findViewById(R.id.wind_bg).setVisibility(ViewState[temp]);		
		findViewById(R.id.wind_sub_btn).setVisibility(ViewState[temp]);
		findViewById(R.id.wind_add_btn).setVisibility(ViewState[temp]);
		findViewById(R.id.wind_state_img).setVisibility(ViewState[temp]);		
		l_add_btn.setVisibility(ViewState2[temp]);
		l_sub_btn.setVisibility(ViewState2[temp]);
		l_text.setVisibility(ViewState2[temp]);
		r_text.setVisibility(ViewState2[temp]);
		r_add_btn.setVisibility(ViewState2[temp]);
		r_sub_btn.setVisibility(ViewState2[temp]);
		left_wind_liner.setVisibility(ViewState2[temp]);
		right_wind_liner.setVisibility(ViewState2[temp]);
		left_wind_down.setVisibility(ViewState2[temp]);		
		right_wind_down.setVisibility(ViewState2[temp]);
		left_wind_chuang.setVisibility(ViewState2[temp]);	
		right_wind_chuang.setVisibility(ViewState2[temp]);
	
	}
	
	private void TD_05_09REIZAirconDis(){
		// Frame type 0x28 carries front-zone state. Any other type is handled as the rear-zone
		// frame with fields in da[10] and da[13].
		if(da.length >= 13 && da[1] == 0x28){
			if(ExcellAirModeSet.isFront==1){
				ExcellAirModeSet.isFront = 1;
				        setTD_05_09REIZAirVisibility(1);
						setImageViewState(aircon_on_off, da[3], 7, on_off_img);//空调状态
						setImageViewState(ac_circal_btn, da[3], 6, ac_img);//AC			
						// Bit 5 of da[7] takes precedence over the circulation bit in da[3] and
						// shows its own image.
						if ((da[7] & 0x20)>0) {
							xh_circal_btn.setBackgroundResource(R.drawable.hm_xh2_d2);
						}else{
							setImageViewState(xh_circal_btn, da[3], 5, xh_img);//循环
						}
						
						// Masking a single bit and dividing by its value gives an index of 0 or 1
						// into the two-image array. For example, 0x10 / 16 = 1.
						aircon_heating.setBackgroundResource(heating_img[(da[3]&0x10)/16]);//HEAT
						setImageViewState(auto_circal_btn, da[3], 3, auto_img);//自动
						setImageViewState(daul_circal_btn, da[3], 2, daul_img);//双区
						setImageViewState(front_window_btn, da[3], 1, qianchuang_img);//前挡窗
	
						setImageViewState(rear_window_btn, da[7], 6, houchuang_img);//后挡窗
						
						setWindImageViewState(left_wind_liner, right_wind_liner, da[4], 6);//出风口
						setWindImageViewState(left_wind_down, right_wind_down, da[4], 5);
						setWindImageViewState(left_wind_chuang, right_wind_chuang, da[4], 7);

						// The low nibble of da[4] is the fan level passed to windSpeed with a
						// maximum of 7.
						int temp = (da[4]&0x0f);
						windSpeed(temp, 7);
						
						TD_05_09REIZ_wd(l_text, da[5],da[7]);//左温度
						TD_05_09REIZ_wd(r_text, da[6],da[7]);//右温度
						// Each of these flags picks the pressed or normal image of the shared
						// heating_img pair.
						dasauto_golf_aircon_type.setBackgroundResource(heating_img[(da[7] & 0x80)/128]);//自动
						dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[(da[12] & 0x20)/32]);
						dasauto_golf_aircon_rear.setBackgroundResource(heating_img[(da[12] & 0x40)/64]);
						temp = CanbusAircon.out_temp;
						// Only raw values 0..179 are shown, in 0.5° steps offset by -40. For
						// example, 100 gives 10.0 and 179 gives 49.5.
						if(temp>=0 && temp<180){
							outdoor_temperaturetv.setText((new StringBuilder()).append(getResources().getString(R.string.bagoo_ax7_out_temp)).append((temp*0.5-40)).append(getString(R.string.c)).toString());
						}
			 } 
		}else if(da.length >= 14){
			if(ExcellAirModeSet.isFront==0){
				ExcellAirModeSet.isFront = 0;
				setTD_05_09REIZAirVisibility(0);
			
				setImageViewState(aircon_on_off, da[10], 7, on_off_img);//空调状态
				setImageViewState(auto_circal_btn, da[10], 4, auto_img);//自动
				setImageViewState(ac_circal_btn, da[13], 2, ac_img);//AC
				dasauto_golf_aircon_type.setBackgroundResource(heating_img[(da[13] & 0x08)/8]);
				aircon_heating.setBackgroundResource(heating_img[(da[13] & 0x01)]);
				dasauto_golf_aircon_rear.setBackgroundResource(heating_img[(da[13] & 0x02)/2]);
			}	
		}
		
		}

	/**
	 * Byte 0x1F shows HI and 0x00 shows LO before the unit flag is checked. Bit 0 of flags selects
	 * Fahrenheit. Raw values 0x1E, 0x20 and anything above 0x26 match no branch and leave the
	 * previous text in place.
	 */
	private void TD_05_09REIZ_wd(TextView mlTextView,byte raw,byte flags){
		int temp = (raw & 0xff);
		int temp1 = (flags & 0x01);
		if (temp ==0x1F ) {
			mlTextView.setText("HI");
		} else if (temp ==0x00) {
			mlTextView.setText("LO");
		} else if (temp1 ==0x01) {
			if (temp >= 0x21 && temp <= 0x26) {
				// 0x21..0x26 map to 59..64 °F, for example 0x21 (33) + 26 = 59.
				mlTextView.setText((temp + 0x1A) + mContext.getString(R.string.f));
			} else if (temp >= 0x01 && temp <= 0x1D) {
				// 0x01..0x1D map to 65..93 °F, for example 0x01 + 64 = 65.
				mlTextView.setText((temp + 0x40) + mContext.getString(R.string.f));
			}		
		} else {
			if (temp >= 0x21 && temp <= 0x26) {
				// 0x21..0x26 map to 15.0..17.5 °C, for example (0x21 - 3) * 0.5 = 15.0.
				mlTextView.setText((temp-3)*0.5 + mContext.getString(R.string.c));
			} else if (temp >= 0x01 && temp <= 0x1D) {
				// 0x01..0x1D map to 18.0..32.0 °C in half steps, for example 0x09 gives 9 * 0.5 +
				// 17.5 = 22.0.
				mlTextView.setText((temp*0.5 + 17.5) + mContext.getString(R.string.c));
			}
		
		}
	}

	
	/**
	 * 普拉多空调
	 */
	private void binaryToyotaPradoAir_28(){
		// The highest byte read is da[7], so eight bytes are required.
		if (da.length>=8 && da[1] == 0x28) {
			
			setImageViewState(ac_circal_btn, da[3], 6, ac_img);//AC			
			setImageViewState(xh_circal_btn, da[3], 5, xh_img);//循环			
			setImageViewState(auto_circal_btn, da[3], 3, auto_img);//自动			
			setImageViewState(daul_circal_btn, da[3], 2, daul_img);//双区			
			setImageViewState(front_window_btn, da[3], 1, qianchuang_img);//前挡窗			
			// This keeps only the three vent-mode bits 7..5 of da[4].
			wind_sta = (da[4] & 0xe0);		
			setWindImageViewState(left_wind_chuang, right_wind_chuang, da[4], 7);//出风口			
			setWindImageViewState(left_wind_liner, right_wind_liner, da[4], 6);			
			setWindImageViewState(left_wind_down, right_wind_down, da[4], 5);
			
			int temp = (da[4]&0x0f);
			windSpeed(temp, 7);
			
			binaryToyotaPradoAir_28_Temp(l_text,da[5],(da[7] & 0x01));//左温度
			binaryToyotaPradoAir_28_Temp(r_text,da[6],(da[7] & 0x01));//右温度
			if(((da[7]>>7)&0x01)==1){
				 zidongtv.setText("AUTO FRONT");		
				}else{
					zidongtv.setText("");
				}
			     setImageViewState(rear_window_btn, da[7], 6, houchuang_img);//后挡窗
			 	if(((da[7]>>5)&0x01)==1){
			 		 aqstv.setText("AQS");		
				}else{
					aqstv.setText("");
					}
		}
	}
	
	private void binaryToyotaPradoAir_28_Temp(TextView mlTextView,byte raw,int uint){
		// The top bit is dropped for the scale, but the LO/HI tests below compare the full byte.
		int temp = (raw & 0x7f);
		if ((raw & 0xFF)==0x00) {//0
			mlTextView.setText("LO");
		} else if ((raw & 0xFF)==0x1F) {//31
			mlTextView.setText("HI");
		} else if (uint==1) {
			// 摄氏转华氏
			float temp_ = (float) ((temp * 0.5F + 17.5) * 9.0 / 5.0 + 32.0);
			mlTextView.setText(String.format("%.1f", temp_) + mContext.getString(R.string.f));
		} else {
			float temp_ = 17.5f + temp * 0.5f;
			String str = String.format("%.1f", temp_);
			mlTextView.setText(str + mContext.getString(R.string.c));
		}
		}

	private void hiworldBesturnB70Air(String strData){
		// The length check covers the highest byte read below, which is da[8].
		if (da.length>=10 && da[3] == 0x73) {
   		    // This is non-zero when either bit 4 or bit 5 is set. It is a static field, so the
   		    // last value is seen by every instance.
   		    cycle_sta =  (da[4]&0x30);
   		    if(cycle_sta>0){
   		    	xh_circal_btn.setBackgroundResource(xh_img[1]);//循环
		    }else{
		    	xh_circal_btn.setBackgroundResource(xh_img[0]);//循环
		    }
   		    setImageViewState(auto_circal_btn, da[4], 3, auto_img);//自动
   		    
   		    // The top two bits of da[5] are a two-bit AC field. Values 0 and 1 follow bit 6 as
   		    // plain on/off, and values 2 and 3 show the AC-auto image.
   		    if((da[5]&0xC0)>>6<2){
   		    	//ac state
				setImageViewState(ac_circal_btn, da[5], 6, ac_img);//AC 
   		    }else{
   		    	ac_circal_btn.setBackgroundResource(R.drawable.ac_auto_d);//AC_auto
   		    }
   		    
   		    setImageViewState(rear_window_btn, da[5], 5, houchuang_img);//后挡窗
   		 	setImageViewState(front_window_btn, da[5], 4, qianchuang_img);//前挡窗
   		     
   		    hiworldBesturnB70AirTemp(l_text,da[6]);//左温度
			hiworldBesturnB70AirTemp(r_text,da[7]);//右温度
		    
		    int temp = (da[8]&0x0f);
			windSpeed(temp, 7);
			// In this frame the vent-mode bits are 6..4 of da[8], not the top three bits.
			wind_sta = (da[8] & 0x70);		
			setWindImageViewState(left_wind_down, right_wind_down, da[8], 6);
			setWindImageViewState(left_wind_liner, right_wind_liner, da[8], 5);
			setWindImageViewState(left_wind_chuang, right_wind_chuang, da[8], 4);
		}
	}
	
	private void hiworldBesturnB70AirTemp(TextView mlTextView,byte raw){
		int temp = (raw & 0x7f);
		if ((raw & 0xFF)==0x00) {
			mlTextView.setText("--");
		} else if ((raw & 0xFF)==0x01) {
			mlTextView.setText("LO");
		} else if ((raw & 0xFF)==0xFF) {
			mlTextView.setText("HI");
		}else if ((raw & 0x80)==0x80) {
			float temp_ = temp + 0.5F;
			mlTextView.setText(String.format("%.1f", temp_) + getString(R.string.c));
		} else {
			float temp_ = (float) (temp);
			mlTextView.setText(String.format("%.1f", temp_) + getString(R.string.c));
		}
	}
	
	/**
	 * 哈佛空调数据格式
	 */
	private void djHavalAirconDis(){
		// An exact length of 12 is required; the highest byte read is da[9].
		if (da.length==12 && da[1] == 0x02) {
		
				setImageViewState(aircon_on_off, da[3], 7, on_off_img);//空调状态
				setImageViewState(ac_circal_btn, da[3], 6, ac_img);//AC
				setImageViewState(xh_circal_btn, da[3], 5, xh_img);//循环
				setImageViewState(auto_circal_btn, da[3], 3, auto_img);//自动
				setImageViewState(daul_circal_btn, da[3], 2, daul_img);//双区
				setImageViewState(front_window_btn, da[3], 1, qianchuang_img);//前挡窗
				setImageViewState(rear_window_btn, da[3], 0, houchuang_img);//后挡窗
				setWindImageViewState(left_wind_chuang, right_wind_chuang, da[4], 7);//出风口
				setWindImageViewState(left_wind_liner, right_wind_liner, da[4], 6);
				setWindImageViewState(left_wind_down, right_wind_down, da[4], 5);
				// Only the low three bits carry the fan level here, giving 0..7.
				int temp =  da[4] & 0x07;
				windSpeed(temp, 7);
				djHavalAirconDis_wd(l_text,da[5]);//左温度
				djHavalAirconDis_wd(r_text,da[6]);//右温度
				temp = CanbusAircon.out_temp;
				// The outdoor value is shown raw, without the 0.5/-40 scaling used for the
				// front-frame display.
				outdoor_temperaturetv.setText(temp+mContext.getString(R.string.c));
                setImageViewState(aircon_max, da[9], 7, on_off_img);//MAX
				
		}
	}
	
	private void djHavalAirconDis_wd(TextView mlTextView,byte raw){
		int temp = (raw & 0xff);
		// 0x20 and 0x00 are the end stops and are checked before the arithmetic.
		if (temp ==0X20) {
			mlTextView.setText("HIGH");
		} else if (temp ==0x00) {
			mlTextView.setText("LOW");
		} else {
			// The result is 16 °C plus half a degree per step. For example, raw 9 gives compo 4
			// and remain 1, which shows 20.5.
			int remain = raw % 2;
			int compo = raw / 2;
			if (remain == 1) {
				mlTextView.setText((16 + compo) + ".5" + mContext.getString(R.string.c));
			} else {
				mlTextView.setText((16 + compo) + ".0" + mContext.getString(R.string.c));
			}
		}
	}

	/**
	 * 潍柴U70空调数据格式解析
	 * @param StrData
	 */
	private void OD_20_WeiChai_U70_Aircon(String StrData){
		// This replaces the shared frame buffer, so later reads of da see this frame.
		da = ToolClass.strToBytes(StrData);
		// An exact length of 9 is required; the highest byte read is da[7].
		if (da.length==9 && da[1] == 0x23) {
			setImageViewState(aircon_on_off, da[3], 7, on_off_img);//空调状态
			acState = ToolClass.getState(da[3], 6, 1);
			setImageViewState(ac_circal_btn, da[3], 6, ac_img);//AC
			xhState = ToolClass.getState(da[3], 5, 1);
			setImageViewState(xh_circal_btn, da[3], 5, xh_img);//循环					
			autoState = ToolClass.getState(da[3], 3, 1);
			setImageViewState(auto_circal_btn, da[3], 3, auto_img);//自动
			rear_chuang = ToolClass.getState(da[3], 1, 1);
			setImageViewState(rear_window_btn, da[3], 1, houchuang_img);//后挡窗
			front_chuang = ToolClass.getState(da[3], 0, 1);
			setImageViewState(front_window_btn, da[3], 0, qianchuang_img);//前挡窗

			int temp = da[4];	
			// Codes 0..5 each set a fixed vent-image combination and record the code in wind_sta3.
			// Any other code leaves the vents and wind_sta3 as they were.
			switch (temp) {
				case 0:
					wind_sta3 = 0;
					left_wind_chuang.setVisibility(View.INVISIBLE);//前挡
					right_wind_chuang.setVisibility(View.INVISIBLE);//前挡
					left_wind_liner.setVisibility(View.INVISIBLE);//除霜
					right_wind_liner.setVisibility(View.INVISIBLE);//除霜
					left_wind_down.setVisibility(View.INVISIBLE);//脚下
					right_wind_down.setVisibility(View.INVISIBLE);//脚下
					break;
				case 1:
					wind_sta3 = 1;
					left_wind_chuang.setVisibility(View.INVISIBLE);//前挡
					right_wind_chuang.setVisibility(View.INVISIBLE);//前挡
					left_wind_liner.setVisibility(View.VISIBLE);//除霜
					right_wind_liner.setVisibility(View.VISIBLE);//除霜
					left_wind_down.setVisibility(View.INVISIBLE);//脚下
					right_wind_down.setVisibility(View.INVISIBLE);//脚下
					break;
				case 2:
					wind_sta3 = 2;
					left_wind_chuang.setVisibility(View.INVISIBLE);//前挡
					right_wind_chuang.setVisibility(View.INVISIBLE);//前挡
					left_wind_liner.setVisibility(View.VISIBLE);//除霜
					right_wind_liner.setVisibility(View.VISIBLE);//除霜
					left_wind_down.setVisibility(View.VISIBLE);//脚下
					right_wind_down.setVisibility(View.VISIBLE);//脚下
					break;
				case 3:
					wind_sta3 = 3;
					left_wind_chuang.setVisibility(View.INVISIBLE);//前挡
					right_wind_chuang.setVisibility(View.INVISIBLE);//前挡
					left_wind_liner.setVisibility(View.INVISIBLE);//除霜
					right_wind_liner.setVisibility(View.INVISIBLE);//除霜
					left_wind_down.setVisibility(View.VISIBLE);//脚下
					right_wind_down.setVisibility(View.VISIBLE);//脚下
					break;		
				case 4:
					wind_sta3 = 4;
					left_wind_chuang.setVisibility(View.VISIBLE);//前挡
					right_wind_chuang.setVisibility(View.VISIBLE);//前挡
					left_wind_liner.setVisibility(View.INVISIBLE);//除霜
					right_wind_liner.setVisibility(View.INVISIBLE);//除霜
					left_wind_down.setVisibility(View.VISIBLE);//脚下
					right_wind_down.setVisibility(View.VISIBLE);//脚下
					break;
				case 5:
					wind_sta3 = 5;
					left_wind_chuang.setVisibility(View.VISIBLE);//前挡
					right_wind_chuang.setVisibility(View.VISIBLE);//前挡
					left_wind_liner.setVisibility(View.INVISIBLE);//除霜
					right_wind_liner.setVisibility(View.INVISIBLE);//除霜
					left_wind_down.setVisibility(View.INVISIBLE);//脚下
					right_wind_down.setVisibility(View.INVISIBLE);//脚下
					break;		
				default:
					break;
			}
			temp = da[5];
			windSpeed(temp, 7);
			OD_20_WeiChai_U70_Aircon_wd(l_text,da[7]);//左温度
			OD_20_WeiChai_U70_Aircon_wd(r_text,da[7]);//右温度
		}
	}
	
	private void OD_20_WeiChai_U70_Aircon_wd(TextView mlTextView,byte raw){
		int temp = (raw & 0xff);
		// 0x1E and 0x00 are the end stops and are checked before the arithmetic.
		if (temp ==0X1E) {
			mlTextView.setText("HIGH");
		} else if (temp ==0x00) {
			mlTextView.setText("LOW");
		} else {
			// Odd and even codes use different bases so that consecutive raw values step by 0.5.
			// Raw 1 gives 18.0, raw 2 gives 18.5, raw 3 gives 19.0 and raw 4 gives 19.5.
			int remain = raw % 2;
			int compo = raw / 2;
			if (remain == 1) {//奇数
				mlTextView.setText((18 + compo) + ".0" + mContext.getString(R.string.c));
			} else {
				mlTextView.setText((17 + compo) + ".5" + mContext.getString(R.string.c));
			}
		}
	}

	/**
	 * Handles one 10-byte frame; frames of any other length are dropped. Only function id 0x24 in
	 * da[1] is acted on. da[3] carries one flag per bit, da[4] the airflow mode, da[5] the fan
	 * level, da[6]/da[7] the left/right temperatures and da[8] two 4-bit seat levels.
	 */
	private void OD_HongQi_H7_Aircon(String StrData) {
		// The result is kept in the field da, so it outlives this call and is overwritten by every
		// frame.
		da = ToolClass.strToBytes(StrData);
		if (da.length != 10) {
			return;
		}

		if (da[1] == (byte) 0x24) {
			byte fuctionid = da[1];
			setImageViewState(aircon_on_off, da[3], 7, on_off_img);
			setImageViewState(ac_circal_btn, da[3], 6, ac_img);
			setImageViewState(xh_circal_btn, da[3], 5, xh_img);
			int eco = ToolClass.getState(da[3], 4, 1);
			dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type.setText("ECO");
			if (eco == 1) {
				dasauto_golf_aircon_type
						.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
			} else if (eco == 0) {
				dasauto_golf_aircon_type
						.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
			}
			setImageViewState(auto_circal_btn, da[3], 3, auto_img);
			setImageViewState(daul_circal_btn, da[3], 2, daul_img);
			setImageViewState(rear_window_btn, da[3], 1, houchuang_img);

			// Bit 0 of da[3] picks between two rear labels. getState with width 1 can only return
			// 0 or 1 here, so the empty-text branch is not reached.
			eco = ToolClass.getState(da[3], 0, 1);
			if (eco == 1) {
				Log.e("eco", "11111");
				dasauto_golf_aircon_rear.setText(mContext
						.getString(R.string.od_hongqi_h7_13));
				dasauto_golf_aircon_rear
						.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
			} else if (eco == 0) {
				Log.e("eco", "00000");
				dasauto_golf_aircon_rear.setText(mContext
						.getString(R.string.od_hongqi_h7_14));
				dasauto_golf_aircon_rear
						.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
			} else {
				dasauto_golf_aircon_rear.setText("");
			}

			// Airflow mode 0..5 selects which of the window, face and foot arrows show on both
			// sides. Any other value leaves the arrows and wind_sta3 as they were.
			switch (da[4]) {
			case (byte) 0x00:
				wind_sta3 = 0;
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				break;

			case (byte) 0x01:
				wind_sta3 = 1;
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				break;
			case (byte) 0x02:
				wind_sta3 = 2;
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				break;
			case (byte) 0x03:
				wind_sta3 = 3;
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				break;
			case (byte) 0x04:
				wind_sta3 = 4;
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				break;
			case (byte) 0x05:
				wind_sta3 = 5;
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				break;

			}

			// da[5] is widened as a signed byte, so raw values 0x80 and above reach windSpeed as
			// negative numbers.
			int windSpeed_l = da[5];
			wind_sta = windSpeed_l;
			windSpeed(windSpeed_l, 7);

			OD_HongQi_H7_Aircon_wd(l_text, da[6]);
			OD_HongQi_H7_Aircon_wd(r_text, da[7]);

			// The high nibble of da[8] is the first seat entry and the low nibble the second. Each
			// value 0..5 lights one button of a group of four and one button of the group eight
			// positions further on. Values 6..15 leave that seat's buttons unchanged.
			int wkz_sta1 = ToolClass.getState(da[8], 4, 4);
			int wkz_sta2 = ToolClass.getState(da[8], 0, 4);

			// Seat i owns buttons imageid[i*4 .. i*4+3] and imageid[i*4+8 .. i*4+11]. With two
			// entries, indices 0..15 are used, so ImageId must have at least 16 entries.
			int[] wkz_stas = { wkz_sta1, wkz_sta2 };

			// These four seat panels are forced visible on every 0x24 frame, whatever the seat
			// values are.
			leftjr.setVisibility(View.VISIBLE);
			leftzl.setVisibility(View.VISIBLE);
			rightjr.setVisibility(View.VISIBLE);
			rightzl.setVisibility(View.VISIBLE);
			for (int i = 0; i < wkz_stas.length; i++) {
				switch (wkz_stas[i]) {
				case 0x00:
					imageid[i * 4 + 0].setBackgroundResource(R.drawable.anniu_d);
					imageid[i * 4 + 1].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 2].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 3].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 8].setBackgroundResource(R.drawable.anniu_d);
					imageid[i * 4 + 9].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 10].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 11]
							.setBackgroundResource(R.drawable.anniu_n);
					break;

				case 0x01:
					imageid[i * 4 + 0].setBackgroundResource(R.drawable.anniu_d);
					imageid[i * 4 + 1].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 2].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 3].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 8].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 9].setBackgroundResource(R.drawable.anniu_d);
					imageid[i * 4 + 10].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 11]
							.setBackgroundResource(R.drawable.anniu_n);
					break;
				case 0x02:
					imageid[i * 4 + 0].setBackgroundResource(R.drawable.anniu_d);
					imageid[i * 4 + 1].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 2].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 3].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 8].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 9].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 10].setBackgroundResource(R.drawable.anniu_d);
					imageid[i * 4 + 11]
							.setBackgroundResource(R.drawable.anniu_n);
					break;

				case 0x03:
					imageid[i * 4 + 0].setBackgroundResource(R.drawable.anniu_d);
					imageid[i * 4 + 1].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 2].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 3].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 8].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 9].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 10].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 11].setBackgroundResource(R.drawable.anniu_d);
					break;

				case 0x04:
					imageid[i * 4 + 0].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 1].setBackgroundResource(R.drawable.anniu_d);
					imageid[i * 4 + 2].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 3].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 8].setBackgroundResource(R.drawable.anniu_d);
					imageid[i * 4 + 9].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 10].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 11]
							.setBackgroundResource(R.drawable.anniu_n);
					break;
				case 0x05:
					imageid[i * 4 + 0].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 1].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 2].setBackgroundResource(R.drawable.anniu_d);
					imageid[i * 4 + 3].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 8].setBackgroundResource(R.drawable.anniu_d);
					imageid[i * 4 + 9].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 10].setBackgroundResource(R.drawable.anniu_n);
					imageid[i * 4 + 11]
							.setBackgroundResource(R.drawable.anniu_n);
					break;

				default:
					break;
				}
			}

		}
	}

	/**
	 * Decodes one zone-temperature byte. 0xFF shows HIGH and 0x00 shows LOW. Any other value is in
	 * half-degree steps: an odd value gives a whole degree, (data/2)+18, and an even value gives
	 * (data/2)+17 plus .5. For example, 0x05 gives 2+18 = 20.0 and 0x06 gives 3+17 = 20.5.
	 */
	private void OD_HongQi_H7_Aircon_wd(TextView mlTextView, byte data) {
		int datac = data & 0xff;
		if (datac == 0xff) {
			mlTextView.setText("HIGH");
		} else if (datac == 0x0) {
			mlTextView.setText("LOW");
		} else {
			// These use the signed byte. That is only equivalent to datac for raw values
			// 0x01..0x7F. For 0x80..0xFE the quotient and remainder come out negative, so the
			// odd/even test falls to the ".5" branch.
			int d1 = data % 2;
			int d2 = data / 2;
			if (d1 == 1) {
				mlTextView.setText(d2 + 18 + ".0"
						+ mContext.getString(R.string.c));
			} else {
				mlTextView.setText(d2 + 17 + ".5"
						+ mContext.getString(R.string.c));
			}

		}
	}

	/**
	 * Handles one 14-byte frame whose function id in da[1] is 0x21. The outdoor temperature is
	 * always shown. Every other control is refreshed only while the power bit (da[3] bit 7) is
	 * set, so with power off the rest of the screen keeps its last state.
	 */
	private void Raise_15_18_Edge_Aircon(String strData) {
		// This frame type is parsed with hexStringToBytes, while the 0x24 frame uses strToBytes,
		// so the two paths take input strings in different formats.
		da = ToolClass.hexStringToBytes(strData);
		if (da.length == 14) {
			if (da[1] == 0x21) {
				// This is read as a signed byte, so 0x80..0xFF show as negative degrees, for
				// example 0xF6 shows -10.
				int Outdoor = da[8];// 车外温度

				outdoor_temperaturetv.setText(Outdoor
						+ mContext.getString(R.string.c));

				setImageViewState(aircon_on_off, da[3], 7, on_off_img);// 空调开关
				int aomon = ToolClass.getState(da[3], 7, 1);
				if (aomon == 0x01) {
					setImageViewState(ac_circal_btn, da[3], 6, ac_img);// AC制冷
					setImageViewState(xh_circal_btn, da[3], 5, xh_img);// 循环
					setImageViewState(auto_circal_btn, da[3], 3, auto_img);
					setImageViewState(daul_circal_btn, da[3], 2, daul_img);

					setImageViewState(front_window_btn, da[7], 5, qianchuang_img);
					setImageViewState(rear_window_btn, da[3], 0, houchuang_img);

					// Bits 7, 6 and 5 of da[4] each toggle one airflow arrow pair independently,
					// unlike the single-mode byte in the 0x24 frame. The low nibble of the same
					// byte is the fan level.
					IfSetImageViewVisible(left_wind_chuang, da[4], 7); // 前风窗口
					IfSetImageViewVisible(right_wind_chuang, da[4], 7);

					IfSetImageViewVisible(left_wind_liner, da[4], 6); // 头部风窗口
					IfSetImageViewVisible(right_wind_liner, da[4], 6);

					IfSetImageViewVisible(left_wind_down, da[4], 5); // 脚部风窗口
					IfSetImageViewVisible(right_wind_down, da[4], 5);

					int windSpeed_l = ToolClass.getState(da[4], 0, 4);
					windSpeed(windSpeed_l, 7);

					Raise_15_18_Edge_Aircon_WD(l_text, da[5]);
					Raise_15_18_Edge_Aircon_WD(r_text, da[6]);

					// The nibble order is the reverse of the 0x24 frame. Here the low nibble
					// drives index group 0 and the high nibble group 1. Swapping this order would
					// put each seat's level on the other seat's buttons.
					int wkz_sta1 = ToolClass.getState(da[11], 4, 4);
					int wkz_sta2 = ToolClass.getState(da[11], 0, 4);
					int[] wkz_stas = { wkz_sta2, wkz_sta1 };

					// Values 0..6 light one button in one group and the first button in the other.
					// Values 1..3 put the lit button in the i*4 group, and 4..6 put it in the
					// i*4+8 group. Any other value (7..15) clears all eight buttons for that seat,
					// whereas the 0x24 path leaves them untouched.
					for (int i = 0; i < wkz_stas.length; i++) {
						switch (wkz_stas[i]) {
						case 0x00:
							imageid[i * 4 + 8]
									.setBackgroundResource(R.drawable.anniu_d);
							imageid[i * 4 + 9]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 10]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 11]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 0]
									.setBackgroundResource(R.drawable.anniu_d);
							imageid[i * 4 + 1]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 2]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 3]
									.setBackgroundResource(R.drawable.anniu_n);
							break;
						case 0x01:
							imageid[i * 4 + 8]
									.setBackgroundResource(R.drawable.anniu_d);
							imageid[i * 4 + 9]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 10]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 11]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 0]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 1]
									.setBackgroundResource(R.drawable.anniu_d);
							imageid[i * 4 + 2]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 3]
									.setBackgroundResource(R.drawable.anniu_n);
							break;
						case 0x02:
							imageid[i * 4 + 8]
									.setBackgroundResource(R.drawable.anniu_d);
							imageid[i * 4 + 9]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 10]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 11]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 0]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 1]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 2]
									.setBackgroundResource(R.drawable.anniu_d);
							imageid[i * 4 + 3]
									.setBackgroundResource(R.drawable.anniu_n);
							break;
						case 0x03:
							imageid[i * 4 + 8]
									.setBackgroundResource(R.drawable.anniu_d);
							imageid[i * 4 + 9]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 10]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 11]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 0]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 1]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 2]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 3]
									.setBackgroundResource(R.drawable.anniu_d);
							break;
						case 0x04:
							imageid[i * 4 + 8]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 9]
									.setBackgroundResource(R.drawable.anniu_d);
							imageid[i * 4 + 10]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 11]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 0]
									.setBackgroundResource(R.drawable.anniu_d);
							imageid[i * 4 + 1]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 2]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 3]
									.setBackgroundResource(R.drawable.anniu_n);
							break;
						case 0x05:
							imageid[i * 4 + 8]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 9]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 10]
									.setBackgroundResource(R.drawable.anniu_d);
							imageid[i * 4 + 11]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 0]
									.setBackgroundResource(R.drawable.anniu_d);
							imageid[i * 4 + 1]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 2]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 3]
									.setBackgroundResource(R.drawable.anniu_n);
							break;
						case 0x06:
							imageid[i * 4 + 8]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 9]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 10]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 11]
									.setBackgroundResource(R.drawable.anniu_d);
							imageid[i * 4 + 0]
									.setBackgroundResource(R.drawable.anniu_d);
							imageid[i * 4 + 1]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 2]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 3]
									.setBackgroundResource(R.drawable.anniu_n);
							break;

						default:
							imageid[i * 4 + 8]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 9]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 10]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 11]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 0]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 1]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 2]
									.setBackgroundResource(R.drawable.anniu_n);
							imageid[i * 4 + 3]
									.setBackgroundResource(R.drawable.anniu_n);

							break;
						}
					}

					// The ECO state is bit 2 of da[7], the three-zone state is bit 1 of da[3] and
					// heating is bit 3 of da[7]. Each toggles between the pressed (_d) and normal
					// background.
					int eco = ToolClass.getState(da[7], 2, 1);
					if (eco == 1) {
						dasauto_golf_aircon_type
								.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
					} else if (eco == 0) {
						dasauto_golf_aircon_type
								.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
					}

					eco = ToolClass.getState(da[3], 1, 1);
					if (eco == 1) {
						dasauto_golf_aircon_3zone
								.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
					} else if (eco == 0) {
						dasauto_golf_aircon_3zone
								.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
					}

					eco = ToolClass.getState(da[7], 3, 1);
					if (eco == 1) {
						aircon_heating
								.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
					} else if (eco == 0) {
						aircon_heating
								.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
					}
				}
			}
		}

	}

	/**
	 * Decodes one temperature byte. 0x00 shows LO, 0x7F shows HI and 0xFF shows "--". Any other
	 * value is half a degree per step, for example 0x29 (41) shows 20.5 and 0x28 (40) shows 20.0.
	 */
	private void Raise_15_18_Edge_Aircon_WD(TextView mlText, byte data) {
		int windspeed = data & 0xff;
		if (windspeed == 0x00) {
			mlText.setText("LO");
		} else if (windspeed == 0x7F) {
			mlText.setText("HI");
		} else if (windspeed == 0xff) {
			mlText.setText("--");
		} else {
			// These use the unsigned value from above, so bytes 0x80..0xFE show as 64.0 through
			// 127.0.
			int i = windspeed / 2;
			int c = windspeed % 2;
			if (c == 0) {
				mlText.setText(i + ".0" + mContext.getString(R.string.c));
			} else if (c == 1) {
				mlText.setText(i + ".5" + mContext.getString(R.string.c));
			}
		}

	}
	
	/**
	 * Decodes an 11-byte frame whose second byte is 0x03. Byte 3 carries the switch bits and byte
	 * 4 the vent bits plus the fan speed in its low four bits. Bytes 5 and 6 carry the left and
	 * right temperatures. Any other length or id is ignored, and the previous display is left
	 * unchanged.
	 */
	private void OD_18_China_V6_Aircon(String strData){
		da = ToolClass.strToBytes(strData);
		if(da.length==11&&da[1]==0x03){
			int temp=0;
			setImageViewState(aircon_on_off, da[3], 7, on_off_img);
			setImageViewState(ac_circal_btn, da[3], 6, ac_img);
			setImageViewState(xh_circal_btn, da[3], 5, xh_img);
			setImageViewState(aircon_max, da[3], 2, max_img);
			setImageViewState(front_window_btn, da[3], 1, qianchuang_img);
			setImageViewState(rear_window_btn, da[3], 0, houchuang_img);
			
			IfSetImageViewVisible(left_wind_chuang, da[4], 7);
			IfSetImageViewVisible(right_wind_chuang, da[4], 7);
			IfSetImageViewVisible(left_wind_liner, da[4], 6);
			IfSetImageViewVisible(right_wind_liner, da[4], 6);
			IfSetImageViewVisible(left_wind_down, da[4], 5);
			IfSetImageViewVisible(right_wind_down, da[4], 5);
			
			// Low nibble of byte 4 gives a fan speed from 0 to 15. It is passed with 7 as the
			// second argument of windSpeed.
			temp = ToolClass.getState(da[4], 0, 4);//风速
			windSpeed(temp, 7);
			
			OD_18_China_V6_Aircon_wd(l_text, da[5]);//左侧温度
			OD_18_China_V6_Aircon_wd(r_text, da[6]);//右侧温度
		}
		
	}
	
	/**
	 * Raw 32 shows HI and raw 0 shows Lo. Otherwise the value is counted in half degrees from 16:
	 * raw 5 gives 5/2+16 = 18 with remainder 1, so it shows "18.5".
	 */
	private void OD_18_China_V6_Aircon_wd(TextView mlTextView, byte data){//温度显示
		int temp = data&0xff;
		if (temp==32) {
			mlTextView.setText("HI");
		}else if (temp==0) {
			mlTextView.setText("Lo");
		}else {
			// Uses the signed byte, not temp. A raw value of 0x80 or above gives a negative
			// quotient and a remainder of 0 or -1, so neither ".5" branch would match as expected.
			int p = data%2;
			int d = data/2+16;
			if (p==1) {
				mlTextView.setText(d+".5"+mContext.getString(R.string.c));
			}else {
				mlTextView.setText(d+".0"+mContext.getString(R.string.c));
			}
		}
	}
	
	/**
	 * Same layout as the 0x03 frame, but the frame is 10 bytes with id 0x21. Byte 3 also carries
	 * the auto, dual and rear bits.
	 */
	private void OD_Nissan_Touro_Aircon(String StrData){
		da = ToolClass.strToBytes(StrData);
		if(da.length==10&&da[1]==0x21){
			byte temp = da[1];
			setImageViewState(aircon_on_off, da[3], 7, on_off_img);
			setImageViewState(ac_circal_btn, da[3], 6, ac_img);
			setImageViewState(xh_circal_btn, da[3], 5, xh_img);
			setImageViewState(rear_window_btn, da[3], 4, houchuang_img);
			setImageViewState(auto_circal_btn, da[3], 3, auto_img);
			setImageViewState(daul_circal_btn, da[3], 2, daul_img);
			// Bit 1 of byte 3 drives both the front window icon and the MAX icon.
			setImageViewState(front_window_btn, da[3], 1, qianchuang_img);
			setImageViewState(aircon_max, da[3], 1, max_img);
			
			IfSetImageViewVisible(left_wind_chuang, da[4], 7);
			IfSetImageViewVisible(right_wind_chuang, da[4], 7);
			IfSetImageViewVisible(left_wind_liner, da[4], 6);
			IfSetImageViewVisible(right_wind_liner, da[4], 6);
			IfSetImageViewVisible(left_wind_down, da[4], 5);
			IfSetImageViewVisible(right_wind_down, da[4], 5);
			
			int temp_int = ToolClass.getState(da[4], 0, 4);//风速
			windSpeed(temp_int, 7);
			OD_Nissan_Touro_Aircon_wd(l_text, da[5]);//左侧温度
			OD_Nissan_Touro_Aircon_wd(r_text, da[6]);//右侧温度
		}
	}
	
	/**
	 * Shows the view when bit pos of data is 1 and hides it otherwise. INVISIBLE keeps the layout
	 * space so the surrounding icons do not shift. The Byte parameter is auto-unboxed, so a null
	 * would throw.
	 */
	private void IfSetImageViewVisible(ImageView imageView,Byte data,int pos){
		if(ToolClass.getState(data, pos, 1)==0x01){
			imageView.setVisibility(View.VISIBLE);
		}else{
			imageView.setVisibility(View.INVISIBLE);
		}
	}
	
	//温度显示
	private void OD_Nissan_Touro_Aircon_wd(TextView mlTextView, byte data){
		int temp = data&0xff;
		if (temp==127) {
			mlTextView.setText("HI");
		}else if (temp==30) {
			mlTextView.setText("Lo");
		}else {
			int p = data%2;
			int d = data/2;
			if (p==1) {
				mlTextView.setText(d+".5"+mContext.getString(R.string.c));
			}else {
				mlTextView.setText(d+".0"+mContext.getString(R.string.c));
			}
		}
	}

	//宝沙佳日产天籁
	private void BaoSJ_Nissan_TianLai_Duke_Aircon(String strData){
		if(da.length==9&&da[1]==0x05){
			int temp=0;
			setImageViewState(ac_circal_btn, da[3], 7, ac_img);
			setImageViewState(auto_circal_btn, da[3], 6, auto_img);
			setImageViewState(daul_circal_btn, da[3], 5, daul_img);
			setImageViewState(front_window_btn, da[3], 4, qianchuang_img);
			setImageViewState(rear_window_btn, da[3], 3, houchuang_img);
			setImageViewState(xh_circal_btn, da[3], 2, xh_img);
			
			// High nibble of byte 4 selects one of five vent layouts. Any other value leaves the
			// icons as they were.
			temp = ToolClass.getState(da[4], 4, 4);//风向
			switch (temp) {
			case 0x01:
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				break;
			case 0x02:
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				break;
			case 0x03:
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				break;
			case 0x04:
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				break;
			case 0x05:
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				break;
			default:
				break;
			}
			temp = ToolClass.getState(da[4], 0, 4);//风速
			windSpeed(temp, 7);
			BaoSJ_Nissan_TianLai_Duke_Aircon_Wd(l_text, da[5]);//宝沙佳左侧温度
			BaoSJ_Nissan_TianLai_Duke_Aircon_Wd(r_text, da[6]);//宝沙佳右侧温度
			// Byte 7 is shown as a signed byte, so values of 0x80 and above display as negative
			// degrees.
			outdoor_temperaturetv.setText(da[7]+mContext.getString(R.string.c));
		}
	}
	
	//宝沙佳12皇冠
	private void BaoSJ_12_CROWN_Aircon(String strData){
        if(da.length>=7&&da[1]==0x28){
        	//系统开关
			setImageViewState(aircon_on_off, da[3], 7, on_off_img);//7空调开关
        	setImageViewState(ac_circal_btn,  da[3], 6, ac_img);//6AC开关
        	setImageViewState(xh_circal_btn,  da[3], 5, xh_img);//5内外循环
        	setImageViewState(auto_circal_btn,da[3], 4, auto_img);//4自动
        	setImageViewState(daul_circal_btn,da[3], 2, daul_img);//2双区
        	setImageViewState(front_window_btn,da[7], 7, qianchuang_img);//7前窗开关
        	setImageViewState(rear_window_btn,da[7], 6, houchuang_img);//6后窗开关
        	setImageViewState(aircon_max,da[3], 1, max_img);//MAX
        	//风向 
        	setWindImageViewState(left_wind_liner,right_wind_liner, da[4], 6);//吹脸
        	setWindImageViewState(left_wind_down,right_wind_down,   da[4], 5);//吹脚
        	setWindImageViewState(left_wind_chuang,right_wind_chuang, da[4], 7);//除霜
        	//风速
        	int temp = da[4]&0x0f;//风速
        	windSpeed(temp, 7);
        	if((da[3]&0x01)>0){
        		aqstv.setText("REAR");
        	}else{
        		aqstv.setText("");
        	}
        	if((da[7]&0x04)>0){
        		reartv.setText("REAR CTRL");
        	}else{
        		reartv.setText("");
        	}
        	if((da[7]&0x02)>0){
        		zidongtv.setText(mContext.getString(R.string.canbusaircon29));
        	}else{
        		zidongtv.setText(mContext.getString(R.string.canbusaircon18));
        	}
    		BaoSJ_12_CROWN_Aircon_Wd(l_text, da[5]);//左侧温度
    		BaoSJ_12_CROWN_Aircon_Wd(r_text, da[6]);//右侧温度
        }
        if(da.length>=7&&da[1]==0x1a){
        	// Passes a bit position of 8 to Imagesetbg, unlike the 0 to 7 used elsewhere.
        	Imagesetbg(aircon_heating,da[3],8,heating_img);
        	Imagesetbg(dasauto_golf_aircon_type,da[3],4,heating_img);
	        Imagesetbg(dasauto_golf_aircon_3zone,da[3],2,heating_img);
	        Imagesetbg(dasauto_golf_aircon_rear,da[3],1,heating_img);
	        int temp=CanbusAircon.out_temp;
	        // out_temp is read as an unsigned byte. Values from 0 to 88 show as they are, and
	        // anything else is shifted down by 256: 250 shows as -6.
	        if(temp>=0&&temp<=88){
	        	outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp)
						+ temp + getString(R.string.c));
	        }else{
	        	outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp)
						+ (temp-256) + getString(R.string.c));
	        }
        }
	}
	
	/**
	 * Raw 0 shows a blank. Otherwise the reading is 17.5 plus half a degree per step: raw 1 gives
	 * 18.0 and raw 10 gives 22.5.
	 */
	private void BaoSJ_Nissan_TianLai_Duke_Aircon_Wd(TextView mlTextView, byte data){//宝沙佳天籁
		int temp = data&0xff;
		if (temp==0x00) {
			mlTextView.setText(" ");
		}else {
			mlTextView.setText((17.5+temp*0.5)+mContext.getString(R.string.c));
		}
	}

	/**
	 * Raw 0 shows LO and raw 0x1f shows HI. The steps between use the same 17.5 + 0.5 scale, so
	 * raw 30 gives 32.5.
	 */
	private void BaoSJ_12_CROWN_Aircon_Wd(TextView mlTextView, byte data){//宝沙佳12皇冠
		int temp = data&0xff;
		if (temp==0x00) {
			mlTextView.setText("LO");
		}else if(temp == 0x1f){
			mlTextView.setText("HI");
		}else {
			mlTextView.setText((17.5+temp*0.5)+mContext.getString(R.string.c));
		}
	}
	
	//宝沙佳空调
	private void AirCon_Bagoo_CROWN_14(String strData){
		// The length test is on the string, not on da. The bytes come from the last decoded frame.
		if(strData.length()>=9&&(da[1]&0xff) == 0x13){
			int tempr=0,templ=0;
			// Bit 7 of byte 7 switches the left seat icon to auto, and bit 6 does the same for the
			// right. Otherwise bytes 3 and 5 index timeImgId, which has only four entries, so they
			// must be in the range 0 to 3.
			if((da[7]&0x80)==0x80){
				l_drive_time.setBackgroundResource(R.drawable.haval_auto);
			}else{
				templ=da[3]&0xff;
				l_drive_time.setBackgroundResource(timeImgId[templ]);
			}
			if((da[7]&0x40)==0x40){
				r_drive_time.setBackgroundResource(R.drawable.haval_auto);
			}else{
				tempr=da[5]&0xff;
				r_drive_time.setBackgroundResource(timeImgId[tempr]);
			}
		}
	}
	
	//宝沙佳GS4空调
	private void Bagoo_Dj_GS4_Aircon(String strData){
		if(da.length>=7&&da[1]==0x10){
			int temp = da[3]&0xff;
			// Byte 3 is shown as a count after the canbusaircon9 label. When it is 0 the text is
			// cleared.
			if(temp>0){
				reartv.setText(mContext.getString(R.string.canbusaircon9)
						+ temp);
			}else{
				reartv.setText("");
			}
			setImageViewState(xh_circal_btn, da[4], 7, xh_img);//7
			setImageViewState(front_window_btn, da[4], 6, qianchuang_img);//6
			setImageViewState(rear_window_btn, da[4], 5, houchuang_img);//5
			setWindImageViewState(left_wind_liner,right_wind_liner, da[4], 3);//吹脸3
			setWindImageViewState(left_wind_down,right_wind_down, da[4], 4);//吹脚4
			setWindImageViewState(left_wind_chuang,right_wind_chuang, da[4], 6);//吹挡风窗6
			setImageViewState(auto_circal_btn, da[4], 2, auto_img);//2
			setImageViewState(ac_circal_btn, da[4], 0, ac_img);//0
			setImageViewState(aircon_max, da[5], 7, max_img);//7
			setImageViewState(daul_circal_btn, da[5], 6, daul_img);//6
			temp = da[5]&0x0f;//风速
			if(temp>0){
				windSpeed(temp, 7);
				aircon_on_off.setBackgroundResource(on_off_img[1]);
			}else{
				windSpeed(0, 7);
				aircon_on_off.setBackgroundResource(on_off_img[0]);
			}
			Bagoo_Dj_GS4_aircon_wd(l_text, da[6]);//左侧
			Bagoo_Dj_GS4_aircon_wd(r_text, da[7]);//右
		}
	}
	
	/**
	 * Raw 0x01 shows LO and raw 0x39 shows HI. The integer division drops odd steps: raw 2 and raw
	 * 3 both give 18 + 1/2*0.5 = 18.0 and 18 + 1*0.5 = 18.5, so each pair of raw steps moves half
	 * a degree.
	 */
	private void Bagoo_Dj_GS4_aircon_wd(TextView mlTextView, byte data){
		int temp = data&0xff;
		if (temp==0x01) {
			mlTextView.setText("LO");
		}else if (temp==0x39) {
			mlTextView.setText("HI");
		}else {
			mlTextView.setText(18+((temp-1)/2)*0.5+mContext.getString(R.string.c));
		}
	}

	/**
	 * Here the frame id sits at byte 3, not byte 1, and the frame must be exactly 17 bytes.
	 */
	private void hiworldHavalAirconDis(){
		if(da.length==17&&da[3]==0x31){
			setImageViewState(aircon_on_off, da[4], 6, on_off_img);//6
			setImageViewState(daul_circal_btn, da[4], 2, daul_img);//2
			setImageViewState(ac_circal_btn, da[4], 0, ac_img);//0
			// The circulation bit is inverted compared with setImageViewState: a set bit picks
			// xh_img[0].
			if((da[5]&0x10)==0x10){//4
				xh_circal_btn.setBackgroundResource(xh_img[0]);
			}else{
				xh_circal_btn.setBackgroundResource(xh_img[1]);
			}
			setImageViewState(auto_circal_btn, da[5], 3, auto_img);//3
			setImageViewState(front_window_btn, da[6], 4, qianchuang_img);//4
			setImageViewState(rear_window_btn, da[6], 5, houchuang_img);//5
            // Byte 8 selects one of four vent layouts. Any other value hides every vent arrow.
            int tempwind = da[8]&0xff;//风向
            if(tempwind==0x01){
            	left_wind_down.setVisibility(View.INVISIBLE);
            	right_wind_down.setVisibility(View.INVISIBLE);
            	left_wind_chuang.setVisibility(View.INVISIBLE);
            	right_wind_chuang.setVisibility(View.INVISIBLE);
            	left_wind_liner.setVisibility(View.VISIBLE);
            	right_wind_liner.setVisibility(View.VISIBLE);
            }else if(tempwind==0x02){
            	left_wind_liner.setVisibility(View.VISIBLE);
            	right_wind_liner.setVisibility(View.VISIBLE);
            	left_wind_down.setVisibility(View.VISIBLE);
            	right_wind_down.setVisibility(View.VISIBLE);
            	left_wind_chuang.setVisibility(View.INVISIBLE);
            	right_wind_chuang.setVisibility(View.INVISIBLE);
            }else if(tempwind==0x03){
            	left_wind_chuang.setVisibility(View.INVISIBLE);
            	right_wind_chuang.setVisibility(View.INVISIBLE);
            	left_wind_liner.setVisibility(View.INVISIBLE);
            	right_wind_liner.setVisibility(View.INVISIBLE);
            	left_wind_down.setVisibility(View.VISIBLE);
            	right_wind_down.setVisibility(View.VISIBLE);
            }else if(tempwind==0x04){
            	left_wind_chuang.setVisibility(View.VISIBLE);
            	right_wind_chuang.setVisibility(View.VISIBLE);
            	left_wind_liner.setVisibility(View.INVISIBLE);
            	right_wind_liner.setVisibility(View.INVISIBLE);
            	left_wind_down.setVisibility(View.VISIBLE);
            	right_wind_down.setVisibility(View.VISIBLE);
            }else{
            	left_wind_chuang.setVisibility(View.INVISIBLE);
            	right_wind_chuang.setVisibility(View.INVISIBLE);
            	left_wind_liner.setVisibility(View.INVISIBLE);
            	right_wind_liner.setVisibility(View.INVISIBLE);
            	left_wind_down.setVisibility(View.INVISIBLE);
            	right_wind_down.setVisibility(View.INVISIBLE);
            }
            tempwind = da[9]&0xff;//风速
            windSpeed(tempwind, 7);
            setHiworldKawedTemp(l_text, da[10]);
    		// For these two user codes the right display repeats the left temperature from byte
    		// 10.
    		if(mUser==3013015||mUser==3013019){//右侧显示左侧温度
    			setHiworldKawedTemp(r_text, da[10]);
    		}else{
    			setHiworldKawedTemp(r_text, da[11]);
    		}
    		if(mUser==3013019){//车外温度
    			// Only user 3013019 shows the outside temperature. All others remove the view from
    			// the layout with GONE.
    			setHiworldKawedOutTemp(outdoor_temperaturetv, (byte)CanbusAircon.out_temp);
            }else{
            	outdoor_temperaturetv.setVisibility(View.GONE);
            }
		}
	}


	private void Raise_19_Besturn_B50_aircon(String strData){
		// The length check of 7 or more does not cover da[7], which the right temperature reads.
		if(da.length>=7&&da[1]==0x21){
			setImageViewState(ac_circal_btn, da[3], 6, ac_img);
			setImageViewState(daul_circal_btn, da[3], 2, daul_img);
			
			int temp=da[3]&0x80;
			if(temp>0){
				dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[1]);
			}else{
				dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[0]);
			}
			// Either bit 4 or bit 5 of byte 3 marks the circulation as set.
			temp=da[3]&0x30;//循环
			if(temp>0){
				xh_circal_btn.setBackgroundResource(xh_img[1]);
			}else{
				xh_circal_btn.setBackgroundResource(xh_img[0]);
			}
			setImageViewState(auto_circal_btn, da[3], 3, auto_img);
			setImageViewState(rear_window_btn, da[3], 1, houchuang_img);
			temp = da[5]&0xff;//风速
			if(temp>0){
				windSpeed(temp, 7);
				aircon_on_off.setBackgroundResource(on_off_img[1]);
			}else{
				windSpeed(0, 7);
				aircon_on_off.setBackgroundResource(on_off_img[0]);
			}
			// The vent mode also drives the front window icon. Modes 2, 4 and 5 light it, and
			// modes 1 and 3 clear it. Other values change nothing.
			temp=da[4]&0xff;//风向
			if(temp==0x01){
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				front_window_btn.setBackgroundResource(qianchuang_img[0]);
			}else if(temp==0x02){
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				front_window_btn.setBackgroundResource(qianchuang_img[1]);
			}else if(temp==0x03){
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				front_window_btn.setBackgroundResource(qianchuang_img[0]);
			}else if(temp==0x04){
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				front_window_btn.setBackgroundResource(qianchuang_img[1]);
			}else if(temp==0x05){
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				front_window_btn.setBackgroundResource(qianchuang_img[1]);
			}
			Raise_19_Besturn_B50_aircon_wd(l_text, da[6]);//左侧
			Raise_19_Besturn_B50_aircon_wd(r_text, da[7]);//右
		}
	}
	
	/**
	 * When bit 7 is set, the low five bits are half degrees from 18: 0x85 gives 18 + 2 = 20 with
	 * remainder 1, so it shows "20.5". When bit 7 is clear, 0 shows LO, 16 shows HI, and any other
	 * value is printed as a bare level number.
	 */
	private void Raise_19_Besturn_B50_aircon_wd(TextView mlTextView, byte data){
		if((data&0x80)==0x80){
			int temp=data&0x1f;
			int t=temp/2;
			int p=temp%2;
			t=t+18;
			if(p==1){
				mlTextView.setText(t+".5"+getString(R.string.c));
			}else{
				mlTextView.setText(t+".0"+getString(R.string.c));
			}

		}else{
			int temp=data&0x1f;
			if (temp==0) {
				mlTextView.setText("LO");
			}else if (temp == 16) {
				mlTextView.setText("HI");
			}else{
				mlTextView.setText(""+temp);
			}
		}
	}
	
	/**
	 * Shows Haval H3 air-con status from da; only frames with da[1] == 0x21 change the screen.
	 */
	private void OD_Haval_H3_aircon(String strData) {
		int temp;
		// da[7] is read below, so the frame needs at least 8 bytes
		if (da.length >= 8) {
			if (da[1] == 0x21) {
				//开关
				setImageViewState(aircon_on_off, da[3], 7, on_off_img);	
				//AC
				setImageViewState(ac_circal_btn, da[3], 3, ac_img);	
				//H/R
				int temp1 = da[3]&0x04;
				// Bit 2 of da[3] set (da[3] & 0x04 == 4) selects xh_img[0].
				if (temp1 == 4) {
					xh_circal_btn.setBackgroundResource(xh_img[0]);
				} else {
					xh_circal_btn.setBackgroundResource(xh_img[1]);
				}
				//AUTO
				setImageViewState(auto_circal_btn, da[3], 6, auto_img);	
				//后除霜
				setImageViewState(rear_window_btn, da[3], 0, houchuang_img);	
				//前除霜
				setImageViewState(front_window_btn, da[3], 1, qianchuang_img);	
				//风速
				temp = da[4]&0xff;
				// A non-zero fan speed also forces the on/off icon to "on", overriding what bit 7
				// of da[3] set just above; this step must stay after that call or the fan state
				// would be lost.
				if (temp > 0) {
					windSpeed(temp, 5);
					aircon_on_off.setBackgroundResource(on_off_img[1]);
				} else {
					windSpeed(0, 5);
					aircon_on_off.setBackgroundResource(on_off_img[0]);
				}
				//风向
				temp = da[5]&0xff;
				// Modes 0 to 3 map to face, face+feet, feet, and window+feet; any other value
				// hides every airflow arrow.
				if (temp == 0) {
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
				} else if (temp == 1) {
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
				} else if (temp == 2) {
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
				}  else if (temp == 3) {
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
				} else {
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
				} 
				
				//左温度
				OD_Haval_H3_wd(l_text, da[6]);
				//右温度
				OD_Haval_H3_wd(r_text, da[7]);				
				//室外温度
				temp = CanbusAircon.out_temp;
				// Bit 7 of out_temp marks a below-zero reading; in that case the value is shown
				// negated.
				if ((temp&0x80) == 0x80) {
					outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp)+(0-temp)+getString(R.string.c));
				} else {
					outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp)+temp+getString(R.string.c));
				}
			}
		}
	}
	
	/**
	 * Converts a raw set-point byte to text in half-degree steps from 18.0: 0x00 shows "Lo", 0x1E
	 * shows "Hi", anything else is tdata * 0.5 + 17.5, e.g. 0x01 -> 18.0 and 0x1D (29) -> 32.0.
	 * The masked byte is 0 to 255, so values past 0x1E still produce a number, e.g. 0x20 -> 33.5.
	 */
	private void OD_Haval_H3_wd(TextView mlTextView, byte da) {
		double temp;
		int tdata = da&0xff;
		if (tdata == 0x00) {
			mlTextView.setText("Lo");
		} else if (tdata == 0x1e) {
			mlTextView.setText("Hi");
		} else {
			temp = tdata*0.5 + 17.5;
			mlTextView.setText(temp+getString(R.string.c));
		}
	}
	
	//hiworld ford 空调状态显示
	private void hiworldFordAirconDis(){
		int temp;		
		// The exact-length test also guarantees that da[12], the highest index read here, exists.
		if ((da.length == 17)&&(da[3]==0x31)) {
			//空调ON/OF
			//da[4]:bit6
			setImageViewState(aircon_on_off, da[4], 6, on_off_img);	
			//双区
			//da[4]:bit2
			setImageViewState(daul_circal_btn, da[4], 2, daul_img);
			
			//后窗加热
			//da[5]:bit7
			if((da[5]&0x80)==0x80){
				// The rear-window heating bit drives the 3-zone button's image, not
				// rear_window_btn; rear_window_btn follows da[6] bit 5 further down.
				dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[1]);
			} else {
				dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[0]);
			}
			
			//自动加热
			//da[5]:bit5
			if((da[5]&0x20)==0x20){
				aircon_heating.setBackgroundResource(heating_img[1]);
			} else {
				aircon_heating.setBackgroundResource(heating_img[0]);
			}
			
			//AC MAX
			//da[5]:bit6
			setImageViewState(aircon_max, da[5], 6, max_img);
			
			//XH
			//da[5]:bit4
			if((da[5]&0x10)==0x10){
				xh_circal_btn.setBackgroundResource(xh_img[0]);
			} else {
				xh_circal_btn.setBackgroundResource(xh_img[1]);
			}
			
			//AUTO
			//da[5]:bit3
			setImageViewState(auto_circal_btn, da[5], 3, auto_img);			
			
			//3区加热
			//da[5]:bit1
			if((da[5]&0x02)==0x02){
				dasauto_golf_aircon_type.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
			} else {
				dasauto_golf_aircon_type.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
			}					
			//AC
			//da[5]:bit0
			setImageViewState(ac_circal_btn, da[5], 0, ac_img);
			
			//后窗
			//da[6]:bit5
			setImageViewState(rear_window_btn, da[6], 5, houchuang_img);		
			//前窗
			//da[6]:bit4
			setImageViewState(front_window_btn, da[6], 4, qianchuang_img);
			//吹面吹脚档位
			//da[6]:bit3-2
			temp = (da[6]&0x0c)>>2;
			if (temp == 0x00) {
				imageid[12].setBackgroundResource(R.drawable.anniu_d);
				imageid[13].setBackgroundResource(R.drawable.anniu_n);
				imageid[14].setBackgroundResource(R.drawable.anniu_n);
				imageid[15].setBackgroundResource(R.drawable.anniu_n);
			} else if (temp == 0x01) {
				imageid[12].setBackgroundResource(R.drawable.anniu_n);
				imageid[13].setBackgroundResource(R.drawable.anniu_d);
				imageid[14].setBackgroundResource(R.drawable.anniu_n);
				imageid[15].setBackgroundResource(R.drawable.anniu_n);					
			} else if (temp == 0x02) {
				imageid[12].setBackgroundResource(R.drawable.anniu_n);
				imageid[13].setBackgroundResource(R.drawable.anniu_n);
				imageid[14].setBackgroundResource(R.drawable.anniu_d);
				imageid[15].setBackgroundResource(R.drawable.anniu_n);					
			}else if (temp == 0x03) {
				imageid[12].setBackgroundResource(R.drawable.anniu_n);
				imageid[13].setBackgroundResource(R.drawable.anniu_n);
				imageid[14].setBackgroundResource(R.drawable.anniu_n);
				imageid[15].setBackgroundResource(R.drawable.anniu_d);					
			} 
			//内外气
			//da[6]:bit1-0
			temp = da[6]&0x03;
			if (temp == 0x00) {
				imageid[8].setBackgroundResource(R.drawable.anniu_d);
				imageid[9].setBackgroundResource(R.drawable.anniu_n);
				imageid[10].setBackgroundResource(R.drawable.anniu_n);
				imageid[11].setBackgroundResource(R.drawable.anniu_n);
			} else if (temp == 0x01) {
				imageid[8].setBackgroundResource(R.drawable.anniu_n);
				imageid[9].setBackgroundResource(R.drawable.anniu_d);
				imageid[10].setBackgroundResource(R.drawable.anniu_n);
				imageid[11].setBackgroundResource(R.drawable.anniu_n);					
			} else if (temp == 0x02) {
				imageid[8].setBackgroundResource(R.drawable.anniu_n);
				imageid[9].setBackgroundResource(R.drawable.anniu_n);
				imageid[10].setBackgroundResource(R.drawable.anniu_d);
				imageid[11].setBackgroundResource(R.drawable.anniu_n);					
			}else if (temp == 0x03) {
				imageid[8].setBackgroundResource(R.drawable.anniu_n);
				imageid[9].setBackgroundResource(R.drawable.anniu_n);
				imageid[10].setBackgroundResource(R.drawable.anniu_n);
				imageid[11].setBackgroundResource(R.drawable.anniu_d);					
			} 				
			//左档位
			//da[7]:bit3-2
			temp = (da[7]&0x0c)>>2;
			if (temp == 0x00) {
				imageid[4].setBackgroundResource(R.drawable.anniu_d);
				imageid[5].setBackgroundResource(R.drawable.anniu_n);
				imageid[6].setBackgroundResource(R.drawable.anniu_n);
				imageid[7].setBackgroundResource(R.drawable.anniu_n);
			} else if (temp == 0x01) {
				imageid[4].setBackgroundResource(R.drawable.anniu_n);
				imageid[5].setBackgroundResource(R.drawable.anniu_d);
				imageid[6].setBackgroundResource(R.drawable.anniu_n);
				imageid[7].setBackgroundResource(R.drawable.anniu_n);					
			} else if (temp == 0x02) {
				imageid[4].setBackgroundResource(R.drawable.anniu_n);
				imageid[5].setBackgroundResource(R.drawable.anniu_n);
				imageid[6].setBackgroundResource(R.drawable.anniu_d);
				imageid[7].setBackgroundResource(R.drawable.anniu_n);					
			}else if (temp == 0x03) {
				imageid[4].setBackgroundResource(R.drawable.anniu_n);
				imageid[5].setBackgroundResource(R.drawable.anniu_n);
				imageid[6].setBackgroundResource(R.drawable.anniu_n);
				imageid[7].setBackgroundResource(R.drawable.anniu_d);					
			} 	
			//右档位
			//da[7]:bit1-0
			temp = da[7]&0x03;
			if (temp == 0x00) {
				imageid[0].setBackgroundResource(R.drawable.anniu_d);
				imageid[1].setBackgroundResource(R.drawable.anniu_n);
				imageid[2].setBackgroundResource(R.drawable.anniu_n);
				imageid[3].setBackgroundResource(R.drawable.anniu_n);
			} else if (temp == 0x01) {
				imageid[0].setBackgroundResource(R.drawable.anniu_n);
				imageid[1].setBackgroundResource(R.drawable.anniu_d);
				imageid[2].setBackgroundResource(R.drawable.anniu_n);
				imageid[3].setBackgroundResource(R.drawable.anniu_n);					
			} else if (temp == 0x02) {
				imageid[0].setBackgroundResource(R.drawable.anniu_n);
				imageid[1].setBackgroundResource(R.drawable.anniu_n);
				imageid[2].setBackgroundResource(R.drawable.anniu_d);
				imageid[3].setBackgroundResource(R.drawable.anniu_n);					
			}else if (temp == 0x03) {
				imageid[0].setBackgroundResource(R.drawable.anniu_n);
				imageid[1].setBackgroundResource(R.drawable.anniu_n);
				imageid[2].setBackgroundResource(R.drawable.anniu_n);
				imageid[3].setBackgroundResource(R.drawable.anniu_d);					
			}
			
			//风向
			//da[8]:bit3-0
			temp = da[8]&0x0f;
			// Mode 0x01 replaces the window-arrow image with R.drawable.auto. Every other branch
			// that shows the window arrows sets hm_wind_chuang again, so a later mode does not
			// keep the "auto" image.
			if (temp == 0x01) {
				//除霜
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setBackgroundResource(R.drawable.auto);
				left_wind_chuang.setBackgroundResource(R.drawable.auto);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
			} else if ((temp == 0x02)||(temp == 0x0B)) {
				//吹面除霜/除霜吹面
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
				left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
			} else if (temp == 0x03) {
				//吹脚
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
			} 	else if(temp == 0x05) {
				//吹面吹脚
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
			}else if(temp == 0x06) {
				//吹面
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
			} else if(temp == 0x0c) {
				//吹脚除霜
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
				left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
			}else if(temp == 0x0D) {
				//吹面除霜
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
				left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
			}else if(temp == 0x0E) {
				//吹面吹脚除霜
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
				left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
			} else {
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
			}
			
			//风速
			//da[9]:bit0-7
			temp = da[9]&0xff;
			// Raw fan byte, 0 to 255 after masking, passed with a level count of 7.
			windOld_MondeoSpeed(temp, 7);
			
			//左温度
			//da[10]:bit0-7
			setHiworldFordTemp(l_text, da[10], CanbusService.tempUnit);
			//右温度
			//da[11]:bit0-7
			setHiworldFordTemp(r_text, da[11], CanbusService.tempUnit);
			
			//后窗控
			//da[12]:bit7
			if((da[12]&0x80)==0x80){
				// Bit 7 of da[12] drives the rear button's image; it is separate from the
				// rear-window heating bit in da[5].
				dasauto_golf_aircon_rear.setBackgroundResource(heating_img[1]);
			} else {
				dasauto_golf_aircon_rear.setBackgroundResource(heating_img[0]);
			}
			
			//室外温度
			setHiworldFordOutTemp(outdoor_temperaturetv, (byte)CanbusAircon.out_temp, CanbusService.tempUnit);
		}
	}
	
	
	private void BaoSJ_Ford_Explorer() {
		// The length check only guarantees indexes up to 6, but this frame also reads da[7] and
		// da[8]. The callers must therefore supply at least 9 bytes.
		if (da.length < 7) {
			return;
		}
		if (da[1] == 0x05) {
			setImageViewState(aircon_on_off, da[3], 7, on_off_img);
			setImageViewState(ac_circal_btn, da[3], 6, ac_img);
			setImageViewState(daul_circal_btn, da[3], 5, daul_img);
			setImageViewState(auto_circal_btn, da[3], 4, auto_img);
			// The bit that is set selects xh_img[0], which is the opposite of the bit-to-index
			// order in the Geely handler. Keep that in mind if the two are unified.
			if ((da[3]&0x04)== 4) {
				xh_circal_btn.setBackgroundResource(xh_img[0]);
				} else {
					xh_circal_btn.setBackgroundResource(xh_img[1]);
				}
			
			setImageViewState(rear_window_btn, da[3], 1, houchuang_img);
			setImageViewState(front_window_btn, da[3], 0, qianchuang_img);
			if ((da[4] & 0x80) ==128) {
					dasauto_golf_aircon_type.setBackgroundResource(heating_img[1]);
				} else {
					dasauto_golf_aircon_type.setBackgroundResource(heating_img[0]);
				}
			setImageViewState(aircon_max, da[4], 6, max_img);
			
			if ((da[4] & 0x20) == 32) {
				aircon_heating.setBackgroundResource(heating_img[1]);
			} else {
				aircon_heating.setBackgroundResource(heating_img[0]);
			}
				
			
				if ((da[4] & 0x10) == 16) {
					wind_img.setBackgroundResource(R.drawable.auto_long);
					wind_img.setVisibility(View.VISIBLE);
					wind_state_progress.setVisibility(View.GONE);
				} else {
					wind_img.setVisibility(View.GONE);
					wind_state_progress.setVisibility(View.VISIBLE);
					// The low nibble of da[4] is the fan level, 0 to 15, passed with a maximum of
					// 8. It is only used when bit 4 (auto fan) is clear. Otherwise the auto image
					// replaces the progress bar.
					int a = da[4] & 0x0F;
					windOld_MondeoSpeed(a, 8);
				}
			 
				// When bit 7 of da[5] is set, the auto icon is shown on both window vents and the
				// other vent icons are hidden. When it is clear, the window images are restored
				// before bits 6, 5 and 4 set each vent pair individually.
				if ((da[5] & 0x80) ==0x80) {
					
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setBackgroundResource(R.drawable.auto);
					left_wind_chuang.setBackgroundResource(R.drawable.auto);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
				}else {
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
					left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
					setWindImageViewState(left_wind_liner, right_wind_liner,
							da[5], 4);
					setWindImageViewState(left_wind_chuang, right_wind_chuang,
							da[5], 6);
					setWindImageViewState(left_wind_down, right_wind_down,
							da[5], 5);
				}
			
			// Bit 0 of da[8] decides which four-button group the 3-bit value in bits 2 to 4
			// lights. When it is clear the value drives imageid[12..15], and when it is set (see
			// below) it drives imageid[4..7]. Exactly one button in the group ends up lit.
			if ((da[8] & 1)==0) {
				int data=(da[8] & 0x1c)>>2;
				if (data==0) {
					imageid[12].setBackgroundResource(R.drawable.anniu_d);
					imageid[13].setBackgroundResource(R.drawable.anniu_n);
					imageid[14].setBackgroundResource(R.drawable.anniu_n);
					imageid[15].setBackgroundResource(R.drawable.anniu_n);
				}else if (data==1) {
					imageid[12].setBackgroundResource(R.drawable.anniu_n);
					imageid[13].setBackgroundResource(R.drawable.anniu_d);
					imageid[14].setBackgroundResource(R.drawable.anniu_n);
					imageid[15].setBackgroundResource(R.drawable.anniu_n);
				}else if (data==2) {
					imageid[12].setBackgroundResource(R.drawable.anniu_n);
					imageid[13].setBackgroundResource(R.drawable.anniu_n);
					imageid[14].setBackgroundResource(R.drawable.anniu_d);
					imageid[15].setBackgroundResource(R.drawable.anniu_n);
				}else if (data==3) {
					imageid[12].setBackgroundResource(R.drawable.anniu_n);
					imageid[13].setBackgroundResource(R.drawable.anniu_n);
					imageid[14].setBackgroundResource(R.drawable.anniu_n);
					imageid[15].setBackgroundResource(R.drawable.anniu_d);
				}
				
			}
			
			// Bit 1 of da[8] picks the group for the value in bits 5 to 7, kept unshifted, so the
			// steps are 0, 32, 64 and 96. When the bit is clear, imageid[8..11] are used, and when
			// it is set, imageid[0..3]. The values 128 to 224 match no branch and leave the
			// buttons unchanged.
			if ((da[8] & 2) ==0) {
				int data=(da[8] & 0xe0);
				if (data==0) {
					imageid[8].setBackgroundResource(R.drawable.anniu_d);
					imageid[9].setBackgroundResource(R.drawable.anniu_n);
					imageid[10].setBackgroundResource(R.drawable.anniu_n);
					imageid[11].setBackgroundResource(R.drawable.anniu_n);
				}else if (data==32) {
					imageid[8].setBackgroundResource(R.drawable.anniu_n);
					imageid[9].setBackgroundResource(R.drawable.anniu_d);
					imageid[10].setBackgroundResource(R.drawable.anniu_n);
					imageid[11].setBackgroundResource(R.drawable.anniu_n);
				}else if (data==64) {
					imageid[8].setBackgroundResource(R.drawable.anniu_n);
					imageid[9].setBackgroundResource(R.drawable.anniu_n);
					imageid[10].setBackgroundResource(R.drawable.anniu_d);
					imageid[11].setBackgroundResource(R.drawable.anniu_n);
				}else if (data==96) {
					imageid[8].setBackgroundResource(R.drawable.anniu_n);
					imageid[9].setBackgroundResource(R.drawable.anniu_n);
					imageid[10].setBackgroundResource(R.drawable.anniu_n);
					imageid[11].setBackgroundResource(R.drawable.anniu_d);
				}
				
			}
			
			if ((da[8] & 1) ==1 ) {
				int data=(da[8] & 0x1c)>>2;
				if (data==0) {
					imageid[4].setBackgroundResource(R.drawable.anniu_d);
					imageid[5].setBackgroundResource(R.drawable.anniu_n);
					imageid[6].setBackgroundResource(R.drawable.anniu_n);
					imageid[7].setBackgroundResource(R.drawable.anniu_n);
				}else if (data==1) {
					imageid[4].setBackgroundResource(R.drawable.anniu_n);
					imageid[5].setBackgroundResource(R.drawable.anniu_d);
					imageid[6].setBackgroundResource(R.drawable.anniu_n);
					imageid[7].setBackgroundResource(R.drawable.anniu_n);
				}else if (data==2) {
					imageid[4].setBackgroundResource(R.drawable.anniu_n);
					imageid[5].setBackgroundResource(R.drawable.anniu_n);
					imageid[6].setBackgroundResource(R.drawable.anniu_d);
					imageid[7].setBackgroundResource(R.drawable.anniu_n);
				}else if (data==3) {
					imageid[4].setBackgroundResource(R.drawable.anniu_n);
					imageid[5].setBackgroundResource(R.drawable.anniu_n);
					imageid[6].setBackgroundResource(R.drawable.anniu_n);
					imageid[7].setBackgroundResource(R.drawable.anniu_d);
				}
				
			}
			
			if ((da[8] & 2) ==2) {
				int data=(da[8]& 0xe0);
				if (data==0) {
					imageid[0].setBackgroundResource(R.drawable.anniu_d);
					imageid[1].setBackgroundResource(R.drawable.anniu_n);
					imageid[2].setBackgroundResource(R.drawable.anniu_n);
					imageid[3].setBackgroundResource(R.drawable.anniu_n);
				}else if (data==32) {
					imageid[0].setBackgroundResource(R.drawable.anniu_n);
					imageid[1].setBackgroundResource(R.drawable.anniu_d);
					imageid[2].setBackgroundResource(R.drawable.anniu_n);
					imageid[3].setBackgroundResource(R.drawable.anniu_n);
				}else if (data==64) {
					imageid[0].setBackgroundResource(R.drawable.anniu_n);
					imageid[1].setBackgroundResource(R.drawable.anniu_n);
					imageid[2].setBackgroundResource(R.drawable.anniu_d);
					imageid[3].setBackgroundResource(R.drawable.anniu_n);
				}else if (data==96) {
					imageid[0].setBackgroundResource(R.drawable.anniu_n);
					imageid[1].setBackgroundResource(R.drawable.anniu_n);
					imageid[2].setBackgroundResource(R.drawable.anniu_n);
					imageid[3].setBackgroundResource(R.drawable.anniu_d);
				}
			}
			// Each setpoint byte, da[6] for the left and da[7] for the right, is decoded with the
			// unit flag in bit 0 of da[5]. That is the same byte whose bits 4 to 7 select the
			// airflow icons above.
			BaoSJ_Ford_Explorer(l_text, da[6], da[5]);
			
			BaoSJ_Ford_Explorer(r_text, da[7], da[5]);
			
			// The outside temperature comes from the shared CanbusAircon.out_temp, not from this
			// frame. It is narrowed to a byte and then read unsigned.
			BaoSJ_Ford_Explorer2(outdoor_temperaturetv, getString(R.string.bagoo_ax7_out_temp),(byte)CanbusAircon.out_temp, da[5]);
			
		
		}
	}

	private void BaoSJ_Ford_Explorer2(TextView mlTextView, String mString,
			byte data0, byte data1) {
		// In this byte, 0xFE shows dashes and 0xFF shows a blank. In Celsius the value is in half
		// degrees offset by 40, so 0x64 (100) reads 10.0. In Fahrenheit the value is whole degrees
		// offset by 40, so 100 reads 60.
		int dx = 0xFF & data0;
		if (dx == 0xFE) {
			mlTextView.setText("---");
		} else if ((dx) == 0xFF) {
			mlTextView.setText(" ");
		} else if ((data1 & 0x01) == 0x00) {
			String setChar = getString(R.string.c);
			mlTextView.setText(mString + (0.5 * dx - 40) + setChar);
		} else {
			String setChar = getString(R.string.f);
			mlTextView.setText(mString + (dx - 40) + setChar);
		}
	}

	/**
	 * In this byte, 0xFE shows Lo and 0xFF shows Hi. Any other value is in half degrees with no
	 * offset, so 44 reads 22.0. Both unit branches compute the same number and differ only in the
	 * suffix.
	 */
	private void setHiworldFordTemp(TextView mlTextView, byte mFor, boolean temper) {
		int dx = 0xFF & mFor;
		if (dx == 0xFE) {
			mlTextView.setText("Lo");
		} else if ((dx) == 0xFF) {
			mlTextView.setText("Hi");
		} else {
			if (temper) {
				String setChar = getString(R.string.c);
				mlTextView.setText(String.format("%.1f", dx / 2.0f) + setChar);
			} else {
				String setChar = getString(R.string.f);
				mlTextView.setText(String.format("%.1f", dx / 2.0f) + setChar);
			}
		}
	}

	/**
	 * A value of 0 shows Lo and 253 shows Hi. In Celsius the value is in half degrees, so 44 reads
	 * 22.0. In Fahrenheit it is shown as is, so 72 reads 72.
	 */
	private void BaoSJ_Ford_Explorer(TextView mlTextView, byte data0, byte data1) {
		int temp = data0 & 0xff;
		if (temp==0) {
			mlTextView.setText("Lo");
		}
		else if (temp==253) {
			mlTextView.setText("Hi");
		}else {
			if ((data1&0x01) == 0x00) {
				mlTextView.setText(temp*0.5+ getResources().getString(R.string.c));
			}else {
				mlTextView.setText(temp + getResources().getString(R.string.f));
			}
		}
	}
	
	

	/**
	 * 0xFF shows dashes. Any other value is in half degrees offset by 40, so 100 reads 10.0. The
	 * boolean only changes the unit suffix.
	 */
	private void setHiworldFordOutTemp(TextView mlTextView, byte mFor,
			boolean temper) {
		int dx = 0xFF & mFor;
		if (dx == 0xFF) {
			mlTextView.setText("---");
		}  else {
			if (temper) {
				String setChar = getString(R.string.c);

				mlTextView.setText(String.format("%.1f", -40 + dx / 2.0f)
						+ setChar);
			} else {
				String setChar = getString(R.string.f);
				mlTextView.setText(String.format("%.1f", -40 + dx / 2.0f)
						+ setChar);
			}
		}
	}

	/**
	 * 欧迪 吉利帝豪地--空调【模块ID：23】
	 */
	private void oudi_Geely_Aircon(String strData) {
		// The frame reads da[3] through da[8], so an 8-byte frame still runs past the end when it
		// reaches da[8].
		if (da.length < 8) {
			return;
		}
		if (da[1] == 0x23) {
			this.setImageViewState(aircon_on_off, da[3], 7, on_off_img);// 7代表0x80
			
			int a = da[3] & 0x40;
			if (a > 0) {
				ac_circal_btn.setBackgroundResource(ac_img[1]);
			} else {
				ac_circal_btn.setBackgroundResource(ac_img[0]);
			}
			
			a = da[3] & 0x20;
			if (a > 0) {
				xh_circal_btn.setBackgroundResource(xh_img[1]);
			} else {
				xh_circal_btn.setBackgroundResource(xh_img[0]);
			}
			
			a = da[3] & 0x10;
			if (a > 0) {
				aircon_max.setBackgroundResource(max_img[1]);
			} else {
				aircon_max.setBackgroundResource(max_img[0]);
			}

			a = da[3] & 0x08;
			if (a > 0) {
				auto_circal_btn.setBackgroundResource(auto_img[1]);
			} else {
				auto_circal_btn.setBackgroundResource(auto_img[0]);
			}
			
			a = da[3] & 0x04;
			if (a > 0) {
				daul_circal_btn.setBackgroundResource(daul_img[1]);
			} else {
				daul_circal_btn.setBackgroundResource(daul_img[0]);
			}

			a = da[3] & 0x02;
			if (a > 0) {
				rear_window_btn.setBackgroundResource(houchuang_img[1]);
			} else {
				rear_window_btn.setBackgroundResource(houchuang_img[0]);
			}
			
			a = da[3] & 0x01;
			if (a > 0) {
				front_window_btn.setBackgroundResource(qianchuang_img[1]);
			} else {
				front_window_btn.setBackgroundResource(qianchuang_img[0]);
			}
			
			// Byte 4 is an enumerated airflow mode, not a bit field. Unknown values hide every
			// vent icon, the same as 0.
			switch (da[4] & 0xff) {//风向
			case 0x00:
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				break;
			case 0x01:// 吹上
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				break;
			case 0x02:// 吹上吹下
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				break;
			case 0x03:// 吹下
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				break;
			case 0x04:// 吹下吹中
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				break;								
			case 0x05:// 吹中吹上
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				break;				
			default:
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				break;
			}

			a = da[5] & 0xff;// 风速
			// The raw fan level is kept in set_feng, and 8 is passed as the maximum level for the
			// speed display.
			set_feng = a;
			windSpeed(a, 8);

			oudi_Geely_Temp(l_text,da[6]);//主驾温度

			oudi_Geely_Temp(r_text,da[7]);//副驾温度
			
			// Bits 7 and 4 of da[8] are one-bit flags that index the two-entry heating_img. Bits 3
			// and 2 and bits 1 and 0 are two-bit seat heat levels, 0 to 3, which index the
			// four-entry timeImgId.
			int b=ToolClass.getState((int)da[8], 7, 1);
			aircon_heating.setBackgroundResource(heating_img[b]);
			b=ToolClass.getState((int)da[8], 4, 1);//辅助加热
			dasauto_golf_aircon_type.setBackgroundResource(heating_img[b]);
			b=ToolClass.getState((int)da[8], 2, 2);// 主驾座椅加热
			l_drive_time.setBackgroundResource(timeImgId[b]);
			b=ToolClass.getState((int)da[8], 0, 2);// 副驾座椅加热
			r_drive_time.setBackgroundResource(timeImgId[b]);

		}
	}
	
	/**
	 * A value of 0 shows LO and any value of 18 or more shows HI. Values 1 to 17 are whole degrees
	 * offset by 15, so 7 reads 22.
	 */
	private void oudi_Geely_Temp(TextView tv,byte ii) {
		int a = ii & 0xFF;
		if(a==0){
			tv.setText("LO");
		}else if(a>=18){
			tv.setText("HI");
		}else{
			tv.setText((a+15)+getString(R.string.c));
		}
	}
	
	
	/**
	 * 欧迪 航标地--空调【模块ID：23】Y X
	 */
	private void OD_Mu_Y_X_Aircon(String strData) {
		// As in the Geely frame, the length check does not cover every index read. This handler
		// reads only up to da[7].
		if (da.length < 8) {
			return;
		}
		if (da[1] == 0x23) {
			this.setImageViewState(aircon_on_off, da[3], 7, on_off_img);// 7代表0x80
			
			// These fields only hold the masked bit values, 0x40, 0x20, 0x01, 0x02 and 0x08, as
			// they were seen in the most recent frame. They are not reduced to 0 or 1.
			wdtemp = da[3] & 0x40;
			if (wdtemp > 0) {
				ac_circal_btn.setBackgroundResource(ac_img[1]);
			} else {
				ac_circal_btn.setBackgroundResource(ac_img[0]);
			}
			
			pre_out = da[3] & 0x20;
			if (pre_out > 0) {
				xh_circal_btn.setBackgroundResource(xh_img[1]);
			} else {
				xh_circal_btn.setBackgroundResource(xh_img[0]);
			}
			
			pre_out1 = da[3] & 0x01;
			if (pre_out1 > 0) {
				front_window_btn.setBackgroundResource(qianchuang_img[1]);
			} else {
				front_window_btn.setBackgroundResource(qianchuang_img[0]);
			}
			
			pre_out2 = da[3] & 0x02;
			if (pre_out2 > 0) {
				rear_window_btn.setBackgroundResource(houchuang_img[1]);
			} else {
				rear_window_btn.setBackgroundResource(houchuang_img[0]);
			}
			
			pre_out3 = da[3] & 0x08;
			if (pre_out3 > 0) {
				auto_circal_btn.setBackgroundResource(auto_img[1]);
			} else {
				auto_circal_btn.setBackgroundResource(auto_img[0]);
			}
			
			int a = da[4] & 0xff;//风向
			switch (a) {
			case 0x00:
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				break;
			case 0x01: // 吹上
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				break;
			case 0x02: // 吹上吹下
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				break;
			case 0x03: // 吹下
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				break;
			case 0x04: // 吹下吹中
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				break;
			case 0x05: // 吹中吹上
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				break;
			default:
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				break;
			}

			a = da[5] & 0xff;// 风速
			// This protocol uses 7 as the maximum fan level, where the Geely frame uses 8.
			windSpeed(a, 7);

			// Both driver readouts take da[7], so the left text always shows the same value as the
			// right.
			OD_Mu_Y_XTemp(l_text,da[7]);//主驾温度

			OD_Mu_Y_XTemp(r_text,da[7]);//副驾温度
		}
	}
	
	/**
	 * 0 shows Lo and exactly 30 shows Hi. Other values are in half degrees from 17.5, so 9 reads
	 * 22.0. Values above 30 are still converted into numbers.
	 */
	private void OD_Mu_Y_XTemp(TextView tv,byte ii) {
		int a = ii & 0xFF;
		if(a==0){
			tv.setText("Lo");
		}else if(a==30){
			tv.setText("Hi");
		}else{
			tv.setText((a * 0.5 + 17.5)+getString(R.string.c));
		}
	}

	
	private void setxpGMAirVisibility(int temp){
		if (temp == 0) {
			switchAir.setText(mContext.getString(R.string.excelle_qianzuo));
			l_drive_time.setVisibility(View.INVISIBLE);
			r_drive_time.setVisibility(View.INVISIBLE);
			drive_state_btn.setVisibility(View.VISIBLE);
		}else if(temp == 1){
			switchAir.setText(mContext.getString(R.string.excelle_houzuo));
			dasauto_golf_aircon_3zone.setText("AQS");
			dasauto_golf_aircon_rear.setText("ECO");
			l_drive_time.setVisibility(View.VISIBLE);
			r_drive_time.setVisibility(View.VISIBLE);
			drive_state_btn.setVisibility(View.VISIBLE);	
		}

		// temp indexes ViewState, so it must stay within ViewState's length. The text and
		// drive-time branches above cover only 0 and 1.
		ac_circal_btn.setVisibility(ViewState[temp]);
		xh_circal_btn.setVisibility(ViewState[temp]);
		rear_window_btn.setVisibility(ViewState[temp]);
		daul_circal_btn.setVisibility(ViewState[temp]);
		front_window_btn.setVisibility(ViewState[temp]);
		aircon_on_off.setVisibility(ViewState[temp]);

		dasauto_golf_aircon_3zone.setVisibility(ViewState[temp]);
		dasauto_golf_aircon_rear.setVisibility(ViewState[temp]);
		auto_circal_btn.setVisibility(ViewState[temp]);

	}
	private void OD_TUNLAND_Aircon(String strData) {
		// These decoders read the shared field da, not strData. da must be set before the call, or
		// it throws a NullPointerException.
		if(da.length >= 8){
			if(da[1] == 0x24){
				setImageViewState(aircon_on_off,da[3], 7, on_off_img);// 关闭
				setImageViewState(ac_circal_btn, da[3], 6, ac_img);
				int temp = (da[3]&0x20);
				if (temp > 0) { // 外循环
					xh_circal_btn.setBackgroundResource(xh_img[1]);
				}else { // 内循环
					xh_circal_btn.setBackgroundResource(xh_img[0]);
				}
				//风向控制
				switch (da[4]&0xff) {
				case 0x01:
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					break;
				case 0x02:
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					break;
				case 0x03:
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					break;
				case 0x04:
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					break;
				case 0x05:
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					break;
				default:
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					break;
				}
				//风速控制
				temp = da[5]&0xff;
				windOld_MondeoSpeed(temp,8);
				OD_TUNLANDTemp(l_text, da[6]);
				OD_TUNLANDTemp(r_text, da[7]);
			}
		}
	}
	
	private void OD_TUNLANDTemp(TextView mlTextView, byte da) {
		int temp = da&0xff;
		if(temp == 0){
			mlTextView.setText("Lo");
		}else if(temp == 30){
			mlTextView.setText("Hi");			
		}else{
			// Byte 0 reads "Lo", 30 reads "Hi", and any other byte maps at 0.5 degrees per step
			// from 17. For example, 10 gives 17 + 5 = 22.0.
			mlTextView.setText((17 + temp*0.5) + getString(R.string.c));
		}
	}
	
	private void Raise_16_X_TRAIL(String strData) {
		if(da.length >= 7){
			if(da[1] == 0x21){
				setImageViewState(aircon_on_off, da[3], 0, on_off_img);// 关闭
				setImageViewState(ac_circal_btn, da[3], 1, ac_img);// AC
				int temp = (da[3]&0x08);// 循环
				int temp1 = (da[3]&0x04);// 外循环
				// The recirculation bits are tested separately, and either test can set the icon.
				// If both bits are set, outside air (8) wins because it is checked last.
				if (temp == 8) { // 内循环
					cycle_sta = 4;
					xh_circal_btn.setBackgroundResource(xh_img[0]);
				}
				if (temp1 == 4) { // 外循环
					cycle_sta = 8;
					xh_circal_btn.setBackgroundResource(xh_img[1]);
				}
				setImageViewState(daul_circal_btn, da[4], 0, daul_img);// 双区
				setImageViewState(auto_circal_btn, da[3], 4, auto_img);// AUTO
				setImageViewState(rear_window_btn, da[4], 1, houchuang_img);// 后除霜
				setImageViewState(front_window_btn, da[4], 2, qianchuang_img);// 前除霜
				// 风速（1-7档）
				temp = (da[4]&0xf0)/16;
				windSpeed(temp,7);
				//风向控制
				temp = (da[3]&0xe0);
				if(temp == 0){
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);				
				}else if(temp == 32){
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);					
				}else if(temp == 64){
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);	
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);					
				}else if(temp == 96){
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);	
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);						
				}else if(temp == 128){
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);					
				}else if(temp == 160){
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);					
				}else if(temp == 192){
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);					
				}else if(temp == 224){
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);				
				}
				Raise_16_X_TRAIL_wd(l_text, da[5]);	
				Raise_16_X_TRAIL_wd(r_text, da[6]);
				// For this user value the 21 decoder runs after the 16 decoder on the same bytes.
				// It overwrites both temperature texts, so the order of these calls decides what
				// is shown.
				if(this.mUser == 1003018){
					Raise_21_X_TRAIL_wd(l_text, da[5]);	
					Raise_21_X_TRAIL_wd(r_text, da[6]);					
				}
				temp = da[7]&0xff;
				// 0x00 and 0xff both read as "--". Otherwise the byte is 0.5 degrees per step with
				// an offset of -40, so 100 gives 10.0.
				if (temp != 0x00 && temp != 0xff) {
					outdoor_temperaturetv.setText(
							getResources().getString(R.string.bagoo_ax7_out_temp) 
			    			+ (temp*0.5-40) + getString(R.string.c));
				}else{
					outdoor_temperaturetv.setText(
							getResources().getString(R.string.bagoo_ax7_out_temp) 
			    			+ "--");
				}
			}
		}

	}
	
	private void Raise_21_X_TRAIL_wd(TextView mlTextView, byte da) {
		int temp = da&0xff;
		if(temp == 0){
			mlTextView.setText("---");
		}else if(temp > 0 && temp < 0x10){
			mlTextView.setText("LO");
		}else if(temp >0x30 &&temp < 0x40){
			mlTextView.setText("HI");			
		}else{
			// Raw values from 0x10 to 0x30 map at 0.5 degrees per step above 8. For example, 0x20
			// (32) gives 24.0. Values 0x30 and 0x40 up to 0xff also reach this branch.
			float bb = 8 + temp*0.5f;
			String aa = String.format("%.1f", bb);
			mlTextView.setText(aa + getString(R.string.c));
		}
	}
	
	private void Raise_16_X_TRAIL_wd(TextView mlTextView, byte da) {
		// Masking with 0xfc drops the two low bits but keeps the value scaled by 4. Below 0x40
		// reads "Lo", above 0xc0 reads "Hi", and 0 reads "---".
		int temp = da&0xfc;
		if(temp == 0){
			mlTextView.setText("---");
		}else if(temp > 0 && temp < 0x40){
			mlTextView.setText("Lo");
		}else if(temp >0xc0 &&temp < 0xfc){
			mlTextView.setText("Hi");			
		}else{
			// Dividing by 4 turns the masked byte back into half-degree steps above 8. For
			// example, 0x50 gives 20 steps, and 8 + 10 = 18.0.
			mlTextView.setText(8+(temp/4)*0.5 + getString(R.string.c));
		}
	}
	
	
	private void luzhengLexusAirDis() {
		// The exact length and command byte gate each decoder, so a frame for another protocol is
		// ignored rather than misread.
		if(da.length == 12){
			if(da[1] == 0x28){
				setImageViewState(aircon_on_off, da[3], 7, on_off_img);// 关闭
				setImageViewState(ac_circal_btn, da[3], 6, ac_img);// AC
				// Bit 5 shifted down gives 0 or 1, which is used directly as the index into
				// xh_img.
				int temp = (da[3]&0x20)>>5;// 外循环
				xh_circal_btn.setBackgroundResource(xh_img[temp]);
				aqstv.setOnTouchListener(this);
				aqstv.setText(getString(R.string.auto_rear_view));
				if((da[3]&0x10) == 0){
					aqstv.setTextColor(Color.WHITE);
				}else{
					aqstv.setTextColor(Color.YELLOW);
				}
				reartv.setOnTouchListener(this);
				reartv.setText(getString(R.string.auto_rear));
				if((da[3]&0x01) == 0){
					reartv.setTextColor(Color.WHITE);
				}else{
					reartv.setTextColor(Color.YELLOW);
				}			
				setImageViewState(auto_circal_btn, da[3], 3, auto_img);// auto
				setImageViewState(daul_circal_btn, da[3], 2, daul_img);// daul
				setImageViewState(front_window_btn, da[3], 1, qianchuang_img);// 前除霜
				// Here each airflow direction has its own bit in byte 4, 0x80, 0x40 and 0x20, so
				// several can show at once. The low nibble of the same byte is the fan level.
				if((da[4]&0x80)==0x80){
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
				}else{
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
				}
				if((da[4]&0x40)==0x40){
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
				}else{
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
				}
				if((da[4]&0x20)==0x20){
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
				}else{
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
				}
				windSpeed(da[4]&0xf, 7);
				boolean unitFlag;
				// Only a low nibble of exactly 1 in byte 7 selects Fahrenheit. This one flag
				// drives both the seat temperatures and the outdoor reading.
				if((da[7]&0xf) == 0x01){
					unitFlag = true;
				}else{
					unitFlag = false;
				}
				luzhengLexusTempDis(unitFlag,l_text, da[5]);
				luzhengLexusTempDis(unitFlag,r_text, da[6]);
				setImageViewState(rear_window_btn, da[7], 6, houchuang_img);// 后除霜
				buju_text.setVisibility(View.VISIBLE);
				buju_text.setText(getString(R.string.auto_front));
				if((da[7]&0x80) == 0){
					buju_text.setTextColor(Color.WHITE);
				}else{
					buju_text.setTextColor(Color.YELLOW);
				}
				zidongtv.setText(getString(R.string.aqs));
				if((da[7]&0x20) == 0){
					zidongtv.setTextColor(Color.WHITE);
				}else{
					zidongtv.setTextColor(Color.YELLOW);
				}
				temp = da[8]&0xff;
				String strTemp = getResources().getString(R.string.bagoo_ax7_out_temp);
				if (unitFlag) {
					// Celsius is first computed as byte/2 - 40 and then converted with F = 32 +
					// C*1.8. For example, 130 gives 25 C, which shows as 77.0 F.
					float hsd = 32+((float)(temp/2.0-40)) * 1.8f;
					strTemp = strTemp + String.format("%.1f", hsd) + getString(R.string.f);
				}else {
					strTemp = strTemp + (float)(temp/2.0-40) + getString(R.string.c);
				}
				outdoor_temperaturetv.setText(strTemp);
			}
		}
	}
	
private void Xinpu_Haval_H8_Aircon_show() {
		if(da.length == 12){
			if(da[1] == 0x02){
				setImageViewState(aircon_on_off,da[3], 7, on_off_img);// 关闭
				setImageViewState(ac_circal_btn, da[3], 6, ac_img);// AC
				setImageViewState(xh_circal_btn, da[3], 5, xh_img);// 循环
				setImageViewState(auto_circal_btn, da[3], 3, auto_img);// auto
				setImageViewState(daul_circal_btn, da[3], 2, daul_img);// daul
				setImageViewState(front_window_btn, da[3], 1, qianchuang_img);// 前除霜
				setImageViewState(rear_window_btn, da[3], 0, houchuang_img);// 后除霜
				int temp = CanbusAircon.out_temp;
				// bit 7 is the sign, bits 0-6 the value
				boolean negative = (temp&0x80)==0x80;
				temp = temp&0x7f;
				if (negative) {
					outdoor_temperaturetv.setText("-"+temp +mContext.getString(R.string.c));
				}else {
					outdoor_temperaturetv.setText(temp +mContext.getString(R.string.c));
				}
				setWindImageViewState(left_wind_liner, right_wind_liner, da[4], 6);
				setWindImageViewState(left_wind_chuang, right_wind_chuang,da[4], 7);
				setWindImageViewState(left_wind_down, right_wind_down, da[4], 5);
				Xinpu_Haval_H8GX_wd(l_text, da[5]);
				Xinpu_Haval_H8GX_wd(r_text, da[6]);
				temp = da[4]&0xf;
				windSpeed(temp,8);
			}
		}
	}
	
	private void Raise_19_AX7_Aircon_show() {
		if(da.length == 5){
			if(da[1] == 0x36){
				int temp = da[3]&0x7f;
				int flag = da[3]&0x80;
				// The high bit is a sign flag applied to the 7-bit magnitude, so 0x8A shows -10.
				if(flag != 0){
					temp = 0 - temp;
				}
				outdoor_temperaturetv.setText(
					mContext.getString(R.string.bagoo_ax7_out_temp) 
					+ temp + mContext.getString(R.string.c));
			}
		}
		if(da.length == 10){
			if(da[1] == 0x23){
				setImageViewState(ac_circal_btn, da[3], 7, on_off_img);// 关闭
				setImageViewState(xh_circal_btn, da[3], 5, xh_img);// 循环
				setImageViewState(auto_circal_btn, da[3], 3, auto_img);// auto
				setImageViewState(rear_window_btn, da[3], 1,qianchuang_img);// 后除霜
				setImageViewState(aircon_on_off, da[3], 7, on_off_img);// 关闭
				setImageViewState(ac_circal_btn, da[3],6, ac_img);// AC
				setImageViewState(xh_circal_btn, da[3], 5, xh_img);// 循环
				setImageViewState(auto_circal_btn, da[3],3, auto_img);// auto
				setImageViewState(daul_circal_btn, da[3], 2, daul_img);// 双区
				int temp = da[7]&0xff;
				aircon_aqs_text.setText("PM2.5: "+temp);
				// 风向
				if (da[4] == 0x01) {
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
				}else if (da[4] == 0x02) {
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
				}else if (da[4] == 0x03) {// 向下
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
				}else if (da[4] == 0x04) {
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
				}else if (da[4] == 0x05) {
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
				}
				// Both seat texts show the same value decoded from byte 6, so the left and right
				// zones are not shown separately here.
				int flag = ToolClass.getState(da[6], 0, 6);
				Raise_19_AX7_temp(l_text, flag);	
				Raise_19_AX7_temp(r_text, flag);	
				temp = da[5]&0xf;
				windSpeed(temp,8);
			}
		}
	}
	
	private void Raise_19_AX7_temp(TextView mlTextView, int da) {
		int temp = da&0xff;
		if(temp == 0){
			mlTextView.setText("LO");
		}else if(temp == 32){
			mlTextView.setText("HI");			
		}else{
			// 0 reads "LO" and 32 reads "HI". In between the step is 0.5 from 16, so 12 gives
			// 22.0.
			mlTextView.setText((16 + temp*0.5) + mContext.getString(R.string.c));
		}
	}
	
	//路正雷克萨斯协议
	private void luzhengLexusTempDis(boolean flag,TextView mlTextView, byte da) {
		if(flag){
			float temp = da&0xff;
			if(temp == 0){
				mlTextView.setText("LO");
			}else if(temp == 31){
				mlTextView.setText("HI");			
			}else if (temp >= 1 && temp <= 29) {
				// Fahrenheit is computed from the same Celsius scale, 17.5 + 0.5 per step. For
				// example, step 9 gives 22 C, which shows as 71.6 F. Raw 30 and values above 31
				// show a blank.
				mlTextView.setText(String.format("%.1f", 32+(17.5+temp*0.5f)*1.8f) + getString(R.string.f));
			}else {
				mlTextView.setText(" ");
			}
		}else {
			int temp = da&0xff;
			if(temp == 0){
				mlTextView.setText("LO");
			}else if(temp == 31){
				mlTextView.setText("HI");			
			}else if (temp >= 1 && temp <= 29) {
				// Steps 1 to 29 map to 18.0 through 32.0 C. 0 reads "LO", 31 reads "HI", and
				// anything else shows a single space.
				mlTextView.setText(String.format("%.1f", 17.5+temp*0.5f) + getString(R.string.c));
			}else {
				mlTextView.setText(" ");
			}
		}
	}
private void Raise_SWM_G01(){
	// Frame 0x21 must be at least 9 bytes, since fields up to byte 8 are read. Bits of byte 7 map
	// as follows: 7 is power, 6 is A/C, 5 is recirculation, 0 is front window and 1 is rear
	// window.
	if (da.length>=9&&da[1] == 0x21){
		setImageViewState(aircon_on_off,da[7],7,on_off_img);
		setImageViewState(ac_circal_btn,da[7],6,ac_img);
		int temp = da[7]&0x20;//XH
		if(temp>0){
			xh_circal_btn.setBackgroundResource(xh_img[1]);
		}else{
			xh_circal_btn.setBackgroundResource(xh_img[0]);
		}
		setImageViewState(front_window_btn,da[7],0,qianchuang_img);
		setImageViewState(rear_window_btn,da[7],1,houchuang_img);
		// Byte 6 is the airflow mode from 1 to 5. Any other value hides all six arrows, so the
		// display never keeps a stale mode.
		switch (da[6]&0xFF) {
	        case 0x01:
	        	left_wind_liner.setVisibility(View.VISIBLE);
	    		right_wind_liner.setVisibility(View.VISIBLE);
	    		left_wind_down.setVisibility(View.INVISIBLE);
	    		right_wind_down.setVisibility(View.INVISIBLE);
	    		left_wind_chuang.setVisibility(View.INVISIBLE);
	    		right_wind_chuang.setVisibility(View.INVISIBLE);
	        	break;
	        case 0x02:
	        	left_wind_liner.setVisibility(View.VISIBLE);
	    		right_wind_liner.setVisibility(View.VISIBLE);
	    		left_wind_down.setVisibility(View.VISIBLE);
	    		right_wind_down.setVisibility(View.VISIBLE);
	    		left_wind_chuang.setVisibility(View.INVISIBLE);
	    		right_wind_chuang.setVisibility(View.INVISIBLE);
	        	break;
	        case 0x03:
	        	left_wind_liner.setVisibility(View.INVISIBLE);
	    		right_wind_liner.setVisibility(View.INVISIBLE);
	    		left_wind_down.setVisibility(View.VISIBLE);
	    		right_wind_down.setVisibility(View.VISIBLE);
	    		left_wind_chuang.setVisibility(View.INVISIBLE);
	    		right_wind_chuang.setVisibility(View.INVISIBLE);
	        	break;
	        case 0x04:
	        	left_wind_liner.setVisibility(View.INVISIBLE);
	    		right_wind_liner.setVisibility(View.INVISIBLE);
	    		left_wind_down.setVisibility(View.VISIBLE);
	    		right_wind_down.setVisibility(View.VISIBLE);
	    		left_wind_chuang.setVisibility(View.VISIBLE);
	    		right_wind_chuang.setVisibility(View.VISIBLE);  	
	        	break;
	        case 0x05:
	        	left_wind_liner.setVisibility(View.INVISIBLE);
	    		right_wind_liner.setVisibility(View.INVISIBLE);
	    		left_wind_down.setVisibility(View.INVISIBLE);
	    		right_wind_down.setVisibility(View.INVISIBLE);
	    		left_wind_chuang.setVisibility(View.VISIBLE);
	    		right_wind_chuang.setVisibility(View.VISIBLE);  
	        	break;
	        default:
	        	left_wind_liner.setVisibility(View.INVISIBLE);
	    		right_wind_liner.setVisibility(View.INVISIBLE);
	    		left_wind_down.setVisibility(View.INVISIBLE);
	    		right_wind_down.setVisibility(View.INVISIBLE);
	    		left_wind_chuang.setVisibility(View.INVISIBLE);
	    		right_wind_chuang.setVisibility(View.INVISIBLE);
	        	break;
		}
		// Byte 3 is passed whole to the fan level, with 7 as the maximum. Byte 4 and byte 5 are
		// the raw left and right set temperatures.
		temp = da[3]&0xFF;
		windSpeed(temp,7);
		Raise_SWM_G01Temp(l_text,da[4]);
		Raise_SWM_G01Temp(r_text,da[5]);
		// The top two bits of byte 8 select one of the left buttons 0 to 3, for example 0x80
		// selects button 2. Bits 5 and 4 select one of buttons 8 to 11 in the same way.
		temp = da[8]&0xC0;
		if(temp==0x00){
			imageid[0].setBackgroundResource(R.drawable.anniu_d);
			imageid[1].setBackgroundResource(R.drawable.anniu_n);
			imageid[2].setBackgroundResource(R.drawable.anniu_n);
			imageid[3].setBackgroundResource(R.drawable.anniu_n);
		}else if(temp==0x40){
			imageid[0].setBackgroundResource(R.drawable.anniu_n);
			imageid[1].setBackgroundResource(R.drawable.anniu_d);
			imageid[2].setBackgroundResource(R.drawable.anniu_n);
			imageid[3].setBackgroundResource(R.drawable.anniu_n);
		}else if(temp==0x80){
			imageid[0].setBackgroundResource(R.drawable.anniu_n);
			imageid[1].setBackgroundResource(R.drawable.anniu_n);
			imageid[2].setBackgroundResource(R.drawable.anniu_d);
			imageid[3].setBackgroundResource(R.drawable.anniu_n);
		}else if(temp==0xC0){
			imageid[0].setBackgroundResource(R.drawable.anniu_n);
			imageid[1].setBackgroundResource(R.drawable.anniu_n);
			imageid[2].setBackgroundResource(R.drawable.anniu_n);
			imageid[3].setBackgroundResource(R.drawable.anniu_d);
		}
		temp = da[8]&0x30;
		if(temp==0){
			imageid[8].setBackgroundResource(R.drawable.anniu_d);
			imageid[9].setBackgroundResource(R.drawable.anniu_n);
			imageid[10].setBackgroundResource(R.drawable.anniu_n);
			imageid[11].setBackgroundResource(R.drawable.anniu_n);
		}else if(temp==0x10){
			imageid[8].setBackgroundResource(R.drawable.anniu_n);
			imageid[9].setBackgroundResource(R.drawable.anniu_d);
			imageid[10].setBackgroundResource(R.drawable.anniu_n);
			imageid[11].setBackgroundResource(R.drawable.anniu_n);
		}else if(temp==0x20){
			imageid[8].setBackgroundResource(R.drawable.anniu_n);
			imageid[9].setBackgroundResource(R.drawable.anniu_n);
			imageid[10].setBackgroundResource(R.drawable.anniu_d);
			imageid[11].setBackgroundResource(R.drawable.anniu_n);
		}else if(temp==0x30){
			imageid[8].setBackgroundResource(R.drawable.anniu_n);
			imageid[9].setBackgroundResource(R.drawable.anniu_n);
			imageid[10].setBackgroundResource(R.drawable.anniu_n);
			imageid[11].setBackgroundResource(R.drawable.anniu_d);
		}
	}
	// The outdoor temperature frame 0x27 is only read for this one setting. Byte 3 is shown minus
	// 256, so raw 0xF0 shows -16.
	if(mUser==1036001){
		if (da.length>=4&&da[1] == 0x27) {
			int temp = da[3]&0xff;
			outdoor_temperaturetv.setText(new StringBuilder()
			.append(getResources().getString(
					R.string.bagoo_ax7_out_temp))
			.append(temp - 256)
			.append(getString(R.string.c)));
		}
	}
}
private void Raise_SWM_G01Temp(TextView mlTextView,byte raw) {
	int temp = raw&0xff;
	if(temp==0x01){
		mlTextView.setText("Lo");
	}else if(temp==0xFF){
		mlTextView.setText("Hi");
	}else{
		// Raw value is in half-degree steps: 0x30 (48) shows "24.0" plus the Celsius suffix. The
		// raw value 0x01 shows "Lo" and 0xFF shows "Hi" instead.
		mlTextView.setText(new StringBuilder().append(0.5*temp).append(getString(R.string.c)));
	}
}
private void Xinpu_Nissan(){
	if (da.length>=9&&da[1] == 0x21){
		setImageViewState(aircon_on_off,da[3],7,on_off_img);
		setImageViewState(ac_circal_btn,da[3],6,ac_img);
		setImageViewState(auto_circal_btn,da[3],3,auto_img);
		setImageViewState(daul_circal_btn,da[3],2,daul_img);
		// wdtemp is set to the opposite of the recirculation bit. It is 0 when bit 5 is set and 1
		// when it is clear.
		int temp = da[3]&0x20;//XH
		if(temp>0){
			wdtemp = 0;
			xh_circal_btn.setBackgroundResource(xh_img[1]);
		}else{
			wdtemp = 1;
			xh_circal_btn.setBackgroundResource(xh_img[0]);
		}
		if ((da[3] & 2) > 0) {
			aircon_heating.setBackgroundResource(heating_img[1]);
		}else{
			aircon_heating.setBackgroundResource(heating_img[0]);
		}
		// The front window state comes from bit 4 of byte 7, while the rear window state comes
		// from bit 4 of byte 3.
		setImageViewState(front_window_btn,da[7],4,qianchuang_img);
		setImageViewState(rear_window_btn,da[3],4,houchuang_img);
		// Bits 6, 5 and 7 of byte 4 drive the face, foot and window arrow pairs. The low nibble is
		// the fan level.
		setWindImageViewState(left_wind_liner, right_wind_liner,da[4],6);
		setWindImageViewState(left_wind_down, right_wind_down,da[4],5);
		setWindImageViewState(left_wind_chuang, right_wind_chuang,da[4],7);
		temp = da[4]&0x0F;
		windSpeed(temp,7);
		Xinpu_NissanTemp(l_text,da[5],da[7]);
		Xinpu_NissanTemp(r_text,da[6],da[7]);
		// The outdoor value is taken from CanbusAircon.out_temp, not from this frame, and is
		// offset by 40. A stored value of 65 shows 25.
		temp = CanbusAircon.out_temp;
		outdoor_temperaturetv.setText(new StringBuilder()
		.append(getResources().getString(
				R.string.bagoo_ax7_out_temp))
		.append(temp - 40)
		.append(getString(R.string.c)));
	}
}
private void Xinpu_NissanTemp(TextView mlTextView,byte raw,byte flags) {
	int temp = raw&0xff;
	int temp1 = flags&0x40;
	// The 0x00 and 0x7F end markers are checked before the unit flag, so they show "Lo"/"Hi" in
	// both Celsius and Fahrenheit.
	if(temp==0x00){
		mlTextView.setText("Lo");
	}else if(temp==0x7F){
		mlTextView.setText("Hi");
	}else if(temp1==0x40){
		// Fahrenheit is shown when bit 6 of the flags byte is set. The raw value is halved into
		// Celsius and then converted: 0x30 (48) gives 32 + 24 * 1.8 = 75.2.
		mlTextView.setText(new StringBuilder().append(32+0.5*temp*1.8).append(getString(R.string.f)));
	}else{
		mlTextView.setText(new StringBuilder().append(0.5*temp).append(getString(R.string.c)));
	}
}
	private void dongjian_cadillac_air(String strData) {
			//A/C_STATE
		if(da[1]==0x03&&da[2]==0x07){
			windSpeed(da[3]&0x07,6);//WIND-SPEED
			if((da[3]&0x08)==0x08){
				aircon_aqs_text.setVisibility(View.VISIBLE);//AQS
			}else{
				aircon_aqs_text.setVisibility(View.INVISIBLE);//AQS
			}
			setImageViewState(rear_window_btn,da[3],4,houchuang_img);//RDR
			if((da[3]&0x20)==0x20){
				xh_circal_btn.setBackgroundResource(R.drawable.hm_xh2_d);
			}else{
				xh_circal_btn.setBackgroundResource(R.drawable.hm_xh1_d);
			}
			setImageViewState(ac_circal_btn,da[3],6,ac_img);
			setImageViewState(aircon_on_off,da[3],7,on_off_img);
			// The low nibble of byte 4 selects the mode. 0x01 lights AUTO and 0x02 lights MAX, and
			// both hide all airflow arrows. 0x03 to 0x09 are combinations of the face, foot and
			// window arrows. Any other value clears everything.
			switch (da[4]&0x0F) {
				case 0x01:
					auto_circal_btn.setBackgroundResource(auto_img[1]);
					aircon_max.setBackgroundResource(max_img[0]);
		        	left_wind_liner.setVisibility(View.INVISIBLE);
		    		right_wind_liner.setVisibility(View.INVISIBLE);
		    		left_wind_down.setVisibility(View.INVISIBLE);
		    		right_wind_down.setVisibility(View.INVISIBLE);
		    		left_wind_chuang.setVisibility(View.INVISIBLE);
		    		right_wind_chuang.setVisibility(View.INVISIBLE);
					break;
				case 0x02:
					auto_circal_btn.setBackgroundResource(auto_img[0]);
					aircon_max.setBackgroundResource(max_img[1]);
	        		left_wind_liner.setVisibility(View.INVISIBLE);
	        		right_wind_liner.setVisibility(View.INVISIBLE);
	        		left_wind_down.setVisibility(View.INVISIBLE);
	        		right_wind_down.setVisibility(View.INVISIBLE);
	        		left_wind_chuang.setVisibility(View.INVISIBLE);
	        		right_wind_chuang.setVisibility(View.INVISIBLE);
					break;
				case 0x03:
					auto_circal_btn.setBackgroundResource(auto_img[0]);
					aircon_max.setBackgroundResource(max_img[0]);
	        		left_wind_liner.setVisibility(View.INVISIBLE);
	        		right_wind_liner.setVisibility(View.INVISIBLE);
	        		left_wind_down.setVisibility(View.VISIBLE);
	        		right_wind_down.setVisibility(View.VISIBLE);
	        		left_wind_chuang.setVisibility(View.INVISIBLE);
	        		right_wind_chuang.setVisibility(View.INVISIBLE);
					break;
				case 0x04:
					auto_circal_btn.setBackgroundResource(auto_img[0]);
					aircon_max.setBackgroundResource(max_img[0]);
		        	left_wind_liner.setVisibility(View.VISIBLE);
		    		right_wind_liner.setVisibility(View.VISIBLE);
		    		left_wind_down.setVisibility(View.VISIBLE);
		    		right_wind_down.setVisibility(View.VISIBLE);
		    		left_wind_chuang.setVisibility(View.INVISIBLE);
		    		right_wind_chuang.setVisibility(View.INVISIBLE);
					break;
				case 0x05:
					auto_circal_btn.setBackgroundResource(auto_img[0]);
					aircon_max.setBackgroundResource(max_img[0]);
					left_wind_liner.setVisibility(View.VISIBLE);
		    		right_wind_liner.setVisibility(View.VISIBLE);
		    		left_wind_down.setVisibility(View.INVISIBLE);
		    		right_wind_down.setVisibility(View.INVISIBLE);
		    		left_wind_chuang.setVisibility(View.INVISIBLE);
		    		right_wind_chuang.setVisibility(View.INVISIBLE);
					break;
				case 0x06:
					auto_circal_btn.setBackgroundResource(auto_img[0]);
					aircon_max.setBackgroundResource(max_img[0]);
		        	left_wind_liner.setVisibility(View.VISIBLE);
		    		right_wind_liner.setVisibility(View.VISIBLE);
		    		left_wind_down.setVisibility(View.INVISIBLE);
		    		right_wind_down.setVisibility(View.INVISIBLE);
		    		left_wind_chuang.setVisibility(View.VISIBLE);
		    		right_wind_chuang.setVisibility(View.VISIBLE);
					break;
				case 0x07:
					auto_circal_btn.setBackgroundResource(auto_img[0]);
					aircon_max.setBackgroundResource(max_img[0]);
		        	left_wind_liner.setVisibility(View.INVISIBLE);
		    		right_wind_liner.setVisibility(View.INVISIBLE);
		    		left_wind_down.setVisibility(View.INVISIBLE);
		    		right_wind_down.setVisibility(View.INVISIBLE);
		    		left_wind_chuang.setVisibility(View.VISIBLE);
		    		right_wind_chuang.setVisibility(View.VISIBLE);
					break;
				case 0x08:
					auto_circal_btn.setBackgroundResource(auto_img[0]);
					aircon_max.setBackgroundResource(max_img[0]);
		        	left_wind_liner.setVisibility(View.INVISIBLE);
		    		right_wind_liner.setVisibility(View.INVISIBLE);
		    		left_wind_down.setVisibility(View.VISIBLE);
		    		right_wind_down.setVisibility(View.VISIBLE);
		    		left_wind_chuang.setVisibility(View.VISIBLE);
		    		right_wind_chuang.setVisibility(View.VISIBLE);
					break;
				case 0x09:
					auto_circal_btn.setBackgroundResource(auto_img[0]);
					aircon_max.setBackgroundResource(max_img[0]);
		        	left_wind_liner.setVisibility(View.VISIBLE);
		    		right_wind_liner.setVisibility(View.VISIBLE);
		    		left_wind_down.setVisibility(View.VISIBLE);
		    		right_wind_down.setVisibility(View.VISIBLE);
		    		left_wind_chuang.setVisibility(View.VISIBLE);
		    		right_wind_chuang.setVisibility(View.VISIBLE);
					break;
				default:
					auto_circal_btn.setBackgroundResource(auto_img[0]);
					aircon_max.setBackgroundResource(max_img[0]);
		        	left_wind_liner.setVisibility(View.INVISIBLE);
		    		right_wind_liner.setVisibility(View.INVISIBLE);
		    		left_wind_down.setVisibility(View.INVISIBLE);
		    		right_wind_down.setVisibility(View.INVISIBLE);
		    		left_wind_chuang.setVisibility(View.INVISIBLE);
		    		right_wind_chuang.setVisibility(View.INVISIBLE);
					break;
			}
			// Bit 5 of byte 4 drives the dual indicator. It is read after the mode switch, which
			// only uses the low nibble.
			setImageViewState(daul_circal_btn,da[4],5,daul_img);
			if((da[4]&0x40)==0x40){
				aircon_eco_text.setVisibility(View.VISIBLE);//Eco
			}else{
				aircon_eco_text.setVisibility(View.INVISIBLE);//Eco
			}
			dongjian_cadillac_wd(l_text,da[5]);
			dongjian_cadillac_wd(r_text,da[6]);
			// The high nibble of byte 7 is the left seat value and the low nibble is the right
			// seat value. 0 to 3 picks a progress image and also highlights the first button of
			// the group. 0x0F, 0x0E and 0x0D highlight the second, third and fourth buttons.
			// Values 4 to 0x0C reset the image and leave the buttons unchanged.
			int left = (da[7]&0xf0)>>4;
			if(left<=3&&left>=0){
				l_drive_time.setBackgroundResource(timeImgId[left]);
				imageid[0].setBackgroundResource(R.drawable.anniu_d);
				imageid[1].setBackgroundResource(R.drawable.anniu_n);
				imageid[2].setBackgroundResource(R.drawable.anniu_n);
				imageid[3].setBackgroundResource(R.drawable.anniu_n);
			}else{
				l_drive_time.setBackgroundResource(timeImgId[0]);
				if(left==0x0F){
					imageid[0].setBackgroundResource(R.drawable.anniu_n);
					imageid[1].setBackgroundResource(R.drawable.anniu_d);
					imageid[2].setBackgroundResource(R.drawable.anniu_n);
					imageid[3].setBackgroundResource(R.drawable.anniu_n);
				}else if(left==0x0E){
					imageid[0].setBackgroundResource(R.drawable.anniu_n);
					imageid[1].setBackgroundResource(R.drawable.anniu_n);
					imageid[2].setBackgroundResource(R.drawable.anniu_d);
					imageid[3].setBackgroundResource(R.drawable.anniu_n);
				}else if(left==0x0D){
					imageid[0].setBackgroundResource(R.drawable.anniu_n);
					imageid[1].setBackgroundResource(R.drawable.anniu_n);
					imageid[2].setBackgroundResource(R.drawable.anniu_n);
					imageid[3].setBackgroundResource(R.drawable.anniu_d);
				}
			}
			int right = da[7]&0x0f;
			if(right<=3&&right>=0){
				r_drive_time.setBackgroundResource(timeImgId[right]);
				imageid[4].setBackgroundResource(R.drawable.anniu_d);
				imageid[5].setBackgroundResource(R.drawable.anniu_n);
				imageid[6].setBackgroundResource(R.drawable.anniu_n);
				imageid[7].setBackgroundResource(R.drawable.anniu_n);
			}else{
				r_drive_time.setBackgroundResource(timeImgId[0]);
				if(right==0x0F){
					imageid[4].setBackgroundResource(R.drawable.anniu_n);
					imageid[5].setBackgroundResource(R.drawable.anniu_d);
					imageid[6].setBackgroundResource(R.drawable.anniu_n);
					imageid[7].setBackgroundResource(R.drawable.anniu_n);
				}else if(right==0x0E){
					imageid[4].setBackgroundResource(R.drawable.anniu_n);
					imageid[5].setBackgroundResource(R.drawable.anniu_n);
					imageid[6].setBackgroundResource(R.drawable.anniu_d);
					imageid[7].setBackgroundResource(R.drawable.anniu_n);
				}else if(right==0x0D){
					imageid[4].setBackgroundResource(R.drawable.anniu_n);
					imageid[5].setBackgroundResource(R.drawable.anniu_n);
					imageid[6].setBackgroundResource(R.drawable.anniu_n);
					imageid[7].setBackgroundResource(R.drawable.anniu_d);
				}
			}
			// Byte 8 is appended as a signed byte, so the range shown is -128 to 127 with no
			// offset. This differs from the -40 offset used in Xinpu_Nissan.
			outdoor_temperaturetv.setText(new StringBuilder().append(mContext.getString(R.string.canbusaircon19))
					.append(da[8]).append(getString(R.string.c)));
		}
}
	private void dongjian_cadillac_wd(TextView mlTextView,byte price) {
		// Codes 29 and 31 to 36 are fixed labels taken before the formula. Without them they would
		// compute to 31.0 and 32.0 to 34.5. Codes 29/31/32/33 map to 16.0/16.5/15.0/15.5, which
		// are not in numeric order.
		if (price == 0) {
				mlTextView.setText("LO");
		}else if (price == 30) {
			mlTextView.setText("HI");
		}else if (price == 29) {
			mlTextView.setText("16.0"+getString(R.string.c));
		}else if (price == 31) {
			mlTextView.setText("16.5"+getString(R.string.c));
		}else if (price == 32) {
			mlTextView.setText("15.0"+getString(R.string.c));
		}else if (price == 33) {
			mlTextView.setText("15.5"+getString(R.string.c));
		}else if (price == 34) {
			mlTextView.setText("31.0"+getString(R.string.c));
		}else if (price == 35) {
			mlTextView.setText("31.5"+getString(R.string.c));
		}else if (price == 36){
			mlTextView.setText("32.0"+getString(R.string.c));
		}else if (price == (byte)255) {
			mlTextView.setText("--");
		} else {
			// 温度
			Float wd = (float) (price / 2.0f + 16.5);
			String mlWd = String.valueOf(wd);
			mlTextView.setText(new StringBuilder().append(mlWd).append(getString(R.string.c)));
	}
}
	/****凯翼Xfy Cars******/
	private void Xfy_Toyota_Cars(){
		// Frames shorter than 10 bytes are ignored. Byte 1 then selects the frame type, 0x55 for
		// this car.
		if (da.length < 10) {
			return;
		}
		if (da[1] == (byte)0x55) {
			int temp=0;
			/******A/C按键状态****/
			setImageViewState(ac_circal_btn,da[7],1,ac_img);
			/******内外循环按键状态****/
			temp=(da[7]&0x08);
			if(temp>0){
				xh_circal_btn.setBackgroundResource(xh_img[1]);
			}else{
				xh_circal_btn.setBackgroundResource(xh_img[0]);
			}
			/******前窗按键状态****/
			setImageViewState(front_window_btn,da[7],7,qianchuang_img);
			/******后窗按键状态****/
			setImageViewState(rear_window_btn,da[7],6,houchuang_img);
			/******风向控制状态****/	
			
			temp=(da[5]&0xf0);
			switch (temp) {
			case 0x10://脸风
				left_wind_down.setVisibility(View.INVISIBLE);	
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);	
				right_wind_liner.setVisibility(View.VISIBLE);
				break;
			case 0x20://脸风+脚风
				left_wind_down.setVisibility(View.VISIBLE);	
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);	
				right_wind_liner.setVisibility(View.VISIBLE);
				break;	
			case 0x30://脚风
				left_wind_down.setVisibility(View.VISIBLE);	
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);	
				right_wind_liner.setVisibility(View.INVISIBLE);
				break;
			case 0x40://吹前窗+脚风
				left_wind_down.setVisibility(View.VISIBLE);	
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);	
				right_wind_liner.setVisibility(View.INVISIBLE);
				break;	
			default:
				left_wind_down.setVisibility(View.INVISIBLE);	
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);	
				right_wind_liner.setVisibility(View.INVISIBLE);
				break;
			}
			/********风速**********/
			temp = (da[5] & 0x0f);
			// The power icon follows the fan speed nibble: any speed from 1 to 15 shows "on", and
			// 0 shows "off".
			if (temp>0) {
				windSpeed(temp, 4);
				aircon_on_off.setBackgroundResource(on_off_img[1]);
			} else {
				windSpeed(0, 4);
				aircon_on_off.setBackgroundResource(on_off_img[0]);
			}
			/*********主驾==副驾温度**************/
			Xfy_Toyota_CarsTemp(l_text,da[3]);
			// Both sides use byte 3, so the driver and passenger always show the same value.
			Xfy_Toyota_CarsTemp(r_text,da[3]);
			
			// The outside temperature comes from the shared CanbusAircon.out_temp, not from this
			// frame. It is offset by 40, so 65 shows as 25.
			temp = CanbusAircon.out_temp; // 车外温度
			outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp)+(temp - 40)+getString(R.string.c));
		}
	}
	private void Xfy_Toyota_CarsTemp(TextView mlTextView, byte data) {
		// Masking gives 0..255. 0x10 means Lo and decimal 80 means Hi. Other values are half
		// degrees, so 0x2C (44) shows 22.0.
		int temp=(data&0x000000ff);
		if (temp == 0x10) {
			mlTextView.setText("Lo");
		} else if (temp == 80) {
			mlTextView.setText("Hi");
		}else {
			mlTextView.setText((temp * 0.5)+getString(R.string.c));
		}
	}
	
	
	/****Liuzhou Tata Car Hexa******/
	private void luzheng_tata_hexa_air() {
		if (da.length < 10) {
			return;
		}
		// Inside this block setLzTataUnit(da[7]) runs before both setLzTataTemp calls so bManuflag
		// matches this frame; keep that order.
		if (da[1] == (byte)0x27) {
			/******开关按键状态****/
			setImageViewState(aircon_on_off,da[3],7,on_off_img);
			/******A/C按键状态****/
			setImageViewState(ac_circal_btn,da[3],6,ac_img);
			/******内外循环按键状态****/
			int temp=(da[3]&0x20);
			if(temp>0){
				xh_circal_btn.setBackgroundResource(xh_img[1]);
			}else{
				xh_circal_btn.setBackgroundResource(xh_img[0]);
			}
			/******Auto按键状态****/
			setImageViewState(auto_circal_btn,da[3],4,auto_img);
			/******双温度按键状态****/
			setImageViewState(daul_circal_btn,da[3],2,daul_img);
			/******前窗按键状态****/
			setImageViewState(front_window_btn,da[3],1,qianchuang_img);
			/******后窗按键状态****/
			setImageViewState(rear_window_btn,da[3],0,houchuang_img);
			/******MAX按键状态****/
			setImageViewState(aircon_max,da[3],5,max_img);			
			/******风向控制状态****/	
			temp=(da[4]&0xf0);
			switch (temp) {
			case 0x20://脚风
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				break;
			case 0x40://脸风
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				break;
			case 0x60://脸风+脚风
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				break;
			case 0x80://前窗
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				break;
			case 0xa0://前窗+下风
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				break;
			case 0xc0://前窗+上面
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				break;
			case 0xE0://脸风+脚风+前窗
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				break;
			default:
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				break;
			}
			/********风速**********/
			temp=(da[4]&0x0f);
			// The raw nibble (0..15) is passed with 7, while the other cars here use 4 or 8.
			windSpeed(temp, 7);
			/*************摄氏==华氏单位切换**************/
			setLzTataUnit(da[7]);
			/*********主驾温度**************/
			setLzTataTemp(l_text,da[5]);
			/*********副驾温度**************/
			setLzTataTemp(r_text,da[6]);
		}
	}
		
	/**
	 * 0x7F means no value ("--"), 0x00 means Lo and 0xFF means Hi. These are checked before the
	 * half-degree scaling.
	 */
	private void setLzTataTemp(TextView mlTextView, byte data) {
		int temp = (data&0x000000ff);
		if (temp == 0x7f) {
			mlTextView.setText("--");
		} else if (temp == 0x00) {
			mlTextView.setText("Lo");
		} else if (temp == 0xff) {
			mlTextView.setText("Hi");
		} else {
			if (bManuflag) {
				// Half degrees are changed to Fahrenheit, so 44 gives 22.0 °C and then 71.6 °F.
				float fah=temp/2.0f*9/5+32;
				mlTextView.setText(String.format("%.1f",fah));
			} else {
				mlTextView.setText(String.format("%.1f",temp/ 2.0f ));
			}
		}

	}

	/**
	 * Bit 0 picks the unit, and the outdoor text view is reused to show only the unit symbol. Bit
	 * 1 shows or hides the ECO label.
	 */
	private void setLzTataUnit(byte data) {
		int temp = (data&0x000000ff);
		if ((temp & 0x01) == 0x01) {
			outdoor_temperaturetv.setText(getString(R.string.f));
			bManuflag=true;
		}else{
			outdoor_temperaturetv.setText(getString(R.string.c));
			bManuflag=false;
		}
		if ((temp & 0x02) == 0x02) {
			ecotv.setVisibility(View.VISIBLE);
			ecotv.setText("ECO");
		}else{
			ecotv.setVisibility(View.INVISIBLE);
		}
	}
	
	/****据图X70******/
	private void hiworld_jietu_x70_air(){
		if (da.length < 10) {
			return;
		}
		// For this frame the type byte is at index 3, not index 1.
		if (da[3] == (byte)0x31) {
			/******开关按键状态****/
			setImageViewState(aircon_on_off,da[4],6,on_off_img);
			/******MAX按键状态****/			
			setImageViewState(aircon_max,da[4],5,max_img);
			/******Auto按键状态****/
			setImageViewState(auto_circal_btn,da[4],3,auto_img);
			/******A/C按键状态****/
			setImageViewState(ac_circal_btn,da[5],6,ac_img);
			/******内外循环按键状态****/
			int temp=(da[5]&0x10);
			if(temp>0){
				xh_circal_btn.setBackgroundResource(xh_img[1]);
			}else{
				xh_circal_btn.setBackgroundResource(xh_img[0]);
			}
			/******双温度按键状态****/
			setImageViewState(daul_circal_btn,da[5],2,daul_img);
			/******后窗按键状态****/
			setImageViewState(rear_window_btn,da[6],5,houchuang_img);
			/******前窗按键状态****/
			setImageViewState(front_window_btn,da[6],4,qianchuang_img);
			/******风向控制状态****/	
			temp=(da[8]&0xff);
			// The whole byte is matched, not a nibble. Any value not listed clears all direction
			// icons and resets wind_sta to 0.
			switch (temp) {
			case 0x00:
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				wind_sta=0;
				break;
			case 0x03://脚风
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				wind_sta=25;
				break;
			case 0x05://脚风+脸风
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				wind_sta=26;
				break;
			case 0x06://脸风
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);	
				wind_sta=27;
				break;
			case 0x0c://下风+前窗
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				wind_sta=28;
				break;
			default:
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				wind_sta=0;
				break;
			}
			/********风速**********/
			temp=(da[9]&0xff);
			// The full byte is passed as the fan speed.
			windSpeed(temp, 8);
			/*********主驾温度**************/
			setHiworldKawedTemp(l_text,da[10]);		
			/*********副驾温度**************/
			setHiworldKawedTemp(r_text,da[10]);
			/*********车外温度**************/
			setHiworldKawedOutTemp(outdoor_temperaturetv,da[15]);
			// For this one setting value the outdoor temperature is filled in and then hidden.
			if(ToolClass.getPvCansetValue() == 3012010){
				outdoor_temperaturetv.setVisibility(View.INVISIBLE);
			}
		}
	}
	
	private void hiworld_kawed_k150_air(){
		if (da.length < 10) {
			return;
		}
		if (da[3] == (byte)0x31) {
			/******开关按键状态****/
			setImageViewState(aircon_on_off,da[4],6,on_off_img);
			/******Auto按键状态****/
			setImageViewState(auto_circal_btn,da[4],3,auto_img);
			/******A/C按键状态****/
			setImageViewState(ac_circal_btn,da[5],6,ac_img);
			/******内外循环按键状态****/
			int temp=(da[5]&0x10);
			if(temp>0){
				xh_circal_btn.setBackgroundResource(xh_img[1]);
			}else{
				xh_circal_btn.setBackgroundResource(xh_img[0]);
			}
			/******前窗按键状态****/
			setImageViewState(front_window_btn,da[6],4,qianchuang_img);
			/******风向控制状态****/	
			temp=(da[8]&0xff);
			// The codes are the same as on the X70, but the wind_sta numbers differ for foot (29),
			// foot+face (27) and face (26).
			switch (temp) {
			case 0x00:
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				wind_sta=0;
				break;
			case 0x03://脚风
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				wind_sta=29;
				break;
			case 0x05://脚风+脸风
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				wind_sta=27;
				break;
			case 0x06://脸风
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);	
				wind_sta=26;
				break;
			case 0x0c://下风+前窗
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				wind_sta=28;
				break;
			default:
				// Unlisted values change nothing, so the icons and wind_sta keep the last frame's
				// state.
				break;
			}
			/********风速**********/
			temp=(da[9]&0xff);
			windSpeed(temp, 8);
			/*********主驾温度**************/
			setHiworldKawedTemp(l_text,da[10]);		
			/*********副驾温度**************/
			setHiworldKawedTemp(r_text,da[10]);
			/*********车外温度**************/
			setHiworldKawedOutTemp(outdoor_temperaturetv,da[15]);	
		}	
	}
	
	/**
	 * 0xFE means Lo and 0xFF means Hi. Other values are half degrees, so 0x30 (48) shows 24.0.
	 */
	private void setHiworldKawedTemp(TextView mlTextView, byte data) {
		int temp = (data&0x000000ff);
		if (temp == 0xfe) {
			mlTextView.setText("Lo");
		} else if (temp == 0xff) {
			mlTextView.setText("Hi");
		} else {
			mlTextView.setText(String.format("%.1f", temp/ 2.0f )+getString(R.string.c));
		}
	}	
	/**
	 * 0xFF means no reading. Otherwise the value is in half degrees offset by 40, so 0x64 (100)
	 * gives 50 - 40 = 10.0.
	 */
	private void setHiworldKawedOutTemp(TextView mlTextView, byte data) {
		int temp = (data&0x000000ff);
		if (temp == 0xff) {
			mlTextView.setText("---");
		} else {
			mlTextView.setText(String.format("%.1f",temp/ 2.0f -40)+getString(R.string.c));
		}
	}
	/**
	 * The frame arrives as a string and is turned into bytes here. Byte 1 selects the frame, 0x21
	 * for this one.
	 */
	private void OD_Cheetah_CS9_Auto_ShowAirCon(String strData) {
		int temp=0;
		byte[] data=ToolClass.strToBytes(strData);
		if (data[1] == (byte)0x21) {
			setImageViewState(auto_circal_btn,data[3],4,auto_img);
			/******A/C按键状态****/
			setImageViewState(ac_circal_btn,data[3],3,ac_img);
			/******内外循环按键状态****/
			setImageViewState(xh_circal_btn,data[3],2,xh_img);
			/******前窗按键状态****/
			setImageViewState(front_window_btn,data[3],1,qianchuang_img);
			/******后窗按键状态****/
			setImageViewState(rear_window_btn,data[3],0,houchuang_img);
			/********风速**********/
			temp=(data[4]&0xff);
			windSpeed(temp, 8);
			/******风向控制状态****/	
			temp=(data[5]&0x0f);
			// Only the low nibble is used. Values 5 to 15 match no branch and leave the icons as
			// they were.
			if(temp==0x0){
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
			}else if(temp==0x1){
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);	
			}else if(temp==0x2){
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
			}else if(temp==0x3){
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);		
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
			}else if(temp==0x4){
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);				
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
			}
			/*********主驾==副驾温度**************/
			temp=data[6];
			// Only these two setting values update the temperatures. For any other value, l_text
			// and r_text keep their old text.
			if(mUser==7019002){
				setDcText1(temp,l_text);
				setDcText1(temp,r_text);
			}else if(mUser==7019003){
				// The raw value is shown as a level with the "ji" string and is not scaled.
				l_text.setText(temp+mContext.getString(R.string.ji));
				r_text.setText(temp+mContext.getString(R.string.ji));
			}
		}
	}
	
	
	private void Raise_19_GM6(String strData) {
		int temp;
		// The 0x10 and 0x11 frames share this six-byte guard, yet the 0x10 branch reads da[6] and
		// da[7] when da[3] is zero. A six-byte frame on that path throws
		// ArrayIndexOutOfBoundsException.
		if(6 <= da.length){
			// A frame is drawn only when its type matches the mode already stored in
			// ExcellAirModeSet.isFront. A 0x10 frame is ignored while the mode is 0, and a 0x11
			// frame while it is 1. Reassigning isFront inside each branch leaves its value
			// unchanged.
			if(0x01 == ExcellAirModeSet.isFront && 0x10 == da[1]){
				ExcellAirModeSet.isFront = 0x01;
				setH9AirVisibility(1);
				temp = da[4]&0x80;
				if(temp > 0){
					xh_circal_btn.setBackgroundResource(xh_img[0]);
				}
				else{
					xh_circal_btn.setBackgroundResource(xh_img[1]);
				}
				
				setImageViewState(front_window_btn, da[4], 6, qianchuang_img);
				setImageViewState(rear_window_btn, da[4], 5, houchuang_img);
				setWindImageViewState(left_wind_chuang, right_wind_chuang, da[4], 6);
				setWindImageViewState(left_wind_liner, right_wind_liner, da[4], 3);
				setWindImageViewState(left_wind_down, right_wind_down,da[4], 4);
				setImageViewState(auto_circal_btn, da[4], 2,auto_img);
				setImageViewState(ac_circal_btn, da[4], 0, ac_img);
				setImageViewState(daul_circal_btn, da[5], 6, daul_img);
				
				// The low nibble of da[5] is the fan level out of 7. A level of zero also sets the
				// power icon to off, so fan level and power state always change together.
				set_feng = da[5]&0x0f;
				if(set_feng > 0){
					windSpeed(set_feng,7);
					aircon_on_off.setBackgroundResource(on_off_img[1]);
				}
				else{
					windSpeed(0,7);
					aircon_on_off.setBackgroundResource(on_off_img[0]);
				}
				
				// The type button reuses the heating images, so on and off look the same as for
				// the heating button.
				temp = da[4]&0x02;
				if(temp > 0){
					dasauto_golf_aircon_type.setBackgroundResource(heating_img[1]);
				}else{
					dasauto_golf_aircon_type.setBackgroundResource(heating_img[0]);
				}
				
				temp = da[5]&0x80;
				if(temp > 0){
					aircon_heating.setBackgroundResource(heating_img[1]);
				}else{
					aircon_heating.setBackgroundResource(heating_img[0]);
				}
				temp = da[5]&0x20;
				if(temp > 0){
					dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[1]);
				}else{
					dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[0]);
				}
				temp = da[5]&0x10;
				if(temp > 0){
					dasauto_golf_aircon_rear.setBackgroundResource(heating_img[1]);
				}else{
					dasauto_golf_aircon_rear.setBackgroundResource(heating_img[0]);
				}
				
				// A non-zero da[3] replaces both temperature texts with that raw number. Only a
				// zero da[3] shows the per-side values from da[6] and da[7].
				temp = da[3]&0xFF;
				if(0 == temp){
					set_feng1 = da[6]&0xFF;
					setDcText(set_feng1,l_text);
					set_feng2 = da[7]&0xFF;
					setDcText(set_feng2,r_text);
				}
				else{
					l_text.setText("" + temp);
					r_text.setText("" + temp);
				}				
			}	
			
			if(0x00 == ExcellAirModeSet.isFront && 0x11 == da[1]){
				ExcellAirModeSet.isFront = 0x00;
				setH9AirVisibility(0);
				setImageViewState(auto_circal_btn, da[3], 5,auto_img);		
				set_feng = da[3]&0x0f;
				if(set_feng > 0){
					windSpeed(set_feng,7);
					aircon_on_off.setBackgroundResource(on_off_img[1]);
				}
				else{
					windSpeed(0,7);
					aircon_on_off.setBackgroundResource(on_off_img[0]);
				}
				setWindImageViewState(left_wind_liner, right_wind_liner, da[3], 6);
				setWindImageViewState(left_wind_down, right_wind_down,da[3], 7);
				// One temperature byte feeds both sides in this mode, so the left and right texts
				// always match.
				setDcText(da[4],l_text);	
				setDcText(da[4],r_text);	
			}
		}
		// Only the frame type and length are checked here, not isFront. da[4] indexes timeImgId
		// directly, so it must be 0 to 3. Any larger value throws ArrayIndexOutOfBoundsException.
		if(5 <= da.length && (0x52 == (da[1] & 0xFF))){
			
			if((da[3] & 0xFF) == 0x16){
				temp = da[4]&0xFF;
				l_drive_time.setBackgroundResource(timeImgId[temp]);
			}
			if((da[3] & 0xFF) == 0x17){
				temp = da[4]&0xFF;
				r_drive_time.setBackgroundResource(timeImgId[temp]);
			}
		}
	
	}

	
	
////////////////////////////////////////////////////////////////////////////////////////
	private void Raise_19_MGHS(String strData){
		int temp;
		// The 0x21 frame must have at least seven bytes because da[6] is the last index read.
		if(7 <= da.length && (0x21 == (da[1] & 0xFF))){
			setImageViewState(aircon_on_off, da[3], 7,on_off_img);
			setImageViewState(ac_circal_btn, da[3], 6, ac_img);
			temp = da[3]&0x20;
			if(temp > 0){
				xh_circal_btn.setBackgroundResource(xh_img[1]);
			}
			else{
				xh_circal_btn.setBackgroundResource(xh_img[0]);
			}
			setImageViewState(daul_circal_btn, da[3], 3, daul_img);
			setImageViewState(auto_circal_btn, da[3], 4, auto_img);
			setImageViewState(rear_window_btn, da[6], 6,houchuang_img);
			setImageViewState(front_window_btn, da[6], 7, qianchuang_img);
			
			temp = da[4]&0xFF;
			windOld_MondeoSpeed(temp & 0x0F, 8);
			// The high nibble of da[4] selects which vent icons are shown, and the low nibble is
			// the fan level. For example, 0x35 gives fan level 5 with the window and down vents
			// visible. Any high nibble above 0x40 is treated as auto.
			switch (temp & 0xF0) {
			case 0x00:
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				break;
			case 0x10:
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				break;
			case 0x20:
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				break;
			case 0x30:
				left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
				right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				break;
			case 0x40:// 除霜
				left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
				right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				break;
			default:// auto
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setBackgroundResource(R.drawable.auto);
				right_wind_chuang.setBackgroundResource(R.drawable.auto);
				break;
			}
			
			
			Raise_19Roewe_I5_wd(l_text,da[5]);
			Raise_19Roewe_I5_wd(r_text,da[7]);
			
			
			
			// Either bit 1 or bit 2 of da[6] turns the rear button on. Likewise, either bit 3 or
			// bit 4 turns the heating button on below.
			temp = da[6]&0x06;
			if(temp > 0){
				dasauto_golf_aircon_rear.setBackgroundResource(heating_img[1]);
			}else{
				dasauto_golf_aircon_rear.setBackgroundResource(heating_img[0]);
			}
			
			temp = da[6]&0x18;
			if(temp > 0){
				aircon_heating.setBackgroundResource(heating_img[1]);
			}else{
				aircon_heating.setBackgroundResource(heating_img[0]);
			}
			
		}
	    if(4 <= da.length && (0x27 == (da[1] & 0xFF))){
	    	
			// The outdoor temperature is sign and magnitude, not two's complement. Bit 7 is the
			// sign and the low seven bits are degrees, so 0x85 shows -5 and 0x05 shows 5.
			int temp1 = da[3] & 0x80;
			int temp11 = da[3] & 0x7f;
			if (temp1 == 128) {
				outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp) + (0 - temp11) + getString(R.string.c));
			} else {
				outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp) + temp11 + getString(R.string.c));
			}
	    }
		
		if(4 <= da.length && (0x43 == (da[1] & 0xFF))){
			temp = da[3]&0xFF;
			// These five ranges together cover every value from 0x00 to 0xFF, so one label is
			// always chosen.
			if(temp >= 0x00 && temp <= 0x25){
				ecotv.setText(R.string.canbusaircon2);
			}else if(temp >= 0x26 && temp <= 0x4B){
				ecotv.setText(R.string.canbusaircon3);
			}else if(temp >= 0x4C && temp <= 0x7D){
				ecotv.setText(R.string.canbusaircon4);
			}else if(temp >= 0x7E && temp <= 0xFA){
				ecotv.setText(R.string.canbusaircon5);
			}else if(temp >= 0xFB && temp <= 0xFF){
				ecotv.setText(R.string.canbusaircon6);
			}
		}
	}
/////////////////////////////////////////////////////////////////////////////////////////

	private void setRX8AirVisibility(int temp) {
		if(temp == 0x00){
			aircon_rear_text.setText(mContext.getString(R.string.excelle_hzkz));
			switchAir.setText(mContext.getString(R.string.excelle_qianzuo));
		}else if(temp == 0x01){
			aircon_rear_text.setText(mContext.getString(R.string.excelle_qzkz));
			switchAir.setText(mContext.getString(R.string.excelle_houzuo));
		}
		// ViewState is indexed by the mode value, so temp must be 0 or 1. Any other value throws,
		// and the text labels above are left unchanged for it.
		aircon_heating.setVisibility(ViewState[temp]);
		dasauto_golf_aircon_type.setVisibility(ViewState[temp]);
		dasauto_golf_aircon_rear.setVisibility(ViewState[temp]);
		dasauto_golf_aircon_3zone.setVisibility(ViewState[temp]);
		
		ac_circal_btn.setVisibility(ViewState[temp]);
		xh_circal_btn.setVisibility(ViewState[temp]);
		rear_window_btn.setVisibility(ViewState[temp]);
		daul_circal_btn.setVisibility(ViewState[temp]);
		front_window_btn.setVisibility(ViewState[temp]);
	}
	
////////////////////////////////////////////////////////////////////////////////////////////////////////////
//荣威RX8
	private void Raise_18Roewe_RX8_360(String strData) {
		 if(null != da){
			int temp;
			// Frames are filtered by the stored mode, as in Raise_19_GM6. The 0x21 frame is
			// handled only in mode 1 and the 0x11 frame only in mode 0. The 0x27 and 0x43 frames
			// below are handled in either mode.
			if(0x01 == ExcellAirModeSet.isFront){
				if(9 <= da.length && (0x21 == (da[1] & 0xFF))){
					ExcellAirModeSet.isFront = 0x01;
					setRX8AirVisibility(1);
					
					setImageViewState(ac_circal_btn, da[3], 6, ac_img);
					// Bits 1 and 2 of da[3] select the circulation icon. The value 6, with both
					// bits set, matches no case and leaves the previous icon in place.
					temp = da[3]&0x06;
					switch (temp) {
					case 0:
						xh_circal_btn.setBackgroundResource(xh_img[1]);
						break;
					case 2:
						xh_circal_btn.setBackgroundResource(xh_img[0]);
						break;
					case 4:
						xh_circal_btn.setBackgroundResource(R.drawable.hm_xh2_d2);
						break;
					default:
						break;
					}
					setImageViewState(daul_circal_btn, da[3], 3, daul_img);
					setImageViewState(aircon_on_off, da[3], 7,on_off_img);
					setImageViewState(auto_circal_btn, da[3], 4, auto_img);
					setImageViewState(rear_window_btn, da[6], 6,houchuang_img);
					setImageViewState(front_window_btn, da[6], 7, qianchuang_img);
					
					temp = da[4]&0xFF;
					windOld_MondeoSpeed(temp & 0x0F, 8);
					switch (temp & 0xF0) {
					case 0x00:
						left_wind_down.setVisibility(View.INVISIBLE);
						right_wind_down.setVisibility(View.INVISIBLE);
						left_wind_chuang.setVisibility(View.INVISIBLE);
						right_wind_chuang.setVisibility(View.INVISIBLE);
						left_wind_liner.setVisibility(View.VISIBLE);
						right_wind_liner.setVisibility(View.VISIBLE);
						break;
					case 0x10:
						left_wind_liner.setVisibility(View.VISIBLE);
						right_wind_liner.setVisibility(View.VISIBLE);
						left_wind_down.setVisibility(View.VISIBLE);
						right_wind_down.setVisibility(View.VISIBLE);
						left_wind_chuang.setVisibility(View.INVISIBLE);
						right_wind_chuang.setVisibility(View.INVISIBLE);
						break;
					case 0x20:
						left_wind_chuang.setVisibility(View.INVISIBLE);
						right_wind_chuang.setVisibility(View.INVISIBLE);
						left_wind_liner.setVisibility(View.INVISIBLE);
						right_wind_liner.setVisibility(View.INVISIBLE);
						left_wind_down.setVisibility(View.VISIBLE);
						right_wind_down.setVisibility(View.VISIBLE);
						break;
					case 0x30:
						left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
						right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
						left_wind_chuang.setVisibility(View.VISIBLE);
						right_wind_chuang.setVisibility(View.VISIBLE);
						left_wind_liner.setVisibility(View.INVISIBLE);
						right_wind_liner.setVisibility(View.INVISIBLE);
						left_wind_down.setVisibility(View.VISIBLE);
						right_wind_down.setVisibility(View.VISIBLE);
						break;
					case 0x40:// 除霜
						left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
						right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
						left_wind_chuang.setVisibility(View.VISIBLE);
						right_wind_chuang.setVisibility(View.VISIBLE);
						left_wind_liner.setVisibility(View.INVISIBLE);
						right_wind_liner.setVisibility(View.INVISIBLE);
						left_wind_down.setVisibility(View.INVISIBLE);
						right_wind_down.setVisibility(View.INVISIBLE);
						break;
					default:// auto
						left_wind_chuang.setVisibility(View.VISIBLE);
						right_wind_chuang.setVisibility(View.VISIBLE);
						left_wind_liner.setVisibility(View.INVISIBLE);
						right_wind_liner.setVisibility(View.INVISIBLE);
						left_wind_down.setVisibility(View.INVISIBLE);
						right_wind_down.setVisibility(View.INVISIBLE);
						left_wind_chuang.setBackgroundResource(R.drawable.auto);
						right_wind_chuang.setBackgroundResource(R.drawable.auto);
						break;
					} 
					
					
					Raise_19Roewe_I5_wd(l_text,da[5]);
					Raise_19Roewe_I5_wd(r_text,da[7]);
					
					temp = da[6]&0x06;
					if(temp > 0){
						dasauto_golf_aircon_type.setBackgroundResource(heating_img[1]);
					}else{
						dasauto_golf_aircon_type.setBackgroundResource(heating_img[0]);
					}
					
					temp = da[6]&0x18;
					if(temp > 0){
						aircon_heating.setBackgroundResource(heating_img[1]);
					}else{
						aircon_heating.setBackgroundResource(heating_img[0]);
					}
					
					temp = da[8]&0x40;
					if(temp > 0){
						dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[1]);
					}else{
						dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[0]);
					}
					temp = da[8]&0x80;
					if(temp > 0){
						dasauto_golf_aircon_rear.setBackgroundResource(heating_img[1]);
					}else{
						dasauto_golf_aircon_rear.setBackgroundResource(heating_img[0]);
					}
					
					temp = da[6]&0x20;
					if(temp > 0){
						aircon_eco_text.setText("ECON");
					}else{
						aircon_eco_text.setText(" ");
					}
				}
			}
			else if(0x00 == ExcellAirModeSet.isFront){
				if(7 <= da.length && (0x11 == (da[1] & 0xFF))){
					ExcellAirModeSet.isFront = 0x00;
					setRX8AirVisibility(0);
					temp = da[3]&0x0F;
					// A low nibble of 0x0F means automatic fan. In that case the fixed auto image
					// replaces the progress bar. Any other value is drawn as a level out of 7.
					if(temp == 0x0F){
						wind_img.setBackgroundResource(R.drawable.auto_long);
						wind_img.setVisibility(View.VISIBLE);
						wind_state_progress.setVisibility(View.GONE);
					}else{
						wind_img.setVisibility(View.GONE);
						wind_state_progress.setVisibility(View.VISIBLE);
					    windOld_MondeoSpeed(temp,7);
					}	
					// One temperature byte drives both sides in this mode. It is decoded with the
					// +15 offset of Raise_18Roewe_RX8_360_wd, not the +16 offset used for the 0x21
					// frame.
					Raise_18Roewe_RX8_360_wd(l_text, da[4]);
					Raise_18Roewe_RX8_360_wd(r_text, da[4]);
					temp = da[5]&0x0F;
					// Only the low nibble of da[5] sets the vents here. Values 0 to 2 map to fixed
					// layouts and every other value is shown as auto.
					switch (temp) {
					case 0x0:
						left_wind_down.setVisibility(View.INVISIBLE);
						right_wind_down.setVisibility(View.INVISIBLE);
						left_wind_chuang.setVisibility(View.INVISIBLE);
						right_wind_chuang.setVisibility(View.INVISIBLE);
						left_wind_liner.setVisibility(View.VISIBLE);
						right_wind_liner.setVisibility(View.VISIBLE);
						break;
					case 0x1:
						left_wind_liner.setVisibility(View.VISIBLE);
						right_wind_liner.setVisibility(View.VISIBLE);
						left_wind_down.setVisibility(View.VISIBLE);
						right_wind_down.setVisibility(View.VISIBLE);
						left_wind_chuang.setVisibility(View.INVISIBLE);
						right_wind_chuang.setVisibility(View.INVISIBLE);
						break;
					case 0x2:
						left_wind_chuang.setVisibility(View.INVISIBLE);
						right_wind_chuang.setVisibility(View.INVISIBLE);
						left_wind_liner.setVisibility(View.INVISIBLE);
						right_wind_liner.setVisibility(View.INVISIBLE);
						left_wind_down.setVisibility(View.VISIBLE);
						right_wind_down.setVisibility(View.VISIBLE);
						break;
					default:// auto
						left_wind_chuang.setVisibility(View.VISIBLE);
						right_wind_chuang.setVisibility(View.VISIBLE);
						left_wind_liner.setVisibility(View.INVISIBLE);
						right_wind_liner.setVisibility(View.INVISIBLE);
						left_wind_down.setVisibility(View.INVISIBLE);
						right_wind_down.setVisibility(View.INVISIBLE);
						left_wind_chuang.setBackgroundResource(R.drawable.auto);
						right_wind_chuang.setBackgroundResource(R.drawable.auto);
						break;
					}
					setImageViewState(aircon_on_off, da[6], 7,on_off_img);
					setImageViewState(auto_circal_btn,da[6], 6,auto_img);
				}
			}
			if(4 <= da.length && (0x27 == (da[1] & 0xFF))){
				int temp1 = da[3] & 0x80;
				int temp11 = da[3] & 0x7f;
				if (temp1 == 128) {
					outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp) + (0 - temp11) + getString(R.string.c));
				} else {
					outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp) + temp11 + getString(R.string.c));
				}
		    }
			
			
			
			if(4 <= da.length && (0x43 == (da[1] & 0xFF))){
				temp = da[3]&0xFF;
				if(temp >= 0x00 && temp <= 0x25){
					ecotv.setText(R.string.canbusaircon2);
				}else if(temp >= 0x26 && temp <= 0x4B){
					ecotv.setText(R.string.canbusaircon3);
				}else if(temp >= 0x4C && temp <= 0x7D){
					ecotv.setText(R.string.canbusaircon4);
				}else if(temp >= 0x7E && temp <= 0xFA){
					ecotv.setText(R.string.canbusaircon5);
				}else if(temp >= 0xFB && temp <= 0xFF){
					ecotv.setText(R.string.canbusaircon6);
				}
			}
		 }
	}

	/**
	 * This decodes a temperature byte, reading it as unsigned. 0x00 shows Lo, 0x0F shows Hi and
	 * 0xFF shows "---". 0x10 is special-cased to 16 degrees. Any other value shows value + 16, so
	 * 0x04 gives 20 and 0x11 gives 33.
	 */
	private void Raise_19Roewe_I5_wd(TextView mlTextView, byte value) {
		int temp = value&0xFF;
		if(temp == 0x00){
			mlTextView.setText("Lo");	
		}
		else if(temp == 0x0f){
			mlTextView.setText("Hi");
		}
		else if(temp == 0x10){
			mlTextView.setText("16" + getString(R.string.c));
		}
		else if(temp == 0xFF){
			mlTextView.setText("---");
		}
		else {
			mlTextView.setText((temp + 16) + getString(R.string.c));
		}
	}
	
	/**
	 * This decodes the rear-mode temperature byte, reading it as unsigned. 0x00 shows Lo and 0xFF
	 * shows Hi. Any other value shows value + 15, so 0x0A gives 25.
	 */
	private void Raise_18Roewe_RX8_360_wd(TextView mlTextView, byte value) {
		int temp = value&0xFF;
		if(temp == 0x00){
			mlTextView.setText("Lo");	
		}
		else if(temp == 0xff){
			mlTextView.setText("Hi");
		}
		else {
			mlTextView.setText((temp + 15) + getString(R.string.c));
		}
	}
	
	private void raise_17_cx70_air(){
		if (da.length > 6) {
		// Masking with 0xFF gives the unsigned command byte; the other parsers compare the raw
		// byte, which matches only because their command values are below 0x80.
		if ((da[1] & 0xFF) == 0x21) 
		{
			// 前窗
			setImageViewState(front_window_btn, da[3], 1, qianchuang_img);
			// MAX
			setImageViewState(aircon_max, da[3], 5, max_img);
			// 自动
			setImageViewState(auto_circal_btn, da[3], 4, auto_img);
			// AC
			setImageViewState(ac_circal_btn, da[3], 3, ac_img);
			// 循环
			xh_circal_btn.setBackgroundResource(xh_img[(da[3] & 0x04) >> 2]);
			// 后窗
			setImageViewState(rear_window_btn, da[3], 0, houchuang_img);
			// 风速
			int temp = da[4] & 0x0f;
			// Only the low nibble of da[4] carries the fan level.
			windSpeed(temp, 8);
			// 后窗加热
			if ((da[3] & 0x40) > 0) {
				dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[1]);
			} else {
				dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[0]);
			}
			// 风挡到脚
			switch (da[5] & 0x0f) {
			case 0x01:
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				break;
			case 0x02:
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				break;
			case 0x03:
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				break;
			case 0x04:
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				break;
			default:
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				break;
			}
			// Both sides take the same byte da[6], so left and right always show the same
			// temperature.
			raise_17_cx70_wd(l_text, da[6]);
			raise_17_cx70_wd(r_text, da[6]);
		}
	}
}

	/**
	 * 0 shows LOW, 0x1E shows HI and 0xFF shows "--"; other raw values are halved and offset by
	 * 17.5, so 0x05 gives 20.0.
	 */
	private void raise_17_cx70_wd(TextView mlTextView, byte mValue) {
		int lev = mValue & 0xFF;
		if (lev == 0) {
			mlTextView.setText("LOW");
		} else if (lev == 0x1E) {
			mlTextView.setText("HI");
		} else if (lev == 0xFF) {
			mlTextView.setText("--");
		} else {
			// Locale.CHINA keeps the decimal point a dot regardless of the device locale.
			mlTextView.setText(String.format(Locale.CHINA, "%.1f",
					(lev / 2.0f + 17.5))
					+ getString(R.string.c));
		}
	}
	
	private void OD_Beiqi_Eseries(String strData) {
		if (da.length >= 7) {
			if (da[1] == 0x23) {
				// OFF
				setImageViewState(aircon_on_off, da[3], 7, on_off_img);
				// AC
				setImageViewState(ac_circal_btn, da[3], 6, ac_img);
				// 循环
				int temp = (da[3]) & 0x20;
				if (temp > 0) {
					xh_circal_btn.setBackgroundResource(xh_img[1]);
				} else {
					xh_circal_btn.setBackgroundResource(xh_img[0]);
				}
				// 后风挡
				if ((da[3]&0x02) > 0) {
					dasauto_golf_aircon_rear.setBackgroundResource(heating_img[1]);
				} else {
					dasauto_golf_aircon_rear.setBackgroundResource(heating_img[0]);
				}
				// 除雾
				temp = (da[3] & 0x01);
				if (temp > 0) {
					aircon_heating.setBackgroundResource(heating_img[1]);
				} else {
					aircon_heating.setBackgroundResource(heating_img[0]);
				}
				// 风速
				temp = da[5] & 0xFF;
				windOld_MondeoSpeed(temp, 8);
				// 风挡到脚
				temp = da[4] & 0xFF;
				if (temp == 0x01) {
					front_window_btn.setBackgroundResource(qianchuang_img[0]);
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
				} else if (temp == 0x02) {
					front_window_btn.setBackgroundResource(qianchuang_img[0]);
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
				} else if (temp == 0x03) {
					front_window_btn.setBackgroundResource(qianchuang_img[0]);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
				} else if (temp == 0x04) {
					front_window_btn.setBackgroundResource(qianchuang_img[1]);
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
				} else if (temp == 0x05) {
					front_window_btn.setBackgroundResource(qianchuang_img[1]);
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
				} else {
					front_window_btn.setBackgroundResource(qianchuang_img[0]);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
				}
				OD_Beiqi_Eseries_wd(l_text, r_text, da[6]);
				temp = da[7] & 0xFF;
				int temp2 = da[8] & 0xFF;
				// Power is a big-endian 16-bit value from da[7] and da[8]; 0x01 then 0x2C gives
				// 300W.
				reartv.setText((256 * temp + temp2) + "W");
			}
		}
	}

	/**
	 * Raw value plus 17 is shown in degrees on both sides, so 5 shows 22.
	 */
	private void OD_Beiqi_Eseries_wd(TextView mlTextView,
			TextView mlTextView1, byte mValue) {
		int temp = mValue & 0xFF;
		mlTextView.setText((temp + 17) + getString(R.string.c));
		mlTextView1.setText((temp + 17) + getString(R.string.c));
	}
	
	private void Xfy_Nissan_Way(String strData) {
		if (da.length >= 7) {
			// Bits of da[7] drive the mode buttons, da[9] the two heating buttons, da[5] the fan
			// and airflow, da[3] and da[4] the left and right temperatures.
			if (da[1] == 0x55) {
				// AC 空调开关
				setImageViewState(ac_circal_btn, da[7], 1, ac_img);
				// 双区
				setImageViewState(daul_circal_btn, da[7], 2, daul_img);
				// ANT 自动
				setImageViewState(auto_circal_btn, da[7], 0, auto_img);
				// rear window 后窗
				setImageViewState(rear_window_btn, da[7], 6, houchuang_img);
				// front window 前窗
				setImageViewState(front_window_btn, da[7], 7, qianchuang_img);
				// max ac 最大冷
				setImageViewState(aircon_max, da[7], 4, max_img);
				// 空调 循环
				int temp = (da[7] & 0x08);
				if (temp > 0) {
					xh_circal_btn.setBackgroundResource(xh_img[1]);
				} else {
					xh_circal_btn.setBackgroundResource(xh_img[0]);
				}

				// 前风挡
				if ((da[9] & 0x02) > 0) {
					dasauto_golf_aircon_type.setBackgroundResource(heating_img[1]);
				} else {
					dasauto_golf_aircon_type.setBackgroundResource(heating_img[0]);
				}
				if ((da[9] & 0x01) > 0) {
					dasauto_golf_aircon_rear.setBackgroundResource(heating_img[1]);
				} else {
					dasauto_golf_aircon_rear.setBackgroundResource(heating_img[0]);
				}

				// 风速
				temp = da[5] & 0x0F;
				windSpeed(temp, 7);

				// 风挡到脚
				temp = da[5] & 0xF0;
				if (temp == 0x10) {
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
				} else if (temp == 0x20) {
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
				} else if (temp == 0x30) {
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
				} else if (temp == 0x40) {
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
				} else if (temp == 0x60) {
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
				} else {
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
				}
				Xfy_Nissan_Way_wd(l_text, da[3]);
				Xfy_Nissan_Way_wd(r_text, da[4]);
			}
		}
	}

	/**
	 * 0x10 shows LO and 0x50 shows HI; other values are half-degree steps, so 0x2C gives 22.0.
	 */
	private void Xfy_Nissan_Way_wd(TextView mlTextView, byte mValue) {
		int temp = mValue & 0xFF;
		if (temp == 0x10) {
			mlTextView.setText("LO");
		} else if (temp == 0x50) {
			mlTextView.setText("HI");
		} else {
			mlTextView.setText((temp * 0.5) + getString(R.string.c));
		}
	}
	
	private void Hiworld_19nwxon(String strData) {
		if (da.length >= 10) {
			// Here the command byte sits at da[3] rather than da[1].
			if (da[3] == 0x31) {
				// OFF
				setImageViewState(aircon_on_off, da[4], 6, on_off_img);
				// AUTO
				setImageViewState(auto_circal_btn, da[4], 3, auto_img);
				// AC
				setImageViewState(ac_circal_btn, da[5], 6, ac_img);
				// 后除雾
				int temp = (da[5]) & 0x80;
				if (temp > 0) {
					dasauto_golf_aircon_rear.setBackgroundResource(heating_img[1]);
				} else {
					dasauto_golf_aircon_rear.setBackgroundResource(heating_img[0]);
				}
				// 循环
				temp = (da[5]) & 0x18;
				if (temp > 0) {
					xh_circal_btn.setBackgroundResource(xh_img[1]);
				} else {
					xh_circal_btn.setBackgroundResource(xh_img[0]);
				}

				// 前窗
				setImageViewState(front_window_btn, da[6], 4, qianchuang_img);
				// 后窗
				setImageViewState(rear_window_btn, da[6], 5, houchuang_img);

				// 风速
				temp = da[9] & 0xFF;
				windSpeed(temp, 7);
				// 风挡到脚
				temp = da[8] & 0xFF;
				// Unknown modes leave the arrows as they were, unlike the other parsers, which
				// hide them all.
				switch (temp) {
				case 0x03:
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					break;

				case 0x05:
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
					break;

				case 0x06:
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
					break;

				case 0x0B:
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					break;

				case 0x0C:
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					break;

				default:
					break;
				}
				// 外温
				temp = CanbusAircon.out_temp;
				outdoor_temperaturetv.setText(getResources().getString(
						R.string.bagoo_ax7_out_temp) + (temp * 0.5 - 40)+ getString(R.string.c));
				// 左
				Hiworld_19nwxon_Temp(l_text, da[10]);
				// 右
				Hiworld_19nwxon_Temp(r_text, da[10]);
			}
		}
	}

	/**
	 * 0xFE shows LO and 0xFF shows HI; other values are halved, so 44 shows 22.0.
	 */
	private void Hiworld_19nwxon_Temp(TextView tv, byte mValue) {
		int level = mValue & 0xFF;
		if (level == 0xFE) {
			tv.setText("LO");
		} else if (level == 0xFF) {
			tv.setText("HI");
		} else {
			tv.setText((level * 0.5) + getString(R.string.c));
		}
	}
	//19EC5
	private void Raise_19_EC5(String strData) {
		if (da.length >= 8) {
			if (da[1] == 0x23) {
				// OFF
				setImageViewState(aircon_on_off, da[3], 7, on_off_img);
				// AC
				setImageViewState(ac_circal_btn, da[3], 6, ac_img);
				// 内外循环
				int temp = da[3] & 0x20;
				if (temp > 0) {
					xh_circal_btn.setBackgroundResource(xh_img[1]);
				} else {
					xh_circal_btn.setBackgroundResource(xh_img[0]);
				}
				// 后除雾
				temp = da[3] & 0x01;
				if (temp > 0) {
					dasauto_golf_aircon_rear.setBackgroundResource(heating_img[1]);
				} else {
					dasauto_golf_aircon_rear.setBackgroundResource(heating_img[0]);
				}
				// 风速
				set_feng1 = da[5] & 0xFF;
				windOld_MondeoSpeed(set_feng1, 8);
				// 风向
				switch (da[4] & 0xFF) {
				case 0x01:
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
					break;

				case 0x02:
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
					break;

				case 0x03:
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					break;

				case 0x04:
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					break;

				case 0x05:
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					break;

				default:
					break;
				}
							
				// 功率
				temp = da[7] & 0xFF;
				int temp2 = da[8] & 0xFF;
				temp = 256 * temp + temp2;
				aircon_rear_text.setText(2131165512 + temp+"W");
				
				temp = da[9] & 0xFF;
				aircon_eco_text.setText(2131165521 + temp);
				
				// da[6] is one temperature level shared by both sides.
				set_feng2 = da[6] & 0xFF;
				
				Raise_19_EC5_tempLevel(l_text,set_feng2);
				Raise_19_EC5_tempLevel(r_text,set_feng2);
			}
		}
	}
	
	/**
	 * Levels 1 to 4 select a string by offset 4 down to 1 from one base id, 5 uses canbusaircon34,
	 * and 6 to 9 select offset 1 to 4 from the next base id; any other level leaves the text
	 * unchanged.
	 */
	private void Raise_19_EC5_tempLevel(TextView mlTextView,int level ){
		if (level >= 1 && level <= 4) {
			mlTextView.setText(2131165522 + (5 - level));
		} else if (level == 5) {
			mlTextView.setText(R.string.canbusaircon34);
		} else if (level >= 6 && level <= 9) {
			mlTextView.setText(2131165523 + (level-5));
		}
	}

	private void Xbs_Sharp_Boundary_SYNC(String strData) {
		// Only an 8-byte minimum is checked, yet da[9] is read below, so a frame of 8 or 9 bytes
		// throws ArrayIndexOutOfBoundsException.
		if (da.length >= 8) {
			if (da[1] == 0x02) {
				setImageViewState(aircon_on_off,da[3], 7, on_off_img);
				setImageViewState(ac_circal_btn, da[3], 6, ac_img);
				setImageViewState(daul_circal_btn, da[3], 2, daul_img);
				setImageViewState(auto_circal_btn, da[3], 3, auto_img);
				setImageViewState(aircon_max, da[7], 2, max_img);
				setImageViewState(rear_window_btn, da[3], 0, houchuang_img);
				setImageViewState(front_window_btn, da[3], 1, qianchuang_img);

				// Bit 5 of da[3] picks which circulation image shows: set gives xh_img[1], clear
				// gives xh_img[0].
				int temp = da[3] & 0x20;
				if (temp > 0) {
					xh_circal_btn.setBackgroundResource(xh_img[1]);
				} else {
					xh_circal_btn.setBackgroundResource(xh_img[0]);
				}
				temp = da[4] & 0x0f;
				windSpeed(temp, 7);

				setWindImageViewState(left_wind_liner, right_wind_liner,da[4], 6);
				setWindImageViewState(left_wind_down, right_wind_down,da[4], 5);
				setWindImageViewState(left_wind_chuang, right_wind_chuang,da[4], 7);

				// Bits 3-2 of da[9] give the left seat level; a value of 0x0C matches no branch
				// and leaves the previous image in place.
				temp = da[9] & 0x0c;
				if (temp == 0x00) {
					l_drive_time.setBackgroundResource(timeImgId2[0]);
				} else if (temp == 0x04) {
					l_drive_time.setBackgroundResource(timeImgId2[1]);
				} else if (temp == 0x08) {
					l_drive_time.setBackgroundResource(timeImgId2[2]);
				}

				// Bits 1-0 of da[9] give the right seat level, with 0x03 likewise leaving the
				// image unchanged.
				temp = da[9] & 0x03;
				if (temp == 0x00) {
					r_drive_time.setBackgroundResource(timeImgId2[0]);
				} else if (temp == 0x01) {
					r_drive_time.setBackgroundResource(timeImgId2[1]);
				} else if (temp == 0x02) {
					r_drive_time.setBackgroundResource(timeImgId2[2]);
				}
				Xbs_Sharp_Boundary_SYNC_wd(l_text, da[5],da[7]);
				Xbs_Sharp_Boundary_SYNC_wd(r_text, da[6],da[7]);
				/* 外温显示 */
				temp = CanbusAircon.out_temp;
				// Bit 6 of da[7] chooses the unit suffix; the number shown is the same either way.
				if ((da[7] & 0x40) == 0x40) {
					// out_temp is treated as an unsigned byte: 0 to 88 shows as is, anything else
					// is taken as negative, so 250 shows as -6.
					if (temp >= 0 && temp <= 88) {
						outdoor_temperaturetv.setText(getResources().getString(
								R.string.bagoo_ax7_out_temp)+ temp + getString(R.string.f));
					} else {
						outdoor_temperaturetv.setText(getResources().getString(
								R.string.bagoo_ax7_out_temp)+ (temp - 256)+ getString(R.string.f));
					}

				} else {
					if (temp >= 0 && temp <= 88) {
						outdoor_temperaturetv.setText(getResources().getString(
								R.string.bagoo_ax7_out_temp)+ temp + getString(R.string.c));
					} else {
						outdoor_temperaturetv.setText(getResources().getString(
								R.string.bagoo_ax7_out_temp)+ (temp - 256)+ getString(R.string.c));
					}
				}

			}

		}

	}

	/**
	 * The unit test reads bit 6 of value, not of n, so n plays no part; with that bit set, 0x50
	 * (80) shows as 40.0 followed by the F suffix.
	 */
	private void Xbs_Sharp_Boundary_SYNC_wd(TextView mlTextView, byte value,byte n) {
		int temp = value & 0x00ff;
		int m = value & 0x40;
		// 0x00 and 0xFF are the LO and HI ends; any other raw value is shown in half-degree steps.
		if (temp == 0x00) {
			mlTextView.setText("LO");
		} else if (temp == 0xFF) {
			mlTextView.setText("HI");
		} else {
			if (m == 0x40) {		
				mlTextView.setText(temp * 0.5 + getString(R.string.f));
			} else {
				mlTextView.setText(temp * 0.5 + getString(R.string.c));
			}
		}
	}
	/* 比亚迪系列 */
	private void RSW_BYD_Series(String strData) {
		// Frame 0x21 needs da[7] under this 8-byte check, while frame 0x27 below only needs da[3],
		// hence the separate 5-byte check.
		if (da.length >= 8) {
			if (da[1] == 0x21) {
				setImageViewState(aircon_on_off, da[3], 7, on_off_img);
				setImageViewState(ac_circal_btn, da[3], 6, ac_img);
				setImageViewState(daul_circal_btn, da[3], 2, daul_img);
				setImageViewState(auto_circal_btn, da[3], 3, auto_img);
				setImageViewState(rear_window_btn, da[3], 0, houchuang_img);
				setImageViewState(front_window_btn, da[3], 1, qianchuang_img);

				int temp = da[3] & 0x20;
				if (temp > 0) {
					xh_circal_btn.setBackgroundResource(xh_img[1]);
				} else {
					xh_circal_btn.setBackgroundResource(xh_img[0]);
				}

				if ((da[3] & 0x10) > 0) {
					dasauto_golf_aircon_type.setBackgroundResource(heating_img[1]);
				} else {
					dasauto_golf_aircon_type.setBackgroundResource(heating_img[0]);
				}

				temp = da[4] & 0x0f;
				windSpeed(temp, 7);

				setWindImageViewState(left_wind_liner, right_wind_liner,da[4], 6);
				setWindImageViewState(left_wind_down, right_wind_down,da[4], 5);
				setWindImageViewState(left_wind_chuang, right_wind_chuang,da[4], 7);
				RSW_BYD_Series_wd(l_text, da[5]);
				RSW_BYD_Series_wd(r_text, da[6]);
			}
		}
		if (da.length >= 5) {
			if (da[1] == 0x27) {
				int temp = da[3] & 0xff;
				// The outdoor value carries an offset of 128, so a raw 0x90 (144) shows as 16.
				outdoor_temperaturetv.setText(getResources().getString(
						R.string.bagoo_ax7_out_temp)+ (temp - 128) + getString(R.string.c));
			}
		}

	}

	private void RSW_BYD_Series_wd(TextView mlTextView, byte value) {
		int temp = value & 0x00ff;
		if (temp == 0x00) {
			mlTextView.setText("LO");
		} else if (temp == 0x7F) {
			mlTextView.setText("HI");
		} else {
			mlTextView.setText(temp * 0.5 + getString(R.string.c));
		}

	}

	/* 飞悦教练 */
	private void Coach_Fei_Yue(String strData) {
		// da[8] is read below, so an exactly 8-byte frame throws.
		if (da.length >= 8) {
			if (da[1] == 0x05) {
				setImageViewState(aircon_on_off, da[3], 7, on_off_img);
				setImageViewState(ac_circal_btn, da[3], 6, ac_img);
				// Dual is lit if either of bits 7-6 of da[4] is set, while bits 3-0 of the same
				// byte give the fan speed.
				int temp = da[4] & 0xc0;
				if (temp > 0) {
					daul_circal_btn.setBackgroundResource(daul_img[1]);
				} else {
					daul_circal_btn.setBackgroundResource(daul_img[0]);
				}
				setImageViewState(auto_circal_btn, da[3], 4, auto_img);
				setImageViewState(rear_window_btn, da[3], 1, houchuang_img);
				setImageViewState(front_window_btn, da[3], 0, qianchuang_img);

				if ((da[3] & 0x04) > 0) {
					xh_circal_btn.setBackgroundResource(xh_img[1]);
				} else {
					xh_circal_btn.setBackgroundResource(xh_img[0]);
				}

				temp = da[4] & 0x0f;
				windSpeed(temp, 7);

				setWindImageViewState(left_wind_liner, right_wind_liner,da[5], 4);
				setWindImageViewState(left_wind_down, right_wind_down,da[5], 5);
				setWindImageViewState(left_wind_chuang, right_wind_chuang,da[5], 6);
				// A value of 0x80 in bits 7-6 matches no branch and keeps the old image; the right
				// side treats 0x08 the same way.
				temp = da[8] & 0xc0;
				if (temp == 0x00) {
					l_drive_time.setBackgroundResource(timeImgId2[0]);
				} else if (temp == 0x40) {
					l_drive_time.setBackgroundResource(timeImgId2[1]);
				} else if (temp == 0xc0) {
					l_drive_time.setBackgroundResource(timeImgId2[2]);
				}
				temp = da[8] & 0x0c;
				if (temp == 0x00) {
					r_drive_time.setBackgroundResource(timeImgId2[0]);
				} else if (temp == 0x04) {
					r_drive_time.setBackgroundResource(timeImgId2[1]);
				} else if (temp == 0x0c) {
					r_drive_time.setBackgroundResource(timeImgId2[2]);
				}

				// The unit choice lives in the "BAOJUN" preferences under "name"; 1 means
				// Fahrenheit, anything else or an absent key means Celsius.
				SharedPreferences sharedata = mContext.getSharedPreferences("BAOJUN", Context.MODE_PRIVATE);
				int s = sharedata.getInt("name", 0);

				Coach_Fei_Yue_wd(l_text, da[6], s);
				Coach_Fei_Yue_wd(r_text, da[7], s);
				/* 外温显示 */
				if (s == 0x01) {
					// Fahrenheit applies 32 + t*1.8 to out_temp with no -40 offset, unlike the
					// Celsius branch, so a raw 65 gives 149.0 F against 25 C.
					temp = CanbusAircon.out_temp;
					outdoor_temperaturetv
							.setText(getResources().getString(
									R.string.bagoo_ax7_out_temp)+ (32 + temp * 1.8)+ getString(R.string.f));
				} else {
					temp = CanbusAircon.out_temp;
					outdoor_temperaturetv.setText(getResources().getString(
							R.string.bagoo_ax7_out_temp)+ (temp - 40)+ getString(R.string.c));
				}
			}
		}
	}

	private void Coach_Fei_Yue_wd(TextView mlTextView, byte value, int s) {
		int temp = value & 0x00ff;
		if (temp == 0x00) {
			mlTextView.setText("LO");
		} else if (temp == 0x7F) {
			mlTextView.setText("HI");
		} else {
			if (s == 0x01) {
				// The raw byte is shown as whole degrees here, with no half-degree scaling.
				mlTextView.setText(temp + getString(R.string.f));
			} else {
				mlTextView.setText(temp + getString(R.string.c));
			}
		}
	}

	private void Hiworld_19_COS1(String strData) {
		int temp = 0;
		if (da.length >= 15) {
			// In this protocol the frame type sits in da[3] rather than da[1], so the data bytes
			// start at da[4].
			if (da[3] == 0x31) {

				setImageViewState(aircon_on_off, da[4], 6, on_off_img);
				setImageViewState(aircon_max, da[4], 5, max_img);
				setImageViewState(auto_circal_btn, da[4], 3, auto_img);
				setImageViewState(daul_circal_btn, da[4], 2, daul_img);
				// AC is lit when either of the two low bits of da[4] is set.
				temp = da[4] & 0x03;
				if (temp > 0) {
					ac_circal_btn.setBackgroundResource(ac_img[1]);
				} else {
					ac_circal_btn.setBackgroundResource(ac_img[0]);
				}

				if ((da[4] & 0x10) > 0) {
					dasauto_golf_aircon_rear.setBackgroundResource(heating_img[1]);
				} else {
					dasauto_golf_aircon_rear.setBackgroundResource(heating_img[0]);
				}

				if ((da[5] & 0x10) > 0) {
					xh_circal_btn.setBackgroundResource(xh_img[1]);
				} else {
					xh_circal_btn.setBackgroundResource(xh_img[0]);
				}

				setImageViewState(rear_window_btn, da[6], 5, houchuang_img);
				setImageViewState(front_window_btn, da[6], 4, qianchuang_img);

				// Fan speed is the whole byte da[9], with 8 as the second argument, instead of a
				// 4-bit field.
				temp = da[9] & 0xff;
				windOld_MondeoSpeed(temp, 8);

				/* 出风模式 */
				temp = da[8] & 0xff;
				if (temp == 0x02) {
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
				} else if (temp == 0x03) {
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
				} else if (temp == 0x05) {
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
				} else if (temp == 0x06) {
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
				} else if (temp == 0x0c) {
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
				} else {
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
				}
				// Both sides read the single byte da[10]; the two listed mUser values use a
				// different temperature formatter from the other cars.
				if (mUser == 3015007 || mUser == 3015013) {
					Hiworld_19_COS1_Temp(l_text, da[10]);
					Hiworld_19_COS1_Temp(r_text, da[10]);
				} else {
					Hiworld_19_Auchan_A800_Temp(l_text, da[10]);
					Hiworld_19_Auchan_A800_Temp(r_text, da[10]);
				}
			}
		}
	}

    /**
     * Handles two frame types selected by da[1] and the ExcellAirModeSet.isFront mode: 0x03 for
     * the front panel and 0x45 for the rear panel.
     */
    private void Xp_16_MalibuXL_L_aircon(String strData) {
        // Frames shorter than 7 bytes are ignored as a whole.
        if (da.length < 7) {
            return;
        }
        // front air conditioning frame
        if (ExcellAirModeSet.isFront == 1 && (da[1] == 0x03)) {
            ExcellAirModeSet.isFront = 1;
            setxpGMAirVisibility(1);
            setImageViewState(aircon_on_off, da[3], 7, on_off_img);
            setImageViewState(ac_circal_btn, da[3], 6, ac_img);//ac
            setImageViewState(daul_circal_btn, da[4], 5, daul_img);
            // Bit 3 (0x08) of da[3] drives the 3-zone button; any nonzero result selects the
            // pressed image.
            int dasauto_a=da[3] & 0x8;
            if (dasauto_a>0){
                dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[1]);
            }else {
                dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[0]);
            }
            if ((da[4]&0x40)>0){
                dasauto_golf_aircon_rear.setBackgroundResource(heating_img[1]);
            }else {
                dasauto_golf_aircon_rear.setBackgroundResource(heating_img[0]);
            }
            if ((da[3]&0x20)>0){
                xh_circal_btn.setBackgroundResource(xh_img[1]);
            }else {
                xh_circal_btn.setBackgroundResource(xh_img[0]);
            }

            setImageViewState(rear_window_btn, da[3], 4, houchuang_img);

            // Fan speed is the low three bits of da[3], giving 0 to 7.
            int wind_wd2 = da[3] & 0x07;
            windSpeed(wind_wd2, 6);

            // air distribution mode
            int wind_wd = da[4] & 0x0F;
            // Modes 1 to 9 each set all six vent images plus the auto and front-window buttons;
            // any other value leaves them as the previous frame left them.
            if (wind_wd == 1) {
                left_wind_liner.setVisibility(View.INVISIBLE);
                right_wind_liner.setVisibility(View.INVISIBLE);
                left_wind_down.setVisibility(View.INVISIBLE);
                right_wind_down.setVisibility(View.INVISIBLE);
                left_wind_chuang.setVisibility(View.VISIBLE);
                right_wind_chuang.setVisibility(View.VISIBLE);

                right_wind_chuang.setBackgroundResource(R.drawable.auto);
                left_wind_chuang.setBackgroundResource(R.drawable.auto);
                auto_circal_btn.setBackgroundResource(auto_img[1]);
                front_window_btn.setBackgroundResource(qianchuang_img[0]);
            } else
            if (wind_wd == 2) {
                right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setVisibility(View.VISIBLE);
                right_wind_chuang.setVisibility(View.VISIBLE);

                left_wind_liner.setVisibility(View.INVISIBLE);
                right_wind_liner.setVisibility(View.INVISIBLE);
                left_wind_down.setVisibility(View.INVISIBLE);
                right_wind_down.setVisibility(View.INVISIBLE);
                auto_circal_btn.setBackgroundResource(auto_img[0]);
                front_window_btn.setBackgroundResource(qianchuang_img[1]);
            }  else
            if (wind_wd == 3) {
                right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setVisibility(View.INVISIBLE);
                right_wind_chuang.setVisibility(View.INVISIBLE);

                left_wind_liner.setVisibility(View.INVISIBLE);
                right_wind_liner.setVisibility(View.INVISIBLE);
                left_wind_down.setVisibility(View.VISIBLE);
                right_wind_down.setVisibility(View.VISIBLE);
                auto_circal_btn.setBackgroundResource(auto_img[0]);
                front_window_btn.setBackgroundResource(qianchuang_img[0]);
            }  else
            if (wind_wd == 4) {
                right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setVisibility(View.INVISIBLE);
                right_wind_chuang.setVisibility(View.INVISIBLE);

                left_wind_liner.setVisibility(View.VISIBLE);
                right_wind_liner.setVisibility(View.VISIBLE);
                left_wind_down.setVisibility(View.VISIBLE);
                right_wind_down.setVisibility(View.VISIBLE);
                auto_circal_btn.setBackgroundResource(auto_img[0]);
                front_window_btn.setBackgroundResource(qianchuang_img[0]);
            }  else
            if (wind_wd == 5) {
                right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setVisibility(View.INVISIBLE);
                right_wind_chuang.setVisibility(View.INVISIBLE);

                left_wind_liner.setVisibility(View.VISIBLE);
                right_wind_liner.setVisibility(View.VISIBLE);
                left_wind_down.setVisibility(View.INVISIBLE);
                right_wind_down.setVisibility(View.INVISIBLE);
                auto_circal_btn.setBackgroundResource(auto_img[0]);
                front_window_btn.setBackgroundResource(qianchuang_img[0]);
            }  else
            if (wind_wd == 6) {
                right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setVisibility(View.VISIBLE);
                right_wind_chuang.setVisibility(View.VISIBLE);

                left_wind_liner.setVisibility(View.VISIBLE);
                right_wind_liner.setVisibility(View.VISIBLE);
                left_wind_down.setVisibility(View.INVISIBLE);
                right_wind_down.setVisibility(View.INVISIBLE);
                auto_circal_btn.setBackgroundResource(auto_img[0]);
                front_window_btn.setBackgroundResource(qianchuang_img[1]);
            }  else
            if (wind_wd == 7) {
                right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setVisibility(View.VISIBLE);
                right_wind_chuang.setVisibility(View.VISIBLE);

                left_wind_liner.setVisibility(View.INVISIBLE);
                right_wind_liner.setVisibility(View.INVISIBLE);
                left_wind_down.setVisibility(View.INVISIBLE);
                right_wind_down.setVisibility(View.INVISIBLE);
                auto_circal_btn.setBackgroundResource(auto_img[0]);
                front_window_btn.setBackgroundResource(qianchuang_img[1]);
            }   else
            if (wind_wd == 8) {
                right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setVisibility(View.VISIBLE);
                right_wind_chuang.setVisibility(View.VISIBLE);

                left_wind_liner.setVisibility(View.INVISIBLE);
                right_wind_liner.setVisibility(View.INVISIBLE);
                left_wind_down.setVisibility(View.VISIBLE);
                right_wind_down.setVisibility(View.VISIBLE);
                auto_circal_btn.setBackgroundResource(auto_img[0]);
                front_window_btn.setBackgroundResource(qianchuang_img[1]);
            }  else
            if (wind_wd == 9) {
                right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setVisibility(View.VISIBLE);
                right_wind_chuang.setVisibility(View.VISIBLE);

                left_wind_liner.setVisibility(View.VISIBLE);
                right_wind_liner.setVisibility(View.VISIBLE);
                left_wind_down.setVisibility(View.VISIBLE);
                right_wind_down.setVisibility(View.VISIBLE);
                auto_circal_btn.setBackgroundResource(auto_img[0]);
                front_window_btn.setBackgroundResource(qianchuang_img[1]);
            }



            // Left and right set-point temperatures come from separate bytes, da[5] and da[6].
            Xp_16_MalibuXL_L_aircon_wd(l_text, da[5]);
            Xp_16_MalibuXL_L_aircon_wd(r_text, da[6]);

            // seat heating levels: high nibble left, low nibble right
            int switchTime = da[7] & 0xF0;
            // High nibble is the left level and low nibble the right, e.g. da[7] = 0x21 gives left
            // 0x20 / 0x10 = 2 and right 1. timeImgId has only four images, so only levels 0 to 3
            // have a picture.
            l_drive_time.setBackgroundResource(timeImgId[switchTime / 0x10]);
            int swichTime = da[7] & 0x0F;
            r_drive_time.setBackgroundResource(timeImgId[swichTime]);

            int out_temp = CanbusAircon.out_temp;
            // Raw values 0 to 88 are shown as they are, and anything else is read as a signed
            // byte, e.g. 250 shows as 250 - 256 = -6.
            if (out_temp >= 0 && out_temp < 89) {
                outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp) + out_temp + getString(R.string.c));
            } else {
                outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp) + (out_temp - 256) + getString(R.string.c));
            }
        }

        // The 0xff mask compares the byte as unsigned; a plain da[1] == 0x45 works here too, since
        // 0x45 is below 0x80. The frame is drawn only while already in rear mode (isFront == 0).
        if (da.length >= 7 && ExcellAirModeSet.isFront == 0 && (da[1] & 0xff) == 0x45) {
            // rear air conditioning frame
            ExcellAirModeSet.isFront = 0;
            setxpGMAirVisibility(0);

            // The rear frame carries a single set point, so both sides show da[3].
            Xp_16_MalibuXL_L_aircon_rearwd(l_text, da[3]);
            Xp_16_MalibuXL_L_aircon_rearwd(r_text, da[3]);

            // High nibble of da[4]: 0xF means automatic fan and shows the long auto image;
            // otherwise the nibble (0 to 14) is passed on as the speed.
            int wind_wd3 = da[4] & 0xF0;
            if (wind_wd3 == 0xF0){
                wind_img.setBackgroundResource(R.drawable.auto_long);
            }else {
                windSpeed(wind_wd3/0x10, 6);
            }


            // Rear air distribution uses only modes 1 to 4; other values leave the vent images
            // unchanged.
            int wind_wd2 = da[4] & 0x0F;

            if (wind_wd2 == 1) {
                left_wind_liner.setVisibility(View.INVISIBLE);
                right_wind_liner.setVisibility(View.INVISIBLE);
                left_wind_down.setVisibility(View.INVISIBLE);
                right_wind_down.setVisibility(View.INVISIBLE);
                left_wind_chuang.setVisibility(View.VISIBLE);
                right_wind_chuang.setVisibility(View.VISIBLE);
                right_wind_chuang.setBackgroundResource(R.drawable.auto);
                left_wind_chuang.setBackgroundResource(R.drawable.auto);

            } else
            if (wind_wd2 == 2) {
                right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setVisibility(View.INVISIBLE);
                right_wind_chuang.setVisibility(View.INVISIBLE);
                left_wind_liner.setVisibility(View.VISIBLE);
                right_wind_liner.setVisibility(View.VISIBLE);
                left_wind_down.setVisibility(View.INVISIBLE);
                right_wind_down.setVisibility(View.INVISIBLE);

            }  else
            if (wind_wd2 == 3) {
                right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setVisibility(View.INVISIBLE);
                right_wind_chuang.setVisibility(View.INVISIBLE);
                left_wind_liner.setVisibility(View.VISIBLE);
                right_wind_liner.setVisibility(View.VISIBLE);
                left_wind_down.setVisibility(View.VISIBLE);
                right_wind_down.setVisibility(View.VISIBLE);

            }  else
            if (wind_wd2 == 4) {
                right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
                left_wind_chuang.setVisibility(View.INVISIBLE);
                right_wind_chuang.setVisibility(View.INVISIBLE);
                left_wind_liner.setVisibility(View.INVISIBLE);
                right_wind_liner.setVisibility(View.INVISIBLE);
                left_wind_down.setVisibility(View.VISIBLE);
                right_wind_down.setVisibility(View.VISIBLE);

            }


        }
    }

    /**
     * Converts a front set-point byte to text. 0 is LO and 30 is HI, and 29 and 31 to 34 are fixed
     * values outside the linear scale. Every other value is 16.5 + 0.5 per step, e.g. 2 gives
     * 17.5.
     */
    private void Xp_16_MalibuXL_L_aircon_wd(TextView mlTextView, byte da) {
        // Masking with 0xFF reads the byte as unsigned 0 to 255, e.g. 0x81 becomes 129 rather than
        // -127.
        int temp = da & 0x000000FF;
        if (temp == 0) {
            mlTextView.setText("LO");
        } else if (temp == 30) {
            mlTextView.setText("HI");
        } else if (temp == 29) {
            mlTextView.setText("16" + getString(R.string.c));
        } else if (temp == 31) {
            mlTextView.setText("16.5" + getString(R.string.c));
        } else if (temp == 32) {
            mlTextView.setText("15" + getString(R.string.c));
        } else if (temp == 33) {
            mlTextView.setText("15.5" + getString(R.string.c));
        } else if (temp == 34) {
            mlTextView.setText("31" + getString(R.string.c));
        } else
            mlTextView.setText(16.5 + (temp) * 0.5 + getString(R.string.c));
    }

    /**
     * Rear set point: 0 is LO and 129 is HI, and other values are half degrees, e.g. 44 gives
     * 22.0.
     */
    private void Xp_16_MalibuXL_L_aircon_rearwd(TextView mlTextView, byte da) {
        int temp = da & 0x000000FF;
        if (temp == 0) {
            mlTextView.setText("LO");
        } else if (temp == 129){
            mlTextView.setText("HI");
        }  else
            mlTextView.setText((0.5 * temp) + getString(R.string.c));
    }

    /**
     * 0xFE is LO and 0xFF is HI; the rest are half degrees, e.g. 0x2C = 44 gives 22.0.
     */
    private void Hiworld_19_COS1_Temp(TextView mlTextView, byte da) {
        int temp = da & 0x000000FF;
        if (temp == 0xfe) {
            mlTextView.setText("LO");
        } else if (temp == 0xff) {
            mlTextView.setText("HI");
        } else
            mlTextView.setText((0.5 * temp) + getString(R.string.c));

    }

    /**
     * Maps a level byte to LO, HI, "Cold n" or "Heat n".
     */
    private void Hiworld_19_Auchan_A800_Temp(TextView mlTextView, byte da) {
        int temp = da & 0x000000FF;
        String text = "";
        // 0x01 is tested before the 1 to 8 range, so it always shows LO and never "Cold 1". Values
        // 0 and above 0x0F leave the text empty.
        if (temp == 0x01) {
            text = "LO";
        } else if (temp == 0x0f) {
            text = "HI";
        } else if (temp >= 0x01 && temp <= 0x08) {
            text = "Cold " + temp;
        } else if (temp >= 0x09 && temp <= 0x0E) {
            text = "Heat " + temp;
        }

        mlTextView.setText(text);

    }

    /**
     * Parses frame 0x29. Bytes 3, 4, 7, 9 and 10 carry the switch, fan, flag, temperature and four
     * 2-bit selector fields.
     */
    private void Xp_19_Fox(String strData) {
        if (da.length < 9)
            return;
        if (da[1] == 0x29) {
            setImageViewState(aircon_on_off, da[3], 7, on_off_img);
            setImageViewState(ac_circal_btn, da[3], 6, ac_img);//ac
            setImageViewState(aircon_max, da[7], 2, max_img);//max
            setImageViewState(auto_circal_btn, da[3], 3, auto_img);
            setImageViewState(daul_circal_btn, da[3], 2, daul_img);

            setImageViewState(front_window_btn, da[3], 1, qianchuang_img);
            setImageViewState(rear_window_btn, da[3], 0, houchuang_img);
            int xh = da[3] & 0x20;
            if (xh > 0){
                xh_circal_btn.setBackgroundResource(xh_img[1]);
            }else {
                xh_circal_btn.setBackgroundResource(xh_img[0]);
            }
            // Fan speed is the low three bits of da[4], 0 to 7.
            int wind_wd = da[4] & 0x07;
            windSpeed(wind_wd, 7);
            // Bits 5 to 7 of da[4] each switch one left/right vent pair on its own, so several
            // vents can show at once.
            setWindImageViewState(left_wind_liner, right_wind_liner, da[4], 6);
            setWindImageViewState(left_wind_down, right_wind_down, da[4], 5);
            setWindImageViewState(left_wind_chuang, right_wind_chuang, da[4], 7);
            // Byte 7 flags: bit 0 rear heating, bit 1 type button, bit 6 Fahrenheit and bit 7
            // heating button.
            int heating_rear = da[7] & 0x01;
            if (heating_rear > 0)
                dasauto_golf_aircon_rear.setBackgroundResource(heating_img[1]);
            else {
                dasauto_golf_aircon_rear.setBackgroundResource(heating_img[0]);
            }
            int aircon_type = da[7] & 0x02;
            if (aircon_type > 0)
                dasauto_golf_aircon_type.setBackgroundResource(heating_img[1]);
            else {
                dasauto_golf_aircon_type.setBackgroundResource(heating_img[0]);
            }


            int heating = da[7] & 0x80;
            if (heating > 0)
                aircon_heating.setBackgroundResource(heating_img[1]);
            else {
                aircon_heating.setBackgroundResource(heating_img[0]);
            }
            // Bits 0 to 1 of da[10] select which one of buttons 8 to 11 is highlighted. The field
            // has four values and every one is handled, so exactly one button is always marked.
            int wind2 = da[10] & 0x03;
            if (wind2 == 0) {
                imageid[8].setBackgroundResource(R.drawable.anniu_d);
                imageid[9].setBackgroundResource(R.drawable.anniu_n);
                imageid[10].setBackgroundResource(R.drawable.anniu_n);
                imageid[11].setBackgroundResource(R.drawable.anniu_n);
            } else if (wind2 == 0x01) {
                imageid[8].setBackgroundResource(R.drawable.anniu_n);
                imageid[9].setBackgroundResource(R.drawable.anniu_d);
                imageid[10].setBackgroundResource(R.drawable.anniu_n);
                imageid[11].setBackgroundResource(R.drawable.anniu_n);
            } else if (wind2 == 0x02) {
                imageid[8].setBackgroundResource(R.drawable.anniu_n);
                imageid[9].setBackgroundResource(R.drawable.anniu_n);
                imageid[10].setBackgroundResource(R.drawable.anniu_d);
                imageid[11].setBackgroundResource(R.drawable.anniu_n);
            } else if (wind2 == 0x03) {
                imageid[8].setBackgroundResource(R.drawable.anniu_n);
                imageid[9].setBackgroundResource(R.drawable.anniu_n);
                imageid[10].setBackgroundResource(R.drawable.anniu_n);
                imageid[11].setBackgroundResource(R.drawable.anniu_d);
            }

            // Bits 4 to 5 of da[10] select one of buttons 0 to 3; the comparison uses the
            // unshifted values 0x00, 0x10, 0x20 and 0x30.
            int inout2 = da[10] & 0x30;
            if (inout2 == 0) {
                imageid[0].setBackgroundResource(R.drawable.anniu_d);
                imageid[1].setBackgroundResource(R.drawable.anniu_n);
                imageid[2].setBackgroundResource(R.drawable.anniu_n);
                imageid[3].setBackgroundResource(R.drawable.anniu_n);
            } else if (inout2 == 0x10) {
                imageid[0].setBackgroundResource(R.drawable.anniu_n);
                imageid[1].setBackgroundResource(R.drawable.anniu_d);
                imageid[2].setBackgroundResource(R.drawable.anniu_n);
                imageid[3].setBackgroundResource(R.drawable.anniu_n);
            } else if (inout2 == 0x20) {
                imageid[0].setBackgroundResource(R.drawable.anniu_n);
                imageid[1].setBackgroundResource(R.drawable.anniu_n);
                imageid[2].setBackgroundResource(R.drawable.anniu_d);
                imageid[3].setBackgroundResource(R.drawable.anniu_n);
            } else if (inout2 == 0x30) {
                imageid[0].setBackgroundResource(R.drawable.anniu_n);
                imageid[1].setBackgroundResource(R.drawable.anniu_n);
                imageid[2].setBackgroundResource(R.drawable.anniu_n);
                imageid[3].setBackgroundResource(R.drawable.anniu_d);
            }

            // Bits 6 to 7 select one of buttons 4 to 7. Because da[10] is sign-extended before the
            // mask, 0xC0 still compares correctly, since the mask drops the upper bits.
            int wind3 = da[10] & 0xC0;
            if (wind3 == 0) {
                imageid[4].setBackgroundResource(R.drawable.anniu_d);
                imageid[5].setBackgroundResource(R.drawable.anniu_n);
                imageid[6].setBackgroundResource(R.drawable.anniu_n);
                imageid[7].setBackgroundResource(R.drawable.anniu_n);
            } else if (wind3 == 0x40) {
                imageid[4].setBackgroundResource(R.drawable.anniu_n);
                imageid[5].setBackgroundResource(R.drawable.anniu_d);
                imageid[6].setBackgroundResource(R.drawable.anniu_n);
                imageid[7].setBackgroundResource(R.drawable.anniu_n);
            } else if (wind3 == 0x80) {
                imageid[4].setBackgroundResource(R.drawable.anniu_n);
                imageid[5].setBackgroundResource(R.drawable.anniu_n);
                imageid[6].setBackgroundResource(R.drawable.anniu_d);
                imageid[7].setBackgroundResource(R.drawable.anniu_n);
            } else if (wind3 == 0xC0) {
                imageid[4].setBackgroundResource(R.drawable.anniu_n);
                imageid[5].setBackgroundResource(R.drawable.anniu_n);
                imageid[6].setBackgroundResource(R.drawable.anniu_n);
                imageid[7].setBackgroundResource(R.drawable.anniu_d);
            }

            // Bits 2 to 3 select one of buttons 12 to 15.
            int wind4 = da[10] & 0x0C;
            if (wind4 == 0) {
                imageid[12].setBackgroundResource(R.drawable.anniu_d);
                imageid[13].setBackgroundResource(R.drawable.anniu_n);
                imageid[14].setBackgroundResource(R.drawable.anniu_n);
                imageid[15].setBackgroundResource(R.drawable.anniu_n);
            } else if (wind4 == 0x04) {
                imageid[12].setBackgroundResource(R.drawable.anniu_n);
                imageid[13].setBackgroundResource(R.drawable.anniu_d);
                imageid[14].setBackgroundResource(R.drawable.anniu_n);
                imageid[15].setBackgroundResource(R.drawable.anniu_n);
            } else if (wind4 == 0x08) {
                imageid[12].setBackgroundResource(R.drawable.anniu_n);
                imageid[13].setBackgroundResource(R.drawable.anniu_n);
                imageid[14].setBackgroundResource(R.drawable.anniu_d);
                imageid[15].setBackgroundResource(R.drawable.anniu_n);
            } else if (wind4 == 0x0C) {
                imageid[12].setBackgroundResource(R.drawable.anniu_n);
                imageid[13].setBackgroundResource(R.drawable.anniu_n);
                imageid[14].setBackgroundResource(R.drawable.anniu_n);
                imageid[15].setBackgroundResource(R.drawable.anniu_d);
            }

            // temperature unit flag: set means Fahrenheit
            int wd = da[7] & 0x40;
            if (wd > 0) {
                Xp_19_Fox_wd1(l_text, da[9]);
                Xp_19_Fox_wd1(r_text, da[9]);
                int out_temp = CanbusAircon.out_temp;
                outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp) + (out_temp - 40) + getString(R.string.f));
            } else {
                Xp_19_Fox_wd(l_text, da[9]);
                Xp_19_Fox_wd(r_text, da[9]);
                int out_temp = CanbusAircon.out_temp;
                outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp) + (out_temp - 40) + getString(R.string.c));
            }
        }
    }

	/**
	 * Raw byte in half degrees Celsius; 30 shows LO and 60 shows HI. Example: 44 gives 22.0
	 * followed by the Celsius unit string.
	 */
	private void Xp_19_Fox_wd(TextView mlTextView, byte value) {
		switch (value & 0xFF) {
		case 30:
			mlTextView.setText("LO");
			break;
		case 60:
			mlTextView.setText("HI");
			break;
		default:
			mlTextView.setText((value & 0xFF) * 0.5 + getString(R.string.c));
			break;
		}
	}

	/**
	 * Raw byte in half degrees, shown with the Fahrenheit unit string; 119 shows LO and 171 shows
	 * HI. Example: 150 gives 75.0.
	 */
	private void Xp_19_Fox_wd1(TextView mlTextView, byte value) {
		switch (value & 0xFF) {
		case 119:
			mlTextView.setText("LO");
			break;
		case 171:
			mlTextView.setText("HI");
			break;
		default:
			mlTextView.setText((value & 0xFF) * 0.5 + getString(R.string.f));
			break;
		}
	}

	/** 恒润-君威君越 */
	private void Hiworld_Regal(String strData) {
		// Frames shorter than 15 bytes are ignored, so indexes up to da[11] are always in range
		// here; da is read from the field, not from strData, so it must be set before this runs.
		if (da.length >= 15) {
			// Only frames whose byte 3 is 49 carry air-conditioning state; any other value leaves
			// every view unchanged.
			if(da[3] == 49){
				// 空调开关
				setImageViewState(aircon_on_off, da[4], 6, on_off_img);
				// 自动键
				setImageViewState(auto_circal_btn, da[5], 3, auto_img);
				// Daul 双循环灯
				int xBuf = da[4] & 0x0C;
				// Only 0x00 and 0x04 change the dual indicator; other values of the two masked
				// bits (0x08, 0x0C) leave it showing its previous state.
				if (xBuf == 0x00) {
					daul_circal_btn.setBackgroundResource(daul_img[0]);
				} else if (xBuf == 0x04) {
					daul_circal_btn.setBackgroundResource(daul_img[1]);
				}
				// AC键
				xBuf = da[4] & 0x03;
				// The low two bits of da[4] drive AC and heating together: 0 both off, 1 AC only,
				// 2 heating only, 3 both on.
				if (xBuf == 0x00) {
					ac_circal_btn.setBackgroundResource(ac_img[0]);
					aircon_heating.setBackgroundResource(heating_img[0]);
				} else if (xBuf == 0x01) {
					ac_circal_btn.setBackgroundResource(ac_img[1]);
					aircon_heating.setBackgroundResource(heating_img[0]);
				} else if (xBuf == 0x02) {
					ac_circal_btn.setBackgroundResource(ac_img[0]);
					aircon_heating.setBackgroundResource(heating_img[1]);
				} else {
					ac_circal_btn.setBackgroundResource(ac_img[1]);
					aircon_heating.setBackgroundResource(heating_img[1]);
				}
				// The 0x20 bit of da[5] reuses the heating drawables for the type button, so it
				// shows the same on and off images as the heating key.
				xBuf = da[5] & 0x20;
				if (xBuf == 0x20) {
					dasauto_golf_aircon_type
							.setBackgroundResource(heating_img[1]);
				} else if (xBuf == 0x00) {
					dasauto_golf_aircon_type
							.setBackgroundResource(heating_img[0]);
				}
                // The 0x10 bit selects between two circulation images; unlike the other buttons,
                // both entries of xh_img are pressed-style drawables.
                xBuf = da[5]&0x10;
                if (xBuf > 0) {
                    xh_circal_btn
                            .setBackgroundResource(xh_img[1]);
                } else {
                    xh_circal_btn
                            .setBackgroundResource(xh_img[0]);
                }
				// Zone3
				xBuf = da[4] & 0x80;
				// Bit 7 of da[4] shares its byte with the on/off, dual and AC bits read above, so
				// each read masks only its own bits.
				if (xBuf == 0x80) {
					dasauto_golf_aircon_3zone
							.setBackgroundResource(heating_img[1]);
				} else if (xBuf == 0x00) {
					dasauto_golf_aircon_3zone
							.setBackgroundResource(heating_img[0]);
				}
				// 	Rear Heating
				xBuf = da[6] & 0x40;
				if (xBuf == 0x40) {
					dasauto_golf_aircon_rear
							.setBackgroundResource(heating_img[1]);
				} else if (xBuf == 0x00) {
					dasauto_golf_aircon_rear
							.setBackgroundResource(heating_img[0]);
				}
	
				// Bits 5 and 4 of da[6] drive the rear and front window buttons; bits 0-3 and 6 of
				// the same byte are read separately below.
				setImageViewState(rear_window_btn, da[6], 5,
						houchuang_img);
				setImageViewState(front_window_btn, da[6], 4,
						qianchuang_img);
	
				// 风速
				int data = (da[9] & 0xFF);
				if(mUser == 3007001){
					windOld_MondeoSpeed(data, 18);
				}else{
					windOld_MondeoSpeed(data, 8);
				}

				// 吹风模式
				data = (da[8] & 0xFF);
								// Byte 8 is the airflow mode. Each branch sets all six airflow
								// icons so nothing from an earlier mode stays visible; any
								// unlisted value hides them all.
								if (data==0x01){
									left_wind_down.setVisibility(View.INVISIBLE);
									right_wind_down.setVisibility(View.INVISIBLE);
									left_wind_chuang.setVisibility(View.VISIBLE);
									right_wind_chuang.setVisibility(View.VISIBLE);
									// Mode 1 reuses the window icons with the auto drawable, so
									// modes 2, 0x0B and the window combinations must set
									// hm_wind_chuang back explicitly.
									right_wind_chuang.setBackgroundResource(R.drawable.auto);
									left_wind_chuang.setBackgroundResource(R.drawable.auto);
									left_wind_liner.setVisibility(View.INVISIBLE);
									right_wind_liner.setVisibility(View.INVISIBLE);
								}else if (data==0x02 || data==0x0B) {
									left_wind_liner.setVisibility(View.INVISIBLE);
									right_wind_liner.setVisibility(View.INVISIBLE);
									left_wind_down.setVisibility(View.INVISIBLE);
									right_wind_down.setVisibility(View.INVISIBLE);
									left_wind_chuang.setVisibility(View.VISIBLE);
									right_wind_chuang.setVisibility(View.VISIBLE);
									right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
									left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
								}else if(data == 0x03){
									left_wind_chuang.setVisibility(View.INVISIBLE);
									right_wind_chuang.setVisibility(View.INVISIBLE);
									left_wind_liner.setVisibility(View.INVISIBLE);
									right_wind_liner.setVisibility(View.INVISIBLE);
									left_wind_down.setVisibility(View.VISIBLE);
									right_wind_down.setVisibility(View.VISIBLE);
								}else if(data == 0x05){
									left_wind_chuang.setVisibility(View.INVISIBLE);
									right_wind_chuang.setVisibility(View.INVISIBLE);
									left_wind_liner.setVisibility(View.VISIBLE);
									right_wind_liner.setVisibility(View.VISIBLE);
									left_wind_down.setVisibility(View.VISIBLE);
									right_wind_down.setVisibility(View.VISIBLE);
								}else if(data == 0x06){
									left_wind_chuang.setVisibility(View.INVISIBLE);
									right_wind_chuang.setVisibility(View.INVISIBLE);
									left_wind_liner.setVisibility(View.VISIBLE);
									right_wind_liner.setVisibility(View.VISIBLE);
									left_wind_down.setVisibility(View.INVISIBLE);
									right_wind_down.setVisibility(View.INVISIBLE);
								}else if(data == 0x0C){
									left_wind_chuang.setVisibility(View.VISIBLE);
									right_wind_chuang.setVisibility(View.VISIBLE);
									right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
									left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
									left_wind_liner.setVisibility(View.INVISIBLE);
									right_wind_liner.setVisibility(View.INVISIBLE);
									left_wind_down.setVisibility(View.VISIBLE);
									right_wind_down.setVisibility(View.VISIBLE);
								}else if(data == 0x0D){
									left_wind_chuang.setVisibility(View.VISIBLE);
									right_wind_chuang.setVisibility(View.VISIBLE);
									right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
									left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
									left_wind_liner.setVisibility(View.VISIBLE);
									right_wind_liner.setVisibility(View.VISIBLE);
									left_wind_down.setVisibility(View.INVISIBLE);
									right_wind_down.setVisibility(View.INVISIBLE);
								}else if(data == 0x0E){
									left_wind_chuang.setVisibility(View.VISIBLE);
									right_wind_chuang.setVisibility(View.VISIBLE);
									right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
									left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
									left_wind_liner.setVisibility(View.VISIBLE);
									right_wind_liner.setVisibility(View.VISIBLE);
									left_wind_down.setVisibility(View.VISIBLE);
									right_wind_down.setVisibility(View.VISIBLE);
								}else{
									left_wind_chuang.setVisibility(View.INVISIBLE);
									right_wind_chuang.setVisibility(View.INVISIBLE);
									left_wind_liner.setVisibility(View.INVISIBLE);
									right_wind_liner.setVisibility(View.INVISIBLE);
									left_wind_down.setVisibility(View.INVISIBLE);
									right_wind_down.setVisibility(View.INVISIBLE);
								}
	
				// 风向
				if ((da[5] & 0x80) == 0x80) {
					switch (da[6] & 0x0C) {
	
					case 0x00:
						imageid[4]
							.setBackgroundResource(R.drawable.anniu_d);
						imageid[5]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[6]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[7]
								.setBackgroundResource(R.drawable.anniu_n);
						break;
					case 0x04:
						imageid[4]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[5]
							.setBackgroundResource(R.drawable.anniu_d);
						imageid[6]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[7]
								.setBackgroundResource(R.drawable.anniu_n);
						break;
					case 0x08:
						imageid[4]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[5]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[6]
							.setBackgroundResource(R.drawable.anniu_d);
						imageid[7]
								.setBackgroundResource(R.drawable.anniu_n);
						break;
					case 0x0C:
						imageid[4]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[5]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[6]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[7]
							.setBackgroundResource(R.drawable.anniu_d);
						break;
					default:
						break;
					}
				} else {
					switch (da[6] & 0x0C) {
	
					case 0x00:
						imageid[12]
							.setBackgroundResource(R.drawable.anniu_d);
						imageid[13]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[14]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[15]
								.setBackgroundResource(R.drawable.anniu_n);
						break;
					case 0x04:
						imageid[12]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[13]
							.setBackgroundResource(R.drawable.anniu_d);
						imageid[14]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[15]
								.setBackgroundResource(R.drawable.anniu_n);
						break;
					case 0x08:
						imageid[12]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[13]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[14]
							.setBackgroundResource(R.drawable.anniu_d);
						imageid[15]
								.setBackgroundResource(R.drawable.anniu_n);
						break;
					case 0x0C:
						imageid[12]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[13]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[14]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[15]
							.setBackgroundResource(R.drawable.anniu_d);
						break;
					default:
						break;
					}
				}
	
				// ---------------------------------------------//
				if ((da[5] & 0x40) == 0x40) {
					switch (da[6] & 0x03) {
	
					case 0x00:
						imageid[0]
							.setBackgroundResource(R.drawable.anniu_d);
						imageid[1]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[2]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[3]
								.setBackgroundResource(R.drawable.anniu_n);
						break;
					case 0x01:
						imageid[0]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[1]
							.setBackgroundResource(R.drawable.anniu_d);
						imageid[2]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[3]
								.setBackgroundResource(R.drawable.anniu_n);
						break;
					case 0x02:
						imageid[0]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[1]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[2]
							.setBackgroundResource(R.drawable.anniu_d);
						imageid[3]
								.setBackgroundResource(R.drawable.anniu_n);
						break;
					case 0x03:
						imageid[0]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[1]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[2]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[3]
							.setBackgroundResource(R.drawable.anniu_d);
						break;
					default:
						break;
					}
				} else {
					switch (da[6] & 0x03) {
	
					case 0x00:
						imageid[8]
							.setBackgroundResource(R.drawable.anniu_d);
						imageid[9]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[10]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[11]
								.setBackgroundResource(R.drawable.anniu_n);
						break;
					case 0x01:
						imageid[8]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[9]
							.setBackgroundResource(R.drawable.anniu_d);
						imageid[10]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[11]
								.setBackgroundResource(R.drawable.anniu_n);
						break;
					case 0x02:
						imageid[8]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[9]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[10]
							.setBackgroundResource(R.drawable.anniu_d);
						imageid[11]
								.setBackgroundResource(R.drawable.anniu_n);
						break;
					case 0x03:
						imageid[8]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[9]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[10]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[11]
							.setBackgroundResource(R.drawable.anniu_d);
						break;
					default:
						break;
					}
				}
	
				
				// Bytes 10 and 11 are the left and right set temperatures in half-degree steps.
				Hiworld_Regal_Temp(l_text, da[10]);
				Hiworld_Regal_Temp(r_text, da[11]);

				// The outdoor temperature comes from the shared CanbusAircon.out_temp value rather
				// than this frame, narrowed to a byte before display.
				setHiworldKawedOutTemp(outdoor_temperaturetv, (byte) CanbusAircon.out_temp);
	
			}
		}
	}

	// 恒润-君威君越
	private void Hiworld_Regal_Temp(TextView mlTextView, byte value) {
		// The value is read unsigned, so 254 and 255 are the LO and HI markers and are never shown
		// as 127.0 or 127.5. Example: 45 gives 22.5 followed by the Celsius unit string.
		switch (value & 0xFF) {
		case 254:
			mlTextView.setText("LO");
			break;
		case 255:
			mlTextView.setText("HI");
			break;
		default:
			mlTextView.setText((value & 0xFF) * 0.5 + getString(R.string.c));
			break;
		}
	}

	private void Raise_Rt_challenger(String strData) {
		int temp;
		// Every Raise_Rt_challenger handler reads the shared frame in da, so da must already hold
		// the current frame before this runs. Byte 1 selects the frame type: 0x05 is the climate
		// status and 0x15 is the outdoor temperature.
		if (da.length >= 8 && da[1] == 0x05) {
			temp = da[3] & 0x80;
			if (temp > 0) {
				on_sta = 1;
				aircon_on_off.setBackgroundResource(on_off_img[1]);
			} else {
				on_sta = 0;
				aircon_on_off.setBackgroundResource(on_off_img[0]);
			}
			setImageViewState(ac_circal_btn, da[3], 6, ac_img);
			setImageViewState(aircon_max, da[3], 5, max_img);
			setImageViewState(auto_circal_btn, da[3], 4, auto_img);
			setImageViewState(front_window_btn, da[3], 0, qianchuang_img);
			setImageViewState(rear_window_btn, da[3], 1, houchuang_img);
			// Recirculation shows as active when either bit 3 or bit 2 of byte 3 is set.
			if ((da[3] & 0x0C) > 0) {

				xh_circal_btn.setBackgroundResource(xh_img[1]);
			} else {

				xh_circal_btn.setBackgroundResource(xh_img[0]);

			}
			// Dual zone shows as active when either of the top two bits of byte 4 is set.
			if ((da[4] & 0xC0) > 0) {

				daul_circal_btn.setBackgroundResource(daul_img[1]);
			} else {

				daul_circal_btn.setBackgroundResource(daul_img[0]);

			}

			windSpeed(da[4] & 0x0f, 7);

			// When bit 7 is set, the window vents switch to the auto image and are forced visible.
			// Bit 6 is applied to the same views at line 129, after this step, so its result takes
			// effect last.
			if ((da[5] & 0x80) == 0x80) {
				left_wind_chuang.setBackgroundResource(R.drawable.auto);
				right_wind_chuang.setBackgroundResource(R.drawable.auto);
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
			} else {
				left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
				right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
			}

			setWindImageViewState(left_wind_liner, right_wind_liner,
					da[5], 4);
			setWindImageViewState(left_wind_down, right_wind_down,
					da[5], 5);
			setWindImageViewState(left_wind_chuang, right_wind_chuang,
					da[5], 6);
			if ((da[9] & 0x80) > 0) {
				aircon_heating.setBackgroundResource(heating_img[1]);
			} else {
				aircon_heating.setBackgroundResource(heating_img[0]);
			}
			// Byte 8 packs four 2-bit selectors, and each one lights exactly one of four buttons.
			// Bits 7-6 drive imageid 8..11, bits 5-4 drive 0..3, bits 1-0 drive 4..7, and bits 3-2
			// drive 12..15. For example, 0x40 in bits 7-6 lights imageid[9].
			temp = da[8] & 0xC0;
			if (temp == 0) {
				imageid[8].setBackgroundResource(R.drawable.anniu_d);
				imageid[9].setBackgroundResource(R.drawable.anniu_n);
				imageid[10].setBackgroundResource(R.drawable.anniu_n);
				imageid[11].setBackgroundResource(R.drawable.anniu_n);
			} else if (temp == 0x40) {
				imageid[8].setBackgroundResource(R.drawable.anniu_n);
				imageid[9].setBackgroundResource(R.drawable.anniu_d);
				imageid[10].setBackgroundResource(R.drawable.anniu_n);
				imageid[11].setBackgroundResource(R.drawable.anniu_n);
			} else if (temp == 0x80) {
				imageid[8].setBackgroundResource(R.drawable.anniu_n);
				imageid[9].setBackgroundResource(R.drawable.anniu_n);
				imageid[10].setBackgroundResource(R.drawable.anniu_d);
				imageid[11].setBackgroundResource(R.drawable.anniu_n);
			} else if (temp == 0xC0) {
				imageid[8].setBackgroundResource(R.drawable.anniu_n);
				imageid[9].setBackgroundResource(R.drawable.anniu_n);
				imageid[10].setBackgroundResource(R.drawable.anniu_n);
				imageid[11].setBackgroundResource(R.drawable.anniu_d);
			}
			temp = da[8] & 0x30;
			if (temp == 0) {
				imageid[0].setBackgroundResource(R.drawable.anniu_d);
				imageid[1].setBackgroundResource(R.drawable.anniu_n);
				imageid[2].setBackgroundResource(R.drawable.anniu_n);
				imageid[3].setBackgroundResource(R.drawable.anniu_n);
			} else if (temp == 0x10) {
				imageid[0].setBackgroundResource(R.drawable.anniu_n);
				imageid[1].setBackgroundResource(R.drawable.anniu_d);
				imageid[2].setBackgroundResource(R.drawable.anniu_n);
				imageid[3].setBackgroundResource(R.drawable.anniu_n);
			} else if (temp == 0x20) {
				imageid[0].setBackgroundResource(R.drawable.anniu_n);
				imageid[1].setBackgroundResource(R.drawable.anniu_n);
				imageid[2].setBackgroundResource(R.drawable.anniu_d);
				imageid[3].setBackgroundResource(R.drawable.anniu_n);
			} else if (temp == 0x30) {
				imageid[0].setBackgroundResource(R.drawable.anniu_n);
				imageid[1].setBackgroundResource(R.drawable.anniu_n);
				imageid[2].setBackgroundResource(R.drawable.anniu_n);
				imageid[3].setBackgroundResource(R.drawable.anniu_d);
			}
			temp = da[8] & 0x03;
			if (temp == 0) {
				imageid[4].setBackgroundResource(R.drawable.anniu_d);
				imageid[5].setBackgroundResource(R.drawable.anniu_n);
				imageid[6].setBackgroundResource(R.drawable.anniu_n);
				imageid[7].setBackgroundResource(R.drawable.anniu_n);
			} else if (temp == 1) {
				imageid[4].setBackgroundResource(R.drawable.anniu_n);
				imageid[5].setBackgroundResource(R.drawable.anniu_d);
				imageid[6].setBackgroundResource(R.drawable.anniu_n);
				imageid[7].setBackgroundResource(R.drawable.anniu_n);
			} else if (temp == 2) {
				imageid[4].setBackgroundResource(R.drawable.anniu_n);
				imageid[5].setBackgroundResource(R.drawable.anniu_n);
				imageid[6].setBackgroundResource(R.drawable.anniu_d);
				imageid[7].setBackgroundResource(R.drawable.anniu_n);
			} else if (temp == 3) {
				imageid[4].setBackgroundResource(R.drawable.anniu_n);
				imageid[5].setBackgroundResource(R.drawable.anniu_n);
				imageid[6].setBackgroundResource(R.drawable.anniu_n);
				imageid[7].setBackgroundResource(R.drawable.anniu_d);
			}
			temp = da[8] & 0x0C;
			if (temp == 0) {
				imageid[12].setBackgroundResource(R.drawable.anniu_d);
				imageid[13].setBackgroundResource(R.drawable.anniu_n);
				imageid[14].setBackgroundResource(R.drawable.anniu_n);
				imageid[15].setBackgroundResource(R.drawable.anniu_n);
			} else if (temp == 4) {
				imageid[12].setBackgroundResource(R.drawable.anniu_n);
				imageid[13].setBackgroundResource(R.drawable.anniu_d);
				imageid[14].setBackgroundResource(R.drawable.anniu_n);
				imageid[15].setBackgroundResource(R.drawable.anniu_n);
			} else if (temp == 8) {
				imageid[12].setBackgroundResource(R.drawable.anniu_n);
				imageid[13].setBackgroundResource(R.drawable.anniu_n);
				imageid[14].setBackgroundResource(R.drawable.anniu_d);
				imageid[15].setBackgroundResource(R.drawable.anniu_n);
			} else if (temp == 12) {
				imageid[12].setBackgroundResource(R.drawable.anniu_n);
				imageid[13].setBackgroundResource(R.drawable.anniu_n);
				imageid[14].setBackgroundResource(R.drawable.anniu_n);
				imageid[15].setBackgroundResource(R.drawable.anniu_d);
			}
			// A missing "jeeptemperature" setting reads as 0, which takes the Celsius branch. Any
			// other value switches the display to Fahrenheit.
			SharedPreferences short_message_preferences = mContext
					.getSharedPreferences("raise_challenger", Context.MODE_PRIVATE);
			int jeeptemperature = short_message_preferences.getInt(
					"jeeptemperature", 0);
			if (jeeptemperature == 0) {				
				// The car models split by temperature step. These models send whole degrees, while
				// the next group sends half-degree steps.
				if (mUser == 1009001 || mUser == 1009002 || mUser == 1009007
						|| mUser == 1009008) { // 1摄氏度
					Raise_Rt_challenger_wd(l_text, da[6]);
					Raise_Rt_challenger_wd(r_text, da[7]);
				}
				if (mUser == 1009005 || mUser == 1009006 || mUser == 1009009
						|| mUser == 1009010 || mUser == 1009003
						|| mUser == 1009004) { // 0.5摄氏度
					Raise_Rt_challenger_wd2(l_text, da[6]);
					Raise_Rt_challenger_wd2(r_text, da[7]);
				}
				if (mUser == 1009011 || mUser == 1009013 || mUser == 1009009
						|| mUser == 1009010) {
					outdoor_temperaturetv.setVisibility(View.VISIBLE);
					// The outdoor byte is offset by 40. A raw value of 60 (0x3C) shows as 20
					// degrees Celsius.
					outdoor_temperaturetv.setText(getResources().getString(
							R.string.bagoo_ax7_out_temp)
							+ ((da[10] & 0xFF) - 40)
							+ getString(R.string.c));

				}
			} else {
				Raise_Rt_challenger_wd1(l_text, da[6]);
				Raise_Rt_challenger_wd1(r_text, da[7]);

				if (mUser == 1009011 || mUser == 1009013 || mUser == 1009009
						|| mUser == 1009010) {
					// This reads the outdoor value from CanbusAircon.out_temp instead of this
					// frame. It applies the same offset of 40, so 60 gives 32 + 20 * 1.8 = 68
					// Fahrenheit.
					outdoor_temperaturetv.setText(getResources().getString(
							R.string.bagoo_ax7_out_temp)
							+ df.format(32.0 + (CanbusAircon.out_temp - 40)
									* 1.8) + getString(R.string.f));

				}
			}
		}

		if (da.length >= 3 && da[1] == 0x15) {
			SharedPreferences short_message_preferences = mContext
					.getSharedPreferences("raise_challenger", Context.MODE_PRIVATE);
			int jeeptemperature = short_message_preferences.getInt(
					"jeeptemperature", 0);
			// The mask 0xFF reads the byte as unsigned, so 0xC8 becomes 200 rather than -56.
			temp = da[3] & 0xFF;
			if (jeeptemperature == 0) {				
				if (mUser == 1009007 || mUser == 1009008 || mUser == 1009012
						|| mUser == 1009001 || mUser == 1009002
						|| mUser == 1009005 || mUser == 1009006) {
					outdoor_temperaturetv.setText(getResources().getString(
							R.string.bagoo_ax7_out_temp)
							+ (temp - 40) + getString(R.string.c));
				}
			} else {
				if (mUser == 1009007 || mUser == 1009008 || mUser == 1009001
						|| mUser == 1009002 || mUser == 1009012
						|| mUser == 1009005 || mUser == 1009006) {					
					outdoor_temperaturetv.setText(getResources().getString(
							R.string.bagoo_ax7_out_temp)
							+ (32.0 + (temp * 1.8)) + getString(R.string.f));
				}
			}

		}

	}

	/**
	 * This is the whole-degree scale. Raw 0 means LO, 0x7F means HI, and any other value is shown
	 * as degrees Celsius unchanged.
	 */
	private void Raise_Rt_challenger_wd(TextView mlTextView, byte mByte) {
		int temp = mByte & 0xFF;
		if (temp == 0x00) {
			mlTextView.setText("LO");
		} else if (temp == 0x7F) {
			mlTextView.setText("HI");
		} else {
			mlTextView.setText(temp + getString(R.string.c));
		}
	}

	/**
	 * This is the half-degree scale. Raw 20 gives 20 * 0.5 + 15.5 = 25.5 Celsius, and 0 and 0x7F
	 * still mean LO and HI.
	 */
	private void Raise_Rt_challenger_wd2(TextView mlTextView, byte mByte) {
		int temp = mByte & 0xFF;
		if (temp == 0x00) {
			mlTextView.setText("LO");
		} else if (temp == 0x7F) {
			mlTextView.setText("HI");
		} else {
			mlTextView.setText((temp * 0.5 + 15.5) + getString(R.string.c));
		}
	}

	/**
	 * This is the Fahrenheit form of a half-degree scale offset by 8. Raw 20 gives 10 + 8 = 18
	 * Celsius, which formats through df as 64.4 Fahrenheit.
	 */
	private void Raise_Rt_challenger_wd1(TextView mlTextView, byte mByte) {
		int temp = mByte & 0xFF;
		if (temp == 0x00) {
			mlTextView.setText("LO");
		} else if (temp == 0x7F) {
			mlTextView.setText("HI");
		} else {
			mlTextView.setText(df.format(32.0 + (temp * 0.5 + 8.0) * 1.8)
					+ getString(R.string.f));
		}
	}

	private void Bagoo_Dj_Carnival_high(String strData) {
		if (da.length >= 8 && da[1] == 0x21) {
			setImageViewState(aircon_on_off, da[3], 7, on_off_img);
			setImageViewState(ac_circal_btn, da[3], 6, ac_img);
			setImageViewState(daul_circal_btn, da[3], 2, daul_img);

			setImageViewState(auto_circal_btn, da[3], 3, auto_img);

			setImageViewState(front_window_btn, da[3], 1, qianchuang_img);
			// On this model the MAX state comes from byte 7 bit 2 rather than from byte 3.
			setImageViewState(aircon_max, da[7], 2, max_img);
			int temp = da[3] & 0x20;
			if (temp > 0) {
				xh_circal_btn.setBackgroundResource(xh_img[1]);
			} else {
				xh_circal_btn.setBackgroundResource(xh_img[0]);
			}
			windSpeed(da[4] & 0x0F, 7);
			setWindImageViewState(left_wind_liner, right_wind_liner,
					da[4], 6);
			setWindImageViewState(left_wind_down, right_wind_down, da[4],
					5);
			setWindImageViewState(left_wind_chuang, right_wind_chuang,
					da[4], 7);
			Bagoo_Dj_Carnival_high_wd(l_text, da[5]);
			Bagoo_Dj_Carnival_high_wd(r_text, da[6]);
		}
	}

	/**
	 * Raw values are in half degrees with no offset, so 50 shows as 25.0 Celsius. The values 0 and
	 * 0x7F are reserved for LO and HI.
	 */
	private void Bagoo_Dj_Carnival_high_wd(TextView mlTextView, byte mByte) {
		int temp = mByte & 0xFF;
		if (temp == 0x00) {
			mlTextView.setText("LO");
		} else if (temp == 0x7F) {
			mlTextView.setText("HI");
		} else {
			mlTextView.setText((temp * 0.5) + getString(R.string.c));
		}
	}

	private void Raise_18_Koleo_High(String strData) {
		if (da.length >= 8 && da[1] == 0x21) {
			setImageViewState(ac_circal_btn, da[3], 6, ac_img);
			setImageViewState(daul_circal_btn, da[3], 2, daul_img);

			setImageViewState(auto_circal_btn, da[3], 3, auto_img);

			setImageViewState(rear_window_btn, da[3], 1, houchuang_img);
			setImageViewState(front_window_btn, da[3], 0, qianchuang_img);

			// Recirculation is lit only when bits 5-4 equal exactly 01. A value of 11 does not
			// light it.
			if ((da[3] & 0x30) == 0x10) {
				xh_circal_btn.setBackgroundResource(xh_img[1]);
			} else {
				xh_circal_btn.setBackgroundResource(xh_img[0]);
			}
			if ((da[4] & 0x80) == 0x80) {
				dasauto_golf_aircon_3zone
						.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
			} else {
				dasauto_golf_aircon_3zone
						.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
			}
			if ((da[4] & 0x40) == 0x40) {
				aircon_heating
						.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
			} else {
				aircon_heating
						.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
			}
			if ((da[4] & 0x20) == 0x20) {
				dasauto_golf_aircon_type
						.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
			} else {
				dasauto_golf_aircon_type
						.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
			}
			if ((da[4] & 0x10) == 0x10) {
				dasauto_golf_aircon_rear
						.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
			} else {
				dasauto_golf_aircon_rear
						.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
			}

			// A speed byte of 0 means the system is off. In that case the fan bar is left
			// unchanged, and it is updated only while the system is on.
			int temp = da[5] & 0xFF;
			if (temp == 0x00) {
				aircon_on_off.setBackgroundResource(on_off_img[0]);
			} else {
				aircon_on_off.setBackgroundResource(on_off_img[1]);
				windOld_MondeoSpeed(temp, 8);

			}
			setWindImageViewState(left_wind_liner, right_wind_liner,
					da[4], 1);
			setWindImageViewState(left_wind_down, right_wind_down, da[4],
					2);
			setWindImageViewState(left_wind_chuang, right_wind_chuang,
					da[4], 0);
			Raise_18_Koleo_High_wd(l_text, da[6]);
			Raise_18_Koleo_High_wd(r_text, da[7]);
		}

	}

	/**
	 * On this model LO and HI are 0xFE and 0xFF instead of 0 and 0x7F. Any other value is halved,
	 * so 44 shows as 22.0.
	 */
	private void Raise_18_Koleo_High_wd(TextView mlTextView, byte mByte) {
		int temp = mByte & 0xFF;
		if (temp == 0xFE) {
			mlTextView.setText("LO");
		} else if (temp == 0xFF) {
			mlTextView.setText("HI");
		} else {
			float tem = temp / 2.0f;
			String tempstr = String.valueOf(tem);
			mlTextView.setText(tempstr + getString(R.string.c));
		}
	}

	private void DJ_Roewe_I5(String strData) {
		// The on/off, AC, recirculation, auto, rear window and temperature values are read from
		// cmddata, which is parsed from strData. The remaining values are read from da. Both must
		// describe the same frame, or the screen will mix two different frames.
		byte[] cmddata = ToolClass.strToBytes(strData);
		if (da.length >= 11 && (da[1] & 0xff) == 0x03) {
			setImageViewState(aircon_on_off, cmddata[3], 7, on_off_img);
			setImageViewState(ac_circal_btn, cmddata[3], 6, ac_img);
			setImageViewState(auto_circal_btn, cmddata[9], 2, auto_img);
			setImageViewState(rear_window_btn, cmddata[3], 4, houchuang_img);

			int temp = cmddata[3] & 0x20;
			if (temp > 0) {
				xh_circal_btn.setBackgroundResource(xh_img[1]);
			} else {
				xh_circal_btn.setBackgroundResource(xh_img[0]);
			}
			// The front-window button is lit only when the airflow mode in the low nibble of byte
			// 4 equals 7. It is not driven by a separate bit.
			if ((da[4] & 0x0f) == 7) {
				front_window_btn.setBackgroundResource(qianchuang_img[1]);
			} else {
				front_window_btn.setBackgroundResource(qianchuang_img[0]);
			}

			temp = (da[3] & 0x0f);
			// These car models show fan speed on a 6-step bar and all others on an 8-step bar. In
			// either case the auto flag in byte 9 bit 0 replaces the bar with the auto image.
			if (mUser == 6018003 || mUser == 6018004 || mUser == 6018005 || mUser == 6018002 || mUser == 6018001) {
				if ((da[9] & 0x01) == 0x01) {
					wind_img.setBackgroundResource(R.drawable.auto_long);
					wind_img.setVisibility(View.VISIBLE);
					wind_state_progress.setVisibility(View.GONE);
				} else {
					wind_img.setVisibility(View.GONE);
					wind_state_progress.setVisibility(View.VISIBLE);
					windOld_MondeoSpeed(temp, 6);
				}
			} else {
				if ((da[9] & 0x01) == 0x01) {
					wind_img.setBackgroundResource(R.drawable.auto_long);
					wind_img.setVisibility(View.VISIBLE);
					wind_state_progress.setVisibility(View.GONE);
				} else {
					wind_img.setVisibility(View.GONE);
					wind_state_progress.setVisibility(View.VISIBLE);
					windOld_MondeoSpeed(temp, 8);
				}
			}
			temp = da[4] & 0x0f;
			// Airflow mode codes 3, 4, 5 and 8 each show a fixed set of vents. Any other code
			// hides all six vent icons.
			if (temp == 3) {
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
			} else if (temp == 4) {
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
			} else if (temp == 5) {
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
			} else if (temp == 8) {
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
			} else {
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
			}
			
			// 驾驶时间
			int lv = (da[7] & 0xf0);
			// Dividing by 16 shifts the high nibble down. For example, 0x21 gives 2 for the left
			// side and 1 for the right side. The nibbles index timeImgId, which has four entries,
			// so values run from 0 to 3.
			lv = lv/16;
			int tempTime = lv;
			l_drive_time.setBackgroundResource(timeImgId[tempTime]);
			lv = (da[7] & 0x0f);
			tempTime = lv;
			r_drive_time.setBackgroundResource(timeImgId[tempTime]);
			// Every model except 6018001 and 6018002 uses the I5 temperature conversion. Both
			// sides show byte 5 of cmddata.
			if (mUser != 6018001 && mUser != 6018002) {
				DJ_Roewe_I5_wd(l_text, cmddata[5]);
				DJ_Roewe_I5_wd(r_text, cmddata[5]);
			} else {
				DJ_Roewe_EI5_wd(l_text, cmddata[5]);
				DJ_Roewe_EI5_wd(r_text, cmddata[5]);
			}
		}
	}

/**
 * The byte is masked to 0..255 so a raw value such as 0xC8 shows 200 rather than -56.
 */
private void DJ_Roewe_I5_wd(TextView tv, byte data) {
    int mdata = data & 0xff;  
	String dass = String.valueOf(mdata);
	tv.setText(new StringBuilder(dass).toString());
}

/**
 * 1 shows LO and 15 shows HI; values in between get an offset of 14, so 8 shows 22 degrees.
 */
private void DJ_Roewe_EI5_wd(TextView tv, byte data) {
    int mdata = data & 0xff;  
    if (mdata == 1) {
		tv.setText("LO");
	} else if (mdata == 15) {
		tv.setText("HI");
	} else {
		tv.setText(mdata + 14 + getString(R.string.c));
	}
}

private void Xbs_BYD_Song(String strdata) {
	byte[] mData = ToolClass.strToBytes(strdata);	
	// Only frames whose second byte is 0x03 are handled; any other frame leaves every view as it
	// was. The status flags are read from mData, parsed from strdata, while fan speed, the 16-bit
	// values and wind direction come from da, so both must describe the same frame.
	if (da.length >= 11 && (da[1] & 0xff) == 0x03) {
		setImageViewState(aircon_on_off, mData[3], 7, on_off_img);
		setImageViewState(ac_circal_btn, mData[3], 6, ac_img); 
		setImageViewState(auto_circal_btn, mData[3], 5, auto_img);
		setImageViewState(daul_circal_btn, mData[3], 4, daul_img);
		setImageViewState(front_window_btn, mData[3], 0, qianchuang_img);
		setImageViewState(rear_window_btn, mData[3], 1, houchuang_img);
	
		// Bit 4 of byte 4 picks between the two cycle images; xh_img has no off state, only two
		// active variants.
		int temp = mData[4] & 0x10;			//Cycle
		if(temp>0){
			xh_circal_btn.setBackgroundResource(xh_img[1]);
		}else{
			xh_circal_btn.setBackgroundResource(xh_img[0]);
		}
		 
		temp = (mData[3] & 0x08);
		if(temp>0){
			dasauto_golf_aircon_rear.setBackgroundResource(heating_img[1]);
		}else{
			dasauto_golf_aircon_rear.setBackgroundResource(heating_img[0]);
		}
		temp = (mData[4] & 0x20);
		if(temp>0){
			dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[1]);
		}else{
			dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[0]);
		}
		// The low nibble of byte 4 is the fan level, so it lies in 0..15 while windSpeed is given
		// 7 as its second argument.
		temp = da[4] & 0x0f;
		windSpeed(temp, 7);
		// Bytes 10 and 11 form a big-endian 16-bit value, high byte first: 0x01,0x2C gives
		// 1*256+44 = 300. The check above only proves length 11, so this read of da[11] needs at
		// least 12 bytes.
		temp = (da[10] & 0xff) * 256 + (da[11] & 0xff);
		// 0xFFFF means no reading, so the label is blanked to a single space rather than showing
		// 65535.
		if (temp == 0xffff) 
			dasauto_golf_aircon_type.setText(" ");
		else
			dasauto_golf_aircon_type.setText("\u951f\u65a4\u62f7\u951f\u65a4\u62f7PM2.5\u951f\u65a4\u62f7"+temp);
		
		// Same big-endian rule for bytes 12 and 13, with 0xFFFF again meaning no value; this reads
		// as far as da[13].
		temp = (da[12] & 0xff) * 256 + (da[13] & 0xff);
		if (temp == 0xFFFF) 
			aircon_heating.setText(" ");
		else
			aircon_heating.setText(mContext.getString(R.string.canbusaircon23) + temp);
		
		setWindImageViewState(left_wind_liner, right_wind_liner, da[3], 1);
		setWindImageViewState(left_wind_down, right_wind_down, da[3], 2);
		setWindImageViewState(left_wind_chuang, right_wind_chuang, da[3], 0);
	
		Xbs_BYD_Song_wd(l_text, mData[5]);
		Xbs_BYD_Song_wd(r_text, mData[6]);
		// Outdoor temperature comes from CanbusAircon.out_temp, not from this frame, with an
		// offset of 128: 150 shows 22 and 0xFF blanks the label.
		temp = CanbusAircon.out_temp;
		if(temp==0xFF) outdoor_temperaturetv.setText(" "); 
		else outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp) + 
				(temp-128)+getString(R.string.c));
	} 
}
/**
 * 0x11 shows LO, 0x21 shows HI and 0xFF blanks the label; any other byte is shown as degrees
 * unchanged, so 0x16 shows 22.
 */
private void Xbs_BYD_Song_wd(TextView tv, byte data) {
	int mdata = data & 0xff;  
	if (mdata == 0x11) {
		tv.setText("LO");
	} else if (mdata == 0x21) {
		tv.setText("HI");
	} else if(mdata == 0xFF){
		tv.setText("  ");
	}else {
		tv.setText(mdata + getString(R.string.c));
	}
}
private void Hiworld_18_Ford_Sharp(String strData) {
	int temp;
	// The comparison with 0x31 is on the signed byte, which works because 0x31 is below 0x80. The
	// length check covers 15 bytes, yet da[15] is read below, so this needs at least 16.
	if (da.length >= 15 && da[3] == 0x31) {
	 
		setImageViewState(aircon_on_off, da[4], 6, on_off_img);
		setImageViewState(daul_circal_btn, da[4], 2, daul_img);
		setImageViewState(aircon_max, da[5], 6, max_img);
		
		temp = da[5] & 0x20;
		if (temp > 0) {
			aircon_heating.setBackgroundResource(heating_img[1]);
		} else {
			aircon_heating.setBackgroundResource(heating_img[0]);
		}
		temp = da[5] & 0x02;
		if (temp > 0) {
			dasauto_golf_aircon_type.setBackgroundResource(heating_img[1]);
		} else {
			dasauto_golf_aircon_type.setBackgroundResource(heating_img[0]);
		}
		
		temp = da[5] & 0x10;
		if (temp > 0) {
			xh_circal_btn.setBackgroundResource(xh_img[1]);
		} else {
			xh_circal_btn.setBackgroundResource(xh_img[0]);
		}
	
		temp = da[5] & 0x80;
		if (temp > 0) {
			dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[1]);
		} else {
			dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[0]);
		}
	
		setImageViewState(auto_circal_btn, da[5], 3, auto_img);
		setImageViewState(rear_window_btn, da[6], 5, houchuang_img);
		setImageViewState(front_window_btn, da[6], 4, qianchuang_img);
		
		setImageViewState(ac_circal_btn, da[5], 0, ac_img);
		temp = da[9]& 0xff;
		windSpeed(temp, 7);
		// Byte 8 selects the air outlet mode. 0x01 shows the window icon with the auto image;
		// 0x02, 0x0B and 0x0C to 0x0E use the window image. Each branch sets every view again
		// because the previous mode's visibility is not cleared; unknown codes hide all six.
		temp = da[8]& 0xff;
		if (temp == 0x01) {
			left_wind_liner.setVisibility(View.INVISIBLE);
			right_wind_liner.setVisibility(View.INVISIBLE);
			left_wind_down.setVisibility(View.INVISIBLE);
			right_wind_down.setVisibility(View.INVISIBLE);
			left_wind_chuang.setVisibility(View.VISIBLE);
			right_wind_chuang.setVisibility(View.VISIBLE);
			right_wind_chuang.setBackgroundResource(R.drawable.auto);
			left_wind_chuang.setBackgroundResource(R.drawable.auto);
		} else if (temp == 0x02 || temp == 0x0b) {
			left_wind_liner.setVisibility(View.INVISIBLE);
			right_wind_liner.setVisibility(View.INVISIBLE);
			left_wind_down.setVisibility(View.INVISIBLE);
			right_wind_down.setVisibility(View.INVISIBLE);
			left_wind_chuang.setVisibility(View.VISIBLE);
			right_wind_chuang.setVisibility(View.VISIBLE);
			right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
			left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
		} else if (temp == 0x03) {
			left_wind_chuang.setVisibility(View.INVISIBLE);
			right_wind_chuang.setVisibility(View.INVISIBLE);
			left_wind_liner.setVisibility(View.INVISIBLE);
			right_wind_liner.setVisibility(View.INVISIBLE);
			left_wind_down.setVisibility(View.VISIBLE);
			right_wind_down.setVisibility(View.VISIBLE);
		} else if (temp == 0x05) {
			left_wind_chuang.setVisibility(View.INVISIBLE);
			right_wind_chuang.setVisibility(View.INVISIBLE);
			left_wind_liner.setVisibility(View.VISIBLE);
			right_wind_liner.setVisibility(View.VISIBLE);
			left_wind_down.setVisibility(View.VISIBLE);
			right_wind_down.setVisibility(View.VISIBLE);
		} else if (temp == 0x06) {
			left_wind_chuang.setVisibility(View.INVISIBLE);
			right_wind_chuang.setVisibility(View.INVISIBLE);
			left_wind_liner.setVisibility(View.VISIBLE);
			right_wind_liner.setVisibility(View.VISIBLE);
			left_wind_down.setVisibility(View.INVISIBLE);
			right_wind_down.setVisibility(View.INVISIBLE);

		} else if (temp == 0x0c) {
			left_wind_chuang.setVisibility(View.VISIBLE);
			right_wind_chuang.setVisibility(View.VISIBLE);
			right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
			left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
			left_wind_liner.setVisibility(View.INVISIBLE);
			right_wind_liner.setVisibility(View.INVISIBLE);
			left_wind_down.setVisibility(View.VISIBLE);
			right_wind_down.setVisibility(View.VISIBLE);

		} else if (temp == 0x0d)  {
			left_wind_chuang.setVisibility(View.VISIBLE);
			right_wind_chuang.setVisibility(View.VISIBLE);
			right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
			left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
			left_wind_liner.setVisibility(View.VISIBLE);
			right_wind_liner.setVisibility(View.VISIBLE);
			left_wind_down.setVisibility(View.INVISIBLE);
			right_wind_down.setVisibility(View.INVISIBLE); 
		} else if (temp == 0x0e) {
			left_wind_chuang.setVisibility(View.VISIBLE);
			right_wind_chuang.setVisibility(View.VISIBLE);
			right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
			left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
			left_wind_liner.setVisibility(View.VISIBLE);
			right_wind_liner.setVisibility(View.VISIBLE);
			left_wind_down.setVisibility(View.VISIBLE);
			right_wind_down.setVisibility(View.VISIBLE); 
		} else {
			left_wind_chuang.setVisibility(View.INVISIBLE);
			right_wind_chuang.setVisibility(View.INVISIBLE);
			left_wind_liner.setVisibility(View.INVISIBLE);
			right_wind_liner.setVisibility(View.INVISIBLE);
			left_wind_down.setVisibility(View.INVISIBLE);
			right_wind_down.setVisibility(View.INVISIBLE);
		}

		
		temp = da[12] & 0x80;
		if (temp > 0) {
			dasauto_golf_aircon_rear.setBackgroundResource(heating_img[1]);
		} else {
			dasauto_golf_aircon_rear.setBackgroundResource(heating_img[0]);
		}
		
		// The low two bits of byte 7 select which one of buttons 0 to 3 is pressed. All four
		// values are covered, so exactly one of them always shows anniu_d.
		temp = da[7] & 3;
		if (temp == 0) {
			imageid[0].setBackgroundResource(R.drawable.anniu_d);
			imageid[1].setBackgroundResource(R.drawable.anniu_n);
			imageid[2].setBackgroundResource(R.drawable.anniu_n);
			imageid[3].setBackgroundResource(R.drawable.anniu_n);
		} else if (temp == 1) {
			imageid[0].setBackgroundResource(R.drawable.anniu_n);
			imageid[1].setBackgroundResource(R.drawable.anniu_d);
			imageid[2].setBackgroundResource(R.drawable.anniu_n);
			imageid[3].setBackgroundResource(R.drawable.anniu_n);
		} else if (temp == 2) {
			imageid[0].setBackgroundResource(R.drawable.anniu_n);
			imageid[1].setBackgroundResource(R.drawable.anniu_n);
			imageid[2].setBackgroundResource(R.drawable.anniu_d);
			imageid[3].setBackgroundResource(R.drawable.anniu_n);
		} else if (temp == 3) {
			imageid[0].setBackgroundResource(R.drawable.anniu_n);
			imageid[1].setBackgroundResource(R.drawable.anniu_n);
			imageid[2].setBackgroundResource(R.drawable.anniu_n);
			imageid[3].setBackgroundResource(R.drawable.anniu_d);
		}
		
		// Buttons 8 to 11 follow the same two-bit pattern, using byte 6.
		temp = da[6] & 3;
		if (temp == 0) {
			imageid[8].setBackgroundResource(R.drawable.anniu_d);
			imageid[9].setBackgroundResource(R.drawable.anniu_n);
			imageid[10].setBackgroundResource(R.drawable.anniu_n);
			imageid[11].setBackgroundResource(R.drawable.anniu_n);
		} else if (temp == 1) {
			imageid[8].setBackgroundResource(R.drawable.anniu_n);
			imageid[9].setBackgroundResource(R.drawable.anniu_d);
			imageid[10].setBackgroundResource(R.drawable.anniu_n);
			imageid[11].setBackgroundResource(R.drawable.anniu_n);
		} else if (temp == 2) {
			imageid[8].setBackgroundResource(R.drawable.anniu_n);
			imageid[9].setBackgroundResource(R.drawable.anniu_n);
			imageid[10].setBackgroundResource(R.drawable.anniu_d);
			imageid[11].setBackgroundResource(R.drawable.anniu_n);
		} else if (temp == 3) {
			imageid[8].setBackgroundResource(R.drawable.anniu_n);
			imageid[9].setBackgroundResource(R.drawable.anniu_n);
			imageid[10].setBackgroundResource(R.drawable.anniu_n);
			imageid[11].setBackgroundResource(R.drawable.anniu_d);
		}
		
		// Bits 2 and 3 of byte 7 are compared in place without shifting, so the cases are 0x00,
		// 0x04, 0x08 and 0x0C, for buttons 4 to 7.
		temp = da[7] & 0x0c;
		if (temp == 0x00) {
			imageid[4].setBackgroundResource(R.drawable.anniu_d);
			imageid[5].setBackgroundResource(R.drawable.anniu_n);
			imageid[6].setBackgroundResource(R.drawable.anniu_n);
			imageid[7].setBackgroundResource(R.drawable.anniu_n);
		} else if (temp == 0x04) {
			imageid[4].setBackgroundResource(R.drawable.anniu_n);
			imageid[5].setBackgroundResource(R.drawable.anniu_d);
			imageid[6].setBackgroundResource(R.drawable.anniu_n);
			imageid[7].setBackgroundResource(R.drawable.anniu_n);
		} else if (temp == 0x08) {
			imageid[4].setBackgroundResource(R.drawable.anniu_n);
			imageid[5].setBackgroundResource(R.drawable.anniu_n);
			imageid[6].setBackgroundResource(R.drawable.anniu_d);
			imageid[7].setBackgroundResource(R.drawable.anniu_n);
		} else if (temp == 0x0c) {
			imageid[4].setBackgroundResource(R.drawable.anniu_n);
			imageid[5].setBackgroundResource(R.drawable.anniu_n);
			imageid[6].setBackgroundResource(R.drawable.anniu_n);
			imageid[7].setBackgroundResource(R.drawable.anniu_d);
		}

		
		// Buttons 12 to 15 use bits 2 and 3 of byte 6; imageid must hold at least 16 entries.
		temp = da[6] & 0x0c;
		if (temp == 0x0) {
			imageid[12].setBackgroundResource(R.drawable.anniu_d);
			imageid[13].setBackgroundResource(R.drawable.anniu_n);
			imageid[14].setBackgroundResource(R.drawable.anniu_n);
			imageid[15].setBackgroundResource(R.drawable.anniu_n);
		} else if (temp == 0x4) {
			imageid[12].setBackgroundResource(R.drawable.anniu_n);
			imageid[13].setBackgroundResource(R.drawable.anniu_d);
			imageid[14].setBackgroundResource(R.drawable.anniu_n);
			imageid[15].setBackgroundResource(R.drawable.anniu_n);
		} else if (temp == 0x8) {
			imageid[12].setBackgroundResource(R.drawable.anniu_n);
			imageid[13].setBackgroundResource(R.drawable.anniu_n);
			imageid[14].setBackgroundResource(R.drawable.anniu_d);
			imageid[15].setBackgroundResource(R.drawable.anniu_n);
		} else if (temp == 0xc) {
			imageid[12].setBackgroundResource(R.drawable.anniu_n);
			imageid[13].setBackgroundResource(R.drawable.anniu_n);
			imageid[14].setBackgroundResource(R.drawable.anniu_n);
			imageid[15].setBackgroundResource(R.drawable.anniu_d);
		}

		// Both temperatures are formatted using the unit that CanbusService currently holds, so
		// the same byte can display differently when the unit setting changes.
		setHiworldFordTemp(l_text, da[10], CanbusService.tempUnit);
		setHiworldFordTemp(r_text, da[11], CanbusService.tempUnit);
		setHiworldFordOutTemp(outdoor_temperaturetv,
				da[15], CanbusService.tempUnit);
	}
}
private void Hiworld_19_HavalH6_Couple(String strData) {
	int temp, out;
	if (da.length >= 15 && da[3] == 0x31) {
		 
		setImageViewState(aircon_on_off, da[4], 6, on_off_img);
		setImageViewState(daul_circal_btn, da[4], 2, daul_img);
		setImageViewState(auto_circal_btn, da[5], 3, auto_img);
		setImageViewState(rear_window_btn, da[6], 5, houchuang_img);
		setImageViewState(front_window_btn, da[6], 4, qianchuang_img);
		temp = da[5] & 0x10;
		if (temp > 0) {
			xh_circal_btn.setBackgroundResource(xh_img[1]);
		} else {
			xh_circal_btn.setBackgroundResource(xh_img[0]);
		}
		// A/C is shown as on when either of the low two bits of byte 4 is set.
		temp = da[4] & 3;
		if (temp > 0) {
			ac_circal_btn.setBackgroundResource(ac_img[1]);
		} else {
			ac_circal_btn.setBackgroundResource(ac_img[0]);
		}
		
		
		temp = da[9]& 0xff;
		windSpeed(temp, 7);
		// wind direction mode
		temp = da[8]& 0xff;
		if (temp == 0x01) {
			left_wind_liner.setVisibility(View.VISIBLE);
			right_wind_liner.setVisibility(View.VISIBLE);
			left_wind_down.setVisibility(View.INVISIBLE);
			right_wind_down.setVisibility(View.INVISIBLE);
			left_wind_chuang.setVisibility(View.INVISIBLE);
			right_wind_chuang.setVisibility(View.INVISIBLE);
		} else if (temp == 0x02) {
			left_wind_liner.setVisibility(View.VISIBLE);
			right_wind_liner.setVisibility(View.VISIBLE);
			left_wind_down.setVisibility(View.VISIBLE);
			right_wind_down.setVisibility(View.VISIBLE);
			left_wind_chuang.setVisibility(View.INVISIBLE);
			right_wind_chuang.setVisibility(View.INVISIBLE);
		} else if (temp == 0x03) {
			left_wind_chuang.setVisibility(View.INVISIBLE);
			right_wind_chuang.setVisibility(View.INVISIBLE);
			left_wind_liner.setVisibility(View.INVISIBLE);
			right_wind_liner.setVisibility(View.INVISIBLE);
			left_wind_down.setVisibility(View.VISIBLE);
			right_wind_down.setVisibility(View.VISIBLE);
		} else if (temp == 0x04) {
			left_wind_chuang.setVisibility(View.VISIBLE);
			right_wind_chuang.setVisibility(View.VISIBLE);
			left_wind_liner.setVisibility(View.INVISIBLE);
			right_wind_liner.setVisibility(View.INVISIBLE);
			left_wind_down.setVisibility(View.VISIBLE);
			right_wind_down.setVisibility(View.VISIBLE);
		} else {
			left_wind_chuang.setVisibility(View.INVISIBLE);
			right_wind_chuang.setVisibility(View.INVISIBLE);
			left_wind_liner.setVisibility(View.INVISIBLE);
			right_wind_liner.setVisibility(View.INVISIBLE);
			left_wind_down.setVisibility(View.INVISIBLE);
			right_wind_down.setVisibility(View.INVISIBLE);
		}
		// For this setting only byte 10 is used, and it drives both sides.
		if(mUser==3013013){
			Hiworld_19_HavalH6_Couple_wd(l_text, da[10]);
			Hiworld_19_HavalH6_Couple_wd(r_text, da[10]);
		}else{	
			Hiworld_19_HavalH6_Couple_wd(l_text, da[10]);
			Hiworld_19_HavalH6_Couple_wd(r_text, da[11]);
		}
		// The outside temperature is stored in half degrees with a 40-degree offset: 130 gives
		// 130/2 - 40 = 25.0, and 0 gives -40.0. The division is done in float so that odd values
		// keep their .5.
		out = da[15]&0xff;
		float outtemper = (float) out / 2 - 40;  
		outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp)
				+ outtemper+ getString(R.string.c));
	}
}
/**
 * 0xFE shows LO and 0xFF shows HI; other values are in half degrees, so 44 shows 22.0.
 */
private void Hiworld_19_HavalH6_Couple_wd(TextView mlTextView, byte status) {
	int mdata = status & 0xFF;  
	if (mdata == 0xfe) {
		mlTextView.setText("LO");
	} else if (mdata == 0xff) {
		mlTextView.setText("HI");
	} else {
		mlTextView.setText(0.5 * mdata + getString(R.string.c));
	}
}

	// 空调状态帧 0x23, 车外温度帧 0x36
	private void Raise_18_dongfeng580(String strData) {
		byte[] mByte = ToolClass.hexStringToBytes(strData);
		// Index 6 is the last byte read unconditionally, so 7 bytes are required. Byte 7 is only
		// read when the frame is at least 8 bytes long. The frame ID is masked with 0xff so it
		// compares as unsigned.
		if (mByte.length >= 7 && (mByte[1] & 0xff) == 0x23) {
			setImageViewState(aircon_on_off, mByte[3], 7, on_off_img); // off/on
			setImageViewState(ac_circal_btn, mByte[3], 6, ac_img); // A/C
			setImageViewState(auto_circal_btn, mByte[3], 3, auto_img); // Auto
			setImageViewState(front_window_btn, mByte[3], 0, qianchuang_img); // 前除霜
			setImageViewState(rear_window_btn, mByte[3], 1, houchuang_img); // 后除霜
			if (mByte.length >= 8) {
				setImageViewState(aircon_max, mByte[7], 3, max_img); // max
			}
			
			// The byte is sign-extended to int here. The masks below test only low bits, so the
			// extension does not change the result.
			int wd = mByte[3];
			int a = wd & 0x20;
			if (a > 0) {
				xh_circal_btn.setBackgroundResource(xh_img[1]);
			} else {
				xh_circal_btn.setBackgroundResource(xh_img[0]);// 循环
			}
			
			int b = wd & 0x10;
			if (b > 0) {
				dasauto_golf_aircon_type.setBackgroundResource(heating_img[1]);  
			} else {
				dasauto_golf_aircon_type.setBackgroundResource(heating_img[0]);
			}
			int c = wd & 0x04;
			if (c > 0) {
				dasauto_golf_aircon_rear.setBackgroundResource(heating_img[1]);  
			} else {
				dasauto_golf_aircon_rear.setBackgroundResource(heating_img[0]);
			}
			
			int mode = mByte[5] & 0xff; // 风速
			windOld_MondeoSpeed(mode, 8);
			// Direction values other than 1 to 5 leave every airflow icon as it was.
			mode = mByte[4] & 0xff; // 风向
			if (mode == 1) {
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
			} else if (mode == 2) {
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
			} else if (mode == 3) {
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
			} else if (mode == 4) {
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
			} else if (mode == 5) {
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
			}
			
			// These vehicle codes send temperature in the EV3 half-degree encoding. All others
			// send whole degrees.
			if(mUser==1039001||mUser==1030004||mUser==1017018){
				Raise_19_EV3_temp(l_text, r_text, mByte[6]); //东风EV3
			}else{
				Raise_18_dongfeng580_temp(l_text, r_text, mByte[6]); // 温度
			}
			
		}
		
		// Byte 3 carries a sign flag in bit 7 and the magnitude in the low 7 bits. For example,
		// 0x95 gives sign set and 21. Only the magnitude is printed.
		if (mByte.length >= 4 && (mByte[1] & 0xff) == 0x36) {
			if(mUser==1017015||mUser==1039001||mUser==1017019){
				int os=mByte[3]&0x80;
				int on=(mByte[3]&0x7f);
				if(os>0){
					outdoor_temperaturetv.setText(mContext.getString(R.string.canbusaircon19)+ on +getString(R.string.c));
					sendout_temp(outdoor_temperaturetv.getText().toString());
				}else{
					outdoor_temperaturetv.setText(mContext.getString(R.string.canbusaircon19)+ on +getString(R.string.c));
					sendout_temp(outdoor_temperaturetv.getText().toString());
				}
				
			}
		}
	}
	
	private void Raise_18_dongfeng580_temp(TextView mlTextView, TextView rTextView, byte data) {
		// The raw byte is the displayed temperature. For example, 22 shows 22 plus the unit. 17
		// means LO and 32 means HI.
		int temp = data & 0xff;
		if (temp == 17) {
			mlTextView.setText("LO");
			rTextView.setText("LO");
		} else if (temp == 32) {
			mlTextView.setText("HI");
			rTextView.setText("HI");
		} else {
			mlTextView.setText(temp + getString(R.string.c));
			rTextView.setText(temp + getString(R.string.c));

		}
	}

	// 空调状态帧 0x23, 车外温度帧 0x36
	private void Raise_21_dongfeng580(String strData) {
		byte[] mByte = ToolClass.hexStringToBytes(strData);
		if (mByte.length >= 7 && (mByte[1] & 0xff) == 0x23) {
			setImageViewState(aircon_on_off, mByte[3], 7, on_off_img); // off/on
			setImageViewState(ac_circal_btn, mByte[3], 6, ac_img); // A/C
			setImageViewState(xh_circal_btn, mByte[3], 5, xh_img); // 内外循环
			setImageViewState(auto_circal_btn, mByte[3], 3, auto_img); // Auto
			int zyd = mByte[3] & 0x10;
			if (zyd > 0) {
				dasauto_golf_aircon_type.setBackgroundResource(heating_img[1]);  
			} else {
				dasauto_golf_aircon_type.setBackgroundResource(heating_img[0]);
			}
			setImageViewState(rear_window_btn, mByte[3], 1, houchuang_img); // 后除霜
			setImageViewState(front_window_btn, mByte[3], 0, qianchuang_img); // 前除霜
			int mode = mByte[4] & 0xff; // 风向
			if (mode == 1) {
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
			} else if (mode == 2) {
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
			} else if (mode == 3) {
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
			} else if (mode == 4) {
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
			} else if (mode == 5) {
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
			}

			int mode2 = mByte[5] & 0xff; // 风速
			windOld_MondeoSpeed(mode2, 8);
			Raise_21_dongfeng580_temp(l_text, r_text, mByte[6]); // 主副驾驶温度
			if (mByte.length >= 8) {
				setImageViewState(aircon_max, mByte[7], 3, max_img); // max
			}
			int wd = mByte[3];
			int c = wd & 0x04;
			if (c > 0) {
				dasauto_golf_aircon_rear.setBackgroundResource(heating_img[1]);  
			} else {
				dasauto_golf_aircon_rear.setBackgroundResource(heating_img[0]);
			}
		}
		
		if (mByte.length >= 4 && (mByte[1] & 0xff) == 0x36) {
			// Outdoor temperature from this frame is only shown for this one vehicle code.
			if(mUser==1017026){
				int os=mByte[3]&0x80;
				int on=(mByte[3]&0x7f);
				if(os>0){
					outdoor_temperaturetv.setText(mContext.getString(R.string.canbusaircon19)+ on +getString(R.string.c));
					sendout_temp(outdoor_temperaturetv.getText().toString());
				}else{
					outdoor_temperaturetv.setText(mContext.getString(R.string.canbusaircon19)+ on +getString(R.string.c));
					sendout_temp(outdoor_temperaturetv.getText().toString());
				}
				
			}
		}

	}

	// 0x7C..0x9C 对应 16.0..32.0 度, 步长 0.5
	private void Raise_21_dongfeng580_temp(TextView mlTextView, TextView rTextView, byte data) {
		// 0 means LO and 255 means HI. Any other value outside 0x7C to 0x9C leaves both labels
		// unchanged.
		int temp = data & 0xff;

		if (temp == 0) {
			mlTextView.setText("LO");
			rTextView.setText("LO");
		} else if (temp == 255) {
			mlTextView.setText("HI");
			rTextView.setText("HI");
		} else {
			if ((temp & 0xff) >= (0x7C) && (temp & 0xff) <= (0x9C)) {
				// One step is 0.5 degrees above 16.0. For example, 0x84 = 132 gives (132 - 124) *
				// 0.5 + 16 = 20.0, and 0x9C gives 32.0.
				float xxx = (float) ((float) (((temp & 0xff) - 0x7C) * 0.5) + 16.0);
				mlTextView.setText(String.format("%.1f%s", xxx, getString(R.string.c)));
				rTextView.setText(String.format("%.1f%s", xxx, getString(R.string.c)));
			}
		}
	}
	
	private void Raise_19_EV3_temp(TextView mlTextView, TextView rTextView, byte data) {
		int temp = data & 0xff;

		// 0x80 means LO and 0x9C means HI. The other values go through the linear formula.
		if (temp == 0x80) {
			mlTextView.setText("LO");
			rTextView.setText("LO");
		} else if (temp == 0x9C) {
			mlTextView.setText("HI");
			rTextView.setText("HI");
		} else {
			// Half-degree steps offset by 46. For example, 0x82 = 130 gives 130 * 0.5 - 46 = 19.0.
			// The double is appended as text, so the output reads "19.0".
			mlTextView.setText((temp*0.5-46.0) + getString(R.string.c));
			rTextView.setText((temp*0.5-46.0) + getString(R.string.c));
		}
	}
	
	private void DJ_Winning(String strData) {
		byte[] frameData = ToolClass.strToBytes(strData);
		if (da.length >= 8 && (da[1] & 0xff) == 0x21) {
			setImageViewState(aircon_on_off, frameData[3], 7, on_off_img); // off/on
			setImageViewState(ac_circal_btn, frameData[3], 6, ac_img); // A/C
			setImageViewState(auto_circal_btn, frameData[3], 3, auto_img); // Auto
			setImageViewState(daul_circal_btn, frameData[3], 2, daul_img); // 双区
			setImageViewState(front_window_btn, frameData[3], 1, qianchuang_img); // 前除霜
			setImageViewState(aircon_max, frameData[7], 2, max_img); // max
			int wd = frameData[3];
			int a = wd & 0x20;
			if (a > 0) {
				xh_circal_btn.setBackgroundResource(xh_img[1]);
			} else {
				xh_circal_btn.setBackgroundResource(xh_img[0]);// 循环
			}
			setWindImageViewState(left_wind_liner, right_wind_liner,
					da[4], 6);
			setWindImageViewState(left_wind_down, right_wind_down, da[4],
					5);
			setWindImageViewState(left_wind_chuang, right_wind_chuang,
					da[4], 7);
			// Only the low nibble of byte 4 is fan speed. Its high bits carry the airflow
			// direction flags read above.
			int mode = frameData[4] & 0x0f; // 风速
			windSpeed(mode, 7);
			// Bit 6 of byte 7 selects Fahrenheit display for both seats. When it is clear,
			// half-degree Celsius is used.
			int temp = da[7] & 0x40;
			if (temp > 0) {
				DJ_Winning_Temp1(l_text, frameData[5]); // 主驾驶温度
				DJ_Winning_Temp1(r_text, frameData[6]); // 副驾驶温度
			} else {
				DJ_Winning_Temp(l_text, frameData[5]); // 主驾驶温度
				DJ_Winning_Temp(r_text, frameData[6]); // 副驾驶温度
			}
		}
	}

	private void DJ_Winning_Temp(TextView mlTextView, byte data) {
		int temp = data & 0xff;
		if (temp == 0) {
			mlTextView.setText("LO");
		} else if (temp == 127) {
			mlTextView.setText("HI");
		} else {
			// Half-degree Celsius. For example, 44 gives 22.0.
			mlTextView.setText((temp * 0.5) + getString(R.string.c));
		}
	}

	private void DJ_Winning_Temp1(TextView mlTextView, byte data) {
		int temp = data & 0xff;
		if (temp == 0) {
			mlTextView.setText("LO");
		} else if (temp == 127) {
			mlTextView.setText("HI");
		} else {
			// Offset Fahrenheit. For example, 40 gives 40 + 32 = 72.
			mlTextView.setText((temp * 1 + 32) + getString(R.string.f));
		}
	}

	private void Hiworld_Arize_GxEx(String strData) {
		// Byte 3 is compared as a signed byte, which works because 0x31 is below 0x80. Indices up
		// to 11 are read, and the length check covers them.
		if (da.length >= 15 && da[3] == 0x31) {
			setImageViewState(aircon_max, da[4], 5, max_img); // max/normal
			setImageViewState(aircon_on_off, da[4], 6, on_off_img); // 开/关
			setImageViewState(daul_circal_btn, da[5], 2, daul_img); // 双区
			setImageViewState(auto_circal_btn, da[4], 3, auto_img); // Auto
			setImageViewState(ac_circal_btn, da[5], 6, ac_img); // A/C
			setImageViewState(rear_window_btn, da[6], 5, houchuang_img); // 后除霜
			setImageViewState(front_window_btn, da[6], 4, qianchuang_img); // 前除霜

			int wd = da[5];
			int a = wd & 0x10;
			// The mask leaves only bit 4, so this test is true exactly when that bit is set.
			if (a == 0x10) {
				xh_circal_btn.setBackgroundResource(xh_img[1]);
			} else {
				xh_circal_btn.setBackgroundResource(xh_img[0]);// 循环
			}
			int mode = da[9] & 0xff; // 风速
			windSpeed(mode, 7);
			// This protocol uses its own direction codes: 0, 1, 3, 5, 6 and 12 to 14. Code 1 hides
			// all icons, the same as 0. Unlisted codes keep the previous icons.
			mode = da[8] & 0xff; // 风向
			if (mode == 1) {
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
			} else if (mode == 3) {
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
			} else if (mode == 5) {
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
			} else if (mode == 6) {
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
			} else if (mode == 12) {
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
			} else if (mode == 13) {
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
			} else if (mode == 14) {// 全部
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
			} else if (mode == 0) {
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
			}
			Hiworld_Arize_GxEx_wd(l_text, da[10]); // 主驾驶温度
			Hiworld_Arize_GxEx_wd(r_text, da[11]); // 副驾驶温度
			
			// The shared raw outdoor value is in half degrees offset by 40. For example, 130 gives
			// 130 / 2 - 40 = 25.0.
			float out_temp = CanbusAircon.out_temp/2.0f-40.0f;
			outdoor_temperaturetv.setText(getResources().getString(
					R.string.bagoo_ax7_out_temp)
					+ out_temp + getString(R.string.c));
		}
	}
	
	private void Hiworld_Arize_GxEx_wd(TextView mlTextView, byte data) {
		int temp = data & 0xff;
		// 254 means LO and 255 means HI. Every other value is half degrees with no offset. For
		// example, 45 gives 22.5.
		if (temp == 254) {
			mlTextView.setText("LO");
		} else if (temp == 255) {
			mlTextView.setText("HI");
		} else {
			float m=temp/2.0f;
			String z=String.valueOf(m);
			mlTextView.setText(z + getString(R.string.c));
		}
	}
	
	private void Raise_18_Arize_GX(String strData) {
		if (da.length >= 8 && da[1] == 0x21) {
			setImageViewState(aircon_max, da[3], 7, max_img); // max/normal
			setImageViewState(ac_circal_btn, da[3], 6, ac_img); // A/C
			setImageViewState(daul_circal_btn, da[3], 2, daul_img); // 双区
			setImageViewState(auto_circal_btn, da[3], 3, auto_img); // Auto
			setImageViewState(rear_window_btn, da[3], 1, houchuang_img); // 后除霜
			setImageViewState(front_window_btn, da[3], 0, qianchuang_img); // 前除霜

			int wd = da[3];
			// Both bits 4 and 5 are masked, so the highlighted icon shows only when bit 4 is set
			// and bit 5 is clear. The value 0x30 falls into the else branch.
			int a = wd & 0x30;
			if (a == 0x10) {
				xh_circal_btn.setBackgroundResource(xh_img[1]);
			} else {
				xh_circal_btn.setBackgroundResource(xh_img[0]);// 循环
			}
			int mode = da[5] & 0xff; // 风速
			windSpeed(mode, 7);
			// Unlike the parsers above, an unlisted direction code here hides all airflow icons
			// instead of leaving them unchanged.
			mode = da[4] & 0xff; // 风向
			if (mode == 1) {
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
			} else if (mode == 2) {
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
			} else if (mode == 3) {
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
			} else if (mode == 4) {
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
			} else if (mode == 5) {
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
			} else {
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
			}
			Raise_18_Arize_GX_wd(l_text, da[6]); // 主驾驶温度
			Raise_18_Arize_GX_wd(r_text, da[7]); // 副驾驶温度
		}
		
		// Byte 3 selects the unit and byte 4 is the raw outdoor value. Any flag other than 0 or 1
		// leaves the label unchanged.
		if(da.length >= 6 && (da[1]&0xff) == 0x10){
			int flag=da[3]&0xff;
			int data=da[4]&0xff;
			if(flag==0){//摄氏度
				// Half degrees offset by 55. For example, 150 gives 150 * 0.5 - 55 = 20.0. The df
				// formatter must be set before this frame arrives.
				outdoor_temperaturetv.setText("\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u94f0\u8bb9\u62f7:"+df.format(data*0.5-55.0)+mContext.getString(R.string.c));
			}
			if(flag==1){//华氏度
				// The same formula as the Celsius branch is used. Only the unit suffix differs.
				outdoor_temperaturetv.setText("\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u94f0\u8bb9\u62f7:"+df.format(data*0.5-55.0)+mContext.getString(R.string.f));
			}
		}
		
	}

	private void Raise_18_Arize_GX_wd(TextView mlTextView, byte data) {
		int temp = data & 0xff;
		// 0 means LO and 30 means HI. Other values are half degrees above 17.5. For example, 10
		// gives 10 * 0.5 + 17.5 = 22.5.
		if (temp == 0) {
			mlTextView.setText("LO");
		} else if (temp == 30) {
			mlTextView.setText("HI");
		} else {
			mlTextView.setText((temp * 0.5 + 17.5)
					+ mContext.getString(R.string.c));
		}
	}

	private void Xinpu_Haval_H8GX_wd(TextView mlTextView, byte data) {
		int temp = data & 0xff;
		// 0 means LO and 0x20 means HI. Other values are half degrees above 16. For example, 8
		// gives 20.0.
		if (temp == 0) {
			mlTextView.setText("LO");
		} else if (temp == 0x20) {
			mlTextView.setText("HI");
		} else {
			mlTextView.setText((temp * 0.5 + 16.0)
					+ mContext.getString(R.string.c));
		}
	}

    private void Xinpu_Ford_Series(String strData) {
        if (da.length >= 9) {
            if (da[1] == 0x21) {
                setImageViewState(aircon_on_off, da[3], 0x07, on_off_img);// 主开关
                setImageViewState(ac_circal_btn, da[3], 0x06, ac_img);// AC
                setImageViewState(daul_circal_btn, da[3], 0x02, daul_img);// 双循环
                setImageViewState(auto_circal_btn, da[3], 0x03, auto_img);// auto
                setImageViewState(front_window_btn, da[3], 0x01, qianchuang_img);// 前除霜
                setImageViewState(aircon_max, da[7], 0x02, max_img);// max
                // Bit 5 of da[3] selects between the two circulation images.
                if ((da[3] & 0x20) == 0x20) {
                    xh_circal_btn.setBackgroundResource(xh_img[1]);
                } else {
                    xh_circal_btn.setBackgroundResource(xh_img[0]);
                }
                // The low nibble of da[4] is the fan level, 0..15, and the upper bits are read
                // separately as wind-direction flags.
                int temp = da[4] & 0x0F;

                windSpeed(temp, 7);
                setWindImageViewState(left_wind_liner, right_wind_liner,
                        da[4], 0x06);// 吹脸
                setWindImageViewState(left_wind_down, right_wind_down,
                        da[4], 0x05);// 吹脚
                setWindImageViewState(left_wind_chuang, right_wind_chuang,
                        da[4], 0x07);// 吹窗

                Xinpu_Ford_Series_wd(l_text, da[5], da[7]);//左温度显示
                Xinpu_Ford_Series_wd(r_text, da[6], da[7]);//右温度显示
                // The outside temperature comes from da[7] taken unsigned. Values 0..0x56 are
                // shown as is, and anything higher is treated as negative. For example, 0xF6 = 246
                // becomes 246-256 = -10.
                temp = da[7] & 0xff;
                if (temp >= 0 && temp < 0x57) {
                    aircon_aqs_text.setText(getResources().getString(
                            R.string.bagoo_ax7_out_temp)
                            + temp + getString(R.string.c));
                } else {
                    temp = temp - 256;
                    aircon_aqs_text.setText(getResources().getString(
                            R.string.bagoo_ax7_out_temp)
                            + temp + getString(R.string.c));
                }
            }
        }
    }

    /**
     * Raw 0 shows LO and 255 shows HI. If bit 0x40 is clear, the value is scaled by 0.5 to
     * Celsius, so 44 shows 22.0. Otherwise the raw value is shown as Fahrenheit. da1 is not read.
     */
    private void Xinpu_Ford_Series_wd(TextView mlTextView, byte da, byte da1) {
        int temp = da & 0xff;
        int flag = da & 0x40; // 0-c，1-f
        // 0:LO 255:HI
        if (temp == 0) {
            mlTextView.setText("LO");
        } else if (temp == 255) {
            mlTextView.setText("HI");
        } else {
            if (flag == 0)
                mlTextView.setText(((double) temp * 0.5) + getString(R.string.c));
            else
                mlTextView.setText((temp) + getString(R.string.f));
        }
    }

    private void Xp_Honda_series(String strData) {
        int temp;

        // This handler reads up to da[7] but requires at least 12 bytes before touching the views.
        if (da.length >= 12) {
            if (da[1] == 0x21) {
                setImageViewState(aircon_on_off, da[3], 0x07, on_off_img);// 主开关
                setImageViewState(ac_circal_btn, da[3], 0x06, ac_img);// AC
                if ((da[3] & 0x20) == 0x20) {
                    xh_circal_btn.setBackgroundResource(R.drawable.moshi2_d);
                } else {
                    xh_circal_btn.setBackgroundResource(R.drawable.moshi1_d);
                }
                setImageViewState(auto_circal_btn, da[3], 0x03, auto_img);// auto
                setImageViewState(daul_circal_btn, da[3], 0x02, daul_img);// 双循环

                setImageViewState(front_window_btn, da[7], 0x07, qianchuang_img);// 前除霜
                // Bit 1 of da[7] switches between the two ECO label texts.
                if ((da[7] & 0x02) == 0x02) {// ECON
                    aircon_eco_text.setText("\u951f\u8857\u8bb9\u62f7");
                } else {
                    aircon_eco_text.setText("\u951f\u7686\u8bb9\u62f7");
                }

                setWindImageViewState(left_wind_liner, right_wind_liner,
                        da[4], 0x06);// 吹脸
                setWindImageViewState(left_wind_down, right_wind_down,
                        da[4], 0x05);// 吹脚
                setWindImageViewState(left_wind_chuang, right_wind_chuang,
                        da[4], 0x07);// 吹窗

                temp = da[4] & 0x0F;

                windSpeed(temp, 7);
                // Bit 0 of da[7] selects the unit: when it is set, the raw Fahrenheit formatter is
                // used; otherwise the half-degree Celsius one.
                if ((da[7] & 0x01) == 0x01) {
                    Xp_Honda_series_wd1(l_text, da[5]);// 左温度显示
                    Xp_Honda_series_wd1(r_text, da[6]);// 右温度显示
                } else {
                    Xp_Honda_series_wd(l_text, da[5]);// 左温度显示
                    Xp_Honda_series_wd(r_text, da[6]);// 右温度显示
                }
            }

        }
    }

    /**
     * Raw 0 shows LO, 0xFF shows HI, and anything else is halved to Celsius, so 45 shows 22.5.
     */
    private void Xp_Honda_series_wd(TextView mlTextView, byte da) {
        int temp = da & 0xff;
        if (temp == 0) {
            mlTextView.setText("LO");
        } else if (temp == 0xff) {
            mlTextView.setText("HI");
        } else {
            float t = temp / 2.0F;
            mlTextView.setText(t + getString(R.string.c));
        }
    }

    /**
     * Same LO/HI ends as the Celsius version, but the raw value is shown unchanged with the
     * Fahrenheit unit.
     */
    private void Xp_Honda_series_wd1(TextView mlTextView, byte da) {
        int temp = da & 0xff;
        if (temp == 0) {
            mlTextView.setText("LO");
        } else if (temp == 0xff) {
            mlTextView.setText("HI");
        } else {
            mlTextView.setText(temp + getString(R.string.f));
        }
    }

    private void Bagoo_CROWN_12(String strData) {
        if (da.length >= 9) {
            if (da[1] == 0x28) {
                setImageViewState(aircon_on_off, da[3], 0x07, on_off_img);// 主开关
                setImageViewState(ac_circal_btn, da[3], 0x06, ac_img);// AC
                if ((da[3] & 0x20) == 0x20) {
                    xh_circal_btn.setBackgroundResource(R.drawable.moshi2_d);
                } else {
                    xh_circal_btn.setBackgroundResource(R.drawable.moshi1_d);
                }
                // This model reports auto on bit 4 of da[3], while the other handlers use bit 3
                // with the same image pair.
                setImageViewState(auto_circal_btn, da[3], 0x04, auto_img);// auto
                setImageViewState(daul_circal_btn, da[3], 0x02, daul_img);// 双循环
                setImageViewState(rear_window_btn, da[7], 0x06, houchuang_img);// 后除霜
                setImageViewState(front_window_btn, da[7], 0x07, qianchuang_img);// 前除霜

                setWindImageViewState(left_wind_liner, right_wind_liner,
                        da[4], 0x06);// 吹脸
                setWindImageViewState(left_wind_down, right_wind_down,
                        da[4], 0x05);// 吹脚
                setWindImageViewState(left_wind_chuang, right_wind_chuang,
                        da[4], 0x07);// 吹窗

                // As in the other handlers, the low nibble of da[4] is the fan level and is passed
                // with 7.
                int temp = da[4] & 0x0F;

                windSpeed(temp, 7);
                Bagoo_CROWN_12_Temp(l_text, da[5]);// 左温度显示
                Bagoo_CROWN_12_Temp(r_text, da[6]);// 右温度显示
            }
        }
        // This is an independent check, not an else, so a single frame is tested against both the
        // 0x28 and 0x1A types.
        if (da.length >= 11) {
            if (da[1] == 0x1A) {
                // Bits 0..3 of da[3] each switch one button between the normal and pressed
                // background.
                int temp = da[3] & 0x01;

                if (temp == 0x01) {
                    aircon_heating.setBackgroundResource(heating_img[1]);
                } else {
                    aircon_heating.setBackgroundResource(heating_img[0]);
                }
                if ((da[3] & 0x02) == 0x02) {
                    dasauto_golf_aircon_type
                            .setBackgroundResource(heating_img[1]);
                } else {
                    dasauto_golf_aircon_type
                            .setBackgroundResource(heating_img[0]);
                }
                if ((da[3] & 0x04) == 0x04) {
                    dasauto_golf_aircon_3zone
                            .setBackgroundResource(heating_img[1]);
                } else {
                    dasauto_golf_aircon_3zone
                            .setBackgroundResource(heating_img[0]);
                }
                if ((da[3] & 0x08) == 0x08) {
                    dasauto_golf_aircon_rear
                            .setBackgroundResource(heating_img[1]);
                } else {
                    dasauto_golf_aircon_rear
                            .setBackgroundResource(heating_img[0]);
                }

                // The outdoor value comes from CanbusAircon.out_temp, not from this frame. It uses
                // the same range rule: 0..0x56 is shown as is, and higher values have 256
                // subtracted.
                temp = CanbusAircon.out_temp;

                if (temp >= 0 && temp < 0x57) {
                    outdoor_temperaturetv.setText(getResources().getString(
                            R.string.bagoo_ax7_out_temp)
                            + temp + getString(R.string.c));
                } else {
                    temp = temp - 256;
                    outdoor_temperaturetv.setText(getResources().getString(
                            R.string.bagoo_ax7_out_temp)
                            + temp + getString(R.string.c));
                }
            }

        }

    }

    /**
     * 0x00 shows LOW and 0x1F shows HIGH. Steps 1..30 map to temp/2+17.5, so 1 gives 18.0 and 30
     * gives 32.5. Any other value blanks the field with spaces rather than leaving stale text.
     */
    private void Bagoo_CROWN_12_Temp(TextView mtTextView, byte da) {
        // LO:00, HI:1F
        int temp = da & 0xff;
        if (temp == 0x00) {
            mtTextView.setText("LOW");
        } else if (temp == 0x1F) {
            mtTextView.setText("HIGH");
        } else if (temp >= 0x01 && temp <= 0x1E) {
            float t = (float) (temp / 2.0 + 17.5);
            int p = temp % 2;
            if (p == 1) {
                mtTextView.setText(t + getString(R.string.c));
            } else {
                mtTextView.setText(t + getString(R.string.c));
            }
        } else {
            mtTextView.setText("      ");
        }
    }

    private void RxAircon_Raise_Geely_Ec7(String strData) {
        if (da.length >= 7) {
            if (da[1] == 0x22) {
                // Bit 7 of da[3] toggles the ECO label. Any other value shows a single space, so
                // the label clears instead of keeping its old text.
                int temp = da[3] & 0x80;
                Log.e("TAG", "temp==" + temp);
                if (temp > 0) {
                    reartv.setText("ECO");
                } else {
                    reartv.setText(" ");
                }
            }
        }
        if (da.length >= 4) {
            // This branch runs only for user 1023008. Only the low seven bits of da[3] are
            // displayed, and both branches build the same text. The displayed text is then passed
            // to sendout_temp.
            if (da[1] == 0x28 && mUser == 1023008) {
                int temp = da[3] & 0x80;
                int temp1 = da[3] & 0x7F;
                if (temp == 0x80)
                    outdoor_temperaturetv.setText(mContext
                            .getString(R.string.canbusaircon19)
                            + temp1
                            + getString(R.string.c));
                else {
                    outdoor_temperaturetv.setText(mContext
                            .getString(R.string.canbusaircon19)
                            + temp1
                            + getString(R.string.c));

                }
                sendout_temp(outdoor_temperaturetv.getText().toString());
            }
        }
        if (da.length >= 4) {
            if (da[1] == 0x23) {
                int temp;
                // Bit 7 of da[3] is kept in kehanaircononoff before the view updates.
                kehanaircononoff = da[3] & 0x80;
                setImageViewState(aircon_on_off, da[3], 0x07, on_off_img);// 主开关
                setImageViewState(ac_circal_btn, da[3], 0x06, ac_img);// AC
                if ((da[3] & 0x20) == 0x20) {
                    xh_circal_btn.setBackgroundResource(R.drawable.moshi2_d);
                } else {
                    xh_circal_btn.setBackgroundResource(R.drawable.moshi1_d);
                }
                setImageViewState(aircon_max, da[3], 0x04, max_img);// max
                setImageViewState(auto_circal_btn, da[3], 0x03, auto_img);// auto
                setImageViewState(daul_circal_btn, da[3], 0x02, daul_img);// 双循环
                setImageViewState(rear_window_btn, da[3], 0x01,
                        houchuang_img);// 后除霜
                setImageViewState(front_window_btn, da[3], 0x00,
                        qianchuang_img);// 前除霜

                // These checks are separate ifs with overlapping masks, so a later match overrides
                // an earlier one. A value of 3 first matches 0x01, then 0x02, and ends on the 0x03
                // layout. A value of 5 ends on the 0x05 layout, and 7 matches all five, so it ends
                // on the 0x05 layout too. Keep this order if you reorder the checks or change the
                // masks.
                if ((da[4] & 0x01) == 0x01) {//ok 只吹脸
                    left_wind_liner.setVisibility(View.VISIBLE);
                    right_wind_liner.setVisibility(View.VISIBLE);
                    left_wind_down.setVisibility(View.INVISIBLE);
                    right_wind_down.setVisibility(View.INVISIBLE);
                    left_wind_chuang.setVisibility(View.INVISIBLE);
                    right_wind_chuang.setVisibility(View.INVISIBLE);
                }

                if ((da[4] & 0x02) == 0x02) {//ok 吹脸吹脚
                    left_wind_liner.setVisibility(View.VISIBLE);
                    right_wind_liner.setVisibility(View.VISIBLE);
                    left_wind_down.setVisibility(View.VISIBLE);
                    right_wind_down.setVisibility(View.VISIBLE);
                    left_wind_chuang.setVisibility(View.INVISIBLE);
                    right_wind_chuang.setVisibility(View.INVISIBLE);
                }
                if ((da[4] & 0x03) == 0x03) {//ok 雙吹脚
                    left_wind_liner.setVisibility(View.INVISIBLE);
                    right_wind_liner.setVisibility(View.INVISIBLE);
                    left_wind_down.setVisibility(View.VISIBLE);
                    right_wind_down.setVisibility(View.VISIBLE);
                    left_wind_chuang.setVisibility(View.INVISIBLE);
                    right_wind_chuang.setVisibility(View.INVISIBLE);
                }
                if ((da[4] & 0x04) == 0x04) {//ok 脚，吹框，前框出風
                    left_wind_liner.setVisibility(View.INVISIBLE);
                    right_wind_liner.setVisibility(View.INVISIBLE);
                    left_wind_down.setVisibility(View.VISIBLE);
                    right_wind_down.setVisibility(View.VISIBLE);
                    left_wind_chuang.setVisibility(View.VISIBLE);
                    right_wind_chuang.setVisibility(View.VISIBLE);
                }

                if ((da[4] & 0x05) == 0x05) {//ok 雙框吹風
                    left_wind_liner.setVisibility(View.INVISIBLE);
                    right_wind_liner.setVisibility(View.INVISIBLE);
                    left_wind_down.setVisibility(View.INVISIBLE);
                    right_wind_down.setVisibility(View.INVISIBLE);
                    left_wind_chuang.setVisibility(View.VISIBLE);
                    right_wind_chuang.setVisibility(View.VISIBLE);
                }

                // The fan level is kept in the static field before it is drawn with 8 as the
                // second argument.
                Geely_Ec7_wind = da[5] & 0xff;

                windOld_MondeoSpeed(Geely_Ec7_wind, 8);

                // For these two users both sides show da[6] as a plain number. All other users
                // read separate left and right bytes, da[7] and da[8].
                if ((mUser == 1023004) || mUser == 1023005) {
                    RxAircon_Raise_Geely_Ec7temp1(l_text, da[6]);// 左温度显示
                    RxAircon_Raise_Geely_Ec7temp1(r_text, da[6]);// 右温度显示
                } else {
                    RxAircon_Raise_Geely_Ec7temp(l_text, da[7]);// 左温度显示
                    RxAircon_Raise_Geely_Ec7temp(r_text, da[8]);// 右温度显示
                }

                // Bit 7 of da[9] drives the heating button.
                if ((da[9] & 0x80) == 0x80) {
                    aircon_heating.setBackgroundResource(heating_img[1]);
                } else {
                    aircon_heating.setBackgroundResource(heating_img[0]);
                }
                // Bits 4 and 5 of da[9] pick the label text. Any non-zero value shows the pressed
                // background, and zero shows the normal one.
                temp = da[9] & 0x30;
                if (temp == 0x10) {
                    dasauto_golf_aircon_type
                            .setBackgroundResource(heating_img[1]);
                    dasauto_golf_aircon_type.setText("ION\u4e00\u951f\u65a4\u62f7");
                } else if (temp == 0x20) {
                    dasauto_golf_aircon_type
                            .setBackgroundResource(heating_img[1]);
                    dasauto_golf_aircon_type.setText("ION\u951f\u65a4\u62f7\u951f\u65a4\u62f7");
                } else if (temp == 0x30) {
                    dasauto_golf_aircon_type
                            .setBackgroundResource(heating_img[1]);
                    dasauto_golf_aircon_type.setText("ION\u951f\u65a4\u62f7\u951f\u65a4\u62f7");
                } else {
                    dasauto_golf_aircon_type
                            .setBackgroundResource(heating_img[0]);
                    dasauto_golf_aircon_type.setText("ION\u951f\u622a\u618b\u62f7");
                }

                // Bits 2 and 3 masked and divided by 4 give 0..3, which matches the four entries
                // of timeImgId. For example, 0x08/4 = 1 selects hm_jindu1.
                temp = da[9] & 0x0C;
                l_drive_time.setBackgroundResource(timeImgId[temp / 4]);

                // Bits 0 and 1 give 0..3 directly as the index for the right-side image.
                temp = da[9] & 0x03;
                r_drive_time.setBackgroundResource(timeImgId[temp]);
                // The quality level is two bytes combined as high*256+low, so 1 and 44 give 300,
                // which selects xuehong. A value above 999 matches no range and leaves the
                // background unchanged.
                if(mUser == 1023012||mUser == 1023013||mUser == 1023019){
                    //0-49 50-99 100-149 150-199 200-299 300-999
                    temp=CanbusAircon.out_temp1;
                    int temp1= CanbusAircon.out_temp2;
                    temp=temp*256+temp1;

                    if(temp>=0&&temp<=49){
                        dasauto_golf_aircon_3zone.setBackgroundResource(R.drawable.lvse);//绿色
                    }else if(temp>=50&&temp<=99){
                        dasauto_golf_aircon_3zone.setBackgroundResource(R.drawable.huangse);//黄色
                    }else if(temp>=100&&temp<=149){
                        dasauto_golf_aircon_3zone.setBackgroundResource(R.drawable.chengse);//橙色
                    }else if(temp>=150&&temp<=199){
                        dasauto_golf_aircon_3zone.setBackgroundResource(R.drawable.hong);//红色
                    }else if(temp>=200&&temp<=299){
                        dasauto_golf_aircon_3zone.setBackgroundResource(R.drawable.zifen);//紫色
                    }else if(temp>=300&&temp<=999){
                        dasauto_golf_aircon_3zone.setBackgroundResource(R.drawable.xuehong);//血红
                    }
                    // The rear indicator uses the same banding as the 3zone one, applied to
                    // out_temp3 and out_temp4.
                    temp=CanbusAircon.out_temp3;
                    temp1= CanbusAircon.out_temp4;
                    temp=temp*256+temp1;
                    if(temp>=0&&temp<=49){
                        dasauto_golf_aircon_rear.setBackgroundResource(R.drawable.lvse);//绿色
                    }else if(temp>=50&&temp<=99){
                        dasauto_golf_aircon_rear.setBackgroundResource(R.drawable.huangse);//黄色
                    }else if(temp>=100&&temp<=149){
                        dasauto_golf_aircon_rear.setBackgroundResource(R.drawable.chengse);//橙色
                    }else if(temp>=150&&temp<=199){
                        dasauto_golf_aircon_rear.setBackgroundResource(R.drawable.hong);//红色
                    }else if(temp>=200&&temp<=299){
                        dasauto_golf_aircon_rear.setBackgroundResource(R.drawable.zifen);//紫色
                    }else if(temp>=300&&temp<=999){
                        dasauto_golf_aircon_rear.setBackgroundResource(R.drawable.xuehong);//血红
                    }
                }

            }

        }

    }

    private void RxAircon_Raise_Geely_Ec7temp1(TextView mtTextView, byte da) {
        int temp = da & 0xff;
        mtTextView.setText(""+temp);
    }

    /**
     * 0 shows LO and 0x7F shows HI. Values 32, 33 and 34 are fixed at 16, 16.5 and 17 degrees.
     * Steps 1..30 use temp/2+17, so 1 gives 17.5 and 30 gives 32.0. Any other value (31, 35..126,
     * 128 and up) leaves the previous text in place.
     */
    private void RxAircon_Raise_Geely_Ec7temp(TextView mtTextView, byte da) {

        int temp = da & 0xff;
        // 0-LO 127-HI
        if (temp == 0x00) {
            mtTextView.setText("LO");
        } else if (temp == 0x7F) {
            mtTextView.setText("HI");
        } else if (temp == 32) {
            mtTextView.setText("16" + getString(R.string.c));
        } else if (temp == 33) {
            mtTextView.setText("16.5" + getString(R.string.c));
        } else if (temp == 34) {
            mtTextView.setText("17" + getString(R.string.c));
        } else if (temp >= 0x01 && temp <= 0x1E) {
            float t = (float) (temp / 2.0 + 17.0);
            String s = String.valueOf(t);
            mtTextView.setText(s + getString(R.string.c));
        }

    }

    private void Raise_Landwind_Happy(String strData) {
        if (da.length >= 7) {
            if (da[1] == 0x23) {
                setImageViewState(aircon_on_off, da[3], 0x07, on_off_img);// 主开关
                setImageViewState(ac_circal_btn, da[3], 0x06, ac_img);// AC
                setImageViewState(xh_circal_btn, da[3], 0x05, xh_img);

                setImageViewState(auto_circal_btn, da[3], 0x03, auto_img);// auto
                setImageViewState(front_window_btn, da[3], 0x00,
                        qianchuang_img);// 前除霜

                // Here the whole byte da[4] is a mode number from 1 to 5, not a bit mask. Any
                // other value leaves the wind icons as they were.
                int temp = da[4] & 0xFF;
                if (temp == 1) {
                    left_wind_down.setVisibility(View.INVISIBLE);
                    right_wind_down.setVisibility(View.INVISIBLE);
                    left_wind_chuang.setVisibility(View.INVISIBLE);
                    right_wind_chuang.setVisibility(View.INVISIBLE);
                    left_wind_liner.setVisibility(View.VISIBLE);
                    right_wind_liner.setVisibility(View.VISIBLE);
                } else if (temp == 2) {
                    left_wind_liner.setVisibility(View.VISIBLE);
                    right_wind_liner.setVisibility(View.VISIBLE);
                    left_wind_down.setVisibility(View.VISIBLE);
                    right_wind_down.setVisibility(View.VISIBLE);
                    left_wind_chuang.setVisibility(View.INVISIBLE);
                    right_wind_chuang.setVisibility(View.INVISIBLE);
                } else if (temp == 3) {
                    left_wind_liner.setVisibility(View.INVISIBLE);
                    right_wind_liner.setVisibility(View.INVISIBLE);
                    left_wind_down.setVisibility(View.VISIBLE);
                    right_wind_down.setVisibility(View.VISIBLE);
                    left_wind_chuang.setVisibility(View.INVISIBLE);
                    right_wind_chuang.setVisibility(View.INVISIBLE);
                } else if (temp == 4) {
                    left_wind_chuang.setVisibility(View.VISIBLE);
                    right_wind_chuang.setVisibility(View.VISIBLE);
                    left_wind_liner.setVisibility(View.INVISIBLE);
                    right_wind_liner.setVisibility(View.INVISIBLE);
                    left_wind_down.setVisibility(View.VISIBLE);
                    right_wind_down.setVisibility(View.VISIBLE);
                } else if (temp == 5) {
                    left_wind_chuang.setVisibility(View.VISIBLE);
                    right_wind_chuang.setVisibility(View.VISIBLE);
                    left_wind_liner.setVisibility(View.INVISIBLE);
                    right_wind_liner.setVisibility(View.INVISIBLE);
                    left_wind_down.setVisibility(View.INVISIBLE);
                    right_wind_down.setVisibility(View.INVISIBLE);
                }

                // The fan level is the unsigned byte da[5], drawn with 7 as the second argument.
                set_feng = da[5] & 0xff;

                windSpeed(set_feng, 7);

                wdtemp = da[6] & 0xff;

                Raise_Landwind_Happy_Temp(l_text, r_text, wdtemp);
            }
        }
    }

    /**
     * Both sides always show the same single value. 0x01 shows LO and 0x1F shows HI. Values 2..30
     * map to 17+temp*0.5, so 2 gives 18.0 and 30 gives 32.0. A value of 0 or above 31 leaves both
     * fields unchanged.
     */
    private void Raise_Landwind_Happy_Temp(TextView ltextView,
                                           TextView rtextView, int t) {
        // 01:LO 31:HI
        int temp = t & 0xff;
        if (temp == 0x01) {
            ltextView.setText("LO");
            rtextView.setText("LO");
        } else if (temp == 0x1F) {
            ltextView.setText("HI");
            rtextView.setText("HI");
        } else if (temp > 0x01 && temp <= 0x1E) {
            ltextView.setText((17.0 + temp * 0.5) + getString(R.string.c));
            rtextView.setText((17.0 + temp * 0.5) + getString(R.string.c));
        }

    }
	/**
	 * Reads the frame in one of two modes, chosen by ExcellAirModeSet.isFront. When isFront is 1,
	 * a 0x23 frame of at least 9 bytes fills the front panel. When isFront is 0, a 0x34 frame
	 * fills the reduced panel.
	 */
	private void Raise_18Haval_H9(String strData) {
		if (da.length >= 9 && ExcellAirModeSet.isFront == 1) {
			if (da[1] == 0x23) {

				ExcellAirModeSet.isFront = 1;
				setH9AirVisibility(1);
				String str0 = ToolClass.bytesToHexString(da);
				// Skipping an identical frame avoids rebuilding every view on each repeat. A frame
				// that differs only in a byte this method ignores still causes a full redraw.
				if (!str0.equals(pre_strAircon)) {
					pre_strAircon = str0;
					setImageViewState(aircon_on_off, da[3], 7, on_off_img);

					setImageViewState(ac_circal_btn, da[3], 6, ac_img);

					setImageViewState(xh_circal_btn, da[3], 5, xh_img);

					setImageViewState(auto_circal_btn, da[3], 3, auto_img);

					setImageViewState(daul_circal_btn, da[3], 2, daul_img);

					// da[5] drives the fan level here and is read again below for windSpeed. Both
					// displays come from the same byte.
					int wind = da[5] & 0xff;
					windOld_MondeoSpeed(wind, 8);

					setImageViewState(front_window_btn, da[3], 0,
							qianchuang_img);

					setImageViewState(rear_window_btn, da[3], 1,
							houchuang_img);

					// da[4] holds a combination code from 1 to 7. Any other value leaves the
					// outlet icons as they were last shown.
					int outWind = da[4] & 0xff;
					if (outWind == 1) {
						left_wind_down.setVisibility(View.INVISIBLE);
						right_wind_down.setVisibility(View.INVISIBLE);

						left_wind_chuang.setVisibility(View.INVISIBLE);
						right_wind_chuang.setVisibility(View.INVISIBLE);

						left_wind_liner.setVisibility(View.VISIBLE);
						right_wind_liner.setVisibility(View.VISIBLE);
					} else if (outWind == 2) {
						left_wind_liner.setVisibility(View.VISIBLE);
						right_wind_liner.setVisibility(View.VISIBLE);

						left_wind_down.setVisibility(View.VISIBLE);
						right_wind_down.setVisibility(View.VISIBLE);

						left_wind_chuang.setVisibility(View.INVISIBLE);
						right_wind_chuang.setVisibility(View.INVISIBLE);
					} else if (outWind == 3) {
						left_wind_liner.setVisibility(View.INVISIBLE);
						right_wind_liner.setVisibility(View.INVISIBLE);

						left_wind_down.setVisibility(View.VISIBLE);
						right_wind_down.setVisibility(View.VISIBLE);

						left_wind_chuang.setVisibility(View.INVISIBLE);
						right_wind_chuang.setVisibility(View.INVISIBLE);
					} else if (outWind == 4) {
						left_wind_chuang.setVisibility(View.VISIBLE);
						right_wind_chuang.setVisibility(View.VISIBLE);

						left_wind_liner.setVisibility(View.INVISIBLE);
						right_wind_liner.setVisibility(View.INVISIBLE);

						left_wind_down.setVisibility(View.VISIBLE);
						right_wind_down.setVisibility(View.VISIBLE);
					} else if (outWind == 5) {
						left_wind_chuang.setVisibility(View.VISIBLE);
						right_wind_chuang.setVisibility(View.VISIBLE);

						left_wind_liner.setVisibility(View.INVISIBLE);
						right_wind_liner.setVisibility(View.INVISIBLE);

						left_wind_down.setVisibility(View.INVISIBLE);
						right_wind_down.setVisibility(View.INVISIBLE);
					} else if (outWind == 6) {
						left_wind_chuang.setVisibility(View.VISIBLE);
						right_wind_chuang.setVisibility(View.VISIBLE);

						left_wind_liner.setVisibility(View.VISIBLE);
						right_wind_liner.setVisibility(View.VISIBLE);

						left_wind_down.setVisibility(View.INVISIBLE);
						right_wind_down.setVisibility(View.INVISIBLE);
					} else if (outWind == 7) {
						left_wind_chuang.setVisibility(View.VISIBLE);
						right_wind_chuang.setVisibility(View.VISIBLE);

						left_wind_liner.setVisibility(View.VISIBLE);
						right_wind_liner.setVisibility(View.VISIBLE);

						left_wind_down.setVisibility(View.VISIBLE);
						right_wind_down.setVisibility(View.VISIBLE);
					}

					int wd_left = da[5] & 0xff;
					windSpeed(wd_left, 7);

					Raise_18Haval_H9_wd(l_text, da[6]);
					Raise_18Haval_H9_wd(r_text, da[7]);

					// The outdoor value is taken from CanbusAircon, not from this frame. It only
					// changes on screen when a 0x23 frame gets past the duplicate check.
					int out_air_temp = CanbusAircon.out_temp;
					// Each step is half a degree, offset by minus 40. For example, a raw value of
					// 100 gives 10.0 and 0 gives -40.0.
					outdoor_temperaturetv.setText(getResources().getString(
							R.string.bagoo_ax7_out_temp)
							+ (out_air_temp * 0.5 - 40) + getString(R.string.c));
				}
			}
		}

		if (ExcellAirModeSet.isFront == 0) {
			if (da[1] == 0x34) {

				// This assignment keeps the mode at 0. That mode decides which branch the next
				// frame takes.
				ExcellAirModeSet.isFront = 0;
				setH9AirVisibility(0);
				setImageViewState(aircon_on_off, da[3], 7, on_off_img);

				setImageViewState(auto_circal_btn, da[3], 6, auto_img);

				// In this mode only codes 1 to 3 are handled, and the window outlets are never
				// changed.
				int outWind = da[4] & 0xff;

				if (outWind == 1) {
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);

					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
				} else if (outWind == 2) {
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);

					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
				} else if (outWind == 3) {
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);

					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
				}

				int wd_left = da[5] & 0xff;
				windOld_MondeoSpeed(wd_left, 8);

				Raise_18Haval_H9_wd(l_text, da[6]);
				Raise_18Haval_H9_wd(r_text, da[6]);
			}
		}
	}

	// 调节温度显示
	private void Raise_18Haval_H9_wd(TextView mlTextView, byte temp) {
		int wd_left = temp & 0xff;
		if (wd_left == 0x00) {
			mlTextView.setText("LO");
		} else if (wd_left == 0xff) {
			mlTextView.setText("HI");
		} else {
			double temp1 = (wd_left - 116) * 0.5 + 18;
			mlTextView.setText(temp1 + getString(R.string.c));
		}
	}

	// 调节温度显示
	private void Raise_Haval_Replace_H6_wd(TextView mlTextView, byte temp) {
		int wd_left = temp & 0xff;
		if (wd_left == 0x00) {
			mlTextView.setText("LO");
		} else if (wd_left == 0xff) {
			mlTextView.setText("HI");
		} else {
			double temp1 = (wd_left - 116) * 0.5 + 18;
			mlTextView.setText(temp1 + getString(R.string.c));

		}
	}

	/**
	 * Shows the raw byte as an unsigned number from 0 to 255 with a trailing space, without any
	 * conversion or LO/HI handling.
	 */
	private void Raise_Haval_H2S_wd(TextView mlTextView, byte temp) {
		int wd_left = temp & 0xff;
		String s = String.valueOf(wd_left);
		mlTextView.setText(s + " ");
	}

	/**
	 * Parses a 0x23 frame of at least 9 bytes on every call. Unlike the other parsers, it does no
	 * duplicate check.
	 */
	private void Raise_Haval_Replace_H6(String strData) {
		if (da.length >= 9) {
			if (da[1] == 0x23) {

				setImageViewState(aircon_on_off, da[3], 7, on_off_img);

				setImageViewState(ac_circal_btn, da[3], 6, ac_img);

				setImageViewState(daul_circal_btn, da[3], 2, daul_img);

				setImageViewState(auto_circal_btn, da[3], 3, auto_img);

				setImageViewState(rear_window_btn, da[3], 1, houchuang_img);

				setImageViewState(front_window_btn, da[3], 0, qianchuang_img);

				// Bit 5 of da[3] picks the second circulation image when set, and the first when
				// clear.
				if ((da[3] & 0x20) == 0x20) {
					xh_circal_btn.setBackgroundResource(xh_img[1]);
				} else {
					xh_circal_btn.setBackgroundResource(xh_img[0]);
				}

				int wind = da[5] & 0xff;
				windOld_MondeoSpeed(wind, 8);

				// This uses the same 1 to 7 outlet code as the front panel above. Unlisted codes
				// keep the current visibility.
				int outWind = da[4] & 0xff;
				if (outWind == 1) {
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);

					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);

					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
				} else if (outWind == 2) {
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);

					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);

					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
				} else if (outWind == 3) {
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);

					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);

					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
				} else if (outWind == 4) {
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);

					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);

					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
				} else if (outWind == 5) {
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);

					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);

					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
				} else if (outWind == 6) {
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);

					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);

					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
				} else if (outWind == 7) {
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);

					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);

					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
				}
				
				// The listed setting values get degree conversion and the outdoor temperature
				// line. Every other value shows the raw bytes, and the outdoor text is left
				// unchanged.
				switch (mUser) {
				case 	1020010:
				case 	1020007:
				case 	1020008:
				case 	1020015:
				case 	1020016:
				case 	1020019:
				case 	1020020:
				case 	1020021:
				case 	1020023:
				case 	1020024:
				case 	1020022:
					
					Raise_Haval_Replace_H6_wd(l_text, da[6]);
					Raise_Haval_Replace_H6_wd(r_text, da[7]);
					int outAirTemp = CanbusAircon.out_temp;
					outdoor_temperaturetv.setText(getResources().getString(
							R.string.bagoo_ax7_out_temp)
							+ (outAirTemp * 0.5 - 40) + getString(R.string.c));
					break;
				default:
					Raise_Haval_H2S_wd(l_text, da[6]);
					Raise_Haval_H2S_wd(r_text, da[7]);
					break;
				}					
			}
		}

	}

	// ===============hiworld_qjr_Roewe_RX5
	private void Hiworld_qjr_Roewe_RX5_6(String strData) {
		if (da.length >= 16) {
			if (da[3] == 0x31) {

				String str0 = ToolClass.bytesToHexString(da);
				if (!str0.equals(pre_strAircon)) {
					pre_strAircon = str0;
				} else {
					return;
				}

				setImageViewState(aircon_on_off, da[4], 6, on_off_img);

				setImageViewState(ac_circal_btn, da[5], 6, ac_img);

				int outWind;

				// Bits 4 and 5 of da[5] select one of three circulation images. A value of 3
				// leaves the image as it was.
				outWind = (da[5] & 0x30) >> 4;
				switch (outWind) {
				case 0:
					xh_circal_btn.setBackgroundResource(R.drawable.hm_xh1_d);
					break;
				case 1:
					xh_circal_btn.setBackgroundResource(R.drawable.hm_xh2_d);
					break;
				case 2:
					xh_circal_btn.setBackgroundResource(R.drawable.hm_xh2_d2);
					break;
				}

				setImageViewState(auto_circal_btn, da[4], 3, auto_img);

				setImageViewState(daul_circal_btn, da[4], 2, daul_img);

				setImageViewState(front_window_btn, da[6], 4,
						qianchuang_img);

				setImageViewState(rear_window_btn, da[6], 5,
						houchuang_img);

				// Each 2-bit field gives 0 to 3, which always fits the four entries of timeImgId.
				// Bits 2 and 3 drive the right side, and bits 0 and 1 drive the left.
				outWind = (da[6] & 0x0c) >> 2;
				r_drive_time.setBackgroundResource(timeImgId[outWind]);

				outWind = (da[6]) & 0x03;
				l_drive_time.setBackgroundResource(timeImgId[outWind]);

				// da[8] is matched as whole codes, not as separate bits. Codes outside the six
				// listed leave all outlet icons unchanged.
				outWind = da[8] & 0xff;
				switch (outWind) {
				case 0x00:

					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);

					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);

					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);

					break;
				case 0x0c:

					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);

					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);

					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);

					break;
				case 0x06:

					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);

					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);

					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);

					break;
				case 0x05:

					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);

					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);

					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);

					break;
				case 0x03:

					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);

					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);

					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);

					break;
				case 0x02:

					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);

					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);

					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);

					break;
				}

				int wd_left = da[9] & 0xff;
				// These two setting values show the fan on an 8-level scale. All others use 6
				// levels.
				if(mUser ==3017007||mUser ==3017008){
					windOld_MondeoSpeed(wd_left, 8);
				}else{
				windOld_MondeoSpeed(wd_left, 6);
				}

				Hiworld_qjr_Roewe_RX5_6_wd(l_text, da[10]);
				Hiworld_qjr_Roewe_RX5_6_wd(r_text, da[11]);

				// Byte 15 uses the same half-degree, minus 40 scale as the outdoor value. It is
				// written to the air-quality text view, not the outdoor one.
				int theAirTemp = da[15] & 0xff;
				aircon_aqs_text.setText(getResources().getString(
						R.string.bagoo_ax7_out_temp)
						+ (theAirTemp * 0.5 - 40) + getString(R.string.c));
			}
		}
	}

	/**
	 * For this layout, 0xfe means LO and 0xff means HI. Other values are half degrees from zero,
	 * so 44 gives 22.0 and 37 gives 18.5.
	 */
	private void Hiworld_qjr_Roewe_RX5_6_wd(TextView mlTextView, byte temp) {
		int wd_left = temp & 0xff;
		if (wd_left == 0xfe) {
			mlTextView.setText("LO");
		} else if (wd_left == 0xff) {
			mlTextView.setText("HI");
		} else {
			float temp1 = wd_left / 2f;
			mlTextView.setText(temp1 + getString(R.string.c));
		}
	}

	/**
	 * Decodes one aircon frame held in da. The strData argument is not read; all input comes from
	 * da, which must be set and non-null first. Frames with type 0x21 update the front view, and
	 * any other type updates the rear view. Each branch only draws when isFront already matches
	 * that view, so a frame for the other view is ignored.
	 */
	private void luzheng_ford_mustang_air(String strData) 
	{
		// Frames shorter than 12 bytes are dropped before any index is read.
		if (da.length >= 12) {
			if (da[1] == 0x21) {
				if (ExcellAirModeSet.isFront == 1) {
					ExcellAirModeSet.isFront = 1;
					setRaise_Wing_TigerAirVisibility(ExcellAirModeSet.isFront);
					setImageViewState(aircon_on_off, da[3], 7, on_off_img);
					setImageViewState(ac_circal_btn, da[3], 6, ac_img);
					setImageViewState(xh_circal_btn, da[3], 5, xh_img);
					setImageViewState(auto_circal_btn, da[3], 3, auto_img);
					setImageViewState(daul_circal_btn, da[3], 2, daul_img);
					setImageViewState(front_window_btn, da[7], 5,	qianchuang_img);
					setImageViewState(rear_window_btn, da[3], 0,	houchuang_img);
					setImageViewState(aircon_max, da[7], 2, max_img);
					setWindImageViewState(left_wind_liner, right_wind_liner,da[4], 6);
					setWindImageViewState(left_wind_down, right_wind_down,da[4], 5);
					setWindImageViewState(left_wind_chuang, right_wind_chuang,da[4], 7);
					// When none of the three airflow bits 7, 6 and 5 of da[4] are set, the window
					// icons show the auto picture instead of the window picture.
					if(((da[4]&0x80) == 0) &&((da[4]&0x40) == 0)&&((da[4]&0x20) == 0)){
						left_wind_chuang.setVisibility(View.VISIBLE);
						right_wind_chuang.setVisibility(View.VISIBLE);
						left_wind_chuang.setBackgroundResource(R.drawable.auto);
						right_wind_chuang.setBackgroundResource(R.drawable.auto);
					}else{
						left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
						right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
					}
					

					// The low nibble of da[4] holds the fan level, 0..15.
					int temp = (da[4]&0x0F);
					windSpeed(temp,7);
					
					// Both sides share the unit flag in da[7], so the left and right readouts
					// always use the same unit.
					Raise_Wing_Tiger_wd(l_text, da[5], da[7]);
					Raise_Wing_Tiger_wd(r_text, da[6], da[7]);
					
					if((da[7]&0x10) == 0x10){ //后除雾
						dasauto_golf_aircon_rear.setBackgroundResource(heating_img[1]);
					}else{
						dasauto_golf_aircon_rear.setBackgroundResource(heating_img[0]);
					}
					
					if((da[7]&0x08) ==0x08){ //采暖
						aircon_heating.setBackgroundResource(heating_img[1]);
					}else{
						aircon_heating.setBackgroundResource(heating_img[0]);
					}
			
					if((da[3]&0x02) ==0x02){
						dasauto_golf_aircon_type.setBackgroundResource(heating_img[1]);
					}else{
						dasauto_golf_aircon_type.setBackgroundResource(heating_img[0]);
					}

					

					// Bits 2..3 of da[10] select one of three buttons, 12..14. Button 15 is hidden
					// for each of these values. A value of 3 changes nothing.
					temp = ToolClass.getState(da[10], 2, 2);
					if (temp == 0x00) {
						imageid[12].setBackgroundResource(R.drawable.anniu_d);
						imageid[13].setBackgroundResource(R.drawable.anniu_n);
						imageid[14].setBackgroundResource(R.drawable.anniu_n);
						imageid[15].setVisibility(View.INVISIBLE);
					}else if (temp == 0x01) {
						imageid[12].setBackgroundResource(R.drawable.anniu_n);
						imageid[13].setBackgroundResource(R.drawable.anniu_d);
						imageid[14].setBackgroundResource(R.drawable.anniu_n);
						imageid[15].setVisibility(View.INVISIBLE);
					}else if (temp == 0x02) {
						imageid[12].setBackgroundResource(R.drawable.anniu_n);
						imageid[13].setBackgroundResource(R.drawable.anniu_n);
						imageid[14].setBackgroundResource(R.drawable.anniu_d);
						imageid[15].setVisibility(View.INVISIBLE);
					}

					
					// Bits 0..1 of da[10] work the same way for buttons 8..10, with button 11
					// hidden.
					temp = ToolClass.getState(da[10], 0, 2);
					if (temp == 0x00) {
						imageid[8].setBackgroundResource(R.drawable.anniu_d);
						imageid[9].setBackgroundResource(R.drawable.anniu_n);
						imageid[10].setBackgroundResource(R.drawable.anniu_n);
						imageid[11].setVisibility(View.INVISIBLE);
						
					} else if (temp == 0x01) {
						imageid[8].setBackgroundResource(R.drawable.anniu_n);
						imageid[9].setBackgroundResource(R.drawable.anniu_d);
						imageid[10].setBackgroundResource(R.drawable.anniu_n);
						imageid[11].setVisibility(View.INVISIBLE);
						
					} else if (temp == 0x02) {
						imageid[8].setBackgroundResource(R.drawable.anniu_n);
						imageid[9].setBackgroundResource(R.drawable.anniu_n);
						imageid[10].setBackgroundResource(R.drawable.anniu_d);
						imageid[11].setVisibility(View.INVISIBLE);
					}
					
					
					
					// The top two bits give the rear fan level. 0xC0 has no label of its own and
					// falls back to LOW.
					switch(da[9]&0xC0){
						case 0x00://低档
							reartv.setText("LOW");
							break;
						case 0x40:
							reartv.setText("MID");
							break;
						case 0x80:
							reartv.setText("HIGH");
							break;
						default:
							reartv.setText("LOW");
							break;
					}
					
					// The outdoor temperature comes from CanbusAircon and is treated as a byte.
					// Values 0..86 are shown as they are. Anything else is taken as negative, so
					// 250 becomes -6.
					temp = CanbusAircon.out_temp;
					if(temp>=0 && temp<87){
						outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp)+ temp + getString(R.string.c));
					}else{
						temp = temp - 256;
						outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp)+ temp + getString(R.string.c));
					}
					
				}
			} else {
				if (ExcellAirModeSet.isFront == 0) {
					ExcellAirModeSet.isFront = 0;
					setRaise_Wing_TigerAirVisibility(ExcellAirModeSet.isFront);
					setImageViewState(aircon_on_off, da[7], 7,on_off_img);
					setWindImageViewState(left_wind_liner, right_wind_liner,da[7], 1);
					setWindImageViewState(left_wind_down, right_wind_down,da[7], 0);
					
					// In the rear frame the whole of da[9] is passed as the fan level, not just
					// one nibble.
					int temp = (da[9]&0xFF);
					windSpeed(temp,7);
					
					// The rear view has a single value, so both text fields show the same raw
					// number with no unit.
					l_text.setText(""+(da[10]&0xFF));
					r_text.setText(""+(da[10]&0xFF));
				}
			}
		}
	}
	

	/**
	 * Uses the same layout as luzheng_ford_mustang_air. The difference is that the button groups
	 * are read from da[11] and the rear fan level from da[12].
	 */
	private void Raise_Wing_Tiger(String strData) 
	{
		if (da.length >= 12) {
			if (da[1] == 0x21) {
				if (ExcellAirModeSet.isFront == 1) {
					ExcellAirModeSet.isFront = 1;
					setRaise_Wing_TigerAirVisibility(ExcellAirModeSet.isFront);
					setImageViewState(aircon_on_off, da[3], 7, on_off_img);
					setImageViewState(ac_circal_btn, da[3], 6, ac_img);
					setImageViewState(xh_circal_btn, da[3], 5, xh_img);
					setImageViewState(auto_circal_btn, da[3], 3, auto_img);
					setImageViewState(daul_circal_btn, da[3], 2, daul_img);
					setImageViewState(front_window_btn, da[7], 5,	qianchuang_img);
					setImageViewState(rear_window_btn, da[3], 0,	houchuang_img);
					setImageViewState(aircon_max, da[7], 2, max_img);
					setWindImageViewState(left_wind_liner, right_wind_liner,da[4], 6);
					setWindImageViewState(left_wind_down, right_wind_down,da[4], 5);
					setWindImageViewState(left_wind_chuang, right_wind_chuang,da[4], 7);
					if(((da[4]&0x80) == 0) &&((da[4]&0x40) == 0)&&((da[4]&0x20) == 0)){
						left_wind_chuang.setVisibility(View.VISIBLE);
						right_wind_chuang.setVisibility(View.VISIBLE);
						left_wind_chuang.setBackgroundResource(R.drawable.auto);
						right_wind_chuang.setBackgroundResource(R.drawable.auto);
					}else{
						left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
						right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
					}
					

					int temp = (da[4]&0x0F);
					windSpeed(temp,7);
					
					Raise_Wing_Tiger_wd(l_text, da[5], da[7]);
					Raise_Wing_Tiger_wd(r_text, da[6], da[7]);
					
					if((da[7]&0x10) == 0x10){ //后除雾
						dasauto_golf_aircon_rear.setBackgroundResource(heating_img[1]);
					}else{
						dasauto_golf_aircon_rear.setBackgroundResource(heating_img[0]);
					}
					
					if((da[7]&0x08) ==0x08){ //采暖
						aircon_heating.setBackgroundResource(heating_img[1]);
					}else{
						aircon_heating.setBackgroundResource(heating_img[0]);
					}
			
					if((da[3]&0x02) ==0x02){
						dasauto_golf_aircon_type.setBackgroundResource(heating_img[1]);
					}else{
						dasauto_golf_aircon_type.setBackgroundResource(heating_img[0]);
					}

					

					// The low nibble of da[11] drives two button groups. Values 0..3 select
					// buttons 0..3. Values 0, 4, 5 and 6 select buttons 8..11, so 0 highlights the
					// first button of both groups.
					temp = da[11] & 0x0F;
					if (temp == 0x00) {
						imageid[0].setBackgroundResource(R.drawable.anniu_d);
						imageid[1].setBackgroundResource(R.drawable.anniu_n);
						imageid[2].setBackgroundResource(R.drawable.anniu_n);
						imageid[3].setBackgroundResource(R.drawable.anniu_n);
					}else if (temp == 0x01) {
						imageid[0].setBackgroundResource(R.drawable.anniu_n);
						imageid[1].setBackgroundResource(R.drawable.anniu_d);
						imageid[2].setBackgroundResource(R.drawable.anniu_n);
						imageid[3].setBackgroundResource(R.drawable.anniu_n);
					}else if (temp == 0x02) {
						imageid[0].setBackgroundResource(R.drawable.anniu_n);
						imageid[1].setBackgroundResource(R.drawable.anniu_n);
						imageid[2].setBackgroundResource(R.drawable.anniu_d);
						imageid[3].setBackgroundResource(R.drawable.anniu_n);
					}else if (temp == 0x03) {
						imageid[0].setBackgroundResource(R.drawable.anniu_n);
						imageid[1].setBackgroundResource(R.drawable.anniu_n);
						imageid[2].setBackgroundResource(R.drawable.anniu_n);
						imageid[3].setBackgroundResource(R.drawable.anniu_d);
					}
					
					if(temp ==0x00){
						 imageid[8].setBackgroundResource(R.drawable.anniu_d);
						 imageid[9].setBackgroundResource(R.drawable.anniu_n);
						 imageid[10].setBackgroundResource(R.drawable.anniu_n);
						 imageid[11].setBackgroundResource(R.drawable.anniu_n);
					}else if(temp ==0x04){
						 imageid[8].setBackgroundResource(R.drawable.anniu_n);
						 imageid[9].setBackgroundResource(R.drawable.anniu_d);
						 imageid[10].setBackgroundResource(R.drawable.anniu_n);
						 imageid[11].setBackgroundResource(R.drawable.anniu_n);
					}else if(temp ==0x05){
						 imageid[8].setBackgroundResource(R.drawable.anniu_n);
						 imageid[9].setBackgroundResource(R.drawable.anniu_n);
						 imageid[10].setBackgroundResource(R.drawable.anniu_d);
						 imageid[11].setBackgroundResource(R.drawable.anniu_n);
					}else if(temp ==0x06){
						 imageid[8].setBackgroundResource(R.drawable.anniu_n);
						 imageid[9].setBackgroundResource(R.drawable.anniu_n);
						 imageid[10].setBackgroundResource(R.drawable.anniu_n);
						 imageid[11].setBackgroundResource(R.drawable.anniu_d);
					}

					// The high nibble is kept in place, not shifted down, so the cases compare
					// against 0x00, 0x10, 0x20 and so on. 0x00..0x30 select buttons 4..7. 0x00,
					// 0x40, 0x50 and 0x60 select buttons 12..15.
					temp = da[11]&0xF0;
					if (temp==0x00) {
						imageid[4].setBackgroundResource(R.drawable.anniu_d);
						imageid[5].setBackgroundResource(R.drawable.anniu_n);
						imageid[6].setBackgroundResource(R.drawable.anniu_n);
						imageid[7].setBackgroundResource(R.drawable.anniu_n);
					} else if (temp == 0x10) {
						imageid[4].setBackgroundResource(R.drawable.anniu_n);
						imageid[5].setBackgroundResource(R.drawable.anniu_d);
						imageid[6].setBackgroundResource(R.drawable.anniu_n);
						imageid[7].setBackgroundResource(R.drawable.anniu_n);
					} else if (temp == 0x20) {
						imageid[4].setBackgroundResource(R.drawable.anniu_n);
						imageid[5].setBackgroundResource(R.drawable.anniu_n);
						imageid[6].setBackgroundResource(R.drawable.anniu_d);
						imageid[7].setBackgroundResource(R.drawable.anniu_n);
					} else if (temp == 0x30) {
						imageid[4].setBackgroundResource(R.drawable.anniu_n);
						imageid[5].setBackgroundResource(R.drawable.anniu_n);
						imageid[6].setBackgroundResource(R.drawable.anniu_n);
						imageid[7].setBackgroundResource(R.drawable.anniu_d);
					}

					if (temp == 0x00) {
						imageid[12].setBackgroundResource(R.drawable.anniu_d);
						imageid[13].setBackgroundResource(R.drawable.anniu_n);
						imageid[14].setBackgroundResource(R.drawable.anniu_n);
						imageid[15].setBackgroundResource(R.drawable.anniu_n);
					}else if (temp == 0x40) {
						imageid[12].setBackgroundResource(R.drawable.anniu_n);
						imageid[13].setBackgroundResource(R.drawable.anniu_d);
						imageid[14].setBackgroundResource(R.drawable.anniu_n);
						imageid[15].setBackgroundResource(R.drawable.anniu_n);
					}else if (temp == 0x50) {
						imageid[12].setBackgroundResource(R.drawable.anniu_n);
						imageid[13].setBackgroundResource(R.drawable.anniu_n);
						imageid[14].setBackgroundResource(R.drawable.anniu_d);
						imageid[15].setBackgroundResource(R.drawable.anniu_n);
					}else if (temp == 0x60) {
						imageid[12].setBackgroundResource(R.drawable.anniu_n);
						imageid[13].setBackgroundResource(R.drawable.anniu_n);
						imageid[14].setBackgroundResource(R.drawable.anniu_n);
						imageid[15].setBackgroundResource(R.drawable.anniu_d);
					}
					
					
					
					// Same rear fan decoding as the other frame, but read from da[12].
					switch(da[12]&0xC0){
						case 0x00://低档
							reartv.setText("LOW");
							break;
						case 0x40:
							reartv.setText("MID");
							break;
						case 0x80:
							reartv.setText("HIGH");
							break;
						default:
							reartv.setText("LOW");
							break;
					}
					
					temp = CanbusAircon.out_temp;
					if(temp>=0 && temp<87){
						outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp)+ temp + getString(R.string.c));
					}else{
						temp = temp - 256;
						outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp)+ temp + getString(R.string.c));
					}

				}
			} else {
				if (ExcellAirModeSet.isFront == 0) {
					ExcellAirModeSet.isFront = 0;
					setRaise_Wing_TigerAirVisibility(ExcellAirModeSet.isFront);
					setImageViewState(aircon_on_off, da[7], 7,on_off_img);
					setWindImageViewState(left_wind_liner, right_wind_liner,da[7], 1);
					setWindImageViewState(left_wind_down, right_wind_down,da[7], 0);
					
					int temp = (da[9]&0xFF);
					windSpeed(temp,7);
					
					l_text.setText(""+(da[10]&0xFF));
					r_text.setText(""+(da[10]&0xFF));
				}
			}
		}
	}
	
	
	
	

	/**
	 * Switches the screen between the two layouts. temp is used directly as an index into
	 * ViewState, so it must be 0 or 1. Values 0 and 1 also pick the switch button text; any other
	 * value leaves the text alone but still indexes ViewState.
	 */
	private void setRaise_Wing_TigerAirVisibility(int temp) 
	{
		if (temp == 0) {
			switchAir.setText(R.string.excelle_houzuo);
		} else if (temp == 1) {
			switchAir.setText(R.string.excelle_qianzuo);
		}

		// Every front-only control takes the same visibility entry, so they are shown or hidden
		// together.
		dasauto_golf_aircon_type.setVisibility(ViewState[temp]);
		aircon_max.setVisibility(ViewState[temp]);
		dasauto_golf_aircon_rear.setVisibility(ViewState[temp]);// 后除霜
		aircon_heating.setVisibility(ViewState[temp]);// 采暖
		
		leftjr.setVisibility(ViewState[temp]);
		rightjr.setVisibility(ViewState[temp]);
		leftzl.setVisibility(ViewState[temp]);
		rightzl.setVisibility(ViewState[temp]);
		ac_circal_btn.setVisibility(ViewState[temp]);
		xh_circal_btn.setVisibility(ViewState[temp]);
		rear_window_btn.setVisibility(ViewState[temp]);
		daul_circal_btn.setVisibility(ViewState[temp]);
		front_window_btn.setVisibility(ViewState[temp]);
		drive_state_btn.setVisibility(ViewState[temp]);
		auto_circal_btn.setVisibility(ViewState[temp]);
	}

	/**
	 * Formats one temperature byte. The raw value is read unsigned, and three values are reserved:
	 * 0x00 shows "LO", 0x7F shows "HI" and 0xFF shows "--". Any other value is in half-degree
	 * steps, so 0x2D (45) shows "22.5". Bit 6 of flag picks the unit string: when set the f
	 * resource is used, otherwise the c resource.
	 */
	private void Raise_Wing_Tiger_wd(TextView mlTextView, byte raw, byte flag) 
	{
		int temp = 0,t1;
		// Masking with 0xFF turns a negative Java byte into 0..255; without it 0xFF would read as
		// -1 and miss the "--" case.
		temp = raw & 0xFF;
		t1 = flag & 0x40;
		if (temp == 0x00) {
			mlTextView.setText("LO");
		} else if (temp ==0x7F) {
			mlTextView.setText("HI");
		} else if (temp == 0xFF) {
			mlTextView.setText("--"); 
		} else {
			if(t1==0x40){
				float t = temp / 2.0f;
				String s = String.valueOf(t);
				mlTextView.setText(s + getString(R.string.f));
			}else{
				float t = temp / 2.0f;
				String s = String.valueOf(t);
				mlTextView.setText(s + getString(R.string.c));
			}
		}
	}

	private void dj_dodge_jcuv_air() {
		if (da.length > 7 && (da[1] & 0xFF) == 3) {


			int temp = da[3] & 0x0f;
			windSpeed(temp, 7);
			setImageViewState(rear_window_btn, da[3], 4, houchuang_img);
			// Bit 5 of da[3] is shifted down to 0 or 1, so it indexes xh_img directly.
			xh_circal_btn.setBackgroundResource(xh_img[(da[3]&0x20)>>5]);
			setImageViewState(ac_circal_btn, da[3], 6, ac_img);

			// The front window button is reset on every frame, and only airflow mode 7 turns it
			// back on below.
			front_window_btn.setBackgroundResource(qianchuang_img[0]);

			// The low nibble of da[4] is the airflow mode. Every mode sets all six vent icons, so
			// no icon keeps its state from an earlier frame.
			switch (da[4] & 0x0f){
			case 3:
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				break;
			case 4:
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				break;
			case 5:
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				break;
			case 7:
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				front_window_btn.setBackgroundResource(qianchuang_img[1]);
				break;
			case 8:
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				break;
			default:
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				break;
			}

			setImageViewState(daul_circal_btn, da[4], 5, daul_img);

			dj_dodge_jcuv_air_wd(l_text, da[5]);
			dj_dodge_jcuv_air_wd(r_text, da[6]);
			// Bits 4-5 and bits 0-1 of da[7] each give an index from 0 to 3 into timeImgId2, which
			// has three entries.
			temp = (da[7] & 0x30)>>4;
			l_drive_time.setBackgroundResource(timeImgId2[temp]);	
			temp = da[7] & 0x03;
			r_drive_time.setBackgroundResource(timeImgId2[temp]);

			// da[8] is taken as a signed byte before the 40 offset is subtracted, so 0x3C (60)
			// reads as 20 degrees.
			temp =  da[8];
			buju_text.setVisibility(View.VISIBLE);
			buju_text.setText(getResources().getString(R.string.bagoo_ax7_out_temp)+(temp - 40)+getString(R.string.c));

			setImageViewState(auto_circal_btn, da[9], 2, auto_img);


		}
	}

	/**
	 * 0x00, 0x1F and 0xFF are the LOW, HI and unavailable markers. Any other value is an offset
	 * from 13 degrees, so 0x05 shows "18.0" followed by the unit. Locale.CHINA keeps '.' as the
	 * decimal separator whatever the device locale is.
	 */
	private void dj_dodge_jcuv_air_wd(TextView tv,byte dt){
		int temp = dt & 0xFF;
		if(temp == 0x00){
			tv.setText("LOW");
		}else if(temp == 0x1F){
			tv.setText("HI");
		}else if(temp == 0xFF){
			tv.setText("--");
		}else{
			tv.setText(String.format(Locale.CHINA,"%.1f", temp+13.0)+ getString(R.string.c));
		}
	}

	private void rxaircon_od_zotye_e200() {

		// 24 + 12 is 36 (0x24), the frame id this layout answers to. Frames with any other id or
		// of 7 bytes or fewer are ignored.
		if (da.length > 7 && (da[1] & 0xFF) == 24 + 12) {
			acIsOn = (da[3] & 0x40) == 64;
			if(acIsOn){
				ac_circal_btn.setBackgroundResource(R.drawable.hm_ac2_d);
			}else{
				ac_circal_btn.setBackgroundResource(R.drawable.hm_ac2_n);
			}
			setImageViewState(auto_circal_btn, da[3], 3, auto_img);
			// xhState keeps bit 5 of da[3] as 0 or 1 after the frame has been handled.
			xhState = (da[3]&0x20)>>5;

			if(xhState ==1){
				xh_circal_btn.setBackgroundResource(R.drawable.hm_xh2_d);
			}else{
				xh_circal_btn.setBackgroundResource(R.drawable.hm_xh1_d);
			}

			setImageViewState(front_window_btn, da[3],1, qianchuang_img);
			setImageViewState(rear_window_btn, da[3],0, houchuang_img);

			int temp = da[4]&0xff;
			switch(temp){
			case 1:
				left_wind_liner.setVisibility(ImageView.VISIBLE);
				right_wind_liner.setVisibility(ImageView.VISIBLE);
				left_wind_down.setVisibility(ImageView.INVISIBLE);
				right_wind_down.setVisibility(ImageView.INVISIBLE);
				left_wind_chuang.setVisibility(ImageView.INVISIBLE);
				right_wind_chuang.setVisibility(ImageView.INVISIBLE);
				break;

			case 2:
				left_wind_liner.setVisibility(ImageView.VISIBLE);
				right_wind_liner.setVisibility(ImageView.VISIBLE);
				left_wind_down.setVisibility(ImageView.VISIBLE);
				right_wind_down.setVisibility(ImageView.VISIBLE);
				left_wind_chuang.setVisibility(ImageView.INVISIBLE);
				right_wind_chuang.setVisibility(ImageView.INVISIBLE);
				break;

			case 3:
				left_wind_liner.setVisibility(ImageView.INVISIBLE);
				right_wind_liner.setVisibility(ImageView.INVISIBLE);
				left_wind_down.setVisibility(ImageView.VISIBLE);
				right_wind_down.setVisibility(ImageView.VISIBLE);
				left_wind_chuang.setVisibility(ImageView.INVISIBLE);
				right_wind_chuang.setVisibility(ImageView.INVISIBLE);
				break;
			case 4:
				left_wind_liner.setVisibility(ImageView.INVISIBLE);
				right_wind_liner.setVisibility(ImageView.INVISIBLE);
				left_wind_down.setVisibility(ImageView.VISIBLE);
				right_wind_down.setVisibility(ImageView.VISIBLE);
				left_wind_chuang.setVisibility(ImageView.VISIBLE);
				right_wind_chuang.setVisibility(ImageView.VISIBLE);
				break;
			default:
				left_wind_liner.setVisibility(ImageView.INVISIBLE);
				right_wind_liner.setVisibility(ImageView.INVISIBLE);
				left_wind_down.setVisibility(ImageView.INVISIBLE);
				right_wind_down.setVisibility(ImageView.INVISIBLE);
				left_wind_chuang.setVisibility(ImageView.INVISIBLE);
				right_wind_chuang.setVisibility(ImageView.INVISIBLE);
				break;
			}

			temp= da[5]&0xff;
			windSpeed(temp, 4);


			this.oudi_e200_wd(l_text, da[6]);
			this.oudi_e200_wd(r_text, da[7]);

		}
	}

	/**
	 * Temperatures come in half-degree steps. 0x24 and 0x40 are the LOW and HI markers. Values
	 * below 0x34 are tagged COLD and the rest HOT. For example, 0x30 (48) shows "COLD 24.0" and
	 * 0x36 (54) shows "HOT 27.0".
	 */
	private void oudi_e200_wd(TextView tv,byte dt){
		int temp = dt &0xff;
		if(temp == 0x24){
			tv.setText("LOW");
		}else if(temp == 0x40){
			tv.setText("HI");
		}else if(temp < 0x34){
			tv.setText("COLD "+String.format(Locale.CHINA,"%.1f",(float)temp/2.0f));
		}else{
			tv.setText("HOT "+String.format(Locale.CHINA,"%.1f",(float)temp/2.0f));
		}
	}

	private void RxAircon_Xinpu_17_T90() {

		int temp;
		// da[1] is compared as a signed byte, which works because 33 is below 128.
		if (da.length >= 9 && da[1] == 33) {
			setImageViewState(ac_circal_btn, da[3],6, ac_img);
			setImageViewState(auto_circal_btn, da[3], 7, max_img);
			setImageViewState(daul_circal_btn, da[3], 2, daul_img);


			setImageViewState(rear_window_btn, da[3],1, houchuang_img);

			// Either bit 4 or bit 5 of da[3] selects the second circulation image.
			if((da[3]& 0x30)>0){
				xh_circal_btn.setBackgroundResource(R.drawable.hm_xh2_d);
			}else{
				xh_circal_btn.setBackgroundResource(R.drawable.hm_xh1_d);
			}
			switch (da[4]&0xff) {
			case 1:
				left_wind_liner.setVisibility(ImageView.VISIBLE);
				right_wind_liner.setVisibility(ImageView.VISIBLE);
				left_wind_down.setVisibility(ImageView.INVISIBLE);
				right_wind_down.setVisibility(ImageView.INVISIBLE);
				left_wind_chuang.setVisibility(ImageView.INVISIBLE);
				right_wind_chuang.setVisibility(ImageView.INVISIBLE);
				break;

			case 2:
				left_wind_liner.setVisibility(ImageView.VISIBLE);
				right_wind_liner.setVisibility(ImageView.VISIBLE);
				left_wind_down.setVisibility(ImageView.VISIBLE);
				right_wind_down.setVisibility(ImageView.VISIBLE);
				left_wind_chuang.setVisibility(ImageView.INVISIBLE);
				right_wind_chuang.setVisibility(ImageView.INVISIBLE);
				break;

			case 3:
				left_wind_liner.setVisibility(ImageView.INVISIBLE);
				right_wind_liner.setVisibility(ImageView.INVISIBLE);
				left_wind_down.setVisibility(ImageView.VISIBLE);
				right_wind_down.setVisibility(ImageView.VISIBLE);
				left_wind_chuang.setVisibility(ImageView.INVISIBLE);
				right_wind_chuang.setVisibility(ImageView.INVISIBLE);
				break;
			case 4:
				left_wind_liner.setVisibility(ImageView.INVISIBLE);
				right_wind_liner.setVisibility(ImageView.INVISIBLE);
				left_wind_down.setVisibility(ImageView.VISIBLE);
				right_wind_down.setVisibility(ImageView.VISIBLE);
				left_wind_chuang.setVisibility(ImageView.VISIBLE);
				right_wind_chuang.setVisibility(ImageView.VISIBLE);
				break;
			case 5:
				left_wind_liner.setVisibility(ImageView.INVISIBLE);
				right_wind_liner.setVisibility(ImageView.INVISIBLE);
				left_wind_down.setVisibility(ImageView.INVISIBLE);
				right_wind_down.setVisibility(ImageView.INVISIBLE);
				left_wind_chuang.setVisibility(ImageView.VISIBLE);
				right_wind_chuang.setVisibility(ImageView.VISIBLE);
				break;
			default:
				left_wind_liner.setVisibility(ImageView.INVISIBLE);
				right_wind_liner.setVisibility(ImageView.INVISIBLE);
				left_wind_down.setVisibility(ImageView.INVISIBLE);
				right_wind_down.setVisibility(ImageView.INVISIBLE);
				left_wind_chuang.setVisibility(ImageView.INVISIBLE);
				right_wind_chuang.setVisibility(ImageView.INVISIBLE);
				break;
			}

			temp= da[5]&0xff;
			windSpeed(temp, 7);

			this.Xinpu_17_T90_Temp(l_text, da[6]);
			this.Xinpu_17_T90_Temp(r_text, da[7]);
		}
	}

	/**
	 * Values from 1 to 15 are shown as a plain level number, and anything else clears the text.
	 */
	private void Xinpu_17_T90_Temp(TextView tv,byte dt){
		int temp = dt&0xFF;
		if(temp>=1 && temp<=15){
			tv.setText(""+temp);
		}else{
			tv.setText("");
		}
	}

	private void cyt_Accord7(String strData) {

		if (da.length >= 12 && da[1] == 0x55) {

			setImageViewState(auto_circal_btn, da[7], 0, auto_img);
			setImageViewState(ac_circal_btn, da[7], 1, ac_img);
			setImageViewState(front_window_btn, da[7], 5, qianchuang_img);
			setImageViewState(rear_window_btn, da[7], 6, houchuang_img);

			// Only 1 and 2 change the circulation image. A value of 0 or 3 leaves whatever the
			// previous frame set.
			int temp = da[8]&0x03;
			if(temp==1){
				xh_circal_btn.setBackgroundResource(xh_img[1]);
			}else if(temp==2){
				xh_circal_btn.setBackgroundResource(xh_img[0]);
			}

			// The dual indicator is inverted here: a cleared bit 2 shows the active image and a
			// set bit shows the inactive one.
			temp = da[7]&0x04;
			if(temp == 0){
				daul_circal_btn.setBackgroundResource(daul_img[1]);
			}else if(temp == 4){
				daul_circal_btn.setBackgroundResource(daul_img[0]);
			}

			temp=da[5]&0x0f;
			windSpeed(temp,7);

			// The upper nibble of da[5] selects the airflow mode. Codes not listed (0x50, 0x90 and
			// up) leave every vent icon as the last frame left it.
			temp=da[5]&0xf0;
			if(temp==0x10){
				left_wind_down.setVisibility(ImageView.INVISIBLE);
				right_wind_down.setVisibility(ImageView.INVISIBLE);
				left_wind_chuang.setVisibility(ImageView.INVISIBLE);
				right_wind_chuang.setVisibility(ImageView.INVISIBLE);

				left_wind_liner.setVisibility(ImageView.VISIBLE);
				right_wind_liner.setVisibility(ImageView.VISIBLE);
			}else if(temp==0x20){
				left_wind_liner.setVisibility(ImageView.VISIBLE);
				right_wind_liner.setVisibility(ImageView.VISIBLE);
				left_wind_down.setVisibility(ImageView.VISIBLE);
				right_wind_down.setVisibility(ImageView.VISIBLE);

				left_wind_chuang.setVisibility(ImageView.INVISIBLE);
				right_wind_chuang.setVisibility(ImageView.INVISIBLE);

			}else if(temp==0x30){
				left_wind_liner.setVisibility(ImageView.INVISIBLE);
				right_wind_liner.setVisibility(ImageView.INVISIBLE);
				left_wind_down.setVisibility(ImageView.VISIBLE);
				right_wind_down.setVisibility(ImageView.VISIBLE);

				left_wind_chuang.setVisibility(ImageView.INVISIBLE);
				right_wind_chuang.setVisibility(ImageView.INVISIBLE);

			}else if(temp==0x40){
				left_wind_chuang.setVisibility(ImageView.VISIBLE);
				right_wind_chuang.setVisibility(ImageView.VISIBLE);

				left_wind_liner.setVisibility(ImageView.INVISIBLE);
				right_wind_liner.setVisibility(ImageView.INVISIBLE);
				left_wind_down.setVisibility(ImageView.VISIBLE);
				right_wind_down.setVisibility(ImageView.VISIBLE);

			}else if(temp==0x60){
				left_wind_chuang.setVisibility(ImageView.VISIBLE);
				right_wind_chuang.setVisibility(ImageView.VISIBLE);

				left_wind_liner.setVisibility(ImageView.INVISIBLE);
				right_wind_liner.setVisibility(ImageView.INVISIBLE);
				left_wind_down.setVisibility(ImageView.INVISIBLE);
				right_wind_down.setVisibility(ImageView.INVISIBLE);

			}else if(temp==0x70){
				left_wind_chuang.setVisibility(ImageView.VISIBLE);
				right_wind_chuang.setVisibility(ImageView.VISIBLE);

				left_wind_liner.setVisibility(ImageView.VISIBLE);
				right_wind_liner.setVisibility(ImageView.VISIBLE);
				left_wind_down.setVisibility(ImageView.VISIBLE);
				right_wind_down.setVisibility(ImageView.VISIBLE);

			}else if(temp==0x80){
				left_wind_chuang.setVisibility(ImageView.VISIBLE);
				right_wind_chuang.setVisibility(ImageView.VISIBLE);

				left_wind_liner.setVisibility(ImageView.VISIBLE);
				right_wind_liner.setVisibility(ImageView.VISIBLE);
				left_wind_down.setVisibility(ImageView.INVISIBLE);
				right_wind_down.setVisibility(ImageView.INVISIBLE);

			}else if(temp==0x00){
				left_wind_chuang.setVisibility(ImageView.INVISIBLE);
				right_wind_chuang.setVisibility(ImageView.INVISIBLE);

				left_wind_liner.setVisibility(ImageView.INVISIBLE);
				right_wind_liner.setVisibility(ImageView.INVISIBLE);
				left_wind_down.setVisibility(ImageView.INVISIBLE);
				right_wind_down.setVisibility(ImageView.INVISIBLE);

			}


			cyt_Accord_wd(l_text, da[3]);
			cyt_Accord_wd(r_text, da[4]);

			if((da[8]&0x04)==0x04){
				aircon_eco_text.setVisibility(View.VISIBLE);
			}else{
				aircon_eco_text.setVisibility(View.INVISIBLE);
			}

			if((da[8]&0x08)==0x08){
				aircon_rear_text.setVisibility(View.VISIBLE);
			}else{
				aircon_rear_text.setVisibility(View.INVISIBLE);
			}

			// The outdoor temperature is shown only when bit 7 of da[8] is set. A raw 255 blanks
			// the text. Otherwise the raw value minus 40 is shown, so 65 gives 25.
			if((da[8]&0x80)==0x80){
				buju_text.setVisibility(View.VISIBLE);
				temp=da[10]&0xff;
				if(temp==255){
					buju_text.setText(" ");
				}else{
					buju_text.setText(getResources().getString(R.string.bagoo_ax7_out_temp)+(temp - 40)+getResources().getString(R.string.c));
				}
			}else{
				buju_text.setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * 0x10 and 0x50 are the LO and HI markers. Other values are half degrees, so 0x2C (44) shows
	 * "22.0" followed by the unit.
	 */
	private void cyt_Accord_wd(TextView mlTextView,byte xByte){
		int temp= xByte&0xff;
		if(temp==0x10){
			mlTextView.setText("LO");
		}else if (temp==0x50) {
			mlTextView.setText("HI");
		} else {
			float f = temp/2.0f;
			String str= String.valueOf(f);
			mlTextView.setText(str+getString(R.string.c));
		}
	}

	private void Raise_Zotye_T500(String strData) {
		if (da.length >= 8 && da[1] == 0x21) {
			setImageViewState(aircon_on_off, da[3], 7, on_off_img);
			setImageViewState(ac_circal_btn, da[3], 6, ac_img);
			// wind_sta3 holds the masked bit (0 or 0x20), not a shifted 0 or 1.
			wind_sta3 =da[3] & 0x20;
			if(wind_sta3==0x20){
				xh_circal_btn.setBackgroundResource(xh_img[1]);
			}else{
				xh_circal_btn.setBackgroundResource(xh_img[0]);
			}
			setImageViewState(auto_circal_btn, da[3], 3, auto_img);
			setImageViewState(daul_circal_btn, da[3], 2, daul_img);

			setImageViewState(front_window_btn, da[3],1, qianchuang_img);
			setImageViewState(rear_window_btn, da[3], 0, houchuang_img);
			setImageViewState(aircon_max, da[7], 3, max_img);
			// Each vent pair is driven by its own bit of da[4], so several airflow outlets can be
			// shown at once.
			setWindImageViewState(left_wind_liner, right_wind_liner, da[4], 6);
			setWindImageViewState(left_wind_down, right_wind_down, da[4], 5);
			setWindImageViewState(left_wind_chuang, right_wind_chuang, da[4], 7);

			int temp = da[4] & 0x0f;

			// The fan-speed scale depends on the configured vehicle value: 1024009 uses a 4-step
			// scale and every other value uses 7 steps.
			if(ToolClass.getPvCansetValue()==1024009){
				windSpeed(temp, 4);
			}else{
				windSpeed(temp, 7);
			}

			temp = da[3] & 0x01;
			dasauto_golf_aircon_rear.setBackgroundResource(heating_img[temp]);

			calcTemp_Raise_Zotye(l_text, da[5]);
			calcTemp_Raise_Zotye(r_text, da[6]);

			temp = da[7] & 0x20;
			// 0x20 / 32, 0x10 / 16 and 0x02 / 2 each reduce a single masked bit to index 0 or 1 of
			// heating_img.
			dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[temp / 32]);

			temp = da[4] & 0x10;
			aircon_heating.setBackgroundResource(heating_img[temp / 16]);

			temp = da[3] & 0x02;
			dasauto_golf_aircon_type.setBackgroundResource(heating_img[temp / 2]);

			temp = da[7] & 0x10;
			if (temp == 0X10) {
				aircon_eco_text.setVisibility(View.VISIBLE);
			} else {
				aircon_eco_text.setVisibility(View.INVISIBLE);
			}
			// Seat heating levels are drawn only for vehicle value 1024001. The upper nibble is
			// divided by 16 to give an index from 0 to 15, and timeImgId has only four entries.
			if (ToolClass.getPvCansetValue()==1024001) {
				temp = da[8] & 0xf0;
				l_drive_time.setBackgroundResource(timeImgId[temp / 16]);

				temp = da[8] & 0x0f;
				r_drive_time.setBackgroundResource(timeImgId[temp]);
			}

		}
		// Outdoor temperature frame: the raw byte is in 0.5 degree steps offset by 35. For
		// example, 120 gives 120 * 0.5 - 35 = 25.0. Bit 0 of da[3] only chooses the unit string
		// appended after the number.
		if(da.length>=6&&da[1]==0x27){
			if((da[3] & 0x01)==1)
				outdoor_temperaturetv.setText((da[4]&0xff)*0.5-35+getString(R.string.f));
			else
				outdoor_temperaturetv.setText((da[4]&0xff)*0.5-35+getString(R.string.c));
		}
	}

	/**
	 * Handles two frame types, chosen by ExcellAirModeSet.isFront. Type 0x23 fills the front
	 * panel, and type 0x24 fills a reduced panel that only reads da[6] for both temperatures.
	 */
	private void  OD_17_Haval_H9(String strData)
	{
		// The mode flag must already agree with the frame type; frames for the other mode are
		// ignored, not used to switch the mode.
		if(ExcellAirModeSet.isFront == 1 && da.length >= 10 && (da[1]&0x00ff)==0x23)
		{
			ExcellAirModeSet.isFront = 1;
			ODsetH9AirVisibility(1);
			// Captured before the unchanged-frame return, so the stored outside temperature always
			// follows the newest 0x23 frame even when nothing is redrawn.
			pre_out = da[8] & 0x00ff;
			// The last two bytes are zeroed before hashing so that frames differing only there
			// count as unchanged and are skipped by the equality check below.
			da[da.length-2] = 0;
			da[da.length-1] = 0;
		    String frameHex = ToolClass.bytesToHexString(da);
		    // unchanged frame: nothing to redraw
		    if (frameHex.equals(pre_strAircon)){
				 return;
			}
		    pre_strAircon = frameHex;
			setImageViewState(aircon_on_off,da[3],7,on_off_img);	// 空调
			setImageViewState(ac_circal_btn,da[3],6,ac_img);	// ac
			setImageViewState(xh_circal_btn,da[3],5,xh_img);// 循环
			if((da[3] & 0x10) == 0x10)
			{
				dasauto_golf_aircon_rear.setBackgroundResource(outher[1]);
			}else {
				dasauto_golf_aircon_rear.setBackgroundResource(outher[0]);
			}
			setImageViewState(auto_circal_btn,da[3],3,auto_img);
			setImageViewState(daul_circal_btn,da[3],2,daul_img);
			int wind_sta2 = da[5] & 0x00ff;			
			windSpeed(wind_sta2, 7);	
			setImageViewState(front_window_btn,da[3],0,qianchuang_img);//前档	
			setImageViewState(rear_window_btn,da[3],1,houchuang_img);
			int wind_sta = da[4] & 0x00ff;//风向
	    	if(wind_sta==1)
	    	{
	    		left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);    	
	    	}
			else  if(wind_sta==2)
			{
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
			}
			else if (wind_sta==3) 
			{
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
			}
			else if(wind_sta==4)
			{
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
			}
			else if (wind_sta==5)
			{
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
			}
			else if(wind_sta==6)
			{
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
			}
			else if(wind_sta==7)
			{
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
			}
			OD_17_Haval_H9_wd(l_text,da[6]);
			OD_17_Haval_H9_wd(r_text,da[7]);
	        aircon_aqs_text.setVisibility(View.VISIBLE);  
	        // Outside temperature is shown as pre_out*0.5-40 in degrees, so a raw byte of 0x64
	        // (100) reads 10.0.
	        aircon_aqs_text.setText(getResources().getString(R.string.bagoo_ax7_out_temp)+(float)(pre_out*0.5-40f)+ getString(R.string.c));
	        // The high nibble holds the left level. Only 0x00, 0x10 and 0x20 are drawn, because
	        // timeImgId2 has three images; 0x30 and above leave the left image as it was.
	        int drv_time = da[9] & 0x00f0;
			if(drv_time == 0x00)
			{
				l_drive_time.setBackgroundResource(timeImgId2[drv_time/16]);//左
			}
			else if(drv_time == 0x10)
			{
				l_drive_time.setBackgroundResource(timeImgId2[drv_time/16]);//左
			}
			else if(drv_time == 0x20)
			{
				l_drive_time.setBackgroundResource(timeImgId2[drv_time/16]);//左
			}
			// The low nibble holds the right level, with the same three-image limit as the left.
			drv_time = da[9] & 0x000f;
			if(drv_time == 0x00)
			{
				r_drive_time.setBackgroundResource(timeImgId2[drv_time]);//右
			}
			else if(drv_time == 0x01)
			{
				r_drive_time.setBackgroundResource(timeImgId2[drv_time]);//右
			}
			else if(drv_time == 0x02)
			{
				r_drive_time.setBackgroundResource(timeImgId2[drv_time]);//右
			}
		}
		else if(ExcellAirModeSet.isFront == 0 && da.length >= 7 && da[1]==0x24)
		{
			ExcellAirModeSet.isFront = 0;
			ODsetH9AirVisibility(0);
			setImageViewState(aircon_on_off,da[3],7,on_off_img);	// 空调
			setImageViewState(auto_circal_btn,da[3],3,auto_img);

			int wind_sta = da[4] & 0x00ff;//风向
	    	if(wind_sta==1)
	    	{
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);    	
	    	}
			else  if(wind_sta == 2)
			{
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
			}
			else if (wind_sta == 3)
			{
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
			}
			int wind_sta2 = da[5] & 0x00ff;			
			windSpeed(wind_sta2, 7);	

	        OD_17_Haval_H9_wd(l_text,da[6]);
	        OD_17_Haval_H9_wd(r_text,da[6]);
		}
	}
	private void  OD_17_Haval_H9_wd(TextView mlTextView,byte x)
	{
		int xx = x & 0x00ff;
		if (xx==0x00)
		{
			mlTextView.setText("LO");
		}
		else if(xx==0xff)
		{
			mlTextView.setText("HI");
		}
		else 
		{
			// Raw values step by half a degree from 116, with integer division dropping the half:
			// 116 shows 16, 118 shows 17, 121 shows 18.
			xx = (xx-116)/2+16;
			mlTextView.setText(xx+getString(R.string.c));
		}
	}
	private void  OD_Zotye_T500(String strData)
	{
		byte[] data = ToolClass.strToBytes(strData);
		if(data.length>=8)
		{
			if(((data[1]&0x00ff)==0x21)) 
			{
				setImageViewState(aircon_on_off,data[3],7,on_off_img);	// 空调
				setImageViewState(ac_circal_btn,data[3],6,ac_img);	// ac
				setImageViewState(xh_circal_btn,data[3],5,xh_img);// 循环
				// This repeats the xh_circal_btn background set just above from the same bit, so
				// that button gets the same image twice.
				wind_sta3 = data[3] & 0x20;
				if(wind_sta3 == 0x20)
				{
					xh_circal_btn.setBackgroundResource(xh_img[1]);
				}
				else {
					xh_circal_btn.setBackgroundResource(xh_img[0]);
				}
				setImageViewState(auto_circal_btn,data[3],3,auto_img);
				setImageViewState(daul_circal_btn,data[3],2,daul_img);
				setImageViewState(front_window_btn,data[7],7,qianchuang_img);//前档	
				setImageViewState(rear_window_btn,data[7],6,houchuang_img);//后档
				
				// The fan level is the low nibble of da[4], while the high bits 5-7 are read
				// separately below as airflow direction flags.
				int fan = data[4]&0x0000f;		
				windSpeed(fan, 7);
				setWindImageViewState(left_wind_liner,right_wind_liner,data[4],6);//吹面
				setWindImageViewState(left_wind_down,right_wind_down,data[4],5);//吹脚
				setWindImageViewState(left_wind_chuang,right_wind_chuang,data[4],7);//除霜
		
				calcTemp_Raise_Zotye(l_text,data[5]);
				calcTemp_Raise_Zotye(r_text,data[6]);
		
				if(((data[7]&0x08)==0x08))
				{
					aircon_max.setBackgroundResource(max_img[1]);
				}
				else
				{
					aircon_max.setBackgroundResource(max_img[0]);
				}
				if(((data[3]&0x02)==0x02))
					{
						dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[1]);
					}
					else
					{
						dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[0]);
					}
				if(((data[3]&0x01)==0x01))
					{
						aircon_rear_text.setVisibility(View.VISIBLE);
					}
					else
					{
						aircon_rear_text.setVisibility(View.INVISIBLE);
					}
			
				/* 空气质量
				 */
				if((data[7]&0x20) == 0x20)
				{
					aircon_aqs_text.setVisibility(View.VISIBLE);
				}
				else {
					aircon_aqs_text.setVisibility(View.INVISIBLE);
				}
				if((data[7]&0x10) == 0x10)
				{
					aircon_eco_text.setVisibility(View.VISIBLE);
				}
				else {
					aircon_eco_text.setVisibility(View.INVISIBLE);
				}
			}
		}
	}
	private void  calcTemp_Raise_Zotye(TextView mtTextView,byte da)
	{
		/**
		 * 温度
		 */	
		int tempdata = da&0xff;
		// With bit 7 set, the low seven bits are a setpoint: 0 is LO, 0x1F or more is HI, 1 to
		// 0x1C map to half degrees, and 0x1D and 0x1E blank the text. With bit 7 clear, values 1
		// to 15 are shown as plain levels.
		if((tempdata&0x80)==0x80)
		{
			tempdata = (tempdata&0x7f);
			if(tempdata==0)
				mtTextView.setText("LO");
			else if(tempdata>=0x1f)
			{
				mtTextView.setText("HI");
			}
			else if((tempdata>=0x01)&&(tempdata<=0x1c))
			{
				// An even raw value gets the .5 suffix, so 2 shows 19.5 and 3 shows 19.0.
				int dot_data = tempdata /2;
				int temp_one = tempdata%2;
				if(temp_one==0)
				{
					mtTextView.setText(18+dot_data+".5"+getString(R.string.c));
				}
				else {
					mtTextView.setText(18+dot_data+".0"+getString(R.string.c));
				}
				
			}
		else {
			mtTextView.setText("");
		}
				
		}
		else {
			 if((tempdata>0) && (tempdata<= 15))
			mtTextView.setText(tempdata+"");
			 else {
				 mtTextView.setText("");
			}
		}
	}
	private void RxAircon_HCY_BYD_surui(String strData)
	{
		// Reads up to da[7]; the 12-byte minimum is stricter than the indexes used.
		if(da.length>=12) 
			{

			if((da[1]&0x00ff)==0x28) {

				setImageViewState(aircon_on_off,da[3],7,on_off_img);	// 空调
				setImageViewState(ac_circal_btn,da[3],6,ac_img);	// ac
				setImageViewState(xh_circal_btn,da[3],5,xh_img);// 循环
				setImageViewState(auto_circal_btn,da[3],3,auto_img);
				setImageViewState(daul_circal_btn,da[3],2,daul_img);
				setImageViewState(front_window_btn,da[3],1,qianchuang_img);//前档	
				setImageViewState(rear_window_btn,da[3],0,houchuang_img);//后档
				// Bit 6 gives 0 or 1, which indexes directly into the two-entry heating_img.
				int heating = (da[7]&0x40)>>6;
				aircon_heating.setBackgroundResource(heating_img[heating]);
				int fan_type = (da[7]&0x07);
				dasauto_golf_aircon_type.setText(String.format("%s:%d", getResources().getString(R.string.canbusaircon28) , fan_type));
				setWindImageViewState(left_wind_liner,right_wind_liner,da[4],6);//吹面
				setWindImageViewState(left_wind_down,right_wind_down,da[4],5);//吹脚
				setWindImageViewState(left_wind_chuang,right_wind_chuang,da[4],7);//除霜
				int fan_level = (da[4] & 0x000f);
				windSpeed(fan_level, 7);
				HCY_BYD_surui_Temp(l_text,da[5]);
				HCY_BYD_surui_Temp(r_text,da[6]);
				}
			}
		}
	private void HCY_BYD_surui_Temp(TextView textView, byte b){
		int aa = b & 0x00ff;
		if (aa == 0x00) {
			textView.setText("LO");
		}else if(aa == 0x1F){
			textView.setText("HI");
		} else {
			// A single & on booleans evaluates both sides but gives the same result as &&.
			if (((aa >=0x01) & (aa <=0x1D))) {
				// Half-degree steps from 17.5, so 1 shows 18.0 and 0x1D shows 32.0. Values 0x1E
				// and above 0x1F leave the text unchanged.
				textView.setText(17.5+0.5*aa + getString(R.string.c));
			}
		}		
	}	
	private void  Xbs_Fox_12 (String strData)
	{
		int wind_sta = 0;
		if(da.length>=10 && da[1]==0x02)
		{
			setImageViewState(aircon_on_off,da[3],7,on_off_img);	// 空调
			setImageViewState(ac_circal_btn,da[3],6,ac_img);	// ac
			setImageViewState(xh_circal_btn,da[3],5,xh_img);// 循环
			setImageViewState(auto_circal_btn,da[3],3,auto_img);
			setImageViewState(daul_circal_btn,da[3],2,daul_img);
			int mlFanLeave = da[4] & 0x000f;
			windSpeed(mlFanLeave, 7);
			setImageViewState(front_window_btn,da[3],1,qianchuang_img);//前档	
			setImageViewState(rear_window_btn,da[3],0,houchuang_img);
			
			Xbs_Fox_12_wd(l_text,da[5]);
			Xbs_Fox_12_wd(r_text,da[6]);
			setWindImageViewState(left_wind_liner,right_wind_liner,da[4],6);
			setWindImageViewState(left_wind_down,right_wind_down,da[4],5);
			setWindImageViewState(left_wind_chuang,right_wind_chuang,da[4],7);
			if((da[7]&0x04) == 0x04)
			{
				aircon_max.setBackgroundResource(max_img[1]);
			}else {
				aircon_max.setBackgroundResource(max_img[0]);
			}
			// outside temperature, signed byte above 0x58
			wind_sta = da[8] & 0x00ff;
			// The & here is a non-short-circuit boolean and; both comparisons are evaluated and
			// the result is the same as &&.
			if (wind_sta>=0x00&wind_sta<=0x58 == true )
			{
			aircon_heating.setText(getResources().getString(R.string.bagoo_ax7_out_temp)+wind_sta +getString(R.string.c));
			}
			else {
				// Raw values above 0x58 are taken as negative two's-complement temperatures, so
				// 0xF6 shows -10 and 0x58 shows 88.
				wind_sta = wind_sta - 256;
				aircon_heating.setText(getResources().getString(R.string.bagoo_ax7_out_temp)+wind_sta+getString(R.string.c));
			}
			// Bits 2-3 select the left level and bits 0-1 the right. A value of 3 in either field
			// matches no branch and leaves that image unchanged.
			if((da[9]&0x0C) == 0x00)
			{
				l_drive_time.setBackgroundResource(timeImgId2[0]);//左
			}else if((da[9]&0x0C) == 0x04)
			{
				l_drive_time.setBackgroundResource(timeImgId2[1]);//左
			}
			else if((da[9]&0x0C) == 0x08)
			{
				l_drive_time.setBackgroundResource(timeImgId2[2]);//左
			}
			if((da[9]&0x03) == 0x00)
			{
				r_drive_time.setBackgroundResource(timeImgId2[0]);//右
			}
			else if((da[9]&0x03) == 0x01)
			{
				r_drive_time.setBackgroundResource(timeImgId2[1]);//右
			}
			else if((da[9]&0x03) == 0x02)
			{
				r_drive_time.setBackgroundResource(timeImgId2[2]);//右
			}
		}
	}
	/*
	 * 温度
	 */
	private void  Xbs_Fox_12_wd(TextView mTextView,byte x)
	{
		int xx = x & 0x00ff;
		if (xx==0xff)
		{
			mTextView.setText("HI");
		}
		else if (xx==0x00)
		{
			mTextView.setText("LO");
		}
		else {
			// Each raw step is half a degree, so 0x2C (44) shows 22.0.
			float yy = (float)(0.5*xx);
			String zz = String.valueOf(yy);
			mTextView.setText(zz + getString(R.string.c));
		}
	}
	private void Raise_HT_x50(String strData)
	{
		int temp;
		if (da.length>3&&da[1]==0x36) {
			aircon_rear_text.setVisibility(View.VISIBLE);
			 // Bit 7 selects the unit string, Celsius when clear and Fahrenheit when set. The low
			 // seven bits are the reading.
			 temp = da[3] & 0x80;
			
			if(temp==0){
				temp = da[3]&0x7F;
				aircon_rear_text.setText(getString(R.string.out_temp)+":"+temp+getString(R.string.c));
			}else {
				 temp = da[3]&0x7F;
				 aircon_rear_text.setText(getString(R.string.out_temp)+":"+temp+getString(R.string.f));
			}
		}	
		
		if(da.length>=11&&da[1]==0x24)
		{
			setImageViewState(aircon_on_off,da[3],7,on_off_img);	// 空调
			setImageViewState(auto_circal_btn,da[3],3,auto_img);
			setImageViewState(ac_circal_btn,da[3],6,ac_img);	// ac
			setImageViewState(xh_circal_btn,da[3],5,xh_img);// 循环
			setImageViewState(daul_circal_btn,da[3],2,daul_img);
			setImageViewState(front_window_btn,da[3],0,qianchuang_img);//前档	
			setImageViewState(rear_window_btn,da[3],1,houchuang_img);
			setImageViewState(aircon_max, da[10], 7, max_img);
		
			int wind_sta = da[4] & 0xff;//风向
	    	if(wind_sta==1)
	    	{
	    		left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
	    	}
			else  if(wind_sta==2)
			{
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
			}
			else if (wind_sta==3) 
			{
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
			}
			else if(wind_sta==4)
			{
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
			}
			int wind_sta2 = da[5] & 0x00ff;//风量
			// User 7010001 uses an eight-level fan scale and per-side temperatures from da[6] and
			// da[7]; other users get seven levels and no temperatures from those bytes.
			if(mUser==7010001)
			{
				windOld_MondeoSpeed(wind_sta2, 8);
			}
			else {
				windSpeed(wind_sta2, 7);
			}
			 int drv_time = da[8] & 0x000f;//右
		        // Each nibble of da[8] indexes timeImgId, which has four entries, so a nibble
		        // value of 4 or more throws ArrayIndexOutOfBoundsException.
		        r_drive_time.setBackgroundResource(timeImgId[drv_time]);
		        int ddrv_time = da[8] & 0x00f0;//左
                // The high nibble is shifted down by dividing by 16, so 0x20 selects timeImgId[2].
                l_drive_time.setBackgroundResource(timeImgId[ddrv_time/16]);
            if(mUser==7010001)
			{
				Raise_HT_x50_wd(l_text,da[6]);//左
				Raise_HT_x50_wd(r_text,da[7]);//右
			}	
            // When bit 7 of da[9] is set, both sides show the single level in da[9], overriding
            // the half-degree temperatures written above for user 7010001.
            temp = da[9] & 0x80;
			if(temp==0x80){
				Raise_HT_x50_wd1(l_text, da[9]);//左
				Raise_HT_x50_wd1(r_text, da[9]);//右
			}
		}								
	}
	private void Raise_HT_x50_wd(TextView mTextView,byte x)
	{
		int temp=0;
		 temp = x & 0x7f;
		if (temp==0x40)
		{
			mTextView.setText("HI");
		}
		else if (temp==0x24)
		{
			mTextView.setText("LO");
		}
		else {
			// The low seven bits are half degrees, so 0x2C shows 22.0. Bit 7 is ignored, and 0x40
			// and 0x24 are reserved for HI and LO.
			mTextView.setText(temp*0.5+getString(R.string.c));

		}
	}
	private void Raise_HT_x50_wd1(TextView mTextView,byte x)
	{
		int temp = x & 0x7f;
		// The low seven bits are a level from 1 (LO) to 15 (HI); values in between are shown as
		// bare numbers.
		if((temp==0x0F) )
		{
			mTextView.setText("HI");
		}
		else if (temp==0x01)
		{
			mTextView.setText("LO");
		}
		else {
			mTextView.setText(new StringBuilder().append(temp).toString());
		}
	}
	private void Bagoo_Dj_Maverick(String strData)
	{
		if(da.length>=9) 
		{
			if(da[1]==0x21)
			{
				setImageViewState(aircon_on_off,da[3],7,on_off_img);	// 空调
				setImageViewState(auto_circal_btn,da[3],3,auto_img);
				setImageViewState(ac_circal_btn,da[3],6,ac_img);	// ac
				setImageViewState(xh_circal_btn,da[3],5,xh_img);// 循环
				setImageViewState(daul_circal_btn,da[3],2,daul_img);
				setImageViewState(front_window_btn,da[3],1,qianchuang_img);//前档	
				setImageViewState(aircon_max,da[7],2,max_img);
                setWindImageViewState(left_wind_liner,right_wind_liner,da[4],6);//吹面
				setWindImageViewState(left_wind_down,right_wind_down,da[4],5);//吹脚
				setWindImageViewState(left_wind_chuang,right_wind_chuang,da[4],7);//除霜
				
				int fan = (da[4]&0xf);
				windSpeed(fan, 7);
				
				Bagoo_Dj_Maverick_wd(l_text,da[5]);
				Bagoo_Dj_Maverick_wd(r_text,da[6]);
				
			}
		}
													
	}

	/**
	 * The value 0x7f shows HI and 0x00 shows LO. Other values are 0.5 degree steps. For example,
	 * 0x2C (44) shows 22.0.
	 */
	private void Bagoo_Dj_Maverick_wd(TextView mTextView, byte data) {
		int wd1 = (data & 0xff);
		if (wd1 == 0x7f) {
			mTextView.setText("HI");
		} else if (wd1 == 0x00) {
			mTextView.setText("LO");
		} else {
			float wd = (float) (wd1 * 0.5);
			String wdString = String.valueOf(wd);
			mTextView.setText(wdString + getString(R.string.c));
		}
	}

	/**
	 * Parses the frame already held in da, not strData. It needs at least 16 bytes, because da[15]
	 * is read for the outdoor temperature, and da[3] must be 0x31. Any other frame leaves every
	 * view unchanged.
	 */
	private void Hiworld_17_Harvard(String strData) {
		if (da.length >=16&&da[3]==0x31) {		
					//开关打开或关闭 
			        setImageViewState(aircon_on_off, da[4], 6, on_off_img);	
			        //AUTO状态
					setImageViewState(auto_circal_btn, da[5], 3, auto_img);		
			        //AC开关状态
					setImageViewState(ac_circal_btn, da[5], 6, ac_img);
					
					// This overrides the AC icon just set from bit 6. Only a value of exactly 1 in
					// the low two bits of da[4] shows the AC icon as active.
					int temp = da[4]&0x03;
	        		if(temp == 0x01){
	        			ac_circal_btn.setBackgroundResource(ac_img[1]);	
	        		  
	        		}else{
	        			 ac_circal_btn.setBackgroundResource(ac_img[0]);	
					   
	        		}
					//循环状态
					temp = da[5]&0x10;
					if(temp > 0){
						xh_circal_btn.setBackgroundResource(xh_img[1]);	
					}else{
						xh_circal_btn.setBackgroundResource(xh_img[0]);	
					}	
					//双温区
					setImageViewState(daul_circal_btn, da[4], 2, daul_img);
					//前窗除霜
					setImageViewState(front_window_btn, da[6], 4, qianchuang_img);
					//后窗加热
					setImageViewState(rear_window_btn, da[6], 5, houchuang_img);
					//风向
					temp = da[8]&0xff;					
					// Air direction is a single code rather than separate flags. Code 3 shows down
					// only, 2 shows liner plus down, 1 shows liner only, and 4 shows chuang plus
					// down. Any other code hides chuang and down but leaves liner as it was.
					if(temp == 0x03){
						left_wind_down.setVisibility(View.VISIBLE);
						right_wind_down.setVisibility(View.VISIBLE);
						left_wind_chuang.setVisibility(View.INVISIBLE);
						right_wind_chuang.setVisibility(View.INVISIBLE);
						left_wind_liner.setVisibility(View.INVISIBLE);
						right_wind_liner.setVisibility(View.INVISIBLE);
					}else if(temp == 0x02){
						left_wind_liner.setVisibility(View.VISIBLE);
						right_wind_liner.setVisibility(View.VISIBLE);
						left_wind_down.setVisibility(View.VISIBLE);
						right_wind_down.setVisibility(View.VISIBLE);
						left_wind_chuang.setVisibility(View.INVISIBLE);
						right_wind_chuang.setVisibility(View.INVISIBLE);
					}else if(temp == 0x01){
						left_wind_liner.setVisibility(View.VISIBLE);
						right_wind_liner.setVisibility(View.VISIBLE);
						left_wind_down.setVisibility(View.INVISIBLE);
						right_wind_down.setVisibility(View.INVISIBLE);
						left_wind_chuang.setVisibility(View.INVISIBLE);
						right_wind_chuang.setVisibility(View.INVISIBLE);
					}else if(temp == 0x04){
						left_wind_chuang.setVisibility(View.VISIBLE);
						right_wind_chuang.setVisibility(View.VISIBLE);
						left_wind_liner.setVisibility(View.INVISIBLE);
						right_wind_liner.setVisibility(View.INVISIBLE);
						left_wind_down.setVisibility(View.VISIBLE);
						right_wind_down.setVisibility(View.VISIBLE);
					}else{
						left_wind_chuang.setVisibility(View.INVISIBLE);
						right_wind_chuang.setVisibility(View.INVISIBLE);
						left_wind_down.setVisibility(View.INVISIBLE);
						right_wind_down.setVisibility(View.INVISIBLE);
					}
					temp = da[9];
					windSpeed(temp, 7);					
					//温度info
					Hiworld_09_TianLai_wd(l_text, da[10]);
					Hiworld_09_TianLai_wd(r_text, da[11]);				
				    // The outdoor byte is unsigned, in 0.5 degree steps, offset by -40. For
				    // example, 0x64 (100) gives 100*0.5-40 = 10.0, and 0x00 gives -40.0.
				    float outdoor_temperatures = (float) ((da[15]&0xff) * 0.5 - 40);
					outdoor_temperaturetv.setText(String.format("%.1f%s", outdoor_temperatures,getString(R.string.c)));
		}
	
	}
	
	/**
	 * The value 0xff shows HI and 0xfe shows LO. Any other value is half-degrees, so an odd value
	 * adds ".5". For example, 0x2D (45) shows 22.5 and 0x2C (44) shows 22.0.
	 */
	private void Hiworld_09_TianLai_wd(TextView mTextView, byte data) {
		byte wd = data;
		int wd1 = (wd&0xff);
		if(wd1 == 0xff) {
			mTextView.setText("HI");
		}else if(wd1 == 0xfe) {
			mTextView.setText("LO");
		}else {
			int flag = wd1%2;
			int temp_data = wd1/2;
			if(flag == 1) {
				mTextView.setText(temp_data +".5"+ getString(R.string.c));
			}else {
				mTextView.setText(temp_data +".0"+ getString(R.string.c));
			}
		}
	}

	/**
	 * Frames shorter than 12 bytes are dropped, because data3[4] through data3[8] are read below.
	 * Only the command byte 0x82 at index 3 updates the views.
	 */
	private void RxAircon_Hiworld_Camry_18(String strData) {
		byte[] data3 = ToolClass.strToBytes(strData);
		if (data3.length < 12) {
			return;
		}
		
		if ((data3[3] & 0xff) == 0x82) {
			// 关
			setImageViewState(aircon_on_off, data3[4], 6, on_off_img);
			// AUTO状态
			setImageViewState(auto_circal_btn, data3[4], 3, auto_img);
			// AC开关状态
			setImageViewState(ac_circal_btn, data3[5], 6, ac_img);
			// 后窗除霜
			setImageViewState(rear_window_btn, data3[5], 5, houchuang_img);
			// 前窗除霜
			setImageViewState(front_window_btn, data3[5], 4, qianchuang_img);
			// 内外循环模式
			int temp = (data3[5] & 0x08);
			if (temp > 0) {
				xh_circal_btn.setBackgroundResource(xh_img[1]);
			} else {
				xh_circal_btn.setBackgroundResource(xh_img[0]);
			}
			// 双温区
			setImageViewState(daul_circal_btn, data3[5], 2, daul_img);
			// 左温度
			Hiworld_Camry_18_Temp(l_text, data3[6]);
			// 右温度
			Hiworld_Camry_18_Temp(r_text, data3[7]);
			// 风向
			temp = data3[8] & 0xff;
			
			// Each direction is its own bit in data3[8]: 0x40 is down, 0x20 is liner and 0x10 is
			// chuang. Each pair is set on or off independently, so several directions can show at
			// once. The low nibble of the same byte carries the wind speed.
			if ((temp & 0x40) == 0x40) {
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
			} else {
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
			}
			if ((temp & 0x20) == 0x20) {
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
			} else {
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
			}
			if ((temp & 0x10) == 0x10) {
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.VISIBLE);

			} else {
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
			}
			// 风的强弱
			temp = data3[8] & 0x0f;
			windSpeed(temp, 7);
		}

	}

	/**
	 * The value 0x01 shows LO, 0xff shows HI, and 0x00 clears the text. Other values are 0.5
	 * degree steps. The offset is -20 for mUser 3002009 and -40 otherwise. For example, 0x50 (80)
	 * shows 20.0 with the first offset and 0.0 with the second.
	 */
	private void Hiworld_Camry_18_Temp(TextView temp_textview, byte data) {
		int wd1 = (data & 0xff);
		if (wd1 == 0x01) {
			temp_textview.setText("LO");
		} else if (wd1 == 0xff) {
			temp_textview.setText("HI");
		} else if (wd1 == 0x00) {
			temp_textview.setText("");
		} else{
			if(mUser == 3002009){
				double wd = ((data & 0xff) * 0.5 - 20);
				temp_textview.setText(wd+getString(R.string.c));
			}else{
				double wd = ((data & 0xff) * 0.5 - 40);
				temp_textview.setText(wd + getString(R.string.c));
			}
		}
	}
	
	/**
	 * Only 15-byte frames are handled. The type is taken from da[1], while the fields are read
	 * from data3, which is parsed from strData. 0x28 carries the climate state and 0x58 carries
	 * the button flags.
	 */
	private void RxAircon_Raise_Camry_18(String strData){
		if(da.length == 15){
			byte[] data3 = ToolClass.strToBytes(strData);
			if ((da[1] & 0xff)==0x28) {
				//关
				setImageViewState(aircon_on_off, data3[3], 7, on_off_img);
				//AC开关状态
				setImageViewState(ac_circal_btn, data3[3], 6, ac_img);	
				//AUTO状态
				setImageViewState(auto_circal_btn, data3[3], 4, auto_img);					
				//内外循环模式
				int temp = data3[3]&0x20;
				if(temp>0){
					xh_circal_btn.setBackgroundResource(xh_img[1]);
				}else{
					xh_circal_btn.setBackgroundResource(xh_img[0]);
				}						
				//双温区
				setImageViewState(daul_circal_btn, data3[3], 2, daul_img);		
				//后窗除霜
				setImageViewState(rear_window_btn, data3[7], 6, houchuang_img);					
				//前窗除雾凝露
				setImageViewState(front_window_btn, data3[7], 7, qianchuang_img);
				
				//MAX模式
				setImageViewState(aircon_max, data3[7], 3, max_img);
				
				//风向
				if ((data3[4]&0x80) >0) {
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);	
				}else{
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);	
				}
				if ((data3[4]&0x40)>0) {
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
				}else{
					left_wind_liner.setVisibility((View.INVISIBLE));
					right_wind_liner.setVisibility((View.INVISIBLE));
				}
				if ((data3[4]&0x20)>0) {
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
					}else{
					left_wind_down.setVisibility((View.INVISIBLE));
					right_wind_down.setVisibility(View.INVISIBLE);
				}	
				//风的强弱
				temp = data3[4]&0x0f;
				windSpeed(temp, 7);
				
				temp = data3[7]&0x20;
				if (temp>0) {
				aqstv.setText("AQS");	
				}else{
				aqstv.setText(" ");//off
				}
				temp = data3[7]&0x10;
				if (temp>0) {
				ecotv.setText("ECO");	
				}else{
				ecotv.setText(" ");//off
				}
				temp = data3[7]&0x04;
				if (temp>0) {
				reartv.setText("REAR");	
				}else{
				reartv.setText(" ");//off
				}
				temp = data3[7]&0x02;
				if (temp>0) {
				zidongtv.setText(getResources().getString(R.string.toureg_timedata_manual));
				}else{
				zidongtv.setText(getResources().getString(R.string.auto));	
				}	
				// The outdoor value comes from the shared CanbusAircon.out_temp rather than from
				// this frame. The value is shown minus 40.
				temp = CanbusAircon.out_temp;
				outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp)+(temp-40)+getString(R.string.c));
				//左右温度
				Raise_Camry_18_Temp(l_text, data3[5], data3[7]);
				Raise_Camry_18_Temp(r_text, data3[6], data3[7]);
			}
			
			if ((da[1] & 0xff)==0x58) {
				Imagesetbg(aircon_heating, data3[6], 0x80, heating_img);
				Imagesetbg(dasauto_golf_aircon_3zone, data3[6], 0x40, heating_img);
				Imagesetbg(dasauto_golf_aircon_rear, data3[6], 0x20, heating_img);
				Imagesetbg(dasauto_golf_aircon_type, data3[6], 0x10, heating_img);	
			}
		}
	}
	/**
	 * The mask is applied as a whole and is not a bit index. Any set bit within it selects img[1],
	 * and otherwise img[0] is used.
	 */
	private void Imagesetbg(Button aircon_type,byte data,int data1,int img[]){
		int temp = data&data1;
		if (temp>0) {
			aircon_type.setBackgroundResource(img[1]);
			}else{
			aircon_type.setBackgroundResource(img[0]);	
			}		
	
	}
	/**
	 * When bit 0 of data1 is set, the raw byte is shown directly as Fahrenheit, with 0x00 as LO
	 * and 0xff as HI. Otherwise the value is Celsius. Here 0x00 is LO, 0x1f is HI, and 0x20 to
	 * 0x23 map to 16.0 to 17.5.
	 */
	private void Raise_Camry_18_Temp(TextView  temp_textview, byte data, byte data1) {	
		int wd1 = (data & 0xff);
		int statu = (data1 & 0x01);

		if (statu == 0x01) {
			if (wd1 == 0x00) {
				temp_textview.setText("LO");
			} else if (wd1 == 0xff) {
				temp_textview.setText("HI");
			} else {
				temp_textview.setText(wd1 + getString(R.string.f));
			}
		} else if (statu == 0x00) {
			//摄氏度, 0.5步进
			if (wd1 == 0x00) {
				temp_textview.setText("LO");
			} else if (wd1 == 0x1f) {
				temp_textview.setText("HI");
			}else if (wd1 == 0x20) {
				temp_textview.setText("16.0 "+getString(R.string.c));
			}else if (wd1 == 0x21) {
				temp_textview.setText("16.5 "+getString(R.string.c));
			}else if (wd1 == 0x22) {
				temp_textview.setText("17.0"+getString(R.string.c));
			}else if (wd1 == 0x23) {
				temp_textview.setText("17.5 "+getString(R.string.c));
			}else if(wd1 >= 0x01 && wd1 <= 0x1d){
				double wd = (wd1 * 0.5+17.5);
				temp_textview.setText(wd + getString(R.string.c));
			}
		}
	}
	
	/**
	 * Reads da and needs at least 14 bytes, with da[1] equal to 0x21. The wind byte da[4] packs
	 * direction bits 7, 6 and 5 above the speed in the low nibble.
	 */
	private void RxAircon_Xinpu_crv17(String strData) {
		if (da.length >= 14&&da[1]==0x21) {
            //关
			setImageViewState(aircon_on_off, da[3], 7, on_off_img);
			//AC开关状态
			setImageViewState(ac_circal_btn, da[3], 6, ac_img);	
			//内外循环模式
			setImageViewState(xh_circal_btn, da[3], 5, xh_img);					
			//双温区
			setImageViewState(daul_circal_btn, da[3], 2, daul_img);					
			//AUTO状态
			setImageViewState(auto_circal_btn, da[3], 3, auto_img);		
			//后窗除霜
			setImageViewState(rear_window_btn, da[3], 1, houchuang_img);
		    //前窗除雾凝露
			setImageViewState(front_window_btn, da[7], 7, qianchuang_img);
			//风的强弱
			int temp = (da[4] & 0x0f);
			windSpeed(temp, 7);
			//风向
			byte data = da[4];		
			setWindImageViewState(left_wind_chuang, right_wind_chuang, data, 7);
			setWindImageViewState(left_wind_liner, right_wind_liner, data, 6);
			setWindImageViewState(left_wind_down, right_wind_down, data, 5);
			//左右温度
			temp = da[7]&0x01;
			calcTemp_Xinpu_crv16(l_text, da[5], temp);
			calcTemp_Xinpu_crv16(r_text, da[6], temp);
		}
	}

	/**
	 * Only frames with 0x2A at index 1 are handled.
	 */
	private void Bagoo_Pentium_B70(String strData) {
		byte[] data3 = ToolClass.strToBytes(strData);
		if (data3.length >= 6 && (data3[1] & 0xff)==0x2A) {
			//关
			setImageViewState(aircon_on_off, data3[3], 7, on_off_img);
			//AC开关状态
			setImageViewState(ac_circal_btn, data3[3], 6, ac_img);	
			//AUTO状态
			setImageViewState(auto_circal_btn, data3[3], 4, auto_img);	
			//双温区
			setImageViewState(daul_circal_btn, data3[3], 2, daul_img);				
			//内外循环模式
			cycle_sta = (data3[3]>>4)&0x20; 
			if((data3[3]&0x20)==0x20){
				xh_circal_btn.setBackgroundResource(xh_img[1]);
			}else{
				xh_circal_btn.setBackgroundResource(xh_img[0]);
			}
			//后窗加热
			setImageViewState(rear_window_btn, data3[3], 0, houchuang_img);
			//AC+max
			if((data3[3]&0x02)==0x00){
				switchAir.setBackgroundResource(R.drawable.hm_max_n);  
       	 	}else{		 		     
       	    	switchAir.setBackgroundResource(R.drawable.hm_max_d); 	
       	   }
			//风的强弱
			int temp = data3[4]&0x0f;
			windSpeed(temp, 7);			
			Bagoo_Pentium_B70_wd(l_text, data3[5]);
			Bagoo_Pentium_B70_wd(r_text, data3[5]);
			//风向
			temp = data3[4]&0xff0;
			// The checks run in sequence and later matches override earlier ones. The
			// single-direction codes 0x80, 0x40 and 0x20 each reset the other icons. The combined
			// codes then switch extra icons back on.
			if((temp&0xf0)==0x80){//吹窗
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
			}else{
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);	
			}
			if(temp==0x40){//吹脚
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
			}else{
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
			}	
			if(temp==0x20){//吹脸
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
			}else{
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
			}
			if((temp&0xf0)==0xa0){//吹窗吹脸
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
			}
			if((temp&0xf0)==0xc0){//吹窗吹脚
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
			}
			if((temp)==0x60){//吹脸吹脚
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
			}	
			if((temp&0xf0)==0xe0){//吹窗吹脸吹脚
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
			}
			// When the MAX bit (0x02 of data3[3]) is set, chuang is forced visible after every
			// direction rule has run.
			if((data3[3]&0x02)==0x02){//MAX
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
			}
		}
	}
	/**
	 * The value 0xFE shows LO and 0xFF shows HI. Only 0x25 to 0x3f are drawn, as wd1/2. For
	 * example, 0x25 gives 18.5 and 0x3f gives 31.5. Other values keep the previous text.
	 */
	private void Bagoo_Pentium_B70_wd(TextView mlTextView, byte data) {
        int wd1 = (data & 0xff);
        if (wd1 == 0xFE) {
            mlTextView.setText("LO");
        } else if (wd1 == 0xFF) {
            mlTextView.setText("HI");
        } else {          
        	if((wd1>=0X25)&&(wd1<=0X3f)){
                float wd = (float) (wd1 / 2.0);
                String wdString = String.valueOf(wd);
                mlTextView.setText(wdString + getString(R.string.c));        		
        	}
        }
    }
	
	//迪捷天籁
	private void Bagoo_Dj_TianLai(String strData){
		// Frames shorter than 8 bytes are dropped, because indexes up to 6 are read.
		byte[] data3 = ToolClass.strToBytes(strData);
		if((data3.length )<8){
			return;
		}		
		if(data3[1]==0x2A){
           //关
            setImageViewState(aircon_on_off, data3[3], 7, on_off_img);
          //AC开关状态
			setImageViewState(ac_circal_btn, data3[3], 6, ac_img);
           //AUTO状态
            setImageViewState(auto_circal_btn, data3[3], 4, auto_img);	
           //双温区
			setImageViewState(daul_circal_btn, data3[3], 2, daul_img);
           //内外循环模式
			cycle_sta = (data3[3]>>4)&0x20; 
			if((data3[3]&0x20)==0x20){
	 			xh_circal_btn.setBackgroundResource(xh_img[1]);
			}else{
				xh_circal_btn.setBackgroundResource(xh_img[0]);
			}	
			//后窗除霜加热
			setImageViewState(rear_window_btn, data3[3], 0, houchuang_img);	
			//前窗除雾
			setImageViewState(front_window_btn, data3[4], 7, qianchuang_img);
           //风的强弱
			int temp = data3[4]&0x0f;
			windSpeed(temp, 7);			
			Bagoo_Dj_TianLai_wd(l_text, data3[5]);
			Bagoo_Dj_TianLai_wd(r_text, data3[6]);
			//风向
			temp = data3[4]&0xff0;
			if((temp&0xf0)==0x80){//吹窗
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
			}else{
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);	
			}
			if(temp==0x40){//吹脚
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
			}else{
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
			}	
			if(temp==0x20){//吹脸
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
			}else{
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
			}	
			if((temp&0xf0)==0xa0){//吹窗吹脸
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
			}
			if((temp&0xf0)==0xc0){//吹窗吹脚
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
			}
			if((temp)==0x60){//吹脸吹脚
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
			}			
		}  
		// This check is outside the 0x2A branch, so for any frame of at least 8 bytes, the MAX bit
		// in data3[3] forces chuang visible.
		if((data3[3]&0x02)==0x02){//MAX
			left_wind_chuang.setVisibility(View.VISIBLE);
			right_wind_chuang.setVisibility(View.VISIBLE);
		}		
	}
	
	/**
	 * In this format 0x24 shows LO and 0x40 shows HI, the two codes just outside the 0x25 to 0x3f
	 * half-degree range. For example, 0x2C (44) shows 22.0.
	 */
	private void Bagoo_Dj_TianLai_wd(TextView mlTextView, byte data) {
        int wd1 = (data & 0xff);
        if (wd1 == 0x24) {
            mlTextView.setText("LO");
        } else if (wd1 == 0x40) {
            mlTextView.setText("HI");
        } else {          
        	if((wd1>=0X25)&&(wd1<=0X3f)){
                float wd = (float) (wd1 / 2.0);
                String wdString = String.valueOf(wd);
                mlTextView.setText(wdString + getString(R.string.c));        		
        	}
        }
    }
	/**
	 * Handles two Focus frame types keyed on da[1]: 0x21 carries switches, airflow mode, fan speed
	 * and temperatures; 0x6B carries front defrost and the seat-heat bars. Works on the field da
	 * rather than strData, so da must hold the current frame before this is called.
	 */
	private void RxAircon_Xinpu_Focus(String strData) {//新蒲福克斯
		if ((da.length >= 10) && ((da[1]) == (byte) 0x21)) {
			setImageViewState(aircon_on_off, da[3], 7, on_off_img);//空调开关
			setImageViewState(ac_circal_btn, da[3], 6, ac_img);//空调压缩机
			setImageViewState(xh_circal_btn, da[3], 5, xh_img);//内循环
			setImageViewState(rear_window_btn, da[3], 4, houchuang_img);//后除霜
			setImageViewState(auto_circal_btn, da[3], 3, auto_img);//auto
			setImageViewState(daul_circal_btn, da[3], 2, daul_img);//dual
			setWindImageViewState(left_wind_chuang, right_wind_chuang, da[4], 7);//窗吹		
			setWindImageViewState(left_wind_liner, right_wind_liner, da[4], 6);//面吹
			setWindImageViewState(left_wind_down, right_wind_down, da[4], 5);//下吹
			int temp=da[4]&0x0f; //风量
			windSpeed(temp,7);
			if ((da[7]&0x04)==0) { 
				switchAir.setBackgroundResource(R.drawable.hm_max_n);
			} else {
				switchAir.setBackgroundResource(R.drawable.hm_max_d);
			}	
			calcTemp(l_text,da[5]);//左温度
			calcTemp(r_text,da[6]);//右温度
		}
		if ((da.length >= 8) && ((da[1]) == (byte) 0x6B)) {
			setImageViewState(front_window_btn, da[4], 0, qianchuang_img);//前除霜
			// da[3]&0x0f can never exceed 0x0f, so every 0x6B frame first sets tempflag to 1; the
			// next test overrides it to 2 whenever any high-nibble bit is set.
			if ((da[3]&0x0f)<=0x0f) {
				tempflag = 1;
			}
			// Any set bit in the high nibble makes the value at least 0x10, so the bars are then
			// read from bits 4-7 instead of bits 0-3.
			if ((da[3]&0xf0)>0x0f) {
				tempflag = 2;
			}
			if (tempflag == 1) {
				// Each two-bit field gives 0..3, exactly the four entries of timeImgId. For
				// example, da[3]=0x09 gives left 1 and right 2.
				int temp=da[3]&0x03;
				this.l_drive_time.setBackgroundResource(timeImgId[temp]);
				temp=(da[3]&0x0c)>>2;
				this.r_drive_time.setBackgroundResource(timeImgId[temp]);
				} else if (tempflag ==2) {
					int temp=(da[3]&0x30)>>4;
					this.l_drive_time.setBackgroundResource(timeImgId[temp]);
					temp=(da[3]&0xc0)>>6;										
					this.r_drive_time.setBackgroundResource(timeImgId[temp]);
					}
				
			}
		}	
	/**
	 * Converts a raw byte in half-degree steps: 0 shows LO, 127 shows HI, and 1..126 shows value/2
	 * with a .0 or .5 suffix. For example, 45 shows "22.5" followed by the unit string. Values
	 * 128..255, which are negative as a signed byte, clear the text.
	 */
	private void calcTemp(TextView mtTextView,byte temp) {
		// Masking with 0xff keeps values above 127 from turning negative, so they reach the blank
		// branch rather than the range test.
		int calcTemp = temp & 0xff;
		if (calcTemp == 0) {
			mtTextView.setText("LO");
		} else if (calcTemp >= 1 && calcTemp < 127) {
			int aHigh = calcTemp / 2;
			int aLesser = calcTemp % 2;
			if (aLesser == 1) {
				mtTextView.setText(aHigh + ".5"+getString(R.string.c));
			} else {
				mtTextView.setText(aHigh + ".0"+getString(R.string.c));
			}
		} else if (calcTemp == 127) {
			mtTextView.setText("HI");
		} else {
			mtTextView.setText("");
		}
	}

	/**
	 * GS3 frames are keyed on da[3]==0x31 and need at least 16 bytes, since fields up to da[11]
	 * are read.
	 */
	private void RxAircon_Hiworld_GS3(String strData) {//GS3华阳
		if ((da.length >= 16)	&& ((da[3]) == (byte) 0x31)) {
			setImageViewState(aircon_on_off,da[4],6,on_off_img);//空调开关
			// Any nonzero mode in the low two bits lights the A/C icon; only 0 shows it off.
			int temp = da[4] & 0x03;//判断空调模式
			if (temp == 0) {
				ac_circal_btn.setBackgroundResource(ac_img[0]);
			} else {
				ac_circal_btn.setBackgroundResource(ac_img[1]);
			}
			if ((da[5] & 0x80) > 0) {//A/C
				switchAir.setBackgroundResource(R.drawable.gs4_btn_d);
			} else {
				switchAir.setBackgroundResource(R.drawable.gs4_btn);
			}
			// This polarity is the reverse of setImageViewState: a set bit selects xh_img[0].
			if ((da[5] & 0x10) > 0) {// 内循环
				xh_circal_btn.setBackgroundResource(xh_img[0]);
			} else {
				xh_circal_btn.setBackgroundResource(xh_img[1]);
				}
			setImageViewState(auto_circal_btn, da[5], 3, auto_img);//auto
			setImageViewState(front_window_btn, da[6], 4, qianchuang_img);//前除霜
			setImageViewState(rear_window_btn, da[6], 5, houchuang_img);//后除霜
			
			// da[8] is sign-extended, so only the listed codes change the six wind icons; any
			// other value leaves them as they were.
			temp = da[8];//风向
			if (temp == 3) { 
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
			}else if (temp == 5) {
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
			}else if (temp == 6) {
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
			}else if (temp == 11) {
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
			}else if (temp == 12) {
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
			}else if (temp == 13) {
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
			}else if (temp == 14) {
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
			}else if (temp == 0) {
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
			}
			temp = da[9];
			windSpeed(temp,7);//风量
			
			// Each side's bar takes two bits of da[6] (0..3), matching the four timeImgId entries.
			// The same byte also carries the defrost bits 4 and 5.
			temp  = (da[6]&0x0c)>>2;//右驾驶时间
			r_drive_time.setBackgroundResource(timeImgId[temp]);
			temp = da[6]&0x03;
			l_drive_time.setBackgroundResource(timeImgId[temp]);
			
			saabTemp(l_text,da[10]);
			saabTemp(r_text,da[11]);
			
		}
	}
	/**
	 * Civic frames are keyed on strData[3]==0x31. The static HiworldHondaCarSet.isFront selects
	 * the front panel (1) or the rear panel (0). Any other value leaves the screen untouched.
	 */
	private void Hiworld_Honda_Civic_16(byte[] strData) {//本田思域16款华阳
		if ((strData.length >= 16) &&(strData[3] == (byte) 0x31)) {
			if (HiworldHondaCarSet.isFront==1) {
				setImageViewState(aircon_on_off,strData[4],6,on_off_img);//空调开关
				setImageViewState(auto_circal_btn,strData[4],3,auto_img);
				setImageViewState(daul_circal_btn,strData[4],2,daul_img);//dual	
				
				setImageViewState(ac_circal_btn,strData[4],0,ac_img);//空调压缩机
				// acIsOn is reset on every front frame, so it always mirrors bit 0 of the latest
				// strData[4].
				acIsOn=false;
				if ((strData[4]&0x01)==1) {
					acIsOn=true;
				}		
				setImageViewState(xh_circal_btn,strData[5],4,xh_img);//内循环
				setImageViewState(rear_window_btn,strData[6],5,houchuang_img);//后除霜
				setImageViewState(front_window_btn,strData[6],4,qianchuang_img);//前除霜

				// Remaps the frame's mode code into a three-bit mask: bit 2 is window, bit 1 is
				// face, bit 0 is feet. For example, code 7 becomes 6, which shows window and face.
				// Unlisted codes give 0 and hide all vents.
				byte mod = 0;
				int temp = strData[8] & 0x0f;
				if (temp == 3) {
					mod = 1;
				} else if (temp == 4) {
					mod = 5;
				} else if (temp == 5) {
					mod = 3;
				} else if (temp == 6) {
					mod = 2;
				} else if (temp == 7) {
					mod = 6;
				}else if (temp == 10) {
					mod = 7;
				}
				setWindImageViewState(left_wind_chuang, right_wind_chuang, mod, 2);//窗吹
				setWindImageViewState(left_wind_liner, right_wind_liner, mod, 1);//面吹
				setWindImageViewState(left_wind_down, right_wind_down, mod, 0);//下吹

				temp = strData[9]&0x0f;//风量
				windOld_MondeoSpeed(temp,7);
				saabTemp_Hiworld_T90(l_text,strData[10]);//左温度
				saabTemp_Hiworld_T90(r_text,strData[11]);//右温度
			} else if (HiworldHondaCarSet.isFront==0) {
				// On the rear panel a single byte drives both the power icon and the fan level.
				// Any nonzero level counts as on, so aoff is tested at bit 0.
				int temp = strData[12] & 0xff;				
				byte aoff;
				if (temp>0) {
					aoff = 1;
				}else {
					aoff = 0;
				}
				setImageViewState(aircon_on_off,aoff,0,on_off_img);//空调开关
				windOld_MondeoSpeed(temp,5);//风量

			}
		}
	
	}

	/**
	 * index selects the front (0) or rear (1) layout and also indexes ViewState. ViewState must
	 * therefore have at least two entries and be filled before this is called.
	 */
	private void ODsetH9AirVisibility(int index) {
		if (index == 0) {
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_rear_text.setText(R.string.excelle_hzkz);
			switchAir.setText(R.string.excelle_qianzuo);
			 aircon_aqs_text.setVisibility(View.INVISIBLE);
	    	 aircon_eco_text.setVisibility(View.INVISIBLE);
			r_drive_time.setVisibility(View.INVISIBLE);
			l_drive_time.setVisibility(View.INVISIBLE);
			dasauto_golf_aircon_rear.setVisibility(View.INVISIBLE);
		}else if (index == 1) {
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_rear_text.setText(R.string.excelle_qzkz);
			switchAir.setText(R.string.excelle_houzuo);
			 r_drive_time.setVisibility(View.VISIBLE);
			 l_drive_time.setVisibility(View.VISIBLE);
			 dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			 dasauto_golf_aircon_rear.setText("Zone");
		}				
		ac_circal_btn.setVisibility(ViewState[index]);
		xh_circal_btn.setVisibility(ViewState[index]);
		rear_window_btn.setVisibility(ViewState[index]);
		daul_circal_btn.setVisibility(ViewState[index]);
		front_window_btn.setVisibility(ViewState[index]);
	}

	/**
	 * Works like the Hiworld variant but reads from the field da. The outside temperature comes
	 * from the shared CanbusAircon.out_temp rather than from this frame.
	 */
	private void RxAircon_zyg(String strData) {
		if ((da.length >= 16)	&&((da[3]) == (byte) 0x31)) {
			setImageViewState(aircon_on_off,da[4],6,on_off_img);
			setImageViewState(aircon_max,da[4],5,max_img);	
			setImageViewState(ac_circal_btn,da[5],6,ac_img);
			setImageViewState(auto_circal_btn,da[4],3,auto_img);
			setImageViewState(daul_circal_btn,da[4],2,daul_img);	
			setImageViewState(front_window_btn,da[6],4,qianchuang_img);
			setImageViewState(rear_window_btn,da[6],5,houchuang_img);
			setImageViewState(xh_circal_btn,da[5],4,xh_img);
				// 0x13 in da[9] means the auto fan display. Any other value uses only the low
				// three bits as the speed.
				if ((da[9]&0xff)==0x13) {
					this.wind_img.setBackgroundResource(R.drawable.auto_long);
				}else {
					int temp = da[9]& 0x07;
					windSpeed(temp,7);
				}
				if ((da[5]&0x01)==1) {
					dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[1]);
				}else {
					dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[0]);
				}	
					saabTemp(l_text,da[10]);
					saabTemp(r_text,da[11]);
								
					int temp1 = da[6] & 0x03;
					l_drive_time.setBackgroundResource(timeImgId[temp1]);
					// Masking with 0x0c without shifting gives 0, 4, 8 or 12, so the divide by 4
					// maps it to index 0..3.
					temp1 = da[6] & 0x0c;
					r_drive_time.setBackgroundResource(timeImgId[temp1/4]);	
					
					// Half-degree steps with a -40 offset: a raw 100 shows 10.0.
					float temp2 = (float) (CanbusAircon.out_temp*0.5 -40);
					aircon_rear_text.setText(getResources().getString(R.string.bagoo_ax7_out_temp)+temp2+getString(R.string.c));
					switch (da[8]&0xff) {
					case 0:
						left_wind_down.setVisibility(View.INVISIBLE);
						right_wind_down.setVisibility(View.INVISIBLE);
						left_wind_chuang.setVisibility(View.INVISIBLE);
						right_wind_chuang.setVisibility(View.INVISIBLE);
						left_wind_liner.setVisibility(View.INVISIBLE);
						right_wind_liner.setVisibility(View.INVISIBLE);
						break;
					case 0x0b:
						left_wind_down.setVisibility(View.INVISIBLE);
						right_wind_down.setVisibility(View.INVISIBLE);
						left_wind_chuang.setVisibility(View.VISIBLE);
						right_wind_chuang.setVisibility(View.VISIBLE);
						left_wind_liner.setVisibility(View.INVISIBLE);
						right_wind_liner.setVisibility(View.INVISIBLE);
						break;
					case 0x0c:
						left_wind_down.setVisibility(View.VISIBLE);
						right_wind_down.setVisibility(View.VISIBLE);
						left_wind_chuang.setVisibility(View.VISIBLE);
						right_wind_chuang.setVisibility(View.VISIBLE);
						left_wind_liner.setVisibility(View.INVISIBLE);
						right_wind_liner.setVisibility(View.INVISIBLE);
						break;
					case 0x03:
						left_wind_down.setVisibility(View.VISIBLE);
						right_wind_down.setVisibility(View.VISIBLE);
						left_wind_chuang.setVisibility(View.INVISIBLE);
						right_wind_chuang.setVisibility(View.INVISIBLE);
						left_wind_liner.setVisibility(View.INVISIBLE);
						right_wind_liner.setVisibility(View.INVISIBLE);
						break;
					case 0x05:
						left_wind_down.setVisibility(View.VISIBLE);
						right_wind_down.setVisibility(View.VISIBLE);
						left_wind_chuang.setVisibility(View.INVISIBLE);
						right_wind_chuang.setVisibility(View.INVISIBLE);
						left_wind_liner.setVisibility(View.VISIBLE);
						right_wind_liner.setVisibility(View.VISIBLE);
						break;
					case 0x06:
						left_wind_down.setVisibility(View.INVISIBLE);
						right_wind_down.setVisibility(View.INVISIBLE);
						left_wind_chuang.setVisibility(View.INVISIBLE);
						right_wind_chuang.setVisibility(View.INVISIBLE);
						left_wind_liner.setVisibility(View.VISIBLE);
						right_wind_liner.setVisibility(View.VISIBLE);
						break;
				
					default:
						left_wind_down.setVisibility(View.INVISIBLE);
						right_wind_down.setVisibility(View.INVISIBLE);
						left_wind_chuang.setVisibility(View.INVISIBLE);
						right_wind_chuang.setVisibility(View.INVISIBLE);
						left_wind_liner.setVisibility(View.INVISIBLE);
						right_wind_liner.setVisibility(View.INVISIBLE);
						break;
					}
					
		}
	}
	/**
	 * flag is never set to anything but 0, so the auto fan image branch is never taken here. The
	 * fan speed always comes from strData[9].
	 */
	private void RxAircon_Hiworld_zyg(byte[] strData) {
		byte flag = 0;
		// 17 bytes are required because the outside temperature is read from strData[15].
		if ((strData.length >= 17)	&&((strData[3]) == (byte) 0x31)) {
			setImageViewState(aircon_on_off,strData[4],6,on_off_img);
			setImageViewState(aircon_max,strData[4],5,max_img);	
			setImageViewState(ac_circal_btn,strData[5],6,ac_img);
			setImageViewState(auto_circal_btn,strData[4],3,auto_img);
			setImageViewState(daul_circal_btn,strData[4],2,daul_img);	
			setImageViewState(front_window_btn,strData[6],4,qianchuang_img);
			setImageViewState(rear_window_btn,strData[6],5,houchuang_img);
			setImageViewState(xh_circal_btn,strData[5],4,xh_img);
			int temp;
			if (flag == 1) {
				this.wind_img.setBackgroundResource(R.drawable.auto_long);
			}else {
				temp = strData[9]& 0x07;
				windSpeed(temp,7);
			}

			temp=strData[10]&0xff;
			Ss_ZygTemp(l_text,temp);
			temp=strData[11]&0xff;
			Ss_ZygTemp(r_text,temp);

			// A field value of 3 falls into the else branch and shows the same image as 0.
			temp=strData[6]&0x03;
			if (temp==1) {
				l_drive_time.setBackgroundResource(R.drawable.hm_jindu2_1);
			}else if (temp==2) {
				l_drive_time.setBackgroundResource(R.drawable.hm_jindu2_2);
			}else {
				l_drive_time.setBackgroundResource(R.drawable.hm_jindu2_0);
			}
			temp=(strData[6]&0x0c)>>2;
			if (temp==1) {
				r_drive_time.setBackgroundResource(R.drawable.hm_jindu2_1);
			}else if (temp==2) {
				r_drive_time.setBackgroundResource(R.drawable.hm_jindu2_2);
			}else {
				r_drive_time.setBackgroundResource(R.drawable.hm_jindu2_0);
			}
			
			// Only the listed codes change the vents. Code 0 leaves the face icons as they were,
			// and code 1 only refreshes the auto button.
			temp=strData[8]&0xff;
			if (temp==0) {
				left_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
			}else if (temp==1) {
				setImageViewState(auto_circal_btn,strData[4],3,auto_img);
			}else if (temp==3) {
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
			}else if (temp==5) {
				left_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
			}else if (temp==6) {
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
			}else if (temp==0x0c) {
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
			}else if (temp==0x0b) {
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
			}

			// The result is cast to int, so the half degree is truncated toward zero. For example,
			// a raw 81 gives 0.5 and shows 0, and a raw 79 gives -0.5 and also shows 0.
			temp=(int)(((strData[15]&0xff)*0.5) -40);
			this.aircon_rear_text.setText(getResources().getString(R.string.bagoo_ax7_out_temp)+temp+getString(R.string.c));
		}
	}

	/**
	 * 0xfe shows LOW and 0xff shows HIGH. Values 36..64 are half degrees, from 18.0 to 32.0.
	 * Anything else shows blanks. The padded strings keep the text width steady.
	 */
	private void Ss_ZygTemp(TextView mtTextView,int temp){
		if (temp==0xfe) {
			mtTextView.setText("LOW    ");
		}else if (temp==0xff) {
			mtTextView.setText("HIGH    ");
		}else if (temp>=36&&temp<=64) {
			int temp1=temp/2;
			if (temp%2==1) {
				mtTextView.setText(temp1+".5"+getString(R.string.c));
			}else {
				mtTextView.setText(temp1+".0"+getString(R.string.c));
			}
		}else {
			mtTextView.setText("      ");
		}
	}
	
	
	private void Hiworld_Haval_H2S(byte[] data, int mUser){
		
		if(data.length >= 16 && data[3] == 0x31){
			
			setImageViewState(aircon_on_off, data[4], 6, on_off_img);
			
			// These two read the shared frame da rather than the data argument, so they show
			// whatever da last held, not necessarily this frame.
			setImageViewState(auto_circal_btn, da[5], 3, auto_img2);
			setImageViewState(daul_circal_btn, da[4], 2, daul_img2);
			
			setImageViewState(aircon_on_off, data[4], 6, on_off_img);
			setImageViewState(ac_circal_btn, data[4], 0, ac_img);
			setImageViewState(xh_circal_btn, data[5], 4, xh_img);
			setImageViewState(rear_window_btn, data[6], 5, houchuang_img2);
			setImageViewState(front_window_btn, data[6], 4, qianchuang_img);
			
			
			// Only the low nibble of byte 8 selects the wind mode; values not listed (0, 1, 8, 9,
			// 11-15) leave flag at 0, so every wind arrow takes the state of a zero flag.
			int temp = data[8] & 0xf;
			byte flag = 0;
			if( temp == 2 ){
				flag = (byte)0x04;
			}else if( temp == 3 ){
				flag = (byte)0x01;
			}else if( temp == 4 ){
				flag = (byte)0x05;
			}else if( temp == 5 ){
				flag = (byte)0x03;
			}else if( temp == 6 ){
				flag = (byte)0x02;
			}else if( temp == 7 ){
				flag = (byte)0x06;
			}else if( temp == 10 ){
				flag = (byte)0x07;
			}
			setWindImageViewState(left_wind_chuang, right_wind_chuang, flag, 2);
			setWindImageViewState(left_wind_liner, right_wind_liner, flag, 1);
			setWindImageViewState(left_wind_down, right_wind_down, flag, 0);			
			
			temp = data[9] & 0xf;
			windOld_MondeoSpeed(temp, 8);
			
			if( mUser == 3013006 ){
				// Model 3013006 shows the same byte 10 on both sides as a level from 1 to 7; any
				// other value blanks the text.
				Hiworld_Haval_H2_temp(da[10], l_text);
				Hiworld_Haval_H2_temp(da[10], r_text);
			}
			// Model 3013007 reads left and right from separate bytes 10 and 11, as whole degrees.
			if( mUser == 3013007 ){
				Hiworld_Haval_H2_temp_High(da[10], l_text);
				Hiworld_Haval_H2_temp_High(da[11], r_text);
			}
			temp = CanbusAircon.out_temp;
			outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp)+(temp*0.5-40)+getString(R.string.c));
		}
	}
	
	private void Hiworld_Haval_H2_temp_High(byte x, TextView mTextView) {
		int temp = x&0xff;
		// 0 shows LO and 255 shows HI; every value between is printed directly as whole degrees,
		// e.g. 22 shows 22 plus the degree sign.
		if( temp == 0 ){
			mTextView.setText("LO");
		}else if( temp >= 255 ){
			mTextView.setText("HI");
		}else{
			mTextView.setText(temp+getString(R.string.c));
		}
	}
	private void Hiworld_Haval_H2_temp(byte x, TextView mTextView) {
		int temp = x&0xff;
		// Values outside 1..7, including 0, give an empty label rather than a number.
		if( temp > 0 && temp <= 7 ){
			mTextView.setText(""+temp);
		}else{
			mTextView.setText("");
		}
	}

	private void Raise_shenbao_m50f(String strData){
		// Requires at least 8 bytes, yet da[8] is read further down, so a frame of exactly 8 bytes
		// throws ArrayIndexOutOfBoundsException.
		if( da.length >= 8 && da[1] == 0x21){
			setImageViewState(aircon_on_off, da[3], 7, on_off_img);
			setImageViewState(ac_circal_btn, da[3], 6, ac_img);
			setImageViewState(aircon_max, da[3], 5, max_img);
			// Bit 5 of byte 3 drives both the max image above and the circulation image here.
			if( (da[3]&0x20) ==  0x20){
				xh_circal_btn.setBackgroundResource(R.drawable.hm_xh2_d);
			}else{
				xh_circal_btn.setBackgroundResource(R.drawable.hm_xh1_d);
			}
			setImageViewState(auto_circal_btn, da[3], 4, auto_img);
			setImageViewState(daul_circal_btn, da[3], 2, daul_img);
			setWindImageViewState(left_wind_chuang, right_wind_chuang, da[4], 7);
			setWindImageViewState(left_wind_liner, right_wind_liner, da[4], 6);
			setWindImageViewState(left_wind_down, right_wind_down, da[4], 5);
			int temp = da[4]&0xf;
			windOld_MondeoSpeed(temp, 6);
			calcTemp_raise_shenbao(l_text, da[5], true);
			calcTemp_raise_shenbao(r_text, da[6], false);
			setImageViewState(front_window_btn, da[7], 7, qianchuang_img);
			setImageViewState(rear_window_btn, da[7], 6, houchuang_img);
			setTextViewState(aircon_aqs_text, da[7], 5);
			setTextViewState(aircon_eco_text, da[7], 4);
			setImageViewState(aircon_max, da[7], 3, max_img2);
			temp = da[8]&0x7;
			hiworld_drive_temp(r_drive_time, temp);			
			// Byte 8 packs two 3-bit driver fields: bits 0-2 go to the right side, bits 4-6 to the
			// left.
			temp = (da[8]&0x70)>>4;
			hiworld_drive_temp(l_drive_time, temp);
		}
	}
	
	private void calcTemp_raise_shenbao(TextView mtTextView, byte value, boolean ret) {
		// The left value is shown raw with no unit; only the right side is decoded into degrees.
		if( ret ){
			mtTextView.setText(""+(value&0xff));
		}else{
			int temp = value&0xff;
			if( temp == 0x0 ){
				mtTextView.setText("LO");
			}else if( temp == 31 ){
				mtTextView.setText("HI");
			}else if( temp >= 1 && temp <= 28 ){
				// Half-degree steps from 16.0: 1 gives 16.0, 2 gives 16.5, 28 gives 29.5. Values
				// 29, 30 and above 31 leave the text unchanged.
				int whole = (temp-1)/2;
				int parity = (temp-1)%2;
				whole += 16;
				if( parity == 1 ){
					mtTextView.setText(whole+".5"+getString(R.string.c));
				}else{
					mtTextView.setText(whole+".0"+getString(R.string.c));
				}
			}
		}
	}

	private void setDcText1(int tempValue, TextView textView) {
		if (tempValue == 0) {
			textView.setText("LOW");
		} else if (tempValue == -1) {
			textView.setText("HIGH");
		} else {
			// 0 and -1 are reserved for LOW and HIGH; otherwise degrees = value*0.5+17.5, so 1
			// gives 18.0 and 29 gives 32.0.
			textView.setText(String.format("%.1f", ((double) tempValue * 0.5) + 17.5)
					+ getString(R.string.c));
		}
	}

	private void setDcText(int tempValue, TextView textView) {
		// Integer division drops odd values first: 5 and 4 both give (2*0.5)+18 = 19.0. 0 and 1
		// give LOW, 28 and 29 give HIGH, and anything outside that range blanks the text.
		float currValue=(float)(((tempValue/2)*0.5)+18);
		if (currValue==18f) {
			textView.setText("LOW");
		} else if (currValue==32f) {
			textView.setText("HIGH");
		} else if (currValue>18f && currValue<32f) {
			textView.setText(String.format("%.1f", currValue)+ getString(R.string.c));
		}else{
			textView.setText("");
		}
	}
	private void RxAircon_Bagoo_CROWN_13(String strData) {
		if( da.length >= 8 && da[1] == 0x28 ){
			setImageViewState(aircon_on_off, da[3], 7, on_off_img);
			setImageViewState(ac_circal_btn, da[3], 6, ac_img);
			setImageViewState(xh_circal_btn, da[3], 5, xh_img);
			setImageViewState(auto_circal_btn, da[3], 4, auto_img);
			setImageViewState(daul_circal_btn, da[3], 2, daul_img);
			
			// The max icon is shown only when bit 1 is set and removed from layout (GONE)
			// otherwise, instead of swapping images.
			if( (da[3]&0x02) ==  0x02){
				aircon_max.setVisibility(View.VISIBLE);
				aircon_max.setBackgroundResource(max_img[1]);
			}else{
				aircon_max.setVisibility(View.GONE);
			}
			setImageViewState(rear_window_btn, da[7], 6, houchuang_img);
			setImageViewState(front_window_btn, da[7], 7, qianchuang_img);
			
			setWindImageViewState(left_wind_chuang, right_wind_chuang, da[4], 7);
			setWindImageViewState(left_wind_liner, right_wind_liner, da[4], 6);
			setWindImageViewState(left_wind_down, right_wind_down, da[4], 5);
			int temp = da[4]&0xf;
			windSpeed(temp, 7);
			Bagoo_NFCK_Arrizd5_Temp(da[5], l_text);
			Bagoo_NFCK_Arrizd5_Temp(da[6], r_text);
		}
		
		if( da.length >= 4 && da[1] == 0x1a ){			
				if( (da[3]&0x08) ==  0x08){
					aircon_heating.setBackgroundResource(heating_img[1]);
				}else{
					aircon_heating.setBackgroundResource(heating_img[0]);
				}
				if( (da[3]&0x02) ==  0x02){
					dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[1]);
				}else{
					dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[0]);
				}
				if( (da[3]&0x04) ==  0x04){
					dasauto_golf_aircon_rear.setBackgroundResource(heating_img[1]);
				}else{
					dasauto_golf_aircon_rear.setBackgroundResource(heating_img[0]);
				}
				if( (da[3]&0x01) ==  0x01){
					dasauto_golf_aircon_type.setBackgroundResource(heating_img[1]);
				}else{
					dasauto_golf_aircon_type.setBackgroundResource(heating_img[0]);
				}
			int temp = CanbusAircon.out_temp;
			// out_temp is a byte value 0..255 treated as signed only above 88: 20 shows 20, but
			// 250 shows 250-256 = -6.
			boolean temp1 = (temp>88) ? false : true;
			if( (temp>=0)&temp1 ){
				outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp)+temp+ getString(R.string.c));
			}else{
				temp = temp-256;
				outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp)+temp+ getString(R.string.c));
			}
		}
	}
	
	private void Bagoo_NFCK_Arrizd5_Temp(byte x, TextView mTextView) {
		int temp = x&0xff;
		if( temp == 0x0 ){
			mTextView.setText("LO");
		}else if( temp == 0x1f ){
			mTextView.setText("HI");
		}else if( temp >= 1 && temp <= 29 ){
			temp = temp-1;
			int whole = temp/2 + 18;
			int parity = temp%2;
			if( parity == 1 ){
				mTextView.setText(whole+".5"+getString(R.string.c));
			}else{
				mTextView.setText(whole+".0"+getString(R.string.c));
			}
		}else{
			mTextView.setText("");
		}
	}

	private void RxAircon_Xbs_2017_T90(String strData) {
		if (da.length>=9 && da[1] == 0x4) {
			// These statics keep the latest AC, circulation and rear window bits so other classes
			// can read them without this activity.
			ac_sta=(da[3]>>5)&0x1;
			cycle_sta=(da[3]>>3)&0x1;
			rear_window_sta=(da[3]>>2)&0x1;
			byte on_off;
			// on_off is reduced to 0 or 1 so bit 0 can be tested with the shared helper.
			if((da[3]&0x80)==0x80){
				on_off=1;
			}else {
				on_off=0;
			}
			setImageViewState(aircon_on_off, on_off, 0, on_off_img);
			setImageViewState(ac_circal_btn, da[3], 5, ac_img);

			if ((da[3]&0x10)==0x10) {
				aircon_max.setVisibility(View.VISIBLE);
				aircon_max.setBackgroundResource(max_img[1]);
			}else{
				aircon_max.setVisibility(View.GONE);
			}
            int temp=(da[3]&0x01);
			if (temp==0x1) {
				xh_circal_btn.setBackgroundResource(R.drawable.moshi1_d);
			}else{
				xh_circal_btn.setBackgroundResource(R.drawable.moshi2_d);
			}
			setImageViewState(front_window_btn, da[3], 3, qianchuang_img);
			setImageViewState(rear_window_btn, da[3], 2, houchuang_img);
			setImageViewState(daul_circal_btn, da[3], 6, daul_img);
			
			temp=(da[4]&0xE0);
			// Every wind arrow is first set from a zero flag; the switch below then marks only the
			// arrows matching the mode in bits 5-7 as visible.
			byte flag = 0;
			setWindImageViewState(left_wind_chuang, right_wind_chuang, flag, 2);
			setWindImageViewState(left_wind_liner, right_wind_liner, flag, 1);
			setWindImageViewState(left_wind_down, right_wind_down, flag, 0);	
			
			System.out.println("temp = "+temp);
			// Only bits 5-7 remain, so temp is one of 0x00..0xE0 in steps of 0x20; 0x00, 0xC0 and
			// 0xE0 fall to default and leave all arrows as set above.
			switch (temp) {
			case 0x20:
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				break;

			case 0x40:
				left_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				break;
				
			case 0x60:
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);	
				break;
				
			case 0x80:
				left_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				break;
			case 0xA0:
				left_wind_chuang.setVisibility(View.VISIBLE);
				break;
			default:
				break;
			}
			
			temp=(da[4]&0x7);
			windSpeed(temp, 7);
		
			int calcTemp=(da[5]&0XFF);
			calcTemp_Xbs_2017_T90(l_text, calcTemp);
			calcTemp=(da[6]&0XFF);
			calcTemp_Xbs_2017_T90(r_text, calcTemp);
			
		}
		
	}

	private void calcTemp_Xbs_2017_T90(TextView mtTextView, int temp) {
		
			// Raw half-degrees offset by 9: 18 gives 18.0, 19 gives 18.5, 46 gives 32.0. Labels
			// are padded with spaces so the text width stays the same.
			if( temp == 0x0 ){
				mtTextView.setText("LO    ");
			}else if( temp == 127 ){
				mtTextView.setText("HI    ");
			}else if( temp >= 18 && temp <= 46 ){
				int whole = (temp)/2;
				int parity = temp%2;
				whole += 9;
				if( parity == 1 ){
					mtTextView.setText(whole+".5"+getString(R.string.c));
				}else{
					mtTextView.setText(whole+".0"+getString(R.string.c));
				}
			}else{
				mtTextView.setText("      ");
			}
		
	}
	/**
	 * temp must be 0 or 1, since it indexes ViewState directly; 0 shows the front view, 1 the rear
	 * view.
	 */
	private void setGL8AirVisibility(int temp) {
		if (temp == 0) {
			aircon_rear_text.setText(mContext.getString(R.string.excelle_hzkz));
			switchAir.setText(mContext.getString(R.string.excelle_qianzuo));

			aircon_aqs_text.setVisibility(View.INVISIBLE);
			aircon_eco_text.setVisibility(View.INVISIBLE);
			
			// Models in this list swap the temperature and wind blocks for the type and 3zone
			// buttons, which also get touch handling.
			if (mUser == 1007001 || mUser == 1007004 || mUser == 1007005
					|| mUser == 1007013 || mUser==1007017 || mUser==1007030
					|| mUser==1007031 || mUser==1007037 || mUser==1007038
					|| mUser==1007032 || mUser==1007033 || mUser==1007015
					|| mUser==1007022 || mUser==1007023 || mUser==1007024
					|| mUser==1007035 || mUser==1007036) {
				leftjr.setVisibility(View.INVISIBLE);
				rightjr.setVisibility(View.INVISIBLE);
				leftzl.setVisibility(View.INVISIBLE);
				rightzl.setVisibility(View.INVISIBLE);

				dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
				dasauto_golf_aircon_3zone.setVisibility(View.VISIBLE);

				dasauto_golf_aircon_type.setText(mContext
						.getString(R.string.mg_rt_light_63));
				dasauto_golf_aircon_3zone.setText(mContext
						.getString(R.string.mg_rt_light_64));

				dasauto_golf_aircon_type.setOnTouchListener(this);
				dasauto_golf_aircon_3zone.setOnTouchListener(this);
				
				aircon_on_off.setVisibility(View.INVISIBLE);
			} else {
				leftjr.setVisibility(View.INVISIBLE);
				rightjr.setVisibility(View.INVISIBLE);
				leftzl.setVisibility(View.INVISIBLE);
				rightzl.setVisibility(View.INVISIBLE);
				
				// Outside the listed models the on/off button follows the shared visibility table
				// for this mode.
				aircon_on_off.setVisibility(ViewState[temp]);
			}
		}else if (temp == 1) {
			aircon_rear_text.setText(mContext.getString(R.string.excelle_qzkz));
			switchAir.setText(mContext.getString(R.string.excelle_houzuo));

			if (mUser == 1007001 || mUser == 1007004 || mUser == 1007005
					|| mUser == 1007013 || mUser==1007017 || mUser==1007030
					|| mUser==1007031 || mUser==1007037 || mUser==1007038
					|| mUser==1007032 || mUser==1007033 || mUser==1007015
					|| mUser==1007022 || mUser==1007023 || mUser==1007024
					|| mUser==1007035 || mUser==1007036) {
				leftjr.setVisibility(View.VISIBLE);
				rightjr.setVisibility(View.VISIBLE);
				leftzl.setVisibility(View.VISIBLE);
				rightzl.setVisibility(View.VISIBLE);

				dasauto_golf_aircon_type.setVisibility(View.INVISIBLE);
				dasauto_golf_aircon_3zone.setVisibility(View.INVISIBLE);
				
				aircon_on_off.setVisibility(ViewState[temp]);
			} else {
				// Model 1007035 never shows the rear temperature and wind blocks.
				if(mUser!=1007035){
					leftjr.setVisibility(View.VISIBLE);
					rightjr.setVisibility(View.VISIBLE);
					leftzl.setVisibility(View.VISIBLE);
					rightzl.setVisibility(View.VISIBLE);
				}
				
				aircon_on_off.setVisibility(ViewState[temp]);
			}
		}

		ac_circal_btn.setVisibility(ViewState[temp]);
		xh_circal_btn.setVisibility(ViewState[temp]);
		daul_circal_btn.setVisibility(ViewState[temp]);
		front_window_btn.setVisibility(ViewState[temp]);
		// Hidden first, then set again just below; models 1007035 and 1007036 always keep the rear
		// window button hidden.
		rear_window_btn.setVisibility(View.GONE);
		if(mUser==1007035 || mUser==1007036){
			rear_window_btn.setVisibility(View.GONE);
		}else{
			rear_window_btn.setVisibility(ViewState[temp]);
		}
	}
	private void setH9AirVisibility(int temp) {
		if (temp == 0) {
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_rear_text.setText(mContext.getString(R.string.excelle_hzkz));
			switchAir.setText(mContext.getString(R.string.excelle_qianzuo));
			
			aircon_aqs_text.setVisibility(View.INVISIBLE);
			aircon_eco_text.setVisibility(View.INVISIBLE);
			
			// hide the rear controls on these models
			if (mUser == 1011018 || mUser == 1011017 || mUser == 1011021 || mUser == 7019001) {
				dasauto_golf_aircon_type.setVisibility(View.GONE);
				drive_state_btn.setVisibility(View.GONE);
			}
		}else if (temp == 1) {
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_rear_text.setText(mContext.getString(R.string.excelle_qzkz));
			switchAir.setText(mContext.getString(R.string.excelle_houzuo));
			
			// show the rear controls on these models
			if (mUser == 1011018 || mUser == 1011017 || mUser == 1011021 || mUser == 7019001) {
				dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
				drive_state_btn.setVisibility(View.VISIBLE);
			}
		}
		
		// temp must be 0 or 1 here too, since it indexes ViewState.
		ac_circal_btn.setVisibility(ViewState[temp]);
		xh_circal_btn.setVisibility(ViewState[temp]);
		rear_window_btn.setVisibility(ViewState[temp]);
		daul_circal_btn.setVisibility(ViewState[temp]);
		front_window_btn.setVisibility(ViewState[temp]);
	}
	
	private void setRaiseHondaAirVisibility(int temp) {
		if (temp == 0) {
			drive_state_btn.setVisibility(View.GONE);
			// In mode 0 the on/off and max buttons keep their space (INVISIBLE) while the driver
			// button is removed (GONE).
			aircon_on_off.setVisibility(View.INVISIBLE);
			aircon_max.setVisibility(View.INVISIBLE);
			dasauto_golf_aircon_type.setText(getResources().getString(R.string.honda_set_crv_4));
		} else if (temp == 1) {
			drive_state_btn.setVisibility(View.VISIBLE);
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type.setText(getResources().getString(R.string.honda_set_crv_5));
		}
		ac_circal_btn.setVisibility(ViewState[temp]);
		xh_circal_btn.setVisibility(ViewState[temp]);
		rear_window_btn.setVisibility(ViewState[temp]);
		daul_circal_btn.setVisibility(ViewState[temp]);
		front_window_btn.setVisibility(ViewState[temp]);
	}
	private void RxAircon_Xinpu_GL8_ES45(byte[] frameData) {
		if (frameData.length>=6 && frameData[1] == 0x45) {
			// The high nibble of byte 4 is the level; 0xF means automatic and any other value is
			// printed as a number.
			int temp=( frameData[4]>>4)&0xf;
			if (temp==0xf) {
				aqstv.setText(mContext.getString(R.string.canbusaircon26)+ "AUTO");
			}else{
				aqstv.setText(mContext.getString(R.string.canbusaircon25)+ "" + temp);
			}
		}
		
	}

	/**
	 * Decodes one air-conditioning frame that has already been placed in da. da[1] selects the
	 * frame kind, and mUser selects which branch applies. Only the length guard of 6 is checked,
	 * but the front-zone branch reads up to da[9].
	 */
	private void RxAircon_Xinpu_GL8_ES(String strData, int mUser) {
		if (da.length >= 6) {
			// The front-zone branch runs only while the front page is the one showing and the
			// frame kind is 0x03. Its writes to isFront and setGL8AirVisibility keep the layout in
			// step with that page.
			if ((ExcellAirModeSet.isFront == 1) && (da[1] == 0x03)) {
				ExcellAirModeSet.isFront = 1;
				setGL8AirVisibility(1);
				setImageViewState(aircon_on_off, da[3], 7, on_off_img);
				if ((da[9] & 0x02) == 0x02) {
					ac_circal_btn.setBackgroundResource(R.drawable.ac_auto_d);
				} else {
					setImageViewState(ac_circal_btn, da[3], 6, ac_img);
				}

				if ((da[3] & 0x08) == 0x08) {
					aircon_aqs_text.setVisibility(View.VISIBLE);
				} else {
					aircon_aqs_text.setVisibility(View.INVISIBLE);
				}
				
				if ((da[4] & 0x40) ==0x40){
					aircon_eco_text.setVisibility(View.VISIBLE);
				}else {
					aircon_eco_text.setVisibility(View.INVISIBLE);
				}

				if ((da[3] & 0x20) == 0x20) {
					xh_circal_btn.setBackgroundResource(R.drawable.moshi2_d);
				}else {
					xh_circal_btn.setBackgroundResource(R.drawable.moshi1_d);
				}
				
				setImageViewState(rear_window_btn, da[3], 4,houchuang_img);
				
				setImageViewState(daul_circal_btn, da[4], 5, daul_img);
				
				// Auto is lit only when all three are true: the mode nibble is 1 and both bits
				// 0x02 and 0x01 of da[9] are set.
				if (((da[4] & 0x0F) == 0x01)&&(((da[9] & 0x02) == 0x02))&& ((da[9] & 0x01) == 0x01)) {
					setImageViewState(auto_circal_btn, (byte) 1, 0, auto_img);
				} else {
					setImageViewState(auto_circal_btn, (byte) 0, 0, auto_img);
				}

				// The mode nibble is remapped to the index used by setWindImageViewState. Codes 1
				// and 2 both map to 0, and any code not listed also stays 0.
				int temp = da[4] & 0x0F;
				byte value = 0;
				switch (temp) {
				case 0x01:
				case 0x02:
					value = 0;
					break;
				case 0x03:
					value = 1;
					break;
				case 0x04:
					value = 3;
					break;
				case 0x05:
					value = 2;
					break;
				case 0x06:
					value = 6;
					break;
				case 0x07:
					value = 4;
					break;
				case 0x08:
					value = 5;
					break;
				case 0x09:
					value = 7;
					break;
				}

				setWindImageViewState(left_wind_chuang, right_wind_chuang,
						value, 2);
				setWindImageViewState(left_wind_liner, right_wind_liner, value,
						1);
				setWindImageViewState(left_wind_down, right_wind_down, value, 0);
				// Mode 1 overrides the window arrows with the auto image. Mode 2 lights the
				// front-window button. Every other mode puts back the normal window-arrow image,
				// because an earlier frame may have left the auto image showing.
				if (temp == 0x01) {
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_chuang.setBackgroundResource(R.drawable.auto);
					right_wind_chuang.setBackgroundResource(R.drawable.auto);
					setImageViewState(front_window_btn, (byte) 0, 0, qianchuang_img);// 前风挡
					} else if (temp == 0x02) {
						setImageViewState(front_window_btn, (byte) 1, 0, qianchuang_img);// 前风挡
					} else {
						setImageViewState(front_window_btn, (byte) 0, 0, qianchuang_img);// 前风挡
						left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
						right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
				}


				// The speed comes from the low 3 bits of da[3]. Flag 0x10 of da[4] forces it to 8,
				// which is above the 3-bit range of 0..7.
				temp = da[3] & 0x07;
				if ((da[4] & 0x10) == 0x10) {
				temp = 8;
				}	
				if ((da[9] & 0x01) == 0x01) {
					wind_img.setBackgroundResource(R.drawable.auto_long);					
					wind_img.setVisibility(View.VISIBLE);					
					wind_state_progress.setVisibility(View.GONE);
				} else {
					// These two user codes use a six-step speed bar, and all other codes use seven
					// steps.
					if((mUser == 1007037) || (mUser == 1007038)){
						windOld_MondeoSpeed(temp,6);
					}else {
						windOld_MondeoSpeed(temp,7);
					}
					
					wind_img.setVisibility(View.GONE);
					wind_state_progress.setVisibility(View.VISIBLE);
				}

				// out_temp is read as an unsigned byte. Values 0..88 show as they are, and
				// anything larger is taken as a negative reading. For example, 250 shows as -6.
				temp = CanbusAircon.out_temp;
				if ((temp >= 0) & (temp <= 88)) {
					outdoor_temperaturetv.setText(getResources().getString(
							R.string.bagoo_ax7_out_temp)
							+ temp + getString(R.string.c));
				} else {
					// This conversion assumes out_temp stays within 0..255. A value outside that
					// range would show an off-scale reading.
					temp = temp - 256;
					outdoor_temperaturetv.setText(getResources().getString(
							R.string.bagoo_ax7_out_temp)
							+ temp + getString(R.string.c));
				}

				// The high nibble of da[7] (0x00..0x30) selects which one of the four buttons
				// imageid[8..11] is lit. Other values leave the previous selection unchanged.
				temp = (da[7] & 0xF0);
				if (temp == 0x00) {
					imageid[8].setBackgroundResource(R.drawable.anniu_d);
					imageid[9].setBackgroundResource(R.drawable.anniu_n);
					imageid[10].setBackgroundResource(R.drawable.anniu_n);
					imageid[11].setBackgroundResource(R.drawable.anniu_n);
				} else if (temp == 0x10) {
					imageid[8].setBackgroundResource(R.drawable.anniu_n);
					imageid[9].setBackgroundResource(R.drawable.anniu_d);
					imageid[10].setBackgroundResource(R.drawable.anniu_n);
					imageid[11].setBackgroundResource(R.drawable.anniu_n);
				} else if (temp == 0x20) {
					imageid[8].setBackgroundResource(R.drawable.anniu_n);
					imageid[9].setBackgroundResource(R.drawable.anniu_n);
					imageid[10].setBackgroundResource(R.drawable.anniu_d);
					imageid[11].setBackgroundResource(R.drawable.anniu_n);
				} else if (temp == 0x30) {
					imageid[8].setBackgroundResource(R.drawable.anniu_n);
					imageid[9].setBackgroundResource(R.drawable.anniu_n);
					imageid[10].setBackgroundResource(R.drawable.anniu_n);
					imageid[11].setBackgroundResource(R.drawable.anniu_d);
				}

				// The low nibble of da[7] (0..3) selects which one of the four buttons
				// imageid[12..15] is lit, following the same rule.
				temp = da[7] & 0x0F;
				if (temp == 0x00) {
					imageid[12].setBackgroundResource(R.drawable.anniu_d);
					imageid[13].setBackgroundResource(R.drawable.anniu_n);
					imageid[14].setBackgroundResource(R.drawable.anniu_n);
					imageid[15].setBackgroundResource(R.drawable.anniu_n);
				} else if (temp == 0x01) {
					imageid[12].setBackgroundResource(R.drawable.anniu_n);
					imageid[13].setBackgroundResource(R.drawable.anniu_d);
					imageid[14].setBackgroundResource(R.drawable.anniu_n);
					imageid[15].setBackgroundResource(R.drawable.anniu_n);
				} else if (temp == 0x02) {

					imageid[12].setBackgroundResource(R.drawable.anniu_n);
					imageid[13].setBackgroundResource(R.drawable.anniu_n);
					imageid[14].setBackgroundResource(R.drawable.anniu_d);
					imageid[15].setBackgroundResource(R.drawable.anniu_n);
				} else if (temp == 0x03) {
					imageid[12].setBackgroundResource(R.drawable.anniu_n);
					imageid[13].setBackgroundResource(R.drawable.anniu_n);
					imageid[14].setBackgroundResource(R.drawable.anniu_n);
					imageid[15].setBackgroundResource(R.drawable.anniu_d);
				}

				calcTempGm(l_text, da[5]);
				calcTempGm(r_text, da[6]);
			}

			// A 0x13 frame updates the rear button groups imageid[0..7] whatever the page or user.
			// The rear branch below also acts on this same frame.
			if (da[1] == 0x13) {

				// The high nibble of da[3] selects the lit button among imageid[0..3], and the low
				// nibble selects the lit button among imageid[4..7].
				int temp = da[3] & 0xF0;
				if (temp == 0x00) {
					imageid[0].setBackgroundResource(R.drawable.anniu_d);
					imageid[1].setBackgroundResource(R.drawable.anniu_n);
					imageid[2].setBackgroundResource(R.drawable.anniu_n);
					imageid[3].setBackgroundResource(R.drawable.anniu_n);
				} else if (temp == 0x10) {
					imageid[0].setBackgroundResource(R.drawable.anniu_n);
					imageid[1].setBackgroundResource(R.drawable.anniu_d);
					imageid[2].setBackgroundResource(R.drawable.anniu_n);
					imageid[3].setBackgroundResource(R.drawable.anniu_n);
				} else if (temp == 0x20) {

					imageid[0].setBackgroundResource(R.drawable.anniu_n);
					imageid[1].setBackgroundResource(R.drawable.anniu_n);
					imageid[2].setBackgroundResource(R.drawable.anniu_d);
					imageid[3].setBackgroundResource(R.drawable.anniu_n);
				} else if (temp == 0x30) {
					imageid[0].setBackgroundResource(R.drawable.anniu_n);
					imageid[1].setBackgroundResource(R.drawable.anniu_n);
					imageid[2].setBackgroundResource(R.drawable.anniu_n);
					imageid[3].setBackgroundResource(R.drawable.anniu_d);
				}

				temp = da[3] & 0x0F;
				if (temp == 0x00) {
					imageid[4].setBackgroundResource(R.drawable.anniu_d);
					imageid[5].setBackgroundResource(R.drawable.anniu_n);
					imageid[6].setBackgroundResource(R.drawable.anniu_n);
					imageid[7].setBackgroundResource(R.drawable.anniu_n);
				} else if (temp == 0x01) {
					imageid[4].setBackgroundResource(R.drawable.anniu_n);
					imageid[5].setBackgroundResource(R.drawable.anniu_d);
					imageid[6].setBackgroundResource(R.drawable.anniu_n);
					imageid[7].setBackgroundResource(R.drawable.anniu_n);
				} else if (temp == 0x02) {
					imageid[4].setBackgroundResource(R.drawable.anniu_n);
					imageid[5].setBackgroundResource(R.drawable.anniu_n);
					imageid[6].setBackgroundResource(R.drawable.anniu_d);
					imageid[7].setBackgroundResource(R.drawable.anniu_n);
				} else if (temp == 0x03) {
					imageid[4].setBackgroundResource(R.drawable.anniu_n);
					imageid[5].setBackgroundResource(R.drawable.anniu_n);
					imageid[6].setBackgroundResource(R.drawable.anniu_n);
					imageid[7].setBackgroundResource(R.drawable.anniu_d);
				}
			}
			
			// The rear-zone layout applies only to these two user codes, and only while the rear
			// page is showing.
			if (((mUser == 5007005) || (mUser == 5007006))&& (ExcellAirModeSet.isFront == 0) && (da[1] == 0x13)) {
				ExcellAirModeSet.isFront = 0;
				setGL8AirVisibility(0);

				if (((da[5] >> 4) & 0x0F) == 0x01 &&(((da[6] & 0x01) == 0x01))) {
					setImageViewState(auto_circal_btn, (byte) 1, 0, auto_img);
				} else {
					setImageViewState(auto_circal_btn, (byte) 0, 0, auto_img);
				}

				// Only modes 1, 3, 4 and 5 are mapped here. Any other mode falls back to index 0.
				int temp = (da[5] >> 4) & 0x0F;
				byte value = 0;
				switch (temp) {
				case 0x01:
					value |= 0;
					break;
				case 0x03:
					value |= 1;;
					break;
				case 0x04:
					value |= 3;
					break;
				case 0x05:
					value |= 2;
					break;
				}

				setWindImageViewState(left_wind_chuang, right_wind_chuang,
						value, 2);
				setWindImageViewState(left_wind_liner, right_wind_liner, value,
						1);
				setWindImageViewState(left_wind_down, right_wind_down, value, 0);
				if (temp == 0x01) {
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_chuang.setBackgroundResource(R.drawable.auto);
					right_wind_chuang.setBackgroundResource(R.drawable.auto);
				} else {
					left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
					right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
			}


				// In this layout the wind image takes the place of the progress bar. The auto
				// flag, bit 0x01 of da[6], has priority over the speed.
				temp = da[5] & 0x07;
				wind_state_progress.setVisibility(View.GONE);
				wind_img.setVisibility(View.VISIBLE);
				if (((da[6] & 0x01) == 0x01)) {
					wind_img.setBackgroundResource(R.drawable.auto_long);					
				} else {
					windSpeed(temp, 7);
				}

				// Both sides show da[4], because this frame carries a single rear temperature.
				calcTempGm(l_text, da[4]);
				calcTempGm(r_text, da[4]);
			}
			
			// This covers the set of user codes whose rear-zone frames have kind 0x45. The layout
			// shown is the same as the rear branch above, but the byte positions differ.
			if (((mUser == 1007001) ||(mUser == 1007004) ||(mUser == 1007005) ||(mUser == 1007013) ||(mUser == 1007017) ||(mUser == 1007030)
				||(mUser == 1007031) ||(mUser == 1007032) ||(mUser == 1007033) ||(mUser == 1007015) ||(mUser == 1007022) ||(mUser == 1007023)
				||(mUser == 1007024) ||(mUser == 1007035) ||(mUser == 1007036))&& 
				(ExcellAirModeSet.isFront == 0) && (da[1] == 0x45)) {
				ExcellAirModeSet.isFront = 0;
				setGL8AirVisibility(0);

				// Mode 4 maps to index 1, and modes 2 and 3 keep their own values. Mode 1 has no
				// case, so it draws index 0 and relies on the auto override below.
				int temp = da[4] & 0x0F;
				byte value = 0;
				switch (temp) {
				case 0x00:
					value |= 0;
					break;
				case 0x02:
					value |= 2;;
					break;
				case 0x03:
					value |= 3;
					break;
				case 0x04:
					value |= 1;
					break;
				}

				setWindImageViewState(left_wind_chuang, right_wind_chuang,
						value, 2);
				setWindImageViewState(left_wind_liner, right_wind_liner, value,
						1);
				setWindImageViewState(left_wind_down, right_wind_down, value, 0);
				
				if (temp == 0x01) {
					setImageViewState(auto_circal_btn, (byte) 1, 0, auto_img);	
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_chuang.setBackgroundResource(R.drawable.auto);
					right_wind_chuang.setBackgroundResource(R.drawable.auto);
				} else {
					setImageViewState(auto_circal_btn, (byte) 0, 0, auto_img);
					left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
					right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
			}
				
				if ((da[5] & 0x40) == 0x40) {
					dasauto_golf_aircon_type
					.setBackgroundResource(heating_img[1]);
				} else {
					dasauto_golf_aircon_type
					.setBackgroundResource(heating_img[0]);
				}
				
				if ((da[5] & 0x80) == 0x80) {
					dasauto_golf_aircon_3zone
					.setBackgroundResource(heating_img[1]);					
				} else {
					dasauto_golf_aircon_3zone
					.setBackgroundResource(heating_img[0]);
				}
				

				// A high nibble of 0x0F in da[4] means automatic fan. Any other value is a speed
				// on a six-step scale.
				temp = (da[4] >> 4) & 0x0F;
				wind_state_progress.setVisibility(View.GONE);
				wind_img.setVisibility(View.VISIBLE);
				if ((temp == 0x0F)) {
					wind_img.setBackgroundResource(R.drawable.auto_long);					
				} else {
					windSpeed(temp, 6);
				}

				// Both sides show da[3], a single rear setpoint in the half-degree format.
				Raise_2017_GL8Temp(l_text, da[3]);				
				Raise_2017_GL8Temp(r_text, da[3]);
			}

		}

	}

	/**
	 * Shows an index in half-degree steps, from index/2 °C: 0 shows "LO", 0x81 shows "HI", 1..0x80
	 * shows index/2 °C, and anything else blanks the field. For example, 0x2D (45) shows "22.5"
	 * and 0x2C (44) shows "22.0".
	 */
	private void Raise_2017_GL8Temp(TextView mtTextView, byte value){
			int temp = value & 0xFF;
			if (temp == 0) {
				mtTextView.setText("LO" + "    ");
			} else if (temp == 0x81) {
				mtTextView.setText("HI" + "    ");
			} else if ((temp>=1)&&(temp <= 0x80)) {

				int t = temp / 2;
				int p = temp % 2;
				if (p == 1) {
					mtTextView.setText(t + ".5" + getString(R.string.c));
				} else {
					mtTextView.setText(t + ".0" + getString(R.string.c));
				}
						
			} else {
				mtTextView.setText("      ");
			}
	}

	/**
	 * Maps a single temperature byte to display text. 0 is "LO" and 0x1E is "HI". Codes 1..0x1C
	 * count upward from 17.0 in half-degree steps. Codes 0x1D..0x22 are individual values outside
	 * that run. Any other code shows a single space.
	 */
	private void calcTempGm(TextView mtTextView, byte value) {
		int temp = value & 0xFF;
		if (temp == 0) {
			mtTextView.setText("LO" + "    ");
		} else if (temp == 0x1e) {
			mtTextView.setText("HI" + "    ");
		} else if (temp == 0x1d) {
			// These codes fall out of order: 0x1D is 16.0 and 0x1F is 16.5, with 0x1E in between
			// meaning "HI". The range test below therefore has to stop at 0x1C.
			mtTextView.setText(16 + ".0" + getString(R.string.c));
		} else if (temp == 0x1f) {
			mtTextView.setText(16 + ".5" + getString(R.string.c));
		} else if (temp == 0x20) {
			mtTextView.setText(15 + ".0" + getString(R.string.c));
		} else if (temp == 0x21) {
			mtTextView.setText(15 + ".5" + getString(R.string.c));
		} else if (temp == 0x22) {
			mtTextView.setText(31 + ".0" + getString(R.string.c));
		} else if ((temp >= 1) & (temp <= 0x1c)) {
			// Code 1 gives t=0, p=0, which shows "17.0". Code 4 gives t=1, p=1, which shows
			// "18.5". The top code 0x1C (28) gives t=13, p=1, which shows "30.5".
			int t = (temp - 1) / 2;
			int p = (temp - 1) % 2;
			t = 17 + t;
			if (p == 1) {
				mtTextView.setText(t + ".5" + getString(R.string.c));
			} else {
				mtTextView.setText(t + ".0" + getString(R.string.c));
			}
		}
		else {
			mtTextView.setText(" ");
		}

	}	

	/**
	 * This handler needs at least 16 bytes and acts only on frames whose da[3] is 0x31. Both sides
	 * show the single setpoint in da[10].
	 */
	private void RxAircon_Hiworld_Family(String strData) {
		if ((da.length >= 16)) {
			if (da[3] == 0x31) {
				setImageViewState(aircon_on_off, da[4], 6, on_off_img);
				setImageViewState(ac_circal_btn, da[5], 6, ac_img);
				setImageViewState(daul_circal_btn, da[5], 2, daul_img2);
				setImageViewState(auto_circal_btn, da[4], 3, auto_img2);

				// This value is overwritten before it is read. The recirculation state comes from
				// bit 4 of da[5] through setImageViewState.
				int temp = da[5] & 0x08;

				setImageViewState(xh_circal_btn, da[5], 4, xh_img);
				setImageViewState(rear_window_btn, da[6], 5,
						houchuang_img);
				setImageViewState(front_window_btn, da[6], 4,
						qianchuang_img);

				// The low nibble of da[8] is remapped to a wind-direction index. Codes that are
				// not listed fall back to 0.
				temp = da[8] & 0x0F;
				byte value = 0;
				switch (temp) {
				case 0x00:
					value = 0;
					break;
				case 0x03:
					value = 1;
					break;
				case 0x05:
					value = 3;
					break;
				case 0x06:
					value = 2;
					break;
				case 0x0C:
					value = 5;
					break;
				}
				setWindImageViewState(left_wind_chuang, right_wind_chuang,
						value, 2);
				setWindImageViewState(left_wind_liner, right_wind_liner, value,
						1);
				setWindImageViewState(left_wind_down, right_wind_down, value, 0);

				temp = da[9] & 0x0F;
				windSpeed(temp, 7);
				saabTemp(l_text, da[10]);
				saabTemp(r_text, da[10]);
			}
		}
	}
	
	/**
	 * Same layout as RxAircon_Hiworld_Family, with two differences: the guard is 15 bytes, and the
	 * left and right setpoints come separately from da[10] and da[11]. The MAX button state is
	 * taken from da[3] bit 5.
	 */
	private void RxAircon_Hiworld_2017_T90(String strData) {
		if ((da.length >= 15)) {
			if (da[3] == 0x31) {
				setImageViewState(aircon_on_off, da[4], 6, on_off_img);
				setImageViewState(ac_circal_btn, da[5], 6, ac_img);
				setImageViewState(aircon_max, da[3], 5, max_img);
				
				setImageViewState(daul_circal_btn, da[5], 2, daul_img2);
				int temp = da[5] & 0x08;

				setImageViewState(xh_circal_btn, da[5], 4, xh_img);
				setImageViewState(rear_window_btn, da[6], 5,
						houchuang_img);
				setImageViewState(front_window_btn, da[6], 4,
						qianchuang_img);

				temp = da[8] & 0x0F;
				byte value = 0;
				switch (temp) {
				case 0x00:
					value = 0;
					break;
				case 0x03:
					value = 1;
					break;
				case 0x05:
					value = 3;
					break;
				case 0x06:
					value = 2;
					break;
				case 0x0C:
					value = 5;
					break;
				}
				setWindImageViewState(left_wind_chuang, right_wind_chuang,
						value, 2);
				setWindImageViewState(left_wind_liner, right_wind_liner, value,
						1);
				setWindImageViewState(left_wind_down, right_wind_down, value, 0);

				temp = da[9] & 0x0F;
				windSpeed(temp, 7);
				saabTemp_Hiworld_T90(l_text, da[10]);
				saabTemp_Hiworld_T90(r_text, da[11]);
			}
		}
	}
	
	/**
	 * Decodes a frame held in da (strData is not read); needs at least 15 bytes and 0x31 at index
	 * 3, otherwise nothing on screen changes.
	 */
	private void RxAircon_Hiworld_cx70(String strData){		
		if(da.length >= 15 && da[3] == 0x31){
			setImageViewState(aircon_on_off,da[4],6,on_off_img);
			//空调开关
			setImageViewState(ac_circal_btn,da[4],0,ac_img);
			//循环模式
			setImageViewState(xh_circal_btn,da[5],4,xh_img);
			//后窗
			setImageViewState(rear_window_btn,da[6],5,houchuang_img);
			//前窗
			setImageViewState(front_window_btn,da[6],4,qianchuang_img);
			
			// The low nibble of byte 8 is the wind mode; codes not listed in the switch leave flag
			// at 0, the same as code 0.
			int temp = da[8] & 0x0f;
			byte flag = 0;
			//风向
			switch(temp){
			case 0:
				flag = 0;
				break;
			case 2:
				flag = 4;
				break;
			case 3:
				flag = 1;
				break;
			case 5:
				flag = 3;
				break;
			case 6:
				flag = 2;
				break;
			case 12:
				flag = 5;
				break;
			}
			setWindImageViewState(left_wind_chuang,right_wind_chuang,flag,2);
			setWindImageViewState(left_wind_liner,right_wind_liner,flag,1);
			setWindImageViewState(left_wind_down,right_wind_down,flag,0);
			
			//风速
			temp = (da[9] & 0x0f);
			windOld_MondeoSpeed(temp,8);			
			//温度
			clac_cx70_temp(da[10],l_text);
			clac_cx70_temp(da[10],r_text);
		}
	}
	private void clac_cx70_temp(byte da,TextView mTextView){
		// Masking with 0xff makes temp 0..255, so the temp<0 branch never runs; only the upper
		// clamp to the last entry of cx70_str applies, e.g. a raw 200 with a 30-entry table shows
		// entry 29.
		int temp = da & 0xff;
		if(temp<0){
			temp = 0;
		}else if(temp > (cx70_str.length-1)){
			temp = (cx70_str.length-1);
		}				
		mTextView.setText(cx70_str[temp]);
	}
	private void saabTemp_Hiworld_T90(TextView mTextView,byte x){
		String str = "";
		int temp = x&0xff;
		if(temp == 0xff){
			str = "HI";
		}else if(temp == 0xfe){
			str = "LO";
		}else  if(temp == 0){
			str = "";
		}else{
			// Raw value is in half degrees: 45 gives 22.5 and 44 gives 22.0; 0xff shows HI, 0xfe
			// shows LO and 0 shows an empty string.
			int t = temp%2;
			int n = temp/2;
			if(t==1){
				str = n+".5"+getString(R.string.c);
			}else{
				str = n+".0"+getString(R.string.c);
			}
		}
		mTextView.setText(str);
	}
	private void Hiworld_Compass_17(byte[] data){
		// Needs at least 16 bytes and 0x31 at index 3; the mode code is also kept in windState for
		// later use.
		if(data.length >= 16 && data[3] == 0x31){
			setImageViewState(aircon_on_off,data[4],6,on_off_img);			
			//空调开关
			setImageViewState(ac_circal_btn,data[5],6,ac_img);
			//MAX AC
			setImageViewState(aircon_max,data[4],5,max_img);
			//双区
			setImageViewState(daul_circal_btn,data[4],2,daul_img);
			//AUTO
			setImageViewState(auto_circal_btn,data[4],3,auto_img);
			//循环模式
			setImageViewState(xh_circal_btn,data[5],4,xh_img);
			//后窗
			setImageViewState(rear_window_btn,data[6],5,houchuang_img);
			//前窗
			setImageViewState(front_window_btn,data[6],4,qianchuang_img);
			
			int temp = data[8] & 0x0f;
			windState = temp;
			byte flag = 0;
			//风向
			switch(windState){
			case 0:
				flag = 0;
				break;
			case 3:
				flag = 1;
				break;
			case 6:
				flag = 2;
				break;
			case 5:
				flag = 3;			
				break;
			case 12:
				flag = 5;
				break;
			}
			setWindImageViewState(left_wind_chuang,right_wind_chuang,flag,2);
			setWindImageViewState(left_wind_liner,right_wind_liner,flag,1);
			setWindImageViewState(left_wind_down,right_wind_down,flag,0);
			
			//风速
			temp = (byte)(data[9] & 0x0f);
			windSpeed(temp,7);

			//温度
			saabTemp(l_text,data[10]);
			saabTemp(r_text,data[11]);
		}
	}
	private void RxAircon_Raise_Family(String strData){		
		// This layout checks the type at index 1 instead of index 3, but it reads da[6], so a
		// 6-byte frame fails with an index error even though the length check passes.
		if(da.length >= 6 && (da[1] == 0x23)){
			//空调开
			ac_sta = (byte)((da[3]>>6)&0x01);
			//内外循环
			cycle_sta = (byte)((da[3]>>5)&0x01);
			//前窗
			front_window_sta = (byte)(da[3]&0x01);
			//后窗
			rear_window_sta = (byte)((da[3]>>1)&0x01);
			setImageViewState(aircon_on_off,da[3],7,on_off_img);			
			setImageViewState(ac_circal_btn,da[3],6,ac_img);
			if((da[3]&0x20) == 0x20){
				xh_circal_btn.setBackgroundResource(R.drawable.moshi2_d);
			}else{
				xh_circal_btn.setBackgroundResource(R.drawable.moshi1_d);
			}
			setImageViewState(rear_window_btn,da[3],1,houchuang_img);
			setImageViewState(front_window_btn,da[3],0,qianchuang_img);
			
			byte flag = 0;
			switch(da[4] & 0x0f){
			case 1:
				flag = 2;
				break;
			case 2:
				flag = 3;
				break;
			case 3:
				flag = 1;
				break;
			case 4:
				flag = 5;
				break;
			}
			setWindImageViewState(left_wind_chuang,right_wind_chuang,flag,2);
			setWindImageViewState(left_wind_liner,right_wind_liner,flag,1);
			setWindImageViewState(left_wind_down,right_wind_down,flag,0);
			
			// Only the low three bits of byte 5 hold the fan level, so it is 0..7.
			int temp = (da[5] & 0x07);
			windSpeed(temp,7);
			//温度
			Raise_Family_temp(l_text,da[6]);
			Raise_Family_temp(r_text,da[6]);	
		}
	}
	private void RxAircon_Raise_2017_T90(String strData){		
		// Reads da[7], so at least 9 bytes are needed; type 0x21 at index 1.
		if(da.length >= 9 && da[1] == 0x21){
			//空调开
			ac_sta = (byte)((da[3]>>6)&0x01);
			//内外循环
			cycle_sta = (byte)((da[3]>>4)&0x01);
			//后窗
			rear_window_sta = (byte)((da[3]>>1)&0x01);
			// Power is shown as on whenever byte 5 is positive; since byte is signed, values
			// 0x80..0xff count as off.
			byte x = da[5] > 0? (byte)0x01:0;
			setImageViewState(aircon_on_off,x,0,on_off_img);			
			setImageViewState(ac_circal_btn,da[3],6,ac_img);
			//混合风// 类型或者max
			setImageViewState(aircon_max,da[3],7,max_img);
			//auto
			setImageViewState(auto_circal_btn,da[3],3,auto_img);
			//循环模式
			if((da[3]&0x10) == 0x10){//循环或外循环
				xh_circal_btn.setBackgroundResource(R.drawable.moshi2_d);
			}else{
				xh_circal_btn.setBackgroundResource(R.drawable.moshi1_d);
			}
			//mode
			setImageViewState(rear_window_btn,da[3],1,houchuang_img);			
			setImageViewState(daul_circal_btn,da[3],2,daul_img);
			
			// Unlike the other layouts, here the mode nibble sets each vent view's visibility
			// directly; any code outside 1..5 hides all six.
			int temp = da[4] & 0x0f;
			if(temp==0x01){//左右喷
				//出风口
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
			}else if(temp==0x02){//左右平吹
				
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				//出风口
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
			}else if(temp==0x03){//左右脚吹
				//出风口
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
			}else if(temp==0x04){//左右脚吹+平行吹
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);

				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);

				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				
			}else if(temp==0x05){//左右上吹+平行吹
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);

				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);

				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
			}else{
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);

				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);

				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
			}		
			
			temp = (da[5] & 0x07);
			//风速
			windSpeed(temp,7);
			//左右温度
			if(ToolClass.getPvCansetValue() == 1017025){
				calcTemp_Raise_21_T90(l_text, da[6]);
				calcTemp_Raise_21_T90(r_text, da[7]);
			}else{
				calcTemp_Raise_2017_T90(l_text,da[6]);
				calcTemp_Raise_2017_T90(r_text,da[7]);	
			}			
		}
	}
	private void calcTemp_Raise_2017_T90(TextView mtTextView,byte da){
		int temp = (da & 0xff);
		if(temp>0&&temp<16){
			mtTextView.setText(temp+"");
		}
	}
	private void calcTemp_Raise_21_T90(TextView mtTextView,byte da){
		int temp = (da & 0xff);
		if(temp>=32 && temp<=64){
			mtTextView.setText(temp*0.5+getString(R.string.c));
		}
	}
	private void Raise_Family_temp(TextView mtTextView,byte x){
		int temp = (x&0x00ff);
		String s = String.valueOf(temp+17);
		mtTextView.setText(s+getString(R.string.c));
	}
	
	
	private void Hiworld_Roewe_RX5(byte[] data){
		if(data.length >= 16 && data[3] == 0x31){
			setImageViewState(aircon_on_off,data[4],6,on_off_img);
			//空调开关
			setImageViewState(ac_circal_btn,data[5],6,ac_img);
			//循环模式
			setImageViewState(xh_circal_btn,data[5],4,xh_img);
			//后窗
			setImageViewState(rear_window_btn,data[6],5,houchuang_img);
			//前窗
			setImageViewState(front_window_btn,data[6],4,qianchuang_img);
			
			int temp = data[8] & 0x0f;
			byte flag = 0;
			//风向
			switch(temp){
			case 0:
				flag = 0;
				break;
			case 3:
				flag = 1;
				break;
			case 6:
				flag = 2;
				break;
			case 5:
				flag = 3;
				break;
			case 12:
				flag = 5;
				break;
			}			
			setWindImageViewState(left_wind_chuang,right_wind_chuang,flag,2);
			setWindImageViewState(left_wind_liner,right_wind_liner,flag,1);
			setWindImageViewState(left_wind_down,right_wind_down,flag,0);
			
			//风速
			temp = (data[9] & 0x0f);
			windOld_MondeoSpeed(temp,6);
						
			//温度
			saabTemp(l_text,data[10]);
			saabTemp(r_text,data[10]);
		}
	}
	
	private void Hiworld_Basic_M50F(byte[] data){
		if(data.length >= 16 && data[3] == 0x31){
			setImageViewState(aircon_on_off,data[4],6,on_off_img);
			//空调开关
			setImageViewState(ac_circal_btn,data[5],6,ac_img);
			//循环模式
			setImageViewState(xh_circal_btn,data[5],4,xh_img);
			//后窗
			setImageViewState(rear_window_btn,data[6],5,houchuang_img);
			//前窗
			setImageViewState(front_window_btn,data[6],4,qianchuang_img);
			
			int temp = data[8] & 0x0f;
			byte flag = 0;
			//风向
			switch(temp){
			case 0:
				flag = 0;
				break;
			case 3:
				flag = 1;
				break;
			case 6:
				flag = 2;
				break;
			case 5:
				flag = 3;
				break;
			case 11:
				flag = 4;
				break;
			case 12:
				flag = 5;
				break;
			case 1:
				flag = (byte)6;
				break;
			}
			
			setWindImageViewState(left_wind_chuang,right_wind_chuang,flag,2);
			setWindImageViewState(left_wind_liner,right_wind_liner,flag,1);
			setWindImageViewState(left_wind_down,right_wind_down,flag,0);
			
			//风速
			temp = (data[9] & 0x0f);
			windOld_MondeoSpeed(temp,8);
			
			//温度
			saabTemp(l_text,data[10]);
			saabTemp(r_text,data[10]);
		}
	}
		
	private void Hiworld_GL8(String strData){
		// Needs 16 bytes and 0x31 at index 3; circulation uses bit 3 of byte 5 (auto) before bit 4
		// (inner/outer), so auto takes priority.
		if(da.length >= 16 && da[3] == 0x31){
			setImageViewState(aircon_on_off,da[4],6,on_off_img);
			//空调开关
			setImageViewState(ac_circal_btn,da[4],0,ac_img);
			//双区
			setImageViewState(daul_circal_btn,da[4],2,daul_img);
			//AUTO
			setImageViewState(auto_circal_btn,da[6],6,auto_img);
			//循环模式
			int temp = da[5] & 0x08;
			int temp2 = da[5] & 0x10;
			if (temp==0x08)
			{
				xh_circal_btn.setBackgroundResource(R.drawable.moshi_auto_d);
			}else{
				if(temp2 == 0x10){
					xh_circal_btn.setBackgroundResource(R.drawable.hm_xh2_d);					
				}else{
					xh_circal_btn.setBackgroundResource(R.drawable.hm_xh1_d);					
				}
			}
			
			//后窗
			setImageViewState(rear_window_btn,da[6],5,houchuang_img);
			//前窗
			if(da[8] == 0x02){
				setImageViewState(front_window_btn,(byte)0x01,0,qianchuang_img);
			}else{
				setImageViewState(front_window_btn,(byte)0,0,qianchuang_img);
			}
			//AQS
			if((da[6] & 0x20)==0x20){
				aircon_eco_text.setText("AQS");
			}else{
				aircon_eco_text.setText("");
			}
			
			// Bits 2-3 of byte 6 go to the right seat icon and bits 0-1 to the left; each is 0..3
			// and indexes the 4-entry timeImgId.
			temp = (da[6] & 0x0c) >> 2;
			hiworld_drive_temp(r_drive_time,temp);
			temp = da[6] & 0x03;
			hiworld_drive_temp(l_drive_time,temp);
			temp = da[8] & 0x0f;
			byte flag = 0;
			//风向
			switch(temp){
			case 0:
				flag = 0;
				break;
			case 2:
				flag = 4;
				break;
			case 3:
				flag = 1;
				break;
			case 5:
				flag = 3;
				break;
			case 6:
				flag = 2;
				break;
			case 11:
				flag = 4;
				break;
			case 12:
				flag = 5;
				break;
			case 13:
				flag = 6;
				break;
			case 14:
				flag = 7;
				break;
			}
			
			setWindImageViewState(left_wind_chuang,right_wind_chuang,flag,2);
			setWindImageViewState(left_wind_liner,right_wind_liner,flag,1);
			setWindImageViewState(left_wind_down,right_wind_down,flag,0);
			// For this profile byte 9 is the whole fan byte: 0x13 means fan off, otherwise the
			// level shown is raw+1. AUTO lights only when all four conditions hold together.
			if(mUser == 3007005){
				temp = da[9] & 0xff;
				if(temp == 0x13){
					windSpeed(0,6);		
				}else{
					windSpeed((temp+1),7);
				}	
				int a = (da[5] & 0x08) >> 3;
				int b = da[8] & 0xff;
				int c = da[9] & 0xff;
				int d = (da[4] & 0x10) >> 4;
				if (a==1 && b==1 && c == 0x13 && d==1) {
					auto_circal_btn.setBackgroundResource(auto_img[1]);
				} else {
					auto_circal_btn.setBackgroundResource(auto_img[0]);
				}	
			}else{
				//风速
				temp = (da[9] & 0x0f);
				windSpeed(temp,7);
				
				// Outside that profile, AUTO is lit only when the full byte 8 equals 0x01.
				if(da[8] == 0x01){//自动
					setImageViewState(auto_circal_btn,(byte)0x01,0,auto_img);
				}else{//空调开
					setImageViewState(auto_circal_btn,(byte)0,0,auto_img);
				}
			}
			
			//温度
			saabTemp(l_text,da[10]);
			saabTemp(r_text,da[11]);
		}
	}
	/**
	 * da must be 0..3 or the timeImgId lookup throws.
	 */
	private void hiworld_drive_temp(ImageView mImageView, int da){
		mImageView.setBackgroundResource(timeImgId[da]);
	}
	
	/**
	 * Same half-degree format as saabTemp_Hiworld_T90, but 0 is shown as 0.0 rather than blank.
	 */
	private void saabTemp(TextView mTextView,byte x){
		int temp = (x&0xff);
		String str = "";
		if (temp == 0xff) {
			str = "HI";
		} else if (temp == 0xfe) {
			str = "LO";
		} else {
			int t = temp % 2;
			int n = temp / 2;
			if (t == 1) {
				str = n + ".5" + getString(R.string.c);
			} else {
				str = n + ".0" + getString(R.string.c);
			}
		}
		mTextView.setText(str);
	}
	
	private void RxAircon_Xbs_Ziyouguang(String strData){		
		// Needs 8 bytes and type 0x07 at index 1, yet byte 8 is read below, so a 9th byte must be
		// present.
		if(da.length >= 8 && (da[1] == 0x07)){
			setImageViewState(aircon_on_off,da[3],7,on_off_img);
			//空调开关
			setImageViewState(ac_circal_btn,da[3],6,ac_img);
			//循环模式
			int temp = (da[3]>>4)&0x03;
			if(temp==0){
				xh_circal_btn.setBackgroundResource(R.drawable.hm_xh1_d);
			}else if(temp==1){
				xh_circal_btn.setBackgroundResource(R.drawable.hm_xh2_d);
			}else if(temp==2){
				xh_circal_btn.setBackgroundResource(R.drawable.moshi_auto_d);
			}
			setImageViewState(aircon_max,da[7],7,max_img);
			
			setImageViewState(auto_circal_btn,da[3],3,auto_img);
			setImageViewState(daul_circal_btn,da[3],2,daul_img);
			setImageViewState(rear_window_btn,da[3],0,houchuang_img);
			setImageViewState(front_window_btn,da[3],1,qianchuang_img);
			
			// The top three bits of byte 4 are the mode. 0 hides every vent and 7 shows the auto
			// image; both run after the shared setters so they override what those set.
			temp = (da[4]>>5)&0x07;
			byte pattern = 0;
			if(temp == 0x01){//人面
				pattern = 5;
			}else if(temp == 0x02){//脚面
				pattern = 1;
			}else if(temp == 0x03){//人脚
				pattern = 3;
			}else if(temp == 0x04){//除霜
				pattern = 2;
			}
			setWindImageViewState(left_wind_chuang,right_wind_chuang,pattern,2);
			setWindImageViewState(left_wind_liner,right_wind_liner,pattern,1);
			setWindImageViewState(left_wind_down,right_wind_down,pattern,0);
			if(temp==0){
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);			
			}
			if(temp==7){
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_chuang.setBackgroundResource(R.drawable.auto);
				right_wind_chuang.setBackgroundResource(R.drawable.auto);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
			}
			temp = (da[4] & 0x0f);
			//风速
			windSpeed(temp,7);
			
			// Bit 0 of byte 7 picks the unit format for both temperature texts.
			int flag = (da[7] & 0x01);
			calcTemp_Xbs_Ziyouguang(l_text,da[5],flag);		
			calcTemp_Xbs_Ziyouguang(r_text,da[6],flag);
			//rear
			flag = (da[8] & 0x0f);
			drive_Xbs_Ziyouguang(r_drive_time,r_drive_time_img,flag);
			//left
			flag = ((da[8]>>4) & 0x0f);
			drive_Xbs_Ziyouguang(l_drive_time,l_drive_time_img,flag);
		}
	}
	private void drive_Xbs_Ziyouguang(ImageView mImageView,ImageView mView,
			int da){
		mImageView.setBackgroundResource(timeImgId2[da]);
		if(da==0){
			mView.setVisibility(View.INVISIBLE);
		}else{
			mView.setVisibility(View.VISIBLE);
		}
	}
	private void calcTemp_Xbs_Ziyouguang(TextView mtTextView,byte da,int flag){
		int temp = da & 0xff;
		if(flag==0){
			// With flag 0 the value is in half degrees; 0 shows LO and 127 or 255 shows HI. Flag 1
			// shows the raw number, and other flag values leave the text unchanged.
			if(temp==0){
				mtTextView.setText("LO");
			}else if(temp==127||temp==255){
				mtTextView.setText("HI");
			}else{
				int t = temp/2;
				int parity = temp%2;
				if(parity==0){
					mtTextView.setText(t+".0"+getString(R.string.c));
				}else{
					mtTextView.setText(t+".5"+getString(R.string.c));
				}			
			}
		}else if(flag==1){
			mtTextView.setText(temp+" \u951f\u7d3f");
		}	
	}


	/**
	 * The command byte sits at da[3], so the status bytes start at da[4]. Fan and airflow both
	 * come from da[8].
	 */
	private void Hiworld_Old_Mondeo_High(String strData) {
		if (da.length < 8)
			return;
		if (da[3] != 0x73)
			return;
		setImageViewState(aircon_on_off, da[4], 6, on_off_img);
		setImageViewState(ac_circal_btn, da[5], 6, ac_img);
		setImageViewState(xh_circal_btn, da[4], 4, xh_img);
		setImageViewState(auto_circal_btn, da[4], 3, auto_img);
		setImageViewState(daul_circal_btn, da[4], 2, daul_img);
		setImageViewState(front_window_btn, da[5], 4, qianchuang_img);
        int i = da[4] &0x07;
		
		int temp;
		setWindImageViewState(left_wind_chuang, right_wind_chuang, da[8],4);
		setWindImageViewState(left_wind_liner, right_wind_liner, da[8],5);
		setWindImageViewState(left_wind_down, right_wind_down, da[8],6);
		/* 风速*/
		temp = da[8] & 0x0F;
		windOld_MondeoSpeed(temp, 7);
		// 温度
		int calcTemp = da[6] & 0xFF;
		calcTemp_Hiworld_Old_Mondeo_High(l_text, calcTemp);
		calcTemp = da[7] & 0xFF;
		calcTemp_Hiworld_Old_Mondeo_High(r_text, calcTemp);

	}

	/**
	 * Raw value 1 means LO and 255 means HI. Otherwise each step is 0.5 degrees above -40: raw 100
	 * shows "10.0", raw 101 shows "10.5".
	 */
	private void calcTemp_Hiworld_Old_Mondeo_High(TextView mtTextView, int temp) {

		if (temp == 1) {
			mtTextView.setText("LO");
		} else if (temp == 255) {
			mtTextView.setText("HI");
		} else {
			int t, p;
			t = temp / 2;
			p = temp % 2;

			int calcTemp = t - 40;
			if (calcTemp >= 0) {
				if (p == 0)
					mtTextView.setText(calcTemp + ".0" + getString(R.string.c));
				else
					mtTextView.setText(calcTemp + ".5" + getString(R.string.c));
			} else {
				// For negative values, integer division truncates the half step away from zero, so
				// the whole part is corrected here. Raw 45 gives t=22 and calcTemp=-18, but the
				// real value is -17.5.
				if (p == 0)
					mtTextView.setText(calcTemp + ".0" + getString(R.string.c));
				else {
					// Raw 79 gives calcTemp=-1 with a half step, which is -0.5. Printing calcTemp
					// + 1 would give "0.5", so the minus sign is written out by hand.
					if ((calcTemp + 1) == 0)
						mtTextView.setText("-0.5" + getString(R.string.c));
					else
						mtTextView.setText(calcTemp + 1 + ".5"
								+ getString(R.string.c));
				}
			}
		}

	}

	/* 瑞虎7空调处理方法 */
	private void Raise_Tiggo7(String strData) {
		// This protocol puts the command byte at da[1], not at da[3] as the Hiworld decoders do.
		if (da.length < 8){
			return;
		}
		if (da[1] != 0x21){
			return;
		}
		
		setImageViewState(ac_circal_btn, da[3], 6, ac_img);
		setImageViewState(xh_circal_btn, da[3], 4, xh_img);
		//内外循环状态;
		cycle_sta = (da[3] >> 4) & 0x01;
		setImageViewState(auto_circal_btn, da[3], 3, auto_img);
		setImageViewState(daul_circal_btn, da[3], 2, daul_img);
		setImageViewState(front_window_btn, da[3], 0, qianchuang_img);

		/* 风向 */
		int temp = da[4] & 0x07;
		// Maps the raw airflow code to the pattern that setWindImageViewState expects: 1→2, 2→3,
		// 3→1, 4→5, 5→4. Any other code leaves pattern at 0.
		byte pattern = 0 ;
		
		if (temp == 1) {
		  pattern =2; 	
		} else if (temp == 2) {
			
			pattern =3;
		} else if (temp == 3) {
			pattern=1;
		} else if (temp == 4) {
			pattern =5;
		} else if (temp == 5) {
			pattern =4;
		}
		
		setWindImageViewState(left_wind_chuang, right_wind_chuang, pattern,2);
		setWindImageViewState(left_wind_liner, right_wind_liner, pattern,1);
		setWindImageViewState(left_wind_down, right_wind_down, pattern,0);
		/* 风速 */
		temp = da[5] & 0x07;
		// This protocol has no separate power bit, so a fan speed of 0 is shown as the system
		// being off.
		if(temp==0){
			aircon_on_off.setBackgroundResource(on_off_img[0]);
		}else{
			aircon_on_off.setBackgroundResource(on_off_img[1]);
		}
		
		windSpeed(temp, 7);
		int calcTemp = da[6] & 0xFF;
		calcTemp_Raise_Tiggo7(l_text, calcTemp);
		calcTemp = da[7] & 0xFF;
		calcTemp_Raise_Tiggo7(r_text, calcTemp);

	}

	/* 温度处理 */
	private void calcTemp_Raise_Tiggo7(TextView mtTextView, int temp) {

		// Raw 0 means LO and 30 means HI. Values in between start at 18.0 and rise 0.5 per step:
		// raw 1 is 18.0, raw 29 is 32.0.
		if (temp == 0) {
			mtTextView.setText("LO");
		} else if (temp == 30) {
			mtTextView.setText("HI");
		} else {
			float calcTemp;
			calcTemp = (float) (18.0 + (temp - 1) * 0.5);
			mtTextView.setText(calcTemp + getString(R.string.c));
		}

	}

	/*
	 * S6空调处理方法
	 */
	private void Bagoo_Dj_BYD_S6_MgGs(String strData) {
		if (da.length < 8){
			return;
		}if(da[1] !=0x02){
			return;
		}
		int temp;
			/* 风速 */
			temp = da[3] &0x0F;
			
			// The low nibble of da[3] is the fan speed. Speed 0 shows the off image and speed 8
			// shows the auto-fan image instead of a speed level.
			if (temp == 0) {
				// 关闭
				aircon_on_off.setBackgroundResource(on_off_img[0]);
			} else {
				aircon_on_off.setBackgroundResource(on_off_img[1]);
			}
			// 长亮
			if (temp == 8) {
				wind_img.setBackgroundResource(R.drawable.auto_long);
			} else {
				windSpeed(temp, 7);
			}
			// The window icons are reset to the normal image on every frame, because auto mode
			// (code 6 below) swaps in the auto image.
			left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
			right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);

			// 出风方向
			temp = (da[3] &0xF0) >> 4;
			byte  pattern = 0;	
			 if (temp == 1) {
				  pattern =2; 	
				} else if (temp == 2) {
					
					pattern =3;
				} else if (temp == 3) {
					pattern=1;
				} else if (temp == 4) {
					pattern =5;
				} else if (temp == 5) {
					pattern =4;
				}
			setWindImageViewState(left_wind_chuang, right_wind_chuang, pattern,2);
			setWindImageViewState(left_wind_liner, right_wind_liner,pattern,1);
			setWindImageViewState(left_wind_down, right_wind_down,pattern,0);
			// Code 6 maps to pattern 0 above, and this block then overrides the icons to show
			// auto. It must run after the setWindImageViewState calls, or those calls would undo
			// it.
			if (temp == 6) {
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_chuang.setBackgroundResource(R.drawable.auto);
				right_wind_chuang.setBackgroundResource(R.drawable.auto);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
			}

			/* 主驾驶温度 */
			calcTemp_Bagoo_Dj_BYD_S6(l_text, da[4]);
			/* 副驾驶温度 */
			calcTemp_Bagoo_Dj_BYD_S6(r_text, da[5]);
			/* 最大 */
			if (CanbusAircon.byds6_sta1 == 1) {
				
				aircon_max.setBackgroundResource(max_img[1]);
			} else {
				aircon_max.setBackgroundResource(max_img[0]);
			}

			setAc_Bagoo_Dj_BYD_S6(ac_circal_btn, da[6], ac_img);
			// 循环
			temp = (da[6] &0x0C) >>2;
			// Bits 2-3 of da[6]: 1 and 2 choose the two circulation images and 3 shows auto. A
			// value of 0 leaves the previous image in place.
			if (temp == 1) {
				
				xh_circal_btn.setBackgroundResource(R.drawable.hm_xh2_d);
			} else if (temp == 2) {
				xh_circal_btn.setBackgroundResource(R.drawable.hm_xh1_d);
				
			} else if (temp == 3) {
				xh_circal_btn.setBackgroundResource(R.drawable.moshi_auto_d);
				
			}

			setImageViewState(auto_circal_btn, da[6], 6, auto_img);
			setImageViewState(daul_circal_btn, da[6], 5, daul_img);
			setImageViewState(rear_window_btn, da[6], 7, houchuang_img);
			setImageViewState(front_window_btn, da[6], 4, qianchuang_img);
			
			/* 室外温度值  */

			int out_temp = CanbusAircon.out_temp;
				
		    // The outside temperature is treated as a signed byte. Values 0 to 0x55 (85) are shown
		    // as they are, and anything else has 256 subtracted: 0xF6 shows as -10.
		    if (out_temp >= 0 && out_temp <= 0x55) {
		    	aircon_aqs_text.setText(getResources().getString(R.string.bagoo_ax7_out_temp)+
						out_temp+this.getString(R.string.c));
		    } else {
		    	out_temp = out_temp - 256;
		    	aircon_aqs_text.setText(getResources().getString(R.string.bagoo_ax7_out_temp)+
						out_temp+this.getString(R.string.c));
		    }
		
	}

	private void setAc_Bagoo_Dj_BYD_S6(ImageView mImageView, byte x, int[] img) {
		// The low two bits select the image. 0 and 1 show off, 2 shows on and 3 shows AC auto.
		int p = x & 0x03;
		if (p == 1 || p == 0) {
			mImageView.setBackgroundResource(img[0]);
		} else if (p == 2) {
			mImageView.setBackgroundResource(img[1]);
		} else if (p == 3) {
			mImageView.setBackgroundResource(R.drawable.ac_auto_d);
			
		}
	}

	/* 温度值 */
	private void calcTemp_Bagoo_Dj_BYD_S6(TextView mtTextView, byte da) {

		// The upper seven bits are whole degrees and bit 0 adds half a degree: 0x2D gives 22 plus
		// 0.5, shown as "22.5". A whole value of 1 means LO and 63 means HI.
		int temp = (da & 0xFE) >> 1;
		if (temp == 1) {
			mtTextView.setText("LO");
		} else if (temp == 63) {
			mtTextView.setText("HI");
		} else {
			if ((da & 0x01) == 0)

				mtTextView.setText(temp + ".0" + getString(R.string.c));
			else
				mtTextView.setText(temp + ".5" + getString(R.string.c));
		}

	}
	/* 瑞虎7空调处理方法  */
	private void Hiworld_Chery_Tiggo7(String strData) {

		// This protocol reads bytes up to da[15], beyond the 8-byte length check.
		if (da.length < 8){
			return;
		}
		if (da[3] != 0x31){
			return;
		}
		
		setImageViewState(aircon_on_off, da[4], 6, on_off_img);
		 //最大
	      if ((da[4] &0x20)==0x20){
	    	  aircon_max.setVisibility(View.VISIBLE);
	    	  aircon_max.setBackgroundResource(max_img2[1]);
	    	 
	      }else{
	    	  aircon_max.setVisibility(View.GONE);
	      }

		setImageViewState(auto_circal_btn, da[4], 3, auto_img);// 自动AUTO

		setImageViewState(ac_circal_btn, da[5], 6, ac_img);
		setImageViewState(xh_circal_btn, da[5], 4, xh_img);
		setImageViewState(daul_circal_btn, da[5], 2, daul_img);

		setImageViewState(rear_window_btn, da[6], 5, houchuang_img);
		setImageViewState(front_window_btn, da[6], 4, qianchuang_img);

		/* 吹风模式 */
		int temp = da[8] & 0x0F;
		byte pattern = 0;	
		
		// Raw codes outside the listed values (1, 3, 5, 6, 12, 13, 14) give pattern 0.
		if (temp == 1) {
			pattern =8;
			
		} else if (temp == 3) {//仰颜面模式
			pattern=1;
		}else if (temp == 5) {
			pattern=3;
				
			} else if (temp == 6) {	//颜面刮风模式
			pattern =2;
			
		} else if (temp == 12) {//下
			pattern =5;
		} else if (temp == 13) {//脚刮风模式
		
		   pattern =6;
		} else if (temp == 14) {
		   pattern =7;
		}
		setWindImageViewState(left_wind_chuang, right_wind_chuang, pattern,2);
		setWindImageViewState(left_wind_liner, right_wind_liner, pattern,1);
		setWindImageViewState(left_wind_down, right_wind_down, pattern,0);

		/* 风速 */
		temp = da[9] & 0x0F;

		windSpeed(temp, 7);
		/* 主驾驶温度 */
		int calcTemp = da[10]& 0xFF;
		calcTemp_Hiworld_Chery_Tiggo7(l_text, calcTemp);
		/* 副驾驶温度 */
		calcTemp = da[11] &0xFF;
		calcTemp_Hiworld_Chery_Tiggo7(r_text, calcTemp);

		/* 室外温度值 */
		float out_temp = (da[15] & 0xFF) * 0.5f - 40f;
		outdoor_temperaturetv.setText(String.format("%.1f%s",
				(out_temp),
				getString(R.string.c)));

	}

	// 主副驾驶车温度值
	private void calcTemp_Hiworld_Chery_Tiggo7(TextView mtTextView, int temp) {
		String tempValue;
		// 254 means LO and 255 means HI. Other values are half-degree steps from 0: raw 45 shows
		// "22.5".
		if (temp == 254) {
			tempValue = "LO";

		} else if (temp == 255) {
			tempValue = "HI";
		} else {

			int out_temp, da;
			out_temp = temp / 2;
			da = temp % 2;
			if (da == 0) {
				tempValue = out_temp + ".0" + getString(R.string.c);
			} else {
				tempValue = out_temp + ".5" + getString(R.string.c);
			}

		}
		mtTextView.setText(tempValue);
	}
	/* 空调处理方法 */
	private void Bagoo_Dj_Accord7_MgGs(String strData, int mUser) {

		// Command byte at da[1].
		if (da.length < 8){
			return;
		}if(da[1] !=0x01){
			return;
		}
		
		setAc_Bagoo_Dj_Accord7(ac_circal_btn, da[6], ac_img);
		
		// AC循环
	    int temp = (da[6] & 0x04);

		if (temp == 0x04) {
			//循环
			xh_circal_btn.setBackgroundResource(R.drawable.hm_xh2_d);
		} else{
			xh_circal_btn.setBackgroundResource(R.drawable.hm_xh1_d);
		}
		// 自动
		setImageViewState(auto_circal_btn, da[4], 6, auto_img);
		setImageViewState(daul_circal_btn, da[6], 3, daul_img);
		setImageViewState(rear_window_btn, da[6], 5, houchuang_img);
		setImageViewState(front_window_btn, da[6], 4, qianchuang_img);
			
		
		
		 /* 风向处理方法 */
        temp = (da[4] & 0x38) >> 3;
        byte pattern =0;
        if (temp==1){
            pattern =2;
		}else if (temp ==2){
           pattern =3;
		}else if (temp ==3){
           pattern =1;
		}else if (temp ==4){
           pattern =5;
		}else if (temp ==5){
           pattern =4;
		}
       // Bit 6 of da[6] is auto airflow. It replaces the pattern icons, and the else branch
       // restores the normal window image before drawing the pattern.
       if ((da[6]>>6 &0x01)==1){
			left_wind_chuang.setVisibility(View.VISIBLE);
			right_wind_chuang.setVisibility(View.VISIBLE);
			left_wind_chuang.setBackgroundResource(R.drawable.auto);
			right_wind_chuang.setBackgroundResource(R.drawable.auto);
			left_wind_liner.setVisibility(View.INVISIBLE);
			right_wind_liner.setVisibility(View.INVISIBLE);
			left_wind_down.setVisibility(View.INVISIBLE);
			right_wind_down.setVisibility(View.INVISIBLE);
			
      }else{
    	  left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
  		  right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
          setWindImageViewState(left_wind_chuang, right_wind_chuang, pattern,2);
          setWindImageViewState(left_wind_liner, right_wind_liner, pattern,1);
          setWindImageViewState(left_wind_down, right_wind_down, pattern,0);
      }
      
      /* 风速处理方法 */
       if ((da[6] >>7 &0x01) ==1){
          wind_img.setBackgroundResource(R.drawable.auto_long);
       }else{
        temp = da[4] & 0x07;

        windSpeed(temp, 7);
       }
       /* 空调开关*/
        temp =da[7] &0x01;
        
       
        /* 主驾驶温度 */
 		int  calcTemp = da[5] & 0x0F;
 		// Each nibble of da[5] holds one seat's temperature: the low nibble is the driver's and
 		// the high nibble the passenger's.
 		calcTemp_Bagoo_Dj_Accord7(l_text, calcTemp);
 		/* 副驾驶温度 */
 		 calcTemp = (da[5] & 0xF0) >> 4;
 		calcTemp_Bagoo_Dj_Accord7(r_text, calcTemp);
	}
	
	//本田圆环空调按钮值
	private void setAc_Bagoo_Dj_Accord7(ImageView mImageView, byte x,
			int[] img) {
		int da = x & 0x03;
		if (da == 1) {
			mImageView.setBackgroundResource(img[0]);
		} else if (da == 2) {
			mImageView.setBackgroundResource(img[1]);
		} else if (da == 3) {
			mImageView.setBackgroundResource(R.drawable.ac_auto_d);
		}
	}
	   //本田圆环温度处理方法
		private void calcTemp_Bagoo_Dj_Accord7(TextView mtTextView, int temp) {
			// 1 means LO and 15 means HI. Other values are whole degrees offset by 17: 5 shows 22.
			if (temp == 1) {
				mtTextView.setText("LO");
			} else if (temp == 15) {
				mtTextView.setText("HI");
			} else {

				int out_temp;
				out_temp = temp + 17;
				mtTextView.setText(out_temp + getString(R.string.c));

			}

		}

	/* MgGs空调处理方法 */
	private void RxAircon_Hiworld_MgGs(String strData) {

		// Decoding reads bytes up to da[11].
		if (da.length < 16){
			return;
		}
		if (da[3] != 0x31){
			return;
		}
		
		// 空调开关
		setImageViewState(aircon_on_off, da[4], 6, on_off_img);
		setImageViewState(ac_circal_btn, da[4], 0, ac_img);

		// 循环
        int temp = da[5] & 0x10;
		if (temp ==0x10){
		  xh_circal_btn.setBackgroundResource(xh_img[1]) ;
		}else{
			xh_circal_btn.setBackgroundResource(xh_img[0]) ;
		}
		
		setImageViewState(auto_circal_btn, da[5], 3, auto_img);

		setImageViewState(daul_circal_btn, da[5], 2, daul_img);
		setImageViewState(rear_window_btn, da[6], 5, houchuang_img);
		setImageViewState(front_window_btn, da[6], 4, qianchuang_img);
		
        /* 风向处理方法 */
		temp = da[8] & 0xFF;
		
		// da[8] is one airflow code, not a bit field. Any code not listed below hides all six
		// airflow icons.
		if (temp==0x01){
           //自动           
           left_wind_down.setVisibility(View.INVISIBLE);
   		   right_wind_down.setVisibility(View.INVISIBLE);
           left_wind_chuang.setVisibility(View.VISIBLE);
           right_wind_chuang.setVisibility(View.VISIBLE);
           right_wind_chuang.setBackgroundResource(R.drawable.auto);
		   left_wind_chuang.setBackgroundResource(R.drawable.auto);
		   left_wind_liner.setVisibility(View.INVISIBLE);
           right_wind_liner.setVisibility(View.INVISIBLE);

		
		}else if ((temp==0x02) || (temp==0x0B)){
          //颜面
          right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
		  left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
		  left_wind_liner.setVisibility(View.INVISIBLE);
          right_wind_liner.setVisibility(View.INVISIBLE);
          left_wind_down.setVisibility(View.INVISIBLE);
  		  right_wind_down.setVisibility(View.INVISIBLE);
     	  left_wind_chuang.setVisibility(View.VISIBLE);
          right_wind_chuang.setVisibility(View.VISIBLE);
		  
		}else if (temp==0x03){
          //脚
          left_wind_chuang.setVisibility(View.INVISIBLE);
		  right_wind_chuang.setVisibility(View.INVISIBLE);
		  left_wind_liner.setVisibility(View.INVISIBLE);
		  right_wind_liner.setVisibility(View.INVISIBLE);
          left_wind_down.setVisibility(View.VISIBLE);
          right_wind_down.setVisibility(View.VISIBLE);
          
		}else if (temp==0x05){
          //面-脚
          left_wind_chuang.setVisibility(View.INVISIBLE);
		  right_wind_chuang.setVisibility(View.INVISIBLE);
		  left_wind_liner.setVisibility(View.VISIBLE);
	      right_wind_liner.setVisibility(View.VISIBLE);
		  left_wind_down.setVisibility(View.VISIBLE);
		  right_wind_down.setVisibility(View.VISIBLE);
          
		}else if (temp==0x06){
          //颜面-低头=仰颜面
          left_wind_chuang.setVisibility(View.INVISIBLE);
		  right_wind_chuang.setVisibility(View.INVISIBLE);
		  left_wind_liner.setVisibility(View.VISIBLE);
	      right_wind_liner.setVisibility(View.VISIBLE);
          left_wind_down.setVisibility(View.INVISIBLE);
 		  right_wind_down.setVisibility(View.INVISIBLE);

		  
		}else if (temp==0x0C){
          //下
          right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
		  left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
		  left_wind_liner.setVisibility(View.INVISIBLE);
          right_wind_liner.setVisibility(View.INVISIBLE);
     	  left_wind_chuang.setVisibility(View.VISIBLE);
          right_wind_chuang.setVisibility(View.VISIBLE);
          left_wind_down.setVisibility(View.VISIBLE);
  		  right_wind_down.setVisibility(View.VISIBLE);
          
		}else if (temp==0x0D){
          //面-脚
          right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
		  left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
     	  left_wind_chuang.setVisibility(View.VISIBLE);
          right_wind_chuang.setVisibility(View.VISIBLE);
          left_wind_liner.setVisibility(View.VISIBLE);
          right_wind_liner.setVisibility(View.VISIBLE);
          left_wind_down.setVisibility(View.INVISIBLE);
          right_wind_down.setVisibility(View.INVISIBLE);
		  
		}else if (temp==0x0E){
           //面-脚
          right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
		  left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
     	  left_wind_chuang.setVisibility(View.VISIBLE);
          right_wind_chuang.setVisibility(View.VISIBLE);
          left_wind_liner.setVisibility(View.VISIBLE);
          right_wind_liner.setVisibility(View.VISIBLE);
          left_wind_down.setVisibility(View.VISIBLE);
          right_wind_down.setVisibility(View.VISIBLE);

		}else {
          //关闭
			left_wind_chuang.setVisibility(View.INVISIBLE);
			right_wind_chuang.setVisibility(View.INVISIBLE);
			left_wind_liner.setVisibility(View.INVISIBLE);
			right_wind_liner.setVisibility(View.INVISIBLE);
			left_wind_down.setVisibility(View.INVISIBLE);
			right_wind_down.setVisibility(View.INVISIBLE);
		}
		/* 风速 */
		temp = da[9] & 0xFF;
		windOld_MondeoSpeed(temp, 8);
		temp = CanbusAircon.out_temp1;
		// The value is shown as a double, so raw 100 appears as "10.0".
		aircon_eco_text.setText(mContext.getString(R.string.canbusaircon24)
				+ (temp * 0.5 - 40) + getString(R.string.c));

		/* 主驾驶温度 */
		calcTemp_Hiworld_MgGs_Temp(l_text, da[10]);

		/* 副驾驶温度 */
		calcTemp_Hiworld_MgGs_Temp(r_text, da[11]);

		/* 室外温度值 */
		temp = CanbusAircon.out_temp;
		// 0xFF means no reading. A blank is shown and nothing is broadcast.
		if (temp == 0xFF) {
			outdoor_temperaturetv.setText(" ");
		} else {
			outdoor_temperaturetv.setText(mContext.getString(R.string.canbusaircon19)
					+ (temp * 0.5 - 40) + getString(R.string.c));
			// The broadcast carries the full display text, label and unit included, not the number
			// alone.
			sendout_temp(outdoor_temperaturetv.getText().toString());
		}
	}



	/**
	 * Broadcasts the given text under KEY_OUTTEMPDATA using the action
	 * xy.auto.canbus.RX_OUTTEMP_CON.
	 */
	private void sendout_temp(String str) {

		Intent sendout_temp = new Intent("xy.auto.canbus.RX_OUTTEMP_CON");
		sendout_temp.putExtra("KEY_OUTTEMPDATA", str);
		mContext.sendBroadcast(sendout_temp);

	}

	/**
	 * Byte is read unsigned in half-degree Celsius steps, with 0x00 and 0xFE both shown as LO and
	 * 0xFF as HI. Example: 0x2D is 45, shown as "22.5".
	 */
	private void calcTemp_Hiworld_MgGs_Temp(TextView mtTextView, byte value) {
		// Masking with 0xff keeps values above 0x7F positive, so 0xFE compares as 254 rather than
		// -2.
		int temp = value & 0xff;
		if(temp == 0x00 || temp == 0xfe){
			mtTextView.setText("LO");
		}else if(temp == 0xff)
		{
			mtTextView.setText("HI");
		}else
		{
			int t = temp / 2;
			int parity = temp % 2;
			if (parity == 0) {
				mtTextView.setText(t + ".0"+getString(R.string.c));
			} else {
				mtTextView.setText(t + ".5"+getString(R.string.c));
			}
		}
	}
	
	/**
	 * Parses the CR-V style frame: da[1] must be 0x21, da[3] holds the switch bits, da[4] the wind
	 * direction (bits 7 to 5) and fan speed (low nibble), da[5] and da[6] the left and right
	 * temperatures, and bit 0 of da[7] the unit flag.
	 */
	@SuppressWarnings("deprecation")
	private void RxAircon_Xbs_crv16(String strData) {
		if (da.length < 8) {
			return; // 判断数据长度有效性
		}

		if (da[1] != 0x21) {
			return; // 判断空调数据ID是否正确
		} else {


			setImageViewState(aircon_on_off, da[3], 7, on_off_img2); // OFF
			setImageViewState(ac_circal_btn, da[3], 6, ac_img); // AC
			if ((da[3] & 0x20) == 0x20) {
				xh_circal_btn.setBackgroundResource(R.drawable.hm_xh_2_d);
			} else {
				xh_circal_btn.setBackgroundResource(R.drawable.hm_xh_1_d);
			}
			setImageViewState(aircon_max, da[3], 4, sync_img2); // sync
			setImageViewState(auto_circal_btn, da[3], 3, auto_img2); // auto
			setImageViewState(daul_circal_btn, da[3], 2, daul_img2); // Dual
			setImageViewState(rear_window_btn, da[3], 0, houchuang_img2);  //后除霜
			setImageViewState(front_window_btn, da[7], 7, qianchuang_img2);  //前除霜
			//风向
			setWindImageViewState(left_wind_chuang, right_wind_chuang,da[4], 7);
			setWindImageViewState(left_wind_liner, right_wind_liner, da[4], 6);
			setWindImageViewState(left_wind_down, right_wind_down, da[4], 5);
		


			//风档
			int temp = da[4] &0x0f;
			windSpeed(temp, 7);
			
			//温度
			int flag = da[7] & 0x01;
			calcTemp_Xinpu_crv16(l_text, da[5], flag);
			calcTemp_Xinpu_crv16(r_text, da[6], flag);

		}
	}

	
	/**
	 * ExcellAirModeSet.isFront selects which panel is drawn. A value other than 0 or 1 skips every
	 * update after the ID check.
	 */
	@SuppressWarnings("deprecation")
	private void RxAircon_Raise_crv16(String strData) {
		int flag = 0;
		if (da.length < 8) {
			return; // 判断数据长度有效性
		}

		if (da[1] != 0x21) {
			return; // 判断空调数据ID是否正确
		} else {


			int temp;
			if(ExcellAirModeSet.isFront == 1){

				ExcellAirModeSet.isFront = 1;
				setRaiseHondaAirVisibility(1);

				setImageViewState(aircon_on_off, da[3], 7, on_off_img2); // OFF
				setImageViewState(ac_circal_btn, da[3], 6, ac_img); // AC
				if ((da[3] & 0x20) == 0x20) {
					xh_circal_btn.setBackgroundResource(R.drawable.hm_xh_2_d);
				} else {
					xh_circal_btn.setBackgroundResource(R.drawable.hm_xh_1_d);
				}
				//大众高尔夫空调数据同步处理开始
				if ((da[7] & 0x02) == 0x02) {
					dasauto_golf_aircon_rear.setText(getResources().getString(R.string.toureg_timedata_manual));
					dasauto_golf_aircon_rear.setBackgroundResource(heating_img[1]);
				}else {
					dasauto_golf_aircon_rear.setText(getResources().getString(R.string.auto));
					dasauto_golf_aircon_rear.setBackgroundResource(heating_img[0]);
				}
				//大众高尔夫空调数据同步处理结束
				setImageViewState(aircon_max, da[3], 4, sync_img2); // sync
				setImageViewState(auto_circal_btn, da[3], 3, auto_img2); // auto
				setImageViewState(daul_circal_btn, da[3], 2, daul_img2); // Dual
				setImageViewState(rear_window_btn, da[3], 0, houchuang_img2);  //后除霜
				setImageViewState(front_window_btn, da[7], 7, qianchuang_img2);  //前除霜

				//风向
				setWindImageViewState(left_wind_chuang, right_wind_chuang,da[4], 7);
				setWindImageViewState(left_wind_liner, right_wind_liner, da[4], 6);
				setWindImageViewState(left_wind_down, right_wind_down, da[4], 5);
				//风档
				temp = da[4] &0x0f;
				windSpeed(temp, 7);

				//温度
				flag = da[7] & 0x01;

				// A stored "hondapeptide" value other than 0 swaps the two temperature bytes
				// between the left and right labels.
				int lrpeptide= mContext.getSharedPreferences("BAOJUN", Context.MODE_PRIVATE).getInt("hondapeptide", 0);
				if(lrpeptide == 0) {
					calcTemp_Xinpu_crv16(l_text, da[5], flag);
					calcTemp_Xinpu_crv16(r_text, da[6], flag);
				}else{
					calcTemp_Xinpu_crv16(l_text, da[6], flag);
					calcTemp_Xinpu_crv16(r_text, da[5], flag);
				}
			}else if(ExcellAirModeSet.isFront == 0){

				ExcellAirModeSet.isFront = 0;
				setRaiseHondaAirVisibility(0);
				// The rear panel takes auto from bit 7 of da[11] and both direction and speed from
				// da[10], not da[3] and da[4].
				setImageViewState(auto_circal_btn, da[11], 7, auto_img2); // auto
				//风向
				setWindImageViewState(left_wind_chuang, right_wind_chuang,da[10], 7);
				setWindImageViewState(left_wind_liner, right_wind_liner, da[10], 6);
				setWindImageViewState(left_wind_down, right_wind_down, da[10], 5);
				//风档
				temp = da[10] &0x0f;
				windSpeed(temp, 7);

				int lrpeptide= mContext.getSharedPreferences("BAOJUN", Context.MODE_PRIVATE).getInt("hondapeptide", 0);
				if(lrpeptide == 0) {
					calcTemp_Xinpu_crv16(l_text, da[5], flag);
					calcTemp_Xinpu_crv16(r_text, da[6], flag);
				}else{
					calcTemp_Xinpu_crv16(l_text, da[6], flag);
					calcTemp_Xinpu_crv16(r_text, da[5], flag);
				}
			}
		}
	}



	private void RxAircon_Xinpu_crv16(String strData) {
		if (da.length < 8) {
			return; // 判断数据长度有效性
		}

		if (da[1] != 0x21) {
			return; // 判断空调数据ID是否正确
		} else {
			
			
			setImageViewState(rear_window_btn, da[3], 6, ac_img); // AC
			if ((da[3] & 0x20) == 0x20) {
				xh_circal_btn.setBackgroundResource(R.drawable.moshi2_d);
			} else {
				xh_circal_btn.setBackgroundResource(R.drawable.moshi1_d);
			}
			setImageViewState(auto_circal_btn, da[3], 3, auto_img); // auto
			setImageViewState(daul_circal_btn, da[3], 2, daul_img); // Dual
			setImageViewState(front_window_btn, da[3], 0, houchuang_img2);  //后除霜
			setImageViewState(ac_circal_btn, da[7], 7, qianchuang_img2);  //前除霜
			
			//风向
			setWindImageViewState(left_wind_chuang, right_wind_chuang,da[4], 7); 
			setWindImageViewState(left_wind_liner, right_wind_liner, da[4], 6); 
			setWindImageViewState(left_wind_down, right_wind_down, da[4], 5); 

			//风档
			int temp = da[4] &0x0f;
			windSpeed(temp, 7);
			
			//温度
			int flag = da[7] & 0x01;
			calcTemp_Xinpu_crv16(l_text, da[5], flag);
			calcTemp_Xinpu_crv16(r_text, da[6], flag);

		}
	}
	
	/**
	 * With flag 0 the byte counts half degrees Celsius, so 0x2C (44) shows "22.0". Any other flag
	 * shows the raw value as Fahrenheit, so 0x48 shows "72" plus the Fahrenheit unit.
	 */
	private void calcTemp_Xinpu_crv16(TextView mtTextView, byte value, int flag) {// 温度值判断显示（此处是摄氏度/华氏度判断）
		int temp = value & 0xff;
		if (temp == 0x00) {
			mtTextView.setText("LO");
		} else if (temp == 0xff) {
			mtTextView.setText("HI");
		} else {
			if (flag == 0) {
				int t = temp / 2;
				int parity = temp % 2;
				if (parity == 0) {
					mtTextView.setText(t + ".0"+getString(R.string.c));
				} else {
					mtTextView.setText(t + ".5"+getString(R.string.c));
				}
			} else {
				mtTextView.setText(temp + getString(R.string.f));
			}
		}
	}

	private void RxAircon_Raise_haimaV70(String strData) {

		if (da.length < 8) {
			return; // 判断数据长度有效性
		}

		// This frame uses ID 0x23, unlike the 0x21 handlers.
		if (da[1] != 0x23) {
			return; // 判断空调数据ID是否正确
		} else {
		
			
			setImageViewState(ac_circal_btn, da[3], 6, ac_img); // AC
			if ((da[3] & 0x20) == 0x20) {
				xh_circal_btn.setBackgroundResource(R.drawable.moshi2_d);
			} else {
				xh_circal_btn.setBackgroundResource(R.drawable.moshi1_d);
			}
			// Only this car setting refreshes the power button from bit 7 of da[3].
			if( mUser == 1019005){  //海马M5的开关部分
				 setImageViewState(aircon_on_off, da[3], 7, on_off_img); // OFF
			}
			setImageViewState(auto_circal_btn, da[3], 3, auto_img); // auto
			setImageViewState(daul_circal_btn, da[9], 7, daul_img); // Dual
			setImageViewState(rear_window_btn, da[7], 6, houchuang_img); //后除霜
			setImageViewState(front_window_btn, da[7], 7, qianchuang_img); //前除霜
			
			//风向
			setWindImageViewState(left_wind_chuang, right_wind_chuang,da[4], 7); 
			setWindImageViewState(left_wind_liner, right_wind_liner, da[4], 6); 
			setWindImageViewState(left_wind_down, right_wind_down, da[4], 5); 

			//风档
			int temp = da[4] &0x0f;
			windSpeed(temp, 7);
			
			//温度
			int flag = da[7] & 0x01;
			calcTemp_Haima_M5(l_text, da[5], flag);
			calcTemp_Haima_M5(r_text, da[6], flag);
			
			// The whole frame string is stored under "haimaV70_str" after every accepted frame.
			ToolClass.writeData("haimaV70_str", strData, mPreferences);
				
			

		}
	}
	
	/**
	 * 0x00 is LO and 0x1F is HI, which lies between the two Celsius ranges. Codes 29 to 31 (other
	 * than 0x1F) and codes above 36 leave the label unchanged.
	 */
	private void calcTemp_Haima_M5(TextView mtTextView, byte value, int flag) {// 温度值判断显示（此处是摄氏度/华氏度判断）
		int temp = value & 0xff;
		if (temp == 0x00) {
			mtTextView.setText("LO");
		} else if (temp == 0x1f) {
			mtTextView.setText("HI");
		} else {
			if (flag == 0) {  //摄氏度
				// Codes 1 to 28 map to 16.0 through 29.5 in half-degree steps. Odd codes show ".0"
				// and even codes ".5". Example: code 1 gives t=0, parity=1, n=16, shown as "16.0".
				// Code 2 gives t=1, parity=0, n=16, shown as "16.5". Code 28 shows "29.5".
				if(temp >= 1 &&  temp <= 28 ){
					int t = temp / 2;
					int parity = temp % 2;
					int n = t + parity + 15;
					// raise_time keeps only the whole-degree part of the last Celsius value shown.
					raise_time = n;
					if (parity ==1 ) {
						mtTextView.setText(n + ".0"+getString(R.string.c));
					} else {
						mtTextView.setText(n + ".5"+getString(R.string.c));
					}
				
				}else if(temp >= 32 &&  temp <= 36 ){
					int t = temp / 2 + 14;
					int parity = temp % 2;
					raise_time = t;
					if (parity ==1 ) {
						mtTextView.setText(t + ".5"+getString(R.string.c));
					} else {
						mtTextView.setText(t + ".0"+getString(R.string.c));
					}
				}
			}else{    //华氏度
				// In Fahrenheit, codes 1 to 36 map linearly to 60 through 95 (code plus 59).
				if(temp >= 1 && temp <=36){
					int t = temp +59;
					mtTextView.setText(t + getString(R.string.f));
				}
			}
		}
	}

	/**
	 * In this layout the ID sits at da[3], so the frame needs at least 12 bytes before da[10] is
	 * read.
	 */
	private void RxAircon_Hiworld_Haima_V70(String strData) {

		// 判断数据长度有效性
		if (da.length < 12) {
			return; 
		}
	
		if (da[3] != 0x31) {
			return; // 判断空调数据ID是否正确
		} else {
			
		
			// OFF
			setImageViewState(aircon_on_off, da[4], 6, on_off_img);
			// AC
			setImageViewState(ac_circal_btn, da[5], 6, ac_img);
			if ((da[5] & 0x10) == 0x10) {
				xh_circal_btn.setBackgroundResource(R.drawable.moshi2_d);
			} else {
				xh_circal_btn.setBackgroundResource(R.drawable.moshi1_d);
			}
		
			// 后除霜
			setImageViewState(rear_window_btn, da[6], 5, houchuang_img);  
			// 前除霜
			setImageViewState(front_window_btn, da[6], 4, qianchuang_img);  
			// The low nibble of da[8] is a mode code, not a bit field. All six direction icons are
			// hidden first, so a code other than 3, 5, 6 or 12 leaves them all hidden.
			int temp = da[8] &0x0f;
			//风向
			left_wind_down.setVisibility(View.INVISIBLE);right_wind_down.setVisibility(View.INVISIBLE);
			left_wind_liner.setVisibility(View.INVISIBLE);right_wind_liner.setVisibility(View.INVISIBLE);
		
			left_wind_chuang.setVisibility(View.INVISIBLE);right_wind_chuang.setVisibility(View.INVISIBLE);
			if( temp == 0x03){  //低吹
				left_wind_down.setVisibility(View.VISIBLE);right_wind_down.setVisibility(View.VISIBLE);
			}else if( temp == 0x05){ //关闭窗户吹头下风
				left_wind_down.setVisibility(View.VISIBLE);right_wind_down.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);right_wind_liner.setVisibility(View.VISIBLE);
			}else if( temp == 0x06){ //关闭窗户吹头
				left_wind_liner.setVisibility(View.VISIBLE);right_wind_liner.setVisibility(View.VISIBLE);
			}else if( temp == 0x0c){ //吹脚
			
				left_wind_down.setVisibility(View.VISIBLE);right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.VISIBLE);right_wind_chuang.setVisibility(View.VISIBLE);
			}
			
			
			//风档
			temp = da[9] &0x0f;
			windSpeed(temp, 7);
			
			//温度
			calcTemp_hiworld_str(l_text, r_text, da[10]);
		
			// The full accepted frame is stored under "aircondata".
			ToolClass.writeData("aircondata", strData, mPreferences);
				
			
						
		}
	}
	

	/**
	 * Only 0xFE is LO and only 0xFF is HI here. 0x00 falls through and shows "0.0". Other values
	 * are half degrees, so 0x30 shows "24.0".
	 */
	private void calcTemp_hiworld_str(TextView mtTextView,TextView xtTextView,
			byte value){  //温度值判断显示
		int temp = value & 0xff;
		if(temp == 0xfe){
				mtTextView.setText("LO");
				xtTextView.setText("LO");
		}else if(temp == 0xff)
		{
				mtTextView.setText("HI");
				xtTextView.setText("HI");
		}else
		{
				int t = temp/2;
				int parity = temp % 2;
				if (parity == 0) {
					mtTextView.setText(t + ".0"+getString(R.string.c));
					xtTextView.setText(t + ".0"+getString(R.string.c));
				} else {
					mtTextView.setText(t + ".5"+getString(R.string.c));
					xtTextView.setText(t + ".5"+getString(R.string.c));
				}
		}				
	}
	

	
	private void RxAircon_Xinpu_Ziyouguang(String strData) {
		if (da.length < 8) {
			return; // 判断数据长度有效性
		}

		if (da[1] != 0x21) {
			return; // 判断空调数据ID是否正确
		} else {


			setImageViewState(aircon_on_off, da[3], 7, on_off_img); // OFF

			setImageViewState(ac_circal_btn, da[3], 6, ac_img); // AC
			if ((da[3] & 0x20) == 0x20) {
				xh_circal_btn.setBackgroundResource(R.drawable.moshi2_d);
			} else {
				xh_circal_btn.setBackgroundResource(R.drawable.moshi1_d);
			}
			// AQS
			setTextViewState(aircon_aqs_text, da[7], 5);
			// ECO
			setTextViewState(aircon_eco_text, da[7], 4);
			// REAR
			setTextViewState(aircon_rear_text, da[7], 2);
			setImageViewState(auto_circal_btn, da[3], 3, auto_img); // auto
			setImageViewState(daul_circal_btn, da[3], 2, sync_img); // sync


			setImageViewState(front_window_btn, da[7], 7, qianchuang_img);  //前除霜

			setImageViewState(rear_window_btn, da[7], 6, houchuang_img);  //后除霜
			setImageViewState(aircon_max, da[7], 3, max_img); // max
			
			//风向
			setWindImageViewState(left_wind_chuang, right_wind_chuang, da[4], 7); 
			setWindImageViewState(left_wind_liner, right_wind_liner, da[4],6); 
			setWindImageViewState(left_wind_down, right_wind_down, da[4], 5); 


			//进度条
			if ((da[8] & 0x70) == 0x00) {
				l_drive_time.setBackgroundResource(R.drawable.hm_jindu2_0);
			} else if((da[8] & 0x70) == 0x10)
			{
				l_drive_time.setBackgroundResource(R.drawable.hm_jindu2_1);
			}else if((da[8] & 0x70) == 0x20)
			{
				l_drive_time.setBackgroundResource(R.drawable.hm_jindu2_2);
			}

			if ((da[8] & 0x07) == 0x00) {
				r_drive_time.setBackgroundResource(R.drawable.hm_jindu2_0);
			} else if((da[8] & 0x07) == 0x01)
			{
				r_drive_time.setBackgroundResource(R.drawable.hm_jindu2_1);
			}else if((da[8] & 0x07) == 0x02)
			{
				r_drive_time.setBackgroundResource(R.drawable.hm_jindu2_2);
			}

			
			//风档
			int temp = da[4] &0x0f;
			windSpeed(temp, 7);

			int flag = da[7] & 0x01;
			// Shifting a signed byte sign-extends, so the &0x01 is needed to get a 0 or 1 from bit
			// 7.
			int type = (da[8] >> 7)&0x01;
			calcTemp_Xinpu_Ziyouguang(l_text, da[5],flag,type);
			calcTemp_Xinpu_Ziyouguang(r_text, da[6],flag,type);
			

		}
	}
	
	/**
	 * Only codes 0x1E to 0x40 are drawn. Any other code besides 0x00 or 0xFF leaves the label
	 * unchanged.
	 */
	private void calcTemp_Xinpu_Ziyouguang(TextView mtTextView, byte value, int flag,int type) {
		int temp = value & 0xff;
		if (temp == 0x00) {
			mtTextView.setText("LO");
		} else if (temp == 0xff) {
			mtTextView.setText("HI");
		} else {
			if (temp >= 0x1e && temp <= 0x40 ) {
				if (flag == 0) {
					// type 1 reads half-degree steps, so 0x1E shows "15.0". Otherwise the code is
					// whole degrees, so 0x1E shows "30.0".
					if(type == 1){
						int t = temp / 2;
						int parity = temp % 2;
						if (parity == 0) {
							mtTextView.setText(t + ".0"+getString(R.string.c));
						} else {
							mtTextView.setText(t + ".5"+getString(R.string.c));
						}
					}else{
						int t = temp;
						mtTextView.setText(t + ".0"+getString(R.string.c));
					}
				} else {
					mtTextView.setText(temp + getString(R.string.f));
				}
			}
		}
	}
	
	// Maps the clicked button to the commands of the current CAN setting (mUser).
	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Finishing does not return early. The rest of the method still runs for the same id; it
		// matches no case, so nothing is sent.
		if(id == R.id.haima_v70_return){
	    		destroyView();
	    		finish();
	    	}
    	delayUpdate();
		switch (mUser) {
		case 2004001:
		case 21004001:
			switch (id) {
			// Fan level is the low nibble of da[4], limited to 0..7. At 0 a decrease sends
			// nothing. For example, level 3 sends 2 with code 173.
			case R.id.wind_sub_btn:
				int wind1 = (da[4] & 0x0f);
				if (wind1 <= 0) 
				{
				}else{
					wind1 = wind1  - 1;
					sendCmd2(173, wind1);
				}	
				break;
			// At 7 or above an increase sends nothing, so the request never goes past 7.
			case R.id.wind_add_btn:
				int wind2 = (da[4] & 0x0f);
				if (wind2 >= 7) 
				{
					
				}
				else
				{
					wind2 = wind2 + 1;
					sendCmd2(173, wind2);
				}
				break;
			case R.id.drive_state_btn: // 出风模式
				// Steps through modes 3 to 6. Any other value, including the starting 0 and the 7
				// left after sending 6, restarts at 3. Sequence: 3, 4, 5, 6, 3, and so on.
				switch (wind_sta) {
				case 3:
					wind_sta = 3;
					break;
				case 4:
					wind_sta = 4;
					break;
				case 5:
					wind_sta = 5;
					break;
				case 6:
					wind_sta = 6;
					break;
				default:
					wind_sta = 3;
					break;
				}
				sendCmd2(172, wind_sta);
				// Moves on to the next mode for the next press. The switch above brings 7 back to
				// 3.
				wind_sta = wind_sta + 1;
				break;
			case R.id.ac_circal_btn:
				// Bit 0x40 of da[3] is the current A/C state. The code sent is 2 when the bit is
				// set and 1 when it is clear.
				if((byte) (da[3] & 0x40) == 0x40){
					sendCmd2(172, 0x02);					
				}else{
					sendCmd2(172, 0x01);	
				}
				break;
			case R.id.switchair:
				startActivity(XinPu_Rear_Air.class);
				break;
			}
			break;
		case 1004001:
		case 1004002:
		case 1004003:
		case 1004004:
		case 1004005:
		case 1004006:
		case 1004008:
		case 1004009:
		case 1004014:
		case 1004017:
		case 1004019:
			// Needs at least 8 bytes because da[3] and da[4] are read below. Without this check a
			// short or missing frame would throw.
			if (da == null || da.length < 8)
				return;
			switch (id) {
			case R.id.wind_sub_btn:
				int wind1 = (da[4] & 0x0f);
				// Also rejects values above 7, so an out-of-range status nibble does not produce a
				// request.
				if (wind1 > 0 && wind1 <= 7) {
					wind1 = wind1 - 1;
					sendCmd2(173, wind1);
				}
				break;
			case R.id.wind_add_btn:
				int wind2 = (da[4] & 0x0f);
				if (wind2 < 7) {
					wind2 = wind2 + 1;
					sendCmd2(173, wind2);
				}
				break;
			case R.id.drive_state_btn: // 出风模式
				switch (wind_sta) {
				case 3:
					wind_sta = 3;
					break;
				case 4:
					wind_sta = 4;
					break;
				case 5:
					wind_sta = 5;
					break;
				case 6:
					wind_sta = 6;
					break;
				default:
					wind_sta = 3;
					break;
				}
				sendCmd2(172, wind_sta);
				wind_sta = wind_sta + 1;
				break;
			case R.id.ac_circal_btn:
				if((byte) (da[3] & 0x40) == 0x40){
					sendCmd2(172, 0x02);
				}else{
					sendCmd2(172, 0x01);
				}
				break;
			}
			break;
		case 1002007:
			switch (id) {

			case R.id.rearaircon:
				startActivity(HiworldGolfRearAircon.class);
				break;
			case R.id.Comfortbt:
				startActivity(Raise_13Crown_AirconSet.class);
				break;
			}
			break;
		case 1009009:
			switch (id) {

			case R.id.rearaircon:
				startActivity(HiworldGolfRearAircon.class);
				break;
			case R.id.Comfortbt://设置菜单
				startActivity(Raise_13Crown_AirconSet.class);
				break;
			}
			break;
		case 1009010:
			switch (id) {
			case R.id.rearaircon:
				startActivity(HiworldGolfRearAircon.class);
				break;
			case R.id.Comfortbt://设置菜单
				startActivity(Raise_13Crown_AirconSet.class);
				break;
			}
			break;
		case 1011017:
		case 1011018:
		case 1011021:
		case 7019001:
			switch (id) {
			case R.id.switchair:
				// isFront is shared static state. It switches front and rear views, and each
				// switch sends its own broadcast code. Values other than 0 or 1 leave everything
				// unchanged.
				if(ExcellAirModeSet.isFront==0){
					ExcellAirModeSet.isFront=1;
					setH9AirVisibility(1);		
					ToolClass.sendBroadcast(mContext, 144, 16, 0);
				}else if(ExcellAirModeSet.isFront==1){
					ExcellAirModeSet.isFront=0;
					setH9AirVisibility(0);
					ToolClass.sendBroadcast(mContext, 144, 17, 0);
				}
				break;
			}
			break;
		case 1012005:
			raise_shenbao_m50(id);
			break;
		case 1020012:
			switch (id) {
			case R.id.switchair:
				if(ExcellAirModeSet.isFront==0){
					ExcellAirModeSet.isFront=1;
					setH9AirVisibility(1);
					ToolClass.sendBroadcast_nodata1(mContext, 144, 35, 0);
				}else if(ExcellAirModeSet.isFront==1){
					ExcellAirModeSet.isFront=0;
					setH9AirVisibility(0);
					ToolClass.sendBroadcast_nodata1(mContext, 144, 52, 0);
				}
				break;
			case R.id.Comfortbt:
				startActivity(RaiseHavalH9AirconSet.class);
				break;
			}
			break;
		case 3004005:
		case 3004006:
		case 3004010:
		case 3004013:
			Hiworld_Honda_Civic_16_SendCmd(id);
			break;	
		case 3004014:
		case 11001001:
		case 11002001:
		case 8003001:
		case 8001004:
			 // Press counter. Odd counts send 0x01 and even counts send 0x00, so the parity
			 // alternates the flag on each press.
			 cycle_sta++;
			 // Each button maps to a key code that is stored in wind_sta. An unmatched id sends
			 // the key left from the previous press.
			 switch (id) {
			 case R.id.left_time_add_btn:
				 wind_sta  = 9;
				 break;
			 case R.id.left_time_sub_btn:
				 wind_sta  = 10;
				 break;
			 case R.id.right_time_add_btn:
				 wind_sta  = 11;
				 break;
			 case R.id.right_time_sub_btn:
				 wind_sta  = 12;
				 break;
			 case R.id.wind_sub_btn:
				 wind_sta  = 21;
				 break;
			 case R.id.wind_add_btn:
				 wind_sta  = 20;
				 break;
			 case R.id.drive_state_btn:
				 wind_sta  = 17;
				 break;
			 case R.id.xh_circal_btn:
				 wind_sta = 35;
				 break;
			 case R.id.ac_circal_btn: // A/C
				 wind_sta = 16;
				 break;
			 case R.id.auto_circal_btn: // 自动
				 wind_sta = 2;
				 break;
			 case R.id.daul_circal_btn: // 多区
				 wind_sta = 8;
				 break;
			 case R.id.front_window_btn:
				 wind_sta = 3;
				 break;
			 case R.id.rear_window_btn:
				 wind_sta = 4;
				 break;
				
			}
			// The frame is sent three times, 100 ms apart. This blocks the UI thread for about 200
			// ms per press.
			try {
				if (cycle_sta % 2 == 0) {
					sendData33(wind_sta, 0x00);
					Thread.sleep(100);
					sendData33(wind_sta, 0x00);
					Thread.sleep(100);
					sendData33(wind_sta, 0x00);
				} else {
					sendData33(wind_sta, 0x01);
					Thread.sleep(100);
					sendData33(wind_sta, 0x01);
					Thread.sleep(100);
					sendData33(wind_sta, 0x01);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			break;
		case 3016005:
			// Needs 16 bytes because da[8] is read for the airflow mode.
			if (da == null || da.length < 16)
				return;
			switch (id) {
			case R.id.left_time_add_btn:
				sendCmd7(13, 1);
				sendCmd7(13, 0);
				break;
			case R.id.left_time_sub_btn:
				sendCmd7(14, 1);
				sendCmd7(14, 0);
				break;
			case R.id.right_time_add_btn:
				sendCmd7(13, 1);
				sendCmd7(13, 0);
				break;
			case R.id.right_time_sub_btn:
				sendCmd7(14, 1);
				sendCmd7(14, 0);
				break;
			case R.id.wind_sub_btn:
				sendCmd7(12, 1);
				sendCmd7(12, 0);
				break;
			case R.id.wind_add_btn:
				sendCmd7(11, 1);
				sendCmd7(11, 0);
				break;
			case R.id.drive_state_btn:
			{
				// The low nibble of da[8] is the current mode, and each known mode maps to the
				// code for the next mode. Unknown values fall back to 26.
				int driveSta = (da[8] & 0x0f);
				if (driveSta == 3) {
					sendCmd7(26, 1);
					sendCmd7(26, 0);
				} else if (driveSta == 5) {
					sendCmd7(28, 1);
					sendCmd7(28, 0);
				} else if (driveSta == 6) {
					sendCmd7(27, 1);
					sendCmd7(27, 0);
				} else if (driveSta == 12) {
					sendCmd7(29, 1);
					sendCmd7(29, 0);
				} else {
					sendCmd7(26, 1);
					sendCmd7(26, 0);
				}
			}
				break;
			case R.id.xh_circal_btn:
				sendCmd7(7, 1);
				sendCmd7(7, 0);
				break;
			case R.id.ac_circal_btn: // A/C
				sendCmd7(2, 1);
				sendCmd7(2, 0);
				break;
			case R.id.front_window_btn:
				sendCmd7(5, 1);
				sendCmd7(5, 0);
				break;
			case R.id.rear_window_btn:
				sendCmd7(6, 1);
				sendCmd7(6, 0);
				break;
			case R.id.aircon_on_off_img: // 空调
				sendCmd7(1, 1);
				sendCmd7(1, 0);
				break;
			}
			break;
		case 3017001:
			if (da == null || da.length < 16)
				return;
			switch (id) {
			case R.id.left_time_add_btn:
				sendCmd7(13, 1);
				sendCmd7(13, 0);
				break;
			case R.id.left_time_sub_btn:
				sendCmd7(14, 1);
				sendCmd7(14, 0);
				break;
			case R.id.right_time_add_btn:
				sendCmd7(13, 1);
				sendCmd7(13, 0);
				break;
			case R.id.right_time_sub_btn:
				sendCmd7(14, 1);
				sendCmd7(14, 0);
				break;
			case R.id.wind_sub_btn:
				sendCmd7(12, 1);
				sendCmd7(12, 0);
				break;
			case R.id.wind_add_btn:
				sendCmd7(11, 1);
				sendCmd7(11, 0);
				break;
			case R.id.drive_state_btn:
			{
				// Same mode stepping as 3016005, but with a different code table: 3 sends 27, 5
				// sends 9, 6 sends 28, and everything else sends 10.
				int driveSta = (da[8] & 0x0f);
				if (driveSta == 3) {
					sendCmd7(27, 1);
					sendCmd7(27, 0);
				} else if (driveSta == 5) {
					sendCmd7(9, 1);
					sendCmd7(9, 0);
				} else if (driveSta == 6) {
					sendCmd7(28, 1);
					sendCmd7(28, 0);
				} else {
					sendCmd7(10, 1);
					sendCmd7(10, 0);
				}
				break;
			}
			case R.id.xh_circal_btn:
				sendCmd7(7, 1);
				sendCmd7(7, 0);
				break;
			case R.id.ac_circal_btn: // A/C
				sendCmd7(2, 1);
				sendCmd7(2, 0);
				break;
			case R.id.front_window_btn:
				sendCmd7(5, 1);
				sendCmd7(5, 0);
				break;
			case R.id.rear_window_btn:
				sendCmd7(6, 1);
				sendCmd7(6, 0);
				break;
			case R.id.aircon_on_off_img: // 空调
				sendCmd7(1, 1);
				sendCmd7(1, 0);
				break;
			}
			
			break;
		case 3012004:
		case 3012005:
			switch (id) {
			case R.id.left_time_add_btn:
				sendCmd7(13, 1);
				sendCmd7(13, 0);
				break;
			case R.id.left_time_sub_btn:
				sendCmd7(14, 1);
				sendCmd7(14, 0);
				break;
			case R.id.right_time_add_btn:
				sendCmd7(15, 1);
				sendCmd7(15, 0);
				break;
			case R.id.right_time_sub_btn:
				sendCmd7(16, 1);
				sendCmd7(16, 0);
				break;
			case R.id.wind_sub_btn:
				sendCmd7(12, 1);
				sendCmd7(12, 0);
				break;
			case R.id.wind_add_btn:
				sendCmd7(11, 1);
				sendCmd7(11, 0);
				break;
			case R.id.drive_state_btn:
				// Steps through codes 25 to 28, then wraps to 25, because 29 falls into the
				// default.
				switch (wind_sta) {
				case 25:
					wind_sta = 25;
					break;
				case 26:
					wind_sta = 26;
					break;
				case 27:
					wind_sta = 27;
					break;
				case 28:
					wind_sta = 28;
					break;
				default:
					wind_sta = 25;
					break;
				}
				sendCmd7(wind_sta, 1);
				sendCmd7(wind_sta, 0);
				wind_sta = wind_sta + 1;
				break;
			case R.id.xh_circal_btn:
				sendCmd7(7, 1);
				sendCmd7(7, 0);
				break;
			case R.id.ac_circal_btn: // A/C
				sendCmd7(2, 1);
				sendCmd7(2, 0);
				break;
			case R.id.auto_circal_btn: // 自动
				sendCmd7(4, 1);
				sendCmd7(4, 0);
				break;
			case R.id.daul_circal_btn: // 多区
				sendCmd7(3, 1);
				sendCmd7(3, 0);
				break;
			case R.id.front_window_btn:
				sendCmd7(5, 1);
				sendCmd7(5, 0);
				break;
			case R.id.aircon_on_off_img: // 空调
				sendCmd7(1, 1);
				sendCmd7(1, 0);
				break;
			}
			break;
		case 3005002:
		case 3005006:
		case 7026001:
		case 7026002:
		case 7026003:
		case 14009001:
		case 22002001:
			switch (id) {
			case R.id.rearaircon:
				startActivity(HiworldGolfRearAircon.class);
				break;
			case R.id.Comfortbt:
				startActivity(Raise_13Crown_AirconSet.class);
				break;
			}
			break;
		case 10001002:
		case 22001001:
			switch (id) {
			case R.id.rearaircon:
				startActivity(HiworldGolfRearAircon.class);
				break;
			}
			break;
		case 6001001:
		case 6001002:
		case 6001008:
			switch (id) {
			case R.id.switchair:
				startActivity(Bagoo_CROWN_Air.class);
				break;
			}
			break;
		case 2007002:
		case 2007003:
		case 2007004:
		case 2007005:
			switch (id) {
			case R.id.switchair:
				if(ExcellAirModeSet.isFront==0){
					ExcellAirModeSet.isFront=1;
					setxpGMAirVisibility(1);
					ToolClass.sendBroadcast_nodata1(mContext, 144, 1,
							3);
				}else if(ExcellAirModeSet.isFront==1){
					ExcellAirModeSet.isFront=0;
					setxpGMAirVisibility(0);
					ToolClass.sendBroadcast_nodata1(mContext, 144,
							1, 69);
				}
				break;
			}
			break;
		case 5019001:
			switch (id) {
			case R.id.left_time_add_btn:
				if (da.length >= 9) {
					int left_temp = (da[6] & 0xff);
					if (left_temp >= 15) {
					} else {
						left_temp = left_temp + 1;
						Raise_GS3_SendData(19, left_temp);
					}
				}
				break;
			case R.id.left_time_sub_btn:
				if (da.length >= 9) {
					int left_temp = (da[6] & 0xff);
					if (left_temp <= 0) {
					} else {
						left_temp = left_temp - 1;
						Raise_GS3_SendData(19, left_temp);
					}
				}
				break;
			case R.id.right_time_add_btn:
				if (da.length >= 9) {
					int left_temp = (da[7] & 0xff);
					if (left_temp >= 15) {
					} else {
						left_temp = left_temp + 1;
						Raise_GS3_SendData(20, left_temp);
					}
				}
				break;
			case R.id.right_time_sub_btn:
				if (da.length >= 9) {
					int left_temp = (da[7] & 0xff);
					if (left_temp <= 0) {
					} else {
						left_temp = left_temp - 1;
						Raise_GS3_SendData(20, left_temp);
					}
				}
				break;

			case R.id.wind_sub_btn:
				if (da.length >= 9) {
					int wind_size = (da[5] & 0xff);
					if (wind_size <= 0) {
					} else {
						wind_size = wind_size - 1;
						Raise_GS3_SendData(18, wind_size);
					}
				}
				break;
			case R.id.wind_add_btn:
				if (da.length >= 9) {
					int wind_size = (da[5] & 0xff);
					if (wind_size >= 7) {
					} else {
						wind_size = wind_size + 1;
						Raise_GS3_SendData(18, wind_size);
					}
				}
				break;
			}
			break;
		case 2008003:
		case 2008004:	
		case 5009002:
		case 5009003:
		case 21008003:
		case 21008004:
			 switch (id) {
			 case R.id.left_time_add_btn:
				 sendCmd5(1, 4);
				 break;
			 case R.id.left_time_sub_btn:
				 sendCmd5(1, 5);
				 break;
			 case R.id.wind_sub_btn:
				 sendCmd5(1, 7);
				 break;
			 case R.id.wind_add_btn:
				 sendCmd5(1, 6);
				 break;
			 case R.id.right_time_add_btn:
				 sendCmd5(1, 20);
				 break;
			 case R.id.right_time_sub_btn:
				 sendCmd5(1, 21);
				 break;
			 case R.id.front_window_btn:
				 sendCmd5(1, 12);
				 break;
			 case R.id.xh_circal_btn:
				 sendCmd5(1, 3);
				 break;
			 case R.id.rear_window_btn:
				 sendCmd5(1, 14);
				 break;
			 case R.id.daul_circal_btn:
				 sendCmd5(1, 13);
				 break;
			 case R.id.auto_circal_btn:
				 sendCmd5(1, 2);
				 break;
			 case R.id.ac_circal_btn:
				 sendCmd5(1, 1);
				 break;
			 case R.id.left_drive_time:
				 sendCmd5(1, 17);
				 break;
			 case R.id.right_drive_time:
				 sendCmd5(1, 18);
				 break;
			 case R.id.drive_state_btn:
				 // Here the step happens before sending. 8 to 11 each move up by one and anything
				 // else resets to 8. Starting from 0 this sends 8, 9, 10, 11, 12, then 8 again.
				 switch (wind_sta) {
				 case 8:
					 wind_sta = wind_sta + 1;
					 break;
				 case 9:
					 wind_sta = wind_sta + 1;
					 break;
				 case 10:
					 wind_sta = wind_sta + 1;
					 break;
				 case 11:
					 wind_sta = wind_sta + 1;
					 break;
				 default:
					 wind_sta = 8;
					 break;
				 }
				 sendCmd5(1, wind_sta);
				 break;
			 case R.id.aircon_max_img:
				 sendCmd5(1, 15);
				 break;
			 case R.id.aircon_on_off_img:
				 sendCmd5(1, 16);
				 break;
			}
			break;
		case 3005007:
		case 3005008:
		case 3005010:
		case 3034001:
		case 3034002:
		case 3034003:
			switch (id) {
			case R.id.rearaircon:
				startActivity(HiworldGolfRearAircon.class);
				break;
			case R.id.stateWindow:
				sendCmd3(8, 0x01);
				sendCmd3(8, 0);
				break;
			case R.id.stateBody:
				sendCmd3(9, 0x01);
				sendCmd3(9, 0);
				break;
			case R.id.stateFoot:
				sendCmd3(10, 0x01);
				sendCmd3(10, 0);
				break;
			}

			break;
		case 3005001:
			switch (id) {
			case R.id.left_time_add_btn:
				sendCmd9(2,0);
				break;				
			case R.id.left_time_sub_btn:
				sendCmd9(3,0);
				break;
			case R.id.right_time_add_btn:
				sendCmd9(11,0);
				break;
			case R.id.right_time_sub_btn:
				sendCmd9(12,0);
				break;
			case R.id.wind_sub_btn:
				sendCmd9(5,0);
				break;
			case R.id.wind_add_btn:
				sendCmd9(4,0);
				break;
			case R.id.drive_state_btn:
				// For this setting the airflow button sends nothing. It only shows or hides the
				// panel holding the face, body and foot buttons.
				if(stateCtrlLay.getVisibility() == View.VISIBLE){
					stateCtrlLay.setVisibility(View.INVISIBLE);
				}else {
					stateCtrlLay.setVisibility(View.VISIBLE);
				}
				break;
			case R.id.xh_circal_btn:
				sendCmd9(6,0);
				break;
			case R.id.ac_circal_btn: // A/C
				sendCmd9(14,0);
				break;
			case R.id.auto_circal_btn: // 自动
				sendCmd9(13,0);
				break;
			case R.id.daul_circal_btn: // 多区
				sendCmd9(15,0);
				break;
			case R.id.front_window_btn:
				sendCmd9(1,0);
				break;
			case R.id.stateWindow: // 吹面
				sendCmd9(10,0);
				break;
			case R.id.stateBody: // 吹身
				sendCmd9(9,0);
				break;
			case R.id.stateFoot: // 吹脚
				sendCmd9(8,0);
				break;
			case R.id.aircon_on_off_img: // 空调
				sendCmd9(7,0);
				break;
			}
			break;
		case 3009002:
			switch (id) {
			case R.id.left_time_add_btn:
				sendCmd3(13, 1);
				sendCmd3(13, 0);
				break;
			case R.id.left_time_sub_btn:
				sendCmd3(14, 1);
				sendCmd3(14, 0);
				break;
			case R.id.right_time_add_btn:
				sendCmd3(15, 1);
				sendCmd3(15, 0);
				break;
			case R.id.right_time_sub_btn:
				sendCmd3(16, 1);
				sendCmd3(16, 0);
				break;
			case R.id.wind_sub_btn:
				sendCmd3(12, 1);
				sendCmd3(12, 0);
				break;
			case R.id.wind_add_btn:
				sendCmd3(11, 1);
				sendCmd3(11, 0);
				break;
			case R.id.drive_state_btn: // 出风模式
				if (windState == 3) {
					sendCmd3(26, 1);
					sendCmd3(26, 0);
				} else if (windState == 5) {
					sendCmd3(29, 1);
					sendCmd3(29, 0);
				} else if (windState == 12) {
					sendCmd3(27, 1);
					sendCmd3(27, 0);
				} else if (windState == 6) {
					sendCmd3(28, 1);
					sendCmd3(28, 0);
				} else {
					sendCmd3(26, 1);
					sendCmd3(26, 0);
				}
				break;
			case R.id.xh_circal_btn:
				sendCmd3(7, 1);
				sendCmd3(7, 0);
				break;
			case R.id.ac_circal_btn: // A/C
				sendCmd3(2, 1);
				sendCmd3(2, 0);
				break;
			case R.id.auto_circal_btn: // 自动
				sendCmd3(4, 1);
				sendCmd3(4, 0);
				break;
			case R.id.daul_circal_btn: // 多区
				sendCmd3(3, 1);
				sendCmd3(3, 0);
				break;
			case R.id.front_window_btn:
				sendCmd3(5, 1);
				sendCmd3(5, 0);
				break;
			case R.id.rear_window_btn:
				sendCmd3(6, 1);
				sendCmd3(6, 0);
				break;
			case R.id.aircon_on_off_img: // 空调
				sendCmd3(1, 1);
				sendCmd3(1, 0);
				break;
			case R.id.aircon_max_img:
				sendCmd3(30, 1);
				sendCmd3(30, 0);
				break;
			}
			break;
		case 3007011:
		case 3007012:
		case 3007001:
		case 3007002:
		case 3007003:
		case 3007005:
			// For 3007003 only, the rear window button also opens the rear air screen. This check
			// runs before the length check, so it works with no status data.
			if(mUser == 3007003)
			{
				if(v.getId() == R.id.rear_window_btn)
				{
					CanbusBackAirconContral.testBool = true;
					startActivity(CanbusBackAirconContral.class);	
				}
			}
			// Needs 16 bytes because da[4], da[5], da[6] and da[8] are read below.
			if (da == null || da.length < 16)
				return;
			switch (id) {
			case R.id.left_time_add_btn:
				hiworld_gl8_sendCmd(12, 1);
				break;
			case R.id.left_time_sub_btn:
				hiworld_gl8_sendCmd(12, 2);
				break;
			case R.id.right_time_add_btn:
				hiworld_gl8_sendCmd(13, 1);
				break;
			case R.id.right_time_sub_btn:
				hiworld_gl8_sendCmd(13, 2);
				break;
			case R.id.wind_sub_btn:
				hiworld_gl8_sendCmd(11, 2);
				break;
			case R.id.wind_add_btn:
				hiworld_gl8_sendCmd(11, 1);
				break;
			case R.id.drive_state_btn:
				// Maps the current mode nibble to a mode command: 2 sends 9, 6 sends 10, 3 sends
				// 33 and 5 sends 34. Anything else sends 9.
				int sta = (da[8] & 0x0f);
				if (sta == 0x02) {
					hiworld_gl8_sendCmd(9, 0xff);
				} else if (sta == 0x06) {
					hiworld_gl8_sendCmd(10, 0xff);
				} else if (sta == 0x03) {
					hiworld_gl8_sendCmd(33, 0xff);
				} else if (sta == 0x05) {
					hiworld_gl8_sendCmd(34, 0xff);
				} else {
					hiworld_gl8_sendCmd(9, 0xff);
				}
				break;
			case R.id.rearaircon:
				if(mUser == 3007001)
					startActivity(HiworldGolfRearAircon.class);
				break;
			case R.id.xh_circal_btn:
				// Three circulation states. Bit 0x08 set sends 0. Otherwise bit 0x10 set sends 1.
				// Neither set sends 2.
				byte windows2 = da[5];
				if ((byte) (windows2 & 0x08) == (byte) (0x08)) {
					hiworld_gl8_sendCmd(7, 0);
				} else if ((byte) (windows2 & 0x10) == (byte) (0x10)) {
					hiworld_gl8_sendCmd(7, 1);
				} else {
					hiworld_gl8_sendCmd(7, 2);
				}
				break;
			case R.id.ac_circal_btn: // A/C
				// Bit 0 of da[4] is A/C. The command sent is the opposite of the current state.
				int ac = da[4] & 0x01;
				if (ac == (byte) (0x00)) {
					hiworld_gl8_sendCmd(2, 1);
				} else {
					hiworld_gl8_sendCmd(2, 0);
				}
				break;
			case R.id.auto_circal_btn: // 自动
				byte auto = da[6];
				if ((byte) (auto & 0x40) == (byte) (0x40)) {
					hiworld_gl8_sendCmd(4, 0);
				} else {
					hiworld_gl8_sendCmd(4, 1);
				}
				break;
			case R.id.daul_circal_btn: // 多区
				int dual = da[4] & 0x04;
				if (dual == (byte) (0x00)) {
					hiworld_gl8_sendCmd(15, 1);
				} else {
					hiworld_gl8_sendCmd(15, 0);
				}
				break;
			case R.id.front_window_btn:
				hiworld_gl8_sendCmd(5, 0xff);
				break;
			}
			break;
		case 4004011:
		case 4004009:
			if (da == null || da.length < 8)
				return;
			switch (id) {
			case R.id.wind_sub_btn:
				int wind1 = (da[4] & 0x0f);
				if (wind1 <= 0 || wind1 > 7) 
				{
				}else{
					wind1 = wind1  - 1;
					sendCmd2(173, wind1);
				}	
				break;
			case R.id.wind_add_btn:
				int wind2 = (da[4] & 0x0f);
				if (wind2 >= 7) 
				{
				}else
				{
					wind2 = wind2 + 1;
					sendCmd2(173, wind2);
				}
				break;
				
			case R.id.drive_state_btn: // 出风模式
				// The high nibble of da[4] is the current mode, and the code sent is the next
				// mode: 0x40 sends 4, 0x60 sends 5 and 0x20 sends 6. Anything else sends 3.
				int sta = (da[4] & 0xf0);
				if (sta == 0x40) {
					sendCmd2(172, 0x04);
				} else if (sta == 0x60) {
					sendCmd2(172, 0x05);
				} else if (sta == 0x20) {
					sendCmd2(172, 0x06);
				} else {
					sendCmd2(172, 0x03);
				}
				break;
			case R.id.ac_circal_btn:
				if((byte) (da[3] & 0x40) == 0x40){
					sendCmd2(172, 0x02);					
				}else{
					sendCmd2(172, 0x01);	
				}
				break;
			}
			break;
		case 4005004:
			switch (id) {
			case R.id.left_time_add_btn:								
			sendCmd(0,13);
				break;				
			case R.id.left_time_sub_btn:				
			sendCmd(0,12);
				break;
			case R.id.right_time_add_btn:				
			sendCmd(0,15);
				break;
			case R.id.right_time_sub_btn:
				sendCmd(0,14);
				break;
			case R.id.wind_sub_btn:				
			sendCmd(0,33);
				break;
			case R.id.wind_add_btn:
				sendCmd(0,32);
				break;
			case R.id.drive_state_btn:					
				// Steps through modes 8, 9, 10, then restarts at 8, because 11 falls into the
				// default.
				switch (wind_sta) {
				case 8:
					wind_sta = 8;
					break;
				case 9:
					wind_sta = 9;
					break;
				case 10:
					wind_sta = 10;
					break;
				default:
					wind_sta = 8;
					break;
				}
				sendCmd(0,wind_sta);
				wind_sta = wind_sta + 1;
				break;
			case R.id.xh_circal_btn:
				sendCmd(0,3);
				break;
			case R.id.ac_circal_btn: // A/C
			sendCmd(0,2);
				break;
			case R.id.auto_circal_btn: // 自动
			sendCmd(0,23);
				break;
			case R.id.daul_circal_btn: // 多区
			sendCmd(0,24);
				break;
			case R.id.aircon_on_off_img: // 空调
				sendCmd(0,1);
				break;
			case R.id.aircon_max_img:
				sendCmd(0,4);
				break;
			}
			break;
		case 3020002:
			// Only 8 bytes are checked here, but da[9] and da[10] are read below.
			if (da.length < 8)
				return;
			switch (id) {
			case R.id.left_time_sub_btn:
			case R.id.right_time_sub_btn:
				// da[10] is the temperature byte. Only the values 255, 254 and 33..63 trigger a
				// send; everything else is ignored.
				int left_temp3 = (da[10] & 0xff);
				if (left_temp3 == 255) {
					sendCmd3(14, 1);
					sendCmd3(14, 0);
				} else if (left_temp3 >= 33 && left_temp3 <= 63) {
					sendCmd3(14, 1);
					sendCmd3(14, 0);
				}
				break;
			case R.id.left_time_add_btn:
			case R.id.right_time_add_btn:
				int left_temp4 = (da[10] & 0xff);
				if (left_temp4 == 254) {
					sendCmd3(13, 1);
					sendCmd3(13, 0);
				} else if (left_temp4 >= 33 && left_temp4 <= 63) {
					sendCmd3(13, 1);
					sendCmd3(13, 0);
				}
				break;
			case R.id.wind_sub_btn:
				// Fan level comes from the low nibble of da[9], and the 0..7 bounds apply. Only
				// the press (1) is sent for fan, with no release frame.
				int wind1 = (da[9] & 0x0f);
				if (wind1 <= 0 || wind1 > 7) 
				{
				}else{
					sendCmd3(12, 1);
				}	
				break;
			case R.id.wind_add_btn:
				int wind2 = (da[9] & 0x0f);
				if (wind2 >= 7) 
				{
				}else
				{
					sendCmd3(11, 1);
				}
				break;
			case R.id.drive_state_btn: // 出风模式
				int sta = (da[8] & 0x0f);
				if (sta == 0x06) {
					sendCmd3(26, 1);
				} else if (sta == 0x05) {
					sendCmd3(28, 1);
				} else if (sta == 0x03) {
					sendCmd3(27, 1);
				} else {
					sendCmd3(25, 1);
				}
				break;
			case R.id.xh_circal_btn:
				// Circulation, A/C, front and rear defrost are each sent as the opposite of their
				// status bit in da[5] or da[6].
				if((byte) (da[5] & 0x10) == 0x10){
					sendCmd3(7,0);
				}else{
					sendCmd3(7,1);
				}
				break;
			case R.id.ac_circal_btn: // A/C
				if((byte) (da[5] & 0x40) == 0x40){
					sendCmd3(2,0);					
				}else{
					sendCmd3(2,1);
				}
				break;
			case R.id.auto_circal_btn: // 自动
				sendCmd4(1, 1);
				sendCmd4(1, 0);
				break;
			case R.id.daul_circal_btn: // 多区
				sendCmd3(23,1);
				sendCmd3(23,0);
				break;
			case R.id.front_window_btn:
				if((byte) (da[6] & 0x10) == 0x10){
					sendCmd3(5,0);					
				}else{
					sendCmd3(5,1);
				}
				break;
			case R.id.rear_window_btn:
				if((byte) (da[6] & 0x20) == 0x20){
					sendCmd3(6,0);					
				}else{
					sendCmd3(6,1);
				}
				break;
			case R.id.aircon_on_off_img: // 空调
				sendCmd3(1, 1);
				sendCmd3(1, 0);
				break;
			}
			break;
		case 1016003:
			switch (id) {
			case R.id.left_time_add_btn:								
				sendCmd8(13,1);
				sendCmd8(13,0);
				break;				
			case R.id.left_time_sub_btn:				
				sendCmd8(14,1);
				sendCmd8(14,0);
				break;
			case R.id.right_time_add_btn:				
				sendCmd8(15,1);
				sendCmd8(15,0);
				break;
			case R.id.right_time_sub_btn:
				sendCmd8(16,1);
				sendCmd8(16,0);
				break;
			case R.id.wind_sub_btn:				
				sendCmd8(12,1);
				sendCmd8(12,0);
				break;
			case R.id.wind_add_btn:
				sendCmd8(11,1);
				sendCmd8(11,0);
				break;
			case R.id.drive_state_btn:					
				// Steps through codes 7 to 10, then wraps to 7.
				switch (wind_sta) {
				case 7:
					wind_sta = 7;
					break;
				case 8:
					wind_sta = 8;
					break;
				case 9:
					wind_sta = 9;
					break;
				case 10:
					wind_sta = 10;
					break;
				default:
					wind_sta = 7;
					break;
				}
				sendCmd8(wind_sta,1);
				sendCmd8(wind_sta,0);
				wind_sta = wind_sta + 1;
				break;
			case R.id.xh_circal_btn:
				// cycle_sta alternates between code 4 and code 5 on each press, starting with 4
				// when it is 0.
				switch (cycle_sta) {
				case 0:
					sendCmd8(4,1);
					sendCmd8(4,0);
					cycle_sta=1;
					break;

				default:
					sendCmd8(5,1);
					sendCmd8(5,0);
					cycle_sta=0;
					break;
				}
				
				break;
			case R.id.ac_circal_btn: // A/C
				sendCmd8(1,1);
				sendCmd8(1,0);
				break;
			case R.id.auto_circal_btn: // 自动
				sendCmd8(2,1);
				sendCmd8(2,0);
				break;
			case R.id.daul_circal_btn: // 多区
				sendCmd8(3,1);
				sendCmd8(3,0);
				break;
			case R.id.front_window_btn:
				sendCmd8(6,1);
				sendCmd8(6,0);
				break;
			case R.id.aircon_on_off_img: // 空调
				sendCmd8(0,1);
				sendCmd8(0,0);
				break;
			}
			break;
		case 5004008:
			if (da.length < 8)
				return;
			switch (id) {
			case R.id.wind_sub_btn:
				int wind1 = (da[4] & 0x0f);
				// right1 and right2 are read but have no effect on what is sent.
				int right1 = (da[10] & 0x0f);
				if (wind1 <= 0 || wind1 > 7) {
				} else {
					wind1 = wind1 - 1;
					sendCmd2(173, wind1);
				}
				break;
			case R.id.wind_add_btn:
				int wind2 = (da[4] & 0x0f);
				int right2 = (da[10] & 0x0f);
				if (wind2 >= 7) {
				} else {
					wind2 = wind2 + 1;
					sendCmd2(173, wind2);
				}
				break;
			case R.id.drive_state_btn: // 出风模式
				int sta = (da[4] & 0xf0);
				int right_sta6 = (da[10] & 0xf0);
				// Either the left mode (da[4]) or the right mode (da[10]) can select the next-mode
				// code.
				if (sta == 0x40 || right_sta6 == 0x40) {
					sendCmd2(172, 0x04);
				} else if (sta == 0x60 || right_sta6 == 0x60) {
					sendCmd2(172, 0x05);
				} else if (sta == 0x20 || right_sta6 == 0x20) {
					sendCmd2(172, 0x06);
				} else {
					sendCmd2(172, 0x03);
				}
				break;
			case R.id.rear_window_btn:
				if ((byte) (da[3] & 0x40) == 0x40) {
					sendCmd2(172, 0x02);
				} else {
					sendCmd2(172, 0x01);
				}
				break;
			}
			break;
		case 5004014:
			 switch (id) {
			 case R.id.left_time_add_btn:
				 sendData(3, 1);
				 break;
			 case R.id.left_time_sub_btn:
				 sendData(2, 1);
				 break;
			 case R.id.right_time_add_btn:
				 sendData(5, 1);
				 break;
			 case R.id.right_time_sub_btn:
				 sendData(4, 1);
				 break;
			 case R.id.wind_sub_btn:
				 sendData(9, 1);
				 break;
			 case R.id.wind_add_btn:
				 sendData(10, 1);
				 break;
			 case R.id.drive_state_btn:
				 // Irregular cycle: 7, 8, then 9 becomes 32, then 33, then 34 falls to the default
				 // and gives 7. The codes actually sent are 7, 8, 32, 33, 7, and so on.
				 switch (wind_sta) {
				 case 8:
					 wind_sta = 8;
					 break;
				 case 9:
					 wind_sta = 32;
					 break;
				case 33:
					wind_sta = 33;
					break;
				 default:
					 wind_sta = 7;
					 break;
				 }
				 sendData(wind_sta, 1);
				 wind_sta = wind_sta + 1;
				 break;
			 case R.id.xh_circal_btn:
				 sendData(25, 1);
				 break;
			 case R.id.ac_circal_btn: // A/C
				 sendData(23, 1);
				 break;
			 case R.id.auto_circal_btn: // 自动
				 sendData(21, 1);
				 break;
			 case R.id.daul_circal_btn: // 多区
				 sendData(16, 1);
				 break;
			 case R.id.front_window_btn:
				 sendData(19, 1);
				 break;
			 case R.id.rear_window_btn:
				 sendData(20, 1);
				 break;
			 case R.id.aircon_on_off_img: // 空调
				 sendData(1, 1);
				 break;
			}
			break;
		
		case 5007005:
		case 5007006:	
			 switch (id) {
			 case R.id.left_time_add_btn:
				 // When isFront is 0, the left and right temperature buttons share codes 50/51.
				 // When it is not 0, each side has its own code.
				 if(ExcellAirModeSet.isFront==0){
					 sendCmd_e0(51, 1);
					 sendCmd_e0(51, 0);
				 }else {
					 sendCmd_e0(3, 1);
					 sendCmd_e0(3, 0);
				}
				 break;
			 case R.id.left_time_sub_btn:
				 if(ExcellAirModeSet.isFront==0){
					 sendCmd_e0(50, 1);
					 sendCmd_e0(50, 0);
				 }else {
					 sendCmd_e0(2, 1);
					 sendCmd_e0(2, 0);
				}
				 break;
			 case R.id.right_time_add_btn:
				 if(ExcellAirModeSet.isFront==0){
					 sendCmd_e0(51, 1);
					 sendCmd_e0(51, 0);
				 }else {
					 sendCmd_e0(5, 1);
					 sendCmd_e0(5, 0);
				}
				 break;
			 case R.id.right_time_sub_btn:
				 if(ExcellAirModeSet.isFront==0){
					 sendCmd_e0(50, 1);
					 sendCmd_e0(50, 0);
				 }else {
					 sendCmd_e0(4, 1);
					 sendCmd_e0(4, 0);
				}
				 break;
			 // Seat or side keys are only sent when isFront is not 0.
			 case R.id.left_drive_time:
				 if(ExcellAirModeSet.isFront!=0){
					 sendCmd_e0(11, 1);
					 sendCmd_e0(11, 0);
				 }
				 break;
			 case R.id.right_drive_time:
				 if(ExcellAirModeSet.isFront!=0){
					 sendCmd_e0(13, 1);
					 sendCmd_e0(13, 0);
				 }
				 break;
			 case R.id.wind_sub_btn:
				 if(ExcellAirModeSet.isFront==0){
					 sendCmd_e0(48, 1);
					 sendCmd_e0(48, 0);
				 }else {
					 sendCmd_e0(9, 1);
					 sendCmd_e0(9, 0);
				 }
				 break;
			 case R.id.wind_add_btn:
				 if(ExcellAirModeSet.isFront==0){
					 sendCmd_e0(49, 1);
					 sendCmd_e0(49, 0);
				 }else {
					 sendCmd_e0(10, 1);
					 sendCmd_e0(10, 0);
				 }
				 break;
			 case R.id.drive_state_btn:
				 // When isFront is 0, steps through codes 53 to 55 with sendCmd_e0. Otherwise
				 // steps through codes 8 to 11 with sendCmd5 under group 7. Both paths share
				 // wind_sta, so switching views changes where the cycle restarts.
				 if(ExcellAirModeSet.isFront==0){
					 switch (wind_sta) {
					 case 53:
						 wind_sta = 53;
						 break;
					 case 54:
						 wind_sta = 54;
						 break;
					 case 55:
						 wind_sta = 55;
						 break;
					 default:
						 wind_sta = 53;
						 break;
					 }
					 sendCmd_e0(wind_sta, 1);
					 sendCmd_e0(wind_sta, 0);
					 wind_sta = wind_sta + 1;
				 }else {
					 switch (wind_sta) {
					 case 8:
						 wind_sta = 8;
						 break;
					 case 9:
						 wind_sta = 9;
						 break;
					 case 10:
						 wind_sta = 10;
						 break;
					 case 11:
						 wind_sta = 11;
						 break;
					 default:
						 wind_sta = 8;
						 break;
					 }
					 sendCmd5(7, wind_sta);
					 wind_sta = wind_sta + 1;
				}
				 break;
			 case R.id.xh_circal_btn:
				 sendCmd_e0(25, 1);
				 sendCmd_e0(25, 0);
				 break;
			 case R.id.ac_circal_btn: // A/C
				 sendCmd_e0(23, 1);
				 sendCmd_e0(23, 0);
				 break;
			 case R.id.auto_circal_btn: // 自动
				 if(ExcellAirModeSet.isFront==0){
					 sendCmd_e0(52, 1);
					 sendCmd_e0(52, 0);
				 }else {
					 sendCmd_e0(21, 1);
					 sendCmd_e0(21, 0);
				}
				 break;
			 case R.id.daul_circal_btn: // 多区
				 sendCmd_e0(16, 1);
				 sendCmd_e0(16, 0);
				 break;
			 case R.id.front_window_btn:
				 sendCmd_e0(19, 1);
				 sendCmd_e0(19, 0);
				 break;
			 case R.id.rear_window_btn:
				 sendCmd_e0(20, 1);
				 sendCmd_e0(20, 0);
				 break;
			 case R.id.switchair:
				 if(ExcellAirModeSet.isFront==0){
					 ExcellAirModeSet.isFront=1;
					 setGL8AirVisibility(1);
					 ToolClass.sendBroadcast_nodata1(mContext, 144,
							 1, 3);
				 }else if(ExcellAirModeSet.isFront==1){
					 ExcellAirModeSet.isFront=0;
					 setGL8AirVisibility(0);
					 ToolClass.sendBroadcast_nodata1(mContext, 144,
							 1, 19);
				 }
				 break;		 
			 case R.id.aircon_on_off_img: // 空调
				 sendCmd_e0(1, 1);
				 sendCmd_e0(1, 0);
				 break;
			}
			break;	
		case 7003001:
			switch (id) {
			case R.id.switchair:
				if(ExcellAirModeSet.isFront==0){
					ExcellAirModeSet.isFront=1;
					ODsetH9AirVisibility(1);		
					ToolClass.sendBroadcast_nodata1(mContext, 144, 35, 0);
				}else if(ExcellAirModeSet.isFront==1){
					ExcellAirModeSet.isFront=0;
					ODsetH9AirVisibility(0);
					ToolClass.sendBroadcast_nodata1(mContext, 144, 36, 0);
				}
				
				break;
			}
			break;
		case 4009003:
			 switch (id) {
			 case R.id.left_time_add_btn:								
			 sendCmd10(14,1);
			 sendCmd10(14,0);
				 break;				
			 case R.id.left_time_sub_btn:				
			 sendCmd10(15,1);
			 sendCmd10(15,0);
				 break;
			 case R.id.left_drive_time:				
			 sendCmd10(18,1);
			 sendCmd10(18,0);
				 break;
			 case R.id.right_time_add_btn:								
			 sendCmd10(16,1);
			 sendCmd10(16,0);
				 break;				
			 case R.id.right_time_sub_btn:				
			 sendCmd10(17,1);
			 sendCmd10(17,0);
				 break;
			 case R.id.right_drive_time:				
			 sendCmd10(19,1);
			 sendCmd10(19,0);
				 break;
			 case R.id.wind_sub_btn:				
				sendCmd10(13,1);
				sendCmd10(13,0);
				 break;
			 case R.id.wind_add_btn:
				 sendCmd10(12,1);
				 sendCmd10(12,0);
				 break;
			 case R.id.drive_state_btn:					
				 switch (wind_sta) {
				 case 8:
					 wind_sta = 8;
					 break;
				 case 9:
					 wind_sta = 9;
					 break;
				 case 10:
					 wind_sta = 10;
					 break;
				 case 11:
					 wind_sta = 11;
					 break;
				 default:
					 wind_sta = 8;
					 break;
				 }
				 sendCmd10(wind_sta,1);
				 sendCmd10(wind_sta,0);
				 wind_sta = wind_sta + 1;
				 break;
			 case R.id.xh_circal_btn:
				 sendCmd10(7,1);
				 sendCmd10(7,0);
				 // Marks circulation as used for the shared counter. Other settings read it too.
				 cycle_sta=1;
				 break;
			 case R.id.ac_circal_btn: // A/C
				 sendCmd10(2,1);
				 sendCmd10(2,0);
				 break;
			 case R.id.auto_circal_btn: // 自动
				 sendCmd10(4,1);
				 sendCmd10(4,0);
				 break;
			 case R.id.daul_circal_btn: // 多区
				 sendCmd10(3,1);
				 sendCmd10(3,0);
				 break;
			 case R.id.front_window_btn:
				 sendCmd10(5,1);
				 sendCmd10(5,0);
				 break;
			 case R.id.rear_window_btn:
				 sendCmd10(6,1);
				 sendCmd10(6,0);
				 break;
			 case R.id.aircon_on_off_img: // 空调
				 sendCmd10(1,1);
				 sendCmd10(1,0);
				 break;
			 case R.id.aircon_max_img:
				sendCmd10(20,1);
				sendCmd10(20,0);
				break;
			 }
			break;
		case 1019005:
		case 1019002:
			// Needs 11 bytes because indexes up to 9 are read below.
			if (da.length < 11)
				return;
			switch (id) {
			case R.id.left_time_add_btn:
				// When raise_time is below 18, sends 1. Otherwise sends raise_time minus 16. For
				// example, raise_time 20 sends 4.
				int left_temp = data0[1];
				if (raise_time < 18) {
					sendCmd(left_temp, 1);
				} else {
					int temp = raise_time - 16;
					sendCmd(left_temp, temp);
				}
				break;
			case R.id.left_time_sub_btn:
				int left_temp2 = data0[1];
				// Does nothing up to 18. From 19 to 32 it sends raise_time minus 18, so 20 sends
				// 2. Above 32 nothing is sent.
				if (raise_time <= 18) {
				} else if (raise_time <= 32) {
					int temp = raise_time - 18;
					sendCmd(left_temp2, temp);
				}
				break;
			case R.id.right_time_add_btn:
				int right_temp2 = data0[2];
				if (raise_time < 18) {
					sendCmd(right_temp2, 1);
				} else {
					int temp = raise_time - 16;
					sendCmd(right_temp2, temp);
				}
				break;
			case R.id.right_time_sub_btn:
				int right_temp3 = data0[2];
				if (raise_time <= 18) {
				} else if (raise_time <= 32) {
					int temp = raise_time - 18;
					sendCmd(right_temp3, temp);
				}
				break;
			case R.id.wind_sub_btn:
				int data2 = data0[0];
				int wind1 = (da[4] & 0x0f);
				if (wind1 <= 0 || wind1 > 7){
				}
				else {
					wind1 = wind1 - 1;
					sendCmd(data2, wind1);
				}	
				break;
			case R.id.wind_add_btn:
				int data3 = data0[0];
				int wind2 = (da[4] & 0x0f);
				if (wind2 >= 7) {
				} else {
					wind2 = wind2 + 1;
					sendCmd(data3, wind2);
				}
				break;
			case R.id.drive_state_btn: // 出风模式
				int data4 = data0[3];
				// The high nibble of da[4] picks the airflow value: 0x20/0x30 send 1, 0x10/0x00
				// send 2, and 0x40/0x50 send 4. Anything unmatched sends 0.
				int back_sta = (da[4] & 0xf0);
				if (back_sta == 0x20 || back_sta == 0x30) {
					sendCmd(data4, 1);
				} else if (back_sta == 0x10 || back_sta == 0x00) {
					sendCmd(data4, 2);
				} else if (back_sta == -0x40 || back_sta == -0x30) {
					sendCmd(data4, 3);
				} else if (back_sta == 0x40 || back_sta == 0x50) {
					sendCmd(data4, 4);
				} else {
					sendCmd(data4, 0);
				}
				break;
			case R.id.xh_circal_btn:
				int data5 = data0[5];
				if((byte) (da[3] & 0x20) == 0x20){
					sendCmd(data5,0x00);
				}else{
					sendCmd(data5,0x01);
				}
				break;
			case R.id.ac_circal_btn: // A/C
				int data6 = data0[4];
				if((byte) (da[3] & 0x40) == 0x40){
					sendCmd(data6,0x00);					
				}else{
					sendCmd(data6,0x01);
				}
				break;
			case R.id.auto_circal_btn: // 自动
				// Auto sends 0x00 and then 0x01 on every press, with no status check.
				int data7 = data0[9];
				sendCmd(data7, 0x00);
				sendCmd(data7, 0x01);
				break;
			case R.id.daul_circal_btn: // 多区
				int data8 = data0[6];
				// Dual zone is bit 0x80 of da[9]. The byte cast is needed so the sign-extended
				// masked byte compares equal to 0x80.
				if((byte) (da[9] & 0x80) == (byte) 0x80){
					sendCmd(data8,0x00);					
				}else{
					sendCmd(data8,0x01);
				}
				break;
			case R.id.rear_window_btn:
				int data9 = data0[7];
				if((byte) (da[7] & 0x40) == 0x40){
					sendCmd(data9,0x00);					
				}else{
					sendCmd(data9,0x01);
				}
				break;
			}
			break;
		case 3015004:
			 switch (id) {
			 case R.id.left_time_add_btn:
			 // For this setting the left and right temperature keys share the same codes.
			 case R.id.right_time_add_btn:
			 sendCmd7(15,1);
			 sendCmd7(15,0);
			 break;
			 case R.id.left_time_sub_btn:
			 case R.id.right_time_sub_btn:
			 sendCmd7(16,1);
			 sendCmd7(16,0);
			 break;
			 case R.id.wind_sub_btn:				
			 sendCmd7(12,1);
			 sendCmd7(12,0);
			 break;
			 case R.id.wind_add_btn:
			 sendCmd7(11,1);
			 sendCmd7(11,0);
			 break;
			 case R.id.drive_state_btn:					
			 sendCmd7(21,1);
			 sendCmd7(21,0);
					 break;
			 case R.id.xh_circal_btn:
			 sendCmd7(7,1);
			 sendCmd7(7,0);
			 break;
			 case R.id.ac_circal_btn: // A/C
			 sendCmd7(2,1);
			 sendCmd7(2,0);
			 break;
			 case R.id.front_window_btn:
			 sendCmd7(5,1);
			 sendCmd7(5,0);
			 break;
			 case R.id.rear_window_btn:
			 sendCmd7(6,1);
			 sendCmd7(6,0);
			 break;
			 case R.id.aircon_on_off_img: // 空调
			 sendCmd7(1,1);
			 sendCmd7(1,0);
					 break;
			 }
			break;
		case 3017002:
			Hiworld_MgGs_Btn(id);
			break;	
		case 4016002:
			Xbs_2017_T90(id);
			break;
		case 4019001:
		case 4019002:
			 switch (id) {
			
			 case R.id.drive_state_btn:					
				 // Steps through modes 4, 5, 6, then back to 4.
				 switch (wind_sta) {
				 case 4:
					 wind_sta = 4;
					 break;
				 case 5:
					 wind_sta = 5;
					 break;
				 case 6:
					 wind_sta = 6;
					 break;
				
				 default:
					 wind_sta = 4;
					 break;
				 }
				 sendCmd5(wind_sta,1);
				 wind_sta = wind_sta + 1;
				 break;		
			 case R.id.ac_circal_btn: // A/C
				 sendCmd5(2,1);
				 break;
			 case R.id.daul_circal_btn:
				 sendCmd5(1,1);
				 break;
				 case R.id.dasauto_golf_aircon_3zone:
					 sendCmd5(3,1);
					 break;
			 }
			break;
		}
	}

	/**
	 * Any press, on empty space too, restarts the close delay. The cars whose keys go out as a
	 * press and a release send the press frame on ACTION_DOWN and the release frame on ACTION_UP;
	 * the touch is not consumed, so the view keeps its pressed state and its click still reaches
	 * onClick on release.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int id = v.getId();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			delayUpdate();
			switch (mUser) {
			case 5002003:
				binaryToyotaPradoAirconKey(id, 1);
				break;
			case 1017005:
			case 1017008:
			case 1017025:
			case 7006005:
				rzcQichen_Air_ctrl_down(id);
				break;
			case 1023005:
			case 1023007:
			case 1023008:
			case 1023010:
			case 1023011:
			case 1023012:
			case 1023013:
			case 1023014:
			case 1023016:
			case 1023017:
			case 1023018:
			case 1023019:
			case 1023020:
			case 1023022:
			case 1023023:
			case 1023024:
			case 1023025:
			case 1023026:
			case 1023027:
				Raise_Geely_Ec7_SendDownData(id);
				break;
			case 3018007:
				hiworld_B70_Air_ctrl(id);
				break;
			case 3023003:
			case 3023004:
				Hiworld_GS3_Air_ctrl(id, 1);
				break;
			case 7018002:
				oudi_Geely_Air_ctrl(id);
				break;
			case 7012002:
				oudiZotyeE200AirconKey(id, 1);
				break;
			}
			break;
		case MotionEvent.ACTION_UP:
			switch (mUser) {
			case 5002003:
				binaryToyotaPradoAirconKey(id, 0);
				break;
			case 1017005:
			case 1017008:
			case 1017025:
			case 7006005:
				rzcQichen_Air_ctrl_up(id);
				break;
			case 1023005:
			case 1023007:
			case 1023008:
			case 1023010:
			case 1023011:
			case 1023012:
			case 1023013:
			case 1023014:
			case 1023016:
			case 1023017:
			case 1023018:
			case 1023019:
			case 1023020:
			case 1023022:
			case 1023023:
			case 1023024:
			case 1023025:
			case 1023026:
			case 1023027:
				Raise_Geely_Ec7_SendUpData(id);
				break;
			case 3023003:
			case 3023004:
				Hiworld_GS3_Air_ctrl(id, 0);
				break;
			case 7012002:
				oudiZotyeE200AirconKey(id, 0);
				break;
			}
			break;
		}
		return false;
	}

	private void Hiworld_Honda_Civic_16_SendCmd(int id) {
		switch (id) {
		case R.id.wind_sub_btn:
			int x = wind_state_progress.getMax();
			// The getMax() result above is overwritten here. Only the current progress minus one
			// is used, floored at 0.
			x = wind_state_progress.getProgress() - 1;
			if (x < 0) {
				x = 0;
			}
			sendCmd7(0x19, x);

			break;

		case R.id.wind_add_btn:
			int x1 = wind_state_progress.getMax();
			// Progress plus one, capped at the bar's current maximum so the requested level never
			// exceeds it.
			x1 = wind_state_progress.getProgress() + 1;
			if (x1 > wind_state_progress.getMax())
				x1 = wind_state_progress.getMax();
			sendCmd7(0x19, x1);

			break;
		case R.id.drive_state_btn:
			// cycle through the wind modes 0x09 -> 0x0A -> 0x17 -> 0x18
			switch (wind_sta) {
			case 0x09:
				wind_sta = 0x0A;
				break;
			case 0x0A:
				wind_sta = 0x17;
				break;
			case 0x17:
				wind_sta = 0x18;
				break;
			case 0x18:
				wind_sta = 0x09;
				break;

			default:
				// Any value outside the four-step cycle, including the initial 0, restarts at
				// 0x09, so the first tap always sends 0x09.
				wind_sta = 0x09;
				break;
			}
			// The chosen mode goes out twice, first with value 1 and then with value 0, back to
			// back with no delay between them.
			sendCmd7(wind_sta, 0x01);
			sendCmd7(wind_sta, 0x00);
			break;
		case R.id.ac_circal_btn:
			// Sends the opposite of acIsOn: 1 when it is off, 0 when it is on.
			if (acIsOn == false) {
				sendCmd7(0x02, 0X01);
			} else {
				sendCmd7(0x02, 0X00);
			}
			break;
		case R.id.switchair:
			// isFront flips between 0 and 1, and preIsFront keeps the value it had before. If
			// isFront is anything else, neither the view nor the flags change, but sendRequest()
			// still runs.
			if (HiworldHondaCarSet.isFront == 0) {
				HiworldHondaCarSet.isFront = 1;
				HiworldHondaCarSet.preIsFront = 0;
				setCivic16AirVisibility(1);
			} else if (HiworldHondaCarSet.isFront == 1) {
				HiworldHondaCarSet.isFront = 0;
				HiworldHondaCarSet.preIsFront = 1;
				setCivic16AirVisibility(0);
			}
			sendRequest();
			break;
		default:
			break;
		}
	}

	private void setCivic16AirVisibility(int temp) {
		if (temp == 0) {
			aircon_rear_text.setText("\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7");
			switchAir.setText("\u524d\u951f\u65a4\u62f7");
		} else if (temp == 1) {
			aircon_rear_text.setText("\u524d\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7");
			switchAir.setText("\u951f\u65a4\u62f7\u951f\u65a4\u62f7");
		}
		// ViewState2 is indexed by temp, so temp must be a valid index into it. The labels above
		// are set only for temp 0 or 1.
		auto_circal_btn.setVisibility(ViewState2[temp]);
		ac_circal_btn.setVisibility(ViewState2[temp]);
		daul_circal_btn.setVisibility(ViewState2[temp]);
		// User value 3004005 leaves xh_circal_btn's visibility untouched in either state.
		if (mUser != 3004005) {
			xh_circal_btn.setVisibility(ViewState2[temp]);
		}
		rear_window_btn.setVisibility(ViewState2[temp]);
		front_window_btn.setVisibility(ViewState2[temp]);

		drive_state_btn.setVisibility(ViewState2[temp]);

		left_wind_chuang.setVisibility(ViewState2[temp]);
		right_wind_chuang.setVisibility(ViewState2[temp]);
		left_wind_liner.setVisibility(ViewState2[temp]);
		right_wind_liner.setVisibility(ViewState2[temp]);
		left_wind_down.setVisibility(ViewState2[temp]);
		right_wind_down.setVisibility(ViewState2[temp]);
		l_add_btn.setVisibility(ViewState2[temp]);
		l_sub_btn.setVisibility(ViewState2[temp]);
		l_text.setVisibility(ViewState2[temp]);

		left_wind_chuang.setVisibility(ViewState2[temp]);
		left_wind_liner.setVisibility(ViewState2[temp]);
		left_wind_down.setVisibility(ViewState2[temp]);

		l_drive_state.setVisibility(ViewState2[temp]);
		r_add_btn.setVisibility(ViewState2[temp]);
		r_sub_btn.setVisibility(ViewState2[temp]);

		r_text.setVisibility(ViewState2[temp]);
		right_wind_chuang.setVisibility(ViewState2[temp]);
		right_wind_liner.setVisibility(ViewState2[temp]);
		right_wind_down.setVisibility(ViewState2[temp]);

		r_drive_state.setVisibility(ViewState2[temp]);
	}

	/**
	 * Builds the same 0xA8 frame as sendCmd_A8, only in a 10-byte buffer.
	 */
	private void Raise_GS3_SendData(int cmd, int pol) {
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0xA8;
		send[2] = 0x02;
		send[3] = (byte) cmd;
		send[4] = (byte) pol;
		ToolClass.sendDataToCan(mContext, send);
	}

	private void raise_shenbao_m50(int id) {
		switch (id) {
		// Time buttons go out through sendCmd, and all other buttons through sendCmd_A8 with value
		// 1. The default in the middle of the switch sends nothing.
		case R.id.left_time_add_btn:
			sendCmd(0x0D, 0x01);
			break;

		case R.id.left_time_sub_btn:
			sendCmd(0x0E, 0x00);
			break;

		default:
			break;
		case R.id.wind_sub_btn:
			sendCmd_A8(0x0C, 0x01);
			break;
		case R.id.wind_add_btn:
			sendCmd_A8(0x0B, 0x01);
			break;
		case R.id.drive_state_btn:
			sendCmd_A8(0x11, 0x01);
			break;
		case R.id.xh_circal_btn:
			sendCmd_A8(0x04, 0X01);
			break;
		case R.id.ac_circal_btn:
			sendCmd_A8(0x01, 0X01);
			break;
		case R.id.front_window_btn:
			sendCmd_A8(0x06, 0X01);
			break;
		case R.id.rear_window_btn:
			sendCmd_A8(0x12, 0X01);
			break;
		case R.id.aircon_on_off_img:
			sendCmd_A8(0x00, 0X01);
			break;
		}
	}

	private void Hiworld_MgGs_Btn(int id) {
		// Nothing is sent when da holds fewer than 16 bytes. da must already be set before any
		// button reaches this point.
		byte[] send = new byte[10];
		if (da.length < 16)
			return;
		send[0] = 6;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 2;
		send[4] = (byte) 0x3B;
		switch (id) {
		case R.id.left_time_add_btn:
		case R.id.right_time_add_btn:
			send[5] = 12;
			send[6] = 1;
			break;

		case R.id.left_time_sub_btn:
		case R.id.right_time_sub_btn:
			send[5] = 12;
			send[6] = 2;
			break;
		case R.id.wind_sub_btn:
			send[5] = (byte) 11;
			send[6] = (byte) 2;
			break;
		case R.id.wind_add_btn:
			send[5] = (byte) 11;
			send[6] = (byte) 1;
			break;
		case R.id.drive_state_btn:
			send[5] = (byte) 15;
			send[6] = (byte) 0xFF;
			break;

		case R.id.xh_circal_btn:
			// Every toggle here reads the current bit from da and sends the other state. For
			// example, if bit 0 of da[4] is set, 0 is sent, otherwise 1.
			if ((da[5] & 0x10) == 16) { // 循环圈
				send[5] = (byte) 7;
				send[6] = (byte) 1;
			} else {
				send[5] = (byte) 7;
				send[6] = (byte) 0;
			}

			break;
		case R.id.ac_circal_btn:
			if ((da[4] & 0x01) == 1) { // 空调圈
				send[5] = (byte) 2;
				send[6] = (byte) 0;
			} else {
				send[5] = (byte) 2;
				send[6] = (byte) 1;
			}
			break;

		case R.id.auto_circal_btn:
			if ((da[5] & 0x08) == 8) {
				send[5] = (byte) 4;
				send[6] = (byte) 0;
			} else {
				send[5] = (byte) 4;
				send[6] = (byte) 1;
			}
			break;

		case R.id.front_window_btn:
			if ((da[6] & 0x10) == 16) { // 前挡
				send[5] = (byte) 5;
				send[6] = (byte) 0;
			} else {
				send[5] = (byte) 5;
				send[6] = (byte) 1;
			}
			break;

		case R.id.rear_window_btn:
			if ((da[6] & 0x20) == 32) { // 后挡
				send[5] = (byte) 6;
				send[6] = (byte) 0;
			} else {
				send[5] = (byte) 6;
				send[6] = (byte) 1;
			}
			break;

		case R.id.aircon_on_off_img:
			send[5] = (byte) 16;
			send[6] = (byte) 0xFF;
			break;

		default:
			// An unmatched id still broadcasts the frame, with bytes 5 and 6 left at 0.
			break;
		}
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	private void Xbs_2017_T90(int id) {
		if (da.length < 9)
			return;
		// The current level is the low three bits of da[4], so it ranges from 0 to 7. The clamps
		// below keep any requested step inside that range.
		int wind_n = da[4] & 0x07;
		switch (id) {
		case R.id.left_time_add_btn:
			sendCmd(0x06, 0x01);
			break;
		case R.id.left_time_sub_btn:
			sendCmd(0x06, 0x00);
			break;

		case R.id.right_time_add_btn:
			sendCmd(0x07, 0x01);
			break;
		case R.id.right_time_sub_btn:
			sendCmd(0x07, 0x00);
			break;
		case R.id.wind_sub_btn:
			if (--wind_n < 0) {
				wind_n = 0;
			}
			sendCmd(0x05, wind_n);
			break;
		case R.id.wind_add_btn:
			if (++wind_n > 7) {
				wind_n = 7;
			}
			sendCmd(0x05, wind_n);
			break;
		case R.id.drive_state_btn:
			sendCmd(0x04, 0x00);
			break;
		case R.id.xh_circal_btn:
			// Bit 0 of da[3] gives the current state, and the opposite value is sent.
			if ((da[3] & 1) == 1) {
				sendCmd(0x03, 0x00);
			} else {
				sendCmd(0x03, 0x01);
			}
			break;
		case R.id.ac_circal_btn:
			sendCmd(0x02, 0x00);
			break;
		case R.id.aircon_on_off_img:
			sendCmd(0x01, 0x00);
			break;
		}
	}

	/**
	 * This overload builds an explicit Intent for the given class from this activity.
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(CanbusAirconContral.this, mclass);
		startActivity(intent);
	}

	private void windSpeed(int wind, int max) {
		// Scales wind onto the eight images. For example, wind 5 with max 12 gives 7*5/12 = 2, and
		// wind equal to max gives 7. max must not be 0, and a wind above max is capped at index 7.
		int i = (windImgId.length - 1) * wind / max;
		i = (i > windImgId.length - 1) ? (windImgId.length - 1) : i;
		wind_img.setBackgroundResource(windImgId[i]);
	}

	private void windOld_MondeoSpeed(int wind, int max) {
		// The bar takes the new max first, then wind is clamped to the range 0..max before it is
		// shown.
		wind_state_progress.setMax(max);
		if(wind>=max){
			wind = max;
		}
		if(wind<0){
			wind = 0;
		}
		wind_state_progress.setProgress(wind);
	}

	/**
	 * Frame layout is a length byte, a command byte, a count of 2 data bytes, then pos and sel.
	 * The rest of the array stays 0, and the same layout repeats in the senders below with
	 * different command bytes.
	 */
	private void sendCmd(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0x83;
		send[2] = 2;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}

	private void sendCmd2(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0xC6;
		send[2] = 2;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}
	private void sendCmd4(int pos, int sel) {
		byte[] send = new byte[20];
		send[0] = 6;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 2;
		send[4] = (byte) 0x3E;
		send[5] = (byte) pos;
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);
		
	}
	/**
	 * This builds the same frame as sendCmd7. The Hiworld senders put 0x5A 0xA5 before the count
	 * byte, with the command at index 4.
	 */
	private void sendCmd3(int pos, int sel) {
		byte[] send = new byte[20];
		send[0] = 6;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 2;
		send[4] = (byte) 0x3D;
		send[5] = (byte) pos;
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);
		
	}

	private void sendCmd5(int pos, int sel) {
		byte[] send = new byte[20];
		send[0] = 4;
		send[1] = (byte) 0x82;
		send[2] = 2;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);

	}

	private void sendCmd6(int pos, int sel) {
		byte[] send = new byte[20];
		send[0] = 4;
		send[1] = (byte) 0x71;
		send[2] = 2;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);

	}

	private void sendCmd8B(int pos, int sel) {
		byte[] send = new byte[20];
		send[0] = 4;
		send[1] = (byte) 0x8B;
		send[2] = 2;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);

	}

	private void hiworld_gl8_sendCmd(int pos, int sel) {
		byte[] send = new byte[20];
		send[0] = 6;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 2;
		send[4] = (byte) 0x3B;
		send[5] = (byte) pos;
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);

	}

	/**
	 * These six-byte senders use count 0x06 and length 0x08, which is two more than the count, as
	 * in the two-byte frames.
	 */
	private void Raise_18_dongfeng580data(int da1, int da2, int da3, int da4,
			int da5, int da6) {
		byte[] send = new byte[10];
		send[0] = 0x08;
		send[1] = (byte) 0xC7;
		send[2] = 0x06;
		send[3] = (byte) da1;
		send[4] = (byte) da2;
		send[5] = (byte) da3;
		send[6] = (byte) da4;
		send[7] = (byte) da5;
		send[8] = (byte) da6;
		ToolClass.sendDataToCan(mContext, send);
	}

	private void Raise_SWM_G01data(int da1, int da2, int da3, int da4, int da5,
			int da6) {
		byte[] send = new byte[10];
		send[0] = 0x08;
		send[1] = (byte) 0xC7;
		send[2] = 0x06;
		send[3] = (byte) da1;
		send[4] = (byte) da2;
		send[5] = (byte) da3;
		send[6] = (byte) da4;
		send[7] = (byte) da5;
		send[8] = (byte) da6;
		ToolClass.sendDataToCan(mContext, send);
	}

	private void sendCmd7(int pos, int sel) {
		byte[] send = new byte[20];
		send[0] = 6;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 2;
		send[4] = (byte) 0x3D;

		send[5] = (byte) pos;
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	private void Raise_Zotye_T500SendData(int da1, int da2, int da3, int da4,
			int da5, int da6) {
		byte[] send = new byte[10];
		send[0] = 0x08;
		send[1] = (byte) 0xC7;
		send[2] = 0x06;
		send[3] = (byte) da1;
		send[4] = (byte) da2;
		send[5] = (byte) da3;
		send[6] = (byte) da4;
		send[7] = (byte) da5;
		send[8] = (byte) da6;
		ToolClass.sendDataToCan(mContext, send);
	}

	private void sendCmd8(int pos, int sel) {
		byte[] send = new byte[20];
		send[0] = 4;
		send[1] = (byte) 0xA8;
		send[2] = 2;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}

	private void ODsendCmdH9(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0x84;
		send[2] = 2;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}

	private void ODsendCmdH91(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0x85;
		send[2] = 2;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}

	/**
	 * This sender puts 0xAA 0x55 before the count, with a length byte of 7, and sends through
	 * sendBroadcastsByte.
	 */
	private void sendCmd9(int pos, int sel) {
		byte[] send = new byte[20];
		send[0] = 7;
		send[1] = (byte) 0xAA;
		send[2] = (byte) 0x55;
		send[3] = 2;
		send[4] = (byte) 0xD3;
		send[5] = (byte) pos;
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsByte(mContext, send);
	}

	private void sendCmd_95(int pos, int sel) {
		byte[] send = new byte[20];
		send[0] = 4;
		send[1] = (byte) 0x95;
		send[2] = 2;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);

	}

	private void sendCmd_91(int pos, int sel) {
		byte[] send = new byte[20];
		send[0] = 4;
		send[1] = (byte) 0x91;
		send[2] = 2;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);

	}

	private void sendCmd10(int pos, int sel) {
		byte[] send = new byte[20];
		send[0] = 4;
		send[1] = (byte) 0x85;
		send[2] = 2;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}

	private void sendCmd_e0(int pos, int sel) {
		byte[] send = new byte[20];
		send[0] = 4;
		send[1] = (byte) 0xE0;
		send[2] = 2;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);

	}

	/**
	 * Sends the six data bytes, then after 150 ms sends the same frame with
	 * the data bytes cleared.
	 */
	private void oudi_geely_sendCmd_8a(int data0, int data1, int data2,
			int data3, int data4, int data5) {
		byte[] send = new byte[20];
		send[0] = 0x08;
		send[1] = (byte) 0x8A;
		send[2] = 0x06;
		send[3] = (byte) data0;
		send[4] = (byte) data1;
		send[5] = (byte) data2;
		send[6] = (byte) data3;
		send[7] = (byte) data4;
		send[8] = (byte) data5;
		ToolClass.sendDataToCan(mContext, send);
		try {
			// This blocks the calling thread for 150 ms. If the sleep is interrupted, the catch
			// swallows it and the cleared frame is never sent.
			Thread.sleep(150);
			send[3] = 0x00;
			send[4] = 0x00;
			send[5] = 0x00;
			send[6] = 0x00;
			send[7] = 0x00;
			send[8] = 0x00;
			ToolClass.sendDataToCan(mContext, send);
		} catch (Exception e) {

		}
	}

	/**
	 * The key bits of the Raise Geely 0x8A frame (TD3..TD8); the fan goes out as the level next to
	 * set_feng in the high nibble of TD4.
	 */
	private void oudi_Geely_Air_ctrl(int id) {
		switch (id) {
		case R.id.left_time_add_btn:
			oudi_geely_sendCmd_8a(0, 0, 0, 0x02, 0, 0);
			break;
		case R.id.left_time_sub_btn:
			oudi_geely_sendCmd_8a(0, 0, 0, 0x01, 0, 0);
			break;
		case R.id.right_time_add_btn:
			oudi_geely_sendCmd_8a(0, 0, 0, 0, 0x02, 0);
			break;
		case R.id.right_time_sub_btn:
			oudi_geely_sendCmd_8a(0, 0, 0, 0, 0x01, 0);
			break;
		case R.id.left_drive_time:
			oudi_geely_sendCmd_8a(0, 0, 0, 0, 0, 0x01);
			break;
		case R.id.right_drive_time:
			oudi_geely_sendCmd_8a(0, 0, 0, 0, 0, 0x02);
			break;
		case R.id.wind_sub_btn:
			if (set_feng > 0) {
				oudi_geely_sendCmd_8a(0, (set_feng - 1) << 4, 0, 0, 0, 0);
			}
			break;
		case R.id.wind_add_btn:
			if (set_feng < 8) {
				oudi_geely_sendCmd_8a(0, (set_feng + 1) << 4, 0, 0, 0, 0);
			}
			break;
		case R.id.drive_state_btn:
			oudi_geely_sendCmd_8a(0x40, 0, 0, 0, 0, 0);
			break;
		case R.id.xh_circal_btn:
			oudi_geely_sendCmd_8a(0, 0, 0x01, 0, 0, 0);
			break;
		case R.id.ac_circal_btn:
			oudi_geely_sendCmd_8a(0x02, 0, 0, 0, 0, 0);
			break;
		case R.id.auto_circal_btn:
			oudi_geely_sendCmd_8a(0x20, 0, 0, 0, 0, 0);
			break;
		case R.id.daul_circal_btn:
			oudi_geely_sendCmd_8a(0, 0x08, 0, 0, 0, 0);
			break;
		case R.id.front_window_btn:
			oudi_geely_sendCmd_8a(0x10, 0, 0, 0, 0, 0);
			break;
		case R.id.rear_window_btn:
			oudi_geely_sendCmd_8a(0, 0x04, 0, 0, 0, 0);
			break;
		case R.id.aircon_max_img:
			oudi_geely_sendCmd_8a(0x01, 0, 0, 0, 0, 0);
			break;
		}
	}

	private void sendCmd_8a(int pos, int sel) {
		byte[] send = new byte[20];
		send[0] = 4;
		send[1] = (byte) 0x8A;
		send[2] = 2;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}

	private void Bagoo_Dj_TianLai(int pos, int sel) {
		// This frame is exactly five bytes long, with no zero padding after sel.
		byte[] send = { 4, (byte) 0xDA, 2, (byte) pos, (byte) sel };
		ToolClass.sendDataToCan(mContext, send);
	}

	private void sendCmd_A8(int pos, int sel) {
		byte[] send = new byte[20];
		send[0] = 4;
		send[1] = (byte) 0xA8;
		send[2] = 2;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}

	private void sendCmd_71(int data0, int data1) {
		byte[] value = new byte[6];
		value[0] = 0x04;
		value[1] = 0x71;
		value[2] = 0x02;
		// Only the low 8 bits of each argument are kept.
		value[3] = (byte) (data0 & 0xff);
		value[4] = (byte) (data1 & 0xff);
		ToolClass.sendDataToCan(mContext, value);
	}

	private void setImageViewState(ImageView mImageView, byte flags, int bit,
			int[] imgIds) {

		// Masking with 0xff stops a negative byte from sign-extending. For example, flags 0x08
		// with bit 3 selects imgIds[1], and bit 2 selects imgIds[0].
		int temp = flags & 0xff;
		if ((temp & (1 << bit)) > 0) {
			mImageView.setBackgroundResource(imgIds[1]);
		} else {
			mImageView.setBackgroundResource(imgIds[0]);
		}
	}

	private void setTextViewState(TextView mTextView, byte x, int n) {
		int temp = x & 0xff;
		// Bit n of x controls visibility. A cleared bit gives INVISIBLE, so the view keeps its
		// layout space.
		if ((temp & (1 << n)) > 0) {
			mTextView.setVisibility(View.VISIBLE);
		} else {
			mTextView.setVisibility(View.INVISIBLE);
		}
	}

	private void setWindImageViewState(ImageView mImageView,
			ImageView xImageView, byte x, int n) {
		int temp = x & 0xff;
		// Both images share a single bit and are always shown or hidden together.
		if ((temp & (1 << n)) > 0) {
			mImageView.setVisibility(View.VISIBLE);
			xImageView.setVisibility(View.VISIBLE);
		} else {
			mImageView.setVisibility(View.INVISIBLE);
			xImageView.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * This returns null before the instance is set and after either destroyView() or onDestroy()
	 * has run.
	 */
	public static CanbusAirconContral getInstance() {
		return canbusAirconObject;
	}

	@Override
	protected void onUserLeaveHint() {
		Log.d("666", "onUserLeaveHint");
		super.onUserLeaveHint();
		destroyView();
	}

	private void delayUpdate() {
		// Removing the callback first leaves at most one pending run, so each call restarts the 10
		// second wait. Nothing is rescheduled while bManuflag is set.
		if (!bManuflag) {
			delayHandler.removeCallbacks(delayrunnable);
			delayHandler.postDelayed(delayrunnable, 10000);
		}
	}

	private void destroyView() {
		// The static instance and the service flag are cleared before finish(), so getInstance()
		// returns null from here on.
		CanbusService.bAirconNodis = false;
		canbusAirconObject = null;
		delayHandler.removeCallbacks(delayrunnable);
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		CanbusService.bAirconNodis = false;
		// The cleanup is repeated here because the activity can be destroyed without destroyView()
		// having run.
		if (canbusAirconObject != null) {
			canbusAirconObject = null;
		}
		delayHandler.removeCallbacks(delayrunnable);
	}
	
	 /**
	  * Maps each key to a 0xE0 broadcast code; on carries the press or release state, and keys not
	  * listed send nothing.
	  */
	 private void binaryToyotaPradoAirconKey(int id, int on) {
	        switch (id) {
	            case R.id.left_time_add_btn://温度加（主驾）
	                ToolClass.sendBroadcast(mContext, 0xe0, 3, on);
	                break;
	            case R.id.left_time_sub_btn://温度减（主驾）
	                ToolClass.sendBroadcast(mContext, 0xe0, 2, on);
	                break; 
	            case R.id.right_time_add_btn://温度加（副驾）
	                ToolClass.sendBroadcast(mContext, 0xe0, 5, on);
	                break;	   
	            case R.id.right_time_sub_btn://温度减（副驾）
	                ToolClass.sendBroadcast(mContext, 0xe0, 4, on);
	                break;	            	            	            
	            case R.id.wind_sub_btn://风速（减）
	                ToolClass.sendBroadcast(mContext, 0xe0, 9, on);
	                break;
	            case R.id.wind_add_btn://风速（加）
	                ToolClass.sendBroadcast(mContext, 0xe0, 10, on);
	                break;  
	            case R.id.drive_state_btn://吹风模式
	                ToolClass.sendBroadcast(mContext, 0xe0, 8, on);
	                break;           
	            case R.id.xh_circal_btn://内循环（外循环）                     
	                ToolClass.sendBroadcast(mContext, 0xe0, 25, on);
	                break;                                                                        
	            case R.id.ac_circal_btn://空调
	                ToolClass.sendBroadcast(mContext, 0xe0, 23, on);
	                break;    
	            case R.id.auto_circal_btn://auto
	                ToolClass.sendBroadcast(mContext, 0xe0, 21, on);
	                break;    
	            case R.id.daul_circal_btn://DUAL
	                ToolClass.sendBroadcast(mContext, 0xe0, 16, on);
	                break;                    
	            case R.id.front_window_btn://前除雾
	                ToolClass.sendBroadcast(mContext, 0xe0, 18, on);
	                break;  
	            case R.id.rear_window_btn://后除雾
	                ToolClass.sendBroadcast(mContext, 0xe0, 20, on);
	                break;  	    	                                     
	            case R.id.aircon_on_off_img://开关
	                ToolClass.sendBroadcast(mContext, 0xe0, 1, on);
	                break;  
		   }
	}
	 /**
	  * The 0xC7 key codes the service sends for this car's voice and key actions; on carries the
	  * press or release state.
	  */
	 private void oudiZotyeE200AirconKey(int id, int on) {
	        switch (id) {
	            case R.id.aircon_on_off_img://开关
	                ToolClass.sendBroadcast(mContext, 0xc7, 1, on);
	                break;
	            case R.id.left_time_add_btn://温度加
	                ToolClass.sendBroadcast(mContext, 0xc7, 2, on);
	                break;
	            case R.id.left_time_sub_btn://温度减
	                ToolClass.sendBroadcast(mContext, 0xc7, 3, on);
	                break;
	            case R.id.drive_state_btn://吹风模式
	                ToolClass.sendBroadcast(mContext, 0xc7, 7, on);
	                break;
		   }
	}
   /**
    * Frame: length 7, type 0x82, payload length 5, then five key bytes.
    */
   private void Raise_Landwind_Happy_temp(int KEY1,int KEY2,int KEY3,int KEY4,int KEY5) {
        byte[] SendData = new byte[10];
        SendData[0] = (byte) (6 + 1);
        SendData[1] = (byte)0X82;
        SendData[2] =  5;
        SendData[3] = (byte) KEY1;//主驾和副驾温度                    
    	SendData[4] = (byte) KEY2;//两个出风模式 风量
    	SendData[5] = (byte) KEY3;//两个循环模式
        SendData[6] = (byte) KEY4;
        SendData[7] = (byte) KEY5;
        ToolClass.sendDataToCan(mContext, SendData);
    }
     /**
      * Builds the key-release frame for type 0x8A: header length 8, type 0x8A, payload length 6,
      * then data bytes TD3..TD8.
      */
     private void Raise_Geely_Ec7_SendUpData(int id) {
    	 // Geely_Ec7_send must be allocated with at least 9 bytes before either Ec7 method runs;
    	 // the shown code never assigns it.
    	 Geely_Ec7_send[0] = (byte) (7 + 1);
    	 Geely_Ec7_send[1] = (byte)0X8A;  
    	 Geely_Ec7_send[2] =  6;
    	 Geely_Ec7_send[3] = 0x00;//TD3
    	 Geely_Ec7_send[4] = 0x00;//TD4
    	 Geely_Ec7_send[5] = 0x00;//TD5
    	 Geely_Ec7_send[6] = 0x00;//TD6
    	 Geely_Ec7_send[7] = 0x00;//TD7
    	 Geely_Ec7_send[8] = 0x00;//TD8
	        switch(id){		    
	            case R.id.left_time_add_btn://温度加（主驾） td 6
                  // ANDing into bytes already zeroed above leaves every data byte at zero, so each
                  // release frame is an all-zero TD3..TD8 frame whichever key was released.
                  Geely_Ec7_send[6] &= 0xfd;
	            	break;
	            case R.id.left_time_sub_btn://温度减（主驾） td 6
	            	Geely_Ec7_send[6] &= 0xfe;
	                break;
	            case R.id.right_time_add_btn://温度加（副驾） td 7
                  Geely_Ec7_send[7] &= 0xfd;
	            	break;	
	            case R.id.right_time_sub_btn://温度减（副驾） td 7
	            	Geely_Ec7_send[7] &= 0xfe;
	                break;                 
	          //td 3
	            case R.id.drive_state_btn://吹风模式
	            	Geely_Ec7_send[3] &= 0xbf;
	            	break;
	            case R.id.xh_circal_btn://内循环（外循环） td 5
                  Geely_Ec7_send[5] &= 0xfe;
	            	break;                                      
	            case R.id.ac_circal_btn://空调 td 3
                  Geely_Ec7_send[3] &= 0xfd;
	            	break;	                                                
	            case R.id.auto_circal_btn://auto td 3
                  Geely_Ec7_send[3] &= 0xfd;
	            	break;	             
	            case R.id.daul_circal_btn://DUAL td 4
                  Geely_Ec7_send[4] &= 0xfe;
	            	break;	  
	            case R.id.front_window_btn://前除雾
                  Geely_Ec7_send[3] &= 0xef;
	            	break;
	            case R.id.rear_window_btn://后除雾
	            	Geely_Ec7_send[4] &= 0xfd;
	            	break;	            	            		            	    
	            case R.id.aircon_on_off_img://开关 td 3 
                  Geely_Ec7_send[3] &= 0x7f;
	            	break;	
	            case R.id.aircon_max_img://MAX td 3 
                  Geely_Ec7_send[3] &= 0xfe;
	            	break;	            	            		                              
	            case R.id.dasauto_golf_aircon_heating_text://后排
                  Geely_Ec7_send[8] &= 0x7f;
	            	break;	            		            	           	            	            		                            		            	      
	            case R.id.dasauto_golf_aircon_type://EC循环
	            	Geely_Ec7_send[8] &= 0xfd;
	            	break;
	        }		
	        ToolClass.sendDataToCan(mContext, Geely_Ec7_send);
	}
	 
     /**
      * Builds the key-press frame: starts from all-zero TD3..TD8 and sets only the bit or field
      * for the pressed key.
      */
     private void Raise_Geely_Ec7_SendDownData(int id) {
    	 Geely_Ec7_send[0] = (byte) (7 + 1);
    	 Geely_Ec7_send[1] = (byte)0X8A;  
    	 Geely_Ec7_send[2] =  6;
    	 Geely_Ec7_send[3] = 0x00;//TD3
    	 Geely_Ec7_send[4] = 0x00;//TD4
    	 Geely_Ec7_send[5] = 0x00;//TD5
    	 Geely_Ec7_send[6] = 0x00;//TD6
    	 Geely_Ec7_send[7] = 0x00;//TD7
    	 Geely_Ec7_send[8] = 0x00;//TD8
	        switch(id){		    
	            case R.id.left_time_add_btn://温度加（主驾） td 6
                  Geely_Ec7_send[6] |= 0x02;
	            	break;
	            case R.id.left_time_sub_btn://温度减（主驾） td 6
	            	Geely_Ec7_send[6] |= 0x01;
	                break;
	            case R.id.left_drive_time:
                  Geely_Ec7_send[8] |= 0x01;
	                break;	 
	            case R.id.right_time_add_btn://温度加（副驾） td 7
                  Geely_Ec7_send[7] |= 0x02;
	            	break;	
	            case R.id.right_time_sub_btn://温度减（副驾） td 7
	            	Geely_Ec7_send[7] |= 0x01;
	                break; 
	            case R.id.right_drive_time:
                  Geely_Ec7_send[8] |= 0x02;
	                break;	        
		        case R.id.wind_sub_btn://风速（减）
		        	// Geely_Ec7_wind is static, so the fan level survives across instances;
		        	// clamped to 0..8, it lands in the high nibble of TD4, e.g. level 3 gives
		        	// 0x30.
		        	if(Geely_Ec7_wind>0){
		        		Geely_Ec7_wind--;
		        	}		        	
                  // Keeps the low nibble of TD4 and replaces the high nibble with the fan level;
                  // TD4 was just zeroed, so only the level survives here.
                  Geely_Ec7_send[4] = (byte) ((Geely_Ec7_send[4]&0x0f)|(Geely_Ec7_wind<<0x04));
		        	break;
		        case R.id.wind_add_btn://风速（加）
		        	if(Geely_Ec7_wind<8){
		        		Geely_Ec7_wind++;		        	
		        	}
                  Geely_Ec7_send[4] = (byte) ((Geely_Ec7_send[4]&0x0f)|(Geely_Ec7_wind<<0x04));
		        	break;
	            //td 3
	            case R.id.drive_state_btn://吹风模式
                  Geely_Ec7_send[3] |= 0x40;
	            	break;
	            case R.id.xh_circal_btn://内循环（外循环） td 5
                  Geely_Ec7_send[5] |= 0x01;
	            	break;                                    
	            case R.id.ac_circal_btn://空调 td 3
                  Geely_Ec7_send[3] |= 0x02;
	            	break;	                                                
	            case R.id.auto_circal_btn://auto td 3
                  Geely_Ec7_send[3] |= 0x20;
	            	break;	             
	            case R.id.daul_circal_btn://DUAL td 4
                  Geely_Ec7_send[4] |= 0x08;
	            	break;	  
	            case R.id.front_window_btn://前除雾 td3
                  Geely_Ec7_send[3] |= 0x10;
	            	break;
	            case R.id.rear_window_btn://后除雾
	            	Geely_Ec7_send[4] |= 0x04;
	            	break;	            	            	                         	            	                          
	            case R.id.aircon_on_off_img://开关 td 3 
	            	// When kehanaircononoff equals 0x80 the off bit 0x80 of TD3 is set; otherwise
	            	// the current fan level is sent as a press frame followed by an all-zero
	            	// release frame.
	            	if(kehanaircononoff == 0X80){//关闭
                    Geely_Ec7_send[3] |= 0x80;
	            	}else{
	            	// switch on by resending the current fan level, then release
	            	if(Geely_Ec7_wind==1){
	            		// Each branch sends the level in the high nibble of the second data byte,
	            		// e.g. level 5 sends 0x50, then a zero frame; level 0 sends neither frame.
	            		Raise_Geely_Ec7_SendDownData(0,0x10,0,0,0,0);//点亮
	            		Raise_Geely_Ec7_SendDownData(0,0,0,0,0,0);
	            	}else if(Geely_Ec7_wind==2){
	            		Raise_Geely_Ec7_SendDownData(0,0x20,0,0,0,0);//点亮
	            		Raise_Geely_Ec7_SendDownData(0,0,0,0,0,0);	            	
	            	}else if(Geely_Ec7_wind==3){
	            		Raise_Geely_Ec7_SendDownData(0,0x30,0,0,0,0);//点亮
	            		Raise_Geely_Ec7_SendDownData(0,0,0,0,0,0);	            	
	            	}else if(Geely_Ec7_wind==4){
	            		Raise_Geely_Ec7_SendDownData(0,0x40,0,0,0,0);//点亮
	            		Raise_Geely_Ec7_SendDownData(0,0,0,0,0,0);	            	
	            	}else if(Geely_Ec7_wind==5){
	            		Raise_Geely_Ec7_SendDownData(0,0x50,0,0,0,0);//点亮
	            		Raise_Geely_Ec7_SendDownData(0,0,0,0,0,0);	            	
	            	}else if(Geely_Ec7_wind==6){
	            		Raise_Geely_Ec7_SendDownData(0,0x60,0,0,0,0);//点亮
	            		Raise_Geely_Ec7_SendDownData(0,0,0,0,0,0);	            	
	            	}else if(Geely_Ec7_wind==7){
	            		Raise_Geely_Ec7_SendDownData(0,0x70,0,0,0,0);//点亮
	            		Raise_Geely_Ec7_SendDownData(0,0,0,0,0,0);	            	
	            	}else if(Geely_Ec7_wind==8){
	            		Raise_Geely_Ec7_SendDownData(0,0x80,0,0,0,0);//点亮
	            		Raise_Geely_Ec7_SendDownData(0,0,0,0,0,0);		            	
	            	}	            	            	            	
	            	}
	            	break;	
	            case R.id.aircon_max_img://MAX td 3 
                  Geely_Ec7_send[3] |= 0x01;
	            	break;	            	            	            	
	            case R.id.dasauto_golf_aircon_heating_text://后排
                  Geely_Ec7_send[8] |= 0x80;
	            	break;	            		            	           	            	            	            	           	            		            	        		            	        		            	   
	            case R.id.dasauto_golf_aircon_type://EC循环
	            	Geely_Ec7_send[8] |= 0x20;
	            	break;
	        }		
	        // This frame goes out after any press and release frames sent by the on/off branch, so
	        // on that path the zeroed TD3 frame is the last one sent.
	        ToolClass.sendDataToCan(mContext, Geely_Ec7_send);
	}
	
     /**
      * Sends a one-shot 0x8A frame from six raw data bytes, using a new buffer so the shared
      * Geely_Ec7_send is left untouched.
      */
     private void Raise_Geely_Ec7_SendDownData(int Da0,int Da1,int Da2,int Da3,int Da4,int Da5) {
         byte[] SendData = new byte[10];
         SendData[0] = (byte) (7 + 1);
         SendData[1] = (byte)0X8A;  
         SendData[2] =  6;
         SendData[3] = (byte) Da0;
         SendData[4] = (byte) Da1;
         SendData[5] = (byte) Da2;
         SendData[6] = (byte) Da3;
         SendData[7] = (byte) Da4;
         SendData[8] = (byte) Da5;
	        ToolClass.sendDataToCan(CanbusAirconContral.this, SendData);
	} 	
	/**
	 * Same five-byte layout as the 0x82 sender but with type 0xC7.
	 */
	private void Raise_Camry_18_SendData(int KEY1,int KEY2,int KEY3,int KEY4,int KEY5) {
        byte[] SendData = new byte[10];
        SendData[0] = (byte) (6 + 1);
        SendData[1] = (byte)0XC7;  
        SendData[2] =  5;
        SendData[3] = (byte) KEY1;//主驾和副驾温度                    
    	SendData[4] = (byte) KEY2;//两个出风模式 风量
    	SendData[5] = (byte) KEY3;//两个循环模式
        SendData[6] = (byte) KEY4;
        SendData[7] = (byte) KEY5;
        ToolClass.sendDataToCan(mContext, SendData);
    }	
   /**
    * Six-byte 0xC7 variant: length 8, payload length 6.
    */
   private void Raise_19_AX7_SendData(int KEY0,int KEY1,int KEY2,int KEY3,int KEY4,int KEY5) {
        byte[] SendData = new byte[10];
        SendData[0] = (byte) (7 + 1);
        SendData[1] = (byte)0XC7;  
        SendData[2] =  6;
        SendData[3] = (byte) KEY0;//主驾和副驾温度                        
        SendData[4] = (byte) KEY1;//左右跑温度
        SendData[5] = (byte) KEY2;//两个模式
        SendData[6] = (byte) KEY3;//风量大小
        SendData[7] = (byte) KEY4;//循环   
        SendData[8] = (byte) KEY5;
        ToolClass.sendDataToCan(mContext, SendData);
    }
	 private void OD_Zotye_T500SendData(int Da0,int Da1,int Da2,int Da3,int Da4,int Da5) {
         byte[] SendData = new byte[10];
         SendData[0] = (byte) (7 + 1);
         SendData[1] = (byte)0XC7;  
         SendData[2] =  6;
         SendData[3] = (byte) Da0;//地址
         SendData[4] = (byte) Da1;//主驾温度
         SendData[5] = (byte) Da2;//副驾温度
         SendData[6] = (byte) Da3;
         SendData[7] = (byte) Da4;
         SendData[8] = (byte) Da5;
	        ToolClass.sendDataToCan(mContext, SendData);
	}
    /**
     * Four-byte frame: length 4, type 0xC6, payload length 2, then position and command.
     */
    private void Bnr_Focus_sendCmd(int posistion, int cmd){
		byte[] buffer = new byte[6];
		buffer[0] = (byte) (3+1);
		buffer[1] = (byte) 0xc6;
		buffer[2] = (byte) 2;
		buffer[3] = (byte) posistion;
		buffer[4] = (byte) cmd;
		ToolClass.sendDataToCan(mContext, buffer);
	}   
    
    /**
     * Same Hiworld layout as the B70 sender but with command 0x3D.
     */
    private void Hiworld_GS3_SendData(int posistion, int cmd){
		byte[] buffer = new byte[10];
		buffer[0] = (byte) (5+1);
		buffer[1] = (byte) 0x5a;
		buffer[2] = (byte) 0xa5;
		buffer[3] = (byte) 2;
		buffer[4] = (byte) 0x3d;
		buffer[5] = (byte) posistion;
		buffer[6] = (byte) cmd;
		ToolClass.sendBroadcastsHiworld(mContext, buffer);
	}
    
    /**
     * Hiworld 0x3D key codes as the other Hiworld cars send them; cmd is 1 on press and 0 on
     * release.
     */
    private void Hiworld_GS3_Air_ctrl(int id, int cmd) {
		switch (id) {
		case R.id.aircon_on_off_img:
			Hiworld_GS3_SendData(1, cmd);
			break;
		case R.id.ac_circal_btn:
			Hiworld_GS3_SendData(2, cmd);
			break;
		case R.id.auto_circal_btn:
			Hiworld_GS3_SendData(4, cmd);
			break;
		case R.id.front_window_btn:
			Hiworld_GS3_SendData(5, cmd);
			break;
		case R.id.rear_window_btn:
			Hiworld_GS3_SendData(6, cmd);
			break;
		case R.id.xh_circal_btn:
			Hiworld_GS3_SendData(7, cmd);
			break;
		case R.id.wind_add_btn:
			Hiworld_GS3_SendData(11, cmd);
			break;
		case R.id.wind_sub_btn:
			Hiworld_GS3_SendData(12, cmd);
			break;
		case R.id.left_time_add_btn:
			Hiworld_GS3_SendData(13, cmd);
			break;
		case R.id.left_time_sub_btn:
			Hiworld_GS3_SendData(14, cmd);
			break;
		case R.id.right_time_add_btn:
			Hiworld_GS3_SendData(15, cmd);
			break;
		case R.id.right_time_sub_btn:
			Hiworld_GS3_SendData(16, cmd);
			break;
		}
	}
    
     /**
      * Four-byte-payload 0xC7 frame with length 6.
      */
     private void Raise_HT_x50SendData(int KEY0,int KEY1,int KEY2,int KEY3) {
      byte[] SendData= new byte[10];
	  SendData[0] = (byte) (5+1);
      SendData[1] = (byte) 0xc7;
	  SendData[2] = (byte) 4;
      SendData[3] = (byte) KEY0;//主副驾温度
      SendData[4] = (byte) KEY1;//风速
	  SendData[5] = (byte) KEY2;//循环
	  SendData[6] = (byte) KEY3;
	  ToolClass.sendDataToCan(mContext, SendData);
    }
     
   /**
    * Type 0xE0 frame with a command and one value.
    */
   private void sendData(int cmd, int value1){
	   byte[] buffer = new byte[10];
		buffer[0] = (byte) (3+ 1);
		buffer[1] = (byte) 0xE0;
		buffer[2] = (byte) 2;
		buffer[3] = (byte) cmd;
		buffer[4] = (byte) value1;
		ToolClass.sendDataToCan(mContext, buffer);
   }
   
   /**
    * Same two-byte layout with type 0x84.
    */
   private void sendCmdH9(int posistion, int cmd){
	   byte[] buffer = new byte[10];
		buffer[0] = (byte) (3+ 1);
		buffer[1] = (byte) 0x84;
		buffer[2] = (byte) 2;
		buffer[3] = (byte) posistion;
		buffer[4] = (byte) cmd;
		ToolClass.sendDataToCan(mContext, buffer);
  }
   
   /**
    * Type 0xC6 frame whose position byte is always 0xAC.
    */
   private void sendData1( int cmd){
	   byte[] buffer = new byte[10];
		buffer[0] = (byte) (3+ 1);
		buffer[1] = (byte) 0xc6;
		buffer[2] = (byte) 2;
		buffer[3] = (byte) 0xac;
		buffer[4] = (byte) cmd;
		ToolClass.sendDataToCan(mContext, buffer);
   }
   /**
    * Same two-byte layout with type 0x71.
    */
   private void sendData1djzs(int posistion, int cmd) {
  	byte[] sendData = new byte[10];
	  sendData[0] = (byte) (3+1);
	  sendData[1] = (byte) 0x71;
	  sendData[2] = (byte) 2;
	  sendData[3] = (byte) posistion;
	  sendData[4] = (byte) cmd;
	  ToolClass.sendDataToCan(mContext, sendData);
	}  
   
   /**
    * cmd 1 gives 0x22, cmd 0 gives 0xCC, and any other value leaves byte 4 at zero; the tail bytes
    * 0x25 0x03 0xAA are always sent.
    */
   private void sendData33(int posistion, int cmd){
	   byte[] mFrameData = new byte[10];
	   mFrameData[0] = (byte) (6+1);
	   mFrameData[1] = (byte) 0x33;
	   // The cast binds to 4 alone, so this is (byte)4 + 1, giving 5.
	   mFrameData[2] = (byte) 4 + 1;
	   mFrameData[3] = (byte) posistion;//0x11,0x12,0x21
		if (cmd == 1) {
			mFrameData[4] = (byte) 0x22;
		} else if (cmd == 0) {
			mFrameData[4] = (byte) 0xcc;
		}
		mFrameData[5] = (byte) 0x25;
		mFrameData[6] = (byte) 0x3;
		mFrameData[7] = (byte) 0xaa;
		ToolClass.sendDataToCan(mContext, mFrameData);
  }
   
   /**
    * Shorter variant of sendData33 with two zero tail bytes and a length of 6.
    */
   private void sendData33_1(int posistion, int cmd){
	   byte[] mFrameData = new byte[10];
	   mFrameData[0] = (byte) (5+1);
	   mFrameData[1] = (byte) 0x33;
	   // Same precedence as above: the value is 4.
	   mFrameData[2] = (byte) 3+1;
	   mFrameData[3] = (byte) posistion;//0x11,0x12,0x21
		if (cmd == 1) {
			mFrameData[4] = (byte) 0x22;
		} else if (cmd == 0) {
			mFrameData[4] = (byte) 0xcc;
		}
		mFrameData[5] = (byte) 0x00;
		mFrameData[6] = (byte) 0x00;
		ToolClass.sendDataToCan(mContext, mFrameData);
  }
   
   private void hiworld_B70_Air_ctrl(int id) {
	   switch (id) {
		case R.id.left_time_add_btn:
			sendCmd_Hiworld_14_B70(0x02, 0x00);
			break;
		case R.id.left_time_sub_btn:
			sendCmd_Hiworld_14_B70(0x03, 0x00);
			break;
		case R.id.right_time_add_btn:
			sendCmd_Hiworld_14_B70(0x0B, 0x00);
			break;
		case R.id.right_time_sub_btn:
			sendCmd_Hiworld_14_B70(0x0C, 0x00);
			break;
			// wind
		case R.id.wind_sub_btn:
			sendCmd_Hiworld_14_B70(0x05, 0x00);
			break;
		case R.id.wind_add_btn:
			sendCmd_Hiworld_14_B70(0x04, 0x00);
			break;
			// mode
		case R.id.drive_state_btn:
			// The next mode command depends on the last reported wind_sta: 0x20, 0x40 and 0x50
			// have their own commands and any other value falls back to 0x08.
			switch (wind_sta) {
			case 0x20:
				sendCmd_Hiworld_14_B70(0x0A, 0x00);
				break;
			case 0x40:
				sendCmd_Hiworld_14_B70(0x09, 0x00);
				break;
			case 0x50:
				sendCmd_Hiworld_14_B70(0x11, 0x00);
				break;
			default:
				sendCmd_Hiworld_14_B70(0x08, 0x00);
				break;
			}
			break;
			// recycent
		case R.id.xh_circal_btn:
			// Circulation sends 0x12 only when cycle_sta is 0x10, and 0x06 in every other state.
			switch (cycle_sta) {
			case 0x10:
				sendCmd_Hiworld_14_B70(0x12, 0x00);
				break;
			default:
				sendCmd_Hiworld_14_B70(0x06, 0x00);
				break;
			}
			break;
		case R.id.ac_circal_btn:
			sendCmd_Hiworld_14_B70(0x0E, 0x00);
			break;
		case R.id.auto_circal_btn:
			sendCmd_Hiworld_14_B70(0x0D, 0x00);
			break;
		case R.id.front_window_btn:
			sendCmd_Hiworld_14_B70(0x01, 0x00);
			break;
		case R.id.rear_window_btn:
			sendCmd_Hiworld_14_B70(0x10, 0x00);
			break;
		case R.id.aircon_on_off_img:
			sendCmd_Hiworld_14_B70(0x07, 0x00);
			break;
		}
	}
   
   /**
    * Hiworld frame: length byte 6, sync bytes 0x5A 0xA5, payload length 2, command 0xD3, then
    * position and control value.
    */
   private void sendCmd_Hiworld_14_B70(int posisition, int controlcmd) {
		byte[] buffer = new byte[10];
		buffer[0] = (byte) (3 + 3);//长度
		buffer[1] = (byte) 0x5a;
		buffer[2] = (byte) 0xa5;
		buffer[3] = (byte) 2;
		buffer[4] = (byte) 0xd3;
		buffer[5] = (byte) posisition;
		buffer[6] = (byte) controlcmd;
		ToolClass.sendBroadcastsHiworld(mContext, buffer);
	}
   
   private void rzcQichen_Air_ctrl_down(int id) {
		switch (id) {

		case R.id.left_time_add_btn://主驾
			// For this can-set value the driver temperature step range is 0x20..0x40; otherwise it
			// is 0x00..0x0F. At a limit nothing is sent.
			if(ToolClass.getPvCansetValue()==1017025){
				// da must hold the latest status frame before any temperature or fan key, since
				// index 5, 6 or 7 is read without a null check.
				int maindriveTemp = da[6] & 0xff;
				if (maindriveTemp >= 0x20 && maindriveTemp < 0x40) {
					maindriveTemp ++;
					sendCmd8(0x13, maindriveTemp);
				}
			}else{
			int maindriveTemp = da[6] & 0xff;
			if (maindriveTemp >= 0x00 && maindriveTemp < 0x0F) {
					maindriveTemp ++;
					sendCmd8(0x13, maindriveTemp);
				}
			}
			break;
		case R.id.left_time_sub_btn://主驾_减
			if(ToolClass.getPvCansetValue()==1017025){
				int maindriveTemp = da[6] & 0xff;
				if (maindriveTemp > 0x20 && maindriveTemp <= 0x40 ) {
					maindriveTemp --;
					sendCmd8(0x13, maindriveTemp);
				}
			}else{
			int maindriveTemp = da[6] & 0xff;
			if (maindriveTemp > 0x00 && maindriveTemp <= 0x0F) {
					maindriveTemp --;
					sendCmd8(0x13, maindriveTemp);
				}
			}
			break;
		case R.id.right_time_add_btn://副驾
			if(ToolClass.getPvCansetValue()==1017025){
				int copilotTemp = da[7] & 0xff;
				if (copilotTemp >= 0x20 && copilotTemp < 0x40 ) {
					copilotTemp ++;
					sendCmd8(0x14, copilotTemp);
				}
			}else{
				int copilotTemp = da[7] & 0xff;
				if (copilotTemp >= 0x00 && copilotTemp < 0x0F) {
					copilotTemp ++;
					sendCmd8(0x14, copilotTemp);
				}
			}
			break;
		case R.id.right_time_sub_btn:
			if(ToolClass.getPvCansetValue()==1017025){
				int copilotTemp = da[7] & 0xff;
				if (copilotTemp > 0x20 && copilotTemp <= 0x40) {
					copilotTemp --;
					sendCmd8(0x14, copilotTemp);
				}
			}else{
				int copilotTemp = da[7] & 0xff;							
				if (copilotTemp > 0x00 && copilotTemp <= 0x0F) {
					copilotTemp --;
					sendCmd8(0x14, copilotTemp);
				}
			}
			break;
		case R.id.wind_sub_btn://风量减
			// The fan level is the low nibble of da[5] and is stepped within 0..7; at 0 decrease
			// and at 7 increase send nothing.
			int wind_sub = da[5] & 0x0F;
			if (wind_sub > 0x00 && wind_sub <= 0x07 ) {
				wind_sub --;
				sendCmd8(0x12, wind_sub);
			}
			break;
			
		case R.id.wind_add_btn://风量加
			int wind_add = da[5] & 0x0F;
			if (wind_add >= 0x00 && wind_add < 0x07) {
				wind_add ++;	
				sendCmd8(0x12, wind_add);
			}
			break;	
			
		case R.id.drive_state_btn://送风模式
			// Press sends value 1 and the matching release in rzcQichen_Air_ctrl_up sends 0 for
			// the same command.
			sendCmd8(0x11, 0x01);
			break;
		case R.id.xh_circal_btn:
			// cycle_sta picks which circulation command is pressed; the matching release in
			// rzcQichen_Air_ctrl_up uses the same test, so the state should not change between
			// press and release.
			if (cycle_sta==0) {
				sendCmd8(0x04, 0x01);
			}else {
				sendCmd8(0x05, 0x01);
			}
			break;
		case R.id.ac_circal_btn:
			sendCmd8(0x01, 0x01);
			break;
		case R.id.auto_circal_btn:
			sendCmd8(0x02, 0x01);
			break;
		case R.id.aircon_on_off_img:
			sendCmd8(0x00, 0x01);
			break;
		}
		
	}
	
	private void rzcQichen_Air_ctrl_up(int id) {
		switch (id) {
		case R.id.drive_state_btn:
			sendCmd8(0x11, 0x00);
			break;
		case R.id.xh_circal_btn:
			if (cycle_sta==0) {
				sendCmd8(0x04, 0x00);
			}else {
				sendCmd8(0x05, 0x00);
			}
			break;
		case R.id.ac_circal_btn:
			sendCmd8(0x01, 0x00);
			break;
		case R.id.auto_circal_btn:
			sendCmd8(0x02, 0x00);
			break;
		case R.id.aircon_on_off_img:
			sendCmd8(0x00, 0x00);
			break;
		}
	}
	
	//huatai_hm_s5_8a
	private  void hmS5sendCmd(){
		// p steps 1,2,3,4 and wraps to 0 after 4, so each call sends the next step and the fifth
		// call starts over at 1.
		p++;
		if (p==0x01) {
			sendCmd_8a(0x08, p);
		}
		if (p==0x02) {
			sendCmd_8a(0x08, p);
		}
		if (p==0x03) {
			sendCmd_8a(0x08, p);
		}
		if (p==0x04) {
			sendCmd_8a(0x08, p);
			p=0;
			
		}
	}
}
