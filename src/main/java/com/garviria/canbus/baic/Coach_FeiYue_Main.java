/*
 * Shows a menu screen with three buttons and a compass text view, and opens the air-conditioning,
 * settings or sound screen on click. The running instance is kept in a static field so outside
 * code can reach it through getInstance and pass frames to initDataState. User code 3030002 hides
 * the sound button and the compass, and sends the settings button to Hiworld_TaTa_Set instead.
 */
package com.garviria.canbus.baic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.chery.Hiworld_TaTa_Set;

public class Coach_FeiYue_Main extends Activity implements View.OnClickListener{
	
	private static Coach_FeiYue_Main feiyuemain = null;
	private Context mContext = null;
	private TextView compasstv;
	/**
	 * Indexed by the direction code from initDataState, going clockwise from north in 45-degree
	 * steps.
	 */
	private String[] directions = {"北","东北","东","东南","南","西南","西","西北"};	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.coach_feiyue_main);
		feiyuemain = this;
		mContext = this;
		findView();
	}

	private void findView() {
			findViewById(R.id.xc_set_one).setOnClickListener(this);
			findViewById(R.id.xc_set_two).setOnClickListener(this);
			findViewById(R.id.xc_set_three).setOnClickListener(this);
			findViewById(R.id.xp_zyx_return).setOnClickListener(this);
			compasstv = (TextView) findViewById(R.id.compasstv);
			if(CanbusService.mCanbusUser == 3030002)
			{
				findViewById(R.id.xc_set_three).setVisibility(View.GONE);
				compasstv.setVisibility(View.GONE);
			}
	}
	
	public void initDataState(byte[] data){
		// Only type 0x0B frames with at least four bytes are read. A data[3] above 7 shows a
		// no-direction message, and 2, for example, shows 东. This method sets a view, so callers
		// need the UI thread.
		if((data[1] & 0xFF) == 0x0B)
		{
			int num = data[3] & 0xFF;
			if(num <= 7)
			{
				compasstv.setText(""+directions[num]);
			}else{
				compasstv.setText("未获取方向");
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xp_zyx_return:
			finish();
			break;
		case R.id.xc_set_one:
			startActivity(CanbusAirconContral.class);
			break;
		case R.id.xc_set_two:
			if(CanbusService.mCanbusUser == 3030002)
			{
				startActivity(Hiworld_TaTa_Set.class);
			}else{
				startActivity(Coach_FeiYue_Set.class);
			}
			break;
		case R.id.xc_set_three:
			startActivity(Coach_FeiYue_Sound.class);
			break;
		default:
			break;
		}
	}
	public static Coach_FeiYue_Main getInstance() {
		if(feiyuemain!= null){
			return feiyuemain;
		}
		return null;
	}
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}

}
