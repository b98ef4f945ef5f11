package com.garviria.canbus;

import android.content.Context;
import android.os.Handler;
import com.garviria.canbus.jeep.XinpuZygCd;
import com.garviria.canbus.tool.ToolClass;
import java.util.Calendar;

public class CanbusRx {

	private static Context mContext;
	private static int mMode,mPreMode,mdelay;
	/**
	 * temp_byte is a shared field, so bytes not rewritten by a call keep the values from the
	 * previous frame.
	 */
	byte[] temp_byte = new byte[25];
	private Handler modeHandler = new Handler();
	
	/**
	 * This is the delayed fallback used by XinpuZygMode. It only sends when no XinpuZygCd object
	 * exists.
	 */
	private Runnable moderunnable = new Runnable(){
		public void run() {
			if(null == XinpuZygCd.zygCdObject){
				zygSendMode(7);
			}
		}
	};
	
	private void WeiWangMode(String[] infos){
		int len = infos.length;
		byte[] value = new byte[len];
		String str = "        ";
		StringBuffer buf = new StringBuffer();
		Calendar c = Calendar.getInstance();
		int hour = c.get(Calendar.HOUR_OF_DAY);
		int min = c.get(Calendar.MINUTE);
		
		ToolClass.strToByte(infos, value);	
		temp_byte[0] = 0x10;
		temp_byte[1] = -125;
		temp_byte[2] = 14;	
		temp_byte[13] = 0;
		temp_byte[14] = 0;
		temp_byte[15] = 0;
		temp_byte[16] = 0;

		if(infos.length >0 && value[0] == 0x71){
			if(value[2] == 1){
				switch(value[1] & 0xff){
					case 0x01:   //RADIO			
						if (value != null && value.length >= 6) {
							// value[5] is a signed byte, so the sum can go negative. The & 0xFFFF
							// masks it back to 16 bits. For example, 0x2C and 0x22 give 44 +
							// 34*256 = 8748, and when value[3] is 0 that becomes 874 after
							// dividing by 10.
							int freq = ((0xff & value[4]) + value[5] * 256)&0xFFFF;
							if(value[3]==0x00){
								freq = freq / 10;
								temp_byte[13] = 0x21;
								temp_byte[16] = 0x10;
							}else{
								temp_byte[13] = 0x11;
								temp_byte[16] = 0x20;
							}
							str = freq + "";
							
							// The padding keeps the text at 8 characters: 5 spaces plus up to 3
							// digits, or 4 spaces plus 4 digits. A 5-digit value makes 9
							// characters, and only the first 8 are copied.
							if(freq<999){
								buf.append("     ");
							}else{
								buf.append("    ");
							}
							buf.append(str);
							str = buf.toString();
						}						
						break;

					case 0x09:
					case 0x04:
						buf.append("T");
						if (value != null && value.length >= 10) {
							if(value[5] > 0x0 && value[5] <= 0x63){
								if(value[5] < 10){
									buf.append("0");
								}
								buf.append(infos[5]);
							}else{
								buf.append("99");
							}
							buf.append("-");	
							
							if(value[8] < 10){
								buf.append("0");
							}
							buf.append(infos[8]);
							if(value[9] < 10){
								buf.append("0");
							}
							buf.append(infos[9]);	
							str = buf.toString();						
						}
						break;
					case 0x08:
						str = " AUX    ";												
						break;

					default:

						break;
						
				}
			}
		}
			
		// str must hold at least 8 bytes. The 8-space default covers every branch that leaves it
		// untouched, including short input.
		byte[] bytes = str.getBytes();
		for(int i=0; i<8;i++){
			temp_byte[3+i] = bytes[i];
		}
		temp_byte[11] = (byte) (min&0xFF);
		temp_byte[12] = (byte) (hour&0xFF);
		// The frame is built on every call but only sent while mdelay is 0.
		if(mdelay == 0){
		    ToolClass.sendDataToCan(mContext, temp_byte); 
		}
	}
	
	private void Xbs_weiwang_Mode(String[] infos){
		int mode=0;
		int len = infos.length;
		byte[] value = new byte[len];
		temp_byte[0] = 8;
		temp_byte[1] = -124;
		temp_byte[2] = 6;
		ToolClass.strToByte(infos, value);	

		if(infos.length >0 && value[0] == 0x71){
			if(value[2] == 1){
				switch(value[1] & 0xff){
					case 0x01:   //RADIO
						mode = 1;
						int type = ToolClass.RadioType(value[5],value[4]);
						temp_byte[4] = 1;
						if(type == 0){
						    temp_byte[5] = 0;						
						}else{
						    temp_byte[5] = 3;
						}							
						// The frequency is copied high byte first, the reverse of XinpuZygMode's
						// order.
						temp_byte[6] = value[5];
						temp_byte[7] = value[4];
						temp_byte[8] = 0;	
						break;

					case 0x09:
					case 0x04:
						mode = 2;
						temp_byte[0] = 8;
						temp_byte[1] = -124;
						temp_byte[2] = 6;
						temp_byte[4] = 48;
						// The bounds checks only guard the indexes they name. value[5] is read
						// when the length is at least 7.
						if(infos.length>6)temp_byte[5] = value[5];
						if(infos.length>9)temp_byte[7] = value[8];
						if(infos.length>9)temp_byte[6] = value[9];	
						break;
						
					case 0x0C:
						mode = 4;
						break;
					case 0x07:
						mode = 2;
						break;
					case 0x0A:
						mode = 5;
						break;
					case 0x0B:
						mode = 8;
						break;
					case 0x02:
					case 0x03:
					case 0x05:
						mode = 8;
						break;
					case 0x06:
					case 0x08:
						mode = 7;
						break;

					default:

						break;
						
				}
			}
			
			// An inactive source (value[2] == 0) always reports mode 0, whatever the switch chose.
			if(value[2] == 0)mode =0;
		    temp_byte[3]= (byte) mode;
			ToolClass.sendDataToCan(mContext, temp_byte);
		}
	}
	
	private void HyudnaiMode(String[] infos){
		int len = infos.length;
		byte[] value = new byte[len];
		
		ToolClass.strToByte(infos, value);	

		if(infos.length >0 && value[0] == 0x71){
			if(value[2] == 1){
				switch(value[1] & 0xff){
					case 0x01:	
						int SendCanValue1[] = new int[7];   //RADIO
						if(value.length > 5){
							SendCanValue1[0] = 7;
							SendCanValue1[1] = 8;
							SendCanValue1[2] = 9;
							// The frequency is split into hundreds and remainder, so 8750 gives 87
							// and 50.
							int freq = ((0xff & value[4]) + value[5] * 256)&0xFFFF;
							SendCanValue1[5] = freq/100;
							SendCanValue1[6] = freq%100;
							if(value[3]==0x00){
								SendCanValue1[3] = 2;
								SendCanValue1[4] = 0;
							}else{
								SendCanValue1[3] = 9;
								SendCanValue1[4] = 4;
							}			
							ToolClass.sendBroadcasts(mContext, SendCanValue1);
						}
						
						break;

					case 0x09:
					case 0x04:
						int SendCanValue2[] = new int[9];
						if(value.length > 9){
							SendCanValue2[0] = 9;
							SendCanValue2[1] = 10;
							SendCanValue2[2] = 9;
							SendCanValue2[3] = 13;
							SendCanValue2[4] = value[6];
							SendCanValue2[5] = value[5];
							SendCanValue2[6] = value[7];
							SendCanValue2[7] = value[8];
							SendCanValue2[8] = value[9];
							ToolClass.sendBroadcasts(mContext, SendCanValue2);								
						}
						break;				
				}
			}
		}
		
	}
	
	private void XinpuZygMode(String[] infos){
		int len = infos.length;
		byte[] value = new byte[len];
		byte[] send = new byte[16];
		
		ToolClass.strToByte(infos, value);	

		if(infos.length >0 && value[0] == 0x71){
			send[0] = 0x0A;
			send[1] = (byte) 0xC0;
			send[2] = 0x08;
			// Any active source cancels the pending fallback. An inactive one schedules
			// zygSendMode(7) after 3 s, which runs only if XinpuZygCd.zygCdObject is still null at
			// that time.
			if(value[2] == 1){
			switch(value[1] & 0xff){
				case 0x01:
					send[3] = 1;
					send[4] = 1;   //RADIO				
					if(value[2] == 1){
						int type = ToolClass.RadioType(value[5], value[4]);
						
						if(type == 0){
							send[5] = 0;					
						}else{
							send[5] = 0x10;
						}
						send[6] = value[4];
						send[7] = value[5];
					}
				break;
				
				case 0x04:
				case 0x09:
					send[3] = 8;
					send[4] = 0x10;
					send[5] = 1;
					if(value.length>6){
						send[6] = value[5];
						send[7] = value[6];
					}
					if(value.length>9)
					{
					    send[8] = value[7];
					    send[9] = value[8]; 
					    send[10] = value[9];
					}
					// This branch sends and returns before the cancel below, so a pending fallback
					// stays scheduled.
					ToolClass.sendDataToCan(mContext, send); 
					return;
					
				case 0x07:			
					send[3] = 2;
					send[4] = 0x21;
					break;
			
				case 0x02:	
					send[3] = 3;
					send[4] = 0x1;
				break;	
				
	        	case 0x05:			
					send[3] = 0x0C;
					send[4] = 0x20;
					break;		
					
				case 0x03:
				case 0x0A:
			    	send[3] = 0x0C;
					send[4] = 0x22;
					break;	
					
				case 0x06:
			    	send[3] = 0x0C;
					send[4] = 0x30;
					break;		
					
				case 0x0C:			
					send[3] = 4;
					send[4] = 0x22;
					break;
					
				case 0x08:
				case 0x0B:
					send[3] = 7;
					send[4] = 0x30;
					break;	
					
				case 0x0D:								
					send[3] = 0x10;
					send[4] = 0x10;
					if(value.length>6){
						send[6] = value[5];
						send[7] = value[6];
					}
					if(value.length>9)
					{
					    send[8] = value[7];
					    send[9] = value[8]; 
					    send[10] = value[9];
					    
					}
					break;					
				
				default:
				break;
			}
			
			    if(modeHandler!=null){
   				    modeHandler.removeCallbacks(moderunnable);
   				}			
			}else{
				modeHandler.postDelayed(moderunnable, 3000);
				return;
			}
		}	
			
	    ToolClass.sendDataToCan(mContext, send);
	}
	
	/**
	 * This sends a frame carrying just the given mode byte. Bytes 5 and 11 to 15 are left at 0.
	 */
	private void zygSendMode(int mode){
		byte[] send = new byte[16];
		send[0] = 0x0A;
		send[1] = (byte) 0xC0;
		send[2] = 0x08;
			send[3] = (byte) mode;
			send[4] = 0x30; 
			send[6] = 0;
			send[7] = 0;
			send[8] = 0;
			send[9] = 0;
			send[10] = 0;
	        ToolClass.sendDataToCan(mContext, send);
	}
		
	private void ZygMode(String[] infos){
		int len = infos.length;
		byte[] value = new byte[len];
		byte[] send = new byte[40];
		
		ToolClass.strToByte(infos, value);
		send[0] = 0x21;
		send[1] = (byte) 0x90;
		send[2] = 0x1f;
		if(infos.length >0 && value[0] == 0x71){
			if(value[2] == 1){
			    // mMode and mPreMode are static, so this de-duplication is shared by every
			    // instance.
			    mMode = value[1]&0xff;
			    switch(value[1] & 0xff){
				    case 0xF1:
						mPreMode = mMode;
						send[3] = 3;
						break;

				    case 0x0B:
						mPreMode = mMode;
						send[3] = 7;
						break;	
				
				case 0x02:
				case 0x05:
				case 0x03:
				case 0x09:
				case 0x04:
						// The grouped sources send their fixed text only when the mode changes.
						// Repeats of the same mode return without sending.
						if(mMode != mPreMode)
							mPreMode = mMode;
						else
					        return;

							send[3] = 4;
							send[4] = 0x00;
							send[5] = 0x4d;
							send[6] = 0x00;
							send[7] = 0x55;
							send[8] = 0x00;
							send[9] = 0x53;
							send[10] = 0x00;
							send[11] = 0x49;
							send[12] = 0x00;
							send[13] = 0x43;	
					break;
					
					case 0x08:
						mPreMode = mMode;
						send[3] = 7;
						break;
					case 0x07:
						mPreMode = mMode;
						send[3] = 7;
						break;
						
					case 0x06:
						mPreMode = mMode;
						send[3] = 7;
						break;
						
					case 0x0C:
						mPreMode = mMode;
						send[3] = 7;
						break;					
						
					case 0x0A:
						mPreMode = mMode;
						send[3] = 5;
						break;
						
					case 0x01:   //RADIO			
                        mPreMode = mMode;
                        int type = ToolClass.RadioType(value[5],value[4]);
						// Both bytes are masked here, unlike WeiWangMode, so no negative value can
						// occur.
						int freq = ((value[4] & 0xff) + (value[5] & 0xff) * 256) & 0xFFFF;
						// Each character is a 0x00 byte followed by an ASCII byte, a two-byte
						// big-endian form.
						send[8] = 0x00;
						send[9] = 0x20;							
						if(type == 0){
							send[3] = 1;
							send[4] = 0x00;	
							send[5] = 0x46;
							send[6] = 0x00;							
							send[7] = 0x4D;
													
						// Five-digit values take two leading digits. For example, 10170 gives 1
						// and 0, then (10170 % 1000) / 100 = 1 after the point gives 7. Shorter
						// values are padded with a space.
						if(freq >= 10000){						    	
							send[10] = 0x00;	
							int temp = freq / 10000;
							send[11] = (byte) intToAscii(temp,1);
							send[12] = 0x00;	
							temp = (freq % 10000) / 1000;
							send[13] = (byte) intToAscii(temp,0);				
						}else{			
							send[10] = 0x00;	
						    send[11] = 0x20;
						    send[12] = 0x00;	
						    int temp = freq / 1000;
							send[13] = (byte) intToAscii(temp,1);
						}	
						send[14] = 0x00;	
						int temp = (freq % 1000) / 100;
						send[15] = (byte) intToAscii(temp,0);
						
						send[16] = 0x00;	
						send[17] = 0x2E;
						send[18] = 0x00;	
						temp = (freq % 100) / 10;
						send[19] = (byte) intToAscii(temp,0);
						
						send[20] = 0x00;	
						send[21] = 0x4D;
						send[22] = 0x00;	
						send[23] = 0x48;
						send[24] = 0x00;	
						send[25] = 0x7a;
						
					}else{
						send[3] = 2;
						send[4] = 0x00;	
						send[5] = 0x41;
						send[6] = 0x00;							
						send[7] = 0x4D;
											
						// The four digits are written in turn, so 1530 gives 1, 5, 3, 0.
						int temp = freq / 1000;
						send[10] = 0x00;	
						send[11] = (byte) intToAscii(temp,1);
						
						send[12] = 0x00;	
						temp = (freq % 1000) / 100;
						send[13] = (byte) intToAscii(temp,0);
						
						send[14] = 0x00;	
						temp = (freq % 100) / 10;
						send[15] = (byte) intToAscii(temp,0);
						
						send[16] = 0x00;	
						temp = (freq % 10);
						send[17] = (byte) intToAscii(temp,0);
						
						send[18] = 0x00;	
						send[19] = 0x4B;
						send[20] = 0x00;	
						send[21] = 0x48;
						send[22] = 0x00;	
						send[23] = 0x7a;
						
					}								
					break;	
						
					default:
					break;
				}	
				
			}else{
			    // Resetting to 0xff makes the next active source always differ from mPreMode, so
			    // it is sent.
			    mPreMode = 0x000000ff;
				send[3] = 7;				
			}
	        ToolClass.sendDataToCan(mContext, send);
		}
	}
	
	private void Hiworld_golf(String[] infos){
		int len = infos.length;
		byte[] value = new byte[len];
		byte[] send = new byte[40];
		
		ToolClass.strToByte(infos, value);
		send[0] = 0x1D;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x19;
		send[4] = (byte) 0x92;
		if(infos.length >0 && value[0] == 0x71){
			if(value[2] == 1){
			    switch(value[1] & 0xff){
					case 0x01:   //RADIO				
						int type = ToolClass.RadioType(value[5],value[4]);

						int freq = ((value[4] & 0xff) + (value[5] & 0xff) * 256) & 0xFFFF;
						// This clears the text area so the shorter second branch leaves no stale
						// characters.
						for(int i = 5; i <30; i++)
							send[i] = 0;
						if(type == 0){
							send[6] = 0x46;														
							send[7] = 0x4D;
													
						if(freq >= 10000){						    		
							int temp = freq / 10000;
							send[8] = (byte) intToAscii(temp,1);
							temp = (freq % 10000) / 1000;
							send[9] = (byte) intToAscii(temp,0);				
						}else{						    
							send[8] = 0x20;
						    int temp = freq / 1000;
							send[9] = (byte) intToAscii(temp,1);
						}	
						int temp = (freq % 1000) / 100;
						send[10] = (byte) intToAscii(temp,0);
						
						send[11] = 0x2E;
						temp = (freq % 100) / 10;
						send[12] = (byte) intToAscii(temp,0);
						
						send[13] = 0x4D;
						send[14] = 0x48;
						send[15] = 0x7a;
						
					}else{
						send[6] = 0x41;						
						send[7] = 0x4D;
											
						int temp = freq / 1000;
						send[8] = (byte) intToAscii(temp,1);
						
						temp = (freq % 1000) / 100;
						send[9] = (byte) intToAscii(temp,0);
						
						temp = (freq % 100) / 10;
						send[10] = (byte) intToAscii(temp,0);
						
						temp = (freq % 10);
						send[11] = (byte) intToAscii(temp,0);
						
						send[12] = 0x4B;
						send[13] = 0x48;
						send[14] = 0x7a;
						
					}								
					break;
					
					case 0x02:
					case 0x03:
					case 0x05:
					case 0x09:
					case 0x04:
						send[6] = 0x54;
						// The count is masked to 0..255 and printed as three digits. The two
						// following fields are printed as two digits each, so values above 99 lose
						// their top digit.
						int temp = value[5] & 0xff;
						send[7] = (byte) ToolClass.intToAscii(temp/100,0);
						send[8] = (byte) ToolClass.intToAscii((temp%100)/10,0);
						send[9] =  (byte) ToolClass.intToAscii(temp%10,0);
						send[10] = 0x20;		

						temp = value[8] & 0xff;
						send[11] =  (byte) ToolClass.intToAscii(temp/10,0);
						send[12] =  (byte) ToolClass.intToAscii(temp%10,0);
						send[13] = 0x3A;											
						temp = value[9] & 0xff;
						send[14] =  (byte) ToolClass.intToAscii(temp/10,0);
						send[15] =  (byte) ToolClass.intToAscii(temp%10,0);																							
						break;				

					default:

						break;
					}	
				
			}

	        ToolClass.sendBroadcastsHiworld(mContext, send);
		}
	}
	
	private void MazidaMode(String[] infos){
		int len = infos.length;
		byte[] value = new byte[len];
		byte[] send = new byte[24];
		
		ToolClass.strToByte(infos, value);	

		if(infos.length >0 && value[0] == 0x71){
			send[0] = 0x11;
			send[1] = (byte) 0xFD;
			send[2] = 0x0F;
			send[3] = 0x07;
			// Bytes 4 to 18 are prefilled with 0x20 so shorter texts are padded.
			for(int i = 0; i < 15; i++)
				send[i + 4] = 0x20;
			if(value[2] == 1){
				switch(value[1] & 0xff){
					case 0x01:   //RADIO				
						int type =  ToolClass.RadioType(value[5], value[4]);
					
						// ToolClass.RadioFreq is given the high byte first, the same order passed
						// to RadioType.
						int freq = ToolClass.RadioFreq(value[5],value[4]);
						int temp;
						int i=4;
						if(type == 0){
							send[i++] = 0x46;														
							send[i++] = 0x4D;
													
						if(freq >= 10000){						    		
							temp = freq / 10000;
							send[i++] = (byte) ToolClass.intToAscii(temp,1);
							temp = (freq % 10000) / 1000;
							send[i++] = (byte) ToolClass.intToAscii(temp,0);				
						}else{						    
							send[i++] = 0x20;
						    temp = freq / 1000;
							send[i++] = (byte) ToolClass.intToAscii(temp,1);
						}
						
						temp = (freq % 1000) / 100;
						send[i++] = (byte) ToolClass.intToAscii(temp,0);						
						send[i++] = 0x2E;
						temp = (freq % 100) / 10;
						send[i++] = (byte) ToolClass.intToAscii(temp,0);						
						send[i++] = 0x4D;
						send[i++] = 0x48;
						send[i++] = 0x7a;
						send[i++] = 0x00;
						
					}else{
						send[i++] = 0x41;						
						send[i++] = 0x4D;
						send[i++] = 0x20;						
						temp = freq / 1000;
						send[i++] = (byte) ToolClass.intToAscii(temp,1);						
						temp = (freq % 1000) / 100;
						send[i++] = (byte) ToolClass.intToAscii(temp,0);						
						temp = (freq % 100) / 10;
						send[i++] = (byte) ToolClass.intToAscii(temp,0);						
						temp = (freq % 10);
						send[i++] = (byte) ToolClass.intToAscii(temp,0);
						send[i++] = 0x4B;
						send[i++] = 0x48;
						send[i++] = 0x7a;
						
					}							
					break;	
						
					case 0x09:
					case 0x0A:
					case 0x02:
					case 0x03:
					case 0x04:
							send[4] = 0x4D;
							send[5] = 0x55;
							send[6] = 0x53;
							send[7] = 0x49;
							send[8] = 0x43;							
						break;
						
					case 0x0B:
							send[4] = 0x53;
							send[5] = 0x54;
							send[6] = 0x41;
							send[7] = 0x4E;
							send[8] = 0x44;
							send[9] = 0x42;
							send[10] = 0x59;
						break;
			
					case 0x05:
						send[4] = 0x56;
						send[5] = 0x49;
						send[6] = 0x44;
						send[7] = 0x45;
						send[8] = 0x4F;
						break;
					case 0x07:
						send[4] = 0x44;
						send[5] = 0x56;
						send[6] = 0x44;
						break;
					case 0x08:
						send[4] = 0x41;
						send[5] = 0x55;
						send[6] = 0x58;
						break;
					case 0x06:
						send[4] = 0x41;
						send[5] = 0x56;
						send[6] = 0x49;
						send[7] = 0x4E;											
						break;
						
					case 0x0C:
						send[4] = 0x4E;
						send[5] = 0x41;
						send[6] = 0x56;
						send[7] = 0x45;
						break;

					default:

						break;
						
				}
			}else{
					int i=4;					
					send[i++] = 0x4E;	
					send[i++] = 0x41;	
					send[i++] = 0x56;	
					send[i++] = 0x20;	
					send[i++] = 0x53;	
					send[i++] = 0x79;
					send[i++] = 0x73;
					send[i++] = 0x74;
					send[i++] = 0x65;
					send[i++] = 0x6d;
				}

			{
				// The checksum adds the signed bytes send[2] through send[15] and keeps the low 8
				// bits in send[16]. This must run after all text is written.
				int sum = 0;
				for(int i = 0; i < 14; i++)
					sum = sum + send[i+2];
				send[16] = (byte) (sum & 0xff);
			}
	        ToolClass.sendDataToCan(mContext, send);
		}
	}

	/**
	 * Routes song text by user code. Unknown codes are ignored.
	 */
	public void RxSongName(int user, String songInfo) {
		switch (user) {
		case 1001002:
		case 1001003:
			raise_DasAuto_MQBSongInfoUnicode (songInfo);
			break;
		case 1003009:
		case 1003017:
			raiseNissan2020SylphySongInfoUnicode(songInfo);
			break;
		case 3004011:	
		case 3004012:
		case 6004007:
			hiworldAccord9HighSongInfo (songInfo);
			break;	
			
		case 3005010:
			hiworldFordSongInfoUnicode(songInfo);
			break;
		case 3012003:
		case 3012004:
		case 3012005:
		case 3012006:
		case 3012007:
		case 3012008:
			hiworldCherySongInfoUTF8(songInfo);
			break;
		case 3012009:
		case 3012010:
			hiworldCheryX70SongInfoUnicode (songInfo);
			break;

		case 3013019:
			hiworldHaval2019F7SongInfo(songInfo);
			break;
		
		default:
			break;
		}
		
	}
	
	private void raise_DasAuto_MQBSongInfoUnicode(String songInfo) {
        byte[] send = new byte[100];
        
        char[] singerUnicode;
        // The text is trimmed before conversion, so leading and trailing spaces are never sent.
        String strSong = songInfo.trim();
		singerUnicode = unicode2Chars(toUnicode(strSong));
		if(null != singerUnicode)
		{
			// Caps the character count at 49, so ((100 - 4) / 2 + 1). The loop copies len - 1
			// characters starting at index 1, so the first character is never sent. For 49 the
			// last pair lands in send[98] and send[99], which still fits the 100-byte buffer.
			int len = Math.min(singerUnicode.length, (send.length - 4) / 2 + 1);
			// The length byte is the payload count (len*2 + 1) plus 2. For len = 5 that is 11 + 2
			// = 13.
			send[0] = (byte) ((len*2 + 1) + 2);
			send[1] = 0x70;
			send[2] = (byte) (len*2 + 1);
			send[3] = 0x10;
			int temp = 0;
			int index = 1;
			for(int i = 0; i < len - 1; i++)
			{
				send[4 + temp] = (byte) ((singerUnicode[index]>>8)&0xFF);//高8位
				send[5 + temp] = (byte) (singerUnicode[index]&0xFF);//低8位
				index++;
				temp += 2;
			}
			ToolClass.sendDataToCan(mContext, send);

			// The same frame goes out twice, first under 0x70 and then under 0x71.
			send[1] = 0x71;
			ToolClass.sendDataToCan(mContext, send);
		}
		else
		{
        	// With no characters it still sends both frames, each with a one-byte payload, so the
        	// receiver is cleared.
        	send[0] = 3;
			send[1] = 0x70;
			send[2] = (byte) (1);
			send[3] = 0x10;
			ToolClass.sendDataToCan(mContext, send);

			send[1] = 0x71;
			ToolClass.sendDataToCan(mContext, send);
		}
	}
	
}
