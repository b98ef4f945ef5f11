package com.garviria.canbus;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

public class CanbusAircon {
	
	private Context mContext;
	private ImageView image_outside;
	private TextView temp_outside;
	
	private ImageView on_off,ac,auto,qianchufu,houchufu,dual,wind_l_up,wind_l_line,
	wind_l_down,wind_r_up,wind_r_down,wind_r_line,circle,aircon_rear,
	auto_min,auto_max;
	private TextView tempera_l,tempera_r,ac_max,new_aircon_wind_eco,new_aircon_wind_ion;
	
	private ImageView drive_l_temp,drive_r_temp;
	private int[] drive_l_temp_img = {
			R.drawable.new_aircon_left_jr0,
			R.drawable.new_aircon_left_jr1,
			R.drawable.new_aircon_left_jr2,
			R.drawable.new_aircon_left_jr3};
	private int[] drive_r_temp_img = {
			R.drawable.new_aircon_right_jr0,
			R.drawable.new_aircon_right_jr1,
			R.drawable.new_aircon_right_jr2,
			R.drawable.new_aircon_right_jr3};
	
	/**
	 * Holds the last processed frame as hex. It is shared by all handlers, so switching protocols
	 * will also always trigger a redraw.
	 */
	private String pre_strAircon;
	
	/**
	 * Static and raw, still carrying the offset of 40. It is written on every 0x28 frame, even
	 * when that frame turns out to be a duplicate.
	 */
	public static int out_temp = 0; //丰田雷克萨斯外界温度
	
	/**
	 * 陆风X7空调
	 */
	private void OD_Landwind_X7(byte[] da){
		// Only frames whose byte 1 is 0x24 carry this climate state. Every other frame is ignored.
		if (da[1] == 0x24) {
			String str = ToolClass.bytesToHexString(da);
			// The hex string of the whole frame serves as a change detector. An identical frame is
			// ignored, so the views are only touched when something differs.
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
				setImageViewState(on_off, da[3], 7);
				setImageViewState(ac, da[3], 6);
				setImageViewState(auto,da[3],3);
				setImageViewState(qianchufu,da[3],0);
				setImageViewState(houchufu,da[3],1);
				
				int temp = da[3]&0x20;
				if (temp > 0) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				}
				else{
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				
				// Byte 4 is an enumerated mode, not bit flags. Codes 1 to 4 select a vent
				// combination, and any other value hides all six vent arrows.
				temp = da[4]&0xff;
				if(temp == 1){
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
					wind_l_line.setVisibility(View.VISIBLE);
					wind_r_line.setVisibility(View.VISIBLE);
				}
				else if(temp == 2){
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.VISIBLE);
					wind_r_line.setVisibility(View.VISIBLE);
				}
				else if(temp == 3){
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
				}
				else if(temp == 4){
					wind_l_up.setVisibility(View.VISIBLE);
					wind_r_up.setVisibility(View.VISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
				}
				else{
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
				}
				
				// Fan speed is passed raw together with 8, while the bit-packed protocols pass the
				// low nibble with 7.
				temp = da[5]&0xff;
				windSpeed(temp, 8);
				
				OD_Landwind_X7_wd(tempera_l,da[6]);
				OD_Landwind_X7_wd(tempera_r,da[7]);
				
				showAirconView();
			}
		}
	}
	private void OD_Landwind_X7_wd(TextView mlTextView,byte da){
		// Bit 7 is dropped and the rest counts half degrees, so 0x30 (48) shows 24.0. 0x24 and
		// 0x40 are reserved for Lo and Hi. That means 18.0 and 32.0 themselves can never be shown.
		int temp = da&0x7f;
		if(temp == 0x24){
			mlTextView.setText("Lo");
		}
		else if(temp == 0x40){
			mlTextView.setText("Hi");
		}
		else{
			mlTextView.setText(String.valueOf(temp*0.5)+mContext.getString(R.string.c));
		}
	}
	/**
     * 斯巴鲁空调
     */
    private void Xp_Subaru(byte[] da){
    	if (da[1] == 0x21) {
			String str = ToolClass.bytesToHexString(da);
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
				setImageViewState(on_off, da[3], 7);
				setImageViewState(ac, da[3], 6);
				setImageViewState(auto,da[3],3);
				setImageViewState(dual, da[3], 2);
				
				int temp = da[3]&0x20;
				if (temp > 0) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				}
				else{
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				
				// Bit 1 of byte 3 is MAX AC here. In the other handlers the MAX AC flag sits in a
				// different byte or bit.
				if((da[3]&0x02)>0){ //Full AC
					ac_max.setText("MAX AC");
				}
				else{
					ac_max.setText(" ");
				}
				setImageViewState(qianchufu,da[7],7);
				setImageViewState(houchufu,da[7],6);
				
				
				temp = da[4]&0x0f;
				windSpeed(temp, 7);
				
				setWindDir(wind_l_up, wind_r_up, da[4], 7);
				setWindDir(wind_l_line, wind_r_line, da[4], 6);
				setWindDir(wind_l_down, wind_r_down, da[4], 5);
				if((da[7]&0x02)>0){ //ECO
					new_aircon_wind_eco.setText("ECO");
				}
				else{
					new_aircon_wind_eco.setText("");
				}
				
				Xp_Subaru_wd(tempera_l,da[5],da[7]);
				Xp_Subaru_wd(tempera_r,da[6],da[7]);
				
				showAirconView();
			}
    	}
    	
    }
	private void Xp_Subaru_wd(TextView mlTextView,byte da,byte da1){
		int temp = da&0xff;
		// Bit 0 of byte 7 selects the unit. When it is set the raw value is whole Fahrenheit
		// degrees, otherwise half Celsius degrees, so 44 shows 22.0. 0x00 and 0xFF are Lo and Hi
		// in both units.
		int temp1 = da1&0x01;
		if(temp == 0x00){
			mlTextView.setText("Lo");
		}
		else if(temp == 0xff){
			mlTextView.setText("Hi");
		}
		else if(temp1 == 0x01){
			mlTextView.setText(String.valueOf(temp) + mContext.getString(R.string.f));
		}
		else{
			mlTextView.setText(String.valueOf(temp*0.5) + mContext.getString(R.string.c));
		}
	}
	/**
     * 丰田雷克萨斯-04
     */
    private void Raise_04_Lexus(byte[] da){
    	if (da[1] == 0x28) {
    		
			// Byte 8 carries the outside temperature. It is read into out_temp and then zeroed,
			// and the last byte is zeroed too, so a change in outside temperature alone never
			// alters the string compared against pre_strAircon. This mutates the caller's array.
			out_temp = da[8]&0xff;
			da[8] = 0;
			da[da.length-1] = 0;
			String str = ToolClass.bytesToHexString(da);		
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
				setImageViewState(on_off, da[3], 7);
				setImageViewState(ac, da[3], 6);
				setImageViewState(auto_min,da[3],3);
				setImageViewState(auto_max,da[3],4);
				setImageViewState(dual, da[3], 2);
				setImageViewState(qianchufu,da[7],7);
				setImageViewState(houchufu,da[7],6);
				
				
				int temp = da[3]&0x20;
				if (temp > 0) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				}
				else{
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				temp = da[4]&0x0f;
				windSpeed(temp, 7);
				
				setWindDir(wind_l_up, wind_r_up, da[4], 7);
				setWindDir(wind_l_line, wind_r_line, da[4], 6);
				setWindDir(wind_l_down, wind_r_down, da[4], 5);
				
				if((da[7]&0x10)>0){ //ECO
					new_aircon_wind_eco.setText("ECO");
				}
				else{
					new_aircon_wind_eco.setText("");
				}
				if((da[7]&0x20)>0){//AQS
					new_aircon_wind_ion.setText("AQS");
				}
				else{
					new_aircon_wind_ion.setText("");
				}
				if((da[7]&0x08)>0){ // Full AC
					ac_max.setText("AC MAX");
				}else{
					ac_max.setText("");
				}
				Raise_04_Lexus(tempera_l,da[5]);
				Raise_04_Lexus(tempera_r,da[6]);
				
				image_outside.setVisibility(View.VISIBLE);
				// out_temp is stored with an offset of 40, so a raw 0x3C (60) displays as 20.
				// Because byte 8 is blanked before the duplicate check, this text only refreshes
				// when some other field of the frame changes.
				temp_outside.setText(String.valueOf(out_temp-40) + mContext.getString(R.string.c));
				
				showAirconView();
			}
		}
    }
    /**
     * Overloads the frame handler's name, but takes one temperature byte. 0 is LO and 0x1F is HI.
     * 0x20 to 0x23 map to 16 to 17.5 in half steps, and 1 to 0x1D map to 17.5 + n*0.5, so 1 gives
     * 18.0 and 0x1D gives 32.0. Any other value leaves the previous text on screen.
     */
    private void Raise_04_Lexus(TextView tv,byte b){
		int temp = b&0xff;
		
		if(temp == 0){
			tv.setText("LO");
		}else if(temp == 0x1f){
			tv.setText("HI");
		}else if(temp == 0x20){
			tv.setText("16 "+mContext.getString(R.string.c));
		}else if(temp == 0x21){
			tv.setText("16.5 "+mContext.getString(R.string.c));
		}
		else if(temp == 0x22){
			tv.setText("17 "+mContext.getString(R.string.c));
		}
		else if(temp == 0x23){
			tv.setText("17.5 "+mContext.getString(R.string.c));
		}
		else if(temp >= 1 && temp <= 0x1d){
			//每个温度单位为0.5度
			tv.setText(String.valueOf(17.5+temp*0.5) + mContext.getString(R.string.c));
		}
    }
    /**
     * 汉兰达空调
     */
    private void djHighlanderAircon(byte[] da){
    	if (da[1] == 0x28) {
			String str = ToolClass.bytesToHexString(da);
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
				setImageViewState(on_off, da[3], 7);
				setImageViewState(ac, da[3], 6);
				
				setImageViewState(auto, da[3], 4);
				
				setImageViewState(dual, da[3], 2);
				int temp = da[3] & 0x20;
				if (temp > 0) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				} else {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				
				
				setImageViewState(qianchufu, da[3], 1);
				setImageViewState(houchufu, da[3], 0);
				
				
				temp = da[4] & 0x0f;
				windSpeed(temp, 7);
				
				
				setWindDir(wind_l_up, wind_r_up, da[4], 7);
				setWindDir(wind_l_line, wind_r_line, da[4], 6);
				setWindDir(wind_l_down, wind_r_down, da[4], 5);
				
				djHighlanderWD(tempera_l,da[5]);
				djHighlanderWD(tempera_r,da[6]);
				
				showAirconView();
			}
		}
    }
	private void djHighlanderWD(TextView mlTextView,byte da){
		// 0 and 0x1F are Lo and Hi. Any other value is read as 17.5 + n*0.5, so 0x0A shows 22.5,
		// with no upper bound check.
		int temp = da&0xff;
		
		if(temp == 0){
			mlTextView.setText("Lo");
		}else if(temp == 0x1f){
			mlTextView.setText("Hi");
		}else{
			mlTextView.setText(String.valueOf(17.5+temp*0.5) + mContext.getString(R.string.c));
		}
	}
	 /**
     * 东风AX7空调
     */
    private void OD_DongFeng_AX7(byte[] da){
    	if (da[1] == 0x23) {
			String str = ToolClass.bytesToHexString(da);
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
				setImageViewState(on_off, da[3], 7);
				setImageViewState(ac, da[3], 6);
				int temp = da[3]&0x20;
				if (temp > 0) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				}
				else{
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				if((da[3]&0x01)>0){ //Full AC
					ac_max.setText("AC MAX");
				}
				else{
					ac_max.setText("");
				}
				
				setImageViewState(auto,da[3],3);
				setImageViewState(houchufu,da[3],1);
				
				temp = da[5]&0xff;
				windSpeed(temp, 8);
				
				// Same mode encoding as the Landwind handler, with an extra code 5 for upper vents
				// only. Unknown codes hide every arrow.
				temp = da[4]&0xff;
				if(temp == 1){
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
					wind_l_line.setVisibility(View.VISIBLE);
					wind_r_line.setVisibility(View.VISIBLE);
				}
				else if(temp == 2){
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.VISIBLE);
					wind_r_line.setVisibility(View.VISIBLE);
				}
				else if(temp == 3){
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
				}
				else if(temp == 4){
					wind_l_up.setVisibility(View.VISIBLE);
					wind_r_up.setVisibility(View.VISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
				}
				else if(temp == 5){
					wind_l_up.setVisibility(View.VISIBLE);
					wind_r_up.setVisibility(View.VISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
				}
				else{
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
				}
				
				OD_DongFeng_AX7_wd(tempera_l,tempera_r,da[6]);
				
				showAirconView();
			}
		}
		// This frame is handled independently of 0x23 and bypasses the duplicate check. Bit 7 of
		// byte 3 is the sign and the low seven bits are the magnitude, so 0x85 shows -5.
		if (da[1] == 0x36) {
			image_outside.setVisibility(View.VISIBLE);
			int temp = da[3]&0x80;
			int temp1 = da[3]&0x7f;
			if(temp == 128){
				temp_outside.setText("-" + temp1 + mContext.getString(R.string.c));
			}else{
				temp_outside.setText(String.valueOf(temp1) + mContext.getString(R.string.c));
			}
		}
    }
    private void OD_DongFeng_AX7_wd(TextView mlTextView,TextView mrTextView,byte da){
    	
    	// A single byte is shown unscaled as whole degrees on both sides.
    	int temp = da&0xff;
    	
    	mlTextView.setText(String.valueOf(temp) + mContext.getString(R.string.c));
    	mrTextView.setText(String.valueOf(temp) + mContext.getString(R.string.c));
	}
    /**
     * Hiworld 19款空调
     */
    private void Hiworld_19_COS1_Low(byte[] da){
    	
		
		// This protocol keys on byte 3 rather than byte 1. The length test guards the reads up to
		// da[10].
		if (da.length >= 16 && (da[3]&0xff) == 0x31) {
			String str = ToolClass.bytesToHexString(da);		
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
				setImageViewState(on_off, da[4], 6);
				// AC is shown when either of the two low bits is set, so values 1, 2 and 3 all
				// count as on.
				int temp = da[4]&0x03;
				if (temp > 0) {
					ac.setVisibility(View.VISIBLE);
				}
				else{
					ac.setVisibility(View.INVISIBLE);
				}
				
				if((da[4]&0x20)>0){ //Full AC
					ac_max.setText("AC MAX");
				}
				else{
					ac_max.setText("");
				}
				setImageViewState(aircon_rear, da[4], 4);
				
				setImageViewState(auto, da[4], 3);
				setImageViewState(dual, da[4], 2);
				
				if((da[5]&0x10)>0){ //内
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				}
				else{
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				
				setImageViewState(qianchufu, da[6], 4);
				setImageViewState(houchufu, da[6], 5);
				
				// This protocol uses its own mode codes: 2, 3, 5, 6 and 12. Any other value hides
				// every arrow.
				temp = da[8]&0xff;
				if(temp == 2){
					wind_l_up.setVisibility(View.VISIBLE);
					wind_r_up.setVisibility(View.VISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
				}
				else if(temp == 3){
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
				}
				else if(temp == 5){
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.VISIBLE);
					wind_r_line.setVisibility(View.VISIBLE);
				}
				else if(temp == 6){
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
					wind_l_line.setVisibility(View.VISIBLE);
					wind_r_line.setVisibility(View.VISIBLE);
				}else if(temp == 12){
					wind_l_up.setVisibility(View.VISIBLE);
					wind_r_up.setVisibility(View.VISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
				}
				else{
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
				}
				
				temp = da[9]&0xff;
				windSpeed(temp,8);
				
				
				Hiworld_19_COS1_Low_Temp(tempera_l,da[10]);
				// Both sides are fed from the same byte 10, so left and right always show the same
				// value.
				Hiworld_19_COS1_Low_Temp(tempera_r,da[10]);
				
				showAirconView();
			}
		}		
		
    }
    private void Hiworld_19_COS1_Low_Temp(TextView mtTextView,byte da){
		int temp = da&0xff;
		
		// Value 1 is caught here as LO before the range branch below, so that branch only ever
		// sees 2 to 8. Values 0 and above 0x0F leave the text unchanged.
		if(temp == 1){
			
			mtTextView.setText("LO");
		}else if(temp == 0x0f){
			mtTextView.setText("HI");
		}
		else if(temp >= 0x01 && temp <= 0x08){
			
			// The raw level is appended after the unit string with no scaling.
			mtTextView.setText(mContext.getString(R.string.c) + temp);
		}
		else if(temp >= 0x09 && temp <= 0x0e){
			
			mtTextView.setText(mContext.getString(R.string.c) + temp);
		}
    }
    /**
     * Hua_Wei通用空调
     */
    private void Hua_Wei_General(byte[] da){
    	if (da[1] == 0x21) {
			String str = ToolClass.bytesToHexString(da);		
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
				setImageViewState(on_off, da[3], 7);
				setImageViewState(ac, da[3], 6);
				int temp = da[3]&0x20;
				if (temp > 0) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				}
				else{
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}

				setImageViewState(auto,da[3],3);
				setImageViewState(dual, da[3], 2);
				
				setImageViewState(qianchufu,da[3],1);
				setImageViewState(houchufu,da[3],0);
				
				temp = da[4]&0x0f;
				windSpeed(temp, 7);			
				
				setWindDir(wind_l_up, wind_r_up, da[4], 7);
				setWindDir(wind_l_line, wind_r_line, da[4], 6);
				setWindDir(wind_l_down, wind_r_down, da[4], 5);
				
				
				drive_l_temp.setVisibility(View.VISIBLE);
				drive_r_temp.setVisibility(View.VISIBLE);
				temp = (da[7]&0x30);
				// Bits 4 and 5 hold the left level. Masking with 0x30 and dividing by 16 yields 0
				// to 3, so 0x20 gives index 2. The result always fits the four-entry image array.
				drive_l_temp.setBackgroundResource(drive_l_temp_img[temp/16]);
				temp = (da[7]&0x03);
				// Bits 0 and 1 hold the right level, 0 to 3, and index the right-side images
				// directly.
				drive_r_temp.setBackgroundResource(drive_r_temp_img[temp]);
				
				Hua_Wei_General_wd(tempera_l,da[5]);
				Hua_Wei_General_wd(tempera_r,da[6]);
				
				
				showAirconView();
			}
		}
    }
	private void Hua_Wei_General_wd(TextView mlTextView,byte da){
		// Same 17.5 + n*0.5 mapping as the Highlander handler, but with the labels Low and High.
		// For example, 0x0A shows 22.5.
		int temp = da&0xff;
		
		if(temp == 0){
			mlTextView.setText("Low");
		}
		else if(temp == 0x1f){
			mlTextView.setText("High");
		}
		else{
			mlTextView.setText(String.valueOf(17.5+temp*0.5) + mContext.getString(R.string.c));
		}
	}
   
}
