/*
 * Car settings screen for a vehicle that reports its state in two frame types, tagged 0x61 and
 * 0x62 at index 3. rxData decodes them into seek bars, text views and the selVal choices. It also
 * saves each frame as a hex string in Settings.System, and onResume feeds the saved frames back
 * through rxData so the screen shows the last known state. Buttons open single-choice dialogs or
 * send reset commands, and the seek bars send their value when the user lets go. All outgoing
 * commands go through sendBroadcastAnyLen_Hiworld with first byte 0x6f.
 */
package com.garviria.canbus.jinbei;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Hiworld_JinBei_GuanJing_2020_CarSet extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

	private static Hiworld_JinBei_GuanJing_2020_CarSet mObject = null;
	private Button btnReset1, btnReset2;
	private SeekBar sb1, sb2;
	private TextView tv_km, tv_speed;
	/**
	 * Hex of the last frame handled. An identical frame is ignored, which also skips the replay in
	 * onResume when the same data was already shown.
	 */
	private String preDa = null;
	/**
	 * Index i ties together btn, selVal, itemArr and the dialog's cmd table. For example, index 9
	 * (btn_set_14) takes its state from frame 0x61 and sends 0x2c.
	 */
	private int[] btnId = { R.id.btn_set_1, R.id.btn_set_2, R.id.btn_set_3, R.id.btn_set_4, R.id.btn_set_5, 
							R.id.btn_set_6, R.id.btn_set_7, R.id.btn_set_8, R.id.btn_set_9, R.id.btn_set_14 };
	private Button[] btn = new Button[btnId.length];
	/**
	 * Current choice per button, used as the preselected item when its dialog opens.
	 */
	private int[] selVal = new int[btnId.length];
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder builder = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_jinbei_guanjing);
		mObject = this;

		findView();
	}

	private void findView() {
		findViewById(R.id.btn_return).setOnClickListener(this);

		btnReset1 = (Button) findViewById(R.id.btn_set_0);
		btnReset1.setOnClickListener(this);
		
		btnReset2 = (Button) findViewById(R.id.btn_set_11);
		btnReset2.setOnClickListener(this);
		
		sb1 = (SeekBar) findViewById(R.id.jinbei_seekbar_1);
		sb1.setOnSeekBarChangeListener(this);
		
		sb2 = (SeekBar) findViewById(R.id.jinbei_seekbar_2);
		sb2.setOnSeekBarChangeListener(this);
		
		tv_km = (TextView) findViewById(R.id.tv_km);
		tv_speed = (TextView) findViewById(R.id.tv_speed);

		for (int i = 0; i < btnId.length; i++) {
			btn[i] = (Button) findViewById(btnId[i]);
			btn[i].setOnClickListener(this);
		}
		itemArr.add(getResources().getStringArray(R.array.jinbei_array_switch));
		itemArr.add(getResources().getStringArray(R.array.jinbei_array_switch));
		itemArr.add(getResources().getStringArray(R.array.jinbei_array_switch));
		itemArr.add(getResources().getStringArray(R.array.jinbei_array_switch));
		itemArr.add(getResources().getStringArray(R.array.jinbei_array_switch));
		itemArr.add(getResources().getStringArray(R.array.jinbei_array_switch));
		itemArr.add(getResources().getStringArray(R.array.jinbei_array_switch));
		itemArr.add(getResources().getStringArray(R.array.jinbei_array_time));
		itemArr.add(getResources().getStringArray(R.array.jinbei_array_switch));
		itemArr.add(getResources().getStringArray(R.array.jinbei_array_switch));

		builder = new AlertDialog.Builder(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// An empty or missing stored string comes back as null, so nothing is replayed before the
		// first frame has been saved.
		if (getCarSetData_61() != null) {
			byte[] data_61 = ToolClass.hexStringToBytes(getCarSetData_61());
			if (data_61 != null) {
				rxData(data_61);
			}
		}
		if (getCarSetData_62() != null) {
			byte[] data_62 = ToolClass.hexStringToBytes(getCarSetData_62());
			if (data_62 != null) {
				rxData(data_62);
			}
		}
	}

	public static Hiworld_JinBei_GuanJing_2020_CarSet getInstance() {
		return mObject;
	}
	
	public void rxData(byte[] da) {
		if (!ToolClass.bytesToHexString(da).equals(preDa)) {
			preDa = ToolClass.bytesToHexString(da);
			if (da != null) {
				// Frames are saved before decoding, so the latest one of each type is restored on
				// the next resume.
				if (da[3] == (byte) 0x61) {
					putCarSetData_61(da);
					
					int brightness = ToolClass.getState(da[11], 0, 5);
					sb1.setProgress(brightness);
					selVal[9] = ToolClass.getState(da[15], 6, 1);
				}
				if (da[3] == (byte) 0x62) {
					putCarSetData_62(da);

					// Speed bar steps are 5 km/h from 30: a reported 60 gives progress (60-30)/5 =
					// 6. onStopTrackingTouch reverses this.
					int speed = ((da[5] & 0xff) - 30) / 5;
					sb2.setProgress(speed);
					tv_speed.setText(String.format("%d%s", (da[5] & 0xff),  "Km/h"));
					
					selVal[0] = ToolClass.getState(da[4], 7, 1);
					selVal[1] = ToolClass.getState(da[4], 6, 1);
					selVal[2] = ToolClass.getState(da[4], 5, 1);
					selVal[3] = ToolClass.getState(da[4], 4, 1);
					selVal[4] = ToolClass.getState(da[4], 3, 1);
					selVal[5] = ToolClass.getState(da[4], 2, 1);
					selVal[6] = ToolClass.getState(da[8], 7, 1);
					// A 3-bit field, matching the time string array loaded at itemArr index 7,
					// unlike the on/off arrays used elsewhere.
					selVal[7] = ToolClass.getState(da[8], 4, 3);
					selVal[8] = ToolClass.getState(da[4], 0, 1);
					
					// Two bytes combined into one distance value, shown in km.
					int warnVal = ToolClass.getTwoByteToInt(da[6], da[7]);
					tv_km.setText(String.format("%d%s", warnVal,  "km"));
				}
			}
		}
	}

	private void putCarSetData_61(byte[] da) {
		Settings.System.putString(getContentResolver(), "jinbei_carset_data_61", ToolClass.bytesToHexString(da));
	}

	private String getCarSetData_61() {
		String strData = Settings.System.getString(getContentResolver(), "jinbei_carset_data_61");
		if (strData == null || strData.equals("")) {
			strData = null;
		}
		return strData;
	}

	private void putCarSetData_62(byte[] da) {
		Settings.System.putString(getContentResolver(), "jinbei_carset_data_62", ToolClass.bytesToHexString(da));
	}

	private String getCarSetData_62() {
		String strData = Settings.System.getString(getContentResolver(), "jinbei_carset_data_62");
		if (strData == null || strData.equals("")) {
			strData = null;
		}
		return strData;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_return:
			finish();
			break;

		case R.id.btn_set_0:
			// Both reset buttons wait 500 ms on the calling thread after sending, before showing
			// the toast.
			ToolClass.sendBroadcastAnyLen_Hiworld(this, 0x6f, 0x1f, 0x01, 0x00, 0x00);	
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			Toast.makeText(this, getString(R.string.jinbei_taost_0), Toast.LENGTH_SHORT).show();
			break;
			
		case R.id.btn_set_11:
			ToolClass.sendBroadcastAnyLen_Hiworld(this, 0x6f, 0x3c, 0x01, 0x00, 0x00);	
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			Toast.makeText(this, getString(R.string.jinbei_taost_1), Toast.LENGTH_SHORT).show();
			break;
			
		default:
			// Any other button is looked up in btnId, and its label becomes the dialog title.
			for (int i = 0; i < btnId.length; i++) {
				if (v.getId() == btnId[i]) {
					showListDiaolog(btn[i].getText().toString(), i);
				}
			}
			break;
		}
	}

	private void showListDiaolog(String title, final int pos) {
		if (this.builder != null) {
			builder.setTitle(title);
			// The one builder is reused: each call replaces the title and items, then shows a new
			// dialog.
			builder.setSingleChoiceItems(itemArr.get(pos), selVal[pos], new DialogInterface.OnClickListener() {
				// Command byte per button index, in the same order as btnId.
				private int[] cmd = { 0x35, 0x36, 0x37, 0x38, 0x39,
						      		  0x3a, 0x3d, 0x3e, 0x3f, 0x2c };
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// The chosen item's index is sent as the value. For example, picking item 1
					// for index 0 sends 0x35 with 1.
					ToolClass.sendBroadcastAnyLen_Hiworld(mObject, 0x6f, cmd[pos], which, 0x00, 0x00);	
					dialog.dismiss();
				}
			}).show();
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		if (seekBar == sb1) {
			ToolClass.sendBroadcastAnyLen_Hiworld(this, 0x6f, 0x18, seekBar.getProgress(), 0x00, 0x00);
		}
		if (seekBar == sb2) {
			// Reverses the received mapping: progress 6 sends 6*5+30 = 60.
			int speedVal = seekBar.getProgress() * 5 + 30;
			ToolClass.sendBroadcastAnyLen_Hiworld(this, 0x6f, 0x3b, speedVal, 0x00, 0x00);
		}
	}
}
