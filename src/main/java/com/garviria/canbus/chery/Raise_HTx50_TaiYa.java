/*
 * Shows a tire status screen for four positions, each with pressure, temperature, sensor and
 * warning text views. Every onResume broadcasts a request, and replies arrive as hex strings
 * through initDataState on the instance from getInstance. Only frames whose second byte is 0x60,
 * the code in that request, update the views. Bytes 4 and 5 carry the sensor and warning bits,
 * bytes 6 to 9 the pressures and bytes 10 to 13 the temperatures, for the positions in the order
 * qleft, qright, hleft, hright.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_HTx50_TaiYa extends Activity implements View.OnClickListener{
	
	private static Raise_HTx50_TaiYa currentInstance = null;
	
	private TextView qleftty,qrightty,hleftty,hrightty;
	private TextView qleftwd,qrightwd,hleftwd,hrightwd;
	private TextView qleftcgq,qrightcgq,hleftcgq,hrightcgq;
	private TextView qleftjg,qrightjg,hleftjg,hrightjg;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_htx50_tmps);
		currentInstance = this;
		findView();
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The request is sent on every resume, not only on create, so the values are fetched again
		// whenever the screen comes back to the front.
		ToolClass.sendBroadcast_nodata1(this, 0x90, 0x01, 0x60);
	}
	

	private void findView() {
		findViewById(R.id.zotye_Return_btn).setOnClickListener(this);
		
		qleftty = (TextView)findViewById(R.id.qleftty);
		qleftwd = (TextView)findViewById(R.id.qleftwd);
		qleftcgq = (TextView)findViewById(R.id.qleftcgq);
		qleftjg = (TextView)findViewById(R.id.qleftjg);
		
		hleftty = (TextView)findViewById(R.id.hleftty);
		hleftwd = (TextView)findViewById(R.id.hleftwd);
		hleftcgq = (TextView)findViewById(R.id.hleftcgq);
		hleftjg = (TextView)findViewById(R.id.hleftjg);
		
		qrightty = (TextView)findViewById(R.id.qrightty);
		qrightwd = (TextView)findViewById(R.id.qrightwd);
		qrightcgq = (TextView)findViewById(R.id.qrightcgq);
		qrightjg = (TextView)findViewById(R.id.qrightjg);
		
		hrightty = (TextView)findViewById(R.id.hrightty);
		hrightwd = (TextView)findViewById(R.id.hrightwd);
		hrightcgq = (TextView)findViewById(R.id.hrightcgq);
		hrightjg = (TextView)findViewById(R.id.hrightjg);
	}
	
	
	public void initDataState(String str) {
		// The decoded frame needs at least 14 bytes, because indexes up to 13 are read with no
		// length check.
		byte[] da=ToolClass.hexStringToBytes(str);
		if((da[1]&0xff)==0x60){
			int temp;
			
			// The raw byte is multiplied by 1.37 and truncated by the int cast. For example, 200
			// gives 274.0, shown as 274Kpa, while a raw 255 shows "---" instead.
			temp=(int)((da[6]&0xff)*1.37);
			if((da[6]&0xff)==255){
				qleftty.setText("---");
			}else{
				qleftty.setText(temp+"Kpa");
			}
			
			temp=(int)((da[7]&0xff)*1.37);
			if((da[7]&0xff)==255){
				qrightty.setText("---");
			}else{
				qrightty.setText(temp+"Kpa");
			}
			
			temp=(int)((da[8]&0xff)*1.37);
			if((da[8]&0xff)==255){
				hleftty.setText("---");
			}else{
				hleftty.setText(temp+"Kpa");
			}
			
			temp=(int)((da[9]&0xff)*1.37);
			if((da[9]&0xff)==255){
				hrightty.setText("---");
			}else{
				hrightty.setText(temp+"Kpa");
			}
			
			
			// The temperature is the raw byte minus 40. For example, 100 shows as 60℃ and 30 as
			// -10℃, while 0xC3 and 255 both show "---".
			temp = (da[10] & 0xff);
			if ((temp != 0xC3) && (temp != 255)) {
				qleftwd.setText((temp-40) + "℃");
			} else {
				qleftwd.setText("---");
			}
			
			temp = (da[11] & 0xff);
			if ((temp != 0xC3) && (temp != 255)) {
				qrightwd.setText((temp-40) + "℃");
			} else {
				qrightwd.setText("---");
			}
			
			temp = (da[12] & 0xff);
			if ((temp != 0xC3) && (temp != 255)) {
				hleftwd.setText((temp-40) + "℃");
			} else {
				hleftwd.setText("---");
			}
			
			temp = (da[13] & 0xff);
			if ((temp != 0xC3) && (temp != 255)) {
				hrightwd.setText((temp-40) + "℃");
			} else {
				hrightwd.setText("---");
			}
			
			// Bit 7 of a status byte belongs to the left position and bit 3 to the right one. A
			// set bit gives red text, and a clear bit gives the normal text color.
			if((da[4]&0x80)==0x80){
				qleftcgq.setText("\u4f20\u611f\u5668\u4e22\u5931");
				qleftcgq.setTextColor(getResources().getColor(R.color.red));
			}else{
				qleftcgq.setText("\u4f20\u611f\u5668\u6b63\u5e38");
				qleftcgq.setTextColor(getResources().getColor(R.color.public_text_color));
			}
			
			if((da[4]&0x08)==0x08){
				qrightcgq.setText("\u4f20\u611f\u5668\u4e22\u5931");
				qrightcgq.setTextColor(getResources().getColor(R.color.red));
			}else{
				qrightcgq.setText("\u4f20\u611f\u5668\u6b63\u5e38");
				qrightcgq.setTextColor(getResources().getColor(R.color.public_text_color));
			}
			
			if((da[5]&0x80)==0x80){
				hleftcgq.setText("\u4f20\u611f\u5668\u4e22\u5931");
				hleftcgq.setTextColor(getResources().getColor(R.color.red));
			}else{
				hleftcgq.setText("\u4f20\u611f\u5668\u6b63\u5e38");
				hleftcgq.setTextColor(getResources().getColor(R.color.public_text_color));
			}
			
			if((da[5]&0x08)==0x08){
				hrightcgq.setText("\u4f20\u611f\u5668\u4e22\u5931");
				hrightcgq.setTextColor(getResources().getColor(R.color.red));
			}else{
				hrightcgq.setText("\u4f20\u611f\u5668\u6b63\u5e38");
				hrightcgq.setTextColor(getResources().getColor(R.color.public_text_color));
			}
			
			
			// Mask 0x70 takes bits 4 to 6 and leaves out the sensor bit 7. Only 0x00, 0x10 and
			// 0x20 are handled, so a value such as 0x30 leaves the previous text and color as they
			// were.
			temp=(da[4]&0x70);
			if(temp==0x00){
				qleftjg.setText("\u65e0\u8b66\u544a");
				qleftjg.setTextColor(getResources().getColor(R.color.public_text_color));
			}else if(temp==0x10){
				qleftjg.setText("\u9ad8\u538b\u62a5\u8b66");
				qleftjg.setTextColor(getResources().getColor(R.color.red));
			}else if(temp==0x20){
				qleftjg.setText("\u4f4e\u538b\u62a5\u8b66");
				qleftjg.setTextColor(getResources().getColor(R.color.red));
			}
			
			// Mask 0x07 takes bits 0 to 2 and leaves out the sensor bit 3, with codes 0, 1 and 2
			// matching 0x00, 0x10 and 0x20 of the high field.
			temp=(da[4]&0x07);
			if(temp==0x00){
				qrightjg.setText("\u65e0\u8b66\u544a");
				qrightjg.setTextColor(getResources().getColor(R.color.public_text_color));
			}else if(temp==0x01){
				qrightjg.setText("\u9ad8\u538b\u62a5\u8b66");
				qrightjg.setTextColor(getResources().getColor(R.color.red));
			}else if(temp==0x02){
				qrightjg.setText("\u4f4e\u538b\u62a5\u8b66");
				qrightjg.setTextColor(getResources().getColor(R.color.red));
			}
			
			temp=(da[5]&0x70);
			if(temp==0x00){
				hleftjg.setText("\u65e0\u8b66\u544a");
				hleftjg.setTextColor(getResources().getColor(R.color.public_text_color));
			}else if(temp==0x10){
				hleftjg.setText("\u9ad8\u538b\u62a5\u8b66");
				hleftjg.setTextColor(getResources().getColor(R.color.red));
			}else if(temp==0x20){
				hleftjg.setText("\u4f4e\u538b\u62a5\u8b66");
				hleftjg.setTextColor(getResources().getColor(R.color.red));
			}
			
			temp=(da[5]&0x07);
			if(temp==0x00){
				hrightjg.setText("\u65e0\u8b66\u544a");
				hrightjg.setTextColor(getResources().getColor(R.color.public_text_color));
			}else if(temp==0x01){
				hrightjg.setText("\u9ad8\u538b\u62a5\u8b66");
				hrightjg.setTextColor(getResources().getColor(R.color.red));
			}else if(temp==0x02){
				hrightjg.setText("\u4f4e\u538b\u62a5\u8b66");
				hrightjg.setTextColor(getResources().getColor(R.color.red));
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.zotye_Return_btn:
			finish();
			break;
		}
	}
	
	/**
	 * Returns the last instance set in onCreate, or null before any instance has been created, so
	 * callers must check for null before passing frames in.
	 */
	public static Raise_HTx50_TaiYa getInstance(){
		return currentInstance;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
