package com.garviria.canbus;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.gm.ExcellAirModeSet;
import com.garviria.canbus.tool.ToolClass;

/**
 * This screen decodes air-conditioning frames from several vehicle protocols into shared buttons,
 * vent images and temperature labels. Each parser reads its fields from the byte array da.
 */
public class CanbusAirconContral extends Activity implements View.OnClickListener, View.OnTouchListener{
	public static int 		cycle_sta = 0;
	private 				TextView l_text, r_text, outdoor_temperaturetv, zidongtv, aqstv;
	private 				ImageView left_wind_liner, right_wind_liner, left_wind_chuang, right_wind_chuang, left_wind_down, right_wind_down;
	private					Button switchAir,aircon_heating,dasauto_golf_aircon_type,dasauto_golf_aircon_rear,dasauto_golf_aircon_3zone;			
	private 				Button r_add_btn, r_sub_btn, l_add_btn, l_sub_btn;
	private					ImageView aircon_on_off, ac_circal_btn, auto_circal_btn, daul_circal_btn, xh_circal_btn,aircon_max;
	private					ImageView drive_state_btn,front_window_btn, rear_window_btn;
	private 				Context mContext;
	
	private int[] on_off_img = {R.drawable.hm_off_n, R.drawable.hm_on_d};
	private int[] heating_img = {R.drawable.dasauto_golf_aircon_btn, R.drawable.dasauto_golf_aircon_btn_d};
	private int[] ac_img = {R.drawable.hm_ac2_n, R.drawable.hm_ac2_d};
	private int[] auto_img = {R.drawable.hm_auto2_n, R.drawable.hm_auto2_d};
	private int[] daul_img = {R.drawable.hm_daul2_n, R.drawable.hm_daul2_d};
	private int[] qianchuang_img = {R.drawable.hm_front_n, R.drawable.hm_front_d};
	private int[] houchuang_img = {R.drawable.hm_rear_n, R.drawable.hm_rear_d};
	private int[] xh_img = {R.drawable.hm_xh1_d, R.drawable.hm_xh2_d};
	/**
	 * These starting values are overwritten with 0 or 1 state bits once a U70 frame is parsed.
	 */
	private int xhState = 1, acState = 2, autoState = 4;
	private	int front_chuang = 8, rear_chuang = 9;
	private byte[] da = null;
	private int wind_sta = 0;
	private int wind_sta3 = 0;
	private int[] ViewState;
	private int[] ViewState2;
	
	/**
	 * temp indexes ViewState and ViewState2, so it must be 0 or 1. Value 1 is the front layout and
	 * 0 is the rear layout. The three mode buttons are always made visible, whatever temp is.
	 */
	private void setTD_05_09REIZAirVisibility(int temp){
		if(temp==1){
			switchAir.setText(R.string.excelle_houzuo);
			aircon_heating.setText((mContext.getString(R.string.canbusaircon11)));
			dasauto_golf_aircon_type.setText((mContext.getString(R.string.canbusaircon13)));
			dasauto_golf_aircon_3zone.setText((mContext.getString(R.string.canbusaircon44)));
			dasauto_golf_aircon_rear.setText((mContext.getString(R.string.canbusaircon12)));
		
		}else if(temp==0){
			switchAir.setText(R.string.excelle_qianzuo);
			// The rear layout leaves the 3-zone text unchanged; only its visibility comes from
			// ViewState.
			dasauto_golf_aircon_type.setText(("REAR COOL"));
			aircon_heating.setText((mContext.getString(R.string.canbusaircon45)));
			dasauto_golf_aircon_rear.setText((mContext.getString(R.string.canbusaircon46)));
		}
		dasauto_golf_aircon_type.setVisibility(View.VISIBLE);
		dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
		aircon_heating.setVisibility(View.VISIBLE);
		dasauto_golf_aircon_3zone.setVisibility(ViewState[temp]);	
		xh_circal_btn.setVisibility(ViewState[temp]);
		rear_window_btn.setVisibility(ViewState[temp]);		
		daul_circal_btn.setVisibility(ViewState[temp]);
		front_window_btn.setVisibility(ViewState[temp]);
		drive_state_btn.setVisibility(ViewState[temp]);		
		findViewById(R.id.wind_bg).setVisibility(ViewState[temp]);		
		findViewById(R.id.wind_sub_btn).setVisibility(ViewState[temp]);
		findViewById(R.id.wind_add_btn).setVisibility(ViewState[temp]);
		findViewById(R.id.wind_state_img).setVisibility(ViewState[temp]);		
		l_add_btn.setVisibility(ViewState2[temp]);
		l_sub_btn.setVisibility(ViewState2[temp]);
		l_text.setVisibility(ViewState2[temp]);
		r_text.setVisibility(ViewState2[temp]);
		r_add_btn.setVisibility(ViewState2[temp]);
		r_sub_btn.setVisibility(ViewState2[temp]);
		left_wind_liner.setVisibility(ViewState2[temp]);
		right_wind_liner.setVisibility(ViewState2[temp]);
		left_wind_down.setVisibility(ViewState2[temp]);		
		right_wind_down.setVisibility(ViewState2[temp]);
		left_wind_chuang.setVisibility(ViewState2[temp]);	
		right_wind_chuang.setVisibility(ViewState2[temp]);
	
	}
	
	private void TD_05_09REIZAirconDis(){
		// Frame type 0x28 carries front-zone state. Any other type is handled as the rear-zone
		// frame with fields in da[10] and da[13].
		if(da[1] == 0x28){
			if(ExcellAirModeSet.isFront==1){
				ExcellAirModeSet.isFront = 1;
				        setTD_05_09REIZAirVisibility(1);
						setImageViewState(aircon_on_off, da[3], 7, on_off_img);//空调状态
						setImageViewState(ac_circal_btn, da[3], 6, ac_img);//AC			
						// Bit 5 of da[7] takes precedence over the circulation bit in da[3] and
						// shows its own image.
						if ((da[7] & 0x20)>0) {
							xh_circal_btn.setBackgroundResource(R.drawable.hm_xh2_d2);
						}else{
							setImageViewState(xh_circal_btn, da[3], 5, xh_img);//循环
						}
						
						// Masking a single bit and dividing by its value gives an index of 0 or 1
						// into the two-image array. For example, 0x10 / 16 = 1.
						aircon_heating.setBackgroundResource(heating_img[(da[3]&0x10)/16]);//HEAT
						setImageViewState(auto_circal_btn, da[3], 3, auto_img);//自动
						setImageViewState(daul_circal_btn, da[3], 2, daul_img);//双区
						setImageViewState(front_window_btn, da[3], 1, qianchuang_img);//前挡窗
	
						setImageViewState(rear_window_btn, da[7], 6, houchuang_img);//后挡窗
						
						setWindImageViewState(left_wind_liner, right_wind_liner, da[4], 6);//出风口
						setWindImageViewState(left_wind_down, right_wind_down, da[4], 5);
						setWindImageViewState(left_wind_chuang, right_wind_chuang, da[4], 7);

						// The low nibble of da[4] is the fan level passed to windSpeed with a
						// maximum of 7.
						int temp = (da[4]&0x0f);
						windSpeed(temp, 7);
						
						TD_05_09REIZ_wd(l_text, da[5],da[7]);//左温度
						TD_05_09REIZ_wd(r_text, da[6],da[7]);//右温度
						// Each of these flags picks the pressed or normal image of the shared
						// heating_img pair.
						dasauto_golf_aircon_type.setBackgroundResource(heating_img[(da[7] & 0x80)/128]);//自动
						dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[(da[12] & 0x20)/32]);
						dasauto_golf_aircon_rear.setBackgroundResource(heating_img[(da[12] & 0x40)/64]);
						temp = CanbusAircon.out_temp;
						// Only raw values 0..179 are shown, in 0.5° steps offset by -40. For
						// example, 100 gives 10.0 and 179 gives 49.5.
						if(temp>=0 && temp<180){
							outdoor_temperaturetv.setText((new StringBuilder()).append(getResources().getString(R.string.bagoo_ax7_out_temp)).append(((double)(temp*0.5-40))).append(getString(R.string.c)).toString());
						}
			 } 
		}else{
			if(ExcellAirModeSet.isFront==0){
				ExcellAirModeSet.isFront = 0;
				setTD_05_09REIZAirVisibility(0);
			
				setImageViewState(aircon_on_off, da[10], 7, on_off_img);//空调状态
				setImageViewState(auto_circal_btn, da[10], 4, auto_img);//自动
				setImageViewState(ac_circal_btn, da[13], 2, ac_img);//AC
				dasauto_golf_aircon_type.setBackgroundResource(heating_img[(da[13] & 0x08)/8]);
				aircon_heating.setBackgroundResource(heating_img[(da[13] & 0x01)]);
				dasauto_golf_aircon_rear.setBackgroundResource(heating_img[(da[13] & 0x02)/2]);
			}	
		}
		
		}

	/**
	 * Byte 0x1F shows HI and 0x00 shows LO before the unit flag is checked. Bit 0 of flags selects
	 * Fahrenheit. Raw values 0x1E, 0x20 and anything above 0x26 match no branch and leave the
	 * previous text in place.
	 */
	private void TD_05_09REIZ_wd(TextView mlTextView,byte raw,byte flags){
		int temp = (raw & 0xff);
		int temp1 = (flags & 0x01);
		if (temp ==0x1F ) {
			mlTextView.setText("HI");
		} else if (temp ==0x00) {
			mlTextView.setText("LO");
		} else if (temp1 ==0x01) {
			if (temp >= 0x21 && temp <= 0x26) {
				// 0x21..0x26 map to 59..64 °F, for example 0x21 (33) + 26 = 59.
				mlTextView.setText((temp + 0x1A) + mContext.getString(R.string.f));
			} else if (temp >= 0x01 && temp <= 0x1D) {
				// 0x01..0x1D map to 65..93 °F, for example 0x01 + 64 = 65.
				mlTextView.setText((temp + 0x40) + mContext.getString(R.string.f));
			}		
		} else {
			if (temp >= 0x21 && temp <= 0x26) {
				// 0x21..0x26 map to 15.0..17.5 °C, for example (0x21 - 3) * 0.5 = 15.0.
				mlTextView.setText((temp-3)*0.5 + mContext.getString(R.string.c));
			} else if (temp >= 0x01 && temp <= 0x1D) {
				// 0x01..0x1D map to 18.0..32.0 °C in half steps, for example 0x09 gives 9 * 0.5 +
				// 17.5 = 22.0.
				mlTextView.setText((temp*0.5 + 17.5) + mContext.getString(R.string.c));
			}
		
		}
	}

	
	/**
	 * 普拉多空调
	 */
	private void binaryToyotaPradoAir_28(){
		// The highest byte read is da[7], so eight bytes are required.
		if (da.length>=8 && da[1] == 0x28) {
			
			setImageViewState(ac_circal_btn, da[3], 6, ac_img);//AC			
			setImageViewState(xh_circal_btn, da[3], 5, xh_img);//循环			
			setImageViewState(auto_circal_btn, da[3], 3, auto_img);//自动			
			setImageViewState(daul_circal_btn, da[3], 2, daul_img);//双区			
			setImageViewState(front_window_btn, da[3], 1, qianchuang_img);//前挡窗			
			// This keeps only the three vent-mode bits 7..5 of da[4].
			wind_sta = (da[4] & 0xe0);		
			setWindImageViewState(left_wind_chuang, right_wind_chuang, da[4], 7);//出风口			
			setWindImageViewState(left_wind_liner, right_wind_liner, da[4], 6);			
			setWindImageViewState(left_wind_down, right_wind_down, da[4], 5);
			
			int temp = (da[4]&0x0f);
			windSpeed(temp, 7);
			
			binaryToyotaPradoAir_28_Temp(l_text,da[5],(da[7] & 0x01));//左温度
			binaryToyotaPradoAir_28_Temp(r_text,da[6],(da[7] & 0x01));//右温度
			if(((da[7]>>7)&0x01)==1){
				 zidongtv.setText("AUTO FRONT");		
				}else{
					zidongtv.setText("");
				}
			     setImageViewState(rear_window_btn, da[7], 6, houchuang_img);//后挡窗
			 	if(((da[7]>>5)&0x01)==1){
			 		 aqstv.setText("AQS");		
				}else{
					aqstv.setText("");
					}
		}
	}
	
	private void binaryToyotaPradoAir_28_Temp(TextView mlTextView,byte raw,int uint){
		// The top bit is dropped for the scale, but the LO/HI tests below compare the full byte.
		int temp = (raw & 0x7f);
		if ((raw & 0xFF)==0x00) {//0
			mlTextView.setText("LO");
		} else if ((raw & 0xFF)==0x1F) {//31
			mlTextView.setText("HI");
		} else if (uint==1) {
			// 摄氏转华氏
			float temp_ = (float) ((temp * 0.5F + 17.5) * 9.0 / 5.0 + 32.0);
			mlTextView.setText(String.format("%.1f", temp_) + mContext.getString(R.string.f));
		} else {
			float temp_ = (float) (17.5f + temp * 0.5f);
			String str = String.format("%.1f", temp_);
			mlTextView.setText(str + mContext.getString(R.string.c));
		}
		}

	private void hiworldBesturnB70Air(String strData){
		// The length check covers the highest byte read below, which is da[8].
		if (da.length>=10 && da[3] == 0x73) {
   		    // This is non-zero when either bit 4 or bit 5 is set. It is a static field, so the
   		    // last value is seen by every instance.
   		    cycle_sta =  (da[4]&0x30);
   		    if(cycle_sta>0){
   		    	xh_circal_btn.setBackgroundResource(xh_img[1]);//循环
		    }else{
		    	xh_circal_btn.setBackgroundResource(xh_img[0]);//循环
		    }
   		    setImageViewState(auto_circal_btn, da[4], 3, auto_img);//自动
   		    
   		    // The top two bits of da[5] are a two-bit AC field. Values 0 and 1 follow bit 6 as
   		    // plain on/off, and values 2 and 3 show the AC-auto image.
   		    if((da[5]&0xC0)>>6<2){
   		    	//ac state
				setImageViewState(ac_circal_btn, da[5], 6, ac_img);//AC 
   		    }else{
   		    	ac_circal_btn.setBackgroundResource(R.drawable.ac_auto_d);//AC_auto
   		    }
   		    
   		    setImageViewState(rear_window_btn, da[5], 5, houchuang_img);//后挡窗
   		 	setImageViewState(front_window_btn, da[5], 4, qianchuang_img);//前挡窗
   		     
   		    hiworldBesturnB70AirTemp(l_text,da[6]);//左温度
			hiworldBesturnB70AirTemp(r_text,da[7]);//右温度
		    
		    int temp = (da[8]&0x0f);
			windSpeed(temp, 7);
			// In this frame the vent-mode bits are 6..4 of da[8], not the top three bits.
			wind_sta = (da[8] & 0x70);		
			setWindImageViewState(left_wind_down, right_wind_down, da[8], 6);
			setWindImageViewState(left_wind_liner, right_wind_liner, da[8], 5);
			setWindImageViewState(left_wind_chuang, right_wind_chuang, da[8], 4);
		}
	}
	
	private void hiworldBesturnB70AirTemp(TextView mlTextView,byte raw){
		int temp = (raw & 0x7f);
		if ((raw & 0xFF)==0x00) {
			mlTextView.setText("--");
		} else if ((raw & 0xFF)==0x01) {
			mlTextView.setText("LO");
		} else if ((raw & 0xFF)==0xFF) {
			mlTextView.setText("HI");
		}else if ((raw & 0x80)==0x80) {
			float temp_ = (float) (temp + 0.5F);
			mlTextView.setText(String.format("%.1f", temp_) + getString(R.string.c));
		} else {
			float temp_ = (float) (temp);
			mlTextView.setText(String.format("%.1f", temp_) + getString(R.string.c));
		}
	}
	
	/**
	 * 哈佛空调数据格式
	 */
	private void djHavalAirconDis(){
		// An exact length of 12 is required; the highest byte read is da[9].
		if (da.length==12 && da[1] == 0x02) {
		
				setImageViewState(aircon_on_off, da[3], 7, on_off_img);//空调状态
				setImageViewState(ac_circal_btn, da[3], 6, ac_img);//AC
				setImageViewState(xh_circal_btn, da[3], 5, xh_img);//循环
				setImageViewState(auto_circal_btn, da[3], 3, auto_img);//自动
				setImageViewState(daul_circal_btn, da[3], 2, daul_img);//双区
				setImageViewState(front_window_btn, da[3], 1, qianchuang_img);//前挡窗
				setImageViewState(rear_window_btn, da[3], 0, houchuang_img);//后挡窗
				setWindImageViewState(left_wind_chuang, right_wind_chuang, da[4], 7);//出风口
				setWindImageViewState(left_wind_liner, right_wind_liner, da[4], 6);
				setWindImageViewState(left_wind_down, right_wind_down, da[4], 5);
				// Only the low three bits carry the fan level here, giving 0..7.
				int temp =  da[4] & 0x07;
				windSpeed(temp, 7);
				djHavalAirconDis_wd(l_text,da[5]);//左温度
				djHavalAirconDis_wd(r_text,da[6]);//右温度
				temp = CanbusAircon.out_temp;
				// The outdoor value is shown raw, without the 0.5/-40 scaling used for the
				// front-frame display.
				outdoor_temperaturetv.setText(temp+mContext.getString(R.string.c));
                setImageViewState(aircon_max, da[9], 7, on_off_img);//MAX
				
		}
	}
	
	private void djHavalAirconDis_wd(TextView mlTextView,byte raw){
		int temp = (raw & 0xff);
		// 0x20 and 0x00 are the end stops and are checked before the arithmetic.
		if (temp ==0X20) {
			mlTextView.setText("HIGH");
		} else if (temp ==0x00) {
			mlTextView.setText("LOW");
		} else {
			// The result is 16 °C plus half a degree per step. For example, raw 9 gives compo 4
			// and remain 1, which shows 20.5.
			int remain = raw % 2;
			int compo = raw / 2;
			if (remain == 1) {
				mlTextView.setText((16 + compo) + ".5" + mContext.getString(R.string.c));
			} else {
				mlTextView.setText((16 + compo) + ".0" + mContext.getString(R.string.c));
			}
		}
	}

	/**
	 * 潍柴U70空调数据格式解析
	 * @param StrData
	 */
	private void OD_20_WeiChai_U70_Aircon(String StrData){
		// This replaces the shared frame buffer, so later reads of da see this frame.
		da = ToolClass.strToBytes(StrData);
		// An exact length of 9 is required; the highest byte read is da[7].
		if (da.length==9 && da[1] == 0x23) {
			setImageViewState(aircon_on_off, da[3], 7, on_off_img);//空调状态
			acState = ToolClass.getState(da[3], 6, 1);
			setImageViewState(ac_circal_btn, da[3], 6, ac_img);//AC
			xhState = ToolClass.getState(da[3], 5, 1);
			setImageViewState(xh_circal_btn, da[3], 5, xh_img);//循环					
			autoState = ToolClass.getState(da[3], 3, 1);
			setImageViewState(auto_circal_btn, da[3], 3, auto_img);//自动
			rear_chuang = ToolClass.getState(da[3], 1, 1);
			setImageViewState(rear_window_btn, da[3], 1, houchuang_img);//后挡窗
			front_chuang = ToolClass.getState(da[3], 0, 1);
			setImageViewState(front_window_btn, da[3], 0, qianchuang_img);//前挡窗

			int temp = da[4];	
			// Codes 0..5 each set a fixed vent-image combination and record the code in wind_sta3.
			// Any other code leaves the vents and wind_sta3 as they were.
			switch (temp) {
				case 0:
					wind_sta3 = 0;
					left_wind_chuang.setVisibility(View.INVISIBLE);//前挡
					right_wind_chuang.setVisibility(View.INVISIBLE);//前挡
					left_wind_liner.setVisibility(View.INVISIBLE);//除霜
					right_wind_liner.setVisibility(View.INVISIBLE);//除霜
					left_wind_down.setVisibility(View.INVISIBLE);//脚下
					right_wind_down.setVisibility(View.INVISIBLE);//脚下
					break;
				case 1:
					wind_sta3 = 1;
					left_wind_chuang.setVisibility(View.INVISIBLE);//前挡
					right_wind_chuang.setVisibility(View.INVISIBLE);//前挡
					left_wind_liner.setVisibility(View.VISIBLE);//除霜
					right_wind_liner.setVisibility(View.VISIBLE);//除霜
					left_wind_down.setVisibility(View.INVISIBLE);//脚下
					right_wind_down.setVisibility(View.INVISIBLE);//脚下
					break;
				case 2:
					wind_sta3 = 2;
					left_wind_chuang.setVisibility(View.INVISIBLE);//前挡
					right_wind_chuang.setVisibility(View.INVISIBLE);//前挡
					left_wind_liner.setVisibility(View.VISIBLE);//除霜
					right_wind_liner.setVisibility(View.VISIBLE);//除霜
					left_wind_down.setVisibility(View.VISIBLE);//脚下
					right_wind_down.setVisibility(View.VISIBLE);//脚下
					break;
				case 3:
					wind_sta3 = 3;
					left_wind_chuang.setVisibility(View.INVISIBLE);//前挡
					right_wind_chuang.setVisibility(View.INVISIBLE);//前挡
					left_wind_liner.setVisibility(View.INVISIBLE);//除霜
					right_wind_liner.setVisibility(View.INVISIBLE);//除霜
					left_wind_down.setVisibility(View.VISIBLE);//脚下
					right_wind_down.setVisibility(View.VISIBLE);//脚下
					break;		
				case 4:
					wind_sta3 = 4;
					left_wind_chuang.setVisibility(View.VISIBLE);//前挡
					right_wind_chuang.setVisibility(View.VISIBLE);//前挡
					left_wind_liner.setVisibility(View.INVISIBLE);//除霜
					right_wind_liner.setVisibility(View.INVISIBLE);//除霜
					left_wind_down.setVisibility(View.VISIBLE);//脚下
					right_wind_down.setVisibility(View.VISIBLE);//脚下
					break;
				case 5:
					wind_sta3 = 5;
					left_wind_chuang.setVisibility(View.VISIBLE);//前挡
					right_wind_chuang.setVisibility(View.VISIBLE);//前挡
					left_wind_liner.setVisibility(View.INVISIBLE);//除霜
					right_wind_liner.setVisibility(View.INVISIBLE);//除霜
					left_wind_down.setVisibility(View.INVISIBLE);//脚下
					right_wind_down.setVisibility(View.INVISIBLE);//脚下
					break;		
				default:
					break;
			}
			temp = da[5];
			windSpeed(temp, 7);
			OD_20_WeiChai_U70_Aircon_wd(l_text,da[7]);//左温度
			OD_20_WeiChai_U70_Aircon_wd(r_text,da[7]);//右温度
		}
	}
	
	private void OD_20_WeiChai_U70_Aircon_wd(TextView mlTextView,byte raw){
		int temp = (raw & 0xff);
		// 0x1E and 0x00 are the end stops and are checked before the arithmetic.
		if (temp ==0X1E) {
			mlTextView.setText("HIGH");
		} else if (temp ==0x00) {
			mlTextView.setText("LOW");
		} else {
			// Odd and even codes use different bases so that consecutive raw values step by 0.5.
			// Raw 1 gives 18.0, raw 2 gives 18.5, raw 3 gives 19.0 and raw 4 gives 19.5.
			int remain = raw % 2;
			int compo = raw / 2;
			if (remain == 1) {//奇数
				mlTextView.setText((18 + compo) + ".0" + mContext.getString(R.string.c));
			} else {
				mlTextView.setText((17 + compo) + ".5" + mContext.getString(R.string.c));
			}
		}
	}

}
