/*
 * Shows a list of driving-assist settings rows and turns a broadcast data string into what each
 * row displays and whether it is shown. onCreateView inflates the layout, binds every row's views
 * and then asks for the current state with sendCmd2. Through the instance returned by getInstance,
 * setData reads each row's visibility bit and its state bits and picks a label from that row's
 * choice list. Tapping a row's image opens a list dialog, and the chosen index goes out through
 * sendCmd with that row's code from itemDa.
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

public class HiworldZyxDriveSet extends Fragment implements View.OnClickListener {
	private Context mContext;
	private View view;

	/**
	 * Set in onCreateView and cleared in onDestroy, so getInstance returns null before the view
	 * exists and after destruction; callers must check before calling setData.
	 */
	private static HiworldZyxDriveSet pThis = null;

	/**
	 * Index i of these tables, itemName, layId, textId, imgId, itemDa and itemArr all describe the
	 * same row, so every table must hold 17 entries. Row i is visible when bit itemVisibleDa1[i]
	 * of data[itemVisibleDa0[i]] is set.
	 */
	private int[] itemVisibleDa0 = { 4, 4, 4, 4, 4, 5, 5, 5, 5, 5, 5, 6, 6, 6, 6, 6, 5 };
	private int[] itemVisibleDa1 = { 4, 3, 2, 1, 0, 6, 5, 4, 2, 1, 0, 4, 3, 2, 1, 0, 7 };
	/**
	 * Row i's state is itemStateDa2[i] bits starting at bit itemStateDa1[i] of
	 * data[itemStateDa0[i]]. For example, row 1 reads 2 bits from bit 4 of data[7], giving 0..3.
	 */
	private int[] itemStateDa0 = { 7, 7, 7, 7, 7, 8, 8, 8, 8, 8, 8, 9, 9, 9, 9, 9, 6 };
	private int[] itemStateDa1 = { 6, 4, 2, 1, 0, 7, 6, 5, 3, 2, 0, 6, 5, 4, 2, 0, 5 };
	private int[] itemStateDa2 = { 2, 2, 2, 1, 1, 1, 1, 1, 1, 1, 2, 2, 1, 1, 2, 2, 1 };
	private int itemName[] = { R.string.xinpu_zyg_parksense,
			R.string.xinpu_zyg_Lane_correct, R.string.xinpu_zyg_Lane_departure,
			R.string.xinpu_zyg_front_collision_automatic,
			R.string.xinpu_zyg_front_collision, R.string.xinpu_zyg_auto_brake,
			R.string.xinpu_zyg_ramp_auxiliary,
			R.string.xinpu_zyg_Rainfall_induced,
			R.string.xinpu_zyg_parkview_dynamic,
			R.string.xinpu_zyg_parkview_fixed, R.string.xinpu_zyg_blind_alarm,
			R.string.xinpu_zyg_auto_remote, R.string.xinpu_zyg_brake_service,
			R.string.xinpu_zyg_parksense_fuzhu,
			R.string.xinpu_zyg_rear_parksense,
			R.string.xinpu_zyg_front_parksense, R.string.hiworld_zyx_radar_voice };
	private int layId[] = { R.id.zyx_drive_rader_lay,
			R.id.zyx_drive_dcorrect_lay, R.id.zyx_drive_dalarm_lay,
			R.id.zyx_drive_fauto_lay, R.id.zyx_drive_falarm_lay,
			R.id.zyx_drive_autopark_lay, R.id.zyx_drive_podao_lay,
			R.id.zyx_drive_rain_lay, R.id.zyx_drive_parkdynamic_lay,
			R.id.zyx_drive_parkcorrect_lay, R.id.zyx_drive_spoitalarm_lay,
			R.id.zyx_drive_autostart_lay, R.id.zyx_drive_shousha_lay,
			R.id.zyx_drive_rearpark_lay, R.id.zyx_drive_rearvoice_lay,
			R.id.zyx_drive_frontvoice_lay, R.id.zyx_radar_voice_lay };
	private RelativeLayout mLayout[] = new RelativeLayout[layId.length];

	private int textId[] = { R.id.zyx_drive_rader_text,
			R.id.zyx_drive_dcorrect_text, R.id.zyx_drive_dalarm_text,
			R.id.zyx_drive_fauto_text, R.id.zyx_drive_falarm_text,
			R.id.zyx_drive_autopark_text, R.id.zyx_drive_podao_text,
			R.id.zyx_drive_rain_text, R.id.zyx_drive_parkdynamic_text,
			R.id.zyx_drive_parkcorrect_text, R.id.zyx_drive_spoitalarm_text,
			R.id.zyx_drive_autostart_text, R.id.zyx_drive_shousha_text,
			R.id.zyx_drive_rearpark_text, R.id.zyx_drive_rearvoice_text,
			R.id.zyx_drive_frontvoice_text, R.id.zyx_radar_voice_text };
	private TextView mTextViews[] = new TextView[textId.length];

	private int imgId[] = { R.id.zyx_drive_rader_img,
			R.id.zyx_drive_dcorrect_img, R.id.zyx_drive_dalarm_img,
			R.id.zyx_drive_fauto_img, R.id.zyx_drive_falarm_img,
			R.id.zyx_drive_autopark_img, R.id.zyx_drive_podao_img,
			R.id.zyx_drive_rain_img, R.id.zyx_drive_parkdynamic_img,
			R.id.zyx_drive_parkcorrect_img, R.id.zyx_drive_spoitalarm_img,
			R.id.zyx_drive_autostart_img, R.id.zyx_drive_shousha_img,
			R.id.zyx_drive_rearpark_img, R.id.zyx_drive_rearvoice_img,
			R.id.zyx_drive_frontvoice_img, R.id.zyx_radar_voice_img };
	private ImageView mImageView[] = new ImageView[imgId.length];
	/**
	 * Per-row code that sendCmd places in send[5]; it is not in row order, so a new row needs its
	 * own entry here.
	 */
	private int itemDa[] = { 5, 4, 3, 2, 1, 12, 11, 10, 7, 8, 6, 17, 16, 15,
			14, 13, 18 };
	private String itemChoice0[] = new String[2];
	private String itemChoice1[] = new String[2];
	private String itemChoice2[] = new String[3];
	private String itemChoice3[] = new String[3];
	private String itemChoice4[] = new String[2];
	private String itemChoice5[] = new String[3];
	private String itemChoice6[] = new String[3];
	private String itemChoice7[] = new String[2];
	private String itemChoice8[] = new String[2];
	private AlertDialog.Builder dialog = null;
	private AlertDialog.Builder listDialog = null;
	/**
	 * Choice list per row, filled by initview in row order. The same array object backs several
	 * rows (itemChoice0 backs seven), so editing one of those arrays changes the labels of all of
	 * them.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	/**
	 * Written by setItemVisible and read straight after it in setData, so it only describes the
	 * row being processed.
	 */
	private boolean isVisible = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.hiworld_zyx_drive_set, null);
		pThis = this;
		mContext = getActivity();
		// The builders need mContext, and initview must bind the views before setData can touch
		// mLayout or mTextViews.
		dialog = new AlertDialog.Builder(mContext);
		listDialog = new AlertDialog.Builder(mContext,
				AlertDialog.THEME_HOLO_LIGHT);
		initview(view);
		// 请求广播
		sendCmd2(0x43);
		return view;
	}

	private void initview(View view) {
		// 初始化数据
		itemArr.add(itemChoice4);
		itemArr.add(itemChoice3);
		itemArr.add(itemChoice2);
		itemArr.add(itemChoice0);
		itemArr.add(itemChoice1);
		itemArr.add(itemChoice0);
		itemArr.add(itemChoice0);
		itemArr.add(itemChoice0);
		itemArr.add(itemChoice0);
		itemArr.add(itemChoice0);
		itemArr.add(itemChoice5);
		itemArr.add(itemChoice6);
		itemArr.add(itemChoice7);
		itemArr.add(itemChoice0);
		itemArr.add(itemChoice3);
		itemArr.add(itemChoice3);
		itemArr.add(itemChoice8);
		itemChoice0[0] = getResources().getString(R.string.cancle);
		itemChoice0[1] = getResources().getString(R.string.zyx_choice);
		itemChoice1[0] = getResources().getString(R.string.crv16_nearly);
		itemChoice1[1] = getResources().getString(R.string.crv16_far);
		// 车道偏离预警
		itemChoice2[0] = getResources().getString(R.string.xinpu_zyg_early);
		itemChoice2[1] = getResources().getString(R.string.ac_auto_mid);
		itemChoice2[2] = getResources().getString(R.string.xinpu_zyg_later);
		// 车道偏离纠正
		itemChoice3[0] = getResources().getString(R.string.ac_auto_low);
		itemChoice3[1] = getResources().getString(R.string.ac_auto_mid);
		itemChoice3[2] = getResources().getString(R.string.ac_auto_high);
		itemChoice4[0] = getResources().getString(R.string.xinpu_zyg_voice);
		itemChoice4[1] = getResources().getString(R.string.xinpu_zyg_voice_view);
		itemChoice5[0] = getResources().getString(R.string.off);
		itemChoice5[1] = getResources().getString(R.string.reset_lamp);
		itemChoice5[2] = getResources().getString(R.string.zyx_lamp_alarm);
		itemChoice6[0] = getResources().getString(R.string.off);
		itemChoice6[1] = getResources().getString(R.string.xinpu_zyg_remote);
		itemChoice6[2] = getResources().getString(R.string.zyx_all);
		// 手刹辅助功能
		itemChoice7[0] = getResources().getString(R.string.no);
		itemChoice7[1] = getResources().getString(R.string.yes);
		itemChoice8[0] = getResources().getString(R.string.off);
		itemChoice8[1] = getResources().getString(R.string.on);

		// Each layout id must exist in the inflated layout; a missing image id makes
		// setOnClickListener throw.
		for (int i = 0; i < layId.length; i++) {
			mLayout[i] = (RelativeLayout) view.findViewById(layId[i]);
			mTextViews[i] = (TextView) view.findViewById(textId[i]);

			mImageView[i] = (ImageView) view.findViewById(imgId[i]);
			mImageView[i].setOnClickListener(this);
		}
	}

	public void setData(String strData) {
		if (strData != null) {
			// data must hold at least 10 bytes, because the tables index up to data[9].
			byte[] data = ToolClass.strToBytes(strData);
			for (int i = 0; i < layId.length; i++) {
				// Visibility is decided first because it sets isVisible, which gates the label
				// update for the same row.
				setItemVisible(mLayout[i], data[itemVisibleDa0[i]],
						itemVisibleDa1[i]);
				if (isVisible) {
					int temp = getState(data[itemStateDa0[i]],
							itemStateDa1[i], itemStateDa2[i]);
					// A state outside the list shows label 0. For example, row 2 reads 2 bits from
					// bit 2 of data[7]; a value of 3 exceeds its 3-entry list, so it shows the
					// first label.
					if (temp >= 0 && temp < itemArr.get(i).length) {
						String str = itemArr.get(i)[temp];
						mTextViews[i].setText(str);
					} else {
						mTextViews[i].setText(itemArr.get(i)[0]);
					}
				}
			}
		}
	}

	/**
	 * 取出 da 中从第 from 位开始的 len 位
	 */
	private int getState(byte da, int from, int len) {
		// Builds a mask of len bits starting at bit from, ANDs it with the sign-extended byte,
		// then shifts down. For from 5 and len 3 the mask is 0xE0; a byte of 0xA0 gives 0xA0 >> 5
		// = 5. Sign extension only sets bits 8 to 31, and the mask never reaches them here.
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
		// Maps the tapped image back to its row index through imgId.
		for (int i = 0; i < layId.length; i++) {
			if (v.getId() == imgId[i]) {
				showListDialog(i);
			}
		}
	}

	/**
	 * Confirmation dialog for one row: the positive button sends value 1 for that row's code. It
	 * reuses the shared dialog builder, so title and buttons are overwritten on each call.
	 */
	private void warmDialog(final int position) {
		dialog.setTitle(getString(itemName[position]));
		dialog.setPositiveButton(getResources().getString(R.string.sure),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						sendCmd(itemDa[position], 1);
					}
				});
		dialog.setNegativeButton(getResources().getString(R.string.cancle), null);
		dialog.show();
	}

	/**
	 * The builder is shared between calls, and setItems replaces the previous row's list. The item
	 * index which goes out unchanged. For example, picking index 1 on row 2 sends send[5] = 3 and
	 * send[6] = 1.
	 */
	private void showListDialog(final int position) {
		if (listDialog != null) {
			listDialog.setTitle(getString(itemName[position]));
			listDialog
					.setItems(itemArr.get(position),
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									sendCmd(itemDa[position], which);
									dialog.dismiss();
								}
							})
					.setNegativeButton(
							getResources().getString(R.string.cancle), null)
					.show();
		}
	}

	private void sendCmd(int pos, int sel) {
		// Only bytes 0 to 6 are written, and bytes 7 to 9 stay zero. send[4] is the fixed value
		// this screen uses for setting commands, which separates them from the request built by
		// sendCmd2.
		byte[] send = new byte[10];
		send[0] = 0x07;// 长度
		send[1] = (byte) 0x5A;// 格式标识，默认
		send[2] = (byte) 0xA5;// key
		send[3] = 0x02;// 两个参数
		send[4] = 0x44;// 参数1
		send[5] = (byte) pos;// 参数2
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsByte(mContext, send);
	}

	/**
	 * Has the same header as sendCmd, but with fixed bytes in positions 4 and 5; pos, here 0x43,
	 * goes in send[6] to choose which state to request.
	 */
	private void sendCmd2(int pos) {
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
		// Masking with 0xff turns the byte into 0..255, so the bit test for bit 7 yields a
		// positive result rather than relying on sign.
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
	 * Returns the live fragment or null; see pThis.
	 */
	public static HiworldZyxDriveSet getInstance() {
		return pThis;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clearing the reference stops later broadcasts from updating views that no longer exist.
		pThis = null;
	}
}
