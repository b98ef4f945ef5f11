/*
 * Shows the top-level menu for this module: a return button and four entry buttons. Which entry
 * buttons are shown depends on a profile value that is read once from ToolClass when the activity
 * is constructed. Each click opens another screen through ToolClass.startActivity. The settings
 * button re-reads the same value at click time to choose its target. A static reference gives
 * other code the live instance until onDestroy clears it.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class DasautoMain extends Activity implements View.OnClickListener{

	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null before creation and
	 * after destruction.
	 */
	public static DasautoMain mDasautoMain;
	
	private Context mContext;
	/**
	 * Read when the activity is constructed, before onCreate runs. findView uses this snapshot,
	 * while onClick queries ToolClass again on every click.
	 */
	private int mUser =  ToolClass.getPvCansetValue();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dasauto_main);
		
		mDasautoMain = this;
		mContext = this;
		findView();
	}

	

	private void findView() {
		findViewById(R.id.dasauto_return).setOnClickListener(this);		//返回键
		findViewById(R.id.dasauto_setbtn).setOnClickListener(this);		//设置
		findViewById(R.id.dasauto_soundbtn).setOnClickListener(this);	//音响
		findViewById(R.id.dasauto_oilbtn).setOnClickListener(this);		//车况页面
		findViewById(R.id.dasauto_cdbtn).setOnClickListener(this);		//媒体盒界面
		
		// These blocks only make buttons visible or gone. A button a block does not touch keeps
		// the visibility the layout gives it.
		if(mUser==2001001||mUser==21001001){
			findViewById(R.id.dasauto_setbtn).setVisibility(View.VISIBLE);
			findViewById(R.id.dasauto_cdbtn).setVisibility(View.VISIBLE);
		}
		
		if(mUser==1043005 
				||mUser==1043009 
				||mUser==1043006
				||mUser==1043007
				||mUser==1043008 
				||mUser==1043003){
			
			findViewById(R.id.dasauto_oilbtn).setVisibility(View.VISIBLE);
			findViewById(R.id.dasauto_setbtn).setVisibility(View.VISIBLE);
			// These profiles also hide the sound entry, so DasautoSound cannot be opened from this
			// menu for them.
			findViewById(R.id.dasauto_soundbtn).setVisibility(View.GONE);
		}
		
		if(mUser==1001001
			||mUser==7038001){	
			findViewById(R.id.dasauto_setbtn).setVisibility(View.VISIBLE);
			
		}
 	
		
		}



	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dasauto_return:
			finish();
			break;
		case R.id.dasauto_setbtn:
			// Picks the settings screen by profile value. A value that matches no branch makes the
			// click do nothing.
			if(ToolClass.getPvCansetValue()==1001001
					||ToolClass.getPvCansetValue()==7038001){
				ToolClass.startActivity(mContext, Raise_Dasauto_PQ_Carset.class);
			}else if(ToolClass.getPvCansetValue()==1043003){
				ToolClass.startActivity(mContext, Raise_BMW_X1_Set.class);
			}else if(ToolClass.getPvCansetValue()==1043005 
					||ToolClass.getPvCansetValue()==1043009 
					||ToolClass.getPvCansetValue()==1043006 
					||ToolClass.getPvCansetValue()==1043007
					||ToolClass.getPvCansetValue()==1043008){
				
				ToolClass.startActivity(mContext, Raise_BMW_X3_Set.class);
			}else if(ToolClass.getPvCansetValue()==2001001){
				ToolClass.startActivity(mContext, XpDasAutoCarSet.class);
			}
			break;
		case R.id.dasauto_soundbtn:
			ToolClass.startActivity(mContext, DasautoSound.class);
			break;
		case R.id.dasauto_oilbtn:
			ToolClass.startActivity(mContext, DasautoCarinfo.class);
			break;
		case R.id.dasauto_cdbtn:
			ToolClass.startActivity(mContext,XpDasAutoMediaBox.class);
			break;
		
		}
	}
	
	public static DasautoMain getInstance() {
		return mDasautoMain;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mDasautoMain != null) {
			mDasautoMain = null;
		}
		
	}

}
