package com.garviria.canbus;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

/*
 * Air-conditioning display: temperature text formatting and the state of the
 * climate buttons, fan and airflow indicators, driven by the received frame data.
 */
public class CanbusAirconContral extends Activity
		implements View.OnClickListener, View.OnTouchListener {

	private ImageView left_wind_down, right_wind_down, // 吹风图标
			left_wind_liner, right_wind_liner, // 吹风图标
			left_wind_chuang, right_wind_chuang; // 吹风图标

	private ImageView aircon_on_off,// 打开空调
			ac_circal_btn,// ac空调
			auto_circal_btn,// 自动循环
			daul_circal_btn,// 双循环
			rear_window_btn,// 后风挡
			front_window_btn,// 前风挡
            xh_circal_btn;// 循环
	private Button dasauto_golf_aircon_type,// 末端类型
			dasauto_golf_aircon_3zone,// 3区专用
			aircon_heating,// 制热键
			dasauto_golf_aircon_rear;// 后排温度

	private TextView l_text, r_text, outdoor_temperaturetv;

	/**
	 * Sized from ImageId.length; the airflow code below indexes up to 15, so that array must hold
	 * at least 16 entries.
	 */
	private Button[] imageid = new Button[ImageId.length];

	/**
	 * Each two-entry image array holds the off image at index 0 and the on image at index 1.
	 */
	private int[] on_off_img = { R.drawable.hm_off_n, R.drawable.hm_on_d };
	private int[] heating_img = { R.drawable.dasauto_golf_aircon_btn,
			R.drawable.dasauto_golf_aircon_btn_d };// 制热
	private int[] ac_img = { R.drawable.hm_ac2_n, R.drawable.hm_ac2_d };
	private int[] auto_img = { R.drawable.hm_auto2_n, R.drawable.hm_auto2_d };// 自动
	private int[] daul_img = { R.drawable.hm_daul2_n, R.drawable.hm_daul2_d };
	private int[] qianchuang_img = { R.drawable.hm_front_n,
			R.drawable.hm_front_d };
	private int[] houchuang_img = { R.drawable.hm_rear_n, R.drawable.hm_rear_d };
    private int[] xh_img = { R.drawable.hm_xh1_d,
            R.drawable.hm_xh2_d};
	private int mUser = ToolClass.getPvCansetValue();
	private byte[] da = null;

	/**
	 * Raw byte in half degrees Celsius; 30 shows LO and 60 shows HI. Example: 44 gives 22.0
	 * followed by the Celsius unit string.
	 */
	private void Xp_19_Fox_wd(TextView mlTextView, byte value) {
		switch (value & 0xFF) {
		case 30:
			mlTextView.setText("LO");
			break;
		case 60:
			mlTextView.setText("HI");
			break;
		default:
			mlTextView.setText((value & 0xFF) * 0.5 + getString(R.string.c));
			break;
		}
	}

	/**
	 * Raw byte in half degrees, shown with the Fahrenheit unit string; 119 shows LO and 171 shows
	 * HI. Example: 150 gives 75.0.
	 */
	private void Xp_19_Fox_wd1(TextView mlTextView, byte value) {
		switch (value & 0xFF) {
		case 119:
			mlTextView.setText("LO");
			break;
		case 171:
			mlTextView.setText("HI");
			break;
		default:
			mlTextView.setText((value & 0xFF) * 0.5 + getString(R.string.f));
			break;
		}
	}

	/** 恒润-君威君越 */
	private void Hiworld_Regal(String strData) {
		// Frames shorter than 15 bytes are ignored, so indexes up to da[11] are always in range
		// here; da is read from the field, not from strData, so it must be set before this runs.
		if (da.length >= 15) {
			// Only frames whose byte 3 is 49 carry air-conditioning state; any other value leaves
			// every view unchanged.
			if(da[3] == 49){
				// 空调开关
				setImageViewState(aircon_on_off, da[4], 6, on_off_img);
				// 自动键
				setImageViewState(auto_circal_btn, da[5], 3, auto_img);
				// Daul 双循环灯
				int xBuf = da[4] & 0x0C;
				// Only 0x00 and 0x04 change the dual indicator; other values of the two masked
				// bits (0x08, 0x0C) leave it showing its previous state.
				if (xBuf == 0x00) {
					daul_circal_btn.setBackgroundResource(daul_img[0]);
				} else if (xBuf == 0x04) {
					daul_circal_btn.setBackgroundResource(daul_img[1]);
				}
				// AC键
				xBuf = da[4] & 0x03;
				// The low two bits of da[4] drive AC and heating together: 0 both off, 1 AC only,
				// 2 heating only, 3 both on.
				if (xBuf == 0x00) {
					ac_circal_btn.setBackgroundResource(ac_img[0]);
					aircon_heating.setBackgroundResource(heating_img[0]);
				} else if (xBuf == 0x01) {
					ac_circal_btn.setBackgroundResource(ac_img[1]);
					aircon_heating.setBackgroundResource(heating_img[0]);
				} else if (xBuf == 0x02) {
					ac_circal_btn.setBackgroundResource(ac_img[0]);
					aircon_heating.setBackgroundResource(heating_img[1]);
				} else {
					ac_circal_btn.setBackgroundResource(ac_img[1]);
					aircon_heating.setBackgroundResource(heating_img[1]);
				}
				// The 0x20 bit of da[5] reuses the heating drawables for the type button, so it
				// shows the same on and off images as the heating key.
				xBuf = da[5] & 0x20;
				if (xBuf == 0x20) {
					dasauto_golf_aircon_type
							.setBackgroundResource(heating_img[1]);
				} else if (xBuf == 0x00) {
					dasauto_golf_aircon_type
							.setBackgroundResource(heating_img[0]);
				}
                // The 0x10 bit selects between two circulation images; unlike the other buttons,
                // both entries of xh_img are pressed-style drawables.
                xBuf = da[5]&0x10;
                if (xBuf > 0) {
                    xh_circal_btn
                            .setBackgroundResource(xh_img[1]);
                } else {
                    xh_circal_btn
                            .setBackgroundResource(xh_img[0]);
                }
				// Zone3
				xBuf = da[4] & 0x80;
				// Bit 7 of da[4] shares its byte with the on/off, dual and AC bits read above, so
				// each read masks only its own bits.
				if (xBuf == 0x80) {
					dasauto_golf_aircon_3zone
							.setBackgroundResource(heating_img[1]);
				} else if (xBuf == 0x00) {
					dasauto_golf_aircon_3zone
							.setBackgroundResource(heating_img[0]);
				}
				// 	Rear Heating
				xBuf = da[6] & 0x40;
				if (xBuf == 0x40) {
					dasauto_golf_aircon_rear
							.setBackgroundResource(heating_img[1]);
				} else if (xBuf == 0x00) {
					dasauto_golf_aircon_rear
							.setBackgroundResource(heating_img[0]);
				}
	
				// Bits 5 and 4 of da[6] drive the rear and front window buttons; bits 0-3 and 6 of
				// the same byte are read separately below.
				setImageViewState(rear_window_btn, da[6], 5,
						houchuang_img);
				setImageViewState(front_window_btn, da[6], 4,
						qianchuang_img);
	
				// 风速
				int data = (da[9] & 0xFF);
				if(mUser == 3007001){
					windOld_MondeoSpeed(data, 18);
				}else{
					windOld_MondeoSpeed(data, 8);
				}

				// 吹风模式
				data = (da[8] & 0xFF);
								// Byte 8 is the airflow mode. Each branch sets all six airflow
								// icons so nothing from an earlier mode stays visible; any
								// unlisted value hides them all.
								if (data==0x01){
									left_wind_down.setVisibility(View.INVISIBLE);
									right_wind_down.setVisibility(View.INVISIBLE);
									left_wind_chuang.setVisibility(View.VISIBLE);
									right_wind_chuang.setVisibility(View.VISIBLE);
									// Mode 1 reuses the window icons with the auto drawable, so
									// modes 2, 0x0B and the window combinations must set
									// hm_wind_chuang back explicitly.
									right_wind_chuang.setBackgroundResource(R.drawable.auto);
									left_wind_chuang.setBackgroundResource(R.drawable.auto);
									left_wind_liner.setVisibility(View.INVISIBLE);
									right_wind_liner.setVisibility(View.INVISIBLE);
								}else if (data==0x02 || data==0x0B) {
									left_wind_liner.setVisibility(View.INVISIBLE);
									right_wind_liner.setVisibility(View.INVISIBLE);
									left_wind_down.setVisibility(View.INVISIBLE);
									right_wind_down.setVisibility(View.INVISIBLE);
									left_wind_chuang.setVisibility(View.VISIBLE);
									right_wind_chuang.setVisibility(View.VISIBLE);
									right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
									left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
								}else if(data == 0x03){
									left_wind_chuang.setVisibility(View.INVISIBLE);
									right_wind_chuang.setVisibility(View.INVISIBLE);
									left_wind_liner.setVisibility(View.INVISIBLE);
									right_wind_liner.setVisibility(View.INVISIBLE);
									left_wind_down.setVisibility(View.VISIBLE);
									right_wind_down.setVisibility(View.VISIBLE);
								}else if(data == 0x05){
									left_wind_chuang.setVisibility(View.INVISIBLE);
									right_wind_chuang.setVisibility(View.INVISIBLE);
									left_wind_liner.setVisibility(View.VISIBLE);
									right_wind_liner.setVisibility(View.VISIBLE);
									left_wind_down.setVisibility(View.VISIBLE);
									right_wind_down.setVisibility(View.VISIBLE);
								}else if(data == 0x06){
									left_wind_chuang.setVisibility(View.INVISIBLE);
									right_wind_chuang.setVisibility(View.INVISIBLE);
									left_wind_liner.setVisibility(View.VISIBLE);
									right_wind_liner.setVisibility(View.VISIBLE);
									left_wind_down.setVisibility(View.INVISIBLE);
									right_wind_down.setVisibility(View.INVISIBLE);
								}else if(data == 0x0C){
									left_wind_chuang.setVisibility(View.VISIBLE);
									right_wind_chuang.setVisibility(View.VISIBLE);
									right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
									left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
									left_wind_liner.setVisibility(View.INVISIBLE);
									right_wind_liner.setVisibility(View.INVISIBLE);
									left_wind_down.setVisibility(View.VISIBLE);
									right_wind_down.setVisibility(View.VISIBLE);
								}else if(data == 0x0D){
									left_wind_chuang.setVisibility(View.VISIBLE);
									right_wind_chuang.setVisibility(View.VISIBLE);
									right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
									left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
									left_wind_liner.setVisibility(View.VISIBLE);
									right_wind_liner.setVisibility(View.VISIBLE);
									left_wind_down.setVisibility(View.INVISIBLE);
									right_wind_down.setVisibility(View.INVISIBLE);
								}else if(data == 0x0E){
									left_wind_chuang.setVisibility(View.VISIBLE);
									right_wind_chuang.setVisibility(View.VISIBLE);
									right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
									left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
									left_wind_liner.setVisibility(View.VISIBLE);
									right_wind_liner.setVisibility(View.VISIBLE);
									left_wind_down.setVisibility(View.VISIBLE);
									right_wind_down.setVisibility(View.VISIBLE);
								}else{
									left_wind_chuang.setVisibility(View.INVISIBLE);
									right_wind_chuang.setVisibility(View.INVISIBLE);
									left_wind_liner.setVisibility(View.INVISIBLE);
									right_wind_liner.setVisibility(View.INVISIBLE);
									left_wind_down.setVisibility(View.INVISIBLE);
									right_wind_down.setVisibility(View.INVISIBLE);
								}
	
				// 风向
				if ((da[5] & 0x80) == 0x80) {
					switch (da[6] & 0x0C) {
	
					case 0x00:
						imageid[4]
							.setBackgroundResource(R.drawable.anniu_d);
						imageid[5]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[6]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[7]
								.setBackgroundResource(R.drawable.anniu_n);
						break;
					case 0x04:
						imageid[4]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[5]
							.setBackgroundResource(R.drawable.anniu_d);
						imageid[6]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[7]
								.setBackgroundResource(R.drawable.anniu_n);
						break;
					case 0x08:
						imageid[4]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[5]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[6]
							.setBackgroundResource(R.drawable.anniu_d);
						imageid[7]
								.setBackgroundResource(R.drawable.anniu_n);
						break;
					case 0x0C:
						imageid[4]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[5]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[6]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[7]
							.setBackgroundResource(R.drawable.anniu_d);
						break;
					default:
						break;
					}
				} else {
					switch (da[6] & 0x0C) {
	
					case 0x00:
						imageid[12]
							.setBackgroundResource(R.drawable.anniu_d);
						imageid[13]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[14]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[15]
								.setBackgroundResource(R.drawable.anniu_n);
						break;
					case 0x04:
						imageid[12]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[13]
							.setBackgroundResource(R.drawable.anniu_d);
						imageid[14]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[15]
								.setBackgroundResource(R.drawable.anniu_n);
						break;
					case 0x08:
						imageid[12]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[13]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[14]
							.setBackgroundResource(R.drawable.anniu_d);
						imageid[15]
								.setBackgroundResource(R.drawable.anniu_n);
						break;
					case 0x0C:
						imageid[12]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[13]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[14]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[15]
							.setBackgroundResource(R.drawable.anniu_d);
						break;
					default:
						break;
					}
				}
	
				// ---------------------------------------------//
				if ((da[5] & 0x40) == 0x40) {
					switch (da[6] & 0x03) {
	
					case 0x00:
						imageid[0]
							.setBackgroundResource(R.drawable.anniu_d);
						imageid[1]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[2]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[3]
								.setBackgroundResource(R.drawable.anniu_n);
						break;
					case 0x01:
						imageid[0]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[1]
							.setBackgroundResource(R.drawable.anniu_d);
						imageid[2]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[3]
								.setBackgroundResource(R.drawable.anniu_n);
						break;
					case 0x02:
						imageid[0]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[1]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[2]
							.setBackgroundResource(R.drawable.anniu_d);
						imageid[3]
								.setBackgroundResource(R.drawable.anniu_n);
						break;
					case 0x03:
						imageid[0]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[1]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[2]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[3]
							.setBackgroundResource(R.drawable.anniu_d);
						break;
					default:
						break;
					}
				} else {
					switch (da[6] & 0x03) {
	
					case 0x00:
						imageid[8]
							.setBackgroundResource(R.drawable.anniu_d);
						imageid[9]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[10]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[11]
								.setBackgroundResource(R.drawable.anniu_n);
						break;
					case 0x01:
						imageid[8]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[9]
							.setBackgroundResource(R.drawable.anniu_d);
						imageid[10]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[11]
								.setBackgroundResource(R.drawable.anniu_n);
						break;
					case 0x02:
						imageid[8]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[9]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[10]
							.setBackgroundResource(R.drawable.anniu_d);
						imageid[11]
								.setBackgroundResource(R.drawable.anniu_n);
						break;
					case 0x03:
						imageid[8]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[9]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[10]
								.setBackgroundResource(R.drawable.anniu_n);
						imageid[11]
							.setBackgroundResource(R.drawable.anniu_d);
						break;
					default:
						break;
					}
				}
	
				
				// Bytes 10 and 11 are the left and right set temperatures in half-degree steps.
				Hiworld_Regal_Temp(l_text, da[10]);
				Hiworld_Regal_Temp(r_text, da[11]);

				// The outdoor temperature comes from the shared CanbusAircon.out_temp value rather
				// than this frame, narrowed to a byte before display.
				setHiworldKawedOutTemp(outdoor_temperaturetv, (byte) CanbusAircon.out_temp);
	
			}
		}
	}

	// 恒润-君威君越
	private void Hiworld_Regal_Temp(TextView mlTextView, byte value) {
		// The value is read unsigned, so 254 and 255 are the LO and HI markers and are never shown
		// as 127.0 or 127.5. Example: 45 gives 22.5 followed by the Celsius unit string.
		switch (value & 0xFF) {
		case 254:
			mlTextView.setText("LO");
			break;
		case 255:
			mlTextView.setText("HI");
			break;
		default:
			mlTextView.setText((value & 0xFF) * 0.5 + getString(R.string.c));
			break;
		}
	}

}
