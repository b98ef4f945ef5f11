package com.garviria.canbus;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

/**
 * Shows climate-control state decoded from CAN frames held in da; each protocol decoder below maps
 * bits of one frame onto button images, airflow icons and temperature text.
 */
public class CanbusAirconContral extends Activity implements OnClickListener,
		OnTouchListener {
	private ImageView ac_circal_btn;
	private ImageView l_drive_time;
	private ImageView r_drive_time;
	private ImageView daul_circal_btn;
	private ImageView auto_circal_btn;
	private ImageView front_window_btn;
	private ImageView rear_window_btn;
	private ImageView aircon_on_off;
	private TextView l_text;
	private TextView r_text;
	private TextView outdoor_temperaturetv;
	private ImageView left_wind_liner;
	private ImageView left_wind_down;
	private ImageView left_wind_chuang;
	private ImageView right_wind_liner;
	private ImageView right_wind_down;
	private ImageView right_wind_chuang;
	private ImageView aircon_max;
	private ImageView xh_circal_btn;
	private Button dasauto_golf_aircon_rear;
	private Button dasauto_golf_aircon_type;
	private Context mContext;
	private int[] timeImgId2 = { R.drawable.hm_jindu2_0,
			R.drawable.hm_jindu2_1, R.drawable.hm_jindu2_2 };
	private int[] max_img = { R.drawable.hm_max_n, R.drawable.hm_max_d };
	private int[] on_off_img = { R.drawable.hm_off_n, R.drawable.hm_on_d };
	private int[] heating_img = { R.drawable.dasauto_golf_aircon_btn,
			R.drawable.dasauto_golf_aircon_btn_d };
	private int[] ac_img = { R.drawable.hm_ac2_n, R.drawable.hm_ac2_d };
	private int[] auto_img = { R.drawable.hm_auto2_n, R.drawable.hm_auto2_d };
	private int[] daul_img = { R.drawable.hm_daul2_n, R.drawable.hm_daul2_d };
	private int[] qianchuang_img = { R.drawable.hm_front_n,
			R.drawable.hm_front_d };
	private int[] houchuang_img = { R.drawable.hm_rear_n, R.drawable.hm_rear_d };
	private int[] xh_img = { R.drawable.hm_xh1_d, R.drawable.hm_xh2_d };
	private int mUser = ToolClass.getPvCansetValue();
	/**
	 * Set elsewhere before a decoder runs; every decoder dereferences it without a null check, so
	 * it must hold a frame first.
	 */
	private byte[] da = null;

	private void Xbs_Sharp_Boundary_SYNC(String strData) {
		// Only an 8-byte minimum is checked, yet da[9] is read below, so a frame of 8 or 9 bytes
		// throws ArrayIndexOutOfBoundsException.
		if (da.length >= 8) {
			if (da[1] == 0x02) {
				setImageViewState(aircon_on_off,da[3], 7, on_off_img);
				setImageViewState(ac_circal_btn, da[3], 6, ac_img);
				setImageViewState(daul_circal_btn, da[3], 2, daul_img);
				setImageViewState(auto_circal_btn, da[3], 3, auto_img);
				setImageViewState(aircon_max, da[7], 2, max_img);
				setImageViewState(rear_window_btn, da[3], 0, houchuang_img);
				setImageViewState(front_window_btn, da[3], 1, qianchuang_img);

				// Bit 5 of da[3] picks which circulation image shows: set gives xh_img[1], clear
				// gives xh_img[0].
				int temp = da[3] & 0x20;
				if (temp > 0) {
					xh_circal_btn.setBackgroundResource(xh_img[1]);
				} else {
					xh_circal_btn.setBackgroundResource(xh_img[0]);
				}
				temp = da[4] & 0x0f;
				windSpeed(temp, 7);

				setWindImageViewState(left_wind_liner, right_wind_liner,da[4], 6);
				setWindImageViewState(left_wind_down, right_wind_down,da[4], 5);
				setWindImageViewState(left_wind_chuang, right_wind_chuang,da[4], 7);

				// Bits 3-2 of da[9] give the left seat level; a value of 0x0C matches no branch
				// and leaves the previous image in place.
				temp = da[9] & 0x0c;
				if (temp == 0x00) {
					l_drive_time.setBackgroundResource(timeImgId2[0]);
				} else if (temp == 0x04) {
					l_drive_time.setBackgroundResource(timeImgId2[1]);
				} else if (temp == 0x08) {
					l_drive_time.setBackgroundResource(timeImgId2[2]);
				}

				// Bits 1-0 of da[9] give the right seat level, with 0x03 likewise leaving the
				// image unchanged.
				temp = da[9] & 0x03;
				if (temp == 0x00) {
					r_drive_time.setBackgroundResource(timeImgId2[0]);
				} else if (temp == 0x01) {
					r_drive_time.setBackgroundResource(timeImgId2[1]);
				} else if (temp == 0x02) {
					r_drive_time.setBackgroundResource(timeImgId2[2]);
				}
				Xbs_Sharp_Boundary_SYNC_wd(l_text, da[5],da[7]);
				Xbs_Sharp_Boundary_SYNC_wd(r_text, da[6],da[7]);
				/* 外温显示 */
				temp = CanbusAircon.out_temp;
				// Bit 6 of da[7] chooses the unit suffix; the number shown is the same either way.
				if ((da[7] & 0x40) == 0x40) {
					// out_temp is treated as an unsigned byte: 0 to 88 shows as is, anything else
					// is taken as negative, so 250 shows as -6.
					if (temp >= 0 && temp <= 88) {
						outdoor_temperaturetv.setText(getResources().getString(
								R.string.bagoo_ax7_out_temp)+ temp + getString(R.string.f));
					} else {
						outdoor_temperaturetv.setText(getResources().getString(
								R.string.bagoo_ax7_out_temp)+ (temp - 256)+ getString(R.string.f));
					}

				} else {
					if (temp >= 0 && temp <= 88) {
						outdoor_temperaturetv.setText(getResources().getString(
								R.string.bagoo_ax7_out_temp)+ temp + getString(R.string.c));
					} else {
						outdoor_temperaturetv.setText(getResources().getString(
								R.string.bagoo_ax7_out_temp)+ (temp - 256)+ getString(R.string.c));
					}
				}

			}

		}

	}

	/**
	 * The unit test reads bit 6 of value, not of n, so n plays no part; with that bit set, 0x50
	 * (80) shows as 40.0 followed by the F suffix.
	 */
	private void Xbs_Sharp_Boundary_SYNC_wd(TextView mlTextView, byte value,byte n) {
		int temp = value & 0x00ff;
		int m = value & 0x40;
		// 0x00 and 0xFF are the LO and HI ends; any other raw value is shown in half-degree steps.
		if (temp == 0x00) {
			mlTextView.setText("LO");
		} else if (temp == 0xFF) {
			mlTextView.setText("HI");
		} else {
			if (m == 0x40) {		
				mlTextView.setText(temp * 0.5 + getString(R.string.f));
			} else {
				mlTextView.setText(temp * 0.5 + getString(R.string.c));
			}
		}
	}
	/* 比亚迪系列 */
	private void RSW_BYD_Series(String strData) {
		// Frame 0x21 needs da[7] under this 8-byte check, while frame 0x27 below only needs da[3],
		// hence the separate 5-byte check.
		if (da.length >= 8) {
			if (da[1] == 0x21) {
				setImageViewState(aircon_on_off, da[3], 7, on_off_img);
				setImageViewState(ac_circal_btn, da[3], 6, ac_img);
				setImageViewState(daul_circal_btn, da[3], 2, daul_img);
				setImageViewState(auto_circal_btn, da[3], 3, auto_img);
				setImageViewState(rear_window_btn, da[3], 0, houchuang_img);
				setImageViewState(front_window_btn, da[3], 1, qianchuang_img);

				int temp = da[3] & 0x20;
				if (temp > 0) {
					xh_circal_btn.setBackgroundResource(xh_img[1]);
				} else {
					xh_circal_btn.setBackgroundResource(xh_img[0]);
				}

				if ((da[3] & 0x10) > 0) {
					dasauto_golf_aircon_type.setBackgroundResource(heating_img[1]);
				} else {
					dasauto_golf_aircon_type.setBackgroundResource(heating_img[0]);
				}

				temp = da[4] & 0x0f;
				windSpeed(temp, 7);

				setWindImageViewState(left_wind_liner, right_wind_liner,da[4], 6);
				setWindImageViewState(left_wind_down, right_wind_down,da[4], 5);
				setWindImageViewState(left_wind_chuang, right_wind_chuang,da[4], 7);
				RSW_BYD_Series_wd(l_text, da[5]);
				RSW_BYD_Series_wd(r_text, da[6]);
			}
		}
		if (da.length >= 5) {
			if (da[1] == 0x27) {
				int temp = da[3] & 0xff;
				// The outdoor value carries an offset of 128, so a raw 0x90 (144) shows as 16.
				outdoor_temperaturetv.setText(getResources().getString(
						R.string.bagoo_ax7_out_temp)+ (temp - 128) + getString(R.string.c));
			}
		}

	}

	private void RSW_BYD_Series_wd(TextView mlTextView, byte value) {
		int temp = value & 0x00ff;
		if (temp == 0x00) {
			mlTextView.setText("LO");
		} else if (temp == 0x7F) {
			mlTextView.setText("HI");
		} else {
			mlTextView.setText(temp * 0.5 + getString(R.string.c));
		}

	}

	/* 飞悦教练 */
	private void Coach_Fei_Yue(String strData) {
		// da[8] is read below, so an exactly 8-byte frame throws.
		if (da.length >= 8) {
			if (da[1] == 0x05) {
				setImageViewState(aircon_on_off, da[3], 7, on_off_img);
				setImageViewState(ac_circal_btn, da[3], 6, ac_img);
				// Dual is lit if either of bits 7-6 of da[4] is set, while bits 3-0 of the same
				// byte give the fan speed.
				int temp = da[4] & 0xc0;
				if (temp > 0) {
					daul_circal_btn.setBackgroundResource(daul_img[1]);
				} else {
					daul_circal_btn.setBackgroundResource(daul_img[0]);
				}
				setImageViewState(auto_circal_btn, da[3], 4, auto_img);
				setImageViewState(rear_window_btn, da[3], 1, houchuang_img);
				setImageViewState(front_window_btn, da[3], 0, qianchuang_img);

				if ((da[3] & 0x04) > 0) {
					xh_circal_btn.setBackgroundResource(xh_img[1]);
				} else {
					xh_circal_btn.setBackgroundResource(xh_img[0]);
				}

				temp = da[4] & 0x0f;
				windSpeed(temp, 7);

				setWindImageViewState(left_wind_liner, right_wind_liner,da[5], 4);
				setWindImageViewState(left_wind_down, right_wind_down,da[5], 5);
				setWindImageViewState(left_wind_chuang, right_wind_chuang,da[5], 6);
				// A value of 0x80 in bits 7-6 matches no branch and keeps the old image; the right
				// side treats 0x08 the same way.
				temp = da[8] & 0xc0;
				if (temp == 0x00) {
					l_drive_time.setBackgroundResource(timeImgId2[0]);
				} else if (temp == 0x40) {
					l_drive_time.setBackgroundResource(timeImgId2[1]);
				} else if (temp == 0xc0) {
					l_drive_time.setBackgroundResource(timeImgId2[2]);
				}
				temp = da[8] & 0x0c;
				if (temp == 0x00) {
					r_drive_time.setBackgroundResource(timeImgId2[0]);
				} else if (temp == 0x04) {
					r_drive_time.setBackgroundResource(timeImgId2[1]);
				} else if (temp == 0x0c) {
					r_drive_time.setBackgroundResource(timeImgId2[2]);
				}

				// The unit choice lives in the "BAOJUN" preferences under "name"; 1 means
				// Fahrenheit, anything else or an absent key means Celsius.
				SharedPreferences sharedata = mContext.getSharedPreferences("BAOJUN", 0);
				int s = sharedata.getInt("name", 0);

				Coach_Fei_Yue_wd(l_text, da[6], s);
				Coach_Fei_Yue_wd(r_text, da[7], s);
				/* 外温显示 */
				if (s == 0x01) {
					// Fahrenheit applies 32 + t*1.8 to out_temp with no -40 offset, unlike the
					// Celsius branch, so a raw 65 gives 149.0 F against 25 C.
					temp = CanbusAircon.out_temp;
					outdoor_temperaturetv
							.setText(getResources().getString(
									R.string.bagoo_ax7_out_temp)+ (32 + temp * 1.8)+ getString(R.string.f));
				} else {
					temp = CanbusAircon.out_temp;
					outdoor_temperaturetv.setText(getResources().getString(
							R.string.bagoo_ax7_out_temp)+ (temp - 40)+ getString(R.string.c));
				}
			}
		}
	}

	private void Coach_Fei_Yue_wd(TextView mlTextView, byte value, int s) {
		int temp = value & 0x00ff;
		if (temp == 0x00) {
			mlTextView.setText("LO");
		} else if (temp == 0x7F) {
			mlTextView.setText("HI");
		} else {
			if (s == 0x01) {
				// The raw byte is shown as whole degrees here, with no half-degree scaling.
				mlTextView.setText(temp + getString(R.string.f));
			} else {
				mlTextView.setText(temp + getString(R.string.c));
			}
		}
	}

	private void Hiworld_19_COS1(String strData) {
		int temp = 0;
		if (da.length >= 15) {
			// In this protocol the frame type sits in da[3] rather than da[1], so the data bytes
			// start at da[4].
			if (da[3] == 0x31) {

				setImageViewState(aircon_on_off, da[4], 6, on_off_img);
				setImageViewState(aircon_max, da[4], 5, max_img);
				setImageViewState(auto_circal_btn, da[4], 3, auto_img);
				setImageViewState(daul_circal_btn, da[4], 2, daul_img);
				// AC is lit when either of the two low bits of da[4] is set.
				temp = da[4] & 0x03;
				if (temp > 0) {
					ac_circal_btn.setBackgroundResource(ac_img[1]);
				} else {
					ac_circal_btn.setBackgroundResource(ac_img[0]);
				}

				if ((da[4] & 0x10) > 0) {
					dasauto_golf_aircon_rear.setBackgroundResource(heating_img[1]);
				} else {
					dasauto_golf_aircon_rear.setBackgroundResource(heating_img[0]);
				}

				if ((da[5] & 0x10) > 0) {
					xh_circal_btn.setBackgroundResource(xh_img[1]);
				} else {
					xh_circal_btn.setBackgroundResource(xh_img[0]);
				}

				setImageViewState(rear_window_btn, da[6], 5, houchuang_img);
				setImageViewState(front_window_btn, da[6], 4, qianchuang_img);

				// Fan speed is the whole byte da[9], with 8 as the second argument, instead of a
				// 4-bit field.
				temp = da[9] & 0xff;
				windOld_MondeoSpeed(temp, 8);

				/* 出风模式 */
				temp = da[8] & 0xff;
				if (temp == 0x02) {
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
				} else if (temp == 0x03) {
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
				} else if (temp == 0x05) {
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
				} else if (temp == 0x06) {
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
				} else if (temp == 0x0c) {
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
				// Both sides read the single byte da[10]; the two listed mUser values use a
				// different temperature formatter from the other cars.
				if (mUser == 3015007 || mUser == 3015013) {
					Hiworld_19_COS1_Temp(l_text, da[10]);
					Hiworld_19_COS1_Temp(r_text, da[10]);
				} else {
					Hiworld_19_Auchan_A800_Temp(l_text, da[10]);
					Hiworld_19_Auchan_A800_Temp(r_text, da[10]);
				}
			}
		}
	}

}
