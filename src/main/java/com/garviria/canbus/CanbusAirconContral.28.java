package com.garviria.canbus;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

public class CanbusAirconContral extends Activity implements View.OnClickListener,
		View.OnTouchListener {
	private Context mContext;
	private TextView outdoor_temperaturetv;
	
	private TextView l_text;
	private TextView r_text;

	private ImageView aircon_on_off;
	private Button aircon_heating;
	private ImageView ac_circal_btn;
	private ImageView xh_circal_btn;
	private ImageView rear_window_btn;
	private ImageView front_window_btn;

	private ImageView daul_circal_btn;
	private ImageView aircon_max;

	private ImageView auto_circal_btn;
	private LinearLayout leftzl;
	private LinearLayout rightzl;
	private LinearLayout leftjr;
	private LinearLayout rightjr;
	
	private Button switchAir;
	private Button dasauto_golf_aircon_3zone;
	private Button dasauto_golf_aircon_rear;
	private Button dasauto_golf_aircon_type;
	
	private ImageView left_wind_chuang;
	private ImageView left_wind_liner;
	private ImageView left_wind_down;
	
	private ImageView right_wind_chuang;
	private ImageView right_wind_liner;
	private ImageView right_wind_down;	

	private ImageView drive_state_btn;
	
	private TextView aircon_eco_text;
	private TextView aircon_aqs_text;
	
	private TextView aircon_rear_text;
	
	private TextView aqstv;
	
	private int[] max_img = {R.drawable.hm_max_n, R.drawable.hm_max_d};
	private int[] max_img2 = {R.drawable.hm_max2_n, R.drawable.hm_max2_d};	
	
	private int[] on_off_img = {R.drawable.hm_off_n, R.drawable.hm_on_d};
	private int[] heating_img = {R.drawable.dasauto_golf_aircon_btn, R.drawable.dasauto_golf_aircon_btn_d};
	private int[] ac_img = {R.drawable.hm_ac2_n, R.drawable.hm_ac2_d};
	private int[] auto_img = {R.drawable.hm_auto2_n, R.drawable.hm_auto2_d};
	private int[] auto_img2 = {R.drawable.hm_auto_2_n, R.drawable.hm_auto_2_d};
	
	private int[] daul_img = {R.drawable.hm_daul2_n, R.drawable.hm_daul2_d};
	private int[] daul_img2 = {R.drawable.hm_daul_2_n, R.drawable.hm_daul_2_d};
	private int[] qianchuang_img = {R.drawable.hm_front_n, R.drawable.hm_front_d};
	private int[] houchuang_img = {R.drawable.hm_rear_n, R.drawable.hm_rear_d};
	private int[] houchuang_img2 = {R.drawable.hm_chuang2_n, R.drawable.hm_chuang2_d};		
	
	private int[] xh_img = {R.drawable.hm_xh1_d, R.drawable.hm_xh2_d};

	
	
	private int mUser = ToolClass.getPvCansetValue();
	private int[] ViewState;

	private int p;

	
	public static int cycle_sta = 0;
	public static int ac_sta = 0;	
	public static int rear_window_sta = 0;	
	private byte[] da = null;
	private ImageView l_drive_time;
	private ImageView r_drive_time;
	
	
	private void Hiworld_Haval_H2S(byte[] data, int mUser){
		
		if(data.length >= 16 && data[3] == 0x31){
			
			setImageViewState(aircon_on_off, data[4], 6, on_off_img);
			
			// These two read the shared frame da rather than the data argument, so they show
			// whatever da last held, not necessarily this frame.
			setImageViewState(auto_circal_btn, da[5], 3, auto_img2);
			setImageViewState(daul_circal_btn, da[4], 2, daul_img2);
			
			setImageViewState(aircon_on_off, data[4], 6, on_off_img);
			setImageViewState(ac_circal_btn, data[4], 0, ac_img);
			setImageViewState(xh_circal_btn, data[5], 4, xh_img);
			setImageViewState(rear_window_btn, data[6], 5, houchuang_img2);
			setImageViewState(front_window_btn, data[6], 4, qianchuang_img);
			
			
			// Only the low nibble of byte 8 selects the wind mode; values not listed (0, 1, 8, 9,
			// 11-15) leave flag at 0, so every wind arrow takes the state of a zero flag.
			int temp = data[8] & 0xf;
			byte flag = 0;
			if( temp == 2 ){
				flag = (byte)0x04;
			}else if( temp == 3 ){
				flag = (byte)0x01;
			}else if( temp == 4 ){
				flag = (byte)0x05;
			}else if( temp == 5 ){
				flag = (byte)0x03;
			}else if( temp == 6 ){
				flag = (byte)0x02;
			}else if( temp == 7 ){
				flag = (byte)0x06;
			}else if( temp == 10 ){
				flag = (byte)0x07;
			}
			setWindImageViewState(left_wind_chuang, right_wind_chuang, flag, 2);
			setWindImageViewState(left_wind_liner, right_wind_liner, flag, 1);
			setWindImageViewState(left_wind_down, right_wind_down, flag, 0);			
			
			temp = data[9] & 0xf;
			windOld_MondeoSpeed(temp, 8);
			
			if( mUser == 3013006 ){
				// Model 3013006 shows the same byte 10 on both sides as a level from 1 to 7; any
				// other value blanks the text.
				Hiworld_Haval_H2_temp(da[10], l_text);
				Hiworld_Haval_H2_temp(da[10], r_text);
			}
			// Model 3013007 reads left and right from separate bytes 10 and 11, as whole degrees.
			if( mUser == 3013007 ){
				Hiworld_Haval_H2_temp_High(da[10], l_text);
				Hiworld_Haval_H2_temp_High(da[11], r_text);
			}
			temp = CanbusAircon.out_temp;
			outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp)+(temp*0.5-40)+getString(R.string.c));
		}
	}
	
	private void Hiworld_Haval_H2_temp_High(byte x, TextView mTextView) {
		int temp = x&0xff;
		// 0 shows LO and 255 shows HI; every value between is printed directly as whole degrees,
		// e.g. 22 shows 22 plus the degree sign.
		if( temp == 0 ){
			mTextView.setText("LO");
		}else if( temp >= 255 ){
			mTextView.setText("HI");
		}else{
			mTextView.setText(temp+getString(R.string.c));
		}
	}
	private void Hiworld_Haval_H2_temp(byte x, TextView mTextView) {
		int temp = x&0xff;
		// Values outside 1..7, including 0, give an empty label rather than a number.
		if( temp > 0 && temp <= 7 ){
			mTextView.setText(""+temp);
		}else{
			mTextView.setText("");
		}
	}

	private void Raise_shenbao_m50f(String strData){
		// Requires at least 8 bytes, yet da[8] is read further down, so a frame of exactly 8 bytes
		// throws ArrayIndexOutOfBoundsException.
		if( da.length >= 8 && da[1] == 0x21){
			setImageViewState(aircon_on_off, da[3], 7, on_off_img);
			setImageViewState(ac_circal_btn, da[3], 6, ac_img);
			setImageViewState(aircon_max, da[3], 5, max_img);
			// Bit 5 of byte 3 drives both the max image above and the circulation image here.
			if( (da[3]&0x20) ==  0x20){
				xh_circal_btn.setBackgroundResource(R.drawable.hm_xh2_d);
			}else{
				xh_circal_btn.setBackgroundResource(R.drawable.hm_xh1_d);
			}
			setImageViewState(auto_circal_btn, da[3], 4, auto_img);
			setImageViewState(daul_circal_btn, da[3], 2, daul_img);
			setWindImageViewState(left_wind_chuang, right_wind_chuang, da[4], 7);
			setWindImageViewState(left_wind_liner, right_wind_liner, da[4], 6);
			setWindImageViewState(left_wind_down, right_wind_down, da[4], 5);
			int temp = da[4]&0xf;
			windOld_MondeoSpeed(temp, 6);
			calcTemp_raise_shenbao(l_text, da[5], true);
			calcTemp_raise_shenbao(r_text, da[6], false);
			setImageViewState(front_window_btn, da[7], 7, qianchuang_img);
			setImageViewState(rear_window_btn, da[7], 6, houchuang_img);
			setTextViewState(aircon_aqs_text, da[7], 5);
			setTextViewState(aircon_eco_text, da[7], 4);
			setImageViewState(aircon_max, da[7], 3, max_img2);
			temp = da[8]&0x7;
			hiworld_drive_temp(r_drive_time, temp);			
			// Byte 8 packs two 3-bit driver fields: bits 0-2 go to the right side, bits 4-6 to the
			// left.
			temp = (da[8]&0x70)>>4;
			hiworld_drive_temp(l_drive_time, temp);
		}
	}
	
	private void calcTemp_raise_shenbao(TextView mtTextView, byte value, boolean ret) {
		// The left value is shown raw with no unit; only the right side is decoded into degrees.
		if( ret ){
			mtTextView.setText(""+(value&0xff));
		}else{
			int temp = value&0xff;
			if( temp == 0x0 ){
				mtTextView.setText("LO");
			}else if( temp == 31 ){
				mtTextView.setText("HI");
			}else if( temp >= 1 && temp <= 28 ){
				// Half-degree steps from 16.0: 1 gives 16.0, 2 gives 16.5, 28 gives 29.5. Values
				// 29, 30 and above 31 leave the text unchanged.
				int whole = (temp-1)/2;
				int parity = (temp-1)%2;
				whole += 16;
				if( parity == 1 ){
					mtTextView.setText(whole+".5"+getString(R.string.c));
				}else{
					mtTextView.setText(whole+".0"+getString(R.string.c));
				}
			}
		}
	}

	private void setDcText1(int tempValue, TextView textView) {
		if (tempValue == 0) {
			textView.setText("LOW");
		} else if (tempValue == -1) {
			textView.setText("HIGH");
		} else {
			// 0 and -1 are reserved for LOW and HIGH; otherwise degrees = value*0.5+17.5, so 1
			// gives 18.0 and 29 gives 32.0.
			textView.setText(String.format("%.1f", ((double) tempValue * 0.5) + 17.5)
					+ getString(R.string.c));
		}
	}

	private void setDcText(int tempValue, TextView textView) {
		// Integer division drops odd values first: 5 and 4 both give (2*0.5)+18 = 19.0. 0 and 1
		// give LOW, 28 and 29 give HIGH, and anything outside that range blanks the text.
		float currValue=(float)(((tempValue/2)*0.5)+18);
		if (currValue==18f) {
			textView.setText("LOW");
		} else if (currValue==32f) {
			textView.setText("HIGH");
		} else if (currValue>18f && currValue<32f) {
			textView.setText(String.format("%.1f", currValue)+ getString(R.string.c));
		}else{
			textView.setText("");
		}
	}
	private void RxAircon_Bagoo_CROWN_13(String strData) {
		// No length check here; frames shorter than 8 bytes throw when da[7] is read.
		if( da[1] == 0x28 ){
			setImageViewState(aircon_on_off, da[3], 7, on_off_img);
			setImageViewState(ac_circal_btn, da[3], 6, ac_img);
			setImageViewState(xh_circal_btn, da[3], 5, xh_img);
			setImageViewState(auto_circal_btn, da[3], 4, auto_img);
			setImageViewState(daul_circal_btn, da[3], 2, daul_img);
			
			// The max icon is shown only when bit 1 is set and removed from layout (GONE)
			// otherwise, instead of swapping images.
			if( (da[3]&0x02) ==  0x02){
				aircon_max.setVisibility(View.VISIBLE);
				aircon_max.setBackgroundResource(max_img[1]);
			}else{
				aircon_max.setVisibility(View.GONE);
			}
			setImageViewState(rear_window_btn, da[7], 6, houchuang_img);
			setImageViewState(front_window_btn, da[7], 7, qianchuang_img);
			
			setWindImageViewState(left_wind_chuang, right_wind_chuang, da[4], 7);
			setWindImageViewState(left_wind_liner, right_wind_liner, da[4], 6);
			setWindImageViewState(left_wind_down, right_wind_down, da[4], 5);
			int temp = da[4]&0xf;
			windSpeed(temp, 7);
			Bagoo_NFCK_Arrizd5_Temp(da[5], l_text);
			Bagoo_NFCK_Arrizd5_Temp(da[6], r_text);
		}
		
		if( da[1] == 0x1a ){			
				if( (da[3]&0x08) ==  0x08){
					aircon_heating.setBackgroundResource(heating_img[1]);
				}else{
					aircon_heating.setBackgroundResource(heating_img[0]);
				}
				if( (da[3]&0x02) ==  0x02){
					dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[1]);
				}else{
					dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[0]);
				}
				if( (da[3]&0x04) ==  0x04){
					dasauto_golf_aircon_rear.setBackgroundResource(heating_img[1]);
				}else{
					dasauto_golf_aircon_rear.setBackgroundResource(heating_img[0]);
				}
				if( (da[3]&0x01) ==  0x01){
					dasauto_golf_aircon_type.setBackgroundResource(heating_img[1]);
				}else{
					dasauto_golf_aircon_type.setBackgroundResource(heating_img[0]);
				}
			int temp = CanbusAircon.out_temp;
			// out_temp is a byte value 0..255 treated as signed only above 88: 20 shows 20, but
			// 250 shows 250-256 = -6.
			boolean temp1 = (temp>88) ? false : true;
			if( (temp>=0)&temp1 ){
				outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp)+temp+ getString(R.string.c));
			}else{
				temp = temp-256;
				outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp)+temp+ getString(R.string.c));
			}
		}
	}
	
	private void Bagoo_NFCK_Arrizd5_Temp(byte x, TextView mTextView) {
		int temp = x&0xff;
		if( temp == 0x0 ){
			mTextView.setText("LO");
		}else if( temp == 0x1f ){
			mTextView.setText("HI");
		}else if( temp >= 1 && temp <= 29 ){
			temp = temp-1;
			int whole = temp/2 + 18;
			int parity = temp%2;
			if( parity == 1 ){
				mTextView.setText(whole+".5"+getString(R.string.c));
			}else{
				mTextView.setText(whole+".0"+getString(R.string.c));
			}
		}else{
			mTextView.setText("");
		}
	}

	private void RxAircon_Xbs_2017_T90(String strData) {
		if (da.length>=9 && da[1] == 0x4) {
			// These statics keep the latest AC, circulation and rear window bits so other classes
			// can read them without this activity.
			ac_sta=(da[3]>>5)&0x1;
			cycle_sta=(da[3]>>3)&0x1;
			rear_window_sta=(da[3]>>2)&0x1;
			byte on_off;
			// on_off is reduced to 0 or 1 so bit 0 can be tested with the shared helper.
			if((da[3]&0x80)==0x80){
				on_off=1;
			}else {
				on_off=0;
			}
			setImageViewState(aircon_on_off, on_off, 0, on_off_img);
			setImageViewState(ac_circal_btn, da[3], 5, ac_img);

			if ((da[3]&0x10)==0x10) {
				aircon_max.setVisibility(View.VISIBLE);
				aircon_max.setBackgroundResource(max_img[1]);
			}else{
				aircon_max.setVisibility(View.GONE);
			}
            int temp=(da[3]&0x01);
			if (temp==0x1) {
				xh_circal_btn.setBackgroundResource(R.drawable.moshi1_d);
			}else{
				xh_circal_btn.setBackgroundResource(R.drawable.moshi2_d);
			}
			setImageViewState(front_window_btn, da[3], 3, qianchuang_img);
			setImageViewState(rear_window_btn, da[3], 2, houchuang_img);
			setImageViewState(daul_circal_btn, da[3], 6, daul_img);
			
			temp=(da[4]&0xE0);
			// Every wind arrow is first set from a zero flag; the switch below then marks only the
			// arrows matching the mode in bits 5-7 as visible.
			byte flag = 0;
			setWindImageViewState(left_wind_chuang, right_wind_chuang, flag, 2);
			setWindImageViewState(left_wind_liner, right_wind_liner, flag, 1);
			setWindImageViewState(left_wind_down, right_wind_down, flag, 0);	
			
			System.out.println("temp = "+temp);
			// Only bits 5-7 remain, so temp is one of 0x00..0xE0 in steps of 0x20; 0x00, 0xC0 and
			// 0xE0 fall to default and leave all arrows as set above.
			switch (temp) {
			case 0x20:
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				break;

			case 0x40:
				left_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				break;
				
			case 0x60:
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);	
				break;
				
			case 0x80:
				left_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				break;
			case 0xA0:
				left_wind_chuang.setVisibility(View.VISIBLE);
				break;
			default:
				break;
			}
			
			temp=(da[4]&0x7);
			windSpeed(temp, 7);
		
			int calcTemp=(da[5]&0XFF);
			calcTemp_Xbs_2017_T90(l_text, calcTemp);
			calcTemp=(da[6]&0XFF);
			calcTemp_Xbs_2017_T90(r_text, calcTemp);
			
		}
		
	}

	private void calcTemp_Xbs_2017_T90(TextView mtTextView, int temp) {
		
			// Raw half-degrees offset by 9: 18 gives 18.0, 19 gives 18.5, 46 gives 32.0. Labels
			// are padded with spaces so the text width stays the same.
			if( temp == 0x0 ){
				mtTextView.setText("LO    ");
			}else if( temp == 127 ){
				mtTextView.setText("HI    ");
			}else if( temp >= 18 && temp <= 46 ){
				int whole = (temp)/2;
				int parity = temp%2;
				whole += 9;
				if( parity == 1 ){
					mtTextView.setText(whole+".5"+getString(R.string.c));
				}else{
					mtTextView.setText(whole+".0"+getString(R.string.c));
				}
			}else{
				mtTextView.setText("      ");
			}
		
	}
	/**
	 * temp must be 0 or 1, since it indexes ViewState directly; 0 shows the front view, 1 the rear
	 * view.
	 */
	private void setGL8AirVisibility(int temp) {
		if (temp == 0) {
			aircon_rear_text.setText(mContext.getString(R.string.excelle_hzkz));
			switchAir.setText(mContext.getString(R.string.excelle_qianzuo));

			aircon_aqs_text.setVisibility(View.INVISIBLE);
			aircon_eco_text.setVisibility(View.INVISIBLE);
			
			// Models in this list swap the temperature and wind blocks for the type and 3zone
			// buttons, which also get touch handling.
			if (mUser == 1007001 || mUser == 1007004 || mUser == 1007005
					|| mUser == 1007013 || mUser==1007017 || mUser==1007030
					|| mUser==1007031 || mUser==1007037 || mUser==1007038
					|| mUser==1007032 || mUser==1007033 || mUser==1007015
					|| mUser==1007022 || mUser==1007023 || mUser==1007024
					|| mUser==1007035 || mUser==1007036) {
				leftjr.setVisibility(View.INVISIBLE);
				rightjr.setVisibility(View.INVISIBLE);
				leftzl.setVisibility(View.INVISIBLE);
				rightzl.setVisibility(View.INVISIBLE);

				dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
				dasauto_golf_aircon_3zone.setVisibility(View.VISIBLE);

				dasauto_golf_aircon_type.setText(mContext
						.getString(R.string.mg_rt_light_63));
				dasauto_golf_aircon_3zone.setText(mContext
						.getString(R.string.mg_rt_light_64));

				dasauto_golf_aircon_type.setOnTouchListener(this);
				dasauto_golf_aircon_3zone.setOnTouchListener(this);
				
				aircon_on_off.setVisibility(View.INVISIBLE);
			} else {
				leftjr.setVisibility(View.INVISIBLE);
				rightjr.setVisibility(View.INVISIBLE);
				leftzl.setVisibility(View.INVISIBLE);
				rightzl.setVisibility(View.INVISIBLE);
				
				// Outside the listed models the on/off button follows the shared visibility table
				// for this mode.
				aircon_on_off.setVisibility(ViewState[temp]);
			}
		}else if (temp == 1) {
			aircon_rear_text.setText(mContext.getString(R.string.excelle_qzkz));
			switchAir.setText(mContext.getString(R.string.excelle_houzuo));

			if (mUser == 1007001 || mUser == 1007004 || mUser == 1007005
					|| mUser == 1007013 || mUser==1007017 || mUser==1007030
					|| mUser==1007031 || mUser==1007037 || mUser==1007038
					|| mUser==1007032 || mUser==1007033 || mUser==1007015
					|| mUser==1007022 || mUser==1007023 || mUser==1007024
					|| mUser==1007035 || mUser==1007036) {
				leftjr.setVisibility(View.VISIBLE);
				rightjr.setVisibility(View.VISIBLE);
				leftzl.setVisibility(View.VISIBLE);
				rightzl.setVisibility(View.VISIBLE);

				dasauto_golf_aircon_type.setVisibility(View.INVISIBLE);
				dasauto_golf_aircon_3zone.setVisibility(View.INVISIBLE);
				
				aircon_on_off.setVisibility(ViewState[temp]);
			} else {
				// Model 1007035 never shows the rear temperature and wind blocks.
				if(mUser!=1007035){
					leftjr.setVisibility(View.VISIBLE);
					rightjr.setVisibility(View.VISIBLE);
					leftzl.setVisibility(View.VISIBLE);
					rightzl.setVisibility(View.VISIBLE);
				}
				
				aircon_on_off.setVisibility(ViewState[temp]);
			}
		}

		ac_circal_btn.setVisibility(ViewState[temp]);
		xh_circal_btn.setVisibility(ViewState[temp]);
		daul_circal_btn.setVisibility(ViewState[temp]);
		front_window_btn.setVisibility(ViewState[temp]);
		// Hidden first, then set again just below; models 1007035 and 1007036 always keep the rear
		// window button hidden.
		rear_window_btn.setVisibility(View.GONE);
		if(mUser==1007035 || mUser==1007036){
			rear_window_btn.setVisibility(View.GONE);
		}else{
			rear_window_btn.setVisibility(ViewState[temp]);
		}
	}
	private void setH9AirVisibility(int temp) {
		if (temp == 0) {
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_rear_text.setText(mContext.getString(R.string.excelle_hzkz));
			switchAir.setText(mContext.getString(R.string.excelle_qianzuo));
			
			aircon_aqs_text.setVisibility(View.INVISIBLE);
			aircon_eco_text.setVisibility(View.INVISIBLE);
			
			// hide the rear controls on these models
			if (mUser == 1011018 || mUser == 1011017 || mUser == 1011021 || mUser == 7019001) {
				dasauto_golf_aircon_type.setVisibility(View.GONE);
				drive_state_btn.setVisibility(View.GONE);
			}
		}else if (temp == 1) {
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_rear_text.setText(mContext.getString(R.string.excelle_qzkz));
			switchAir.setText(mContext.getString(R.string.excelle_houzuo));
			
			// show the rear controls on these models
			if (mUser == 1011018 || mUser == 1011017 || mUser == 1011021 || mUser == 7019001) {
				dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
				drive_state_btn.setVisibility(View.VISIBLE);
			}
		}
		
		// temp must be 0 or 1 here too, since it indexes ViewState.
		ac_circal_btn.setVisibility(ViewState[temp]);
		xh_circal_btn.setVisibility(ViewState[temp]);
		rear_window_btn.setVisibility(ViewState[temp]);
		daul_circal_btn.setVisibility(ViewState[temp]);
		front_window_btn.setVisibility(ViewState[temp]);
	}
	
	private void setRaiseHondaAirVisibility(int temp) {
		if (temp == 0) {
			drive_state_btn.setVisibility(View.GONE);
			// In mode 0 the on/off and max buttons keep their space (INVISIBLE) while the driver
			// button is removed (GONE).
			aircon_on_off.setVisibility(View.INVISIBLE);
			aircon_max.setVisibility(View.INVISIBLE);
			dasauto_golf_aircon_type.setText(getResources().getString(R.string.honda_set_crv_4));
		} else if (temp == 1) {
			drive_state_btn.setVisibility(View.VISIBLE);
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_max.setVisibility(View.VISIBLE);
			dasauto_golf_aircon_type.setText(getResources().getString(R.string.honda_set_crv_5));
		}
		ac_circal_btn.setVisibility(ViewState[temp]);
		xh_circal_btn.setVisibility(ViewState[temp]);
		rear_window_btn.setVisibility(ViewState[temp]);
		daul_circal_btn.setVisibility(ViewState[temp]);
		front_window_btn.setVisibility(ViewState[temp]);
	}
	private void RxAircon_Xinpu_GL8_ES45(byte[] frameData) {
		if (frameData.length>=6 && frameData[1] == 0x45) {
			// The high nibble of byte 4 is the level; 0xF means automatic and any other value is
			// printed as a number.
			int temp=( frameData[4]>>4)&0xf;
			if (temp==0xf) {
				aqstv.setText(mContext.getString(R.string.canbusaircon26)+ "AUTO");
			}else{
				aqstv.setText(mContext.getString(R.string.canbusaircon25)+ "" + temp);
			}
		}
		
	}
	
}
