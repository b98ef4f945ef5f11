package com.garviria.canbus;

import Interface.MiraVisionJni;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.autochips.metazone.AtcMetazone;
import com.garviria.canbus.tool.ToolClass;

public class CanbusBack implements View.OnClickListener {

	//back
	private static Context mContext = null;
	private static boolean Back_car_switch = true;
	private ImageView mImgRadar = null;
	private ImageView mBackGuiji = null;
	private SharedPreferences mGuijiSharePreferences = null;
	
	private int nBack_Radar_Sta = 0,nBack_guiji_Sta;
	private boolean bradar,bguiji;
	
	private RelativeLayout radar_layout = null;
	private RelativeLayout guiji_layout = null;
	private RelativeLayout helpline_layout = null;
	private Intent mIntent = null;
	private int Dvd_x;
	private int Dvd_y;
	private byte[] bufRead;
	private ViewGroup.LayoutParams para;
	
	public static int touch_mode = 0;
	public static int Touch_x_y = 0;
	
	private static int DVD_xuxinwei_usercode = 0;
	
	private void guiji_showLayout(){
		// States 0 (auto), 1 (on) and 2 (off) come from the metazone. Any other value leaves the
		// visibility unchanged.
		switch(nBack_guiji_Sta)
		{
			case 0:
				if(bguiji)
					guiji_layout.setVisibility(View.VISIBLE);
				else
					guiji_layout.setVisibility(View.INVISIBLE);
				break;
			case 1:
				guiji_layout.setVisibility(View.VISIBLE);
				break;
			case 2:
				guiji_layout.setVisibility(View.INVISIBLE);
				break;
		}
	}
	
	private void radar_showLayout(){
		switch(nBack_Radar_Sta)
		{
			case 0:
				if(bradar){
					radar_layout.setVisibility(View.VISIBLE);
					mImgRadar.setVisibility(View.VISIBLE);
				}
				else{
					radar_layout.setVisibility(View.INVISIBLE);
					mImgRadar.setVisibility(View.INVISIBLE);
				}
				break;
			case 1:
				radar_layout.setVisibility(View.VISIBLE);
				mImgRadar.setVisibility(View.VISIBLE);
				break;
			case 2:
				radar_layout.setVisibility(View.INVISIBLE);
				mImgRadar.setVisibility(View.INVISIBLE);
				break;
		}
	
	}
	
	private void radar_hideLayout(){
		radar_layout.setVisibility(View.INVISIBLE);
		mImgRadar.setVisibility(View.INVISIBLE);
	}
	private int nBack_Guiji_Swap;
	private int nBackHelpLine;
	
	public void readMetazone_Back()
	{
		/*
			34   ---- bit 5:3    0-自动     1-打开     2-关闭     雷达
						bit 2:0    0-自动     1-打开     2-关闭     轨迹线
			63   ---- bit 7      轨迹线位置
						bit 6      辅助线显示
		*/
		AtcMetazone.readreserved(bufRead, bufRead.length);

		int mback = (bufRead[34]&0xff);
		int mmixs = (bufRead[63]&0xff);
		
		nBack_guiji_Sta =mback & 0x07;                   //轨迹线
	    // The shift binds tighter than the mask, so this reads bits 5:3.
	    nBack_Radar_Sta =mback >> 3&0x07;  				//雷达
		nBack_Guiji_Swap = mmixs >> 7 & 0x01;          //轨迹线位置
		nBackHelpLine = mmixs >> 6 & 0x01;   //辅助线显示
		if(nBackHelpLine==1)
			helpline_layout.setVisibility(View.VISIBLE);
		else
			helpline_layout.setVisibility(View.INVISIBLE);
		// If nothing is stored, the layout falls back to 800x345.
		int guiji_height = mGuijiSharePreferences.getInt("guiji_height", 345);
		int guiji_wigth = mGuijiSharePreferences.getInt("guiji_wigth", 800);
		para = mBackGuiji.getLayoutParams();
		para.height =guiji_height;
		para.width = guiji_wigth;
		mBackGuiji.setLayoutParams(para);
	}
	
	private void send_jni_server(int add,int temp){
		
		int flag = 0;
		if(Back_car_switch){
			/*
			 * 倒车设定
			 */
			flag = (add&0xff) << 8 | (temp&0xff) ;
			CanbusService.setValueToBackColor(flag);
		}else{
			/*
			 * 平时设定
			 */
			int value = temp*10/255;
			switch(add)
			{
				case 0x09:
					//亮度
					MiraVisionJni.setPicBrightnessIndex(value);
					break;
				case 0x0a:
					//色饱和度
					MiraVisionJni.setSaturationIndex(value);
					break;
				case 0x0c:
					//对比度
					MiraVisionJni.setContrastIndex(value);
					break;
			}
			
		}
		
	}
	
	private void desSoundChannel(){
		ToolClass.sendVolto1701Setting(mContext, 100);
	}
	

	private void SendDvdXYCoordinate(int x,int y){
		touch_mode = 0x55aa;
		// Scales a touch on a 1024x600 screen to 0..255 on each axis. For example, x=512 gives
		// 127, and y=600 gives 255. Inputs outside that range go past 255 and lose their high bits
		// in sendDvdKey.
		Dvd_x = (x *255)/1024;
		Dvd_y = y *255/600;
		
		// This counter is reset right before the check, so the usercode broadcast is sent on every
		// touch, not just up to three times.
		DVD_xuxinwei_usercode = 0;
		if(DVD_xuxinwei_usercode  < 3){
			DVD_xuxinwei_usercode++;
			sendDvdusercode(touch_mode);
		}
		
		// Touch_x_y picks the mirroring. 0 flips y, 1 leaves both as they are, 2 flips both, and 3
		// flips x. Any other value falls through unchanged.
		switch(Touch_x_y)
		{
			case 0:
				Dvd_y=255-Dvd_y;
				break;
			case 1:
				break;
			case 2:
				Dvd_x=255-Dvd_x;
				Dvd_y=255-Dvd_y;
				break;
			case 3:
				Dvd_x=255-Dvd_x;
				break;
		}
		
		// The arguments are swapped on purpose, so byte 2 of the packet carries y and byte 3
		// carries x.
		sendDvdKey(Dvd_y,Dvd_x);
		

	}
	
	private void sendDvdusercode(int code){
		byte[] value = new byte[4];
		value[0] = 0x01;
		value[1] = 0x09;
		// The code goes out low byte first, so 0x55aa is sent as aa at index 2 and 55 at index 3.
		value[3] = (byte) ((code>>8) & 0xFF);
		value[2] = (byte) (code & 0xFF);
		
		mIntent = new Intent("xy.dvd.key.cmd");
        mIntent.putExtra("xy.dvd.key.data", value);
        mContext.sendBroadcast(mIntent);
		
	}
	
	private void sendDvdKey(int x,int y){
		byte[] value = new byte[4];
		value[0] = 0x01;	//hand 
		value[1] = 0x02;	//key Type
		value[2] = ((byte) (x & 0xFF));
		value[3] = ((byte) (y & 0xFF));
		
		mIntent = new Intent("xy.dvd.key.cmd");
        mIntent.putExtra("xy.dvd.key.data", value);
        mContext.sendBroadcast(mIntent);
		
	}
	
	

	private void layoutTran(int i,int begins){
		
		ObjectAnimator animator = ObjectAnimator.ofFloat(radar_layout, "translationX", i,begins);

		AnimatorSet set = new AnimatorSet();
		set.playTogether(animator);
		set.setDuration(500);
		set.setInterpolator(new AccelerateDecelerateInterpolator());
		set.start();
	}
	
	private void imgTran(int i,int begins){
		ObjectAnimator animator = ObjectAnimator.ofFloat(mImgRadar, "translationX", i,begins);

		AnimatorSet set = new AnimatorSet();
		set.playTogether(animator);
		set.setDuration(500);
		set.setInterpolator(new AccelerateDecelerateInterpolator());
		set.start();
	}


	

}
