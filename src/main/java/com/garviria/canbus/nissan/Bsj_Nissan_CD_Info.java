/*
 * Shows the state of a CD source from CAN frames passed as strings to the static initDataState.
 * The views are held in static fields that findView fills during onCreate, so initDataState can
 * update the screen without an instance but must not run before onCreate. Byte 1 of each frame
 * selects how the rest is read. 0x06 sets status texts and cd_text_flag, 0x07 sets the play time,
 * progress bar and three more fields, and 0x0A a volume line. 0x01 sets a clock line, and 0x08 a
 * text line shown only while cd_text_flag is 1.
 */
package com.garviria.canbus.nissan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Bsj_Nissan_CD_Info extends Activity implements View.OnClickListener {

	private static TextView mtextView155;
	private static TextView mtextView13;
	private static TextView mTextView11;
	private static TextView mTextView09;
	private static TextView mdisconetv;
	private static TextView mTextView07;
	private static TextView mTextView05;
	private static TextView mTextView03;
	private static TextView mTextView01;
	private static TextView mTextView8;
	private static TextView mtv_one;
	private static TextView mtv_two;
	private static TextView mtv_three;
	private static TextView mtv_four;
	private static TextView mtv_five;
	private static TextView mtv_six;
	private static TextView mtv_seven;
	private static TextView mtv_eight;
	private static TextView mcd_time_now;
	private static ProgressBar mProgressBar;

	private static Bsj_Nissan_CD_Info objectSet = null;
	/**
	 * Written only by 0x06 frames and read by the 0x06 and 0x08 handling. It starts at 0, so 0x08
	 * text is dropped until a 0x06 frame sets it to 1. Being static, it outlives a single screen.
	 */
	private static int cd_text_flag = 0;
	/**
	 * Application context, used for getString inside the static initDataState.
	 */
	private static Context mContext = null;

	private ArrayList<String[]> itemArr = new ArrayList<String[]>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nissan_cd_set);
		mContext = getApplicationContext();
		objectSet = this;
		findView();
	}

	/**
	 * Returns the instance stored by onCreate, or null before that; both branches simply return
	 * objectSet.
	 */
	public static Bsj_Nissan_CD_Info getInstance() {
		if (objectSet != null) {
			return objectSet;
		} else {
			return null;
		}
	}

	private void findView() {
		findViewById(R.id.teana_music_return).setOnClickListener(this);

		mdisconetv = (TextView) findViewById(R.id.disconetv);

		mTextView07 = (TextView) findViewById(R.id.TextView07);

		mTextView05 = (TextView) findViewById(R.id.TextView05);

		mTextView03 = (TextView) findViewById(R.id.TextView03);

		mTextView01 = (TextView) findViewById(R.id.TextView01);

		mTextView8 = (TextView) findViewById(R.id.textView8);

		mtv_one = (TextView) findViewById(R.id.tv_one);
		mtv_two = (TextView) findViewById(R.id.tv_two);
		mtv_three = (TextView) findViewById(R.id.tv_three);
		mtv_four = (TextView) findViewById(R.id.tv_four);
		mtv_five = (TextView) findViewById(R.id.tv_five);
		mtv_six = (TextView) findViewById(R.id.tv_six);
		mtv_seven = (TextView) findViewById(R.id.tv_seven);
		mtv_eight = (TextView) findViewById(R.id.tv_eight);
		mtextView13 = (TextView) findViewById(R.id.textView133);
		mtextView155 = (TextView) findViewById(R.id.textView155);

		mTextView09 = (TextView) findViewById(R.id.TextView09);
		mTextView11 = (TextView) findViewById(R.id.TextView11);

		mcd_time_now = (TextView) findViewById(R.id.cd_time_now);
		mProgressBar = (ProgressBar) findViewById(R.id.cd_progressBar);

	}

	/**
	 * Null input is ignored. The string becomes bytes through ToolClass.strToBytes, and da[1] is
	 * compared as a signed byte, so at most one of the type blocks below matches a frame.
	 */
	public static void initDataState(String strData) {
		if (strData != null) {
			byte[] da = ToolClass.strToBytes(strData);
			int strType = da[1];
			if (strType == 0x06) {
				// Besides toggling TextView09 and TextView11 here, this value gates the 0x08
				// branch below. A result other than 0 or 1 leaves their visibility as it was.
				cd_text_flag = ToolClass.getState(da[3], 3, 1);
				if (cd_text_flag == 0) {
					mTextView11.setVisibility(View.INVISIBLE);
					mTextView09.setVisibility(View.INVISIBLE);
				} else if (cd_text_flag == 1) {
					mTextView11.setVisibility(View.VISIBLE);
					mTextView09.setVisibility(View.VISIBLE);
				}

				// In each two-wide field read from da[4] or da[5], the values 0, 1 and 2 pick
				// baosj_nissan_17, 18 or 19 behind three spaces. Any other value leaves that text
				// unchanged.
				int eee = ToolClass.getState(da[4], 6, 2);

				switch (eee) {
				case 0:
					mdisconetv.setText("   "
							+ mContext.getString(R.string.baosj_nissan_17));
					break;
				case 1:
					mdisconetv.setText("   "
							+ mContext.getString(R.string.baosj_nissan_18));
					break;
				case 2:
					mdisconetv.setText("   "
							+ mContext.getString(R.string.baosj_nissan_19));
					break;
				}
				int eeee = ToolClass.getState(da[4], 4, 2);

				switch (eeee) {
				case 0:
					mTextView07.setText("   "
							+ mContext.getString(R.string.baosj_nissan_17));
					break;
				case 1:
					mTextView07.setText("   "
							+ mContext.getString(R.string.baosj_nissan_18));
					break;
				case 2:
					mTextView07.setText("   "
							+ mContext.getString(R.string.baosj_nissan_19));
					break;
				}
				int eeeee = ToolClass.getState(da[4], 2, 2);

				switch (eeeee) {
				case 0:
					mTextView05.setText("   "
							+ mContext.getString(R.string.baosj_nissan_17));
					break;
				case 1:
					mTextView05.setText("   "
							+ mContext.getString(R.string.baosj_nissan_18));
					break;
				case 2:
					mTextView05.setText("   "
							+ mContext.getString(R.string.baosj_nissan_19));
					break;
				}
				int eeeeee = ToolClass.getState(da[4], 0, 2);

				switch (eeeeee) {
				case 0:
					mTextView03.setText("   "
							+ mContext.getString(R.string.baosj_nissan_17));
					break;
				case 1:
					mTextView03.setText("   "
							+ mContext.getString(R.string.baosj_nissan_18));
					break;
				case 2:
					mTextView03.setText("   "
							+ mContext.getString(R.string.baosj_nissan_19));
					break;
				}

				int eeeeeee = ToolClass.getState(da[5], 6, 2);

				switch (eeeeeee) {
				case 0:
					mTextView01.setText("   "
							+ mContext.getString(R.string.baosj_nissan_17));
					break;
				case 1:
					mTextView01.setText("   "
							+ mContext.getString(R.string.baosj_nissan_18));
					break;
				case 2:
					mTextView01.setText("   "
							+ mContext.getString(R.string.baosj_nissan_19));
					break;
				}

				int eeeeeeee = ToolClass.getState(da[5], 4, 2);

				switch (eeeeeeee) {
				case 0:
					mTextView8.setText("   "
							+ mContext.getString(R.string.baosj_nissan_17));
					break;
				case 1:
					mTextView8.setText("   "
							+ mContext.getString(R.string.baosj_nissan_18));
					break;
				case 2:
					mTextView8.setText("   "
							+ mContext.getString(R.string.baosj_nissan_19));
					break;
				}

				int eeeeeeeee = ToolClass.getState(da[4], 6, 2);

				switch (eeeeeeeee) {
				case 0:
					mdisconetv.setText("   "
							+ mContext.getString(R.string.baosj_nissan_17));
					break;
				case 1:
					mdisconetv.setText("   "
							+ mContext.getString(R.string.baosj_nissan_18));
					break;
				case 2:
					mdisconetv.setText("   "
							+ mContext.getString(R.string.baosj_nissan_19));
					break;
				}
				// These one-wide fields of da[3] show R.string.off for 0 and R.string.on for 1.
				int fff = ToolClass.getState(da[3], 5, 1);

				switch (fff) {
				case 0:
					mtv_one.setText(mContext.getString(R.string.off));
					break;
				case 1:
					mtv_one.setText(mContext.getString(R.string.on));
					break;
				}
				int ffff = ToolClass.getState(da[3], 6, 1);

				switch (ffff) {
				case 0:
					mtv_two.setText(mContext.getString(R.string.off));
					break;
				case 1:
					mtv_two.setText(mContext.getString(R.string.on));
					break;
				}
				int fffff = ToolClass.getState(da[3], 4, 1);

				switch (fffff) {
				case 0:
					mtv_three.setText(mContext.getString(R.string.off));
					break;
				case 1:
					mtv_three.setText(mContext.getString(R.string.on));
					break;
				}
				int ffffff = ToolClass.getState(da[3], 7, 1);

				switch (ffffff) {
				case 0:
					mtv_four.setText(mContext.getString(R.string.off));
					break;
				case 1:
					mtv_four.setText(mContext.getString(R.string.on));
					break;
				}
				// Values 0 to 4 select baosj_nissan_11 to baosj_nissan_15; higher values leave
				// mtv_five unchanged.
				int fffffff = ToolClass.getState(da[3], 0, 3);

				switch (fffffff) {
				case 0:
					mtv_five.setText(mContext.getString(R.string.baosj_nissan_11));
					break;
				case 1:
					mtv_five.setText(mContext.getString(R.string.baosj_nissan_12));
					break;
				case 2:
					mtv_five.setText(mContext.getString(R.string.baosj_nissan_13));
					break;
				case 3:
					mtv_five.setText(mContext.getString(R.string.baosj_nissan_14));
					break;
				case 4:
					mtv_five.setText(mContext.getString(R.string.baosj_nissan_15));
					break;
				}
			}

			if (strType == 0x07) {
				// Each getState pair gives two digits printed side by side. A 4 and a 2 from da[5]
				// with a 0 and a 7 from da[6] show "42:07". The digits are not checked to be below
				// 10.
				int hourshi = ToolClass.getState(da[5], 4, 4);
				int hourge = ToolClass.getState(da[5], 0, 4);
				int minuteshi = ToolClass.getState(da[6], 4, 4);
				int minutege = ToolClass.getState(da[6], 0, 4);
				mcd_time_now.setText(hourshi + "" + hourge + ":" + minuteshi
						+ "" + minutege + "");
				// The same digits are combined into one count against a maximum of 3600. For
				// example, "01:25" gives (0*10+1)*60 + 2*10+5 = 85. ProgressBar clamps progress
				// above its maximum, so such a value shows a full bar.
				int currentTime = (hourshi * 10 + hourge) * 60 + minuteshi * 10
						+ minutege;
				mProgressBar.setMax(3600);
				mProgressBar.setProgress(currentTime);

				// da[3] is printed as a signed byte value.
				int eee = da[3];
				mtv_six.setText(eee + "");

				int shi = ToolClass.getState(da[4], 4, 4);
				int ge = ToolClass.getState(da[4], 0, 4);
				mtv_eight.setText(shi + "" + ge);

				// da[7] values 0 to 8 pick baosj_nissan_25 to baosj_nissan_33; any other value
				// keeps the current text.
				switch (da[7]) {
				case 0:
					mtv_seven.setText(mContext.getText(R.string.baosj_nissan_25));
					break;
				case 1:
					mtv_seven.setText(mContext.getText(R.string.baosj_nissan_26));
					break;
				case 2:
					mtv_seven.setText(mContext.getText(R.string.baosj_nissan_27));
					break;
				case 3:
					mtv_seven.setText(mContext.getText(R.string.baosj_nissan_28));
					break;
				case 4:
					mtv_seven.setText(mContext.getText(R.string.baosj_nissan_29));
					break;
				case 5:
					mtv_seven.setText(mContext.getText(R.string.baosj_nissan_30));
					break;
				case 6:
					mtv_seven.setText(mContext.getText(R.string.baosj_nissan_31));
					break;
				case 7:
					mtv_seven.setText(mContext.getText(R.string.baosj_nissan_32));
					break;
				case 8:
					mtv_seven.setText(mContext.getText(R.string.baosj_nissan_33));
					break;
				}

			}

			if (strType == 0x0A) {
				// 显示音量
				int flag = ToolClass.getState(da[3], 7, 1);
				// The two values are printed side by side after the baosj_nissan_71 label, so 1
				// and 8 show the label followed by 18. When the flag is 0, the line is hidden but
				// keeps its old text.
				if (flag == 1) {
					mtextView13.setVisibility(View.VISIBLE);
					int voice_high = ToolClass.getState(da[3], 4, 3);
					int voice_low = ToolClass.getState(da[3], 0, 4);
					mtextView13.setText(mContext
							.getString(R.string.baosj_nissan_71)
							+ voice_high
							+ voice_low
							+ "");
				} else {
					mtextView13.setVisibility(View.INVISIBLE);
				}

			}

			if (strType == 0x01) {
				int flag_l = ToolClass.getState(da[5], 1, 1);
				int flag_r = ToolClass.getState(da[5], 0, 1);
				// The clock line shows only when both values from da[5] are 0. Its digits are
				// joined like the play time, so 1, 0, 3 and 5 give the baosj_nissan_72 label then
				// 10:35.
				if (flag_l == 0 && flag_r == 0) {
					mtextView155.setVisibility(View.VISIBLE);

					int hour_shi = ToolClass.getState(da[3], 4, 4);
					int hour_ge = ToolClass.getState(da[3], 0, 4);
					int minute_shi = ToolClass.getState(da[4], 4, 4);
					int minute_ge = ToolClass.getState(da[4], 0, 4);
					mtextView155.setText(mContext
							.getString(R.string.baosj_nissan_72)
							+ hour_shi
							+ hour_ge + ":" + minute_shi + minute_ge);
				} else {
					mtextView155.setVisibility(View.INVISIBLE);
				}

			}
			if (strType == 0x08) {

				// Text frames are shown only after a 0x06 frame has set cd_text_flag to 1;
				// otherwise they are dropped, not buffered.
				if (cd_text_flag == 1) {
					// Decodes text with ToolClass.AsciiBytesToStr starting at da[3], with 16 as
					// its last argument, and shows it after two spaces.
					String str = ToolClass.AsciiBytesToStr(da, 3, 16);
					mTextView09.setText("  " + str);
				}

			}

		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Only the return button has a click listener, so every other id falls to the empty default.
	 */
	@Override
	public void onClick(View v) {
		final int n = v.getId();
		switch (n) {
		case R.id.teana_music_return:
			finish();
			break;

		default:
			break;
		}
	}
}
