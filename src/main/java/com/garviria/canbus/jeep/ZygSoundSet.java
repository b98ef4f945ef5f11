/*
 * Drives a sound settings screen that turns touches into broadcasts through
 * ToolClass.sendBroadcast and shows state decoded from incoming data frames. Input comes from four
 * arrow buttons and a drag area that move a balance point on a 19 by 19 grid, from four speed
 * images, from four vertical seek bars stepped by plus and minus buttons, and from three switches.
 * Each change is sent as command 0x93 with an item code and a value. initDataState takes the
 * reverse path: it reads bit strings from a frame to place the point, highlight a speed image, set
 * the seek bars and set the switches. Holding an arrow or a plus/minus button starts a background
 * loop that posts to a Handler every 100 ms, and the loop ends when is_longFlag or is_balanFlag is
 * cleared on finger release or in onDestroy.
 */
package com.garviria.canbus.jeep;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.SwitchButton;
import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.tool.VerticalSeekBar;

/**
 * 声音设置
 * */
public class ZygSoundSet extends Fragment implements View.OnClickListener,
	View.OnTouchListener, View.OnLongClickListener, SeekBar.OnSeekBarChangeListener,
	CompoundButton.OnCheckedChangeListener {

	/**
	 * Set from the hosting activity in onCreate and used for every broadcast, so nothing can be
	 * sent before onCreate has run.
	 */
	private Context mContext;
	private View mView;

	/** 存放声音设置数据 */
	private static final String ZygSoundSet_FILE_NAME = "ZygSoundSet_vol";
	/**
	 * Keeps the last volume, low, mid and high progress under the keys in soundItemFile, so
	 * findView can show them before any frame arrives.
	 */
	private SharedPreferences sharedPreferences;
	
	/** 当前对象 */
	public static ZygSoundSet zygSoundSetObject = null;

	/** 判断是否初始化数据 */
	private boolean is_closeData = false;
	/** 箭头按钮判断 */
	private boolean is_longFlag = false;
	/** 平衡按钮判断 */
	private boolean is_balanFlag = false;

	/** 存储点值 */
	private int point_temp_x = 0, point_temp_y = 0;
	/** 左右和前后的中心值 */
	private int left_or_right_value = -1, from_or_back_value = -1;
	/** 存放百变云或CAN数据 */
	private String[] binArr = null;
	/** 判断无值的时候 */
	private static final int NOT_VALUE_FLAG = -1;
	/** 左右总格数 */
	private static final int TOTAL_GRID_COUND = 19;
	/** 开始格数 */
	private static final int START_GRID_VALUE = 1;
	/** 左右Move的差值 */
	private static final double LEFT_OR_RIGHT_MOVE = 0.5;
	/** 前后Move的差值 */
	private static final double FROM_OR_BACK_MOVE = 0.65;
	/** 箭头图片 */
	private ImageView sound_arrow_img;
	/** 中间图片 */
	private ImageView sound_mid_img;

	/******************************* 箭头按钮 *********************************/

	private Button sound_one_fromBtn, sound_one_backBtn, sound_one_leftBtn, sound_one_rightBtn;

	/** 左边默认按钮ID */
	private int[] leftBtnId = new int[] { R.id.zyg_sound_oneBtn, R.id.zyg_sound_twoBtn,
			R.id.zyg_sound_threeBtn, R.id.zyg_sound_fourBtn };
	/** 左边默认按钮中间 */
	private Button[] leftBtn = new Button[leftBtnId.length];

	/** 右边所有的按钮Lay的ID */
	private int[] rightMainLayId = new int[] { R.id.sound_right_oneLay,
			R.id.sound_right_twoLay, R.id.sound_right_threeLay, R.id.sound_right_fourLay };
	/** 右边所有的按钮Lay */
	private RelativeLayout[] rightMainLay = new RelativeLayout[rightMainLayId.length];

	/** 移动区域 */
	private RelativeLayout sound_min_Lay;
	/*************************** 中间方位 *************************************/
	/** 定义所有速度声音按钮 */
	private int[] speedSoundBtnId = new int[] { R.id.sound_speed_closeImg,
			R.id.sound_speed_oneImg, R.id.sound_speed_twoImg, R.id.sound_speed_threeImg };
	/** 速度声音按钮 */
	private ImageView[] speedSoundBtn = new ImageView[speedSoundBtnId.length];

	/** 范围速度图片数组 */
	private int[] speedBtnImg = new int[] { R.drawable.zyg_speed_close,
			R.drawable.zyg_speed_one, R.drawable.zyg_speed_two, R.drawable.zyg_speed_three };
	/** 范围速度图片数组 */
	private int[] speedBtnImgD = new int[] { R.drawable.zyg_speed_close_d,
			R.drawable.zyg_speed_one_d, R.drawable.zyg_speed_two_d,
			R.drawable.zyg_speed_three_d };

	/*************************** 右边声音 *************************************/
	private int[] seekBarId = new int[] { R.id.zyh_SeekBarVol, R.id.zyh_SeekBarLow,
			R.id.zyh_SeekBarMid, R.id.zyh_SeekBarHig };
	/** 定义所有SeekBar */
	private VerticalSeekBar[] mSeekBar = new VerticalSeekBar[seekBarId.length];
	/** 右边声音TextView ID */
	private int[] textViewId = new int[] { R.id.zyg_vol_text, R.id.zyg_low_text,
			R.id.zyg_mid_text, R.id.zyg_hig_text };
	/** 定义TextView */
	private TextView[] textView = new TextView[textViewId.length];

	/*************************** 底部按钮 *************************************/
	/** 底部左或右ID */
	private int[] buttonId = new int[] { R.id.zyg_vol_plus, R.id.zyg_low_plus,
			R.id.zyg_mid_plus, R.id.zyg_hig_plus, R.id.zyg_vol_sub, R.id.zyg_low_sub,
			R.id.zyg_mid_sub, R.id.zyg_hig_sub };
	/** 判断音量是否通用 */
	private boolean voicSeekBar = true;
	/** 判断声音是否通用(低，中，高) */
	private boolean[] soundSeekBar = { true, true, true };

	/*************************** 三个开关变 *************************************/
	/** 开关按钮ID */
	private int[] switchBtnId = new int[] { R.id.zyg_onOff_switchBtn,
			R.id.zyg_circle_switchBtn, R.id.zyg_mute_switchBtn };
	/** 将所有开关变值添加到SwitchButton数组中 */
	private SwitchButton[] switchButton = new SwitchButton[switchBtnId.length];

	/*************************** 底部flag *************************************/
	/** 音量和低，中，高flag */
	private String[] soundItemFile = new String[] { "vol_item", "low_item", "mid_item",
			"high_item" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Publishing the instance here lets getInstance return it; onDestroy clears it again.
		zygSoundSetObject = this;
		mContext = getActivity();
		sharedPreferences = mContext.getSharedPreferences(ZygSoundSet_FILE_NAME,
				Context.MODE_PRIVATE);
		// Sends command 0x90 with values 0x84 and 0 once per creation.
		ToolClass.sendBroadcast(mContext, 0x90, 0x84, 0);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.zyg_soundset, null);
		findView(mView);
		// The literal "empty" means no saved data. Setting is_closeData around the call lets this
		// first decode also restore the balance point, which later frames skip.
		String strTemp = ZygOriginal.readInitData("zygSoundSetItem");
		if (!strTemp.equals("empty")) {
			is_closeData = true;
			initDataState(strTemp);
			is_closeData = false;
		}
		// The views have no size until layout, so the restored point is placed again after it.
		sound_min_Lay.post(new Runnable() {

			@Override
			public void run() {
				// Values of 0 or the unset -1 are skipped, so a point that was never restored
				// stays where the layout put it.
				if (left_or_right_value > 0) {
					setImagePositionX(left_or_right_value);
				}
				if (from_or_back_value > 0) {
					setImagePositionY(from_or_back_value);
				}
			}
		});
		return mView;
	}

	/**
	 * Returns null before onCreate or after onDestroy.
	 */
	public static ZygSoundSet getInstance() {
		return zygSoundSetObject != null ? zygSoundSetObject : null;
	}

	private void findView(View view) {

		sound_one_fromBtn = (Button) view.findViewById(R.id.sound_one_fromBtn);
		setBtnEvent(sound_one_fromBtn);
		sound_one_backBtn = (Button) view.findViewById(R.id.sound_one_backBtn);
		setBtnEvent(sound_one_backBtn);
		sound_one_leftBtn = (Button) view.findViewById(R.id.sound_one_leftBtn);
		setBtnEvent(sound_one_leftBtn);
		sound_one_rightBtn = (Button) view.findViewById(R.id.sound_one_rightBtn);
		setBtnEvent(sound_one_rightBtn);

		/** 默认按钮 */
		for (int i = 0, l = leftBtn.length; i < l; i++) {
			leftBtn[i] = (Button) view.findViewById(leftBtnId[i]);
			leftBtn[i].setOnClickListener(this);
		}
		/** 右边Lay */
		for (int i = 0, l = rightMainLayId.length; i < l; i++) {
			rightMainLay[i] = (RelativeLayout) view.findViewById(rightMainLayId[i]);
		}

		sound_arrow_img = (ImageView) view.findViewById(R.id.sound_arrow_img);
		sound_min_Lay = (RelativeLayout) view.findViewById(R.id.sound_min_Lay);
		sound_min_Lay.setOnTouchListener(new SoundPointImage());
		sound_mid_img = (ImageView) view.findViewById(R.id.sound_mid_img);

		/** 速度声音按钮 */
		for (int i = 0, l = speedSoundBtnId.length; i < l; i++) {
			speedSoundBtn[i] = (ImageView) view.findViewById(speedSoundBtnId[i]);
			speedSoundBtn[i].setOnTouchListener(this);
		}

		/** 右边SeekBar及其TextView */
		for (int i = 0, l = seekBarId.length; i < l; i++) {
			// Each seek bar is paired by index with its label, its preference key and the cases in
			// buttonEvent and sendBroadAndText.
			mSeekBar[i] = (VerticalSeekBar) view.findViewById(seekBarId[i]);
			mSeekBar[i].setOnSeekBarChangeListener(this);
			// Disabled bars can't be dragged, so they change only through the plus/minus buttons
			// and through frames.
			mSeekBar[i].setEnabled(false);
			textView[i] = (TextView) view.findViewById(textViewId[i]);
			int value = ToolClass.readIntData(soundItemFile[i], sharedPreferences);
			mSeekBar[i].setProgress(value);
		}
		
		/** 底部左或右按钮 */
		for (int i = 0, l = buttonId.length; i < l; i++) {
			// Each bottom button gets three listeners: a click steps once, a long click starts a
			// repeat, and the touch listener stops that repeat on release.
			view.findViewById(buttonId[i]).setOnClickListener(this);
			view.findViewById(buttonId[i]).setOnLongClickListener(new BalanceSet());
			view.findViewById(buttonId[i]).setOnTouchListener(new BalanceBtnOnTouch());
		}
		/** 开关按钮 */
		for (int i = 0, l = switchBtnId.length; i < l; i++) {
			switchButton[i] = (SwitchButton) view.findViewById(switchBtnId[i]);
			switchButton[i].setOnCheckedChangeListener(this);
		}
	}

	/** 箭头按钮设置 */
	private void setBtnEvent(Button myButton) {
		// Arrow buttons have no click listener. Their single step happens on touch down in
		// ArrowBtnOnTouch, and the long click only adds the repeat.
		myButton.setOnLongClickListener(this);
		myButton.setOnTouchListener(new ArrowBtnOnTouch());
	}

	/** 箭头按钮触屏监听 */
	private class ArrowBtnOnTouch implements View.OnTouchListener {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				soundDownEvent(v.getId());
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				switch (v.getId()) {
				case R.id.sound_one_fromBtn:
				case R.id.sound_one_backBtn:
				case R.id.sound_one_leftBtn:
				case R.id.sound_one_rightBtn:
					setArrowBtn(v.getId());
					break;
				default:
					break;
				}
				// Clearing the flag on release ends the repeat loop started by onLongClick.
				is_longFlag = false;
			}
			// Returning false leaves the event to the button, so the button still detects the long
			// click.
			return false;
		}
	}

	/** 平衡按钮触屏监听 */
	private class BalanceBtnOnTouch implements View.OnTouchListener {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				// Release ends the repeat loop started by BalanceSet.
				is_balanFlag = false;
			}
			return false;
		}
	}

	/** 长点击平衡按钮事件 */
	private class BalanceSet implements View.OnLongClickListener {

		@Override
		public boolean onLongClick(final View v) {
			is_balanFlag = true;
			// The loop runs off the UI thread and only posts the view id. The handler calls
			// buttonEvent on the thread that created it, so the seek bars are changed there, one
			// step every 100 ms until release or onDestroy.
			new Thread(new Runnable() {

				@Override
				public void run() {
					while (is_balanFlag) {
						Message msg = Message.obtain();
						msg.arg1 = v.getId();
						balancLongHandler.sendMessage(msg);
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
	}

	/** 长按平衡按钮事件 */
	private Handler balancLongHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			buttonEvent(msg.arg1);
		}
	};

	private void sendBroadPointX(int point_x) {
		// point_temp_x holds the last cell sent on this axis, so dragging inside one cell sends
		// nothing new. For example, moving from cell 9 to 9 sends nothing, while 9 to 10 sends (2,
		// 10).
		if (point_x != point_temp_x) {
			point_temp_x = point_x;
			left_or_right_value = point_x;
			sendOnBtnClickBroad(2, point_x);
		}
	}

	private void sendBroadPointY(int point_y) {
		if (point_y != point_temp_y) {
			point_temp_y = point_y;
			from_or_back_value = point_y;
			sendOnBtnClickBroad(3, point_y);
		}
	}

	/** 设置状态返回数据 */
	public void initDataState(String strData) {
		// strData is a space-separated frame. strType keeps the raw tokens, while binArr, from
		// ToolClass.splitDataStr, is read below as strings of '0' and '1' digits indexed from the
		// left.
		if (strData != null) {
			String[] strType = strData.split(" ");
			binArr = ToolClass.splitDataStr(strData);
			/** 左右和前后的点 */
			if (is_closeData) {
				// Runs only on the first decode: entry 1 gives the left/right cell and entry 2 the
				// front/back cell, and values outside 1 to 19 leave the point where it was.
				int leftOrRight = ToolClass.getDecimalism(ToolClass
						.getBinArrData(binArr, 1));

				if (leftOrRight > 0 && leftOrRight <= TOTAL_GRID_COUND) {
					left_or_right_value = leftOrRight;
					setImagePositionX(leftOrRight);
				}
				int fromOrBack = ToolClass.getDecimalism(ToolClass.getBinArrData(
						binArr, 2));

				if (fromOrBack > 0 && fromOrBack <= TOTAL_GRID_COUND) {
					from_or_back_value = fromOrBack;
					setImagePositionY(fromOrBack);
				}
			}

			/** 速度声音相关状态返回 */
			int speedTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 6).substring(5, 7));
			for (int i = 0, l = speedSoundBtn.length; i < l; i++) {
				if (speedTemp == i) 
					speedSoundBtn[i].setBackgroundResource(speedBtnImgD[i]);
				else 
					speedSoundBtn[i].setBackgroundResource(speedBtnImg[i]);
			}

			/** 设置声音参数 */
			if (strType[1].equals("31") && strType.length > 6) {
				/** 音量状态返回 */
				int voldTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr,
						0).substring(2, 8));
				ToolClass.writeIntData(soundItemFile[0], voldTemp, sharedPreferences);
				if (voicSeekBar) {
					initSeekBar(mSeekBar[0], voldTemp);
				}
				
				// Entries 3 to 5 carry low, mid and high one above the bar progress, mirroring
				// sendBroadAndText, which sends progress plus one. For example, a raw 10 is stored
				// and shown as progress 9, which the label displays as "0".
				for (int i = 0; i < 3; i++) {
					int temp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr,
							3 + i));
					ToolClass.writeIntData(soundItemFile[1 + i], temp - 1, sharedPreferences);
					if (soundSeekBar[i]) {
						initSeekBar(mSeekBar[1 + i], temp - 1);
					}
				}
			}
			// The listeners are detached while the switches follow the frame, so showing the
			// state does not send it back.
			for (int i = 0; i < switchButton.length; i++) {
				switchButton[i].setOnCheckedChangeListener(null);
			}
			/** 开关静音状态返回 */
			if (ToolClass.getBinArrData(binArr, 7).charAt(1) == '1') {
				switchButton[0].setChecked(true);
			} else {
				switchButton[0].setChecked(false);
			}
			/** 开关圆环状态返回 */
			if (ToolClass.getBinArrData(binArr, 6).charAt(7) == '1') {
				switchButton[1].setChecked(true);
			} else {
				switchButton[1].setChecked(false);
			}
			/** 全局静音状态返回0x80 */
			if (ToolClass.getBinArrData(binArr, 0).charAt(0) == '1') {
				switchButton[2].setChecked(true);
			} else {
				switchButton[2].setChecked(false);
			}
			// Reattached so that later taps by the user send commands again.
			for (int i = 0; i < switchButton.length; i++) {
				switchButton[i].setOnCheckedChangeListener(this);
			}
		}
	}

	/** SeekBar初始化状态变化 */
	private void initSeekBar(SeekBar seekBar, int i_state) {
		// Out-of-range values are dropped rather than clamped, so the previous progress stays.
		if (i_state >= 0 && i_state <= seekBar.getMax()) {
			seekBar.setProgress(i_state);
		}
	}

	/** 点击箭头按钮设置方位的显示及响应 */
	private int setBtnDirectionSound(int btnId, int widthOrHeight, int data0, int mid_current_value) {
		// Shows the point as pressed; setArrowBtn restores its normal look on release.
		sound_mid_img.setBackgroundResource(R.drawable.zyg_sound_min_d);
		// An unset (-1) or out-of-range value starts from the middle cell, 10.
		if (mid_current_value < START_GRID_VALUE 
				|| mid_current_value > TOTAL_GRID_COUND) {
			mid_current_value = 10;
		}
		switch (btnId) {
		case R.id.sound_one_fromBtn:
		case R.id.sound_one_leftBtn:
			// Steps one cell and clamps at 1 and 19; at an end nothing moves and nothing is sent.
			// For example, an unset value with the left arrow becomes 10, then 9, and sends (2,
			// 9).
			if (mid_current_value > START_GRID_VALUE) {
				mid_current_value -= 1;
				if (btnId == R.id.sound_one_leftBtn) 
					setImagePositionX(mid_current_value);
				else if (btnId == R.id.sound_one_fromBtn) 
					setImagePositionY(mid_current_value);
				sendOnBtnClickBroad(data0, mid_current_value);
			}
			break;
		case R.id.sound_one_backBtn:
		case R.id.sound_one_rightBtn:
			if (mid_current_value < TOTAL_GRID_COUND) {
				mid_current_value += 1;
				if (btnId == R.id.sound_one_rightBtn) 
					setImagePositionX(mid_current_value);
				else if (btnId == R.id.sound_one_backBtn) 
					setImagePositionY(mid_current_value);
				sendOnBtnClickBroad(data0, mid_current_value);
			}
			break;
		default:
			break;
		}
		// Callers store the returned value as the new cell for that axis.
		return mid_current_value;
	}
	
	/** 发送点击广播 */
	private void sendOnBtnClickBroad(int data0, int data1) {
		// Each user change goes out as command 0x93 with an item code: 1 for volume, 2 for
		// left/right, 3 for front/back, 4 to 6 for the low, mid and high bars, 8 for speed, and
		// 0x07, 0x09 and 0x0a for the switches.
		ToolClass.sendBroadcast(mContext, 0x93, data0, data1);
	}

	/** 设置滑动点显示的X轴位置 */
	private void setImagePositionX(int x_value) {
		// Cell width is the free travel (layout width minus point width) divided by 19 with
		// integer division, plus 0.5, and the point sits half a cell in. For example, width 400
		// and point 20 give 380/19 = 20, plus 0.5 = 20.5, so cell 10 lands at 9 * 20.5 + 10.25 =
		// 194.75. Sizes are 0 before layout, which is why onCreateView repeats the call after
		// layout.
		int w_temp = 0;
		if (x_value > START_GRID_VALUE) {
			w_temp = x_value - 1;
		}
		int mainLayWidth = sound_min_Lay.getWidth();
		int pointWidth = sound_mid_img.getWidth();
		float eachGrid_w = (float) ((mainLayWidth - pointWidth)
				/ TOTAL_GRID_COUND + LEFT_OR_RIGHT_MOVE);
		float current_pointX = (w_temp * eachGrid_w + eachGrid_w / 2);
		sound_mid_img.setX(current_pointX);
	}

	/** 设置滑动点显示的Y轴位置 */
	private void setImagePositionY(int y_value) {
		// Uses the same grid as the X axis, but adds 0.65 and has no half-cell offset, so cell 1
		// sits at the top edge. For example, height 300 and point 20 give 280/19 = 14, plus 0.65 =
		// 14.65, so cell 5 lands at 4 * 14.65 = 58.6.
		int h_temp = 0;
		if (y_value > START_GRID_VALUE) 
			h_temp = y_value - 1;
		int mainLayHeight = sound_min_Lay.getHeight();
		int pointHeight = sound_mid_img.getHeight();
		float eachGrid_h = (float) ((mainLayHeight - pointHeight)
				/ TOTAL_GRID_COUND + FROM_OR_BACK_MOVE);
		float current_pointY = (h_temp * eachGrid_h);
		sound_mid_img.setY(current_pointY);
	}

	/** 计算声音显示格数 */
	private int calculSoundValue(int point, int mainLayWorH, double offset) {
		// Inverse of the setImagePosition methods: cell i covers [(i-1)*g + r, i*g + r), where g
		// is the cell width and r is half the point image's width; the width is used on both axes.
		// For example, with layout 400, point 20 and g 20.5, a touch at 200 falls in cell 10
		// because 194.5 <= 200 < 215.
		int pointWidth = sound_mid_img.getWidth();
		int pointRad = sound_mid_img.getWidth() / 2;
		float eachGrid = (float) ((mainLayWorH - pointWidth) / TOTAL_GRID_COUND + offset);
		for (int i = 1; i <= TOTAL_GRID_COUND; i++) {
			if ((i - 1) * eachGrid + pointRad <= point && point < (i * eachGrid + pointRad)) {
				return i;
			}
			// Touches before the first cell map to 1, and touches past the last cell but inside
			// the layout map to 19. A negative coordinate, or one at or beyond the layout size,
			// returns -1, which callers ignore.
			if (point >= 0 && point < pointRad) {
				return START_GRID_VALUE;
			} else if (point >= (TOTAL_GRID_COUND * eachGrid + pointRad)
					&& point < mainLayWorH) {
				return TOTAL_GRID_COUND;
			}
		}
		return NOT_VALUE_FLAG;
	}

	/** 计算Action MOVE时的所在位置显示点位置 */
	private void calculCurrentPoint(int point_x, int point_y) {
		// Centers the point image on the finger, clamped so the whole image stays inside the
		// layout. Only the drawing moves here; the cell is worked out separately by
		// calculSoundValue.
		int mainLayWidth = sound_min_Lay.getWidth();
		int mainLayHeight = sound_min_Lay.getHeight();
		int pointImgWidth = sound_mid_img.getWidth();
		int pointImgHeight = sound_mid_img.getHeight();
		int r_w = pointImgWidth / 2;
		int r_h = pointImgHeight / 2;
		int currPoint_x, currPoint_y;
		if (point_x < r_w) {
			currPoint_x = 0;
		} else if ((point_x + r_w) > mainLayWidth) {
			currPoint_x = mainLayWidth - pointImgWidth;
		} else {
			currPoint_x = point_x - r_w;
		}
		if (point_y < r_h) {
			currPoint_y = 0;
		} else if ((point_y + r_h) > mainLayHeight) {
			currPoint_y = mainLayHeight - pointImgHeight;
		} else {
			currPoint_y = point_y - r_h;
		}
		sound_mid_img.setX(currPoint_x);
		sound_mid_img.setY(currPoint_y);
	}

	/** 设置左边Btn选中后的状态 */
	private void setLeftLay(int id) {
		// Shows the panel whose index matches the tapped tab and hides the rest, then moves the
		// arrow image to that tab's vertical center plus 17.
		for (int i = 0, l = leftBtnId.length; i < l; i++) {
			if (leftBtnId[i] == id) {
				rightMainLay[i].setVisibility(View.VISIBLE);
				int btn_y = (int) leftBtn[i].getY() + leftBtn[i].getHeight() / 2 + 17;
				sound_arrow_img.setY(btn_y);
			} else {
				rightMainLay[i].setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * 单击事件
	 */
	@Override
	public void onClick(View v) {
		// The four tabs switch panels; every other clicked id goes to buttonEvent, which ignores
		// ids it does not list.
		switch (v.getId()) {
		case R.id.zyg_sound_oneBtn:
		case R.id.zyg_sound_twoBtn:
		case R.id.zyg_sound_threeBtn:
		case R.id.zyg_sound_fourBtn:
			setLeftLay(v.getId());
			break;
		default:
			buttonEvent(v.getId());
			break;
		}
	}

	/**
	 * Touch事件
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Used only by the speed images. Returning true consumes the stream, so the UP event
		// arrives here.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			setSpeedDownBtnBack(v.getId(), false);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			setSpeedDownBtnBack(v.getId(), true);
		}
		return true;
	}

	/** 速度声音按钮 */
	private void setSpeedDownBtnBack(int id, boolean is_up) {
		// On release all four images return to normal and the released one's index, 0 to 3, is
		// sent with item 8. After that, only initDataState marks a selected image again.
		if (is_up) {
			for (int i = 0, l = speedSoundBtnId.length; i < l; i++) {
				speedSoundBtn[i].setBackgroundResource(speedBtnImg[i]);
				if (id == speedSoundBtnId[i]) {
					sendOnBtnClickBroad(8, i);
				}
			}
		} else {
			// On press only the touched image shows pressed; an id not in the list changes
			// nothing.
			int downIndex = ToolClass.searchArrayKey(speedSoundBtnId, id);
			if (-1 != downIndex) {
				speedSoundBtn[downIndex].setBackgroundResource(speedBtnImgD[downIndex]);
			}
		}
	}

	/** 长点击事件Handler */
	private Handler longClickHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// msg.what carries the arrow button id from the loop in onLongClick.
			soundDownEvent(msg.what);
		}
	};

	/** 箭头按下效果 */
	private void soundDownEvent(int id) {
		switch (id) {
		case R.id.sound_one_fromBtn:
			sound_one_fromBtn.setBackgroundResource(R.drawable.zyg_sound_from_d);
			// The stepped value is copied into point_temp_y, so a later drag onto the same cell
			// does not resend it.
			from_or_back_value = setBtnDirectionSound(R.id.sound_one_fromBtn,
					sound_min_Lay.getHeight(), 3, from_or_back_value);
			point_temp_y = from_or_back_value;
			break;
		case R.id.sound_one_backBtn:
			sound_one_backBtn.setBackgroundResource(R.drawable.zyg_sound_back_d);
			from_or_back_value = setBtnDirectionSound(R.id.sound_one_backBtn,
					sound_min_Lay.getHeight(), 3, from_or_back_value);
			point_temp_y = from_or_back_value;
			break;
		case R.id.sound_one_leftBtn:
			sound_one_leftBtn.setBackgroundResource(R.drawable.zyg_sound_left_d);
			left_or_right_value = setBtnDirectionSound(R.id.sound_one_leftBtn,
					sound_min_Lay.getWidth(), 2, left_or_right_value);
			point_temp_x = left_or_right_value;
			break;
		case R.id.sound_one_rightBtn:
			sound_one_rightBtn.setBackgroundResource(R.drawable.zyg_sound_right_d);
			left_or_right_value = setBtnDirectionSound(R.id.sound_one_rightBtn,
					sound_min_Lay.getWidth(), 2, left_or_right_value);
			point_temp_x = left_or_right_value;
			break;
		default:
			break;
		}
	}

	/** 设置箭头按钮的背景 */
	private void setArrowBtn(int id) {
		switch (id) {
		case R.id.sound_one_fromBtn:
			sound_one_fromBtn.setBackgroundResource(R.drawable.zyg_sound_from);
			break;
		case R.id.sound_one_backBtn:
			sound_one_backBtn.setBackgroundResource(R.drawable.zyg_sound_back);
			break;
		case R.id.sound_one_leftBtn:
			sound_one_leftBtn.setBackgroundResource(R.drawable.zyg_sound_left);
			break;
		case R.id.sound_one_rightBtn:
			sound_one_rightBtn.setBackgroundResource(R.drawable.zyg_sound_right);
			break;
		default:
			break;
		}
		sound_mid_img.setBackgroundResource(R.drawable.zyg_sound_min);
	}

	/** 箭头按钮长点击事件 */
	@Override
	public boolean onLongClick(final View v) {
		is_longFlag = true;
		// Repeats soundDownEvent through longClickHandler every 100 ms until ArrowBtnOnTouch or
		// onDestroy clears is_longFlag.
		new Thread(new Runnable() {

			@Override
			public void run() {
				while (is_longFlag) {
					Message msg = Message.obtain();
					msg.what = v.getId();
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
	
	/** SeekBar状态改变 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Every progress change is both shown and broadcast; fromUser is not checked, so changes
		// made in code are sent as well.
		sendBroadAndText(seekBar, progress);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		
	}
	
	/** 屏幕点击事件 */
	private void buttonEvent(int btnId) {
		// Volume steps between 0 and 38, and the low, mid and high bars step between 0 and 19.
		switch (btnId) {
		case R.id.zyg_vol_plus:
			setBtnSeekBar(mSeekBar[0], 38, true);
			break;
		case R.id.zyg_vol_sub:
			setBtnSeekBar(mSeekBar[0], 38, false);
			break;
		case R.id.zyg_low_plus:
			setBtnSeekBar(mSeekBar[1], 19, true);
			break;
		case R.id.zyg_low_sub:
			setBtnSeekBar(mSeekBar[1], 19, false);
			break;
		case R.id.zyg_mid_plus:
			setBtnSeekBar(mSeekBar[2], 19, true);
			break;
		case R.id.zyg_mid_sub:
			setBtnSeekBar(mSeekBar[2], 19, false);
			break;
		case R.id.zyg_hig_plus:
			setBtnSeekBar(mSeekBar[3], 19, true);
			break;
		case R.id.zyg_hig_sub:
			setBtnSeekBar(mSeekBar[3], 19, false);
			break;
		default:
			break;
		}
	}
	
	/**
	 * 设置平衡按钮效果
	 */
	private void setBtnSeekBar(VerticalSeekBar seekBar, int maxValue, boolean isPlus) {
		// Moves the progress one step and clamps at 0 and maxValue; at a limit the same progress
		// is set again.
		int int_temp = seekBar.getProgress();
		if (isPlus) {
			if (int_temp < maxValue) {
				int_temp += 1;
			}
		} else {
			if (int_temp > 0) {
				int_temp -= 1;
			}
		}
		seekBar.setProgress(int_temp);
	}
	
	/** 设置显示值及发送广播 */
	private void sendBroadAndText(SeekBar seekBar, int progress) {
		// The volume label shows the raw progress, which is sent as item 1. The other bars show
		// progress minus 9 and send progress plus 1 with item index + 3. For example, the mid bar
		// (index 2) at progress 9 shows "0" and sends (5, 10).
		int index = ToolClass.searchArrayKey(seekBarId, seekBar.getId());
		if (index == 0) {
			textView[index].setText(progress + "");
			sendOnBtnClickBroad(1, progress);
		} else {
			textView[index].setText((progress - 9) + "");
			int data0 = index + 3;
			int data1 = progress + 1;
			sendOnBtnClickBroad(data0, data1);
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Each switch sends its own item code, with 1 when checked and 0 otherwise; an id not
		// listed would send item 0.
		int data0 = 0;
		int data1 = 0;
		switch (buttonView.getId()) {
		case R.id.zyg_onOff_switchBtn:
			data0 = 0x0a;
			break;
		case R.id.zyg_circle_switchBtn:
			data0 = 0x09;
			break;
		case R.id.zyg_mute_switchBtn:// 静音
			data0 = 0x07;
			break;
		default:
			break;
		}
		if(isChecked)
			data1 = 1;
		sendOnBtnClickBroad(data0, data1);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clearing both flags ends any repeat thread still running, and clearing the static field
		// makes getInstance return null.
		is_longFlag = false;
		is_balanFlag = false;
		if (zygSoundSetObject != null) {
			zygSoundSetObject = null;
		}
	}
	
	
	/** 滑动显示点 */
	private class SoundPointImage implements View.OnTouchListener {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Coordinates are relative to the drag area. On DOWN and MOVE the point follows the
			// finger, and each axis's cell is broadcast when it changes; a -1 from
			// calculSoundValue sends nothing for that axis.
			int current_x = 0, current_y = 0;
			switch (event.getAction()) {
			case MotionEvent.ACTION_MOVE:
				current_x += (int) event.getX();
				current_y += (int) event.getY();
				calculCurrentPoint(current_x, current_y);

				int move_x = calculSoundValue(current_x, sound_min_Lay.getWidth(),
						LEFT_OR_RIGHT_MOVE);
				int move_y = calculSoundValue(current_y, sound_min_Lay.getHeight(),
						FROM_OR_BACK_MOVE);
				if (NOT_VALUE_FLAG != move_x) {
					sendBroadPointX(move_x);
				}
				if (NOT_VALUE_FLAG != move_y) {
					sendBroadPointY(move_y);
				}
				break;
			case MotionEvent.ACTION_DOWN:
				current_x = (int) event.getX();
				current_y = (int) event.getY();
				sound_mid_img.setBackgroundResource(R.drawable.zyg_sound_min_d);
				calculCurrentPoint(current_x, current_y);

				int down_x = calculSoundValue(current_x, sound_min_Lay.getWidth(),
						LEFT_OR_RIGHT_MOVE);
				int down_y = calculSoundValue(current_y, sound_min_Lay.getHeight(),
						FROM_OR_BACK_MOVE);
				if (NOT_VALUE_FLAG != down_x) {
					sendBroadPointX(down_x);
				}
				if (NOT_VALUE_FLAG != down_y) {
					sendBroadPointY(down_y);
				}
				break;
			case MotionEvent.ACTION_UP:
				// Release only restores the point's normal look; the last cell sent stays as it
				// was.
				sound_mid_img.setBackgroundResource(R.drawable.zyg_sound_min);
				break;
			default:
				break;
			}
			return true;
		}
	}
	
}
