/*
 * Shows the media source reported over the bus and, for a CD source, track details in a panel that
 * stays hidden unless the frame fills it. onCreate sends a routing setting chosen by
 * CanbusParams.getAudioPort (103 for port 0, otherwise 102) and a request whose second argument,
 * 123, equals the 0x7B frame type handled in RXData. RXData resends that same choice for 0x7A and
 * 0x7B frames and sends 100 for any other frame. onDestroy also sends 100, so leaving the screen
 * returns the routing to the value other frames use.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_09_14_Odyssey_Media extends Activity implements OnClickListener {

	private static Raise_09_14_Odyssey_Media raise_09_14_Odyssey_Media = null;
	private Context mContext;

	private TextView current_media_source,editTextView1,editTextView2,editTextView3,editTextView4,editTextView5;
	private View cd_area;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_09_14_odyssey_media);
		raise_09_14_Odyssey_Media = this;
		mContext = this;
		findView();
		
		if(CanbusParams.getAudioPort() == 0){
			ToolClass.sendVolto1701Setting(mContext, 103);
		}
		else{
			ToolClass.sendVolto1701Setting(mContext, 102);
		}
		ToolClass.sendBroadcast(mContext, 144,123,0);
	}
	
	private void findView() {
		findViewById(R.id.raise_09_14_odyssey_return).setOnClickListener(this);
		
		current_media_source = (TextView) findViewById(R.id.current_media_source);
		editTextView1 = (TextView) findViewById(R.id.edit1);
		editTextView2 = (TextView) findViewById(R.id.edit2);
		editTextView3 = (TextView) findViewById(R.id.edit3);
		editTextView4 = (TextView) findViewById(R.id.edit4);
		editTextView5 = (TextView) findViewById(R.id.edit5);
		
		cd_area = findViewById(R.id.cd_area);
		// Hidden until a CD frame with a nonzero data[4] arrives.
		cd_area.setVisibility(View.INVISIBLE);
	}
	
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.raise_09_14_odyssey_return:
			finish();
			break;
		default:
			break;
		}
	}
	/**
	 * Every frame other than 0x7A and the 0x7B frame handled just below resets the routing to 100.
	 */
	public void RXData(byte[] data){
		if(data[1] == 0x7A || data[1] == 0x7B){
			if(CanbusParams.getAudioPort() == 0){
				ToolClass.sendVolto1701Setting(mContext, 103);
			}
			else{
				ToolClass.sendVolto1701Setting(mContext, 102);
			}
		}
		else{
			ToolClass.sendVolto1701Setting(mContext, 100);
		}
		if(data[1] == 0x7B){
			// Hiding first means every 0x7B frame that is not a CD frame with nonzero data[4]
			// leaves the panel hidden. Source codes other than 0, 4 and 5 leave the source text as
			// it was.
			cd_area.setVisibility(View.INVISIBLE);
			switch (data[3]) {
			case 0x0:
				current_media_source.setText(" : " + getResources().getString(R.string.no_media_source));
				current_media_source.setTextColor(0xff888888);
				break;
			case 0x4:
				current_media_source.setText(" : " + getResources().getString(R.string.cd));
				if(data[4]!=0){
					cd_area.setVisibility(View.VISIBLE);
					editTextView1.setText(" : " + data[4]);
					editTextView2.setText(" : " + data[5]);
					switch (data[6]) {
					case 0:
						editTextView3.setText(" : " + getResources().getString(R.string.normal));
						break;
					case 1:
						editTextView3.setText(" : " + getResources().getString(R.string.single_tune_circulation));
						break;
					case 2:
						editTextView3.setText(" : " + getResources().getString(R.string.random_play));
						break;
					case 3:
						editTextView3.setText(" : " + getResources().getString(R.string.scan_status));
						break;
					default:
						break;
					}
					
					//补0
					int min = data[8]&0xFF;
					int sec = data[9]&0xFF;
					// Masking with 0xFF reads minute and second as 0 to 255; for example, minute 3
					// and second 7 display as "  03 : 07".
					String minString = String.valueOf(min);
					String secString = String.valueOf(sec);
					if(min < 10){
						minString = "0"+minString;
					}
					if(sec < 10){
						secString = "0"+secString;
					}
					editTextView4.setText("  "+minString+" : "+secString);
					
					// Values of data[7] other than 0 and 1 leave the previous text in place.
					switch (data[7]&0xFF) {
					case 0:
						editTextView5.setText(getResources().getString(R.string.non_exist));
						break;
					case 1:
						editTextView5.setText(getResources().getString(R.string.exist));
						break;
					default:
						break;
					}
				}
				else{
					cd_area.setVisibility(View.INVISIBLE);
				}
				
				break;
			case 0x5:
				current_media_source.setText(" : " + getResources().getString(R.string.aux));
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * Returns the instance set in onCreate, or null before that and after onDestroy.
	 */
	public static Raise_09_14_Odyssey_Media getInstance(){
		if(raise_09_14_Odyssey_Media != null){
			return raise_09_14_Odyssey_Media;
		}
		return null;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Restores the routing value 100 that RXData uses for non-media frames.
		ToolClass.sendVolto1701Setting(mContext, 100);
		if(raise_09_14_Odyssey_Media != null){
			raise_09_14_Odyssey_Media = null;
		}
	}
}
