/*
 * Shows a menu screen whose buttons close it or open Xinpu_Concept_3_Taiya or Xinpu_Concept_3_Set.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;

public class Xinpu_Concept_3_Main extends Activity implements View.OnClickListener {
	private Context mContext;
	private Button taiyabt;
	private Button shezhibt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xinpu_concept_3_main);
		mContext = this;
		
		findView();
	}

	/**
	 * All three buttons share this activity as their click listener, and onClick tells them apart
	 * by view id.
	 */
	private void findView() {
		findViewById(R.id.concept_return).setOnClickListener(this);
		findViewById(R.id.taiyabt).setOnClickListener(this);
		findViewById(R.id.shezhibt).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.concept_return:
			finish();
			break;
		case R.id.taiyabt:
			startActivity(Xinpu_Concept_3_Taiya.class);
			break;
		case R.id.shezhibt:
			startActivity(Xinpu_Concept_3_Set.class);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Overloads startActivity with a Class argument: it builds an explicit Intent to that activity
	 * and launches it.
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

}
