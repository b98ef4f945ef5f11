/*
 * Runs a two-page activity. On first creation it adds both pages to one container in a single
 * transaction; on recreation it looks them up by tag instead. Tab clicks hide one page and show
 * the other, so both fragments stay alive and keep their views while switched out.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;

/**
 * Hosts the Hiworld driving-state and state-resume fragments in one container and switches them
 * with two tabs; the frames reach the fragments through their getInstance().
 */
public class HiworldHondaOil extends Activity implements
		View.OnClickListener {
	/**
	 * Used anew on every tab click, from getFragmentManager().
	 */
	private FragmentManager fragmentManager = null;
	/**
	 * Holds only the transaction of the current click and is replaced on each one.
	 */
	private FragmentTransaction fragmentTransaction = null;

	private HiworldHondaDrivState hondaDrivState = null;
	private HiworldHondaStateResume hondaStateResume = null;

	private Button honda_tab_one, honda_tab_two;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.honda_carinfo);
		findView();

		fragmentManager = getFragmentManager();
		// After recreation the FragmentManager has already restored both fragments, so they are
		// fetched by the tags used when adding them; adding new ones would stack duplicates in the
		// container.
		if (savedInstanceState != null) {
			hondaDrivState = (HiworldHondaDrivState) fragmentManager.findFragmentByTag("drive");
			hondaStateResume = (HiworldHondaStateResume) fragmentManager.findFragmentByTag("resume");
			return;
		}
		hondaDrivState = new HiworldHondaDrivState();
		hondaStateResume = new HiworldHondaStateResume();
		// The Resume fragment is added hidden and the Drive fragment visible, so tab one's page
		// shows first. Both are added in a single commit.
		fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.add(R.id.honda_fragment_layout,
				hondaStateResume, "resume");
		fragmentTransaction.hide(hondaStateResume);

		fragmentTransaction.add(R.id.honda_fragment_layout,
				hondaDrivState, "drive");

		fragmentTransaction.commit();
	}

	private void findView() {
		findViewById(R.id.honda_return).setOnClickListener(this);
		honda_tab_one = (Button) findViewById(R.id.honda_tab_one);
		honda_tab_one.setOnClickListener(this);
		honda_tab_two = (Button) findViewById(R.id.honda_tab_two);
		honda_tab_two.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		// A committed transaction cannot be reused, so each click begins a new one. It is
		// committed at the end even when nothing was queued, as on return.
		fragmentTransaction = fragmentManager.beginTransaction();
		switch (v.getId()) {
		case R.id.honda_return:
			finish();
			break;
		// The selected tab gets the tab drawable and the other gets the unselected colour before
		// the pages are switched.
		case R.id.honda_tab_one:
			honda_tab_one.setBackgroundResource(R.drawable.honda_tab_btn);
			honda_tab_two.setBackgroundResource(R.color.list_none_select_Color);
			if (hondaStateResume != null) {
				fragmentTransaction.hide(hondaStateResume);
			}
			if (hondaDrivState != null) {
				fragmentTransaction.show(hondaDrivState);
			} else {
				// A missing page is created and added under its usual tag, so a lookup after
				// recreation still finds it.
				hondaDrivState = new HiworldHondaDrivState();
				fragmentTransaction.add(R.id.honda_fragment_layout,
						hondaDrivState, "drive");
			}
			break;
		case R.id.honda_tab_two:
			honda_tab_two.setBackgroundResource(R.drawable.honda_tab_btn);
			honda_tab_one.setBackgroundResource(R.color.list_none_select_Color);
			if (hondaDrivState != null) {
				fragmentTransaction.hide(hondaDrivState);
			}

			if (hondaStateResume != null) {
				fragmentTransaction.show(hondaStateResume);
			} else {
				hondaStateResume = new HiworldHondaStateResume();
				fragmentTransaction.add(R.id.honda_fragment_layout,
						hondaStateResume, "resume");
			}
			break;

		default:
			break;
		}
		fragmentTransaction.commit();
	}
}
