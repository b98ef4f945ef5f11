/*
 * Hosts two fragments, trip info and settings, in the single kadjar_frg container. The two tab
 * buttons show one and hide the other while updating the title, and the return button finishes the
 * activity. The static instance is set in onCreate and cleared in onDestroy.
 */
package com.garviria.canbus.renault;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;

public class KadjarSet extends Activity implements AdapterView.OnItemClickListener,
		View.OnClickListener{
	
	public static KadjarSet kadjarSet;
	private Button maintainView,setView;
	private TextView titleText;
	private Context mContext;
	private KadjarInfor kadjarInfor;//行车电脑
	private KadjarSetFrg kadjarSetFrg;//车况设置
	private FragmentTransaction fragmentTransaction = null;//事物管理类
	private FragmentManager fragmentManager = null;//Fragment管理类
	
	protected void onCreate(Bundle savedInstanceState) {
		// Passing null skips restoring saved state, so the fragments added below are created fresh
		// on every creation.
		super.onCreate(null);
		setContentView(R.layout.kadjar_set);
		kadjarSet = this;
		mContext = this;
		findView();
		init();
		kadjarInfor = new KadjarInfor();//实例化
		kadjarSetFrg = new KadjarSetFrg();//实例化
		fragmentManager = getFragmentManager();
		fragmentTransaction = fragmentManager.beginTransaction();
		// Both fragments are added to the same container, and only the info one is explicitly
		// shown. The settings fragment is hidden here, so only the info one is visible until a tab
		// button is pressed.
		fragmentTransaction.add(R.id.kadjar_frg, kadjarInfor);
		fragmentTransaction.add(R.id.kadjar_frg, kadjarSetFrg);
		fragmentTransaction.show(kadjarInfor);//显示布局
		fragmentTransaction.hide(kadjarSetFrg);
		fragmentTransaction.commit();

	}

	private void init(){
		titleText.setText( R.string.car_maintain);
	}

	protected void onNewIntent(Intent intent) {
		RxData( intent );
		super.onNewIntent(intent);
	}

	private void findView(){
		findViewById(R.id.kadjar_return).setOnClickListener(this);
		titleText = (TextView) findViewById(R.id.kadjar_title);
		setView = (Button) findViewById(R.id.kadjar_car_set_frg);
		maintainView = (Button) findViewById(R.id.kadjar_car_matain);

		setView.setOnClickListener(this);
		maintainView.setOnClickListener(this);

	}

	private void RxData(Intent mIntent){
	}

	public void onClick(View v) {
		int n = v.getId();
		// A fresh transaction is begun on every click because a committed one cannot be reused.
		// The return case begins one but never commits it.
		fragmentTransaction = fragmentManager.beginTransaction();
		switch( n ) {
			case R.id.kadjar_return:
				finish();
				break;
			case R.id.kadjar_car_matain:
				titleText.setText( R.string.car_maintain);
				// Both fragments are created in onCreate, so this show and hide pair is the normal
				// path.
				if (kadjarInfor != null) {
					fragmentTransaction.show(kadjarInfor);
					fragmentTransaction.hide(kadjarSetFrg);
				} else {
					kadjarInfor = new KadjarInfor();
					fragmentTransaction.add(R.id.kadjar_frg, kadjarInfor).show(
							kadjarInfor);
				}
				fragmentTransaction.commit();
				break;
			case R.id.kadjar_car_set_frg:
				titleText.setText( R.string.car_set);
				if (kadjarSetFrg != null) {
					fragmentTransaction.show(kadjarSetFrg);
					fragmentTransaction.hide(kadjarInfor);
				} else {
					kadjarSetFrg = new KadjarSetFrg();
					fragmentTransaction.add(R.id.kadjar_frg, kadjarSetFrg).show(
							kadjarInfor);
				}
				fragmentTransaction.commit();
				break;
	
		default:
			break;
		}
	}
	
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		
	}
	
	/**
	 * Returns null outside the span between onCreate and onDestroy.
	 */
	public static KadjarSet getInstance(){
		if( kadjarSet != null)
			return kadjarSet;
		return null;
	}
	
	/**
	 * The fragment fields are dropped together with the static instance, so neither can be reached
	 * after destruction.
	 */
	protected void onDestroy() {
		kadjarSet = null;
		kadjarSetFrg = null;
		kadjarInfor = null;
		super.onDestroy();	
	}
	
}
