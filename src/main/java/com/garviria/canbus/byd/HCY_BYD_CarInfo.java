/*
 * An Android screen that shows four values decoded from incoming byte frames whose second byte is
 * 0x14. On creation it puts itself in a static field and clears that field on destroy, so outside
 * code can fetch the live screen through getInstance and push frames into initDataState. findView
 * looks up the views once, and initDataState writes into them. The return control only finishes
 * the activity.
 */
package com.garviria.canbus.byd;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;

public class HCY_BYD_CarInfo extends Activity implements View.OnClickListener {

	public Context mContext;
	/**
	 * Set in onCreate and cleared in onDestroy, so it is null whenever no instance is alive.
	 */
	public static HCY_BYD_CarInfo byd_CarInfo = null;

	/**
	 * The order of these ids fixes the text slot for each decoded field: slots 0 and 1 hold the
	 * two numeric readings, and slots 2 and 3 hold the two three-bit levels.
	 */
	private int[] tv_id = new int[] { R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4 };
	private TextView[] mTextView = new TextView[tv_id.length];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hcy_byd_carinfo);

		mContext = this;
		byd_CarInfo = this;
		// Must follow setContentView, because before it findViewById finds no views.
		findView();
	}

	private void findView() {

		findViewById(R.id.byd_return).setOnClickListener(this);
		for (int i = 0; i < tv_id.length; i++) {
			mTextView[i] = (TextView) findViewById(tv_id[i]);
		}

	}

	@Override
	public void onClick(View view) {
		int n = view.getId();
		switch (n) {
		case R.id.byd_return:
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * Touches views, so it needs findView to have run and must be called on the UI thread.
	 */
	public void initDataState(byte[] da) {
		if (da[1] == 0x14 && da.length >= 9) {

			// 12-bit value: byte 4 plus low nibble of byte 5
			int value = (da[4] & 0xff) + ((da[5] & 0x0f) << 8);
			// Example: da[4]=0x34 and da[5]=0x12 give 0x34 + (0x2 << 8) = 564, so the range is 0
			// to 4095.
			mTextView[0].setText("PM2.5 \u675e\ufe40\u5534\u93c1\u7248\u5d41:" + value);

			// 12-bit value: high nibble of byte 5 plus byte 6
			value = ((da[5] & 0xf0) >> 4) + ((da[6] & 0xff) << 4);
			// Byte 5 is shared with the first reading. Example: da[5]=0x12 and da[6]=0x05 give 1 +
			// (0x05 << 4) = 81.
			mTextView[1].setText("PM2.5 \u675e\ufe40\ue63b\u93c1\u7248\u5d41:" + value);

			// bits 0-2 of byte 7
			value = da[7] & 0x07;
			// Codes 0 to 6 each pick a fixed label. Code 7 falls to default and leaves the
			// previous text on screen.
			switch (value) {
			case 0:
				mTextView[2].setText("\u675e\ufe40\u5534\u7edb\u590c\u9a87\u951b\u6c2d\u68e4\u93c1\ufffd");
				break;
			case 1:
				mTextView[2].setText("\u675e\ufe40\u5534\u7edb\u590c\u9a87\u951b\u6c2b\u7d2d");
				break;
			case 2:
				mTextView[2].setText("\u675e\ufe40\u5534\u7edb\u590c\u9a87\u951b\u6c33\u58c7");
				break;
			case 3:
				mTextView[2].setText("\u675e\ufe40\u5534\u7edb\u590c\u9a87\u951b\u6c33\u4ea4\u6434\ufffd");
				break;
			case 4:
				mTextView[2].setText("\u675e\ufe40\u5534\u7edb\u590c\u9a87\u951b\u6c2b\u8151\u6434\ufffd");
				break;
			case 5:
				mTextView[2].setText("\u675e\ufe40\u5534\u7edb\u590c\u9a87\u951b\u6c36\u5678\u6434\ufffd");
				break;
			case 6:
				mTextView[2].setText("\u675e\ufe40\u5534\u7edb\u590c\u9a87\u951b\u6c2b\u5f17\u95b2\ufffd");
				break;
			default:
				break;
			}

			// bits 3-5 of byte 7
			value = (da[7] & 0x38) >> 3;
			// Example: da[7]=0x1A gives code 3 here ((0x1A & 0x38) >> 3), while the field above
			// reads 0x1A & 0x07 = 2.
			switch (value) {
			case 0:
				mTextView[3].setText("\u675e\ufe40\ue63b\u7edb\u590c\u9a87\u951b\u6c2d\u68e4\u93c1\ufffd");
				break;
			case 1:
				mTextView[3].setText("\u675e\ufe40\ue63b\u7edb\u590c\u9a87\u951b\u6c2b\u7d2d");
				break;
			case 2:
				mTextView[3].setText("\u675e\ufe40\ue63b\u7edb\u590c\u9a87\u951b\u6c33\u58c7");
				break;
			case 3:
				mTextView[3].setText("\u675e\ufe40\ue63b\u7edb\u590c\u9a87\u951b\u6c33\u4ea4\u6434\ufffd");
				break;
			case 4:
				mTextView[3].setText("\u675e\ufe40\ue63b\u7edb\u590c\u9a87\u951b\u6c2b\u8151\u6434\ufffd");
				break;
			case 5:
				mTextView[3].setText("\u675e\ufe40\ue63b\u7edb\u590c\u9a87\u951b\u6c36\u5678\u6434\ufffd");
				break;
			case 6:
				mTextView[3].setText("\u675e\ufe40\ue63b\u7edb\u590c\u9a87\u951b\u6c2b\u5f17\u95b2\ufffd");
				break;
			default:
				break;
			}

		}
	}

	/**
	 * Callers get null when no screen is alive and must check for it before pushing data.
	 */
	public static HCY_BYD_CarInfo getInstance() {
		if (null != byd_CarInfo) {
			return byd_CarInfo;
		}
		return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dropping the static reference stops getInstance from handing out a destroyed activity.
		if (null != byd_CarInfo) {
			byd_CarInfo = null;
		}
	}

}
