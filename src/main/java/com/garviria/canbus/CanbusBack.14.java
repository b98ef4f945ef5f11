package com.garviria.canbus;

import android.view.View;
import android.widget.ImageView;
import com.garviria.canbus.tool.ToolClass;
import java.util.ArrayList;

/**
 * Decodes per-model reversing frames into a steering-trace call (drawGuiji) and parking-radar
 * calls (drawRadarImg). Every handler reads the frame type at da[1], and some also check da[2];
 * the payload starts at da[3].
 */
public class CanbusBack implements View.OnClickListener {

	private ImageView[] b_l_Img, b_m_l_Img, b_m_r_Img, b_r_Img;
	private ImageView[] f_l_Img, f_m_l_Img, f_m_r_Img, f_r_Img;
	private ArrayList<ImageView[]> typeArrLise;
	private int mRadarFlag;
	/**
	 * These are shared across handlers, and only indexes 0..3 are ever written, so values left
	 * over from an earlier frame stay in place until overwritten.
	 */
	byte[] backda = new byte[6];
	byte[] backda2 = new byte[6];

	private void OD_Nissan_Touro_Angle(byte[] da) {
		if (da.length>=5)
		if ((da[1]&0xff)==0x29){
			// Little-endian 16-bit value with da[3] as the low byte. Values of 32768 and above are
			// folded to a magnitude with the opposite state: raw 0xFFF0 = 65520 gives 15 with
			// state 0, and raw 0x0010 gives 16 with state 1.
			int m_data = (da[4]&0xff)*256+(da[3]&0xff);
			boolean m_state=true;
			if (m_data>=32768){
				m_data=65535-m_data;
				m_state=false;
			}
			drawGuiji(m_data, m_state?1:0, 5837);
		}
	}
	
	private void BaoSJ_12_CROWN_back(byte[] da) {
		if (da.length>=5 && da!= null && (da[1] == 0x29)) {
			// Only the low 3 bits of da[4] belong to the value, and bit 3 carries the state. For
			// example, da[4]=0x0A and da[3]=0x10 give 2*256+16 = 528 with state 1.
			int m_data = (da[4]&0x07) * 256 + (da[3]&0xff);
			boolean m_state = ((da[4] & 0x08) == 0x08);
			drawGuiji(m_data, m_state?1:0, 380);
		}
	}

	public void Bagoo_Dj_Accord10_back(byte[] da) {
		int m_ymax[] = new int[] { 4, 4, 4, 4 };
		if (da.length >= 7 && da[1] == 0x22) {
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];
			// The list is cleared before the four image arrays are added, so it holds only the
			// side named by this frame. The order left, middle-left, middle-right, right matches
			// backda[0..3].
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			drawRadarImg(backda, 4, m_ymax, 1);
		}
		if (da.length >= 7 && da[1] == 0x23) {
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			drawRadarImg(backda, 4, m_ymax, 1);
		}
		// The length is checked before the null test, so a null frame throws here rather than
		// being skipped.
		if (da.length >= 5 && da != null&& (da[1] == 0x26)) {
			int toData = da[3] & 0xff;
			int m_data = (da[4] & 0xff) * 256 + toData;
			boolean m_state = true;
			if (m_data >= 32768) {
				m_data = 65535 - m_data;
				m_state = false;
			}
			drawGuiji(m_data, m_state?1:0, 3850);
		}
	}
	
	private void Xp_16_MalibuXL_L_Back(byte[] da) {
		int m_ymax[] = new int[] { 7, 7, 7, 7 };
		if (da.length >= 7&& da[1] == 0x22) {
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			drawRadarImg(backda, 4, m_ymax, 1);

		}
		if (da.length >= 7 && da[1] == 0x23) {

			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			drawRadarImg(backda, 4, m_ymax, 1);

		}
		// There is no length check here, so a frame shorter than 5 bytes with this type throws.
		if (da[1] == 0x26 && da[2]==0x02) {
			int toData = (da[3] & 0xff);
			// da[4] is a signed byte, so the shift keeps its sign and m_data is negative when bit
			// 7 of da[4] is set. accMax - (accMax + m_data) equals -m_data: da[4]=0xFF and
			// da[3]=0x9C give -100, which becomes 100 with state 1.
			int m_data = (da[4] << 8) + toData;
			int accMax = 7800;
			boolean m_state = true;
			if (m_data >= 0) {
				m_state = false;
			} else {
				m_data = accMax - (accMax + m_data);
			}
			drawGuiji(m_data,m_state?1:0, accMax);
		}
	}
	
	private void Raise_Beiqi_EU5_Back(byte[] da) {
		int m_ymax[] = new int[] { 4, 4, 4, 4};
		 if (da.length >= 8 && da[1] == 0x27) {
			 
		     backda[0] = da[3];
		     backda[1] = da[4];
		     backda[2] = da[5];
		     backda[3] = da[6];
		     typeArrLise.clear();
		     typeArrLise.add(b_l_Img);
		     typeArrLise.add(b_m_l_Img);
		     typeArrLise.add(b_m_r_Img);
		     typeArrLise.add(b_r_Img);
		     drawRadarImg(backda, 4, m_ymax, 1);
		 }
	}

	private void Raise_chery_Back(byte[] da) {
			// This null test only guards the handler; the angle branch still reads da[4] with no
			// length check.
			if (da!= null){
				if (da[1] == 0x29) {
				
				// Bit 7 of da[4] is excluded from the value, which leaves 15 bits. When m_state is
				// 1, the value is taken as 32768 minus the raw value, so raw 0x7F00 = 32512 gives
				// 256.
				int toData = da[4] & 0x7f;
				int m_data = toData * 256 + (da[3] & 0xff);
				int rangle = 8704;
				int m_state = 1 - ToolClass.getState(da[4], 7, 1);
				if (m_state == 1) {
					m_data = 32768 - m_data;
				}
				drawGuiji(m_data, m_state, rangle);
			}
			if (da.length >= 7) {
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
					drawRadarImg(backda, 4, new int[] { 4, 4, 4, 4 }, 1);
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
					mRadarFlag = 0;
					drawRadarImg(backda, 4, new int[] { 4, 4, 4, 4 }, 1);
				}
			}
			
			
		}
	}

	// 比速T5 倒车信息
	private void Raise_BisuT5_Back(byte[] da) {
		if (da!= null){
			if (da.length >= 5) {
				if ((da[1] & 0xff) == 0x29) {
		
					// This is big-endian, unlike the other 0x29 handlers, with da[3] as the high
					// byte. The state is also reversed: folded values of 32768 and above give
					// state 1.
					int m_data = (da[3] & 0xff) * 256 + (da[4] & 0xff);
					boolean m_state = false;
					if (m_data >= 32768) {
						m_data = 65535 - m_data;
						m_state = true;
					}
		
					drawGuiji(m_data, m_state?1:0, 5837);
				}
			}
			if (da.length >= 7) {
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
					drawRadarImg(backda, 4, new int[] { 4, 4, 4, 4 }, 1);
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
					mRadarFlag = 0;
					drawRadarImg(backda, 4, new int[] { 4, 4, 4, 4 }, 1);
				}
			}
		}
	}

	// Maxus V90 倒车信息
	private void Raise_Maxus_V90(byte[] da) {
		int m_ymax[] = new int[] { 6, 6, 6, 6 };
		// The value 39 is 0x27. The radar levels are stored as 7 minus the raw level, so raw 2
		// becomes 5. The arithmetic runs on the signed byte and is then cast back.
		if (da.length >= 8 && da[1] == 39) {
			backda[0] = (byte) (7 - da[3]);
			backda[1] = (byte) (7 - da[4]);
			backda[2] = (byte) (7 - da[5]);
			backda[3] = (byte) (7 - da[6]);
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag=1;
			drawRadarImg(backda, 4, m_ymax, 1);
		}
		if (da.length >= 8 && da[1] == 0x26) {
			backda[0] = (byte) (7 - da[3]);
			backda[1] = (byte) (7 - da[4]);
			backda[2] = (byte) (7 - da[5]);
			backda[3] = (byte) (7 - da[6]);
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag=0;
			drawRadarImg(backda, 4, m_ymax, 1);
		}
	}
	
	// 北汽倒车信息
	private void raise_beiqi_back(byte[] da) {
			 // There is no length check, so every branch assumes a frame of at least 7 bytes.
			 if (da[1] == 0x29) {
			
			int toData = da[4] & 0xff;
			int m_data = toData * 256 + (da[3] & 0xff);
			boolean m_state = true;
			int rangle = 5120;
			// 7936 is the centre point. At or above it, the value becomes 5120-(13055-raw): 7936
			// gives 1 and 13055 gives 5120. Below it, the value becomes 7936-raw, so 6000 gives
			// 1936.
			if (m_data >= 7936) {
				m_data = rangle-(13055 - m_data);
				m_state = false;
				
			}else{
				m_data = 7936 - m_data;
				m_state = true;
			}
			 drawGuiji(m_data, m_state?1:0, rangle);
			 
		 }
		 
		int m_ymax[] = new int[] { 4, 4, 4, 4 };
		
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
			drawRadarImg(backda, 4, m_ymax, 1);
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
			mRadarFlag = 0;
			drawRadarImg(backda, 4, m_ymax, 1);
		}
	}

	// 欧蒂斯宝马

	private void OD_BWM_Nbt_Evo_Back(byte[] da) {
		if (da.length >= 6) {
			if (da[1] == 0x29) {
				int m_data = (da[4] & 0xff) * 256 + (da[3] & 0xff);
				boolean	m_state = true;
				if (m_data >= 32768) {
					m_data = 65535 - m_data;
					m_state = false;
				} 
				drawGuiji(m_data, m_state?1:0, 5400);
			}
		}

	}

	// 欧蒂斯 Mu_Y/X 后退方向盘角度
	private void OD_Mu_Y_X_Back(byte[] da) {
		if (da.length >= 5) {
			if (da[1] == 0x29) {
				int m_data = (da[3] & 0xff) * 256 + (da[4] & 0xff);
				int rangle = 7744;
				boolean m_state = true;
				// 7744 is the centre point, and the distance from it becomes the magnitude. Raw
				// 8000 gives 256 with state 0, and raw 7000 gives 744 with state 1. The value
				// passed to drawGuiji is 5705, not rangle.
				if (m_data >= rangle) {
					m_data = m_data - rangle;
					m_state = false;
				} else {
					m_data = rangle - m_data;
					m_state = true;
				}
				drawGuiji(m_data, m_state?1:0, 5705);
			}
		}
	}

	// 天籁倒车信息
	private void Raise_20_TianLai_back(byte[] da) {
		// These locals hide the backda field, so this handler never changes the shared buffer.
		byte[] backda = new byte[4];
		byte[] frontda = new byte[4];
		int m_ymax[] = new int[] { 4, 4, 4, 4 };
		// This is called with the whole frame before the length check, whatever the frame type.
		Raise_7d_backgj(da);
		if(da.length >= 7)
		if (da[1] == 0x23) {
			frontda[0] = da[3];
			frontda[1] = da[4];
			frontda[2] = da[5];
			frontda[3] = da[6];
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(frontda, 4, m_ymax, 1);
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
			drawRadarImg(backda, 4, m_ymax, 1);
		}
	}

	private void raise_20_sylphy_back(byte[] da) {
		byte[] backda = new byte[4];
		byte[] frontda = new byte[4];
		int m_ymax[] = new int[] { 4, 4, 4, 4 };
		if (da.length >= 6 && da[1] == 0x29) {
			int toData = da[3] & 0x7f;
			int sterMax = 0x7fff;
			// da[3] is the high byte with bit 7 removed, and that bit is used as the state. da[4]
			// is the low byte.
			int m_data = ((toData << 8) & sterMax) + (da[4] & 0xff);
			boolean m_state = ((da[3] & 0x80) == 0x80);
			drawGuiji(m_data,m_state?1:0,5400);
		}
		if(da.length >= 7)
		if (da[1] == 0x23) {
			frontda[0] = da[3];
			frontda[1] = da[4];
			frontda[2] = da[5];
			frontda[3] = da[6];
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(frontda, 4, m_ymax, 1);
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
			drawRadarImg(backda, 4, m_ymax, 1);
		}
	}

	
	// 奔驰车型泊车和倒车信息
	private void raise_benz_back(byte[] da) {
		if (da != null) {
			// Both da[2] and da[1] must match. Only null is checked, so a short frame throws.
			if (da[2] == 0x04 && da[1] == 0x22) {
					// Rear data goes into backda2 and front data into backda, so each side keeps
					// its own buffer for this model.
					backda2[0] = da[3];
					backda2[1] = da[4];
					backda2[2] = da[5];
					backda2[3] = da[6];
					typeArrLise.clear();
					typeArrLise.add(b_l_Img);
		     		typeArrLise.add(b_m_l_Img);
		     		typeArrLise.add(b_m_r_Img);
		     		typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda2, 4, new int[] { 7, 7, 7, 7 }, 1);
		}
			 
			if (da[2] == 0x04 && da[1] == 0x23) {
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
				drawRadarImg(backda, 4, new int[] { 7, 7, 7, 7 }, 1);
		}
			
			if (da[2] ==0x02&&da[1]==0x26) {
				// This is a 15-bit little-endian magnitude, and bit 7 of da[4] gives the state.
				// For example, da[4]=0x81 and da[3]=0x00 give 256 with state 1.
				int tmp = da[4]&0x7f;
				int toData = tmp*256 + (da[3]&0xff);
				boolean m_state = ((da[4]&0x80) == 0x80);
				drawGuiji(toData,m_state?1:0,540);
			} 
		}

	}

	// 欧迪斯日产后退方向盘角度及倒车雷达信息
	private void OD_Nissan_Quest(byte[] da) {
		if (da != null) {

			if (da[2] ==0x04&&da[1] == 0x22  ) {
					backda2[0] = da[3];
					backda2[1] = da[4];
					backda2[2] = da[5];
					backda2[3] = da[6];
					typeArrLise.clear();
					typeArrLise.add(b_l_Img);
		     		typeArrLise.add(b_m_l_Img);
		     		typeArrLise.add(b_m_r_Img);
		     		typeArrLise.add(b_r_Img);
				drawRadarImg(backda2, 4, new int[] { 7, 7, 7, 7 }, 1);
				
			} 
			
			if (da[2] ==0x04&&da[1] == 0x23  ) {
					backda[0] = da[3];
					backda[1] = da[4];
					backda[2] = da[5];
					backda[3] = da[6];
					typeArrLise.clear();
					typeArrLise.add(f_l_Img);
		     		typeArrLise.add(f_m_l_Img);
		     		typeArrLise.add(f_m_r_Img);
		     		typeArrLise.add(f_r_Img);
				drawRadarImg(backda, 4, new int[] { 7, 7, 7, 7 }, 1);
				
			} 
			
			// The angle frame here is 0x30, not the 0x26 used by the handler above. The decoding
			// is the same.
			if (da[2] ==0x02&&da[1]==0x30) {
				int tmp = da[4]&0x7f;
				int toData = tmp*256 + (da[3]&0xff);
				boolean m_state = ((da[4]&0x80) == 0x80);
				drawGuiji(toData,m_state?1:0,540);
			} 
		}		
	}
	
	
	// SWM G01 倒车雷达信息和方向盘角度信息
	private void Raise_SWM_G01(byte[] da){
		int toData;
		int m_data;
		int radarMax ;
		boolean m_state = true;
		if (da[1] == 0x29) {
			m_data = (da[4]&0xff)*256 + (da[3]&0xff);
			toData = 540;
			if (m_data>=32768) {
				m_data = 65535 - m_data;
				m_state = false;
			} 
			drawGuiji(m_data, m_state?1:0, toData);
		} 
		// This runs for every frame, before the type is tested. For 0x22 frames, da[4] sets the
		// maximum for all four sensors, and the levels come from da[5..8], so the frame needs at
		// least 9 bytes.
		radarMax = da[4] & 0xff;
		int m_ymax[] = new int[] { radarMax, radarMax, radarMax, radarMax };
		if (da[1] == 0x22) {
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
			drawRadarImg(backda, 4, m_ymax, 1);
		}
	}
	
	private void dongjian_cadillac_back(byte[] da){
		if (da[1] == 0x26 && da[2]==0x02) {
			int toData = (da[3] & 0xff);
			int m_data = (da[4] << 8) + toData;
			int accMax = 7800;
			boolean m_state = true;
			if (m_data >= 0) {
				m_state = false;
			} else {
				m_state = true;

				// The result is the absolute value of a negative m_data. Non-negative values pass
				// through unchanged with state 0.
				m_data = accMax - (accMax + m_data);
			}
			drawGuiji(m_data, m_state?1:0, accMax);
			}
			int m_ymax[] = new int[] { 7, 7, 7, 7 };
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
		        drawRadarImg(backda, 4, m_ymax, 1);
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
		        mRadarFlag = 0;
		        drawRadarImg(backda, 4, m_ymax, 1);
		      }
	}

//丰田车型方向盘角度信息
	private void Xfy_Toyota_Cars(byte[] da){
		if (da[1] == 0x29) {
			
			// This is a 12-bit value using the low nibble of da[4], and bit 7 gives the state.
			// When that bit is clear, the value is mirrored as 4096-raw. Raw 0 would give 4096,
			// which is reset to 0 so that straight-ahead stays 0.
			int toData = da[4] & 0x0f;
			int m_data = toData * 256 + (da[3] & 0xff);
			boolean m_state = true;
			int rangle = 360;
			if ((da[4]&0x80) == 0x80) {
				m_state = false;
			}else{
				m_state = true;
				m_data = 4096-m_data;
				if (m_data == 4096)
					m_data = 0;
			}
			drawGuiji(m_data, m_state ? 1:0, rangle);
	 	}
	}
	private void Xinpu_FYT_AEGEA(byte[] da){
		// The outer sensors have a maximum of 2 and the inner sensors a maximum of 6.
		int m_ymax[] = new int[] { 2, 6, 6, 2};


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
	        drawRadarImg(backda, 4, m_ymax, 1);
	      }

	}

	// 皇冠14 雷达信息
	private void Bagoo_CROWN_14(byte[] da) {


	     int m_ymax[] = new int[] { 4, 4, 4, 4 };
	     // This is decimal 30, which is 0x1E. The front frame below is 0x1D.
	     if (da[1] == 30) {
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
	        drawRadarImg(backda, 4, m_ymax, 1);
	      }
	      if (da[1] == 0x1D) {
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
	        drawRadarImg(backda, 4, m_ymax, 1);
	      }

	}

	private void Xfy_Volvo(byte[] da){

		 // The decoding is the same as in Xfy_Toyota_Cars, with a 12-bit value, bit 7 of da[4] as
		 // the state, and the mirror from 4096.
		 if (da[1] == 0x29) {
			
			int toData = da[4] & 0x0f;
			int m_data = toData * 256 + (da[3] & 0xff);
			boolean m_state = true;
			int rangle = 360;
			if ((da[4]&0x80) == 0x80) {
				m_state = false;
			}else{
				m_state = true;
				m_data = 4096-m_data;
				if (m_data == 4096)
					m_data = 0;
			}
			drawGuiji(m_data, m_state ? 1:0, rangle);
	 	}
	}
}
