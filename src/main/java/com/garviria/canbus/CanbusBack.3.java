package com.garviria.canbus;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import com.garviria.canbus.tool.ToolClass;

/**
 * Turns raw touch coordinates on the head unit screen into CAN touch frames. The frame layout and
 * the touch regions depend on the static mBackUser value.
 */
public class CanbusBack implements View.OnClickListener {
	private static Context mContext;


	private static int mBackUser = 0;
	
	private byte[] rxdata;
	private int press_flag;
	
	/**
	 * Handles a 1024x600 screen. Each region test ends in a break that leaves the whole switch, so
	 * only the first matching region sends. Order matters where regions share an edge: at x=550,
	 * y=450 in state 2, region 1 (y up to 450) wins over region 6 (y from 450).
	 */
	private void touch_1024_600(MotionEvent event,int x,int y){
		int action = event.getAction();
		// Bytes 0 to 3 are a default header. Only the scaled-touch path overwrites them. Bytes 7
		// to 9 are always left at zero.
		byte[] send = new byte[10];
		send[0]=4;
		send[1]=(byte)0x83;	
		send[2]=2;	
		send[3]=0x21;
	switch (action) {
		case MotionEvent.ACTION_DOWN:
			// press_flag lets only one DOWN through until an UP clears it. A second DOWN without
			// an UP in between sends nothing.
			if(press_flag == 0){
				press_flag = 1;
			}else{
				break;
			}	
		if(mBackUser == 1004009){	
			// rxdata must hold at least four bytes before a touch arrives. Byte 1 has to be 0x50,
			// and byte 3 selects which layout of regions applies (0 to 3). Any other value sends
			// nothing.
			if(rxdata[1] == 0x50 && rxdata[3] == 1){
				desSoundChannel();
				if (x >= 20 && x <= 1000 && y >= 20 && y <= 450) {
					sendTouchCmd(1,1);
					break;
				}
				if(x >= 0 && x <= 95 && y >= 515 && y <= 590) {
					sendTouchCmd(2,1);
					break;
				}
				if(x >= 115 && x <= 275 && y >= 515 && y <= 590) {
					sendTouchCmd(3,1);
					break;
				}
				if(x >= 300 && x <= 480 && y >= 515 && y <= 590) {
					sendTouchCmd(4,1);
					break;
				}
				if(x >= 510 && x <= 620 && y >= 515 && y <= 590) {
					sendTouchCmd(5,1);
					break;
				}	
			}else if(rxdata[1] == 0x50 && rxdata[3] == 2){
				desSoundChannel();
				if (x >= 20 && x <= 1000 && y >= 20 && y <= 450) {
					sendTouchCmd(1,1);
					break;
				}
				if(x >= 0 && x <= 95 && y >= 515 && y <= 590) {
					sendTouchCmd(2,1);
					break;
				}
				if(x >= 115 && x <= 275 && y >= 515 && y <= 590) {
					sendTouchCmd(3,1);
					break;
				}
				if(x >= 300 && x <= 480 && y >= 515 && y <= 590) {
					sendTouchCmd(4,1);
					break;
				}
				if(x >= 510 && x <= 620 && y >= 515 && y <= 590) {
					sendTouchCmd(5,1);
					break;
				}
				if(x >= 510 && x <= 620 && y >= 450 && y <= 510) {
					sendTouchCmd(6,1);
					break;
				}
				if(x >= 875 && x <= 1000 && y >= 530 && y <= 600) {
					sendTouchCmd(7,1);
					break;
				}
			}else if(rxdata[1] == 0x50 && rxdata[3] == 3){
				// In layout 3 the volume setting is sent on every touch, before the region test,
				// and whether or not a region matches. The value depends only on the audio port.
				if(CanbusParams.getAudioPort() == 0){
					ToolClass.sendVolto1701Setting(mContext,0x67);
				}else{
					ToolClass.sendVolto1701Setting(mContext,0x66);
				}
				if(x >= 0 && x <= 95 && y >= 515 && y <= 590) {
					sendTouchCmd(2,1);
					break;
				}
				if(x >= 10 && x <= 230 && y >= 251 && y <= 430) {
					sendTouchCmd(17,1);
					break;
				}
				if(x >= 260 && x <= 480 && y >= 251 && y <= 430) {
					sendTouchCmd(18,1);
					break;
				}
				if(x >= 10 && x <= 145 && y >= 150 && y <= 220) {
					sendTouchCmd(8,1);
					break;
				}
				if(x >= 180 && x <= 310 && y >= 150 && y <= 220) {
					sendTouchCmd(9,1);
					break;
				}
				if(x >= 345 && x <= 490 && y >= 150 && y <= 220) {
					sendTouchCmd(16,1);
					break;
				}
				if(x >= 660 && x <= 880 && y >= 510 && y <= 600) {
					sendTouchCmd(19,1);
					break;
				}			
			}else if(rxdata[1] == 0x50 && rxdata[3] == 0){
				desSoundChannel();
			}
			// In the 1004009 branch this ends the case even when no region matched, so nothing
			// else is tried.
			break;
		} else if (mBackUser == 1011009
				|| mBackUser == 1011017
				|| mBackUser == 1011018
				|| mBackUser == 1011025
				|| mBackUser == 7019001) {
			
			// Scaling maps 1024x600 onto 1280x720 (1024*1.25=1280, 600*1.2=720). Both axes
			// therefore stay below 4096 and fit the 12 bits packed below.
			int tempx = (int)(x * 1.25);
			int tempy = (int)(y * 1.2);

			if (x >= 70 && x <= 165 && y >= 510 && y <= 600) {
				sendTouchCmd(1, 6);
				break;
			}
			if (x >= 280 && x <= 380 && y >= 510 && y <= 600) {
				sendTouchCmd(1, 7);
				break;
			}
			if (x >= 500 && x <= 600 && y >= 510 && y <= 600) {
				sendTouchCmd(1, 8);
				break;
			}
			if (x >= 300 && x <= 370 && y >= 175 && y <= 235) {
				sendTouchCmd(1, 1);
				break;
			}
			if (x >= 280 && x <= 380 && y >= 340 && y <= 450) {
				sendTouchCmd(1, 2);
				break;
			}
			if (x >= 135 && x <= 250 && y >= 240 && y <= 315) {
				sendTouchCmd(1, 3);
				break;
			}
			if (x >= 410 && x <= 550 && y >= 240 && y <= 315) {
				sendTouchCmd(1, 4);
				break;
			}
			if (x >= 285 && x <= 370 && y >= 265 && y <= 305) {
				sendTouchCmd(1, 5);
				break;
			}
			if (x >= 725 && x <= 1024 && y >= 0 && y <= 600) {// pack scaled y and x as 12-bit values into three bytes
				// Worked example: x=800, y=300 gives tempx=1000 (0x3E8) and tempy=360 (0x168).
				// That yields data1=0x16=22, data2=(8<<4)+3=131 and data3=0xE8=232. Bytes 4 to 6
				// therefore hold y's high 8 bits, then y's low nibble joined with x's high nibble,
				// then x's low 8 bits.
				int data1 = (tempy&0xff0)>>4;
				int hig   = ((tempy&0xf)<<4);
				int data3 = tempx&0xff;
				int low = (tempx&0xf00)>>8;
				int data2 = hig+low;
				send[0]=6;
				send[1]=(byte)0xc9;		
				send[2]=4;		
				send[3]=2;
				send[4]=(byte) data1;
				send[5]=(byte) data2;
				send[6]=(byte) data3;
				ToolClass.sendDataToCan(mContext, send);
			}
		} else {
			// A touch outside every region falls through to the break after this block and sends
			// nothing.
			if (x >= 15 && x <= 160 && y >= 10 && y <= 250) {
				sendTouchCmd(1, 0);
				break;
			} else if (x >= 15 && x <= 160 && y >= 510 && y <= 600) {
				sendTouchCmd(2, 0);
				break;
			} else if (x >= 550 && x <= 750 && y >= 500 && y <= 570) {
				sendTouchCmd(7, 0);
				break;
			} else if (x >= 860 && x <= 1000 && y >= 500 && y <= 580) {
				sendTouchCmd(3, 0);
				break;
			} else if (x >= 550 && x <= 750 && y >= 10 && y <= 250) {
				sendTouchCmd(8, 0);
				break;
			} else if (x >= 860 && x <= 1000 && y >= 10 && y <= 250) {
				sendTouchCmd(6, 0);
				break;
			}	
		}
			break;
			
		case MotionEvent.ACTION_UP:
			// UP is ignored unless a DOWN was accepted first. This keeps every release frame
			// paired with one press.
			if(press_flag == 1){
				press_flag = 0;
			}else{
				break;
			}
			// The release side repeats the press regions with 0 as the second argument in the
			// 1004009 layouts. The other branches send exactly the same arguments as on press.
			if(mBackUser == 1004009){
			if(rxdata[1] == 0x50 && rxdata[3] == 1){
				desSoundChannel();
				if (x >= 20 && x <= 1000 && y >= 20 && y <= 450) {
					sendTouchCmd(1,0);
					break;
				}
				if(x >= 0 && x <= 95 && y >= 515 && y <= 590) {
					sendTouchCmd(2,0);
					break;
				}
				if(x >= 115 && x <= 275 && y >= 515 && y <= 590) {
					sendTouchCmd(3,0);
					break;
				}
				if(x >= 300 && x <= 480 && y >= 515 && y <= 590) {
					sendTouchCmd(4,0);
					break;
				}
				if(x >= 510 && x <= 620 && y >= 515 && y <= 590) {
					sendTouchCmd(5,0);
					break;
				}	
			}else if(rxdata[1] == 0x50 && rxdata[3] == 2){
				desSoundChannel();
				if (x >= 20 && x <= 1000 && y >= 20 && y <= 450) {
					sendTouchCmd(1,0);
					break;
				}
				if(x >= 0 && x <= 95 && y >= 515 && y <= 590) {
					sendTouchCmd(2,0);
					break;
				}
				if(x >= 115 && x <= 275 && y >= 515 && y <= 590) {
					sendTouchCmd(3,0);
					break;
				}
				if(x >= 300 && x <= 480 && y >= 515 && y <= 590) {
					sendTouchCmd(4,0);
					break;
				}
				if(x >= 510 && x <= 620 && y >= 515 && y <= 590) {
					sendTouchCmd(5,0);
					break;
				}
				if(x >= 510 && x <= 620 && y >= 450 && y <= 510) {
					sendTouchCmd(6,0);
					break;
				}
				if(x >= 875 && x <= 1000 && y >= 530 && y <= 600) {
					sendTouchCmd(7,0);
					break;
				}
			}else if(rxdata[1] == 0x50 && rxdata[3] == 3){
				if(CanbusParams.getAudioPort() == 0){
					ToolClass.sendVolto1701Setting(mContext,0x67);
				}else{
					ToolClass.sendVolto1701Setting(mContext,0x66);
				}
				if(x >= 0 && x <= 95 && y >= 515 && y <= 590) {
					sendTouchCmd(2,0);
					break;
				}
				if(x >= 10 && x <= 230 && y >= 251 && y <= 430) {
					sendTouchCmd(17,0);
					break;
				}
				if(x >= 260 && x <= 480 && y >= 251 && y <= 430) {
					sendTouchCmd(18,0);
					break;
				}
				if(x >= 10 && x <= 145 && y >= 150 && y <= 220) {
					sendTouchCmd(8,0);
					break;
				}
				if(x >= 180 && x <= 310 && y >= 150 && y <= 220) {
					sendTouchCmd(9,0);
					break;
				}
				if(x >= 345 && x <= 490 && y >= 150 && y <= 220) {
					sendTouchCmd(16,0);
					break;
				}
				if(x >= 660 && x <= 880 && y >= 510 && y <= 600) {
					sendTouchCmd(19,0);
					break;
				}	
			}else if(rxdata[1] == 0x50 && rxdata[3] == 0){
				desSoundChannel();
			}
			break;
			} else if (mBackUser == 1011009
					|| mBackUser == 1011017
					|| mBackUser == 1011018
					|| mBackUser == 1011025
					|| mBackUser == 7019001) {
				// Same 1280x720 scaling as on press, so a press and its release in the same spot
				// pack to identical bytes.
				int tempx = (int)(x * 1.25);
				int tempy = (int)(y * 1.2);
			
				if (x >= 70 && x <= 165 && y >= 510 && y <= 600) {
					sendTouchCmd(1, 6);
					break;
				}
				if (x >= 280 && x <= 380 && y >= 510 && y <= 600) {
					sendTouchCmd(1, 7);
					break;
				}
				if (x >= 500 && x <= 600 && y >= 510 && y <= 600) {
					sendTouchCmd(1, 8);
					break;
				}
				if (x >= 300 && x <= 370 && y >= 175 && y <= 235) {
					sendTouchCmd(1, 1);
					break;
				}
				if (x >= 280 && x <= 380 && y >= 340 && y <= 450) {
					sendTouchCmd(1, 2);
					break;
				}
				if (x >= 135 && x <= 250 && y >= 240 && y <= 315) {
					sendTouchCmd(1, 3);
					break;
				}
				if (x >= 410 && x <= 550 && y >= 240 && y <= 315) {
					sendTouchCmd(1, 4);
					break;
				}
				if (x >= 285 && x <= 370 && y >= 265 && y <= 305) {
					sendTouchCmd(1, 5);
					break;
				}
				if (x >= 725 && x <= 1024 && y >= 0 && y <= 600) {// pack scaled y and x as 12-bit values into three bytes
					int data1 = (tempy&0xff0)>>4;
					int hig   = ((tempy&0xf)<<4);
					int data3 = tempx&0xff;
					int low = (tempx&0xf00)>>8;
					int data2 = hig+low;
					send[0]=6;
					send[1]=(byte)0xc9;		
					send[2]=4;		
					send[3]=2;
					send[4]=(byte) data1;
					send[5]=(byte) data2;
					send[6]=(byte) data3;
					ToolClass.sendDataToCan(mContext, send);
				}
			} else {
				if (x >= 15 && x <= 160 && y >= 10 && y <= 250) {
					sendTouchCmd(1, 0);
					break;
				} else if (x >= 15 && x <= 160 && y >= 510 && y <= 600) {
					sendTouchCmd(2, 0);
					break;
				} else if (x >= 550 && x <= 750 && y >= 500 && y <= 570) {
					sendTouchCmd(7, 0);
					break;
				} else if (x >= 860 && x <= 1000 && y >= 500 && y <= 580) {
					sendTouchCmd(3, 0);
					break;
				} else if (x >= 550 && x <= 750 && y >= 10 && y <= 250) {
					sendTouchCmd(8, 0);
					break;
				} else if (x >= 860 && x <= 1000 && y >= 10 && y <= 250) {
					sendTouchCmd(6, 0);
					break;
				}	
			}
			break;
			}
	}
	
	/**
	 * Handles an 800x480 screen with regions scaled from the 1024x600 layout. The same rules
	 * apply: first match wins, and press_flag blocks repeated DOWN events.
	 */
	private void touch_800_480(MotionEvent event,int x,int y) {

		int action = event.getAction();

		byte[] send = new byte[10];
		send[0]=4;
		send[1]=(byte)0x83;	
		send[2]=2;	
		send[3]=0x21;
		switch (action) {
		case MotionEvent.ACTION_DOWN:
		if(press_flag == 0){
				press_flag = 1;
			}else{
				break;
			}	
		// rxdata bytes 1 and 3 select the layout exactly as they do on the larger screen.
		if(mBackUser == 1004009){
			if(rxdata[1] == 0x50 && rxdata[3] == 1){
				desSoundChannel();
				if (x >= 20 && x <= 780 && y >= 20 && y <= 345) {
					sendTouchCmd(1,1);
					break;
				}
				if(x >= 0 && x <= 65 && y >= 410 && y <= 475) {
					sendTouchCmd(2,1);
					break;
				}
				if(x >= 95 && x <= 220 && y >= 410 && y <= 475) {
					sendTouchCmd(3,1);
					break;
				}
				if(x >= 240 && x <= 360 && y >= 410 && y <= 475) {
					sendTouchCmd(4,1);
					break;
				}
				if(x >= 395 && x <= 470 && y >= 410 && y <= 475) {
					sendTouchCmd(5,1);
					break;
				}	
			}else if(rxdata[1] == 0x50 && rxdata[3] == 2){
				desSoundChannel();
				if (x >= 20 && x <= 780 && y >= 20 && y <= 345) {
					sendTouchCmd(1,1);
					break;
				}
				if(x >= 0 && x <= 65 && y >= 410 && y <= 475) {
					sendTouchCmd(2,1);
					break;
				}
				if(x >= 95 && x <= 220 && y >= 410 && y <= 475) {
					sendTouchCmd(3,1);
					break;
				}
				if(x >= 240 && x <= 360 && y >= 410 && y <= 475) {
					sendTouchCmd(4,1);
					break;
				}
				if(x >= 395 && x <= 470 && y >= 410 && y <= 475) {
					sendTouchCmd(5,1);
					break;
				}
				if(x >= 385 && x <= 465 && y >= 360 && y <= 420) {
					sendTouchCmd(6,1);
					break;
				}
				if(x >= 670 && x <= 760 && y >= 425 && y <= 475) {
					sendTouchCmd(7,1);
					break;
				}
			}else if(rxdata[1] == 0x50 && rxdata[3] == 3){
				if(CanbusParams.getAudioPort() == 0){
					ToolClass.sendVolto1701Setting(mContext,0x67);
				}else{
					ToolClass.sendVolto1701Setting(mContext,0x66);
				}
				if(x >= 0 && x <= 65 && y >= 400 && y <= 475) {
					sendTouchCmd(2,1);
					break;
				}
				if(x >= 10 && x <= 180 && y >= 200 && y <= 345) {
					sendTouchCmd(17,1);
					break;
				}
				if(x >= 200 && x <= 370 && y >= 200 && y <= 345) {
					sendTouchCmd(18,1);
					break;
				}
				if(x >= 10 && x <= 107 && y >= 120 && y <= 170) {
					sendTouchCmd(8,1);
					break;
				}
				if(x >= 140 && x <= 240 && y >= 120 && y <= 170) {
					sendTouchCmd(9,1);
					break;
				}
				if(x >= 260 && x <= 370 && y >= 120 && y <= 170) {
					sendTouchCmd(16,1);
					break;
				}
				if(x >= 505 && x <= 680 && y >= 410 && y <= 475) {
					sendTouchCmd(19,1);
					break;
				}				
			}else if(rxdata[1] == 0x50 && rxdata[3] == 0){
				desSoundChannel();
			}
			break;
		} else if (mBackUser == 1011009
				|| mBackUser == 1011017
				|| mBackUser == 1011007
				|| mBackUser == 1011025
				|| mBackUser == 7019001) {
			
			// 800*1.6=1280 and 480*1.5=720, so both screen sizes pack into the same 1280x720
			// coordinate space. Example: x=800 gives tempx=1280 (0x500), so its high nibble is 5
			// and data3 is 0.
			int tempx = (int)(x * 1.6);
			int tempy = (int)(y * 1.5);

			if (x >= 50 && x <= 120 && y >= 400 && y <= 480) {
				sendTouchCmd(1, 6);
				break;
			}
			if (x >= 220 && x <= 300 && y >= 400 && y <= 480) {
				sendTouchCmd(1, 7);
				break;
			}
			if (x >= 390 && x <= 465 && y >= 400 && y <= 480) {
				sendTouchCmd(1, 8);
				break;
			}
			if (x >= 230 && x <= 290 && y >= 130 && y <= 175) {
				sendTouchCmd(1, 1);
				break;
			}
			if (x >= 215 && x <= 310 && y >= 275 && y <= 360) {
				sendTouchCmd(1, 2);
				break;
			}
			if (x >= 100 && x <= 195 && y >= 190 && y <= 250) {
				sendTouchCmd(1, 3);
				break;
			}
			if (x >= 325 && x <= 425 && y >= 190 && y <= 250) {
				sendTouchCmd(1, 4);
				break;
			}
			if (x >= 225 && x <= 290 && y >= 205 && y <= 235) {
				sendTouchCmd(1, 5);
				break;
			}
			// Right-hand area, x from 560: here the raw position is forwarded instead of a button
			// code.
			if (x >= 560 && x <= 800 && y >= 0 && y <= 480) {// pack scaled y and x as 12-bit values into three bytes
				int data1 = (tempy&0xff0)>>4;
				int hig   = ((tempy&0xf)<<4);
				int data3 = tempx&0xff;
				int low = (tempx&0xf00)>>8;
				int data2 = hig+low;
				send[0]=6;
				send[1]=(byte)0xc9;		
				send[2]=4;		
				send[3]=2;
				send[4]=(byte) data1;
				send[5]=(byte) data2;
				send[6]=(byte) data3;
				ToolClass.sendDataToCan(mContext, send);
			}
		} else {
			// This chain uses else-if without breaks. At most one command is sent, and the shared
			// break below ends the case.
			if (x >= 12 && x <= 125 && y >= 10 && y <= 200) {
				sendTouchCmd(1, 0);
			} else if (x >= 12 && x <= 125 && y >= 408 && y <= 480) {
				sendTouchCmd(2, 0);
			} else if (x >= 430 && x <= 580 && y >= 400 && y <= 456) {
				sendTouchCmd(7, 0);
			} else if (x >= 672 && x <= 781 && y >= 400 && y <= 464) {
				sendTouchCmd(3, 0);
			} else if (x >= 430 && x <= 580 && y >= 10 && y <= 200) {
				sendTouchCmd(8, 0);
			} else if (x >= 672 && x <= 781 && y >= 10 && y <= 200) {
				sendTouchCmd(6, 0);
			}	
		}
		break;	
		// On this screen UP only clears press_flag and sends no frame, so any release code
		// expected by the receiver has to come from elsewhere.
		case MotionEvent.ACTION_UP:
		press_flag = 0;
		break;
		}
	}

}
