/*
 * Settings screen with a speed seek bar, add/sub buttons and two single-choice lists; each change
 * goes to the CAN bus as a ten-byte frame through ToolClass.sendDataToCan. The buttons keep
 * processCount within 0 to 190, and it is shown and sent as processCount + 30. Widgets and values
 * sit in static fields, which initDataState fills from any frame whose byte 1 is 0x41. List
 * choices go out through sendData with cmd[pos] and the chosen index.
 */
package com.garviria.canbus.faw;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class OD_HongQi_H7_Set extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
	private static OD_HongQi_H7_Set od_hongqi_h7_set = null;
	/**
	 * Static widgets belong to the latest instance; initDataState writes through them.
	 */
	private static Button add, sub;
	private static TextView mSpeed;
	private static SeekBar seekBar;
	/**
	 * Seek bar progress; the speed shown and sent is this plus 30.
	 */
	private static int processCount = 0;
	/**
	 * Checked index for each list, written only by initDataState from frame bytes 3 and 5.
	 */
	private static int[] selval = new int[2];
	private static Context mContext = null;
	private int[] selid = new int[]{R.id.hongqi_set01, R.id.hongqi_set03};
	private int[] selstrid = new int[] { R.string.od_hongqi_h7_10,R.string.od_hongqi_h7_12 };
	/**
	 * Parallel to selid, selstrid and itemArr: entry i is the command byte for list i.
	 */
	private int[] cmd = new int[] { 0x92, 0x94 };
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private AlertDialog.Builder listDialog = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.od_hongqi_h7_set);
		mContext=getApplicationContext();
		od_hongqi_h7_set = this;
		findView();
		ToolClass.sendBroadcast(mContext, 131, 0, 1);
	}

	public static OD_HongQi_H7_Set getInstance() {
		return od_hongqi_h7_set != null ? od_hongqi_h7_set : null;
	}

	private void findView() {
		add = (Button) findViewById(R.id.hongqi_add_btn);
		sub = (Button) findViewById(R.id.hongqi_sub_btn);
		add.setOnClickListener(this);
		sub.setOnClickListener(this);
		seekBar = (SeekBar) findViewById(R.id.hongqi_horn_1);
		seekBar.setOnSeekBarChangeListener(this);
		mSpeed = (TextView) findViewById(R.id.speed);
		findViewById(R.id.btn_return).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		itemArr.add(getResources().getStringArray(R.array.od_jac_set1_list5));
		itemArr.add(getResources().getStringArray(R.array.od_hongqi_list2));
		listDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);


	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.btn_return:
			finish();
			break;
		case R.id.hongqi_sub_btn:
			// Lowers only while above 0; e.g. 1 becomes 0, which shows and sends 30.
			if (processCount > 0&&processCount<=190) {
				processCount--;
				// setProgress fires onProgressChanged when the value changes, and that also sets
				// the text and sends, so one press can send the frame twice.
				seekBar.setProgress(processCount);
				mSpeed.setText(30 + processCount + mContext.getString(R.string.km_h));
				sendData1(processCount);

			}
			break;
		case R.id.hongqi_add_btn:
			// Raises only while below 190, so the top value shown is 220.
			if(processCount>=0&&processCount<190){
           processCount++;
           seekBar.setProgress(processCount);
           mSpeed.setText(30 + processCount + mContext.getString(R.string.km_h));
           sendData1(processCount);
			}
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
	
	private void sendData1(int speed) {
		byte[] send = new byte[10];
		send[0] = (byte) 0x04;
		send[1] = (byte) 0xC8;
		send[2] = (byte) 0x02;
		send[3] = (byte) 0x93;
		// Byte 4 carries speed + 30; e.g. 190 gives 220, 0xDC.
		send[4] = (byte) (speed + 30);
		ToolClass.sendDataToCan(mContext, send);
	}

	public void initDataState(byte[] frameData) {

		Log.e("da", "da = " + ToolClass.bytesToHexString(frameData));
		// Only frames with byte 1 equal to 0x41 are decoded; others are just logged.
		if (frameData[1] == 0x41) {

			selval[0] = frameData[3];
			selval[1] = frameData[5];
			
			// Masking reads byte 4 as unsigned; e.g. 0x5A (90) gives processCount 60 and shows 90,
			// and a byte below 30 makes processCount negative.
			int temp = (frameData[4] & 0xFF);
			processCount = temp - 30;
			mSpeed.setText(temp	+ mContext.getString(R.string.km_h));
			// If this changes the progress, onProgressChanged runs and sends the speed frame.
			seekBar.setProgress(processCount);
		}

	}
	
	private void showListDialog(final int pos, String title) {
		if(listDialog !=null){
			listDialog.setTitle(title);
			listDialog
			.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Every choice sends, even the one already checked; the frame is 04 C6 02
					// cmd[pos] which.
					sendData(pos, which);
					dialog.dismiss();
				}
			}).setNegativeButton(getResources().getString(R.string.cancle), null)
			.show();
		}
	
}

private void sendData(int pos, int which) {
byte[] send = new byte[10];
send[0] = (byte) 0x04;
send[1] = (byte) 0xC6;
send[2] = (byte) 0x02;
send[3] = (byte) cmd[pos];
send[4] = (byte) which;
ToolClass.sendDataToCan(mContext, send);
}


	@Override
	protected void onDestroy() {
		// Clears the field only if this is the registered instance, before super.onDestroy.
		if (od_hongqi_h7_set == this) {
			od_hongqi_h7_set = null;
		}
		super.onDestroy();
	}


	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Runs for user drags and for setProgress calls alike; fromUser is ignored, so each change
		// sends a frame.
		processCount=progress;
		mSpeed.setText(30+progress + mContext.getString(R.string.km_h));
		// Setting the same progress again does not change it, so the listener is not re-entered.
		seekBar.setProgress(progress);
		sendData1(processCount);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		
	}
}
