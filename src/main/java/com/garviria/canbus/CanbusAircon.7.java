package com.garviria.canbus;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;
import java.util.Locale;

public class CanbusAircon {
	private Context mContext;
	private ImageView houchufu, qianchufu, air_AQS, aircon_rear, ac, auto, on_off, dual, wind_l_up, wind_l_line,
			wind_l_down, wind_r_up, wind_r_line, wind_r_down, drive_l_temp, drive_r_temp;
	private TextView tempera_l, tempera_r, new_aircon_wind_eco, new_aircon_wind_ion;

	private String pre_strAircon;
	private TextView ac_max;
	private ImageView image_outside, image_inside;
	private ImageView circle;
	private TextView temp_inside;
	private TextView temp_outside;
	private int t;

	public static int out_temp = 0;

	private int[] drive_l_temp_img = { R.drawable.new_aircon_left_jr0, R.drawable.new_aircon_left_jr1,
			R.drawable.new_aircon_left_jr2, R.drawable.new_aircon_left_jr3 };
	private int[] drive_r_temp_img = { R.drawable.new_aircon_right_jr0, R.drawable.new_aircon_right_jr1,
			R.drawable.new_aircon_right_jr2, R.drawable.new_aircon_right_jr3 };

	/**
	 * Decodes one raw setpoint byte for this protocol. 0 shows LO, 0x7F shows HI, 0x20 to 0x22 map
	 * to 16, 16.5 and 17 degrees, and 1 to 30 map linearly. For example, 1 gives 17.5 and 30 gives
	 * 32.0. Any other value leaves the text as it was.
	 */
	private void Raise_Geely_Ec7_airconWD(TextView mtTextView, byte da) {
		int x = da & 0x00ff;
		if (x == 0) {
			mtTextView.setText("LO");
		} else if (x == 0x7f) {
			mtTextView.setText("HI");
		} else if (x == 0x20) {
			mtTextView.setText("16" + mContext.getString(R.string.c));
		} else if (x == 0x21) {
			mtTextView.setText("16.5" + mContext.getString(R.string.c));
		} else if (x == 0x22) {
			mtTextView.setText("17" + mContext.getString(R.string.c));
		} else if (x >= 1 && x <= 30) {
			float temp = x / 2f + 17f;
			mtTextView.setText(temp + "" + mContext.getString(R.string.c));
		}
	}

	private void raise_beiqi_air_dis(byte[] da) {
		if (da[1] == 0x21) {
			String strAircon = ToolClass.bytesToHexString(da);
			// The packet is redrawn only when its hex form differs from the last packet drawn.
			// pre_strAircon is shared by every protocol handler in this class, so a packet from
			// another handler always forces a redraw.
			if (!strAircon.equals(pre_strAircon)) {
				pre_strAircon = strAircon;
				setImageViewState(on_off, da[3], 7);
				setImageViewState(ac, da[3], 6);

				int aircon_temp = da[3] & 0x20;// 内外循环标志
				if (aircon_temp > 0) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				} else {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				setImageViewState(auto, da[3], 4);

				setImageViewState(dual, da[3], 2);

				setWindDir(wind_l_up, wind_r_up, da[4], 7);
				setWindDir(wind_l_line, wind_r_line, da[4], 6);
				setWindDir(wind_l_down, wind_r_down, da[4], 5);

				int wind_num = da[4] & 0x0f;
				// The second argument to windSpeed differs per protocol (8, 7 or 4). It is passed
				// through unchanged with the low nibble of da[4].
				windSpeed(wind_num, 8);

				// Both sides take the unit flag from bit 0 of da[7]: 0 means Celsius, anything
				// else means Fahrenheit.
				raise_beiqi_wd(tempera_l, da[5], da[7] & 0x01);
				raise_beiqi_wd(tempera_r, da[6], da[7] & 0x01);

				setImageViewState(qianchufu, da[7], 7);
				setImageViewState(houchufu, da[7], 6);
				setImageViewState(air_AQS, da[7], 5);
				if ((da[7] & 0x10) > 0) {
					new_aircon_wind_eco.setText("ECO");
				} else {
					new_aircon_wind_eco.setText("");
				}
				if ((da[7] & 0x04) == 0x04) {
					new_aircon_wind_ion.setText("ION");
				} else {
					new_aircon_wind_ion.setText("");
				}

				drive_l_temp.setVisibility(View.VISIBLE);
				drive_r_temp.setVisibility(View.VISIBLE);
				// The three-bit field can yield 0 to 7, but the image arrays have only four
				// entries. A value of 4 or more throws ArrayIndexOutOfBoundsException.
				int temp = (da[8] & 0x70) >> 4;
				drive_l_temp.setBackgroundResource(drive_l_temp_img[temp]);

				temp = da[8] & 0x07;
				drive_r_temp.setBackgroundResource(drive_r_temp_img[temp]);

				// 室外温度
				out_temp = da[10] & 0x00FF;
				// The icon is made visible first so that every valid packet brings it back after
				// an earlier 255 hid it.
				image_outside.setVisibility(View.VISIBLE);
				if (out_temp == 255) {
					image_outside.setVisibility(View.INVISIBLE);
				} else {
					temp_outside.setText(String.format(Locale.CHINA, "%.1f", out_temp / 2f - 40) + mContext.getString(R.string.c));
				}

				showAirconView();
			}
		}

	}

	// =============================气温温度===============================
	private void raise_beiqi_wd(TextView mlTextView, byte da, int b) {

		int x = da & 0x00FF;
		String unit = mContext.getString(R.string.c);
		if (x == 0) {
			mlTextView.setText("LO");
		} else if (x == 255) {
			mlTextView.setText("HI");
		} else if (x >= 1 && x <= 0x1F) {
			float tempc = (float) (15.5 + x * 0.5f);
			float tempf = 59 + x * 1f;

			if (b == 0x00) {
				// String.format without a locale uses the device default, so the decimal separator
				// can be a comma. The outside temperature uses a fixed locale instead.
				mlTextView.setText(String.format("%.1f", tempc) + unit);
			} else {
				unit = mContext.getString(R.string.f);
				mlTextView.setText(String.format("%.1f", tempf) + unit);
			}
		} else {
			mlTextView.setText("--");
		}

	}

	// =============================气温温度===============================

	private void Raise_14_17GS4_aircon(byte[] da) {
		if (da[1] == 0x10) {
			String strAircon = ToolClass.bytesToHexString(da);
			if (!strAircon.equals(pre_strAircon)) {
				pre_strAircon = strAircon;
				setImageViewState(ac, da[4], 0);
				setImageViewState(auto, da[4], 2);

				setImageViewState(dual, da[5], 6);

				setImageViewState(aircon_rear, da[5], 4);

				// In this protocol, a set bit 7 selects the opposite circulation icon from the
				// other handlers, which use bit 5.
				int aircon_temp = da[4] & 0x80;// 内外循环标志
				if (aircon_temp > 0) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				} else {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				}

				if ((da[5] & 0x80) > 0) {
					ac_max.setText("AC MAX");
				} else {
					ac_max.setText("");
				}
				if ((da[4] & 0x02) > 0) {
					new_aircon_wind_ion.setText("ION");
				} else {
					new_aircon_wind_ion.setText("");
				}
				if ((da[5] & 0x20) > 0) {
					new_aircon_wind_eco.setText("3ZONE");
				} else {
					new_aircon_wind_eco.setText("");
				}

				setImageViewState(qianchufu, da[4], 6);
				setImageViewState(houchufu, da[4], 5);

				int wind_num = da[5] & 0x0f;
				// A fan level of 0 also hides the power icon, so the power state follows the fan
				// speed.
				if (wind_num > 0) {
					windSpeed(wind_num, 7);
					on_off.setVisibility(View.VISIBLE);
				} else {
					windSpeed(0, 7);
					on_off.setVisibility(View.INVISIBLE);
				}

				setWindDir(wind_l_up, wind_r_up, da[4], 6);
				setWindDir(wind_l_line, wind_r_line, da[4], 3);
				setWindDir(wind_l_down, wind_r_down, da[4], 4);

				// A nonzero da[3] is shown raw as the same number on both sides. Only 0 falls
				// through to per-side decoding from da[6] and da[7].
				int tempera = da[3] & 0x00ff;
				if (tempera == 0) {
					setDcText(da[6] & 0x00ff, tempera_l);
					setDcText(da[7] & 0x00ff, tempera_r);
				} else {
					tempera_l.setText((tempera) + "");
					tempera_r.setText((tempera) + "");

				}
				showAirconView();
			}
		}
		// This check is separate from the 0x10 branch and runs for every packet without the
		// duplicate check. Sub-type 0x16 sets the left heater level and 0x17 sets the right.
		if ((da[1] & 0x00ff) == 0x52) {
			drive_l_temp.setVisibility(View.VISIBLE);
			drive_r_temp.setVisibility(View.VISIBLE);
			if ((da[3] & 0x00ff) == 0x16) {// 创驭左侧温度
				int temp = da[4] & 0x00ff;
				// The raw byte is used as an index, so it must be 0 to 3 or the array lookup
				// throws.
				drive_l_temp.setBackgroundResource(drive_l_temp_img[temp]);
			}
			if ((da[3] & 0x00ff) == 0x17) {// 创驭右侧温度
				int temp = da[4] & 0x00ff;
				drive_r_temp.setBackgroundResource(drive_r_temp_img[temp]);
			}
		}
	}

	// 新创驭温度显示
	private void setDcText(int tempValue, TextView textView) {
		float currValue = (float) (18 + (tempValue / 2 * 0.5));
		if (currValue == 18.0) {
			textView.setText("LOW");
		} else if (currValue == 32.0f) {
			textView.setText("HIGH");
		} else if (currValue > 18.0 && currValue < 32.0f) {
			textView.setText(String.format("%.1f", currValue) + mContext.getString(R.string.c));
		} else {
			textView.setText("");
		}

	}

	// ==============================EVO_BWM==========================
	private void OD_BWM_Nbt_Evo_aircon(byte[] da) {
		if (da[1] == 0x21) {
			String strAircon = ToolClass.bytesToHexString(da);
			if (!strAircon.equals(pre_strAircon)) {
				pre_strAircon = strAircon;
				setImageViewState(on_off, da[3], 7);
				setImageViewState(ac, da[3], 6);
				setImageViewState(auto, da[3], 3);

				setImageViewState(dual, da[3], 2);

				int aircon_temp = da[3] & 0x20;// 内外循环标志
				if (aircon_temp > 0) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				} else {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}

				if ((da[3] & 0x10) > 0) {
					ac_max.setText("AC MAX");
				} else {
					ac_max.setText("");
				}

				setImageViewState(qianchufu, da[3], 1);
				setImageViewState(houchufu, da[3], 0);

				int wind_num = da[4] & 0x0f;

				windSpeed(wind_num, 8);

				setWindDir(wind_l_up, wind_r_up, da[4], 7);
				setWindDir(wind_l_line, wind_r_line, da[4], 6);
				setWindDir(wind_l_down, wind_r_down, da[4], 5);

				drive_l_temp.setVisibility(View.VISIBLE);
				drive_r_temp.setVisibility(View.VISIBLE);

				int temp = da[8] & 0x70;
				// Dividing by 0x10 moves bits 4 to 6 down to 0 to 7. Only 0 to 3 fit the image
				// array.
				drive_l_temp.setBackgroundResource(drive_l_temp_img[temp / 0x10]);

				temp = da[8] & 0x07;
				drive_r_temp.setBackgroundResource(drive_r_temp_img[temp]);

				OD_Audi_A6_airconWD(tempera_l, da[6]);
				OD_Audi_A6_airconWD(tempera_r, da[7]);

				showAirconView();
			}
		}

	}

	// ================奥迪=========================================
	private void OD_Audi_A6_airconWD(TextView mtTextView, byte da) {
		// 0 shows LO and 31 shows HI. Every other byte, even one out of range, is shown as 15.5 +
		// x*0.5 with no bounds check. For example, 10 gives 20.5.
		int x = da & 0x00FF;
		if (x == 0) {
			mtTextView.setText("LO");
		} else if (x == 31) {
			mtTextView.setText("HI");
		} else {

			mtTextView.setText((15.5 + x * 0.5) + mContext.getString(R.string.c));
		}
	}

	// ================奥迪=========================================

	// ======================= RAISE_15Captur_airconWD =============================
	private void Raise_15Captur_aircon(byte[] da) {
		if (da[1] == 0x21) {
			String strAircon = ToolClass.bytesToHexString(da);
			if (!strAircon.equals(pre_strAircon)) {

				pre_strAircon = strAircon;
				setImageViewState(ac, da[3], 6);
				setImageViewState(auto, da[3], 3);
				setImageViewState(dual, da[3], 2);

				// The mask covers two bits, so either bit 4 or bit 5 selects inner circulation.
				int aircon_temp = da[3] & 0x30;// 内外循环标志
				if (aircon_temp > 0) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				} else {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}

				if ((da[4] & 0x80) > 0) {
					ac_max.setText("ECO");
				} else {
					ac_max.setText("");
				}

				setImageViewState(qianchufu, da[3], 0);
				setImageViewState(houchufu, da[3], 1);

				int wind_num = da[5] & 0xff;
				if (wind_num == 0) {
					on_off.setVisibility(View.INVISIBLE);
					windSpeed(0, 8);
				} else {
					on_off.setVisibility(View.VISIBLE);
					windSpeed(wind_num, 8);
				}

				setWindDir(wind_l_up, wind_r_up, da[4], 0);
				setWindDir(wind_l_line, wind_r_line, da[4], 1);
				setWindDir(wind_l_down, wind_r_down, da[4], 2);

				Raise_15Captur_airconWD(tempera_l, da[6]);
				Raise_15Captur_airconWD(tempera_r, da[7]);

				showAirconView();
			}
		}

	}

	// ================RAISE_15Captur_airconWD=========================================
	private void Raise_15Captur_airconWD(TextView mtTextView, byte da) {
		int x = da & 0x00ff;
		if (x == 0xfe) {
			mtTextView.setText("LO");
		} else if (x == 0xff) {
			mtTextView.setText("HI");
		} else {
			float temp = (float) x / 2;
			mtTextView.setText(temp + "" + mContext.getString(R.string.c));
		}
	}

	// ================RAISE_15Captur_airconWD=========================================------------------------------------------------------------------------
	private void raise_benz_air_dis(byte[] da) {
		// One duplicate check covers both the front packet (0x21) and the rear packet (0x06). A
		// rear packet therefore always redraws the next front packet, and the reverse.
		if (da[1] == 0x21 || da[1] == 0x0006) {
			String strAircon = ToolClass.bytesToHexString(da);
			if (!strAircon.equals(pre_strAircon)) {
				pre_strAircon = strAircon;
				if (da[1] == 0x21) {
					setImageViewState(on_off, da[3], 7);
					setImageViewState(ac, da[3], 6);

					int aircon_temp = da[3] & 0x20;// 内外循环标志
					if (aircon_temp > 0) {
						circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
					} else {
						circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
					}

					setImageViewState(auto, da[3], 4);

					setImageViewState(dual, da[3], 2);

					setImageViewState(qianchufu, da[3], 1);
					setImageViewState(houchufu, da[3], 0);

					setWindDir(wind_l_up, wind_r_up, da[4], 7);
					setWindDir(wind_l_line, wind_r_line, da[4], 6);
					setWindDir(wind_l_down, wind_r_down, da[4], 5);

					int wind_num = da[4] & 0x0f;

					windSpeed(wind_num, 7);
					// 驾驶座
					raise_benz_wd(tempera_l, "", da[5]);
					// 副驾驶
					raise_benz_wd(tempera_r, "", da[6]);
					drive_l_temp.setVisibility(View.VISIBLE);
					drive_r_temp.setVisibility(View.VISIBLE);
					// 驾驶座方向盘加温
					int temp = da[7] & 0x03;
					drive_l_temp.setBackgroundResource(drive_l_temp_img[temp]);
					// 副驾驶方向盘加温
					temp = (da[7] & 0x0c) >> 2;
					drive_r_temp.setBackgroundResource(drive_r_temp_img[temp]);

				}
				if (da[1] == 0x0006) {

					int aircon_temp = da[3] & 0x80;
					if (aircon_temp > 0) {
						ac_max.setText("Rear");
					} else {
						ac_max.setText(" ");
					}

					int wind_num = da[4] & 0x0f;
					// ============显示后空调数值============
					new_aircon_wind_eco.setText("Rear Wind:" + wind_num);
					// ==========显示后空调温度值============
					raise_benz_wd(temp_outside, "Rear: ", da[5]);
					showAirconView();
				}

				showAirconView();
			}
		}
		// ==============室内温度===================
		if (da[1] == 0x41) {
			if ((da[3] & 0x00ff) == 0x02) {
				image_inside.setVisibility(View.VISIBLE);
				temp_inside.setVisibility(View.VISIBLE);

				temp_inside.setText(((da[4] & 0x00ff) * 256 + (da[5] & 0x00ff)) * 0.1
						+ mContext.getString(R.string.c));
			}

		}

	}

	// =============================温度====================================
	private void raise_benz_wd(TextView mlTextView, String spare, byte da) {

		// 0 shows LO and 0xFE shows HI. Only 0x20 to 0x38 map to degrees at x*0.5, which is 16.0
		// to 28.0.
		int x = da & 0x00FF;
		if (x == 0) { // LO
			mlTextView.setText(spare + "LO");
		} else if (x == 0xfe) { // HI
			mlTextView.setText(spare + "HI");
		} else if (x >= 0x20 && x <= 0x38) { // 度数为 (x*0.5) ℃
			mlTextView.setText(spare + (x) * 0.5 + mContext.getString(R.string.c));
		} else {
			mlTextView.setText(spare + "--");
		}
	}
	// =============================温度====================================

// ======================Roewe ms(荣威I6)====================================================================
	private void Raise_Roewe(byte[] da) {
		if (da[1] == 0x21) {
			// The outside temperature is read before it is cleared, because the next lines zero
			// that byte in the caller's array.
			out_temp = da[8] & 0x00ff;
			// 清掉室外温度和校验字节, 只比较其余数据
			da[8] = 0x00;
			// Clearing the last byte and da[8] means a change in outside temperature alone never
			// triggers a redraw. The caller's buffer is modified.
			da[da.length - 1] = 0x00;

			String strAircon = ToolClass.bytesToHexString(da);
			if (!strAircon.equals(pre_strAircon)) {
				pre_strAircon = strAircon;
				setImageViewState(on_off, da[3], 7);

				setImageViewState(ac, da[3], 6);
				setImageViewState(auto, da[3], 3);
				setImageViewState(dual, da[3], 2);
				setImageViewState(qianchufu, da[7], 7);
				setImageViewState(houchufu, da[7], 6);
				setImageViewState(air_AQS, da[7], 5);
				int aircon_temp = da[3] & 0x20;// 内外循环标志
				if (aircon_temp > 0) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				} else {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				int wind_temp = da[4] & 0xF0;
				// Only the exact upper-nibble values handled here show airflow. Any combination of
				// bits, or zero, hides all six arrows.
				switch (wind_temp) {
				case 0x80:
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.VISIBLE);
					wind_r_line.setVisibility(View.VISIBLE);
					break;
				case 0x40:
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
					wind_l_line.setVisibility(View.VISIBLE);
					wind_r_line.setVisibility(View.VISIBLE);
					break;
				case 0x20:
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
					break;
				case 0x10:
					wind_l_up.setVisibility(View.VISIBLE);
					wind_r_up.setVisibility(View.VISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
					break;
				default:
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
					break;
				}
				int wind_num = da[4] & 0x0f;
				windSpeed(wind_num, 4);

				// ============driver temp============
				Raise_Roewe_wd(tempera_l, da[5], da[7]);
				// ============Passager temp============
				Raise_Roewe_wd(tempera_r, da[5], da[7]);

				if ((da[7] & 0x08) > 0) {
					ac_max.setText("AC/MAX");
				} else {
					ac_max.setText(" ");
				}
				if ((da[7] & 0x10) > 0) {
					new_aircon_wind_ion.setText("ECO");
				} else {
					new_aircon_wind_ion.setText(" ");
				}

				image_outside.setVisibility(View.VISIBLE);
				// Bit 7 is a sign flag and bits 0 to 6 give the magnitude. For example, 0x85 shows
				// -5. Bit 0 of da[7] picks Celsius or Fahrenheit.
				int unit = out_temp & 0x80;
				int num = out_temp & 0x7f;
				int temp_unit = da[7] & 0x01;
				if (unit == 0x80) {
					if (temp_unit == 0x00) {
						temp_outside.setText(0 - num + mContext.getString(R.string.c));
					} else {
						temp_outside.setText(0 - num + mContext.getString(R.string.f));
					}

				} else if (unit == 0x00) {
					if (temp_unit == 0x00) {
						temp_outside.setText(num + mContext.getString(R.string.c));
					} else {
						temp_outside.setText(num + mContext.getString(R.string.f));
					}
				}

				showAirconView();
			}

		}

	}

	/**
	 * If bit 7 of da is clear, the low seven bits are shown raw with no unit. If it is set, 0
	 * shows Lo, 31 shows Hi, and other values are 17 + num, so 5 gives 22. The same formula is
	 * used for both units.
	 */
	private void Raise_Roewe_wd(TextView mlTextView, byte da, byte da1) {
		int temp_big = da & 0x80;
		int temp_unit = da1 & 0x01;
		int num = da & 0x7F;

		if (temp_big == 0x00)
		{
			mlTextView.setText(num + "");
		} else if (temp_unit == 0x00)// 摄氏度
		{
			if (num == 0) {
				mlTextView.setText("Lo");
			} else if (num == 31) {
				mlTextView.setText("Hi");
			} else {
				mlTextView.setText((17 + num) + mContext.getString(R.string.c));
			}

		} else// 华氏度
		{
			if (num == 0) {
				mlTextView.setText("Lo");
			} else if (num == 31) {
				mlTextView.setText("Hi");
			} else {
				mlTextView.setText((17 + num) + mContext.getString(R.string.f));
			}

		}
	}
// ==================================================================================================
}
