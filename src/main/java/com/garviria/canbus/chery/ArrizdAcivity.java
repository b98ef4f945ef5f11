/*
 * Hosts the settings fragment in the arrizd_frg container and finishes when the return button is
 * tapped. onCreate publishes the running instance in a static field that getInstance returns, and
 * onDestroy clears it, so callers get null once the activity is gone.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.garviria.canbus.R;

public class ArrizdAcivity extends Activity implements View.OnClickListener{
	/**
	 * Holds the live activity between onCreate and onDestroy. It is null before the first onCreate
	 * and after onDestroy.
	 */
	public static ArrizdAcivity arrizdAcivity=null;
	private Button returnBtn;
	private ArrizdSetFrg arrizdSetFrg;
	private FragmentTransaction fragmentTransaction=null;
	private FragmentManager fragmentManager=null;
	private Context mContext;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(null);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.arrizd_main);
		arrizdAcivity=this;
		mContext=this;
		findView();
		// host the settings page inside this activity
		arrizdSetFrg=new ArrizdSetFrg();
		fragmentManager =getFragmentManager();
		fragmentTransaction=fragmentManager.beginTransaction();
		// Each run of onCreate adds a new ArrizdSetFrg to the container. The fragment's own setup
		// then happens in its onCreate and onCreateView.
		fragmentTransaction.add(R.id.arrizd_frg, arrizdSetFrg).show(arrizdSetFrg);
		fragmentTransaction.commit();
	}
	private void findView() {
		returnBtn = (Button)findViewById(R.id.arrizd_return);
		returnBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.arrizd_return:
			finish();
			break;
		}
	}
	public static ArrizdAcivity getInstance(){
		return arrizdAcivity;
	}
	protected void onDestroy() {
		arrizdAcivity=null;
		arrizdSetFrg=null;
		super.onDestroy();
	}
	
}
