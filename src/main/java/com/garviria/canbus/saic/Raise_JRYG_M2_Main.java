/*
 * Shows a menu with a return button and four buttons. Each button starts one detail activity
 * through ToolClass.startActivity, and the menu stays open underneath. The activity also stores
 * itself in the static teanaRadio field, which getInstance returns.
 */
package com.garviria.canbus.saic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_JRYG_M2_Main extends Activity implements View.OnClickListener {
	private Context mContext;
	public static Raise_JRYG_M2_Main teanaRadio=null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_jrygm2_main);
		mContext = this;
		teanaRadio=this;
		findView();
	}
	
	private void findView(){
		// Every button is registered here, and each routes to the single onClick switch below.
		findViewById(R.id.focus_return).setOnClickListener(this);
		findViewById(R.id.raise_jrygm2_1).setOnClickListener(this);
		findViewById(R.id.raise_jrygm2_2).setOnClickListener(this);
		findViewById(R.id.raise_jrygm2_3).setOnClickListener(this);
		findViewById(R.id.raise_jrygm2_4).setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		// Buttons 1 and 4 open Raise_JRYG_M2_One and Raise_JRYG_M2_Four. Button 2 opens
		// Raise_JRYG_M2_Three, and button 3 opens Raise_JRYG_M2_Two.
		switch (v.getId()) {
		case R.id.focus_return:
			finish();
			break;
		case R.id.raise_jrygm2_1:
			ToolClass.startActivity(mContext,Raise_JRYG_M2_One.class);
			break;
		case R.id.raise_jrygm2_2:
			ToolClass.startActivity(mContext,Raise_JRYG_M2_Three.class);
			break;
		case R.id.raise_jrygm2_3:
			ToolClass.startActivity(mContext,Raise_JRYG_M2_Two.class);
			break;
		case R.id.raise_jrygm2_4:
			ToolClass.startActivity(mContext,Raise_JRYG_M2_Four.class);
			break;
		default:
			break;
		}
	}
	
	private void createActivity(Class<?> mclass){
		Intent intent=new Intent(this,mclass);
		startActivity(intent);
		finish();
	}
	
	public static Raise_JRYG_M2_Main getInstance(){
		return teanaRadio;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
