package com.garviria.canbus;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

public class CanbusAircon {
	public static int out_temp = 0;
	private Context mContext;
	private ImageView houchufu, qianchufu, ac, dual, aircon_rear, circle, image_outside, on_off;
	private ImageView wind_l_up, wind_l_line, wind_l_down, wind_r_up, wind_r_line, wind_r_down, drive_l_temp, drive_r_temp;
	private ImageView auto, auto_max;
	private TextView temp_outside,tempera_l, tempera_r, ac_max;
	private String pre_strAircon;
	private int[] drive_l_temp_img = { R.drawable.new_aircon_left_jr0, R.drawable.new_aircon_left_jr1,
			R.drawable.new_aircon_left_jr2, R.drawable.new_aircon_left_jr3 };
	private int[] drive_r_temp_img = { R.drawable.new_aircon_right_jr0, R.drawable.new_aircon_right_jr1,
			R.drawable.new_aircon_right_jr2, R.drawable.new_aircon_right_jr3 };
	private int t;

	private void Raise_WSL_Mairui_ed(TextView mlTextView, TextView mrTextView, byte da) {
		int temp = da & 0xff;
		// 17 and 32 are the limits. Values from 18 to 31 are shown as they are, in degrees; others
		// leave the text unchanged.
		if (temp == 17) {
			mlTextView.setText("LO");
			mrTextView.setText("LO");
		} else if (temp == 32) {
			mlTextView.setText("HI");
			mrTextView.setText("HI");
		} else if (temp > 17 && temp <= 32) {
			t = temp + 6;
			mlTextView.setText(temp + mContext.getString(R.string.c));
			mrTextView.setText(temp + mContext.getString(R.string.c));
		}
	}

	private void Raise_Dongfeng_Scenery_s560_wd(TextView ltempera, byte da) {
		int temp = da & 0xff;
		// 128 and 156 are the limits; in between, steps are half a degree from 18, so 130 gives
		// 19.0.
		if (temp == 128) {
			ltempera.setText("LO");
		} else if (temp == 156) {
			ltempera.setText("HI");
		} else if (temp > 128 && temp < 156) {
			ltempera.setText((18 + ((temp - 128) * 0.5)) + mContext.getString(R.string.c));
		}
	}

	private void od_mercedes_benz_b200_air(byte[] da) {
		if (da[1] == 0x21) {
			String str=ToolClass.bytesToHexString(da);
			if(!str.equals(pre_strAircon)){
				pre_strAircon=str;
				setImageViewState(on_off, da[3], 7);// power
				setImageViewState(ac, da[3], 6);// A/C
				// Bit 5 of byte 3 set means inside circulation.
				if((da[3] & 0x20)==0x20){
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				}else{
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				setImageViewState(auto, da[3], 4);
				setImageViewState(houchufu, da[3], 3);
				setImageViewState(dual, da[3], 2);
				setImageViewState(aircon_rear, da[3], 1);// REAR A/C
				setImageViewState(qianchufu, da[3], 0);

				setWindDir(wind_l_up, wind_r_up, da[4], 7);
				setWindDir(wind_l_line, wind_r_line, da[4], 6);
				setWindDir(wind_l_down, wind_r_down, da[4], 5);
				// 风速
				int temp = da[4] & 0x0f;
				windSpeed(temp , 9);
				// 主驾驶温度
				od_mercedes_benz_b200_temp(tempera_l, da[5]);
				// 副驾驶
				od_mercedes_benz_b200_temp(tempera_r, da[6]);
				// Bit 7 of byte 7 shows the fixed REST label; otherwise it stays hidden.
				temp = (da[7] & 0x80) >> 7;
				temp_outside.setText("REST");
				temp_outside.setVisibility(View.INVISIBLE);
				if (temp == 1) {
					temp_outside.setVisibility(View.VISIBLE);
				}
				showAirconView();
			}
		}
	}

	private void od_mercedes_benz_b200_temp(TextView mtTextView, byte da) {
		int temp = da & 0xff;
		// 0 and 255 are the limits; anything else is halved with one decimal, so 45 gives 22.5.
		if (temp == 0) {
			mtTextView.setText(" Lo ");
		} else if (temp == 255) {
			mtTextView.setText(" Hi ");
		} else {
			mtTextView.setText(String.format("%.1f", (float)temp / 2f)+mContext.getString(R.string.c));
		}
	}

	private void OD_Mercedes_BenzS_mart(byte[] da) {
		if (da[1] == 0x21) {
			out_temp=da[6]&0xff;
			// The outside temperature is read into out_temp before byte 6 is zeroed, so a change
			// in it alone does not count as a new frame, and the displayed value only refreshes
			// when some other byte changes. This also writes into the caller's array.
			da[6]=0x00;
			// The last byte is cleared before hashing so it takes no part in the change check.
			da[da.length-1]=0x00;
			String str=ToolClass.bytesToHexString(da);
			// The hex string of the masked frame is compared with the last one drawn; an identical
			// frame redraws nothing.
			if(!str.equals(pre_strAircon)){
				pre_strAircon=str;
				setImageViewState(on_off, da[3], 7);// power
				setImageViewState(ac, da[3], 6);// A/C
				if((da[3] & 0x20)==0x20){
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				}else{
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				setImageViewState(auto, da[3], 4);// auto
				setImageViewState(aircon_rear, da[3], 3);// rear
				setImageViewState(auto_max, da[3], 1);// auto max
				
				int temp = da[4] & 0x0f;
				windSpeed(temp ,7);
				OD_Mercedes_BenzS_mart_Temp(tempera_l, da[5]);
				// Both sides show byte 5.
				OD_Mercedes_BenzS_mart_Temp(tempera_r, da[5]);
				setWindDir(wind_l_up, wind_r_up, da[4], 7);
				setWindDir(wind_l_line, wind_r_line, da[4], 6);
				setWindDir(wind_l_down, wind_r_down, da[4], 5);
				temp_outside.setVisibility(View.VISIBLE);
				image_outside.setVisibility(View.VISIBLE);
				temp = da[7] & 0x0f;
				// out_temp is offset by 40, so 65 gives 25.
				int outsideTemp = out_temp -40;
				if(outsideTemp==15){
					temp_outside.setText(outsideTemp+ mContext.getString(R.string.c));
				}else{
					temp_outside.setText(outsideTemp+ mContext.getString(R.string.f));
				}
				showAirconView();
			}
		}
	}

	private void OD_Mercedes_BenzS_mart_Temp(TextView mtTextView, byte da) {
		int temp = da & 0xff;
		// 0 and 31 are the limits; other values are halved by integer division, so 45 gives 22.
		if (temp == 0) {
			mtTextView.setText(" Lo ");
		} else if (temp == 31) {
			mtTextView.setText(" Hi ");
		} else {
			mtTextView.setText((temp / 2) + mContext.getString(R.string.c));			
		}
	}

	private void HCY_BYD_SY_low(byte[] da) {
		if (da.length > 11) {
			if ((da[1] & 0xff) == 0x28) {
				// The last byte and byte 8 are cleared so they cannot trigger a redraw on their
				// own. The length check above keeps index 8 in range.
				da[da.length-1]=0;
				da[8]=0;
				String str=ToolClass.bytesToHexString(da);
				if(!str.equals(pre_strAircon)){
					pre_strAircon=str;
					setImageViewState(on_off, da[3], 7);// power
					setImageViewState(ac, da[3], 6);// A/C
					setImageViewState(auto, da[3], 3);// AUTO

					if((da[3] & 0x20)==0x20){
						circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
					}else{
						circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
					}
					setImageViewState(houchufu, da[3], 0);
					setImageViewState(qianchufu, da[3], 1);
					setImageViewState(dual, da[3], 2);
					setWindDir(wind_l_up , wind_r_up , da[4] , 7);
					setWindDir(wind_l_line , wind_r_line , da[4] ,6);
					setWindDir(wind_l_down , wind_r_down , da[4] , 5);
					// 风速
					int temp = da[4] & 0x0f;
					windSpeed(temp , 7);
					HCY_BYD_surui_Temp(tempera_l, da[5]);
					HCY_BYD_surui_Temp(tempera_r, da[6]);
					showAirconView();
				}
			}
		}
	}

	private void HCY_BYD_surui_Temp(TextView mtTextView, byte da) {
		int temp = da & 0xff;
		// 0 and 31 are the limits; 1 to 29 step by half a degree from 17.5, so 10 gives 22.5. 30
		// and values above 31 leave the text unchanged.
		if (temp == 0) {
			mtTextView.setText("LO");
		} else if (temp == 31) {
			mtTextView.setText("HI");
		} else if (temp >= 1 && temp <= 29) {
			mtTextView.setText((17.5 + (temp * 0.5)) + mContext.getString(R.string.c));
		}
	}

	private void OD_DN_DX7(byte[] da) {
		if (da.length > 8 ) {
			if ((da[1] & 0xff) == 0x28) {
				// Same masking as the other 0x28 layouts. A length over 8 keeps index 8 valid.
				da[da.length-1]=0;
				da[8]=0;
				String str=ToolClass.bytesToHexString(da);
				if(!str.equals(pre_strAircon)){
					pre_strAircon=str;
					setImageViewState(dual, da[3], 6);
					setImageViewState(auto_max, da[3], 5);// auto max
					// Bit 4 drives both the auto and A/C icons.
					setImageViewState(auto, da[3], 4);// auto
					setImageViewState(ac, da[3], 4);

					// In this layout bit 2 of byte 3 selects inside circulation.
					if((da[3] & 0x04)==0x04){
						circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
					}else{
						circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
					}

					setImageViewState(houchufu, da[3], 0);
					setImageViewState(qianchufu, da[3], 1);
					// Byte 5 is an airflow mode number, 0 to 3, not a bit field; any other value
					// hides all six arrows.
					int temp = da[5] & 0xff;
					if (temp == 0) {
						wind_l_up.setVisibility(View.INVISIBLE);
						wind_r_up.setVisibility(View.INVISIBLE);
						wind_l_down.setVisibility(View.INVISIBLE);
						wind_r_down.setVisibility(View.INVISIBLE);
						wind_l_line.setVisibility(View.VISIBLE);
						wind_r_line.setVisibility(View.VISIBLE);
					} else if (temp == 1) {
						wind_l_up.setVisibility(View.INVISIBLE);
						wind_r_up.setVisibility(View.INVISIBLE);
						wind_l_down.setVisibility(View.VISIBLE);
						wind_r_down.setVisibility(View.VISIBLE);
						wind_l_line.setVisibility(View.VISIBLE);
						wind_r_line.setVisibility(View.VISIBLE);
					} else if (temp == 2) {
						wind_l_up.setVisibility(View.INVISIBLE);
						wind_r_up.setVisibility(View.INVISIBLE);
						wind_l_down.setVisibility(View.VISIBLE);
						wind_r_down.setVisibility(View.VISIBLE);
						wind_l_line.setVisibility(View.INVISIBLE);
						wind_r_line.setVisibility(View.INVISIBLE);
					} else if (temp == 3) {
						wind_l_up.setVisibility(View.VISIBLE);
						wind_r_up.setVisibility(View.VISIBLE);
						wind_l_down.setVisibility(View.VISIBLE);
						wind_r_down.setVisibility(View.VISIBLE);
						wind_l_line.setVisibility(View.INVISIBLE);
						wind_r_line.setVisibility(View.INVISIBLE);
					} else {
						wind_l_up.setVisibility(View.INVISIBLE);
						wind_r_up.setVisibility(View.INVISIBLE);
						wind_l_down.setVisibility(View.INVISIBLE);
						wind_r_down.setVisibility(View.INVISIBLE);
						wind_l_line.setVisibility(View.INVISIBLE);
						wind_r_line.setVisibility(View.INVISIBLE);
					}
					// 风速
					temp = da[4] & 0x0f;
					windSpeed(temp , 7);
					HCY_BYD_surui_Temp(tempera_l, da[6]);
					HCY_BYD_surui_Temp(tempera_r, da[7]);
					showAirconView();
				}
			}
		}
	}

	private void HCY_BYD_S_Y(byte[] da) {
		if (da.length >= 16) {
			if (da[1] == 2) {
				// Bytes 8 to 14 and the last byte are left out of the change check, which needs at
				// least 16 bytes.
				da[8]=0;
				da[9]=0;
				da[10]=0;
				da[11]=0;
				da[12]=0;
				da[13]=0;
				da[14]=0;
				da[da.length-1]=0;
				
				String str=ToolClass.bytesToHexString(da);
				if(!str.equals(pre_strAircon)){
					pre_strAircon=str;
					setImageViewState(on_off, da[3], 7);// power
					setImageViewState(ac, da[3], 6);// AC
					setImageViewState(auto, da[3], 4);// auto
					setImageViewState(dual, da[3], 0);
					// Bits 3 and 2 form the circulation field; only the value 1 means inside air.
					int strData = (da[3] & 0x0C)>>2;
					if(strData==1){
						circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
					}else{
						circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
					}
					setImageViewState(houchufu, da[3], 1);
					setImageViewState(qianchufu, da[4], 5);
					
					// This layout uses five bits for fan speed, the others four.
					int temp = da[4] & 0x1f;
					windSpeed(temp, 7);
					
					setImageViewState(wind_l_up, da[5], 6);
					setImageViewState(wind_r_up, da[5], 6);
					setImageViewState(wind_l_down, da[5], 5);
					setImageViewState(wind_r_down, da[5], 5);
					setImageViewState(wind_l_line, da[5], 4);
					setImageViewState(wind_r_line, da[5], 4);
					
					// Bit 3 of byte 5 picks the unit, 0 for Celsius and 1 for Fahrenheit.
					temp=(da[5]&0x08)>>3;
					// In dual mode each side has its own byte; otherwise both sides show byte 6.
					if ((da[3] & 0x01) == 0x01) {
						hcy_byd_s6_Temp(tempera_l, da[6], temp);
						hcy_byd_s6_Temp(tempera_r, da[7], temp);
					} else {
						hcy_byd_s6_Temp(tempera_l, da[6], temp);
						hcy_byd_s6_Temp(tempera_r, da[6], temp);
					}
					showAirconView();
				}
			}
		}
	}

	private void HCY_BYD_S6(byte[] value) {
		if (value.length < 10) {
			return;
		}
		if (value[2] != 0x01) {
			return;
		}
		// Only the first 8 bytes form the change key. The outside temperature in value[8] is not
		// in the key, and because an unchanged key returns early, it is only redrawn when one of
		// those bytes changes.
		byte[] da = new byte[8];
		for (int i = 0; i < 8; i++) {
			da[i] = value[i];
		}
		String str = ToolClass.bytesToHexString(da);
		if (str.equals(pre_strAircon)) {
			return;
		}
		pre_strAircon = str;
		// Bit 4 of byte 7 chooses between the full layout and the reduced one, which hides most
		// icons and keeps only rear defrost and circulation.
		int temp = (da[7] & 0x10) >> 4;
		if (temp == 1) {
			temp = da[5] & 0x0f;
			windSpeed(temp, 7);
			
			setImageViewState(ac, da[6], 0);
			int strData = (da[6] & 0x02)>>1;
			// Here bit 1 set means outside air, the reverse of the other layouts that test a bit
			// for inside air.
			if (strData == 1) {
				circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			}else{
				circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			}
			
			setImageViewState(houchufu, da[6], 2);
			setImageViewState(qianchufu, da[6], 3);
			setImageViewState(wind_l_line, da[6], 4);
			setImageViewState(wind_r_line, da[6], 4);
			setImageViewState(wind_l_down, da[6], 5);
			setImageViewState(wind_r_down, da[6], 5);
			setImageViewState(wind_l_up, da[6], 6);
			setImageViewState(wind_r_up, da[6], 6);
			setImageViewState(auto, da[7], 7);
			setImageViewState(dual,da[7],6);
			// 驾驶室温度
			hcy_byd_s6_Temp(tempera_l, da[3], 0);
			hcy_byd_s6_Temp(tempera_r, da[4], 0);
		}else{
			auto.setVisibility(View.INVISIBLE);//自动气候
			ac.setVisibility(View.INVISIBLE);//AC
			qianchufu.setVisibility(View.INVISIBLE);
			wind_l_line.setVisibility(View.INVISIBLE);
			wind_r_line.setVisibility(View.INVISIBLE);
			wind_l_down.setVisibility(View.INVISIBLE);
			wind_r_down.setVisibility(View.INVISIBLE);
			wind_l_up.setVisibility(View.INVISIBLE);
			wind_r_up.setVisibility(View.INVISIBLE);
			dual.setVisibility(View.INVISIBLE);//双区
			setImageViewState(houchufu, da[6], 2);
			int strc = (da[6] & 0x02)>>1;
			if (strc == 1) {
				circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			}else{
				circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			}
		}
		// 车外温度
		temp = (int) value[8] & 0xff;
		image_outside.setVisibility(View.VISIBLE);
		// 128 is zero and 127 is minus one. 255 shows only the unit. Otherwise the value is offset
		// by 128, so 150 gives 22.
		if (temp == 128) {
			temp_outside.setText(0 + mContext.getString(R.string.c));
		} else if (temp == 127) {
			temp_outside.setText(-1 + mContext.getString(R.string.c));
		} else if (temp == 255) {
			temp_outside.setText(" " + mContext.getString(R.string.c));
		} else {
			temp = temp - 128;
			temp_outside.setText(temp + mContext.getString(R.string.c));
		}
		showAirconView();
	}

	private void hcy_byd_s6_Temp(TextView mtTextView, byte da, int type) {
		int temp = da & 0xff;
		if (type == 0) {
			if (temp == 0) {
				mtTextView.setText(" Lo ");
			} else if (temp == 255) {
				mtTextView.setText(" Hi ");
			} else if (temp >= 18 && temp <= 32) {
				mtTextView.setText(temp + mContext.getString(R.string.c));
			}
		} else {
			if (temp == 0) {
				mtTextView.setText(" Lo ");
			} else if (temp == 255) {
				mtTextView.setText(" Hi ");
			} else if (temp >= 18 && temp <= 32) {
				mtTextView.setText(temp + mContext.getString(R.string.f));
			}
		}
	}

	private void HCY_BYD_E6(byte[] da) {
		if (da[1] == 2) {
			if (da.length >= 9) {
				// Bytes 7 and 8 and the last byte are excluded from the change check.
				da[7]=0;
				da[8]=0;
				da[da.length-1]=0;
				
				String str = ToolClass.bytesToHexString(da);
				if(!str.equals(pre_strAircon)){
					pre_strAircon=str;
					setImageViewState(on_off, da[3], 7);//power					
					setImageViewState(ac, da[3], 6);// AC
					setImageViewState(auto, da[3], 4);// auto

					if((da[3] & 0x04)==0x04){
						circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
					}else{
						circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
					}

					setImageViewState(houchufu, da[3], 1);
					setImageViewState(qianchufu, da[4], 5);
					
					int temp = da[4] & 0x0f;
					windSpeed(temp, 7);
					// In this layout the arrows sit on bits 6, 4 and 5, not 7, 6 and 5.
					setWindDir(wind_l_up, wind_r_up, da[4], 6);
					setWindDir(wind_l_line, wind_r_line, da[4], 4);
					setWindDir(wind_l_down, wind_r_down, da[4], 5);
					// 驾驶室温度
					HCY_BYD_E6_tmp(tempera_l, tempera_r, da);
					showAirconView();
				}
			}
		}
	}

	private void HCY_BYD_E6_tmp(TextView ltempera, TextView rtempera, byte[] da) {
		int temp = da[6] & 0xff;
		if (temp == 0) {
			ltempera.setText("LO");
			rtempera.setText("LO");
		} else if (temp == 255) {
			ltempera.setText("HI");
			rtempera.setText("HI");
		}else{
			// Bit 3 of byte 5 selects Fahrenheit for both sides.
			if((da[5] & 0x08)==0x08){
				ltempera.setText(temp + mContext.getString(R.string.f));
				rtempera.setText(temp + mContext.getString(R.string.f));
			}else{
				ltempera.setText(temp + mContext.getString(R.string.c));
				rtempera.setText(temp + mContext.getString(R.string.c));
			}
		}
	}

	private void Xbs_Passat(byte[] da) {
		// This layout has no change check, so every frame redraws all views.
		if (da[1] == 2) {
			setImageViewState(on_off, da[3], 7);//power
			setImageViewState(ac, da[3], 6);// AC
			
			// Only 0x40 and 0x80 change the circulation image; any other value keeps the last one.
			int strData = da[7] & 0xc0;
			if(strData==0x40){
				circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			}else if(strData==0x80){
				circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			}
			
			setImageViewState(auto, da[3], 4);// auto
			setImageViewState(dual, da[3], 2);
			int temp = da[4] & 0x0f;
			windSpeed(temp , 7);
			setImageViewState(qianchufu, da[3], 1);
			setImageViewState(houchufu, da[3], 0);
			setWindDir(wind_l_up, wind_r_up, da[4], 7);
			setWindDir(wind_l_line, wind_r_line, da[4], 6);
			setWindDir(wind_l_down, wind_r_down, da[4], 5);
			
			Xbs_Passat_wd(tempera_l, da[5], 0);
			Xbs_Passat_wd(tempera_r, da[6], 0);
			
			// Both seat icons are made visible first so a level from 1 to 3 shows even after an
			// earlier 0 hid them.
			drive_l_temp.setVisibility(View.VISIBLE);
			drive_r_temp.setVisibility(View.VISIBLE);
			// Bits 5 and 4 give the left seat level: 16, 32 and 48 map to images 1 to 3, and 0
			// hides the icon.
			if ((da[7] & 0x30) == 0) {
				drive_l_temp.setVisibility(View.INVISIBLE);
			} else if ((da[7] & 0x30) == 16) {
				drive_l_temp.setBackgroundResource(drive_l_temp_img[1]);
			} else if ((da[7] & 0x30) == 32) {
				drive_l_temp.setBackgroundResource(drive_l_temp_img[2]);
			} else if ((da[7] & 0x30) == 48) {
				drive_l_temp.setBackgroundResource(drive_l_temp_img[3]);
			}
			
			// Bits 1 and 0 give the right seat level the same way.
			if ((da[7] & 0x03) == 0) {
				drive_r_temp.setVisibility(View.INVISIBLE);
			} else if ((da[7] & 0x03) == 1) {
				drive_r_temp.setBackgroundResource(drive_r_temp_img[1]);
			} else if ((da[7] & 0x03) == 2) {
				drive_r_temp.setBackgroundResource(drive_r_temp_img[2]);
			} else if ((da[7] & 0x03) == 3) {
				drive_r_temp.setBackgroundResource(drive_r_temp_img[3]);
			}
			
			setImageViewState(aircon_rear, da[7], 3);// rear
			setTextViewState(ac_max, "ACmax", "", da[7], 2);
			showAirconView();
		}
	}

	private void Xbs_Passat_wd(TextView mtTextView, byte da, int type) {
		int temp = da & 0xff;
		if (temp == 127) {
			mtTextView.setText("HI");
		} else if (temp == 0) {
			mtTextView.setText("LO");
		} else if (type == 0) {
			// Half-degree steps: 45 gives 22 plus a remainder of 1, shown as 22.5. 127 and 0 are
			// the limits.
			t = temp / 2;
			int p = temp % 2;
			if (p == 0) {
				mtTextView.setText(t + ".0" + mContext.getString(R.string.c));
			} else {
				mtTextView.setText(t + ".5 " + mContext.getString(R.string.c));
			}
		}
	}
}
