/*
 * A settings screen with nine on/off switch images, one background line and title drawn for each
 * entry of a string array. Frames whose second byte is 0x07 set switches 0 to 3 and are kept in
 * da. Frames with 0x14 set switches 4 to 8 and are folded into the pmState bitmask. A click flips
 * one bit of the stored byte or mask and sends the result through ToolClass.sendDataToCan. The
 * image changes only when a later frame reports the new state. Like the info screen, it exposes
 * its live instance through a static field.
 */
package com.garviria.canbus.byd;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class HCY_BYD_CarSet extends Activity implements View.OnClickListener {

	public Context mContext;
	public static HCY_BYD_CarSet byd_CarSet = null;

	private String[] itemTextArr = null;
	private RelativeLayout set_main_lay;
	private Bitmap myBitmap = null;
	public static final int ITEM_SPACE = 90;
	public static final int ITEM_TEXT_X = 55;
	public static final int ITEM_TEXT_Y = 21;
	/**
	 * findView overwrites this with the string array's length, so the number of rows follows the
	 * resource.
	 */
	private int ITEM_COUNT = 4;

	private int[] img_id = new int[] { R.id.img_1, R.id.img_2, R.id.img_3,
			R.id.img_4, R.id.img_5, R.id.img_6, R.id.img_7, R.id.img_8,
			R.id.img_9 };
	private ImageView[] imgView = new ImageView[img_id.length];

	private byte[] da = null;
	private byte[] da14 = null;
	/**
	 * The three tables are indexed by switch and give the frame byte, the starting bit and the bit
	 * count. For example, switch 0 reads byte 3 bit 7, the same 0x80 bit that img_1 toggles.
	 */
	private int[] itemStateDa0 = new int[] { 3, 3, 3, 3, 7, 7, 3, 3, 3 };
	private int[] itemStateDa1 = new int[] { 7, 6, 3, 2, 6, 7, 7, 5, 4 };
	private int[] itemStateDa2 = new int[] { 1, 1, 1, 1, 1, 1, 1, 1, 1 };
	private int[] itemState = new int[img_id.length];
	/**
	 * Bit (7 - (i - 4)) holds switch i: switch 4 is 0x80 (img_5), and so on down to switch 8 at
	 * 0x08 (img_9).
	 */
	private int pmState = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hcy_byd_carset);

		mContext = this;
		byd_CarSet = this;
		findView();
	}

	private void findView() {
		findViewById(R.id.btn_return).setOnClickListener(this);

		// 其他设置
		if (ToolClass.getPvCansetValue() == 7013001) {
			// Shown only when ToolClass.getPvCansetValue returns 7013001. Otherwise the button
			// keeps its layout visibility and gets no listener.
			findViewById(R.id.other_setbtn).setVisibility(View.VISIBLE);
			findViewById(R.id.other_setbtn).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							ToolClass.startActivity(mContext,
									Od_BYD_Set.class);
						}
					});
		}
		for (int i = 0; i < img_id.length; i++) {
			imgView[i] = (ImageView) findViewById(img_id[i]);
			imgView[i].setOnClickListener(this);
		}

		itemTextArr = this.getResources().getStringArray(R.array.hcy_byd_ItemTitle);
		ITEM_COUNT = itemTextArr.length;
		set_main_lay = (RelativeLayout) findViewById(R.id.set_main_lay);
		myBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.zyg_back_line);
		// With bitmap height h and 4 items, the minimum height is 4h + 360.
		set_main_lay.setMinimumHeight(myBitmap.getHeight() * ITEM_COUNT
				+ ITEM_SPACE * ITEM_COUNT);
		drawerBackLind(set_main_lay);
	}

	/**
	 * 绘制背景线条和文字
	 * 
	 * @param relativeLayout
	 */
	private void drawerBackLind(RelativeLayout relativeLayout) {
		ImageView lineImg;
		TextView title;

		for (int i = 0; i < ITEM_COUNT; i++) {
			lineImg = new ImageView(mContext);
			lineImg.setBackgroundResource(R.drawable.zyg_back_line);
			// Row i sits at 90 + i*(90 + h) and its title at 21 + i*(90 + h). With h = 2, row 1 is
			// at 182 and its title at 113.
			lineImg.setY(ITEM_SPACE + ITEM_SPACE * i + myBitmap.getHeight()
					* i);
			title = new TextView(mContext);
			if (i >= 0 && i < itemTextArr.length) {
				title.setText(itemTextArr[i]);
			}
			title.setTextColor(Color.WHITE);
			title.setTextSize(20.0f);
			title.setX(ITEM_TEXT_X);
			title.setY(ITEM_TEXT_Y + ITEM_SPACE * i + myBitmap.getHeight() * i);
			relativeLayout.addView(lineImg);
			relativeLayout.addView(title);
		}
	}

	public void initDataState(byte[] temp) {

		if ((temp[1] & 0xff) == 0x07) {
			if (temp == null)
				return;

			// The reference is kept so that the img_1 to img_4 clicks can flip bits of byte 3.
			da = temp;
			for (int i = 0; i < 4; i++) {
				itemState[i] = getState(temp[itemStateDa0[i]], itemStateDa1[i],
						itemStateDa2[i]);
				if (itemState[i] == 1)
					imgView[i].setBackgroundResource(R.drawable.sw_kai);
				else
					imgView[i].setBackgroundResource(R.drawable.sw_guan);

			}
		}
	}

	public void initDataState14(byte[] da1) {

		if ((da1[1] & 0xff) == 0x14) {
			if (da1 == null)
				return;

			// Reset on every frame, so the mask mirrors only the latest 0x14 frame.
			pmState = 0;
			for (int i = 4; i < 9; i++) {
				itemState[i] = getState(da1[itemStateDa0[i]], itemStateDa1[i],
						itemStateDa2[i]);

				Log.e("TAG", "itemState[i]==" + itemState[i]);

				if (itemState[i] == 1) {
					imgView[i].setBackgroundResource(R.drawable.sw_kai);

					// Example: switch 5 on sets bit 6, which is 0x40.
					pmState |= (1 << (7 - (i - 4)));
				} else
					imgView[i].setBackgroundResource(R.drawable.sw_guan);

			}
		}
	}

	/**
	 * 按弟n个byte里的第m位开始数len个bit的值
	 */
	private int getState(byte da, int from, int len) {
		// Builds a mask of len bits starting at from, ANDs it with the sign-extended byte and
		// shifts it down. Example: from=7, len=1, da=(byte)0x80 gives 0x80 >> 7 = 1. Any from
		// outside 0 to 31 returns 0.
		int ret = 0;
		int temp = 0;
		int t = from + len;
		if (from >= 0 && from <= 31) {
			for (int i = from; i < t; i++) {
				temp |= (1 << i);
			}
			ret = (da & temp) >> from;
		}
		return ret;
	}

	@Override
	public void onClick(View view) {
		int n = view.getId();
		int temp = 0;
		switch (n) {
		case R.id.btn_return:
			finish();
			break;
		case R.id.img_1:
			// Until a 0x07 frame has arrived, these clicks do nothing.
			if (da == null || da.length <= 1)
				return;
			if ((da[3] & 0x80) == 0x80) {
				// Example: da[3]=(byte)0xC5 sign-extends. Clearing 0x80 leaves 0xFFFFFF45, and the
				// byte cast in sendData sends 0x45.
				temp = da[3] & (~0x80);
				sendData(temp);
			} else {
				temp = da[3] | (0x80);
				sendData(temp);
			}
			break;
		case R.id.img_2:
			if (da == null || da.length <= 1)
				return;
			if ((da[3] & 0x40) == 0x40) {
				temp = da[3] & (~0x40);
				sendData(temp);
			} else {
				temp = da[3] | (0x40);
				sendData(temp);
			}
			break;
		case R.id.img_3:
			if (da == null || da.length <= 1)
				return;
			if ((da[3] & 0x08) == 0x08) {
				temp = da[3] & (~0x08);
				sendData(temp);
			} else {
				temp = da[3] | (0x08);
				sendData(temp);
			}
			break;
		case R.id.img_4:
			if (da == null || da.length <= 1)
				return;
			if ((da[3] & 0x04) == 0x04) {
				temp = da[3] & (~0x04);
				sendData(temp);
			} else {
				temp = da[3] | (0x04);
				sendData(temp);
			}
			break;

		case R.id.img_6:
			// These switches toggle bits of pmState rather than a stored frame, so they work
			// before any frame arrives, starting from 0. Each click sends the whole mask under
			// command 0x78.
			if ((pmState & 0x40) == 0x40) {
				temp = pmState & (~0x40);
			} else {
				temp = pmState | (0x40);
			}
			sendDataHcy(0x78, temp);
			break;

		case R.id.img_5:
			if ((pmState & 0x80) == 0x80) {
				temp = pmState & (~0x80);
			} else {
				temp = pmState | (0x80);
			}
			sendDataHcy(0x78, temp);
			break;

		case R.id.img_7:
			if ((pmState & 0x20) == 0x20) {
				temp = pmState & (~0x20);
			} else {
				temp = pmState | (0x20);
			}
			sendDataHcy(0x78, temp);
			break;

		case R.id.img_8:
			if ((pmState & 0x10) == 0x10) {
				temp = pmState & (~0x10);
			} else {
				temp = pmState | (0x10);
			}
			sendDataHcy(0x78, temp);
			break;

		case R.id.img_9:
			if ((pmState & 0x08) == 0x08) {
				temp = pmState & (~0x08);
			} else {
				temp = pmState | (0x08);
			}
			sendDataHcy(0x78, temp);
			break;
		default:
			break;
		}
	}

	private void sendData(int pos) {
		// A four-byte packet whose last byte is the complete new value of byte 3, not a single
		// bit.
		byte[] data = new byte[] { 0x03, 0x79, 1, (byte) pos };
		ToolClass.sendDataToCan(this, data);
	}

	private void sendDataHcy(int pos, int data0) {
		// The array is ten bytes long, but only the first four are set and the rest stay zero.
		byte[] data = new byte[10];
		data[0] = 0x03;
		data[1] = (byte) pos;
		data[2] = 0x01;
		data[3] = (byte) data0;
		ToolClass.sendDataToCan(this, data);
	}

	public static HCY_BYD_CarSet getInstance() {
		if (null != byd_CarSet) {
			// Returns the live screen, or null when none is open.
			return byd_CarSet;
		}
		return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (null != byd_CarSet) {
			// Clearing the reference keeps getInstance from returning this destroyed activity.
			byd_CarSet = null;
		}
	}

}
