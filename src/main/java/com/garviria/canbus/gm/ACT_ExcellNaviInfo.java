/*
 * Displays turn-by-turn guidance pushed in by setIndicateData and setSectionData, and sends a
 * command frame to the CAN bus for each of seven buttons. GmDataUtils.checkDatas turns incoming
 * strings into int arrays. Indicate data drives the direction icon, two distance labels and the
 * progress bar, while section data fills one of two labels with GB2312-decoded text. getInstance
 * exposes the live screen and returns null after onDestroy. Checking the phone radio button opens
 * MalibuOnStar, and onResume selects the navigation button again.
 */
package com.garviria.canbus.gm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.utils.Logcat;
import com.garviria.ui.VerticalProgressbar;

import java.io.UnsupportedEncodingException;

/**
 * 导航信息
 */
public class ACT_ExcellNaviInfo extends Activity implements View.OnClickListener {
	private static ACT_ExcellNaviInfo pThis = null;

	/**
	 * Direction icons indexed by the direction code from 0 to 32; updateDirection hides the icon
	 * for any code outside this range.
	 */
	private int[] indicateIds = new int[] { R.drawable.leading_mark_0,
			R.drawable.leading_mark_1, R.drawable.leading_mark_2,
			R.drawable.leading_mark_3, R.drawable.leading_mark_4,
			R.drawable.leading_mark_5, R.drawable.leading_mark_6,
			R.drawable.leading_mark_7, R.drawable.leading_mark_8,
			R.drawable.leading_mark_9, R.drawable.leading_mark_10,
			R.drawable.leading_mark_11, R.drawable.leading_mark_12,
			R.drawable.leading_mark_13, R.drawable.leading_mark_14,
			R.drawable.leading_mark_15, R.drawable.leading_mark_16,
			R.drawable.leading_mark_17, R.drawable.leading_mark_18,
			R.drawable.leading_mark_19, R.drawable.leading_mark_20,
			R.drawable.leading_mark_21, R.drawable.leading_mark_22,
			R.drawable.leading_mark_23, R.drawable.leading_mark_24,
			R.drawable.leading_mark_25, R.drawable.leading_mark_26,
			R.drawable.leading_mark_27, R.drawable.leading_mark_28,
			R.drawable.leading_mark_29, R.drawable.leading_mark_30,
			R.drawable.leading_mark_31, R.drawable.leading_mark_32 };

	private ImageView mDirectionImageView = null;
	private TextView mEndInfoTextView = null;
	private TextView mGeneralInforTextView = null;
	private TextView mDistanceLastTextView = null;
	private TextView mTotalDistanceTextView = null;
	private VerticalProgressbar mVerticalProgressbar = null;
	private RadioButton mNaviRadioButton = null;

	public static ACT_ExcellNaviInfo getInstance() {
		return pThis;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pThis = this;
		setContentView(R.layout.activity_excell_gm_navi_info);
		findViewById(R.id.exce_modeReturn_btn).setOnClickListener(this);
		findViewById(R.id.bt_chongfu).setOnClickListener(this);
		findViewById(R.id.bt_last).setOnClickListener(this);
		findViewById(R.id.bt_xianlu).setOnClickListener(this);
		findViewById(R.id.bt_next).setOnClickListener(this);
		findViewById(R.id.bt_mude).setOnClickListener(this);
		findViewById(R.id.bt_gengxing).setOnClickListener(this);
		findViewById(R.id.bt_quxiao).setOnClickListener(this);
		mNaviRadioButton = (RadioButton)findViewById(R.id.rb_navigation);
		RadioButton radioButton = (RadioButton)findViewById(R.id.rb_phone);
		radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					startActivity(new Intent(ACT_ExcellNaviInfo.this, MalibuOnStar.class));
				}
			}
		});
		mDirectionImageView = (ImageView) findViewById(R.id.im_direction_icon);
		mEndInfoTextView = (TextView) findViewById(R.id.tv_end_info);
		mGeneralInforTextView = (TextView) findViewById(R.id.tv_general_information);
		mDistanceLastTextView = (TextView) findViewById(R.id.tv_distance_last);
		mTotalDistanceTextView = (TextView) findViewById(R.id.tv_total_distance);
		mVerticalProgressbar = (VerticalProgressbar) findViewById(R.id.im_huadongtiao);
	}

	@Override
	protected void onDestroy() {
		pThis = null;
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		// Checking the navigation button again on every resume resets the selection after the user
		// returns from the screen that the phone button opened.
		mNaviRadioButton.setChecked(true);
		super.onResume();
	}

	/**
	 * Requires at least eight values. The first value picks the target label: 0 for general
	 * information and 1 for end information, and any other value is ignored. The remaining values
	 * are decoded as text.
	 */
	public void setSectionData(String data) {
		Logcat.d("data:" + data);
		int[] datas = GmDataUtils.getInstance().checkDatas(data);
		if (datas == null || 8 > datas.length) {
			return;
		}
		String destName = AsciiToGBK(datas, 1);
		switch (datas[0]) {
		case 0:
			mGeneralInforTextView.setText(destName);
			break;
		case 1:
			mEndInfoTextView.setText(destName);
			break;
		default:
			break;
		}
	}

	/**
	 * Keeps the low byte of each value from startPos to the end and decodes those bytes as GB2312.
	 * Returns an empty string for a null or empty array or when the charset is unsupported. A
	 * startPos greater than the array length makes the byte array size negative and throws.
	 */
	private String AsciiToGBK(int[] datas, int startPos) {
		if (datas == null || datas.length == 0) {
			return "";
		}
		byte[] encs = new byte[datas.length - startPos];
		for (int i = startPos; i < datas.length; i++) {
			encs[i - startPos] = (byte) datas[i];
		}
		String str = "";
		try {
			str = new String(encs, "gb2312");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		return str;
	}

	public void setIndicateData(String data) {
		Logcat.d("data:" + data);
		int[] datas = GmDataUtils.getInstance().checkDatas(data);
		if (datas == null || datas.length < 8) {
			return;
		}
		updateDirection(datas[0]);
		// Remaining distance is a 24-bit little-endian value in datas[1..3] divided by 1000. For
		// example, 0x10, 0x27, 0x00 gives 10000, shown as 10.0 followed by the kilometer text.
		float nSurplus = (float)(((datas[3] << 16) + (datas[2] << 8) + datas[1]) / 1000.0);
		// Three 0xFF bytes would otherwise display as 16777.215, so that pattern is tested
		// explicitly. Anything under 1.0 is hidden as well, such as 999, which gives 0.999.
		if ((datas[3] == 0xFF && datas[2] == 0xFF && datas[1] == 0xFF) ||
				nSurplus < 1.0) {
			mDistanceLastTextView.setVisibility(View.INVISIBLE);
		} else {
			mDistanceLastTextView.setVisibility(View.VISIBLE);
			mDistanceLastTextView.setText(new StringBuilder().append(
					nSurplus).append(getString(R.string.kilometer)).toString());
		}
		Logcat.d("nSurplus:" + nSurplus);
		// Total distance uses the same byte layout in datas[4..6] and the same hiding rules.
		float nTotalRun = (float) (((datas[6] << 16) + (datas[5] << 8) + datas[4]) / 1000.0);
		if ((datas[6] == 0xFF && datas[5] == 0xFF && datas[4] == 0xFF) ||
				nTotalRun < 1.0) {
			mTotalDistanceTextView.setVisibility(View.INVISIBLE);
		} else {
			mTotalDistanceTextView.setVisibility(View.VISIBLE);
			mTotalDistanceTextView.setText(new StringBuilder().append(
					nTotalRun).append(getString(R.string.kilometer)).toString());
		}
		Logcat.d("nTotalRun:" + nTotalRun);
		int nRunProgress = datas[7];
		Logcat.d("nRunProgress:" + nRunProgress);
		// datas[7] goes to the progress bar unscaled.
		mVerticalProgressbar.setProgress(nRunProgress);
	}

	private void updateDirection(int nDirection) {
		Logcat.d("nDirection:" + nDirection);
		if (nDirection >= 0 && nDirection < indicateIds.length) {
			mDirectionImageView.setVisibility(View.VISIBLE);
			mDirectionImageView.setBackgroundResource(indicateIds[nDirection]);
		} else {
			mDirectionImageView.setVisibility(View.INVISIBLE);
		}
	}

	private void sendCmdToCar(byte cmd) {
		// Every command is a five-byte frame, and only the fourth byte, the button code, varies.
		byte[] send = new byte[] { (byte) 0x04, (byte) 0x89, (byte) 0x02, cmd, 0x00 };
		ToolClass.sendDataToCan(this, send);
	}

	@Override
	public void onClick(View v) {
		// Button codes are bt_chongfu 0, bt_xianlu 1, bt_last 2, bt_next 3, bt_mude 4, bt_gengxing
		// 5 and bt_quxiao 6; the return button only closes the screen.
		int id = v.getId();
		switch (id) {
		case R.id.exce_modeReturn_btn:
			finish();
			break;
		case R.id.bt_chongfu:
			sendCmdToCar((byte)0);
			break;
		case R.id.bt_last:
			sendCmdToCar((byte)2);
			break;
		case R.id.bt_xianlu:
			sendCmdToCar((byte)1);
			break;
		case R.id.bt_next:
			sendCmdToCar((byte)3);
			break;
		case R.id.bt_mude:
			sendCmdToCar((byte)4);
			break;
		case R.id.bt_gengxing:
			sendCmdToCar((byte)5);
			break;
		case R.id.bt_quxiao:
			sendCmdToCar((byte)6);
			break;
		default:
			break;
		}
	}

}
