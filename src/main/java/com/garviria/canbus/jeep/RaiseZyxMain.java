/*
 * A menu screen for the Jeep canbus that shows buttons chosen by CanbusService.mCanbusUser and
 * opens a settings, sound, air-conditioning, CD or compass activity for each click. The running
 * instance is published in the static zyxMain from onCreate until onDestroy, so other code can
 * reach it through getInstance and pass frames to initDataState. That method reads the frame type
 * from da[1] and, for type 0x15 on two user codes, shows the outside temperature in the unit
 * stored in shared preferences.
 */
package com.garviria.canbus.jeep;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;

import java.text.DecimalFormat;

public class RaiseZyxMain extends Activity implements View.OnClickListener {
	/**
	 * Used only by the Fahrenheit branch of initDataState, giving one decimal place.
	 */
	DecimalFormat df = new DecimalFormat("0.0");
	public Context mContext;
	/**
	 * Holds the live screen between onCreate and onDestroy and is null at other times, so callers
	 * of getInstance must check for null.
	 */
	public static RaiseZyxMain zyxMain;
    private Button btn2;
    private TextView jeeptemperaturetv;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_zyg_main);
		mContext = this;
		zyxMain = this;
		findView();
	}

	private void findView() {
		jeeptemperaturetv = (TextView) findViewById(R.id.jeeptemperaturetv);
		findViewById(R.id.zyg_catset).setOnClickListener(this);
		findViewById(R.id.zyg_soundset).setOnClickListener(this);
		findViewById(R.id.zyg_airconset).setOnClickListener(this);
		findViewById(R.id.zyg_cdset).setOnClickListener(this);
		findViewById(R.id.zyg_znzset).setOnClickListener(this);
		findViewById(R.id.zyg_return).setOnClickListener(this);
		// Codes 1009001 to 1009010 show the car, air-conditioning, sound and compass buttons. The
		// nested checks then hide air-conditioning and sound for 1009003 and 1009004, and add the
		// CD button for 1009001, 1009002, 1009007 and 1009008. Buttons not touched here keep the
		// visibility the layout gives them.
		if (CanbusService.mCanbusUser == 1009001| CanbusService.mCanbusUser == 1009002
		|| CanbusService.mCanbusUser == 1009003| CanbusService.mCanbusUser == 1009004
		|| CanbusService.mCanbusUser == 1009005| CanbusService.mCanbusUser == 1009006
		|| CanbusService.mCanbusUser == 1009007| CanbusService.mCanbusUser == 1009008
		|| CanbusService.mCanbusUser == 1009009| CanbusService.mCanbusUser == 1009010) {
			findViewById(R.id.zyg_catset).setVisibility(View.VISIBLE);
			findViewById(R.id.zyg_airconset).setVisibility(View.VISIBLE);
			findViewById(R.id.zyg_soundset).setVisibility(View.VISIBLE);	
			findViewById(R.id.zyg_znzset).setVisibility(View.VISIBLE);	
			if (CanbusService.mCanbusUser == 1009003| CanbusService.mCanbusUser == 1009004) {
				findViewById(R.id.zyg_airconset).setVisibility(View.GONE);
				findViewById(R.id.zyg_soundset).setVisibility(View.GONE);		
			}
			if (CanbusService.mCanbusUser == 1009001| CanbusService.mCanbusUser == 1009002
			|| CanbusService.mCanbusUser == 1009007| CanbusService.mCanbusUser == 1009008) {
				findViewById(R.id.zyg_cdset).setVisibility(View.VISIBLE);	
			}
		}
		if (CanbusService.mCanbusUser == 1009011) {
			findViewById(R.id.zyg_soundset).setVisibility(View.VISIBLE);		
		}
		if (CanbusService.mCanbusUser == 3032008) {
			findViewById(R.id.zyg_catset).setVisibility(View.VISIBLE);
			findViewById(R.id.zyg_airconset).setVisibility(View.VISIBLE);
			findViewById(R.id.zyg_cdset).setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.zyg_return:
			finish();
			break;
		case R.id.zyg_catset:
			// The car settings button leads to one of three screens: RaiseZyxSet for 1009011, the
			// Hiworld 500X screen for 3032008, and RaiseCompassSet for any other code.
			if (CanbusService.mCanbusUser == 1009011) {
				startActivity(RaiseZyxSet.class);	
			}else if (CanbusService.mCanbusUser == 3032008) {
				startActivity(Hiworld_Jeep_Fiat_500X_Set.class);	
			}else{
				startActivity(RaiseCompassSet.class);	
			}
			break;
		case R.id.zyg_soundset:
			startActivity(RaiseCompassSoundSet.class);	
			break;
		case R.id.zyg_airconset:
			startActivity(CanbusAirconContral.class);	
			break;
		case R.id.zyg_cdset:
			if (CanbusService.mCanbusUser == 3032008) {
				startActivity(Hiworld_Jeep_Fiat_500X_CD.class);
			}else{
				startActivity(ZygCd.class);	
			}
			break;
		case R.id.zyg_znzset:
			startActivity(ZygCompass.class);	
			break;
		}
	}

	public static RaiseZyxMain getInstance() {
		return zyxMain;
	}

	/**
	 * This overloads Activity.startActivity by parameter type, so the inner call goes to the
	 * Intent version rather than back here.
	 */
	private void startActivity(Class<?> mclass) {
		Intent it = new Intent(this, mclass);
		startActivity(it);
	}
	
	/**
	 * For type 0x15, da must hold at least four bytes because da[3] is read. Other types are
	 * ignored.
	 */
	public void initDataState(byte[] da) {
		int datatypt = da[1] & 0xff;
		switch (datatypt) {
		case 0x15:
			if(CanbusService.mCanbusUser == 1009003| CanbusService.mCanbusUser == 1009004){
				SharedPreferences shared = mContext.getSharedPreferences("raise_challenger", Context.MODE_PRIVATE);
				// A stored 0, which is also the default when nothing is stored, selects Celsius.
				// Any other value selects Fahrenheit.
				int type = shared.getInt("jeeptemperature", 0);
				int outtemperature = da[3] & 0xff;
				if(type == 0){
					// The raw byte is offset by 40, so a raw value of 30 shows as -10℃.
					jeeptemperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp)+(outtemperature-40)+"℃");
				}else{
					// This branch takes its value from da[3], the same as the Celsius branch. A
					// raw value of 65 gives (65-40)*1.8+32 = 77.0℉.
					jeeptemperaturetv.setText(getResources().getString(R.string.bagoo_ax7_out_temp)+df.format((outtemperature-40)*1.8+32)+"℉");
				}
			}
			break;

		default:
			break;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Once this is cleared, getInstance returns null and the static field no longer keeps the
		// destroyed activity reachable.
		if (zyxMain != null) {
			zyxMain = null;
		}
	}
}
