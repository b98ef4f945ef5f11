/*
 * Hosts a screen whose tabs switch among three fragments in one container, and whose fourth button
 * opens a separate activity. A static reference to the running activity lets initStateData be
 * reached from outside. That method reads the head byte at data[1] and the length byte at data[2],
 * then hands each matching frame to the fragment that displays it, through that fragment's own
 * static getInstance. Pressing a tab first broadcasts a request carrying the same head byte that
 * initStateData later routes to that tab's fragment. Which tabs are visible, and which one opens
 * first, depend on CanbusService.mCanbusUser.
 */
package com.garviria.canbus.changan;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_ChangAn_Main extends Activity implements View.OnClickListener {

	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null outside that span and
	 * callers must check it.
	 */
	private static Raise_ChangAn_Main mRaise_Mazda_Main = null;
	private Context mContext = null;
	
	/**
	 * Each fragment is created on its first tab click and reused afterwards; hideAllFragment skips
	 * any still null.
	 */
	private Fragment mRaise_Changan_TaiYa = null;
	private Fragment mRaise_Changan_TaiYaBJ = null;
	private Fragment mRaise_ChangAn_Set = null;
	
	private FragmentManager fragmentManager = null;
	private FragmentTransaction fragmentTransaction = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Passing null instead of savedInstanceState stops the superclass from restoring saved
		// state, so fragments are only built by the clicks below.
		super.onCreate(null);
		this.setContentView(R.layout.raise_changan_main);
		
		mRaise_Mazda_Main = this;
		mContext = this;
		// findView must run before the performClick calls, because the listeners it sets are what
		// make a click open a fragment.
		findView();
		fragmentManager = getFragmentManager();
		// Chooses the first tab by user value. A value in both lists, such as 1015014, clicks set1
		// and then set3, and the second click hides the first fragment, so the set3 fragment is
		// left showing.
		if (CanbusService.mCanbusUser == 1015014 || CanbusService.mCanbusUser == 1015016 || CanbusService.mCanbusUser == 7007002|| CanbusService.mCanbusUser == 1015012
				||CanbusService.mCanbusUser ==1015006 ||CanbusService.mCanbusUser ==1015011 ||CanbusService.mCanbusUser ==1015010 ||CanbusService.mCanbusUser ==1015022
				||CanbusService.mCanbusUser == 1015013) {
			findViewById(R.id.raise_changanset1).performClick();
		}
		if (CanbusService.mCanbusUser == 1015014 || CanbusService.mCanbusUser == 1015015 || CanbusService.mCanbusUser == 1015020|| CanbusService.mCanbusUser == 1015004
				|| CanbusService.mCanbusUser == 1015018|| CanbusService.mCanbusUser == 1015002|| CanbusService.mCanbusUser == 1015001|| CanbusService.mCanbusUser == 1015003
				||CanbusService.mCanbusUser ==1015006 ||CanbusService.mCanbusUser ==1015011 ||CanbusService.mCanbusUser ==1015010 ||CanbusService.mCanbusUser ==1015007
				||CanbusService.mCanbusUser == 1015009||CanbusService.mCanbusUser == 1015021 ||CanbusService.mCanbusUser == 1015013) {
			findViewById(R.id.raise_changanset3).performClick();
		}
	}
	
	private void findView() {
		findViewById(R.id.raise_changan_return).setOnClickListener(this);
		
		findViewById(R.id.raise_changanset1).setOnClickListener(this);
		findViewById(R.id.raise_changanset2).setOnClickListener(this);
		findViewById(R.id.raise_changanset3).setOnClickListener(this);
		findViewById(R.id.raise_changanset4).setOnClickListener(this);
		// Only these user values make tabs 1, 2 and 4 visible; for any other value they keep the
		// visibility the layout gives them.
		if (CanbusService.mCanbusUser == 1015014 || CanbusService.mCanbusUser == 1015016|| CanbusService.mCanbusUser == 7007002 ||CanbusService.mCanbusUser ==1015012
				||CanbusService.mCanbusUser ==1015006 ||CanbusService.mCanbusUser ==1015011 ||CanbusService.mCanbusUser ==1015010 ||CanbusService.mCanbusUser ==1015022
				|| CanbusService.mCanbusUser == 1015013) {
			findViewById(R.id.raise_changanset1).setVisibility(View.VISIBLE);
			findViewById(R.id.raise_changanset2).setVisibility(View.VISIBLE);
			findViewById(R.id.raise_changanset4).setVisibility(View.VISIBLE);	
		}

	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		mRaise_Mazda_Main = null;
		fragmentManager = null;
		fragmentTransaction = null;
		mRaise_Changan_TaiYa = null;
		mRaise_Changan_TaiYaBJ = null;
		mRaise_ChangAn_Set = null;
		this.finish();
	}
	
	public static Raise_ChangAn_Main getInstance() {
		return mRaise_Mazda_Main;
	}
	
	/**
	 * Frames need at least three bytes. The head tests are exclusive, so an early return when a
	 * fragment is missing skips no other branch. Example: data[1]=0x39 with data[2]=0x04 goes to
	 * the alarm fragment.
	 */
	public void initStateData(byte[] data) {
		if (data == null) {
			return ;
		}
		
		int head = (data[1] & 0xff);
		int len = (data[2] & 0xff);
		
		// Two frame kinds feed the same fragment: head 0x38 with length 8, and head 0x3A with
		// length 3.
		if (((head == 0x38) && (len == 0x08)) || ((head == 0x3A) && (len == 0x03))) {
			if (Raise_Changan_TaiYa.getInstance() == null) {
				return ;
			}
			Raise_Changan_TaiYa.getInstance().initDataState(data);
		}
		
		if ((head == 0x39) && (len == 0x04)) {
			if (Raise_Changan_TaiYaBJ.getInstance() == null) {
				return ;
			}
			Raise_Changan_TaiYaBJ.getInstance().initDataState(data);
		}
		
		if ((head == 0x52) && (len == 0x02)) {
			if (Raise_Changan_Set.getInstance() == null) {
				return ;
			}
			Raise_Changan_Set.getInstance().initDataState(data);
		}
	}
	
	private void hideAllFragment(FragmentTransaction fragmentTransaction) {
		if (mRaise_Changan_TaiYa != null) {
			fragmentTransaction.hide(mRaise_Changan_TaiYa);
		}
		if (mRaise_Changan_TaiYaBJ != null) {
			fragmentTransaction.hide(mRaise_Changan_TaiYaBJ);
		}
		if (mRaise_ChangAn_Set != null) {
			fragmentTransaction.hide(mRaise_ChangAn_Set);
		}
	}
	
	@Override
	public void onClick(View v) {
		// Every click starts a new transaction that hides each existing fragment first, so only
		// the one chosen below ends visible; the return and fourth buttons show none.
		fragmentTransaction = fragmentManager.beginTransaction();
		hideAllFragment(fragmentTransaction);
		
		switch (v.getId()) {
        case R.id.raise_changan_return:
        	finish();
        	break;
        case R.id.raise_changanset1:
        	ToolClass.sendBroadcast(mContext, 0x90, 0x38, 0x00);
        	ToolClass.sendBroadcast(mContext, 0x90, 0x3A, 0x00);
        	// The first click adds the fragment to the container; later clicks only show the
        	// hidden instance, which still holds its last values.
        	if (mRaise_Changan_TaiYa == null) {
    			mRaise_Changan_TaiYa = new Raise_Changan_TaiYa();
    			fragmentTransaction.add(R.id.raise_mazda_fragment_layout, mRaise_Changan_TaiYa);
    		} else {
    			fragmentTransaction.show(mRaise_Changan_TaiYa);
    		}
    			break;
        case R.id.raise_changanset2:
        	ToolClass.sendBroadcast(mContext, 0x90, 0x39, 0x00);
        	if (mRaise_Changan_TaiYaBJ == null) {
    			mRaise_Changan_TaiYaBJ = new Raise_Changan_TaiYaBJ();
    			fragmentTransaction.add(R.id.raise_mazda_fragment_layout, mRaise_Changan_TaiYaBJ);
    		} else {
    			fragmentTransaction.show(mRaise_Changan_TaiYaBJ);
    		}
    			break;
        case R.id.raise_changanset3:
        	ToolClass.sendBroadcast(mContext, 0x90, 0x52, 0x00);
        		if (mRaise_ChangAn_Set == null) {
        			mRaise_ChangAn_Set = new Raise_Changan_Set();
        			fragmentTransaction.add(R.id.raise_mazda_fragment_layout, mRaise_ChangAn_Set);
        		} else {
        			fragmentTransaction.show(mRaise_ChangAn_Set);
        		}
        		break;
        case R.id.raise_changanset4:
              ToolClass.startActivity(mContext, CanbusAirconContral.class);
              break;
        default:
          break;
      }
		fragmentTransaction.commit();
	}
}
