package com.garviria.canbus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Air-conditioning status screen that redraws its buttons, airflow icons, fan speed and
 * temperatures from the frame held in da. Each decoder first checks the frame length and the
 * command byte, and returns without touching any view if either does not match.
 */
public class CanbusAirconContral extends Activity implements View.OnClickListener,
		View.OnTouchListener {

	private Context mContext;
	/**
	 * Public and static so other classes can read it. Raise_Tiggo7 sets it to bit 4 of da[3], the
	 * inner/outer circulation state.
	 */
	public static int cycle_sta = 0;
	/* 按钮 */
	private ImageView aircon_max, aircon_on_off, ac_circal_btn,
			xh_circal_btn, auto_circal_btn, daul_circal_btn, rear_window_btn,
			front_window_btn, left_wind_chuang, left_wind_down, left_wind_liner,
			right_wind_chuang, right_wind_down, right_wind_liner;
	/* 文本显示 */
	private TextView l_text, r_text, aircon_eco_text,outdoor_temperaturetv,aircon_aqs_text;

	private ImageView wind_img;
	/**
	 * Each image pair is indexed by state, with index 0 for off and index 1 for on.
	 */
	private int[] max_img = { R.drawable.hm_max_n, R.drawable.hm_max_d };
	private int[] max_img2 = { R.drawable.hm_max2_n, R.drawable.hm_max2_d };
	private int[] on_off_img = { R.drawable.hm_off_n, R.drawable.hm_on_d };
	private int[] ac_img = { R.drawable.hm_ac2_n, R.drawable.hm_ac2_d };
	private int[] auto_img = { R.drawable.hm_auto2_n,
			R.drawable.hm_auto2_d };
	private int[] daul_img = { R.drawable.hm_daul2_n,
			R.drawable.hm_daul2_d };
	private int[] qianchuang_img = {
			R.drawable.hm_front_n, R.drawable.hm_front_d };
	private int[] houchuang_img = { R.drawable.hm_rear_n,
			R.drawable.hm_rear_d };
	private int[] xh_img = { R.drawable.hm_xh1_d, R.drawable.hm_xh2_d };
	private byte[] da = null;
	private int p;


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

}
