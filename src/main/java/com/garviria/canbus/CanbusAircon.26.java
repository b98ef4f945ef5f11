package com.garviria.canbus;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

public class CanbusAircon {

	public static int out_temp = 0;
	private int pre_outtemp;
	private String pre_strAircon;
	private Context mContext;
	private ImageView air_AQS, ac, auto, dual, houchufu, qianchufu, wind_l_up, wind_l_line, wind_l_down;
	private ImageView wind_r_up, wind_r_line, wind_r_down, drive_l_temp, drive_r_temp;
	private View mAirconView;
	private ImageView circle, image_outside;
	private TextView tempera_l, tempera_r, temp_outside, ac_max;
	private ProgressBar fengliang_bar = null;
	private Handler delayHandler = new Handler();
	private int airconflag;
	private int t;
	private WindowManager mWManager;
	private WindowManager.LayoutParams mWMParams;

	private void calcTemp_Biaozhi_3008(TextView mtTextView, byte da, int flag) {
        int temp = da&0xff;
        if (temp == 0x00)
        	mtTextView.setText("LO");
        else if (temp == 0xff) 
        	mtTextView.setText("HI");
        else {
            if(flag == 0){
	            // In Celsius mode the value is in half degrees, e.g. 0x2B (43) shows "21.5";
	            // otherwise the raw value is shown in Fahrenheit.
	            int t = temp / 2;  
	            int p = temp % 2;
	            if(p == 0)
	            	mtTextView.setText(t +".0"+mContext.getString(R.string.c));
	            else
	            	mtTextView.setText(t +".5"+mContext.getString(R.string.c));
            }else
            	mtTextView.setText(temp + mContext.getString(R.string.f));
        }
    }

	private void RxAircon_Gm(byte[] da, int mUser) {
		byte[] out_temp_buf = new byte[1];
		String str;
		int temp;
		if (da.length >= 10 && da[1] == 0x03) {
			// Bit 6 of da[4] is cleared so it takes no part in the duplicate check or in the mode
			// decoding below.
			da[4] = (byte) (da[4] & 0xbf);
			out_temp_buf[0] = da[8];
			// The outside-temperature byte and the trailing byte are zeroed before the hex string
			// is built, so changes in them alone never cause a redraw; the outside value is kept
			// in out_temp_buf and still shown below.
			da[8] = 0x00;
			da[da.length - 1] = 0x00;
			str = ToolClass.bytesToHexString(da);
			// Identical frames are skipped, so the popup timer is not restarted and the views are
			// not redrawn for repeats.
			if (str.equals(pre_strAircon)) {
				return;
			}
			pre_strAircon = str;
			if (mUser == 6005001) {
				temp = da[7] & 0xf0;
				temp >>= 4;
				if (temp > 10) {
					// High nibble values above 10 are folded back, e.g. 15 becomes 1 and 11
					// becomes 5; setSeatHot then caps the level at 3.
					temp = 15 - temp + 1;
				}
				setSeatHot(temp, 3, 0);
				temp = da[7] & 0x0f;
				if (temp > 10) {
					temp = 15 - temp + 1;
				}
				setSeatHot(temp, 3, 1);
			} else {
				temp = da[7] & 0x30;
				temp = temp >> 4;
				temp = temp & 0x03;
				setSeatHot(temp, 3, 0);
				temp = da[7] & 0x03;
				setSeatHot(temp, 3, 1);
			}
			setImageViewState(ac, da[3], 6);
			if ((da[3] & 0x20) == 0x20) {
				circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			} else {
				circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			}
			setImageViewState(houchufu, da[3], 4);

			if (mUser != 6005001) {
				setImageViewState(air_AQS, da[3], 3);
			} else if (mUser == 6005001) {
				if ((da[3] & 0x08) == 0x08) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_auto);
				}
			}
			temp = da[3] & 0x07;
			// Bit 4 of da[4] forces the bar to its top step of 8, above the largest three-bit
			// speed of 7.
			if ((da[4] & 0x10) == 0x10) {
				temp = 8;
			}
			windSpeed(temp, 8);
			setImageViewState(dual, da[4], 5);
			temp = da[4] & 0x0f;
			byte flag=0;
			// The low nibble of da[4] is a mode number that is turned into a bit mask; bit 0
			// drives auto, bit 1 front defrost, and bits 2 to 4 the down, level and up airflow
			// arrows. Unknown values leave the mask at 0, which hides them all.
			switch (temp) {
			case 1:// 不选择任何吹风模式
				flag=0x01;
				break;
			case 2:// 前窗格
				flag=0x02;
				break;
			case 3:// 嘴形除雾
				flag=0x04;
				break;
			case 4:// 仪表面板与嘴形 00001100

				flag=0x0c;
				break;
			case 5:// 前脚底
				flag=0x08;
				break;
			case 6:// 前脚底与嘴形
				flag=0x0a;
				break;
			case 7:// 后脚底
				flag=0x10;
				break;
			case 8:// 后脚底与嘴形
				flag=0x14;
				break;
			case 9:// 后脚底与仪表面板与嘴形
				flag=0x1c;
				break;
			default:
				break;
			}

			setImageViewState(auto, flag, 0);
			setImageViewState(qianchufu, flag, 1);


			setWindDir(wind_l_up, wind_r_up, flag, 4);
			setWindDir(wind_l_line, wind_r_line, flag, 3);
			setWindDir(wind_l_down, wind_r_down, flag, 2);

			calcTempGm(tempera_l, da[5]);
			calcTempGm(tempera_r, da[6]);
			// da[9] is only read for frames of at least 11 bytes, although the outer check accepts
			// 10.
			if (da.length >= 11) {
				if ((da[9] & 0x02) == 0x02) {
					ac_max.setText("ACauto");
				} else {
					ac_max.setText("");
				}
			}
			int out_temp=out_temp_buf[0]&0xff;
			image_outside.setVisibility(View.VISIBLE);
			// Two's complement byte: 0xF6 (246) becomes 256 - 246 = 10 and is shown as "-10".
			if(out_temp>=128){
				out_temp=255-out_temp+1;
				temp_outside.setText("-" + out_temp + mContext.getString(R.string.c));
			}else temp_outside.setText(out_temp + mContext.getString(R.string.c));

			showAirconView();
		}
	}
	private void windSpeed(int wind, int max) {
		if (wind > max)
			wind = max;
		if (wind < 0)
			wind = 0;
		fengliang_bar.setMax(max);
		fengliang_bar.setProgress(wind);
	}

	/**
	 * Each call restarts a 5 second timer that removes the popup; the flag keeps the view from
	 * being added to the window manager twice.
	 */
	private void showAirconView() {
		delayHandler.removeCallbacks(delayrunnable);
		delayHandler.postDelayed(delayrunnable, 5000);
		if (airconflag == 0) {
			airconflag = 1;
			mWManager.addView(mAirconView, mWMParams);
		}
	}

	/**
	 * The flag is reset first so the next frame re-adds the view even if removal throws.
	 */
	private void removeAirconView() {
		airconflag = 0;
		if (mAirconView != null) {
			try {
				mWManager.removeView(mAirconView);
			} catch (Exception e) {
			}
		}
	}

	private Runnable delayrunnable = new Runnable() {
		@Override
		public void run() {
			removeAirconView();    
		}
	};

	private void calcTempGm(TextView mtTextView, byte da) {
		int temp = da&0xff;
		if (temp == 0x00)
			mtTextView.setText("LO    ");
		else if (temp == 0x1e)
			mtTextView.setText("HI    ");
		else if(temp==0x1d)
			mtTextView.setText("16.0"+mContext.getString(R.string.c));
		else if(temp==0x1f)
			mtTextView.setText("16.5"+mContext.getString(R.string.c));
		else if(temp==0x20)
			mtTextView.setText("15.0"+mContext.getString(R.string.c));
		else if(temp==0x21)
			mtTextView.setText("15.5"+mContext.getString(R.string.c));
		else if(temp==0x22)
			mtTextView.setText("31.0"+mContext.getString(R.string.c));
		else if (temp>=1 && temp<=0x1C) {
			// Codes 1 to 0x1C step by half a degree from 17.0, e.g. 0x04 gives (4-1)/2 = 1, +17 =
			// 18 and remainder 1, so "18.5". The codes 0x1D to 0x22 are mapped one by one above.
			int t = (temp-1) / 2;
			int p = (temp-1) % 2;
			t+=17;
			if (p == 1)
				mtTextView.setText(t +".5"+mContext.getString(R.string.c));
			else
				mtTextView.setText(t +".0"+mContext.getString(R.string.c));
		} else
			mtTextView.setText("  ");
	}
	private void calcTemp(TextView mtTextView, byte da) {
		int temp = da&0xff;
		if (temp == 0x00)
			mtTextView.setText("LO");
		else if (temp >= 0x01 && temp < 0x7f) {
			// Values are in half degrees, e.g. 0x2D (45) shows "22.5".
			int t = temp / 2;
			int p = temp % 2;
			if (p == 1)
				mtTextView.setText(t +".5"+mContext.getString(R.string.c));
			else
				mtTextView.setText(t +".0"+mContext.getString(R.string.c));
		} else if (temp == 0x7f)
			mtTextView.setText("HI");
		else
			mtTextView.setText("");
	}
	private void setImageViewState(ImageView mImageView, byte x, int n) {
		int temp=x&0xff;
		if ((temp & (1<<n)) > 0)
			mImageView.setVisibility(View.VISIBLE);
		else
			mImageView.setVisibility(View.INVISIBLE);
	}

	private void setImageView_ONOFF(ImageView mImageView, byte x, int n) {
		int temp=x&0xff;
		if ((temp & (1<<n)) > 0)
			mImageView.setBackgroundResource(R.drawable.new_aircon_on);
		else
			mImageView.setBackgroundResource(R.drawable.new_aircon_off);
	}
	private void setCircle(byte x, int n, int type, boolean visible) {
		if (visible == false) {
			circle.setVisibility(View.INVISIBLE);
		} else {
			circle.setVisibility(View.VISIBLE);
			int temp=x&0xff;
			temp = temp & (1<<n);
			if (type == 0) {
				if (temp > 0)
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				else
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			} else {
				if (temp > 0)
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				else
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			}
		}

	}
	private void setText(byte x, int n, TextView tv, String str) {
		// Unlike the other helpers, n here is a bit mask, not a bit index.
		if ((x & n) > 0)
			tv.setText(str);
		else
			tv.setText("");
	}
	/**
	 * n is capped at max only; a negative n would index outside drive_l_temp_img. Both seats use
	 * the left-seat image set.
	 */
	private void setSeatHot(int n, int max, int type) {
		if (n > max)
			n = max;
		if (type == 0) {
			drive_l_temp.setVisibility(View.VISIBLE);
			drive_l_temp.setBackgroundResource(drive_l_temp_img[n]);
		} else {
			drive_r_temp.setVisibility(View.VISIBLE);
			drive_r_temp.setBackgroundResource(drive_l_temp_img[n]);
		}
	}
	private int[] drive_l_temp_img={R.drawable.new_aircon_left_jr0,R.drawable.new_aircon_left_jr1,R.drawable.new_aircon_left_jr2,
			R.drawable.new_aircon_left_jr3};
	private void setWindDir(ImageView lImageView, ImageView rImageView, byte x, int n) {
		int temp=x&0xff;
		if ((temp & (1<<n)) > 0) {
			lImageView.setVisibility(View.VISIBLE);
			rImageView.setVisibility(View.VISIBLE);
		} else {
			lImageView.setVisibility(View.INVISIBLE);
			rImageView.setVisibility(View.INVISIBLE);
		}

	}
	private void setTextViewState(TextView mTextView, String str, String str1, byte x, int n) {
		int temp=x&0xff;
		if ((temp & (1<<n)) > 0)
			mTextView.setText(str);
		else
			mTextView.setText(str1);
	}


	private void Tiggo7_Broadcast(byte[] data) {
		int temp=0;
		String[] lrTempAndWind = new String[3];
		temp = data[10] & 0xff;
		lrTempAndWind[0] = Hiworld_Tiggo7_Temp(temp);
		temp = data[11] & 0xff;
		lrTempAndWind[1] = Hiworld_Tiggo7_Temp(temp);

		// Only the low nibble of data[9] is sent as the fan speed here, while the X7 variant sends
		// the whole byte.
		lrTempAndWind[2] = String.valueOf(data[9] & 0x0f);
		ToolClass.sendBroadcast(mContext, "canbus.aircon.lrTempAndWind", "lrTempAndWind", lrTempAndWind);
	}

	private String Hiworld_Tiggo7_Temp(int temp) {
		String s="";
		if (temp==0xFE) {
			s = "LO";
		} else if (temp==0xFF){
			s = "HI";
		}else{
			// Codes other than 0xFE and 0xFF are half degrees, e.g. 0x2C (44) gives "22.0".
			int t = temp / 2;
			int p = temp % 2;
			if (p == 0)
				s = t +".0"+mContext.getResources().getString(R.string.c);
			else
				s = t +".5"+mContext.getResources().getString(R.string.c);
		}

		return s;
	}

	private void OuShang_X7_Broadcast(byte[] data) {
		int temp = data[10] & 0xff;
		String[] lrTempAndWind = new String[3];
		lrTempAndWind[0] = lrTempAndWind[1] = Hiworld_OuShang_X7_Temp(temp);
		lrTempAndWind[2] = String.valueOf(data[9] & 0xff);
		ToolClass.sendBroadcast(mContext, "canbus.aircon.lrTempAndWind", "lrTempAndWind", lrTempAndWind);
	}

	private String Hiworld_OuShang_X7_Temp(int temp) {
		String s="";
		// 1 is tested before the 1 to 8 range, so it shows "LO"; values outside 1 to 15 give an
		// empty string.
		if (temp == 1) {
			s = "LO";
		} else if (temp ==15){
			s = "HI";
		}else if (temp>=1 && temp<= 8)
			s = "Cold " + temp;
		else if (temp>= 9 && temp<= 14)
			s = "Heat " + temp;
		return s;
	}

	private void sendCanbusOuttemp(int temp) {
		// A broadcast goes out only when the value changes.
		if (temp != pre_outtemp) {
			pre_outtemp = temp;
			Intent mIntent = new Intent("action.canbus.send.outtemp");
			mIntent.putExtra("temp_val", temp);
			mContext.sendBroadcast(mIntent);
		}
	}
}
