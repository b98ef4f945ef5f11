package com.garviria.canbus;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

public class CanbusAirconContral extends Activity implements View.OnClickListener,View.OnTouchListener {
	/**
	 * Holds the unit for setLzTataTemp. Only setLzTataUnit sets it, so the unit byte must be
	 * parsed before the temperatures in the same frame, or they show in the previous frame's unit.
	 */
	private boolean bManuflag=false; // false degree ;true Fahrenheit
	private ImageView front_window_btn,rear_window_btn;
	private ImageView auto_circal_btn,ac_circal_btn;
	private ImageView left_wind_down, right_wind_down;// 风向
	private ImageView left_wind_liner, right_wind_liner;// 风向
	private ImageView left_wind_chuang, right_wind_chuang;// 风向
	private ImageView xh_circal_btn,daul_circal_btn;
	private ImageView aircon_on_off,aircon_max;
	private TextView outdoor_temperaturetv,ecotv;
	private TextView l_text, r_text;
	private int[] max_img={R.drawable.hm_max_n,R.drawable.hm_max_d};
	private int[] on_off_img={R.drawable.hm_off_n,R.drawable.hm_on_d};
	private int[] ac_img={R.drawable.hm_ac2_n,R.drawable.hm_ac2_d};
	private int[] auto_img={R.drawable.hm_auto2_n,R.drawable.hm_auto2_d};
	private int[] daul_img={R.drawable.hm_daul2_n,R.drawable.hm_daul2_d};
	private int[] qianchuang_img={R.drawable.hm_front_n,R.drawable.hm_front_d};
	private int[] houchuang_img={R.drawable.hm_rear_n,R.drawable.hm_rear_d};
	/**
	 * Both entries are "_d" images. Index 1 is used when the circulation bit is set, index 0 when
	 * it is clear.
	 */
	private int[] xh_img={R.drawable.hm_xh1_d,R.drawable.hm_xh2_d};

	private Context mContext;
	/**
	 * Read once when the activity object is built. The check in hiworld_jietu_x70_air reads the
	 * value again on each frame instead.
	 */
	private int mUser=ToolClass.getPvCansetValue();
	/**
	 * Every handler reads this array, so it must be set to a non-null frame before any of them
	 * run.
	 */
	private byte[] da=null;
	/**
	 * Only the X70 and K150 handlers set it. In the K150 handler an unmatched direction byte
	 * leaves the value from the last frame.
	 */
	private int wind_sta=0;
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
	
}
