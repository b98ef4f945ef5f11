package com.garviria.canbus;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

public class CanbusAirconContral extends Activity implements View.OnClickListener,View.OnTouchListener{
	
	private ImageView daul_circal_btn,ac_circal_btn,auto_circal_btn,xh_circal_btn,aircon_on_off,aircon_max; 
	private ImageView left_wind_chuang,right_wind_chuang,left_wind_liner,right_wind_liner,left_wind_down,right_wind_down;
	private ImageView front_window_btn,rear_window_btn;
	private TextView l_text;
	private TextView r_text;
	private TextView aircon_eco_text;
	private ImageView l_drive_time;
	private ImageView r_drive_time;
	private ImageView l_drive_time_img;
	private ImageView r_drive_time_img;
	private int[] timeImgId = {R.drawable.hm_jindu0,R.drawable.hm_jindu1,R.drawable.hm_jindu2,R.drawable.hm_jindu3};
	private int[] timeImgId2 = {R.drawable.hm_jindu2_0,R.drawable.hm_jindu2_1,R.drawable.hm_jindu2_2};	
	private int[] max_img = {R.drawable.hm_max_n,R.drawable.hm_max_d};
	private int[] on_off_img = {R.drawable.hm_off_n,R.drawable.hm_on_d};
	private int[] ac_img = {R.drawable.hm_ac2_n,R.drawable.hm_ac2_d};
	private int[] auto_img = {R.drawable.hm_auto2_n,R.drawable.hm_auto2_d};
	private int[] daul_img = {R.drawable.hm_daul2_n,R.drawable.hm_daul2_d};
	private int[] qianchuang_img = {R.drawable.hm_front_n,R.drawable.hm_front_d};
	private int[] houchuang_img = {R.drawable.hm_rear_n,R.drawable.hm_rear_d};
	private int[] xh_img = {R.drawable.hm_xh1_d,R.drawable.hm_xh2_d};
	
	private int windState = 3;
	private int mUser = ToolClass.getPvCansetValue();
	private byte [] da = null;
	public static int cycle_sta = 0;
	public static int ac_sta = 0;
	public static int front_window_sta = 0;
	public static int rear_window_sta = 0;
	
	/**
	 * Decodes a frame held in da (strData is not read); needs at least 15 bytes and 0x31 at index
	 * 3, otherwise nothing on screen changes.
	 */
	private void RxAircon_Hiworld_cx70(String strData){		
		if(da.length >= 15 && da[3] == 0x31){
			setImageViewState(aircon_on_off,da[4],6,on_off_img);
			//空调开关
			setImageViewState(ac_circal_btn,da[4],0,ac_img);
			//循环模式
			setImageViewState(xh_circal_btn,da[5],4,xh_img);
			//后窗
			setImageViewState(rear_window_btn,da[6],5,houchuang_img);
			//前窗
			setImageViewState(front_window_btn,da[6],4,qianchuang_img);
			
			// The low nibble of byte 8 is the wind mode; codes not listed in the switch leave flag
			// at 0, the same as code 0.
			int temp = da[8] & 0x0f;
			byte flag = 0;
			//风向
			switch(temp){
			case 0:
				flag = 0;
				break;
			case 2:
				flag = 4;
				break;
			case 3:
				flag = 1;
				break;
			case 5:
				flag = 3;
				break;
			case 6:
				flag = 2;
				break;
			case 12:
				flag = 5;
				break;
			}
			setWindImageViewState(left_wind_chuang,right_wind_chuang,flag,2);
			setWindImageViewState(left_wind_liner,right_wind_liner,flag,1);
			setWindImageViewState(left_wind_down,right_wind_down,flag,0);
			
			//风速
			temp = (da[9] & 0x0f);
			windOld_MondeoSpeed(temp,8);			
			//温度
			clac_cx70_temp(da[10],l_text);
			clac_cx70_temp(da[10],r_text);
		}
	}
	private String[] cx70_str;
	private void clac_cx70_temp(byte da,TextView mTextView){
		// Masking with 0xff makes temp 0..255, so the temp<0 branch never runs; only the upper
		// clamp to the last entry of cx70_str applies, e.g. a raw 200 with a 30-entry table shows
		// entry 29.
		int temp = da & 0xff;
		if(temp<0){
			temp = 0;
		}else if(temp > (cx70_str.length-1)){
			temp = (cx70_str.length-1);
		}				
		mTextView.setText(cx70_str[temp]);
	}
	private void saabTemp_Hiworld_T90(TextView mTextView,byte x){
		String str = "";
		int temp = x&0xff;
		if(temp == 0xff){
			str = "HI";
		}else if(temp == 0xfe){
			str = "LO";
		}else  if(temp == 0){
			str = "";
		}else{
			// Raw value is in half degrees: 45 gives 22.5 and 44 gives 22.0; 0xff shows HI, 0xfe
			// shows LO and 0 shows an empty string.
			int t = temp%2;
			int n = temp/2;
			if(t==1){
				str = n+".5"+getString(R.string.c);
			}else{
				str = n+".0"+getString(R.string.c);
			}
		}
		mTextView.setText(str);
	}
	
	private int p;
	private void Hiworld_Compass_17(byte[] data){
		// Needs at least 16 bytes and 0x31 at index 3; the mode code is also kept in windState for
		// later use.
		if(data.length >= 16 && data[3] == 0x31){
			setImageViewState(aircon_on_off,data[4],6,on_off_img);			
			//空调开关
			setImageViewState(ac_circal_btn,data[5],6,ac_img);
			//MAX AC
			setImageViewState(aircon_max,data[4],5,max_img);
			//双区
			setImageViewState(daul_circal_btn,data[4],2,daul_img);
			//AUTO
			setImageViewState(auto_circal_btn,data[4],3,auto_img);
			//循环模式
			setImageViewState(xh_circal_btn,data[5],4,xh_img);
			//后窗
			setImageViewState(rear_window_btn,data[6],5,houchuang_img);
			//前窗
			setImageViewState(front_window_btn,data[6],4,qianchuang_img);
			
			int temp = data[8] & 0x0f;
			windState = temp;
			byte flag = 0;
			//风向
			switch(windState){
			case 0:
				flag = 0;
				break;
			case 3:
				flag = 1;
				break;
			case 6:
				flag = 2;
				break;
			case 5:
				flag = 3;			
				break;
			case 12:
				flag = 5;
				break;
			}
			setWindImageViewState(left_wind_chuang,right_wind_chuang,flag,2);
			setWindImageViewState(left_wind_liner,right_wind_liner,flag,1);
			setWindImageViewState(left_wind_down,right_wind_down,flag,0);
			
			//风速
			temp = (byte)(data[9] & 0x0f);
			windSpeed(temp,7);

			//温度
			saabTemp(l_text,data[10]);
			saabTemp(r_text,data[11]);
		}
	}
	private void RxAircon_Raise_Family(String strData){		
		// This layout checks the type at index 1 instead of index 3, but it reads da[6], so a
		// 6-byte frame fails with an index error even though the length check passes.
		if(da.length >= 6 && (da[1] == 0x23)){
			//空调开
			ac_sta = (byte)((da[3]>>6)&0x01);
			//内外循环
			cycle_sta = (byte)((da[3]>>5)&0x01);
			//前窗
			front_window_sta = (byte)(da[3]&0x01);
			//后窗
			rear_window_sta = (byte)((da[3]>>1)&0x01);
			setImageViewState(aircon_on_off,da[3],7,on_off_img);			
			setImageViewState(ac_circal_btn,da[3],6,ac_img);
			if((da[3]&0x20) == 0x20){
				xh_circal_btn.setBackgroundResource(R.drawable.moshi2_d);
			}else{
				xh_circal_btn.setBackgroundResource(R.drawable.moshi1_d);
			}
			setImageViewState(rear_window_btn,da[3],1,houchuang_img);
			setImageViewState(front_window_btn,da[3],0,qianchuang_img);
			
			byte flag = 0;
			switch(da[4] & 0x0f){
			case 1:
				flag = 2;
				break;
			case 2:
				flag = 3;
				break;
			case 3:
				flag = 1;
				break;
			case 4:
				flag = 5;
				break;
			}
			setWindImageViewState(left_wind_chuang,right_wind_chuang,flag,2);
			setWindImageViewState(left_wind_liner,right_wind_liner,flag,1);
			setWindImageViewState(left_wind_down,right_wind_down,flag,0);
			
			// Only the low three bits of byte 5 hold the fan level, so it is 0..7.
			int temp = (da[5] & 0x07);
			windSpeed(temp,7);
			//温度
			Raise_Family_temp(l_text,da[6]);
			Raise_Family_temp(r_text,da[6]);	
		}
	}
	private void RxAircon_Raise_2017_T90(String strData){		
		// Reads da[7], so at least 9 bytes are needed; type 0x21 at index 1.
		if(da.length >= 9 && da[1] == 0x21){
			//空调开
			ac_sta = (byte)((da[3]>>6)&0x01);
			//内外循环
			cycle_sta = (byte)((da[3]>>4)&0x01);
			//后窗
			rear_window_sta = (byte)((da[3]>>1)&0x01);
			// Power is shown as on whenever byte 5 is positive; since byte is signed, values
			// 0x80..0xff count as off.
			byte x = da[5] > 0? (byte)0x01:0;
			setImageViewState(aircon_on_off,x,0,on_off_img);			
			setImageViewState(ac_circal_btn,da[3],6,ac_img);
			//混合风// 类型或者max
			setImageViewState(aircon_max,da[3],7,max_img);
			//auto
			setImageViewState(auto_circal_btn,da[3],3,auto_img);
			//循环模式
			if((da[3]&0x10) == 0x10){//循环或外循环
				xh_circal_btn.setBackgroundResource(R.drawable.moshi2_d);
			}else{
				xh_circal_btn.setBackgroundResource(R.drawable.moshi1_d);
			}
			//mode
			setImageViewState(rear_window_btn,da[3],1,houchuang_img);			
			setImageViewState(daul_circal_btn,da[3],2,daul_img);
			
			// Unlike the other layouts, here the mode nibble sets each vent view's visibility
			// directly; any code outside 1..5 hides all six.
			int temp = da[4] & 0x0f;
			if(temp==0x01){//左右喷
				//出风口
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
			}else if(temp==0x02){//左右平吹
				
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				//出风口
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
			}else if(temp==0x03){//左右脚吹
				//出风口
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
			}else if(temp==0x04){//左右脚吹+平行吹
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);

				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);

				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				
			}else if(temp==0x05){//左右上吹+平行吹
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);

				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);

				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
			}else{
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);

				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);

				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
			}		
			
			temp = (da[5] & 0x07);
			//风速
			windSpeed(temp,7);
			//左右温度
			if(ToolClass.getPvCansetValue() == 1017025){
				calcTemp_Raise_21_T90(l_text, da[6]);
				calcTemp_Raise_21_T90(r_text, da[7]);
			}else{
				calcTemp_Raise_2017_T90(l_text,da[6]);
				calcTemp_Raise_2017_T90(r_text,da[7]);	
			}			
		}
	}
	private void calcTemp_Raise_2017_T90(TextView mtTextView,byte da){
		int temp = (da & 0xff);
		if(temp>0&&temp<16){
			mtTextView.setText(temp+"");
		}
	}
	private void calcTemp_Raise_21_T90(TextView mtTextView,byte da){
		int temp = (da & 0xff);
		if(temp>=32 && temp<=64){
			mtTextView.setText(temp*0.5+getString(R.string.c));
		}
	}
	private void Raise_Family_temp(TextView mtTextView,byte x){
		int temp = (x&0x00ff);
		String s = String.valueOf(temp+17);
		mtTextView.setText(s+getString(R.string.c));
	}
	
	
	private void Hiworld_Roewe_RX5(byte[] data){
		if(data.length >= 16 && data[3] == 0x31){
			setImageViewState(aircon_on_off,data[4],6,on_off_img);
			//空调开关
			setImageViewState(ac_circal_btn,data[5],6,ac_img);
			//循环模式
			setImageViewState(xh_circal_btn,data[5],4,xh_img);
			//后窗
			setImageViewState(rear_window_btn,data[6],5,houchuang_img);
			//前窗
			setImageViewState(front_window_btn,data[6],4,qianchuang_img);
			
			int temp = data[8] & 0x0f;
			byte flag = 0;
			//风向
			switch(temp){
			case 0:
				flag = 0;
				break;
			case 3:
				flag = 1;
				break;
			case 6:
				flag = 2;
				break;
			case 5:
				flag = 3;
				break;
			case 12:
				flag = 5;
				break;
			}			
			setWindImageViewState(left_wind_chuang,right_wind_chuang,flag,2);
			setWindImageViewState(left_wind_liner,right_wind_liner,flag,1);
			setWindImageViewState(left_wind_down,right_wind_down,flag,0);
			
			//风速
			temp = (data[9] & 0x0f);
			windOld_MondeoSpeed(temp,6);
						
			//温度
			saabTemp(l_text,data[10]);
			saabTemp(r_text,data[10]);
		}
	}
	
	private void Hiworld_Basic_M50F(byte[] data){
		if(data.length >= 16 && data[3] == 0x31){
			setImageViewState(aircon_on_off,data[4],6,on_off_img);
			//空调开关
			setImageViewState(ac_circal_btn,data[5],6,ac_img);
			//循环模式
			setImageViewState(xh_circal_btn,data[5],4,xh_img);
			//后窗
			setImageViewState(rear_window_btn,data[6],5,houchuang_img);
			//前窗
			setImageViewState(front_window_btn,data[6],4,qianchuang_img);
			
			int temp = data[8] & 0x0f;
			byte flag = 0;
			//风向
			switch(temp){
			case 0:
				flag = 0;
				break;
			case 3:
				flag = 1;
				break;
			case 6:
				flag = 2;
				break;
			case 5:
				flag = 3;
				break;
			case 11:
				flag = 4;
				break;
			case 12:
				flag = 5;
				break;
			case 1:
				flag = (byte)6;
				break;
			}
			
			setWindImageViewState(left_wind_chuang,right_wind_chuang,flag,2);
			setWindImageViewState(left_wind_liner,right_wind_liner,flag,1);
			setWindImageViewState(left_wind_down,right_wind_down,flag,0);
			
			//风速
			temp = (data[9] & 0x0f);
			windOld_MondeoSpeed(temp,8);
			
			//温度
			saabTemp(l_text,data[10]);
			saabTemp(r_text,data[10]);
		}
	}
		
	private void Hiworld_GL8(String strData){
		// Needs 16 bytes and 0x31 at index 3; circulation uses bit 3 of byte 5 (auto) before bit 4
		// (inner/outer), so auto takes priority.
		if(da.length >= 16 && da[3] == 0x31){
			setImageViewState(aircon_on_off,da[4],6,on_off_img);
			//空调开关
			setImageViewState(ac_circal_btn,da[4],0,ac_img);
			//双区
			setImageViewState(daul_circal_btn,da[4],2,daul_img);
			//AUTO
			setImageViewState(auto_circal_btn,da[6],6,auto_img);
			//循环模式
			int temp = da[5] & 0x08;
			int temp2 = da[5] & 0x10;
			if (temp==0x08)
			{
				xh_circal_btn.setBackgroundResource(R.drawable.moshi_auto_d);
			}else{
				if(temp2 == 0x10){
					xh_circal_btn.setBackgroundResource(R.drawable.hm_xh2_d);					
				}else{
					xh_circal_btn.setBackgroundResource(R.drawable.hm_xh1_d);					
				}
			}
			
			//后窗
			setImageViewState(rear_window_btn,da[6],5,houchuang_img);
			//前窗
			if(da[8] == 0x02){
				setImageViewState(front_window_btn,(byte)0x01,0,qianchuang_img);
			}else{
				setImageViewState(front_window_btn,(byte)0,0,qianchuang_img);
			}
			//AQS
			if((da[6] & 0x20)==0x20){
				aircon_eco_text.setText("AQS");
			}else{
				aircon_eco_text.setText("");
			}
			
			// Bits 2-3 of byte 6 go to the right seat icon and bits 0-1 to the left; each is 0..3
			// and indexes the 4-entry timeImgId.
			temp = (da[6] & 0x0c) >> 2;
			hiworld_drive_temp(r_drive_time,temp);
			temp = da[6] & 0x03;
			hiworld_drive_temp(l_drive_time,temp);
			temp = da[8] & 0x0f;
			byte flag = 0;
			//风向
			switch(temp){
			case 0:
				flag = 0;
				break;
			case 2:
				flag = 4;
				break;
			case 3:
				flag = 1;
				break;
			case 5:
				flag = 3;
				break;
			case 6:
				flag = 2;
				break;
			case 11:
				flag = 4;
				break;
			case 12:
				flag = 5;
				break;
			case 13:
				flag = 6;
				break;
			case 14:
				flag = 7;
				break;
			}
			
			setWindImageViewState(left_wind_chuang,right_wind_chuang,flag,2);
			setWindImageViewState(left_wind_liner,right_wind_liner,flag,1);
			setWindImageViewState(left_wind_down,right_wind_down,flag,0);
			// For this profile byte 9 is the whole fan byte: 0x13 means fan off, otherwise the
			// level shown is raw+1. AUTO lights only when all four conditions hold together.
			if(mUser == 3007005){
				temp = da[9] & 0xff;
				if(temp == 0x13){
					windSpeed(0,6);		
				}else{
					windSpeed((temp+1),7);
				}	
				int a = (da[5] & 0x08) >> 3;
				int b = da[8] & 0xff;
				int c = da[9] & 0xff;
				int d = (da[4] & 0x10) >> 4;
				if (a==1 && b==1 && c == 0x13 && d==1) {
					auto_circal_btn.setBackgroundResource(auto_img[1]);
				} else {
					auto_circal_btn.setBackgroundResource(auto_img[0]);
				}	
			}else{
				//风速
				temp = (da[9] & 0x0f);
				windSpeed(temp,7);
				
				// Outside that profile, AUTO is lit only when the full byte 8 equals 0x01.
				if(da[8] == 0x01){//自动
					setImageViewState(auto_circal_btn,(byte)0x01,0,auto_img);
				}else{//空调开
					setImageViewState(auto_circal_btn,(byte)0,0,auto_img);
				}
			}
			
			//温度
			saabTemp(l_text,da[10]);
			saabTemp(r_text,da[11]);
		}
	}
	/**
	 * da must be 0..3 or the timeImgId lookup throws.
	 */
	private void hiworld_drive_temp(ImageView mImageView, int da){
		mImageView.setBackgroundResource(timeImgId[da]);
	}
	
	/**
	 * Same half-degree format as saabTemp_Hiworld_T90, but 0 is shown as 0.0 rather than blank.
	 */
	private void saabTemp(TextView mTextView,byte x){
		int temp = (x&0xff);
		String str = "";
		if (temp == 0xff) {
			str = "HI";
		} else if (temp == 0xfe) {
			str = "LO";
		} else {
			int t = temp % 2;
			int n = temp / 2;
			if (t == 1) {
				str = n + ".5" + getString(R.string.c);
			} else {
				str = n + ".0" + getString(R.string.c);
			}
		}
		mTextView.setText(str);
	}
	
	private void RxAircon_Xbs_Ziyouguang(String strData){		
		// Needs 8 bytes and type 0x07 at index 1, yet byte 8 is read below, so a 9th byte must be
		// present.
		if(da.length >= 8 && (da[1] == 0x07)){
			setImageViewState(aircon_on_off,da[3],7,on_off_img);
			//空调开关
			setImageViewState(ac_circal_btn,da[3],6,ac_img);
			//循环模式
			int temp = (da[3]>>4)&0x03;
			if(temp==0){
				xh_circal_btn.setBackgroundResource(R.drawable.hm_xh1_d);
			}else if(temp==1){
				xh_circal_btn.setBackgroundResource(R.drawable.hm_xh2_d);
			}else if(temp==2){
				xh_circal_btn.setBackgroundResource(R.drawable.moshi_auto_d);
			}
			setImageViewState(aircon_max,da[7],7,max_img);
			
			setImageViewState(auto_circal_btn,da[3],3,auto_img);
			setImageViewState(daul_circal_btn,da[3],2,daul_img);
			setImageViewState(rear_window_btn,da[3],0,houchuang_img);
			setImageViewState(front_window_btn,da[3],1,qianchuang_img);
			
			// The top three bits of byte 4 are the mode. 0 hides every vent and 7 shows the auto
			// image; both run after the shared setters so they override what those set.
			temp = (da[4]>>5)&0x07;
			byte pattern = 0;
			if(temp == 0x01){//人面
				pattern = 5;
			}else if(temp == 0x02){//脚面
				pattern = 1;
			}else if(temp == 0x03){//人脚
				pattern = 3;
			}else if(temp == 0x04){//除霜
				pattern = 2;
			}
			setWindImageViewState(left_wind_chuang,right_wind_chuang,pattern,2);
			setWindImageViewState(left_wind_liner,right_wind_liner,pattern,1);
			setWindImageViewState(left_wind_down,right_wind_down,pattern,0);
			if(temp==0){
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);			
			}
			if(temp==7){
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_chuang.setBackgroundResource(R.drawable.auto);
				right_wind_chuang.setBackgroundResource(R.drawable.auto);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
			}
			temp = (da[4] & 0x0f);
			//风速
			windSpeed(temp,7);
			
			// Bit 0 of byte 7 picks the unit format for both temperature texts.
			int flag = (da[7] & 0x01);
			calcTemp_Xbs_Ziyouguang(l_text,da[5],flag);		
			calcTemp_Xbs_Ziyouguang(r_text,da[6],flag);
			//rear
			flag = (da[8] & 0x0f);
			drive_Xbs_Ziyouguang(r_drive_time,r_drive_time_img,flag);
			//left
			flag = ((da[8]>>4) & 0x0f);
			drive_Xbs_Ziyouguang(l_drive_time,l_drive_time_img,flag);
		}
	}
	private void drive_Xbs_Ziyouguang(ImageView mImageView,ImageView mView,
			int da){
		mImageView.setBackgroundResource(timeImgId2[da]);
		if(da==0){
			mView.setVisibility(View.INVISIBLE);
		}else{
			mView.setVisibility(View.VISIBLE);
		}
	}
	private void calcTemp_Xbs_Ziyouguang(TextView mtTextView,byte da,int flag){
		int temp = da & 0xff;
		if(flag==0){
			// With flag 0 the value is in half degrees; 0 shows LO and 127 or 255 shows HI. Flag 1
			// shows the raw number, and other flag values leave the text unchanged.
			if(temp==0){
				mtTextView.setText("LO");
			}else if(temp==127||temp==255){
				mtTextView.setText("HI");
			}else{
				int t = temp/2;
				int parity = temp%2;
				if(parity==0){
					mtTextView.setText(t+".0"+getString(R.string.c));
				}else{
					mtTextView.setText(t+".5"+getString(R.string.c));
				}			
			}
		}else if(flag==1){
			mtTextView.setText(temp+" \u951f\u7d3f");
		}	
	}
}
