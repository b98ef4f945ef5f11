/*
 * Main menu that opens the climate, radio, player and settings screens, shows the volume and
 * version text, and sends volume key presses. On create it sends a request frame, binds views,
 * hides buttons according to CanbusService.mCanbusUser, then replays two frames cached in
 * CanbusService through initDataState. Later frames can reach the screen through the instance
 * returned by getInstance. The volume and its on or off state live in public static fields, so
 * they carry over between instances of the screen.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Bagoo_CROWN_12_Main extends Activity implements View.OnClickListener,View.OnTouchListener {
	public static int vol;
	/**
	 * 1 makes setVOL show OFF and 0 shows the number; because it starts at 1, a type 49 frame
	 * alone still leaves the label at OFF.
	 */
	public static int priority_1=1;
	private static Bagoo_CROWN_12_Main mBagoo_CROWN_12_Main;
	private TextView crown_vol;
	private Button crown_vol_up, crown_vol_down;
	private TextView version;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bagoo_crown_main);
		sendCmd_31();
		findView();
		mBagoo_CROWN_12_Main = this;

		// These calls must follow findView, since initDataState writes to the views it binds.
		initDataState(CanbusService.pduses_one);
		initDataState(CanbusService.pduses_two);
	}

	public static Bagoo_CROWN_12_Main getInstance() {
		if (mBagoo_CROWN_12_Main != null) {
			return mBagoo_CROWN_12_Main;
		}
		return null;
	}

	@Override
	protected void onResume() {
		super.onResume();
		ToolClass.sendBroadcast(this, 0x90, 0x74, 0);
	}

	public void initDataState(byte[] data) {
		if (data != null) {
			if (data.length > 6 && data[1] == 49) {
				vol = (data[6] & 0xFF);
				setVOL();
			}
			// A type 28 frame with data[3] of 0 makes the label read OFF; any other value shows
			// the stored volume.
			if (data.length > 6 && data[1] == 28) {
				if ((data[3] & 0xff) == 0) {
					priority_1 = 1;
				} else {
					priority_1 = 0;
				}
				setVOL();
			}
			// Type 48 is 0x30, the byte sent by sendCmd_31, and its payload is shown as the
			// version text.
			if (data[1] == 48){
				if (data.length > 3) {
					version.setText(getString(R.string.version_number) + ":"+ Format(data));
				}
			}
			
		}
	}

	private String Format(byte[] data) {
		StringBuffer sb = new StringBuffer();
		// Takes bytes from index 3 up to but not including the last one, each as a char from 0 to
		// 255; an 8-byte frame yields four characters.
		for (int i = 3; i < data.length - 1; i++) {
			char e = (char) (0xff & data[i]);
			sb.append(e + "");
		}
		return sb.toString();
	}
	public void setVOL()
	{
		if (priority_1 == 1) {
			crown_vol.setText("VOL:  \tOFF");
		} else if (priority_1 == 0) {
			crown_vol.setText("VOL:  \t" + vol);
		}
	}

	private void findView() {
		findViewById(R.id.crown_air_set).setOnClickListener(this);
		findViewById(R.id.crown_radio_set).setOnClickListener(this);
		findViewById(R.id.crown_usbplay_set).setOnClickListener(this);
		findViewById(R.id.crown_time_set).setOnClickListener(this);
		findViewById(R.id.crown_return).setOnClickListener(this);
		crown_vol = (TextView) findViewById(R.id.crown_vol);
		crown_vol_up = (Button) findViewById(R.id.crown_vol_up);
		crown_vol_up.setOnTouchListener(this);
		crown_vol_down = (Button) findViewById(R.id.crown_vol_down);
		crown_vol_down.setOnTouchListener(this);
		version = (TextView) findViewById(R.id.version);
		
		// Only these three values show the volume label and buttons; others keep the visibility
		// set in the layout.
		if (CanbusService.mCanbusUser == 6001001||
				CanbusService.mCanbusUser == 6001008 ||
				CanbusService.mCanbusUser == 6001002) {// 原车有声音主页
			findViewById(R.id.crown_time_set).setVisibility(View.GONE);
			crown_vol.setVisibility(View.VISIBLE);
			crown_vol_up.setVisibility(View.VISIBLE);
			crown_vol_down.setVisibility(View.VISIBLE);
		}
		if (CanbusService.mCanbusUser == 6001003) {// 无CD
			findViewById(R.id.crown_usbplay_set).setVisibility(View.GONE);
		}
		if (CanbusService.mCanbusUser == 6001009) {
			findViewById(R.id.crown_usbplay_set).setVisibility(View.GONE);
			findViewById(R.id.crown_radio_set).setVisibility(View.GONE);
		}
		

	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.crown_return:
			finish();
			break;
		case R.id.crown_air_set: // 空调
			startActivity(CanbusAirconContral.class);
			break;
		case R.id.crown_radio_set: // 收音机
			if (CanbusService.mCanbusUser == 6001003)
			{
				startActivity(Bagoo_CROWN_13_Radio.class);
			}
			else
			{
				startActivity(Bagoo_CROWN_Radio.class);
			}
			break;
		case R.id.crown_usbplay_set: // 播放器
			startActivity(Bagoo_CROWN_Cd.class);
			break;
		case R.id.crown_time_set: // 声音设置
			if (CanbusService.mCanbusUser == 6001009)
			{
				startActivity(Bagoo_CROWN_14_Set.class);
			}
			else
			{
				startActivity(Bagoo_CROWNSoundSet.class);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Overload that builds an explicit Intent for the given screen class.
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}
	private void sendCmd_31() {
		byte[] value=new byte[6];
		value[0]=(byte)0x04;
		value[1]=(byte)0x90;
		value[2]=(byte)0x02;
		value[3]=(byte)0x30;
		value[4]=(byte)0x00;
		ToolClass.sendDataToCan(this, value);
	}
	/**
	 * Broadcasts 0x74 together with the key code and the pressed state.
	 */
	private void sendVolCmd(int btn, int state)
	{
		ToolClass.sendBroadcast(this, 0x74, btn, state);
	}

	@Override
	public boolean onTouch(View arg0, MotionEvent arg1) {
		int cmd=0;
		switch (arg0.getId()) {
		case R.id.crown_vol_down:
			cmd=3;
			break;
		case R.id.crown_vol_up:
			cmd=2;
			break;

		default:
			break;
		}
		// Down sends state 1 and up or cancel sends 0, so each hold produces one press and one
		// release; moves in between send nothing.
		switch (arg1.getAction()) {
		case MotionEvent.ACTION_DOWN:
			sendVolCmd(cmd, 1);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			sendVolCmd(cmd, 0);
			break;

		default:
			break;
		}
		// Returning false leaves the event unconsumed, so the button's own touch handling still
		// runs.
		return false;
	}
}
