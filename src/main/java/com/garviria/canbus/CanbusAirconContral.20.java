package com.garviria.canbus;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

/**
 * Activity that shows climate-control state decoded from per-vehicle CAN frames, with one parser
 * per vehicle protocol. Each parser updates the shared buttons, airflow icons and temperature
 * labels.
 */
public class CanbusAirconContral extends Activity implements View.OnClickListener,
		View.OnTouchListener {
	private ImageView aircon_max, aircon_on_off;
	private TextView l_text, r_text;
	private ImageView left_wind_chuang, left_wind_down, left_wind_liner, right_wind_chuang,
			right_wind_down, right_wind_liner, xh_circal_btn, ac_circal_btn,
			auto_circal_btn, daul_circal_btn, front_window_btn, rear_window_btn;
	private TextView outdoor_temperaturetv;

	private Button dasauto_golf_aircon_type, dasauto_golf_aircon_rear;
	
	private Context mContext;
	/**
	 * The vehicle/protocol code is read once when the Activity is constructed. The branches below
	 * that compare mUser will not notice a later change.
	 */
	private int mUser = ToolClass.getPvCansetValue();
	
	private int[] max_img = new int[] { R.drawable.hm_max_n, R.drawable.hm_max_d, };
	private int[] on_off_img = new int[] { R.drawable.hm_off_n, R.drawable.hm_on_d, };
	private int[] heating_img = new int[] { R.drawable.dasauto_golf_aircon_btn, R.drawable.dasauto_golf_aircon_btn_d, };
	private int[] ac_img = new int[] { R.drawable.hm_ac2_n, R.drawable.hm_ac2_d, };
	private int[] auto_img = new int[] { R.drawable.hm_auto2_n,
			R.drawable.hm_auto2_d, };
	private int[] daul_img = new int[] { R.drawable.hm_daul2_n,
			R.drawable.hm_daul2_d, };
	private int[] qianchuang_img = new int[] { R.drawable.hm_front_n,
			R.drawable.hm_front_d, };
	private int[] houchuang_img = new int[] { R.drawable.hm_rear_n,
			R.drawable.hm_rear_d, };
	private int[] xh_img = new int[] { R.drawable.hm_xh1_d, R.drawable.hm_xh2_d };

	private byte[] da = null;

	DecimalFormat df;

	// 空调状态帧 0x23, 车外温度帧 0x36
	private void Raise_18_dongfeng580(String strData) {
		byte[] mByte = ToolClass.hexStringToBytes(strData);
		// Index 6 is the last byte read unconditionally, so 7 bytes are required. Byte 7 is only
		// read when the frame is at least 8 bytes long. The frame ID is masked with 0xff so it
		// compares as unsigned.
		if (mByte.length >= 7 && (mByte[1] & 0xff) == 0x23) {
			setImageViewState(aircon_on_off, mByte[3], 7, on_off_img); // off/on
			setImageViewState(ac_circal_btn, mByte[3], 6, ac_img); // A/C
			setImageViewState(auto_circal_btn, mByte[3], 3, auto_img); // Auto
			setImageViewState(front_window_btn, mByte[3], 0, qianchuang_img); // 前除霜
			setImageViewState(rear_window_btn, mByte[3], 1, houchuang_img); // 后除霜
			if (mByte.length >= 8) {
				setImageViewState(aircon_max, mByte[7], 3, max_img); // max
			}
			
			// The byte is sign-extended to int here. The masks below test only low bits, so the
			// extension does not change the result.
			int wd = mByte[3];
			int a = wd & 0x20;
			if (a > 0) {
				xh_circal_btn.setBackgroundResource(xh_img[1]);
			} else {
				xh_circal_btn.setBackgroundResource(xh_img[0]);// 循环
			}
			
			int b = wd & 0x10;
			if (b > 0) {
				dasauto_golf_aircon_type.setBackgroundResource(heating_img[1]);  
			} else {
				dasauto_golf_aircon_type.setBackgroundResource(heating_img[0]);
			}
			int c = wd & 0x04;
			if (c > 0) {
				dasauto_golf_aircon_rear.setBackgroundResource(heating_img[1]);  
			} else {
				dasauto_golf_aircon_rear.setBackgroundResource(heating_img[0]);
			}
			
			int mode = mByte[5] & 0xff; // 风速
			windOld_MondeoSpeed(mode, 8);
			// Direction values other than 1 to 5 leave every airflow icon as it was.
			mode = mByte[4] & 0xff; // 风向
			if (mode == 1) {
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
			} else if (mode == 2) {
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
			} else if (mode == 3) {
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
			} else if (mode == 4) {
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
			} else if (mode == 5) {
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
			}
			
			// These vehicle codes send temperature in the EV3 half-degree encoding. All others
			// send whole degrees.
			if(mUser==1039001||mUser==1030004||mUser==1017018){
				Raise_19_EV3_temp(l_text, r_text, mByte[6]); //东风EV3
			}else{
				Raise_18_dongfeng580_temp(l_text, r_text, mByte[6]); // 温度
			}
			
		}
		
		// Byte 3 carries a sign flag in bit 7 and the magnitude in the low 7 bits. For example,
		// 0x95 gives sign set and 21. Only the magnitude is printed.
		if (mByte.length >= 4 && (mByte[1] & 0xff) == 0x36) {
			if(mUser==1017015||mUser==1039001||mUser==1017019){
				int os=mByte[3]&0x80;
				int on=(mByte[3]&0x7f);
				if(os>0){
					outdoor_temperaturetv.setText(mContext.getString(R.string.canbusaircon19)+ on +getString(R.string.c));
					sendout_temp(outdoor_temperaturetv.getText().toString());
				}else{
					outdoor_temperaturetv.setText(mContext.getString(R.string.canbusaircon19)+ on +getString(R.string.c));
					sendout_temp(outdoor_temperaturetv.getText().toString());
				}
				
			}
		}
	}
	
	private void Raise_18_dongfeng580_temp(TextView mlTextView, TextView rTextView, byte data) {
		// The raw byte is the displayed temperature. For example, 22 shows 22 plus the unit. 17
		// means LO and 32 means HI.
		int temp = data & 0xff;
		if (temp == 17) {
			mlTextView.setText("LO");
			rTextView.setText("LO");
		} else if (temp == 32) {
			mlTextView.setText("HI");
			rTextView.setText("HI");
		} else {
			mlTextView.setText(temp + getString(R.string.c));
			rTextView.setText(temp + getString(R.string.c));

		}
	}

	// 空调状态帧 0x23, 车外温度帧 0x36
	private void Raise_21_dongfeng580(String strData) {
		byte[] mByte = ToolClass.hexStringToBytes(strData);
		if (mByte.length >= 7 && (mByte[1] & 0xff) == 0x23) {
			setImageViewState(aircon_on_off, mByte[3], 7, on_off_img); // off/on
			setImageViewState(ac_circal_btn, mByte[3], 6, ac_img); // A/C
			setImageViewState(xh_circal_btn, mByte[3], 5, xh_img); // 内外循环
			setImageViewState(auto_circal_btn, mByte[3], 3, auto_img); // Auto
			int zyd = mByte[3] & 0x10;
			if (zyd > 0) {
				dasauto_golf_aircon_type.setBackgroundResource(heating_img[1]);  
			} else {
				dasauto_golf_aircon_type.setBackgroundResource(heating_img[0]);
			}
			setImageViewState(rear_window_btn, mByte[3], 1, houchuang_img); // 后除霜
			setImageViewState(front_window_btn, mByte[3], 0, qianchuang_img); // 前除霜
			int mode = mByte[4] & 0xff; // 风向
			if (mode == 1) {
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
			} else if (mode == 2) {
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
			} else if (mode == 3) {
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
			} else if (mode == 4) {
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
			} else if (mode == 5) {
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
			}

			int mode2 = mByte[5] & 0xff; // 风速
			windOld_MondeoSpeed(mode2, 8);
			Raise_21_dongfeng580_temp(l_text, r_text, mByte[6]); // 主副驾驶温度
			if (mByte.length >= 8) {
				setImageViewState(aircon_max, mByte[7], 3, max_img); // max
			}
			int wd = mByte[3];
			int c = wd & 0x04;
			if (c > 0) {
				dasauto_golf_aircon_rear.setBackgroundResource(heating_img[1]);  
			} else {
				dasauto_golf_aircon_rear.setBackgroundResource(heating_img[0]);
			}
		}
		
		if (mByte.length >= 4 && (mByte[1] & 0xff) == 0x36) {
			// Outdoor temperature from this frame is only shown for this one vehicle code.
			if(mUser==1017026){
				int os=mByte[3]&0x80;
				int on=(mByte[3]&0x7f);
				if(os>0){
					outdoor_temperaturetv.setText(mContext.getString(R.string.canbusaircon19)+ on +getString(R.string.c));
					sendout_temp(outdoor_temperaturetv.getText().toString());
				}else{
					outdoor_temperaturetv.setText(mContext.getString(R.string.canbusaircon19)+ on +getString(R.string.c));
					sendout_temp(outdoor_temperaturetv.getText().toString());
				}
				
			}
		}

	}

	// 0x7C..0x9C 对应 16.0..32.0 度, 步长 0.5
	private void Raise_21_dongfeng580_temp(TextView mlTextView, TextView rTextView, byte data) {
		// 0 means LO and 255 means HI. Any other value outside 0x7C to 0x9C leaves both labels
		// unchanged.
		int temp = data & 0xff;

		if (temp == 0) {
			mlTextView.setText("LO");
			rTextView.setText("LO");
		} else if (temp == 255) {
			mlTextView.setText("HI");
			rTextView.setText("HI");
		} else {
			if ((temp & 0xff) >= (0x7C) && (temp & 0xff) <= (0x9C)) {
				// One step is 0.5 degrees above 16.0. For example, 0x84 = 132 gives (132 - 124) *
				// 0.5 + 16 = 20.0, and 0x9C gives 32.0.
				float xxx = (float) ((float) (((temp & 0xff) - 0x7C) * 0.5) + 16.0);
				mlTextView.setText(String.format("%.1f%s", xxx, getString(R.string.c)));
				rTextView.setText(String.format("%.1f%s", xxx, getString(R.string.c)));
			}
		}
	}
	
	private void Raise_19_EV3_temp(TextView mlTextView, TextView rTextView, byte data) {
		int temp = data & 0xff;

		// 0x80 means LO and 0x9C means HI. The other values go through the linear formula.
		if (temp == 0x80) {
			mlTextView.setText("LO");
			rTextView.setText("LO");
		} else if (temp == 0x9C) {
			mlTextView.setText("HI");
			rTextView.setText("HI");
		} else {
			// Half-degree steps offset by 46. For example, 0x82 = 130 gives 130 * 0.5 - 46 = 19.0.
			// The double is appended as text, so the output reads "19.0".
			mlTextView.setText((temp*0.5-46.0) + getString(R.string.c));
			rTextView.setText((temp*0.5-46.0) + getString(R.string.c));
		}
	}
	
	private void DJ_Winning(String strData) {
		byte[] frameData = ToolClass.strToBytes(strData);
		if (da.length >= 8 && (da[1] & 0xff) == 0x21) {
			setImageViewState(aircon_on_off, frameData[3], 7, on_off_img); // off/on
			setImageViewState(ac_circal_btn, frameData[3], 6, ac_img); // A/C
			setImageViewState(auto_circal_btn, frameData[3], 3, auto_img); // Auto
			setImageViewState(daul_circal_btn, frameData[3], 2, daul_img); // 双区
			setImageViewState(front_window_btn, frameData[3], 1, qianchuang_img); // 前除霜
			setImageViewState(aircon_max, frameData[7], 2, max_img); // max
			int wd = frameData[3];
			int a = wd & 0x20;
			if (a > 0) {
				xh_circal_btn.setBackgroundResource(xh_img[1]);
			} else {
				xh_circal_btn.setBackgroundResource(xh_img[0]);// 循环
			}
			setWindImageViewState(left_wind_liner, right_wind_liner,
					da[4], 6);
			setWindImageViewState(left_wind_down, right_wind_down, da[4],
					5);
			setWindImageViewState(left_wind_chuang, right_wind_chuang,
					da[4], 7);
			// Only the low nibble of byte 4 is fan speed. Its high bits carry the airflow
			// direction flags read above.
			int mode = frameData[4] & 0x0f; // 风速
			windSpeed(mode, 7);
			// Bit 6 of byte 7 selects Fahrenheit display for both seats. When it is clear,
			// half-degree Celsius is used.
			int temp = da[7] & 0x40;
			if (temp > 0) {
				DJ_Winning_Temp1(l_text, frameData[5]); // 主驾驶温度
				DJ_Winning_Temp1(r_text, frameData[6]); // 副驾驶温度
			} else {
				DJ_Winning_Temp(l_text, frameData[5]); // 主驾驶温度
				DJ_Winning_Temp(r_text, frameData[6]); // 副驾驶温度
			}
		}
	}

	private void DJ_Winning_Temp(TextView mlTextView, byte data) {
		int temp = data & 0xff;
		if (temp == 0) {
			mlTextView.setText("LO");
		} else if (temp == 127) {
			mlTextView.setText("HI");
		} else {
			// Half-degree Celsius. For example, 44 gives 22.0.
			mlTextView.setText((temp * 0.5) + getString(R.string.c));
		}
	}

	private void DJ_Winning_Temp1(TextView mlTextView, byte data) {
		int temp = data & 0xff;
		if (temp == 0) {
			mlTextView.setText("LO");
		} else if (temp == 127) {
			mlTextView.setText("HI");
		} else {
			// Offset Fahrenheit. For example, 40 gives 40 + 32 = 72.
			mlTextView.setText((temp * 1 + 32) + getString(R.string.f));
		}
	}

	private void Hiworld_Arize_GxEx(String strData) {
		// Byte 3 is compared as a signed byte, which works because 0x31 is below 0x80. Indices up
		// to 11 are read, and the length check covers them.
		if (da.length >= 15 && da[3] == 0x31) {
			setImageViewState(aircon_max, da[4], 5, max_img); // max/normal
			setImageViewState(aircon_on_off, da[4], 6, on_off_img); // 开/关
			setImageViewState(daul_circal_btn, da[5], 2, daul_img); // 双区
			setImageViewState(auto_circal_btn, da[4], 3, auto_img); // Auto
			setImageViewState(ac_circal_btn, da[5], 6, ac_img); // A/C
			setImageViewState(rear_window_btn, da[6], 5, houchuang_img); // 后除霜
			setImageViewState(front_window_btn, da[6], 4, qianchuang_img); // 前除霜

			int wd = da[5];
			int a = wd & 0x10;
			// The mask leaves only bit 4, so this test is true exactly when that bit is set.
			if (a == 0x10) {
				xh_circal_btn.setBackgroundResource(xh_img[1]);
			} else {
				xh_circal_btn.setBackgroundResource(xh_img[0]);// 循环
			}
			int mode = da[9] & 0xff; // 风速
			windSpeed(mode, 7);
			// This protocol uses its own direction codes: 0, 1, 3, 5, 6 and 12 to 14. Code 1 hides
			// all icons, the same as 0. Unlisted codes keep the previous icons.
			mode = da[8] & 0xff; // 风向
			if (mode == 1) {
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
			} else if (mode == 3) {
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
			} else if (mode == 5) {
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
			} else if (mode == 6) {
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
			} else if (mode == 12) {
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
			} else if (mode == 13) {
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
			} else if (mode == 14) {// 全部
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
			} else if (mode == 0) {
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
			}
			Hiworld_Arize_GxEx_wd(l_text, da[10]); // 主驾驶温度
			Hiworld_Arize_GxEx_wd(r_text, da[11]); // 副驾驶温度
			
			// The shared raw outdoor value is in half degrees offset by 40. For example, 130 gives
			// 130 / 2 - 40 = 25.0.
			float out_temp = CanbusAircon.out_temp/2.0f-40.0f;
			outdoor_temperaturetv.setText(getResources().getString(
					R.string.bagoo_ax7_out_temp)
					+ out_temp + getString(R.string.c));
		}
	}
	
	private void Hiworld_Arize_GxEx_wd(TextView mlTextView, byte data) {
		int temp = data & 0xff;
		// 254 means LO and 255 means HI. Every other value is half degrees with no offset. For
		// example, 45 gives 22.5.
		if (temp == 254) {
			mlTextView.setText("LO");
		} else if (temp == 255) {
			mlTextView.setText("HI");
		} else {
			float m=temp/2.0f;
			String z=String.valueOf(m);
			mlTextView.setText(z + getString(R.string.c));
		}
	}
	
	private void Raise_18_Arize_GX(String strData) {
		if (da.length >= 8 && da[1] == 0x21) {
			setImageViewState(aircon_max, da[3], 7, max_img); // max/normal
			setImageViewState(ac_circal_btn, da[3], 6, ac_img); // A/C
			setImageViewState(daul_circal_btn, da[3], 2, daul_img); // 双区
			setImageViewState(auto_circal_btn, da[3], 3, auto_img); // Auto
			setImageViewState(rear_window_btn, da[3], 1, houchuang_img); // 后除霜
			setImageViewState(front_window_btn, da[3], 0, qianchuang_img); // 前除霜

			int wd = da[3];
			// Both bits 4 and 5 are masked, so the highlighted icon shows only when bit 4 is set
			// and bit 5 is clear. The value 0x30 falls into the else branch.
			int a = wd & 0x30;
			if (a == 0x10) {
				xh_circal_btn.setBackgroundResource(xh_img[1]);
			} else {
				xh_circal_btn.setBackgroundResource(xh_img[0]);// 循环
			}
			int mode = da[5] & 0xff; // 风速
			windSpeed(mode, 7);
			// Unlike the parsers above, an unlisted direction code here hides all airflow icons
			// instead of leaving them unchanged.
			mode = da[4] & 0xff; // 风向
			if (mode == 1) {
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
			} else if (mode == 2) {
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
			} else if (mode == 3) {
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
			} else if (mode == 4) {
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
			} else if (mode == 5) {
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
			Raise_18_Arize_GX_wd(l_text, da[6]); // 主驾驶温度
			Raise_18_Arize_GX_wd(r_text, da[7]); // 副驾驶温度
		}
		
		// Byte 3 selects the unit and byte 4 is the raw outdoor value. Any flag other than 0 or 1
		// leaves the label unchanged.
		if(da.length >= 6 && (da[1]&0xff) == 0x10){
			int flag=da[3]&0xff;
			int data=da[4]&0xff;
			if(flag==0){//摄氏度
				// Half degrees offset by 55. For example, 150 gives 150 * 0.5 - 55 = 20.0. The df
				// formatter must be set before this frame arrives.
				outdoor_temperaturetv.setText("\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u94f0\u8bb9\u62f7:"+df.format(data*0.5-55.0)+mContext.getString(R.string.c));
			}
			if(flag==1){//华氏度
				// The same formula as the Celsius branch is used. Only the unit suffix differs.
				outdoor_temperaturetv.setText("\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u94f0\u8bb9\u62f7:"+df.format(data*0.5-55.0)+mContext.getString(R.string.f));
			}
		}
		
	}

	private void Raise_18_Arize_GX_wd(TextView mlTextView, byte data) {
		int temp = data & 0xff;
		// 0 means LO and 30 means HI. Other values are half degrees above 17.5. For example, 10
		// gives 10 * 0.5 + 17.5 = 22.5.
		if (temp == 0) {
			mlTextView.setText("LO");
		} else if (temp == 30) {
			mlTextView.setText("HI");
		} else {
			mlTextView.setText((temp * 0.5 + 17.5)
					+ mContext.getString(R.string.c));
		}
	}

	private void Xinpu_Haval_H8GX_wd(TextView mlTextView, byte data) {
		int temp = data & 0xff;
		// 0 means LO and 0x20 means HI. Other values are half degrees above 16. For example, 8
		// gives 20.0.
		if (temp == 0) {
			mlTextView.setText("LO");
		} else if (temp == 0x20) {
			mlTextView.setText("HI");
		} else {
			mlTextView.setText((temp * 0.5 + 16.0)
					+ mContext.getString(R.string.c));
		}
	}

}
