/*
 * Shows climate-control state received as space-separated data strings and turns touches on its
 * buttons into five-byte frames passed to ToolClass.sendDataToCan. onCreate publishes the activity
 * in a static field, builds the views, requests type 0x27 and 0x21 data and draws six fan-speed
 * bars. Callers reach the live instance through getInstance and pass each incoming string to
 * initDataState, which routes on the second token: "21" for climate state, "27" for outside
 * temperature. Pressing and releasing a button each send a frame, so both edges reach the device.
 * onDestroy clears the static field, after which getInstance returns null.
 */
package com.garviria.canbus.mg;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class GsAirconSet extends Activity implements View.OnTouchListener{
	/**
	 * Bit strings of the fields in the latest data string, rebuilt on every initDataState call.
	 */
	private String[] binArr = null;
	private RelativeLayout gs_airconSet_mainLay;
	private TextView gs_airSet_waiTemp;
	private TextView gs_left_setSide_text;
	private TextView gs_airSetWind_auto;
	private ImageView gs_airSet_from_wind;
	private ImageView gs_airSet_hor_wind;
	private ImageView gs_airSet_down_wind;
	private ImageView gs_airset_switchImg;
	private ImageView gs_airset_formImg;
	private ImageView gs_airset_backImg;
	private ImageView gs_airset_autoImg;
	private ImageView gs_airset_acImg;
	private ImageView gs_airset_circul_img;
	private ImageView gs_airset_mode_img;
	private ImageView mg_airSet_left_upBtn;
	private ImageView mg_airSet_left_downBtn;
	private ImageView mg_airSet_right_upBtn;
	private ImageView mg_airSet_right_downBtn;
	private TextView mg_setWind_auto;
	/**
	 * Fan-speed bars with index 0 as the bottom, narrowest bar; drawWindRankImg fills the array
	 * and setWindImage recolours it.
	 */
	private ImageView[] windItemArr = new ImageView[6];
	/**
	 * Application context, used only as the sender context for CAN frames.
	 */
	private Context mContext = null;
	/**
	 * Live instance for code outside the activity; set in onCreate and cleared in onDestroy.
	 */
	public static GsAirconSet gsAirSetObject = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gs_aircon_set);
		// Published so code outside the activity can reach initDataState through getInstance.
		gsAirSetObject = this;
		mContext = this.getApplicationContext();
		findViewUI();
		// These two request codes match the type tokens "27" and "21" that initDataState handles.
		ToolClass.sendRequestDataBroad(this, 0x27);
		ToolClass.sendRequestDataBroad(this, 0x21);
		// Must run after findViewUI, which looks up the layout the bars are added to, and before
		// any initDataState call, because setWindImage touches every entry of windItemArr.
		drawWindRankImg();
	}
	
	/**
	 * The eleven buttons share this activity as touch listener, so onTouch sees both press and
	 * release; the return view uses a plain click instead.
	 */
	private void findViewUI(){
		//------------------各种按键按钮--------------------//
		gs_airset_switchImg = (ImageView)findViewById(R.id.gs_airset_switchImg);
		gs_airset_switchImg.setOnTouchListener(this);
		gs_airset_formImg  = (ImageView)findViewById(R.id.gs_airset_formImg);
		gs_airset_formImg.setOnTouchListener(this);
		gs_airset_backImg = (ImageView)findViewById(R.id.gs_airset_backImg);
		gs_airset_backImg.setOnTouchListener(this);
		gs_airset_autoImg = (ImageView)findViewById(R.id.gs_airset_autoImg);
		gs_airset_autoImg.setOnTouchListener(this);
		gs_airset_acImg = (ImageView)findViewById(R.id.gs_airset_acImg);
		gs_airset_acImg.setOnTouchListener(this);
		gs_airset_circul_img = (ImageView)findViewById(R.id.gs_airset_circul_img);
		gs_airset_circul_img.setOnTouchListener(this);
		gs_airset_mode_img  = (ImageView)findViewById(R.id.gs_airset_mode_img);
		gs_airset_mode_img.setOnTouchListener(this);
		mg_airSet_left_upBtn = (ImageView)findViewById(R.id.mg_airSet_left_upBtn);
		mg_airSet_left_upBtn.setOnTouchListener(this);
		mg_airSet_left_downBtn = (ImageView)findViewById(R.id.mg_airSet_left_downBtn);
		mg_airSet_left_downBtn.setOnTouchListener(this);
		mg_airSet_right_upBtn = (ImageView)findViewById(R.id.mg_airSet_right_upBtn);
		mg_airSet_right_upBtn.setOnTouchListener(this);
		mg_airSet_right_downBtn = (ImageView)findViewById(R.id.mg_airSet_right_downBtn);
		mg_airSet_right_downBtn.setOnTouchListener(this);
		
		//------------------风向图标------------------//
		gs_airSet_from_wind = (ImageView)findViewById(R.id.gs_airSet_from_wind);
		gs_airSet_hor_wind = (ImageView)findViewById(R.id.gs_airSet_hor_wind);
		gs_airSet_down_wind = (ImageView)findViewById(R.id.gs_airSet_down_wind);
		
		//--------------------其他的TextView------------//
		mg_setWind_auto = (TextView)findViewById(R.id.mg_setWind_auto);
		gs_left_setSide_text = (TextView)findViewById(R.id.gs_left_setSide_text);
		gs_airSetWind_auto = (TextView)findViewById(R.id.gs_airSetWind_auto);
		gs_airSet_waiTemp = (TextView)findViewById(R.id.gs_airSet_waiTemp);
		
		gs_airconSet_mainLay = (RelativeLayout)findViewById(R.id.gs_airconSet_mainLay); 
		
		findViewById(R.id.gs_airSet_return).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finishActivity();
			}
		});
	}
	
	/**
	 * Fields from ToolClass.getBinArrData are read as strings of '0' and '1' characters, indexed
	 * from the left. A type token other than "21" or "27" leaves the screen unchanged.
	 */
	public void initDataState(String strData){
		String strText = "";
		char c_temp = 0;
		int temperValue = 0;
		binArr = ToolClass.splitDataStr(strData);
		if(strData != null){
			String typeData = strData.split(" ")[1];
			if(typeData.equals("21")){
				// The low four characters of field 1 hold the fan level. 15 means automatic: all
				// bars go grey and the auto label shows. Any other value lights that many bars, so
				// 3 lights bars 0 to 2 and any value above 6 lights all six.
				int windGrade = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 1).substring(4, 8));
				if(windGrade == 15){
					setWindImage(0);
					mg_setWind_auto.setVisibility(View.VISIBLE);
				}else{
					setWindImage(windGrade);
					mg_setWind_auto.setVisibility(View.INVISIBLE);
				}
				
				// Each flag chooses a pressed (_d) or plain drawable. Field 0 characters 0, 1 and
				// 3 drive power, AC and auto; field 3 characters 0 and 1 drive the form and back
				// images.
				if(ToolClass.getBinArrData(binArr, 0).charAt(0) == '1'){
					gs_airset_switchImg.setBackgroundResource(R.drawable.mg_air_switch_d);
				}else
					gs_airset_switchImg.setBackgroundResource(R.drawable.mg_air_switch);
				
				if(ToolClass.getBinArrData(binArr, 3).charAt(0) == '1')
					gs_airset_formImg.setBackgroundResource(R.drawable.mg_air_form_d);
				else
					gs_airset_formImg.setBackgroundResource(R.drawable.mg_air_form);
				
				if(ToolClass.getBinArrData(binArr, 3).charAt(1) == '1')
					gs_airset_backImg.setBackgroundResource(R.drawable.mg_air_back_d);
				else
					gs_airset_backImg.setBackgroundResource(R.drawable.mg_air_back);
				
				if(ToolClass.getBinArrData(binArr, 0).charAt(3) == '1')
					gs_airset_autoImg.setBackgroundResource(R.drawable.mg_air_auto_d);
				else
					gs_airset_autoImg.setBackgroundResource(R.drawable.mg_air_auto);
				
				if(ToolClass.getBinArrData(binArr, 0).charAt(1) == '1')
					gs_airset_acImg.setBackgroundResource(R.drawable.mg_air_ac_d);
				else
					gs_airset_acImg.setBackgroundResource(R.drawable.mg_air_ac);
				
				// Here '1' selects mg_air_nei_cir and '0' selects mg_air_wai_cir, rather than a
				// pressed/plain pair.
				if(ToolClass.getBinArrData(binArr, 0).charAt(2) == '1')
					gs_airset_circul_img.setBackgroundResource(R.drawable.mg_air_nei_cir);
				else
					gs_airset_circul_img.setBackgroundResource(R.drawable.mg_air_wai_cir);
				
				// The high four characters of field 1 choose which airflow-direction icons
				// setWindState shows.
				int windMode = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 1).substring(0, 4));
				setWindState(windMode);
				
				// The whole of field 2 is the set-temperature code that setTemperValue turns into
				// text.
				int temper = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 2));
				setTemperValue(gs_left_setSide_text, temper);
				
			}else if(typeData.equals("27")){
				strText = "车外温度:";
				// Character 0 of field 0 is the sign and characters 1 to 7 the magnitude; sign '1'
				// with magnitude 10 gives the label followed by "-10℃". Any other sign character
				// leaves only the label.
				c_temp = ToolClass.getBinArrData(binArr, 0).charAt(0);
				temperValue = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0).substring(1, 8));
				if(c_temp == '0'){
					strText = strText + temperValue + "℃";
				}else if(c_temp == '1'){
					strText = strText + "-" + temperValue + "℃"; 
				}
				gs_airSet_waiTemp.setText(strText);
			}
		}
	}
	
	/**
	 * 初始化风量值
	 * @param currValue
	 */
	private void setWindImage(int currValue){
		// Colours bars below currValue red and the rest grey, so 0 or a negative value greys all
		// six.
		int length = windItemArr.length;
		for(int i = 0 ; i < length ; i++){
			if(i < currValue){
				windItemArr[i].setBackgroundColor(Color.rgb(250, 50, 57));
			}else{
				windItemArr[i].setBackgroundColor(Color.rgb(72, 74, 80));
			}
		}
	}
	
	/**
	 * Bar i sits at x = 780 + 30i, y = 150 + 30i, with minimum width 200 − 30i and height 21, so
	 * every bar ends at x = 980 and the bars narrow going down; i = 5 gives x 930, y 300, width
	 * 50.
	 */
	private void drawWindRankImg(){
		int img_height = 0; //图标的高度
		int img_init_height = 0; // 起始位置的Y坐标
		int y_count = 0; // 保存每个图标的Y坐标值。
		for(int i = 0 ; i < 6 ; i++){
			ImageView imageView = new ImageView(this);
			imageView.setX(780 + i * 30);
			imageView.setMinimumWidth(200 - i * 30);
			y_count = img_init_height + 5 * i;
			imageView.setY(y_count + 150 + i * 25);
			img_height = 21;
			imageView.setMinimumHeight(img_height);
			imageView.setBackgroundColor(Color.rgb(72, 74, 80));
			// Stored in reverse so index 0 is the lowest, narrowest bar and setWindImage fills
			// from the bottom up.
			windItemArr[6-i-1] = imageView;
			gs_airconSet_mainLay.addView(imageView);
		}
	}
	
	/**
	 * 设置温度值的显示且单位。
	 */
	private void setTemperValue(TextView textView,int tempValue){
		// Codes 2 to 10 become 18 to 26 ℃ by adding 16, so 5 gives "21℃". 0 shows LO, 15 shows HI,
		// and 1, 11 to 14 or any other value blanks the text.
		if(tempValue >= 2 && tempValue <= 10){
			int i_temp = tempValue + 16;
			String s = String.valueOf(i_temp);
			textView.setText(s + "℃");
			
		}else if(tempValue == 0){
			textView.setText("LO");
		}else if(tempValue == 15){
			textView.setText("HI");
		}else{
			textView.setText("");
		}
	}
	
	/**
	 * Hides all direction icons and the auto label first, so only the current mode shows. Modes 0
	 * to 4 show one or two direction icons, 15 shows the auto label, and other values leave
	 * everything hidden.
	 */
	private void setWindState(int currValue){
		gs_airSet_from_wind.setVisibility(View.INVISIBLE);
		gs_airSet_hor_wind.setVisibility(View.INVISIBLE);
		gs_airSet_down_wind.setVisibility(View.INVISIBLE);
		gs_airSetWind_auto.setVisibility(View.INVISIBLE);
		
		switch (currValue) {
		case 0: // 正吹风
			gs_airSet_hor_wind.setVisibility(View.VISIBLE);
			break;
		
		case 1:
			gs_airSet_hor_wind.setVisibility(View.VISIBLE);
			gs_airSet_down_wind.setVisibility(View.VISIBLE);
			break;
			
		case 2:
			gs_airSet_down_wind.setVisibility(View.VISIBLE);
			break;
			
		case 3:
			gs_airSet_from_wind.setVisibility(View.VISIBLE);
			gs_airSet_down_wind.setVisibility(View.VISIBLE);
			break;
		case 4:
			gs_airSet_from_wind.setVisibility(View.VISIBLE);
			break;
		case 15:
			gs_airSetWind_auto.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Returns the live activity, or null before onCreate and after onDestroy.
	 */
	public static GsAirconSet getInstance(){
		if(gsAirSetObject != null){
			return gsAirSetObject;
		}else{
			return null;
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes with the slide animation and reports the key as handled; other keys get
		// the default handling.
		boolean isBackStart = true;
		if(keyCode == KeyEvent.KEYCODE_BACK){
			finishActivity();
		}else{
			isBackStart = super.onKeyDown(keyCode, event);
		}
		return isBackStart;
	}
	
	private void finishActivity(){
		finish();
		// Applied right after finish so the closing uses the push-left/push-right animations.
		GsAirconSet.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(gsAirSetObject != null ){
			gsAirSetObject = null;
		}
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// Only ACTION_DOWN and ACTION_UP send anything. Returning true below keeps the gesture
		// with this view, so the release arrives.
		if(event.getAction() == MotionEvent.ACTION_DOWN){
			switch (view.getId()) {
			// Temperature buttons send their frame here with the direction in the second byte:
			// 0x01 for up, 0x02 for down. The first byte is 0x01 for the left pair and 0x04 for
			// the right pair.
			case R.id.mg_airSet_left_upBtn:
				mg_airSet_left_upBtn.setBackgroundResource(R.drawable.mg_air_temp_upbtn_d);
				sendBroadEvent(0x01, 0x01);
				break;
			case R.id.mg_airSet_left_downBtn:
				mg_airSet_left_downBtn.setBackgroundResource(R.drawable.mg_air_temp_downbtn_d);
				sendBroadEvent(0x01, 0x02);
				break;
			case R.id.mg_airSet_right_upBtn:
				mg_airSet_right_upBtn.setBackgroundResource(R.drawable.mg_air_temp_upbtn_d);
				sendBroadEvent(0x04, 0x01);
				break;
				
			case R.id.mg_airSet_right_downBtn:
				mg_airSet_right_downBtn.setBackgroundResource(R.drawable.mg_air_temp_downbtn_d);
				sendBroadEvent(0x04, 0x02);
				break;

			default:
				// Other buttons send their command code with 0x01 on press through mOnTouchEvent.
				mOnTouchEvent(view.getId(),true); // 参数true：按键按下。
				break;
			}
		}else if(event.getAction() == MotionEvent.ACTION_UP){
			// Every release, temperature buttons included, goes through mOnTouchEvent, which
			// restores the plain images and sends the same code with 0x00.
			mOnTouchEvent(view.getId(),false); // 参数false：按键松开。
		}
		return true;
	}
	
	/**
	 * Maps a button to its command code and sends it with 0x01 on press or 0x00 on release. Only
	 * the mode and temperature buttons change their own image here; the rest are redrawn by
	 * initDataState. An id outside the switch sends code 0.
	 */
	private void mOnTouchEvent(int btnId, boolean isDown){
		int data0 = 0;
		switch (btnId) {
		case R.id.gs_airset_mode_img: // 模式
			if(isDown){
				gs_airset_mode_img.setBackgroundResource(R.drawable.mg_air_mode_d);
			}else{
				gs_airset_mode_img.setBackgroundResource(R.drawable.mg_air_mode);
			}
			data0 = 0x02;
			break;
		case R.id.gs_airset_circul_img: // 空气循环
			data0 = 0x03;
			break;
		case R.id.gs_airset_acImg: // AC
			data0 = 0x08;
			break;
		case R.id.gs_airset_switchImg: // power 开关
			data0 = 0x05;
			break;
		case R.id.mg_airSet_left_upBtn:  // 主驾温度加
			mg_airSet_left_upBtn.setBackgroundResource(R.drawable.mg_air_temp_upbtn);
			data0 = 0x01;
			break;
		case R.id.mg_airSet_left_downBtn: // 主驾温度减
			mg_airSet_left_downBtn.setBackgroundResource(R.drawable.mg_air_temp_downbtn);
			data0 = 0x01;
			break;
		case R.id.mg_airSet_right_upBtn: // 副驾温度加
			mg_airSet_right_upBtn.setBackgroundResource(R.drawable.mg_air_temp_upbtn);
			data0 = 0x04;
			break;
		case R.id.mg_airSet_right_downBtn: //副驾温度减
			mg_airSet_right_downBtn.setBackgroundResource(R.drawable.mg_air_temp_downbtn);
			data0 = 0x04;
			break;
		case R.id.gs_airset_formImg:
			data0 = 0x06;
			break;
		case R.id.gs_airset_backImg:
			data0 = 0x07;
			break;
		case R.id.gs_airset_autoImg: 
			data0 = 0x09;
			break;
		}
		if(isDown){
			sendBroadEvent(data0,0x01);
		}else{
			sendBroadEvent(data0,0x00);
		}
	}

	/**
	 * Builds the frame 0x04, 0x8A, 0x02, data0, data1. Pressing the left temperature-up button
	 * sends 04 8A 02 01 01 and releasing it sends 04 8A 02 01 00. The masks keep only the low byte
	 * of each argument.
	 */
	private void sendBroadEvent(int data0, int data1){
		byte[] value = new byte[5];
		value[0] = 0x04;
		value[1] = (byte) 0x8A;
		value[2] = 0x02;
		value[3] = (byte) (data0 & 0xFF);
		value[4] = (byte) (data1 & 0xFF);
		ToolClass.sendDataToCan(mContext, value);
		
	}
	
}
