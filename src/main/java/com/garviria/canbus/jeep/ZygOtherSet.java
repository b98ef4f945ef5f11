/*
 * Shows and edits a set of vehicle options (heat and ventilation levels, two-way toggles, compass
 * state) as a scrolling fragment that both reads CAN status and sends commands. onCreateView
 * builds the views, draws the row lines, applies any cached status strings through initDataState
 * and sends the request frames. The static instance lets other code push new status strings into
 * initDataState while the fragment is alive. Touch on the five hold buttons sends type 1 on press
 * and 0 on release; clicks and dialogs send single commands through sendBroadCheck.
 */
package com.garviria.canbus.jeep;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class ZygOtherSet extends Fragment implements View.OnClickListener,
		View.OnTouchListener {
	private Context mContext;
	private View mView;
	private int mScreen;
	private static final int OTHER_ITEM_COUNT = 14;
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null whenever no instance
	 * is alive.
	 */
	public static ZygOtherSet zygOtherSetObject = null;
	private RelativeLayout zyg_other_main_lay;
	private String[] binArr = null;
	private Bitmap myBitmap = null;
	private SharedPreferences mSharedPreferences = null;
	/**
	 * Kept between status updates: a "0b" frame whose first field is below 16 leaves the previous
	 * compass_sta in place. findView resets all three to 0.
	 */
	private int compass_sta;
	private int compass_jz;
	private int compass_pl;

	private String[] compassTextArr = null;
	private TextView tvCompass_sta;

	private String[] itemTextArr = null;
	private TextView dialogText;
	private Button other_oneItem_set;
	private TextView other_oneItem_rText;
	private Button other_twoItem_set;
	private TextView other_twoItem_rText;
	private Button other_10Item_set;
	private TextView other_10Item_rText;
	private Button other_11Item_set;
	private TextView other_11Item_rText;
	private Button other_12Item_set;
	private TextView other_12Item_text;
	private TextView other_13Item_text;
	private TextView other_14Item_text;
	private AlertDialog.Builder mlistDialog;
	private AlertDialog.Builder listDialog;
	private Dialog mDialog;

	/**
	 * Stored in pairs, one pair per row: indices 0–1 row three, 2–3 row four, 4–5 row five, 6–7
	 * row six. initDataState and onClick rely on this order.
	 */
	private final int[] twoCheckImgId = { R.id.other_threeItem_mImg,
			R.id.other_threeItem_rImg, R.id.other_fourItem_mImg,
			R.id.other_fourItem_rImg, R.id.other_fiveItem_mImg,
			R.id.other_fiveItem_rImg, R.id.other_sixItem_mImg,
			R.id.other_sixItem_rImg, };

	private final ImageView[] twoCheckImg = new ImageView[twoCheckImgId.length];

	private String[] strZnzjz = { "开始校准", "停止校准" };
	private String[] strZnzjz1 = { "正常", "运动", "舒适" };
	private String[] strZnzjz2 = { "关闭", "开启" };
	private String[] strZnzpl = { "1", "2", "3", "4", "5", "6", "7", "8", "9",
			"10", "11", "12", "13", "14", "15" };

	/**
	 * Index 0 and 1 are what showListDialog1 reads. They are filled by initview. A second
	 * onCreateView appends more entries, but indices 0 and 1 keep the first two arrays.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mContext = getActivity();

		itemTextArr = this.getResources().getStringArray(
				R.array.zygOtherSetitemTextArr);
		compassTextArr = this.getResources().getStringArray(
				R.array.zyg_compass_sta_arr);

		// Published here so getInstance can reach this fragment before its view exists.
		// initDataState must not be called through it until onCreateView has bound the views.
		zygOtherSetObject = this;

		mSharedPreferences = mContext.getSharedPreferences("zyg_set",
				Context.MODE_PRIVATE);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Each call to onCreateView replaces mView and all view fields, so status applied earlier
		// goes to the new views only after the cached strings are read again.
		mView = inflater.inflate(R.layout.zyg_otherset, null);

		mScreen = ToolClass.getScreen(mContext);
		zyg_other_main_lay = (RelativeLayout) mView
				.findViewById(R.id.zyg_other_main_lay);

		myBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.zyg_back_line);
		// Reserves room for every row plus a fixed margin. For example, with a 2-pixel line bitmap
		// the minimum is 2*14+1260 = 1288 pixels.
		zyg_other_main_lay.setMinimumHeight(myBitmap.getHeight()
				* OTHER_ITEM_COUNT + 1200 + 60);

		// findView must run before readInitData because initDataState writes to the views it
		// binds. It also resets the compass fields to 0 so that cached data can override them.
		findView(mView);
		// Needs myBitmap and itemTextArr, which are loaded just above and in onCreate.
		drawerBackLind(zyg_other_main_lay);
		// 获取文本信息
		String strAirconSet = ZygOriginal.readInitData("zygAirconSetItem");
		// Two cached status strings are applied in turn, each dispatched by its own type token.
		readInitData(strAirconSet);
		String strCarSet = ZygOriginal.readInitData("zygCarSetItem");
		readInitData(strCarSet);

		initRam();
		initview(mView);

		return mView;
	}

	private void initview(View mView) {
		itemArr.add(strZnzjz1);
		itemArr.add(strZnzjz2);
	}

	// 初始化RAM数据
	private void initRam() {
		byte[] send = new byte[5];
		send[0] = 2;
		// The cast keeps only the low 8 bits, so the byte holds -15 as a signed Java byte. Bytes 4
		// and above stay zero.
		send[1] = (byte) 0x00f1;
		send[2] = 1;
		send[3] = 11;
		ToolClass.sendDataToCan(mContext, send);
	}

	private void readInitData(String strFlag) {
		// The literal "empty" marks a cache with nothing stored, so no status is applied. A null
		// argument would throw here, so the caller must pass a string.
		if (!(strFlag.equals("empty"))) {
			initDataState(strFlag);
		}
	}

	public static ZygOtherSet getInstance() {
		return zygOtherSetObject;
	}

	private void findView(View mView) {
		// Sent at the end of findView. It differs from initRam's frame only in its first byte and
		// its one extra trailing zero byte.
		byte[] value = new byte[6];
		for (int i = 0, l = twoCheckImgId.length; i < l; i++) {
			twoCheckImg[i] = (ImageView) mView.findViewById(twoCheckImgId[i]);
			twoCheckImg[i].setOnClickListener(this);
		}
		other_oneItem_set = (Button) mView
				.findViewById(R.id.other_oneItem_set);
		other_oneItem_set.setOnTouchListener(this);
		other_twoItem_set = (Button) mView
				.findViewById(R.id.other_twoItem_set);
		other_twoItem_set.setOnTouchListener(this);
		other_10Item_set = (Button) mView
				.findViewById(R.id.other_10Item_set);
		other_10Item_set.setOnTouchListener(this);
		other_11Item_set = (Button) mView
				.findViewById(R.id.other_11Item_set);
		other_11Item_set.setOnTouchListener(this);
		other_12Item_set = (Button) mView.findViewById(R.id.other_12Item);
		other_12Item_set.setOnTouchListener(this);
		mView.findViewById(R.id.other_sevenItem_revert).setOnClickListener(this);
		mView.findViewById(R.id.other_8Item_revert).setOnClickListener(this);
		mView.findViewById(R.id.other_9Item_revert).setOnClickListener(this);
		mView.findViewById(R.id.other_13Item).setOnClickListener(this);
		mView.findViewById(R.id.other_14Item).setOnClickListener(this);
		tvCompass_sta = (TextView) mView.findViewById(R.id.other_compass_state);
		compass_jz = 0;
		compass_pl = 0;
		compass_sta = 0;
		other_oneItem_rText = (TextView) mView
				.findViewById(R.id.other_oneItem_rText);
		other_twoItem_rText = (TextView) mView
				.findViewById(R.id.other_twoItem_rText);
		other_10Item_rText = (TextView) mView
				.findViewById(R.id.other_10Item_rText);
		other_11Item_rText = (TextView) mView
				.findViewById(R.id.other_11Item_rText);
		other_12Item_text = (TextView) mView.findViewById(R.id.other_12Item_text);
		other_13Item_text = (TextView) mView.findViewById(R.id.other_13Item_text);
		other_14Item_text = (TextView) mView.findViewById(R.id.other_14Item_text);
		mDialog = SelectDialog.createDialog(mContext);
		mlistDialog = new AlertDialog.Builder(mContext);
		listDialog = new AlertDialog.Builder(mContext, AlertDialog.THEME_HOLO_LIGHT);
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);

		value[0] = 3;
		value[1] = (byte) 0x00f1;
		value[2] = 1;
		value[3] = 11;
		ToolClass.sendDataToCan(mContext, value);

		// Shows the compass text saved by the last "0b" frame, so the row has text before a fresh
		// frame arrives.
		String str = ToolClass.readData("compass_sta", mSharedPreferences);
		tvCompass_sta.setText(str);
	}

	/** 读取初始化数据 **/
	public void initDataState(String strData) {

		if (strData != null) {
			// The second space-separated token picks the frame type. Only "07", "05" and "0b" are
			// handled, and any other type changes nothing.
			binArr = ToolClass.splitDataStr(strData);
			String typeData = (strData.split(" "))[1];
			if (typeData.equals("07")) {
				// Each character of the index-6 bit string drives one row. '1' checks the first
				// image passed and '0' the second. Any other character leaves both images as they
				// were.
				setTwoCheckState(twoCheckImg[0], twoCheckImg[1], ToolClass
						.getBinArrData(binArr, 6).charAt(0));
				// The arguments are passed in reverse order here, so a '1' checks the row-four
				// image at index 3 and unchecks index 2.
				setTwoCheckState(twoCheckImg[3], twoCheckImg[2], ToolClass
						.getBinArrData(binArr, 6).charAt(1));
				setTwoCheckState(twoCheckImg[4], twoCheckImg[5], ToolClass
						.getBinArrData(binArr, 6).charAt(2));
				int seatHot = ToolClass.getDecimalism(ToolClass.getBinArrData(
						binArr, 8).substring(6, 8));
				// Only values 0 and 1 change row six. Values 2 and 3 leave the previous images.
				if (1 == seatHot) {
					twoCheckImg[6].setBackgroundResource(R.drawable.zyg_check);
					twoCheckImg[7].setBackgroundResource(R.drawable.zyg_check_d);
				} else if (seatHot == 0) {
					twoCheckImg[6].setBackgroundResource(R.drawable.zyg_check_d);
					twoCheckImg[7].setBackgroundResource(R.drawable.zyg_check);
				}

				int temp;
				byte[] da = ToolClass.strToBytes(strData);
				// Mask 0x06 keeps bits 1 and 2. For example, da[8]=0x05 gives 0x04, which picks
				// the third label, and 0x05 & 0x01 = 1 gives "开". A masked value of 0x06 leaves
				// the text unchanged.
				temp = da[8] & 0x06;
				if (temp == 0x00) {
					other_13Item_text.setText("正常");
				} else if (temp == 0x02) {
					other_13Item_text.setText("运动");
				} else if (temp == 0x04) {
					other_13Item_text.setText("舒适");
				}

				temp = da[8] & 0x01;
				if (temp == 0x00) {
					other_14Item_text.setText("关");
				} else if (temp == 0x01) {
					other_14Item_text.setText("开");
				}

			} else if (typeData.equals("05")) {
				// The index-5 string holds four 2-character fields. Positions 0–2 and 4–6 feed
				// rows one and two, and positions 2–4 and 6–8 feed rows ten and eleven.
				int leftAddHot = ToolClass.getDecimalism(ToolClass
						.getBinArrData(binArr, 5).substring(0, 2));
				setSeatAddHot(other_oneItem_rText, leftAddHot);
				int rightAddHot = ToolClass.getDecimalism(ToolClass
						.getBinArrData(binArr, 5).substring(4, 6));
				setSeatAddHot(other_twoItem_rText, rightAddHot);
				int lventilation = ToolClass.getDecimalism(ToolClass
						.getBinArrData(binArr, 5).substring(2, 4));
				setSeatAddHot(other_10Item_rText, lventilation);
				int rventilation = ToolClass.getDecimalism(ToolClass
						.getBinArrData(binArr, 5).substring(6, 8));
				setSeatAddHot(other_11Item_rText, rventilation);
				int fxpAddHot = ToolClass.getDecimalism(ToolClass
						.getBinArrData(binArr, 6).substring(0, 1));
				if (fxpAddHot == 0) {
					other_12Item_text.setText("关");
					other_12Item_text.setTextColor(Color.WHITE);
				} else {
					other_12Item_text.setText("开");
					other_12Item_text.setTextColor(Color.rgb(255, 0, 0));
				}

			} else if (typeData.equals("0b")) {
				int temp = ToolClass.getDecimalism(ToolClass.getBinArrData(
						binArr, 0).substring(0, 8));

				// The value is offset by 16 and capped at 7. For example, 20 gives 4 and 30 gives
				// 14, then 7. compassTextArr therefore needs at least 8 entries.
				if (temp >= 16) {
					compass_sta = temp - 16;
				}
				if (compass_sta > 7)
					compass_sta = 7;

				tvCompass_sta.setText(compassTextArr[compass_sta]);
				ToolClass.writeData("compass_sta", compassTextArr[compass_sta],
						mSharedPreferences);

				// Two characters go to compass_jz and the remaining six to compass_pl. onClick
				// later uses compass_pl to preselect an entry in the list.
				compass_jz = ToolClass.getDecimalism(ToolClass.getBinArrData(
						binArr, 1).substring(0, 2));
				compass_pl = ToolClass.getDecimalism(ToolClass.getBinArrData(
						binArr, 1).substring(2, 8));
			}
		}
	}

	/** 设置座椅加热 **/
	private void setSeatAddHot(TextView textView, int curr_value) {
		// Values other than 0, 1 and 2 leave the text and colour as they were.
		switch (curr_value) {
		case 0:
			textView.setText(R.string.zyg_otherset_close);
			textView.setTextColor(Color.WHITE);
			break;
		case 1:
			textView.setText(R.string.zyg_otherset_low);
			textView.setTextColor(Color.rgb(249, 175, 30));
			break;
		case 2:
			textView.setText(R.string.zyg_otherset_hi);
			textView.setTextColor(Color.rgb(255, 0, 0));
			break;
		}
	}

	/** 设置两项选择状态 */
	private void setTwoCheckState(ImageView l_imageView,
			ImageView r_imageView, char value) {

		if (value == '0') {
			l_imageView.setBackgroundResource(R.drawable.zyg_check_d);
			r_imageView.setBackgroundResource(R.drawable.zyg_check);
		} else if (value == '1') {
			l_imageView.setBackgroundResource(R.drawable.zyg_check);
			r_imageView.setBackgroundResource(R.drawable.zyg_check_d);
		}
	}

	/** 画背景线 ***/
	private void drawerBackLind(RelativeLayout relat) {
		for (int i = 0; i < OTHER_ITEM_COUNT; i++) {
			ImageView lineImg = new ImageView(mContext);
			lineImg.setBackgroundResource(R.drawable.zyg_back_line);
			/** 设置Y坐标 **/

			lineImg.setY(i * 90 + 90 + myBitmap.getHeight() * i);

			TextView title = new TextView(mContext);

			// Rows past the end of the string array still get a line and an empty title.
			if (i >= 0 && i < itemTextArr.length) {
				title.setText(itemTextArr[i]);
			}

			title.setTextColor(Color.WHITE);
			if (5 == i) {
				/** 设置标签字体大小 **/
				if (mScreen == 1) {
					title.setTextSize(16);
				} else {
					title.setTextSize(18);
				}
				// Row five sits 6 pixels lower and uses smaller text, which depends on the screen
				// type from ToolClass.getScreen.
				title.setY(i * 90 + 21 + 6 + myBitmap.getHeight() * i);
			} else {
				title.setTextSize(22);
				title.setY(i * 90 + 21 + myBitmap.getHeight() * i);
			}

			title.setX(45 + 10);

			relat.addView(title);
			relat.addView(lineImg);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dialog_ok:
			// The command is sent before the dialog closes, and only from the confirm button.
			// Cancel just closes it.
			sendBroadCheck(0x97, 0x55, 1);
			mDialog.dismiss();
			break;
		case R.id.dialog_cancel:
			mDialog.dismiss();
			break;
		case R.id.other_threeItem_mImg:
			sendBroadCheck(0x97, 0x51, 1);

			break;
		case R.id.other_threeItem_rImg:
			sendBroadCheck(0x97, 0x51, 2);

			break;
		case R.id.other_fourItem_mImg:
			sendBroadCheck(0x97, 0x52, 1);

			break;
		case R.id.other_fourItem_rImg:
			// The second image of rows three to six sends different type values per row (2, 0, 9,
			// 2), while each first image sends 1.
			sendBroadCheck(0x97, 0x52, 0);

			break;
		case R.id.other_fiveItem_mImg:
			sendBroadCheck(0x97, 0x53, 1);

			break;
		case R.id.other_fiveItem_rImg:
			sendBroadCheck(0x97, 0x53, 9);

			break;
		case R.id.other_sixItem_mImg:
			sendBroadCheck(0x97, 0x54, 1);

			break;
		case R.id.other_sixItem_rImg:
			sendBroadCheck(0x97, 0x54, 2);

			break;
		case R.id.other_sevenItem_revert: // 恢复出厂设置
			dialogText.setText(R.string.zyg_otherset_recover);
			mDialog.show();

			break;
		case R.id.other_8Item_revert: // 指南针校准
			showListDialog("", strZnzjz, 0, 0x56);
			break;
		case R.id.other_9Item_revert:
			// A compass_pl of 0 passes -1, which preselects no item. Picking index i sends i+1, so
			// the list "1"–"15" sends 1 to 15.
			showListDialog("", strZnzpl, compass_pl-1, 0x57);
			break;
		
		case R.id.other_13Item:
			showListDialog1("", 0x46, 0);
			break;
			
		case R.id.other_14Item:
			showListDialog1("", 0x47, 1);
			break;
		

		default:
			break;
		}
	}

	/**
	 * Ids other than the five hold buttons send nothing.
	 */
	private void setTypeDataSendEven(int which, int type) {
		switch (which) {
		case R.id.other_oneItem_set: // 左座椅加热
			sendBroadCheck(0x95, 0x30, type);
			break;
		case R.id.other_twoItem_set: // 右座椅加热
			sendBroadCheck(0x95, 0x32, type);
			break;
		case R.id.other_10Item_set: // 左座椅制冷
			sendBroadCheck(0x95, 0x31, type);
			break;
		case R.id.other_11Item_set: // 右座椅制冷
			sendBroadCheck(0x95, 0x33, type);
			break;
		case R.id.other_12Item:
			sendBroadCheck(0x95, 0x34, type);
			break;
		
		

		}
	}

	/** 下拉列表 **/
	private void showListDialog1(String title, int cue, int item) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			// The builder is reused, so each call replaces its title and items and then creates a
			// fresh dialog with show().
			listDialog.setItems(itemArr.get(item),
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							
							// List 0 sends the picked index as is (0–2). List 1 sends index+1
							// (1–2).
							if(item == 0){
								sendBroadCheck(0x97, cue, which);
							}else{
								sendBroadCheck(0x97, cue, which+1);
							}
							
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null)
					.show();
		}
	}

	/** 选择列表 **/
	private void showListDialog(String title, String[] str, int which, int cue) {

		if (mlistDialog != null) {
			mlistDialog.setTitle(title);
			// Picking an item closes the dialog first and then sends the one-based position.
			mlistDialog.setSingleChoiceItems(str, which,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							sendBroadCheck(0x97, cue, which + 1);
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null)
					.show();
		}
	}

	private void sendBroadCheck(int index, int value, int type) {
		ToolClass.sendBroadcast(mContext, index, value, type);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears the static instance so getInstance stops returning a destroyed fragment.
		if (zygOtherSetObject != null) {
			zygOtherSetObject = null;
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			setBttonBack(v.getId(), R.drawable.peu_btn_d);
			// Pressing sends type 1 and releasing or cancelling sends type 0, so the command lasts
			// as long as the finger is down. A move only restores the idle background.
			setTypeDataSendEven(v.getId(), 0x01);
			break;
		case MotionEvent.ACTION_MOVE:
			setBttonBack(v.getId(), R.drawable.peu_btn);
			break;

		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			setBttonBack(v.getId(), R.drawable.peu_btn);
			setTypeDataSendEven(v.getId(), 0x00);
			break;
		}
		// Returning true consumes every event, so these buttons never get click callbacks. All
		// their commands come from onTouch.
		return true;
	}

	/** 设置按钮背景 **/
	private void setBttonBack(int id, int shape) {
		switch (id) {
		case R.id.other_oneItem_set:
			other_oneItem_set.setBackgroundResource(shape);
			break;
		case R.id.other_twoItem_set:
			other_twoItem_set.setBackgroundResource(shape);
			break;
		case R.id.other_10Item_set:
			other_10Item_set.setBackgroundResource(shape);
			break;
		case R.id.other_11Item_set:
			other_11Item_set.setBackgroundResource(shape);
			break;
		case R.id.other_12Item:
			other_12Item_set.setBackgroundResource(shape);
			break;
		default:
			break;
		}
	}
}
