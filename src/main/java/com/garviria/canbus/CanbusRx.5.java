package com.garviria.canbus;

import android.content.Context;
import com.garviria.canbus.tool.ToolClass;

/**
 * Private handlers that parse incoming string messages and build byte frames
 * for CAN or broadcast output.
 */
public class CanbusRx {
	/**
	 * This is static and shared by every handler. It must be set before any handler runs, because
	 * each send call passes it on.
	 */
	private static Context mContext;

	/**
	 * The frame goes to sendBroadcastsHiworld. send[0] (0x11 = 17) equals the index of the last
	 * byte written, and send[3] (0x0d = 13) is 4 less. Keep both in step if the payload length
	 * changes.
	 */
	private void Hiworld_DasAuto_Mode(String[] infos) {
		int len = infos.length;

		byte[] value = new byte[len];
		byte[] send = new byte[30];
		ToolClass.strToByte(infos, value);

		// The length check guards only value[0]. The radio branch reads up to value[5] and the
		// 0x04 branch up to value[9], so a shorter input throws ArrayIndexOutOfBoundsException.
		if (infos.length > 0 && value[0] == 0x71 ) {
			send[0] =  0x11 ;
			send[1] =  (byte) 0xaa ;
			send[2] =  (byte) 0x55;
			send[3] =  0x0d ;
			send[4] =  (byte) 0xd2 ;

			int type, freq;

			// Only value[2] == 0x01 selects radio or 0x04 data. Any other value sends a blank
			// frame of spaces instead.
			if (value[2] == 0x01){
				switch(value[1]){
//Radio set
					case 0x01:
						type = value[3];
						freq = ToolClass.RadioFreq(value[5], value[4]);
						// Types other than 0, 3 and 4 take this band layout. Types 0, 3 and 4 fall
						// to the else branch.
						if(type != 0 && type != 3 && type != 4){
							send[5]  = 0x04 ;
							send[6]  = 0x41 ;
							send[7]  = 0x4d ;
							send[8]  = 0x31 ;
							send[9]  = 0x20;
							// For four-digit values, 1234 gives the digits 1,2,3,4. Three-digit
							// values are padded with a trailing space so the suffix stays at index
							// 14.
							if(freq>=1000){
								send[10]  = (byte) ToolClass.intToAscii(	freq/1000,	1) ;
								send[11]  = (byte) ToolClass.intToAscii(	freq/100%10,	0) ;
								send[12]  = (byte) ToolClass.intToAscii(	freq/10%10,	0) ;
								send[13]  = (byte) ToolClass.intToAscii(	freq%10,	0) ;
							}else {
								send[10]  = (byte) ToolClass.intToAscii(freq / 100, 1);
								send[11]  = (byte) ToolClass.intToAscii(freq / 10%10, 0);
								send[12]  = (byte) ToolClass.intToAscii(freq%10, 0);
								send[13]  = 0x20;
							}
							send[14]  = 0x4b ;
							send[15]  = 0x48 ;
							send[16]  = 0x7a ;
							send[17]  = 0x20 ;
						}else{
							send[5]  = 0x01 ;
							send[6]  = 0x46 ;
							send[7]  = 0x4d ;
							send[8]  = 0x31 ;
							send[9]  = 0x20;
							// For five-digit values, 10170 gives 1 and 0 at indexes 10 and 11,
							// then 101 % 100 = 1 and 7 after the separator. Four-digit values get
							// a leading space so the separator stays at index 13.
							if(freq>=10000){
								send[10]  = (byte) ToolClass.intToAscii(	freq/10000,	1) ;
								send[11]  = (byte) ToolClass.intToAscii(	freq/1000%10,	0) ;
								send[12]  = (byte) ToolClass.intToAscii(	freq/100%100,	0) ;
								send[13]  = (byte) 0x2e ;
								send[14]  = (byte) ToolClass.intToAscii(	freq/10%10,	0) ;
							}else {
								send[10]  = 0x20 ;
								send[11]  = (byte) ToolClass.intToAscii(	freq/1000,	1) ;
								send[12]  = (byte) ToolClass.intToAscii(	freq/100%10,	0) ;
								send[13]  = (byte) 0x2e ;
								send[14]  = (byte) ToolClass.intToAscii(	freq/10%10,	0) ;
							}
							send[15]  = 0x4d ;
							send[16]  = 0x48 ;
							send[17]  = 0x7a ;
						}
						ToolClass.sendBroadcastsHiworld(mContext,send);
						break;
					
					case 0x04:
						send[5]  = 0x06 ;
						send[6]  = 0x54 ;
						int temp;
						// The & 0xff mask reads the byte as 0..255, so 200 stays 200 rather than
						// -56. That yields three digits.
						temp = value[5]&0xff;
						send[7]  = (byte) ToolClass.intToAscii(	temp/100,	0);
						send[8]  = (byte) ToolClass.intToAscii(	temp/10%10,	0);
						send[9]  = (byte) ToolClass.intToAscii(	temp%10,	0);
						send[10]  = 0x20 ;

						// value[8] and value[9] are each shown as two digits with 0x3a between
						// them. Values of 100 or more would overflow the tens digit.
						temp = value[8]&0xff;
						send[11]  = (byte) ToolClass.intToAscii(	temp/10,	0);
						send[12]  = (byte) ToolClass.intToAscii(	temp%10,	0);
						temp = value[9]&0xff;
						send[13]  = 0x3a;
						send[14]  = (byte) ToolClass.intToAscii(	temp/10,	0);
						send[15]  = (byte) ToolClass.intToAscii(	temp%10,	0);
						send[16]  = 0x20;
						send[17]  = 0x20;
						ToolClass.sendBroadcastsHiworld(mContext,send);
						break;

					default:
						break;
				}
			}else{
				send[5]  = 0x0c ;
				send[6]  = 0x20 ;
				send[7]  = 0x20 ;
				send[8]  = 0x20 ;
				send[9]  = 0x20;
				send[10]  = 0x20 ;
				send[11]  = 0x20 ;
				send[12]  = 0x20 ;
				send[13]  = 0x20 ;
				send[14]  = 0x20 ;
				send[15]  = 0x20 ;
				send[16]  = 0x20 ;
				send[17]  = 0x20 ;
				ToolClass.sendBroadcastsHiworld(mContext,send);
			}
		}
	}

	/**
	 * The frame goes to sendBroadcastsHiworld. In each layout, send[0] equals the index of the
	 * last byte written and send[3] is 4 less, so 0x0d/0x09, 0x0c/0x08 and 0x0b/0x07 match their
	 * payload lengths.
	 */
	private void Hiworld_Mercedes_Benz_Metris(String[] infos) {
		int len = infos.length;

		byte[] value = new byte[len];
		byte[] send = new byte[20];
		ToolClass.strToByte(infos, value);

		// The broadcast after the switch runs for every 0x71 message. If value[1] is not 0x01, or
		// the type is neither 0 nor 1, the frame sent is all zeros.
		if (infos.length > 0 && value[0] == 0x71) {

			int type, freq;

			switch (value[1]){
//Radio set
				case 0x01:
					type = ToolClass.RadioType(value[5], value[4]);
					freq = ToolClass.RadioFreq(value[5], value[4]);
					if (type == 0) {
						// With freq 10170, the digits are 10170/10000 = 1, 0170/1000 = 0, 170/100
						// = 1, then 70/10 = 7 after the separator. The last digit of freq is
						// dropped.
						if (freq >= 10000) {
							send[0] =  0x0d ;
							send[1] =  0x5a ;
							send[2] =  (byte) 0xa5;
							send[3] =  0x09 ;
							send[4] =  (byte) 0x91 ;
							send[5]  =  0x01 ;
							send[6]  =  (byte) ToolClass.intToAscii(	freq/10000,	1) ;
							send[7]  =  (byte) ToolClass.intToAscii(	(freq%10000)/1000,	0) ;
							send[8]  =  (byte) ToolClass.intToAscii(	((freq%10000)%1000)/100,	0) ;
							send[9]  =  0x2e ;
							send[10]  = (byte) ToolClass.intToAscii(	(((freq%10000)%1000)%100)/10,	0) ;
							send[11]  = 0x4d ;
							send[12]  = 0x48 ;
							send[13]  = 0x5a ;
						} else {
							send[0] =  0x0c ;
							send[1] =  0x5a ;
							send[2] =  (byte) 0xa5;
							send[3] =  0x08 ;
							send[4] =  (byte) 0x91 ;
							send[5]  =  0x01 ;
							send[6]  =  (byte) ToolClass.intToAscii(	freq/1000,	0) ;
							send[7]  =  (byte) ToolClass.intToAscii(	(freq%1000)/100,	0) ;
							send[8]  =  0x2e ;
							send[9]  =  (byte) ToolClass.intToAscii(	((freq%1000)%100)/10,	0) ;
							send[10]  = 0x4d ;
							send[11]  = 0x48 ;
							send[12]  = 0x5a ;
						}
					}else if(type == 1){
						// A leading 1 means a four-digit value, which takes the longer frame.
						// Otherwise only three digits are written and the length bytes shrink by
						// one.
						int temp = freq/1000;
						if(temp == 1){
							send[0] =  0x0c ;
							send[1] =  0x5a ;
							send[2] =  (byte) 0xa5;
							send[3] =  0x08 ;
							send[4] =  (byte) 0x91 ;
							send[5]  =  0x04 ;
							send[6]  =  (byte) ToolClass.intToAscii(	temp,	0) ;
							send[7]  =  (byte) ToolClass.intToAscii(	(freq%1000)/100,	0) ;
							send[8]  =  (byte) ToolClass.intToAscii(	((freq%1000)%100)/10,	0) ;
							send[9]  =  (byte) ToolClass.intToAscii(	(((freq%1000)%100)%10)/1,	0) ;
							send[10]  = 0x4b ;
							send[11]  = 0x48 ;
							send[12]  = 0x7a ;
						}else{
							send[0] =  0x0b ;
							send[1] =  0x5a ;
							send[2] =  (byte) 0xa5;
							send[3] =  0x07 ;
							send[4] =  (byte) 0x91 ;
							send[5]  =  0x04 ;
							send[6]  =  (byte) ToolClass.intToAscii(	(freq%1000)/100,	0) ;
							send[7]  =  (byte) ToolClass.intToAscii(	((freq%1000)%100)/10,	0) ;
							send[8]  =  (byte) ToolClass.intToAscii(	(((freq%1000)%100)%10)/1,	0) ;
							send[9]  =  0x4b ;
							send[10]  = 0x48 ;
							send[11]  = 0x7a ;
						}
					}
					break;
				default:
					break;
			}
			ToolClass.sendBroadcastsHiworld(mContext,send);
		}
	}
	
	/**
	 * This method can send two frames to CAN for one message. Both reuse the same send array.
	 */
	private void Raise_18Pentium_Xenia_R9(String[] infos){
		int len = infos.length;
		
		byte[] value = new byte[len];
		byte[] send = new byte[24];
		ToolClass.strToByte(infos, value);
		
		if (infos.length > 0) {
			if(value[0] == 0x71){
				{
					send[0] =  0x0a ;
					send[1] =  (byte)0xc0 ;
					send[2] =  0x08;
					int type ;
					switch(value[1]){
//Radio set
						case 0x01:
							type = ToolClass.RadioType(value[5], value[4]);
							if(type == 0){
								send[3]=	0x01;
								send[4]=	0;
								send[5]=	0x00;
								send[6]=	0x00;
								send[7]=	0x00;
								send[8]=	0x00;
								send[9]=	0x00;
								send[10]=	0x00;
								ToolClass.sendDataToCan(mContext,send);
							}else if(type == 1){
								send[3]=	0x01;
								send[4]=	0;
								send[5]=	0x10;
								send[6]=	0x00;
								send[7]=	0x00;
								send[8]=	0x00;
								send[9]=	0x00;
								send[10]=	0x00;
								ToolClass.sendDataToCan(mContext,send);
							}
							break;
						default :
							break;
					}
				}
			}				
		}
		
		// The second frame overwrites only the indexes it sets. Bytes beyond its length byte still
		// hold values from the first frame, though the length bytes mark where this frame ends.
		if (infos.length > 0) {
			if(value[0] == 0x71){
				{
					int type,freq;
					switch(value[1]){
//Radio set
						case 0x01:
							type = ToolClass.RadioType(value[5], value[4]);
							freq = ToolClass.RadioFreq(value[5], value[4]);
							if (type == 0) {
								if (freq >= 10000) {
									send[0] =  0x08 ;
									send[1] =  (byte)0x70 ;
									send[2] =  0x06;
									send[3] =	0x02;
									int temp;
									temp = freq/10000;
									send[4]  = (byte) ToolClass.intToAscii(	temp,	1) ;
									send[5]  = (byte) ToolClass.intToAscii(	(freq%10000)/1000,	0) ;
									send[6]  = (byte) ToolClass.intToAscii(	((freq%10000)%1000)/100,	0) ;
									send[7]  = (byte) 0x2e ;
									send[8]  = (byte) ToolClass.intToAscii(	(((freq%10000)%1000)%100)/10,	0) ;
								}else{
									send[0] =  0x07 ;
									send[1] =  (byte)0x70 ;
									send[2] =  0x05;
									send[3] =	0x02;
									int temp;
									temp = freq/1000;
									send[4]  = (byte) ToolClass.intToAscii(	temp,	0) ;
									send[5]  = (byte) ToolClass.intToAscii(	(freq%1000)/100,	0) ;
									send[6]  = (byte) 0x2e ;
									send[7]  = (byte) ToolClass.intToAscii(	((freq%1000)%100)/10,	0) ;
								}
								ToolClass.sendDataToCan(mContext,send);
							}else if(type == 1){
								// In this branch send[3] is set before the digits, and the header
								// bytes last, just before sending. send[0] and send[2] must match
								// the digit count: 7/5 for four digits, 6/4 for three.
								send[3]=	0x02;
								int temp = freq/1000;
								if(temp == 1){
									send[4] = (byte) ToolClass.intToAscii(	temp,	0) ;
									send[5] = (byte) ToolClass.intToAscii(	(freq%1000)/100,	0) ;
									send[6] = (byte) ToolClass.intToAscii(	((freq%1000)%100)/10,	0) ;
									send[7] = (byte) ToolClass.intToAscii(	(((freq%1000)%100)%10)/1,	0) ;
									send[0] =  0x07 ;
									send[1] =  (byte)0x70 ;
									send[2] =  0x05;
									ToolClass.sendDataToCan(mContext,send);
								}else{
									send[4] = (byte) ToolClass.intToAscii(	(freq%1000)/100,	0) ;
									send[5] = (byte) ToolClass.intToAscii(	((freq%1000)%100)/10,	0) ;
									send[6] = (byte) ToolClass.intToAscii(	(((freq%1000)%100)%10)/1,	0) ;
									send[0] =  0x06 ;
									send[1] =  (byte)0x70 ;
									send[2] =  0x04;
									ToolClass.sendDataToCan(mContext,send);
								}
							}
							break;
						default :
							break;
					}
				}
			}
		}
	}	
	
	/**
	 * The frame always has 36 bytes: send[0] = 0x23 = 35 is the last index and send[2] = 0x21 is 2
	 * less. Every character is followed by a zero byte, which is why indexes step by two.
	 */
	private void Raise_Camry_18(String[] infos){
		int len = infos.length;
		
		byte[] value = new byte[len];
		byte[] send = new byte[40];
		ToolClass.strToByte(infos, value);
		
		if (infos.length > 0) {
			if(value[0] == 0x71){
				{
					int type,freq;
					// All 36 bytes are reset here, so shorter layouts leave zeros after their
					// text. The frame is still sent when value[1] matches no case, with only the
					// header set.
					send[0] =  0x23 ;
					send[1] =  (byte)0x99 ;
					send[2] =  0x21;
					send[3]	=  0;
					send[4]  = 0x00 ;
					send[5]  = 0x00 ;
					send[6]  = 0x00 ;
					send[7]  = 0x00 ;
					send[8]  = 0x00 ;
					send[9]  = 0x00 ;
					send[10]  = 0x00 ;
					send[11]  = 0x00 ;
					send[12]  = 0x00 ;
					send[13]  = 0x00 ;
					send[14]  = 0x00 ;
					send[15]  = 0x00 ;
					send[16]  = 0x00 ;
					send[17]  = 0x00 ;
					send[18]  = 0x00 ;
					send[19]  = 0x00 ;
					send[20]  = 0x00 ;
					send[21]  = 0x00 ;
					send[22]  = 0x00 ;
					send[23]  = 0x00 ;
					send[24]  = 0x00 ;
					send[25]  = 0x00 ;
					send[26]  = 0x00 ;
					send[27]  = 0x00 ;
					send[28]  = 0x00 ;
					send[29]  = 0x00 ;
					send[30]  = 0x00 ;
					send[31]  = 0x00 ;
					send[32]  = 0x00 ;
					send[33]  = 0x00 ;
					send[34]  = 0x00 ;
					send[35]  = 0x00 ;
					
					switch(value[1]){
//Radio set
						case 0x01:
							type = ToolClass.RadioType(value[5], value[4]);
							freq = ToolClass.RadioFreq(value[5], value[4]);
							if (type == 0) {
								send[3]=	0x01;
								if (freq >= 10000) {
									int temp;
									temp = freq/10000;
									send[4]  = (byte) ToolClass.intToAscii(	temp,	1) ;
									send[5]  = (byte) 0x00 ;
									send[6]  = (byte) ToolClass.intToAscii(	(freq%10000)/1000,	0) ;
									send[7]  = (byte) 0x00 ;
									send[8]  = (byte) ToolClass.intToAscii(	((freq%10000)%1000)/100,	0) ;
									send[9]  = (byte) 0x00 ;
									send[10]  = (byte) 0x2e ;
									send[11]  = (byte) 0x00 ;
									send[12]  = (byte) ToolClass.intToAscii(	(((freq%10000)%1000)%100)/10,	0) ;
									send[13]  = (byte) 0x00 ;
									send[14]  = (byte) 0x4d ;
									send[15]  = (byte) 0x00 ;
									send[16]  = (byte) 0x48 ;
									send[17]  = (byte) 0x00 ;
									send[18]  = (byte) 0x7a ;
									send[19]  = (byte) 0x00 ;
								}else{
									int temp;
									temp = freq/1000;
									send[4]  = (byte) ToolClass.intToAscii(	temp,	0) ;
									send[5]  = (byte) 0x00 ;
									send[6]  = (byte) ToolClass.intToAscii(	(freq%1000)/100,	0) ;
									send[7]  = (byte) 0x00 ;
									send[8]  = (byte) 0x2e ;
									send[9]  = (byte) 0x00 ;
									send[10]  = (byte) ToolClass.intToAscii(	((freq%1000)%100)/10,	0) ;
									send[11]  = (byte) 0x00 ;
									send[12]  = (byte) 0x4d ;
									send[13]  = (byte) 0x00 ;
									send[14]  = (byte) 0x48 ;
									send[15]  = (byte) 0x00 ;
									send[16]  = (byte) 0x7a ;
									send[17]  = (byte) 0x00 ;
								}
							}else if(type == 1){
								send[3]=	0x02;
								int temp = freq/1000;
								if(temp == 1){
									send[4] = (byte) ToolClass.intToAscii(	temp,	0) ;
									send[5] = (byte) 0x00 ;
									send[6] = (byte) ToolClass.intToAscii(	(freq%1000)/100,	0) ;
									send[7] = (byte) 0x00 ;
									send[8] = (byte) ToolClass.intToAscii(	((freq%1000)%100)/10,	0) ;
									send[9] = (byte) 0x00 ;
									send[10] = (byte) ToolClass.intToAscii(	(((freq%1000)%100)%10)/1,	0) ;
									send[11] = (byte) 0x00 ;
									send[12] = (byte) 0x4b ;
									send[13] = (byte) 0x00 ;
									send[14] = (byte) 0x48 ;
									send[15] = (byte) 0x00 ;
									send[16] = (byte) 0x7a ;
									send[17] = (byte) 0x00 ;
								}else{
									send[4] = (byte) ToolClass.intToAscii(	(freq%1000)/100,	0) ;
									send[5] = (byte) 0x00 ;
									send[6] = (byte) ToolClass.intToAscii(	((freq%1000)%100)/10,	0) ;
									send[7] = (byte) 0x00 ;
									send[8] = (byte) ToolClass.intToAscii(	(((freq%1000)%100)%10)/1,	0) ;
									send[9] = (byte) 0x00 ;
									send[10] = (byte) 0x4b ;
									send[11] = (byte) 0x00 ;
									send[12] = (byte) 0x48 ;
									send[13] = (byte) 0x00 ;
									send[14] = (byte) 0x7a ;
									send[15] = (byte) 0x00 ;
								}
							}
							break;
						case 0x04:
							send[3]	=  0x04;
							int temp;
							// These fields are not masked, so a byte above 127 is negative and its
							// digits come out negative. value[7] and value[8] contribute only
							// their last digit.
							temp = value[7]%10;
							send[4]  = (byte) ToolClass.intToAscii(	temp,	0) ;
							send[5]  = (byte) 0x00 ;
							send[6]  = (byte) ToolClass.intToAscii(value[8]%10,		0);
							send[7]  = (byte) 0x00 ;
							send[8]  = (byte) 0x3a ;
							send[9]  = (byte) 0x00 ;
							send[10]  = (byte) ToolClass.intToAscii(value[9]/10,	0);
							send[11]  = (byte) 0x00 ;
							send[12]  = (byte) ToolClass.intToAscii(value[9]%10,	0);
							send[13]  = (byte) 0x00 ;
							break;
						default :
							break;
					}
					ToolClass.sendDataToCan(mContext,send);
				}
			}
		}
	}

	/**
	 * send[0] (0x0a = 10) is the last index written and send[2] is 2 less.
	 */
	private void Xp_Chery_tiger(String[] infos) {
		int len = infos.length;

		byte[] value = new byte[len];
		byte[] send = new byte[24];
		ToolClass.strToByte(infos, value);

		if (infos.length > 0) {
			if(value[0] == 0x71){
				{
					send[0] =  0x0a ;
					send[1] =  (byte)0xc0 ;
					send[2] =  0x08;
					int type ;
					switch(value[1]){
//Radio set
						case 0x01:
							type = ToolClass.RadioType(value[5], value[4]);
							int freq = ToolClass.RadioFreq(value[5], value[4]);
							if(type == 0){
								send[3]=	0x01;
								send[4]=	0x01;
								send[5]=	0x00;
								// For type 0, the low byte is freq/100 while the high byte comes
								// from freq itself. For 10170, that gives 101 = 0x65 and 10170 >>
								// 8 = 0x27.
								send[6]=	(byte) ((freq/100) & 0xff);
								send[7]=	(byte) ((freq>>8 ) & 0xff);
								send[8]=	0x00;
								send[9]=	0x00;
								send[10]=	0x00;
								ToolClass.sendDataToCan(mContext,send);
							}else if(type == 1){
								send[3]=	0x01;
								send[4]=	0x01;
								send[5]=	0x10;
								// For type 1, the value is split low byte first. For example, 1000
								// = 0x03E8 gives send[6] = 0xE8 and send[7] = 0x03.
								send[6]=	(byte) (freq & 0xff);
								send[7]=	(byte) ((freq >> 8)& 0xff);
								send[8]=	0x00;
								send[9]=	0x00;
								send[10]=	0x00;
								ToolClass.sendDataToCan(mContext,send);
							}
							break;
						default :
							break;
					}
				}
			}				
		}
	}

	/**
	 * The layout is the same as above, with a different identifier at index 1. Cases 0x04 and 0x08
	 * require value[9] to exist.
	 */
	private void Bagoo_Dj_Jianghuai(String[] infos) {
		int len = infos.length;

		byte[] value = new byte[len];
		byte[] send = new byte[24];
		ToolClass.strToByte(infos, value);

		if (infos.length > 0) {
			if(value[0] == 0x71){
				{
					send[0] =  0x0a ;
					send[1] =  (byte)0x75 ;
					send[2] =  0x08;
					int type ;
					switch(value[1]){
						case 0x01:
							type = ToolClass.RadioType(value[5], value[4]);
							int freq = ToolClass.RadioFreq(value[5], value[4]);
							if(type == 0){
								send[3]=	0x01;
								send[4]=	0x01;
								// The value is scaled down by 10, then split high byte first. For
								// example, 10170 becomes 1017 = 0x03F9, so send[5] = 0x03 and
								// send[6] = 0xF9.
								freq = freq/10;
								int temp ;
								temp	=	(freq>>8 ) & 0xff;
								send[5]=	(byte) temp;
								send[6]=	(byte) (freq & 0xff);
								send[7]=	0x00;
								send[8]=	0x00;
								send[9]=	0x00;
								send[10]=	0x00;
								ToolClass.sendDataToCan(mContext,send);
							}else if(type == 1){
								send[3]=	0x01;
								send[4]=	0x03;
								int temp ;
								// Type 1 is split high byte first without scaling. For example,
								// 1000 = 0x03E8 gives send[5] = 0x03 and send[6] = 0xE8.
								temp	=	(freq>>8 ) & 0xff;
								send[5]=	(byte) temp;
								send[6]=	(byte) (freq & 0xff);
								send[7]=	0x00;
								send[8]=	0x00;
								send[9]=	0x00;
								send[10]=	0x00;
								ToolClass.sendDataToCan(mContext,send);
							}
							break;
						case 0x04:
							send[3]  =  0x02;
							send[4]  = 0x00 ;
							send[5]  = 0x00 ;
							send[6]  = 0x00 ;
							send[7]  = 0X00 ;
							// These bytes are copied raw from the input, with no conversion to
							// digits.
							send[8]  = value[8] ;
							send[9]  = value[9] ;
							send[10]  =  0X00;
							ToolClass.sendDataToCan(mContext,send);
							break;
						case 0x08:
							send[3]  =  0x05;
							send[4]  = 0x00 ;
							send[5]  = 0x00 ;
							send[6]  = 0x00 ;
							send[7]  = 0X00 ;
							send[8]  = 0x00 ;
							send[9]  = 0x00 ;
							send[10]  =  0X00;
							ToolClass.sendDataToCan(mContext,send);
							break;
						default :
							break;
					}
				}
			}				
		}
	}

	/**
	 * The frame goes to sendBroadcastsHiworld. send[0] (0x11 = 17) is the last index of the
	 * 18-byte array and send[3] is 4 less, so every case must fill through index 17.
	 */
	private void Hiworld_Camry_18(String[] infos){
		int len = infos.length;
		
		byte[] value = new byte[len];
		byte[] send = new byte[18];
		ToolClass.strToByte(infos, value);
		
		if (infos.length > 0) {
			if(value[0] == 0x71){
				// Messages with value[2] other than 0x01 send nothing here.
				if(value[2] == 0x01){
					int type, freq;

					send[0] =	(byte) 0x11;
					send[1] =	(byte) 0x5A;
					send[2] =	(byte) 0xA5;
					send[3] =	(byte) 0x0D;
					send[4] =	(byte) 0x91;
					
					switch(value[1]){
	//Radio set
						case 0x01:
							type = ToolClass.RadioType(value[5], value[4]);
							freq = ToolClass.RadioFreq(value[5], value[4]);
							if(type == 0){
								send[5] =	(byte) 0x01;
								send[6] =	(byte) 0x30;
								send[7] =	(byte) 0x31;
								send[8] =	(byte) 0x20;
								send[9] =	(byte) 0x20;
								send[10] =	(byte) 0x20;
								send[11] =	(byte) 0x20;
								send[12] =	(byte) 0x20;
								
								//Freq show
								if(freq>=10000){
									int temp;
									temp = freq/10000;
									send[13] 	=	(byte) ToolClass.intToAscii(temp,1);
									send[14] 	=	(byte) ToolClass.intToAscii(freq%10000/1000, 0);
								} else {
									send[13] =	(byte) 0x20;
									send[14] =	(byte) ToolClass.intToAscii(freq/1000, 0);
								}
								send[15] 	=	(byte) ToolClass.intToAscii((freq%10000%1000)/100,0);
								send[16] 	=	(byte) 0x2e;
								send[17] 	=	(byte) ToolClass.intToAscii(((freq%10000%1000)%100)/10,0);
							}else{
								send[5] =	(byte) 0x04;
								send[6] =	(byte) 0x31;
								send[7] =	(byte) 0x30;
								send[8] =	(byte) 0x20;
								send[9] =	(byte) 0x20;
								send[10] =	(byte) 0x20;
								send[11] =	(byte) 0x20;
								send[12] =	(byte) 0x20;
								send[13] =	(byte) 0x20;
								// For any type other than 0, all four digits are written. For
								// 1000, they are 1,0,0,0.
								send[14] 	=	(byte) ToolClass.intToAscii(freq / 1000, 1);
								send[15] 	=	(byte) ToolClass.intToAscii(freq % 1000 / 100, 0);
								send[16] 	=	(byte) ToolClass.intToAscii(freq % 1000 % 100 / 10, 0);
								send[17] 	=   (byte) ToolClass.intToAscii(freq % 1000 % 100 % 10, 0);
							}
							break;
						case 0x04:
							send[5] =	(byte) 0x0D;
							send[6] =	(byte) 0x20;
							send[7] =	(byte) 0x20;
							send[8] =	(byte) 0x20;
							send[9] =	(byte) 0x20;
							send[10] =	(byte) 0x20;
							send[11] =	(byte) 0x20;
							send[12] =	(byte) 0x20;
							send[13] =	(byte) 0x20;
							send[14] =	(byte) 0x20;
							send[15] =	(byte) 0x20;
							send[16] =	(byte) 0x20;
							send[17] =	(byte) 0x20;
							break;
						default :
							break;
					}
					// This send also runs when value[1] matches no case. The frame then holds only
					// the five header bytes followed by zeros.
					ToolClass.sendBroadcastsHiworld(mContext,send);
				}
			}
		}
	}

}
