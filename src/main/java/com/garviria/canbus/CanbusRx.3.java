package com.garviria.canbus;

import android.content.Context;
import com.garviria.canbus.tool.ToolClass;

import java.io.UnsupportedEncodingException;

// Private handlers that decode incoming bus command strings for several vehicle head units
// and build the matching frames to send back over the CAN bus.
public class CanbusRx
{

	private static Context mContext;
	byte[] temp_byte = new byte[25];
	
	
	// 奔驰
	private void raise_benz_mode(String[]  infos)
	{
		// Each incoming field becomes one byte in value; fields at index 1 and above are read
		// without a length check, so a short command can throw ArrayIndexOutOfBoundsException.
		int infos_len = infos.length;
		byte[] value = new byte[infos_len];
		byte[] send = new byte[16];
		
		int radio_type = 0;
		
	
		ToolClass.strToByte(infos,value);
	
		// Only commands whose first byte is 0x71 are handled; an empty array or any other lead
		// byte is ignored and nothing is sent.
		if((infos.length > 0) && (value[0] == 0x71))
		{
			
			send[0] = (byte)0x04;
	        send[1] = (byte)0xC0;
	        send[2] = (byte)0x02;
	        
	    	// value[2] equal to 0x01 means the subcommand in value[1] is active; any other value
	    	// falls through to a single fixed reply.
	    	if(value[2] == 0x01)
	    	{	        	            
		        switch(value[1])
		        {
		        	case 0x09:
		        		send[3] = (byte)0x0c;
		        		send[4] = (byte)0x22;
		        		break;
		        		
		        	case 0x0a:
		        		send[3] = (byte)0x0c;
		        		send[4] = (byte)0x22;
		        		break;
		        		
		        	case 0x0b:
		        		send[3] = (byte)0x0c;
		        		send[4] = (byte)0x22;
		        		break;
		        		
		        	case 0x01:  //调谐
		        		send[3] = (byte)0x01;
		        		send[4] = (byte)0x01;
		        		
		        	    // temp_byte is an instance field shared by every handler, so bytes written
		        	    // by one command stay in it and are sent again by a later command unless
		        	    // they are overwritten.
		        	    temp_byte[0] = (byte)0x06;
		        	    temp_byte[1] = (byte)0xC2;		        	    
		        	    temp_byte[2] = (byte)0x04;
		        	    
		        		// This check repeats the outer test on value[2], so within this case it is
		        		// always true.
		        		if(value[2] == 0x01)
		        		{
		        			// RadioType takes the high byte first and the low byte second; a
		        			// result of 0 selects one band byte and anything else selects 0x10.
		        			radio_type = ToolClass.RadioType(value[5], value[4]) ;    
					        
					        if(radio_type == 0)
		                    {
					        	temp_byte[3] = (byte)0x00;
		                    }
		                    else
		                    {
		                    	temp_byte[3] = (byte)0x10;		                    	
		                    }
					              
					        temp_byte[4] = (byte)value[4];
					        temp_byte[5] = (byte)value[5];
		        		}	                    		                    
		                            
		                // The tuning case sends two frames: the frequency frame from temp_byte is
		                // sent first, then the shared send frame goes out after the switch.
		                ToolClass.sendDataToCan(mContext,temp_byte);                
		                break;           		
		        				
		        	case 0x02:
		        		send[3] = (byte)0x03;
		        		send[4] = (byte)0x01;
		        		break;
		        	
		        	case 0x03:
		        		send[3] = (byte)0x0c;
		        		send[4] = (byte)0x22;
		        		break;
		        		
		        	case 0x04:
		        		send[3] = (byte)0x02;
		        		send[4] = (byte)0x10;
		        		
		        		temp_byte[0] = (byte)0x08;
		        		temp_byte[1] = (byte)0xC3;
		        		
		        		temp_byte[2] = (byte)0x06;	      
		        		temp_byte[3] = (byte)0x10;

		        		// value[5] is only copied when more than six fields arrived; otherwise
		        		// temp_byte[4] keeps whatever an earlier command left there.
		        		if(infos.length > 6)
		        		{
		        			temp_byte[4] = (byte)value[5];	        		
		        		}
		        		
		        		temp_byte[5] = (byte)0x00;
		        		temp_byte[6] = (byte)0x00;
		        		
		        		// value[8] and value[9] need at least ten fields; with fewer, temp_byte[7]
		        		// and temp_byte[8] keep their old contents.
		        		if(infos.length > 9)
		        		{
		        			temp_byte[7] = (byte)value[8];		 
			                temp_byte[8] = (byte)value[9];	        		
		        		} 		 
		                
		                // temp_byte holds 25 bytes, and all of them are sent, not only the nine
		                // filled in here.
		                ToolClass.sendDataToCan(mContext,temp_byte);                
		                break;
		        		
		        	case 0x05:
		        		send[3] = (byte)0x0c;
		        		send[4] = (byte)0x20;
		        		break;
		        	
		        	case 0x06:
		        		send[3] = (byte)0x0c;
		        		send[4] = (byte)0x30;
		        		break;
		        		
		        	case 0x07:
		        		send[3] = (byte)0x02;
		        		send[4] = (byte)0x21;
		        		break;
		        		
		        	case 0x08:
		        		send[3] = (byte)0x07;
		        		send[4] = (byte)0x30;
		        		break;
		        		
		        	case 0x0c:
		        		send[3] = (byte)0x04;
		        		send[4] = (byte)0x22;
		        		break;
		        	
		        	default:
		        		send[3] = (byte)0x0c;
		        		send[4] = (byte)0x22;
		        		break;
		        	
		        } 
		        
		        // Every subcommand with value[2] equal to 0x01 ends here, so the mode frame is
		        // sent even when the value is unknown (default case).
		        ToolClass.sendDataToCan(mContext,send);
	    	 }
	    	 else
	    	 {
	    		 // When value[2] is not 0x01, a fixed mode frame is sent whatever value[1] holds.
	    		 send[3] = (byte)0x0c;
	    		 send[4] = (byte)0x30;
	    		 
	    		 ToolClass.sendDataToCan(mContext,send);
	    	 }
		}
		
	}
	
	// 奔驰ML: 调谐时以文本形式发送频率
	private void raise_benz_ml_mode(String[] infos)
	{		
		int infos_len = infos.length;
		byte[] value = new byte[infos_len];
		byte[] send = new byte[37];
		
		int radio_type = 0;
		float radio_freq = 0;
		
		ToolClass.strToByte(infos, value);  
		
		if(infos.length > 0)
		{
			if(value[0] == 0x71)
		    {
		        // The frame header is fixed, but the whole 37-byte array is sent, so bytes after
		        // the text stay zero.
		        send[0] = (byte)0x24;
		        send[1] = (byte)0xC4;
		        send[2] = (byte)0x22;
		        
		        if(value[2] == 0x01)
		        {		        	
		            switch (value[1])
		            {
		                case 0x01: //调谐	                	
		                	// Frequency is little-endian in value[4] (low) and value[5] (high);
		                	// the low byte is masked so its sign bit does not bleed into the sum,
		                	// and the result is kept to 16 bits.
		                	radio_freq = ((value[5] << 8) + (value[4] & 0xff)) & 0xFFFF;
		                	radio_type = ToolClass.RadioType(value[5], value[4]);
		                	
		                	if(radio_type == 0)   //FM频率
		                	{
		                		send[3] = (byte)0x01;
		                	
			                    String sTemp_freq = null;
			                    try 
			                    {	
			                    	// FM text is the raw value divided by 100 as a float, so it
			                    	// always carries a decimal part: a raw 8750 gives "87.5". The
			                    	// text is written from send[4] onward.
			                    	sTemp_freq = String.valueOf(radio_freq / 100);
			                    	byte[] mByte_freq = sTemp_freq.getBytes("UTF-8");          
					                for(int i = 0; i < mByte_freq.length; i++)
					                {
					                	send[i+4] = mByte_freq[i];
					                }
			                        
						            String s1 = (String) " MHz";
						            char[] mChar1 = s1.toCharArray();  	              
						            byte[] mByte1 = String.valueOf(mChar1).getBytes("UTF-8");
						            for(int j = 0; j < mByte1.length; j++)
						            {
						            	byte bte = mByte1[j];
						            	
						            	//单位紧跟在频率文本之后
						            	send[mByte_freq.length+j+4] = bte;
						            } 
			                    }
			                    catch (UnsupportedEncodingException e) 
			                    {
			                        e.printStackTrace();
			                    }
		                	}
		                	else  //AM频率
		                	{
		                		send[3] = (byte)0x04;
		                		
			                    String sTemp_freq = null;
			                    try 
			                    {
						            // AM text is the raw value cast to int, with no scaling, so a
						            // raw 1530 gives "1530" followed by " KHz".
						            sTemp_freq = String.valueOf((int)radio_freq);
						            byte[] mByte_freq = sTemp_freq.getBytes("UTF-8");
						            for(int i = 0; i < mByte_freq.length; i++)
						            {
						            	send[i+4] = mByte_freq[i];
						            }
						            
						            String s1 = (String) " KHz";
						            char[] mChar1 = s1.toCharArray();  	              
						            byte[] mByte1 = String.valueOf(mChar1).getBytes("UTF-8");
						            for(int j = 0; j < mByte1.length; j++)
						            {
						            	byte bte = mByte1[j];
						            	
						            	//单位紧跟在频率文本之后
						            	send[mByte_freq.length+j+4] = bte;
						            }			                    	
			                    }
			                    catch (UnsupportedEncodingException e) 
			                    {
			                        e.printStackTrace();
			                    }
		                	}
		                	
		                	break;
		                	
		                case 0x02:
		                	send[3] = (byte)0x03;
		                	send[4] = (byte)0x01;
		                	break;
		                	
		                case 0x03:
		                	send[3] = (byte)0x0c;
		                	send[4] = (byte)0x22;
		                	break;
		                	
		                case 0x04:
		                	send[3] = (byte)0x06;
		                    break;
		                
		                case 0x05:
		                	send[3] = (byte)0x0c;
		                    break;
		                
		                case 0x06:
		                	send[3] = (byte)0x0c;
		                    break;
		                
		                case 0x07:
		                	send[3] = (byte)0x0f;
		                    break;
		                    
		                case 0x08:
		                	send[3] = (byte)0x07;
		                    break;
		                    
		                case 0x09:
		                	send[3] = (byte)0x0c;
		                    break;
		                    
		                case 0x0a:
		                	send[3] = (byte)0x0c;
		                    break;
		                    
		                case 0x0b:
		                	send[3] = (byte)0xFF;
		                    break;
		                    
		                case 0x0c:
		                	send[3] = (byte)0x04;
		                    break;
		                    
		                default:
		                	send[3] = (byte)0x0c;
		                    break;
		            }
		            
		            ToolClass.sendDataToCan(mContext, send);
		        }
		        else
		        {
		        	// When value[2] is not 0x01, only the mode byte is set and the rest of the
		        	// text area stays zero.
		        	send[3] = (byte)0x0c;
		        	
		        	ToolClass.sendDataToCan(mContext, send);	            
		        }     
		    }
		}
	}
	
	// SWM G01
	private void Raise_SWM_G01(String[] infos) 
	{
		int infos_len = infos.length;
		byte[] value = new byte[infos_len];
		byte[] send = new byte[24];
		int radio_type = 0;
		int radio_freq = 0;
		
		ToolClass.strToByte(infos, value);
		
		if((infos.length > 0) && (value[0] == 0x71))
		{
			send[0] = (byte)0x05;
            send[1] = (byte)0xA5;
            send[2] = (byte)0x03;

            switch (value[1])
            {
            	case 0x01: //调谐
        	        // RadioType and RadioFreq take the high byte first and the low byte second;
        	        // any type other than 0 or 1 sends nothing.
        	        radio_type = ToolClass.RadioType(value[5], value[4]);//通用
        	        radio_freq = ToolClass.RadioFreq(value[5], value[4]);//通用
        	         
        	        if(radio_type == 0)
        	        {
        	        	send[3] = 0x01;
        	        	// This frame is little-endian: low byte at send[4], high byte at send[5].
        	        	send[4] = (byte)(radio_freq & 0xFF);	//低8位
        	        	send[5] = (byte)((radio_freq >> 8) & 0xFF);	//高8位
        	        	ToolClass.sendDataToCan(mContext,send);
        	        }
        	        else  if(radio_type == 1)
        	        {
        	        	send[3] = 0x02;
        	        	send[4] = (byte)(radio_freq & 0xFF);	//低8位
	        	        send[5] = (byte)((radio_freq >> 8) & 0xFF);	//高8位
  
	        	        ToolClass.sendDataToCan(mContext,send);
        	        }
        	        break;
            }
		}
		
		
		
	}
	
	// 宝马E53
	private void Luzheng_BaoMa_E53(String[] infos) 
	{
		int infos_len = infos.length;
		byte[] value = new byte[infos_len];
		byte[] send = new byte[24];

		int radio_type = 0;
		int radio_freq = 0;
		
		ToolClass.strToByte(infos, value);
		
		if((infos.length > 0) && (value[0] == 0x71))
		{
			send[0] = (byte)0x07;
            send[1] = (byte)0xC0;
            send[2] = (byte)0x05;

            switch (value[1])
            {
            	case 0x01: //调谐
        	        radio_type = ToolClass.RadioType(value[5], value[4]);//通用
        	        radio_freq = ToolClass.RadioFreq(value[5], value[4]);//通用
        	         
        	        if(radio_type == 0)
        	        {
        	        	send[3] = 0x01;
        				send[4] = 0x00;
        	        	
        	        	// This frame is big-endian: high byte at send[5], low byte at send[6], the
        	        	// reverse of the SWM layout.
        	        	send[5] = (byte)((radio_freq >> 8) & 0xFF);	//高8位
        	        	send[6] = (byte)(radio_freq & 0xFF);	//低8位
        				send[7] = 0x00;
        	        	
        	        	ToolClass.sendDataToCan(mContext,send);
        	        }
        	        else  if(radio_type == 1)
        	        {
        	        	send[3] = 0x01;
        				// Byte 4 tells the bands apart: 0x00 for type 0 and 0x10 for type 1.
        				send[4] = 0x10;
        	        	
        	        	send[5] = (byte)((radio_freq >> 8) & 0xFF);	//高8位
        	        	send[6] = (byte)(radio_freq & 0xFF);	//低8位
        				send[7] = 0x00;
        	        	
        	        	ToolClass.sendDataToCan(mContext,send);
        	        }
        	        break;
        	        
            	case 0x04:
            		send[3] = 0x08;
            		// value[5] is passed through unchanged; a command with fewer than six fields
            		// throws.
            		send[4] = value[5];
            		send[5] = 0x00;
            		send[6] = 0x00;
            		send[7] = 0x00;
            		
            		ToolClass.sendDataToCan(mContext,send);
					break;
            }
		}	
	}
	
	// 斯巴鲁
	private void Xp_Subaru_New(String[] infos) 
	{
		int infos_len = infos.length;
		byte[] value = new byte[infos_len];
		byte[] send = new byte[24];

		int radio_type = 0;
		int radio_freq = 0;
		
		ToolClass.strToByte(infos, value);
		
		if((infos.length > 0) && (value[0] == 0x71))
		{
			send[0] = (byte)0x0A;
            send[1] = (byte)0xC0;
            send[2] = (byte)0x08;

            switch (value[1])
            {
            	case 0x01: //调谐
        	    {   
        	    	radio_type = ToolClass.RadioType(value[5], value[4]);//通用
        	        radio_freq = ToolClass.RadioFreq(value[5], value[4]);//通用
        	         
        	        if(radio_type == 0)
        	        {
        	        	send[3] = 0x01;
        	        	send[4] = 0x01;
        	        	send[5] = 0x00;
        	        	// Division binds tighter than &, so this is (freq/100) & 0xFF: a freq of
        	        	// 8750 gives 87 (0x57). Byte 7 still takes the high byte of the unscaled
        	        	// value.
        	        	send[6] = (byte)(radio_freq / 100 & 0xFF);
        	        	send[7] = (byte)((radio_freq >> 8) & 0xFF);	//高8位
        	        	send[8] = 0x00;
        	        	send[9] = 0x00;
        	        	send[10] = 0x00;
        	        	ToolClass.sendDataToCan(mContext,send);
        	        }
        	        else  if(radio_type == 1)
        	        {
        	        	send[3] = 0x01;
        	        	send[4] = 0x01;
        	        	send[5] = 0x10;
        	        	send[6] = (byte)(radio_freq & 0xFF);	//低8位
        	        	// Adding 0.375 makes a double that is cast back, and the cast truncates,
        	        	// so the byte equals the plain high byte for any value from 0 to 255.
        	        	send[7] = (byte)(((radio_freq >> 8) & 0xFF) + 0.375);	//高8位
        	        	send[8] = 0x00;
        	        	send[9] = 0x00;
        	        	send[10] = 0x00;
        	        	ToolClass.sendDataToCan(mContext,send);
        	        }
        	        break;
        	    }
        	        
            	case 0x04:
            		send[3] = 0x08;
            		send[4] = 0x10;
            		// value[5] and value[6] are copied directly, so at least seven fields are
            		// needed.
            		send[5] = value[5];
            		send[6] = value[6];
            		send[7] = 0x00;
            		send[8] = 0x00;
            		send[9] = 0x00;
            		send[10] = 0x00;
            		
            		ToolClass.sendDataToCan(mContext,send);
					break;
            }
		}	
		
	}
	
	// 奥迪A3/A4
	private void Luzheng_Audi_A3A4(String[] infos) 
	{
		int infos_len = infos.length;
	    byte[] value = new byte[infos_len];
	    byte[] send = new byte[40];
	    
	    int radio_type;
	    
	    ToolClass.strToByte(infos, value);  
	    
	    if((infos.length > 0) && (value[0] == 0x71))
	    {
	    	// When value[2] is not 0x01, or the subcommand is not tuning, the frame is still sent
	    	// all zeros.
	    	if(value[2] == 0x01)
	    	{
	    		switch(value[1])
	    		{
	    			case 0x01:  //调谐
	    				send[0] = (byte)0x06;
	    				send[1] = (byte)0xC2;
	    				send[2] = (byte)0x04;
	    				
	    				radio_type = ToolClass.RadioType(value[5], value[4]) ;    
	    				
	    				if(radio_type == 0)
	    				{   	        	        	
	    					send[3] = 0x00;   
	    				}
	    				else
	    				{
	    					send[3] = 0x10;
	    				}
	    				
	    				// The raw frequency bytes go out low byte first, as received, without
	    				// being decoded.
	    				send[4] = (byte)(value[4] & 0xFF);
	    				send[5] = (byte)(value[5] & 0xFF);
	    				send[6] = 0x00;
	    				break;
	    				
	    			default:
	    				break;
	    		}
	    		
	    	}
	    	
	    	ToolClass.sendDataToCan(mContext,send);
	    }
	
	}
	
	
	// 飞悦: 频率与数字以文本形式发送
	private void Coach_Fei_Yue(String[] infos)
	{
		int infos_len = infos.length;
		byte[] value = new byte[infos_len];
		byte[] send = new byte[40];

		int radio_freq = 0;
				
		ToolClass.strToByte(infos, value);
		
		if((infos.length > 0) && (value[0] == 0x71))
		{
		    if(value[2] == 0x01)
			{
		    	switch(value[1]) 		 
		    	{ 		
		    		case 1: //调谐
		    			radio_freq = ToolClass.RadioFreq(value[5], value[4]);//通用
		    			
		    			// value[3] chooses the band here, not RadioType: 0x00 builds the FM text
		    			// and anything else builds the AM text.
		    			if(value[3] == 0x00)
		    			{		    				
		    				send[0] = (byte)0x20;		    				
		    				send[1] = (byte)0x90;		    				
		    				send[2] = (byte)0x1E;	    				
		    				send[3] = 0x01;	    				
		    				send[4] = (byte)0x46;	    				
		    				send[5] = 0x00;	    				
		    				send[6] = (byte)0x4D;		    				
		    				send[7] = 0x00;	    				
		    				// The text is UTF-16LE style, with each ASCII byte followed by a zero
		    				// byte.
		    				send[8] = (byte)0x20;	    				
		    				send[9] = 0x00;	    				
		    				send[10] = 0x00;
		    				send[11] = 0x00;		    				
		    				send[12] = 0x00;
		    				send[13] = 0x00;
		    				send[14] = 0x00;
		    				send[15] = 0x00;

		    				// For five digits the layout is d d d . d; a raw 10350 gives "103.5"
		    				// in the digit slots.
		    				if(radio_freq >= 10000)
		    				{	    				
		    					send[16] = (byte)(radio_freq / 10000 + 0x30);		    					
		    					send[17] = 0x00;  					
		    					send[18] = (byte)(radio_freq / 1000 % 10 + 0x30);	    					    				
		    					send[19] = 0x00; 					
		    					// This uses /100 % 100, not % 10, so for 10350 it gives 3+48 =
		    					// '3', but for five-digit values whose last four digits go past
		    					// 999 it goes beyond a single digit.
		    					send[20] = (byte)(radio_freq / 100 % 100 + 0x30);	    					    				
		    					send[21] = 0x00;	    				
		    					send[22] = (byte)0x2e;	    				
		    					send[23] = 0x00;	    				
		    					send[24] = (byte)(radio_freq / 10 % 10 + 0x30);		    					
		    					send[25] = 0x00;		    					
		    					send[26] = 0x4d;
		    					send[27] = 0x00;		    					
		    					send[28] = 0x68;
		    					send[29] = 0x00;		    					
		    					send[30] = 0x7a;
		    					send[31] = 0x00;	    				
		    					send[32] = 0x00;
		    					
		    					ToolClass.sendDataToCan(mContext, send);
		    				}
		    				else
		    				{	    			
		    					send[0] = (byte)0x20;		    				
		    					send[1] = (byte)0x90;		    				
		    					send[2] = (byte)0x1E;	    				
		    					send[3] = 0x01;		    				
		    					send[4] = (byte)0x46;		    				
		    					send[5] = 0x00;	    				
		    					send[6] = (byte)0x4D;	    				
		    					send[7] = 0x00;		    				
		    					send[8] = (byte)0x20;	    				
		    					send[9] = 0x00;	    				
		    					send[10] = 0x00;		    				
		    					send[11] = 0x00;		    				
		    					send[12] = 0x00;		    				
		    					send[13] = 0x00;	    				
		    					send[14] = 0x00;		    				
		    					send[15] = 0x00;		    				
		    					send[16] = 0x00;		    				
		    					send[17] = 0x00;	    				
		    					// For four digits the leading pair stays zero, so a raw 8750 gives
		    					// "87.5".
		    					send[18] = (byte)(radio_freq / 1000 + 0x30);		    				
		    					send[19] = 0x00; 					
		    					send[20] = (byte)(radio_freq / 100 % 10 + 0x30);		    					
		    					send[21] = 0x00;	    				
		    					send[22] = (byte)0x2e;	    				
		    					send[23] = 0x00;	    				
		    					send[24] = (byte)(radio_freq / 10 % 10 + 0x30);	    					    				
		    					send[25] = 0x00;		    				
		    					send[26] = (byte)0x4d;	    				
		    					send[27] = 0x00;			    				
		    					send[28] = (byte)0x68;		    				
		    					send[29] = 0x00;		    				
		    					send[30] = (byte)0x7a;		    				
		    					send[31] = 0x00; 				
		    					send[32] = 0x00;
		    					
		    					ToolClass.sendDataToCan(mContext, send);
		    				}
		    			}
		    			else
		    			{	    				
		    				send[0] = (byte)0x20;	    				
		    				send[1] = (byte)0x90;		    				
		    				send[2] = (byte)0x1E;		    				
		    				send[3] = 0x02;	    				
		    				send[4] = (byte)0x41; 				
		    				send[5] = 0x00;	    				
		    				send[6] = (byte)0X4D;		    				
		    				send[7] = 0x00;		    				
		    				send[8] = (byte)0x20;	    				
		    				send[9] = 0x00;
		    				send[10] = 0x00;		    				
		    				send[11] = 0x00;		    				
		    				send[12] = 0x00;		    				
		    				send[13] = 0x00;		    				
		    				send[14] = 0x00;		    				
		    				send[15] = 0x00;
		    				
		    				if(radio_freq >= 10000)
		    				{		    				
		    					send[16] = (byte)(radio_freq / 10000 + 0x30);		    					
		    					send[17] = 0x00; 					
		    					send[18] = (byte)(radio_freq / 1000 % 10 + 0x30);	    					
		    					send[19] = 0x00;		    				
		    					send[20] = (byte)(radio_freq / 100 % 100 + 0x30);		    					
		    					send[21] = 0x00;		    				
		    					send[22] = (byte)0x2e;		    				
		    					send[23] = 0x00; 					
		    					send[24] = (byte)(radio_freq / 10 % 10 + 0x30);		    					
		    					send[25] = 0x00;	    			
		    					send[26] = (byte)0x4B;	    				
		    					send[27] = 0x00; 					
		    					send[28] = (byte)0x68;		    				
		    					send[29] = 0x00;	    				
		    					send[30] = (byte)0x7a;		    				
		    					send[31] = 0x00;	    				
		    					send[32] = 0x00;
		    					
		    					ToolClass.sendDataToCan(mContext, send);
		    				}
		    				else
		    				{		    				
		    					send[0] = (byte)0x20;		    				
		    					send[1] = (byte)0x90;		    				
		    					send[2] = (byte)0x1E;		    				
		    					send[3] = 0x02;		    				
		    					send[4] = (byte)0x41;
		    					send[5] = 0x00;		    				
		    					send[6] = (byte)0X4D;	    				
		    					send[7] = 0x00;		    				
		    					send[8] = (byte)0x20;		    				
		    					send[9] = 0x00;
		    					send[10] = 0x00;		    				
		    					send[11] = 0x00;		    				
		    					send[12] = 0x00;		    				
		    					send[13] = 0x00;		    				
		    					send[14] = 0x00;	    				
		    					send[15] = 0x00;		    				
		    					send[16] = 0x00;		    				
		    					send[17] = 0x00; 				
		    					send[18] = (byte)(radio_freq / 1000 + 0x30);		    					
		    					send[19] = 0x00;		    				
		    					send[20] = (byte)(radio_freq / 100 % 10 + 0x30);		    				
		    					send[21] = 0x00;		    				
		    					send[22] = (byte)0x2e;		    				
		    					send[23] = 0x00; 				
		    					send[24] = (byte)(radio_freq / 10 % 10 + 0x30);		    				
		    					send[25] = 0x00;	    				
		    					send[26] = (byte)0x4B;		    				
		    					send[27] = 0x00; 				
		    					send[28] = (byte)0x68;	   								    				
		    					send[29] = 0x00;		    				
		    					send[30] = (byte)0x7a;	    				
		    					send[31] = 0x00;		    				
		    					send[32] = 0x00;
		    					
		    					ToolClass.sendDataToCan(mContext, send);
		    				}	    				
		    			}
		    			
		    			break; 		
		    			
		    		case 4:		
		    			send[0] = (byte)0x1A;    			
		    			send[1] = (byte)0x90;	    			
		    			send[2] = 0x17;    		
		    			send[3] = 0x04;	    		
		    			send[4] = 0x55;	    		
		    			send[5] = 0x00;	    		
		    			send[6] = 0x53;	    		
		    			send[7] = 0x00;  			
		    			send[8] = 0x42;		    					    			
		    			send[9] = 0x00;		   					    			
		    			send[10] = 0x20; 					    			
		    			send[11] = 0x00;					    			
		    												
		    			// Each byte is written as three decimal digits padded with zeros,
		    			// unsigned, so 0xFF gives "255"; fields 5, 6, 8 and 9 must be present.
		    			send[12] = (byte)ToolClass.intToAscii((value[5] & 0xff) / 100,0);			
		    			send[13] = (byte)ToolClass.intToAscii(((value[5] & 0xff) / 10 % 10),0);  	    			
		    			send[14] = (byte)ToolClass.intToAscii((value[5] & 0xff) % 10,0);			    			
		    														
		    			send[15] = 0x20;																												
		    			send[16] = (byte)ToolClass.intToAscii((value[6] & 0xff) / 100,0);   	    			
		    			send[17] = (byte)ToolClass.intToAscii(((value[6] & 0xff) / 10 % 10),0);	    			
		    			send[18] = (byte)ToolClass.intToAscii((value[6] & 0xff) % 10,0); 	    			
		    												
		    			send[19] = 0x20;																												
		    			send[20] = (byte)ToolClass.intToAscii((value[8] & 0xff) / 100,0);	    			
		    			send[21] = (byte)ToolClass.intToAscii(((value[8] & 0xff) / 10 % 10),0);	    			
		    			send[22] = (byte)ToolClass.intToAscii((value[8] & 0xff) % 10,0); 	    			
		    												
		    			send[23] = 0x20;																													
		    			send[24] = (byte)ToolClass.intToAscii((value[9] & 0xff) / 100,0);	    			
		    			send[25] = (byte)ToolClass.intToAscii(((value[9] & 0xff) / 10 % 10),0);	    			
		    			send[26] = (byte)ToolClass.intToAscii((value[9] & 0xff) % 10,0); 	    			
		    			
		    			ToolClass.sendDataToCan(mContext, send);		    			
		    			
		    			break;	    			
		    	} 		    			
		    }    			    			    	    			    	    			    	    			    	    			  			    
		}
		
	}
	
	// 海力士 1.9 COS1: 以广播方式发送文本帧
	private void Hiworld_19_COS1(String[] infos) 
	{
		int infos_len = infos.length;
		byte[] value = new byte[infos_len];
		byte[] send = new byte[30];

		int radio_type = 0;
		int radio_freq = 0;	    
		
		ToolClass.strToByte(infos, value);	    
		
		if((infos.length > 0) && (value[0] == 0x71))
		{	    	
			// Hiworld frames carry a fixed header of sync bytes and length, and are sent through a
			// broadcast, not written straight to the bus.
			send[0] = (byte)0x11;		    	
			send[1] = (byte)0x5A;	    	
			send[2] = (byte)0xA5;		    	
			send[3] = (byte)0x0D;
			send[4] = (byte)0x91;
			
			if(value[2] == 0x01)
			{
				switch(value[1])
				{
					case 0x01: //调谐					
						radio_type = ToolClass.RadioType(value[5], value[4]);//通用	  
						radio_freq = ToolClass.RadioFreq(value[5], value[4]);//通用
						
						if(radio_type == 0)
						{							
							send[5] = (byte)0x01;
							send[6] = (byte)0x30;
							send[7] = (byte)0x30;
							send[8] = (byte)0x20;	    					
		    
							if(radio_freq >= 10000)
							{							
								// The second intToAscii argument is 1 only for the leading digit
								// and 0 for the rest.
								send[9] = (byte)ToolClass.intToAscii(radio_freq / 10000,1);						
								send[10] = (byte)ToolClass.intToAscii(radio_freq / 1000 % 10,0);							
								send[11] = (byte)ToolClass.intToAscii(radio_freq / 100 % 100,0);							
								send[12] = (byte)0x2e;							
								send[13] = (byte)ToolClass.intToAscii(radio_freq / 10 % 10,0);							
								send[14] = (byte)0x4D;							
								send[15] = (byte)0x48;							
								send[16] = (byte)0x7A;							
								send[17] = (byte)0x20;	
								
								ToolClass.sendBroadcastsHiworld(mContext,send);
								
							}		    	
							else
							{ 							
								send[9] = (byte)0x20;						
								send[10] = (byte)ToolClass.intToAscii(radio_freq / 1000,1);						
								send[11] = (byte)ToolClass.intToAscii(radio_freq / 100 % 10,0);							
								send[12] = (byte)0x2e;						
								send[13] = (byte)ToolClass.intToAscii(radio_freq / 10 % 10,0);							
								send[14] = (byte)0x4D;							
								send[15] = (byte)0x48;							
								send[16] = (byte)0x7A;							
								send[17] = (byte)0x20;			
								
								ToolClass.sendBroadcastsHiworld(mContext,send);		    				
							}
						}
						else
						{							
							send[5] = (byte)0x04;
							send[6] = (byte)0x30;
							send[7] = (byte)0x30;
							send[8] = (byte)0x20;
	    	
							// AM values of four digits fill four digit slots and " KHz"; shorter
							// values get three digits and padding spaces with no unit.
							if(radio_freq >= 1000)
							{	    				
								send[9] = (byte)ToolClass.intToAscii(radio_freq / 1000,1);						
								send[10] = (byte)ToolClass.intToAscii(radio_freq / 100 % 10,0);							
								send[11] = (byte)ToolClass.intToAscii(radio_freq / 10 % 10,0);							
								send[12] = (byte)ToolClass.intToAscii(radio_freq % 10,0);							
								send[13] = (byte)0x4B;
								send[14] = (byte)0x48;							
								send[15] = (byte)0x7A;							
								send[16] = (byte)0x20;							
								send[17] = (byte)0x20;
								
								ToolClass.sendBroadcastsHiworld(mContext,send);
							}		    	
							else
							{								
								// These repeat the header bytes already set above and change
								// nothing.
								send[5] = (byte)0x04;							
								send[6] = (byte)0x30;							
								send[7] = (byte)0x30;							
								send[8] = (byte)0x20;							
								send[9] = (byte)ToolClass.intToAscii(radio_freq / 100,1);							
								send[10] = (byte)ToolClass.intToAscii(radio_freq / 10 % 10,0);							
								send[11] = (byte)ToolClass.intToAscii(radio_freq % 10,0);							
								send[12] = (byte)0x20;							
								send[13] = (byte)0x20;							
								send[14] = (byte)0x20;
								send[15] = (byte)0x20;							
								send[16] = (byte)0x20;							
								send[17] = (byte)0x20;
								
								ToolClass.sendBroadcastsHiworld(mContext,send);
							}
						}
						break;   
					case 0x04:
						send[5] = (byte)0x0D;
						// Two unsigned bytes appear as three-digit decimals with six spaces
						// between them.
						send[6] = (byte)ToolClass.intToAscii((value[5] & 0xff) / 100,0);  
						send[7] = (byte)ToolClass.intToAscii(((value[5] & 0xff) / 10 % 10),0);  	   				
						send[8] = (byte)ToolClass.intToAscii((value[5] & 0xff) % 10,0); 	    					
						send[9] = (byte)0x20;	    					
						send[10] = (byte)0x20;	    					
						send[11] = (byte)0x20;	    					
						send[12] = (byte)0x20;	    					
						send[13] = (byte)0x20;	    					
						send[14] = (byte)0x20;	    					
						send[15] = (byte)ToolClass.intToAscii((value[6] & 0xff) / 100,0);  	    					
						send[16] = (byte)ToolClass.intToAscii(((value[6] & 0xff) / 10 % 10),0);	  	    					
						send[17] = (byte)ToolClass.intToAscii((value[6] & 0xff) % 10,0);
						
						ToolClass.sendBroadcastsHiworld(mContext,send);
						
						break;	    				
				} 		    			
			}		    	
		}		    				
	}
	
	// Raise Taurus
	private void Raise_19_Taurus(String[] infos) 
	{
		int infos_len = infos.length;
		byte[] value = new byte[infos_len];
		byte[] send = new byte[18];	    			

		int radio_type = 0;	    			
		
		ToolClass.strToByte(infos, value);	    					    			
		
		if((infos.length > 0) && (value[0] == 0x71))
		{	    	
			// send is only filled when value[2] is 0x01 and the subcommand is known, but the send
			// at the end always runs, so other commands send an all-zero frame of 18 bytes.
			if(value[2] == 0x01)
			{		    		
		        switch (value[1])
		        {
		            case 0x01:
		          	
		                send[0] = (byte)0x07;
		                send[1] = (byte)0xC0;
		                send[2] = (byte)0x05;
		                send[3] = (byte)0x01;
		
		                radio_type = ToolClass.RadioType(value[5], value[4]);
		
		           		if(radio_type == 0)
		                {
		               		send[4] = (byte)0x00;
		                }
		                else
		                {
		                	send[4] = (byte)0x10;
		                }
		
		           		// The frequency goes out low byte first, unchanged from the input.
		           		send[5] = (byte)(value[4] & 0xff);
		           		send[6] = (byte)(value[5] & 0xff);
		           		send[7] = 0x00;
		                break;
		                                     		                                  
		            case 0x04:
		                send[0] = (byte)0x0A;
		                send[1] = (byte)0xC0;
		                send[2] = (byte)0x08;
		                send[3] = (byte)0x02;
		                send[4] = (byte)value[5];
		                send[5] = 0x00;
		                send[6] = (byte)value[6];
		                send[7] = 0x00;
		                send[8] = 0x00;
		                // Reading value[8] and value[9] needs at least ten fields.
		                send[9] = (byte)value[8];
		                send[10] = (byte)value[9];
		
		                break;
		       }
		   }
		
		   ToolClass.sendDataToCan(mContext,send);
		}
	
	}
	
}
