package com.garviria.canbus;

import android.view.View;
import android.widget.ImageView;
import java.util.ArrayList;

// Decodes reversing track and front/back radar data from incoming CAN frames.
public class CanbusBack implements View.OnClickListener {

	byte[] backda = new byte[6];
	/** Backing up or front row car radar iamge show **/
	private ImageView[] b_l_Img, b_m_l_Img, b_m_r_Img, b_r_Img, f_l_Img,
			f_m_l_Img, f_m_r_Img, f_r_Img;
	private ArrayList<ImageView[]> typeArrLise;
	private int mRadarFlag;//0 front,1 back;
	private int mUser;
	
	
	/** OD Buick Gillibury **/
	public void OD_Gillibury(byte[] da) {
		int tmp1, tmp2;
		if (da.length >= 5 && da != null && da[1] == 0x30) {
			tmp1 = da[3] * 256 + (da[4] & 0xff);
			if (tmp1 > 0)
				tmp2 = 0;
			else
				tmp2 = 1;
			// Signed big-endian angle: da[3] is sign-extended, so 0xFF,0x38 gives -200; a positive
			// value passes direction 0, zero or negative passes 1, and the magnitude is drawn
			// against a full scale of 5445.
			drawGuiji(Math.abs(tmp1), tmp2, 5445);
		}
	}

	/** xjl17 santafe **/
	private void Xinpu_17_Santa_fe(byte[] da) {
		if (da[1] == 0x31) {
			if (da.length >= 5) {
				int tmp1, tmp2;
				// Unsigned big-endian, so the result is always 0..65535; the & 0xff00 keeps only
				// the high byte after the shift.
				tmp1 = ((da[3] & 0xff) << 8 & 0xff00) + (da[4] & 0xff);
				// Values above 5632 are read as the other direction and mirrored from 65535, e.g.
				// 65335 becomes 200 with direction 1.
				if (tmp1 > 5632) {
					tmp1 = 65535 - tmp1;
					tmp2 = 1;

				} else {
					tmp2 = 0;
				}
				drawGuiji(tmp1, tmp2, 5632);
			}
		}
	}

	/** dodge journey **/
	private void dj_dodge_jcuv_back(byte[] da) {
		int tmp1 = 0;
		if (da[1] == 0x26 && da[2] == 2) {
			// Little-endian raw value subtracted from 4080: raw 4000 gives 80 with direction 1,
			// raw 4200 gives -120, drawn as 120 with direction 0.
			tmp1 = 4080 - (((da[4] & 0xff) << 8) + (da[3] & 0xff));
			int tmp2 = 0;
			if (tmp1 >=0) {
				tmp2 = 1;
			}
			drawGuiji(Math.abs(tmp1), tmp2, 1055);
		}
	}

	/** rise reddish **/
	private void raise_mazida_back(byte[] da) {
		int tmp1;
		if (da[1] == 0x29 && da[2] == 2) {
			// Signed big-endian: da[3] is not masked, so bytes 0xFF,0x9C give -100.
			tmp1 = (da[3] * 256) + (da[4] & 0xff);
			int tmp2;
			if (tmp1 >= 0) {
				tmp2 = 1;
			} else {
				// For negative tmp1 this equals -tmp1, so -100 is drawn as 100 with direction 0.
				tmp1 = 540 - (tmp1 + 540);
				tmp2 = 0;
			}
			drawGuiji(tmp1, tmp2, 540);
		}
		// Radar frames reuse backda, so each frame overwrites the previous four zone values; da
		// must hold at least 7 bytes here, since no length is checked.
		int[] max = { 4, 4, 4, 4 };
		if (da[1] == 0x23) {// top reddish--back
			for (int i = 0; i < 4; i++) {
				backda[i] = da[3 + i];
			}
			// The list is rebuilt before each draw so drawRadarImg sees the rear image set;
			// mRadarFlag must match the set that was loaded.
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, max, 1);
		}
		// Front radar is drawn only for these mUser values; for any other user a 0x24 frame is
		// ignored.
		if (da[1] == 0x24 && (mUser==1010010 || mUser==1010011 || mUser==1010009 || mUser==1010014)) {
			for (int i = 0; i < 4; i++) {
				backda[i] = da[3 + i];
			}
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4, max, 1);
		}
	}

	private void Raise_19_AX7_Back(byte[] da) {
		if (da.length >= 6 && da[1] == 0x30) {
			// Little-endian unsigned; bit 15 gives the direction and the lower 15 bits, capped at
			// 5600, give the magnitude.
			int tmp1 = (da[3] & 0xff) + ((da[4] & 0xff) << 8 & 0xff00);
			if (tmp1 >= 32768) {
				// 32767 - tmp1 is negative here, and masking with 0x7fff gives the 15-bit
				// complement, so raw 0xFFFF becomes 0 and 0x8000 becomes 0x7FFF, then capped at
				// 5600.
				tmp1 = 32767 - tmp1;
				tmp1 = 0x7fff & tmp1;
				if (tmp1 > 5600) {
					tmp1 = 5600;
				}
				drawGuiji(tmp1, 1, 5600);
			} else {
				tmp1 = 0x7fff & tmp1;
				if (tmp1 > 5600) {
					tmp1 = 5600;
				}
				drawGuiji(tmp1, 0, 5600);
			}
		}
		// Radar frames 37 and 38 have no length check, so da must hold at least 7 bytes.
		if (da[1] == 37) {
			for (int i = 0; i < 4; i++) {
				backda[i] = da[3 + i];
			}
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, new int[] { 5, 5, 5, 5 }, 1);
		}
		if (da[1] == 38) {
			for (int i = 0; i < 4; i++) {
				backda[i] = da[3 + i];
			}
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4, new int[] { 5, 5, 5, 5 }, 1);
		}
	}

	/**Magic Baic E Series**/
	private void OD_Beiqi_Eseries(byte[] da) {
		if (da[1] == 0x29) {
			// Big-endian unsigned; 32768 and above means the other direction, e.g. 65435 gives 100
			// with direction 1.
			int tmp1 = (da[3] & 0xff) * 256 + (da[4] & 0xff);
			int tmp2 = 0;
			if (tmp1 >= 32768) {
				tmp1 = 65535 - tmp1;
				tmp2 = 1;
			} else {
				tmp2 = 0;
			}

			drawGuiji(tmp1, tmp2, 5400);
		}
		int[] max = { 4, 4, 4, 4 };
		if (da[1] == 0x22) {
			for (int i = 0; i < 4; i++) {
				backda[i] = da[3 + i];
			}
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, max, 1);
		}
	}

	/**Nissan Way**/
	private void Xfy_Nissan_Way(byte[] da) {
		if (da[1] == 0x29) {
			// Little-endian; direction is reversed compared with OD_Beiqi_Eseries, so a
			// negative-range value gives direction 0 here.
			int tmp1 = (da[4] & 0xff) * 256 + (da[3] & 0xff);
			int tmp2 = 0;
			if (tmp1 >= 32768) {
				tmp1 = 65535 - tmp1;
				tmp2 = 0;
			} else {
				tmp2 = 1;
			}
			drawGuiji(tmp1, tmp2, 5696);
		}
		int[] max = { 8, 8, 8, 8 };

		if (da[1] == 0x1e) {// back
			for (int i = 0; i < 4; i++) {
				backda[i] = da[3 + i];
			}
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, max, 1);
		}
		if (da[1] == 0x1D) {// front
			for (int i = 0; i < 4; i++) {
				backda[i] = da[3 + i];
			}
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4, max, 1);
		}
	}

	/**Platinum Core**/
	private void Luzheng_Platinum_Core(byte[] da) {
		int[] max = { 4, 4, 4, 4 };
		if (da.length >= 5 && da[1] == 0x64) {
			int tmp1 = (da[3] & 0xff) * 256 + (da[4] & 0xff);
			int tmp2 = 0;
			if (tmp1 >= 32768) {
				tmp1 = 65535 - tmp1;
				tmp2 = 0;
			} else {
				tmp2 = 1;
			}
			drawGuiji(tmp1, tmp2, 4608);
		}
		// One 0x63 frame carries both sensor sets: front zones in da[4..7], rear zones in
		// da[8..11], hence length 12.
		if (da.length >= 12 && da[1] == 0x63) {
			for (int i = 0; i < 4; i++) {
				backda[i] = da[4 + i];
			}
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			// Front must be drawn before backda is reloaded with the rear bytes, because both
			// draws share the same buffer.
			drawRadarImg(backda, 4, max, 1);

			for (int i = 0; i < 4; i++) {
				backda[i] = da[8 + i];
			}
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, max, 1);
		}
	}

	/**raise biaozhi508**/
	private void Raise_Biaozhi_508(byte[] da) {
		if (da.length >= 5) {
			// Here the command byte is da[2], not da[1] as in most decoders.
			if (da[2] == 0x29) {
				int tmp1 = (da[4] & 0xff) * 256 + (da[3] & 0xff);
				int tmp2 = 0;
				if (tmp1 >= 32768) {
					tmp1 = 65535 - tmp1;
					tmp2 = 1;
				} else {
					tmp2 = 0;
				}
				drawGuiji(tmp1, tmp2, 5450);
			}
		}
		if (da.length >= 9 && da != null) {
			int[] max = { 4, 4, 4, 4 };
			if (da[2] == 8) {
				// Distance is inverted as 5 - raw, so raw 1 gives 4 and raw 5 gives 0; a raw value
				// above 5 gives a negative level.
				backda[0] = (byte) (5 - da[3]);
				backda[1] = (byte) (5 - da[4]);
				// Both middle zones get the same middle byte: da[4] for front, da[7] for rear.
				backda[2] = (byte) (5 - da[4]);
				backda[3] = (byte) (5 - da[5]);
				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4, max, 1);

				backda[0] = (byte) (5 - da[6]);
				backda[1] = (byte) (5 - da[7]);
				backda[2] = (byte) (5 - da[7]);
				backda[3] = (byte) (5 - da[8]);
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

	/**Hangtian Yierruisi**/
	private void Hiworld_16AEGEA_LOW(byte[] da) {
		if (da.length >= 14 && da != null) {
			if (da[3] == 0x11) {
				int tmp2 = 0;
				int tmp1 = 0;
				// Bit 7 of the high byte selects direction; when it is set the 16-bit value is
				// treated as negative and mirrored from 65535.
				if ((da[10] & 0xff & 0x80) == 0x80) {//is back
					tmp2 = 0;//back
				}else {
					tmp2 = 1;//front
				}
				tmp1 = ((da[10] & 0xff) << 8 & 0xff00) + (da[11] & 0xff);
				if (tmp2 == 0) {
					// Raw 0xFF00 becomes 255; the result is capped at 540, the full scale.
					tmp1 = 65535 - (tmp1 & 0xffff) ;
					if (tmp1 > 540) {
						tmp1 = 540;
					}
				}else {
					if (tmp1 > 540) {
						tmp1 = 540;
					}
				}
				drawGuiji(tmp1, tmp2, 540);
			}
		}
	}

	/**Hangtian Yierruisi**/
	private void Hiworld_18AEGEA(byte[] da) {
		if (da.length >= 14 && da != null) {
			if (da[3] == 0x11) {
				int tmp2 = 0;
				int tmp1 = 0;
				if ((da[10] & 0xff & 0x80) == 0x80) {//is back
					tmp2 = 0;//back
				}else {
					tmp2 = 1;//front
				}
				tmp1 = ((da[10] & 0xff) << 8 & 0xff00) + (da[11] & 0xff);
				if (tmp2 == 0) {
					tmp1 = 65535 - (tmp1 & 0xffff) ;
					if (tmp1 > 540) {
						tmp1 = 540;
					}
				}else {
					if (tmp1 > 540) {
						tmp1 = 540;
					}
				}
				drawGuiji(tmp1, tmp2, 540);
			}
		}
		int[] Backmax = { 8, 8, 8, 8 };
		int[] Backmax1={6,6,6,6};
		int[] Backmax2={4,4,4,4};
		// Rear radar uses da[4..7] and the scale depends on mUser: 6 for 3030001/3030002, 4 for
		// 3033001, else 8, with last argument 0 unlike most callers.
		if (da.length >= 16 && da[3] == 0x41) {
			for (int i = 0; i < 4; i++) {
				backda[i] = da[4 + i];
			}
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			if (mUser == 3030001||mUser==3030002) {
				drawRadarImg(backda, 4, Backmax1, 0);
			}else if (mUser == 3033001) {
				drawRadarImg(backda, 4, Backmax2, 0);
			}else {
				drawRadarImg(backda, 4, Backmax, 0);
			}
		}
	}

	/**Subaru Black Standard**/
	private void Xp_Subaru(byte[] da) {
		if (da.length >= 5 && da[1] == 0x29) {
			int tmp1 = (da[4] & 0xff) * 256 + (da[3] & 0xff);
			int tmp2 = 0;
			if (tmp1 >= 32768) {
				tmp1 = 65535 - tmp1;
				tmp2 = 1;
			} else {
				tmp2 = 0;
			}
			drawGuiji(tmp1, tmp2, 4864);
		}
		if (da.length >= 8 && da != null) {
			int[] max = { 4, 4, 4, 4 };
			if (da[1] == 0x22) {
				// Same 5 - raw inversion as Raise_Biaozhi_508; da must hold 7 bytes, so checking
				// length 8 is stricter than needed.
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

	/**BYD SERIES**/
	private void RSW_BYD_Series(byte[] da) {
		int[] max = { 4, 4, 4, 4 };
		if (da.length >= 7 && da != null) {
			if (da[1] == 0x22) {// top reddish--back
				for (int i = 0; i < 4; i++) {
					backda[i] = da[3 + i];
				}
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 1);
			}
			if (da[1] == 0x23) {// top reddish--front
				for (int i = 0; i < 4; i++) {
					backda[i] = da[3 + i];
				}
				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4, max, 1);
			}
		}
		// Little-endian angle; 32768 and above is mirrored from 65535 and given direction 1.
		if (da.length >= 5 && da != null && da[1] == 0x26) {
			int tmp2;
			int tmp1 = (da[4] & 0xff) * 256 + (da[3] & 0xff);
			if (tmp1 >= 32768) {
				tmp1 = 65535 - tmp1;
				tmp2 = 1;
			} else {
				tmp2 = 0;
			}
			drawGuiji(tmp1, tmp2, 540);
		}
	}

	/**Tata**/
	private void Luzheng_TATA(byte[] da) {
		int[] max = { 6, 6, 6, 6 };
		if (da.length >= 7 && da != null) {
			if (da[1] == 0x22) {// top reddish--back
				for (int i = 0; i < 4; i++) {
					backda[i] = da[3 + i];
				}
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 1);
			}
			if (da[1] == 0x23) {// top reddish--front
				for (int i = 0; i < 4; i++) {
					backda[i] = da[3 + i];
				}
				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4, max, 1);
			}
		}
		if (da.length >= 5 && da != null) {
			if (da[1] == 0x29) {
				// da[4] is not masked, so the value is signed: bytes 0x38,0xFF give -200, drawn as
				// 200 with direction 1; zero also gives direction 1.
				int tmp1 = (da[3] & 0xff) + da[4] * 256;
				int tmp2 = 0;
				if (tmp1 > 0) {
					tmp2 = 0;
				} else {
					tmp2 = 1;
				}
				drawGuiji(Math.abs(tmp1), tmp2, 21632);
			}
		}

	}

	/**Mazida New 6**/
	private void Xp_Mazda_6(byte[] da) {
		int[] max = { 4, 4, 4, 4 };
		if (da.length >= 7 && da != null) {
			if (da[1] == 0x22) {// top reddish--back
				for (int i = 0; i < 4; i++) {
					backda[i] = da[3 + i];
				}
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 1);
			}
			if (da[1] == 0x23) {// top reddish--front
				for (int i = 0; i < 4; i++) {
					backda[i] = da[3 + i];
				}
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

	/**Audi A3/A4**/
	public void Luzheng_Audi_A3A4(byte[] da) {
		int tmp1, tmp2;
		if (da.length >= 5 && da != null) {
			if (da[1] == 0x29) {
				tmp1 = (da[4] & 0xff) * 256 + (da[3] & 0xff);
				if (tmp1 >= 32768) {
					tmp1 = 65535 - tmp1;
					tmp2 = 1;
				} else {
					tmp2 = 0;
				}
				drawGuiji(tmp1, tmp2, 12288);
			}
		}
	}

	/**Highlander Back**/
	public void djHighlanderBack(byte[] da) {
		int tmp1, tmp2;
		if (da.length >= 6 && da != null && da[1] == 0x29) {
			tmp1 = (da[4] & 0xff) * 256 + (da[3] & 0xff);
			// Only 357..4096 is mirrored from 4096 with direction 1 (4000 gives 96); anything else
			// is passed unchanged with direction 0, including values above 356.
			if (tmp1 > 356 && tmp1 <= 4096) {
				tmp1 = 4096 - tmp1;
				tmp2 = 1;
			} else {
				tmp2 = 0;
			}
			drawGuiji(tmp1, tmp2, 356);
		}
	}

	/** DongFeng ax7 **/
	public void OD_DongFeng_AX7(byte[] da) {
		int[] max = { 4, 5, 5, 4 };
		// No length check on this branch, so da must hold at least 6 bytes; da[4] fills both
		// middle zones and the scales are 4,5,5,4.
		if (da[1] == 0x24) {
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[4];
			backda[3] = da[5];
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, max, 1);
		}
		if (da.length >= 5 && da != null && da[1] == 0x30) {
			int tmp1 = (da[3] & 0xff) + (da[4] & 0xff) * 256;
			int tmp2 = 0;
			if (tmp1 >= 32768) {
				// Bit 15 is the direction flag and the lower 15 bits are the magnitude, not a
				// two's-complement value.
				tmp1 = tmp1 - 32768;
				tmp2 = 1;
			} else {
				tmp2 = 0;
			}
			drawGuiji(tmp1, tmp2, 5600);
		}
	}

	private void Coach_Fei_Yue(byte[] da) {
		if (da.length >= 4 && da != null) {
			if (da[1] == 0x9) {
				int tmp1, tmp2;
				tmp1 = (da[3] & 0xff);
				// 0x7f is the center; lower values go one way, higher the other
				if (tmp1 <= 0x7f) {
					tmp1 = 0x7f - tmp1;
					tmp2 = 0;
					drawGuiji(tmp1, tmp2, 125);
				} else if (tmp1 >= 128) {
					// 128..255 becomes 0..127 with direction 1; the scale of 125 lets 127 exceed
					// it slightly.
					tmp1 = tmp1 - 128;
					tmp2 = 1;
					drawGuiji(tmp1, tmp2, 125);
				}
			}
		}
	}

	/**19款现代COS1专用**/
	private void Hiworld_19_COS1(byte[] da) {
		if (da.length >= 14 && da != null) {
			if (da[3] == 0x11) {
				int tmp2 = 0;
				int tmp1 = 0;
				if ((da[10] & 0xff & 0x80) == 0x80) {//is back
					tmp2 = 0;//back
				}else {
					tmp2 = 1;//front
				}
				tmp1 = ((da[10] & 0xff) << 8 & 0xff00) + (da[11] & 0xff);
				if (tmp2 == 0) {
					tmp1 = 65535 - (tmp1 & 0xffff) ;
					if (tmp1 > 540) {
						tmp1 = 540;
					}
				}else {
					if (tmp1 > 540) {
						tmp1 = 540;
					}
				}
				drawGuiji(tmp1, tmp2, 540);
			}
		}
		int[] Backmax = { 3, 3, 3, 3 };
		// Opposite order to Luzheng_Platinum_Core: rear in da[4..7], front in da[8..11], both with
		// scale 3.
		if (da.length >= 16 &&  da[3] == 0x41) {
			for (int i = 0; i < 4; i++) {
				backda[i] = da[4 + i];
			}
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, Backmax, 1);// Back radar

			for (int i = 0; i < 4; i++) {
				backda[i] = da[8 + i];
			}
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4, Backmax, 1);// front radar
		}
	}
}
