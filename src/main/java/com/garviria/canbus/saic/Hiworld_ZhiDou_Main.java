/*
 * Hosts nine settings pages in one container (R.id.zhidou_fragment_layout) and switches between
 * them with nine left-side buttons plus a return button. Each page fragment is created on its
 * button's first click and is only hidden or shown after that, so it keeps its state. The static
 * instance lets other code reach the live activity, and initDataState hands incoming byte frames
 * to whichever page matches the frame's id and length byte. onDestroy clears the static instance
 * and every fragment field, so routing stops once the activity is gone.
 */
package com.garviria.canbus.saic;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;

public class Hiworld_ZhiDou_Main extends Activity implements View.OnClickListener{
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null whenever no activity
	 * is live.
	 */
	public static Hiworld_ZhiDou_Main instance = null;
	private Context mContext;
	/**
	 * Each page field stays null until its button is first clicked; once non-null it means the
	 * fragment was added to the container, which hideAllFragment and initDataState both rely on.
	 */
	private Fragment mFragment_ZhiDou_One = null;
	private Fragment mFragment_ZhiDou_Two = null;
	private Fragment mFragment_ZhiDou_Three = null;
	private Fragment mFragment_ZhiDou_Four = null;
	private Fragment mFragment_ZhiDou_Five = null;
	private Fragment mFragment_ZhiDou_Six = null;
	private Fragment mFragment_ZhiDou_Seven = null;
	private Fragment mFragment_ZhiDou_Eight = null;
	private Fragment mFragment_ZhiDou_Nine = null;
	private FragmentManager fragmentManager = null;
	private FragmentTransaction fragmentTransaction = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Passing null instead of savedInstanceState means the fragment manager restores no
		// fragments, which keeps the container consistent with the page fields, all null at this
		// point.
		super.onCreate(null);

		setContentView(R.layout.hiworld_zhidou_main);

		mContext = this;
		instance = this;
		fragmentManager = getFragmentManager();

		// Must run after fragmentManager is set, because findView ends with a click that opens a
		// transaction.
		findView();

	}
	private void findView() {
		findViewById(R.id.return_btn).setOnClickListener(this);
		findViewById(R.id.leftbtn1).setOnClickListener(this);
		findViewById(R.id.leftbtn2).setOnClickListener(this);
		findViewById(R.id.leftbtn3).setOnClickListener(this);
		findViewById(R.id.leftbtn4).setOnClickListener(this);
		findViewById(R.id.leftbtn5).setOnClickListener(this);
		findViewById(R.id.leftbtn6).setOnClickListener(this);
		findViewById(R.id.leftbtn7).setOnClickListener(this);
		findViewById(R.id.leftbtn8).setOnClickListener(this);
		findViewById(R.id.leftbtn9).setOnClickListener(this);
		// performClick runs onClick at once, so page one is added and visible as soon as the
		// activity opens.
		findViewById(R.id.leftbtn1).performClick();
	}
	/**
	 * Queues a hide for every page already created; pages still null were never added, so there is
	 * nothing to hide.
	 */
	private void hideAllFragment(FragmentTransaction fragmentTransaction)
	{
		if(mFragment_ZhiDou_One != null){fragmentTransaction.hide(mFragment_ZhiDou_One);}
		if(mFragment_ZhiDou_Two != null){fragmentTransaction.hide(mFragment_ZhiDou_Two);}
		if(mFragment_ZhiDou_Three != null){fragmentTransaction.hide(mFragment_ZhiDou_Three);}
		if(mFragment_ZhiDou_Four != null){fragmentTransaction.hide(mFragment_ZhiDou_Four);}
		if(mFragment_ZhiDou_Five != null){fragmentTransaction.hide(mFragment_ZhiDou_Five);}
		if(mFragment_ZhiDou_Six != null){fragmentTransaction.hide(mFragment_ZhiDou_Six);}
		if(mFragment_ZhiDou_Seven != null){fragmentTransaction.hide(mFragment_ZhiDou_Seven);}
		if(mFragment_ZhiDou_Eight != null){fragmentTransaction.hide(mFragment_ZhiDou_Eight);}
		if(mFragment_ZhiDou_Nine != null){fragmentTransaction.hide(mFragment_ZhiDou_Nine);}		
	}
	@Override
	public void onClick(View v) {
		// A fresh transaction per click: hide everything, then add or show the chosen page, so
		// only that page is visible after commit. The return button also goes through the hide
		// before finishing.
		fragmentTransaction = fragmentManager.beginTransaction();
		hideAllFragment(fragmentTransaction);
		switch (v.getId())
		{
			case R.id.return_btn:
				this.finish();
				break;
			case R.id.leftbtn1:
				// Example: the first click on leftbtn1 creates and adds page one; later clicks
				// find the field set and only show it again.
				if(mFragment_ZhiDou_One == null){
					mFragment_ZhiDou_One = new Hiworld_ZhiDou_One();
					fragmentTransaction.add(R.id.zhidou_fragment_layout, mFragment_ZhiDou_One);
				}else {
					fragmentTransaction.show(mFragment_ZhiDou_One);
				}
				break;
			case R.id.leftbtn2:
				if(mFragment_ZhiDou_Two == null){
					mFragment_ZhiDou_Two = new Hiworld_ZhiDou_Two();
					fragmentTransaction.add(R.id.zhidou_fragment_layout, mFragment_ZhiDou_Two);
				}else {
					fragmentTransaction.show(mFragment_ZhiDou_Two);
				}
				break;
			case R.id.leftbtn3:
				if(mFragment_ZhiDou_Three == null){
					mFragment_ZhiDou_Three = new Hiworld_ZhiDou_Three();
					fragmentTransaction.add(R.id.zhidou_fragment_layout, mFragment_ZhiDou_Three);
				}else{
					fragmentTransaction.show(mFragment_ZhiDou_Three);
				}
				break;
			case R.id.leftbtn4:
				if(mFragment_ZhiDou_Four == null){
					mFragment_ZhiDou_Four = new Hiworld_ZhiDou_Four();
					fragmentTransaction.add(R.id.zhidou_fragment_layout, mFragment_ZhiDou_Four);
				}else{
					fragmentTransaction.show(mFragment_ZhiDou_Four);
				}
				break;
			case R.id.leftbtn5:
				if(mFragment_ZhiDou_Five == null){
					mFragment_ZhiDou_Five = new Hiworld_ZhiDou_Five();
					fragmentTransaction.add(R.id.zhidou_fragment_layout, mFragment_ZhiDou_Five);
				}else {
					fragmentTransaction.show(mFragment_ZhiDou_Five);
				}
				break;
			case R.id.leftbtn6:
				if(mFragment_ZhiDou_Six == null){
					mFragment_ZhiDou_Six = new Hiworld_ZhiDou_Six();
					fragmentTransaction.add(R.id.zhidou_fragment_layout, mFragment_ZhiDou_Six);
				}else {
					fragmentTransaction.show(mFragment_ZhiDou_Six);
				}
				break;
			case R.id.leftbtn7:
				if(mFragment_ZhiDou_Seven == null){
					mFragment_ZhiDou_Seven = new Hiworld_ZhiDou_Seven();
					fragmentTransaction.add(R.id.zhidou_fragment_layout, mFragment_ZhiDou_Seven);
				}else {
					fragmentTransaction.show(mFragment_ZhiDou_Seven);
				}
				break;
			case R.id.leftbtn8:
				if(mFragment_ZhiDou_Eight == null){
					mFragment_ZhiDou_Eight = new Hiworld_ZhiDou_Eight();
					fragmentTransaction.add(R.id.zhidou_fragment_layout, mFragment_ZhiDou_Eight);
				}else{
					fragmentTransaction.show(mFragment_ZhiDou_Eight);
				}
				break;
			case R.id.leftbtn9:
				if(mFragment_ZhiDou_Nine == null){
					mFragment_ZhiDou_Nine = new Hiworld_ZhiDou_Nine();
					fragmentTransaction.add(R.id.zhidou_fragment_layout, mFragment_ZhiDou_Nine);
				}else {
					fragmentTransaction.show(mFragment_ZhiDou_Nine);
				}
				break;
		}
		// Commit is asynchronous, so a page added here builds its view on a later pass of the main
		// thread.
		fragmentTransaction.commit();
	}

	public void initDataState(byte[] da) {
		if (da == null){
			return;
		}
		
		// Both bytes are read as unsigned with &0xFF; the array must hold at least four bytes or
		// indexing throws.
		int dataId = da[3]&0xFF;
		int len = da[2]&0xFF;

		// Example: a frame with da[2]=0x17 and da[3]=0x36 goes to page one. A frame for a page not
		// yet opened is dropped, and no shown branch feeds page nine.
		if (dataId == 0x36 && len ==0x17){
			// The field check says the page was added; the getInstance check also covers a page
			// whose static instance is not yet set.
			if (mFragment_ZhiDou_One != null && Hiworld_ZhiDou_One.getInstance() != null){
				Hiworld_ZhiDou_One.getInstance().initDataState(da);
			}
		}

		
		if (dataId == 0x38 && len ==0x14){
			if (mFragment_ZhiDou_Two != null && Hiworld_ZhiDou_Two.getInstance() != null){
				Hiworld_ZhiDou_Two.getInstance().initDataState(da);
			}
		}

		if (dataId == 0x39 && len ==0x0C){
			if (mFragment_ZhiDou_Three != null && Hiworld_ZhiDou_Three.getInstance() != null){
				Hiworld_ZhiDou_Three.getInstance().initDataState(da);
			}
		}

		if (dataId == 0x18 && len ==0x0D){
			if (mFragment_ZhiDou_Four != null && Hiworld_ZhiDou_Four.getInstance() != null){
				Hiworld_ZhiDou_Four.getInstance().initDataState(da);
			}
		}
		
		if (dataId == 0x76 && len ==0x0F){
			if (mFragment_ZhiDou_Five != null && Hiworld_ZhiDou_Five.getInstance() != null){
				Hiworld_ZhiDou_Five.getInstance().initDataState(da);
			}
		}

		// Pages six and seven share length 0x11, so only the id byte (0x7a or 0x48) tells them
		// apart.
		if (dataId == 0x7a && len ==0x11){
			if (mFragment_ZhiDou_Six != null && Hiworld_ZhiDou_Six.getInstance() != null){
				Hiworld_ZhiDou_Six.getInstance().initDataState(da);
			}
		}

		if (dataId == 0x48 && len ==0x11){
			if (mFragment_ZhiDou_Seven != null && Hiworld_ZhiDou_Seven.getInstance() != null){
				Hiworld_ZhiDou_Seven.getInstance().initDataState(da);
			}
		}

		if (dataId == 0x1a && len ==0x10){
			if (mFragment_ZhiDou_Eight != null && Hiworld_ZhiDou_Eight.getInstance() != null){
				Hiworld_ZhiDou_Eight.getInstance().initDataState(da);
			}
		}
	}

	public static Hiworld_ZhiDou_Main getInstance()
	{
		return instance;
	}
	@Override
	protected void onDestroy() {
		// Clearing the static reference first stops other code from sending frames to an activity
		// being destroyed.
		instance = null;
		fragmentManager = null;
		fragmentTransaction = null;
		mFragment_ZhiDou_One = null;
		mFragment_ZhiDou_Two = null;
		mFragment_ZhiDou_Three = null;
		mFragment_ZhiDou_Four = null;
		mFragment_ZhiDou_Five = null;
		mFragment_ZhiDou_Six = null;
		mFragment_ZhiDou_Seven = null;
		mFragment_ZhiDou_Eight = null;
		mFragment_ZhiDou_Nine = null;
		super.onDestroy();
	}
}
