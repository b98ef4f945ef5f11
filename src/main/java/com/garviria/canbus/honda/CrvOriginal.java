/*
 * Menu screen whose buttons open car settings, info or a USB player, with the buttons shown chosen
 * by CanbusService.mCanbusUser. findView sets visibility for each user value, and onClick branches
 * on the same value to pick the settings and player classes.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;

public class CrvOriginal extends Activity implements View.OnClickListener
{

	private Button crv_time_set, crv_oil_set, crv_set ,crv_usb_player,crv_aircon_set;
	public static final String CRV_XINPU_L_USB_IPOD = "21";
	public static final String CRV_XinPu_COMPA_INFO = "d2";
	public static final String CRV_Xbs_COMPA_INFO = "09";

	/**
	 * 本田CRV
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.crv_orignal);
		findView();
	}

	private void findView()
	{
		findViewById(R.id.crv_return).setOnClickListener(this);
		crv_aircon_set = (Button) findViewById(R.id.crv_aircon_set);
		crv_aircon_set.setOnClickListener(this);
		crv_time_set = (Button) findViewById(R.id.crv_time_set);
		crv_time_set.setOnClickListener(this);

		crv_set = (Button) findViewById(R.id.crv_set);
		crv_set.setOnClickListener(this);

		crv_oil_set = (Button) findViewById(R.id.crv_oil_set);
		crv_oil_set.setOnClickListener(this);
		
		crv_usb_player=(Button) findViewById(R.id.crv_usb_player);
		crv_usb_player.setOnClickListener(this);

		// The air-conditioning button's visibility is never changed here. Only 1004003 and the
		// default case keep the settings button visible, and only the default case hides the USB
		// player.
		switch (CanbusService.mCanbusUser) {
			case 1004003:
				crv_oil_set.setVisibility(View.GONE);
				crv_set.setVisibility(View.VISIBLE);
				crv_usb_player.setVisibility(View.VISIBLE);
				break;
			case 3004003:
				crv_time_set.setVisibility(View.GONE);
				crv_oil_set.setVisibility(View.GONE);
				crv_set.setVisibility(View.GONE);
				crv_usb_player.setVisibility(View.VISIBLE);
				break;
			case 5004003:
				crv_oil_set.setVisibility(View.GONE);
				crv_set.setVisibility(View.GONE);
				crv_usb_player.setVisibility(View.VISIBLE);
				break;
			default:
				crv_oil_set.setVisibility(View.VISIBLE);
				crv_set.setVisibility(View.VISIBLE);
				crv_usb_player.setVisibility(View.GONE);
				break;
		}
	}

	public void onClick(View v)
	{
		switch (v.getId()) {
			case R.id.crv_return:
				// Clears this service flag before the menu closes.
				CanbusService.bAirconNodis = false;
				finish();
				break;
			case R.id.crv_time_set:
				startActivity(CrvTimeSet.class);
				break;
			case R.id.crv_oil_set:
				startActivity(HondaCarInfo.class);
				break;
			case R.id.crv_set:
				// 1004003 gets its own settings screen; every other value opens CrvCarSet.
				if (CanbusService.mCanbusUser == 1004003) {
					startActivity(Raise_Honda_LR_Peptide_Set.class);
				} else {
					startActivity(CrvCarSet.class);
				}
				break;
			case R.id.crv_usb_player:		
				// Only 3004003 opens CrvHiworldUsbPlayer; the other values that show this button
				// open CrvUsbPlayer.
				if (CanbusService.mCanbusUser == 3004003) {
					startActivity(CrvHiworldUsbPlayer.class);
				} else {
					startActivity(CrvUsbPlayer.class);
				}	
				break;
			default:
				break;
		}
	}

	/**
	 * Wraps the class in an explicit Intent aimed at this app's activity.
	 */
	private void startActivity(Class<?> mclass)
	{
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}

}
