/*
 * Sends maintenance-mileage settings and trip-page selections to the CAN unit as ten-byte frames.
 * Typed mileage goes out at once, while the two clear buttons only store a command code and open a
 * confirmation dialog whose OK button sends it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.PopupDialog;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

public class XbsBiaozhiSetMil extends Fragment implements View.OnClickListener {
	private RelativeLayout mLayout;
	private Context mContext;
	private PopupDialog popupDialog;
	private Dialog mDialog;
	private TextView dialogText;
	
	private EditText peu_seemil_edi;
	private int[] buttonId = { R.id.peu_clear_one, R.id.peu_clear_two,
			R.id.peu_setmil };
	/**
	 * These carry the pending command from a clear button to the dialog's OK, which sends data0
	 * alone with two zero bytes.
	 */
	private int data0 = 0;
	private int data1 = 0;
	private int data2 = 0;
	
	
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.peugeot_setmil, null);
		mContext = getActivity();
		findView(view);
		return view;
	}
	
	public void findView(View view) {
		popupDialog = new PopupDialog(mContext);
		// 创建弹出窗口
		mDialog = SelectDialog.createDialog(mContext);
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);

		peu_seemil_edi = (EditText) view.findViewById(R.id.peu_seemil_edi);
		for (int i = 0,length = buttonId.length; i < length; i++) {
			view.findViewById(buttonId[i]).setOnClickListener(this);
		}
		
		mLayout = (RelativeLayout) view.findViewById(R.id.xbs_biaozhi_page_lay);
		mLayout.setVisibility(View.VISIBLE);
		view.findViewById(R.id.xbs_biaozhi_page0_btn).setOnClickListener(this);
		view.findViewById(R.id.xbs_biaozhi_page1_btn).setOnClickListener(this);
		view.findViewById(R.id.xbs_biaozhi_page2_btn).setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.peu_setmil:
			if(peu_seemil_edi.getText().toString().equals("")){
				popupDialog.showDialog(getString(R.string.xbs_biaozhi_dialognine));
			}else{
				// Text that does not parse as an integer is treated as out of range; only the
				// empty case is checked before this.
				int mil_temp;
				try {
					mil_temp = Integer.parseInt(peu_seemil_edi.getText().toString());
				} catch (NumberFormatException e) {
					mil_temp = -1;
				}
				// Accepts 0 to 3000 and splits it into high and low bytes: 2500 is 0x09C4, so
				// data1 is 0x09 and data2 is 0xC4.
				if(0 <= mil_temp &&  mil_temp <= 3000){
					data0 = 0x80;	
					data1 = (0xFF00 & mil_temp)>>8;
					data2 = (0xFF & mil_temp);
					sendCmd(data0,data1,data2);	
					popupDialog.showDialog(getString(R.string.xbs_biaozhi_dialogthree));
					
				}else{
					popupDialog.showDialog(getString(R.string.xbs_biaozhi_dialognine));
				}
			}
			break;
		case R.id.peu_clear_one:
			dialogText.setText(getString(R.string.xbs_biaozhi_dialogseven));
			// Nothing is sent yet; the command waits for dialog_ok.
			data0 = 0x40;	
			data1 = 0;	
			data2 = 0;	
			mDialog.show();
			break;
			
		case R.id.peu_clear_two:
			dialogText.setText(getString(R.string.xbs_biaozhi_dialogeight));
			data0 = 0x20;	
			data1 = 0;	
			data2 = 0;
			mDialog.show();
			break;
		case R.id.xbs_biaozhi_page0_btn:
			// Page values 0 to 2 match the cases XbsBiaozhiPage.changePage turns into requests.
			sendCmd(0x00, 0x00, 0x00);
			break;
		case R.id.xbs_biaozhi_page1_btn:
			sendCmd(0x01, 0x00, 0x00);
			break;
		case R.id.xbs_biaozhi_page2_btn:
			sendCmd(0x02, 0x00, 0x00);
			break;
		case R.id.dialog_ok:
			sendCmd(data0, 0x00, 0x00);
			recoverState();
			break;
		case R.id.dialog_cancel:
			// Cancel drops the pending command unsent; data0 keeps its value until another button
			// sets it.
			recoverState();
			break;
		default:
			break;
		}

	}
	
	private void recoverState() {
		mDialog.dismiss();
	}
	
	private void sendCmd(int data0,int data1,int data2) {
		// Three header bytes and three data bytes; the last four bytes stay 0.
		byte[] send = new byte[10];
		send[0] = 0x05;
		send[1] = (byte) 0x82;
		send[2] = (byte) 0x03;
		send[3] = (byte) data0;
		send[4] = (byte) data1;
		send[5] = (byte) data2;
		ToolClass.sendDataToCan(mContext, send);
	}
	
}
