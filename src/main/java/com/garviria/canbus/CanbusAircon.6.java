package com.garviria.canbus;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

// This file shows one part of a larger class that decodes air-conditioning bus frames and updates the
// aircon views. This part holds the frame handlers for several car models, plus their temperature
// helpers. The members below are declared in other parts and used here:
//   private void Raise_Geely_Ec7_airconWD(TextView mtTextView, byte da)
//   private void OD_Audi_A6_airconWD(TextView mtTextView, byte da)
//   private void saabTemp(TextView mTextView, byte x)
//   private void setWindStateClose()
//   private void windSpeed(int wind, int max)
//   private void showAirconView()
//   private void setImageViewState(ImageView mImageView, byte x, int n)
//   private void setCircle(byte x, int n, int type, boolean flag)
//   private void setWindDir(ImageView lImageView, ImageView rImageView, byte x, int n)
public class CanbusAircon {

	public static int out_temp = 0;
	private Context mContext;
	private String pre_strAircon;
	private int t;
	
	private TextView tempera_l;  //temperature left
	private TextView tempera_r;  //temperature right
	private ImageView on_off;
	private ImageView auto;
	private ImageView circle;
	private ImageView drive_l_temp;
	private ImageView drive_r_temp;
	private ImageView wind_l_auto;
	private ImageView wind_r_auto;
	private ImageView wind_l_up;
	private ImageView wind_r_up;
	private ImageView wind_l_line;
	private ImageView wind_r_line;
	private ImageView wind_l_down;
	private ImageView wind_r_down;
	private ImageView qianchufu;  //defrost
	private ImageView houchufu;
	
	private int[] drive_l_temp_img = {R.drawable.new_aircon_left_jr0,R.drawable.new_aircon_left_jr1,R.drawable.new_aircon_left_jr2,R.drawable.new_aircon_left_jr3};
	private int[] drive_r_temp_img = {R.drawable.new_aircon_right_jr0,R.drawable.new_aircon_right_jr1,R.drawable.new_aircon_right_jr2,R.drawable.new_aircon_right_jr3};

	
	DecimalFormat df = new DecimalFormat("0.0");
	private ImageView ac;
	private ImageView air_AQS;
	private ImageView dual;
	private ImageView image_outside;
	private TextView temp_outside;
	private TextView temp_inside;
	private TextView ac_max;
	private TextView new_aircon_wind_eco;
	private TextView new_aircon_wind_ion;

	
	private void djBenzAirconDis(byte[] da) {
		// These handlers read fixed indices without a length check, so a frame shorter than the
		// highest index used throws ArrayIndexOutOfBoundsException.
		if (da[1] == 0x03) {
			String str = ToolClass.bytesToHexString(da);
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
				
				setImageViewState(ac, da[3], 6);
				if ((da[3] & 0x20) == 0x20) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				} else {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				setImageViewState(auto, da[9], 2);
				setImageViewState(houchufu, da[3], 4);
				setImageViewState(dual, da[4], 5);
				
				// The low nibble of byte 4 picks a fixed airflow layout: 1 is auto, 3..9 are
				// combinations of down, level and up with front defrost, and any other value
				// leaves the icons unchanged.
				int temp = da[4] & 0x0F;
				if (temp == 1) {
					wind_l_auto.setVisibility(View.VISIBLE);
					wind_r_auto.setVisibility(View.VISIBLE);
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
					qianchufu.setVisibility(View.INVISIBLE);
				} else if (temp == 3) {
					wind_l_auto.setVisibility(View.INVISIBLE);
					wind_r_auto.setVisibility(View.INVISIBLE);
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
					qianchufu.setVisibility(View.INVISIBLE);
				} else if (temp == 4) {
					wind_l_auto.setVisibility(View.INVISIBLE);
					wind_r_auto.setVisibility(View.INVISIBLE);
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.VISIBLE);
					wind_r_line.setVisibility(View.VISIBLE);
					qianchufu.setVisibility(View.INVISIBLE);
				} else if (temp == 5) {
					wind_l_auto.setVisibility(View.INVISIBLE);
					wind_r_auto.setVisibility(View.INVISIBLE);
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
					wind_l_line.setVisibility(View.VISIBLE);
					wind_r_line.setVisibility(View.VISIBLE);
					qianchufu.setVisibility(View.INVISIBLE);
				} else if (temp == 6) {
					wind_l_auto.setVisibility(View.INVISIBLE);
					wind_r_auto.setVisibility(View.INVISIBLE);
					wind_l_up.setVisibility(View.VISIBLE);
					wind_r_up.setVisibility(View.VISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
					wind_l_line.setVisibility(View.VISIBLE);
					wind_r_line.setVisibility(View.VISIBLE);
					qianchufu.setVisibility(View.VISIBLE);
				} else if (temp == 7) {
					wind_l_auto.setVisibility(View.INVISIBLE);
					wind_r_auto.setVisibility(View.INVISIBLE);
					wind_l_up.setVisibility(View.VISIBLE);
					wind_r_up.setVisibility(View.VISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
					qianchufu.setVisibility(View.VISIBLE);
				} else if (temp == 8) {
					wind_l_auto.setVisibility(View.INVISIBLE);
					wind_r_auto.setVisibility(View.INVISIBLE);
					wind_l_up.setVisibility(View.VISIBLE);
					wind_r_up.setVisibility(View.VISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
					qianchufu.setVisibility(View.VISIBLE);
				} else if (temp == 9) {
					wind_l_auto.setVisibility(View.INVISIBLE);
					wind_r_auto.setVisibility(View.INVISIBLE);
					wind_l_up.setVisibility(View.VISIBLE);
					wind_r_up.setVisibility(View.VISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.VISIBLE);
					wind_r_line.setVisibility(View.VISIBLE);
					qianchufu.setVisibility(View.VISIBLE);
				}

				temp = da[3] & 0x0F;
				windSpeed(temp, 7);
				djBenzAirconDisTemp(tempera_l, da[5]);
				djBenzAirconDisTemp(tempera_r, da[6]);

				showAirconView();
			}
		}
	}
	/**
	 * Byte 0 shows "Lo" and 0x1F shows "Hi"; any other value n is shown as n*0.5+15.5 degrees C,
	 * so 1 gives 16.0 and 0x1E gives 30.5.
	 */
	private void djBenzAirconDisTemp(TextView mtTextView, byte da) {
		int temp = da & 0xFF;
		if (temp == 0) {
			mtTextView.setText("Lo");
		} else if (temp == 0x1F) {
			mtTextView.setText("Hi");
		} else {
			mtTextView.setText(df.format((temp * 0.5) + 15.5)
					+ mContext.getString(R.string.c));
		}
	}

	/*玛莎拉蒂空调*/
	private void luzhengMaseratiAir(byte[] da){
		if(da.length > 11 && (da[1] & 0xFF)== 0x35){
			// The outside temperature is raw/2 - 40, so 0x64 (100) gives 10.0 degrees and 0 gives
			// -40.0; this local hides the static out_temp field.
			float out_temp = (da[9] & 0xFF) / 2.0f - 40.0f;
			image_outside.setVisibility(View.VISIBLE);
			temp_outside.setVisibility(View.VISIBLE);
			temp_outside.setText(String.format("%.1f", out_temp) + mContext.getResources().getString(R.string.c));
		}
		if(da.length > 7 && (da[1] & 0xFF )== 0x03){
			// The last byte is zeroed before the hex string is built, so frames that differ only
			// there count as duplicates and do not redraw the view.
			da[da.length -1] = 0;
			
			// The hex form of the whole frame is cached in pre_strAircon, and the views are
			// redrawn only when it changes; pre_strAircon is shared by every handler in this
			// class.
			String str = ToolClass.bytesToHexString(da);
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
	
				setImageViewState(on_off, da[3], 7);
		
				setImageViewState(ac, da[3], 6);
				if ((da[3] & 0x20) != 0) {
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
				
				int temp = da[4] & 0x0F;
				windSpeed(temp, 7);
				luzhengMaseratiAirWd(tempera_l, da[5], da[7] & 0x01);
				luzhengMaseratiAirWd(tempera_r, da[6], da[7] & 0x01);
				setImageViewState(air_AQS, da[7], 5);
		
				// Bits 7..5 of byte 9 drive only the right-side direction icons, so they overwrite
				// the values set from byte 4 just above.
				setWindDir(wind_r_up, wind_r_up, da[9], 7);
				setWindDir(wind_r_line, wind_r_line, da[9], 6);
				setWindDir(wind_r_down, wind_r_down, da[9], 5);

				showAirconView();
			}
		}
	}
	/**
	 * Bit 0 of the caller's unit byte picks F or C; 0 is LO, 255 is HI, 127 clears the text, and
	 * any other value is shown as value/2, so 45 gives "22.5".
	 */
	private void luzhengMaseratiAirWd(TextView mTextView, byte da,int unit){
		String _Unit ;
		if(unit == 1){
			_Unit = mContext.getResources().getString(R.string.f);
		}else{
			_Unit =  mContext.getResources().getString(R.string.c);
		}
		int temp = da & 0xff;
		if (temp == 0) {
			mTextView.setText("LO");
		}else if(temp == 255){
			mTextView.setText("HI");
		}else if(temp == 127){
			mTextView.setText("");
		}else{
			float _Temp = temp /2.0f;
			String s = String.format("%.1f",_Temp);
			mTextView.setText(s+_Unit);
		}
	}
	private void Bagoo_Haval_H8(byte[] da){
		if(da.length >= 11 && da[1] == 0x02){
			// The outside temperature is saved in the static out_temp before byte 8 and the last
			// byte are zeroed, so a change in either one alone does not trigger a redraw.
			out_temp = da[8]&0xff;
			da[8] = 0;
			da[da.length - 1] = 0;
			
			String str = ToolClass.bytesToHexString(da);
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
	
				setImageViewState(on_off, da[3], 7);	
				
				setImageViewState(ac, da[3], 6);
				
				if ((da[3] & 0x20) != 0) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				} else {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				setImageViewState(auto, da[3], 3);/*AUTO 开关*/
		
				setImageViewState(dual, da[3], 2);/*DUAL 开关*/
		
				setImageViewState(qianchufu, da[3], 1);/*前除霜*/
							
				setImageViewState(houchufu, da[3], 0);/*后除霜*/
				
				setWindDir(wind_l_up, wind_r_up, da[4], 7);//上吹
				setWindDir(wind_l_line, wind_r_line, da[4], 6);//平吹
				setWindDir(wind_l_down, wind_r_down, da[4], 5);//下吹
				
				// This model uses five bits for fan speed, range 0..31, where the others mask four
				// bits.
				int temp = da[4] & 0x1F;
				windSpeed(temp, 8);
				Bagoo_16_Haval_H8_wd(tempera_l, da[5], 0);
				Bagoo_16_Haval_H8_wd(tempera_r, da[6], 0);
				
				image_outside.setVisibility(View.VISIBLE);
				temp_outside.setVisibility(View.VISIBLE);
				
				// Bit 7 is a sign and bits 0..6 are the magnitude, not two's complement: 0x85
				// shows -5 and 0x05 shows 5.
				temp = out_temp & 0x80;
				int t = out_temp & 0x7f;
				if(temp == 0){
					temp_outside.setText("" + t + mContext.getString(R.string.c));
				}else{
					temp_outside.setText("" + (0-t) + mContext.getString(R.string.c));
				}
				showAirconView();
			}
		}
	}
	/**
	 * Only the Celsius path (displayF == 0) sets text; any other displayF leaves the view showing
	 * its previous value unless the byte is LO or HI.
	 */
	private void Bagoo_16_Haval_H8_wd(TextView mlTextView, byte da,int displayF)
	{
		 int temp = da & 0xFF;
		 
       if (temp == 0)
       {
    	   mlTextView.setText("LO");   
       }
       else if (temp == 0x20)
       {
    	   mlTextView.setText("HI");   
       }
      else if(displayF == 0)
      {
    	    // Half-degree steps from a 16 degree base: 9 gives 9/2+16 = 20 with remainder 1, shown
    	    // as "20.5"; 0x20 is taken as HI before this branch.
    	    int t = temp / 2 + 16;
    	    int p = temp%2;
    	    if(p==0){
    		  mlTextView.setText(t + ".0" + mContext.getString(R.string.c));
    	    }
    	    else{
    		  mlTextView.setText(t + ".5" + mContext.getString(R.string.c));
    	    }
      }
	}
	// 哈弗空调
	private void hiworldHavalFully_AirconDis(byte[] da,int user){
		byte wind =0;
		if (da.length == 17 && da[3] == 0x31) {
			String str = ToolClass.bytesToHexString(da);
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
	
				setImageViewState(on_off, da[4], 6);
		
				setImageViewState(dual, da[4], 2);
		
				setImageViewState(ac, da[4], 0);
				/* 外循环设置 */
				setCircle(da[5], 4, 0, true);
		
				setImageViewState(auto, da[5], 3);/* 自动 */
		
				setImageViewState(houchufu, da[6], 5);
			
				setImageViewState(qianchufu, da[6], 4);

				// The low nibble of byte 8 is a mode code, remapped to the bit layout setWindDir
				// reads, with bit 2 for up, bit 1 for level and bit 0 for down. A code of 0 closes
				// the wind state, and unknown codes leave wind at 0, which clears all icons.
				switch (da[8] & 0x0F) {
				case 0:
					setWindStateClose();
					break;
				case 1:
					wind = 0x02;
					break;
				case 2:
					wind = 0x03;
					break;
				case 3:
					wind = 0x01;
					break;
				case 4:
					wind = 0x05;
					break;
				default:
					break;
				}
				setWindDir(wind_l_up, wind_r_up, wind, 2);
				setWindDir(wind_l_line, wind_r_line, wind, 1);
				setWindDir(wind_l_down, wind_r_down, wind, 0);
		
				windSpeed((da[9] & 0x0F), 7);
		
				saabTemp(tempera_l, da[10]);
				// For these three user codes the right display repeats the left setpoint from byte
				// 10.
				if(user == 3013015 || user == 3013016 || user == 3013019){
					saabTemp(tempera_r, da[10]);
				}else{
					saabTemp(tempera_r, da[11]);
				}
				if(CanbusService.mCanbusUser == 3013015){
					temp_outside.setVisibility(View.GONE);
				}
				// The panel is shown only while bit 6 of byte 4 is set, but the cache is updated
				// anyway, so a repeat of that frame will not show it later.
				if ((da[4] & 0x40) != 0) {
					showAirconView();
				}
			}
		}
	}
	// 日产空调
	private void hiworldNissanAirconDis(byte[] da) {
		byte wind = 0;
		// This requires at least 17 bytes where the Haval handler needs exactly 17, so longer
		// frames also pass here and extra bytes still count toward change detection.
		if (da.length >= 17 && da[3] == 0x31) {
			String str = ToolClass.bytesToHexString(da);
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
	
				setImageViewState(on_off, da[4], 6);
		
				setImageViewState(auto, da[4], 3);
		
				setImageViewState(ac, da[5], 6);
				/* 外循环设置 */
				setCircle(da[5], 4, 0, true);
		
				setImageViewState(dual, da[5], 2);
		
				setImageViewState(houchufu, da[6], 5);
			
				setImageViewState(qianchufu, da[6], 4);

				// This uses a different code table than the Haval handler: 3, 5, 6 and 0x0C map to
				// the same setWindDir bit patterns.
				switch (da[8] & 0x0F) {
				case 0:
					setWindStateClose();
					break;
				case 3:
					wind = 0x01;
					break;
				case 5:
					wind = 0x03;
					break;
				case 6:
					wind = 0x02;
					break;
				case 0x0C:
					wind = 0x05;
					break;
				default:
					break;
				}
				setWindDir(wind_l_up, wind_r_up, wind, 2);
				setWindDir(wind_l_line, wind_r_line, wind, 1);
				setWindDir(wind_l_down, wind_r_down, wind, 0);

				windSpeed((da[9] & 0x0F), 7);

				saabTemp(tempera_l, da[10]);
				saabTemp(tempera_r, da[11]);
				if ((da[4] & 0x40) != 0) {
					showAirconView();
				}
			}
		}
	}
	// 奥迪A5
	private void OD_DN_A5_aircon(byte[] da) {
		if (da[1] == 0x21) {
			String str = ToolClass.bytesToHexString(da);
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;

				setImageViewState(on_off, da[3], 7);
				
				setImageViewState(ac, da[3], 6);
				
				int temp = da[3] & 0x20;
				if (temp > 0) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				} else {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}

				temp = da[3] & 0x10;
				if (temp > 0) {
					ac_max.setText("AC MAX");
				} else {
					ac_max.setText("");
				}

				setImageViewState(qianchufu, da[3], 1);
				
				setImageViewState(houchufu, da[3], 0);

				temp = da[4] & 0x0F;
				
				windSpeed(temp, 8);
				
				setWindDir(wind_l_up, wind_r_up, da[4], 7);
				setWindDir(wind_l_line, wind_r_line, da[4], 6);
				setWindDir(wind_l_down, wind_r_down, da[4], 5);

				drive_l_temp.setVisibility(View.VISIBLE);
				drive_r_temp.setVisibility(View.VISIBLE);

				// Bits 6..4 are shifted down by dividing by 0x10 to index the four-entry image
				// array, so only values 0..3 are in range; 0x40 and above would throw
				// ArrayIndexOutOfBoundsException. The low three bits on the right side have the
				// same limit.
				temp = da[8] & 0x70;
				drive_l_temp.setBackgroundResource(drive_l_temp_img[temp / 0x10]);
				temp = da[8] & 0x07;
				drive_r_temp.setBackgroundResource(drive_r_temp_img[temp]);
				
				OD_Audi_A6_airconWD(tempera_l, da[6]);
				
				OD_Audi_A6_airconWD(tempera_r, da[7]);

				showAirconView();
			}
		}
	}

	// 比速T5空调
	private void Raise_BisuT5Aircon(byte[] da) {
		if (da[1] == 0x26) {
			String str = ToolClass.bytesToHexString(da);
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;

				setImageViewState(on_off, da[3], 7);/* ON/OFF开关 */
				setImageViewState(ac, da[3], 6);/* AC开关 */
				if ((da[3] & 0x20) == 0x20) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				} else {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}

				setImageViewState(qianchufu, da[3], 4);/* 前除霜 */
				setImageViewState(auto, da[3], 3);/* 自动 */
				setImageViewState(houchufu, da[3], 0);/* 后除霜 */
				setImageViewState(dual, da[3], 2);/* 双区 */

				int temp = da[3] & 0x02;
				if (temp == 0x02) {
					ac_max.setText("AC MAX");
				} else {
					ac_max.setText(" ");
				}

				setWindDir(wind_l_up, wind_r_up, da[4], 7);
				setWindDir(wind_l_line, wind_r_line, da[4], 6);
				setWindDir(wind_l_down, wind_r_down, da[4], 5);

				temp = da[4] & 0x0F;
				windSpeed(temp, 8);

				Raise_BisuT5AirconTemp(tempera_l, da[5]);
				Raise_BisuT5AirconTemp(tempera_r, da[6]);

				if ((da[7] & 0x80) > 0) {
					temp_inside.setText("REAR ON");
				} else {
					temp_inside.setText("");
				}

				// Bits 6..4 give the rear fan level 0..7, shown as text such as "REAR:3" when the
				// bits are 0x30.
				temp = da[7] & 0x70;
				new_aircon_wind_eco.setText("REAR:" + temp / 0x10);
				showAirconView();
			}
		}
	}

	private void Raise_BisuT5AirconTemp(TextView mtTextView, byte da) {
		int temp = da & 0xFF;
		if (temp == 0) {
			mtTextView.setText(" LO ");
		} else if (temp == 31) {
			mtTextView.setText(" HI ");
		} else {
			// Values 1..30 map to 18.0..32.5 degrees C in half steps, for example 5 gives
			// 5*0.5+17.5 = 20.0; 0 and 31 are the LO and HI ends.
			mtTextView.setText(df.format((temp * 0.5) + 17.5)
					+ mContext.getString(R.string.c));
		}
	}
	// 吉利帝豪EC7
		private void Raise_Geely_Ec7_aircon(byte[] da) {
			if (da[1] == 0x23) {
				String str = ToolClass.bytesToHexString(da);
				if (!str.equals(pre_strAircon)) {
					pre_strAircon = str;
	
					setImageViewState(on_off, da[3], 7);
					
					setImageViewState(ac, da[3], 6);
					
					setImageViewState(auto, da[3], 3);
					
					setImageViewState(dual, da[3], 2);
					
					setImageViewState(air_AQS, da[9], 7);
					
					int temp = da[3] & 0x20;
					if (temp > 0) {
						circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
					} else {
						circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
					}
	
					temp = da[3] & 0x10;
					if (temp > 0) {
						ac_max.setText("A/C MAX");
					} else {
						ac_max.setText("");
					}
					
					temp = da[9] & 0x40;
					if (temp > 0) {
						new_aircon_wind_eco.setText("PM2.5");
					} else {
						new_aircon_wind_eco.setText("");
					}
	
					temp = da[9] & 0x30;
					if (temp > 0) {
						new_aircon_wind_ion.setText("ION");
					} else {
						new_aircon_wind_ion.setText("");
					}
						
					setImageViewState(qianchufu, da[3], 0);
					setImageViewState(houchufu, da[3], 1);
	
					temp = da[5] & 0x0F;
					windSpeed(temp, 8);
	
					// The whole byte selects the airflow layout; any value outside 1..5 hides
					// every direction icon.
					temp = da[4] & 0xFF;
					if (temp == 0x01) {
						wind_l_up.setVisibility(View.INVISIBLE);
						wind_r_up.setVisibility(View.INVISIBLE);
						wind_l_down.setVisibility(View.INVISIBLE);
						wind_r_down.setVisibility(View.INVISIBLE);
						wind_l_line.setVisibility(View.VISIBLE);
						wind_r_line.setVisibility(View.VISIBLE);
					} else if (temp == 0x02) {
						wind_l_up.setVisibility(View.INVISIBLE);
						wind_r_up.setVisibility(View.INVISIBLE);
						wind_l_down.setVisibility(View.VISIBLE);
						wind_r_down.setVisibility(View.VISIBLE);
						wind_l_line.setVisibility(View.VISIBLE);
						wind_r_line.setVisibility(View.VISIBLE);
					} else if (temp == 0x03) {
						wind_l_up.setVisibility(View.INVISIBLE);
						wind_r_up.setVisibility(View.INVISIBLE);
						wind_l_down.setVisibility(View.VISIBLE);
						wind_r_down.setVisibility(View.VISIBLE);
						wind_l_line.setVisibility(View.INVISIBLE);
						wind_r_line.setVisibility(View.INVISIBLE);
					} else if (temp == 0x04) {
						wind_l_up.setVisibility(View.VISIBLE);
						wind_r_up.setVisibility(View.VISIBLE);
						wind_l_down.setVisibility(View.VISIBLE);
						wind_r_down.setVisibility(View.VISIBLE);
						wind_l_line.setVisibility(View.INVISIBLE);
						wind_r_line.setVisibility(View.INVISIBLE);
					} else if (temp == 0x05) {
						wind_l_up.setVisibility(View.VISIBLE);
						wind_r_up.setVisibility(View.VISIBLE);
						wind_l_down.setVisibility(View.INVISIBLE);
						wind_r_down.setVisibility(View.INVISIBLE);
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
	
					drive_l_temp.setVisibility(View.VISIBLE);
					drive_r_temp.setVisibility(View.VISIBLE);
					
					// Bits 3..2 give 0..3 after dividing by 4 and bits 1..0 give 0..3, which
					// always fits the four seat-heat images.
					temp = da[9] & 0x0C;
					drive_l_temp.setBackgroundResource(drive_l_temp_img[temp / 4]);
					
					temp = da[9] & 0x03;
					drive_r_temp.setBackgroundResource(drive_r_temp_img[temp]);
					
					// For this user code, both sides show the raw byte 6 value as a plain integer
					// with no unit, and the WD helper is used otherwise.
					if(CanbusService.mCanbusUser == 1023002){//帝豪EC7,1023002
						Raise_Geely_Ec7_airconWD1(tempera_l, da[6]);
						Raise_Geely_Ec7_airconWD1(tempera_r, da[6]);
					}else{
						Raise_Geely_Ec7_airconWD(tempera_l, da[7]);
						Raise_Geely_Ec7_airconWD(tempera_r, da[8]);
					}
					
					showAirconView();
				}
			}
		}

	private void Raise_Geely_Ec7_airconWD1(TextView mtTextView, byte da) {
		int temp = da & 0xFF;
		mtTextView.setText(""+temp);
	}
}
