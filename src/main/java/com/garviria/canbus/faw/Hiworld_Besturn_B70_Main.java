/*
 * Menu screen with return, air-conditioning and settings buttons; the last two open
 * CanbusAirconContral and Hiworld_B70_Time through a private startActivity(Class) helper. onCreate
 * stores the instance in a static field that getInstance returns, and onDestroy clears it.
 */
package com.garviria.canbus.faw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.R;

public class Hiworld_Besturn_B70_Main extends Activity implements View.OnClickListener {
	 /**
	  * Despite its name, the field holds this class's own instance.
	  */
	 public static Hiworld_Besturn_B70_Main od_hongqi_h7_main = null;

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.hiworld_besturn_b70_main);
			od_hongqi_h7_main = this;
			findView();
		}

		private void findView() {
			findViewById(R.id.hongqi_return).setOnClickListener(this);
			findViewById(R.id.hongqi_aircon).setOnClickListener(this);
			findViewById(R.id.hongqi_set).setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.hongqi_return:
				finish();
				break;

			case R.id.hongqi_aircon:
				startActivity(CanbusAirconContral.class);
				break;

			case R.id.hongqi_set:
				startActivity(Hiworld_B70_Time.class);
				break;

			default:
				break;
			}
		}

		public static Hiworld_Besturn_B70_Main getInstance() {
			return od_hongqi_h7_main;
		}

		/**
		 * Taking a Class rather than an Intent makes this a separate overload, so calling
		 * startActivity(intent) reaches the framework method and does not recurse.
		 */
		private void startActivity(Class<?> mclass) {
			Intent intent = new Intent(this, mclass);
			startActivity(intent);
		}

		@Override
		protected void onDestroy() {
			super.onDestroy();
			// Cleared unconditionally, even if a newer instance has registered since.
			if (od_hongqi_h7_main != null) {
				od_hongqi_h7_main = null;
			}
		}
}
