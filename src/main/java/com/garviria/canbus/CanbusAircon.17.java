package com.garviria.canbus;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

public class CanbusAircon {

	private Context mContext;
	private int pre_outtemp;

	private String pre_strAircon;
	/* Aircon view */
	private ImageView ac;
	private ImageView auto;
	private ImageView on_off;
	private ImageView houchufu; // 后除雾
	private ImageView qianchufu; // 前除雾
	private ImageView circle; // aircon circle
	private ImageView wind_l_up; // AIRCON 左向上吹
	private ImageView wind_l_line; // AIRCON 左直着吹
	private ImageView wind_l_down; // AIRCON 左向下吹
	private ImageView wind_r_up; // AIRCON 右向上吹
	private ImageView wind_r_line; // AIRCON 右直着吹
	private ImageView wind_r_down; // AIRCON 右向下吹
	private ImageView dual; // dual-zone
	private TextView tempera_l;
	private TextView tempera_r;
	private ImageView image_outside; // outside temperature icon
	private TextView temp_outside; // outside temperature
	private boolean temp_outside_flag = false;
	private byte[] temp_outside_buf = new byte[6];
	/* Aircon view */
	private TextView ac_max;

	/**
	 * Handles only frames whose byte 1 is 0x10, and redraws only when the whole frame's hex string
	 * differs from the last one drawn. pre_strAircon is shared by every handler here, so any
	 * handler's frame resets the comparison.
	 */
	private void bagooDj_Arrizd5_7(byte[] data) {
		if (data.length > 8) {
			if (data[1] == 0x10) {
				String str = ToolClass.bytesToHexString(data);
				if (!str.equals(pre_strAircon)) {
					pre_strAircon = str;
					
					setImageViewState(on_off, data[4], 1);
					setImageViewState(ac, data[4], 0);
					// The circulation state comes from bit 7 of byte 4; the other bits of the same
					// byte drive power, AC, auto and demist.
					setCircle(data[4], 7, 1, true);
					setImageViewState(auto, data[4], 2);
					
					setImageViewState(houchufu, data[4], 5);
					setImageViewState(qianchufu, data[4], 6);
					
					setWindDir(wind_l_line, wind_r_line, data[4], 3);
					setWindDir(wind_l_down, wind_r_down, data[4], 4);
					int wind = data[5] & 0xff;
					windSpeed(wind, 7);

					bagooDj_Arrizd5_7_Temp(data[6], tempera_l);
					
					image_outside.setVisibility(View.VISIBLE);
					temp_outside.setVisibility(View.VISIBLE);
					// Byte 7 is a signed Java byte, so values 0x80 and above print as negative
					// degrees.
					temp_outside.setText(data[7] + mContext.getString(R.string.c));
					
					showAirconView();
				}
			}
		}
	}

	/**
	 * Raw 0x01 shows LO and 0x3d shows HI. Values 0x03 to 0x3c map to degrees, and anything else
	 * leaves the text unchanged.
	 */
	private void bagooDj_Arrizd5_7_Temp(byte b, TextView view) {
		int temp = b & 0xff;
		if (temp == 0x01) {
			view.setText("LO");
		} else if (temp == 0x3d) {
			view.setText("HI");
		} else if (temp >= 0x03 && temp < 0x3d) {
			// (temp - 0x03) / 2 is integer division, so each pair of raw values shares one
			// reading. For example, 0x03 and 0x04 both show 18.0, and 0x05 shows 18.5.
			float tempera = (float) (((temp - 0x03) / 2 * 0.5) + 18);
			view.setText(tempera	+ mContext.getString(R.string.c));
		}
	}
	
	/**
	 * This handler has no duplicate-frame check, so every matching frame redraws the views.
	 */
	private void Bagoo_Dj_Chery(byte[] data) {
		if (data.length >= 11) {
			if (data[1] == 0x10) {
				setImageViewState(on_off, data[4], 1);
				setImageViewState(qianchufu, data[4], 6);
				setWindDir(wind_l_line, wind_r_line, data[4], 3);
				setWindDir(wind_l_down, wind_r_down, data[4], 4);
				Bagoo_Dj_Chery_wd(tempera_l, data[6]);
				// Only the low nibble of byte 5 is the fan level. The high bits are ignored.
				int wind = data[5] & 0x0f;
				windSpeed(wind, 7);

				showAirconView();

			}
		}
	}

	/**
	 * Raw 0x3d and above shows HI. For 0x03 to 0x3b, 0x03 gives 18.0 and 0x3b gives 32.0, in 0.25
	 * steps. Raw 0x00, 0x02 and 0x3c leave the text unchanged.
	 */
	private void Bagoo_Dj_Chery_wd(TextView view, byte b) {
		int temp = b & 0xff;
		if (temp == 0x01) {
			view.setText("LO");
		} else if (temp >= 0x3d) {
			view.setText("HI");
		} else if (temp >= 0x03 && temp <= 0x3b) {
			double tempera = temp * 0.25 + 17.25;
			view.setText(tempera + mContext.getString(R.string.c));
		}
	}
	
	private void Bagoo_Dj_guanZhi(byte[] data) {
		if (data.length >= 8) {
			if (data[1] == 0x10) {
				// Only frames with byte 2 equal to 0x05 update circulation, demist and dual. The
				// rest of the method runs for any 0x10 frame.
				if (data[1] == 0x10 && data[2] == 0x05) {
					// 内外循环
					if ((data[4] & 0x80) == 0x80) {
						circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
					} else {
						circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
					}

					// 后除霜
					setImageViewState(houchufu, data[4], 5);
					// 前除霜
					setImageViewState(qianchufu, data[4], 6);
					// 双区模式
					setImageViewState(dual, data[5], 6);
				}
				setWindDir(wind_l_line, wind_r_line, data[4], 3);
				setWindDir(wind_l_down, wind_r_down, data[4], 4);

				// 左空调温度
				Bagoo_Dj_guanZhi_wendu(tempera_l, data[6]);
				// 右空调温度
				Bagoo_Dj_guanZhi_wendu(tempera_r, data[7]);
				setImageViewState(auto, data[4], 2);
				setImageViewState(ac, data[4], 0);
						
					    int wind = data[5] & 0x0f;
					    windSpeed(wind, 7);

						// A fan level of 0 is treated as the system being off, so power visibility
						// follows the fan instead of a status bit.
						if (wind == 0) {
							on_off.setVisibility(View.INVISIBLE);
						}else{
							on_off.setVisibility(View.VISIBLE);
						}
						
						if ((data[5] & 0x80) == 0x80) {
							ac_max.setText("MAX AC");
					    }else{
						    ac_max.setText("");
					    }
				
				showAirconView();

			}
		}
	}

	/**
	 * Raw 0 shows LO and 0x1e and above shows HI. For 0x01 to 0x0f, 0x01 gives 17.0 and 0x0f gives
	 * 24.0. Values 0x10 to 0x1d leave the text unchanged.
	 */
	private void Bagoo_Dj_guanZhi_wendu(TextView view, byte b) {
		int temp = b & 0xff;
		if (temp == 0) {
			view.setText("LO");
		} else if (temp >= 0x1e) {
			view.setText("HI");
		} else if (temp >= 0x01 && temp <= 0x0f) {
			double tempera = temp * 0.5 + 16.5;
			view.setText(tempera + mContext.getString(R.string.c));
		}
	}

	/**
	 * Frames are selected by byte 3 here, not byte 1. Bytes up to index 11 are read.
	 */
	private void djfengtian(byte[] data) {
		if (data[3] == 0x31) {
			setImageViewState(ac, data[4], 0);// AC
			setImageViewState(auto, data[4], 3);// auto
			setImageViewState(dual, data[4], 2);// Dual
			setImageViewState(on_off, data[4], 6); // on | off
			// Bit 4 of byte 5 set means inside circulation.
			if ((data[5] & 0x10) == 0x10) {
				circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			} else {
				circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			}
			
			// 后除雾
			setImageViewState(houchufu, data[6], 5);
			// 前除雾
			setImageViewState(qianchufu, data[6], 4);
            
            int wind = data[9] & 0x0f;
            // 风量档位
            windSpeed(wind, 7);

			// These mask tests are not exclusive. For example, 0x07 satisfies all four, so the
			// blocks below overwrite each other and the last matching one decides what is shown.
			if ((data[8] & 0x03) == 0x03) {
				// 向下吹
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
			}

			if ((data[8] & 0x04) == 0x04) {
				// 向上和向下吹
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_up.setVisibility(View.VISIBLE);
				wind_r_up.setVisibility(View.VISIBLE);
			}

			if ((data[8] & 0x05) == 0x05) {
				// 向前和向下吹
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
			}
	        if ((data[8] & 0x06) == 0x06) {
				//向前吹
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
			}

			// 驾驶侧温度
			dj_fengtian_wdz(tempera_l, data[10], 0);
			// 副驾驶侧温度
			dj_fengtian_wdy(tempera_r, data[11], 0);
			showAirconView();
		}
	}

	/**
	 * 0xfe shows LO and 0xff shows HI. Whole degrees 0x13 to 0x1f print as 19.0 to 31.0. The text
	 * is set only when flag is 0.
	 */
	private void dj_fengtian_wdz(TextView view, byte b, int flag) {
		int temp = b & 0xff;
		if (temp == 0xfe) {
			view.setText("LO");
		} else if (temp == 0xff) {
			view.setText("HI");
		} else {
			if (flag == 0) {
				if (temp >= 0x13 && temp <= 0x1f) {
					view.setText(temp + ".0" + mContext.getString(R.string.c));
				}
			}

		}
	}

	private void dj_fengtian_wdy(TextView view, byte b, int flag) {
		int temp = b & 0xff;
		if (temp == 0xfe) {
			view.setText("LO");
		} else if (temp == 0xff) {
			view.setText("HI");
		} else {
			if (flag == 0) {
				if (temp >= 0x13 && temp <= 0x1f) {
					view.setText(temp + ".0" + mContext.getString(R.string.c));
				}
			}
		}
	}

    private void Raise_EC180(byte[] data) {
        if (data.length >= 8) {
            if (data[1] == 0x23) {
            	String str = ToolClass.bytesToHexString(data);
    			if (!str.equals(pre_strAircon)) {
    				pre_strAircon = str;
    				setImageViewState(on_off, data[3], 7);
    				setImageViewState(ac, data[3], 6);
    				setCircle(data[3], 5, 0, true);
    				setImageViewState(qianchufu, data[3], 0);
    				
    				// For an unlisted code in byte 4, windto stays 0 before it is passed to
    				// setWindDir.
    				byte windto = 0;
					int to = data[4] & 0xff;
					switch (to) {
					case 0x01:
						windto = 2;
						break;
					case 0x02:
						windto = 3;
						break;
					case 0x03:
						windto = 1;
						break;
					case 0x04:
						windto = 5;
						break;
					case 0x05:
						windto = 4;
						break;
					}
					// The bit positions passed here are the reverse of those in Raise_SUV_x5, so
					// the windto codes are only meaningful together with these positions.
					setWindDir(wind_l_up, wind_r_up, windto, 2);
					setWindDir(wind_l_line, wind_r_line, windto, 1);
					setWindDir(wind_l_down, wind_r_down, windto, 0);

					int wind = data[5] & 0xff;
					windSpeed(wind, 8);

    				// Both sides read byte 6, so the driver and passenger displays always show the
    				// same value.
    				Raise_EC180_Temp(data[6], tempera_l);// 驾驶侧温度
    				Raise_EC180_Temp(data[6], tempera_r);// 副驾驶侧温度

    				showAirconView();
    			}
    		
            }

        }
    }

    /**
     * Raw 0x01 to 0x0f is offset by 0x11, so 0x01 shows 18 and 0x0f shows 32. Other values leave
     * the text unchanged.
     */
    private void Raise_EC180_Temp(byte b, TextView view) {
    	int temp = b & 0xff;
    	if (temp >= 0x01 && temp <= 0x0f) {
    		temp += 0x11;
    		view.setText(temp + mContext.getString(R.string.c));
    	} 
    }

    private void Raise_SUV_x5(byte[] data) {

    	// A 0x36 frame only caches the outside temperature. It is displayed on the next 0x23 frame
    	// that differs from the previous one.
    	if (data.length > 3) {
    		if (data[1] == 0x36) {
    			temp_outside_buf[0]=data[3];
    			temp_outside_flag = true;
    		}
    	}

    	if (data.length >= 8) {
    		if (data[1] == 0x23) {
    			String str = ToolClass.bytesToHexString(data);
    			if (!str.equals(pre_strAircon)) {
    				pre_strAircon = str;
    				// ON/Off
    				setImageViewState(on_off, data[3], 7);
    				// AC
    				setImageViewState(ac, data[3], 6);
    				// 内外循
    				setCircle(data[3], 5, 0, true);
    				// 自动
    				setImageViewState(auto, data[3], 3);
    				// 双区
    				setImageViewState(dual, data[3], 2);
    				// 后除霜
    				setImageViewState(houchufu, data[3], 1);
    				// 前除霜
    				setImageViewState(qianchufu, data[3], 0);

    				byte windto = 0;
    				int to = data[4] & 0xff;
    				switch (to) {
    				case 0x00:
    					windto = 2;
    					break;
    				case 0x01:
    					windto = 6;
    					break;
    				case 0x02:
    					windto = 4;
    					break;
    				case 0x03:
    					windto = 5;
    					break;
    				case 0x04:
    					windto = 1;

    					break;
    				}
    				setWindDir(wind_l_up, wind_r_up, windto, 0);
    				setWindDir(wind_l_line, wind_r_line, windto, 1);
    				setWindDir(wind_l_down, wind_r_down, windto, 2);

    				int wind = data[5] & 0xff;
    				windSpeed(wind, 8);

    				Raise_SUV_x5_Temp(data[6], tempera_l);// 驾驶侧温度
    				Raise_SUV_x5_Temp(data[7], tempera_r);// 副驾驶侧温度     

    				if (temp_outside_flag) {
    					image_outside.setVisibility(View.VISIBLE); 
    					temp_outside.setVisibility(View.VISIBLE); 
    					// The value is sign and magnitude, not two's complement. For example, 0x85
    					// shows -5 and 0x05 shows 5.
    					if ((temp_outside_buf[0] & 0x80) == 0x80){
    						temp_outside.setText("-"+(temp_outside_buf[0] & 0x7f) + mContext.getString(R.string.c));                                
    					} else {
    						temp_outside.setText((temp_outside_buf[0] & 0xff) + mContext.getString(R.string.c));
    					}
    				}

    				showAirconView();
    			}
    		}
    	}
    }

    /**
     * Whole degrees 0x12 to 0x20 show as 18 to 32. 0x00 shows LO, 0xff shows HI, and other values
     * leave the text unchanged.
     */
    private void Raise_SUV_x5_Temp(byte b, TextView tempera) {
    	int temp = b & 0xff;
    	if (temp == 0x00) {
    		tempera.setText("LO");
    	} else if (temp == 0xff) {
    		tempera.setText("HI");
    	} else if (temp >= 0x12 && temp <= 0x20) {
    		tempera.setText(temp + mContext.getString(R.string.c));
    	} 
    }
    
    private void Hiworld_17_GS4(byte[] data) {
        if (data.length >= 16) {
            // Hiworld frames are keyed by byte 3 and need at least 16 bytes. Bytes up to index 11
            // are read.
            if (data[3] == 0x31) {
            	String str = ToolClass.bytesToHexString(data);
    			if (!str.equals(pre_strAircon)) {
    				pre_strAircon = str;
    				// 电源开关
    				setImageViewState(on_off, data[4], 6);
    				// ACmax
    				if((data[4] & 0x20) == 0x20){
    					ac_max.setText("ACmax");
    				}else{
    				// AC开关
    				setImageViewState(ac, data[4], 0);
    				ac_max.setText("");
    				}
    				// AC开关
    				setImageViewState(ac, data[4], 0);
    				// 双区
    				setImageViewState(dual, data[4], 2);
    				// 自动
    				setImageViewState(auto, data[5], 3);
    				// 内外循
    				setCircle(data[5], 4, 0, true);
    				// 后除霜和前除霜
    				setImageViewState(houchufu, data[6], 5);
    				setImageViewState(qianchufu, data[6], 4);
                    // 风向
    				byte windto = 0;
    				// Codes 0x01 and 0x05 share one direction. Code 0x00 closes all wind arrows,
    				// and windto 0 then goes through setWindDir as well.
    				int to = data[8] & 0x0f;
    				switch (to) {
    				case 0x00:
    					setWindStateClose();
    					break;
    				case 0x01:
    				case 0x05:
    					windto = 3;
    					break;
    				case 0x03:
    					windto = 1;
    					break;
    				case 0x06:
    					windto = 2;
    					break;
    				case 0x0b:
    					windto = 4;
    					break;
    				case 0x0c:
    					windto = 5;
    					break;
    				case 0x0d:
    					windto = 6;
    					break;
    				case 0x0e:
    					windto = 7;
    					break;
    				}
    				setWindDir(wind_l_up, wind_r_up, windto, 2);
    				setWindDir(wind_l_line, wind_r_line, windto, 1);
    				setWindDir(wind_l_down, wind_r_down, windto, 0);

    				int wind = data[9] & 0x0f;
    				windSpeed(wind, 7);
    				
    				// In byte 6, bits 3 and 2 are the left seat heat level and bits 1 and 0 are
    				// the right. Each level is 0 to 3, and the same byte's bits 5 and 4 are
    				// demist.
    				int left = (data[6] & 0x0c) >> 2;
    				setSeatHot(left, 3, 1);
    				int right = data[6] & 0x03;
    				setSeatHot(right, 3, 0);

    				saabTemp(tempera_l, data[10]);// 驾驶侧温度
    				saabTemp(tempera_r, data[11]);// 副驾驶侧温度 

    				showAirconView();
    			}
    		
            }

        }
    }
    
    private void Xbs_16Haval_H6(byte[] data) {
        if (data.length >= 10) {

            if (data[1] == 0x02) {
            	// This clears bit 7 of byte 7 in the caller's array before the compare, so that
            	// bit alone never triggers a redraw.
            	data[7] = (byte) (data[7] & 0x7f);
            	
            	// 外部温度
    			int temp = data[data.length - 2];
    			int tempflag = data[7] & 0x02;
    			sendCanbusOuttemp_Xbs_H6(temp, tempflag);
    			
    			// The last two bytes of the caller's array are zeroed after the outside
    			// temperature is read. A change in outside temperature alone therefore does not
    			// count as a new frame for redraw.
    			data[data.length - 2] = 0;
    			data[data.length - 1] = 0;
    			
    			String str = ToolClass.bytesToHexString(data);
    			if (!str.equals(pre_strAircon)) {
    				pre_strAircon = str;
    				
    				// 电源开关
    				setImageViewState(on_off, data[3], 7);
    				// AC
				    setImageViewState(ac, data[3], 6);
    				// 循环模式
				    if((data[3] & 0x20) == 0x20){
					    //内循
					    circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
    	                           }else{
    		            //外循
    		                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
    		                       }
    				tempera_l.setText("");
    				tempera_r.setText("");
    				
    				// 自动
    				setImageViewState(auto, data[3], 3);
    				// 双区
    				setImageViewState(dual, data[3], 2);
    				// 前除霜
    				setImageViewState(qianchufu, data[3], 1);
    				// 后除雾
    				setImageViewState(houchufu, data[3], 0);
    				
    				image_outside.setVisibility(View.VISIBLE); 
    				// The half degree comes from bit 1 of byte 7. The whole-degree part displayed
    				// is pre_outtemp, not the local temp.
    				if (tempflag == 0) {
    					temp_outside.setText(pre_outtemp + ".0" + mContext.getString(R.string.c));   
    				} else {
    					temp_outside.setText(pre_outtemp + ".5" + mContext.getString(R.string.c));  
    				}
    				setWindDir(wind_l_line, wind_r_line, data[4], 6); //向前吹风	
    				setWindDir(wind_l_up, wind_r_up, data[4], 7);//向上吹风	
    				setWindDir(wind_l_down, wind_r_down, data[4], 5); //向下吹风	
    				
    				// 风量
    				temp = data[4] & 0x0f;
					windSpeed(temp, 8);			
					calcTemp_Xbs_Haval_H6(tempera_l, data[5], data[7]);
					calcTemp_Xbs_Haval_H6(tempera_r, data[6], data[7]);
						
    				showAirconView();
    			}
    		
            }

        }
    }
    
    private void Hiworld_Geely_Vision(byte[] data) {
        if (data.length >= 16) {
            if (data[3] == 0x31) {
            	String str = ToolClass.bytesToHexString(data);
    			if (!str.equals(pre_strAircon)) {
    				pre_strAircon = str;
    				// 电源开关
    				setImageViewState(on_off, data[4], 6);
    				//ACmax
    				if((data[4] & 0x20) == 0x20){
    					ac_max.setText("ACmax");
    				}else{
    					// AC开关
    					setImageViewState(ac, data[4], 0);
    					ac_max.setText("");
    				}
    				// AC开关
    				setImageViewState(ac, data[5], 6);
    				// 自动
    				setImageViewState(auto, data[4], 3);
    				// 内外循
    				setCircle(data[5], 4, 0, true);
    				// 后除霜和前除霜
    				setImageViewState(houchufu, data[6], 5);
    				setImageViewState(qianchufu, data[6], 4);
                    // 风向
    				byte windto = 0;
    				int to = data[8] & 0x0f;
    				switch (to) {
    				case 0x00:
    					setWindStateClose();
    					break;
    				case 0x03:
    					windto = 1;
    					break;
    				case 0x06:
    					windto = 2;
    					break;
    				case 0x05:
    					windto = 3;
    					break;
    				case 0x0b:
    					windto = 4;
    					break;
    				case 0x0c:
    					windto = 5;
    					break;
    				}
    				setWindDir(wind_l_up, wind_r_up, windto, 2);
    				setWindDir(wind_l_line, wind_r_line, windto, 1);
    				setWindDir(wind_l_down, wind_r_down, windto, 0);

    				int wind = data[9] & 0x0f;
    				windSpeed(wind, 6);
    				
    				// Both sides read byte 10, so the two displays always match.
    				saabTemp(tempera_l, data[10]);// 驾驶侧温度
    				saabTemp(tempera_r, data[10]);// 副驾驶侧温度

    				showAirconView();
    			}
    		
            }

        }
    }

    private void Hiworld_Carbine(byte[] data) {
        if (data.length >= 16) {
            if (data[3] == 0x31) {
            	String str = ToolClass.bytesToHexString(data);
    			if (!str.equals(pre_strAircon)) {
    				pre_strAircon = str;

    				// AC开关
    				setImageViewState(ac, data[4], 0);
    				// 自动
    				setImageViewState(auto, data[4], 3);

    				setCircle(data[5], 4, 0, true);
    				// 后除霜和前除霜
    				setImageViewState(houchufu, data[6], 5);
    				setImageViewState(qianchufu, data[6], 4);
                    // 风向
    				int to = data[8] & 0x0f;
    				// Only code 0x01 turns on the auto-wind indicator. It falls through the switch
    				// with windto 0.
    				if (to == 0x01) {
						setWindAuto(2);
					} else {
						setWindAuto(-1);
					}
    				byte windto = 0;
					switch (to) {
					case 0x00:
						setWindStateClose();
						break;
					case 0x03:
						windto = 1;
						break;
					case 0x06:
						windto = 2;
						break;
					case 0x05:
						windto = 3;
						break;
					case 0x0b:
						windto = 4;
						break;
					case 0x0c:
						windto = 5;
						break;
					case 0x0d:
						windto = 6;
						break;
					case 0x0e:
						windto = 7;
						break;
					}
					setWindDir(wind_l_up, wind_r_up, windto, 2);
					setWindDir(wind_l_line, wind_r_line, windto, 1);
					setWindDir(wind_l_down, wind_r_down, windto, 0);

					int wind = data[9] & 0x0f;
					windSpeed(wind, 8);
					
					saabTemp(tempera_l, data[10]);// 驾驶侧温度
    				saabTemp(tempera_r, data[11]);// 副驾驶侧温度
    				showAirconView();
				}
    		
            }

        }
    }

    private void Hiworld_Brilliance_V3(byte[] data) {
        if (data.length >= 16) {
            if (data[3] == 0x31) {
            	String str = ToolClass.bytesToHexString(data);
    			if (!str.equals(pre_strAircon)) {
    				pre_strAircon = str;
    				// 电源开关
    				setImageViewState(on_off, data[4], 6);
    				// AC开关
    				setImageViewState(ac, data[5], 6);
    				setCircle(data[5], 4, 0, true);
    				// 后除霜和前除霜
    				setImageViewState(houchufu, data[6], 5);
    				setImageViewState(qianchufu, data[6], 4);
                    // 风向
    				byte windto = 0;
					int to = data[8] & 0x0f;
					switch (to) {
					case 0x00:
						setWindStateClose();
						break;
					case 0x03:
						windto = 1;
						break;
					case 0x06:
						windto = 2;
						break;
					case 0x05:
						windto = 3;
						break;
					case 0x0c:
						windto = 5;
						break;
					}
					setWindDir(wind_l_up, wind_r_up, windto, 2);
					setWindDir(wind_l_line, wind_r_line, windto, 1);
					setWindDir(wind_l_down, wind_r_down, windto, 0);

					int wind = data[9] & 0x0f;
					windSpeed(wind, 7);
					
					saabTemp(tempera_l, data[10]);// 驾驶侧温度
    				saabTemp(tempera_r, data[11]);// 副驾驶侧温度
					
    				showAirconView();
				}
    		
            }

        }
    }

    /**
     * Byte 3 packs the fan level in the low nibble and the wind direction in the high nibble. An
     * unlisted high nibble leaves the arrows as they were.
     */
    private void Dj_surui(byte[] data) {
    	if (data.length >= 9) {
    		if (data[1] == 0x02) {
    			setImageViewState(on_off, data[3], 6);
    			 
    			setImageViewState(ac, data[6], 1); // AC
    			setImageViewState(houchufu, data[6], 7);// 后除霜
    			setImageViewState(qianchufu, data[6], 4);// 前除霜
    			setImageViewState(auto, data[6], 6);// 自动

    			// 内外循环
    			int circle_int = data[6] & 0x04;
    			if (circle_int == 0x04) {
    				circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
    			} else {
    				circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
    			}

    			//风量大小
    			int wind = data[3] & 0x0f;
    			windSpeed(wind, 7);
    			
    			//风向
    			int windto = data[3] & 0xf0;
    			if (windto==0x10){  
    				//中
    				wind_l_line.setVisibility(View.VISIBLE);
    				wind_r_line.setVisibility(View.VISIBLE);
    				wind_l_down.setVisibility(View.INVISIBLE);
    				wind_r_down.setVisibility(View.INVISIBLE);
    				wind_l_up.setVisibility(View.INVISIBLE);
    				wind_r_up.setVisibility(View.INVISIBLE);		
    			} else if(windto==0x20){
    				//吹全身
    				wind_l_line.setVisibility(View.VISIBLE);
    				wind_r_line.setVisibility(View.VISIBLE);
    				wind_l_down.setVisibility(View.VISIBLE);
    				wind_r_down.setVisibility(View.VISIBLE);
    				wind_l_up.setVisibility(View.INVISIBLE);
    				wind_r_up.setVisibility(View.INVISIBLE);	
    			} else if (windto==0x30){
    				//吹脚
    				wind_l_line.setVisibility(View.INVISIBLE);
    				wind_r_line.setVisibility(View.INVISIBLE);
    				wind_l_down.setVisibility(View.VISIBLE);
    				wind_r_down.setVisibility(View.VISIBLE);
    				wind_l_up.setVisibility(View.INVISIBLE);
    				wind_r_up.setVisibility(View.INVISIBLE);	
    			} else if (windto==0x40){
    				//吹桥
    				wind_l_line.setVisibility(View.INVISIBLE);
    				wind_r_line.setVisibility(View.INVISIBLE);
    				wind_l_down.setVisibility(View.VISIBLE);
    				wind_r_down.setVisibility(View.VISIBLE);
    				wind_l_up.setVisibility(View.VISIBLE);
    				wind_r_up.setVisibility(View.VISIBLE);	
    			}

    			//温度
    			bagooDj_surui_Temp(data[4], tempera_l);
    			bagooDj_surui_Temp(data[4], tempera_r);
    		    showAirconView();
    		}
    	}
    }

    /**
     * Raw 0x01 shows LO and 0x3f shows HI. Otherwise temp / 2 is integer division, so the half is
     * dropped. For example, 0x25 shows 18.0, the same as 0x24.
     */
    private void bagooDj_surui_Temp(byte b, TextView view) {
    	int temp = b & 0xff;
    	if (temp == 0x01) {
    		view.setText("LO");
    	} else if (temp == 0x3f) {
    		view.setText("HI");
    	} else if (temp >= 0x01 && temp <= 0x40) {
    		float tempera = temp / 2;
    		view.setText(tempera + mContext.getString(R.string.c));
    	} 
    }
}
