/*
 * Shows three distance readings decoded from a byte frame whose second byte is 0x71. onCreate
 * stores the live activity in a static field, and onDestroy clears it, so other code can reach the
 * screen through getInstance and pass frames to initDataState. Each value is read as a
 * little-endian integer from fixed offsets, and the unit string is appended.
 */
package com.garviria.canbus.nissan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;

import java.text.DecimalFormat;

public class OD_Nissan_Touro_CarInfo extends Activity implements View.OnClickListener {
	public static OD_Nissan_Touro_CarInfo touro_CarInfo = null;
	private Context mContext = null;
	
	private TextView mText1, mText2, mText3;	
	DecimalFormat df = new DecimalFormat( "0.0");
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.od_nissan_touro_carinfo);
		mContext = getApplicationContext();
		touro_CarInfo = this;
		findView();
	}
	
	private void findView() {
		findViewById(R.id.info_return).setOnClickListener(this);
		mText1 = (TextView) findViewById(R.id.text1);
		mText2 = (TextView) findViewById(R.id.text2);
		mText3 = (TextView) findViewById(R.id.text3);
	}
	
	public void initDataState(byte[] da) {
		if (da!=null&&da[1]==0x71) {
			
            // Little-endian 16-bit value: the low byte is masked and the high byte is multiplied
            // by 256. For example, da[3]=0x10 and da[4]=0x02 give 16 + 512 = 528.
            int temp = (da[3]&0xff)+da[4]*256;
            mText1.setText(temp+mContext.getString(R.string.km));
            
            // Integer division by 10 keeps the whole part, and the low byte's parity then supplies
            // the half. For example, da[5]=45 and da[6]=0 give 45/10 = 4, and 45 is odd, so "4.5"
            // is shown.
            temp=(da[5]&0xff)+da[6]*256;
            temp=temp/10;     
            // Parity of the low byte picks ".0" or ".5"; the byte is masked, so the remainder is
            // always 0 or 1.
            int flag=(da[5]&0xff)%2;
            if(flag==0){
            	mText2.setText(temp+".0"+mContext.getString(R.string.km));	
            }else if(flag==1){
            	mText2.setText(temp+".5"+mContext.getString(R.string.km));
            }
            
            // 24-bit little-endian value over da[7..9]. For example, bytes 0x01, 0x00, 0x01 give 1
            // + 0 + 65536 = 65537.
            temp =(da[7]&0xff)+(da[8]&0xff)*256+da[9]*256*256;
            mText3.setText(temp+mContext.getString(R.string.km));
		}
	}
	
	/**
	 * Returns null whenever no instance is between onCreate and onDestroy.
	 */
	public static OD_Nissan_Touro_CarInfo getInstance() {
		if (touro_CarInfo!=null) {
			return touro_CarInfo;
		}else {
			return null;
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.info_return:
			finish();
			break;

		default:
			break;
		}
	}
	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (touro_CarInfo!=null) {
			touro_CarInfo = null;
		}
	}
}
