package com.garviria.canbus;

import android.content.Context;
import com.garviria.canbus.tool.ToolClass;

// Private handlers that convert incoming radio data into the byte or int frames
// for each car model and send them on.
public class CanbusRx
{
	private static Context mContext;

	/**
	 * Handles radio frames (strByte[0] == 0x71) whose strByte[2] is 0x01. Case 0x01 sends the band
	 * and case 0x04 sends the off state in bytes 5 and 6. A 10-byte frame is broadcast after the
	 * switch, and it stays all zero when strByte[2] is not 0x01 or strByte[1] matches no case.
	 */
	private void Hiworld_Mazda_CX_7(String strCmd[])
	{
		int i = strCmd.length;
		byte[] strByte = new byte[i];
		byte[] data = new byte[10];
		ToolClass.strToByte(strCmd, strByte);
		
		if(strCmd.length > 0)
		{
			if((strByte[0] & 0xff) == 0x71)// 0x71 radio
			{
				if(strByte[2] == 0x01)
				{
					switch(strByte[1] & 0xff)
					{
						case 0x01:
						{
							data[0] = 0x06;
							data[1] = 0x5A;
							data[2] = (byte) 0xA5;
							data[3] = 0x02;
							data[4] = (byte) 0x91;
							// The band is taken from the same two bytes as the frequency. High
							// byte strByte[5] comes first, low byte strByte[4] second.
							int RadioType = ToolClass.RadioType(strByte[5],strByte[4]);
							if(RadioType == 0)// FM
							{
								data[5] = 0x01;
							}
							else// AM
							{
								data[5] = 0x04;
							}
							data[6] = 0x00;
						}
						break;
						case 0x04:
						{
							data[0] = 0x06;
							data[1] = 0x5A;
							data[2] = (byte) 0xA5;
							data[3] = 0x02;
							data[4] = (byte) 0x91;
							data[5] = 0x0D;	//off
							data[6] = 0x00;
						}
						break;
					}
				}
				// sent even when nothing was filled in
				ToolClass.sendBroadcastsHiworld(mContext,data);
			}
		}
	}

	/**
	 * Builds an ASCII text frequency in bytes 6 to 17 after a fixed five-byte header. A frame is
	 * broadcast only for strByte[2] == 0x01 with strByte[1] == 0x01, so other commands send
	 * nothing.
	 */
	private void Hiworld_SUV_X5(String strCmd[])
	{
		int i = strCmd.length;
		byte[] strByte = new byte[i];
		byte[] data = new byte[30];
		ToolClass.strToByte(strCmd, strByte);
		
		if(strCmd.length > 0)
		{
			if((strByte[0] & 0xff) == 0x71)// 0x71 radio
			{
				data[0] = 0x11;
				data[1] = 0x5A;
				data[2] = (byte) 0xA5;
				data[3] = 0x0D;
				data[4] = (byte) 0x91;

				if(strByte[2] == 0x01)
				{
					switch(strByte[1] & 0xff)
					{
						case 0x01:
						{
							int RadioType = ToolClass.RadioType(strByte[5],strByte[4]);

							int RadioFreq = ToolClass.RadioFreq(strByte[5],strByte[4]);

							if(RadioType == 0)// FM  FM-->0x1
							{
								data[5] = 0x01;
								// The 10000 threshold matches the existing note that 10000 stands
								// for 100.0 MHz. Three integer digits go in bytes 6 to 8 and one
								// decimal in byte 10.
								if(RadioFreq >= 10000)// 100.0 FM
								{
									data[6] = (byte) ToolClass.intToAscii(RadioFreq / 10000, 1);
									data[7] = (byte) ToolClass.intToAscii(RadioFreq / 1000 % 10, 0);
									data[8] = (byte) ToolClass.intToAscii(RadioFreq / 100 % 100, 0);
									data[9] = 0x2e;
									data[10] = (byte) ToolClass.intToAscii(RadioFreq / 10 % 10, 0);
									data[11] = 0x00;
									data[12] = 'M';
									data[13] = 'H';
									data[14] = 'z';
									data[15] = 0x00;
									data[16] = 0x00;
									data[17] = 0x00;
									ToolClass.sendBroadcastsHiworld(mContext, data);
								}
								else
								{
									// Below 100.0 MHz the first digit slot stays 0x00, so the
									// decimal point still lands at byte 9. For example, 8750 gives
									// '8','7','.','5'.
									data[6] = 0x00;
									data[7] = (byte) ToolClass.intToAscii(RadioFreq / 1000, 1);
									data[8] = (byte) ToolClass.intToAscii(RadioFreq / 100 % 10, 0);
									data[9] = 0x2e;
									data[10] = (byte) ToolClass.intToAscii(RadioFreq / 10 % 10, 0);
									data[11] = 'M';
									data[12] = 'H';
									data[13] = 'z';
									data[14] = 0x00;
									data[15] = 0x00;
									data[16] = 0x00;
									data[17] = 0x00;
									ToolClass.sendBroadcastsHiworld(mContext, data);
								}
							}
							else// AM
							{
								data[5] = 0x04;
								// AM is shown as whole kHz with no decimal point. Four digits are
								// used from 1000 up, and otherwise two leading 0x00 bytes are
								// followed by three digits.
								if(RadioFreq >= 1000)
								{
									data[6] = (byte) ToolClass.intToAscii(RadioFreq / 1000, 1);
									data[7] = (byte) ToolClass.intToAscii(RadioFreq / 100 % 10, 0);
									data[8] = (byte) ToolClass.intToAscii(RadioFreq / 10 % 10, 0);
									data[9] = (byte) ToolClass.intToAscii(RadioFreq % 10, 0);
									data[10] = 0x00;
									data[11] = 'K';
									data[12] = 'H';
									data[13] = 'z';
									data[14] = 0x00;
									data[15] = 0x00;
									data[16] = 0x00;
									data[17] = 0x00;
									ToolClass.sendBroadcastsHiworld(mContext, data);
								}
								else
								{
									data[6] = 0x00;
									data[7] = 0x00;
									data[8] = (byte) ToolClass.intToAscii(RadioFreq / 100, 1);
									data[9] = (byte) ToolClass.intToAscii(RadioFreq / 10 % 10, 0);
									data[10] = (byte) ToolClass.intToAscii(RadioFreq % 10, 0);
									data[11] = 'K';
									data[12] = 'H';
									data[13] = 'z';
									data[14] = 0x00;
									data[15] = 0x00;
									data[16] = 0x00;
									data[17] = 0x00;
									ToolClass.sendBroadcastsHiworld(mContext, data);
								}
							}
						}
						break;
					}
				}
			}
		}
	}

	/**
	 * Builds an int frame whose text starts at data[6]. The text is "01 " followed by the
	 * frequency, and the frame is sent through sendBroadcasts_hiworld rather than
	 * sendBroadcastsHiworld.
	 */
	private void Hiworld_Honda_CRV_17(String strCmd[])
	{
		int i = strCmd.length;
		byte[] strByte = new byte[i];
		int[] data = new int[18];
		int[] tempStr = new int[2];
		StringBuffer send = new StringBuffer();
		ToolClass.strToByte(strCmd, strByte);
		data[0] = 0x12;
		data[1] = 0x5A;
		data[2] = 0xA5;
		data[3] = 0x0D;
		data[4] = 0xE1;
		if(strCmd.length > 0)
		{
			if((strByte[0] & 0xff) == 0x71)// 0x71 radio
			{
				if((strByte[2] & 0xff) == 0x01)
				{
					switch(strByte[1] & 0xff)
					{
						case 0x01:
						{
							// The frequency is high byte strByte[5] times 256 plus low byte
							// strByte[4]. For example, 0x27 and 0x1A give 10010.
							int sum = ((strByte[5] & 0xff) * 256) + (strByte[4] & 0xff);
							sum = sum & 0xFFFF;
							// When strByte[3] is 0x00 the FM path is taken. The value is divided
							// by 10 and then split around the decimal point: 10010 becomes 1001,
							// which is shown as "100.1".
							if((strByte[3] & 0xff) == 0x00)
							{
								sum = sum / 10;
								data[5] = 0x01;
								tempStr[0] = sum / 10;
								tempStr[1] = sum % 10;
								String sum1 = new StringBuilder().append(tempStr[0]).toString();
								// extra space pads frequencies below 100.0 MHz
								if(sum < 1000)
									send.append("01  ");
								else
									send.append("01 ");
								send.append(sum1).append(".").append(new StringBuilder().append(tempStr[1]).toString());						
							}
							else
							{
								// For any other strByte[3] the value is appended as a plain
								// integer with no decimal point. For example, 1602 gives "01
								// 1602".
								data[5] = 0x04;
								String sum1 = new StringBuilder().append(sum).toString();
								send.append("01 ");
								send.append(sum1);
							}
							// data has 18 slots and the text starts at index 6, so it may be at
							// most 12 bytes long. "01  87.5" uses 8 of them.
							byte[] buff = send.toString().getBytes();
							for(int b = 0;b<buff.length;b++)
							{
								data[6 + b] = buff[b]; 
							}
							ToolClass.sendBroadcasts_hiworld(mContext, data);
						}
						break;
					}
				}
			}
		}
	}	

	/**
	 * Sends a raw CAN frame. Case 0x01 carries the band and the frequency bytes, and case 0x04
	 * copies bytes 5, 6, 8 and 9 of the input.
	 */
	private void Raise_18_Koleo_High(String strCmd[])
	{
		int i = strCmd.length;
		byte[] strByte = new byte[i];
		byte[] data = new byte[18];
		ToolClass.strToByte(strCmd, strByte);
		
		if(strCmd.length > 0)
		{
			if((strByte[0] & 0xff) == 0x71)// 0x71 radio
			{
				if(strByte[2] == 0x01)
				{
					switch(strByte[1] & 0xff)
					{
						case 0x01:
						{
							data[0] = 0x07;
							data[1] = (byte) 0xC0;
							data[2] = 0x05;
							data[3] = 0x01;
							int RadioType = ToolClass.RadioType(strByte[5],strByte[4]);
							if(RadioType == 0)
								data[4] = 0x00;
							else
								data[4] = 0x10;
							// The frequency is passed through unscaled, low byte first. strByte[4]
							// goes to data[5] and strByte[5] goes to data[6].
							int RadioFreq = strByte[4] & 0xff ;
							data[5] = (byte) RadioFreq;
							RadioFreq = strByte[5] & 0xff ;
							data[6] = (byte) RadioFreq;
							data[7] = 0x00;
						}
						break;
						case 0x04:
						{
							data[0] = 0x0A;
							data[1] = (byte) 0xC0;
							data[2] = 0x08;
							data[3] = 0x08;
							data[4] = 0x00;
							data[5] = strByte[5];
							data[6] = 0x00;
							data[7] = strByte[6];
							data[8] = 0x00;
							data[9] = strByte[8];
							data[10] = strByte[9];
						}
						break;
					}
				}
				// The frame is sent for every radio command. It stays all zero when strByte[2] is
				// not 0x01 or strByte[1] is neither 0x01 nor 0x04.
				ToolClass.sendDataToCan(mContext, data);
			}
		}	
	}
	

	/**
	 * This handler does not check strByte[2], unlike the Hiworld handlers. Any radio frame is
	 * sent, and the frame stays all zero unless strByte[1] is 0x01.
	 */
	private void Xinpu_FYT(String strCmd[])
	{
		int i = strCmd.length;
		byte[] strByte = new byte[i];
		byte[] data = new byte[40];
		ToolClass.strToByte(strCmd, strByte);
		
		if(strCmd.length > 0)
		{
			if((strByte[0] & 0xff) == 0x71)// 0x71 radio
			{
				switch(strByte[1] & 0xff)
				{
					case 0x01:
					{
						data[0] = 0x08;
						data[1] = (byte) 0x93;
						data[2] = 0x06;
						data[3] = 0x01;
						int RadioType = ToolClass.RadioType(strByte[5],strByte[4]);
						int RadioFreq = ToolClass.RadioFreq(strByte[5],strByte[4]);
						if(RadioType == 0)// FM
						{
							data[4] = 0x00;
							data[5] = 0x00;
							data[6] = 0x00;
							// FM is scaled down by 10 and sent big-endian. For example, 10010
							// becomes 1001 = 0x03E9, sent as 0x03 then 0xE9.
							RadioFreq = RadioFreq / 10;
							data[7] = (byte) ((RadioFreq >> 8) & 0xFF);// 100KHZ
							data[8] = (byte) (RadioFreq & 0xFF);
						}
						else if(RadioType == 1)//AM
						{
							data[4] = 0x06;
							data[5] = 0x00;
							data[6] = 0x00;
							// AM is sent unscaled, also with the high byte first.
							data[7] = (byte) ((RadioFreq >> 8) & 0xFF);
							data[8] = (byte) (RadioFreq & 0xFF);
						}						
					}
					break;
				}
				ToolClass.sendDataToCan(mContext, data);
			}
		}
	}
	
	/**
	 * The frequency is split into two decimal bytes rather than binary halves. FM 8750 gives 87
	 * and 50, and AM 1602 gives 16 and 2.
	 */
	private void Raise_old_3008(String strCmd[])
	{
		int i = strCmd.length;
		byte[] strByte = new byte[i];
		byte[] data = new byte[40];
		ToolClass.strToByte(strCmd, strByte);
		
		if(strCmd.length > 0)
		{
			if((strByte[0] & 0xff) == 0x71)// 0x71 radio
			{
				switch(strByte[1] & 0xff)
				{
					case 0x01:
					{
						data[0] = 0x06;
						data[1] = 0x07;
						data[2] = 0x09;
						data[3] = 0x02;
						int RadioType = ToolClass.RadioType(strByte[5],strByte[4]);
						int RadioFreq = ToolClass.RadioFreq(strByte[5],strByte[4]);
						if(RadioType == 0)// FM
						{
							data[4] = 0x00;
							data[5] = (byte) (RadioFreq / 100);
							data[6] = (byte) (RadioFreq % 100);
						}
						else if(RadioType == 1)//AM
						{
							data[4] = 0x03;
							data[5] = (byte) (RadioFreq / 100);
							data[6] = (byte) (RadioFreq % 100);
						}						
					}
					break;
					case 0x04:
					{
						data[0] = 0x07;
						data[1] = 0x08;
						data[2] = 0x09;
						data[3] = 0x0D;
						// Case 0x04 copies the input bytes in the order 6, 5, 8, 9. Bytes 5 and 6
						// are swapped relative to their input order.
						data[4] = strByte[6];
						data[5] = strByte[5];
						data[6] = strByte[8];
						data[7] = strByte[9];
					}
					break;
				}
				ToolClass.sendDataToCan(mContext, data);
			}
		}
	}

	private void Raise_ruifeng_iev6e(String strCmd[])
	{
		int i = strCmd.length;
		byte[] strByte = new byte[i];
		byte[] data = new byte[40];
		ToolClass.strToByte(strCmd, strByte);
		
		if(strCmd.length > 0)
		{
			if((strByte[0] & 0xff) == 0x71)// 0x71 radio
			{
				// The three header bytes are written before the switch. A frame is therefore sent
				// even for commands that fill nothing else.
				data[0] = 0x0A;
				data[1] = (byte) 0x75;
				data[2] = 0x08;
				
				switch(strByte[1] & 0xff)
				{
					case 0x01:
					{
						int RadioType = ToolClass.RadioType(strByte[5],strByte[4]);
						int RadioFreq = ToolClass.RadioFreq(strByte[5],strByte[4]);
						if(RadioType == 0)// FM
						{
							data[3] = 0x01;
							data[4] = 0x01;
							// FM is divided by 10 and then sent big-endian in bytes 5 and 6. AM
							// keeps the unscaled value, with bytes 7 to 10 set to zero.
							RadioFreq = RadioFreq / 10;
							data[5] = (byte) ((RadioFreq >> 8) & 0xFF);// 100KHZ
							data[6] = (byte) (RadioFreq & 0xFF);
							data[7] = 0x00;
						}
						else if(RadioType == 1)//AM
						{
							data[3] = 0x01;
							data[4] = 0x03;
							data[5] = (byte) ((RadioFreq >> 8) & 0xFF);
							data[6] = (byte) (RadioFreq & 0xFF);
							data[7] = 0x00;
							data[8] = 0x00;
							data[9] = 0x00;
							data[10] = 0x00;
						}						
					}
					break;
					case 0x04:
					{
						// Only input bytes 8 and 9 are carried over for case 0x04.
						data[3] = 0x02;
						data[4] = 0x00;
						data[5] = 0x00;
						data[6] = 0x00;
						data[7] = 0x00;
						data[8] = strByte[8];
						data[9] = strByte[9];
						data[10] = 0x00;
					}
					break;
				}
				ToolClass.sendDataToCan(mContext, data);
			}
		}
	}

	private void LZ_Porsche_Cayenne(String strCmd[])
	{
		int i = strCmd.length;
		byte[] strByte = new byte[i];
		byte[] data = new byte[10];
		ToolClass.strToByte(strCmd, strByte);
		if(strCmd.length > 0)
		{
			if((strByte[0] & 0xff) == 0x71)// 0x71 radio
			{
				// FM is 0x01 and AM is 0x02 in data[3]. The frequency goes high byte first in
				// bytes 4 and 5, and byte 6 is always 0xFF on both paths.
				data[0] = 0x06;
				data[1] = (byte) 0x82;
				data[2] = 0x04;
				switch(strByte[1] & 0xff)
				{
					case 0x01:
					{
						int RadioType = ToolClass.RadioType(strByte[5],strByte[4]);

						int RadioFreq = ToolClass.RadioFreq(strByte[5],strByte[4]);

						if(RadioType == 0)// FM  FM-->0x1
						{
							data[3] = 0x01;
							// FM is scaled down by 10 before it is split into bytes, while AM is
							// sent as received.
							RadioFreq = RadioFreq / 10;
							int freqH = (RadioFreq >> 8) & 0xFF;
							data[4] = (byte) freqH;
							int freqL = RadioFreq & 0xFF;
							data[5] = (byte) freqL;
							data[6] = (byte) 0xFF;
							
						}
						else if(RadioType == 1)// AM
						{
							data[3] = 0x02;
							int freqH = (RadioFreq >> 8) & 0xFF;
							data[4] = (byte) freqH;
							int freqL = RadioFreq & 0xFF;
							data[5] = (byte) freqL;
							data[6] = (byte) 0xFF;
						}
					}
					break;
				}
				ToolClass.sendDataToCan(mContext, data);
			}
		}
	}
	
	/**
	 * Same header as Hiworld_SUV_X5. Bytes 6 to 17 are space-padded text with 0x20 separators.
	 * When strByte[2] is not 0x01, a frame of spaces is sent instead.
	 */
	private void Hiworld_Arize_GxEx(String strCmd[])
	{
		int i = strCmd.length;
		byte[] strByte = new byte[i];
		byte[] data = new byte[30];
		ToolClass.strToByte(strCmd, strByte);
		
		if(strCmd.length > 0)
		{
			if((strByte[0] & 0xff) == 0x71)// 0x71 radio
			{
				data[0] = 0x11;
				data[1] = 0x5A;
				data[2] = (byte) 0xA5;
				data[3] = 0x0D;
				data[4] = (byte) 0x91;

				if(strByte[2] == 0x01)
				{
					switch(strByte[1] & 0xff)
					{
						case 0x01:
						{
							int RadioType = ToolClass.RadioType(strByte[5],strByte[4]);
							int RadioFreq = ToolClass.RadioFreq(strByte[5],strByte[4]);

							if(RadioType == 0)// FM  FM-->0x1
							{
								data[5] = 0x01;
								// For 10000 and above the text in bytes 9 to 13 reads as three
								// digits, a point and one decimal. For example, 10010 gives
								// "100.1".
								if(RadioFreq >= 10000)// 100.0 FM
								{
									int RadioFreq1 = RadioFreq / 10000;
									data[6] = (byte) ToolClass.intToAscii(RadioFreq1, 0x01);
									data[7] = (byte) ToolClass.intToAscii((RadioFreq % 10000) / 1000, 0x00);
									data[8] = 0x20;
									data[9] = (byte) ToolClass.intToAscii(RadioFreq / 10000, 0x00);
									data[10] = (byte) ToolClass.intToAscii((RadioFreq % 10000) / 1000, 0x00);
									data[11] = (byte) ToolClass.intToAscii((RadioFreq % 1000) / 100, 0x00);
									data[12] = 0x2e;
									data[13] = (byte) ToolClass.intToAscii((RadioFreq % 100) / 10, 0x00);
									data[14] = 'M';
									data[15] = 'H';
									data[16] = 'z';
									data[17] = 0x20;
									ToolClass.sendBroadcastsHiworld(mContext, data);
								}
								else
								{
									// Below 100.0 MHz, bytes 9 to 11 are a space and two digits.
									// For example, 8750 gives " 87.5".
									data[6] = (byte) ToolClass.intToAscii(0, 0x00);
									data[7] = (byte) ToolClass.intToAscii(RadioFreq / 1000, 0x01);
									data[8] = 0x20;
									data[9] = 0x20;
									data[10] = (byte) ToolClass.intToAscii((RadioFreq % 10000) / 1000, 0x00);
									data[11] = (byte) ToolClass.intToAscii((RadioFreq % 1000) / 100, 0x00);
									data[12] = 0x2e;
									data[13] = (byte) ToolClass.intToAscii((RadioFreq % 100) / 10, 0x00);
									data[14] = 'M';
									data[15] = 'H';
									data[16] = 'z';
									data[17] = 0x20;
									ToolClass.sendBroadcastsHiworld(mContext, data);
								}
							}
							else// AM
							{
								data[5] = 0x04;
								// AM from 1000 up fills four digits in bytes 9 to 12. For example,
								// 1602 gives "1602".
								if(RadioFreq >= 1000)
								{
									int RadioFreq1 = RadioFreq / 1000;
									data[6] = (byte) ToolClass.intToAscii(RadioFreq1, 0x01);
									data[7] = (byte) ToolClass.intToAscii((RadioFreq % 1000 )/ 100, 0x00);
									data[8] = 0x20;
									data[9] = (byte) ToolClass.intToAscii(RadioFreq / 1000 , 0x01);
									data[10] = (byte) ToolClass.intToAscii((RadioFreq % 1000 )/ 100, 0x00);
									data[11] = (byte) ToolClass.intToAscii((RadioFreq % 100)/ 10, 0x00);
									data[12] = (byte) ToolClass.intToAscii((RadioFreq % 100)% 10, 0x00);
									data[13] = 0x20;
									data[14] = 'K';
									data[15] = 'H';
									data[16] = 'z';
									data[17] = 0x20;
									ToolClass.sendBroadcastsHiworld(mContext, data);
								}
								else
								{
									// Below 1000, byte 9 holds the character for 0, followed by
									// three digits. For example, 999 gives "0999".
									data[6] = (byte) ToolClass.intToAscii(RadioFreq / 1000, 0x00);
									data[7] = (byte) ToolClass.intToAscii((RadioFreq % 1000 )/ 100, 0x00);
									data[8] = 0x20;
									data[9] = (byte) ToolClass.intToAscii(0 , 0x00);
									data[10] = (byte) ToolClass.intToAscii((RadioFreq % 1000 )/ 100, 0x00);
									data[11] = (byte) ToolClass.intToAscii((RadioFreq % 100)/ 10, 0x00);
									data[12] = (byte) ToolClass.intToAscii((RadioFreq % 100)% 10, 0x00);
									data[13] = 0x20;
									data[14] = 'K';
									data[15] = 'H';
									data[16] = 'z';
									data[17] = 0x20;
									ToolClass.sendBroadcastsHiworld(mContext, data);
								}
							}
						}
						break;
					}
				}
				else
				{
					// blank display
					data[5] = 12;
					data[6] = 0x20;
					data[7] = 0x20;
					data[8] = 0x20;
					data[9] = 0x20;
					data[10] = 0x20;
					data[11] = 0x20;
					data[12] = 0x20;
					data[13] = 0x20;
					data[14] = 0x20;
					data[15] = 0x20;
					data[16] = 0x20;
					data[17] = 0x20;
					ToolClass.sendBroadcastsHiworld(mContext, data);
				}
			}
		}	
	}

	/**
	 * Bytes 7 to 18 hold the display text after a fixed byte 0x02 in data[6]. Unused positions are
	 * padded with spaces rather than zeros, and nothing is sent unless strByte[2] is 0x01 and
	 * strByte[1] is 0x01.
	 */
	private void Hiworld_19_Fox(String strCmd[])
	{
		int i = strCmd.length;
		byte[] strByte = new byte[i];
		byte[] data = new byte[30];
		ToolClass.strToByte(strCmd, strByte);
				
		if(strCmd.length > 0)
		{
			if((strByte[0] & 0xff) == 0x71)// 0x71 radio
			{
				data[0] = 0x12;
				data[1] = 0x5A;
				data[2] = (byte) 0xA5;
				data[3] = 0x0E;
				data[4] = (byte) 0x91;

				if(strByte[2] == 0x01)
				{
					switch(strByte[1] & 0xff)
					{
						case 0x01:
						{
							int RadioType = ToolClass.RadioType(strByte[5],strByte[4]);
							int RadioFreq = ToolClass.RadioFreq(strByte[5],strByte[4]);
							if(RadioType == 0)// FM
							{
								data[5] = 0x01;
								if(RadioFreq >= 10000)// >=100.0 FM
								{
									data[6] = 0x02;								
									data[7] = (byte) ToolClass.intToAscii(RadioFreq / 10000, 1);
									data[8] = (byte) ToolClass.intToAscii((RadioFreq / 1000) % 10, 0);
									data[9] = (byte) ToolClass.intToAscii((RadioFreq / 100) % 100, 0);
									data[10] = 0x2e;
									data[11] = (byte) ToolClass.intToAscii((RadioFreq / 10) % 10, 0);
									data[12] = 0x20;
									data[13] = 0x20;
									data[14] = 0x20;
									data[15] = 0x20;
									data[16] = 0x20;
									data[17] = 0x20;
									data[18] = 0x20;
									ToolClass.sendBroadcastsHiworld(mContext, data);
								}
								else
								{
									// Below 100.0 MHz, a leading space in byte 7 keeps the decimal
									// point at byte 10. For example, 8750 gives " 87.5".
									data[6] = 0x02;
									data[7] = 0x20;
									data[8] = (byte) ToolClass.intToAscii((RadioFreq / 1000), 1);
									data[9] = (byte) ToolClass.intToAscii((RadioFreq / 100) % 10, 0);
									data[10] = 0x2e;
									data[11] = (byte) ToolClass.intToAscii((RadioFreq / 10) % 10, 0);
									data[12] = 0x20;
									data[13] = 0x20;
									data[14] = 0x20;
									data[15] = 0x20;
									data[16] = 0x20;
									data[17] = 0x20;
									data[18] = 0x20;
									ToolClass.sendBroadcastsHiworld(mContext, data);
								}
							}
							else// AM
							{
								data[5] = 0x04;
								if(RadioFreq >= 1000)
								{
									data[6] = 0x02;
									data[7] = (byte) ToolClass.intToAscii(RadioFreq / 1000, 1);
									data[8] = (byte) ToolClass.intToAscii((RadioFreq / 100) % 10, 0);
									data[9] = (byte) ToolClass.intToAscii((RadioFreq / 10) % 10, 0);
									data[10] = (byte) ToolClass.intToAscii((RadioFreq) % 10, 0);
									data[11] = 0x20;
									data[12] = 0x20;
									data[13] = 0x20;
									data[14] = 0x20;
									data[15] = 0x20;
									data[16] = 0x20;
									data[17] = 0x20;
									data[18] = 0x20;
									ToolClass.sendBroadcastsHiworld(mContext, data);
								}
								else
								{
									// For AM below 1000, a leading space keeps the last digit at
									// byte 10, matching the four-digit case.
									data[6] = 0x02;
									data[7] = 0x20;
									data[8] = (byte) ToolClass.intToAscii(RadioFreq / 100, 1);
									data[9] = (byte) ToolClass.intToAscii((RadioFreq / 10) % 10, 0);
									data[10] = (byte) ToolClass.intToAscii(RadioFreq % 10, 0);
									data[11] = 0x20;
									data[12] = 0x20;
									data[13] = 0x20;
									data[14] = 0x20;
									data[15] = 0x20;
									data[16] = 0x20;
									data[17] = 0x20;
									data[18] = 0x20;
									ToolClass.sendBroadcastsHiworld(mContext, data);
								}
							}
						}
						break;
					}
				}
			}
		}
	}
}
