package com.garviria.canbus;

import android.view.View;
import android.widget.ImageView;
import java.util.ArrayList;

public class CanbusBack implements View.OnClickListener {

	/**
	 * This is set just before each drawRadarImg call, together with typeArrLise, so that the draw
	 * can tell which side the shared backda values belong to.
	 */
	private int mRadarFlag;// 0 = front, 1 = rear
	/**
	 * This is static, so one value is shared by every instance. RxZyg compares it against two user
	 * types to pick its steering decoding.
	 */
	private static int mBackUser;

	/**
	 * This holds the four ImageView arrays for the side being drawn. Each decoder clears it and
	 * refills it in left to right order before calling drawRadarImg, so it must never be left
	 * holding the other side's images.
	 */
	private ArrayList<ImageView[]> typeArrLise;

	private ImageView[] f_l_Img,
						f_m_l_Img,
						f_m_r_Img,
						f_r_Img,
						b_l_Img,
						b_m_l_Img,
						b_m_r_Img,
						b_r_Img;

	/**
	 * This scratch buffer is reused for every radar frame, front and rear. Only indices 0..3 are
	 * written before each draw.
	 */
	byte[] backda = new byte[6];

	// Front (0x23) and rear (0x22) radar frames.
	private void RxFiat(byte[] da) {
		if(da == null || da.length < 8)return;
		int[] max = { 10, 10, 10, 10 };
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
			mRadarFlag = 0;
			drawRadarImg(backda, 4, max, 1);

		}
		if (da[1] == 0x22){//reverse radar data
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

	}

	// 360 camera: steering angle plus front and rear radar zones.
	private void RxBagoo360(byte[] da) {
		if(da == null || da.length < 12)return;
		// The steering byte is centred at 128. For example, 200 gives 72 with dir 1, and 100 gives
		// 28 with dir 0.
		int i = da[6] & 0xFF;
		int dir;
		if (i >= 128) {
			i -= 128;
			dir = 1;
		} else {
			i = 128 - i;
			dir = 0;
		}
		drawGuiji(i, dir, 128);

		// Front Data
		int[] max = { 3, 3, 3, 3 };
		int Fdata = da[7] & 0xFF;
		// Each radar byte packs two 2-bit zones, in bits 0..1 and 4..5. Each value is shown on two
		// adjacent images.
		backda[0] = getRxBagoo360(Fdata & 0x03);
		backda[1] = getRxBagoo360(Fdata & 0x03);
		backda[2] = getRxBagoo360((Fdata >> 4) & 0x03);
		backda[3] = getRxBagoo360((Fdata >> 4) & 0x03);
		typeArrLise.clear();
		typeArrLise.add(f_l_Img);
		typeArrLise.add(f_m_l_Img);
		typeArrLise.add(f_m_r_Img);
		typeArrLise.add(f_r_Img);
		mRadarFlag = 0;
		drawRadarImg(backda, 4, max, 0);

		// Back Data
		int Rdata = da[8] & 0xFF;
		backda[0] = getRxBagoo360(Rdata & 0x03);
		backda[1] = getRxBagoo360(Rdata & 0x03);
		backda[2] = getRxBagoo360((Rdata >> 4) & 0x03);
		backda[3] = getRxBagoo360((Rdata >> 4) & 0x03);
		typeArrLise.clear();
		typeArrLise.add(b_l_Img);
		typeArrLise.add(b_m_l_Img);
		typeArrLise.add(b_m_r_Img);
		typeArrLise.add(b_r_Img);
		mRadarFlag = 1;
		drawRadarImg(backda, 4, max, 0);

	}

	/**
	 * This maps 1..3 to 2..0, so 1 becomes 2. Any other value, including 0, returns 0x10.
	 */
	private byte getRxBagoo360(int da) {
		if (da > 3 || da < 1)
			return 0x10;
		return (byte) (3 - da);
	}

	// 360 Toureg.
	private void RxToureg(byte[] da) {
		byte[] frontda = new byte[4];
		if(da == null || da.length < 14)return;
		// The angle is 15 bits wide, with da[10] bits 0..6 as the high byte and da[11] as the low
		// byte. Bit 7 of da[10] gives the direction.
		if (da[3] == 0x11) {
			int i = da[10] & 0xFF;
			int dir;
			if ((i & 0x80) == 0x80) {
				dir = 0;
			} else {
				dir = 1;
			}

			i = ((da[10] & 0x7f) << 8) & 0xFF00;
			int data = da[11] & 0xFF;
			i += data;

			if (dir == 0) {
				i = 0x7FFF & i;
				// In direction 0 the value counts down from 32767. For example, 0x7FF0 (32752)
				// gives 15. The result is then clamped to 480.
				i = 32767 - i;
				if (i > 480)
					i = 480;
			} else {
				if (i > 480)
					i = 480;
			}
			drawGuiji(i, dir, 480);

		}
		// The radar block reads up to da[11], and this frame has to be at least 16 bytes long.
		if(da == null || da.length < 16)return;
		int[] max = { 60, 60, 60, 60 };
		if (da[3] == 0x41) {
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
			drawRadarImg(backda, 4, max, 0);

			// The front zones go into a separate local array, so backda still holds the rear
			// values that were drawn just before.
			frontda[0] = da[8];
			frontda[1] = da[9];
			frontda[2] = da[10];
			frontda[3] = da[11];
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(frontda, 4, max, 0);
		}
	}

	// Front/rear radar frames and steering angle (0x29).
	private void RxZyg_Xinpu(byte[] da) {
		int[] max = { 7, 7, 7, 7 };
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
			mRadarFlag = 0;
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
			mRadarFlag = 1;
			drawRadarImg(backda, 4, max, 1);
		}

		if (da[1] == 0x29) {
			int i = da[4] & 0xFF;
			int data = da[3] & 0xFF;
			int dir;

			if ((i & 0x80) == 0x80) {
				dir = 1;
			} else {
				dir = 0;
			}

			// Here the sign bit is kept in i. For dir 1, 32767 - i is negative, and masking with
			// 0x7fff gives the magnitude. For example, 0xFFF0 gives -32753, which masks to 15.
			i = ((da[4] << 8) & 0xFF00) + data;
			if (dir == 1) {
				i = 32767 - i;
				i = i & 0x7fff;
				if (i > 4608) {
					i = 4608;
				}
			} else {
				if (i > 4608) {
					i = 4608;
				}
			}
			// The direction is inverted after decoding, just before the draw.
			if (dir == 1) {
				dir = 0;
			} else {
				dir = 1;
			}
			drawGuiji(i, dir, 4608);
		}
	}

	// Front/rear radar frames (shown unless da[7] disables them) and steering angle (0x09).
	private void RxZyg(byte[] da) {
		int[] max = { 5, 5, 5, 5 };
		if (da[1] == 0x23) {
			int Fdata = da[7] & 0xFF;
			// A zero in da[7] hides the front radar: the list is cleared and nothing is drawn. The
			// rear radar is hidden when da[7] is 1 instead.
			if (Fdata != 0) {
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
			} else {
				typeArrLise.clear();
			}
		} else if (da[1] == 0x22) {
			int Rdata = da[7] & 0xFF;
			if (Rdata != 1) {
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
			} else {
				typeArrLise.clear();
			}
		}

		if (da[1] == 0x09) {

			// These two user types send an unsigned angle centred at 1792.
			if(mBackUser == 1009005 || mBackUser == 1009006){
				int i = da[3] & 0xFF;
				int data = da[4] & 0xFF;
				int dir;
				int max24 = 1199;
				// The angle is big-endian in da[3..4]. For example, 0x0800 (2048) gives 256 with
				// dir 0, and 1500 gives 292 with dir 1.
				int temp = i * 256 + data;
				if(temp > 1792){
					dir = 0;
					i = temp - 1792;
				}else{
					dir = 1;
					i = 1792 - temp;
				}
				drawGuiji(i, dir, max24);
			}
			else {
				int i = da[3] & 0xFF;
				int dir;
				if ((i & 0x80) == 0x80) {
					dir = 1;
				} else {
					dir = 0;
				}
				
				i = ((da[3] & 0x7f) << 8) & 0xFF00;
				int data = da[4] & 0xFF;
				i += data;
	
				if (dir == 1) {
					i = 32767 - i;
					i = i & 0x7fff;
					if (i > 540) {
						i = 540;
					}
				} else {
					if (i > 540) {
						i = 540;
					}
				}
				drawGuiji(i, dir, 540);
			}
		}
	}

	// Rear radar (da[2] == 0x32) and steering angle (da[2] == 0x29).
	private void RxChery(byte[] da) {

		int[] max = { 10, 10, 10, 10 };
		if (da[2] == 0x32) {
			// When da[3] is non-zero, each zone is read from da[5..8] with a limit of 254.
			// Otherwise the single value in da[4] fills all four zones, with limit 10 and mode 1.
			if (da[3] != 0) {
				max[0] = 254;
				max[1] = 254;
				max[2] = 254;
				max[3] = 254;

				for (int i = 0; i < 4; i++) {
					backda[i] = da[i + 5];
				}
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 0);
			} else {
				backda[0] = da[4];
				backda[1] = da[4];
				backda[2] = da[4];
				backda[3] = da[4];
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 1);
			}
		}

		if (da[2] == 0x29) {
			int i = da[4] & 0xFF;
			// The value is little-endian, with da[4] as the high byte, and centred at 7744. For
			// example, 8000 gives 256 with dir 0.
			i = ((i << 8) & 0xFF00);
			int data = da[3] & 0xFF;
			i += data;
			int max_num = 5680;
			int dir = 0;
			if (i >= 7744) {
				i -= 7744;
				dir = 0;
			} else if (i < 7744) {
				i = 7744 - i;
				dir = 1;
			}
			drawGuiji(i, dir, max_num);

		}
	}

	// Steering angle (0x31), front radar (0x33) and rear radar (0x32).
	private void gps4_Rxda(byte[] da) {
		int[] max = { 3, 3, 3, 3 };

		if (da[1] == 0x31) {

			int max_num = 5400;
			int mid_num = 7680;
			// The value is big-endian and centred at 7680. For example, 7000 gives 680 with dir 0.
			int i = ((da[3] & 0xFF) << 8) + (da[4] & 0xFF);
			int dir = (i < mid_num) ? 0 : 1;
			drawGuiji(Math.abs(i - mid_num), dir, max_num);
		}

		if (da[1] == 0x33) {
			if (da[3] == 0) {
				int front_max = da[4] & 0xFF; // front
				// The limit is floored at 2, so max[0], which is one lower than the others, is at
				// least 1.
				if (front_max < 2)
					front_max = 2;

				max[0] = front_max - 1;
				max[1] = front_max;
				max[2] = front_max;
				max[3] = front_max;

				backda[0] = da[5];
				backda[1] = da[6];
				backda[2] = da[7];
				backda[3] = da[8];

				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4, max, 0);

			} else {

				// In the non-zero mode each raw distance is lowered by getBackData and drawn
				// against a fixed limit of 102.
				max[0] = 102;
				max[1] = 102;
				max[2] = 102;
				max[3] = 102;

				backda[0] = getBackData(da[5]);
				backda[1] = getBackData(da[6]);
				backda[2] = getBackData(da[7]);
				backda[3] = getBackData(da[8]);

				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4, max, 0);
			}

		}

		if (da[1] == 0x32) {
			if (da[3] == 0) {
				int back_max = da[4] & 0xFF; // back
				if (back_max < 2)
					back_max = 2;

				max[0] = back_max;
				max[1] = back_max;
				max[2] = back_max;
				max[3] = back_max;

				backda[0] = da[5];
				backda[1] = da[6];
				backda[2] = da[7];
				backda[3] = da[8];

				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 0);

			} else {

				max[0] = 102;
				max[1] = 102;
				max[2] = 102;
				max[3] = 102;

				backda[0] = getBackData(da[5]);
				backda[1] = getBackData(da[6]);
				backda[2] = getBackData(da[7]);
				backda[3] = getBackData(da[8]);
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 0);
			}
		}
	}

	// Steering angle (0x31), front radar (0x33) and rear radar (0x32).
	private void bagoo_dj_gs4(byte[] da){
		int[] max = { 3, 3, 3, 3 };

		if (da[1] == 0x31) {
			// This uses the same encoding as gps4_Rxda with a smaller range. For example, 8000
			// gives 320 with dir 1.
			int max_num = 4864;
			int mid_num = 7680;
			int i = ((da[3] & 0xFF) << 8) + (da[4] & 0xFF);
			int dir = (i < mid_num) ? 0 : 1;
			drawGuiji(Math.abs(i - mid_num), dir, max_num);
		}

		if (da[1] == 0x33) {
			if (da[3] == 0) {
				int front_max = da[4] & 0xFF; // front
				// Here every zone limit is da[4] minus one, and no floor is applied.
				max[0] = front_max - 1;
				max[1] = front_max - 1;
				max[2] = front_max - 1;
				max[3] = front_max - 1;

				backda[0] = da[5];
				backda[1] = da[6];
				backda[2] = da[7];
				backda[3] = da[8];

				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4, max, 0);
				
			} else {
				max[0] = 102;
				max[1] = 102;
				max[2] = 102;
				max[3] = 102;

				backda[0] = getBackData(da[5]);
				backda[1] = getBackData(da[6]);
				backda[2] = getBackData(da[7]);
				backda[3] = getBackData(da[8]);

				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4, max, 0);
			}
		}
		
		if (da[1] == 0x32) {
			if (da[3] == 0) {
				int back_max = da[4] & 0xFF; // back
				max[0] = back_max - 1;
				max[1] = back_max - 1;
				max[2] = back_max - 1;
				max[3] = back_max - 1;

				backda[0] = da[5];
				backda[1] = da[6];
				backda[2] = da[7];
				backda[3] = da[8];

				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 0);

			} else {
				max[0] = 102;
				max[1] = 102;
				max[2] = 102;
				max[3] = 102;

				backda[0] = getBackData(da[5]);
				backda[1] = getBackData(da[6]);
				backda[2] = getBackData(da[7]);
				backda[3] = getBackData(da[8]);

				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 0);
			}
		}

	}

	// Lowers a raw distance by 25, floored at 0.
	private byte getBackData(byte x) {
		int i = x & 0xff;
		// This branch is only taken when the unsigned value is above 25, so the byte cast gives
		// back the unsigned difference. For example, (byte)200 gives 175, 30 gives 5, and 20 gives
		// 0.
		int temp = i > 25 ? x-25 : 0;
		return (byte) (temp);
	}

	// Steering angle (0x29) and single-value front/rear radar frames.
	private void Raise_Roewe_Back(byte[] da) {
		if (da.length >= 5 && da[1] == 0x29) {
			int i = da[4] & 0XFF;
			int data = da[3] & 0xFF;
			// The value is little-endian and centred at 32768. For example, 0x8100 (33024) gives
			// 256 with dir 0.
			i = i * 256 + data;
			int dir = 0;
			if (i >=32768){
				i -=32768;
				dir = 0;
			}else{
				i =32768 - i;
				dir = 1;
			}
			drawGuiji(i, dir, 8191);
			
		}
		int[] max = new int[] { 9, 9, 9, 9 };
		if(da.length < 4)return;
		if (da[1] == 0x23) {
			// This frame carries one distance byte, which is shown on all four zones.
			backda[0] = da[3];
			backda[1] = da[3];
			backda[2] = da[3];
			backda[3] = da[3];

			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4, max, 1);

		} else if (da[1] == 0x22) {
			backda[0] = da[3];
			backda[1] = da[3];
			backda[2] = da[3];
			backda[3] = da[3];

			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, max, 1);
		}
	}

	// Steering angle (0x29) and front/rear radar frames.
	private void Raise_MG_GS_Back(byte[] da) {
		if (da.length >= 5 && da[1] == 0x29) {
			int i = da[3] & 0XFF;
			int data = da[4] & 0xFF;
			// The value is big-endian here, unlike Raise_Roewe_Back, and it has the same 32768
			// centre.
			i = i * 256 + data;
			int dir;
			if (i >=32768){
				i-=32768;
				dir = 0;
			}else{
				i =32768 - i;
				dir = 1;
			}
			drawGuiji(i, dir, 7763);
			
		}

		int[] max = new int[] { 7, 7, 7, 7 };
		// Both radar frames read da[3..6], so they need at least 7 bytes.
		if(da.length < 7)return;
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
			mRadarFlag = 1;
			drawRadarImg(backda, 4, max, 1);
		}
		if(da.length < 7)return;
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
			mRadarFlag = 0;
			drawRadarImg(backda, 4, max, 1);

		}
	}

	// Steering angle (0x29) and rear radar (0x22).
	private void mg_Xinpu(byte[] da) {
		if (da[1] == 0x29) {
			// centre value of the steering range 24870..40531
			int half_i = 24870 + 7830;
			int dir = 0;
			int i = da[3] & 0xFF;
			i = ((i << 8) & 0xFF00);
			int data = da[4] & 0xFF;
			i = i | data;

			// The value is clamped to 24870..40531 before the offset is taken.
			if (i < 24870 ){
				i = 24870;
			}
			if (i > 40531 ){
				i = 40531;
			}

			if (i<= half_i && i>=24870) {
				dir = 1;
				i = 32700 - i;
			} else if (i>half_i && i<=40531 ) {
				dir = 0;
				i = i-32700;
			}
			drawGuiji(i, dir, 7830);  

		}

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
			mRadarFlag = 1;
			int[] max = { 7, 7, 7, 7 };
			drawRadarImg(backda, 4, max, 1);
		}
	}

	// Jeep steering angle (0x29): 10-bit value, sign in bit 7 of da[4].
	private void RxJeep_Xinpu(byte[] da) {

		if (da[1] == 0x29) {
			int dir;
			if ((da[4] & 0x80) == 0x80) {
				dir = 0;
			} else {
				dir = 1;
			}
			// Only bits 0..1 of da[4] are kept, which gives a 10-bit value with da[3]. In dir 0 it
			// is mirrored: 1023 - i.
			int i = ((da[4] & 0x03) << 8) & 0xFF00;
			int data = da[3] & 0xFF;
			i += data;
			if (dir == 0) {
				i = 1023 - i;  
			}

			drawGuiji(i, dir, 1023);
		}
		
	}
	
	// Jeep steering angle (0x29): signed 16-bit value.
	private void Xinpu_Jeep_back(byte[] da) {
		if (da[1] == 0x29) {
			int i = da[4] & 0XFF;
			int data = da[3] & 0xFF;
			i = i * 256 + data;
			int dir = 0;
			// Negative values are mirrored from 65535. For example, 0xFFF6 gives 9 with dir 0.
			// Positive values pass through unchanged with dir 1.
			if (i >= 32768) {
				dir = 0;
				i = 65535 - i;
			} else {
				dir = 1;

			}
			drawGuiji(i, dir, 1000);

		}
	}

	// Jeep steering angle (0x05): 7-bit value, direction in bit 7.
	private void RxJeep_Bagoo(byte[] da) {
		if (da[1] == 0x05) {
			int dir;

			int i = da[3] & 0xFF;

			if ((i & 0x80) == 0x80) {
				dir = 1;
			} else {
				dir = 0;
			}

			// With bit 7 clear the value counts down from 127, so 0x05 gives 122 with dir 0. With
			// bit 7 set it is value - 128, so 0x85 gives 5 with dir 1.
			i = 127 - (da[3] & 0x7f);
			if (dir == 1) {
				i = (da[3] & 0xFF) - 128;
			}

			drawGuiji(i, dir, 127);
		}
	}

}
