/*
 * Hosts a settings screen where a row of tab buttons swaps fragments inside one container, while
 * the air-conditioning button opens another activity instead. onCreate sends a single frame
 * through ToolClass.sendBroadcastsByte, then adds the drive fragment as the first visible page.
 * Each other fragment is created lazily on its first tab press and added to mFragmentList; after
 * that it is only shown or hidden, so pages keep their views between switches. onClick opens one
 * transaction per press, and hideAllFragment queues its hide and show steps into that same
 * transaction before it is committed. peuOriObject exposes the running activity until onDestroy.
 */
package com.garviria.canbus.jeep;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;
import java.util.List;

public class HiworldZyxMain extends Activity implements OnClickListener{
	public static HiworldZyxMain peuOriObject=null;
	private Context mContext;

	/**
	 * fragmentTransaction is reassigned on every click and read by hideAllFragment, so it is only
	 * meaningful between beginTransaction and commit in onClick.
	 */
	private FragmentManager fragmentManager=null;
	private FragmentTransaction fragmentTransaction=null;
	private HiworldZyxDriveSet driveFrag=null;
	private HiworldZyxLampSet lampFrag=null;
	private HiworldZyxDoorSet doorFrag = null;
	private HiworldZyxUnitSet unitFrag=null;
	private HiworldZyxLanguageSet languageFrag=null;
	private HiworldZyxCompassSet compassFrag=null;
	
	/**
	 * Every fragment added to the container, in creation order; hideAllFragment walks it to decide
	 * what to hide.
	 */
	private List<Fragment> mFragmentList = new ArrayList<Fragment>();
	/**
	 * Index order here matches the numbers passed to setButtonState, e.g. the language button is
	 * index 4.
	 */
	private int[] buttonId = {
			R.id.shangshe_zyx_drive_set,
			R.id.shangshe_zyx_lamp_set,
			R.id.shangshe_zyx_door_set,
			R.id.shangshe_zyx_unit_set,
			R.id.shangshe_zyx_language_set,
			R.id.shangshe_zyx_compass_set,
			R.id.shangshe_zyx_aircon_set,
			R.id.shangshe_zyx_compass_Point,
	};
	private Button[] button = new Button[buttonId.length];
	
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(null);
		setContentView(R.layout.hiworld_zyx_main);
		peuOriObject=this;
		mContext=this;
		findViewUI();
		// Sent once per creation, before any page is added.
		sendCmd(0X04);
		driveFrag = new HiworldZyxDriveSet();
		fragmentManager = getFragmentManager();
		fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.add(R.id.shangshe_zyx_fragment, driveFrag);
		fragmentTransaction.commit();
		// Recording the drive page here lets later tab presses hide it.
		mFragmentList.add(driveFrag);
	}
	private void findViewUI() {
		findViewById(R.id.shangshe_zyx_return).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		int l = buttonId.length;
		for(int i = 0; i < l; i++){
			button[i] = (Button)findViewById(buttonId[i]);
			button[i].setOnClickListener(this);
		}
		// Drive is the initial page, so its button starts selected.
		setButtonState(0);
	}
	/**
	 * Overload taking a class; wraps it in an explicit Intent for the platform startActivity.
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent=new Intent(this, mclass);
		startActivity(intent);
	}
	@Override
	public void onClick(View v) {
		
		// A fresh transaction each press, since a committed one cannot be reused.
		fragmentTransaction = fragmentManager.beginTransaction();
		switch (v.getId()) {
		case R.id.shangshe_zyx_lamp_set:
			setButtonState(1);
			if (null != lampFrag) {
				hideAllFragment(lampFrag);
			}else {
				lampFrag = new HiworldZyxLampSet();
				fragmentTransaction
						.add(R.id.shangshe_zyx_fragment, lampFrag);
				// Added to the list before hideAllFragment so the loop meets it and queues show
				// for it rather than hide.
				mFragmentList.add(lampFrag);
				hideAllFragment(lampFrag);
			}
			break;
		case R.id.shangshe_zyx_drive_set:
			setButtonState(0);
			if (null != driveFrag) {
				hideAllFragment(driveFrag);
			}else {
				driveFrag = new HiworldZyxDriveSet();
				fragmentTransaction
						.add(R.id.shangshe_zyx_fragment, driveFrag);
				mFragmentList.add(driveFrag);
				hideAllFragment(driveFrag);
			}
			break;
		case R.id.shangshe_zyx_door_set:
			setButtonState(2);
			if (null != doorFrag) {
				hideAllFragment(doorFrag);
			}else {
				doorFrag= new HiworldZyxDoorSet();
				fragmentTransaction
						.add(R.id.shangshe_zyx_fragment, doorFrag);
				mFragmentList.add(doorFrag);
				hideAllFragment(doorFrag);
			}
			break;
		case R.id.shangshe_zyx_unit_set:
			setButtonState(3);
			if (null != unitFrag) {
				hideAllFragment(unitFrag);
			}else {
				unitFrag= new HiworldZyxUnitSet();
				fragmentTransaction
						.add(R.id.shangshe_zyx_fragment, unitFrag);
				mFragmentList.add(unitFrag);
				hideAllFragment(unitFrag);
			}
			break;
		case R.id.shangshe_zyx_language_set:
			setButtonState(4);
			if (null != languageFrag) {
				hideAllFragment(languageFrag);
			}else {
				languageFrag= new HiworldZyxLanguageSet();
				fragmentTransaction
						.add(R.id.shangshe_zyx_fragment, languageFrag);
				mFragmentList.add(languageFrag);
				hideAllFragment(languageFrag);
			}
			break;
		case R.id.shangshe_zyx_compass_set:
			setButtonState(5);
			if (null != compassFrag) {
				hideAllFragment(compassFrag);
			}else {
				compassFrag= new HiworldZyxCompassSet();
				fragmentTransaction
						.add(R.id.shangshe_zyx_fragment, compassFrag);
				mFragmentList.add(compassFrag);
				hideAllFragment(compassFrag);
			}
			break;
		// Opens another activity without changing pages, so the transaction committed below
		// carries no operations and the selected button stays as it was.
		case R.id.shangshe_zyx_aircon_set:
			startActivity(CanbusAirconContral.class);
			break;
		}
		fragmentTransaction.commit();
		
	}
	/**
	 * Marks only the button at index temp as selected and clears the rest; an index outside 0 to 7
	 * clears all of them.
	 */
	private void setButtonState(int temp) {
		int l = buttonId.length;
		for(int i = 0; i < l; i++){
			if(i==temp){
				button[i].setSelected(true);
			}else{
				button[i].setSelected(false);
			}
		}
		
	}
	/**
	 * Same 10-byte layout as the fragments' frames: fixed header bytes, byte 4 set to 0x24, byte 5
	 * the argument, and bytes 6 to 9 zero.
	 */
	private void sendCmd(int pos) {
		byte[] send = new byte[10];

		send[0] = 0x07;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;

		send[4] = (byte) 0x24;
		send[5] = (byte) pos;
		send[6] = 0x00;
		ToolClass.sendBroadcastsByte(mContext, send);
	}
	
	public static HiworldZyxMain getInstance(){
		// Equivalent to returning peuOriObject; null when no instance is live.
		return peuOriObject!=null ? peuOriObject : null;
	}
	
	@Override
    protected void onDestroy() {
        super.onDestroy();
        if(peuOriObject!=null){
        	peuOriObject=null;  
        }
    }
	/**
	 * For every tracked fragment, queues hide unless it is the target, which gets show instead;
	 * passing null hides them all. It writes into fragmentTransaction, so it must be called after
	 * beginTransaction in onClick.
	 */
	private void hideAllFragment(Fragment fragment) {
		for (int i = 0; i < mFragmentList.size(); i++) {
			if (fragment == null || mFragmentList.get(i) != fragment) {
				fragmentTransaction.hide(mFragmentList.get(i));
			} else {
				fragmentTransaction.show(fragment);
			}
		}
	}
}
