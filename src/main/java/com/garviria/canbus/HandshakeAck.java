/*
 * Builds handshake and setup frames and sends them to the CAN interface through
 * ToolClass.sendDataToCan. The frame is chosen from a user code or from the baud-rate code that
 * ToolClass.getBaudrate maps it to. Handshake sends a fixed four-byte greeting whose second byte
 * comes from getHandshakeTemp, and focus_ch sends a choice read from system settings.
 * GST_HANDSHAKE checks an incoming frame for an acknowledgement and sends a request while the
 * static CanbusService.GST_CNT_SEND counter allows, so every caller shares that count.
 */
package com.garviria.canbus;

import android.content.Context;
import android.provider.Settings;

import com.garviria.canbus.tool.ToolClass;

public class HandshakeAck {
	 public static void ACK(int mcanbus)
		{
			int mbandrate = ToolClass.getBaudrate(mcanbus);
			switch(mbandrate)
			{
				default:
					break;
			}
		}
		
		public static void focus_ch(int mcanbus, Context context) {
			byte[] buf = new byte[10];
			switch (mcanbus) {
			case 1005001:
				// The setting "focs_chose" defaults to 0 when absent. A value of 0 or 1 picks the
				// last frame byte, 0x01 or 0x02.
				int state = Settings.System.getInt(context.getContentResolver(),
						"focs_chose", 0);
				if(state == 0){
					buf[0] = 0x03;
					buf[1] = (byte) 0x91;
					buf[2] = 0x01;
					buf[3] = 0x01;
				}else if(state == 1){
					buf[0] = 0x03;
					buf[1] = (byte) 0x91;
					buf[2] = 0x01;
					buf[3] = 0x02;
				}
				ToolClass.sendDataToCan(context, buf);
				break;

			default:
				break;
			}

		}

	public static void Handshake(int mcanbus, Context context) {
		byte[] buf = new byte[4];
		int mbandrate = ToolClass.getBaudrate(mcanbus);
		// The listed baud codes get no handshake from here. Every other code, including ones not
		// listed, gets the four-byte frame.
		switch (mbandrate) {
		case 9601:
			break;

		case 19200:
		case 19201:
		case 19202:
		case 38401:
		case 38403:
		case 38405:
		case 38406:
		case 38407:
			break;

		default:
			buf[0] = (byte) 0x03;
			// The int from getHandshakeTemp is narrowed to a byte, so 129 goes out as 0x81 and 128
			// as 0x80.
			buf[1] = (byte) getHandshakeTemp(mcanbus);
			buf[2] = (byte) 0x01;
			buf[3] = (byte) 0x01;
			ToolClass.sendDataToCan(context, buf);
			break;
		}
	}
	
	public static int getHandshakeTemp(int muser) {
		// 129 is the default. Only 4008001 through 4008014 give 128, and 2012001 falls back to 129
		// like unlisted codes.
		int HS = 129;
		switch (muser) {
		case 2012001:
			break;
		case 4008001:
		case 4008002:
		case 4008003:
		case 4008004:
		case 4008005:
		case 4008006:
		case 4008007:
		case 4008008:
		case 4008009:
		case 4008010:
		case 4008011:
		case 4008012:
		case 4008013:
		case 4008014:
			HS = 128;
			break;

		default:
			break;
		}
		return HS;
	}
	
	/****************************************************
	* ACK
	* GST bandrate data HandShake
	*****************************************************/
	public static boolean GST_HANDSHAKE(int GST_bandrate,byte[] datas,Context context)
	{
		boolean GST_Riase_flag= false;
				
		byte buf[] = new byte[4];
		// Each case expects its own three-byte header in datas[0..2] and sends its own request
		// frame. The result is true only when datas has at least eight bytes, the header matches
		// and bytes 3 to 7 read 01 01 06 ff 01. A header match with any other payload returns
		// false without sending.
		switch(GST_bandrate)
		{
     		case 19200:
	    		{
	    			if(!GST_Riase_flag)
		    		{
		    			if(datas.length>7 && datas[0] ==(byte)0xfd  && datas[1] ==(byte)0x08 && datas[2] ==(byte) 0x89)
		    			{
		    				if(datas[3] ==(byte)0x01 && datas[4] ==(byte)0x01 && datas[5] ==(byte)0x06 && datas[6] ==(byte)0xff && datas[7] ==(byte)0x01)
		    					GST_Riase_flag =true;
		    			}
		    			else
		    			{
		    				// A missing header, including a frame of eight bytes or fewer,
		    				// triggers a request only while the shared counter is below 10. Once
		    				// the counter reaches 10, further mismatches send nothing and return
		    				// false.
		    				if(CanbusService.GST_CNT_SEND < 10)
		    				{
		    					CanbusService.GST_CNT_SEND++;	
		    					buf = new byte[5];
		    					buf[0] = (byte) 0x04; 
		    					buf[1] = (byte) 0x05; 
		    					buf[2] = (byte) 0x90; 
		    					buf[3] = (byte) 0x30; 
		    					buf[4] = (byte) 0x00; 
		    					ToolClass.sendDataToCan(context, buf);
		    				}
		    			}
		    		}
	    		}break;
     		case 38402:
	    		{
	    			if(!GST_Riase_flag)
		    		{
		    			if(datas.length>7 && datas[0] ==(byte)0xfd  && datas[1] ==(byte)0x08 && datas[2] ==(byte) 0x89)
		    			{
		    				if(datas[3] ==(byte)0x01 && datas[4] ==(byte)0x01 && datas[5] ==(byte)0x06 && datas[6] ==(byte)0xff && datas[7] ==(byte)0x01)
		    					GST_Riase_flag =true;
		    			}
		    			else
		    			{
		    				if(CanbusService.GST_CNT_SEND < 10)
		    				{
		    					CanbusService.GST_CNT_SEND++;	
		    					buf = new byte[6];
		    					buf[0] = (byte) 0x05;  
		    					buf[1] = (byte) 0x05;  
		    					buf[2] = (byte) 0x90; 
		    					buf[3] = (byte) 0x30; 
		    					buf[4] = (byte) 0x00; 
		    					buf[5] = (byte) 0xc5; 
		    					ToolClass.sendDataToCan(context, buf);
		    				}
		    			}
		    		}
	    		}break;
     		case 19201:
	    		{
	    			if(!GST_Riase_flag)
		    		{
		    			if(datas.length>7 && datas[0] ==(byte)0xfd  && datas[1] ==(byte)0x09 && datas[2] ==(byte) 0x89)
		    			{
		    				if(datas[3] ==(byte)0x01 && datas[4] ==(byte)0x01 && datas[5] ==(byte)0x06 && datas[6] ==(byte)0xff && datas[7] ==(byte)0x01)
		    					GST_Riase_flag =true;
		    			}
		    			else
		    			{
		    				if(CanbusService.GST_CNT_SEND < 10)
		    				{
		    					CanbusService.GST_CNT_SEND++;	
		    					// This case sends through ToolClass.sendBroadcasts with an int
		    					// array instead of sendDataToCan, and its fourth element stays 0.
		    					int bus[] = new int[4];
		    					bus[0] = 0x06; 
		    					bus[1] = 0x90; 
		    					bus[2] = 0x30; 
		    					ToolClass.sendBroadcasts(context, bus);
		    				}
		    			}
		    		}
	    		}break;	    		
     		
     		case 19202:
	    		{
	    			if(!GST_Riase_flag)
		    		{
		    			if(datas.length>7 && datas[0] ==(byte)0xfc &&datas[1] ==(byte)0x08 && datas[2] ==(byte) 0x89)
		    			{
		    				if(datas[3] ==(byte)0x01 && datas[4] ==(byte)0x01 && datas[5] ==(byte)0x06 && datas[6] ==(byte)0xff && datas[7] ==(byte)0x01)
		    					GST_Riase_flag =true;
		    			}
		    			else
		    			{
		    				if(CanbusService.GST_CNT_SEND < 10)
		    				{
		    					CanbusService.GST_CNT_SEND++;
		    					byte bus[] = new byte[7];
		    					bus[0] = 0x07; 
		    					bus[1] = (byte) 0xfd; 
		    					bus[2] = 0x05; 
		    					bus[3] = (byte) 0x90; 
		    					bus[4] = 0x30; 
		    					bus[5] = 0x00; 
		    					bus[6] = (byte) 0xc5; 
		    					
		    					ToolClass.sendDataToCan(context, bus);
		    				}
		    			}
		    		}
	    		}break;
     		
	    	default:
	    		{
	    			if(!GST_Riase_flag)
		    		{
		    			// Unlisted baud codes expect the header 2e 89 05 rather than one starting
		    			// with fd or fc.
		    			if(datas.length>7 && datas[0] ==(byte)0x2e &&datas[1] ==(byte)0x89 && datas[2] ==(byte) 0x05)
		    			{
		    				if(datas[3] ==(byte)0x01 && datas[4] ==(byte)0x01 && datas[5] ==(byte)0x06 && datas[6] ==(byte)0xff && datas[7] ==(byte)0x01)
		    					GST_Riase_flag =true;
		    			}
		    			else
		    			{
		    				if(CanbusService.GST_CNT_SEND < 10)
		    				{
		    					CanbusService.GST_CNT_SEND++;
		    					buf = new byte[5];
		    					buf[0] = (byte) 0x04; 
		    					buf[1] =(byte) 0x90; 
		    					buf[2] = (byte) 0x02; 
		    					buf[3] = (byte) 0x30; 
		    					buf[4] = (byte) 0x00; 
		    					ToolClass.sendDataToCan(context, buf);
		    				}
		    			}
		    		}
	    		}
	    		break;
		}
		return GST_Riase_flag;
	}
}
