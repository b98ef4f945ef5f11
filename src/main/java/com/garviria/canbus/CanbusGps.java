/*
 * Turns a GPS bearing in degrees into a compass sector index and, when the sector changes, sends a
 * vehicle-specific frame carrying that index. CanbusGps_data picks one of three sector mappers
 * from the current canbus setting: 16 sectors for two codes, 32 sectors for a group of eight
 * codes, and 8 sectors for all others. Each mapper compares its result with pre_dir, which all
 * three share, and calls sendCanbusCmd only when the sector differs. sendCanbusCmd fills a zeroed
 * 30-byte buffer according to the setting read at construction, then hands it to ToolClass either
 * as CAN data or as a broadcast.
 */
package com.garviria.canbus;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;

import com.garviria.canbus.tool.ToolClass;

public class CanbusGps {
	
	/**
	 * Last sector sent, shared by all three mappers. It starts at 0, so a first bearing that falls
	 * in sector 0 sends nothing.
	 */
	private int pre_dir=0;
	// Direction index -> protocol-specific direction code
	private int[] Locat_Xp_T = new int[] {0,8,16,24,32,40,48,56,64};
	private int[] Locat_Hiworld_T = new int[] {0,1,2,3,4,5,6,7,15};
	/**
	 * Indexed by dir in the 4002003/4002004 branch, for example dir 2 sends 16.
	 */
	private int[] Locat_Xbs_Rav4_16_T = new int[] {32,17,16,1,0,49,48,33,15};
	/**
	 * Identity table, so the Guangzhou branch sends its sector 0 to 31 unchanged.
	 */
	private int[] Raise_19_GM6 = new int[] {0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31};
	/**
	 * Indexed by dir in the 6014002/6014003 branch, for example dir 1 sends 96.
	 */
	private int[] Locat_Bagoo_Haval_H8_T = new int[] {48,96,0,64,16,80,32,112,240};
	/**
	 * Read once here, while CanbusGps_data rereads the setting on every call to choose a mapper.
	 */
	private int mCanbusUser = 0;
	private Context mContext = null;
	public CanbusGps(Context context){
		mContext = context;
		mCanbusUser = ToolClass.getPvCansetValue();
	}
	private boolean bStart = false;
	private LocationManager lm;
	private Criteria mCriteria;
	private Location mLocation;
	
	/**
	 * Chooses the sector resolution from the live setting. The frame layout is chosen later from
	 * mCanbusUser.
	 */
	public void CanbusGps_data(int Altitude, int Longitude, int Latitude, int Speed, int Bearing, int Time) {
        switch (ToolClass.getPvCansetValue()) {
            case 1001002:
            case 1001003:
                this.updateViewDasAuto(Bearing);
                break;
            case 1011007:
            case 1011009:
            case 1011017:
            case 1011018:
            case 1011019:
            case 1011021:
            case 1011025:
            case 7019001:
                this.Guangzhou_Automobile(Bearing);
                break;
            default:
                this.updateView(Bearing);
        }
    }
	/**
	 * Sixteen sectors about 22.5 degrees wide, with rounded upper bounds. For example, bearing 100
	 * passes 90 and is at most 113, so dir is 4. A negative bearing, or one above 338, falls to
	 * the else branch and gives 15. Math.round on an int returns the same value.
	 */
	private void updateViewDasAuto(int Bearing) {
		int dir=0;
		int temp=Math.round(Bearing);
		if((temp>=0)&&(temp<=23)) {
			dir=0;
		}else if((temp>23)&&(temp<=45)) {
			dir=1;
		}else if ((temp>45)&&(temp<=68)) {
			dir=2;	
		}else if ((temp>68)&&(temp<=90)) {
			dir=3;	
		}else if ((temp>90)&&(temp<=113)) {
			dir=4;
		}else if ((temp>113)&&(temp<=135)) {
			dir=5;	
		}else if ((temp>135)&&(temp<=158)) {
			dir=6;	
		}else if ((temp>158)&&(temp<=180)) {
			dir=7;	
		}else if ((temp>180)&&(temp<=203)) {
			dir=8;
		}else if ((temp>203)&&(temp<=225)) {
			dir=9;	
		}else if ((temp>225)&&(temp<=248)) {
			dir=10;	
		}else if ((temp>248)&&(temp<=270)) {
			dir=11;	
		}else if ((temp>270)&&(temp<=293)) {
			dir=12;
		}else if ((temp>293)&&(temp<=315)) {
			dir=13;	
		}else if ((temp>315)&&(temp<=338)) {
			dir=14;	
		}else{
			dir=15;	
		}
		// Sends only on a sector change, so steady driving does not repeat frames.
		if(dir!=pre_dir){
			pre_dir=dir;
			sendCanbusCmd(pre_dir);
		}
	}
	/**
	 * Thirty-two sectors, each 11 degrees wide, except the last, which covers 341 to 360. Bearing
	 * 200 lies in 198 to 209 and gives dir 18. Values below 0 or above 360 also give 31.
	 */
	private void Guangzhou_Automobile(int Bearing) {
		int dir=0;
		int temp=Math.round(Bearing);
		if((temp>=0)&&(temp<=11)) {
			dir=0;
		}else if((temp>11)&&(temp<=22)) {
			dir=1;
		}else if ((temp>22)&&(temp<=33)) {
			dir=2;	
		}else if ((temp>33)&&(temp<=44)) {
			dir=3;	
		}else if ((temp>44)&&(temp<=55)) {
			dir=4;
		}else if ((temp>55)&&(temp<=66)) {
			dir=5;	
		}else if ((temp>66)&&(temp<=77)) {
			dir=6;	
		}else if ((temp>77)&&(temp<=88)) {
			dir=7;	
		}else if ((temp>88)&&(temp<=99)) {
			dir=8;
		}else if ((temp>99)&&(temp<=110)) {
			dir=9;	
		}else if ((temp>110)&&(temp<=121)) {
			dir=10;	
		}else if ((temp>121)&&(temp<=132)) {
			dir=11;	
		}else if ((temp>132)&&(temp<=143)) {
			dir=12;
		}else if ((temp>143)&&(temp<=154)) {
			dir=13;	
		}else if ((temp>154)&&(temp<=165)) {
			dir=14;	
		}else if ((temp>165)&&(temp<=176)) {
			dir=15;	
		}else if ((temp>176)&&(temp<=187)) {
			dir=16;
		}else if ((temp>187)&&(temp<=198)) {
			dir=17;	
		}else if ((temp>198)&&(temp<=209)) {
			dir=18;	
		}else if ((temp>209)&&(temp<=220)) {
			dir=19;	
		}else if ((temp>220)&&(temp<=231)) {
			dir=20;
		}else if ((temp>231)&&(temp<=242)) {
			dir=21;	
		}else if ((temp>242)&&(temp<=253)) {
			dir=22;	
		}else if ((temp>253)&&(temp<=264)) {
			dir=23;
		}else if ((temp>264)&&(temp<=275)) {
			dir=24;	
		}else if ((temp>275)&&(temp<=286)) {
			dir=25;	
		}else if ((temp>286)&&(temp<=297)) {
			dir=26;	
		}else if ((temp>297)&&(temp<=308)) {
			dir=27;
		}else if ((temp>308)&&(temp<=319)) {
			dir=28;	
		}else if ((temp>319)&&(temp<=330)) {
			dir=29;
		}else if ((temp>330)&&(temp<=341)) {
			dir=30;	
		}else if ((temp>341)&&(temp<=360)) {
			dir=31;	
		}else{
			dir=31;	
		}
		if(dir!=pre_dir){
			pre_dir=dir;
			sendCanbusCmd(pre_dir);
		}
	}
	
	/**
	 * Eight sectors: 20-degree windows centred on 0, 90, 180 and 270, with 70-degree diagonals
	 * between them. Bearings 355 and 5 both give 0, 45 gives 1 and 95 gives 2. A negative bearing
	 * satisfies temp<=10 and gives 0.
	 */
	private void updateView(int Bearing) {
		int dir=0;
		int temp=Math.round(Bearing);
		if((temp>350)||(temp<=10)) {
			dir=0;
		}else if((temp>10)&&(temp<=80)) {
			dir=1;
		}else if ((temp>80)&&(temp<=100)) {
			dir=2;	
		}else if ((temp>100)&&(temp<=170)) {
			dir=3;	
		}else if ((temp>170)&&(temp<=190)) {
			dir=4;
		}else if ((temp>190)&&(temp<=260)) {
			dir=5;	
		}else if ((temp>260)&&(temp<=280)) {
			dir=6;	
		}else if ((temp>280)&&(temp<=350)) {
			dir=7;	
		}
		if(dir!=pre_dir){
			pre_dir=dir;
			sendCanbusCmd(pre_dir);
		}
	}

	/**
	 * A new byte array is all zeros, so bytes a branch does not set are sent as 0. In every
	 * sendDataToCan branch, send[2] equals send[0] minus 2.
	 */
	private void sendCanbusCmd(int dir) {
		byte[] send = new byte[30];
		// A setting not listed here builds and sends nothing.
		switch(mCanbusUser){
		case 1001001:
		case 1041001:
		case 1041002:
		case 1041003:
		case 1041004:
		case 1041005:
		case 2001001:
		case 4001001:
		case 5001001:
		case 7020001:
		case 7020002:
		case 7027001:
		case 7038001:
		case 21001001:
            send[0] = 0x0a;
            send[1] = (byte) 0xa2;
            send[2] = (byte) 0x08;
            send[3] = (byte) 0xc0;
            // The sector index goes straight into byte 4, after the four header bytes.
            send[4] = (byte) dir;
            send[5] = (byte) 0x00;
            send[6] = (byte) 0x00;
            send[7] = (byte) 0x00;
            send[8] = (byte) 0x00;
            send[9] = (byte) 0x00;
            send[10] = (byte) 0x00;
            ToolClass.sendDataToCan(mContext, send);
            break;
		case 1001002:
		case 1001003:	
			send[0] = 0x05;
            send[1] = (byte) 0xa7;
            send[2] = (byte) 0x03;
            // Byte 3 carries the sector, and bytes 4 and 5 carry that sector's angle.
            send[3] = (byte) dir;

            // One angle per DasAuto sector, 0 to 15 in steps of 22.5 degrees, each the lower bound
            // that updateViewDasAuto uses.
            if (dir==0){
                send[4] = 0;
                send[5] = 0;
            }else if (dir==1){
                send[4] = (byte) 23;
                send[5] = 0;
            }else if (dir==2){
                send[4] = (byte) 45;
                send[5] = 0;
            }else if (dir==3){
                send[4] = (byte) 68;
                send[5] = 0;
            }else if (dir==4){
                send[4] = (byte) 90;
                send[5] = 0;
            }else if (dir==5){
                send[4] = (byte) 113;
                send[5] = 0;
            }else if (dir==6){
                // Angles from 135 to 248 do not fit in a signed byte. They are still sent as their
                // low 8 bits, for example (byte) 180 becomes -76, whose unsigned value is 180.
                send[4] = (byte) 135;
                send[5] = 0;
            }else if (dir==7){
                send[4] = (byte) 158;
                send[5] = 0;
            }else if (dir==8){
                send[4] = (byte) 180;
                send[5] = 0;
            }else if (dir==9){
                send[4] = (byte) 203;
                send[5] = 0;
            }else if (dir==10){
                send[4] = (byte) 225;
                send[5] = 0;
            }else if (dir==11){
                send[4] = (byte) 248;
                send[5] = 0;
            }else if (dir==12){
                // Angles above 255 keep their low 8 bits in send[4] and put 1 in send[5]. For
                // example, 270 is 256 plus 14, so send[4] is 14 and send[5] is 1.
                send[4] = (byte) 270;
                send[5] = 1;
            }else if (dir==13){
                send[4] = (byte) 293;
                send[5] = 1;
            }else if (dir==14){
                send[4] = (byte) 315;
                send[5] = 1;
            }else if (dir==15){
                send[4] = (byte) 338;
                send[5] = 1;
            }

            ToolClass.sendDataToCan(mContext, send);
			break;
		case 1005001:
		case 1005002:
		case 1005003:
		case 1005004:
		case 1005005:
		case 1005006:
		case 1005008:
		case 1005009:
		case 1005010:
		case 1005011:
		case 1005012:
		case 1005013:
		case 1005014:
		case 1005015:
		case 1005018:
		case 1005020:
		case 1005021:
		case 1005025:
		case 1005026:
		case 14009001:
			send[0] = 0x03;
			send[1] = (byte) 0xc4;
			send[2] = (byte) 0x01;
			send[3] = (byte) dir;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 1006008:
		case 1006010:
		case 1006011:
		case 1006012:
		case 1006013:
		case 1006014:
		case 1006015:
			// Goes out as an int broadcast rather than a CAN frame. Element 3 stays 0.
			int[] onNotice0 = new int[4];
			onNotice0[0]=6;
			onNotice0[1]=134;
			onNotice0[2]=dir;
			ToolClass.sendBroadcasts(mContext, onNotice0);
			break;
		case 1009001:
		case 1009002:
		case 1009003:
		case 1009004:
		case 1009005:
		case 1009006:
		case 1009007:
		case 1009008:
		case 1009011:
		case 1009012:
		case 1009013:
			send[0]=0x06;
			send[1]=(byte) 0x94;
			send[2]=0x04;
			send[3]=(byte) dir;
			send[4]=0x00;
			send[5]=0x00;
			send[6]=0x00;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 1011007:
		case 1011009:
		case 1011017:
		case 1011018:
		case 1011019:
		case 1011021:
		case 1011025:
		case 7019001:
			send[0]=0x04;
			send[1]=(byte) 0x86;
			send[2]=0x02;
			// With the identity table, dir 18 sends 18.
			send[3]=(byte) Raise_19_GM6[dir];
			send[4]=0x00;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 1020012:
		case 1020020:
		case 1020022:
		case 1020023:
			send[0]=0x05;
			send[1]=(byte) 0x83;
			send[2]=0x03;
			send[3]=0x15;
			send[4]=(byte) dir;
			send[5]=0x00;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 2002001:
		case 21002001:
			send[0]=0x04;
			send[1]=(byte) 0xc9;
			send[2]=0x02;
			send[3]=(byte) dir;
			send[4]=0x00;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 2008002:
		case 2008003:
		case 2008004:
		case 2018001:
		case 2018002:
		case 21008002:
		case 21008003:
		case 21008004:
		case 21018001:
		case 21018002:
			send[0]=0x04;
			send[1]=(byte) 0xc9;
			send[2]=0x02;
			// Sector 15 sends 0x40. Sectors 0 to 8 send Locat_Xp_T[dir], which is dir times 8, so
			// dir 3 sends 24. Sectors 9 to 14 leave send[3] at 0.
			if(dir==15)
				send[3]=0x40;
			else if(dir<Locat_Hiworld_T.length)
			send[3]=(byte) Locat_Xp_T[dir];
			send[4]=0x00;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 3001002:
			send[0]=21;
			send[1]=90;
			send[2]=-91;
			send[3]=19;
			send[4]=0;
			send[5]=0;
			send[6]=0;
			send[7]=0;
			send[8]=0;
			send[9]=0;
			send[10]=0;
			send[11]=0;
			send[12]=0;
			send[13]=0;
			// Shifts the index by one place: sectors 2 to 7 send dir minus 1, and sectors 0 and 1
			// wrap to 7 and 8. For example, dir 3 sends 0x02. Any other dir leaves byte 14 at 0.
			if(dir==0)
				send[14]=0x07;
			else if(dir==1)
				send[14]=0x08;
			else if(dir==2)
				send[14]=0x01;
			else if(dir==3)
				send[14]=0x02;
			else if(dir==4)
				send[14]=0x03;
			else if(dir==5)
				send[14]=0x04;
			else if(dir==6)
				send[14]=0x05;
			else if(dir==7)
				send[14]=0x06;
			send[15]=0;
			send[16]=0;
			send[17]=0;
			send[18]=0;
			send[19]=0;
			send[20]=0;
			send[21]=0;
			ToolClass.sendBroadcastsHiworld(mContext, send);
			break;
		case 3006013:
			send[0]=23;
			send[1]=90;
			send[2]=-91;
			send[3]=19;
			send[4]=-28;
			send[5]=0;
			send[6]=0;
			send[7]=0;
			send[8]=0;
			send[9]=0;
			send[10]=0;
			send[11]=0;
			send[12]=0;
			send[13]=0;
			send[14]=0;
			send[15]=0;
			// One-based index, so sector 0 sends 1 and sector 7 sends 8.
			send[16]=(byte) (dir+1);
			send[17]=0;
			send[18]=0;
			send[19]=0;
			send[20]=0;
			send[21]=0;
			send[22]=0;
			send[23]=0;
			ToolClass.sendBroadcastsHiworld(mContext, send);
			break;
		case 3001003:
			send[0]=17;
			send[1]=90;
			send[2]=-91;
			send[3]=13;
			send[4]=-28;
			send[5]=0;
			send[6]=0;
			send[7]=0;
			send[8]=0;
			send[9]=0;
			send[10]=0;
			send[11]=0;
			send[12]=0;
			send[13]=0;
			send[14]=0;
			send[15]=0;
			// Same wrapped mapping as the 3001002 branch, placed in byte 16.
			if(dir==0)
				send[16]=0x07;
			else if(dir==1)
				send[16]=0x08;
			else if(dir==2)
				send[16]=0x01;
			else if(dir==3)
				send[16]=0x02;
			else if(dir==4)
				send[16]=0x03;
			else if(dir==5)
				send[16]=0x04;
			else if(dir==6)
				send[16]=0x05;
			else if(dir==7)
				send[16]=0x06;
			send[17]=0;
			ToolClass.sendBroadcastsHiworld(mContext, send);
			break;
		case 3009001:
		case 3009002:
			send[0]=6;
			send[1]=90;
			send[2]=-91;
			send[3]=2;
			send[4]=-99;
			send[5]=1;
			// Raw sector index after the broadcast header bytes.
			send[6]=(byte) dir;
			ToolClass.sendBroadcastsHiworld(mContext, send);
			break;
		case 3009004:
			send[0]=9;
			send[1]=90;
			send[2]=-91;
			send[3]=1;
			send[4]=-101;
			send[5]=0;
			send[6]=(byte) dir;
			ToolClass.sendBroadcastsHiworld(mContext, send);
			break;
		case 4002003:
		case 4002004:
				send[0]=3;
				send[1]=(byte) 0x8a;
				send[2]=0x01;
				// Table lookup, so dir 0 sends 32 and dir 3 sends 1.
				send[3]=(byte) Locat_Xbs_Rav4_16_T[dir];
				ToolClass.sendDataToCan(mContext, send);
				break;
		case 4009002:
		case 4009003:
				send[0]=6;
				send[1]=(byte) 0x89;
				send[2]=0x04;
				// One-based like the 3006013 branch, for example dir 4 sends 5.
				send[3]=(byte) (dir+1);
				send[4]=0x00;
				send[5]=0x00;
				send[6]=0x00;
				ToolClass.sendDataToCan(mContext, send);
				break;
		case 5009002:
				send[0]=6;
				send[1]=0x40;
				send[2]=0x04;
				send[3]=(byte) 0xb0;
				// The raw index follows the 0xb0 byte.
				send[4]=(byte) dir;
				send[5]=0x00;
				send[6]=0x00;
				ToolClass.sendDataToCan(mContext, send);
				break;
		case 6014002:
		case 6014003:
			 send[0]=5;
		     send[1]=(byte) 0xc9;
		     send[2]=0x03;
		     // Table lookup, for example dir 2 sends 0 and dir 8 sends 240.
		     send[3]=(byte) Locat_Bagoo_Haval_H8_T[dir];
		     send[4]=0x00;
		     send[5]=0x00;
		    ToolClass.sendDataToCan(mContext, send);
			break;
		case 22001001:			 
			 send[0]=3;
		     send[1]=(byte) 0x9b;
		     send[2]=0x01;
		     // Same three-byte shape as the 22002001 branch. Only the second byte differs.
		     send[3]=(byte) dir;
		     ToolClass.sendDataToCan(mContext, send);
			break;
		case 22002001:			 
			 send[0]=3;
		     send[1]=(byte) 0x9d;
		     send[2]=0x01;
		     send[3]=(byte) dir;		   
		     ToolClass.sendDataToCan(mContext, send);
			break;
		}
	}
}
