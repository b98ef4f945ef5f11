package com.garviria.canbus;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class CanbusAirconContral extends Activity implements
		View.OnClickListener, View.OnTouchListener{

	/**
	 * Sized by ImageId.length; the Ford handler indexes imageid[0] to imageid[15], so ImageId must
	 * hold at least 16 entries.
	 */
	private Button[] imageid = new  Button[ImageId.length];

	private ImageView left_wind_chuang;
	private ImageView right_wind_chuang;
	private ImageView left_wind_liner;
	private ImageView left_wind_down;
	private ImageView right_wind_liner;
	private ImageView right_wind_down;	
	
	private TextView outdoor_temperaturetv;	
	private TextView l_text;
	private TextView r_text;
	private Button dasauto_golf_aircon_3zone;
	private Button dasauto_golf_aircon_rear;
	private Button aircon_heating;	
	private Button dasauto_golf_aircon_type;
	private ImageView ac_circal_btn;
	private ImageView auto_circal_btn;
	private ImageView daul_circal_btn;
	private ImageView aircon_max;
	private ImageView front_window_btn;
	private ImageView rear_window_btn;
	private ImageView aircon_on_off;
	/**
	 * Each pair is {inactive, active}; the branches in this class pick index 1 when the status bit
	 * is set and index 0 when it is clear.
	 */
	private int[] max_img = {R.drawable.hm_max_n, R.drawable.hm_max_d,};
	private int[] on_off_img = {R.drawable.hm_off_n, R.drawable.hm_on_d,};
	private int[] heating_img = {R.drawable.dasauto_golf_aircon_btn,R.drawable.dasauto_golf_aircon_btn_d,};
	private int[] ac_img = {R.drawable.hm_ac2_n, R.drawable.hm_ac2_d,};
	private int[] auto_img = {R.drawable.hm_auto2_n, R.drawable.hm_auto2_d,};	
	private int[] daul_img = {R.drawable.hm_daul2_n, R.drawable.hm_daul2_d,};
	private int[] qianchuang_img = {R.drawable.hm_front_n, R.drawable.hm_front_d,};
	private int[] houchuang_img = {R.drawable.hm_rear_n, R.drawable.hm_rear_d,};
	
	private ImageView xh_circal_btn;
	/**
	 * Unlike the other pairs, both entries are "_d" images; index 0 is shown when the circulation
	 * bit is set, index 1 when it is clear.
	 */
	private int[] xh_img = {R.drawable.hm_xh1_d, R.drawable.hm_xh2_d,};
	
	/**
	 * Current status frame; both handlers read it directly and ignore any argument, so it must be
	 * assigned before either runs.
	 */
	private byte[] da = null;
	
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
	
}
