package com.garviria.canbus;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

/**
 * Decodes CAN-bus climate frames for several vehicle protocols into the aircon widgets. Each
 * RxAircon method checks a minimum frame length and a command byte, skips frames identical to the
 * last one seen, then updates views and calls showAirconView.
 */
public class CanbusAircon{
	private Context mContext;
	
	private TextView tempera_l, tempera_r, ac_max, temp_outside ;
	
	private ImageView auto, wind_l_up, wind_r_up, wind_l_down, wind_r_down, wind_l_line, wind_r_line,
		ac, qianchufu, houchufu, aircon_rear, dual, circle, image_outside, on_off, air_AQS ;
	
	public static int out_temp = 0 ;

	private int  t = 0 ;
	/**
	 * Hex string of the last frame handled, shared by every decoder. An identical frame returns
	 * early, so the views are only touched when something changed.
	 */
	private String pre_strAircon;
	
	
	/*********************** CAN-BUS Aircon ***********************/
	private void CML_RxAircon_Ax7(byte[] da) {
		if (da.length >= 5){ 
			if (da[1] == 0x21){
				// 车外温度
				int temp = (int) (da[3] & 0xff);
				// Outside temperature is sign-magnitude: bit 7 is the sign and the low seven bits
				// the value, so 0x85 gives -5 and 0x05 gives 5. This is not two's complement.
				if ((temp & 0x80) == 0x80) {
					temp &= 0x7F;
					temp = 0 - temp;
				}
				sendCanbusOuttemp(temp);
			}	
		}
	}
	
	/**
	 * Variant of RxAircon_X80 that needs only 9 bytes and shows the same da[3] temperature on both
	 * sides. Byte 7 is a mask saying which features this frame reports; each icon is hidden when
	 * its mask bit is clear.
	 */
	private void RxAircon_X80_Bnr(byte[] da) {
		if (da.length >= 9) {
			String str = ToolClass.bytesToHexString(da);			
			// Compares the whole frame, so a change in any byte, even one not displayed, causes a
			// full redraw.
			if (str.equals(pre_strAircon)) {
				return;
			}
			pre_strAircon = str;
			if (da[2] == 0x10) {
				int flag = da[7] & 0xff;
				int temp = (int) (da[4] & 0xff); 
				
				if ((flag & 0x80) == 0x80) {
					circle.setVisibility(View.VISIBLE);
					// Bit 7 of da[4] selects the outer or inner recirculation icon, but only when
					// mask bit 7 says circulation is reported.
					if ((temp & 0x80) == 0x80) {
						circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
					} else {
						circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
					}
				} else {
					circle.setVisibility(View.INVISIBLE);
				}
				if ((flag & 0x40) == 0x40) {
					qianchufu.setVisibility(View.VISIBLE);
					setImageViewState(qianchufu, da[4], 6);
				} else {
					qianchufu.setVisibility(View.INVISIBLE);
				}
				if ((flag & 0x20) == 0x20) {						
					houchufu.setVisibility(View.VISIBLE);
					setImageViewState(houchufu, da[4], 5);
				} else {
					houchufu.setVisibility(View.INVISIBLE);
				}
				if ((flag & 0x10) == 0x10) {
					setWindDir(wind_l_down, wind_r_down, da[4], 4);
				} else {
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
				}
				if ((flag & 0x08) == 0x08) {
					setWindDir(wind_l_line, wind_r_line, da[4], 3);
				} else {
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
				}
				if ((flag & 0x04) == 0x04) {
					auto.setVisibility(View.VISIBLE);
					setImageViewState(auto, da[4], 2);
				} else {
					auto.setVisibility(View.INVISIBLE);
				}
				if ((flag & 0x02) == 0x02) {
					ac_max.setVisibility(View.VISIBLE);			
					// Bit 1 of da[4] doubles as the ECO indicator, so ECO shows only when both the
					// mask bit and this bit are set.
					if ((da[4] & 0x02) == 0x02) {
						ac_max.setText("ECO");
					} else {
						ac_max.setText("");
					}						
				} else {
					ac_max.setText("");
				}
				if ((flag & 0x01) == 0x01) {
					setImageViewState(ac, da[4], 0);
				} else {
					ac.setVisibility(View.INVISIBLE);
				}
				if ((da[5] & 0x20) == 0x20) {
					setImageViewState(dual, da[5], 5);
				} else {
					dual.setVisibility(View.INVISIBLE);
				}
				
				
				temp = (int) (da[5] & 0x0f); 
				windSpeed(temp, 8);
				
				temp = (int) (da[3] & 0xff); 
				  //小数位
				int point = da[6] & 0xf0;
				point = point >> 4;
				point = point & 0x0f;
				calc_Temp( temp, point, tempera_l);
				calc_Temp( temp, point, tempera_r);
				
				showAirconView();
			}
		}
	}
	
	/**
	 * Dual-zone form: needs 10 bytes because the right setpoint is read from da[8].
	 */
	private void RxAircon_X80(byte[] da) {
		if (da.length >= 10) {
			String str = ToolClass.bytesToHexString(da);			
			if (str.equals(pre_strAircon)) {
				return;
			}
			pre_strAircon = str;
			if (da[2] == 0x10) {
				int flag = da[7] & 0xff;
				int temp = (int) (da[4] & 0xff); 
				// Holds 0x80 when bit 7 of da[5] is set; in that case both temperature fields are
				// blanked instead of decoded.
				int amb = (int) (da[5] & 0x80);
				if ((flag & 0x80) == 0x80) {
					circle.setVisibility(View.VISIBLE);
					if ((temp & 0x80) == 0x80) {
						circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
					} else {
						circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
					}
				} else {
					circle.setVisibility(View.INVISIBLE);
				}
				if ((flag & 0x40) == 0x40) {
					qianchufu.setVisibility(View.VISIBLE);
					setImageViewState(qianchufu, da[4], 6);
				} else {
					qianchufu.setVisibility(View.INVISIBLE);
				}
				if ((flag & 0x20) == 0x20) {						
					houchufu.setVisibility(View.VISIBLE);
					setImageViewState(houchufu, da[4], 5);
				} else {
					houchufu.setVisibility(View.INVISIBLE);
				}
				if ((flag & 0x10) == 0x10) {
					setWindDir(wind_l_down, wind_r_down, da[4], 4);
				} else {
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
				}
				if ((flag & 0x08) == 0x08) {
					setWindDir(wind_l_line, wind_r_line, da[4], 3);
				} else {
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
				}
				if ((flag & 0x04) == 0x04) {
					auto.setVisibility(View.VISIBLE);
					setImageViewState(auto, da[4], 2);
				} else {
					auto.setVisibility(View.INVISIBLE);
				}
				if ((flag & 0x02) == 0x02) {					
					if ((da[4] & 0x02) == 0x02) {
						ac_max.setText("ECO");
					} else {
						ac_max.setText("");
					}						
				} else {
					ac_max.setText("");
				}
				if ((flag & 0x01) == 0x01) {
					setImageViewState(ac, da[4], 0);
				} else {
					ac.setVisibility(View.INVISIBLE);
				}
				if ((da[5] & 0x20) == 0x20) {
					setImageViewState(dual, da[5], 5);
				} else {
					dual.setVisibility(View.INVISIBLE);
				}
				
				
				temp = (int) (da[5] & 0x0f); 
				windSpeed(temp, 8);
				
                if (amb != 0x80 ) {
    				temp = (int) (da[3] & 0xff); 
    				  //小数位
    				int point = da[6] & 0xf0;
    				point = point >> 4;
    				point = point & 0x0f;
    				calc_Temp( temp, point, tempera_l);
                    temp = (int) (da[8] & 0xff);
    				// The right side uses the low nibble of da[6] for its tenths, while the left
    				// side uses the high nibble.
    				point = da[6] & 0xf; 
    				calc_Temp( temp, point, tempera_r);
                } else {
    				tempera_l.setText("");
    				tempera_r.setText("");
                }
				
				showAirconView();
			}
		}
	}
	

	/**
	 * 0 and 0xff are the LO and HI sentinels. Any other value is printed as whole degrees, a dot,
	 * the one-digit fraction and the unit.
	 */
	private void calc_Temp( int temp, int point, TextView mTextView) {
		if (temp == 0) {
			mTextView.setText("LO");
		} else if (temp == 0xff) {
			mTextView.setText("HI");
		} else {
			mTextView.setText(temp + "." + point + mContext.getString(R.string.c));
		}
	}
	
	
	private void RxAircon_Nissan_Quest(byte[] da) {
		if (da.length >= 9){ 
			if (da[1] == 0x21){
				// Bit 4 of da[4] and the last byte (likely a checksum) are cleared before the
				// duplicate check, so changes only there are ignored. This modifies the caller's
				// array.
				da[4] &= 0xef;
				da[da.length-1] = 0x00;
				String str = ToolClass.bytesToHexString(da);
				if (str.equals(pre_strAircon)) {
					return;
				}
				pre_strAircon = str;
				
				setImageViewState(ac, da[3], 6);
			    // temp can only be 0x00, 0x10, 0x20 or 0x30 after masking with 0x30, so the 0x01
			    // branch never matches. 0x00 shows outer circulation and every other value shows
			    // the auto icon.
			    int temp = (int) (da[3] & 0x30);
			    if (temp == 0x01) {
			    	circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			    } else if (temp == 0x00) {
			    	circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			    } else {
			    	circle.setBackgroundResource(R.drawable.new_aircon_xh_auto);
			    }
			    setImageViewState(auto, da[3], 3);
			    setImageViewState(dual, da[3], 2);
			    
			    setImageViewState(aircon_rear, da[3], 1);
			    
			    // Only values 1 to 5 change the airflow icons; any other value leaves the previous
			    // arrows showing.
			    if (da[4] == 0x01) {
			    	wind_l_line.setVisibility(View.VISIBLE);
			    	wind_r_line.setVisibility(View.VISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
			    } else if (da[4] == 0x02) {
			    	wind_l_line.setVisibility(View.VISIBLE);
					wind_r_line.setVisibility(View.VISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
			    } else if (da[4] == 0x03) {
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
			    } else if (da[4] == 0x04){
			    	wind_l_line.setVisibility(View.INVISIBLE);
			    	wind_r_line.setVisibility(View.INVISIBLE);
			    	wind_l_down.setVisibility(View.VISIBLE);
			    	wind_r_down.setVisibility(View.VISIBLE);
			    	wind_l_up.setVisibility(View.VISIBLE);
			    	wind_r_up.setVisibility(View.VISIBLE);
			    } else if (da[4] == 0x05) {
			    	wind_l_line.setVisibility(View.INVISIBLE);
			    	wind_r_line.setVisibility(View.INVISIBLE);
			    	wind_l_down.setVisibility(View.INVISIBLE);
			    	wind_r_down.setVisibility(View.INVISIBLE);
			    	wind_l_up.setVisibility(View.VISIBLE);
			    	wind_r_up.setVisibility(View.VISIBLE);
			    }
				
				temp = (int) (da[5] & 0xff); 
				temp = temp & 0x0f;
				windSpeed( temp, 7);
				
				// flag is passed to calcTemp_Quest but is not used there.
				int flag = (int) (da[8] & 0xff);
				flag &= 0x80;	
					
				calcTemp_Quest( tempera_l, da[6], flag);				
				calcTemp_Quest( tempera_r, da[7], flag);				
				
				showAirconView();
			}	
		}
	}	

	
	
	/**
	 * The raw value is counted in half degrees: 45 shows "22.5" and 44 shows "22.0". Zero blanks
	 * the field with a space.
	 */
	private void calcTemp_Quest( TextView mtTextView, byte da, int flag) {
		int temp = (int) (da & 0xff); 
		if (temp == 0) {
			mtTextView.setText(" ");
		} else {
			int t = temp/2;
			int p = temp%2;
			if (p == 0) {
				mtTextView.setText(t + ".0" + mContext.getString(R.string.c));
			} else {
				// The trailing space after ".5" differs from the ".0" case, so the text width
				// changes between the two.
				mtTextView.setText(t + ".5 " + mContext.getString(R.string.c));
			}
		}
	}
	
	private void RxAircon_Xinpu_Zyx(byte[] da) {
		if (da.length >= 11){ 
			if (da[1] == 0x21) {
				da[4] &= 0xef;
				// The last byte and bit 4 of da[4] are zeroed so they do not defeat the duplicate
				// check. This changes the caller's buffer.
				da[da.length-1] = 0x00;
				String str = ToolClass.bytesToHexString(da);
				if (str.equals(pre_strAircon)) {
					return;
				}
				pre_strAircon = str;
			
				setImageViewState(ac, da[3], 6);
				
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
				
				int temp = (int) (da[4] & 0xff); 
				temp = temp & 0x0f;
				windSpeed( temp, 7);
				
				temp = (int) (da[8] & 0xff);
				// Only bit 7 of da[8] is kept, giving 0x80 or 0. In calcTemp_Xinpu_Zyx, 0x80
				// selects Celsius.
				temp &= 0x80;
					
				calcTemp_Xinpu_Zyx( tempera_l, da[5], temp);
				calcTemp_Xinpu_Zyx( tempera_r, da[6], temp);
				
				setImageViewState(qianchufu, da[7], 7);
				setImageViewState(houchufu, da[7], 6);
				setImageViewState(air_AQS, da[7], 5);
				
				if ((da[7] & 0x08) == 0x08) {
					ac_max.setText("ACmax");
				} else {
					ac_max.setText("");
				}
				
				showAirconView();
			}	
		}
	}
	
	
	/**
	 * 0 means LO and 0xff means HI. For Celsius the value is in half degrees (45 gives "22.5");
	 * otherwise the raw number is shown with no unit.
	 */
	private void calcTemp_Xinpu_Zyx( TextView mtTextView, byte da, int flag) {
		int temp = (int) (da & 0xff); 
		if (temp == 0x00) {
			mtTextView.setText("LO");
		} else if (temp == 0xff) {
			mtTextView.setText("HI");
		} else {
			if (flag == 0x80) {
				//正 摄氏度
				int t = temp/2;
				int p = temp%2;
				if (p == 0) {
					mtTextView.setText(t + ".0" + mContext.getString(R.string.c));
				} else {
					mtTextView.setText(t + ".5 " + mContext.getString(R.string.c));
				}
			} else {
				//倒  华氏度
				mtTextView.setText("" + temp);			
			}
		}
	}
	
	
	/**
	 * mUser picks which bit of da[3] is the AC-on bit: bit 6 for 1012002, bit 3 otherwise.
	 */
	private void RxAircon_ShenBao(byte[] da, int mUser) {
		if (da.length >= 11){ 
			if (da[1] == 0x21) {
				da[4] &= 0xef;
				da[da.length-1] = 0x00;
				String str = ToolClass.bytesToHexString(da);
				if (str.equals(pre_strAircon)) {
					return;
				}
				pre_strAircon = str;
				
				if (mUser == 1012002) {
					// 申豹 AC on
					setImageViewState(ac, da[3], 6);
				} else {
					setImageViewState(ac, da[3], 3);
				}
				
				if ((da[3] & 0x20) == 0x20) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				} else {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				
				if ((da[3] & 0x02) == 0x02) {
					ac_max.setText("ACmax");
				} else {
					ac_max.setText("");
				}
				
				setWindDir(wind_l_up, wind_r_up, da[4], 7);
				setWindDir(wind_l_line, wind_r_line, da[4], 6);
				setWindDir(wind_l_down, wind_r_down, da[4], 5);
				
				int temp = (int) (da[4] & 0xff); 
				temp = temp & 0x0f;
				windSpeed( temp, 8);				
					
				setImageViewState(qianchufu, da[7], 7);
				setImageViewState(houchufu, da[7], 6);
				
				temp = (int) (da[5] & 0xff); 
				
				// The setpoint is shown as a level, capped at 15, and the same number appears on
				// both sides.
				if (temp > 0x0f) {
					temp = 15;
				}
				
				tempera_l.setText("" + temp);
				tempera_r.setText("" + temp);
				showAirconView();
			}	
		}
	}	
	
	/**
	 * Needs 16 bytes because the outside temperature is in da[15]. That byte is zeroed before the
	 * duplicate check so a change in outside temperature alone does not trigger a redraw. The
	 * local out_temp shadows the static field of the same name.
	 */
	private void RxAircon_Chery_Tiggo3x(byte[] da) {
		if (da.length >= 16) {
			if (da[3] == 0x31) {
				int out_temp = (int) (da[15] & 0xff); 
				da[15] = 0;
				da[da.length-1] = 0x00;
				String str = ToolClass.bytesToHexString(da);
				if (str.equals(pre_strAircon)) {
					return;
				}
				pre_strAircon = str;
				
				setImageViewState(auto, da[4], 3);
				setImageViewState(dual, da[4], 2);
				
				setImageView_ONOFF(on_off, da[4], 6);
				if (on_off.getVisibility() != View.VISIBLE) {
					on_off.setVisibility(View.VISIBLE);
				}
				
				if ((da[4] & 0x20) == 0x20) {
					ac_max.setText("ACmax");
				} else {
					ac_max.setText("");
				}
				
				setImageViewState(ac, da[5], 6);
				if ((da[5] & 0x10) == 0x10) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				} else {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				
				setImageViewState(houchufu, da[6], 5);
				setImageViewState(qianchufu, da[6], 4);
				byte flag = 0;
				int temp = (int) (da[8] & 0xff); 
				// 把出风模式转换成 setWindDir 所用的位标志
				switch (temp) {
				case 3:
					flag = 0x02;
					break;
				case 5: 
					flag = 0x03;
					break;
				case 6: 
					flag = 0x01;
					break;
				case 11: 
					flag = 0x04;
					break;
				case 12: 
					flag = 0x06;
					break;
				case 13:
					flag = 0x05;
					break;
				case 14:
					flag = 0x07;
					break;
				default:
					break;
				}
				setWindDir(wind_l_line, wind_r_line, flag, 0);
				setWindDir(wind_l_down, wind_r_down, flag, 1);
				setWindDir(wind_l_up, wind_r_up, flag, 2);
				
				temp = (int) (da[9] & 0xff);
				temp = temp & 0x0f;
				windSpeed( temp, 8);
				
				calcTemp_Hiworld_HY( tempera_l, da[10]);
				calcTemp_Hiworld_HY( tempera_r, da[11]);
				
				
				// Outside temperature is in half degrees with a 40-degree offset: 100 gives 50/2 -
				// 40 = 10, and 60 gives "-10". Integer division drops the half degree.
				temp = out_temp;
				temp /= 2;
				
				image_outside.setVisibility(View.VISIBLE);	
				if (temp < 40) {
					temp = 40 - temp;
					temp_outside.setText("-" + temp + mContext.getString(R.string.c));
				} else {
					temp -= 40;
					temp_outside.setText(temp  + mContext.getString(R.string.c));
				}
				
								
				showAirconView();
			}	
		}
	}	
	
	
	private void RxAircon_Hiworld_HY(byte[] da) {
		if (da.length >= 16) {
			if (da[3] == 0x31) {
				int out_temp = (int) (da[15] & 0xff); 
				da[15] = 0;
				da[da.length-1] = 0x00;
				String str = ToolClass.bytesToHexString(da);
				if (str.equals(pre_strAircon)) {
					return;
				}
				pre_strAircon = str;
				
				// The circulation icon stays hidden except for user 3006013, where bit 4 of da[5]
				// drives it.
				circle.setVisibility(View.INVISIBLE);
				setImageViewState(auto, da[4], 3);
				setImageViewState(dual, da[4], 2);
				setImageViewState(ac, da[4], 0);
				
				setImageView_ONOFF(on_off, da[4], 6);
				if (on_off.getVisibility() != View.VISIBLE) {
					on_off.setVisibility(View.VISIBLE);
				}
				
				
				setImageViewState(qianchufu, da[6], 4);
				
				if (CanbusService.mCanbusUser == 3006013) {
					circle.setVisibility(View.VISIBLE);
				    setImageViewState(circle, da[5], 4);
				}
				
				int temp = (int) (da[8] & 0xff); 
				byte flag = 0;
				// 把出风模式转换成 setWindDir 所用的位标志
				switch (temp) {
				case 3:
					flag = 0x02;
					break;
				case 5: 
					flag = 0x03;
					break;
				case 6: 
					flag = 0x01;
					break;
				case 11: 
					flag = 0x04;
					break;
				case 12: 
					flag = 0x06;
					break;
				case 13:
					flag = 0x05;
					break;
				case 14:
					flag = 0x07;
					break;
				default:
					break;
				}
				setWindDir(wind_l_line, wind_r_line, flag, 0);
				setWindDir(wind_l_down, wind_r_down, flag, 1);
				setWindDir(wind_l_up, wind_r_up, flag, 2);
				
				temp = (int) (da[9] & 0xff);
				temp = temp & 0x0f;
				windSpeed( temp, 8);
				
				calcTemp_Hiworld_HY( tempera_l, da[10]);
				calcTemp_Hiworld_HY( tempera_r, da[11]);
				
				temp = out_temp;
				image_outside.setVisibility(View.VISIBLE);
				// Keeps the half degree, unlike Tiggo3x: 101 gives 50.5 - 40 = "10.5" followed by
				// the unit, using double formatting.
				temp_outside.setText((double)temp*0.5-40 + mContext.getString(R.string.c));				
				showAirconView();
			}	
		}
	}	
	
	
	/**
	 * 0xfe means LO and 0xff means HI. Other values are in half degrees, so 45 shows "22.5".
	 */
	private void calcTemp_Hiworld_HY( TextView mtTextView, byte da) {
		int temp = (int) (da & 0xff); 
		if (temp == 0xfe) {
			mtTextView.setText("LO");
		} else if (temp == 0xff) {
			mtTextView.setText("HI");
		} else {
			int t = temp/2;
			int p = temp%2;
			if (p == 1) {
				mtTextView.setText(t + ".5" + mContext.getString(R.string.c));
			} else {
				mtTextView.setText(t + ".0" + mContext.getString(R.string.c));
			}
		}
	}
	
	
	
	private void RxAircon_Xinpu_hy(byte[] da) {
		// da[1] is read before the length check, so a frame shorter than 2 bytes throws before it
		// reaches the guard.
		if (da[1] == 0x21){
			if (da.length >= 8){
				da[4] &= 0xef;
				da[da.length-1] = 0x00;
				String str = ToolClass.bytesToHexString(da);
				if (str.equals(pre_strAircon)) {
					return;
				}				
				pre_strAircon = str;
				
				setImageViewState(ac, da[3], 6);
				if ((da[3] & 0x02) == 0x02) {
					ac_max.setText("ACmax");
				} else {
					ac_max.setText("");
				}
				
				circle.setVisibility(View.VISIBLE);
				if ((da[3] & 0x20) == 0x20) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				} else {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}	
				setImageViewState(auto, da[3], 3);
				setImageViewState(dual, da[3], 2);
				setImageViewState(qianchufu, da[3], 0);
				
				setWindDir(wind_l_up, wind_r_up, da[4], 7);
				setWindDir(wind_l_line, wind_r_line, da[4], 6);
				setWindDir(wind_l_down, wind_r_down, da[4], 5);
				
				int temp = (int) (da[4] & 0xff); 
				temp = temp & 0x0f;
				windSpeed( temp, 8);
				
				int flag = da[7] & 0x01;
				
				calcTemp_Xinpu_hy( tempera_l, da[5], flag);
				calcTemp_Xinpu_hy( tempera_r, da[6], flag);
				
				
				showAirconView();
			}
		}
	}	


	/**
	 * Same decoding as RxAircon_Xinpu_hy except the circulation icon is always hidden.
	 */
	private void Xinpu_HY_Mistra(byte[] da) {
		
		if (da[1] == 0x21){
			if (da.length >= 8){
				da[4] &= 0xef;
				da[da.length-1] = 0x00;
				String str = ToolClass.bytesToHexString(da);
				if (str.equals(pre_strAircon)) {
					return;
				}				
				pre_strAircon = str;
				
				setImageViewState(ac, da[3], 6);
				if ((da[3] & 0x02) == 0x02) {
					ac_max.setText("ACmax");
				} else {
					ac_max.setText("");
				}
				
				circle.setVisibility(View.INVISIBLE);
				
				
				setImageViewState(auto, da[3], 3);
				setImageViewState(dual, da[3], 2);
				setImageViewState(qianchufu, da[3], 0);
				
				
				setWindDir(wind_l_up, wind_r_up, da[4], 7);
				setWindDir(wind_l_line, wind_r_line, da[4], 6);
				setWindDir(wind_l_down, wind_r_down, da[4], 5);
				
				int temp = (int) (da[4] & 0xff); 
				temp = temp & 0x0f;
				windSpeed( temp, 8);
				
				int flag = da[7] & 0x01;
				
				calcTemp_Xinpu_hy( tempera_l, da[5], flag);
				calcTemp_Xinpu_hy( tempera_r, da[6], flag);
				
				
				showAirconView();
			}
		}
	}	

	
	/**
	 * Celsius is stepped from 17: temp 11 gives 11/2 + 17 = 22 and an odd remainder, so "22.5". 0
	 * means LO and 0x1e means HI. Codes above 30 leave the text unchanged.
	 */
	private void calcTemp_Xinpu_hy( TextView mtTextView, byte da, int flag) {
		int temp = (int) (da & 0xff); 
		if (temp == 0x00) {
			mtTextView.setText("LO");
		} else if (temp == 0x1e) {
			mtTextView.setText("HI");
		} else {
			if (flag == 0x00) {
				//正 摄氏度，每一级 0.5 度，从 17 度起
				if (temp >= 0 && temp <= 30) {
					int t = temp/2 + 17;
					int p = temp%2;
					if (p == 1) {
						mtTextView.setText(t + ".5" + mContext.getString(R.string.c));
					} else {
						mtTextView.setText(t + ".0" + mContext.getString(R.string.c));
					}
				}
			} else {
				//倒  华氏度
				int t = (int) (temp/2);
				
				mtTextView.setText(t + mContext.getString(R.string.f));
			}
		}
		
	}
	
	
}
