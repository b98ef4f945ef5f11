package com.garviria.canbus;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import com.garviria.canbus.tool.ToolClass;

public class CanbusBack implements View.OnClickListener {
    private static Context mContext;
    private static int mBackUser = 0;
    /**
     * Sends the query for the currently selected back user; which messages go out depends only on
     * mBackUser, and an unmatched value, including the initial 0, sends nothing.
     */
    public static void sendQueryCmd() {
    	// Every case that builds a frame uses this shared 8-byte buffer. Bytes that a case does
    	// not set stay 0, so a four-byte frame still reaches the sender as 8 bytes with zeros at
    	// the end.
    	byte[] send = new byte[8];
    	switch (mBackUser) {
		case 1001001:
		case 1007001:
		case 1007002:
		case 1007003:
		case 1007004:
		case 1007005:
		case 1007006:
		case 1007007:
		case 1007008:
		case 1007009:
		case 1007010:
		case 1007011:
		case 1007012:
		case 1007013:
		case 1007014:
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
		case 1017003:
		case 1017004:
		case 1017005:
		case 1017007:
		case 1017008:
		case 1032001:
		case 1034001:
		case 1034002:
		case 1034003:
		case 1034004:
		case 1034005:
		case 1034006:
		case 1034007:
		case 1034008:
		case 1034009:
		case 1034010:
		case 1034011:
		case 1035001:
		case 1035002:
		case 1035003:
		case 1035004:
		case 1035005:
		case 1038001:
		case 1038002:
		case 1038003:
		case 1038004:
		case 1038005:
		case 1038006:
		case 1040002:
		case 1043001:
		case 1043002:
		case 1043003:
		case 1043005:
		case 1043006:
		case 1043007:
		case 1043008:
		case 1043009:
			ToolClass.sendBroadcast(mContext, 144, 125, 8);
			break;
		// These two values do the same as the large group below: a 41 request and then a 125
		// request. The 41 request always goes first.
		case 1001002:
		case 1001003:
			ToolClass.sendBroadcast(mContext, 144, 41, 0);
			ToolClass.sendBroadcast(mContext, 144, 125, 8);
			break;
		case 1002001:
		case 1002002:
		case 1002003:
		case 1002004:
		case 1002005:
		case 1002007:
		case 1002009:
		case 1002010:
		case 1002011:
		case 1002017:
		case 1003005:
		case 1003015:
		case 1004001:
		case 1004002:
		case 1004003:
		case 1004004:
		case 1004005:
		case 1004006:
		case 1004007:
		case 1004008:
		case 1004009:
		case 1004010:
		case 1004011:
		case 1004012:
		case 1004013:
		case 1004014:
		case 1004015:
		case 1004016:
		case 1004018:
		case 1004019:
		case 1004020:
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
		case 1010004:
		case 1010005:
		case 1010006:
		case 1010007:
		case 1010008:
		case 1010009:
		case 1010010:
		case 1010011:
		case 1010012:
		case 1010013:
		case 1010015:
		case 1012002:
		case 1012004:
		case 1012005:
		case 1013027:
		case 1013028:
		case 1015001:
		case 1015002:
		case 1015003:
		case 1015004:
		case 1015005:
		case 1015006:
		case 1015007:
		case 1015008:
		case 1015009:
		case 1015010:
		case 1015011:
		case 1015012:
		case 1015013:
		case 1015014:
		case 1015015:
		case 1015016:
		case 1015017:
		case 1015018:
		case 1015019:
		case 1015020:
		case 1016002:
		case 1016003:
		case 1016004:
		case 1016005:
		case 1016006:
		case 1016007:
		case 1016008:
		case 1016009:
		case 1016010:
		case 1016011:
		case 1016012:
		case 1016013:
		case 1016014:
		case 1016015:
		case 1016016:
		case 1016017:
		case 1027003:
		case 1027004:
		case 2001002:
		case 2005001:
		case 2007001:
		case 2008001:
		case 2008003:
		case 2008004:
		case 2011002:
		case 2011003:
		case 2013001:
		case 2014001:
		case 2015001:
		case 2018001:
		case 2018002:
		case 4001002:
		case 4001003:
		case 4002001:
		case 4002003:
		case 4002004:
		case 4003004:
		case 4003007:
		case 4005001:
		case 5001002:
		case 5001003:
		case 5002001:
		case 5002002:
		case 5002003:
		case 5002004:
		case 5003001:
		case 5003004:
		case 5003005:
		case 5004001:
		case 5004002:
		case 5004003:
		case 5004004:
		case 5004005:
		case 5004006:
		case 5004007:
		case 5004008:
		case 5004009:
		case 5004010:
		case 5004013:
		case 5004014:
		case 5009001:
		case 5009002:
		case 5009003:
		case 5012001:
		case 5013002:
		case 5021001:
		case 6001003:
		case 6001004:
		case 6001007:
		case 6013001:
		case 6013002:
		case 6016001:
		case 6019001:
		case 6019002:
		case 6021001:
		case 7002003:
		case 7002004:
		case 7002005:
		case 7002006:
		case 7002007:
		case 7002008:
		case 7006003:
		case 7007002:
		case 7007003:
		case 7007004:
		case 7008001:
		case 7010001:
		case 7010002:
		case 7011001:
		case 7014002:
		case 7014003:
		case 7015004:
		case 7015005:
		case 7021001:
		case 7022001:
		case 7023001:
		case 7024001:
		case 7026003:
		case 7028001:
		case 7029001:
		case 14004001:
		case 14005001:
		case 20002001:
		case 20004001:
		case 20005001:
		case 21001002:
		case 21003003:
		case 21004001:
		case 21005001:
		case 21007001:
		case 21008001:
		case 21008003:
		case 21008004:
		case 21011002:
		case 21011003:
		case 21013001:
		case 21014001:
		case 21015001:
		case 21018001:
		case 21018002:
		case 21019001:
			// The order is fixed: the 41 request goes out before the 125/8 request, just as it
			// does for 1001002 and 1001003.
			ToolClass.sendBroadcast(mContext, 144, 41, 0);
			ToolClass.sendBroadcast(mContext, 144, 125, 8);
			break;
		case 1006001:
		case 1006002:
		case 1006003:
		case 1006004:
		case 1006005:
		case 1006006:
		case 1006007:
		case 1006008:
		case 1006009:
		case 1006010:
		case 1006011:
		case 1006012:
		case 1006013:
		case 1006014:
		case 1006015:
		case 1006016:
		case 1006017:
		case 1006018:
			// This group uses the array form of the sender, with 6 as the first element ahead of
			// 144, 125 and 8, instead of the three-argument call used elsewhere.
			ToolClass.sendBroadcasts(mContext, new int[]{6,144,125,8});
			break;
		case 1008001:
		case 1008002:
		case 1008003:
		case 1008004:
		case 1008005:
		case 1008006:
		case 1008007:
		case 1008008:
		case 1008010:
		case 1008011:
			// Byte 0 holds 3, the number of bytes that follow (4, -113, 41); the same count is
			// used for the four-byte frame in the 4019001 group.
			send[0] = 3;
			send[1] = 4;
			send[2] = -113;
			send[3] = 41;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 1008009:
			send[0] = 3;
			send[1] = 4;
			send[2] = -113;
			send[3] = 41;
			ToolClass.sendDataToCan(mContext, send);
			// For this one value the same frame goes out twice: first with byte 3 set to 41, then,
			// 100 ms later, with byte 3 changed to 8 while the other bytes stay the same. The send
			// array is reused, so the first send must finish with it before byte 3 is overwritten.
			try {
				Thread.sleep(100L);
				send[3] = 8;
				ToolClass.sendDataToCan(mContext, send);
				break;
			} catch (InterruptedException e) {
				e.printStackTrace();
				break;
			}
		case 1009001:
		case 1009002:
		case 1009003:
		case 1009004:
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
			ToolClass.sendBroadcast_nodata1(mContext, 241, 1, 9);
			break;
		case 1011001:
		case 1011002:
		case 1011003:
		case 1011004:
		case 1011005:
		case 1011006:
		case 1011007:
		case 1011008:
		case 1011009:
		case 1011010:
		case 1011011:
		case 1011012:
		case 1011013:
		case 1011014:
		case 1011015:
		case 1011016:
		case 1011017:
		case 1011018:
		case 1011019:
		case 1011020:
		case 1011021:
		case 1011022:
		case 1011023:
		case 1011025:
			ToolClass.sendBroadcast(mContext, 144, 49, 0);
			break;
		case 1012009:
		case 1012010:
		case 1012011:
		case 7002009:
		case 22004004:
			ToolClass.sendBroadcast(mContext, 144, 41, 0);
			break;
		case 1013001:
		case 1013002:
		case 1013003:
		case 1013004:
		case 1013005:
		case 1013006:
		case 1013007:
		case 1013008:
		case 1013009:
		case 1013010:
		case 1013011:
		case 1013012:
		case 1013013:
		case 1013014:
		case 1013015:
		case 1013016:
		case 1013017:
		case 1013018:
		case 1013019:
		case 1013020:
		case 1013021:
		case 1013022:
		case 1013023:
		case 1013024:
		case 1013029:
		case 1013030:
		case 1013031:
		case 1021001:
		case 1021002:
		case 1021003:
		case 1021004:
		case 1022001:
		case 1022002:
		case 1022003:
		case 1024001:
		case 1024002:
		case 1024003:
		case 1024004:
		case 1024005:
		case 1024006:
		case 1024007:
		case 1024008:
		case 1024009:
		case 1036001:
		case 1036002:
		case 1046001:
		case 1046002:
		case 5012002:
		case 6009002:
		case 7004002:
		case 7011002:
		case 7012001:
		case 7012002:
			ToolClass.sendBroadcast_nodata1(mContext, 144, 1, 41);
			break;
		case 1017001:
		case 1017006:
		case 1017010:
		case 1017011:
		case 1017015:
		case 1017019:
		case 1017026:
		case 1017090:
		case 1018001:
		case 1018002:
		case 1018003:
		case 1018004:
		case 1018005:
		case 1018006:
		case 1018007:
		case 1018008:
		case 1018009:
		case 1018010:
		case 1018011:
		case 1018012:
		case 1018013:
		case 1018014:
		case 1018015:
		case 1020001:
		case 1020004:
		case 1020005:
		case 1020006:
		case 1020007:
		case 1020008:
		case 1020009:
		case 1020010:
		case 1020011:
		case 1020012:
		case 1020013:
		case 1020014:
		case 1020015:
		case 1020016:
		case 1020017:
		case 1020018:
		case 1020019:
		case 1020020:
		case 1020021:
		case 1020023:
		case 1020024:
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023005:
		case 1023006:
		case 1023007:
		case 1023008:
		case 1023009:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023015:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023021:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023028:
		case 1026001:
		case 1026002:
		case 1026003:
		case 1026004:
		case 1026005:
		case 1026006:
		case 1026007:
		case 1030001:
		case 1030002:
		case 1030003:
		case 1030004:
		case 1039001:
		case 1039002:
		case 5020001:
		case 6017001:
		case 6020001:
		case 7001001:
		case 7003001:
		case 7006002:
		case 7016001:
		case 7017001:
		case 7018001:
		case 7018003:
			ToolClass.sendBroadcast(mContext, 144, 48, 0);
			break;
		case 1017002:
		case 1017012:
		case 1017020:
		case 1017021:
		case 1017022:
		case 1017023:
		case 7006004:
			// Three requests go out in this order: 48 and 36 without data, then 125 with 0.
			ToolClass.sendBroadcast_nodata1(mContext, 144, 1, 48);
			ToolClass.sendBroadcast_nodata1(mContext, 144, 1, 36);
			ToolClass.sendBroadcast(mContext, 144, 125, 0);
			break;
		case 1019001:
		case 1019002:
			// This is the only group that uses 130 as the first argument instead of 144.
			ToolClass.sendBroadcast(mContext, 130, 48, 0);
			break;
		case 2001001:
		case 2006001:
		case 3004014:
		case 4001001:
		case 4007001:
		case 4007002:
		case 4007003:
		case 4007004:
		case 5001001:
		case 5006001:
		case 5006002:
		case 5006003:
		case 5007001:
		case 5007002:
		case 5007003:
		case 5007004:
		case 5007005:
		case 5007006:
		case 5007007:
		case 6001005:
		case 6003001:
		case 6003003:
		case 6005001:
		case 6005002:
		case 6006001:
		case 6007004:
		case 6008001:
		case 6018001:
		case 6018002:
		case 6018003:
		case 6018004:
		case 6018005:
		case 6018006:
		case 7020001:
		case 7020002:
		case 7027001:
		case 7038001:
		case 8001004:
		case 8003001:
		case 11001001:
		case 11002001:
		case 14003002:
		case 20001001:
		case 20003001:
		case 20003002:
		case 21001001:
		case 21006001:
		case 21009002:
			ToolClass.sendBroadcast_nodata1(mContext, 144, 1, 38);
			break;
		case 2008002:
		case 2017001:
		case 5008001:
		case 21008002:
		case 21017001:
			// Byte 0 holds 6, matching the six bytes after it, indexes 1 to 6. Indexes 4 to 6 are
			// set to 0 explicitly even though they are already 0 in a new array.
			send[0] = 6;
			send[1] = -112;
			send[2] = 4;
			send[3] = 41;
			send[4] = 0;
			send[5] = 0;
			send[6] = 0;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 3005002:
			// This frame has six bytes after the count in byte 0. The 7-count groups below add one
			// more byte at index 7, which fills the buffer exactly.
			send[0] = 6;
			send[1] = 90;
			send[2] = -91;
			send[3] = 2;
			send[4] = 106;
			send[5] = 1;
			send[6] = 17;
			ToolClass.sendBroadcastsHiworld(mContext, send);
			break;
		case 3005003:
		case 3011011:
			// Byte 0 holds 7 for the seven bytes at indexes 1 to 7. A longer frame would not fit
			// in the 8-byte buffer.
			send[0] = 7;
			send[1] = 90;
			send[2] = -91;
			send[3] = 3;
			send[4] = 106;
			send[5] = 5;
			send[6] = 1;
			send[7] = 65;
			ToolClass.sendBroadcastsHiworld(mContext, send);
			break;
		// This differs from the 3010002 group only in byte 4 (96 here, 106 there). It differs from
		// the 3005003 group in bytes 4 and 7, so keep these cases separate.
		case 3007002:
			send[0] = 7;
			send[1] = 90;
			send[2] = -91;
			send[3] = 3;
			send[4] = 96;
			send[5] = 5;
			send[6] = 1;
			send[7] = 17;
			ToolClass.sendBroadcastsHiworld(mContext, send);
			break;
		case 3010002:
		case 3010004:
			send[0] = 7;
			send[1] = 90;
			send[2] = -91;
			send[3] = 3;
			send[4] = 106;
			send[5] = 5;
			send[6] = 1;
			send[7] = 17;
			ToolClass.sendBroadcastsHiworld(mContext, send);
			break;
		case 4004008:
			ToolClass.sendBroadcast(mContext, 141, 6, 0);
			break;
		case 4004009:
		case 4004011:
			// The 34 request is sent before the 35 request.
			ToolClass.sendBroadcast(mContext, 144, 34, 0);
			ToolClass.sendBroadcast(mContext, 144, 35, 0);
			break;
		case 4013001:
		case 4013002:
		case 4013005:
			// For 131, the 6 request is sent before the 9 request; 4015001 sends only the 6
			// request.
			ToolClass.sendBroadcast(mContext, 131, 6, 0);
			ToolClass.sendBroadcast(mContext, 131, 9, 0);
			break;
		case 4015001:
			ToolClass.sendBroadcast(mContext, 131, 6, 0);
			break;
		case 4019001:
		case 4019002:
			send[0] = 3;
			send[1] = -1;
			send[2] = 1;
			send[3] = 4;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 5005001:
		case 5005002:
			ToolClass.sendBroadcast(mContext, 144, 102, 0);
			break;
		case 5010001:
			ToolClass.sendBroadcast_nodata1(mContext, 131, 1, 8);
			break;
		case 7014004:
			// The 41 request is sent before the 34 request.
			ToolClass.sendBroadcast(mContext, 144, 41, 0);
			ToolClass.sendBroadcast(mContext, 144, 34, 0);
			break;
		default:
			break;
		}
    }
    /**
     * Sends one int to the back radar receiver as the KEY_BACKRADARDATA extra. It relies on
     * mContext having been set; there is no null check here.
     */
    private void sendToRadar(int data) {
		Intent sendToRadar = new Intent("xy.auto.canbus.RX_BACKRADAR_CON");
		sendToRadar.putExtra("KEY_BACKRADARDATA", data);
		mContext.sendBroadcast(sendToRadar);
	}
}
