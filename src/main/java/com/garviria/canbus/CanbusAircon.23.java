package com.garviria.canbus;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

/*
 * Parses aircon frames from several vehicle protocols and updates the
 * aircon views.
 */
public class CanbusAircon {
	private ImageView on_off;// 电源开关
	private ImageView ac;// 制冷
	private ImageView auto;// AUTO
	private ImageView auto_max;
	private ImageView dual;// 双区
	private ImageView circle;// 内外循环
	private ImageView qianchufu, houchufu;// 前后除霜
	private TextView ac_max; // ACmax
	private ImageView air_AQS;// 空气质量检测
	private ImageView image_outside; // 外温图标
	private ImageView drive_l_temp;
	private ImageView drive_r_temp;
	private ImageView wind_l_up;
	private ImageView wind_l_line;
	private ImageView wind_l_down;
	private ImageView wind_r_up;
	private ImageView wind_r_line;
	private ImageView wind_r_down;
	private int[] drive_l_temp_img = { R.drawable.new_aircon_left_jr0,
			R.drawable.new_aircon_left_jr1, R.drawable.new_aircon_left_jr2, R.drawable.new_aircon_left_jr3 };
	private int[] drive_r_temp_img = { R.drawable.new_aircon_right_jr0,
			R.drawable.new_aircon_right_jr1, R.drawable.new_aircon_right_jr2, R.drawable.new_aircon_right_jr3 }; 

	private Context mContext;

	public static int out_temp = 0;

	private String pre_strAircon;
	private int pre_outtemp;
	private int t;

	/**
	 * Bit 4 of da[4] is cleared and the last byte is zeroed before the hex compare, so changes in
	 * either alone never trigger a redraw. Both writes change the caller's array.
	 */
	private void Golf_Aircon(byte[] da, int user) {// 大众(盖酷)空调
		boolean flag = false;
		if (da.length >= 9 && da[1] == 0x21) {
			da[4] = (byte) (da[4] & 0xEF);
			da[da.length - 1] = 0x00;
			String str = ToolClass.bytesToHexString(da);
			// pre_strAircon is shared by every protocol handler. A frame identical to the last one
			// accepted is ignored.
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
				setImageViewState(on_off, da[3], 7);// 电源开关
				setImageViewState(ac, da[3], 6);// ac
				setCircle(da[3], 5, 0, true);// 内外循环
				setImageViewState(auto_max, da[3], 4);
				setImageViewState(auto, da[3], 3);
				setImageViewState(dual, da[3], 2);
				setImageViewState(qianchufu, da[7], 7);// 前除霜
				if ((da[3] & 0x02) == 0x02) {
					ac_max.setText("MAX");
				} else {
					ac_max.setText("");
				}
				setImageViewState(houchufu, da[7], 6);// 后除霜
				setWindDir(wind_l_up, wind_r_up, da[4], 7);
				setWindDir(wind_l_line, wind_r_line, da[4], 6);
				setWindDir(wind_l_down, wind_r_down, da[4], 5);
				int temp = da[4] & 0x0F;
				windSpeed(temp, 7);// 风速

				// Bit 0 of da[7] switches both temperature readouts to Fahrenheit.
				if (((da[7] & 0x01) == 0x01)) {
					flag = true;
				}

				GolfAutoTemp(da[5], tempera_l, flag);
				GolfAutoTemp(da[6], tempera_r, flag);
				// 空气质量检测
				setImageViewState(air_AQS, da[7], 5);

				// The driver's seat level is in bits 4–5 of da[8] and the passenger's in bits 0–1,
				// each 0 to 3.
				temp = (da[8] & 0x30) >> 4;
				temp = temp & 0x03;
				setSeatHot(temp, 3, 0);// 驾驶通风
				temp = da[8] & 0x03;
				setSeatHot(temp, 3, 1);// 乘坐副通风
				showAirconView();
			}
		}
	}

	/**
	 * 0 shows LO and 0x1F or above shows HI. 0x1D, 0x1E and negative codes show nothing. In
	 * Celsius, codes from 1 are half-degrees above 16, so 0x05 gives 18.0 and 0x06 gives 18.5. In
	 * Fahrenheit the code plus 59 is shown, so 0x01 gives 60F.
	 */
	private void GolfAutoTemp(byte x, TextView mTextView, boolean flag) {
		int temp = x &0xff;
		if(temp == 0){
			mTextView.setText("LO");
		}else if(temp >= 0x1F){
			mTextView.setText("HI");
		}else if(temp >= 0x01 && temp <= 0x1C){
			if(flag == false)
            {
                temp--;
                int t = temp/2 + 16;
                if (temp % 2 == 1)
                    mTextView.setText( t + ".5" + mContext.getString(R.string.c));
                else
                    mTextView.setText( t + ".0" + mContext.getString(R.string.c));
            }else{
                temp += 59;
                mTextView.setText(temp + "F");
            }
		}else{
			mTextView.setText("");
		}
    }

	private void Raise_20PoChun_RS_3(byte[] da) {
		String[] lrTempAndWind = new String[3];//0:left temp; 1:right temp; 2:wind gear
		if (da.length >= 9 && da[1] == 0x20) {
			String str = ToolClass.bytesToHexString(da);
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
				setImageViewState(ac, da[3], 6);// ac

				setCircle(da[3], 4, 0, true);
				setImageViewState(auto, da[3], 3);
				setImageViewState(dual, da[3], 2);
				setImageViewState(houchufu, da[3], 1);

				int temp = da[4] & 0xff;
				byte flag = 0x00;
				// The mode code is turned into a bit mask for setWindDir, with bit 0 up, bit 1
				// line and bit 2 down. So 3 becomes 0x06, line plus down. An unknown code gives 0
				// and clears all three.
				switch (temp) {
					case 0x01:
						flag = 0x02;
						break;
					case 0x02:
						flag = 0x04;
						break;
					case 0x03:
						flag = 0x06;
						break;
					case 0x04:
						flag = 0x05;
						break;
					case 0x05:
						flag = 0x01;
						break;
				}

				setWindDir(wind_l_up, wind_r_up, flag, 0);
				setWindDir(wind_l_line, wind_r_line, flag, 1);
				setWindDir(wind_l_down, wind_r_down, flag, 2);

				temp = da[5] & 0xff;
				windSpeed(temp, 6);// 风速
				String strwind = String.valueOf(temp);
				lrTempAndWind[2] = strwind;
				
				lrTempAndWind[0] = Raise_20PoChun_RS_3_Temp(da[6], tempera_l);
				lrTempAndWind[1] = Raise_20PoChun_RS_3_Temp(da[7], tempera_r);
				// The receiver gets a three-entry array: left temperature, right temperature, fan
				// level as text.
				ToolClass.sendBroadcast(mContext, "canbus.aircon.lrTempAndWind", "lrTempAndWind", lrTempAndWind);
				
				showAirconView();
			}
		}
	}

	/**
	 * Values from 0x21 to 0x3F are half-degrees, so 0x24 gives 18.0 through the double. 0xFE is
	 * LOW, 0xFF is HIGH and 0x00 is "--". Any other value gives an empty string.
	 */
	private String Raise_20PoChun_RS_3_Temp(byte data, TextView mTextView) {
		int temp = data & 0xff;
		String s = "";
		if (temp == 0xFE) {
			s = "LOW";
		} else if (temp == 0xFF) {
			s = "HIGH";
		} else if (temp == 0x00) {
			s = "--";
		} else if (temp > 0x20 && temp < 0x40) {
			s = (temp * 0.5) + mContext.getString(R.string.c);
		}
		mTextView.setText(s);
		return s;
	}

	/**
	 * Frames must be at least 16 bytes with 0x31 at index 3. Power bit 6 of da[4] only swaps the
	 * on and off images, and the power view stays visible either way.
	 */
	private void Hiworld_DF_FG(byte[] da) {
		if (da.length >= 16 && da[3] == 0x31) {
			String str = ToolClass.bytesToHexString(da);
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
				if ((da[4] & 0x40) == 0x40) {// 电源开关
					on_off.setVisibility(ImageView.VISIBLE);
					on_off.setBackgroundResource(R.drawable.new_aircon_on);
				} else {
					on_off.setVisibility(ImageView.VISIBLE);
					on_off.setBackgroundResource(R.drawable.new_aircon_off);
				}
				setImageViewState(ac, da[5], 6);// ac
				setImageViewState(qianchufu, da[6], 4);// 前除霜
				setImageViewState(houchufu, da[6], 5);// 后除霜
				if ((da[5] & 0x10) == 0x10) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				} else {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				int temp = da[9] & 0x0F;
				windSpeed(temp, 8);// 风速
				if((da[4] & 0x10) == 0x10){
					aircon_rear.setVisibility(ImageView.VISIBLE);
				} else {
					aircon_rear.setVisibility(ImageView.INVISIBLE);
				}
				// The low nibble of da[8] selects the airflow pattern. Codes not listed leave the
				// wind views as they were.
				switch (da[8] & 0x0F) {
					case 0x00:
						setWindStateClose();
						break;
					case 0x03:
						setShowWindState(wind_l_down, wind_r_down);
						break;
					case 0x05:
						setHiteWindState(wind_l_up, wind_r_up);//下吹
						break;
					case 0x06:
						setShowWindState(wind_l_line, wind_r_line);
						break;
					case 0x0C:
						setHiteWindState(wind_l_line, wind_r_line);
						break;
					case 0x0D:
						setHiteWindState(wind_l_down, wind_r_down);
						break;
				}

				tempera_r.setText("");

				// 0xFF shows HI and 0xFE shows LO. Any other value is half-degrees, so 0x24 gives
				// 18.0 and 0x25 gives 18.5.
				temp = da[10] & 0xFF;
				if (temp == 0xff) {
					tempera_l.setText("HI");
				} else if (temp == 0xfe) {
					tempera_l.setText("LO");
				} else {
					int t = temp / 2;
					int p = temp % 2;
					if (p == 0) {
						tempera_l.setText(t + ".0" + mContext.getString(R.string.c));
					} else {
						tempera_l.setText(t + ".5" + mContext.getString(R.string.c));
					}
				}
				showAirconView();
			}
		}
	}

	/**
	 * 設置送風狀態
	 */
	private void setShowWindState(ImageView img0, ImageView img1) {
		// Only img0 and img1 are made visible and every other wind view is hidden.
		// setHiteWindState does the reverse.
		for (int i = 0; i < windStateImg.length; i++) {
			if (windStateImg[i] == img0) {
				img0.setVisibility(ImageView.VISIBLE);
			} else if (windStateImg[i] == img1) {
				img1.setVisibility(ImageView.VISIBLE);
			} else {
				windStateImg[i].setVisibility(ImageView.INVISIBLE);
			}
		}
	}

	/**
	 * 隱藏送風狀態。
	 */
	private void setHiteWindState(ImageView img0, ImageView img1) {
		for (int i = 0; i < windStateImg.length; i++) {
			if (windStateImg[i] == img0) {
				img0.setVisibility(ImageView.INVISIBLE);
			} else if (windStateImg[i] == img1) {
				img1.setVisibility(ImageView.INVISIBLE);
			} else {
				windStateImg[i].setVisibility(ImageView.VISIBLE);
			}
		}
	}

	private ImageView[] windStateImg = { wind_l_up, wind_l_line, wind_l_down,
			wind_r_up, wind_r_line, wind_r_down, };

	private void setWindStateClose() {
		for (int i = 0; i < windStateImg.length; i++) {
			windStateImg[i].setVisibility(ImageView.INVISIBLE);
		}
	}

	private void setWindStateFull() {
		for (int i = 0; i < windStateImg.length; i++) {
			windStateImg[i].setVisibility(ImageView.VISIBLE);
		}
	}

	private ImageView aircon_rear;

	/**
	 * The outside temperature is read from da[8] and broadcast before the last two bytes are
	 * cleared. In a 10-byte frame da[8] is one of those two bytes, so reading it first is what
	 * keeps the value.
	 */
	private void Raise_LiFan(byte[] da) {// 力帆-540
		if (da.length >= 10 && da[1] == 0x03) {
			// Bit 7 of da[8] is the sign and the low 7 bits are the magnitude.
			int out_temp = da[8];
			int out_flag = da[8] & 0x80;
			sendCanbusOuttemp_Raise_LiFan(out_temp, out_flag);
			// The last two bytes are zeroed so that they play no part in the change test below.
			// This rewrites the caller's array.
			da[da.length - 2] = 0x00;
			da[da.length - 1] = 0x00;
			String str = ToolClass.bytesToHexString(da);
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
				
				if ((da[3] & 0x80) == 0x80) {// 电源开关
					on_off.setVisibility(ImageView.VISIBLE);
					on_off.setBackgroundResource(R.drawable.new_aircon_on);
				} else {
					on_off.setVisibility(ImageView.VISIBLE);
					on_off.setBackgroundResource(R.drawable.new_aircon_off);
				}
				
				setImageViewState(ac, da[3], 6);// ac
				setImageViewState(houchufu, da[3], 4);// 后除霜
				setImageViewState(auto, da[3], 3);
				if ((da[3] & 0x20) == 0x20) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				} else {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				int temp = da[3] & 0x07;
				windSpeed(temp, 7);// 风速
				// Bit 7 of da[4] is masked off, so it never changes which airflow pattern is
				// chosen.
				switch (da[4] & 0x7F) {
					case 0x08:
						setHiteWindState(wind_l_line, wind_r_line);
						break;
					case 0x09:
						setWindStateFull();
						break;
					case 0x04:
						setHiteWindState(wind_l_up, wind_r_up);//下吹
						break;
					case 0x07:
						setShowWindState(wind_l_up, wind_r_up);
						break;
					case 0x01:
					case 0x05:
						setShowWindState(wind_l_line, wind_r_line);
						break;
					case 0x02:
						setShowWindState(wind_l_up, wind_r_up);
						break;
					case 0x06:
						setHiteWindState(wind_l_down, wind_r_down);
						break;

					case 0x03:
						setShowWindState(wind_l_down, wind_r_down);
						break;
				}

				// TEMP
				int flag = da[5] & 0x80;
				calcTemp_Raise_LiFan(tempera_l, da[5], flag);
				
				flag = da[6] & 0x80;
				calcTemp_Raise_LiFan(tempera_r, da[6], flag);

				temp = (da[7] & 0xF0) >> 4;// 主驾驶座加热
				driveTemp(drive_l_temp, temp, 3, drive_l_temp_img);
				
				temp = da[7] & 0x0F;// 副驾驶座加热
				driveTemp(drive_r_temp, temp, 3, drive_r_temp_img);
				
				// 0xFF means there is no outside reading, so the icon and the value are hidden.
				// Otherwise 0x85 shows -5 and 0x05 shows 5.
				if ((out_temp & 0xFF) == 0xFF) {
					image_outside.setVisibility(ImageView.INVISIBLE); // 不显示外温图标
					temp_outside.setText(""); // 不显示外温值
				} else {
					// out_flag为1时，外温为负值;为0时，外温为正值
					image_outside.setVisibility(ImageView.VISIBLE);
					out_temp = out_temp & 0x7f;
					if (out_flag == 0x80) {
						temp_outside.setText("-" + out_temp + mContext.getString(R.string.c));
					} else {
						temp_outside.setText(" " + out_temp + mContext.getString(R.string.c));
					}
				}
				showAirconView();
			}
		}
	}
	
	/**
	 * 加热显示
	 *
	 * @param mImageView    组件
	 * @param wind            加热档
	 * @param max            总档位
	 * @param imgId            图片数组
	 */
	private void driveTemp(ImageView mImageView, int wind, int max, int[] imgId) {
		// The level is clamped to max, so imgId needs at least max+1 entries. Level 0 hides the
		// view instead of picking an image.
		if (wind > max) {
			wind = max;
		}
		if (wind == 0) {
			mImageView.setVisibility(ImageView.INVISIBLE);
		} else {
			mImageView.setVisibility(ImageView.VISIBLE);
			mImageView.setBackgroundResource(imgId[wind]);
		}
	}
	
	//flag 为0时显示原始数值；否则按摄氏度显示
	private void calcTemp_Raise_LiFan(TextView mtTextView, byte da, int flag) {
		int temp = da & 0xff;
		if (flag == 0 ){
			temp = da & 0x7F;
			String s = String.valueOf(temp);
			mtTextView.setText(String.valueOf(s));
		}else if (temp == 0x80) {
			mtTextView.setText("LO");
		}else if (temp == 0x9D) {
			mtTextView.setText("HI");
		}else if (temp == 0xff) {
			mtTextView.setText(" ");
		}else {
			temp = da & 0x7F;
			int t = temp / 2 + 18;
			if (temp % 2 == 1) {
				String s = String.valueOf(t);
				mtTextView.setText(s + ".5" + mContext.getString(R.string.c));
			} else {
				String s = String.valueOf(t);
				mtTextView.setText(s + ".0" + mContext.getString(R.string.c));
			}
		}
	}

	private TextView temp_outside; // 外温值

	/**
	 * The broadcast carries only the low 7 bits, so the sign is not sent. Nothing is sent while
	 * the raw value equals the last one seen.
	 */
	private void sendCanbusOuttemp_Raise_LiFan(int temp, int flag) {
		if (temp != pre_outtemp) {
			pre_outtemp = temp;

			int i = temp & 0x7f;
			if (i != 0xFF) {
				if (flag == 0) {
					String s = " " + i;
				} else {
					String s = "-" + i;
				}
			}
			
			Intent mIntent = new Intent("action.canbus.send.outtemp");
			mIntent.putExtra("temp_val", i);
			mContext.sendBroadcast(mIntent);
		}
	}

	/**
	 * da[7] loses bit 7 before its bit 1 is read as the half-degree flag. The outside temperature
	 * at da[length-2] is taken before that byte is cleared for the change test.
	 */
	private void Xbs_Haval_H6(byte[] da, int mUser) {// 哈弗H5/H6
		if (da.length >= 10 && da[1] == 0x02) {
			da[7] &= 0x7F;
			int temp = da[da.length - 2];
			int flag = da[7] & 0x02;
			sendCanbusOuttemp_Xbs_H6(temp, flag);
			da[da.length - 2] = 0;
			da[da.length - 1] = 0;
			String str = ToolClass.bytesToHexString(da);
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
				setImageViewState(on_off, da[3], 7);// 电源开关
				setImageViewState(ac, da[3], 6);// ac
				if ((da[3] & 0x20) == 0x20) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				} else {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				tempera_l.setText("");
				tempera_r.setText("");

				setImageViewState(auto, da[3], 3);
				setImageViewState(dual, da[3], 2);
				setImageViewState(qianchufu, da[3], 1);// 前除霜
				setImageViewState(houchufu, da[3], 0);// 后除霜
				// 外温
				image_outside.setVisibility(ImageView.VISIBLE);
				if(flag == 0)
				{
					// The shown outside value is pre_outtemp, which sendCanbusOuttemp_Xbs_H6 has
					// just updated. Bit 1 of da[7] adds .5.
					temp_outside.setText(pre_outtemp + ".0" + mContext.getString(R.string.c));
				}else{
					temp_outside.setText(pre_outtemp + ".5" + mContext.getString(R.string.c));
				}

				// 通风

				setWindDir(wind_l_line, wind_r_line, da[4], 7);
				setWindDir(wind_l_up, wind_r_up, da[4], 6);
				setWindDir(wind_l_down, wind_r_down, da[4], 5);
				temp = da[4] & 0x0F;
				windSpeed(temp, 8);// 风速
				showAirconView();
			}
		}
	}

	private void calcTemp_Xbs_Haval_H6(TextView mtTextView, byte da,
			byte decimal) {
		int temp = da & 0xff;
		if (temp < 18) {
			mtTextView.setText("LO");
		} else if (temp > 31) {
			mtTextView.setText("HI");
		} else {
			if ((decimal & 0x02) == 0x02) {
				mtTextView.setText(temp + ".5" + mContext.getString(R.string.c));
			} else {
				mtTextView.setText(temp + ".0" + mContext.getString(R.string.c));
			}
		}
	}

	private TextView tempera_l;
	private TextView tempera_r;

	private void sendCanbusOuttemp_Xbs_H6(int temp, int flag) {
		if (temp != pre_outtemp) {
			pre_outtemp = temp;
			String s = temp + "";
			if(flag == 0)
				s += ".0";
			else s+= ".5";
			Intent mIntent = new Intent("action.canbus.send.outtemp");
			mIntent.putExtra("temp_val", temp);
			mContext.sendBroadcast(mIntent);
		}
	}

	private void Xinpu_Nissan_Teana(byte[] da) {// 尼桑 天籁
		if (da.length >= 8 && da[1] == 0x02) {
			String str = ToolClass.bytesToHexString(da);
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
				if ((da[6] & 0x08) == 0x08) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				} else if ((da[6] & 0x04) == 0x04) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				setImageViewState(houchufu, da[6], 6);
				setImageViewState(qianchufu, da[6], 5);
				setImageViewState(dual, da[6], 4);
				setImageViewState(auto, da[6], 1);
				setImageViewState(ac, da[6], 0);
				if ((da[5] & 0x07) == 0x01) {
					setShowWindState(wind_l_line, wind_r_line);// 前排吹脸
				} else if ((da[5] & 0x07) == 0x02) {
					setHiteWindState(wind_l_up, wind_r_up);
				} else if ((da[5] & 0x07) == 0x03) {
					setShowWindState(wind_l_down, wind_r_down);// 前排吹脚
				} else if ((da[5] & 0x07) == 0x04) {
					setHiteWindState(wind_l_line,wind_r_line);
				} else if ((da[5] & 0x07) == 0x05) {
					setShowWindState(wind_l_up, wind_r_up);
				} else {
					setWindStateClose();
				}
				int temp = da[5] & 0x38; // 通风
				temp = temp >> 3;
				windSpeed(temp, 7);// 风速

				calcTemp_Xinpu_Nissan_Teana(tempera_l, da[3]);
				calcTemp_Xinpu_Nissan_Teana(tempera_r, da[4]);
				showAirconView();
			}
		}
	}

	/**
	 * Odd codes are whole degrees and even codes are half degrees, so 1 gives 18.0, 2 gives 18.5
	 * and 29 gives 32.0. Values above 29 leave the text unchanged.
	 */
	private void calcTemp_Xinpu_Nissan_Teana(TextView mtTextView, byte da) {
		int temp = da & 0xff;
		if (temp == 0) {
			mtTextView.setText("");
		} else if (temp > 0 && temp <= 29) {
			int p = temp % 2;
			int t = temp / 2;
			if (p == 0) {
				t = t + 17;
				mtTextView.setText(t + ".5" + mContext.getString(R.string.c));
			} else {
				t = t + 18;
				mtTextView.setText(t + ".0" + mContext.getString(R.string.c));
			}
		} 
	}

	private void Xbs_HY(byte[] da) {// 现代悦达起亚K2
		if (da.length >= 9 && da[1] == 0x03) {
			da[4] &= 0xEF;
			int temp = da[da.length - 2];
			sendCanbusOuttemp(temp);
			da[da.length - 2] = 0;
			da[da.length - 1] = 0;
			String str = ToolClass.bytesToHexString(da);
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
				setImageViewState(ac, da[3], 6);// ac

				setImageViewState(auto, da[3], 5);
				setImageViewState(dual, da[3], 4);
				setWindDir(wind_l_down, wind_r_down, da[3], 2);
				setWindDir(wind_l_up, wind_r_up, da[3], 1);
				setWindDir(wind_l_line, wind_r_line, da[3], 0);

				temp = da[4] & 0x0F;
				windSpeed(temp, 8);// 风速
				// Bit 6 of da[4] selects Fahrenheit for both sides.
				int flag = da[4] & 0x40;
				calcTemp_Xbs_Hy(tempera_l, da[5], flag);
				calcTemp_Xbs_Hy(tempera_r, da[6], flag);

				showAirconView();
			}
		}

	}

	/**
	 * 0x20 or below is LO and 0x40 or above is HI. 0x21 and 0x22 show nothing. In Celsius 0x23
	 * gives 17.5. In Fahrenheit the code plus 28 is shown, so 0x23 gives 63.
	 */
	private void calcTemp_Xbs_Hy(TextView mtTextView, byte da, int flag) {
		int temp = da & 0xff;
		if (temp <= 0x20) {
			mtTextView.setText("LO");
		} else if (temp >= 0x40) {
			mtTextView.setText("HI");
		} else {
			if (flag == 0) {
				if (temp > 0x22 && temp < 0x40) {
					int t = temp / 2;
					if (temp % 2 == 1) {
						mtTextView.setText(t + ".5"
								+ mContext.getString(R.string.c));
					} else {
						mtTextView.setText(t + ".0"
								+ mContext.getString(R.string.c));
					}
				} else {
					mtTextView.setText("");
				}
			} else {
				if (temp > 0x22 && temp < 0x40) {
					int t = temp + 28;
					mtTextView.setText(t + mContext.getString(R.string.f));
				} else {
					mtTextView.setText("");
				}
			}
		}
	}

	/**
	 * Bit 4 of both da[4] and da[10] is cleared, and the last byte is zeroed, so that none of them
	 * affect the change test.
	 */
	private void Raise_RxAircon_Crosstour(byte[] da) {// 本田Crosstour
		if (da.length >= 12 && da[1] == 0x21) {
			da[4] = (byte) (da[4] & 0xEF);
			da[10] = (byte) (da[10] & 0xEF);
			da[da.length - 1] = 0x00;
			String str = ToolClass.bytesToHexString(da);
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
				setImageViewState(ac, da[3], 6);// 制冷
				if ((da[3] & 0x20) == 0x20) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				} else {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				setImageViewState(auto, da[3], 3);
				setImageViewState(dual, da[3], 2);
				setWindDir(wind_l_up, wind_r_up, da[4], 7);
				setWindDir(wind_l_line, wind_r_line, da[4], 6);
				setWindDir(wind_l_down, wind_r_down, da[4], 5);

				int temp = da[4] & 0x0F;
				windSpeed(temp, 7);// 风速

				int flag = da[7] & 0x01;
				
				calcTemp_Raise_Honda_Crosstour(tempera_l, da[5], flag);
				calcTemp_Raise_Honda_Crosstour(tempera_r, da[6], flag);

				setImageViewState(qianchufu, da[7], 7);// 前除霜
				setImageViewState(houchufu, da[7], 6);// 后除霜
				setImageViewState(air_AQS, da[7], 5);// AQS
				if ((da[7] & 0x08) == 0x08) {
					ac_max.setText("ACmax");// 制冷最大
				} else {
					ac_max.setText("");
				}

				showAirconView();
			}
		}
	}

	//flag 为0时为摄氏度显示；为1时为华氏度显示
	private void calcTemp_Raise_Honda_Crosstour(TextView mtTextView, byte da, int flag) {
		// 0 is LO and 0xFF is HI. In Celsius the value is half-degrees, so 0x2D gives 22.5. In
		// Fahrenheit the raw number is shown.
		int temp = da & 0xff;
		if (temp == 0) {
			mtTextView.setText("LO");
		} else if (temp == 0xff) {
			mtTextView.setText("HI");
		}else if(flag == 0){
			int t = temp / 2;
			int p = temp % 2;
			if(p == 0){
				mtTextView.setText(t + ".0" + mContext.getString(R.string.c));
			}else{
				mtTextView.setText(t + ".5 " + mContext.getString(R.string.c));
			}
		}else{
			mtTextView.setText("" + temp);
		}
	}
}
