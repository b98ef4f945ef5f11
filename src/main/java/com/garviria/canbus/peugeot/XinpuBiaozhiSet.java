/*
 * Shows a list of 29 vehicle settings, lets the user pick a value for each row in a single-choice
 * dialog, and turns the choice into a CAN frame. Creating the view sends a 0x38 request through
 * sendCmd2. Reply strings passed to initDataState fill itemState from bit fields, and that state
 * is the checked option when a row's dialog opens. Labels, bit positions and command codes sit in
 * parallel arrays indexed by list position. A static reference lets other code reach the live
 * instance.
 */
package com.garviria.canbus.peugeot;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class XinpuBiaozhiSet extends Fragment implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	private View mView;
	private Context mContext;
	/**
	 * Set in onCreateView and cleared in onDestroy.
	 */
	private static XinpuBiaozhiSet pThis = null;
	private ListView lxListView = null;
	private BaseAdapter adapter;
	private AlertDialog.Builder dialog = null;
	private AlertDialog.Builder listDialog = null;
	/**
	 * Byte index in the reply for each row; with item (lowest bit) and item2 (bit width) it
	 * describes the field getState extracts. Row 2 reads da[5] bits 5..7, giving 0..7 for the
	 * eight atmosphereItem labels.
	 */
	private int[] itemDa = { 5, 4, 5, 5, 6, 6, 6, 6, 8, 7, 7, 7, 7, 7, 3, 4, 5,
			5, 5, 3, 3, 3, 3, 3, 3, 3, 3, 4, 4 };
	private int[] item = { 4, 7, 5, 3, 6, 4, 3, 1, 6, 0, 7, 6, 5, 4, 0, 5, 2,
			1, 0, 7, 6, 5, 4, 3, 2, 1, 0, 7, 6 };
	private int[] item2 = { 1, 1, 3, 1, 2, 2, 1, 2, 2, 4, 1, 1, 1, 1, 0, 1, 1,
			1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 };
	private int[] onePageData = { R.string.biaozhi_parking_assist,
			R.string.biaozhi_rear_wiper, R.string.biaozhi_atmosphere_lamp,
			R.string.biaozhi_back_rader, R.string.biaozhi_back_home,
			R.string.biaozhi_welcome_lamp, R.string.xinpu_zyg_day_lamp,
			R.string.xinpu_zyg_voice_set,
			R.string.biaozhi_oil_unit,
			R.string.arrizd5_language, R.string.xinpu_zyg_blind_alarm,
			R.string.biaozhi_engine_start,
			R.string.biaozhi_welcome_function, R.string.biaozhi_door_open,
			R.string.biaozhi_tire_calibration, R.string.biaozhi_fuel_alarm,
			R.string.biaozhi_back_state, R.string.biaozhi_p_brake,
			R.string.biaozhi_lamp_state, R.string.biaozhi_central_set,
			R.string.xinpu_zyg_day_lamp,
			R.string.biaozhi_atmosphere_lamp,
			R.string.biaozhi_welcome_lamp, R.string.biaozhi_back_home,
			R.string.biaozhi_auto_wiper, R.string.biaozhi_speed_memory,
			R.string.biaozhi_welcome_function, R.string.biaozhi_door_open,
			R.string.biaozhi_cruise_speed };
	/**
	 * Selected index per row, 0 until a reply arrives; showListDialog uses it as the checked
	 * entry.
	 */
	private int[] itemState = new int[onePageData.length];
	private String[] otherItem = new String[2];
	private String[] atmosphereItem = { "OFF", "0", "1", "2", "3", "4", "5",
			"6" };
	private String[] backItem = { "OFF", "15s", "30s", "60s" };
	private String[] musicItem = new String[4];
	private String[] oilItem = { "KM/L-KM", "L/100KM-KM", "MPG" };
	private String[] languageItem = new String[10];
	private String[] unlockDoor = new String[2];
	private String[] oilAlarm = new String[2];
	private String[] backFile = new String[2];
	private String[] pFile = new String[2];
	/**
	 * Command code per row for sendCmd; only the first 15 rows have one.
	 */
	private int[] itemData0 = { 0x01, 0x02, 0x04, 0x05, 0x06, 0x07, 0x08, 0x09,
			0x0A, 0x0B, 0x0C, 0x0D, 0x0E, 0x0F, 0x10 };
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.public_listview, null);
		pThis = this;
		mContext = getActivity();
		adapter = new ListAdapter();
		dialog = new AlertDialog.Builder(mContext);
		listDialog = new AlertDialog.Builder(mContext, 3);
		findView(mView);
		sendCmd2(0x38);
		return mView;
	}

	private void findView(View mView) {
		// Arrays are added by reference, so labels filled in below still show in the dialogs, and
		// every row holding otherItem shows the same two labels.
		itemArr.add(otherItem);
		itemArr.add(otherItem);
		itemArr.add(atmosphereItem);
		itemArr.add(otherItem);
		itemArr.add(backItem);
		itemArr.add(backItem);
		itemArr.add(otherItem);
		itemArr.add(musicItem);
		itemArr.add(oilItem);
		itemArr.add(languageItem);
		itemArr.add(otherItem);
		itemArr.add(otherItem);
		itemArr.add(otherItem);
		itemArr.add(unlockDoor);
		itemArr.add(otherItem);
		itemArr.add(oilAlarm);
		itemArr.add(backFile);
		itemArr.add(pFile);
		itemArr.add(otherItem);
		itemArr.add(otherItem);
		itemArr.add(otherItem);
		itemArr.add(otherItem);
		itemArr.add(otherItem);
		itemArr.add(otherItem);
		itemArr.add(otherItem);
		itemArr.add(otherItem);
		itemArr.add(otherItem);
		itemArr.add(otherItem);
		itemArr.add(otherItem);
		otherItem[0] = getString(R.string.off);
		otherItem[1] = getString(R.string.on);

		unlockDoor[0] = getString(R.string.xinpu_zyg_drive_door);
		unlockDoor[1] = getString(R.string.xinpu_zyg_all_door);
		musicItem[0] = getString(R.string.biaozhi_music_jingdian);
		musicItem[1] = getString(R.string.biaozhi_music_shuijing);
		musicItem[2] = getString(R.string.biaozhi_music_dushi);
		musicItem[3] = getString(R.string.biaozhi_music_conglin);
		languageItem[0] = getString(R.string.english);
		languageItem[1] = getString(R.string.chinese);
		languageItem[2] = getString(R.string.biaozhi_Russian);
		languageItem[3] = getString(R.string.biaozhi_French);
		languageItem[4] = getString(R.string.biaozhi_German);
		languageItem[5] = getString(R.string.biaozhi_Spanish);
		languageItem[6] = getString(R.string.biaozhi_Italian);
		languageItem[7] = getString(R.string.biaozhi_Dutch);
		languageItem[8] = getString(R.string.biaozhi_polish);
		languageItem[9] = getString(R.string.biaozhi_Turkish);
		oilAlarm[0] = getString(R.string.biaozhi_nomal);
		oilAlarm[1] = getString(R.string.biaozhi_oil_low);
		backFile[0] = getString(R.string.biaozhi_no_back);
		backFile[1] = getString(R.string.biaozhi_back);
		pFile[0] = getString(R.string.biaozhi_brake);
		pFile[1] = getString(R.string.biaozhi_no_brake);
		lxListView = (ListView) mView.findViewById(R.id.public_listView);
		lxListView.setAdapter(adapter);
		lxListView.setOnItemClickListener(this);
	}

	/**
	 * Converts strData to bytes and updates one block of rows chosen by byte 1: 0x38 updates rows
	 * 0..18 and 0x3C rows 19..28, while null or any other value changes nothing. The byte array
	 * must reach the largest itemDa index of that block, 8 for 0x38 and 5 for 0x3C.
	 */
	public void initDataState(String strData) {
		if (strData != null) {
			byte[] da = ToolClass.strToBytes(strData);
			if (da[1] == 0x38) {
				for (int i = 0; i < 19; i++) {
					itemState[i] = getState(da[itemDa[i]], item[i], item2[i]);
				}
			} else if (da[1] == 0x3C) {
				for (int i = 19; i < itemState.length; i++) {
					itemState[i] = getState(da[itemDa[i]], item[i], item2[i]);
				}
			}
		}
	}

	// extracts len bits starting at bit from
	private int getState(byte da, int from, int len) {
		int temp = 0;
		int ret = 0;
		// Builds a mask of len ones starting at bit from, then masks and shifts down: from=5,
		// len=3 gives mask 0xE0, and byte 0xA0 yields 5. The byte sign-extends to int, but the
		// mask keeps only bits below from+len.
		int end = from + len;
		// A start outside 0..31 returns 0 instead of shifting past the int width.
		if (from < 0 || from > 31) {
			return ret;
		}
		for (int i = from; i < end; i++) {
			temp = temp | (1 << i);
		}
		ret = (da & temp) >> from;
		return ret;
	}

	@Override
	public void onClick(View v) {
	}

	private class ListAdapter extends BaseAdapter {
		private LayoutInflater inflater = LayoutInflater.from(mContext);

		public ListAdapter() {
		}

		@Override
		public int getCount() {
			return onePageData.length;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public Object getItem(int position) {
			return onePageData[position];
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.accord16_lx_listitem,
						null);
				holder = new ViewHolder();
				holder.title = (TextView) convertView
						.findViewById(R.id.accord16_lx_title);
				holder.context = (TextView) convertView
						.findViewById(R.id.accord16_lx_content);
				holder.imageView = (ImageView) convertView
						.findViewById(R.id.accord16_lx_itemBtn);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// Rows are recycled, so the title is hidden first; only rows 0 and 19, the first rows
			// of the 0x38 and 0x3C blocks, show a header.
			holder.title.setVisibility(View.GONE);
			holder.context.setText(onePageData[position]);
			holder.imageView.setBackgroundResource(R.drawable.accord_lx_item);
			if (position == 0) {
				holder.title.setText(getString(R.string.set));
				holder.title.setVisibility(View.VISIBLE);
			} else if (position == 19) {
				holder.title.setText(getString(R.string.biaozhi_central_set));
				holder.title.setVisibility(View.VISIBLE);
			}
			return convertView;
		}

		private class ViewHolder {
			TextView title;
			TextView context;
			ImageView imageView;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		showListDialog(position);
	}

	/**
	 * The one listDialog builder is reused, so each call replaces its title, items and listener.
	 */
	private void showListDialog(final int position) {
		if (listDialog != null) {
			listDialog.setTitle(getString(onePageData[position]));
			listDialog.setSingleChoiceItems(itemArr.get(position),
					itemState[position],
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Rows 15 and up have no itemData0 code, so picking an option only
							// closes the dialog. Row 7 sends which+1, so its first option sends 1.
							// Row 2 option "3" (which=4) sends code 0x04 with value 4.
							if (position < 15) {
								if (position == 7) {
									sendCmd(itemData0[position], which + 1);
								} else {
									sendCmd(itemData0[position], which);
								}
							}
							dialog.dismiss();
						}
					})
					.setNegativeButton(getString(R.string.cancle), null)
					.show();
		}
	}

	/**
	 * Returns the fragment whose view was last created, or null before that and after onDestroy.
	 */
	public static XinpuBiaozhiSet getInstance() {
		return pThis;
	}

	/**
	 * Frame is 0x04 0x80, length 2, then code and value; the rest of the array stays zero, so
	 * sendCmd(0x0A, 3) sends 04 80 02 0A 03 00 00 00 00 00.
	 */
	private void sendCmd(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0x80;
		send[2] = 0x02;// len
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}

	/**
	 * Same layout with header 0x06 0x90, length 4, the code and three zero bytes.
	 */
	private void sendCmd2(int pos) {
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = (byte) 0x90;
		send[2] = 0x04;// len
		send[3] = (byte) pos;
		send[4] = 0;
		send[5] = 0;
		send[6] = 0;
		ToolClass.sendDataToCan(mContext, send);
	}

	@Override
	public void onDestroy() {
		pThis = null;
		super.onDestroy();
	}
}
