/*
 * Shows the entry menu for this car family and routes each button to another screen, choosing the
 * target by the CanbusService.mCanbusUser ID read at click time. findView uses the same ID to swap
 * the time button's background and to reveal the sound button for 1004018. The private
 * startActivity(Class) overload wraps each target class in an explicit Intent.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;

public class XbsAccord24Main extends Activity implements View.OnClickListener{
	private Button setBtn,oilBtn, soundBtn ;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xinpu_zyx_main);

		findView();
	}
	
	private void findView() {
		findViewById(R.id.xinpu_zyg_return).setOnClickListener(this);
		
		oilBtn = (Button)findViewById(R.id.xinpu_zyg_time_set);
		oilBtn.setOnClickListener(this);
		
		setBtn = (Button)findViewById(R.id.xinpu_zyg_set);
		setBtn.setOnClickListener(this);
		soundBtn = (Button)findViewById(R.id.xinpu_zyg_sound);
		soundBtn.setOnClickListener(this);
		findViewById(R.id.xinpu_zyg_set).setOnClickListener(this);
		
		// These six IDs get the can_oil_style background on the time button; 1004018 also shows
		// the sound button, and any other ID keeps the layout's settings.
		if (CanbusService.mCanbusUser == 1004010 || CanbusService.mCanbusUser == 1004011
				|| CanbusService.mCanbusUser == 1004013 || CanbusService.mCanbusUser == 1004020 || CanbusService.mCanbusUser == 1004012) {
			oilBtn.setBackgroundResource(R.drawable.can_oil_style);
		}else if (CanbusService.mCanbusUser == 1004018) {
			oilBtn.setBackgroundResource(R.drawable.can_oil_style);
			soundBtn.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xinpu_zyg_return:
			this.finish();
			break;
		case R.id.xinpu_zyg_time_set:
			// The same six IDs open HondaCarInfo; any other ID opens AccordExlFmSet.
			if (CanbusService.mCanbusUser == 1004010 || CanbusService.mCanbusUser == 1004011
					|| CanbusService.mCanbusUser == 1004013 || CanbusService.mCanbusUser == 1004012
					|| CanbusService.mCanbusUser == 1004020|| CanbusService.mCanbusUser == 1004018) {
				startActivity(HondaCarInfo.class);
			}else {
				startActivity(AccordExlFmSet.class);
			}
			break;
		case R.id.xinpu_zyg_set:
			// 1004010 and the other Raise IDs share RaiseAccord10Carset,
			// and every other ID falls back to XbsAccord24Carset.
			if(CanbusService.mCanbusUser==1004010){
				startActivity(RaiseAccord10Carset.class);
			}else if (CanbusService.mCanbusUser == 1004011 || CanbusService.mCanbusUser == 1004012
					|| CanbusService.mCanbusUser == 1004020|| CanbusService.mCanbusUser == 1004013
				|| CanbusService.mCanbusUser == 1004018) {
				startActivity(RaiseAccord10Carset.class);
			}else{
			  startActivity(XbsAccord24Carset.class);
			}
			break;
		case R.id.xinpu_zyg_sound:
			startActivity(Awancier_SoundSet.class);
			break;
		default:
			break;
		}
	}
	/**
	 * This overload takes a class and does not clash with Activity.startActivity(Intent), which it
	 * calls.
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
