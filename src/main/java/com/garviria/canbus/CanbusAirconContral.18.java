package com.garviria.canbus;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

// Air-conditioning control screen: decodes incoming frames for several car models and updates
// the buttons, wind indicators and temperature text to match.
public class CanbusAirconContral extends Activity implements View.OnClickListener,
		View.OnTouchListener {
	private Context mContext;
	private ImageView ac_circal_btn; // 制冷
	private ImageView auto_circal_btn; // 自动
	private ImageView daul_circal_btn; // 双区
	private ImageView front_window_btn; // 前窗
	private ImageView rear_window_btn; // 后窗
	private ImageView xh_circal_btn; // 循环/内循环
	private ImageView aircon_max;
	private ImageView aircon_on_off;
	private ImageView l_drive_time;
	private ImageView r_drive_time;
	private ImageView wind_img;
	private ImageView left_wind_chuang;
	private ImageView left_wind_down;
	private ImageView left_wind_liner;
	private ImageView right_wind_chuang;
	private ImageView right_wind_down;
	private ImageView right_wind_liner;
	private ProgressBar wind_state_progress;
	private Button dasauto_golf_aircon_3zone; // 3区
	private Button aircon_heating; // 加热
	private Button dasauto_golf_aircon_type; // 类型
	private Button dasauto_golf_aircon_rear;
	private TextView outdoor_temperaturetv;
	private TextView l_text;
	private TextView r_text;
	private Button[] imageid = new Button[ImageId.length];
	
	private int[] timeImgId = {
			R.drawable.hm_jindu0,
			R.drawable.hm_jindu1,
			R.drawable.hm_jindu2,
			R.drawable.hm_jindu3,
		};
	
	// 激活、未激活开关图片
	private int[] max_img = { R.drawable.hm_max_n, R.drawable.hm_max_d };
	private int[] on_off_img = { R.drawable.hm_off_n, R.drawable.hm_on_d };
	private int[] heating_img = { R.drawable.dasauto_golf_aircon_btn,
			R.drawable.dasauto_golf_aircon_btn_d };

	// 激活、未激活制冷图片
	private int[] ac_img = { R.drawable.hm_ac2_n, R.drawable.hm_ac2_d };
	// 激活、未激活自动图片
	private int[] auto_img = { R.drawable.hm_auto2_n, R.drawable.hm_auto2_d };
	// 激活、未激活双区图片
	private int[] daul_img = { R.drawable.hm_daul2_n, R.drawable.hm_daul2_d };
	// 激活、未激活前窗图片
	private int[] qianchuang_img = { R.drawable.hm_front_n,
			R.drawable.hm_front_d };
	// 激活、未激活后窗图片
	private int[] houchuang_img = { R.drawable.hm_rear_n, R.drawable.hm_rear_d };
	// 激活、未激活循环图片
	private int[] xh_img = { R.drawable.hm_xh1_d, R.drawable.hm_xh2_d };
	
	/**
	 * The model code is read once when the activity is created. Every frame handler branches on
	 * this value.
	 */
	private int mUser = ToolClass.getPvCansetValue();
	private byte[] da = null;
	/**
	 * This holds 1 when bit 7 of byte 3 reported power on in the last 0x05 frame, and 0 otherwise.
	 */
	private int on_sta; // 开关状态
	DecimalFormat df;

	private void Raise_Rt_challenger(String strData) {
		int temp;
		// Every Raise_Rt_challenger handler reads the shared frame in da, so da must already hold
		// the current frame before this runs. Byte 1 selects the frame type: 0x05 is the climate
		// status and 0x15 is the outdoor temperature.
		if (da.length >= 8 && da[1] == 0x05) {
			temp = da[3] & 0x80;
			if (temp > 0) {
				on_sta = 1;
				aircon_on_off.setBackgroundResource(on_off_img[1]);
			} else {
				on_sta = 0;
				aircon_on_off.setBackgroundResource(on_off_img[0]);
			}
			setImageViewState(ac_circal_btn, da[3], 6, ac_img);
			setImageViewState(aircon_max, da[3], 5, max_img);
			setImageViewState(auto_circal_btn, da[3], 4, auto_img);
			setImageViewState(front_window_btn, da[3], 0, qianchuang_img);
			setImageViewState(rear_window_btn, da[3], 1, houchuang_img);
			// Recirculation shows as active when either bit 3 or bit 2 of byte 3 is set.
			if ((da[3] & 0x0C) > 0) {

				xh_circal_btn.setBackgroundResource(xh_img[1]);
			} else {

				xh_circal_btn.setBackgroundResource(xh_img[0]);

			}
			// Dual zone shows as active when either of the top two bits of byte 4 is set.
			if ((da[4] & 0xC0) > 0) {

				daul_circal_btn.setBackgroundResource(daul_img[1]);
			} else {

				daul_circal_btn.setBackgroundResource(daul_img[0]);

			}

			windSpeed(da[4] & 0x0f, 7);

			// When bit 7 is set, the window vents switch to the auto image and are forced visible.
			// Bit 6 is applied to the same views at line 129, after this step, so its result takes
			// effect last.
			if ((da[5] & 0x80) == 0x80) {
				left_wind_chuang.setBackgroundResource(R.drawable.auto);
				right_wind_chuang.setBackgroundResource(R.drawable.auto);
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
			} else {
				left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
				right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
			}

			setWindImageViewState(left_wind_liner, right_wind_liner,
					da[5], 4);
			setWindImageViewState(left_wind_down, right_wind_down,
					da[5], 5);
			setWindImageViewState(left_wind_chuang, right_wind_chuang,
					da[5], 6);
			if ((da[9] & 0x80) > 0) {
				aircon_heating.setBackgroundResource(heating_img[1]);
			} else {
				aircon_heating.setBackgroundResource(heating_img[0]);
			}
			// Byte 8 packs four 2-bit selectors, and each one lights exactly one of four buttons.
			// Bits 7-6 drive imageid 8..11, bits 5-4 drive 0..3, bits 1-0 drive 4..7, and bits 3-2
			// drive 12..15. For example, 0x40 in bits 7-6 lights imageid[9].
			temp = da[8] & 0xC0;
			if (temp == 0) {
				imageid[8].setBackgroundResource(R.drawable.anniu_d);
				imageid[9].setBackgroundResource(R.drawable.anniu_n);
				imageid[10].setBackgroundResource(R.drawable.anniu_n);
				imageid[11].setBackgroundResource(R.drawable.anniu_n);
			} else if (temp == 0x40) {
				imageid[8].setBackgroundResource(R.drawable.anniu_n);
				imageid[9].setBackgroundResource(R.drawable.anniu_d);
				imageid[10].setBackgroundResource(R.drawable.anniu_n);
				imageid[11].setBackgroundResource(R.drawable.anniu_n);
			} else if (temp == 0x80) {
				imageid[8].setBackgroundResource(R.drawable.anniu_n);
				imageid[9].setBackgroundResource(R.drawable.anniu_n);
				imageid[10].setBackgroundResource(R.drawable.anniu_d);
				imageid[11].setBackgroundResource(R.drawable.anniu_n);
			} else if (temp == 0xC0) {
				imageid[8].setBackgroundResource(R.drawable.anniu_n);
				imageid[9].setBackgroundResource(R.drawable.anniu_n);
				imageid[10].setBackgroundResource(R.drawable.anniu_n);
				imageid[11].setBackgroundResource(R.drawable.anniu_d);
			}
			temp = da[8] & 0x30;
			if (temp == 0) {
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
			temp = da[8] & 0x03;
			if (temp == 0) {
				imageid[4].setBackgroundResource(R.drawable.anniu_d);
				imageid[5].setBackgroundResource(R.drawable.anniu_n);
				imageid[6].setBackgroundResource(R.drawable.anniu_n);
				imageid[7].setBackgroundResource(R.drawable.anniu_n);
			} else if (temp == 1) {
				imageid[4].setBackgroundResource(R.drawable.anniu_n);
				imageid[5].setBackgroundResource(R.drawable.anniu_d);
				imageid[6].setBackgroundResource(R.drawable.anniu_n);
				imageid[7].setBackgroundResource(R.drawable.anniu_n);
			} else if (temp == 2) {
				imageid[4].setBackgroundResource(R.drawable.anniu_n);
				imageid[5].setBackgroundResource(R.drawable.anniu_n);
				imageid[6].setBackgroundResource(R.drawable.anniu_d);
				imageid[7].setBackgroundResource(R.drawable.anniu_n);
			} else if (temp == 3) {
				imageid[4].setBackgroundResource(R.drawable.anniu_n);
				imageid[5].setBackgroundResource(R.drawable.anniu_n);
				imageid[6].setBackgroundResource(R.drawable.anniu_n);
				imageid[7].setBackgroundResource(R.drawable.anniu_d);
			}
			temp = da[8] & 0x0C;
			if (temp == 0) {
				imageid[12].setBackgroundResource(R.drawable.anniu_d);
				imageid[13].setBackgroundResource(R.drawable.anniu_n);
				imageid[14].setBackgroundResource(R.drawable.anniu_n);
				imageid[15].setBackgroundResource(R.drawable.anniu_n);
			} else if (temp == 4) {
				imageid[12].setBackgroundResource(R.drawable.anniu_n);
				imageid[13].setBackgroundResource(R.drawable.anniu_d);
				imageid[14].setBackgroundResource(R.drawable.anniu_n);
				imageid[15].setBackgroundResource(R.drawable.anniu_n);
			} else if (temp == 8) {
				imageid[12].setBackgroundResource(R.drawable.anniu_n);
				imageid[13].setBackgroundResource(R.drawable.anniu_n);
				imageid[14].setBackgroundResource(R.drawable.anniu_d);
				imageid[15].setBackgroundResource(R.drawable.anniu_n);
			} else if (temp == 12) {
				imageid[12].setBackgroundResource(R.drawable.anniu_n);
				imageid[13].setBackgroundResource(R.drawable.anniu_n);
				imageid[14].setBackgroundResource(R.drawable.anniu_n);
				imageid[15].setBackgroundResource(R.drawable.anniu_d);
			}
			// A missing "jeeptemperature" setting reads as 0, which takes the Celsius branch. Any
			// other value switches the display to Fahrenheit.
			SharedPreferences short_message_preferences = mContext
					.getSharedPreferences("raise_challenger", 0);
			int jeeptemperature = short_message_preferences.getInt(
					"jeeptemperature", 0);
			if (jeeptemperature == 0) {				
				// The car models split by temperature step. These models send whole degrees, while
				// the next group sends half-degree steps.
				if (mUser == 1009001 || mUser == 1009002 || mUser == 1009007
						|| mUser == 1009008) { // 1摄氏度
					Raise_Rt_challenger_wd(l_text, da[6]);
					Raise_Rt_challenger_wd(r_text, da[7]);
				}
				if (mUser == 1009005 || mUser == 1009006 || mUser == 1009009
						|| mUser == 1009010 || mUser == 1009003
						|| mUser == 1009004) { // 0.5摄氏度
					Raise_Rt_challenger_wd2(l_text, da[6]);
					Raise_Rt_challenger_wd2(r_text, da[7]);
				}
				if (mUser == 1009011 || mUser == 1009013 || mUser == 1009009
						|| mUser == 1009010) {
					outdoor_temperaturetv.setVisibility(View.VISIBLE);
					// The outdoor byte is offset by 40. A raw value of 60 (0x3C) shows as 20
					// degrees Celsius.
					outdoor_temperaturetv.setText(getResources().getString(
							R.string.bagoo_ax7_out_temp)
							+ ((da[10] & 0xFF) - 40)
							+ getString(R.string.c));

				}
			} else {
				Raise_Rt_challenger_wd1(l_text, da[6]);
				Raise_Rt_challenger_wd1(r_text, da[7]);

				if (mUser == 1009011 || mUser == 1009013 || mUser == 1009009
						|| mUser == 1009010) {
					// This reads the outdoor value from CanbusAircon.out_temp instead of this
					// frame. It applies the same offset of 40, so 60 gives 32 + 20 * 1.8 = 68
					// Fahrenheit.
					outdoor_temperaturetv.setText(getResources().getString(
							R.string.bagoo_ax7_out_temp)
							+ df.format(32.0 + (CanbusAircon.out_temp - 40)
									* 1.8) + getString(R.string.f));

				}
			}
		}

		if (da.length >= 3 && da[1] == 0x15) {
			SharedPreferences short_message_preferences = mContext
					.getSharedPreferences("raise_challenger", 0);
			int jeeptemperature = short_message_preferences.getInt(
					"jeeptemperature", 0);
			// The mask 0xFF reads the byte as unsigned, so 0xC8 becomes 200 rather than -56.
			temp = da[3] & 0xFF;
			if (jeeptemperature == 0) {				
				if (mUser == 1009007 || mUser == 1009008 || mUser == 1009012
						|| mUser == 1009001 || mUser == 1009002
						|| mUser == 1009005 || mUser == 1009006) {
					outdoor_temperaturetv.setText(getResources().getString(
							R.string.bagoo_ax7_out_temp)
							+ (temp - 40) + getString(R.string.c));
				}
			} else {
				if (mUser == 1009007 || mUser == 1009008 || mUser == 1009001
						|| mUser == 1009002 || mUser == 1009012
						|| mUser == 1009005 || mUser == 1009006) {					
					outdoor_temperaturetv.setText(getResources().getString(
							R.string.bagoo_ax7_out_temp)
							+ (32.0 + (temp * 1.8)) + getString(R.string.f));
				}
			}

		}

	}

	/**
	 * This is the whole-degree scale. Raw 0 means LO, 0x7F means HI, and any other value is shown
	 * as degrees Celsius unchanged.
	 */
	private void Raise_Rt_challenger_wd(TextView mlTextView, byte mByte) {
		int temp = mByte & 0xFF;
		if (temp == 0x00) {
			mlTextView.setText("LO");
		} else if (temp == 0x7F) {
			mlTextView.setText("HI");
		} else {
			mlTextView.setText(temp + getString(R.string.c));
		}
	}

	/**
	 * This is the half-degree scale. Raw 20 gives 20 * 0.5 + 15.5 = 25.5 Celsius, and 0 and 0x7F
	 * still mean LO and HI.
	 */
	private void Raise_Rt_challenger_wd2(TextView mlTextView, byte mByte) {
		int temp = mByte & 0xFF;
		if (temp == 0x00) {
			mlTextView.setText("LO");
		} else if (temp == 0x7F) {
			mlTextView.setText("HI");
		} else {
			mlTextView.setText((temp * 0.5 + 15.5) + getString(R.string.c));
		}
	}

	/**
	 * This is the Fahrenheit form of a half-degree scale offset by 8. Raw 20 gives 10 + 8 = 18
	 * Celsius, which formats through df as 64.4 Fahrenheit.
	 */
	private void Raise_Rt_challenger_wd1(TextView mlTextView, byte mByte) {
		int temp = mByte & 0xFF;
		if (temp == 0x00) {
			mlTextView.setText("LO");
		} else if (temp == 0x7F) {
			mlTextView.setText("HI");
		} else {
			mlTextView.setText(df.format(32.0 + (temp * 0.5 + 8.0) * 1.8)
					+ getString(R.string.f));
		}
	}

	private void Bagoo_Dj_Carnival_high(String strData) {
		if (da.length >= 8 && da[1] == 0x21) {
			setImageViewState(aircon_on_off, da[3], 7, on_off_img);
			setImageViewState(ac_circal_btn, da[3], 6, ac_img);
			setImageViewState(daul_circal_btn, da[3], 2, daul_img);

			setImageViewState(auto_circal_btn, da[3], 3, auto_img);

			setImageViewState(front_window_btn, da[3], 1, qianchuang_img);
			// On this model the MAX state comes from byte 7 bit 2 rather than from byte 3.
			setImageViewState(aircon_max, da[7], 2, max_img);
			int temp = da[3] & 0x20;
			if (temp > 0) {
				xh_circal_btn.setBackgroundResource(xh_img[1]);
			} else {
				xh_circal_btn.setBackgroundResource(xh_img[0]);
			}
			windSpeed(da[4] & 0x0F, 7);
			setWindImageViewState(left_wind_liner, right_wind_liner,
					da[4], 6);
			setWindImageViewState(left_wind_down, right_wind_down, da[4],
					5);
			setWindImageViewState(left_wind_chuang, right_wind_chuang,
					da[4], 7);
			Bagoo_Dj_Carnival_high_wd(l_text, da[5]);
			Bagoo_Dj_Carnival_high_wd(r_text, da[6]);
		}
	}

	/**
	 * Raw values are in half degrees with no offset, so 50 shows as 25.0 Celsius. The values 0 and
	 * 0x7F are reserved for LO and HI.
	 */
	private void Bagoo_Dj_Carnival_high_wd(TextView mlTextView, byte mByte) {
		int temp = mByte & 0xFF;
		if (temp == 0x00) {
			mlTextView.setText("LO");
		} else if (temp == 0x7F) {
			mlTextView.setText("HI");
		} else {
			mlTextView.setText((temp * 0.5) + getString(R.string.c));
		}
	}

	private void Raise_18_Koleo_High(String strData) {
		if (da.length >= 8 && da[1] == 0x21) {
			setImageViewState(ac_circal_btn, da[3], 6, ac_img);
			setImageViewState(daul_circal_btn, da[3], 2, daul_img);

			setImageViewState(auto_circal_btn, da[3], 3, auto_img);

			setImageViewState(rear_window_btn, da[3], 1, houchuang_img);
			setImageViewState(front_window_btn, da[3], 0, qianchuang_img);

			// Recirculation is lit only when bits 5-4 equal exactly 01. A value of 11 does not
			// light it.
			if ((da[3] & 0x30) == 0x10) {
				xh_circal_btn.setBackgroundResource(xh_img[1]);
			} else {
				xh_circal_btn.setBackgroundResource(xh_img[0]);
			}
			if ((da[4] & 0x80) == 0x80) {
				dasauto_golf_aircon_3zone
						.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
			} else {
				dasauto_golf_aircon_3zone
						.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
			}
			if ((da[4] & 0x40) == 0x40) {
				aircon_heating
						.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
			} else {
				aircon_heating
						.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
			}
			if ((da[4] & 0x20) == 0x20) {
				dasauto_golf_aircon_type
						.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
			} else {
				dasauto_golf_aircon_type
						.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
			}
			if ((da[4] & 0x10) == 0x10) {
				dasauto_golf_aircon_rear
						.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
			} else {
				dasauto_golf_aircon_rear
						.setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
			}

			// A speed byte of 0 means the system is off. In that case the fan bar is left
			// unchanged, and it is updated only while the system is on.
			int temp = da[5] & 0xFF;
			if (temp == 0x00) {
				aircon_on_off.setBackgroundResource(on_off_img[0]);
			} else {
				aircon_on_off.setBackgroundResource(on_off_img[1]);
				windOld_MondeoSpeed(temp, 8);

			}
			setWindImageViewState(left_wind_liner, right_wind_liner,
					da[4], 1);
			setWindImageViewState(left_wind_down, right_wind_down, da[4],
					2);
			setWindImageViewState(left_wind_chuang, right_wind_chuang,
					da[4], 0);
			Raise_18_Koleo_High_wd(l_text, da[6]);
			Raise_18_Koleo_High_wd(r_text, da[7]);
		}

	}

	/**
	 * On this model LO and HI are 0xFE and 0xFF instead of 0 and 0x7F. Any other value is halved,
	 * so 44 shows as 22.0.
	 */
	private void Raise_18_Koleo_High_wd(TextView mlTextView, byte mByte) {
		int temp = mByte & 0xFF;
		if (temp == 0xFE) {
			mlTextView.setText("LO");
		} else if (temp == 0xFF) {
			mlTextView.setText("HI");
		} else {
			float tem = temp / 2.0f;
			String tempstr = String.valueOf(tem);
			mlTextView.setText(tempstr + getString(R.string.c));
		}
	}

	private void DJ_Roewe_I5(String strData) {
		// The on/off, AC, recirculation, auto, rear window and temperature values are read from
		// cmddata, which is parsed from strData. The remaining values are read from da. Both must
		// describe the same frame, or the screen will mix two different frames.
		byte[] cmddata = ToolClass.strToBytes(strData);
		if (da.length >= 11 && (da[1] & 0xff) == 0x03) {
			setImageViewState(aircon_on_off, cmddata[3], 7, on_off_img);
			setImageViewState(ac_circal_btn, cmddata[3], 6, ac_img);
			setImageViewState(auto_circal_btn, cmddata[9], 2, auto_img);
			setImageViewState(rear_window_btn, cmddata[3], 4, houchuang_img);

			int temp = cmddata[3] & 0x20;
			if (temp > 0) {
				xh_circal_btn.setBackgroundResource(xh_img[1]);
			} else {
				xh_circal_btn.setBackgroundResource(xh_img[0]);
			}
			// The front-window button is lit only when the airflow mode in the low nibble of byte
			// 4 equals 7. It is not driven by a separate bit.
			if ((da[4] & 0x0f) == 7) {
				front_window_btn.setBackgroundResource(qianchuang_img[1]);
			} else {
				front_window_btn.setBackgroundResource(qianchuang_img[0]);
			}

			temp = (da[3] & 0x0f);
			// These car models show fan speed on a 6-step bar and all others on an 8-step bar. In
			// either case the auto flag in byte 9 bit 0 replaces the bar with the auto image.
			if (mUser == 6018003 || mUser == 6018004 || mUser == 6018005 || mUser == 6018002 || mUser == 6018001) {
				if ((da[9] & 0x01) == 0x01) {
					wind_img.setBackgroundResource(R.drawable.auto_long);
					wind_img.setVisibility(View.VISIBLE);
					wind_state_progress.setVisibility(View.GONE);
				} else {
					wind_img.setVisibility(View.GONE);
					wind_state_progress.setVisibility(View.VISIBLE);
					windOld_MondeoSpeed(temp, 6);
				}
			} else {
				if ((da[9] & 0x01) == 0x01) {
					wind_img.setBackgroundResource(R.drawable.auto_long);
					wind_img.setVisibility(View.VISIBLE);
					wind_state_progress.setVisibility(View.GONE);
				} else {
					wind_img.setVisibility(View.GONE);
					wind_state_progress.setVisibility(View.VISIBLE);
					windOld_MondeoSpeed(temp, 8);
				}
			}
			temp = da[4] & 0x0f;
			// Airflow mode codes 3, 4, 5 and 8 each show a fixed set of vents. Any other code
			// hides all six vent icons.
			if (temp == 3) {
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
			} else if (temp == 4) {
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
			} else if (temp == 5) {
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
			} else if (temp == 8) {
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
			
			// 驾驶时间
			int lv = (da[7] & 0xf0);
			// Dividing by 16 shifts the high nibble down. For example, 0x21 gives 2 for the left
			// side and 1 for the right side. The nibbles index timeImgId, which has four entries,
			// so values run from 0 to 3.
			lv = lv/16;
			int tempTime = lv;
			l_drive_time.setBackgroundResource(timeImgId[tempTime]);
			lv = (da[7] & 0x0f);
			tempTime = lv;
			r_drive_time.setBackgroundResource(timeImgId[tempTime]);
			// Every model except 6018001 and 6018002 uses the I5 temperature conversion. Both
			// sides show byte 5 of cmddata.
			if (mUser != 6018001 && mUser != 6018002) {
				DJ_Roewe_I5_wd(l_text, cmddata[5]);
				DJ_Roewe_I5_wd(r_text, cmddata[5]);
			} else {
				DJ_Roewe_EI5_wd(l_text, cmddata[5]);
				DJ_Roewe_EI5_wd(r_text, cmddata[5]);
			}
		}
	}
}
