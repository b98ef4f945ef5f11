package com.garviria.canbus;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import java.util.ArrayList;

/**
 * Turns CAN frames from several head-unit protocols into a steering trajectory (drawGuiji) or
 * four-sensor radar bars (drawRadarImg). Every handler reuses the shared backda buffer and
 * typeArrLise list, so calls must not run concurrently.
 */
public class CanbusBack implements View.OnClickListener {

	/**
	 * Scratch buffer for radar distances; only indices 0..3 are filled here, and each radar block
	 * overwrites it before drawing.
	 */
	byte[] backda = new byte[6];

	/**
	 * Set to 1 when the rear images are loaded and 0 for the front, always in step with
	 * typeArrLise.
	 */
	private int mRadarFlag = 0;
	private RelativeLayout radar_layout = null;

	private ImageView[] f_l_Img;
	private ImageView[] f_m_l_Img;
	private ImageView[] f_m_r_Img;
	private ImageView[] f_r_Img;
	private ImageView[] b_l_Img;
	private ImageView[] b_m_l_Img;
	private ImageView[] b_m_r_Img;
	private ImageView[] b_r_Img;

	/**
	 * Holds the four image arrays for the side being drawn. It is cleared and refilled just before
	 * each drawRadarImg call, which picks the front or rear images from this list.
	 */
	private ArrayList<ImageView[]> typeArrLise;

	private void Xbs_Accord_Eight_High(byte[] da) {		
		int high = 255;
		// da.length is read before the null test, so a null da throws here instead of being
		// skipped.
		if (da.length >= 5 && da != null) {
			if (da[1] == 0x0f) //15
			{	
				high = da[4] & 0xff;
				// Little-endian 16-bit angle, low byte da[3]. Values of 32768 and above are the
				// other direction, mirrored as 65535 - high; for example 0xFF,0xFE gives 65534 ->
				// 1.
				high = high * 256 + (da[3] & 0xff);
				if (high >= 32768) {
					high = 65535 - high;
					drawGuiji(high, 1, 464);
				} else {
					drawGuiji(high, 0, 464);
				}			
			}
		}		
	}

	private void Bagoo_Dj_Maverick(byte[] da) {
		int high = 255, dir = 0;
		if (da.length >= 5 && da != null) {
			if (da[1] == 0x26) {
				high = da[3] & 0xff;
				// Big-endian and offset-binary, with 32768 as centre. For example 0x80,0x64 =
				// 32868 gives 100 with dir 0, and 0x7F,0x9C = 32668 gives 100 with dir 1.
				high = high * 256 + (da[4] & 0xff);
				if (high >= 32768) {
					high = high - 32768;
					dir = 0;
				} else {
					high = 32768 - high;
					dir = 1;
				}
				drawGuiji(high, dir, 10752);
			}
		}
	}
	
	private void Xbs_Mondeo_17(byte[] da)
	{
		if (da.length >= 8 && da[1] == 0x04)
		{
			// Bit 6 of da[7] marks reverse gear. When it is clear, the radar layout is hidden
			// instead of drawn.
			if ((da[7] & 0x40) == 0x40) //是否处于倒车档
			{				
				// 起始字节,
				backda[0] = da[3];
				backda[1] = da[4];
				backda[2] = da[5];
				backda[3] = da[6];			
				
				// 图像推到后面
		        typeArrLise.clear();
		        typeArrLise.add(b_l_Img);
		        typeArrLise.add(b_m_l_Img);
		        typeArrLise.add(b_m_r_Img);
		        typeArrLise.add(b_r_Img);
		        mRadarFlag = 1;

		        this.drawRadarImg(backda, 4, new int[] { 3, 0xb, 0xb, 3 }, 1);
			}
			else
			{
				radar_layout.setVisibility(View.INVISIBLE);
			}
		}
	}

	// XP恩科雷
	private void Xp_Enclave(byte[] da) {
		// No length check here: a frame shorter than 5 bytes throws
		// ArrayIndexOutOfBoundsException.
		if (da[1] == 0x29) {
			// The mask keeps only the shifted byte, so a negative da[4] cannot sign-extend; for
			// example da[4] = -1 gives 0xFF00.
			int high = da[4] << 8 & 0xff00;
			high += (da[3] & 0xff);
			int dir;
			if (high >= 32768) {
				high = 65535 - high;
				dir = 0;
			} else {
				dir = 1;
			}
			drawGuiji(high, dir, 8500);
		}

	}

	// 比亚迪M6
	private void Bagoo_Dj_BYD_M6(byte[] da) 
	{
		int high = 255, dir = 0;
		int[] alarmArray = new int[] { 4, 4, 4, 4};
		
		if (da.length >= 5 && da != null) {
			if (da[1] == 0x26) {
				high = da[4] & 0xff;
				high = high * 256 + (da[3] & 0xff);
				// Centre is 7796 rather than 32768 for this protocol. Readings above it turn one
				// way and readings below it the other.
				if (high >= 7796) {
					high = high - 7796;
					dir = 0;
				} else {
					high = 7796 - high;
					dir = 1;
				}
				drawGuiji(high, dir, 6225);		
			}
		}
		
		if (da.length >= 7 && da[1] == 0x22) 
		{				
			// 起始字节,
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];			
			
			// 图像推到后面
	        typeArrLise.clear();
	        typeArrLise.add(b_l_Img);
	        typeArrLise.add(b_m_l_Img);
	        typeArrLise.add(b_m_r_Img);
	        typeArrLise.add(b_r_Img);
	        mRadarFlag = 1;

	        this.drawRadarImg(backda, 4, alarmArray, 1);
		}
		
		if (da.length >= 7 && da[1] == 0x23) 
		{			
			// 起始字节,
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];			
			
			// 图像推到前面
		    typeArrLise.clear();
	        typeArrLise.add(f_l_Img);
	        typeArrLise.add(f_m_l_Img);
	        typeArrLise.add(f_m_r_Img);
	        typeArrLise.add(f_r_Img);
	        mRadarFlag = 0;

	        this.drawRadarImg(backda, 4, alarmArray, 1);
		}
	}

	private void Bagoo_Dj_Carnival(byte[] da) {	
		int[] RadarANRange = new int[] { 0x1f, 0x1f, 0x1f, 0x1f };

		if (da.length >= 7 && da[1] == 0x22) 
		{		
			// 起始字节,
			backda[0] = (byte)(0x20 - da[3]);
			backda[1] = (byte)(0x20 - da[4]);
			backda[2] = (byte)(0x20 - da[5]);
			backda[3] = (byte)(0x20 - da[6]);			
			
			// 图像推到后面
		    typeArrLise.clear();
	        typeArrLise.add(b_l_Img);
	        typeArrLise.add(b_m_l_Img);
	        typeArrLise.add(b_m_r_Img);
	        typeArrLise.add(b_r_Img);
	        mRadarFlag = 1;

	        this.drawRadarImg(backda, 4, RadarANRange, 1);
		}
		
		// 方向盘
        int high = 255, dir = 0;
        if (da.length >= 5 && da != null) {
            if (da[1] == 0x26) {
                high = da[3] & 0xff;
                high = high * 256 + (da[4] & 0xff);
                if (high >= 32768) {
                    high = high - 32768;
                    dir = 0;
                } else {
                    high = 32768 - high;
                    dir = 1;
                }
                drawGuiji(high, dir, 10738);
            }
        }
	}
	
	@SuppressWarnings("unused")
	private void Hiworld_17_Harvard(byte[] da)
	{
		// This check and the one below index da[3] up to da[14] without any length check.
		if (da[3] == 17) {
			// The high byte is kept signed, so the 16-bit value is two's complement and Math.abs
			// gives the magnitude. For example da[10] = -1 and da[11] = 0xF6 give -10.
			int high = da[10], dir;
			high = high * 256 + (da[11] & 0xff);
			if (high > 0) {
				dir = 1;
			} else {
				dir = 0;
			}
			drawGuiji(Math.abs(high), dir, 550);
		}

		if (da[3] == 65) {
			int tem = da[14] & 0xff;
			
			int[] H6SRADU17 = new int[] { 4, 4, 4, 4 };
			int[] H6SRADU18B = new int[] { 3, 7, 7, 3 };

			// For this user the rear and front are drawn here, and then the rear is drawn again
			// below when the user matches one of the listed IDs. Any other user gets the buffers
			// loaded but nothing drawn in that later step.
			if (CanbusService.mCanbusUser == 3013011)
			{
				if (tem == 0) { //雷达
					radar_layout.setVisibility(View.INVISIBLE);
				} else {
					
					// 起始字节,
					backda[0] = da[4];
					backda[1] = da[5];
					backda[2] = da[6];
					backda[3] = da[7];					
					
					// 图像推到后面
				    typeArrLise.clear();
			        typeArrLise.add(b_l_Img);
			        typeArrLise.add(b_m_l_Img);
			        typeArrLise.add(b_m_r_Img);
			        typeArrLise.add(b_r_Img);
			        mRadarFlag = 1;
					
					this.drawRadarImg(backda, 4, H6SRADU17, 1);
					
					// 起始字节,
					backda[0] = da[8];
					backda[1] = da[9];
					backda[2] = da[10];
					backda[3] = da[11];
					
					// 图像推到前面
				    typeArrLise.clear();
			        typeArrLise.add(f_l_Img);
			        typeArrLise.add(f_m_l_Img);
			        typeArrLise.add(f_m_r_Img);
			        typeArrLise.add(f_r_Img);
			        mRadarFlag = 0;
			        
					this.drawRadarImg(backda, 4, H6SRADU17, 1);
					
				}
			}
						
			// 起始字节,
			backda[0] = da[4];
			backda[1] = da[5];
			backda[2] = da[6];
			backda[3] = da[7];
			
			// 图像推到后面
		    typeArrLise.clear();
	        typeArrLise.add(b_l_Img);
	        typeArrLise.add(b_m_l_Img);
	        typeArrLise.add(b_m_r_Img);
	        typeArrLise.add(b_r_Img);
	        mRadarFlag = 1;

			if (CanbusService.mCanbusUser == 3013008)
			{
				this.drawRadarImg(backda, 4, H6SRADU17, 1);
			}
			else if (CanbusService.mCanbusUser == 3013010)
			{
				this.drawRadarImg(backda, 4, H6SRADU18B, 1);
			}
			else if (CanbusService.mCanbusUser == 3013012)
			{
				this.drawRadarImg(backda, 4, H6SRADU17, 1);
			}

		}
	}

	private void Xbs_08_teana_Back(byte[] da) {
		// da[1] is read before the length test, so the length check does not guard that index.
		if (da[1] == 0x29 && da.length >= 6) {
			int high = da[4] << 8 & 0xff00;
			high += (da[3] & 0xff);
			int dir;
			// The limit is also the scale. Values above 5696 are taken as wrapped negatives and
			// mirrored as 65535 - high.
			if (high > 5696) {
				high = 65535 - high;
				dir = 0;
			} else {
				dir = 1;
			}
			drawGuiji(high, dir, 5696);
		}
	}

	private void Hiworld_BYD(byte[] da) {
		
		int[] alarmArray = new int[] { 2, 3, 3, 2 };

		if (da.length >= 16) {
			if (da[3] == 0x41) {
				// Byte 14 acts as the radar on/off flag; only 1 draws, and any other value hides
				// the layout.
				int tem = da[14] & 0xff;
				if (tem == 1) 
				{
					// 起始字节,
					backda[0] = da[4];
					backda[1] = da[5];
					backda[2] = da[6];
					backda[3] = da[7];
					
					// 图像推到后面
				    typeArrLise.clear();
			        typeArrLise.add(b_l_Img);
			        typeArrLise.add(b_m_l_Img);
			        typeArrLise.add(b_m_r_Img);
			        typeArrLise.add(b_r_Img);
			        mRadarFlag = 1;
			        
					this.drawRadarImg(backda, 4, alarmArray, 1);
				} else {
					radar_layout.setVisibility(View.INVISIBLE);
				}
			}
		}
	}
	
	// 奔腾B70
	private void Bagoo_Pentium_B70(byte[] da) {
		if (da.length >= 5) {
			if (da[1] == 0x29) {
				int high = da[4] & 0xff;
				high = high * 256 + (da[3] & 0xff);
				int dir;
				if (high > 5376) {
					high = 65535 - high;
					dir = 0;
				} else {
					dir = 1;
				}
				drawGuiji(high, dir, 5376);
			}
		}
	}
	
	private void Bagoo_Dj_HaiMa1(byte[] da)//海马既有前雷达也有后雷达
	{
		if (da.length >= 11) {
			if (da[1] == 0x03)
			{				
				int[] alarmArray = new int[] { 3, 3, 3, 3 };
				
				// 起始字节,
				backda[0] = da[7];
				backda[1] = da[8];
				backda[2] = da[9];
				backda[3] = da[10];
												
				// 图像推到后面
			    typeArrLise.clear();
		        typeArrLise.add(b_l_Img);
		        typeArrLise.add(b_m_l_Img);
		        typeArrLise.add(b_m_r_Img);
		        typeArrLise.add(b_r_Img);
		        mRadarFlag = 1;
		        
		        this.drawRadarImg(backda, 4, alarmArray, 1);
		        
		        // 起始字节,
				backda[0] = da[3];
				backda[1] = da[4];
				backda[2] = da[5];
				backda[3] = da[6];			
				
				// 图像推到前面
			    typeArrLise.clear();
		        typeArrLise.add(f_l_Img);
		        typeArrLise.add(f_m_l_Img);
		        typeArrLise.add(f_m_r_Img);
		        typeArrLise.add(f_r_Img);
		        mRadarFlag = 0;

		        this.drawRadarImg(backda, 4, alarmArray, 1);
		        
			}
		}
		if (da.length >= 4) {
			if (da[1] == 0x02)
			{
				int high =100, dir =0;
				high = (da[3] & 0xff);
				// 0..100 一个方向，156..255 另一方向
				if (high >= 0 & high <= 100) {
					dir =0;
				} else if (high >= 156 & high <=256) 
				{
					dir =1;
					high = 256 - high;
				}		
				drawGuiji(high, dir, 100);				
			}
			
		}
	}

	@SuppressWarnings("unused")
	private void Bagoo_Dj_HaiMa(byte[] da)
	{
		if (da.length >= 4) {
			if (da[1] == 0x02) 
			{
				int high =100, dir =0;
				high = (da[3] & 0xff);
				if (high >= 0 & high <= 100) {
					dir =0;
				} else if (high >= 156 & high <=256) 
				{
					dir =1;
					high = 256 - high;
				}		
				drawGuiji(high, dir, 100);
			}
			
		}
	}

	// 宝马X1
	private void Luzheng_BaoMa_X1(byte[] da) 
	{		
		if (da.length >= 11) {
			if (da[1] == 0x1c) 				//28
			{			
				int[] alarmArray = new int[] { 10, 10, 10, 10 };
				
				// 起始字节,
				backda[0] = da[3];
				backda[1] = da[4];
				backda[2] = da[5];
				backda[3] = da[6];				
				
				// 图像推到后面
			    typeArrLise.clear();
		        typeArrLise.add(b_l_Img);
		        typeArrLise.add(b_m_l_Img);
		        typeArrLise.add(b_m_r_Img);
		        typeArrLise.add(b_r_Img);
		        mRadarFlag = 1;
		        
		        this.drawRadarImg(backda, 4, alarmArray, 1);
		        
		        // 起始字节,
				backda[0] = da[7];
				backda[1] = da[8];
				backda[2] = da[9];
				backda[3] = da[10];				
				
				// 图像推到前面
			    typeArrLise.clear();
		        typeArrLise.add(f_l_Img);
		        typeArrLise.add(f_m_l_Img);
		        typeArrLise.add(f_m_r_Img);
		        typeArrLise.add(f_r_Img);
		        mRadarFlag = 0;
		        
		        this.drawRadarImg(backda, 4, alarmArray, 1);
		        
			}			
			
		}
		
		if (da[1] == 0x24 && da.length >= 4) //36
		{			
			int high, dir;
			// A signed byte is used. Negative values are shifted into 0..127 with dir 1; for
			// example -28 gives 100.
			high = da[3];
			if(high >= 0)
			{
				dir =0;					
			}
			else
			{				
				high = high + 128;
				dir =1;
			}
			
			drawGuiji(high, dir, 50);
			
		}
	}

	// CS75
	private void dj_changAn_cs75(byte[] da) 
	{
		if (da.length >= 8 && da != null) {
			int[] alarmArray = new int[] { 3, 3, 3, 3 };
			
			if (da[1] == 0x23) 		//35
			{
				// 起始字节,
				backda[0] = (byte)(4-da[3]);
				backda[1] = (byte)(4-da[4]);
				backda[2] = (byte)(4-da[5]);
				backda[3] = (byte)(4-da[6]);
				
				// 图像推到前面
			    typeArrLise.clear();
		        typeArrLise.add(f_l_Img);
		        typeArrLise.add(f_m_l_Img);
		        typeArrLise.add(f_m_r_Img);
		        typeArrLise.add(f_r_Img);
		        mRadarFlag = 0;
		        
		        this.drawRadarImg(backda, 4, alarmArray, 1);    
		        
			}
			
			if (da[1] == 0x22) 		//34
			{				
				// 起始字节,
				backda[0] = (byte)(4-da[3]);
				backda[1] = (byte)(4-da[4]);
				backda[2] = (byte)(4-da[5]);
				backda[3] = (byte)(4-da[6]);
				
				// 图像推到后面
			    typeArrLise.clear();
		        typeArrLise.add(b_l_Img);
		        typeArrLise.add(b_m_l_Img);
		        typeArrLise.add(b_m_r_Img);
		        typeArrLise.add(b_r_Img);
		        mRadarFlag = 1;
		        
		        this.drawRadarImg(backda, 4, alarmArray, 1);    
		        
			}					
			
		}
	}	
	
	private void bagoo_dj_arrizd5_7(byte[] da) 
	{		
		// da[2] is used here as a payload length of at least 4, not da.length, so a short array
		// can still throw.
		if (da[1] == 0x22&&da[2]>=4) 	//34
		{			
			// 起始字节,
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];								
			
			// 图像推到后面
		    typeArrLise.clear();
	        typeArrLise.add(b_l_Img);
	        typeArrLise.add(b_m_l_Img);
	        typeArrLise.add(b_m_r_Img);
	        typeArrLise.add(b_r_Img);
	        mRadarFlag = 1;
	        
	        this.drawRadarImg(backda, 4, new int[] { 7, 7, 7, 7 }, 1);    
	        
		}
		
		// The length check of 3 does not cover the da[4] read that follows.
		if (da[1] == 0x29 && da.length >= 3) 
		{
			int high = (da[4] & 0xff);  
			high = ((high << 8) & 0xff00) + (da[3] & 0xff);  
			int dir = 0;
			if (high >= 32768) 
			{  
			     high = high - 32768;  
			     dir = 0;
			} else 
			{  
			     high = 32768 - high;  
			     dir = 1;
			}
			drawGuiji(high, dir, 8076); 
        }				
	}
	
	private void Xinpu_Harvard_H8(byte[] da) {
		// A strict comparison is used, so at least 6 bytes are required even though only da[3..4]
		// are read.
		if (da.length > 5) {
			if (da[1] == 6) {
				int high = da[4] << 8 & 0xff00;
				high += (da[3] & 0xff);
				if (high > 32768) {
					high = 65535 - high;
					drawGuiji(high, 1, 5376);
				} else {
					drawGuiji(high, 0, 5376);
				}
			}
		}
		
		int[] alarmArray = new int[] { 14, 14, 14, 14 };
		if (da.length >= 13 && da[1] == 0x09) 
		{
			// 起始字节,
			backda[0] = da[8];
			backda[1] = da[9];
			backda[2] = da[10];
			backda[3] = da[11];
			
			// 图像推到后面
		    typeArrLise.clear();
	        typeArrLise.add(b_l_Img);
	        typeArrLise.add(b_m_l_Img);
	        typeArrLise.add(b_m_r_Img);
	        typeArrLise.add(b_r_Img);
	        mRadarFlag = 1;
	        
	        this.drawRadarImg(backda, 4, alarmArray, 1);
	        
	        
	        // 起始字节,
			backda[0] = da[4];
			backda[1] = da[5];
			backda[2] = da[6];
			backda[3] = da[7];												
			
			// 图像推到前面
		    typeArrLise.clear();
	        typeArrLise.add(f_l_Img);
	        typeArrLise.add(f_m_l_Img);
	        typeArrLise.add(f_m_r_Img);
	        typeArrLise.add(f_r_Img);
	        mRadarFlag = 0;
	        
	        this.drawRadarImg(backda, 4, alarmArray, 1);
		}
	}

	private void Xinpu_Concept_3(byte[] da) {
		
		int[] alarmArray = new int[] { 4, 4, 4, 4 };
		
		if (da.length >= 7 && da[1] == 34) 
		{
			// 起始字节,
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];			
			
			// 图像推到后面
	        typeArrLise.clear();
	        typeArrLise.add(b_l_Img);
	        typeArrLise.add(b_m_l_Img);
	        typeArrLise.add(b_m_r_Img);
	        typeArrLise.add(b_r_Img);
	        mRadarFlag = 1;
	        
	        this.drawRadarImg(backda, 4, alarmArray, 1);
		}
		if (da.length >= 5 && da[1] == 41) 
		{
			int high = (da[4] & 0xff);  
			// The two bytes are added together, not combined into one 16-bit value. The sum is
			// always 0..510, so only the above-18 test can match. For example 20 gives 236 with
			// dir 0.
			high = high + (da[3] & 0xff);  
			int dir = 1;
			// 0..18 以外为另一方向
			if (high < 0 | high > 18) 
			{  
			     high = 256 - high; 
			     dir = 0;
			    
			} 			
			drawGuiji(high, dir, 18); 
        }
	}

	// 长安CS55
	private void Raise_ChangAn_cs55(byte[] da) {
		int high = 90, dir = 1;
		if (da[1] == 0x29 && da.length >= 5) {
			dir = 1;
			// The shift keeps the sign of da[3], and that sign sets the direction. For a negative
			// value, 0xff00 masking then 65535 - x mirrors it, and dividing by 10 scales it to the
			// 550 range.
			high = da[3] << 8;
			if (high >= 0) {
				high = high & 0xff00;
				high += da[4] & 0xff;
				dir = 0;
				high = high / 10;
			} else {
				high = high & 0xff00;
				high += da[4] & 0xff;
				dir = 1;
				high = (65535 - high) / 10;
			}
			drawGuiji(high, dir, 550);
		}

		if (da.length >= 7 && da[1] == 34) 
		{
			backda[0] = (byte)(4-da[3]);
			backda[1] = (byte)(4-da[4]);
			backda[2] = (byte)(4-da[5]);
			backda[3] = (byte)(4-da[6]);						
			
			// 图像推到后面
	        typeArrLise.clear();
	        typeArrLise.add(b_l_Img);
	        typeArrLise.add(b_m_l_Img);
	        typeArrLise.add(b_m_r_Img);
	        typeArrLise.add(b_r_Img);
	        mRadarFlag = 1;
	        
	        this.drawRadarImg(backda, 4, new int[] { 3, 3, 3, 3 }, 1);
		}
		if (da.length >= 7 && da[1] == 35) 
		{
			backda[0] = (byte)(4-da[3]);
			backda[1] = (byte)(4-da[4]);
			backda[2] = (byte)(4-da[5]);
			backda[3] = (byte)(4-da[6]);							
			
			// 图像推到前面
		    typeArrLise.clear();
	        typeArrLise.add(f_l_Img);
	        typeArrLise.add(f_m_l_Img);
	        typeArrLise.add(f_m_r_Img);
	        typeArrLise.add(f_r_Img);
	        mRadarFlag = 0;
	        
	        this.drawRadarImg(backda, 4, new int[] { 3, 3, 3, 3 }, 1);
		}
	}

	private void Bagoo_Dj_guanZhi(byte[] da) {
		if (da[1] == 0x26 && da.length >= 5) {
			// Both bytes are used signed, with no & 0xff, so a byte of 0x80 or more makes the
			// result smaller than the unsigned value would be.
			int high = da[3] * 256 + da[4], dir = 0;
			if (high >= 8005) {
				high = high - 8005;
				dir = 0;
			} else {
				high = 8005 - high;
				dir = 1;
			}
			drawGuiji(high, dir, 5140);
		}

	}

	private void Zhonghua_H530_Back(byte[] da) {
		
		int[] alarmArray = new int[] { 254, 254, 254, 254 };

		if (da.length >= 9) 
		{
			// This protocol keeps the command ID in da[2] instead of da[1]. The radar distances
			// start at byte 5.
			if (da[2] == 0x32) 
			{
				
				// 起始字节,
				backda[0] = da[5];
				backda[1] = da[6];
				backda[2] = da[7];
				backda[3] = da[8];
				
				// 图像推到后面
		        typeArrLise.clear();
		        typeArrLise.add(b_l_Img);
		        typeArrLise.add(b_m_l_Img);
		        typeArrLise.add(b_m_r_Img);
		        typeArrLise.add(b_r_Img);
		        mRadarFlag = 1;
		        
		        this.drawRadarImg(backda, 4, alarmArray, 1);
			}
		}

		// da[2] is read before the length check that follows it.
		if (da[2] == 0x29 && da.length >= 5) 
		{
			int high = da[4] & 0xff, low = da[3] & 0xff;
			high = high << 8 & 0xff00;
			high += low;
			int dir;
			if (high >= 7744) {
				high = high - 7744;
				dir = 0;
			} else {
				high = 7744 - high;
				dir = 1;
			}
			drawGuiji(high, dir, 5680);
		}

	}
	@SuppressWarnings("unused")
	private void Bagoo_Dj_Southeast_DX7(byte[] da) {//东南DX7
	
		if (da != null && da.length >= 6) {
			if (da[1] == 0x29) {
				int high = (da[3] & 0xff);               
				int dir = 0;
				high = high << 8 & 0xff00;
				high += da[4] & 0xff;

				// Big-endian with a centre of 32782. Values at or below the centre are dir 0 and
				// values above it are dir 1, which is the reverse of the Maverick handler.
				if (high <= 32782) {
					high = 32782 - high;
					dir = 0;
				} else {
					high = high - 32782;
					dir = 1;
				}
				drawGuiji(high, dir, 5188);
			}
		}
		
		// The null check above only guards the steering block, so a null da throws here.
		if (da.length >= 8) 
		{
			if (da[1] == 0x22) 
			{
				
				// 起始字节,
				backda[0] = da[3];
				backda[1] = da[4];
				backda[2] = da[5];
				backda[3] = da[6];
				
				// 图像推到后面
		        typeArrLise.clear();
		        typeArrLise.add(b_l_Img);
		        typeArrLise.add(b_m_l_Img);
		        typeArrLise.add(b_m_r_Img);
		        typeArrLise.add(b_r_Img);
		        mRadarFlag = 1;
		        
		        this.drawRadarImg(backda, 4, new int[] { 4, 4, 4, 4 }, 1);
			}

			if (da[1] == 0x23) 
			{
				
				// 起始字节,
				backda[0] = da[3];
				backda[1] = da[4];
				backda[2] = da[5];
				backda[3] = da[6];
				
				// 图像推到前面
		        typeArrLise.clear();
		        typeArrLise.add(f_l_Img);
		        typeArrLise.add(f_m_l_Img);
		        typeArrLise.add(f_m_r_Img);
		        typeArrLise.add(f_r_Img);
		        mRadarFlag = 0;
		        
		        this.drawRadarImg(backda, 4, new int[] { 4, 4, 4, 4 }, 1);
			}
		}
	}

}
