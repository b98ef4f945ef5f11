/*
 * Shows the parking settings as six switches, fills them from the cached "carStateValue" string
 * that PeugeotOriginal holds, and turns each tap into a command sent through
 * PeugeotOriginal.peuSendBroadcast. The fragment keeps its live instance in a static field from
 * onCreateView until onDestroy, so other code can reach it through getInstance and push a fresh
 * state string into initStateValue. Each resume sends one fixed four-byte frame through
 * ToolClass.sendDataToCan.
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

public class PeugeotParking extends Fragment implements
		CompoundButton.OnCheckedChangeListener, View.OnClickListener {
	/**
	 * Null before onCreateView and after onDestroy, so callers of getInstance must check it before
	 * calling initStateValue.
	 */
	public static PeugeotParking peuParObject = null;
	private TextView peu_parking_radar_titie;
	private Switch peu_parking;
	private Switch peu_parking_radar;
	private Switch peu_set_sw1;
	private Switch peu_set_sw2;
	private Switch peu_set_sw3;
	private Switch peu_set_sw4;

	/**
	 * Holds the last split state string; each initStateValue call replaces it.
	 */
	private String[] binArr = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.peugeot_parking, null);

		peuParObject = this;
		findView(view);
		return view;
	}

	public void findView(View view) {
		peu_parking_radar_titie = (TextView) view.findViewById(R.id.peu_parking_radar_titie);
		peu_parking = (Switch) view.findViewById(R.id.peu_parking);
		peu_parking.setTextColor(Color.WHITE);
		peu_parking.setSwitchTextAppearance(getActivity(), 0);
		peu_parking_radar = (Switch) view
				.findViewById(R.id.peu_parking_radar);
		peu_parking_radar.setTextColor(Color.WHITE);
		peu_parking_radar.setSwitchTextAppearance(getActivity(), 0);

		peu_set_sw1 = (Switch) view.findViewById(R.id.peu_408_set_sw1);
		peu_set_sw2 = (Switch) view.findViewById(R.id.peu_408_set_sw2);
		peu_set_sw3 = (Switch) view.findViewById(R.id.peu_408_set_sw3);
		peu_set_sw4 = (Switch) view.findViewById(R.id.peu_408_set_sw4);
		// Only click listeners are registered on these switches, so the setChecked calls in
		// initStateValue change them without sending any command.
		peu_parking.setOnClickListener(this);
		peu_parking_radar.setOnClickListener(this);

		peu_set_sw1.setOnClickListener(this);
		peu_set_sw2.setOnClickListener(this);
		peu_set_sw3.setOnClickListener(this);
		peu_set_sw4.setOnClickListener(this);

		// A null result or the "empty" marker means no state is stored yet, and the switches keep
		// their layout defaults.
		String strData = PeugeotOriginal.getInstance().readData("carStateValue");
		if (strData != null && !strData.equals("empty")) {
			initStateValue(strData);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The frame is sent again on every resume, whether or not stored state was found in
		// findView.
		sendBroadEvent_park();
	}

	private void sendBroadEvent_park() {
		byte[] value = new byte[] { 0x03, 0x04, (byte) 0x8F, 0x38 };
		ToolClass.sendDataToCan(getActivity(), value);
	}

	/**
	 * Each switch mirrors one character of a string from ToolClass.getBinArrData: character 4 of
	 * index 1 for the parking switch, character 4 of index 3 for the radar switch, and characters
	 * 0 to 3 of index 5 for the four numbered switches; '1' checks a switch and any other
	 * character unchecks it.
	 */
	public void initStateValue(String strData) {
		if (strData != null) {
			binArr = ToolClass.splitDataStr(strData);

			if (ToolClass.getBinArrData(binArr, 1).charAt(4) == '1') {
				peu_parking.setChecked(true);
			} else {
				peu_parking.setChecked(false);
			}

			if (ToolClass.getBinArrData(binArr, 3).charAt(4) == '1') {
				peu_parking_radar.setChecked(true);
			} else {
				peu_parking_radar.setChecked(false);
			}

			if (ToolClass.getBinArrData(binArr, 5).charAt(0) == '1') {
				peu_set_sw1.setChecked(true);
			} else {
				peu_set_sw1.setChecked(false);
			}

			if (ToolClass.getBinArrData(binArr, 5).charAt(1) == '1') {
				peu_set_sw2.setChecked(true);
			} else {
				peu_set_sw2.setChecked(false);
			}

			if (ToolClass.getBinArrData(binArr, 5).charAt(2) == '1') {
				peu_set_sw3.setChecked(true);
			} else {
				peu_set_sw3.setChecked(false);
			}

			if (ToolClass.getBinArrData(binArr, 5).charAt(3) == '1') {
				peu_set_sw4.setChecked(true);
			} else {
				peu_set_sw4.setChecked(false);
			}

		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

	}

	public static PeugeotParking getInstance() {
		return peuParObject != null ? peuParObject : null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Once cleared, getInstance returns null until a new view is created.
		if (peuParObject != null)
			peuParObject = null;
	}

	@Override
	public void onClick(View v) {
		// When onClick runs the switch has already toggled, so isChecked gives the new state; temp
		// becomes 1 for on and 0 for off, and setChecked keeps that same state.
		int temp = 0x00;
		// Every case sends 0x80, then the item code for that switch (0x01, 0x06 or 0x0C to 0x0F),
		// then the 0 or 1 in temp.
		switch (v.getId()) {
		case R.id.peu_parking:
			if (peu_parking.isChecked()) {
				temp = 0x01;
				peu_parking.setChecked(true);
			} else {
				temp = 0x00;
				peu_parking.setChecked(false);
			}
			PeugeotOriginal.peuSendBroadcast(getActivity(), 0x80, 0x01, temp);
			break;
		case R.id.peu_408_set_sw1:
			if (peu_set_sw1.isChecked()) {
				temp = 0x01;
				peu_set_sw1.setChecked(true);
			} else {
				temp = 0x00;
				peu_set_sw1.setChecked(false);
			}
			PeugeotOriginal
					.peuSendBroadcast(getActivity(), 0x80, 0x0C, temp);
			break;

		case R.id.peu_408_set_sw2:
			if (peu_set_sw2.isChecked()) {
				temp = 0x01;
				peu_set_sw2.setChecked(true);
			} else {
				temp = 0x00;
				peu_set_sw2.setChecked(false);
			}
			PeugeotOriginal
					.peuSendBroadcast(getActivity(), 0x80, 0x0D, temp);
			break;
		case R.id.peu_408_set_sw3:
			if (peu_set_sw3.isChecked()) {
				temp = 0x01;
				peu_set_sw3.setChecked(true);
			} else {
				temp = 0x00;
				peu_set_sw3.setChecked(false);
			}
			PeugeotOriginal
					.peuSendBroadcast(getActivity(), 0x80, 0x0E, temp);
			break;
		case R.id.peu_408_set_sw4:
			if (peu_set_sw4.isChecked()) {
				temp = 0x01;
				peu_set_sw4.setChecked(true);
			} else {
				temp = 0x00;
				peu_set_sw4.setChecked(false);
			}
			PeugeotOriginal
					.peuSendBroadcast(getActivity(), 0x80, 0x0F, temp);
			break;

		case R.id.peu_parking_radar:
			if (peu_parking_radar.isChecked()) {
				temp = 0x01;
				peu_parking_radar.setChecked(true);
			} else {
				temp = 0x00;
				peu_parking_radar.setChecked(false);
			}
			PeugeotOriginal.peuSendBroadcast(getActivity(), 0x80, 0x06, temp);
			break;

		default:
			break;
		}
	}

}
