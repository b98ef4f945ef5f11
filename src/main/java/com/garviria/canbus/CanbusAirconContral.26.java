package com.garviria.canbus;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

public class CanbusAirconContral extends Activity implements View.OnClickListener,

View.OnTouchListener {


	private ImageView auto_circal_btn;
	
	private ImageView ac_circal_btn;

	private ImageView xh_circal_btn;

	private ImageView front_window_btn;

	private ImageView rear_window_btn;

	private ImageView daul_circal_btn;
	
	private ImageView aircon_max;
	
	private ImageView aircon_on_off;
	
	private Button dasauto_golf_aircon_type;
	
	private Button dasauto_golf_aircon_rear;
	
	private Button dasauto_golf_aircon_3zone;
	
	private Button aircon_heating;

	private TextView l_text;
	private TextView r_text;

	// 风向图片
	private ImageView left_wind_chuang;
	private ImageView left_wind_liner;
	private ImageView left_wind_down;
	private ImageView right_wind_chuang;
	private ImageView right_wind_liner;
	private ImageView right_wind_down;
	
	private TextView aqstv;
	private TextView ecotv;
	private TextView reartv;
	private TextView zidongtv;
	private TextView outdoor_temperaturetv;
	
	/**
	 * This field is static, so the last parsed value is shared by every instance of this activity.
	 */
	public static int cycle_sta = 0;

	private int[] max_img = new int[] { R.drawable.hm_max_n, R.drawable.hm_max_d, };
	private int[] on_off_img = new int[] { R.drawable.hm_off_n,R.drawable.hm_on_d,};
	private int[] heating_img = new int[] { R.drawable.dasauto_golf_aircon_btn, R.drawable.dasauto_golf_aircon_btn_d, };
	private int[] ac_img = new int[] { R.drawable.hm_ac2_n,R.drawable.hm_ac2_d, };

	private int[] auto_img = new int[] { R.drawable.hm_auto2_n,R.drawable.hm_auto2_d, };

	private int[] daul_img = new int[] { R.drawable.hm_daul2_n,
		R.drawable.hm_daul2_d, };

	private int[] qianchuang_img = new int[] { R.drawable.hm_front_n,
			R.drawable.hm_front_d, };

	private int[] houchuang_img = new int[] { R.drawable.hm_rear_n,
			R.drawable.hm_rear_d, };

	private int[] xh_img = new int[] { R.drawable.hm_xh1_d, R.drawable.hm_xh2_d,};
	
	
	private Button switchAir;
	
	private int mUser = ToolClass.getPvCansetValue();

	private byte[] da = null;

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
	 * There is no length check before indexes 1 to 5 are read, so a frame shorter than 6 bytes
	 * will throw. Only frames with 0x2A at index 1 are handled.
	 */
	private void Bagoo_Pentium_B70(String strData) {
		byte[] data3 = ToolClass.strToBytes(strData);
		if ((data3[1] & 0xff)==0x2A) {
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
	
}
