package com.garviria.canbus;

import android.content.Context;
import com.garviria.canbus.tool.ToolClass;

public class CanbusRx {
	private static Context mContext;
	/**
	 * Shared scratch frame reused across calls and modes; bytes a branch does not rewrite keep
	 * whatever an earlier frame left there.
	 */
	byte[] temp_byte = new byte[25];
	
	/**
	 * Handles 0x71 messages: value[1] selects the source and value[2] == 0x01 marks it active; any
	 * other value[2] sends a short frame only while CanbusService.btStatus is 0.
	 */
	private void Raise_baojun_Mode(String[] infos){
		byte[] value;
		int len = infos.length;
		value = new byte[len];
		
		ToolClass.strToByte(infos, value);
		// The infos.length check guards value[0] only; value[1], value[2] and the higher indexes
		// read below are not length-checked.
		if (infos.length > 0 && value[0] == 0x71){
			if (value[2] == 0x01){
				switch(value[1]){
				case 0x01:
					temp_byte[0] = 0x06;
					temp_byte[1] = (byte) 0xC0;
					temp_byte[2] = 0x04;
					temp_byte[3] = 0x01;
					// Repeats the outer value[2] test, so it is always true here.
					if (value[2] == 0x01){
						// value[5] is passed before value[4], while the frame below carries
						// value[4] first.
						int type = ToolClass.RadioType(value[5], value[4]);
						if (type == 0){
							temp_byte[4] = 0;
						}else {
							temp_byte[4] = 0x10;
						}
						temp_byte[5] = value[4];
						temp_byte[6] = value[5];
					}					
					// temp_byte is 25 bytes long, so bytes past the declared length still go out
					// with leftovers from earlier frames.
					ToolClass.sendDataToCan(mContext,temp_byte);
					return;					
				case 0x04:
					temp_byte[0] = 0x13;
					temp_byte[1] = (byte) 0xC0;
					temp_byte[2] = 0x11;
					temp_byte[3] = 0x08;
					
					temp_byte[4] = 0x12;
					temp_byte[5] = 0x01;
					temp_byte[6] = 0x0f;
					
					// Text is only refreshed for non-negative values; the frame is sent either way
					if (value[5] >= 0 && value[6] >= 0 && value[8] >= 0 && value[9] >= 0) {
						// Three ASCII digits of value[5], e.g. 123 gives '1','2','3'
						// (0x31,0x32,0x33); a 0x30 offset turns a digit 0..9 into its character.
						temp_byte[7] = (byte) (value[5] / 100 + 0x30);
						temp_byte[8] = (byte) (value[5] % 100/10 + 0x30);
						temp_byte[9] = (byte) (value[5] % 10 + 0x30);
						temp_byte[10] = 0x2F;
						
						temp_byte[11] = (byte) (value[6] / 100 + 0x30);
						temp_byte[12] = (byte) (value[6] % 100 /10 + 0x30);
						temp_byte[13] = (byte) (value[6] % 10 + 0x30);
						
						temp_byte[14] = 0x20;
						// Only the last two digits of value[8] and value[9] are kept, so 7 prints
						// as "07" and 105 as "05".
						temp_byte[15] = (byte) (value[8] % 100/10 + 0x30);
						temp_byte[16] = (byte) (value[8] % 10 + 0x30);
						
						temp_byte[17] = 0x3a;
						temp_byte[18] = (byte) (value[9] % 100/10 + 0x30);
						temp_byte[19] = (byte) (value[9] % 10 + 0x30);
					}
					
					ToolClass.sendDataToCan(mContext,temp_byte);
					return;
				// This frame is built but not sent here; it stays in temp_byte and can leak into
				// the next frame.
				case 0x08:
					temp_byte[0] = 0x03;
					temp_byte[1] = (byte) 0xC0;
					temp_byte[2] = 0x01;
					temp_byte[3] = 0x07;
					return;
				default:
					return;
				}
			}else{
				if(CanbusService.btStatus == 0){
					temp_byte[0] = 0x03;
					temp_byte[1] = (byte) 0xC0;
					temp_byte[2] = 0x01;
					temp_byte[3] = 0x00;
					ToolClass.sendDataToCan(mContext,temp_byte);
				}
				
			}							
		}				
	}
	
	/**
	 * Always sends exactly one 16-byte frame, even when the message is not 0x71, in which case it
	 * is all zeros.
	 */
	private void NissanMode(String[] infos){
		byte[] value;
		int len = infos.length;
		value = new byte[len];
		byte[] send = new byte[16];
		
		ToolClass.strToByte(infos, value);
		if (infos.length > 0 && value[0] == 0x71){
			send[0] = 0x0A;
			send[1] = (byte) 0xC0;
			send[2] = 0x08;
			if (value[2] == 0x01){
				switch(value[1]){
				case 0x01:
					send[3] = 0x01;
					send[4] = 0x01;
					if (value[2] == 0x01){
						int type = ToolClass.RadioType(value[5], value[4]);
						if (type == 0){
							send[5] = 0;
						}else {
							send[5] = 0x10;
						}
						send[6] = value[4];
						send[7] = value[5];
					}
					ToolClass.sendDataToCan(mContext,send);
					return;
				case 0x02:
					send[3] = 0x03;
					send[4] = 0x01;
					break;
				case 0x03:
					send[3] = 0x0C;
					send[4] = 0x22;
					break;	
				case 0x04:
				case 0x09:
					send[3] = 0x08;
					send[4] = 0x10;
					send[5] = 0x01;
					// Length guards: the optional fields are copied only when the message is long
					// enough, otherwise they stay 0.
					if (value.length > 6){
						send[6] = value[5];
						send[7] = value[6];
					}
					if (value.length > 9){
						send[8] = value[7];
						send[9] = value[8];
						send[10] = value[9];
					}
					ToolClass.sendDataToCan(mContext,send);
					return;
				case 0x05:
					send[3] = 0x0C;
					send[4] = 0x20;
					break;	
				case 0x06:
					send[3] = 0x0C;
					send[4] = 0x30;
					break;
				case 0x07:
					send[3] = 0x02;
					send[4] = 0x21;
					break;				
				case 0x08:
					send[3] = 0x07;
					send[4] = 0x30;
					break;	
				case 0x0A:
					send[3] = 0x0C;
					send[4] = 0x22;
					break;				
				case 0x0C:
					send[3] = 0x04;
					send[4] = 0x22;
					break;				
				default:
					break;
				}
			}else{
				
				send[3] = 0x07;
				send[4] = 0x30;
			}
								
		}		
		// Cases that break fall through to this shared send; cases 0x01, 0x04 and 0x09 send and
		// return early so they are not sent twice.
		ToolClass.sendDataToCan(mContext,send);
	}

	/**
	 * Unlike the other modes, the band comes from value[3] being zero rather than from RadioType.
	 */
	private void GolfMode(String[] infos){
		byte[] value;
		int len = infos.length;
		value = new byte[len];
		byte[] send = new byte[16];
		
		ToolClass.strToByte(infos, value);
		if (infos.length > 0 && value[0] == 0x71){
			send[0] = 0x0A;
			send[1] = (byte) 0xC0;
			send[2] = 0x08;
			if (value[2] == 0x01){
				switch(value[1]){
				case 0x01:
					send[3] = 0x01;
					send[4] = 0x01;
					if (value[3] == 0x00){
						send[5] = 0;
					}else {
						send[5] = 0x10;
					}
					send[6] = value[4];
					send[7] = value[5];
					break;
				case 0x02:
					send[3] = 0x03;
					send[4] = 0x01;
					break;
				case 0x03:
					send[3] = 0x0C;
					send[4] = 0x22;
					break;	
				case 0x05:
					send[3] = 0x0C;
					send[4] = 0x20;
					break;
				case 0x06:
					send[3] = 0x0C;
					send[4] = 0x30;
					break;
				case 0x07:
					send[3] = 0x02;
					send[4] = 0x21;
					break;				
				case 0x08:
					send[3] = 0x07;
					send[4] = 0x30;
					break;	
				case 0x0A:
				case 0x09:
					send[3] = 0x0C;
					send[4] = 0x22;
					break;				
				case 0x0C:
					send[3] = 0x04;
					send[4] = 0x22;
					break;				
				default:
					break;
				}
			}
								
		}		
		ToolClass.sendDataToCan(mContext,send);
	}
	
	/**
	 * Case 0x01 and case 0x04 each send an extra temp_byte frame before the common four-byte
	 * frame.
	 */
	private void DasAutoMode(String[] infos){
		byte[] value;
		int len = infos.length;
		value = new byte[len];
		byte[] send = new byte[16];		
		ToolClass.strToByte(infos, value);
		if (infos.length > 0 && value[0] == 0x71){
			send[0] = 0x04;
			send[1] = (byte) 0xC0;
			send[2] = 0x02;
			if (value[2] == 0x01){
				switch(value[1]){
				case 0x01:
					send[3] = 0x01;
					send[4] = 0x01;
					temp_byte[0] = 0x06;
					temp_byte[1] = (byte) 0xC2;
					temp_byte[2] = 0x04;
					if (value[2] == 0x01){
						int type = ToolClass.RadioType(value[5], value[4]);
						if (type == 0){
							temp_byte[3] = 0;
						}else {
							temp_byte[3] = 0x10;
						}	
						temp_byte[4] = value[4];
						temp_byte[5] = value[5];
					}
					ToolClass.sendDataToCan(mContext,temp_byte);
					break;
				case 0x02:
					send[3] = 0x03;
					send[4] = 0x01;
					break;
				case 0x03:
					send[3] = 0x0C;
					send[4] = 0x22;
					break;	
				case 0x04:
					send[3] = 0x02;
					send[4] = 0x10;
					temp_byte[0] = 0x08;
					temp_byte[1] = (byte) 0xC3;
					temp_byte[2] = 0x06;
					
					temp_byte[3] = 0x10;
					// Without this guard temp_byte[4] keeps the last value written there.
					if (value.length > 6)
						temp_byte[4] = value[5];
					
					temp_byte[5] = 0x00;
					temp_byte[6] = 0x00;
					if (value.length > 9){
						temp_byte[7] = value[8];
						temp_byte[8] = value[9];
					}
					ToolClass.sendDataToCan(mContext,temp_byte);
					break;
				case 0x05:
					send[3] = 0x0C;
					send[4] = 0x20;
					break;	
				case 0x06:
					send[3] = 0x0C;
					send[4] = 0x30;
					break;
				case 0x07:
					send[3] = 0x02;
					send[4] = 0x21;
					break;				
				case 0x08:
					send[3] = 0x07;
					send[4] = 0x30;
					break;	
				case 0x0A:
				case 0x09:
					send[3] = 0x0C;
					send[4] = 0x22;
					break;				
				case 0x0B:
					send[3] = 0x0C;
					send[4] = 0x22;
					break;				
				case 0x0C:
					send[3] = 0x04;
					send[4] = 0x22;
					break;				
				default:
					// Unknown sources still send the same code as cases 0x03, 0x09, 0x0A and 0x0B,
					// so every active message produces a frame.
					send[3] = 0x0C;
					send[4] = 0x22;
					break;
				}
				ToolClass.sendDataToCan(mContext,send);
			}else{
				send[3] = 0x0C;
				send[4] = 0x22;
				ToolClass.sendDataToCan(mContext,send);
			}			
		}
	}	

	/**
	 * Maps one digit 0..15 to its hex character; other values are printed in decimal as they are.
	 */
	static private String toHexUtil(int n) {
		String rt = "";
		switch (n) {
		case 10:
			rt += "A";
			break;
		case 11:
			rt += "B";
			break;
		case 12:
			rt += "C";
			break;
		case 13:
			rt += "D";
			break;
		case 14:
			rt += "E";
			break;
		case 15:
			rt += "F";
			break;
		default:
			rt += n;
		}
		return rt;
	}

	/**
	 * Builds hex text by recursion on n/16, e.g. 255 gives toHex(15)+"F" = "FF". For negative n
	 * the remainder is negative, so the output is not valid hex.
	 */
	static public String toHex(int n) {
		StringBuilder sb = new StringBuilder();
		if (n / 16 == 0) {
			return toHexUtil(n);
		} else {
			String t = toHex(n / 16);
			int nn = n % 16;
			sb.append(t).append(toHexUtil(nn));
		}
		return sb.toString();

	}
	public static String parseAscii(String str) {
		StringBuilder sb = new StringBuilder();  
	    byte[] bs = str.getBytes();  
	    
	    for (int i = 0; i < bs.length; i++) {
	    	// Bytes above 0x7F are negative when passed to toHex, and single digits are not
	    	// zero-padded, so the digits of neighbouring bytes cannot always be told apart.
	    	sb.append(toHex(bs[i]));
	    }
	    return sb.toString();
	}

	private void Hiworld_Cima_Mode(String[] infos) {
		byte[] value;
		int len = infos.length;
		value = new byte[len];
		byte[] send = new byte[30];
		ToolClass.strToByte(infos, value);
		
		// Text frame: 0x11 is the count after itself, then the two header bytes, the length 0x0D
		// and the command 0xD2; bytes 5..17 are the type byte followed by space-padded ASCII.
		if (infos.length > 0 && value[0] == 0x71){
			send[0] = 0x11;
			send[1] = (byte) 0xAA;
			send[2] = (byte) 0x55;
			send[3] = 0x0D;
			send[4] = (byte) 0xd2;
			if (value[2] == 0x01) {
				switch (value[1]) {
					case 0x01:
						
						int type = ToolClass.RadioType(value[5], value[4]);
						int freq = ToolClass.RadioFreq(value[5], value[4]);
						if (type == 0) {
							send[5] = 0x01;
							send[6] = 0x30;
							send[7] = 0x31;
							send[8] = 0x20;
							// FM with 5 digits, e.g. freq 10550 gives "105.5"; with 4 digits the
							// field is left-padded with a space.
							if (freq >= 10000){
								send[9] = (byte) ToolClass.intToAscii(freq / 10000, 1);
								send[10] = (byte) ToolClass.intToAscii(freq / 1000 % 10, 0);
								// freq / 100 % 100 can be two digits (10550 gives 5, but 12345
								// gives 23), unlike the % 10 used for the same digit elsewhere.
								send[11] = (byte) ToolClass.intToAscii(freq / 100 % 100, 0);
								send[12] = 0x2e;
								send[13] = (byte) ToolClass.intToAscii(freq / 10 % 10, 0);
							}else {
								send[9] = 0x20;
								send[10] = (byte) ToolClass.intToAscii(freq / 1000, 1);
								send[11] = (byte) ToolClass.intToAscii(freq / 100 % 10, 0);
								send[12] = 0x2e;
								send[13] = (byte) ToolClass.intToAscii(freq / 10 % 10, 0);
							}
							send[14] = 0x20;
							send[15] = 0x20;
							send[16] = 0x20;
							send[17] = 0x20;
						}else {
							send[5] = 0x04;
							send[6] = 0x30;
							send[7] = 0x31;
							send[8] = 0x20;
							// AM gives 3 or 4 digits with no decimal point; a 3-digit value is
							// padded with a trailing space.
							if (freq >= 1000){
								send[9] = (byte) ToolClass.intToAscii(freq / 1000, 1);
								send[10] = (byte) ToolClass.intToAscii(freq / 100 % 10, 0);
								send[11] = (byte) ToolClass.intToAscii(freq / 10 % 10, 0);
								send[12] = (byte) ToolClass.intToAscii(freq % 10, 0);
							}else {
								send[9] = (byte) ToolClass.intToAscii(freq / 100, 1);
								send[10] = (byte) ToolClass.intToAscii(freq / 10 % 10, 0);
								send[11] = (byte) ToolClass.intToAscii(freq % 10, 0);
								send[12] = 0x20;
							}
							send[13] = 0x20;
							send[14] = 0x20;
							send[15] = 0x20;
							send[16] = 0x20;
							send[17] = 0x20;
						}
						
						ToolClass.sendBroadcastsHiworld(mContext,send);
						break;
					case 0x04:
						send[5] = 0x06;
						// Masking with 0xff reads the byte as 0..255 so that the digit division is
						// not done on negative values.
						int temp = value[5] & 0xff;
						send[6] = (byte) ToolClass.intToAscii(temp / 100, 0);
						send[7] = (byte) ToolClass.intToAscii(temp / 10 % 10, 0);
						send[8] = (byte) ToolClass.intToAscii(temp % 10, 0);
						send[9] = 0x20;
						
						temp = value[8] & 0xff;
						send[10] = (byte) ToolClass.intToAscii(temp / 10, 0);
						send[11] = (byte) ToolClass.intToAscii(temp % 10, 0);
						temp = value[9] & 0xff;
						send[12] = (byte) ToolClass.intToAscii(temp / 10, 0);
						send[13] = (byte) ToolClass.intToAscii(temp % 10, 0);
						send[14] = 0x20;
						
						send[15] = 0x20;
						send[16] = 0x20;
						send[17] = 0x20;
						ToolClass.sendBroadcastsHiworld(mContext,send);
						break;
				}
			}else{
				send[5] = 0x0C;
				send[6] = 0x20;
				send[7] = 0x20;
				send[8] = 0x20;
				send[9] = 0x20;
				send[10] = 0x20;
				send[11] = 0x20;
				send[12] = 0x20;				
				send[13] = 0x20;	
				send[14] = 0x20;
				send[15] = 0x20;
				send[16] = 0x20;
				send[17] = 0x20;	
				ToolClass.sendBroadcastsHiworld(mContext,send);
			}
		}		
	}

	private void Hiworld_HY_Mode(String[] infos) {
		byte[] value;
		int len = infos.length;
		value = new byte[len];
		byte[] send = new byte[30];
		ToolClass.strToByte(infos, value);
		if (infos.length > 0 && value[0] == 0x71){
			send[0] = 0x11;
			// The header byte order is the reverse of the Cima frame (5A A5 rather than AA 55).
			send[1] = (byte) 0x5A;
			send[2] = (byte) 0xA5;
			send[3] = 0x0D;
			send[4] = (byte) 0xd2;
			if (value[2] == 0x01) {
				switch (value[1]) {
					case 0x01:
						int type = ToolClass.RadioType(value[5], value[4]);
						int freq = ToolClass.RadioFreq(value[5], value[4]);
						if (type == 0) {
							send[5] = 0x01;
							// Fixed layout: a padded frequency plus a trailing 0 digit and "MHz"
							// in ASCII, e.g. 9870 gives " 98.70MHz".
							if (freq >= 10000){
								send[6] = (byte) ToolClass.intToAscii(freq / 10000, 1);
								send[7] = (byte) ToolClass.intToAscii(freq % 10000 / 1000, 0);
							}else {
								send[6] = 0x20;
								send[7] = (byte) ToolClass.intToAscii(freq / 1000, 1);
							}
							send[8] = (byte) ToolClass.intToAscii(freq % 1000 / 100, 0);
							send[9] = 0x2e;
							send[10] = (byte) ToolClass.intToAscii(freq % 100 / 10, 0);
							send[11] = 0x30;
							send[12] = 0x4D;
							send[13] = 0x48;
							send[14] = 0x7A;
							send[15] = 0x20;
							send[16] = 0x20;
							send[17] = 0x20;
						}else {
							send[5] = 0x04;
							send[6] = 0x20;
							send[7] = (byte) ToolClass.intToAscii(freq / 1000, 1);
							send[8] = (byte) ToolClass.intToAscii(freq / 100 % 10, 0);
							send[9] = (byte) ToolClass.intToAscii(freq / 10 % 10, 0);
							send[10] = (byte) ToolClass.intToAscii(freq % 10, 0);
							send[11] = 0x4B;
							send[12] = 0x48;
							send[13] = 0x7A;
							send[14] = 0x20;
							send[15] = 0x20;
							send[16] = 0x20;
							send[17] = 0x20;
						}
						
						ToolClass.sendBroadcastsHiworld(mContext,send);
						break;
					case 0x04:
						send[5] = 0x06;
						send[6] = 0x20;
						
						int temp = value[8] & 0xff;
						send[7] = (byte) ToolClass.intToAscii(temp / 10, 0);
						send[8] = (byte) ToolClass.intToAscii(temp % 10, 0);
						temp = value[9] & 0xff;
						send[9] = (byte) ToolClass.intToAscii(temp / 10, 0);
						send[10] = (byte) ToolClass.intToAscii(temp % 10, 0);
						send[11] = 0x20;
						send[12] = 0x20;
						
						// Only two digits are taken from value[5], so 100 or more loses its
						// hundreds digit.
						temp = value[5] & 0xff;
						send[13] = (byte) ToolClass.intToAscii(temp / 10, 0);
						send[14] = (byte) ToolClass.intToAscii(temp % 10, 0);
						send[15] = 0x20;
						send[16] = 0x20;
						send[17] = 0x20;
						ToolClass.sendBroadcastsHiworld(mContext,send);
						break;
				}
			}else{
				send[5] = 0x0C;
				send[6] = 0x20;
				send[7] = 0x20;
				send[8] = 0x20;
				send[9] = 0x20;
				send[10] = 0x20;
				send[11] = 0x20;
				send[12] = 0x20;				
				send[13] = 0x20;	
				send[14] = 0x20;
				send[15] = 0x20;
				send[16] = 0x20;
				send[17] = 0x20;	
				ToolClass.sendBroadcastsHiworld(mContext,send);
			}
		}		
	}

	/**
	 * One byte longer than the HY frame (0x12 / 0x0E), with send[6] kept at 0 and the text
	 * starting at send[7]; the command is 0x91.
	 */
	private void Hiworld_genernal_Mode(String[] infos){
		byte[] value;
		int len = infos.length;
		value = new byte[len];
		byte[] send = new byte[30];
		ToolClass.strToByte(infos, value);
		if (infos.length > 0 && value[0] == 0x71 ) {
			send[0] = 0x12;
			send[1] = 0x5A;
			send[2] = (byte) 0xA5;
			send[3] = 0x0E;
			send[4] = (byte) 0x91;
			send[6] = 0x00;
			if (value[2] == 0x01) {
				switch (value[1]) {
						case 0x01:
							int type = ToolClass.RadioType(value[5], value[4]);
							int freq = ToolClass.RadioFreq(value[5], value[4]);
							if (type == 0) {
								send[5] = 0x01;
								if (freq >= 10000){
									send[7] = (byte) ToolClass.intToAscii(freq / 10000, 1);
									send[8] = (byte) ToolClass.intToAscii(freq / 1000 % 10, 0);

								}else {
									send[7] = 0x20;
									send[8] = (byte) ToolClass.intToAscii(freq / 1000, 1);
								}
								send[9] = (byte) ToolClass.intToAscii(freq / 100 % 10, 0);
								send[10] = 0x2e;
								send[11] = (byte) ToolClass.intToAscii(freq / 10 % 10, 0);
								send[12] = 0x4D;
								send[13] = 0x48;
								send[14] = 0x7A;
								send[15] = 0x20;
								send[16] = 0x20;
								send[17] = 0x20;
								send[18] = 0x20;
							}else {
								send[5] = 0x04;
								send[7] = (byte) ToolClass.intToAscii(freq / 1000, 1);
								send[8] = (byte) ToolClass.intToAscii(freq / 100 % 10, 0);
								send[9] = (byte) ToolClass.intToAscii(freq / 10 % 10, 0);
								send[10] = (byte) ToolClass.intToAscii(freq % 10, 0);
								send[11] = 0x4B;
								send[12] = 0x48;
								send[13] = 0x7A;
								send[14] = 0x20;
								send[15] = 0x20;
								send[16] = 0x20;
								send[17] = 0x20;
								send[18] = 0x20;
							}
							ToolClass.sendBroadcastsHiworld(mContext,send);
							break;
						case 0x04:
							send[5] = 0x06;
							send[7] = 0x20;
							
							int temp = value[8] & 0xff;
							send[8] = (byte) ToolClass.intToAscii(temp / 10, 0);
							send[9] = (byte) ToolClass.intToAscii(temp % 10, 0);
							temp = value[9] & 0xff;
							send[10] = (byte) ToolClass.intToAscii(temp / 10, 0);
							send[11] = (byte) ToolClass.intToAscii(temp % 10, 0);
							send[12] = 0x20;
							send[13] = 0x20;
							
							temp = value[5] & 0xff;
							send[14] = (byte) ToolClass.intToAscii(temp / 10, 0);
							send[15] = (byte) ToolClass.intToAscii(temp % 10, 0);
							send[16] = 0x20;
							send[17] = 0x20;
							send[18] = 0x20;
							ToolClass.sendBroadcastsHiworld(mContext,send);
							break;
						default:
							break;
				}
			}else{
				send[5] = 0x0C;
				send[7] = 0x20;
				send[8] = 0x20;
				send[9] = 0x20;
				send[10] = 0x20;
				send[11] = 0x20;
				send[12] = 0x20;
				send[13] = 0x20;	
				send[14] = 0x20;
				send[15] = 0x20;
				send[16] = 0x20;
				send[17] = 0x20;
				send[18] = 0x20;
				ToolClass.sendBroadcastsHiworld(mContext,send);
			}
		}
	}	

	/**
	 * Always sends one 16-byte frame; a message that is not 0x71 gives a frame of all zeros.
	 */
	private void Raise_Tiggo7(String[] infos) {
		byte[] value;
		int len = infos.length;
		value = new byte[len];
		byte[] send = new byte[16];		
		ToolClass.strToByte(infos, value);
		if (infos.length > 0 && value[0] == 0x71){
			send[0] = 0x0A;
			send[1] = (byte) 0xC0;
			send[2] = 0x08;
			if (value[2] == 0x01){
				switch(value[1]){
					case 0x01:
						send[3] = 0x01;
						send[4] = 0x01;
						int type = ToolClass.RadioType(value[5], value[4]);
						if (type == 0){
							send[5] = 0;
						}else {
							send[5] = 0x10;
						}
						send[6] = value[4];
						send[7] = value[5];
						break;
					case 0x02:
						send[3] = 0x03;
						send[4] = 0x01;
						break;
					case 0x03:
						send[3] = 0x0C;
						send[4] = 0x22;
						break;
					case 0x04:
						// This mode carries no detail fields for case 0x04, unlike NissanMode.
						send[3] = 0x08;
						send[4] = 0x00;
						break;
					case 0x05:
						send[3] = 0x0C;
						send[4] = 0x20;
						break;
					case 0x06:
						send[3] = 0x0C;
						send[4] = 0x30;
						break;
					case 0x07:
						send[3] = 0x02;
						send[4] = 0x21;
						break;
					case 0x08:
						send[3] = 0x07;
						send[4] = 0x30;
						break;
					case 0x09:
					case 0x0A:
						send[3] = 0x0C;
						send[4] = 0x22;
						break;
					case 0x0C:
						send[3] = 0x04;
						send[4] = 0x22;
						break;
					default:
						break;
				}
			}
		}
		ToolClass.sendDataToCan(mContext,send);
	}

}
