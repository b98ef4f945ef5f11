/*
 * Fragment with a mileage entry field, two clear buttons behind a confirm dialog, and a
 * half-screen dialog that shows one of three pages of trip values. A valid mileage goes straight
 * out through sendCmd. A clear button stores its command in data0 and data1 and opens mDialog;
 * only dialog_ok then passes them to sendCmdToCar. In onCreateView, pageDialogCreate must run
 * before the stored frames under sharedStr are replayed through initDataStaut, because that method
 * writes into the text views pageDialogCreate builds. The static mBiaozhiSetMil, returned by
 * getInstance, exposes the live fragment until onDestroy clears it.
 */
package com.garviria.canbus.peugeot;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.PopupDialog;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

public class HiworldBiaozhiSetMil extends Fragment implements View.OnClickListener {
	private int[] buttonId = { R.id.peu_clear_one, R.id.peu_clear_two, R.id.peu_setmil };
	private PopupDialog popupDialog;
	private Context mContext;
	private Dialog mDialog;
	private SharedPreferences hiworldBiaozhiSharedP;
	public static HiworldBiaozhiSetMil mBiaozhiSetMil = null;
	/**
	 * These fields carry state between clicks: a clear button sets data0 and data1, and the later
	 * dialog_ok click reads them.
	 */
	private int data0 = 0;
	private int data1 = 0;
	private int data2 = 0;

	private TextView dialogText;
	private EditText peu_seemil_edi;
	private RelativeLayout mLayout;    //父布局页面
	private RelativeLayout layout_page0,layout_page1,layout_page2;

	private Dialog pageDialog;
	private TextView dialog_title; // 弹出页面类型

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.peugeot_setmil, null);
		mContext = getActivity();
		mBiaozhiSetMil = this;

		hiworldBiaozhiSharedP = mContext.getSharedPreferences("hiworld_biaozhi",Context.MODE_PRIVATE);

		findView(view);
		pageDialogCreate();

		// Each stored key holds the last frame for one page; null or empty entries are skipped, so
		// missing pages keep their layout text.
		for(int i=0;i<sharedStr.length;i++){
			String string = ToolClass.readData(sharedStr[i], hiworldBiaozhiSharedP);
			if(string != null && !string.equals("")){
				initDataStaut(string);
			}
		}

		return view;
	}

	public void findView(View view) {
		popupDialog = new PopupDialog(mContext);
		mDialog = SelectDialog.createDialog(mContext);
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);

		peu_seemil_edi = (EditText) view.findViewById(R.id.peu_seemil_edi);

		for (int id : buttonId) {
			view.findViewById(id).setOnClickListener(this);
		}

		mLayout=(RelativeLayout) view.findViewById(R.id.xbs_biaozhi_page_lay);
		mLayout.setVisibility(View.VISIBLE);
		view.findViewById(R.id.xbs_biaozhi_page0_btn).setOnClickListener(this);
		view.findViewById(R.id.xbs_biaozhi_page1_btn).setOnClickListener(this);
		view.findViewById(R.id.xbs_biaozhi_page2_btn).setOnClickListener(this);
	}

	public void onClick(View v) {
		switch (v.getId()) {
		// Tapping the page dialog's main layout closes it.
		case R.id.layout_main:
			pageDialog.dismiss();
			break;
		case R.id.peu_setmil:
			// An empty field shows the same message as an out-of-range value.
			if (peu_seemil_edi.getText().toString().equals("")) {
				popupDialog.showDialog(getString(R.string.xbs_biaozhi_dialognine));
			} else {
				// parseInt can throw NumberFormatException on non-numeric or too-long input. Such
				// input is mapped to -1 so the range check below rejects it.
				int mil_temp;
				try {
					mil_temp = Integer.parseInt(peu_seemil_edi.getText().toString());
				} catch (NumberFormatException e) {
					mil_temp = -1;
				}
				// Only 0 to 3000 is accepted. The value is split into a high and a low byte, e.g.
				// 1500 = 0x05DC gives data1 = 5 and data2 = 0xDC (220).
				if (mil_temp >= 0 && mil_temp <= 3000) {
					data0 = 0x80;
					data1 = (0xff00 & mil_temp) >> 8;
					data2 = 0xff & mil_temp;

					sendCmd(data0, data1, data2);
					popupDialog.showDialog(getString(R.string.xbs_biaozhi_dialogthree));
				} else
					popupDialog.showDialog(getString(R.string.xbs_biaozhi_dialognine));
			}
			break;
		case R.id.peu_clear_one:// 第1个单页清零确认键
			dialogText.setText(getString(R.string.xbs_biaozhi_dialogseven));
			// The command is only stored here; it is sent only if the user then presses dialog_ok.
			data0 = 0x02;
			data1 = 2;
			mDialog.show();
			break;
		case R.id.peu_clear_two:// 第2个单页清零确认键
			dialogText.setText(getString(R.string.xbs_biaozhi_dialogeight));
			data0 = 0x3;
			data1 = 3;
			mDialog.show();
			break;
		// All three page buttons reuse the single pageDialog, showing one layout and hiding the
		// other two.
		case R.id.xbs_biaozhi_page0_btn:
			layout_page0.setVisibility(View.VISIBLE);
			layout_page1.setVisibility(View.GONE);
			layout_page2.setVisibility(View.GONE);

			dialog_title.setText("PAGE0");
			pageDialog.show();
			break;
		case R.id.xbs_biaozhi_page1_btn:
			layout_page0.setVisibility(View.GONE);
			layout_page1.setVisibility(View.VISIBLE);
			layout_page2.setVisibility(View.GONE);

			dialog_title.setText("PAGE1");
			pageDialog.show();
			break;
		case R.id.xbs_biaozhi_page2_btn: 
			layout_page0.setVisibility(View.GONE);
			layout_page1.setVisibility(View.GONE);
			layout_page2.setVisibility(View.VISIBLE);

			dialog_title.setText("PAGE2");
			pageDialog.show();
			break;
		// Sends the data0 and data1 values set by whichever clear button opened mDialog, then
		// closes it.
		case R.id.dialog_ok:
			sendCmdToCar(data0, data1);
			recoverState();
			break;
		case R.id.dialog_cancel:
			recoverState();
			break;
		}
	}

	/**
	 * Filled in tv_id order: indices 0 and 1 belong to page 0, 2 to 4 to page 1, and 5 to 7 to
	 * page 2, matching the indices initDataStaut writes.
	 */
	private TextView[] mTextView;
	private int[] tv_id = { R.id.page0_youhao_info, R.id.page0_licheng_info,
			R.id.page1_youhao_info, R.id.page1_licheng_info, R.id.page1_speed_info, 
			R.id.page2_youhao_info, R.id.page2_licheng_info, R.id.page2_speed_info };
	/**
	 * Preference keys read in order in onCreateView; each entry is a space-separated frame string.
	 */
	private String[] sharedStr = {"biaozhi_page0", "biaozhi_page1", "biaozhi_page2" };
	
	private void pageDialogCreate() {
		pageDialog = new Dialog(mContext);
		pageDialog.setContentView(R.layout.wc_biaozhi_dialog);
		DisplayMetrics re = mContext.getResources().getDisplayMetrics();
		WindowManager.LayoutParams params = pageDialog.getWindow().getAttributes();
		// The dialog takes half the screen in each dimension, e.g. 400x240 on an 800x480 display.
		params.width = re.widthPixels / 2;
		params.height = re.heightPixels / 2;
		pageDialog.getWindow().setAttributes(params);

		dialog_title = (TextView) pageDialog.findViewById(R.id.page_title);
		layout_page0 = (RelativeLayout) pageDialog.findViewById(R.id.layout_page0);
		layout_page1 = (RelativeLayout) pageDialog.findViewById(R.id.layout_page1);
		layout_page2 = (RelativeLayout) pageDialog.findViewById(R.id.layout_page2);
		pageDialog.findViewById(R.id.layout_main).setOnClickListener(this);
		mTextView = new TextView[tv_id.length];
		for (int i = 0; i < tv_id.length; i++) {
			mTextView[i] = (TextView) pageDialog.findViewById(tv_id[i]);
		}
	}

	private void recoverState() {
		mDialog.dismiss();
	}

	/**
	 * Three fixed header bytes, then the three data bytes; indices 6 to 9 stay 0. The frame goes
	 * out through ToolClass.sendDataToCan, not as a broadcast.
	 */
	private void sendCmd(int data0, int data1, int data2) {
		byte[] send = new byte[10];
		send[0] = (byte) 0x05;
		send[1] = (byte) 0x82;
		send[2] = (byte) 0x03;
		send[3] = (byte) data0;
		send[4] = (byte) data1;
		send[5] = (byte) data2;
		ToolClass.sendDataToCan(mContext, send);
	}

	/**
	 * Same layout as HiworldBiaozhiPage1.SendBroadcast (cmd and param at indices 5 and 6, 1 at 7,
	 * 0xff at 8) but with 0x9 first and sent through sendBroadcastsByte.
	 */
	private void sendCmdToCar(int cmd, int param) { 
		byte[] value = new byte[20];
		value[0] = 0x9;
		value[1] = 0x5a;
		value[2] = (byte) 0xa5;
		value[3] = 0x04;
		value[4] = 0x1b;
		value[5] = (byte) cmd;
		value[6] = (byte) param;
		value[7] = (byte) 1;
		value[8] = (byte) 0xff;
		ToolClass.sendBroadcastsByte(mContext, value);
	}

	public static HiworldBiaozhiSetMil getInstance() {
		if (mBiaozhiSetMil != null) {
			return mBiaozhiSetMil;
		} else {
			return null;
		}
	}

	public void initDataStaut(String string) {
		// The frame type is taken as the fourth space-separated token and compared as text against
		// "13", "14" and "15". Any other token leaves every view unchanged.
		String id = String.valueOf(string.split(" ")[3]);
		byte[] da = ToolClass.strToBytes(string);
		if (id.equals("13")) {
			// Fuel is a big-endian two-byte value in tenths, e.g. 0x00 0x64 gives 100, shown as
			// "10.0L/100km".
			mTextView[0].setText(String.format("%.1f", (((da[4]&0xff)*256 + (da[5]&0xff)) * 0.1)) + "L/100km");
			mTextView[1].setText(((da[6]&0xff)*256 + (da[7]&0xff)) + "km");
		} else if (id.equals("14")) {
			mTextView[2].setText(String.format("%.1f", (((da[4]&0xff)*256 + (da[5]&0xff)) * 0.1)) + "L/100km");
			// On pages 1 and 2, distance comes from bytes 8 and 9, and byte 6 is not read.
			mTextView[3].setText(((da[8]&0xff)*256 + (da[9]&0xff)) + "km");
			
			System.out.println(da[7] & 0xff);
			System.out.println("ff=255");
			// A speed byte of 255 is shown as "---" instead of a number.
			if((da[7]&0xff) == 255){
				mTextView[4].setText("---");
			}else{
				mTextView[4].setText((da[7]&0xff) + "Km/h");
			}
		} else if (id.equals("15")) {
			mTextView[5].setText(String.format("%.1f", (((da[4]&0xff)*256 + (da[5]&0xff)) * 0.1)) + "L/100km");
			mTextView[6].setText(((da[8]&0xff)*256 + (da[9]&0xff)) + "km");
			if((da[7]&0xff) == 255){
				mTextView[7].setText("---");
			}else{
				mTextView[7].setText((da[7]&0xff)+"Km/h");
			}
		}
	}
	
	public void onDestroy() {
		super.onDestroy();
		if (mBiaozhiSetMil != null) {
			mBiaozhiSetMil = null;
		}
	}
}
