/*
 * Shows a list of vehicle setting rows, each with a name, a layout and an image that opens a
 * single-choice dialog. Incoming byte arrays are decoded by initDataState into the selected option
 * of each row, and by initDataVisible into whether each row is shown. Both use per-row tables
 * giving a byte index, a start bit and a bit count. Picking an option builds a 20-byte frame from
 * the row's command and DATA[0] tables plus the chosen value, and broadcasts it through ToolClass.
 * Every per-row table and itemArr is indexed by the same row number, so a row added or moved must
 * change in all of them together.
 */
package com.garviria.canbus.peugeot;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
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

/**
 * The fragment is its own click listener: initview registers it on every row image, and onClick
 * maps the clicked view back to its row.
 */
public class HiworldBiaozhiStateSet extends Fragment implements View.OnClickListener {

	private View view;
	private Context mContext;
	/**
	 * listDialog is one builder reused for every row; showListDialog overwrites its title and
	 * items before each show.
	 */
	private AlertDialog.Builder dialog, listDialog;
	private boolean isVisible;
	/**
	 * Preferences file that keeps the choice of row 33 under the key host.
	 */
	private SharedPreferences mPreferences;
	/**
	 * Last fragment whose view was created; it is null before the first onCreateView and after
	 * onDestroy, so callers must check for null before pushing data.
	 */
	private static HiworldBiaozhiStateSet pThis = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent, so the root's layout_ attributes are not applied against
		// container.
		view = inflater.inflate(R.layout.hiworld_biaozhi_state_set, null);
		// Published here, so getInstance returns this fragment from the first onCreateView on.
		pThis = this;
		mContext = getActivity();
		mPreferences = mContext.getSharedPreferences("BAOJUN", Context.MODE_PRIVATE);
		dialog = new AlertDialog.Builder(mContext);
		listDialog = new AlertDialog.Builder(mContext, AlertDialog.THEME_HOLO_LIGHT);
		// Must run before any dialog opens or data is decoded, since it fills itemArr and the view
		// arrays those steps index.
		initview(view);
		// Row 33 is restored from preferences rather than from incoming data; showListDialog
		// writes the same key when that row is picked.
		selval[33] = ToolClass.readIntData("host", mPreferences);
		return view;
	}

	/**
	 * Binds row i of the id tables to its views and loads its option list. itemArr entries are
	 * appended in row order, so the add sequence must match layId exactly, 34 entries.
	 */
	private void initview(View view) {
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_2));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_0_6));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_driver));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.hiworld_honda_list_2));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.hiworld_biaozhi_list_1));
		itemArr.add(getResources().getStringArray(R.array.hiworld_biaozhi_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_12));
		itemArr.add(getResources().getStringArray(R.array.hiworld_biaozhi_list_3));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		itemArr.add(getResources().getStringArray(R.array.hiworld_biaozhi_list_4));
		itemArr.add(getResources().getStringArray(R.array.hiworld_biaozhi_list_5));
		itemArr.add(getResources().getStringArray(R.array.hiworld_biaozhi_list_6));
		itemArr.add(getResources().getStringArray(R.array.hiworld_biaozhi_list_7));
		itemArr.add(getResources().getStringArray(R.array.hiworld_biaozhi_list_8));
		itemArr.add(getResources().getStringArray(R.array.hiworld_biaozhi_list_9));
		itemArr.add(getResources().getStringArray(R.array.hiworld_biaozhi_list_10));
		itemArr.add(getResources().getStringArray(R.array.hiworld_biaozhi_list_11));
		itemArr.add(getResources().getStringArray(R.array.hiworld_biaozhi_list_12));
		itemArr.add(getResources().getStringArray(R.array.hiworld_biaozhi_list_12));
		itemArr.add(getResources().getStringArray(R.array.toyota_list_off_on));
		// imgId and nameId have the same length as layId, so each index finds a matching view in
		// all three tables.
		for (int i = 0; i < layId.length; i++) {
			mLayout[i] = (RelativeLayout) view.findViewById(layId[i]);
			mName[i] = (TextView) view.findViewById(nameId[i]);
			mImageView[i] = (ImageView) view.findViewById(imgId[i]);
			// Only the image is clickable; the layout is kept for visibility and the name for
			// dialog titles.
			mImageView[i].setOnClickListener(this);
		}
	}

	/**
	 * 初始化选中状态值
	 */
	private int[] selval = new int[nameId.length];

	/**
	 * Decodes the selected option of rows start to end-1 from da into selval, which showListDialog
	 * preselects. end is clamped to the row count, and da must be long enough to hold every byte
	 * index that itemStateDa0 names for those rows.
	 */
	public void initDataState(byte[] da, int start, int end) {
		if (da != null) {
			if (end > layId.length) {
				end = layId.length;
			}
			for (int i = start; i < end; i++) {
				// Example for row 3: byte 4, start bit 0 and 3 bits, so a byte of 0x2D gives 0x2D
				// & 0x07 = 5.
				selval[i] = getState(da[itemStateDa0[i]], itemStateDa1[i],
						itemStateDa2[i]);
				// Row 18 reads one bit and flips it: a set bit selects option 0 and a clear bit
				// selects option 1.
				if (i == 18) {
					if (selval[i] > 0) {
						selval[i] = 0;
					} else {
						selval[i] = 1;
					}
				} else if (i == 17) {
					// Row 17 carries a 7-bit value whose raw 1 maps to option 0. showListDialog
					// adds 1 back when sending, so raw 3 shows option 2, and choosing option 2
					// sends 3.
					selval[i] = selval[i] - 1;
				}
				// Any value outside the row's option list, including row 17's raw 0 that became
				// -1, falls back to option 0, so the dialog's preselection is always a valid
				// index.
				if (selval[i] < 0 || selval[i] >= itemArr.get(i).length) {
					selval[i] = 0;
				}
			}
		}
	}

	/**
	 * Shows or hides rows start to end-1 from da: a nonzero field makes the row VISIBLE, and zero
	 * makes it GONE so it takes no space. Row 29 has a bit count of 0, so it is hidden whenever
	 * this range includes it.
	 */
	public void initDataVisible(byte[] da, int start, int end) {
		if (da != null) {
			if (end > layId.length) {
				end = layId.length;
			}
			for (int i = start; i < end; i++) {
				int temp = getState(da[itemVisibleDa0[i]], itemVisibleDa1[i],
						itemVisibleDa2[i]);
				if (temp > 0) {
					mLayout[i].setVisibility(View.VISIBLE);
				} else {
					mLayout[i].setVisibility(View.GONE);
				}

			}
		}
	}

	/**
	 * Extracts len bits of da starting at bit from, shifted down to bit 0. A from outside 0..31
	 * returns 0, and len 0 builds an empty mask, so the result is also 0.
	 */
	private int getState(byte da, int from, int len) { // 运算
		int temp = 0;
		int ret = 0;
		int t = from + len;
		if (from < 0 || from > 31) {
			return ret;

		}
		for (int i = from; i < t; i++) {
			// Builds the mask one bit at a time; from 4 with len 2 gives 0x30.
			temp |= 1 << i;
		}
		// da is sign-extended to int before the AND, but the mask only keeps the named bits. For
		// example, 0xB4 masked with 0x30 gives 0x30, and shifting by 4 gives 3.
		ret = (da & temp) >> from;
		return ret;
	}

	@Override
	public void onClick(View v) {
		@SuppressWarnings("unused")
		int id = v.getId();
		// Linear scan of imgId that turns the clicked view back into the row index, which selects
		// the options, the command and the stored state.
		for (int i = 0; i < layId.length; i++) {
			if (v.getId() == imgId[i]) {
				showListDialog(i);
			}
		}
	}

	/**
	 * Shows the options of one row with its current selval preselected, and sends the chosen
	 * value; position must be a valid row index.
	 */
	private void showListDialog(final int position) {
		if (listDialog != null) {
			listDialog.setTitle(mName[position].getText().toString());
			listDialog.setSingleChoiceItems(itemArr.get(position),
					selval[position], new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Row 16 always sends 0xff, whatever option is picked.
							if (position == 16) {
								sendCmdToCar(itemCmd[16], itemData0[16], 0xff);
							}else if (position > 16 && position <= 19) {
								// Rows 17 to 19 send the option index plus one, matching the minus
								// one that initDataState applies to row 17; choosing option 0
								// sends 1.
								sendCmdToCar(itemCmd[position],
										itemData0[position], which + 1);
							}else {
								// All other rows send the option index as is; their selval changes
								// only when initDataState decodes new data.
								sendCmdToCar(itemCmd[position],
										itemData0[position], which);
								// Row 33 is the only row whose choice is written straight into
								// selval and persisted under host, and onCreateView reads that key
								// back.
								if (position == 33) {
									selval[position] = which;
									ToolClass.writeIntData("host", which,
											mPreferences);
								}
								
							}
							// Closes the dialog right after a pick; the negative button only
							// dismisses it.
							dialog.dismiss();
						}
					}).setNegativeButton(getString(R.string.cancle), null)
					.show();
		}
	}

	/**
	 * 向CAN控制器发指令
	 * 
	 * @param cmd
	 * @param pos
	 * @param sel
	 */
	private void sendCmdToCar(int cmd, int pos, int sel) {
		// Frame layout: four fixed header bytes, then the command, DATA[0] and the value; bytes 7
		// to 19 stay 0.
		byte[] send = new byte[20];
		send[0] = 0x07;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;
		// Each cast keeps only the low 8 bits, so command 202 goes out as 0xCA and value 0xff goes
		// out as -1 in the signed byte.
		send[4] = (byte) cmd;
		send[5] = (byte) pos;
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsByte(mContext, send);
	}

	/**
	 * 设置单行菜单隐藏
	 * 
	 * @param mRelativeLayout
	 *            单行菜单
	 * @param x
	 *            要判断的状态值
	 * @param n
	 *            要判断的位
	 */
	private void setItemVisible(RelativeLayout mRelativeLayout, byte x, int n) {
		// Masks to an unsigned 0..255 value, so any n above 7 tests as clear; a set bit n shows
		// the row and records isVisible as true.
		int temp = x & 0xff;
		if ((temp & (1 << n)) > 0) {
			isVisible = true;
			mRelativeLayout.setVisibility(View.VISIBLE);
		} else {
			isVisible = false;
			mRelativeLayout.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Returns the live fragment or null, as described for pThis.
	 */
	public static HiworldBiaozhiStateSet getInstance(){
		return pThis;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cleared so that getInstance stops handing out a destroyed fragment.
		pThis = null;
	}

	/**
	 * Per-row layouts filled by initview and shown or hidden by initDataVisible.
	 */
	private RelativeLayout mLayout[] = new RelativeLayout[layId.length];
	/**
	 * 单行菜单id集合
	 */
	private static final int layId[] = { R.id.hiworld_biaozhi_brake_lay,
			R.id.hiworld_biaozhi_rader_lay, R.id.hiworld_biaozhi_welcome_lay,
			R.id.hiworld_biaozhi_atmosphere_lay, R.id.hiworld_biaozhi_wiper_lay,
			R.id.hiworld_biaozhi_parking_lay, R.id.hiworld_biaozhi_automatic_lay,
			R.id.hiworld_biaozhi_lock_lay, R.id.hiworld_biaozhi_unlock_lay,
			R.id.hiworld_biaozhi_daylight_lay, R.id.hiworld_biaozhi_home_lay,
			R.id.hiworld_biaozhi_trunk_lay, R.id.hiworld_biaozhi_suidong_lay,
			R.id.hiworld_biaozhi_assist_lay,
			R.id.hiworld_biaozhi_yingbin_lay,
			R.id.hiworld_biaozhi_tire_lay, 
			R.id.hiworld_biaozhi_engine_lay, 
			R.id.hiworld_biaozhi_language_lay,
			R.id.hiworld_biaozhi_temperature_lay,
			R.id.hiworld_biaozhi_oil_lay,
			R.id.hiworld_biaozhi_lay_one,
			R.id.hiworld_biaozhi_lay_two,
			R.id.hiworld_biaozhi_lay_three,
			R.id.hiworld_biaozhi_lay_four,
			R.id.hiworld_biaozhi_lay_five,
			R.id.hiworld_biaozhi_lay_six,
			R.id.hiworld_biaozhi_lay_seven,
			R.id.hiworld_biaozhi_lay_eight,
			R.id.hiworld_biaozhi_lay_nine,
			R.id.hiworld_biaozhi_lay_ten,
			R.id.hiworld_biaozhi_lay_eleven,
			R.id.hiworld_biaozhi_lay_twelve, 
			R.id.hiworld_biaozhi_lay_thirteen,
			R.id.hiworld_biaozhi_lay_thirteen1};

	@SuppressWarnings("unused")
	private TextView mTextViews[] = new TextView[textId.length];
	/**
	 * 单行菜单的标题id集合
	 */
	private static final int textId[] = { R.id.hiworld_biaozhi_brake_text,
			R.id.hiworld_biaozhi_rader_text,
			R.id.hiworld_biaozhi_welcome_text,
			R.id.hiworld_biaozhi_atmosphere_text,
			R.id.hiworld_biaozhi_wiper_text, R.id.hiworld_biaozhi_parking_text,
			R.id.hiworld_biaozhi_automatic_text, R.id.hiworld_biaozhi_lock_text,
			R.id.hiworld_biaozhi_unlock_text,
			R.id.hiworld_biaozhi_daylight_text, R.id.hiworld_biaozhi_home_text,
			R.id.hiworld_biaozhi_trunk_text, R.id.hiworld_biaozhi_suidong_text,
			R.id.hiworld_biaozhi_assist_text,
			R.id.hiworld_biaozhi_yingbin_text, R.id.hiworld_biaozhi_tire_text,
			R.id.hiworld_biaozhi_engine_text, R.id.hiworld_biaozhi_language_text,
			R.id.hiworld_biaozhi_temperature_text,
			R.id.hiworld_biaozhi_oil_text };

	/**
	 * Per-row clickable images; onClick matches their ids against imgId.
	 */
	private ImageView mImageView[] = new ImageView[imgId.length];
	/**
	 * 显示或隐藏标记图片id集合
	 */
	private static final int imgId[] = { R.id.hiworld_biaozhi_brake_img,
			R.id.hiworld_biaozhi_rader_img, R.id.hiworld_biaozhi_welcome_img,
			R.id.hiworld_biaozhi_atmosphere_img, R.id.hiworld_biaozhi_wiper_img,
			R.id.hiworld_biaozhi_parking_img, R.id.hiworld_biaozhi_automatic_img,
			R.id.hiworld_biaozhi_lock_img, R.id.hiworld_biaozhi_unlock_img,
			R.id.hiworld_biaozhi_daylight_img, R.id.hiworld_biaozhi_home_img,
			R.id.hiworld_biaozhi_trunk_img, R.id.hiworld_biaozhi_suidong_img,
			R.id.hiworld_biaozhi_assist_img,
			R.id.hiworld_biaozhi_yingbin_img, R.id.hiworld_biaozhi_tire_img,
			R.id.hiworld_biaozhi_engine_img, R.id.hiworld_biaozhi_language_img,
			R.id.hiworld_biaozhi_temperature_img,
			R.id.hiworld_biaozhi_oil_img,
			R.id.hiworld_biaozhi_img_one,
			R.id.hiworld_biaozhi_img_two,
			R.id.hiworld_biaozhi_img_three,
			R.id.hiworld_biaozhi_img_four,
			R.id.hiworld_biaozhi_img_five,
			R.id.hiworld_biaozhi_img_six,
			R.id.hiworld_biaozhi_img_seven,
			R.id.hiworld_biaozhi_img_eight,
			R.id.hiworld_biaozhi_img_nine,
			R.id.hiworld_biaozhi_img_ten,
			R.id.hiworld_biaozhi_img_eleven,
			R.id.hiworld_biaozhi_img_twelve,
			R.id.hiworld_biaozhi_img_thirteen,
			R.id.hiworld_biaozhi_img_thirteen1};
	/**
	 * Per-row name views; the text of each becomes the dialog title for its row.
	 */
	private TextView mName[] = new TextView[nameId.length];
	/** 栏目标题集合 */
	private static final int nameId[] = { R.id.hiworld_biaozhi_brake_name,
			R.id.hiworld_biaozhi_rader_name,
			R.id.hiworld_biaozhi_welcome_name,
			R.id.hiworld_biaozhi_atmosphere_name,
			R.id.hiworld_biaozhi_wiper_name,
			R.id.hiworld_biaozhi_parking_name,
			R.id.hiworld_biaozhi_automatic_name, R.id.hiworld_biaozhi_lock_name,
			R.id.hiworld_biaozhi_unlock_name,
			R.id.hiworld_biaozhi_daylight_name, R.id.hiworld_biaozhi_home_name,
			R.id.hiworld_biaozhi_trunk_name, R.id.hiworld_biaozhi_suidong_name,
			R.id.hiworld_biaozhi_assist_name, R.id.hiworld_biaozhi_yingbin_name,
			R.id.hiworld_biaozhi_tire_name,
			R.id.hiworld_biaozhi_engine_name,
			R.id.hiworld_biaozhi_language_name,
			R.id.hiworld_biaozhi_temperature_name,
			R.id.hiworld_biaozhi_oil_name,
			R.id.hiworld_biaozhi_name_one,
			R.id.hiworld_biaozhi_name_two,
			R.id.hiworld_biaozhi_name_three,
			R.id.hiworld_biaozhi_name_four,
			R.id.hiworld_biaozhi_name_five,
			R.id.hiworld_biaozhi_name_six,
			R.id.hiworld_biaozhi_name_seven,
			R.id.hiworld_biaozhi_name_eight,
			R.id.hiworld_biaozhi_name_nine,
			R.id.hiworld_biaozhi_name_ten,
			R.id.hiworld_biaozhi_name_eleven,
			R.id.hiworld_biaozhi_name_twelve,
			R.id.hiworld_biaozhi_name_thirteen,
			R.id.hiworld_biaozhi_name_thirteen1};
	/** 栏目控制指令集合 */
	private static final int itemCmd[] = { 123, 123, 123, 123, 123, 123, 123,
			123, 123, 123, 123,
			125, 125, 125, 125, 
			125, 140, 154, 202, 
			202, 125, 125, 125,
			125, 125, 125, 125, 
			125, 125, 125, 125, 
			125, 125, 123 };

	/** DATA[0]值集合 */
	private static final int itemData0[] = { 8, 11, 9, 10, 1, 2, 12, 13, 4, 5,
			6,
			1, 2, 
			4, 5, 
			3,1, 1, 3,5,
			6, 7, 8, 9, 10,
			11,12, 13, 14, 15,
			16, 17, 18, 3 };

	/** 栏目状态数据byte位置集合 */
	private static final int itemStateDa0[] = { 
			4, 4, 4, 4, 5, 5, 5, 5, 5, 5, 5,
			4, 4, 4, 4, 4, 5, 4, 5, 5, 4, 4, 4,
			4, 5, 5, 5, 5, 6, 0, 6, 0, 0 };
	/** 栏目状态数据位开始位置集合 */
	private static final int itemStateDa1[] = { 7, 6, 4, 0, 7, 6, 5, 4, 3, 2,
			0, 7, 6, 5, 4, 3, 7, 0, 5, 1,
			3, 2, 1, 0, 6, 5, 3, 1, 6, 0,
			2, 0, 0 };
	/**
	 * 栏目状态数据位个数集合
	 */
	private static final int itemStateDa2[] = { 1, 1, 2, 3, 1, 1, 1, 1, 1, 1,
			2,
			1, 1, 1, 1,
			1, 1, 7, 1, 2, 1, 1, 1,
			1, 2, 1, 2, 2, 2, 0, 4, 0, 0 };
	/** 栏目可见数据byte位置集合 */
	private static final int itemVisibleDa0[] = { 4, 4, 4, 4, 5, 5, 5, 5, 5, 5,
			5,
			4, 4, 4, 4,
			2, 4, 1, 4, 4, 
			4, 4, 4, 4, 5,
			5, 5, 5, 
			5, 0, 5 };
	/** 栏目可见数据位开始位置集合 */
	private static final int itemVisibleDa1[] = { 7, 6, 5, 3, 7, 6, 5, 4, 3, 2,
			1,
			7, 6, 5, 4, 
			3, 7, 0, 5, 3,
			3, 2, 1, 0, 
			7, 5, 6, 4, 4,
			0, 3 };

	/** 栏目可见数据位个数集合 */
	private int[] itemVisibleDa2 = { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
			1, 1, 1, 1,
			1, 1, 1, 1, 1,
			1, 1, 1, 1,
			1, 1, 1,
			1, 1, 0, 1 };
	/**
	 * Option labels per row, in row order; the length of entry i also bounds the values that
	 * initDataState accepts for row i.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private int temp_send = 0;
}
