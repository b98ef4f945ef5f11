/*
 * Shows tyre pressures and a status colour. onCreate registers the activity in the static djptcd
 * and sends a request for frame 0x61. initDataState decodes a reply into a colour-coded status
 * line plus four pressure fields.
 */
package com.garviria.canbus.renault;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_LNKLA_TaiYa extends Activity implements View.OnClickListener{
	private Context mContext;
	private TextView tishitv,lefthoutv,leftqiantv,righthoutv,rightqiantv;
	public static Raise_LNKLA_TaiYa djptcd = null;
			
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_lnkla_tmps);
		mContext = this;
		djptcd = this;
		updateData();
		findView();
		
	}
	
	private void findView() {
		findViewById(R.id.zotye_Return_btn).setOnClickListener(this);
		leftqiantv = (TextView)findViewById(R.id.leftqiantv);
		lefthoutv = (TextView)findViewById(R.id.lefthoutv);
		rightqiantv = (TextView)findViewById(R.id.rightqiantv);
		righthoutv = (TextView)findViewById(R.id.righthoutv);
		tishitv = (TextView)findViewById(R.id.tishitv);
	}

	/**
	 * Uses the same 10-byte request layout as the car info screen, but asks for type 0x61, which
	 * initDataState handles.
	 */
	private void updateData() {
		byte[] send = new byte[10];
    	send[0] = 0x04;
		send[1] = (byte) 0x90;
		send[2] = 0x02;
		send[3] = (byte) 0x61;
		send[4] = 0x00;
		ToolClass.sendDataToCan(this, send);
	}
	
	public void initDataState(byte[] frame) {
		if((frame[1] & 0xff) == 0x61){
			// Byte 3 selects the status colour. 0 uses the default text colour, 1 to 3 blue, 4 and
			// 5 yellow, and 6 red. Any higher value leaves the previous text and colour in place.
			int data = frame[3]&255;
			if(data == 0x00){
				tishitv.setText("");
				tishitv.setTextColor(getResources().getColor(R.color.public_text_color));
			}else if(data == 0x01){
				tishitv.setText("");
				tishitv.setTextColor(getResources().getColor(R.color.jac_blue));
			}else if(data == 0x02){
				tishitv.setText("");
				tishitv.setTextColor(getResources().getColor(R.color.jac_blue));
			}else if(data == 0x03){
				tishitv.setText("");
				tishitv.setTextColor(getResources().getColor(R.color.jac_blue));
			}else if(data == 0x04){
				tishitv.setText("");
				tishitv.setTextColor(getResources().getColor(R.color.jac_yellow));
			}else if(data == 0x05){
				tishitv.setText("");
				tishitv.setTextColor(getResources().getColor(R.color.jac_yellow));
			}else if(data == 0x06){
				tishitv.setText("");
				tishitv.setTextColor(getResources().getColor(R.color.jac_red));
			}
			
			// Bytes 4 to 7 fill leftqiantv, rightqiantv, lefthoutv and righthoutv in that order.
			// 0xff means no reading and blanks the field. Other values are scaled by 0.03, so 80
			// shows 2.4; the cast to float drops the long double tail.
			data = frame[4]&255;
			if(data == 0xff){
				leftqiantv.setText("");
			}else{
				leftqiantv.setText((float)(data*0.03)+" ");
			}
			data = frame[5]&255;
			if(data == 0xff){
				rightqiantv.setText("");
			}else{
				rightqiantv.setText((float)(data*0.03)+" ");
			}
			data = frame[6]&255;
			if(data == 0xff){
				lefthoutv.setText("");
			}else{
				lefthoutv.setText((float)(data*0.03)+" ");
			}
			data = frame[7]&255;
			if(data == 0xff){
				righthoutv.setText("");
			}else{
				righthoutv.setText((float)(data*0.03)+" ");
			}
			
		}
	}
	

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.zotye_Return_btn:
			finish();
			break;
		}

	}
	
	public static Raise_LNKLA_TaiYa getInstance() {
		if(djptcd!=null){
			return djptcd;
        }
        return null;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
}
