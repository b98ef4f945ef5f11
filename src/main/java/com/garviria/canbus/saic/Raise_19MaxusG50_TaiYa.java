/*
 * Pressure screen: on creation it sends one 0x90 frame naming type 0x25, and initDataState,
 * reached through getInstance, turns a 0x25 report into four pressure labels in kPa.
 */
package com.garviria.canbus.saic;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class Raise_19MaxusG50_TaiYa extends Activity implements View.OnClickListener{
	/**
	 * Public static and set in onCreate so outside code can pass frames in; it is not cleared on
	 * destroy.
	 */
	public static Raise_19MaxusG50_TaiYa maxusg50 = null;
	private TextView qleftty;
	private TextView hleftty;
	private TextView qrightty;
	private TextView hrightty;
	private Context mContext;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dj_xinte_tmps);
		mContext = this;
		maxusg50 = this;
		findView();
		updateSpeed1(0x25);
	}
	
	private void findView(){
		findViewById(R.id.zotye_Return_btn).setOnClickListener(this);
		qleftty = (TextView)findViewById(R.id.qleftty);
		hleftty = (TextView)findViewById(R.id.hleftty);
		qrightty = (TextView)findViewById(R.id.qrightty);
		hrightty = (TextView)findViewById(R.id.hrightty);
	}
	private void updateSpeed1(int pos) {
        byte[] send = new byte[10];
        send[0] = 0x04; send[1] = (byte) 0x90; send[2] = 0x02;
		send[3] = (byte)pos;
		send[4] = (byte)0x00;
		ToolClass.sendDataToCan(mContext, send);
	}
	/**
	 * Frames of other types are ignored. Each of bytes 3–6 is read unsigned, multiplied by 2.75
	 * and formatted to two decimals: byte 3 feeds qleftty, 4 qrightty, 5 hleftty, 6 hrightty, e.g.
	 * 80 gives 220.00kPa.
	 */
	public void initDataState(byte[] data){
		int temp = 0;
		DecimalFormat df = new DecimalFormat("0.00");
		if ((data[1] & 0xff) == 0x25){
			temp = data[3] & 0xff;
			qleftty.setText(df.format(temp*2.75)+"kPa");
			temp = data[4] & 0xff;
			qrightty.setText(df.format(temp*2.75)+"kPa");
			temp = data[5] & 0xff;
			hleftty.setText(df.format(temp*2.75)+"kPa");
			temp = data[6] & 0xff;
			hrightty.setText(df.format(temp*2.75)+"kPa");
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.zotye_Return_btn:
			finish();
			break;
		default:
			break;
		}	
	}
	public static Raise_19MaxusG50_TaiYa getInstance() {
		return maxusg50 != null ? maxusg50 : null; 
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
