/*
 * Builds and parses byte frames for a 360-degree view unit, using only static methods; the
 * constructors do nothing. rxData accepts 17-byte frames with a fixed header and id, and for
 * command 0x03 it broadcasts a key intent. The public send methods build 8-byte payloads and pass
 * them to txData. txData wraps each payload in a 16-byte frame, stores a type selector at index 5
 * and broadcasts the frame through ToolClass. switchXY scales screen pixels to a 0 to 10000 range
 * for sendXYCoordinates.
 */
package com.garviria.canbus.truck360;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.tool.ToolClass;

public class CanbusTruck360 
{
	public CanbusTruck360(){};
	public CanbusTruck360(Context mContext) 
	{}
	
	public static void rxData(Context mContext,byte data[])
	{
		// Null input and any length other than 17 are ignored.
		if(data==null||data.length!=17)
			return;
		// Bytes 3 to 6 form a big-endian 32-bit id, which must equal the fixed value while byte 1
		// equals 0x20.
		if (((data[1]& 0xff)== 0x20)&&(((data[3]& 0xff)<<24)+((data[4]& 0xff)<<16)+((data[5]& 0xff)<<8)+
				((data[6]& 0xff))== 0x18ffef47))
		{
				// Byte 7 is the payload length and byte 8 the command.
				int cmdLen=(data[7]& 0xff);
				if(cmdLen==8)			//cmd len==8
				{
					int cmd=(data[8]& 0xff);//cmd type
					switch (cmd) {
		            case 0x03:
		            	try {
							// Blocks the calling thread for 200 ms before the key broadcast.
							Thread.sleep(200);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
		            	Intent key=new Intent("canbus.intent.action.key");
		                int pressState=0x29;
		                int repeatState=0x01;
		                // The "canbus_key" extra is two bytes: a press code and a repeat state.
		                byte[] keydata = {(byte) pressState,(byte) repeatState};
		                key.putExtra("canbus_key", keydata);
		                mContext.sendBroadcast(key);

		            	break;
		            default:
		            	break;
					}
				}
		}
	}

	
	
	private static void txData(Context mContext,int type,byte data[])
	{
		// Eight header bytes plus the first eight bytes of data; a shorter data array throws.
		// Index 5 starts at 0 and is replaced by the type.
		byte sendData[]={0x0f , (byte) 0x82,  0x0d , 0x18,  (byte) 0xff,  0x00,  0x54,  0x08,  (byte) (data[0]&0xff),
				(byte) (data[1]&0xff),  (byte) (data[2]&0xff),  (byte) (data[3]&0xff),  (byte) (data[4]&0xff),  
				(byte) (data[5]&0xff),  (byte) (data[6]&0xff),  (byte) (data[7]&0xff)};
		switch (type) {
        case 1:						//open or quit mode view
        	sendData[5]=(byte) 0xec;
        	break;
        case 2:						//send screen state to mcu
        	sendData[5]=(byte) 0xed;
        	break;
        case 3:						//send screen XY to mcu
        	sendData[5]=(byte) 0xee;
        	break;
        // Unknown types return without broadcasting.
        default:
        	return;
        
		}
		ToolClass.sendBroadcastsTruck360Bytes(mContext,sendData);
	}
	
	public static void open360View(Context mContext)
	{
		// Open and exit share type 1 and differ only in the first byte, 0x01 or 0x03.
		byte lcmd[]={0x01,0,0,0,0,0,0,0};
		txData(mContext, 1,lcmd);
	}
	public static void exit360View(Context mContext)
	{
		byte qcmd[]={0x03,0,0,0,0,0,0,0};//第一个字节为 0x03:退出行车360°模式
		txData(mContext, 1,qcmd);
		
	}
	public static void sendScreenState(Context mContext,int touchId)
	{
		byte data_d0 = 0;
		byte data_d1 = 0;
		byte data_d2 = 0;
		byte data_d3 = 0; // 预留
		byte data_d4 = 0; // 预留
		byte data_d5 = 0; // 预留
		byte data_d6 = 0; // 预留
		byte data_d7 = 0; // 预留
		// d0 is 1 when isBackStatus is true, otherwise 2; d1 stays 0.
		if(CanbusService.isBackStatus){
			data_d0 = 1;
		}else{
			data_d0 = 2;
		}
		
		data_d2=(byte) (touchId&0xff);
		byte sendData[]={data_d0,data_d1,data_d2,data_d3,data_d4,data_d5,data_d6,data_d7};
		txData(mContext,2,sendData);
	}
	public static void sendXYCoordinates(Context mContext,byte xy[],int press)
	{
		// xy needs four bytes, as switchXY returns; press is cut to its low byte.
		byte sendData[]={(byte)(xy[0]&0xff),(byte)(xy[1]&0xff),(byte)(xy[2]&0xff),(byte)(xy[3]&0xff),(byte)press,0,0,0};
		txData(mContext, 3,sendData);
	}
	
	public static byte[] switchXY(Context mContext,int x,int y)
	{
		DisplayMetrics dm = new DisplayMetrics(); 
		dm = mContext.getResources().getDisplayMetrics(); 
		int screenWidth = dm.widthPixels; 							// 获取分辨率宽度
		int screenHeight = dm.heightPixels;							// 获取分辨率高度
		  
		  // Example: width 1280 and x 640 give 5000, which is 0x1388, so xH is 0x13 and xL is
		  // 0x88.
		  x=x*10000/screenWidth&0xffff;
		  y=y*10000/screenHeight&0xffff;
		  byte xH,xL,yH,yL;
		  xH=(byte)((x >> 8) & 0xFF);
		  xL=(byte) (x & 0xFF);
		  yH=(byte)((y >> 8)& 0xFF);
		  yL=(byte)(y & 0xFF);
		  
		  byte da[]={xH,xL,yH,yL};
		  
		  return da;
	}
}
