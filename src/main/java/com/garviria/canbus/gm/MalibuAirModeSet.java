/*
 * Runs a climate-control screen for a vehicle head unit. onCreate builds the layout and adds eight
 * fan-level bars and a status label in code, then calls ToolClass.sendRequestDataBroad with code
 * 3. Other code pushes state strings through the static handle from getInstance into
 * initDataState, which decodes fields and updates the buttons, bars, temperature labels and
 * split-zone view. Taps become a code pair that airModeButtomBtnEvent sends as a press broadcast
 * followed by a release. CanbusService.bAirconNodis is true from onCreate until onDestroy.
 */
package com.garviria.canbus.gm;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.Calendar;

public class MalibuAirModeSet extends Activity implements View.OnClickListener {
	/**
	 * Set in onCreate and cleared in onDestroy, so it is non-null only while this screen exists;
	 * getInstance returns it.
	 */
	public static MalibuAirModeSet mailbuAirModeSetObject = null;
	private TextView malibu_l_temp_text,malibu_r_temp_text;
	private TextView malibu_splitZone_title;
	private String[] binArr = null;
	/**
	 * Bar size in pixels; onCreate overwrites both by screen type before findView reads them, and
	 * these defaults match the non-1 branch.
	 */
	private int MALIBU_BAR_MIN_WIDTH = 29,MALIBU_BAR_MIN_HEIGHT = 13;
	public static final int MALIBU_WIND_COUNT = 8;
	private ImageView malibu_state_backId;
	private ImageView[] winImgArr = new ImageView[MALIBU_WIND_COUNT];
	/**
	 * Values of the low four characters of field 1 that select the downBarBtn at the same index;
	 * for example, 8 selects index 3 (mailbu_downup_btn).
	 */
	private int[] arrTemp = new int[] { 5, 4, 3, 8, 2 };
	private int[] downBarBtnId = new int[] { R.id.mailbu_hor_btn,R.id.mailbu_hordown_btn,R.id.mailbu_down_btn,R.id.mailbu_downup_btn,R.id.mailbu_form_btn};
	private Button[] downBarBtn = new Button[downBarBtnId.length];
	/**
	 * Each split-zone direction keeps its own time of last applied change, so that direction is
	 * ignored for 1500 ms afterwards.
	 */
	private long inToOutLastClickTime = 0; 
	private long outToInLastClickTime = 0;
	/**
	 * Order is close, open, auto; isAutoStatic uses these indices, so value 2 shows the auto
	 * button.
	 */
	private int[] autoBtnId = new int[]{R.id.malibu_acolose_btn,R.id.malibu_acopen_btn,R.id.malibu_acauto_btn};
	private Button[] autoBtn= new Button[autoBtnId.length];
	/**
	 * Must have the same length as autoBtnId, because findView fills both arrays in one loop
	 * bounded by autoBtnId.length.
	 */
	private int[] cirBtnId = new int[]{R.id.malibu_waicir_btn,R.id.malibu_neicir_btn,R.id.malibu_autocir_btn};
	private Button[] cirBtn= new Button[cirBtnId.length];
	private RelativeLayout relativeLayout;		//定义文档布局
	private TextView titleText;
	private int mScreen = 0;
	private Context mContext = null;
	
	/**
	 * Raw values 29 and 31 to 34 get fixed labels; any other value goes through
	 * getTemperatureValue. Raw 0 gives 16.5 and "LO", raw 1 gives "17.0°", raw 28 gives "30.5°",
	 * raw 30 gives 31.5 and "HI", and raw 35 gives 34.0 and an empty label.
	 */
	private void setTempValue(int tempVlue,TextView tempText)
	{
		if(34 == tempVlue){
			tempText.setText("31.0"+"\u00b0");
		}else if(32 == tempVlue ){
			tempText.setText("15.0"+"\u00b0");
		}else if(33 == tempVlue){
			tempText.setText("15.5"+"\u00b0");
		}else if(29 == tempVlue){
			tempText.setText("16.0"+"\u00b0");
		}else if(31 == tempVlue){
			tempText.setText("16.5"+"\u00b0");
		}else {
			float temper = getTemperatureValue(tempVlue);
			// Exact float comparison works here because half steps are exactly representable.
			if(31.5 == temper){
				tempText.setText("HI");
			}else if(16.5 == temper){ 
				tempText.setText("LO");
			}else if(17 <= temper && temper <=30.5){
				tempText.setText(temper+"\u00b0");
			}else {
				tempText.setText("");
			}
		}
	} 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.malibu_airmodeset);
		titleText = new TextView(this);
		mailbuAirModeSetObject = this;
		mContext = this.getApplicationContext();
		// mScreen 1 selects the smaller bar sizes and the positions used in drawerProgressBar and
		// drawerTitleText.
		mScreen = ToolClass.getScreen(mContext);
		CanbusService.bAirconNodis = true;
		if(mScreen== 1){
			MALIBU_BAR_MIN_WIDTH = 26;
			MALIBU_BAR_MIN_HEIGHT = 10;
		}else {
			MALIBU_BAR_MIN_WIDTH = 29;
			MALIBU_BAR_MIN_HEIGHT = 13;
		}
		// Must run after setContentView and after the bar sizes are set, and titleText must
		// already exist, because findView adds it to the layout.
		findView();
		// 请求空调数据
		ToolClass.sendRequestDataBroad(MalibuAirModeSet.this, 3);
	}
	// 初始化控件
	public void findView(){
		for (int i = 0,l = autoBtnId.length; i < l; i++) {
			autoBtn[i] = (Button)findViewById(autoBtnId[i]);
			autoBtn[i].setOnClickListener(this);
			cirBtn[i] = (Button)findViewById(cirBtnId[i]);
			cirBtn[i].setOnClickListener(this);
		}
		malibu_state_backId = (ImageView)findViewById(R.id.malibu_state_backId);
		malibu_splitZone_title = (TextView) findViewById(R.id.malibu_splitZone_title);
		malibu_splitZone_title.setOnClickListener(this);
		findViewById(R.id.malibu_lu_temp_btn).setOnClickListener(this);	//左温度+
		findViewById(R.id.malibu_ld_temp_btn).setOnClickListener(this);	//左温度-
		findViewById(R.id.malibu_ru_temp_btn).setOnClickListener(this);	//右温度+
		findViewById(R.id.malibu_rd_temp_btn).setOnClickListener(this);	//右温度-
		malibu_l_temp_text = (TextView) findViewById(R.id.malibu_l_temp_text);
		malibu_r_temp_text = (TextView) findViewById(R.id.malibu_r_temp_text);
		findViewById(R.id.malibu_lwind_btn).setOnClickListener(this);	//左风
		findViewById(R.id.malibu_rwind_btn).setOnClickListener(this);	//右风
		findViewById(R.id.mailbu_modeReturn_btn).setOnClickListener(this);
		for (int i = 0,l = downBarBtnId.length; i < l; i++) {
			downBarBtn[i] = (Button)findViewById(downBarBtnId[i]);
			downBarBtn[i].setOnClickListener(this);
		}
		relativeLayout = (RelativeLayout) this.findViewById(R.id.mailbu_mode_lay);	//布局文件
		drawerProgressBar(relativeLayout);	//显示新的布局
		drawerTitleText(relativeLayout);	//显示新的布局
	}
	/*
	 *画控制 的进度条根据 分辨率
	 */
	private void drawerProgressBar(RelativeLayout relativeLayout) {
		// Bars form a row at x = start + i*(width+3); for mScreen 1 and i=2 that is 300+6+52=358.
		// All start hidden until data arrives.
		for (int i = 0; i < MALIBU_WIND_COUNT; i++) {
			//改变分辨率大小
			if(mScreen== 1){
				ImageView barImg = new ImageView(this);
				barImg.setBackgroundColor(Color.rgb(0xff, 0x9c, 0x00));
				barImg.setMinimumWidth(MALIBU_BAR_MIN_WIDTH);
				barImg.setMinimumHeight(MALIBU_BAR_MIN_HEIGHT);
				barImg.setX(300+3*(i)+MALIBU_BAR_MIN_WIDTH*i);
				barImg.setY(251);
				relativeLayout.addView(barImg);
				if(winImgArr != null){
					winImgArr[i] = barImg;
					winImgArr[i].setVisibility(View.GONE);
				}
			}else {
				ImageView barImg = new ImageView(this);
				barImg.setBackgroundColor(Color.rgb(0xff, 0x9c, 0x00));
				barImg.setMinimumWidth(MALIBU_BAR_MIN_WIDTH);
				barImg.setMinimumHeight(MALIBU_BAR_MIN_HEIGHT);
				barImg.setX(385+3*(i)+MALIBU_BAR_MIN_WIDTH*i);
				barImg.setY(309);
				relativeLayout.addView(barImg);
				if(winImgArr != null){
					winImgArr[i] = barImg;
					winImgArr[i].setVisibility(View.GONE);
				}
			}
		}
	}
	/**
	 * 显示其他文本信息 根据 分辨率
	 * @param relativeLayout
	 */ 
	private void drawerTitleText(RelativeLayout relativeLayout){
		titleText.setTextColor(0xFFFFFFFF);
		if(mScreen== 1){
			titleText.setX(330);
		}else {
			titleText.setX(442);
		}
		titleText.setY(292);
		titleText.setTextSize(23);
		relativeLayout.addView(titleText);
	}
	/**
	 * 设置 进度条状态
	 * @param windTemp
	 */
	private void setProgressBarState(int windTemp){
		if(winImgArr != null){	//风
			for (int i = 0,l = winImgArr.length; i < l; i++) {
				if(i < windTemp){
					winImgArr[i].setVisibility(View.VISIBLE);
				}else {
					winImgArr[i].setVisibility(View.GONE);
				}
			}
		}
	}
	/**
	 * 取得左右温度值
	 * @param temp
	 * @return
	 */
	private float getTemperatureValue(int temp){
		// Half-degree steps from 17; temp 5 gives 17+4*0.5=19.0.
		return (float) (17+(temp-1)*0.5);
	}
	/**
	 * 初始化按钮状态，设置底层广播的状态
	 * @param strData
	 */					
	public void initDataState(String strData) {
		if (strData != null) {
			binArr = ToolClass.splitDataStr(strData);
			// If no arrTemp entry matches, every air-direction button is deselected.
			int downBarTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 1).substring(4,8));
			for (int i = 0,l = downBarBtnId.length; i < l; i++) {
				if(downBarTemp == arrTemp[i]){
					downBarBtn[i].setSelected(true);
				}else {
					downBarBtn[i].setSelected(false);
				}
			}
			// 风的显示区域
			if (ToolClass.getBinArrData(binArr, 0).charAt(0)== '0') {// 通风关闭
				setProgressBarState(0);
				titleText.setText("通风关闭");
				titleText.setVisibility(View.VISIBLE);
			}  
			else if (ToolClass.getBinArrData(binArr, 6).charAt(7)== '1') {	//自动通风
				setProgressBarState(0);
				titleText.setText("自动通风");
				titleText.setVisibility(View.VISIBLE);
			}
			else {	//通风数字
				// Label text is set but hidden; the bars carry the level instead.
				titleText.setText("自动通风");
				titleText.setVisibility(View.INVISIBLE);
				// A '0' flag takes the level from field 0 positions 5 to 7 (range 0 to 7 if they
				// are bits); otherwise all eight bars are shown.
				if (ToolClass.getBinArrData(binArr, 1).charAt(3)== '0') {// 风数字显示状态
					int windTemp = ToolClass.getDecimalism(ToolClass
								.getBinArrData(binArr, 0).substring(5, 8));
					setProgressBarState(windTemp);
				} else {
					setProgressBarState(8);
				}
			}
			// 温度显示区
			int lTempVlue = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 2));
			setTempValue(lTempVlue, malibu_l_temp_text);
			int rTempVlue = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 3));
			setTempValue(rTempVlue,malibu_r_temp_text);
			//一分屏 与 全屏切换
			char splitZone = ToolClass.getBinArrData(binArr, 1).charAt(2);
			if ('0' == splitZone) {
				long inTime = Calendar.getInstance().getTimeInMillis();
				if (inTime - inToOutLastClickTime > 1500) {
					inToOutLastClickTime = inTime;
					malibu_splitZone_title.setSelected(false);
					if(malibu_state_backId.getVisibility() == View.VISIBLE){
						Animation scaleAnimation = AnimationUtils.loadAnimation(this,R.anim.malibu_alpha_out);
						malibu_state_backId.startAnimation(scaleAnimation);
						malibu_state_backId.setVisibility(View.INVISIBLE);
					}
				}
			} else if ('1' == splitZone) {
				long outTime = Calendar.getInstance().getTimeInMillis();
				if (outTime - outToInLastClickTime > 1500) {
					outToInLastClickTime = outTime;
					malibu_splitZone_title.setSelected(true);
					if(malibu_state_backId.getVisibility()==View.INVISIBLE){
						Animation scaleAnimation = AnimationUtils.loadAnimation(this,R.anim.malibu_alpha_in);
						malibu_state_backId.startAnimation(scaleAnimation);
						malibu_state_backId.setVisibility(View.VISIBLE);
					}
				}
			}
			// The auto flag wins and shows index 2; otherwise field 0 position 1 picks close (0)
			// or open (1).
			if(ToolClass.getBinArrData(binArr, 6).charAt(6) == '1'){	//自动模式
				isAutoStatic(2,autoBtn);
			}else {
				int a_temp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0).substring(1, 2));
				isAutoStatic(a_temp, autoBtn);
			}
			// Same scheme for circulation: cirBtn order is outside, inside, auto.
			if(ToolClass.getBinArrData(binArr, 0).charAt(4) == '1'){	//自动循环
				isAutoStatic(2,cirBtn);
			}else {
				int c_temp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0).substring(2, 3));
				isAutoStatic(c_temp, cirBtn);
			}
		}
	}
	/** 设置开启与关闭 显示状态 */
	private void isAutoStatic(int value,Button[] button){
		for (int i = 0; i < 3; i++) {
			if(i == value){
				button[i].setVisibility(View.VISIBLE);
			}else {
				button[i].setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * Returns null before onCreate and after onDestroy, so callers must check for null before
	 * calling initDataState.
	 */
	public static MalibuAirModeSet getInstance() {
		if (mailbuAirModeSetObject != null) {// 以onCreate启动标记为依据
			return mailbuAirModeSetObject;
		} else {
			return null;
		}
	}
	@Override
	public void onClick(View v) {
		// Every command uses 7 as its first code. Each three-button group sends one shared code,
		// and only one button of a group is visible, so the shown state changes only when new data
		// arrives in initDataState.
		switch (v.getId()) {
		case R.id.mailbu_modeReturn_btn:
			finishActivity();
			break;
		case R.id.malibu_splitZone_title:
			airModeButtomBtnEvent(7, 13);	//分区
			break;
		case R.id.malibu_acauto_btn:	//自动
		case R.id.malibu_acopen_btn:	//打开
		case R.id.malibu_acolose_btn:	//关闭
			airModeButtomBtnEvent(7, 1);
			break;
		case R.id.malibu_neicir_btn:	//内循环
		case R.id.malibu_waicir_btn:	//外循环
		case R.id.malibu_autocir_btn:	//自动循环
			airModeButtomBtnEvent(7, 3);
			break;
		case R.id.malibu_lu_temp_btn:
			airModeButtomBtnEvent(7, 4);	//左温度+
			break;
		case R.id.malibu_ld_temp_btn:
			airModeButtomBtnEvent(7, 5);	//左温度-
			break;
		case R.id.malibu_ru_temp_btn:
			airModeButtomBtnEvent(7, 20);	//右温度+
			break;
		case R.id.malibu_rd_temp_btn:
			airModeButtomBtnEvent(7, 21);	//右温度-
			break;
		case R.id.malibu_lwind_btn:
			airModeButtomBtnEvent(7, 7);
			break;
		case R.id.malibu_rwind_btn:
			airModeButtomBtnEvent(7, 6);
			break;
		case R.id.mailbu_hor_btn:
			airModeButtomBtnEvent(7, 8);
			break;
		case R.id.mailbu_hordown_btn:
			airModeButtomBtnEvent(7, 9);
			break;
		case R.id.mailbu_down_btn:
			airModeButtomBtnEvent(7, 11);
			break;
		case R.id.mailbu_downup_btn:
			airModeButtomBtnEvent(7, 10);
			break;
		case R.id.mailbu_form_btn:
			airModeButtomBtnEvent(7, 12);
			break;
		}
	}
	/**
	 * 发送底层空调广播事件
	 * @param data0
	 * @param data1
	 */
	private void airModeButtomBtnEvent(int data0,int data1){
		// A press code is always followed at once by a release with 0.
		ToolClass.sendBroadcast(MalibuAirModeSet.this, 130,data0, data1);
		// 释放按键
		ToolClass.sendBroadcast(MalibuAirModeSet.this, 130,data0, 0);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag;
		switch (keyCode) {
		// Routed through finishActivity so the back key plays the same exit transition as the
		// return button.
		case KeyEvent.KEYCODE_BACK:
			finishActivity();
			flag = true;
			break;
		default:
			flag = super.onKeyDown(keyCode, event);
			break;
		}
		return flag;
	}
	/**
	 * 动画跳转 返回按钮
	 */
	private void finishActivity(){
		finish();
		// Called right after finish so the given animations replace the default exit transition.
		overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the handle so getInstance stops returning a destroyed activity.
		if (mailbuAirModeSetObject != null) {
			mailbuAirModeSetObject = null;
		}
		CanbusService.bAirconNodis = false;
	}
}
