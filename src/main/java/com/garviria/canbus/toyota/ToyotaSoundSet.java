/*
 * Runs a car sound settings screen. It has six seek bars for bass, treble, mid, volume, fade and
 * balance, each with plus and minus buttons that repeat while held, two on/off switches, and a
 * touch pad with four arrow buttons that place a marker on a 15-step grid in each direction. Every
 * change goes out through ToolClass.sendBroadcast, nearly always with 132 and a command code, and
 * is saved to SharedPreferences. A state string passed to initDataState(String) is decoded into
 * the controls. The static toSoundObject holds the live instance from onCreate until onDestroy.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.SwitchButton;
import com.garviria.canbus.tool.ToolClass;

/**
 * Implements the listener interfaces so the activity itself handles clicks, seek bar and switch
 * changes, and the long presses and touches of the plus and minus buttons.
 */
public class ToyotaSoundSet extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, CompoundButton.OnCheckedChangeListener, View.OnLongClickListener, View.OnTouchListener {

	// 有效数据标志号
	private static final int TO_NOT_VALUE_FLAG = -1;
	// 汽车从开始到第一格的空格
	private static final int TO_START_GRID = 1;
	// 汽车上下移动的幅度
	private static final double TO_FROM_OR_BACK_MOVE = 1.4;
	// 汽车左右移动的幅度
	private static final double TO_LEFT_OR_RIGHT_MOVE = 0.5;
	private Button to_arrow_fromBtn, to_arrow_backBtn, to_arrow_leftBtn,to_arrow_rightBtn;
	private RelativeLayout to_sound_min_Lay;
	private ImageView to_sound_mid_img;
	// 记录上个点的坐标值
	private int point_temp_x = 0;
	/**
	 * Together with point_temp_x, holds the last grid value sent from the pad or the arrows, so an
	 * unchanged cell is not broadcast again; the starting 0 never equals a valid cell from 1 to
	 * 15.
	 */
	private int point_temp_y = 0;
	// 记录左右方向盘坐标值
	private int left_or_right_value = -1;
	// 记录前后方向坐标值
	private int from_or_back_value = -1;

	// 声音方向格数
	private static final int TO_CHECK_SUM = 15;
	// 保存数据的文件名
	public static final String TO_SOUND_FILE_NAME = "to_sound_fileName";
	// 当前实例
	public static ToyotaSoundSet toSoundObject = null;
	/**
	 * Null until a state string arrives; setBassState and setAdAlState read it, so they must only
	 * run after initDataState(String) has set it.
	 */
	private String[] binArr = null;
	/**
	 * Set by onLongClick and cleared by onTouch on ACTION_UP and by onDestroy; the repeat thread
	 * loops while it is true.
	 */
	private boolean is_longFlag = false;
	private boolean switch_reflash=false;

	/**
	 * The switch at index i is stored under soundItemFile[i + SEEKBAR_MAX_VALUE], that is entries
	 * 6 and 7.
	 */
	private int[] switchBtnId = { R.id.suond_asl_switchBtn, R.id.suond_circul_switchBtn };
	private SwitchButton[] switchButton = new SwitchButton[switchBtnId.length];
	/**
	 * Holds the number of seek bars, six, and is also the offset of the switch entries in
	 * soundItemFile.
	 */
	private static final int SEEKBAR_MAX_VALUE = 6;
	// PRADO VOL存储文件FLAG
	public static final String PRADO_VOL_FLAGE_FILE = "PradoVolFlageFile";
	public static final String PRADO_VOL_ITEM = "PradoVolItem"; 
	private SharedPreferences volSharedPreferences = null;

	/**
	 * seekBarId, addBtnId, subBtnId, seekBarTextId, data0Arr and the first six soundItemFile
	 * entries are aligned by index, so all of them must keep this order.
	 */
	private int[] seekBarId = { R.id.sound_SeekBarBass, R.id.sound_SeekBarTre,
			R.id.sound_SeekBarMid, R.id.sound_SeekBarVol, 
			R.id.sound_front_horn, R.id.sound_back_horn };
	private SeekBar[] seekBar = new SeekBar[seekBarId.length];
	/**
	 * Command codes sent as the second broadcast argument after 132, one per seek bar in seekBarId
	 * order.
	 */
	private int[] data0Arr = { 4, 5, 6, 7, 1, 2 }; // 对应六个可调返回的数据

	private int[] addBtnId = { R.id.sound_bass_plus, R.id.sound_tre_plus, 
			R.id.sound_mid_plus, R.id.sound_vol_plus, 
			R.id.sound_front_plus, R.id.sound_back_plus };
	private int[] subBtnId = { R.id.sound_bass_sub, R.id.sound_tre_sub, 
			R.id.sound_mid_sub, R.id.sound_vol_sub, 
			R.id.sound_front_sub, R.id.sound_back_sub };
	private int[] seekBarTextId = { R.id.sound_Bass_text,
			R.id.sound_Tre_text, R.id.sound_Mid_text,
			R.id.sound_Vol_text, R.id.sound_front_text, R.id.sound_back_text };
	private TextView[] seekBarText = new TextView[seekBarTextId.length];
	private SharedPreferences sharedPreferences = null;
	private String[] soundItemFile = { "bass_item", "tre_item", "mid_item",
			"vol_item", "front_item", "back_item", "asl_item", "circul_item" };

	private boolean is_sendInitBroad = false;
	
	/**
	 * Lets only the first matching state string set the seek bars and the marker; later strings
	 * update only the switches.
	 */
	private boolean soundSwitch = true;
	
	/**
	 * Set in onResume so the first volume progress change afterwards sends the stored sound value
	 * and not the slider value.
	 */
	private boolean first_reflash = false;
	
	/**
	 * Volume on the 0 to 63 slider scale, read from Settings.System in onResume; it defaults to
	 * 0x30, which is 48.
	 */
	private int sound = 48;

	
	/**
	 * User code from ToolClass.getPvCansetValue that chooses the volume conversion in
	 * hbsPradoConvert.
	 */
	private int nUser=0;

	// *****************************************************************************************************************

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.toyota_sound);
		sharedPreferences = getSharedPreferences(TO_SOUND_FILE_NAME,
				Context.MODE_PRIVATE);
		volSharedPreferences = getSharedPreferences(PRADO_VOL_FLAGE_FILE, Context.MODE_PRIVATE);

		// Published before findView and before any broadcast, so code that receives a reply can
		// reach this instance through getInstance.
		toSoundObject = this;// 获取isntance对象
		findView();
		
		// for Prado Ask SoundSource binary
		if (ToyotaOriginal.getXbsPradoTyle()) {
			// Asks for the current sound state; the two branches use different command bytes for
			// the two vehicle types.
			ToolClass.sendBroadcast(this, 134, 8, 0);
		} else {
			ToolClass.sendBroadcast(this, 0x90, 0x31, 0x00);
			ToolClass.sendBroadcast(this, 0x90, 0x31, 0x00);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reread on every resume, so the conversion in hbsPradoConvert follows the current user
		// code.
		nUser=ToolClass.getPvCansetValue();
		sound = Settings.System.getInt(getContentResolver(), "Prado_sound", 0x30);
		// A stored value outside 0 to 63 falls back to the 48 default.
		if(sound<0 || sound>63) {
			sound = 0x30;
		}
		// Sends the converted volume minus one, then the volume itself, both with command 7.
		// Example: sound 48 with nUser 4002002 converts to (48-28)/2+28 = 38, so 37 and then 38
		// are sent.
		int hbsSound = hbsPradoConvert(sound);
		ToolClass.sendBroadcast(this, 132, 7, hbsSound - 1);
		ToolClass.sendBroadcast(this, 132, 7, hbsSound);
		first_reflash = true;
	}

	// ========================================================================

	/** 查找控件 */
	private void findView() {
		to_arrow_fromBtn = (Button) findViewById(R.id.to_arrow_fromBtn);
		// Each arrow gets its own ArrowBtnOnTouch, which handles both press and release of that
		// button.
		to_arrow_fromBtn.setOnTouchListener(new ArrowBtnOnTouch());
		to_arrow_backBtn = (Button) findViewById(R.id.to_arrow_backBtn);
		to_arrow_backBtn.setOnTouchListener(new ArrowBtnOnTouch());
		to_arrow_leftBtn = (Button) findViewById(R.id.to_arrow_leftBtn);
		to_arrow_leftBtn.setOnTouchListener(new ArrowBtnOnTouch());
		to_arrow_rightBtn = (Button) findViewById(R.id.to_arrow_rightBtn);
		to_arrow_rightBtn.setOnTouchListener(new ArrowBtnOnTouch());
		findViewById(R.id.sound_return).setOnClickListener(this);

		to_sound_min_Lay = (RelativeLayout) findViewById(R.id.to_sound_min_Lay);
		to_sound_min_Lay.setOnTouchListener(new SoundPointImage());
		to_sound_mid_img = (ImageView) findViewById(R.id.to_sound_mid_img);

		for (int i = 0, l = switchBtnId.length; i < l; i++) {
			switchButton[i] = (SwitchButton) findViewById(switchBtnId[i]);
			switchButton[i].setOnCheckedChangeListener(this);
		}

		// Each plus and minus button gets a click (one step), a long click (repeating steps) and a
		// touch listener that stops the repeat on release.
		for (int i = 0; i < SEEKBAR_MAX_VALUE; i++) {
			findViewById(addBtnId[i]).setOnClickListener(this);
			findViewById(subBtnId[i]).setOnClickListener(this);
			findViewById(addBtnId[i]).setOnLongClickListener(this);
			findViewById(subBtnId[i]).setOnLongClickListener(this);
			findViewById(addBtnId[i]).setOnTouchListener(this);
			findViewById(subBtnId[i]).setOnTouchListener(this);
			seekBarText[i] = (TextView) findViewById(seekBarTextId[i]);
		}
		for (int i = 0, l = seekBarId.length; i < l; i++) {
			seekBar[i] = (SeekBar) findViewById(seekBarId[i]);
			seekBar[i].setOnSeekBarChangeListener(this);
		}
	}

	public void initDataState() {
		// Restores saved values: entries 0 to 5 go to the seek bars and entries 6 and 7 to the
		// switches.
		for (int i = 0, l = soundItemFile.length; i < l; i++) {
			int value = readData(sharedPreferences, soundItemFile[i]);
			if (i < SEEKBAR_MAX_VALUE) { // seekBar 0-5
				if (-1 != value) {
						// A stored -1 means nothing has been saved. Bass, treble and mid are
						// stored as progress plus 2, so a stored 7 gives progress 5. Volume uses
						// the sound field and not the stored value, while fade and balance are
						// stored raw. A setProgress that changes the value fires
						// onProgressChanged, which broadcasts and saves it again.
						seekBar[i].setProgress(i < 3 ? value - 2 : (i == 3 ? sound : value));
				}
			} else { // switch 6-7
				// ASL is checked for a stored 0x08 and circulation for a stored 1, the values
				// onCheckedChanged writes.
				if (value == (i == SEEKBAR_MAX_VALUE ? 0x08 : 1)) {
					switchButton[i - SEEKBAR_MAX_VALUE].setChecked(true);
				} else {
					switchButton[i - SEEKBAR_MAX_VALUE].setChecked(false);
				}
			}
		}
	}

	/** 设置声音值 */
	public void initDataState(String strData) {
		if (strData != null) {
			binArr = ToolClass.splitDataStr(strData);
			// Needs at least two space-separated tokens; a string without a space throws here. The
			// second token picks the format.
			String typeData = strData.split(" ")[1];
			// PRADO
			if (typeData.equals(ToyotaOriginal.getToyotaSoundType()) && soundSwitch) {
				// Bass and treble are the first and last four characters of entry 1, and mid is
				// the first four characters of entry 2, each read as a number.
				setBassState(seekBar[0], 1, 0, 4);// Bass
				setBassState(seekBar[1], 1, 4, 8);// Treble
				setBassState(seekBar[2], 2, 0, 4);// Mid
				
				// Volume comes from the sound field, not from the state string.
				if(sound>=0 && sound<64) { // Vol
					seekBar[3].setProgress(sound);
				}

				setAdAlState(seekBar[4], 0, 0, 4);// Fade
				setAdAlState(seekBar[5], 0, 4, 8);// Balance
				
				// The first four characters of entry 0, which also hold fade, set the vertical
				// marker position; the last four characters, which also hold balance, set the
				// horizontal position.
				int leftAndRight = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0).substring(0, 4));// from or back
				setImagePositionY(leftAndRight);
				from_or_back_value = leftAndRight;
				int formAndBack = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0).substring(4, 8)); //left or right
				setImagePositionX(formAndBack);
				left_or_right_value = formAndBack;
				
				soundSwitch = false;
				is_sendInitBroad = true;
			}
			if (typeData.equals(ToyotaOriginal.getToyotaSoundType())) { // PRADO
				// The listeners are detached so the setChecked calls below neither broadcast nor
				// save; they are attached again at the end of the block.
				switchButton[0].setOnCheckedChangeListener(null);
				switchButton[1].setOnCheckedChangeListener(null);
				// 0x01 turns ASL off and 0x08 turns it on; any other value leaves the switch as it
				// is.
				int intAsl = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 2).substring(4, 8));
				if (0x01 == intAsl) {
					switchButton[0].setChecked(false);
				} else if (0x08 == intAsl) {
					switchButton[0].setChecked(true);
				}

				// Both branches read the whole of entry 4; any non-zero value turns circulation
				// on.
				int circulSound;
				if (ToyotaOriginal.getXbsPradoTyle()) {
					circulSound = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 4));
				} else {
					circulSound = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 4));
				}
				if (0 == circulSound) {
					switchButton[1].setChecked(false);
				} else {
					switchButton[1].setChecked(true);
				}
				switchButton[0].setOnCheckedChangeListener(this);
				switchButton[1].setOnCheckedChangeListener(this);
			}
		}
	}

	private void setAdAlState(SeekBar seekBar, int index, int start, int end) {
		int intTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, index).substring(start, end));
		// Fade and balance run from 0 to 14 with 7 as the centre; values outside that range are
		// ignored.
		if (intTemp >= 0 && intTemp <= 14) {
			seekBar.setProgress(intTemp);
		}
	}

	/** 触屏点击事件 */
	private void soundDownEvent(int id) {
		// Shows the pressed drawable, moves one grid step, and copies the result into point_temp
		// so a later pad touch on the same cell is not sent again.
		switch (id) {
		case R.id.to_arrow_fromBtn:
			to_arrow_fromBtn.setBackgroundResource(R.drawable.zyg_sound_from_d_two);
			from_or_back_value = setBtnDirectionSound(R.id.to_arrow_fromBtn, to_sound_min_Lay.getHeight(), 1, from_or_back_value);
			point_temp_y = from_or_back_value;
			break;
		case R.id.to_arrow_backBtn:
			to_arrow_backBtn.setBackgroundResource(R.drawable.zyg_sound_back_d_two);
			from_or_back_value = setBtnDirectionSound(R.id.to_arrow_backBtn, to_sound_min_Lay.getHeight(), 1, from_or_back_value);
			point_temp_y = from_or_back_value;
			break;
		case R.id.to_arrow_leftBtn:
			to_arrow_leftBtn.setBackgroundResource(R.drawable.zyg_sound_left_d_two);
			left_or_right_value = setBtnDirectionSound(R.id.to_arrow_leftBtn, to_sound_min_Lay.getWidth(), 2, left_or_right_value);
			point_temp_x = left_or_right_value;
			break;
		case R.id.to_arrow_rightBtn:
			to_arrow_rightBtn.setBackgroundResource(R.drawable.zyg_sound_right_d_two);
			left_or_right_value = setBtnDirectionSound(R.id.to_arrow_rightBtn, to_sound_min_Lay.getWidth(), 2, left_or_right_value);
			point_temp_x = left_or_right_value;
			break;

		default:
			break;
		}
	}

	private int setBtnDirectionSound(int btnId, int widthOrHeight, int data0, int value) {
		// Any value outside 0 to 15, including the starting -1, restarts from the middle, 8.
		if (value < 0 || value > 15) {// 有效范围在 0~15
			value = 8;
		}
		switch (btnId) {
		case R.id.to_arrow_fromBtn:
		case R.id.to_arrow_leftBtn:
			// Front and left step down to a minimum of 1, and back and right step up to a maximum
			// of 15; at a limit nothing is sent and the value is returned unchanged. The broadcast
			// sends value - 1, so the bus sees 0 to 14, with command 2 for left and right and
			// command 1 for front and back. Example: a starting -1 becomes 8, and a left press
			// gives 7 and sends 6.
			if (value > 1) {
				if (btnId == R.id.to_arrow_leftBtn) {
					value--;// --
					ToolClass.sendBroadcast(this, 132, 2, value - 1);
					setImagePositionX(value);
				} else if (btnId == R.id.to_arrow_fromBtn) {
					value--;// --
					ToolClass.sendBroadcast(this, 132, 1, value - 1);
					setImagePositionY(value);

				}
			}
			break;
		case R.id.to_arrow_backBtn:
		case R.id.to_arrow_rightBtn:
			if (value < 15) {
				if (btnId == R.id.to_arrow_rightBtn) {
					value++;// ++
					ToolClass.sendBroadcast(this, 132, 2, value - 1);
					setImagePositionX(value);
				} else if (btnId == R.id.to_arrow_backBtn) {
					value++;// ++
					ToolClass.sendBroadcast(this, 132, 1, value - 1);
					setImagePositionY(value);
				}
			}
			break;
		default:
			break;
		}
		return value;
	}

	/**
	 * Restores the normal drawable when an arrow is released.
	 */
	private void setArrowBtn(int id) {
		switch (id) {
		case R.id.to_arrow_fromBtn:
			to_arrow_fromBtn.setBackgroundResource(R.drawable.zyg_sound_from_two);
			break;
		case R.id.to_arrow_backBtn:
			to_arrow_backBtn.setBackgroundResource(R.drawable.zyg_sound_back_two);
			break;
		case R.id.to_arrow_leftBtn:
			to_arrow_leftBtn.setBackgroundResource(R.drawable.zyg_sound_left_two);
			break;
		case R.id.to_arrow_rightBtn:
			to_arrow_rightBtn.setBackgroundResource(R.drawable.zyg_sound_right_two);
			break;
		default:
			break;
		}

	}

	private void setImagePositionX(int x_value) {
		// The cell width is (layout width - image width) / 15 in integer division, plus 0.5, and
		// the marker sits half a cell in. Example: width 320 and image 20 give 20 + 0.5 = 20.5, so
		// value 8 lands at 7 * 20.5 + 10.25 = 153.75. Values 0 and 1 both map to the first cell.
		if (x_value <= TO_CHECK_SUM && x_value >= 0) {

			int w_temp = 0;
			if (x_value > 1) {
				w_temp = x_value - 1;
			}
			int mainLayWidth = to_sound_min_Lay.getWidth();
			int pointWidth = to_sound_mid_img.getWidth();
			float eachGrid_w = (float) ((mainLayWidth - pointWidth) / TO_CHECK_SUM + TO_LEFT_OR_RIGHT_MOVE);
			float current_pointX = w_temp * eachGrid_w + eachGrid_w / 2;
			to_sound_mid_img.setX(current_pointX);
		}
	}

	private void setImagePositionY(int y_value) {
		// Same grid as the X axis but with a 1.4 offset and no half-cell shift. Example: height
		// 230 and image 20 give 14 + 1.4 = 15.4, so value 15 lands at 14 * 15.4 = 215.6.
		if (y_value <= TO_CHECK_SUM && y_value >= 0) {

			int h_temp = 0;
			if (y_value > 1) {
				h_temp = y_value - 1;
			}
			int mainLayHeight = to_sound_min_Lay.getHeight();
			int pointHeight = to_sound_mid_img.getHeight();
			float eachGrid_h = (float) ((mainLayHeight - pointHeight)/ TO_CHECK_SUM + TO_FROM_OR_BACK_MOVE);
			float current_pointY = h_temp * eachGrid_h;
			to_sound_mid_img.setY(current_pointY);
		}
	}

	private int calculSoundValue(int point, int mainLayWorH, double offset) {
		// Maps a touch coordinate to a cell from 1 to 15, or -1 when it is negative or past the
		// layout. Cells start after half the image width, a touch before that gives 1, and a touch
		// beyond 15 cells gives 15. Vertical calls also use the image width. Example: width 320,
		// image 20 and offset 0.5 give eachGrid 20.5 and pointRad 10, so x = 60 falls in cell 3
		// (51 to 71.5).
		int reTemp = TO_NOT_VALUE_FLAG;
		int pointWidth = to_sound_mid_img.getWidth();
		int pointRad = to_sound_mid_img.getWidth() / 2;
		float eachGrid = (float) ((mainLayWorH - pointWidth) / TO_CHECK_SUM + offset);

		for (int i = TO_START_GRID; i <= TO_CHECK_SUM; i++) {
			if ((i - 1) * eachGrid + pointRad <= point && point < i * eachGrid + pointRad) {
				reTemp = i;
			} 
			else if(point>=0 && point<pointRad) {
				reTemp = 1;
			}
			else if (point >= (15*eachGrid + pointRad) && point < mainLayWorH) { // 宽度
				reTemp = TO_CHECK_SUM;
			}
		}
		return reTemp;

	}

	private void setSoundPoint(int point_x, int point_y) {
		/** 获取父控件的宽高 */
		int mLay_width = to_sound_min_Lay.getWidth();
		int mLay_height = to_sound_min_Lay.getHeight();
		int pointX_rad = to_sound_mid_img.getWidth() / 2; // 获取触屏小圆的宽度
		int pointY_rad = to_sound_mid_img.getHeight() / 2; // 获取触屏小圆的高度

		// 设置X轴
		if (point_x < pointX_rad) {
			to_sound_mid_img.setX(0);
		} else if (point_x > mLay_width - pointX_rad) {
			to_sound_mid_img.setX(mLay_width - to_sound_mid_img.getWidth());
		} else {
			to_sound_mid_img.setX(point_x - pointX_rad);
		}

		// 设置Y轴
		if (point_y < pointY_rad) {
			to_sound_mid_img.setY(0);
		} else if (point_y > mLay_height - pointY_rad) {
			to_sound_mid_img.setY(mLay_height - to_sound_mid_img.getHeight());
		} else {
			to_sound_mid_img.setY(point_y - pointY_rad);
		}

	}

	private void leftAndRightHorn(int value_x) {
		// Only cells 1 to 15 that differ from the last one sent are broadcast, as value - 1 with
		// command 2. left_or_right_value is also updated so the arrow buttons continue from the
		// pad position.
		if (value_x > 0
				&& value_x <= TO_CHECK_SUM
				&& value_x != point_temp_x) {
				point_temp_x = value_x;
				left_or_right_value = value_x;
			ToolClass.sendBroadcast(this, 132, 2, value_x - 1);// 左右喇叭
		}
	}

	private void fromeAndBackHorn(int value_y) {
		// Same as leftAndRightHorn for the front and back axis, with command 1.
		if (value_y > 0
				&& value_y <= TO_CHECK_SUM
				&& value_y != point_temp_y) {
				point_temp_y = value_y;
				from_or_back_value = value_y;
			ToolClass.sendBroadcast(this, 132, 1, value_y - 1);// 前后喇叭
		}
	}

	// ================================================================================

	private void setBassState(SeekBar seekBar, int index, int start, int end) {
		// Subtracts the offset of 2 that sendBroadcast adds, and accepts only progress 0 to 10, so
		// raw values 2 to 12. Example: raw 7 gives progress 5, shown as 0.
		int intTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr,index).substring(start, end)) - 2;
		if (intTemp >= 0 && intTemp < 11) {
			seekBar.setProgress(intTemp);
		}
	}

	// 获得ToyotaSoundSet当前实例
	public static ToyotaSoundSet getInstance() {
		// Returns null when no screen exists or after onDestroy, so callers must check.
		return toSoundObject != null ? toSoundObject : null;
	}

	// Activity转后台执行
	private void activityToBack() {
		// Keeps the activity alive in the background; only if the task cannot be moved is the
		// activity finished.
		boolean is_back = moveTaskToBack(true);
		if (!is_back) {
			finish();
		}
	}

	// 按键监听
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean is_blcak = false;
		// Back hides the screen instead of destroying it, so the instance and its control state
		// remain.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			activityToBack();
			is_blcak = true;
		} else {
			is_blcak = super.onKeyDown(keyCode, event);
		}
		return is_blcak;
	}

	@Override
	public void onClick(View v) {
		// Every click goes through both helpers; each returns at once unless the id is in its own
		// list.
		btnAddSeekBar(v);
		btnSubSeekBar(v);
		switch (v.getId()) {
		case R.id.sound_return:
			activityToBack();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Ends any repeat thread, clears the static instance so getInstance returns null, and
		// drops pending switch runnables.
		this.is_longFlag = false;
		if (toSoundObject != null) {
			toSoundObject = null;
		}
		if (refreshHandler1 != null) {
			refreshHandler1.removeCallbacks(refreshrunnable1);
		}
		if (refreshHandler2 != null) {
			refreshHandler2.removeCallbacks(refreshrunnable2);
		}

	}

	/** 加SeekBar值 */
	private void btnAddSeekBar(View v) {
		int i = 0;
		// Finds the seek bar by its position in addBtnId; setProgress then fires
		// onProgressChanged, which broadcasts the new value.
		for (; i < SEEKBAR_MAX_VALUE; i++) {
			if (v.getId() == addBtnId[i]) {
				break;
			}
		}
		if (i == SEEKBAR_MAX_VALUE) {
			return;
		}
		int temp = seekBar[i].getProgress();
		if (temp < seekBar[i].getMax()) {
			temp++;
			seekBar[i].setProgress(temp);
		}
	}

	/** 减SeekBar值 */
	private void btnSubSeekBar(View v) {
		int i = 0;
		for (; i < SEEKBAR_MAX_VALUE; i++) {
			if (v.getId() == subBtnId[i]) {
				break;
			}
		}
		if (i == SEEKBAR_MAX_VALUE) {
			return;
		}
		int temp = seekBar[i].getProgress();
		// Stops at 0, just as the plus path stops at getMax.
		if (temp > 0) {
			temp--;
			seekBar[i].setProgress(temp);
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Runs for user drags and for setProgress calls alike, so restoring or stepping a bar also
		// broadcasts it.
		sendBroadcast(seekBar, progress, fromUser);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

	private void sendBroadcast(SeekBar seekBar, int progress, boolean fromUser) {
		int data0 = 0;
		int data1 = 0;
		// Finds the bar by id. Bass, treble and mid show progress - 5 and send progress + 2.
		// Volume shows and sends its raw value after conversion. Fade and balance show their
		// distance from 7 with a side letter and send the raw progress. Example: balance progress
		// 3 gives temp -4, shows L4 and sends 3 with command 2.
		for (int i = 0; i < SEEKBAR_MAX_VALUE; i++) {
			String strTemp = "";
			if (i < 3) { // BASS TRE MID
				if (seekBar.getId() == seekBarId[i]) {
					int temp = progress - 5;
					seekBarText[i].setText(new StringBuilder(String
							.valueOf(temp)).toString());
					data0 = data0Arr[i];
					data1 = progress + 2;
				}
			} else if (i == 3) { // VOL
				if (seekBar.getId() == seekBarId[i]) {
					seekBarText[i].setText(new StringBuilder(String.valueOf(progress)).toString());
					data0 = data0Arr[i];
					data1 = progress;
					// The first volume change after onResume is overridden with the stored sound
					// value.
					if( first_reflash ) {
						first_reflash = false;
						if( data1!=sound ) {
							data1 = sound;
						}
					}
					// Settings keeps the 0 to 63 slider value, while the converted value is what
					// gets broadcast and saved to preferences.
					Settings.System.putInt(getContentResolver(), "Prado_sound", data1);
					data1 = hbsPradoConvert(data1);
				}
			} else { // FADE BALANCE
				if (seekBar.getId() == seekBarId[i]) {
					int temp = progress - 7;
					if (4 == i) { // from Back -7 -1 0 1 7
						if (temp < 0) {
							strTemp = "F";
						} else if (temp > 0) {
							strTemp = "B";
						}
					} else { // left right
						if (temp < 0) {
							strTemp = "L";
						} else if (temp > 0) {
							strTemp = "R";
						}
					}
					if (temp < 0) {
						seekBarText[i].setText(new StringBuilder(strTemp).append(Math.abs(temp)).toString());
					} else if (temp > 0) {
						seekBarText[i].setText(new StringBuilder(strTemp).append(Math.abs(temp)).toString());
					} else {
						seekBarText[i].setText(new StringBuilder(String.valueOf(temp)).toString());
					}
					data0 = data0Arr[i];
					data1 = progress;
				}
			}
			if (seekBar.getId() == seekBarId[i]) {
				writeSeekBarData(i, data1);
			}
		}
		// If the bar is not found, data0 and data1 stay 0 and 132, 0, 0 is still sent.
		ToolClass.sendBroadcast(this, 132, data0, data1);
		if(R.id.sound_SeekBarVol==seekBar.getId()) {
			writeVolData();
		}
	}

	private int hbsPradoConvert(int data) {
		// For these three user codes, values 28 to 63 are halved above 28: 63 becomes 45 and 28
		// stays 28. Lower values and other users are unchanged.
		switch(nUser) {
		case 4002002:
		case 5002002:
		case 5002003:
			if(data>27 && data<64) {
				data = (data-28)/2 + 28; 
			}
			break;
		default:
			break;
		}
		return data;
	}
	
	private void writeVolData() {
		// Stores 1 only once, the first time the volume is changed, as a marker that it has been
		// set.
		if( null!=volSharedPreferences ) {
			if( -1==readData(volSharedPreferences, PRADO_VOL_ITEM) ) {
				SharedPreferences.Editor editor = volSharedPreferences.edit();
				editor.putInt(PRADO_VOL_ITEM, 1);
				editor.commit();
			}
		}
	}
	
	public static void sendVolBroad(Context mContext) {
		// Sends the fixed value 0x0f with the volume command 7; a null context does nothing.
		if(null!=mContext) {
			ToolClass.sendBroadcast(mContext, 132, 7, 0x0f);
		}
 	} 
	
	private void writeSeekBarData(int index, int data1) {
		if (sharedPreferences != null) {
			SharedPreferences.Editor editor = sharedPreferences.edit();
			// commit writes synchronously, so the value is on disk before the next read.
			editor.putInt(soundItemFile[index], data1);
			editor.commit();
		}
	}

	public static int readData(SharedPreferences mSharedPreferences,
			String strItemName) {
		// Returns -1 both for a missing key and for null preferences, so a stored -1 cannot be
		// told apart from no value.
		return mSharedPreferences != null ? mSharedPreferences.getInt(
				strItemName, -1) : -1;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		int data0 = 0;
		// ASL uses command 3 with 0x08 for on and 0x01 for off, and circulation uses command 9
		// with 1 and 0. These are the values initDataState reads back.
		switch (buttonView.getId()) {
		case R.id.suond_asl_switchBtn:
			data0 = 3;
			break;
		case R.id.suond_circul_switchBtn:
			data0 = 9;
			break;
		default:
			break;
		}
		int data1;
		if (R.id.suond_asl_switchBtn == buttonView.getId()) {
			if (isChecked) {
				data1 = 0x08;
			} else {
				data1 = 0x01;
			}
		} else {
			if (isChecked) {
				data1 = 1;
			} else {
				data1 = 0;
			}
		}

		ToolClass.sendBroadcast(this, 132, data0, data1);

		// Saves the value at soundItemFile index 6 or 7 to match the switch's position in
		// switchBtnId.
		for (int i = 0, l = switchBtnId.length; i < l; i++) {
			if (buttonView.getId() == switchBtnId[i]) {
				writeSwitchData(i + SEEKBAR_MAX_VALUE, data1);
				break;
			}
		}
	}
    
	private Handler refreshHandler1 = new Handler();
	/**
	 * When run, turns switch 0 off unless switch_reflash is set; onDestroy removes it if pending.
	 */
	private Runnable refreshrunnable1 = new Runnable() {

		@Override
		public void run() {
			if (!switch_reflash) {
				dealswitch(0);
			}
		}
	};
	
	private Handler refreshHandler2 = new Handler();
	/**
	 * The same for switch 1.
	 */
	private Runnable refreshrunnable2 = new Runnable() {

		@Override
		public void run() {
			if (!switch_reflash) {
				dealswitch(1);
			}
		}
	};
	private void dealswitch(int i){
		switchButton[i].setChecked(false);	
	}

	private void writeSwitchData(int index, int data1) {
		if (sharedPreferences != null) {
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putInt(soundItemFile[index], data1);
			editor.commit();
		}
	}

	/**
	 * Created on the main thread, so the repeated steps posted by the long-press thread run on the
	 * UI thread. Only the helper whose id list matches acts.
	 */
	private Handler longClickHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				btnAddSeekBar((View) msg.obj);
				btnSubSeekBar((View) msg.obj);
			}
		}
	};

	@Override
	public boolean onLongClick(View v) {
		// Starts a thread that posts one step every 100 ms until is_longFlag is cleared on
		// release. Returning true stops a click from also firing at release.
		is_longFlag = true;
		new Thread(new Runnable() {
			@Override
			public void run() {
				// 长按期间每100ms重复一次加减
				while (is_longFlag) {
					Message msg = Message.obtain();
					msg.what = 0;
					msg.obj = v;// View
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
	
	// ========================================================================

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returns false so click and long-click handling still take place on the same buttons.
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			is_longFlag = false;
			break;
		default:
			break;
		}
		return false;
	}

	// 方向监听事件
	private class ArrowBtnOnTouch implements View.OnTouchListener {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Press moves the marker one step, and release only restores the drawable; returning
			// false keeps the button's default handling.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				soundDownEvent(v.getId());
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				switch (v.getId()) {
				case R.id.to_arrow_fromBtn:
				case R.id.to_arrow_backBtn:
				case R.id.to_arrow_leftBtn:
				case R.id.to_arrow_rightBtn:
					setArrowBtn(v.getId());
					break;

				default:
					break;
				}
			}
			return false;
		}
	}

	private class SoundPointImage implements View.OnTouchListener {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Returning true keeps move events coming to this pad. current_x and current_y start
			// at 0, so the += on a move still gives the absolute touch position, just like a down
			// event.
			int action_move = event.getAction();
			int current_x = 0;
			int current_y = 0;
			switch (action_move) {
			case MotionEvent.ACTION_DOWN:
				current_x = (int) event.getX();
				current_y = (int) event.getY();
				setSoundPoint(current_x, current_y);

				int down_x = calculSoundValue(current_x,
						to_sound_min_Lay.getWidth(), TO_LEFT_OR_RIGHT_MOVE);
				int down_y = calculSoundValue(current_y,
						to_sound_min_Lay.getHeight(), TO_FROM_OR_BACK_MOVE);
				if (TO_NOT_VALUE_FLAG != down_x) {
					leftAndRightHorn(down_x);
				}
				if (TO_NOT_VALUE_FLAG != down_y) {
					fromeAndBackHorn(down_y);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				current_x += (int) event.getX();
				current_y += (int) event.getY();
				setSoundPoint(current_x, current_y);

				int move_x = calculSoundValue(current_x,
						to_sound_min_Lay.getWidth(), TO_LEFT_OR_RIGHT_MOVE);
				int move_y = calculSoundValue(current_y,
						to_sound_min_Lay.getHeight(), TO_FROM_OR_BACK_MOVE);
				if (TO_NOT_VALUE_FLAG != move_x) {
					leftAndRightHorn(move_x);
				}
				if (TO_NOT_VALUE_FLAG != move_y) {
					fromeAndBackHorn(move_y);
				}
				break;

			default:
				break;
			}
			return true;
		}
	}
}
