/*
 * Fragment with two buttons that each open Gs4EnergyInfo through ToolClass.createActivity under
 * the bundle key "gs4_shou_flag", one passing "dianliang" and the other "nengliangliu". These two
 * strings are the modes that Gs4EnergyInfo.initDataState tests. onAttach keeps the activity as the
 * context and publishes the instance in the static field.
 */
package com.garviria.canbus.gac;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Gs4FragmentTwo extends Fragment implements View.OnClickListener{
	/**
	 * Set in onAttach; null before the first attach.
	 */
	public static Gs4FragmentTwo fragmentTwo=null;
	private Context mContext;
	private View mView;
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mContext=activity;
		fragmentTwo=this;
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		mView=inflater.inflate(R.layout.gs4_fragment_two, null);
		findView();
		return mView;
	}
	
	private void findView(){
		mView.findViewById(R.id.btn_one).setOnClickListener(this);
		mView.findViewById(R.id.btn_two).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		int n=view.getId();
		switch(n){
		case R.id.btn_one:
			ToolClass.createActivity(mContext, Gs4EnergyInfo.class, "gs4_shou_flag", "dianliang");
			break;
		case R.id.btn_two:
			ToolClass.createActivity(mContext, Gs4EnergyInfo.class, "gs4_shou_flag", "nengliangliu");
			break;
		default:
			break;
		}
	}
	
}
