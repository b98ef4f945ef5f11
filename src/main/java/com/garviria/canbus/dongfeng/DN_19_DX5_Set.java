/*
 * Settings screen with five on/off options, plus readouts for a view mode and a speed value. On
 * create it sends three status requests, 0x32, 0x40 and 0x41, 200 ms apart through a
 * self-reposting Runnable counted by temp_send. Replies arrive through initDataState: a 0x40 frame
 * updates selval, which preselects each option's dialog, and the view text, and a 0x41 frame
 * updates the speed text. Picking an option sends a 0x83 command with that option's code and the
 * chosen index.
 */
package com.garviria.canbus.dongfeng;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class DN_19_DX5_Set extends Activity implements
		android.view.View.OnClickListener {

	public static final String DNDX7_CAR_SET_FILE = "carSetFile";
	public static final String INIT_DATA = "initData";

	public Context mContext;
	public static DN_19_DX5_Set dx7_Set = null;
	private TextView view1, view2;

	private int[] selid = { R.id.DN_DX5_Car_Set_01, R.id.DN_DX5_Car_Set_02,
			R.id.DN_DX7_mangdian, R.id.DN_DX5_Car_Set_04,
			R.id.DN_DX5_Car_Set_05, };

	private int[] selstrid = { R.string.DN_DX5_Car_Set_01,
			R.string.DN_DX5_Car_Set_02, R.string.DN_DX7_mangdian,
			R.string.DN_DX5_Car_Set_04, R.string.DN_DX5_Car_Set_05, };
	/**
	 * Command codes sent in byte 3, one per button in selid order.
	 */
	private int[] type_cmd = { 0x01, 0x02, 0x03, 0x04, 0x05 };

	private Button[] mButton = new Button[selid.length];

	private AlertDialog.Builder listDialog = null;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();

	/**
	 * One current state per button in selid order, filled from 0x40 frames and used as the
	 * dialog's checked item.
	 */
	private int[] selval = new int[5];
	private int temp_send = 0;

	private SharedPreferences dNsPreferences = null;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dn_dx5_set);
		dx7_Set = this;
		mContext = this;

		findView();

		init();
		delayHandler.postDelayed(delayrunnable, 200);

	}

	private Handler delayHandler = new Handler();
	private Runnable delayrunnable = new Runnable() {

		@Override
		public void run() {
			// temp_send steps through 0, 1 and 2 to pick the request; after the third send it
			// exceeds 2 and the runnable stops reposting itself.
			switch (temp_send) {
			case 0:
				temp_send++;
				sendRequest(0x32);
				break;
			case 1:
				temp_send++;
				sendRequest(0x40);
				break;
			case 2:
				temp_send++;
				sendRequest(0x41);
				break;

			default:
				break;
			}

			if (temp_send > 2) {
				delayHandler.removeCallbacks(delayrunnable);
			} else {
				delayHandler.postDelayed(delayrunnable, 200);
			}
		}
	};

	/**
	 * Request frame: 0x04, 0x90, count 0x02, the requested frame id and 0x00, padded to 10 bytes.
	 */
	private void sendRequest(int pos) {
		byte[] data = new byte[10];
		data[0] = 0x04;
		data[1] = (byte) 0x90;
		data[2] = 0x02;
		data[3] = (byte) pos;
		data[4] = (byte) 0x00;
		ToolClass.sendDataToCan(this, data);
	}

	private void findView() {

		findViewById(R.id.tiggo7_return).setOnClickListener(this);

		for (int i = 0; i < selid.length; i++) {
			mButton[i] = (Button) findViewById(selid[i]);
			mButton[i].setOnClickListener(this);
		}

		view1 = (TextView) findViewById(R.id.tv_1);
		view2 = (TextView) findViewById(R.id.tv_2);

		listDialog = new AlertDialog.Builder(this,
				AlertDialog.THEME_HOLO_LIGHT);

		dNsPreferences = getSharedPreferences(DNDX7_CAR_SET_FILE,
				Context.MODE_PRIVATE);

	}

	private void init() {
		itemArr.add(getResources().getStringArray(R.array.dongnan_switch));
		itemArr.add(getResources().getStringArray(R.array.dongnan_switch));
		itemArr.add(getResources().getStringArray(R.array.dongnan_switch));
		itemArr.add(getResources().getStringArray(R.array.dongnan_switch));
		itemArr.add(getResources().getStringArray(R.array.dongnan_switch));
	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.tiggo7_return:
			finish();
			break;
		default:
			// Matches the clicked id to its position so dialog, command code and state share one
			// index.
			for (int i = 0; i < selid.length; i++) {
				if (n == selid[i]) {
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}

	}

	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							sendData2(pos, which);
							dialog.dismiss();
						}
					})
					.setNegativeButton(getResources().getString(R.string.cancle),
							null).show();
		}
	}

	/**
	 * Only sends; selval and the dialog's preselection change when a 0x40 reply arrives.
	 */
	private void sendData2(int pos, int which) {
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x83;
		send[2] = 0x02;
		send[3] = (byte) type_cmd[pos];
		send[4] = (byte) which;
		ToolClass.sendDataToCan(this, send);
	}

	/**
	 * da must be non-null, with at least five bytes for a 0x40 frame and four for a 0x41 frame.
	 */
	public void initDataState(byte[] da) {
		Log.e("dadada", "da=" + da);
		if (da[1] == 0x40) {
			// Five states are read from da[3] at positions 7 down to 3 through ToolClass.getState,
			// one per button.
			selval[0] = ToolClass.getState(da[3], 7, 1);
			selval[1] = ToolClass.getState(da[3], 6, 1);
			selval[2] = ToolClass.getState(da[3], 5, 1);
			selval[3] = ToolClass.getState(da[3], 4, 1);
			selval[4] = ToolClass.getState(da[3], 3, 1);

			// Only values 0, 1 and 2 change the label; any other value leaves the previous text.
			if (da[4] == 0x00) {
				view1.setText("关闭");
			} else if (da[4] == 0x01) {
				view1.setText("左视");
			} else if (da[4] == 0x02) {
				view1.setText("右视");
			}
		}
		if (da[1] == 0x41) {
			// The byte is read unsigned, e.g. 0xC8 is shown as "200KM/H".
			view2.setText((da[3] & 0xff) + "" + "KM/H");
		}
	}

	public static DN_19_DX5_Set getInstance() {
		if (dx7_Set != null)
			return dx7_Set;
		return null;
	}

	protected void onDestroy() {
		super.onDestroy();
		if (dx7_Set != null) {
			dx7_Set = null;
		}
	}
}
