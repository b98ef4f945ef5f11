/*
 * Hosts three hybrid-settings panels in one container and switches between them with three
 * buttons, while a return button closes the screen. The first panel is added on creation, and the
 * others are created on first selection and then only hidden or shown. The static instance and
 * preferences let enterGs4HybridSet run without a reference to this screen. It saves an incoming
 * data string and passes it to every receiving screen that currently exists.
 */
package com.garviria.canbus.gac;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Gs4HybridSet extends Activity implements View.OnClickListener {
	
	/**
	 * Set in onCreate so other code can reach the running screen.
	 */
	public static Gs4HybridSet gs4HybridSet=null;
	
	public  Context mContext;
	/**
	 * Static so enterGs4HybridSet can save data. It stays null until the first onCreate, and until
	 * then incoming data is not stored.
	 */
	public static SharedPreferences mPreferences = null;
	private FragmentManager fragmentManager = null;
	private FragmentTransaction fragmentTransaction = null;
	
	private Gs4FragmentOne fragmentOne = null;
	private Gs4FragmentTwo fragmentTwo = null;
	private Gs4FragmentThree fragmentThree = null;
	
	/**
	 * Index order matches mButton, which findView fills in this same order.
	 */
	private int[] btn_id = { R.id.btn_yuyue, R.id.btn_nengliangliu, R.id.btn_huishou };
	private Button[] mButton = new Button[btn_id.length];
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(null);
		setContentView(R.layout.gs4_hybrid_set);
		gs4HybridSet = this;
		mContext = this;
		mPreferences = getSharedPreferences("Gs4HybridSet_carinf", Context.MODE_PRIVATE);
		findView();
		
		// The first panel is added at once so something shows on open. A later press of btn_yuyue
		// finds it non-null and shows it rather than adding a second copy.
		fragmentOne = new Gs4FragmentOne();
		fragmentManager = getFragmentManager();
		fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.add(R.id.gs4_fragment_lay, fragmentOne);
		fragmentTransaction.commit();
	}
	
	private void findView() {
		for (int i = 0; i < btn_id.length; i++) {
			mButton[i] = (Button) findViewById(btn_id[i]);
			mButton[i].setOnClickListener(this);
		}
		findViewById(R.id.gs_return).setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.gs_return:
			finish();
			break;
		default:
			// Every other click comes here, and setButtomBtn does nothing for ids that are not in
			// btn_id.
			setButtomBtn(n);
			break;
		}
	}
	
	public static void enterGs4HybridSet(String strData)
	{
		if(mPreferences != null) ToolClass.writeData("car_info", strData, mPreferences);
		// Each receiver is checked for null because any of them may not be open.
		if (Gs4FragmentOne.getInstance() != null)
			Gs4FragmentOne.getInstance().initDataState(strData);
		
		if (Gs4FragmentThree.getInstance() != null)
			Gs4FragmentThree.getInstance().initDataState(strData);
		
		if (Gs4EnergyInfo.getInstance() != null)
			Gs4EnergyInfo.getInstance().initDataState(strData);
		
		if (Gs4EnergyFlow.getInstance() != null)
			Gs4EnergyFlow.getInstance().initDataState(strData);
	}
	
	private void setButtomBtn(int id) {
		for (int i = 0; i < btn_id.length; i++) {
			if (id == btn_id[i]) {
				// A fresh transaction is needed for each click because a committed transaction
				// cannot be reused.
				fragmentTransaction = fragmentManager.beginTransaction();
				switch (id) {
				case R.id.btn_yuyue:
					if (fragmentTwo != null) fragmentTransaction
							.hide(fragmentTwo);
					if (fragmentThree != null) fragmentTransaction
							.hide(fragmentThree);
					if (fragmentOne != null) {
						fragmentTransaction.show(fragmentOne);
					} else {
						fragmentOne = new Gs4FragmentOne();
						fragmentTransaction.add(R.id.gs4_fragment_lay, fragmentOne);
					}
					break;
					
				case R.id.btn_nengliangliu:
					if (fragmentOne != null) fragmentTransaction.hide(fragmentOne);
					if (fragmentThree != null) fragmentTransaction.hide(fragmentThree);
					if (fragmentTwo != null) {
						fragmentTransaction.show(fragmentTwo);
					} else {
						fragmentTwo = new Gs4FragmentTwo();
						fragmentTransaction.add(R.id.gs4_fragment_lay, fragmentTwo);
					}
					
					// Besides showing the second panel, this press also opens the energy-flow
					// screen on top.
					startActivity(Gs4EnergyFlow.class);
					break;
					
				case R.id.btn_huishou:
					if (fragmentTwo != null) fragmentTransaction
							.hide(fragmentTwo);
					if (fragmentOne != null)fragmentTransaction.hide(fragmentOne);
					if (fragmentThree != null) {
						fragmentTransaction.show(fragmentThree);
					} else {
						fragmentThree = new Gs4FragmentThree();
						fragmentTransaction.add(R.id.gs4_fragment_lay, fragmentThree);
					}
					break;
				}
				fragmentTransaction.commit();
			}
		}
	}
	
	/**
	 * Convenience overload that builds the explicit Intent for the given class.
	 */
	private void startActivity(Class<?> mclass)
	{
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}
	
}
