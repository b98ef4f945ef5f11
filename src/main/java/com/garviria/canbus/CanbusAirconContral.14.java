package com.garviria.canbus;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.Locale;

/**
 * Activity that draws air-conditioner state from the byte frame in da; each parser checks frame
 * length and a command byte, then maps bits onto buttons, airflow icons and temperature text.
 */
public class CanbusAirconContral extends Activity implements View.OnTouchListener,
		View.OnClickListener {

	private ImageView aircon_max, aircon_on_off, ac_circal_btn,
			auto_circal_btn, daul_circal_btn, left_wind_liner,
			right_wind_liner, right_wind_down, left_wind_down,
			rear_window_btn, front_window_btn;

	private ImageView xh_circal_btn, left_wind_chuang, right_wind_chuang;
	private TextView outdoor_temperaturetv, l_text, r_text,reartv,aircon_eco_text,aircon_rear_text;
	private Button aircon_heating, dasauto_golf_aircon_type,
			dasauto_golf_aircon_rear, dasauto_golf_aircon_3zone;

	/**
	 * Each two-entry image table is indexed by a bit value: index 0 is the inactive drawable and
	 * index 1 the active one.
	 */
	private int[] max_img = { R.drawable.hm_max_n, R.drawable.hm_max_d };
	private int[] on_off_img = { R.drawable.hm_off_n, R.drawable.hm_on_d };
	private int[] heating_img = { R.drawable.dasauto_golf_aircon_btn,
			R.drawable.dasauto_golf_aircon_btn_d };
	private int[] ac_img = { R.drawable.hm_ac2_n, R.drawable.hm_ac2_d };
	private int[] auto_img = { R.drawable.hm_auto2_n, R.drawable.hm_auto2_d };
	private int[] daul_img = { R.drawable.hm_daul2_n, R.drawable.hm_daul2_d };
	private int[] qianchuang_img = { R.drawable.hm_front_n,
			R.drawable.hm_front_d };
	private int[] houchuang_img = { R.drawable.hm_rear_n,
			R.drawable.hm_rear_d };
	private int[] xh_img = { R.drawable.hm_xh1_d, R.drawable.hm_xh2_d };

	/**
	 * Every parser reads da.length first, so da must be non-null before any of them runs.
	 */
	private byte[] da = null;
	
	private void raise_17_cx70_air(){
		if (da.length > 6) {
		// Masking with 0xFF gives the unsigned command byte; the other parsers compare the raw
		// byte, which matches only because their command values are below 0x80.
		if ((da[1] & 0xFF) == 0x21) 
		{
			// 前窗
			setImageViewState(front_window_btn, da[3], 1, qianchuang_img);
			// MAX
			setImageViewState(aircon_max, da[3], 5, max_img);
			// 自动
			setImageViewState(auto_circal_btn, da[3], 4, auto_img);
			// AC
			setImageViewState(ac_circal_btn, da[3], 3, ac_img);
			// 循环
			xh_circal_btn.setBackgroundResource(xh_img[(da[3] & 0x04) >> 2]);
			// 后窗
			setImageViewState(rear_window_btn, da[3], 0, houchuang_img);
			// 风速
			int temp = da[4] & 0x0f;
			// Only the low nibble of da[4] carries the fan level.
			windSpeed(temp, 8);
			// 后窗加热
			if ((da[3] & 0x40) > 0) {
				dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[1]);
			} else {
				dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[0]);
			}
			// 风挡到脚
			switch (da[5] & 0x0f) {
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
			default:
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				break;
			}
			// Both sides take the same byte da[6], so left and right always show the same
			// temperature.
			raise_17_cx70_wd(l_text, da[6]);
			raise_17_cx70_wd(r_text, da[6]);
		}
	}
}

	/**
	 * 0 shows LOW, 0x1E shows HI and 0xFF shows "--"; other raw values are halved and offset by
	 * 17.5, so 0x05 gives 20.0.
	 */
	private void raise_17_cx70_wd(TextView mlTextView, byte mValue) {
		int lev = mValue & 0xFF;
		if (lev == 0) {
			mlTextView.setText("LOW");
		} else if (lev == 0x1E) {
			mlTextView.setText("HI");
		} else if (lev == 0xFF) {
			mlTextView.setText("--");
		} else {
			// Locale.CHINA keeps the decimal point a dot regardless of the device locale.
			mlTextView.setText(String.format(Locale.CHINA, "%.1f",
					(lev / 2.0f + 17.5))
					+ getString(R.string.c));
		}
	}
	
	private void OD_Beiqi_Eseries(String strData) {
		if (da.length >= 7) {
			if (da[1] == 0x23) {
				// OFF
				setImageViewState(aircon_on_off, da[3], 7, on_off_img);
				// AC
				setImageViewState(ac_circal_btn, da[3], 6, ac_img);
				// 循环
				int temp = (da[3]) & 0x20;
				if (temp > 0) {
					xh_circal_btn.setBackgroundResource(xh_img[1]);
				} else {
					xh_circal_btn.setBackgroundResource(xh_img[0]);
				}
				// 后风挡
				if ((da[3]&0x02) > 0) {
					dasauto_golf_aircon_rear.setBackgroundResource(heating_img[1]);
				} else {
					dasauto_golf_aircon_rear.setBackgroundResource(heating_img[0]);
				}
				// 除雾
				temp = (da[3] & 0x01);
				if (temp > 0) {
					aircon_heating.setBackgroundResource(heating_img[1]);
				} else {
					aircon_heating.setBackgroundResource(heating_img[0]);
				}
				// 风速
				temp = da[5] & 0xFF;
				windOld_MondeoSpeed(temp, 8);
				// 风挡到脚
				temp = da[4] & 0xFF;
				if (temp == 0x01) {
					front_window_btn.setBackgroundResource(qianchuang_img[0]);
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
				} else if (temp == 0x02) {
					front_window_btn.setBackgroundResource(qianchuang_img[0]);
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
				} else if (temp == 0x03) {
					front_window_btn.setBackgroundResource(qianchuang_img[0]);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
				} else if (temp == 0x04) {
					front_window_btn.setBackgroundResource(qianchuang_img[1]);
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
				} else if (temp == 0x05) {
					front_window_btn.setBackgroundResource(qianchuang_img[1]);
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
				} else {
					front_window_btn.setBackgroundResource(qianchuang_img[0]);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
				}
				OD_Beiqi_Eseries_wd(l_text, r_text, da[6]);
				temp = da[7] & 0xFF;
				int temp2 = da[8] & 0xFF;
				// Power is a big-endian 16-bit value from da[7] and da[8]; 0x01 then 0x2C gives
				// 300W.
				reartv.setText((256 * temp + temp2) + "W");
			}
		}
	}

	/**
	 * Raw value plus 17 is shown in degrees on both sides, so 5 shows 22.
	 */
	private void OD_Beiqi_Eseries_wd(TextView mlTextView,
			TextView mlTextView1, byte mValue) {
		int temp = mValue & 0xFF;
		mlTextView.setText((temp + 17) + getString(R.string.c));
		mlTextView1.setText((temp + 17) + getString(R.string.c));
	}
	
	private void Xfy_Nissan_Way(String strData) {
		if (da.length >= 7) {
			// Bits of da[7] drive the mode buttons, da[9] the two heating buttons, da[5] the fan
			// and airflow, da[3] and da[4] the left and right temperatures.
			if (da[1] == 0x55) {
				// AC 空调开关
				setImageViewState(ac_circal_btn, da[7], 1, ac_img);
				// 双区
				setImageViewState(daul_circal_btn, da[7], 2, daul_img);
				// ANT 自动
				setImageViewState(auto_circal_btn, da[7], 0, auto_img);
				// rear window 后窗
				setImageViewState(rear_window_btn, da[7], 6, houchuang_img);
				// front window 前窗
				setImageViewState(front_window_btn, da[7], 7, qianchuang_img);
				// max ac 最大冷
				setImageViewState(aircon_max, da[7], 4, max_img);
				// 空调 循环
				int temp = (da[7] & 0x08);
				if (temp > 0) {
					xh_circal_btn.setBackgroundResource(xh_img[1]);
				} else {
					xh_circal_btn.setBackgroundResource(xh_img[0]);
				}

				// 前风挡
				if ((da[9] & 0x02) > 0) {
					dasauto_golf_aircon_type.setBackgroundResource(heating_img[1]);
				} else {
					dasauto_golf_aircon_type.setBackgroundResource(heating_img[0]);
				}
				if ((da[9] & 0x01) > 0) {
					dasauto_golf_aircon_rear.setBackgroundResource(heating_img[1]);
				} else {
					dasauto_golf_aircon_rear.setBackgroundResource(heating_img[0]);
				}

				// 风速
				temp = da[5] & 0x0F;
				windSpeed(temp, 7);

				// 风挡到脚
				temp = da[5] & 0xF0;
				if (temp == 0x10) {
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
				} else if (temp == 0x20) {
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
				} else if (temp == 0x30) {
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
				} else if (temp == 0x40) {
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
				} else if (temp == 0x60) {
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
				} else {
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
				}
				Xfy_Nissan_Way_wd(l_text, da[3]);
				Xfy_Nissan_Way_wd(r_text, da[4]);
			}
		}
	}

	/**
	 * 0x10 shows LO and 0x50 shows HI; other values are half-degree steps, so 0x2C gives 22.0.
	 */
	private void Xfy_Nissan_Way_wd(TextView mlTextView, byte mValue) {
		int temp = mValue & 0xFF;
		if (temp == 0x10) {
			mlTextView.setText("LO");
		} else if (temp == 0x50) {
			mlTextView.setText("HI");
		} else {
			mlTextView.setText((temp * 0.5) + getString(R.string.c));
		}
	}
	
	private void Hiworld_19nwxon(String strData) {
		if (da.length >= 10) {
			// Here the command byte sits at da[3] rather than da[1].
			if (da[3] == 0x31) {
				// OFF
				setImageViewState(aircon_on_off, da[4], 6, on_off_img);
				// AUTO
				setImageViewState(auto_circal_btn, da[4], 3, auto_img);
				// AC
				setImageViewState(ac_circal_btn, da[5], 6, ac_img);
				// 后除雾
				int temp = (da[5]) & 0x80;
				if (temp > 0) {
					dasauto_golf_aircon_rear.setBackgroundResource(heating_img[1]);
				} else {
					dasauto_golf_aircon_rear.setBackgroundResource(heating_img[0]);
				}
				// 循环
				temp = (da[5]) & 0x18;
				if (temp > 0) {
					xh_circal_btn.setBackgroundResource(xh_img[1]);
				} else {
					xh_circal_btn.setBackgroundResource(xh_img[0]);
				}

				// 前窗
				setImageViewState(front_window_btn, da[6], 4, qianchuang_img);
				// 后窗
				setImageViewState(rear_window_btn, da[6], 5, houchuang_img);

				// 风速
				temp = da[9] & 0xFF;
				windSpeed(temp, 7);
				// 风挡到脚
				temp = da[8] & 0xFF;
				// Unknown modes leave the arrows as they were, unlike the other parsers, which
				// hide them all.
				switch (temp) {
				case 0x03:
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					break;

				case 0x05:
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
					break;

				case 0x06:
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
					break;

				case 0x0B:
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					break;

				case 0x0C:
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					break;

				default:
					break;
				}
				// 外温
				temp = CanbusAircon.out_temp;
				outdoor_temperaturetv.setText(getResources().getString(
						R.string.bagoo_ax7_out_temp) + (temp * 0.5 - 40)+ getString(R.string.c));
				// 左
				Hiworld_19nwxon_Temp(l_text, da[10]);
				// 右
				Hiworld_19nwxon_Temp(r_text, da[10]);
			}
		}
	}

	/**
	 * 0xFE shows LO and 0xFF shows HI; other values are halved, so 44 shows 22.0.
	 */
	private void Hiworld_19nwxon_Temp(TextView tv, byte mValue) {
		int level = mValue & 0xFF;
		if (level == 0xFE) {
			tv.setText("LO");
		} else if (level == 0xFF) {
			tv.setText("HI");
		} else {
			tv.setText((level * 0.5) + getString(R.string.c));
		}
	}
	
	/**
	 * These fields keep the last fan and temperature-level bytes after the frame is parsed.
	 */
	private int set_feng1;
	private int set_feng2;
	//19EC5
	private void Raise_19_EC5(String strData) {
		if (da.length >= 8) {
			if (da[1] == 0x23) {
				// OFF
				setImageViewState(aircon_on_off, da[3], 7, on_off_img);
				// AC
				setImageViewState(ac_circal_btn, da[3], 6, ac_img);
				// 内外循环
				int temp = da[3] & 0x20;
				if (temp > 0) {
					xh_circal_btn.setBackgroundResource(xh_img[1]);
				} else {
					xh_circal_btn.setBackgroundResource(xh_img[0]);
				}
				// 后除雾
				temp = da[3] & 0x01;
				if (temp > 0) {
					dasauto_golf_aircon_rear.setBackgroundResource(heating_img[1]);
				} else {
					dasauto_golf_aircon_rear.setBackgroundResource(heating_img[0]);
				}
				// 风速
				set_feng1 = da[5] & 0xFF;
				windOld_MondeoSpeed(set_feng1, 8);
				// 风向
				switch (da[4] & 0xFF) {
				case 0x01:
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
					break;

				case 0x02:
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.VISIBLE);
					right_wind_liner.setVisibility(View.VISIBLE);
					break;

				case 0x03:
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					break;

				case 0x04:
					left_wind_down.setVisibility(View.VISIBLE);
					right_wind_down.setVisibility(View.VISIBLE);
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					break;

				case 0x05:
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					break;

				default:
					break;
				}
							
				// 功率
				temp = da[7] & 0xFF;
				int temp2 = da[8] & 0xFF;
				temp = 256 * temp + temp2;
				aircon_rear_text.setText(2131165512 + temp+"W");
				
				temp = da[9] & 0xFF;
				aircon_eco_text.setText(2131165521 + temp);
				
				// da[6] is one temperature level shared by both sides.
				set_feng2 = da[6] & 0xFF;
				
				Raise_19_EC5_tempLevel(l_text,set_feng2);
				Raise_19_EC5_tempLevel(r_text,set_feng2);
			}
		}
	}
	
	/**
	 * Levels 1 to 4 select a string by offset 4 down to 1 from one base id, 5 uses canbusaircon34,
	 * and 6 to 9 select offset 1 to 4 from the next base id; any other level leaves the text
	 * unchanged.
	 */
	private void Raise_19_EC5_tempLevel(TextView mlTextView,int level ){
		if (level >= 1 && level <= 4) {
			mlTextView.setText(2131165522 + (5 - level));
		} else if (level == 5) {
			mlTextView.setText(R.string.canbusaircon34);
		} else if (level >= 6 && level <= 9) {
			mlTextView.setText(2131165523 + (level-5));
		}
	}
}
