/*
 * Shows a clock-setting status and a row of media-source indicators decoded from CAN frames passed
 * to initData, which is reached through the static teanaRadio field. onCreate copies the user
 * value from ToolClass.getPvCansetValue into the static mCanbusUser before calling findView,
 * because findView hides the gongfangbt button for user 4004012. initData handles two codes: 0x0A,
 * a time mode plus two BCD-coded values, and 0x0B, a bit mask whose low five bits each show or
 * hide one indicator. BCD2String turns a single nibble into a digit string for the time fields.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Xbs_Accord_Set extends Activity implements View.OnClickListener {

	private Context mContext;

	private TextView xianshitv, fengzhongtv, miaoshutv, usbtv, wmatv, mp3tv, lanyatv, tatv;
	
	public static Xbs_Accord_Set teanaRadio = null;
	
	/**
	 * Holds 65535 until onCreate overwrites it; because it is static, all instances share the
	 * value read by the last one created.
	 */
	public static int mCanbusUser = 65535;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xbs_yg_time);
		mContext = this;
		mCanbusUser = ToolClass.getPvCansetValue();
		teanaRadio = this;
		findView();
	}

	private void findView() {
		findViewById(R.id.gongfangbt).setOnClickListener(this);
		findViewById(R.id.xinpu_zyg_return).setOnClickListener(this);
		xianshitv = (TextView) findViewById(R.id.xianshitv);
		fengzhongtv = (TextView) findViewById(R.id.fengzhongtv);
		miaoshutv = (TextView) findViewById(R.id.miaoshutv);
		usbtv = (TextView) findViewById(R.id.usbtv);
		wmatv = (TextView) findViewById(R.id.wmatv);
		mp3tv = (TextView) findViewById(R.id.mp3tv);
		lanyatv = (TextView) findViewById(R.id.lanyatv);
		tatv = (TextView) findViewById(R.id.tatv);
		if (mCanbusUser ==4004012) {
			findViewById(R.id.gongfangbt).setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xinpu_zyg_return:
			this.finish();
			break;
		case R.id.gongfangbt:
			ToolClass.startActivity(mContext, Xbs_yg_Gf.class);			
			break;
		default:
			break;
		}
	}

	public static Xbs_Accord_Set getInstance() {
		return teanaRadio;
	}

	public void initData(byte[] da) {

		if ((da[1] & 0xFF) == 0x0A) {
			if (da.length >= 7) {
				int temp = da[3] &0xFF;
				// Mode codes 0 to 4 pick a label; any other code leaves the label unchanged while
				// the two values below are still updated.
				if (temp ==0) {
				xianshitv.setText(getResources().getString(R.string.undisplay_time));
				}else if(temp ==1){
					xianshitv.setText(getResources().getString(R.string.display_time));
				}else if(temp ==2){
					xianshitv.setText(getResources().getString(R.string.set_time));
				}else if(temp ==3){
					xianshitv.setText(getResources().getString(R.string.adjust_hour));
				}else if(temp ==4){
					xianshitv.setText(getResources().getString(R.string.adjust_min));
				}							
				// Prints the high nibble, then the low nibble, so 0x23 shows 23 and 0xF5 shows
				// just 5 because nibble 15 is blank.
				fengzhongtv.setText(""+BCD2String(da[4], 1)+BCD2String(da[4], 0));
				
				miaoshutv.setText(""+BCD2String(da[5], 1)+BCD2String(da[5], 0));
				
			}
		}
		
		if ((da[1] & 0xFF) == 0x0B) {
			if (da.length >= 7) {
				// Bits 0 to 4 of byte 3 drive usbtv, wmatv, mp3tv, lanyatv and tatv in that order,
				// so 0x05 shows usbtv and mp3tv and hides the rest.
				int temp = da[3]&0x01;
				if (temp ==0x01) {
					usbtv.setVisibility(View.VISIBLE);
				}else
					usbtv.setVisibility(View.INVISIBLE);
				
				if ((da[3]&0x02) ==0x02) {
					wmatv.setVisibility(View.VISIBLE);
				}else
					wmatv.setVisibility(View.INVISIBLE);
				
				if ((da[3]&0x04) ==0x04) {
					mp3tv.setVisibility(View.VISIBLE);
				}else
					mp3tv.setVisibility(View.INVISIBLE);
				
				if ((da[3]&0x08) ==0x08) {
					lanyatv.setVisibility(View.VISIBLE);
				}else
					lanyatv.setVisibility(View.INVISIBLE);
				
				if ((da[3]&0x10) ==0x10) {
					tatv.setVisibility(View.VISIBLE);
				}else
					tatv.setVisibility(View.INVISIBLE);
			}
		}
	}
	
    // flag 0: low BCD digit, flag 1: high BCD digit; 0xF means blank
    public String BCD2String(byte data,int flag){
	
	// Nibbles 10 to 14 match neither test and also give an empty string, as does any flag other
	// than 0 or 1.
	String s="";
	
	if(flag==0){
	    int temp=data&0x0F;

	    if(temp==15)
		s="";
	    else if(temp>=0 && temp<=9)
		s=String.valueOf(temp);
	}
	else if(flag==1){
	    // Masking before the shift keeps only bits 4 to 7 of the sign-extended byte, so 0xF5
	    // yields 15, not a negative number.
	    int temp=(data&0xF0)>>4;

	    if(temp==15)
		s="";
	    else if(temp>=0 && temp<=9)
		s=String.valueOf(temp);
	}

	return s;
    }


	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
