/*
 * Shows a screen of eight text fields filled from one reply frame. onCreate inflates the layout,
 * caches the eight TextViews in order, publishes itself through the static carBaoJing field and
 * then broadcasts a request whose selector byte is 0x77. initStateData later accepts only frames
 * whose byte 3 equals that same 0x77. The first field shows byte 4 as a plain number, and the
 * other seven each show a string picked by one of bytes 5 to 11. onDestroy clears the static
 * reference, so getInstance returns null once the screen is gone.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Hiworld_Golf_BaoJing2 extends Activity implements View.OnClickListener {
	private Context mContext;
	public static Hiworld_Golf_BaoJing2 carBaoJing = null;
	/**
	 * Field ids in display order; BaoJingText[i] holds the view for baojingtext[i], so both arrays
	 * keep the same length and order.
	 */
	private int[] baojingtext = { R.id.baojingtv0, R.id.baojingtv1,
			R.id.baojingtv2, R.id.baojingtv3, R.id.baojingtv4, R.id.baojingtv5,
			R.id.baojingtv6, R.id.baojingtv7,

	};
	private TextView[] BaoJingText = new TextView[baojingtext.length];
	/**
	 * Nineteen string ids indexed by the raw byte value 0 to 18; entry 0 is also the fallback for
	 * any byte outside that range.
	 */
	private int[] jingbaostr = { R.string.dasauto_set309, R.string.dasauto_set310,
			R.string.dasauto_set311, R.string.dasauto_set312, R.string.dasauto_set313,
			R.string.dasauto_set314, R.string.dasauto_set315, R.string.dasauto_set316,
			R.string.dasauto_set317, R.string.dasauto_set318, R.string.dasauto_set319,
			R.string.dasauto_set320, R.string.dasauto_set321, R.string.dasauto_set322,
			R.string.dasauto_set323, R.string.dasauto_set324, R.string.dasauto_set325,
			R.string.dasauto_set326 ,R.string.dasauto_set327};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_golf_baojing2);
		carBaoJing = this;
		mContext = this;
		findView();
		sendCmdTo(0x77);
	}

	private void findView() {
		findViewById(R.id.honda16_return).setOnClickListener(this);
		for (int i = 0; i < baojingtext.length; i++) {
			BaoJingText[i] = (TextView) findViewById(baojingtext[i]);
		}
	}

	/**
	 * Expects at least 12 bytes, since it reads da[3] through da[11].
	 */
	public void initStateData(byte[] da) {
		if ((da[3] & 0xff) == 0x77) {
			int temp = da[4] & 0xff;
			BaoJingText[0].setText(""+ temp);
			for (int i = 0; i < jingbaostr.length; i++) {
				int temp1 = da[5] & 0xff;
				// The bound 19 equals jingbaostr.length, so a byte of 0x13 or more shows entry 0
				// instead of throwing; a byte of 0x05 shows dasauto_set314.
				if (temp1 < 19) {
					BaoJingText[1].setText(""
							+ getString(jingbaostr[temp1]));
				} else {
					BaoJingText[1].setText(""
							+ getString(jingbaostr[0]));
				}
				temp1 = da[6] & 0xff;
				if (temp1 < 19) {
					BaoJingText[2].setText(""
							+ getString(jingbaostr[temp1]));
				} else {
					BaoJingText[2].setText(""
							+ getString(jingbaostr[0]));
				}
				temp1 = da[7] & 0xff;
				if (temp1 < 19) {
					BaoJingText[3].setText(""
							+ getString(jingbaostr[temp1]));
				} else {
					BaoJingText[3].setText(""
							+ getString(jingbaostr[0]));
				}
				temp1 = da[8] & 0xff;
				if (temp1 < 19) {
					BaoJingText[4].setText(""
							+ getString(jingbaostr[temp1]));
				} else {
					BaoJingText[4].setText(""
							+ getString(jingbaostr[0]));
				}
				temp1 = da[9] & 0xff;
				if (temp1 < 19) {
					BaoJingText[5].setText(""
							+ getString(jingbaostr[temp1]));
				} else {
					BaoJingText[5].setText(""
							+ getString(jingbaostr[0]));
				}
				temp1 = da[10] & 0xff;
				if (temp1 < 19) {
					BaoJingText[6].setText(""
							+ getString(jingbaostr[temp1]));
				} else {
					BaoJingText[6].setText(""
							+ getString(jingbaostr[0]));
				}
				temp1 = da[11] & 0xff;
				if (temp1 < 19) {
					BaoJingText[7].setText(""
							+ getString(jingbaostr[temp1]));
				} else {
					BaoJingText[7].setText(""
							+ getString(jingbaostr[0]));
				}
			}
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.honda16_return:
			finish();
			break;
		}
	}

	/**
	 * Null before onCreate and after onDestroy, so a caller must check for null before passing
	 * frames to initStateData.
	 */
	public static Hiworld_Golf_BaoJing2 getInstance() {
		return carBaoJing;
	}

	/**
	 * Builds a 10-byte frame with the fixed header 6, 0x5a, 0xa5, 2, 10, 1 and the selector in
	 * byte 6; bytes 7 to 9 stay zero.
	 */
	private void sendCmdTo(int sel) {
		byte[] send = new byte[10];
		send[0] = 6;
		send[1] = 0x5a;
		send[2] = (byte) 0xa5;
		send[3] = 2;
		send[4] = 10;
		send[5] = 1;
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (carBaoJing != null) {
			carBaoJing = null;
		}
	}
}
