/*
 * Settings screen with ten buttons. Each opens a single-choice dialog whose options come from
 * itemArr at the button's index. Picking an option sends a broadcast with code 0x80, the item
 * number pos+1 and the chosen index. It also stores the choice in Settings.System under SAVE plus
 * the index, so the dialog reopens with that option checked. btnId, btn, sel and itemArr are
 * parallel arrays indexed the same way.
 */
package com.garviria.canbus.geely;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;
import java.util.List;

/**
 * 吉利帝豪轰趴车
 *
 */

public class OD_Geely_NEA_Set extends Activity implements View.OnClickListener {

	private static OD_Geely_NEA_Set mObject = null;
	/**
	 * Order here fixes each item's index: button i is sent as item i+1 and saved under key SAVE+i.
	 */
	private int[] btnId = new int[] { R.id.btn_set_0, R.id.btn_set_1,
			R.id.btn_set_2, R.id.btn_set_3, R.id.btn_set_4, R.id.btn_set_5,
			R.id.btn_set_6, R.id.btn_set_7, R.id.btn_set_8, R.id.btn_set_9 };
	private Button[] btn = new Button[btnId.length];
	private List<String[]> itemArr;
	/**
	 * Cached selections are reloaded in onResume and again before each dialog; a key that was
	 * never saved reads as 0.
	 */
	private int[] sel = new int[btnId.length];
	/**
	 * For example, the choice for btn_set_3 is stored under "OD_SET_ITEM_3".
	 */
	private final String SAVE = "OD_SET_ITEM_";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.od_geely_nea_set);
		mObject = this;
		initView();
	}

	private void initView() {
		findViewById(R.id.btn_return).setOnClickListener(this);
		itemArr = new ArrayList<String[]>();
		// Entries are added in button order, so itemArr.get(i) gives the options for btn_set_i;
		// indices 3, 4, 5, 8 and 9 share the front array.
		itemArr.add(getResources().getStringArray(R.array.drive_mode_array));
		itemArr.add(getResources().getStringArray(R.array.backlight_level_array));
		itemArr.add(getResources().getStringArray(R.array.gohome));
		itemArr.add(getResources().getStringArray(R.array.front));
		itemArr.add(getResources().getStringArray(R.array.front));
		itemArr.add(getResources().getStringArray(R.array.front));
		itemArr.add(getResources().getStringArray(R.array.geely_19emgrand_gl_set_1));
		itemArr.add(getResources().getStringArray(R.array.raise_baic_eu5_recovery_intensity));
		itemArr.add(getResources().getStringArray(R.array.front));
		itemArr.add(getResources().getStringArray(R.array.front));
		
		for (int i = 0; i < btnId.length; i++) {
			// The cast requires each id to be a Button in the od_geely_nea_set layout.
			btn[i] = (Button) findViewById(btnId[i]);
			btn[i].setOnClickListener(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		for (int i = 0; i < sel.length; i++) {
			sel[i] = Settings.System.getInt(getContentResolver(), SAVE + i, 0);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_return:
			finish();
			break;
		default:
			// The ids are distinct, so a click opens at most one dialog, titled with that button's
			// current text.
			for (int i = 0; i < btnId.length; i++) {
				if (v.getId() == btnId[i]) {
					showListDialog(i, btn[i].getText().toString());
				}
			}
			break;
		}
	}

	private void showListDialog(final int pos, String title) {
		// The value is re-read here so the checked option matches the last saved choice, even if
		// it was saved after onResume ran.
		sel[pos] = Settings.System.getInt(getContentResolver(), SAVE + pos, 0);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		builder.setSingleChoiceItems(itemArr.get(pos), sel[pos],
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// For example, picking the third option (which=2) on btn_set_1 (pos 1)
						// broadcasts 0x80, 2, 2 and then saves 2 under "OD_SET_ITEM_1".
						ToolClass.sendBroadcast(mObject, 0x80, pos+1, which);
						Settings.System.putInt(getContentResolver(), SAVE + pos, which);
						dialog.dismiss();
					}
				});

		// A null listener just closes the dialog, with nothing sent or saved.
		builder.setNegativeButton(getString(R.string.cancle),null);
		builder.show();
	}

}
