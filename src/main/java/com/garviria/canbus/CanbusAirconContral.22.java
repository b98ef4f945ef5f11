package com.garviria.canbus;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.gm.ExcellAirModeSet;
import com.garviria.canbus.tool.ToolClass;

/**
 * Air-conditioning screen that turns raw CAN frames in da into button images, outlet visibility
 * and temperature text for several vehicle layouts.
 */
public class CanbusAirconContral extends Activity implements View.OnClickListener, View.OnTouchListener {
	private TextView l_text, r_text, outdoor_temperaturetv, aircon_aqs_text;
	private ImageView aircon_on_off, ac_circal_btn, xh_circal_btn,
			auto_circal_btn, daul_circal_btn, front_window_btn, rear_window_btn,
			r_drive_time, l_drive_time, left_wind_liner, right_wind_liner,
			left_wind_down, right_wind_down, left_wind_chuang, right_wind_chuang;
	private int[] timeImgId = { R.drawable.hm_jindu0, R.drawable.hm_jindu1,
			R.drawable.hm_jindu2, R.drawable.hm_jindu3 };
	private int[] on_off_img = { R.drawable.hm_off_n, R.drawable.hm_on_d };
	private int[] ac_img = { R.drawable.hm_ac2_n, R.drawable.hm_ac2_d };
	private int[] auto_img = { R.drawable.hm_auto2_n, R.drawable.hm_auto2_d };
	private int[] daul_img = { R.drawable.hm_daul2_n, R.drawable.hm_daul2_d };
	private int[] qianchuang_img = { R.drawable.hm_front_n,
			R.drawable.hm_front_d };// 前挡风
	private int[] houchuang_img = { R.drawable.hm_rear_n, R.drawable.hm_rear_d };// 后挡风
	private int[] xh_img = { R.drawable.hm_xh1_d, R.drawable.hm_xh2_d };
	/**
	 * Read once when the activity is built. A later change of the CAN setting is not picked up
	 * until the activity is created again.
	 */
	private int mUser = ToolClass.getPvCansetValue();
	/**
	 * Every parser indexes this array directly, so it must hold the current frame before any of
	 * them is called.
	 */
	private byte[] da = null;
	/**
	 * Hex text of the last frame drawn. Two parsers share it, and a frame equal to it is not drawn
	 * again.
	 */
	private String pre_strAircon;
	/**
	 * Reads the frame in one of two modes, chosen by ExcellAirModeSet.isFront. When isFront is 1,
	 * a 0x23 frame of at least 9 bytes fills the front panel. When isFront is 0, a 0x34 frame
	 * fills the reduced panel.
	 */
	private void Raise_18Haval_H9(String strData) {
		if (da.length >= 9 && ExcellAirModeSet.isFront == 1) {
			if (da[1] == 0x23) {

				ExcellAirModeSet.isFront = 1;
				setH9AirVisibility(1);
				String str0 = ToolClass.bytesToHexString(da);
				// Skipping an identical frame avoids rebuilding every view on each repeat. A frame
				// that differs only in a byte this method ignores still causes a full redraw.
				if (!str0.equals(pre_strAircon)) {
					pre_strAircon = str0;
					setImageViewState(aircon_on_off, da[3], 7, on_off_img);

					setImageViewState(ac_circal_btn, da[3], 6, ac_img);

					setImageViewState(xh_circal_btn, da[3], 5, xh_img);

					setImageViewState(auto_circal_btn, da[3], 3, auto_img);

					setImageViewState(daul_circal_btn, da[3], 2, daul_img);

					// da[5] drives the fan level here and is read again below for windSpeed. Both
					// displays come from the same byte.
					int wind = da[5] & 0xff;
					windOld_MondeoSpeed(wind, 8);

					setImageViewState(front_window_btn, da[3], 0,
							qianchuang_img);

					setImageViewState(rear_window_btn, da[3], 1,
							houchuang_img);

					// da[4] holds a combination code from 1 to 7. Any other value leaves the
					// outlet icons as they were last shown.
					int outWind = da[4] & 0xff;
					if (outWind == 1) {
						left_wind_down.setVisibility(View.INVISIBLE);
						right_wind_down.setVisibility(View.INVISIBLE);

						left_wind_chuang.setVisibility(View.INVISIBLE);
						right_wind_chuang.setVisibility(View.INVISIBLE);

						left_wind_liner.setVisibility(View.VISIBLE);
						right_wind_liner.setVisibility(View.VISIBLE);
					} else if (outWind == 2) {
						left_wind_liner.setVisibility(View.VISIBLE);
						right_wind_liner.setVisibility(View.VISIBLE);

						left_wind_down.setVisibility(View.VISIBLE);
						right_wind_down.setVisibility(View.VISIBLE);

						left_wind_chuang.setVisibility(View.INVISIBLE);
						right_wind_chuang.setVisibility(View.INVISIBLE);
					} else if (outWind == 3) {
						left_wind_liner.setVisibility(View.INVISIBLE);
						right_wind_liner.setVisibility(View.INVISIBLE);

						left_wind_down.setVisibility(View.VISIBLE);
						right_wind_down.setVisibility(View.VISIBLE);

						left_wind_chuang.setVisibility(View.INVISIBLE);
						right_wind_chuang.setVisibility(View.INVISIBLE);
					} else if (outWind == 4) {
						left_wind_chuang.setVisibility(View.VISIBLE);
						right_wind_chuang.setVisibility(View.VISIBLE);

						left_wind_liner.setVisibility(View.INVISIBLE);
						right_wind_liner.setVisibility(View.INVISIBLE);

						left_wind_down.setVisibility(View.VISIBLE);
						right_wind_down.setVisibility(View.VISIBLE);
					} else if (outWind == 5) {
						left_wind_chuang.setVisibility(View.VISIBLE);
						right_wind_chuang.setVisibility(View.VISIBLE);

						left_wind_liner.setVisibility(View.INVISIBLE);
						right_wind_liner.setVisibility(View.INVISIBLE);

						left_wind_down.setVisibility(View.INVISIBLE);
						right_wind_down.setVisibility(View.INVISIBLE);
					} else if (outWind == 6) {
						left_wind_chuang.setVisibility(View.VISIBLE);
						right_wind_chuang.setVisibility(View.VISIBLE);

						left_wind_liner.setVisibility(View.VISIBLE);
						right_wind_liner.setVisibility(View.VISIBLE);

						left_wind_down.setVisibility(View.INVISIBLE);
						right_wind_down.setVisibility(View.INVISIBLE);
					} else if (outWind == 7) {
						left_wind_chuang.setVisibility(View.VISIBLE);
						right_wind_chuang.setVisibility(View.VISIBLE);

						left_wind_liner.setVisibility(View.VISIBLE);
						right_wind_liner.setVisibility(View.VISIBLE);

						left_wind_down.setVisibility(View.VISIBLE);
						right_wind_down.setVisibility(View.VISIBLE);
					}

					int wd_left = da[5] & 0xff;
					windSpeed(wd_left, 7);

					Raise_18Haval_H9_wd(l_text, da[6]);
					Raise_18Haval_H9_wd(r_text, da[7]);

					// The outdoor value is taken from CanbusAircon, not from this frame. It only
					// changes on screen when a 0x23 frame gets past the duplicate check.
					int out_air_temp = CanbusAircon.out_temp;
					// Each step is half a degree, offset by minus 40. For example, a raw value of
					// 100 gives 10.0 and 0 gives -40.0.
					outdoor_temperaturetv.setText(getResources().getString(
							R.string.bagoo_ax7_out_temp)
							+ (out_air_temp * 0.5 - 40) + getString(R.string.c));
				}
			}
		}

		if (ExcellAirModeSet.isFront == 0) {
			if (da[1] == 0x34) {

				// This assignment keeps the mode at 0. That mode decides which branch the next
				// frame takes.
				ExcellAirModeSet.isFront = 0;
				setH9AirVisibility(0);
				setImageViewState(aircon_on_off, da[3], 7, on_off_img);

				setImageViewState(auto_circal_btn, da[3], 6, auto_img);

				// In this mode only codes 1 to 3 are handled, and the window outlets are never
				// changed.
				int outWind = da[4] & 0xff;

				if (outWind == 1) {
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);

					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
				} else if (outWind == 2) {
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);

					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
				} else if (outWind == 3) {
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);

					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
				}

				int wd_left = da[5] & 0xff;
				windOld_MondeoSpeed(wd_left, 8);

				Raise_18Haval_H9_wd(l_text, da[6]);
				Raise_18Haval_H9_wd(r_text, da[6]);
			}
		}
	}

	// 调节温度显示
	private void Raise_18Haval_H9_wd(TextView mlTextView, byte temp) {
		int wd_left = temp & 0xff;
		if (wd_left == 0x00) {
			mlTextView.setText("LO");
		} else if (wd_left == 0xff) {
			mlTextView.setText("HI");
		} else {
			double temp1 = (wd_left - 116) * 0.5 + 18;
			mlTextView.setText(temp1 + getString(R.string.c));
		}
	}

	// 调节温度显示
	private void Raise_Haval_Replace_H6_wd(TextView mlTextView, byte temp) {
		int wd_left = temp & 0xff;
		if (wd_left == 0x00) {
			mlTextView.setText("LO");
		} else if (wd_left == 0xff) {
			mlTextView.setText("HI");
		} else {
			double temp1 = (wd_left - 116) * 0.5 + 18;
			mlTextView.setText(temp1 + getString(R.string.c));

		}
	}

	/**
	 * Shows the raw byte as an unsigned number from 0 to 255 with a trailing space, without any
	 * conversion or LO/HI handling.
	 */
	private void Raise_Haval_H2S_wd(TextView mlTextView, byte temp) {
		int wd_left = temp & 0xff;
		String s = String.valueOf(wd_left);
		mlTextView.setText(s + " ");
	}

	/**
	 * Parses a 0x23 frame of at least 9 bytes on every call. Unlike the other parsers, it does no
	 * duplicate check.
	 */
	private void Raise_Haval_Replace_H6(String strData) {
		if (da.length >= 9) {
			if (da[1] == 0x23) {

				setImageViewState(aircon_on_off, da[3], 7, on_off_img);

				setImageViewState(ac_circal_btn, da[3], 6, ac_img);

				setImageViewState(daul_circal_btn, da[3], 2, daul_img);

				setImageViewState(auto_circal_btn, da[3], 3, auto_img);

				setImageViewState(rear_window_btn, da[3], 1, houchuang_img);

				setImageViewState(front_window_btn, da[3], 0, qianchuang_img);

				// Bit 5 of da[3] picks the second circulation image when set, and the first when
				// clear.
				if ((da[3] & 0x20) == 0x20) {
					xh_circal_btn.setBackgroundResource(xh_img[1]);
				} else {
					xh_circal_btn.setBackgroundResource(xh_img[0]);
				}

				int wind = da[5] & 0xff;
				windOld_MondeoSpeed(wind, 8);

				// This uses the same 1 to 7 outlet code as the front panel above. Unlisted codes
				// keep the current visibility.
				int outWind = da[4] & 0xff;
				if (outWind == 1) {
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);

					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);

					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
				} else if (outWind == 2) {
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);

					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);

					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
				} else if (outWind == 3) {
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);

					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);

					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
				} else if (outWind == 4) {
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);

					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);

					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
				} else if (outWind == 5) {
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);

					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);

					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
				} else if (outWind == 6) {
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);

					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);

					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
				} else if (outWind == 7) {
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);

					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);

					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
				}
				
				// The listed setting values get degree conversion and the outdoor temperature
				// line. Every other value shows the raw bytes, and the outdoor text is left
				// unchanged.
				switch (mUser) {
				case 	1020010:
				case 	1020007:
				case 	1020008:
				case 	1020015:
				case 	1020016:
				case 	1020019:
				case 	1020020:
				case 	1020021:
				case 	1020023:
				case 	1020024:
				case 	1020022:
					
					Raise_Haval_Replace_H6_wd(l_text, da[6]);
					Raise_Haval_Replace_H6_wd(r_text, da[7]);
					int outAirTemp = CanbusAircon.out_temp;
					outdoor_temperaturetv.setText(getResources().getString(
							R.string.bagoo_ax7_out_temp)
							+ (outAirTemp * 0.5 - 40) + getString(R.string.c));
					break;
				default:
					Raise_Haval_H2S_wd(l_text, da[6]);
					Raise_Haval_H2S_wd(r_text, da[7]);
					break;
				}					
			}
		}

	}

	// ===============hiworld_qjr_Roewe_RX5
	private void Hiworld_qjr_Roewe_RX5_6(String strData) {
		if (da.length >= 16) {
			if (da[3] == 0x31) {

				String str0 = ToolClass.bytesToHexString(da);
				if (!str0.equals(pre_strAircon)) {
					pre_strAircon = str0;
				} else {
					return;
				}

				setImageViewState(aircon_on_off, da[4], 6, on_off_img);

				setImageViewState(ac_circal_btn, da[5], 6, ac_img);

				int outWind;

				// Bits 4 and 5 of da[5] select one of three circulation images. A value of 3
				// leaves the image as it was.
				outWind = (da[5] & 0x30) >> 4;
				switch (outWind) {
				case 0:
					xh_circal_btn.setBackgroundResource(R.drawable.hm_xh1_d);
					break;
				case 1:
					xh_circal_btn.setBackgroundResource(R.drawable.hm_xh2_d);
					break;
				case 2:
					xh_circal_btn.setBackgroundResource(R.drawable.hm_xh2_d2);
					break;
				}

				setImageViewState(auto_circal_btn, da[4], 3, auto_img);

				setImageViewState(daul_circal_btn, da[4], 2, daul_img);

				setImageViewState(front_window_btn, da[6], 4,
						qianchuang_img);

				setImageViewState(rear_window_btn, da[6], 5,
						houchuang_img);

				// Each 2-bit field gives 0 to 3, which always fits the four entries of timeImgId.
				// Bits 2 and 3 drive the right side, and bits 0 and 1 drive the left.
				outWind = (da[6] & 0x0c) >> 2;
				r_drive_time.setBackgroundResource(timeImgId[outWind]);

				outWind = (da[6]) & 0x03;
				l_drive_time.setBackgroundResource(timeImgId[outWind]);

				// da[8] is matched as whole codes, not as separate bits. Codes outside the six
				// listed leave all outlet icons unchanged.
				outWind = da[8] & 0xff;
				switch (outWind) {
				case 0x00:

					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);

					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);

					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);

					break;
				case 0x0c:

					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);

					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);

					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);

					break;
				case 0x06:

					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);

					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);

					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);

					break;
				case 0x05:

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
				case 0x02:

					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);

					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);

					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);

					break;
				}

				int wd_left = da[9] & 0xff;
				// These two setting values show the fan on an 8-level scale. All others use 6
				// levels.
				if(mUser ==3017007||mUser ==3017008){
					windOld_MondeoSpeed(wd_left, 8);
				}else{
				windOld_MondeoSpeed(wd_left, 6);
				}

				Hiworld_qjr_Roewe_RX5_6_wd(l_text, da[10]);
				Hiworld_qjr_Roewe_RX5_6_wd(r_text, da[11]);

				// Byte 15 uses the same half-degree, minus 40 scale as the outdoor value. It is
				// written to the air-quality text view, not the outdoor one.
				int theAirTemp = da[15] & 0xff;
				aircon_aqs_text.setText(getResources().getString(
						R.string.bagoo_ax7_out_temp)
						+ (theAirTemp * 0.5 - 40) + getString(R.string.c));
			}
		}
	}

	/**
	 * For this layout, 0xfe means LO and 0xff means HI. Other values are half degrees from zero,
	 * so 44 gives 22.0 and 37 gives 18.5.
	 */
	private void Hiworld_qjr_Roewe_RX5_6_wd(TextView mlTextView, byte temp) {
		int wd_left = temp & 0xff;
		if (wd_left == 0xfe) {
			mlTextView.setText("LO");
		} else if (wd_left == 0xff) {
			mlTextView.setText("HI");
		} else {
			float temp1 = wd_left / 2f;
			mlTextView.setText(temp1 + getString(R.string.c));
		}
	}

}
