/*
 * Shows five two-option vehicle settings, each tied to one bit (bits 7 down to 3) of a shared
 * byte, dataDef. A row click opens a list dialog. The chosen index is saved under the row title
 * text, the matching bit of the stored byte is set or cleared, the byte is saved again as decimal
 * text under "Fiesta_data", and it is sent in a CAN frame. initRam restores both the byte and the
 * checked indices from the "Fiesta_data" preferences file at start.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Raise_Fiesta extends Activity implements View.OnClickListener {

	private static Raise_Fiesta objectRaise_Fiesta = null;
	private Context mContext;

	/**
	 * Packed settings byte. It is signed, so bit 7 set gives negative text, e.g. 0x80|0x20 is
	 * stored as "-96", and Byte.parseByte reads it back.
	 */
	private byte dataDef;

	private SharedPreferences mSharedPreferences = null;
	private AlertDialog.Builder dialog = null;
	private AlertDialog.Builder listDialog = null;

	/**
	 * Button order fixes the position index, which picks the bit in sendCmd and the option list in
	 * itemArr.
	 */
	private int[] btnId = { R.id.jnh_lcdw_1, R.id.jnh_zxd_1, R.id.jnh_jg_1,
			R.id.jnh_xxts_1, R.id.jnh_hjd_1 };

	private int[] titleId = { R.string.jnh_lcdw, R.string.jnh_zxd,
			R.string.jnh_jg, R.string.jnh_xxts, R.string.jnh_hjd };

	private String[] selId_two_0 = { "off", "on" };
	private String[] selId_two_1 = { " flicker one time", " flicker three time" };
	private String[] selId_two_2 = { "mile", "km" };

	/**
	 * str holds the saved text and in holds the parsed checked index for each position.
	 */
	String[] str = new String[titleId.length];
	int[] in = new int[titleId.length];
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_fiesta);
		mContext = this;

		mSharedPreferences = mContext.getSharedPreferences("Fiesta_data",
				Context.MODE_PRIVATE);

		dialog = new AlertDialog.Builder(mContext);
		listDialog = new AlertDialog.Builder(mContext);

		findView();
		initRam();
	}

	private void findView() {
		for (int i = 0; i < btnId.length; i++) {
			findViewById(btnId[i]).setOnClickListener(this);
		}
		findViewById(R.id.raise_fiesta_return).setOnClickListener(this);
	}

	private void initRam() {
		// If parsing fails, dataDef keeps its current value (0 on first start).
		String stored = ToolClass.readData("Fiesta_data", mSharedPreferences);
		try {
			dataDef = Byte.parseByte(stored.trim());
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		for (int i = 0; i < btnId.length; i++) {
			// The key is the localized title text, so saved choices are tied to the current
			// language strings.
			str[i] = ToolClass.readData(getString(titleId[i]),
					mSharedPreferences);

			// With no saved text the index is 0; unparseable text leaves the previous index.
			if (str[i] != null) {
				try {
					in[i] = Integer.parseInt(str[i].trim());
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			} else {
				in[i] = 0;
			}
		}

		// Order matches btnId: position 0 uses the mileage-unit list, 1 the flicker list, and 2 to
		// 4 the off/on list.
		itemArr.add(selId_two_2);
		itemArr.add(selId_two_1);

		itemArr.add(selId_two_0);
		itemArr.add(selId_two_0);
		itemArr.add(selId_two_0);

		// These arrays are filled in place after being added, so itemArr sees the localized texts.
		selId_two_0[0] = getString(R.string.off);
		selId_two_0[1] = getString(R.string.on);

		selId_two_2[0] = getString(R.string.mileage_km);
		selId_two_2[1] = getString(R.string.mileage_mile);

		selId_two_1[0] = getString(R.string.light_1);
		selId_two_1[1] = getString(R.string.light_3);
	}

	private void showListDialog(final int position) {
		if (listDialog != null) {
			listDialog
					.setTitle(getString(titleId[position]))
					.setSingleChoiceItems(itemArr.get(position), in[position],
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// Keeps the checked index so the next dialog opens on it.
									in[position] = which;
									ToolClass.writeData(
											getString(titleId[position]), ""
													+ which, mSharedPreferences);
									sendCmd(position, which);

									dialog.dismiss();

								}

							})
					.setNegativeButton(
							this.getResources().getString(R.string.cancle),
							null).show();
		}
		// Runs as soon as the dialog is shown, not after a choice; the choice path saves the byte
		// again in sendCmd.
		ToolClass.writeData("Fiesta_data", "" + dataDef,
				mSharedPreferences);
	}

	private void sendCmd(int position, int set) {
		byte[] send = new byte[10];

		// Reads the last saved byte rather than the field, so the bit change applies to the
		// persisted state.
		dataDef = Byte.parseByte(ToolClass.readData(
				"Fiesta_data", mSharedPreferences));

		// Example: position 2 with set 1 ORs in 0x20, so 0 becomes 32; set 0 ANDs with 0xDF to
		// clear that bit. Compound assignment narrows the int result back to byte.
		switch (position) {
		case 0:
			if (set == 0) {
				dataDef &= 0x7F;
			} else {
				dataDef |= 0x80;
			}
			break;
		case 1:
			if (set == 0) {
				dataDef &= 0xBF;
			} else {
				dataDef |= 0x40;
			}
			break;
		case 2:
			if (set == 0) {
				dataDef &= 0xDF;
			} else {
				dataDef |= 0x20;
			}
			break;
		case 3:
			if (set == 0) {
				dataDef &= 0xEF;
			} else {
				dataDef |= 0x10;
			}
			break;
		case 4:
			if (set == 0) {
				dataDef &= 0xF7;
			} else {
				dataDef |= 0x08;
			}
			break;
		default:
			break;
		}
		ToolClass.writeData("Fiesta_data", "" + dataDef,
				mSharedPreferences);

		// Frame layout: 0x03, 0x83, length 1, packed byte, with the other six bytes left zero.
		send[0] = 0x03;
		send[1] = (byte) 0x83;
		send[2] = 0x01;
		send[3] = dataDef;

		ToolClass.sendDataToCan(mContext, send);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.raise_fiesta_return:
			Raise_Fiesta.this.finish();
			break;

		default:
			for (int i = 0; i < btnId.length; i++) {
				if (id == btnId[i]) {
					showListDialog(i);
					break;
				}
			}
			break;
		}

	}

	public static Raise_Fiesta getInstance() {
		if (objectRaise_Fiesta != null) {
			return objectRaise_Fiesta;
		} else {
			return null;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
