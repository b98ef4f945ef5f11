/*
 * Shows a status screen fed by CAN frames. On creation it binds seven text views and eight
 * indicator images, then sends one request frame for each code in data. Replies passed to
 * initDataState are dispatched on da[1] to fill speeds, text values and red/yellow/green images.
 * The activity stores itself in the static teanaRadio field, which getInstance returns. findView
 * must run before any frame is decoded, because initDataState writes straight into the cached view
 * arrays.
 */
package com.garviria.canbus.saic;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class Raise_JRYG_M2_Four extends Activity implements View.OnClickListener {
	private Context mContext;
	/**
	 * Stays null until the first onCreate, then holds the most recently created instance.
	 */
	public static Raise_JRYG_M2_Four teanaRadio=null;
	
	/**
	 * Index order matters: initDataState writes indexes 0-3 from code 0x2C, index 4 from 0x26, and
	 * indexes 5-6 from 0x2D.
	 */
	private int[] textselid={R.id.tv1,R.id.tv2,R.id.tv3,R.id.tv4,R.id.tv5,
			R.id.tv6,R.id.tv7};
	/**
	 * Index 0 is driven by da[4] bit 0, and indexes 1-7 by single bits or a two-bit field of da[5]
	 * in a 0x26 frame.
	 */
	private int[] imageselid={R.id.iv1,R.id.iv2,R.id.iv3,R.id.iv4,R.id.iv5,
			R.id.iv6,R.id.iv7,R.id.iv8};
	private ImageView[] mImageView=new ImageView[imageselid.length];
    private TextView mtextselid[]=new TextView[textselid.length];
	/**
	 * Each code is sent once as a request and is later matched against da[1] of incoming frames.
	 */
	private int[] data={0x2C,0x2D,0x26};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_jrygm2_four);
		mContext = this;
		teanaRadio=this;
		findView();
		for (int i = 0; i < data.length; i++) {
			// Each request is a 10-byte frame: 0x03, 0x90, 0x01, then the code at index 3. Bytes
			// 4-9 stay zero because new Java arrays are zero-filled.
			byte[] send=new byte[10];
			send[0]=0x03;
			send[1]=(byte)0x90;
			send[2]=0x01;
			send[3]=(byte)data[i];
			ToolClass.sendDataToCan(mContext, send);
		}
	}
	
	private void findView(){
		findViewById(R.id.M2four_return).setOnClickListener(this);
    	for (int i = 0; i < imageselid.length; i++) {
			mImageView[i]=(ImageView) findViewById(imageselid[i]);
		}
    	for (int i = 0; i < textselid.length; i++) {
			mtextselid[i]=(TextView) findViewById(textselid[i]);
		}
	}
	
	/**
	 * Reads up to da[11] for a 0x2C frame, so the caller must pass at least 12 bytes for that
	 * code. It updates views, so it has to run on the UI thread.
	 */
	public void initDataState(byte[] da) {
		DecimalFormat df = new DecimalFormat("0.00");
		DecimalFormat de = new DecimalFormat("0.0");
		int temp;
		int temp1;
		if ((da[1]&0xFF)==0x2C) {
			// Masking with 0xFF turns the signed byte into 0-255, so 0x90 reads as 144, not -112.
			temp=da[4]&0xFF;
			temp1=da[5]&0xFF;
			// Builds a little-endian 16-bit value scaled by 0.01. For example, da[4]=0x10 and
			// da[5]=0x27 give 16+256*39=10000, shown as "100.00Km/h".
			temp+=256*temp1;
			mtextselid[0].setText(df.format(temp*0.01)+"Km/h");
			
			temp=da[6]&0xFF;
			temp1=da[7]&0xFF;
			temp+=256*temp1;
			mtextselid[1].setText(df.format(temp*0.01)+"Km/h");
			
			temp=da[8]&0xFF;
			temp1=da[9]&0xFF;
			temp+=256*temp1;
			mtextselid[2].setText(df.format(temp*0.01)+"Km/h");
		
			temp=da[10]&0xFF;
			temp1=da[11]&0xFF;
			temp+=256*temp1;
			mtextselid[3].setText(df.format(temp*0.01)+"Km/h");
			
		}
		if ((da[1]&0xFF)==0x26) {
			// Bit 1 of da[4] chooses between the two status strings.
			if ((da[4]&0x02)==0x02) {
				mtextselid[4].setText(getResources().getString(R.string.raise_jrygm2_129));
			}else {
				mtextselid[4].setText(getResources().getString(R.string.raise_jrygm2_130));
			}
			if ((da[4]&0x01)==0x01) {	//BIT0制动液位
				mImageView[0].setBackgroundResource(R.drawable.red);
			}else {
				mImageView[0].setBackgroundResource(R.drawable.green); 
			}
			if ((da[5]&0x80)==0x80) {	//BIT7ABS故障
				mImageView[1].setBackgroundResource(R.drawable.red);
			}else {	
				mImageView[1].setBackgroundResource(R.drawable.green);
			}
			if ((da[5]&0x40)==0x40) {	//BIT6RBS指示灯
				mImageView[2].setBackgroundResource(R.drawable.yellow);
			}else {	
				mImageView[2].setBackgroundResource(R.drawable.green);
			}
			if ((da[5]&0x01)==0x01) {	//BIT0发动机故障
				mImageView[3].setBackgroundResource(R.drawable.red);
			}else {	
				mImageView[3].setBackgroundResource(R.drawable.green);
			}
			if ((da[5]&0x10)==0x10) {	//BIT4主气囊故障指示灯
				mImageView[4].setBackgroundResource(R.drawable.red);
			}else {	
				mImageView[4].setBackgroundResource(R.drawable.green);
			}
			// Keeps only bits 1-2. A value of 0x02 shows red and 0x04 shows yellow, while both
			// 0x00 and 0x06 fall through to green.
			temp=da[5]&0x06;
			if (temp==0x02) {	//BIT1、BIT2安全带
				mImageView[5].setBackgroundResource(R.drawable.red);
			}else if (temp==0x04) {	
				mImageView[5].setBackgroundResource(R.drawable.yellow);
			}else {	
				mImageView[5].setBackgroundResource(R.drawable.green);
			}
			if ((da[5]&0x20)==0x20) {	//BIT5ESP指示灯
				mImageView[6].setBackgroundResource(R.drawable.red);
			}else {	
				mImageView[6].setBackgroundResource(R.drawable.green);
			}
			if ((da[5]&0x08)==0x08) {	//BIT3ESP关闭按键指示灯
				mImageView[7].setBackgroundResource(R.drawable.red);
			}else {	
				mImageView[7].setBackgroundResource(R.drawable.green);
			}
		}
		if ((da[1]&0xFF)==0x2D) {
			// Fields in this frame start at index 3, not 4. The angle is shown as the raw unscaled
			// integer.
			temp=da[3]&0xFF;
			temp1=da[4]&0xFF;
			temp+=256*temp1;
			mtextselid[5].setText(temp+"°");
			
			temp=da[5]&0xFF;
			temp1=da[6]&0xFF;
			// Torque is the raw value times 0.001 minus 10, with one decimal. Raw 10000 shows
			// "0.0N.m" and raw 0 shows "-10.0N.m".
			temp+=256*temp1;
			mtextselid[6].setText(de.format(temp*0.001-10)+"N.m");
		}
	}
	
	
	@Override
	public void onClick(View v) {
		// Only the return button has this listener, so any click ends the screen.
		switch (v.getId()) {
		case R.id.M2four_return:
			finish();
			break;
		default:
			break;
		}
	}
	
	public static Raise_JRYG_M2_Four getInstance(){
		return teanaRadio;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
