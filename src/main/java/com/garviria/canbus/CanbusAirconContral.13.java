package com.garviria.canbus;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.garviria.canbus.gm.ExcellAirModeSet;

public class CanbusAirconContral extends Activity implements View.OnClickListener, View.OnTouchListener {
	private ImageView aircon_on_off;
	private ImageView ac_circal_btn;
	private ImageView auto_circal_btn;
	private ImageView daul_circal_btn;
	
	//设置背景
	private int[]    timeImgId   = new int[] {R.drawable.hm_jindu0,R.drawable.hm_jindu1,R.drawable.hm_jindu2,R.drawable.hm_jindu3};

	private int[] on_off_img        = new int[] { R.drawable.hm_off_n,
													R.drawable.hm_on_d };
	private int[] heating_img        = new int[] { R.drawable.dasauto_golf_aircon_btn,
													R.drawable.dasauto_golf_aircon_btn_d };

	private int[] ac_img        = new int[] {   R.drawable.hm_ac2_n,
												R.drawable.hm_ac2_d };
	private int[] auto_img      = new int[] { R.drawable.hm_auto2_n,
												R.drawable.hm_auto2_d };
	private int[] daul_img      = new int[] { R.drawable.hm_daul2_n,
												R.drawable.hm_daul2_d};
	
	private int[] qianchuang_img   = new int[] { R.drawable.hm_front_n,
												R.drawable.hm_front_d };

	private int[] houchuang_img   = new int[] { R.drawable.hm_rear_n,
												R.drawable.hm_rear_d };
	private int[] xh_img	    = new int[] { 
												R.drawable.hm_xh1_d,
												R.drawable.hm_xh2_d
	};

	private ImageView left_wind_liner;
	private ImageView left_wind_down;
	private ImageView left_wind_chuang;
	private ImageView right_wind_liner;
	private ImageView right_wind_down;
	private ImageView right_wind_chuang;
	private ImageView front_window_btn;
	private ImageView rear_window_btn;
	private int set_feng;				//风量
	private int set_feng1;				//左温度
	private int set_feng2;				//右温度
	private ImageView r_drive_time;
	private ImageView l_drive_time;
	private ImageView xh_circal_btn;
	private ImageView wind_img;
	private ProgressBar wind_state_progress;
	private TextView l_text;
	private TextView r_text;
	private TextView ecotv;
	private TextView outdoor_temperaturetv;
	private TextView aircon_eco_text,aircon_rear_text;
	private Button aircon_heating,dasauto_golf_aircon_3zone, dasauto_golf_aircon_type, dasauto_golf_aircon_rear,switchAir;
	// 状态数据帧
	private byte[] da = null;
	private Context mContext;
	private int[] ViewState;
	
	
	private void Raise_19_GM6(String strData) {
		int temp;
		// The 0x10 and 0x11 frames share this six-byte guard, yet the 0x10 branch reads da[6] and
		// da[7] when da[3] is zero. A six-byte frame on that path throws
		// ArrayIndexOutOfBoundsException.
		if(6 <= da.length){
			// A frame is drawn only when its type matches the mode already stored in
			// ExcellAirModeSet.isFront. A 0x10 frame is ignored while the mode is 0, and a 0x11
			// frame while it is 1. Reassigning isFront inside each branch leaves its value
			// unchanged.
			if(0x01 == ExcellAirModeSet.isFront && 0x10 == da[1]){
				ExcellAirModeSet.isFront = 0x01;
				setH9AirVisibility(1);
				temp = da[4]&0x80;
				if(temp > 0){
					xh_circal_btn.setBackgroundResource(xh_img[0]);
				}
				else{
					xh_circal_btn.setBackgroundResource(xh_img[1]);
				}
				
				setImageViewState(front_window_btn, da[4], 6, qianchuang_img);
				setImageViewState(rear_window_btn, da[4], 5, houchuang_img);
				setWindImageViewState(left_wind_chuang, right_wind_chuang, da[4], 6);
				setWindImageViewState(left_wind_liner, right_wind_liner, da[4], 3);
				setWindImageViewState(left_wind_down, right_wind_down,da[4], 4);
				setImageViewState(auto_circal_btn, da[4], 2,auto_img);
				setImageViewState(ac_circal_btn, da[4], 0, ac_img);
				setImageViewState(daul_circal_btn, da[5], 6, daul_img);
				
				// The low nibble of da[5] is the fan level out of 7. A level of zero also sets the
				// power icon to off, so fan level and power state always change together.
				set_feng = da[5]&0x0f;
				if(set_feng > 0){
					windSpeed(set_feng,7);
					aircon_on_off.setBackgroundResource(on_off_img[1]);
				}
				else{
					windSpeed(0,7);
					aircon_on_off.setBackgroundResource(on_off_img[0]);
				}
				
				// The type button reuses the heating images, so on and off look the same as for
				// the heating button.
				temp = da[4]&0x02;
				if(temp > 0){
					dasauto_golf_aircon_type.setBackgroundResource(heating_img[1]);
				}else{
					dasauto_golf_aircon_type.setBackgroundResource(heating_img[0]);
				}
				
				temp = da[5]&0x80;
				if(temp > 0){
					aircon_heating.setBackgroundResource(heating_img[1]);
				}else{
					aircon_heating.setBackgroundResource(heating_img[0]);
				}
				temp = da[5]&0x20;
				if(temp > 0){
					dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[1]);
				}else{
					dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[0]);
				}
				temp = da[5]&0x10;
				if(temp > 0){
					dasauto_golf_aircon_rear.setBackgroundResource(heating_img[1]);
				}else{
					dasauto_golf_aircon_rear.setBackgroundResource(heating_img[0]);
				}
				
				// A non-zero da[3] replaces both temperature texts with that raw number. Only a
				// zero da[3] shows the per-side values from da[6] and da[7].
				temp = da[3]&0xFF;
				if(0 == temp){
					set_feng1 = da[6]&0xFF;
					setDcText(set_feng1,l_text);
					set_feng2 = da[7]&0xFF;
					setDcText(set_feng2,r_text);
				}
				else{
					l_text.setText("" + temp);
					r_text.setText("" + temp);
				}				
			}	
			
			if(0x00 == ExcellAirModeSet.isFront && 0x11 == da[1]){
				ExcellAirModeSet.isFront = 0x00;
				setH9AirVisibility(0);
				setImageViewState(auto_circal_btn, da[3], 5,auto_img);		
				set_feng = da[3]&0x0f;
				if(set_feng > 0){
					windSpeed(set_feng,7);
					aircon_on_off.setBackgroundResource(on_off_img[1]);
				}
				else{
					windSpeed(0,7);
					aircon_on_off.setBackgroundResource(on_off_img[0]);
				}
				setWindImageViewState(left_wind_liner, right_wind_liner, da[3], 6);
				setWindImageViewState(left_wind_down, right_wind_down,da[3], 7);
				// One temperature byte feeds both sides in this mode, so the left and right texts
				// always match.
				setDcText(da[4],l_text);	
				setDcText(da[4],r_text);	
			}
		}
		// Only the frame type and length are checked here, not isFront. da[4] indexes timeImgId
		// directly, so it must be 0 to 3. Any larger value throws ArrayIndexOutOfBoundsException.
		if(5 <= da.length && (0x52 == (da[1] & 0xFF))){
			
			if((da[3] & 0xFF) == 0x16){
				temp = da[4]&0xFF;
				l_drive_time.setBackgroundResource(timeImgId[temp]);
			}
			if((da[3] & 0xFF) == 0x17){
				temp = da[4]&0xFF;
				r_drive_time.setBackgroundResource(timeImgId[temp]);
			}
		}
	
	}

	
	
////////////////////////////////////////////////////////////////////////////////////////
	private void Raise_19_MGHS(String strData){
		int temp;
		// The 0x21 frame must have at least seven bytes because da[6] is the last index read.
		if(7 <= da.length && (0x21 == (da[1] & 0xFF))){
			setImageViewState(aircon_on_off, da[3], 7,on_off_img);
			setImageViewState(ac_circal_btn, da[3], 6, ac_img);
			temp = da[3]&0x20;
			if(temp > 0){
				xh_circal_btn.setBackgroundResource(xh_img[1]);
			}
			else{
				xh_circal_btn.setBackgroundResource(xh_img[0]);
			}
			setImageViewState(daul_circal_btn, da[3], 3, daul_img);
			setImageViewState(auto_circal_btn, da[3], 4, auto_img);
			setImageViewState(rear_window_btn, da[6], 6,houchuang_img);
			setImageViewState(front_window_btn, da[6], 7, qianchuang_img);
			
			temp = da[4]&0xFF;
			windOld_MondeoSpeed(temp & 0x0F, 8);
			// The high nibble of da[4] selects which vent icons are shown, and the low nibble is
			// the fan level. For example, 0x35 gives fan level 5 with the window and down vents
			// visible. Any high nibble above 0x40 is treated as auto.
			switch (temp & 0xF0) {
			case 0x00:
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				break;
			case 0x10:
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				break;
			case 0x20:
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				break;
			case 0x30:
				left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
				right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				break;
			case 0x40:// 除霜
				left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
				right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				break;
			default:// auto
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setBackgroundResource(R.drawable.auto);
				right_wind_chuang.setBackgroundResource(R.drawable.auto);
				break;
			}
			
			
			Raise_19Roewe_I5_wd(l_text,da[5]);
			Raise_19Roewe_I5_wd(r_text,da[7]);
			
			
			
			// Either bit 1 or bit 2 of da[6] turns the rear button on. Likewise, either bit 3 or
			// bit 4 turns the heating button on below.
			temp = da[6]&0x06;
			if(temp > 0){
				dasauto_golf_aircon_rear.setBackgroundResource(heating_img[1]);
			}else{
				dasauto_golf_aircon_rear.setBackgroundResource(heating_img[0]);
			}
			
			temp = da[6]&0x18;
			if(temp > 0){
				aircon_heating.setBackgroundResource(heating_img[1]);
			}else{
				aircon_heating.setBackgroundResource(heating_img[0]);
			}
			
		}
	    if(4 <= da.length && (0x27 == (da[1] & 0xFF))){
	    	
			// The outdoor temperature is sign and magnitude, not two's complement. Bit 7 is the
			// sign and the low seven bits are degrees, so 0x85 shows -5 and 0x05 shows 5.
			int temp1 = da[3] & 0x80;
			int temp11 = da[3] & 0x7f;
			if (temp1 == 128) {
				outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp) + (0 - temp11) + getString(R.string.c));
			} else {
				outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp) + temp11 + getString(R.string.c));
			}
	    }
		
		if(4 <= da.length && (0x43 == (da[1] & 0xFF))){
			temp = da[3]&0xFF;
			// These five ranges together cover every value from 0x00 to 0xFF, so one label is
			// always chosen.
			if(temp >= 0x00 && temp <= 0x25){
				ecotv.setText(R.string.canbusaircon2);
			}else if(temp >= 0x26 && temp <= 0x4B){
				ecotv.setText(R.string.canbusaircon3);
			}else if(temp >= 0x4C && temp <= 0x7D){
				ecotv.setText(R.string.canbusaircon4);
			}else if(temp >= 0x7E && temp <= 0xFA){
				ecotv.setText(R.string.canbusaircon5);
			}else if(temp >= 0xFB && temp <= 0xFF){
				ecotv.setText(R.string.canbusaircon6);
			}
		}
	}
/////////////////////////////////////////////////////////////////////////////////////////

	private void setRX8AirVisibility(int temp) {
		if(temp == 0x00){
			aircon_rear_text.setText(mContext.getString(R.string.excelle_hzkz));
			switchAir.setText(mContext.getString(R.string.excelle_qianzuo));
		}else if(temp == 0x01){
			aircon_rear_text.setText(mContext.getString(R.string.excelle_qzkz));
			switchAir.setText(mContext.getString(R.string.excelle_houzuo));
		}
		// ViewState is indexed by the mode value, so temp must be 0 or 1. Any other value throws,
		// and the text labels above are left unchanged for it.
		aircon_heating.setVisibility(ViewState[temp]);
		dasauto_golf_aircon_type.setVisibility(ViewState[temp]);
		dasauto_golf_aircon_rear.setVisibility(ViewState[temp]);
		dasauto_golf_aircon_3zone.setVisibility(ViewState[temp]);
		
		ac_circal_btn.setVisibility(ViewState[temp]);
		xh_circal_btn.setVisibility(ViewState[temp]);
		rear_window_btn.setVisibility(ViewState[temp]);
		daul_circal_btn.setVisibility(ViewState[temp]);
		front_window_btn.setVisibility(ViewState[temp]);
	}
	
////////////////////////////////////////////////////////////////////////////////////////////////////////////
//荣威RX8
	private void Raise_18Roewe_RX8_360(String strData) {
		 if(null != da){
			int temp;
			// Frames are filtered by the stored mode, as in Raise_19_GM6. The 0x21 frame is
			// handled only in mode 1 and the 0x11 frame only in mode 0. The 0x27 and 0x43 frames
			// below are handled in either mode.
			if(0x01 == ExcellAirModeSet.isFront){
				if(9 <= da.length && (0x21 == (da[1] & 0xFF))){
					ExcellAirModeSet.isFront = 0x01;
					setRX8AirVisibility(1);
					
					setImageViewState(ac_circal_btn, da[3], 6, ac_img);
					// Bits 1 and 2 of da[3] select the circulation icon. The value 6, with both
					// bits set, matches no case and leaves the previous icon in place.
					temp = da[3]&0x06;
					switch (temp) {
					case 0:
						xh_circal_btn.setBackgroundResource(xh_img[1]);
						break;
					case 2:
						xh_circal_btn.setBackgroundResource(xh_img[0]);
						break;
					case 4:
						xh_circal_btn.setBackgroundResource(R.drawable.hm_xh2_d2);
						break;
					default:
						break;
					}
					setImageViewState(daul_circal_btn, da[3], 3, daul_img);
					setImageViewState(aircon_on_off, da[3], 7,on_off_img);
					setImageViewState(auto_circal_btn, da[3], 4, auto_img);
					setImageViewState(rear_window_btn, da[6], 6,houchuang_img);
					setImageViewState(front_window_btn, da[6], 7, qianchuang_img);
					
					temp = da[4]&0xFF;
					windOld_MondeoSpeed(temp & 0x0F, 8);
					switch (temp & 0xF0) {
					case 0x00:
						left_wind_down.setVisibility(View.INVISIBLE);
						right_wind_down.setVisibility(View.INVISIBLE);
						left_wind_chuang.setVisibility(View.INVISIBLE);
						right_wind_chuang.setVisibility(View.INVISIBLE);
						left_wind_liner.setVisibility(View.VISIBLE);
						right_wind_liner.setVisibility(View.VISIBLE);
						break;
					case 0x10:
						left_wind_liner.setVisibility(View.VISIBLE);
						right_wind_liner.setVisibility(View.VISIBLE);
						left_wind_down.setVisibility(View.VISIBLE);
						right_wind_down.setVisibility(View.VISIBLE);
						left_wind_chuang.setVisibility(View.INVISIBLE);
						right_wind_chuang.setVisibility(View.INVISIBLE);
						break;
					case 0x20:
						left_wind_chuang.setVisibility(View.INVISIBLE);
						right_wind_chuang.setVisibility(View.INVISIBLE);
						left_wind_liner.setVisibility(View.INVISIBLE);
						right_wind_liner.setVisibility(View.INVISIBLE);
						left_wind_down.setVisibility(View.VISIBLE);
						right_wind_down.setVisibility(View.VISIBLE);
						break;
					case 0x30:
						left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
						right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
						left_wind_chuang.setVisibility(View.VISIBLE);
						right_wind_chuang.setVisibility(View.VISIBLE);
						left_wind_liner.setVisibility(View.INVISIBLE);
						right_wind_liner.setVisibility(View.INVISIBLE);
						left_wind_down.setVisibility(View.VISIBLE);
						right_wind_down.setVisibility(View.VISIBLE);
						break;
					case 0x40:// 除霜
						left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
						right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
						left_wind_chuang.setVisibility(View.VISIBLE);
						right_wind_chuang.setVisibility(View.VISIBLE);
						left_wind_liner.setVisibility(View.INVISIBLE);
						right_wind_liner.setVisibility(View.INVISIBLE);
						left_wind_down.setVisibility(View.INVISIBLE);
						right_wind_down.setVisibility(View.INVISIBLE);
						break;
					default:// auto
						left_wind_chuang.setVisibility(View.VISIBLE);
						right_wind_chuang.setVisibility(View.VISIBLE);
						left_wind_liner.setVisibility(View.INVISIBLE);
						right_wind_liner.setVisibility(View.INVISIBLE);
						left_wind_down.setVisibility(View.INVISIBLE);
						right_wind_down.setVisibility(View.INVISIBLE);
						left_wind_chuang.setBackgroundResource(R.drawable.auto);
						right_wind_chuang.setBackgroundResource(R.drawable.auto);
						break;
					} 
					
					
					Raise_19Roewe_I5_wd(l_text,da[5]);
					Raise_19Roewe_I5_wd(r_text,da[7]);
					
					temp = da[6]&0x06;
					if(temp > 0){
						dasauto_golf_aircon_type.setBackgroundResource(heating_img[1]);
					}else{
						dasauto_golf_aircon_type.setBackgroundResource(heating_img[0]);
					}
					
					temp = da[6]&0x18;
					if(temp > 0){
						aircon_heating.setBackgroundResource(heating_img[1]);
					}else{
						aircon_heating.setBackgroundResource(heating_img[0]);
					}
					
					temp = da[8]&0x40;
					if(temp > 0){
						dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[1]);
					}else{
						dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[0]);
					}
					temp = da[8]&0x80;
					if(temp > 0){
						dasauto_golf_aircon_rear.setBackgroundResource(heating_img[1]);
					}else{
						dasauto_golf_aircon_rear.setBackgroundResource(heating_img[0]);
					}
					
					temp = da[6]&0x20;
					if(temp > 0){
						aircon_eco_text.setText("ECON");
					}else{
						aircon_eco_text.setText(" ");
					}
				}
			}
			else if(0x00 == ExcellAirModeSet.isFront){
				if(7 <= da.length && (0x11 == (da[1] & 0xFF))){
					ExcellAirModeSet.isFront = 0x00;
					setRX8AirVisibility(0);
					temp = da[3]&0x0F;
					// A low nibble of 0x0F means automatic fan. In that case the fixed auto image
					// replaces the progress bar. Any other value is drawn as a level out of 7.
					if(temp == 0x0F){
						wind_img.setBackgroundResource(R.drawable.auto_long);
						wind_img.setVisibility(View.VISIBLE);
						wind_state_progress.setVisibility(View.GONE);
					}else{
						wind_img.setVisibility(View.GONE);
						wind_state_progress.setVisibility(View.VISIBLE);
					    windOld_MondeoSpeed(temp,7);
					}	
					// One temperature byte drives both sides in this mode. It is decoded with the
					// +15 offset of Raise_18Roewe_RX8_360_wd, not the +16 offset used for the 0x21
					// frame.
					Raise_18Roewe_RX8_360_wd(l_text, da[4]);
					Raise_18Roewe_RX8_360_wd(r_text, da[4]);
					temp = da[5]&0x0F;
					// Only the low nibble of da[5] sets the vents here. Values 0 to 2 map to fixed
					// layouts and every other value is shown as auto.
					switch (temp) {
					case 0x0:
						left_wind_down.setVisibility(View.INVISIBLE);
						right_wind_down.setVisibility(View.INVISIBLE);
						left_wind_chuang.setVisibility(View.INVISIBLE);
						right_wind_chuang.setVisibility(View.INVISIBLE);
						left_wind_liner.setVisibility(View.VISIBLE);
						right_wind_liner.setVisibility(View.VISIBLE);
						break;
					case 0x1:
						left_wind_liner.setVisibility(View.VISIBLE);
						right_wind_liner.setVisibility(View.VISIBLE);
						left_wind_down.setVisibility(View.VISIBLE);
						right_wind_down.setVisibility(View.VISIBLE);
						left_wind_chuang.setVisibility(View.INVISIBLE);
						right_wind_chuang.setVisibility(View.INVISIBLE);
						break;
					case 0x2:
						left_wind_chuang.setVisibility(View.INVISIBLE);
						right_wind_chuang.setVisibility(View.INVISIBLE);
						left_wind_liner.setVisibility(View.INVISIBLE);
						right_wind_liner.setVisibility(View.INVISIBLE);
						left_wind_down.setVisibility(View.VISIBLE);
						right_wind_down.setVisibility(View.VISIBLE);
						break;
					default:// auto
						left_wind_chuang.setVisibility(View.VISIBLE);
						right_wind_chuang.setVisibility(View.VISIBLE);
						left_wind_liner.setVisibility(View.INVISIBLE);
						right_wind_liner.setVisibility(View.INVISIBLE);
						left_wind_down.setVisibility(View.INVISIBLE);
						right_wind_down.setVisibility(View.INVISIBLE);
						left_wind_chuang.setBackgroundResource(R.drawable.auto);
						right_wind_chuang.setBackgroundResource(R.drawable.auto);
						break;
					}
					setImageViewState(aircon_on_off, da[6], 7,on_off_img);
					setImageViewState(auto_circal_btn,da[6], 6,auto_img);
				}
			}
			if(4 <= da.length && (0x27 == (da[1] & 0xFF))){
				int temp1 = da[3] & 0x80;
				int temp11 = da[3] & 0x7f;
				if (temp1 == 128) {
					outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp) + (0 - temp11) + getString(R.string.c));
				} else {
					outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp) + temp11 + getString(R.string.c));
				}
		    }
			
			
			
			if(4 <= da.length && (0x43 == (da[1] & 0xFF))){
				temp = da[3]&0xFF;
				if(temp >= 0x00 && temp <= 0x25){
					ecotv.setText(R.string.canbusaircon2);
				}else if(temp >= 0x26 && temp <= 0x4B){
					ecotv.setText(R.string.canbusaircon3);
				}else if(temp >= 0x4C && temp <= 0x7D){
					ecotv.setText(R.string.canbusaircon4);
				}else if(temp >= 0x7E && temp <= 0xFA){
					ecotv.setText(R.string.canbusaircon5);
				}else if(temp >= 0xFB && temp <= 0xFF){
					ecotv.setText(R.string.canbusaircon6);
				}
			}
		 }
	}

	/**
	 * This decodes a temperature byte, reading it as unsigned. 0x00 shows Lo, 0x0F shows Hi and
	 * 0xFF shows "---". 0x10 is special-cased to 16 degrees. Any other value shows value + 16, so
	 * 0x04 gives 20 and 0x11 gives 33.
	 */
	private void Raise_19Roewe_I5_wd(TextView mlTextView, byte value) {
		int temp = value&0xFF;
		if(temp == 0x00){
			mlTextView.setText("Lo");	
		}
		else if(temp == 0x0f){
			mlTextView.setText("Hi");
		}
		else if(temp == 0x10){
			mlTextView.setText("16" + getString(R.string.c));
		}
		else if(temp == 0xFF){
			mlTextView.setText("---");
		}
		else {
			mlTextView.setText((temp + 16) + getString(R.string.c));
		}
	}
	
	/**
	 * This decodes the rear-mode temperature byte, reading it as unsigned. 0x00 shows Lo and 0xFF
	 * shows Hi. Any other value shows value + 15, so 0x0A gives 25.
	 */
	private void Raise_18Roewe_RX8_360_wd(TextView mlTextView, byte value) {
		int temp = value&0xFF;
		if(temp == 0x00){
			mlTextView.setText("Lo");	
		}
		else if(temp == 0xff){
			mlTextView.setText("Hi");
		}
		else {
			mlTextView.setText((temp + 15) + getString(R.string.c));
		}
	}
	
}
