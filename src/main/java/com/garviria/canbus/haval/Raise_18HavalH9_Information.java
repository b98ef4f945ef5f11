/*
 * Information screen that requests two blocks, 0x29 and 0x36, and also broadcasts the current
 * altitude on creation. initDataState branches on byte 1. Block 0x29 fills four scaled readings.
 * Block 0x36 fills two-way texts from bit 7 flags, 7-bit values, a percentage and a 16-bit number.
 * The static instance from getInstance is how a reply reaches this screen; it is null after
 * onDestroy, and both branches use TextViews bound in findView.
 */
package com.garviria.canbus.haval;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class Raise_18HavalH9_Information extends Activity implements View.OnClickListener{
	public Context mContext;
	private TextView lqytv;
	private TextView bsqtv;
	private TextView xdctv;
	private TextView dqytv;
	private TextView pdtv,pddxtv,qlnjtv,hbtv,qjtv,qjdxtv,tctv;
	public static Raise_18HavalH9_Information havalH6Set = null;
	private LinearLayout llout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_18haval_h9information);
		mContext = this;
		havalH6Set = this;
		updateData(0x29);
		// Two separate requests, one per selector; each reply is told apart by byte 1 in
		// initDataState.
		updateData(0x36);
		
		findView();
		int Altitude=CanbusService.Altitude;			
		// Altitude is sent as high byte then low byte, e.g. 1000 = 0x03E8 sends 0x03 and 0xE8;
		// bits above 16 are dropped. The value is read once from CanbusService at creation.
		ToolClass.sendBroadcast3(mContext,0x83,0x16,(Altitude>>8)&0xFF,Altitude&0xFF);	
	}
	private void findView() {
		findViewById(R.id.tiggo7_return).setOnClickListener(this);

		lqytv = ((TextView)findViewById(R.id.lqytv));
		bsqtv = ((TextView)findViewById(R.id.bsqtv));
		xdctv = ((TextView)findViewById(R.id.xdctv));
		dqytv = ((TextView)findViewById(R.id.dqytv));
		
		pdtv = ((TextView)findViewById(R.id.pdtv));
		pddxtv = ((TextView)findViewById(R.id.pddxtv));
		qlnjtv = ((TextView)findViewById(R.id.qlnjtv));
		hbtv = ((TextView)findViewById(R.id.hbtv));
		qjtv = ((TextView)findViewById(R.id.qjtv));
		qjdxtv = ((TextView)findViewById(R.id.qjdxtv));
		tctv = ((TextView)findViewById(R.id.tctv));
		llout = ((LinearLayout) findViewById(R.id.llout));
		// For user code 1020022 llout is hidden with INVISIBLE, which keeps its layout space.
		if(CanbusService.mCanbusUser == 1020022){
			llout.setVisibility(View.INVISIBLE);
		}
	}
	
	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case  R.id.tiggo7_return:
			finish();
			break;
		
		default:
			break;
		}
	}
	public void initDataState(byte[] frameData) {
		// With the "#.0" pattern a value below 1 prints with no leading zero, e.g. 0.5 shows ".5".
		DecimalFormat df   =new  DecimalFormat("#.0");
		int stata = frameData[1]&0xff;
		if(stata == 0x29){
			int temp = frameData[3]&0xff;
			double temp1 = temp*0.75-48;
			String text = df.format(temp1);
			lqytv.setText(text+getString(R.string.c));
			
			temp = (frameData[4]&0xff)-40;
			bsqtv.setText(temp+getString(R.string.c));
			temp1 = (frameData[5]&0xff)*0.25;
			 text = df.format(temp1);
			xdctv.setText(text+"V");
			temp1 = (frameData[6]&0xff)*0.59;
			text = df.format(temp1);
			dqytv.setText(text+"Kpa");
		}
		// This branch reads up to frameData[8], so a 0x36 frame needs at least 9 bytes.
		if(stata == 0x36){
			// Bit 7 of byte 3 picks one of two fixed texts.
			int temp = frameData[3]&0x80;
			if(temp == 0x80){
				pdtv.setText("\u6d93\ufffd");
			}else{
				pdtv.setText("\u6d93\ufffd");
			}
			
			// Low 7 bits give 0 to 127, e.g. byte 0x85 sets the flag above and shows 5.
			temp = frameData[3]&0x7F;
			pddxtv.setText(temp+"\u6434\ufffd");
			
			// Byte 4 is shown unscaled as a percentage, 0 to 255.
			temp = frameData[4]&0xff;
			qlnjtv.setText(temp+"%");
			
			
			// Byte 5 is split the same way as byte 3: bit 7 picks the text and the low 7 bits give
			// the value.
			temp = frameData[5]&0x80;
			if(temp == 0x80){
				qjtv.setText("\u9359\ufffd");
			}else{
				qjtv.setText("\u5bb8\ufffd");
			}
			temp = frameData[5]&0x7F;
			qjdxtv.setText(temp+"\u6434\ufffd");
			
			// Only bit 7 of byte 6 is used here.
			temp = frameData[6]&0x80;
			if(temp == 0x80){
				tctv.setText("\u93b8\u509d\u6d47");
			}else{
				tctv.setText("\u93c8\ue045\u5bd5\u675e\ufffd");
			}
			
			// This byte array is a new local; the double named temp1 exists only inside the 0x29
			// block.
			byte[] temp1 = new byte[2];
			temp1[0] = frameData[7];
			temp1[1] = frameData[8];
			
		    // Bytes 7 and 8 are read big-endian, e.g. 0x01 and 0x2C give 1*256+44 = 300.
		    int value = ((temp1[0] & 0xff) * 256) + (temp1[1] & 0xff); 
			hbtv.setText(value+"");
		}
		
	}
	private void updateData(int pos) {
		// Same ten-byte request layout as the H6 information screen, with the selector in byte 3.
		byte[] send = new byte[10];
			send[0] = 0x04;
			send[1] = (byte) 0x90;
			send[2] = 0x02;
			send[3] = (byte)pos;
			send[4] = 0x00;
		
		ToolClass.sendDataToCan(this, send);
	}
	public static Raise_18HavalH9_Information getInstance() {
		if(havalH6Set != null){
			return havalH6Set;
		}
		return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(havalH6Set != null){
			havalH6Set = null;
		}
	}
}
