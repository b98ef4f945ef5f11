/*
 * Provides the climate settings page with left/right button pairs and three option labels.
 * onCreate reads the user id that picks one of three command routes for the buttons, and for two
 * ids requests a climate report. onCreateView restores saved state, either from one stored hiworld
 * byte string or from each key in airSetItem. initDataState, initHiwordState and initXbsDataState
 * decode data into buttons and labels through Gs4SetOriginal, onClick sends the matching commands,
 * and the static instance set in onCreate and cleared in onDestroy lets other code feed in new
 * data.
 */
package com.garviria.canbus.gac;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Gs4AirconSet extends Fragment implements View.OnClickListener {
	private View mView;
	private String[] binArr = null;
	private TextView gs4_cvs_text, gs4_sensor_text, gs4_sensor_text1;
	/**
	 * Label texts indexed 0 to 2; the decoders map 1-based states 1 to 3, or 0-based fields 0 to
	 * 2, onto them.
	 */
	private String[] cvsArray = new String[3];
	private String[] sensorArray = new String[3];
	private String[] sensorArray1 = new String[3];
	private Context mContext;
	public static Gs4AirconSet gs4AirconSetObject = null;
	/**
	 * Static, so it is shared by every instance; onCreate sets it, and onCreateView and onClick
	 * rely on that having run first, which the Fragment lifecycle ensures.
	 */
	private static int nUserId = 0;

	/**
	 * Keys read in this order by onCreateView; each stored value is fed through initDataState.
	 */
	public static String[] airSetItem = { "airConOneItem",
			"airConTwoItem", "airConThreeItem", "airConFourItem",
			"airConFiveItem", "airConSixItem" };
	// 空调初始化保存的值
	public static int[] airSetData0 = { 2, 3, 4, 24, 37, 38 };

	/**
	 * The array order fixes the indexes the decoders use and must be kept: pairs 0/1 compressor,
	 * 2/3 circulation, 4/5 ion, 6/7 CVS, and 8/9 and 10/11 the two sensor settings.
	 */
	private int[] airConBtnId = { R.id.gs4_aircon_compre_l_btn,
			R.id.gs4_aircon_compre_r_btn, R.id.gs4_aircon_cicle_l_btn,
			R.id.gs4_aircon_cicle_r_btn, R.id.gs4_aircon_ion_l_btn,
			R.id.gs4_aircon_ion_r_btn, R.id.gs4_aircon_cvs_l_btn,
			R.id.gs4_aircon_cvs_r_btn, R.id.gs4_aircon_sensor_l_btn,
			R.id.gs4_aircon_sensor_r_btn, R.id.gs4_aircon_sensor_l_btn1,
			R.id.gs4_aircon_sensor_r_btn1 };
	private Button[] airConBtn = new Button[airConBtnId.length];

	private int[] raise_gs4id = { R.id.gs4_sensor_title,
			R.id.gs4_aircon_sensor_r_btn, R.id.gs4_sensor_text,
			R.id.gs4_aircon_sensor_l_btn, R.id.gs4_aircon_fiveLine,
			R.id.gs4_aircon_sixLine };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = getActivity();
		gs4AirconSetObject = this;
		nUserId = ToolClass.getPvCansetValue();
		// Only these two ids request a climate report when the page is created.
		if (nUserId == 4012001|| 
			nUserId == 4012005){
			// 空调信息初始化
			ToolClass.sendBroadcast_nodata1(mContext,
					255, 0X01, 0x08);
		}
		cvsArray[0] = getString(R.string.raise_GS4_18);
		cvsArray[1] = getString(R.string.raise_GS4_15);
		cvsArray[2] = getString(R.string.raise_GS4_19);

		sensorArray[0] = getString(R.string.raise_GS4_17);
		sensorArray[1] = getString(R.string.raise_GS4_21);
		sensorArray[2] = getString(R.string.raise_GS4_20);

		sensorArray1[0] = getString(R.string.raise_GS4_29);
		sensorArray1[1] = getString(R.string.raise_GS4_30);
		sensorArray1[2] = getString(R.string.raise_GS4_31);
	}

	/**
	 * Byte string restored in onCreateView for the three hiworld ids.
	 */
	private byte[] da = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.gs4_airconset, null);
		findView(mView);
		// For these three ids state comes from one saved byte string; "empty" means nothing was
		// saved and leaves the buttons untouched.
		if (nUserId == 3023001
				|| nUserId == 3023003
				|| nUserId == 3023004) {
			// hiword外置盒子
			String strTemp = Gs4SetOriginal
					.readInitData2("hiworld_string");
			if (!strTemp.equals("empty")) {
				da = ToolClass.strToBytes(strTemp);
				initHiwordState(da);
			}

		} else {
			// Stored values are replayed one after another, so a later key can overwrite a label
			// set by an earlier one.
			for (int i = 0, l = airSetItem.length; i < l; i++) {
				String strTemp = Gs4SetOriginal.readInitData(airSetItem[i]);
				if (!strTemp.equals("empty")) {
					initDataState(strTemp);
				}
			}
		}
		return mView;
	}

	private void findView(View view) {
		gs4_cvs_text = (TextView) view.findViewById(R.id.gs4_cvs_text);
		gs4_sensor_text = (TextView) view.findViewById(R.id.gs4_sensor_text);
		gs4_sensor_text1 = (TextView) view.findViewById(R.id.gs4_sensor_text1);

		for (int i = 0, l = airConBtnId.length; i < l; i++) {
			airConBtn[i] = (Button) view.findViewById(airConBtnId[i]);
			// Every button shares this fragment as its listener; onClick tells them apart by view
			// id.
			airConBtn[i].setOnClickListener(this);
		}
	}

	/**
	 * Entry 0 selects the setting and entry 1 holds its 1-based state; unknown types are ignored,
	 * and strData needs a space or the split throws.
	 */
	public void initDataState(String strData) {
		if (strData == null)
			return;
		String s = strData.split(" ")[1];
		binArr = ToolClass.splitDataStr(strData);
		int i_type = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0));
		int i_state = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 1));
		switch (i_type) {
		case 1:// CVS模式
			if (nUserId == 4012001
					|| nUserId == 4012005) {
				// State 1 picks cvsArray[0] through state 3 picking cvsArray[2]; states outside 1
				// to 3 leave the label unchanged.
				for (int i = 0; i < cvsArray.length; i++) {
					if (i_state == i + 1) {
						gs4_cvs_text.setText(cvsArray[i]);
						break;
					}
				}
			}
			break;
		// Types 2 and 3 target swapped pairs: for the two listed ids type 2 drives the circulation
		// pair and type 3 the compressor pair, and for other ids the reverse.
		case 2:
			if (nUserId == 4012001
					|| nUserId == 4012005) {
				Gs4SetOriginal.setBtnStae(i_state, airConBtn[2], airConBtn[3]);
			} else {
				Gs4SetOriginal.setBtnStae(i_state, airConBtn[0], airConBtn[1]);
			}
			break;
		case 3:
			if (nUserId == 4012001
					|| nUserId == 4012005) {
				Gs4SetOriginal.setBtnStae(i_state, airConBtn[0], airConBtn[1]);
			} else {
				Gs4SetOriginal.setBtnStae(i_state, airConBtn[2], airConBtn[3]);
			}
			break;
		case 4:// CVS模式
			for (int i = 0; i < cvsArray.length; i++) {
				if (i_state == i + 1) {
					gs4_cvs_text.setText(cvsArray[i]);
					break;
				}
			}
			break;
		// Type 21 is applied only for the two listed ids, while type 24 updates the same ion pair
		// for every id.
		case 21:// anion
			if (nUserId == 4012001
					|| nUserId == 4012005) {
				Gs4SetOriginal.setBtnStae(i_state, airConBtn[4], airConBtn[5]);// anion
			}
			break;
		case 24:// anion
			Gs4SetOriginal.setBtnStae(i_state, airConBtn[4], airConBtn[5]);
			break;
		case 37:// sensor
			for (int i = 0; i < sensorArray.length; i++) {
				if (i_state == i + 1) {
					gs4_sensor_text.setText(sensorArray[i]);
					break;
				}
			}
			break;
		case 38:// sensor2

			for (int i = 0; i < sensorArray1.length; i++) {
				if (i_state == i + 1) {
					gs4_sensor_text1.setText(sensorArray1[i]);
					break;
				}
			}
			break;
		}
	}

	// hiworld 盒子，gs4数据设置
	public void initHiwordState(byte[] da) {
		// Data shorter than 12 bytes is dropped before byte 5 is read.
		if (da == null || da.length < 12) {
			return;
		}
		// Each one-wide field is raised by one to match the 1-based state passed to setBtnStae
		// elsewhere; the pairs are passed right button first, the reverse of initDataState.
		int temp = ToolClass.getState(da[5], 7, 1);// A/C
		Gs4SetOriginal.setBtnStae(temp + 1, airConBtn[1], airConBtn[0]);
		temp = ToolClass.getState(da[5], 6, 1);// CIRC
		Gs4SetOriginal.setBtnStae(temp + 1, airConBtn[3], airConBtn[2]);
		temp = ToolClass.getState(da[5], 3, 1);// anion
		Gs4SetOriginal.setBtnStae(temp + 1, airConBtn[5], airConBtn[4]);
		// Kept in hiwordAir because onClick steps the CVS command from it; a field of 3 is stored
		// but shows no label.
		hiwordAir = ToolClass.getState(da[5], 4, 2);// cvs
		if (hiwordAir >= 0 && hiwordAir < cvsArray.length) {
			gs4_cvs_text.setText(cvsArray[hiwordAir]);
		}
	}

	/**
	 * Set only by initHiwordState, so repeated clicks send the same step until new hiworld data
	 * arrives.
	 */
	private int hiwordAir = 0;

	// xbs系统
	public void initXbsDataState(String strData) {
		if (strData == null)
			return;
		String[] strType = strData.split(" ");
		// At least three space-separated tokens are needed.
		if (strType.length <= 2)
			return;
		binArr = ToolClass.splitDataStr(strData);

		int temp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0));
		// Example: entry 0 = 6 (binary 0110) gives A/C state 1, circulation state 2 and CVS field
		// 1, so cvsArray[1] is shown; a CVS field of 3 is skipped.
		int flag = ((temp) & 0x01) + 1;// A/C
		Gs4SetOriginal.setBtnStae(flag, airConBtn[0], airConBtn[1]);
		flag = ((temp >> 1) & 0x01) + 1;// CIRC
		Gs4SetOriginal.setBtnStae(flag, airConBtn[2], airConBtn[3]);
		// CVS
		flag = ((temp >> 2) & 0x03);
		if (flag <= 2) {
			gs4_cvs_text.setText(cvsArray[flag]);
		}
		// anion
		flag = ((ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 1))) & 0x01) + 1;
		// Bit 0 of entry 1 sets the ion pair, passed right button first.
		Gs4SetOriginal.setBtnStae(flag, airConBtn[5], airConBtn[4]);
	}

	public static Gs4AirconSet getInstance() {
		return gs4AirconSetObject != null ? gs4AirconSetObject : null;
	}

	@Override
	public void onClick(View v) {
		// Most cases pick one of three routes by nUserId: 4012001 and 4012005 broadcast with 132,
		// the three hiworld ids go through Gs4SetOriginal.sendCmd, and other ids broadcast with
		// 131; the trailing arguments for the same button differ per route.
		switch (v.getId()) {
		// 压缩开关
		case R.id.gs4_aircon_compre_r_btn:
			if (nUserId == 4012001
					|| nUserId == 4012005) {
				ToolClass.sendBroadcast(mContext,
						132,
						3, 1);
			} else if (nUserId == 3023001
					|| nUserId == 3023003
					|| nUserId == 3023004) {
				Gs4SetOriginal.sendCmd(mContext,
						2, 0);
			} else {
				ToolClass.sendBroadcast(mContext,
						131,
						2, 0x02);
			}
			break;
		case R.id.gs4_aircon_compre_l_btn:
			if (nUserId == 4012001
					|| nUserId == 4012005) {
				ToolClass.sendBroadcast(mContext,
						132,
						3, 0);
			} else if (nUserId == 3023001
					|| nUserId == 3023003
					|| nUserId == 3023004) {
				Gs4SetOriginal.sendCmd(mContext,
						2, 1);
			} else {
				ToolClass.sendBroadcast(mContext,
						131,
						2, 0x01);
			}
			break;
		// 循环开关
		case R.id.gs4_aircon_cicle_r_btn:
			if (nUserId == 4012001
					|| nUserId == 4012005) {
				ToolClass.sendBroadcast(mContext,
						132,
						2, 1);
			} else if (nUserId == 3023001
					|| nUserId == 3023003
					|| nUserId == 3023004) {
				Gs4SetOriginal.sendCmd(mContext,
						3, 0);
			} else {
				ToolClass.sendBroadcast(mContext,
						131,
						3, 0x02);
			}
			break;
		case R.id.gs4_aircon_cicle_l_btn:
			if (nUserId == 4012001
					|| nUserId == 4012005) {
				ToolClass.sendBroadcast(mContext,
						132,
						2, 0);
			} else if (nUserId == 3023001
					|| nUserId == 3023003
					|| nUserId == 3023004) {
				Gs4SetOriginal.sendCmd(mContext,
						3, 1);
			} else {
				ToolClass.sendBroadcast(mContext,
						131,
						3, 0x01);
			}
			break;
		// ion开关
		case R.id.gs4_aircon_ion_r_btn:
			if (nUserId == 4012001
					|| nUserId == 4012005) {
				ToolClass.sendBroadcast(mContext,
						132,
						21, 0x00);
			} else if (nUserId == 3023001
					|| nUserId == 3023003
					|| nUserId == 3023004) {
				Gs4SetOriginal.sendCmd(mContext, 22,
						0);
			} else {
				ToolClass.sendBroadcast(mContext,
						131,
						24, 0x02);
			}
			break;
		case R.id.gs4_aircon_ion_l_btn:
			if (nUserId == 4012001
					|| nUserId == 4012005) {
				ToolClass.sendBroadcast(mContext,
						132,
						21, 0x01);
			} else if (nUserId == 3023001
					|| nUserId == 3023003
					|| nUserId == 3023004) {
				Gs4SetOriginal.sendCmd(mContext, 22,
						1);
			} else {
				ToolClass.sendBroadcast(mContext,
						131,
						24, 0x01);
			}
			break;
		// CVS模式
		case R.id.gs4_aircon_cvs_r_btn:
			if (nUserId == 4012001
					|| nUserId == 4012005) {
				Gs4SetOriginal.setXbsTextOrSenBroad(mContext,
						gs4_cvs_text, cvsArray, false,
						1);
			} else if (nUserId == 3023001
					|| nUserId == 3023003
					|| nUserId == 3023004) {
				// Steps up only while hiwordAir is below 2, so the sent value stays within 0 to 2;
				// hiwordAir 1 sends 2.
				if (hiwordAir < 2) {
					Gs4SetOriginal.sendCmd(mContext, 4,
							hiwordAir + 1);
				}
			} else {
				Gs4SetOriginal.setTextOrSenBroad(mContext, gs4_cvs_text,
						cvsArray, false, 4);			
			}		
			break;
		case R.id.gs4_aircon_cvs_l_btn:
			if (nUserId == 4012001
					|| nUserId == 4012005) {
				Gs4SetOriginal.setXbsTextOrSenBroad(mContext,
						gs4_cvs_text, cvsArray, true,
						1);
			} else if (nUserId == 3023001
					|| nUserId == 3023003
					|| nUserId == 3023004) {				
				// Mirror of the right button: hiwordAir 1 sends 0, and at 0 nothing is sent.
				if (hiwordAir > 0) {
					Gs4SetOriginal.sendCmd(mContext, 4,
							hiwordAir - 1);
				}
			} else {
				Gs4SetOriginal.setTextOrSenBroad(mContext, gs4_cvs_text,
						cvsArray, true, 4);
			}
			break;
		// 显示模式
		case R.id.gs4_aircon_sensor_r_btn:
			// The sensor buttons use setTextOrSenBroad for every user id, with types 37 and 38
			// matching the cases in initDataState.
			Gs4SetOriginal.setTextOrSenBroad(mContext, gs4_sensor_text,
					sensorArray, false, 37);
			break;
		case R.id.gs4_aircon_sensor_l_btn:
			Gs4SetOriginal.setTextOrSenBroad(mContext, gs4_sensor_text,
					sensorArray, true, 37);
			break;

		case R.id.gs4_aircon_sensor_r_btn1:
			Gs4SetOriginal.setTextOrSenBroad(mContext, gs4_sensor_text1,
					sensorArray1, false, 38);
			break;
		case R.id.gs4_aircon_sensor_l_btn1:
			Gs4SetOriginal.setTextOrSenBroad(mContext, gs4_sensor_text1,
					sensorArray1, true, 38);
			break;
		}
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clearing the static handle makes getInstance return null once the fragment is destroyed.
		if(gs4AirconSetObject != null){
			gs4AirconSetObject = null;
		}
	}
}
