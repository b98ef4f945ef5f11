/*
 * Hosts two fragments, a driving-state screen and a fault-memory screen, in one container and
 * swaps them by showing one and hiding the other, while two further tabs open separate settings
 * activities. onCreate builds or recovers the fragments, findView wires the buttons and sets tab
 * visibility from CanbusService.mCanbusUser, and onClick runs one fragment transaction per tab
 * press. The fragment fields are shared between onCreate and onClick. The tags "drive" and
 * "resume" must stay identical in both methods so restored fragments can be found again.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;

public class HondaCarInfo extends Activity implements View.OnClickListener{
	private FragmentManager fragmentManager = null;
	private FragmentTransaction fragmentTransaction = null;
	
	private HondaDrivState hondaDrivState = null;//驾驶状态
	private HondaStateResume hondaStateResume = null;//故障记忆
	
	private Button honda_tab_one,honda_tab_two,honda_tab_three,honda_tab_four;
	
	public final static String HONDA_XBS_MPG_INFO_TYPE = "05";
	public final static String HONDA_RAISE_MPG_INFO_TYPE = "33";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.honda_carinfo);
		findView();
		
		fragmentManager = getFragmentManager();
		// After a recreation the FragmentManager has already re-added both fragments, so they are
		// only looked up by tag; adding new ones here would stack duplicates in the container.
		if (savedInstanceState != null) {
			hondaDrivState = (HondaDrivState) fragmentManager.findFragmentByTag("drive");
			hondaStateResume = (HondaStateResume) fragmentManager.findFragmentByTag("resume");
			return;
		}
		//第一次进入行车电脑界面
		hondaDrivState = new HondaDrivState();
		hondaStateResume = new HondaStateResume();
		
		fragmentTransaction = fragmentManager.beginTransaction();
		
		// Both fragments are added once and later toggled with hide and show, so each keeps its
		// views and state between tab switches instead of being rebuilt.
		fragmentTransaction.add(R.id.honda_fragment_layout, hondaStateResume, "resume");//增加故障记忆界面
		fragmentTransaction.hide(hondaStateResume);//隐藏故障记忆界面
		fragmentTransaction.add(R.id.honda_fragment_layout, hondaDrivState, "drive");//显示驾驶状态界面---->首先显示
		
		fragmentTransaction.commit();
	}
	
	/**找到控件*/
	private void findView(){
		findViewById(R.id.honda_return).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		honda_tab_one = (Button) findViewById(R.id.honda_tab_one);
		honda_tab_one.setOnClickListener(this);
		honda_tab_two  = (Button) findViewById(R.id.honda_tab_two);
		honda_tab_two.setOnClickListener(this);
		honda_tab_three= (Button) findViewById(R.id.honda_tab_three);
		honda_tab_three.setOnClickListener(this);
		honda_tab_four  = (Button) findViewById(R.id.honda_tab_four);
		honda_tab_four.setOnClickListener(this);
			
		// Codes in the first list show tab three only if the layout had it gone. If tab three is
		// already visible the check fails, and since the second list shares none of those codes,
		// the last branch shows tab four instead. Codes in the second list hide tabs three and
		// four. Every other code shows tab four, and tab three keeps its layout visibility.
		if((CanbusService.mCanbusUser == 5004005 || CanbusService.mCanbusUser == 5004011 ||
			CanbusService.mCanbusUser == 4004003 || CanbusService.mCanbusUser == 4004006 ||
			CanbusService.mCanbusUser == 4004009) && honda_tab_three.getVisibility() == View.GONE){
			honda_tab_three.setVisibility(View.VISIBLE);
		}else if(CanbusService.mCanbusUser == 5004008 || CanbusService.mCanbusUser == 1004006 ||
				CanbusService.mCanbusUser == 2004001 || CanbusService.mCanbusUser == 21004001 ||
				CanbusService.mCanbusUser == 1004001 || CanbusService.mCanbusUser == 1004002 ||
				CanbusService.mCanbusUser == 7021001 || CanbusService.mCanbusUser == 1004008 ||
				CanbusService.mCanbusUser == 1004009 || CanbusService.mCanbusUser == 5004013 ||
				CanbusService.mCanbusUser == 5004014 || CanbusService.mCanbusUser == 1004010 ||
				CanbusService.mCanbusUser == 1004015 || CanbusService.mCanbusUser == 1004011 ||
				CanbusService.mCanbusUser == 1004013 || CanbusService.mCanbusUser == 1004012 ||
				CanbusService.mCanbusUser == 1004020 ||CanbusService.mCanbusUser == 1004017 ||
				CanbusService.mCanbusUser == 1004018){
			honda_tab_three.setVisibility(View.GONE);
			honda_tab_four.setVisibility(View.GONE);
		}else{
			honda_tab_four.setVisibility(View.VISIBLE);
		}
	}
	
	/**tab键的监听事件**/
	@Override
	public void onClick(View v) {
		// A fresh transaction is begun on every press, but the two activity tabs return without
		// committing it, so the shown fragment stays as it was.
		fragmentTransaction = fragmentManager.beginTransaction();
		switch(v.getId()){
		case R.id.honda_tab_one://显示行车电脑界面
			honda_tab_one.setBackgroundResource(R.drawable.honda_tab_btn);
			honda_tab_two.setBackgroundResource(R.color.list_none_select_Color);
			honda_tab_three.setBackgroundResource(R.color.list_none_select_Color);
			if(hondaStateResume != null){
				fragmentTransaction.hide(hondaStateResume);
			}
			// A fragment is rebuilt and added under its tag only when the field is null, for
			// example when the lookup by tag in onCreate found nothing.
			if(hondaDrivState != null){
				fragmentTransaction.show(hondaDrivState);
			}else{
				hondaDrivState = new HondaDrivState();
				fragmentTransaction.add(R.id.honda_fragment_layout, hondaDrivState, "drive");
			}
			break;
		case R.id.honda_tab_two://显示故障记忆界面
			honda_tab_two.setBackgroundResource(R.drawable.honda_tab_btn);
			honda_tab_one.setBackgroundResource(R.color.list_none_select_Color);
			honda_tab_three.setBackgroundResource(R.color.list_none_select_Color);
			if(hondaDrivState != null){
				fragmentTransaction.hide(hondaDrivState);
			}
			if(hondaStateResume != null){
				fragmentTransaction.show(hondaStateResume);
			}else{
				hondaStateResume = new HondaStateResume();
				fragmentTransaction.add(R.id.honda_fragment_layout, hondaStateResume, "resume");
			}
			break;
		case R.id.honda_tab_three:
			Intent intent3   = new Intent(HondaCarInfo.this,AccordLxCarSet.class);
			intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent3);
			return;
		case R.id.honda_tab_four:
			// Code 4004011 opens XbsHondaCarSet; every other code opens HondaSet.
			if(CanbusService.mCanbusUser == 4004011){
				Intent intent4   = new Intent(HondaCarInfo.this,XbsHondaCarSet.class);
				intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(intent4);
			}else{
				Intent intent   = new Intent(HondaCarInfo.this,HondaSet.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(intent);
			}
			return;
		}

		fragmentTransaction.commit();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closing this screen also finishes the AccordLxCarSet activity that tab three may have
		// opened, whenever its getInstance returns an object.
		if(AccordLxCarSet.getInstance() != null){
			AccordLxCarSet.getInstance().finish();
		}
	}
}
