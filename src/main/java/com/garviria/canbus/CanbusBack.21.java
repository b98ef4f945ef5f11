package com.garviria.canbus;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.garviria.canbus.tool.ToolClass;
import java.util.ArrayList;

public class CanbusBack implements View.OnClickListener {

	byte[] backda = new byte[6];
	private int mRadarFlag; 	// 0 = front radar, 1 = rear radar
	
    private RelativeLayout radar_layout = null;
	
	private ImageView[] f_l_Img,f_m_l_Img,f_m_r_Img,f_r_Img,
			b_l_Img,b_m_l_Img,b_m_r_Img,b_r_Img;

	
	private ArrayList<ImageView[]> typeArrLise;
	
	private void Raise_18_330S(byte[] da) {
		if (da.length >= 5 && da[1] == (byte) 0x24) {
			backda[0] = da[3];
			// The packet carries only two rear values; each one feeds two of the four rear zones,
			// outer and middle on the same side.
			backda[1] = da[3];
			backda[2] = da[4];
			backda[3] = da[4];

			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, new int[] { 0xff, 0xff, 0xff, 0xff },1);
		}
		// This branch has no length check, so a packet shorter than five bytes with id 0x30 throws
		// on da[3] or da[4].
		if (da[1] == (byte) 0x30) {
			int dir = 0;
			// steering angle is centred on 7818
			int esp = (da[3] << 8) + (da[4] & 0xff)- 7818;
			if (esp < 0) {
				dir = 1;
			}
			drawGuiji(Math.abs(esp), dir, 5780);
			
		}

	}
	
	private void Hiworld_SUV_X5(byte[] da) {
		// da.length is read before the null test, so a null array throws here; the test only
		// guards the branches that follow.
		if (da.length >= 14 && da != null && da[3] == (byte)0x11) 
		{
			int high = da[10] & 0xff;
			int dir;
			if((high & 0x80) == 0x80){
				dir = 0;
			}else{
				dir = 1;
			}
			high = (high << 8) & 0xff00;
			int low = 0xff & da[11];
			high = high + low;
			if (dir == 0) {
				high = high & 0xffff;
				// With the 0x80 flag set the 16-bit value is read as a negative count; 65535 -
				// 0xFFF6 gives 9, then the cap holds it to 540.
				high = 65535 - high;
				if(high > 540)
				high = 540;
			}else{
				if (high > 540)
					high = 540;
			}
			
			drawGuiji(high, dir,540);
		}
		if (da.length >= 16 && da[3] == (byte) 0x41) {
			backda[0] = da[4];
			backda[1] = da[5];
			backda[2] = da[6];
			backda[3] = da[7];
			
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, new int[] { 0x06, 0x06, 0x06, 0x06 },1);
		}
	}
	
	private void Hiworld_CX70(byte[] da) {
		if (da.length >= 14 && da != null && da[3] == (byte)0x11) 
		{
			int high = da[10] & 0xff;
			int dir;
			if((high & 0x80) == 0x80){
				dir = 0;
			}else{
				dir = 1;
			}
			high = (high << 8) & 0xff00;
			int low = 0xff & da[11];
			high = high + low;
			if (dir == 0) {
				high = high & 0xffff;
				high = 65535 - high;
				if(high > 540)
				high = 540;
			}else{
				// Without the 0x80 flag the combined value is already below 32768, so this cap is
				// the only bound; e.g. 0x02,0x58 gives 600, drawn as 540.
				if (high > 540)
					high = 540;
			}
			
			drawGuiji(high, dir,540);
		}
		if (da.length >= 16 && da[3] == (byte) 0x41) {
			backda[0] = da[4];
			backda[1] = da[5];
			backda[2] = da[6];
			backda[3] = da[7];
			
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, new int[] { 0x02, 0x03, 0x03, 0x02 },1);
			// backda is refilled right after the rear draw, so drawRadarImg must be done with it
			// before this line; the front draw reuses the same buffer.
			backda[0] = da[8];
			backda[1] = da[9];
			backda[2] = da[10];
			backda[3] = da[11];
			
			// typeArrLise must be cleared and refilled in the same order as backda, since
			// drawRadarImg pairs entry i of the list with backda[i].
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			// mRadarFlag is set before every draw so that drawRadarImg knows which side it is
			// painting; 0 is front and 1 is rear.
			mRadarFlag = 0;
			drawRadarImg(backda, 4, new int[] { 0x02, 0x04, 0x04, 0x02 },1);
		}
	
	}

	private void RxRaise_ZOTYEdata(byte[] da){
			// max1 is used in place of the per-side maxima only when CanbusService.mCanbusUser is
			// 7012001.
			int[] max1 = new int[] { 3, 3, 3, 3 };
		if (da.length > 6 && da[1] == (byte) 0x23) {
			int[] max = new int[] { 15, 15, 15, 15 };
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];

			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			
			
			
			if(CanbusService.mCanbusUser == 7012001){
				drawRadarImg(backda, 4, max1, 1);
			}else{
				drawRadarImg(backda, 4, max, 1);
			}
		}else if (da.length > 6 && da[1] == (byte) 0x22) {
			int[] max = new int[] { 32, 32, 32, 32};
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];

			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			if(CanbusService.mCanbusUser == 7012001){
				drawRadarImg(backda, 4, max1, 1);
			}else{
				drawRadarImg(backda, 4, max, 1);
			}
		}
		if (da.length > 4 && da[1] == (byte) 0x29) {
			int high = 0;
			int low = 0;
			int dir = 0;
			high = (0xff & da[4]);
			low = (0xff & da[3]);
			// The angle is little-endian with the centre at 32768; e.g. bytes 0x10,0x80 give
			// 32784, which is 16 toward dir 0.
			high = (high * 256) + low;
			if (high >= 32768) {
				dir = 0;
				high = high - 32768;
			} else {
				dir = 1;
				// Below centre the distance is taken from the other side, so 32700 gives 68 toward
				// dir 1.
				high = 32768 - high;
			}
			drawGuiji(high, dir,9900);
		}
	}
	
	private void Raise_19Mustang_Bojun(byte[] da) {
			if (da.length > 6 && da[1] == (byte) 0x25) {
				backda[0] = da[3];
				backda[1] = da[4];
				backda[2] = da[5];
				backda[3] = da[6];

				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, new int[] { 150, 150, 150, 150 },1);
			}
			if (da.length > 4 && da[1] == (byte) 0x28) {
				int high = 0;
				int low = 0;
				int dir = 0;
				high = 0xff & da[4];
				high = (high << 8) & 0xff00;
				low = 0xff & da[3];
				high = high + low;
				// steering angle is centred on 7840
				if (high >= 7840) {
					dir = 1;
					high = high - 7840;
				} else {
					dir = 0;
					high = 7840 - high;
				}
				drawGuiji(high, dir,5340);
			}
		}
	
	private void Bagoo_Axa_BYD(byte[] da) {
		if (da.length >= 14 && da != null && da[3] == (byte)0x26) 
		{
			int high = da[4] & 0xff;
			int dir;
			if((high & 0x80) == 0x80){
				dir = 0;
			}else{
				dir = 1;
			}
			high = (high << 8) & 0xff00;
			int low = 0xff & da[3];
			high = high + low;
			if (dir == 0) {
				high = high & 0xffff;
				high = 65535 - high;
				if(high > 540)
				high = 540;
			}else{
				if (high > 540)
					high = 540;
			}
			
			drawGuiji(high, dir,540);
		}
		
		// Each radar branch below clears typeArrLise when its id does not match, so a 0x23 packet
		// leaves the list empty after the 0x22 test.
		int[] max = new int[] { 10, 10, 10, 10 };
		if (da.length > 6 && da[1] == (byte) 0x23) {
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];

			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4, max,1);
		} else {
			typeArrLise.clear();
		}
		if (da.length > 6 && da[1] == (byte) 0x22) {
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];

			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, max,1);
		} else {
			typeArrLise.clear();
		}
	}
	
	private void Raise_Alsvin_V7_B50(byte[] da) {
		int high;
		int low;
		int dir;
		if (da.length >= 6 && da[1] == (byte) 0x30) {
			high = 0;
			low = 0;
			dir = 0;
			high = 0xff & da[3];   
			high = (high << 8) & 0xff00;
			low = 0xff & da[4];
			high = high + low;
			if (high >= 32768) {
				dir = 0;
				// Values from 32768 up are negative, so the two's complement count is taken; 65535
				// - 0xFFFF gives 0.
				high = 65535 - high;
			} else {
				dir = 1;
			}
			drawGuiji(high, dir,5400);
		}
	}
	
	private void Raise_HT_x70(byte[] da) {
		if (da.length > 6 && da[1] == (byte) 0x23) {
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];

			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4, new int[] { 0x04, 0x04, 0x04, 0x04 },1);
		} else if (da.length > 6 && da[1] == (byte) 0x22) {
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];

			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, new int[] { 0x04, 0x04, 0x04, 0x04 },1);
		}
		if (da.length > 4 && da[1] == (byte) 0x29) {
			int high = 0;
			int low = 0;
			int dir = 0;
			high = 0xff & da[3];
			high = (high << 8) & 0xff00;
			low = 0xff & da[4];
			high = high + low;
			if (high >= 32768) {
				dir = 1;
				high = 65535 - high;
			} else {
				dir = 0;
			}
			drawGuiji(high, dir,5570);
		}
	}
	
	private void Hiworld_Benz_B200(byte[] da,int mUser) {
		int[] max = new int[] { 0x08, 0x08, 0x08, 0x08 };
		int[] max_DasAuto= new int[] { 0x7f, 0x7f, 0x7f, 0x7f };
		if (da.length >= 10 ) {
			
			if (da[3] == (byte) 0x72) {
				int high = da[8] & 0xff;
				int low = da[9]&0xff;
				int dir = 0;
				// da[8] holds the angle to one side, da[9] the angle to the other
				if(low == 0){
					dir = 0;
				}else{
					dir = 1;
					high = low;
				}
				
				int inter;
				// Both the full-scale angle and the radar maximum are chosen by the user code;
				// 3010001 uses 35 and 0x08, and every other code uses 140 and 0x7f.
				if(mUser == 3010001){
					inter = 35;
				}else{
					inter = 140;
				}
				drawGuiji(high, dir,inter);
				
			}
			if (da[3] == (byte) 0x72) {
				// This reads up to da[17], but the guard above only checks for 10 bytes, so a
				// short 0x72 packet throws.
				backda[0] = da[10];
				backda[1] = da[11];
				backda[2] = da[12];
				backda[3] = da[13];

				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				if(mUser == 3010001){
					drawRadarImg(backda, 4, max,1);
				}else{
					drawRadarImg(backda, 4, max_DasAuto,1);
				}
				
				backda[0] = da[14];
				backda[1] = da[15];
				backda[2] = da[16];
				backda[3] = da[17];

				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				
				if(mUser == 3010001){
					drawRadarImg(backda, 4, max,1);
				}else{
					drawRadarImg(backda, 4, max_DasAuto,1);
				}
			}
		}			

	}
	
	private void Raise_Jac(byte[] da) {

		// radar levels arrive inverted, 5 minus the value gives the distance level
		if (da.length > 6 && da[1] == (byte) 0x23) {
			// Subtracting from 5 turns a raw 1 into level 4 and a raw 5 into level 0; raw values
			// above 5 give negative bytes.
			backda[0] = (byte) (0x05 - da[3]);
			backda[1] = (byte) (0x05 - da[4]);
			backda[2] = (byte) (0x05 - da[5]);
			backda[3] = (byte) (0x05 - da[6]);

			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4, new int[] { 0x04, 0x04, 0x04, 0x04 },1);
		} else {
			typeArrLise.clear();
		}
		if (da.length > 6 && da[1] == (byte) 0x22) {
			backda[0] = (byte) (0x05 - da[3]);
			backda[1] = (byte) (0x05 - da[4]);
			backda[2] = (byte) (0x05 - da[5]);
			backda[3] = (byte) (0x05 - da[6]);

			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, new int[] { 0x04, 0x04, 0x04, 0x04 },1);
		} else {
			typeArrLise.clear();
		}
		if (da.length > 5 && da[1] == (byte) 0x30) {
			int high = 0;
			int low = 0;
			int dir = 0;
			high = 0xff & da[3];   
			high = (high << 8) & 0xff00;
			low = 0xff & da[4];
			high = high + low;
			if (high >= 32768) {
				dir = 1;
				// The top bit marks direction and the low 15 bits hold the size; 0x80,0x64 gives
				// 100 toward dir 1.
				high = high - 32768;
			} else {
				dir = 0;
			}
			drawGuiji(high, dir,12000);
		}
		
	}
	
	private void xinpu_sr7(byte[] da) {
		if (da.length >= 6 && da[1] == (byte) 0x29) {
			int high = 0xff & da[4];
			high = (high << 8) & 0xff00;
			int low = 0xff & da[3];
			high = high + low;
			int dir;
			if (high >= 32768) {
				dir = 0;
				high = high - 32768;
			} else {
				dir = 1;
				high = 32768 - high;
			}
			drawGuiji(high, dir,9157);
		}
	}

	private void Xbs_Axela(byte[] da) {
		
		int[] max = new int[] { 0x04, 0x04, 0x04, 0x04 };
 
		if(da.length >= 8 && da[1] == (byte) 0x08){

			// The packet holds three values per side; the middle one fills both middle zones.
			backda[0] = da[4];
			backda[1] = da[5];
			backda[2] = da[5];
			backda[3] = da[6];
			
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4, max,1);
			
			backda[0] = da[7];
			backda[1] = da[8];
			backda[2] = da[8];
			backda[3] = da[9];
			
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, max,1);
		}
		// No length check guards this branch, so a short 0x07 packet throws on da[3] or da[4].
		if (da[1] == (byte) 0x07) {
			int high = 0xff & da[4];
			int dir;			
			if ((high & 0x80) == 0x80) {
				dir = 0;
			} else {
				dir = 1;
			}
			// The direction bit is masked off before the shift, so high holds only 15 bits; dir 0
			// then maps raw 32760 to 8.
			high = ((0x7f & da[4]) << 8) & 0xff00;
			int low = 0xff & da[3];
			high = high + low;

			if(dir == 0){
				high = 32768 - high;
			}
			drawGuiji(high, dir,4608);
		}
	}
	
	private void Hiworld_Gallop_X80(byte[] da) {
		if (da.length >= 14 && da != null && da[3] == (byte)0x11) 
		{
			int high = da[10] & 0xff;
			int dir;
			if((high & 0x80) == 0x80){
				dir = 0;
			}else{
				dir = 1;
			}
			high = (high << 8) & 0xff00;
			int low = 0xff & da[11];
			high = high + low;
			if (dir == 0) {
				high = high & 0xffff;
				high = 65535 - high;
				if(high > 540)
				high = 540;
			}else{
				if (high > 540)
					high = 540;
			}
			
			drawGuiji(high, dir,540);
		}
		if (da.length >= 16 && da[3] == (byte) 0x41) {
			// da[14] set to 1 shows the radar; any other value clears the list and hides
			// radar_layout without drawing.
			if(da[14] == 1){
				int[] max = new int[] { 0x03, 0x03,0x03, 0x03 };
				backda[0] = da[4];
				backda[1] = da[5];
				backda[2] = da[6];
				backda[3] = da[7];
				
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max,1);
				backda[0] = da[8];
				backda[1] = da[9];
				backda[2] = da[10];
				backda[3] = da[11];
				
				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4, max,1);
			}else{
				typeArrLise.clear();
				radar_layout.setVisibility(View.INVISIBLE);
			}


		}
	
	}

	private void RxXbs_Ziyouguang(byte[] da) {
		
		// 0x05: front radar, 0x04: rear radar
		if (da[1] == (byte) 0x05) {
			// The front test uses the signed byte and the rear test the masked byte; both only
			// compare with zero, so they agree.
			int temp = da[3];
			if(temp != 0){
				backda[0] = da[4];
				backda[1] = da[5];
				backda[2] = da[6];
				backda[3] = da[7];
				
				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4, new int[] { 0x02, 0x04, 0x04, 0x02 },1);
			}else{
				typeArrLise.clear();
			}
		
		} else if (da[1] == (byte) 0x04) {
			int temp = da[3] & 0xff;
			if (temp != 0) {
				backda[0] = da[4];
				backda[1] = da[5];
				backda[2] = da[6];
				backda[3] = da[7];
				
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, new int[] { 0x02, 0x06, 0x06, 0x02 },1);
			} else {
				typeArrLise.clear();
			}
		}
		
		// 0x0A: steering angle, top bit gives the direction
		if(da[1] == (byte) 0x0A){
			
			int low = 0;
			int high = 0;
			int dir = 0;
			high = 0xff & da[3];
			
			if(( high & 0x80 ) == 0x80){
				dir = 1;
			}else{
				dir = 0;
			}
			high = ((da[3]&0x7f) << 8) & 0xff00;
			
			low = 0xff & da[4];
			high = high + low;
			if(dir == 1){
				// With the top bit set the 15-bit value is read as negative; 32767 - 32757 gives
				// 10, then the cap holds it to 540.
				high = 32767 - high;
				high = high & 0x7fff;
				if(high >540)
					high = 540;
			}else{
				if(high > 540)
					high = 540;
			}
			drawGuiji(high, dir,540);
		
		}
			
	}
	
	private void Hiworld_Peugeot(byte[] da) {
		if (da.length >= 14 && da != null && da[3] == (byte)0x11) 
		{
			int high = da[10] & 0xff;
			int dir;
			if((high & 0x80) == 0x80){
				dir = 0;
			}else{
				dir = 1;
			}
			high = (high << 8) & 0xff00;
			int low = 0xff & da[11];
			high = high + low;
			if (dir == 0) {
				high = high & 0xffff;
				high = 65535 - high;
				if(high > 540)
				high = 540;
			}else{
				if (high > 540)
					high = 540;
			}
			
			drawGuiji(high, dir,540);
		}
		if (da.length >= 16) {
			   int mCarId = ToolClass.getPvCansetValue();
		      // Both sides of this test compare with the same id, so only car id 3015002 skips the
		      // radar draw.
		      if (mCarId != 3015002&&mCarId != 3015002) {		      
		      int[] max = new int[] { 0x07, 0x07,0x07, 0x07 };
					if (da[3] == (byte) 0x41) {
						backda[0] = da[4];
						backda[1] = da[5];
						backda[2] = da[6];
						backda[3] = da[7];

						typeArrLise.clear();
						typeArrLise.add(b_l_Img);
						typeArrLise.add(b_m_l_Img);
						typeArrLise.add(b_m_r_Img);
						typeArrLise.add(b_r_Img);
						mRadarFlag = 1;
						drawRadarImg(backda, 4, max,1);
						
						backda[0] = da[8];
						backda[1] = da[9];
						backda[2] = da[10];
						backda[3] = da[11];
						
						typeArrLise.clear();
						typeArrLise.add(f_l_Img);
						typeArrLise.add(f_m_l_Img);
						typeArrLise.add(f_m_r_Img);
						typeArrLise.add(f_r_Img);
						mRadarFlag = 0;
						drawRadarImg(backda, 4, max,1);
					}
		      }
		}
	}

	
}
