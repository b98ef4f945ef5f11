/*
 * Shows a list of lamp and wiper settings rows whose visibility and labels come from a broadcast
 * data string. onCreateView binds the views and requests the current state with sendCmd2; setData,
 * reached through getInstance, tests one visibility bit and reads a bit field per row. Tapping a
 * row's image opens a list dialog, and the chosen index is sent with that row's code from itemDa.
 * Row 1 differs from the others: its value is 1-based on the wire, so it is shifted down for
 * display and back up on send.
 */
package com.garviria.canbus.jeep;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class HiworldZyxLampSet extends Fragment implements View.OnClickListener {
	private Context mContext;
	private View view;

	/**
	 * Set in onCreateView and cleared in onDestroy; getInstance returns null outside that window,
	 * so callers must check it.
	 */
	private static HiworldZyxLampSet pThis = null;

	/**
	 * These tables and the name, id, itemDa and itemArr tables are parallel per row and must each
	 * hold 11 entries. Row i is visible when bit itemVisibleDa1[i] of data[itemVisibleDa0[i]] is
	 * set.
	 */
	private int[] itemVisibleDa0 = { 4, 4, 4, 4, 4, 4, 4, 5, 5, 5, 5 };
	private int[] itemVisibleDa1 = { 6, 5, 4, 3, 2, 1, 0, 3, 2, 1, 0 };
	/**
	 * For example, row 0 takes 3 bits starting at bit 5 of data[7], giving values 0..7. The
	 * itemChoice2 list only has indices 0..6, so setData shows label 0 for a value of 7.
	 */
	private int[] itemStateDa0 = { 7, 6, 5, 7, 6, 6, 6, 7, 7, 7, 7 };
	private int[] itemStateDa1 = { 5, 6, 4, 2, 4, 2, 0, 4, 3, 1, 0 };
	private int[] itemStateDa2 = { 3, 2, 1, 1, 2, 2, 2, 1, 1, 1, 1 };

	private int itemName[] = { R.string.toureg_light_incar,
			R.string.toyota_auto_lamp, R.string.zyx_corner_lamp,
			R.string.zyx_unlock_lamp, R.string.xinpu_zyg_engine_power,
			R.string.xinpu_zyg_near_lamp, R.string.xinpu_zyg_lamp_close,
			R.string.xinpu_zyg_lock_lamp, R.string.xinpu_zyg_day_lamp,
			R.string.xinpu_zyg_xuanguang_lamp, R.string.xinpu_zyg_yugua_lamp };
	private int layId[] = { R.id.zyx_lamp_atmosphere_lay,
			R.id.zyx_lamp_sensity_lay, R.id.zyx_lamp_assist_lay,
			R.id.zyx_lamp_unlock_lay, R.id.zyx_lamp_engine_lay,
			R.id.zyx_lamp_nearly_lay, R.id.zyx_lamp_close_lay,
			R.id.zyx_lamp_lock_lay, R.id.zyx_lamp_day_lay,
			R.id.zyx_lamp_auto_lay, R.id.zyx_lamp_wiper_lay };
	private RelativeLayout mLayout[] = new RelativeLayout[layId.length];

	private int textId[] = { R.id.zyx_lamp_atmosphere_text,
			R.id.zyx_lamp_sensity_text, R.id.zyx_lamp_assist_text,
			R.id.zyx_lamp_unlock_text, R.id.zyx_lamp_engine_text,
			R.id.zyx_lamp_nearly_text, R.id.zyx_lamp_close_text,
			R.id.zyx_lamp_lock_text, R.id.zyx_lamp_day_text,
			R.id.zyx_lamp_auto_text, R.id.zyx_lamp_wiper_text };
	private TextView mTextViews[] = new TextView[textId.length];

	private int imgId[] = { R.id.zyx_lamp_atmosphere_img,
			R.id.zyx_lamp_sensity_img, R.id.zyx_lamp_assist_img,
			R.id.zyx_lamp_unlock_img, R.id.zyx_lamp_engine_img,
			R.id.zyx_lamp_nearly_img, R.id.zyx_lamp_close_img,
			R.id.zyx_lamp_lock_img, R.id.zyx_lamp_day_img,
			R.id.zyx_lamp_auto_img, R.id.zyx_lamp_wiper_img };
	private ImageView mImageView[] = new ImageView[imgId.length];
	/**
	 * Per-row code that sendCmd places in send[5]; the order differs from row order.
	 */
	private int itemDa[] = { 11, 8, 10, 9, 7, 2, 1, 6, 5, 4, 3 };
	private int itemDa0[] = { 0xFF, 0x01 };
	private String itemChoice0[] = new String[2];
	/**
	 * Fixed label lists; itemChoice0 and itemChoice6 get their strings from resources in initview.
	 */
	private String itemChoice1[] = { "OFF", "ON" };
	private String itemChoice2[] = { "0", "1", "2", "3", "4", "5", "6" };
	private String itemChoice3[] = { "1", "2", "3" };
	private String itemChoice4[] = { "0 sec", "45 sec", "5 min", "10 min" };
	private String itemChoice5[] = { "0 sec", "30 sec", "60 sec", "90 sec" };
	private String itemChoice6[] = new String[2];
	private AlertDialog.Builder dialog = null;
	private AlertDialog.Builder listDialog = null;
	/**
	 * One list per row, filled in row order by initview. Rows share array objects: itemChoice5
	 * backs two rows and itemChoice0 backs four.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private boolean isVisible = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.hiworld_zyx_lamp_set, null);
		pThis = this;
		mContext = getActivity();
		// The builders need mContext, and the views must be bound before the state request goes
		// out so setData can find them.
		dialog = new AlertDialog.Builder(mContext);
		listDialog = new AlertDialog.Builder(mContext,
				AlertDialog.THEME_HOLO_LIGHT);
		initview(view);
		// 请求广播
		sendCmd2(0x62);
		return view;
	}

	private void initview(View view) {
		// 初始化数据
		itemArr.add(itemChoice2);
		itemArr.add(itemChoice3);
		itemArr.add(itemChoice0);
		itemArr.add(itemChoice1);
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice5);
		itemArr.add(itemChoice5);
		itemArr.add(itemChoice0);
		itemArr.add(itemChoice0);
		itemArr.add(itemChoice0);
		itemArr.add(itemChoice0);
		itemChoice0[0] = getResources().getString(R.string.cancle);
		itemChoice0[1] = getResources().getString(R.string.zyx_choice);
		itemChoice6[0] = getResources().getString(R.string.zyx_sub);
		itemChoice6[1] = getResources().getString(R.string.zyx_add);

		for (int i = 0; i < layId.length; i++) {
			mLayout[i] = (RelativeLayout) view.findViewById(layId[i]);
			mTextViews[i] = (TextView) view.findViewById(textId[i]);

			mImageView[i] = (ImageView) view.findViewById(imgId[i]);
			mImageView[i].setOnClickListener(this);
		}
	}

	public void setData(String strData) {
		if (strData != null) {
			// data must hold at least 8 bytes, because the tables index up to data[7].
			byte[] data = ToolClass.strToBytes(strData);
			for (int i = 0; i < layId.length; i++) {
				setItemVisible(mLayout[i], data[itemVisibleDa0[i]],
						itemVisibleDa1[i]);
				if (isVisible) {
					// Row 1 carries 1..3 on the wire, so subtracting 1 gives list index 0..2. A
					// raw 0 becomes -1 and falls back to label 0, which is "1".
					if (i == 1) {
						int temp = getState(data[itemStateDa0[i]],
								itemStateDa1[i], itemStateDa2[i]) - 1;
						if (temp >= 0 && temp < itemArr.get(i).length) {
							String str = itemArr.get(i)[temp];
							mTextViews[i].setText(str);
						} else {
							mTextViews[i].setText(itemArr.get(i)[0]);
						}
					} else {
						// A state at or beyond the choice list length shows label 0, as for row 1.
						// For example, row 4 reads 2 bits, giving 0..3, which fits its 4 entries.
						int temp = getState(data[itemStateDa0[i]],
								itemStateDa1[i], itemStateDa2[i]);
						if (temp < itemArr.get(i).length) {
							String str = itemArr.get(i)[temp];
							mTextViews[i].setText(str);
						} else {
							mTextViews[i].setText(itemArr.get(i)[0]);
						}
					}
				}
			}
		}
	}

	/**
	 * 取出 da 中从第 from 位开始的 len 位
	 */
	private int getState(byte da, int from, int len) {
		// Masks len bits from bit from and shifts them down. For row 1 (from 6, len 2, data[6])
		// the mask is 0xC0; a byte of 0x80 gives 2, and setData turns that into index 1, which is
		// "2".
		int temp = 0x00, ret = 0;
		int end = from + len;
		if (from >= 0 && from <= 31) {
			for (int i = from; i < end; i++)
				temp |= (0x01 << i);
			ret = (da & temp) >> from;
		}
		return ret;
	}

	@Override
	public void onClick(View v) {
		v.getId();
		// Finds the row whose image was tapped through imgId.
		for (int i = 0; i < layId.length; i++) {
			if (v.getId() == imgId[i]) {
				showListDialog(i);
			}
		}
	}

	private void showListDialog(final int position) {
		if (listDialog != null) {
			listDialog.setTitle(getString(itemName[position]));
			listDialog
					.setItems(itemArr.get(position),
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// Mirrors the -1 in setData: picking "3" (index 2) sends 3.
									if (position == 1) {
										sendCmd(itemDa[position], which + 1);
									} else {
										sendCmd(itemDa[position], which);
									}
									dialog.dismiss();
								}
							})
					.setNegativeButton(
							getResources().getString(R.string.cancle), null)
					.show();
		}
	}

	private void sendCmd(int pos, int sel) {
		// Writes bytes 0 to 6 and leaves bytes 7 to 9 zero; send[4] is this screen's fixed
		// setting-command value.
		byte[] send = new byte[10];
		send[0] = 0x07;// 长度
		send[1] = (byte) 0x5A;// 格式标识，默认
		send[2] = (byte) 0xA5;// key
		send[3] = 0x02;// 两个参数
		send[4] = 0x63;// 参数1
		send[5] = (byte) pos;// 参数2
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsByte(mContext, send);
	}

	private void sendCmd2(int pos) {
		// Same header as sendCmd with fixed bytes 4 and 5; pos, here 0x62, goes in send[6] to
		// choose which state to request.
		byte[] send = new byte[10];
		send[0] = 0x07;// 长度
		send[1] = (byte) 0x5A;// 格式标识，默认
		send[2] = (byte) 0xA5;// key
		send[3] = 0x02;// 两个参数
		send[4] = 0x0A;// 参数1
		send[5] = 0x01;// 参数2
		send[6] = (byte) pos;
		ToolClass.sendBroadcastsByte(mContext, send);
	}

	private void setItemVisible(RelativeLayout mRelativeLayout, byte value,
			int bit) {
		// Masks the byte to 0..255 and tests one bit; it also sets isVisible, which setData reads
		// for this row.
		int temp = value & 0xff;
		if ((temp & (1 << bit)) > 0) {
			isVisible = true;
			mRelativeLayout.setVisibility(View.VISIBLE);
		} else {
			isVisible = false;
			mRelativeLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Returns the live fragment or null.
	 */
	public static HiworldZyxLampSet getInstance() {
		return pThis;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clearing the reference keeps setData calls through getInstance from reaching a destroyed
		// view.
		pThis = null;
	}
}
