/*
 * Shows a driving-assist settings screen and turns each change the user makes into a command for
 * the car-bus side, sent through ToolClass or Gs4SetOriginal. The screen has three seek bars, four
 * value readouts with left/right arrows, and four open/close lamp buttons. The command format
 * depends on nUserId, which onCreate reads once. There are three groups: ids 4012001/4012005, ids
 * 3023001/3023003/3023004 (which use byte packets), and all other ids. Incoming state is applied
 * in two ways: onCreateView replays strings saved in Gs4SetOriginal, and other code reaches the
 * live instance through getInstance() to call the init* methods or updateDri. Every seek bar
 * progress change, whether from touch, the arrows or incoming data, goes through onProgressChanged
 * and sends a command.
 */
package com.garviria.canbus.gac;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Gs4DriveAssist extends Fragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener,
		View.OnLongClickListener, View.OnTouchListener {
	private Context mContext;
	private View mView;
	/**
	 * Static, so every instance shares the value that onCreate last read; every send path and
	 * display path below branches on it.
	 */
	private static int nUserId = 0;
	/**
	 * Overwritten by each call to initDataState and initXbsDataState; it holds only the most
	 * recently split record.
	 */
	private String[] binArr = null;
	/**
	 * Set by onLongClick and read by the repeat thread; cleared by onTouch on up, move or cancel,
	 * and by onDestroy.
	 */
	private boolean is_longFlag = false;
	/**
	 * Assigned in onCreate and cleared in onDestroy, so it is null whenever no instance is between
	 * those two calls.
	 */
	public static Gs4DriveAssist gs4DriveObject = null;

	/** GS4协议的按钮ID */
	private int[] arrowBtnId = { R.id.gs4_dri_main_l_btn, R.id.gs4_dri_main_r_btn, R.id.gs4_dri_depu_l_btn,
			R.id.gs4_dri_depu_r_btn, R.id.gs4_dri_turn_l_btn, R.id.gs4_dri_turn_r_btn, R.id.gs4_dri_meter_l_btn,
			R.id.gs4_dri_meter_r_btn, R.id.gs4_dri_warn_l_btn, R.id.gs4_dri_dwarn_r_btn, R.id.gs4_dri_up_l_btn,
			R.id.gs4_dri_up_r_btn, R.id.gs4_dri_star_l_btn, R.id.gs4_dri_star_r_btn };
	/**
	 * onCreateView reads these nine keys from Gs4SetOriginal in this order, one saved record per
	 * key.
	 */
	public static String[] driveItem = { "driveOneItem", "driveTwoItem", "driveThreeItem",
			"driveFourItem", "driveFiveItem", "driveSixItem", "driveSevenItem", "driveEightItem","driveNineItem" };
	/**
	 * The same length as driveItem, and it holds the type codes that initDataState switches on: 34
	 * and 35 are 0x22 and 0x23.
	 */
	public static int[] driveData0={22,23,11,8,7,9,10,34,35};
	/**
	 * findView sets these views to VISIBLE only for the listed mCanbusUser values; for other
	 * values they keep the visibility the layout gives them.
	 */
	private int[] Raise_GS7ShowId = { R.id.gs4_dri_eightLine, R.id.gs7_dri_tv1, R.id.gs7_dri_btnclose1,
			R.id.gs7_dri_btnopen1, R.id.gs7_dri_tv2, R.id.gs7_dri_btnclose2, R.id.gs7_dri_btnopen2 };
	/** 底下的开关 */
	private int[] Raise_GS7BtnId = { R.id.gs7_dri_btnopen1, R.id.gs7_dri_btnclose1, R.id.gs7_dri_btnopen2,
			R.id.gs7_dri_btnclose2 };
	/**
	 * Parallel to Raise_GS7BtnId: 0 is open1, 1 is close1, 2 is open2, 3 is close2.
	 */
	private Button[] lampBtn = new Button[Raise_GS7BtnId.length];
	/**
	 * data0 and data1 are indexed like Raise_GS7BtnId, so open1 sends (34, 1), close1 sends (34,
	 * 2), open2 sends (35, 1) and close2 sends (35, 2); initDataState reads the same 34 and 35
	 * back to set the buttons. onProgressChanged declares a local data0 that hides this field.
	 */
	private int[] data0 = { 34, 34, 35, 35 };
	private int[] data1 = { 1, 2, 1, 2 };
	private RelativeLayout.LayoutParams linearParams;

	private TextView gs4_dri_main_text, gs4_dri_depu_text, gs4_dri_turn_text, gs4_dri_meter_text, gs4_dri_warn_text,
			gs4_dri_star_text, gs4_dri_up_text;
	private String[] turnStrArr = new String[3];
	private String[] turnStrArr2 = new String[3];
	private String[] meterStrArr = new String[3];
	private SeekBar gs4_dri_warn_seekBar, gs4_dri_star_seekBar, gs4_dri_up_seekBar;
	/**
	 * One-shot guards: initDataState applies a saved progress to each seek bar only the first time
	 * for each instance, while initXbsDataState and initHiwordState do not check these guards.
	 */
	private boolean warnSeekBar = true, upSeekBar = true, starSeekBar = true;
	/**
	 * Pixel offsets added to the warn label's left margin, one per progress step; the 21 entries
	 * cover progress 0 to 20, and any higher progress gets offset 0.
	 */
	private final int warnOffset[] = { 13, 5, 3, 1, -1, -3, -6, -8, -12, -13, -21, -24, -25, -29, -31, -33, -37, -39,
			-41, -43, -44 };
	/**
	 * 31 entries, shared by the up and star seek bars.
	 */
	private final int upOffset[] = { 13, 10, 9, 7, 4, 1, 1, -2, -4, -7, -14, -16, -19, -22, -24, -26, -28, -31, -33,
			-35,
			-37, -38, -41, -43, -45, -48, -50, -52, -55, -57, -59 };
	/**
	 * Last values decoded by initHiwordState2 (drive, drive2) and initHiwordState (drive3,
	 * drive4); onClick steps from these for the 3023 ids and does not update them itself.
	 */
	private int hiwordDrive = 0;
	private int hiwordDrive2 = 0;
	private int hiwordDrive3 = 0;
	private int hiwordDrive4 = 0;
	private byte[] hiwordData = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		gs4DriveObject = this;
		mContext = getActivity();
		// Must run before onCreateView, because findView and every later branch read nUserId.
		nUserId = ToolClass.getPvCansetValue();
		if (nUserId == 4012001 || nUserId == 4012005) {
			ToolClass.sendBroadcast_nodata1(mContext, 0XFF, 0X01, 0X09);
		}
		// Loaded here because getString needs the fragment to be attached; initText indexes these
		// arrays with state minus 1, while initHiwordState uses the state as the index.
		turnStrArr[0] = getString(R.string.raise_GS4_28);
		turnStrArr[1] = getString(R.string.raise_GS4_26);
		turnStrArr[2] = getString(R.string.raise_GS4_27);
		turnStrArr2[0] = getString(R.string.raise_GS4_28);
		turnStrArr2[1] = getString(R.string.raise_GS4_26);
		turnStrArr2[2] = getString(R.string.raise_GS4_27);
		meterStrArr[0] = getString(R.string.raise_GS4_29);
		meterStrArr[1] = getString(R.string.raise_GS4_30);
		meterStrArr[2] = getString(R.string.raise_GS4_31);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.gs4_driveassist, null);
		// findView has to bind the widgets before the init methods below write to them.
		findView(mView);
		if (nUserId == 3023001 || nUserId == 3023003 || nUserId == 3023004) {
			// For the 3023 ids one saved string holds a whole frame; "empty" means nothing has
			// been saved.
			String strTemp = Gs4SetOriginal.readInitData2("hiworld_string");
			if (!strTemp.equals("empty")) {
				hiwordData = ToolClass.strToBytes(strTemp);
				initHiwordState(hiwordData);
			}
		} else {
			// For other ids each key holds one type/state record, and each record is replayed
			// through initDataState.
			for (int i = 0, l = driveItem.length; i < l; i++) {
				String strTemp = Gs4SetOriginal.readInitData(driveItem[i]);
				if (!strTemp.equals("empty")) {
					initDataState(strTemp);
				}
			}
		}

		return mView;
	}

	public static Gs4DriveAssist getInstance() {
		// Returns null between onDestroy and the next onCreate, so callers must check the result.
		if (gs4DriveObject != null)
			return gs4DriveObject;
		else
			return null;
	}

	private void findView(View view) {
		// All 14 arrows handle clicks; indices 8 to 13 (warn, up and star arrows) also get
		// long-click and touch listeners so they repeat while held.
		for (int i = 0, l = arrowBtnId.length; i < l; i++) {
			view.findViewById(arrowBtnId[i]).setOnClickListener(this);
			if (i > 7) {
				view.findViewById(arrowBtnId[i]).setOnLongClickListener(this);
				view.findViewById(arrowBtnId[i]).setOnTouchListener(this);
			}
			if (nUserId == 4012001 || nUserId == 4012005) {
				if (i < 4)
					view.setEnabled(false);
			}
		}
		gs4_dri_warn_seekBar = (SeekBar) view.findViewById(R.id.gs4_dri_warn_seekBar);
		gs4_dri_warn_seekBar.setOnSeekBarChangeListener(this);
		gs4_dri_up_seekBar = (SeekBar) view.findViewById(R.id.gs4_dri_up_seekBar);
		gs4_dri_up_seekBar.setOnSeekBarChangeListener(this);
		gs4_dri_star_seekBar = (SeekBar) view.findViewById(R.id.gs4_dri_star_seekBar);
		gs4_dri_star_seekBar.setOnSeekBarChangeListener(this);
		gs4_dri_warn_text = (TextView) view.findViewById(R.id.gs4_dri_warn_text);
		gs4_dri_up_text = (TextView) view.findViewById(R.id.gs4_dri_up_text);
		gs4_dri_star_text = (TextView) view.findViewById(R.id.gs4_dri_star_text);
		gs4_dri_turn_text = (TextView) view.findViewById(R.id.gs4_dri_turn_text);
		gs4_dri_meter_text = (TextView) view.findViewById(R.id.gs4_dri_meter_text);
		gs4_dri_main_text = (TextView) view.findViewById(R.id.gs4_dri_main_text);
		gs4_dri_depu_text = (TextView) view.findViewById(R.id.gs4_dri_depu_text);
		// Lamp buttons are bound for every id group, even when the row that holds them is not made
		// visible.
		for (int i = 0; i < Raise_GS7BtnId.length; i++) {
			lampBtn[i] = (Button) view.findViewById(Raise_GS7BtnId[i]);
			lampBtn[i].setOnClickListener(this);
		}
		if (CanbusService.mCanbusUser == 1011015||CanbusService.mCanbusUser == 1011020
		||CanbusService.mCanbusUser == 1011017||CanbusService.mCanbusUser == 1011018
		||CanbusService.mCanbusUser == 7019001) {
			for (int i = 0, l = Raise_GS7ShowId.length; i < l; i++)
				view.findViewById(Raise_GS7ShowId[i]).setVisibility(View.VISIBLE);
		}
	}

	/** 初始驾驶辅助数据状态 */
	public void initDataState(String strData) {
		// Null input is ignored. Index 0 from getBinArrData is the type code and index 1 is the
		// state; for example, type 8 with state 2 shows meterStrArr[1], and type 22 with state 3
		// shows "3".
		if (strData != null) {
			binArr = ToolClass.splitDataStr(strData);
			int i_type = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0));
			int i_state = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 1));
			switch (i_type) {
			case 8:
				initText(meterStrArr, i_state, gs4_dri_meter_text);
				break;
			case 11:
				if (nUserId == 1011015
						|| CanbusService.mCanbusUser == 1011020
						|| CanbusService.mCanbusUser == 1011017
						|| CanbusService.mCanbusUser == 1011018
						|| CanbusService.mCanbusUser == 7019001) {
					initText(turnStrArr2, i_state, gs4_dri_turn_text);
				} else {
					initText(turnStrArr, i_state, gs4_dri_turn_text);
				}

				break;
			case 7:
				if (warnSeekBar) {
					initSeekBar(gs4_dri_warn_seekBar, i_state);
					warnSeekBar = false;
				}
				break;
			case 23:
				gs4_dri_depu_text.setText("" + i_state);
				break;
			case 22:
				gs4_dri_main_text.setText("" + i_state);
				break;
			case 9:
				if (upSeekBar) {
					initSeekBar(gs4_dri_up_seekBar, i_state);
					upSeekBar = false;
				}
				break;
			case 10:
				if (starSeekBar) {
					initSeekBar(gs4_dri_star_seekBar, i_state);
					starSeekBar = false;
				}
				break;
			// 0x22 and 0x23 are the 34 and 35 that the lamp buttons send, so saved lamp state
			// updates the same button pairs.
			case 0X22:
				Gs4SetOriginal.setBtnStae(i_state, lampBtn[0], lampBtn[1]);
				break;
			case 0X23:
				Gs4SetOriginal.setBtnStae(i_state, lampBtn[2], lampBtn[3]);
			}
		}
	}

	/** 初始化行车辅助数据 */
	public void initXbsDataState(String strData) {
		if (strData != null) {
			// Needs more than six space-separated fields with field 1 equal to "09"; otherwise
			// only the main and depu texts refresh from Gs4SetOriginal.
			String[] strType = strData.split(" ");
			if (strType.length > 6 && strType[1].equals("09")) {
				binArr = ToolClass.splitDataStr(strData);
				int temp, flag;
				temp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 1));
				// Bits 5 to 7 hold a 1-based turn state and bits 0 to 3 hold the up progress.
				flag = (temp >> 5) & 0x07;
				initText(turnStrArr, flag, gs4_dri_turn_text);
				flag = temp & 0x0f;
				initSeekBar(gs4_dri_up_seekBar, flag);
				temp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0));
				// The meter field is 0-based here, so 1 is added for initText; for example, 0x45
				// gives (0x45>>5)&7 = 2, plus 1 is 3, which selects meterStrArr[2], and 0x45&0x1f
				// = 5 sets the warn progress to 5.
				flag = (temp >> 5) & 0x07;
				flag += 1;
				initText(meterStrArr, flag, gs4_dri_meter_text);
				flag = temp & 0x1f;
				initSeekBar(gs4_dri_warn_seekBar, flag);
				temp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 2));
				flag = temp & 0x0f;
				initSeekBar(gs4_dri_star_seekBar, flag);
			}
			gs4_dri_main_text.setText("" + Gs4SetOriginal.gs4_dri_main);
			gs4_dri_depu_text.setText("" + Gs4SetOriginal.gs4_dri_depu);
		}
	}

	public void updateDri() {
		// Only the 4012 ids refresh from Gs4SetOriginal's static values here.
		if (nUserId == 4012001 || nUserId == 4012005) {
			gs4_dri_main_text.setText("" + Gs4SetOriginal.gs4_dri_main);
			gs4_dri_depu_text.setText("" + Gs4SetOriginal.gs4_dri_depu);
		}
	}

	/** 初始化驾驶辅助Hiword数据 */
	public void initHiwordState(byte[] data) {
		// Needs at least 12 bytes. Turn and meter states are used directly as 0-based indexes, and
		// out-of-range values leave the text unchanged.
		if (data != null && data.length >= 12) {
			hiwordDrive3 = ToolClass.getState(data[11], 0, 2);
			if (hiwordDrive3 >= 0 && hiwordDrive3 < turnStrArr2.length) {
				gs4_dri_turn_text.setText(turnStrArr2[hiwordDrive3]);
			}
			hiwordDrive4 = ToolClass.getState(data[8], 0, 2);
			if (hiwordDrive4 >= 0 && hiwordDrive4 < meterStrArr.length) {
				gs4_dri_meter_text.setText(meterStrArr[hiwordDrive4]);
			}
			int temp = ToolClass.getState(data[7], 0, 8);
			// Each initSeekBar call can fire onProgressChanged, so incoming data is also sent back
			// out as a command.
			initSeekBar(gs4_dri_warn_seekBar, temp);
			int temp2 = ToolClass.getState(data[9], 0, 8);
			initSeekBar(gs4_dri_up_seekBar, temp2);
			int temp3 = ToolClass.getState(data[10], 0, 8);
			System.out.println("" + temp3);
			initSeekBar(gs4_dri_star_seekBar, temp3);
		}
	}

	/** 初始化驾驶辅助Hiword数据2 */
	public void initHiwordState2(byte[] data) {
		if (data != null && data.length >= 12) {
			// Byte 6 holds two fields, read with (0, 2) and (2, 2), for main and depu. The value
			// is stored even when it falls outside 0 to 3 and is then not shown.
			hiwordDrive = ToolClass.getState(data[6], 0, 2);
			if (hiwordDrive >= 0 && hiwordDrive < 4) {
				gs4_dri_main_text.setText("" + hiwordDrive);
			}
			hiwordDrive2 = ToolClass.getState(data[6], 2, 2);
			if (hiwordDrive2 >= 0 && hiwordDrive2 < 4) {
				gs4_dri_depu_text.setText("" + hiwordDrive2);
			}
		}
	}

	private void initText(String[] strArr, int i_state, TextView textView) {
		// The state is 1-based: 1 selects index 0, while 0 or a value past the array's end leaves
		// the text unchanged.
		int i = i_state - 1;
		if (i >= 0 && i <= strArr.length - 1)
			textView.setText(strArr[i]);
	}

	private void initSeekBar(SeekBar seekBar, int i_state) {
		// Out-of-range values are dropped, not clamped; setProgress with a new value calls
		// onProgressChanged, which sends a command.
		if (i_state >= 0 && i_state <= seekBar.getMax())
			seekBar.setProgress(i_state);
	}

	/** 设置进度值 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Each seek bar chooses a selector for its id group: warn 5 or 7, up 7 or 9, star 8 or 10.
		// The 0x83 values match the type codes 7, 9 and 10 that initDataState reads back.
		int OffSet = 0;
		int data0 = 0;
		TextView myTextView = gs4_dri_warn_text;
		switch (seekBar.getId()) {
		case R.id.gs4_dri_warn_seekBar:
			if (progress >= 0 && progress < warnOffset.length)
				OffSet = warnOffset[progress];
			myTextView = gs4_dri_warn_text;
			// The warn label shows ten times the progress, so progress 3 shows "30"; the other two
			// labels show the raw progress.
			gs4_dri_warn_text.setText("" + progress * 10);
			if (nUserId == 4012001 || nUserId == 4012005) {
				data0 = 5;
			} else {
				data0 = 7;
			}
			break;
		case R.id.gs4_dri_up_seekBar:
			if (progress >= 0 && progress < upOffset.length)
				OffSet = upOffset[progress];
			myTextView = gs4_dri_up_text;
			gs4_dri_up_text.setText("" + progress);
			if (nUserId == 4012001 || nUserId == 4012005) {
				data0 = 7;
			} else {
				data0 = 9;
			}
			break;
		case R.id.gs4_dri_star_seekBar:
			if (progress >= 0 && progress < upOffset.length)
				OffSet = upOffset[progress];
			myTextView = gs4_dri_star_text;
			gs4_dri_star_text.setText("" + progress);
			if (nUserId == 4012001 || nUserId == 4012005) {
				data0 = 8;
			} else {
				data0 = 10;
			}
			break;
		}
		// fromUser is not checked, so changes made in code are sent just like touches.
		if (nUserId == 4012001 || nUserId == 4012005) {
			ToolClass.sendBroadcast(mContext, 0X84, data0, progress);
		} else {
			if (nUserId == 3023001 || nUserId == 3023003 || nUserId == 3023004) {
				Gs4SetOriginal.sendCmd(mContext, data0, progress);
			} else {
				ToolClass.sendBroadcast(mContext, 0X83, data0, progress);
			}
		}
		setSeekBarText(seekBar, progress, myTextView, OffSet);
	}

	/** 根据进度值设置TextView位置 */
	private void setSeekBarText(SeekBar seekBar, int progress, TextView textView, int offset) {
		// Requires getMax() above 0, since it divides by it. For a max of 20 and progress 5:
		// 270/20 = 13, 13*5 = 65, plus 5 is 70, and warnOffset[5] = -3 gives a left margin of 67
		// px.
		int meanValue = 270 / seekBar.getMax();
		int currentValue = meanValue * progress;
		linearParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
		linearParams.leftMargin = (currentValue + progress);
		linearParams.leftMargin += offset;
		textView.setLayoutParams(linearParams);
	}

	/** 开始拖动 */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	/** 停止拖动 */
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onClick(View v) {
		int i_Id = v.getId();
		// For the 3023 ids, main and depu arrows step from the last received value within 0 to 3
		// through the local sendCmd (selectors 0x0F and 0x10). Other ids send type 22 or 23 with 1
		// for left and 2 for right.
		switch (i_Id) {
		case R.id.gs4_dri_main_r_btn:
			if (nUserId == 3023001 || nUserId == 3023003 || nUserId == 3023004) {
				if (hiwordDrive < 3) {
					sendCmd(0x0F, hiwordDrive + 1);
				}
			} else
				ToolClass.sendBroadcast(mContext, 0X83, 22, 2);
			break;
		case R.id.gs4_dri_main_l_btn:
			if (nUserId == 3023001 || nUserId == 3023003 || nUserId == 3023004) {
				if (hiwordDrive > 0) {
					sendCmd(0x0F, hiwordDrive - 1);
				}
			} else
				ToolClass.sendBroadcast(mContext, 0X83, 22, 1);
			break;
		case R.id.gs4_dri_depu_r_btn:
			if (nUserId == 3023001 || nUserId == 3023003 || nUserId == 3023004) {
				if (hiwordDrive2 < 3) {
					sendCmd(0x10, hiwordDrive2 + 1);
				}
			} else
				ToolClass.sendBroadcast(mContext, 0X83, 23, 2);
			break;
		case R.id.gs4_dri_depu_l_btn:
			if (nUserId == 3023001 || nUserId == 3023003 || nUserId == 3023004) {
				if (hiwordDrive2 > 0) {
					sendCmd(0x10, hiwordDrive2 - 1);
				}
			} else
				ToolClass.sendBroadcast(mContext, 0X83, 23, 1);
			break;
		case R.id.gs4_dri_turn_r_btn:
			// Turn and meter arrows pass true for left. The 4012 ids use codes 6 and 4, while the
			// others use 11 and 8; for the 3023 ids the step stays within 0 to 2.
			if (nUserId == 4012001 || nUserId == 4012005) {
				Gs4SetOriginal.setTextOrSenBroad(mContext, gs4_dri_turn_text, turnStrArr, false,
						6);
			} else {
				if (nUserId == 3023001 || nUserId == 3023003 || nUserId == 3023004) {
					if (hiwordDrive3 < 2) {
						Gs4SetOriginal.sendCmd(mContext, 11, hiwordDrive3 + 1);
					}
				} else {
					Gs4SetOriginal.setTextOrSenBroad(mContext, gs4_dri_turn_text, turnStrArr, false,
							11);
				}
			}

			break;
		case R.id.gs4_dri_turn_l_btn:
			if (nUserId == 4012001 || nUserId == 4012005) {
				Gs4SetOriginal.setTextOrSenBroad(mContext, gs4_dri_turn_text, turnStrArr, true,
						6);
			} else {
				if (nUserId == 3023001 || nUserId == 3023003 || nUserId == 3023004) {
					if (hiwordDrive3 > 0) {
						Gs4SetOriginal.sendCmd(mContext, 11, hiwordDrive3 - 1);
					}
				} else {
					Gs4SetOriginal.setTextOrSenBroad(mContext, gs4_dri_turn_text, turnStrArr, true,
							11);
				}
			}

			break;
		case R.id.gs4_dri_meter_r_btn:
			if (nUserId == 4012001 || nUserId == 4012005) {
				Gs4SetOriginal.setTextOrSenBroad(mContext, gs4_dri_meter_text, meterStrArr, false,
						4);
			} else {
				if (nUserId == 3023001 || nUserId == 3023003 || nUserId == 3023004) {
					if (hiwordDrive4 < 2) {
						Gs4SetOriginal.sendCmd(mContext, 8, hiwordDrive4 + 1);
					}
				} else {
					Gs4SetOriginal.setTextOrSenBroad(mContext, gs4_dri_meter_text, meterStrArr, false,
							8);
				}
			}

			break;
		case R.id.gs4_dri_meter_l_btn:
			if (nUserId == 4012001 || nUserId == 4012005) {
				Gs4SetOriginal.setTextOrSenBroad(mContext, gs4_dri_meter_text, meterStrArr, true,
						4);
			} else {
				if (nUserId == 3023001 || nUserId == 3023003 || nUserId == 3023004) {
					if (hiwordDrive4 > 0) {
						Gs4SetOriginal.sendCmd(mContext, 8, hiwordDrive4 - 1);
					}
				} else {
					Gs4SetOriginal.setTextOrSenBroad(mContext, gs4_dri_meter_text, meterStrArr, true,
							8);
				}
			}

			break;
		case R.id.gs4_dri_warn_l_btn:
			// A single tap makes one step, the same as one repeat tick of a long press.
			setLongClickEvent(i_Id);
			break;
		case R.id.gs4_dri_dwarn_r_btn:
			setLongClickEvent(i_Id);
			break;
		case R.id.gs4_dri_up_l_btn:
			setLongClickEvent(i_Id);
			break;
		case R.id.gs4_dri_up_r_btn:
			setLongClickEvent(i_Id);
			break;
		case R.id.gs4_dri_star_l_btn:
			setLongClickEvent(i_Id);
			break;
		case R.id.gs4_dri_star_r_btn:
			setLongClickEvent(i_Id);
			break;
		case R.id.gs7_dri_btnopen1:
		case R.id.gs7_dri_btnclose1:
		case R.id.gs7_dri_btnopen2:
		case R.id.gs7_dri_btnclose2:
			// Matches the clicked id to its index in Raise_GS7BtnId and sends that index's
			// data0/data1 pair; data0.length is 4, the same as Raise_GS7BtnId.
			for (int i = 0; i < data0.length; i++) {
				if (v.getId() == Raise_GS7BtnId[i]) {
					ToolClass.sendBroadcast(mContext, 0X83, data0[i], data1[i]);
				}
			}
			break;
		}
	}

	/** SeekBar加减值 */
	private void setSeekBarText(SeekBar seekBar, boolean isLeftBtn) {
		// Keeps progress within 0 to max; the resulting setProgress sends the command and moves
		// the label through onProgressChanged.
		int i_temp = seekBar.getProgress();
		if (isLeftBtn) {
			if (i_temp <= 0) {
				i_temp = 0;
			} else {
				i_temp = i_temp - 1;
			}
		} else {
			if (i_temp >= seekBar.getMax()) {
				i_temp = seekBar.getMax();
			} else {
				i_temp = i_temp + 1;
			}
		}
		seekBar.setProgress(i_temp);
	}

	public void sendCmd(int sel, int pos) {
		// Bytes 0 to 4 are a fixed header, byte 5 is the selector and byte 6 the value; both are
		// cast to byte, so only their low 8 bits are kept, and bytes 7 to 9 stay zero.
		byte[] send = new byte[10];
		send[0] = (byte) 0x06;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = (byte) 0x02;
		send[4] = (byte) 0x3B;
		send[5] = (byte) sel;
		send[6] = (byte) pos;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clearing the flag ends any running repeat thread; clearing the static reference makes
		// getInstance return null.
		is_longFlag = false;
		if (gs4DriveObject != null) {
			gs4DriveObject = null;
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returns false so the event still reaches click and long-click handling; because
		// ACTION_MOVE also stops the repeat, any finger movement ends it.
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_MOVE:
		case MotionEvent.ACTION_CANCEL:
			is_longFlag = false;
			break;
		}
		return false;
	}

	@Override
	public boolean onLongClick(final View v) {
		// While the flag stays set, a worker thread posts a step to the main-thread handler every
		// 100 ms. ACTION_UP, ACTION_MOVE or ACTION_CANCEL in onTouch clears the flag and ends the loop.
		is_longFlag = true;
		new Thread(new Runnable() {
			@Override
			public void run() {
				while (is_longFlag) {
					Message msg = Message.obtain();
					msg.what = 0;
					msg.obj = v;
					longClickHandler.sendMessage(msg);
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}).start();

		return true;
	}

	/**
	 * The no-argument Handler binds to the looper of the thread that builds the fragment, so each
	 * repeat step and its seek bar change run on that thread, not on the worker.
	 */
	private Handler longClickHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				setLongClickEvent(((View) msg.obj).getId());
			}
		}
	};

	private void setLongClickEvent(int id) {
		// Maps each seek arrow to its seek bar and direction; any other id is ignored.
		switch (id) {
		case R.id.gs4_dri_warn_l_btn:
			setSeekBarText(gs4_dri_warn_seekBar, true);
			break;
		case R.id.gs4_dri_dwarn_r_btn:
			setSeekBarText(gs4_dri_warn_seekBar, false);
			break;
		case R.id.gs4_dri_up_l_btn:
			setSeekBarText(gs4_dri_up_seekBar, true);
			break;
		case R.id.gs4_dri_up_r_btn:
			setSeekBarText(gs4_dri_up_seekBar, false);
			break;
		case R.id.gs4_dri_star_l_btn:
			setSeekBarText(gs4_dri_star_seekBar, true);
			break;
		case R.id.gs4_dri_star_r_btn:
			setSeekBarText(gs4_dri_star_seekBar, false);
			break;
		}
	}
}
