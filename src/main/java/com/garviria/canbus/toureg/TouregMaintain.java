/*
 * Shows vehicle maintenance data received over the CAN bus. A state string is split into fields,
 * and each field is converted to an integer and shown as oil-change and inspection distances and
 * days, an oil-level gauge and a toggle image. initDataState takes a new state string, saves it in
 * preferences and redraws, while initDateState redraws from the saved copy. Outside code reaches
 * the live screen through the static instance, which is set in onCreate and cleared in onDestroy.
 * Taps on the toggle image and the reset button each broadcast a fixed command frame.
 */
package com.garviria.canbus.toureg;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class TouregMaintain extends Activity implements View.OnClickListener {
	/**
	 * Set in onCreate, nulled in onDestroy and returned by getInstance.
	 */
	public static TouregMaintain touregMaintainObject = null;
	public static final String TOUREG_MAINTAIN_FILE_NAME = "toureg_maintain_fileName";
	public static final String TOUREG_MAINTAIN_STATE = "c3";
	private TextView  toureg_oildistance_txt, 
					  toureg_oilday_txt,
					  toureg_checkdistance_txt,
					  toureg_checkday_txt,
					  toureg_maintainscale_txt,
					  toureg_maintainoilwarn_txt;
	private ImageView toureg_maintainwiper_img,
					  toureg_maintainscale_img;
	private Button    toureg_maintainreset_btn;
	private String    mUintStr;
	private SharedPreferences sharedPreferences;
	/**
	 * Raw fields of the last parsed state string, with temp holding the same fields as integers at
	 * the same indices. Both stay null until one of the init methods runs, and refreshData reads
	 * both.
	 */
	private String[]  binArr = null;
	private int[] temp = null;
	/**
	 * Toggle state last shown, 1 or 0, which onClick uses to choose the value to send.
	 */
	private int       mWiperState;
	/**
	 * Preference key under which the latest state string is saved.
	 */
	private String[] soundItemFile = { "senddata_item" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.toureg_maintain);

		sharedPreferences = getSharedPreferences(TOUREG_MAINTAIN_FILE_NAME, Activity.MODE_PRIVATE);
		touregMaintainObject = this;
		findViewId();
		// Broadcasts a request for the current maintenance data; its last byte, 0xC3, matches the
		// TOUREG_MAINTAIN_STATE key.
		ToolClass.sendBroadcasts_hiworld(getApplicationContext(), new int[] {0x08, 0x5A, 0xA5, 0x03, 0x6A, 0x05, 0x01, 0xC3});
	}

	private void findViewId() {
		findViewById(R.id.toureg_maintainfanhui_btn).setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) { 
				finish();
			}
		});
		toureg_oildistance_txt = (TextView) findViewById(R.id.toureg_oildistance_txt);
		toureg_oilday_txt = (TextView) findViewById(R.id.toureg_oilday_txt);
		toureg_checkdistance_txt = (TextView) findViewById(R.id.toureg_checkdistance_txt);
		toureg_checkday_txt = (TextView) findViewById(R.id.toureg_checkday_txt);
		toureg_maintainscale_txt = (TextView) findViewById(R.id.toureg_maintainscale_txt);
		toureg_maintainoilwarn_txt = (TextView) findViewById(R.id.toureg_maintainoilwarn_txt);
		toureg_maintainwiper_img = (ImageView) findViewById(R.id.toureg_maintainwiper_img);
		toureg_maintainreset_btn = (Button) findViewById(R.id.toureg_maintainreset_btn);
		toureg_maintainscale_img = (ImageView) findViewById(R.id.toureg_maintainscale_img);
		
		toureg_maintainwiper_img.setOnClickListener(this);
		toureg_maintainreset_btn.setOnClickListener(this);
	}
	
	/**
	 * Rebuilds the display from the string saved by initDataState; when nothing has been saved,
	 * readData returns the empty string and that is what gets parsed.
	 */
	public void initDateState() {
		String Value = readData(soundItemFile[0]);
		binArr = ToolClass.splitDataStrToureg(Value);
		temp = new int[binArr.length];
		for (int i = 0; i < binArr.length; i++) {
			temp[i] = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, i));
		}
		refreshData();
	}

	public void initDataState(String strData) {
		if (strData != null) {
			// Saved before parsing so that initDateState can later replay the same string.
			writeSeekBarData(0, strData);
			binArr = ToolClass.splitDataStrToureg(strData);
			temp = new int[binArr.length];
			for (int i = 0; i < binArr.length; i++) {
				temp[i] = ToolClass.getDecimalism(ToolClass.getBinArrData(
						binArr, i));
			}
			refreshData();
		}
	}

	public void refreshData() {
		// The toggle state comes from the first character of raw field 10, not from temp.
		if (ToolClass.getBinArrData(binArr, 10).charAt(0) == '1') {
			mWiperState = 1;
			toureg_maintainwiper_img.setBackgroundResource(R.drawable.toureg_assist_yes);
		} else {
			mWiperState = 0;
			toureg_maintainwiper_img.setBackgroundResource(R.drawable.toureg_assist_no);
		}

		int	mUint = temp[3];
		// Field 3 picks the unit suffix for both distances: 1 gives miles, and any other value
		// gives kilometres.
		if (mUint == 1) {
			mUintStr = "mile";
		} else {
			mUintStr = "km";
		}

		// Field 8 counts hundreds of distance units, so 75 shows as 7500km.
		int mOilDistance = temp[8] * 100;
		toureg_oildistance_txt.setText(mOilDistance + mUintStr);

		int mOilDay = temp[9];
		toureg_oilday_txt.setText(mOilDay + "天");

		// Fields 4 and 5 form a big-endian 16-bit count of hundreds: 1 and 44 give 300, shown as
		// 30000km. The day count below combines fields 6 and 7 the same way, without masking.
		int mCheckDistance = (temp[4] & 0xFF) * 256 + (temp[5] & 0xFF);
		mCheckDistance = mCheckDistance * 100;
		toureg_checkdistance_txt.setText(mCheckDistance + mUintStr);

		int mCheckDay = temp[6] * 256 + temp[7];
		toureg_checkday_txt.setText(mCheckDay + "天");
		
		int mScaleData = temp[1];
		// Values outside 0..8 leave the gauge label, marker and warning text unchanged.
		if ((mScaleData <= 8 && mScaleData >= 0)) {
			toureg_maintainscale_txt.setText(String.valueOf(mScaleData) + "格");
			// Each level step moves the label and marker 17 pixels up; level 3 puts the label at
			// 120 and the marker at 145.
			toureg_maintainscale_txt.setY(171 - mScaleData * 17);
			toureg_maintainscale_img.setY(196 - mScaleData * 17);
			// At 0 or 1 steps the text says the oil level is below one step and should be topped
			// up; otherwise it says the level is normal.
			if (mScaleData <= 1) {
				toureg_maintainoilwarn_txt.setText("机油油位已不足1格，请及时添加！");
			} else {
				toureg_maintainoilwarn_txt.setText("机油油位正常");
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (touregMaintainObject != null) {
			touregMaintainObject = null;
		}
	}

	/**
	 * Returns the live screen, or null before onCreate or after onDestroy.
	 */
	public static TouregMaintain getInstance() {
		if (touregMaintainObject != null) {
			return touregMaintainObject;
		} else {
			return null;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.toureg_maintainwiper_img:
			// Sends the opposite of the shown state; mWiperState and the image change only when
			// the next state string is parsed.
			if(mWiperState == 1){
				ToolClass.sendBroadcasts_hiworld(getApplicationContext(),new int[]{0x07, 0x5A, 0xA5, 0x02, 0xCC, 0x02, 0x00});
			}else {
				ToolClass.sendBroadcasts_hiworld(getApplicationContext(),new int[]{0x07, 0x5A, 0xA5, 0x02, 0xCC, 0x02, 0x01});
			}
			break;
		case R.id.toureg_maintainreset_btn:
			// Reset command; no local field or view changes here.
			ToolClass.sendBroadcasts_hiworld(getApplicationContext(),new int[] {0x07, 0x5A, 0xA5, 0x02, 0xCC, 0x01,0x01 });
			break;
		default:
			break;
		}

	}
	/**
	 * commit writes synchronously, so the string is stored before initDataState parses it.
	 */
	private void writeSeekBarData(int index, String data1) {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(soundItemFile[index], data1);
		editor.commit();
	}

	private String readData(String strItemName) {
		return sharedPreferences.getString(strItemName, "");
	}
}
