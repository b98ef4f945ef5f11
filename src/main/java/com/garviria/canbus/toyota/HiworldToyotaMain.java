/*
 * Shows the Toyota main menu and opens a feature screen for each button. onCreate publishes the
 * activity in a static field for getInstance and wires every button to onClick. updataViwe then
 * shows or hides buttons and the volume control according to the protocol value read into mUser
 * when the object is built. onClick picks the target activity per button, and for several buttons
 * the choice depends on CanbusService.mCanbusUser, read at click time rather than from mUser.
 * onDestroy clears the static field, so getInstance returns null once the activity is gone.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.honda.Raise_13_Crown_CD;
import com.garviria.canbus.tool.ToolClass;

public class HiworldToyotaMain extends Activity implements View.OnClickListener {

	public static HiworldToyotaMain hiworldToyota;

	private Button oilBtn, soundBtn, setBtn, airBtn, cd_btn, mradio_btn,
			hiworld_toyota_taiya;

	/**
	 * Read once when the activity object is constructed, before onCreate, so a change in that
	 * setting only shows after the activity is recreated.
	 */
	private int mUser = ToolClass.getPvCansetValue();
	private Context mContext;

	private SeekBar volSb = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView( R.layout.hiworld_toyota_main);
		hiworldToyota = this;
		mContext = this;
		// Views must be bound first because updataViwe dereferences the button fields.
		findView();
		updataViwe();
	}

	private void findView() {
		findViewById(R.id.nissan_teana_return).setOnClickListener(this);
		oilBtn = (Button) findViewById(R.id.hiworld_toyota_oil);
		oilBtn.setOnClickListener(this);
		soundBtn = (Button) findViewById(R.id.hiworld_toyota_sound);
		soundBtn.setOnClickListener(this);
		setBtn = (Button) findViewById(R.id.hiworld_toyota_set);
		setBtn.setOnClickListener(this);
		airBtn = (Button) findViewById(R.id.hiworld_toyota_aircon);
		airBtn.setOnClickListener(this);
		cd_btn = (Button) findViewById(R.id.raise_13crown_set2);
		cd_btn.setOnClickListener(this);
		mradio_btn = (Button) findViewById(R.id.radio_btn);
		mradio_btn.setOnClickListener(this);
		hiworld_toyota_taiya = (Button) findViewById(R.id.hiworld_toyota_taiya);
		hiworld_toyota_taiya.setOnClickListener(this);
	}

	/**
	 * 方法描述：根据协议显示相应按钮
	 */
	private void updataViwe() {
		// Values not listed keep the visibility set in the layout; each case only touches the
		// views it names.
		switch (mUser) {
		case 1002003:
		case 1002004:
		case 1002009:
		case 1002015:
			oilBtn.setVisibility(View.GONE);
			soundBtn.setVisibility(View.GONE);
			setBtn.setVisibility(View.VISIBLE);
			airBtn.setVisibility(View.VISIBLE);
			findViewById(R.id.volume).setVisibility(View.GONE);
			break;
		case 1002010:
			oilBtn.setVisibility(View.GONE);
			soundBtn.setVisibility(View.GONE);
			setBtn.setVisibility(View.VISIBLE);
			airBtn.setVisibility(View.VISIBLE);
			// Only this protocol binds and listens to the seek bar; every other listed case hides
			// the volume container instead.
			volSb = (SeekBar) findViewById(R.id.vol_sb);
			volSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
					// Sends the level only when the touch is released, so a drag produces one
					// broadcast with the final progress rather than one per step.
					ToolClass.sendBroadcast(mContext,
							132, 0x07,
							volSb.getProgress());
				}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {

				}

				@Override
				public void onProgressChanged(SeekBar seekBar, int progress,
						boolean fromUser) {

				}
			});
			break;
		case 3002001:
		case 3002003:
			soundBtn.setVisibility(View.GONE);
			findViewById(R.id.volume).setVisibility(View.GONE);
			break;
		case 1002006:
			soundBtn.setVisibility(View.VISIBLE);
			oilBtn.setVisibility(View.VISIBLE);
			cd_btn.setVisibility(View.VISIBLE);
			mradio_btn.setVisibility(View.VISIBLE);
			setBtn.setVisibility(View.GONE);
			airBtn.setVisibility(View.GONE);
			findViewById(R.id.volume).setVisibility(View.GONE);
			break;
		case 3002005:
			soundBtn.setVisibility(View.VISIBLE);
			setBtn.setVisibility(View.VISIBLE);
			airBtn.setVisibility(View.VISIBLE);
			hiworld_toyota_taiya.setVisibility(View.VISIBLE);
			findViewById(R.id.volume).setVisibility(View.GONE);
			break;
		case 3002009:
			oilBtn.setVisibility(View.GONE);
			soundBtn.setVisibility(View.GONE);
			setBtn.setVisibility(View.VISIBLE);
			// Besides showing the set button, this protocol swaps its background drawable.
			setBtn.setBackgroundResource(R.drawable.crv_usbplay_style);
			airBtn.setVisibility(View.VISIBLE);
			hiworld_toyota_taiya.setVisibility(View.GONE);
			findViewById(R.id.volume).setVisibility(View.GONE);
			break;
		case 3002002:
			soundBtn.setVisibility(View.VISIBLE);
			findViewById(R.id.volume).setVisibility(View.GONE);
			break;
		}
	}

	public static HiworldToyotaMain getInstance() {
		return hiworldToyota;
	}

	@Override
	public void onClick(View v) {

		// Each button id maps to a target activity; the return button just finishes this one.
		switch (v.getId()) {
		case R.id.nissan_teana_return:

			finish();
			break;
		case R.id.radio_btn:
			startActivity(BinaruiToyotaRadio.class);
			break;
		case R.id.raise_13crown_set2: // 汽车DVD/CD
			startActivity(Raise_13_Crown_CD.class);
			break;
		case R.id.hiworld_toyota_oil:
			// Here the target follows CanbusService.mCanbusUser; 1002006 opens ToyotaOriginal and
			// any other value opens HiworldToyotaOil.
			if (CanbusService.mCanbusUser == 1002006) {
				startActivity(ToyotaOriginal.class);
			} else {
				startActivity(HiworldToyotaOil.class);
			}
			break;
		case R.id.hiworld_toyota_sound:
			if (CanbusService.mCanbusUser == 3002005) {
				startActivity(Hiworld_Toyota_Info.class);
			} else if (CanbusService.mCanbusUser == 1002006
					|| CanbusService.mCanbusUser == 1002015) {
				startActivity(ToyotaSoundSet.class);
			} else {
				startActivity(HiworldToyotaSound.class);
			}
			break;
		case R.id.hiworld_toyota_set:
			// The five values here are among those for which updataViwe shows this button; that
			// method reads mUser, while this check reads CanbusService.mCanbusUser at click time.
			if (CanbusService.mCanbusUser == 1002003
					|| CanbusService.mCanbusUser == 1002004
					|| CanbusService.mCanbusUser == 1002009
					|| CanbusService.mCanbusUser == 1002010
					|| CanbusService.mCanbusUser == 1002015) {
				startActivity(ToyotaOriginal.class);
			} else if (CanbusService.mCanbusUser == 3002009) {
				startActivity(HiworldCrownMusic.class);
			} else {
				startActivity(HiworldToyotaCarSet.class);
			}
			break;
		case R.id.hiworld_toyota_aircon:
			startActivity(CanbusAirconContral.class);
			break;
		case R.id.hiworld_toyota_taiya:
			startActivity(HiworldToyotaTemp.class);
			break;
		}
	}

	/**
	 * Overload that wraps a class in an explicit Intent, so each click branch only names its
	 * target activity.
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the static reference keeps getInstance from returning a destroyed activity.
		if (hiworldToyota != null)
			hiworldToyota = null;
	}

}
