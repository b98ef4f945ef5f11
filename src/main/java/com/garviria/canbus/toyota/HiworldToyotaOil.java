/*
 * Hosts three fuel screens as fragments in one container and switches between them with tab
 * buttons. onCreate adds the instant fragment. Each tab click hides the other two and either shows
 * its own fragment or, the first time, creates and adds it, so each fragment is built once and
 * keeps its views while hidden. The hybrid tab is hidden for two protocol values. A static field
 * exposes the activity through getInstance until onDestroy clears it.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;

public class HiworldToyotaOil extends Activity implements View.OnClickListener {
	public static HiworldToyotaOil hiworldToyotaOil;
	private Context mContext;
	public TextView title_Text = null;

	private FragmentManager fragmentManager = null;
	private FragmentTransaction fragmentTransaction = null;

	private HiworldToyotaMoment momentState = null;
	private HiworldToyotaHistory historyState = null;
	private HiworldToyotaHybird hybridState = null;

	private Button hybridBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Passing null instead of the saved state keeps the framework from restoring earlier
		// fragments, so only the one added below exists after a recreate.
		super.onCreate(null);
		setContentView( R.layout.hiworld_toyota_oil);
		hiworldToyotaOil = this;
		mContext = this;
		findView();

		momentState = new HiworldToyotaMoment();
		fragmentManager = getFragmentManager();
		fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.add(R.id.my_fragment_layout, momentState);
		fragmentTransaction.commit();
	}

	private void findView() {
		title_Text = (TextView) findViewById(R.id.title_Text);
		findViewById(R.id.to_return).setOnClickListener(this);
		findViewById(R.id.dynamic_static).setOnClickListener(this);
		findViewById(R.id.history_static).setOnClickListener(this);
		hybridBtn = (Button) findViewById(R.id.hybrid_static);
		hybridBtn.setOnClickListener(this);
		// The value is read only at creation, so the button stays hidden for this activity's whole
		// lifetime.
		if (CanbusService.mCanbusUser == 3002005 || CanbusService.mCanbusUser == 1002010 ) {
			hybridBtn.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		// A new transaction is begun for every click, including the return button, and is
		// committed at the end whichever branch ran.
		fragmentTransaction = fragmentManager.beginTransaction();
		switch (v.getId()) {
		case R.id.to_return:
			finish();
			break;
		case R.id.dynamic_static:
			title_Text.setText(getString(R.string.toyota_dynamic_oil));
			// Hiding the other fragments before showing this one leaves only one visible in the
			// shared container.
			if (historyState != null) {
				fragmentTransaction.hide(historyState);
			}
			if (hybridState != null) {
				fragmentTransaction.hide(hybridState);
			}
			if (momentState != null) {
				fragmentTransaction.show(momentState);
			} else {
				// This is reached only if the fragment was never created, since onCreate normally
				// adds it already.
				momentState = new HiworldToyotaMoment();
				fragmentTransaction.add(R.id.my_fragment_layout, momentState);
			}
			break;
		case R.id.history_static:
			title_Text.setText(getString(R.string.toyota_history_oil));
			if (momentState != null) {
				fragmentTransaction.hide(momentState);
			}
			if (hybridState != null) {
				fragmentTransaction.hide(hybridState);
			}
			if (historyState != null) {
				fragmentTransaction.show(historyState);
			} else {
				historyState = new HiworldToyotaHistory();
				fragmentTransaction.add(R.id.my_fragment_layout, historyState);
			}
			break;
		case R.id.hybrid_static:
			title_Text.setText(getString(R.string.toyota_oil_text));
			if (momentState != null) {
				fragmentTransaction.hide(momentState);
			}
			if (historyState != null) {
				fragmentTransaction.hide(historyState);
			}
			if (hybridState != null) {
				fragmentTransaction.show(hybridState);
			} else {
				hybridState = new HiworldToyotaHybird();
				fragmentTransaction.add(R.id.my_fragment_layout, hybridState);
			}
			break;
		}
		fragmentTransaction.commit();
	}

	public static HiworldToyotaOil getInstance() {
		return hiworldToyotaOil;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (hiworldToyotaOil != null)
			hiworldToyotaOil = null;
	}
}
