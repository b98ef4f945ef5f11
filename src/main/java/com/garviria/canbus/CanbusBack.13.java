package com.garviria.canbus;

import android.view.View;
import android.widget.ImageView;
import com.garviria.canbus.tool.ToolClass;
import java.util.ArrayList;

/**
 * Decodes parking-radar and steering-angle frames for several CAN protocols. Radar frames fill
 * backda or backda2, choose four sensor images through typeArrLise, then call drawRadarImg. Angle
 * frames reduce the raw value to a magnitude plus a side flag for drawGuiji.
 */
public class CanbusBack implements View.OnClickListener {

	/**
	 * Holds the four image arrays the next drawRadarImg call paints, in left, middle-left,
	 * middle-right, right order. Each handler clears and refills it first, so the order must match
	 * the byte order in backda.
	 */
	private ArrayList<ImageView[]> typeArrLise;
	
	private ImageView[] f_l_Img;
	private ImageView[] f_r_Img;
	private ImageView[] f_m_l_Img;
	private ImageView[] f_m_r_Img;

	private ImageView[] b_l_Img;
	private ImageView[] b_r_Img;
	private ImageView[] b_m_l_Img;
	private ImageView[] b_m_r_Img;

	private int mRadarFlag;
	
	/**
	 * These buffers are shared by every handler. Only the first four bytes are written, so a
	 * handler that fills one of them and draws twice overwrites the first set of values.
	 */
	byte[] backda  =new byte[6];
	byte[] backda2 =new byte[6];


	private void OD_21_Ford_Transit_Back(byte[] da) {
		int[] back_max = new int[] { 4, 4, 4, 4 };
		if (da[1] == 0x22) {
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];

			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			drawRadarImg(backda, 4, back_max, 1);

		}

		if (da[1] == 0x23) {
			backda2[0] = da[3];
			backda2[1] = da[4];
			backda2[2] = da[5];
			backda2[3] = da[6];

			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			drawRadarImg(backda2, 4, back_max, 1);

		}
		if (da[1] == 0x29) {
			int lineflag = ToolClass.getState(da[3], 7,1);
			// Bit 7 of da[3] is the side flag. The remaining 15 bits form the high part of the
			// angle, for example da[3]=0x81, da[4]=0x10 gives 0x0110 = 272.
			int n1 = (da[3] & 0x7f) * 256;
			int n2 = (da[4] & 0xff);
			n1 += n2;
			if(lineflag==0)//左
				drawGuiji(n1, lineflag,5570);
			else
				drawGuiji(32768-n1, lineflag,5570);
		}



	}
	
	private void Bagoo_Dj_Accord9_Back(byte[] da) {
		int[] back_max = new int[] { 4, 4, 4, 4 };
		if (da[1] == 0x22) {
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];

			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			drawRadarImg(backda, 4, back_max, 1);
		}

		// da is dereferenced by da[1] before this line and again inside this check, so the null
		// test cannot prevent an exception.
		if (da.length>=5&&da!=null&&da[1] == 0x26) {
			int n0 = da[3]&0xff;
			int n1 = da[4]&0xff;
			// Little-endian, with da[4] as the high byte. A raw value of 32768 or more is taken as
			// negative in 16-bit two's complement and folded to 65535 - n1.
			n1 = n1 * 256 + n0;
			int lineflag = 0;
			if (n1 >= 32768) {
				lineflag = 0;
				n1 = 65535 - n1;
			} else {
				lineflag = 1;
			}
			drawGuiji(n1, lineflag,4863);
		}

	}
	
	
	private void OD_BYD_All_Back(byte[] da) {
		int[] back_max = new int[] { 4, 4, 4, 4 };
		if (da[1] == 0x1e) {
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];

			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			drawRadarImg(backda, 4, back_max, 1);

		}

		if (da[1] == 0x1d) {
			backda2[0] = da[3];
			backda2[1] = da[4];
			backda2[2] = da[5];
			backda2[3] = da[6];

			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			drawRadarImg(backda2, 4, back_max, 1);

		}
		if (da[1] == 0x29 && da[2] == 0x2) {
			int n0 = da[3] & 0xff;
			// da[4] is left sign-extended, so n1 becomes a signed 16-bit value. For example
			// da[4]=0xFF, da[3]=0xF0 gives -16.
			int n1 = da[4];
			n1 = (n1 << 8) + n0;
			int flag = 1;
			int max = 7800;
			if (n1 >= 0) {
				flag = 0;
				drawGuiji(n1, flag,max);
			}else{
				// With max fixed at 7800, this works out to -n1. The value -16 becomes 16 and is
				// drawn with flag 1.
				n1=7800-(n1+max);
				drawGuiji(n1, flag,max);
			}
			
		}

	}
	
	private void OD_21_Geely_Maple_Back(byte[] da) {
		int[] back_max = new int[] { 7, 7, 7, 7 };
		if (da[1] == 0x25) {
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];

			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			drawRadarImg(backda, 4, back_max, 1);

		}

		if (da[1] == 0x26) {
			backda2[0] = da[3];
			backda2[1] = da[4];
			backda2[2] = da[5];
			backda2[3] = da[6];

			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			drawRadarImg(backda2, 4, back_max, 1);

		}
		if (da[1] == 0x30) {
			int n0 = da[3] & 0xff;
			int n1 = da[4]&0xff;
			// Unlike the Accord handler, this one is big-endian, with da[3] as the high byte, and
			// the side flag is inverted for values at or above 32768.
			n1 = n0 * 256 +n1;
			int lineflag = 0;
			if (n1 >= 32768) {
				lineflag = 1;
				n1 = 65535 - n1;
			} else {
				lineflag = 0;
			}
			drawGuiji(n1, lineflag,5445);
		}

	}
	
	private void Luzheng_Opel_Andra_Back(byte[] da) {
		if (da[1] == 0x24) {
			int n0 = ToolClass.getState(da[3], 7, 1);
			int n1 = da[3] & 0x7f;
			// The low 7 bits of da[3] are the magnitude, so it ranges from 0 to 127 against a
			// scale of 50. Bit 7 is passed straight through as the side flag.
			drawGuiji(n1, n0,50);
		}

	}

	private void hiworld_hyundai_kia_back(byte[] da) {
		int[] backMax = new int[] { 3, 3, 3, 3 };
		// Only a 17-byte frame with type 0x41 carries rear bytes 4 to 7 and front bytes 8 to 11.
		// The rear set is drawn before backda is overwritten with the front set, so the two draws
		// must stay in this order.
		if (da.length == 17 && da[3] == 0x41) {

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
			drawRadarImg(backda, 4, backMax, 1);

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
			drawRadarImg(backda, 4, backMax, 1);
		}

		if (da != null&&da.length==15&&da[3]==0x11) {
			// da[10] keeps its sign, so n1 is a signed 16-bit value. A negative angle sets flag 1
			// and is drawn by its absolute value.
			int n1 = da[10] << 8;
			n1 = n1 + (da[11] & 0xff);
			int flag = 0;
			if (n1 < 0)
				flag = 1;
			drawGuiji(Math.abs(n1), flag,540);
		}
	}
	
	private void TD_05_REIZ_Back(byte[] da) {

		// da.length is read before the null test, so a null da throws here.
		if (da.length == 8 && da != null) {

			int[] back_max = new int[] { 4, 4, 4, 4 };
			if (da[1] == 0x1e) {
				backda[0] = da[3];
				backda[1] = da[4];
				backda[2] = da[5];
				backda[3] = da[6];

				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				drawRadarImg(backda, 4, back_max, 1);

			}

			if (da[1] == 0x1d) {
				backda2[0] = da[3];
				backda2[1] = da[4];
				backda2[2] = da[5];
				backda2[3] = da[6];

				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				drawRadarImg(backda2, 4, back_max, 1);

			}

		}

	}

	private void od_18_alsvin(byte[] da) {

		if (da.length == 8 && da != null) {

			if (da[1] == 0x22) {
				backda[0] = da[3];
				backda[1] = da[4];
				backda[2] = da[5];
				backda[3] = da[6];
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				drawRadarImg(backda, 4, new int[] { 3, 3, 3, 3 }, 1);

			}

			if (da[1] == 0x23) {
				backda2[0] = da[3];
				backda2[1] = da[4];
				backda2[2] = da[5];
				backda2[3] = da[6];
				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				drawRadarImg(backda2, 4, new int[] { 3, 3, 3, 3 }, 1);

			}

		}

		if (da.length == 6 && da != null) {
			if (da[1] == 0x29) {
		
				// The side flag comes from bit 7 of the low byte, not from the sign. The signed
				// value is divided by 10, and the absolute value is taken, before drawing.
				int data=(da[3]<<8);
				data=data+(da[4]&0xff);
				int n0=data&0x80;
				int lineflag=0;
				if(n0==0x80){
					lineflag=1;
				}
				drawGuiji(Math.abs(data/10),lineflag,550);
			}

		}

	}


	
	/**
	 * In this handler the buffers are swapped: rear data goes into backda2 and front data into
	 * backda. The value of t sets the maximum level for all four sensors.
	 */
	private void Back_radar_22_23(byte[] da,int t) {
		int[] back_max = new int[] { t, t, t, t };
		if (da[1] == 0x22) {
			backda2[0] = da[3];
			backda2[1] = da[4];
			backda2[2] = da[5];
			backda2[3] = da[6];

			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			drawRadarImg(backda2, 4, back_max, 1);

		}

		if (da[1] == 0x23) {
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];

			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			drawRadarImg(backda, 4, back_max, 1);

		}
	}
	
	private void OD_DN_V5_Back(byte[] da) {
		int lineflag = 0;
		if (da[1] == 0x29) {
			int n0 = da[3] & 0xff;
			int n1 = da[4]&0xff;
			n1 = n0 * 256 +n1;
			if (n1 >= 32768) {
				lineflag = 1;
				n1 = 65535 - n1;
			} else {
				lineflag = 0;
			}
			drawGuiji(n1, lineflag,550);
		}
	}
	
	private void Hiworld_Besturn_B70_Back(byte[] da){
		if (da.length >= 14&&da!=null) {

			if (da[3] == 0x72) {
				int heig = 780;
				int n2 = da[9] & 0xff;
				int n3 = da[8] & 0xff;
				int laneflag = 0;
				if ((n3 & 0x80) == 0x80) {
					laneflag = 1;
				} else {
					laneflag = 0;
				}
				n3 = n3 & 0x7f;
				// The top bit of da[8] is the side flag and is removed before the bytes are
				// joined. The result is divided by 10, so a raw value of 0x7FFF becomes 3276.
				n3 = (n3 << 8) + n2;
				n3 = n3 / 10;
				n3 = (n3) & 0x7fff;
				drawGuiji(n3, laneflag, heig);

			}

		}
	}
	
	private void OD_15_18_ZhiDou_D2_Back(byte[] da){
		int lineflag = ToolClass.getState(da[4], 7,1);
		if (da[1] == 0x29) {
			int n0 = da[4] & 0xff;
			// The mask drops bit 7 of da[4], which was read above as the side flag. That flag is
			// computed even for frames that are not 0x29.
			n0=(n0<<8)&0x7f00;
			int n1 = da[3]&0xff;
			n0 += n1;
			if(lineflag==0)//左
				drawGuiji(n0, lineflag,7799);
			else
				drawGuiji(32767-n0, lineflag,7799);
		}
	}
	
	private void OD_20_WeiChai_U70_Back(byte[] da){
		int size = 5705;
		if (da[1] == 0x29) {
			int n0 = da[3] & 0xff;
			int n1 = da[4]&0xff;
			n0=(n0<<8)&0xff00;
			n0=n0+n1;
			int lineflag=0;
			// 7744 is the straight-ahead value
			if(n0>7744){
				lineflag=0;
				n0=n0-7744;
				drawGuiji(n0, lineflag,size);
			}else{
				lineflag=1;
				n0=7744-n0;
				drawGuiji(n0, lineflag,size);
			}
		}
	}
	
	private void DJ_Haval_H8_Back(byte[] da) {
		if (da != null) {
			if (da[1] == 0x09) {
				// Each radar byte is halved. Division of a Java byte keeps its sign, so bytes at
				// or above 0x80 give negative values.
				backda[0] = (byte) (da[4] / 2);
				backda[1] = (byte) (da[5] / 2);
				backda[2] = (byte) (da[6] / 2);
				backda[3] = (byte) (da[7] / 2);
				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				drawRadarImg(backda, 4, new int[] {7, 7, 7, 7 }, 1);

			}
			// This test is the same as the one at 457, so a single 0x09 frame draws front from
			// bytes 4 to 7 and rear from bytes 8 to 11.
			if (da[1] == 0x09) {
				backda2[0] = (byte) (da[8] / 2);
				backda2[1] = (byte) (da[9] / 2);
				backda2[2] = (byte) (da[10] / 2);
				backda2[3] = (byte) (da[11] / 2);
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				drawRadarImg(backda2, 4, new int[] {7, 7, 7, 7 }, 1);
			}
			if (da[1] == 0x06) {
				int n0 = da[4] & 0xff;
				n0=(n0<<8)&0xff00;
				int n1 = da[3]&0xff;
				n0=n0+n1;
				int laneflag=0;
				if(n0>=32768){
					laneflag=1;
					n0=65535-n0;
				}else{
					laneflag=0;
				}
				
				drawGuiji(n0, laneflag,5376);
			}
		}

	}
	
	private void OD_CX_60_Back(byte[] da){
		if (da != null) {
			if (da[2] == 0x04 && da[1] == 0x22) {
				// Each level is divided by 3 against a maximum of 10, so a raw 30 becomes 10.
				backda2[0] = (byte) (da[3] / 3);
				backda2[1] = (byte) (da[4] / 3);
				backda2[2] = (byte) (da[5] / 3);
				backda2[3] = (byte) (da[6] / 3);
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda2, 4, new int[] {10, 10, 10, 10 }, 1);

			}
			if (da[2] == 0x04 && da[1] == 0x23) {
				backda[0] = (byte) (da[3] / 3);
				backda[1] = (byte) (da[4] / 3);
				backda[2] = (byte) (da[5] / 3);
				backda[3] = (byte) (da[6] / 3);
				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4, new int[] {10, 10, 10, 10 }, 1);

			}
			
			if(da[1] == 0x26){
				int n0 = da[4] & 0xff;
				n0=(n0<<8)&0xff00;
				int n1 = da[3]&0xff;
				n0=n0+n1;
				int laneflag=0;
				if(n0>=32768){
					laneflag=1;
					n0=65535-n0;
				}else{
					laneflag=0;
				}
				
				drawGuiji(n0, laneflag,10000);
			}
		}

	}
	
	public void xzm_Rxdata_back(byte[] da) {

		// Both protocol flags are checked on their own, so when both are 1 the same frame is
		// parsed twice.
		if (CanbusService.xzm_canbus_ID == 1) {
			xzm_Canbus_ID(da);
		}
		if(CanbusService.bg_canbus_ID==1){
			bg_Canbus_ID(da);
		}

	}

	private void xzm_Canbus_ID(byte[] da) {
		int[] max = new int[] { 10, 10, 10, 10 };
		if (da[1] == 0x53) {// front radar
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
			drawRadarImg(backda, 4, max, 1);
		} else if (da[1] == 0x52) {// rear radar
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
			drawRadarImg(backda, 4, max, 1);
		}

		if (da[1] == 0x56) {
			guiji_showLayout();
			int lineflag = 0;
			if ((da[4] & 0x80) == 0x80)
				lineflag = 1;

			int temp = ((da[4] & 0x7f) << 8) & 0xff00;
			int temp1 = (da[3] & 0xff);
			temp = temp + temp1;
			// On the flagged side the 15-bit value is mirrored against 32767, so a raw 32767 draws
			// as 0.
			if (lineflag == 1)
				temp = 32767 - temp;
			temp = temp & 0x7fff;
			drawGuiji(temp, lineflag, 540);

		}

	}

	private void bg_Canbus_ID(byte[] da) {
		int[] max = new int[] { 3, 3, 3, 3 };
		// Each sensor uses two bits, with sensor 0 in the lowest pair, for example da[7]=0xE4
		// gives 0, 1, 2, 3.
		if (da[1] == 3) {// two bits per sensor: da[7] front, da[8] rear
			backda[0] = (byte) (da[7] & 0x03);
			backda[1] = (byte) ((da[7] & 0x0C) >> 2);
			backda[2] = (byte) ((da[7] & 0x30) >> 4);
			backda[3] = (byte) ((da[7] & 0xC0) >> 6);
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4, max, 1);
			
			backda[0] = (byte) (da[8] & 0x03);
			backda[1] = (byte) ((da[8] & 0x0C) >> 2);
			backda[2] = (byte) ((da[8] & 0x30) >> 4);
			backda[3] = (byte) ((da[8] & 0xC0) >> 6);
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, max, 1);
		}

		if (da[1] == 3) {
			guiji_showLayout();
			int lineflag = 0;
			int temp = da[6]&0xff;
			// 128 is the centre value. Above it the angle is drawn on side 1 as temp - 128; at or
			// below it on side 0 as 128 - temp, so 128 itself draws 0 on side 0.
			if (temp > 128) {
				lineflag = 1;
				temp = temp - 128;
			}else{
				lineflag=0;
				temp=128-temp;
			}
			drawGuiji(temp, lineflag, 127);

		}

	}
	
	private void OD_HongQi_H7_Back(byte[] da) {
		int[] max = new int[] { 4, 4, 4, 4 };
		if (da.length >= 7) {
			if (da[1] == 0x23) {
				backda[0] = da[3];
				backda[1] = da[4];
				backda[2] = da[5];
				backda[3] = da[6];

				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				drawRadarImg(backda, 4, max, 1);
			} else if (da[1] == 0x22) {
				backda[0] = da[3];
				backda[1] = da[4];
				backda[2] = da[5];
				backda[3] = da[6];

				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				drawRadarImg(backda, 4, max, 1);
			}
		}

		// This check is outside the length guard above, so a short frame can still be indexed at
		// da[4].
		if (da[1] == 0x29) {
			int lineflag = 1;
			int n0 = da[3] & 0xff;
			int n1 = da[4]&0xff;
			n0=(n0<<8)&0xff00;
			n0=n0+n1;
			
			// Each side has its own scale: values at or above 32768 use 12818 after the offset is
			// removed, and lower values use 11931.
			if (n0 >= 32768) {
				lineflag = 0;
				n0 = n0 - 32768;
				drawGuiji(n0, lineflag, 12818);
			} else {
				lineflag = 1;
				drawGuiji(n0, lineflag, 11931);

			}
		}

	}
	
	private void OD_18_China_V6_back(byte[] da) {
		if (da.length >= 7) {

			if ((da[1] & 0xff) == 0x0a) {

				// Bit 0 of da[3] is inverted to give the line flag. da[5] is signed, so sum can be
				// negative.
				int lineflag = 1 - ToolClass.getState(da[3],0,1);
				int sum = da[5] * 256 + (da[4] & 0xff);
				drawGuiji(sum, lineflag, 5408);

			}
			int[] max = new int[] { 4, 4, 4, 4 };
			if (da.length >= 8) {

				if (da[1] == 0x22) {
					backda[0] = da[3];
					backda[1] = da[4];
					backda[2] = da[5];
					backda[3] = da[6];

					typeArrLise.clear();
					typeArrLise.add(b_l_Img);
					typeArrLise.add(b_m_l_Img);
					typeArrLise.add(b_m_r_Img);
					typeArrLise.add(b_r_Img);
					drawRadarImg(backda, 4, max, 1);
				}
			}

		}

	}
	
	private void OD_Cheetah_CS9_Auto_Angle(byte[] da){
		if (da.length >= 5) {
			if ((da[1] & 0xff) == 0x29) {
				int n0=da[4]&0xff;
				n0=n0*256;
				int n1=da[3]&0xff;
				n0=n1+n0;
				if(n0>=32768){
					n0=0xffff-n0;
					int lineflag = 1;
					drawGuiji(n0, lineflag, 5837);
				}else{
					int lineflag = 0;
					drawGuiji(n0, lineflag, 5837);
				}
		
			}
		}
	}
}
