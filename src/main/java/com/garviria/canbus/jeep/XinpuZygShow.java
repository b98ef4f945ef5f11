/*
 * Shows a text on screen chosen from fields of incoming bus frames. onCreate stores the live
 * screen in the static Object and onDestroy clears it, so outside code reaches the screen through
 * getInstance. RxData and xpRxData both read frames with the same header bytes but decode
 * different fields and use different tables of texts.
 */
package com.garviria.canbus.jeep;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class XinpuZygShow extends Activity implements View.OnClickListener {
	/**
	 * Holds the open screen only between onCreate and onDestroy, and is null at any other time.
	 */
	public static XinpuZygShow Object = null;
	private TextView showText;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xinpu_zyg_set_show);
		Object = this;	
		findViewUI();
	}
	
	/**
	 * Returns null when no screen is open, so callers must check the result before calling RxData
	 * or xpRxData.
	 */
	public static XinpuZygShow getInstance() {
		if(Object!=null){
			return Object;
		}else{
			return null;
		}
	}
	private void findViewUI(){
		showText = (TextView) findViewById(R.id.zyg_set_show);
		findViewById(R.id.zyg_set_exit).setOnClickListener(this);
	}
	
	public void RxData(String data) {
		byte[] da = ToolClass.strToBytes(data);
		// Frames shorter than 8 bytes are dropped before any index is read.
		if(da.length < 8){
			return;
		}
		if(da[1] == 0x40 && da[3] == (byte)0xC0){
			// Takes bits 2 to 4 of byte 4, so the result is 0 to 7 even for a negative byte. For
			// example, da[4]=0x0C gives (0x0C>>2)&7 = 3, which shows zyg_brake4, while 5 to 7
			// leave the text as it was.
			int temp = (da[4]>>2) & 0x7;
			switch (temp) {
			case 0x0:
				showText.setText(getString(R.string.zyg_brake1));
				break;
			case 0x1:
				showText.setText(getString(R.string.zyg_brake2));
				break;
			case 0x2:
				showText.setText(getString(R.string.zyg_brake3));
				break;
			case 0x3:
				showText.setText(getString(R.string.zyg_brake4));
				break;
			case 0x4:
				showText.setText(getString(R.string.zyg_brake5));
				break;
			default:break;
			}
		}

	}
	
	public void xpRxData(String data) {
		byte[] da = ToolClass.strToBytes(data);
		if(da.length < 8){
			return;
		}
		if(da[1] == 0x40 && da[3] == (byte)0xC0){
			// Takes the low nibble of byte 5. For example, da[5]=0x23 gives 3, which shows
			// zyg_brake1, while 0 and 9 to 15 leave the text unchanged.
			int temp = da[5]&0xF;
			switch (temp) {
			case 0x1:
				showText.setText(getString(R.string.zyg_brake6));
				break;
			case 0x2:
				showText.setText(getString(R.string.zyg_brake2));
				break;
			case 0x3:
				showText.setText(getString(R.string.zyg_brake1));
				break;
			case 0x4:
				showText.setText(getString(R.string.zyg_brake7));
				break;
			case 0x5:
				showText.setText(getString(R.string.zyg_brake8));
				break;
			case 0x6:
				showText.setText(getString(R.string.zyg_brake4));
				break;
			case 0x7:
				showText.setText(getString(R.string.zyg_brake9));
				break;
			case 0x8:
				showText.setText(getString(R.string.zyg_brake5));
				break;
			default:break;
			}
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.zyg_set_exit:
			finish();
			break;
		default:break;
		}		
		
	}

	protected void onDestroy() {
		super.onDestroy();
		// Clearing the static reference here stops getInstance from handing out a destroyed
		// screen.
		Object = null;
		finish();
	}

}
