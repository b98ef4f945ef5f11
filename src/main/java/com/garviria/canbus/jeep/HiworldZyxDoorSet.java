/*
 * Shows six door and lock settings, each a row with a text label and an image that opens a choice
 * list. On view creation it broadcasts one message built by sendCmd2, and picking a list entry
 * broadcasts that row's code from itemDa with the entry index through sendCmd. setData turns a
 * string into bytes with ToolClass, then shows or hides each row from a bit of byte 4 and, for
 * shown rows, writes the label decoded from bits of byte 5. All the per-row arrays are indexed by
 * the same row position and must keep one order.
 */
package com.garviria.canbus.jeep;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class HiworldZyxDoorSet extends Fragment implements
		View.OnClickListener {

	private static HiworldZyxDoorSet pThis = null;
	private View view;
	private Context mContext;

	/**
	 * Row i is shown when bit itemVisibleDa1[i] of data[itemVisibleDa0[i]] is set; for example,
	 * row 0 uses bit 5 of data[4].
	 */
	private int itemVisibleDa0[] = { 4, 4, 4, 4, 4, 4 };
	private int itemVisibleDa1[] = { 5, 4, 3, 2, 1, 0 };
	/**
	 * Row i's state is read from data[itemStateDa0[i]], starting at bit itemStateDa1[i] and
	 * itemStateDa2[i] bits wide. Row 0 reads bits 5 and 6, and the others read one bit each.
	 */
	private int itemStateDa0[] = { 5, 5, 5, 5, 5, 5 };
	private int itemStateDa1[] = { 5, 4, 3, 2, 1, 0 };
	private int itemStateDa2[] = { 2, 1, 1, 1, 1, 1 };

	private int itemName[] = { R.string.zyx_lock_voice, R.string.xinpu_zyg_door_alarm,
			R.string.xinpu_zyg_none_key, R.string.zyx_door_unlock, R.string.xinpu_zyg_leave_car,
			R.string.xinpu_zyg_automatic_door };// 设置

	private int layId[] = { R.id.zyx_door_voice_lay, R.id.zyx_door_alarm_lay,
			R.id.zyx_door_nokey_lay, R.id.zyx_door_fristkey_lay,
			R.id.zyx_door_autokey_lay, R.id.zyx_door_autolock_lay };
	private RelativeLayout mLayout[] = new RelativeLayout[layId.length];
	
	private int textId[] = { R.id.zyx_door_voice_text, R.id.zyx_door_alarm_text,
			R.id.zyx_door_nokey_text, R.id.zyx_door_fristkey_text,
			R.id.zyx_door_autokey_text, R.id.zyx_door_autolock_text };
	private TextView mTextViews[] = new TextView[textId.length];
	
	private int imgId[] = { R.id.zyx_door_voice_img, R.id.zyx_door_alarm_img,
			R.id.zyx_door_nokey_img, R.id.zyx_door_fristkey_img,
			R.id.zyx_door_autokey_img, R.id.zyx_door_autolock_img };
	private ImageView mImageView[] = new ImageView[imgId.length];
	/**
	 * Code sent for row i, from 6 for row 0 down to 1 for row 5.
	 */
	private int itemDa[] = { 6, 5, 4, 3, 2, 1 };// 设置

	private String itemChoice0[] = new String[2];
	private String itemChoice1[] = new String[2];
	private String itemChoice2[] = { "OFF", "1st Press", "2nd Press"};
	private AlertDialog.Builder dialog = null;
	private AlertDialog.Builder listDialog = null;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();

	/**
	 * Written by setItemVisible for the row just checked and read straight after it in setData, so
	 * it only holds meaning inside that loop.
	 */
	private boolean isVisible = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.hiworld_zyx_door_set, null);
		pThis = this;
		mContext = getActivity();

		dialog = new AlertDialog.Builder(mContext);
		listDialog = new AlertDialog.Builder(mContext,
				AlertDialog.THEME_HOLO_LIGHT);
		initview(view);
		// Sends code 0x60 once each time the view is created.
		sendCmd2(0x60);
		return view;
	}

	private void initview(View view) {
		// Order must match layId: row 0 gets the three-way list, row 3 gets the driver or
		// all-doors pair, and the rest share itemChoice0.
		itemArr.add(itemChoice2);
		itemArr.add(itemChoice0);
		itemArr.add(itemChoice0);
		itemArr.add(itemChoice1);
		itemArr.add(itemChoice0);
		itemArr.add(itemChoice0);
		itemChoice0[0] = getResources().getString(R.string.cancle);
		itemChoice0[1] = getResources().getString(R.string.zyx_choice);
		itemChoice1[0] = getResources().getString(R.string.xinpu_zyg_drive_door);
		itemChoice1[1] = getResources().getString(R.string.xinpu_zyg_all_door);
		for (int i = 0; i < layId.length; i++) {
			mLayout[i] = (RelativeLayout) view.findViewById(layId[i]);
			mTextViews[i] = (TextView) view.findViewById(textId[i]);
			mImageView[i] = (ImageView) view.findViewById(imgId[i]);
			mImageView[i].setOnClickListener(this);
		}
	}

	public void setData(String strData) {
		if (strData != null) {
			// Indices 4 and 5 are read for every row, so data needs at least six bytes.
			byte[] data = ToolClass.strToBytes(strData);

			for (int i = 0; i < layId.length; i++) {
				setItemVisible(mLayout[i], data[itemVisibleDa0[i]],
						itemVisibleDa1[i]);
				if (isVisible) {
					int temp = getState(data[itemStateDa0[i]],
							itemStateDa1[i], itemStateDa2[i]);
					// Values with no label fall back to entry 0; for example, row 0 state 3 lies
					// past its three labels and shows "OFF".
					if (temp >= 0 && temp < itemArr.get(i).length) {
						String str = itemArr.get(i)[temp];
						mTextViews[i].setText(str);
					} else {
						mTextViews[i].setText((itemArr.get(i)[0]));
					}
				}
			}
		}
	}

	/**
	 * Builds a mask of len bits starting at bit from, ANDs it with da and shifts it down. For
	 * example, from 5, len 2 gives mask 0x60, and da 0x40 gives 2. A from outside 0 to 31 returns
	 * 0.
	 */
	private int getState(byte da, int from, int len) {
		int temp = 0x00;
		int ret = 0x00;
		int end = from + len;
		if (from >= 0 && from <= 31) {
			for (int i = from; i < end; i++) {
				temp = temp | 1 << i;
			}
			ret = (da & temp) >> from;
		}

		return ret;
	}

	@Override
	public void onClick(View v) {
		for (int i = 0; i < layId.length; i++) {
			// Image ids are distinct, so at most one row matches.
			if (v.getId() == imgId[i]) {
				showListDialog(i);
			}
		}
	}

	private void showListDialog(final int position) {
		if (listDialog != null) {
			listDialog.setTitle(getString(itemName[position]));
			listDialog
					.setItems(itemArr.get(position),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									// The entry index is sent unchanged as the selection.
									sendCmd(itemDa[position], which);
									dialog.dismiss();

								}
							})
					.setNegativeButton(
							getResources().getString(R.string.cancle), null)
					.show();
		}
	}

	private void sendCmd(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = (byte) (send.length - 3);
		send[1] = 0x5a;
		send[2] = (byte) 0xa5;
		send[3] = 2;
		send[4] = 0x61;
		send[5] = (byte) (pos);
		send[6] = (byte) (sel);
		ToolClass.sendBroadcastsByte(mContext, send);
	}
	
	private void sendCmd2(int pos) {
		byte[] send = new byte[10];
		send[0] = (byte) (send.length - 3);
		send[1] = 0x5a;
		send[2] = (byte) 0xa5;
		send[3] = 2;
		// Differs from sendCmd in byte 4 and the fixed 1 in byte 5, with pos moved to byte 6.
		send[4] = 0x0a;
		send[5] = (byte) (0x01);
		send[6] = (byte) (pos);
		ToolClass.sendBroadcastsByte(mContext, send);
	}


	private void setItemVisible(RelativeLayout mRelativeLayout, byte da, int bit) {
		// Masking to 0 to 255 keeps bit 7 positive, so the greater-than-zero test works for every
		// bit from 0 to 7.
		int temp = da & 0xff;
		if ((temp & (0x01 << bit)) > 0) {
			isVisible = true;
			mRelativeLayout.setVisibility(View.VISIBLE);
		} else {
			isVisible = false;
			mRelativeLayout.setVisibility(View.GONE);
		}
	}

	public static HiworldZyxDoorSet getInstance() {
		return pThis;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cleared so getInstance returns null once the fragment is gone.
		pThis = null;
	}
}
