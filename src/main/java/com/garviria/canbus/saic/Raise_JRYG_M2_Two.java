/*
 * Shows a grid of 20 status lamps whose backgrounds are set to green, yellow or red from bit
 * fields in vehicle data frames. onCreate inflates the layout, binds the image views, stores
 * itself in the static teanaRadio field returned by getInstance, and sends one request for each of
 * 0x21, 0x22 and 0x26 through ToolClass.sendDataToCan. initDataState then decodes whichever of
 * those three frame types it is given, chosen by byte 1. Lamps that belong to the other frame
 * types are left as they were.
 */
package com.garviria.canbus.saic;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_JRYG_M2_Two extends Activity implements View.OnClickListener{
	
	private Context mContext;
	public static Raise_JRYG_M2_Two teanaRadio = null; 
	
	/**
	 * selid[i] becomes mImageView[i]. initDataState addresses lamps only by these indices: 0 for
	 * frame 0x21, 1 to 10 for 0x22 and 11 to 19 for 0x26.
	 */
	private int[] selid = {
			R.id.jryg_iv2,R.id.jryg_iv4,R.id.jryg_iv5,R.id.jryg_iv6,R.id.jryg_iv7,R.id.jryg_iv8,R.id.jryg_iv9,R.id.jryg_iv10,R.id.jryg_iv11,R.id.jryg_iv12,
			R.id.jryg_iv13,R.id.jryg_iv14,R.id.jryg_iv15,R.id.jryg_iv16,R.id.jryg_iv17,R.id.jryg_iv18,R.id.jryg_iv19,R.id.jryg_iv20,R.id.jryg_iv21,R.id.jryg_iv22
	};
	private ImageView mImageView[] = new ImageView[selid.length];
	/**
	 * Each value is sent as byte 3 of its own 10-byte request and matches one frame type handled
	 * by initDataState.
	 */
	private int[] data = {
			0x21,0x22,0x26
	};
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_jrygm2_two);
		mContext = this;
		teanaRadio = this;
		findView();
		
		for(int i = 0;i < data.length;i++){
			byte[] send = new byte[10];
			send[0] =(byte) 0x03;
			send[1] = (byte) 0x90;
			send[2] = (byte) 0x01;
			send[3] = (byte) data[i];
			ToolClass.sendDataToCan(mContext, send);
		}
	}
	
	private void findView() {
		findViewById(R.id.M2two_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			mImageView[i] = (ImageView) findViewById(selid[i]);
		}
	}
	
	/**
	 * Indices are read without checks, so a 0x21 frame needs at least 4 bytes, 0x26 at least 5 and
	 * 0x22 at least 7, or an ArrayIndexOutOfBoundsException is thrown.
	 */
	public void initDataState(byte[] frameData){
		// For single-bit flags, a set bit gives yellow and a clear bit gives green.
		if ((frameData[1] & 0xff) == 0x21) {
			if((frameData[3] & 0x80) == 0x80){
				mImageView[0].setBackgroundResource(R.drawable.yellow);
			}else{
				mImageView[0].setBackgroundResource(R.drawable.green);
			}
		}
		if ((frameData[1] & 0xff) == 0x22) {
			if((frameData[5] & 0x02) == 0x02){
				mImageView[1].setBackgroundResource(R.drawable.yellow);
			}else{
				mImageView[1].setBackgroundResource(R.drawable.green);
			}
			
			// Two-bit fields are compared in place without shifting. The high bit alone gives red,
			// the low bit alone gives yellow, and both clear or both set fall through to green.
			// For example, frameData[6] = 0x90 gives 0x80 here, so lamp 2 turns red, and gives
			// 0x10 at the next mask, so lamp 3 turns yellow.
			int temp = frameData[6] & 0xC0;
			if(temp == 0x80){
				mImageView[2].setBackgroundResource(R.drawable.red);
			}else if(temp == 0x40){
				mImageView[2].setBackgroundResource(R.drawable.yellow);
			}else{
				mImageView[2].setBackgroundResource(R.drawable.green);
			}
			
			temp = frameData[6] & 0x30;
			if(temp == 0x20){
				mImageView[3].setBackgroundResource(R.drawable.red);
			}else if(temp == 0x10){
				mImageView[3].setBackgroundResource(R.drawable.yellow);
			}else{
				mImageView[3].setBackgroundResource(R.drawable.green);
			}
			
			// Lamp order does not follow byte order. Lamp 4 reads bits 1 and 2 of byte 3, lamps 5
			// to 7 read the lower six bits of byte 4, and lamps 8 to 10 read the upper six bits of
			// byte 5, whose bit 1 already drove lamp 1.
			temp = frameData[3] & 0x06;
			if(temp == 0x04){
				mImageView[4].setBackgroundResource(R.drawable.red);
			}else if(temp == 0x02){
				mImageView[4].setBackgroundResource(R.drawable.yellow);
			}else{
				mImageView[4].setBackgroundResource(R.drawable.green);
			}
			
			temp = frameData[4] & 0x30;
			if(temp == 0x20){
				mImageView[5].setBackgroundResource(R.drawable.red);
			}else if(temp == 0x10){
				mImageView[5].setBackgroundResource(R.drawable.yellow);
			}else{
				mImageView[5].setBackgroundResource(R.drawable.green);
			}
			
			temp = frameData[4] & 0x0C;
			if(temp == 0x08){
				mImageView[6].setBackgroundResource(R.drawable.red);
			}else if(temp == 0x04){
				mImageView[6].setBackgroundResource(R.drawable.yellow);
			}else{
				mImageView[6].setBackgroundResource(R.drawable.green);
			}
			
			temp = frameData[4] & 0x03;
			if(temp == 0x02){
				mImageView[7].setBackgroundResource(R.drawable.red);
			}else if(temp == 0x01){
				mImageView[7].setBackgroundResource(R.drawable.yellow);
			}else{
				mImageView[7].setBackgroundResource(R.drawable.green);
			}
			
			temp = frameData[5] & 0xC0;
			if(temp == 0x80){
				mImageView[8].setBackgroundResource(R.drawable.red);
			}else if(temp == 0x40){
				mImageView[8].setBackgroundResource(R.drawable.yellow);
			}else{
				mImageView[8].setBackgroundResource(R.drawable.green);
			}
			
			temp = frameData[5] & 0x30;
			if(temp == 0x20){
				mImageView[9].setBackgroundResource(R.drawable.red);
			}else if(temp == 0x10){
				mImageView[9].setBackgroundResource(R.drawable.yellow);
			}else{
				mImageView[9].setBackgroundResource(R.drawable.green);
			}
			
			temp = frameData[5] & 0x0C;
			if(temp == 0x08){
				mImageView[10].setBackgroundResource(R.drawable.red);
			}else if(temp == 0x04){
				mImageView[10].setBackgroundResource(R.drawable.yellow);
			}else{
				mImageView[10].setBackgroundResource(R.drawable.green);
			}		
		}
		
		// Byte 3 of this frame is fully used, one lamp per bit. Bit 0 drives lamp 11, bits 7 down
		// to 2 drive lamps 13 to 18 (red when set), and bit 1 drives lamp 19 (yellow when set).
		// Lamp 12 reads bit 7 of byte 4.
		if ((frameData[1] & 0xff) == 0x26) {
			if((frameData[3] & 0x01) == 0x01){
				mImageView[11].setBackgroundResource(R.drawable.yellow);
			}else{
				mImageView[11].setBackgroundResource(R.drawable.green);
			}
			
			if((frameData[4] & 0x80) == 0x80){
				mImageView[12].setBackgroundResource(R.drawable.yellow);
			}else{
				mImageView[12].setBackgroundResource(R.drawable.green);
			}
			
			
			if((frameData[3] & 0x80) == 0x80){
				mImageView[13].setBackgroundResource(R.drawable.red);
			}else{
				mImageView[13].setBackgroundResource(R.drawable.green);
			}
			
			if((frameData[3] & 0x40) == 0x40){
				mImageView[14].setBackgroundResource(R.drawable.red);
			}else{
				mImageView[14].setBackgroundResource(R.drawable.green);
			}
			
			if((frameData[3] & 0x20) == 0x20){
				mImageView[15].setBackgroundResource(R.drawable.red);
			}else{
				mImageView[15].setBackgroundResource(R.drawable.green);
			}
			
			if((frameData[3] & 0x10) == 0x10){
				mImageView[16].setBackgroundResource(R.drawable.red);
			}else{
				mImageView[16].setBackgroundResource(R.drawable.green);
			}
			
			if((frameData[3] & 0x08) == 0x08){
				mImageView[17].setBackgroundResource(R.drawable.red);
			}else{
				mImageView[17].setBackgroundResource(R.drawable.green);
			}
			
			if((frameData[3] & 0x04) == 0x04){
				mImageView[18].setBackgroundResource(R.drawable.red);
			}else{
				mImageView[18].setBackgroundResource(R.drawable.green);
			}
			
			if((frameData[3] & 0x02) == 0x02){
				mImageView[19].setBackgroundResource(R.drawable.yellow);
			}else{
				mImageView[19].setBackgroundResource(R.drawable.green);
			}		
		}
	}
	
	/**
	 * Only the return button is given this listener in findView, so any other id reaches the empty
	 * default.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.M2two_return:
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * Returns null until the first onCreate, so callers need to check before calling
	 * initDataState.
	 */
	public static Raise_JRYG_M2_Two getInstance(){  
		return teanaRadio;  
	}
	
	protected void onDestroy() {
		super.onDestroy();
	}
}
