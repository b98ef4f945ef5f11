package com.garviria.canbus;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

public class CanbusAircon {
	
		public static int out_temp=0;
		private ImageView circle, on_off, ac, auto, dual, houchufu, qianchufu, 
		image_outside, wind_l_up, wind_l_line, wind_l_down, wind_r_up, wind_r_line, wind_r_down,
		air_AQS,aircon_rear, drive_l_temp, drive_r_temp;
		private TextView ac_max, new_aircon_wind_ion, 
		temp_outside, new_aircon_wind_eco,
		tempera_l, tempera_r;
		private String pre_strAircon;
		private int[] drive_l_temp_img = new int[]{ R.drawable.new_aircon_left_jr0, 
				R.drawable.new_aircon_left_jr1, R.drawable.new_aircon_left_jr2, R.drawable.new_aircon_left_jr3 },
				drive_r_temp_img = new int[]{ R.drawable.new_aircon_right_jr0, 
				R.drawable.new_aircon_right_jr1, R.drawable.new_aircon_right_jr2, R.drawable.new_aircon_right_jr3 };
		private Context mContext;
		
		private void OD_21_Ford_Transit_Air(byte[] da) {
			if (da.length>=9) {
				if ((da[1]&0xff)==0x24) {
					//on_off, ac, auto, dual,
					setImageViewState(on_off, da[3], 7);
					setImageViewState(ac, da[3], 6);
					int temp=da[3]&0x20;
					if (temp>0) {
						circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
					}else {
						circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
					}
					setImageViewState(auto, da[3], 3);
					setImageViewState(dual, da[3], 2);
					//houchufu, qianchufu
					setImageViewState(houchufu, da[3], 1);
					setImageViewState(qianchufu, da[3], 0);
					//wind_speed
					temp=(da[5]&0xf);
					windSpeed(temp, 7);
					//wind_dir
					switch (da[4]) {
					case 0:
						wind_l_up.setVisibility(View.INVISIBLE);
						wind_r_up.setVisibility(View.INVISIBLE);
						wind_l_line.setVisibility(View.INVISIBLE);
						wind_r_line.setVisibility(View.INVISIBLE);
						wind_l_down.setVisibility(View.INVISIBLE);
						wind_r_down.setVisibility(View.INVISIBLE);
						break;
					case 1:
						wind_l_up.setVisibility(View.INVISIBLE);
						wind_r_up.setVisibility(View.INVISIBLE);
						wind_l_line.setVisibility(View.VISIBLE);
						wind_r_line.setVisibility(View.VISIBLE);
						wind_l_down.setVisibility(View.INVISIBLE);
						wind_r_down.setVisibility(View.INVISIBLE);
						break;
					case 2:
						wind_l_up.setVisibility(View.INVISIBLE);
						wind_r_up.setVisibility(View.INVISIBLE);
						wind_l_line.setVisibility(View.VISIBLE);
						wind_r_line.setVisibility(View.VISIBLE);
						wind_l_down.setVisibility(View.VISIBLE);
						wind_r_down.setVisibility(View.VISIBLE);
						break;
					case 3:
						wind_l_up.setVisibility(View.INVISIBLE);
						wind_r_up.setVisibility(View.INVISIBLE);
						wind_l_line.setVisibility(View.INVISIBLE);
						wind_r_line.setVisibility(View.INVISIBLE);
						wind_l_down.setVisibility(View.VISIBLE);
						wind_r_down.setVisibility(View.VISIBLE);
						break;
					case 4:
						wind_l_up.setVisibility(View.VISIBLE);
						wind_r_up.setVisibility(View.VISIBLE);
						wind_l_line.setVisibility(View.INVISIBLE);
						wind_r_line.setVisibility(View.INVISIBLE);
						wind_l_down.setVisibility(View.VISIBLE);
						wind_r_down.setVisibility(View.VISIBLE);
						break;

					default:
						break;
					}
					//left wd
					OD_21_Ford_Transit_WD(tempera_l, da[6]);
					//right wd
					OD_21_Ford_Transit_WD(tempera_r, da[7]);
					
					showAirconView();
				}
			}
		}
		private void OD_21_Ford_Transit_WD(TextView mTextView, byte da) {
			int temp=(da&0xff);
			if (temp==0x24) {
				mTextView.setText("LO");
			}else if (temp==0x40) {
				mTextView.setText("HI");
			}else {
				// Any code other than 0x24 or 0x40 is shown as half-degrees, so 0x2C (44) gives
				// 22.0.
				mTextView.setText(String.valueOf(temp*0.5)+mContext.getString(R.string.c));
			}
		}
		
		
		private void Bagoo_Dj_Accord9_Aircon(byte[] da) {
			if (da.length>=9) {
				if ((da[1]&0xff)==0x21) {
					setImageViewState(on_off, da[3], 7);
					setImageViewState(ac, da[3], 6);
					setCircle(da[3], 5, 0, true);
					setImageViewState(auto, da[3], 3);
					setImageViewState(dual, da[3], 2);
					setImageViewState(qianchufu, da[3], 1);
					setImageViewState(houchufu, da[3], 0);
					setText(da[7], 1, ac_max, "AC AUTO");
					int temp=(da[4]&0xf);
					windSpeed(temp, 7);
					setWindDir(wind_l_up, wind_r_up, da[4], 7);
					setWindDir(wind_l_line, wind_r_line, da[4], 6);
					setWindDir(wind_l_down, wind_r_down, da[4], 5);
					
					Bagoo_Dj_Accord9_WD(tempera_l, da[5]);
					Bagoo_Dj_Accord9_WD(tempera_r, da[6]);
					
					showAirconView();
				}
			}
		}
		private void Bagoo_Dj_Accord9_WD(TextView mTextView, byte da) {
			int temp=da&0xff;
			if (temp==0) {
				mTextView.setText("LO");
			}else if (temp==0x1f) {
				mTextView.setText("HI");
			}else if (temp>=1 && temp<=29) {
				mTextView.setText(String.valueOf(temp*0.5+17.5)+mContext.getString(R.string.c));
			}
		}
		
		private void OD_21_Geely_Maple_Aircon(byte[] da) {
			// da[9] is read below
			if (da.length>=10) {
				if ((da[1]&0xff)==0x23) {
					setImageViewState(on_off, da[3], 7);
					setImageViewState(ac, da[3], 6);
					setCircle(da[3], 5, 0, true);
					setText(da[3], 0x10, ac_max, "AC/MAX");
					setText(da[9], 0x30, new_aircon_wind_ion, "ION");
					setImageViewState(auto, da[3], 3);
					setImageViewState(dual, da[3], 2);
					setImageViewState(qianchufu, da[3], 0);
					setImageViewState(houchufu, da[3], 1);
					// The byte is not masked, so it passes through sign-extended.
					int temp=(da[5]);
					windSpeed(temp, 8);
					switch (da[4]) {
					case 1:
						wind_l_up.setVisibility(View.INVISIBLE);
						wind_r_up.setVisibility(View.INVISIBLE);
						wind_l_line.setVisibility(View.VISIBLE);
						wind_r_line.setVisibility(View.VISIBLE);
						wind_l_down.setVisibility(View.INVISIBLE);
						wind_r_down.setVisibility(View.INVISIBLE);
						break;
					case 2:
						wind_l_up.setVisibility(View.INVISIBLE);
						wind_r_up.setVisibility(View.INVISIBLE);
						wind_l_line.setVisibility(View.VISIBLE);
						wind_r_line.setVisibility(View.VISIBLE);
						wind_l_down.setVisibility(View.VISIBLE);
						wind_r_down.setVisibility(View.VISIBLE);
						break;
					case 3:
						wind_l_up.setVisibility(View.INVISIBLE);
						wind_r_up.setVisibility(View.INVISIBLE);
						wind_l_line.setVisibility(View.INVISIBLE);
						wind_r_line.setVisibility(View.INVISIBLE);
						wind_l_down.setVisibility(View.VISIBLE);
						wind_r_down.setVisibility(View.VISIBLE);
						break;
					case 4:
						wind_l_up.setVisibility(View.VISIBLE);
						wind_r_up.setVisibility(View.VISIBLE);
						wind_l_line.setVisibility(View.INVISIBLE);
						wind_r_line.setVisibility(View.INVISIBLE);
						wind_l_down.setVisibility(View.VISIBLE);
						wind_r_down.setVisibility(View.VISIBLE);
						break;
					case 5:
						wind_l_up.setVisibility(View.VISIBLE);
						wind_r_up.setVisibility(View.VISIBLE);
						wind_l_line.setVisibility(View.INVISIBLE);
						wind_r_line.setVisibility(View.INVISIBLE);
						wind_l_down.setVisibility(View.INVISIBLE);
						wind_r_down.setVisibility(View.INVISIBLE);
						break;

					default:
						wind_l_up.setVisibility(View.INVISIBLE);
						wind_r_up.setVisibility(View.INVISIBLE);
						wind_l_line.setVisibility(View.INVISIBLE);
						wind_r_line.setVisibility(View.INVISIBLE);
						wind_l_down.setVisibility(View.INVISIBLE);
						wind_r_down.setVisibility(View.INVISIBLE);
						break;
					}
					OD_21_Geely_Maple_WD(tempera_l, da[7]);
					OD_21_Geely_Maple_WD(tempera_r, da[8]);
					drive_l_temp.setVisibility(View.VISIBLE);
					drive_r_temp.setVisibility(View.VISIBLE);
					// Two-bit fields give 0..3, which matches the four entries in drive_l_temp_img
					// and drive_r_temp_img.
					temp = ToolClass.getState(da[9], 2, 2);
					drive_l_temp.setBackgroundResource(drive_l_temp_img[temp]);
					temp = ToolClass.getState(da[9], 0 , 2);
					drive_r_temp.setBackgroundResource(drive_r_temp_img[temp]);
					
					showAirconView();
				}
			}
		}
		private void OD_21_Geely_Maple_WD(TextView mTextView, byte da) {
			int temp=da&0xff;
			// Codes 0x20..0x22 are given fixed labels and are not computed; 0x01..0x1E give
			// temp*0.5+17, so 1 gives 17.5.
			if (temp==0x00) {
				mTextView.setText("LO");
			}else if (temp==0x7f) {
				mTextView.setText("HI");
			}else if (temp==0x20) {
				mTextView.setText("16.0" + mContext.getString(R.string.c));
			}else if (temp==0x21) {
				mTextView.setText("16.5" + mContext.getString(R.string.c));
			}else if (temp==0x22) {
				mTextView.setText("17.0" + mContext.getString(R.string.c));
			}else if (temp>=0x01 && temp<=0x1e) {
				mTextView.setText(String.valueOf(temp*0.5+17.0)+mContext.getString(R.string.c));
			}
		}
		
		private void OD_14_20_BWM_MINI_Aircon(byte[] da) {
			if (da.length>=9) {
				if ((da[1]&0xff)==0x21) {
					setImageViewState(on_off, da[3], 7);
					setImageViewState(ac, da[3], 6);
					setCircle(da[3], 5, 0, true);
					setText(da[3], 0x10, ac_max, "AC/MAX");
					setImageViewState(auto, da[3], 3);
					setImageViewState(dual, da[3], 2);
					setImageViewState(qianchufu, da[3], 1);
					setImageViewState(houchufu, da[3], 0);
					// The whole byte is used as the speed even though bits 7 to 5 of the same byte
					// are the vent direction bits.
					int temp=da[4];
					windSpeed(temp, 8);
					setWindDir(wind_l_up, wind_r_up, da[4], 7);
					setWindDir(wind_l_line, wind_r_line, da[4], 6);
					setWindDir(wind_l_down, wind_r_down, da[4], 5);
					OD_14_20_BWM_MINI_WD(tempera_l, da[6]);
					OD_14_20_BWM_MINI_WD(tempera_r, da[7]);
					drive_l_temp.setVisibility(View.VISIBLE);
					drive_r_temp.setVisibility(View.VISIBLE);
					// Three-bit fields can reach 7, past the four-entry image arrays, so values
					// above 3 would index out of range.
					temp = ToolClass.getState(da[8], 4, 3);
					drive_l_temp.setBackgroundResource(drive_l_temp_img[temp]);
					temp = ToolClass.getState(da[8], 0 , 3);
					drive_r_temp.setBackgroundResource(drive_r_temp_img[temp]);
					
					showAirconView();
				}
			}
		}
		private void OD_14_20_BWM_MINI_WD(TextView mTextView, byte da) {
			int temp=da&0xff;
			if (temp==0x00) {
				mTextView.setText("LO");
			}else if (temp==0x1f) {
				mTextView.setText("HI");
			}else if (temp>=0x01 && temp<=0x1e) {
				// Example: 0x09 gives 9*0.5+15.5 = 20.0.
				mTextView.setText(String.valueOf(temp*0.5+15.5)+mContext.getString(R.string.c));
			}
		}
		
		private void od_18_alsvin_Air(byte[] da) {
			// Only exactly 8-byte frames are accepted here, unlike the other parsers, which take
			// longer ones.
			if (da.length==8) {
				if ((da[1]&0xff)==0x21) {
					on_off.setVisibility(View.VISIBLE);
					//on_off, ac, auto
					setImageViewState(on_off, da[3], 7);
					setImageViewState(ac, da[3], 3);
					int temp=da[3]&0x4;
					if (temp>0) {
						circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
					}else {
						circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
					}
					setImageViewState(auto, da[3], 4);
					//houchufu
					setImageViewState(houchufu, da[3], 0);
					//wind_speed
					temp=(da[4]&0xf);
					windSpeed(temp, 8);
					//wind_dir
					switch (da[5]) {
					case 0x00:
						wind_l_up.setVisibility(View.INVISIBLE);
						wind_r_up.setVisibility(View.INVISIBLE);
						wind_l_line.setVisibility(View.VISIBLE);
						wind_r_line.setVisibility(View.VISIBLE);
						wind_l_down.setVisibility(View.INVISIBLE);
						wind_r_down.setVisibility(View.INVISIBLE);
						break;
					case 0x01:
						wind_l_up.setVisibility(View.INVISIBLE);
						wind_r_up.setVisibility(View.INVISIBLE);
						wind_l_line.setVisibility(View.VISIBLE);
						wind_r_line.setVisibility(View.VISIBLE);
						wind_l_down.setVisibility(View.VISIBLE);
						wind_r_down.setVisibility(View.VISIBLE);
						break;
					case 0x02:
						wind_l_up.setVisibility(View.INVISIBLE);
						wind_r_up.setVisibility(View.INVISIBLE);
						wind_l_line.setVisibility(View.INVISIBLE);
						wind_r_line.setVisibility(View.INVISIBLE);
						wind_l_down.setVisibility(View.VISIBLE);
						wind_r_down.setVisibility(View.VISIBLE);
						break;
					case 0x03:
						wind_l_up.setVisibility(View.VISIBLE);
						wind_r_up.setVisibility(View.VISIBLE);
						wind_l_line.setVisibility(View.INVISIBLE);
						wind_r_line.setVisibility(View.INVISIBLE);
						wind_l_down.setVisibility(View.INVISIBLE);
						wind_r_down.setVisibility(View.INVISIBLE);
						break;
					case 0x04:
						wind_l_up.setVisibility(View.VISIBLE);
						wind_r_up.setVisibility(View.VISIBLE);
						wind_l_line.setVisibility(View.INVISIBLE);
						wind_r_line.setVisibility(View.INVISIBLE);
						wind_l_down.setVisibility(View.VISIBLE);
						wind_r_down.setVisibility(View.VISIBLE);
						break;

					default:
						wind_l_up.setVisibility(View.INVISIBLE);
						wind_r_up.setVisibility(View.INVISIBLE);
						wind_l_line.setVisibility(View.INVISIBLE);
						wind_r_line.setVisibility(View.INVISIBLE);
						wind_l_down.setVisibility(View.INVISIBLE);
						wind_r_down.setVisibility(View.INVISIBLE);
						break;
					}
					
					od_18_alsvin_WD(tempera_l, da[6]);
					// Both sides show da[6], so this frame drives a single temperature.
					od_18_alsvin_WD(tempera_r, da[6]);
					
					showAirconView();
				}
			}
		}
		private void od_18_alsvin_WD(TextView mTextView, byte da) {
			int temp=da&0xff;
			// temp is masked to 0..255, so the check is true only for 0.
			if (temp<=0) {
				mTextView.setText("LO");
			}else if (temp>=0x1e) {
				mTextView.setText("HI");
			}else {
				// Example: raw 5 gives 5*0.5+17.5 = 20.0; raw 0x1E (30) and above show HI.
				String str = ""+(temp*0.5f+17.5);
				mTextView.setText(str+mContext.getString(R.string.c));
			}
		}
		
		private void Raise_12_Landrover(byte[] da) {
			if (da.length>=8) {
				if ((da[1]&0xff)==0x21) {
					setImageViewState(on_off, da[3], 7);
					// 1024002 is compared as a raw setting value; with it the AC icon is left
					// untouched.
					if (ToolClass.getPvCansetValue()!=1024002) {
						setImageViewState(ac, da[3], 6);
					}
					setImageViewState(auto, da[3], 3);
					setImageViewState(dual, da[3], 2);
					setImageViewState(aircon_rear, da[3], 0);
					//circle
					int temp = da[3]&0x20;
					if (temp>0) {
						circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
					}else {
						circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
					}
					//ac_max, new_aircon_wind_ion
					if ((da[7]&0x08)>0) {
						ac_max.setText("AC/MAX");
					}else {
						ac_max.setText("");
					}
					if ((da[7]&0x10)>0) {
						new_aircon_wind_ion.setText("ECO");
					}else {
						new_aircon_wind_ion.setText("");
					}
					if ((da[4]&0x10)>0) {
						temp_outside.setText("Heat");
					}else {
						temp_outside.setText("");
					}
					//qianchufu, houchufu, air_AQS,
					setImageViewState(qianchufu, da[7], 7);
					setImageViewState(houchufu, da[7], 6);
					setImageViewState(air_AQS, da[7], 5);
					
					//wind_speed
					temp=ToolClass.getState(da[4], 0, 3);
					windSpeed(temp, 7);
					//wind_dir
					setWindDir(wind_l_up, wind_r_up, da[4], 7);
					setWindDir(wind_l_line, wind_r_line, da[4], 6);
					setWindDir(wind_l_down, wind_r_down, da[4], 5);
					//left wd
					if (ToolClass.getPvCansetValue()==1024002) {
						// With bit 7 of da[5] clear, both sides show da[5]; otherwise left and
						// right come from da[5] and da[6].
						if ((da[5]&0x80)==0) {
							calcTemp_Raise_Zotye(tempera_l, da[5]);
							calcTemp_Raise_Zotye(tempera_r, da[5]);
						}else {
							calcTemp_Raise_Zotye(tempera_l, da[5]);
							calcTemp_Raise_Zotye(tempera_r, da[6]);
						}
					}else {
						calcTemp_Raise_Zotye(tempera_l, da[5]);
						calcTemp_Raise_Zotye(tempera_r, da[6]);
					}
					
					// new_aircon_wind_eco
					if (ToolClass.getPvCansetValue()==1046001 || 
							ToolClass.getPvCansetValue()==1046002) {
						// Only the low three bits are read; 3..7 leave the previous rear text in
						// place.
						switch (da[7]&0x07) {
						case 0:
							new_aircon_wind_eco.setText("Rear:OFF");
							break;
						case 1:
							new_aircon_wind_eco.setText("Rear:AUTO");
							break;
						case 2:
							new_aircon_wind_eco.setText("Rear:ON");
							break;

						default:
							break;
						}
					}
					
					showAirconView();
				}
			}
		}
		private void calcTemp_Raise_Zotye(TextView mtTextView, byte da) {
			int temp = da&0xff;
			// Without bit 7 the raw byte is shown as an integer with no unit. With bit 7 set, the
			// low seven bits are the value: 0 gives LO, 0x1F or more gives HI, and 1..0x1C give
			// temp*0.5+17.5, so 0x83 gives 19.0. Values 0x1D and 0x1E leave the text unchanged.
			if ((temp&0x80)!=0x80) {
				mtTextView.setText(""+temp);
			}else {// bit 7 set
				temp = temp&0x7f;
				if (temp==0) {
					mtTextView.setText("LO");
				}else if (temp>=0x1f) {
					mtTextView.setText("HI");
				}else if (temp>=0x01 && temp<=0x1c) {
					mtTextView.setText((temp*0.5+17.5)+mContext.getString(R.string.c));
				}
			}
		}
		
		private void Luzheng_Opel_Andra_Aircon(byte[] da) {
			//外温
			if ((da[1]&0xff)==0x11) {
				// Signed division: da[4] is not masked, so a byte of 0xF6 reads as -10 and gives
				// -5.0, while 0x14 gives 10.0. This local shadows the static out_temp field, which
				// is left unchanged.
				float out_temp = da[4]/2f;
				image_outside.setVisibility(View.VISIBLE);
				temp_outside.setVisibility(View.VISIBLE);
				temp_outside.setText(String.format("%.1f", out_temp)+mContext.getResources().getString(R.string.c));
			}
			if (da.length==9) {
				if ((da[1]&0xff)==0x08) {
					String str = ToolClass.bytesToHexString(da);
					// Repeated identical frames are skipped; pre_strAircon is shared by every
					// parser that uses it, so switching between them can let a stale value match.
					if (!str.equals(pre_strAircon)) {
						pre_strAircon = str;
						setImageViewState(on_off, da[3], 7);
						setImageViewState(ac, da[3], 6);
						//circle
						if ((da[3]&0x20)==0x20) {
							circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
						}else {
							circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
						}
						//wind_dir
						setWindDir(wind_l_up, wind_r_up, da[4], 7);
						setWindDir(wind_l_line, wind_r_line, da[4], 6);
						setWindDir(wind_l_down, wind_r_down, da[4], 5);
						//wind_speed
						int temp=da[4]&0x07;
						windSpeed(temp, 7);
						//左-右温度
						temp = ToolClass.getState(da[7], 0, 1);
						luzhengMaseratiAirWd(tempera_l, da[5], temp);
						luzhengMaseratiAirWd(tempera_r, da[6], temp);
						
						showAirconView();
					}
				}
			}
		}

		private void Luzheng_Subaru_Tribeca_Aircon(byte[] da) {
			if (da.length==10) {
				if ((da[1]&0xff)==0x28) {
					// The last byte is zeroed in the caller's array before hashing, so a change
					// only in that byte does not count as a new frame. The caller sees its array
					// modified.
					da[da.length-1]=0;
					String str = ToolClass.bytesToHexString(da);
					if (!str.equals(pre_strAircon)) {
						pre_strAircon = str;
						setImageViewState(on_off, da[3], 7);
						setImageViewState(ac, da[3], 6);
						//circle
						if ((da[3]&0x20)==0x20) {
							circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
						}else {
							circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
						}
						//auto, qianchufu, houchufu
						setImageViewState(auto, da[3], 3);
						setImageViewState(qianchufu, da[3], 1);
						setImageViewState(houchufu, da[3], 0);
						//left wind  wind_dir
						setWindDir(wind_l_up, wind_r_up, da[4], 7);
						setWindDir(wind_l_line, wind_r_line, da[4], 6);
						setWindDir(wind_l_down, wind_r_down, da[4], 5);
						//wind_speed
						int temp=da[4]&0x07;
						windSpeed(temp, 7);
						//左-右温度
						luzhengMaseratiAirWd(tempera_l, da[5], 0);
						luzhengMaseratiAirWd(tempera_r, da[6], 0);
						// right wind dir
						setWindDir(wind_r_up, wind_r_up, da[4], 7);
						setWindDir(wind_r_line, wind_r_line, da[4], 6);
						setWindDir(wind_r_down, wind_r_down, da[4], 5);
						
						
						showAirconView();
					}
				}
			}
		}
}
