/*
 * Menu screen with a return button and two entries that open JacTmps or OD_Opel_Cd. It registers
 * itself in a static field on creation for getInstance.
 */
package com.garviria.canbus.baic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.jac.JacTmps;

public class Od_Opel_Main extends Activity implements View.OnClickListener {

	private Context mContext;
	public static Od_Opel_Main djxtmain = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.od_opel_main);
		mContext = this;
		djxtmain = this;
		findView();
	}
	
	private void findView() {
		findViewById(R.id.xinpu_zyg_return).setOnClickListener(this);
		findViewById(R.id.dj_xtset1).setOnClickListener(this);
		findViewById(R.id.dj_xtset2).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xinpu_zyg_return:
			finish();
			break;
		case R.id.dj_xtset1:
			createActivity(JacTmps.class);
			break;
		case R.id.dj_xtset2:
			createActivity(OD_Opel_Cd.class);
			break;
		}
	}
	/**
	 * Finishes this menu right after starting the target, so pressing Back on the target screen
	 * does not return here.
	 */
	private void createActivity(Class<?> activity) {
		Intent intent = new Intent(this, activity);
        startActivity(intent);
        finish();
	}
	
	// 显示返回当前Activity对象
    public static Od_Opel_Main getInstance() {
        // Both branches return djxtmain, which is null until onCreate first runs.
        if (djxtmain != null) {
        	return djxtmain;
        } else {
        	return djxtmain;
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        
    }
}
