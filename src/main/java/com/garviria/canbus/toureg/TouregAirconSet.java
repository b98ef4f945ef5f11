/*
 * Shows the air-conditioning state and changes it through ToolClass.sendBroadcasts_hiworld.
 * onCreate sends a read request, binds the views and restores the three airflow states from
 * SharedPreferences. When the screen is launched with a "serviceBundleType" bundle, onCreate also
 * renders its "canbusArray" string through initDataState(String), which arms a 6-second
 * auto-close. Each click sets a command (1–9) in mCommend and a value in mData, stores the value
 * under soundItemFile[mCommend-1] and broadcasts both. The static touregAirconSetObject exposes
 * the live instance until onDestroy clears it.
 */
package com.garviria.canbus.toureg;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class TouregAirconSet extends Activity implements View.OnClickListener {

	public static TouregAirconSet touregAirconSetObject = null;
	/** 共享变量 */
	private SharedPreferences sharedPreferences;
	public static final String TOUREG_AIRCONSET_FILE_NAME = "toureg_rirconset_fileName";
	/**
	 * Created during construction on the UI thread. It runs the auto-close runnable.
	 */
	private Handler handler = new Handler();
	public static final String TOUREG_AIRCONSET_STATE = "31";
	/** CAN总线数据分割数组 */
	private String[] binArr = null;
	/**
	 * temp[i] is the decimal value of binArr element i. Elements 5 to 8 are read as airflow mode,
	 * fan speed, left temperature and right temperature.
	 */
	private int[] temp = null;
	/** 发送的命令和数据 */
	private int mCommend = 0;
	private int mData = 0;
	/**
	 * Cached state that onClick steps or toggles. Only incoming data or the click handlers update
	 * it.
	 */
	private int mLeftTemperature, mRightTemperature;
	private int mAutoWind, mWindSpeed;
	private int mAirSwitch, mCycle, mWindboliState, mWindchuishengState,mWindchuijiaoState;
	private ImageView[] winImgArr = new ImageView[7];


	/** txt控件按钮ID数组 */
	private int[] textViewId = { R.id.toureg_airswitch_txt, R.id.toureg_lefttempature_txt, R.id.toureg_righttempature_txt,
								R.id.toureg_windspeed_txt };
	private TextView[] textView = new TextView[textViewId.length];
	/** 图片控件ID数组 */
	private int[] imageViewId = { R.id.toureg_chuiboli_img, R.id.toureg_chuisheng_img, R.id.toureg_chuijiao_img, R.id.toureg_cycle_img,
									R.id.toureg_fengshu_img };
	private ImageView[] imageView = new ImageView[imageViewId.length];
	/** 按钮控件ID数组 */
	private int[] buttonId = { R.id.toureg_leftshang_btn, R.id.toureg_leftxia_btn, R.id.toureg_rightshang_btn,
								R.id.toureg_rightxia_btn, R.id.toureg_fengshuadd_btn, R.id.toureg_fengshusub_btn, R.id.toureg_airswitch_btn };
											
	private Button[] button = new Button[buttonId.length];
	/**风速图标*/
	private int[] mWindSpeedImg = { R.drawable.toureg_fengshutiao0, 
									R.drawable.toureg_fengshutiao1,
									R.drawable.toureg_fengshutiao2, 
									R.drawable.toureg_fengshutiao3, 
									R.drawable.toureg_fengshutiao4, 
									R.drawable.toureg_fengshutiao5, 
									R.drawable.toureg_fengshutiao6, 
									R.drawable.toureg_fengshutiao7 };
	/**风吹图标*/
	private int[] mWindModeImg = { R.drawable.toureg_chuiboli_n,
									R.drawable.toureg_chuiboli_d, 
									R.drawable.toureg_chuisheng_n,
									R.drawable.toureg_chuisheng_d, 
									R.drawable.toureg_chuijiao_n,
									R.drawable.toureg_chuijiao_d };
	/**
	 * Pair i belongs to auto indicator i. Index i*2+1 is used when it is selected, i*2 otherwise.
	 */
	private int[] mAutoModeDrawable = { R.drawable.toureg_auto1_n,
										R.drawable.toureg_auto1_d, 
										R.drawable.toureg_auto2_n,
										R.drawable.toureg_auto2_d, 
										R.drawable.toureg_auto3_n,
										R.drawable.toureg_auto3_d, };
	private int[] mAutoModeImgId = { R.id.toureg_fengshu1_img, R.id.toureg_fengshu2_img, R.id.toureg_fengshu3_img };
	private ImageView[]	mAutoModeImageView = new ImageView[mAutoModeImgId.length];

	/**
	 * SharedPreferences keys indexed by command minus one. Commands 3, 4 and 5 map to
	 * "chuiboli_item", "chuisheng_item" and "chuijiao_item", which initDataState() reads back.
	 */
	private String soundItemFile[] = { "chuiboli1_item", "chuiboli2_item","chuiboli_item", "chuisheng_item",
			"chuijiao_item", "chuiboli6_item", "chuiboli7_item", "chuiboli8_item", "chuiboli9_item" };
	private RelativeLayout autoWindLayout = null;
	private TouregAirconSet toAirconObject = null;
	/**
	 * 1 when the screen opened without a data bundle, which disables the auto-close.
	 */
	private int mManuflag=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.toureg_airconset);
		touregAirconSetObject = this;
		sharedPreferences = getSharedPreferences(TOUREG_AIRCONSET_FILE_NAME,MODE_PRIVATE);
		int ndata[] = { 0x08,0x5A, 0xA5, 0x03, 0x6A, 0x05, 0x01, 0x31};
		// 发送读取广播
		ToolClass.sendBroadcasts_hiworld(getApplicationContext(), ndata);
		findViewUI();
		// Must follow the sharedPreferences assignment. A key never saved yields -1.
		initDataState();

		Bundle bundle = getIntent().getBundleExtra("serviceBundleType");
		if (bundle != null) {
			String strData = bundle.getString("canbusArray");
			// At this point mManuflag is still 0, so rendering the bundle arms the 6-second
			// auto-close.
			initDataState(strData);
		} else {
			mManuflag=1;
		}
	}

	/**
	 * Image views, buttons and the auto layout are clickable. The text views and the auto
	 * indicator images only display state.
	 */
	private void findViewUI() {
		// 返回键绑定监听
		findViewById(R.id.toureg_fanhui_btn).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				});

		for (int i = 0; i < mAutoModeImgId.length; i++) {
			mAutoModeImageView[i] = (ImageView) findViewById(mAutoModeImgId[i]);
		}
		for (int i = 0; i < textViewId.length; i++) {
			textView[i] = (TextView) findViewById(textViewId[i]);
		}
		for (int i = 0; i < imageViewId.length; i++) {
			imageView[i] = (ImageView) findViewById(imageViewId[i]);
			imageView[i].setOnClickListener(this);
		}
		
		for (int i = 0; i < buttonId.length; i++) {
			button[i] = (Button) findViewById(buttonId[i]);
			button[i].setOnClickListener(this);
		}

		autoWindLayout = (RelativeLayout) findViewById(R.id.toureg_automode_layout);
		autoWindLayout.setOnClickListener(this);
	}
	/**
	 * 初始化存储在共享存储空间的数据
	 */
	public void initDataState() {
		// With a stored -1, the first tap sends 1, because turn maps 0 to 1 and any other value to
		// 0.
		mWindboliState  = readData(soundItemFile[2]);
		mWindchuishengState = readData(soundItemFile[3]);
		mWindchuijiaoState = readData(soundItemFile[4]);
	}

	private void autoReleaseApps(){
		if(mManuflag==0){
			// Removing the pending runnable first makes each new data frame restart the 6000 ms
			// timer instead of queuing several closes.
			handler.removeCallbacks(runnable);
			handler.postDelayed(runnable, 6000);
		}
	}
	private void releaseApps(){
		toAirconObject = null;
		handler.removeCallbacks(runnable);
		finish();
	}
	public void initDataState(String strData) {
		if (strData == null) {
			return;
		} else {
			// Element 1 is read as a string of at least eight characters. Character 1 is the power
			// flag and characters 5–7 give the auto level.
			binArr = ToolClass.splitDataStr(strData);// 数据分割成字符串数组
			temp = new int[binArr.length];
			for (int i = 0; i < binArr.length; i++) {
				temp[i] = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, i));
			}
			//更新显示数据
			intiSendData();//初始化本地数据
			//6S后自动释放页面
			autoReleaseApps();
			//空调开关动态显示
			if (ToolClass.getBinArrData(binArr, 1).charAt(1) == '0') {
				textView[1].setText("OFF");
				textView[2].setText("OFF");
				textView[0].setText("空调开关：关");
				mAirSwitch = 0;
			} else {
				textView[1].setText(getTemperatureTxt(temp[7]));
				textView[2].setText(getTemperatureTxt(temp[8]));
				textView[0].setText("空调开关：开");
				mAirSwitch = 1;
				mRightTemperature = temp[8];
				mLeftTemperature = temp[7];
			}
			//风量
			int mWindSpeedTemp =temp[6];
			mWindSpeed = temp[6];
			// The first pass shows level 0 with the text visible. A match for 1–7 replaces the
			// image and hides the text. For example, temp[6]=3 shows fengshutiao3. A value of 0 or
			// above 7 leaves level 0.
			for (int i = 0; i < mWindSpeedImg.length; i++) {//获得风速
				if (i == 0) {
					imageView[4].setImageResource(mWindSpeedImg[0]);
					textView[3].setVisibility(View.VISIBLE);
				} else {
					if (mWindSpeedTemp == i){
						imageView[4].setImageResource(mWindSpeedImg[i]);
						textView[3].setVisibility(View.INVISIBLE);
						break;					
					}
				}
			}

			//风吹模式
			getWindImg(temp[5]);

			//内外循环
			getCycleImg();
			
			//自动模式来控制风速显示
			int mAutoModeTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 1).substring(5, 8));
			mAutoWind = mAutoModeTemp;
			// Only an index from 0 to 2 is highlighted. A larger value highlights none.
			getAutoModeImg(mAutoModeTemp);
		}

	}
	
	/**
	 *  初始化数据 
	 */
	private void intiSendData() {
		ToolClass.getBinArrData(binArr, 2).charAt(4);//     1：自动    ||      0:
		ToolClass.getBinArrData(binArr, 1).charAt(1);//1：开    ||      0:关
		
	}
	/** 将空调温度代号转换为字符串表示 */
	private String getTemperatureTxt(int temp) {
		String str_temp = "";
		if ((0xfe == temp) || (temp < 0x20)) {
			str_temp = "LOW";
		} else if ((0xff == temp) || (temp > 0x3b)) {
			str_temp = "HI";
		} else if ((temp >= 0x20) && (temp <= 0x3b)) {
			double value_temp = temp * 0.5;
			String s = String.valueOf(String.format("%.1f", value_temp));
			str_temp = new StringBuilder(s).append("\u2103").toString();
		}
		return str_temp;
	}
	/** 根据传递过来的数据，设置AUTO模式的显示 */
	private void getAutoModeImg(int temp) {
		for (int i = 0; i < mAutoModeImgId.length; i++) {
			if (i == temp){
				mAutoModeImageView[i].setBackgroundResource(mAutoModeDrawable[i * 2 + 1]);
			}else{
				mAutoModeImageView[i].setBackgroundResource(mAutoModeDrawable[i * 2]);
			}
		}
	}

	/** 设置循环模式图片 */
	private void getCycleImg() {
		// Character 4 of element 2 set to '1' selects the auto cycle, with mCycle=1. Any other
		// value selects the inner cycle.
		if (ToolClass.getBinArrData(binArr, 2).charAt(4) == '1') {//自动循环
			imageView[3].setBackgroundResource(R.drawable.toureg_autoxunhuan_n);
			mCycle = 1;
		} else {//内循环
			imageView[3].setBackgroundResource(R.drawable.toureg_leixunhuan_n);
			mCycle = 0;
		}
	}
	/**设置风吹模式的图标*/
	private void getWindImg(int temp) 
	{
		//风吹模式显示
		switch (temp) {
		case 0:
		case 1:
			imageView[0].setBackgroundResource(mWindModeImg[0]);
			imageView[1].setBackgroundResource(mWindModeImg[2]);
			imageView[2].setBackgroundResource(mWindModeImg[4]);
			windState(0, 0, 0);
			break;
		case 3:
			imageView[0].setBackgroundResource(mWindModeImg[0]);
			imageView[1].setBackgroundResource(mWindModeImg[2]);
			imageView[2].setBackgroundResource(mWindModeImg[5]);
			windState(0, 0, 1);
			break;
		case 5:
			imageView[0].setBackgroundResource(mWindModeImg[0]);
			imageView[1].setBackgroundResource(mWindModeImg[3]);
			imageView[2].setBackgroundResource(mWindModeImg[5]);
			windState(0, 1, 1);
			break;
		case 6:
			imageView[0].setBackgroundResource(mWindModeImg[0]);
			imageView[1].setBackgroundResource(mWindModeImg[3]);
			imageView[2].setBackgroundResource(mWindModeImg[4]);
			windState(0, 1, 0);
			break;
		case 11:
			imageView[0].setBackgroundResource(mWindModeImg[1]);
			imageView[1].setBackgroundResource(mWindModeImg[2]);
			imageView[2].setBackgroundResource(mWindModeImg[4]);
			windState(1, 0, 0);
			break;
		case 12:
			imageView[0].setBackgroundResource(mWindModeImg[1]);
			imageView[1].setBackgroundResource(mWindModeImg[2]);
			imageView[2].setBackgroundResource(mWindModeImg[5]);
			windState(1, 0, 1);
			break;
		case 13:
			imageView[0].setBackgroundResource(mWindModeImg[1]);
			imageView[1].setBackgroundResource(mWindModeImg[3]);
			imageView[2].setBackgroundResource(mWindModeImg[4]);
			windState(1, 1, 0);
			break;
		case 14:
			imageView[0].setBackgroundResource(mWindModeImg[1]);
			imageView[1].setBackgroundResource(mWindModeImg[3]);
			imageView[2].setBackgroundResource(mWindModeImg[5]);
			windState(1, 1, 1);
			break;
		default:
			break;
		}
	}
	public void windState(int boli,int sheng,int jiao) {
		mWindboliState = boli;
		mWindchuishengState = sheng;
		mWindchuijiaoState =jiao;
	}

	public static TouregAirconSet getInstance() {
		// Returns null before the first onCreate and after onDestroy.
		return touregAirconSetObject != null ? touregAirconSetObject : null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (touregAirconSetObject != null) {
			touregAirconSetObject = null;
		}
		// Reset so that a new launch with a bundle again arms the auto-close.
		mManuflag=0;
	}

	/**
	 * Closes the screen through releaseApps once the 6-second delay from autoReleaseApps expires
	 * without new data.
	 */
	public Runnable runnable = new Runnable() {
		@Override
		public void run() {
			// 关闭当前界面
			releaseApps();
		}
	};

	@Override
	public void onClick(View v) {
		// The default case returns, so unknown views send nothing. The temperature cases end with
		// temperatureData setting mData to the stepped value. The cached temperature changes only
		// when new data arrives, so repeated taps step from the last reported value.
		switch (v.getId()) {
		case R.id.toureg_chuiboli_img://吹玻璃
			mCommend = 3;
			turn(mWindboliState);//该风吹模式打开或关闭
			break;
		case R.id.toureg_chuisheng_img://吹身
			mCommend = 4;
			turn(mWindchuishengState);//该风吹模式打开或关闭
			break;
		case R.id.toureg_chuijiao_img://吹脚
			mCommend = 5;
			turn(mWindchuijiaoState);//该风吹模式打开或关闭
			break;
		case R.id.toureg_leftshang_btn://左温高
			mCommend = 8;
			if (mLeftTemperature < 60) {
				mData = mLeftTemperature;
			}
			temperatureData(0, mLeftTemperature);
			break;
		case R.id.toureg_leftxia_btn://左温低
			mCommend = 8;
			if (mLeftTemperature > 0) {
				mData = mLeftTemperature;
			}
			temperatureData(1, mLeftTemperature);
			break;
		case R.id.toureg_rightshang_btn://右温高
			mCommend = 9;
			if (mRightTemperature < 60) {
				mData = mRightTemperature;
			}
			temperatureData(0, mRightTemperature);
			break;
		case R.id.toureg_rightxia_btn://右温低
			mCommend = 9;
			if (mRightTemperature > 0) {
				mData = mRightTemperature;
			}
			temperatureData(1, mRightTemperature);
			break;
		case R.id.toureg_cycle_img://内外循环
			mCommend = 1;
			turn(mCycle);//切换循环模式
			break;
		case R.id.toureg_fengshusub_btn://风速-
			mWindSpeed--;
			// Fan speed wraps around: 0 minus one becomes 7, and 7 plus one becomes 0.
			if (mWindSpeed < 0) {
				mWindSpeed = 7;
			}
			mData = mWindSpeed;
			mCommend = 7;
			break;
		case R.id.toureg_fengshuadd_btn://风速+
			mWindSpeed++;
			if (mWindSpeed > 7) {
				mWindSpeed = 0;
			}
			mData = mWindSpeed;
			mCommend = 7;
			break;
		case R.id.toureg_airswitch_btn://开关
			mCommend = 6;
			turn(mAirSwitch);//空调打开或关闭
			break;
		case R.id.toureg_automode_layout://自动模式
			mAutoWind ++;
			// Auto level cycles 0 → 1 → 2 → 0.
			if (mAutoWind > 2) {
				mAutoWind = 0;
			}
			mCommend = 2;
			mData = mAutoWind;
			break;
		default:
			return;
		}
		// 向总线发送数据
		writeSeekBarData(mCommend - 1, mData);
		int[] value = { 0x07, 0x5A, 0xA5, 0x02, 0x3A, mCommend, mData };
		ToolClass.sendBroadcasts_hiworld(getApplicationContext(), value);
	}
	//将数据保存到共享存储
	private void writeSeekBarData(int index, int data) {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// An mCommend of 0 would index -1 and throw; onClick returns early for unmatched views.
		editor.putInt(soundItemFile[index], data);// 存储数据
		// commit writes synchronously on the UI thread before the broadcast is sent.
		editor.commit();
	}
	
	/**
	 * 从共享存储空间读数据
	 */
	private int readData(String strItemName) {
		return sharedPreferences.getInt(strItemName, -1);
	}

	/**
	 * 状态取反：0时返回1，否则返回0
	 */
	public int turn(int ntype) {
		if (ntype == 0) {
			mData = 1;
		} else {
			mData = 0;
		}
		return mData;
	}
	
	/** 温度调高或调低 */
	public int temperatureData(int temperatureType,int temp) {
		if (temperatureType == 0) {//上
			if (temp == 0xfe) {
				temp = 0x20;
			} else {//每次温度上升0.5
				temp++;
				if (temp > 0x3b) {
					temp = 0xff;
				}
			}
		} else {//下
			if (temp == 0xff) {
				temp = 0x3b;
			} else {//每次温度下降0.5
				temp--;
				if (temp <= 0x1f) {
					temp = 0xfe;
				}
			}
		}
		mData = temp;
		return mData;
	}
	
	

}
