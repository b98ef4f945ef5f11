/*
 * Shows a scrollable list of 27 car-setting rows and lets the user pick a value for each one. Each
 * row shows a title and its current state label, and the state labels are updated by initDataState
 * from incoming data replies. The replies answer the five requests sent in onCreate. Tapping a row
 * fills a ViewFlipper sub page with up to four option rows and slides it in, and tapping an option
 * sends a command for that row and slides back. The last row instead opens a confirmation dialog.
 * A static reference to the live activity, set in onCreate and cleared in onDestroy, lets other
 * code reach initDataState through getInstance.
 */
package com.garviria.canbus.gm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 车设界面
 */

public class ExcellCarSet extends Activity implements View.OnClickListener {

	private RelativeLayout excel_main_btn_lay;
	private Dialog mDialog;// 显示是否恢复出厂设置
	private TextView dialogText;

	// 高分辨率下存储按钮元素
	private static final int ITEM_COUNT = 27;// 控件个数
	/**
	 * Vertical gap in pixels above each generated row; drawItemBtn and the minimum list height in
	 * onCreate both use it.
	 */
	public static final int ITEM_SPACE = 10;// 控件的间隔
	/**
	 * Decoded only so its height can serve as the height of one row when rows are placed and the
	 * list height is sized.
	 */
	private Bitmap myBitmap = null;// 布局位图控件
	/**
	 * Holds the view id of each generated row, and drawItemBtn sets row i's id to i, so entry i
	 * equals i. The last entry marks the row that opens the confirmation dialog.
	 */
	private int mainLayoutId[] = new int[ITEM_COUNT];// ITEM总计
	private RelativeLayout myLayoutArr[] = new RelativeLayout[ITEM_COUNT];
	private String itenTile[] = new String[30];// ItemTile
	/**
	 * One title per row, in row order; its 27 entries match ITEM_COUNT, and drawItemBtn reads one
	 * per row.
	 */
	private int itenTileId[] = { R.string.excelle_set3, R.string.excelle_set4,
			R.string.excelle_set5, R.string.excelle_set6,
			R.string.excelle_set7, R.string.excelle_set8,
			R.string.excelle_set9, R.string.excelle_set10,
			R.string.excelle_set11, R.string.excelle_set12,
			R.string.excelle_set13, R.string.excelle_set14,
			R.string.excelle_set15, R.string.excelle_set16,
			R.string.excelle_set17, R.string.excelle_set18,
			R.string.excelle_set19, R.string.excelle_set20,
			R.string.excelle_set21, R.string.excelle_set22,
			R.string.excelle_set23, R.string.excelle_set24,
			R.string.excelle_set25, R.string.excelle_set26,
			R.string.excelle_set27, R.string.excelle_set52,
			R.string.excelle_set28 };

	/**
	 * State TextView of each row; initDataState writes into these by fixed index and
	 * setSubPageData reads them back to tick the current option.
	 */
	private TextView itenStateText[] = new TextView[ITEM_COUNT];// ItemState
	private String itemState[] = new String[30];
	/**
	 * Default state labels shown before any reply arrives, one per row in row order.
	 */
	private int itemStateId[] = { R.string.off, R.string.off, R.string.off,
			R.string.off, R.string.off, R.string.off, R.string.off,
			R.string.off, R.string.xinpu_zyg_drive_door, R.string.off,
			R.string.off, R.string.off, R.string.xinpu_zyg_drive_door,
			R.string.off, R.string.off, R.string.off, R.string.off,
			R.string.off, R.string.off, R.string.off, R.string.off,
			R.string.off, R.string.chinese, R.string.excelle_set29,
			R.string.off, R.string.off, R.string.excelle_set30 };

	private String relockArr[] = new String[2];// 自动泛锁
	private String lockSet[] = new String[2];// 上锁设置
	private String selectLanguage[] = new String[2];// 语音选择
	private String warnVolume[] = new String[2];// 警告声音量
	private String remotLockSet[] = new String[2];// 远程上锁设置
	private String onOrOffSet[] = new String[2];// 开关
	private String LiveCar[] = new String[3];// 生活模式
	private String autoAvoid[] = new String[3];// 自动明暗
	private String lockLamp[] = new String[4];// 闭锁灯
	private String driDoorSet[] = new String[3];// 迎宾灯
	private String timeSet[] = new String[4];// 时间设置


	/**
	 * Set in onCreate and cleared in onDestroy, so it is null whenever no instance is alive.
	 */
	public static ExcellCarSet excellCarSetObject = null;

	private Context mContext = null;

	// 高分辨率下元素
	private String[] binArr = null;
	private ViewFlipper viewFlipper = null;
	private long rightToLeftLastClickTime = 0;
	private long leftToRightLastClickTime = 0;
	/**
	 * True while the ViewFlipper shows the sub page; the on-screen return button uses it to choose
	 * between sliding back and finishing.
	 */
	private boolean is_subPage = false;

	// 跳转子页面元素
	private int[] subItemArr = new int[] { R.id.exce_sub_oneLay,
			R.id.exce_sub_twoLay, R.id.exce_sub_threeLay, R.id.exce_sub_fourLay };// 子页面一级控件

	private RelativeLayout[] subItem = new RelativeLayout[subItemArr.length];// 子页面一级控件
	private int[] subTitleId = { R.id.exce_sub_oneText, R.id.exce_sub_twoText,
			R.id.exce_sub_threeText, R.id.exce_sub_fourText };// 子页面标题

	private TextView[] subTitle = new TextView[subTitleId.length];// 子页面标题

	private int[] subIconId = { R.id.exce_sub_oneIcon, R.id.exce_sub_twoIcon,
			R.id.exce_sub_threeIcon, R.id.exce_sub_fourIcon };// 子页面图标

	private ImageView[] subIcon = new ImageView[subIconId.length];// 子页图标

	// 子页面项目数据
	private ArrayList<String[]> stateList = new ArrayList<String[]>();

	/**
	 * Screen variant from ToolClass.getScreen; drawItemBtn uses it to choose row offsets, treating
	 * 1 and 2 specially and any other value as the default layout.
	 */
	private int mScreen = 0;

	// 各主项目对应的命令字
	private int s_Data0[] = new int[] {
			0,
			0x01,
			0x02,
			0x03,
			0x04,
			0x05,
			0x06,
			0x07,
			0x08,
			0x09,
			0x0a,
			0x0b,
			0x0c,
			0x0d,
			0x0e,
			0x0f,
			0x16,
			0x17,
			0x18,
			0x19,
			0x1a,
			0x1b,
			0x00,
			0x00,
			0x00,
			0x5d,
	};
	/**
	 * Index of the main row whose sub page is open. setSubPageData writes it, and sendSubItemBroad
	 * reads it to pick the command, using s_Data0[index] in the default case.
	 */
	private int mainItemPosi = 0;

	/**
	 * The calls run in a fixed order. findView (through addItem) must resolve the label strings
	 * before drawItemBtn copies them into the rows, and the bitmap must be decoded before its
	 * height is used.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.excell_carset);
		excellCarSetObject = this;

		mContext = getApplicationContext();

		// Read before drawItemBtn because it decides each row's horizontal layout.
		mScreen = ToolClass.getScreen(mContext);

		// 高分辨率下控件元素
		excel_main_btn_lay = (RelativeLayout) findViewById(R.id.excel_main_btn_lay);
		myBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.exce_item_btn);

		findView();
		initListArrData();

		// The five request codes match the reply types that initDataState handles: 06, 0a, 07, 0c
		// and 0d.
		ToolClass.sendRequestDataBroad(this, 0x06);
		ToolClass.sendRequestDataBroad(this, 0x0A);
		ToolClass.sendRequestDataBroad(this, 0x07);
		ToolClass.sendRequestDataBroad(this, 0x0C);
		ToolClass.sendRequestDataBroad(this, 0x0D);

		// Reserves room for all rows. For example, a bitmap 80 px high gives 80*27 + 27*10 = 2430
		// px.
		excel_main_btn_lay.setMinimumHeight(myBitmap.getHeight()
				* ITEM_COUNT
				+ (ITEM_COUNT * ITEM_SPACE));
		drawItemBtn(excel_main_btn_lay);

	}

	/**
	 * Wires the confirmation dialog's OK and cancel buttons, the return button and the four
	 * sub-page rows to this activity's onClick. It then fills the label arrays.
	 */
	public void findView() {
		mDialog = SelectDialog.createDialog(ExcellCarSet.this);
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);

		// 高分辨率
		viewFlipper = (ViewFlipper) findViewById(R.id.excel_main_vf);
		findViewById(R.id.exce_setReturn_btn).setOnClickListener(this);

		// subItem, subTitle and subIcon arrays share indices 0..3, so sub row i always pairs with
		// title i and icon i.
		for (int i = 0, l = subItem.length; i < l; i++) {// 子页面一级控件
			subItem[i] = (RelativeLayout) findViewById(subItemArr[i]);
			subItem[i].setOnClickListener(this);
		}

		for (int i = 0, l = subTitleId.length; i < l; i++) {// 子页面标题图标
			subTitle[i] = (TextView) findViewById(subTitleId[i]);
			subIcon[i] = (ImageView) findViewById(subIconId[i]);
		}

		addItem();
	}

	/**
	 * Resolves string resources into the row titles, the default states and the per-row option
	 * label arrays. The same String objects later fill stateList and the state TextViews, which
	 * lets setSubPageData find the current option by text.
	 */
	private void addItem() {

		for (int i = 0; i < itenTileId.length; i++) {
			itenTile[i] = getString(itenTileId[i]);
		}

		for (int i = 0; i < itemStateId.length; i++) {
			itemState[i] = getString(itemStateId[i]);
		}

		relockArr[0] = getString(R.string.off);
		relockArr[1] = getString(R.string.on);

		lockSet[0] = getString(R.string.xinpu_zyg_all_door);
		lockSet[1] = getString(R.string.xinpu_zyg_drive_door);

		selectLanguage[0] = getString(R.string.chinese);
		selectLanguage[1] = getString(R.string.english);

		warnVolume[0] = getString(R.string.excelle_set29);
		warnVolume[1] = getString(R.string.ac_auto_high);

		remotLockSet[0] = getString(R.string.xinpu_zyg_drive_door);
		remotLockSet[1] = getString(R.string.xinpu_zyg_all_door);

		onOrOffSet[0] = getString(R.string.off);
		onOrOffSet[1] = getString(R.string.on);

		LiveCar[0] = getString(R.string.off);
		LiveCar[1] = getString(R.string.on);
		LiveCar[2] = getString(R.string.excelle_set31);

		autoAvoid[0] = getString(R.string.off);
		autoAvoid[1] = getString(R.string.magotan_alarm);
		autoAvoid[2] = getString(R.string.excelle_set32);

		lockLamp[0] = getString(R.string.excelle_set33);
		lockLamp[1] = getString(R.string.excelle_set34);
		lockLamp[2] = getString(R.string.excelle_set35);
		lockLamp[3] = getString(R.string.off);
		
		driDoorSet[0] = getString(R.string.off);
		driDoorSet[1] = getString(R.string.xinpu_zyg_drive_door);
		driDoorSet[2] = getString(R.string.xinpu_zyg_all_door);
		
		
		timeSet[0] = getString(R.string.off);
		// The time options are literal text, not resources, so they show the same in every
		// language.
		timeSet[1] = "30s";
		timeSet[2] = "1min";
		timeSet[3] = "2min";

	}

	/**
	 * 初始化ListData数据
	 */
	private void initListArrData() {

		// Entry i lists the options for main row i, in the order used by sendSubItemBroad's index
		// and by initDataState's decoding. Each entry must have at most four strings because the
		// sub page has four rows. There are 26 entries, because row 26 opens the dialog instead of
		// a sub page.
		stateList.add(onOrOffSet);
		stateList.add(timeSet);
		stateList.add(onOrOffSet);
		stateList.add(onOrOffSet);
		stateList.add(driDoorSet);
		stateList.add(onOrOffSet);
		stateList.add(onOrOffSet);
		stateList.add(lockLamp);
		stateList.add(remotLockSet);
		stateList.add(onOrOffSet);
		stateList.add(onOrOffSet);
		stateList.add(onOrOffSet);
		stateList.add(lockSet);
		stateList.add(onOrOffSet);
		stateList.add(relockArr);
		stateList.add(relockArr);
		stateList.add(onOrOffSet);
		stateList.add(LiveCar);
		stateList.add(autoAvoid);
		stateList.add(onOrOffSet);
		stateList.add(onOrOffSet);
		stateList.add(onOrOffSet);
		stateList.add(selectLanguage);
		stateList.add(warnVolume);
		stateList.add(onOrOffSet);
		stateList.add(onOrOffSet);

	}

	/**
	 * 初始化item状态
	 */
	public void initDataState(String data) {

		// A null message is ignored. Otherwise the second space-separated token selects the reply
		// type, and each branch writes the state labels of a fixed set of rows.
		if (data != null) {

			// Split into per-byte parts; getBinArrData(binArr, n) then yields a string whose
			// character positions act as flags or small fields.
			binArr = ToolClass.splitDataStr(data);
			// Compared as lowercase hex text, so "0A" would match no branch and nothing would
			// change.
			String dataTypeStr = data.split(" ")[1];

			// Reply 06 fills rows 0 to 11 from bytes 0 and 1. Single characters feed two-state
			// rows, and two-character slices feed rows 1, 4 and 7, which have three or four
			// options.
			if ("06".equals(dataTypeStr)) {

				setTwoItemState(ToolClass.getBinArrData(binArr, 0).charAt(0),
						itenStateText[0], onOrOffSet);// 迎宾动作设置
				// Characters 1 and 2 of byte 0 form the time-option index, where 0 gives off; a
				// value outside 0 to 3 leaves the label as it was.
				setFourItemState(
						ToolClass.getDecimalism(ToolClass.getBinArrData(binArr,
								0).substring(1, 3)), itenStateText[1], timeSet);// 灯照明设置
				setTwoItemState(ToolClass.getBinArrData(binArr, 0).charAt(3),
						itenStateText[2], onOrOffSet);// 自动背景灯

				setTwoItemState(ToolClass.getBinArrData(binArr, 0).charAt(4),
						itenStateText[3], onOrOffSet);

				setThreeItemState(ToolClass.getDecimalism(ToolClass
						.getBinArrData(binArr, 0).substring(5, 7)),
						itenStateText[4], driDoorSet);
				setTwoItemState(ToolClass.getBinArrData(binArr, 0).charAt(7),
						itenStateText[5], onOrOffSet);

				setTwoItemState(ToolClass.getBinArrData(binArr, 1).charAt(0),
						itenStateText[6], onOrOffSet);
				setFourItemState(ToolClass.getDecimalism(ToolClass
						.getBinArrData(binArr, 1).substring(1, 3)),
						itenStateText[7], lockLamp);
				setTwoItemState(ToolClass.getBinArrData(binArr, 1).charAt(3),
						itenStateText[8], remotLockSet);

				setTwoItemState(ToolClass.getBinArrData(binArr, 1).charAt(4),
						itenStateText[9], onOrOffSet);

				setTwoItemState(ToolClass.getBinArrData(binArr, 1).charAt(5),
						itenStateText[10], onOrOffSet);

				setTwoItemState(ToolClass.getBinArrData(binArr, 1).charAt(6),
						itenStateText[11], onOrOffSet);

			} else if ("0a".equals(dataTypeStr)) {

				// Reply 0a fills rows 12 to 21 and row 25. Character 4 of byte 0 is not read.
				setTwoItemState(ToolClass.getBinArrData(binArr, 0).charAt(0),
						itenStateText[12], lockSet);// 锁门设置

				setTwoItemState(ToolClass.getBinArrData(binArr, 0).charAt(1),
						itenStateText[13], onOrOffSet);// 上锁时闻鸣响
				setTwoItemState(ToolClass.getBinArrData(binArr, 0).charAt(2),
						itenStateText[14], relockArr); // 自动再上锁
				setTwoItemState(ToolClass.getBinArrData(binArr, 0).charAt(3),
						itenStateText[15], relockArr);// 自动再开锁
				// Character 5 feeds row 16, and characters 6 and 7 then give a three-way index for
				// row 17.
				setTwoItemState(ToolClass.getBinArrData(binArr, 0).charAt(5),
						itenStateText[16], onOrOffSet);// 泊车防盗报警

				setThreeItemState(ToolClass.getDecimalism(ToolClass
						.getBinArrData(binArr, 0).substring(6, 8)),
						itenStateText[17], LiveCar);
				setThreeItemState(ToolClass.getDecimalism(ToolClass
						.getBinArrData(binArr, 1).substring(0, 2)),
						itenStateText[18], autoAvoid);

				setTwoItemState(ToolClass.getBinArrData(binArr, 1).charAt(2),
						itenStateText[19], onOrOffSet);
				setTwoItemState(ToolClass.getBinArrData(binArr, 1).charAt(3),
						itenStateText[20], onOrOffSet);
				setTwoItemState(ToolClass.getBinArrData(binArr, 1).charAt(4),
						itenStateText[21], onOrOffSet);
				// Row 25 comes from byte 3, not bytes 0 or 1 like the rest of this reply.
				setTwoItemState(ToolClass.getBinArrData(binArr, 3).charAt(5),
						itenStateText[25], onOrOffSet);

			} else if ("07".equals(dataTypeStr)) {

				// Reply 07 updates only row 24, from the last character of byte 0.
				setTwoItemState(ToolClass.getBinArrData(binArr, 0).charAt(7),
						itenStateText[24], onOrOffSet);

			} else if ("0c".equals(dataTypeStr)) {

				// Row 22 (language) reads the whole byte 0 as a number, where 0 gives Chinese and
				// 1 gives English; any other value leaves the label unchanged.
				if (0 == ToolClass.getDecimalism(ToolClass.getBinArrData(
						binArr, 0))) {
					itenStateText[22].setText(getString(R.string.chinese));
				} else if (1 == ToolClass.getDecimalism(ToolClass
						.getBinArrData(binArr, 0))) {
					itenStateText[22].setText(getString(R.string.english));
				}

			} else if ("0d".equals(dataTypeStr)) {

				// Row 23 maps 6 and 12 to two labels. These are the same two values
				// sendSubItemBroad sends for row 23's options, and other values leave the label
				// alone.
				if (6 == ToolClass.getDecimalism(ToolClass.getBinArrData(
						binArr, 0))) {
					itenStateText[23].setText(getString(R.string.excelle_set29));
				} else if (12 == ToolClass.getDecimalism(ToolClass
						.getBinArrData(binArr, 0))) {
					itenStateText[23].setText(getString(R.string.ac_auto_high));
				}
			}

		}
	}

	/** 含两种状态的项目 */
	private void setTwoItemState(char chars, TextView text, String[] arr) {

		// Only the character '1' selects the second label; '0' or any other character selects the
		// first. For example, '1' with onOrOffSet shows the "on" string.
		if (chars == '1') {

			text.setText(arr[1]);

		} else {

			text.setText(arr[0]);

		}
	}

	/** 含三种状态的项目 */
	private void setThreeItemState(int decimals, TextView text, String[] arr) {

		// Values outside 0 to 2 match no case, so the label keeps its previous text.
		switch (decimals) {
		case 0:

			text.setText(arr[0]);

			break;
		case 1:

			text.setText(arr[1]);

			break;
		case 2:

			text.setText(arr[2]);

			break;

		}
	}

	/** 含四种状态的项目 */
	private void setFourItemState(int decimals, TextView text, String[] arr) {

		// Values outside 0 to 3 leave the text unchanged.
		switch (decimals) {
		case 0:

			text.setText(arr[0]);

			break;
		case 1:

			text.setText(arr[1]);

			break;
		case 2:

			text.setText(arr[2]);

			break;
		case 3:

			text.setText(arr[3]);

			break;

		}
	}

	/**
	 * Returns null when no instance is alive, so callers must check before calling initDataState.
	 */
	public static ExcellCarSet getInstance() {
		return excellCarSetObject != null ? excellCarSetObject : null;
	}

	// 高分辨率添加控件
	private void drawItemBtn(RelativeLayout layout) {

		// Builds every row in code. Row i is placed at y = 10 + i*(h + 10), where h is the bitmap
		// height; with h = 80, row 3 sits at 10 + 3*90 = 280.
		for (int i = 0; i < ITEM_COUNT; i++) {

			if (mScreen == 1) {

				RelativeLayout relativeLayout = new RelativeLayout(this);
				relativeLayout.setBackgroundResource(R.drawable.excelle_set_item_style);
				relativeLayout.setX(4);
				
				// The row id is its index, and onClick passes any id it does not handle itself to
				// regainItemBack.
				relativeLayout.setId(i);
				relativeLayout.setOnClickListener(this);
				relativeLayout.setY((ITEM_SPACE * i) + ITEM_SPACE
						+ (myBitmap.getHeight() * i));
				mainLayoutId[i] = relativeLayout.getId();
				myLayoutArr[i] = relativeLayout;

				TextView itemText = new TextView(this);
				itemText.setText(itenTile[i]);
				itemText.setTextColor(Color.WHITE);
				itemText.setTextSize(18);
				itemText.setX(10);
				itemText.setY(25);

				TextView stateText = new TextView(this);
				stateText.setText(itemState[i]);
				stateText.setTextColor(Color.WHITE);
				stateText.setTextSize(19);
				stateText.setX(490);
				stateText.setGravity(Gravity.RIGHT);
				stateText.setWidth(210);
				stateText.setY(19);
				// Keeping the reference lets initDataState and setSubPageData reach this label by
				// row index later.
				itenStateText[i] = stateText;

				relativeLayout.addView(itemText);
				relativeLayout.addView(stateText);
				layout.addView(relativeLayout);
				
			} else if (mScreen == 2) {
				
				// Same row structure as the variant above, but offset 154 px with a minimum width
				// and the state text at x 260.
				RelativeLayout relativeLayout = new RelativeLayout(this);
				relativeLayout.setBackgroundResource(R.drawable.excelle_set_item_style);
				relativeLayout.setX(154);
				relativeLayout.setMinimumWidth(410);				
				relativeLayout.setId(i);
				relativeLayout.setOnClickListener(this);
				relativeLayout.setY((ITEM_SPACE * i) + ITEM_SPACE
						+ (myBitmap.getHeight() * i));
				mainLayoutId[i] = relativeLayout.getId();
				myLayoutArr[i] = relativeLayout;

				TextView itemText = new TextView(this);
				itemText.setText(itenTile[i]);
				itemText.setTextColor(Color.WHITE);
				itemText.setTextSize(18);
				itemText.setX(10);
				itemText.setY(19);

				TextView stateText = new TextView(this);
				stateText.setText(itemState[i]);
				stateText.setTextColor(Color.WHITE);
				stateText.setTextSize(19);
				stateText.setX(260);
				stateText.setGravity(Gravity.RIGHT);
				stateText.setWidth(210);
				stateText.setY(19);
				itenStateText[i] = stateText;

				relativeLayout.addView(itemText);
				relativeLayout.addView(stateText);
				layout.addView(relativeLayout);
				
			} else {
				
				// Default variant, used for any screen value other than 1 or 2, with larger title
				// text and the state text at x 510.
				RelativeLayout relativeLayout = new RelativeLayout(this);
				relativeLayout.setBackgroundResource(R.drawable.excelle_set_item_style);
				relativeLayout.setX(28);
				relativeLayout.setId(i);
				relativeLayout.setOnClickListener(this);
				relativeLayout.setY((ITEM_SPACE * i) + ITEM_SPACE
						+ (myBitmap.getHeight() * i));
				mainLayoutId[i] = relativeLayout.getId();
				myLayoutArr[i] = relativeLayout;

				TextView itemText = new TextView(this);
				itemText.setText(itenTile[i]);
				itemText.setTextColor(Color.WHITE);
				itemText.setTextSize(20);
				itemText.setX(15);
				itemText.setY(25);

				TextView stateText = new TextView(this);
				stateText.setText(itemState[i]);
				stateText.setTextColor(Color.WHITE);
				stateText.setTextSize(19);
				stateText.setX(510);
				stateText.setGravity(Gravity.RIGHT);
				stateText.setWidth(210);
				stateText.setY(19);
				itenStateText[i] = stateText;

				relativeLayout.addView(itemText);
				relativeLayout.addView(stateText);
				layout.addView(relativeLayout);
				
			}

		}
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		// Confirming the dialog opened by the last row sends type 0x0083 with values 0x80 and
		// 0x01, then closes it.
		case R.id.dialog_ok:

			ToolClass.sendBroadcast(ExcellCarSet.this, 0x0083, 0x80, 0x01);
			mDialog.dismiss();

			break;
		case R.id.dialog_cancel:

			mDialog.dismiss();

			break;

		case R.id.exce_setReturn_btn:
			if (is_subPage) {
				rightToLeftAnimation();// 跳到一级页面
			} else {
				finishActivity();// 返回
			}

			break;
		// Covers both generated main rows and the four sub-page rows.
		default:
			// 主项目及子项目点击
			regainItemBack(v.getId());
			break;

		}
	}

	/**
	 * The hardware back key always finishes the activity, even from the sub page, unlike the
	 * on-screen return button.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishActivity();// 返回键
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	// 结束Activity&从右到左动画
	private void finishActivity() {
		// The transition override runs right after finish so the closing slide replaces the
		// default exit animation.
		this.finish();
		this.overridePendingTransition(R.anim.push_left_in,
				R.anim.push_right_out);
	}

	/** 反转视图1 */
	private void rightToLeftAnimation() {

		// Taps within 1500 ms of this method's last accepted run are dropped. For example, a last
		// run at 10000 and a tap at 11200 gives 1200, so nothing happens and is_subPage keeps its
		// value.
		long currentTime = Calendar.getInstance().getTimeInMillis();

		if (currentTime - rightToLeftLastClickTime > 1500) {

			rightToLeftLastClickTime = currentTime;

			viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this,
					R.anim.push_right_in));
			viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,
					R.anim.push_right_out));
			viewFlipper.showPrevious();

			// Only set inside the accepted branch, so a dropped tap leaves the page flag matching
			// what is actually shown.
			is_subPage = false;
		}
	}

	/** 反转视图 */
	private void leftToRightAnimation() {

		// Throttled on its own timestamp, separate from the backward slide, so a quick forward and
		// back pair is not blocked by each other.
		long currentTime = Calendar.getInstance().getTimeInMillis();

		if (currentTime - leftToRightLastClickTime > 1500) {

			leftToRightLastClickTime = currentTime;

			viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this,
					R.anim.push_left_in));
			viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,
					R.anim.push_left_out));
			viewFlipper.showNext();

			is_subPage = true;
		}
	}

	/** 返回item */
	private void regainItemBack(int layoutId) {

		// Sub rows send the chosen option and slide back to the list; main rows open either the
		// dialog or a sub page.
		switch (layoutId) {

		case R.id.exce_sub_oneLay:// 子项目一级控件
		case R.id.exce_sub_twoLay:
		case R.id.exce_sub_threeLay:
		case R.id.exce_sub_fourLay:

			// The command is sent first, while mainItemPosi still names the row whose sub page is
			// open. The row's label is not changed here; only initDataState changes labels.
			sendSubItemBroad(layoutId);
			rightToLeftAnimation();

			break;

		default:// 主项目一级控件

			int mainItemId = ToolClass.searchArrayKey(mainLayoutId, layoutId);
			if (-1 != mainLayoutId[mainItemId]) {

				// The last generated row opens the confirmation dialog instead of a sub page.
				if (mainLayoutId[mainLayoutId.length - 1] == layoutId) {
					dialogText.setText(getString(R.string.biaozhi_set28));
					mDialog.show();
				} else {
					// 跳转二级页面
					setSubPageData(layoutId);
					// setSubPageData runs first so the sub page already shows the right options
					// when it slides in.
					leftToRightAnimation();
				}

			}
			break;
		}

	}

	/** 子菜单通讯 */
	private void sendSubItemBroad(int subItemId) {
		// Position 0 to 3 of the tapped sub row, taken from the order of subItemArr, which is also
		// the order of the option array.
		int subItemPosi = 0;

		for (int i = 0, l = subItemArr.length; i < l; i++) {
			if (subItemId == subItemArr[i]) {
				subItemPosi = i;
				break;
			}
		}

		// Rows 22, 23 and 24 (0x16 to 0x18) use raw CAN frames; every other row goes through
		// ToolClass.sendBroadcast with its command code from s_Data0. For example, row 7 with
		// option 2 sends 0x0083, 0x07, 2.
		switch (mainItemPosi) {
		case 0x16:
			mSendBroadcast(0x87, subItemPosi);
			break;
		// Row 23 sends the values 6 and 12 rather than the option index, and an index above 1
		// sends nothing.
		case 0x17:
			if (subItemPosi == 0) {
				mSendBroadcast(0x88, 0x06);
			} else if (1 == subItemPosi) {
				mSendBroadcast(0x88, 0x0C);
			}
			break;

		case 0x18:
			mSendBroadcast(0x84, subItemPosi);
			break;
		default:
			ToolClass.sendBroadcast(ExcellCarSet.this, 0x0083,
					s_Data0[mainItemPosi], subItemPosi);
			break;
		}

	}

	/**
	 * Builds the four-byte frame [0x03, type, 0x01, value], keeping only the low byte of each int;
	 * choosing English on row 22 gives 03 87 01 01.
	 */
	private void mSendBroadcast(int data_type, int data0) {
		byte[] data = new byte[4];
		data[0] = (byte) 0x03;
		data[1] = (byte) (data_type & 0xFF);
		data[2] = (byte) 0x01;
		data[3] = (byte) (data0 & 0xFF);
		ToolClass.sendDataToCan(mContext, data);
	}

	/** 初始化子页面数据 */
	private void setSubPageData(int layoutId) {

		// The local name hides the field until it is copied into it below, which is what later
		// tells sendSubItemBroad which row to send for.
		int mainItemPosi = 0;
		for (int i = 0, l = mainLayoutId.length; i < l; i++) {

			if (mainLayoutId[i] == layoutId) {
				mainItemPosi = i;
				break;
			}
		}
		this.mainItemPosi = mainItemPosi;

		// The row's current label is matched by text against its options to decide which sub row
		// gets the tick icon.
		String mItemContent = itenStateText[mainItemPosi].getText().toString()
				.trim();

		// Shows one sub row per option and hides the others; INVISIBLE keeps their space so the
		// layout does not shift.
		for (int i = 0, l = subItem.length; i < l; i++) {

			if (i < stateList.get(mainItemPosi).length) {

				subItem[i].setVisibility(View.VISIBLE);

			} else {

				subItem[i].setVisibility(View.INVISIBLE);
			}
		}

		// This loop indexes subTitle and subIcon by option, so it relies on the four-option limit
		// set in initListArrData.
		for (int i = 0, l = stateList.get(mainItemPosi).length; i < l; i++) {

			subTitle[i].setText(stateList.get(mainItemPosi)[i].toString()
					.trim());

			// When no option text equals the current label, every icon is hidden.
			if (mItemContent
					.equals(stateList.get(mainItemPosi)[i].toString().trim())) {
				subIcon[i].setVisibility(View.VISIBLE);
			} else {
				subIcon[i].setVisibility(View.INVISIBLE);
			}
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Clears the static reference so getInstance stops returning a destroyed activity.
		if (excellCarSetObject != null) {
			excellCarSetObject = null;
		}

	}

}
