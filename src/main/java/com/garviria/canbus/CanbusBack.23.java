package com.garviria.canbus;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import java.util.ArrayList;

/**
 * Decodes per-vendor CAN frames into a steering angle plus a direction mark for drawGuiji, and
 * into four radar levels per side for drawRadarImg. typeArrLise holds the images the next
 * drawRadarImg call uses, so it is refilled before every call.
 */
public class CanbusBack implements View.OnClickListener {
	
	private int mRadarFlag;
	private RelativeLayout radar_layout = null;
	private ImageView[] f_l_Img, f_m_l_Img,
			f_m_r_Img, f_r_Img,
			b_l_Img, b_m_l_Img,
			b_m_r_Img, b_r_Img;
	private ArrayList<ImageView[]> typeArrLise;
	
	/**
	 * Reused across calls as the shared level buffer. Only the first four bytes are filled, so
	 * callers pass a count of 4.
	 */
	byte[] backda = new byte[6];

	private void Hiworld_Chery_Tiggo7(byte[] da) {
		int[] max = { 3, 3, 3, 3 };
		// 方向盘角度
		if (da.length >= 6 && da[3] == 0x11) {
			// Big-endian signed value: the high byte keeps its sign, so 0xFF,0x38 gives -200,
			// which becomes angle 200 with mark 0.
			int temp = ((da[10] << 8) + (da[11] & 0xFF));
			int mark = 0;
			if (temp >= 0) {
				mark = 1;
			}
			drawGuiji(Math.abs(temp), mark, 10000);
		}
		// 雷达信息
		if (da.length > 15 && da[3] == 0x41) {
			// Byte 14 equal to 1 means radar data is present. Any other value clears the image
			// list and hides the radar layout.
			if (da[14] == 01) {
				backda[0] = da[4];
				backda[1] = da[5];
				backda[2] = da[6];
				backda[3] = da[7];
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				// mRadarFlag selects the side, 1 for rear and 0 for front, and must agree with the
				// images just added to typeArrLise.
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 1);

				// The front levels overwrite backda only after the rear draw has used it, so these
				// two blocks must keep their order.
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
				drawRadarImg(backda, 4, max, 1);
			} else {
				typeArrLise.clear();
				radar_layout.setVisibility(View.INVISIBLE);
			}
		}
	}

	private void Bagoo_NFCK_Arrizd5(byte[] da) {
		if (da.length >= 6 && da[1] == 0x26) {
			// Little-endian value in bytes 3 and 4, where values of 0x8000 and above count as the
			// other direction.
			int temp = da[4] & 0xFF;  //低位在前，有正负号
			temp = (temp << 8) & 0xFF00;
			temp = temp + (da[3] & 0xFF);
			int mark = 0;
			if (temp >= 0x8000) {
				// For temp >= 0x8000, 0x7FFF - temp is negative, and the mask folds it back. For
				// example, 0x8001 gives -2, which masks to 0x7FFE.
				temp = 0x7FFF - temp;
				temp = (temp & 0x7FFF);
				mark = 1;
			}
			drawGuiji(temp, mark, 720);
		}
	}

	private void Xbs_Honda_Civic_16(byte[] da) {
		int[] max = { 4, 4, 4, 4 };
		// 方向盘角度
		if (da.length >= 6 && da[1] == 0x29) {
			int temp = da[4] & 0xFF;  //低位在前
			temp = (temp << 8) & 0xFF00;
			temp = temp + (da[3] & 0xFF);
			int mark = 1; //顺时针
			if (temp >= 0x8000) {
				// This undoes the two's complement: 0xFFFF (-1) becomes 0, and 0xFF9C (-100)
				// becomes 99, one short of the true magnitude.
				temp = 0xffff - temp;
				mark = 0;      //逆时针
			}
			drawGuiji(temp, mark, 4864);
		}
		if (da.length >= 8 && da[1] == 0x23) {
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
		if (da.length >= 8 && da[1] == 0x22) {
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

		private void Hiworld_Gallop_B50(byte[] da) {
			if (da.length >= 13 && da[3] == 0x11) {
				int temp = da[10] & 0xFF;   //高位在前
				temp = (temp << 8) & 0xFF00;
				temp = temp + (da[11] & 0xFF);
				int mark = 1;
				if (temp >= 0x8000) {
					temp = 0xffff - temp;
					mark = 0;
				}
				drawGuiji(temp, mark, 10000);
			}
			if (da.length >= 16 && da[3] == 0x41) {
				if (da[14] == 01) {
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
					int[] max = { 3,3,3,3 };			
					drawRadarImg(backda, 4, max, 1);
		
				} else {
					typeArrLise.clear();
					radar_layout.setVisibility(View.INVISIBLE);
				}

			}
		}
	
	private void Raise_Brilliance_V3(byte[] da) {
		int[] max = { 4, 4, 4, 4 };
		if (da.length >= 6 && da[1] == 0x0A) {
			int temp = da[5] & 0xff;   //低位在前
			temp = (temp << 8) & 0xff00;
			temp = temp + (da[4] & 0xff);
			int mark = 0;
			// Direction comes from bit 0 of byte 3, not from the sign of the 16-bit value, so temp
			// is passed unchanged.
			if((da[3]&0x01)==0x01)
				mark = 0;  //正角度，逆时针
			else
				mark = 1;  //负角度，顺时针
			
			drawGuiji(temp, mark, 5408);
		}
		if (da.length >= 8 && da[1] == 0x26) {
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
	
	private void Raise_Besturn_B50(byte[] da) {
		int[] max = { 4, 4, 4, 4 };		
		if (da.length >= 6 && da[1] ==0x30) {
			int temp = da[3] & 0xFF;  //高位在前
			temp = (temp << 8) & 0xFF00;
			temp = temp + (da[4] & 0xFF);
			int mark = 0; //逆时针
			if (temp >= 0x8000) {
				// Bit 15 is a direction flag here, not a sign. Clearing it keeps the magnitude, so
				// 0x8064 gives 100 with mark 1.
				temp  = temp & 0x7fff;
				mark = 1;      //顺时针
			}
			drawGuiji(temp, mark, 5400);
		}
		if (da.length >= 8  &&  da[1] == 0x22) {
			backda[0] =  getB50Da(da[3]);
			backda[1] =  getB50Da(da[4]);
			backda[2] =  getB50Da(da[5]);
			backda[3] =  getB50Da(da[6]);
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, max, 1);
		}
		if (da.length >= 8  &&  da[1] == 0x23) {
			backda[0] = getB50Da(da[3]);
			backda[1] = getB50Da(da[4]);
			backda[2] = getB50Da(da[5]);
			backda[3] = getB50Da(da[6]);
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4, max, 1);
		}
	}
	// 雷达级别1~4反转为4~1，其余为0
	private byte getB50Da(byte da) {
		// Levels 1 to 4 map to 4 to 1, and 0 or any value above 4 maps to 0. For example, 1 gives
		// 4 and 7 gives 0.
		int temp = da&0xff;
		if (temp>=1&&temp<=4) {
			temp = 5-temp;
		}else {
			temp = 0;
		}
		return (byte) temp;
	}

	private void Hiworld_Baic_Saab(byte[] da) {
		if (da.length >= 13 && da[3] == 0x11) {
			int temp = da[10] & 0xFF;   //高位在前
			temp = (temp << 8) & 0xFF00;
			temp = temp + (da[11] & 0xFF);
			int mark = 1;
			if (temp >= 0x8000) {
				temp = 0xffff - temp;
				mark = 0;
			}
			drawGuiji(temp, mark, 10000);
		}		
	}
	
	private void Xbs_Jeep_Zyx(byte[] da) {
		// These local arrays hide the backda field, so this method never changes the shared
		// buffer.
		byte[] backda = new byte[4];
		byte[] frontda = new byte[4];	
		if (da.length >= 6 && da[1] == 0x0A) {
			int temp = da[3] & 0xff;    //高位在前
			temp = (temp << 8) & 0xff00;
			temp = temp + (da[4] & 0xff);
			int mark = 1;
			if (temp >= 0x8000) {
				temp = 65535 - temp;
				mark = 0;
			}
			drawGuiji(temp, mark, 540);
		}
		if (da.length >= 9) {
			// Unlike the other vendors, the corner sensors here have 2 levels and the middle ones
			// have 6.
			int[] max = { 2,6,6,2 };
			if (da[1] == 0x05) {
				frontda[0] = da[4];
				frontda[1] = da[5];
				frontda[2] = da[6];
				frontda[3] = da[7];
				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(frontda, 4, max, 1);
			} else if (da[1] == 0x04) {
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
	}
	
	private void Xinpu_Nissan(byte[] da) {
		byte[] backda = new byte[4];
		byte[] frontda = new byte[4];			
		// 方向盘角度
		if (da.length >= 6) {
			if (da[1] == 0x29) {
				int temp = da[4] & 0xFF;  //低位在前
				temp = (temp << 8) & 0xFF00;
				temp = temp + (da[3] & 0xFF);
				int mark = 1; //顺时针
				if (temp >= 0x8000) {
					temp = 0xffff - temp;
					mark = 0;      //逆时针
				}
				drawGuiji(temp, mark, 5696);;
			}	
			// 雷达信息
			if (da.length >= 6) {
				int[] max = { 4, 4, 4, 4 };
				if (da[1] == 0x23) {				
						// Reverses the level order, so 1 becomes 4 and 4 becomes 1. A raw 0
						// becomes 5, which is above the max of 4.
						frontda[0] = (byte) (5 - da[3]);
						frontda[1] = (byte) (5 - da[4]);
						frontda[2] = (byte) (5 - da[5]);
						frontda[3] = (byte) (5 - da[6]);
						typeArrLise.clear();
						typeArrLise.add(f_l_Img);
						typeArrLise.add(f_m_l_Img);
						typeArrLise.add(f_m_r_Img);
						typeArrLise.add(f_r_Img);
						mRadarFlag = 0;
						drawRadarImg(frontda, 4, max, 1);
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
			}
		}
	}
	
	private void Hiworld_DF_FG(byte[] da) {
		if (da.length >= 16 && da[3] == 0x41) {
			if (da[14] == 01) {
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
				int[] max = { 8,8,8,8 };			
				drawRadarImg(backda, 4, max, 1);
	
			} else {
				typeArrLise.clear();
				radar_layout.setVisibility(View.INVISIBLE);
	
			}
	
		}
		// 方向盘角度
		if (da.length >= 14 && da[3] == 0x11) {
			int temp = da[10] & 0xff;
			// Multiplying by 256 matches shifting the high byte left by 8. Values of 0x8000 and
			// above are folded to a magnitude with mark 0.
			temp = temp * 256 + (da[11] & 0xff);
			int mark;
			if (temp >= 0x8000) {
				mark = 0;
				temp = 0xffff - temp;
			} else {
				mark = 1;
			}
			drawGuiji(temp, mark, 540);
		}
	}
	
	private void Xbs_Biaozhi_408(byte[] da,int mUser) {
		// 方向盘角度
		if (da.length >= 6 && da[1] == 0x15) {
			int temp = da[5] & 0xFF;   //低位在前
			temp = (temp << 8) & 0xFF00;
			temp = temp + (da[4] & 0xFF);
			int mark = 1;
			if (temp >= 0x8000) {
				temp = 65535 - temp;
				mark = 0;
			}
	
			drawGuiji(temp, mark, 5120);
		}
	
		// Only this user code gets the front radar from frame 0x16 without an offset. Everyone
		// else gets frames 0x04 and 0x16 with each level raised by 1 and a max of 5.
		if (mUser==4008010) {
			if (da.length >= 6 && da[1] == 0x16) {
				backda[0] = da[4];
				backda[1] = da[5];
				// Byte 5 feeds both middle sensors, so those two always show the same level.
				backda[2] = da[5];
				backda[3] = da[6];
				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				int[] max = { 4,4,4,4 };	
				drawRadarImg(backda, 4, max, 1);
			}
		}else {
			if (da.length >= 6 && da[1] == 0x04) {
					backda[0] = (byte) (da[4]+1);
					backda[1] = (byte) (da[5]+1);
					backda[2] = (byte) (da[5]+1);
					backda[3] = (byte) (da[6]+1);
					typeArrLise.clear();
					typeArrLise.add(b_l_Img);
					typeArrLise.add(b_m_l_Img);
					typeArrLise.add(b_m_r_Img);
					typeArrLise.add(b_r_Img);
					mRadarFlag = 1;
					int[] max = { 5,5,5,5 };	
					drawRadarImg(backda, 4, max, 1);
			}
			if (da.length >= 6 && da[1] == 0x16) {
					backda[0] = (byte) (da[4]+1);
					backda[1] = (byte) (da[5]+1);
					backda[2] = (byte) (da[5]+1);
					backda[3] = (byte) (da[6]+1);
					typeArrLise.clear();
					typeArrLise.add(f_l_Img);
					typeArrLise.add(f_m_l_Img);
					typeArrLise.add(f_m_r_Img);
					typeArrLise.add(f_r_Img);
					mRadarFlag = 0;
					int[] max = { 5,5,5,5 };	
					drawRadarImg(backda, 4, max, 1);
			}
		}

	}
	
	private void Raise_LiFan(byte[] da) {
		byte[] backda = new byte[4];
		// 方向盘角度
		if (da.length >= 4 && da[1] == 0x30) {
			int temp = da[3] & 0xFF;  //高位在前
			temp = (temp << 8) & 0xFF00;
			// The guard only requires 4 bytes, but byte 4 is read here, so a 4-byte frame with id
			// 0x30 throws ArrayIndexOutOfBoundsException.
			temp = temp + (da[4] & 0xFF);
			int mark = 1; //顺时针
			if (temp >= 0x8000) {
				temp = 0xffff - temp;
				mark = 0;      //逆时针
			}
			drawGuiji(temp, mark, 5500);
		}
			if (da.length >= 6) {
				int[] max = { 4, 4, 4, 4 };
				if (da[1] == 0x22) {
					// Only the two middle rear sensors are reported; the outer ones are forced to
					// level 0.
					backda[0] = 0x00;
					backda[1] = da[3];
					backda[2] = da[4];
					backda[3] = 0x00;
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

	private void Xinpu_Nissan_Cima(byte[] da) {
		byte[] backda = new byte[4];
		byte[] frontda = new byte[4];
			// 方向盘角度
			if (da.length >= 4 && da[1] == 0x29) {
				int temp = da[4] & 0xFF;  //低位在前
				temp = (temp << 8) & 0xFF00;
				temp = temp + (da[3] & 0xFF);
				int mark = 1; //顺时针
				if (temp >= 0x8000) {
					temp = 0xffff - temp;
					mark = 0;      //逆时针
				}
				drawGuiji(temp, mark, 1640);
			}
				// 雷达信息
				if (da.length >= 6) {
					int[] max = { 4, 4, 4, 4 };
					if (da[1] == 0x23) {				
							frontda[0] = (byte) (5 - da[3]);
							frontda[1] = (byte) (5 - da[4]);
							frontda[2] = (byte) (5 - da[5]);
							frontda[3] = (byte) (5 - da[6]);
							// A raw 0 must stay 0 instead of becoming 5 after the reversal.
							for (int i = 0; i < max.length; i++) {
								if (da[i+3]==0) {
									frontda[i] = 0x00;
								}
							}
							typeArrLise.clear();
							typeArrLise.add(f_l_Img);
							typeArrLise.add(f_m_l_Img);
							typeArrLise.add(f_m_r_Img);
							typeArrLise.add(f_r_Img);
							mRadarFlag = 0;
							drawRadarImg(frontda, 4, max, 1);
					} else if (da[1] == 0x22) {
							backda[0] = (byte) (5 - da[3]);
							backda[1] = (byte) (5 - da[4]);
							backda[2] = (byte) (5 - da[5]);
							backda[3] = (byte) (5 - da[6]);
							for (int i = 0; i < max.length; i++) {
								if (da[i+3]==0) {
									backda[i] = 0x00;
								}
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
	}
	
	private void Xbs_Hy(byte[] da) {
		// There is no length guard, so this needs at least 11 bytes or it throws. The last
		// argument to drawRadarImg is 0 here, where the other vendors pass 1.
		if (da[1] == 0x04) {
			int[] max = { 3, 3, 3, 3 };
			backda[0] = Xbs_Hy_Radar_Change(da[3], 0, 3);
			backda[1] = Xbs_Hy_Radar_Change(da[4], 0, 3);
			backda[2] = Xbs_Hy_Radar_Change(da[5], 0, 3);
			backda[3] = Xbs_Hy_Radar_Change(da[6], 0, 3);
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, max, 0);
			backda[0] = Xbs_Hy_Radar_Change(da[7], 0, 3);
			backda[1] = Xbs_Hy_Radar_Change(da[8], 0, 3);
			backda[2] = Xbs_Hy_Radar_Change(da[9], 0, 3);
			backda[3] = Xbs_Hy_Radar_Change(da[10], 0, 3);
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4, max, 0);
		}
	}
	
	// 范围内的值反转，超出范围返回-1
	private byte Xbs_Hy_Radar_Change(byte da, int small, int max) {
		// Levels between small and max are mirrored: with range 0 to 3, 0 becomes 3 and 3 becomes
		// 0. Out-of-range values, including negative signed bytes, return -1.
		if (da < small || da > max)
			return -1;
		else
			return (byte) (max + small - da);
	}

	private void RxHiworldMgGs(byte[] da) {
		// 方向盘角度		
		if (da.length >= 14 && da != null && da[3] == 0x11) {
			int temp = da[10] & 0xff;   //高位在前
			// Bit 7 of the high byte gives the direction: set means mark 0, clear means mark 1.
			// The lower 15 bits carry the value.
			int mark = (temp & 0x80) == 0x80 ? 0 : 1;
			temp=0x7f & da[10]; 
			temp = (temp << 8) & 0xff00;
			temp = temp + (da[11] & 0xff);
			if (mark==0) {
				temp = temp & 0x7fff;
				// For mark 0 the value counts down from 0x7FFF, so 0x7FF0 becomes 15.
				temp = 0x7fff - temp;
				// Any result above 480 is snapped to the full scale of 540 in both directions.
				if (temp>480) {
					temp = 540;
				}
			}else {
				if (temp>480) {
					temp = 540;
				}
			}
			drawGuiji(temp, mark, 540);
		}
		// 雷达信息
		if (da.length >= 16 && da != null) {
			int[] max = { 7, 7, 7, 7 };
			if (da[3] == 0x41 ) {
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
	}

	private void Bagoo_Cml_Ax7(byte[] da) {
		byte[] backda = new byte[4];
		// 方向盘角度
		if (da.length >= 4 && da[1] == 0x23) {
					// A single byte carries the angle: bit 7 is the direction and bits 0 to 6 are
					// the magnitude (0 to 127) against a scale of 40.
					int temp = da[3] & 0x7f;
					int mark = (da[3] & 0x80) == 0x80 ? 1 : 0;
					drawGuiji(temp, mark, 40);				
		}
		// 雷达信息
		if (da.length >= 9) {
			int[] max = { 15, 15, 15, 15 };
			if (da[1] == 0x22) {
				backda[0] = da[4];
				backda[1] = da[5];
				backda[2] = da[6];
				backda[3] = da[7];
				for (int i = 0; i <backda.length; i++) {
					// 0xFF is shown as level 0, so it never exceeds the max of 15.
					if (backda[i]==(byte)0xff) {
						backda[i] = 0x00;
					}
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
	
	}
}
