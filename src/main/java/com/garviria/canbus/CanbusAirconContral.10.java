package com.garviria.canbus;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

public class CanbusAirconContral extends Activity implements View.OnClickListener, View.OnTouchListener {

	private Context mContext;
	/**
	 * This is static, so it is shared across instances. The decoder sets 4 for inside air and 8
	 * for outside air.
	 */
	public static int cycle_sta = 0;// 循环控制
	private ImageView aircon_on_off, ac_circal_btn, auto_circal_btn, daul_circal_btn,
			front_window_btn, left_wind_liner, right_wind_liner, left_wind_down,
			right_wind_down, left_wind_chuang, right_wind_chuang, rear_window_btn,
			xh_circal_btn,l_drive_time,r_drive_time,drive_state_btn;
	private TextView l_text, r_text, zidongtv,reartv,aqstv,buju_text,outdoor_temperaturetv,aircon_aqs_text;
	private Button switchAir,dasauto_golf_aircon_3zone,dasauto_golf_aircon_rear;
	private int[] on_off_img = new int[]
			{ R.drawable.hm_off_n, R.drawable.hm_on_d };// 关，开
	private int[] ac_img = new int[]
			{ R.drawable.hm_ac2_n, R.drawable.hm_ac2_d };// ac
	private int[] auto_img = new int[]
			{ R.drawable.hm_auto2_n, R.drawable.hm_auto2_d };// auto
	private int[] daul_img = new int[]
			{ R.drawable.hm_daul2_n, R.drawable.hm_daul2_d };// DAUL
	private int[] qianchuang_img = new int[]
			{ R.drawable.hm_front_n, R.drawable.hm_front_d };// 前除霜
	private int[] houchuang_img = new int[]
			{ R.drawable.hm_rear_n, R.drawable.hm_rear_d };// 后除霜
	private int[] xh_img = new int[] { R.drawable.hm_xh1_d, R.drawable.hm_xh2_d };// 循环
	private int[] ViewState;
	private int mUser = ToolClass.getPvCansetValue();

	
	private void setxpGMAirVisibility(int temp){
		if (temp == 0) {
			switchAir.setText(mContext.getString(R.string.excelle_qianzuo));
			l_drive_time.setVisibility(View.INVISIBLE);
			r_drive_time.setVisibility(View.INVISIBLE);
			drive_state_btn.setVisibility(View.VISIBLE);
		}else if(temp == 1){
			switchAir.setText(mContext.getString(R.string.excelle_houzuo));
			dasauto_golf_aircon_3zone.setText("AQS");
			dasauto_golf_aircon_rear.setText("ECO");
			l_drive_time.setVisibility(View.VISIBLE);
			r_drive_time.setVisibility(View.VISIBLE);
			drive_state_btn.setVisibility(View.VISIBLE);	
		}

		// temp indexes ViewState, so it must stay within ViewState's length. The text and
		// drive-time branches above cover only 0 and 1.
		ac_circal_btn.setVisibility(ViewState[temp]);
		xh_circal_btn.setVisibility(ViewState[temp]);
		rear_window_btn.setVisibility(ViewState[temp]);
		daul_circal_btn.setVisibility(ViewState[temp]);
		front_window_btn.setVisibility(ViewState[temp]);
		aircon_on_off.setVisibility(ViewState[temp]);

		dasauto_golf_aircon_3zone.setVisibility(ViewState[temp]);
		dasauto_golf_aircon_rear.setVisibility(ViewState[temp]);
		auto_circal_btn.setVisibility(ViewState[temp]);

	}
	private byte[] da = null; 
	private void OD_TUNLAND_Aircon(String strData) {
		// These decoders read the shared field da, not strData. da must be set before the call, or
		// it throws a NullPointerException.
		if(da.length >= 8){
			if(da[1] == 0x24){
				setImageViewState(aircon_on_off,da[3], 7, on_off_img);// 关闭
				setImageViewState(ac_circal_btn, da[3], 6, ac_img);
				int temp = (da[3]&0x20);
				if (temp > 0) { // 外循环
					xh_circal_btn.setBackgroundResource(xh_img[1]);
				}else { // 内循环
					xh_circal_btn.setBackgroundResource(xh_img[0]);
				}
				//风向控制
				switch (da[4]&0xff) {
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
				//风速控制
				temp = da[5]&0xff;
				windOld_MondeoSpeed(temp,8);
				OD_TUNLANDTemp(l_text, da[6]);
				OD_TUNLANDTemp(r_text, da[7]);
			}
		}
	}
	
	private void OD_TUNLANDTemp(TextView mlTextView, byte da) {
		int temp = da&0xff;
		if(temp == 0){
			mlTextView.setText("Lo");
		}else if(temp == 30){
			mlTextView.setText("Hi");			
		}else{
			// Byte 0 reads "Lo", 30 reads "Hi", and any other byte maps at 0.5 degrees per step
			// from 17. For example, 10 gives 17 + 5 = 22.0.
			mlTextView.setText((17 + temp*0.5) + getString(R.string.c));
		}
	}
	
	private void Raise_16_X_TRAIL(String strData) {
		if(da.length >= 7){
			if(da[1] == 0x21){
				setImageViewState(aircon_on_off, da[3], 0, on_off_img);// 关闭
				setImageViewState(ac_circal_btn, da[3], 1, ac_img);// AC
				int temp = (da[3]&0x08);// 循环
				int temp1 = (da[3]&0x04);// 外循环
				// The recirculation bits are tested separately, and either test can set the icon.
				// If both bits are set, outside air (8) wins because it is checked last.
				if (temp == 8) { // 内循环
					cycle_sta = 4;
					xh_circal_btn.setBackgroundResource(xh_img[0]);
				}
				if (temp1 == 4) { // 外循环
					cycle_sta = 8;
					xh_circal_btn.setBackgroundResource(xh_img[1]);
				}
				setImageViewState(daul_circal_btn, da[4], 0, daul_img);// 双区
				setImageViewState(auto_circal_btn, da[3], 4, auto_img);// AUTO
				setImageViewState(rear_window_btn, da[4], 1, houchuang_img);// 后除霜
				setImageViewState(front_window_btn, da[4], 2, qianchuang_img);// 前除霜
				// 风速（1-7档）
				temp = (da[4]&0xf0)/16;
				windSpeed(temp,7);
				//风向控制
				temp = (da[3]&0xe0);
				if(temp == 0){
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);				
				}else if(temp == 32){
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);					
				}else if(temp == 64){
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);	
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);					
				}else if(temp == 96){
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);	
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);						
				}else if(temp == 128){
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);					
				}else if(temp == 160){
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);					
				}else if(temp == 192){
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);					
				}else if(temp == 224){
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);				
				}
				Raise_16_X_TRAIL_wd(l_text, da[5]);	
				Raise_16_X_TRAIL_wd(r_text, da[6]);
				// For this user value the 21 decoder runs after the 16 decoder on the same bytes.
				// It overwrites both temperature texts, so the order of these calls decides what
				// is shown.
				if(this.mUser == 1003018){
					Raise_21_X_TRAIL_wd(l_text, da[5]);	
					Raise_21_X_TRAIL_wd(r_text, da[6]);					
				}
				temp = da[7]&0xff;
				// 0x00 and 0xff both read as "--". Otherwise the byte is 0.5 degrees per step with
				// an offset of -40, so 100 gives 10.0.
				if (temp != 0x00 && temp != 0xff) {
					outdoor_temperaturetv.setText(
							getResources().getString(R.string.bagoo_ax7_out_temp) 
			    			+ (temp*0.5-40) + getString(R.string.c));
				}else{
					outdoor_temperaturetv.setText(
							getResources().getString(R.string.bagoo_ax7_out_temp) 
			    			+ "--");
				}
			}
		}

	}
	
	private void Raise_21_X_TRAIL_wd(TextView mlTextView, byte da) {
		int temp = da&0xff;
		if(temp == 0){
			mlTextView.setText("---");
		}else if(temp > 0 && temp < 0x10){
			mlTextView.setText("LO");
		}else if(temp >0x30 &&temp < 0x40){
			mlTextView.setText("HI");			
		}else{
			// Raw values from 0x10 to 0x30 map at 0.5 degrees per step above 8. For example, 0x20
			// (32) gives 24.0. Values 0x30 and 0x40 up to 0xff also reach this branch.
			float bb = 8 + temp*0.5f;
			String aa = String.format("%.1f", bb);
			mlTextView.setText(aa + getString(R.string.c));
		}
	}
	
	private void Raise_16_X_TRAIL_wd(TextView mlTextView, byte da) {
		// Masking with 0xfc drops the two low bits but keeps the value scaled by 4. Below 0x40
		// reads "Lo", above 0xc0 reads "Hi", and 0 reads "---".
		int temp = da&0xfc;
		if(temp == 0){
			mlTextView.setText("---");
		}else if(temp > 0 && temp < 0x40){
			mlTextView.setText("Lo");
		}else if(temp >0xc0 &&temp < 0xfc){
			mlTextView.setText("Hi");			
		}else{
			// Dividing by 4 turns the masked byte back into half-degree steps above 8. For
			// example, 0x50 gives 20 steps, and 8 + 10 = 18.0.
			mlTextView.setText(8+(temp/4)*0.5 + getString(R.string.c));
		}
	}
	
	
	private void luzhengLexusAirDis() {
		// The exact length and command byte gate each decoder, so a frame for another protocol is
		// ignored rather than misread.
		if(da.length == 12){
			if(da[1] == 0x28){
				setImageViewState(aircon_on_off, (byte)da[3], 7, on_off_img);// 关闭
				setImageViewState(ac_circal_btn, (byte)da[3], 6, ac_img);// AC
				// Bit 5 shifted down gives 0 or 1, which is used directly as the index into
				// xh_img.
				int temp = (da[3]&0x20)>>5;// 外循环
				xh_circal_btn.setBackgroundResource(xh_img[temp]);
				aqstv.setOnTouchListener(this);
				aqstv.setText(getString(R.string.auto_rear_view));
				if((da[3]&0x10) == 0){
					aqstv.setTextColor(Color.WHITE);
				}else{
					aqstv.setTextColor(Color.YELLOW);
				}
				reartv.setOnTouchListener(this);
				reartv.setText(getString(R.string.auto_rear));
				if((da[3]&0x01) == 0){
					reartv.setTextColor(Color.WHITE);
				}else{
					reartv.setTextColor(Color.YELLOW);
				}			
				setImageViewState(auto_circal_btn, (byte)da[3], 3, auto_img);// auto
				setImageViewState(daul_circal_btn, (byte)da[3], 2, daul_img);// daul
				setImageViewState(front_window_btn, (byte)da[3], 1, qianchuang_img);// 前除霜
				// Here each airflow direction has its own bit in byte 4, 0x80, 0x40 and 0x20, so
				// several can show at once. The low nibble of the same byte is the fan level.
				if((da[4]&0x80)==0x80){
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
				}else{
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
				}
				if((da[4]&0x40)==0x40){
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
				}else{
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
				}
				if((da[4]&0x20)==0x20){
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
				}else{
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
				}
				windSpeed(da[4]&0xf, 7);
				boolean unitFlag;
				// Only a low nibble of exactly 1 in byte 7 selects Fahrenheit. This one flag
				// drives both the seat temperatures and the outdoor reading.
				if((da[7]&0xf) == 0x01){
					unitFlag = true;
				}else{
					unitFlag = false;
				}
				luzhengLexusTempDis(unitFlag,l_text, da[5]);
				luzhengLexusTempDis(unitFlag,r_text, da[6]);
				setImageViewState(rear_window_btn, da[7], 6, houchuang_img);// 后除霜
				buju_text.setVisibility(View.VISIBLE);
				buju_text.setText(getString(R.string.auto_front));
				if((da[7]&0x80) == 0){
					buju_text.setTextColor(Color.WHITE);
				}else{
					buju_text.setTextColor(Color.YELLOW);
				}
				zidongtv.setText(getString(R.string.aqs));
				if((da[7]&0x20) == 0){
					zidongtv.setTextColor(Color.WHITE);
				}else{
					zidongtv.setTextColor(Color.YELLOW);
				}
				temp = da[8]&0xff;
				String strTemp = getResources().getString(R.string.bagoo_ax7_out_temp);
				if (unitFlag) {
					// Celsius is first computed as byte/2 - 40 and then converted with F = 32 +
					// C*1.8. For example, 130 gives 25 C, which shows as 77.0 F.
					float hsd = 32+((float)(temp/2.0-40)) * 1.8f;
					strTemp = strTemp + String.format("%.1f", hsd) + getString(R.string.f);
				}else {
					strTemp = strTemp + (float)(temp/2.0-40) + getString(R.string.c);
				}
				outdoor_temperaturetv.setText(strTemp);
			}
		}
	}
	
private void Xinpu_Haval_H8_Aircon_show() {
		if(da.length == 12){
			if(da[1] == 0x02){
				setImageViewState(aircon_on_off,da[3], 7, on_off_img);// 关闭
				setImageViewState(ac_circal_btn, da[3], 6, ac_img);// AC
				setImageViewState(xh_circal_btn, da[3], 5, xh_img);// 循环
				setImageViewState(auto_circal_btn, da[3], 3, auto_img);// auto
				setImageViewState(daul_circal_btn, da[3], 2, daul_img);// daul
				setImageViewState(front_window_btn, da[3], 1, qianchuang_img);// 前除霜
				setImageViewState(rear_window_btn, da[3], 0, houchuang_img);// 后除霜
				int temp = CanbusAircon.out_temp;
				// bit 7 is the sign, bits 0-6 the value
				boolean negative = (temp&0x80)==0x80;
				temp = temp&0x7f;
				if (negative) {
					outdoor_temperaturetv.setText("-"+temp +mContext.getString(R.string.c));
				}else {
					outdoor_temperaturetv.setText(temp +mContext.getString(R.string.c));
				}
				setWindImageViewState(left_wind_liner, right_wind_liner, da[4], 6);
				setWindImageViewState(left_wind_chuang, right_wind_chuang,da[4], 7);
				setWindImageViewState(left_wind_down, right_wind_down, da[4], 5);
				Xinpu_Haval_H8GX_wd(l_text, da[5]);
				Xinpu_Haval_H8GX_wd(r_text, da[6]);
				temp = da[4]&0xf;
				windSpeed(temp,8);
			}
		}
	}
	
	private void Raise_19_AX7_Aircon_show() {
		if(da.length == 5){
			if(da[1] == 0x36){
				int temp = da[3]&0x7f;
				int flag = da[3]&0x80;
				// The high bit is a sign flag applied to the 7-bit magnitude, so 0x8A shows -10.
				if(flag != 0){
					temp = 0 - temp;
				}
				outdoor_temperaturetv.setText(
					mContext.getString(R.string.bagoo_ax7_out_temp) 
					+ temp + mContext.getString(R.string.c));
			}
		}
		if(da.length == 10){
			if(da[1] == 0x23){
				setImageViewState(ac_circal_btn, da[3], 7, on_off_img);// 关闭
				setImageViewState(xh_circal_btn, da[3], 5, xh_img);// 循环
				setImageViewState(auto_circal_btn, da[3], 3, auto_img);// auto
				setImageViewState(rear_window_btn, da[3], 1,qianchuang_img);// 后除霜
				setImageViewState(aircon_on_off, da[3], 7, on_off_img);// 关闭
				setImageViewState(ac_circal_btn, da[3],6, ac_img);// AC
				setImageViewState(xh_circal_btn, da[3], 5, xh_img);// 循环
				setImageViewState(auto_circal_btn, da[3],3, auto_img);// auto
				setImageViewState(daul_circal_btn, da[3], 2, daul_img);// 双区
				int temp = da[7]&0xff;
				aircon_aqs_text.setText("PM2.5: "+temp);
				// 风向
				if (da[4] == 0x01) {
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
				}else if (da[4] == 0x02) {
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
				}else if (da[4] == 0x03) {// 向下
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
				}else if (da[4] == 0x04) {
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
				}else if (da[4] == 0x05) {
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
				}
				// Both seat texts show the same value decoded from byte 6, so the left and right
				// zones are not shown separately here.
				int flag = ToolClass.getState(da[6], 0, 6);
				Raise_19_AX7_temp(l_text, flag);	
				Raise_19_AX7_temp(r_text, flag);	
				temp = da[5]&0xf;
				windSpeed(temp,8);
			}
		}
	}
	
	private void Raise_19_AX7_temp(TextView mlTextView, int da) {
		int temp = da&0xff;
		if(temp == 0){
			mlTextView.setText("LO");
		}else if(temp == 32){
			mlTextView.setText("HI");			
		}else{
			// 0 reads "LO" and 32 reads "HI". In between the step is 0.5 from 16, so 12 gives
			// 22.0.
			mlTextView.setText((16 + temp*0.5) + mContext.getString(R.string.c));
		}
	}
	
	//路正雷克萨斯协议
	private void luzhengLexusTempDis(boolean flag,TextView mlTextView, byte da) {
		if(flag){
			float temp = da&0xff;
			if(temp == 0){
				mlTextView.setText("LO");
			}else if(temp == 31){
				mlTextView.setText("HI");			
			}else if (temp >= 1 && temp <= 29) {
				// Fahrenheit is computed from the same Celsius scale, 17.5 + 0.5 per step. For
				// example, step 9 gives 22 C, which shows as 71.6 F. Raw 30 and values above 31
				// show a blank.
				mlTextView.setText(String.format("%.1f", 32+(17.5+temp*0.5f)*1.8f) + getString(R.string.f));
			}else {
				mlTextView.setText(" ");
			}
		}else {
			int temp = da&0xff;
			if(temp == 0){
				mlTextView.setText("LO");
			}else if(temp == 31){
				mlTextView.setText("HI");			
			}else if (temp >= 1 && temp <= 29) {
				// Steps 1 to 29 map to 18.0 through 32.0 C. 0 reads "LO", 31 reads "HI", and
				// anything else shows a single space.
				mlTextView.setText(String.format("%.1f", 17.5+temp*0.5f) + getString(R.string.c));
			}else {
				mlTextView.setText(" ");
			}
		}
	}
	



}
