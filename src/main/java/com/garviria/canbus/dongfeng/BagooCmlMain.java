/*
 * Shows a temperature reading and offers one button that sends a CAN command. The reading is a
 * sign-and-magnitude byte: initDataState decodes it from an incoming data string, shows it and
 * saves the raw byte in SharedPreferences, and findView shows the saved byte on start. The static
 * instance lets other code reach the open screen and is cleared in onDestroy.
 */
package com.garviria.canbus.dongfeng;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class BagooCmlMain extends Activity implements OnClickListener {

	public static BagooCmlMain mCmlMian;
	private Context mContext;
	private SharedPreferences mPreferences;

	private byte[] da = null;

	private Button quanjingBtn;
	private Button returnBtn;
	private TextView tempText;
	private int temp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bagoo_cml_main);
		mContext = this;
		mCmlMian = this;
		mPreferences = getSharedPreferences("bagoo_mian", Context.MODE_PRIVATE);
		findView();
	}

	private void findView() {
		quanjingBtn = (Button) findViewById(R.id.bagoo_cml_btn);
		quanjingBtn.setOnClickListener(this);
		tempText = (TextView) findViewById(R.id.bagoo_cml_temp);
		findViewById(R.id.bagoo_cml_return).setOnClickListener(this);

		// Bit 7 is the sign and bits 0 to 6 the magnitude, e.g. 0x85 shows "-5 ℃" and 0x19 shows "
		// 25 ℃".
		int tempData = ToolClass.readIntData("bagoo_temp", mPreferences);
		temp = tempData & 0x7f;
		if ((tempData & 0x80) == 0x80) {
			tempText.setText("-" + temp + " ℃");

		} else {
			tempText.setText(" " + temp + " ℃");
		}
	}

	public void initDataState(String strData) {
		if (strData != null) {
			da = ToolClass.strToBytes(strData);
			temp = da[3] & 0x7f;
			if ((da[3] & 0x80) == 0x80) {
				tempText.setText("-" + temp + " ℃");
			} else {
				tempText.setText(" " + temp + " ℃");
			}
			// The unmasked byte is stored so the sign bit survives for findView to decode next
			// time.
			ToolClass.writeIntData("bagoo_temp", da[3] & 0xff, mPreferences);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bagoo_cml_return:
			finish();
			break;
		case R.id.bagoo_cml_btn:
			sendCmd(0x20, 0x01);
			break;

		default:
			break;
		}
	}

	public static BagooCmlMain getInstance() {
		return mCmlMian;
	}

	/**
	 * Ten-byte frame: 4, 0x8b, the data count, then type and data; the remaining bytes stay zero.
	 */
	private void sendCmd(int type, int data) {
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0x8b;
		send[2] = (byte) 2;// 后面DATA的个数
		send[3] = (byte) type;
		send[4] = (byte) data;
		ToolClass.sendDataToCan(mContext, send);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mCmlMian != null) {
			mCmlMian = null;
		}
	}
}
