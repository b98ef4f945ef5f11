package com.garviria.canbus;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

public class CanbusAirconContral extends Activity implements
		View.OnClickListener, View.OnTouchListener     {
	private Button[] imageid =new Button[ImageId.length];
	private int[] timeImgId = {R.drawable.hm_jindu0,R.drawable.hm_jindu1,
			R.drawable.hm_jindu2,R.drawable.hm_jindu3};
	private int[] max_img = { R.drawable.hm_max_n,R.drawable.hm_max_d};
	private int[] on_off_img = { R.drawable.hm_off_n,R.drawable.hm_on_d};
	private int[] heating_img = {R.drawable.dasauto_golf_aircon_btn,R.drawable.dasauto_golf_aircon_btn_d};
	private int[] ac_img = {R.drawable.hm_ac2_n,R.drawable.hm_ac2_d};
	private int[] auto_img={R.drawable.hm_auto2_n,R.drawable.hm_auto2_d};
	private int[] daul_img={R.drawable.hm_daul2_n,R.drawable.hm_daul2_d};
	private int[] qianchuang_img={R.drawable.hm_front_n,R.drawable.hm_front_d};
	private int[] houchuang_img={R.drawable.hm_rear_n,R.drawable.hm_rear_d};
	private int[] xh_img={R.drawable.hm_xh1_d,R.drawable.hm_xh2_d};
	private int mUser = ToolClass.getPvCansetValue();
	private TextView outdoor_temperaturetv,aircon_aqs_text,aircon_eco_text;
	private ImageView l_drive_time,r_drive_time,aircon_on_off,aircon_max,ac_circal_btn,auto_circal_btn,
	daul_circal_btn,front_window_btn,rear_window_btn,xh_circal_btn,
	left_wind_liner,right_wind_liner,left_wind_down,right_wind_down,
	left_wind_chuang,right_wind_chuang;
	private TextView l_text,r_text;
	private Context mContext;
	private int wdtemp;
	private Button aircon_heating;
	private byte[] da = null;
private void Raise_SWM_G01(){
	// Frame 0x21 must be at least 9 bytes, since fields up to byte 8 are read. Bits of byte 7 map
	// as follows: 7 is power, 6 is A/C, 5 is recirculation, 0 is front window and 1 is rear
	// window.
	if (da.length>=9&&da[1] == 0x21){
		setImageViewState(aircon_on_off,da[7],7,on_off_img);
		setImageViewState(ac_circal_btn,da[7],6,ac_img);
		int temp = da[7]&0x20;//XH
		if(temp>0){
			xh_circal_btn.setBackgroundResource(xh_img[1]);
		}else{
			xh_circal_btn.setBackgroundResource(xh_img[0]);
		}
		setImageViewState(front_window_btn,da[7],0,qianchuang_img);
		setImageViewState(rear_window_btn,da[7],1,houchuang_img);
		// Byte 6 is the airflow mode from 1 to 5. Any other value hides all six arrows, so the
		// display never keeps a stale mode.
		switch (da[6]&0xFF) {
	        case 0x01:
	        	left_wind_liner.setVisibility(View.VISIBLE);
	    		right_wind_liner.setVisibility(View.VISIBLE);
	    		left_wind_down.setVisibility(View.INVISIBLE);
	    		right_wind_down.setVisibility(View.INVISIBLE);
	    		left_wind_chuang.setVisibility(View.INVISIBLE);
	    		right_wind_chuang.setVisibility(View.INVISIBLE);
	        	break;
	        case 0x02:
	        	left_wind_liner.setVisibility(View.VISIBLE);
	    		right_wind_liner.setVisibility(View.VISIBLE);
	    		left_wind_down.setVisibility(View.VISIBLE);
	    		right_wind_down.setVisibility(View.VISIBLE);
	    		left_wind_chuang.setVisibility(View.INVISIBLE);
	    		right_wind_chuang.setVisibility(View.INVISIBLE);
	        	break;
	        case 0x03:
	        	left_wind_liner.setVisibility(View.INVISIBLE);
	    		right_wind_liner.setVisibility(View.INVISIBLE);
	    		left_wind_down.setVisibility(View.VISIBLE);
	    		right_wind_down.setVisibility(View.VISIBLE);
	    		left_wind_chuang.setVisibility(View.INVISIBLE);
	    		right_wind_chuang.setVisibility(View.INVISIBLE);
	        	break;
	        case 0x04:
	        	left_wind_liner.setVisibility(View.INVISIBLE);
	    		right_wind_liner.setVisibility(View.INVISIBLE);
	    		left_wind_down.setVisibility(View.VISIBLE);
	    		right_wind_down.setVisibility(View.VISIBLE);
	    		left_wind_chuang.setVisibility(View.VISIBLE);
	    		right_wind_chuang.setVisibility(View.VISIBLE);  	
	        	break;
	        case 0x05:
	        	left_wind_liner.setVisibility(View.INVISIBLE);
	    		right_wind_liner.setVisibility(View.INVISIBLE);
	    		left_wind_down.setVisibility(View.INVISIBLE);
	    		right_wind_down.setVisibility(View.INVISIBLE);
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
		// Byte 3 is passed whole to the fan level, with 7 as the maximum. Byte 4 and byte 5 are
		// the raw left and right set temperatures.
		temp = da[3]&0xFF;
		windSpeed(temp,7);
		Raise_SWM_G01Temp(l_text,da[4]);
		Raise_SWM_G01Temp(r_text,da[5]);
		// The top two bits of byte 8 select one of the left buttons 0 to 3, for example 0x80
		// selects button 2. Bits 5 and 4 select one of buttons 8 to 11 in the same way.
		temp = da[8]&0xC0;
		if(temp==0x00){
			imageid[0].setBackgroundResource(R.drawable.anniu_d);
			imageid[1].setBackgroundResource(R.drawable.anniu_n);
			imageid[2].setBackgroundResource(R.drawable.anniu_n);
			imageid[3].setBackgroundResource(R.drawable.anniu_n);
		}else if(temp==0x40){
			imageid[0].setBackgroundResource(R.drawable.anniu_n);
			imageid[1].setBackgroundResource(R.drawable.anniu_d);
			imageid[2].setBackgroundResource(R.drawable.anniu_n);
			imageid[3].setBackgroundResource(R.drawable.anniu_n);
		}else if(temp==0x80){
			imageid[0].setBackgroundResource(R.drawable.anniu_n);
			imageid[1].setBackgroundResource(R.drawable.anniu_n);
			imageid[2].setBackgroundResource(R.drawable.anniu_d);
			imageid[3].setBackgroundResource(R.drawable.anniu_n);
		}else if(temp==0xC0){
			imageid[0].setBackgroundResource(R.drawable.anniu_n);
			imageid[1].setBackgroundResource(R.drawable.anniu_n);
			imageid[2].setBackgroundResource(R.drawable.anniu_n);
			imageid[3].setBackgroundResource(R.drawable.anniu_d);
		}
		temp = da[8]&0x30;
		if(temp==0){
			imageid[8].setBackgroundResource(R.drawable.anniu_d);
			imageid[9].setBackgroundResource(R.drawable.anniu_n);
			imageid[10].setBackgroundResource(R.drawable.anniu_n);
			imageid[11].setBackgroundResource(R.drawable.anniu_n);
		}else if(temp==0x10){
			imageid[8].setBackgroundResource(R.drawable.anniu_n);
			imageid[9].setBackgroundResource(R.drawable.anniu_d);
			imageid[10].setBackgroundResource(R.drawable.anniu_n);
			imageid[11].setBackgroundResource(R.drawable.anniu_n);
		}else if(temp==0x20){
			imageid[8].setBackgroundResource(R.drawable.anniu_n);
			imageid[9].setBackgroundResource(R.drawable.anniu_n);
			imageid[10].setBackgroundResource(R.drawable.anniu_d);
			imageid[11].setBackgroundResource(R.drawable.anniu_n);
		}else if(temp==0x30){
			imageid[8].setBackgroundResource(R.drawable.anniu_n);
			imageid[9].setBackgroundResource(R.drawable.anniu_n);
			imageid[10].setBackgroundResource(R.drawable.anniu_n);
			imageid[11].setBackgroundResource(R.drawable.anniu_d);
		}
	}
	// The outdoor temperature frame 0x27 is only read for this one setting. Byte 3 is shown minus
	// 256, so raw 0xF0 shows -16.
	if(mUser==1036001){
		if (da.length>=4&&da[1] == 0x27) {
			int temp = da[3]&0xff;
			outdoor_temperaturetv.setText(new StringBuilder()
			.append(getResources().getString(
					R.string.bagoo_ax7_out_temp))
			.append(temp - 256)
			.append(getString(R.string.c)));
		}
	}
}
private void Raise_SWM_G01Temp(TextView mlTextView,byte raw) {
	int temp = raw&0xff;
	if(temp==0x01){
		mlTextView.setText("Lo");
	}else if(temp==0xFF){
		mlTextView.setText("Hi");
	}else{
		// Raw value is in half-degree steps: 0x30 (48) shows "24.0" plus the Celsius suffix. The
		// raw value 0x01 shows "Lo" and 0xFF shows "Hi" instead.
		mlTextView.setText(new StringBuilder().append(0.5*temp).append(getString(R.string.c)));
	}
}
private void Xinpu_Nissan(){
	if (da.length>=9&&da[1] == 0x21){
		setImageViewState(aircon_on_off,da[3],7,on_off_img);
		setImageViewState(ac_circal_btn,da[3],6,ac_img);
		setImageViewState(auto_circal_btn,da[3],3,auto_img);
		setImageViewState(daul_circal_btn,da[3],2,daul_img);
		// wdtemp is set to the opposite of the recirculation bit. It is 0 when bit 5 is set and 1
		// when it is clear.
		int temp = da[3]&0x20;//XH
		if(temp>0){
			wdtemp = 0;
			xh_circal_btn.setBackgroundResource(xh_img[1]);
		}else{
			wdtemp = 1;
			xh_circal_btn.setBackgroundResource(xh_img[0]);
		}
		if ((da[3] & 2) > 0) {
			aircon_heating.setBackgroundResource(heating_img[1]);
		}else{
			aircon_heating.setBackgroundResource(heating_img[0]);
		}
		// The front window state comes from bit 4 of byte 7, while the rear window state comes
		// from bit 4 of byte 3.
		setImageViewState(front_window_btn,da[7],4,qianchuang_img);
		setImageViewState(rear_window_btn,da[3],4,houchuang_img);
		// Bits 6, 5 and 7 of byte 4 drive the face, foot and window arrow pairs. The low nibble is
		// the fan level.
		setWindImageViewState(left_wind_liner, right_wind_liner,da[4],6);
		setWindImageViewState(left_wind_down, right_wind_down,da[4],5);
		setWindImageViewState(left_wind_chuang, right_wind_chuang,da[4],7);
		temp = da[4]&0x0F;
		windSpeed(temp,7);
		Xinpu_NissanTemp(l_text,da[5],da[7]);
		Xinpu_NissanTemp(r_text,da[6],da[7]);
		// The outdoor value is taken from CanbusAircon.out_temp, not from this frame, and is
		// offset by 40. A stored value of 65 shows 25.
		temp = CanbusAircon.out_temp;
		outdoor_temperaturetv.setText(new StringBuilder()
		.append(getResources().getString(
				R.string.bagoo_ax7_out_temp))
		.append(temp - 40)
		.append(getString(R.string.c)));
	}
}
private void Xinpu_NissanTemp(TextView mlTextView,byte raw,byte flags) {
	int temp = raw&0xff;
	int temp1 = flags&0x40;
	// The 0x00 and 0x7F end markers are checked before the unit flag, so they show "Lo"/"Hi" in
	// both Celsius and Fahrenheit.
	if(temp==0x00){
		mlTextView.setText("Lo");
	}else if(temp==0x7F){
		mlTextView.setText("Hi");
	}else if(temp1==0x40){
		// Fahrenheit is shown when bit 6 of the flags byte is set. The raw value is halved into
		// Celsius and then converted: 0x30 (48) gives 32 + 24 * 1.8 = 75.2.
		mlTextView.setText(new StringBuilder().append(32+0.5*temp*1.8).append(getString(R.string.f)));
	}else{
		mlTextView.setText(new StringBuilder().append(0.5*temp).append(getString(R.string.c)));
	}
}
	private void dongjian_cadillac_air(String strData) {
			//A/C_STATE
		if(da[1]==0x03&&da[2]==0x07){
			windSpeed(da[3]&0x07,6);//WIND-SPEED
			if((da[3]&0x08)==0x08){
				aircon_aqs_text.setVisibility(View.VISIBLE);//AQS
			}else{
				aircon_aqs_text.setVisibility(View.INVISIBLE);//AQS
			}
			setImageViewState(rear_window_btn,da[3],4,houchuang_img);//RDR
			if((da[3]&0x20)==0x20){
				xh_circal_btn.setBackgroundResource(R.drawable.hm_xh2_d);
			}else{
				xh_circal_btn.setBackgroundResource(R.drawable.hm_xh1_d);
			}
			setImageViewState(ac_circal_btn,da[3],6,ac_img);
			setImageViewState(aircon_on_off,da[3],7,on_off_img);
			// The low nibble of byte 4 selects the mode. 0x01 lights AUTO and 0x02 lights MAX, and
			// both hide all airflow arrows. 0x03 to 0x09 are combinations of the face, foot and
			// window arrows. Any other value clears everything.
			switch (da[4]&0x0F) {
				case 0x01:
					auto_circal_btn.setBackgroundResource(auto_img[1]);
					aircon_max.setBackgroundResource(max_img[0]);
		        	left_wind_liner.setVisibility(View.INVISIBLE);
		    		right_wind_liner.setVisibility(View.INVISIBLE);
		    		left_wind_down.setVisibility(View.INVISIBLE);
		    		right_wind_down.setVisibility(View.INVISIBLE);
		    		left_wind_chuang.setVisibility(View.INVISIBLE);
		    		right_wind_chuang.setVisibility(View.INVISIBLE);
					break;
				case 0x02:
					auto_circal_btn.setBackgroundResource(auto_img[0]);
					aircon_max.setBackgroundResource(max_img[1]);
	        		left_wind_liner.setVisibility(View.INVISIBLE);
	        		right_wind_liner.setVisibility(View.INVISIBLE);
	        		left_wind_down.setVisibility(View.INVISIBLE);
	        		right_wind_down.setVisibility(View.INVISIBLE);
	        		left_wind_chuang.setVisibility(View.INVISIBLE);
	        		right_wind_chuang.setVisibility(View.INVISIBLE);
					break;
				case 0x03:
					auto_circal_btn.setBackgroundResource(auto_img[0]);
					aircon_max.setBackgroundResource(max_img[0]);
	        		left_wind_liner.setVisibility(View.INVISIBLE);
	        		right_wind_liner.setVisibility(View.INVISIBLE);
	        		left_wind_down.setVisibility(View.VISIBLE);
	        		right_wind_down.setVisibility(View.VISIBLE);
	        		left_wind_chuang.setVisibility(View.INVISIBLE);
	        		right_wind_chuang.setVisibility(View.INVISIBLE);
					break;
				case 0x04:
					auto_circal_btn.setBackgroundResource(auto_img[0]);
					aircon_max.setBackgroundResource(max_img[0]);
		        	left_wind_liner.setVisibility(View.VISIBLE);
		    		right_wind_liner.setVisibility(View.VISIBLE);
		    		left_wind_down.setVisibility(View.VISIBLE);
		    		right_wind_down.setVisibility(View.VISIBLE);
		    		left_wind_chuang.setVisibility(View.INVISIBLE);
		    		right_wind_chuang.setVisibility(View.INVISIBLE);
					break;
				case 0x05:
					auto_circal_btn.setBackgroundResource(auto_img[0]);
					aircon_max.setBackgroundResource(max_img[0]);
					left_wind_liner.setVisibility(View.VISIBLE);
		    		right_wind_liner.setVisibility(View.VISIBLE);
		    		left_wind_down.setVisibility(View.INVISIBLE);
		    		right_wind_down.setVisibility(View.INVISIBLE);
		    		left_wind_chuang.setVisibility(View.INVISIBLE);
		    		right_wind_chuang.setVisibility(View.INVISIBLE);
					break;
				case 0x06:
					auto_circal_btn.setBackgroundResource(auto_img[0]);
					aircon_max.setBackgroundResource(max_img[0]);
		        	left_wind_liner.setVisibility(View.VISIBLE);
		    		right_wind_liner.setVisibility(View.VISIBLE);
		    		left_wind_down.setVisibility(View.INVISIBLE);
		    		right_wind_down.setVisibility(View.INVISIBLE);
		    		left_wind_chuang.setVisibility(View.VISIBLE);
		    		right_wind_chuang.setVisibility(View.VISIBLE);
					break;
				case 0x07:
					auto_circal_btn.setBackgroundResource(auto_img[0]);
					aircon_max.setBackgroundResource(max_img[0]);
		        	left_wind_liner.setVisibility(View.INVISIBLE);
		    		right_wind_liner.setVisibility(View.INVISIBLE);
		    		left_wind_down.setVisibility(View.INVISIBLE);
		    		right_wind_down.setVisibility(View.INVISIBLE);
		    		left_wind_chuang.setVisibility(View.VISIBLE);
		    		right_wind_chuang.setVisibility(View.VISIBLE);
					break;
				case 0x08:
					auto_circal_btn.setBackgroundResource(auto_img[0]);
					aircon_max.setBackgroundResource(max_img[0]);
		        	left_wind_liner.setVisibility(View.INVISIBLE);
		    		right_wind_liner.setVisibility(View.INVISIBLE);
		    		left_wind_down.setVisibility(View.VISIBLE);
		    		right_wind_down.setVisibility(View.VISIBLE);
		    		left_wind_chuang.setVisibility(View.VISIBLE);
		    		right_wind_chuang.setVisibility(View.VISIBLE);
					break;
				case 0x09:
					auto_circal_btn.setBackgroundResource(auto_img[0]);
					aircon_max.setBackgroundResource(max_img[0]);
		        	left_wind_liner.setVisibility(View.VISIBLE);
		    		right_wind_liner.setVisibility(View.VISIBLE);
		    		left_wind_down.setVisibility(View.VISIBLE);
		    		right_wind_down.setVisibility(View.VISIBLE);
		    		left_wind_chuang.setVisibility(View.VISIBLE);
		    		right_wind_chuang.setVisibility(View.VISIBLE);
					break;
				default:
					auto_circal_btn.setBackgroundResource(auto_img[0]);
					aircon_max.setBackgroundResource(max_img[0]);
		        	left_wind_liner.setVisibility(View.INVISIBLE);
		    		right_wind_liner.setVisibility(View.INVISIBLE);
		    		left_wind_down.setVisibility(View.INVISIBLE);
		    		right_wind_down.setVisibility(View.INVISIBLE);
		    		left_wind_chuang.setVisibility(View.INVISIBLE);
		    		right_wind_chuang.setVisibility(View.INVISIBLE);
					break;
			}
			// Bit 5 of byte 4 drives the dual indicator. It is read after the mode switch, which
			// only uses the low nibble.
			setImageViewState(daul_circal_btn,da[4],5,daul_img);
			if((da[4]&0x40)==0x40){
				aircon_eco_text.setVisibility(View.VISIBLE);//Eco
			}else{
				aircon_eco_text.setVisibility(View.INVISIBLE);//Eco
			}
			dongjian_cadillac_wd(l_text,da[5]);
			dongjian_cadillac_wd(r_text,da[6]);
			// The high nibble of byte 7 is the left seat value and the low nibble is the right
			// seat value. 0 to 3 picks a progress image and also highlights the first button of
			// the group. 0x0F, 0x0E and 0x0D highlight the second, third and fourth buttons.
			// Values 4 to 0x0C reset the image and leave the buttons unchanged.
			int left = (da[7]&0xf0)>>4;
			if(left<=3&&left>=0){
				l_drive_time.setBackgroundResource(timeImgId[left]);
				imageid[0].setBackgroundResource(R.drawable.anniu_d);
				imageid[1].setBackgroundResource(R.drawable.anniu_n);
				imageid[2].setBackgroundResource(R.drawable.anniu_n);
				imageid[3].setBackgroundResource(R.drawable.anniu_n);
			}else{
				l_drive_time.setBackgroundResource(timeImgId[0]);
				if(left==0x0F){
					imageid[0].setBackgroundResource(R.drawable.anniu_n);
					imageid[1].setBackgroundResource(R.drawable.anniu_d);
					imageid[2].setBackgroundResource(R.drawable.anniu_n);
					imageid[3].setBackgroundResource(R.drawable.anniu_n);
				}else if(left==0x0E){
					imageid[0].setBackgroundResource(R.drawable.anniu_n);
					imageid[1].setBackgroundResource(R.drawable.anniu_n);
					imageid[2].setBackgroundResource(R.drawable.anniu_d);
					imageid[3].setBackgroundResource(R.drawable.anniu_n);
				}else if(left==0x0D){
					imageid[0].setBackgroundResource(R.drawable.anniu_n);
					imageid[1].setBackgroundResource(R.drawable.anniu_n);
					imageid[2].setBackgroundResource(R.drawable.anniu_n);
					imageid[3].setBackgroundResource(R.drawable.anniu_d);
				}
			}
			int right = da[7]&0x0f;
			if(right<=3&&right>=0){
				r_drive_time.setBackgroundResource(timeImgId[right]);
				imageid[4].setBackgroundResource(R.drawable.anniu_d);
				imageid[5].setBackgroundResource(R.drawable.anniu_n);
				imageid[6].setBackgroundResource(R.drawable.anniu_n);
				imageid[7].setBackgroundResource(R.drawable.anniu_n);
			}else{
				r_drive_time.setBackgroundResource(timeImgId[0]);
				if(right==0x0F){
					imageid[4].setBackgroundResource(R.drawable.anniu_n);
					imageid[5].setBackgroundResource(R.drawable.anniu_d);
					imageid[6].setBackgroundResource(R.drawable.anniu_n);
					imageid[7].setBackgroundResource(R.drawable.anniu_n);
				}else if(right==0x0E){
					imageid[4].setBackgroundResource(R.drawable.anniu_n);
					imageid[5].setBackgroundResource(R.drawable.anniu_n);
					imageid[6].setBackgroundResource(R.drawable.anniu_d);
					imageid[7].setBackgroundResource(R.drawable.anniu_n);
				}else if(right==0x0D){
					imageid[4].setBackgroundResource(R.drawable.anniu_n);
					imageid[5].setBackgroundResource(R.drawable.anniu_n);
					imageid[6].setBackgroundResource(R.drawable.anniu_n);
					imageid[7].setBackgroundResource(R.drawable.anniu_d);
				}
			}
			// Byte 8 is appended as a signed byte, so the range shown is -128 to 127 with no
			// offset. This differs from the -40 offset used in Xinpu_Nissan.
			outdoor_temperaturetv.setText(new StringBuilder().append(mContext.getString(R.string.canbusaircon19))
					.append(da[8]).append(getString(R.string.c)));
		}
}
	private void dongjian_cadillac_wd(TextView mlTextView,byte price) {
		// Codes 29 and 31 to 36 are fixed labels taken before the formula. Without them they would
		// compute to 31.0 and 32.0 to 34.5. Codes 29/31/32/33 map to 16.0/16.5/15.0/15.5, which
		// are not in numeric order.
		if (price == 0) {
				mlTextView.setText("LO");
		}else if (price == 30) {
			mlTextView.setText("HI");
		}else if (price == 29) {
			mlTextView.setText("16.0"+getString(R.string.c));
		}else if (price == 31) {
			mlTextView.setText("16.5"+getString(R.string.c));
		}else if (price == 32) {
			mlTextView.setText("15.0"+getString(R.string.c));
		}else if (price == 33) {
			mlTextView.setText("15.5"+getString(R.string.c));
		}else if (price == 34) {
			mlTextView.setText("31.0"+getString(R.string.c));
		}else if (price == 35) {
			mlTextView.setText("31.5"+getString(R.string.c));
		}else if (price == 36){
			mlTextView.setText("32.0"+getString(R.string.c));
		}else if (price == (byte)255) {
			mlTextView.setText("--");
		} else {
			// 温度
			Float wd = (float) (price / 2.0f + 16.5);
			String mlWd = String.valueOf(wd);
			mlTextView.setText(new StringBuilder().append(mlWd).append(getString(R.string.c)));
	}
}
}
