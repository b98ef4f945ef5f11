package com.garviria.canbus;
import android.content.Context;
import android.view.View;
import com.garviria.canbus.tool.ToolClass;

/**
 * Click listener that backs out of the reverse view; what it sends depends on the static mBackUser
 * code.
 */
public class CanbusBack implements View.OnClickListener{
	
	private static Context mContext;
	/**
	 * Shared by all instances because it is static; 0 matches no case, so nothing is sent until it
	 * is set.
	 */
	private static int mBackUser = 0;
	
	/**
	 * Sends the command that leaves the reverse view for the current back user.
	 */
	private void sendBackReturn(int temp){
		// Ten zero bytes; cases that fill only the first few send the rest as zeros, and some
		// cases send it untouched.
		byte[] mBuffer = new byte[10];
		// When the software reverse flag is set, only SendBackEnter is called and mBackUser is
		// ignored.
		if(Canbus360.software_reverse_flag){
			ToolClass.SendBackEnter(mContext,false,false);
		}else{
			// Each case sends a fixed command for its back user code; an unknown code falls to
			// default and sends nothing.
			switch (mBackUser) {
			case 1003001:
			case 1003010:
			case 1003016:
			case 1003018:
			case 1003019:
			case 2003003:
			case 20002001:
			case 21003003:
			{
				ToolClass.sendBroadcast_nodata1(mContext, 199, 0x01, 0x01);//回到哪个状态
				ToolClass.SendBackEnter(mContext,false,false);
			}
			break;
			
			case 1007033:
			{
				ToolClass.sendBroadcast_nodata1(mContext, 153, 0x01, 0x00);
				ToolClass.SendBackEnter(mContext,false,false);
			}
			break;
			
			case 1011003:
			{
				ToolClass.sendBroadcast_nodata1(mContext, 130, 0x01, 0x01);
			}
			break;
			
			case 1011005:
			case 1011010:
			case 1011011:
			case 1011013:
			case 1011015:
			{
				ToolClass.sendBroadcast_nodata1(mContext, 167, 0x01, 0x00);
			}
			break;
			
			case 1011006:
			case 1026004:
			{
				ToolClass.sendBroadcast_nodata1(mContext, 132, 0x01, 0x00);
			}
			break;
			
			case 1012009:
			case 1012011:
			case 7002009:
			{
				ToolClass.sendBroadcast(mContext, 132, 0x00, 0x00);
			}
			break;
			
			case 1013010:
			case 1013011:
			case 1013015:
			case 1013016:
			case 1013031:
			case 7018001:
			case 7018002:
			{
				ToolClass.sendBroadcast_nodata1(mContext, 130, 0x01, 0x00);
				ToolClass.SendBackEnter(mContext,false,false);
			}
			break;
			
			case 1016009:
			{
				ToolClass.sendBroadcast_nodata1(mContext, 167, 0x01, 0x10);
				ToolClass.SendBackEnter(mContext, false, false);
			}
			break;
			
			case 1017015:
			{
				ToolClass.sendBroadcast_nodata1(mContext, 135, 0x01, 0x00);
				ToolClass.SendBackEnter(mContext,false,false);
			}
			break;
			
			case 1017090:
			{
				ToolClass.sendBroadcast_nodata1(mContext, 134, 0x01, 0x01);
				ToolClass.SendBackEnter(mContext,false,false);
			}
			break;
			
			case 1019004:
			case 1019006:
			case 7001003:
			{
				ToolClass.sendBroadcast_nodata1(mContext, 139, 0x01, 0x02);
			}
			break;
			
			case 1020001:
			case 1020004:
			case 1020005:
			case 1020006:
			case 1020007:
			case 1020008:
			case 1020017:
			case 1020018:
			{
				ToolClass.sendBroadcast(mContext, 131, 0x01, 0x00);
			}
			break;
			
			case 1023007:
			case 1023008:
			case 1023019:
			{
				ToolClass.sendBroadcast_nodata1(mContext, 130, 0x01, 0x00);
				ToolClass.SendBackEnter(mContext,false,false);
			}
			break;
			
			case 1036001:
			{
				ToolClass.sendBroadcast_nodata1(mContext, 167, 0x01, 0x00);
				// mBuffer is still all zeros here, so ten zero bytes go to the CAN side.
				ToolClass.sendDataToCan(mContext, mBuffer);
			}
			break;
			
			case 3003002:
			case 3003004:
			case 3003005:
			case 3003006:
			case 3003009:
			{
				// The first byte holds 0x06, the count of the six bytes that follow it.
				mBuffer[0] = 0x06;
				mBuffer[1] = (byte) 0xAA;
				mBuffer[2] = (byte) 0x55;
				mBuffer[3] = 0x02;
				mBuffer[4] = (byte) 0xFD;
				mBuffer[5] = 0x01;
				mBuffer[6] = 0x00;
				ToolClass.sendBroadcastsHiworld(mContext, mBuffer);
			}
			break;
			
			case 3012009:
			case 3012010:
			{
				mBuffer[0] = 0x06;
				mBuffer[1] = 0x5A;
				mBuffer[2] = (byte) 0xA5;
				mBuffer[3] = 0x02;
				mBuffer[4] = (byte) 0xFD;
				mBuffer[5] = 0x04;
				mBuffer[6] = 0x03;
				ToolClass.sendBroadcastsHiworld(mContext, mBuffer);
				// Waits 100 ms after the frame before leaving reverse, blocking the calling
				// thread; an interrupt is only logged and the exit still runs.
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				ToolClass.SendBackEnter(mContext,false,false);
			}
			break;
			
			case 3013003:
			case 3013004:
			case 3013006:
			case 3013007:
			{
				mBuffer[0] = 0x06;
				mBuffer[1] = 0x5A;
				mBuffer[2] = (byte) 0xA5;
				mBuffer[3] = 0x02;
				mBuffer[4] = (byte) 0xF2;
				mBuffer[5] = 0x06;
				mBuffer[6] = 0x00;
				// Unlike the cases above, this group leaves reverse before it sends the frame.
				ToolClass.SendBackEnter(mContext,false,false);
				ToolClass.sendBroadcastsHiworld(mContext, mBuffer);
			}
			break;
			
			case 3014003:
			{
				mBuffer[0] = 0x06;
				mBuffer[1] = 0x5A;
				mBuffer[2] = (byte) 0xA5;
				mBuffer[3] = 0x02;
				mBuffer[4] = (byte) 0xFD;
				mBuffer[5] = 0x01;
				mBuffer[6] = 0x00;
				ToolClass.sendBroadcastsHiworld(mContext, mBuffer);
			}
			break;
			
			case 3016005:
			{
				// The length 0x02 covers only the two bytes after it, not the header or tail.
				mBuffer[0] = 0x02;//命令长度(不包括命令头和命令尾)
				mBuffer[1] = (byte) 0x07;
				mBuffer[2] = (byte) 0x06;
				ToolClass.sendDataToMcu(mContext, mBuffer);
			}
			break;
			
			case 4003001:
			case 5003001:
			case 5003004:
			case 5003005:
			case 7015004:
			case 7015005:
			{
				ToolClass.sendBroadcast(mContext, 198, 0x02, 0x01);
				// As in 1036001, the buffer was never filled, so zeros are sent.
				ToolClass.sendDataToCan(mContext, mBuffer);
			}
			break;
			
			case 4019001:
			{
				ToolClass.sendBroadcast_nodata1(mContext, 132, 0x01, 0x01);
				ToolClass.SendBackEnter(mContext, false, false);
			}
			break;
			
			case 6018002:
			case 6018004:
			case 6018006:
			{
				ToolClass.sendBroadcast(mContext, 139, 0x06, 0x00);
			}
			break;
			
			case 7003001:
			{
				ToolClass.sendBroadcast_nodata1(mContext, 65, 0x01, 0x00);
			}
			break;
			
			case 7013001:
			{
				ToolClass.sendBroadcast_nodata1(mContext, 9, 0x01, 0x00);
			}
			break;
			
			case 14005001:
			{
				ToolClass.SendBackEnter(mContext, false, false);
			}
			break;
			
			default:
				break;
			}
		}
	}

}
