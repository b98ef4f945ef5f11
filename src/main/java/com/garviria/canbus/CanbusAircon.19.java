package com.garviria.canbus;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.ford.HiworldFocusMain;
import com.garviria.canbus.tool.ToolClass;

//空调处理
public class CanbusAircon {
	/**
	 * Context used to look up the degree-unit strings appended to every temperature.
	 */
	private Context mContext;
	/**
	 * Hex form of the last frame drawn. A frame that matches it is skipped, so the views are only
	 * redrawn when something shown has changed.
	 */
	private String pre_strAircon="";

	private ImageView qianchufu;
	private ImageView houchufu;
	private ImageView dual;
	private ImageView auto;
	private ImageView on_off;
	private ImageView circle;
	private ImageView ac;

	private TextView wind_strong;
	private int t;

	private ImageView wind_l_auto;
	private ImageView wind_r_auto;
	private ImageView wind_l_up;
	private ImageView wind_l_line;
	private ImageView wind_l_down;
	private ImageView wind_r_up;
	private ImageView wind_r_line;
	private ImageView wind_r_down;

	public static int out_temp=0;
	private TextView temp_outside;

	private ImageView image_outside;

	private int pre_outtemp;

	private TextView ac_max;
	private TextView new_aircon_wind_eco;

	private TextView tempera_l;

	private TextView tempera_r;

	// flag: true = step display (1..14), false = half-degree values starting at 36 (18.0)
	private void Raise_ht_x70_temp(int da, TextView temp_driver, boolean flag) {
		if (temp_driver != null) {
			if (flag) {
				if (da == 1) {
					temp_driver.setText("Lo");
				} else if (da > 1 && da < 15) {
					temp_driver.setText("" + da);
				} else {
					temp_driver.setText("HI");
				}
			} else if (da == 36) {
				temp_driver.setText("Lo");
			} else if (da > 36 && da < 64) {
				int steps = da - 36;
				int left = steps / 2;
				int right = steps % 2;
				if (right == 1) {
					temp_driver.setText((left + 18) + ".5" + mContext.getString(R.string.c));
				} else {
					temp_driver.setText((left + 18) + ".0" + mContext.getString(R.string.c));
				}
			} else {
				temp_driver.setText("HI");
			}
		}
	}

	private void Xinpu_sr7(byte[] canbusdata) {
		if (canbusdata.length >= 10) {

			if (canbusdata[1] == 33) {
				// This local value hides the static out_temp field, so the field is never written
				// here.
				int out_temp = canbusdata[7]&0xff;
				String str = ToolClass.bytesToHexString(canbusdata);

				// The last byte is cleared before the compare, so a change in that byte alone does
				// not count as a new frame. This also changes the caller's array.
				canbusdata[canbusdata.length-1]=0;
				str=ToolClass.bytesToHexString(canbusdata);
				if (!str.equals(pre_strAircon)) {
					pre_strAircon = str;
					setImageView_ONOFF(on_off, canbusdata[3],  7);
					setImageViewState(ac, canbusdata[3],  6);
					int temp = canbusdata[3] & 0x20;
					if (temp == 0x20) {
						circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
					} else {
						circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
					}
					temp = canbusdata[3] & 0x08;
					if (temp == 8) {
						ac_max.setText("MAX");
					} else {
						ac_max.setText(" ");
					}
					setImageViewState(houchufu, canbusdata[3],  4);
					
					int wind_speed = canbusdata[5] & 0xff;
					if (wind_speed == 2) {
						setImageViewState(auto, canbusdata[3],  4);
						image_outside.setVisibility(View.VISIBLE);
						// Bit 7 of byte 7 picks the sign. When it is clear, a "-" is put in front
						// of the value.
						temp = canbusdata[7] & 0x80;
						if (temp == 0x80) {
							temp_outside.setText("" + out_temp);
						} else {
							temp_outside.setText("-" + out_temp);
						}
					} else {
						image_outside.setVisibility(View.INVISIBLE);
						temp_outside.setText("");
					}
					setWindDir(wind_l_up, wind_r_up, canbusdata[4],5);
					setWindDir(wind_l_line, wind_r_line, canbusdata[4],7);
					setWindDir(wind_l_down, wind_r_down, canbusdata[4],6);
					
					setImageViewState(qianchufu, canbusdata[4],  5);
					int per = (canbusdata[4]) & 0x0f;
					windSpeed(per,7);

					wind_speed = canbusdata[5] & 0xff;
					// Wind-speed codes 0 and 1 show the temperature from byte 6 instead of seat
					// heat. Byte 6 values 1 to 15 show as value+17, so 3 shows "20.0".
					if (wind_speed != 0 && wind_speed != 1) {
						// Byte 8 holds two 2-bit seat-heat levels: bits 3-2 go to index 1 and bits
						// 1-0 to index 0.
						per = (canbusdata[8]) & 0xC;
						per = (per >> 2);
						setSeatHot(per, 3, 1);
						per = (canbusdata[8]) & 0x3;
						setSeatHot(per, 3, 0);
					} else if((canbusdata[6] > 0) && (canbusdata[6] <= 0xF)){
						          int temp_drver = canbusdata[6] & 0xff;
							      tempera_l.setText(( temp_drver+17)+".0"+mContext.getString(R.string.c));
							      tempera_r.setText(( temp_drver+17)+".0"+mContext.getString(R.string.c));
					}else{
						tempera_l.setText("");
						tempera_r.setText("");
					}
					showAirconView();
				}
			}
		}
	}
	
	

	/**
	 * Half-degree scale with an offset of 40. Inputs outside 0..255 are treated as 0, which shows
	 * "-40.0". Odd values at or below 0x50 use offset 39, so 0x4F (79) shows "0.5", and 0x51 (81)
	 * also shows "0.5".
	 */
	private void Hiworld_Aeolus_AX7_OutTemp(TextView temp_view, int temp) {
		if (temp > 0xff || temp < 0x0) {
			temp = 0;
		}
		int left = (temp / 2) ;
		int right = (temp % 2) ;
		if (right == 0) {
			String str = String.valueOf(left-40);
			temp_view.setText(str + ".0" + mContext.getString(R.string.c));
		} else {
			String str=null;
			if(temp>0x50){
				str = String.valueOf(left-40);}else{
					  str = String.valueOf(left-39);}
			temp_view.setText(str + ".5" + mContext.getString(R.string.c));
		}
	}

	
	/**
	 * 0xFE shows "LO" and 0xFF shows "HI". Any other value is shown as the raw number followed by
	 * a space, with no unit.
	 */
	private void Hiworld_Accord_Temp(TextView temp_view, byte da) {
		int temp = da & 0xff;
		if (temp == 0xfe) {
			temp_view.setText("LO");
		} else if (temp == 0xff) {
			temp_view.setText("HI");
		} else {
			temp_view.setText((temp + " "));
			
		}
	}

	
	/**
	 * Only 0x24..0x40 is decoded, in half degrees: 0x25 (37) shows "18.5". Any other value leaves
	 * the previous text in place.
	 */
	private void Hiworld_Aeolus_AX7_Temp(TextView temp_view, byte da) {
		int temp = da & 0xff;
		if (temp == 0xff) {
			temp_view.setText("HI");
		} else if (temp == 0xfe) {
			temp_view.setText("LO");
		} else if ((temp >= 0x24) && (temp <= 0x40)) {
			int left = (temp % 2);
			int right = (temp / 2);
			if (left == 1) {
				temp_view.setText(right + ".5" + mContext.getString(R.string.c));
			} else {
				temp_view.setText(right + ".0" + mContext.getString(R.string.c));
			}
		}
	}

	/**
	 * 0 sets the left side to auto, 1 the right side, and 2 both sides. Any other value only hides
	 * the two auto icons and leaves the arrows alone.
	 */
	private void setWindAuto(int per) {
		switch (per) {
		case 0:
			wind_l_up.setVisibility(View.INVISIBLE);
			wind_l_line.setVisibility(View.INVISIBLE);
			wind_l_down.setVisibility(View.INVISIBLE);
			wind_l_auto.setVisibility(View.VISIBLE);
			break;
		case 1:
			wind_r_up.setVisibility(View.INVISIBLE);
			wind_r_line.setVisibility(View.INVISIBLE);
			wind_r_down.setVisibility(View.INVISIBLE);
			wind_r_auto.setVisibility(View.VISIBLE);
			break;
		case 2:
			wind_r_up.setVisibility(View.INVISIBLE);
			wind_r_line.setVisibility(View.INVISIBLE);
			wind_r_down.setVisibility(View.INVISIBLE);
			wind_r_auto.setVisibility(View.VISIBLE);
			wind_l_up.setVisibility(View.INVISIBLE);
			wind_l_line.setVisibility(View.INVISIBLE);
			wind_l_down.setVisibility(View.INVISIBLE);
			wind_l_auto.setVisibility(View.VISIBLE);
			break;
		default:
			wind_l_auto.setVisibility(View.INVISIBLE);
			wind_r_auto.setVisibility(View.INVISIBLE);
			break;
		}
	}

	private void Hiworld_Aeolus_AX7(byte[] canbusdata) {
		if (canbusdata.length >= 16) {
			if (canbusdata[3] == 0x31) {
				// The outside temperature is saved before byte 15 is cleared. It is cleared so
				// that outside-temperature changes alone do not count as a new frame. This order
				// must be kept.
				pre_outtemp = canbusdata[15]&0xff;
				canbusdata[15] = 0;
				canbusdata[canbusdata.length-1]=0;
				String str =ToolClass.bytesToHexString(canbusdata);
				if (!str.equals(pre_strAircon)) {
					pre_strAircon = str;
					setImageViewState(on_off, canbusdata[4],  6);
					setImageViewState(ac, canbusdata[5],  6);
					setCircle(canbusdata[5], 4, 0, true);
					// The auto icon is only updated for this one user id.
					if(CanbusService.mCanbusUser==3014003){
						setImageViewState(auto, canbusdata[4],  3);
					}
					setImageViewState(houchufu, canbusdata[6],  5);
					setImageViewState(qianchufu, canbusdata[6],  4);
					int per = canbusdata[8] & 0x0f;
					// Direction codes not listed here leave the arrows as they were.
					switch(per){
					case 0:setWindStateClose();
					break;
					case 3:setShowWindState(wind_l_down, wind_r_down);
					break;
					case 5:setHiteWindState(wind_l_up, wind_r_up);
					break;
					case 6:setShowWindState(wind_l_line, wind_r_line);
					break;
					case 12:setHiteWindState(wind_l_line, wind_r_line);
					break;
					}
					per = canbusdata[9] & 0x0f;
					windSpeed(per,8);
					Hiworld_Aeolus_AX7_Temp(tempera_l, canbusdata[10]);
					// Both sides show byte 10. Byte 11 is not read here.
					Hiworld_Aeolus_AX7_Temp(tempera_r, canbusdata[10]);
					temp_outside.setVisibility(View.VISIBLE);
					image_outside.setVisibility(View.VISIBLE);
					Hiworld_Aeolus_AX7_OutTemp(temp_outside, pre_outtemp);
					showAirconView();
				}

			}

		}
	}
	

	private void Hiworld_Refine_S5(byte[] canbusdata) {
		// Direction modes are packed into bits read at positions 2, 1 and 0 by the calls below.
		// Any unlisted code leaves 0.
		byte pre_wind_dir = 0;
		if (canbusdata.length >= 16) {
			if (canbusdata[3] == 0x31) {
				
				pre_outtemp = canbusdata[15]&0xff;
				canbusdata[15] = 0;
				canbusdata[canbusdata.length-1]=0;
				String str = ToolClass.bytesToHexString(canbusdata);
				if (!str.equals(pre_strAircon)) {
					pre_strAircon = str;
					setImageViewState(on_off, canbusdata[4],  6);
					setImageViewState(ac, canbusdata[4],  0);

					setImageViewState(dual, canbusdata[4],  2);

					setImageViewState(auto, canbusdata[5],  3);
					setCircle(canbusdata[5], 4, 1, true);	

					setImageViewState(houchufu, canbusdata[6],  5);
					setImageViewState(qianchufu, canbusdata[6],  4);
					// Byte 6 bits 3-2 go to seat index 1 and bits 1-0 to seat index 0.
					int per = canbusdata[6] & 0xc;
					per = (per >> 2);
					setSeatHot(per, 3, 1);

					per = canbusdata[6] & 0x3;
					setSeatHot(per, 3, 0);
					int wind_direction = canbusdata[8] & 0x0f;
					switch (wind_direction) {
					case 0x00:
						pre_wind_dir = 0;
						break;
					case 0x03:
						pre_wind_dir = 1;
						break;
					case 0x005:
						pre_wind_dir = 3;
						break;
					case 0x06:
						pre_wind_dir = 2;
						break;
					case 0x0B:
						pre_wind_dir = 4;
						break;
					case 0x0C:
						pre_wind_dir = 5;
						break;
		
					case 0x0D:
						pre_wind_dir = 6;
						break;
					case 0x0E:
						pre_wind_dir = 7;
						break;

					}
					setWindDir(wind_l_up, wind_r_up, pre_wind_dir,2);
					setWindDir(wind_l_line, wind_r_line, pre_wind_dir,1);
					setWindDir(wind_l_down, wind_r_down, pre_wind_dir,0);
					per = (canbusdata[9]) & 0x0F;
					windSpeed(per,8);
					saabTemp(tempera_l, canbusdata[10]);
					saabTemp(tempera_r, canbusdata[11]);
					
					temp_outside.setVisibility(View.VISIBLE);
					image_outside.setVisibility(View.VISIBLE);
					Hiworld_Aeolus_AX7_OutTemp(temp_outside, pre_outtemp);
					showAirconView();
				}
			}
		}
	}
	
	//focus福克斯
	private void Hiworld_Focus(byte[] canbusdata) {
		byte pre_wind_dir=0;
		if (canbusdata.length >= 16) {
			if (canbusdata[3] == 0x31) {
				// Byte 15 is cleared without being saved, so it never affects the display or the
				// compare.
				canbusdata[15]=0;
				canbusdata[canbusdata.length-1] =0;
				String str = ToolClass.bytesToHexString(canbusdata);
				if (!str.equals(pre_strAircon)) {
					pre_strAircon = str;
					
					setImageViewState(on_off, canbusdata[4],  6);
					setImageViewState(ac, canbusdata[5],  0);
					setImageViewState(auto, canbusdata[5],  3);
					setCircle(canbusdata[5], 4, 1, true);	

					setImageViewState(houchufu, canbusdata[6],  5);
					setImageViewState(qianchufu, canbusdata[6],  4);
					int temp = canbusdata[5] & 0x40;
					if (temp == 0x40) {
						ac_max.setText("AC/MAX");
					} else {
						ac_max.setText(" ");
					}
					temp = canbusdata[5] & 0x80;
					if (temp == 0x80) {
						new_aircon_wind_eco.setText("Max_Heat");
					} else {
						new_aircon_wind_eco.setText(" ");
					}
					
					int per = canbusdata[6] & 0xc;
					per = (per >> 2);
					setSeatHot(per, 3, 1);
					per = canbusdata[6] & 0x3;
					setSeatHot(per, 3, 0);
					int wind_direction = canbusdata[8] & 0x0f;
					
					// Code 1 shows auto arrows on both sides. Every other code hides them and
					// falls through to the bit mapping.
					if (wind_direction == 1) {
						setWindAuto(2);
					} else{
						setWindAuto(3);
						switch (wind_direction) {
						case 0x00:
							pre_wind_dir = 0;
							break;
						case 0x02:
						case 0x0B:
							pre_wind_dir = 4;
							break;
						case 0x03:
							pre_wind_dir = 1;
							break;
						case 0x005:
							pre_wind_dir = 3;
							break;
						case 0x06:
							pre_wind_dir = 2;
							break;
						case 0x0C:
							pre_wind_dir = 5;
							break;
						case 0x0D:
							pre_wind_dir = 6;
							break;
						case 0x0E:
							pre_wind_dir = 7;
							break;
						}
					}
					
					setWindDir(wind_l_up, wind_r_up, pre_wind_dir,2);
					setWindDir(wind_l_line, wind_r_line, pre_wind_dir,1);
					setWindDir(wind_l_down, wind_r_down, pre_wind_dir,0);
					
					per = (canbusdata[9]) & 0x0F;
					windSpeed(per,7);
					airconClac(tempera_l, canbusdata[10], 0xff,0xfe,HiworldFocusMain.aircon_tempera);
					airconClac(tempera_r, canbusdata[11], 0xff,0xfe,HiworldFocusMain.aircon_tempera);
					// The panel is only popped up while the power bit (byte 4 bit 6) is set. The
					// views are still updated when it is off.
					if((canbusdata[4] & 0x40)!=0){
						showAirconView();
					}

				}
			}
		}


	}
	/**
	 * measure 0 reads the byte in half degrees Celsius: 41 shows "20.5". measure 1 shows temp/2
	 * with the "f" unit string. Any other measure leaves the text unchanged. high and low are
	 * checked first.
	 */
	public void airconClac(TextView view,byte canbusdata,int high,int low,int measure){
		int temp =canbusdata&0xff;
		int right=temp%2;
		int left=temp/2;
	
		if(temp==high){
			view.setText("HI");
		}else if(temp==low){
			view.setText("LO");
		}else{
			switch (measure) {
			case 0:
				if(right==1){
					view.setText(left  +".5"+mContext.getString(R.string.c));
				}else{
					view.setText(left  +".0"+mContext.getString(R.string.c));
				}
				break;
			case 1:
				view.setText(left+mContext.getString(R.string.f));
				break;
			}
		}
		
	}
	
	

	//奔驰B200
	//MERZ-B200
	private void Hiworld_Benz_B200(byte[] canbusdata) {
		// This frame must be exactly 13 bytes. The last two bytes are cleared so that they do not
		// count in the compare.
		if (canbusdata.length == 0xD) {
			if (canbusdata[3] == 0x73) {
				canbusdata[canbusdata.length-1]=0;
				canbusdata[canbusdata.length-2]=0;
				String str =ToolClass.bytesToHexString(canbusdata);
				if (!str.equals(pre_strAircon)) {
					pre_strAircon = str;

					setImageViewState(on_off, canbusdata[4],  6);
					setImageViewState(dual, canbusdata[4],  2);
					setImageViewState(ac, canbusdata[5],  6);

					setImageViewState(auto, canbusdata[4],  3);

					setCircle(canbusdata[4], 4, 0, true);
					setImageViewState(dual, canbusdata[4],  2);
					
					setImageViewState(houchufu, canbusdata[5],  5);
					setImageViewState(qianchufu, canbusdata[5],  4);
					
					// Each side has its own direction byte, 8 for left and 9 for right. The same
					// view is passed twice.
					setWindDir(wind_l_up,wind_l_up,canbusdata[8],4);
					setWindDir(wind_l_line, wind_l_line, canbusdata[8],5);
					setWindDir(wind_l_down, wind_l_down, canbusdata[8],6);
				
					setWindDir(wind_r_up, wind_r_up, canbusdata[9],4);
					setWindDir(wind_r_line, wind_r_line, canbusdata[9],5);
					setWindDir(wind_r_down, wind_r_down, canbusdata[9],6);
					Hiworld_Benz_B200_temp(canbusdata[6], tempera_l);//Temp_left
					Hiworld_Benz_B200_temp(canbusdata[7], tempera_r);//Temp_Right
					// Bytes 8 and 9 also carry wind speed. The left value is shown in the
					// outside-temperature view.
					B200windSpeed(temp_outside, canbusdata[8]);
					B200windSpeed(wind_strong, canbusdata[9]);
					showAirconView();
				}
			}
		}
	}
	/**
	 * The low nibble is the speed, and bit 7 adds ".5": 0x83 shows "3.5".
	 */
	private void B200windSpeed(TextView textView, byte canbusdata) {
		int windWrong=canbusdata&0xf;
		int Wrong = canbusdata&0x80;
		if(Wrong== 0x80){
			textView.setText( windWrong+".5");
		}else{
			textView.setText( windWrong+"");
		}
	}
	/**
	 * 0x01 shows "LO" and 0xFF shows "HI". Otherwise the byte is in half degrees: 0x2B (43) shows
	 * "21.5".
	 */
	private void Hiworld_Benz_B200_temp(byte da, TextView view) {
		int temp=da&0xff;
		if(temp==0x01){
			view.setText("LO");
			
		}else if(temp>=0xff){
			view.setText("HI");
		}else {
			int left=da/2;
			int right=da%2;
				if(right==0){
					view.setText(left+".0"+ mContext.getString(R.string.c));
				}else{
					view.setText(left+".5"+mContext.getString(R.string.c));
				}
		}
	}
	
	
	private void Hiworld_general(byte[] canbusdata) {
		int per;
		byte pre_wind_dir=0;
		if ((canbusdata.length >= 16) && (canbusdata[3] == 0x31)) {
			pre_outtemp = canbusdata[15]&0xFF;
			canbusdata[15] = 0;
			// Bit 7 of byte 4 is masked off before the compare and before any later reads, so that
			// bit never causes a redraw.
			canbusdata[4] &= 0x7F;
			canbusdata[canbusdata.length-1]=0;
			String str = ToolClass.bytesToHexString(canbusdata);
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
				setImageViewState(on_off, canbusdata[4],  6);
				setImageViewState(ac, canbusdata[4],  0);
				per = (canbusdata[4] & 0xc) >> 2;
				if (per == 1) {
					dual.setVisibility(View.VISIBLE);
				} else if (per == 0) {
					dual.setVisibility(View.INVISIBLE);
				}

				per = (canbusdata[5] & 0x08) >> 3;
				per &= 0xFF;
				// Auto is shown only when bit 3 of byte 5 is set and byte 9 is exactly 0x13.
				if ((per == 1) && (canbusdata[9] == 0x13)) {
					auto.setVisibility(View.VISIBLE);
				} else {
					auto.setVisibility(View.INVISIBLE);
				}

				setCircle(canbusdata[5], 4, 0, true);
				
				setImageViewState(houchufu, canbusdata[6],  5);
				setImageViewState(qianchufu, canbusdata[6],  4);
				per = (canbusdata[6]) & 0xC;
				per = (per >> 2);
				setSeatHot(per, 3, 1);

				per = (canbusdata[6]) & 0x3;
				setSeatHot(per, 3, 0);
				per = canbusdata[8] & 0x0f;
				switch(per){
				case 0x00:
					pre_wind_dir = 0;
					break;
				case 0x02:
				case 0x0B:
					pre_wind_dir = 4;
					break;
				case 0x03:
					pre_wind_dir = 1;
					break;
				case 0x005:
					pre_wind_dir = 3;
					break;
				case 0x06:
					pre_wind_dir = 2;
					break;
				case 0x0C:
					pre_wind_dir = 5;
					break;
				case 0x0D:
					pre_wind_dir = 6;
					break;
				case 0x0E:
					pre_wind_dir = 7;
					break;
				}
				setWindDir(wind_l_up, wind_r_up, pre_wind_dir,2);
				setWindDir(wind_l_line, wind_r_line, pre_wind_dir,1);
				setWindDir(wind_l_down, wind_r_down, pre_wind_dir,0);

				per = (canbusdata[9]) & 0x0F;
				windSpeed(per,8);

				saabTemp(tempera_l, canbusdata[10]);
				// The byte is signed, so 0 and 0x80..0xFF make the right side copy the left
				// temperature.
				if (canbusdata[11] > 0) {
					saabTemp(tempera_r, canbusdata[11]);
				} else {
					saabTemp(tempera_r, canbusdata[10]);
				}
				temp_outside.setVisibility(View.VISIBLE);
				image_outside.setVisibility(View.VISIBLE);
				Hiworld_Aeolus_AX7_OutTemp(temp_outside, pre_outtemp);
				showAirconView();
			}
		}
	}

	private void RxAircon_Raise_Jac(byte[] canbusdata) {
		if (canbusdata.length >= 7) {
			if (canbusdata[1] == 0x11) {
				// The outside temperature is the second-to-last byte. It is saved before it is
				// cleared for the compare.
				pre_outtemp = canbusdata[canbusdata.length-2]&0xff;
				canbusdata[canbusdata.length-2]=0;
				canbusdata[canbusdata.length-1]=0;
				String str = ToolClass.bytesToHexString(canbusdata);
				if (!str.equals(pre_strAircon)) {
					pre_strAircon = str;
					setImageViewState(ac, canbusdata[3],  6);
					setCircle(canbusdata[3], 4, 0, true);
					setImageViewState(auto, canbusdata[3],  3);

					setImageViewState(houchufu, canbusdata[3],  1);
					int wind_direction = canbusdata[4] & 0xff;
					// Each direction code becomes a bitmask read at bits 0, 1 and 2 by the calls
					// below. Unknown codes give 0.
					byte startNumber=0x00;
					switch (wind_direction) {
					case 1:
						startNumber=0x2;
						break;
					case 2:
						startNumber=0x6;
						break;
					case 3:
						startNumber=0x4;
						break;
					case 4:
						startNumber=0x5;
						break;
					case 5:
						startNumber=0x1;
						break;
					}
					setWindDir(wind_l_up, wind_r_up, startNumber,0);
					setWindDir(wind_l_line, wind_r_line, startNumber,1);
					setWindDir(wind_l_down, wind_r_down, startNumber,2);
			
					int per = (canbusdata[5]) & 0xFF;
					windSpeed(per,8);

					Raise_Jac_Temp(canbusdata[6], tempera_l);//Temp_left
					Raise_Jac_Temp(canbusdata[7], tempera_r);//Temp_Right

					int temp= pre_outtemp;
					if((temp&0xfe)==0xfe){
						image_outside.setVisibility(View.INVISIBLE);
						temp_outside.setVisibility(View.INVISIBLE);
					}else if((temp&0xff)==0xff){
						temp_outside.setText("---");
					}else{
						image_outside.setVisibility(View.VISIBLE);
						temp_outside.setVisibility(View.VISIBLE);
						int right = (temp % 2);
						int left = (temp-40) ;
						if (right == 1) {
							temp_outside.setText( left + ".5" + mContext.getString(R.string.c));
						} else {
							temp_outside.setText( left + ".0" + mContext.getString(R.string.c));
						}
					}
					showAirconView();
				}
			}
		}
	}

	/**
	 * 0 shows "LO", and 0x1E or more shows "HI". Otherwise the value is half degrees from 17: 5
	 * shows "19.5".
	 */
	private void Raise_Jac_Temp(byte da, TextView view) {
		int temp=da&0xff;
		if(temp==0x00){
			view.setText("LO");
			
		}else if(temp>=0x1E){
			view.setText("HI");
		}else {
			int left=da/2;
			int right=da%2;
				if(right==0){
					view.setText((left+17)+".0"+ mContext.getString(R.string.c));
				}else{
					view.setText((left+17)+".5"+mContext.getString(R.string.c));
				}
		}
	}
	
	/**
	 * No byte is cleared here, so any change in the frame, including its last byte, causes a
	 * redraw.
	 */
	private void Hiworld_Accord_9(byte[] canbusdata) {
		byte pre_wind_dir=0; 
		if (canbusdata.length >= 15) {
			if (canbusdata[3] == 0x31) {
				String str = ToolClass.bytesToHexString(canbusdata);
				if (!str.equals(pre_strAircon)) {
					pre_strAircon = str;
					setImageViewState(on_off, canbusdata[4],  6);
					setImageViewState(auto, canbusdata[4],  3);
					setImageViewState(dual, canbusdata[4],  2);
					setImageViewState(ac, canbusdata[4],  0);
					setCircle(canbusdata[5], 4, 0, true);
					// Byte 8 is read both as a flag bit and as a whole-byte direction code.
					setImageViewState(houchufu, canbusdata[8],  4);
					
					switch (canbusdata[8] & 0xff) {
					case 2:pre_wind_dir = 4;
						break;
					case 3:pre_wind_dir = 1;
						break;
					case 4:pre_wind_dir = 5;
						break;
					case 5:pre_wind_dir = 3;
						break;
					case 6:pre_wind_dir = 2;
						break;
					case 7:pre_wind_dir = 6;
						break;
					}
					setWindDir(wind_l_up,wind_r_up, pre_wind_dir, 2);
					setWindDir(wind_l_line,wind_r_line, pre_wind_dir, 1);
					setWindDir(wind_l_down,wind_r_down, pre_wind_dir, 0);
		
					int per = canbusdata[9] & 0xff;
					windSpeed(per,7);
					Hiworld_Accord_Temp(tempera_l, canbusdata[10]);//Temp_left
					Hiworld_Accord_Temp(tempera_r, canbusdata[11]);//Temp_Right
					showAirconView();
				}
			}
		}
	}

}
