/*
 * Shows a menu of four entry buttons and a return button, and starts a different screen for each
 * depending on the vehicle type in CanbusService.mCanbusUser. The same value decides which buttons
 * are restyled or hidden. initdata fills the date, time and outside temperature text from incoming
 * frames. getInstance returns the static instance set in onCreate and cleared in onDestroy.
 */
package com.garviria.canbus.baic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.chery.LuZhengBaoMaAj;
import com.garviria.canbus.hyundai.Xp_Mitsubishi_CarSet;
import com.garviria.canbus.hyundai.Xp_Sanling_17_Oulaide;
import com.garviria.canbus.peugeot.Raise_Peugeot508_Sound;
import com.garviria.canbus.peugeot.Raise_Peugeot_508_AJ;
import com.garviria.canbus.peugeot.Raise_peugeot508_Set;
import com.garviria.canbus.tool.ToolClass;

public class Lz_BMW_Main extends Activity implements View.OnClickListener {

	public Context mContext;
	public static Lz_BMW_Main lzbmwmain = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lz_bwm_main);
		mContext = this;
		lzbmwmain = this;
		findView();
	}

	private void findView() {
		findViewById(R.id.lz_bmw_set1).setOnClickListener(this);
		findViewById(R.id.lz_bmw_set2).setOnClickListener(this);
		findViewById(R.id.lz_bmw_set3).setOnClickListener(this);
		findViewById(R.id.lz_bmw_set4).setOnClickListener(this);
		
		if(CanbusService.mCanbusUser==14001003||CanbusService.mCanbusUser==21020003)
		{
			findViewById(R.id.lz_bmw_set4).setBackgroundResource(R.drawable.crv_compass_style);
		}
		
		if(CanbusService.mCanbusUser==1008009||CanbusService.mCanbusUser==1008011)
		{
			findViewById(R.id.lz_bmw_set4).setVisibility(View.GONE);
		}
		
		
		
		// For these users onClick also remaps set2 and set3, which stay as the only visible entry
		// buttons.
		if(CanbusService.mCanbusUser==2011003||CanbusService.mCanbusUser==21011003)
		{
			findViewById(R.id.lz_bmw_set4).setVisibility(View.GONE);
			findViewById(R.id.lz_bmw_set1).setVisibility(View.GONE);
		}
		
		findViewById(R.id.lz_bmw_return).setOnClickListener(this);

		timetv1 = (TextView) findViewById(R.id.timetv1);
		timetv2 = (TextView) findViewById(R.id.timetv2);
		outtv = (TextView) findViewById(R.id.outtv);

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		// Each case chooses its target by the same user values that findView uses to restyle or
		// hide buttons, so the two places must be kept in step.
		case R.id.lz_bmw_set1:

			if(CanbusService.mCanbusUser==1008009||CanbusService.mCanbusUser==1008011)
			{
				startActivity(Raise_Peugeot_508_AJ.class);
			}
			else
			{
				startActivity(Lz_BMW_Info.class);
			}

			break;

		case R.id.lz_bmw_set2:
			
			if(CanbusService.mCanbusUser==1008009||CanbusService.mCanbusUser==1008011)
			{
				startActivity(Raise_peugeot508_Set.class);
			}
			else if((CanbusService.mCanbusUser==2011003||CanbusService.mCanbusUser==21011003))
			{
				startActivity(Xp_Mitsubishi_CarSet.class);
			}
			else
			{
				startActivity(Lz_BMW_CarSet.class);
			}

			break;

		case R.id.lz_bmw_set3:
			
			if(CanbusService.mCanbusUser==1008009||CanbusService.mCanbusUser==1008011)
			{
				startActivity(Raise_Peugeot508_Sound.class);
			}
			else if((CanbusService.mCanbusUser==2011003||CanbusService.mCanbusUser==21011003))
			{
				
				startActivity(Xp_Sanling_17_Oulaide.class);
			}
			
			else
			{
				startActivity(Lz_BMW_Sound.class);
			}

			break;

		case R.id.lz_bmw_set4:
			
			if(CanbusService.mCanbusUser==14001003||CanbusService.mCanbusUser==21020003)
			{
				startActivity(LuZhengBaoMaAj.class);
			}else {
				
				startActivity(Lz_BMW_CD.class);
			}

			break;

		case R.id.lz_bmw_return:

			finish();
			break;

		default:

			break;
		}

	}
	

	private TextView timetv1, timetv2;

	public void initdata(byte[] data) {
		// 0x3c frames carry date or time as ASCII text, chosen by data[3]: 1 means date, and any
		// other value means time.
		if ((data[1] & 0xff) == 0x3c) {

			int temp = data[3] & 0xff;
			if (temp == 0x01) {
				// The date is built from three ToolClass.AsciiBytesToStr calls with arguments (4,
				// 4), (8, 2) and (10, 2), joined by dashes with a trailing dash.
				String str = ToolClass.AsciiBytesToStr(data, 4, 4);
				String str1 = ToolClass.AsciiBytesToStr(data, 8, 2);
				String str2 = ToolClass.AsciiBytesToStr(data, 10, 2);
				timetv1.setText(str + "-" + str1 + "-" + str2 + "-");
			}

			else {
				// The time uses arguments (4, 2) and (6, 2), joined by one dash.
				String str = ToolClass.AsciiBytesToStr(data, 4, 2);
				String str1 = ToolClass.AsciiBytesToStr(data, 6, 2);
				timetv2.setText(str + "-" + str1);
			}

		}

		// Outside temperature is read from data[3] when data[2] is 0x36, and only for users
		// 1008009 and 1008011. It is shown unscaled, e.g. 0x19 gives 25℃.
		if ((CanbusService.mCanbusUser == 1008009 || CanbusService.mCanbusUser == 1008011)
				&& (data[2] & 0xff) == 0x36) {
			int temp = data[3] & 0xff;
			outtv.setText(getResources().getString(R.string.bagoo_ax7_out_temp)
					+ temp + "℃");
		}

	}

	/**
	 * Wraps the class in an explicit Intent and starts it.
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}

	private TextView outtv;

	/**
	 * Returns the live menu, or null when none is shown.
	 */
	public static Lz_BMW_Main getInstance() {
		return lzbmwmain != null ? lzbmwmain : null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (lzbmwmain != null) {
			lzbmwmain = null;
		}
	}

}
