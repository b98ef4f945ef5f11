package com.garviria.canbus;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

/*
 * Decodes aircon frames of the various canbus protocols and updates the aircon views.
 */
public class CanbusAircon
{
	public static int out_temp = 0;
	private ImageView ac, on_off, auto, dual, qianchufu, houchufu;
	private ImageView wind_l_line, wind_r_line, wind_l_up, wind_r_up, wind_l_down, wind_r_down;
	private TextView tempera_l, tempera_r,ac_max;
	private TextView temp_outside;
	private ImageView image_outside,drive_l_temp,drive_r_temp,circle;
	
	private String pre_strAircon;
	private int pre_outtemp;//上一个外温度
	private ImageView air_AQS;
	private int t;
	private Context mContext;
	
	private int[] drive_l_temp_img={R.drawable.new_aircon_left_jr0,R.drawable.new_aircon_left_jr1,R.drawable.new_aircon_left_jr2,R.drawable.new_aircon_left_jr3};
	private int[] drive_r_temp_img={R.drawable.new_aircon_right_jr0,R.drawable.new_aircon_right_jr1,R.drawable.new_aircon_right_jr2,R.drawable.new_aircon_right_jr3};
	//-------------------------哈弗H2	
	private void Xbs_Haval_H2(byte[] da) {
		if (da.length < 10 || da[1] != 2) {
			return;
		}
		// Bit 7 of byte 7 is cleared before the dedup compare so it never forces a redraw; bit 1
		// is read below as the outside-temperature half-degree flag.
		da[7]&=0x7F;
		byte x = da[da.length - 2];
		
		
		int temp=da[7]&0x02;
		int out_temp = da[da.length - 2] & 0xff;
		
		// Both trailing bytes are zeroed before the dedup compare, so frames differing only in
		// outside temperature or trailer are treated as repeats. The caller's array is modified in
		// place.
		da[da.length - 2] = 0;
		da[da.length - 1] = 0;
		String str = ToolClass.bytesToHexString(da);
		if (str.equals(pre_strAircon)) {// 前一次指令和这一次一样
			return;
		} else {
			pre_strAircon = str;
		}

		setImageViewState(on_off, da[3], 7);
		setImageViewState(ac, da[3], 6);
		setCircle(da[3], 5, 0, true);
		setImageViewState(auto, da[3], 3);
		setImageViewState(dual, da[3], 2);
		setImageViewState(qianchufu, da[3], 1);
		setImageViewState(houchufu, da[3], 0);
		
		image_outside.setVisibility(View.VISIBLE);
		// Bit 7 of the outside byte is a sign flag and the low 7 bits are the magnitude, so 0x85
		// with the half flag set shows "-5.5".
		int temp1=(out_temp&0x80);
		int temp2=(out_temp&0x7F);
		if(temp1==0x80){
			
				if(temp==0){
					temp_outside.setText("-"+temp2+".0"+ mContext.getString(R.string.c) );
				}else{
					temp_outside.setText("-"+temp2+".5"+ mContext.getString(R.string.c) );
				}
			
		}else{
			
				if(temp==0){
					temp_outside.setText(temp2+".0"+ mContext.getString(R.string.c) );
				}else{
					temp_outside.setText(temp2+".5"+ mContext.getString(R.string.c) );
				}
			
		}
		
		setWindDir(wind_l_line, wind_r_line, da[4], 6);
		setWindDir(wind_l_up, wind_r_up, da[4], 7);
		setWindDir(wind_l_down, wind_r_down, da[4], 5);

		// temp is reused here; from this point it holds the fan level from the low nibble of byte
		// 4, not the half-degree flag.
		temp = da[4] & 0x0f;
		windSpeed(temp, 8);
		int data=da[5]&0x01;
		
		// data is the low bit of byte 5, but calcTemp_Xbs_Haval_H2 ignores its decimal argument.
		calcTemp_Xbs_Haval_H2(tempera_l, da[5],data);
		calcTemp_Xbs_Haval_H2(tempera_r, da[6],data);
		
		showAirconView();

	}
	/**
	 * 0 shows LO and 0xFF shows HI. Raw 36..64 is half-degree steps, so 45 shows "22.5". Raw 1..7
	 * shows as a level with the R.string.ji suffix. Any other value leaves the previous text
	 * unchanged.
	 */
	private void calcTemp_Xbs_Haval_H2(TextView mtTextView, byte da,int decimal)
	{
		int temp = da & 0xff;

		if (temp == 0) {
			mtTextView.setText("LO");
		} else if (temp == 0xff) {
			mtTextView.setText("HI");
		}else if(temp>=36&&temp<=64){
			int temp1=temp/2;
			int temp2=temp%2;
			if(temp2==0){
				mtTextView.setText(temp1+ ".0"+mContext.getString(R.string.c) );
			}else{
				mtTextView.setText(temp1+ ".5"+mContext.getString(R.string.c) );
			}
		} else if(temp>=1&&temp<=7){
			mtTextView.setText(temp+mContext.getResources().getString(R.string.ji));
		}

	}

	//----------------------hiworld accord 空调 begin
	private void Hiworld_Accord(byte[] data) {
		if (data.length < 14 || data[3] != 0x31) {
			return;
		}

		String str = ToolClass.bytesToHexString(data);
		if (str.equals(pre_strAircon)) {// 前一次指令和这一次一样
			return;
		} else {
			pre_strAircon = str;
		}

		setImageViewState(on_off, data[4], 6);
		setImageViewState(ac, data[4], 0);
		setImageViewState(auto, data[4], 3);
		setImageViewState(dual, data[4], 2);
		setCircle(data[5], 4, 0, true);

		// The low nibble of byte 8 selects the air mode. 2 and 8 light a single defrost icon, but
		// the other defrost icon is not cleared in those cases.
		int temp = data[8] & 0x0f;
		if (temp == 2) {
			setImageViewState(qianchufu, (byte) 0x01, 0);
		} else if (temp == 8) {
			setImageViewState(houchufu, (byte) 0x01, 0);
		} else {
			setImageViewState(qianchufu, (byte) 0x00, 0);
			setImageViewState(houchufu, (byte) 0x00, 0);
		}

		// The mode code is remapped to a 3-bit mask tested by setWindDir: bit 2 is up, bit 1 is
		// line, bit 0 is down. Codes not listed leave the mask at 0.
		byte flag = 0; 
		switch (temp) {
		case 4:
			flag = 5;
			break;
		case 5:
			flag = 3;
			break;
		case 6:
			flag = 2;
			break;
		case 7:
			flag = 6;
			break;
		case 3:
			flag = 1;
			break;
		case 0:
			flag = 0;
			break;
		default:
			break;

		}
		setWindDir(wind_l_up, wind_r_up, flag, 2);
		setWindDir(wind_l_line, wind_r_line, flag, 1);
		setWindDir(wind_l_down, wind_r_down, flag, 0);

		temp = data[9] & 0x0f;
		windSpeed(temp, 7);
		Hiworld_Accord_temp(data[10], tempera_l);
		Hiworld_Accord_temp(data[11], tempera_r);
		
		showAirconView();
	}
	private void Hiworld_Accord_temp(byte x, TextView mTextView)
	{
		int temp = x&0xFF;

		// 0xFE shows LO and 0xFF shows HI. Whole degrees 18..26 are shown as they are. Any other
		// value leaves the previous text.
		if (temp == 0xfe) {
			mTextView.setText("LO");
		} else if (temp == 0xff) {
			mTextView.setText("HI");
		} else if(temp >= 18 && temp<= 26){
			mTextView.setText(temp + mContext.getString(R.string.c));
		}

	}
	private void Hiworld_Roewe_Rx5(byte[] data)
	{
		if (data.length < 14 || data[3] != 0x31) {
			return;
		}

		String str = ToolClass.bytesToHexString(data);
		if (str.equals(pre_strAircon)) {// 前一次指令和这一次一样
			return;
		} else {
			pre_strAircon = str;
		}

		setImageViewState(on_off, data[4], 6);
		setImageViewState(ac, data[5], 6);
		setCircle(data[5], 4, 0, true);

		setImageViewState(houchufu, data[6], 5);
		setImageViewState(qianchufu, data[6], 4);

		int temp = data[8] & 0x0f;
		
		byte flag = 0;
		switch (temp) {
		case 0x00:
			flag = 0;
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
		default:
			break;
		}
		setWindDir(wind_l_up, wind_r_up, flag, 2);
		setWindDir(wind_l_line, wind_r_line, flag, 1);
		setWindDir(wind_l_down, wind_r_down, flag, 0);

		temp = data[9] & 0x0f;
		windSpeed(temp, 6);
		// Both sides are filled from byte 10, so left and right always show the same value.
		saabTemp(tempera_l, data[10]);
		saabTemp(tempera_r, data[10]);
		showAirconView();

	}
	
	private void Hiworld_SUV_X5(byte[] da) {
		if (da.length < 16 || da[3] != 0x31) {
			return;
		}
		// The outside temperature is saved before byte 15 is zeroed, so a change in it alone does
		// not bypass the dedup. It is still shown on every frame that passes.
		pre_outtemp = da[15] & 0xff;
		da[15] = 0;
		
		String str = ToolClass.bytesToHexString(da);
		if (str.equals(pre_strAircon)) {// 前一次指令和这一次一样
			return;
		} else {
			pre_strAircon = str;
		}

		setImageViewState(on_off, da[4], 6);
		setImageViewState(ac, da[5], 6);
		setImageViewState(auto, da[4], 3);
		setCircle(da[5], 4, 0, true);

		setImageViewState(houchufu, da[6], 5);
		setImageViewState(qianchufu, da[6], 4);

		int temp = da[8] & 0x0f;
		byte flag = 0;
		switch (temp) {
		case 0:
			// Mode 0 closes all vents, then the flag-0 setWindDir calls below clear them again.
			setWindStateClose();
			break;
		case 0X03:
			flag = 1;
			break;
		case 0X05:
			flag = 3;
			break;
		case 0X06:
			flag = 2;
			break;
		case 0X0B:
			flag = 4;
			break;
		case 0X0C:
			flag = 5;
			break;
		default:
			break;
		}
		setWindDir(wind_l_up, wind_r_up, flag, 2);
		setWindDir(wind_l_line, wind_r_line, flag, 1);
		setWindDir(wind_l_down, wind_r_down, flag, 0);

		temp = da[9] & 0x0f;
		windSpeed(temp, 8);
		saabTemp(tempera_l, da[10]);
		saabTemp(tempera_r, da[10]);
		temp_outside.setVisibility(View.VISIBLE);
		image_outside.setVisibility(View.VISIBLE);
		Hiworld_Aeolus_AX7_OutTemp(temp_outside, pre_outtemp);
		showAirconView();
	}
	
	private void Hiworld_Magic_S6(byte[] da) {
		if (da.length < 16 || da[3] != 0x31) {
			return;
		}
		
		pre_outtemp = da[15] & 0xff;
		da[15] = 0;
		// The last byte is also zeroed before the compare, so only payload changes cause a redraw.
		da[da.length - 1] = 0;
		String str = ToolClass.bytesToHexString(da);
		if (str.equals(pre_strAircon)) {// 前一次指令和这一次一样
			return;
		} else {
			pre_strAircon = str;
		}

		setImageViewState(on_off, da[4], 6);
		setImageViewState(ac, da[5], 6);
		setImageViewState(auto, da[4], 3);
		setImageViewState(air_AQS, da[5], 5);
		setTextViewState(ac_max,"AC/max","",da[4],5);
		setCircle(da[5], 4, 0, true);

		setImageViewState(houchufu, da[6], 5);
		setImageViewState(qianchufu, da[6], 4);

		int temp = da[8] & 0x0f;
		byte flag = 0;
		switch (temp) {
		case 0:
			flag = 0;
			break;
		case 0X03:
			flag = 1;
			break;
		case 0X05:
			flag = 3;
			break;
		case 0X06:
			flag = 2;
			break;
		case 0X0B:
			flag = 4;
			break;
		case 0X0C:
			flag = 5;
			break;
		default:
			break;
		}
		setWindDir(wind_l_up, wind_r_up, flag, 2);
		setWindDir(wind_l_line, wind_r_line, flag, 1);
		setWindDir(wind_l_down, wind_r_down, flag, 0);

		temp = da[9] & 0x0f;
		windSpeed(temp, 7);
		saabTemp(tempera_l, da[10]);
		saabTemp(tempera_r, da[11]);
		temp_outside.setVisibility(View.VISIBLE);
		image_outside.setVisibility(View.VISIBLE);
		Hiworld_Aeolus_AX7_OutTemp(temp_outside, pre_outtemp);
		
		
		// Seat heater icons appear only for this user id. Byte 6 bits 3..2 give the right level
		// and bits 1..0 give the left level; values 0..2 are mapped. Value 3 keeps the previous
		// icon.
		if(CanbusService.mCanbusUser==7002002)
		{
			drive_l_temp.setVisibility(View.VISIBLE);
			drive_r_temp.setVisibility(View.VISIBLE);

			temp = da[6] & 0x0c;
			if(temp == 0)
			{
				drive_r_temp.setBackgroundResource(drive_r_temp_img[0]);
			}
			else if(temp == 4)
			{
				drive_r_temp.setBackgroundResource(drive_r_temp_img[1]);
			}
			else if(temp == 8)
			{
				drive_r_temp.setBackgroundResource(drive_r_temp_img[2]);
			}
			
			temp = da[6] & 0x03;
			if(temp == 0)
			{
				drive_l_temp.setBackgroundResource(drive_l_temp_img[0]);
			}
			if(temp == 1)
			{
				drive_l_temp.setBackgroundResource(drive_l_temp_img[1]);
			}
			if(temp == 2)
			{
				drive_l_temp.setBackgroundResource(drive_l_temp_img[2]);
			}
		}
		
		
		showAirconView();
	}
	private void Hiworld_Haval_H1(byte[] da,int mUser) {
		if (da.length < 16 || da[3] != 0x31) {
			return;
		}
		String str = ToolClass.bytesToHexString(da);
		if (str.equals(pre_strAircon)) {// 前一次指令和这一次一样
			return;
		} else {
			pre_strAircon = str;
		}

		setImageViewState(on_off, da[4], 6);
		setImageViewState(ac, da[5], 6);
		setImageViewState(auto, da[4], 3);
		setImageViewState(dual, da[5], 2);
		setCircle(da[5], 4, 0, true);

		setImageViewState(houchufu, da[6], 5);
		setImageViewState(qianchufu, da[6], 4);

		int temp = da[8] & 0x0f;
		switch (temp) {
		case 0:
			setWindStateClose();
			break;
		case 0X03:
			setShowWindState(wind_l_down, wind_r_down);
			break;
		case 0X05:
			setHiteWindState(wind_l_up, wind_r_up);
			break;
		case 0X06:
			setShowWindState(wind_l_line, wind_r_line);
			break;
		case 0X0B:
			setShowWindState(wind_l_up, wind_r_up);
			break;
		case 0X0C:
			setHiteWindState(wind_l_line, wind_r_line);
			break;
		default:
			break;
		}

		temp = da[9] & 0x0f;
		// User 3020001 has 7 fan levels; other users of this protocol have 8.
		if (mUser == 3020001) {
			windSpeed(temp, 7);
		} else {
			windSpeed(temp, 8);
		}
		
		saabTemp(tempera_l, da[10]);
		saabTemp(tempera_r, da[10]);
		showAirconView();
	}
	//-------------------end
	
	//---------------------begin AY accord 7
	private void Bagoo_AY_accord7(byte[] da) {
		if (da.length < 8 || da[0] != 0x55) {
			return;

		}
			// The frame must start with 0x55 and end with 0xAA, or it is dropped before any state
			// changes.
			if ((da[da.length - 1] & 0xff) != 0xaa)
				return;
	
			// Byte 6 carries the outside temperature. It is cached and then zeroed so it does not
			// affect the dedup compare.
			pre_outtemp = da[6] & 0xff;
			da[6] = 0;

		String str = ToolClass.bytesToHexString(da);
		if (str.equals(pre_strAircon)) {// 前一次指令和这一次一样
			return;
		} else {
			pre_strAircon = str;
		}

		setImageViewState(ac, da[5], 1);
		setCircle(da[5], 2, 1, true);
		setImageViewState(auto, da[5], 0);
		setImageViewState(dual, da[5], 4);
		setImageViewState(qianchufu, da[5], 5);
		setImageViewState(houchufu, da[5], 6);

		byte flag = 0;
		int temp = da[4] & 0x07;
		switch (temp) {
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

		setWindDir(wind_l_up, wind_r_up, flag, 2);
		setWindDir(wind_l_line, wind_r_line, flag, 1);
		setWindDir(wind_l_down, wind_r_down, flag, 0);

		temp = da[3] & 0x07;
		windSpeed(temp, 7);
		Bagoo_AY_accord7_Temp(da[1], tempera_l);
		Bagoo_AY_accord7_Temp(da[2], tempera_r);
		temp = pre_outtemp;
		// Raw values above 40 hide the outside display, which includes every value with bit 7 set.
		// The negative branch below, 0xFF minus the raw value, therefore fills a hidden view.
		if (temp > 40) {
			image_outside.setVisibility(View.INVISIBLE);
			temp_outside.setVisibility(View.INVISIBLE);
		} else {
			image_outside.setVisibility(View.VISIBLE);
			temp_outside.setVisibility(View.VISIBLE);
			
		}
		if((pre_outtemp&0x80)==0x80){
			temp=0xff-temp;
			temp_outside.setText("-"+temp + mContext.getString(R.string.c));
		}else{
			temp_outside.setText(temp + mContext.getString(R.string.c));
		
		}
		
		showAirconView();
	}
	private void Bagoo_AY_accord7_Temp(byte x, TextView mTextView)
	{
		int temp = x & 0xff;

		if (temp == 0x24) {
			mTextView.setText("LO");
		} else if (temp >= 0x40) {
			mTextView.setText("HI");
		} else {
			// x is used signed here. Below 0x24 and below 0x40 both give non-negative values, so
			// 0x2D shows "22.5".
			temp = x / 2;
			if (x % 2 == 1) {

				mTextView.setText(temp + ".5" + mContext.getString(R.string.c));
			} else {
				mTextView.setText(temp + ".0" + mContext.getString(R.string.c));

			}
		}

	}
	//--------end
	//-------------------比亚迪 空调 begin
	private void Bagoo_Axa_BYD_Aircon(byte[] da) {
		if (da.length < 4) {
			return;
		}

		// Frame 0x27 only caches the outside temperature. Frame 0x21 with length 7 or more draws
		// the panel. Every other frame is ignored.
		if (da[1] != 0x27 && da.length >= 7) {
			if (da[1] != 0x21) {
				return;
			}
			da[da.length - 1] = 0;

			String str = ToolClass.bytesToHexString(da);
			if (str.equals(pre_strAircon)) {// 前一次指令和这一次一样
				return;
			}

			pre_strAircon = str;

			setImageViewState(on_off, da[3], 7);
			setImageViewState(ac, da[3], 6);
			setCircle(da[3], 5, 0, true);
			setImageViewState(auto, da[3], 3);
			setImageViewState(qianchufu, da[3], 1);
			setImageViewState(houchufu, da[3], 0);

			setWindDir(wind_l_up, wind_r_up, da[4], 7);
			setWindDir(wind_l_line, wind_r_line, da[4], 6);
			setWindDir(wind_l_down, wind_r_down, da[4], 5);

			int temp = da[4] & 0x0f;
			windSpeed(temp, 7);
			Bagoo_Axa_BYD_Temp(da[5], tempera_l);
			Bagoo_Axa_BYD_Temp(da[6], tempera_r);

			temp = pre_outtemp;
			// A cached raw value of 88..213 maps to raw minus 128, so 150 shows "22.0". A value
			// outside that range, including 0 before any 0x27 frame arrives, hides the display.
			if (temp < 88 || temp > 213) {
				image_outside.setVisibility(View.INVISIBLE);
				temp_outside.setVisibility(View.INVISIBLE);
			} else {
				image_outside.setVisibility(View.VISIBLE);
				temp_outside.setVisibility(View.VISIBLE);
				temp = temp - 88 - 40;
				temp_outside.setText(String.valueOf(temp) + ".0" + mContext.getString(R.string.c));
			}

			// The views are updated on every new frame, but the panel pops up only when bit 4 of
			// byte 4 is set.
			if ((da[4] & 0x10) == 0x10) {

				showAirconView();
			}
		} else if (da.length >= 4 && da[1] == 0x27) {// pre out temp

			pre_outtemp = da[3] & 0xff;
		}

	}

	private void Bagoo_Axa_BYD_Temp(byte x, TextView mTextView) {
		int temp = x & 0xff;

		if (temp == 0) {
			mTextView.setText("LO");
		} else if (temp >= 0x7f) {
			mTextView.setText("HI");
		} else {
			// Values 0x01..0x7E are half-degree steps, so 0x2D shows "22.5". 0 shows LO and 0x7F
			// or above shows HI.
			int temp1 = x / 2;
			int temp2 = x % 2;
			if (temp2 == 0) {
				mTextView.setText(temp1 + ".0" + mContext.getString(R.string.c));
			} else {

				mTextView.setText(temp1 + ".5" + mContext.getString(R.string.c));

			}
		}
	}
	//--------------------end
	
	//----------------- Alsvin V7 begin
	private void Raise_Alsvin_V7(byte[] da) {
		if (da.length < 5 || da[1] != 0x23) {
			return;
		}
		// Both trailing bytes are zeroed, and the caller's array is changed before the dedup
		// compare.
		da[da.length - 2] = 0;
		da[da.length - 1] = 0;
		
		String str = ToolClass.bytesToHexString(da);
		if (str.equals(pre_strAircon)) {// 前一次指令和这一次一样
			return;
		} else {
			pre_strAircon = str;
		}

		setCircle(da[4], 4, 0, false);
		byte flag = 0;
		int temp = da[4] & 0xff;
		switch(temp)
		{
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
			case 5:
				flag = 4;
				break;
			case 6:
				flag = 6;
				break;
			case 7:
				flag = 7;
				break;
		}

		setWindDir(wind_l_up, wind_r_up, flag, 2);
		setWindDir(wind_l_line, wind_r_line, flag, 1);
		setWindDir(wind_l_down, wind_r_down, flag, 0);

		// The whole byte 5 is passed as the fan level, with no mask applied.
		temp = da[5] & 0xff;
		windSpeed(temp, 8);

		tempera_l.setText("");
		tempera_r.setText("");

		showAirconView();

	}
	
	//-------------------------ht x70 begin
	private byte[] temp_outside_buf = new byte[6];
	private boolean temp_outside_flag = false;
	private void Raise_ht_x70(byte[] da) {

		// A 0x36 frame updates only the cached outside temperature: bit 7 is the sign and the low
		// 7 bits are whole degrees. The cached value is shown on the next 0x24 frame that passes
		// the dedup.
		if (da.length > 3 && da[1] == 0x36) {
			temp_outside_buf[1] = (byte) ToolClass.getState(da[3], 7, 1);
			if (temp_outside_buf[1] == 1)
				temp_outside_buf[0] = (byte) -(da[3] & 0x7F);
			else {
				temp_outside_buf[0] = (byte) (da[3] & 0x7F);
			}
			temp_outside_flag = true;

		}
		if (da.length < 10 || da[1] != 0x24) {
			return;
		}
		// Bit 4 of byte 3 is cleared so that changes in it do not cause a redraw.
		da[3] = (byte) (da[3] & 0xef);
		da[da.length - 1] = 0;
		
		String str = ToolClass.bytesToHexString(da);
		if (str.equals(pre_strAircon)) {// 前一次指令和这一次一样
			return;
		} else {
			pre_strAircon = str;
		}

		setImageView_ONOFF(on_off, da[3], 7);

		setImageViewState(ac, da[3], 6);

		if((da[3]&0x20)==0x20)
		{
			circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
		}else {
			circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);		
		}
		setImageViewState(auto, da[3], 3);
		setImageViewState(dual, da[3], 2);

		setImageViewState(houchufu, da[3], 1);
		setImageViewState(qianchufu, da[3], 0);

		int temp = da[5]&0xff;

		windSpeed(temp, 7);
		temp = da[8] & 0xf0;
		temp = temp >> 4;

		// The high nibble of byte 8 is one seat heater level and the low nibble is the other, each
		// with 3 levels.
		setSeatHot(temp, 3, 0);
		temp = da[8] & 0x0f;
		setSeatHot(temp, 3, 1);

		temp = da[4] & 0xFF;
		int wind = 0;
		switch (temp) {
		case 1:
			wind = 1;
			break;
		case 2:
			wind = 3;
			break;
		case 3:
			wind = 2;
			break;
		case 4:
			wind = 6;
			break;
		default:
			break;
		}

		// In this protocol bit 0 of the mask drives the line vent and bit 1 drives the down vent,
		// the reverse of the other protocols.
		setWindDir(wind_l_up, wind_r_up, (byte) wind, 2);
		setWindDir(wind_l_line, wind_r_line, (byte) wind, 0);
		setWindDir(wind_l_down, wind_r_down, (byte) wind, 1);

		// If bit 7 of byte 6 is set, bytes 6 and 7 hold separate left and right temperatures.
		// Otherwise byte 9 is shown on both sides, and the true flag is passed to select its
		// alternate format.
		if ((da[6] & 0x80) == 0x80) {
			temp = da[6] & 0x7f;
			Raise_ht_x70_temp(temp, tempera_l, false);
			temp = da[7] & 0x7f;
			Raise_ht_x70_temp(temp, tempera_r, false);
		} else {
			Raise_ht_x70_temp(da[9] & 0x7f, tempera_l, true);
			Raise_ht_x70_temp(da[9] & 0x7f, tempera_r, true);

		}
		if (temp_outside_flag) {
			image_outside.setVisibility(View.VISIBLE);
			temp_outside.setVisibility(View.VISIBLE);
			temp_outside.setText(temp_outside_buf[0] + mContext.getString(R.string.c));
		}
		
		// Bit 7 of byte 10 shows the AC/MAX label. The length check guarantees only 10 bytes, so
		// this read assumes the frame has at least 11.
		if((da[10]&0x80)==0x80)
		{
			ac_max.setText("AC/MAX");
		}
		else {
			ac_max.setText(" ");
		}
		
		
		
		showAirconView();

	}

	
	//------------------------end
	
}
