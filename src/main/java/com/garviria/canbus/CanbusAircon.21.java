package com.garviria.canbus;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

// Handles the car's air-conditioning display: decodes raw bus frames for several vehicle makes
// and updates the temperature, fan, and wind direction views.
public class CanbusAircon {
	private ImageView on_off,ac,auto,qianchufu,houchufu,wind_l_up,wind_r_up,wind_l_line,
		             wind_r_line,wind_l_down,wind_r_down,dual,image_outside;
	private TextView  temp_outside,tempera_l,tempera_r,ac_max;

	private  Context mContext;

	private String  pre_strAircon="";
	private int pre_outtemp=0,t;
	/**
	 * Decodes a Toyota-style setpoint byte centred on 0x80 = 24.0 in half-degree steps, with 0 =
	 * blank, 1 = LO and 0xFF = HI. For example, 0x83 gives 24 + 1 = 25.5 and 0x7D gives 23 - 1 =
	 * 22.5.
	 */
	private void Hiworld_Toyota_temp(byte x,TextView mTextView){
		int temp=x&0xff,p;
		int cc;
		if(temp==0){
			mTextView.setText("");
		}else if(temp==1){
			mTextView.setText("LO");
		}else if(temp==0xff){
			mTextView.setText("HI");
		}else if(temp>0x80){
			temp-=0x80;
			cc=temp/2;
			p=temp%2;
			if(p==0){
			  cc=24+cc;	
			  mTextView.setText(""+cc+".0"+mContext.getString(R.string.c));
			}else{
			  cc=24+cc;
			  mTextView.setText(""+cc+".5"+mContext.getString(R.string.c));
			}			
		}else if(temp==0x80){
			mTextView.setText("24.0"+mContext.getString(R.string.c));
		}else{
			// Below 0x80 an odd step uses 23 - cc, not 24 - cc, so the ".5" falls below the whole
			// degree. For example, 0x7F gives temp 1, cc 0 and shows 23.5, one half-step under
			// 24.0.
			temp=0x80-temp;
			cc=temp/2;
			p=temp%2;
			if(p==0){
			  cc=24-cc;	
			  mTextView.setText(""+cc+".0"+mContext.getString(R.string.c));
			}else{
			  cc=23-cc;
			  mTextView.setText(""+cc+".5"+mContext.getString(R.string.c));
			}					  	
		}		
		
	}
	
	/**
	 * A frame with bit 7 of da[3] set only carries the outside temperature in da[1]. It is cached
	 * in pre_outtemp and nothing is redrawn. Frames shorter than 6 bytes are ignored.
	 */
	private void Raise_Qirui_A3(byte[] da){
		if(da.length>=6){
			if((da[3]&0x80)==0x80){
				pre_outtemp=da[1]&0xff;
			}else{			
		        String str=ToolClass.bytesToHexString(da);
		        // The whole frame is compared as hex text with the last one handled, so an
		        // unchanged frame never touches the views.
		        if(!str.equals(pre_strAircon)){
		          pre_strAircon=str; 
		          setCircle(da[2],7,1,true);
		          setImageViewState(qianchufu,da[2],6);
		          setImageViewState(houchufu,da[2],5);
		          setWindDir(wind_l_down,wind_r_down,da[2],4);
		          setWindDir(wind_l_line,wind_r_line,da[2],3);
		          setImageViewState(auto,da[2],3);
		          setImageViewState(ac,da[2],0);
		          int temp=da[3]&0x07;
		          windSpeed(temp,7);	
		          // This branch is only reached when bit 7 of da[3] is clear, so setOutText_Chery
		          // is never called from here.
		          if((da[3]&0x80)==0x80){
		        	  setOutText_Chery(pre_outtemp,da[4]&0x0f,temp_outside);	
		          }else{
		        	  setTempText_Chery(da[1]&0xff,da[4]&0x0f,tempera_l);
		              setTempText_Chery(da[1]&0xff,da[4]&0x0f,tempera_r);  
		          }
		          
		          showAirconView();	
		        }	
			}
	    }		
	}

	/**
	 * Same layout as Raise_Qirui_A3, but the frame must be exactly 6 bytes starting with 0xFD. The
	 * circulation and AUTO bits also differ: setCircle gets 0 and AUTO is read from bit 2.
	 */
	private void Raise_Qirui_A3_xy(byte[] da){
		if(da.length==6&&(da[0]&0xff)==0xfd){
			if((da[3]&0x80)==0x80){
				pre_outtemp=da[1]&0xff;
			}else{			
		        String str=ToolClass.bytesToHexString(da);
		        if(!str.equals(pre_strAircon)){
		          pre_strAircon=str; 
		          setCircle(da[2],7,0,true);
		          setImageViewState(qianchufu,da[2],6);
		          setImageViewState(houchufu,da[2],5);
		          setWindDir(wind_l_down,wind_r_down,da[2],4);
		          setWindDir(wind_l_line,wind_r_line,da[2],3);
		          setImageViewState(auto,da[2],2);
		          setImageViewState(ac,da[2],0);
		          int temp=da[3]&0x07,data_temp;
		          windSpeed(temp,7);
		          if((da[3]&0x80)==0x80){
		        	  image_outside.setVisibility(View.VISIBLE);
		        	  data_temp=da[4]&0x07;
		        	  setOutText_Chery(pre_outtemp,data_temp,temp_outside);	
		          }else{
		        	  image_outside.setVisibility(View.INVISIBLE);
		        	  data_temp=da[4]&0x07;
		        	  setTempText_Chery(da[1]&0xff,data_temp,tempera_l);
		              setTempText_Chery(da[1]&0xff,data_temp,tempera_r);  
		          }
		          
		          showAirconView();	
		        }	
			}
	    }		
	}

	/**
	 * Outside temperature is offset by 100, so 100 means 0 and 0xC8 means 100. 0xFE shows blank,
	 * 0xFF shows HI, and anything above 0xC8 shows blank. The icon is made visible even when the
	 * text is blank.
	 */
	private void setOutText_Chery(int da,int point,TextView textView){
		String str;
		image_outside.setVisibility(View.VISIBLE);
		if (da==0xfe){
			textView.setText("");
		}else if(da==0xff){
			textView.setText("HI"); 
		}else if(da>=0&&da<=0xc8){
			// A negative reading with a .5 fraction borrows one degree so the tenths hang below
			// the whole part. For example, da 95 with point 5 gives 100 - 95 - 1 and shows "-4.5".
			if(da<100){
				da=100-da;
				if(point==5){
					da=da-1;
				}
				str=String.valueOf(da);
                textView.setText("-"+str+"."+point);					
			}else{
				da=da-100;
				str=String.valueOf(da);
				textView.setText(str+"."+point);
			}
		}else{
			textView.setText("");
		}
	}

	/**
	 * Only 0x10..0x20 is printed, as "da.point", so the raw byte is already whole degrees 16..32.
	 * 0 shows LO, 0xFF shows HI, and everything else shows blank.
	 */
	private void setTempText_Chery(int da,int point,TextView textView){
		if (da==0){
			textView.setText("LO");
		}else if(da==0xfe){
			textView.setText("");
		}else if(da==0xff){
			textView.setText("HI"); 
		}else if(da>=0x10&&da<=0x20){
			textView.setText(da+"."+point+mContext.getString(R.string.c));	
		}else {
			textView.setText("");
		}
	}


	private void Bagoo_NFCK_Arrizd5(byte[] da){
		int temp;
		if (da.length>=9&&da[1]==0x21){
			// Bit 4 of da[4] and the last byte are zeroed before the frame is turned into a
			// string, so changes in them alone do not trigger a redraw. This writes into the
			// caller's array. The bit is cleared before the wind-direction bits are read, so it
			// cannot affect them.
			da[4]&=0xef;
			da[da.length-1]=0;
			String str=ToolClass.bytesToHexString(da);
			if(!str.equals(pre_strAircon)){
				pre_strAircon=str; 
				setImageViewState(on_off,da[3],7);
				setImageViewState(ac,da[3],6);
				setCircle(da[3],5,0,true);
				setImageViewState(auto,da[3],3); 
				setImageViewState(dual,da[3],2);
				setImageViewState(houchufu,da[3],1);
				setImageViewState(qianchufu,da[3],0);
				
				setWindDir(wind_l_up,wind_r_up,da[4],7);
				setWindDir(wind_l_line,wind_r_line,da[4],6);
				setWindDir(wind_l_down,wind_r_down,da[4],5);
				temp=da[4]&0x0f;
				windSpeed(temp,7);  
				Bagoo_NFCK_Arrizd5_Temp(da[5],tempera_l);
				Bagoo_NFCK_Arrizd5_Temp(da[6],tempera_r);	
				showAirconView();
			}
		}
	}

	/**
	 * Half-degree scale from 18.0. Byte 1 is 18.0, 2 is 18.5, and 0x1D (29) is 32.0. 0 shows LO,
	 * 0x1F shows HI, and 0x1E or anything above shows blank.
	 */
	private void Bagoo_NFCK_Arrizd5_Temp(byte x,TextView mTextView){
		int temp=x&0xff,cc;
		if(temp==0){
			mTextView.setText("LO");
		}else if(temp==0x1f){
			mTextView.setText("HI");
		}else if(temp>=1&&temp<=0x1d){
			temp=temp-1;
			cc=temp/2;
			cc=18+cc;
			if(temp%2==1){
				mTextView.setText(""+cc+".5"+mContext.getString(R.string.c));
			}else{
				mTextView.setText(""+cc+".0"+mContext.getString(R.string.c));	
			}
		}else{
			mTextView.setText("");	
		}
	}
	
	private void Raise_GW_FengJun6(byte[] da){
		int temp;
		// The next-to-last byte is cached as the outside temperature, then it and the last byte
		// are zeroed in the caller's array. Outside-temperature changes alone therefore do not
		// redraw, and the text is refreshed with the cached value only when other fields change.
		if (da.length>=9&&da[1]==0x23){
			pre_outtemp=da[da.length-2]&0xff;
			da[da.length-2]=0;
			da[da.length-1]=0;
			String str=ToolClass.bytesToHexString(da);
			if(!str.equals(pre_strAircon)){
				pre_strAircon=str; 
				setImageViewState(on_off,da[3],7);
				setImageViewState(ac,da[3],6);
				setCircle(da[3],5,0,true);
				setImageViewState(auto,da[3],3); 
				setImageViewState(dual,da[3],2);
				setImageViewState(houchufu,da[3],1);
				setImageViewState(qianchufu,da[3],0);
				temp=da[4]&0xff;
				byte flag = 0;
				// Converts the mode code in da[4] into a 3-bit mask for setWindDir bits 0..2. For
				// example, mode 2 becomes 6 (bits 1 and 2). Codes outside 1..5 leave the mask 0.
				switch(temp){
				case 1:
					flag=2;
				    break;
				case 2:
					flag=6;
				    break;
				case 3:
					flag=4;
				    break;
				case 4:
					flag=5;
				    break;
				case 5:
					flag=1;
				    break;
				}
				setWindDir(wind_l_up,wind_r_up,flag,0);
				setWindDir(wind_l_line,wind_r_line,flag,1);
				setWindDir(wind_l_down,wind_r_down,flag,2);
				temp=da[5]&0xff;
				windSpeed(temp,7);     	
				Raise_GW_FengJun6_Temp(da[6],tempera_l);
				Raise_GW_FengJun6_Temp(da[7],tempera_r);
				
				temp=pre_outtemp&0x7f;
				image_outside.setVisibility(View.VISIBLE);
				temp_outside.setVisibility(View.VISIBLE);
				// Bit 7 of the cached byte is the sign and the low 7 bits are the magnitude. For
				// example, 0x85 shows "-5".
				if((pre_outtemp&0x80)==0x80){
					temp_outside.setText("-"+temp+mContext.getString(R.string.c));
				}else{
					temp_outside.setText(""+temp+mContext.getString(R.string.c));
				}

				showAirconView();
			}
		}
	}

	/**
	 * Values 1..15 are whole degrees from 18, so 1 shows 18 and 15 shows 32. 0 shows LO and 0x1F
	 * shows HI. Any other value leaves the previous text in place instead of blanking it.
	 */
	private void Raise_GW_FengJun6_Temp(byte x,TextView mTextView){
		int temp=x&0xff;
		if(temp==0){
			mTextView.setText("LO");
		}else if(temp==0x1f){
			mTextView.setText("HI");
		}else if(temp>=1&&temp<=15){
			mTextView.setText(""+(temp+17)+mContext.getString(R.string.c)); 
		}
	}
	
	/**
	 * Same frame as FengJun6, except the trailing bytes are not zeroed and mode codes 6 and 7 are
	 * also mapped. Only da[6] is decoded, and it is shown on both sides.
	 */
	private void Raise_GW_C30(byte[] da){
		int temp;
		if (da.length>=9&&da[1]==0x23){
			String str=ToolClass.bytesToHexString(da);
			if(!str.equals(pre_strAircon)){
				pre_strAircon=str; 
				setImageViewState(on_off,da[3],7);
				setImageViewState(ac,da[3],6);
				setCircle(da[3],5,0,true);
				setImageViewState(auto,da[3],3); 
				setImageViewState(dual,da[3],2);
				setImageViewState(houchufu,da[3],1);
				setImageViewState(qianchufu,da[3],0);
				temp=da[4]&0xff;
				byte flag = 0;
				switch(temp){
				case 1:
					flag=2;
				    break;
				case 2:
					flag=6;
				    break;
				case 3:
					flag=4;
				    break;
				case 4:
					flag=5;
				    break;
				case 5:
					flag=1;
				    break;
				case 6:
					flag=3;
				    break;
				case 7:
					flag=7;
				    break;
				}
				setWindDir(wind_l_up,wind_r_up,flag,0);
				setWindDir(wind_l_line,wind_r_line,flag,1);
				setWindDir(wind_l_down,wind_r_down,flag,2);
				temp=da[5]&0xff;
				windSpeed(temp,7);   						
				Raise_GW_C30_Temp(da[6],tempera_l);
				Raise_GW_C30_Temp(da[6],tempera_r);  	
				
				showAirconView();
			}
		}
	}

	/**
	 * This model reports a level 1..7 rather than degrees. 1 shows LO, 7 shows HI, and 2..6 show
	 * 1..5 with no unit.
	 */
	private void Raise_GW_C30_Temp(byte x,TextView mTextView){
		int temp=x&0xff;
		if(temp==1){
			mTextView.setText("LO");
		}else if(temp==7){
			mTextView.setText("HI");
		}else if(temp>1&&temp<7){
			mTextView.setText(""+(temp-1)); 
		}else{
		    mTextView.setText(""); 
		}   
	}
	
	
	private void Hiworld_Gallop_B50(byte[] da){
		int temp;
		if (da.length>=16&&da[3]==0x31){			
			String str=ToolClass.bytesToHexString(da);
			if(!str.equals(pre_strAircon)){
				pre_strAircon=str;
				setImageViewState(on_off,da[4],6);
				setImageViewState(ac,da[5],6);
				setCircle(da[5],4,0,true);			
				setImageViewState(houchufu,da[6],5);
				setImageViewState(qianchufu,da[6],4); 
				// Only the listed low-nibble mode codes change the vent icons. Any other code
				// leaves the previous icons showing.
				temp=da[8]&0x0f;
				switch(temp){
				case 0:
					setWindStateClose();
					break;
				case 3:
					setShowWindState(wind_l_down,wind_r_down);
					break;
					
				case 5:
					setHiteWindState(wind_l_up,wind_r_up);	
					break;
				case 6:
					setShowWindState(wind_l_line,wind_r_line);		
					break;
				case 12:
					setHiteWindState(wind_l_line,wind_r_line);	
					break;
				}
				
				temp=da[9]&0x0f;
				windSpeed(temp,7);
				saabTemp(tempera_l,da[10]);
				saabTemp(tempera_r,da[10]);
				showAirconView();
			}	  
	    }
	}
	
	private void Hiworld_Gallop_X80(byte[] da){
		int temp;
		if (da.length>=16&&da[3]==0x31){			
			String str=ToolClass.bytesToHexString(da);
			if(!str.equals(pre_strAircon)){
				pre_strAircon=str;
				setImageViewState(on_off,da[4],6);
				setImageViewState(ac,da[5],6);
				setImageViewState(auto,da[4],3);
				setImageViewState(dual,da[5],2);
				setCircle(da[5],4,0,true);			
				setImageViewState(houchufu,da[6],5);
				setImageViewState(qianchufu,da[6],4); 
				
				temp=da[8]&0x0f;
				switch(temp){
				case 0:
					setWindStateClose();
					break;
				case 3:
					setShowWindState(wind_l_down,wind_r_down);
					break;
					
				case 5:
					setHiteWindState(wind_l_up,wind_r_up);	
					break;
				case 6:
					setShowWindState(wind_l_line,wind_r_line);		
					break;
				case 12:
					setHiteWindState(wind_l_line,wind_r_line);	
					break;
				}
				
				temp=da[9]&0x0f;
				windSpeed(temp,7);
				saabTemp(tempera_l,da[10]);
				saabTemp(tempera_r,da[11]);
				showAirconView();
			}	  
	    }
	}
	
	private void Hiworld_Zotye_X5(byte[] da){
		int temp;
		if (da.length>=16&&da[3]==0x31){			
			String str=ToolClass.bytesToHexString(da);
			if(!str.equals(pre_strAircon)){
				pre_strAircon=str;
				setImageViewState(on_off,da[4],6);
				setImageViewState(ac,da[5],6);
				setCircle(da[5],4,0,true);			
				setImageViewState(houchufu,da[6],5);
				setImageViewState(qianchufu,da[6],4); 
				temp=da[8]&0x0f;
				switch(temp){
				case 0:
					setWindStateClose();	
					break;
				case 1:
					setWindStateFull();	
					break;
				case 3:
					setShowWindState(wind_l_down,wind_r_down);
					break;
				case 5:
					setHiteWindState(wind_l_up,wind_r_up);	
					break;
				case 6:
					setShowWindState(wind_l_line,wind_r_line);		
					break;
				case 12:
					setHiteWindState(wind_l_line,wind_r_line);	
					break;
				case 0x0b:
					setShowWindState(wind_l_up,wind_r_up);	
					break;
					
				}
				
				temp=da[9]&0x0f;
				windSpeed(temp,8);
				saabTemp(tempera_l,da[10]);
				saabTemp(tempera_r,da[10]);
				showAirconView();
			  }	  
								
	    }
	}


	/**
	 * da[8] is taken as outside temperature in half degrees offset by 40. For example, 100 becomes
	 * 100/2 - 40 = 10.0. That is read before the last two bytes are zeroed in the caller's array.
	 * In a 9-byte frame the zeroed bytes include da[7], so the right setpoint is shown as 0.
	 */
	private void Raise_Haval_H2(byte[] da,int user){
		int temp;
		if (da.length>=9&&da[1]==0x23){
			pre_outtemp=da[8]&0xff;
			da[da.length-2]=0;
			da[da.length-1]=0;
			String str=ToolClass.bytesToHexString(da);
			if(!str.equals(pre_strAircon)){
				pre_strAircon=str; 
				setImageViewState(on_off,da[3],7);
				setImageViewState(ac,da[3],6);
				setCircle(da[3],5,0,true);
				setImageViewState(auto,da[3],3); 
				setImageViewState(dual,da[3],2);
				setImageViewState(houchufu,da[3],1);
				setImageViewState(qianchufu,da[3],0);
				temp=da[4]&0xff;
				byte flag = 0;
				switch(temp){
				case 1:
					flag=2;
				    break;
				case 2:
					flag=6;
				    break;
				case 3:
					flag=4;
				    break;
				case 4:
					flag=5;
				    break;
				case 5:
					flag=1;
				    break;
				case 6:
					flag=3;
				    break;
				case 7:
					flag=7;
				    break;
				}
				setWindDir(wind_l_up,wind_r_up,flag,0);
				setWindDir(wind_l_line,wind_r_line,flag,1);
				setWindDir(wind_l_down,wind_r_down,flag,2);
				temp=da[5]&0xff;
				windSpeed(temp,8);     	
				Raise_Haval_H2_Temp(da[6],tempera_l,user);
				Raise_Haval_H2_Temp(da[7],tempera_r,user);
				
				temp=pre_outtemp;
				image_outside.setVisibility(View.VISIBLE);
				temp_outside.setVisibility(View.VISIBLE);	
				temp_outside.setText(""+(temp/2f-40)+mContext.getString(R.string.c));

				showAirconView();
			}
		}
	}

	/**
	 * The setpoint encoding depends on the user id. The listed ids use a level or LO/HI. The rest
	 * map bytes above 7 to 18 + (temp - 116) * 0.5, so 116 is 18.0 and 120 is 20.0.
	 */
	private void Raise_Haval_H2_Temp(byte x,TextView mTextView,int user){
		int temp=x&0xff;
		if(user==1020001){
			if(temp==0){
				mTextView.setText("LO");	
			}else if(temp>=0x10){
				mTextView.setText("HI");
			}else{
				mTextView.setText(temp+"");
			}			
		}else if(user==1020017||user==1020018){
			if(temp==0){
				mTextView.setText("LO");
			}else if(temp==0xff){
				mTextView.setText("HI");
			}else{
				mTextView.setText((18+(temp-116)*0.5)+mContext.getString(R.string.c));
			}				
		}else{	
			// A zero level shows LO or "0" only for the two listed users. For any other user the
			// old text stays.
			if(temp>=0&&temp<=7){
			  if(temp!=0){
				  mTextView.setText(temp+"");  	
			  }else{
				  if(user==1020004){
					  mTextView.setText("LO");	  	
				  }else if(user==1020005){
					  mTextView.setText("0");
				  }				  
			  } 
		   }else if(temp==0xff){
			  mTextView.setText("HI");
		   }else{
			  mTextView.setText((18+(temp-116)*0.5)+mContext.getString(R.string.c)); 
		   }  
		}
	}
	
	private void Raise_Brilliance_V3(byte[] da){
		if (da.length>=9&&da[1]==0x03){
			pre_outtemp=da[da.length-2]&0xff;
			da[da.length-2]=0;
			da[da.length-1]=0;
			String str=ToolClass.bytesToHexString(da);
			if(!str.equals(pre_strAircon)){
				pre_strAircon=str; 
				setImageViewState(on_off,da[3],7);
				setImageViewState(ac,da[3],6);
				setCircle(da[3],5,0,true);	
			
				setImageViewState(houchufu,da[3],0);
				setImageViewState(qianchufu,da[3],1);
				
				setWindDir(wind_l_up,wind_r_up,da[4],7);
				setWindDir(wind_l_line,wind_r_line,da[4],6);
				setWindDir(wind_l_down,wind_r_down,da[4],5);
				int temp=da[4]&0x07;
				windSpeed(temp,7); 
				int temp_jz=da[7]&0x01;
				Raise_Brilliance_V3_Temp(da[5],temp_jz,tempera_l);
				Raise_Brilliance_V3_Temp(da[6],temp_jz,tempera_r);	
				showAirconView();
			} 				
		}
	}

	/**
	 * 0 shows LO, 0x7F shows blank, and 0x0E or higher shows HI. Otherwise 16 is added. The unit
	 * comes from bit 0 of da[7]: 1 means °F, 0 means °C.
	 */
	private void Raise_Brilliance_V3_Temp(byte x,int flag,TextView mTextView){
		int temp=x&0xff;
		if(temp==0){
			mTextView.setText("LO");
		}else if(temp==0x7f){
			mTextView.setText("");
		}else if(temp>=0x0e){
			mTextView.setText("HI");
		}else{			  	  
			temp=16+temp;
			if(flag==1){
			  mTextView.setText(temp+mContext.getString(R.string.f));
			}else{
			  mTextView.setText(temp+mContext.getString(R.string.c));	
			}			
		}		
	}

	
	private void Raise_Besturn_B50(byte[] da,int mUser){
		int temp;
		if (da.length>=9&&da[1]==0x21){
			String str=ToolClass.bytesToHexString(da);
			if(!str.equals(pre_strAircon)){
				pre_strAircon=str;
				setImageViewState(ac,da[3],6);
				setCircle(da[3],4,0,true);		
				setImageViewState(auto,da[3],3); 
				setImageViewState(dual,da[3],2);
				setImageViewState(houchufu,da[3],1);
				temp=da[4]&0xff;
				byte flag = 0;
				switch(temp){
				case 1:
					flag=2;
				    break;
				case 2:
					flag=6;
				    break;
				case 3:
					flag=4;
				    break;
				case 4:
					flag=5;
				    break;
				case 5:
					flag=1;
				    break;
				}
				setWindDir(wind_l_up,wind_r_up,flag,0);
				setWindDir(wind_l_line,wind_r_line,flag,1);
				setWindDir(wind_l_down,wind_r_down,flag,2);

				// Bit 7 of da[3] drives the ECON label. A fan level of 0 hides the power icon.
				if((da[3]&0x80)>0){
				  ac_max.setText("ECON");
				}else{
				  ac_max.setText("");
				}				
				temp=da[5]&0xff;
				windSpeed(temp,7);
				if(temp==0){
					 on_off.setVisibility(View.INVISIBLE);
				}else{
					 on_off.setVisibility(View.VISIBLE);
				}
				
				Raise_Gallop_X80_Temp(da[6],tempera_l);
				Raise_Gallop_X80_Temp(da[7],tempera_r);  
				showAirconView();
			}	    
		}
		
		// Frame 0x28 is handled on its own and may arrive in the same call as frame 0x21. da[4] is
		// outside temperature offset by 40, so 65 shows 25.
		if (da.length>=6&&da[1]==0x28){
			  temp=da[4]&0xff;
			  if((temp&0xfe)==0xfe){
			    temp_outside.setVisibility(View.INVISIBLE);
			    image_outside.setVisibility(View.INVISIBLE);
			  }else{
				temp_outside.setVisibility(View.VISIBLE);
				image_outside.setVisibility(View.VISIBLE);				
			  }
			  
			  // This forces the icon visible again right after the check above, so only the text
			  // can end up hidden.
			  image_outside.setVisibility(View.VISIBLE);
			  if((temp&0xff)==0xff){
				  temp_outside.setText("--"+mContext.getString(R.string.c));
			  }else{
				  temp-=40; 
				  temp_outside.setText(""+temp+mContext.getString(R.string.c));
			  }
		}
	}
}
