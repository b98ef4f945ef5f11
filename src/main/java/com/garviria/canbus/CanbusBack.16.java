package com.garviria.canbus;

import android.view.View;
import android.widget.ImageView;
import java.util.ArrayList;

/*
 * Handlers that parse reverse-radar and guidance frames for several vehicle protocols
 * and draw the results.
 */
public class CanbusBack implements View.OnClickListener {

	byte[] backda = new byte[6];

	private int mRadarFlag;

	private ImageView[] f_left_Img;
	private ImageView[] f_right_Img;
	private ImageView[] f_l_Img;
	private ImageView[] f_m_l_Img;
	private ImageView[] f_m_r_Img;
	private ImageView[] f_r_Img;
	private ImageView[] b_l_Img;
	private ImageView[] b_m_l_Img;
	private ImageView[] b_m_r_Img;
	private ImageView[] b_r_Img;
	private ImageView[] b_left_Img;
	private ImageView[] b_right_Img;
	private ArrayList<ImageView[]> typeArrLise;

	/**
	 * Frame type is in da[1]: 0x23 is front radar, 0x22 is rear radar and 0x29 is steering. The
	 * radar branches index up to da[6] without checking the length first.
	 */
	public void Xp_Nissan_QiJun(byte[] da) {
		int[] max = { 4, 4, 4, 4 };
		if (da[1] == 0x23) {
			// The raw level is inverted so that a larger value means a closer obstacle. For
			// example, raw 1 becomes 4, raw 4 becomes 1 and raw 5 becomes 0, which fits within max
			// 4.
			backda[0] = (byte) (5 - da[3]);
			backda[1] = (byte) (5 - da[4]);
			backda[2] = (byte) (5 - da[5]);
			backda[3] = (byte) (5 - da[6]);
			// The list is cleared before the image groups are added. Its order must match the
			// backda slots: left, mid-left, mid-right, right.
			typeArrLise.clear();

			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			// In these handlers mRadarFlag is 0 for the front set and 1 for the rear set. It is
			// set just before each draw.
			mRadarFlag = 0;
			drawRadarImg(backda, 4, max, 1);

		} else if (da[1] == 0x22) {
			backda[0] = (byte) (5 - da[3]);
			backda[1] = (byte) (5 - da[4]);
			backda[2] = (byte) (5 - da[5]);
			backda[3] = (byte) (5 - da[6]);
			typeArrLise.clear();

			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, max, 1);
		}
		if (da.length >= 5) {
			if (da[1] == 0x29) {

				// The high bit of da[3] gives the steering side and the other 15 bits are the
				// magnitude, with da[3] as the high byte. For example, 0x81 0x2C gives h=1 and
				// temp=300.
				int temp = da[3] & 0xff;
				int h = 0;
				if ((temp & 0x80) == 0x80) {
					h = 1;
				} else {
					h = 0;
				}
				temp = (temp << 8) & 0x7F00;

				int l = da[4] & 0xff;
				temp += l;
				// The magnitude is capped at the same full scale that is passed to drawGuiji.
				if (temp > 5400) {
					temp = 5400;
				}
				drawGuiji(temp, h, 5400);
			}
		}

	}

	/**
	 * This handler scales radar bytes through getKadjarDa rather than inverting them, against a
	 * full scale of 31.
	 */
	private void Xp_19_Fox(byte[] da) {
		int[] max = { 31, 31, 31, 31 };
		if (da.length >= 7 && da != null) {
			if (da[1] == 0x22) {
				backda[0] = getKadjarDa(da[3]);
				backda[1] = getKadjarDa(da[4]);
				backda[2] = getKadjarDa(da[5]);
				backda[3] = getKadjarDa(da[6]);
				typeArrLise.clear();

				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 1);
			}
			if (da[1] == 0x23) {

				backda[0] = getKadjarDa(da[3]);

				backda[1] = getKadjarDa(da[4]);

				backda[2] = getKadjarDa(da[5]);

				backda[3] = getKadjarDa(da[6]);

				typeArrLise.clear();

				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4, max, 1);
			}
		}
	}

	private void Hua_Wei_General(byte[] da) {
		int[] max = { 10, 10, 10, 10 };

		if (da.length >= 7 && da != null) {
			if (da[1] == 0x22) {
				backda[0] = getKadjarDa(da[3]);
				backda[1] = getKadjarDa(da[4]);
				backda[2] = getKadjarDa(da[5]);
				backda[3] = getKadjarDa(da[6]);
				typeArrLise.clear();

				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 1);
			}
			if (da[1] == 0x23) {

				backda[0] = getKadjarDa(da[3]);

				backda[1] = getKadjarDa(da[4]);

				backda[2] = getKadjarDa(da[5]);

				backda[3] = getKadjarDa(da[6]);

				typeArrLise.clear();

				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4, max, 1);
			}
		}
		// Steering here is little-endian, with da[3] low and da[4] high. Bit 15 is the side flag.
		// For example, 0x2C 0x81 gives h=1 and temp=300.
		if (da.length >= 6 && da != null && da[1] == 0x26) {
			int h = 0;
			int temp = (da[4] & 0xff) * 256 + (da[3] & 0xff);
			if (temp >= 0x8000) {
				temp -= 0x8000;
				h = 1;
			} else {
				h = 0;
			}

			drawGuiji(temp, h, 540);
		}
	}

	/**
	 * The rear and front sets arrive in one frame. Both draws reuse the shared backda buffer, so
	 * the rear draw must finish before bytes 8 to 11 overwrite it.
	 */
	private void Hiworld_HY_Ix35(byte[] da) {
		int[] Backmax = { 3, 3, 3, 3 };
		if ((da.length >= 16) && (da[3] == 0x41)) {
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
			drawRadarImg(backda, 4, Backmax, 1);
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
			drawRadarImg(backda, 4, Backmax, 1);
		}

	}

	private void OD_Opel(byte[] da) {
		if (da.length > 5) {
			if (da[1] == 0x30) {

				// This is big-endian with the sign in bit 15, which is then removed. For example,
				// 0x80 0x64 gives h=1 and temp=100.
				int temp = da[3] & 0xff;
				int h = 0;
				temp = (temp << 8) & 0xff00;

				int l = da[4] & 0xff;
				temp += l;
				if (temp >= 0x8000) {
					h = 1;
					temp -= 0x8000;
				} else {
					h = 0;
				}

				drawGuiji(temp, h, 12000);
			}
		}
	}

	private void DJ_Toyota_Corolla(byte[] da) {
		if (da.length >= 5) {
			if (da[1] == 0x26) {
				// This is little-endian. A value of 0x8000 or more is folded with 0xffff - temp,
				// which gives one less than the two's-complement magnitude. For example, 0xFF9B
				// gives 100.
				int temp = (int) ((da[3] & 0xff) + (da[4] & 0xff) * 256);
				int h = 0;
				if (temp >= 0x8000) {
					h = 1;
					temp = 0xffff - temp;
				} else {
					h = 0;
				}

				drawGuiji(temp, h, 6072);
			}
		}
	}

	private void Xp_13_Gmc(byte[] da) {
		if (da.length >= 5) {

			if (da[1] == 0x29) {
				// This uses the same folding as above but with the side flag reversed: a negative
				// raw value draws with h=0.
				int temp = (int) ((da[3] & 0xff) + (da[4] & 0xff) * 256);
				int h = 0;
				if (temp >= 0x8000) {
					h = 0;
					temp = 0xffff - temp;
				} else {
					h = 1;
				}

				drawGuiji(temp, h, 8500);
			}
		}
	}

	private void Xbs_Accord_Nine(byte[] da) {
		int[] Backmax = { 4, 4, 4, 4 };
		int temp, h;
		if (da.length >= 7) {
			if (da[1] == 0x04) {
				// Radar bytes start at da[4] in this protocol, not da[3].
				backda[0] = (byte) (5 - da[4]);
				backda[1] = (byte) (5 - da[5]);
				backda[2] = (byte) (5 - da[5]);
				backda[3] = (byte) (5 - da[6]);
				typeArrLise.clear();

				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, Backmax, 1);
			}
			if (da[1] == 0x05) {
				backda[0] = (byte) (5 - da[4]);
				backda[1] = (byte) (5 - da[5]);
				backda[2] = (byte) (5 - da[5]);
				backda[3] = (byte) (5 - da[6]);
				typeArrLise.clear();

				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4, Backmax, 1);
			}

		}
		if (da.length >= 7) {
			if (da[1] == 0x0a) {
				// Bit 0 of da[3] chooses the side and is inverted, so a set bit draws with h=0.
				// The magnitude is little-endian in da[4] and da[5].
				h = da[3] & 1;
				if (h == 1) {
					h = 0;
				} else {
					h = 1;
				}
				int l = da[4] & 0xff;
				temp = da[5] & 0xff;
				temp = temp * 256 + l;
				drawGuiji(temp, h, 540);
			}
		}
	}

	private void Xinpu_Jiangling_Yusheng(byte[] da) {
		int[] max = { 4, 4, 4, 4 };
		int h = 0;
		if (da.length >= 6) {
			if (da[1] == 0x30) {
				int value = (int) ((da[3] & 0xff) + (da[4] & 0xff) * 256);
				if (value >= 0x8000) {
					h = 1;
					value = 0x7fff - value;
					value &= 0x7fff;
					if (value > 5600) {
						value = 5600;
					}

				} else {
					h = 0;
					value &= 0x7fff;
					if (value > 5600) {
						value = 5600;
					}

				}
				drawGuiji(value, h, 5400);
			}
		}
		// Only the rear set is drawn for this frame type. It reads through da[7], outside the
		// length check above.
		if (da[1] == 0x24) {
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
			drawRadarImg(backda, 4, max, 1);

		}
	}

	private void Raise_18_Koleo_High(byte[] da) {
		int[] max = { 4, 4, 4, 4 };
		int h = 0;
		if (da.length >= 7 && da != null) {
			if (da[1] == 0x22) {

				backda[0] = getKadjarDa(da[3]);

				backda[1] = getKadjarDa(da[4]);

				backda[2] = getKadjarDa(da[5]);

				backda[3] = getKadjarDa(da[6]);

				typeArrLise.clear();

				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 1);
			}

			if (da[1] == 0x23) {

				backda[0] = getKadjarDa(da[3]);

				backda[1] = getKadjarDa(da[4]);

				backda[2] = getKadjarDa(da[5]);

				backda[3] = getKadjarDa(da[6]);

				typeArrLise.clear();

				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4, max, 1);
			}
		}
		// The side sensors use two-slot buffers. Slot 0 comes from da[3] and slot 1 from da[6],
		// drawn with the front image group first and then the rear.
		if (da.length >= 7 && da != null) {

			int[] left_max = { 4, 4 };
			byte[] leftda = new byte[2];
			byte[] rightda = new byte[2];

			if (da[1] == 0x24) {

				leftda[0] = da[3];

				leftda[1] = da[6];

				typeArrLise.clear();
				typeArrLise.add(f_left_Img);
				typeArrLise.add(b_left_Img);
				drawRadarImgLeft(leftda, 2, left_max, 1);
			}

			if (da[1] == 0x25) {

				rightda[0] = da[3];

				rightda[1] = da[6];

				typeArrLise.clear();
				typeArrLise.add(f_right_Img);
				typeArrLise.add(b_right_Img);
				drawRadarImgLeft(rightda, 2, left_max, 1);
			}
		}

		if (da.length >= 6 && da != null && da[1] == 0x30) {
			// Unlike the other Raise handlers, this one is big-endian, with da[3] as the high
			// byte. Masking with 0x7fff strips the side flag, so 0x80 0x64 gives h=1 and
			// value=100.
			int value = (int) ((da[4] & 0xff) + (da[3] & 0xff) * 256);
			if (value >= 0x8000) {
				h = 1;
				value &= 0x7fff;

			} else {
				h = 0;
			}
			drawGuiji(value, h, 5400);
		}

	}

	private void Raise_Beiqi_BJ40(byte[] da) {
		int[] Backmax;
		int h = 0;
		if (da.length >= 5) {

			if (da[1] == 0x29) {
				// The raw value is centred on 7808, with 5900 on each side. For example, 8808
				// gives h=0 and value=1000, and 6808 gives h=1 and value=1000. Anything outside
				// 1908 to 13708 returns without drawing.
				int value = (int) ((da[3] & 0xff) + (da[4] & 0xff) * 256);
				if (value >= 7808 && value <= 13708) {
					h = 0;
					value -= 7808;
				} else if (value >= 1908 && value < 7808) {
					h = 1;
					value = 7808 - value;
				} else {
					// This early return only ends the method for a 0x29 frame. The radar block
					// below needs da[1] == 0x22, so it would not have run anyway.
					return;
				}
				drawGuiji(value, h, 5900);
			}
		}

		if (da.length >= 8) {
			Backmax = new int[] { 4, 4, 4, 4 };
			if (da[1] == 0x22) {
				backda[0] = (byte) (5 - da[3]);

				backda[1] = (byte) (5 - da[4]);

				backda[2] = (byte) (5 - da[5]);

				backda[3] = (byte) (5 - da[6]);

				typeArrLise.clear();

				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, Backmax, 1);
			}
		}
	}

	private void DJ_Roewe_I5(byte[] da) {

		int[] Backmax = { 7, 7, 7, 7 };
		int temp = 0;
		int h = 0;
		if (da.length >= 7) {

			if (da[1] == 0x22) {
				backda[0] = (byte) (da[3]);

				backda[1] = (byte) (da[4]);

				backda[2] = (byte) (da[5]);

				backda[3] = (byte) (da[6]);

				typeArrLise.clear();

				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, Backmax, 1);
			}
		}
		if (da.length >= 5) {

			if (da[1] == 0x26) {
				// Both halves are measured from 0x8000. For example, 0x8100 gives h=1 and
				// temp=256, and 0x7F00 gives h=0 and temp=256.
				temp = (int) ((da[3] & 0xff) + (da[4] & 0xff) * 256);
				h = 0;
				if (temp >= 0x8000) {
					h = 1;
					temp -= 0x8000;
				} else {
					temp = 0x8000 - temp;
					h = 0;
				}
				drawGuiji(temp, h, 7424);
			}
		}

	}

	private void Xbs_BYD_Song(byte[] da) {
		int[] Backmax = { 4, 4, 4, 4 };
		int temp = 0;
		int h = 0;
		int l;
		// One 0x04 frame carries the rear set in bytes 3 to 6 and the front set in bytes 7 to 10.
		// The rear set must be drawn before backda is refilled.
		if (da.length >= 11) {
			if (da[1] == 0x04) {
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
				drawRadarImg(backda, 4, Backmax, 1);
				backda[0] = da[7];
				backda[1] = da[8];
				backda[2] = da[9];
				backda[3] = da[10];
				typeArrLise.clear();

				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4, Backmax, 1);
			}
		}
		if (da.length >= 6) {
			if (da[1] == 0x0a) {
				// Here da[4] is the high byte and da[5] the low byte. A set bit 0 in da[3] draws
				// with h=0.
				h = (int) (da[3] & 1);
				l = da[5] & 0xff;
				temp = (int) (da[4] & 0xff);
				temp = temp * 256 + l;
				if (h > 0) {
					h = 0;
				} else {
					h = 1;
				}

				drawGuiji(temp, h, 2560);
			}
		}

	}

	private void Hiworld_19_Scorpio(byte[] da) {
		// The per-sensor maximum differs: the outer sensors have 3 levels and the middle ones have
		// 4.
		int[] Backmax = { 3, 4, 4, 3 };
		if (da.length >= 16 && da[3] == 0x41) {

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
			drawRadarImg(backda, 4, Backmax, 1);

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
			drawRadarImg(backda, 4, Backmax, 1);
		}
		if (da.length >= 14 && da[3] == 0x11) {
			// Steering sits in da[8] (high) and da[9] (low) of a 0x11 frame. Negative values fold
			// to 0xffff - temp and draw with h=0.
			int temp = (int) ((da[9] & 0xff) + (da[8] & 0xff) * 256);
			int h = 0;
			if (temp >= 0x8000) {
				h = 0;
				temp = 0xffff - temp;
			} else {
				h = 1;
			}

			drawGuiji(temp, h, 500);
		}

	}

	private void Hiworld_Magic_speedS3L(byte[] da) {
		int[] Backmax;

		if (da.length >= 14 && da != null) {
			if (da[3] == 0x11) {
				int temp = da[10] & 0xff;
				int h = 0;
				// A clear sign bit means h=1. A negative value is folded to its magnitude, and
				// both sides are capped at 540.
				if ((temp & 0x80) == 0x80) {
					h = 0;
				} else {
					h = 1;
				}
				temp = (temp << 8) & 0xff00;
				int l = da[11] & 0xff;
				temp += l;
				if (h == 0) {
					temp &= 0xffff;
					temp = 0xffff - temp;
					if (temp > 540) {
						temp = 540;
					}
				} else {
					if (temp > 540) {
						temp = 540;
					}
				}

				drawGuiji(temp, h, 540);
			}
		}

		if (da.length >= 16 && da[3] == 0x41) {
			Backmax = new int[] { 6, 6, 6, 6 };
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
			drawRadarImg(backda, 4, Backmax, 1);
		}
	}

	private void DJ_Winning(byte[] da) {

		// This handler uses a 0x66 steering frame. Folding works as above, except that a negative
		// value draws with h=1.
		if (da.length >= 5 && da[1] == 0x66) {

			int temp = (int) ((da[3] & 0xff) + (da[4] & 0xff) * 256);
			int h = 0;
			if (temp >= 0x8000) {
				h = 1;

				temp = 0xffff - temp;
			} else {
				h = 0;

			}

			drawGuiji(temp, h, 12151);
		}

		if (da.length >= 7 && da != null) {
			int[] max = { 31, 31, 31, 31 };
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
		}
	}

	private void Xp_Renault_Dacia(byte[] da) {
		if (da.length >= 5 && da[1] == 0x29) {

			int temp = (int) ((da[3] & 0xff) + (da[4] & 0xff) * 256);
			int h = 0;
			if (temp >= 0x8000) {
				h = 0;

				temp = 0xffff - temp;
			} else {
				h = 1;

			}

			drawGuiji(temp, h, 5888);
		}
		if (da.length >= 7 && da != null) {
			int[] max = { 4, 4, 4, 4 };
			if (da[1] == 0x22) {
				backda[0] = (byte) (5 - da[3]);
				backda[1] = (byte) (5 - da[4]);
				backda[2] = (byte) (5 - da[5]);
				backda[3] = (byte) (5 - da[6]);
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 1);
			}
		}
	}

	private void Hiworld_Rui_Qi6(byte[] da) {
		if (da.length >= 14 && da[3] == 0x1a) {
			// Steering is in da[10] (high) and da[11] (low) of a 0x1a frame.
			int temp = (int) ((da[11] & 0xff) + (da[10] & 0xff) * 256);
			int h = 0;
			if (temp >= 0x8000) {
				h = 0;
				temp = 0xffff - temp;
			} else {
				h = 1;
			}
			drawGuiji(temp, h, 540);
		}
	}

	private void Bagoo_New_Special(byte[] da) {
		if (da.length >= 5 && da[1] == 0x30) {
			// The sign is in bit 7 of da[3] and the 15-bit magnitude is capped at 5000, which is
			// also the full scale.
			int temp = da[3] & 0xff;
			int h = 0;
			if ((temp & 0x80) == 0x80) {
				h = 1;
			} else {
				h = 0;
			}
			temp = (temp << 8) & 0x7F00;

			int l = da[4] & 0xff;
			temp += l;
			if (temp > 5000) {
				temp = 5000;
			}
			drawGuiji(temp, h, 5000);
		}
		if (da.length >= 7 && da != null) {
			int[] max = { 4, 4, 4, 4 };
			if (da[1] == 0x22) {
				backda[0] = da[3];
				backda[1] = da[3];
				backda[2] = da[6];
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
	}
}
