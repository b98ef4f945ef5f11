package com.garviria.canbus;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;
import java.util.Locale;

public class CanbusAirconContral extends Activity implements View.OnClickListener, View.OnTouchListener {




	/**
	 * The vent icons come in left/right pairs and are always shown or hidden together by the frame
	 * handlers.
	 */
	private ImageView  aircon_on_off, aircon_max, front_window_btn,
	rear_window_btn, left_wind_liner, right_wind_liner, left_wind_chuang, right_wind_chuang,
	r_drive_time, l_drive_time, left_wind_down, right_wind_down;
	
	private ImageView ac_circal_btn,auto_circal_btn,daul_circal_btn,xh_circal_btn;
	
	private TextView aircon_rear_text,aircon_eco_text,buju_text;
	
	private Button dasauto_golf_aircon_rear, dasauto_golf_aircon_3zone, aircon_heating, dasauto_golf_aircon_type;

	private TextView l_text,  r_text, outdoor_temperaturetv;
	/**
	 * Seat heating level images: timeImgId has four levels and timeImgId2 has three. Decoded
	 * indices must stay within these lengths.
	 */
	private int[] timeImgId = { R.drawable.hm_jindu0, R.drawable.hm_jindu1,
			R.drawable.hm_jindu2, R.drawable.hm_jindu3 };
	private int[] timeImgId2 = { R.drawable.hm_jindu2_0, R.drawable.hm_jindu2_1,
			R.drawable.hm_jindu2_2 };
	private int[] max_img = { R.drawable.hm_max_n, R.drawable.hm_max_d };
	private int[] on_off_img = { R.drawable.hm_off_n, R.drawable.hm_on_d };
	private int[] heating_img = { R.drawable.dasauto_golf_aircon_btn,
			R.drawable.dasauto_golf_aircon_btn_d };

	private int[] ac_img = {R.drawable.hm_ac2_n,R.drawable.hm_ac2_d};
	private int[] auto_img = {R.drawable.hm_auto2_n,R.drawable.hm_auto2_d};
	private int[] daul_img = {R.drawable.hm_daul2_n,R.drawable.hm_daul2_d};
	private int[] qianchuang_img = {R.drawable.hm_front_n,R.drawable.hm_front_d};
	private int[] houchuang_img = {R.drawable.hm_rear_n,R.drawable.hm_rear_d};
	/**
	 * Index 0 and index 1 are the two air-circulation states selected by a single decoded bit.
	 */
	private int[] xh_img ={R.drawable.hm_xh1_d,R.drawable.hm_xh2_d}; 
	private int xhState = 1;



	/**
	 * This holds the most recent CAN frame. Byte 1 is the frame id and the data starts at byte 3.
	 * Every handler reads it directly, so it must be set before any handler runs.
	 */
	private byte[] da = null;

	private int wind_sta3 = 0;
	private boolean acIsOn;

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

}
