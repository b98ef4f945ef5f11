package com.garviria.canbus;

import Xydvr.Application;
import Xydvr.SerialPort;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.autochips.metazone.AtcMetazone;
import com.garviria.canbus.tool.ToolClass;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidParameterException;

/**
 * Sends touch positions to a CAN or serial peer; the frame layout depends on the vehicle code held
 * in mUser. The View.OnClickListener interface is declared, but no onClick body appears in this
 * class.
 */
public class CanbusBack implements View.OnClickListener{
	
	private static Context mContext;
	
	private OutputStream mOutputStream;
	private InputStream mInputStream;

	private Application mApplication;
	private SerialPort          mSerialPort;
	/**
	 * Set to 1 on the first ACTION_DOWN and cleared on ACTION_UP, so repeated DOWN events before
	 * an UP send only one press frame.
	 */
	private int press_flag = 0;
	private int mUser;

	public int getmAhd_Avmmode() {
		byte[] ret = new byte[1];
		AtcMetazone.readreserved_offset(ret, 0x188, 1);
		// Returns the reserved byte at offset 0x188 as a signed value, so stored bytes from 0x80
		// upward come back negative.
		return ret[0];
	}

	/**
	 * 打开串口并获取输入输出流
	 */
	private void inituart(){
		// Any failure in opening the port leaves the streams null, and onDataSend then drops
		// frames without reporting anything.
		try {
			mSerialPort = mApplication.getSerialPort(mContext);
			mOutputStream = mSerialPort.getOutputStream();
			mInputStream = mSerialPort.getInputStream();
		} catch (SecurityException e) {

		} catch (IOException e) {

		} catch (InvalidParameterException e) {

		}
	}

	/**
	 * 赛为协议触摸数据发送
	 * 帧格式: 55 AA 00 0B 07 flag xH xL yH yL CRC7
	 */

	private void  SendTouch_siwei(int flag, int x_pos1,int y_pos1)
	{
		// The frame is 11 bytes: ten header and payload bytes followed by one CRC byte. Byte 3
		// also holds 0x0B, the total length.
		byte[] send_buffer = new byte[0x0B];
		byte crc7 = 0;

		send_buffer[0] = 0x55;
		send_buffer[1] = (byte)0xAA;
		send_buffer[2] = 0x00;
		send_buffer[3] = 0x0B;
		send_buffer[4] = 0x07;
		send_buffer[5] = (byte)flag;
		// Coordinates are sent big-endian in 16 bits; bits above 0xFFFF are discarded, so x =
		// 0x1234 becomes 12 34.
		send_buffer[6] = (byte) ((x_pos1 >> 8) & 0xFF);
		send_buffer[7] = (byte) ((x_pos1) & 0xFF);
		send_buffer[8] = (byte) ((y_pos1 >> 8) & 0xFF);
		send_buffer[9] = (byte) (y_pos1 & 0xFF);

		// CRC7 (多项式 0x09), 高位先行
		for (int j =0;j<10;j++)
		{
			byte byCRCData = send_buffer[j];
			for (int count = 0; count < 8; count++)
			{
				// This runs over bytes 0..9 only, which means the CRC byte itself is not part of
				// its own checksum.
				crc7 <<= 1;
				if ((((byCRCData << count) ^ crc7) & 0x80) != 0) crc7 ^= 0x09;
			}
		}
		// The register can carry bits into bit 7 along the way, so it is masked to 7 bits before
		// sending; the value stays within 0x00..0x7F.
		crc7 &= 0x7F;
		send_buffer[10] = crc7;
		onDataSend(send_buffer, send_buffer.length);
		for (int i = 0; i < send_buffer.length;i++){
		}
	}

	private void onDataSend(byte[] buffer, int size) {
		byte[] mBuffer = new byte[size];
		// If size is larger than buffer.length, memcpy copies nothing and an all-zero frame of
		// that size is written.
		memcpy(mBuffer,0, buffer, 0, size);
		try {
			if (mOutputStream != null) {
				mOutputStream.write(mBuffer);
			}
		} catch (IOException e) {
		}
	}

	/**
	 * @descriint memcpy
	 * @param pucDstBuf
	 * @param nDstOffset
	 * @param pucSrcBuf
	 * @param nSrcOffset
	 */
    private static void memcpy(byte[] pucDstBuf, int nDstOffset, byte[] pucSrcBuf, int nSrcOffset, Integer length) {
        // The length is checked against the source only; a destination shorter than length throws
        // ArrayIndexOutOfBoundsException.
        if (length <= pucSrcBuf.length - nSrcOffset) {
            for (int i = 0; i < length; i++) {
                pucDstBuf[nDstOffset + i] = pucSrcBuf[nSrcOffset + i];
            }
        }
    }

	/**
	 * @descriint 转换触摸参数并按车型协议发送
	 * @param mScreen
	 * @param event
	 * @param gx
	 * @param gy
	 */
	private void sendTouch_xy_valueConversion(int mScreen,MotionEvent event,int gx,int gy){
		// The buffer always has 20 bytes, whatever the protocol, and bytes past each frame are
		// left at zero. send[0] appears to hold the count of bytes that follow it; 0x07 is
		// followed by seven bytes, for example.
		byte[] send = new byte[20];
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A DOWN that arrives while press_flag is already 1 does nothing, and so does a DOWN
			// for a vehicle code not listed below. The flag is still set in that second case.
			if(press_flag==0)
			{
				press_flag = 1;
				byte press_flag1 = 1;

				switch (mUser) {
					case 1003013:
						send[0] = 0x07;
						send[1] = (byte) 0x8C;
						send[2] = 0x05;
						send[3] = press_flag1;
						send[4] = (byte) ((gx >> 8) & 0xFF);
						send[5] = (byte) (gx & 0xFF);
						// The y value is scaled by 1.67 and truncated; gy = 300 gives 501, which
						// is 0x01F5 and is sent as 01 F5.
						int Temp_jjy_8V69_y = (int)(gy * 1.67);
						send[6] = (byte) ((Temp_jjy_8V69_y >> 8) & 0xFF);
						send[7] = (byte) (Temp_jjy_8V69_y & 0xFF);
						ToolClass.sendDataToCan(mContext, send);
						break;

					case 1010012:
					case 1010013:
					case 1010015:
						send[0] = 0x07;
						send[1] = 0x25;
						send[2] = 0x04;
						send[3] = (byte) ((gx >> 8) & 0xFF);
						send[4] = (byte) (gx & 0xFF);
						int Temp_1010_y = (int)(gy * 1.67);
						send[5] = (byte) ((Temp_1010_y >> 8) & 0xFF);
						send[6] = (byte) (Temp_1010_y & 0xFF);
						ToolClass.sendDataToCan(mContext, send);
						break;
					
					case 3002004://比亚迪G6
		    	    case 3002005:
		    	           send[0]=0x0A;
		    			   send[1]=0x5A;
		    			   send[2]=(byte)0xA5;
		    			   send[3]=0x06;
		    			   send[4]=0x2C;
		    			   send[5]=(byte)(press_flag1 & 0xFF);
		    			   send[6] = (byte) ((gx >> 8) & 0xFF);
						   send[7] = (byte) (gx & 0xFF);
						   int Temp_byd_y = (int)(gy * 1.67);
						   send[8] = (byte) ((Temp_byd_y >> 8) & 0xFF);
						   send[9] = (byte) (Temp_byd_y & 0xFF);
		    			   send[10]=(byte)0x00;
	    		    	   // Hiworld frames start with 5A A5 after the count byte. Byte 4 is 0x2C,
	    		    	   // and byte 5 is the press state.
	    		    	   ToolClass.sendBroadcastsHiworld(mContext, send);
	                 	break;

					case 1002003:
					case 1002004:
					case 1002008:
					case 1002009:
						send[0] = 0x08;
						send[1] = (byte) 0x98;
						send[2] = 0x06;
						send[3] = (byte) (press_flag1 & 0xFF);
						send[4] = (byte) (gx >> 8 & 0xFF); // messageData2;
						send[5] = (byte) (gx & 0xFF);// messageData3;
						int Temp_fky_9298_gy = (int)(gy * 1.67);
						send[6] = (byte) ((Temp_fky_9298_gy >> 8) & 0xFF);
						send[7] = (byte) (Temp_fky_9298_gy & 0xFF);
						send[8] = 0x00;// messageData6;
						ToolClass.sendDataToCan(mContext, send);
						break;
					case 1002010:
					case 1002012:
					case 1002013:
					case 1002014:
					case 1002015:
						send[0] = 0x08;
						send[1] = (byte) 0x98;
						send[2] = 0x06;
						send[3] = (byte) (press_flag1 & 0xFF);
						send[4] = (byte) (gx >> 8 & 0xFF); // messageData2;
						send[5] = (byte) (gx & 0xFF);// messageData3;
						int XTX_2D_gy = (int)(gy * 1.67);
						send[6] = (byte) ((XTX_2D_gy >> 8) & 0xFF);
						send[7] = (byte) (XTX_2D_gy & 0xFF);
						send[8] = 0x00;// messageData6;
						ToolClass.sendDataToCan(mContext, send);
						break;
					case 1004009:
					case 1004011:
					case 1004012:
					case 1004013:
					case 1004014:
					case 1004016:
					case 1004017:
					case 1004018:
					case 1004019:
					case 1004020:
						send[0] = 0x08;
						send[1] = (byte) 0x98;
						send[2] = 0x06;
						send[3] = (byte) (press_flag1 & 0xFF);
						send[4] = (byte) (gx >> 8 & 0xFF); // messageData2;
						send[5] = (byte) (gx & 0xFF);// messageData3;
						int DM_Y869_gy = (int)(gy * 1.67);
						send[6] = (byte) ((DM_Y869_gy >> 8) & 0xFF);
						send[7] = (byte) (DM_Y869_gy & 0xFF);
						send[8] = 0x00;// messageData6;
						ToolClass.sendDataToCan(mContext, send);
						break;

					case 4004014://大众早期 
						send[0] = 0x07;
	    			   	send[1] = (byte)0x90;
	    			   	send[2] = 0x05;
	    			   	// These two protocols send little-endian coordinates with no scaling, and
	    			   	// the press state comes last.
	    			   	send[3] = (byte)(gx & 0xFF);
	    			   	send[4] = (byte)((gx >> 8) & 0xFF);
	    			   	send[5] = (byte)(gy & 0xFF);
	    			   	send[6] = (byte)((gy >> 8) & 0xFF);
	    			   	send[7] = (byte)(press_flag1 & 0xFF);
	    			   	ToolClass.sendDataToCan(mContext, send);
						break;
					case 7026002:
						send[0] = 0x07;
	    			   	send[1] = (byte)0x88;
	    			   	send[2] = 0x05;
	    			   	send[3] = (byte)(gx & 0xFF);
	    			   	send[4] = (byte)((gx >> 8) & 0xFF);
	    			   	send[5] = (byte)(gy & 0xFF);
	    			   	send[6] = (byte)((gy >> 8) & 0xFF);
	    			   	send[7] = (byte)(press_flag1 & 0xFF);
	    			   	ToolClass.sendDataToCan(mContext, send);
						break;
					case 1007033:
						send[0] =(byte) 0x08;
	    			   	send[1] = (byte)0x98;
	    			   	send[2] = 0x06;
	    			   	send[3] = (byte)(press_flag1 & 0xFF);
	    			   	send[4] = (byte)((gx >> 8) & 0xFF);
	    			   	send[5] = (byte)(gx & 0xFF);
	    			   	int g_y = (int)(gy*1.67);
	    			   	send[6] = (byte)((g_y>>8)&0xFF);
	    			   	send[7] = (byte)((g_y)&0xFF);
	    			   	send[8] =(byte)0;
	    			   	ToolClass.sendDataToCan(mContext, send);
					   	break;
					/**
					 * 比亚迪
					 */
					case 3012009:
					case 3012010:
						send[0] = 10;
			    	   	send[1] = (byte)0x5A;
			    	   	send[2] = (byte)0xA5;
			    	   	send[3] = 6;
			    	   	send[4] = 44;
			    	   	send[5] = (byte) (press_flag1 & 0xFF);
			    	   	send[6] = (byte) ((gx >> 8) & 0xFF);
			    	   	send[7] = (byte) (gx & 0xFF);
			    	   	// This BYD frame sends gy without the 1.67 scaling that the
			    	   	// 3002004/3002005 frame applies.
			    	   	send[8] = (byte) ((gy >> 8) & 0xFF);
			    	   	send[9] = (byte) (gy & 0xFF);
			    	   	send[10]=(byte)0x00;
			    	   	ToolClass.sendBroadcastsHiworld(mContext, send);
						break;
				}

			}
			
			// Every branch returns; no event falls through to the next case.
			return;		
		
		case MotionEvent.ACTION_UP:

			press_flag = 0;
			byte press_flag0 = 0;
			// The UP list differs from the DOWN list. 1010012/1010013/1010015 and 3012010 send no
			// release frame. 3004xxx and 7001002 send only on UP.
			switch (mUser) {
				case 1003013:
					send[0] = 0x07;
					send[1] = (byte) 0x8C;
					send[2] = 0x05;
					send[3] = press_flag0;
					send[4] = (byte) ((gx >> 8) & 0xFF);
					send[5] = (byte) (gx & 0xFF);
					int Temp_jjy_8V69_y = (int)(gy * 1.67);
					send[6] = (byte) ((Temp_jjy_8V69_y >> 8) & 0xFF);
					send[7] = (byte) (Temp_jjy_8V69_y & 0xFF);
					ToolClass.sendDataToCan(mContext, send);
					break;
				
				case 3002004://比亚迪G6
	    		case 3002005:
		    			  send[0]=0x0A;
					      send[1]=0x5A;
					      send[2]=(byte)0xA5;
					      send[3]=0x06;
					      send[4]=0x2C;
					      send[5]=(byte)(press_flag0 & 0xFF);
					      send[6] = (byte) ((gx >> 8) & 0xFF);
						  send[7] = (byte) (gx & 0xFF);
						  int Temp_byd_y = (int)(gy * 1.67);
						  send[8] = (byte) ((Temp_byd_y >> 8) & 0xFF);
						  send[9] = (byte) (Temp_byd_y & 0xFF);
					      send[10]=(byte)0x00;
					      ToolClass.sendBroadcastsHiworld(mContext, send);
					      
			           break;
				case 1002003:
				case 1002004:
				case 1002008:
				case 1002009:
				case 1002010:
				case 1002012:
				case 1002013:
				case 1002014:
				case 1002015:
					send[0] = 0x08;
					send[1] = (byte) 0x98;
					send[2] = 0x06;
					send[3] = (byte) (press_flag0 & 0xFF);
					send[4] = (byte) (gx >> 8 & 0xFF); // messageData2;
					send[5] = (byte) (gx & 0xFF);// messageData3;
					int XTX_2D_gy = (int)(gy * 1.67);
					send[6] = (byte) ((XTX_2D_gy >> 8) & 0xFF);
					send[7] = (byte) (XTX_2D_gy & 0xFF);
					send[8] = 0x00;// messageData6;
					ToolClass.sendDataToCan(mContext, send);
					break;

				case 1004009:
				case 1004011:
				case 1004012:
				case 1004013:
				case 1004014:
				case 1004016:
				case 1004017:
				case 1004018:
				case 1004019:
				case 1004020:
				case 1007033:
					send[0] = 0x08;
					send[1] = (byte) 0x98;
					send[2] = 0x06;
					send[3] = (byte) (press_flag0 & 0xFF);
					send[4] = (byte) (gx >> 8 & 0xFF); // messageData2;
					send[5] = (byte) (gx & 0xFF);// messageData3;
					int DM_Y869_gy = (int)(gy * 1.67);
					send[6] = (byte) ((DM_Y869_gy >> 8) & 0xFF);
					send[7] = (byte) (DM_Y869_gy & 0xFF);
					send[8] = 0x00;// messageData6;
					ToolClass.sendDataToCan(mContext, send);
					break;

				case 3004001:
				case 3004005:
				case 3004010:
				case 3004013:
					send[0]=0x0A;
					send[1]=0x5A;
					send[2]=(byte)0xA5;
					send[3]=0x06;
					send[4]=0x2C;
					// Byte 5 is fixed at 1 here, not press_flag0, so this UP frame reports a
					// press.
					send[5]=0x01;
					// Both axes are scaled and truncated: gx = 100 becomes 152 (0x0098), and gy =
					// 100 becomes 317 (0x013D).
					int temp_x=(int)(gx*1.52);
					int temp_y=(int)(gy*3.17);
					send[6] = (byte) ((temp_x >> 8) & 0xFF);
					send[7] = (byte) (temp_x & 0xFF);
					send[8] = (byte) ((temp_y >> 8) & 0xFF);
					send[9] = (byte) (temp_y & 0xFF);
					send[10]=0x00;
					ToolClass.sendBroadcastsHiworld(mContext, send);
				break;

				/**
				 * 比亚迪
				 */
				case 3012009:
					send[0] = 10;
		    	   	send[1] = (byte)0x5A;
		    	   	send[2] = (byte)0xA5;
		    	   	send[3] = 6;
		    	   	send[4] = 44;
		    	   	send[5] = (byte) (press_flag0 & 0xFF);
		    	   	send[6] = (byte) ((gx >> 8) & 0xFF);
		    	   	send[7] = (byte) (gx & 0xFF);
		    	   	send[8] = (byte) ((gy >> 8) & 0xFF);
		    	   	send[9] = (byte) (gy & 0xFF);
		    	   	send[10]=(byte)0x00;
		    	   	ToolClass.sendBroadcastsHiworld(mContext, send);
					break;
				
				case 4004014://大众
					send[0]=0x07;
		    	    send[1]=(byte)0x90;
		    	    send[2]=0x05;
		    	    send[3]=(byte)(gx & 0xFF);
		    	    send[4]=(byte)((gx >> 8) & 0xFF);
		    	    send[5]=(byte)(gy & 0xFF);
		    	    send[6]=(byte)((gy >> 8) & 0xFF);
		    	    send[7]=press_flag0;
		    	    ToolClass.sendDataToCan(mContext, send);
				
				break;
				case 7001002:
	 		    	   // The frame is sent only when the stored preference value is 1. When the
	 		    	   // key is missing, the default is 0 and nothing is sent.
	 		    	   int user_set_touch = mContext.getSharedPreferences("BAOJUN", 0).getInt("ods7flag", 0);
	 		    	   if(user_set_touch==1){
	 		    		send[0]=0x08;
	    			   	send[1]=(byte)0xA8;
	    			   	send[2]=0x06;
	    			   	send[3]=(byte)(press_flag0 & 0xFF);
	    			   	send[4]=(byte)((gx >> 8) & 0xFF);
	    			   	send[5]=(byte)(gx & 0xFF);
	    			   	int g_y = (int)(gy*1.67);
	    			   	send[6] = (byte)((g_y>>8)&0xFF);
	    			   	send[7] = (byte)((g_y)&0xFF);
	    			   	send[8] =(byte)0;
	    			   	ToolClass.sendDataToCan(mContext, send);
	 		    	   }
					break;
				case 7026002:
					send[0]=0x07;
		    	    send[1]=(byte)0x88;
		    	    send[2]=0x05;
		    	    send[3]=(byte)(gx & 0xFF);
		    	    send[4]=(byte)((gx >> 8) & 0xFF);
		    	    send[5]=(byte)(gy & 0xFF);
		    	    send[6]=(byte)((gy >> 8) & 0xFF);
		    	    send[7]=press_flag0;
		    	    ToolClass.sendDataToCan(mContext, send);
				break;
		
		}
		return;
		
		// Movement between DOWN and UP is never forwarded.
		case MotionEvent.ACTION_MOVE:
		
		return;
		
		default:
		return;
		}

	}

}
