/*
 * Shows a list of eighteen vehicle settings, lets the user pick a new value for each from a
 * single-choice dialog, and sends the pick out as a ten-byte broadcast frame through ToolClass.
 * Every per-item array (text, image and name view ids, pos, type, itemStateDa0/1/2 and itemArr) is
 * indexed by the same item number, so their orders must stay in step. onCreate publishes the
 * running instance in the static hiwCarSet, hides rows per customer code and sends a request
 * frame. Incoming data arrives through initDataState, which decodes a bit field per item and shows
 * its label.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class HiworldToyotaCarSet extends Activity implements View.OnClickListener {

	private Context mContext;

	/**
	 * Row containers for the settings; updataView hides some of them depending on mUser.
	 */
	private RelativeLayout radershow_lay, warning_lay, frontrader_lay,
	rearrader_lay, autolock_lay, autounlock_lay, driveunlock_lay,
	autounlockp_lay, autolockp_lay, airconauto_lay, circleauto_lay,
	light_lay, pressunlock_lay, intellock_lay, keyunlock_lay, lightoff_lay,
	headlamp_lay, hiworld_toyota_set_headlamp_lay_xj, cxxzrl;

	/**
	 * Value label per item, filled by initDataState with the text of the decoded choice.
	 */
	private int[] textId = { R.id.hiworld_toyota_set_radershow_text,
			R.id.hiworld_toyota_set_warning_text,
			R.id.hiworld_toyota_set_frontrader_text,
			R.id.hiworld_toyota_set_rearrader_text,
			R.id.hiworld_toyota_set_autolock_text,
			R.id.hiworld_toyota_set_autounlock_text,
			R.id.hiworld_toyota_set_driveunlock_text,
			R.id.hiworld_toyota_set_autounlockp_text,
			R.id.hiworld_toyota_set_autolockp_text,
			R.id.hiworld_toyota_set_airconauto_text,
			R.id.hiworld_toyota_set_circleauto_text,
			R.id.hiworld_toyota_set_light_text,
			R.id.hiworld_toyota_set_pressunlock_text,
			R.id.hiworld_toyota_set_intellock_text,
			R.id.hiworld_toyota_set_keyunlock_text,
			R.id.hiworld_toyota_set_lightoff_text,
			R.id.hiworld_toyota_set_headlamp_text,
			R.id.hiworld_toyota_set_headlamp_text_xj
	};

	private TextView[] mTextViews = new TextView[textId.length];

	/**
	 * Tap targets: a click on one of these opens the choice dialog for the item at the same index.
	 */
	private int[] imgId = { R.id.hiworld_toyota_set_radershow_img,
			R.id.hiworld_toyota_set_warning_img,
			R.id.hiworld_toyota_set_frontrader_img,
			R.id.hiworld_toyota_set_rearrader_img,
			R.id.hiworld_toyota_set_autolock_img,
			R.id.hiworld_toyota_set_autounlock_img,
			R.id.hiworld_toyota_set_driveunlock_img,
			R.id.hiworld_toyota_set_autounlockp_img,
			R.id.hiworld_toyota_set_autolockp_img,
			R.id.hiworld_toyota_set_airconauto_img,
			R.id.hiworld_toyota_set_circleauto_img,
			R.id.hiworld_toyota_set_light_img,
			R.id.hiworld_toyota_set_pressunlock_img,
			R.id.hiworld_toyota_set_intellock_img,
			R.id.hiworld_toyota_set_keyunlock_img,
			R.id.hiworld_toyota_set_lightoff_img,
			R.id.hiworld_toyota_set_headlamp_img,
			R.id.hiworld_toyota_set_headlamp_img_xj
	};

	private ImageView[] mImageView = new ImageView[imgId.length];

	/**
	 * Item titles; showListDialog uses the text as the dialog title.
	 */
	private int[] nameId = { R.id.hiworld_toyota_set_radershow_name,
			R.id.hiworld_toyota_set_warning_name,
			R.id.hiworld_toyota_set_frontrader_name,
			R.id.hiworld_toyota_set_rearrader_name,
			R.id.hiworld_toyota_set_autolock_name,
			R.id.hiworld_toyota_set_autounlock_name,
			R.id.hiworld_toyota_set_driveunlock_name,
			R.id.hiworld_toyota_set_autounlockp_name,
			R.id.hiworld_toyota_set_autolockp_name,
			R.id.hiworld_toyota_set_airconauto_name,
			R.id.hiworld_toyota_set_circleauto_name,
			R.id.hiworld_toyota_set_light_name,
			R.id.hiworld_toyota_set_pressunlock_name,
			R.id.hiworld_toyota_set_intellock_name,
			R.id.hiworld_toyota_set_keyunlock_name,
			R.id.hiworld_toyota_set_lightoff_name,
			R.id.hiworld_toyota_set_headlamp_name,
			R.id.hiworld_toyota_set_headlamp_name_xj };

	private TextView[] mName = new TextView[nameId.length];

	/**
	 * pos and type go out as bytes 6 and 5 of the frame for each item: items 0 to 10 use type 1,
	 * items 11 to 14 use type 2 and items 15 to 17 use type 3, with pos giving the slot inside
	 * that group.
	 */
	private int pos[] = {8,9,10,11,1,2,3,4,5,6,7,1,4,2,3,2,1,3};
	private int type[] = {1,1,1,1,1,1,1,1,1,1,1,2,2,2,2,3,3,3};

	private byte[] da;
	/**
	 * itemChoice0 and itemChoice1 start empty and get localised strings in init, while itemChoice2
	 * to itemChoice5 hold fixed labels.
	 */
	private String[] itemChoice0 = new String[2];
	private String[] itemChoice1 = new String[2];
	private String[] itemChoice2 = new String[] { "1", "2" };
	private String[] itemChoice3 = new String[] { "0", "1", "2", "3", "4" };
	private String[] itemChoice4 = new String[] { "OFF", "7.5 sec", "15 sec", "30 sec" };
	private String[] itemChoice5 = new String[] { "1", "2", "3", "4", "5" };

	private AlertDialog.Builder dialog = null;
	private AlertDialog.Builder listDialog = null;
	/**
	 * Choice labels per item, filled by init in item order; several items share the same array
	 * object.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();

	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance yields null while no screen is
	 * alive.
	 */
	public static HiworldToyotaCarSet hiwCarSet;

	/**
	 * Where each item's value sits in the incoming data: itemStateDa0 is the byte index,
	 * itemStateDa1 the lowest bit and itemStateDa2 the bit width. Item 1, for example, reads bits
	 * 4 to 6 of byte 4.
	 */
	private int[] itemStateDa0 = { 4,4,4,4,5,5,5,5,5,5,5,6,6,6,6,7,7,7 };
	private int[] itemStateDa1 = { 7,4,2,0,6,5,4,3,2,1,0,7,6,5,4,3,0,5 };
	private int[] itemStateDa2 = { 1,3,2,2,1,1,1,1,1,1,1,1,1,1,1,2,3,2 };
	/**
	 * Current choice index per item, also used as the preselected entry in the dialog.
	 */
	private int[] itemState = new int[nameId.length];
	
	/**
	 * Read once when the activity object is built; updataView switches on it.
	 */
	private int mUser = ToolClass.getPvCansetValue(); // 读取客户配置文件

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_toyota_set);
		hiwCarSet = this;
		mContext = this;
		dialog = new AlertDialog.Builder(mContext);
		listDialog = new AlertDialog.Builder(mContext, 3);
		// Order matters: findView must run before updataView touches the layouts, and init must
		// fill itemArr before any dialog or data update indexes it.
		findView();
		init();
		updataView();
		// Sends the request frame built by sendCmdToCar with selector 98 once the views exist.
		sendCmdToCar(98);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (hiwCarSet != null) {
			hiwCarSet = null;
		}
	}

	/**
	 * Wraps the class in an explicit Intent; used by the xzbtn1 click.
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}

	private void findView() {
		findViewById(R.id.xzbtn1).setOnClickListener(this);
		findViewById(R.id.hiworld_toyota_set_return).setOnClickListener(this);

		// Loops over nameId but indexes textId and imgId too, so the three id arrays must have
		// equal length.
		for (int i = 0; i < nameId.length; i++) {
			mTextViews[i] = (TextView) findViewById(textId[i]);
			mName[i] = (TextView) findViewById(nameId[i]);
			mImageView[i] = (ImageView) findViewById(imgId[i]);
			mImageView[i].setOnClickListener(this);
		}

		radershow_lay = (RelativeLayout) findViewById(R.id.hiworld_toyota_set_radershow_lay);
		warning_lay = (RelativeLayout) findViewById(R.id.hiworld_toyota_set_warning_lay);
		frontrader_lay = (RelativeLayout) findViewById(R.id.hiworld_toyota_set_frontrader_lay);
		rearrader_lay = (RelativeLayout) findViewById(R.id.hiworld_toyota_set_rearrader_lay);
		autolock_lay = (RelativeLayout) findViewById(R.id.hiworld_toyota_set_autolock_lay);
		autounlock_lay = (RelativeLayout) findViewById(R.id.hiworld_toyota_set_autounlock_lay);
		driveunlock_lay = (RelativeLayout) findViewById(R.id.hiworld_toyota_set_driveunlock_lay);
		autounlockp_lay = (RelativeLayout) findViewById(R.id.hiworld_toyota_set_autounlockp_lay);
		autolockp_lay = (RelativeLayout) findViewById(R.id.hiworld_toyota_set_autolockp_lay);
		airconauto_lay = (RelativeLayout) findViewById(R.id.hiworld_toyota_set_airconauto_lay);
		circleauto_lay = (RelativeLayout) findViewById(R.id.hiworld_toyota_set_circleauto_lay);
		light_lay = (RelativeLayout) findViewById(R.id.hiworld_toyota_set_light_lay);
		pressunlock_lay = (RelativeLayout) findViewById(R.id.hiworld_toyota_set_pressunlock_lay);
		intellock_lay = (RelativeLayout) findViewById(R.id.hiworld_toyota_set_intellock_lay);
		keyunlock_lay = (RelativeLayout) findViewById(R.id.hiworld_toyota_set_keyunlock_lay);
		lightoff_lay = (RelativeLayout) findViewById(R.id.hiworld_toyota_set_lightoff_lay);
		headlamp_lay = (RelativeLayout) findViewById(R.id.hiworld_toyota_set_headlamp_lay);
		hiworld_toyota_set_headlamp_lay_xj = (RelativeLayout) findViewById(R.id.hiworld_toyota_set_headlamp_lay_xj);
		cxxzrl = (RelativeLayout)findViewById(R.id.cxxzrl);
	}

	/**
	 * Adds the arrays before filling itemChoice0 and itemChoice1; this works because the list
	 * holds the same array objects, so the later writes show up through it.
	 */
	private void init() {
		itemArr.add(itemChoice0);
		itemArr.add(itemChoice5);
		itemArr.add(itemChoice2);
		itemArr.add(itemChoice2);
		itemArr.add(itemChoice0);
		itemArr.add(itemChoice1);
		itemArr.add(itemChoice0);
		itemArr.add(itemChoice0);
		itemArr.add(itemChoice0);
		itemArr.add(itemChoice0);
		itemArr.add(itemChoice0);
		itemArr.add(itemChoice0);
		itemArr.add(itemChoice0);
		itemArr.add(itemChoice0);
		itemArr.add(itemChoice0);
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice3);
		itemArr.add(itemChoice4);

		itemChoice0[0] = getString(R.string.off);
		itemChoice0[1] = getString(R.string.on);

		itemChoice1[0] = getString(R.string.xinpu_zyg_all_door);
		itemChoice1[1] = getString(R.string.xinpu_zyg_drive_door);
	}

	/**
	 * Hides rows per customer code; any other code leaves every row visible.
	 */
	private void updataView() {
		switch (mUser)
    	{
		case 3002001:
			radershow_lay.setVisibility(View.GONE);
			warning_lay.setVisibility(View.GONE);
			frontrader_lay.setVisibility(View.GONE);
			rearrader_lay.setVisibility(View.GONE);
			autolock_lay.setVisibility(View.GONE);
			autounlock_lay.setVisibility(View.GONE);
			driveunlock_lay.setVisibility(View.GONE);
			autounlockp_lay.setVisibility(View.GONE);
			autolockp_lay.setVisibility(View.GONE);
			airconauto_lay.setVisibility(View.GONE);
			pressunlock_lay.setVisibility(View.GONE);
			keyunlock_lay.setVisibility(View.GONE);
			hiworld_toyota_set_headlamp_lay_xj.setVisibility(View.GONE);
			cxxzrl.setVisibility(View.GONE);
			break;

		case 3002002:
			autolock_lay.setVisibility(View.GONE);
			autounlock_lay.setVisibility(View.GONE);
			driveunlock_lay.setVisibility(View.GONE);
			autounlockp_lay.setVisibility(View.GONE);
			autolockp_lay.setVisibility(View.GONE);
			airconauto_lay.setVisibility(View.GONE);
			circleauto_lay.setVisibility(View.GONE);
			light_lay.setVisibility(View.GONE);
			pressunlock_lay.setVisibility(View.GONE);
			intellock_lay.setVisibility(View.GONE);
			keyunlock_lay.setVisibility(View.GONE);
			lightoff_lay.setVisibility(View.GONE);
			headlamp_lay.setVisibility(View.GONE);
			hiworld_toyota_set_headlamp_lay_xj.setVisibility(View.GONE);
			cxxzrl.setVisibility(View.GONE);
			break;

		case 3002003:
			radershow_lay.setVisibility(View.GONE);
			warning_lay.setVisibility(View.GONE);
			frontrader_lay.setVisibility(View.GONE);
			rearrader_lay.setVisibility(View.GONE);
			intellock_lay.setVisibility(View.GONE);
			hiworld_toyota_set_headlamp_lay_xj.setVisibility(View.GONE);
			cxxzrl.setVisibility(View.GONE);
			break;

		case 3002005:
			cxxzrl.setVisibility(View.GONE);
			break;
		}
	}

	/**
	 * Must run after onCreate, since it writes into the views and reads itemArr. The decoded bytes
	 * must hold at least eight entries, as the highest byte index read is 7. Example for item 0:
	 * byte 4 = 0x80 gives bit 7 = 1, so the label becomes the "on" string.
	 */
	public void initDataState(String strData) {
			if (strData != null) {
				da = ToolClass.strToBytes(strData);
				for (int i = 0; i < imgId.length; i++) {
					// Items 1 to 3 carry a 1-based value, so they are shifted down by one here and
					// back up in showListDialog. Example for item 1: byte 4 = 0x30 gives bits 4 to
					// 6 = 3, index 2, label "3".
					if (i != 1 && i != 2 && i != 3) {
						itemState[i] = getState(da[itemStateDa0[i]], itemStateDa1[i], itemStateDa2[i]);
				   		// A value with no matching label falls back to index 0. For instance,
				   		// values 5 to 7 in the 3-bit field of item 16 exceed its five choices.
				   		if (itemState[i] < 0 || itemState[i] >= itemArr.get(i).length) {
				   			itemState[i] = 0;
				   		}
				   		String str = itemArr.get(i)[itemState[i]];
						mTextViews[i].setText(str);
					} else {
						itemState[i] = getState(da[itemStateDa0[i]], itemStateDa1[i], itemStateDa2[i]) - 1;
						if (itemState[i] < 0 || itemState[i] >= itemArr.get(i).length) {
				   			itemState[i] = 0;
				   		}
						String str = itemArr.get(i)[itemState[i]];
						mTextViews[i].setText(str);
					}
				}
			}
	}

	/**
	 * Builds a mask of len bits starting at bit from (from 4 and len 3 give 0x70) and returns the
	 * masked bits moved down to bit 0. A start outside 0 to 31 yields 0.
	 */
	private int getState(byte da, int from, int len) {
		int temp = 0;
		int ret = 0;
		int t = from + len;
		if (from >= 0 && from <= 31) {
			for (int i = from; i < t; i++) {
				temp |= 1 << i;
			}
			// mask first, then shift, so sign extension of the byte is cut off
			ret = (da & temp) >> from;
			return ret;
		} else {
			return ret;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hiworld_toyota_set_return:
			finish();
			break;
		case R.id.xzbtn1:
			startActivity(Hiworld_Bd_Cx_Set.class);
			break;
		default:
			// Finds which item's image was tapped and opens the dialog for that index.
			for (int i = 0; i < imgId.length; i++) {
				if (v.getId() == imgId[i]) {
					showListDialog(i);
				}
			}
			break;
		}
	}

	/**
	 * Reuses one builder for all items, resetting the title and items on each call, and preselects
	 * itemState so the dialog shows the last decoded value.
	 */
	private void showListDialog(final int position) {
		if (listDialog != null) {
			listDialog.setTitle(mName[position].getText().toString());
			listDialog.setSingleChoiceItems(itemArr.get(position),
					itemState[position],
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// which is 0-based; items 1 to 3 add one to match the 1-based field
							// decoded in initDataState, while the others send it unchanged.
							if (position == 1) {
								sendCmd(type[position], pos[position], (which + 1));
							} else if (position == 2 || position == 3) {
								sendCmd(type[position], pos[position], which + 1);
							} else {
								sendCmd(type[position], pos[position], which);
							}
							dialog.dismiss();
						}
					}).setNegativeButton(getString(R.string.cancle), null)
					.show();
		}
	}

	/**
	 * Fills the first eight of ten bytes with the fixed header 7, 0x5A, 0xA5, 0x03, 0x6A, followed
	 * by type, pos and the selection; the last two bytes stay zero. Each value is cut to its low
	 * byte.
	 */
	private void sendCmd(int type, int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 7;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x03;
		send[4] = 0x6A;
		send[5] = (byte) type;
		send[6] = (byte) pos;
		send[7] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	/**
	 * Same frame as sendCmd, with type fixed to 5 and pos fixed to 1, carrying the argument in
	 * byte 7.
	 */
	private void sendCmdToCar(int pos) {
		byte[] send = new byte[10];
		send[0] = 7;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x03;
		send[4] = 0x6A;
		send[5] = 0x05;
		send[6] = 0x01;
		send[7] = (byte) pos;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	/**
	 * Lets other code reach the live screen to feed it data; returns null before onCreate and
	 * after onDestroy.
	 */
	public static HiworldToyotaCarSet getInstance() {
		return hiwCarSet;
	}
}
