/*
 * Hosts two fragments in one container, switches between them with two tab buttons, and routes
 * incoming data frames to them. On a fresh start both fragments are added in one transaction with
 * the Resume fragment hidden, so the Drive fragment shows first. After recreation, the restored
 * fragments are found again by their tags. A static reference set in onCreate lets other code
 * reach the live activity and call initData16 or initData17. Each of these checks a frame and
 * hands it to its fragment only while that fragment's own static instance exists.
 */
package com.garviria.canbus.honda;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Hiworld_Accord_9_Oil extends Activity implements
		View.OnClickListener {
	private FragmentManager fragmentManager = null;
	private FragmentTransaction fragmentTransaction = null;

	private HiworldHondaDrivState hiworld_Accord_9_Drive_State = null;
	private Hiworld_Accord_9_Resume_State hiworld_Accord_9_Resume_State = null;

	private Button honda_tab_one, honda_tab_two;
	private Context mContext;
	/**
	 * Set to the newest instance in onCreate and cleared in onDestroy, so it is null when no
	 * screen is alive and callers of getInstance must check for null.
	 */
	private static Hiworld_Accord_9_Oil hiworld_Accord_9_Oil = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.honda_carinfo);
		hiworld_Accord_9_Oil = this;
		mContext = this;
		findView();

		fragmentManager = getFragmentManager();
		// After recreation the fragment manager has already restored both fragments into the
		// container, so adding new ones here would stack duplicates; they are looked up by the
		// tags used below instead.
		if (savedInstanceState != null) {
			hiworld_Accord_9_Drive_State = (HiworldHondaDrivState) fragmentManager
					.findFragmentByTag("drive");
			hiworld_Accord_9_Resume_State = (Hiworld_Accord_9_Resume_State) fragmentManager
					.findFragmentByTag("resume");
			return;
		}
		hiworld_Accord_9_Drive_State = new HiworldHondaDrivState();
		hiworld_Accord_9_Resume_State = new Hiworld_Accord_9_Resume_State();
		fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.add(R.id.honda_fragment_layout,
				hiworld_Accord_9_Resume_State, "resume");
		fragmentTransaction.hide(hiworld_Accord_9_Resume_State);

		fragmentTransaction.add(R.id.honda_fragment_layout,
				hiworld_Accord_9_Drive_State, "drive");

		fragmentTransaction.commit();
	}

	public static Hiworld_Accord_9_Oil getInstance() {
		return hiworld_Accord_9_Oil;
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
		// A new transaction is begun on every click and committed at the end, even for the return
		// button, where it carries no operations.
		fragmentTransaction = fragmentManager.beginTransaction();
		switch (v.getId()) {
		case R.id.honda_return:
			finish();
			break;
		case R.id.honda_tab_one:
			honda_tab_one.setBackgroundResource(R.drawable.honda_tab_btn);
			honda_tab_two.setBackgroundResource(R.color.list_none_select_Color);
			// A field can be null when a tag lookup after recreation found nothing; the missing
			// fragment is then created and added under its tag instead of shown.
			if (hiworld_Accord_9_Resume_State != null) {
				fragmentTransaction.hide(hiworld_Accord_9_Resume_State);
			}
			if (hiworld_Accord_9_Drive_State != null) {
				fragmentTransaction.show(hiworld_Accord_9_Drive_State);
			} else {
				hiworld_Accord_9_Drive_State = new HiworldHondaDrivState();
				fragmentTransaction.add(R.id.honda_fragment_layout,
						hiworld_Accord_9_Drive_State, "drive");
			}
			break;
		case R.id.honda_tab_two:
			honda_tab_two.setBackgroundResource(R.drawable.honda_tab_btn);
			honda_tab_one.setBackgroundResource(R.color.list_none_select_Color);
			if (hiworld_Accord_9_Drive_State != null) {
				fragmentTransaction.hide(hiworld_Accord_9_Drive_State);
			}

			if (hiworld_Accord_9_Resume_State != null) {
				fragmentTransaction.show(hiworld_Accord_9_Resume_State);
			} else {
				hiworld_Accord_9_Resume_State = new Hiworld_Accord_9_Resume_State();
				fragmentTransaction.add(R.id.honda_fragment_layout,
						hiworld_Accord_9_Resume_State, "resume");
			}
			break;

		default:
			break;
		}
		fragmentTransaction.commit();
	}

	/**
	 * A 0x16 frame needs at least 17 bytes, and byte 3 holds the frame type. It is forwarded only
	 * while the Drive fragment instance exists; otherwise it is dropped.
	 */
	public void initData16(byte[] bytes) {
		// For example, a 16-byte array, or a 17-byte one whose byte 3 is 0x17, is ignored here.
		if (bytes.length < 17)
			return;
		if (bytes[3] != 0x16)
			return;
		if (HiworldHondaDrivState.getInstance() != null) {
			// The Drive fragment receives the frame as a hex string, while initData17 passes the
			// raw bytes.
			HiworldHondaDrivState.getInstance().initDataState(ToolClass.bytesToHexString(bytes));
		}
	}
	
	/**
	 * A 0x17 frame needs at least 20 bytes. It goes to the Resume fragment only while that instance
	 * exists.
	 */
	public void initData17(byte[] bytes) {
		if (bytes.length < 20)
			return;
		if (bytes[3] != 0x17)
			return;
		if (Hiworld_Accord_9_Resume_State.getInstance() != null) {
			Hiworld_Accord_9_Resume_State.getInstance().initData(bytes);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the static reference only if it still points at this instance, so a newer
		// instance created before this one is destroyed keeps its registration.
		if (hiworld_Accord_9_Oil == this) {
			hiworld_Accord_9_Oil = null;
		}
	}
}
