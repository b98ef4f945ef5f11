package com.garviria.canbus;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import java.util.ArrayList;

public class CanbusBack implements View.OnClickListener {
	private int mScreen = 0;
	private static Context mContext;
	private View mBackView;
	private WindowManager mWManager;
	private WindowManager.LayoutParams mWMParams;
	private int mBackcarSource;
	private RelativeLayout mMoreColor;
	private FrameLayout colorsetLayout;

	private ImageView mBackGuiji;
	private boolean bguiji;
	private int nBack_Guiji_Swap;

	byte []backda = new byte[6];
	private int []b_right_ImgId;
	private int []guiji_ImgIdL, guiji_ImgIdR;//轨迹线
	private int guiji_du_max;
	private boolean bradar;

	private ImageView[] f_l_Img, f_m_l_Img, f_m_r_Img, f_r_Img; // 前雷达
	private ImageView[] b_l_Img, b_m_l_Img, b_m_r_Img, b_r_Img; // 后雷达
	private ArrayList<ImageView[]> typeArrLise;
	private int mRadarFlag;

	private static int guiji_n_pre = 255;
	private int sumVal;

	private int[] radarVal;

	@SuppressLint("HandlerLeak")
	private Handler mseekHandler;
	/**
	 * 0x26 carries rear and 0x27 carries front, four bytes from da[3].
	 */
	private void Raise_20PoChun_RS_3_Back(byte[] da) {
		int []max = new int[]{4,4,4,4};
		if(da.length>=7 &&da[1]==0x26){
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			drawRadarImg(backda, 4,max,1);
		}
		if(da.length>=7 &&da[1]==0x27){
			backda[0] = da[3];
			backda[1] = da[4];
			backda[2] = da[5];
			backda[3] = da[6];
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			drawRadarImg(backda, 4,max,1);
		}		
		// Steering is a 15-bit value: low byte in da[3], low 7 bits of da[4] as the high byte, bit
		// 7 of da[4] as direction. For dir 0 the value is mirrored from 0x7fff. Example:
		// da[4]=0x81, da[3]=0x00 gives 0x0100, so 0x7fff-0x100 = 32511, which drawGuiji then
		// clamps to its max. This check has no length test and needs at least 5 bytes.
		if(da[1]==0x30){//trac guide
			int dir;
			if((da[4]&0x80)==0x80){
				dir = 0;
			}else{
				dir = 1;
			}
			int temp = (da[4]&0x7f)<<8 & 0xff00;
			int temp1 = da[3]&0xff;
			temp += temp1;
			if(dir==0){
				temp=0x7fff -temp;
			}
			drawGuiji(temp, dir, 0x2410);
		}
	}
	/**
	 * One 0x09 frame holds front (da[4..7]) and rear (da[8..11]), drawn one after the other
	 * through the shared backda and list.
	 */
	private void RxHavaldata(byte[] da) {
		if(da.length>=13 &&da[1]==0x09 ){
			int []max = new int[]{14,14,14,14};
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
			drawRadarImg(backda, 4,max,1);
			backda[0] = da[8];
			backda[1] = da[9];
			backda[2] = da[10];
			backda[3] = da[11];
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4,max,1);
		}
		// Same steering layout, but here the set direction bit means dir 1 and that side is
		// mirrored.
		if(da.length>=6 &&da[1]==0x06){
			int dir;
			if((da[4]&0x80)==0x80){
				dir = 1;
			}else{
				dir = 0;
			}
			int temp = (da[4]&0x7f)<<8 & 0xff00;
			int temp1 = da[3]&0xff;
			temp += temp1;
			if(dir==1){
				temp=0x7fff -temp;
			}
			drawGuiji(temp, dir,0x1500);
		}
	}

	/**
	 * The rear frame also forces the radar layout visible.
	 */
	private void RxBaojundata(byte[] da) {
		if(da[1]==0x27){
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
			drawRadarImg(backda, 4,new int[]{4,4,4,4},1);			
		}else if(da[1]==0x26){
			radar_showLayout();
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
			drawRadarImg(backda, 4,new int[]{4,4,4,4},1);
		}
		if(da[1]==0x30){//trac guide
			int dir;
			if((da[4]&0x80)==0x80){
				dir = 0;
			}else{
				dir = 1;
			}
			int temp = (da[4]&0x7f)<<8 & 0xff00;
			int temp1 = da[3]&0xff;
			temp += temp1;
			if(dir==0){
				temp=0x7fff -temp;
			}
			drawGuiji(temp, dir ,0x2410);
		}
	}

	/**
	 * Bit 0..3 of da[3] controls radar visibility: 2 shows it, and 0, 1 and 3 hide it.
	 */
	private void RxPeugeotdata(byte[] da) {
		if (da[2] == 0x32){
			int flag = da[3] & 0x0f;

			switch (flag) {
				case 0:
				case 1:
				case 3:
					radar_hideLayout();
					break;
				case 2:
					radar_showLayout();
					break;
				default:
					break;
			}
		}
		// The middle sensors reuse one byte, so both middle images show the same level. The +1
		// turns a raw 0 into 1, which is the lowest level drawn with start 1.
		if(da[2]==0x32){
			int []max = new int[]{5,5,5,5};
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
			drawRadarImg(backda, 4,max,1);
			backda[0] = (byte) (da[7]+1);
			backda[1] = (byte) (da[8]+1);
			backda[2] = (byte) (da[8]+1);
			backda[3] = (byte) (da[9]+1);
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4,max,1);
		}
		// Here rear values come after the front ones in the frame. Reading up to da[8] needs the
		// length over 8.
		if(da[2]==0x30 && da.length>8){
			int []max = new int[]{5,5,5,5};
			backda[0] = (byte) (da[6]+1);
			backda[1] = (byte) (da[7]+1);
			backda[2] = (byte) (da[7]+1);
			backda[3] = (byte) (da[8]+1);
			typeArrLise.clear();
			typeArrLise.add(b_l_Img);
			typeArrLise.add(b_m_l_Img);
			typeArrLise.add(b_m_r_Img);
			typeArrLise.add(b_r_Img);
			mRadarFlag = 1;
			drawRadarImg(backda, 4,max,1);
			backda[0] = (byte) (da[3]+1);
			backda[1] = (byte) (da[4]+1);
			backda[2] = (byte) (da[4]+1);
			backda[3] = (byte) (da[5]+1);
			typeArrLise.clear();
			typeArrLise.add(f_l_Img);
			typeArrLise.add(f_m_l_Img);
			typeArrLise.add(f_m_r_Img);
			typeArrLise.add(f_r_Img);
			mRadarFlag = 0;
			drawRadarImg(backda, 4,max,1);
		}
		if(da[2]==0x29){
			int dir;
			if((da[4]&0x80)==0x80){
				dir = 1;
			}else{
				dir = 0;
			}
			int temp = (da[4]&0x7f)<<8 & 0xff00;
			int temp1 = da[3]&0xff;
			temp += temp1;
			if(dir==1){
				temp=0x7fff -temp;
			}
			drawGuiji(temp ,dir,5450);
		}
	}

	private void RxDasMalibudata(byte[] da) {
		if(da[1]==0x23){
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
			drawRadarImg(backda, 4,new int[]{7,7,7,7},1);
		}else if(da[1]==0x22){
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
			drawRadarImg(backda, 4,new int[]{7,7,7,7},1);
		}
	}

	private void bagooMalibudata(byte[] da){
		if(da[1]==0x23){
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
			drawRadarImg(backda, 4,new int[]{7,7,7,7},1);
		}else if(da[1]==0x22){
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
			drawRadarImg(backda, 4,new int[]{7,7,7,7},1);
		}
		if(da[1]==0x26){//trac guide
			int dir;
			if((da[4]&0x80)==0x80){
				dir = 1;
			}else{
				dir = 0;
			}
			int temp = (da[4]&0x7f)<<8 & 0xff00;
			int temp1 = da[3]&0xff;
			temp += temp1;
			if(dir==1){
				temp=0x7fff -temp;
			}
			drawGuiji(temp, dir,0x1f68);
		}
	}

	private void RxDasautodata(byte[] da) {
		int []max = new int[]{10,10,10,10};
		if(da[1]==0x23){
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
			drawRadarImg(backda, 4,max,1);
		}else if(da[1]==0x22){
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
			drawRadarImg(backda, 4,max,1);
		}
		// Here the mirrored value is also masked to 15 bits.
		if(da[1]==0x26){//trac guide
			guiji_showLayout();
			int dir;
			if((da[4]&0x80)==0x80){
				dir = 1;
			}else{
				dir = 0;
			}
			int temp = (da[4]&0x7f)<<8 & 0xff00;
			int temp1 = da[3]&0xff;
			temp += temp1;
			if(dir==1){
				temp=0x7fff -temp & 0x7fff;
			}
			drawGuiji(temp, dir,guiji_du_max);
		}
	}

	/**
	 * radarVal keeps front sensors in slots 0..7 and rear sensors in 8..15, each as a (1, value)
	 * pair. Slot 16 holds the largest max. mRadarFlag picks the half, so callers set it before
	 * calling. Raise_20PoChun_RS_3_Back does not set it, so it keeps the previous value.
	 */
	private void drawRadarImg(byte[] da, int len,int []max,int start) {
		int max1 = getMax(max);
		if(mRadarFlag==0){
			radarVal[0] = 1;
			radarVal[1] = da[0]&0xff;
			radarVal[2] = 1;
			radarVal[3] = da[1]&0xff;
			radarVal[4] = 1;
			radarVal[5] = da[2]&0xff;
			radarVal[6] = 1;
			radarVal[7] = da[3]&0xff;
			radarVal[16] = max1&0xff;
		}else{
			radarVal[8] = 1;
			radarVal[9] = da[0]&0xff;
			radarVal[10] = 1;
			radarVal[11] = da[1]&0xff;
			radarVal[12] = 1;
			radarVal[13] = da[2]&0xff;
			radarVal[14] = 1;
			radarVal[15] = da[3]&0xff;
			radarVal[16] = max1&0xff;
		}

		// This runs after radarVal is filled, so radarVal still holds any 0xff raw value while da
		// gets 0 for it. da is the shared backda buffer. The sum uses signed bytes, and the
		// service is told only in source mode 3 with a nonzero sum.
		sumVal = 0;
		try {
			for(int i=0;i<da.length;i++) {
				if(da[i] !=0){
					if((da[i]&0xff)==0xff){
						da[i]=0;
					}
					sumVal += da[i];
				}
			}
			if(getBackcarSourceMode() == 3) {
				if(sumVal != 0)
					CanbusService.mCanbusService.setCanbusDataToUser(
							3,
							-1, radarVal, 17);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Each sensor maps to one of 10 images, and each image array needs at least 10 entries.
		// Values below start or above max hide all 10. With max 4 and start 1, values 1,2,3 give
		// images 0,3,6 and 4 gives image 9.
		for(int i=0;i<len;i++){
			int temp = da[i]&0xff;
			if(temp <start || temp > max[i]){
				for(int j=0;j<10;j++){
					(typeArrLise.get(i))[j].setVisibility(View.INVISIBLE);
				}
			}else{
				int n ;
				if(temp == max[i]){
					n = 9;
				}else{
					n = (temp - start)*9/(max[i]-1);	
				}
				for(int j=0;j<10;j++){
					if(n==j){
						// In source mode 3 the level image is never shown, only hidden.
						if(mBackcarSource != 3) {
							(typeArrLise.get(i))[j].setVisibility(View.VISIBLE);
						}
					}else{
						(typeArrLise.get(i))[j].setVisibility(View.INVISIBLE);
					}
				}
			}
		}
		
		bradar = true;
		radar_showLayout();
	}

	/**
	 * array must have at least one element.
	 */
	private static int getMax(int [] array) {
		int max = array[0];
		for (int i = 1; i <array.length; i++) {
			if (max < array[i]) {
				max = array[i];
			}
		}
		return max;
	}

	/**
	 * The number of steps comes from b_right_ImgId.length, so every array in typeArrLise must be
	 * at least that long.
	 */
	private void drawRadarImgLeft(byte[] da, int len,int []max,int start) {
		bradar = true;
		radar_showLayout();
		
		for(int i=0;i<len;i++){
			int temp = da[i]&0xff;
			if(temp <start || temp > max[i]){
				for(int j=0;j<b_right_ImgId.length;j++){
					(typeArrLise.get(i))[j].setVisibility(View.INVISIBLE);
				}
			}else{
				int n ;
				if(temp == max[i]){
					n = b_right_ImgId.length-1;
				}else{
					n = (b_right_ImgId.length-1)*(temp - start)/(max[i]-1);			
				}
				for(int j=0;j<b_right_ImgId.length;j++){
					if(n==j){
						(typeArrLise.get(i))[j].setVisibility(View.VISIBLE);
					}else{
						(typeArrLise.get(i))[j].setVisibility(View.INVISIBLE);
					}
				}
			}
		}
	}

	/**
	 * Shows the trajectory layout and picks one of 30 images. temp is clamped to max before
	 * scaling, so n stays in 0..29. Example: max 0x1500 (5376) and temp 2688 give n = 2688*29/5376
	 * = 14.
	 */
	private void drawGuiji(int temp, int dir,int max) {
		int[] s = new int[3];
		bguiji = true;
		guiji_showLayout();
		// When nBack_Guiji_Swap is 1 the left and right image sets trade places.
		if(nBack_Guiji_Swap==1){
			dir=dir^1;
		}
		if(temp > max){
			temp = max;
		}
		// scale the steering value to one of 30 trajectory images
		int n = (temp)*29/max;
		sendToRadar(n);
		if(n>29){
			n=29;
		}
		// guiji_n_pre starts at 255, which is never a valid index, so the first call always sets
		// an image. After that the image and the service are updated only when the index changes.
		// The field is static, so the last index is shared by every instance.
		if(guiji_n_pre!=n){
			guiji_n_pre = n;
			// Index 0 uses the centred image whatever the direction is.
			if(n==0){
				mBackGuiji.setImageDrawable(mContext.getResources().getDrawable(R.drawable.back_00));
			}else if(dir==1){
				mBackGuiji.setImageDrawable(mContext.getResources().getDrawable(guiji_ImgIdR[n]));
			}else{
				mBackGuiji.setImageDrawable(mContext.getResources().getDrawable(guiji_ImgIdL[n]));
			}
			try {
				if(getBackcarSourceMode() == 3) {
	                s[0] = temp;
	                s[1] = dir;
	                s[2] = max;
					CanbusService.mCanbusService.setCanbusDataToUser(
							6,
							-1, s, 3);
	            }
	        } catch (RemoteException e) {
	             e.printStackTrace();
	        }
		}
	}

	/**
	 * Left-pads with zeros up to strLength; longer strings come back unchanged. Example: ("7", 3)
	 * gives "007".
	 */
	public static String addZeroForNum(String str, int strLength) {
		int strLen = str.length();
		while (strLen < strLength) {
			StringBuffer sb = new StringBuffer();
			sb.append("0").append(str);
			str = sb.toString();
			strLen = str.length();
		}
		return str;
	}

	/**
	 * The window size follows mScreen: 1 or 2 give 1280x480, 3 gives 1280x720, and anything else
	 * 1024x600. Type, flags and format are set as raw values.
	 */
	public void initEasyTouchViewEvent() {
        mWManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
        if(mScreen == 1 || mScreen == 2) {
        	wmParams.width = 1280;
        	wmParams.height = 480;
        } else if(mScreen == 3) {
        	wmParams.width = 1280;
        	wmParams.height = 720;
        } else {
        	wmParams.width = 1024;
        	wmParams.height = 600;
        }
        mWMParams = wmParams;
        mWMParams.type = 2010;
        mWMParams.flags = 40;
        mWMParams.x = 0;
        mWMParams.y = 200;
        mWMParams.format = 1;
        mWMParams = wmParams;		
	}

	/**
	 * Nothing happens unless getBackStatus() is true. Source 3 removes the view instead of adding
	 * it.
	 */
	private void showBackView() {
		if(getBackStatus()){
			if(mBackcarSource == 3) {
				removeBackView();
			} else {
		        mWManager.addView(mBackView, mWMParams);
		        guiji_showLayout();
		        radar_showLayout();
		        camera_showLayout();
			}
		}
	}	
	
	/**
	 * removeView exceptions are ignored, for example when the view was never added.
	 */
	private void removeBackView() {
		if(mBackcarSource != 3) {
			if(colorsetLayout != null) {
				colorsetLayout.setVisibility(View.GONE);
			}
			if(mMoreColor!=null){
				mMoreColor.setVisibility(View.INVISIBLE);
			}
			mseekHandler.sendEmptyMessage(4);
	        if (mBackView != null) {
	        	try {
	        		mWManager.removeView(mBackView);
	        	}catch (Exception e) {
	        	}
	        }
		}
    }
}
