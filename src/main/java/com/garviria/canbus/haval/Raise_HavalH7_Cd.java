/*
 * Shows a disc player status page and sends button commands for it. onCreate sends a setting value
 * and requests the 0x38 status frame; initDataState then fills the text views, progress bar and
 * the label of the sixth button from that frame. Button clicks send 0x88 commands through
 * ToolClass.sendBroadcast3, and the sixth button's command depends on the label the last status
 * frame gave it. onDestroy sends a second setting value and clears the static reference that
 * getInstance returns.
 */
package com.garviria.canbus.haval;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_HavalH7_Cd extends Activity implements OnClickListener {
	private Context mContext;
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance yields null when the screen is not
	 * alive.
	 */
	public static Raise_HavalH7_Cd raise_haval_H7_cd = null;
	private SeekBar seekbar;
	private TextView cdtv1, cdtv2, cdtv3, cdtv4, cdtv5, cdtv6;
	private Button cdbtn1, cdbtn2, cdbtn3, cdbtn4, cdbtn5, cdbtn6, cdbtn7;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_havalh7_cd);
		mContext = this;
		raise_haval_H7_cd = this;
		// Paired with the 0x64 value sent in onDestroy.
		ToolClass.sendVolto1701Setting(mContext, 0x67);
		findView();
		// Asks for the 0x38 frame that initDataState decodes.
		ToolClass.sendBroadcast(mContext, 0x90, 0x38, 0);

	}

	private void findView() {
		findViewById(R.id.haval_cd_return).setOnClickListener(this);
		cdbtn1 = (Button) findViewById(R.id.cdbtn1);
		cdbtn1.setOnClickListener(this);
		cdbtn2 = (Button) findViewById(R.id.cdbtn2);
		cdbtn2.setOnClickListener(this);
		cdbtn3 = (Button) findViewById(R.id.cdbtn3);
		cdbtn3.setOnClickListener(this);
		cdbtn4 = (Button) findViewById(R.id.cdbtn4);
		cdbtn4.setOnClickListener(this);
		cdbtn5 = (Button) findViewById(R.id.cdbtn5);
		cdbtn5.setOnClickListener(this);
		cdbtn6 = (Button) findViewById(R.id.cdbtn6);
		cdbtn6.setOnClickListener(this);
		cdbtn7 = (Button) findViewById(R.id.cdbtn7);
		cdbtn7.setOnClickListener(this);
		seekbar = (SeekBar) findViewById(R.id.seekbar);
		cdtv1 = (TextView) findViewById(R.id.cdtv1);
		cdtv2 = (TextView) findViewById(R.id.cdtv2);
		cdtv3 = (TextView) findViewById(R.id.cdtv3);
		cdtv4 = (TextView) findViewById(R.id.cdtv4);
		cdtv5 = (TextView) findViewById(R.id.cdtv5);
		cdtv6 = (TextView) findViewById(R.id.cdtv6);

	}

	public void initDataState(byte[] da) {
		// Only 0x38 frames are read; da needs at least 12 bytes. Byte 3 packs the source (bits
		// 7-6), a two-bit field (bits 5-4) and the play state (bits 3-0).
		if ((da[1] & 0xff) == 0x38) {
			switch (da[3] & 0xc0) {
			case 0x00:
				// A source value of zero closes the screen, yet the text is still set on the
				// finishing activity.
				finish();
				cdtv1.setText(getString(R.string.raise_havalh7_cd_str1) + "OFF");
				break;
			case 0x40:
				cdtv1.setText(getString(R.string.raise_havalh7_cd_str1) + "CD");
				break;
			case 0x80:
				cdtv1.setText(getString(R.string.raise_havalh7_cd_str1) + "AUX");
				break;
			case 0xc0:
				cdtv1.setText(getString(R.string.raise_havalh7_cd_str1) + "MISC");
				break;
			}
			// The value 0x30 has no case, so the previous text stays.
			switch (da[3] & 0x30) {
			case 0x00:
				cdtv2.setText(getString(R.string.raise_havalh7_cd_str2) + "\u93c5\ue1c0\ufffd\ufffd");
				break;
			case 0x10:
				cdtv2.setText(getString(R.string.raise_havalh7_cd_str2) + "\u95c5\u5fd4\u6e80");
				break;
			case 0x20:
				cdtv2.setText(getString(R.string.raise_havalh7_cd_str2) + "\u5bf0\ue046\u5e46");
				break;
			}
			// Play state 0x07 and any value above 0x09 leave the previous text in place.
			switch (da[3] & 0x0f) {
			case 0x00:
				cdtv3.setText(getString(R.string.raise_havalh7_cd_str3) + "\u93c3\u72b5\ue584");
				break;
			case 0x01:
				cdtv3.setText(getString(R.string.raise_havalh7_cd_str3) + "\u93be\ue15f\u6581");
				break;
			case 0x02:
				cdtv3.setText(getString(R.string.raise_havalh7_cd_str3) + "\u9354\u72ba\u6d47");
				break;
			case 0x03:
				cdtv3.setText(getString(R.string.raise_havalh7_cd_str3) + "\u7487\u8bf2\u5f47");
				break;
			case 0x04:
				cdtv3.setText(getString(R.string.raise_havalh7_cd_str3) + "\u9351\u8679\ue584");
				break;
			case 0x05:
				cdtv3.setText(getString(R.string.raise_havalh7_cd_str3) + "\u93c6\u509a\u4ee0");
				break;
			case 0x06:
				cdtv3.setText(getString(R.string.raise_havalh7_cd_str3) + "\u934b\u6ec4\ue11b");
				break;
			case 0x08:
				cdtv3.setText(getString(R.string.raise_havalh7_cd_str3) + "\u93b9\u3221\u6d38");
				break;
			case 0x09:
				cdtv3.setText(getString(R.string.raise_havalh7_cd_str3) + "\u95bf\u6b12\ue1e4");
				break;
			}
			// Each count is a big-endian 16-bit number; for example da[4]=0x01 and da[5]=0x2C give
			// 300.
			int temp = (da[4] & 0xff) * 256 + (da[5] & 0xff);// 磁道总数
			int temp1 = (da[6] & 0xff) * 256 + (da[7] & 0xff);// 当前磁道
			cdtv4.setText(new StringBuilder().append(temp1).append("/")
					.append(temp).toString());
			temp = (da[8] & 0xff) * 256 + (da[9] & 0xff);// 总时间
			// Seconds are split into hours, minutes and seconds with no zero padding, so 3725
			// shows as 1:2:5.
			cdtv6.setText(new StringBuilder().append(temp / 3600).append(":")
					.append(temp % 3600 / 60).append(":").append(temp % 60)
					.toString());
			temp1 = (da[10] & 0xff) * 256 + (da[11] & 0xff);// 当前时间
			cdtv5.setText(new StringBuilder().append(temp1 / 3600).append(":")
					.append(temp1 % 3600 / 60).append(":").append(temp1 % 60)
					.toString());
			/** 设置进度条 **/
			if (temp != 0) {
				seekbar.setMax(temp);
				seekbar.setProgress(temp1);
			}
			// Only play states 0x01 and 0x05 change this label; other states keep whichever label
			// was shown last.
			if ((da[3] & 0x0f) == 0x01)
				cdbtn6.setText(getString(R.string.raise_havalh7_cd_str6));
			else if ((da[3] & 0x0f) == 0x05)
				cdbtn6.setText(getString(R.string.raise_havalh7_cd_str7));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.haval_cd_return:
			finish();
			break;
		case R.id.cdbtn1:
			ToolClass.sendBroadcast3(mContext, 0x88, 3, 0, 0);
			break;
		case R.id.cdbtn2:
			ToolClass.sendBroadcast3(mContext, 0x88, 2, 0, 0);
			break;
		case R.id.cdbtn3:
			ToolClass.sendBroadcast3(mContext, 0x88, 1, 0, 0);
			break;
		case R.id.cdbtn4:
			ToolClass.sendBroadcast3(mContext, 0x88, 4, 0, 0);
			break;
		case R.id.cdbtn5:
			ToolClass.sendBroadcast3(mContext, 0x88, 3, 0, 0);
			break;
		case R.id.cdbtn6:
			// The label set by initDataState picks the command: the str6 label sends 0x14, any
			// other label sends 0x13.
			if (cdbtn6.getText().toString()
					.equals(getString(R.string.raise_havalh7_cd_str6)))
				ToolClass.sendBroadcast3(mContext, 0x88, 0x14, 0, 0);
			else
				ToolClass.sendBroadcast3(mContext, 0x88, 0x13, 0, 0);
			break;
		case R.id.cdbtn7:
			ToolClass.sendBroadcast3(mContext, 0x88, 0x11, 0, 0);
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (raise_haval_H7_cd != null) {
			raise_haval_H7_cd = null;
		}
		// Sent even when the screen is closed by a zero source value in initDataState.
		ToolClass.sendVolto1701Setting(mContext, 0x64);
	}

	/**
	 * Returns null before onCreate and after onDestroy.
	 */
	public static Raise_HavalH7_Cd getInstance() {
		if (raise_haval_H7_cd != null)
			return raise_haval_H7_cd;
		else
			return null;
	}

}
