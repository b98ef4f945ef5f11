/*
 * Hosts two fragments in one container and switches between them: a maintenance view shown first
 * and a settings view, each picked by its own button, which also sets the title text. A static
 * reference set in onCreate and cleared in onDestroy lets other code reach the running activity
 * through getInstance.
 */
package com.garviria.canbus.changan;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;

public class ChanganActivity extends Activity implements View.OnClickListener{
	/**
	 * Holds the live activity only between onCreate and onDestroy; at any other time getInstance
	 * returns null.
	 */
	public static ChanganActivity changanActivity = null;
	private Context mContext; 
	private FragmentTransaction fragmentTransaction = null;
	private FragmentManager fragmentManager = null;
	private ChanganMaintain changanMaintainFrg;
	private ChanganSet changanSetFrg;
	
	private Button returnBtn, maintainBtn, setBtn;
	private TextView mTextView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.changan_oil);
		changanActivity = this;
		mContext = this;
		// findView must run before initRam, because initRam writes to the title view that findView
		// looks up.
		findView();
		initRam();
		
		// The same two fragment instances are reused by every later switch in onClick; each
		// replace swaps which one sits in the container.
		changanMaintainFrg = new ChanganMaintain();
		changanSetFrg = new ChanganSet();
		fragmentManager = getFragmentManager(); 
		fragmentTransaction = fragmentManager.beginTransaction();		  
		 
		fragmentTransaction.replace(R.id.changan_frg, changanMaintainFrg); 
		fragmentTransaction.commit();
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

	}

	
	
	private void initRam() {
		mTextView.setText(R.string.car_maintain);
	}

	private void findView() {
		mTextView = (TextView) findViewById(R.id.changan_cs75_title);
		returnBtn = (Button) findViewById(R.id.changan_cs75_return);
		maintainBtn = (Button) findViewById(R.id.changan_maintain_btn);
		setBtn = (Button) findViewById(R.id.changan_set_btn);
		returnBtn.setOnClickListener(this);
		maintainBtn.setOnClickListener(this);
		setBtn.setOnClickListener(this);
	}

	public static ChanganActivity getInstance() {
		return changanActivity;
	}


	@Override
	public void onClick(View v) {
		int n = v.getId();
		// A new transaction is begun on each click because a committed transaction cannot be
		// committed again; the return case begins one and leaves it uncommitted.
		fragmentTransaction = fragmentManager.beginTransaction();
		switch (n) {
		case R.id.changan_cs75_return:
			finish();
			break;
		case R.id.changan_maintain_btn:
			mTextView.setText(R.string.car_maintain);
			fragmentTransaction.replace(R.id.changan_frg, changanMaintainFrg); 
			fragmentTransaction.commit();
			break;
		case R.id.changan_set_btn:
			mTextView.setText(R.string.car_set);
			fragmentTransaction.replace(R.id.changan_frg, changanSetFrg); 
			fragmentTransaction.commit();
			break;
		default:
			break;
		}
		
	}

	@Override
	protected void onDestroy() { 
		changanActivity = null;
		changanSetFrg = null;
		changanMaintainFrg = null;
		super.onDestroy();
	}
	
	
}
