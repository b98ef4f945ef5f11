package com.garviria.canbus;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import com.garviria.canbus.tool.ToolClass;

public class CanbusAirconContral extends Activity implements View.OnClickListener, View.OnTouchListener{
    private Context mContext;
    /**
     * Read once when the activity object is created, so a later change to the setting is not seen
     * until a new instance exists.
     */
    private int mUser = ToolClass.getPvCansetValue();
    // Picks the CAN or broadcast messages to send for the current user.
    private void sendRequest() {
    	// Ten bytes is enough for every frame below, and any byte a case does not set stays zero.
    	byte[] send = new byte[10];
    	// A user value with no case here falls through to default and nothing is sent.
    	switch (mUser) {
		case 1004001: 
		case 1004002: 
		case 1004003: 
		case 1004004: 
		case 1004005: 
		case 1004006: 
		case 1004008: 
		case 1004009: 
		case 1004014: 
		case 1004017: 
		case 1004019: 
		case 1016005: 
		case 1016006: 
		case 1016007: 
		case 1016008: 
		case 1016010: 
		case 1016011: 
		case 1016012: 
		case 1016013: 
		case 1016014: 			
		case 1016016: 
		case 1016017: 
		case 1017005: 
		case 1017007: 
		case 1017008: 
		case 1017025: 
		case 2004001: 
		case 5004008: 
		case 5004014: 
		case 7006005:
		case 21004001:
		case 5019001:
			// The 1005 group below sends this same broadcast, so a change here may need repeating
			// there.
			ToolClass.sendBroadcast(mContext, 144, 33, 0);
			break;
		case 1005001: 
		case 1005002: 
		case 1005003: 
		case 1005004: 
		case 1005005: 
		case 1005006: 
		case 1005007: 
		case 1005008: 
		case 1005009: 
		case 1005010: 
		case 1005011: 
		case 1005012: 
		case 1005013: 
		case 1005014: 
		case 1005015: 
		case 1005016: 
		case 1005017: 
		case 1005018: 
		case 1005019: 
		case 1005020: 
		case 1005021: 
		case 1005022: 					
		case 1005023: 
		case 1005024: 	
		case 1005025: 
		case 1005026: 
		case 14009001:
			ToolClass.sendBroadcast(mContext, 144, 33, 0);
			break;
		// This is kept apart from the next group because it sends only the first of their three
		// broadcasts.
		case 1013029:
			ToolClass.sendBroadcast_nodata1(mContext, 144, 1, 33);	
			break;
		case 1013010: 
		case 1013011: 			
		case 1013012: 
		case 1013014: 	
		case 1013015: 
		case 1013016: 	
		case 1013017: 			
		case 1013031: 						
			// All three requests are sent one after another on the same call, in this order.
			ToolClass.sendBroadcast_nodata1(mContext, 144, 1, 33);	
			ToolClass.sendBroadcast_nodata1(mContext, 144, 1, 39);	
			ToolClass.sendBroadcast_nodata1(mContext, 144, 1, 67);	
			break;
		case 1007001: 
		case 1007002: 
		case 1007003: 
		case 1007004: 
		case 1007005: 
		case 1007008: 
		case 1007009: 
		case 1007011: 
		case 1007015: 
		case 1007017: 
		case 1007018: 
		case 1007019: 
		case 1007020: 
		case 1007021: 
		case 1007022: 
		case 1007023: 
		case 1007024: 
		case 1007025: 
		case 1007026: 
		case 1007027: 
		case 1007028: 
		case 1007029: 
		case 1007030: 
		case 1007031: 
		case 1007032: 
		case 1007033: 
		case 1007034: 
		case 1007035: 
		case 1007036: 
		case 1007037: 
		case 1007038: 
		case 5007005: 
		case 5007006: 
			ToolClass.sendBroadcast_nodata1(mContext, 144, 1, 3);  
			ToolClass.sendBroadcast_nodata1(mContext, 144, 1, 19);  
			ToolClass.sendBroadcast_nodata1(mContext, 144, 1, 69);
			break;
		case 1009001:
		case 1009002:
		case 1009005:	
		case 1009006:
		case 1009007:
		case 1009008:	
		case 1009009:
		case 1009010:
		case 1009011:
		case 1009012: 
		case 1009013:
		case 10001002:	
		case 22001001:
		case 22002001: 
			// The first byte equals the number of bytes set after it: 0x03 here is followed by
			// three.
			send[0] = 0x03;
			// Values above 127 need the byte cast, so 0xF1 is stored as -15.
			send[1] = (byte) 0xF1;
			send[2] = 0x01;
			send[3] = 0x05;
			ToolClass.sendDataToCan(mContext, send);
			break;
		// In every sendBroadcastsHiworld frame the first byte is 7 and seven bytes follow it. Only
		// send[4] differs between the groups.
		case 3017001:
			// This frame is byte for byte the same as the 3034 group's frame, so a change to one
			// may need the same change in the other.
			send[0] = 7;
			send[1] = 90;
			send[2] = (byte) 165;
			send[3] = 3;
			send[4] = 106;
			send[5] = 5;
			send[6] = 1;
			send[7] = 49;
			ToolClass.sendBroadcastsHiworld(mContext, send);
			break;
		case 3017002: 
			send[0] = 7;
			send[1] = 90;
			send[2] = (byte) 165;
			send[3] = 3;
			send[4] = 110;
			send[5] = 5;
			send[6] = 1;
			send[7] = 49;
			ToolClass.sendBroadcastsHiworld(mContext, send);
			break;
		case 3007003:
		case 3007001: 
		case 3007011: 
		case 3007002: 
		case 3007005: 
		case 3007012: 
			send[0] = 7;
			send[1] = 90;
			send[2] = (byte) 165;
			send[3] = 3;
			send[4] = 96;
			send[5] = 5;
			send[6] = 1;
			send[7] = 49;
			ToolClass.sendBroadcastsHiworld(mContext, send);
			break;
		case 3034001:
		case 3034002:
		case 3034003:
		case 3004005: 
		case 3004006: 
		case 3004010: 
		case 3004013: 
		case 3005002: 
		case 3005006: 
		case 3005007: 
		case 3005008: 
		case 3005010: 
		case 3009002: 
		case 3015004: 	
			send[0] = 7;
			send[1] = 90;
			send[2] = (byte) 165;
			send[3] = 3;
			send[4] = 106;
			send[5] = 5;
			send[6] = 1;
			send[7] = 49;
			ToolClass.sendBroadcastsHiworld(mContext, send);
			break;
		case 5009002: 
		case 5009003: 
		case 2008003: 
		case 2008004:
		case 21008003:
		case 21008004:
			// The count byte is 6, so the three explicit zeros belong to the frame. They are not
			// just padding left at their default.
			send[0] = 0x06;
			send[1] = (byte) 0x90;
			send[2] = 0x04;
			send[3] = 0x21;
			send[4] = 0x00;
			send[5] = 0x00;
			send[6] = 0x00;
			// This case passes the activity itself as the context, while most other cases pass
			// mContext.
			ToolClass.sendDataToCan(this, send);
			break;
		case 1019002: 
		case 1019005:
			ToolClass.sendBroadcast(mContext, 130, 35, 0);        
			break;  
		case 1020007:
		case 1020008:
		case 1020010:
		case 1020011:
		case 1020012:
		case 1020015:
		case 1020016:
		case 1020019:
		case 1020020:
		case 1020021:
		case 1020022:
		case 1020023:
		case 1020024:
			ToolClass.sendBroadcast(mContext, 144, 35, 0);        
			break;
		case 5003001:
			// Three bytes follow the count byte: 0x90, 1 and 0x21.
			send[0] = 3;
			send[1] = (byte) 0x90;
			send[2] = 1;
			send[3] = 0x21;
			ToolClass.sendDataToCan(this, send);
			break;
		case 5002003:
			ToolClass.sendBroadcast(mContext, 144, 40, 0);        
			break;        
		case 20002001:
		case 20005001:
			ToolClass.sendBroadcast(mContext, 144, 85, 0);        
			break;    
		case 14007001: 	
		case 14007002:
		case 14007003: 
		case 14007004:
		case 14007005:
			ToolClass.sendBroadcast(mContext, 144, 41, 0);        
			break;
		case 1036001:
		case 1036002:
			ToolClass.sendBroadcast(mContext, 144, 33, 0);        
			ToolClass.sendBroadcast(mContext, 144, 39, 0);        
			break;
		// Each user here gets two broadcasts, sent in this order.
		case 1002003:
		case 1002007:
		case 1002009:
		case 1002010:
		case 1002012:
		case 1002013:
		case 1002014:
		case 1002015:
		case 1002016:
		case 7026001: 
		case 7026002:
		case 7026003: 
			ToolClass.sendBroadcast(mContext, 144, 40, 0);
			ToolClass.sendBroadcast(mContext, 144, 88, 0);
			break; 
		case 4019002:
		case 4019001:
			// As in the other sendDataToCan frames, 3 counts the bytes after it, and 0xFF is
			// stored as -1.
			send[0] = 3;
			send[1] = (byte) 0xFF;
			send[2] = 1;
			send[3] = 3;
			ToolClass.sendDataToCan(this, send);
			break;
		default:
			break;
		}	
    }
}
