package com.garviria.canbus;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

public class CanbusAirconContral extends Activity implements View.OnClickListener,
		View.OnTouchListener {
	private Context mContext;
	private ImageView left_wind_chuang, right_wind_chuang,
			left_wind_down, left_wind_liner, right_wind_down,
			right_wind_liner, front_window_btn, rear_window_btn,
			aircon_max, aircon_on_off, auto_circal_btn, daul_circal_btn,
			xh_circal_btn, ac_circal_btn;
	private Button[] imageid = new Button[ImageId.length];
	private int[] max_img = { R.drawable.hm_max_n,  R.drawable.hm_max_d};
	private int[] on_off_img = { R.drawable.hm_off_n, R.drawable.hm_on_d };
	private int[] heating_img = { R.drawable.dasauto_golf_aircon_btn,R.drawable.dasauto_golf_aircon_btn_d };
	private int[] ac_img={R.drawable.hm_ac2_n, R.drawable.hm_ac2_d};
	private int[] auto_img = {R.drawable.hm_auto2_n,R.drawable.hm_auto2_d };
	private int[] daul_img = {R.drawable.hm_daul2_n,R.drawable.hm_daul2_d };
	private int[] qianchuang_img={R.drawable.hm_front_n, R.drawable.hm_front_d};
	private int[] houchuang_img={R.drawable.hm_rear_n, R.drawable.hm_rear_d};
	private int[] xh_img={R.drawable.hm_xh1_d, R.drawable.hm_xh2_d};
	private TextView l_text, r_text, outdoor_temperaturetv;
	private Button dasauto_golf_aircon_3zone,dasauto_golf_aircon_rear,
			dasauto_golf_aircon_type, aircon_heating;
	private int mUser = ToolClass.getPvCansetValue();
	private byte[] da = null;

/**
 * The byte is masked to 0..255 so a raw value such as 0xC8 shows 200 rather than -56.
 */
private void DJ_Roewe_I5_wd(TextView tv, byte data) {
    int mdata = data & 0xff;  
	String dass = String.valueOf(mdata);
	tv.setText(new StringBuilder(dass).toString());
}

/**
 * 1 shows LO and 15 shows HI; values in between get an offset of 14, so 8 shows 22 degrees.
 */
private void DJ_Roewe_EI5_wd(TextView tv, byte data) {
    int mdata = data & 0xff;  
    if (mdata == 1) {
		tv.setText("LO");
	} else if (mdata == 15) {
		tv.setText("HI");
	} else {
		tv.setText(mdata + 14 + getString(R.string.c));
	}
}

private void Xbs_BYD_Song(String strdata) {
	byte[] mData = ToolClass.strToBytes(strdata);	
	// Only frames whose second byte is 0x03 are handled; any other frame leaves every view as it
	// was. The status flags are read from mData, parsed from strdata, while fan speed, the 16-bit
	// values and wind direction come from da, so both must describe the same frame.
	if (da.length >= 11 && (da[1] & 0xff) == 0x03) {
		setImageViewState(aircon_on_off, mData[3], 7, on_off_img);
		setImageViewState(ac_circal_btn, mData[3], 6, ac_img); 
		setImageViewState(auto_circal_btn, mData[3], 5, auto_img);
		setImageViewState(daul_circal_btn, mData[3], 4, daul_img);
		setImageViewState(front_window_btn, mData[3], 0, qianchuang_img);
		setImageViewState(rear_window_btn, mData[3], 1, houchuang_img);
	
		// Bit 4 of byte 4 picks between the two cycle images; xh_img has no off state, only two
		// active variants.
		int temp = mData[4] & 0x10;			//Cycle
		if(temp>0){
			xh_circal_btn.setBackgroundResource(xh_img[1]);
		}else{
			xh_circal_btn.setBackgroundResource(xh_img[0]);
		}
		 
		temp = (mData[3] & 0x08);
		if(temp>0){
			dasauto_golf_aircon_rear.setBackgroundResource(heating_img[1]);
		}else{
			dasauto_golf_aircon_rear.setBackgroundResource(heating_img[0]);
		}
		temp = (mData[4] & 0x20);
		if(temp>0){
			dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[1]);
		}else{
			dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[0]);
		}
		// The low nibble of byte 4 is the fan level, so it lies in 0..15 while windSpeed is given
		// 7 as its second argument.
		temp = da[4] & 0x0f;
		windSpeed(temp, 7);
		// Bytes 10 and 11 form a big-endian 16-bit value, high byte first: 0x01,0x2C gives
		// 1*256+44 = 300. The check above only proves length 11, so this read of da[11] needs at
		// least 12 bytes.
		temp = (da[10] & 0xff) * 256 + (da[11] & 0xff);
		// 0xFFFF means no reading, so the label is blanked to a single space rather than showing
		// 65535.
		if (temp == 0xffff) 
			dasauto_golf_aircon_type.setText(" ");
		else
			dasauto_golf_aircon_type.setText("\u951f\u65a4\u62f7\u951f\u65a4\u62f7PM2.5\u951f\u65a4\u62f7"+temp);
		
		// Same big-endian rule for bytes 12 and 13, with 0xFFFF again meaning no value; this reads
		// as far as da[13].
		temp = (da[12] & 0xff) * 256 + (da[13] & 0xff);
		if (temp == 0xFFFF) 
			aircon_heating.setText(" ");
		else
			aircon_heating.setText(mContext.getString(R.string.canbusaircon23) + temp);
		
		setWindImageViewState(left_wind_liner, right_wind_liner, da[3], 1);
		setWindImageViewState(left_wind_down, right_wind_down, da[3], 2);
		setWindImageViewState(left_wind_chuang, right_wind_chuang, da[3], 0);
	
		Xbs_BYD_Song_wd(l_text, mData[5]);
		Xbs_BYD_Song_wd(r_text, mData[6]);
		// Outdoor temperature comes from CanbusAircon.out_temp, not from this frame, with an
		// offset of 128: 150 shows 22 and 0xFF blanks the label.
		temp = CanbusAircon.out_temp;
		if(temp==0xFF) outdoor_temperaturetv.setText(" "); 
		else outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp) + 
				(temp-128)+getString(R.string.c));
	} 
}
/**
 * 0x11 shows LO, 0x21 shows HI and 0xFF blanks the label; any other byte is shown as degrees
 * unchanged, so 0x16 shows 22.
 */
private void Xbs_BYD_Song_wd(TextView tv, byte data) {
	int mdata = data & 0xff;  
	if (mdata == 0x11) {
		tv.setText("LO");
	} else if (mdata == 0x21) {
		tv.setText("HI");
	} else if(mdata == 0xFF){
		tv.setText("  ");
	}else {
		tv.setText(mdata + getString(R.string.c));
	}
}
private void Hiworld_18_Ford_Sharp(String strData) {
	int temp;
	// The comparison with 0x31 is on the signed byte, which works because 0x31 is below 0x80. The
	// length check covers 15 bytes, yet da[15] is read below, so this needs at least 16.
	if (da.length >= 15 && da[3] == 0x31) {
	 
		setImageViewState(aircon_on_off, da[4], 6, on_off_img);
		setImageViewState(daul_circal_btn, da[4], 2, daul_img);
		setImageViewState(aircon_max, da[5], 6, max_img);
		
		temp = da[5] & 0x20;
		if (temp > 0) {
			aircon_heating.setBackgroundResource(heating_img[1]);
		} else {
			aircon_heating.setBackgroundResource(heating_img[0]);
		}
		temp = da[5] & 0x02;
		if (temp > 0) {
			dasauto_golf_aircon_type.setBackgroundResource(heating_img[1]);
		} else {
			dasauto_golf_aircon_type.setBackgroundResource(heating_img[0]);
		}
		
		temp = da[5] & 0x10;
		if (temp > 0) {
			xh_circal_btn.setBackgroundResource(xh_img[1]);
		} else {
			xh_circal_btn.setBackgroundResource(xh_img[0]);
		}
	
		temp = da[5] & 0x80;
		if (temp > 0) {
			dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[1]);
		} else {
			dasauto_golf_aircon_3zone.setBackgroundResource(heating_img[0]);
		}
	
		setImageViewState(auto_circal_btn, da[5], 3, auto_img);
		setImageViewState(rear_window_btn, da[6], 5, houchuang_img);
		setImageViewState(front_window_btn, da[6], 4, qianchuang_img);
		
		setImageViewState(ac_circal_btn, da[5], 0, ac_img);
		temp = da[9]& 0xff;
		windSpeed(temp, 7);
		// Byte 8 selects the air outlet mode. 0x01 shows the window icon with the auto image;
		// 0x02, 0x0B and 0x0C to 0x0E use the window image. Each branch sets every view again
		// because the previous mode's visibility is not cleared; unknown codes hide all six.
		temp = da[8]& 0xff;
		if (temp == 0x01) {
			left_wind_liner.setVisibility(View.INVISIBLE);
			right_wind_liner.setVisibility(View.INVISIBLE);
			left_wind_down.setVisibility(View.INVISIBLE);
			right_wind_down.setVisibility(View.INVISIBLE);
			left_wind_chuang.setVisibility(View.VISIBLE);
			right_wind_chuang.setVisibility(View.VISIBLE);
			right_wind_chuang.setBackgroundResource(R.drawable.auto);
			left_wind_chuang.setBackgroundResource(R.drawable.auto);
		} else if (temp == 0x02 || temp == 0x0b) {
			left_wind_liner.setVisibility(View.INVISIBLE);
			right_wind_liner.setVisibility(View.INVISIBLE);
			left_wind_down.setVisibility(View.INVISIBLE);
			right_wind_down.setVisibility(View.INVISIBLE);
			left_wind_chuang.setVisibility(View.VISIBLE);
			right_wind_chuang.setVisibility(View.VISIBLE);
			right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
			left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
		} else if (temp == 0x03) {
			left_wind_chuang.setVisibility(View.INVISIBLE);
			right_wind_chuang.setVisibility(View.INVISIBLE);
			left_wind_liner.setVisibility(View.INVISIBLE);
			right_wind_liner.setVisibility(View.INVISIBLE);
			left_wind_down.setVisibility(View.VISIBLE);
			right_wind_down.setVisibility(View.VISIBLE);
		} else if (temp == 0x05) {
			left_wind_chuang.setVisibility(View.INVISIBLE);
			right_wind_chuang.setVisibility(View.INVISIBLE);
			left_wind_liner.setVisibility(View.VISIBLE);
			right_wind_liner.setVisibility(View.VISIBLE);
			left_wind_down.setVisibility(View.VISIBLE);
			right_wind_down.setVisibility(View.VISIBLE);
		} else if (temp == 0x06) {
			left_wind_chuang.setVisibility(View.INVISIBLE);
			right_wind_chuang.setVisibility(View.INVISIBLE);
			left_wind_liner.setVisibility(View.VISIBLE);
			right_wind_liner.setVisibility(View.VISIBLE);
			left_wind_down.setVisibility(View.INVISIBLE);
			right_wind_down.setVisibility(View.INVISIBLE);

		} else if (temp == 0x0c) {
			left_wind_chuang.setVisibility(View.VISIBLE);
			right_wind_chuang.setVisibility(View.VISIBLE);
			right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
			left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
			left_wind_liner.setVisibility(View.INVISIBLE);
			right_wind_liner.setVisibility(View.INVISIBLE);
			left_wind_down.setVisibility(View.VISIBLE);
			right_wind_down.setVisibility(View.VISIBLE);

		} else if (temp == 0x0d)  {
			left_wind_chuang.setVisibility(View.VISIBLE);
			right_wind_chuang.setVisibility(View.VISIBLE);
			right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
			left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
			left_wind_liner.setVisibility(View.VISIBLE);
			right_wind_liner.setVisibility(View.VISIBLE);
			left_wind_down.setVisibility(View.INVISIBLE);
			right_wind_down.setVisibility(View.INVISIBLE); 
		} else if (temp == 0x0e) {
			left_wind_chuang.setVisibility(View.VISIBLE);
			right_wind_chuang.setVisibility(View.VISIBLE);
			right_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
			left_wind_chuang.setBackgroundResource(R.drawable.hm_wind_chuang);
			left_wind_liner.setVisibility(View.VISIBLE);
			right_wind_liner.setVisibility(View.VISIBLE);
			left_wind_down.setVisibility(View.VISIBLE);
			right_wind_down.setVisibility(View.VISIBLE); 
		} else {
			left_wind_chuang.setVisibility(View.INVISIBLE);
			right_wind_chuang.setVisibility(View.INVISIBLE);
			left_wind_liner.setVisibility(View.INVISIBLE);
			right_wind_liner.setVisibility(View.INVISIBLE);
			left_wind_down.setVisibility(View.INVISIBLE);
			right_wind_down.setVisibility(View.INVISIBLE);
		}

		
		temp = da[12] & 0x80;
		if (temp > 0) {
			dasauto_golf_aircon_rear.setBackgroundResource(heating_img[1]);
		} else {
			dasauto_golf_aircon_rear.setBackgroundResource(heating_img[0]);
		}
		
		// The low two bits of byte 7 select which one of buttons 0 to 3 is pressed. All four
		// values are covered, so exactly one of them always shows anniu_d.
		temp = da[7] & 3;
		if (temp == 0) {
			imageid[0].setBackgroundResource(R.drawable.anniu_d);
			imageid[1].setBackgroundResource(R.drawable.anniu_n);
			imageid[2].setBackgroundResource(R.drawable.anniu_n);
			imageid[3].setBackgroundResource(R.drawable.anniu_n);
		} else if (temp == 1) {
			imageid[0].setBackgroundResource(R.drawable.anniu_n);
			imageid[1].setBackgroundResource(R.drawable.anniu_d);
			imageid[2].setBackgroundResource(R.drawable.anniu_n);
			imageid[3].setBackgroundResource(R.drawable.anniu_n);
		} else if (temp == 2) {
			imageid[0].setBackgroundResource(R.drawable.anniu_n);
			imageid[1].setBackgroundResource(R.drawable.anniu_n);
			imageid[2].setBackgroundResource(R.drawable.anniu_d);
			imageid[3].setBackgroundResource(R.drawable.anniu_n);
		} else if (temp == 3) {
			imageid[0].setBackgroundResource(R.drawable.anniu_n);
			imageid[1].setBackgroundResource(R.drawable.anniu_n);
			imageid[2].setBackgroundResource(R.drawable.anniu_n);
			imageid[3].setBackgroundResource(R.drawable.anniu_d);
		}
		
		// Buttons 8 to 11 follow the same two-bit pattern, using byte 6.
		temp = da[6] & 3;
		if (temp == 0) {
			imageid[8].setBackgroundResource(R.drawable.anniu_d);
			imageid[9].setBackgroundResource(R.drawable.anniu_n);
			imageid[10].setBackgroundResource(R.drawable.anniu_n);
			imageid[11].setBackgroundResource(R.drawable.anniu_n);
		} else if (temp == 1) {
			imageid[8].setBackgroundResource(R.drawable.anniu_n);
			imageid[9].setBackgroundResource(R.drawable.anniu_d);
			imageid[10].setBackgroundResource(R.drawable.anniu_n);
			imageid[11].setBackgroundResource(R.drawable.anniu_n);
		} else if (temp == 2) {
			imageid[8].setBackgroundResource(R.drawable.anniu_n);
			imageid[9].setBackgroundResource(R.drawable.anniu_n);
			imageid[10].setBackgroundResource(R.drawable.anniu_d);
			imageid[11].setBackgroundResource(R.drawable.anniu_n);
		} else if (temp == 3) {
			imageid[8].setBackgroundResource(R.drawable.anniu_n);
			imageid[9].setBackgroundResource(R.drawable.anniu_n);
			imageid[10].setBackgroundResource(R.drawable.anniu_n);
			imageid[11].setBackgroundResource(R.drawable.anniu_d);
		}
		
		// Bits 2 and 3 of byte 7 are compared in place without shifting, so the cases are 0x00,
		// 0x04, 0x08 and 0x0C, for buttons 4 to 7.
		temp = da[7] & 0x0c;
		if (temp == 0x00) {
			imageid[4].setBackgroundResource(R.drawable.anniu_d);
			imageid[5].setBackgroundResource(R.drawable.anniu_n);
			imageid[6].setBackgroundResource(R.drawable.anniu_n);
			imageid[7].setBackgroundResource(R.drawable.anniu_n);
		} else if (temp == 0x04) {
			imageid[4].setBackgroundResource(R.drawable.anniu_n);
			imageid[5].setBackgroundResource(R.drawable.anniu_d);
			imageid[6].setBackgroundResource(R.drawable.anniu_n);
			imageid[7].setBackgroundResource(R.drawable.anniu_n);
		} else if (temp == 0x08) {
			imageid[4].setBackgroundResource(R.drawable.anniu_n);
			imageid[5].setBackgroundResource(R.drawable.anniu_n);
			imageid[6].setBackgroundResource(R.drawable.anniu_d);
			imageid[7].setBackgroundResource(R.drawable.anniu_n);
		} else if (temp == 0x0c) {
			imageid[4].setBackgroundResource(R.drawable.anniu_n);
			imageid[5].setBackgroundResource(R.drawable.anniu_n);
			imageid[6].setBackgroundResource(R.drawable.anniu_n);
			imageid[7].setBackgroundResource(R.drawable.anniu_d);
		}

		
		// Buttons 12 to 15 use bits 2 and 3 of byte 6; imageid must hold at least 16 entries.
		temp = da[6] & 0x0c;
		if (temp == 0x0) {
			imageid[12].setBackgroundResource(R.drawable.anniu_d);
			imageid[13].setBackgroundResource(R.drawable.anniu_n);
			imageid[14].setBackgroundResource(R.drawable.anniu_n);
			imageid[15].setBackgroundResource(R.drawable.anniu_n);
		} else if (temp == 0x4) {
			imageid[12].setBackgroundResource(R.drawable.anniu_n);
			imageid[13].setBackgroundResource(R.drawable.anniu_d);
			imageid[14].setBackgroundResource(R.drawable.anniu_n);
			imageid[15].setBackgroundResource(R.drawable.anniu_n);
		} else if (temp == 0x8) {
			imageid[12].setBackgroundResource(R.drawable.anniu_n);
			imageid[13].setBackgroundResource(R.drawable.anniu_n);
			imageid[14].setBackgroundResource(R.drawable.anniu_d);
			imageid[15].setBackgroundResource(R.drawable.anniu_n);
		} else if (temp == 0xc) {
			imageid[12].setBackgroundResource(R.drawable.anniu_n);
			imageid[13].setBackgroundResource(R.drawable.anniu_n);
			imageid[14].setBackgroundResource(R.drawable.anniu_n);
			imageid[15].setBackgroundResource(R.drawable.anniu_d);
		}

		// Both temperatures are formatted using the unit that CanbusService currently holds, so
		// the same byte can display differently when the unit setting changes.
		setHiworldFordTemp(l_text, da[10], CanbusService.tempUnit);
		setHiworldFordTemp(r_text, da[11], CanbusService.tempUnit);
		setHiworldFordOutTemp(outdoor_temperaturetv,
				da[15], CanbusService.tempUnit);
	}
}
private void Hiworld_19_HavalH6_Couple(String strData) {
	int temp, out;
	if (da.length >= 15 && da[3] == 0x31) {
		 
		setImageViewState(aircon_on_off, da[4], 6, on_off_img);
		setImageViewState(daul_circal_btn, da[4], 2, daul_img);
		setImageViewState(auto_circal_btn, da[5], 3, auto_img);
		setImageViewState(rear_window_btn, da[6], 5, houchuang_img);
		setImageViewState(front_window_btn, da[6], 4, qianchuang_img);
		temp = da[5] & 0x10;
		if (temp > 0) {
			xh_circal_btn.setBackgroundResource(xh_img[1]);
		} else {
			xh_circal_btn.setBackgroundResource(xh_img[0]);
		}
		// A/C is shown as on when either of the low two bits of byte 4 is set.
		temp = da[4] & 3;
		if (temp > 0) {
			ac_circal_btn.setBackgroundResource(ac_img[1]);
		} else {
			ac_circal_btn.setBackgroundResource(ac_img[0]);
		}
		
		
		temp = da[9]& 0xff;
		windSpeed(temp, 7);
		// wind direction mode
		temp = da[8]& 0xff;
		if (temp == 0x01) {
			left_wind_liner.setVisibility(View.VISIBLE);
			right_wind_liner.setVisibility(View.VISIBLE);
			left_wind_down.setVisibility(View.INVISIBLE);
			right_wind_down.setVisibility(View.INVISIBLE);
			left_wind_chuang.setVisibility(View.INVISIBLE);
			right_wind_chuang.setVisibility(View.INVISIBLE);
		} else if (temp == 0x02) {
			left_wind_liner.setVisibility(View.VISIBLE);
			right_wind_liner.setVisibility(View.VISIBLE);
			left_wind_down.setVisibility(View.VISIBLE);
			right_wind_down.setVisibility(View.VISIBLE);
			left_wind_chuang.setVisibility(View.INVISIBLE);
			right_wind_chuang.setVisibility(View.INVISIBLE);
		} else if (temp == 0x03) {
			left_wind_chuang.setVisibility(View.INVISIBLE);
			right_wind_chuang.setVisibility(View.INVISIBLE);
			left_wind_liner.setVisibility(View.INVISIBLE);
			right_wind_liner.setVisibility(View.INVISIBLE);
			left_wind_down.setVisibility(View.VISIBLE);
			right_wind_down.setVisibility(View.VISIBLE);
		} else if (temp == 0x04) {
			left_wind_chuang.setVisibility(View.VISIBLE);
			right_wind_chuang.setVisibility(View.VISIBLE);
			left_wind_liner.setVisibility(View.INVISIBLE);
			right_wind_liner.setVisibility(View.INVISIBLE);
			left_wind_down.setVisibility(View.VISIBLE);
			right_wind_down.setVisibility(View.VISIBLE);
		} else {
			left_wind_chuang.setVisibility(View.INVISIBLE);
			right_wind_chuang.setVisibility(View.INVISIBLE);
			left_wind_liner.setVisibility(View.INVISIBLE);
			right_wind_liner.setVisibility(View.INVISIBLE);
			left_wind_down.setVisibility(View.INVISIBLE);
			right_wind_down.setVisibility(View.INVISIBLE);
		}
		// For this setting only byte 10 is used, and it drives both sides.
		if(mUser==3013013){
			Hiworld_19_HavalH6_Couple_wd(l_text, da[10]);
			Hiworld_19_HavalH6_Couple_wd(r_text, da[10]);
		}else{	
			Hiworld_19_HavalH6_Couple_wd(l_text, da[10]);
			Hiworld_19_HavalH6_Couple_wd(r_text, da[11]);
		}
		// The outside temperature is stored in half degrees with a 40-degree offset: 130 gives
		// 130/2 - 40 = 25.0, and 0 gives -40.0. The division is done in float so that odd values
		// keep their .5.
		out = da[15]&0xff;
		float outtemper = (float) out / 2 - 40;  
		outdoor_temperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp)
				+ outtemper+ getString(R.string.c));
	}
}
/**
 * 0xFE shows LO and 0xFF shows HI; other values are in half degrees, so 44 shows 22.0.
 */
private void Hiworld_19_HavalH6_Couple_wd(TextView mlTextView, byte status) {
	int mdata = status & 0xFF;  
	if (mdata == 0xfe) {
		mlTextView.setText("LO");
	} else if (mdata == 0xff) {
		mlTextView.setText("HI");
	} else {
		mlTextView.setText(0.5 * mdata + getString(R.string.c));
	}
}

}
