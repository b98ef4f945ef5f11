/*
 * Shows a Nissan tire and trip screen that is filled from CAN frames. onCreate binds the views,
 * stores the instance in a static field and then requests frames 0x6B and 0x6E through sendInit.
 * initDataState decodes either frame type into the bound text views and ignores any other type.
 * Frame 0x6B carries distance and fuel figures, and frame 0x6E carries four tire pressures and
 * four per-wheel status codes. getInstance returns the instance stored by onCreate, or null before
 * any onCreate runs.
 */
package com.garviria.canbus.nissan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Bsj_Nissan_Tire extends Activity implements View.OnClickListener{
	
	
	private TextView qleftty,hleftty,qrightty,hrightty;
	private TextView qleftwd,hleftwd,qrightwd,hrightwd;
	private TextView onetv,twotv,threetv;
	/**
	 * Set to the current activity in onCreate and returned by getInstance; it stays null until
	 * then.
	 */
	public static Bsj_Nissan_Tire djptcd=null;
	private Context mContext;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.bsj_nissan_tmps);
		mContext=this;
		djptcd=this;
		findView();
		
		// 107 and 110 are 0x6B and 0x6E, the two frame types initDataState decodes. They are sent
		// after findView, so the views those frames fill are already bound.
		sendInit(107);
		sendInit(110);
		
	}
	
	private void findView() {
		findViewById(R.id.zotye_Return_btn).setOnClickListener(this);
		
		qleftty = (TextView) findViewById(R.id.qleftty);
		hleftty = (TextView) findViewById(R.id.hleftty);
		qrightty = (TextView) findViewById(R.id.qrightty);
		hrightty = (TextView) findViewById(R.id.hrightty);

		qleftwd = (TextView) findViewById(R.id.qleftwd);
		hleftwd = (TextView) findViewById(R.id.hleftwd);
		qrightwd = (TextView) findViewById(R.id.qrightwd);
		hrightwd = (TextView) findViewById(R.id.hrightwd);
		 
		onetv=(TextView) findViewById(R.id.onetv);
		twotv=(TextView)findViewById(R.id.twotv);
		threetv=(TextView) findViewById(R.id.threetv);
	}

	@SuppressLint("ResourceAsColor")
	public void initDataState(byte[] da ){
		// da[1] holds the frame type. Every byte below is read without a length check, so da must
		// reach index 10 for 0x6B and index 12 for 0x6E.
		if ((da[1]&0xff)==0x6B) {
			int drivertpms = da[3]&0xff;
			
			int passtpms = da[4]&0xff;
		
			// total mileage, little-endian bytes 3..6
			long zlc = ((da[6]&0xFFL)<<24)|((da[5]&0xFF)<<16)|((da[4]&0xFF)<<8)|(da[3]&0xFF);
			onetv.setText(String.format("%d km",zlc));
			
			// The high byte is masked too, so da[8] counts as unsigned. For example, 0x01 and 0x2C
			// give 300 km.
			int xhlc=((da[8]&0xFF)<<8)+(da[7]&0xFF);
		
			twotv.setText(String.format("%d km",xhlc));
			
		// Average fuel use is little-endian in da[9] (low) and da[10] (high); for example 0x5A,
		// 0x00 gives "90 L/100Km".
		int pjyh=((da[10]&0xFF)<<8)+(da[9]&0xFF);
			
			threetv.setText(String.format("%d L/100Km", pjyh));
		}
		if ((da[1]&0xff)==0x6E) {
			// Each pressure is little-endian over two bytes, with the low byte first and the high
			// byte times 256; for example 0xDC, 0x00 gives "220Kpa".
			int num = da[3]&0x00ff;
			int nums = da[4]&0x00ff;
			num = num + (nums*256);
			// Only the exact value 255 (0xFF with a zero high byte) shows "---"; 0xFF with a high
			// byte of 0x01 is 511 and is printed.
			if(num==255){
				qleftty.setText("---");
			}else{
				qleftty.setText( num + "Kpa");
			}
			// The same decoding repeats for bytes 5-6, 7-8 and 9-10, with bytes 5-6 filling
			// qrightty and bytes 7-8 filling hleftty.
			num = da[5]&0x00ff;
			nums = da[6]&0x00ff;
			num = num + (nums*256);
			if(num==255){
				qrightty.setText("---");
			}else{
				qrightty.setText( num + "Kpa");
			}
			num = da[7]&0x00ff;
			nums = da[8]&0x00ff;
			num = num + (nums*256);
			if(num==255){
				hleftty.setText("---");
			}else{
				hleftty.setText( num + "Kpa");
			}
			num = da[9]&0x00ff;
			nums = da[10]&0x00ff;
			num = num + (nums*256);
			if(num==255){
				hrightty.setText("---");
			}else{
				hrightty.setText( num + "Kpa");
			}
		
			// da[11] packs two status codes: the low nibble feeds qleftwd and the high nibble
			// feeds qrightwd. Code 0 shows string 23 in white, while codes 1 and 2 and every other
			// value show strings 24, 25 and 26 in red.
			int sw=da[11]&0x0F;
			
			if (sw==0x00) {
				qleftwd.setTextColor(Color.WHITE);
				qleftwd.setText(getResources().getString(R.string.xfy_tule_lock_23));
			}else if (sw==0x01) {
				qleftwd.setTextColor(Color.RED);
				qleftwd.setText(getResources().getString(R.string.xfy_tule_lock_24));
			}else if (sw==0x02) {
				qleftwd.setTextColor(Color.RED);
				qleftwd.setText(getResources().getString(R.string.xfy_tule_lock_25));
			}else{
				qleftwd.setTextColor(Color.RED);
				qleftwd.setText(getResources().getString(R.string.xfy_tule_lock_26));
			}
			// The high nibble is compared unshifted, so 0x10 and 0x20 stand for codes 1 and 2;
			// da[11] = 0x21 gives code 1 on the left and code 2 on the right.
			sw=da[11]&0xF0;
			if (sw==0x00) {
			 	qrightwd.setTextColor(Color.WHITE);
				qrightwd.setText(getResources().getString(R.string.xfy_tule_lock_23));
			}else if (sw==0x10) {
				qrightwd.setTextColor(Color.RED);
				qrightwd.setText(getResources().getString(R.string.xfy_tule_lock_24));
			}else if (sw==0x20) {
				qrightwd.setTextColor(Color.RED);
				qrightwd.setText(getResources().getString(R.string.xfy_tule_lock_25));
			}else{
				qrightwd.setTextColor(Color.RED);
				qrightwd.setText(getResources().getString(R.string.xfy_tule_lock_26));
			}
			// da[12] carries the rear pair with the same nibble layout and color rules as da[11].
			sw=da[12]&0x0F;
			if (sw==0x00) {
				hleftwd.setTextColor(Color.WHITE);
				hleftwd.setText(getResources().getString(R.string.xfy_tule_lock_23));
			}else if (sw==0x01) {
				hleftwd.setTextColor(Color.RED);
				hleftwd.setText(getResources().getString(R.string.xfy_tule_lock_24));
			}else if (sw==0x02) {
				hleftwd.setTextColor(Color.RED);
				hleftwd.setText(getResources().getString(R.string.xfy_tule_lock_25));
			}else{
				hleftwd.setTextColor(Color.RED);
				hleftwd.setText(getResources().getString(R.string.xfy_tule_lock_26));
			}
			sw=da[12]&0xF0;
			if (sw==0x00) {
				hrightwd.setTextColor(Color.WHITE);
				hrightwd.setText(getResources().getString(R.string.xfy_tule_lock_23));
			}else if (sw==0x10) {
				hrightwd.setTextColor(Color.RED);
				hrightwd.setText(getResources().getString(R.string.xfy_tule_lock_24));
			}else if (sw==0x20) {
				hrightwd.setTextColor(Color.RED);
				hrightwd.setText(getResources().getString(R.string.xfy_tule_lock_25));
			}else{
				hrightwd.setTextColor(Color.RED);
				hrightwd.setText(getResources().getString(R.string.xfy_tule_lock_26));
			}
		}
	
	}
	/**
	 * Builds a 10-byte request whose fourth byte is the requested frame type; bytes 5 to 9 stay 0
	 * from array initialisation. pos is cast to byte, so only its low 8 bits are sent.
	 */
	private void sendInit(int pos){
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte)0x90;
		send[2] = 0x02;
		send[3] = (byte) pos;
		send[4] = 0x00;
		ToolClass.sendDataToCan(mContext, send)	;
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
	
	public static Bsj_Nissan_Tire getInstance() {
		return djptcd;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
