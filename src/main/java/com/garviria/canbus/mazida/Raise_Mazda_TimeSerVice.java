/*
 * Lets the user view and enter a date and a distance, and sends settings as fixed 15-byte frames
 * through ToolClass.sendDataToCan. A 0x30 frame of length 8, passed to initDataState through the
 * static instance set in onCreateView, toggles a panel and fills in the date and distance text.
 * Entered values are parsed, saved to the "MAZIDA" preferences under mzd1 to mzd4, then sent
 * together. Two list dialogs send other commands through the same sendData builder.
 */
package com.garviria.canbus.mazida;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_Mazda_TimeSerVice extends Fragment implements View.OnClickListener {
	private static Raise_Mazda_TimeSerVice mRaise_Mazda_TimeSerVice = null;
	private static Context mContext = null;
	private AlertDialog.Builder listDialog = null;
	private EditText yearet, monthet, dayet, distanceet;
	private TextView timetv, distancetv;

	private int[] btnBoseId={R.id.btn_liangdu, R.id.btn_reset, R.id.distancebtn};
	private Button[] btnBose=new Button[this.btnBoseId.length];
	/**
	 * Holds data[3] of the last 0x30 frame.
	 */
	private int[] btnBoseVal=new int[1];
	private SharedPreferences mPreferences=null;
	private RelativeLayout layout_left;
	/**
	 * Preselected item for both dialogs. Nothing here changes it, so it stays 0.
	 */
	private int index=0;

	public static Raise_Mazda_TimeSerVice getInstance(){
		return mRaise_Mazda_TimeSerVice;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.raise_mazda_timeservice, container,false);
		mRaise_Mazda_TimeSerVice = this;
		mContext= getActivity().getApplicationContext();
		listDialog = new AlertDialog.Builder(getActivity());
		mPreferences = getActivity().getSharedPreferences("MAZIDA", Context.MODE_PRIVATE);
		findView(view);
		return view;
	}

	private void findView(View v) {

		yearet = (EditText) v.findViewById(R.id.yearet);
		monthet = (EditText) v.findViewById(R.id.monthet);
		dayet = (EditText) v.findViewById(R.id.dayet);
		distanceet = (EditText) v.findViewById(R.id.distanceet);
		timetv = (TextView) v.findViewById(R.id.timetv);
		distancetv = (TextView) v.findViewById(R.id.distancetv);
		layout_left=(RelativeLayout)v.findViewById(R.id.layout_left);


		for (int i = 0; i < this.btnBoseId.length; i++) {
			this.btnBose[i]=(Button)v.findViewById(this.btnBoseId[i]);
			this.btnBose[i].setOnClickListener(this);
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * 解析接收到的数据
	 * @param data 数据
	 */
	public void initDataState(byte[] data) {
		if (data != null) {
			int type = data[1] & 0xff;
			int len = data[2] & 0xff;

			if (type == 0x30 && len == 8) {

				this.btnBoseVal[0] = (data[3]&0xff);
				if(btnBoseVal[0] == 0){
					// A value of 0 hides the panel and 1 shows it. Any other value leaves the
					// visibility unchanged.
					layout_left.setVisibility(View.INVISIBLE);
				}else if (btnBoseVal[0] == 1){
					layout_left.setVisibility(View.VISIBLE);
				}
				int temp = (data[4]&0xff);
				int temp1 = (data[5]&0xff);
				int temp2 = (data[6]&0xff);
				// data[4] is the year offset from 2018, data[5] the month and data[6] the day.
				timetv.setText(new StringBuilder(String.valueOf(temp+2018)).append("年").append(temp1)
						.append("月").append(temp2).append("日").toString());
				temp = (data[7]&0xff);
				temp1 = (data[8]&0xff);
				// data[7] is the high byte and data[8] the low byte, so 0x01, 0x2C gives 300 KM.
				temp = (temp << 8) + temp1;
				distancetv.setText(new StringBuilder(String.valueOf(temp)).append("KM").toString());
			}
		}
	}

	@Override
	public void onClick(View v) {
		// All four entry fields must be filled before any value is sent. The dialog buttons below
		// open either way.
		if (yearet.length() > 0 && monthet.length() > 0 && dayet.length() > 0 && distanceet.length() > 0){
			this.btnSubSeekBar(v);
		}
		
		switch (v.getId()) {
		case R.id.btn_liangdu :
			showListDialog();
			break;
		case R.id.btn_reset :
			showListDialog1();
			break;
		default:
			break;
		}
		
	}
	private void showListDialog() {
		if(listDialog != null){
			listDialog.setTitle(getResources().getString(R.string.raise_mazda_Safetyunit31));
			listDialog.setSingleChoiceItems(
					getResources().getStringArray(R.array.raise_safetylist_15), index,
					new DialogInterface.OnClickListener() {
						@Override
				                public void onClick(DialogInterface dialog, int which) {
							// The chosen position becomes the command byte, and all seven
							// arguments are zero.
							sendData(which, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00);
					        	dialog.dismiss();
				                }
			            }).setNegativeButton(getString(R.string.cancle),null).show();
		}
	}

	private void showListDialog1() {
		if(listDialog != null){
			listDialog.setTitle(getResources().getString(R.string.raise_mazda_Safetyunit36));
			listDialog.setSingleChoiceItems(
					getResources().getStringArray(R.array.raise_safetylist_11), index,
					new DialogInterface.OnClickListener() {
						@Override
				                public void onClick(DialogInterface dialog, int which) {
							// Sends the same frame whatever item is picked: command 1 with arg6
							// set to 1.
							sendData(1, 0x00, 0x00, 0x00, 0x00, 0x00, 0x01, 0x00);
					        	dialog.dismiss();
				                }
			            }).setNegativeButton(getString(R.string.cancle),null).show();
		}
	}
	
	
	/**
	 * 设置调节
	 * @param v
	 */
	private void btnSubSeekBar(View v){
		for (int i = 0; i < this.btnBoseId.length; i++) {

			if (v.getId() == this.btnBoseId[i]) {
				// Only the third button, distancebtn, sends the entered values.
				if (i == 2) {
					if (yearet.length() > 0 && monthet.length() > 0 && dayet.length() > 0 && distanceet.length() > 0) {
						// parseInt throws on text that is not a number, or too large. The year is
						// sent as an offset from 2018.
						int temp = Integer.parseInt(yearet.getText().toString());
						int temp1 = Integer.parseInt(monthet.getText().toString());
						int temp2 = Integer.parseInt(dayet.getText().toString());
						int distance = Integer.parseInt(distanceet.getText().toString());

						// Saved in entry order as mzd1 to mzd4 before the frame is sent.
						ToolClass.writeIntData("mzd1", temp,mPreferences);
						ToolClass.writeIntData("mzd2", temp1,mPreferences);
						ToolClass.writeIntData("mzd3", temp2,mPreferences);
						ToolClass.writeIntData("mzd4", distance,mPreferences);
						// Distance is split into high and low bytes, e.g. 1500 gives 0x05 and
						// 0xDC. Bits above the low 16 are not sent.
						int temp3 = (distance >> 8) & 0xFF;
						int temp4 = distance & 0xFF;

						sendData(1, temp - 2018, temp1, temp2, temp3, temp4, 0x00, 0x00);
					}
				}
			}
			
		}
	}


	private void sendData(int cmd, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7){
		// Layout: byte 0 is 0x0A, byte 1 is 0x85, byte 2 is the payload length 8, and bytes 3..10
		// hold the command and seven arguments. Bytes 11..14 stay zero. Each (byte) cast keeps
		// only the low 8 bits, so a year offset of -1 (year 2017) is sent as 0xFF.
		byte[] send = new byte[15];
		send[0] = 0x0A;
		send[1] = (byte)0x85;
		send[2] = (byte)0x08;
		send[3] = (byte)cmd;
		send[4] = (byte)arg1;
		send[5] = (byte)arg2;
		send[6] = (byte)arg3;
		send[7] = (byte)arg4;
		send[8] = (byte)arg5;
		send[9] = (byte)arg6;
		send[10] = (byte)arg7;
		ToolClass.sendDataToCan(mContext, send);
	}

}
