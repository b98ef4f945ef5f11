package com.garviria.canbus;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

public class CanbusAircon {
	private Context mContext;
	private ImageView image_outside;
	private TextView temp_outside;
	private TextView tempera_l;
	private TextView tempera_r;
	private ImageView qianchufu;//前出风
	private ImageView houchufu;//后出风
	private TextView ac_max;
	private ImageView wind_l_line;   
	private ImageView wind_r_line;
	private ImageView wind_l_up;
	private ImageView wind_r_up;
	private ImageView wind_l_down;
	private ImageView wind_r_down;
	private ImageView circle;//内外循环
	private ImageView auto;
	private ImageView ac;
	private ImageView dual;
	private ImageView on_off;
	private String pre_strAircon;
	private int t;
	public static int out_temp = 0;
	
	/**
	 * Handles frames whose second byte is 0x02 (climate state, at least 8 bytes) or 0x11 (outside
	 * temperature). Other frames change nothing.
	 */
	private void Xbs_MengOuDi_17(byte[] data){
		
		if((data.length)>=8 && (data[1]==0x02))
		{
			//空调开关
			setImageViewState(on_off,data[3], 7);
			//ac开关
			setImageViewState(ac,data[3], 6);
			//内外循环
			if((data[3] & 0x20) == 0x20)
			{
				circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			}
			else
			{
				circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			}
			//auto//空调模式：自动是00 
			setImageViewState(auto,data[3], 3);
			//前出风
			setImageViewState(qianchufu,data[3], 1);
			//后出风
			setImageViewState(houchufu,data[3], 0);
			//车窗方向
			if((data[4] & 0x80) == 0x80)
			{
				//前上
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);	
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_up.setVisibility(View.VISIBLE);
				wind_r_up.setVisibility(View.VISIBLE);
			}
			if((data[4] & 0x40) == 0x40)
			{
				//前平
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);	
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
			}
			if((data[4] & 0x20) == 0x20)
			{
				//前下
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);	
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
			}
			if((data[4] & 0x60) == 0x60)
			{
				//平+下
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);	
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
			}
			if((data[4] & 0xA0) == 0xA0)
			{
				//上+下
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_up.setVisibility(View.VISIBLE);
				wind_r_up.setVisibility(View.VISIBLE);
			}
			// Up plus level (0xC0). Because of the ifs above, this only adds arrows and leaves the
			// down arrows as the 0x80 and 0x40 blocks set them.
			if((data[4] & 0xC0) == 0xC0)
			{
				wind_l_up.setVisibility(View.VISIBLE);
				wind_r_up.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);	
			}
			//风量级别
			int level = (data[4] & 0x0F);
			windSpeed(level,7);
			// Bit 0x40 of data[7] selects Fahrenheit decoding for both setpoints. Otherwise the
			// Celsius decoder is used.
			if((data[7]&0x40)==0){
				//左 右温度
				calcTemp_Xinpu_crv(tempera_l,data[5],0);
				calcTemp_Xinpu_crv(tempera_r,data[6],0);
			}else{
				Xbs_MengOuDi_17_wd(tempera_l,data[5],0);
				Xbs_MengOuDi_17_wd(tempera_r,data[6],0);
			}
			//MAX
			
			if((data[7]&0x04)==0x04)
			{
				//ACmax
				ac_max.setText("ACmax");
			}
			else
			{
				//ACmax
				ac_max.setText("");
			}
			showAirconView();
		}
		if((data[1])==0x11 || (data[1])==0x02)
		{
			image_outside.setVisibility(View.VISIBLE);
			// wd_flag is read only from 0x02 frames, but the outside-temperature block runs only
			// for 0x11 frames. There wd_flag stays 0, so the Celsius branch is the one taken.
			int wd_flag=0;
			if ((data[1]) == 0x02) {
				wd_flag = (data[7] & 0x40);

			}
			if((data[1])==0x11){
				if (wd_flag == 0x40) {
					if ((data[1]) == 0x11) {

						int soc_temp = (data[3]) & 0xFF;
						if ((soc_temp >= 0xD8) && (soc_temp <= 0x100)) {
							temp_outside.setText((soc_temp - 256)
									+ mContext.getString(R.string.f));
						}
						if ((soc_temp >= 0) && (soc_temp <= 0x58)) {
							temp_outside.setText((soc_temp + 102)
									+ mContext.getString(R.string.f));
						}

					}

				} else if (wd_flag == 0x00) {

					int soc_temp = (data[3]) & 0xFF;
					// Raw 0xD8..0xFF is read as a signed byte, covering -40..-1. For example, 0xF6
					// shows -10. Raw 0..0x58 is shown as is, and any other value leaves the text
					// unchanged.
					if ((soc_temp >= 0xD8) && (soc_temp <= 0x100)) {
						temp_outside.setText((soc_temp - 256)
								+ mContext.getString(R.string.c));
					}
					if ((soc_temp >= 0) && (soc_temp <= 0x58)) {
						temp_outside.setText(soc_temp
								+ mContext.getString(R.string.c));
					}

				}
				showAirconView();
			}
		}
	}
	/**
	 * 0 shows LO and 0xFF shows HI. 60..85 is shown directly in Fahrenheit. Any other value leaves
	 * the previous text in place.
	 */
	private void Xbs_MengOuDi_17_wd(TextView mtTextView,byte xx,int mBit){
		int numb = xx&0xFF;
		if(numb==0){
			mtTextView.setText("LO");
		}else if(numb==0xFF){
			mtTextView.setText("HI");
		}else if(numb>=60&&numb<=85)
		mtTextView.setText(numb+mContext.getString(R.string.f));
	}
	/**
	 * Type 0x03 frame of at least 10 bytes. The screen is redrawn only when the frame differs from
	 * the last one handled.
	 */
	private void Bagoo_Dj_BYD_M6(byte[] data) 
	{
		if(data[1]==0x03&&data.length>=10)
		{
			// The outside temperature must be read before the next line zeroes it. It is kept in
			// the static out_temp, which every instance shares.
			out_temp=(data[8])&0xFF;//外部温度
			// Byte 8 and the last byte are zeroed so that a change in outside temperature or
			// trailing byte alone does not count as a new frame for the comparison below. This
			// writes into the caller's array.
			data[8]=0;
			data[data.length-1]=0;
			String newData=ToolClass.bytesToHexString(data);

			if(!newData.equals(pre_strAircon))
			{
				pre_strAircon = newData;
				//风量
				int windspeed=data[3]&0x07;//风量级别
				windSpeed(windspeed, 7);
				//空调开关
				setImageViewState(on_off,data[3], 7);
				//后出风
				setImageViewState(houchufu,data[3], 4);
				//内外循环
				if(((data[3]) & 0x20)>0)//内循环
				{
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				}
				else //外循环
				{
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				//ac开关
				setImageViewState(ac,data[3], 6);
				//auto//空调模式：自动是00
				setImageViewState(auto,data[9], 2);
				
				//dual//双区模式
				setImageViewState(dual,data[4], 5);
				//车窗方向
				int windftd = data[4]&0x0f;
				if(windftd==0x03)
				{
					//前下
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);	
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
				}
				else if(windftd==0x08)
				{
					//上+下
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_up.setVisibility(View.VISIBLE);
					wind_r_up.setVisibility(View.VISIBLE);
				}
				else if(windftd==0x05)
				{
					//前平
					wind_l_line.setVisibility(View.VISIBLE);
					wind_r_line.setVisibility(View.VISIBLE);	
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
				}
				else if(windftd==0x04)
				{
					//平+下
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_line.setVisibility(View.VISIBLE);
					wind_r_line.setVisibility(View.VISIBLE);	
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
				}
				else if(windftd==0x06)
				{
					//上+平
					wind_l_up.setVisibility(View.VISIBLE);
					wind_r_up.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.VISIBLE);
					wind_r_line.setVisibility(View.VISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
				}
				else if(windftd==0x07)
				{
					//前上
					wind_l_up.setVisibility(View.VISIBLE);
					wind_r_up.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
				}
				else if(windftd==0x09)
				{
					//上+平+下
					wind_l_up.setVisibility(View.VISIBLE);
					wind_r_up.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.VISIBLE);
					wind_r_line.setVisibility(View.VISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
				}
				//风量级别
				int level = (data[3] & 0x07);
				windSpeed(level,7);
				//左 右温度
				Bagoo_Dj_BYD_M6_wd(tempera_l,data[5]);
				Bagoo_Dj_BYD_M6_wd(tempera_r,data[6]);
				image_outside.setVisibility(View.VISIBLE);
				// 0..0x57 are positive degrees. Anything higher is taken as negative, for example
				// 0xF6 - 0x100 = -10.
				if(out_temp>=0&&out_temp<=0x57)
				{
					//外面温度
					temp_outside.setText(mContext.getString(R.string.canbusaircon19)+out_temp+mContext.getString(R.string.c));
				}
				else
				{
					int outside=out_temp-0x100;
					//外面温度
					temp_outside.setText(mContext.getString(R.string.canbusaircon19)+outside+mContext.getString(R.string.c));
					
				}
				showAirconView();
			}
		}
	}
	/**
	 * 0x1E shows HI and 0 shows LO. 0x22 and 0x24 are mapped to 31 and 32. Every other value is 17
	 * + (wd - 1) * 0.5, for example 0x05 gives 19.0.
	 */
	private void Bagoo_Dj_BYD_M6_wd(TextView mTextView,byte data){
		int wd = data&0xFF;
		
	    if(wd==0x1E)
	    {
	        mTextView.setText("HI");
	    }
	    else if(wd==0x00)
	    {
	         mTextView.setText("LO");
	    }
	    else if(wd==0x22)
	    {
	    	int value = 0x1F;
	        mTextView.setText(value+mContext.getString(R.string.c));
	    }
	    else if(wd==0x24)
	    {
	    	int value = 0x20;
	         mTextView.setText(value+mContext.getString(R.string.c));
	    }
	    else
	    {
	    	float value = (float) (17+(wd-0x01)*0.5);
            mTextView.setText(value+mContext.getString(R.string.c));
	    }
	}
	/**
	 * Unlike the other handlers, this one does not check the frame length, so data must have at
	 * least 7 bytes.
	 */
	private void Bagoo_Dj_Carnival(byte[] data) {
		if((data[1])==0x21)
		{
			setImageViewState(on_off,data[3], 7);//空调开关
			setImageViewState(ac,data[3], 6);//ac开关
			if((((data[3] & 0x20)))==0x20)
			{
				circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			}else{
				circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			}
			setImageViewState(auto,data[3], 3);//auto//空调模式：自动是00
			setImageViewState(dual,data[3], 2);//dual//双区模式
			//风量级别
			int level = (data[4] & 0x0F);
			windSpeed(level,7);
			//前出风
			setImageViewState(qianchufu,data[3], 1);
			//后出风
			setImageViewState(houchufu,data[3], 0);
			//左 右温度
			Bagoo_Dj_Carnival_wd(tempera_l,data[5],0);
			Bagoo_Dj_Carnival_wd(tempera_r,data[6],0);
			//车窗风向
			setWindDir(wind_l_up,wind_r_up,data[4],0x07);
			setWindDir(wind_l_line,wind_r_line,data[4],0x06);
			setWindDir(wind_l_down,wind_r_down,data[4],0x05);
			
			showAirconView();
		}
	}
	/**
	 * The raw value is in half degrees, for example 0x2D = 45 shows "22.5". 0x7F shows HI and 0
	 * shows LO. When mBit is not 0, nothing is written.
	 */
	private void Bagoo_Dj_Carnival_wd(TextView mtTextView,byte data,int mBit)
	{
		int soc_temp = data & 0xFF;
		if (soc_temp==0x7F){
			mtTextView.setText("HI");
		}else if (soc_temp==0x00){
			mtTextView.setText("LO");
		}else{
			if (mBit==0){//C
				int temp = soc_temp/2;
				if (soc_temp%2==0){
					mtTextView.setText(temp+".0 "+mContext.getString(R.string.c));
				}else{
					mtTextView.setText(temp+".5 "+mContext.getString(R.string.c));
				}
			}
		}
	}
	/**
	 * Type 0x55 frame of at least 11 bytes. The high nibble of data[5] is the airflow mode and the
	 * low nibble is the fan level. Unlisted modes leave the arrows as they were.
	 */
	private void Xbs_08_teana(byte[] data) {
		if((data.length)>=11 && (data[1])==0x55)
		{
			int level = (data[5]) & 0x0F;
			windSpeed(level,7);
			//车窗风向
			int windftd = (data[5]&0xf0)>>4;
			if(windftd==0x01)
			{
				//前平
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
			}
			else if(windftd==0x02)
			{
				//平+下
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
			}
			else if(windftd==0x03)
			{
				//前下
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
			}
			else if(windftd==0x04)
			{
				//上+下
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_up.setVisibility(View.VISIBLE);
				wind_r_up.setVisibility(View.VISIBLE);
			}
			else if(windftd==0x06)
			{
				//前上
				wind_l_up.setVisibility(View.VISIBLE);
				wind_r_up.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
			}
			setImageViewState(ac,data[7], 1);//ac开关
			setImageViewState(auto,data[7], 0);//auto//空调模式：自动是00
			setImageViewState(dual,data[7], 2);//dual//双区模式
			//内外循环
			if(((data[7] & 0x08) >> 3) == 0x01)
			{
				circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			}else{
				circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			}
			//后出风
			setImageViewState(houchufu,data[7], 6);
			//MAX
			if(((data[7] & 0x80) >> 7) == 0x01)
			{
				//ACmax
				ac_max.setText("MAX");
			}else{
				//ACmax
				ac_max.setText("");
			}
			// 左 右温度
			Xbs_08_teana_Temp(tempera_l,data[3]);
			Xbs_08_teana_Temp(tempera_r,data[4]);
			showAirconView();
		}
	}
	/**
	 * 0x10 shows LO and 0x50 shows HI. 0x20..0x40 is in half degrees, for example 0x2B = 43 shows
	 * "21.5". Anything else shows blanks so an old setpoint is not left on screen.
	 */
	private void Xbs_08_teana_Temp(TextView mtTextView,byte data)
	{
		int wd = data&0xFF;
		if(wd==0x10)
		{
			mtTextView.setText("LO   ");
		}
		else if(wd==0x50)
		{
			mtTextView.setText("HI   ");
		}
		else if(wd>=0x20&&wd<=0x40)
		{
			int value = wd/2;
			if(wd%2==1)
			{
				mtTextView.setText(value+".5 "+mContext.getString(R.string.c));
			}else
			{
				mtTextView.setText(value+".0 "+mContext.getString(R.string.c));
			}
		}else
		{
			mtTextView.setText("    ");
		}
	
	}
	/**
	 * Same dedupe scheme as the BYD handler. Byte 7 holds the outside temperature and is saved to
	 * out_temp before it is zeroed, along with the last byte, ahead of the comparison.
	 */
	private void Raise_Nissan_TianLai(byte[] data) {
		if(((data[1]==0x21)&(data.length>=8)))
		{
			out_temp=(data[7])&0xFF;//外部温度
			data[data.length-1]=0;
			data[7]=0;
			String newData=ToolClass.bytesToHexString(data);
			if(!newData.equals(pre_strAircon))
			{
				pre_strAircon = newData;
				int windftd = data[3]&0xe0;
				if(windftd==0x20)
				{
					//前平
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
					wind_l_line.setVisibility(View.VISIBLE);
					wind_r_line.setVisibility(View.VISIBLE);
					qianchufu.setVisibility(View.INVISIBLE);
				}
				else if(windftd==0x40)
				{
					//平+下
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.VISIBLE);
					wind_r_line.setVisibility(View.VISIBLE);
					qianchufu.setVisibility(View.INVISIBLE);
				}
				else if(windftd==0x60)
				{
					//前下
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
					qianchufu.setVisibility(View.INVISIBLE);
				}
				else if(windftd==0x80)
				{
					//上+下
					wind_l_up.setVisibility(View.VISIBLE);
					wind_r_up.setVisibility(View.VISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
					qianchufu.setVisibility(View.VISIBLE);
				}
				else if(windftd==0xA0)
				{
					//前上
					wind_l_up.setVisibility(View.VISIBLE);
					wind_r_up.setVisibility(View.VISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
					qianchufu.setVisibility(View.VISIBLE);
				}else{
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
					qianchufu.setVisibility(View.INVISIBLE);
				}
				//前后出风
				setImageViewState(houchufu,data[4], 1);
				// This runs after the mode block above, so bit 2 of data[4] always decides the
				// final state of qianchufu.
				setImageViewState(qianchufu,data[4], 2);
				//auto//空调模式：自动是00 
				setImageViewState(auto,data[3], 4);
				//dual//双区模式
				setImageViewState(dual,data[4], 0);
				setImageViewState(ac,data[3], 1);//ac开关
				//空调开关 
				setImageViewState(on_off,data[3], 0);
				//windspeed 风速
				int temp=(data[4]&0xF0)/0x10;
				windSpeed(temp, 7);
				//内外循环
				int wsxh = data[3]&0x08;
				int nxxh = data[3]&0x04;
				if(wsxh==0x08)
				{
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				// Checked after the outside-air bit, so if both bits are set, inner circulation
				// wins. If neither is set, the icon keeps its previous state.
				if(nxxh==0x04)
				{
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				}
				int temp_l=data[5]&0xff;
				int temp_r=data[6]&0xff;
				// A zero setpoint hides that side instead of printing a value.
				if(temp_l==0)tempera_l.setVisibility(View.INVISIBLE);
				if(temp_r==0)tempera_r.setVisibility(View.INVISIBLE);
				if(temp_l>0){
					//左 温度
					tempera_l.setVisibility(View.VISIBLE);
					Raise_Nissan_TianLai_wd(tempera_l,data[5],0);
				}
				if(temp_r>0){
					//右温度
					tempera_r.setVisibility(View.VISIBLE);
					Raise_Nissan_TianLai_wd(tempera_r,data[6],0);
				}
				//外温度
					image_outside.setVisibility(View.VISIBLE);
					temp_outside.setVisibility(View.VISIBLE);
				// Half-degree units with an 80 offset, for example a raw value of 100 shows 10.0.
				float temperature = (out_temp-80)/2.0f;
				temp_outside.setText(temperature+mContext.getString(R.string.c));

				// This uses the formatted text just set, including the unit string.
				sendout_temp(temp_outside.getText().toString());

				showAirconView();
	
			}
		}
	}
	/**
	 * The low two bits are masked off. At or below 0x3C shows LO, and at or above 0xC4 shows HI.
	 * Otherwise the top six bits give cc, and the value is (cc - 16) * 0.5 + 16. For example, 0x80
	 * gives cc = 32, which shows 24.0.
	 */
	private void Raise_Nissan_TianLai_wd(TextView mTextView,byte data,int mbitt){
		float f = data&0xfc;
		if(f<=0x3c){
			mTextView.setText("LO");
		}else if(f>=0xc4){
			mTextView.setText("HI");
		}else{
			int cc = (data&0xfc)>>2;
			float ff = ((cc-0x10)*0.5f+16);
			mTextView.setText(ff+mContext.getString(R.string.c));
		}
	}

	private void Xp_Jeep_Cherokee(byte[] data) {
		if((data.length)>=6 && (data[1])==0x27)
		{
	    
	    	int temp_outside=0;
	    	// Half degrees, rounded up, with a -40 offset. For example, 0x64 = 100 gives (101 / 2)
	    	// - 40 = 10.
	    	int temp = data[3]&0xff;
	    	temp_outside=(temp+1)/2;
		    temp_outside=temp_outside-40;
		    sendCanbusOuttemp(temp_outside);
		}
	}
}
