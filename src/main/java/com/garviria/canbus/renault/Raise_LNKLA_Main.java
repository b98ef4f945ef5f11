/*
 * Acts as a menu screen that opens the aircon, tyre, body settings and trip information screens.
 * findView sets which entries are visible from the static CanbusService.mCanbusUser code. onClick
 * routes each entry to its activity, and user 1012012 gets different target screens for two of
 * them. The activity publishes itself in the static mDasautoMain while alive.
 */
package com.garviria.canbus.renault;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.baic.Raise_Baic_EU5_Info;
import com.garviria.canbus.baic.Raise_Baic_EU5_Set;

public class Raise_LNKLA_Main extends Activity implements View.OnClickListener{
	/**
	 * Set in onCreate and cleared in onDestroy. getInstance returns it as is.
	 */
	public static Raise_LNKLA_Main mDasautoMain;
	private Context mContext;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_lnkla_main);
		mDasautoMain = this;
		mContext = this;
		findView();
	}
	private void findView() {
		findViewById(R.id.xp_zyx_return).setOnClickListener(this);
		findViewById(R.id.lnkla_aircon_set).setOnClickListener(this);
		findViewById(R.id.lnkla_taiya_set).setOnClickListener(this);
		findViewById(R.id.lnkla_car_set).setOnClickListener(this);
		findViewById(R.id.lnkla_information_set).setOnClickListener(this);
		// The user codes in these blocks do not overlap, so each user matches at most one block
		// and the order of the blocks does not matter.
		if(CanbusService.mCanbusUser == 1018001){
			findViewById(R.id.lnkla_aircon_set).setVisibility(View.GONE);
		}
		if(CanbusService.mCanbusUser == 1018007 || CanbusService.mCanbusUser == 1018008){
			findViewById(R.id.lnkla_car_set).setVisibility(View.VISIBLE);
			findViewById(R.id.lnkla_information_set).setVisibility(View.VISIBLE);
		}
		if(CanbusService.mCanbusUser == 1018003 || CanbusService.mCanbusUser == 1018004 || CanbusService.mCanbusUser == 1018005
				|| CanbusService.mCanbusUser == 1018009 || CanbusService.mCanbusUser == 1018010 || CanbusService.mCanbusUser == 1018011 || CanbusService.mCanbusUser == 1018012){
			findViewById(R.id.lnkla_car_set).setVisibility(View.VISIBLE);//车身设置
			findViewById(R.id.lnkla_taiya_set).setVisibility(View.VISIBLE);//胎压设置
			findViewById(R.id.lnkla_information_set).setVisibility(View.VISIBLE);//行车信息设置
			findViewById(R.id.lnkla_aircon_set).setVisibility(View.VISIBLE);//空调设置
		}
		if(CanbusService.mCanbusUser == 1012012){
			findViewById(R.id.lnkla_car_set).setVisibility(View.VISIBLE);//车身设置
			findViewById(R.id.lnkla_information_set).setVisibility(View.VISIBLE);//行车信息设置
		}
		if(CanbusService.mCanbusUser == 1018013 || CanbusService.mCanbusUser == 1018014 || CanbusService.mCanbusUser == 1018015){
			findViewById(R.id.lnkla_aircon_set).setVisibility(View.VISIBLE);
			findViewById(R.id.lnkla_taiya_set).setVisibility(View.VISIBLE);
			findViewById(R.id.lnkla_car_set).setVisibility(View.VISIBLE);
			findViewById(R.id.lnkla_information_set).setVisibility(View.VISIBLE);
		}
	}
	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.xp_zyx_return:
			finish();
			break;
		// Only user 1012012 is sent to the settings screen from the baic package. Every other user
		// goes to Raise_CLIO5_Set.
		case R.id.lnkla_car_set:
			if(CanbusService.mCanbusUser == 1012012){
				startActivity(Raise_Baic_EU5_Set.class);
			}else{
				startActivity(Raise_CLIO5_Set.class);
			}
			break;
		case R.id.lnkla_taiya_set:
			startActivity(Raise_LNKLA_TaiYa.class);
			break;
			
		// The same rule as for car settings applies here: 1012012 opens Raise_Baic_EU5_Info, and
		// all other users open Raise_LNKLA_CarInfo.
		case R.id.lnkla_information_set:
			if(CanbusService.mCanbusUser == 1012012){
				startActivity(Raise_Baic_EU5_Info.class);
			}else{
				startActivity(Raise_LNKLA_CarInfo.class);
			}
			break;
		case R.id.lnkla_aircon_set:
			startActivity(CanbusAirconContral.class);
			break;
		}
	}
	public static Raise_LNKLA_Main getInstance() {
		return mDasautoMain;
	}
	/**
	 * Overloads the Activity method with a Class argument. It builds an explicit Intent for that
	 * class and starts it.
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(mDasautoMain!=null){
			mDasautoMain = null;
        }
	}
}
