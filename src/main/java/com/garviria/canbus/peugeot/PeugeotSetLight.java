/*
 * Shows the lighting settings: one switch and several value labels with left and right arrows, all
 * filled from the cached "carStateValue" string and changed by sending commands through
 * PeugeotOriginal.peuSendBroadcast. Arrow taps read the current label, find its index in a list,
 * step it by one within bounds and send the new index; the labels change only when initStateValue
 * runs again with new state. A static field keeps the live instance between onCreateView and
 * onDestroy for getInstance, and mUser, read once from ToolClass.getPvCansetValue, decides whether
 * the unlock row is shown and filled.
 */
package com.garviria.canbus.peugeot;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class PeugeotSetLight extends Fragment implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {
	/**
	 * Null before onCreateView and after onDestroy, so getInstance callers must check it.
	 */
	public static PeugeotSetLight peuLightObject = null;
	private Switch peu_lamp;
	private TextView peu_delay_text;
	private TextView peu_bright_text;
	private TextView peu_gohometim_text;
	private TextView peu_ushertim_text;
	private TextView peu_unlock_text;
	private TextView peu_unlock_title;

	/**
	 * Each id here gets this fragment as its click listener in findView, so a new arrow needs both
	 * an entry here and a case in onClick.
	 */
	private int arrowBtnId[] = new int[] { R.id.peu_delay_left,
			R.id.peu_delay_right, R.id.peu_bright_left, R.id.peu_bright_right,
			R.id.peu_gohometim_left, R.id.peu_gohometim_right,
			R.id.peu_ushertim_left, R.id.peu_ushertim_right,
			R.id.peu_unlock_right, R.id.peu_unlock_left };

	/**
	 * Four slots, all filled in findView; the arrow bounds use length minus one.
	 */
	private String[] lampClose = new String[4];
	private String[] binArr = null;
	/**
	 * Set before findView runs, because findView and initStateValue both compare it with the three
	 * values that keep the unlock row.
	 */
	private int mUser = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.peugeot_setlight, null);
		peuLightObject = this;
		mUser = ToolClass.getPvCansetValue();
		findView(view);
		return view;
	}

	public void findView(View view) {
		peu_lamp = (Switch) view.findViewById(R.id.peu_lamp);
		peu_lamp.setTextColor(Color.WHITE);
		peu_lamp.setSwitchTextAppearance(getActivity(), 0);
		// Unlike the arrows, the switch reports through onCheckedChanged, so any setChecked call
		// made while this listener is attached sends a command.
		peu_lamp.setOnCheckedChangeListener(this);
		peu_delay_text = (TextView) view.findViewById(R.id.peu_delay_text);
		peu_bright_text = (TextView) view.findViewById(R.id.peu_bright_text);
		peu_gohometim_text = (TextView) view
				.findViewById(R.id.peu_gohometim_text);
		peu_ushertim_text = (TextView) view.findViewById(R.id.peu_ushertim_text);
		peu_unlock_text = (TextView) view.findViewById(R.id.peu_unlock_text);
		peu_unlock_title = (TextView) view.findViewById(R.id.peu_unlock_title);

		int l = arrowBtnId.length;
		for (int i = 0; i < l; i++) {
			view.findViewById(arrowBtnId[i]).setOnClickListener(this);
		}

		lampClose[0] = getResources().getString(R.string.off);
		lampClose[1] = "15s";
		lampClose[2] = "30s";
		lampClose[3] = "60s";

		// initStateValue runs here after lampClose is filled, so the time labels can be matched.
		String strData = PeugeotOriginal.getInstance()
				.readData("carStateValue");
		if (strData != null && !strData.equals("empty")) {
			initStateValue(strData);
		}
	

		// For any other mUser the unlock title, label and both arrows are removed from the layout,
		// and initStateValue likewise stops before filling the unlock label.
		if (mUser != 1008005 && mUser != 1008006 && mUser != 1008010) {
			peu_unlock_title.setVisibility(View.GONE);
			peu_unlock_text.setVisibility(View.GONE);
			view.findViewById(R.id.peu_unlock_left).setVisibility(View.GONE);
			view.findViewById(R.id.peu_unlock_right).setVisibility(View.GONE);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		sendBroadEvent_light();
	}

	private void sendBroadEvent_light() {
		byte[] value = new byte[] { 0x03, 0x04, (byte) 0x8F, 0x38 };
		ToolClass.sendDataToCan(getActivity(), value);
	}

	public void initStateValue(String strData) {
		if (strData != null) {
			binArr = ToolClass.splitDataStr(strData);

			// The listener is detached while the switch is set from stored state, so reflecting
			// the car's state is not sent back as a new command; it is reattached right after.
			peu_lamp.setOnCheckedChangeListener(null);
			if (ToolClass.getBinArrData(binArr, 2).charAt(0) == '1') {
				peu_lamp.setChecked(true);
			} else {
				peu_lamp.setChecked(false);
			}
			peu_lamp.setOnCheckedChangeListener(this);

			int lamp_time = 0;

			// Characters 1 and 2 of the string for index 2, read by getDecimalism, pick the
			// lampClose label by index; for example a value of 2 shows "30s".
			lamp_time = ToolClass.getDecimalism(ToolClass
					.getBinArrData(binArr, 2).substring(1, 3));
			for (int i = 0, l = lampClose.length; i < l; i++) {
				// The loop only matches i equal to the value, so any value outside 0 to 3 leaves
				// the label unchanged.
				if (lamp_time == i && lamp_time > -1
						&& lamp_time < lampClose.length) {
					peu_delay_text.setText(lampClose[i]);
					break;
				}
			}

			// The first three characters of the string for index 3 give the brightness: 0 shows
			// the off text and 1 to 7 show one less, so a raw 3 shows "2"; any other value leaves
			// the label unchanged.
			int lamp_brigh = ToolClass.getDecimalism(ToolClass
					.getBinArrData(binArr, 3).substring(0, 3));
			if (lamp_brigh == 0) {
				peu_bright_text.setText(getString(R.string.off));
			} else if (lamp_brigh > 0 && lamp_brigh < 8) {
				peu_bright_text.setText(lamp_brigh - 1 + "");
			}

			// Characters 0 and 1 of the string for index 4 hold the go-home time and characters 2
			// and 3 the usher time, each matched to lampClose the same way as the delay.
			int goHomeTime = ToolClass.getDecimalism(ToolClass
					.getBinArrData(binArr, 4).substring(0, 2));
			for (int i = 0, l = lampClose.length; i < l; i++) {
				if (goHomeTime == i && goHomeTime > -1
						&& goHomeTime < lampClose.length) {
					peu_gohometim_text.setText(lampClose[i]);
					break;
				}
			}

			int usherTime = ToolClass.getDecimalism(ToolClass
					.getBinArrData(binArr, 4).substring(2, 4));
			for (int i = 0, l = lampClose.length; i < l; i++) {
				if (usherTime == i && usherTime > -1
						&& usherTime < lampClose.length) {
					peu_ushertim_text.setText(lampClose[i]);
					break;
				}
			}
			if (mUser != 1008005 && mUser != 1008006 && mUser != 1008010)
				return;
			if (ToolClass.getBinArrData(binArr, 3).charAt(3) == '1') {
				peu_unlock_text.setText(getString(R.string.on));
			} else {
				peu_unlock_text.setText(getString(R.string.off));
			}
			
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.peu_delay_left:
			// getSoundValue returns the label's index in lampClose, so from "30s" (index 2) the
			// left arrow sends 1 and the right arrow sends 3; at index 0 or 3 the arrow pointing
			// past the end sends nothing.
			int lam_left_temp = getSoundValue(this.lampClose, this.peu_delay_text);
			if (lam_left_temp > 0) {
				lam_left_temp--;
				PeugeotOriginal.peuSendBroadcast(getActivity(), 0x80, 0x04,
						lam_left_temp);
			}
			break;
		case R.id.peu_delay_right:
			int lam_right_temp = getSoundValue(this.lampClose, this.peu_delay_text);
			if (lam_right_temp < this.lampClose.length - 1) {
				lam_right_temp++;
				PeugeotOriginal.peuSendBroadcast(getActivity(), 0x80, 0x04,
						lam_right_temp);
			}
			break;

		case R.id.peu_bright_left:
			// getBrighValue turns the shown text back into a level of 0 to 6, or -1 for off; the
			// value sent is one more than the new level, matching the raw field decoded in
			// initStateValue, so from "2" the left arrow sends 2, from "0" it sends 0 (shown as
			// off), and from off nothing is sent.
			int l_temp = getBrighValue();
			if (l_temp > -1) {
				l_temp--;
				PeugeotOriginal.peuSendBroadcast(getActivity(), 0x80, 0x05,
						l_temp + 1);
			}
			break;

		case R.id.peu_bright_right:
			// From off (-1) the right arrow sends 1, shown as "0"; at "6" it sends nothing, since
			// 7 is the highest raw value initStateValue displays.
			int r_temp = getBrighValue();
			if (r_temp < 6) {
				r_temp++;
				PeugeotOriginal.peuSendBroadcast(getActivity(), 0x80, 0x05,
						r_temp + 1);
			}
			break;

		case R.id.peu_gohometim_left:
			int gohome_left_temp = getSoundValue(this.lampClose,
					this.peu_gohometim_text);
			if (gohome_left_temp > 0) {
				gohome_left_temp--;
				PeugeotOriginal.peuSendBroadcast(getActivity(), 0x80, 0x07,
						gohome_left_temp);
			}
			break;
		case R.id.peu_gohometim_right:
			int gohome_right_temp = getSoundValue(this.lampClose,
					this.peu_gohometim_text);
			if (gohome_right_temp < this.lampClose.length - 1) {
				gohome_right_temp++;
				PeugeotOriginal.peuSendBroadcast(getActivity(), 0x80, 0x07,
						gohome_right_temp);
			}
			break;

		case R.id.peu_ushertim_left:
			int ushertim_left_temp = getSoundValue(this.lampClose,
					this.peu_ushertim_text);
			if (ushertim_left_temp > 0) {
				ushertim_left_temp--;
				PeugeotOriginal.peuSendBroadcast(getActivity(), 0x80, 0x08,
						ushertim_left_temp);
			}
			break;
		case R.id.peu_ushertim_right:
			int ushertim_right_temp = getSoundValue(this.lampClose,
					this.peu_ushertim_text);
			if (ushertim_right_temp < this.lampClose.length - 1) {
				ushertim_right_temp++;
				PeugeotOriginal.peuSendBroadcast(getActivity(), 0x80, 0x08,
						ushertim_right_temp);
			}
			break;

		case R.id.peu_unlock_left:
			// The unlock arrows step through the entries of R.array.xbs_zyg_list_7 instead of
			// lampClose, bounded by that array's length.
			int unlock_temp = getSoundValue(
					getResources().getStringArray(R.array.xbs_zyg_list_7),
					this.peu_unlock_text);
			if (unlock_temp > 0) {
				unlock_temp--;
				PeugeotOriginal.peuSendBroadcast(getActivity(), 0x80, 0x13,
						unlock_temp);
			}
			break;
		case R.id.peu_unlock_right:
			int unlock_right_temp = getSoundValue(
					getResources().getStringArray(R.array.xbs_zyg_list_7),
					this.peu_unlock_text);
			if (unlock_right_temp < getResources()
					.getStringArray(R.array.xbs_zyg_list_7).length - 1) {
				unlock_right_temp++;
				PeugeotOriginal.peuSendBroadcast(getActivity(), 0x80, 0x13,
						unlock_right_temp);
			}
			break;

		default:
			break;
		}
	}

	// 获取亮度
	private int getBrighValue() {
		// The off text maps to -1 and any other text is parsed as a whole number, giving the
		// levels 0 to 6 that initStateValue shows.
		String str = this.peu_bright_text.getText().toString();
		return str.equals(getString(R.string.off)) ? -1 : Integer.parseInt(str);
	}

	/**
	 * Returns the index of the first entry equal to the label's text, or 0 when none matches, so
	 * an unmatched label is treated as the first entry.
	 */
	private int getSoundValue(String[] array, TextView text) {
		int temp = 0;
		for (int i = 0, l = array.length; i < l; i++) {
			if (text.getText().equals(array[i])) {
				temp = i;
				break;
			}
		}
		return temp;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
		// Sends item 0x03 with 1 for checked and 0 for unchecked; changes made in initStateValue
		// do not reach here because the listener is detached there.
		case R.id.peu_lamp:
			int lampData1 = 0;
			if (isChecked) {
				lampData1 = 1;
			} else {
				lampData1 = 0;
			}
			PeugeotOriginal.peuSendBroadcast(getActivity(), 0x80, 0x03,
					lampData1);
			break;

		default:
			break;
		}

	}

	public static PeugeotSetLight getInstance() {
		return peuLightObject != null ? peuLightObject : null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (peuLightObject != null)
			peuLightObject = null;
	}

}
