/*
 * Shows five live vehicle readings. On creation it binds the five text views, publishes itself
 * through the static instance and broadcasts a request with 144 and 49. It then fills the views
 * whenever initDataState receives a frame whose second byte is 0x31, which is 49. onDestroy clears
 * the instance, so getInstance returns null once the screen is gone.
 */
package com.garviria.canbus.dongfeng;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class DongFen_XiaoHu_CarInfo  extends Activity {
	public static DongFen_XiaoHu_CarInfo instance = null;
	private Context mContext;
	/**
	 * Index i here pairs with tTextView[i] and with the reading written to slot i in
	 * initDataState.
	 */
	private int[] mAttributeTxtId={R.id.carinfo_one,R.id.carinfo_two,R.id.carinfo_three,R.id.carinfo_four,R.id.carinfo_five};
	private TextView[] tTextView=new TextView[mAttributeTxtId.length];
	DecimalFormat df = new DecimalFormat("0.0"); 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dongfen_xiaohu_carinfo);
		instance = this;
		mContext = this;
		findViewId();
		ToolClass.sendBroadcast(mContext, 144, 49, 0);
	}
	public  void findViewId(){
		for(int i=0;i<mAttributeTxtId.length;i++){
			tTextView[i]=(TextView) findViewById(mAttributeTxtId[i]);
			
		}
		findViewById(R.id.return_btn).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				
			}
		});
	}
	public static DongFen_XiaoHu_CarInfo getInstance() {
		if (instance != null) {
			return instance;
		}
		return null;
	}
	public void initDataState(byte[] data) {
		if ((data[1] & 0xff) == 0x31) {
			
			tTextView[0].setText((data[3] & 0xff) + " %");
			tTextView[1].setText((data[4] & 0xff) + " KW");
			tTextView[2].setText((data[5] & 0xff) + " KW");
			// Bytes 6 and 7 form a big-endian value, so 0x01 then 0x2C gives 300 KM. Callers must
			// pass at least ten bytes, because indexes up to 9 are read.
			tTextView[3].setText(((data[6]&0xff)* 256 + (data[7]&0xff)) + " KM");
			// The value has the same two-byte form, scaled by 0.1 and shown with one decimal: 0x00
			// then 0x9B is 155, shown as 15.5 kWh/100km.
			tTextView[4].setText( df.format(((data[8]&0xff)* 256 + (data[9]&0xff)) * 0.1) + " kWh/100km");
		}

	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (instance != null) {
			instance = null;
		}
	}

}
