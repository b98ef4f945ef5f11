/*
 * Shows a vehicle settings screen with eight single-choice options and two stepped values, speed
 * limit and distance, and exchanges them with the vehicle over CAN through
 * ToolClass.sendDataToCan. On create it finds the views, loads each option's choice list into
 * itemArr and sends a status query. A reply passed to initDataState fills selval and both seek
 * bars. Tapping an option button opens a list dialog with the selval entry checked, and picking an
 * item sends a setting frame from sendData. The plus and minus images step a seek bar by one and
 * send the new value through sendCmd.
 */
package com.garviria.canbus.baic;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Lz_BMW_CarSet extends Activity implements View.OnClickListener {

	public Context mContext;
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null whenever no screen is
	 * live.
	 */
	public static Lz_BMW_CarSet odbwm_Set = null;
	private int[] btn_id = { R.id.btn_set1, R.id.btn_set2, R.id.btn_set3,
			R.id.btn_set4, R.id.btn_set5, R.id.btn_set6, R.id.btn_set7,
			R.id.btn_set8 };
	/**
	 * Dialog titles, index-aligned with btn_id: button i uses selstrid[i], itemArr.get(i) and
	 * selval[i].
	 */
	private int[] selstrid = { R.string.lz_baoma_set21, R.string.lz_baoma_set22,
			R.string.lz_baoma_set23, R.string.lz_baoma_set24,
			R.string.lz_baoma_set25, R.string.lz_baoma_set26,
			R.string.lz_baoma_set27, R.string.lz_baoma_set28 };
	private Button[] mButton = new Button[btn_id.length];
	private AlertDialog.Builder listDialog = null;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	/**
	 * Checked item for each option, filled by initDataState; it stays 0 until a status reply
	 * arrives, so the first dialog shows item 0 checked.
	 */
	private int[] selval = new int[8];
	// CAN command byte for each dialog button
	private int[] pos_cmd = { 0, 2, 3, 4, 5, 0, 6, 7 };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lz_bwm_set);
		odbwm_Set = this;
		mContext = this;
		findView();
		init();
		sendQuery();  
	}

	private void sendQuery() {
		// Query frame asking for the 0x38 block, the only frame id that initDataState decodes.
		byte[] send = new byte[] { 0x04, (byte) 0x90, 0x02, 0x38, 0x00, 0x00 };
		ToolClass.sendDataToCan(this,send);
	}

	private void findView() {
		findViewById(R.id.btn_return).setOnClickListener(this);

		for (int i = 0; i < btn_id.length; i++) {
			mButton[i] = (Button) findViewById(btn_id[i]);
			mButton[i].setOnClickListener(this);
		}
		// One builder is reused for every dialog; showListDialog overwrites its title and items
		// before each show.
		listDialog = new AlertDialog.Builder(this,
				AlertDialog.THEME_HOLO_LIGHT);

		speedlimit_sub = (ImageView) findViewById(R.id.speedlimit_sub);
		speedlimit_add = (ImageView) findViewById(R.id.speedlimit_add);
		speedlimit_sub.setOnClickListener(this);
		speedlimit_add.setOnClickListener(this);
		speedlimit_seekbar = (SeekBar) findViewById(R.id.speedlimit_seekbar);
		speedlimit_tv = (TextView) findViewById(R.id.speedlimit_tv);

		distance_sub = (ImageView) findViewById(R.id.distance_sub);
		distance_add = (ImageView) findViewById(R.id.distance_add);
		distance_sub.setOnClickListener(this);
		distance_add.setOnClickListener(this);
		distance_seekbar = (SeekBar) findViewById(R.id.distance_seekbar);
		distance_tv = (TextView) findViewById(R.id.distance_tv);
		
		// The bars only display values, so every change goes through the plus and minus images and
		// each step is sent to the vehicle.
		speedlimit_seekbar.setEnabled(false);
		distance_seekbar.setEnabled(false);

	}
	
	
	/**
	 * Order matters: entry i is the choice list for button i, and entries 0, 4 and 6 share the
	 * same array.
	 */
	private void init()
	{
		itemArr.add(getResources().getStringArray(R.array.lz_tata_set1_1));
		itemArr.add(getResources().getStringArray(R.array.lz_bmw_set1_1));
		itemArr.add(getResources().getStringArray(R.array.lz_bmw_set1_2));
		itemArr.add(getResources().getStringArray(R.array.lz_bmw_set1_3));
		itemArr.add(getResources().getStringArray(R.array.lz_tata_set1_1));
		itemArr.add(getResources().getStringArray(R.array.lz_bmw_set1_5));
		itemArr.add(getResources().getStringArray(R.array.lz_tata_set1_1));
		itemArr.add(getResources().getStringArray(R.array.lz_bmw_set1_4));
		        
		
	}

	@Override
	public void onClick(View v) {

		// Each helper checks the view id itself, so only the one matching the clicked view acts
		// and the other three return at once.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		btnAddSeekBar1(v);
		btnSubSeekBar1(v);
		int n = v.getId();
		switch (n) {
		case R.id.btn_return:
			finish();
			break;
		default:
			// Finds the index of the tapped option button; that index selects title, choices,
			// current selection and command byte.
			for (int i = 0; i < btn_id.length; i++) {
				if (n == btn_id[i]) {
					showListDialog(i,
							getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}

	private void btnAddSeekBar(View v) {
		if (v.getId() == R.id.speedlimit_add) {
			int temp = speedlimit_seekbar.getProgress();
			// Stops at the bar's max, so no frame is sent once the upper limit is reached.
			if (temp < speedlimit_seekbar.getMax()) {
				temp += 1;
				speedlimit_seekbar.setProgress(temp);
				// Splits the value big-endian into two bytes, e.g. 300 gives t = 1 and t1 = 44.
				int t = (temp >> 8) & 0xff;
				int t1 = temp & 0xff;
				sendCmd(1, t, t1);
			}
		}
	}

	private void btnAddSeekBar1(View v) {
		if (v.getId() == R.id.distance_add) {
			int temp = distance_seekbar.getProgress();
			if (temp < distance_seekbar.getMax()) {
				temp += 1;
				distance_seekbar.setProgress(temp);
				int t = (temp >> 8) & 0xff;
				int t1 = temp & 0xff;
				// Distance uses selector byte 8, the speed limit uses 1.
				sendCmd(8, t, t1);
			}
		}
	}

	/**
	 * Builds a 10-byte setting frame with header 0x05 0xC6 0x03, then selector pos and two value
	 * bytes; bytes 6 to 9 stay 0.
	 */
	private void sendCmd(int pos, int sel, int sel1) {
		byte[] send = new byte[10];
		send[0] = 0x05;
		send[1] = (byte) 0xC6;
		send[2] = 0x03;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		send[5] = (byte) sel1;
		ToolClass.sendDataToCan(this,send);
	}

	private void btnSubSeekBar(View v) {
		if (v.getId() == R.id.speedlimit_sub) {
			int temp = speedlimit_seekbar.getProgress();
			// Stops at 0, so the value never goes negative.
			if (temp > 0) {
				temp -= 1;
				speedlimit_seekbar.setProgress(temp);
				int t = (temp >> 8) & 0xff;
				int t1 = temp & 0xff;
				sendCmd(1, t, t1);
			}
		}
	}

	private void btnSubSeekBar1(View v) {
		if (v.getId() == R.id.distance_sub) {
			int temp = distance_seekbar.getProgress();
			if (temp > 0) {
				temp -= 1;
				distance_seekbar.setProgress(temp);
				int t = (temp >> 8) & 0xff;
				int t1 = temp & 0xff;
				sendCmd(8, t, t1);
			}
		}
	}

	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			// Single-choice list with selval[pos] checked; tapping an item sends it at once and
			// closes the dialog, while Cancel sends nothing.
			listDialog
					.setSingleChoiceItems(itemArr.get(pos), selval[pos],
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									sendData(pos, which);
									dialog.dismiss();
								}
							})
					.setNegativeButton(
							getResources().getString(R.string.cancle), null)
					.show();
		}
	}

	/**
	 * Only frames whose data[1] is 0x38 are decoded; the method reads up to data[10], so such a
	 * frame must hold at least 11 bytes.
	 */
	public void initDataState(byte[] data) {

		if ((data[1] & 0xff) == 0x38) {

			// Each option's current value is taken from status byte data[5] by ToolClass.getState,
			// each with its own offset and width arguments.
			selval[0] = ToolClass.getState(data[5], 0, 1);
			selval[1] = ToolClass.getState(data[5], 1, 1);
			selval[2] = ToolClass.getState(data[5], 2, 2);
			selval[3] = ToolClass.getState(data[5], 4, 1);
			selval[4] = ToolClass.getState(data[5], 6, 1);
			int temp = ToolClass.getState(data[5], 5, 1);
			// Normalised to exactly 0 or 1 whatever value getState returns.
			if (temp == 0)
			{
				selval[5] = 0;
			}
			else
			{
				selval[5] = 1;
			}
			selval[6] = ToolClass.getState(data[5], 7, 1);
			// The whole byte is used as the list index for the last option.
			selval[7] = data[10] & 0xff;
			
			// Speed limit is big-endian in data[3..4]: 0x01, 0x2C gives 300 km. setProgress keeps
			// the bar within its range, while the label shows the decoded value.
			temp = data[3] & 0xff;
			int temp1 = data[4] & 0xff;
			temp = temp*256+temp1;
			speedlimit_seekbar.setProgress(temp);
			speedlimit_tv.setText(temp+"km");
			
			// Distance is big-endian in data[6..7], decoded the same way.
			temp = data[6] & 0xff;
			temp1 = data[7] & 0xff;
			temp = temp*256+temp1;
			distance_seekbar.setProgress(temp);
			distance_tv.setText(temp+"km");
		}
	}

	/**
	 * Same frame layout as sendCmd, with pos_cmd mapping the dialog index to the selector byte and
	 * the chosen item index as the value; e.g. button 1, item 2 sends selector 2, value 2.
	 */
	private void sendData(int pos, int which) {
		byte[] send = new byte[10];
		send[0] = 0x05;
		send[1] = (byte) 0xC6;
		send[2] = 0x03;
		send[3] = (byte) pos_cmd[pos];
		send[4] = (byte) which;
		send[5] = 0;
		ToolClass.sendDataToCan(this,send);
	}
	
	
	private SeekBar speedlimit_seekbar;
	private TextView speedlimit_tv;
	private ImageView speedlimit_add;
	private ImageView speedlimit_sub;
	
	private SeekBar distance_seekbar;
	private TextView distance_tv;
	private ImageView distance_add;
	private ImageView distance_sub;
	
	/**
	 * Exposes the live screen so initDataState can be called from outside; returns null when none
	 * is shown.
	 */
	public static Lz_BMW_CarSet getInstance() {
		return odbwm_Set != null ? odbwm_Set : null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (odbwm_Set != null) {
			odbwm_Set = null;
		}
	}

}
