/*
 * Menu screen with a return button that closes it and an aircon button that opens
 * CanbusAirconContral. onCreate stores the activity in a static field, which getInstance returns
 * and onDestroy clears.
 */
package com.garviria.canbus.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_HanTeng_Main extends Activity implements View.OnClickListener {
	private Context mContext;
	public static Raise_HanTeng_Main mDasautoMain;
    private Button  airconBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_hanteng_main);
		mDasautoMain = this;
		mContext = this;
		findView();
	}

	private int mUser = ToolClass.getPvCansetValue();
	private void findView() {
		this.findViewById(R.id.dasauto_return).setOnClickListener(this);
    	this.findViewById(R.id.airconBtn).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dasauto_return:
			finish();
			break;
		case R.id.airconBtn:
				startActivity(CanbusAirconContral.class);
			break;
		}
	}

	public static Raise_HanTeng_Main getInstance() {
		return mDasautoMain;
	}


	/**
	 * Builds an explicit Intent from this activity to the given class. It overloads the
	 * framework's startActivity(Intent), which it then calls.
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(this,mclass);
		startActivity(intent);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// After this runs, getInstance returns null.
		if (mDasautoMain != null) {
			mDasautoMain = null;
		}
	}
}
