/*
 * Shows one value decoded from incoming frames on a screen whose only control is a return button.
 * While the activity is alive, its instance sits in a static field reachable through getInstance,
 * so frame handlers can call initDataState; onDestroy clears that field.
 */
package com.garviria.canbus.jac;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;

public class Hiworld_AEGEALow_Set extends Activity implements View.OnClickListener{
	public Context mContext;
	private TextView outtemptv;
	public static Hiworld_AEGEALow_Set aegealowset = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_aegealow_set);
		aegealowset = this;
		mContext = this;
		findView();
	}

	private void findView() {
		findViewById(R.id.oudi_jac_return).setOnClickListener(this);
		outtemptv=(TextView) findViewById(R.id.outtemptv);
	}

	@Override
	public void onClick(View view) {
		int viewId = view.getId();
		switch (viewId) {
		case R.id.oudi_jac_return:
			finish();
			break;
		default:
			break;
		}
	}
	public void initDataState(byte[] data) {
		// Only frames with 0x31 at index 3 are used. Byte 15 is halved and offset by 40, so a raw
		// 100 shows as 10.0.
		if ((data[3]&0xff)==0x31) {
			int temp=data[15]&0xff;
			String str=getResources().getString(R.string.hiworld_aegea7_3)+" ";
			outtemptv.setText(str+String.format("%.1f", temp*0.5f-40));
		}
	}

	public static Hiworld_AEGEALow_Set getInstance() {
		return aegealowset != null ? aegealowset : null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (aegealowset != null) {
			aegealowset = null;
		}
	}
}
