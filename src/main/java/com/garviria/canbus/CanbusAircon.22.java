package com.garviria.canbus;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

/*
 * Parsers that decode air-conditioner frames for several car models and update the
 * matching views, plus the helpers that format temperatures.
 */
public class CanbusAircon {
	private Context mContext;
	private String pre_strAircon;
	public static int  out_temp = 0;     // save outside temperature
	private int t;
	private ImageView on_off, auto, dual, ac, air_AQS, qianchufu, houchufu,
			auto_min,  auto_max, aircon_rear;
	private ImageView wind_l_up, wind_l_line, wind_l_down, wind_r_up, wind_r_line, wind_r_down;
	private TextView tempera_l, tempera_r, temp_outside, wind_strong,new_aircon_wind_eco, ac_max;
	private ImageView image_outside;
	
	
	private void Raise_Gallop_X80_Temp(byte x, TextView mTextView) {
		// Bit 7 set means an 18-degree-based value in half degrees from the low five bits: raw
		// 0x83 gives 3 → 19.5.
		if ((x & 0x80) == 0x80) {
			x = (byte) (x & 0x1F);
			int num = x / 2;
			int xx = x % 2;
			num = num + 18;
			if (xx == 1) {
				mTextView.setText(num + ".5" + mContext.getString(R.string.c));
			} else {
				mTextView.setText(num + ".0" + mContext.getString(R.string.c));
			}
		} else {
			// Without bit 7, 0 is LO, 0x10 is HI, and other values show as plain numbers.
			x = (byte) (x & 0x1F);
			if (x == 0) {
				mTextView.setText("LO");
			} else if (x == 0x10) {
				mTextView.setText("HI");
			} else {
				mTextView.setText("" + x);
			}
		}
	}

	// Frame 0x31: da[4] power, da[5] A/C and circulation, da[6] defrost,
	// da[8] wind mode, da[9] wind speed, da[10] temperature
	private void Hiworld_Baic_Saab(byte[] da) {
		// Frames shorter than 16 bytes are ignored so indices up to da[10] stay in range.
		if( da.length < 16 ) return;
        if (da[3] != 0x31) return;
 
        {
			String str = ToolClass.bytesToHexString(da);
			// The view is redrawn only when the whole frame differs from the last one seen.
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
				
			
				setImageViewState(on_off, da[4], 6);
				setImageViewState(ac, da[5], 6);
				setCircle(da[5], 4, 0, true);
				setImageViewState(qianchufu, da[6], 4);
				setImageViewState(houchufu, da[6], 5);
				
							
				// Only the low nibble of da[8] selects the wind mode; unlisted codes leave the
				// views unchanged.
				byte btemp = (byte) (da[8] & 15);				
		 		switch (btemp)
		        {
		            case 0x00:
		                setWindStateClose();
		                break;
		            case 0x01:
		                setWindStateFull();
		                break;
		            case 0x03:
		            	setShowWindState(wind_l_down, wind_r_down); // down
		                break;
		            case 0x05:
		                setHiteWindState(wind_l_up, wind_r_up); // up
		                break;
		            case 0x06:
		                setShowWindState(wind_l_line, wind_r_line); //mid
		                break;
		            case 0x0B:
		            	setShowWindState(wind_l_up, wind_r_up); // up
		                break;
		            case 0x0C:
		                setHiteWindState(wind_l_line, wind_r_line);
		                break;
		            default:
		                break;
		        }
									
				 btemp = (byte) (da[9] & 15);				
				 windSpeed(btemp,8);
				 saabTemp(tempera_l, da[10]);
				 // This frame carries one temperature, so the right side is blanked.
				 tempera_r.setText("");

				showAirconView();
			}
		}
	}
	
	private void saabTemp(TextView mTextView, byte x) {
		int k = x & 0xFF;

		// 0xFF is HI and 0xFE is LO; otherwise half degrees, e.g. raw 45 shows 22.5.
		if (k == 0xFF) {
			mTextView.setText("HI");
		} else if (k == 0xFE) {
			mTextView.setText("LO");
		} else {
			int f = k % 2;
			int d = k / 2;
			if (f == 1)
			 mTextView.setText(d+".5"+mContext.getString(R.string.c));
			else
			mTextView.setText(d+".0"+mContext.getString(R.string.c));
		}

	}	

	private void RxAircon_Toyota_Xbs(byte[] da) {
		if (da.length < 9)
			return;
		if( da[1] != 0x07) return;
		{


			// Bit 4 of da[4] is masked out in place, so the caller's array is changed and the
			// compare below ignores that bit.
			da[4] &= 0xEF;

			da[da.length - 1] = 0;
			String str = ToolClass.bytesToHexString(da);
	        if (!str.equals(pre_strAircon)) {
	            pre_strAircon = str;
	     
			
			setImageViewState(on_off, da[3], 7); 
			setImageViewState(ac, da[3], 6); 		
			setCircle(da[3], 5, 0, true);

			setImageViewState(auto, da[3], 3); 
			setImageViewState(dual, da[3], 2); 
			
			setImageViewState(qianchufu, da[3], 1);
			setImageViewState(houchufu, da[3], 0);

			setWindDir(wind_l_up, wind_r_up, da[4], 7); // up
			setWindDir(wind_l_line, wind_r_line, da[4], 6);
			setWindDir(wind_l_down, wind_r_down, da[4], 5); // down			

			byte dataTemp = (byte) (da[4] & 0x0F);

			windSpeed(dataTemp, 7);

			// Bit 0 of da[7] switches both sides to Fahrenheit.
			boolean bolCO = (da[7] & 0x01) == 0x01 ? true : false;
			ToyotaTemp(da[5], tempera_l, bolCO ? 1 : 0);
			ToyotaTemp(da[6], tempera_r, bolCO ? 1 : 0);

			showAirconView();
			}
		}
	}

	private void RxAircon_Toyota(byte[] da) {
		if (da.length < 9)
			return;
		if( da[1] != 0x28) return;
		{

			da[4] &= 0xEF;

			// The outside temperature byte is saved and then zeroed so a change in it alone does
			// not count as a new frame.
			out_temp = da[8] & 255;
			da[8] = 0;

            // The last byte is cleared before the hex compare so frames that differ only there are
            // treated as repeats.
            da[da.length-1]=0;
			String str = ToolClass.bytesToHexString(da);			
			if(!str.equals(pre_strAircon))
			{ 
				pre_strAircon = str;			

			setImageViewState(on_off,da[3], 7); 
			
			setImageViewState(ac,da[3], 6); 		
			setCircle(da[3],5,0,true); 


			setImageViewState(dual,da[3], 2);
			setImageViewState(air_AQS,da[7], 5);
			
			

			// When auto bit 3 is clear, the auto min/max icons are forced off regardless of their
			// bits.
			if ((da[3] & 0x08) == 0x00)
			{
				setImageViewState(auto, (byte)0, 0); 
				setImageViewState(auto_min, (byte)0, 3); 
				setImageViewState(auto_max, (byte)0, 4); 				
			}
			else
			{
				setImageViewState(auto, (byte)1, 0); 
				setImageViewState(auto_min, da[3], 3); 
				setImageViewState(auto_max, da[3], 4); 
			} 

			setWindDir(wind_l_up, wind_r_up, da[4], 7); // up
			setWindDir(wind_l_line, wind_r_line, da[4], 6);
			setWindDir(wind_l_down, wind_r_down, da[4], 5); // down
			


			byte dataTemp = (byte) (da[4] & 0x0F);
			windSpeed(dataTemp, 7);


			boolean bolCO = (da[7] & 0x01) == 0x01 ? true : false;
			ToyotaTemp(da[5], tempera_l, bolCO ? 1 : 0);
			ToyotaTemp(da[6], tempera_r, bolCO ? 1 : 0);


			setImageViewState(qianchufu,da[7], 7); //front defrost
			setImageViewState(houchufu,da[7], 6); //rear defrost
			
			
			// Bit 4 of da[7] shows ECO, bit 3 shows AC MAX; a space clears the text.
			if ((da[7] & 0x10) > 0 )
			{
				new_aircon_wind_eco.setText("ECO");
			}else 
			{
				new_aircon_wind_eco.setText(" ");
			}

			if ((da[7] & 0x08) > 0 )
			{
				ac_max.setText("AC MAX"); 
			}else 
			{
				ac_max.setText(" "); 
			} 	
			
			
			
			if ((da[7] & 0x02) > 0 )
			{
				wind_strong.setText(mContext.getString(R.string.canbusaircon29));
			}
			else 
			{
				wind_strong.setText(mContext.getString(R.string.canbusaircon18));
			} 
			  
			 
			image_outside.setVisibility(View.VISIBLE);
			// Worked number: raw 0x70 (112) gives 112*0.5-40 = 16.0 degrees; a raw 0 gives -40.0.
			temp_outside.setText((out_temp*0.5 - 40) + mContext.getString(R.string.c));
			
			
			showAirconView();
			}
		}

	}

	private void ToyotaTemp(byte x, TextView mTextView, int CO_FA) {
		int temp = x & 0xFF;
		String str = mContext.getString(R.string.c);
		// With CO_FA set the raw byte is shown as whole degrees with "F"; 0xFF means HI and 0
		// means LO.
		if (CO_FA == 1) {
			str = "F";
			if (temp == 0) {
				mTextView.setText("LO");
			} else if (temp == 0xFF) {
				mTextView.setText("HI");
			} else {
				mTextView.setText(temp + str);
			}
		} else {
			if (temp == 0) {
				mTextView.setText("LO");
			} else if (temp == 0x1F) {
				mTextView.setText("HI");
			} else if (temp >= 0x01 && temp <= 0x1D) {
				// Worked number: raw 3 gives d = 19, odd, so "19.0"; raw 4 gives d = 20, even, so
				// "19.5". Raw 1 shows 18.0 and 0x1D shows 32.0.
				int d = temp / 2 + 18;
				int f = temp % 2;
				if (f == 0) {
					mTextView.setText((d - 1) + ".5" + str);
				} else {
					mTextView.setText(d + ".0" + str);
				}
			} else if (temp == 0x20) {
				mTextView.setText("16.0" + mContext.getString(R.string.c));
			} else if (temp == 0x21) {
				mTextView.setText("16.5" + mContext.getString(R.string.c));
			} else if (temp == 0x22) {
				mTextView.setText("17.0" + mContext.getString(R.string.c));
			} else if (temp == 0x23) {
				mTextView.setText("17.5" + mContext.getString(R.string.c));
			} else {
				mTextView.setText("");
			}
		}
	}

	private void RxAircon_Jeep_Zyx(byte[] da) {
		if (da.length < 10)
			return;
		if( da[1] != 0x07) return;
		{

			da[4] &= 0xEF;

			da[da.length - 1] = 0;

			String str = ToolClass.bytesToHexString(da);
	        if (!str.equals(pre_strAircon)) {
	            pre_strAircon = str;
			

			setImageViewState(on_off, da[3], 7); 	
			setImageViewState(ac, da[3], 6); 		
			setCircle(da[3], 4, 0, true);
						
			setImageViewState(auto, da[3], 3); 
			setImageViewState(dual, da[3], 2); 
			
			setImageViewState(qianchufu, da[3], 1);
			setImageViewState(houchufu, da[3], 0);

			// map the wind mode bits to the up/line/down flags used by setWindDir
			int dat = (da[4] & 0xF0) >> 5; 
			byte sls = (byte)(dat&7);
			
			// Remapped values are bit masks: bit 2 up, bit 1 line, bit 0 down. Codes 5 and 6 fall
			// through and are used unchanged as masks.
			switch(sls)
			{
			case 0x00:sls = 0x00; break;
			case 0x01:sls = 0x05; break;
			case 0x02:sls = 0x01; break;
			case 0x03:sls = 0x03; break;
			case 0x04:sls = 0x02; break;
			case 0x07:sls = 0x00; break; 			
			}
			
			
			
			setWindDir(wind_l_up, wind_r_up, sls, 2);
			setWindDir(wind_l_line, wind_r_line, sls, 1);
			setWindDir(wind_l_down, wind_r_down, sls, 0);


			byte dataTemp = (byte) (da[4] & 0x0F);
			windSpeed(dataTemp, 7);
				
			// The Fahrenheit flag is bit 0 of da[5], which is also the left temperature byte
			// itself.
			boolean bolCO = (da[5] & 0x01) == 0x01 ? true : false;
			XbsJeepTemp(da[5], tempera_l, bolCO?1:0);
			XbsJeepTemp(da[6], tempera_r, bolCO?1:0);	

							
			if (( da[7] & 0x80) == 0x80)
				ac_max.setText("ACmax");	
			else			
				ac_max.setText(" ");	
	
			// High nibble of da[8] drives seat index 0, low nibble seat index 1.
			int seat = (int) ((da[8] & 0xF0) >> 4);				
			setSeatHot(seat, 3, 0);					
			seat = (int) (da[8] & 0x0F);					
			setSeatHot(seat, 3, 1);
			
			showAirconView();
			}
		}
	}

	private void XbsJeepTemp(byte x, TextView mTextView, int CO_FA) {
		int temp = x & 0xFF;
		String str = mContext.getString(R.string.c);
		if (CO_FA == 1) {
			str = "F";
		}
		if (temp == 0) {
			mTextView.setText("LO");
		} else if (temp == 0x7F) {
			mTextView.setText("HI");
		} else if (temp >= 0x01 && temp <= 0x7E) {
			// Worked number: raw 45 gives 22.5; raw 44 gives 22.0. Codes 0x80 and above show an
			// empty text.
			int d = temp / 2;
			int f = temp % 2;
			if (f == 1) {
				mTextView.setText(d + ".5" + str);
			} else {
				mTextView.setText(d + ".0" + str);
			}
		} else {
			mTextView.setText("");
		}
	}

	private void RxAircon_Kabin(byte[] da) {
		if( da.length < 16 ) return;
        if (da[3] != 0x31) return;
        

		{
            // Outside temperature is saved from da[15], then zeroed so it alone does not trigger a
            // redraw.
            out_temp = da[15] & 255;
			da[15] = 0;
			
            da[da.length-1]=0;

            String str = ToolClass.bytesToHexString(da);
            if (!str.equals(pre_strAircon)) 
            { 
                pre_strAircon = str; 
              

			setImageViewState(on_off, da[4], 6); 
			setImageViewState(auto, da[4], 3); 
			setImageViewState(dual, da[4], 2); 
			 
			// A/C shows whenever either of the two low bits of da[4] is set.
			if ((da[4] & 0x03) > 0)
				ac.setVisibility(View.VISIBLE);
			else
				ac.setVisibility(View.INVISIBLE);
			

			setCircle(da[5], 4, 0, true);
					
			setImageViewState(houchufu, da[6], 5);
			setImageViewState(qianchufu, da[6], 4);

			byte dataTemp = (byte) (da[8] & 255);
			byte wind_dir = 0;
			// The wind mode byte is translated to a mask: bit 0 line, bit 1 down, bit 2 up.
			// Unlisted codes turn all three off.
			switch (dataTemp) {
			case 0x03:wind_dir = 2;break; 			
			case 0x05:wind_dir = 3;break; 
			case 0x06:wind_dir = 1;break; 	
			case 0x0B:wind_dir = 4;break; 	
			case 0x0C:wind_dir = 6;break; 	
			case 0x0D:wind_dir = 5;break; 	
			case 0x0E:wind_dir = 7;break; 	
				default: break; 
			} 			

			setWindDir(wind_l_line, wind_r_line, wind_dir, 0);
			setWindDir(wind_l_down, wind_r_down, wind_dir, 1);
			setWindDir(wind_l_up, wind_r_up, wind_dir, 2);

			dataTemp = (byte) (da[9] & 15);
			windSpeed(dataTemp, 8);

			calcTemp_Hiworld_Kabin(tempera_l, da[10]);
			calcTemp_Hiworld_Kabin(tempera_r, da[11]);

			image_outside.setVisibility(View.VISIBLE);

			temp_outside.setText((out_temp * 0.5 - 40) + mContext.getString(R.string.c));

			showAirconView();
            }
        }

	}
	private void calcTemp_Hiworld_Kabin(TextView mtTextView, byte da) {
		int num = da & 255;
		if (num == 0xFE) {
			mtTextView.setText("LO");
		} else if (num == 0xFF){
			mtTextView.setText("HI");
		} else {
			// Worked number: raw 44 shows 22.0; 0xFE and 0xFF are LO and HI.
			mtTextView.setText((num * 0.5) + mContext.getString(R.string.c));
		}
	}

	private void Audi_Aircon(byte[] da, int parse) {
		if( da.length < 9 ) return;
		if( da[1] != 0x21) return;
		// While parked, air-con frames are dropped and do not update pre_strAircon.
		if (CanbusService.isPark) return; 
		{
			 
			da[4] &= 0xEF;
			da[da.length-1]=0;
			

			String str = ToolClass.bytesToHexString(da);
			if(!str.equals(pre_strAircon)) 
			{
			pre_strAircon = str;
			setImageViewState(on_off,da[3], 7); 
			setImageViewState(ac,da[3], 6); 	
			setCircle(da[3],5,0,true); 

			if ((da[3] & 0x18) == 0x00)
			{
				setImageViewState(auto, (byte)0, 0); 
				setImageViewState(auto_min, (byte)0, 3); 
				setImageViewState(auto_max, (byte)0, 4); 				
			}
			else
			{
				setImageViewState(auto, (byte)1, 0); 
				setImageViewState(auto_min, da[3], 3); 
				setImageViewState(auto_max, da[3], 4); 
			} 
			 
			
			

			setImageViewState(dual,da[3], 2);
			
			setImageViewState(qianchufu,da[3], 1); //front defrost
			setImageViewState(houchufu,da[3], 0); //rear defrost

			setImageViewState(air_AQS,da[7], 7);
			
			// this variant sends the left wind mode in da[4] and the right one in da[9]
			if (parse == 1041005) {
				// Left-only and right-only views are passed twice, so each side's direction is set
				// independently.
				setWindDir(wind_l_up, wind_l_up, da[4], 7); // up
				setWindDir(wind_l_line, wind_l_line, da[4], 6);
				setWindDir(wind_l_down, wind_l_down, da[4], 5); // down
				
				setWindDir(wind_r_up, wind_r_up, da[9], 7); // up
				setWindDir(wind_r_line, wind_r_line, da[9], 6);
				setWindDir(wind_r_down, wind_r_down, da[9], 5); // down				
			}				
			else
			{
				setWindDir(wind_l_up, wind_r_up, da[4], 7); // up
				setWindDir(wind_l_line, wind_r_line, da[4], 6);
				setWindDir(wind_l_down, wind_r_down, da[4], 5); // down				
			} 
			byte dataTemp = (byte) (da[4] & 15);
			if (parse == 1041005) {
				// This variant uses 12 as the wind speed scale, the others 7.
				windSpeed(dataTemp, 12);
			} else {
				windSpeed(dataTemp, 7);
			}

			Audi_Aircon_wd(da[5], tempera_l);
			Audi_Aircon_wd(da[6], tempera_r);				
			 
						
			int seat = (int) ((da[7] & 0x30) >> 4);				
			setSeatHot(seat, 3, 0);					
			seat = (int) (da[7] & 0x03);					
			setSeatHot(seat, 3, 1);

			showAirconView();
		}
		}	
	}
	private void Audi_Aircon_wd(byte datac, TextView mtTextView) {
		int dactmp = datac & 255;
		if (dactmp == 0) {
			mtTextView.setText("LO");
		} else if (dactmp == 0xFE){
			mtTextView.setText("HI");
		} else {
			// Worked number: raw 43 shows 21.5; 0 is LO, 0xFE is HI.
			mtTextView.setText((dactmp * 0.5) + mContext.getString(R.string.c));
		}
	}
	
	private void My_Fiat_Aircon(byte[] da) {
		if (da.length >= 5 && da[1] == 0x21 && !CanbusService.isPark)
		{
			da[4] &= 0xEF;
			da[da.length-1]=0;

			String str = ToolClass.bytesToHexString(da); 	

			if(!str.equals(pre_strAircon)) 
			{
			pre_strAircon = str;
			
			setImageViewState(on_off,da[3], 7); 
			setImageViewState(ac,da[3], 6); 	
			setCircle(da[3],5,0,true); 

			if ((da[3] & 0x18) == 0x00)
			{
				setImageViewState(auto, (byte)0, 0); 
				setImageViewState(auto_min, (byte)0, 3); 
				setImageViewState(auto_max, (byte)0, 4); 				
			}
			else
			{
				setImageViewState(auto, (byte)1, 0); 
				setImageViewState(auto_min, da[3], 3); 
				setImageViewState(auto_max, da[3], 4); 
			} 
			 
			
			

			setImageViewState(dual,da[3], 2);
			
			setImageViewState(qianchufu,da[3], 1); //front defrost
			setImageViewState(houchufu,da[3], 0); //rear defrost

			setImageViewState(air_AQS,da[7], 7);
			
			setWindDir(wind_l_up, wind_r_up, da[4], 7); // up
			setWindDir(wind_l_line, wind_r_line, da[4], 6);
			setWindDir(wind_l_down, wind_r_down, da[4], 5); // down				 

			byte dataTemp = (byte) (da[4] & 15);
			
			windSpeed(dataTemp, 7);

			MyFiatTemp(da[5], tempera_l);
			MyFiatTemp(da[6], tempera_r);				
			 
						
			int seat = (int) ((da[7] & 0x30) >> 4);				
			setSeatHot(seat, 3, 0);					
			seat = (int) (da[7] & 0x03);					
			setSeatHot(seat, 3, 1);

			showAirconView();
		}
		}
		// Frame 0x28 shows da[3] as a signed number with no unit and is handled even while parked.
		if (da[1] == 0x28) {
			int i = da[3];
			temp_outside.setText(String.valueOf(i));
		}
	}
	
	private void MyFiatTemp(byte datac, TextView mTextView) {
		int temp = datac & 0xFF;

		if (temp == 0) {
			mTextView.setText("LO");
		} else if (temp == 0x1F) {
			mTextView.setText("HI");
		} else if (temp >= 0x01 && temp <= 0x11) {
			// Worked number: raw 1 gives 18.0, raw 2 gives 18.5, raw 0x11 gives 26.0; values above
			// 0x11 other than 0x1F show empty.
			int d = (temp - 1) / 2 + 18;
			int f = (temp - 1)  % 2;
			if (f == 1) {
				mTextView.setText(d + ".5" + mContext.getString(R.string.c));
			} else {
				mTextView.setText(d + ".0" + mContext.getString(R.string.c));
			}
		} else {
			mTextView.setText("");
		}
	}
	
	private void DasAuto_Aircon(byte[] da, int parse) {
		if (da.length >= 9 && da[1] == 0x21 && !CanbusService.isPark) {
			da[4] &= 0xEF;
		 
			da[da.length-1]=0;
			String str = ToolClass.bytesToHexString(da); 
			if(!str.equals(pre_strAircon))
			{
			pre_strAircon = str;
			setImageViewState(on_off,da[3], 7); 
				setImageViewState(ac, da[3], 6); 		
				setCircle(da[3],5,0,true);	
				
				 
				if ((da[3] & 0x18) == 0x00)
				{
					setImageViewState(auto, (byte)0, 0); 
					setImageViewState(auto_min, (byte)0, 3); 
					setImageViewState(auto_max, (byte)0, 4); 				
				}
				else
				{
					setImageViewState(auto, (byte)1, 0); 
					setImageViewState(auto_min, da[3], 3); 
					setImageViewState(auto_max, da[3], 4); 
				} 
				 
				
				

				setImageViewState(dual,da[3], 2);
				
				setImageViewState(qianchufu,da[3], 1); //front defrost
				setImageViewState(houchufu,da[3], 0); //rear defrost

				setImageViewState(air_AQS,da[7], 7);
				
				setWindDir(wind_l_up, wind_r_up, da[4], 7); // up
				setWindDir(wind_l_line, wind_r_line, da[4], 6);
				setWindDir(wind_l_down, wind_r_down, da[4], 5); // down				 
				 
				byte dataTemp = (byte) (da[4] & 15);
				windSpeed(dataTemp, 7);

				// These models encode temperature as half degrees; 7027002 uses a 0x7F HI code;
				// the rest use the 18-degree offset table.
				if (parse == 1043001 || parse == 1043002 || parse == 1043003
						|| parse == 1043005 || parse == 1043009 
						|| parse == 1043006 || parse == 1043007 || parse == 1043008) {
					Raise_BMW_Temp(da[5], tempera_l);
					Raise_BMW_Temp(da[6], tempera_r);
				} else if( parse == 7027002 ) {
					OD_CX60_Temp(da[5], tempera_l);
					OD_CX60_Temp(da[6], tempera_r);
				}
				else {
					DasAutoTemp(da[5], tempera_l);
					DasAutoTemp(da[6], tempera_r);
				} 
							
				int seat = 0;
				seat = (int) ((da[7] & 0x30) >> 4);				
				setSeatHot(seat, 3, 0);					
				seat = (int) (da[7] & 0x03);					
				setSeatHot(seat, 3, 1);
							
				
				// Only these models show AC MAX and rear air from da[7]; others always clear AC
				// MAX.
				if (parse == 5001001 || parse == 4001001 || parse == 2001001
						|| parse == 21001001 || parse == 7027002) {
					setTextViewState(ac_max, "ACmax","",da[7], 2);
					setImageViewState(aircon_rear, da[7], 3); 
				} else { 					 
					setTextViewState(ac_max, "ACmax", "", (byte)0, 1);										
				} 
				
				showAirconView();
			}
		}

		// seat heating frame
		if( parse == 7027002 && da[1] == 0x6B ) 	{											
			// Bits 2..3 go to seat index 1 and bits 0..1 to seat index 0, the reverse of the
			// nibble order in the 0x21 frame.
			int seat = (da[3] & 0xc) >> 2;		
			setSeatHot(seat, 3, 1);
			seat = da[3] & 0x3;					
			setSeatHot(seat, 3, 0);
			showAirconView();
		}
	}

	private void OD_CX60_Temp(byte da1, TextView teView) {
		int zel = da1 & (int) 0xFF;
		if (zel==0x00) {
			teView.setText("LO");
		} else if (zel == 0x7F) {
			teView.setText("HI");
		} else {
			// Worked number: raw 45 shows 22.5; 0 is LO, 0x7F is HI.
			int a = zel / 2;
			int b = zel % 2;
			if (b==1) {
				teView.setText(a + ".5" + mContext.getString(R.string.c));
			} else {
				teView.setText(a + ".0" + mContext.getString(R.string.c));
			}
		}
	}
	
	private void Raise_BMW_Temp(byte da1, TextView teView) {
		int zel = da1 & (int) 0xFF;
		if (zel==0x00) {
			teView.setText("LO");
		} else if (zel == 0xFE) {
			teView.setText("HI");
		} else {
			// Worked number: raw 45 shows 22.5; 0 is LO, 0xFE is HI.
			int a = (int) (zel / 2);
			int b = (int) (zel % 2);
			if (b==1) {
				teView.setText(a + ".5" + mContext.getString(R.string.c));
			} else {
				teView.setText(a + ".0" + mContext.getString(R.string.c));
			}
		}
	}
	private void DasAutoTemp(byte datac, TextView mTextView) {
		int temp = datac & 0xFF;
		if (temp == 0) {
			mTextView.setText("LO");
		} else if (temp == 0x1F) {
			mTextView.setText("HI");
		} else if (temp >= 0x01 && temp <= 0x11) {
			int c = (temp - 1) / 2 + 18;
			int d = (temp - 1) % 2;
			if (d == 1) {
				mTextView.setText(c + ".5" + mContext.getString(R.string.c));
			} else {
				mTextView.setText(c + ".0" + mContext.getString(R.string.c));
			}
		} else {
			mTextView.setText("");
		}
	}
	
}
