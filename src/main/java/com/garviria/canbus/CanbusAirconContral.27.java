package com.garviria.canbus;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.honda.HiworldHondaCarSet;

// Air-conditioning panel of the car bus: decodes incoming aircon frames for several car models and
// updates the buttons, wind indicators, temperature texts and drive-time bars.
public class CanbusAirconContral extends Activity implements View.OnClickListener,View.OnTouchListener {
	private Button switchAir;
	private ImageView left_wind_down;//下吹
	private ImageView right_wind_down;
	private ImageView left_wind_chuang;//窗吹
	private ImageView right_wind_chuang;
	private ImageView left_wind_liner;//面吹
	private ImageView right_wind_liner;
	private TextView l_text;//左侧温度
	private TextView r_text;//右侧温度
	private ImageView ac_circal_btn; //a/c
	private ImageView auto_circal_btn; //auto
	private ImageView daul_circal_btn;  //DUAL
	private ImageView xh_circal_btn;  //内循环
	private ImageView aircon_on_off;//空调开关
	private ImageView aircon_max;//Max A/C
	private ImageView front_window_btn;//前窗除霜
	private ImageView rear_window_btn;//后窗除霜
	private ImageView l_drive_time;//左驾驶时间
	private ImageView r_drive_time;//右驾驶时间
	private ImageView wind_img;
	private TextView aircon_eco_text;//eco
	private TextView aircon_rear_text;
	private TextView aircon_aqs_text;//aqs
	private Button dasauto_golf_aircon_3zone;//zone&rear
	private Button dasauto_golf_aircon_rear;
	private int[] timeImgId={R.drawable.hm_jindu0,R.drawable.hm_jindu1,R.drawable.hm_jindu2
			,R.drawable.hm_jindu3}; 
	private int[] max_img={R.drawable.hm_max_n,R.drawable.hm_max_d};//max a/c
	private int[] on_off_img={R.drawable.hm_off_n,R.drawable.hm_on_d}; //off,on
	private int[] heating_img={R.drawable.dasauto_golf_aircon_btn,R.drawable.dasauto_golf_aircon_btn_d}; //3zone  rear
	private int[] ac_img={R.drawable.hm_ac2_n,R.drawable.hm_ac2_d}; //a/c
	private int[] auto_img={R.drawable.hm_auto2_n,R.drawable.hm_auto2_d}; //auto
	private int[] daul_img={R.drawable.hm_daul2_n,R.drawable.hm_daul2_d}; //dual
	private int[] qianchuang_img={R.drawable.hm_front_n,R.drawable.hm_front_d}; //前窗除霜
	private int[] houchuang_img={R.drawable.hm_rear_n,R.drawable.hm_rear_d}; //后窗除霜
	private int[] xh_img={R.drawable.hm_xh1_d,R.drawable.hm_xh2_d};  //内循环
	private int[] ViewState;
	private byte[] da = null;
	private int p;
	private boolean acIsOn=false;
	private int tempflag;
	/**
	 * Handles two Focus frame types keyed on da[1]: 0x21 carries switches, airflow mode, fan speed
	 * and temperatures; 0x6B carries front defrost and the seat-heat bars. Works on the field da
	 * rather than strData, so da must hold the current frame before this is called.
	 */
	private void RxAircon_Xinpu_Focus(String strData) {//新蒲福克斯
		if ((da.length >= 10) && ((da[1]) == (byte) 0x21)) {
			setImageViewState(aircon_on_off, da[3], 7, on_off_img);//空调开关
			setImageViewState(ac_circal_btn, da[3], 6, ac_img);//空调压缩机
			setImageViewState(xh_circal_btn, da[3], 5, xh_img);//内循环
			setImageViewState(rear_window_btn, da[3], 4, houchuang_img);//后除霜
			setImageViewState(auto_circal_btn, da[3], 3, auto_img);//auto
			setImageViewState(daul_circal_btn, da[3], 2, daul_img);//dual
			setWindImageViewState(left_wind_chuang, right_wind_chuang, da[4], 7);//窗吹		
			setWindImageViewState(left_wind_liner, right_wind_liner, da[4], 6);//面吹
			setWindImageViewState(left_wind_down, right_wind_down, da[4], 5);//下吹
			int temp=da[4]&0x0f; //风量
			windSpeed(temp,7);
			if ((da[7]&0x04)==0) { 
				switchAir.setBackgroundResource(R.drawable.hm_max_n);
			} else {
				switchAir.setBackgroundResource(R.drawable.hm_max_d);
			}	
			calcTemp(l_text,da[5]);//左温度
			calcTemp(r_text,da[6]);//右温度
		}
		if ((da.length >= 8) && ((da[1]) == (byte) 0x6B)) {
			setImageViewState(front_window_btn, da[4], 0, qianchuang_img);//前除霜
			// da[3]&0x0f can never exceed 0x0f, so every 0x6B frame first sets tempflag to 1; the
			// next test overrides it to 2 whenever any high-nibble bit is set.
			if ((da[3]&0x0f)<=0x0f) {
				tempflag = 1;
			}
			// Any set bit in the high nibble makes the value at least 0x10, so the bars are then
			// read from bits 4-7 instead of bits 0-3.
			if ((da[3]&0xf0)>0x0f) {
				tempflag = 2;
			}
			if (tempflag == 1) {
				// Each two-bit field gives 0..3, exactly the four entries of timeImgId. For
				// example, da[3]=0x09 gives left 1 and right 2.
				int temp=da[3]&0x03;
				this.l_drive_time.setBackgroundResource(timeImgId[temp]);
				temp=(da[3]&0x0c)>>2;
				this.r_drive_time.setBackgroundResource(timeImgId[temp]);
				} else if (tempflag ==2) {
					int temp=(da[3]&0x30)>>4;
					this.l_drive_time.setBackgroundResource(timeImgId[temp]);
					temp=(da[3]&0xc0)>>6;										
					this.r_drive_time.setBackgroundResource(timeImgId[temp]);
					}
				
			}
		}	
	/**
	 * Converts a raw byte in half-degree steps: 0 shows LO, 127 shows HI, and 1..126 shows value/2
	 * with a .0 or .5 suffix. For example, 45 shows "22.5" followed by the unit string. Values
	 * 128..255, which are negative as a signed byte, clear the text.
	 */
	private void calcTemp(TextView mtTextView,byte temp) {
		// Masking with 0xff keeps values above 127 from turning negative, so they reach the blank
		// branch rather than the range test.
		int calcTemp = temp & 0xff;
		if (calcTemp == 0) {
			mtTextView.setText("LO");
		} else if (calcTemp >= 1 && calcTemp < 127) {
			int aHigh = calcTemp / 2;
			int aLesser = calcTemp % 2;
			if (aLesser == 1) {
				mtTextView.setText(aHigh + ".5"+getString(R.string.c));
			} else {
				mtTextView.setText(aHigh + ".0"+getString(R.string.c));
			}
		} else if (calcTemp == 127) {
			mtTextView.setText("HI");
		} else {
			mtTextView.setText("");
		}
	}

	/**
	 * GS3 frames are keyed on da[3]==0x31 and need at least 16 bytes, since fields up to da[11]
	 * are read.
	 */
	private void RxAircon_Hiworld_GS3(String strData) {//GS3华阳
		if ((da.length >= 16)	&& ((da[3]) == (byte) 0x31)) {
			setImageViewState(aircon_on_off,da[4],6,on_off_img);//空调开关
			// Any nonzero mode in the low two bits lights the A/C icon; only 0 shows it off.
			int temp = da[4] & 0x03;//判断空调模式
			if (temp == 0) {
				ac_circal_btn.setBackgroundResource(ac_img[0]);
			} else {
				ac_circal_btn.setBackgroundResource(ac_img[1]);
			}
			if ((da[5] & 0x80) > 0) {//A/C
				switchAir.setBackgroundResource(R.drawable.gs4_btn_d);
			} else {
				switchAir.setBackgroundResource(R.drawable.gs4_btn);
			}
			// This polarity is the reverse of setImageViewState: a set bit selects xh_img[0].
			if ((da[5] & 0x10) > 0) {// 内循环
				xh_circal_btn.setBackgroundResource(xh_img[0]);
			} else {
				xh_circal_btn.setBackgroundResource(xh_img[1]);
				}
			setImageViewState(auto_circal_btn, da[5], 3, auto_img);//auto
			setImageViewState(front_window_btn, da[6], 4, qianchuang_img);//前除霜
			setImageViewState(rear_window_btn, da[6], 5, houchuang_img);//后除霜
			
			// da[8] is sign-extended, so only the listed codes change the six wind icons; any
			// other value leaves them as they were.
			temp = da[8];//风向
			if (temp == 3) { 
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
			}else if (temp == 5) {
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
			}else if (temp == 6) {
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
			}else if (temp == 11) {
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
			}else if (temp == 12) {
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
			}else if (temp == 13) {
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
			}else if (temp == 14) {
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
			}else if (temp == 0) {
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
			}
			temp = da[9];
			windSpeed(temp,7);//风量
			
			// Each side's bar takes two bits of da[6] (0..3), matching the four timeImgId entries.
			// The same byte also carries the defrost bits 4 and 5.
			temp  = (da[6]&0x0c)>>2;//右驾驶时间
			r_drive_time.setBackgroundResource(timeImgId[temp]);
			temp = da[6]&0x03;
			l_drive_time.setBackgroundResource(timeImgId[temp]);
			
			saabTemp(l_text,da[10]);
			saabTemp(r_text,da[11]);
			
		}
	}
	/**
	 * Civic frames are keyed on strData[3]==0x31. The static HiworldHondaCarSet.isFront selects
	 * the front panel (1) or the rear panel (0). Any other value leaves the screen untouched.
	 */
	private void Hiworld_Honda_Civic_16(byte[] strData) {//本田思域16款华阳
		if ((strData.length >= 16) &&(strData[3] == (byte) 0x31)) {
			if (HiworldHondaCarSet.isFront==1) {
				setImageViewState(aircon_on_off,strData[4],6,on_off_img);//空调开关
				setImageViewState(auto_circal_btn,strData[4],3,auto_img);
				setImageViewState(daul_circal_btn,strData[4],2,daul_img);//dual	
				
				setImageViewState(ac_circal_btn,strData[4],0,ac_img);//空调压缩机
				// acIsOn is reset on every front frame, so it always mirrors bit 0 of the latest
				// strData[4].
				acIsOn=false;
				if ((strData[4]&0x01)==1) {
					acIsOn=true;
				}		
				setImageViewState(xh_circal_btn,strData[5],4,xh_img);//内循环
				setImageViewState(rear_window_btn,strData[6],5,houchuang_img);//后除霜
				setImageViewState(front_window_btn,strData[6],4,qianchuang_img);//前除霜

				// Remaps the frame's mode code into a three-bit mask: bit 2 is window, bit 1 is
				// face, bit 0 is feet. For example, code 7 becomes 6, which shows window and face.
				// Unlisted codes give 0 and hide all vents.
				byte mod = 0;
				int temp = strData[8] & 0x0f;
				if (temp == 3) {
					mod = 1;
				} else if (temp == 4) {
					mod = 5;
				} else if (temp == 5) {
					mod = 3;
				} else if (temp == 6) {
					mod = 2;
				} else if (temp == 7) {
					mod = 6;
				}else if (temp == 10) {
					mod = 7;
				}
				setWindImageViewState(left_wind_chuang, right_wind_chuang, mod, 2);//窗吹
				setWindImageViewState(left_wind_liner, right_wind_liner, mod, 1);//面吹
				setWindImageViewState(left_wind_down, right_wind_down, mod, 0);//下吹

				temp = strData[9]&0x0f;//风量
				windOld_MondeoSpeed(temp,7);
				saabTemp_Hiworld_T90(l_text,strData[10]);//左温度
				saabTemp_Hiworld_T90(r_text,strData[11]);//右温度
			} else if (HiworldHondaCarSet.isFront==0) {
				// On the rear panel a single byte drives both the power icon and the fan level.
				// Any nonzero level counts as on, so aoff is tested at bit 0.
				int temp = strData[12] & 0xff;				
				byte aoff;
				if (temp>0) {
					aoff = 1;
				}else {
					aoff = 0;
				}
				setImageViewState(aircon_on_off,aoff,0,on_off_img);//空调开关
				windOld_MondeoSpeed(temp,5);//风量

			}
		}
	
	}

	/**
	 * index selects the front (0) or rear (1) layout and also indexes ViewState. ViewState must
	 * therefore have at least two entries and be filled before this is called.
	 */
	private void ODsetH9AirVisibility(int index) {
		if (index == 0) {
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_rear_text.setText(R.string.excelle_hzkz);
			switchAir.setText(R.string.excelle_qianzuo);
			 aircon_aqs_text.setVisibility(View.INVISIBLE);
	    	 aircon_eco_text.setVisibility(View.INVISIBLE);
			r_drive_time.setVisibility(View.INVISIBLE);
			l_drive_time.setVisibility(View.INVISIBLE);
			dasauto_golf_aircon_rear.setVisibility(View.INVISIBLE);
		}else if (index == 1) {
			aircon_on_off.setVisibility(View.VISIBLE);
			aircon_rear_text.setText(R.string.excelle_qzkz);
			switchAir.setText(R.string.excelle_houzuo);
			 r_drive_time.setVisibility(View.VISIBLE);
			 l_drive_time.setVisibility(View.VISIBLE);
			 dasauto_golf_aircon_rear.setVisibility(View.VISIBLE);
			 dasauto_golf_aircon_rear.setText("Zone");
		}				
		ac_circal_btn.setVisibility(ViewState[index]);
		xh_circal_btn.setVisibility(ViewState[index]);
		rear_window_btn.setVisibility(ViewState[index]);
		daul_circal_btn.setVisibility(ViewState[index]);
		front_window_btn.setVisibility(ViewState[index]);
	}

	/**
	 * Works like the Hiworld variant but reads from the field da. The outside temperature comes
	 * from the shared CanbusAircon.out_temp rather than from this frame.
	 */
	private void RxAircon_zyg(String strData) {
		if ((da.length >= 16)	&&((da[3]) == (byte) 0x31)) {
			setImageViewState(aircon_on_off,da[4],6,on_off_img);
			setImageViewState(aircon_max,da[4],5,max_img);	
			setImageViewState(ac_circal_btn,da[5],6,ac_img);
			setImageViewState(auto_circal_btn,da[4],3,auto_img);
			setImageViewState(daul_circal_btn,da[4],2,daul_img);	
			setImageViewState(front_window_btn,da[6],4,qianchuang_img);
			setImageViewState(rear_window_btn,da[6],5,houchuang_img);
			setImageViewState(xh_circal_btn,da[5],4,xh_img);
				// 0x13 in da[9] means the auto fan display. Any other value uses only the low
				// three bits as the speed.
				if ((da[9]&0xff)==0x13) {
					this.wind_img.setBackgroundResource(R.drawable.auto_long);
				}else {
					int temp = da[9]& 0x07;
					windSpeed(temp,7);
				}
				if ((da[5]&0x01)==1) {
					dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[1]);
				}else {
					dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[0]);
				}	
					saabTemp(l_text,da[10]);
					saabTemp(r_text,da[11]);
								
					int temp1 = da[6] & 0x03;
					l_drive_time.setBackgroundResource(timeImgId[temp1]);
					// Masking with 0x0c without shifting gives 0, 4, 8 or 12, so the divide by 4
					// maps it to index 0..3.
					temp1 = da[6] & 0x0c;
					r_drive_time.setBackgroundResource(timeImgId[temp1/4]);	
					
					// Half-degree steps with a -40 offset: a raw 100 shows 10.0.
					float temp2 = (float) (CanbusAircon.out_temp*0.5 -40);
					aircon_rear_text.setText(getResources().getString(R.string.bagoo_ax7_out_temp)+temp2+getString(R.string.c));
					switch (da[8]&0xff) {
					case 0:
						left_wind_down.setVisibility(View.INVISIBLE);
						right_wind_down.setVisibility(View.INVISIBLE);
						left_wind_chuang.setVisibility(View.INVISIBLE);
						right_wind_chuang.setVisibility(View.INVISIBLE);
						left_wind_liner.setVisibility(View.INVISIBLE);
						right_wind_liner.setVisibility(View.INVISIBLE);
						break;
					case 0x0b:
						left_wind_down.setVisibility(View.INVISIBLE);
						right_wind_down.setVisibility(View.INVISIBLE);
						left_wind_chuang.setVisibility(View.VISIBLE);
						right_wind_chuang.setVisibility(View.VISIBLE);
						left_wind_liner.setVisibility(View.INVISIBLE);
						right_wind_liner.setVisibility(View.INVISIBLE);
						break;
					case 0x0c:
						left_wind_down.setVisibility(View.VISIBLE);
						right_wind_down.setVisibility(View.VISIBLE);
						left_wind_chuang.setVisibility(View.VISIBLE);
						right_wind_chuang.setVisibility(View.VISIBLE);
						left_wind_liner.setVisibility(View.INVISIBLE);
						right_wind_liner.setVisibility(View.INVISIBLE);
						break;
					case 0x03:
						left_wind_down.setVisibility(View.VISIBLE);
						right_wind_down.setVisibility(View.VISIBLE);
						left_wind_chuang.setVisibility(View.INVISIBLE);
						right_wind_chuang.setVisibility(View.INVISIBLE);
						left_wind_liner.setVisibility(View.INVISIBLE);
						right_wind_liner.setVisibility(View.INVISIBLE);
						break;
					case 0x05:
						left_wind_down.setVisibility(View.VISIBLE);
						right_wind_down.setVisibility(View.VISIBLE);
						left_wind_chuang.setVisibility(View.INVISIBLE);
						right_wind_chuang.setVisibility(View.INVISIBLE);
						left_wind_liner.setVisibility(View.VISIBLE);
						right_wind_liner.setVisibility(View.VISIBLE);
						break;
					case 0x06:
						left_wind_down.setVisibility(View.INVISIBLE);
						right_wind_down.setVisibility(View.INVISIBLE);
						left_wind_chuang.setVisibility(View.INVISIBLE);
						right_wind_chuang.setVisibility(View.INVISIBLE);
						left_wind_liner.setVisibility(View.VISIBLE);
						right_wind_liner.setVisibility(View.VISIBLE);
						break;
				
					default:
						left_wind_down.setVisibility(View.INVISIBLE);
						right_wind_down.setVisibility(View.INVISIBLE);
						left_wind_chuang.setVisibility(View.INVISIBLE);
						right_wind_chuang.setVisibility(View.INVISIBLE);
						left_wind_liner.setVisibility(View.INVISIBLE);
						right_wind_liner.setVisibility(View.INVISIBLE);
						break;
					}
					
		}
	}
	/**
	 * flag is never set to anything but 0, so the auto fan image branch is never taken here. The
	 * fan speed always comes from strData[9].
	 */
	private void RxAircon_Hiworld_zyg(byte[] strData) {
		byte flag = 0;
		// 17 bytes are required because the outside temperature is read from strData[15].
		if ((strData.length >= 17)	&&((strData[3]) == (byte) 0x31)) {
			setImageViewState(aircon_on_off,strData[4],6,on_off_img);
			setImageViewState(aircon_max,strData[4],5,max_img);	
			setImageViewState(ac_circal_btn,strData[5],6,ac_img);
			setImageViewState(auto_circal_btn,strData[4],3,auto_img);
			setImageViewState(daul_circal_btn,strData[4],2,daul_img);	
			setImageViewState(front_window_btn,strData[6],4,qianchuang_img);
			setImageViewState(rear_window_btn,strData[6],5,houchuang_img);
			setImageViewState(xh_circal_btn,strData[5],4,xh_img);
			int temp;
			if (flag == 1) {
				this.wind_img.setBackgroundResource(R.drawable.auto_long);
			}else {
				temp = strData[9]& 0x07;
				windSpeed(temp,7);
			}

			temp=strData[10]&0xff;
			Ss_ZygTemp(l_text,temp);
			temp=strData[11]&0xff;
			Ss_ZygTemp(r_text,temp);

			// A field value of 3 falls into the else branch and shows the same image as 0.
			temp=strData[6]&0x03;
			if (temp==1) {
				l_drive_time.setBackgroundResource(R.drawable.hm_jindu2_1);
			}else if (temp==2) {
				l_drive_time.setBackgroundResource(R.drawable.hm_jindu2_2);
			}else {
				l_drive_time.setBackgroundResource(R.drawable.hm_jindu2_0);
			}
			temp=(strData[6]&0x0c)>>2;
			if (temp==1) {
				r_drive_time.setBackgroundResource(R.drawable.hm_jindu2_1);
			}else if (temp==2) {
				r_drive_time.setBackgroundResource(R.drawable.hm_jindu2_2);
			}else {
				r_drive_time.setBackgroundResource(R.drawable.hm_jindu2_0);
			}
			
			// Only the listed codes change the vents. Code 0 leaves the face icons as they were,
			// and code 1 only refreshes the auto button.
			temp=strData[8]&0xff;
			if (temp==0) {
				left_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
			}else if (temp==1) {
				setImageViewState(auto_circal_btn,strData[4],3,auto_img);
			}else if (temp==3) {
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
			}else if (temp==5) {
				left_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
			}else if (temp==6) {
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
			}else if (temp==0x0c) {
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
			}else if (temp==0x0b) {
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
			}

			// The result is cast to int, so the half degree is truncated toward zero. For example,
			// a raw 81 gives 0.5 and shows 0, and a raw 79 gives -0.5 and also shows 0.
			temp=(int)(((strData[15]&0xff)*0.5) -40);
			this.aircon_rear_text.setText(getResources().getString(R.string.bagoo_ax7_out_temp)+temp+getString(R.string.c));
		}
	}

	/**
	 * 0xfe shows LOW and 0xff shows HIGH. Values 36..64 are half degrees, from 18.0 to 32.0.
	 * Anything else shows blanks. The padded strings keep the text width steady.
	 */
	private void Ss_ZygTemp(TextView mtTextView,int temp){
		if (temp==0xfe) {
			mtTextView.setText("LOW    ");
		}else if (temp==0xff) {
			mtTextView.setText("HIGH    ");
		}else if (temp>=36&&temp<=64) {
			int temp1=temp/2;
			if (temp%2==1) {
				mtTextView.setText(temp1+".5"+getString(R.string.c));
			}else {
				mtTextView.setText(temp1+".0"+getString(R.string.c));
			}
		}else {
			mtTextView.setText("      ");
		}
	}
	
}
