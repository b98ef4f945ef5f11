/*
 * Shows the climate-control state decoded from CAN frames and turns taps on its controls into
 * outgoing CAN command frames. The mUser value, read once from ToolClass, selects three things:
 * which views updataView shows, which decoder initDataState runs on a hex frame string, and which
 * command family onClick uses. Each decoder parses the string to bytes, skips a frame identical to
 * the previous one, and sets view images from bit fields. It also keeps flags and the frame in
 * data, which onClick reads to choose toggled or stepped values. The static aircon field exposes
 * the running instance, and a 6-second Handler timer closes the screen unless it was opened
 * without service data. The last frame string is saved to SharedPreferences on destroy and
 * reloaded as the fallback state.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garviria.canbus.CanbusBackAirconContral;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

/**
 * 空调控制
 */
public class DasautoMagotanAircon extends Activity implements
		View.OnClickListener {
	/**
	 * Position codes written into byte 3 of RaiseSendCmd frames; the value sent with each goes in
	 * byte 4.
	 */
	private final static int Ping = 180;//平推
	private final static int Xia = 181;//向下吹风
	private final static int Drive_state = 182;

	private final static int driver_heat_time = 184;
	private final static int passenger_heat_time = 185;
	private final static int Rear_time = 186;
	/**
	 * Position codes for sendCmdXbs, used only by the 4001003 branch of onClick. xbs_manual and
	 * xbs_window both send code 14; onClick pairs it with 0x00 for the auto button, 0x02 for the
	 * front-window button and 0x01 for MAX.
	 */
	private final static int xbs_manual = 14;
	private final static int xbs_rear_swt = 4;
	private final static int xbs_dual = 3;
	private final static int xbs_ON_OFF = 1;
	private final static int xbs_drive_heat = 11;
	private final static int xbs_passenger_heat = 12;
	private final static int xbs_main_wind = 10;
	private final static int xbs_rear_time = 13;
	private final static int xbs_AC = 2;
	private final static int xbs_circle = 5;
	private final static int xbs_ping = 6;
	private final static int xbs_xia = 7;
	private final static int xbs_drivestate = 8;
	private final static int xbs_window = 14;
	private final static int xbs_fq = 9;
	private final static int xbs_heating = 16;
	private final static int xbs_purification = 15;
	
	/**
	 * More RaiseSendCmd position codes; onClick also passes some codes (189, 190, 192) as
	 * literals.
	 */
	private final static int alc_time = 191;
	private final static int AC = 190;
	private final static int rear_window_lock = 188;
	private final static int front_window = 187;
	private final static int Crh = 173;//Crh热度
	private final static int Prh = 174;//Prh热度
	private final static int rear_window = 170;
	private final static int Dual = 179;
	private final static int AQS = 176;
	private final static int FengQiang = 177;
	private final static int ON_OFF = 178;
	private final static int Wind_up = 183;//风扇   
	private final static int Purification = 175;//净化
	
	private final static int WHEEL_HEATING = 172;//方向盘加热
	/**
	 * Fan-speed images for speeds 0 to 7; windSpeed clamps its index to 7 before looking up an
	 * entry here.
	 */
	private int[] windImgId = { R.drawable.fengsu0, R.drawable.fengsu1,
			R.drawable.fengsu2, R.drawable.fengsu3, R.drawable.fengsu4,
			R.drawable.fengsu5, R.drawable.fengsu6, R.drawable.fengsu7 };
	/**
	 * Fan-strength images indexed by the low two bits of byte 9 of a frame.
	 */
	private int[] fengqiang_img = { R.drawable.magotan_fengqiang_low,
			R.drawable.magotan_fengqiang_mid, R.drawable.magotan_fengqiang_max };

	/**
	 * Two-entry image pairs: setImageViewState picks index 0 when the tested bit is clear and
	 * index 1 when it is set.
	 */
	private int[] ac_img = { R.drawable.hm_ac2_n, R.drawable.hm_ac2_d };
	private int[] auto_img = { R.drawable.hm_auto2_n, R.drawable.hm_auto2_d };
	private int[] daul_img = { R.drawable.hm_daul2_n, R.drawable.hm_daul2_d };
	private int[] qianchuang_img = { R.drawable.hm_front_n,
			R.drawable.hm_front_d };
	private int[] houchuang_img = { R.drawable.hm_rear_n, R.drawable.hm_rear_d };
	// 左上
	private ImageView left_wind_chuang, left_wind_liner, left_wind_down;
	// 右上
	private ImageView right_wind_chuang, right_wind_liner, right_wind_down;
	// 空调按钮
	private ImageView ac, auto, dual, qianchuang, houchuang, rearLock;

	// 空调模式
	private ImageView wind_state, wind_liner, wind_down;

	// 空调内外循环
	private ImageView circle;

	// 最大化
	private ImageView max;
	// AQS
	private ImageView aqs;
	// 风圈
	private ImageView wind;
	// 模式
	private ImageView eco;
	// 风强
	private ImageView fengqiang;
	// 开关
	private ImageView on_off;
	// 温度
	private TextView l_time_text, r_time_text, rear_time_text, on_off_text;
	// 左加热
	private ImageView l_drive_time;
	// 右加热
	private ImageView r_drive_time;
	// 加热
	private ImageView heating;
	// 加热标示
	private TextView heat_text;
	// 净化
	private ImageView purification;
	// 净化标示
	private TextView purification_text;
	// 左温度加
	private Button l_time_add;
	// 左温度减
	private Button l_time_sub;
	// 右温度减
	private Button r_time_sub;
	// 右温度加
	private Button r_time_add;
	// 后排温度减
	private Button rear_time_sub;
	// 后排温度加
	private Button rear_time_add;
	/**
	 * Made visible only for mUser 2001002 and 21001002 in updataView; their taps are handled in
	 * that branch of onClick.
	 */
	private Button btnWheelHeat, btnPurify, btnRightSet;

	/**
	 * Shown for mUser 1001002 and 1001003; its background follows bit 7 of byte 8 in
	 * Raise_DasAuto_2017.
	 */
	private Button Steering_wheel_heatingbtn;

	private Context mContext;
	/**
	 * Last frame string passed to initDataState; onDestroy saves it under "aircondata" so a later
	 * launch without service data can redraw it.
	 */
	private String strDataG;
	/**
	 * Copies of bits from the last accepted frame, each 0 or 1 except windflag (fan speed),
	 * windstrong and the heat levels; onClick reads them to send the opposite or the next value.
	 */
	private int aironoffflag, dualflag, windflag, acmaxmode, reallockflag,
			aqsflag, autoflag, winddirmode, windstrong, acflag, aircircle,
			Steering_wheel_heating,l_heating, r_heating, heat,purificate;

	/**
	 * Button backgrounds used by setImageViewStateBtn: index 0 when the bit is clear, index 1 when
	 * it is set.
	 */
	private int[] btn_style_id = { R.drawable.dasauto_golf_aircon_btn,
			R.drawable.dasauto_golf_aircon_btn_d };
	/**
	 * Same pairing for setImageViewStateImg, which draws the eco indicator.
	 */
	private int[] btn_style1_id = { R.drawable.dasauto_golf_aircon_btn1,
			R.drawable.dasauto_golf_aircon_btn1_d };
	/**
	 * Heat-level images for levels 0 to 3, indexed by a three-bit field of byte 8.
	 */
	private int[] timeImgId = { R.drawable.magotan_jindu0,
			R.drawable.magotan_jindu1, R.drawable.magotan_jindu2,
			R.drawable.magotan_jindu3, };

	/**
	 * da holds the most recently parsed frame. data is assigned only when a frame passes the
	 * duplicate check, and onClick ignores every tap while data is still null.
	 */
	private byte[] da,data;
	private TextView eco_text;
	/**
	 * Set in onCreate and cleared in destroyView and onDestroy, so getInstance returns null once
	 * the screen is closing.
	 */
	public static DasautoMagotanAircon aircon;
	/**
	 * Read once when the activity is constructed; every switch on it in this class does nothing
	 * for values it does not list.
	 */
	private int mUser = ToolClass.getPvCansetValue();
	/**
	 * Hex string of the last accepted frame after masking; each new masked frame is compared with
	 * it so an unchanged state is not redrawn.
	 */
	private String pre_strData;
	/**
	 * True when the screen was opened without a service bundle; delayUpdate then never arms the
	 * close timer.
	 */
	private boolean bManuflag = false;
	/**
	 * xbs_time_flag, feng, fengsu, wind_model and rear_time are filled by Xbs_DasAuto_2017 for the
	 * 4001003 branch of onClick. wheelFlag and purityFlag come from Xinpu_DasAuto_2017 for the
	 * 2001002 and 21001002 branch.
	 */
	private int xbs_time_flag,feng,fengsu,wind_model,rear_time,wheelFlag,xh,rear_Lock,purityFlag;
	/**
	 * raise_wind_* hold the masked bits themselves (0x80, 0x40, 0x20 or 0), which is why onClick
	 * compares them with those masks rather than with 1.
	 */
	private int lDriveHeatFlag,rDriveHeatFlag,raise_wind_liner,raise_wind_up,raise_wind_down,on_off_flag;
	/**
	 * Raw temperature bytes 5 and 6 from the last 0x21 frame. The 4001003 buttons step them within
	 * 0x00 to 0x1c and jump between 0x1c and 0x1f.
	 */
	private int l_time, r_time;
	private int sync_flag = 0,aqs_flag;
	private Button front_wind_add,front_wind_sub,rear_wind_add,rear_wind_sub;
	private ImageView front_max,front_wind,rear_wind;
	private SharedPreferences mPreferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dasauto_golf_aircon);
		aircon = this;
		mContext = this;
		// findView must run first: updataView and the decoders use the views it looks up, and
		// updataView reads the four LinearLayouts assigned at its end.
		findView();
		updataView();
		initRam();

		// Two sendCmdTo frames with positions 0x21 and 0xfb, the same values the decoders look for
		// in byte 1 of incoming frames. queryData then sends position 0x21 again.
		sendCmdTo(0x21,0x00);
		sendCmdTo(0xfb,0x00);
		queryData();
		Bundle bundle = getIntent().getBundleExtra("serviceBundleType");
		
		// The saved state is read before the bundle is checked so it can serve as the fallback
		// when no service data came with the intent.
		mPreferences = mContext.getSharedPreferences("Dasauto2017", Context.MODE_PRIVATE);
		String strData = ToolClass.readData("aircondata",mPreferences);
		if (bundle != null) {
			// The flag is set before initDataState because initDataState calls delayUpdate, which
			// reads it to decide whether to arm the close timer.
			bManuflag = false;
			strData = bundle.getString("canbusArray");
			initDataState(strData);
		} else {
			// opened without service data: show the saved state and keep the view open
			bManuflag = true;
			initDataState(strData);
		}
	}

	/**
	 * Same 10-byte layout as sendCmdTo, with header 0x90, position 0x21 and value 0x00; bytes 5 to
	 * 9 stay zero.
	 */
	private void queryData(){
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x90;
		send[2] = 0x02;
		send[3] = 0x21;
		send[4] = 0x00;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	
	/**
	 * Zeroes the toggle copies read by onClick; the other int state fields keep Java's default of
	 * 0.
	 */
	private void initRam() {
		aironoffflag = 0;
		dualflag = 0;
		windflag = 0;
		acmaxmode = 0;
		reallockflag = 0;
		aqsflag = 0;
		autoflag = 0;
		winddirmode = 0;
		windstrong = 0;
		acflag = 0;
		aircircle = 0;
		Steering_wheel_heating = 0;
	}

	/**
	 * Looks up the views and registers this activity as their click listener; the texts,
	 * front_wind, fengqiang and eco get no listener and only display state.
	 */
	private void findView() {
		findViewById(R.id.haima_v70_return).setOnClickListener(this);

		left_wind_chuang = (ImageView) findViewById(R.id.left_wind_chuang);
		left_wind_liner = (ImageView) findViewById(R.id.left_wind_right);
		left_wind_down = (ImageView) findViewById(R.id.left_wind_down);

		right_wind_chuang = (ImageView) findViewById(R.id.right_wind_chuang);
		right_wind_liner = (ImageView) findViewById(R.id.right_wind_left);
		right_wind_down = (ImageView) findViewById(R.id.right_wind_down);

		wind_liner = (ImageView) findViewById(R.id.dasauto_golf_aircon_ping);
		wind_liner.setOnClickListener(this);

		wind_down = (ImageView) findViewById(R.id.dasauto_golf_aircon_xia);
		wind_down.setOnClickListener(this);

		l_time_text = (TextView) findViewById(R.id.left_time_text);
		r_time_text = (TextView) findViewById(R.id.right_time_text);
		rear_time_text = (TextView) findViewById(R.id.rear_time_text);
		on_off_text = (TextView) findViewById(R.id.dasauto_golf_aircon_off_text);
		l_drive_time = (ImageView) findViewById(R.id.left_drive_time);
		l_drive_time.setOnClickListener(this);
		r_drive_time = (ImageView) findViewById(R.id.right_drive_time);
		r_drive_time.setOnClickListener(this);

		l_time_add = (Button) findViewById(R.id.left_time_add_btn);
		l_time_add.setOnClickListener(this);
		l_time_sub = (Button) findViewById(R.id.left_time_sub_btn);
		l_time_sub.setOnClickListener(this);

		r_time_sub = (Button) findViewById(R.id.right_time_sub_btn);
		r_time_sub.setOnClickListener(this);
		r_time_add = (Button) findViewById(R.id.right_time_add_btn);
		r_time_add.setOnClickListener(this);

		rear_time_sub = (Button) findViewById(R.id.rear_time_sub_btn);
		rear_time_sub.setOnClickListener(this);
		rear_time_add = (Button) findViewById(R.id.rear_time_add_btn);
		rear_time_add.setOnClickListener(this);
		front_wind_sub = (Button) findViewById(R.id.wind_sub_btn);
		front_wind = (ImageView) findViewById(R.id.wind_state_img);
		front_wind_sub.setOnClickListener(this);
		front_wind_add = (Button) findViewById(R.id.wind_add_btn);
		front_wind_add.setOnClickListener(this);

		
		Steering_wheel_heatingbtn = (Button) findViewById(R.id.Steering_wheel_heatingbtn);
		Steering_wheel_heatingbtn.setOnClickListener(this);

		
		on_off = (ImageView) findViewById(R.id.dasauto_golf_aircon_off);
		on_off.setOnClickListener(this);

		max = (ImageView) findViewById(R.id.dasauto_golf_aircon_max);
		max.setOnClickListener(this);

		wind_state = (ImageView) findViewById(R.id.drive_state_btn);
		wind_state.setOnClickListener(this);

		circle = (ImageView) findViewById(R.id.xh_circal_btn);
		circle.setOnClickListener(this);

		ac = (ImageView) findViewById(R.id.ac_circal_btn);
		ac.setOnClickListener(this);

		auto = (ImageView) findViewById(R.id.auto_circal_btn);
		auto.setOnClickListener(this);

		dual = (ImageView) findViewById(R.id.daul_circal_btn);
		dual.setOnClickListener(this);

		qianchuang = (ImageView) findViewById(R.id.front_window_btn);
		qianchuang.setOnClickListener(this);

		houchuang = (ImageView) findViewById(R.id.rear_window_btn);
		houchuang.setOnClickListener(this);

		rearLock = (ImageView) findViewById(R.id.dasauto_golf_aircon_rear_lock);
		rearLock.setOnClickListener(this);

		aqs = (ImageView) findViewById(R.id.dasauto_golf_aircon_aqs);
		aqs.setOnClickListener(this);

		wind = (ImageView) findViewById(R.id.dasauto_golf_aircon_fengqiang);
		wind.setOnClickListener(this);

		fengqiang = (ImageView) findViewById(R.id.dasauto_golf_aircon_fengqiang_img);

		eco = (ImageView) findViewById(R.id.dasauto_golf_aircon_eco);
		eco_text = (TextView) findViewById(R.id.dasauto_golf_aircon_eco_text);
		
		heating = (ImageView) findViewById(R.id.dasauto_golf_aircon_heating);
		heat_text = (TextView) findViewById(R.id.dasauto_golf_aircon_heating_text_1);
		heating.setOnClickListener(this);
		purification = (ImageView) findViewById(R.id.dasauto_golf_aircon_purification);
		purification_text = (TextView) findViewById(R.id.dasauto_golf_aircon_purification_text);
		purification.setOnClickListener(this);

		// 方向盘加热
		btnWheelHeat = (Button) findViewById(R.id.haima_v70_fxpjr);
		btnWheelHeat.setOnClickListener(this);

		// 净化控制
		btnPurify = (Button) findViewById(R.id.haima_v70_jhkq);
		btnPurify.setOnClickListener(this);

		// 后置设置
		btnRightSet = (Button) findViewById(R.id.haima_v70_ytf);
		btnRightSet.setOnClickListener(this);

		// Fills imageid in ImageId order: indexes 0-3 are the leftzl buttons, 4-7 rightzl, 8-11
		// leftjr and 12-15 rightjr. Raise_DasAuto_2017 relies on this grouping when it lights one
		// button per group.
		for (int i = 0; i < ImageId.length; i++) {
			imageid[i] = ((Button) findViewById(ImageId[i]));
			findViewById(ImageId[i]).setOnClickListener(this);
		}

		leftzl = (LinearLayout) findViewById(R.id.leftzl);
		rightzl = (LinearLayout) findViewById(R.id.rightzl);
		leftjr = (LinearLayout) findViewById(R.id.leftjr);
		rightjr = (LinearLayout) findViewById(R.id.rightjr);
	}

	/**
	 * Adjusts the layout per mUser; values not listed keep the layout defaults.
	 */
	private void updataView() {
		switch (mUser) {
		case 5001003:
			houchuang.setVisibility(View.GONE);
			break;
		// These values reveal the airflow buttons, the four level-button groups and the
		// steering-wheel button, which only their onClick branch handles.
		case 1001002:
		case 1001003:
			houchuang.setVisibility(View.GONE);
			eco.setVisibility(View.GONE);
			eco_text.setText("");
			wind_state.setBackgroundResource(R.drawable.dasauto_wind_up);
			
			wind_down.setVisibility(View.VISIBLE);
			wind_liner.setVisibility(View.VISIBLE);
			
			leftjr.setVisibility(View.VISIBLE);
			leftzl.setVisibility(View.VISIBLE);
			rightjr.setVisibility(View.VISIBLE);
			rightzl.setVisibility(View.VISIBLE);
			Steering_wheel_heatingbtn.setVisibility(View.VISIBLE);
			break;
		// Shows the three extra buttons handled in the 2001002/21001002 onClick branch and
		// relabels btnRightSet with the rear_set string.
		case 2001002:
		case 21001002:
			findViewById(R.id.dasauto_golf_aircon_eco_text).setVisibility(View.GONE);
			btnWheelHeat.setVisibility(View.VISIBLE);
			btnRightSet.setVisibility(View.VISIBLE);
			btnPurify.setVisibility(View.VISIBLE);
			btnRightSet.setText(getResources().getString(R.string.rear_set));
			break;
			
		case 4001003:

			eco.setVisibility(View.GONE);
			eco_text.setText("");
			aqs.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn1);
			houchuang.setVisibility(View.GONE);
			break;
		
		case 4001011:

			eco.setVisibility(View.GONE);
			eco_text.setText("");
			break;
		default:
			break;
		}
	}

	/**
	 * Entry point for every state update. It restarts the close timer, remembers the raw string
	 * for saving and routes it to the decoder for mUser; it is public, so it can be called on the
	 * instance getInstance returns.
	 */
	public void initDataState(String strData) {
		delayUpdate();// Airconditioned state change to delay the action
		strDataG = strData;
		switch (mUser) {
		case 1001002:
		case 1001003:
			Raise_DasAuto_2017(strData);
			break;
			
		case 2001002:
		case 5001003:
		case 21001002:
			Xinpu_DasAuto_2017(strData);
			break;
		case 4001003:
			Xbs_DasAuto_2017(strData);
			break;
		case 4001011:
			Xbs_16_MingRui(strData);
			break;
		default:
			break;
		}
	}

	/**
	 * Decoder for mUser 4001011. Unlike the others it redraws on every frame and does not store
	 * the frame in data, and onClick has no branch for this value.
	 */
	private void Xbs_16_MingRui(String strData){
		boolean bAcOnOff = false;
		if (strData != null && strData != "") {
			da  = ToolClass.strToBytes(strData);
			int temp;
				
				// Byte 1 is the frame type; the combined test passes only when it equals 0x03.
				if ((da[1]==0x03||da[1]==0x15) && da[1] == 0x03) {
					// Bit 7 of byte 3 drives the ON/OFF button and aironoffflag.
					if((da[3]&0x80)==0x80){
						on_off.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
						on_off_text.setText("ON");
						aironoffflag = 1;
					}else{
						on_off.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
						on_off_text.setText("OFF");
						aironoffflag = 0;
					}
		
					setImageViewState(ac, da[3], 6, ac_img);// AC

					setImageViewState(auto, da[3], 3, auto_img);// AUTO

					setImageViewStateBtn(dual, da[3], 2);
					setImageViewStateBtn(rearLock, da[3], 0);// REARLOCK
		
					setImageViewState(qianchuang, da[3], 1, qianchuang_img);// FRONT WIN
					
					setImageViewState(houchuang, da[7], 6, houchuang_img);// REAR WIN
					
					// Bit 5 of byte 3 selects between the two circulation images.
					if ((da[3] & 0x20) == 0x20) {
						circle.setBackgroundResource(R.drawable.moshi2_d);
					} else {
						circle.setBackgroundResource(R.drawable.moshi1_d);
					}				
					setImageViewStateBtn(max, da[7], 3);
		
					// The low nibble of byte 4 is fan speed; windSpeed shows at most level 7, so 9
					// would display as 7.
					temp = da[4] & 0x0f;
					windSpeed(front_wind, temp, 7);
					setImageViewState(qianchuang, da[3], 1, qianchuang_img);// FRONT WIN
					
					setImageViewState(houchuang, da[7], 6, houchuang_img);// REAR WIN

					// Bits 7, 6 and 5 of byte 4 each show or hide a left/right pair of airflow
					// arrows.
					setWindDir(left_wind_chuang, right_wind_chuang, da[4], 7);
					setWindDir(left_wind_liner, right_wind_liner, da[4], 6);
					setWindDir(left_wind_down, right_wind_down, da[4], 5);	

					//主副司机加热
					l_drive_time.setVisibility(View.VISIBLE);
					r_drive_time.setVisibility(View.VISIBLE);
					// Both heat images are made visible first, so an image hidden by an earlier
					// zero level reappears, and a zero level then hides it again. Byte 8 holds the
					// left level in bits 4-6 and the right in bits 0-2; 0x21 gives left image 2
					// and right image 1.
					int lw = da[8] & 0x07;
					int lw1 = (da[8] & 0x70);
					if((da[8] & 0x70) == 0x00){
						l_drive_time.setVisibility(View.INVISIBLE);
					}else if((da[8] & 0x70) == 0x10){
						l_drive_time.setBackgroundResource(timeImgId[1]);
					}else if((da[8] & 0x70) == 0x20){
						l_drive_time.setBackgroundResource(timeImgId[2]);
					}else if((da[8] & 0x70) == 0x30){
						l_drive_time.setBackgroundResource(timeImgId[3]);
					}
					if((da[8] & 0x07) == 0x00){
						r_drive_time.setVisibility(View.INVISIBLE);
					}else if((da[8] & 0x07) == 0x01){
						r_drive_time.setBackgroundResource(timeImgId[1]);
					}else if((da[8] & 0x07) == 0x02){
						r_drive_time.setBackgroundResource(timeImgId[2]);
					}else if((da[8] & 0x07) == 0x03){
						r_drive_time.setBackgroundResource(timeImgId[3]);					
					}
					setImageViewStateBtn(rearLock, da[3], 0);// REAR LOCK
					//AQS 
					setImageViewStateBtn(aqs, da[7], 5);
					//风强
					temp = da[9] & 0x03;
					// The low two bits of byte 9 pick the fan-strength image.
					fengqiang.setBackgroundResource(fengqiang_img[temp]);
		
					// Bit 0 of byte 7 selects Fahrenheit. In that case 0x00 shows LO, 0x1f HI,
					// 0x7f a blank, and any other value v shows v + 59, so 15 gives 74 °F.
					// Otherwise both sides go through the Celsius helper.
					if((da[7] & 0x01) == 1){									
						temp = da[5] & 0xff;
						if (temp == 0x00) {
							l_time_text.setText("LO");
						} else if (temp == 0x1f) {
							l_time_text.setText("HI");
						} else if (temp == 0x7f) {
							l_time_text.setText(" ");
						} else {
								int t = (temp + 59);
								l_time_text.setText(t + "\u2109");
						}
						temp = da[6] & 0xff;
						if (temp == 0x00) {
							r_time_text.setText("LO");
						} else if (temp == 0x1f) {
							r_time_text.setText("HI");
						} else if (temp == 0x7f) {
							r_time_text.setText(" ");
						} else {
								int t = (temp + 59);
								r_time_text.setText(t + "\u2109");
						}
					}else{
						Xbs_16_MingRui_wd(l_time_text,da[5],bAcOnOff);
						Xbs_16_MingRui_wd(r_time_text,da[6],bAcOnOff);
						
					}

					
				}
				// Type 0x15 frames carry only the rear temperature, in byte 4, on the same
				// half-degree Celsius scale as Xbs_16_MingRui_wd.
				if (da[1] == 0x15) {	
					temp = da[4] & 0xff;
					if (temp == 0x00) {
						rear_time_text.setText("LO");
					} else if (temp == 0x1f) {
						rear_time_text.setText("HI");
					} else if (temp == 0x7f) {
						rear_time_text.setText(" ");
					} else {
						double t = temp / 2.0f;
						t += 15.5;
						rear_time_text.setText(t + "\u2103");
					}
				}
		}
	}
	/**
	 * Celsius formatter for mUser 4001011: 0x1f is HI, 0x00 LO, 0x7f a blank, otherwise v / 2 +
	 * 15.5 degrees, so 0x22 (34) gives 32.5 °C.
	 */
	private void Xbs_16_MingRui_wd(TextView mtTextView,byte x,boolean bAcOnOff){
		int temp = x & 0xff;
		if (temp == 0x1f) {
			mtTextView.setText("HI");
		} else if (temp == 0x00) {
			mtTextView.setText("LO");
		} else if (temp == 0x7f) {
			mtTextView.setText(" ");
		} else{
			double t = temp / 2.0f;
			t += 15.5;
			mtTextView.setText(t + "\u2103");
		}
	}
	
	
	/**
	 * Decoder for mUser 4001003, handling two frame types. Type 0x21 carries the main state and is
	 * redrawn only when it differs from the previous frame; type 0xfb carries rear temperature,
	 * heating and purification and is applied every time. Frames shorter than 10 bytes return
	 * before any index is read.
	 */
	private void Xbs_DasAuto_2017(String strData) {
		boolean bAcOnOff = false;
		if (strData != null && strData != "") {
			da  = ToolClass.strToBytes(strData);
			if(da.length<10){
				return;
			}

			if(da[1] == 0x21){
				// clear bit 4 and the last byte before comparing with the previous frame
				da[4] = (byte) (da[4] & 0xef);
				
				// Zeroing the last byte and bit 4 of byte 4 means two frames that differ only
				// there give the same hex string and are skipped. The masked bytes stay in da and
				// data, so later reads of byte 4 never see bit 4.
				da[da.length - 1] = 0;
				String str = ToolClass.bytesToHexString(da);
				if (!str.equals(pre_strData)) {
					data = da;

					// These copies let onClick step from the current values: feng is fan strength,
					// fengsu fan speed, wind_model the three airflow bits under mask 0xE0, and
					// l_time and r_time the raw temperature bytes.
					feng  = da[9] & 0x03;				
					fengsu = da[4] & 0x0F;
					wind_model = da[4] & 0xE0;					
					l_time = da[5] & 0xff;
					r_time = da[6] & 0xff;
					pre_strData = str;
					if((da[3]&0x80)==0x80){
						on_off.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
						on_off_text.setText("ON");
					}else{
						on_off.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
						on_off_text.setText("OFF");
					}
		
					setImageViewState(ac, da[3], 6, ac_img);// AC

					setImageViewState(auto, da[3], 3, auto_img);// AUTO

					setImageViewStateBtn(dual, da[3], 2);
					setImageViewStateBtn(rearLock, da[3], 0);// REARLOCK
		
					setImageViewState(qianchuang, da[3], 1, qianchuang_img);// FRONT WIN
					
					setImageViewState(houchuang, da[7], 6, houchuang_img);// REAR WIN
					
					//AQS
					setImageViewStateBtn(aqs, da[7], 5);
					//ECO
		
					setImageViewStateImg(eco, da[7], 4);
		
					//MAX
					setImageViewStateBtn(max, da[7], 3);

					if ((da[3] & 0x20) == 0x20) {
						circle.setBackgroundResource(R.drawable.moshi2_d);
					} else {
						circle.setBackgroundResource(R.drawable.moshi1_d);
					}				
				
					setWindDir(left_wind_chuang, right_wind_chuang, da[4], 7);
					setWindDir(left_wind_liner, right_wind_liner, da[4], 6);
					setWindDir(left_wind_down, right_wind_down, da[4], 5);	
		
					int	temp = da[4] & 0x0f;
					windSpeed(front_wind, temp, 7);
					// The unit bit is kept in a field because 0xfb frames format the rear
					// temperature with the unit from the latest 0x21 frame; before any 0x21 frame
					// it is 0, the Celsius format.
					xbs_time_flag = da[7] & 0x01;
					xbs_calcTemp(l_time_text,da[5],xbs_time_flag,bAcOnOff);
					xbs_calcTemp(r_time_text,da[6],xbs_time_flag,bAcOnOff);
		            // getState(da[8], 4, 3) extracts bits 4-6 and getState(da[8], 0, 3) bits 0-2,
		            // so 0x13 gives left level 1 and right level 3.
		            temp = getState(da[8], 4, 3);
					l_drive_time.setBackgroundResource(timeImgId[temp]);
					temp = getState(da[8], 0, 3);
					r_drive_time.setBackgroundResource(timeImgId[temp]);
					//风强
					temp = da[9] & 0x03;
					fengqiang.setBackgroundResource(fengqiang_img[temp]);
				}
			}
			// The byte cast is needed because da[1] is a signed byte: 0xfb reads as -5 and would
			// never equal the int 251.
			if(da[1] == (byte) 0xfb){
					int temp = da[3] & 0x80;
					rear_time = da[4] & 0xff;
					
					// Rear temperature is redrawn only when bit 7 of byte 3 is set, but rear_time
					// is updated either way, so the rear buttons step from the received value.
					if(temp == 128){
						xbs_calcTemp(rear_time_text,da[4],xbs_time_flag,bAcOnOff);
						
					}
					setImageViewStateBtn(heating,da[3],4);
					setImageViewStateBtn(purification,da[3],6);
		
				// heat (bit 4) and purificate (bit 6) decide which value the heating and
				// purification taps send in onClick.
				heat = da[3] >> 4 & 0x01;
				purificate = da[3] >> 6 & 0x01;
			}
		}
	}
	
	/**
	 * Formats a raw temperature byte: 0x1f is HI and 0x00 LO whatever the unit. With flag 0 it
	 * computes v / 2 + 15 + v % 2 and appends .5 when v is even and .0 when odd, which equals v /
	 * 2 + 15.5: 32 gives 31.5 °C and 33 gives 32.0 °C. With flag 1 it shows v + 59 °F.
	 */
	private void xbs_calcTemp(TextView mtTextView, byte da, int flag,boolean bAcOnOff) {
		int temp = da & 0xff;
		if (temp == 0x1f) {
			mtTextView.setText("HI");
		} else if (temp == 0x00) {
			mtTextView.setText("LO");
		} else if (flag == 0) {
			int t = temp / 2;
			int p = temp % 2;
			t += 15;
			t = t + p;
			if(p ==0){
				String s = String.valueOf(t);
				mtTextView.setText(new StringBuilder(s).append(".5"+"\u2103").toString());
			}else{
				String s = String.valueOf(t);
				mtTextView.setText(new StringBuilder(s).append(".0"+"\u2103").toString());
			}
		} else {
			int t = temp + 59;
			String s = String.valueOf(t);
			mtTextView.setText(new StringBuilder(s).append(" "+(char)0x2109).toString());
		}
	}
	
	/**
	 * Decoder for mUser 1001002 and 1001003. After the same masking and duplicate check as the
	 * other decoders, it stores each toggle bit in a flag for onClick, redraws the buttons, and
	 * lights one button in each of the four level groups from bytes 8 and 9.
	 */
	private void Raise_DasAuto_2017(String strData) {
		if (strData != null && strData != "") {		
			da = ToolClass.strToBytes(strData);
			da[4] = (byte) (da[4] & 0xef);
			da[da.length-1]=0;
			String str =  ToolClass.bytesToHexString(da);
			if(!str.equals(pre_strData)){
				data = da;
				pre_strData = str;
				//			ON/OFF
				if((da[3]&0x80)==0x80){
					on_off.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
					on_off_text.setText("ON");
					aironoffflag = 1;
				}else{
					on_off.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
					on_off_text.setText("OFF");
					aironoffflag = 0;
				}
				//AC
				if((da[3]&0x40)==0x40){
					acflag = 1;
				}else{
					acflag = 0;
				}
				//Dual ON/OFF
				if((da[3]&0x04)==0x04){
					dualflag = 1;
				}else{
					dualflag = 0;
				}
				//REAR LOCK标志
				if((da[3] & 0x01) == 0x01){
					reallockflag = 1;
				}else{
					reallockflag = 0;
				}
				//最大除霜标志
				if((da[7] & 0x08) == 0x08){
					acmaxmode = 1;
				}else{
					acmaxmode = 0;
				}
				//AQS标志
				if((da[7] & 0x20) == 0x20){
					aqsflag = 1;
				}else{
					aqsflag = 0;
				}
				//AUTO标志
				if((da[3] & 0x08) == 0x08){
					autoflag = 1;
				}else{
					autoflag = 0;
				}
	
				if ((da[3] & 0x20) == 0x20) {
					aircircle = 1;
				} else {
					aircircle = 0;
				}
				//AC
				setImageViewState(ac, da[3], 6, ac_img);// AC
				//AUTO
				setImageViewState(auto, da[3], 3, auto_img);// AUTO
				setImageViewStateBtn(dual, da[3], 2);
				setImageViewStateBtn(rearLock, da[3], 0);// REARLOCK
	//			FRONT WIN
				setImageViewState(qianchuang, da[7], 7, qianchuang_img);// FRONT WIN
				setImageViewState(houchuang, da[7], 6, houchuang_img);// REAR WIN
	//			AQS
				setImageViewStateBtn(aqs, da[7], 5);
	//			ECO
				setImageViewStateImg(eco, da[7], 4);
				setImageViewStateBtn(max, da[7], 3);
	//			内外循环
				if ((da[3] >> 5 & 0x01) == 1) {
					circle.setBackgroundResource(R.drawable.moshi2_d);
				} else {
					circle.setBackgroundResource(R.drawable.moshi1_d);
				}
				// Bit 7 of byte 8 drives the steering-wheel heating button and the flag its toggle
				// reads.
				if((da[8]&0x80)==0x80){
					Steering_wheel_heating = 1;
					Steering_wheel_heatingbtn.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
				}else{
					Steering_wheel_heating = 0;
					Steering_wheel_heatingbtn.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
				}
	
				// These keep the masked bit values rather than 0/1; onClick compares them with
				// 0x80, 0x40 and 0x20.
				raise_wind_up = da[4]&0x80;
				raise_wind_liner = da[4]&0x40;
				raise_wind_down = da[4]&0x20;
				//左上
				setWindDir(left_wind_chuang, right_wind_chuang, da[4], 7);
				setWindDir(left_wind_liner, right_wind_liner, da[4], 6);
				setWindDir(left_wind_down, right_wind_down, da[4], 5);	
				//风
				int	temp = da[4] & 0x0f;			
				windflag = temp;
				windSpeed(front_wind, temp, 7);
	//			温度
				int flag = da[7] & 0x01;
				calcTemp(l_time_text, da[5], flag);
				calcTemp(r_time_text, da[6], flag);
				
				// Rear temperature is read from byte 10 only when the frame has 11 or more bytes.
				if(da.length>=11){
					calcTemp(rear_time_text, da[10], flag);
					
				}
	//			左加热			
				temp = getState(da[8], 4, 3);
				l_heating = temp;
				l_drive_time.setBackgroundResource(timeImgId[temp]);
				temp = getState(da[8], 0, 3);
				r_heating = temp;
				r_drive_time.setBackgroundResource(timeImgId[temp]);
				//风强
				temp = da[9] & 0x03;
				windstrong=temp;
				fengqiang.setBackgroundResource(fengqiang_img[temp]);
				//控制键显示
				temp = da[8] & 0x70;
				if(temp == 0x00){
					imageid[8].setBackgroundResource(R.drawable.anniu_d);
					imageid[9].setBackgroundResource(R.drawable.anniu_n);
					imageid[10].setBackgroundResource(R.drawable.anniu_n);
					imageid[11].setBackgroundResource(R.drawable.anniu_n);
				}else if(temp == 0x10){
					imageid[8].setBackgroundResource(R.drawable.anniu_n);
					imageid[9].setBackgroundResource(R.drawable.anniu_d);
					imageid[10].setBackgroundResource(R.drawable.anniu_n);
					imageid[11].setBackgroundResource(R.drawable.anniu_n);
				}else if(temp == 0x20){
					imageid[8].setBackgroundResource(R.drawable.anniu_n);
					imageid[9].setBackgroundResource(R.drawable.anniu_n);
					imageid[10].setBackgroundResource(R.drawable.anniu_d);
					imageid[11].setBackgroundResource(R.drawable.anniu_n);
				}else if(temp == 0x30){
					imageid[8].setBackgroundResource(R.drawable.anniu_n);
					imageid[9].setBackgroundResource(R.drawable.anniu_n);
					imageid[10].setBackgroundResource(R.drawable.anniu_n);
					imageid[11].setBackgroundResource(R.drawable.anniu_d);
				}
				// Bits 6-7 of byte 9 select among imageid 0-3: 0x00, 0x40, 0x80 and 0xc0 press
				// indexes 0 to 3.
				temp = da[9] & 0xc0;
				if(temp == 0x00){
					imageid[0].setBackgroundResource(R.drawable.anniu_d);
					imageid[1].setBackgroundResource(R.drawable.anniu_n);
					imageid[2].setBackgroundResource(R.drawable.anniu_n);
					imageid[3].setBackgroundResource(R.drawable.anniu_n);
				}else if(temp == 0x40){
					imageid[0].setBackgroundResource(R.drawable.anniu_n);
					imageid[1].setBackgroundResource(R.drawable.anniu_d);
					imageid[2].setBackgroundResource(R.drawable.anniu_n);
					imageid[3].setBackgroundResource(R.drawable.anniu_n);
				}else if(temp == 0x80){
					imageid[0].setBackgroundResource(R.drawable.anniu_n);
					imageid[1].setBackgroundResource(R.drawable.anniu_n);
					imageid[2].setBackgroundResource(R.drawable.anniu_d);
					imageid[3].setBackgroundResource(R.drawable.anniu_n);
				}else if(temp == 0xc0){
					imageid[0].setBackgroundResource(R.drawable.anniu_n);
					imageid[1].setBackgroundResource(R.drawable.anniu_n);
					imageid[2].setBackgroundResource(R.drawable.anniu_n);
					imageid[3].setBackgroundResource(R.drawable.anniu_d);
				}
				// Bits 4-5 of byte 9 select among imageid 4-7 in the same way.
				temp = da[9] & 0x30;
				if(temp == 0x00){
					imageid[4].setBackgroundResource(R.drawable.anniu_d);
					imageid[5].setBackgroundResource(R.drawable.anniu_n);
					imageid[6].setBackgroundResource(R.drawable.anniu_n);
					imageid[7].setBackgroundResource(R.drawable.anniu_n);
				}else if(temp == 0x10){
					imageid[4].setBackgroundResource(R.drawable.anniu_n);
					imageid[5].setBackgroundResource(R.drawable.anniu_d);
					imageid[6].setBackgroundResource(R.drawable.anniu_n);
					imageid[7].setBackgroundResource(R.drawable.anniu_n);
				}else if(temp == 0x20){
					imageid[4].setBackgroundResource(R.drawable.anniu_n);
					imageid[5].setBackgroundResource(R.drawable.anniu_n);
					imageid[6].setBackgroundResource(R.drawable.anniu_d);
					imageid[7].setBackgroundResource(R.drawable.anniu_n);
				}else if(temp == 0x30){
					imageid[4].setBackgroundResource(R.drawable.anniu_n);
					imageid[5].setBackgroundResource(R.drawable.anniu_n);
					imageid[6].setBackgroundResource(R.drawable.anniu_n);
					imageid[7].setBackgroundResource(R.drawable.anniu_d);
				}
				// Bits 0-2 of byte 8 select among imageid 12-15; values 4 to 7 change nothing.
				temp = da[8] & 0x07;
				if(temp == 0x00){
					imageid[12].setBackgroundResource(R.drawable.anniu_d);
					imageid[13].setBackgroundResource(R.drawable.anniu_n);
					imageid[14].setBackgroundResource(R.drawable.anniu_n);
					imageid[15].setBackgroundResource(R.drawable.anniu_n);
				}else if(temp == 0x01){
					imageid[12].setBackgroundResource(R.drawable.anniu_n);
					imageid[13].setBackgroundResource(R.drawable.anniu_d);
					imageid[14].setBackgroundResource(R.drawable.anniu_n);
					imageid[15].setBackgroundResource(R.drawable.anniu_n);
				}else if(temp == 0x02){
					imageid[12].setBackgroundResource(R.drawable.anniu_n);
					imageid[13].setBackgroundResource(R.drawable.anniu_n);
					imageid[14].setBackgroundResource(R.drawable.anniu_d);
					imageid[15].setBackgroundResource(R.drawable.anniu_n);
				}else if(temp == 0x03){
					imageid[12].setBackgroundResource(R.drawable.anniu_n);
					imageid[13].setBackgroundResource(R.drawable.anniu_n);
					imageid[14].setBackgroundResource(R.drawable.anniu_n);
					imageid[15].setBackgroundResource(R.drawable.anniu_d);
				}
			}		
		}
	}

	/**
	 * Decoder for mUser 2001002, 5001003 and 21001002. Besides the shared toggle bits it keeps the
	 * heat levels, and for 2001002 and 21001002 it also keeps the steering-wheel heating and
	 * purification states, shown as pressed buttons.
	 */
	private void Xinpu_DasAuto_2017(String strData) {
		if (strData != null && strData != "") {
			da  = ToolClass.strToBytes(strData);
			da[4] = (byte) (da[4] & 0xef);
			da[da.length - 1] = 0;
			String str = ToolClass.bytesToHexString(da);
			if (!str.equals(pre_strData)) {
				pre_strData = str;
				data = da;
				
				if ((da[3] & 0x80) == 0x80) {
					on_off.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
					on_off_text.setText("ON");
					aironoffflag = 1;
				} else {
					on_off.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
					on_off_text.setText("OFF");
					aironoffflag = 0;
				}
				if ((da[3] & 0x04) == 0x04) {
					dualflag = 1;
				} else {
					dualflag = 0;
				}
				if ((da[3] & 0x01) == 0x01) {
					reallockflag = 1;
				} else {
					reallockflag = 0;
				}
				// 最大除霜标志
				if ((da[7] & 0x08) == 0x08) {
					acmaxmode = 1;
				} else {
					acmaxmode = 0;
				}
				// AQS标志
				if ((da[7] & 0x20) == 0x20) {
					aqsflag = 1;
				} else {
					aqsflag = 0;
				}
				// AUTO标志
				if ((da[3] & 0x08) == 0x08) {
					autoflag = 1;
				} else {
					autoflag = 0;
				}
				if ((da[3] & 0x40) == 0x40) {
					acflag = 1;
				} else {
					acflag = 0;
				}

				setImageViewState(ac, da[3], 6, ac_img);// AC
				setImageViewState(auto, da[3], 3, auto_img);// AUTO
				setImageViewStateBtn(dual, da[3], 2);
				setImageViewStateBtn(rearLock, da[3], 0);// REARLOCK

				setImageViewState(qianchuang, da[3], 1, qianchuang_img);// FRONT WIN
				setImageViewState(houchuang, da[7], 6, houchuang_img);// REAR WIN

				setImageViewStateBtn(aqs, da[7], 5);
				// ECO
				setImageViewStateImg(eco, da[7], 4);
				setImageViewStateBtn(max, da[7], 3);

				if ((da[3] & 0x20) == 0x20) {
					aircircle = 1;
					circle.setBackgroundResource(R.drawable.moshi2_d);
				} else {
					aircircle = 0;
					circle.setBackgroundResource(R.drawable.moshi1_d);
				}

				setWindDir(left_wind_chuang, right_wind_chuang, da[4], 7);
				setWindDir(left_wind_liner, right_wind_liner, da[4], 6);
				setWindDir(left_wind_down, right_wind_down, da[4], 5);

				// 风
				int temp = da[4] & 0x0f;
				windflag = temp;
				windSpeed(front_wind, temp, 7);
				// 温度
				int flag = da[7] & 0x01;
				calcTemp(l_time_text, da[5], flag);
				calcTemp(r_time_text, da[6], flag);

				// Rear temperature comes from byte 10 only in frames of at least 12 bytes and only
				// when bit 5 of byte 11 is set. For 2001002 and 21001002, bit 7 of byte 11
				// triggers the same update further down.
				if (da.length >= 12) {
					if ((da[11] & 0x20) == 0x20) {
						calcTemp(rear_time_text, da[10], flag);
					}
				}
				// 左加热
				temp = getState(da[8], 4, 3);
				lDriveHeatFlag = temp;
				l_drive_time.setBackgroundResource(timeImgId[temp]);
				temp = getState(da[8], 0, 3);
				rDriveHeatFlag = temp;
				r_drive_time.setBackgroundResource(timeImgId[temp]);
				// 风强
				temp = da[9] & 0x03;
				windstrong = temp;
				fengqiang.setBackgroundResource(fengqiang_img[temp]);
				if (mUser == 2001002 || mUser == 21001002) {
					if ((da[8] & 0x80) == 0x80) {
						// setPressed shows the state on the button itself; the matching flag
						// decides the value the next tap sends.
						btnWheelHeat.setPressed(true);
						wheelFlag = 1;
					} else {
						btnWheelHeat.setPressed(false);
						wheelFlag = 0;
					}
					if ((da[7] & 0x04) == 0x04) {
						btnPurify.setPressed(true);
						purityFlag = 1;
					} else {
						btnPurify.setPressed(false);
						purityFlag = 0;
					}
					

					if(da.length>=12){
						if ((da[11] & 0x80) == 0x80) {
							calcTemp(rear_time_text, da[10], flag);
							
						}
					}
				}
			}
		}
	}

	/**
	 * Same rules as xbs_calcTemp: 0x1f is HI, 0x00 LO, v / 2 + 15.5 °C when flag is 0 (40 gives
	 * 35.5) and v + 59 °F when flag is 1 (20 gives 79).
	 */
	private void calcTemp(TextView mtTextView, byte da, int flag) {
		int temp = da & 0xff;
		if (temp == 0x1f) {
			mtTextView.setText("HI");
		} else if (temp == 0x00) {
			mtTextView.setText("LO");
		} else if (flag == 0) {
			int t = temp / 2;
			int p = temp % 2;
			t += 15;
			t = t + p;
			if(p ==0){
				String s = String.valueOf(t);
				mtTextView.setText(new StringBuilder(s).append(".5" + "\u2103").toString());
			}else{
				String s = String.valueOf(t);
				mtTextView.setText(new StringBuilder(s).append(".0" + "\u2103").toString());
			}
		} else {
			int t = temp + 59;
			String s = String.valueOf(t);
			mtTextView.setText(new StringBuilder(s).append(" " + "\u2109").toString());
		}
	}

	/**
	 * Returns the len-bit field starting at bit from: it ORs bits from through from+len-1 into a
	 * mask, ANDs the mask with the byte and shifts the result down. With from 4 and len 3 the mask
	 * is 0x70, so 0x5A gives 0x50 >> 4 = 5. A from outside 0 to 31 returns 0.
	 */
	private int getState(byte da, int from, int len) {
		int temp = 0;
		int ret = 0;
		int t = from + len;
		if (from < 0 || from > 31) {
			return ret;
		}
		for (int i = from; i < t; i++) {
			temp |= 1 << i;
		}
		ret = (da & temp) >> from;
		return ret;
	}

	/**
	 * Handles every tap. The return button closes the screen; any tap then restarts the close
	 * timer, and nothing is sent until a decoder has stored a frame in data. mUser selects the
	 * command family: RaiseSendCmd for 1001002, 1001003, 2001002 and 21001002, paired sendCmdBnr
	 * frames for 5001003, and sendCmdXbs for 4001003.
	 */
	@Override
	public void onClick(View v) {
		int n = v.getId();
		if (n == R.id.haima_v70_return) {
			destroyView();
			finish();
		}
		delayUpdate();// Airconditioned state change to delay the action
		if (data != null) {	
			int temp;
			switch (mUser) {
			case 1001002:
			case 1001003:
				switch (n) { 
		
				case R.id.dasauto_golf_aircon_rear_lock:		
					// Toggles send the opposite of the stored flag: flag 1 sends 0x00 and flag 0
					// sends 0x01.
					if (reallockflag == 1) {
						RaiseSendCmd(rear_window_lock, 0x00);
					} else {
						RaiseSendCmd(rear_window_lock, 0x01);
					}
					break;
				case R.id.dasauto_golf_aircon_aqs://aqs
					if (aqsflag == 1){
						RaiseSendCmd(AQS, 0x00);
					}else {
						RaiseSendCmd(AQS, 0x01);
					}
					break;
				case R.id.dasauto_golf_aircon_fengqiang:// fq
					// feng cycles 0, 1, 2, 0 here. For this mUser no decoder writes feng, so the
					// cycle starts from 0 and advances only by taps.
					feng++;
					if (feng >= 3){
						feng = 0;
					}
					RaiseSendCmd(FengQiang, feng);
					break;
				case R.id.dasauto_golf_aircon_ping:// 平推
					if (raise_wind_liner == 0x40){
						RaiseSendCmd(Ping, 0x00);
					}else {
						RaiseSendCmd(Ping, 0x01);
					}
					break;
				case R.id.dasauto_golf_aircon_xia:// 向下吹风
					if (raise_wind_down == 0x20){
						RaiseSendCmd(Xia, 0x00);
					}else {
						RaiseSendCmd(Xia, 0x01);
					}
					break;
				case R.id.Steering_wheel_heatingbtn:// 方向盘加热
					if (Steering_wheel_heating == 1) {
						RaiseSendCmd(WHEEL_HEATING, 0x00);
					} else {
						RaiseSendCmd(WHEEL_HEATING, 0x01);
					}
					break;
				// Temperature buttons send only a direction under their own position code: 0x01
				// for the add button and 0x00 for the sub button.
				case R.id.rear_time_add_btn:
					RaiseSendCmd(Rear_time, 0x01);
					break;
				case R.id.rear_time_sub_btn:
					RaiseSendCmd(Rear_time, 0x00);
					break;
				case R.id.left_time_add_btn:
					RaiseSendCmd(driver_heat_time, 0x01);
					break;
				case R.id.left_time_sub_btn:
					RaiseSendCmd(driver_heat_time, 0x00);
					break;
				// Cycles the level 0, 1, 2, 3, 0 from the last decoded level: at 3 it sends 0,
				// otherwise it increments l_heating and sends the new value, so level 1 sends 2.
				case R.id.left_drive_time:
					if (l_heating == 0x03) {
						RaiseSendCmd(Crh, 0x00);
					} else {
						l_heating++;
						RaiseSendCmd(Crh, l_heating);
					}
					break;
				case R.id.right_time_add_btn:
					RaiseSendCmd(passenger_heat_time, 0x01);
					break;
				case R.id.right_time_sub_btn:
					RaiseSendCmd(passenger_heat_time, 0x00);
					break;
				case R.id.right_drive_time:
					if (r_heating == 0x03) {
						RaiseSendCmd(Prh, 0x00);
					} else {
						r_heating++;
						RaiseSendCmd(Prh, r_heating);
					}
					break;
				case R.id.dasauto_golf_aircon_off:
					if (aironoffflag == 1){
						RaiseSendCmd(ON_OFF, 0x00);
					}else {
						RaiseSendCmd(ON_OFF, 0x01);
					}
					break;
				// windflag is clamped to 0..7 before sending, so sub at 0 resends 0 and add at 7
				// resends 7; the next accepted frame overwrites it with the received speed.
				case R.id.wind_sub_btn:
					if (windflag > 0) {
						windflag--;
					}
					RaiseSendCmd(Wind_up, windflag);
					break;
				case R.id.wind_add_btn:
					if ( windflag < 7) {
						windflag++;
					}
					RaiseSendCmd(Wind_up, windflag);
					break;
				// MAX, auto and front window share the front_window position code and differ only
				// in the value: 0x02, 0x01 and 0x03.
				case R.id.dasauto_golf_aircon_max:
					RaiseSendCmd(front_window, 0x02);
					break;
				case R.id.drive_state_btn:
					if (raise_wind_up == 0x80){
						RaiseSendCmd(Drive_state, 0x00);
					}else {
						RaiseSendCmd(Drive_state, 0x01);
					}
					break;
				case R.id.xh_circal_btn:
					// This branch uses the literal codes 190 for circulation and 189 for AC.
					if (aircircle == 1){
						RaiseSendCmd(190, 0x00);
					}else {
						RaiseSendCmd(190, 0x01);
					}
					break;
				case R.id.ac_circal_btn:
					if (acflag == 1) {
						RaiseSendCmd(189, 0x00);
					} else {
						RaiseSendCmd(189, 0x01);
					}
					break;
				case R.id.auto_circal_btn:
					RaiseSendCmd(front_window, 0x01);//auto	
					break;
				case R.id.daul_circal_btn:
					if (dualflag == 1) {
						RaiseSendCmd(Dual, 0x00);
					} else {
						RaiseSendCmd(Dual, 0x01);
					}
					break;
				case R.id.front_window_btn:
					RaiseSendCmd(front_window, 0x03);
					break;
				case  R.id.rear_window_btn:
					// For these values the rear-window button opens the CanbusBackAirconContral
					// activity instead of sending a command.
					Intent intent = new Intent(mContext, CanbusBackAirconContral.class);
					startActivity(intent);
					break;
				// Direct level buttons: each group of four sends its index 0 to 3 under one
				// position code (Crh, alc_time, Prh or 192).
				case R.id.leftjrbt1:
					RaiseSendCmd(Crh, 0x00);
					break;
				case R.id.leftjrbt2:
					RaiseSendCmd(Crh, 0x01);
					break;
				case R.id.leftjrbt3:
					RaiseSendCmd(Crh, 0x02);
					break;
				case R.id.leftjrbt4:
					RaiseSendCmd(Crh, 0x03);
					break;
				case R.id.leftzlbt1:
					RaiseSendCmd(alc_time, 0x00);
					break;
				case R.id.leftzlbt2:
					RaiseSendCmd(alc_time, 0x01);
					break;
				case R.id.leftzlbt3:
					RaiseSendCmd(alc_time, 0x02);
					break;
				case R.id.leftzlbt4:
					RaiseSendCmd(alc_time, 0x03);
					break;
				case R.id.rightjrbt1:
					RaiseSendCmd(Prh, 0x00);
					break;
				case R.id.rightjrbt2:
					RaiseSendCmd(Prh, 0x01);
					break;
				case R.id.rightjrbt3:
					RaiseSendCmd(Prh, 0x02);
					break;
				case R.id.rightjrbt4:
					RaiseSendCmd(Prh, 0x03);
					break;
				case R.id.rightzlbt1:
					RaiseSendCmd(192, 0x00);
					break;
				case R.id.rightzlbt2:
					RaiseSendCmd(192, 0x01);
					break;
				case R.id.rightzlbt3:
					RaiseSendCmd(192, 0x02);
					break;
				case R.id.rightzlbt4:
					RaiseSendCmd(192, 0x03);
					break;
				default:
					break;
				}
				break;
			// mUser 5001003 sends each command as a pair of frames, first with value 0x01 and then
			// with 0x00, and never reads the stored flags.
			case 5001003:
				switch (n) {
				case R.id.dasauto_golf_aircon_rear_lock:		
					sendCmdBnr(0x2A, 0x01);
					sendCmdBnr(0x2A, 0x00);
					break;
				case R.id.dasauto_golf_aircon_aqs://aqs
					sendCmdBnr(0x31, 0x01);
					sendCmdBnr(0x31, 0x00);
					break;
				case R.id.dasauto_golf_aircon_fengqiang:// fq
					feng++;
					if (feng >= 3){
						feng = 0;
					}
					// After the 0, 1, 2 cycle, fan strength maps to the three position codes 0x32,
					// 0x33 and 0x34.
					sendCmdBnr(0x32+feng, 0x01);
					sendCmdBnr(0x32+feng, 0x00);
					break;
				case R.id.rear_time_add_btn:
					sendCmdBnr(0x27, 0x01);
					sendCmdBnr(0x27, 0x00);
					break;
				case R.id.rear_time_sub_btn:
					sendCmdBnr(0x26, 0x01);
					sendCmdBnr(0x26, 0x00);
					break;
				case R.id.left_time_add_btn:
					sendCmdBnr(0x03, 0x01);
					sendCmdBnr(0x03, 0x00);
					break;
				case R.id.left_time_sub_btn:
					sendCmdBnr(0x02, 0x01);
					sendCmdBnr(0x02, 0x00);
					break;
				case R.id.left_drive_time:
					sendCmdBnr(0x0B, 0x01);
					sendCmdBnr(0x0B, 0x00);
					break;
				case R.id.right_time_add_btn:
					sendCmdBnr(0x05, 0x01);
					sendCmdBnr(0x05, 0x00);
					break;
				case R.id.right_time_sub_btn:
					sendCmdBnr(0x04, 0x01);
					sendCmdBnr(0x04, 0x00);
					break;
				case R.id.right_drive_time:
					sendCmdBnr(0x0D, 0x01);
					sendCmdBnr(0x0D, 0x00);
					break;
				case R.id.dasauto_golf_aircon_off:
					sendCmdBnr(0x01, 0x01);
					sendCmdBnr(0x01, 0x00);
					break;
				case R.id.wind_sub_btn:
					sendCmdBnr(0x09, 0x01);
					sendCmdBnr(0x09, 0x00);
					break;
				case R.id.wind_add_btn:
					sendCmdBnr(0x0A, 0x01);
					sendCmdBnr(0x0A, 0x00);
					break;
				case R.id.dasauto_golf_aircon_max:
					sendCmdBnr(0x18, 0x01);
					sendCmdBnr(0x18, 0x00);
					break;
				case R.id.drive_state_btn:
					sendCmdBnr(0x08, 0x01);
					sendCmdBnr(0x08, 0x00);
					break;
				case R.id.xh_circal_btn:
					sendCmdBnr(0x19, 0x01);
					sendCmdBnr(0x19, 0x00);
					break;
				case R.id.ac_circal_btn:
					sendCmdBnr(0x17, 0x01);
					sendCmdBnr(0x17, 0x00);
					break;
				case R.id.auto_circal_btn:		
					sendCmdBnr(0x15, 0x01);
					sendCmdBnr(0x15, 0x00);
					break;
				case R.id.daul_circal_btn:
					sendCmdBnr(0x10, 0x01);
					sendCmdBnr(0x10, 0x00);
					break;
				case R.id.front_window_btn:
					sendCmdBnr(0x13, 0x01);
					sendCmdBnr(0x13, 0x00);
					break;
				case  R.id.rear_window_btn:
					sendCmdBnr(0x14, 0x01);
					sendCmdBnr(0x14, 0x00);
					break;
				}
				break;
				
			// Same RaiseSendCmd family as 1001002, but with its own codes for circulation
			// (alc_time) and AC (AC) and with levels taken from lDriveHeatFlag and rDriveHeatFlag.
			case 2001002:
			case 21001002:
				switch (n) {
				//方向盘加热			
				case R.id.haima_v70_fxpjr:
					if (wheelFlag == 0) {
						RaiseSendCmd(WHEEL_HEATING, 0x01);
					} else {
						RaiseSendCmd(WHEEL_HEATING, 0x00);
					}
					break;
				// 净化控制
				case R.id.haima_v70_jhkq:
					if (purityFlag == 0) {
						RaiseSendCmd(Purification, 0x01);
					} else {
						RaiseSendCmd(Purification, 0x00);
					}
					break;
				case R.id.haima_v70_ytf:
					Intent mIntent = new Intent(mContext,CanbusBackAirconContral.class);
					startActivity(mIntent);
					break;
				case R.id.dasauto_golf_aircon_rear_lock:		
					if (reallockflag == 0) {
						RaiseSendCmd(rear_window_lock, 0x01);
					} else {
						RaiseSendCmd(rear_window_lock, 0x00);
					}
					break;
				case R.id.dasauto_golf_aircon_aqs://aqs
					if (aqsflag == 0){
						RaiseSendCmd(AQS, 0x01);
					}else {
						RaiseSendCmd(AQS, 0x00);
					}
					break;
				case R.id.dasauto_golf_aircon_fengqiang:// fq
					feng++;
					if (feng >= 3){
						feng = 0;
					}
					RaiseSendCmd(FengQiang, feng);
					break;
				case R.id.rear_time_add_btn:
					RaiseSendCmd(Rear_time, 0x01);
					break;
				case R.id.rear_time_sub_btn:
					RaiseSendCmd(Rear_time, 0x00);
					break;
				case R.id.left_time_add_btn:
					RaiseSendCmd(driver_heat_time, 0x01);
					break;
				case R.id.left_time_sub_btn:
					RaiseSendCmd(driver_heat_time, 0x00);
					break;
				case R.id.left_drive_time:
					// Cycles 0 to 3 and back to 0, starting from the level decoded in
					// Xinpu_DasAuto_2017, so 3 wraps to 0.
					lDriveHeatFlag++;
					if(lDriveHeatFlag>3){
						lDriveHeatFlag = 0;
					}
					RaiseSendCmd(Crh, lDriveHeatFlag);
					break;
				case R.id.right_time_add_btn:
					RaiseSendCmd(passenger_heat_time, 0x01);
					break;
				case R.id.right_time_sub_btn:
					RaiseSendCmd(passenger_heat_time, 0x00);
					break;
				case R.id.right_drive_time:
					rDriveHeatFlag++;
					if(rDriveHeatFlag>3){
						rDriveHeatFlag =0;
					}
					RaiseSendCmd(Prh, rDriveHeatFlag);
					break;
				case R.id.dasauto_golf_aircon_off:
					if (aironoffflag == 0){
						RaiseSendCmd(ON_OFF, 0x01);
					}else {
						RaiseSendCmd(ON_OFF, 0x00);
					}
					break;
				case R.id.wind_sub_btn:
					if (windflag > 0) {
						windflag--;
					}
					RaiseSendCmd(Wind_up, windflag);
					break;
				case R.id.wind_add_btn:
					if ( windflag < 7) {
						windflag++;
					}
					RaiseSendCmd(Wind_up, windflag);
					break;
				case R.id.dasauto_golf_aircon_max:
					RaiseSendCmd(front_window, 0x02);
					break;
				case R.id.drive_state_btn:
					// The three airflow bits of byte 4 pick the next triple of commands 182, 180
					// and 181. data[4] is a signed byte, but shifting by 5 and masking with 0x07
					// still gives 0 to 7: 0x80 is -128, -128 >> 5 is -4, and -4 & 7 is 4, which
					// sends 182=0, 180=1, 181=0. Values 3, 5, 6 and 7 fall to the default and send
					// all zeros.
					temp =data[4]>>5&0x07;
					switch(temp){
					case 0:
						RaiseSendCmd(182, 0x01);
						RaiseSendCmd(180, 0x00);
						RaiseSendCmd(181, 0x00);
					break;
					case 1:
						RaiseSendCmd(182, 0x01);
						RaiseSendCmd(180, 0x01);
						RaiseSendCmd(181, 0x01);
					break;
					case 2:
						RaiseSendCmd(182, 0x00);
						RaiseSendCmd(180, 0x00);
						RaiseSendCmd(181, 0x01);
					break;
					case 4:
						RaiseSendCmd(182, 0x00);
						RaiseSendCmd(180, 0x01);
						RaiseSendCmd(181, 0x00);
					break;
					default:
						RaiseSendCmd(182, 0x00);
						RaiseSendCmd(180, 0x00);
						RaiseSendCmd(181, 0x00);
						break;
					}

					break;
				case R.id.xh_circal_btn:
					if (aircircle == 0){
						RaiseSendCmd(alc_time, 0x01);
					}else {
						RaiseSendCmd(alc_time, 0x00);
					}
					break;
				case R.id.ac_circal_btn:
					if (acflag == 0) {
						RaiseSendCmd(AC, 0x01);
					} else {
						RaiseSendCmd(AC, 0x00);
					}
					break;
				case R.id.auto_circal_btn:
					RaiseSendCmd(front_window, 0x01);
					break;
				case R.id.daul_circal_btn:

					if (dualflag == 0) {
						RaiseSendCmd(Dual, 0x01);// dual
					} else {
						RaiseSendCmd(Dual, 0x00);// dual
					}
					break;
				case R.id.front_window_btn:
					RaiseSendCmd(front_window, 0x03);
					break;
				case  R.id.rear_window_btn:
					RaiseSendCmd(rear_window, 0x01);
					break;
				}
				break;
			// mUser 4001003 reads toggle states straight from data bytes or from fields set by
			// Xbs_DasAuto_2017, and sends absolute target values through sendCmdXbs.
			case 4001003:
				switch (n) {
				case R.id.dasauto_golf_aircon_rear_lock:	
					if((data[3] & 0x01) == 0x01){
						sendCmdXbs(xbs_rear_swt, 0x00);
					}else{
						sendCmdXbs(xbs_rear_swt, 0x01);
					}
					break;
				case R.id.dasauto_golf_aircon_heating:
					if (heat == 1) {
						sendCmdXbs(xbs_heating, 0x00);
					} else {
						sendCmdXbs(xbs_heating, 0x01);//点按一次开，再点一次关。
					}
					break;
				case R.id.dasauto_golf_aircon_purification:
					if (purificate == 1) {
						sendCmdXbs(xbs_purification, 0x00);
					} else {
						sendCmdXbs(xbs_purification, 0x01);//点按一次开，再点一次关。
					}
					break;
				case R.id.dasauto_golf_aircon_fengqiang:// fq 
					if(feng==0){//feng: 0 -> 1 -> 2 -> 0

						// feng is not changed here; the next 0x21 frame updates it from byte 9, so
						// repeated taps before a frame arrives resend the same value.
						sendCmdXbs(xbs_fq, 0x01);
					}else if(feng == 1){
						sendCmdXbs(xbs_fq, 0x02);
					}else {
						sendCmdXbs(xbs_fq, 0x00);
					}
					break;
				case R.id.rear_time_add_btn:
					// Temperature bytes step by one between 0x00 and 0x1c, and add from 0x1c jumps
					// to 0x1f, which displays as HI; add from 0x1f sends nothing. rear_time 0x10
					// sends 0x11. The field itself is not changed, so the next frame supplies the
					// new base.
					if (rear_time == 0x1c) {
						sendCmdXbs(xbs_rear_time, 0x1f);
					} else if (rear_time >= 0x00 && rear_time < 0x1c) {
						sendCmdXbs(xbs_rear_time, rear_time + 0x01);
					}
					break;
				case R.id.rear_time_sub_btn:
					// Sub mirrors add: 0x1f drops to 0x1c, values 0x01 to 0x1c step down by one,
					// and 0x00 sends nothing.
					if (rear_time == 0x1f) {
						sendCmdXbs(xbs_rear_time, 0x1c);
					} else if (rear_time > 0x00 && rear_time <= 0x1c) {
						sendCmdXbs(xbs_rear_time, rear_time - 0x01);
					}
					break;
				case R.id.left_time_add_btn:
					if (l_time == 0x1c) {
						sendCmdXbs(xbs_drive_heat, 0x1f);
					} else if (l_time >= 0x00 && l_time < 0x1c) {
						sendCmdXbs(xbs_drive_heat, l_time + 0x01);
					}
					break;
				case R.id.left_time_sub_btn:
					if (l_time == 0x1f) {
						sendCmdXbs(xbs_drive_heat, 0x1c);
					} else if (l_time > 0x00 && l_time <= 0x1c) {
						sendCmdXbs(xbs_drive_heat, l_time - 0x01);
					}
					break;
				case R.id.right_time_add_btn:
					if (r_time == 0x1c) {
						sendCmdXbs(xbs_passenger_heat, 0x1f);
					} else if (r_time >= 0x00 && r_time < 0x1c) {
						sendCmdXbs(xbs_passenger_heat, r_time + 0x01);
					}
					break;
				case R.id.right_time_sub_btn:

					if (r_time == 0x1f) {
						sendCmdXbs(xbs_passenger_heat, 0x1c);
					} else if (r_time > 0x00 && r_time <= 0x1c) {
						sendCmdXbs(xbs_passenger_heat, r_time - 0x01);
					}
					break;
				case R.id.dasauto_golf_aircon_off:
					if((data[3]&0x80) == 0x80){//ON/OFF
						sendCmdXbs(xbs_ON_OFF, 0x00);
					}else{
						sendCmdXbs(xbs_ON_OFF, 0x01);
					}					
					break;
				case R.id.wind_sub_btn:
					// fengsu is decremented locally so repeated taps keep stepping before a new
					// frame arrives. A step that reaches 0 sends 0x01 instead, so this button
					// never sends 0.
					if (fengsu >= 0x01) {
						fengsu--;
						if(fengsu == 0x00){
							sendCmdXbs(xbs_main_wind, 0x01);
						}else
						sendCmdXbs(xbs_main_wind, fengsu);
					}
					break;
				case R.id.wind_add_btn:
					// Add steps fengsu up to at most 7: 6 sends 7, and 7 sends nothing.
					if (fengsu < 0x07 && fengsu >= 0x00) {
						fengsu++;
						sendCmdXbs(xbs_main_wind, fengsu);
					}		
					break;
				case R.id.dasauto_golf_aircon_max:
					sendCmdXbs(xbs_window, 0x01);//MAX
					break;
				case R.id.drive_state_btn:
					// wind_model holds the three airflow bits of byte 4 as a masked value. Each of
					// the eight combinations maps to a fixed triple of drivestate, ping and xia
					// commands: 0x80 sends 0, 1, 0 and 0xe0 sends 0, 0, 0.
					if(wind_model == 0x00){
						sendCmdXbs(xbs_drivestate, 0x01);
						sendCmdXbs(xbs_xia, 0x00);
						sendCmdXbs(xbs_ping, 0x00);
					}else if (wind_model == 0x80) {
						sendCmdXbs(xbs_drivestate, 0x00);
						sendCmdXbs(xbs_ping, 0x01);
						sendCmdXbs(xbs_xia, 0x00);
					} else if (wind_model == 0x40){
						sendCmdXbs(xbs_drivestate, 0x00);
						sendCmdXbs(xbs_ping, 0x00);
						sendCmdXbs(xbs_xia, 0x01);
					} else if (wind_model == 0x20){
						sendCmdXbs(xbs_drivestate, 0x01);
						sendCmdXbs(xbs_ping, 0x01);
						sendCmdXbs(xbs_xia, 0x00);
					} else if (wind_model == 0xc0){
						sendCmdXbs(xbs_drivestate, 0x01);
						sendCmdXbs(xbs_ping, 0x00);
						sendCmdXbs(xbs_xia, 0x01);
					} else if (wind_model == 0xa0){
						sendCmdXbs(xbs_drivestate, 0x00);
						sendCmdXbs(xbs_ping, 0x01);
						sendCmdXbs(xbs_xia, 0x01);
					} else if (wind_model == 0x60){
						sendCmdXbs(xbs_drivestate, 0x01);
						sendCmdXbs(xbs_ping, 0x01);
						sendCmdXbs(xbs_xia, 0x01);
					}else  if (wind_model == 0xe0){
						sendCmdXbs(xbs_drivestate, 0x00);
						sendCmdXbs(xbs_ping, 0x00);
						sendCmdXbs(xbs_xia, 0x00);
					}			
						break;
				case R.id.xh_circal_btn:
					if((data[3]&0x20) == 0x20){
						sendCmdXbs(xbs_circle, 0x00);
					}else{
						sendCmdXbs(xbs_circle, 0x01);
					}				
					break;
				case R.id.ac_circal_btn:		
					if((data[3]&0x40) == 0x40){//AC
						sendCmdXbs(xbs_AC, 0x00);
					}else{
						sendCmdXbs(xbs_AC, 0x01);
					}					
					break;
				case R.id.auto_circal_btn:
					// xbs_manual is sent with 0x00 for auto here and with 0x02 for the
					// front-window button below.
					sendCmdXbs(xbs_manual, 0x00);//auto	
					break;
				case R.id.daul_circal_btn:
					//Dual ON/OFF 
					if((data[3]&0x04) == 0x04){//DUAL
						sendCmdXbs(xbs_dual, 0x00);
					}else{
						sendCmdXbs(xbs_dual, 0x01);
					}					
					break;
				case R.id.front_window_btn:
					sendCmdXbs(xbs_manual, 0x02);
					break;
				}

				break;
			}
		}
	}

	/**
	 * Builds a 10-byte frame 0x04, 0xC6, 0x02, pos, sel, with bytes 5-9 zero, and hands it to
	 * ToolClass.sendDataToCan. pos and sel are cut to their low 8 bits, so 192 goes out as 0xC0.
	 */
	private void RaiseSendCmd(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0xC6;
		send[2] = 0x02;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}

	/**
	 * Same layout with 0xE0 in byte 1; onClick calls it twice per tap for mUser 5001003.
	 */
	private void sendCmdBnr(int pos,int sel){
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0xE0;
		send[2] = 0x02;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}
	/**
	 * Same layout with 0x8E in byte 1, used by the 4001003 branch of onClick.
	 */
	private void sendCmdXbs(int pos ,int sel){
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x8E;
		send[2] = 0x02;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	/**
	 * Same layout with 0x90 in byte 1; onCreate sends positions 0x21 and 0xfb through it.
	 */
	private void sendCmdTo(int pos,int sel){
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x90;
		send[2] = 0x02;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}
	
	/**
	 * Shows the fan-speed image, clamping values above max to max. Callers pass a nibble, so the
	 * value is 0 to 15 before clamping.
	 */
	private void windSpeed(ImageView mImageView, int wind, int max) {
		int i = 0;
		if(wind>max){
			i = max; 
		}else{
			i = wind;
		}
		mImageView.setBackgroundResource(windImgId[i]);
	}

	/**
	 * Shows both arrows of a pair when bit n of x is set and hides both otherwise; INVISIBLE keeps
	 * their space in the layout.
	 */
	private void setWindDir(ImageView lImageView, ImageView rImageView,
			byte x, int n) {
		int temp = x & 0xff;
		if ((temp & (1 << n)) > 0) {
			lImageView.setVisibility(View.VISIBLE);
			rImageView.setVisibility(View.VISIBLE);
		} else {
			lImageView.setVisibility(View.INVISIBLE);
			rImageView.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Tests bit n after masking the byte with 0xff, so bit 7 works even when the byte is negative,
	 * then picks the pressed or normal button background.
	 */
	private void setImageViewStateBtn(ImageView mImageView, byte x, int n) {
		int temp = x & 0xff;
		if ((temp & (1 << n)) > 0) {	
			mImageView.setBackgroundResource(btn_style_id[1]);
		} else {	
			mImageView.setBackgroundResource(btn_style_id[0]);
		}
	}

	/**
	 * Same bit test, choosing from the btn_style1 pair.
	 */
	private void setImageViewStateImg(ImageView mImageView, byte x, int n) {
		int temp = x & 0xff;
		if ((temp & (1 << n)) > 0) {
			mImageView.setBackgroundResource(btn_style1_id[1]);
		} else {	
			mImageView.setBackgroundResource(btn_style1_id[0]);
		}
	}

	/**
	 * Same bit test, choosing between the two entries of the caller's image pair.
	 */
	private void setImageViewState(ImageView mImageView, byte x, int n,
			int[] img) {
		int temp = x & 0xff;
		if ((temp & (1 << n)) > 0) {
			mImageView.setBackgroundResource(img[1]);
		} else {	
			mImageView.setBackgroundResource(img[0]);
		}
	}

	/**
	 * 部分 公共变量 等
	 */
	private LinearLayout leftzl, rightzl, leftjr, rightjr;
	/**
	 * Filled by findView in ImageId order; Raise_DasAuto_2017 addresses the four groups by index.
	 */
	private Button[] imageid = new Button[16];
	private int[] ImageId = { R.id.leftzlbt1, R.id.leftzlbt2, R.id.leftzlbt3,
			R.id.leftzlbt4, R.id.rightzlbt1, R.id.rightzlbt2, R.id.rightzlbt3,
			R.id.rightzlbt4, R.id.leftjrbt1, R.id.leftjrbt2, R.id.leftjrbt3,
			R.id.leftjrbt4, R.id.rightjrbt1, R.id.rightjrbt2, R.id.rightjrbt3,
			R.id.rightjrbt4 };

	/**
	 * Returns the live instance, or null after destroyView or onDestroy, so callers must check for
	 * null.
	 */
	public static DasautoMagotanAircon getInstance() {
		return aircon;
	}

	// Closes the aircon view when no update arrives in time
	private Handler delayHandler = new Handler();
	/**
	 * Posted by delayUpdate 6 seconds after the last update or tap; when it runs, destroyView
	 * closes the screen.
	 */
	private Runnable delayrunnable = new Runnable() {
		@Override
		public void run() {
			destroyView();
		}
	};

	// Restart the 6 s close timer unless the view was opened manually
	private void delayUpdate() {
		if (!bManuflag) {
			// Removing the pending run first keeps a single timer, so a steady stream of frames
			// keeps the screen open.
			delayHandler.removeCallbacks(delayrunnable);
			delayHandler.postDelayed(delayrunnable, 6000);
		}
	}

	// Exit the layout
	private void destroyView() {

		// Resets the service flag, clears the static instance and cancels the pending timer before
		// finish, so getInstance no longer hands out this closing activity.
		CanbusService.bAirconNodis = false;
		aircon = null;
		delayHandler.removeCallbacks(delayrunnable);
		finish();
	}

	@Override
	protected void onDestroy() {
		// Saves the last frame string so the next launch without a service bundle can redraw it;
		// removing the callback stops the timer from firing on a destroyed activity.
		super.onDestroy();
		if (aircon != null) {
			aircon = null;
		}
		ToolClass.writeData("aircondata", strDataG,mPreferences);
		delayHandler.removeCallbacks(delayrunnable);
	}
}
