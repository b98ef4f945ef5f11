/*
 * Menu screen that opens the tyre, settings or info screens, choosing targets by the user code
 * read from ToolClass.getPvCansetValue in onCreate. For code 7032001 the settings button is
 * hidden, the info button is shown, and the tyre button opens OD_12_17_Chevrolet_Capaci_Taiya
 * instead of JacTmps.
 */
package com.garviria.canbus.jac;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.chevrolet.OD_12_17_Chevrolet_Capaci_CarInfo;
import com.garviria.canbus.chevrolet.OD_12_17_Chevrolet_Capaci_Taiya;
import com.garviria.canbus.tool.ToolClass;

public class OuDi_JacR3_Main extends Activity implements View.OnClickListener{

	public static OuDi_JacR3_Main oudimain=null;
	/**
	 * Starts at 0xFFFF and is replaced in onCreate before findView reads it, so the visibility
	 * check sees the current code.
	 */
	public static int mCanbusUser=0xFFFF;
	private Context mContext=null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.oudi_jac_main);
		mCanbusUser=ToolClass.getPvCansetValue();
		mContext=this;
		oudimain=this;
		findView();
	}
	private void findView(){
		findViewById(R.id.oudi_jac_return).setOnClickListener(this);
		findViewById(R.id.oudi_taiya_set).setOnClickListener(this);
		findViewById(R.id.oudi_set).setOnClickListener(this);
		findViewById(R.id.oudi_info).setOnClickListener(this);
		// For other codes the info button keeps the visibility the layout gives it.
		if(mCanbusUser==7032001){
			findViewById(R.id.oudi_set).setVisibility(View.INVISIBLE);
			findViewById(R.id.oudi_info).setVisibility(View.VISIBLE);
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.oudi_jac_return:
			finish();
			break;
		case R.id.oudi_taiya_set:
			if(mCanbusUser==7032001){
				createActivity(OD_12_17_Chevrolet_Capaci_Taiya.class);
			}else{
				createActivity(JacTmps.class);
			}
			break;
		case R.id.oudi_set:
			createActivity(OuDi_JacR3_Set.class);
			break;
		case R.id.oudi_info:
			createActivity(OD_12_17_Chevrolet_Capaci_CarInfo.class);
			break;
		default:
			break;
		}
	}
	private void createActivity(Class<?> mclass){
		Intent intent=new Intent(this, mclass);
		startActivity(intent);
	}
	/**
	 * Returns the static field whether or not it is set, so callers get null before the first
	 * onCreate.
	 */
	public static OuDi_JacR3_Main getInstance() {
		if (oudimain != null) {
			return  oudimain;
		}
		return oudimain;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
