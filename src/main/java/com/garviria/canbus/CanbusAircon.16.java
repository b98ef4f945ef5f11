package com.garviria.canbus;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

/*
 * Parses air-conditioning frames from several car protocols and updates the matching views.
 */
public class CanbusAircon
{
	private String pre_strAircon;

	private ImageView image_outside, qianchufu, houchufu, circle, dual, auto,
	ac, on_off;
	private ImageView wind_l_up, wind_r_up, wind_l_line, wind_r_line,
	wind_l_down, wind_r_down;

	private TextView tempera_l, tempera_r, temp_outside, wind_strong,
	new_aircon_wind_ion, ac_max, temp_inside;

	private ImageView drive_l_temp, drive_r_temp;

	private int t;

	private int close_sta = 0;
	private int pre_close_sta = 0;
	private int on_sta = 0;
	private int wind_sta = 0;
	private int circle_sta = 0;
	private int speed_sta = 0;
	private int pre_on_sta = 0;
	private int pre_wind_sta = 0;
	private int pre_circle_sta = 0;
	private int pre_speed_sta = 0;

	private int[] drive_l_temp_img = {R.drawable.new_aircon_left_jr0, R.drawable.new_aircon_left_jr1,
			R.drawable.new_aircon_left_jr2, R.drawable.new_aircon_left_jr3};
	private int[] drive_r_temp_img = {R.drawable.new_aircon_right_jr0, R.drawable.new_aircon_right_jr1,
			R.drawable.new_aircon_right_jr2, R.drawable.new_aircon_right_jr3};

	private Context mContext;

	/**
	 * Handles three frame types keyed on da[1]: 0x21 for the main state, 0x43 for the PM2.5 level
	 * and 0x27 for outside temperature. Each branch checks its own minimum length, but da[1] is
	 * read before any length check, so the array must hold at least two bytes.
	 */
	private void Raise_rongweiEI5(byte[] da)
	{
		if (da[1] == 0x21 && da.length >= 8)
		{
			setImageViewState(on_off, da[3], 7);// 开关
			setImageViewState(ac, da[3], 6);// ac

			if ((da[3] & 0x20) == 0x20)
			{
				circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			}
			else
			{
				circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			}

			setImageViewState(auto, da[3], 4);// auto
			setImageViewState(dual, da[3], 3);// sync

			int temp = da[4] & 0x0f;

			// Two user codes read the fan level with a different second argument to windSpeed than
			// all the others.
			if (CanbusService.mCanbusUser != 1013008 && CanbusService.mCanbusUser != 1013012)
				windSpeed(temp, 7);
			else
				windSpeed(temp, 6);


			setImageViewState(qianchufu, da[6], 7);
			setImageViewState(houchufu, da[6], 6);
			//温度
			setTemperValue(tempera_l, da[5]);
			setTemperValue(tempera_r, da[7]);

			temp = da[4] & 0xF0;// 风向

			// The high nibble of da[4] selects the vent pattern. An unknown value only shows auto
			// and hides the upper arrows, leaving the other arrows as they were.
			if (temp == 0x00)
			{
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
				qianchufu.setVisibility(View.INVISIBLE);

			}
			else if (temp == 0x10)
			{
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
				qianchufu.setVisibility(View.INVISIBLE);

			}
			else if (temp == 0x20)
			{
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
				qianchufu.setVisibility(View.INVISIBLE);

			}
			else if (temp == 0x30)
			{
				wind_l_up.setVisibility(View.VISIBLE);
				wind_r_up.setVisibility(View.VISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
				qianchufu.setVisibility(View.VISIBLE);

			}
			else if (temp == 0x40)
			{
				wind_l_up.setVisibility(View.VISIBLE);
				wind_r_up.setVisibility(View.VISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
				qianchufu.setVisibility(View.VISIBLE);

			}
			else
			{
				auto.setVisibility(View.VISIBLE);
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);

			}

			if ((da[6] & 0x20) > 0)
			{
				temp_inside.setText("ECON");
			}
			else
			{
				temp_inside.setText(" ");
			}

			if ((da[6] & 0x18) > 0)
			{
				wind_strong.setText(mContext
						.getString(R.string.canbusaircon7));
			}
			else
			{
				wind_strong.setText(" ");
			}

			if ((da[6] & 0x06) > 0)
			{
				new_aircon_wind_ion.setText(mContext
						.getString(R.string.canbusaircon8));
			}
			else
			{
				new_aircon_wind_ion.setText(" ");
			}
			showAirconView();

		}
		if (da[1] == 0x43 && da.length >= 4)
		{
			if (CanbusService.mCanbusUser == 1013005 || CanbusService.mCanbusUser == 1013012
					|| CanbusService.mCanbusUser == 1013013)
			{
				// Masking with 0xff gives 0..255, so the five ranges cover every value and one
				// label is always set.
				int x = (int) da[3] & 0xff;
				if (x >= 0 && x <= 37)
				{
					ac_max.setText("PM2.5:"
							+ mContext.getString(R.string.canbusaircon38));
				}
				else if (x >= 38 && x <= 75)
				{
					ac_max.setText("PM2.5:"
							+ mContext.getString(R.string.canbusaircon39));
				}
				else if (x >= 76 && x <= 125)
				{
					ac_max.setText("PM2.5:"
							+ mContext.getString(R.string.canbusaircon40));
				}
				else if (x >= 126 && x <= 250)
				{
					ac_max.setText("PM2.5:"
							+ mContext.getString(R.string.canbusaircon41));

				}
				else if (x >= 251 && x <= 255)
				{
					ac_max.setText("PM2.5:"
							+ mContext.getString(R.string.canbusaircon42));
				}
			}
			showAirconView();
		}
		if (da[1] == 0x27 && da.length >= 4)
		{
			if (CanbusService.mCanbusUser == 1013005 || CanbusService.mCanbusUser == 1013002
					|| CanbusService.mCanbusUser == 1013003 || CanbusService.mCanbusUser == 1013004
					|| CanbusService.mCanbusUser == 1013007 || CanbusService.mCanbusUser == 1013006)
			{
				image_outside.setVisibility(View.VISIBLE);
				temp_outside.setVisibility(View.VISIBLE);
				// The result of this call is discarded, so the outside temperature shown is the
				// signed byte da[3] as is.
				ToolClass.getState(da[3], 7, 1);
				temp_outside.setText(da[3] + mContext.getString(R.string.c));
			}
			showAirconView();
		}
	}

	private void setTemperValue(TextView textView, int value)
	{
		// Codes 1..14 map to 17..30 degrees by adding 16; 0 and 15 mean LO and HI, and anything
		// else clears the text.
		if (value >= 0x01 && value <= 0x0e)
		{
			int temp = value + 16;
			textView.setText(temp + mContext.getString(R.string.c));
		}
		else if (value == 0x00)
		{
			textView.setText("LO");
		}
		else if (value == 0x0F)
		{
			textView.setText("HI");
		}
		else
		{
			textView.setText("");
		}
	}

	private void Xinpu_Avancier(byte[] da)
	{
		// Frames shorter than 14 bytes are ignored because da[12] is read below.
		if (da.length < 14)
		{
			return;
		}
		if (da[1] == 0x21)
		{
			String str = ToolClass.bytesToHexString(da);
			// The whole frame is compared as hex against the last one so an unchanged frame skips
			// every view update.
			if (str.equals(pre_strAircon))
			{
				return;
			}
			pre_strAircon = str;

			setImageViewState(on_off, da[3], 7);// 开关
			setImageViewState(ac, da[3], 6);//AC
			setCircle(da[3], 5, 0, true);
			if ((da[3] & 0x10) == 0x10)
			{
				ac_max.setText("SYNC");

			}
			else
			{
				ac_max.setText("");
			}
			setImageViewState(auto, da[3], 3);// 自动
			setImageViewState(dual, da[3], 2);	//Dual
			setImageViewState(houchufu, da[3], 1);	//Rear

			// qianchufu and wind_l_up both follow bit 7 of da[4].
			setImageViewState(wind_l_up, da[4], 7);// 左头
			setImageViewState(wind_r_up, da[8], 2);	// 右头
			setImageViewState(qianchufu, da[4], 7);	//Front
			setImageViewState(wind_l_line, da[4], 6);	//左颜
			setImageViewState(wind_r_line, da[8], 1);	//右颜
			setImageViewState(wind_l_down, da[4], 5);	//左脚
			setImageViewState(wind_r_down, da[8], 0);	//右脚

			// Bit 4 of da[4] decides whether the panel is shown; the views are still updated when
			// it is clear.
			if ((da[4] & 0x10) == 0x10)
			{
				showAirconView();
			}
			int temp = da[4] & 0x0f;
			windSpeed(temp, 7);
			calcTemp_Xinpu_crv(tempera_l , da[5] , 0);//左温
			calcTemp_Xinpu_crv(tempera_r ,  da[6], 0);	//右温

			// When both high two-bit fields of da[12] are zero, the heating level comes from bits
			// 5-4 (left) and bits 1-0 (right); otherwise from bits 7-6 and 3-2. Each field is
			// 0..3, which matches the four images per side.
			if ((da[12] & 0xc0) == 0x00 && (da[12] & 0x0c) == 0x00)
			{
				if ((da[12] & 0x30) == 0x00 && (da[12] & 0x03) == 0x00)//左右温度效果
				{
					driveTemp(drive_l_temp , 0 , 3 ,  drive_l_temp_img);
					driveTemp(drive_r_temp , 0 , 3 ,  drive_r_temp_img);

				}
				else
				{

					int temp1 = (da[12] & 0x30) >> 4;
					driveTemp(drive_l_temp , temp1 , 3 ,  drive_l_temp_img);
					temp1 = (da[12] & 0x03);
					driveTemp(drive_r_temp , temp1 , 3 ,  drive_r_temp_img);
				}
			}
			else
			{
				int num = (da[12] & 0xC0) >> 6;
				driveTemp(drive_l_temp , num , 3 ,  drive_l_temp_img);

				num = (da[12] & 0xC) >> 2;
				driveTemp(drive_r_temp , num , 3  ,  drive_r_temp_img);
			}

		}

	}
	/**
	 * The raw byte is in half degrees: 0 is LO, 255 is HI, and for example 45 shows 22.5 with dp
	 * 0. Any other dp prints the raw number.
	 */
	private void calcTemp_Xinpu_crv(TextView mtTextView, byte value, int dp) {
		int temp = ((int) value) & 0xff;
		if (temp == 0) {
			mtTextView.setText("LO");
		} else if (temp == 255) {
			mtTextView.setText("HI");
		} else if (dp == 0) {
			int t = temp / 2;
			int p = temp % 2;
			if (p == 0) {
				mtTextView.setText(t + ".0 " + mContext.getString(R.string.c));
			} else {
				mtTextView.setText(t + ".5 " + mContext.getString(R.string.c));
			}
		} else {
			mtTextView.setText("" + temp);
		}
	}
	private void Bagoo_Dj_HaiMa(byte[] da)//海马
	{
		if(da[1] == 0x01)//帧ID
		{
			int speed = da[3] & 0x0f;
			windSpeed(speed, 7);
			// The on/off icon follows fan speed here: any nonzero speed shows it.
			if (speed > 0) {
				on_off.setVisibility(View.VISIBLE);
			} else {
				on_off.setVisibility(View.INVISIBLE);
			}
			int temp = da[3] & 0xf0;//风向
			if(temp == 0x10)//面
			{
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
				qianchufu.setVisibility(View.INVISIBLE);

			}
			else if(temp == 0x20)//面足
			{
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
				qianchufu.setVisibility(View.INVISIBLE);

			}
			else if(temp == 0x30)
			{

				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
				qianchufu.setVisibility(View.INVISIBLE);
			}
			else if(temp == 0x40)//足挡窗
			{
				wind_l_up.setVisibility(View.VISIBLE);
				wind_r_up.setVisibility(View.VISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				qianchufu.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);

			}
			else
			{
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
				qianchufu.setVisibility(View.VISIBLE);
			}
			// AC is hidden only when the low two bits of da[6] equal 1.
			if((da[6] & 0x03) == 0x01)
			{
				ac.setVisibility(View.INVISIBLE);
			}
			else
			{
				ac.setVisibility(View.VISIBLE);

			}
			if((da[6] & 0x0c) == 0x04)
			{
				circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			}
			else
			{
				circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			}
			setImageViewState(houchufu, da[6], 7);
			// This overrides the qianchufu visibility set by the direction branch above.
			setImageViewState(qianchufu, da[6], 4);
			setImageViewState(auto, da[6], 6);
			setImageViewState(dual, da[6], 5);

			Bagoo_Dj_HaiMa_wd1(tempera_l,tempera_r,da[4]);

			showAirconView();
		}

	}

	/**
	 * Both sides show one shared temperature in half-degree steps. Only 37..64 is shown (18.5 to
	 * 32.0); other values leave the old text.
	 */
	private void Bagoo_Dj_HaiMa_wd1(TextView mlTextView,TextView mrTextView, byte value)
	{
		int temp = ((int) value) & 0xff;
		if (temp > 36 && temp <= 64)
		{
			mlTextView.setText((temp * 0.5) + mContext.getString(R.string.c));
			mrTextView.setText((temp * 0.5) + mContext.getString(R.string.c));
		}
	}

	private void Bagoo_Dj_HaiMa1(byte[] da)//海马
	{
		if(da[1] == 0x01)//帧ID
		{
			int speed = da[3] & 0x0f;
			windSpeed(speed, 7);
			if (speed > 0) {
				on_off.setVisibility(View.VISIBLE);
			} else {
				on_off.setVisibility(View.INVISIBLE);
			}
			int temp = da[3] & 0xf0;//风向
			if(temp == 0x10)//面
			{
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
				qianchufu.setVisibility(View.INVISIBLE);

			}
			else if(temp == 0x20)//面足
			{
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
				qianchufu.setVisibility(View.INVISIBLE);

			}
			else if(temp == 0x30)
			{

				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
				qianchufu.setVisibility(View.INVISIBLE);
			}
			else if(temp == 0x40)//足挡窗
			{
				wind_l_up.setVisibility(View.VISIBLE);
				wind_r_up.setVisibility(View.VISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				qianchufu.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);

			}
			else
			{
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
				qianchufu.setVisibility(View.VISIBLE);
			}
			if((da[6] & 0x03) == 0x01)
			{
				ac.setVisibility(View.INVISIBLE);
			}
			else
			{
				ac.setVisibility(View.VISIBLE);

			}
			if((da[6] & 0x0c) == 0x04)
			{
				circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			}
			else
			{
				circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			}
			setImageViewState(houchufu, da[6], 7);
			setImageViewState(qianchufu, da[6], 4);
			setImageViewState(auto, da[6], 6);
			setImageViewState(dual, da[6], 5);
			//温度
			Bagoo_Dj_HaiMa_wd(tempera_l, da[4], 0);
			Bagoo_Dj_HaiMa_wd(tempera_r, da[5], 0);

			showAirconView();
		}

	}

	private void Bagoo_Dj_HaiMa_wd(TextView mtTextView, byte value , int dp){

		int temp = ((int) value) & 0xff;
		// In this protocol 2 means LO and 126 means HI instead of 0 and 255; other values are half
		// degrees, for example 44 shows 22.0.
		if (temp == 2) {
			mtTextView.setText("LO");
		} else if (temp == 126) {
			mtTextView.setText("HI");
		} else {
			if (dp == 0) {
				int t = temp / 2;
				int p = temp % 2;
				if (p == 0) {
					mtTextView.setText(t + ".0 " + mContext.getString(R.string.c));
				} else {
					mtTextView.setText(t + ".5 " + mContext.getString(R.string.c));
				}
			} else {
				mtTextView.setText("" + temp);
			}
		}

	}


	private void Xbs_Mazda_6(byte[] da)
	{
		if(da[1] == 0x02)
		{
			setImageViewState(on_off, da[3], 7);// 开关
			setImageViewState(ac, da[3], 6);// ac

			if ((da[3] & 0x20) == 0x20)
			{
				ac_max.setVisibility(View.VISIBLE);
				ac_max.setText("ECO");
			}else {
				ac_max.setText("");
			}          

			setImageViewState(auto, da[3], 4);// auto
			setImageViewState(houchufu, da[3], 2);
			setImageViewState(qianchufu, da[3], 3);
			setImageViewState(dual, da[3], 1);// sync
			int temp = da[3] & 0x01;

			if (temp == 0x01 )
			{
				circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			}
			else
			{
				circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			}
			//wd
			if ((da[4] & 0x80) == 0x80) 
			{
				tempera_l.setVisibility(View.INVISIBLE);
				tempera_r.setVisibility(View.INVISIBLE);
				temp_outside.setVisibility(View.VISIBLE);
				image_outside.setVisibility(View.VISIBLE);
				// r is the unsigned byte for the range test, t drops bit 7. Bit 7 set with a value
				// in 0x81..0xA8 reads as negative, for example 0x85 shows -5.
				int r = da[7] & 0xFF;
				int t = da[7] & 0x7F;
				if(r >= 0x81 && r <= 0xA8)
				{
					t = 0 - t;
					temp_outside.setText(t + mContext.getString(R.string.c));
				}
				else 					
					temp_outside.setText(t + mContext.getString(R.string.c));
			}            
			else
			{
				image_outside.setVisibility(View.INVISIBLE);
				temp_outside.setVisibility(View.INVISIBLE);
				tempera_l.setVisibility(View.VISIBLE);
				tempera_r.setVisibility(View.VISIBLE);
			}

			// The mask 0xff0 on a sign-extended byte keeps the high nibble plus any sign bits, so
			// a da[4] with bit 7 set yields a value beyond 0xF0 and matches none of the direction
			// cases, leaving the arrows as they were.
			temp = da[4] & 0xff0;            
			if (temp == 0x20)
			{
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
				qianchufu.setVisibility(View.INVISIBLE);

			}
			else if (temp == 0x10)
			{
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
				qianchufu.setVisibility(View.INVISIBLE);

			}
			else if (temp == 0x030){
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
				qianchufu.setVisibility(View.INVISIBLE);

			}
			else if (temp == 0x050)
			{
				wind_l_up.setVisibility(View.VISIBLE);
				wind_r_up.setVisibility(View.VISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
				qianchufu.setVisibility(View.VISIBLE);
			}

			temp = da[4] & 0x0f;
			windSpeed(temp, 7);

			// 0x7F hides both temperature views, but the calls below still write their text.
			if((da[5] & 0xff) == 0x7f)
			{
				tempera_l.setVisibility(View.INVISIBLE);
				tempera_r.setVisibility(View.INVISIBLE);
			}          

			Xbs_Mazda_6_wd(tempera_l, da[5]);           
			Xbs_Mazda_6_wd(tempera_r, da[6]);
			showAirconView();
		}
	}
	private void Xbs_Mazda_6_wd(TextView mlTextView, byte value) {

		int temp = ((int) value) & 0xff;
		if (temp == 0x00) {
			mlTextView.setText("LO");
		} else if (temp == 0xff) {
			mlTextView.setText("HI");
		} else if(temp >=0x1f && temp <= 0x3f){
			// Values 0x1F..0x3F are half-degree steps, for example 0x2B gives 21.5. Any other
			// value leaves the previous text in place.
			float t = (float)(temp / 2.0);
			mlTextView.setText(t + mContext.getString(R.string.c));
		}

	}
	private void Bagoo_Foton_G7(byte[] da) {
		// Frames here start with two 0xFF bytes and carry their command in da[2] and the value in
		// da[3], unlike the other protocols that key on da[1].
		if(da.length > 3 && (da[0] & 0xFF) == 0xFF && (da[1] & 0xFF) == 0xFF)
		{
			// An identical frame (same hex string) is dropped before any state changes, so a
			// repeated command never redraws anything.
			String str = ToolClass.bytesToHexString(da);
			if (str.equals(pre_strAircon))
			{
				return;
			}
			pre_strAircon = str;
			int temp = 0;
			switch(da[2] & 0xff)
			{
			case 0x50:
				// Only bit 0 is kept. When the system is off, the fan speed display and speed_sta
				// are forced to 0 so the next 0x5A frame counts as a change.
				close_sta = da[3] & 0x01; //1：开启 0：关闭
				if(close_sta == 0)
				{
					windSpeed(0, 7);
					setImageViewState(on_off, (byte) 0x00, 0);
					speed_sta = 0;
				}
				break;

			case 0x52:
				setImageViewState(ac, da[3], 0);
				on_sta = da[3] & 0x01;
				break;
			// 风向：各分支依次落入下一个，只有第一个命中的分支给 temp 赋值
			case 0x53:
				temp = 4;
			case 0x58:
				if(temp == 0)
					temp = 1;
			case 0x56:
				if(temp == 0)
					temp = 2;

			case 0x57:
				if(temp == 0)
					temp = 3;
			case 0x59:
				if(temp == 0)
					temp = 5;

				wind_sta = temp & 0xFF;
				setWindDir(wind_l_up, wind_r_up, (byte)temp, 2);
				setWindDir(wind_l_line, wind_r_line, (byte)temp, 1);
				setWindDir(wind_l_down, wind_r_down, (byte)temp, 0);
				break;
			case 0x54:
				temp = da[3] & 0xff;// IN 0x01,  OUT 0x02
				circle_sta = temp;
				if(temp == 1)
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				else if (temp == 2)
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				break;


			case 0x5A://风量
				temp = da[3] & 0xff;
				speed_sta = temp;
				windSpeed(temp, 7);
				if(temp == 0)
				{
					setImageViewState(on_off, (byte) 0x00, 0);
				}
				else
				{
					setImageViewState(on_off, (byte) 0x01, 0);
				}

				break;
			}       
			// Temperature text is cleared for every frame that passes the duplicate check,
			// whatever its command.
			tempera_l.setText("");//温度
			tempera_r.setText("");
			// showAirconView runs only when one of the tracked states differs from the last frame,
			// so a frame that repeats the current state updates the views without popping the
			// panel up again.
			if(pre_on_sta != on_sta || pre_wind_sta != wind_sta || pre_circle_sta != circle_sta || pre_speed_sta != speed_sta || pre_close_sta != close_sta)
				showAirconView();

			// The pre_ values must be copied after the comparison above; copying them first would
			// make every frame look unchanged.
			pre_on_sta = on_sta;
			pre_wind_sta = wind_sta;
			pre_circle_sta = circle_sta;
			pre_speed_sta = speed_sta;
			pre_close_sta = close_sta;
		}
	}

}
