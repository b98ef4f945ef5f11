/*
 * Displays eight readings from one reply frame, four with a ℃ suffix and four with KPA. onCreate
 * binds the views and sends a request frame whose last byte, 0x48, is the value initDataState
 * accepts in da[3]. getInstance returns the last created instance, or null before any onCreate.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Hiworld_RuiQi_TaiYa extends Activity implements View.OnClickListener{
	private Context mContext;
	public static Hiworld_RuiQi_TaiYa djxtty = null;
	private TextView qleftwd, qleftty, qrightwd, qrightty;
	private TextView hleftwd,  hleftty, hrightwd, hrightty;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_ruiqi_tmps);
		mContext = this;
		djxtty = this;
		findView();
		updateData(0x25);
	}
	
	private void findView(){
		findViewById(R.id.zotye_Return_btn).setOnClickListener(this);
		
		qleftty = (TextView) findViewById(R.id.qleftty);
		hleftty = (TextView) findViewById(R.id.hleftty);
		qrightty = (TextView) findViewById(R.id.qrightty);
		hrightty = (TextView) findViewById(R.id.hrightty);
		
		qleftwd = (TextView) findViewById(R.id.qleftwd);
		hleftwd = (TextView) findViewById(R.id.hleftwd);
		qrightwd = (TextView) findViewById(R.id.qrightwd);
		hrightwd = (TextView) findViewById(R.id.hrightwd);
	}
	
	private void updateData(int pos){
		byte[] send = new byte[10];
		send[0] = 7;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 3;
		send[4] = 0x6A;
		send[5] = 5;
		send[6] = 1;
		send[7] = (byte)0x48;
		ToolClass.sendBroadcastsHiworld(this, send);
	}
	
	public void initDataState(byte[] da){
		int temp;
		// da must be at least 12 bytes long, since indices 4 through 11 are read; each byte is
		// taken unsigned, 0 to 255.
		if(((da[3] & 0xFF) == 0x48)){
			// 0xFF marks a reading as unavailable and shows a dash placeholder; any other byte is
			// shown as is, so 0x1E becomes "30℃".
			temp = da[4] & 0xFF;
			if(temp == 0xFF)
				qleftwd.setText("--");
			else
				qleftwd.setText(temp+"℃");
			temp = da[5] & 0xFF;
			if(temp == 0xFF)
				qrightwd.setText("--");
			else
				qrightwd.setText(temp+"℃");
			temp = da[6] & 0xFF;
			if(temp == 0xFF)
				hleftwd.setText("--");
			else
				hleftwd.setText(temp+"℃");
			temp = da[7] & 0xFF;
			if(temp == 0xFF)
				hrightwd.setText("--");
			else
				hrightwd.setText(temp+"℃");
			
			// Bytes 8 to 11 follow the same rule for the KPA fields, so 0xDC reads "220KPA" and
			// 0xFF shows "-.-".
			temp = da[8] & 0xFF;
			if(temp == 0xFF)
				qleftty.setText("-.-");//KPA
			else
				qleftty.setText(temp+"KPA");
			temp = da[9] & 0xFF;
			if(temp == 0xFF)
				qrightty.setText("-.-");
			else
				qrightty.setText(temp+"KPA");
			temp = da[10] & 0xFF;
			if(temp == 0xFF)
				hleftty.setText("-.-");
			else
				hleftty.setText(temp+"KPA");
			temp = da[11] & 0xFF;
			if(temp == 0xFF)
				hrightty.setText("-.-");
			else
				hrightty.setText(temp+"KPA");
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
	
	
	public static Hiworld_RuiQi_TaiYa getInstance(){
		if(djxtty != null)
			return djxtty;
		else
			return null;
	};
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
