/*
 * A menu screen whose buttons each open one activity through createActivity: the air button opens
 * the shared CanbusAirconContral screen, the others open the sound, info, CD, radio and settings
 * screens, and the return button finishes this one. onCreate stores the instance for getInstance,
 * and no frames are handled here.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;

public class TD_Toyota_Main extends Activity implements View.OnClickListener {
	private Context mContext;
	public static TD_Toyota_Main tdtoyotamain = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.td_toyota_main);	
		mContext = this;
		tdtoyotamain = this;
		findView();
	}
	
	private void findView(){
		findViewById(R.id.td_toyota_return).setOnClickListener(this);
		findViewById(R.id.td_toyota_air).setOnClickListener(this);
		findViewById(R.id.td_toyota_sound).setOnClickListener(this);
		findViewById(R.id.td_toyota_info).setOnClickListener(this);
		findViewById(R.id.td_toyota_cd).setOnClickListener(this);
		findViewById(R.id.td_toyota_radio).setOnClickListener(this);
		findViewById(R.id.td_toyota_set).setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.td_toyota_return:
			finish();
			break;
		case R.id.td_toyota_air:
			createActivity(CanbusAirconContral.class);
			break;
		case R.id.td_toyota_sound:
			createActivity(TD_Toyota_Sound.class);
			break;
		case R.id.td_toyota_info:
			createActivity(TD_Toyota_Info.class);
			break;
		case R.id.td_toyota_cd:
			createActivity(TD_Toyota_CD.class);
			break;
		case R.id.td_toyota_radio:
			createActivity(TD_Toyota_Radio.class);
			break;
		case R.id.td_toyota_set:
			createActivity(TD_Toyota_Set.class);
			break;
		}
	}
	
	/**
	 * Starts the given class with an explicit Intent; this menu stays on the back stack beneath
	 * it, so finishing that screen returns here.
	 */
	private void createActivity(Class<?> mclass){
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}
	/**
	 * Both paths return the same static field, which holds the last instance assigned in onCreate,
	 * or null if none has been created.
	 */
	public static TD_Toyota_Main getInstance(){
		if(tdtoyotamain != null){
			return tdtoyotamain;
		}
		return tdtoyotamain;
	}
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
	}
}
