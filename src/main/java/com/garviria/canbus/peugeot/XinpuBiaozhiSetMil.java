/*
 * Offers two clear actions behind a shared confirm dialog and sends the chosen one as a CAN frame.
 * Tapping a clear button stores its flag in data1 and shows the dialog. OK then sends data1
 * through sendCmd and closes the dialog, while Cancel only closes it.
 */
package com.garviria.canbus.peugeot;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.PopupDialog;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

public class XinpuBiaozhiSetMil extends Fragment implements View.OnClickListener {
	private PopupDialog popupDialog;
	private Context mContext;
	private Dialog mDialog;
	private TextView dialogText;
	private int[] buttonId = { R.id.peu_clear_one, R.id.peu_clear_two,
			R.id.peu_setmil };
	private EditText peu_seemil_edi;
	/**
	 * data1 carries the flag of the last clear button until OK is pressed; the dialog only opens
	 * from those buttons, so OK never sends its initial 0.
	 */
	private int data0 = 0;
	private int data1 = 0;
	private int data2 = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.peugeot_setmil, null);
		mContext = getActivity();
		findView(view);
		return view;
	}

	public void findView(View view) {
		popupDialog = new PopupDialog(mContext);
		// The single dialog built by SelectDialog serves both actions; its OK and Cancel come back
		// to onClick.
		mDialog = SelectDialog.createDialog(mContext);
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
		peu_seemil_edi = (EditText) view.findViewById(R.id.peu_seemil_edi);
		for (int i = 0, l = buttonId.length; i < l; i++) {
			view.findViewById(buttonId[i]).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.peu_clear_one:
			dialogText.setText(getString(R.string.peu_speed_29));
			// Flag for peu_clear_one; peu_clear_two uses 0x20. Either ends up in byte 6 of the
			// frame.
			data1 = 0x40;
			mDialog.show();
			break;
		case R.id.peu_clear_two:
			dialogText.setText(getString(R.string.peu_speed_30));
			data1 = 0x20;
			mDialog.show();
			break;
		case R.id.dialog_ok:
			sendCmd(data1);
			recoverState();
			break;
		case R.id.dialog_cancel:
			recoverState();
			break;
		}
	}

	private void recoverState() {
		mDialog.dismiss();
	}

	private int getData0Value(int index, int data) {
		int[] by_temp = new int[8];
		switch (getCurrPage()) {
		case 0:
			by_temp[6] = 0;
			by_temp[7] = 0;
			break;
		case 1:
			by_temp[6] = 0;
			by_temp[7] = 1;
			break;
		case 2:
			by_temp[6] = 1;
			by_temp[7] = 0;
			break;
		}

		for (int i = 0, l = by_temp.length; i < l; i++) {
			if (index < by_temp.length && index > -1) {
				if (i == index) {
					by_temp[i] = data;
					break;
				}
			}
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0, l = by_temp.length; i < l; i++) {
			sb.append(by_temp[i]);
		}
		return ToolClass.getDecimalism(sb.toString());
	}

	private int getCurrPage() {
		int page = 0;
		String strData = PeugeotOriginal.getInstance().readData("carStateValue");
		if (!strData.equals("empty")) {
			String[] strValue = ToolClass.splitDataStr(strData);
			int temp = ToolClass.getDecimalism(strValue[1].substring(6, 8));
			if (temp >= 0 && temp < 3) {
				page = temp;
			}
		}
		return page;
	}

	/**
	 * Frame is 0x08 0x82, length 6, then six data bytes with pos in the fourth, so 0x40 gives 08
	 * 82 06 00 00 00 40 00 00 00.
	 */
	private void sendCmd(int pos) {
		byte[] send = new byte[10];
		send[0] = 0x08;
		send[1] = (byte) 0x82;
		send[2] = 0x06;// len
		send[3] = 0x00;
		send[4] = 0x00;
		send[5] = 0x00;
		send[6] = (byte) pos;
		send[7] = 0x00;
		send[8] = 0x00;
		ToolClass.sendDataToCan(mContext, send);
	}
}
