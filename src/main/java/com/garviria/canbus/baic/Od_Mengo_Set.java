/*
 * Settings screen with four list options and one slider. onCreate sends a broadcast with 0x27. For
 * frames whose second byte is 0x27, initDataState stores each option's current choice in selval
 * and sets the slider from key[4]. Tapping an option opens a single-choice dialog preselected from
 * selval, and picking an item sends 0x75 with that option's command byte and the item index.
 * Releasing the slider sends 0xe0 with 3 and its position.
 */
package com.garviria.canbus.baic;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Od_Mengo_Set extends Activity implements
		View.OnClickListener,SeekBar.OnSeekBarChangeListener {

	private static Od_Mengo_Set hiworldruiqiset = null;
	/**
	 * selid, selstrid, itemArr, selval and cmd are parallel arrays indexed by option 0..3.
	 */
	private int[] selid = { R.id.od_mengo_1, R.id.od_mengo_2, R.id.od_mengo_3, R.id.od_mengo_4 };
	private int[] selstrid = { R.string.od_mengo_set1, R.string.od_mengo_set2, R.string.od_mengo_set3,
			R.string.od_mengo_set4 };
	private int[] selval = new int[4];
	/**
	 * For example, tapping od_mengo_3 gives index 2, so a choice in that dialog goes out with
	 * command 0x04.
	 */
	private int[] cmd={0x01,0x02,0x04,0x05};
	private TextView seektv;
    private SeekBar seekbar;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.od_mengo_set);

		mContext = getApplicationContext();
		hiworldruiqiset = this;
		findView();
		ToolClass.sendBroadcast(mContext, 144, 0x27, 0);
	}

	public static Od_Mengo_Set getInstance() {
		if (hiworldruiqiset != null) {
			return hiworldruiqiset;
		}

		return null;
	}

	private void findView() {
		findViewById(R.id.mggs_return).setOnClickListener(this);	
		
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}

		seektv = (TextView) findViewById(R.id.seektv);
		seekbar = (SeekBar) findViewById(R.id.seekbar);
		seekbar.setOnSeekBarChangeListener(this);

		itemArr.add(getResources().getStringArray(R.array.od_mengo_set_list1));
		itemArr.add(getResources().getStringArray(R.array.od_mengo_set_list2));
		itemArr.add(getResources().getStringArray(R.array.od_mengo_set_list3));
		// The fourth option reuses the first option's item list.
		itemArr.add(getResources().getStringArray(R.array.od_mengo_set_list1));
		
		// One builder serves all four options; showListDialog resets the title and items before
		// each show.
		listDialog = new AlertDialog.Builder(this,
				AlertDialog.THEME_HOLO_LIGHT);
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();

		switch (n) {
		case R.id.mggs_return:
			finish();
			break;					
		default:
			for (int i = 0; i < selid.length; i++) {
				if (n == selid[i]) {
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Sending only on release gives one command per drag rather than one per step. setProgress
		// in initDataState reaches only the empty onProgressChanged, so it sends nothing.
		if (seekBar == seekbar) {
			int s = seekbar.getProgress();;
			ToolClass.sendBroadcast(mContext,
					0xe0, 3, s);
		}
	}

	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			// which is the tapped row index and is sent as is. selval is not changed here, so the
			// preselection updates only when the next 0x27 frame arrives.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							ToolClass.sendBroadcast(mContext,
									0x75, cmd[pos], which);
							dialog.dismiss();
						}
					}).setNegativeButton(
					getResources().getString(R.string.cancle), null).show();
		}
	}

	public void initDataState(byte[] key) {
		if ((key[1] & 0xff) != 0x27)
			return;

		selval[0] = ToolClass.getState(key[3], 7, 1);
		selval[1] = ToolClass.getState(key[3], 0, 7);
		// key[5] and key[6] are taken whole as list indexes, while key[4] feeds both the label and
		// the slider.
		selval[2] = key[5] & 0xff;
		selval[3] = key[6] & 0xff;

		seektv.setText(""+(key[4]&0xff));
		seekbar.setProgress(key[4]&0xff);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();

	}
}
