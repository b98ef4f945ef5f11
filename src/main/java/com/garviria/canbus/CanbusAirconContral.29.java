package com.garviria.canbus;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.garviria.canbus.gm.ExcellAirModeSet;

public class CanbusAirconContral extends Activity implements
		View.OnClickListener, View.OnTouchListener {

	private Button dasauto_golf_aircon_type, dasauto_golf_aircon_3zone;

	private Button[] imageid = new Button[ImageId.length];
	private ImageView aircon_on_off, aircon_max, ac_circal_btn, auto_circal_btn, daul_circal_btn,
	front_window_btn,rear_window_btn,xh_circal_btn,wind_img;
	private ImageView left_wind_liner, left_wind_down, left_wind_chuang,
			right_wind_liner, right_wind_down, right_wind_chuang;

	private TextView l_text, r_text, outdoor_temperaturetv;
	private TextView aircon_aqs_text,aircon_eco_text;

	private ProgressBar wind_state_progress;

	private int[] max_img = {R.drawable.hm_max_n, R.drawable.hm_max_d};
	private int[] on_off_img = { R.drawable.hm_off_n, R.drawable.hm_on_d };
	private int[] heating_img = { R.drawable.dasauto_golf_aircon_btn,
			R.drawable.dasauto_golf_aircon_btn_d };
	private int[] ac_img = { R.drawable.hm_ac2_n, R.drawable.hm_ac2_d };
	private int[] auto_img = { R.drawable.hm_auto2_n, R.drawable.hm_auto2_d };
	private int[] auto_img2 = { R.drawable.hm_auto_2_n, R.drawable.hm_auto_2_d };
	private int[] daul_img = { R.drawable.hm_daul2_n, R.drawable.hm_daul2_d };
	private int[] daul_img2 = { R.drawable.hm_daul_2_n, R.drawable.hm_daul_2_d };
	private int[] qianchuang_img = { R.drawable.hm_front_n,
			R.drawable.hm_front_d };
	private int[] houchuang_img = { R.drawable.hm_rear_n, R.drawable.hm_rear_d };
	private int[] xh_img = { R.drawable.hm_xh1_d, R.drawable.hm_xh2_d };
	private byte[] da=null;
	private int p;

	/**
	 * Decodes one air-conditioning frame that has already been placed in da. da[1] selects the
	 * frame kind, and mUser selects which branch applies. Only the length guard of 6 is checked,
	 * but the front-zone branch reads up to da[9].
	 */
	private void RxAircon_Xinpu_GL8_ES(String strData, int mUser) {
		if (da.length >= 6) {
			// The front-zone branch runs only while the front page is the one showing and the
			// frame kind is 0x03. Its writes to isFront and setGL8AirVisibility keep the layout in
			// step with that page.
			if ((ExcellAirModeSet.isFront == 1) && (da[1] == 0x03)) {
				ExcellAirModeSet.isFront = 1;
				setGL8AirVisibility(1);
				setImageViewState(aircon_on_off, da[3], 7, on_off_img);
				if ((da[9] & 0x02) == 0x02) {
					ac_circal_btn.setBackgroundResource(R.drawable.ac_auto_d);
				} else {
					setImageViewState(ac_circal_btn, da[3], 6, ac_img);
				}

				if ((da[3] & 0x08) == 0x08) {
					aircon_aqs_text.setVisibility(View.VISIBLE);
				} else {
					aircon_aqs_text.setVisibility(View.INVISIBLE);
				}
				
				if ((da[4] & 0x40) ==0x40){
					aircon_eco_text.setVisibility(View.VISIBLE);
				}else {
					aircon_eco_text.setVisibility(View.INVISIBLE);
				}

				if ((da[3] & 0x20) == 0x20) {
					xh_circal_btn.setBackgroundResource(R.drawable.moshi2_d);
				}else {
					xh_circal_btn.setBackgroundResource(R.drawable.moshi1_d);
				}
				
				setImageViewState(rear_window_btn, da[3], 4,houchuang_img);
				
				setImageViewState(daul_circal_btn, da[4], 5, daul_img);
				
				// Auto is lit only when all three are true: the mode nibble is 1 and both bits
				// 0x02 and 0x01 of da[9] are set.
				if (((da[4] & 0x0F) == 0x01)&&(((da[9] & 0x02) == 0x02))&& ((da[9] & 0x01) == 0x01)) {
					setImageViewState(auto_circal_btn, (byte) 1, 0, auto_img);
				} else {
					setImageViewState(auto_circal_btn, (byte) 0, 0, auto_img);
				}

				// The mode nibble is remapped to the index used by setWindImageViewState. Codes 1
				// and 2 both map to 0, and any code not listed also stays 0.
				int temp = da[4] & 0x0F;
				byte value = 0;
				switch (temp) {
				case 0x01:
				case 0x02:
					value = 0;
					break;
				case 0x03:
					value = 1;
					break;
				case 0x04:
					value = 3;
					break;
				case 0x05:
					value = 2;
					break;
				case 0x06:
					value = 6;
					break;
				case 0x07:
					value = 4;
					break;
				case 0x08:
					value = 5;
					break;
				case 0x09:
					value = 7;
					break;
				}

				setWindImageViewState(left_wind_chuang, right_wind_chuang,
						value, 2);
				setWindImageViewState(left_wind_liner, right_wind_liner, value,
						1);
				setWindImageViewState(left_wind_down, right_wind_down, value, 0);
				// Mode 1 overrides the window arrows with the auto image. Mode 2 lights the
				// front-window button. Every other mode puts back the normal window-arrow image,
				// because an earlier frame may have left the auto image showing.
				if (temp == 0x01) {
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_chuang.setBackgroundResource(R.drawable.auto);
					right_wind_chuang.setBackgroundResource(R.drawable.auto);
					setImageViewState(front_window_btn, (byte) 0, 0, qianchuang_img);// 前风挡
					} else if (temp == 0x02) {
						setImageViewState(front_window_btn, (byte) 1, 0, qianchuang_img);// 前风挡
					} else {
						setImageViewState(front_window_btn, (byte) 0, 0, qianchuang_img);// 前风挡
						left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
						right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
				}


				// The speed comes from the low 3 bits of da[3]. Flag 0x10 of da[4] forces it to 8,
				// which is above the 3-bit range of 0..7.
				temp = da[3] & 0x07;
				if ((da[4] & 0x10) == 0x10) {
				temp = 8;
				}	
				if ((da[9] & 0x01) == 0x01) {
					wind_img.setBackgroundResource(R.drawable.auto_long);					
					wind_img.setVisibility(View.VISIBLE);					
					wind_state_progress.setVisibility(View.GONE);
				} else {
					// These two user codes use a six-step speed bar, and all other codes use seven
					// steps.
					if((mUser == 1007037) || (mUser == 1007038)){
						windOld_MondeoSpeed(temp,6);
					}else {
						windOld_MondeoSpeed(temp,7);
					}
					
					wind_img.setVisibility(View.GONE);
					wind_state_progress.setVisibility(View.VISIBLE);
				}

				// out_temp is read as an unsigned byte. Values 0..88 show as they are, and
				// anything larger is taken as a negative reading. For example, 250 shows as -6.
				temp = CanbusAircon.out_temp;
				if ((temp >= 0) & (temp <= 88)) {
					outdoor_temperaturetv.setText(getResources().getString(
							R.string.bagoo_ax7_out_temp)
							+ temp + getString(R.string.c));
				} else {
					// This conversion assumes out_temp stays within 0..255. A value outside that
					// range would show an off-scale reading.
					temp = temp - 256;
					outdoor_temperaturetv.setText(getResources().getString(
							R.string.bagoo_ax7_out_temp)
							+ temp + getString(R.string.c));
				}

				// The high nibble of da[7] (0x00..0x30) selects which one of the four buttons
				// imageid[8..11] is lit. Other values leave the previous selection unchanged.
				temp = (da[7] & 0xF0);
				if (temp == 0x00) {
					imageid[8].setBackgroundResource(R.drawable.anniu_d);
					imageid[9].setBackgroundResource(R.drawable.anniu_n);
					imageid[10].setBackgroundResource(R.drawable.anniu_n);
					imageid[11].setBackgroundResource(R.drawable.anniu_n);
				} else if (temp == 0x10) {
					imageid[8].setBackgroundResource(R.drawable.anniu_n);
					imageid[9].setBackgroundResource(R.drawable.anniu_d);
					imageid[10].setBackgroundResource(R.drawable.anniu_n);
					imageid[11].setBackgroundResource(R.drawable.anniu_n);
				} else if (temp == 0x20) {
					imageid[8].setBackgroundResource(R.drawable.anniu_n);
					imageid[9].setBackgroundResource(R.drawable.anniu_n);
					imageid[10].setBackgroundResource(R.drawable.anniu_d);
					imageid[11].setBackgroundResource(R.drawable.anniu_n);
				} else if (temp == 0x30) {
					imageid[8].setBackgroundResource(R.drawable.anniu_n);
					imageid[9].setBackgroundResource(R.drawable.anniu_n);
					imageid[10].setBackgroundResource(R.drawable.anniu_n);
					imageid[11].setBackgroundResource(R.drawable.anniu_d);
				}

				// The low nibble of da[7] (0..3) selects which one of the four buttons
				// imageid[12..15] is lit, following the same rule.
				temp = da[7] & 0x0F;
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
				} else if (temp == 0x03) {
					imageid[12].setBackgroundResource(R.drawable.anniu_n);
					imageid[13].setBackgroundResource(R.drawable.anniu_n);
					imageid[14].setBackgroundResource(R.drawable.anniu_n);
					imageid[15].setBackgroundResource(R.drawable.anniu_d);
				}

				calcTempGm(l_text, da[5]);
				calcTempGm(r_text, da[6]);
			}

			// A 0x13 frame updates the rear button groups imageid[0..7] whatever the page or user.
			// The rear branch below also acts on this same frame.
			if (da[1] == 0x13) {

				// The high nibble of da[3] selects the lit button among imageid[0..3], and the low
				// nibble selects the lit button among imageid[4..7].
				int temp = da[3] & 0xF0;
				if (temp == 0x00) {
					imageid[0].setBackgroundResource(R.drawable.anniu_d);
					imageid[1].setBackgroundResource(R.drawable.anniu_n);
					imageid[2].setBackgroundResource(R.drawable.anniu_n);
					imageid[3].setBackgroundResource(R.drawable.anniu_n);
				} else if (temp == 0x10) {
					imageid[0].setBackgroundResource(R.drawable.anniu_n);
					imageid[1].setBackgroundResource(R.drawable.anniu_d);
					imageid[2].setBackgroundResource(R.drawable.anniu_n);
					imageid[3].setBackgroundResource(R.drawable.anniu_n);
				} else if (temp == 0x20) {

					imageid[0].setBackgroundResource(R.drawable.anniu_n);
					imageid[1].setBackgroundResource(R.drawable.anniu_n);
					imageid[2].setBackgroundResource(R.drawable.anniu_d);
					imageid[3].setBackgroundResource(R.drawable.anniu_n);
				} else if (temp == 0x30) {
					imageid[0].setBackgroundResource(R.drawable.anniu_n);
					imageid[1].setBackgroundResource(R.drawable.anniu_n);
					imageid[2].setBackgroundResource(R.drawable.anniu_n);
					imageid[3].setBackgroundResource(R.drawable.anniu_d);
				}

				temp = da[3] & 0x0F;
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
				} else if (temp == 0x03) {
					imageid[4].setBackgroundResource(R.drawable.anniu_n);
					imageid[5].setBackgroundResource(R.drawable.anniu_n);
					imageid[6].setBackgroundResource(R.drawable.anniu_n);
					imageid[7].setBackgroundResource(R.drawable.anniu_d);
				}
			}
			
			// The rear-zone layout applies only to these two user codes, and only while the rear
			// page is showing.
			if (((mUser == 5007005) || (mUser == 5007006))&& (ExcellAirModeSet.isFront == 0) && (da[1] == 0x13)) {
				ExcellAirModeSet.isFront = 0;
				setGL8AirVisibility(0);

				if (((da[5] >> 4) & 0x0F) == 0x01 &&(((da[6] & 0x01) == 0x01))) {
					setImageViewState(auto_circal_btn, (byte) 1, 0, auto_img);
				} else {
					setImageViewState(auto_circal_btn, (byte) 0, 0, auto_img);
				}

				// Only modes 1, 3, 4 and 5 are mapped here. Any other mode falls back to index 0.
				int temp = (da[5] >> 4) & 0x0F;
				byte value = 0;
				switch (temp) {
				case 0x01:
					value |= 0;
					break;
				case 0x03:
					value |= 1;;
					break;
				case 0x04:
					value |= 3;
					break;
				case 0x05:
					value |= 2;
					break;
				}

				setWindImageViewState(left_wind_chuang, right_wind_chuang,
						value, 2);
				setWindImageViewState(left_wind_liner, right_wind_liner, value,
						1);
				setWindImageViewState(left_wind_down, right_wind_down, value, 0);
				if (temp == 0x01) {
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_chuang.setBackgroundResource(R.drawable.auto);
					right_wind_chuang.setBackgroundResource(R.drawable.auto);
				} else {
					left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
					right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
			}


				// In this layout the wind image takes the place of the progress bar. The auto
				// flag, bit 0x01 of da[6], has priority over the speed.
				temp = da[5] & 0x07;
				wind_state_progress.setVisibility(View.GONE);
				wind_img.setVisibility(View.VISIBLE);
				if (((da[6] & 0x01) == 0x01)) {
					wind_img.setBackgroundResource(R.drawable.auto_long);					
				} else {
					windSpeed(temp, 7);
				}

				// Both sides show da[4], because this frame carries a single rear temperature.
				calcTempGm(l_text, da[4]);
				calcTempGm(r_text, da[4]);
			}
			
			// This covers the set of user codes whose rear-zone frames have kind 0x45. The layout
			// shown is the same as the rear branch above, but the byte positions differ.
			if (((mUser == 1007001) ||(mUser == 1007004) ||(mUser == 1007005) ||(mUser == 1007013) ||(mUser == 1007017) ||(mUser == 1007030)
				||(mUser == 1007031) ||(mUser == 1007032) ||(mUser == 1007033) ||(mUser == 1007015) ||(mUser == 1007022) ||(mUser == 1007023)
				||(mUser == 1007024) ||(mUser == 1007035) ||(mUser == 1007036))&& 
				(ExcellAirModeSet.isFront == 0) && (da[1] == 0x45)) {
				ExcellAirModeSet.isFront = 0;
				setGL8AirVisibility(0);

				// Mode 4 maps to index 1, and modes 2 and 3 keep their own values. Mode 1 has no
				// case, so it draws index 0 and relies on the auto override below.
				int temp = da[4] & 0x0F;
				byte value = 0;
				switch (temp) {
				case 0x00:
					value |= 0;
					break;
				case 0x02:
					value |= 2;;
					break;
				case 0x03:
					value |= 3;
					break;
				case 0x04:
					value |= 1;
					break;
				}

				setWindImageViewState(left_wind_chuang, right_wind_chuang,
						value, 2);
				setWindImageViewState(left_wind_liner, right_wind_liner, value,
						1);
				setWindImageViewState(left_wind_down, right_wind_down, value, 0);
				
				if (temp == 0x01) {
					setImageViewState(auto_circal_btn, (byte) 1, 0, auto_img);	
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_chuang.setBackgroundResource(R.drawable.auto);
					right_wind_chuang.setBackgroundResource(R.drawable.auto);
				} else {
					setImageViewState(auto_circal_btn, (byte) 0, 0, auto_img);
					left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
					right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
			}
				
				if ((da[5] & 0x40) == 0x40) {
					dasauto_golf_aircon_type
					.setBackgroundResource(heating_img[1]);
				} else {
					dasauto_golf_aircon_type
					.setBackgroundResource(heating_img[0]);
				}
				
				if ((da[5] & 0x80) == 0x80) {
					dasauto_golf_aircon_3zone
					.setBackgroundResource(heating_img[1]);					
				} else {
					dasauto_golf_aircon_3zone
					.setBackgroundResource(heating_img[0]);
				}
				

				// A high nibble of 0x0F in da[4] means automatic fan. Any other value is a speed
				// on a six-step scale.
				temp = (da[4] >> 4) & 0x0F;
				wind_state_progress.setVisibility(View.GONE);
				wind_img.setVisibility(View.VISIBLE);
				if ((temp == 0x0F)) {
					wind_img.setBackgroundResource(R.drawable.auto_long);					
				} else {
					windSpeed(temp, 6);
				}

				// Both sides show da[3], a single rear setpoint in the half-degree format.
				Raise_2017_GL8Temp(l_text, da[3]);				
				Raise_2017_GL8Temp(r_text, da[3]);
			}

		}

	}

	/**
	 * Shows an index in half-degree steps, from index/2 °C: 0 shows "LO", 0x81 shows "HI", 1..0x80
	 * shows index/2 °C, and anything else blanks the field. For example, 0x2D (45) shows "22.5"
	 * and 0x2C (44) shows "22.0".
	 */
	private void Raise_2017_GL8Temp(TextView mtTextView, byte value){
			int temp = value & 0xFF;
			if (temp == 0) {
				mtTextView.setText("LO" + "    ");
			} else if (temp == 0x81) {
				mtTextView.setText("HI" + "    ");
			} else if ((temp>=1)&&(temp <= 0x80)) {

				int t = temp / 2;
				int p = temp % 2;
				if (p == 1) {
					mtTextView.setText(t + ".5" + getString(R.string.c));
				} else {
					mtTextView.setText(t + ".0" + getString(R.string.c));
				}
						
			} else {
				mtTextView.setText("      ");
			}
	}

	/**
	 * Maps a single temperature byte to display text. 0 is "LO" and 0x1E is "HI". Codes 1..0x1C
	 * count upward from 17.0 in half-degree steps. Codes 0x1D..0x22 are individual values outside
	 * that run. Any other code shows a single space.
	 */
	private void calcTempGm(TextView mtTextView, byte value) {
		int temp = value & 0xFF;
		if (temp == 0) {
			mtTextView.setText("LO" + "    ");
		} else if (temp == 0x1e) {
			mtTextView.setText("HI" + "    ");
		} else if (temp == 0x1d) {
			// These codes fall out of order: 0x1D is 16.0 and 0x1F is 16.5, with 0x1E in between
			// meaning "HI". The range test below therefore has to stop at 0x1C.
			mtTextView.setText(16 + ".0" + getString(R.string.c));
		} else if (temp == 0x1f) {
			mtTextView.setText(16 + ".5" + getString(R.string.c));
		} else if (temp == 0x20) {
			mtTextView.setText(15 + ".0" + getString(R.string.c));
		} else if (temp == 0x21) {
			mtTextView.setText(15 + ".5" + getString(R.string.c));
		} else if (temp == 0x22) {
			mtTextView.setText(31 + ".0" + getString(R.string.c));
		} else if ((temp >= 1) & (temp <= 0x1c)) {
			// Code 1 gives t=0, p=0, which shows "17.0". Code 4 gives t=1, p=1, which shows
			// "18.5". The top code 0x1C (28) gives t=13, p=1, which shows "30.5".
			int t = (temp - 1) / 2;
			int p = (temp - 1) % 2;
			t = 17 + t;
			if (p == 1) {
				mtTextView.setText(t + ".5" + getString(R.string.c));
			} else {
				mtTextView.setText(t + ".0" + getString(R.string.c));
			}
		}
		else {
			mtTextView.setText(" ");
		}

	}	

	/**
	 * This handler needs at least 16 bytes and acts only on frames whose da[3] is 0x31. Both sides
	 * show the single setpoint in da[10].
	 */
	private void RxAircon_Hiworld_Family(String strData) {
		if ((da.length >= 16)) {
			if (da[3] == 0x31) {
				setImageViewState(aircon_on_off, da[4], 6, on_off_img);
				setImageViewState(ac_circal_btn, da[5], 6, ac_img);
				setImageViewState(daul_circal_btn, da[5], 2, daul_img2);
				setImageViewState(auto_circal_btn, da[4], 3, auto_img2);

				// This value is overwritten before it is read. The recirculation state comes from
				// bit 4 of da[5] through setImageViewState.
				int temp = da[5] & 0x08;

				setImageViewState(xh_circal_btn, da[5], 4, xh_img);
				setImageViewState(rear_window_btn, da[6], 5,
						houchuang_img);
				setImageViewState(front_window_btn, da[6], 4,
						qianchuang_img);

				// The low nibble of da[8] is remapped to a wind-direction index. Codes that are
				// not listed fall back to 0.
				temp = da[8] & 0x0F;
				byte value = 0;
				switch (temp) {
				case 0x00:
					value = 0;
					break;
				case 0x03:
					value = 1;
					break;
				case 0x05:
					value = 3;
					break;
				case 0x06:
					value = 2;
					break;
				case 0x0C:
					value = 5;
					break;
				}
				setWindImageViewState(left_wind_chuang, right_wind_chuang,
						value, 2);
				setWindImageViewState(left_wind_liner, right_wind_liner, value,
						1);
				setWindImageViewState(left_wind_down, right_wind_down, value, 0);

				temp = da[9] & 0x0F;
				windSpeed(temp, 7);
				saabTemp(l_text, da[10]);
				saabTemp(r_text, da[10]);
			}
		}
	}
	
	/**
	 * Same layout as RxAircon_Hiworld_Family, with two differences: the guard is 15 bytes, and the
	 * left and right setpoints come separately from da[10] and da[11]. The MAX button state is
	 * taken from da[3] bit 5.
	 */
	private void RxAircon_Hiworld_2017_T90(String strData) {
		if ((da.length >= 15)) {
			if (da[3] == 0x31) {
				setImageViewState(aircon_on_off, da[4], 6, on_off_img);
				setImageViewState(ac_circal_btn, da[5], 6, ac_img);
				setImageViewState(aircon_max, da[3], 5, max_img);
				
				setImageViewState(daul_circal_btn, da[5], 2, daul_img2);
				int temp = da[5] & 0x08;

				setImageViewState(xh_circal_btn, da[5], 4, xh_img);
				setImageViewState(rear_window_btn, da[6], 5,
						houchuang_img);
				setImageViewState(front_window_btn, da[6], 4,
						qianchuang_img);

				temp = da[8] & 0x0F;
				byte value = 0;
				switch (temp) {
				case 0x00:
					value = 0;
					break;
				case 0x03:
					value = 1;
					break;
				case 0x05:
					value = 3;
					break;
				case 0x06:
					value = 2;
					break;
				case 0x0C:
					value = 5;
					break;
				}
				setWindImageViewState(left_wind_chuang, right_wind_chuang,
						value, 2);
				setWindImageViewState(left_wind_liner, right_wind_liner, value,
						1);
				setWindImageViewState(left_wind_down, right_wind_down, value, 0);

				temp = da[9] & 0x0F;
				windSpeed(temp, 7);
				saabTemp_Hiworld_T90(l_text, da[10]);
				saabTemp_Hiworld_T90(r_text, da[11]);
			}
		}
	}
}
