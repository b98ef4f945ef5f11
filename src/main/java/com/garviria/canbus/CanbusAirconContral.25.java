package com.garviria.canbus;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.gm.ExcellAirModeSet;
import com.garviria.canbus.tool.ToolClass;

public class CanbusAirconContral extends Activity implements View.OnClickListener,View.OnTouchListener
{
	private ImageView aircon_on_off;
	private ImageView aircon_max;
	private ImageView ac_circal_btn;
	private ImageView xh_circal_btn;
	private ImageView auto_circal_btn;
	private ImageView daul_circal_btn;
	private ImageView front_window_btn;
	private ImageView rear_window_btn;
	private ImageView left_wind_liner;
	private ImageView right_wind_liner;
	private ImageView left_wind_down;
	private ImageView right_wind_down;
	private ImageView left_wind_chuang;
	private ImageView right_wind_chuang;
	private ImageView r_drive_time;
	private ImageView l_drive_time;
	private TextView l_text,r_text,aircon_aqs_text,aircon_rear_text,aircon_eco_text;
	private Button aircon_heating,dasauto_golf_aircon_3zone,dasauto_golf_aircon_rear,dasauto_golf_aircon_type;
    private int[] timeImgId = {R.drawable.hm_jindu0,R.drawable.hm_jindu1, R.drawable.hm_jindu2, R.drawable.hm_jindu3};
    private int[] timeImgId2 = {R.drawable.hm_jindu2_0,R.drawable.hm_jindu2_1, R.drawable.hm_jindu2_2};
    private int[] max_img = {R.drawable.hm_max_n,R.drawable.hm_max_d};
    private int[] on_off_img = {R.drawable.hm_off_n,R.drawable.hm_on_d};
    private int[] heating_img = {R.drawable.dasauto_golf_aircon_btn,R.drawable.dasauto_golf_aircon_btn_d};
    private int[] ac_img = {R.drawable.hm_ac2_n,R.drawable.hm_ac2_d};
    private int[] auto_img = {R.drawable.hm_auto2_n,R.drawable.hm_auto2_d};
    private int[] daul_img = {R.drawable.hm_daul2_n,R.drawable.hm_daul2_d};
    private int[] qianchuang_img = {R.drawable.hm_front_n,R.drawable.hm_front_d};
    private int[] houchuang_img = {R.drawable.hm_rear_n,R.drawable.hm_rear_d};
    private int[] outher = {R.drawable.dasauto_golf_aircon_btn1,R.drawable.dasauto_golf_aircon_btn1_d};
    private int[] xh_img = {R.drawable.hm_xh1_d,R.drawable.hm_xh2_d};
    
	private int mUser = ToolClass.getPvCansetValue();
	private byte[] da = null;
	 private int pre_out;
	    private int wind_sta3 = 0;
	private int p;
	private String pre_strAircon;

	/**
	 * Handles two frame types, chosen by ExcellAirModeSet.isFront. Type 0x23 fills the front
	 * panel, and type 0x24 fills a reduced panel that only reads da[6] for both temperatures.
	 */
	private void  OD_17_Haval_H9(String strData)
	{
		// The mode flag must already agree with the frame type; frames for the other mode are
		// ignored, not used to switch the mode.
		if(ExcellAirModeSet.isFront == 1 && (da[1]&0x00ff)==0x23)
		{
			ExcellAirModeSet.isFront = 1;
			ODsetH9AirVisibility(1);
			// Captured before the unchanged-frame return, so the stored outside temperature always
			// follows the newest 0x23 frame even when nothing is redrawn.
			pre_out = da[8] & 0x00ff;
			// The last two bytes are zeroed before hashing so that frames differing only there
			// count as unchanged and are skipped by the equality check below.
			da[da.length-2] = 0;
			da[da.length-1] = 0;
		    String frameHex = ToolClass.bytesToHexString(da);
		    // unchanged frame: nothing to redraw
		    if (frameHex.equals(pre_strAircon)){
				 return;
			}
		    pre_strAircon = frameHex;
			setImageViewState(aircon_on_off,da[3],7,on_off_img);	// 空调
			setImageViewState(ac_circal_btn,da[3],6,ac_img);	// ac
			setImageViewState(xh_circal_btn,da[3],5,xh_img);// 循环
			if((da[3] & 0x10) == 0x10)
			{
				dasauto_golf_aircon_rear.setBackgroundResource(outher[1]);
			}else {
				dasauto_golf_aircon_rear.setBackgroundResource(outher[0]);
			}
			setImageViewState(auto_circal_btn,da[3],3,auto_img);
			setImageViewState(daul_circal_btn,da[3],2,daul_img);
			int wind_sta2 = da[5] & 0x00ff;			
			windSpeed(wind_sta2, 7);	
			setImageViewState(front_window_btn,da[3],0,qianchuang_img);//前档	
			setImageViewState(rear_window_btn,da[3],1,houchuang_img);
			int wind_sta = da[4] & 0x00ff;//风向
	    	if(wind_sta==1)
	    	{
	    		left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);    	
	    	}
			else  if(wind_sta==2)
			{
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
			}
			else if (wind_sta==3) 
			{
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
			}
			else if(wind_sta==4)
			{
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
			}
			else if (wind_sta==5)
			{
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
			}
			else if(wind_sta==6)
			{
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
			}
			else if(wind_sta==7)
			{
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
			}
			OD_17_Haval_H9_wd(l_text,da[6]);
			OD_17_Haval_H9_wd(r_text,da[7]);
	        aircon_aqs_text.setVisibility(View.VISIBLE);  
	        // Outside temperature is shown as pre_out*0.5-40 in degrees, so a raw byte of 0x64
	        // (100) reads 10.0.
	        aircon_aqs_text.setText(getResources().getString(R.string.bagoo_ax7_out_temp)+(float)(pre_out*0.5-40f)+ getString(R.string.c));
	        // The high nibble holds the left level. Only 0x00, 0x10 and 0x20 are drawn, because
	        // timeImgId2 has three images; 0x30 and above leave the left image as it was.
	        int drv_time = da[9] & 0x00f0;
			if(drv_time == 0x00)
			{
				l_drive_time.setBackgroundResource(timeImgId2[drv_time/16]);//左
			}
			else if(drv_time == 0x10)
			{
				l_drive_time.setBackgroundResource(timeImgId2[drv_time/16]);//左
			}
			else if(drv_time == 0x20)
			{
				l_drive_time.setBackgroundResource(timeImgId2[drv_time/16]);//左
			}
			// The low nibble holds the right level, with the same three-image limit as the left.
			drv_time = da[9] & 0x000f;
			if(drv_time == 0x00)
			{
				r_drive_time.setBackgroundResource(timeImgId2[drv_time]);//右
			}
			else if(drv_time == 0x01)
			{
				r_drive_time.setBackgroundResource(timeImgId2[drv_time]);//右
			}
			else if(drv_time == 0x02)
			{
				r_drive_time.setBackgroundResource(timeImgId2[drv_time]);//右
			}
		}
		else if(ExcellAirModeSet.isFront == 0 && da[1]==0x24)
		{
			ExcellAirModeSet.isFront = 0;
			ODsetH9AirVisibility(0);
			setImageViewState(aircon_on_off,da[3],7,on_off_img);	// 空调
			setImageViewState(auto_circal_btn,da[3],3,auto_img);

			int wind_sta = da[4] & 0x00ff;//风向
	    	if(wind_sta==1)
	    	{
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);    	
	    	}
			else  if(wind_sta == 2)
			{
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
			}
			else if (wind_sta == 3)
			{
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
			}
			int wind_sta2 = da[5] & 0x00ff;			
			windSpeed(wind_sta2, 7);	

	        OD_17_Haval_H9_wd(l_text,da[6]);
	        OD_17_Haval_H9_wd(r_text,da[6]);
		}
	}
	private void  OD_17_Haval_H9_wd(TextView mlTextView,byte x)
	{
		int xx = x & 0x00ff;
		if (xx==0x00)
		{
			mlTextView.setText("LO");
		}
		else if(xx==0xff)
		{
			mlTextView.setText("HI");
		}
		else 
		{
			// Raw values step by half a degree from 116, with integer division dropping the half:
			// 116 shows 16, 118 shows 17, 121 shows 18.
			xx = (xx-116)/2+16;
			mlTextView.setText(xx+getString(R.string.c));
		}
	}
	private void  OD_Zotye_T500(String strData)
	{
		byte[] data = ToolClass.strToBytes(strData);
		if(data.length>=8)
		{
			if(((data[1]&0x00ff)==0x21)) 
			{
				setImageViewState(aircon_on_off,data[3],7,on_off_img);	// 空调
				setImageViewState(ac_circal_btn,data[3],6,ac_img);	// ac
				setImageViewState(xh_circal_btn,data[3],5,xh_img);// 循环
				// This repeats the xh_circal_btn background set just above from the same bit, so
				// that button gets the same image twice.
				wind_sta3 = data[3] & 0x20;
				if(wind_sta3 == 0x20)
				{
					xh_circal_btn.setBackgroundResource(xh_img[1]);
				}
				else {
					xh_circal_btn.setBackgroundResource(xh_img[0]);
				}
				setImageViewState(auto_circal_btn,data[3],3,auto_img);
				setImageViewState(daul_circal_btn,data[3],2,daul_img);
				setImageViewState(front_window_btn,data[7],7,qianchuang_img);//前档	
				setImageViewState(rear_window_btn,data[7],6,houchuang_img);//后档
				
				// The fan level is the low nibble of da[4], while the high bits 5-7 are read
				// separately below as airflow direction flags.
				int fan = data[4]&0x0000f;		
				windSpeed(fan, 7);
				setWindImageViewState(left_wind_liner,right_wind_liner,data[4],6);//吹面
				setWindImageViewState(left_wind_down,right_wind_down,data[4],5);//吹脚
				setWindImageViewState(left_wind_chuang,right_wind_chuang,data[4],7);//除霜
		
				calcTemp_Raise_Zotye(l_text,data[5]);
				calcTemp_Raise_Zotye(r_text,data[6]);
		
				if(((data[7]&0x08)==0x08))
				{
					aircon_max.setBackgroundResource(max_img[1]);
				}
				else
				{
					aircon_max.setBackgroundResource(max_img[0]);
				}
				if(((data[3]&0x02)==0x02))
					{
						dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[1]);
					}
					else
					{
						dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[0]);
					}
				if(((data[3]&0x01)==0x01))
					{
						aircon_rear_text.setVisibility(View.VISIBLE);
					}
					else
					{
						aircon_rear_text.setVisibility(View.INVISIBLE);
					}
			
				/* 空气质量
				 */
				if((data[7]&0x20) == 0x20)
				{
					aircon_aqs_text.setVisibility(View.VISIBLE);
				}
				else {
					aircon_aqs_text.setVisibility(View.INVISIBLE);
				}
				if((data[7]&0x10) == 0x10)
				{
					aircon_eco_text.setVisibility(View.VISIBLE);
				}
				else {
					aircon_eco_text.setVisibility(View.INVISIBLE);
				}
			}
		}
	}
	private void  calcTemp_Raise_Zotye(TextView mtTextView,byte da)
	{
		/**
		 * 温度
		 */	
		int tempdata = da&0xff;
		// With bit 7 set, the low seven bits are a setpoint: 0 is LO, 0x1F or more is HI, 1 to
		// 0x1C map to half degrees, and 0x1D and 0x1E blank the text. With bit 7 clear, values 1
		// to 15 are shown as plain levels.
		if((tempdata&0x80)==0x80)
		{
			tempdata = (tempdata&0x7f);
			if(tempdata==0)
				mtTextView.setText("LO");
			else if(tempdata>=0x1f)
			{
				mtTextView.setText("HI");
			}
			else if((tempdata>=0x01)&&(tempdata<=0x1c))
			{
				// An even raw value gets the .5 suffix, so 2 shows 19.5 and 3 shows 19.0.
				int dot_data = tempdata /2;
				int temp_one = tempdata%2;
				if(temp_one==0)
				{
					mtTextView.setText(18+dot_data+".5"+getString(R.string.c));
				}
				else {
					mtTextView.setText(18+dot_data+".0"+getString(R.string.c));
				}
				
			}
		else {
			mtTextView.setText("");
		}
				
		}
		else {
			 if((tempdata>0) && (tempdata<= 15))
			mtTextView.setText(tempdata+"");
			 else {
				 mtTextView.setText("");
			}
		}
	}
	private void RxAircon_HCY_BYD_surui(String strData)
	{
		// Reads up to da[7]; the 12-byte minimum is stricter than the indexes used.
		if(da.length>=12) 
			{

			if((da[1]&0x00ff)==0x28) {

				setImageViewState(aircon_on_off,da[3],7,on_off_img);	// 空调
				setImageViewState(ac_circal_btn,da[3],6,ac_img);	// ac
				setImageViewState(xh_circal_btn,da[3],5,xh_img);// 循环
				setImageViewState(auto_circal_btn,da[3],3,auto_img);
				setImageViewState(daul_circal_btn,da[3],2,daul_img);
				setImageViewState(front_window_btn,da[3],1,qianchuang_img);//前档	
				setImageViewState(rear_window_btn,da[3],0,houchuang_img);//后档
				// Bit 6 gives 0 or 1, which indexes directly into the two-entry heating_img.
				int heating = (da[7]&0x40)>>6;
				aircon_heating.setBackgroundResource(heating_img[heating]);
				int fan_type = (da[7]&0x07);
				dasauto_golf_aircon_type.setText(String.format("%s:%d", getResources().getString(R.string.canbusaircon28) , fan_type));
				setWindImageViewState(left_wind_liner,right_wind_liner,da[4],6);//吹面
				setWindImageViewState(left_wind_down,right_wind_down,da[4],5);//吹脚
				setWindImageViewState(left_wind_chuang,right_wind_chuang,da[4],7);//除霜
				int fan_level = (da[4] & 0x000f);
				windSpeed(fan_level, 7);
				HCY_BYD_surui_Temp(l_text,da[5]);
				HCY_BYD_surui_Temp(r_text,da[6]);
				}
			}
		}
	private void HCY_BYD_surui_Temp(TextView textView, byte b){
		int aa = b & 0x00ff;
		if (aa == 0x00) {
			textView.setText("LO");
		}else if(aa == 0x1F){
			textView.setText("HI");
		} else {
			// A single & on booleans evaluates both sides but gives the same result as &&.
			if (((aa >=0x01) & (aa <=0x1D))) {
				// Half-degree steps from 17.5, so 1 shows 18.0 and 0x1D shows 32.0. Values 0x1E
				// and above 0x1F leave the text unchanged.
				textView.setText(17.5+0.5*aa + getString(R.string.c));
			}
		}		
	}	
	private void  Xbs_Fox_12 (String strData)
	{
		int wind_sta = 0;
		// da[1] is read before the length check, so a frame shorter than two bytes throws before
		// the guard applies.
		if(da[1]==0x02 && da.length>=10)
		{
			setImageViewState(aircon_on_off,da[3],7,on_off_img);	// 空调
			setImageViewState(ac_circal_btn,da[3],6,ac_img);	// ac
			setImageViewState(xh_circal_btn,da[3],5,xh_img);// 循环
			setImageViewState(auto_circal_btn,da[3],3,auto_img);
			setImageViewState(daul_circal_btn,da[3],2,daul_img);
			int mlFanLeave = da[4] & 0x000f;
			windSpeed(mlFanLeave, 7);
			setImageViewState(front_window_btn,da[3],1,qianchuang_img);//前档	
			setImageViewState(rear_window_btn,da[3],0,houchuang_img);
			
			Xbs_Fox_12_wd(l_text,da[5]);
			Xbs_Fox_12_wd(r_text,da[6]);
			setWindImageViewState(left_wind_liner,right_wind_liner,da[4],6);
			setWindImageViewState(left_wind_down,right_wind_down,da[4],5);
			setWindImageViewState(left_wind_chuang,right_wind_chuang,da[4],7);
			if((da[7]&0x04) == 0x04)
			{
				aircon_max.setBackgroundResource(max_img[1]);
			}else {
				aircon_max.setBackgroundResource(max_img[0]);
			}
			// outside temperature, signed byte above 0x58
			wind_sta = da[8] & 0x00ff;
			// The & here is a non-short-circuit boolean and; both comparisons are evaluated and
			// the result is the same as &&.
			if (wind_sta>=0x00&wind_sta<=0x58 == true )
			{
			aircon_heating.setText(getResources().getString(R.string.bagoo_ax7_out_temp)+wind_sta +getString(R.string.c));
			}
			else {
				// Raw values above 0x58 are taken as negative two's-complement temperatures, so
				// 0xF6 shows -10 and 0x58 shows 88.
				wind_sta = wind_sta - 256;
				aircon_heating.setText(getResources().getString(R.string.bagoo_ax7_out_temp)+wind_sta+getString(R.string.c));
			}
			// Bits 2-3 select the left level and bits 0-1 the right. A value of 3 in either field
			// matches no branch and leaves that image unchanged.
			if((da[9]&0x0C) == 0x00)
			{
				l_drive_time.setBackgroundResource(timeImgId2[0]);//左
			}else if((da[9]&0x0C) == 0x04)
			{
				l_drive_time.setBackgroundResource(timeImgId2[1]);//左
			}
			else if((da[9]&0x0C) == 0x08)
			{
				l_drive_time.setBackgroundResource(timeImgId2[2]);//左
			}
			if((da[9]&0x03) == 0x00)
			{
				r_drive_time.setBackgroundResource(timeImgId2[0]);//右
			}
			else if((da[9]&0x03) == 0x01)
			{
				r_drive_time.setBackgroundResource(timeImgId2[1]);//右
			}
			else if((da[9]&0x03) == 0x02)
			{
				r_drive_time.setBackgroundResource(timeImgId2[2]);//右
			}
		}
	}
	/*
	 * 温度
	 */
	private void  Xbs_Fox_12_wd(TextView mTextView,byte x)
	{
		int xx = x & 0x00ff;
		if (xx==0xff)
		{
			mTextView.setText("HI");
		}
		else if (xx==0x00)
		{
			mTextView.setText("LO");
		}
		else {
			// Each raw step is half a degree, so 0x2C (44) shows 22.0.
			float yy = (float)(0.5*xx);
			String zz = String.valueOf(yy);
			mTextView.setText(zz + getString(R.string.c));
		}
	}
	private void Raise_HT_x50(String strData)
	{
		int temp;
		if (da.length>3&&da[1]==0x36) {
			aircon_rear_text.setVisibility(View.VISIBLE);
			 // Bit 7 selects the unit string, Celsius when clear and Fahrenheit when set. The low
			 // seven bits are the reading.
			 temp = da[3] & 0x80;
			
			if(temp==0){
				temp = da[3]&0x7F;
				aircon_rear_text.setText(getString(R.string.out_temp)+":"+temp+getString(R.string.c));
			}else {
				 temp = da[3]&0x7F;
				 aircon_rear_text.setText(getString(R.string.out_temp)+":"+temp+getString(R.string.f));
			}
		}	
		
		if(da.length>=11&&da[1]==0x24)
		{
			setImageViewState(aircon_on_off,da[3],7,on_off_img);	// 空调
			setImageViewState(auto_circal_btn,da[3],3,auto_img);
			setImageViewState(ac_circal_btn,da[3],6,ac_img);	// ac
			setImageViewState(xh_circal_btn,da[3],5,xh_img);// 循环
			setImageViewState(daul_circal_btn,da[3],2,daul_img);
			setImageViewState(front_window_btn,da[3],0,qianchuang_img);//前档	
			setImageViewState(rear_window_btn,da[3],1,houchuang_img);
			setImageViewState(aircon_max, da[10], 7, max_img);
		
			int wind_sta = da[4] & 0xff;//风向
	    	if(wind_sta==1)
	    	{
	    		left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
	    	}
			else  if(wind_sta==2)
			{
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
			}
			else if (wind_sta==3) 
			{
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
			}
			else if(wind_sta==4)
			{
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
			}
			int wind_sta2 = da[5] & 0x00ff;//风量
			// User 7010001 uses an eight-level fan scale and per-side temperatures from da[6] and
			// da[7]; other users get seven levels and no temperatures from those bytes.
			if(mUser==7010001)
			{
				windOld_MondeoSpeed(wind_sta2, 8);
			}
			else {
				windSpeed(wind_sta2, 7);
			}
			 int drv_time = da[8] & 0x000f;//右
		        // Each nibble of da[8] indexes timeImgId, which has four entries, so a nibble
		        // value of 4 or more throws ArrayIndexOutOfBoundsException.
		        r_drive_time.setBackgroundResource(timeImgId[drv_time]);
		        int ddrv_time = da[8] & 0x00f0;//左
                // The high nibble is shifted down by dividing by 16, so 0x20 selects timeImgId[2].
                l_drive_time.setBackgroundResource(timeImgId[ddrv_time/16]);
            if(mUser==7010001)
			{
				Raise_HT_x50_wd(l_text,da[6]);//左
				Raise_HT_x50_wd(r_text,da[7]);//右
			}	
            // When bit 7 of da[9] is set, both sides show the single level in da[9], overriding
            // the half-degree temperatures written above for user 7010001.
            temp = da[9] & 0x80;
			if(temp==0x80){
				Raise_HT_x50_wd1(l_text, da[9]);//左
				Raise_HT_x50_wd1(r_text, da[9]);//右
			}
		}								
	}
	private void Raise_HT_x50_wd(TextView mTextView,byte x)
	{
		int temp=0;
		 temp = x & 0x7f;
		if (temp==0x40)
		{
			mTextView.setText("HI");
		}
		else if (temp==0x24)
		{
			mTextView.setText("LO");
		}
		else {
			// The low seven bits are half degrees, so 0x2C shows 22.0. Bit 7 is ignored, and 0x40
			// and 0x24 are reserved for HI and LO.
			mTextView.setText(temp*0.5+getString(R.string.c));

		}
	}
	private void Raise_HT_x50_wd1(TextView mTextView,byte x)
	{
		int temp = x & 0x7f;
		// The low seven bits are a level from 1 (LO) to 15 (HI); values in between are shown as
		// bare numbers.
		if((temp==0x0F) )
		{
			mTextView.setText("HI");
		}
		else if (temp==0x01)
		{
			mTextView.setText("LO");
		}
		else {
			mTextView.setText(new StringBuilder().append(temp).toString());
		}
	}
	private void Bagoo_Dj_Maverick(String strData)
	{
		if(da.length>=9) 
		{
			if(da[1]==0x21)
			{
				setImageViewState(aircon_on_off,da[3],7,on_off_img);	// 空调
				setImageViewState(auto_circal_btn,da[3],3,auto_img);
				setImageViewState(ac_circal_btn,da[3],6,ac_img);	// ac
				setImageViewState(xh_circal_btn,da[3],5,xh_img);// 循环
				setImageViewState(daul_circal_btn,da[3],2,daul_img);
				setImageViewState(front_window_btn,da[3],1,qianchuang_img);//前档	
				setImageViewState(aircon_max,da[7],2,max_img);
                setWindImageViewState(left_wind_liner,right_wind_liner,da[4],6);//吹面
				setWindImageViewState(left_wind_down,right_wind_down,da[4],5);//吹脚
				setWindImageViewState(left_wind_chuang,right_wind_chuang,da[4],7);//除霜
				
				int fan = (da[4]&0xf);
				windSpeed(fan, 7);
				
				Bagoo_Dj_Maverick_wd(l_text,da[5]);
				Bagoo_Dj_Maverick_wd(r_text,da[6]);
				
			}
		}
													
	}
}
