/*
 * Shows a settings screen with two compass rows. Tapping the direction image opens a list of eight
 * headings plus a no-signal entry, and tapping the standard image asks for confirmation. Either
 * choice ends in sendCmd, which packs the row code from itemDa and the chosen value into a
 * ten-byte array and broadcasts it through ToolClass. The static pThis holds the live fragment
 * from onCreateView until onDestroy.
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

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class HiworldZyxCompassSet extends Fragment implements
		View.OnClickListener {

	/**
	 * Returned by getInstance; set in onCreateView and cleared in onDestroy, so it is null outside
	 * that span.
	 */
	private static HiworldZyxCompassSet pThis = null;
	private View view;
	private Context mContext;

	private int itemName[] = { R.string.zyx_direction_set, R.string.zyx_standard_set };
	
	private int layId[] = { R.id.zyx_compass_direction_lay,	R.id.zyx_compass_standard_lay};
	private RelativeLayout mLayout[] = new RelativeLayout[layId.length];
	
	private int imgId[] = { R.id.zyx_compass_direction_img, R.id.zyx_compass_standard_img};
	private ImageView mImageView[] = new ImageView[imgId.length];
	
	/**
	 * Row code sent per position: row 0 (direction) sends 1 and row 1 (standard) sends 2. It
	 * shares its index with itemName.
	 */
	private int itemDa[] = { 1, 2};

	/**
	 * Nine labels in the order the list dialog shows them. The picked index becomes the value
	 * sent, so reordering them changes what is broadcast.
	 */
	private String itemChoice0[] = new String[9];
	private AlertDialog.Builder dialog = null;
	private AlertDialog.Builder listDialog = null;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.hiworld_zyx_compass_set, null);
		pThis = this;
		mContext = getActivity();

		// Both builders are made once per view and reused, and each dialog call sets its title and
		// buttons again before show.
		dialog = new AlertDialog.Builder(mContext);
		listDialog = new AlertDialog.Builder(mContext,
				AlertDialog.THEME_HOLO_LIGHT);
		initview(view);
		return view;
	}

	private void initview(View view) {
		// Both slots hold the same array reference, so the strings written below still show up
		// through itemArr. Only slot 0 is ever opened as a list.
		itemArr.add(itemChoice0);
		itemArr.add(itemChoice0);
		itemChoice0[0] = getResources().getString(R.string.xinpu_zyg_north);
		itemChoice0[1] = getResources().getString(R.string.xinpu_zyg_northeast);
		itemChoice0[2] = getResources().getString(R.string.xinpu_zyg_east);
		itemChoice0[3] = getResources().getString(R.string.xinpu_zyg_southeast);
		itemChoice0[4] = getResources().getString(R.string.xinpu_zyg_south);
		itemChoice0[5] = getResources().getString(R.string.xinpu_zyg_southwest);
		itemChoice0[6] = getResources().getString(R.string.xinpu_zyg_west);
		itemChoice0[7] = getResources().getString(R.string.xinpu_zyg_northwest);
		itemChoice0[8] = getResources().getString(R.string.xinpu_zyg_no_signal);
		// layId and imgId are parallel: index i pairs a row layout with its image, and only the
		// images get click handlers.
		for (int i = 0; i < layId.length; i++) {
			mLayout[i] = (RelativeLayout) view.findViewById(layId[i]);
			mImageView[i] = (ImageView) view.findViewById(imgId[i]);
			mImageView[i].setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.zyx_compass_direction_img:
			showListDialog(0);
			break;
		case R.id.zyx_compass_standard_img:
			warmDialog(1);
			break;
		default:
			break;
		}
	}

	private void warmDialog(final int position) {
		dialog.setTitle(getString(itemName[position]));
		dialog.setPositiveButton(getResources().getString(R.string.sure),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Confirming sends code 2 with value 1, while cancel sends nothing.
						sendCmd(itemDa[position], 1);
					}
				});
		dialog.setNegativeButton(getResources().getString(R.string.cancle),
				null);
		dialog.show();
	}

	private void showListDialog(final int position) {
		if (listDialog != null) {
			listDialog.setTitle(getString(itemName[position]));
			listDialog
					.setItems(itemArr.get(position),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									// the "no signal" entry is sent as 15
									if (which == 8) {
										sendCmd(itemDa[position], 15);
									} else {
										// Indices 0 to 7 go out unchanged; for example, east at
										// index 2 sends pos 1 and sel 2.
										sendCmd(itemDa[position], which);
									}
									dialog.dismiss();

								}
							})
					.setNegativeButton(
							getResources().getString(R.string.cancle), null)
					.show();
		}
	}

	private void sendCmd(int pos, int sel) {
		// Byte 0 is 10 - 3 = 7. Bytes 5 and 6 carry pos and sel cut to one byte, and bytes 7 to 9
		// stay zero.
		byte[] send = new byte[10];
		send[0] = (byte) (send.length - 3);
		send[1] = 0x5a;
		send[2] = (byte) 0xa5;
		send[3] = 2;
		send[4] = (byte) 0x9d;
		send[5] = (byte) (pos);
		send[6] = (byte) (sel);
		ToolClass.sendBroadcastsByte(mContext, send);
	}

	public static HiworldZyxCompassSet getInstance() {
		return pThis;
	}

	@Override
	public void onDestroy() {
		pThis = null;
		super.onDestroy();
	}

}
