package com.garviria.canbus;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.garviria.canbus.gm.ExcellAirModeSet;
import com.garviria.canbus.tool.ToolClass;

public class CanbusAirconContral extends Activity  implements android.view.View.OnClickListener, View.OnTouchListener {

	private Button     switchAir, dasauto_golf_aircon_rear, dasauto_golf_aircon_type,aircon_heating;
	
	private LinearLayout leftjr,rightjr,leftzl,rightzl;

	private ImageView aircon_max, aircon_on_off, ac_circal_btn, auto_circal_btn,daul_circal_btn,
			front_window_btn, rear_window_btn, drive_state_btn, left_wind_liner,
			right_wind_liner, left_wind_down, right_wind_down, left_wind_chuang,right_wind_chuang,xh_circal_btn;

	private TextView r_text, l_text,reartv,outdoor_temperaturetv;

	private Button[] imageid = new Button[ImageId.length];

	private int[] max_img = { R.drawable.hm_max_n, R.drawable.hm_max_d };

	private int[] on_off_img = { R.drawable.hm_off_n, R.drawable.hm_on_d };

	private int[] heating_img = { R.drawable.dasauto_golf_aircon_btn,
			R.drawable.dasauto_golf_aircon_btn_d };

	private int[] ViewState, ac_img = { R.drawable.hm_ac2_n, R.drawable.hm_ac2_d },
			auto_img = { R.drawable.hm_auto2_n, R.drawable.hm_auto2_d },
			daul_img = { R.drawable.hm_daul2_n, R.drawable.hm_daul2_d },
			qianchuang_img = { R.drawable.hm_front_n, R.drawable.hm_front_d },
			houchuang_img = { R.drawable.hm_rear_n, R.drawable.hm_rear_d }, 
			xh_img = { R.drawable.hm_xh1_d, R.drawable.hm_xh2_d };
	
	private byte[] da = null;

	/**
	 * Decodes one aircon frame held in da. The strData argument is not read; all input comes from
	 * da, which must be set and non-null first. Frames with type 0x21 update the front view, and
	 * any other type updates the rear view. Each branch only draws when isFront already matches
	 * that view, so a frame for the other view is ignored.
	 */
	private void luzheng_ford_mustang_air(String strData) 
	{
		// Frames shorter than 12 bytes are dropped before any index is read.
		if (da.length >= 12) {
			if (da[1] == 0x21) {
				if (ExcellAirModeSet.isFront == 1) {
					ExcellAirModeSet.isFront = 1;
					setRaise_Wing_TigerAirVisibility(ExcellAirModeSet.isFront);
					setImageViewState(aircon_on_off, da[3], 7, on_off_img);
					setImageViewState(ac_circal_btn, da[3], 6, ac_img);
					setImageViewState(xh_circal_btn, da[3], 5, xh_img);
					setImageViewState(auto_circal_btn, da[3], 3, auto_img);
					setImageViewState(daul_circal_btn, da[3], 2, daul_img);
					setImageViewState(front_window_btn, da[7], 5,	qianchuang_img);
					setImageViewState(rear_window_btn, da[3], 0,	houchuang_img);
					setImageViewState(aircon_max, da[7], 2, max_img);
					setWindImageViewState(left_wind_liner, right_wind_liner,da[4], 6);
					setWindImageViewState(left_wind_down, right_wind_down,da[4], 5);
					setWindImageViewState(left_wind_chuang, right_wind_chuang,da[4], 7);
					// When none of the three airflow bits 7, 6 and 5 of da[4] are set, the window
					// icons show the auto picture instead of the window picture.
					if(((da[4]&0x80) == 0) &&((da[4]&0x40) == 0)&&((da[4]&0x20) == 0)){
						left_wind_chuang.setVisibility(View.VISIBLE);
						right_wind_chuang.setVisibility(View.VISIBLE);
						left_wind_chuang.setBackgroundResource(R.drawable.auto);
						right_wind_chuang.setBackgroundResource(R.drawable.auto);
					}else{
						left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
						right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
					}
					

					// The low nibble of da[4] holds the fan level, 0..15.
					int temp = (da[4]&0x0F);
					windSpeed(temp,7);
					
					// Both sides share the unit flag in da[7], so the left and right readouts
					// always use the same unit.
					Raise_Wing_Tiger_wd(l_text, da[5], da[7]);
					Raise_Wing_Tiger_wd(r_text, da[6], da[7]);
					
					if((da[7]&0x10) == 0x10){ //后除雾
						dasauto_golf_aircon_rear.setBackgroundResource(heating_img[1]);
					}else{
						dasauto_golf_aircon_rear.setBackgroundResource(heating_img[0]);
					}
					
					if((da[7]&0x08) ==0x08){ //采暖
						aircon_heating.setBackgroundResource(heating_img[1]);
					}else{
						aircon_heating.setBackgroundResource(heating_img[0]);
					}
			
					if((da[3]&0x02) ==0x02){
						dasauto_golf_aircon_type.setBackgroundResource(heating_img[1]);
					}else{
						dasauto_golf_aircon_type.setBackgroundResource(heating_img[0]);
					}

					

					// Bits 2..3 of da[10] select one of three buttons, 12..14. Button 15 is hidden
					// for each of these values. A value of 3 changes nothing.
					temp = ToolClass.getState(da[10], 2, 2);
					if (temp == 0x00) {
						imageid[12].setBackgroundResource(R.drawable.anniu_d);
						imageid[13].setBackgroundResource(R.drawable.anniu_n);
						imageid[14].setBackgroundResource(R.drawable.anniu_n);
						imageid[15].setVisibility(View.INVISIBLE);
					}else if (temp == 0x01) {
						imageid[12].setBackgroundResource(R.drawable.anniu_n);
						imageid[13].setBackgroundResource(R.drawable.anniu_d);
						imageid[14].setBackgroundResource(R.drawable.anniu_n);
						imageid[15].setVisibility(View.INVISIBLE);
					}else if (temp == 0x02) {
						imageid[12].setBackgroundResource(R.drawable.anniu_n);
						imageid[13].setBackgroundResource(R.drawable.anniu_n);
						imageid[14].setBackgroundResource(R.drawable.anniu_d);
						imageid[15].setVisibility(View.INVISIBLE);
					}

					
					// Bits 0..1 of da[10] work the same way for buttons 8..10, with button 11
					// hidden.
					temp = ToolClass.getState(da[10], 0, 2);
					if (temp == 0x00) {
						imageid[8].setBackgroundResource(R.drawable.anniu_d);
						imageid[9].setBackgroundResource(R.drawable.anniu_n);
						imageid[10].setBackgroundResource(R.drawable.anniu_n);
						imageid[11].setVisibility(View.INVISIBLE);
						
					} else if (temp == 0x01) {
						imageid[8].setBackgroundResource(R.drawable.anniu_n);
						imageid[9].setBackgroundResource(R.drawable.anniu_d);
						imageid[10].setBackgroundResource(R.drawable.anniu_n);
						imageid[11].setVisibility(View.INVISIBLE);
						
					} else if (temp == 0x02) {
						imageid[8].setBackgroundResource(R.drawable.anniu_n);
						imageid[9].setBackgroundResource(R.drawable.anniu_n);
						imageid[10].setBackgroundResource(R.drawable.anniu_d);
						imageid[11].setVisibility(View.INVISIBLE);
					}
					
					
					
					// The top two bits give the rear fan level. 0xC0 has no label of its own and
					// falls back to LOW.
					switch(da[9]&0xC0){
						case 0x00://低档
							reartv.setText("LOW");
							break;
						case 0x40:
							reartv.setText("MID");
							break;
						case 0x80:
							reartv.setText("HIGH");
							break;
						default:
							reartv.setText("LOW");
							break;
					}
					
					// The outdoor temperature comes from CanbusAircon and is treated as a byte.
					// Values 0..86 are shown as they are. Anything else is taken as negative, so
					// 250 becomes -6.
					temp = CanbusAircon.out_temp;
					if(temp>=0 && temp<87){
						outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp)+ temp + getString(R.string.c));
					}else{
						temp = temp - 256;
						outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp)+ temp + getString(R.string.c));
					}
					
				}
			} else {
				if (ExcellAirModeSet.isFront == 0) {
					ExcellAirModeSet.isFront = 0;
					setRaise_Wing_TigerAirVisibility(ExcellAirModeSet.isFront);
					setImageViewState(aircon_on_off, da[7], 7,on_off_img);
					setWindImageViewState(left_wind_liner, right_wind_liner,da[7], 1);
					setWindImageViewState(left_wind_down, right_wind_down,da[7], 0);
					
					// In the rear frame the whole of da[9] is passed as the fan level, not just
					// one nibble.
					int temp = (da[9]&0xFF);
					windSpeed(temp,7);
					
					// The rear view has a single value, so both text fields show the same raw
					// number with no unit.
					l_text.setText(""+(da[10]&0xFF));
					r_text.setText(""+(da[10]&0xFF));
				}
			}
		}
	}
	

	/**
	 * Uses the same layout as luzheng_ford_mustang_air. The difference is that the button groups
	 * are read from da[11] and the rear fan level from da[12].
	 */
	private void Raise_Wing_Tiger(String strData) 
	{
		if (da.length >= 12) {
			if (da[1] == 0x21) {
				if (ExcellAirModeSet.isFront == 1) {
					ExcellAirModeSet.isFront = 1;
					setRaise_Wing_TigerAirVisibility(ExcellAirModeSet.isFront);
					setImageViewState(aircon_on_off, da[3], 7, on_off_img);
					setImageViewState(ac_circal_btn, da[3], 6, ac_img);
					setImageViewState(xh_circal_btn, da[3], 5, xh_img);
					setImageViewState(auto_circal_btn, da[3], 3, auto_img);
					setImageViewState(daul_circal_btn, da[3], 2, daul_img);
					setImageViewState(front_window_btn, da[7], 5,	qianchuang_img);
					setImageViewState(rear_window_btn, da[3], 0,	houchuang_img);
					setImageViewState(aircon_max, da[7], 2, max_img);
					setWindImageViewState(left_wind_liner, right_wind_liner,da[4], 6);
					setWindImageViewState(left_wind_down, right_wind_down,da[4], 5);
					setWindImageViewState(left_wind_chuang, right_wind_chuang,da[4], 7);
					if(((da[4]&0x80) == 0) &&((da[4]&0x40) == 0)&&((da[4]&0x20) == 0)){
						left_wind_chuang.setVisibility(View.VISIBLE);
						right_wind_chuang.setVisibility(View.VISIBLE);
						left_wind_chuang.setBackgroundResource(R.drawable.auto);
						right_wind_chuang.setBackgroundResource(R.drawable.auto);
					}else{
						left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
						right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
					}
					

					int temp = (da[4]&0x0F);
					windSpeed(temp,7);
					
					Raise_Wing_Tiger_wd(l_text, da[5], da[7]);
					Raise_Wing_Tiger_wd(r_text, da[6], da[7]);
					
					if((da[7]&0x10) == 0x10){ //后除雾
						dasauto_golf_aircon_rear.setBackgroundResource(heating_img[1]);
					}else{
						dasauto_golf_aircon_rear.setBackgroundResource(heating_img[0]);
					}
					
					if((da[7]&0x08) ==0x08){ //采暖
						aircon_heating.setBackgroundResource(heating_img[1]);
					}else{
						aircon_heating.setBackgroundResource(heating_img[0]);
					}
			
					if((da[3]&0x02) ==0x02){
						dasauto_golf_aircon_type.setBackgroundResource(heating_img[1]);
					}else{
						dasauto_golf_aircon_type.setBackgroundResource(heating_img[0]);
					}

					

					// The low nibble of da[11] drives two button groups. Values 0..3 select
					// buttons 0..3. Values 0, 4, 5 and 6 select buttons 8..11, so 0 highlights the
					// first button of both groups.
					temp = da[11] & 0x0F;
					if (temp == 0x00) {
						imageid[0].setBackgroundResource(R.drawable.anniu_d);
						imageid[1].setBackgroundResource(R.drawable.anniu_n);
						imageid[2].setBackgroundResource(R.drawable.anniu_n);
						imageid[3].setBackgroundResource(R.drawable.anniu_n);
					}else if (temp == 0x01) {
						imageid[0].setBackgroundResource(R.drawable.anniu_n);
						imageid[1].setBackgroundResource(R.drawable.anniu_d);
						imageid[2].setBackgroundResource(R.drawable.anniu_n);
						imageid[3].setBackgroundResource(R.drawable.anniu_n);
					}else if (temp == 0x02) {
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
					
					if(temp ==0x00){
						 imageid[8].setBackgroundResource(R.drawable.anniu_d);
						 imageid[9].setBackgroundResource(R.drawable.anniu_n);
						 imageid[10].setBackgroundResource(R.drawable.anniu_n);
						 imageid[11].setBackgroundResource(R.drawable.anniu_n);
					}else if(temp ==0x04){
						 imageid[8].setBackgroundResource(R.drawable.anniu_n);
						 imageid[9].setBackgroundResource(R.drawable.anniu_d);
						 imageid[10].setBackgroundResource(R.drawable.anniu_n);
						 imageid[11].setBackgroundResource(R.drawable.anniu_n);
					}else if(temp ==0x05){
						 imageid[8].setBackgroundResource(R.drawable.anniu_n);
						 imageid[9].setBackgroundResource(R.drawable.anniu_n);
						 imageid[10].setBackgroundResource(R.drawable.anniu_d);
						 imageid[11].setBackgroundResource(R.drawable.anniu_n);
					}else if(temp ==0x06){
						 imageid[8].setBackgroundResource(R.drawable.anniu_n);
						 imageid[9].setBackgroundResource(R.drawable.anniu_n);
						 imageid[10].setBackgroundResource(R.drawable.anniu_n);
						 imageid[11].setBackgroundResource(R.drawable.anniu_d);
					}

					// The high nibble is kept in place, not shifted down, so the cases compare
					// against 0x00, 0x10, 0x20 and so on. 0x00..0x30 select buttons 4..7. 0x00,
					// 0x40, 0x50 and 0x60 select buttons 12..15.
					temp = da[11]&0xF0;
					if (temp==0x00) {
						imageid[4].setBackgroundResource(R.drawable.anniu_d);
						imageid[5].setBackgroundResource(R.drawable.anniu_n);
						imageid[6].setBackgroundResource(R.drawable.anniu_n);
						imageid[7].setBackgroundResource(R.drawable.anniu_n);
					} else if (temp == 0x10) {
						imageid[4].setBackgroundResource(R.drawable.anniu_n);
						imageid[5].setBackgroundResource(R.drawable.anniu_d);
						imageid[6].setBackgroundResource(R.drawable.anniu_n);
						imageid[7].setBackgroundResource(R.drawable.anniu_n);
					} else if (temp == 0x20) {
						imageid[4].setBackgroundResource(R.drawable.anniu_n);
						imageid[5].setBackgroundResource(R.drawable.anniu_n);
						imageid[6].setBackgroundResource(R.drawable.anniu_d);
						imageid[7].setBackgroundResource(R.drawable.anniu_n);
					} else if (temp == 0x30) {
						imageid[4].setBackgroundResource(R.drawable.anniu_n);
						imageid[5].setBackgroundResource(R.drawable.anniu_n);
						imageid[6].setBackgroundResource(R.drawable.anniu_n);
						imageid[7].setBackgroundResource(R.drawable.anniu_d);
					}

					if (temp == 0x00) {
						imageid[12].setBackgroundResource(R.drawable.anniu_d);
						imageid[13].setBackgroundResource(R.drawable.anniu_n);
						imageid[14].setBackgroundResource(R.drawable.anniu_n);
						imageid[15].setBackgroundResource(R.drawable.anniu_n);
					}else if (temp == 0x40) {
						imageid[12].setBackgroundResource(R.drawable.anniu_n);
						imageid[13].setBackgroundResource(R.drawable.anniu_d);
						imageid[14].setBackgroundResource(R.drawable.anniu_n);
						imageid[15].setBackgroundResource(R.drawable.anniu_n);
					}else if (temp == 0x50) {
						imageid[12].setBackgroundResource(R.drawable.anniu_n);
						imageid[13].setBackgroundResource(R.drawable.anniu_n);
						imageid[14].setBackgroundResource(R.drawable.anniu_d);
						imageid[15].setBackgroundResource(R.drawable.anniu_n);
					}else if (temp == 0x60) {
						imageid[12].setBackgroundResource(R.drawable.anniu_n);
						imageid[13].setBackgroundResource(R.drawable.anniu_n);
						imageid[14].setBackgroundResource(R.drawable.anniu_n);
						imageid[15].setBackgroundResource(R.drawable.anniu_d);
					}
					
					
					
					// Same rear fan decoding as the other frame, but read from da[12].
					switch(da[12]&0xC0){
						case 0x00://低档
							reartv.setText("LOW");
							break;
						case 0x40:
							reartv.setText("MID");
							break;
						case 0x80:
							reartv.setText("HIGH");
							break;
						default:
							reartv.setText("LOW");
							break;
					}
					
					temp = CanbusAircon.out_temp;
					if(temp>=0 && temp<87){
						outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp)+ temp + getString(R.string.c));
					}else{
						temp = temp - 256;
						outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp)+ temp + getString(R.string.c));
					}

				}
			} else {
				if (ExcellAirModeSet.isFront == 0) {
					ExcellAirModeSet.isFront = 0;
					setRaise_Wing_TigerAirVisibility(ExcellAirModeSet.isFront);
					setImageViewState(aircon_on_off, da[7], 7,on_off_img);
					setWindImageViewState(left_wind_liner, right_wind_liner,da[7], 1);
					setWindImageViewState(left_wind_down, right_wind_down,da[7], 0);
					
					int temp = (da[9]&0xFF);
					windSpeed(temp,7);
					
					l_text.setText(""+(da[10]&0xFF));
					r_text.setText(""+(da[10]&0xFF));
				}
			}
		}
	}
	
	
	
	

	/**
	 * Switches the screen between the two layouts. temp is used directly as an index into
	 * ViewState, so it must be 0 or 1. Values 0 and 1 also pick the switch button text; any other
	 * value leaves the text alone but still indexes ViewState.
	 */
	private void setRaise_Wing_TigerAirVisibility(int temp) 
	{
		if (temp == 0) {
			switchAir.setText(R.string.excelle_houzuo);
		} else if (temp == 1) {
			switchAir.setText(R.string.excelle_qianzuo);
		}

		// Every front-only control takes the same visibility entry, so they are shown or hidden
		// together.
		dasauto_golf_aircon_type.setVisibility(ViewState[temp]);
		aircon_max.setVisibility(ViewState[temp]);
		dasauto_golf_aircon_rear.setVisibility(ViewState[temp]);// 后除霜
		aircon_heating.setVisibility(ViewState[temp]);// 采暖
		
		leftjr.setVisibility(ViewState[temp]);
		rightjr.setVisibility(ViewState[temp]);
		leftzl.setVisibility(ViewState[temp]);
		rightzl.setVisibility(ViewState[temp]);
		ac_circal_btn.setVisibility(ViewState[temp]);
		xh_circal_btn.setVisibility(ViewState[temp]);
		rear_window_btn.setVisibility(ViewState[temp]);
		daul_circal_btn.setVisibility(ViewState[temp]);
		front_window_btn.setVisibility(ViewState[temp]);
		drive_state_btn.setVisibility(ViewState[temp]);
		auto_circal_btn.setVisibility(ViewState[temp]);
	}

	/**
	 * Formats one temperature byte. The raw value is read unsigned, and three values are reserved:
	 * 0x00 shows "LO", 0x7F shows "HI" and 0xFF shows "--". Any other value is in half-degree
	 * steps, so 0x2D (45) shows "22.5". Bit 6 of flag picks the unit string: when set the f
	 * resource is used, otherwise the c resource.
	 */
	private void Raise_Wing_Tiger_wd(TextView mlTextView, byte raw, byte flag) 
	{
		int temp = 0,t1;
		// Masking with 0xFF turns a negative Java byte into 0..255; without it 0xFF would read as
		// -1 and miss the "--" case.
		temp = raw & 0xFF;
		t1 = flag & 0x40;
		if (temp == 0x00) {
			mlTextView.setText("LO");
		} else if (temp ==0x7F) {
			mlTextView.setText("HI");
		} else if (temp == 0xFF) {
			mlTextView.setText("--"); 
		} else {
			if(t1==0x40){
				float t = temp / 2.0f;
				String s = String.valueOf(t);
				mlTextView.setText(s + getString(R.string.f));
			}else{
				float t = temp / 2.0f;
				String s = String.valueOf(t);
				mlTextView.setText(s + getString(R.string.c));
			}
		}
	}

	

}
