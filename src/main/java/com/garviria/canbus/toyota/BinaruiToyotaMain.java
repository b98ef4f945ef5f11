/*
 * Shows the Toyota main menu, asks for a version string when created, and shows it once initData
 * is handed a matching frame. Each menu button sends its own request through ToolClass before
 * opening its screen, and the return button just finishes. The 0xe3 command goes out with last
 * byte 0x01 on every resume and 0x00 on destroy.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class BinaruiToyotaMain extends Activity implements View.OnClickListener {
	

	private static Context mContext = null;
	/**
	 * Holds the most recently created instance, which getInstance returns; it stays null until
	 * onCreate first runs.
	 */
	private static BinaruiToyotaMain binaruiToyotaMain = null;
	
	private TextView version;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.luzheng_toyota_main);
		binaruiToyotaMain=this;
		mContext = this;
		findView();
		ToolClass.sendBroadcast(mContext, 144, (byte)0x30, (byte)0x0);//读MCU版本号
	}
	
	
	public static BinaruiToyotaMain getInstance(){
		return binaruiToyotaMain != null ? binaruiToyotaMain : null;
	}
	
	/**
	 * Only frames longer than 19 bytes whose second byte is 0x30 update the label; null, shorter
	 * frames and other frames are ignored.
	 */
	public void initData(byte[] data)
	{
		if(data==null)return;
		if(data.length>19){
			if(data[1]==(byte)0x30){
				version.setText(getString(R.string.version_number)+":"+formatVersion(data));
			}
		}
	}
	
	/**
	 * Turns bytes from index 3 up to the next-to-last into characters, one per byte, and skips the
	 * last byte. Masking with 0xff maps negative bytes to chars 128–255. A 20-byte frame yields 16
	 * characters, from indices 3 to 18.
	 */
	private String formatVersion(byte[] v){
		StringBuffer buffer=new StringBuffer();
		for(int i=3;i<v.length-1;i++){
			char ch=(char) (v[i]&0xff);
			buffer.append(""+ch);
		}
		return buffer.toString();
	}
	
	private void findView(){
		this.findViewById(R.id.toyota_air_set).setOnClickListener(this);
		this.findViewById(R.id.toyota_radio_set).setOnClickListener(this);
		this.findViewById(R.id.toyota_usbplay_set).setOnClickListener(this);
		// The CD entry is made visible here whatever visibility the layout gives it.
		this.findViewById(R.id.toyota_cd_set).setVisibility(View.VISIBLE);
		this.findViewById(R.id.toyota_cd_set).setOnClickListener(this);
		this.findViewById(R.id.toyota_sound_set).setOnClickListener(this);
		this.findViewById(R.id.toyota_return).setOnClickListener(this);
		version= (TextView) this.findViewById(R.id.version);
	}
	
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.toyota_return: 
				finish();
				break;
			case R.id.toyota_air_set:
				startActivity(CanbusAirconContral.class);
				break;
			case R.id.toyota_cd_set:
				ToolClass.sendBroadcast(this,144, (byte) 0x30, (byte) 0x04);
				startActivity(BinaruiToyotaCD.class);
				break;
			case R.id.toyota_sound_set:
				ToolClass.sendBroadcast(this,144, (byte) 0x30, (byte) 0x05);
				startActivity(BinaruiToyotaSound.class);
				break;
			case R.id.toyota_radio_set:
				ToolClass.sendBroadcast(this,144, (byte) 0x30, (byte) 0x01);
				startActivity(BinaruiToyotaRadio.class);
				break;
			case R.id.toyota_usbplay_set:
				ToolClass.sendBroadcast(this,144, (byte) 0x30, (byte) 0x04);
				startActivity(BinaruiToyotaUSB.class);
				break;
			default:
				break;
		}
	}
	
	/**
	 * Opens the given activity class from this menu with a plain explicit intent.
	 */
	private void startActivity(Class<?> mclass){		
		Intent intent=new Intent(BinaruiToyotaMain.this, mclass);
		startActivity(intent);
	}


	@Override
	protected void onResume() {
		super.onResume();
		ToolClass.sendBroadcast_nodata1(this, 0xe3, (byte)0x1,(byte)0x01);
		ToolClass.sendBroadcast(this,144, (byte) 0x30, (byte) 0x05);
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		ToolClass.sendBroadcast_nodata1(this, 0xe3, (byte)0x1,(byte)0x00);
	}
}
