/*
 * Hosts a bar of eight tab buttons and shows one fragment at a time in the xbs_biaozhi_fragment
 * container. The aircon fragment is added on creation. Each other fragment is created the first
 * time its button is clicked, appended to mFragmentList, and from then on shown or hidden rather
 * than recreated. Each click runs one transaction begun in onClick, in which hideAllFragment shows
 * the chosen fragment and hides the rest before the commit. The static instance lets other code
 * push status bytes into initDataState, and CanbusService.bAirconNodis is set per tab and cleared
 * on destroy.
 */
package com.garviria.canbus.peugeot;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;

import java.util.ArrayList;
import java.util.List;

public class HiworldBiaozhiMain extends Activity implements View.OnClickListener {
	/**
	 * Set in onCreate and cleared in onDestroy.
	 */
	public static HiworldBiaozhiMain peuOriObject = null;
	private FragmentManager fragmentManager = null;
	private FragmentTransaction fragmentTransaction = null;
	private Context mContext;
	private TextView sostv;
	private HiworldBiaozhiStateSet 		stateFrag 		= null;
	private HiworldBiaozhiMemSpeed 		memSpeedFrag 	= null;
	private HiworldBiaozhiSetMil	 	mileSetFrag 	= null;
	private HiworldBiaozhiCruiseSpeed 	cruiseFrag 		= null;
	private HiworldBiaozhiAircon mBiaozhiAircon = null;
	private HiworldBiaozhiAmplifier mBiaozhiAmplifier = null;
	private HiworldBiaozhiCaveat mBiaozhiCaveat = null;
	private HiworldBiaozhiAnalogBtn mBiaozhianalog = null;
	/**
	 * Every fragment added to the container, in creation order. hideAllFragment walks this list,
	 * so each added fragment must be listed here.
	 */
	private List<Fragment> mFragmentList = new ArrayList<Fragment>(); 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Passing null hands no saved state to the framework, so fragments are not restored after
		// recreation and onCreate always starts with a fresh aircon fragment.
		super.onCreate(null);
		setContentView(R.layout.hiworld_biaozhi_main);
		peuOriObject = this;
		mContext = this;
		findViewUI();
		
		mBiaozhiAircon = new HiworldBiaozhiAircon();
		fragmentManager = getFragmentManager();
		fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.add(R.id.xbs_biaozhi_fragment, mBiaozhiAircon);
		fragmentTransaction.commit();
		mFragmentList.add(mBiaozhiAircon);
		// sostv is set here, after the first commit, so initDataState needs onCreate to have run.
		sostv = (TextView) findViewById(R.id.sostv);
	}
	
	private void findViewUI()
	{
		findViewById(R.id.peugeot_return).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		for (int i = 0, l = buttonId.length; i < l; i++) {
			button[i] = (Button) findViewById(buttonId[i]);
			button[i].setOnClickListener(this);
		}
		// Marks the aircon tab as selected, matching the fragment added in onCreate.
		setButtonState(0);
	}
	/**
	 * Order matters: each id's index is the value onClick passes to setButtonState for that
	 * button.
	 */
	private int[] buttonId = {
		R.id.hiworld_biaozhi_aircon,
		R.id.hiworld_biaozhi_parameter,
		R.id.hiworld_biaozhi_setmile,
		R.id.hiworld_biaozhi_setmemspeed,
		R.id.hiworld_biaozhi_speedxun,
		R.id.hiworld_biaozhi_amplifier,
		R.id.caveatbtn,
		R.id.analogbtn
	};
	private Button[] button = new Button[buttonId.length];

	@Override
	public void onClick(View v) {
		// Begins a new transaction for each click. hideAllFragment queues its show and hide steps
		// on it, and the commit at the end applies them together.
		fragmentTransaction = fragmentManager.beginTransaction();
		switch (v.getId()) {
			case R.id.hiworld_biaozhi_aircon:
				setButtonState(0);
				// bAirconNodis is true only while the aircon or amplifier tab is chosen.
				CanbusService.bAirconNodis = true;
				if (mBiaozhiAircon != null) {
					hideAllFragment(mBiaozhiAircon);
				}else {
					mBiaozhiAircon = new HiworldBiaozhiAircon();
					// The new fragment is added and listed before hideAllFragment, so the same
					// transaction shows it and hides the rest.
					fragmentTransaction.add(R.id.xbs_biaozhi_fragment, mBiaozhiAircon);
					mFragmentList.add(mBiaozhiAircon);
					hideAllFragment(mBiaozhiAircon);
				}
				break;
			case R.id.hiworld_biaozhi_parameter:
				setButtonState(1);
				CanbusService.bAirconNodis = false;
				if (stateFrag != null) {
					hideAllFragment(stateFrag);
				}else {
					stateFrag = new HiworldBiaozhiStateSet();
					fragmentTransaction.add(R.id.xbs_biaozhi_fragment, stateFrag);
					mFragmentList.add(stateFrag);
					hideAllFragment(stateFrag);
				}
				break;
			case R.id.hiworld_biaozhi_setmile://单位设置
				setButtonState(2);
				CanbusService.bAirconNodis = false;
				if (mileSetFrag != null) {
					hideAllFragment(mileSetFrag);
				}else {
					mileSetFrag = new HiworldBiaozhiSetMil();
					fragmentTransaction.add(R.id.xbs_biaozhi_fragment, mileSetFrag);
					mFragmentList.add(mileSetFrag);
					hideAllFragment(mileSetFrag);
				}
				break;
			case R.id.hiworld_biaozhi_setmemspeed:
				setButtonState(3);
				CanbusService.bAirconNodis = false;
				if (memSpeedFrag != null) {
					hideAllFragment(memSpeedFrag);
				}else {
					memSpeedFrag = new HiworldBiaozhiMemSpeed();
					fragmentTransaction.add(R.id.xbs_biaozhi_fragment, memSpeedFrag);
					mFragmentList.add(memSpeedFrag);
					hideAllFragment(memSpeedFrag);
				}
				break;
			case R.id.hiworld_biaozhi_speedxun://巡航
				setButtonState(4);
				CanbusService.bAirconNodis = false;
				if (cruiseFrag != null) {
					hideAllFragment(cruiseFrag);
				}else {
					cruiseFrag = new HiworldBiaozhiCruiseSpeed();
					fragmentTransaction.add(R.id.xbs_biaozhi_fragment, cruiseFrag);
					mFragmentList.add(cruiseFrag);
					hideAllFragment(cruiseFrag);
				}
				break;
			case R.id.hiworld_biaozhi_amplifier://功放
				setButtonState(5);
				CanbusService.bAirconNodis = true;
				if (mBiaozhiAmplifier != null) {
					hideAllFragment(mBiaozhiAmplifier);
				}else {
					mBiaozhiAmplifier = new HiworldBiaozhiAmplifier();
					fragmentTransaction.add(R.id.xbs_biaozhi_fragment, mBiaozhiAmplifier);
					mFragmentList.add(mBiaozhiAmplifier);
					hideAllFragment(mBiaozhiAmplifier);
				}
			break;
			case R.id.caveatbtn:
				setButtonState(6);
				CanbusService.bAirconNodis = false;
				if (mBiaozhiCaveat != null) {
					hideAllFragment(mBiaozhiCaveat);
				}else {
					mBiaozhiCaveat = new HiworldBiaozhiCaveat();
					fragmentTransaction.add(R.id.xbs_biaozhi_fragment, mBiaozhiCaveat);
					mFragmentList.add(mBiaozhiCaveat);
					hideAllFragment(mBiaozhiCaveat);
				}
			break;
			case R.id.analogbtn:
				setButtonState(7);
				CanbusService.bAirconNodis = false;
				if (mBiaozhianalog != null) {
					hideAllFragment(mBiaozhianalog);
				}else {
					mBiaozhianalog = new HiworldBiaozhiAnalogBtn();
					fragmentTransaction.add(R.id.xbs_biaozhi_fragment, mBiaozhianalog);
					mFragmentList.add(mBiaozhianalog);
					hideAllFragment(mBiaozhianalog);
				}
			break;	
			default:
				break;
		}
		fragmentTransaction.commit();
	}
	
	/**
	 * 仪表状态
	 */
	public void initDataState(byte[] da)
	{
		// Acts only when byte 3 is 0x83. Byte 4 values 0, 1 and 2 each pick one of three status
		// texts, and any other value leaves the text unchanged. The array must hold at least 5
		// bytes.
		if ((da[3]&0xff)==0x83)
		{
			int temp = da[4]&0xff;
			if (temp==0) {
				sostv.setText("关闭");
			}else if (temp==1) {
				sostv.setText("呼叫中...");
			}else if (temp==2) {
				sostv.setText("已经连接");
			}
		}
	}
	
	private void setButtonState(int temp) {
		// Selects only the button at the given index; an index outside 0 to 7 deselects all of
		// them.
		for (int i = 0, l = buttonId.length; i < l; i++) {
			if (i == temp) {
				button[i].setSelected(true);
			}else {
				button[i].setSelected(false);
			}
		}
	}

	/**
	 * 获取本类对象
	 */
	public static HiworldBiaozhiMain getInstance()
	{
		if (peuOriObject != null) {
			return peuOriObject;
		}
		return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Reset here so the flag does not stay set after the screen closes.
		CanbusService.bAirconNodis = false;
		if (peuOriObject != null) {
			peuOriObject = null;
		}
	}

	/**
	 * Shows the given fragment and hides every other listed one. It only queues steps on
	 * fragmentTransaction, so it must run between beginTransaction and commit.
	 */
	private void hideAllFragment(Fragment fragment) {
		for (int i = 0; i < mFragmentList.size(); i++) {
			if (fragment != null && mFragmentList.get(i) == fragment) {
				fragmentTransaction.show(fragment);
			} else {
				fragmentTransaction.hide(mFragmentList.get(i));
			}
		}
	}
}
