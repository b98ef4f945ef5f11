/*
 * Air-conditioning settings screen with one list setting and two on/off toggles, all driven by
 * frame 0x35. onCreate stores the instance, binds views and requests frame 0x35. The frame arrives
 * as a hex string in initDataState, which keeps its bytes in da and updates visibility, switch
 * images and the list's preselected value. Toggle taps read the current bit from da and send the
 * opposite value, and a list choice goes out through sendCmdgolf. Settings go out with command
 * 0x3A; only the request uses 0x0A.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Hiworld_GolfAircon_Set extends Activity implements
		View.OnClickListener {
	private static Hiworld_GolfAircon_Set hiworldgolfaircon = null;
	private ImageView hiworld_golf_airconiv1, hiworld_golf_airconiv2;
	/**
	 * selid, selstrid, itemArr and cmd are parallel, with index i naming the row, its dialog
	 * title, its choices and its setting code. A new list setting needs an entry in each of them
	 * and a larger selval.
	 */
	private int[] selid = { R.id.hiworld_golf_airconset1 };
	private int[] selstrid = { R.string.hiworld_golfaircon_1 };
	private int[] selval = new int[1];
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private int[] cmd = { 0x01 };
	private AlertDialog.Builder listDialog = null;
	private Context mContext = null;
	private byte[] da = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_golfaircon_set);
		// The application context is kept only for the broadcasts the send methods make.
		mContext = getApplicationContext();
		hiworldgolfaircon = this;
		findView();
		sendCmdTo(0X35);
	}

	public static Hiworld_GolfAircon_Set getInstance() {
		return hiworldgolfaircon;
	}

	private void findView() {
		findViewById(R.id.hyudnai_sound_return_1).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		hiworld_golf_airconiv1 = (ImageView) findViewById(R.id.hiworld_golf_airconiv1);
		hiworld_golf_airconiv2 = (ImageView) findViewById(R.id.hiworld_golf_airconiv2);
		findViewById(R.id.hiworld_golf_airconset2).setOnClickListener(this);
		findViewById(R.id.hiworld_golf_airconset3).setOnClickListener(this);
		itemArr.add(getResources().getStringArray(R.array.hiworld_golfaircon_1_1));
		// One builder is reused; each showListDialog call replaces its title and items before
		// showing.
		listDialog = new AlertDialog.Builder(this, 3);
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.hyudnai_sound_return_1:
			finish();
			break;
		case R.id.hiworld_golf_airconset2: {
			// da stays null until the first 0x35 frame, so a tap before it throws.
			// Each toggle sends the opposite of the current bit: 1 turns it on, 0 turns it off.
			int i = ((da[7] & 0x02));
			Log.e("chl", "aaaaaaaa=" + i);
			if (i == 0x02) {
				sendCmdgolf1(0x0a, 0);
			} else {
				sendCmdgolf1(0x0a, 1);
			}
		}
			break;
		case R.id.hiworld_golf_airconset3: {
			// Same toggle for bit 0x10 of da[8] with setting code 0x0e; for example, da[8] = 0x12
			// has the bit set, so the tap sends 0.
			if ((da[8] & 0x10) == 0x10) {
				sendCmdgolf1(0x0e, 0);
			} else {
				sendCmdgolf1(0x0e, 1);
			}
		}
			break;
		default: {
			// Any other ID is matched against selid and opens that row's dialog, titled from
			// selstrid.
			for (int i = 0; i < selid.length; i++) {
				if (n == selid[i]) {
					showListDialog(i,
							getResources().getString(selstrid[i]));
				}
			}
		}
			break;
		}
	}

	/**
	 * Only frame 0x35 updates the views and is kept in da for the toggle taps; other frames are
	 * ignored.
	 */
	public void initDataState(String strData) {
		// strToBytes turns the hex text back into bytes. Byte 3 is compared unsigned, and bytes up
		// to index 8 are read, so the frame needs nine bytes.
		byte[] frame = ToolClass.strToBytes(strData);
		if ((frame[3] & 0xFF) == 0x35) {
			da = frame;
			// Bit 0x80 of byte 4 shows the list row; bits 0x40 and 0x08 of byte 5 show the two
			// toggles, each with its switch image.
			if ((da[4] & 0x80) == 0x80) {
				findViewById(selid[0]).setVisibility(View.VISIBLE);
			} else {
				findViewById(selid[0]).setVisibility(View.GONE);
			}
			if ((da[5] & 0x40) == 0x40) {
				findViewById(R.id.hiworld_golf_airconset2).setVisibility(View.VISIBLE);
				hiworld_golf_airconiv1.setVisibility(View.VISIBLE);
			} else {
				findViewById(R.id.hiworld_golf_airconset2).setVisibility(View.GONE);
				hiworld_golf_airconiv1.setVisibility(View.GONE);
			}
			if ((da[5] & 0x08) == 0x08) {
				findViewById(R.id.hiworld_golf_airconset3).setVisibility(View.VISIBLE);
				hiworld_golf_airconiv2.setVisibility(View.VISIBLE);
			} else {
				findViewById(R.id.hiworld_golf_airconset3).setVisibility(View.GONE);
				hiworld_golf_airconiv2.setVisibility(View.GONE);
			}
			// Preselected index for the list dialog, as ToolClass.getState derives it from da[6]
			// with arguments 6 and 2.
			selval[0] = ToolClass.getState(da[6], 6, 2);
			// The switch images follow the same bits the toggle taps read: 0x02 of da[7] and 0x10
			// of da[8].
			if ((da[7] & 0x02) == 0x02) {
				hiworld_golf_airconiv1.setBackgroundResource(R.drawable.accord_lx_chio_d);
			} else {
				hiworld_golf_airconiv1.setBackgroundResource(R.drawable.accord_lx_chio);
			}
			if ((da[8] & 0x10) == 0x10) {
				hiworld_golf_airconiv2.setBackgroundResource(R.drawable.accord_lx_chio_d);
			} else {
				hiworld_golf_airconiv2.setBackgroundResource(R.drawable.accord_lx_chio);
			}
		}
	}

	/**
	 * Opens row pos with selval[pos] preselected. Picking item which sends cmd[pos] with that
	 * index and closes the dialog; cancel sends nothing.
	 */
	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							sendCmdgolf(pos, which);
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}

	/**
	 * Maps row pos to its setting code through cmd, so pos 0 sends 0x3A, 0x01, sel.
	 */
	private void sendCmdgolf(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;
		send[4] = 0x3A;
		send[5] = (byte) cmd[pos];
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	/**
	 * Same frame as sendCmdgolf, but it takes the setting code directly, as the two toggles need.
	 */
	private void sendCmdgolf1(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;
		send[4] = 0x3A;
		send[5] = (byte) pos;
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	private void sendCmdTo(int sel) {
		// Same 0x0A request layout as the other screens; onCreate uses it to ask for frame 0x35.
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;
		send[4] = 0x0A;
		send[5] = 0x01;
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
