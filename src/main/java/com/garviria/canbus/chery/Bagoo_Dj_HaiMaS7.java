/*
 * Sends button-state frames for the single fxpkg key and closes the screen from the return button.
 * The frame layout is ten bytes starting 04 82 02, followed by key code 0x12 and the press state,
 * with the rest left at zero.
 */
package com.garviria.canbus.chery;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Bagoo_Dj_HaiMaS7 extends Activity implements View.OnClickListener,View.OnTouchListener{
	private Button fxpkg;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.haima_anjian_s7);
		findView();
	}
	
	private void findView() {
		findViewById(R.id.honda_set_return).setOnClickListener(this);
		fxpkg=(Button) findViewById(R.id.fxpkg);
		fxpkg.setOnTouchListener(this);
		fxpkg.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
			updateData(0x12,0x02);
				// Returning true marks the long press as handled, so lifting the finger afterwards
				// does not also count as a click.
				return true;
			}
		});
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.honda_set_return:
			finish();
			break;
		}
	}

	
	private void updateData(int binIndex, int val) {
		byte[] data = new byte[10];
		data[0] = (byte) 0x04;
		data[1] = (byte) 0x82;
		data[2] = (byte) 0x02;
		data[3] = (byte) binIndex;
		data[4] = (byte) val;
		ToolClass.sendDataToCan(this, data);
	}
	
	// press sends 1, release sends 0, long press sends 2
	public boolean onTouch(View v, MotionEvent event) {
		int id=v.getId();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			switch (id) {
			case R.id.fxpkg:
				updateData(0x12, 1);
				fxpkg.setBackgroundResource(R.drawable.accord_exl_btn_d);
				break;
			}
			break;
		case MotionEvent.ACTION_UP:
			switch (id) {
			case R.id.fxpkg:
				updateData(0x12, 0);
				fxpkg.setBackgroundResource(R.drawable.accord_exl_btn);
				break;
			}
			break;
		}
		// Returning false passes the event on to the button's own handling, which is where the
		// long press is detected. Holding the key sends 1 on touch, 2 after the long-press delay,
		// and 0 on release.
		return false;
	}
	
	protected void onDestroy() {
		super.onDestroy();
	}

}
