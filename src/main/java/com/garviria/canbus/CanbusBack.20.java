package com.garviria.canbus;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import java.util.ArrayList;

public class CanbusBack implements View.OnClickListener {
	
	private int mRadarFlag = 0;// 1 后雷达，0 前雷达
	byte[] backda = new byte[6];
	private RelativeLayout radar_layout = null;//雷达图层
	private ImageView[] f_left_Img;//左侧前方雷达
	private ImageView[] f_right_Img;//右侧前方雷达
	/***雷达图像****/
	private ImageView[] f_l_Img;//前方左侧雷达图像
	private ImageView[] f_m_l_Img;//前方中左雷达图像
	private ImageView[] f_m_r_Img;//前方中右雷达图像
	private ImageView[] f_r_Img;//前方右侧雷达图像
	
	private ImageView[] b_l_Img;//后方左侧雷达图像
	private ImageView[] b_m_l_Img;//后方中左雷达图像
	private ImageView[] b_m_r_Img;//后方中右雷达图像
	private ImageView[] b_r_Img;//后方右侧雷达图像
	private ArrayList<ImageView[]> typeArrLise;//当前绘制的雷达图像集合
	/***雷达图像****/
	
	private int mUser;//车id
	private int family_help_line_flag = 0;//倒车辅助线标识
	
	/**
	 * E200
	 * 0x29：轨迹，0x22：后雷达，0x23：前雷达
	 */
	private void od_zotye_e200_back(byte[] data) {
		if(data == null){
			return ;
		}
		
		if(data.length >= 5)
		{
			if((data[1] & 0xff) == 0x29 ){
				// data[3] is sign-extended and data[4] masked, so the pair reads as a signed
				// 16-bit big-endian value; for example 0xFF,0x38 gives -200, which becomes dir 0
				// with magnitude 200.
				int i_value = ((int)data[3]) * 256 + (int) (data[4] & 0xff) ;
				int dir = 1;
				if( i_value >= 0 ){
					dir = 0;
				}

				i_value = Math.abs(i_value);
				drawGuiji(i_value, dir, 5600);

			}
		}
		if (data.length >= 8) {
			if(data[1]==0x22){//后
				backda[0] = (byte) (data[3]);  
                backda[1] = (byte) (data[4]);  
                backda[2] = (byte) (data[5]);  
                backda[3] = (byte) (data[6]);
                typeArrLise.clear();
                typeArrLise.add(b_l_Img);
                typeArrLise.add(b_m_l_Img);
                typeArrLise.add(b_m_r_Img);
                typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
                drawRadarImg(backda, 4, new int[]{4,4,4,4}, 1);  
			}
			
			if(data[1]==0x23){//前
				backda[0] = (byte) (data[3]);  
                backda[1] = (byte) (data[4]);  
                backda[2] = (byte) (data[5]);  
                backda[3] = (byte) (data[6]);
                typeArrLise.clear();
                typeArrLise.add(f_l_Img);
                typeArrLise.add(f_m_l_Img);
                typeArrLise.add(f_m_r_Img);
                typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
                drawRadarImg(backda, 4, new int[]{4,4,4,4}, 1);  
			}

		
		}
	}
	
	/**
	 * DX5 轨迹
	 * 0x29：轨迹
	 */
	private void Raise_19_DN_DX5_Back(byte[] data) {
		if(data == null || data.length < 6){
			return;
		}
		
		if(data[1] == 41){//轨迹
			
			int i = data[3] & 0xff;
			i = i*256 + (data[4] & 0xff);
			int dir = 1;
			//正负号转换
			if( i >= 32768){
				dir = 0;
				// 65535 - i gives one less than the true magnitude of the 16-bit negative value;
				// for example 0xFFFF gives 0 rather than 1.
				i = 65535 - i  ;//求负数
			}
			drawGuiji(i, dir, 540);
			
		}
	}
	
	/**
	 * DX7 轨迹与雷达图
	 * 0x29：轨迹，0x22：后雷达，0x23：前雷达
	 */
	private void Raise_DN_DX7(byte[] data) {
		if(data == null || data.length < 6){
			return;
		}
		if(data[1] == 41){//轨迹
			
			int i = data[3] & 0xff;
			i = i*256 + (data[4] & 0xff);
			// The direction mapping here is the opposite of the DX5 handler: a value below 32768
			// gives dir 0 and a negative one gives dir 1.
			int dir = 0;
			//正负号转换
			if( i >= 32768){
				dir = 1;
				i = 65535 - i  ;//求负数
			}
			
			drawGuiji(i, dir, 540);
		}
		
		if (data.length >= 8) {
			if(data[1]==0x22){//后
				backda[0] = (byte) (data[3]);  
                backda[1] = (byte) (data[4]);  
                backda[2] = (byte) (data[5]);  
                backda[3] = (byte) (data[6]);
                typeArrLise.clear();
                typeArrLise.add(b_l_Img);
                typeArrLise.add(b_m_l_Img);
                typeArrLise.add(b_m_r_Img);
                typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
                drawRadarImg(backda, 4, new int[]{4,4,4,4}, 1);  
			}
			
			if(data[1]==0x23){//前
				backda[0] = (byte) (data[3]);  
                backda[1] = (byte) (data[4]);  
                backda[2] = (byte) (data[5]);  
                backda[3] = (byte) (data[6]);
                typeArrLise.clear();
                typeArrLise.add(f_l_Img);
                typeArrLise.add(f_m_l_Img);
                typeArrLise.add(f_m_r_Img);
                typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
                drawRadarImg(backda, 4, new int[]{4,4,4,4}, 1);  
			}

		
		}
	}
	/**
	 * 0x41：后雷达，data[14] 位0 = 雷达存在
	 * 0x11：轨迹
	 */
	private void dj_fengtian_ld(byte[] data) {
						
		if(data.length >= 15 && data[3] == 0x41){
			int[] max = new int[]{4,4,4,4};
			if((data[14]&0x01) == 1){
				
				if((data[4] & 0xff) < 5){
					// A distance byte below 5 is inverted so that a nearer obstacle gives a larger
					// level; for example 1 becomes 4 and 4 becomes 1, while 5 or more draws
					// nothing.
					backda[0] = (byte) (5- data[4]);
				}else{
					backda[0] = 0;
				}

				if((data[5] & 0xff) < 5){
					backda[1] = (byte) (5- data[5]);
				}else{
					backda[1] = 0;
				}
				
				if((data[6] & 0xff) < 5){
					backda[2] = (byte) (5- data[6]);
				}else{
					backda[2] = 0;
				}
				
				if((data[7] & 0xff) < 5){
					backda[3] = (byte) (5- data[7]);
				}else{
					backda[3] = 0;
				}
				
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 1);
			}else{
				typeArrLise.clear();
				radar_layout.setVisibility(View.INVISIBLE);
			}


			
		}
		
	
		// This length check is separate from the radar branch, so a 0x41 frame that is 15 to 17
		// bytes long still draws radar but never reaches the trajectory parsing.
		if(data != null && data.length >= 18){
			if(data[3] == 0x11){
				int dir ;
				// Bit 7 of data[10] carries the direction; the remaining 15 bits, taken with
				// data[11], form the magnitude, so 0x81,0x2C gives dir 1 and 300.
				if( (data[10] & 0x80) == 128 ){
					dir = 1;
				}else{
					dir = 0;
				}
				
				int i = 0;
				i = (data[10] & 0x7F)*256;
				i = i+(data[11] & 0xff);
				drawGuiji(i, dir, 5000);
			}
			
		}
	}
	
	/**
	 * 0x11：轨迹，0x41：后雷达
	 */
	private void Hiworld_Mgzs_back(byte[] data) {
		if(data != null && data.length >= 12){
			if(data[3] == 0x11){
				int dir ;
				if( (data[10] & 0x80) == 128 ){
					dir = 0;
				}else{
					dir = 1;
				}
				
				
				// Masking with 0xff00 discards the sign extension, so i stays in the range 0 to
				// 65535 before the 0xffff - i negation.
				int i =(data[10] << 8) & 0xff00;
				i = i + (data[11] & 0xff);
				
				if(dir == 0){
					i = i & 0xffff;
					i = 0xffff - i;// 求负数
					if( i > 540){
						i = 540;
					}
				}else{
					if( i > 540){
						i = 540;
					}
				}
				drawGuiji(i, dir, 540);
			}
		}
		
		// Unlike the trajectory branch above, this check does not test data for null, so a null
		// frame would fail here.
		if(data.length >= 12 && data[3] == 0x41){
			backda[0] = (byte) (data[4]);  
            backda[1] = (byte) (data[5]);  
            backda[2] = (byte) (data[6]);  
            backda[3] = (byte) (data[7]);
                    
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
            drawRadarImg(backda, 4,new int[]{7,7,7,7}, 1);
			
		}
	}
	
	private void Hiworld_KX7(byte[] data) {
		if(data.length >= 16 && data[3] == 0x41){
			if((data[14]&0x01) == 1){
				
				backda[0] = (byte) (data[4]);  
				backda[1] = (byte) (data[5]);  
				backda[2] = (byte) (data[6]);  
				backda[3] = (byte) (data[7]);
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				// The rear bars are drawn first from data[4..7], and then backda is reused for the
				// front bars from data[8..11]. The order matters because both calls share the one
				// buffer.
				drawRadarImg(backda, 4, new int[]{3,3,3,3}, 1);
				backda[0] = (byte) (data[8]);  
				backda[1] = (byte) (data[9]);  
				backda[2] = (byte) (data[10]);  
				backda[3] = (byte) (data[11]);

				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4,new int[]{3,3,3,3}, 1);
				
			}else{
				typeArrLise.clear();
				radar_layout.setVisibility(View.INVISIBLE);
			}
		}
	}
	
	private void Hiworld_Compass_15(byte[] data) {
		if(data.length >= 14 && data != null){
			if (data[3] == 0x72) {
				int i = data[8] & 0xff  ;//轨迹高位
				int dir = 1 ;
				if( (i & 0x80) == 128 ){//判断方向
					dir = 0;
				}
				i = (i << 8) & 0xff00;
				i = i + (data[9] & 0xff);
				
				if(dir == 0){
					i = i & 0xffff;
					i = 0xffff - i;// 求负数
					if( i > 540){
						i = 540;
					}
				}else{
					if( i > 540){
						i = 540;
					}
				}
				drawGuiji(i, dir, 540);//绘制轨迹
			}
		}
	}
	/**
	 * BisuM3 雷达与轨迹
	 * 
	 * @param data
	 */
	private void raise_BisuM3(byte[] data){
		
		// data[2] is compared as a signed byte, so any length byte of 0x80 or more reads as
		// negative and fails this check.
		if (data[1] == 0x22 && data[2] >= (byte) 0x04) {
			backda[0] = (byte) (data[3]);
			backda[1] = (byte) (data[4]);
			backda[2] = (byte) (data[5]);
			backda[3] = (byte) (data[6]);
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, new int[]{4,4,4,4}, 1);  
		}
		if (data[1] == 0x23 && data[2] >= (byte) 0x04) {
			// Front values go into a separate buffer here, while every other front path in this
			// class reuses backda.
			byte[] frontda = new byte[6];
			frontda[0] = (byte) (data[3]);
			frontda[1] = (byte) (data[4]);
			frontda[2] = (byte) (data[5]);
			frontda[3] = (byte) (data[6]);
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(frontda, 4, new int[]{4,4,4,4}, 1);
		}
		// 轨迹
		if (data[1] == (byte) 0x29 && data[2] >= (byte) 0x02) {
			int i = data[3] & 0xff;
			i = i << 8 & 0xff00;// 高位
			i = i + (data[4] & 0xff);// 加低位
			int dir = 0;
			// Values up to 5837 count as one direction; anything above is treated as the
			// two's-complement of a negative value, so 0xFFFF maps to 0 and 0xE931 maps to 5838.
			if (i <= 5837) {
				dir = 0;
			} else {
				dir = 1;
				i = 65535 - i;// 求负数
			}
			drawGuiji(i, dir, 5837);// 绘制
		}
	
	}
	
	/*
	* 吉利EC7
	* 0x30：轨迹，0x26：前雷达，0x25：后雷达
	*/
	private void Raise_Geely_Ec7(byte[] data) {
		/***轨迹值**/
		if(data[1] == 0x30 && data.length > 4){
			int i = (data[3] << 8 )& 0xff00;
			i = i + (data[4]&0xff);
			int dir = 0;
			//判断正负号
			if(i >= 32768){
				dir = 1;
				i = 65535 - i; // 求负数
			}
			drawGuiji(i, dir, 5445);//绘制
		}
		/***雷达值***/
		if(data[1] == 38){//前雷达
			backda[0] = (byte) (data[3]);
			backda[1] = (byte) (data[4]);
			backda[2] = (byte) (data[5]);
			backda[3] = (byte) (data[6]);
            typeArrLise.clear();
            typeArrLise.add(f_l_Img);
            typeArrLise.add(f_m_l_Img);
            typeArrLise.add(f_m_r_Img);
            typeArrLise.add(f_r_Img);
            mRadarFlag = 0;
			drawRadarImg(backda, 4, new int[]{7,7,7,7}, 1);
		}
		if(data[1] == 37){//后雷达
			backda[0] = (byte) (data[3]);
			backda[1] = (byte) (data[4]);
			backda[2] = (byte) (data[5]);
			backda[3] = (byte) (data[6]);
            typeArrLise.clear();
            typeArrLise.add(b_l_Img);
            typeArrLise.add(b_m_l_Img);
            typeArrLise.add(b_m_r_Img);
            typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, new int[]{7,7,7,7}, 1);
		}
	}
	
	/**
	* Crown 轨迹
	* 0x1a：轨迹，data[10]、data[11] 为有符号轨迹值
	*/
	private void hiworld_Crown_Back(byte[] data){
		if(data.length >= 12){
			if(data[3] == 0x1a){
				int dir = 1;
				// data[10] is sign-extended, so the sum is a signed 16-bit value, and a negative
				// result sets dir 0.
				int i = (data[10] << 8) +(data[11] & 0xff);
				if(i < 0){
					dir = 0;
				}
				i = Math.abs(i);
				drawGuiji(i, dir, 540);
			}
		}
	}
	
	/**
	 * SUV X5
	 * 0x24：后雷达，0x30：轨迹
	 * @param data
	 */
	private void Raise_SUV_x5(byte[] data) {
		if (data.length >= 7) {
			if (data[1] == 0x24) {
				// The outer sensors have a smaller maximum level than the middle ones; model id
				// 1017023 uses the larger table 3,7,7,3.
				int[] max = new int[] { 2, 4, 4, 2 };
				int[] max_t5l = new int[] { 3,7,7,3 };
				backda[0] = (byte) (data[3]);
				backda[1] = (byte) (data[4]);
				backda[2] = (byte) (data[5]);
				backda[3] = (byte) (data[6]);
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				//判断是否是T5L型号
				if(mUser ==  1017023){
					drawRadarImg(backda, 4, max_t5l, 1);
				}else{
					drawRadarImg(backda, 4, max, 1);
				}
				
			}
		}
		if (data.length >= 5) {
			if (data[1] == 0x30) {
				int flag_j = 1;
				int i = data[3] & 0xff;
				i = (i << 8) & 0xff00;
				i = i + (data[4] & 0xff);
				// 7784 is the centre value, and the offset from it gives the magnitude; for
				// example 8000 gives dir 0 with 216, and 7000 gives dir 1 with 784.
				if (i >= 7784) {
					i = i - 7784;
					flag_j = 0;
				} else {
					i = 7784 - i;
					flag_j = 1;
				}
				drawGuiji(i, flag_j, 7784);
			}
		}
	}
	
	/**
	 * Besturn X80
	 * 0x72：轨迹、后雷达与前雷达
	 * @param data
	 */
	private void Hiworld_Besturn_X80(byte[] data) {
		int[] max = new int[] { 254, 254, 254, 254 };
		if(data.length >= 10){
			if(data[3] == 0x72){//轨迹
				// Bit 7 of data[8] gives the direction, and only its low 7 bits are shifted into
				// the high byte. The low byte is never added, so the magnitude is always a
				// multiple of 256.
				int inter = data[8] & 0x80;
				int i = data[8] & 0x7f;
				i = (i << 8) & 0xff00;
				int dir;
				if(inter == 128){
					dir = 1;
				}else{
					dir = 0;
				}
				drawGuiji(i, dir, 780);
			}
			// This branch reads data[10] through data[17], but the only length guard is 10 bytes
			// or more, so frames shorter than 18 bytes index past the array.
			if(data[3] == 0x72){//雷达
				backda[0] = (byte) (data[10]);
				backda[1] = (byte) (data[11]);
				backda[2] = (byte) (data[12]);
				backda[3] = (byte) (data[13]);
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 1);
				
				backda[0] = (byte) (data[14]);
				backda[1] = (byte) (data[15]);
				backda[2] = (byte) (data[16]);
				backda[3] = (byte) (data[17]);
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
	
	/**
	 * 新蒙迪欧
	 * 0x41：前、后及左右侧雷达，0x11：轨迹
	 * @param data
	 */
	private void Hiworld_New_Mondeo(byte[] data) {
		if(data.length >= 14 && data[3] == 0x41){
			int[] max = new int[] { 7, 7, 7, 7 };
			backda[0] = (byte) (data[8]);
			backda[1] = (byte) (data[9]);
			backda[2] = (byte) (data[10]);
			backda[3] = (byte) (data[11]);
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4, max, 1);
			
			backda[0] = (byte) (data[4]);
			backda[1] = (byte) (data[5]);
			backda[2] = (byte) (data[6]);
			backda[3] = (byte) (data[7]);
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, max, 1);
			
			// The single left and right side sensors each reuse backda[0] with a count of 1, so
			// only that first element of the buffer is meaningful for these draws.
			typeArrLise.clear();
			typeArrLise.add(f_left_Img);//左侧雷达
			backda[0] = (byte) (data[12]);
			drawRadarImgLeft(backda, 1, max, 1);
			typeArrLise.clear();
			typeArrLise.add(f_right_Img);//右侧雷达
			backda[0] = (byte) (data[13]);
			drawRadarImgLeft(backda, 1, max, 1);
		}
		if(data.length >= 12 && data[3] == 0x11){//轨迹
			// data[10] keeps its sign when shifted, so i is a signed 16-bit value, and zero counts
			// as dir 1.
			int i = data[10] << 8;
			i = i + (data[11] & 0xff);
			int dir;
			if(i >= 0){
				dir = 1;
			}else{
				dir = 0;
			}
			i = Math.abs(i);
			drawGuiji(i, dir, 540);
		}
	}
	
	/**
	 * Carbine
	 * 0x11：轨迹，0x41：后雷达
	 * @param data
	 */
	private void Hiworld_Carbine(byte[] data) {
		if(data.length >= 14 && data != null && data[3] == 0x11){
			int i = data[10] & 0xff  ;
			int dir = 0 ;
			if( (i & 0x80) == 128 ){
				dir = 1;
			}
			// The 0x7f00 mask drops the direction bit, which was read from bit 7 just above.
			i = (i << 8) & 0x7f00;
			i = i + (data[11] & 0xff);
			
			if(dir == 0){
				if( i > 5400){
					i = 5400;
				}
			}else{
				if( i > 5400){
					i = 5400;
				}
			}
			drawGuiji(i, dir, 5400);
		}
		if(data.length >= 14 && data[3] == 0x41){
			// Levels are inverted as 5 minus the raw byte without a range check, so raw values
			// above 5 give negative bytes.
			backda[0] = (byte) (5 - data[4]);
			backda[1] = (byte) (5 - data[5]);
			backda[2] = (byte) (5 - data[6]);
			backda[3] = (byte) (5 - data[7]);
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4, new int[]{4,4,4,4}, 1);
		}
	}
	
	/**
	 * Haval H2
	 * 轨迹，低字节在前
	 * @param data
	 */
    private void Xbs_Haval_H2(byte[] data){
    	if(data.length >= 5){
			if(data[1] == 0x06){
				// This frame is little-endian: data[4] is the high byte and data[3] the low byte.
				int i = data[4] & 0xff;
				i = (i << 8) & 0xff00;
				i = i + (data[3] & 0xff);
				int dir = 0 ;
				if(i >= 32768){
					dir = 1;
					i = 65535 - i ;
				}
				drawGuiji(i, dir, 5376);
			}
		}
    }
    /**
     * 奔驰 VITO
     * 轨迹
     * @param data
     */
    private void Xp_Benz_VITO(byte[] data){
    	if(data.length >= 5){
			if(data[1] == 0x29){
				int i = data[4] & 0xff;
				i = (i << 8) & 0xff00;
				i = i + (data[3] & 0xff);
				int dir = 1 ;
				if(i >= 32768){
					dir = 0;
					i = 65535 - i ;
				}
				drawGuiji(i, dir, 1122);
			}
		}
    }
    
	/**
	 * 0x29：后轨迹，0x50：倒车辅助线标识
	 * @param data
	 */
	private void Raise_Familydata(byte[] data) {
		if(data.length >= 5){
			if(data[1] == 0x29){
				int i = data[3] & 0xff;
				i = (i << 8) & 0xff00;
				i = i + (data[4] & 0xff);
				int dir = 1 ;
				// 7744 is the centre value, but 5705 is passed as the maximum, so an offset larger
				// than 5705 from the centre exceeds it.
				if(i >= 7744){
					dir = 0;
					i = i - 7744;
				}else{
					dir = 1;
					i =  7744 - i;
				}
				drawGuiji(i, dir, 5705);
			}
			//倒车状态，
			if(data[1] == 0x50){
				// Bit 6 of data[4] sets family_help_line_flag; since only one bit is masked, the
				// result can only be 0 or 1.
				int flag = (data[4] >> 6 ) & 0x01;
				if(flag == 0){
					family_help_line_flag = 0;
				}else if(flag == 1){
					family_help_line_flag = 1;
				}
			}
		}
	}
	
	/**
	 * 宝骏 雷达与轨迹
	 * @param data
	 */
	private void Xbs_BaoJun_Back(byte[] data){
		if(data.length > 12){
			if(data[1] == 0x09){//雷达
				int[] max = new int[] { 3, 3, 3, 3};
				backda[0] = (byte) (data[4]);
				backda[1] = (byte) (data[5]);
				backda[2] = (byte) (data[6]);
				backda[3] = (byte) (data[7]);
				typeArrLise.clear();
				typeArrLise.add(f_l_Img);
				typeArrLise.add(f_m_l_Img);
				typeArrLise.add(f_m_r_Img);
				typeArrLise.add(f_r_Img);
				mRadarFlag = 0;
				drawRadarImg(backda, 4, max, 1);
				
				backda[0] = (byte) (data[8]);
				backda[1] = (byte) (data[9]);
				backda[2] = (byte) (data[10]);
				backda[3] = (byte) (data[11]);
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, max, 1);
			}
		}
		if(data.length > 4){
			if(data[1] == 0x06){//轨迹
				int i = data[4] & 0xff;
				i = (i << 8) & 0xff00;
				i = i + (data[3] & 0xff);
				// A value of 32768 or more gives dir 0 and is converted to a magnitude by 65535 -
				// i. A lower value gives dir 1 and is kept as it is.
				int dir = 0 ;
				if(i >= 32768){
					dir = 0;
				}else{
					dir = 1;
				}
				if(dir == 0){
					i = 65535 - i ;
				}
				drawGuiji(i, dir, 9728);
			}
		}
	}
	
	/**
	 * 本田 雅阁
	 * 0x11：轨迹，0x41：后雷达，data[14] == 1 雷达可用
	 * @param data
	 */
	private void Hiworld_Accord(byte[] data) {
		if(data.length >= 14 && data != null){
			if (data[3] == 0x11) {
				int i = data[10] & 0xff  ;
				int dir = 0 ;
				if( (i & 0x80) == 128 ){
					dir = 1;
				}
				i = (i << 8) & 0x7f00;
				i = i + (data[11] & 0xff);
				
				if( i > 5000){
					i = 5000;
				}
				drawGuiji(i, dir, 5000);
			}
		}
		if(data.length >= 16 && data[3] == 0x41){
			// Radar is drawn only when data[14] is exactly 1; any other value hides the radar
			// layout.
			if(data[14] == 1){
				backda[0] = (byte) (data[4]);  
				backda[1] = (byte) (data[5]);  
				backda[2] = (byte) (data[6]);  
				backda[3] = (byte) (data[7]);
				typeArrLise.clear();
				typeArrLise.add(b_l_Img);
				typeArrLise.add(b_m_l_Img);
				typeArrLise.add(b_m_r_Img);
				typeArrLise.add(b_r_Img);
				mRadarFlag = 1;
				drawRadarImg(backda, 4, new int[]{4,4,4,4}, 1);  
			}else{ 
				typeArrLise.clear();
				radar_layout.setVisibility(View.INVISIBLE);
			}
		}
	}
}
