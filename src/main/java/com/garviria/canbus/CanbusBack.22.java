package com.garviria.canbus;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import java.util.ArrayList;

/**
 * Decodes per-model CAN frames into steering-angle and parking-radar updates; each handler refills
 * the shared typeArrLise with the image arrays for one sensor group right before calling a draw
 * method, so the order clear, add, draw must be kept per group.
 */
public class CanbusBack implements View.OnClickListener
{
	/**
	 * Shared scratch buffer reused across handlers and draw calls; only indexes 0..3 are written
	 * here, so a later draw sees whatever an earlier frame left in the rest.
	 */
	byte[] backda = new byte[6];  
	

	private RelativeLayout radar_layout=null;
	
	private ImageView[] f_l_Img;
	private ImageView[] f_m_l_Img;
	private ImageView[] f_m_r_Img;
	private ImageView[] f_r_Img;
	private ImageView[] b_l_Img;
	private ImageView[] b_m_l_Img;
	private ImageView[] b_m_r_Img;
	private ImageView[] b_r_Img;
	private ImageView[] f_left_Img;
	private ImageView[] f_right_Img;	
	private ImageView[] b_left_Img;
	private ImageView[] b_right_Img;
	private ArrayList<ImageView[]> typeArrLise;
	private int mRadarFlag;	
	



	/**
	 * Frame type 0x72 needs at least 18 bytes: rear sensors come from bytes 10..13 and front
	 * sensors from 14..17, both against a maximum of 254.
	 */
	private void Hiworld_Old_Mondeo_High(byte[] da){
		int[] max = {254,254,254,254};

		if (da.length >= 18) {
			if (da[3] == (byte)0x72 ) {
				backda[0] = da[10];
				backda[1] = da[11];
				backda[2] = da[12];
				backda[3] = da[13];

				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag=1;
				drawRadarImg(backda,4,max,1);

				// backda is overwritten after the rear draw, so that draw must finish using the
				// values before this refill.
				backda[0] = da[14];
				backda[1] = da[15];
				backda[2] = da[16];
				backda[3] = da[17];

				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);

				drawRadarImg(backda,4,max,1);
			}
		}
	}




	private void Hiworld_Honda(byte[] da){

		int dir = 0;
		int angle = 0;
		byte[] frontda = new byte[4];
		int[] back_max = {4,4,4,4};
		// The length test runs before the null test, so a null frame throws before da != null is
		// reached.
		if (da.length >= 14 && da != null && da[3] == (byte)0x11){
			if ((da[10] & 0x80) == 0x80) {
				dir = 0;
			}else {
				dir = 1;
			}
			// Bit 7 of byte 10 gives the direction (set means dir 0); the other 15 bits are the
			// magnitude, e.g. bytes 0x81,0x2C give 0x012C = 300. Values above 5200 are clamped to
			// 5200.
			angle = (da[10] & 0X7F) * 256 + (da[11] & 0XFF);
			if (angle > 5200) {
				angle = 5200;
			}
			drawGuiji(angle,dir,5200);
		}

		if (da.length >= 16 && (da[3] & 0xFF) == 0X41) {
			// When bit 0 of byte 14 is clear, both groups are drawn with all-zero levels instead
			// of hiding the layout.
			if ((da[14]&0x01) == 0) {
				for (int i = 0; i < frontda.length; i++) {
					frontda[i] = 0;
					backda[i] = 0;
				}
				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				drawRadarImg(frontda,4,back_max,1);

				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				drawRadarImg(backda,4,back_max,1);
			}else {
				// Raw readings are inverted against 5, e.g. a reading of 1 becomes level 4. Byte 8
				// feeds both left front images and byte 11 both right ones.
				frontda[0] = (byte) (5 - da[8]);
				frontda[1] = (byte) (5 - da[8]);
				frontda[2] = (byte) (5 - da[11]);
				frontda[3] = (byte) (5 - da[11]);
				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				drawRadarImg(frontda,4,back_max,1);

				backda[0] = (byte) (5 - da[4]);
				backda[1] = (byte) (5 - da[5]);
				backda[2] = (byte) (5 - da[6]);
				backda[3] = (byte) (5 - da[7]);
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				drawRadarImg(backda,4,back_max,1);
			}
		}
	}



	private void Hiworld_Accord_9(byte[] da){
		int dir = 0;
		int angle = 0;
		int[] back_max = {7,7,7,7};
		if (da.length >= 14 && da != null && da[3] == (byte)0x11){
			if ((da[10] & 0x80) == 0x80) {
				dir = 0;
			}else {
				dir = 1;
			}
			angle = (da[10] & 0X7F) * 256 + (da[11] & 0XFF);
			if (angle > 5200) {
				angle = 5200;
			}
			drawGuiji(angle,dir,5200);
		}

		if (da.length >= 15 && (da[3] & 0xFF) == 0X41) {
			// Here the whole byte 14 is tested, not only bit 0; any nonzero value draws bytes 4..7
			// as they are, against a maximum of 7.
			if ((da[14] & 0xFF) == 0) {
				for (int i = 0; i < backda.length; i++) {
					backda[i] = 0;
				}
			}else {
				backda[0] = da[4];
				backda[1] = da[5];
				backda[2] = da[6];
				backda[3] = da[7];
			}
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag =1;
			drawRadarImg(backda,4,back_max,1);
		}

	}


	//比亚迪S6
	private void Bagoo_Dj_BYD_S6(byte[] da){

		int[] max = {3,3,3,3};
		//前后雷达
		if (da.length > 10 && da[1] == 3) {
			backda[0] = da[7];
			backda[1] = da[8];
			backda[2] = da[9];
			backda[3] = da[10];

			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag=1;
			drawRadarImg(backda,4,max,1);

			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];

			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);

			mRadarFlag=0;
			drawRadarImg(backda,4,max,1);
		}



		//方向盘角度
		if (da.length >= 5 && da[1] == 38) {
			int low = 0;
			int high = 0;
			int dir = 0;
			low= da[3] & 0XFF;
			high = da[4] & 0XFF;

			// The angle is little-endian, low byte first. Values at or above 0x8000 are treated as
			// negative and mirrored, e.g. 0xFFF6 becomes 9 with dir 0. It is not clamped before
			// being drawn against 540.
			high = high * 256 + low;
			if (high >= 0X8000) {
				dir = 0;
				high = 0XFFFF - high;
			}else {
				dir = 1;
			}
			drawGuiji(high, dir, 540);
		}
	}
	
	
	
	

	
	private void Hiworld_BJ20(byte[] da){
		int[] max = {4,4,4,4};
		if (da.length > 15 && da[3] == (byte)0x41) {
			// Only byte 14 equal to 1 draws; any other value clears the list and hides
			// radar_layout. The front middle sensors are always drawn as 0.
			if (da[14] == (byte)0x01) {
				backda[0] = da[4];
				backda[1] = da[5];
				backda[2] = da[6];
				backda[3] = da[7];
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag= 1;
				drawRadarImg(backda,4,max,1);				
	
				backda[0] = da[8];
				backda[1] = 0;
				backda[2] = 0;
				backda[3] = da[11];
				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda,4,max,1);	
			}else {
				typeArrLise.clear();
				radar_layout.setVisibility(View.INVISIBLE);
			}
		}
	}


	
	
	
	
	
	
	private void Hiworld_baojun(byte[] da){
		
		//方向盘转角
		if (da[3] == (byte)0x11 && da.length >= 14 && da != null) {
				int dir = 0;
				int angle = 0;
				angle = da[10] & 0xFF;
		
				if ((angle & 0x80) == 0x80) {
					dir = 0;
				} else {
					dir = 1;
				}

				// For dir 0 the 16-bit value is mirrored from 0xFFFF, e.g. 0xFFF6 becomes 9; both
				// directions are clamped to 540.
				angle = ((angle << 8) & 0XFF00) + (da[11] & 0XFF);

				if (dir == 0) {
					angle = angle & 0xFFFF;
					angle = 0XFFFF - angle;
					if (angle > 540) {
						angle = 540;
					}
				} else {
					if (angle > 540) {
						angle = 540;
					}
				}
				drawGuiji(angle, dir,540);
		}	
			
			//雷达
	if (da[3] == (byte)0x41 && da.length >= 16 && da != null) {
		byte[] frontda = new byte[2];
		// The corner rear sensors have 2 levels and the middle ones 4. The front uses only bytes 8
		// and 11, drawn on the two outer front images.
		int[] back_max_guli = {2,4,4,2};
		backda[0] = da[4];
		backda[1] = da[5];
		backda[2] = da[6];
		backda[3] = da[7];
		typeArrLise.clear();
		typeArrLise.add(b_l_Img);
		typeArrLise.add(b_m_l_Img);
		typeArrLise.add(b_m_r_Img);
		typeArrLise.add(b_r_Img);
		mRadarFlag =1;
		drawRadarImg(backda,4,back_max_guli,1);
		
		int[] front_max_guli = {2,2};	
		typeArrLise.clear();		
		frontda[0] = da[8];
		frontda[1] = da[11];		
		typeArrLise.add(f_l_Img);
		typeArrLise.add(f_r_Img);
		mRadarFlag = 0;
		drawRadarImg(frontda,2,front_max_guli,1);
	}
	}
		
	
	private void Hiworld_Haval_H6Coupe(byte[] da){
		byte[] frontda = new byte[4];
		byte[] leftda = new byte[2];
		byte[] rightda = new byte[2];
		int dir = 0;
		int angle = 0;
		if (da.length >= 14 && da != null && da[3] == (byte)0x11) {
			angle = da[10] & 0xFF;
			if ((angle & 0x80) == 0x80) {
				dir = 0;
			}else {
				dir = 1;
			}
			angle = ((angle << 8) & 0XFF00) + (da[11] & 0XFF);
			if (dir == 0) {
				angle = angle & 0xFFFF;
				angle = 0Xffff - angle;
				if (angle > 540) {
					angle = 540;
				}
			}else {
				if (angle > 540) {
					angle = 540;
				}
			}
			drawGuiji(angle, dir, 540);
		}

			//雷达
			if (da.length >= 16 && da != null){
				    	int[] back_max = {2,4,4,2};
				    	int[] front_max = {2,3,3,2};
				    	if (da[3] == (byte)0x41) {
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
							drawRadarImg(frontda,4,front_max,1);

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
							drawRadarImg(backda,4,back_max,1);	
				    	}
			}


				if (da.length >= 16 && da != null) {
					int[] left_max = {2,2};
					if (da[3] == (byte)0X42) {
						// Left uses bytes 8 and 11 and right uses bytes 4 and 7, each as front
						// then rear, and both are drawn through drawRadarImgLeft.
						leftda[0] = da[8];
						leftda[1] = da[11];
						typeArrLise.clear();
						typeArrLise.add(f_left_Img);
						typeArrLise.add(b_left_Img);
						drawRadarImgLeft(leftda,2,left_max,1);
						
						rightda[0] = da[4];
						rightda[1] = da[7];
						typeArrLise.clear();
						typeArrLise.add(f_right_Img);
						typeArrLise.add(b_right_Img);
						drawRadarImgLeft(rightda,2,left_max,1);						
					}
				}
			}

	
			private void Hiworld_Haval_H6(byte[] da){
				byte[] frontda = new byte[4];
				int dir = 0;
				int angle = 0;
				if (da.length >= 14 && da != null && da[3] == (byte)0x11) {
					angle = da[10] & 0xFF;
					if ((angle & 0x80) == 0x80) {
						dir = 0;
					}else {
						dir = 1;
					}
					angle = ((angle << 8) & 0XFF00) + (da[11] & 0XFF);
					if (dir == 0) {
						angle = angle & 0xFFFF;
						angle = 0Xffff - angle;
						// This model scales the angle to 5500 instead of 540; the clamp and the
						// drawGuiji limit must stay the same.
						if (angle > 5500) {
							angle = 5500;
						}
					}else {
						if (angle > 5500) {
							angle = 5500;
						}
					}
					drawGuiji(angle, dir, 5500);
				}
			
					//雷达
					if (da.length >= 16 && da != null){
						    	int[] back_max = {3,7,7,3};
						    	int[] front_max = {3,5,5,3};
						    	if (da[3] == (byte)0x41) {
									if ((da[14] & 0x01) == 0) {
										typeArrLise.clear();
										radar_layout.setVisibility(View.INVISIBLE);
									}else {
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
										drawRadarImg(frontda,4,front_max,1);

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
										drawRadarImg(backda,4,back_max,1);
									}
								
						    	}
					}
						
					}			
	
	
	private void Hiworld_Toyota(byte[] da){
		byte[] frontda = new byte[4];
		int dir = 0;
		int angle = 0;
		// 0x11 and 0x41 are compared without a byte cast; that only works because both are below
		// 0x80.
		if(da.length >=14 && da!=null && da[3] == 0x11){
			angle = da[10] & 0xFF;
			if ((angle & 0x80) == 0x80) {
				dir = 0;
			}else {
				dir = 1;
			}
			angle = ((angle << 8) & 0XFF00) + (da[11] & 0XFF);
			if (dir == 0) {
				angle = angle & 0xFFFF;
				angle = 0Xffff - angle;
				if (angle > 540) {
					angle = 540;
				}
			}else {
				if (angle > 540) {
					angle = 540;
				}
			}
			drawGuiji(angle, dir, 540);
		}
		if (da.length >=16 && da != null) {
			int[] max = {4,4,4,4};
			if (da[3] == 0x41) {
				if ((da[14] & 0x01) == 0) {
					typeArrLise.clear();
					radar_layout.setVisibility(View.INVISIBLE);
				} else {
					frontda[0]=da[8];
					// The middle front pair repeats byte 9, and the middle rear pair repeats byte
					// 5.
					frontda[1]=da[9];
					frontda[2]=da[9];
					frontda[3]=da[11];
					typeArrLise.clear();
					typeArrLise.add(f_l_Img);
					typeArrLise.add(f_m_l_Img);
					typeArrLise.add(f_m_r_Img);
					typeArrLise.add(f_r_Img);
					mRadarFlag = 0;
					drawRadarImg(frontda, 4, max, 1);

					backda[0] = da[4];
					backda[1] = da[5];
					backda[2] = da[5];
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
		}
	
private void Hiworld_Refine_S5(byte[] da){
	byte[] frontda = new byte[4];
	int dir = 0;
	int angle = 0;
	if (da.length >= 14 && da != null && da[3] == (byte)0x11) {
		angle = da[10] & 0xFF;
		if ((angle & 0x80) == 0x80) {
			dir = 0;
		}else {
			dir = 1;
		}
		angle = ((angle << 8) & 0XFF00) + (da[11] & 0XFF);
		if (dir == 0) {
			angle = angle & 0xFFFF;
			angle = 0Xffff - angle;
			if (angle > 540) {
				angle = 540;
			}
		}else {
			if (angle > 540) {
				angle = 540;
			}
		}
		drawGuiji(angle, dir, 540);
		}
	if (da.length >= 16 && da != null) {
		int[] max = {4,10,10,4};
		if (da[3] == (byte)0x41) {
			if ((da[14] & 0x01) == 0) {
				typeArrLise.clear();
				radar_layout.setVisibility(View.INVISIBLE);
			}else{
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
				drawRadarImg(frontda, 4, max, 1);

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
	}

//大众高尔夫
private void Hiworld_Golf(byte[] da){
	
	byte[] frontda = new byte[4];
	byte[] leftda = new byte[4];
	// These locals hide the backda field, so this handler never touches the shared buffer.
	byte[] backda = new byte[4];
	byte[] rightda = new byte[4];
	int dir = 0;
	int angle = 0;
	if(da.length >=14 && da!=null && da[3] == 0x11){
		angle = da[10] & 0xFF;
		if ((angle & 0x80) == 0x80) {
			dir = 0;
		}else {
			dir = 1;
		}
		angle = ((angle << 8) & 0XFF00) + (da[11] & 0XFF);
		if (dir == 0) {
			angle = angle & 0xFFFF;
			angle = 0Xffff - angle;
			if (angle > 540) {
				angle = 540;
			}
		}else {
			if (angle > 540) {
				angle = 540;
			}
		}
		drawGuiji(angle, dir, 540);
	}

	if (da.length >=16 && da != null) {
		// Draw mode 0 with a maximum of 255 passes raw distances through rather than levels; the &
		// 0xFF then byte cast leaves each value unchanged.
		int[] max = {255,255,255,255};
		if (da[3] == 0x41) {
			frontda[0]=(byte)( da[8]&0xFF);
			frontda[1]=(byte)( da[9]&0xFF);
			frontda[2]=(byte)( da[10]&0xFF);
			frontda[3]=(byte)( da[11]&0xFF);

			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(frontda, 4, max, 0);

			backda[0] = (byte)(da[4]&0xFF);
			backda[1] = (byte)(da[5]&0xFF);
			backda[2] = (byte)(da[6]&0xFF);
			backda[3] = (byte)(da[7]&0xFF);
			
			
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, max, 0);
		}
	}	
	if (da.length >=16 && da != null) {
		// The side sensors use a maximum of 165, and only the first two slots of the 4-byte arrays
		// are filled.
		int[] max = {165,165};
		if (da[3] == 0x42) {
			leftda[0] = da[8];
			leftda[1] = da[11];
			typeArrLise.clear();
			typeArrLise.add(f_left_Img);
			typeArrLise.add(b_left_Img);
			drawRadarImgLeft(leftda,2,max,0);
			
			rightda[0] = da[4];
			rightda[1] = da[7];
			typeArrLise.clear();
			typeArrLise.add(f_right_Img);
			typeArrLise.add(b_right_Img);
			drawRadarImgLeft(rightda,2,max,0);		
		}
	}	
	}

//17款GS4	
private void Hiworld_17_GS4(byte[] da){
	int dir = 0;
	int angle = 0;
	if(da.length >= 14 && da != null && da[3] == 0x11){
		angle = da[10] & 0xFF;
		if ((angle & 0x80) == 0x80) {
			dir = 0;
		}else {
			dir = 1;
		}
		angle = ((angle << 8) & 0XFF00) + (da[11] & 0XFF);
		if (dir == 0) {
			angle = angle & 0xFFFF;
			angle = 0Xffff - angle;
			if (angle > 5500) {
				angle = 5500;
			}
		}else {
			if (angle > 5500) {
				angle = 5500;
			}
		}
		drawGuiji(angle, dir, 5500);
	}
	if (da.length >=16 && da != null) {
		int[] max = {10,10,10,10};
		if (da[3] == 0x41) {
			int j = 0;
			// Each rear reading becomes a level from 0 to 10 by dividing by 25, e.g. 130/25 = 5.
			// 0xFF maps to 11, which is above the maximum of 10.
			for (int i = 0; i < 4; i++) {
				// 0xFF marks no obstacle; otherwise scale the distance down to a level
				if (da[i+4]==(byte)0xFF) {
					j=11;
				} else {
					j=(da[i+4]&0xFF)/25;
				}
				backda[i]=(byte)j;
			}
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
}
