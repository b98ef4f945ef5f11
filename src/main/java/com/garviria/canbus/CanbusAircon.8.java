package com.garviria.canbus;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

public class CanbusAircon {
	private Context mContext;
	private ImageView houchufu,qianchufu,on_off,ac,auto,dual;
	private ImageView wind_l_up,wind_l_line,wind_l_down,wind_l_auto;
	private ImageView wind_r_up,wind_r_line,wind_r_down,wind_r_auto;
	private ImageView drive_l_temp,drive_r_temp;
	private ImageView circle;
	private ImageView image_outside;
	private TextView tempera_l,tempera_r;
	private TextView temp_outside,ac_max;
	private TextView new_aircon_wind_eco;
	private String pre_strAircon;
	/**
	 * These static fields keep the last raw outside temperature bytes from the Honda frame,
	 * written before those bytes are cleared.
	 */
	public static int out_temp=0;
	public static int out_temp1=0;
	private int[] drive_l_temp_img={R.drawable.new_aircon_left_jr0,R.drawable.new_aircon_left_jr1,
			R.drawable.new_aircon_left_jr2,R.drawable.new_aircon_left_jr3};
	private int[] drive_r_temp_img={R.drawable.new_aircon_right_jr0,R.drawable.new_aircon_right_jr1,
			R.drawable.new_aircon_right_jr2,R.drawable.new_aircon_right_jr3};
	

	/**
	 * Frame 0x23 carries the climate state and frame 0x36 the outside temperature. Both use da[1]
	 * as the frame id.
	 */
	private void Raise_19MAXUS_G50_360(byte[] da)
    {
        if (da[1] == 0x23)
        {
            String str = ToolClass.bytesToHexString(da);
            // A frame equal to the last one is skipped, so repeated frames do not redraw the
            // views. Every handler shares pre_strAircon, so a frame from another handler always
            // counts as a change.
            if (!str.equals(pre_strAircon))
            {
                pre_strAircon = str;
                // In this frame bit 5 set means inner circulation. The Honda handler below reads
                // bit 0 with the opposite meaning.
                int temp = da[3] & 0x20;
                if (temp > 0)
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
                else
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
                setImageViewState(on_off, da[3], 7);//on_off
                setImageViewState(ac, da[3], 6);//ac

                setImageViewState(qianchufu, da[3], 0);//前出风
                setImageViewState(houchufu, da[3], 1);//后出风
                setImageViewState(auto, da[3], 3);//auto

                temp = da[5] & 0xff;
                windSpeed(temp,8);
                temp = da[4] & 0xff;
                // da[4] selects one of six airflow layouts. Any other value, including 0, hides
                // all eight direction icons.
                switch(temp){
                case 1:
            		wind_l_auto.setVisibility(View.INVISIBLE);
            		wind_r_auto.setVisibility(View.INVISIBLE);
            		wind_l_up.setVisibility(View.INVISIBLE);
            		wind_r_up.setVisibility(View.INVISIBLE);
            		wind_l_down.setVisibility(View.INVISIBLE);
            		wind_r_down.setVisibility(View.INVISIBLE);
            		wind_l_line.setVisibility(View.VISIBLE);
            		wind_r_line.setVisibility(View.VISIBLE);
                	break;
                case 2:
            		wind_l_auto.setVisibility(View.INVISIBLE);
            		wind_r_auto.setVisibility(View.INVISIBLE);
            		wind_l_up.setVisibility(View.INVISIBLE);
            		wind_r_up.setVisibility(View.INVISIBLE);
            		wind_l_down.setVisibility(View.VISIBLE);
            		wind_r_down.setVisibility(View.VISIBLE);
            		wind_l_line.setVisibility(View.VISIBLE);
            		wind_r_line.setVisibility(View.VISIBLE);
                	break;
                case 3:
            		wind_l_auto.setVisibility(View.INVISIBLE);
            		wind_r_auto.setVisibility(View.INVISIBLE);
            		wind_l_up.setVisibility(View.INVISIBLE);
            		wind_r_up.setVisibility(View.INVISIBLE);
            		wind_l_down.setVisibility(View.VISIBLE);
            		wind_r_down.setVisibility(View.VISIBLE);
            		wind_l_line.setVisibility(View.INVISIBLE);
            		wind_r_line.setVisibility(View.INVISIBLE);
                	break;
                case 4:
            		wind_l_auto.setVisibility(View.INVISIBLE);
            		wind_r_auto.setVisibility(View.INVISIBLE);
            		wind_l_up.setVisibility(View.VISIBLE);
            		wind_r_up.setVisibility(View.VISIBLE);
            		wind_l_down.setVisibility(View.VISIBLE);
            		wind_r_down.setVisibility(View.VISIBLE);
            		wind_l_line.setVisibility(View.INVISIBLE);
            		wind_r_line.setVisibility(View.INVISIBLE);
                	break;
                case 5:
            		wind_l_auto.setVisibility(View.INVISIBLE);
            		wind_r_auto.setVisibility(View.INVISIBLE);
            		wind_l_up.setVisibility(View.VISIBLE);
            		wind_r_up.setVisibility(View.VISIBLE);
            		wind_l_down.setVisibility(View.INVISIBLE);
            		wind_r_down.setVisibility(View.INVISIBLE);
            		wind_l_line.setVisibility(View.INVISIBLE);
            		wind_r_line.setVisibility(View.INVISIBLE);
                	break;
                case 6:
            		wind_l_auto.setVisibility(View.VISIBLE);
            		wind_r_auto.setVisibility(View.VISIBLE);
            		wind_l_up.setVisibility(View.INVISIBLE);
            		wind_r_up.setVisibility(View.INVISIBLE);
            		wind_l_down.setVisibility(View.INVISIBLE);
            		wind_r_down.setVisibility(View.INVISIBLE);
            		wind_l_line.setVisibility(View.INVISIBLE);
            		wind_r_line.setVisibility(View.INVISIBLE);
                	break;
                default:
                	wind_l_auto.setVisibility(View.INVISIBLE);
            		wind_r_auto.setVisibility(View.INVISIBLE);
            		wind_l_up.setVisibility(View.INVISIBLE);
            		wind_r_up.setVisibility(View.INVISIBLE);
            		wind_l_down.setVisibility(View.INVISIBLE);
            		wind_r_down.setVisibility(View.INVISIBLE);
            		wind_l_line.setVisibility(View.INVISIBLE);
            		wind_r_line.setVisibility(View.INVISIBLE);
                	break;
                }
				// Both sides show da[6], so the left and right temperatures are always shown the
				// same.
				Raise_19MAXUS_G50_360_Wd(tempera_l, da[6]);
				Raise_19MAXUS_G50_360_Wd(tempera_r, da[6]);
            	
            	showAirconView();
            }
        }
        if(da[1] == 0x36){
					image_outside.setVisibility(View.VISIBLE);
					// The outside temperature is sign and magnitude, not two's complement: 0x85 is
					// shown as -5 and 0x05 as 5.
					int temp = da[3]& 0x80;
					int temp1 = da[3]& 0x7f;
					if(temp == 0x80) {
						temp_outside.setText((0 - temp1) + mContext.getString(R.string.c));
					} 
					else {
						temp_outside.setText((temp1)+ mContext.getString(R.string.c));
					}
        }
    }
	private void Raise_19MAXUS_G50_360_Wd(TextView mTextView,byte da){
		int temp = da & 0xff;
		if(temp == 0){
			mTextView.setText("LO");
		}
		else if(temp == 0x12){
			mTextView.setText("HI");
		}
		else{
			// Raw 1..0x11 maps to 16..32 degrees C, e.g. 0x08 is shown as 23. 0 and 0x12 are the
			// LO and HI end stops.
			mTextView.setText((temp + 15) +  mContext.getString(R.string.c));
		}
	}
	private void Xfy_Volvo(byte[] da){//VOLVO
        if (da[1] == 0x55)
        {
            String str = ToolClass.bytesToHexString(da);
            if (!str.equals(pre_strAircon))
            {
                pre_strAircon = str;
                int temp = da[7] & 0x08;
                if (temp > 0)
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
                else
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
                if((da[9] & 0x02) > 0){
                    ac_max.setText(mContext.getString(R.string.canbusaircon43));
                }
                else{
                    ac_max.setText("");
                }
                setImageViewState(qianchufu, da[7], 5);//前出风
                setImageViewState(auto, da[7], 0);//auto
                temp = da[5] & 0x1f;
                windSpeed(temp,18);
                
                temp = da[5] & 0xe0;
                // The top three bits of da[5] are the airflow directions and the low five bits are
                // the fan speed read above. 0x00 and any unlisted value hide every direction icon.
                switch(temp){
                case 0x40:
                	wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    wind_l_line.setVisibility(View.VISIBLE);
            		wind_r_line.setVisibility(View.VISIBLE);
                	break;
                case 0xc0:
                    wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.VISIBLE);
                    wind_r_down.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.VISIBLE);
            		wind_r_line.setVisibility(View.VISIBLE);
                	break;
                case 0x60:
                    wind_l_up.setVisibility(View.VISIBLE);
                    wind_r_up.setVisibility(View.VISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    wind_l_line.setVisibility(View.VISIBLE);
            		wind_r_line.setVisibility(View.VISIBLE);
                	break;
                case 0xe0:
                	wind_l_up.setVisibility(View.VISIBLE);
                    wind_r_up.setVisibility(View.VISIBLE);
                    wind_l_down.setVisibility(View.VISIBLE);
                    wind_r_down.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.VISIBLE);
            		wind_r_line.setVisibility(View.VISIBLE);
                	break;
                case 0x20:
                	wind_l_up.setVisibility(View.VISIBLE);
                    wind_r_up.setVisibility(View.VISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
            		wind_r_line.setVisibility(View.INVISIBLE);
                	break;
                case 0x80:
                	wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.VISIBLE);
                    wind_r_down.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
            		wind_r_line.setVisibility(View.INVISIBLE);
                	break;
                case 0xa0:
                	wind_l_up.setVisibility(View.VISIBLE);
                    wind_r_up.setVisibility(View.VISIBLE);
                    wind_l_down.setVisibility(View.VISIBLE);
                    wind_r_down.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
            		wind_r_line.setVisibility(View.INVISIBLE);
                	break;
                default:
                    wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
            		wind_r_line.setVisibility(View.INVISIBLE);
                	break;
                }
            	drive_l_temp.setVisibility(View.VISIBLE);
        		drive_r_temp.setVisibility(View.VISIBLE);
            	temp = da[6] & 0x03;
            	// da[6] & 0x03 is always 0..3, which stays inside the four entries of
            	// drive_l_temp_img.
            	drive_l_temp.setBackgroundResource(drive_l_temp_img[temp]);
            	temp = da[6] & 0x30;
            	// Masking with 0x30 and dividing by 0x10 gives 0..3, e.g. 0x20 gives index 2, so
            	// this array of four images is never indexed past its end.
            	drive_r_temp.setBackgroundResource(drive_r_temp_img[temp/0x10]);
            	Xfy_Volvo_wd(tempera_l, da[3], da[9]);
				Xfy_Volvo_wd(tempera_r, da[4], da[9]);
				showAirconView();
            }
        }
    }
	private void Xfy_Volvo_wd(TextView mTextView,byte da_temp,byte da_type){
		int temp = da_temp & 0xff;
		// Only bit 0 of da_type picks the unit; the caller passes da[9], whose bit 1 also drives
		// the AC MAX label.
		int temp1 = da_type & 0x01;
		if(temp == 0x10){
			mTextView.setText("LO");
		}
		else if(temp == 0x50){
			mTextView.setText("HI");
		}
		else{
			if(temp1 == 0x00){
				// In Celsius mode the raw byte counts half degrees, e.g. 0x2C (44) is shown as
				// 22.0. The codes 0x10 and 0x50 are checked first for LO and HI.
				mTextView.setText((0.5*(temp)) +  mContext.getString(R.string.c));
			}
			else{
				// Bit 0 of the second byte selects Fahrenheit, where the raw value is offset by
				// 28, e.g. 44 is shown as 72.
				mTextView.setText((temp + 28) +  mContext.getString(R.string.f));
			}
		}
	}
	private void OD_Gillibury(byte[] da)//OD Gillibury  吉利博越  
    {
        if (da[1] == 0x23)
        {
            String str = ToolClass.bytesToHexString(da);
            if (!str.equals(pre_strAircon))
            {
                pre_strAircon = str;
                setImageViewState(on_off, da[3], 7);//on_off
                setImageViewState(ac, da[3], 6);//ac
                int temp = da[3] & 0x20;
                if (temp > 0)
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
                else
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
                if((da[3] & 0x10) > 0){
                    ac_max.setText("AC MAX");
                }
                else{
                    ac_max.setText("");
                }
                
                setImageViewState(houchufu, da[3], 1);//后出风
                setImageViewState(qianchufu, da[3], 0);//前出风

                temp = da[5] & 0xff;
                windSpeed(temp,8);
                temp = da[4] & 0xff;
                switch(temp){
                case 1:
            		wind_l_up.setVisibility(View.INVISIBLE);
            		wind_r_up.setVisibility(View.INVISIBLE);
            		wind_l_down.setVisibility(View.INVISIBLE);
            		wind_r_down.setVisibility(View.INVISIBLE);
            		wind_l_line.setVisibility(View.VISIBLE);
            		wind_r_line.setVisibility(View.VISIBLE);
                	break;
                case 2:
            		wind_l_up.setVisibility(View.INVISIBLE);
            		wind_r_up.setVisibility(View.INVISIBLE);
            		wind_l_down.setVisibility(View.VISIBLE);
            		wind_r_down.setVisibility(View.VISIBLE);
            		wind_l_line.setVisibility(View.VISIBLE);
            		wind_r_line.setVisibility(View.VISIBLE);
                	break;
                case 3:
            		wind_l_up.setVisibility(View.INVISIBLE);
            		wind_r_up.setVisibility(View.INVISIBLE);
            		wind_l_down.setVisibility(View.VISIBLE);
            		wind_r_down.setVisibility(View.VISIBLE);
            		wind_l_line.setVisibility(View.INVISIBLE);
            		wind_r_line.setVisibility(View.INVISIBLE);
                	break;
                case 4:
            		wind_l_up.setVisibility(View.VISIBLE);
            		wind_r_up.setVisibility(View.VISIBLE);
            		wind_l_down.setVisibility(View.VISIBLE);
            		wind_r_down.setVisibility(View.VISIBLE);
            		wind_l_line.setVisibility(View.INVISIBLE);
            		wind_r_line.setVisibility(View.INVISIBLE);
                	break;
                case 5:
                	wind_l_up.setVisibility(View.VISIBLE);
            		wind_r_up.setVisibility(View.VISIBLE);
            		wind_l_down.setVisibility(View.INVISIBLE);
            		wind_r_down.setVisibility(View.INVISIBLE);
            		wind_l_line.setVisibility(View.INVISIBLE);
            		wind_r_line.setVisibility(View.INVISIBLE);
                	break;
                default:
                	wind_l_up.setVisibility(View.INVISIBLE);
            		wind_r_up.setVisibility(View.INVISIBLE);
            		wind_l_down.setVisibility(View.INVISIBLE);
            		wind_r_down.setVisibility(View.INVISIBLE);
            		wind_l_line.setVisibility(View.INVISIBLE);
            		wind_r_line.setVisibility(View.INVISIBLE);
                	break;
                }
				OD_Gillibury_wd(tempera_l,tempera_r, da[6]);
				
            	showAirconView();
            }
        }
    }
	private void OD_Gillibury_wd(TextView mlTextView,TextView mrTextView,byte da){
		int temp = da & 0xff;
		// The left and right labels show the same byte with no LO or HI cases, e.g. 0x08 is shown
		// as 23 C.
		mlTextView.setText((temp + 15) +  mContext.getString(R.string.c));
		mrTextView.setText((temp + 15) +  mContext.getString(R.string.c));
	}
	private void Raise_Kia(byte[] da)
    {
        // Setting 1006015 changes when the panel pops up: a 0x03 frame no longer shows it, and
        // frame 0x06 does instead.
        int mUser = ToolClass.getPvCansetValue();
        // This handler uses da[2] as the frame id, where the handlers above use da[1].
        if (da[2] == 0x03)
        {
            String str = ToolClass.bytesToHexString(da);
            if (!str.equals(pre_strAircon))
            {
                pre_strAircon = str;
                setImageViewState(ac, da[6], 0);
                setImageViewState(auto, da[6], 2);
                setImageViewState(dual, da[6], 1);
                setImageViewState(qianchufu, da[6], 6);
                setImageViewState(houchufu, da[6], 5);
                if ((da[6] &0x80) == 0x80)
                	circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
                else
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
                setWindDir(wind_l_line, wind_r_line, da[6], 3);
                setWindDir(wind_l_down, wind_r_down, da[6], 4);
            	
                int temp = da[5] &0xff;
                windSpeed(temp,8);
                temp = da[3] &0xff;
                // The unit is picked from da[3] only; da[4] is then decoded on the same scale,
                // even if it falls outside that scale's range.
                if(temp >= 0 && temp <= 30){
					Raise_Kia_wd(tempera_l, da[3]);	
					Raise_Kia_wd(tempera_r, da[4]);	
			   }
			   else{
					Raise_Kia_wd1(tempera_l, da[3]);	
					Raise_Kia_wd1(tempera_r, da[4]);	
			   }
        		temp = da[7] & 0xff;
        		if(temp == 0)
        			ac_max.setText("REAR:" + "Low");
        		else 
        			if(temp == 0x1e)
        				ac_max.setText("REAR:" + "Hi");
        			else
    					ac_max.setText("REAR:" + (17 + 0.5 * temp) +  mContext.getString(R.string.c));

        		temp = da[8] & 0xff;
        		new_aircon_wind_eco.setText("REAR:" + temp);
            	if(mUser != 1006015){
            		showAirconView();
            	}
            }
            
        }
        if (da[2] == 0x06 && mUser == 1006015)
        {
            showAirconView();
        }
        if (da[2] == 0x01)
        {
            int temp = da[3] & 0x80;
            int temp1 = da[3] & 0x7f;
            image_outside.setVisibility(View.VISIBLE);
            // Sign and magnitude again; 0x80 has a zero magnitude and is shown as 128, through the
            // unsigned branch.
            if (temp == 0x80 && temp1 != 0) {
                temp_outside.setText(-temp1 + mContext.getString(R.string.c));
            }
            else {
            	// This branch also runs for values with the top bit set and a zero magnitude,
            	// printing the raw unsigned byte.
            	temp_outside.setText( (da[3] & 0xFF) + mContext.getString(R.string.c));
            }
            showAirconView();
        }
    }
	private void Raise_19_K3(byte[] da)
	{
		if (da[2] == 0x01)
		{
			int temp = 0;
			// Bit 7 is the sign flag, so 0x85 is shown as -5. No unit string is added here.
			int flag = ToolClass.getState(da[3],7,1);
			if(flag ==1){
				temp = 0 - ToolClass.getState(da[3],0,7);
			}
            else{
                // This branch only runs when bit 7 is clear, so the signed byte is already 0..127.
                temp = da[3] ;
            }
			image_outside.setVisibility(View.VISIBLE);
			temp_outside.setText("" + temp);
			showAirconView();
		}
		if (da[2] == 0x03)
		{
			String str = ToolClass.bytesToHexString(da);
			if (!str.equals(pre_strAircon))
			{
				pre_strAircon = str;
				setImageViewState(ac, da[6], 0);
				setImageViewState(auto, da[6], 2);
				setImageViewState(dual, da[6], 1);
				setImageViewState(qianchufu, da[6], 6);
				setImageViewState(houchufu, da[6], 5);
				if ((da[6] &0x80) == 0x80)
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				else
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				setWindDir(wind_l_line, wind_r_line, da[6], 3);
				setWindDir(wind_l_down, wind_r_down, da[6], 4);

				int temp = da[5] &0xff;
				windSpeed(temp,8);

				temp = da[3] &0xff;
				if(temp >= 0 && temp <= 30){
					Raise_Kia_wd(tempera_l, da[3]);
					Raise_Kia_wd(tempera_r, da[4]);
				}
				else{
					Raise_Kia_wd1(tempera_l, da[3]);
					Raise_Kia_wd1(tempera_r, da[4]);
				}
				temp = da[7] & 0xff;
				if(temp == 0)
					ac_max.setText("REAR:" + "Low");
				else
				if(temp == 0x1e)
					ac_max.setText("REAR:" + "Hi");
				else
					ac_max.setText("REAR:" + (17 + 0.5 * temp) +  mContext.getString(R.string.c));

				temp = da[8] & 0xff;
				new_aircon_wind_eco.setText("REAR:" + temp);

				showAirconView();
			}

		}
	}
	/**
	 * Raw 1..29 maps to 17.5..31.5 C in 0.5 steps, e.g. 10 is shown as 22.0. 0 and 0x1e are Lo and
	 * Hi. Any other value leaves the label unchanged.
	 */
	private void Raise_Kia_wd(TextView mlTextView,byte da){
		int temp = da & 0xff;
		if(temp == 0)
			mlTextView.setText("Lo");
		else
			if(temp == 0x1e)
				mlTextView.setText("Hi");
			else
				if(temp > 0 && temp < 30)
					mlTextView.setText((temp * 0.5 + 17.0) +  mContext.getString(R.string.c));
	}
	/**
	 * Fahrenheit codes are shown as raw values, e.g. 0x48 is shown as 72. 0x3e and 0x5A are Lo and
	 * Hi, and values outside that range leave the label unchanged.
	 */
	private void Raise_Kia_wd1(TextView mlTextView,byte da){
		int temp = da & 0xff;
		if(temp == 0x3e)
			mlTextView.setText("Lo");
		else
			if(temp == 0x5A)
				mlTextView.setText("Hi");
			else
				if(temp > 0x3e && temp < 0x5A)
					mlTextView.setText((temp) +  mContext.getString(R.string.f));
	}
	
	private void Luzheng_Honda_Spirior(byte[] da){
        if (da[1] == 0x62)
        {
        	out_temp = da[9] & 0xff;
    		out_temp1 = da[10] & 0xff;
    		// clear the outside temperature and the last byte so that they do not affect the change check
    		da[9] = 0;
    		da[10] = 0;
    		// A zero-length array would throw here, but da[11] is read further down, so the frame
    		// must already be at least 12 bytes long.
    		da[da.length -1] = 0;
            String str = ToolClass.bytesToHexString(da);
            if (!str.equals(pre_strAircon))
            {
                pre_strAircon = str;

                setImageViewState(on_off, da[3], 7); //on_off
                setImageViewState(ac, da[3], 6); //ac
                setImageViewState(auto, da[3], 5); //auto
                setImageViewState(qianchufu, da[3], 3); //前出风
                setImageViewState(houchufu, da[3], 2);//后出风
                // Here bit 0 set means outside air, which is the opposite of the other handlers.
                int temp = da[3] & 0x01;
                if (temp > 0)
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
                else
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
                setWindDir(wind_l_up, wind_r_up, da[4], 7);
                setWindDir(wind_l_line, wind_r_line, da[4], 6);
                setWindDir(wind_l_down, wind_r_down, da[4], 5);
                
                temp = da[5]&0xff;
                windSpeed(temp,7);
                
                Luzheng_Honda_Spirior_wd(tempera_l, da[6], da[11]);
				Luzheng_Honda_Spirior_wd(tempera_r, da[7], da[11]);
                
				// Bytes 9 and 10 form a 16-bit big-endian value in half-degree steps, e.g.
				// 0x00,0xC8 gives 200 and is shown as 100.0.
				temp = out_temp * 0x100 + out_temp1;
				image_outside.setVisibility(View.VISIBLE);
				// Both branches show the same Celsius text, so a change to the unit byte alone
				// does not change the outside temperature display.
				if((da[11] & 0xFF)==0x01){
					temp_outside.setText( (0.5*(temp)) + mContext.getString(R.string.c));
				}
				else{
					temp_outside.setText( (0.5*(temp)) + mContext.getString(R.string.c));
				}
				
				showAirconView();
            }
        }

    }
	/**
	 * Lo and Hi are checked before the unit flag. Otherwise the byte is half degrees in either
	 * unit, e.g. 0x2C is shown as 22.0.
	 */
	private void Luzheng_Honda_Spirior_wd(TextView mlTextView,byte da,byte da1){
		int temp = da&0xff;
		int temp1 = da1&0xff;
		if(temp == 0)
			mlTextView.setText("Lo");
		else
			if(temp == 0x7f)
				mlTextView.setText("Hi");
			else
				if(temp1 == 0x01)
					mlTextView.setText((0.5*(temp)) +  mContext.getString(R.string.f));
				else
					mlTextView.setText((0.5*(temp)) +  mContext.getString(R.string.c));
	}


}
