package com.garviria.canbus;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

/*
 * Decodes incoming air-conditioning frames for several vehicle models and
 * updates the display: temperatures, fan speed, wind direction, seat heating
 * and the outside temperature.
 */
public class CanbusAircon
{
	public static int out_temp = 0;
    private Context mContext;
    private int t;
    private ImageView qianchufu, houchufu;
    private ImageView wind_l_up, wind_l_line, wind_l_down;
    private ImageView wind_r_up, wind_r_line, wind_r_down;
    private ImageView auto, circle, ac, dual, on_off;

    private TextView ac_max, wind_strong;
    private TextView tempera_l, tempera_r;
    private String pre_strAircon;

    private TextView temp_outside;
    private ImageView image_outside;
	private boolean temp_outside_flag = false;
	private byte[] temp_outside_buf = new byte[6];

    /*************** xbs 本田雅阁TORNEO ********************/
    private void RxAircon_Xbs_Accord(byte[] da)
    {
        String str;
        int temp;
        if ((da[1] == 0x02) && (da.length >= 10)) {
        	// Bit 4 of byte 4 is cleared before the snapshot is taken, so a frame that differs
        	// from the previous one only in that bit counts as a duplicate and is not redrawn.
        	da[4] = (byte) (da[4] & 0xef);
        	// The last byte is zeroed before hashing, so frames that differ only in that byte are
        	// treated as repeats; this also overwrites the caller's array.
        	da[da.length - 1] = 0;
            str = ToolClass.bytesToHexString(da);
            // Frames whose hex form equals the last accepted frame are dropped, so the views are
            // only touched when the decoded content changes. pre_strAircon is shared by every
            // model handler.
            if (str.equals(pre_strAircon))
                return;
            pre_strAircon = str;

            setImageViewState(ac, da[3], 6);
            if ((da[3] & 0x20) == 0x20) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            }
            setImageViewState(auto, da[3], 3);
            setImageViewState(dual, da[3], 2);
            setImageViewState(houchufu, da[3], 0);

            setWindDir(wind_l_up, wind_r_up, da[4], 7);
            setWindDir(wind_l_line, wind_r_line, da[4], 6);
            setWindDir(wind_l_down, wind_r_down, da[4], 5);
            temp = da[4] & 0x07;
            windSpeed(temp, 7);
            // Bit 0 of byte 7 selects the unit for both zones: 0 means Celsius, 1 means
            // Fahrenheit.
            int flag = da[7] & 0x01;
            calcTemp_Xbs_Accord(tempera_l, da[5],flag);
            calcTemp_Xbs_Accord(tempera_r, da[6],flag);

            setImageViewState(qianchufu, da[7], 7);
            // 显示数据
            showAirconView();
        }
    }

    private void calcTemp_Xbs_Accord(TextView mtTextView, byte da, int flag)
    {
        // The byte is masked to 0..255 so raw values at or above 0x80 do not become negative.
        int temp = da & 0xff;

        if (temp == 0)
            mtTextView.setText("LO");
        else if (temp == 127) {
            mtTextView.setText("HI");
        } else if(flag == 0){
        	// Celsius raw values are half-degree steps, for example 45 gives 22.5 and 44 gives
        	// 22.0. Raw values outside 31..63 leave the previous text on screen.
        	if ((temp >= 31) && (temp <= 63)) {
	            int t = temp / 2;
	            int p = temp % 2;
	            if (p == 1) {
	                mtTextView.setText(t + ".5" + mContext.getString(R.string.c));
	
	            } else {
	                mtTextView.setText(t + ".0" + mContext.getString(R.string.c));
	            }
	        }
        }
        else {
        	// In Fahrenheit the raw value is halved and the remainder is dropped, for example 150
        	// shows 75 and 151 also shows 75.
        	int t = temp / 2;
            mtTextView.setText(t + mContext.getString(R.string.f));
        }
    }

    /*************** xbs 雅阁 **************************/
    private void RxAircon_Accord_16XL(byte[] da)
    {
        String str;
        int temp;
        if ((da[1] == 0x0c) && (da.length >= 10)) {
            // Same masking as the other frame type, but with a fixed byte 9 instead of the last
            // byte; the length check of 10 keeps index 9 in range.
            da[4] = (byte) (da[4] & 0xef);
            da[9] = 0;
            str = ToolClass.bytesToHexString(da);
            if (str.equals(pre_strAircon))
                return;
            pre_strAircon = str;

            setImageViewState(ac, da[3], 6);
            if ((da[3] & 0x20) == 0x20) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            }
            setImageViewState(auto, da[3], 3);
            setImageViewState(dual, da[3], 2);
            setImageViewState(houchufu, da[3], 0);

            setWindDir(wind_l_up, wind_r_up, da[4], 7);
            setWindDir(wind_l_line, wind_r_line, da[4], 6);
            setWindDir(wind_l_down, wind_r_down, da[4], 5);
            temp = da[4] & 0x07;
            windSpeed(temp, 7);
            int flag = da[7] & 0x01;
            calcTemp_Xbs_Accord(tempera_l, da[5],flag);
            calcTemp_Xbs_Accord(tempera_r, da[6],flag);

            setImageViewState(qianchufu, da[7], 7);
            // 显示数据
            showAirconView();
        }
    }
    
    /*************** 海马M5 ********************/
    private void RxAircon_Haima_M5(byte[] da)
    {
        String str;
        int temp;
        if ((da[1] == 0x23) && (da.length >= 8)) {
        	// Only bit 4 of byte 4 is masked here; the whole remaining frame, including the
        	// trailing byte, takes part in duplicate detection.
        	da[4] = (byte) (da[4] & 0xef);
            str = ToolClass.bytesToHexString(da);
            if (str.equals(pre_strAircon))
                return;
            pre_strAircon = str;

            setImageViewState(ac, da[3], 6);
            if ((da[3] & 0x20) == 0x20) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            }
            setImageViewState(auto, da[3], 3);
            // For this model the rear defrost bit comes from byte 7 bit 6, not from byte 3 as in
            // the other handlers.
            setImageViewState(houchufu, da[7], 6);

            setWindDir(wind_l_up, wind_r_up, da[4], 7);
            setWindDir(wind_l_line, wind_r_line, da[4], 6);
            setWindDir(wind_l_down, wind_r_down, da[4], 5);
            temp = da[4] & 0x07;
            windSpeed(temp, 7);
            int flag = da[7] & 0x01;
            calcTemp_Haima_M5(tempera_l, da[5],flag);
            calcTemp_Haima_M5(tempera_r, da[6],flag);

            setImageViewState(qianchufu, da[7], 7);
            // 显示数据
            showAirconView();
        }
    }

    private void calcTemp_Haima_M5(TextView mtTextView, byte da, int flag)
    {
        int temp = da & 0xff;

        if (temp == 0)
            mtTextView.setText("LO");
        else if (temp == 31) {
            mtTextView.setText("HI");
        } else if(flag == 0){
        	if ((temp >= 1) && (temp <= 28)) {
	            // Odd raw values land on whole degrees and even values on halves, for example 1
	            // shows 16.0, 2 shows 16.5 and 28 shows 29.5.
	            int t = (temp / 2) + (temp % 2) + 15;
	            if (temp % 2 == 1) {
	                mtTextView.setText(t + ".0" + mContext.getString(R.string.c));
	
	            } else {
	                mtTextView.setText(t + ".5" + mContext.getString(R.string.c));
	            }
        	}else if ((temp >= 32) && (temp <= 36)) {
	            // The second Celsius range continues above the HI code 31, for example 32 shows
	            // 30.0 and 33 shows 30.5. Raw values 29, 30 and 37 or more leave the text
	            // unchanged.
	            int t = (temp / 2) + 14;
	            int p = temp % 2;
	            if (p == 1) {
	                mtTextView.setText(t + ".5" + mContext.getString(R.string.c));
	
	            } else {
	                mtTextView.setText(t + ".0" + mContext.getString(R.string.c));
	            }
	        } 
        }
        else {
        	if ((temp >= 1) && (temp <= 36)) {
	            // Fahrenheit is one degree per step, for example 1 shows 60 and 36 shows 95.
	            int t = temp + 59;
	            mtTextView.setText(t + mContext.getString(R.string.f));
	        }
        }
    }

    private void RxAircon_DF_Ax7(byte[] da)
    {
        String str;
        int temp;
        // flag is never changed in this method, so only the Celsius branch of calcTemp_DF_Ax7 is
        // reached.
        int flag = 0;
        // The single length check of 8 covers indexes up to 6 for the 0x23 frame; the
        // outside-temperature frame has its own check below.
        if(da.length >= 8){
	        if (da[1] == 0x23) {
	        	da[4] = (byte) (da[4] & 0xef);
	        	str = ToolClass.bytesToHexString(da);
	            if (str.equals(pre_strAircon))
	                return;
	            pre_strAircon = str;
	
	            setImageViewState(ac, da[3], 6);
	            if ((da[3] & 0x20) == 0x20) {
	                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
	            } else {
	                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
	            }
	            setImageViewState(auto, da[3], 3);
	            setImageViewState(houchufu, da[3], 1);
	            
	            // Byte 4 holds a mode number from 1 to 5, not a bit field. Any other value leaves
	            // the vent icons as they were.
	            if(da[4] == 0x01){//吹脸模式
	            	wind_l_line.setVisibility(View.VISIBLE);
	            	wind_r_line.setVisibility(View.VISIBLE);
	            	wind_l_down.setVisibility(View.INVISIBLE);
	            	wind_r_down.setVisibility(View.INVISIBLE);
	            	wind_l_up.setVisibility(View.INVISIBLE);
	            	wind_r_up.setVisibility(View.INVISIBLE);
	            }else if(da[4] == 0x02){//吹脸吹脚模式
	            	wind_l_line.setVisibility(View.VISIBLE);
	            	wind_r_line.setVisibility(View.VISIBLE);
	            	wind_l_down.setVisibility(View.VISIBLE);
	            	wind_r_down.setVisibility(View.VISIBLE);
	            	wind_l_up.setVisibility(View.INVISIBLE);
	            	wind_r_up.setVisibility(View.INVISIBLE);
	            }else if(da[4] == 0x03){//吹脚模式
	            	wind_l_line.setVisibility(View.INVISIBLE);
	            	wind_r_line.setVisibility(View.INVISIBLE);
	            	wind_l_down.setVisibility(View.VISIBLE);
	            	wind_r_down.setVisibility(View.VISIBLE);
	            	wind_l_up.setVisibility(View.INVISIBLE);
	            	wind_r_up.setVisibility(View.INVISIBLE);
	            }else if(da[4] == 0x04){//吹脚吹头模式
	            	wind_l_line.setVisibility(View.INVISIBLE);
	            	wind_r_line.setVisibility(View.INVISIBLE);
	            	wind_l_down.setVisibility(View.VISIBLE);
	            	wind_r_down.setVisibility(View.VISIBLE);
	            	wind_l_up.setVisibility(View.VISIBLE);
	            	wind_r_up.setVisibility(View.VISIBLE);
	            }else if(da[4] == 0x05){//吹脸吹头模式
	            	wind_l_line.setVisibility(View.INVISIBLE);
	            	wind_r_line.setVisibility(View.INVISIBLE);
	            	wind_l_down.setVisibility(View.INVISIBLE);
	            	wind_r_down.setVisibility(View.INVISIBLE);
	            	wind_l_up.setVisibility(View.VISIBLE);
	            	wind_r_up.setVisibility(View.VISIBLE);
	            }
	            
	            // Fan speed is in the low nibble of byte 5. Both zones show byte 6 because this
	            // frame carries only one temperature.
	            temp = da[5] & 0x0f;
	            windSpeed(temp, 8);
	            calcTemp_DF_Ax7(tempera_l, da[6],flag);
	            calcTemp_DF_Ax7(tempera_r, da[6],flag);
	
	            // 显示数据
	            showAirconView();
	        }
        }
        // This check does not depend on the 0x23 branch, so an outside-temperature frame is
        // handled even when it is shorter than 8 bytes.
        if((da.length >= 5) && (da[1] == 0x36)){
        	temp = da[3] & 0xff;
        	// Sign and magnitude, not two's complement: bit 7 is the sign, for example 0x85 gives
        	// -5 and 0x05 gives 5.
        	if((temp & 0x80) == 0x80)
        		temp = 0 - (temp & 0x7f);
            sendCanbusOuttemp(temp);
        }
    }

    private void calcTemp_DF_Ax7(TextView mtTextView, byte da, int flag)
    {
        int temp = da & 0xff;
        if (temp == 0)
            mtTextView.setText("LO");
        else if (temp == 16) {
            mtTextView.setText("HI");
        } else if (flag == 0) {
        	if ((temp >= 1) && (temp <= 15)) {
	        	// Whole degrees only, for example 1 shows 17.0 and 15 shows 31.0.
	        	int t = temp + 16;
	            mtTextView.setText(String.valueOf(t) + ".0" + mContext.getString(R.string.c));
	        }
        }
    }

    /***************************CS75************************/
    private void RxAircon_Changan_Cs75(byte[] da, int user)
    {
        String str;
        int temp;
        if ((da[1] == 0x21) && (da.length >= 8)) {
            str = ToolClass.bytesToHexString(da);
            if (str.equals(pre_strAircon))
                return;
            pre_strAircon = str;

            setImageViewState(auto, da[3], 4);
            setImageViewState(ac, da[3], 3);//AC
            
            // For this model recirculation is bit 2 of byte 3; auto and AC sit at bits 4 and 3.
            temp = da[3] & 0x04;
            if(temp == 0x04){
            	circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            }
            
            setImageViewState(qianchufu, da[3], 1);
            setImageViewState(houchufu, da[3], 0);
            // Byte 4 is passed to windSpeed whole, not masked to a nibble.
            temp = da[4] & 0xff;
            windSpeed(temp, 8);
            
            temp = da[5] & 0x0f;
            byte flag = 0;
            // The mode number is converted to a bit mask for the setWindDir calls below: bit 0 is
            // the face vent, bit 1 the feet and bit 2 the windscreen. Values above 4 leave flag at
            // 0, so all vents appear off.
            switch (temp)
            {
            case 0:
            	flag = 0x01;
            	break;
            case 1:
            	flag = 0x03;
            	break;
            case 2:
            	flag = 0x02;
            	break;
            case 3:
            	flag = 0x04;
            	break;
            case 4:
            	flag = 0x06;
            	break;
            default:
            	break;
            }
            setWindDir(wind_l_line, wind_r_line, flag, 0);
            setWindDir(wind_l_down, wind_r_down, flag, 1);
            setWindDir(wind_l_up, wind_r_up, flag, 2);
            
            // This user id uses whole-degree steps; every other CS75 user id gets the half-degree
            // scale.
            if(user == 6010001){
            	changancs75_dj(tempera_l,da[6]);
            	changancs75_dj(tempera_r,da[6]);
            }else{
            	calcTemp_Changan_Cs75(tempera_l, da[6]);
            	calcTemp_Changan_Cs75(tempera_r, da[6]);
            }
            
            // 显示数据
            showAirconView();
        }
    }
    
    private void changancs75_dj(TextView mtTextView, byte da){
    	int temp = da & 0xff;
    	if(temp == 0x00){
    		mtTextView.setText("LO");
    	} else if(temp == 0x10){
    		mtTextView.setText("HI");
    	} else if((temp >= 0x01) && (temp < 0x10)){
    		// Whole degrees, for example 1 shows 18 and 15 shows 32. temp + 17 is added as a
    		// number before it is joined to the unit.
    		mtTextView.setText(temp + 17 + mContext.getString(R.string.c));
    	}
    }

    private void calcTemp_Changan_Cs75(TextView mtTextView, byte da)
    {
        int temp = da & 0xff;
        if (temp == 0)
            mtTextView.setText("LO");
        else if (temp == 0xff) {
            mtTextView.setText("HI");
        } else {
            // Half-degree scale starting at raw 1, for example 1 shows 18.0, 2 shows 18.5 and 5
            // shows 20.0. There is no upper range check, so 254 shows 144.5.
            int t = temp - 1;
            int p = t % 2;
            t = t / 2 + 18;
            if (p == 1) {
                mtTextView.setText(t + ".5" + mContext.getString(R.string.c));

            } else {
                mtTextView.setText(t + ".0" + mContext.getString(R.string.c));
            }
        }
    }

    /********************** 中原锐志 阿尔法计算 *****************************/
    private void RxAircon_Zyg_Raise(byte[] da)
    {
        String str;
        int temp;
        if ((da[1] == 0x05) && (da.length >= 12)) {
            // The outside temperature is read before bytes 10 and 11 are zeroed, so a change in it
            // alone does not trigger a redraw and is not shown until another field changes.
            int outside_temp = da[10] & 0xff;
            da[10] = 0x00;
            da[11] = 0x00;
            str = ToolClass.bytesToHexString(da);
            if (str.equals(pre_strAircon))
                return;
            pre_strAircon = str;


            setImageViewState(ac, da[3], 6);
            if ((da[3] & 0x20) == 0x20) {
                ac_max.setText("ACmax");
            } else {
                ac_max.setText("");
            }
            
            // Seat heat levels are two-bit fields: bits 7 and 6 of byte 8 for seat 0, and bits 3
            // and 2 for seat 1.
            temp = da[8] & 0xc0;
            temp = temp >> 6;
            setSeatHot(temp, 3, 0);
            temp = (da[8] & 0x0c) >> 2;
            setSeatHot(temp, 3, 1);
            

            setImageViewState(auto, da[3], 4);
            // Bits 3 and 2 of byte 3 form a small mode field. The value 0x08 shows the auto icon
            // and leaves the circulation icon unchanged.
            temp = da[3] & 0x0c;
            if(temp == 0x04){
            	circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            } else if(temp == 0x08){
            	auto.setVisibility(View.VISIBLE);
            }else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            }

            setImageViewState(houchufu, da[3], 1);
            setImageViewState(qianchufu, da[3], 0);
            
            setImageViewState(dual, da[4], 6);

            temp = da[4] & 0x0f;
            windSpeed(temp, 7);

            setWindDir(wind_l_up, wind_r_up, da[5], 6);
            setWindDir(wind_l_down, wind_r_down, da[5], 5);
            setWindDir(wind_l_line, wind_r_line, da[5], 4);
            calcTemp_zyg_Raise(tempera_l, da[6]);
            calcTemp_zyg_Raise(tempera_r, da[7]);
            image_outside.setVisibility(View.VISIBLE);
            // outside temperature is sent with an offset of 40
            if (outside_temp <= 40) {
            	// Raw 40 means 0 and is shown as "-0"; for example 30 shows -10 and 55 shows 15.
            	outside_temp = 40 - outside_temp;
                temp_outside.setText("-" + outside_temp + mContext.getString(R.string.c));
            } else {
            	outside_temp = outside_temp - 40;
                temp_outside.setText(outside_temp + mContext.getString(R.string.c));
            }

            // 显示数据
            showAirconView();
        }
    }

    private void calcTemp_zyg_Raise(TextView mtTextView, byte da)
    {
        int temp = da & 0xff;
        if (temp == 0)
            mtTextView.setText("LO");
        else if (temp == 0x7f) {
            mtTextView.setText("HI");
        } else {
            // Formatted as a double, so the text always has one decimal place, for example 13
            // shows 22.0 and 14 shows 22.5.
            mtTextView.setText((temp * 0.5 + 15.5) + mContext.getString(R.string.c));
        }
    }

    /*************** 福古斯 **************************/
    private void RxAircon_Focus(byte[] da)
    {
        String str;
        int temp;
        if ((da[1] == 0x21) && (da.length >= 9)) {
        	// The outside temperature is taken from byte 8 on every frame before byte 8 is zeroed
        	// for duplicate detection, so a change in outside temperature alone does not redraw.
        	temp_outside_flag = true;
        	temp_outside_buf[0] = da[8];
        	da[4] = (byte) (da[4] & 0xef);
        	da[8] = 0;
        	da[da.length-1] = 0;
            str = ToolClass.bytesToHexString(da);
            if (str.equals(pre_strAircon))
                return;
            pre_strAircon = str;

            // The flag was set just above, so the else branch cannot be reached from this handler.
            if (temp_outside_flag) {
                image_outside.setVisibility(View.VISIBLE);
                // This local out_temp hides the public static field of the same name, which is
                // left unchanged.
                int out_temp = temp_outside_buf[0]&0xff;
                if(out_temp >= 128){
                	// Decoded as two's complement, for example 0xFB gives 256 - 251 = 5 and is
                	// shown as -5. This differs from the sign-and-magnitude used by the other
                	// models.
                	out_temp = 255 - out_temp + 1;
                	temp_outside.setText("-" + out_temp + mContext.getString(R.string.c));
                }else{
                	temp_outside.setText(out_temp + mContext.getString(R.string.c));
                }
            } else {
                image_outside.setVisibility(View.INVISIBLE);
                temp_outside.setText("");
            }

            setImageViewState(on_off, da[3], 7);
            setImageViewState(ac, da[3], 6);
            if ((da[3] & 0x20) == 0x20) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            }
            setImageViewState(auto, da[3], 3);
            setImageViewState(dual, da[3], 2);
            setImageViewState(qianchufu, da[3], 1);

            setWindDir(wind_l_up, wind_r_up, da[4], 7);
            setWindDir(wind_l_line, wind_r_line, da[4], 6);
            setWindDir(wind_l_down, wind_r_down, da[4], 5);
            temp = da[4] & 0x07;
            windSpeed(temp, 7);

            calcTemp(tempera_l, da[5]);
            calcTemp(tempera_r, da[6]);
            setTextViewState(ac_max, "ACmax", "", da[7], 2);
            
            // 显示数据
            showAirconView();
        }
    }

    /*************** 赛欧 **************************/
    private void RxAircon_Xbs_Biaozhi(byte[] da)
    {
        // The hex snapshot is built before the frame id is checked, but it is only compared and
        // stored for 0x0c frames.
        String str = ToolClass.bytesToHexString(da);

        int temp;
        if ((da.length >= 8) && (da[1] == 0x0c)) {
            if (str.equals(pre_strAircon))
                return;
            pre_strAircon = str;

            setImageViewState(ac, da[3], 6);
            setTextViewState(ac_max, "AcMax", "", da[3], 4);

            // Both low bits set means outside air, bit 0 alone means auto, and anything else means
            // recirculation.
            if ((da[3] & 0x03) == 0x03) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            } else if ((da[3] & 0x01) == 0x01) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_auto);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            }
            setImageViewState(auto, da[3], 5);
            setImageViewState(dual, da[3], 2);
            setImageViewState(qianchufu, da[3], 3);

            // The high nibble of byte 4 is a mode number. Unlisted values such as 0x90 leave the
            // vent icons unchanged.
            temp = da[4] & 0xf0;
            if(temp == 0x20){
        		setShowWindState(wind_l_down, wind_r_down);
        	}else if(temp == 0x30){
        		setShowWindState(wind_l_line, wind_r_line);
        	}else if(temp == 0x40){
        		setShowWindState(wind_l_up, wind_r_up);
        	}else if(temp == 0x50){
        		setHiteWindState(wind_l_up, wind_r_up);
        	}else if(temp == 0x60){
        		setHiteWindState(wind_l_line, wind_r_line);
        	}else if(temp == 0x70){
        		setHiteWindState(wind_l_down, wind_r_down);
        	}else if(temp == 0x80){
        		setWindStateFull();
        	}else if(temp == 0x00){
        		setWindStateClose();
        	}

            temp = da[5] & 0x0f;
            windSpeed(temp, 8);
            xbs_biaozhi_calcTemp(tempera_l, da[6]);
            xbs_biaozhi_calcTemp(tempera_r, da[7]);

            // Fan strength is bits 5 and 4 of byte 5. The value 0x30 has no label and keeps the
            // previous letter.
            temp = da[5] & 0x30;
            if (temp == 0x00) {
                wind_strong.setText("L");
            }
            if (temp == 0x10) {
                wind_strong.setText("M");
            }
            if (temp == 0x20) {
                wind_strong.setText("H");
            }

            // Shows whatever the latest 0x08 frame stored. Until one arrives the outside
            // temperature stays hidden.
            if (temp_outside_flag) {
                image_outside.setVisibility(View.VISIBLE);
                // Sign and magnitude again: bit 7 is the sign and bits 0 to 6 the degrees, for
                // example 0x8A shows -10.
                int out_temp = temp_outside_buf[0]&0x7f;
                if((temp_outside_buf[0]& 0x80) == 0x80){
                	temp_outside.setText("-" + out_temp + mContext.getString(R.string.c));
                }else{
                	temp_outside.setText(out_temp + mContext.getString(R.string.c));
                }
            } else {
                image_outside.setVisibility(View.INVISIBLE);
                temp_outside.setText("");
            }

            // 显示数据
            showAirconView();
        } else if ((da[1] == 0x08)) {
        	temp_outside_flag = true;
        	temp_outside_buf[0] = da[3];
        }
    }

    private void xbs_biaozhi_calcTemp(TextView mtTextView, byte da)
    {
        int temp = da & 0xff;
        if (temp == 0)
            mtTextView.setText("LO");
        else if ((temp >= 1) && (temp < 6)) {
            // Raw 1 to 5 map to 16.0 to 20.0 in whole degrees.
            int t = temp + 15;
            mtTextView.setText(t + ".0" + mContext.getString(R.string.c));

        } else if ((temp >= 6) && (temp < 17)) {
            int t = temp;
            int p = t % 2;
            // From 6 to 16 the scale moves in half degrees, for example 6 shows 20.5, 7 shows 21.0
            // and 16 shows 25.5.
            t = t / 2 + 17;
            if (p == 0) {
                mtTextView.setText(t + ".5" + mContext.getString(R.string.c));
            } else {
                mtTextView.setText(++t + ".0" + mContext.getString(R.string.c));
            }

        } else if ((temp >= 17) && (temp < 22)) {
            // Raw 17 to 21 map to 26.0 to 30.0. Any value of 22 or more, including bytes at or
            // above 0x80, shows HI.
            int t = temp + 9;
            mtTextView.setText(t + ".0" + mContext.getString(R.string.c));

        } else {
            mtTextView.setText("HI");
        }
    }

    /*************** 标志3008 **************************/
    private void RxAircon_BiaoZhi_3008(byte[] da)
    {
        // Nothing in this method changes the frame, so any change at all, including in byte 9,
        // triggers a redraw.
        String str = ToolClass.bytesToHexString(da);
        int temp;
        // Byte 9 is read below, but this check only guarantees 9 bytes (indexes 0 to 8).
        if ((da[1] == 0x21) && (da.length >= 9)) {
            if (str.equals(pre_strAircon))
                return;
            pre_strAircon = str;
            setImageViewState(ac, da[3], 6);
            if ((da[3] & 0x20) == 0x20) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            }
            setImageViewState(auto, da[3], 3);
            setImageViewState(dual, da[3], 2);
            setImageViewState(houchufu, da[3], 0);

            setWindDir(wind_l_up, wind_r_up, da[4], 7);
            setWindDir(wind_l_line, wind_r_line, da[4], 6);
            setWindDir(wind_l_down, wind_r_down, da[4], 5);
            temp = da[4] & 0x0f;
            // The raw fan value is shifted down by one so that raw 1 and raw 0 both show as level
            // 0.
            if(temp > 0)
            	temp--;
            windSpeed(temp, 8);
            int flag = da[7] & 0x01;
            calcTemp_Biaozhi_3008(tempera_l, da[5],flag);
            calcTemp_Biaozhi_3008(tempera_r, da[6],flag);
            setImageViewState(qianchufu, da[7], 7);
            setTextViewState(ac_max, "AcMax", "", da[7], 3);
            
            // Fan strength is in bits 7 and 6 of byte 9. The value 0xC0 keeps the previous letter.
            temp = da[9] & 0xc0;
            if (temp == 0x00) {
                wind_strong.setText("L");
            }
            if (temp == 0x40) {
                wind_strong.setText("M");
            }
            if (temp == 0x80) {
                wind_strong.setText("H");
            }
            
            if (temp_outside_flag) {
                image_outside.setVisibility(View.VISIBLE);
                int out_temp = temp_outside_buf[0]&0x7f;
                if((temp_outside_buf[0]& 0x80) == 0x80){
                	temp_outside.setText("-" + out_temp + mContext.getString(R.string.c));
                }else{
                	temp_outside.setText(out_temp + mContext.getString(R.string.c));
                }
            } else {
                image_outside.setVisibility(View.INVISIBLE);
                temp_outside.setText("");
            }
            
            // 显示数据
            showAirconView();
        } else if ((da[1] == 0x36) && (da.length >= 4)) {
        	// As with the 0x08 frame above, the outside value is only stored here and is shown
        	// with the next redrawn 0x21 frame.
        	temp_outside_flag = true;
        	temp_outside_buf[0] = da[3];
		}
    }

}
