package com.garviria.canbus;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

public class CanbusAirconContral extends Activity implements View.OnClickListener,View.OnTouchListener {
	
	private Context mContext;
	private int p;
	
	private int[] timeImgId={R.drawable.hm_jindu0,R.drawable.hm_jindu1,R.drawable.hm_jindu2,R.drawable.hm_jindu3};
	private int[] max_img={R.drawable.hm_max_n,R.drawable.hm_max_d};
	private int[] on_off_img={R.drawable.hm_off_n,R.drawable.hm_on_d};
	private int[] heating_img={R.drawable.dasauto_golf_aircon_btn,R.drawable.dasauto_golf_aircon_btn_d};
	private int[] ac_img={R.drawable.hm_ac2_n,R.drawable.hm_ac2_d};
	private int[] auto_img={R.drawable.hm_auto2_n,R.drawable.hm_auto2_d};
	private int[] daul_img={R.drawable.hm_daul2_n,R.drawable.hm_daul2_d};
	private int[] qianchuang_img={R.drawable.hm_front_n,R.drawable.hm_front_d};
	private int[] houchuang_img={R.drawable.hm_rear_n,R.drawable.hm_rear_d};
	private int[] xh_img={R.drawable.hm_xh1_d,R.drawable.hm_xh2_d};

	
	private int mUser = ToolClass.getPvCansetValue();
	/** 控件*/
	private ImageView l_drive_time,r_drive_time,aircon_max,aircon_on_off;
	private ImageView daul_circal_btn,ac_circal_btn,auto_circal_btn;
	private ImageView xh_circal_btn,front_window_btn,rear_window_btn;
	private ImageView left_wind_liner,right_wind_liner;
	private ImageView left_wind_chuang,right_wind_chuang;
	private ImageView left_wind_down,right_wind_down;
	private TextView l_text,r_text,outdoor_temperaturetv;
	private TextView reartv,aqstv,zidongtv;
	
	private Button aircon_heating,dasauto_golf_aircon_type;
	private Button dasauto_golf_aircon_3zone,dasauto_golf_aircon_rear;
	
	private byte[] da = null;
	
	/**
	 * Decodes an 11-byte frame whose second byte is 0x03. Byte 3 carries the switch bits and byte
	 * 4 the vent bits plus the fan speed in its low four bits. Bytes 5 and 6 carry the left and
	 * right temperatures. Any other length or id is ignored, and the previous display is left
	 * unchanged.
	 */
	private void OD_18_China_V6_Aircon(String strData){
		da = ToolClass.strToBytes(strData);
		if(da.length==11&&da[1]==0x03){
			int temp=0;
			setImageViewState(aircon_on_off, da[3], 7, on_off_img);
			setImageViewState(ac_circal_btn, da[3], 6, ac_img);
			setImageViewState(xh_circal_btn, da[3], 5, xh_img);
			setImageViewState(aircon_max, da[3], 2, max_img);
			setImageViewState(front_window_btn, da[3], 1, qianchuang_img);
			setImageViewState(rear_window_btn, da[3], 0, houchuang_img);
			
			IfSetImageViewVisible(left_wind_chuang, da[4], 7);
			IfSetImageViewVisible(right_wind_chuang, da[4], 7);
			IfSetImageViewVisible(left_wind_liner, da[4], 6);
			IfSetImageViewVisible(right_wind_liner, da[4], 6);
			IfSetImageViewVisible(left_wind_down, da[4], 5);
			IfSetImageViewVisible(right_wind_down, da[4], 5);
			
			// Low nibble of byte 4 gives a fan speed from 0 to 15. It is passed with 7 as the
			// second argument of windSpeed.
			temp = ToolClass.getState(da[4], 0, 4);//风速
			windSpeed(temp, 7);
			
			OD_18_China_V6_Aircon_wd(l_text, da[5]);//左侧温度
			OD_18_China_V6_Aircon_wd(r_text, da[6]);//右侧温度
		}
		
	}
	
	/**
	 * Raw 32 shows HI and raw 0 shows Lo. Otherwise the value is counted in half degrees from 16:
	 * raw 5 gives 5/2+16 = 18 with remainder 1, so it shows "18.5".
	 */
	private void OD_18_China_V6_Aircon_wd(TextView mlTextView, byte data){//温度显示
		int temp = data&0xff;
		if (temp==32) {
			mlTextView.setText("HI");
		}else if (temp==0) {
			mlTextView.setText("Lo");
		}else {
			// Uses the signed byte, not temp. A raw value of 0x80 or above gives a negative
			// quotient and a remainder of 0 or -1, so neither ".5" branch would match as expected.
			int p = data%2;
			int d = data/2+16;
			if (p==1) {
				mlTextView.setText(d+".5"+mContext.getString(R.string.c));
			}else {
				mlTextView.setText(d+".0"+mContext.getString(R.string.c));
			}
		}
	}
	
	/**
	 * Same layout as the 0x03 frame, but the frame is 10 bytes with id 0x21. Byte 3 also carries
	 * the auto, dual and rear bits.
	 */
	private void OD_Nissan_Touro_Aircon(String StrData){
		da = ToolClass.strToBytes(StrData);
		if(da.length==10&&da[1]==0x21){
			byte temp = da[1];
			setImageViewState(aircon_on_off, da[3], 7, on_off_img);
			setImageViewState(ac_circal_btn, da[3], 6, ac_img);
			setImageViewState(xh_circal_btn, da[3], 5, xh_img);
			setImageViewState(rear_window_btn, da[3], 4, houchuang_img);
			setImageViewState(auto_circal_btn, da[3], 3, auto_img);
			setImageViewState(daul_circal_btn, da[3], 2, daul_img);
			// Bit 1 of byte 3 drives both the front window icon and the MAX icon.
			setImageViewState(front_window_btn, da[3], 1, qianchuang_img);
			setImageViewState(aircon_max, da[3], 1, max_img);
			
			IfSetImageViewVisible(left_wind_chuang, da[4], 7);
			IfSetImageViewVisible(right_wind_chuang, da[4], 7);
			IfSetImageViewVisible(left_wind_liner, da[4], 6);
			IfSetImageViewVisible(right_wind_liner, da[4], 6);
			IfSetImageViewVisible(left_wind_down, da[4], 5);
			IfSetImageViewVisible(right_wind_down, da[4], 5);
			
			int temp_int = ToolClass.getState(da[4], 0, 4);//风速
			windSpeed(temp_int, 7);
			OD_Nissan_Touro_Aircon_wd(l_text, da[5]);//左侧温度
			OD_Nissan_Touro_Aircon_wd(r_text, da[6]);//右侧温度
		}
	}
	
	/**
	 * Shows the view when bit pos of data is 1 and hides it otherwise. INVISIBLE keeps the layout
	 * space so the surrounding icons do not shift. The Byte parameter is auto-unboxed, so a null
	 * would throw.
	 */
	private void IfSetImageViewVisible(ImageView imageView,Byte data,int pos){
		if(ToolClass.getState(data, pos, 1)==0x01){
			imageView.setVisibility(View.VISIBLE);
		}else{
			imageView.setVisibility(View.INVISIBLE);
		}
	}
	
	//温度显示
	private void OD_Nissan_Touro_Aircon_wd(TextView mlTextView, byte data){
		int temp = data&0xff;
		if (temp==127) {
			mlTextView.setText("HI");
		}else if (temp==30) {
			mlTextView.setText("Lo");
		}else {
			int p = data%2;
			int d = data/2;
			if (p==1) {
				mlTextView.setText(d+".5"+mContext.getString(R.string.c));
			}else {
				mlTextView.setText(d+".0"+mContext.getString(R.string.c));
			}
		}
	}

	//宝沙佳日产天籁
	private void BaoSJ_Nissan_TianLai_Duke_Aircon(String strData){
		if(da.length==9&&da[1]==0x05){
			int temp=0;
			setImageViewState(ac_circal_btn, da[3], 7, ac_img);
			setImageViewState(auto_circal_btn, da[3], 6, auto_img);
			setImageViewState(daul_circal_btn, da[3], 5, daul_img);
			setImageViewState(front_window_btn, da[3], 4, qianchuang_img);
			setImageViewState(rear_window_btn, da[3], 3, houchuang_img);
			setImageViewState(xh_circal_btn, da[3], 2, xh_img);
			
			// High nibble of byte 4 selects one of five vent layouts. Any other value leaves the
			// icons as they were.
			temp = ToolClass.getState(da[4], 4, 4);//风向
			switch (temp) {
			case 0x01:
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				break;
			case 0x02:
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				break;
			case 0x03:
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				break;
			case 0x04:
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				break;
			case 0x05:
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				break;
			default:
				break;
			}
			temp = ToolClass.getState(da[4], 0, 4);//风速
			windSpeed(temp, 7);
			BaoSJ_Nissan_TianLai_Duke_Aircon_Wd(l_text, da[5]);//宝沙佳左侧温度
			BaoSJ_Nissan_TianLai_Duke_Aircon_Wd(r_text, da[6]);//宝沙佳右侧温度
			// Byte 7 is shown as a signed byte, so values of 0x80 and above display as negative
			// degrees.
			outdoor_temperaturetv.setText(da[7]+mContext.getString(R.string.c));
		}
	}
	
	//宝沙佳12皇冠
	private void BaoSJ_12_CROWN_Aircon(String strData){
        if(da.length>=7&&da[1]==0x28){
        	//系统开关
			setImageViewState(aircon_on_off, da[3], 7, on_off_img);//7空调开关
        	setImageViewState(ac_circal_btn,  da[3], 6, ac_img);//6AC开关
        	setImageViewState(xh_circal_btn,  da[3], 5, xh_img);//5内外循环
        	setImageViewState(auto_circal_btn,da[3], 4, auto_img);//4自动
        	setImageViewState(daul_circal_btn,da[3], 2, daul_img);//2双区
        	setImageViewState(front_window_btn,da[7], 7, qianchuang_img);//7前窗开关
        	setImageViewState(rear_window_btn,da[7], 6, houchuang_img);//6后窗开关
        	setImageViewState(aircon_max,da[3], 1, max_img);//MAX
        	//风向 
        	setWindImageViewState(left_wind_liner,right_wind_liner, da[4], 6);//吹脸
        	setWindImageViewState(left_wind_down,right_wind_down,   da[4], 5);//吹脚
        	setWindImageViewState(left_wind_chuang,right_wind_chuang, da[4], 7);//除霜
        	//风速
        	int temp = da[4]&0x0f;//风速
        	windSpeed(temp, 7);
        	if((da[3]&0x01)>0){
        		aqstv.setText("REAR");
        	}else{
        		aqstv.setText("");
        	}
        	if((da[7]&0x04)>0){
        		reartv.setText("REAR CTRL");
        	}else{
        		reartv.setText("");
        	}
        	if((da[7]&0x02)>0){
        		zidongtv.setText(mContext.getString(R.string.canbusaircon29));
        	}else{
        		zidongtv.setText(mContext.getString(R.string.canbusaircon18));
        	}
    		BaoSJ_12_CROWN_Aircon_Wd(l_text, da[5]);//左侧温度
    		BaoSJ_12_CROWN_Aircon_Wd(r_text, da[6]);//右侧温度
        }
        if(da.length>=7&&da[1]==0x1a){
        	// Passes a bit position of 8 to Imagesetbg, unlike the 0 to 7 used elsewhere.
        	Imagesetbg(aircon_heating,da[3],8,heating_img);
        	Imagesetbg(dasauto_golf_aircon_type,da[3],4,heating_img);
	        Imagesetbg(dasauto_golf_aircon_3zone,da[3],2,heating_img);
	        Imagesetbg(dasauto_golf_aircon_rear,da[3],1,heating_img);
	        int temp=CanbusAircon.out_temp;
	        // out_temp is read as an unsigned byte. Values from 0 to 88 show as they are, and
	        // anything else is shifted down by 256: 250 shows as -6.
	        if(temp>=0&&temp<=88){
	        	outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp)
						+ temp + getString(R.string.c));
	        }else{
	        	outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp)
						+ (temp-256) + getString(R.string.c));
	        }
        }
	}
	
	/**
	 * Raw 0 shows a blank. Otherwise the reading is 17.5 plus half a degree per step: raw 1 gives
	 * 18.0 and raw 10 gives 22.5.
	 */
	private void BaoSJ_Nissan_TianLai_Duke_Aircon_Wd(TextView mlTextView, byte data){//宝沙佳天籁
		int temp = data&0xff;
		if (temp==0x00) {
			mlTextView.setText(" ");
		}else {
			mlTextView.setText((17.5+temp*0.5)+mContext.getString(R.string.c));
		}
	}

	/**
	 * Raw 0 shows LO and raw 0x1f shows HI. The steps between use the same 17.5 + 0.5 scale, so
	 * raw 30 gives 32.5.
	 */
	private void BaoSJ_12_CROWN_Aircon_Wd(TextView mlTextView, byte data){//宝沙佳12皇冠
		int temp = data&0xff;
		if (temp==0x00) {
			mlTextView.setText("LO");
		}else if(temp == 0x1f){
			mlTextView.setText("HI");
		}else {
			mlTextView.setText((17.5+temp*0.5)+mContext.getString(R.string.c));
		}
	}
	
	//宝沙佳空调
	private void AirCon_Bagoo_CROWN_14(String strData){
		// The length test is on the string, not on da. The bytes come from the last decoded frame.
		if(strData.length()>=9&&(da[1]&0xff) == 0x13){
			int tempr=0,templ=0;
			// Bit 7 of byte 7 switches the left seat icon to auto, and bit 6 does the same for the
			// right. Otherwise bytes 3 and 5 index timeImgId, which has only four entries, so they
			// must be in the range 0 to 3.
			if((da[7]&0x80)==0x80){
				l_drive_time.setBackgroundResource(R.drawable.haval_auto);
			}else{
				templ=da[3]&0xff;
				l_drive_time.setBackgroundResource(timeImgId[templ]);
			}
			if((da[7]&0x40)==0x40){
				r_drive_time.setBackgroundResource(R.drawable.haval_auto);
			}else{
				tempr=da[5]&0xff;
				r_drive_time.setBackgroundResource(timeImgId[tempr]);
			}
		}
	}
	
	//宝沙佳GS4空调
	private void Bagoo_Dj_GS4_Aircon(String strData){
		if(da.length>=7&&da[1]==0x10){
			int temp = da[3]&0xff;
			// Byte 3 is shown as a count after the canbusaircon9 label. When it is 0 the text is
			// cleared.
			if(temp>0){
				reartv.setText(mContext.getString(R.string.canbusaircon9)
						+ temp);
			}else{
				reartv.setText("");
			}
			setImageViewState(xh_circal_btn, da[4], 7, xh_img);//7
			setImageViewState(front_window_btn, da[4], 6, qianchuang_img);//6
			setImageViewState(rear_window_btn, da[4], 5, houchuang_img);//5
			setWindImageViewState(left_wind_liner,right_wind_liner, da[4], 3);//吹脸3
			setWindImageViewState(left_wind_down,right_wind_down, da[4], 4);//吹脚4
			setWindImageViewState(left_wind_chuang,right_wind_chuang, da[4], 6);//吹挡风窗6
			setImageViewState(auto_circal_btn, da[4], 2, auto_img);//2
			setImageViewState(ac_circal_btn, da[4], 0, ac_img);//0
			setImageViewState(aircon_max, da[5], 7, max_img);//7
			setImageViewState(daul_circal_btn, da[5], 6, daul_img);//6
			temp = da[5]&0x0f;//风速
			if(temp>0){
				windSpeed(temp, 7);
				aircon_on_off.setBackgroundResource(on_off_img[1]);
			}else{
				windSpeed(0, 7);
				aircon_on_off.setBackgroundResource(on_off_img[0]);
			}
			Bagoo_Dj_GS4_aircon_wd(l_text, da[6]);//左侧
			Bagoo_Dj_GS4_aircon_wd(r_text, da[7]);//右
		}
	}
	
	/**
	 * Raw 0x01 shows LO and raw 0x39 shows HI. The integer division drops odd steps: raw 2 and raw
	 * 3 both give 18 + 1/2*0.5 = 18.0 and 18 + 1*0.5 = 18.5, so each pair of raw steps moves half
	 * a degree.
	 */
	private void Bagoo_Dj_GS4_aircon_wd(TextView mlTextView, byte data){
		int temp = data&0xff;
		if (temp==0x01) {
			mlTextView.setText("LO");
		}else if (temp==0x39) {
			mlTextView.setText("HI");
		}else {
			mlTextView.setText(18+((temp-1)/2)*0.5+mContext.getString(R.string.c));
		}
	}

	/**
	 * Here the frame id sits at byte 3, not byte 1, and the frame must be exactly 17 bytes.
	 */
	private void hiworldHavalAirconDis(){
		if(da.length==17&&da[3]==0x31){
			setImageViewState(aircon_on_off, da[4], 6, on_off_img);//6
			setImageViewState(daul_circal_btn, da[4], 2, daul_img);//2
			setImageViewState(ac_circal_btn, da[4], 0, ac_img);//0
			// The circulation bit is inverted compared with setImageViewState: a set bit picks
			// xh_img[0].
			if((da[5]&0x10)==0x10){//4
				xh_circal_btn.setBackgroundResource(xh_img[0]);
			}else{
				xh_circal_btn.setBackgroundResource(xh_img[1]);
			}
			setImageViewState(auto_circal_btn, da[5], 3, auto_img);//3
			setImageViewState(front_window_btn, da[6], 4, qianchuang_img);//4
			setImageViewState(rear_window_btn, da[6], 5, houchuang_img);//5
            // Byte 8 selects one of four vent layouts. Any other value hides every vent arrow.
            int tempwind = da[8]&0xff;//风向
            if(tempwind==0x01){
            	left_wind_down.setVisibility(View.INVISIBLE);
            	right_wind_down.setVisibility(View.INVISIBLE);
            	left_wind_chuang.setVisibility(View.INVISIBLE);
            	right_wind_chuang.setVisibility(View.INVISIBLE);
            	left_wind_liner.setVisibility(View.VISIBLE);
            	right_wind_liner.setVisibility(View.VISIBLE);
            }else if(tempwind==0x02){
            	left_wind_liner.setVisibility(View.VISIBLE);
            	right_wind_liner.setVisibility(View.VISIBLE);
            	left_wind_down.setVisibility(View.VISIBLE);
            	right_wind_down.setVisibility(View.VISIBLE);
            	left_wind_chuang.setVisibility(View.INVISIBLE);
            	right_wind_chuang.setVisibility(View.INVISIBLE);
            }else if(tempwind==0x03){
            	left_wind_chuang.setVisibility(View.INVISIBLE);
            	right_wind_chuang.setVisibility(View.INVISIBLE);
            	left_wind_liner.setVisibility(View.INVISIBLE);
            	right_wind_liner.setVisibility(View.INVISIBLE);
            	left_wind_down.setVisibility(View.VISIBLE);
            	right_wind_down.setVisibility(View.VISIBLE);
            }else if(tempwind==0x04){
            	left_wind_chuang.setVisibility(View.VISIBLE);
            	right_wind_chuang.setVisibility(View.VISIBLE);
            	left_wind_liner.setVisibility(View.INVISIBLE);
            	right_wind_liner.setVisibility(View.INVISIBLE);
            	left_wind_down.setVisibility(View.VISIBLE);
            	right_wind_down.setVisibility(View.VISIBLE);
            }else{
            	left_wind_chuang.setVisibility(View.INVISIBLE);
            	right_wind_chuang.setVisibility(View.INVISIBLE);
            	left_wind_liner.setVisibility(View.INVISIBLE);
            	right_wind_liner.setVisibility(View.INVISIBLE);
            	left_wind_down.setVisibility(View.INVISIBLE);
            	right_wind_down.setVisibility(View.INVISIBLE);
            }
            tempwind = da[9]&0xff;//风速
            windSpeed(tempwind, 7);
            setHiworldKawedTemp(l_text, da[10]);
    		// For these two user codes the right display repeats the left temperature from byte
    		// 10.
    		if(mUser==3013015||mUser==3013019){//右侧显示左侧温度
    			setHiworldKawedTemp(r_text, da[10]);
    		}else{
    			setHiworldKawedTemp(r_text, da[11]);
    		}
    		if(mUser==3013019){//车外温度
    			// Only user 3013019 shows the outside temperature. All others remove the view from
    			// the layout with GONE.
    			setHiworldKawedOutTemp(outdoor_temperaturetv, (byte)CanbusAircon.out_temp);
            }else{
            	outdoor_temperaturetv.setVisibility(View.GONE);
            }
		}
	}


	private void Raise_19_Besturn_B50_aircon(String strData){
		// The length check of 7 or more does not cover da[7], which the right temperature reads.
		if(da.length>=7&&da[1]==0x21){
			setImageViewState(ac_circal_btn, da[3], 6, ac_img);
			setImageViewState(daul_circal_btn, da[3], 2, daul_img);
			
			int temp=da[3]&0x80;
			if(temp>0){
				dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[1]);
			}else{
				dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[0]);
			}
			// Either bit 4 or bit 5 of byte 3 marks the circulation as set.
			temp=da[3]&0x30;//循环
			if(temp>0){
				xh_circal_btn.setBackgroundResource(xh_img[1]);
			}else{
				xh_circal_btn.setBackgroundResource(xh_img[0]);
			}
			setImageViewState(auto_circal_btn, da[3], 3, auto_img);
			setImageViewState(rear_window_btn, da[3], 1, houchuang_img);
			temp = da[5]&0xff;//风速
			if(temp>0){
				windSpeed(temp, 7);
				aircon_on_off.setBackgroundResource(on_off_img[1]);
			}else{
				windSpeed(0, 7);
				aircon_on_off.setBackgroundResource(on_off_img[0]);
			}
			// The vent mode also drives the front window icon. Modes 2, 4 and 5 light it, and
			// modes 1 and 3 clear it. Other values change nothing.
			temp=da[4]&0xff;//风向
			if(temp==0x01){
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				front_window_btn.setBackgroundResource(qianchuang_img[0]);
			}else if(temp==0x02){
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				front_window_btn.setBackgroundResource(qianchuang_img[1]);
			}else if(temp==0x03){
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				front_window_btn.setBackgroundResource(qianchuang_img[0]);
			}else if(temp==0x04){
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				front_window_btn.setBackgroundResource(qianchuang_img[1]);
			}else if(temp==0x05){
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				front_window_btn.setBackgroundResource(qianchuang_img[1]);
			}
			Raise_19_Besturn_B50_aircon_wd(l_text, da[6]);//左侧
			Raise_19_Besturn_B50_aircon_wd(r_text, da[7]);//右
		}
	}
	
	/**
	 * When bit 7 is set, the low five bits are half degrees from 18: 0x85 gives 18 + 2 = 20 with
	 * remainder 1, so it shows "20.5". When bit 7 is clear, 0 shows LO, 16 shows HI, and any other
	 * value is printed as a bare level number.
	 */
	private void Raise_19_Besturn_B50_aircon_wd(TextView mlTextView, byte data){
		if((data&0x80)==0x80){
			int temp=data&0x1f;
			int t=temp/2;
			int p=temp%2;
			t=t+18;
			if(p==1){
				mlTextView.setText(t+".5"+getString(R.string.c));
			}else{
				mlTextView.setText(t+".0"+getString(R.string.c));
			}

		}else{
			int temp=data&0x1f;
			if (temp==0) {
				mlTextView.setText("LO");
			}else if (temp == 16) {
				mlTextView.setText("HI");
			}else{
				mlTextView.setText(""+temp);
			}
		}
	}
}
