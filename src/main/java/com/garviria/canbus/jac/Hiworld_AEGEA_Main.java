/*
 * Menu screen whose two buttons open Hiworld_AEGEA_Page or Hiworld_AEGEA_Set, and which shows the
 * same decoded value as Hiworld_AEGEALow_Set. onCreate stores the instance in a static field for
 * getInstance, so frame handlers can call initDataState.
 */
package com.garviria.canbus.jac;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;

public class Hiworld_AEGEA_Main extends Activity implements View.OnClickListener {
	private TextView outtemptv;
	public static Hiworld_AEGEA_Main oudimain = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_aegea_main);
		oudimain = this;
		findView();
	}

	private void findView() {
		findViewById(R.id.oudi_jac_return).setOnClickListener(this);
		findViewById(R.id.aegea_set1).setOnClickListener(this);
		findViewById(R.id.aegea_set2).setOnClickListener(this);
		outtemptv = (TextView) findViewById(R.id.outtemptv);
		// For CanbusService.mCanbusUser 3023006 or 3032001 the second button is hidden, so
		// Hiworld_AEGEA_Set cannot be opened from this screen.
		if(CanbusService.mCanbusUser==3023006||CanbusService.mCanbusUser==3032001){
			findViewById(R.id.aegea_set2).setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.oudi_jac_return:
			finish();
			break;
		case R.id.aegea_set1:
			createActivity(Hiworld_AEGEA_Page.class);
			break;
		case R.id.aegea_set2:
			createActivity(Hiworld_AEGEA_Set.class);
			break;
		default:
			break;
		}
	}

	public void initDataState(byte[] data) {
		// Acts only on frames with 0x31 at index 3, decoding byte 15 as raw*0.5-40 with one
		// decimal; a raw 0 gives -40.0.
		if ((data[3]&0xff)==0x31) {
			int temp=data[15]&0xff;
			String str=getResources().getString(R.string.hiworld_aegea7_3)+" ";
			outtemptv.setText(str+String.format("%.1f", temp*0.5f-40));
		}
	}

	private void createActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}

	public static Hiworld_AEGEA_Main getInstance() {
		// Both branches return oudimain as it is, which is null until onCreate sets it.
		return oudimain != null ? oudimain : oudimain;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
