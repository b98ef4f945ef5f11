/*
 * Shows six service-reminder fields on a full-screen activity. On creation it binds the six text
 * views, publishes itself through a static reference, and sends six requests through
 * ToolClass.sendBroadcast, each with 0x90, type 0x63 and one of the sub-codes 0x00, 0x10, 0x11,
 * 0x20, 0x21, 0x22. Code holding the instance from getInstance passes raw frames to initDataState,
 * which checks type byte 1 and fills the view matching sub-code byte 3.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.io.UnsupportedEncodingException;

public class Raise_Dasauto_MQB_Maintenance extends Activity implements View.OnClickListener{

	/**
	 * Static handle returned by getInstance; set in onCreate and cleared in onDestroy.
	 */
	public static Raise_Dasauto_MQB_Maintenance mRaise_Dasauto_MQB_Maintenance = null;
	
	private static Context mContext;
	
	/**
	 * Layout ids in display order; the sub-codes map to slots 0x00→0, 0x10→1, 0x11→2, 0x20→3,
	 * 0x21→4 and 0x22→5 in maintenancetv.
	 */
	private int[] maintenanceText = new int[]{	
			R.id.dasauto_maintenance_tv0,
			R.id.dasauto_maintenance_tv1,
			R.id.dasauto_maintenance_tv2,
			R.id.dasauto_maintenance_tv3,
			R.id.dasauto_maintenance_tv4,
			R.id.dasauto_maintenance_tv5,
			};
	private TextView[] maintenancetv = new TextView[maintenanceText.length];
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
            WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.raise_dasauto_mqb_maintenance);
		mRaise_Dasauto_MQB_Maintenance = this;
		mContext = this;
		// Binding runs first so maintenancetv is filled before any request is sent.
		findView();
		
		ToolClass.sendBroadcast(mContext, 0x90, 0x63, 0);
		ToolClass.sendBroadcast(mContext, 0x90, 0x63, 0x10);
		ToolClass.sendBroadcast(mContext, 0x90, 0x63, 0x11);
		ToolClass.sendBroadcast(mContext, 0x90, 0x63, 0x20);
		ToolClass.sendBroadcast(mContext, 0x90, 0x63, 0x21);
		ToolClass.sendBroadcast(mContext, 0x90, 0x63, 0x22);
	}
	
	private void findView() {
		findViewById(R.id.dasauto_maintenance_return).setOnClickListener(this);
		for (int i = 0; i < maintenanceText.length; i++) {
			maintenancetv[i] =  (TextView) findViewById(maintenanceText[i]);
		}
	}
	
	  // 获取Raise_Dasauto_MQB_Maintenance 实例
    public static Raise_Dasauto_MQB_Maintenance getInstance() {
    	return mRaise_Dasauto_MQB_Maintenance;	
    } 
    
	public void initDataState(final byte[] data){	
		if (data == null  ) {
			return;
		}
		// Byte 1 is the frame type and byte 3 the sub-code; frames of any other type are ignored,
		// and the frame must hold every index the chosen branch reads.
		final int type = data[1]&0xff;
		if (type != 0x63) {
			return;
		}
		
		// Bytes from index 4 onward are decoded as GBK text into the first field.
		if ((data[3] &0xff) == 0x00) {
			byte[] Frame_number= new byte[data.length - 4];
			System.arraycopy(data, 4, Frame_number, 0, data.length - 5);
			String numberstr;
			try {
				numberstr = new String(Frame_number,"gbk");
				maintenancetv[0].setText(numberstr);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		if ((data[3] &0xff) == 0x10) {
			// The low nibble of byte 4 selects the format: 0 shows dashes, 1 and 2 pick different
			// label strings, and other values leave the text unchanged. Bytes 5 and 6 form a
			// little-endian count, e.g. 0x2C,0x01 gives 44+256=300.
			switch (data[4]&0x0f) {
			case 0:
				maintenancetv[1].setText("---");
				break;
			case 1:
				maintenancetv[1].setText(getString(R.string.dasaser_str1)+(((data[5]&0xff) + (data[6]&0xff)*256))+getString(R.string.dasaser_str3));
				break;
			case 2:
				maintenancetv[1].setText(getString(R.string.dasaser_str2)+(((data[5]&0xff) + (data[6]&0xff)*256))+getString(R.string.dasaser_str3));
				break;
			default:
				break;
			}
		}
		if ((data[3] &0xff) == 0x11) {
			String unitstr;
			// Any set bit in the high nibble of byte 4 picks KM, otherwise Mi.
			if ((data[4] & 0xF0) > 0) {
				unitstr = "KM";
			} else {
				unitstr = "Mi";
			}
			switch (data[4]&0x0f) {
			case 0:
				maintenancetv[2].setText("---");
				break;
			case 1:
				// The same little-endian pair is scaled by 100 here, so 0x2C,0x01 shows 30000; the
				// maximum 65535 gives 6553500, well inside int range.
				maintenancetv[2].setText((((data[5]&0xff) + (data[6]&0xff)*256)*100) +" "+getString(R.string.dasaser_str4));
				break;
			case 2:
				maintenancetv[2].setText(getString(R.string.dasaser_str5)+(((data[5]&0xff) + (data[6]&0xff)*256)*100) + unitstr);
				break;
			default:
				break;
			}
		}
		if ((data[3] &0xff) == 0x20) {
			// Same layout as sub-code 0x10, written to the fourth field with its own labels.
			switch (data[4]&0x0f) {
			case 0:
				maintenancetv[3].setText("---");
				break;
			case 1:
				maintenancetv[3].setText(getString(R.string.dasaser_str6)+(((data[5]&0xff) + (data[6]&0xff)*256))+getString(R.string.dasaser_str3));
				break;
			case 2:
				maintenancetv[3].setText(getString(R.string.dasaser_str7)+(((data[5]&0xff) + (data[6]&0xff)*256))+getString(R.string.dasaser_str3));
				break;
			default:
				break;
			}
		}
		if ((data[3] &0xff) == 0x21) {
			String unitstr;
			if ((data[4] & 0xF0) > 0) {
				unitstr = "KM";
			} else {
				unitstr = "Mi";
			}
			switch (data[4]&0x0f) {
			case 0:
				maintenancetv[4].setText("---");
				break;
			case 1:
				maintenancetv[4].setText((((data[5]&0xff) + (data[6]&0xff)*256)*100) +" "+getString(R.string.dasaser_str8));
				break;
			case 2:
				maintenancetv[4].setText(getString(R.string.dasaser_str9)+(((data[5]&0xff) + (data[6]&0xff)*256)*100) + unitstr);
				break;
			default:
				break;
			}
		}
		if ((data[3] &0xff) == 0x22) {
			// Only bit 0 of byte 4 chooses between the two strings.
			if ((data[4]&0x01) == 1) {
				maintenancetv[5].setText(getString(R.string.dasaser_str10));
			} else {
				maintenancetv[5].setText(getString(R.string.dasaser_str11));
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dasauto_maintenance_return:
			finish();
		break;
		default:
		break;
		}
	
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// After this, getInstance returns null, so callers must check it before passing frames.
		if (mRaise_Dasauto_MQB_Maintenance != null) {
			mRaise_Dasauto_MQB_Maintenance = null;
		}
	}
}
