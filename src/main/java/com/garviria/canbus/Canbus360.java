/*
 * Manages a floating camera icon window and turns incoming CAN frames into reverse-view and
 * 360-view requests for many vehicle user codes. The constructor builds the icon window and calls
 * reInit, which reads metazone flags and a system setting to decide, by user code, whether the
 * icon stays shown; backAppEnter hides it and restores it later. A tap on the icon runs
 * onTouchDown then onTouchUp, which send user-specific broadcasts through ToolClass, while a drag
 * moves the window and saves its position in system settings. RxData routes each frame by user
 * code to one parser, and most parsers check the shared enter_back_flag so ToolClass.SendBackEnter
 * fires only when the reverse state changes. In AVM source mode some frames instead broadcast 360
 * view commands.
 */
package com.garviria.canbus;

import com.garviria.serial.Application;
import Xydvr.SerialPort;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.autochips.metazone.AtcMetazone;
import com.garviria.canbus.tool.ToolClass;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The on-screen icon is a separately inflated pane added through WindowManager, not this view
 * itself.
 */
public class Canbus360 extends View {
	private Context mContext;
	private WindowManager mWManager;
	/**
	 * True while mQuanjingPane is attached to the window manager; creatQuanjinglPane sets it and
	 * closeQuanjinglPane clears it, and it guards removeView so a pane is removed only once. The
	 * touch listener ignores events while it is false.
	 */
	private boolean showPane = false;
	private View mQuanjingPane;
	private ImageView imgQuanjing;
	/**
	 * Layout of the current pane; replaced by each creatQuanjinglPane call and changed in place
	 * while dragging.
	 */
	private WindowManager.LayoutParams mQuanjingWParams;
	private FloatReceiver fReceiver = null;
	/**
	 * Set by intMetazone from bit 0 of reserved metazone byte 35; reInit shows the icon for listed
	 * users only while it is true, and raise_beiqi_s7_360 derives enter_back_flag from it.
	 */
	private boolean b360_open_flag = false;
	/**
	 * Static copy of the showeasyview system setting, read on each constructor call with 0 as
	 * default.
	 */
	public static int device_break = 0;
	/**
	 * Static, so all instances share it; intMetazone rewrites it on each reInit, and while true it
	 * overrides the user lists in reInit, backAppEnter, onTouchDown and onTouchUp.
	 */
	public static boolean software_reverse_flag = false;
	/**
	 * Static 1 or 0 mirror of enter_back_flag, kept only by the CRV-17 and Magic S6 parsers.
	 */
	public static int Ss_magic_s6_back = 0;
	private int mUser = 0;
	/**
	 * Last reverse state seen; parsers compare against it so SendBackEnter runs on transitions.
	 * One field serves all parsers, and onTouchDown for users 3013010 and 3013011 toggles it too.
	 */
	private boolean enter_back_flag = false;
	public static final int METAZONE_START_ADDR = 0x10000;
	/**
	 * Absolute metazone address 0x10047 (0x10000 + 0x47) read by getBackcarSourceMode; the int
	 * found there is compared with the SOURCE_ values.
	 */
	public static final int ADDR_BACKCAR_SOURCE_MODE = METAZONE_START_ADDR + 0x47;
	public static final int SOURCE_DEFAULT = 0; // 默认没有配置
	public static final int SOURCE_CVBS = 1; // 原车摄像头
	public static final int SOURCE_MIPI = 2; // MIPI摄像头
	public static final int SOURCE_AVM = 3; // AVM

	private boolean haval_backview = false; // 长城H2是否在倒车状态
	/**
	 * Action used by set360View; receivers get one of the XY360_CTRL_ codes below under the extra
	 * named by XY360_CTRL_PARAM.
	 */
	private static final String XY360_CTRL_ACTION = "com.xyauto.car360ctrl.action";
	private static final String XY360_CTRL_PARAM = "car360cmd";
	public static final String ACTION_XY_BACK = "xy.android.gtpkey.back";
	public static final String ACTION_XY_HOME = "xy.android.gtpkey.home";
	public static final String ACTION_XY_VOLDEC = "xy.android.gtpkey.voldec";
	public static final String ACTION_XY_VOLADD = "xy.android.gtpkey.voladd";
	public static final String ACTION_XY_MUTE = "xy.android.gtpkey.mute";
	public static final String ACTION_XY_STANDBY = "xy.android.gtpkey.standby";
	private static final int XY360_CTRL_OPEN360 = 0x32; // 进入360所有视角
	private static final int XY360_CTRL_CLOSE360 = 0x33; // 退出360界面
	private static final int XY360_CTRL_LEFTVIEW = 0x34; // 切换到左视角
	private static final int XY360_CTRL_RIGHTVIEW = 0x35; // 切换到右视角
	private static final int XY360_CTRL_FRONTVIEW = 0x36; // 切换到前视角
	private static final int XY360_CTRL_REARVIEW = 0x37; // 切换到后视角
	private static final int XY360_CTRL_NARROWVIEW = 0x38; // 车轮特写
	private static final int XY360_CTRL_3DVIEW = 0x39; // 三维驾驶员视角
	private static final int XY360_CTRL_DVR_OPEN = 0x3A; // 打开行车仪
	private static final int XY360_CTRL_DVR_CLOSE = 0x3B; // 关闭行车仪
	private static final int XY360_CTRL_DVR_PHOTO = 0x3C; // 行车仪拍照
	private static final int XY360_CTRL_DVR_STARTRECORD = 0x3D; // 行车仪开始录像
	private static final int XY360_CTRL_DVR_STOPRECORD = 0x3E; // 行车仪停止录像
	private Application mApplication;
	/**
	 * The serial fields are filled only by inituart3; onDataSend writes nothing while
	 * mOutputStream is null.
	 */
	private SerialPort mSerialPort;
	private InputStream mInputStream;
	private OutputStream mOutputStream;

	/**
	 * One listener is set on every pane creatQuanjinglPane inflates, so its fields carry drag
	 * state across rebuilds.
	 */
	private View.OnTouchListener mQuanjingTouchListener = new View.OnTouchListener() {
		float firstX;
		float lastX;
		float lastY;
		int paramX;
		int paramY;

		public boolean onTouch(View v, MotionEvent event) {
			if (showPane) {
				int action = event.getAction();
				float x = event.getRawX();
				float y = event.getRawY();

				switch (action) {
				case MotionEvent.ACTION_DOWN: {
					// motionActionDownEvent replaces lastX with the raw point that the tap test and the
					// drag math below use.
					firstX = lastX = event.getX();
					motionActionDownEvent(x, y);
					break;
				}
				case MotionEvent.ACTION_MOVE: {
					motionActionMoveEvent(x, y);
					break;
				}
				case MotionEvent.ACTION_UP: {
					// A tap counts only when the finger ends at exactly the same raw point where it
					// went down; any move in either direction is a drag.
					if (x == lastX && y == lastY) {
						onTouchDown();
						onTouchUp();
						motionActionUpEvent(x, y);
					} else {
						motionActionUpEvent(x, y);
					}
					break;
				}
				}
			}
			// Returning true even while showPane is false consumes every event delivered to the
			// pane.
			return true;
		}

		private void motionActionDownEvent(float x, float y) {
			// Saves the raw down point and the window origin at that moment; each MOVE offsets
			// from these rather than from the previous move, so truncation does not build up.
			lastX = x;
			lastY = y;
			paramX = mQuanjingWParams.x;
			paramY = mQuanjingWParams.y;

			imgQuanjing.setImageResource(R.drawable.shexiang_d);
		}

		private void motionActionMoveEvent(float x, float y) {
			// The int cast truncates toward zero. Example: down at raw (100, 200) with the window
			// at (30, 40), then a move to (130.6, 190) gives dx 30 and dy -10, so the window moves
			// to (60, 30).
			int dx = (int) (x - lastX);
			int dy = (int) (y - lastY);
			mQuanjingWParams.x = paramX + dx;
			mQuanjingWParams.y = paramY + dy;
			// Position is written on every move so creatQuanjinglPane restores it the next time
			// the pane is rebuilt.
			Settings.System.putInt(mContext.getContentResolver(),
					"quanjing_xpos", mQuanjingWParams.x);
			Settings.System.putInt(mContext.getContentResolver(),
					"quanjing_ypos", mQuanjingWParams.y);
			// Applies the new x and y to the pane, which must still be attached.
			mWManager.updateViewLayout(mQuanjingPane, mQuanjingWParams);
		}

		private void motionActionUpEvent(float x, float y) {
			// Restores the normal image on every UP, tap or drag, undoing the pressed image set on
			// DOWN.
			imgQuanjing.setImageResource(R.drawable.shexiang_n);
		}
	};

	/**
	 * Registers FloatReceiver on the given context, then builds the pane and applies reInit, so
	 * constructing an instance always adds a window before deciding whether it stays.
	 */
	public Canbus360(Context context, int user) {
		super(context);
		mContext = context;
		mUser = user;
		enter_back_flag = false;
		mWManager = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);
		device_break = Settings.System.getInt(context.getContentResolver(),
				"showeasyview", 0);
		fReceiver = new FloatReceiver();
		IntentFilter filterallapp = new IntentFilter();
		filterallapp.addAction("xy.android.quanjing.switch.open");
		filterallapp.addAction("xy.android.quanjing.switch.close");
		context.registerReceiver(fReceiver, filterallapp);
		initTouchViewEvent();
	}

	/**
	 * Creation must come first: showQuanjingPane and hideQuanjingPane do nothing while
	 * mQuanjingPane is null. Right after creation showPane is true, so reInit either removes and
	 * rebuilds this pane or just removes it.
	 */
	public void initTouchViewEvent() {
		creatQuanjinglPane();
		reInit(mUser);
	}

	/**
	 * Precedence: software_reverse_flag shows the icon for any user; otherwise it is shown only
	 * when b360_open_flag is set and the user is listed below; every other case hides it. Example:
	 * user 1003001 with the setting off and the metazone bit set shows the icon; with the bit
	 * clear it is hidden.
	 */
	public void reInit(int user) {
		mUser = user;
		intMetazone();
		if (software_reverse_flag) {
			showQuanjingPane();
		} else if (b360_open_flag) {
			// This list also holds 1017003 and 18001001, which backAppEnter's lists omit.
			switch (user) {
			case 1003001:
			case 1003008:
			case 1003010:
			case 1003016:
			case 1003018:
			case 1003019:
			case 1007033:
			case 1011003:
			case 1011006:
			case 1011015:
			case 1012009:
			case 1012011:
			case 1013010:
			case 1013011:
			case 1013015:
			case 1013016:
			case 1013031:
			case 1015002:
			case 1015004:
			case 1015018:
			case 1015020:
			case 1016009:
			case 1017003:
			case 1017004:
			case 1017015:
			case 1017026:
			case 1017090:
			case 1019004:
			case 1019006:
			case 1020001:
			case 1020004:
			case 1020005:
			case 1020017:
			case 1020018:
			case 1023007:
			case 1023008:
			case 1023011:
			case 1023023:
			case 1026004:
			case 1035001:
			case 1036001:
			case 2003003:
			case 3003002:
			case 3003004:
			case 3003005:
			case 3003006:
			case 3003009:
			case 3012009:
			case 3012010:
			case 3013003:
			case 3013004:
			case 3013006:
			case 3013010:
			case 3013011:
			case 3013015:
			case 3013016:
			case 3013018:
			case 3013019:
			case 3014003:
			case 3014008:
			case 3016005:
			case 4003001:
			case 4016001:
			case 4019001:
			case 5003001:
			case 5003004:
			case 5003005:
			case 5020001:
			case 6018001:
			case 6018002:
			case 6018004:
			case 6018005:
			case 6018006:
			case 7001003:
			case 7002009:
			case 7006002:
			case 7013001:
			case 7015004:
			case 7015005:
			case 7018001:
			case 7018002:
			case 7025002:
			case 9001006:
			case 18001001:
			case 20002001:
			case 21003003:
				showQuanjingPane();
				break;
			default:
				hideQuanjingPane();
			}
		} else {
			hideQuanjingPane();
		}
	}

	/**
	 * Refreshes both flags from storage on each call; b360_open_flag is reset to false first so a
	 * cleared bit turns it off.
	 */
	public void intMetazone() {
		byte[] bufRead = new byte[36];
		AtcMetazone.readreserved(bufRead, bufRead.length);
		b360_open_flag = false;
		// Example: byte 35 of 0x03 sets the flag; 0x02 leaves it false.
		if ((bufRead[35] & 0x01) == 1) {
			b360_open_flag = true;
		}
		// Needs software_astern_val equal to 1 and a source mode other than SOURCE_AVM: value 1
		// with mode 3 gives false, value 1 with mode 0 gives true.
		if (Settings.System.getInt(mContext.getContentResolver(),
				"software_astern_val", 0) == 1
				&& getBackcarSourceMode() != SOURCE_AVM)
			software_reverse_flag = true;
		else
			software_reverse_flag = false;
	}

	/**
	 * Reads the metazone at ADDR_BACKCAR_SOURCE_MODE into a four-int array and returns the first
	 * element. It reads storage on every call, once or twice per frame from the hcy parsers.
	 */
	private int getBackcarSourceMode() {
		int[] result = new int[4];
		AtcMetazone.readval(ADDR_BACKCAR_SOURCE_MODE, result);
		if (result.length == 0)
			result[0] = 0;
		return result[0];
	}

	/**
	 * With bEnter true the icon is hidden; with false state is rebuilt through reInit. In software
	 * reverse mode every user is handled; otherwise unlisted users are left untouched in both
	 * directions.
	 */
	public void backAppEnter(boolean bEnter, int user) {
		if (bEnter) {
			if (software_reverse_flag) {
				hideQuanjingPane();
			} else {
				// Unlike reInit's list, 1017003 and 18001001 are absent, so for those users the
				// icon is not hidden here.
				switch (user) {
				case 1003001:
				case 1003008:
				case 1003010:
				case 1003016:
				case 1003018:
				case 1003019:
				case 1007033:
				case 1011003:
				case 1011006:
				case 1011015:
				case 1012009:
				case 1012011:
				case 1013010:
				case 1013011:
				case 1013015:
				case 1013016:
				case 1013031:
				case 1015002:
				case 1015004:
				case 1015018:
				case 1015020:
				case 1016009:
				case 1017004:
				case 1017015:
				case 1017026:
				case 1017090:
				case 1019004:
				case 1019006:
				case 1020001:
				case 1020004:
				case 1020005:
				case 1020017:
				case 1020018:
				case 1023007:
				case 1023008:
				case 1023011:
				case 1023023:
				case 1026004:
				case 1035001:
				case 1036001:
				case 2003003:
				case 3003002:
				case 3003004:
				case 3003005:
				case 3003006:
				case 3003009:
				case 3012009:
				case 3012010:
				case 3013003:
				case 3013004:
				case 3013006:
				case 3013010:
				case 3013011:
				case 3013015:
				case 3013016:
				case 3013018:
				case 3013019:
				case 3014003:
				case 3014008:
				case 3016005:
				case 4003001:
				case 4016001:
				case 4019001:
				case 5003001:
				case 5003004:
				case 5003005:
				case 5020001:
				case 6018001:
				case 6018002:
				case 6018004:
				case 6018005:
				case 6018006:
				case 7001003:
				case 7002009:
				case 7006002:
				case 7013001:
				case 7015004:
				case 7015005:
				case 7018001:
				case 7018002:
				case 7025002:
				case 9001006:
				case 20002001:
				case 21003003:
					hideQuanjingPane();
					break;
				default:
					break;
				}
			}
		} else {
			if (software_reverse_flag) {
				// reInit re-reads the metazone and setting, so the icon returns only if its rules
				// still choose to show it.
				reInit(user);
			} else {
				// This list matches the hide list above, so every user hidden on entry is
				// reshown here.
				switch (user) {
				case 1003001:
				case 1003008:
				case 1003010:
				case 1003016:
				case 1003018:
				case 1003019:
				case 1007033:
				case 1011003:
				case 1011006:
				case 1011015:
				case 1012009:
				case 1012011:
				case 1013010:
				case 1013011:
				case 1013015:
				case 1013016:
				case 1013031:
				case 1015002:
				case 1015004:
				case 1015018:
				case 1015020:
				case 1016009:
				case 1017004:
				case 1017015:
				case 1017026:
				case 1017090:
				case 1019004:
				case 1019006:
				case 1020001:
				case 1020004:
				case 1020005:
				case 1020017:
				case 1020018:
				case 1023007:
				case 1023008:
				case 1023011:
				case 1023023:
				case 1026004:
				case 1035001:
				case 1036001:
				case 2003003:
				case 3003002:
				case 3003004:
				case 3003005:
				case 3003006:
				case 3003009:
				case 3012009:
				case 3012010:
				case 3013003:
				case 3013004:
				case 3013006:
				case 3013010:
				case 3013011:
				case 3013015:
				case 3013016:
				case 3013018:
				case 3013019:
				case 3014003:
				case 3014008:
				case 3016005:
				case 4003001:
				case 4016001:
				case 4019001:
				case 5003001:
				case 5003004:
				case 5003005:
				case 5020001:
				case 6018001:
				case 6018002:
				case 6018004:
				case 6018005:
				case 6018006:
				case 7001003:
				case 7002009:
				case 7006002:
				case 7013001:
				case 7015004:
				case 7015005:
				case 7018001:
				case 7018002:
				case 7025002:
				case 9001006:
				case 20002001:
				case 21003003:
					reInit(user);
					break;
				default:
					break;
				}
			}
		}
	}

	/**
	 * Routes a frame to one parser by user code; frames for unlisted users are dropped. Layouts
	 * differ per protocol: the frame type sits in da[1], da[2] or da[3] depending on the parser.
	 */
	public void RxData(byte[] da, int user) {
		switch (user) {
		case 1002002:
		case 1002003:
		case 1002004:
		case 1002009:
		case 1002010:
		case 1002011:
		case 1002012:
		case 1002013:
		case 1002014:
		case 1002015:
		case 2002001:
		case 4002003:
		case 4002004:
		case 5002002:
		case 5002003:
		case 5002004:
		case 21002001:
			Xinpu_Prado_Rx(da);
			break;
		case 1006010:
		case 1006012:
		case 1006013:
		case 1006014:
		case 1006015:
			Raise_19_Shengda_IX45_360(da);
			break;
		case 1006011:
			Raise_19_Shengda_IX45_Rear(da);
			break;
		case 1007033:
			Raise_20_Envision(da);
			break;
		case 1012009:
		case 1012011:
		case 7002009:
			raise_beiqi_s7_360(da);
			break;
		case 1013010:
		case 1013011:
		case 1013015:
		case 1013016:
		case 1013031:
			Raise_19_MGHS(da);
			break;
		case 1015002:
		case 1015004:
		case 1015018:
		case 1015020:
			Raise_17ChangAn_cs55(da);
			break;
		case 1017015:
		case 1017026:
			Raise_18_dongfeng580(da);
			break;
		case 1020001:
		case 1020004:
		case 1020017:
		case 1020018:
			Haval_H2(da);
			break;
		case 1020010:
		case 1020012:
		case 1020015:
		case 1020020:
		case 1020022:
		case 1020023:
		case 1020024:
			Raise_18Haval_H9(da);
			break;
		case 1023007:
		case 1023008:
		case 1023011:
		case 1023023:
			Raise_Geely_Ec7(da);
			break;
		case 1026004:
			Raise_19_Jianghuai4(da);
			break;
		case 1036001:
			Raise_SWM_G01(da);
			break;
		case 2013001:
			Xp_Renault_Dacia(da);
			break;
		case 3002001:
		case 3002002:
		case 3002003:
			Hiworld_Toyota_RAV4(da);
			break;
		case 3003002:
		case 3003004:
		case 3003005:
		case 3003006:
		case 3003009:
			Hiworld_Nissan(da);
			break;
		case 3004005:
		case 3004010:
		case 3004013:
			Hiworld_Honda_CRV_17(da);
			break;
		case 3005006:
		case 3005007:
		case 3005008:
		case 3005010:
		case 3034001:
		case 3034002:
		case 3034003:
			Hiworld_18_Ford_Sharp(da);
			break;
		case 3012008:
		case 3012009:
		case 3012010:
			Hiworld_Arize_GxEx(da);
			break;
		case 3013009:
			Hiworld_18_havalCouple(da);
			break;
		case 3013011:
		case 3013012:
		case 3019005:
			Hiworld_19_HavalH6_Couple(da);
			break;
		case 3013015:
		case 3013016:
		case 3013018:
		case 3013019:
			Hiworld_Haval_Fully(da);
			break;
		case 3014003:
			Hiworld_Aeolus_AX7_High(da);
			break;
		case 3016004:
		case 7002001:
		case 7002002:
			Hiworld_Magic_S6(da);
			break;
		case 3018005:
			hiworld_18_X80_360State(da);
			break;
		case 4016001:
			Xbs_qichen_T70_data(da);
			break;
		case 4016002:
			Xbs_2017_T70_data(da);
			break;
		case 4019001:
			Xbs_BYD_Song(da);
			break;
		case 6007004:
			Bagoo_Dj_BYD_M6(da);
			break;
		case 6016001:
			Bagoo_Dj_Southeast_DX7(da);
			break;
		case 6018001:
		case 6018002:
		case 6018004:
		case 6018005:
		case 6018006:
			DJ_Roewe_I5_360(da);
			break;
		case 7013001:
			OD_BYD_All(da);
			break;
		case 7018001:
		case 7018002:
			OD_Gillibury(da);
			break;
		case 9001001:
		case 9001005:
		case 9001008:
		case 9001009:
			// Both run for these users; each checks the source mode itself, so the first acts when
			// the mode is not SOURCE_AVM and the second when it is.
			hcy_BYD_360(da);
			hcy_BYD_360_AVM(da);
			break;
		case 20002001:
			Xfy_Nissan_Way(da);
			break;
		default:
			break;
		}
	}

	/************ BYD四环视 ***********/
	private void OD_BYD_All(byte[] da) {
		// Frame type 0x15, bit 7 of da[3] as the state. The flag check makes SendBackEnter fire on
		// change only: a run of frames with bit 7 set sends true once, and the first frame with it
		// clear sends false once.
		if (da.length >= 4 && da[1] == 0x15) {
			if ((da[3] & 0x80) == 0x80 && !enter_back_flag) {
				enter_back_flag = true;
				ToolClass.SendBackEnter(mContext, true, false);
			} else if ((da[3] & 0x80) == 0 && enter_back_flag) {
				enter_back_flag = false;
				ToolClass.SendBackEnter(mContext, false, false);
			}
		}
	}

	/************ Renault Dacia ***********/
	private void Xp_Renault_Dacia(byte[] da) {
		// The whole byte is compared: 0x01 enters, 0x00 exits, other values change nothing. The
		// (byte) cast lets 0x94 match, since da[1] is signed and 0x94 alone is the int 148.
		if (da.length >= 4 && da[1] == (byte) 0x94) {
			if ((da[3] & 0xFF) == 0x01 && !enter_back_flag) {
				enter_back_flag = true;
				ToolClass.SendBackEnter(mContext, true, false);
			} else if ((da[3] & 0xFF) == 0x00 && enter_back_flag) {
				enter_back_flag = false;
				ToolClass.SendBackEnter(mContext, false, false);
			}
		}
	}

	/************ Envision ***********/
	private void Raise_20_Envision(byte[] da) {
		// Same edge pattern on frame type 0x49, with da[3] exactly 0x01 or 0x00.
		if (da.length >= 4 && da[1] == 0x49) {
			if ((da[3] & 0xFF) == 0x01 && !enter_back_flag) {
				enter_back_flag = true;
				ToolClass.SendBackEnter(mContext, true, false);
			} else if ((da[3] & 0xFF) == 0x00 && enter_back_flag) {
				enter_back_flag = false;
				ToolClass.SendBackEnter(mContext, false, false);
			}
		}
	}

	// 17Changan Cs55
	private void Raise_17ChangAn_cs55(byte[] da) {
		// Same as OD_BYD_All but on frame type 0x31.
		if (da.length >= 4 && da[1] == 0x31) {
			if ((da[3] & 0x80) == 0x80 && !enter_back_flag) {
				enter_back_flag = true;
				ToolClass.SendBackEnter(mContext, true, false);
			} else if ((da[3] & 0x80) == 0 && enter_back_flag) {
				enter_back_flag = false;
				ToolClass.SendBackEnter(mContext, false, false);
			}
		}
	}

	/************** 北汽S7 360 ************/
	private void raise_beiqi_s7_360(byte[] da) {
		// Sub-type 0x03 under 0x26. Sends on every such frame, true when da[3] is 0x01 and false
		// otherwise; enter_back_flag is set to the opposite of b360_open_flag, not from the frame,
		// and does not gate the sends.
		if (da[1] == 0x26) {
			if (da[2] == 0x03) {
				if (b360_open_flag) {
					enter_back_flag = false;
				} else {
					enter_back_flag = true;
				}
				if ((da[3] & 0xFF) == 0x01) {
					ToolClass.SendBackEnter(mContext, true, false);
				} else {
					ToolClass.SendBackEnter(mContext, false, false);
				}
			}
		}
	}

	/************* SWM G01 *****************/
	private void Raise_SWM_G01(byte[] da) {
		// Frame type 0x42 with da[3] exactly 0x01 or 0x00.
		if (da.length >= 4 && da[1] == 0x42) {
			if ((da[3] & 0xFF) == 0x01 && !enter_back_flag) {
				enter_back_flag = true;
				ToolClass.SendBackEnter(mContext, true, false);
			} else if ((da[3] & 0xFF) == 0x00 && enter_back_flag) {
				enter_back_flag = false;
				ToolClass.SendBackEnter(mContext, false, false);
			}
		}
	}

	/***********Mghs**************/
	private void Raise_19_MGHS(byte[] da) {
		// Only bit 0 of da[3] counts, so 0x03 enters like 0x01 and 0x02 exits like 0x00.
		if (da.length >= 4 && da[1] == 0x50) {
			if ((da[3] & (byte) 0x01) == (byte) 0x01 && !enter_back_flag) {
				enter_back_flag = true;
				ToolClass.SendBackEnter(mContext, true, false);
			} else if ((da[3] & (byte) 0x01) == (byte) 0x00 && enter_back_flag) {
				enter_back_flag = false;
				ToolClass.SendBackEnter(mContext, false, false);
			}
		}
	}

	/************* 科迈路 ****************/
	private void OD_Gillibury(byte[] da) {
		// Frame type 0x40 with da[3] exactly 0x01 or 0x00; Raise_Geely_Ec7 reads the same type and
		// values for other user codes.
		if (da.length >= 4 && da[1] == 0x40) {
			if ((da[3] & 0xFF) == 0x01 && !enter_back_flag) {
				enter_back_flag = true;
				ToolClass.SendBackEnter(mContext, true, false);
			} else if ((da[3] & 0xFF) == 0x00 && enter_back_flag) {
				enter_back_flag = false;
				ToolClass.SendBackEnter(mContext, false, false);
			}
		}
	}

	/************ Nissan Way ***********/
	private void Xfy_Nissan_Way(byte[] da) {
		if (da.length >= 4 && da[1] == 0x6F) {
			// Precedence makes the flag test apply only to 0x05: values 0x01 to 0x04 send true on
			// every frame even while already in reverse, and 0x05 sends true only from off. Only
			// 0x00 exits.
			if ((da[3] & 0xFF) == 0x01 || (da[3] & 0xFF) == 0x02
					|| (da[3] & 0xFF) == 0x03 || (da[3] & 0xFF) == 0x04
					|| ((da[3] & 0xFF) == 0x05 && !enter_back_flag)) {
				enter_back_flag = true;
				ToolClass.SendBackEnter(mContext, true, false);
			} else if ((da[3] & 0xFF) == 0x00 && enter_back_flag) {
				enter_back_flag = false;
				ToolClass.SendBackEnter(mContext, false, false);
			}
		}
	}

	/************ Hiworld Nissan **********/
	private void Hiworld_Nissan(byte[] da) {
		// Type is 0xF2 in da[3] and the state is da[4], exactly 0x01 or 0x00.
		if ((da[3] & 0xFF) == 0xF2) {
			if ((da[4] & 0xFF) == 0x01 && !enter_back_flag) {
				enter_back_flag = true;
				ToolClass.SendBackEnter(mContext, true, false);
			} else if ((da[4] & 0xFF) == 0x00 && enter_back_flag) {
				enter_back_flag = false;
				ToolClass.SendBackEnter(mContext, false, false);
			}
		}
	}

	/***********Couple H6**************/
	private void Hiworld_19_HavalH6_Couple(byte[] da) {
		// Masking with 0xFF lets the signed byte match 0xE8; the state is da[7], exactly 0x01 or
		// 0x00.
		if ((da[3] & 0xFF) == 0xE8) {
			if ((da[7] & 0xFF) == 0x01 && !enter_back_flag) {
				enter_back_flag = true;
				ToolClass.SendBackEnter(mContext, true, false);
			} else if ((da[7] & 0xFF) == 0x00 && enter_back_flag) {
				enter_back_flag = false;
				ToolClass.SendBackEnter(mContext, false, false);
			}
		}
	}

	/***********havalHiworld 605 6、fully**************/
	private void Hiworld_Haval_Fully(byte[] da) {
		if ((da[3] & 0xFF) == 0xE8) {
			// Any nonzero byte among da[7] to da[10] enters once; all four zero exits on every
			// such frame, sending false again even when already out. Example: 00 00 04 00 enters,
			// 00 00 00 00 exits.
			if (((da[7] & 0xFF) + (da[8] & 0xFF) + (da[9] & 0xFF) + (da[10] & 0xFF)) == 0x00) {
				enter_back_flag = false;
				ToolClass.SendBackEnter(mContext, false, false);
			} else if (!enter_back_flag) {
				enter_back_flag = true;
				ToolClass.SendBackEnter(mContext, true, false);
			}
		}
	}

	/*********** Shenda19-+ **************/
	private void Raise_19_Shengda_IX45_Rear(byte[] da) {
		// Type is read from da[2] here, as 0x42, with da[3] exactly 0x01 or 0x00.
		if (da.length >= 4 && da[2] == 0x42) {
			if ((da[3] & 0xFF) == 0x01 && !enter_back_flag) {
				enter_back_flag = true;
				ToolClass.SendBackEnter(mContext, true, false);
			} else if ((da[3] & 0xFF) == 0x00 && enter_back_flag) {
				enter_back_flag = false;
				ToolClass.SendBackEnter(mContext, false, false);
			}
		}
	}

	/***************DJ I5************/
	private void DJ_Roewe_I5_360(byte[] da) {
		if (da.length >= 4 && da[1] == 0x24) {
			// Bit 6 alone always enters, and bits 4 and 5 both set enter only from off. Exit needs
			// bit 6 and bits 4 and 5 all clear while in reverse.
			if ((da[4] & 0x40) == 0x40 || ((da[4] & 0x30) == 0x30 && !enter_back_flag)) {
				enter_back_flag = true;
				ToolClass.SendBackEnter(mContext, true, false);
			} else if ((da[4] & 0x40) == 0 && ((da[4] & 0x30) == 0 && enter_back_flag)) {
				enter_back_flag = false;
				ToolClass.SendBackEnter(mContext, false, false);
			}
		}
	}

	/*********** 盛达IX45 360 **************/
	private void Raise_19_Shengda_IX45_360(byte[] da) {
		// Type 0x40 read from da[2]; da[3] of 0x01 or 0x02 enters once, 0x00 exits.
		if (da.length >= 4 && da[2] == 0x40) {
			if (((da[3] & 0xFF) == 0x01 || (da[3] & 0xFF) == 0x02) && !enter_back_flag) {
				enter_back_flag = true;
				ToolClass.SendBackEnter(mContext, true, false);
			} else if ((da[3] & 0xFF) == 0x00 && enter_back_flag) {
				enter_back_flag = false;
				ToolClass.SendBackEnter(mContext, false, false);
			}
		}
	}

	/*********** Jianghuai4 **************/
	private void Raise_19_Jianghuai4(byte[] da) {
		// Bit 6 of da[3] on frame type 0x3B.
		if (da.length >= 4 && da[1] == 0x3B) {
			if ((da[3] & 0x40) == 0x40 && !enter_back_flag) {
				enter_back_flag = true;
				ToolClass.SendBackEnter(mContext, true, false);
			} else if ((da[3] & 0x40) == 0x00 && enter_back_flag) {
				enter_back_flag = false;
				ToolClass.SendBackEnter(mContext, false, false);
			}
		}
	}

	/************* Byasong ****************/
	private void Xbs_BYD_Song(byte[] da) {
		// Bit 7 of da[3] on frame type 0x0C.
		if (da.length >= 4 && da[1] == 0x0C) {
			if ((da[3] & 0x80) == 0x80 && !enter_back_flag) {
				enter_back_flag = true;
				ToolClass.SendBackEnter(mContext, true, false);
			} else if ((da[3] & 0x80) == 0x00 && enter_back_flag) {
				enter_back_flag = false;
				ToolClass.SendBackEnter(mContext, false, false);
			}
		}
	}

	/***********Sharp**************/
	private void Hiworld_18_Ford_Sharp(byte[] da) {
		// Type 0xE8 in da[3]; 0x08 in da[7] enters, 0x00 exits, other values keep the state.
		if (da.length >= 4 && (da[3] & 0xFF) == 0xE8) {
			if ((da[7] & 0xFF) == 0x08 && !enter_back_flag) {
				enter_back_flag = true;
				ToolClass.SendBackEnter(mContext, true, false);
			} else if ((da[7] & 0xFF) == 0x00 && enter_back_flag) {
				enter_back_flag = false;
				ToolClass.SendBackEnter(mContext, false, false);
			}
		}
	}

	/***************X80************/
	private void hiworld_18_X80_360State(byte[] da) {
		// Only frames of exactly 12 bytes are parsed; bit 0 of da[7] is the state.
		if (da.length == 12) {
			if ((da[3] & 0xFF) == 0xE8) {
				if ((da[7] & 0x01) == 0x01 && !enter_back_flag) {
					enter_back_flag = true;
					ToolClass.SendBackEnter(mContext, true, false);
				} else if ((da[7] & 0x01) == 0x00 && enter_back_flag) {
					enter_back_flag = false;
					ToolClass.SendBackEnter(mContext, false, false);
				}
			}
		}
	}

	/******************* Ec7 ********************/
	private void Raise_Geely_Ec7(byte[] da) {
		if (da.length >= 4 && da[1] == 0x40) {
			if ((da[3] & 0xFF) == 0x01 && !enter_back_flag) {
				enter_back_flag = true;
				ToolClass.SendBackEnter(mContext, true, false);
			} else if ((da[3] & 0xFF) == 0x00 && enter_back_flag) {
				enter_back_flag = false;
				ToolClass.SendBackEnter(mContext, false, false);
			}
		}
	}

	/****** dongfeng 580 ********/
	private void Raise_18_dongfeng580(byte[] da) {
		// Only exit is handled: da[3] of 0x00 on type 0x37 sends false on every such frame, and
		// enter_back_flag is left untouched.
		if (da.length >= 4 && da[1] == 0x37) {
			if ((da[3] & 0xFF) == 0x00) {
				ToolClass.SendBackEnter(mContext, false, false);
			}
		}
	}

	/*********** Arize ****************/
	private void Hiworld_Arize_GxEx(byte[] da) {
		// Needs at least 11 bytes. da[7] of 0x01 sends true on every frame, 0x02 only from off,
		// and 0x00 exits; comparing the signed byte directly works because all three values are
		// below 0x80.
		if (da.length > 10) {
			if ((da[3] & 0xFF) == 0xE8) {
				if (da[7] == 0x01 || (da[7] == 0x02 && !enter_back_flag)) {
					enter_back_flag = true;
					ToolClass.SendBackEnter(mContext, true, false);
				} else if (da[7] == 0x00 && enter_back_flag) {
					enter_back_flag = false;
					ToolClass.SendBackEnter(mContext, false, false);
				}
			}
		}
	}

	/*********** AX7 ****************/
	private void Hiworld_Aeolus_AX7_High(byte[] da) {
		// Needs at least 12 bytes; the state is da[7], exactly 0x01 or 0x00.
		if (da.length > 11) {
			if ((da[3] & 0xFF) == 0xE8) {
				if (da[7] == 0x01 && !enter_back_flag) {
					enter_back_flag = true;
					ToolClass.SendBackEnter(mContext, true, false);
				} else if (da[7] == 0x00 && enter_back_flag) {
					enter_back_flag = false;
					ToolClass.SendBackEnter(mContext, false, false);
				}
			}
		}
	}

	/*********** CRV-17 *******************/
	private void Hiworld_Honda_CRV_17(byte[] da) {
		// The state here is da[8], and Ss_magic_s6_back is kept equal to the flag.
		if (da.length >= 11) {
			if ((da[3] & 0xFF) == 0xE8) {
				if (da[8] == 0x01 && !enter_back_flag) {
					enter_back_flag = true;
					Ss_magic_s6_back = 1;
					ToolClass.SendBackEnter(mContext, true, false);
				} else if (da[8] == 0x00 && enter_back_flag) {
					enter_back_flag = false;
					Ss_magic_s6_back = 0;
					ToolClass.SendBackEnter(mContext, false, false);
				}
			}
		}
	}

	/*********** couple H6 *******************/
	private void Hiworld_18_havalCouple(byte[] da) {
		// Needs at least 11 bytes; the state is da[7], exactly 0x01 or 0x00.
		if (da.length > 10) {
			if ((da[3] & 0xFF) == 0xE8) {
				if (da[7] == 0x01 && !enter_back_flag) {
					enter_back_flag = true;
					ToolClass.SendBackEnter(mContext, true, false);
				} else if (da[7] == 0x00 && enter_back_flag) {
					enter_back_flag = false;
					ToolClass.SendBackEnter(mContext, false, false);
				}
			}
		}
	}

	/*********** 长城 H9 *******************/
	private void Raise_18Haval_H9(byte[] da) {
		// Frame type 0x41 with da[3] exactly 0x01 or 0x00.
		if (da.length >= 4 && da[1] == 0x41) {
			if ((da[3] & 0xFF) == 0x01 && !enter_back_flag) {
				enter_back_flag = true;
				ToolClass.SendBackEnter(mContext, true, false);
			} else if ((da[3] & 0xFF) == 0x00 && enter_back_flag) {
				enter_back_flag = false;
				ToolClass.SendBackEnter(mContext, false, false);
			}
		}
	}

	/**
	 * Two frame types drive the same flag: 0x15 uses bit 7 of da[3] and 0x17 uses bit 6. Because
	 * the flag is shared, a 0x15 frame with bit 7 clear exits even when entry came from a 0x17
	 * frame.
	 */
	private void hcy_BYD_360(byte[] da) {
		if (getBackcarSourceMode() != SOURCE_AVM) {
			if (da.length >= 2 && da[1] == 0x15) {
				if ((da[3] & 0x80) == 0x80 && !enter_back_flag) {
					enter_back_flag = true;
					ToolClass.SendBackEnter(mContext, true, false);
				} else if ((da[3] & 0x80) == 0x00 && enter_back_flag) {
					enter_back_flag = false;
					ToolClass.SendBackEnter(mContext, false, false);
				}
			}
			if (da.length > 4 && da[1] == 0x17) {
				if ((da[3] & 0x40) == 0x40 && !enter_back_flag) {
					enter_back_flag = true;
					ToolClass.SendBackEnter(mContext, true, false);
				} else if ((da[3] & 0x40) == 0x00 && enter_back_flag) {
					enter_back_flag = false;
					ToolClass.SendBackEnter(mContext, false, false);
				}
			}
		}
	}

	/**
	 * Every 0x15 frame resends its commands, with no edge tracking. When getState on da[3] with 7
	 * and 1 gives 1, OPEN360 is broadcast, then a view from getState(da[3], 0, 4): 2 front, 3
	 * rear, 4 left, 5 right, any other value no view command. Otherwise CLOSE360 is broadcast.
	 */
	private void hcy_BYD_360_AVM(byte[] da) {
		if (getBackcarSourceMode() == SOURCE_AVM) {
			if (da.length >= 2 && da[1] == 0x15) {
				int flag360 = ToolClass.getState(da[3], 7, 1);
				if (flag360 == 1) {
					set360View(XY360_CTRL_OPEN360);
					int flagView = ToolClass.getState(da[3], 0, 4);
					switch (flagView) {
					case 2:
						set360View(XY360_CTRL_FRONTVIEW);
						break;
					case 3:
						set360View(XY360_CTRL_REARVIEW);
						break;
					case 4:
						set360View(XY360_CTRL_LEFTVIEW);
						break;
					case 5:
						set360View(XY360_CTRL_RIGHTVIEW);
						break;
					default:
						break;
					}
				} else {
					set360View(XY360_CTRL_CLOSE360);
				}
			}
		}
	}

	/**
	 * Sends one broadcast per call with the code as an int extra.
	 */
	private void set360View(int viewVal) {
		mContext.sendBroadcast(new Intent(XY360_CTRL_ACTION).putExtra(
				XY360_CTRL_PARAM, viewVal));
	}

	/************ Bagoo Dj Southeast Dx7 360 ***********/
	private void Bagoo_Dj_Southeast_DX7(byte[] da) {
		// Type 0x20 with 0x31 in da[3]; each frame with da[4] of 0x01 flips the flag and sends the
		// new state, so successive such frames send true, false, true. Other da[4] values change
		// nothing.
		if (da.length >= 5 && da[1] == 0x20) {
			if ((da[3] & 0xFF) == 0x31) {
				if (da[4] == 0x01 && !enter_back_flag) {
					enter_back_flag = true;
					ToolClass.SendBackEnter(mContext, true, false);
				} else if (da[4] == 0x01 && enter_back_flag) {
					enter_back_flag = false;
					ToolClass.SendBackEnter(mContext, false, false);
				}
			}
		}
	}

	/************ Bagoo Dj BYD_M6 360 ***********/
	private void Bagoo_Dj_BYD_M6(byte[] da) {
		// Needs at least 6 bytes, type 0x01 and 0x27 in da[3]; da[4] of 0x01 flips the flag as in
		// the DX7 parser.
		if (da.length > 5 && da[1] == 0x01) {
			if ((da[3] & 0xFF) == 0x27) {
				if (da[4] == 0x01 && !enter_back_flag) {
					enter_back_flag = true;
					ToolClass.SendBackEnter(mContext, true, false);
				} else if (da[4] == 0x01 && enter_back_flag) {
					enter_back_flag = false;
					ToolClass.SendBackEnter(mContext, false, false);
				}
			}
		}
	}

	/**************** FOR T70 xiandai *************/
	private void Xbs_2017_T70_data(byte[] da) {
		// Sends on every type 0x01 frame from bit 3 of da[3], with true as the last SendBackEnter
		// argument; enter_back_flag is not used.
		if (da.length > 4 && da[1] == 0x01) {
			if ((da[3] & 0x08) == 0x08) {
				ToolClass.SendBackEnter(mContext, true, true);
			} else {
				ToolClass.SendBackEnter(mContext, false, true);
			}
		}
	}

	/**************** FOR T70 旗臣 *************/
	private void Xbs_qichen_T70_data(byte[] da) {
		// Same as Xbs_2017_T70_data but on bit 1 of da[3] and with false as the last argument.
		if (da.length > 4 && da[1] == 0x01) {
			if ((da[3] & 0x02) == 0x02) {
				ToolClass.SendBackEnter(mContext, true, false);
			} else {
				ToolClass.SendBackEnter(mContext, false, false);
			}
		}
	}

	/***********Toyota**************/
	private void Hiworld_Toyota_RAV4(byte[] da) {
		if (da.length >= 5) {
			// The (byte) cast lets 0xe8 match, since da[3] is signed and 0xe8 alone is the int
			// 232.
			if (da[3] == (byte) 0xe8) {
				// Reverse is left only when bit 0 of da[7] clears while in reverse; length 5
				// also passes the check but da[7] is read.
				if ((da[7] & 0x01) == 0x01 && !enter_back_flag) {
					enter_back_flag = true;
					ToolClass.SendBackEnter(mContext, true, false);
				} else {
					if ((da[7] & 0x01) == 0x00 && enter_back_flag) {
						enter_back_flag = false;
						ToolClass.SendBackEnter(mContext, false, false);
					}
				}
			}
		}
	}

	/*********** Magic S6 *******************/
	private void Hiworld_Magic_S6(byte[] da) {
		// Needs 14 bytes and 0x11 in da[3]. Each frame with 0x65 in da[6] and 0x01 in da[7] flips
		// the flag and Ss_magic_s6_back together, so the same frame enters once and exits the next
		// time; other frames change nothing.
		if (da.length >= 14 && da[3] == 0x11) {
			int temp = da[6] & 0xFF;
			int data0 = da[7] & 0xFF;
			if (temp == 0x65 && data0 == 0x01) {
				if (!enter_back_flag) {
					enter_back_flag = true;
					Ss_magic_s6_back = 1;
					ToolClass.SendBackEnter(mContext, true, false);
				} else if (enter_back_flag) {
					enter_back_flag = false;
					Ss_magic_s6_back = 0;
					ToolClass.SendBackEnter(mContext, false, false);
				}
			}
		}
	}

	/***************Haval H2************/
	private void Haval_H2(byte[] da) {
		// Sends on every type 0x28 frame from bit 6 of da[4]: first a code 0x83 broadcast carrying
		// 0 or 1, then SendBackEnter; enter_back_flag is not touched. Sign extension of >> does no
		// harm since only bit 0 is kept: 0xC0 gives -1 after the shift and 1 after the mask.
		if (da.length > 5 && da[1] == 0x28) {
			int flag = (da[4] >> 6) & 0x01;
			if (flag == 0) {
				ToolClass.sendBroadcast(mContext, 0x83, 1, 0x00);
				ToolClass.SendBackEnter(mContext, false, false);
			} else if (flag == 1) {
				ToolClass.sendBroadcast(mContext, 0x83, 1, 0x01);
				ToolClass.SendBackEnter(mContext, true, false);
			}
		}
		// Stores the same bit in haval_backview; any frame of 6 or more bytes also passed the
		// first check.
		if (da.length >= 6 && da[1] == 0x28) {
			int vs = da[4] & 0xFF;
			if ((vs & 0x40) == 0x40) {
				this.haval_backview = true;
			} else {
				this.haval_backview = false;
			}
		}
	}

	/************ Xinpu 丰田 Prado *************/
	private void Xinpu_Prado_Rx(byte[] da) {
		// Bit 3 of da[3] on frame type 0x32.
		if (da.length >= 5 && da[1] == 0X32) {
			if ((da[3] & 0X08) == 0X08 && !enter_back_flag) {
				enter_back_flag = true;
				ToolClass.SendBackEnter(mContext, true, false);
			} else if ((da[3] & 0X08) == 0x00 && enter_back_flag) {
				enter_back_flag = false;
				ToolClass.SendBackEnter(mContext, false, false);
			}
		}
	}

	/***************************** 显示和隐藏車輛360圖標 ********************************/
	private void showQuanjingPane() {
		// Shows by rebuilding: the old pane is removed if attached, then a fresh one is inflated
		// and added at the saved position, so repeated calls leave one window. Does nothing before
		// the first creatQuanjinglPane.
		if (mQuanjingPane != null) {
			mQuanjingPane.setVisibility(View.GONE);
			closeQuanjinglPane();
			creatQuanjinglPane();
			showPane = true;
		}

	}

	/**
	 * Removes the pane but keeps the reference so a later show can rebuild it; with showPane
	 * already false only the visibility changes.
	 */
	private void hideQuanjingPane() {
		if (mQuanjingPane != null) {
			mQuanjingPane.setVisibility(View.INVISIBLE);// INVISIBLE
			closeQuanjinglPane();
			showPane = false;
		}
	}

	/**
	 * Adds a new window every call and overwrites mQuanjingPane, so a pane still attached must be
	 * removed first; showQuanjingPane calls closeQuanjinglPane before it.
	 */
	public void creatQuanjinglPane() {
		mQuanjingPane = LayoutInflater.from(mContext).inflate(
				R.layout.show_quanjing_icon, null);
		mQuanjingPane.setOnTouchListener(mQuanjingTouchListener);
		imgQuanjing = (ImageView) mQuanjingPane.findViewById(R.id.ic_quanjing);
		mQuanjingWParams = new WindowManager.LayoutParams();
		mQuanjingWParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;// 系统提示类型,重要
		mQuanjingWParams.format = PixelFormat.RGBA_8888;
		// Not focusable and not touch-modal, so key input and touches outside the icon go to other
		// windows.
		mQuanjingWParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
				| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		mQuanjingWParams.gravity = Gravity.LEFT | Gravity.TOP;// 调整悬浮窗口至左上角
		// 以屏幕左上角为原点，设置x、y初始值
		mQuanjingWParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		mQuanjingWParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		mQuanjingWParams.x = 0;
		mQuanjingWParams.y = 0;
		showPane = true;
		// Publishes 1 while a pane is added; closeQuanjinglPane resets it to 0.
		Settings.System.putInt(mContext.getContentResolver(), "shexangshow", 1);
		// The zero x and y set above are replaced by the saved drag position, which defaults to 0.
		mQuanjingWParams.x = Settings.System.getInt(
				mContext.getContentResolver(), "quanjing_xpos", 0);
		mQuanjingWParams.y = Settings.System.getInt(
				mContext.getContentResolver(), "quanjing_ypos", 0);
		// addView attaches with these params; the following updateViewLayout reapplies the same
		// params.
		mWManager.addView(mQuanjingPane, mQuanjingWParams);
		mWManager.updateViewLayout(mQuanjingPane, mQuanjingWParams);
	}

	public void closeQuanjinglPane() {
		// The showPane guard means removeView runs only for a pane this class added and has not
		// yet removed.
		if (showPane) {
			showPane = false;
			mWManager.removeView(mQuanjingPane);
			Settings.System.putInt(mContext.getContentResolver(), "shexangshow",
					0);
		}
	}

	/**
	 * First half of a tap; does nothing in software reverse mode, where onTouchUp handles the tap.
	 * Otherwise sends a user-specific command through ToolClass, and some users also call
	 * SendBackEnter. Unlisted users send nothing here.
	 */
	private void onTouchDown() {
		// Ten bytes; the Hiworld cases fill the first seven and leave the rest zero.
		byte[] send = new byte[10];
		if (!software_reverse_flag) {
			switch (mUser) {
			case 1003001:
			case 1003008:
			case 1003010:
			case 1003016:
			case 1003018:
			case 1003019:
			case 1035001:
			case 2003003:
			case 20002001:
			case 21003003:
				ToolClass.sendBroadcast_nodata1(mContext, 0xC7, 1, 0x01);
				break;
			case 1011003:
			case 1013010:
			case 1013011:
			case 1013015:
			case 1013016:
			case 1013031:
			case 1017003:
			case 1017004:
			case 1023007:
			case 1023008:
			case 1023011:
			case 1023023:
			case 4016001:
			case 7018001:
			case 7018002:
				ToolClass.sendBroadcast_nodata1(mContext, 0x82, 1, 0x01);
				ToolClass.SendBackEnter(mContext, true, false);
				break;
			case 1011006:
				ToolClass.sendBroadcast_nodata1(mContext, 0x84, 1, 0xFF);
				break;
			case 1011015:
			case 1036001:
				ToolClass.sendBroadcast_nodata1(mContext, 0xA7, 1, 0x01);
				break;
			case 1012009:
			case 1012011:
			case 7002009:
				ToolClass.sendBroadcast(mContext, 0x84, 2, 0x00);
				break;
			case 1015002:
			case 1015004:
			case 1015018:
			case 1015020:
				ToolClass.sendBroadcast(mContext, 0x85, 0, 0x40);
				break;
			case 1017015:
			case 1017026:
				ToolClass.sendBroadcast_nodata1(mContext, 0x87, 1, 0x01);
				ToolClass.SendBackEnter(mContext, true, false);
				break;
			case 1017090:
				ToolClass.sendBroadcast_nodata1(mContext, 0x86, 1, 0x01);
				ToolClass.SendBackEnter(mContext, true, false);
				break;
			case 1020001:
			case 1020004:
			case 1020005:
			case 1020017:
			case 1020018:
				ToolClass.sendBroadcast(mContext, 0x83, 1, 0x01);
				ToolClass.SendBackEnter(mContext, true, false);
				break;
			case 3003002:
			case 3003004:
			case 3003005:
			case 3003006:
			case 3003009:
				send[0] = (byte) 0x06;
				send[1] = (byte) 0xAA;
				send[2] = (byte) 0x55;
				send[3] = (byte) 0x02;
				send[4] = (byte) 0xFD;
				send[5] = (byte) 0x01;
				send[6] = (byte) 0x00;
				ToolClass.sendBroadcastsHiworld(mContext, send);
				break;
			case 3012009:
			case 3012010:
				send[0] = (byte) 0x06;
				send[1] = (byte) 0x5A;
				send[2] = (byte) 0xA5;
				send[3] = (byte) 0x02;
				send[4] = (byte) 0xFD;
				send[5] = (byte) 0x04;
				send[6] = (byte) 0x01;
				ToolClass.sendBroadcastsHiworld(mContext, send);
				break;
			case 3013003:
			case 3013004:
			case 3013006:
				send[0] = (byte) 0x06;
				send[1] = (byte) 0x5A;
				send[2] = (byte) 0xA5;
				send[3] = (byte) 0x02;
				send[4] = (byte) 0xF2;
				send[5] = (byte) 0x06;
				send[6] = (byte) 0x01;
				ToolClass.SendBackEnter(mContext, true, false);
				ToolClass.sendBroadcastsHiworld(mContext, send);
				break;
			case 3013010:
			case 3013011:
				// Toggles the same enter_back_flag the RxData parsers use: when set, calls
				// enterRightVideo(1) and clears it, otherwise calls enterRightVideo(0) and sets
				// it.
				if (enter_back_flag) {
					ToolClass.enterRightVideo(1, mContext);
					enter_back_flag = false;
					break;
				}
				ToolClass.enterRightVideo(0, mContext);
				enter_back_flag = true;
				break;
			case 3013015:
			case 3013016:
			case 3013018:
			case 3013019:
			case 3016005:
				ToolClass.SendBackEnter(mContext, true, false);
				break;
			case 3014003:
				send[0] = (byte) 0x06;
				send[1] = (byte) 0x5A;
				send[2] = (byte) 0xA5;
				send[3] = (byte) 0x02;
				send[4] = (byte) 0xFD;
				send[5] = (byte) 0x01;
				send[6] = (byte) 0x00;
				ToolClass.sendBroadcastsHiworld(mContext, send);
				break;
			case 3014008:
				send[0] = (byte) 0x06;
				send[1] = (byte) 0x5A;
				send[2] = (byte) 0xA5;
				send[3] = (byte) 0x02;
				send[4] = (byte) 0xFD;
				send[5] = (byte) 0x04;
				send[6] = (byte) 0x01;
				ToolClass.sendBroadcastsHiworld(mContext, send);
				break;
			case 4003001:
			case 5003001:
			case 5003004:
			case 5003005:
			case 7015004:
			case 7015005:
				ToolClass.sendBroadcast(mContext, 0xC6, 2, 0x01);
				break;
			case 4019001:
				ToolClass.sendBroadcast_nodata1(mContext, 0x84, 1, 0x01);
				break;
			case 5020001:
				ToolClass.sendBroadcast_nodata1(mContext, 0x8C, 1, 0x01);
				break;
			case 7006002:
				ToolClass.sendBroadcast_nodata1(mContext, 0x8C, 1, 0x01);
				break;
			case 9001006:
				ToolClass.sendBroadcast_nodata1(mContext, 0x15, 1, 0x02);
				ToolClass.SendBackEnter(mContext, true, false);
				break;
			case 18001001:
				ToolClass.sendBroadcast(mContext, 0x8B, 0x20, 0x01);
				break;
			default:
				break;
			}
		}

	}

	/**
	 * Second half of a tap, run right after onTouchDown. Some users get a command in both halves:
	 * the 1015002 group sends 0x40 then 0x00 under code 0x85, 5020001 and 7006002 send 0x01 then
	 * 0x00 under 0x8C, and 18001001 sends the same broadcast twice.
	 */
	private void onTouchUp() {
		if (software_reverse_flag) {
			// In software reverse mode a tap only calls SendBackEnter with true, for any user.
			ToolClass.SendBackEnter(mContext, true, false);
		} else
			switch (mUser) {
			case 1007033:
				ToolClass.sendBroadcast_nodata1(mContext, 0x99, 1, 0x01);
				break;
			case 1015002:
			case 1015004:
			case 1015018:
			case 1015020:
				ToolClass.sendBroadcast(mContext, 0x85, 0, 0x00);
				break;
			case 1016009:
				ToolClass.sendBroadcast_nodata1(mContext, 0xA7, 1, 0x11);
				ToolClass.SendBackEnter(mContext, true, false);
				break;
			case 1019004:
			case 1019006:
			case 7025002:
				ToolClass.sendBroadcast_nodata1(mContext, 0x8B, 1, 0x01);
				break;
			case 1026004:
				ToolClass.sendBroadcast_nodata1(mContext, 0x84, 1, 0x0A);
				break;
			case 5020001:
			case 7006002:
				ToolClass.sendBroadcast_nodata1(mContext, 0x8C, 1, 0x00);
				break;
			case 6018001:
			case 6018002:
			case 6018004:
			case 6018005:
			case 6018006:
				ToolClass.sendBroadcast(mContext, 0x8B, 0x06, 0x01);
				break;
			case 7013001:
				ToolClass.sendBroadcast_nodata1(mContext, 0x09, 0x01, 0x40);
				break;
			case 18001001:
				ToolClass.sendBroadcast(mContext, 0x8B, 0x20, 0x01);
				break;
			default:
				break;
			}
	}

	/**
	 * Blocks the calling thread for 200 ms, then builds a nine-byte frame with flag at index 5,
	 * cmd at index 7 and a 7-bit check value in the last byte, and writes it through onDataSend.
	 * An interrupt during the sleep is printed and the frame is still sent.
	 */
	private void sendTime_siwei(int flag, int cmd) {
		try {
			Thread.sleep(200);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		byte send_buffer[] = new byte[9];
		byte crc7 = 0;
		send_buffer[0] = (byte) 0x55;
		send_buffer[1] = (byte) 0xaa;
		send_buffer[2] = (byte) 0x00;
		send_buffer[3] = (byte) 0x09;
		send_buffer[4] = (byte) 0x08;
		send_buffer[5] = (byte) flag;
		send_buffer[6] = (byte) 0x00;
		send_buffer[7] = (byte) cmd;
		// For each of the first eight bytes and offsets j from 0 to 5, crc7 shifts left and 0x09
		// is xored in when bit 7 of the byte shifted by j, xored with crc7, is set; so each byte
		// contributes its bits 7 down to 2. The xor with 0x00 leaves crc7 unchanged.
		for (int i = 0; i < 8; i++)
			for (int j = 0; j < 6; j++) {
				crc7 = (byte) (crc7 << 1);
				if (((byte) (send_buffer[i] << j ^ crc7) & 0x80) == 0x00) {
					crc7 = (byte) (crc7 ^ 0x00);
				} else
					crc7 = (byte) (crc7 ^ 0x09);
			}
		// Masked to 7 bits before it goes into index 8.
		crc7 = (byte) (crc7 & 0x7f);
		send_buffer[send_buffer.length - 1] = crc7;

		onDataSend(send_buffer, send_buffer.length);
		// Logs the frame as hex under tag ttt.
		Log.e("ttt", "360-->" + ToolClass.bytesToHexString(send_buffer));
	}

	/**
	 * Copies the first size bytes into a new array and writes that; if size exceeds the buffer,
	 * memcpy copies nothing and size zero bytes are written. Nothing is written while
	 * mOutputStream is null, and an IOException is discarded.
	 */
	private void onDataSend(byte[] buffer, int size) {
		byte[] mBuffer = new byte[size];
		memcpy(mBuffer, 0, buffer, 0, size);
		try {
			if (mOutputStream != null) {
				mOutputStream.write(mBuffer);
			}
		} catch (IOException e) {
		}
	}

	/**
	 * Copies size bytes from src at srcspos into des at desspos, only when src has that many bytes
	 * left, otherwise returns without copying. des must have room for desspos plus size bytes or
	 * the loop throws ArrayIndexOutOfBoundsException.
	 */
	private static void memcpy(byte[] des, int desspos, byte[] src,
			int srcspos, Integer size) {
		if (size <= src.length - srcspos) {
			for (int i = 0; i < size; i++) {
				des[desspos + i] = src[srcspos + i];
			}
		}
	}

	/**
	 * Creates the Application once, then takes the serial port's streams; any exception is
	 * swallowed and leaves the stream fields as they were, possibly null, which onDataSend
	 * tolerates.
	 */
	private void inituart3() {
		if (mApplication == null) {
			mApplication = new Application();
		}
		try {
			mSerialPort = mApplication.getSerialPort(mContext);
			mOutputStream = mSerialPort.getOutputStream();
			mInputStream = mSerialPort.getInputStream();
		} catch (Exception e) {
		}
	}

	/**
	 * Registered in the constructor for the quanjing switch open and close actions and tells them
	 * apart by exact action string; neither branch changes any state.
	 */
	class FloatReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("xy.android.quanjing.switch.open")) {
			} else if (intent.getAction().equals("xy.android.quanjing.switch.close")) {
			}
		}
	}
}
