/*
 * Shows what the car's media source is playing, filled from 9-byte frames passed to rxData.
 * onCreate inflates the layout, binds the three text lines and the return button, and stores the
 * activity in a static field that getInstance returns, so frames can be delivered to the live
 * page. rxData picks the source from byte 3 and hands radio frames to setRadioContent and CD/DVD
 * or USB frames to setCdContent, which fill the two content lines. onResume and onPause call
 * ToolClass audio helpers around the time the page is visible.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class LuzhengToyotaHighMedia extends Activity implements View.OnClickListener{
	private TextView mediaTypeTv = null;
	private TextView contentTv1 = null;
	private TextView contentTv2 = null;
	private Button btnReturn = null;
	private Context mContext = null;
	public static LuzhengToyotaHighMedia mtoyotaObject=null;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.luzheng_toyota_high_cd);
		mContext = getApplicationContext();
		mtoyotaObject = this;
		findView();
	}
	protected void onResume(){
		super.onResume();		
		ToolClass.audioRegister(mContext);
		ToolClass.changeAvinWay(mContext);
	}
	public static LuzhengToyotaHighMedia getInstance(){
		return mtoyotaObject;
	}
	private void findView(){
		mediaTypeTv =(TextView) findViewById(R.id.luzheng_toyota_media_type_text);
		contentTv1 = (TextView) findViewById(R.id.luzheng_toyota_media_content1);	
		contentTv2 = (TextView) findViewById(R.id.luzheng_toyota_media_content2);
		
		btnReturn = (Button) findViewById(R.id.luzheng_toyota_media_return);
		btnReturn.setOnClickListener(this);		
	}
	public void rxData(byte[] da){
		// Anything other than a 9-byte frame whose byte 1 is 0x62 is dropped, so null or short
		// arrays never reach the index reads below.
		if (da == null || da.length != 9 || da[1] != (byte)0x62){
			return;
		}
		// Byte 3 is the source code; AUX, off and unknown codes clear both content lines.
		switch(da[3]){
		case 0x01:
			mediaTypeTv.setText("RADIO");
			setRadioContent(da);
			break;
		case 0x02:
			mediaTypeTv.setText("CD/DVD");
			setCdContent(da);
			break;
		case 0x03:				
			mediaTypeTv.setText("AUX");
			contentTv1.setText(null);
			contentTv2.setText(null);
			break;
		case 0x04:
			mediaTypeTv.setText("USB");
			setCdContent(da);
			break;
		case 0x00:
			mediaTypeTv.setText("MEDIA OFF");
			contentTv1.setText("");
			contentTv2.setText("");
			break;
		default:
			mediaTypeTv.setText("OTHER");
			contentTv1.setText("");
			contentTv2.setText("");
			break;
		}		
	}
	private void setCdContent(byte[] da){
		// The high byte is not masked, but the low byte is read unsigned; for example bytes 4=0x05
		// and 5=0x00 give track 5. A value of exactly 255 clears the line.
		int currentMusic = (da[5]<<8) + (da[4]&0xff);
		if (currentMusic ==  255){
			contentTv1.setText("");
		}else{			
			contentTv1.setText(String.format("%s %03d", getString(R.string.current_song), 
					currentMusic));
		}
		int currentMin, currentSec;
		// Minutes and seconds are read unsigned, so 0xFF in either byte blanks the time line;
		// otherwise 3 and 7 show as 03:07.
		currentMin = da[6] & 0xff;
		currentSec = da[7] & 0xff;
		if (currentMin == 255 || currentSec == 255){
			contentTv2.setText("");
		}else{
			contentTv2.setText(String.format("%s %02d:%02d", getString(R.string.play_rate),
					currentMin, currentSec));
		}
	}
	private void setRadioContent(byte[] da){
		boolean radioFlag = false;
		switch(da[4]&0xff){
		case 0x01:
			contentTv1.setText(String.format("%s %s",
					getString(R.string.band),getString(R.string.fm1)));	
			radioFlag = true;
			break;
		case 0x02:
			contentTv1.setText(String.format("%s %s",
					getString(R.string.band),getString(R.string.fm2)));
			radioFlag = true;
			break;
		case 0x10:
			contentTv1.setText(String.format("%s %s",
					getString(R.string.band),getString(R.string.am)));
			break;
		}
		//FM frequency is shown in MHz (value / 100), otherwise in kHz
		int freq = (da[6]<<8) + (da[5]&0xff);
		// For example, bytes 5=0x2A and 6=0x26 give 9770, shown as 97.70 on FM; on AM, bytes
		// 5=0xE8 and 6=0x03 give 1000 kHz.
		if (radioFlag){
			contentTv2.setText(String.format("%s %.2f%s",
					getString(R.string.Current_number_status), (float)freq/100, getString(R.string.mhz)));
		}else{
			contentTv2.setText(String.format("%s %d%s",
					getString(R.string.Current_number_status), freq, getString(R.string.khz)));
		}
	}
	@Override
	protected void onPause(){
		super.onPause();
		ToolClass.desSoundChannel(mContext);		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()){
		case R.id.luzheng_toyota_media_return:
			finish();
			break;
		default:
			break;
		}		
	}
}
