/*
 * Hosts two fragments in one container: the live chart Xbs_Axela_Moment, added in onCreate, and
 * Xba_Axela_History, created on the first tap of the history button. Each button tap uses one
 * transaction to hide the other fragment, show or add the chosen one, and set the title. The back
 * key and the to_return button both go through carSetBackEvent. The static toOriginalObject gives
 * other code the activity through getInstance.
 */
package com.garviria.canbus.mazida;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.toyota.ToyotaCarset;

public class Xbs_Axela_Oil_Main extends Activity implements View.OnClickListener {

	public static Xbs_Axela_Oil_Main toOriginalObject = null;

	public TextView title_Text = null;
	private FragmentManager fragmentManager = null;
	private FragmentTransaction fragmentTransaction = null;
	private Xbs_Axela_Moment momentState = null;
	private Xba_Axela_History historyState = null;
	
	/**
	 * carSetBackEvent checks this; when it is null, back simply finishes the activity.
	 */
	private ToyotaCarset carset = null;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Because null is passed, the base class restores no saved fragment state, so only the
		// fragment added below is present after a re-creation.
		super.onCreate(null);
		setContentView(R.layout.xbs_axela_oil_main);
		toOriginalObject = this;
		findViewById(R.id.dynamic_static).setOnClickListener(this);
		findViewById(R.id.history_static).setOnClickListener(this);
		title_Text = (TextView) findViewById(R.id.title_Text);
		// momentState is never null after this, so tapping dynamic_static only shows it again.
		momentState = new Xbs_Axela_Moment();
		fragmentManager = getFragmentManager();
		fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.add(R.id.my_fragment_layout, momentState);
		fragmentTransaction.commit();
		
		findViewById(R.id.to_return).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				carSetBackEvent();
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		switch (keyCode) {
		// Returning true consumes the key, so the default back handling does not also run.
		case KeyEvent.KEYCODE_BACK:
			carSetBackEvent();
			ret = true;
			break;
		default:
			ret = super.onKeyDown(keyCode, event);
			break;
		}
		return ret;
	}
	
	private void carSetBackEvent() {
		if (carset != null) {
			// If carset's first layout is showing, back leaves the activity; otherwise carset
			// handles back itself through backInterface.
			if (carset.layout[0].getVisibility() == View.VISIBLE) {
				backActivity();
			} else {
				carset.backInterface();
			}
		} else {
			backActivity();
		}
	}

	@Override
	public void onClick(View v) {
		/* 开启一个Fragment事务 */
		fragmentTransaction = fragmentManager.beginTransaction();
		// A committed transaction cannot be reused, so each click begins a new one; it is
		// committed below even when no branch matched.
		switch (v.getId()) {
		case R.id.dynamic_static:
			title_Text.setText(getString(R.string.toyota_dynamic_oil));
			// The fragment being left is hidden first, so only one fragment is visible in the
			// shared container.
			if (historyState != null) {
				fragmentTransaction.hide(historyState);
			}
			/* 如果此Fragment未被创建，则先创建并在事务中提交 否则显示 */
			if (momentState != null) {
				fragmentTransaction.show(momentState);
			} else {
				momentState = new Xbs_Axela_Moment();
				fragmentTransaction.add(R.id.my_fragment_layout, momentState);
			}
			break;
		case R.id.history_static:
			title_Text.setText(getString(R.string.toyota_history_oil));
			if (momentState != null) {
				fragmentTransaction.hide(momentState);
			}
			/* 如果此Fragment未被创建，则先创建并在事务中提交 否则显示 */
			if (historyState != null) {
				fragmentTransaction.show(historyState);
			} else {
				historyState = new Xba_Axela_History();
				fragmentTransaction.add(R.id.my_fragment_layout, historyState);
			}
			break;

		default:
			break;
		}
		fragmentTransaction.commit();
	}

	private void backActivity() {
		this.finish();
	}
	
	public static Xbs_Axela_Oil_Main getInstance() {
		if (toOriginalObject != null) {
			return toOriginalObject;
		} else {
			return null;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
