package com.garviria.canbus;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

public class CanbusAirconContral extends Activity implements View.OnClickListener,
		View.OnTouchListener {

	private Button aircon_heating, dasauto_golf_aircon_type;
	private ImageView daul_circal_btn, ac_circal_btn, xh_circal_btn,
			auto_circal_btn, front_window_btn, rear_window_btn, r_drive_time,aircon_on_off,
			l_drive_time, right_wind_chuang, left_wind_chuang, left_wind_down,right_wind_down, left_wind_liner, right_wind_liner, wind_img,aircon_max;
	private TextView outdoor_temperaturetv, r_text, l_text;
	
	private Button[] imageid = new Button[ImageId.length];

	private int[] timeImgId = new int[] { R.drawable.hm_jindu0,
			R.drawable.hm_jindu1, R.drawable.hm_jindu2, R.drawable.hm_jindu3 };// 进度图标
	private int[] max_img = new int[] { R.drawable.hm_max_n,
			R.drawable.hm_max_d };// Max
	private int[] on_off_img = new int[] { R.drawable.hm_off_n,
			R.drawable.hm_on_d };// On/Off
	private int[] heating_img = new int[] {R.drawable.dasauto_golf_aircon_btn, R.drawable.dasauto_golf_aircon_btn_d };// 加热
	private int[] ac_img = new int[] { R.drawable.hm_ac2_n, R.drawable.hm_ac2_d };// AC打开,关闭
	private int[] auto_img = new int[] { R.drawable.hm_auto2_n,
			R.drawable.hm_auto2_d };// Auto
	private int[] daul_img = new int[] { R.drawable.hm_daul2_n,
			R.drawable.hm_daul2_d };// 分区
	private int[] qianchuang_img = new int[] { R.drawable.hm_front_n,
			R.drawable.hm_front_d };// 前窗
	private int[] houchuang_img = new int[] { R.drawable.hm_rear_n,
			R.drawable.hm_rear_d };// 后窗
	private int[] xh_img = new int[] { R.drawable.hm_xh1_d, R.drawable.hm_xh2_d };// 循环
	private byte[] da = null;

	private int set_feng,wdtemp,pre_out,pre_out1,pre_out2,pre_out3;
	private ProgressBar wind_state_progress;
	
	
	private void BaoSJ_Ford_Explorer() {
		// The length check only guarantees indexes up to 6, but this frame also reads da[7] and
		// da[8]. The callers must therefore supply at least 9 bytes.
		if (da.length < 7) {
			return;
		}
		if (da[1] == 0x05) {
			setImageViewState(aircon_on_off, da[3], 7, on_off_img);
			setImageViewState(ac_circal_btn, da[3], 6, ac_img);
			setImageViewState(daul_circal_btn, da[3], 5, daul_img);
			setImageViewState(auto_circal_btn, da[3], 4, auto_img);
			// The bit that is set selects xh_img[0], which is the opposite of the bit-to-index
			// order in the Geely handler. Keep that in mind if the two are unified.
			if ((da[3]&0x04)== 4) {
				xh_circal_btn.setBackgroundResource(xh_img[0]);
				} else {
					xh_circal_btn.setBackgroundResource(xh_img[1]);
				}
			
			setImageViewState(rear_window_btn, da[3], 1, houchuang_img);
			setImageViewState(front_window_btn, da[3], 0, qianchuang_img);
			if ((da[4] & 0x80) ==128) {
					dasauto_golf_aircon_type.setBackgroundResource(heating_img[1]);
				} else {
					dasauto_golf_aircon_type.setBackgroundResource(heating_img[0]);
				}
			setImageViewState(aircon_max, da[4], 6, max_img);
			
			if ((da[4] & 0x20) == 32) {
				aircon_heating.setBackgroundResource(heating_img[1]);
			} else {
				aircon_heating.setBackgroundResource(heating_img[0]);
			}
				
			
				if ((da[4] & 0x10) == 16) {
					wind_img.setBackgroundResource(R.drawable.auto_long);
					wind_img.setVisibility(View.VISIBLE);
					wind_state_progress.setVisibility(View.GONE);
				} else {
					wind_img.setVisibility(View.GONE);
					wind_state_progress.setVisibility(View.VISIBLE);
					// The low nibble of da[4] is the fan level, 0 to 15, passed with a maximum of
					// 8. It is only used when bit 4 (auto fan) is clear. Otherwise the auto image
					// replaces the progress bar.
					int a = da[4] & 0x0F;
					windOld_MondeoSpeed(a, 8);
				}
			 
				// When bit 7 of da[5] is set, the auto icon is shown on both window vents and the
				// other vent icons are hidden. When it is clear, the window images are restored
				// before bits 6, 5 and 4 set each vent pair individually.
				if ((da[5] & 0x80) ==0x80) {
					
					left_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setVisibility(View.VISIBLE);
					right_wind_chuang.setBackgroundResource(R.drawable.auto);
					left_wind_chuang.setBackgroundResource(R.drawable.auto);
					left_wind_liner.setVisibility(View.INVISIBLE);
					right_wind_liner.setVisibility(View.INVISIBLE);
					left_wind_down.setVisibility(View.INVISIBLE);
					right_wind_down.setVisibility(View.INVISIBLE);
				}else {
					left_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setVisibility(View.INVISIBLE);
					right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
					left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
					setWindImageViewState(left_wind_liner, right_wind_liner,
							da[5], 4);
					setWindImageViewState(left_wind_chuang, right_wind_chuang,
							da[5], 6);
					setWindImageViewState(left_wind_down, right_wind_down,
							da[5], 5);
				}
			
			// Bit 0 of da[8] decides which four-button group the 3-bit value in bits 2 to 4
			// lights. When it is clear the value drives imageid[12..15], and when it is set (see
			// below) it drives imageid[4..7]. Exactly one button in the group ends up lit.
			if ((da[8] & 1)==0) {
				int data=(da[8] & 0x1c)>>2;
				if (data==0) {
					imageid[12].setBackgroundResource(R.drawable.anniu_d);
					imageid[13].setBackgroundResource(R.drawable.anniu_n);
					imageid[14].setBackgroundResource(R.drawable.anniu_n);
					imageid[15].setBackgroundResource(R.drawable.anniu_n);
				}else if (data==1) {
					imageid[12].setBackgroundResource(R.drawable.anniu_n);
					imageid[13].setBackgroundResource(R.drawable.anniu_d);
					imageid[14].setBackgroundResource(R.drawable.anniu_n);
					imageid[15].setBackgroundResource(R.drawable.anniu_n);
				}else if (data==2) {
					imageid[12].setBackgroundResource(R.drawable.anniu_n);
					imageid[13].setBackgroundResource(R.drawable.anniu_n);
					imageid[14].setBackgroundResource(R.drawable.anniu_d);
					imageid[15].setBackgroundResource(R.drawable.anniu_n);
				}else if (data==3) {
					imageid[12].setBackgroundResource(R.drawable.anniu_n);
					imageid[13].setBackgroundResource(R.drawable.anniu_n);
					imageid[14].setBackgroundResource(R.drawable.anniu_n);
					imageid[15].setBackgroundResource(R.drawable.anniu_d);
				}
				
			}
			
			// Bit 1 of da[8] picks the group for the value in bits 5 to 7, kept unshifted, so the
			// steps are 0, 32, 64 and 96. When the bit is clear, imageid[8..11] are used, and when
			// it is set, imageid[0..3]. The values 128 to 224 match no branch and leave the
			// buttons unchanged.
			if ((da[8] & 2) ==0) {
				int data=(da[8] & 0xe0);
				if (data==0) {
					imageid[8].setBackgroundResource(R.drawable.anniu_d);
					imageid[9].setBackgroundResource(R.drawable.anniu_n);
					imageid[10].setBackgroundResource(R.drawable.anniu_n);
					imageid[11].setBackgroundResource(R.drawable.anniu_n);
				}else if (data==32) {
					imageid[8].setBackgroundResource(R.drawable.anniu_n);
					imageid[9].setBackgroundResource(R.drawable.anniu_d);
					imageid[10].setBackgroundResource(R.drawable.anniu_n);
					imageid[11].setBackgroundResource(R.drawable.anniu_n);
				}else if (data==64) {
					imageid[8].setBackgroundResource(R.drawable.anniu_n);
					imageid[9].setBackgroundResource(R.drawable.anniu_n);
					imageid[10].setBackgroundResource(R.drawable.anniu_d);
					imageid[11].setBackgroundResource(R.drawable.anniu_n);
				}else if (data==96) {
					imageid[8].setBackgroundResource(R.drawable.anniu_n);
					imageid[9].setBackgroundResource(R.drawable.anniu_n);
					imageid[10].setBackgroundResource(R.drawable.anniu_n);
					imageid[11].setBackgroundResource(R.drawable.anniu_d);
				}
				
			}
			
			if ((da[8] & 1) ==1 ) {
				int data=(da[8] & 0x1c)>>2;
				if (data==0) {
					imageid[4].setBackgroundResource(R.drawable.anniu_d);
					imageid[5].setBackgroundResource(R.drawable.anniu_n);
					imageid[6].setBackgroundResource(R.drawable.anniu_n);
					imageid[7].setBackgroundResource(R.drawable.anniu_n);
				}else if (data==1) {
					imageid[4].setBackgroundResource(R.drawable.anniu_n);
					imageid[5].setBackgroundResource(R.drawable.anniu_d);
					imageid[6].setBackgroundResource(R.drawable.anniu_n);
					imageid[7].setBackgroundResource(R.drawable.anniu_n);
				}else if (data==2) {
					imageid[4].setBackgroundResource(R.drawable.anniu_n);
					imageid[5].setBackgroundResource(R.drawable.anniu_n);
					imageid[6].setBackgroundResource(R.drawable.anniu_d);
					imageid[7].setBackgroundResource(R.drawable.anniu_n);
				}else if (data==3) {
					imageid[4].setBackgroundResource(R.drawable.anniu_n);
					imageid[5].setBackgroundResource(R.drawable.anniu_n);
					imageid[6].setBackgroundResource(R.drawable.anniu_n);
					imageid[7].setBackgroundResource(R.drawable.anniu_d);
				}
				
			}
			
			if ((da[8] & 2) ==2) {
				int data=(da[8]& 0xe0);
				if (data==0) {
					imageid[0].setBackgroundResource(R.drawable.anniu_d);
					imageid[1].setBackgroundResource(R.drawable.anniu_n);
					imageid[2].setBackgroundResource(R.drawable.anniu_n);
					imageid[3].setBackgroundResource(R.drawable.anniu_n);
				}else if (data==32) {
					imageid[0].setBackgroundResource(R.drawable.anniu_n);
					imageid[1].setBackgroundResource(R.drawable.anniu_d);
					imageid[2].setBackgroundResource(R.drawable.anniu_n);
					imageid[3].setBackgroundResource(R.drawable.anniu_n);
				}else if (data==64) {
					imageid[0].setBackgroundResource(R.drawable.anniu_n);
					imageid[1].setBackgroundResource(R.drawable.anniu_n);
					imageid[2].setBackgroundResource(R.drawable.anniu_d);
					imageid[3].setBackgroundResource(R.drawable.anniu_n);
				}else if (data==96) {
					imageid[0].setBackgroundResource(R.drawable.anniu_n);
					imageid[1].setBackgroundResource(R.drawable.anniu_n);
					imageid[2].setBackgroundResource(R.drawable.anniu_n);
					imageid[3].setBackgroundResource(R.drawable.anniu_d);
				}
			}
			// Each setpoint byte, da[6] for the left and da[7] for the right, is decoded with the
			// unit flag in bit 0 of da[5]. That is the same byte whose bits 4 to 7 select the
			// airflow icons above.
			BaoSJ_Ford_Explorer(l_text, da[6], da[5]);
			
			BaoSJ_Ford_Explorer(r_text, da[7], da[5]);
			
			// The outside temperature comes from the shared CanbusAircon.out_temp, not from this
			// frame. It is narrowed to a byte and then read unsigned.
			BaoSJ_Ford_Explorer2(outdoor_temperaturetv, getString(R.string.bagoo_ax7_out_temp),(byte)CanbusAircon.out_temp, da[5]);
			
		
		}
	}

	private void BaoSJ_Ford_Explorer2(TextView mlTextView, String mString,
			byte data0, byte data1) {
		// In this byte, 0xFE shows dashes and 0xFF shows a blank. In Celsius the value is in half
		// degrees offset by 40, so 0x64 (100) reads 10.0. In Fahrenheit the value is whole degrees
		// offset by 40, so 100 reads 60.
		int dx = 0xFF & data0;
		if (dx == 0xFE) {
			mlTextView.setText("---");
		} else if ((dx) == 0xFF) {
			mlTextView.setText(" ");
		} else if ((data1 & 0x01) == 0x00) {
			String setChar = getString(R.string.c);
			mlTextView.setText(mString + (0.5 * dx - 40) + setChar);
		} else {
			String setChar = getString(R.string.f);
			mlTextView.setText(mString + (dx - 40) + setChar);
		}
	}

	/**
	 * In this byte, 0xFE shows Lo and 0xFF shows Hi. Any other value is in half degrees with no
	 * offset, so 44 reads 22.0. Both unit branches compute the same number and differ only in the
	 * suffix.
	 */
	private void setHiworldFordTemp(TextView mlTextView, byte mFor, boolean temper) {
		int dx = 0xFF & mFor;
		if (dx == 0xFE) {
			mlTextView.setText("Lo");
		} else if ((dx) == 0xFF) {
			mlTextView.setText("Hi");
		} else {
			if (temper) {
				String setChar = getString(R.string.c);
				mlTextView.setText(String.format("%.1f", dx / 2.0f) + setChar);
			} else {
				String setChar = getString(R.string.f);
				mlTextView.setText(String.format("%.1f", dx / 2.0f) + setChar);
			}
		}
	}

	/**
	 * A value of 0 shows Lo and 253 shows Hi. In Celsius the value is in half degrees, so 44 reads
	 * 22.0. In Fahrenheit it is shown as is, so 72 reads 72.
	 */
	private void BaoSJ_Ford_Explorer(TextView mlTextView, byte data0, byte data1) {
		int temp = (int) (data0 & 0xff);
		if (temp==0) {
			mlTextView.setText("Lo");
		}
		else if (temp==253) {
			mlTextView.setText("Hi");
		}else {
			if ((data1&0x01) == 0x00) {
				mlTextView.setText(temp*0.5+ getResources().getString(R.string.c));
			}else {
				mlTextView.setText(temp + getResources().getString(R.string.f));
			}
		}
	}
	
	

	/**
	 * 0xFF shows dashes. Any other value is in half degrees offset by 40, so 100 reads 10.0. The
	 * boolean only changes the unit suffix.
	 */
	private void setHiworldFordOutTemp(TextView mlTextView, byte mFor,
			boolean temper) {
		int dx = 0xFF & mFor;
		if (dx == 0xFF) {
			mlTextView.setText("---");
		}  else {
			if (temper) {
				String setChar = getString(R.string.c);

				mlTextView.setText(String.format("%.1f", -40 + dx / 2.0f)
						+ setChar);
			} else {
				String setChar = getString(R.string.f);
				mlTextView.setText(String.format("%.1f", -40 + dx / 2.0f)
						+ setChar);
			}
		}
	}

	/**
	 * 欧迪 吉利帝豪地--空调【模块ID：23】
	 */
	private void oudi_Geely_Aircon(String strData) {
		// The frame reads da[3] through da[8], so an 8-byte frame still runs past the end when it
		// reaches da[8].
		if (da.length < 8) {
			return;
		}
		if (da[1] == 0x23) {
			this.setImageViewState(aircon_on_off, da[3], 7, on_off_img);// 7代表0x80
			
			int a = (int) (da[3] & 0x40);
			if (a > 0) {
				ac_circal_btn.setBackgroundResource(ac_img[1]);
			} else {
				ac_circal_btn.setBackgroundResource(ac_img[0]);
			}
			
			a = (int) (da[3] & 0x20);
			if (a > 0) {
				xh_circal_btn.setBackgroundResource(xh_img[1]);
			} else {
				xh_circal_btn.setBackgroundResource(xh_img[0]);
			}
			
			a = (int) (da[3] & 0x10);
			if (a > 0) {
				aircon_max.setBackgroundResource(max_img[1]);
			} else {
				aircon_max.setBackgroundResource(max_img[0]);
			}

			a = (int) (da[3] & 0x08);
			if (a > 0) {
				auto_circal_btn.setBackgroundResource(auto_img[1]);
			} else {
				auto_circal_btn.setBackgroundResource(auto_img[0]);
			}
			
			a = (int) (da[3] & 0x04);
			if (a > 0) {
				daul_circal_btn.setBackgroundResource(daul_img[1]);
			} else {
				daul_circal_btn.setBackgroundResource(daul_img[0]);
			}

			a = (int) (da[3] & 0x02);
			if (a > 0) {
				rear_window_btn.setBackgroundResource(houchuang_img[1]);
			} else {
				rear_window_btn.setBackgroundResource(houchuang_img[0]);
			}
			
			a = (int) (da[3] & 0x01);
			if (a > 0) {
				front_window_btn.setBackgroundResource(qianchuang_img[1]);
			} else {
				front_window_btn.setBackgroundResource(qianchuang_img[0]);
			}
			
			// Byte 4 is an enumerated airflow mode, not a bit field. Unknown values hide every
			// vent icon, the same as 0.
			switch ((int) (da[4] & 0xff)) {//风向
			case 0x00:
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				break;
			case 0x01:// 吹上
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				break;
			case 0x02:// 吹上吹下
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				break;
			case 0x03:// 吹下
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				break;
			case 0x04:// 吹下吹中
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				break;								
			case 0x05:// 吹中吹上
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				break;				
			default:
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				break;
			}

			a = (int) (da[5] & 0xff);// 风速
			// The raw fan level is kept in set_feng, and 8 is passed as the maximum level for the
			// speed display.
			set_feng = a;
			windSpeed(a, 8);

			oudi_Geely_Temp(l_text,da[6]);//主驾温度

			oudi_Geely_Temp(r_text,da[7]);//副驾温度
			
			// Bits 7 and 4 of da[8] are one-bit flags that index the two-entry heating_img. Bits 3
			// and 2 and bits 1 and 0 are two-bit seat heat levels, 0 to 3, which index the
			// four-entry timeImgId.
			int b=ToolClass.getState((int)da[8], 7, 1);
			aircon_heating.setBackgroundResource(heating_img[b]);
			b=ToolClass.getState((int)da[8], 4, 1);//辅助加热
			dasauto_golf_aircon_type.setBackgroundResource(heating_img[b]);
			b=ToolClass.getState((int)da[8], 2, 2);// 主驾座椅加热
			l_drive_time.setBackgroundResource(timeImgId[b]);
			b=ToolClass.getState((int)da[8], 0, 2);// 副驾座椅加热
			r_drive_time.setBackgroundResource(timeImgId[b]);

		}
	}
	
	/**
	 * A value of 0 shows LO and any value of 18 or more shows HI. Values 1 to 17 are whole degrees
	 * offset by 15, so 7 reads 22.
	 */
	private void oudi_Geely_Temp(TextView tv,byte ii) {
		int a = (int) (ii & 0xFF);
		if(a==0){
			tv.setText("LO");
		}else if(a>=18){
			tv.setText("HI");
		}else{
			tv.setText((a+15)+getString(R.string.c));
		}
	}
	
	
	/**
	 * 欧迪 航标地--空调【模块ID：23】Y X
	 */
	private void OD_Mu_Y_X_Aircon(String strData) {
		// As in the Geely frame, the length check does not cover every index read. This handler
		// reads only up to da[7].
		if (da.length < 8) {
			return;
		}
		if (da[1] == 0x23) {
			this.setImageViewState(aircon_on_off, da[3], 7, on_off_img);// 7代表0x80
			
			// These fields only hold the masked bit values, 0x40, 0x20, 0x01, 0x02 and 0x08, as
			// they were seen in the most recent frame. They are not reduced to 0 or 1.
			wdtemp = (int) (da[3] & 0x40);
			if (wdtemp > 0) {
				ac_circal_btn.setBackgroundResource(ac_img[1]);
			} else {
				ac_circal_btn.setBackgroundResource(ac_img[0]);
			}
			
			pre_out = (int) (da[3] & 0x20);
			if (pre_out > 0) {
				xh_circal_btn.setBackgroundResource(xh_img[1]);
			} else {
				xh_circal_btn.setBackgroundResource(xh_img[0]);
			}
			
			pre_out1 = (int) (da[3] & 0x01);
			if (pre_out1 > 0) {
				front_window_btn.setBackgroundResource(qianchuang_img[1]);
			} else {
				front_window_btn.setBackgroundResource(qianchuang_img[0]);
			}
			
			pre_out2 = (int) (da[3] & 0x02);
			if (pre_out2 > 0) {
				rear_window_btn.setBackgroundResource(houchuang_img[1]);
			} else {
				rear_window_btn.setBackgroundResource(houchuang_img[0]);
			}
			
			pre_out3 = (int) (da[3] & 0x08);
			if (pre_out3 > 0) {
				auto_circal_btn.setBackgroundResource(auto_img[1]);
			} else {
				auto_circal_btn.setBackgroundResource(auto_img[0]);
			}
			
			int a = (int) (da[4] & 0xff);//风向
			switch (a) {
			case 0x00:
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				break;
			case 0x01: // 吹上
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				break;
			case 0x02: // 吹上吹下
				left_wind_liner.setVisibility(View.VISIBLE);
				right_wind_liner.setVisibility(View.VISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				break;
			case 0x03: // 吹下
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				break;
			case 0x04: // 吹下吹中
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.VISIBLE);
				right_wind_down.setVisibility(View.VISIBLE);
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				break;
			case 0x05: // 吹中吹上
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.VISIBLE);
				right_wind_chuang.setVisibility(View.VISIBLE);
				break;
			default:
				left_wind_liner.setVisibility(View.INVISIBLE);
				right_wind_liner.setVisibility(View.INVISIBLE);
				left_wind_down.setVisibility(View.INVISIBLE);
				right_wind_down.setVisibility(View.INVISIBLE);
				left_wind_chuang.setVisibility(View.INVISIBLE);
				right_wind_chuang.setVisibility(View.INVISIBLE);
				break;
			}

			a = (int) (da[5] & 0xff);// 风速
			// This protocol uses 7 as the maximum fan level, where the Geely frame uses 8.
			windSpeed(a, 7);

			// Both driver readouts take da[7], so the left text always shows the same value as the
			// right.
			OD_Mu_Y_XTemp(l_text,da[7]);//主驾温度

			OD_Mu_Y_XTemp(r_text,da[7]);//副驾温度
		}
	}
	
	/**
	 * 0 shows Lo and exactly 30 shows Hi. Other values are in half degrees from 17.5, so 9 reads
	 * 22.0. Values above 30 are still converted into numbers.
	 */
	private void OD_Mu_Y_XTemp(TextView tv,byte ii) {
		int a = (int) (ii & 0xFF);
		if(a==0){
			tv.setText("Lo");
		}else if(a==30){
			tv.setText("Hi");
		}else{
			tv.setText((a * 0.5 + 17.5)+getString(R.string.c));
		}
	}

	

}
