/*
 * Shows five trip values from frames whose second byte is 0x35, and sends panel-type, track-type
 * and reset commands through ToolClass.sendBroadcast. onResume asks for the trip frame with
 * command 0x90/0x35 and posts mRunnable, which highlights the panel button matching LZ_PANEL_TYPE
 * in Settings.System. Every frame given to initDataState is also saved as a hex string in the
 * "cheshenset" preferences, so it must be called only after onCreate has set preferences. The
 * static mObject lets other code deliver frames while the activity exists.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class LZ_RX300_carinfo extends Activity implements View.OnClickListener{
	public static LZ_RX300_carinfo mObject = null;
	public static SharedPreferences preferences = null;	
	private TextView avoilcosttext;
	private TextView avspeedtext;
	private TextView candrivetext; 
	private TextView drivedistext;
	private TextView oilcosttext;
	Button btn_track, btn_type1, btn_type2, reset;
	/**
	 * Track type read from Settings.System on the last track press, then advanced.
	 */
	private int data1=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lz_rx300_carinfo);
		mObject = this;
		findView();
		preferences = getSharedPreferences("cheshenset", MODE_PRIVATE);
	}

	private void findView() {
		findViewById(R.id.toyota_return).setOnClickListener(this);
		
		oilcosttext = (TextView) findViewById(R.id.oilcosttext);
		avoilcosttext = (TextView) findViewById(R.id.avoilcosttext);
		avspeedtext = (TextView) findViewById(R.id.avspeedtext);
		candrivetext = (TextView) findViewById(R.id.candrivetext);
		drivedistext = (TextView) findViewById(R.id.drivedistext);
		
		reset = (Button) findViewById(R.id.reset);
		reset.setOnClickListener(this);
		btn_type1 = (Button) findViewById(R.id.btn_type1);
		btn_type1.setOnClickListener(this);
		btn_type2 = (Button) findViewById(R.id.btn_type2);
		btn_type2.setOnClickListener(this);
		btn_track = (Button) findViewById(R.id.btn_track);
		btn_track.setOnClickListener(this);
		lay_panlekey_type = (LinearLayout) findViewById(R.id.lay_panlekey_type);
		// The panel-key layout stays hidden.
		lay_panlekey_type.setVisibility(View.GONE);
		
	}

	public void initDataState(byte[] da) {
		// Saved before the 0x35 check, so frames that are not decoded are stored too.
		ToolClass.writeData("cheshendata", ToolClass.bytesToHexString(da), preferences);
		if((da[1]&0xFF) ==0x35){
			// The high byte is not masked, so values at 0x80 or above go negative: 0x01,0x2C gives
			// 30.0 while 0xFF,0x9C gives (-256+156)*0.1 = -10.0.
			double temp = (da[3] * 256 + (da[4] & 0xff)) * 0.1;
			String temp1 = String.format("%.1f", temp);
			oilcosttext.setText(temp1 + "");

			temp = (da[5] * 256 + (da[6] & 0xff)) * 0.1;
			temp1 = String.format("%.1f", temp);
			avoilcosttext.setText(temp1 + "");

			// Same signed big-endian form, shown as a whole number.
			int temp2 = da[7] * 256 + (da[8] & 0xff);
			candrivetext.setText(temp2 + "");

			temp2 = da[9] * 256 + (da[10] & 0xff);
			avspeedtext.setText(temp2 + "");

			temp2 = da[11] * 256 + (da[12] & 0xff);
			drivedistext.setText(temp2 + "");
		}
	}

	public static LZ_RX300_carinfo getInstance() {
		return mObject;
	}
LinearLayout lay_panlekey_type;
	@Override
	protected void onResume() {
		ToolClass.sendBroadcast(this, 0x90, 0x35, 0x00);
		mHandler.post(mRunnable);
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// After this, getInstance returns null, so callers must check before delivering frames.
		mObject = null;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.toyota_return:
			finish();
			break;
		case R.id.btn_type1:
			ToolClass.sendBroadcast(this, 0x84, 0x52, 0x00);
			// Persisted so mRunnable and later screens can read the chosen type.
			android.provider.Settings.System.putInt(getContentResolver(),"LZ_PANEL_TYPE", 0);
			mHandler.post(mRunnable);
			break;
		case R.id.btn_type2:
			ToolClass.sendBroadcast(this, 0x84, 0x52, 0x01);
			android.provider.Settings.System.putInt(getContentResolver(),"LZ_PANEL_TYPE", 1);
			mHandler.post(mRunnable);
			break;
		case R.id.reset:
			// Fields are zeroed locally at once instead of waiting for a fresh frame.
			ToolClass.sendBroadcast(this, 0xE5, 0x00, 0x00);
			oilcosttext.setText("0");
			avoilcosttext.setText("0");
			candrivetext.setText("0");
			avspeedtext.setText("0");
			drivedistext.setText("0");
			break;
		case R.id.btn_track:
			// send the stored track type, then advance it for the next press
			data1 = android.provider.Settings.System.getInt(getContentResolver(),"LZ_TRACK_TYPE", 0);
			ToolClass.sendBroadcast(this, 0x84, 0x50, data1);
			Toast.makeText(this, String.format("Track Type %02d", data1),
					Toast.LENGTH_SHORT).show();
			// Cycle is 0, 1, 2, 3, 0: a stored 3 is sent as 3 and stored as 0; unset starts at 0.
			if(data1 > 2)
				data1 = 0;
			else
				data1++;
			android.provider.Settings.System.putInt(getContentResolver(),"LZ_TRACK_TYPE", data1);
			break;

		}
	}
	private Handler mHandler = new Handler();

	// highlights the button of the stored panel type
	private Runnable mRunnable = new Runnable() {
		public void run() {
			int types = android.provider.Settings.System.getInt(
					getContentResolver(), "LZ_PANEL_TYPE", 0);
			if (types == 0) {
				findViewById(R.id.btn_type1).setBackgroundResource(
						R.drawable.aveo_pho_one_d);
				findViewById(R.id.btn_type2).setBackgroundResource(
						R.drawable.aveo_pho_two);
			} else {
				findViewById(R.id.btn_type1).setBackgroundResource(
						R.drawable.aveo_pho_one);
				findViewById(R.id.btn_type2).setBackgroundResource(
						R.drawable.aveo_pho_two_d);
			}
			// One pass per post; dropping pending copies keeps several posts from running it again
			// later.
			mHandler.removeCallbacks(mRunnable);
		}
	};
}
