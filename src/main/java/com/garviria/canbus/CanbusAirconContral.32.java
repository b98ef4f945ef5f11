package com.garviria.canbus;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.gm.ExcellAirModeSet;
import com.garviria.canbus.tool.ToolClass;

public class CanbusAirconContral extends Activity implements View.OnClickListener,View.OnTouchListener{

	private ImageView left_wind_chuang,left_wind_liner,left_wind_down;
	private ImageView right_wind_chuang,right_wind_liner,right_wind_down;

	private ImageView aircon_max,front_window_btn,rear_window_btn;
	private ImageView aircon_on_off,ac_circal_btn,auto_circal_btn,xh_circal_btn;
	private ImageView daul_circal_btn;
	private ImageView l_drive_time,r_drive_time;

	private TextView l_text,r_text;
	private TextView aircon_eco_text,aircon_rear_text,aircon_aqs_text;

	private Button dasauto_golf_aircon_rear;  //大众高尔夫空调下的自动按钮
	
	private int[] max_img = {R.drawable.hm_max_n,R.drawable.hm_max_d};
	private int[] on_off_img = {R.drawable.hm_off_n,R.drawable.hm_on_d};
	private int[] heating_img ={R.drawable.dasauto_golf_aircon_btn,R.drawable.dasauto_golf_aircon_btn_d};
	private int[] on_off_img2= {R.drawable.hm_off2_n,R.drawable.hm_on2_d};
	private int[] sync_img= {R.drawable.hm_sync2_n,R.drawable.hm_sync2_d};
	private int[] sync_img2= {R.drawable.hm_sync_2_n,R.drawable.hm_sync_2_d};
	private int[] ac_img={R.drawable.hm_ac2_n,R.drawable.hm_ac2_d};
	private int[] auto_img={R.drawable.hm_auto2_n,R.drawable.hm_auto2_d};
	private int[] auto_img2={R.drawable.hm_auto_2_n,R.drawable.hm_auto_2_d};
	private int[] daul_img={R.drawable.hm_daul2_n,R.drawable.hm_daul2_d};
	private int[] daul_img2={R.drawable.hm_daul_2_n,R.drawable.hm_daul_2_d};
	private int[] qianchuang_img={R.drawable.hm_front_n,R.drawable.hm_front_d};
	private int[] qianchuang_img2={R.drawable.hm_chuang1_n,R.drawable.hm_chuang1_d};
	private int[] houchuang_img={R.drawable.hm_rear_n,R.drawable.hm_rear_d};
	private int[] houchuang_img2={R.drawable.hm_chuang2_n,R.drawable.hm_chuang2_d};


	private Context mContext;      
	private byte[] da = null;
	private SharedPreferences mPreferences;
	private int raise_time=0;
	private int p;

	private int mUser = ToolClass.getPvCansetValue();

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
				int lrpeptide= mContext.getSharedPreferences("BAOJUN", 0).getInt("hondapeptide", 0);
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

				int lrpeptide= mContext.getSharedPreferences("BAOJUN", 0).getInt("hondapeptide", 0);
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
	
}
