/*
 * Shows a menu screen with three buttons: one closes the screen, one opens CanbusAirconContral,
 * and one opens Hiworld_Kawed_Tire. onCreate stores the running instance in a static field and
 * onDestroy clears it, so other code can reach the screen through getInstance() and feed it frames
 * through initStateData. A frame of type 0x48 with length 5 shows or hides the tire button. When
 * the tire screen is open, the same frame is also passed on to it.
 */
package com.garviria.canbus.kawed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;

public class Hiworld_Kawed_Main extends Activity implements View.OnClickListener{
	/**
	 * Null before onCreate and again after onDestroy, so callers of getInstance() must check for
	 * null.
	 */
	private static Hiworld_Kawed_Main mHiworld_Kawed_Main = null;
	
	/**
	 * Order matters: initStateData reaches the tire button as btn[2], so an entry added before it
	 * would shift that index.
	 */
	private int[] btnId = {
			R.id.hiworld_kawed_return,//返回
			R.id.hiworld_kawed_aircon,//空调页面
			R.id.hiworld_kawed_tire,//胎压监测
	};
	private Button[] btn = new Button[btnId.length];
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_kawed_main);
		mHiworld_Kawed_Main = this;
		findView();
	}
	
	private void findView(){
		for (int i = 0; i < btnId.length; i++) {
			btn[i] = (Button)findViewById(btnId[i]);
			btn[i].setOnClickListener(this);
		}
	}
	
	public static Hiworld_Kawed_Main getInstance(){
		return mHiworld_Kawed_Main;
	}

	/**
	 * Byte 2 holds the payload length and byte 3 the frame type. Only type 0x48 with length 5 is
	 * handled. For example, {.., .., 0x05, 0x48, 0x01, ...} shows the tire button and forwards the
	 * frame, while byte 4 = 0x00 hides it. It changes view visibility, so it must run on the UI
	 * thread.
	 */
	public void initStateData(byte[] frameData){
		// Bytes 2 and 3 are read below, so frames shorter than 4 bytes are dropped.
		if(frameData == null || frameData.length < 4){
			return;
		}
		// Masking with 0xFF turns the signed Java byte into 0–255, so 0x48 compares equal and is
		// not read as a negative number.
		int len = frameData[2]&0xFF;
		int type = frameData[3]&0xFF;
		switch (type) {
			case 0x48://胎压
				if(len == 5){
					if((frameData[4]&0x01) == 0x00){//是否开启胎压
						btn[2].setVisibility(View.GONE);
					}
					else{
						btn[2].setVisibility(View.VISIBLE);
						// The tire screen may not be open. In that case only the button visibility
						// changes.
						if(Hiworld_Kawed_Tire.getInstance() != null){
							Hiworld_Kawed_Tire.getInstance().initStateData(frameData);
						}
					}
				}
				break;
	
			default:
				break;
		}
	}

	@Override
	protected void onResume() {		
		super.onResume();
	}

	@Override
	public void onClick(View v) {	
		switch (v.getId()) {
			case R.id.hiworld_kawed_return://返回
				this.finish();
				break;
				
			case R.id.hiworld_kawed_aircon://空调
				startActivity(CanbusAirconContral.class);
				break;
				
			case R.id.hiworld_kawed_tire://胎压
				startActivity(Hiworld_Kawed_Tire.class);
				break;
	
			default:
				break;
		}
	}
	
	/**
	 * Overload that takes a class. It differs from Activity.startActivity(Intent) by its parameter
	 * type and builds an explicit Intent for that class.
	 */
	private void startActivity(Class<?> mclass){
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the static reference so that getInstance() returns null once this screen is gone.
		mHiworld_Kawed_Main = null;
		finish();
	}

}
