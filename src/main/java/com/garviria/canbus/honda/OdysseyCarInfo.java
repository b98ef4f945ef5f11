/*
 * Hosts two fragments in one container: a driving-data view tagged "drive" and a vehicle-status
 * view tagged "resume". The first two tab buttons switch between them by hiding one and showing
 * the other. Tabs three and four open separate settings activities instead of swapping fragments.
 * onCreate adds both fragments only on a fresh start; after recreation it gets them back by tag
 * from the FragmentManager. Closing this screen also finishes an open AccordLxCarSet.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;

public class OdysseyCarInfo extends Activity implements View.OnClickListener {
	private FragmentManager fragmentManager = null;
	private FragmentTransaction fragmentTransaction = null;
	private HondaDrivState hondaDrivState = null;
	private HondaStateResume hondaStateResume = null;
	private Button honda_tab_one = null;
	private Button honda_tab_two = null;
	private Button honda_tab_three = null;
	private Button honda_tab_four = null;

	public static final String HONDA_RAISE_MPG_INFO_TYPE = "33";
	public static final String HONDA_XBS_MPG_INFO_TYPE = "05";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.honda_carinfo);

		findView();
		fragmentManager = getFragmentManager();
		// On recreation the FragmentManager has already restored the fragments, so adding them
		// again would stack duplicates in the container; looking them up by tag reconnects the
		// fields instead. A lookup can return null, and onClick handles that by creating the
		// fragment.
		if (savedInstanceState != null) {
			hondaDrivState = (HondaDrivState) fragmentManager.findFragmentByTag("drive");
			hondaStateResume = (HondaStateResume) fragmentManager.findFragmentByTag("resume");
			return;
		}
		hondaDrivState = new HondaDrivState(); // 行车电脑；
		hondaStateResume = new HondaStateResume(); // 车辆状态;
		fragmentTransaction = fragmentManager.beginTransaction();
		// The status fragment is added but hidden, so the driving-data fragment is the one visible
		// at start, matching tab one.
		fragmentTransaction.add(R.id.honda_fragment_layout, hondaStateResume, "resume");
		fragmentTransaction.hide(hondaStateResume);
		fragmentTransaction.add(R.id.honda_fragment_layout, hondaDrivState, "drive");
		fragmentTransaction.commit();
	}

	private void findView() {
		findViewById(R.id.honda_return).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		honda_tab_one = (Button) findViewById(R.id.honda_tab_one);
		honda_tab_one.setOnClickListener(this);
		honda_tab_two = (Button) findViewById(R.id.honda_tab_two);
		honda_tab_two.setOnClickListener(this);
		honda_tab_three = (Button) findViewById(R.id.honda_tab_three);
		honda_tab_three.setOnClickListener(this);
		honda_tab_four = (Button) findViewById(R.id.honda_tab_four);
		honda_tab_four.setOnClickListener(this);
		if (CanbusService.mCanbusUser == 5004005 || CanbusService.mCanbusUser == 5004011
				|| CanbusService.mCanbusUser == 4004003 || CanbusService.mCanbusUser == 4004006
				|| CanbusService.mCanbusUser == 4004009) {
			if (honda_tab_three.getVisibility() == View.GONE) {
				honda_tab_three.setVisibility(View.VISIBLE);
			} else {
				honda_tab_four.setVisibility(View.VISIBLE);
			}
		} else if (CanbusService.mCanbusUser == 5004008 || CanbusService.mCanbusUser == 1004006) {
			honda_tab_three.setVisibility(View.GONE);
			honda_tab_four.setVisibility(View.GONE);
		} else {
			honda_tab_four.setVisibility(View.VISIBLE);
		}
		// 车辆设置标签全部隐藏
		honda_tab_three.setVisibility(View.GONE);
		honda_tab_four.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		// A transaction is opened on every click, but only the first two tabs and the default case
		// reach the commit below.
		fragmentTransaction = fragmentManager.beginTransaction();
		switch (v.getId()) {
		case R.id.honda_tab_one:
			// The selected tab gets the tab drawable and the others get a plain colour; tab four's
			// background is never changed here.
			honda_tab_one.setBackgroundResource(R.drawable.honda_tab_btn);
			honda_tab_two.setBackgroundResource(R.color.list_none_select_Color);
			honda_tab_three.setBackgroundResource(R.color.list_none_select_Color);
			if (hondaStateResume != null) {
				fragmentTransaction.hide(hondaStateResume);
			}
			if (hondaDrivState != null) // 显示行车电脑数据界面
			{
				fragmentTransaction.show(hondaDrivState);
			} else {
				// This runs when the tag lookup after recreation found nothing; the new fragment
				// is added under the same tag so later lookups find it.
				hondaDrivState = new HondaDrivState();
				fragmentTransaction.add(R.id.honda_fragment_layout,hondaDrivState, "drive");
			}
			break;
		case R.id.honda_tab_two:
			honda_tab_two.setBackgroundResource(R.drawable.honda_tab_btn);
			honda_tab_one.setBackgroundResource(R.color.list_none_select_Color);
			honda_tab_three.setBackgroundResource(R.color.list_none_select_Color);
			if (hondaDrivState != null) {
				fragmentTransaction.hide(hondaDrivState);
			}
			if (hondaStateResume != null)// 显示车辆概要数据信息界面
			{
				fragmentTransaction.show(hondaStateResume);
			} else {
				hondaStateResume = new HondaStateResume();
				fragmentTransaction.add(R.id.honda_fragment_layout,hondaStateResume, "resume");
			}
			break;
		case R.id.honda_tab_three:// 车辆设置；
			Intent intent1 = new Intent(OdysseyCarInfo.this, AccordLxCarSet.class);
			intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			// NEW_TASK with SINGLE_TOP lets a repeated tap reuse the settings screen when it is
			// already on top, instead of stacking another copy.
			startActivity(intent1);
			// Returning skips the commit; nothing was staged on the transaction in this case.
			return;
		case R.id.honda_tab_four:// 车辆设置;
			Intent intent2 = new Intent(OdysseyCarInfo.this, HondaSet.class);
			intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent2);
			return;

		default:
			break;
		}
		fragmentTransaction.commit();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// AccordLxCarSet is opened from tab three, so it is closed together with this screen if
		// getInstance reports one.
		if (AccordLxCarSet.getInstance() != null) {
			AccordLxCarSet.getInstance().finish();
		}
	}
}
