/*
 * Hosts this vehicle's setting screens as fragments in one container, switched by six tab buttons
 * whose order matches the setButtonState indexes. onCreate adds the aircon fragment directly. Each
 * other fragment is created on its first tab click, recorded in mFragmentList, and shown again on
 * later clicks. Every click begins one transaction in the shared fragmentTransaction field, lets
 * hideAllFragment queue hide or replace steps, then shows or replaces the chosen fragment and
 * commits. CanbusService.bAirconNodis is set true by the aircon tab and false by the other tabs
 * and by onDestroy.
 */
package com.garviria.canbus.peugeot;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;

import java.util.ArrayList;
import java.util.List;

public class XinpuBiaozhiMain extends Activity implements View.OnClickListener
{
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null when no activity is
	 * running.
	 */
	public static XinpuBiaozhiMain peuOriObject = null;	
	private FragmentManager fragmentManager = null;
	private FragmentTransaction fragmentTransaction = null;
	private XinpuBiaozhiSet setFragment = null;
	private XinpuBiaozhiSetMil mMilState = null;
	private XinpuBiaozhiMemSpeed mMemSpeed = null;
	private XinpuBiaozhiSpeed mSpeedFrag = null;
	private XinpuBiaozhiDiagnose mDiagnoseFragment = null;
	/**
	 * Holds fragments created by tab clicks. The aircon fragment from onCreate is never added, so
	 * hideAllFragment never hides it.
	 */
	private List<Fragment> mFragmentList = new ArrayList<Fragment>();
	private XinpuBiaozhiAircon mBiaozhiAircon = null; //空调
	
	private int[] buttonId = {R.id.xinpu_bz_aircon_set, R.id.xinpu_bz_state_set, R.id.xinpu_bz_distance_set, 
			R.id.xinpu_bz_mespeed_set, R.id.xinpu_bz_speed_set, R.id.xinpu_bz_diagnose_set};
	private Button[] button = new Button[buttonId.length];
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Passing null instead of savedInstanceState restores no saved fragments, so the container
		// starts with only the aircon fragment added below.
		super.onCreate(null);
		setContentView(R.layout.xinpu_biaozhi_main);
		peuOriObject = this;
		findViewUI();
		mBiaozhiAircon = new XinpuBiaozhiAircon();
		fragmentManager = getFragmentManager();
		fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.add(R.id.biaozhi_fragment_layout, mBiaozhiAircon);
		fragmentTransaction.commit();
	}
	
	private void findViewUI()
	{
		findViewById(R.id.peugeot_return).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				finish();
			}
		});
		
		int l = buttonId.length;
		for (int i = 0; i < l; i++)
		{
			button[i] = (Button) findViewById(buttonId[i]);
			button[i].setOnClickListener(this);
		}
		
		// Only these two mCanbusUser values reveal the sound button and give it a listener.
		if(CanbusService.mCanbusUser == 2017001
			|| CanbusService.mCanbusUser == 21017001){
			findViewById(R.id.soundbtn).setVisibility(View.VISIBLE);
			findViewById(R.id.soundbtn).setOnClickListener(this);
		}
			
		
		setButtonState(0);
	}

	@Override
	public void onClick(View v)
	{
		// A fresh transaction is begun on every click, even for the sound button. This must happen
		// first, because hideAllFragment writes into this same field.
		fragmentTransaction = fragmentManager.beginTransaction();
		switch (v.getId())
		{
		case R.id.soundbtn:
			createActivity(XP_Peugeot_Sound.class);
			break;
		case R.id.xinpu_bz_aircon_set:	//空调设置		
			setButtonState(0);
			CanbusService.bAirconNodis = true;
			hideAllFragment(mBiaozhiAircon);
			if (mBiaozhiAircon != null)
			{
				fragmentTransaction.show(mBiaozhiAircon);
			}
			else
			{
				mBiaozhiAircon = new XinpuBiaozhiAircon();
				fragmentTransaction.replace(R.id.biaozhi_fragment_layout, mBiaozhiAircon);			
				mFragmentList.add(mBiaozhiAircon);
			}
			break;
		case R.id.xinpu_bz_state_set:	//车辆设置	
			setButtonState(1);
			CanbusService.bAirconNodis = false;
			hideAllFragment(setFragment);
			if (setFragment != null)
			{
				fragmentTransaction.show(setFragment);
			}
			else
			{
				setFragment = new XinpuBiaozhiSet();
				fragmentTransaction.replace(R.id.biaozhi_fragment_layout, setFragment);			
				mFragmentList.add(setFragment);
			}
			break;
		case R.id.xinpu_bz_distance_set:	//时间里程
			setButtonState(2);
			CanbusService.bAirconNodis = false;
			hideAllFragment(mMilState);
			if (mMilState != null)
			{
				fragmentTransaction.show(mMilState);
			}
			else
			{
				mMilState = new XinpuBiaozhiSetMil();
				fragmentTransaction.replace(R.id.biaozhi_fragment_layout, mMilState);			
				mFragmentList.add(mMilState);
			}
			break;
		case R.id.xinpu_bz_mespeed_set:	//速度里程警告
			setButtonState(3);
			CanbusService.bAirconNodis = false;
			hideAllFragment(mMemSpeed);
			if (mMemSpeed != null)
			{
				fragmentTransaction.show(mMemSpeed);
			}
			else
			{
				mMemSpeed = new XinpuBiaozhiMemSpeed();
				fragmentTransaction.replace(R.id.biaozhi_fragment_layout, mMemSpeed);			
				mFragmentList.add(mMemSpeed);
			}
			break;
		case R.id.xinpu_bz_speed_set:	//高速设置
			setButtonState(4);
			CanbusService.bAirconNodis = false;
			hideAllFragment(mSpeedFrag);
			if (mSpeedFrag != null)
			{
				fragmentTransaction.show(mSpeedFrag);
			}
			else
			{
				mSpeedFrag = new XinpuBiaozhiSpeed();
				fragmentTransaction.replace(R.id.biaozhi_fragment_layout, mSpeedFrag);			
				mFragmentList.add(mSpeedFrag);
			}
			break;
		case R.id.xinpu_bz_diagnose_set:	//汽车诊断设置
			setButtonState(5);
			CanbusService.bAirconNodis = false;
			// On the first diagnose click, mDiagnoseFragment is null, so hideAllFragment hides
			// every listed fragment and the new one then replaces the container content.
			hideAllFragment(mDiagnoseFragment);
			if (mDiagnoseFragment != null)
			{
				fragmentTransaction.show(mDiagnoseFragment);
			}
			else
			{
				mDiagnoseFragment = new XinpuBiaozhiDiagnose();
				fragmentTransaction.replace(R.id.biaozhi_fragment_layout, mDiagnoseFragment);			
				mFragmentList.add(mDiagnoseFragment);
			}
			break;
		default:
			break;
		}
		fragmentTransaction.commit();
	}
	
	private void createActivity(Class<?> mclass){
		Intent intent = new Intent(this,mclass);
		startActivity(intent);
		// Finishing here triggers onDestroy, which clears peuOriObject and bAirconNodis.
		finish();
	}
	
	/**
	 * Selects the button whose index equals temp and deselects the rest. A value outside 0 to 5
	 * deselects all of them.
	 */
	private void setButtonState(int temp){
		int l = buttonId.length;
		for (int i = 0; i < l; i++){
			if(i == temp){
				button[i].setSelected(true);
			}else{
				button[i].setSelected(false);
			}
		}
	}
	
	private void sendCmd(int pos)
	{
		byte[] bs = new byte[10];
		bs[0] = 6;
		bs[1] = (byte) 0x90;
		bs[2] = 0x04;
		bs[3] = (byte) pos;		
		bs[4] = 0;
		bs[5] = 0;
		bs[6] = 0;
	}
	
	public static XinpuBiaozhiMain getInstance()
	{
		return (peuOriObject != null) ? peuOriObject : null;
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Reset so the flag does not stay set after the screen closes.
		CanbusService.bAirconNodis = false;
		if(peuOriObject!=null)
		{
			peuOriObject = null;
		}
	}
	
	/**
	 * For each listed fragment: if it is the target, a replace with the target is queued. If the
	 * target is the aircon fragment, a replace with it is queued instead. Otherwise the fragment
	 * is hidden. A null target hides every entry.
	 */
	private void hideAllFragment(Fragment fragment)
    {
		for(int i=0;i<mFragmentList.size();i++)
		{
			if(fragment != null && mFragmentList.get(i) == fragment)
			{
				fragmentTransaction.replace(R.id.biaozhi_fragment_layout, fragment);
			}
			else if(mBiaozhiAircon.equals(fragment))
			{
				fragmentTransaction.replace(R.id.biaozhi_fragment_layout, fragment);
			}
			else
			{
				fragmentTransaction.hide(mFragmentList.get(i));
			}
		}
	}
}
