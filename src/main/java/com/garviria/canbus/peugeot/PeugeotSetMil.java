/*
 * Lets the user enter a mileage or request one of two clears, and sends each request as a six-byte
 * frame whose last three bytes are a mode byte and the mileage split into high and low bytes. The
 * mileage button and the three page buttons send at once after checking the entry is a whole
 * number from 0 to 3000. The two clear buttons only store a mode byte and open a confirmation
 * dialog, whose OK button sends the stored data0, data1 and data2, so those fields carry state
 * from one click to the next.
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

public class PeugeotSetMil extends Fragment implements View.OnClickListener {
	private EditText peu_seemil_edi; // 当前里程
	private Context mContext = null;
	/**
	 * Each id gets this fragment as its click listener in findView, alongside the three page
	 * buttons and the dialog's two buttons.
	 */
	private int[] buttonId = { R.id.peu_clear_one, R.id.peu_clear_two,
			R.id.peu_setmil };
	private Dialog mDialog;
	private TextView dialogText;
	private PopupDialog popupDialog;

	/**
	 * Shared between clicks: the clear buttons set data0 before the dialog opens and dialogOkBtn
	 * sends all three, so a clear carries whatever data1 and data2 the last accepted mileage left,
	 * or 0 if none was entered.
	 */
	private int data0 = 0x00;
	private int data1 = 0x00;
	private int data2 = 0x00;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.peugeot_setmil, null);
		mContext = getActivity();
		findView(view);
		return view;
	}

	public void findView(View view) {
		this.popupDialog = new PopupDialog(this.mContext);
		this.mDialog = SelectDialog.createDialog(this.mContext);
		this.dialogText = ((TextView) this.mDialog.findViewById(R.id.dialog_text));
		this.mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		this.mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
		peu_seemil_edi = (EditText) view.findViewById(R.id.peu_seemil_edi);
		int l = buttonId.length;
		for (int i = 0; i < l; i++) {
			view.findViewById(buttonId[i]).setOnClickListener(this);
		}
		view.findViewById(R.id.xbs_biaozhi_page0_btn).setOnClickListener(this);
		view.findViewById(R.id.xbs_biaozhi_page1_btn).setOnClickListener(this);
		view.findViewById(R.id.xbs_biaozhi_page2_btn).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.peu_setmil:
			// An empty entry shows a prompt instead of sending.
			if (peu_seemil_edi.getText().toString().equals(""))
				this.popupDialog.showDialog(getString(R.string.biaozhi_set17));
			else {
				int mil_temp = getMil();
				if ((mil_temp >= 0) && (mil_temp <= 3000)) {
					// The mileage is split into two bytes, so 3000 (0x0BB8) gives data1 0x0B and
					// data2 0xB8.
					this.data1 = ((mil_temp & 0xFF00) >> 8);
					this.data2 = (mil_temp & 0xFF);
					// The mode byte has position 0 set to 1 plus the current page bits, and is
					// kept in data0.
					this.data0 = getData0Value(0, 1);
					SendBroadcast(this.mContext, this.data0, this.data1,
							this.data2);
					this.popupDialog
							.showDialog(getString(R.string.biaozhi_set18));
				} else {
					this.popupDialog
							.showDialog(getString(R.string.biaozhi_set19));
				}
			}
			break;
		case R.id.peu_clear_one:
			this.dialogText.setText(getString(R.string.biaozhi_set15));
			// Only the mode byte is prepared here; nothing is sent until the dialog's OK button.
			this.data0 = getData0Value(1, 1);
			this.mDialog.show();
			break;
		case R.id.peu_clear_two:
			this.dialogText.setText(getString(R.string.biaozhi_set16));
			this.data0 = getData0Value(2, 1);
			this.mDialog.show();
			break;
		case R.id.xbs_biaozhi_page0_btn:
			if (peu_seemil_edi.getText().toString().equals(""))
				this.popupDialog
						.showDialog(getString(R.string.xbs_biaozhi_dialognine));
			else {
				int mil_temp = getMil();
				if ((mil_temp >= 0) && (mil_temp <= 3000)) {
					this.data1 = ((mil_temp & 0xFF00) >> 8);
					this.data2 = (mil_temp & 0xFF);
					// The page buttons pass 0x00, 0x01 or 0x02 as the mode byte directly and leave
					// data0 unchanged.
					SendBroadcast(this.mContext, 0x00, this.data1, this.data2);
				} else {
					this.popupDialog.showDialog(getString(R.string.xbs_biaozhi_dialognine));
				}
			}
			break;
		case R.id.xbs_biaozhi_page1_btn:
			if (peu_seemil_edi.getText().toString().equals(""))
				this.popupDialog
					.showDialog(getString(R.string.xbs_biaozhi_dialognine));
			else {
			    int mil_temp = getMil();
			    if ((mil_temp >= 0) && (mil_temp <= 3000)) {
			        this.data1 = ((mil_temp & 0xFF00) >> 8);
			        this.data2 = (mil_temp & 0xFF);
			        SendBroadcast(this.mContext, 0x01, this.data1, this.data2);
			    } else {
			        this.popupDialog.showDialog(getString(R.string.xbs_biaozhi_dialognine));
			    }
			}
			break;
		case R.id.xbs_biaozhi_page2_btn:
		    if (peu_seemil_edi.getText().toString().equals(""))
		        this.popupDialog
		        .showDialog(getString(R.string.xbs_biaozhi_dialognine));
		    else {
		        int mil_temp = getMil();
		        if ((mil_temp >= 0) && (mil_temp <= 3000)) {
		            this.data1 = ((mil_temp & 0xFF00) >> 8);
		            this.data2 = (mil_temp & 0xFF);
		            SendBroadcast(this.mContext, 0x02, this.data1, this.data2);
		        } else {
		            this.popupDialog.showDialog(getString(R.string.xbs_biaozhi_dialognine));
		        }
		    }
		    break;
		case R.id.dialog_ok:
			dialogOkBtn();
			break;
		case R.id.dialog_cancel:
			recoverState();
			break;
		}
	}

	/** The entered mileage; text that is not a whole number gives -1, which is out of range. */
	private int getMil() {
		try {
			return Integer.parseInt(peu_seemil_edi.getText().toString());
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	private void dialogOkBtn() {
		SendBroadcast(this.mContext, this.data0, this.data1, this.data2);
		// OK and cancel both close the dialog, but only OK sends.
		recoverState();
	}

	private void recoverState() {
		this.mDialog.dismiss();
	}

	/**
	 * Builds an eight-character string of 0s and 1s: positions 6 and 7 encode the page (0 gives
	 * "00", 1 gives "01", 2 gives "10"), then position index is set to data, and getDecimalism
	 * reads the result; page 1 with index 1 gives "01000001". An index outside 0 to 7 changes
	 * nothing.
	 */
	private int getData0Value(int index, int data) {
		int[] by_temp = new int[8];
		switch (getCurrPage()) {
		case 0x00:
			by_temp[6] = 0;
			by_temp[7] = 0;
			break;
		case 0x01:
			by_temp[6] = 0;
			by_temp[7] = 1;
			break;
		case 0x02:
			by_temp[6] = 1;
			by_temp[7] = 0;
			break;
		}
		for (int i = 0, l = by_temp.length; i < l; i++) {
			if ((index < by_temp.length) && (index > -1) && (i == index)) {
				by_temp[i] = data;
				break;
			}
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0, l = by_temp.length; i < l; i++) {
			sb.append(by_temp[i]);
		}
		return ToolClass.getDecimalism(sb.toString());
	}

	/**
	 * Reads characters 6 and 7 of entry 1 of the split state string; values 0 to 2 are used, and
	 * anything else or the "empty" marker gives page 0.
	 */
	private int getCurrPage() {
		int page = 0;
		String strData = PeugeotOriginal.getInstance().readData("carStateValue");
		if (!strData.equals("empty")) {
			int temp = ToolClass.getDecimalism(
					ToolClass.splitDataStr(strData)[1].substring(6, 8));
			if (temp >= 0 && temp < 3) {
				page = temp;
			}
		}
		return page;
	}

	private void SendBroadcast(Context context, int data0, int data1, int data2) {
		// A fixed three-byte header followed by the three data values, each masked to its low
		// eight bits.
		byte[] value = new byte[] { 0x05, 0x06, (byte) 0x82,
				(byte) (data0 & 0xFF), (byte) (data1 & 0xFF),
				(byte) (data2 & 0xFF) };
		// Without a context nothing is sent.
		if (context != null) {
			ToolClass.sendDataToCan(context, value);
		}
	}
}
