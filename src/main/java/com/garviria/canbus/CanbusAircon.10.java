package com.garviria.canbus;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

/**
 * Turns raw air-conditioning frames from different CAN protocols into the on-screen AC panel. All
 * handlers share pre_strAircon, so a frame is drawn only when it differs from the last frame
 * accepted by any handler.
 */
public class CanbusAircon  {
	private Context mContext;
	private TextView tempera_l, tempera_r, temp_outside;// 左右两边温度值
    private TextView wind_strong,new_aircon_wind_eco,new_aircon_wind_ion,ac_max;//风量：低，中，高、气流：脚，吹挡风，脸
	private ImageView auto, on_off, ac,
			circle, dual, wind_l_up, wind_l_line,image_outside,
			wind_l_down, wind_r_up, wind_r_line, wind_r_down, houchufu,qianchufu,
			drive_l_temp, drive_r_temp,auto_min,auto_max,air_AQS,aircon_rear;
	
	private int[] drive_l_temp_img = {R.drawable.new_aircon_left_jr0,
			R.drawable.new_aircon_left_jr1, R.drawable.new_aircon_left_jr2,
			R.drawable.new_aircon_left_jr3,};
	
	private int[] drive_r_temp_img = {R.drawable.new_aircon_right_jr0,
			R.drawable.new_aircon_right_jr1, R.drawable.new_aircon_right_jr2,
			R.drawable.new_aircon_right_jr3,};
	
	private String pre_strAircon;
	public static int out_temp = 0;

	
	/**
	 * Handles frames whose second byte is 0x11. It reads the outside temperature from da[8] and
	 * then draws A/C, recirculation, AUTO, rear defrost, fan, mode and both zone temperatures.
	 */
	private void OD_Opel(byte[] da){
		if (da[1] == 0x11) {
			// out_temp is stored before the duplicate check, so it stays current even when the
			// rest of the frame is skipped.
			out_temp = da[8] & 0xff;
			// This clears the outside-temperature byte and the last byte of the caller's array
			// before hashing. A change in only those bytes then counts as "no change" and causes
			// no redraw. The caller's array is altered in place.
			da[8] = 0x00;
			da[da.length-1] = 0x00;
			
			// The whole frame is compared as a hex string, so any other byte that changes,
			// including unused ones, forces a full redraw.
			String str = ToolClass.bytesToHexString(da);
			if(str.equals(pre_strAircon)) //数据没有改变，不做处理
				return;
			else
				pre_strAircon = str;
			
			//A/C
			setImageViewState(ac, da[3], 6);
			
			//Cycle 非0-内循环，0-外循环
			int temp = da[3] & 0x30;
			// Mask 0x30 covers two bits. Either bit set selects inner circulation; both clear
			// select outer.
			if(temp>0)
				circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			else
				circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			//AUTO
			setImageViewState(auto, da[3], 3);
            //后除霜
			setImageViewState(houchufu, da[3], 1);
			
			//Fan speed
			if(CanbusService.mCanbusUser == 7017001){
				// Both branches read the fan level from da[5]. Only the second argument to
				// windSpeed differs by user, 7 here versus 8 below.
				temp = da[5] & 0xff;
	            windSpeed(temp, 7);
			}else {
				temp = da[5] & 0xff;
	            windSpeed(temp, 8);
			}
			
			//Mode
			temp = da[4] & 0xff;
			// Mode values 1 to 5 each set a fixed mix of the up, line and down arrows. Any other
			// value hides all six arrows.
			if(temp == 1){
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
			}else if (temp == 2) {
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
			} else if (temp == 3) {
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
			} else if (temp == 4) {
				wind_l_up.setVisibility(View.VISIBLE);
				wind_r_up.setVisibility(View.VISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
			} else if (temp == 5) {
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
			
			//Left Temperaure
			OD_Opel_wd(tempera_l, da[6]);
			//Right Temperaure
			OD_Opel_wd(tempera_r, da[7]);
			// The outside temperature is shown only for this user. The offset is 40, so a raw 65
			// displays as 25.
			if (CanbusService.mCanbusUser == 7017001) {
				image_outside.setVisibility(View.VISIBLE);
				temp_outside.setText(new StringBuilder().append(out_temp - 40).append(mContext.getString(R.string.c)).toString());
			}
			
			showAirconView();
		}
	}
	
	/**
	 * Converts a zone byte to text. 0 shows "Low", 30 shows "High", and other values are 17 + 0.5
	 * per step, so 10 gives 22.0.
	 */
	private void OD_Opel_wd(TextView mlTextView,byte da){
		int temp = da & 0xff;
		if(temp == 0){//17
			mlTextView.setText("Low");
		} else if(temp == 30){//32
			mlTextView.setText("High");
		} else {
			mlTextView.setText(new StringBuilder().append(17 + temp*0.5).append(mContext.getString(R.string.c)).toString());
		}
	}
	
	/**
	 * Handles frames whose second byte is 0x23. No bytes are cleared before the duplicate check,
	 * so every byte counts as a change.
	 */
	private void Xinpu_Jiangling_Yusheng(byte[] da){
	  if (da[1] == 0x23) {
		  
			String str = ToolClass.bytesToHexString(da);
			if(str.equals(pre_strAircon)) //数据没有改变，不做处理
				return;
			else
				pre_strAircon = str;
			
			//ON_OFF
			setImageViewState(on_off, da[3], 7);
			//A/C
			setImageViewState(ac, da[3], 6);
			//AUTO
			setImageViewState(auto, da[3], 3);
			//Cycle bit5  1/内循环, 0/外循环
			int temp = da[3] & 0x20;
			// Only bit5 of da[3] is tested here, unlike the two-bit mask used in the 0x11 frames.
			if(temp == 0x20)
				circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			else
				circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			//后除霜
			setImageViewState(houchufu, da[3], 1);		
			//Fan speed	
			temp = da[5] & 0xff;
            windSpeed(temp, 8);
			//Mode
			temp = da[4] & 0xff;
			// Front defrost is driven by the mode value: shown for modes 4 and 5, hidden for 1 to
			// 3. No else branch exists, so other values leave all arrows as they were.
			if(temp == 1){
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
				qianchufu.setVisibility(View.INVISIBLE);
			}else if (temp == 2) {
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
				qianchufu.setVisibility(View.INVISIBLE);
			} else if (temp == 3) {
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
				qianchufu.setVisibility(View.INVISIBLE);
			} else if (temp == 4) {
				wind_l_up.setVisibility(View.VISIBLE);
				wind_r_up.setVisibility(View.VISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
				qianchufu.setVisibility(View.VISIBLE);
			} else if (temp == 5) {
				wind_l_up.setVisibility(View.VISIBLE);
				wind_r_up.setVisibility(View.VISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
				qianchufu.setVisibility(View.VISIBLE);
			}
			
			//Left Temperaure
			Xinpu_Jiangling_Yusheng_wd(tempera_l, da[6]);
			//Right Temperaure
			Xinpu_Jiangling_Yusheng_wd(tempera_r, da[6]);
			
			showAirconView();
		}
	}
	
	/**
	 * 0 shows "LO", 30 shows "HI", and other values are 15.5 + 0.5 per step, so 10 gives 20.5.
	 */
	private void Xinpu_Jiangling_Yusheng_wd(TextView mlTextView,byte da){
		int temp = da & 0xff;
		if(temp == 0){//15.5
			mlTextView.setText("LO");
		} else if(temp == 30){//30.5
			mlTextView.setText("HI");
		} else {
			mlTextView.setText(new StringBuilder().append(15.5 + temp*0.5).append(mContext.getString(R.string.c)).toString());
		}
	}
	
	/**
	 * Same layout as the 0x11 handler, but mode 2 shows up and down arrows. Two
	 * outside-temperature codes are treated specially.
	 */
	private void Raise_19_Jianghuai4(byte[] da) {
		if (da[1] == 0x11) {
			out_temp = da[8] & 0xff;
			da[8] = 0x00;
			da[da.length-1] = 0x00;
			
			String str = ToolClass.bytesToHexString(da);
			if(str.equals(pre_strAircon)) //数据没有改变，不做处理
				return;
			else
				pre_strAircon = str;
        	
            //A/C
			setImageViewState(ac, da[3], 6);
			//Cycle 非0-内循环，0-外循环
			int temp = da[3] & 0x30;
			if(temp>0)
				circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			else
				circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			//AUTO
			setImageViewState(auto, da[3], 3);
			//后除霜
			setImageViewState(houchufu, da[3], 1);
			
			//Fan speed
			temp = da[5] & 0xff;
            windSpeed(temp, 8);
			
			//Mode
			temp = da[4] & 0xff;
			if(temp == 1){
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
			}else if (temp == 2) {
				wind_l_up.setVisibility(View.VISIBLE);
				wind_r_up.setVisibility(View.VISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
			} else if (temp == 3) {
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
			} else if (temp == 4) {
				wind_l_up.setVisibility(View.VISIBLE);
				wind_r_up.setVisibility(View.VISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
			} else if (temp == 5) {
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
			
			//Left Temperaure
			Raise_19_Jianghuai4_wd(tempera_l, da[6]);
			//Right Temperaure
			Raise_19_Jianghuai4_wd(tempera_r, da[7]);
			image_outside.setVisibility(View.VISIBLE);
	        temp_outside.setVisibility(View.VISIBLE);
			// 0xff shows "--" with the icon still visible. 0xfe hides both the icon and the text.
			// Other values use the same -40 offset, so 60 gives 20.
			if (out_temp == 0xff){
				temp_outside.setText("--");
			}else if (out_temp == 0xfe) {
				image_outside.setVisibility(View.INVISIBLE);
            	temp_outside.setVisibility(View.INVISIBLE);
			}else 
				temp_outside.setText(new StringBuilder().append(out_temp - 40).append(mContext.getString(R.string.c)).toString());
			
			showAirconView();
			
		}
	}
	
	/**
	 * The raw byte is shown as a plain number with no unit or LO/HI handling.
	 */
	private void Raise_19_Jianghuai4_wd(TextView mlTextView,byte da){
		int temp = da & 0xff;
		String s = String.valueOf(temp);
		mlTextView.setText(new StringBuilder().append(s).toString());
	}
	
	/**
	 * This protocol puts the frame type in da[3] rather than da[1]. The length check keeps the
	 * da[15] access in range.
	 */
	private void Hiworld_Mgzs(byte[] da){
		if(da.length >= 16 && (da[3] & 0xff) == 0x31){
			// Outside temperature is taken from da[15] and cleared before hashing, the same way as
			// in the 0x11 frames.
			out_temp = da[15] & 0xff;
			da[15] = 0;
			da[da.length-1] = 0;
			
			String str = ToolClass.bytesToHexString(da);
			if(str.equals(pre_strAircon)) //数据没有改变，不做处理
				return;
			else
				pre_strAircon = str;

			//ON_OFF
			setImageViewState(on_off, da[4], 6);
			//A/C
			setImageViewState(ac, da[5], 6);
			//Cycle bit4  1/内循环, 0/外循环
			int temp = da[5] & 0x10;
			if(temp == 0x10)
				circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			else
				circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			//前除霜
			setImageViewState(qianchufu, da[6], 4);
			//后除霜
			setImageViewState(houchufu, da[6], 5);
			
			//Mode
			temp = da[8] & 0xff;
			// Mode codes here are 3, 5, 6 and 0x0c. Anything else hides all arrows.
			if(temp == 3){
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
			} else if (temp == 5) {
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
			} else if (temp == 6) {
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
			}else if (temp == 0x0c) {
				wind_l_up.setVisibility(View.VISIBLE);
				wind_r_up.setVisibility(View.VISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
			}else {
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
			}
			
			//Fan speed
			if(CanbusService.mCanbusUser == 3017013){
				temp = da[9] & 0xff;
	            windSpeed(temp, 8);
				//AUTO
				setImageViewState(auto, da[4], 3);
			}else{
				temp = da[9] & 0xff;
	            windSpeed(temp, 6);
			}
			
			//Left Temperaure
			calcTemp_Hiworld_MgZs_Temp(tempera_l, da[10]);
			//Right Temperaure
			calcTemp_Hiworld_MgZs_Temp(tempera_r, da[10]);
			
			// Outside temperature uses half-degree steps, so a raw 130 gives 25.0.
			if(CanbusService.mCanbusUser == 3017013)
			{
				image_outside.setVisibility(View.VISIBLE);
				temp_outside.setVisibility(View.VISIBLE);
				temp_outside.setText(new StringBuilder().append(out_temp*0.5-40).append(mContext.getString(R.string.c)).toString());
			}
			
			
			showAirconView();
		}
	}
	
	/**
	 * 0xfe shows "LO" and 0xff shows "HI". Other values are 0.5 per step with no offset, so 44
	 * gives 22.0.
	 */
	private void calcTemp_Hiworld_MgZs_Temp(TextView mtTextView, byte da){
		int temp = da & 0xff;
		if(temp == 0xfe){
			mtTextView.setText("LO");
		} else if(temp == 0xff){
			mtTextView.setText("HI");
		} else {
			mtTextView.setText(new StringBuilder().append(temp*0.5).append(mContext.getString(R.string.c)).toString());
		}
	}
	
	/**
	 * Handles frames whose second byte is 0x21. Outside temperature sits in da[10], which is
	 * cleared before the duplicate check.
	 */
	private void Raise_ShenBao_D60(byte[] da){
		if(da[1] == 0x21){
			out_temp = da[10] & 0xff;
			da[10] = 0;
			da[da.length-1] = 0;
			
			String str = ToolClass.bytesToHexString(da);
			if(str.equals(pre_strAircon)) //数据没有改变，不做处理
				return;
			else
				pre_strAircon = str;
			
			//ON_OFF
			setImageViewState(on_off, da[3], 7);
			//A/C
			setImageViewState(ac, da[3], 6);
			//Cycle bit5  1/内循环, 0/外循环
			int temp = da[3] & 0x20;
			if(temp == 0x20)
				circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			else
				circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			//auto_min
			setImageViewState(auto_min, da[3], 3);
			//auto_max 
			setImageViewState(auto_max, da[3], 4);
			//dual
			setImageViewState(dual, da[3], 2);
			//REAR A/C
			setImageViewState(aircon_rear, da[3], 0);
			 //前除霜(Bit7)
            setImageViewState(qianchufu, da[7], 7);
            //后除霜(Bit6)
            setImageViewState(houchufu, da[7], 6);
            //AQS车内空气质量传感器(Bit5)
            setImageViewState(air_AQS, da[7], 5);
			
			//ac_max A/C 等级关闭（bit3  ：0/关闭，1/MAX）
			temp = da[7] & 0x08;
			if(temp == 0x08)
				ac_max.setText("AC MAX");
			else
				ac_max.setText("");
			
			//Fan speed
			temp = da[4] & 0x0f;
			windSpeed(temp, 8);
			
			//	模式
			setWindDir(wind_l_up, wind_r_up, da[4], 7);
			setWindDir(wind_l_line, wind_r_line, da[4], 6);
			setWindDir(wind_l_down, wind_r_down, da[4], 5);
			
			//Left Temperaure
			Raise_ShenBao_D60_wd(tempera_l, da[5], da[7]);
			//Right Temperaure
			Raise_ShenBao_D60_wd(tempera_r, da[6], da[7]);
			
			drive_l_temp.setVisibility(View.VISIBLE);
			drive_r_temp.setVisibility(View.VISIBLE);
			//主驾温度
			temp = da[8] & 0x70;
			// Mask 0x70 keeps bits 4 to 6, and dividing by 16 shifts them down, so 0x30 gives
			// index 3. The image array holds four entries, indices 0 to 3.
			drive_l_temp.setBackgroundResource(drive_l_temp_img[temp/16]);
			//副驾温度
			temp = da[8] & 0x07;
			// The low three bits index the right-seat image directly.
			drive_r_temp.setBackgroundResource(drive_r_temp_img[temp]);
			//风量
			temp = da[9] & 0x03;
			if (temp == 0x00)
				wind_strong.setText("Light");
			else if (temp == 0x01)
				wind_strong.setText("Medium");
			else
				wind_strong.setText("Strong");

			//ECO（bit4  ：0/关闭，1/开启） 
			temp = da[7] & 0x10;
			if(temp == 0x10)
				new_aircon_wind_eco.setText("ECO");
			else
				new_aircon_wind_eco.setText("");
			//ION（bit2  ：0/关闭，1/开启） 
			temp = da[7] & 0x04;
			if(temp == 0x04)
				new_aircon_wind_ion.setText("ION");
			else
				new_aircon_wind_ion.setText("");
			
			image_outside.setVisibility(View.VISIBLE);
			temp_outside.setVisibility(View.VISIBLE);
			// This uses the same half-degree scale as above. The cast to float prints one decimal,
			// so 131 gives 25.5.
			float temp2 = (float) (out_temp*0.5 - 40);
			temp_outside.setText(new StringBuilder().append(temp2).append(mContext.getString(R.string.c)).toString());
			
			showAirconView();
		}
	}
	
	/**
	 * da1 is the whole da[7] byte, so Fahrenheit is chosen only when that byte equals exactly 1.
	 * Fahrenheit is 59 + 1 per step, so 10 gives 69. Celsius is 15.5 + 0.5 per step.
	 */
	private void Raise_ShenBao_D60_wd(TextView mlTextView,byte da,byte da1){
		int temp = da & 0xff;
		int temp1 = da1 & 0xff;
		if(temp == 0x00){//LO
			mlTextView.setText("LO");
		} else if(temp == 0xFF){//HI
			mlTextView.setText("HI");
		}else{
			if(temp1 == 0x01)
				mlTextView.setText(new StringBuilder().append(59+temp*1).append(mContext.getString(R.string.f)).toString());
			else
				mlTextView.setText(new StringBuilder().append(15.5 + temp*0.5).append(mContext.getString(R.string.c)).toString());
		}
	}

	private void Raise_18_JT_X70(byte[] da) {
		if (da[1] == 0x21) {			
			String str = ToolClass.bytesToHexString(da);
			if(str.equals(pre_strAircon)) //数据没有改变，不做处理
				return;
			else
				pre_strAircon = str;

			// Bit7 of da[3] drives the A/C MAX text. A blank string, rather than an empty one, is
			// written when it is off.
			int temp = da[3] & 0x80;
			if(temp > 0) ac_max.setText("A/C MAX");
			else ac_max.setText(" ");
			
			//A/C
			setImageViewState(ac, da[3], 6);
			//Cycle
			temp = da[3] & 0x30;
			if(temp > 0) 
				circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			else
				circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			//auto
			setImageViewState(auto, da[3], 3);
			//dual
			setImageViewState(dual, da[3], 2);
			//前除霜
			setImageViewState(qianchufu, da[3], 0);
			//后除霜
			setImageViewState(houchufu, da[3], 1);
			
			//Mode
			temp = da[4] & 0xff;
			if(temp == 1){
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
			}else if (temp == 2) {
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
			} else if (temp == 3) {
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
			} else if (temp == 4) {
				wind_l_up.setVisibility(View.VISIBLE);
				wind_r_up.setVisibility(View.VISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
			} else if (temp == 5) {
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
			
			//Fan speed
			temp = da[5] & 0xff;
            windSpeed(temp, 7);
			
			//Left Temperaure
			Raise_18_JT_X70_Wd(tempera_l, da[6]);
			
			//Right Temperaure
			Raise_18_JT_X70_Wd(tempera_r, da[7]);
			
			showAirconView();
		}
	}
	
	/**
	 * 0 shows "LO", 30 shows "HI", and other values are 17.5 + 0.5 per step, so 10 gives 22.5.
	 */
	private void Raise_18_JT_X70_Wd(TextView mlTextView,byte da){
		int temp = da & 0xff;
		if(temp == 0){//17.5
			mlTextView.setText("LO");
		} else if(temp == 30){//32.5
			mlTextView.setText("HI");
		} else {
			mlTextView.setText(new StringBuilder().append(17.5 + temp*0.5).append(mContext.getString(R.string.c)).toString());
		}
	}
}
