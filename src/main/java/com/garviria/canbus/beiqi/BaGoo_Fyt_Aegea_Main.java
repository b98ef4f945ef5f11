/*
 * Shows an outside temperature and a clock value decoded from CAN frames, and opens two
 * sub-screens. onCreate stores the live instance in a static field that getInstance returns, then
 * sends one request frame. initDataState uses the TextViews, so it works only after onCreate has
 * run findView.
 */
package com.garviria.canbus.beiqi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class BaGoo_Fyt_Aegea_Main extends Activity implements View.OnClickListener{

	private Context mContext;
	/**
	 * Null until onCreate runs. getInstance returns it as it is, so callers can get null.
	 */
	public static BaGoo_Fyt_Aegea_Main bagooFytAfgeaMain = null;
	private TextView OutsideTv,timeTv;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bagoo_fyt_aegea_main);
		mContext=this;
		bagooFytAfgeaMain = this;
		findView();
		updateData();
	}

	private void findView() {
		findViewById(R.id.bagoo_aegeareturn).setOnClickListener(this);
		findViewById(R.id.bagoo_aegeaset1).setOnClickListener(this);
		findViewById(R.id.bagoo_aegeaset2).setOnClickListener(this);
		OutsideTv=(TextView)findViewById(R.id.outsidetv);
		timeTv=(TextView)findViewById(R.id.timetv);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bagoo_aegeareturn:
			finish();
			break;
		case R.id.bagoo_aegeaset1:
			createActivity(Xp_16Aegea_Set.class);
			break;
		case R.id.bagoo_aegeaset2:
			createActivity(Xp_16Aegea_Oil_Info.class);
			break;
		}
	}
	
	private void createActivity(Class<?> mclass){
		Intent intent = new Intent(this,mclass);
		startActivity(intent);
	}

	/**
	 * Dispatches on the command byte data[1]. The 0x26 branch reads up to data[8], so data must
	 * hold at least nine bytes for it.
	 */
	public void initDataState(byte[] data) {
		DecimalFormat df=new DecimalFormat("0.0");
		int temp=0,temp1=0,temp2=0,temp3=0,temp4=0,temp5=0,flag=0;
		if((data[1]&0xff)==0x27) {
			temp = data[3] & 0xff;
			if (temp == 0) {
				OutsideTv.setText("---");
			} else {
				// Raw 0 means no reading. Otherwise the value is raw*0.5-39.5, so raw 100 gives
				// 10.5 and shows as 10.5℃ after one-decimal formatting.
				OutsideTv.setText(getResources().getString(R.string.bagoo_ax7_out_temp) + df.format(temp * 0.5 - 39.5) + "℃");
			}
		}
		if((data[1]&0xff)==0x26){
			temp=data[3] & 0xff;
			temp1=data[4] & 0xff;
			temp2=data[5] & 0xff;
			// Bit 7 of data[6] picks the 1..12 range check for its low seven bits, and a clear bit
			// picks 0..23. For example, 0x8C passes as 12, 0x0D passes as 13, and 0x8D fails.
			flag=data[6] & 0x80;
			temp3=data[6] & 0x7f;
			temp4=data[7] & 0xff;
			temp5=data[8] & 0xff;
			// An 0xFF in any field except data[6] blanks the display.
			if(temp==0xFF||temp1==0xFF||temp2==0xFF||temp4==0xFF||temp5==0xFF){
				timeTv.setText("---");
			}else{
				if (flag == 128) {
					if (temp3 >= 1 && temp3 <= 12) {
						// Values are joined without zero padding. An out-of-range data[6] value
						// leaves the previous text in place.
						timeTv.setText("20" + temp + "-"+ temp1 + "-" + temp2 + "-" + temp3 + ":" + temp4 + ":" + temp5);
					}
				}else{
					if (temp3 >= 0 && temp3 <= 23) {
						timeTv.setText("20" + temp + "-"+ temp1 + "-" + temp2 + "-" + temp3 + ":" + temp4 + ":" + temp5);
					}
				}
			}
		}
	}
	
	public static BaGoo_Fyt_Aegea_Main getInstance(){
		if(bagooFytAfgeaMain!=null){
			return bagooFytAfgeaMain;
		}
		return bagooFytAfgeaMain;
	}
	

	private void updateData() {
		byte []send = new byte[10];
		send[0]=6;
		send[1]=-112;
		send[2]=4;
		// 0x26 asks for the same frame type that initDataState parses into the clock text.
		send[3]=0x26;
		send[4]=0x00;
		send[5]=0;
		send[6]=0;
		ToolClass.sendDataToCan(mContext, send);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	
	}

}
