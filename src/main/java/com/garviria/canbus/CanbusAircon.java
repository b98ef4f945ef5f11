package com.garviria.canbus;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;
import android.os.SystemProperties;
import android.provider.Settings;
import com.garviria.canbus.dasauto.HiworldGolfRearAircon;
import java.util.Locale;
import com.garviria.canbus.ford.HiworldFocusMain;

/**
 * Climate panel overlay: holds the panel's state and view fields, builds the
 * overlay window and passes received CAN data on for parsing and display.
 */
public class CanbusAircon {
	private static final String TAG = "CanbusAircon";

	private int airconflag;
	
	private String pre_strAircon;
	private int pre_outtemp;
	private int t;
	private SharedPreferences mPreferences;

	public static int cycle_sta = 0;
	public static int ac_sta = 0;
	public static int front_window_sta = 0; // 前除雾状态
	public static int rear_window_sta = 0; // 后除雾状态
	public static int out_temp = 0;
	public static int out_temp1 = 0;
	public static int out_temp2 = 0;
	public static int out_temp3 = 0;
	public static int out_temp4 = 0;

	private int close_sta = 0;
	private int pre_close_sta = 0;
	private int on_sta = 0;
	private int wind_sta = 0;
	private int circle_sta = 0;
	private int speed_sta = 0;
	private int pre_on_sta = 0;
	private int pre_wind_sta = 0;
	private int pre_circle_sta = 0;
	private int pre_speed_sta = 0;

	private ImageView wind_l_up, wind_l_line, wind_l_down, wind_r_up,
			wind_r_line, wind_r_down;
	/**
	 * This array is filled when the field is created, while every named view field is still null.
	 * Assigning wind_l_up and the others later does not change the array. The loop in findView
	 * fills the array on its own, in the same order as windStateImgId.
	 */
	private ImageView[] windStateImg = { wind_l_up, wind_l_line, wind_l_down,
			wind_r_up, wind_r_line, wind_r_down };

	/**
	 * These IDs line up by index with windStateImg. Left up, line and down come first, then right
	 * up, line and down. Reordering one array without the other mixes up the views.
	 */
	private int[] windStateImgId = { R.id.new_aircon_left_up,
			R.id.new_aircon_left_liner, R.id.new_aircon_left_down,
			R.id.new_aircon_right_up, R.id.new_aircon_right_liner,
			R.id.new_aircon_right_down };

	private int[] drive_l_temp_img = { R.drawable.new_aircon_left_jr0,
			R.drawable.new_aircon_left_jr1, R.drawable.new_aircon_left_jr2,
			R.drawable.new_aircon_left_jr3 };

	private int[] drive_r_temp_img = { R.drawable.new_aircon_right_jr0,
			R.drawable.new_aircon_right_jr1, R.drawable.new_aircon_right_jr2,
			R.drawable.new_aircon_right_jr3 };

	public static int ziyouguang_aircon_change_flag;
	public static int ziyouguang_aircon_flag;

	private View mAirconView;
	private Context mContext;
	private WindowManager.LayoutParams mWMParams;
	private WindowManager mWManager;
	private int mScreen;

	private TextView tempera_l, tempera_r;
	private ImageView wind_l_auto, wind_r_auto;
	private ImageView auto, auto_max, auto_min, ac, qianchufu, houchufu, dual,
			on_off, circle;
	private ImageView drive_l_temp, drive_r_temp, air_AQS, aircon_rear;
	private TextView ac_max;
	private TextView wind_strong;

	private ImageView image_outside, image_inside;
	private TextView temp_outside, temp_inside;

	public static int byds6_sta, byds6_sta1;

	private TextView new_aircon_wind_eco, new_aircon_wind_ion;

	private ProgressBar fengliang_bar = null;

	private boolean temp_outside_flag = false;
	private byte[] temp_outside_buf = new byte[6];

	DecimalFormat df = new DecimalFormat("0.0");

	private Handler delayHandler = new Handler();
	// Hides the panel when posted with a delay
	private Runnable delayrunnable = new Runnable() {
		@Override
		public void run() {
			removeAirconView();
		}
	};

	public CanbusAircon(Context context) {
		mContext = context;
		mScreen = ToolClass.getScreen(mContext);

		// Mode 0 is Context.MODE_PRIVATE. The preferences file is named after TAG.
		mPreferences = mContext.getSharedPreferences(TAG, Context.MODE_PRIVATE);

		// The order matters. findView inflates mAirconView, and the touch listener below is
		// attached to that view, so findView must run before it.
		InitRam();
		WManagerWindow();
		findView();

		// Touching anywhere on the panel hides it at once, without waiting for the delayed hide.
		mAirconView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					removeAirconView();
					break;

				default:
					break;
				}
				// Returning false leaves the touch unconsumed, so the panel's child views still
				// receive it.
				return false;
			}
		});

	}

	private void DLOG(String msg) {
		Log.d(TAG, msg);
	}

	private void InitRam() {
		airconflag = 0;
		pre_strAircon = "";
		// The last outside temperature starts at 0xff, not 0.
		pre_outtemp = 0xff;
	}

	private void findView() {
		mAirconView = LayoutInflater.from(mContext).inflate(
				R.layout.new_public_aircon, null);

		ac_max = (TextView) mAirconView.findViewById(R.id.new_aircon_acmax);
		wind_strong = (TextView) mAirconView
				.findViewById(R.id.new_aircon_wind_strong_y);
		tempera_l = (TextView) mAirconView
				.findViewById(R.id.new_aircon_l_temp_text);
		tempera_r = (TextView) mAirconView
				.findViewById(R.id.new_aircon_r_temp_text);

		wind_l_up = (ImageView) mAirconView
				.findViewById(R.id.new_aircon_left_up);
		wind_l_line = (ImageView) mAirconView
				.findViewById(R.id.new_aircon_left_liner);
		wind_l_down = (ImageView) mAirconView
				.findViewById(R.id.new_aircon_left_down);
		wind_l_auto = (ImageView) mAirconView
				.findViewById(R.id.new_aircon_left_auto);

		wind_r_up = (ImageView) mAirconView
				.findViewById(R.id.new_aircon_right_up);
		wind_r_line = (ImageView) mAirconView
				.findViewById(R.id.new_aircon_right_liner);
		wind_r_down = (ImageView) mAirconView
				.findViewById(R.id.new_aircon_right_down);
		wind_r_auto = (ImageView) mAirconView
				.findViewById(R.id.new_aircon_right_auto);

		on_off = (ImageView) mAirconView.findViewById(R.id.new_aircon_on_off);
		circle = (ImageView) mAirconView.findViewById(R.id.new_aircon_xh);

		auto = (ImageView) mAirconView.findViewById(R.id.new_aircon_auto);
		auto_max = (ImageView) mAirconView
				.findViewById(R.id.new_aircon_auto_max);
		auto_min = (ImageView) mAirconView
				.findViewById(R.id.new_aircon_auto_min);
		ac = (ImageView) mAirconView.findViewById(R.id.new_aircon_ac);
		qianchufu = (ImageView) mAirconView.findViewById(R.id.new_aircon_front);
		houchufu = (ImageView) mAirconView.findViewById(R.id.new_aircon_rear);
		dual = (ImageView) mAirconView.findViewById(R.id.new_aircon_dual);
		air_AQS = (ImageView) mAirconView.findViewById(R.id.new_aircon_aqs);
		aircon_rear = (ImageView) mAirconView
				.findViewById(R.id.new_aircon_rear_rear);

		drive_l_temp = (ImageView) mAirconView
				.findViewById(R.id.new_aircon_left_temp);
		drive_r_temp = (ImageView) mAirconView
				.findViewById(R.id.new_aircon_right_temp);

		// This fills windStateImg, replacing the nulls it held from field initialisation.
		for (int i = 0; i < windStateImgId.length; i++) {
			windStateImg[i] = (ImageView) mAirconView
					.findViewById(windStateImgId[i]);
		}

		image_outside = (ImageView) mAirconView
				.findViewById(R.id.new_image_weiwen);
		temp_outside = (TextView) mAirconView
				.findViewById(R.id.new_aircon_temp_outside_dis);

		image_inside = (ImageView) mAirconView
				.findViewById(R.id.new_image_neiwen);
		temp_inside = (TextView) mAirconView
				.findViewById(R.id.new_aircon_temp_inside_dis);

		fengliang_bar = (ProgressBar) mAirconView
				.findViewById(R.id.new_fengliang_bar);

		new_aircon_wind_eco = (TextView) mAirconView
				.findViewById(R.id.new_aircon_wind_eco);
		new_aircon_wind_ion = (TextView) mAirconView
				.findViewById(R.id.new_aircon_wind_ion);

	}

	private void WManagerWindow() {
		mWManager = (WindowManager) mContext
				.getSystemService(Context.WINDOW_SERVICE);

		// The layout parameters are built only once. A later call keeps the existing mWMParams and
		// only looks up the WindowManager again.
		if (mWMParams == null) {
			LayoutParams wmParams = new LayoutParams();

			wmParams.type = LayoutParams.TYPE_PHONE;
			// FLAG_NOT_FOCUSABLE keeps key input with the window underneath. FLAG_NOT_TOUCH_MODAL
			// lets touches outside the panel reach the windows behind it.
			wmParams.flags = LayoutParams.FLAG_NOT_FOCUSABLE
					| LayoutParams.FLAG_NOT_TOUCH_MODAL;

			// Screen type 1 gets an 800 by 88 strip. Any other value gets 1024 by 112.
			if (mScreen == 1) {
				wmParams.width = 800;
				wmParams.height = 88;
			} else {
				wmParams.width = 1024;
				wmParams.height = 112;
			}

			// With bottom gravity and x set to 0, the strip sits on the bottom edge of the screen.
			wmParams.gravity = Gravity.BOTTOM;
			wmParams.format = PixelFormat.RGBA_8888;

			wmParams.x = 0;

			mWMParams = wmParams;
		}
	}

	/**
	 * Control data is handled before display data for the same frame, so the display step sees
	 * this frame's control state.
	 */
	public void RxData(byte[] da, int user, boolean bAirconNodis) {
		RxAirconCon(da, user, bAirconNodis);
		RxAirconDis(da, user, bAirconNodis);
	}

	private void sendout_temp(String str) {
		// The outside temperature goes out as a broadcast string under KEY_OUTTEMPDATA, so
		// receivers get text rather than a number.
		Intent sendout_temp = new Intent("xy.auto.canbus.RX_OUTTEMP_CON");
		sendout_temp.putExtra("KEY_OUTTEMPDATA", str);
		mContext.sendBroadcast(sendout_temp);

	}


	/**
	 * This method dispatches one air-conditioner frame by user id. Each branch picks the frame
	 * types it accepts, extracts the outside temperature into the static fields when the frame
	 * carries it, and blanks the bytes that should not count as a state change. Changed states
	 * then go to the open aircon screen, or open it when allowed, and are stored under
	 * "aircondata". Frames of any other user fall to default and are ignored after sendToApp.
	 */
	private void RxAirconCon(byte[] data, int user, boolean bAirconNodis) {
		int airswitch = 1;
		String CAN = "";


		// Every frame goes to the app first, before any user-specific filtering. Frames that later
		// fail a type or length check, or repeat the previous state, are still delivered there.
		sendToApp(data, user);
		// airswitch 0: the aircon screen may pop up
		if (Settings.System.getInt(mContext.getContentResolver(),
				"pop_air_dis", 0) == 0
				&& SystemProperties.get("sys.xy.backcar.status",
						"0").equals("0") && CanbusService.updata360Airconflag == 0) {
			// airswitch stays 1, which suppresses popups, when the pop_air_dis setting is nonzero,
			// when sys.xy.backcar.status is anything other than "0", or when
			// CanbusService.updata360Airconflag is set. Branches that do not test airswitch ignore
			// all three.
			airswitch = 0;
		}
		switch (user) {
		case 1002003:
		case 1002004:
		case 1002007:
		case 1002009:
		case 1002010:
		case 1002012:
		case 1002013:
		case 1002014:
		case 1002015:
		case 1002016:
		case 7026001:
		case 7026002:
		case 7026003:
			if (((data[1] & 0xff) == 0x28) || (data[1] & 0xff) == 0x58) {
				if ((data[1] & 0xff) == 0x28) {
					out_temp = (data[8] & 0xff);
					// Zeroing writes into the caller's array. Anything that reads data after this
					// call, including HiworldGolfRearAircon just below, sees the zeroed bytes
					// rather than the received ones.
					data[data.length - 1] = 0;
					data[8] = 0;
				}
				// HiworldGolfRearAircon gets every 0x28 and 0x58 frame, even repeats, because this
				// call sits outside the duplicate check.
				if (HiworldGolfRearAircon.getInstance() != null) {
					HiworldGolfRearAircon.getInstance().initDataState(data);
				}
				CAN = ToolClass.bytesToHexString(data);
				// pre_strAircon holds the last state string forwarded. The outside-temperature
				// byte and the last byte are zeroed before this comparison, so a frame that
				// differs only in those bytes does not count as a new state and cannot reopen the
				// screen.
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch && (data[1] & 0xff) == 0x28) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					// The state is persisted only when it changed, under the "aircondata" key.
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 1003005:
		case 1003010:
		case 1003013:
		case 1003018:
			if ((((data[1] & 0xff) == 0x21)) && (data.length >= 8)) {
				out_temp = (data[7] & 0xff);
				CAN = ToolClass.bytesToHexString(data);
				// The live screen receives the hex string built before byte 7 and the last byte
				// are zeroed, so it still sees the outside temperature. The duplicate check below
				// uses the zeroed copy instead.
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
				data[7] = 0;
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 1004001:
		case 1004002:
		case 1004003:
		case 1004004:
		case 1004005:
		case 1004008:
		case 1004009:
		case 1004014:
		case 1004017:
		case 1004019:
			if ((data.length >= 10) && ((data[1] & 0xff) == 0x21)) {
				CAN = ToolClass.bytesToHexString(data);
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
				data[data.length - 1] = 0;
				// The flag is read after the live screen is updated. It only decides whether a
				// changed state may open the screen; persistence still happens when the flag is 0.
				airconflag = ToolClass.getState(data[4], 4, 1);
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (0 == airswitch && airconflag == 1) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 1004006:
			if ((data.length >= 10) && ((data[1] & 0xff) == 0x21)) {
				CAN = ToolClass.bytesToHexString(data);
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
				// The flag comes from bit position 6 of byte 7 here, not from byte 4 as in the
				// neighbouring user group.
				airconflag = ToolClass.getState(data[7], 6, 1);
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					// This test toggles rather than opens. If the screen already exists it is
					// closed, otherwise it is created. The state is persisted only inside this
					// branch, so changed frames with the flag at 0 are not saved.
					if (0 == airswitch && airconflag == 1) {
						if (CanbusAirconContral.canbusAirconObject != null) {
							// finish() closes the screen. The next changed frame with the flag set
							// will then create it again.
							CanbusAirconContral.getInstance().finish();
						} else {
							ToolClass.createActivity(mContext,
									CanbusAirconContral.class, "serviceBundleType",
									CAN);
						}
						ToolClass.writeData("aircondata", CAN, mPreferences);
					}
				}
			}
			break;
		case 14009001:
		case 1005026:
		case 1005025:
		case 1005024:
		case 1005023:
		case 1005022:
		case 1005021:
		case 1005020:
		case 1005019:
		case 1005018:
		case 1005017:
		case 1005016:
		case 1005015:
		case 1005014:
		case 1005013:
		case 1005012:
		case 1005011:
		case 1005010:
		case 1005009:
		case 1005008:
		case 1005007:
		case 1005006:
		case 1005005:
		case 1005004:
		case 1005003:
		case 1005002:
		case 1005001:
			if ((data[1]) == 0x21) {
				CAN = ToolClass.bytesToHexString(data);
				if (HiworldGolfRearAircon.getInstance() != null) {
					HiworldGolfRearAircon.getInstance().initDataState(data);
				}
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
				out_temp = (data[8] & 0xff);
				data[8] = 0;
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					// The front screen is not opened while HiworldGolfRearAircon.rearaction
					// exists, even when the popup setting allows it.
					if (HiworldGolfRearAircon.rearaction == null && 0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 1007001:
		case 1007002:
		case 1007003:
		case 1007004:
		case 1007005:
		case 1007008:
		case 1007009:
		case 1007011:
		case 1007015:
		case 1007017:
		case 1007018:
		case 1007019:
		case 1007020:
		case 1007021:
		case 1007022:
		case 1007023:
		case 1007024:
		case 1007025:
		case 1007026:
		case 1007027:
		case 1007028:
		case 1007029:
		case 1007030:
		case 1007031:
		case 1007032:
		case 1007033:
		case 1007034:
		case 1007035:
		case 1007036:
		case 1007037:
		case 1007038:
		{
			if ((((data[1] & 0xff) == 3) && (data.length >= 9))
					|| (((data[1] & 0xff) == 0x13) && (data.length >= 8))
					|| (((data[1] & 0xff) == 0x45) && (data.length >= 7))
					|| (((data[1] & 0xff) == 0x46) && (data.length >= 3))) {
				CAN = ToolClass.bytesToHexString(data);
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
				if (((data[1] & 0xff) == 3) && (data.length >= 9)) {
					out_temp = (data[8] & 0xff);
					data[data.length - 1] = 0;
					data[8] = 0;
					CAN = ToolClass.bytesToHexString(data);
					if (!CAN.equals(pre_strAircon)) {
						pre_strAircon = CAN;
						// In this group the popup depends only on CanbusService.dis_air, not on
						// airswitch, so the pop_air_dis setting and the reverse-camera status do
						// not apply here.
						if (CanbusService.dis_air == 0) {

							ToolClass.createActivity(mContext,
									CanbusAirconContral.class, "serviceBundleType",
									CAN);
						}
						ToolClass.writeData("aircondata", CAN, mPreferences);
					}
				}
				if (((data[1] & 0xff) == 0x13) && (data.length >= 8)) {
					// For 0x13 frames, bytes 4 to 8 and the last byte are zeroed. Only the
					// remaining bytes can make the frame count as a new state.
					data[4] = 0;
					data[5] = 0;
					data[6] = 0;
					data[7] = 0;
					data[8] = 0;
					data[data.length - 1] = 0;
					CAN = ToolClass.bytesToHexString(data);
					if (!CAN.equals(pre_strAircon)) {
						pre_strAircon = CAN;
						if (CanbusService.dis_air == 0) {

							ToolClass.createActivity(mContext,
									CanbusAirconContral.class, "serviceBundleType",
									CAN);
						}
						ToolClass.writeData("aircondata", CAN, mPreferences);
					}
				}
				// 0x46 frames with byte 3 equal to 1 open the screen on every arrival. This
				// happens without the duplicate check and without airswitch, and it reuses the hex
				// string built above.
				if (((data[1] & 0xff) == 0x46)
						&& (data.length >= 3)
						&& ((data[3] & 0xff) == 0x01)) {
					ToolClass.createActivity(mContext,
							CanbusAirconContral.class, "serviceBundleType", CAN);
				}
			}
		}
			break;
		case 1009001:
		case 1009002:
		case 1009005:
		case 1009006:
		case 1009007:
		case 1009008:
		case 1009009:
		case 1009010:
		case 1009011:
		case 1009012:
		case 1009013:
			if (((data[1] & 0xff) == 5) && (data.length >= 9)
					|| (((data[1] & 0xff) == 0x15) && (data.length >= 4))) {
				if (((data[1] & 0xff) == 5) && (data.length >= 9)) {
					// ziyouguang_aircon_flag is 1 only when the low nibble of byte 4 is 0 and was
					// also 0 on the previous frame. For example, previous 0 and current 0 give 1;
					// previous 3 and current 0 give 0; previous 0 and current 2 give 0.
					if ((((data[4]) & 0x0f) == 0x00)) {
						ziyouguang_aircon_flag = 1;
					} else {
						ziyouguang_aircon_flag = 0;
					}
					// A change of the low nibble forces the flag to 0 for this one frame, so the
					// screen may open on that transition.
					if (ziyouguang_aircon_change_flag != ((data[4]) & 0x0f)) {
						ziyouguang_aircon_flag = 0;
					}
					// The current nibble is stored for the comparison on the next 0x05 frame. The
					// field is static, so it is shared by every instance.
					ziyouguang_aircon_change_flag = ((data[4]) & 0x0f);
					// There is no 0xff mask here, so the byte keeps its sign. 0xFB gives -5 and
					// 0x1E gives 30.
					out_temp = (data[10]);
					data[data.length - 1] = 0;
					data[10] = 0;
				}
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else {
						// Only 0x05 frames with the flag at 0 may open the screen. A 0x15 frame
						// can update an open screen and is persisted, but never opens one.
						if ((((data[1] & 0xff) == 0x05)) && 0 == airswitch
								&& 0 == ziyouguang_aircon_flag) {
							ToolClass.createActivity(mContext,
									CanbusAirconContral.class, "serviceBundleType",
									CAN);
						}
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			// 0x06 frames skip the main path entirely and go only to HiworldGolfRearAircon.
			// Nothing is persisted for them and they never affect pre_strAircon.
			if (((data[1] & 0xff) == 0x06) && (data.length >= 7)
					&& (HiworldGolfRearAircon.getInstance() != null)) {
				HiworldGolfRearAircon.getInstance().initDataState(data);
			}
			break;
		case 1011007:
		case 1011008:
		case 1011009:
		case 1011010:
		case 1011013:
		case 1011014:
		case 1011015:
		case 1011017:
		case 1011018:
		case 1011019:
		case 1011020:
		case 1011021:
		case 1011025:
		case 7019001:
			if (data[1] == 0x10 || data[1] == 0x11 || data[1] == 0x52) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch && data[1] != 0x52) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 1012005:
			if ((data.length >= 8) && ((data[1] & 0xff) == 0x21)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 1012008:
			if (((data[1] & 0xff) == 0x23) && (data.length >= 10)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 1013010:
		case 1013011:
		case 1013012:
		case 1013014:
		case 1013015:
		case 1013016:
		case 1013017:
		case 1013031:
			if (((data[1] & 0xff) == 0x21) || ((data[1] & 0xff) == 0x27)
					|| ((data[1] & 0xff) == 0x43)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if ((0 == airswitch) && (data[1] & 0xff) == 0x21) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 1013029:
			if (((data[1] & 0xff) == 0x21) || ((data[1] & 0xff) == 0x27)
					|| ((data[1] & 0xff) == 0x43) || ((data[1] & 0xff) == 0x11)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if ((0 == airswitch) && (data[1] & 0xff) == 0x21) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 1014008:
		case 1014009:
			if (((data[1] & 0xff) == 0x21) && (data.length >= 8)) {
				CAN = ToolClass.bytesToHexString(data);
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 1015012:
		case 1015013:
		case 1015016:
		case 1015022:
		case 7007002:
			if ((data.length > 6) && ((data[1] & 0xff) == 0x21)) {
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(
							ToolClass.bytesToHexString(data));
				}
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 1016003:
		case 1017005:
		case 1017007:
		case 1017008:
		case 1017025:
		case 7006005:
		{
			if (((data[1] & 0xff) == 0x21)) {
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {

						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 1016017:
		case 1016016:
		case 1016010:
		case 1016014:
		case 1016013:
		case 1016012:
		case 1016011:
		case 1016008:
		case 1016007:
		case 1016006:
		case 1016005:
		case 7012001:
		{
			if (((data[1] & 0xff) == 0x21) && (data.length >= 8)
					|| ((data[1] & 0xff) == 0x10) && (data.length >= 6)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 1017019:
		case 1017018:
		case 1017026:
		case 1017015:
		case 1039001:
		case 1030004:
		{
			if ((data.length >= 7) && (((data[1] & 0xff) == 0x23))) {
				CAN = ToolClass.bytesToHexString(data);
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					// Changed 0x23 frames open the screen regardless of airswitch.
					ToolClass.createActivity(mContext,
							CanbusAirconContral.class, "serviceBundleType",
							CAN);
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			// 0x36 frames only update an open screen. They are never deduplicated, never persisted
			// and never open a screen.
			if ((data.length >= 4) && ((data[1] & 0xff) == 0x36)) {
				CAN = ToolClass.bytesToHexString(data);
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
			}

		}
			break;
		case 1017024:
		{
			if ((((data[1] & 0xff) == 0x23)) && (data.length >= 10)
					|| (((data[1] & 0xff) == 0x36)) && (data.length >= 5)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if ((0 == airswitch) && (data[1] & 0xff) == 0x23) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 1018015:
		case 1018014:
		case 1018013:
		case 1018012:
		case 1018011:
		case 1018010:
		case 1018005:
		case 1018004:
		case 1018009:
		case 1018003:
			if (((data[1] & 0xff) == 33) && data.length >= 8) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 1019002:
		case 1019005:
		{
			if (((data[1] & 0xff) == 0x23)) {
				// Clearing bit 4 of byte 4 (mask 0xEF) keeps that bit out of the comparison. For
				// example, 0x3A becomes 0x2A, so frames that differ only in it are treated as
				// duplicates.
				data[4] = (byte) (data[4] & 0xEF);
				data[10] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 1019004:
		case 1019006:
		case 7001003:
			if (((data[1] & 0xff) == 0x23)) {
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {

						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 1020007:
		case 1020008:
		case 1020010:
		case 1020011:
		case 1020015:
		case 1020016:
		case 1020019:
		case 1020020:
		case 1020021:
		case 1020022:
		case 1020023:
		case 1020024:
		{
			if (((data[1] & 0xff) == 0x23) && (data.length >= 9)) {
				out_temp = (data[8] & 0xff);
				data[data.length - 1] = 0;
				data[8] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch)

					{

						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 1020012:
		{
			if (((data[1] & 0xff) == 0x23) && (data.length >= 9)
					|| ((data[1] & 0xff) == 0x34) && (data.length >= 9)) {
				// Only 0x23 frames carry the outside temperature. 0x34 frames are compared
				// unchanged.
				if (((data[1] & 0xff) == 0x23) && (data.length >= 9)) {
					out_temp = data[8] & 0xff;
					data[data.length - 1] = 0;
					data[8] = 0;
				}
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch)

					{

						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 1021002:
		case 1021003:
		case 1021004:
		case 1021005:
		case 1021006:
		case 7008001:
			// 0x36 frames only update an open screen, on every arrival.
			if ((data.length > 3) && (data[1] == 0x36)) {
				CAN = ToolClass.bytesToHexString(data);
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
			}
			// The screen is updated before the duplicate check, so it receives repeats too. Only
			// changed 0x24 frames may pop it up or be persisted.
			if ((data.length >= 11) && (data[1] == 0x24)) {
				CAN = ToolClass.bytesToHexString(data);
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (data[1] == 0x24 && 0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 1022003:
			if (((data[1] & 0xff) == 0x03)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 1023008:
		case 1023024:
		case 1023023:
		case 1023022:
		case 1023020:
		case 1023019:
		case 1023018:
		case 1023017:
		case 1023016:
		case 1023012:
		case 1023011:
		case 1023007:
		case 1023014:
		case 1023013:
		case 1023010:
		case 1023005:
		case 1023027:
		case 1023026:
		case 1023025:
		{
			if (((data[1] & 0xff) == 0x23) || ((data[1] & 0xff) == 0x22)
					|| (((data[1] & 0xff) == 0x28))) {
				if (((data[1] & 0xff) == 0x23)) {
					// Bytes 10 to 13 go to out_temp1 to out_temp4 and are then zeroed. A change in
					// any of them alone therefore does not count as a new state.
					out_temp1 = data[10] & 0xff;
					out_temp2 = data[11] & 0xff;
					out_temp3 = data[12] & 0xff;
					out_temp4 = data[13] & 0xff;
					data[data.length - 1] = 0;
					data[10] = 0;
					data[11] = 0;
					data[12] = 0;
					data[13] = 0;
				}
				CAN = ToolClass.bytesToHexString(data);
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (0 == airswitch && (data[1] & 0xff) == 0x23) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 1024004:
		case 1024008:
		case 1024006:
		case 1024009:
		case 1024003:
		case 1024005:
		case 1024001:
		{
			if ((((data[1] & 0xff) == 0x21)) && (data.length >= 8)
					|| (((data[1] & 0xff) == 0x27)) && (data.length >= 6)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if ((0 == airswitch) && (data[1] & 0xff) == 0x21) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 1033001:
			if (((data[1] & 0xff) == 0x23) && (data.length >= 7)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 1034001:
		case 1034002:
		case 1034003:
		case 1034004:
			// Both the frame type (byte 1) and byte 2 must match here.
			if (((data[1] & 0xff) == 0x06) && (data[2] == 0x04)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					// This group drives the rear aircon view rather than CanbusAirconContral. It
					// updates the view if it exists, otherwise it creates HiworldGolfRearAircon
					// when airswitch allows it.
					if (HiworldGolfRearAircon.rearaction != null) {
						HiworldGolfRearAircon.getInstance().initDataState(data);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								HiworldGolfRearAircon.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 1036001:
		case 1036002:
		case 8001003:
			if (((data[1] & 0xff) == 0x21) && (data.length >= 9)
					|| ((data[1] & 0xff) == 0x27) && (data.length >= 4)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if ((data[1] & 0xff) == 0x21 && 0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 2004001:
		case 21004001:
		{
			if (((data[1] & 0xff) == 0x21) && (data.length >= 12)) {

				CAN = ToolClass.bytesToHexString(data);
				// The screen is opened for every frame with bit 0x40 of byte 7 set, including
				// repeats, before the duplicate check runs. A repeated frame can therefore reopen
				// it.
				if ((data[7] & 0x40) == 0x40) {
					if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
				}
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 2005002:
		case 7003002:
		case 21005002:
			if (((data[1] & 0xff) == 0x21) && (data.length >= 9)) {
				CAN = ToolClass.bytesToHexString(data);
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
				data[data.length - 1] = 0;
				data[8] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					// The popup follows CanbusService.dis_air only; airswitch is not consulted
					// here.
					if (CanbusService.dis_air == 0) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 2005003:
		case 21005003:
		{
			if ((((data[1] & 0xff) == 0x29)) && (data.length >= 9)) {
				out_temp = (data[8] & 0xff);
				data[data.length - 1] = 0;
				data[8] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (HiworldGolfRearAircon.getInstance() != null) {
						HiworldGolfRearAircon.getInstance().initDataState(data);
					}
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 2007004:
		case 2007003:
		case 2007005:
		case 2007002:
			if (((data[1] & 0xff) == 0x03) || ((data[1] & 0xff) == 0x45)) {
				if ((data[1] & 0xff) == 0x03) {
					out_temp = (data[8] & 0xff);
					data[data.length - 1] = 0;
					data[8] = 0;
				}
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					// This group never calls writeData, so its state reaches the open screen or a
					// new screen but is not persisted.
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else {
						if (0 == airswitch) {

							ToolClass.createActivity(mContext,
									CanbusAirconContral.class, "serviceBundleType",
									CAN);
						}
					}
				}
			}
			break;
		case 2008003:
		case 2008004:
		case 5009003:
		case 21008003:
		case 21008004:
		{
			if ((data.length >= 8) && ((data[1] & 0xff) == 0x21)) {
				// Clearing bit 4 of byte 4 (mask 0xEF) keeps that bit out of the duplicate check.
				// For example, 0x15 becomes 0x05.
				data[4] = (byte) (data[4] & 0xEF);
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 3002004:
		{
			// For this layout the frame type is in byte 3 rather than byte 1.
			if ((data.length >= 12) && ((data[3] & 0xff) == 0x82)) {
				int a = data[9] & 0xff;
				int b = data[10] & 0xff;
				int c = data[11] & 0xff;
				int BMP20 = data[4] & 0x20;
				int BMP10 = data[4] & 0x10;
				CAN = ToolClass.bytesToHexString(data);
				// The state is forwarded only when bytes 9, 10 and 11 are all 0 and both 0x20 and
				// 0x10 of byte 4 are clear. Any other 0x82 frame is dropped without touching
				// pre_strAircon.
				if (a == 0 && b == 0 && c == 0 && BMP20 != 32 && BMP10 != 16) {
					if (!CAN.equals(pre_strAircon)) {
						pre_strAircon = CAN;
						if (CanbusAirconContral.canbusAirconObject != null) {
							CanbusAirconContral.getInstance().initDataState(CAN);
						} else if (0 == airswitch) {
							ToolClass.createActivity(mContext,
									CanbusAirconContral.class,
									"serviceBundleType", CAN);
						}
					}
					// This runs for every qualifying frame, repeats included, because it sits
					// outside the duplicate check.
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 3002009:
		case 3002005:
		{
			if ((data.length >= 12) && ((data[3] & 0xff) == 0x82)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 3004005:
		case 3004013:
		case 3004010:
		case 3004006:
		case 3020002:
		{
			if ((data.length >= 14) && (data[3] == 49)) {
				CAN = ToolClass.bytesToHexString(data);
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 11002001:
		case 11001001:
		case 8003001:
		case 3004014:
		case 8001004:
		{
			if ((data[1] == 0x55)) {
				CAN = ToolClass.bytesToHexString(data);
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
				data[data.length - 1] = 0;
				data[10] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 3005001:
			// The length must be exactly 13, so longer or shorter frames of type 0x73 are ignored.
			if ((data.length == 13) && ((data[3] & 0xff) == 0x73)) {
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 3005002:
		case 3007011:
		case 3007012:
		case 3005006:
		case 3007002:
		case 3007001:
		{
			if ((data.length >= 15) && ((data[3] & 0xff) == 0x31)) {
				out_temp = data[15] & 0xff;
				data[data.length - 1] = 0;
				data[15] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (HiworldGolfRearAircon.getInstance() != null) {
						HiworldGolfRearAircon.getInstance().initDataState(data);
					}
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (HiworldGolfRearAircon.rearaction == null && 0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 3005007:
		case 3005008:
		case 3005010:
		case 3013016:
		case 3013015:
		case 3013019:
		case 3034001:
		case 3034002:
		case 3034003:
		{
			// The length must be exactly 17.
			if ((data.length == 17) && ((data[3] & 0xff) == 0x31)) {
				out_temp = data[15] & 0xff;
				data[15] = 0;
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (HiworldGolfRearAircon.getInstance() != null) {
						HiworldGolfRearAircon.getInstance().initDataState(data);
					}
					// Here the screen is only updated, never created. The guard uses getInstance()
					// rather than canbusAirconObject.
					if (CanbusAirconContral.getInstance() != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 3007003:
		case 3007005:
		{
			// While CanbusBackAirconContral.testBool is true, these frames are ignored completely,
			// pre_strAircon included.
			if ((data.length >= 14)
					&& (CanbusBackAirconContral.testBool != true)
					&& (data[3] == 0x31)) {
				data[15] = 0;
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 3009004:
		case 3009001:
		case 3032008:
			if ((data[3] == 0x31)) {
				out_temp = data[15] & 0xff;
				data[15] = 0;
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {

						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 3009002:
			if (((data[3] & 0xff) == 0x31)) {
				data[15] = 0;
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 3012004:
		case 3012005:
		{
			// The length must be exactly 17. The screen is updated with the full frame before the
			// last byte is zeroed.
			if ((data.length == 17) && ((data[3] & 0xff) == 0x31)) {
				CAN = ToolClass.bytesToHexString(data);
				if (CanbusAirconContral.getInstance() != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				// The flag is taken from byte 4 with ToolClass.getState(..., 3, 1). When it is 1,
				// pre_strAircon is still updated but the screen neither opens nor is persisted for
				// that state.
				int autoFlag = ToolClass.getState(data[4], 3, 1);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (autoFlag != 1) {
						// Both the popup setting (airswitch) and CanbusService.dis_air must allow
						// it here.
						if (0 == airswitch && CanbusService.dis_air == 0) {
							ToolClass.createActivity(mContext,
									CanbusAirconContral.class, "serviceBundleType",
									CAN);
						}
						ToolClass.writeData("aircondata", CAN, mPreferences);
					}
				}
			}
		}
			break;
		case 3012008:
		{
			if (((data[3] & 0xff) == 0x31) && (data.length >= 15)) {
				out_temp = data[15] & 0xff;
				data[data.length - 1] = 0;
				data[15] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 3015007:
		case 3015009:
		case 3015013:
		case 3012010:
		case 3012009:
		case 3031001:
		{
			if ((data.length >= 15) && ((data[3] & 0xff) == 0x31)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 3013006:
		case 3013007:
		{
			if ((data.length >= 8) && ((data[3] & 0xff) == 0x31)) {
				out_temp = data[15] & 0xff;
				data[data.length - 1] = 0;
				data[15] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						// This group opens or updates the screen but never persists the state.
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
				}
			}
		}
			break;
		case 3013008:
		{
			if ((data.length >= 16) && (data[3] == 0x31)) {
				CAN = ToolClass.bytesToHexString(data);
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
				data[15] = 0;
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 3013011:
		case 3013012:
		case 3013013:
		{
			if (((data[3] & 0xff) == 0x31)) {
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(
							ToolClass.bytesToHexString(data));
				}
				data[15] = 0;
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (0 == airswitch) {

						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 3014007:
		case 3015004:
		case 3020001:
			if (((data[3] & 0xff) == 0x31)) {
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 3015011:
		case 3015012:
			if ((data.length >= 15) && ((data[3] & 0xff) == 0x31)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					// The broadcast is sent only for changed frames, before the screen is updated.
					OuShang_X7_Broadcast(data);
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 3016005:
			if (((data[3] & 0xff) == 0x31)) {
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 3017002:
		{
			if (((data[3] & 0xff) == 0x31) && (data.length >= 15)) {
				out_temp = data[15] & 0xff;
				// A second temperature byte, byte 7, goes to out_temp1. Both bytes are zeroed so
				// that neither value affects the duplicate check.
				out_temp1 = data[7] & 0xff;
				data[data.length - 1] = 0;
				data[15] = 0;
				data[7] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {

						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 3017007:
		case 3017006:
		case 3017005:
		case 3017016:
		case 3017015:
		case 3017014:
		case 3017008:
		{
			if ((data.length >= 16) && ((data[3] & 0xff) == 0x31)) {
				CAN = ToolClass.bytesToHexString(data);
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
				data[15] = 0;
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					// The popup follows CanbusService.dis_air only; airswitch is not consulted
					// here.
					if (CanbusService.dis_air == 0) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 3018007:
			if (((data[3] & 0xff) == 0x73) && (data.length >= 10)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 3023003:
		case 3023004:
			if ((data[3] == 0x31)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 3030002:
			if (((data[3] & 0xff) == 0x31)) {
				out_temp = data[15] & 0xff;
				data[15] = 0;
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 4004011:
		case 4004009:
		{
			if ((data.length >= 10) && ((data[1] & 0xff) == 0x21)) {
				// Clearing bit 4 of byte 4 (mask 0xEF) keeps that bit out of the duplicate check.
				data[4] = (byte) (data[4] & 0xEF);
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 4005004:
			if (((data[1] & 0xff) == 0x02) && (data.length >= 10)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 4005005:
			if (((data[1] & 0xff) == 0x02) && (data.length >= 9)) {
				out_temp = (data[8] & 0xff);
				data[data.length - 1] = 0;
				data[8] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 4009003:
			if (((data[1] & 0xff) == 0x07)) {
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 4016002:
			if ((data.length >= 8) && ((data[1] & 0xff) == 0x04)) {
				// Clearing bit 3 of byte 4 (mask 0xF7) keeps that bit out of the duplicate check.
				// For example, 0x0C becomes 0x04.
				data[4] = (byte) (data[4] & 0xF7);
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 4019001:
		case 4019002:
			if ((data.length >= 14) && ((data[1] & 0xff) == 0x03)) {
				out_temp = (data[7] & 0xff);
				data[data.length - 1] = 0;
				data[7] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						// This group opens or updates the screen but never persists the state.
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
				}
			}
			break;
		case 5002003:
		{
			if ((data.length >= 9) && ((data[1] & 0xff) == 0x28)) {
				CAN = ToolClass.bytesToHexString(data);
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
				data[8] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					// The popup follows CanbusService.dis_air only; airswitch is not consulted
					// here. Only byte 8 is zeroed, so the last byte still takes part in the
					// duplicate check.
					if (CanbusService.dis_air == 0) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 5003001:
			if ((((data[1] & 0xff) == 0x21)) && (data.length >= 9)) {
				out_temp = (data[8] & 0xff);
				data[data.length - 1] = 0;
				data[8] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 5004014:
		case 5004008:
			if ((data.length >= 12) && (((data[1] & 0xff) == 0x21))) {
				// Bit 4 of bytes 4 and 10 is cleared (mask 0xEF) so that neither bit alone makes a
				// new state.
				data[4] = (byte) (data[4] & 0xEF);
				data[10] = (byte) (data[10] & 0xEF);
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 5005001:
		{
			if (((data[1]) == 0x21) || (data[1] == (byte) 0x6b)) {
				data[data.length - 1] = 0;
				// The last two bytes are both zeroed, so a change only in them is treated as a
				// duplicate.
				data[data.length - 2] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 5005002:
		{
			if (((data[1]) == 0x21) || (data[1] == (byte) 0x6b)) {
				data[data.length - 1] = 0;
				// This user never opens the screen. Changed states only update an open screen and
				// are persisted.
				data[data.length - 2] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 5007006:
		case 5007005:
		{
			if ((((data[1] & 0xff) == 0x13))
					|| ((((data[1] & 0xff) == 0x03)))) {
				data[data.length - 1] = 0;
				if (((data[1] & 0xff) == 0x03)) {
					data[8] = 0;
				}
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 5017001:
		{
			if ((((data[1] & 0xff) == 0x02)) && (data.length == 12)) {
				// The rear view is given the full frame before bytes 8 to 10 and the last byte are
				// cleared.
				if (HiworldGolfRearAircon.rearaction != null) {
					HiworldGolfRearAircon.getInstance().initDataState(data);
				}
				out_temp = data[8] & 0xff;
				data[8] = 0;
				data[9] = 0;
				data[10] = 0;
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch && (data[1] & 0xff) == 0x02)

					{

						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 5019001:
			if ((data.length >= 9) && (data[1] == 0x21)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 6001001:
		case 6001002:
		case 6001008:
		{
			if ((((data[1] & 0xff) == 0x28)) && (data.length >= 8)
					|| ((((data[1] & 0xff) == 0x1a)) && (data.length >= 11))) {
				// Only 0x1a frames carry the outside temperature, in byte 4. 0x28 frames are
				// compared unchanged.
				if (((data[1] & 0xff) == 0x1a) && (data.length >= 11)) {
					out_temp = (data[4] & 0xff);
					data[data.length - 1] = 0;
					data[4] = 0;
				}
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch)

					{

						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 6001003:
		case 6001004:
		case 6001009:
		{
			if ((data.length >= 6) && (data[1] == 0x28)
					|| (data.length >= 11) && (data[1] == 0x1a)
					|| (data.length >= 8) && (data[1] == 0x13)) {
				// Only 0x1a frames carry the outside temperature, in byte 4.
				if (data[1] == 0x1a) {
					out_temp = (data[4] & 0xff);
					data[data.length - 1] = 0;
					data[4] = 0;
				}
				CAN = ToolClass.bytesToHexString(data);
				// This branch has no duplicate check. Every matching frame overwrites
				// pre_strAircon and is pushed or persisted again, even if it repeats the last one.
				pre_strAircon = CAN;
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				} else if (0 == airswitch || data[1] == 0x28 || data[1] == 0x1a
						|| data[1] == 0x13) {
					ToolClass.createActivity(mContext,
							CanbusAirconContral.class, "serviceBundleType",
							CAN);
				}
				ToolClass.writeData("aircondata", CAN, mPreferences);
			}
		}
			break;
		case 6002004:
		case 6002003:
		case 6002002:
		case 6002001:
		{
			if ((data[1] == 0x2a)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 6003001:
			if (((data[1] & 0xff) == 0x21)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 6003003:
		{
			if (((data[1] & 0xff) == 0x21) && (data.length >= 9)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch)

					{

						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		}
		case 6003005:
		{
			if (((data[1] & 0xff) == 0x21) && (data.length >= 9)) {
				out_temp = (data[10] & 0xff);
				data[data.length - 1] = 0;
				data[10] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch)

					{

						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 6007002:
		case 6004003:
		case 6004002:
		case 6004001:
			if ((((data[1] & 0xff) == 0x01))) {
				// Byte 3 is zeroed along with the last byte so that neither takes part in the
				// duplicate check.
				data[3] = 0x00;
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 6014001:
		case 6007001:
		case 8001001:
			if ((((data[1] & 0xff) == 0x02))) {
				// bit 7 of the outside temperature byte is the sign
				if (ToolClass.getState(data[8], 7, 1) == 0x01) {
					out_temp = -(data[8] & 0x7f);
				} else {
					out_temp = (data[8] & 0x7f);
				}
				// byds6_sta holds the 0x02 bit of byte 7 unshifted, so it is 0 or 2. byds6_sta1
				// holds the 0x01 bit, so it is 0 or 1.
				byds6_sta = (data[7] & 0x02);
				data[data.length - 1] = 0;
				data[8] = 0;
				byds6_sta1 = data[7] & 0x01;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 6011001:
			if ((data.length >= 7) && ((data[1] & 0xff) == 0x10)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else {
						// This user opens the screen whenever it is absent, without consulting
						// airswitch.
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 6013001:
			if (((data[1] & 0xff) == 0x2a)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 6018001:
		case 6018002:
		case 6018003:
		case 6018004:
		case 6018005:
		case 6018006:
			if ((data[1] == 0x03)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 6019001:
		case 6019002:
		case 6021001:
		case 6022001:
		case 6024001:
			if ((data.length > 7) && ((data[1] & 0xff) == 0x03)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else {
						// This user opens the screen whenever it is absent, without consulting
						// airswitch.
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 7001002:
			if (((data[1] & 0xff) == 0x11) && (data.length >= 8)) {
				out_temp = (data[8] & 0xff);
				data[8] = 0;
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 7002008:
			if ((((data[1] & 0xff) == 0x23))) {
				CAN = ToolClass.bytesToHexString(data);
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 7003001:
			if (((data[1] & 0xff) == 0x23) && (data.length >= 10)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 7010001:
			if (((data[1] & 0xff) == 0x24) && (data.length >= 11)
					|| ((data[1] & 0xff) == 0x36) && (data.length >= 3)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 7012002:
			if ((data.length > 7) && ((data[1] & 0xff) == 0x24)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 7013001:
			if (((data[1] & 0xff) == 0x28)) {
				out_temp = (data[8] & 0xff);
				data[8] = 0;
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else {
						// This user opens the screen whenever it is absent, without consulting
						// airswitch.
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 7015003:
			// The length must be exactly 10.
			if ((data.length == 10) && ((data[1] & 0xff) == 0x21)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else {
						// This user opens the screen whenever it is absent, without consulting
						// airswitch.
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 7018002:
		case 7023001:
			if ((data.length >= 8) && ((data[1] & 0xff) == 0x23)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else {
						// This user opens the screen whenever it is absent, without consulting
						// airswitch.
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 7019002:
		case 7019003:
			if ((data[1] == 0x21)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch && data[1] != (byte) 0xe0) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 7024001:
			if ((data.length >= 8) && ((data[1] & 0xff) == 0x24)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 7029001:
		case 9001001:
		case 9001009:
		{
			if ((data.length >= 12) && ((data[1] & 0xff) == 0x28)) {
				data[data.length - 1] = 0;
				data[8] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch)

					{

						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}

					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 7031001:
			// The length must be exactly 11.
			if ((data.length == 11) && ((data[1] & 0xff) == 0x03)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else {
						// This user opens the screen whenever it is absent, without consulting
						// airswitch.
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 7033001:
			if ((data[1] == 0x24)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch && data[1] != (byte) 0xc7) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 7035001:
			if ((((data[1] & 0xff) == 0x23))) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						// This group opens or updates the screen but never persists the state.
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
				}
			}
			break;
		case 22001001:
		case 10001002:
			if (((data[1] & 0xff) == 0x05) || ((data[1] & 0xff) == 0x06)) {
				// 0x06 frames are sent to the rear view on every arrival, before the duplicate
				// check.
				if (((data[1] & 0xff) == 0x06)
						&& (HiworldGolfRearAircon.getInstance() != null)) {
					HiworldGolfRearAircon.getInstance().initDataState(data);
				}
				// For 0x05 frames the outside temperature is in byte 9. Elsewhere it is byte 8, 10
				// or 15 depending on the user.
				if ((data[1] & 0xff) == 0x05) {
					out_temp = (data[9] & 0xff);
					data[data.length - 1] = 0;
					data[9] = 0;
				}
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch && (data[1] & 0xff) == 0x05) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 14005001:
			if ((data.length > 7) && ((data[1] & 0xff) == 0x27)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else

					{

						// This user opens the screen whenever it is absent, without consulting
						// airswitch.
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 14007005:
		case 14007004:
		case 14007003:
		case 14007002:
		case 14007001:
		{
			// The length must be exactly 12.
			if ((data.length == 12) && ((data[1] & 0xff) == 0x28)) {
				CAN = ToolClass.bytesToHexString(data);
				if (CanbusAirconContral.canbusAirconObject != null) {
					CanbusAirconContral.getInstance().initDataState(CAN);
				}
				if (HiworldGolfRearAircon.rearaction != null) {
					HiworldGolfRearAircon.getInstance().initDataState(data);
				}
				// Only byte 8 is zeroed, after the live screen and the rear view have seen the
				// full frame.
				data[8] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					// The popup follows CanbusService.dis_air only; airswitch is not consulted
					// here.
					if (CanbusService.dis_air == 0) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
		}
			break;
		case 20002001:
			if (((data[1] & 0xff) == 0x55) && (data.length >= 7)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 20003001:
		case 20003002:
			// Both byte 1 and byte 2 must match before the frame is considered.
			if (((data[1] & 0xff) == 0x03) && ((data[2] & 0xff) == 0x07)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch)

					{

						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 20005001:
			if (((data[1] & 0xff) == 0x55) && (data.length >= 9)) {
				out_temp = (data[8] & 0xff);
				data[data.length - 1] = 0;
				data[8] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 22002001:
			if (((data[1] & 0xff) == 0x05) && (data.length >= 9)) {
				out_temp = (data[10] & 0xff);
				data[data.length - 1] = 0;
				data[10] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			// 0x06 frames go only to the rear view, outside the main path.
			if (((data[1] & 0xff) == 0x06) && (data.length >= 6)
					&& (HiworldGolfRearAircon.getInstance() != null)) {
				HiworldGolfRearAircon.getInstance().initDataState(data);
			}
			break;
		case 22004002:
			// The length must be exactly 9.
			if ((data.length == 9) && ((data[1] & 0xff) == 0x05)) {
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else {
						// This user opens the screen whenever it is absent, without consulting
						// airswitch.
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 22005002:
		case 22004003:
		case 22005001:
			if ((data.length >= 7) && ((data[1] & 0xff) == 0x28)
					|| ((data[1] & 0xff) == 0x1a) || ((data[1] & 0xff) == 0x1b)) {
				// Only 0x1a frames carry the outside temperature, in byte 4. It is cleared before
				// comparing.
				if ((data[1] & 0xff) == 0x1a) {
					out_temp = (data[4] & 0xff);
					data[data.length - 1] = 0;
					data[4] = 0;
				}
				// 0x1b frames go to the rear view only when it exists. They may update an open
				// front screen, but never open one.
				if (((data[1] & 0xff) == 0x1b)
						&& HiworldGolfRearAircon.rearaction != null) {
					HiworldGolfRearAircon.getInstance().initDataState(data);
				}
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else if (0 == airswitch
							&& ((data.length >= 7) && ((data[1] & 0xff) == 0x28)
									|| (data.length >= 7) && ((data[1] & 0xff) == 0x1a))) {
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		case 23001001:
			if (((data[1] & 0xff) == 0x28)) {
				out_temp = (data[8] & 0xff);
				data[8] = 0;
				data[data.length - 1] = 0;
				CAN = ToolClass.bytesToHexString(data);
				if (!CAN.equals(pre_strAircon)) {
					pre_strAircon = CAN;
					if (CanbusAirconContral.canbusAirconObject != null) {
						CanbusAirconContral.getInstance().initDataState(CAN);
					} else {
						// This user opens the screen whenever it is absent, without consulting
						// airswitch.
						ToolClass.createActivity(mContext,
								CanbusAirconContral.class, "serviceBundleType",
								CAN);
					}
					ToolClass.writeData("aircondata", CAN, mPreferences);
				}
			}
			break;
		// Users not listed here receive the frame through sendToApp only.
		default:
			break;
		}
	}

	/**
	 * Packs the payload and the user code into one broadcast so a receiver can tell which vehicle
	 * layout the bytes follow. The array reference is put in the extra as given, so a caller
	 * should not reuse or change it after the call.
	 */
	private void sendToApp(byte[] da,int user)	{
		// The action string is the contract with the receiving app; any change here must be made
		// on the receiver side too.
		Intent sendToApp = new Intent("xy.auto.canbus.RX_AIR_CON");

		sendToApp.putExtra("KEY_USER", user);
		sendToApp.putExtra("KEY_DATA", da);
		
		mContext.sendBroadcast(sendToApp);
	}

	
	/**
	 * Entry point for one climate frame. Nothing is decoded when the caller passes bAirconNodis as
	 * true or when the global CanbusService.dis_air equals 1. Either flag alone suppresses
	 * display, and both are checked before the user code is looked at.
	 */
	private void RxAirconDis(byte[] da, int user, boolean bAirconNodis)	{
		// The global flag is read on every call, so changing CanbusService.dis_air takes effect at
		// the next frame without re-creating this object.
		if (bAirconNodis || CanbusService.dis_air == 1) {
			return;
		}
		// Each user code must appear in at most one case label; Java rejects duplicate labels at
		// compile time, so a code cannot be routed to two decoders by accident. Codes that are not
		// listed fall through to default and are silently dropped, so a new vehicle needs its code
		// added here or its frames are ignored.
		switch (user) {
		// Codes are grouped by shared decoder, not by numeric order. For example, 1043001 and
		// 21001001 both land in DasAuto_Aircon. Adding a code means finding the group whose frame
		// layout matches, not the numerically nearest one.
		case 1043001:
		case 1043002:
		case 1043003:
		case 1043005:
		case 1043006:
		case 1043007:
		case 1043008:
		case 1043009:
		case 1001001:
		case 1011022:
		case 7020001:
		case 7020002:
		case 2001001:
		case 4001001:
		case 5001001:
		case 7027001:
		case 7027002: 
		case 7038001:
		case 8005001:
		case 21001001:
			// This decoder and a few others receive user as well as da, so one routine can branch
			// on the specific code within its group. Decoders that take only da treat every code
			// in their group the same.
			DasAuto_Aircon(da,user);
			break;
		case 1002001:
		case 1002002:
		case 1002005:
		case 1002011:
		case 1002017:
		case 2002001:
		case 4002001:
		case 4002003:
		case 4002004:
		case 5002001:
		case 5002002:
		case 5002004:
		case 21002001:
			RxAircon_Toyota(da);
			break;
		case 1002006:
			Raise_04_Lexus(da);
			break;
		case 1003005:
		case 1003006:
			Raise_Nissan_TianLai(da);
			break;
		case 1004007:
		case 1004010:
		case 1004011:
		case 1004012:
		case 1004013:
		case 1004015:
		case 1004018:
		case 1004020:
			Raise_RxAircon_Crosstour(da);
			break;
		case 1006001:
		case 1006002:
		case 1006003:
		case 1006004:
		case 1006005:
		case 1006006:
		case 1006007:
		case 1006008:
		case 1006009:
		case 1006010:
		case 1006011:
		case 1006012:
		case 1006013:
		case 1006014:
		case 1006015:
		case 1006017:
		case 1006018:
			Raise_Kia(da);
			break;
		case 1006016:
			Raise_19_K3(da);
			break;
		case 1007006:
		case 1007007:
		case 1007010:
		case 1007012:
		case 1007013:
		case 1007014:
		case 1038001:
		case 1038002:
		case 1038003:
		case 1038004:
		case 1038005:
		case 1038006:
		case 4007001:
		case 4007002:
		case 4007003:
		case 4007004:
		case 5007001:
		case 5007002:
		case 5007003:
		case 5007004:
		case 5007007:
		case 6005001:
		case 6005002:
			RxAircon_Gm(da,user);
			break;
		case 1009003:
		case 1009004:
			RxAircon_Zyg_Raise(da);
			break;
		case 1016001:
		case 9001003:
		case 1022002:
		case 1023029:
		case 1011023:
		case 1014003:
		case 1014004:
		case 1010001:
		case 1010002:
		case 1010003:
		case 1027001:
			Raise_Qirui_A3(da);
			break;
		case 1011001:
		case 1011002:
		case 1011003:
		case 1011004:
		case 1011005:
		case 1011006:
		case 1011011:
		case 1011012:
		case 1011016:
			Raise_14_17GS4_aircon(da);
			break;

		case 1012002:
		case 1012004:
		case 7002003:
		case 7002004:
		case 7002005:
		case 7002006:
		case 7002007:
			RxAircon_ShenBao(da,user);
			break;
		case 1012003:
			Raise_ShenBao_D60(da);
			break;
		case 1012012:
		case 1012006:
			Raise_EC180(da);
			break;
			
		case 1012011:
		case 7002009:
			raise_beiqi_air_dis(da);
			break;
			
		case 1013001:
			Raise_Roewe(da);
			break;
		case 1013002:
		case 1013003:
		case 1013004:
		case 1013005:
		case 1013006:
		case 1013007:
		case 1013008:
		case 1013009:
			Raise_rongweiEI5(da);
			break;
		case 1013018:
		case 1013019:
			Raise_Chase_G10(da);
			break;
		case 1013020:
		case 1013021:
		case 1013023:
		case 1013024:
		case 1013026:
		case 7004002:
			Raise_19MAXUS_G50_360(da);
			break;
		case 1013030:
			Raise_20PoChun_RS_3(da);
			break;
		case 1014001:
		case 1014005:
			RxAircon_X80(da);
			break;
		case 1014002:
		case 1014006:
			Raise_Besturn_B50(da,user);
			break;
		case 1015006:
		case 1015011:
		case 1015014:
		case 1015015:
		case 1015023:
		case 5014001:
		case 5014002:
		case 5014003:
		case 6010001:
		case 7007001:
		case 7009001:
			RxAircon_Changan_Cs75(da,user);
			break;
		case 1015019:
			Raise_Alsvin_V7(da);
			break;
		case 1016009:
			Raise_18_JT_X70(da);
			break;
		case 1017001:
		case 1017011:
			RxAircon_DF_Ax7(da);
			break;
		case 1017002:
		case 1017020:
		case 1017021:
		case 1017022:
		case 1017023:
		case 7006004:
			Raise_SUV_x5(da);
			break;
		case 1017017:
		case 1029001:
		case 1030001:
		case 1030002:
		case 1030003:
		case 1039002:
		case 7006001:
			Raise_Dongfeng_Scenery_s560(da);
			break;
		case 1018002:
		case 1018006:
		case 1018007:
		case 1018008:
			Raise_15Captur_aircon(da);
			break;
		case 1019001:
			RxAircon_Haima_M5(da);
			break;
		case 1019003:
			Raise_Qirui_A3_xy(da);
			break;
		case 1020001:
		case 1020004:
		case 1020005:
		case 1020006:
		case 1020017:
		case 1020018:
			// Six codes share this decoder and it also gets user, so behaviour may still differ
			// between, for example, 1020001 and 1020018.
			Raise_Haval_H2(da,user);
			break;
		case 1020002:
			Raise_GW_C30(da);
			break;
		case 1020003:
			Raise_GW_FengJun6(da);
			break;
		case 1020009:
		case 1020013:
		case 1020014:
			Raise_18Haval_H6(da);
			break;
		case 1021001:
		case 7006003:
		case 7011002:
			Raise_ht_x70(da);
			break;
		case 1022001:
			Raise_Brilliance_V3( da );
			break;
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023006:
		case 1023009:
		case 1023015:
		case 1023021:
		case 1023028:
			Raise_Geely_Ec7_aircon(da);
			break;
		case 1024002:
		case 1024007:
		case 1046001:
		case 1046002:
			Raise_12_Landrover(da);
			break;
		case 1025001:
			Raise_LiFan(da);
			break;
		case 1026001:
		case 1026002:
		case 1026003:
		case 1026005:
		case 1026006:
		case 1026007:
		case 7001001:
			RxAircon_Raise_Jac(da);
			break;
		case 1026004:
			Raise_19_Jianghuai4(da);
			break;
		case 1027003:
		case 1027004:
			Raise_BisuT5Aircon(da);
			break;
		case 1031001:
			Raise_Yellow_Sea_N2(da);
			break;
		case 1034001:
		case 1034002:
		case 1034003:
		case 1034004:
		case 1034005:
		case 1034006:
		case 1034007:
		case 1034008:
		case 1034009:
		case 1034010:
		case 1034011:
			raise_benz_air_dis(da);
			break;
		case 1041001:
		case 1041002:
		case 1041003:
		case 1041004:
		case 1041005:
			Audi_Aircon(da,user);
			break;
		case 1042001:
		case 1042002:
		case 1042003:
		case 1042004:
		case 1042005:
		case 1042006:
		case 1042007:
		case 1042008:
		case 1042009:
			My_Fiat_Aircon(da);
			break;
		case 1044001:
			Raise_Volvo_Aircon(da);
			break;
		// Listed as 21001002 before 2001002; case order has no effect in a switch, only which
		// labels share a body.
		case 21001002:
		case 2001002:	
			Xp_DasAuto_MQB_out(da);
			break;
		case 2003001:
		case 2003002:
		case 4003006:
		case 21003001:
		case 21003002:
			Xinpu_Nissan_Teana(da);
			break;
		case 2005001:
		case 4005001:
		case 5005002:
		case 21005001:
			RxAircon_Focus(da);
			break;
		case 2006001:
		case 5006001:
		case 5006002:
		case 5006003:
		case 6006001:
		case 21006001:
			RxAircon_Xinpu_hy(da);
			break;
		case 2008003:
		case 2008004:
		case 21008003:
		case 21008004:
			Xp_Jeep_Cherokee(da);
			break;
		case 2009001:// 奔驰
			Xp_Benz_B200(da);
			break;
		case 2011001:
		case 21011001:
			Xp_Pajero(da);
			break;
		case 2011002:
		case 2011003:
		case 7011001:
		case 21011002:
		case 21011003:
			Xp_Sanling_14_Oulande(da);
			break;
		case 2011004:
			Xp_Sanling_L200Aircon(da);
			break;
		case 2013001:
		case 21013001:
			Xp_Renault_Dacia(da);
			break;
		case 2014001:
		case 21014001:
			Xp_Chery_tiger(da);
			break;
		case 2017001:
		case 5008001:
		case 21017001:
			RxAircon_BiaoZhi_3008(da);
			break;
		case 2018001:
		case 2018002:
		case 21018001:
		case 21018002:
			Xp_Subaru(da);
			break;
		case 3001002:
		case 3010003:
		case 3018002:
		case 3029001:
			Hiworld_DasAuto(da);
			break;
		case 3002001:
		case 3002002:
		case 3002003:
			Hiworld_Toyota(da);
			break;
		case 3003010:
		case 3003011:
		case 3003012:
			hiworldNissanAirconDis(da);
			break;
		case 3004001:
		case 3004009:
			Hiworld_Honda_Vezel(da);
			break;
		case 3004002:
			Hiworld_Accord(da);
			break;
		case 3004011:
		case 3004012:
		case 6004007:
			Hiworld_Accord_9(da);
			break;
		case 3005003:
		case 3011011:
			Hiworld_Focus(da);
			break;
		case 3005005:
			Hiworld_19_Fox(da);
			break;
		case 3006001:
		case 3006002:
		case 3006003:
		case 3006004:
		case 3006005:
		case 3006006:
		case 3006007:
		case 3006008:
		case 3006009:
		case 3006010:
		case 3006011:
		case 3006012:
		case 3006013:
		case 3006014:
		case 3006015:
			RxAircon_Hiworld_HY(da);
			break;
		case 3007004:
		case 3007007:
		case 3007008:
		case 3007009:
		case 3007010:
			Hiworld_general(da);
			break;
		case 3007006:
			Hiworld_Enclave(da);
			break;
		case 3010001:// 奔驰
			Hiworld_Benz_B200(da);
			break;
		case 3010004:// 奔驰
			Hiworld_Benz_Sprinter_Aircon(da);
			break;
		case 3011003:
		case 3011004:
		case 3011005:
		case 3011006:
		case 3011007:
		case 3011009:
		case 3011010:
			Hiworld_Mazda_CX_5(da);
			break;
		case 3012001:
		case 3012002:
			RxAircon_Chery_Tiggo3x(da);
			break;
		case 3012003:
		case 3012007:
			Hiworld_Chery_Compatible(da);
			break;
		case 3013001:
		case 3013003:
		case 3013004:
			Hiworld_Haval_H6(da,user);
			break;
		case 3013005:
		case 3015002:
		case 3015003:
			Hiworld_Haval_H1(da,user);
			break;
		case 3013010:
			Hiworld_18_Haval_H6(da);
			break;
		case 3013014:
		case 3013017:
		case 3013018:
			hiworldHavalFully_AirconDis(da,user);
			break;
		case 3014001:
		case 3014005:
			Hiworld_DF_FG(da);
			break;
		case 3014002:
		case 3014003:
		case 3014004:
			Hiworld_Aeolus_AX7(da);
			break;
		case 3014006:
			Hiworld_SUV_X5(da);
			break;
		// 3015005 and 3015006 have separate labels but call the same method with the same
		// arguments, so they behave identically; merging them would not change behaviour.
		case 3015005:
			Hiworld_Changan_X70(da,user);
			break;
		case 3015006:
			Hiworld_Changan_X70(da,user);
			break;
		case 3015008:
		case 3015010:
			Hiworld_19_COS1_Low(da);
			break;
		case 3016002:
		case 3016003:
			Hiworld_Baic_Saab(da);
			break;
		case 3016004:
		case 7002001:
		case 7002002:
			Hiworld_Magic_S6(da);
			break;
		case 3017001:
			Hiworld_Roewe_Rx5(da);
			break;
		case 3017004:
		case 3017013:
			Hiworld_Mgzs(da);
			break;
		case 3018001:// 奔腾
			Hiworld_Besturn_AirconDis(da);
			break;
		case 3018003:
			Hiworld_Gallop_B50(da);
			break;
		case 3018004:
		case 3018005:
			Hiworld_Gallop_X80(da);
			break;
		case 3018007:
			Hiworld_1416BesturnB70_AirconDis( da );
			break;
		case 3019001:
		case 3019003:
		case 3019005:
		case 3019007:
		case 3019008:
		case 3019009:
			RxAircon_Kabin(da);
			break;
		case 3019002:
			Hiworld_Carbine(da);
			break;
		case 3021001:
			Hiworld_Zotye_X5(da);
			break;
		case 3022001:
		case 3022002:
			Hiworld_Refine_S5(da);
			break;
		case 3023001:
			Hiworld_17_GS4(da);
			break;
		case 3024001:
		case 3033001:
			Hiworld_Geely_Vision(da);
			break;
		case 3025001:
			Hiworld_Brilliance_V3(da);
			break;
		case 3026001:
		case 3026002:
			Hiworld_18_Outlander_Aircon(da);
			break;
		case 4001002:
		case 5001002:
			Golf_Aircon(da,user);
			break;
		case 4001005:
			Xbs_Passat(da);
			break;
		case 4002002:
			RxAircon_Toyota_Xbs(da);
			break;
		case 4003004:
		case 4003007:
		case 22004004:
			Xbs_08_teana(da);
			break;
		case 4004003:
		case 4004006:
			RxAircon_Xbs_Accord(da);
			break;
		case 4004007:
		case 4004010:
			RxAircon_Accord_16XL(da);
			break;
		case 4004012:
		case 4004013:
		case 22003001:
		case 22003002:	
			Xbs_Accord_Eight(da);
			break;
		case 4005002:
			Xbs_MengOuDi_17(da);
			break;
		case 4006001:
		case 4006002:
		case 4006003:
			Xbs_HY(da);
			break;
		case 4008001:
		case 4008002:
		case 4008003:
		case 4008004:
		case 4008005:
		case 4008006:
		case 4008007:
		case 4008008:
		case 4008009:
		case 4008012:
		case 4008013:
		case 4008014:
			RxAircon_Xbs_Biaozhi(da);
			break;
		case 4009002:
			RxAircon_Jeep_Zyx(da);
			break;
		case 4011002:
		case 8002001:
		case 8004001:
		case 8004002:
		case 8004003:
			Xbs_Mazda_6(da);
			break;
		case 4013001:
		case 4013002:
			Xbs_Haval_H6(da,user);
			break;
		case 4013003:
		case 4013004:
			Xbs_Haval_H2(da);
			break;
		case 4013005:
			Xbs_16Haval_H6(da);
			break;
		case 4013006:
			Xbs_Great_Wall_C30(da);
			break;
		case 4018001:
			Xbs_Pentium_X80(da);
			break;
		case 5004010:
			Xinpu_Odyssey(da);
			break;
		case 5004013:
			Xinpu_Avancier(da);
			break;
		case 5006004:
			Xinpu_HY_Mistra(da);
			break;
		case 5009002:
			RxAircon_Xinpu_Zyx(da);
			break;
		case 5013002:
			Xinpu_sr7(da);
			break;
		case 5016001:
			RxAircon_X80_Bnr(da);
			break;
		case 5020001:
			Xinpu_Jiangling_Yusheng(da);
			break;
		case 6001007:
			djHighlanderAircon(da);
			break;
		case 6003002:
			Bagoo_Dj_Carnival(da);
			break;
		case 6004005:
			djfengtian(da);
			break;
		case 6004006:
			Bagoo_Dj_Accord9_Aircon(da);
			break;
		case 6007003:
			Dj_surui(da);
			break;
		case 6007004:
			Bagoo_Dj_BYD_M6(da);
			break;
		case 6008001:
			Bagoo_Dj_guanZhi(da);
			break;
		case 6009001:
			Bagoo_Dj_Chery(da);
			break;
		case 6009002:
			bagooDj_Arrizd5_7(da);
			break;
		case 6012001:
		case 6012002:
		case 6012004:
			Bagoo_Dj_HaiMa(da);
			break;
		case 6012003:
			Bagoo_Dj_HaiMa1(da);
			break;
		case 6013002:// 奔腾
			Bagoo_Pentium_B70_Low(da);
			break;
		case 6014002:
		case 6014003:
			Bagoo_Haval_H8(da);
			break;
		case 6016001:
			Bagoo_Dj_Southeast_DX7(da);
			break;
		case 6017001:
			Bagoo_New_Special(da);
			break;
		case 6023001:
			djBenzAirconDis(da);
			break;
		case 7005001:// 奔驰
			OD_Mercedes_BenzS_mart(da);
			break;
		case 7005002:// 奔驰
			od_mercedes_benz_b200_air(da);
			break;
		case 7006002:// 东风风神
			OD_DongFeng_AX7(da);
			break;
		case 7007003:
		case 7007004:
			od_18_alsvin_Air(da);
			break;
		case 7010002:
			OD_Landwind_X7(da);
			break;
		case 7014002:
		case 7014003:
			OD_BWM_Nbt_Evo_aircon(da);
			break;
	    case 7014004:
			OD_14_20_BWM_MINI_Aircon(da);
			break;
	    case 7015001:
	    	OD_Nissan_Yuxuan(da);
	    	break;
	    case 7015002:
			RxAircon_Nissan_Quest(da);
			break;
		case 7016001:// 欧宝
		case 7017001:
			OD_Opel(da);
			break;
		case 7018001:
			OD_Gillibury(da);
			break;
         case 7018003:
        	 OD_21_Geely_Maple_Aircon(da);
				break;
		case 7025001:
			OD_DN_A5_aircon(da);
			break;
		case 7025002:
			OD_DN_DX7(da);
			break;
		case 7028001:
			OD_Porsche_Cayenne(da);
			break;
		case 7032001:
			OD_12_17_Chevrolet_Capaci_Aircon(da);
			break;
		case 7037001:
			OD_21_Ford_Transit_Air(da);
			break;
		case 8001002:
		case 12001001:	
			Bagoo_Axa_BYD_Aircon(da);
			break;
		case 9001002:
			HCY_BYD_S6( da );
			break;
		case 9001004:
		case 9001005:
			HCY_BYD_E6( da );
			break;
		case 9001006:
			HCY_BYD_S_Y( da );
			break;
		case 9001007:
		case 9001008:
			HCY_BYD_SY_low( da );
			break;
		case 10002001:
			Hechi_Roewe_950_Low( da );
			break;
		case 13002001:
			Bagoo_Foton_G7(da);
			break;
		case 14003002:
		case 21009002:
			Luzheng_Mercedes_Benz_smart(da);
			break;
		case 14006001:
			Luzheng_Honda_Spirior(da);
			break;
		case 14008001:	
			luzhengMaseratiAir(da);
			break;
		case 14010001:
			Luzheng_Opel_Andra_Aircon(da);
			break;
		case 14011001:	
			Luzheng_Subaru_Tribeca_Aircon(da);
			break;
		case 15001001:	
			Bagoo_AY_accord7(da);
			break;
		case 16001001:
			Bagoo_NFCK_Arrizd5( da );
			break;
		case 18001001:
			CML_RxAircon_Ax7(da);
			break;
		case 20001001:
			Hua_Wei_General( da );
			break;
		case 20004001:
			Xfy_Volvo( da );
			break;
		case 22004001:
			BaoSJ_Nissan_TianLai_Aircon( da );
			break;
		// Unknown codes are ignored without logging or broadcast, so a missing mapping shows up
		// only as an absent climate display.
		default:
			break;
		}
	}
		
		private void OD_21_Ford_Transit_Air(byte[] da) {
			if (da.length>=9) {
				if ((da[1]&0xff)==0x24) {
					//on_off, ac, auto, dual,
					setImageViewState(on_off, da[3], 7);
					setImageViewState(ac, da[3], 6);
					int temp=da[3]&0x20;
					if (temp>0) {
						circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
					}else {
						circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
					}
					setImageViewState(auto, da[3], 3);
					setImageViewState(dual, da[3], 2);
					//houchufu, qianchufu
					setImageViewState(houchufu, da[3], 1);
					setImageViewState(qianchufu, da[3], 0);
					//wind_speed
					temp=(da[5]&0xf);
					windSpeed(temp, 7);
					//wind_dir
					switch (da[4]) {
					case 0:
						wind_l_up.setVisibility(View.INVISIBLE);
						wind_r_up.setVisibility(View.INVISIBLE);
						wind_l_line.setVisibility(View.INVISIBLE);
						wind_r_line.setVisibility(View.INVISIBLE);
						wind_l_down.setVisibility(View.INVISIBLE);
						wind_r_down.setVisibility(View.INVISIBLE);
						break;
					case 1:
						wind_l_up.setVisibility(View.INVISIBLE);
						wind_r_up.setVisibility(View.INVISIBLE);
						wind_l_line.setVisibility(View.VISIBLE);
						wind_r_line.setVisibility(View.VISIBLE);
						wind_l_down.setVisibility(View.INVISIBLE);
						wind_r_down.setVisibility(View.INVISIBLE);
						break;
					case 2:
						wind_l_up.setVisibility(View.INVISIBLE);
						wind_r_up.setVisibility(View.INVISIBLE);
						wind_l_line.setVisibility(View.VISIBLE);
						wind_r_line.setVisibility(View.VISIBLE);
						wind_l_down.setVisibility(View.VISIBLE);
						wind_r_down.setVisibility(View.VISIBLE);
						break;
					case 3:
						wind_l_up.setVisibility(View.INVISIBLE);
						wind_r_up.setVisibility(View.INVISIBLE);
						wind_l_line.setVisibility(View.INVISIBLE);
						wind_r_line.setVisibility(View.INVISIBLE);
						wind_l_down.setVisibility(View.VISIBLE);
						wind_r_down.setVisibility(View.VISIBLE);
						break;
					case 4:
						wind_l_up.setVisibility(View.VISIBLE);
						wind_r_up.setVisibility(View.VISIBLE);
						wind_l_line.setVisibility(View.INVISIBLE);
						wind_r_line.setVisibility(View.INVISIBLE);
						wind_l_down.setVisibility(View.VISIBLE);
						wind_r_down.setVisibility(View.VISIBLE);
						break;

					default:
						break;
					}
					//left wd
					OD_21_Ford_Transit_WD(tempera_l, da[6]);
					//right wd
					OD_21_Ford_Transit_WD(tempera_r, da[7]);
					
					showAirconView();
				}
			}
		}
		private void OD_21_Ford_Transit_WD(TextView mTextView, byte da) {
			int temp=(da&0xff);
			if (temp==0x24) {
				mTextView.setText("LO");
			}else if (temp==0x40) {
				mTextView.setText("HI");
			}else {
				// Any code other than 0x24 or 0x40 is shown as half-degrees, so 0x2C (44) gives
				// 22.0.
				mTextView.setText(String.valueOf(temp*0.5)+mContext.getString(R.string.c));
			}
		}
		
		
		private void Bagoo_Dj_Accord9_Aircon(byte[] da) {
			if (da.length>=9) {
				if ((da[1]&0xff)==0x21) {
					setImageViewState(on_off, da[3], 7);
					setImageViewState(ac, da[3], 6);
					setCircle(da[3], 5, 0, true);
					setImageViewState(auto, da[3], 3);
					setImageViewState(dual, da[3], 2);
					setImageViewState(qianchufu, da[3], 1);
					setImageViewState(houchufu, da[3], 0);
					setText(da[7], 1, ac_max, "AC AUTO");
					int temp=(da[4]&0xf);
					windSpeed(temp, 7);
					setWindDir(wind_l_up, wind_r_up, da[4], 7);
					setWindDir(wind_l_line, wind_r_line, da[4], 6);
					setWindDir(wind_l_down, wind_r_down, da[4], 5);
					
					Bagoo_Dj_Accord9_WD(tempera_l, da[5]);
					Bagoo_Dj_Accord9_WD(tempera_r, da[6]);
					
					showAirconView();
				}
			}
		}
		private void Bagoo_Dj_Accord9_WD(TextView mTextView, byte da) {
			int temp=da&0xff;
			if (temp==0) {
				mTextView.setText("LO");
			}else if (temp==0x1f) {
				mTextView.setText("HI");
			}else if (temp>=1 && temp<=29) {
				mTextView.setText(String.valueOf(temp*0.5+17.5)+mContext.getString(R.string.c));
			}
		}
		
		private void OD_21_Geely_Maple_Aircon(byte[] da) {
			// da[9] is read below
			if (da.length>=10) {
				if ((da[1]&0xff)==0x23) {
					setImageViewState(on_off, da[3], 7);
					setImageViewState(ac, da[3], 6);
					setCircle(da[3], 5, 0, true);
					setText(da[3], 0x10, ac_max, "AC/MAX");
					setText(da[9], 0x30, new_aircon_wind_ion, "ION");
					setImageViewState(auto, da[3], 3);
					setImageViewState(dual, da[3], 2);
					setImageViewState(qianchufu, da[3], 0);
					setImageViewState(houchufu, da[3], 1);
					// The byte is not masked, so it passes through sign-extended.
					int temp=(da[5]);
					windSpeed(temp, 8);
					switch (da[4]) {
					case 1:
						wind_l_up.setVisibility(View.INVISIBLE);
						wind_r_up.setVisibility(View.INVISIBLE);
						wind_l_line.setVisibility(View.VISIBLE);
						wind_r_line.setVisibility(View.VISIBLE);
						wind_l_down.setVisibility(View.INVISIBLE);
						wind_r_down.setVisibility(View.INVISIBLE);
						break;
					case 2:
						wind_l_up.setVisibility(View.INVISIBLE);
						wind_r_up.setVisibility(View.INVISIBLE);
						wind_l_line.setVisibility(View.VISIBLE);
						wind_r_line.setVisibility(View.VISIBLE);
						wind_l_down.setVisibility(View.VISIBLE);
						wind_r_down.setVisibility(View.VISIBLE);
						break;
					case 3:
						wind_l_up.setVisibility(View.INVISIBLE);
						wind_r_up.setVisibility(View.INVISIBLE);
						wind_l_line.setVisibility(View.INVISIBLE);
						wind_r_line.setVisibility(View.INVISIBLE);
						wind_l_down.setVisibility(View.VISIBLE);
						wind_r_down.setVisibility(View.VISIBLE);
						break;
					case 4:
						wind_l_up.setVisibility(View.VISIBLE);
						wind_r_up.setVisibility(View.VISIBLE);
						wind_l_line.setVisibility(View.INVISIBLE);
						wind_r_line.setVisibility(View.INVISIBLE);
						wind_l_down.setVisibility(View.VISIBLE);
						wind_r_down.setVisibility(View.VISIBLE);
						break;
					case 5:
						wind_l_up.setVisibility(View.VISIBLE);
						wind_r_up.setVisibility(View.VISIBLE);
						wind_l_line.setVisibility(View.INVISIBLE);
						wind_r_line.setVisibility(View.INVISIBLE);
						wind_l_down.setVisibility(View.INVISIBLE);
						wind_r_down.setVisibility(View.INVISIBLE);
						break;

					default:
						wind_l_up.setVisibility(View.INVISIBLE);
						wind_r_up.setVisibility(View.INVISIBLE);
						wind_l_line.setVisibility(View.INVISIBLE);
						wind_r_line.setVisibility(View.INVISIBLE);
						wind_l_down.setVisibility(View.INVISIBLE);
						wind_r_down.setVisibility(View.INVISIBLE);
						break;
					}
					OD_21_Geely_Maple_WD(tempera_l, da[7]);
					OD_21_Geely_Maple_WD(tempera_r, da[8]);
					drive_l_temp.setVisibility(View.VISIBLE);
					drive_r_temp.setVisibility(View.VISIBLE);
					// Two-bit fields give 0..3, which matches the four entries in drive_l_temp_img
					// and drive_r_temp_img.
					temp = ToolClass.getState(da[9], 2, 2);
					drive_l_temp.setBackgroundResource(drive_l_temp_img[temp]);
					temp = ToolClass.getState(da[9], 0 , 2);
					drive_r_temp.setBackgroundResource(drive_r_temp_img[temp]);
					
					showAirconView();
				}
			}
		}
		private void OD_21_Geely_Maple_WD(TextView mTextView, byte da) {
			int temp=da&0xff;
			// Codes 0x20..0x22 are given fixed labels and are not computed; 0x01..0x1E give
			// temp*0.5+17, so 1 gives 17.5.
			if (temp==0x00) {
				mTextView.setText("LO");
			}else if (temp==0x7f) {
				mTextView.setText("HI");
			}else if (temp==0x20) {
				mTextView.setText("16.0" + mContext.getString(R.string.c));
			}else if (temp==0x21) {
				mTextView.setText("16.5" + mContext.getString(R.string.c));
			}else if (temp==0x22) {
				mTextView.setText("17.0" + mContext.getString(R.string.c));
			}else if (temp>=0x01 && temp<=0x1e) {
				mTextView.setText(String.valueOf(temp*0.5+17.0)+mContext.getString(R.string.c));
			}
		}
		
		private void OD_14_20_BWM_MINI_Aircon(byte[] da) {
			if (da.length>=9) {
				if ((da[1]&0xff)==0x21) {
					setImageViewState(on_off, da[3], 7);
					setImageViewState(ac, da[3], 6);
					setCircle(da[3], 5, 0, true);
					setText(da[3], 0x10, ac_max, "AC/MAX");
					setImageViewState(auto, da[3], 3);
					setImageViewState(dual, da[3], 2);
					setImageViewState(qianchufu, da[3], 1);
					setImageViewState(houchufu, da[3], 0);
					// The whole byte is used as the speed even though bits 7 to 5 of the same byte
					// are the vent direction bits.
					int temp=da[4];
					windSpeed(temp, 8);
					setWindDir(wind_l_up, wind_r_up, da[4], 7);
					setWindDir(wind_l_line, wind_r_line, da[4], 6);
					setWindDir(wind_l_down, wind_r_down, da[4], 5);
					OD_14_20_BWM_MINI_WD(tempera_l, da[6]);
					OD_14_20_BWM_MINI_WD(tempera_r, da[7]);
					drive_l_temp.setVisibility(View.VISIBLE);
					drive_r_temp.setVisibility(View.VISIBLE);
					// Three-bit fields can reach 7, past the four-entry image arrays, so values
					// above 3 would index out of range.
					temp = ToolClass.getState(da[8], 4, 3);
					drive_l_temp.setBackgroundResource(drive_l_temp_img[temp]);
					temp = ToolClass.getState(da[8], 0 , 3);
					drive_r_temp.setBackgroundResource(drive_r_temp_img[temp]);
					
					showAirconView();
				}
			}
		}
		private void OD_14_20_BWM_MINI_WD(TextView mTextView, byte da) {
			int temp=da&0xff;
			if (temp==0x00) {
				mTextView.setText("LO");
			}else if (temp==0x1f) {
				mTextView.setText("HI");
			}else if (temp>=0x01 && temp<=0x1e) {
				// Example: 0x09 gives 9*0.5+15.5 = 20.0.
				mTextView.setText(String.valueOf(temp*0.5+15.5)+mContext.getString(R.string.c));
			}
		}
		
		private void od_18_alsvin_Air(byte[] da) {
			// Only exactly 8-byte frames are accepted here, unlike the other parsers, which take
			// longer ones.
			if (da.length==8) {
				if ((da[1]&0xff)==0x21) {
					on_off.setVisibility(View.VISIBLE);
					//on_off, ac, auto
					setImageViewState(on_off, da[3], 7);
					setImageViewState(ac, da[3], 3);
					int temp=da[3]&0x4;
					if (temp>0) {
						circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
					}else {
						circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
					}
					setImageViewState(auto, da[3], 4);
					//houchufu
					setImageViewState(houchufu, da[3], 0);
					//wind_speed
					temp=(da[4]&0xf);
					windSpeed(temp, 8);
					//wind_dir
					switch (da[5]) {
					case 0x00:
						wind_l_up.setVisibility(View.INVISIBLE);
						wind_r_up.setVisibility(View.INVISIBLE);
						wind_l_line.setVisibility(View.VISIBLE);
						wind_r_line.setVisibility(View.VISIBLE);
						wind_l_down.setVisibility(View.INVISIBLE);
						wind_r_down.setVisibility(View.INVISIBLE);
						break;
					case 0x01:
						wind_l_up.setVisibility(View.INVISIBLE);
						wind_r_up.setVisibility(View.INVISIBLE);
						wind_l_line.setVisibility(View.VISIBLE);
						wind_r_line.setVisibility(View.VISIBLE);
						wind_l_down.setVisibility(View.VISIBLE);
						wind_r_down.setVisibility(View.VISIBLE);
						break;
					case 0x02:
						wind_l_up.setVisibility(View.INVISIBLE);
						wind_r_up.setVisibility(View.INVISIBLE);
						wind_l_line.setVisibility(View.INVISIBLE);
						wind_r_line.setVisibility(View.INVISIBLE);
						wind_l_down.setVisibility(View.VISIBLE);
						wind_r_down.setVisibility(View.VISIBLE);
						break;
					case 0x03:
						wind_l_up.setVisibility(View.VISIBLE);
						wind_r_up.setVisibility(View.VISIBLE);
						wind_l_line.setVisibility(View.INVISIBLE);
						wind_r_line.setVisibility(View.INVISIBLE);
						wind_l_down.setVisibility(View.INVISIBLE);
						wind_r_down.setVisibility(View.INVISIBLE);
						break;
					case 0x04:
						wind_l_up.setVisibility(View.VISIBLE);
						wind_r_up.setVisibility(View.VISIBLE);
						wind_l_line.setVisibility(View.INVISIBLE);
						wind_r_line.setVisibility(View.INVISIBLE);
						wind_l_down.setVisibility(View.VISIBLE);
						wind_r_down.setVisibility(View.VISIBLE);
						break;

					default:
						wind_l_up.setVisibility(View.INVISIBLE);
						wind_r_up.setVisibility(View.INVISIBLE);
						wind_l_line.setVisibility(View.INVISIBLE);
						wind_r_line.setVisibility(View.INVISIBLE);
						wind_l_down.setVisibility(View.INVISIBLE);
						wind_r_down.setVisibility(View.INVISIBLE);
						break;
					}
					
					od_18_alsvin_WD(tempera_l, da[6]);
					// Both sides show da[6], so this frame drives a single temperature.
					od_18_alsvin_WD(tempera_r, da[6]);
					
					showAirconView();
				}
			}
		}
		private void od_18_alsvin_WD(TextView mTextView, byte da) {
			int temp=da&0xff;
			// temp is masked to 0..255, so the check is true only for 0.
			if (temp<=0) {
				mTextView.setText("LO");
			}else if (temp>=0x1e) {
				mTextView.setText("HI");
			}else {
				// Example: raw 5 gives 5*0.5+17.5 = 20.0; raw 0x1E (30) and above show HI.
				String str = ""+(temp*0.5f+17.5);
				mTextView.setText(str+mContext.getString(R.string.c));
			}
		}
		
		private void Raise_12_Landrover(byte[] da) {
			if (da.length>=8) {
				if ((da[1]&0xff)==0x21) {
					setImageViewState(on_off, da[3], 7);
					// 1024002 is compared as a raw setting value; with it the AC icon is left
					// untouched.
					if (ToolClass.getPvCansetValue()!=1024002) {
						setImageViewState(ac, da[3], 6);
					}
					setImageViewState(auto, da[3], 3);
					setImageViewState(dual, da[3], 2);
					setImageViewState(aircon_rear, da[3], 0);
					//circle
					int temp = da[3]&0x20;
					if (temp>0) {
						circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
					}else {
						circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
					}
					//ac_max, new_aircon_wind_ion
					if ((da[7]&0x08)>0) {
						ac_max.setText("AC/MAX");
					}else {
						ac_max.setText("");
					}
					if ((da[7]&0x10)>0) {
						new_aircon_wind_ion.setText("ECO");
					}else {
						new_aircon_wind_ion.setText("");
					}
					if ((da[4]&0x10)>0) {
						temp_outside.setText("Heat");
					}else {
						temp_outside.setText("");
					}
					//qianchufu, houchufu, air_AQS,
					setImageViewState(qianchufu, da[7], 7);
					setImageViewState(houchufu, da[7], 6);
					setImageViewState(air_AQS, da[7], 5);
					
					//wind_speed
					temp=ToolClass.getState(da[4], 0, 3);
					windSpeed(temp, 7);
					//wind_dir
					setWindDir(wind_l_up, wind_r_up, da[4], 7);
					setWindDir(wind_l_line, wind_r_line, da[4], 6);
					setWindDir(wind_l_down, wind_r_down, da[4], 5);
					//left wd
					if (ToolClass.getPvCansetValue()==1024002) {
						// With bit 7 of da[5] clear, both sides show da[5]; otherwise left and
						// right come from da[5] and da[6].
						if ((da[5]&0x80)==0) {
							calcTemp_Raise_Zotye(tempera_l, da[5]);
							calcTemp_Raise_Zotye(tempera_r, da[5]);
						}else {
							calcTemp_Raise_Zotye(tempera_l, da[5]);
							calcTemp_Raise_Zotye(tempera_r, da[6]);
						}
					}else {
						calcTemp_Raise_Zotye(tempera_l, da[5]);
						calcTemp_Raise_Zotye(tempera_r, da[6]);
					}
					
					// new_aircon_wind_eco
					if (ToolClass.getPvCansetValue()==1046001 || 
							ToolClass.getPvCansetValue()==1046002) {
						// Only the low three bits are read; 3..7 leave the previous rear text in
						// place.
						switch (da[7]&0x07) {
						case 0:
							new_aircon_wind_eco.setText("Rear:OFF");
							break;
						case 1:
							new_aircon_wind_eco.setText("Rear:AUTO");
							break;
						case 2:
							new_aircon_wind_eco.setText("Rear:ON");
							break;

						default:
							break;
						}
					}
					
					showAirconView();
				}
			}
		}
		private void calcTemp_Raise_Zotye(TextView mtTextView, byte da) {
			int temp = da&0xff;
			// Without bit 7 the raw byte is shown as an integer with no unit. With bit 7 set, the
			// low seven bits are the value: 0 gives LO, 0x1F or more gives HI, and 1..0x1C give
			// temp*0.5+17.5, so 0x83 gives 19.0. Values 0x1D and 0x1E leave the text unchanged.
			if ((temp&0x80)!=0x80) {
				mtTextView.setText(""+temp);
			}else {// bit 7 set
				temp = temp&0x7f;
				if (temp==0) {
					mtTextView.setText("LO");
				}else if (temp>=0x1f) {
					mtTextView.setText("HI");
				}else if (temp>=0x01 && temp<=0x1c) {
					mtTextView.setText((temp*0.5+17.5)+mContext.getString(R.string.c));
				}
			}
		}
		
		private void Luzheng_Opel_Andra_Aircon(byte[] da) {
			//外温
			if ((da[1]&0xff)==0x11) {
				// Signed division: da[4] is not masked, so a byte of 0xF6 reads as -10 and gives
				// -5.0, while 0x14 gives 10.0. This local shadows the static out_temp field, which
				// is left unchanged.
				float out_temp = da[4]/2f;
				image_outside.setVisibility(View.VISIBLE);
				temp_outside.setVisibility(View.VISIBLE);
				temp_outside.setText(String.format("%.1f", out_temp)+mContext.getResources().getString(R.string.c));
			}
			if (da.length==9) {
				if ((da[1]&0xff)==0x08) {
					String str = ToolClass.bytesToHexString(da);
					// Repeated identical frames are skipped; pre_strAircon is shared by every
					// parser that uses it, so switching between them can let a stale value match.
					if (!str.equals(pre_strAircon)) {
						pre_strAircon = str;
						setImageViewState(on_off, da[3], 7);
						setImageViewState(ac, da[3], 6);
						//circle
						if ((da[3]&0x20)==0x20) {
							circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
						}else {
							circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
						}
						//wind_dir
						setWindDir(wind_l_up, wind_r_up, da[4], 7);
						setWindDir(wind_l_line, wind_r_line, da[4], 6);
						setWindDir(wind_l_down, wind_r_down, da[4], 5);
						//wind_speed
						int temp=da[4]&0x07;
						windSpeed(temp, 7);
						//左-右温度
						temp = ToolClass.getState(da[7], 0, 1);
						luzhengMaseratiAirWd(tempera_l, da[5], temp);
						luzhengMaseratiAirWd(tempera_r, da[6], temp);
						
						showAirconView();
					}
				}
			}
		}

		private void Luzheng_Subaru_Tribeca_Aircon(byte[] da) {
			if (da.length==10) {
				if ((da[1]&0xff)==0x28) {
					// The last byte is zeroed in the caller's array before hashing, so a change
					// only in that byte does not count as a new frame. The caller sees its array
					// modified.
					da[da.length-1]=0;
					String str = ToolClass.bytesToHexString(da);
					if (!str.equals(pre_strAircon)) {
						pre_strAircon = str;
						setImageViewState(on_off, da[3], 7);
						setImageViewState(ac, da[3], 6);
						//circle
						if ((da[3]&0x20)==0x20) {
							circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
						}else {
							circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
						}
						//auto, qianchufu, houchufu
						setImageViewState(auto, da[3], 3);
						setImageViewState(qianchufu, da[3], 1);
						setImageViewState(houchufu, da[3], 0);
						//left wind  wind_dir
						setWindDir(wind_l_up, wind_r_up, da[4], 7);
						setWindDir(wind_l_line, wind_r_line, da[4], 6);
						setWindDir(wind_l_down, wind_r_down, da[4], 5);
						//wind_speed
						int temp=da[4]&0x07;
						windSpeed(temp, 7);
						//左-右温度
						luzhengMaseratiAirWd(tempera_l, da[5], 0);
						luzhengMaseratiAirWd(tempera_r, da[6], 0);
						// right wind dir
						setWindDir(wind_r_up, wind_r_up, da[4], 7);
						setWindDir(wind_r_line, wind_r_line, da[4], 6);
						setWindDir(wind_r_down, wind_r_down, da[4], 5);
						
						
						showAirconView();
					}
				}
			}
		}

    /**
     * Hiworld_Benz_Sprinter
     */
    private void Hiworld_Benz_Sprinter_Aircon(byte[] da) {
        int temp = 0;
        // Only frames with 0x31 at index 3 are decoded. Anything else is ignored without touching
        // the views.
        if (da[3] == 0x31) {
            String str = ToolClass.bytesToHexString(da);
            // The whole frame is compared as a hex string with the last frame seen. An identical
            // repeat skips every view update. pre_strAircon is shared by all decoders in this
            // class, so a frame from one model can suppress an identical frame handled by another.
            if (!str.equals(pre_strAircon)) {
                pre_strAircon = str;
                setImageViewState(on_off, da[4], 6);
                setImageViewState(aircon_rear, da[4], 4);
                setImageViewState(auto, da[4], 3);
                setImageViewState(ac, da[4], 0);
                setImageViewState(dual, da[4], 2);
                //车外温度
                Hiworld_Benz_Sprinter_Aircon_Temp(temp_outside, da[15]);
                //内外气循环
                temp = da[5] & 0x10;
                // Bit 4 of da[5] set means recirculation, and clear means outside air.
                if (temp > 0) {
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
                } else {
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
                }
                setImageViewState(qianchufu, da[6], 4);
                setImageViewState(houchufu, da[6], 5);
                //风向
                temp = da[8] & 0xff;
                // Any direction code not listed falls through to hiding all six icons.
                if (temp == 0x03) {
                    wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.VISIBLE);
                    wind_r_down.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
                    wind_r_line.setVisibility(View.INVISIBLE);
                } else if (temp == 0x05) {
                    wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.VISIBLE);
                    wind_r_down.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.VISIBLE);
                    wind_r_line.setVisibility(View.VISIBLE);
                } else if (temp == 0x06) {
                    wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    wind_l_line.setVisibility(View.VISIBLE);
                    wind_r_line.setVisibility(View.VISIBLE);
                } else if (temp == 0x0b) {
                    wind_l_up.setVisibility(View.VISIBLE);
                    wind_r_up.setVisibility(View.VISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
                    wind_r_line.setVisibility(View.INVISIBLE);
                } else if (temp == 0x0c) {
                    wind_l_up.setVisibility(View.VISIBLE);
                    wind_r_up.setVisibility(View.VISIBLE);
                    wind_l_down.setVisibility(View.VISIBLE);
                    wind_r_down.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
                    wind_r_line.setVisibility(View.INVISIBLE);
                } else if (temp == 0x0d) {
                    wind_l_up.setVisibility(View.VISIBLE);
                    wind_r_up.setVisibility(View.VISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    wind_l_line.setVisibility(View.VISIBLE);
                    wind_r_line.setVisibility(View.VISIBLE);
                } else if (temp == 0x0e) {
                    wind_l_up.setVisibility(View.VISIBLE);
                    wind_r_up.setVisibility(View.VISIBLE);
                    wind_l_down.setVisibility(View.VISIBLE);
                    wind_r_down.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.VISIBLE);
                    wind_r_line.setVisibility(View.VISIBLE);
                } else {
                    wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
                    wind_r_line.setVisibility(View.INVISIBLE);
                }
                //风速0-7
                temp = da[9] & 0xff;
                // The fan strength runs 0 to 7 here, and the top passed to windSpeed varies by
                // model: 6, 7, 8 or 18.
                windSpeed(temp, 7);
                //左温
                Hiworld_18_Outlander_temp(tempera_l, da[10]);
                //右温
                Hiworld_18_Outlander_temp(tempera_r, da[11]);
                // This tests the same da[4] bit 4 that drives aircon_rear. The two extra readouts
                // are filled only while that bit is set and are blanked otherwise.
                if (ToolClass.getState(da[4], 4, 1) == 1) {
                    temp = da[13];
                    // da[13] is taken as a signed byte, so values above 0x7F show as negative.
                    wind_strong.setText("" + temp);
                    Hiworld_18_Outlander_temp(new_aircon_wind_ion, da[14]);
                } else {
                    new_aircon_wind_ion.setText("");
                    wind_strong.setText("");
                }
                // This refreshes the panel only after all fields of the frame have been applied.
                showAirconView();
            }

        }
    }

    //Hiworld_Benz_Sprinter temp
    private void Hiworld_Benz_Sprinter_Aircon_Temp(TextView mTextView, byte x) {
        int temp = x & 0xff;
        // The raw byte is read unsigned and scaled at 0.5 degrees per step, offset by -40. For
        // example, raw 130 gives 130*0.5-40 = 25.0, and raw 0 gives -40.0.
        mTextView.setText(df.format(temp * 0.5 - 40) + mContext.getResources().getString(R.string.c));
    }

    /**
     * OD12 Chevrolet_Capaci 雪佛兰
     */
    private void OD_12_17_Chevrolet_Capaci_Aircon(byte[] da) {
        int temp;
        // This decoder accepts only 11-byte frames of type 0x03. It updates every frame, with no
        // duplicate check.
        if (da.length == 11 && da[1] == 0x03) {
            on_off.setVisibility(View.VISIBLE);
            setImageViewState(on_off, da[3], 7);
            setImageViewState(ac, da[3], 6);
            temp = da[3] & 0x20;
            if (temp > 0) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            }
            //后除霜
            setImageViewState(houchufu, da[3], 4);
            setImageViewState(air_AQS, da[3], 3);
            //风速
            temp = ToolClass.getState(da[3], 0, 3);
            windSpeed(temp, 7);
            //Dual键
            setImageViewState(dual, da[4], 5);
            // The low nibble of da[4] is the airflow mode. Codes outside 0x02 to 0x09 leave the
            // icons as they were.
            switch (ToolClass.getState(da[4], 0, 4)) {
                case 0x02:
                    wind_l_up.setVisibility(View.VISIBLE);
                    wind_r_up.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
                    wind_r_line.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    break;
                case 0x03:
                    wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
                    wind_r_line.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.VISIBLE);
                    wind_r_down.setVisibility(View.VISIBLE);
                    break;
                case 0x04:
                    wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_line.setVisibility(View.VISIBLE);
                    wind_r_line.setVisibility(View.VISIBLE);
                    wind_l_down.setVisibility(View.VISIBLE);
                    wind_r_down.setVisibility(View.VISIBLE);
                    break;
                case 0x05:
                    wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_line.setVisibility(View.VISIBLE);
                    wind_r_line.setVisibility(View.VISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    break;
                case 0x06:
                    wind_l_up.setVisibility(View.VISIBLE);
                    wind_r_up.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.VISIBLE);
                    wind_r_line.setVisibility(View.VISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    break;
                case 0x07:
                    wind_l_up.setVisibility(View.VISIBLE);
                    wind_r_up.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
                    wind_r_line.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    break;
                case 0x08:
                    wind_l_up.setVisibility(View.VISIBLE);
                    wind_r_up.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
                    wind_r_line.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.VISIBLE);
                    wind_r_down.setVisibility(View.VISIBLE);
                    break;
                case 0x09:
                    wind_l_up.setVisibility(View.VISIBLE);
                    wind_r_up.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.VISIBLE);
                    wind_r_line.setVisibility(View.VISIBLE);
                    wind_l_down.setVisibility(View.VISIBLE);
                    wind_r_down.setVisibility(View.VISIBLE);
                    break;
            }
            //左温
            OD_12_17_Chevrolet_Capaci_wd(tempera_l, da[5]);
            //右温
            OD_12_17_Chevrolet_Capaci_wd(tempera_r, da[6]);
            //座椅加热
            drive_l_temp.setVisibility(View.VISIBLE);
            drive_r_temp.setVisibility(View.VISIBLE);
            // The upper nibble of da[7] selects the left seat heat image and the lower nibble
            // selects the right one.
            temp = ToolClass.getState(da[7], 4, 4);
            drive_l_temp.setBackgroundResource(drive_l_temp_img[temp]);
            temp = ToolClass.getState(da[7], 0, 4);
            drive_r_temp.setBackgroundResource(drive_r_temp_img[temp]);
            //车外温
            temp = da[8];
            // The outside temperature is signed whole degrees. For example, 0xF6 shows -10.
            temp_outside.setText(temp + mContext.getString(R.string.c));
            //AUTO/MAX
            temp = ToolClass.getState(da[9], 0, 1);
            // The field is a single bit, so exactly one of these branches always runs. AUTO and
            // the fan strength text are never shown together.
            if (temp == 1) {
                wind_strong.setVisibility(View.INVISIBLE);
                auto.setVisibility(View.VISIBLE);
                auto_max.setVisibility(View.VISIBLE);
            } else if (temp == 0) {
                wind_strong.setVisibility(View.VISIBLE);
                auto.setVisibility(View.INVISIBLE);
                auto_max.setVisibility(View.INVISIBLE);
            }
            showAirconView();
        }

    }

    private void OD_12_17_Chevrolet_Capaci_wd(TextView mTextView, byte da) {
        int temp = da & 0xff;
        if (temp == 0) {
            mTextView.setText("LO");
        } else if (temp == 30) {
            mTextView.setText("HI");
        } else if (temp == 29) {
            // Codes 29 and 31 to 34 sit outside the linear range and map to fixed values below 17
            // or to 31. That is why they are tested before the 0x01 to 0x1C range.
            mTextView.setText("16" + mContext.getString(R.string.c));
        } else if (temp == 31) {
            mTextView.setText("16.5" + mContext.getString(R.string.c));
        } else if (temp == 32) {
            mTextView.setText("15" + mContext.getString(R.string.c));
        } else if (temp == 33) {
            mTextView.setText("15.5" + mContext.getString(R.string.c));
        } else if (temp == 34) {
            mTextView.setText("31" + mContext.getString(R.string.c));
        } else if (temp >= 0x01 && temp <= 0x1C) {
            int flag = temp % 2;
            if (flag == 1) {
                // Odd codes go up in whole degrees: code 1 gives 1/2+17 = 17, code 3 gives 18,
                // code 27 gives 30.
                mTextView.setText((temp / 2 + 17) + mContext.getString(R.string.c));
            } else {
                // Even codes fall on the half degrees: code 2 gives 2*0.5+16.5 = 17.5, code 28
                // gives 30.5. Any code above 34 matches no branch and leaves the previous text on
                // screen.
                mTextView.setText((temp * 0.5 + 16.5) + mContext.getString(R.string.c));
            }
        }
    }

    private void BaoSJ_Nissan_TianLai_Aircon(byte[] da) {
        int temp = 0;
        if (da[1] == 0x02) {
            String str = ToolClass.bytesToHexString(da);
            if (!str.equals(pre_strAircon)) {
                pre_strAircon = str;
                //左温
                BaoSJ_Nissan_TianLai_temp(tempera_l, da[3]);
                //右温
                BaoSJ_Nissan_TianLai_temp(tempera_r, da[4]);
                //风速
                temp = da[5] >> 3 & 0x07;
                // The 3-bit speed field is 0 to 7, so after subtracting one, windSpeed receives -1
                // to 6 with a top of 6.
                windSpeed(temp - 1, 6);
                //风向
                temp = da[5] & 0x07;
                // Codes 6 and 7 of the 3-bit direction field match no case and keep the previous
                // icons.
                switch (temp) {
                    case 0x00:
                        wind_l_up.setVisibility(View.INVISIBLE);
                        wind_r_up.setVisibility(View.INVISIBLE);
                        wind_l_down.setVisibility(View.INVISIBLE);
                        wind_r_down.setVisibility(View.INVISIBLE);
                        wind_l_line.setVisibility(View.INVISIBLE);
                        wind_r_line.setVisibility(View.INVISIBLE);
                        break;
                    case 0x01:
                        wind_l_up.setVisibility(View.INVISIBLE);
                        wind_r_up.setVisibility(View.INVISIBLE);
                        wind_l_down.setVisibility(View.INVISIBLE);
                        wind_r_down.setVisibility(View.INVISIBLE);
                        wind_l_line.setVisibility(View.VISIBLE);
                        wind_r_line.setVisibility(View.VISIBLE);
                        break;
                    case 0x02:
                        wind_l_up.setVisibility(View.INVISIBLE);
                        wind_r_up.setVisibility(View.INVISIBLE);
                        wind_l_down.setVisibility(View.VISIBLE);
                        wind_r_down.setVisibility(View.VISIBLE);
                        wind_l_line.setVisibility(View.VISIBLE);
                        wind_r_line.setVisibility(View.VISIBLE);
                        break;
                    case 0x03:
                        wind_l_up.setVisibility(View.INVISIBLE);
                        wind_r_up.setVisibility(View.INVISIBLE);
                        wind_l_down.setVisibility(View.VISIBLE);
                        wind_r_down.setVisibility(View.VISIBLE);
                        wind_l_line.setVisibility(View.INVISIBLE);
                        wind_r_line.setVisibility(View.INVISIBLE);
                        break;
                    case 0x04:
                        wind_l_up.setVisibility(View.VISIBLE);
                        wind_r_up.setVisibility(View.VISIBLE);
                        wind_l_down.setVisibility(View.VISIBLE);
                        wind_r_down.setVisibility(View.VISIBLE);
                        wind_l_line.setVisibility(View.INVISIBLE);
                        wind_r_line.setVisibility(View.INVISIBLE);
                        break;
                    case 0x05:
                        wind_l_up.setVisibility(View.VISIBLE);
                        wind_r_up.setVisibility(View.VISIBLE);
                        wind_l_down.setVisibility(View.INVISIBLE);
                        wind_r_down.setVisibility(View.INVISIBLE);
                        wind_l_line.setVisibility(View.INVISIBLE);
                        wind_r_line.setVisibility(View.INVISIBLE);
                        break;
                }
                //前后除霜
                setImageViewState(qianchufu, da[6], 5);
                setImageViewState(houchufu, da[6], 6);
                //dual
                setImageViewState(dual, da[6], 4);
                //内外循环
                temp = da[6] >> 2 & 0x03;
                // Only 1 (outside air) and 2 (recirculation) change the icon. 0 and 3 keep the
                // previous image.
                switch (temp) {
                    case 0x01:
                        circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
                        break;
                    case 0x02:
                        circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
                        break;
                }
                //auto
                setImageViewState(auto, da[6], 1);
                //Ac
                setImageViewState(ac, da[6], 0);
                showAirconView();
            }
        }

    }

    /**
     * Outlander
     */
    private void Hiworld_18_Outlander_Aircon(byte[] da) {
        int temp;
        if (da[3] == 0x31) {
            String str = ToolClass.bytesToHexString(da);
            if (!str.equals(pre_strAircon)) {
                pre_strAircon = str;
                setImageViewState(on_off, da[4], 6);
                setImageViewState(auto, da[4], 3);
                temp = da[5] & 0x10;
                if (temp > 0) {
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
                } else {
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
                }
                setImageViewState(ac, da[5], 6);
                setImageViewState(qianchufu, da[6], 4);
                setImageViewState(houchufu, da[6], 5);
                //风向
                temp = da[8] & 0xff;
                // This model recognises fewer direction codes than the Sprinter table. Anything
                // else hides all the direction icons.
                if (temp == 0x03) {
                    wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.VISIBLE);
                    wind_r_down.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
                    wind_r_line.setVisibility(View.INVISIBLE);
                } else if (temp == 0x05) {
                    wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.VISIBLE);
                    wind_r_down.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.VISIBLE);
                    wind_r_line.setVisibility(View.VISIBLE);
                } else if (temp == 0x06) {
                    wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    wind_l_line.setVisibility(View.VISIBLE);
                    wind_r_line.setVisibility(View.VISIBLE);
                } else if (temp == 0x0c) {
                    wind_l_up.setVisibility(View.VISIBLE);
                    wind_r_up.setVisibility(View.VISIBLE);
                    wind_l_down.setVisibility(View.VISIBLE);
                    wind_r_down.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
                    wind_r_line.setVisibility(View.INVISIBLE);
                } else {
                    wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
                    wind_r_line.setVisibility(View.INVISIBLE);
                }
                //风速
                temp = da[9] & 0xff;
                windSpeed(temp, 8);
                //左温
                Hiworld_18_Outlander_temp(tempera_l, da[10]);
                //右温
                Hiworld_18_Outlander_temp(tempera_r, da[11]);
                showAirconView();
            }
        }
    }

    //temp
    private void Hiworld_18_Outlander_temp(TextView mTextView, byte x) {
        int temp = x & 0xff;
        if (temp == 255) {
            mTextView.setText("HI");
        } else if (temp == 254) {
            mTextView.setText("LO");
        } else {
            // 255 and 254 are checked first as HI and LO. Any other value is half degrees from
            // zero, so raw 44 gives 22.0.
            mTextView.setText(df.format(temp * 0.5) + mContext.getResources().getString(R.string.c));
        }
    }

    private void BaoSJ_Nissan_TianLai_temp(TextView mTextView, byte x) {
        int temp = x & 0xff;
        // Each step is half a degree from 17.5. For example, raw 10 gives 22.5 and raw 0 gives
        // 17.5.
        String s = df.format(temp * 0.5 + 17.5);
        mTextView.setText(s + mContext.getResources().getString(R.string.c));
    }

    //Cayenne
    private void OD_Porsche_Cayenne(byte[] da) {
        int temp = 0;
        // Both frame types 0x21 and 0x25 share this layout.
        if (da[1] == 0x21 || da[1] == 0x25) {
            String str = ToolClass.bytesToHexString(da);
            if (!str.equals(pre_strAircon)) {
                pre_strAircon = str;
                setImageViewState(on_off, da[3], 7);
                setImageViewState(ac, da[3], 6);
                temp = da[3] & 0x20;
                if (temp > 0) {
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
                } else {
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
                }
                setImageViewState(auto, da[3], 3);
                setImageViewState(dual, da[3], 2);
                setImageViewState(qianchufu, da[3], 1);
                setImageViewState(aircon_rear, da[3], 0);
                //风向
                setWindDir(wind_l_up, wind_r_up, da[4], 7);
                setWindDir(wind_l_line, wind_r_line, da[4], 6);
                setWindDir(wind_l_down, wind_r_down, da[4], 5);
                //风速
                temp = da[4] & 0x0F;
                windSpeed(temp, 7);
                //左右温
                OD_Porsche_Cayenne_temp(tempera_l, da[5], da[7]);
                OD_Porsche_Cayenne_temp(tempera_r, da[6], da[7]);
                //前后除霜
                setImageViewState(qianchufu, da[7], 7);
                setImageViewState(houchufu, da[7], 6);

                // A single space is set rather than an empty string when the flag is clear.
                if ((da[7] & 0x08) > 0) {
                    ac_max.setText("AC/MAX");
                } else {
                    ac_max.setText(" ");
                }
                // da[3] bit 1 also drives the MAX FRONT label, independently of the icon state.
                if ((da[3] & 0x02) > 0) {
                    new_aircon_wind_eco.setText("MAX FRONT");
                } else {
                    new_aircon_wind_eco.setText(" ");
                }
                showAirconView();
            }
        }
    }

    //Volvo
    private void Raise_Volvo_Aircon(byte[] da) {
        int temp = 0;
        if (da[1] == 0x25) {
            String str = ToolClass.bytesToHexString(da);
            if (!str.equals(pre_strAircon)) {
                pre_strAircon = str;
                setImageViewState(on_off, da[3], 7);
                setImageViewState(ac, da[3], 6);
                temp = da[3] & 0x20;
                if (temp > 0) {
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
                } else {
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
                }
                setImageViewState(auto, da[3], 4);
                setImageViewState(dual, da[3], 3);
                setImageViewState(qianchufu, da[3], 2);
                setImageViewState(houchufu, da[3], 1);
                //风向
                setWindDir(wind_l_up, wind_r_up, da[4], 7);
                setWindDir(wind_l_line, wind_r_line, da[4], 6);
                setWindDir(wind_l_down, wind_r_down, da[4], 5);
                //风速
                temp = da[4] & 0x0F;
                windSpeed(temp, 18);
                //左右温
                Raise_Volvo_temp(tempera_l, da[5]);
                Raise_Volvo_temp(tempera_r, da[6]);
                //驾驶位
                drive_l_temp.setVisibility(View.VISIBLE);
                drive_r_temp.setVisibility(View.VISIBLE);
                // The low two bits give a 0 to 3 index into the four left-seat images.
                temp = da[7] & 0x03;
                drive_l_temp.setBackgroundResource(drive_l_temp_img[temp]);
                temp = da[7] & 0x0c;
                // Masking with 0x0c leaves 0, 4, 8 or 12. Shifting right by two turns that into a
                // 0 to 3 index into the four right-seat images.
                drive_r_temp.setBackgroundResource(drive_r_temp_img[temp >> 2]);
                showAirconView();
            }
        }

    }

    //Cayenne
    private void OD_Porsche_Cayenne_temp(TextView mTextView, byte x, byte y) {
        // Bit 0 of the shared byte da[7] selects the unit for both the left and right readouts.
        int fahrenheit = y & 0x01;
        int temp = x & 0xff;
        // 31 and 0 are tested before the unit flag, so HI and LO show the same way in both units.
        if (temp == 31) {
            mTextView.setText("HI");
        } else if (temp == 0) {
            mTextView.setText("LO");
        } else if (fahrenheit == 1) {
            // In Fahrenheit mode, raw values are offset by 59. For example, raw 10 shows 69 F.
            mTextView.setText((temp + 59) + mContext.getResources().getString(R.string.f));
        } else {
            // In Celsius mode, each step is half a degree from 15.5. For example, raw 20 gives
            // 25.5 C.
            mTextView.setText(df.format(temp * 0.5 + 15.5) + mContext.getResources().getString(R.string.c));
        }
    }

    private void Raise_Volvo_temp(TextView mTextView, byte x) {
        int temp = x & 0xff;
        if (temp == 31) {
            mTextView.setText("HI");
        } else if (temp == 0) {
            mTextView.setText("LO");
        } else if (temp >= 60) {
            // Raw values of 60 and above are shown as Fahrenheit without scaling. Lower values go
            // through the Celsius half-degree formula, so raw 20 gives 25.5 C.
            mTextView.setText(temp + mContext.getResources().getString(R.string.f));
        } else {
            mTextView.setText(df.format(temp * 0.5 + 15.5) + mContext.getResources().getString(R.string.c));
        }
    }

    private void Xp_Sanling_L200Aircon(byte[] da) {
        int temp = 0;
        if (da[1] == 0x32) {
            String str = ToolClass.bytesToHexString(da);
            if (!str.equals(pre_strAircon)) {
                pre_strAircon = str;
                setImageViewState(ac, da[3], 6);
                setImageViewState(houchufu, da[3], 3);
                //内外循环
                temp = da[3] & 0x04;
                // Bit 2 of da[3] selects recirculation.
                if (temp == 0x04) {
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
                } else {
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
                }
                setImageViewState(auto, da[3], 1);
                //风向
                if (da[4] == 0x05) {
                    // Direction code 0x05 is rewritten to 0x06, so bits 1 and 2 drive the icons
                    // instead of bits 0 and 2. This writes into the caller's array, so the caller
                    // also sees the changed byte afterwards.
                    da[4] = 0x06;
                }
                // Bit 0 drives the line icons, bit 1 the down icons and bit 2 the up icons, on
                // both sides at once.
                setWindDir(wind_l_line, wind_r_line, da[4], 0);
                setWindDir(wind_l_down, wind_r_down, da[4], 1);
                setWindDir(wind_l_up, wind_r_up, da[4], 2);
                //左温、右温
                tempera_l.setText(da[5] + "");
                tempera_r.setText(da[5] + "");
                //风速
                temp = da[6] & 0x0f;
                windSpeed(temp, 8);
                showAirconView();
            }
        }

    }

	
	private void djBenzAirconDis(byte[] da) {
		// These handlers read fixed indices without a length check, so a frame shorter than the
		// highest index used throws ArrayIndexOutOfBoundsException.
		if (da[1] == 0x03) {
			String str = ToolClass.bytesToHexString(da);
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
				
				setImageViewState(ac, da[3], 6);
				if ((da[3] & 0x20) == 0x20) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				} else {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				setImageViewState(auto, da[9], 2);
				setImageViewState(houchufu, da[3], 4);
				setImageViewState(dual, da[4], 5);
				
				// The low nibble of byte 4 picks a fixed airflow layout: 1 is auto, 3..9 are
				// combinations of down, level and up with front defrost, and any other value
				// leaves the icons unchanged.
				int temp = da[4] & 0x0F;
				if (temp == 1) {
					wind_l_auto.setVisibility(View.VISIBLE);
					wind_r_auto.setVisibility(View.VISIBLE);
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
					qianchufu.setVisibility(View.INVISIBLE);
				} else if (temp == 3) {
					wind_l_auto.setVisibility(View.INVISIBLE);
					wind_r_auto.setVisibility(View.INVISIBLE);
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
					qianchufu.setVisibility(View.INVISIBLE);
				} else if (temp == 4) {
					wind_l_auto.setVisibility(View.INVISIBLE);
					wind_r_auto.setVisibility(View.INVISIBLE);
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.VISIBLE);
					wind_r_line.setVisibility(View.VISIBLE);
					qianchufu.setVisibility(View.INVISIBLE);
				} else if (temp == 5) {
					wind_l_auto.setVisibility(View.INVISIBLE);
					wind_r_auto.setVisibility(View.INVISIBLE);
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
					wind_l_line.setVisibility(View.VISIBLE);
					wind_r_line.setVisibility(View.VISIBLE);
					qianchufu.setVisibility(View.INVISIBLE);
				} else if (temp == 6) {
					wind_l_auto.setVisibility(View.INVISIBLE);
					wind_r_auto.setVisibility(View.INVISIBLE);
					wind_l_up.setVisibility(View.VISIBLE);
					wind_r_up.setVisibility(View.VISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
					wind_l_line.setVisibility(View.VISIBLE);
					wind_r_line.setVisibility(View.VISIBLE);
					qianchufu.setVisibility(View.VISIBLE);
				} else if (temp == 7) {
					wind_l_auto.setVisibility(View.INVISIBLE);
					wind_r_auto.setVisibility(View.INVISIBLE);
					wind_l_up.setVisibility(View.VISIBLE);
					wind_r_up.setVisibility(View.VISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
					qianchufu.setVisibility(View.VISIBLE);
				} else if (temp == 8) {
					wind_l_auto.setVisibility(View.INVISIBLE);
					wind_r_auto.setVisibility(View.INVISIBLE);
					wind_l_up.setVisibility(View.VISIBLE);
					wind_r_up.setVisibility(View.VISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
					qianchufu.setVisibility(View.VISIBLE);
				} else if (temp == 9) {
					wind_l_auto.setVisibility(View.INVISIBLE);
					wind_r_auto.setVisibility(View.INVISIBLE);
					wind_l_up.setVisibility(View.VISIBLE);
					wind_r_up.setVisibility(View.VISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.VISIBLE);
					wind_r_line.setVisibility(View.VISIBLE);
					qianchufu.setVisibility(View.VISIBLE);
				}

				temp = da[3] & 0x0F;
				windSpeed(temp, 7);
				djBenzAirconDisTemp(tempera_l, da[5]);
				djBenzAirconDisTemp(tempera_r, da[6]);

				showAirconView();
			}
		}
	}
	/**
	 * Byte 0 shows "Lo" and 0x1F shows "Hi"; any other value n is shown as n*0.5+15.5 degrees C,
	 * so 1 gives 16.0 and 0x1E gives 30.5.
	 */
	private void djBenzAirconDisTemp(TextView mtTextView, byte da) {
		int temp = da & 0xFF;
		if (temp == 0) {
			mtTextView.setText("Lo");
		} else if (temp == 0x1F) {
			mtTextView.setText("Hi");
		} else {
			mtTextView.setText(df.format((temp * 0.5) + 15.5)
					+ mContext.getString(R.string.c));
		}
	}

	/*玛莎拉蒂空调*/
	private void luzhengMaseratiAir(byte[] da){
		if(da.length > 11 && (da[1] & 0xFF)== 0x35){
			// The outside temperature is raw/2 - 40, so 0x64 (100) gives 10.0 degrees and 0 gives
			// -40.0; this local hides the static out_temp field.
			float out_temp = (da[9] & 0xFF) / 2.0f - 40.0f;
			image_outside.setVisibility(View.VISIBLE);
			temp_outside.setVisibility(View.VISIBLE);
			temp_outside.setText(String.format("%.1f", out_temp) + mContext.getResources().getString(R.string.c));
		}
		if(da.length > 7 && (da[1] & 0xFF )== 0x03){
			// The last byte is zeroed before the hex string is built, so frames that differ only
			// there count as duplicates and do not redraw the view.
			da[da.length -1] = 0;
			
			// The hex form of the whole frame is cached in pre_strAircon, and the views are
			// redrawn only when it changes; pre_strAircon is shared by every handler in this
			// class.
			String str = ToolClass.bytesToHexString(da);
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
	
				setImageViewState(on_off, da[3], 7);
		
				setImageViewState(ac, da[3], 6);
				if ((da[3] & 0x20) != 0) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				} else {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				setImageViewState(auto, da[3], 4);
		
				setImageViewState(dual, da[3], 2);
		
				setImageViewState(qianchufu, da[3], 1);
			
				setImageViewState(houchufu, da[3], 0);
				setWindDir(wind_l_up, wind_r_up, da[4], 7);
				setWindDir(wind_l_line, wind_r_line, da[4], 6);
				setWindDir(wind_l_down, wind_r_down, da[4], 5);
				
				int temp = da[4] & 0x0F;
				windSpeed(temp, 7);
				luzhengMaseratiAirWd(tempera_l, da[5], da[7] & 0x01);
				luzhengMaseratiAirWd(tempera_r, da[6], da[7] & 0x01);
				setImageViewState(air_AQS, da[7], 5);
		
				// Bits 7..5 of byte 9 drive only the right-side direction icons, so they overwrite
				// the values set from byte 4 just above.
				setWindDir(wind_r_up, wind_r_up, da[9], 7);
				setWindDir(wind_r_line, wind_r_line, da[9], 6);
				setWindDir(wind_r_down, wind_r_down, da[9], 5);

				showAirconView();
			}
		}
	}
	/**
	 * Bit 0 of the caller's unit byte picks F or C; 0 is LO, 255 is HI, 127 clears the text, and
	 * any other value is shown as value/2, so 45 gives "22.5".
	 */
	private void luzhengMaseratiAirWd(TextView mTextView, byte da,int unit){
		String _Unit ;
		if(unit == 1){
			_Unit = mContext.getResources().getString(R.string.f);
		}else{
			_Unit =  mContext.getResources().getString(R.string.c);
		}
		int temp = da & 0xff;
		if (temp == 0) {
			mTextView.setText("LO");
		}else if(temp == 255){
			mTextView.setText("HI");
		}else if(temp == 127){
			mTextView.setText("");
		}else{
			float _Temp = temp /2.0f;
			String s = String.format("%.1f",_Temp);
			mTextView.setText(s+_Unit);
		}
	}
	private void Bagoo_Haval_H8(byte[] da){
		if(da.length >= 11 && da[1] == 0x02){
			// The outside temperature is saved in the static out_temp before byte 8 and the last
			// byte are zeroed, so a change in either one alone does not trigger a redraw.
			out_temp = da[8]&0xff;
			da[8] = 0;
			da[da.length - 1] = 0;
			
			String str = ToolClass.bytesToHexString(da);
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
	
				setImageViewState(on_off, da[3], 7);	
				
				setImageViewState(ac, da[3], 6);
				
				if ((da[3] & 0x20) != 0) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				} else {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				setImageViewState(auto, da[3], 3);/*AUTO 开关*/
		
				setImageViewState(dual, da[3], 2);/*DUAL 开关*/
		
				setImageViewState(qianchufu, da[3], 1);/*前除霜*/
							
				setImageViewState(houchufu, da[3], 0);/*后除霜*/
				
				setWindDir(wind_l_up, wind_r_up, da[4], 7);//上吹
				setWindDir(wind_l_line, wind_r_line, da[4], 6);//平吹
				setWindDir(wind_l_down, wind_r_down, da[4], 5);//下吹
				
				// This model uses five bits for fan speed, range 0..31, where the others mask four
				// bits.
				int temp = da[4] & 0x1F;
				windSpeed(temp, 8);
				Bagoo_16_Haval_H8_wd(tempera_l, da[5], 0);
				Bagoo_16_Haval_H8_wd(tempera_r, da[6], 0);
				
				image_outside.setVisibility(View.VISIBLE);
				temp_outside.setVisibility(View.VISIBLE);
				
				// Bit 7 is a sign and bits 0..6 are the magnitude, not two's complement: 0x85
				// shows -5 and 0x05 shows 5.
				temp = out_temp & 0x80;
				int t = out_temp & 0x7f;
				if(temp == 0){
					temp_outside.setText("" + t + mContext.getString(R.string.c));
				}else{
					temp_outside.setText("" + (0-t) + mContext.getString(R.string.c));
				}
				showAirconView();
			}
		}
	}
	/**
	 * Only the Celsius path (displayF == 0) sets text; any other displayF leaves the view showing
	 * its previous value unless the byte is LO or HI.
	 */
	private void Bagoo_16_Haval_H8_wd(TextView mlTextView, byte da,int displayF)
	{
		 int temp = da & 0xFF;
		 
       if (temp == 0)
       {
    	   mlTextView.setText("LO");   
       }
       else if (temp == 0x20)
       {
    	   mlTextView.setText("HI");   
       }
      else if(displayF == 0)
      {
    	    // Half-degree steps from a 16 degree base: 9 gives 9/2+16 = 20 with remainder 1, shown
    	    // as "20.5"; 0x20 is taken as HI before this branch.
    	    int t = temp / 2 + 16;
    	    int p = temp%2;
    	    if(p==0){
    		  mlTextView.setText(t + ".0" + mContext.getString(R.string.c));
    	    }
    	    else{
    		  mlTextView.setText(t + ".5" + mContext.getString(R.string.c));
    	    }
      }
	}
	// 哈弗空调
	private void hiworldHavalFully_AirconDis(byte[] da,int user){
		byte wind =0;
		if (da.length == 17 && da[3] == 0x31) {
			String str = ToolClass.bytesToHexString(da);
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
	
				setImageViewState(on_off, da[4], 6);
		
				setImageViewState(dual, da[4], 2);
		
				setImageViewState(ac, da[4], 0);
				/* 外循环设置 */
				setCircle(da[5], 4, 0, true);
		
				setImageViewState(auto, da[5], 3);/* 自动 */
		
				setImageViewState(houchufu, da[6], 5);
			
				setImageViewState(qianchufu, da[6], 4);

				// The low nibble of byte 8 is a mode code, remapped to the bit layout setWindDir
				// reads, with bit 2 for up, bit 1 for level and bit 0 for down. A code of 0 closes
				// the wind state, and unknown codes leave wind at 0, which clears all icons.
				switch (da[8] & 0x0F) {
				case 0:
					setWindStateClose();
					break;
				case 1:
					wind = 0x02;
					break;
				case 2:
					wind = 0x03;
					break;
				case 3:
					wind = 0x01;
					break;
				case 4:
					wind = 0x05;
					break;
				default:
					break;
				}
				setWindDir(wind_l_up, wind_r_up, wind, 2);
				setWindDir(wind_l_line, wind_r_line, wind, 1);
				setWindDir(wind_l_down, wind_r_down, wind, 0);
		
				windSpeed((da[9] & 0x0F), 7);
		
				saabTemp(tempera_l, da[10]);
				// For these three user codes the right display repeats the left setpoint from byte
				// 10.
				if(user == 3013015 || user == 3013016 || user == 3013019){
					saabTemp(tempera_r, da[10]);
				}else{
					saabTemp(tempera_r, da[11]);
				}
				if(CanbusService.mCanbusUser == 3013015){
					temp_outside.setVisibility(View.GONE);
				}
				// The panel is shown only while bit 6 of byte 4 is set, but the cache is updated
				// anyway, so a repeat of that frame will not show it later.
				if ((da[4] & 0x40) != 0) {
					showAirconView();
				}
			}
		}
	}
	// 日产空调
	private void hiworldNissanAirconDis(byte[] da) {
		byte wind = 0;
		// This requires at least 17 bytes where the Haval handler needs exactly 17, so longer
		// frames also pass here and extra bytes still count toward change detection.
		if (da.length >= 17 && da[3] == 0x31) {
			String str = ToolClass.bytesToHexString(da);
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
	
				setImageViewState(on_off, da[4], 6);
		
				setImageViewState(auto, da[4], 3);
		
				setImageViewState(ac, da[5], 6);
				/* 外循环设置 */
				setCircle(da[5], 4, 0, true);
		
				setImageViewState(dual, da[5], 2);
		
				setImageViewState(houchufu, da[6], 5);
			
				setImageViewState(qianchufu, da[6], 4);

				// This uses a different code table than the Haval handler: 3, 5, 6 and 0x0C map to
				// the same setWindDir bit patterns.
				switch (da[8] & 0x0F) {
				case 0:
					setWindStateClose();
					break;
				case 3:
					wind = 0x01;
					break;
				case 5:
					wind = 0x03;
					break;
				case 6:
					wind = 0x02;
					break;
				case 0x0C:
					wind = 0x05;
					break;
				default:
					break;
				}
				setWindDir(wind_l_up, wind_r_up, wind, 2);
				setWindDir(wind_l_line, wind_r_line, wind, 1);
				setWindDir(wind_l_down, wind_r_down, wind, 0);

				windSpeed((da[9] & 0x0F), 7);

				saabTemp(tempera_l, da[10]);
				saabTemp(tempera_r, da[11]);
				if ((da[4] & 0x40) != 0) {
					showAirconView();
				}
			}
		}
	}
	// 奥迪A5
	private void OD_DN_A5_aircon(byte[] da) {
		if (da[1] == 0x21) {
			String str = ToolClass.bytesToHexString(da);
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;

				setImageViewState(on_off, da[3], 7);
				
				setImageViewState(ac, da[3], 6);
				
				int temp = da[3] & 0x20;
				if (temp > 0) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				} else {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}

				temp = da[3] & 0x10;
				if (temp > 0) {
					ac_max.setText("AC MAX");
				} else {
					ac_max.setText("");
				}

				setImageViewState(qianchufu, da[3], 1);
				
				setImageViewState(houchufu, da[3], 0);

				temp = da[4] & 0x0F;
				
				windSpeed(temp, 8);
				
				setWindDir(wind_l_up, wind_r_up, da[4], 7);
				setWindDir(wind_l_line, wind_r_line, da[4], 6);
				setWindDir(wind_l_down, wind_r_down, da[4], 5);

				drive_l_temp.setVisibility(View.VISIBLE);
				drive_r_temp.setVisibility(View.VISIBLE);

				// Bits 6..4 are shifted down by dividing by 0x10 to index the four-entry image
				// array, so only values 0..3 are in range; 0x40 and above would throw
				// ArrayIndexOutOfBoundsException. The low three bits on the right side have the
				// same limit.
				temp = da[8] & 0x70;
				drive_l_temp.setBackgroundResource(drive_l_temp_img[temp / 0x10]);
				temp = da[8] & 0x07;
				drive_r_temp.setBackgroundResource(drive_r_temp_img[temp]);
				
				OD_Audi_A6_airconWD(tempera_l, da[6]);
				
				OD_Audi_A6_airconWD(tempera_r, da[7]);

				showAirconView();
			}
		}
	}

	// 比速T5空调
	private void Raise_BisuT5Aircon(byte[] da) {
		if (da[1] == 0x26) {
			String str = ToolClass.bytesToHexString(da);
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;

				setImageViewState(on_off, da[3], 7);/* ON/OFF开关 */
				setImageViewState(ac, da[3], 6);/* AC开关 */
				if ((da[3] & 0x20) == 0x20) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				} else {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}

				setImageViewState(qianchufu, da[3], 4);/* 前除霜 */
				setImageViewState(auto, da[3], 3);/* 自动 */
				setImageViewState(houchufu, da[3], 0);/* 后除霜 */
				setImageViewState(dual, da[3], 2);/* 双区 */

				int temp = da[3] & 0x02;
				if (temp == 0x02) {
					ac_max.setText("AC MAX");
				} else {
					ac_max.setText(" ");
				}

				setWindDir(wind_l_up, wind_r_up, da[4], 7);
				setWindDir(wind_l_line, wind_r_line, da[4], 6);
				setWindDir(wind_l_down, wind_r_down, da[4], 5);

				temp = da[4] & 0x0F;
				windSpeed(temp, 8);

				Raise_BisuT5AirconTemp(tempera_l, da[5]);
				Raise_BisuT5AirconTemp(tempera_r, da[6]);

				if ((da[7] & 0x80) > 0) {
					temp_inside.setText("REAR ON");
				} else {
					temp_inside.setText("");
				}

				// Bits 6..4 give the rear fan level 0..7, shown as text such as "REAR:3" when the
				// bits are 0x30.
				temp = da[7] & 0x70;
				new_aircon_wind_eco.setText("REAR:" + temp / 0x10);
				showAirconView();
			}
		}
	}

	private void Raise_BisuT5AirconTemp(TextView mtTextView, byte da) {
		int temp = da & 0xFF;
		if (temp == 0) {
			mtTextView.setText(" LO ");
		} else if (temp == 31) {
			mtTextView.setText(" HI ");
		} else {
			// Values 1..30 map to 18.0..32.5 degrees C in half steps, for example 5 gives
			// 5*0.5+17.5 = 20.0; 0 and 31 are the LO and HI ends.
			mtTextView.setText(df.format((temp * 0.5) + 17.5)
					+ mContext.getString(R.string.c));
		}
	}
	// 吉利帝豪EC7
		private void Raise_Geely_Ec7_aircon(byte[] da) {
			if (da[1] == 0x23) {
				String str = ToolClass.bytesToHexString(da);
				if (!str.equals(pre_strAircon)) {
					pre_strAircon = str;
	
					setImageViewState(on_off, da[3], 7);
					
					setImageViewState(ac, da[3], 6);
					
					setImageViewState(auto, da[3], 3);
					
					setImageViewState(dual, da[3], 2);
					
					setImageViewState(air_AQS, da[9], 7);
					
					int temp = da[3] & 0x20;
					if (temp > 0) {
						circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
					} else {
						circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
					}
	
					temp = da[3] & 0x10;
					if (temp > 0) {
						ac_max.setText("A/C MAX");
					} else {
						ac_max.setText("");
					}
					
					temp = da[9] & 0x40;
					if (temp > 0) {
						new_aircon_wind_eco.setText("PM2.5");
					} else {
						new_aircon_wind_eco.setText("");
					}
	
					temp = da[9] & 0x30;
					if (temp > 0) {
						new_aircon_wind_ion.setText("ION");
					} else {
						new_aircon_wind_ion.setText("");
					}
						
					setImageViewState(qianchufu, da[3], 0);
					setImageViewState(houchufu, da[3], 1);
	
					temp = da[5] & 0x0F;
					windSpeed(temp, 8);
	
					// The whole byte selects the airflow layout; any value outside 1..5 hides
					// every direction icon.
					temp = da[4] & 0xFF;
					if (temp == 0x01) {
						wind_l_up.setVisibility(View.INVISIBLE);
						wind_r_up.setVisibility(View.INVISIBLE);
						wind_l_down.setVisibility(View.INVISIBLE);
						wind_r_down.setVisibility(View.INVISIBLE);
						wind_l_line.setVisibility(View.VISIBLE);
						wind_r_line.setVisibility(View.VISIBLE);
					} else if (temp == 0x02) {
						wind_l_up.setVisibility(View.INVISIBLE);
						wind_r_up.setVisibility(View.INVISIBLE);
						wind_l_down.setVisibility(View.VISIBLE);
						wind_r_down.setVisibility(View.VISIBLE);
						wind_l_line.setVisibility(View.VISIBLE);
						wind_r_line.setVisibility(View.VISIBLE);
					} else if (temp == 0x03) {
						wind_l_up.setVisibility(View.INVISIBLE);
						wind_r_up.setVisibility(View.INVISIBLE);
						wind_l_down.setVisibility(View.VISIBLE);
						wind_r_down.setVisibility(View.VISIBLE);
						wind_l_line.setVisibility(View.INVISIBLE);
						wind_r_line.setVisibility(View.INVISIBLE);
					} else if (temp == 0x04) {
						wind_l_up.setVisibility(View.VISIBLE);
						wind_r_up.setVisibility(View.VISIBLE);
						wind_l_down.setVisibility(View.VISIBLE);
						wind_r_down.setVisibility(View.VISIBLE);
						wind_l_line.setVisibility(View.INVISIBLE);
						wind_r_line.setVisibility(View.INVISIBLE);
					} else if (temp == 0x05) {
						wind_l_up.setVisibility(View.VISIBLE);
						wind_r_up.setVisibility(View.VISIBLE);
						wind_l_down.setVisibility(View.INVISIBLE);
						wind_r_down.setVisibility(View.INVISIBLE);
						wind_l_line.setVisibility(View.INVISIBLE);
						wind_r_line.setVisibility(View.INVISIBLE);
					} else {
						wind_l_up.setVisibility(View.INVISIBLE);
						wind_r_up.setVisibility(View.INVISIBLE);
						wind_l_down.setVisibility(View.INVISIBLE);
						wind_r_down.setVisibility(View.INVISIBLE);
						wind_l_line.setVisibility(View.INVISIBLE);
						wind_r_line.setVisibility(View.INVISIBLE);
					}
	
					drive_l_temp.setVisibility(View.VISIBLE);
					drive_r_temp.setVisibility(View.VISIBLE);
					
					// Bits 3..2 give 0..3 after dividing by 4 and bits 1..0 give 0..3, which
					// always fits the four seat-heat images.
					temp = da[9] & 0x0C;
					drive_l_temp.setBackgroundResource(drive_l_temp_img[temp / 4]);
					
					temp = da[9] & 0x03;
					drive_r_temp.setBackgroundResource(drive_r_temp_img[temp]);
					
					// For this user code, both sides show the raw byte 6 value as a plain integer
					// with no unit, and the WD helper is used otherwise.
					if(CanbusService.mCanbusUser == 1023002){//帝豪EC7,1023002
						Raise_Geely_Ec7_airconWD1(tempera_l, da[6]);
						Raise_Geely_Ec7_airconWD1(tempera_r, da[6]);
					}else{
						Raise_Geely_Ec7_airconWD(tempera_l, da[7]);
						Raise_Geely_Ec7_airconWD(tempera_r, da[8]);
					}
					
					showAirconView();
				}
			}
		}

	private void Raise_Geely_Ec7_airconWD1(TextView mtTextView, byte da) {
		int temp = da & 0xFF;
		mtTextView.setText(""+temp);
	}

	/**
	 * Decodes one raw setpoint byte for this protocol. 0 shows LO, 0x7F shows HI, 0x20 to 0x22 map
	 * to 16, 16.5 and 17 degrees, and 1 to 30 map linearly. For example, 1 gives 17.5 and 30 gives
	 * 32.0. Any other value leaves the text as it was.
	 */
	private void Raise_Geely_Ec7_airconWD(TextView mtTextView, byte da) {
		int x = da & 0x00ff;
		if (x == 0) {
			mtTextView.setText("LO");
		} else if (x == 0x7f) {
			mtTextView.setText("HI");
		} else if (x == 0x20) {
			mtTextView.setText("16" + mContext.getString(R.string.c));
		} else if (x == 0x21) {
			mtTextView.setText("16.5" + mContext.getString(R.string.c));
		} else if (x == 0x22) {
			mtTextView.setText("17" + mContext.getString(R.string.c));
		} else if (x >= 1 && x <= 30) {
			float temp = x / 2f + 17f;
			mtTextView.setText(temp + "" + mContext.getString(R.string.c));
		}
	}

	private void raise_beiqi_air_dis(byte[] da) {
		if (da[1] == 0x21) {
			String strAircon = ToolClass.bytesToHexString(da);
			// The packet is redrawn only when its hex form differs from the last packet drawn.
			// pre_strAircon is shared by every protocol handler in this class, so a packet from
			// another handler always forces a redraw.
			if (!strAircon.equals(pre_strAircon)) {
				pre_strAircon = strAircon;
				setImageViewState(on_off, da[3], 7);
				setImageViewState(ac, da[3], 6);

				int aircon_temp = da[3] & 0x20;// 内外循环标志
				if (aircon_temp > 0) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				} else {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				setImageViewState(auto, da[3], 4);

				setImageViewState(dual, da[3], 2);

				setWindDir(wind_l_up, wind_r_up, da[4], 7);
				setWindDir(wind_l_line, wind_r_line, da[4], 6);
				setWindDir(wind_l_down, wind_r_down, da[4], 5);

				int wind_num = da[4] & 0x0f;
				// The second argument to windSpeed differs per protocol (8, 7 or 4). It is passed
				// through unchanged with the low nibble of da[4].
				windSpeed(wind_num, 8);

				// Both sides take the unit flag from bit 0 of da[7]: 0 means Celsius, anything
				// else means Fahrenheit.
				raise_beiqi_wd(tempera_l, da[5], da[7] & 0x01);
				raise_beiqi_wd(tempera_r, da[6], da[7] & 0x01);

				setImageViewState(qianchufu, da[7], 7);
				setImageViewState(houchufu, da[7], 6);
				setImageViewState(air_AQS, da[7], 5);
				if ((da[7] & 0x10) > 0) {
					new_aircon_wind_eco.setText("ECO");
				} else {
					new_aircon_wind_eco.setText("");
				}
				if ((da[7] & 0x04) == 0x04) {
					new_aircon_wind_ion.setText("ION");
				} else {
					new_aircon_wind_ion.setText("");
				}

				drive_l_temp.setVisibility(View.VISIBLE);
				drive_r_temp.setVisibility(View.VISIBLE);
				// The three-bit field can yield 0 to 7, but the image arrays have only four
				// entries. A value of 4 or more throws ArrayIndexOutOfBoundsException.
				int temp = (da[8] & 0x70) >> 4;
				drive_l_temp.setBackgroundResource(drive_l_temp_img[temp]);

				temp = da[8] & 0x07;
				drive_r_temp.setBackgroundResource(drive_r_temp_img[temp]);

				// 室外温度
				out_temp = da[10] & 0x00FF;
				// The icon is made visible first so that every valid packet brings it back after
				// an earlier 255 hid it.
				image_outside.setVisibility(View.VISIBLE);
				if (out_temp == 255) {
					image_outside.setVisibility(View.INVISIBLE);
				} else {
					temp_outside.setText(String.format(Locale.CHINA, "%.1f", out_temp / 2f - 40) + mContext.getString(R.string.c));
				}

				showAirconView();
			}
		}

	}

	// =============================气温温度===============================
	private void raise_beiqi_wd(TextView mlTextView, byte da, int b) {

		int x = da & 0x00FF;
		String unit = mContext.getString(R.string.c);
		if (x == 0) {
			mlTextView.setText("LO");
		} else if (x == 255) {
			mlTextView.setText("HI");
		} else if (x >= 1 && x <= 0x1F) {
			float tempc = (float) (15.5 + x * 0.5f);
			float tempf = 59 + x * 1f;

			if (b == 0x00) {
				// String.format without a locale uses the device default, so the decimal separator
				// can be a comma. The outside temperature uses a fixed locale instead.
				mlTextView.setText(String.format("%.1f", tempc) + unit);
			} else {
				unit = mContext.getString(R.string.f);
				mlTextView.setText(String.format("%.1f", tempf) + unit);
			}
		} else {
			mlTextView.setText("--");
		}

	}

	// =============================气温温度===============================

	private void Raise_14_17GS4_aircon(byte[] da) {
		if (da[1] == 0x10) {
			String strAircon = ToolClass.bytesToHexString(da);
			if (!strAircon.equals(pre_strAircon)) {
				pre_strAircon = strAircon;
				setImageViewState(ac, da[4], 0);
				setImageViewState(auto, da[4], 2);

				setImageViewState(dual, da[5], 6);

				setImageViewState(aircon_rear, da[5], 4);

				// In this protocol, a set bit 7 selects the opposite circulation icon from the
				// other handlers, which use bit 5.
				int aircon_temp = da[4] & 0x80;// 内外循环标志
				if (aircon_temp > 0) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				} else {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				}

				if ((da[5] & 0x80) > 0) {
					ac_max.setText("AC MAX");
				} else {
					ac_max.setText("");
				}
				if ((da[4] & 0x02) > 0) {
					new_aircon_wind_ion.setText("ION");
				} else {
					new_aircon_wind_ion.setText("");
				}
				if ((da[5] & 0x20) > 0) {
					new_aircon_wind_eco.setText("3ZONE");
				} else {
					new_aircon_wind_eco.setText("");
				}

				setImageViewState(qianchufu, da[4], 6);
				setImageViewState(houchufu, da[4], 5);

				int wind_num = da[5] & 0x0f;
				// A fan level of 0 also hides the power icon, so the power state follows the fan
				// speed.
				if (wind_num > 0) {
					windSpeed(wind_num, 7);
					on_off.setVisibility(View.VISIBLE);
				} else {
					windSpeed(0, 7);
					on_off.setVisibility(View.INVISIBLE);
				}

				setWindDir(wind_l_up, wind_r_up, da[4], 6);
				setWindDir(wind_l_line, wind_r_line, da[4], 3);
				setWindDir(wind_l_down, wind_r_down, da[4], 4);

				// A nonzero da[3] is shown raw as the same number on both sides. Only 0 falls
				// through to per-side decoding from da[6] and da[7].
				int tempera = da[3] & 0x00ff;
				if (tempera == 0) {
					setDcText(da[6] & 0x00ff, tempera_l);
					setDcText(da[7] & 0x00ff, tempera_r);
				} else {
					tempera_l.setText((tempera) + "");
					tempera_r.setText((tempera) + "");

				}
				showAirconView();
			}
		}
		// This check is separate from the 0x10 branch and runs for every packet without the
		// duplicate check. Sub-type 0x16 sets the left heater level and 0x17 sets the right.
		if ((da[1] & 0x00ff) == 0x52) {
			drive_l_temp.setVisibility(View.VISIBLE);
			drive_r_temp.setVisibility(View.VISIBLE);
			if ((da[3] & 0x00ff) == 0x16) {// 创驭左侧温度
				int temp = da[4] & 0x00ff;
				// The raw byte is used as an index, so it must be 0 to 3 or the array lookup
				// throws.
				drive_l_temp.setBackgroundResource(drive_l_temp_img[temp]);
			}
			if ((da[3] & 0x00ff) == 0x17) {// 创驭右侧温度
				int temp = da[4] & 0x00ff;
				drive_r_temp.setBackgroundResource(drive_r_temp_img[temp]);
			}
		}
	}

	// 新创驭温度显示
	private void setDcText(int tempValue, TextView textView) {
		float currValue = (float) (18 + (tempValue / 2 * 0.5));
		if (currValue == 18.0) {
			textView.setText("LOW");
		} else if (currValue == 32.0f) {
			textView.setText("HIGH");
		} else if (currValue > 18.0 && currValue < 32.0f) {
			textView.setText(String.format("%.1f", currValue) + mContext.getString(R.string.c));
		} else {
			textView.setText("");
		}

	}

	// ==============================EVO_BWM==========================
	private void OD_BWM_Nbt_Evo_aircon(byte[] da) {
		if (da[1] == 0x21) {
			String strAircon = ToolClass.bytesToHexString(da);
			if (!strAircon.equals(pre_strAircon)) {
				pre_strAircon = strAircon;
				setImageViewState(on_off, da[3], 7);
				setImageViewState(ac, da[3], 6);
				setImageViewState(auto, da[3], 3);

				setImageViewState(dual, da[3], 2);

				int aircon_temp = da[3] & 0x20;// 内外循环标志
				if (aircon_temp > 0) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				} else {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}

				if ((da[3] & 0x10) > 0) {
					ac_max.setText("AC MAX");
				} else {
					ac_max.setText("");
				}

				setImageViewState(qianchufu, da[3], 1);
				setImageViewState(houchufu, da[3], 0);

				int wind_num = da[4] & 0x0f;

				windSpeed(wind_num, 8);

				setWindDir(wind_l_up, wind_r_up, da[4], 7);
				setWindDir(wind_l_line, wind_r_line, da[4], 6);
				setWindDir(wind_l_down, wind_r_down, da[4], 5);

				drive_l_temp.setVisibility(View.VISIBLE);
				drive_r_temp.setVisibility(View.VISIBLE);

				int temp = da[8] & 0x70;
				// Dividing by 0x10 moves bits 4 to 6 down to 0 to 7. Only 0 to 3 fit the image
				// array.
				drive_l_temp.setBackgroundResource(drive_l_temp_img[temp / 0x10]);

				temp = da[8] & 0x07;
				drive_r_temp.setBackgroundResource(drive_r_temp_img[temp]);

				OD_Audi_A6_airconWD(tempera_l, da[6]);
				OD_Audi_A6_airconWD(tempera_r, da[7]);

				showAirconView();
			}
		}

	}

	// ================奥迪=========================================
	private void OD_Audi_A6_airconWD(TextView mtTextView, byte da) {
		// 0 shows LO and 31 shows HI. Every other byte, even one out of range, is shown as 15.5 +
		// x*0.5 with no bounds check. For example, 10 gives 20.5.
		int x = da & 0x00FF;
		if (x == 0) {
			mtTextView.setText("LO");
		} else if (x == 31) {
			mtTextView.setText("HI");
		} else {

			mtTextView.setText((15.5 + x * 0.5) + mContext.getString(R.string.c));
		}
	}

	// ================奥迪=========================================

	// ======================= RAISE_15Captur_airconWD =============================
	private void Raise_15Captur_aircon(byte[] da) {
		if (da[1] == 0x21) {
			String strAircon = ToolClass.bytesToHexString(da);
			if (!strAircon.equals(pre_strAircon)) {

				pre_strAircon = strAircon;
				setImageViewState(ac, da[3], 6);
				setImageViewState(auto, da[3], 3);
				setImageViewState(dual, da[3], 2);

				// The mask covers two bits, so either bit 4 or bit 5 selects inner circulation.
				int aircon_temp = da[3] & 0x30;// 内外循环标志
				if (aircon_temp > 0) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				} else {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}

				if ((da[4] & 0x80) > 0) {
					ac_max.setText("ECO");
				} else {
					ac_max.setText("");
				}

				setImageViewState(qianchufu, da[3], 0);
				setImageViewState(houchufu, da[3], 1);

				int wind_num = da[5] & 0xff;
				if (wind_num == 0) {
					on_off.setVisibility(View.INVISIBLE);
					windSpeed(0, 8);
				} else {
					on_off.setVisibility(View.VISIBLE);
					windSpeed(wind_num, 8);
				}

				setWindDir(wind_l_up, wind_r_up, da[4], 0);
				setWindDir(wind_l_line, wind_r_line, da[4], 1);
				setWindDir(wind_l_down, wind_r_down, da[4], 2);

				Raise_15Captur_airconWD(tempera_l, da[6]);
				Raise_15Captur_airconWD(tempera_r, da[7]);

				showAirconView();
			}
		}

	}

	// ================RAISE_15Captur_airconWD=========================================
	private void Raise_15Captur_airconWD(TextView mtTextView, byte da) {
		int x = da & 0x00ff;
		if (x == 0xfe) {
			mtTextView.setText("LO");
		} else if (x == 0xff) {
			mtTextView.setText("HI");
		} else {
			float temp = (float) x / 2;
			mtTextView.setText(temp + "" + mContext.getString(R.string.c));
		}
	}

	// ================RAISE_15Captur_airconWD=========================================------------------------------------------------------------------------
	private void raise_benz_air_dis(byte[] da) {
		// One duplicate check covers both the front packet (0x21) and the rear packet (0x06). A
		// rear packet therefore always redraws the next front packet, and the reverse.
		if (da[1] == 0x21 || da[1] == 0x0006) {
			String strAircon = ToolClass.bytesToHexString(da);
			if (!strAircon.equals(pre_strAircon)) {
				pre_strAircon = strAircon;
				if (da[1] == 0x21) {
					setImageViewState(on_off, da[3], 7);
					setImageViewState(ac, da[3], 6);

					int aircon_temp = da[3] & 0x20;// 内外循环标志
					if (aircon_temp > 0) {
						circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
					} else {
						circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
					}

					setImageViewState(auto, da[3], 4);

					setImageViewState(dual, da[3], 2);

					setImageViewState(qianchufu, da[3], 1);
					setImageViewState(houchufu, da[3], 0);

					setWindDir(wind_l_up, wind_r_up, da[4], 7);
					setWindDir(wind_l_line, wind_r_line, da[4], 6);
					setWindDir(wind_l_down, wind_r_down, da[4], 5);

					int wind_num = da[4] & 0x0f;

					windSpeed(wind_num, 7);
					// 驾驶座
					raise_benz_wd(tempera_l, "", da[5]);
					// 副驾驶
					raise_benz_wd(tempera_r, "", da[6]);
					drive_l_temp.setVisibility(View.VISIBLE);
					drive_r_temp.setVisibility(View.VISIBLE);
					// 驾驶座方向盘加温
					int temp = da[7] & 0x03;
					drive_l_temp.setBackgroundResource(drive_l_temp_img[temp]);
					// 副驾驶方向盘加温
					temp = (da[7] & 0x0c) >> 2;
					drive_r_temp.setBackgroundResource(drive_r_temp_img[temp]);

				}
				if (da[1] == 0x0006) {

					int aircon_temp = da[3] & 0x80;
					if (aircon_temp > 0) {
						ac_max.setText("Rear");
					} else {
						ac_max.setText(" ");
					}

					int wind_num = da[4] & 0x0f;
					// ============显示后空调数值============
					new_aircon_wind_eco.setText("Rear Wind:" + wind_num);
					// ==========显示后空调温度值============
					raise_benz_wd(temp_outside, "Rear: ", da[5]);
					showAirconView();
				}

				showAirconView();
			}
		}
		// ==============室内温度===================
		if (da[1] == 0x41) {
			if ((da[3] & 0x00ff) == 0x02) {
				image_inside.setVisibility(View.VISIBLE);
				temp_inside.setVisibility(View.VISIBLE);

				temp_inside.setText(((da[4] & 0x00ff) * 256 + (da[5] & 0x00ff)) * 0.1
						+ mContext.getString(R.string.c));
			}

		}

	}

	// =============================温度====================================
	private void raise_benz_wd(TextView mlTextView, String spare, byte da) {

		// 0 shows LO and 0xFE shows HI. Only 0x20 to 0x38 map to degrees at x*0.5, which is 16.0
		// to 28.0.
		int x = da & 0x00FF;
		if (x == 0) { // LO
			mlTextView.setText(spare + "LO");
		} else if (x == 0xfe) { // HI
			mlTextView.setText(spare + "HI");
		} else if (x >= 0x20 && x <= 0x38) { // 度数为 (x*0.5) ℃
			mlTextView.setText(spare + (x) * 0.5 + mContext.getString(R.string.c));
		} else {
			mlTextView.setText(spare + "--");
		}
	}
	// =============================温度====================================

// ======================Roewe ms(荣威I6)====================================================================
	private void Raise_Roewe(byte[] da) {
		if (da[1] == 0x21) {
			// The outside temperature is read before it is cleared, because the next lines zero
			// that byte in the caller's array.
			out_temp = da[8] & 0x00ff;
			// 清掉室外温度和校验字节, 只比较其余数据
			da[8] = 0x00;
			// Clearing the last byte and da[8] means a change in outside temperature alone never
			// triggers a redraw. The caller's buffer is modified.
			da[da.length - 1] = 0x00;

			String strAircon = ToolClass.bytesToHexString(da);
			if (!strAircon.equals(pre_strAircon)) {
				pre_strAircon = strAircon;
				setImageViewState(on_off, da[3], 7);

				setImageViewState(ac, da[3], 6);
				setImageViewState(auto, da[3], 3);
				setImageViewState(dual, da[3], 2);
				setImageViewState(qianchufu, da[7], 7);
				setImageViewState(houchufu, da[7], 6);
				setImageViewState(air_AQS, da[7], 5);
				int aircon_temp = da[3] & 0x20;// 内外循环标志
				if (aircon_temp > 0) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				} else {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				int wind_temp = da[4] & 0xF0;
				// Only the exact upper-nibble values handled here show airflow. Any combination of
				// bits, or zero, hides all six arrows.
				switch (wind_temp) {
				case 0x80:
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.VISIBLE);
					wind_r_line.setVisibility(View.VISIBLE);
					break;
				case 0x40:
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
					wind_l_line.setVisibility(View.VISIBLE);
					wind_r_line.setVisibility(View.VISIBLE);
					break;
				case 0x20:
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
					break;
				case 0x10:
					wind_l_up.setVisibility(View.VISIBLE);
					wind_r_up.setVisibility(View.VISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
					break;
				default:
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
					break;
				}
				int wind_num = da[4] & 0x0f;
				windSpeed(wind_num, 4);

				// ============driver temp============
				Raise_Roewe_wd(tempera_l, da[5], da[7]);
				// ============Passager temp============
				Raise_Roewe_wd(tempera_r, da[5], da[7]);

				if ((da[7] & 0x08) > 0) {
					ac_max.setText("AC/MAX");
				} else {
					ac_max.setText(" ");
				}
				if ((da[7] & 0x10) > 0) {
					new_aircon_wind_ion.setText("ECO");
				} else {
					new_aircon_wind_ion.setText(" ");
				}

				image_outside.setVisibility(View.VISIBLE);
				// Bit 7 is a sign flag and bits 0 to 6 give the magnitude. For example, 0x85 shows
				// -5. Bit 0 of da[7] picks Celsius or Fahrenheit.
				int unit = out_temp & 0x80;
				int num = out_temp & 0x7f;
				int temp_unit = da[7] & 0x01;
				if (unit == 0x80) {
					if (temp_unit == 0x00) {
						temp_outside.setText(0 - num + mContext.getString(R.string.c));
					} else {
						temp_outside.setText(0 - num + mContext.getString(R.string.f));
					}

				} else if (unit == 0x00) {
					if (temp_unit == 0x00) {
						temp_outside.setText(num + mContext.getString(R.string.c));
					} else {
						temp_outside.setText(num + mContext.getString(R.string.f));
					}
				}

				showAirconView();
			}

		}

	}

	/**
	 * If bit 7 of da is clear, the low seven bits are shown raw with no unit. If it is set, 0
	 * shows Lo, 31 shows Hi, and other values are 17 + num, so 5 gives 22. The same formula is
	 * used for both units.
	 */
	private void Raise_Roewe_wd(TextView mlTextView, byte da, byte da1) {
		int temp_big = da & 0x80;
		int temp_unit = da1 & 0x01;
		int num = da & 0x7F;

		if (temp_big == 0x00)
		{
			mlTextView.setText(num + "");
		} else if (temp_unit == 0x00)// 摄氏度
		{
			if (num == 0) {
				mlTextView.setText("Lo");
			} else if (num == 31) {
				mlTextView.setText("Hi");
			} else {
				mlTextView.setText((17 + num) + mContext.getString(R.string.c));
			}

		} else// 华氏度
		{
			if (num == 0) {
				mlTextView.setText("Lo");
			} else if (num == 31) {
				mlTextView.setText("Hi");
			} else {
				mlTextView.setText((17 + num) + mContext.getString(R.string.f));
			}

		}
	}
// ==================================================================================================

	

	/**
	 * Frame 0x23 carries the climate state and frame 0x36 the outside temperature. Both use da[1]
	 * as the frame id.
	 */
	private void Raise_19MAXUS_G50_360(byte[] da)
    {
        if (da[1] == 0x23)
        {
            String str = ToolClass.bytesToHexString(da);
            // A frame equal to the last one is skipped, so repeated frames do not redraw the
            // views. Every handler shares pre_strAircon, so a frame from another handler always
            // counts as a change.
            if (!str.equals(pre_strAircon))
            {
                pre_strAircon = str;
                // In this frame bit 5 set means inner circulation. The Honda handler below reads
                // bit 0 with the opposite meaning.
                int temp = da[3] & 0x20;
                if (temp > 0)
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
                else
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
                setImageViewState(on_off, da[3], 7);//on_off
                setImageViewState(ac, da[3], 6);//ac

                setImageViewState(qianchufu, da[3], 0);//前出风
                setImageViewState(houchufu, da[3], 1);//后出风
                setImageViewState(auto, da[3], 3);//auto

                temp = da[5] & 0xff;
                windSpeed(temp,8);
                temp = da[4] & 0xff;
                // da[4] selects one of six airflow layouts. Any other value, including 0, hides
                // all eight direction icons.
                switch(temp){
                case 1:
            		wind_l_auto.setVisibility(View.INVISIBLE);
            		wind_r_auto.setVisibility(View.INVISIBLE);
            		wind_l_up.setVisibility(View.INVISIBLE);
            		wind_r_up.setVisibility(View.INVISIBLE);
            		wind_l_down.setVisibility(View.INVISIBLE);
            		wind_r_down.setVisibility(View.INVISIBLE);
            		wind_l_line.setVisibility(View.VISIBLE);
            		wind_r_line.setVisibility(View.VISIBLE);
                	break;
                case 2:
            		wind_l_auto.setVisibility(View.INVISIBLE);
            		wind_r_auto.setVisibility(View.INVISIBLE);
            		wind_l_up.setVisibility(View.INVISIBLE);
            		wind_r_up.setVisibility(View.INVISIBLE);
            		wind_l_down.setVisibility(View.VISIBLE);
            		wind_r_down.setVisibility(View.VISIBLE);
            		wind_l_line.setVisibility(View.VISIBLE);
            		wind_r_line.setVisibility(View.VISIBLE);
                	break;
                case 3:
            		wind_l_auto.setVisibility(View.INVISIBLE);
            		wind_r_auto.setVisibility(View.INVISIBLE);
            		wind_l_up.setVisibility(View.INVISIBLE);
            		wind_r_up.setVisibility(View.INVISIBLE);
            		wind_l_down.setVisibility(View.VISIBLE);
            		wind_r_down.setVisibility(View.VISIBLE);
            		wind_l_line.setVisibility(View.INVISIBLE);
            		wind_r_line.setVisibility(View.INVISIBLE);
                	break;
                case 4:
            		wind_l_auto.setVisibility(View.INVISIBLE);
            		wind_r_auto.setVisibility(View.INVISIBLE);
            		wind_l_up.setVisibility(View.VISIBLE);
            		wind_r_up.setVisibility(View.VISIBLE);
            		wind_l_down.setVisibility(View.VISIBLE);
            		wind_r_down.setVisibility(View.VISIBLE);
            		wind_l_line.setVisibility(View.INVISIBLE);
            		wind_r_line.setVisibility(View.INVISIBLE);
                	break;
                case 5:
            		wind_l_auto.setVisibility(View.INVISIBLE);
            		wind_r_auto.setVisibility(View.INVISIBLE);
            		wind_l_up.setVisibility(View.VISIBLE);
            		wind_r_up.setVisibility(View.VISIBLE);
            		wind_l_down.setVisibility(View.INVISIBLE);
            		wind_r_down.setVisibility(View.INVISIBLE);
            		wind_l_line.setVisibility(View.INVISIBLE);
            		wind_r_line.setVisibility(View.INVISIBLE);
                	break;
                case 6:
            		wind_l_auto.setVisibility(View.VISIBLE);
            		wind_r_auto.setVisibility(View.VISIBLE);
            		wind_l_up.setVisibility(View.INVISIBLE);
            		wind_r_up.setVisibility(View.INVISIBLE);
            		wind_l_down.setVisibility(View.INVISIBLE);
            		wind_r_down.setVisibility(View.INVISIBLE);
            		wind_l_line.setVisibility(View.INVISIBLE);
            		wind_r_line.setVisibility(View.INVISIBLE);
                	break;
                default:
                	wind_l_auto.setVisibility(View.INVISIBLE);
            		wind_r_auto.setVisibility(View.INVISIBLE);
            		wind_l_up.setVisibility(View.INVISIBLE);
            		wind_r_up.setVisibility(View.INVISIBLE);
            		wind_l_down.setVisibility(View.INVISIBLE);
            		wind_r_down.setVisibility(View.INVISIBLE);
            		wind_l_line.setVisibility(View.INVISIBLE);
            		wind_r_line.setVisibility(View.INVISIBLE);
                	break;
                }
				// Both sides show da[6], so the left and right temperatures are always shown the
				// same.
				Raise_19MAXUS_G50_360_Wd(tempera_l, da[6]);
				Raise_19MAXUS_G50_360_Wd(tempera_r, da[6]);
            	
            	showAirconView();
            }
        }
        if(da[1] == 0x36){
					image_outside.setVisibility(View.VISIBLE);
					// The outside temperature is sign and magnitude, not two's complement: 0x85 is
					// shown as -5 and 0x05 as 5.
					int temp = da[3]& 0x80;
					int temp1 = da[3]& 0x7f;
					if(temp == 0x80) {
						temp_outside.setText((0 - temp1) + mContext.getString(R.string.c));
					} 
					else {
						temp_outside.setText((temp1)+ mContext.getString(R.string.c));
					}
        }
    }
	private void Raise_19MAXUS_G50_360_Wd(TextView mTextView,byte da){
		int temp = da & 0xff;
		if(temp == 0){
			mTextView.setText("LO");
		}
		else if(temp == 0x12){
			mTextView.setText("HI");
		}
		else{
			// Raw 1..0x11 maps to 16..32 degrees C, e.g. 0x08 is shown as 23. 0 and 0x12 are the
			// LO and HI end stops.
			mTextView.setText((temp + 15) +  mContext.getString(R.string.c));
		}
	}
	private void Xfy_Volvo(byte[] da){//VOLVO
        if (da[1] == 0x55)
        {
            String str = ToolClass.bytesToHexString(da);
            if (!str.equals(pre_strAircon))
            {
                pre_strAircon = str;
                int temp = da[7] & 0x08;
                if (temp > 0)
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
                else
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
                if((da[9] & 0x02) > 0){
                    ac_max.setText(mContext.getString(R.string.canbusaircon43));
                }
                else{
                    ac_max.setText("");
                }
                setImageViewState(qianchufu, da[7], 5);//前出风
                setImageViewState(auto, da[7], 0);//auto
                temp = da[5] & 0x1f;
                windSpeed(temp,18);
                
                temp = da[5] & 0xe0;
                // The top three bits of da[5] are the airflow directions and the low five bits are
                // the fan speed read above. 0x00 and any unlisted value hide every direction icon.
                switch(temp){
                case 0x40:
                	wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    wind_l_line.setVisibility(View.VISIBLE);
            		wind_r_line.setVisibility(View.VISIBLE);
                	break;
                case 0xc0:
                    wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.VISIBLE);
                    wind_r_down.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.VISIBLE);
            		wind_r_line.setVisibility(View.VISIBLE);
                	break;
                case 0x60:
                    wind_l_up.setVisibility(View.VISIBLE);
                    wind_r_up.setVisibility(View.VISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    wind_l_line.setVisibility(View.VISIBLE);
            		wind_r_line.setVisibility(View.VISIBLE);
                	break;
                case 0xe0:
                	wind_l_up.setVisibility(View.VISIBLE);
                    wind_r_up.setVisibility(View.VISIBLE);
                    wind_l_down.setVisibility(View.VISIBLE);
                    wind_r_down.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.VISIBLE);
            		wind_r_line.setVisibility(View.VISIBLE);
                	break;
                case 0x20:
                	wind_l_up.setVisibility(View.VISIBLE);
                    wind_r_up.setVisibility(View.VISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
            		wind_r_line.setVisibility(View.INVISIBLE);
                	break;
                case 0x80:
                	wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.VISIBLE);
                    wind_r_down.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
            		wind_r_line.setVisibility(View.INVISIBLE);
                	break;
                case 0xa0:
                	wind_l_up.setVisibility(View.VISIBLE);
                    wind_r_up.setVisibility(View.VISIBLE);
                    wind_l_down.setVisibility(View.VISIBLE);
                    wind_r_down.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
            		wind_r_line.setVisibility(View.INVISIBLE);
                	break;
                default:
                    wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
            		wind_r_line.setVisibility(View.INVISIBLE);
                	break;
                }
            	drive_l_temp.setVisibility(View.VISIBLE);
        		drive_r_temp.setVisibility(View.VISIBLE);
            	temp = da[6] & 0x03;
            	// da[6] & 0x03 is always 0..3, which stays inside the four entries of
            	// drive_l_temp_img.
            	drive_l_temp.setBackgroundResource(drive_l_temp_img[temp]);
            	temp = da[6] & 0x30;
            	// Masking with 0x30 and dividing by 0x10 gives 0..3, e.g. 0x20 gives index 2, so
            	// this array of four images is never indexed past its end.
            	drive_r_temp.setBackgroundResource(drive_r_temp_img[temp/0x10]);
            	Xfy_Volvo_wd(tempera_l, da[3], da[9]);
				Xfy_Volvo_wd(tempera_r, da[4], da[9]);
				showAirconView();
            }
        }
    }
	private void Xfy_Volvo_wd(TextView mTextView,byte da_temp,byte da_type){
		int temp = da_temp & 0xff;
		// Only bit 0 of da_type picks the unit; the caller passes da[9], whose bit 1 also drives
		// the AC MAX label.
		int temp1 = da_type & 0x01;
		if(temp == 0x10){
			mTextView.setText("LO");
		}
		else if(temp == 0x50){
			mTextView.setText("HI");
		}
		else{
			if(temp1 == 0x00){
				// In Celsius mode the raw byte counts half degrees, e.g. 0x2C (44) is shown as
				// 22.0. The codes 0x10 and 0x50 are checked first for LO and HI.
				mTextView.setText((0.5*(temp)) +  mContext.getString(R.string.c));
			}
			else{
				// Bit 0 of the second byte selects Fahrenheit, where the raw value is offset by
				// 28, e.g. 44 is shown as 72.
				mTextView.setText((temp + 28) +  mContext.getString(R.string.f));
			}
		}
	}
	private void OD_Gillibury(byte[] da)//OD Gillibury  吉利博越  
    {
        if (da[1] == 0x23)
        {
            String str = ToolClass.bytesToHexString(da);
            if (!str.equals(pre_strAircon))
            {
                pre_strAircon = str;
                setImageViewState(on_off, da[3], 7);//on_off
                setImageViewState(ac, da[3], 6);//ac
                int temp = da[3] & 0x20;
                if (temp > 0)
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
                else
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
                if((da[3] & 0x10) > 0){
                    ac_max.setText("AC MAX");
                }
                else{
                    ac_max.setText("");
                }
                
                setImageViewState(houchufu, da[3], 1);//后出风
                setImageViewState(qianchufu, da[3], 0);//前出风

                temp = da[5] & 0xff;
                windSpeed(temp,8);
                temp = da[4] & 0xff;
                switch(temp){
                case 1:
            		wind_l_up.setVisibility(View.INVISIBLE);
            		wind_r_up.setVisibility(View.INVISIBLE);
            		wind_l_down.setVisibility(View.INVISIBLE);
            		wind_r_down.setVisibility(View.INVISIBLE);
            		wind_l_line.setVisibility(View.VISIBLE);
            		wind_r_line.setVisibility(View.VISIBLE);
                	break;
                case 2:
            		wind_l_up.setVisibility(View.INVISIBLE);
            		wind_r_up.setVisibility(View.INVISIBLE);
            		wind_l_down.setVisibility(View.VISIBLE);
            		wind_r_down.setVisibility(View.VISIBLE);
            		wind_l_line.setVisibility(View.VISIBLE);
            		wind_r_line.setVisibility(View.VISIBLE);
                	break;
                case 3:
            		wind_l_up.setVisibility(View.INVISIBLE);
            		wind_r_up.setVisibility(View.INVISIBLE);
            		wind_l_down.setVisibility(View.VISIBLE);
            		wind_r_down.setVisibility(View.VISIBLE);
            		wind_l_line.setVisibility(View.INVISIBLE);
            		wind_r_line.setVisibility(View.INVISIBLE);
                	break;
                case 4:
            		wind_l_up.setVisibility(View.VISIBLE);
            		wind_r_up.setVisibility(View.VISIBLE);
            		wind_l_down.setVisibility(View.VISIBLE);
            		wind_r_down.setVisibility(View.VISIBLE);
            		wind_l_line.setVisibility(View.INVISIBLE);
            		wind_r_line.setVisibility(View.INVISIBLE);
                	break;
                case 5:
                	wind_l_up.setVisibility(View.VISIBLE);
            		wind_r_up.setVisibility(View.VISIBLE);
            		wind_l_down.setVisibility(View.INVISIBLE);
            		wind_r_down.setVisibility(View.INVISIBLE);
            		wind_l_line.setVisibility(View.INVISIBLE);
            		wind_r_line.setVisibility(View.INVISIBLE);
                	break;
                default:
                	wind_l_up.setVisibility(View.INVISIBLE);
            		wind_r_up.setVisibility(View.INVISIBLE);
            		wind_l_down.setVisibility(View.INVISIBLE);
            		wind_r_down.setVisibility(View.INVISIBLE);
            		wind_l_line.setVisibility(View.INVISIBLE);
            		wind_r_line.setVisibility(View.INVISIBLE);
                	break;
                }
				OD_Gillibury_wd(tempera_l,tempera_r, da[6]);
				
            	showAirconView();
            }
        }
    }
	private void OD_Gillibury_wd(TextView mlTextView,TextView mrTextView,byte da){
		int temp = da & 0xff;
		// The left and right labels show the same byte with no LO or HI cases, e.g. 0x08 is shown
		// as 23 C.
		mlTextView.setText((temp + 15) +  mContext.getString(R.string.c));
		mrTextView.setText((temp + 15) +  mContext.getString(R.string.c));
	}
	private void Raise_Kia(byte[] da)
    {
        // Setting 1006015 changes when the panel pops up: a 0x03 frame no longer shows it, and
        // frame 0x06 does instead.
        int mUser = ToolClass.getPvCansetValue();
        // This handler uses da[2] as the frame id, where the handlers above use da[1].
        if (da[2] == 0x03)
        {
            String str = ToolClass.bytesToHexString(da);
            if (!str.equals(pre_strAircon))
            {
                pre_strAircon = str;
                setImageViewState(ac, da[6], 0);
                setImageViewState(auto, da[6], 2);
                setImageViewState(dual, da[6], 1);
                setImageViewState(qianchufu, da[6], 6);
                setImageViewState(houchufu, da[6], 5);
                if ((da[6] &0x80) == 0x80)
                	circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
                else
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
                setWindDir(wind_l_line, wind_r_line, da[6], 3);
                setWindDir(wind_l_down, wind_r_down, da[6], 4);
            	
                int temp = da[5] &0xff;
                windSpeed(temp,8);
                temp = da[3] &0xff;
                // The unit is picked from da[3] only; da[4] is then decoded on the same scale,
                // even if it falls outside that scale's range.
                if(temp >= 0 && temp <= 30){
					Raise_Kia_wd(tempera_l, da[3]);	
					Raise_Kia_wd(tempera_r, da[4]);	
			   }
			   else{
					Raise_Kia_wd1(tempera_l, da[3]);	
					Raise_Kia_wd1(tempera_r, da[4]);	
			   }
        		temp = da[7] & 0xff;
        		if(temp == 0)
        			ac_max.setText("REAR:" + "Low");
        		else 
        			if(temp == 0x1e)
        				ac_max.setText("REAR:" + "Hi");
        			else
    					ac_max.setText("REAR:" + (17 + 0.5 * temp) +  mContext.getString(R.string.c));

        		temp = da[8] & 0xff;
        		new_aircon_wind_eco.setText("REAR:" + temp);
            	if(mUser != 1006015){
            		showAirconView();
            	}
            }
            
        }
        if (da[2] == 0x06 && mUser == 1006015)
        {
            showAirconView();
        }
        if (da[2] == 0x01)
        {
            int temp = da[3] & 0x80;
            int temp1 = da[3] & 0x7f;
            image_outside.setVisibility(View.VISIBLE);
            // Sign and magnitude again; 0x80 has a zero magnitude and is shown as 128, through the
            // unsigned branch.
            if (temp == 0x80 && temp1 != 0) {
                temp_outside.setText(-temp1 + mContext.getString(R.string.c));
            }
            else {
            	// This branch also runs for values with the top bit set and a zero magnitude,
            	// printing the raw unsigned byte.
            	temp_outside.setText( (da[3] & 0xFF) + mContext.getString(R.string.c));
            }
            showAirconView();
        }
    }
	private void Raise_19_K3(byte[] da)
	{
		if (da[2] == 0x01)
		{
			int temp = 0;
			// Bit 7 is the sign flag, so 0x85 is shown as -5. No unit string is added here.
			int flag = ToolClass.getState(da[3],7,1);
			if(flag ==1){
				temp = 0 - ToolClass.getState(da[3],0,7);
			}
            else{
                // This branch only runs when bit 7 is clear, so the signed byte is already 0..127.
                temp = da[3] ;
            }
			image_outside.setVisibility(View.VISIBLE);
			temp_outside.setText("" + temp);
			showAirconView();
		}
		if (da[2] == 0x03)
		{
			String str = ToolClass.bytesToHexString(da);
			if (!str.equals(pre_strAircon))
			{
				pre_strAircon = str;
				setImageViewState(ac, da[6], 0);
				setImageViewState(auto, da[6], 2);
				setImageViewState(dual, da[6], 1);
				setImageViewState(qianchufu, da[6], 6);
				setImageViewState(houchufu, da[6], 5);
				if ((da[6] &0x80) == 0x80)
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				else
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				setWindDir(wind_l_line, wind_r_line, da[6], 3);
				setWindDir(wind_l_down, wind_r_down, da[6], 4);

				int temp = da[5] &0xff;
				windSpeed(temp,8);

				temp = da[3] &0xff;
				if(temp >= 0 && temp <= 30){
					Raise_Kia_wd(tempera_l, da[3]);
					Raise_Kia_wd(tempera_r, da[4]);
				}
				else{
					Raise_Kia_wd1(tempera_l, da[3]);
					Raise_Kia_wd1(tempera_r, da[4]);
				}
				temp = da[7] & 0xff;
				if(temp == 0)
					ac_max.setText("REAR:" + "Low");
				else
				if(temp == 0x1e)
					ac_max.setText("REAR:" + "Hi");
				else
					ac_max.setText("REAR:" + (17 + 0.5 * temp) +  mContext.getString(R.string.c));

				temp = da[8] & 0xff;
				new_aircon_wind_eco.setText("REAR:" + temp);

				showAirconView();
			}

		}
	}
	/**
	 * Raw 1..29 maps to 17.5..31.5 C in 0.5 steps, e.g. 10 is shown as 22.0. 0 and 0x1e are Lo and
	 * Hi. Any other value leaves the label unchanged.
	 */
	private void Raise_Kia_wd(TextView mlTextView,byte da){
		int temp = da & 0xff;
		if(temp == 0)
			mlTextView.setText("Lo");
		else
			if(temp == 0x1e)
				mlTextView.setText("Hi");
			else
				if(temp > 0 && temp < 30)
					mlTextView.setText((temp * 0.5 + 17.0) +  mContext.getString(R.string.c));
	}
	/**
	 * Fahrenheit codes are shown as raw values, e.g. 0x48 is shown as 72. 0x3e and 0x5A are Lo and
	 * Hi, and values outside that range leave the label unchanged.
	 */
	private void Raise_Kia_wd1(TextView mlTextView,byte da){
		int temp = da & 0xff;
		if(temp == 0x3e)
			mlTextView.setText("Lo");
		else
			if(temp == 0x5A)
				mlTextView.setText("Hi");
			else
				if(temp > 0x3e && temp < 0x5A)
					mlTextView.setText((temp) +  mContext.getString(R.string.f));
	}
	
	private void Luzheng_Honda_Spirior(byte[] da){
        if (da[1] == 0x62)
        {
        	out_temp = da[9] & 0xff;
    		out_temp1 = da[10] & 0xff;
    		// clear the outside temperature and the last byte so that they do not affect the change check
    		da[9] = 0;
    		da[10] = 0;
    		// A zero-length array would throw here, but da[11] is read further down, so the frame
    		// must already be at least 12 bytes long.
    		da[da.length -1] = 0;
            String str = ToolClass.bytesToHexString(da);
            if (!str.equals(pre_strAircon))
            {
                pre_strAircon = str;

                setImageViewState(on_off, da[3], 7); //on_off
                setImageViewState(ac, da[3], 6); //ac
                setImageViewState(auto, da[3], 5); //auto
                setImageViewState(qianchufu, da[3], 3); //前出风
                setImageViewState(houchufu, da[3], 2);//后出风
                // Here bit 0 set means outside air, which is the opposite of the other handlers.
                int temp = da[3] & 0x01;
                if (temp > 0)
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
                else
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
                setWindDir(wind_l_up, wind_r_up, da[4], 7);
                setWindDir(wind_l_line, wind_r_line, da[4], 6);
                setWindDir(wind_l_down, wind_r_down, da[4], 5);
                
                temp = da[5]&0xff;
                windSpeed(temp,7);
                
                Luzheng_Honda_Spirior_wd(tempera_l, da[6], da[11]);
				Luzheng_Honda_Spirior_wd(tempera_r, da[7], da[11]);
                
				// Bytes 9 and 10 form a 16-bit big-endian value in half-degree steps, e.g.
				// 0x00,0xC8 gives 200 and is shown as 100.0.
				temp = out_temp * 0x100 + out_temp1;
				image_outside.setVisibility(View.VISIBLE);
				// Both branches show the same Celsius text, so a change to the unit byte alone
				// does not change the outside temperature display.
				if((da[11] & 0xFF)==0x01){
					temp_outside.setText( (0.5*(temp)) + mContext.getString(R.string.c));
				}
				else{
					temp_outside.setText( (0.5*(temp)) + mContext.getString(R.string.c));
				}
				
				showAirconView();
            }
        }

    }
	/**
	 * Lo and Hi are checked before the unit flag. Otherwise the byte is half degrees in either
	 * unit, e.g. 0x2C is shown as 22.0.
	 */
	private void Luzheng_Honda_Spirior_wd(TextView mlTextView,byte da,byte da1){
		int temp = da&0xff;
		int temp1 = da1&0xff;
		if(temp == 0)
			mlTextView.setText("Lo");
		else
			if(temp == 0x7f)
				mlTextView.setText("Hi");
			else
				if(temp1 == 0x01)
					mlTextView.setText((0.5*(temp)) +  mContext.getString(R.string.f));
				else
					mlTextView.setText((0.5*(temp)) +  mContext.getString(R.string.c));
	}
	
	/**
	 * 陆风X7空调
	 */
	private void OD_Landwind_X7(byte[] da){
		// Only frames whose byte 1 is 0x24 carry this climate state. Every other frame is ignored.
		if (da[1] == 0x24) {
			String str = ToolClass.bytesToHexString(da);
			// The hex string of the whole frame serves as a change detector. An identical frame is
			// ignored, so the views are only touched when something differs.
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
				setImageViewState(on_off, da[3], 7);
				setImageViewState(ac, da[3], 6);
				setImageViewState(auto,da[3],3);
				setImageViewState(qianchufu,da[3],0);
				setImageViewState(houchufu,da[3],1);
				
				int temp = da[3]&0x20;
				if (temp > 0) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				}
				else{
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				
				// Byte 4 is an enumerated mode, not bit flags. Codes 1 to 4 select a vent
				// combination, and any other value hides all six vent arrows.
				temp = da[4]&0xff;
				if(temp == 1){
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
					wind_l_line.setVisibility(View.VISIBLE);
					wind_r_line.setVisibility(View.VISIBLE);
				}
				else if(temp == 2){
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.VISIBLE);
					wind_r_line.setVisibility(View.VISIBLE);
				}
				else if(temp == 3){
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
				}
				else if(temp == 4){
					wind_l_up.setVisibility(View.VISIBLE);
					wind_r_up.setVisibility(View.VISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
				}
				else{
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
				}
				
				// Fan speed is passed raw together with 8, while the bit-packed protocols pass the
				// low nibble with 7.
				temp = da[5]&0xff;
				windSpeed(temp, 8);
				
				OD_Landwind_X7_wd(tempera_l,da[6]);
				OD_Landwind_X7_wd(tempera_r,da[7]);
				
				showAirconView();
			}
		}
	}
	private void OD_Landwind_X7_wd(TextView mlTextView,byte da){
		// Bit 7 is dropped and the rest counts half degrees, so 0x30 (48) shows 24.0. 0x24 and
		// 0x40 are reserved for Lo and Hi. That means 18.0 and 32.0 themselves can never be shown.
		int temp = da&0x7f;
		if(temp == 0x24){
			mlTextView.setText("Lo");
		}
		else if(temp == 0x40){
			mlTextView.setText("Hi");
		}
		else{
			mlTextView.setText(String.valueOf(temp*0.5)+mContext.getString(R.string.c));
		}
	}
	/**
     * 斯巴鲁空调
     */
    private void Xp_Subaru(byte[] da){
    	if (da[1] == 0x21) {
			String str = ToolClass.bytesToHexString(da);
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
				setImageViewState(on_off, da[3], 7);
				setImageViewState(ac, da[3], 6);
				setImageViewState(auto,da[3],3);
				setImageViewState(dual, da[3], 2);
				
				int temp = da[3]&0x20;
				if (temp > 0) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				}
				else{
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				
				// Bit 1 of byte 3 is MAX AC here. In the other handlers the MAX AC flag sits in a
				// different byte or bit.
				if((da[3]&0x02)>0){ //Full AC
					ac_max.setText("MAX AC");
				}
				else{
					ac_max.setText(" ");
				}
				setImageViewState(qianchufu,da[7],7);
				setImageViewState(houchufu,da[7],6);
				
				
				temp = da[4]&0x0f;
				windSpeed(temp, 7);
				
				setWindDir(wind_l_up, wind_r_up, da[4], 7);
				setWindDir(wind_l_line, wind_r_line, da[4], 6);
				setWindDir(wind_l_down, wind_r_down, da[4], 5);
				if((da[7]&0x02)>0){ //ECO
					new_aircon_wind_eco.setText("ECO");
				}
				else{
					new_aircon_wind_eco.setText("");
				}
				
				Xp_Subaru_wd(tempera_l,da[5],da[7]);
				Xp_Subaru_wd(tempera_r,da[6],da[7]);
				
				showAirconView();
			}
    	}
    	
    }
	private void Xp_Subaru_wd(TextView mlTextView,byte da,byte da1){
		int temp = da&0xff;
		// Bit 0 of byte 7 selects the unit. When it is set the raw value is whole Fahrenheit
		// degrees, otherwise half Celsius degrees, so 44 shows 22.0. 0x00 and 0xFF are Lo and Hi
		// in both units.
		int temp1 = da1&0x01;
		if(temp == 0x00){
			mlTextView.setText("Lo");
		}
		else if(temp == 0xff){
			mlTextView.setText("Hi");
		}
		else if(temp1 == 0x01){
			mlTextView.setText(String.valueOf(temp) + mContext.getString(R.string.f));
		}
		else{
			mlTextView.setText(String.valueOf(temp*0.5) + mContext.getString(R.string.c));
		}
	}
	/**
     * 丰田雷克萨斯-04
     */
    private void Raise_04_Lexus(byte[] da){
    	if (da[1] == 0x28) {
    		
			// Byte 8 carries the outside temperature. It is read into out_temp and then zeroed,
			// and the last byte is zeroed too, so a change in outside temperature alone never
			// alters the string compared against pre_strAircon. This mutates the caller's array.
			out_temp = da[8]&0xff;
			da[8] = 0;
			da[da.length-1] = 0;
			String str = ToolClass.bytesToHexString(da);		
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
				setImageViewState(on_off, da[3], 7);
				setImageViewState(ac, da[3], 6);
				setImageViewState(auto_min,da[3],3);
				setImageViewState(auto_max,da[3],4);
				setImageViewState(dual, da[3], 2);
				setImageViewState(qianchufu,da[7],7);
				setImageViewState(houchufu,da[7],6);
				
				
				int temp = da[3]&0x20;
				if (temp > 0) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				}
				else{
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				temp = da[4]&0x0f;
				windSpeed(temp, 7);
				
				setWindDir(wind_l_up, wind_r_up, da[4], 7);
				setWindDir(wind_l_line, wind_r_line, da[4], 6);
				setWindDir(wind_l_down, wind_r_down, da[4], 5);
				
				if((da[7]&0x10)>0){ //ECO
					new_aircon_wind_eco.setText("ECO");
				}
				else{
					new_aircon_wind_eco.setText("");
				}
				if((da[7]&0x20)>0){//AQS
					new_aircon_wind_ion.setText("AQS");
				}
				else{
					new_aircon_wind_ion.setText("");
				}
				if((da[7]&0x08)>0){ // Full AC
					ac_max.setText("AC MAX");
				}else{
					ac_max.setText("");
				}
				Raise_04_Lexus(tempera_l,da[5]);
				Raise_04_Lexus(tempera_r,da[6]);
				
				image_outside.setVisibility(View.VISIBLE);
				// out_temp is stored with an offset of 40, so a raw 0x3C (60) displays as 20.
				// Because byte 8 is blanked before the duplicate check, this text only refreshes
				// when some other field of the frame changes.
				temp_outside.setText(String.valueOf(out_temp-40) + mContext.getString(R.string.c));
				
				showAirconView();
			}
		}
    }
    /**
     * Overloads the frame handler's name, but takes one temperature byte. 0 is LO and 0x1F is HI.
     * 0x20 to 0x23 map to 16 to 17.5 in half steps, and 1 to 0x1D map to 17.5 + n*0.5, so 1 gives
     * 18.0 and 0x1D gives 32.0. Any other value leaves the previous text on screen.
     */
    private void Raise_04_Lexus(TextView tv,byte b){
		int temp = b&0xff;
		
		if(temp == 0){
			tv.setText("LO");
		}else if(temp == 0x1f){
			tv.setText("HI");
		}else if(temp == 0x20){
			tv.setText("16 "+mContext.getString(R.string.c));
		}else if(temp == 0x21){
			tv.setText("16.5 "+mContext.getString(R.string.c));
		}
		else if(temp == 0x22){
			tv.setText("17 "+mContext.getString(R.string.c));
		}
		else if(temp == 0x23){
			tv.setText("17.5 "+mContext.getString(R.string.c));
		}
		else if(temp >= 1 && temp <= 0x1d){
			//每个温度单位为0.5度
			tv.setText(String.valueOf(17.5+temp*0.5) + mContext.getString(R.string.c));
		}
    }
    /**
     * 汉兰达空调
     */
    private void djHighlanderAircon(byte[] da){
    	if (da[1] == 0x28) {
			String str = ToolClass.bytesToHexString(da);
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
				setImageViewState(on_off, da[3], 7);
				setImageViewState(ac, da[3], 6);
				
				setImageViewState(auto, da[3], 4);
				
				setImageViewState(dual, da[3], 2);
				int temp = da[3] & 0x20;
				if (temp > 0) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				} else {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				
				
				setImageViewState(qianchufu, da[3], 1);
				setImageViewState(houchufu, da[3], 0);
				
				
				temp = da[4] & 0x0f;
				windSpeed(temp, 7);
				
				
				setWindDir(wind_l_up, wind_r_up, da[4], 7);
				setWindDir(wind_l_line, wind_r_line, da[4], 6);
				setWindDir(wind_l_down, wind_r_down, da[4], 5);
				
				djHighlanderWD(tempera_l,da[5]);
				djHighlanderWD(tempera_r,da[6]);
				
				showAirconView();
			}
		}
    }
	private void djHighlanderWD(TextView mlTextView,byte da){
		// 0 and 0x1F are Lo and Hi. Any other value is read as 17.5 + n*0.5, so 0x0A shows 22.5,
		// with no upper bound check.
		int temp = da&0xff;
		
		if(temp == 0){
			mlTextView.setText("Lo");
		}else if(temp == 0x1f){
			mlTextView.setText("Hi");
		}else{
			mlTextView.setText(String.valueOf(17.5+temp*0.5) + mContext.getString(R.string.c));
		}
	}
	 /**
     * 东风AX7空调
     */
    private void OD_DongFeng_AX7(byte[] da){
    	if (da[1] == 0x23) {
			String str = ToolClass.bytesToHexString(da);
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
				setImageViewState(on_off, da[3], 7);
				setImageViewState(ac, da[3], 6);
				int temp = da[3]&0x20;
				if (temp > 0) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				}
				else{
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				if((da[3]&0x01)>0){ //Full AC
					ac_max.setText("AC MAX");
				}
				else{
					ac_max.setText("");
				}
				
				setImageViewState(auto,da[3],3);
				setImageViewState(houchufu,da[3],1);
				
				temp = da[5]&0xff;
				windSpeed(temp, 8);
				
				// Same mode encoding as the Landwind handler, with an extra code 5 for upper vents
				// only. Unknown codes hide every arrow.
				temp = da[4]&0xff;
				if(temp == 1){
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
					wind_l_line.setVisibility(View.VISIBLE);
					wind_r_line.setVisibility(View.VISIBLE);
				}
				else if(temp == 2){
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.VISIBLE);
					wind_r_line.setVisibility(View.VISIBLE);
				}
				else if(temp == 3){
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
				}
				else if(temp == 4){
					wind_l_up.setVisibility(View.VISIBLE);
					wind_r_up.setVisibility(View.VISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
				}
				else if(temp == 5){
					wind_l_up.setVisibility(View.VISIBLE);
					wind_r_up.setVisibility(View.VISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
				}
				else{
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
				}
				
				OD_DongFeng_AX7_wd(tempera_l,tempera_r,da[6]);
				
				showAirconView();
			}
		}
		// This frame is handled independently of 0x23 and bypasses the duplicate check. Bit 7 of
		// byte 3 is the sign and the low seven bits are the magnitude, so 0x85 shows -5.
		if (da[1] == 0x36) {
			image_outside.setVisibility(View.VISIBLE);
			int temp = da[3]&0x80;
			int temp1 = da[3]&0x7f;
			if(temp == 128){
				temp_outside.setText("-" + temp1 + mContext.getString(R.string.c));
			}else{
				temp_outside.setText(String.valueOf(temp1) + mContext.getString(R.string.c));
			}
		}
    }
    private void OD_DongFeng_AX7_wd(TextView mlTextView,TextView mrTextView,byte da){
    	
    	// A single byte is shown unscaled as whole degrees on both sides.
    	int temp = da&0xff;
    	
    	mlTextView.setText(String.valueOf(temp) + mContext.getString(R.string.c));
    	mrTextView.setText(String.valueOf(temp) + mContext.getString(R.string.c));
	}
    /**
     * Hiworld 19款空调
     */
    private void Hiworld_19_COS1_Low(byte[] da){
    	
		
		// This protocol keys on byte 3 rather than byte 1. The length test guards the reads up to
		// da[10].
		if (da.length >= 16 && (da[3]&0xff) == 0x31) {
			String str = ToolClass.bytesToHexString(da);		
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
				setImageViewState(on_off, da[4], 6);
				// AC is shown when either of the two low bits is set, so values 1, 2 and 3 all
				// count as on.
				int temp = da[4]&0x03;
				if (temp > 0) {
					ac.setVisibility(View.VISIBLE);
				}
				else{
					ac.setVisibility(View.INVISIBLE);
				}
				
				if((da[4]&0x20)>0){ //Full AC
					ac_max.setText("AC MAX");
				}
				else{
					ac_max.setText("");
				}
				setImageViewState(aircon_rear, da[4], 4);
				
				setImageViewState(auto, da[4], 3);
				setImageViewState(dual, da[4], 2);
				
				if((da[5]&0x10)>0){ //内
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				}
				else{
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				
				setImageViewState(qianchufu, da[6], 4);
				setImageViewState(houchufu, da[6], 5);
				
				// This protocol uses its own mode codes: 2, 3, 5, 6 and 12. Any other value hides
				// every arrow.
				temp = da[8]&0xff;
				if(temp == 2){
					wind_l_up.setVisibility(View.VISIBLE);
					wind_r_up.setVisibility(View.VISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
				}
				else if(temp == 3){
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
				}
				else if(temp == 5){
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.VISIBLE);
					wind_r_line.setVisibility(View.VISIBLE);
				}
				else if(temp == 6){
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
					wind_l_line.setVisibility(View.VISIBLE);
					wind_r_line.setVisibility(View.VISIBLE);
				}else if(temp == 12){
					wind_l_up.setVisibility(View.VISIBLE);
					wind_r_up.setVisibility(View.VISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
				}
				else{
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
				}
				
				temp = da[9]&0xff;
				windSpeed(temp,8);
				
				
				Hiworld_19_COS1_Low_Temp(tempera_l,da[10]);
				// Both sides are fed from the same byte 10, so left and right always show the same
				// value.
				Hiworld_19_COS1_Low_Temp(tempera_r,da[10]);
				
				showAirconView();
			}
		}		
		
    }
    private void Hiworld_19_COS1_Low_Temp(TextView mtTextView,byte da){
		int temp = da&0xff;
		
		// Value 1 is caught here as LO before the range branch below, so that branch only ever
		// sees 2 to 8. Values 0 and above 0x0F leave the text unchanged.
		if(temp == 1){
			
			mtTextView.setText("LO");
		}else if(temp == 0x0f){
			mtTextView.setText("HI");
		}
		else if(temp >= 0x01 && temp <= 0x08){
			
			// The raw level is appended after the unit string with no scaling.
			mtTextView.setText(mContext.getString(R.string.c) + temp);
		}
		else if(temp >= 0x09 && temp <= 0x0e){
			
			mtTextView.setText(mContext.getString(R.string.c) + temp);
		}
    }
    /**
     * Hua_Wei通用空调
     */
    private void Hua_Wei_General(byte[] da){
    	if (da[1] == 0x21) {
			String str = ToolClass.bytesToHexString(da);		
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
				setImageViewState(on_off, da[3], 7);
				setImageViewState(ac, da[3], 6);
				int temp = da[3]&0x20;
				if (temp > 0) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				}
				else{
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}

				setImageViewState(auto,da[3],3);
				setImageViewState(dual, da[3], 2);
				
				setImageViewState(qianchufu,da[3],1);
				setImageViewState(houchufu,da[3],0);
				
				temp = da[4]&0x0f;
				windSpeed(temp, 7);			
				
				setWindDir(wind_l_up, wind_r_up, da[4], 7);
				setWindDir(wind_l_line, wind_r_line, da[4], 6);
				setWindDir(wind_l_down, wind_r_down, da[4], 5);
				
				
				drive_l_temp.setVisibility(View.VISIBLE);
				drive_r_temp.setVisibility(View.VISIBLE);
				temp = (da[7]&0x30);
				// Bits 4 and 5 hold the left level. Masking with 0x30 and dividing by 16 yields 0
				// to 3, so 0x20 gives index 2. The result always fits the four-entry image array.
				drive_l_temp.setBackgroundResource(drive_l_temp_img[temp/16]);
				temp = (da[7]&0x03);
				// Bits 0 and 1 hold the right level, 0 to 3, and index the right-side images
				// directly.
				drive_r_temp.setBackgroundResource(drive_r_temp_img[temp]);
				
				Hua_Wei_General_wd(tempera_l,da[5]);
				Hua_Wei_General_wd(tempera_r,da[6]);
				
				
				showAirconView();
			}
		}
    }
	private void Hua_Wei_General_wd(TextView mlTextView,byte da){
		// Same 17.5 + n*0.5 mapping as the Highlander handler, but with the labels Low and High.
		// For example, 0x0A shows 22.5.
		int temp = da&0xff;
		
		if(temp == 0){
			mlTextView.setText("Low");
		}
		else if(temp == 0x1f){
			mlTextView.setText("High");
		}
		else{
			mlTextView.setText(String.valueOf(17.5+temp*0.5) + mContext.getString(R.string.c));
		}
	}

	
	/**
	 * Handles frames whose second byte is 0x11. It reads the outside temperature from da[8] and
	 * then draws A/C, recirculation, AUTO, rear defrost, fan, mode and both zone temperatures.
	 */
	private void OD_Opel(byte[] da){
		if (da[1] == 0x11) {
			// out_temp is stored before the duplicate check, so it stays current even when the
			// rest of the frame is skipped.
			out_temp = da[8] & 0xff;
			// This clears the outside-temperature byte and the last byte of the caller's array
			// before hashing. A change in only those bytes then counts as "no change" and causes
			// no redraw. The caller's array is altered in place.
			da[8] = 0x00;
			da[da.length-1] = 0x00;
			
			// The whole frame is compared as a hex string, so any other byte that changes,
			// including unused ones, forces a full redraw.
			String str = ToolClass.bytesToHexString(da);
			if(str.equals(pre_strAircon)) //数据没有改变，不做处理
				return;
			else
				pre_strAircon = str;
			
			//A/C
			setImageViewState(ac, da[3], 6);
			
			//Cycle 非0-内循环，0-外循环
			int temp = da[3] & 0x30;
			// Mask 0x30 covers two bits. Either bit set selects inner circulation; both clear
			// select outer.
			if(temp>0)
				circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			else
				circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			//AUTO
			setImageViewState(auto, da[3], 3);
            //后除霜
			setImageViewState(houchufu, da[3], 1);
			
			//Fan speed
			if(CanbusService.mCanbusUser == 7017001){
				// Both branches read the fan level from da[5]. Only the second argument to
				// windSpeed differs by user, 7 here versus 8 below.
				temp = da[5] & 0xff;
	            windSpeed(temp, 7);
			}else {
				temp = da[5] & 0xff;
	            windSpeed(temp, 8);
			}
			
			//Mode
			temp = da[4] & 0xff;
			// Mode values 1 to 5 each set a fixed mix of the up, line and down arrows. Any other
			// value hides all six arrows.
			if(temp == 1){
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
			}else if (temp == 2) {
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
			} else if (temp == 3) {
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
			} else if (temp == 4) {
				wind_l_up.setVisibility(View.VISIBLE);
				wind_r_up.setVisibility(View.VISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
			} else if (temp == 5) {
				wind_l_up.setVisibility(View.VISIBLE);
				wind_r_up.setVisibility(View.VISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
			} else {
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
			}
			
			//Left Temperaure
			OD_Opel_wd(tempera_l, da[6]);
			//Right Temperaure
			OD_Opel_wd(tempera_r, da[7]);
			// The outside temperature is shown only for this user. The offset is 40, so a raw 65
			// displays as 25.
			if (CanbusService.mCanbusUser == 7017001) {
				image_outside.setVisibility(View.VISIBLE);
				temp_outside.setText(new StringBuilder().append(out_temp - 40).append(mContext.getString(R.string.c)).toString());
			}
			
			showAirconView();
		}
	}
	
	/**
	 * Converts a zone byte to text. 0 shows "Low", 30 shows "High", and other values are 17 + 0.5
	 * per step, so 10 gives 22.0.
	 */
	private void OD_Opel_wd(TextView mlTextView,byte da){
		int temp = da & 0xff;
		if(temp == 0){//17
			mlTextView.setText("Low");
		} else if(temp == 30){//32
			mlTextView.setText("High");
		} else {
			mlTextView.setText(new StringBuilder().append(17 + temp*0.5).append(mContext.getString(R.string.c)).toString());
		}
	}
	
	/**
	 * Handles frames whose second byte is 0x23. No bytes are cleared before the duplicate check,
	 * so every byte counts as a change.
	 */
	private void Xinpu_Jiangling_Yusheng(byte[] da){
	  if (da[1] == 0x23) {
		  
			String str = ToolClass.bytesToHexString(da);
			if(str.equals(pre_strAircon)) //数据没有改变，不做处理
				return;
			else
				pre_strAircon = str;
			
			//ON_OFF
			setImageViewState(on_off, da[3], 7);
			//A/C
			setImageViewState(ac, da[3], 6);
			//AUTO
			setImageViewState(auto, da[3], 3);
			//Cycle bit5  1/内循环, 0/外循环
			int temp = da[3] & 0x20;
			// Only bit5 of da[3] is tested here, unlike the two-bit mask used in the 0x11 frames.
			if(temp == 0x20)
				circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			else
				circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			//后除霜
			setImageViewState(houchufu, da[3], 1);		
			//Fan speed	
			temp = da[5] & 0xff;
            windSpeed(temp, 8);
			//Mode
			temp = da[4] & 0xff;
			// Front defrost is driven by the mode value: shown for modes 4 and 5, hidden for 1 to
			// 3. No else branch exists, so other values leave all arrows as they were.
			if(temp == 1){
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
				qianchufu.setVisibility(View.INVISIBLE);
			}else if (temp == 2) {
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
				qianchufu.setVisibility(View.INVISIBLE);
			} else if (temp == 3) {
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
				qianchufu.setVisibility(View.INVISIBLE);
			} else if (temp == 4) {
				wind_l_up.setVisibility(View.VISIBLE);
				wind_r_up.setVisibility(View.VISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
				qianchufu.setVisibility(View.VISIBLE);
			} else if (temp == 5) {
				wind_l_up.setVisibility(View.VISIBLE);
				wind_r_up.setVisibility(View.VISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
				qianchufu.setVisibility(View.VISIBLE);
			}
			
			//Left Temperaure
			Xinpu_Jiangling_Yusheng_wd(tempera_l, da[6]);
			//Right Temperaure
			Xinpu_Jiangling_Yusheng_wd(tempera_r, da[6]);
			
			showAirconView();
		}
	}
	
	/**
	 * 0 shows "LO", 30 shows "HI", and other values are 15.5 + 0.5 per step, so 10 gives 20.5.
	 */
	private void Xinpu_Jiangling_Yusheng_wd(TextView mlTextView,byte da){
		int temp = da & 0xff;
		if(temp == 0){//15.5
			mlTextView.setText("LO");
		} else if(temp == 30){//30.5
			mlTextView.setText("HI");
		} else {
			mlTextView.setText(new StringBuilder().append(15.5 + temp*0.5).append(mContext.getString(R.string.c)).toString());
		}
	}
	
	/**
	 * Same layout as the 0x11 handler, but mode 2 shows up and down arrows. Two
	 * outside-temperature codes are treated specially.
	 */
	private void Raise_19_Jianghuai4(byte[] da) {
		if (da[1] == 0x11) {
			out_temp = da[8] & 0xff;
			da[8] = 0x00;
			da[da.length-1] = 0x00;
			
			String str = ToolClass.bytesToHexString(da);
			if(str.equals(pre_strAircon)) //数据没有改变，不做处理
				return;
			else
				pre_strAircon = str;
        	
            //A/C
			setImageViewState(ac, da[3], 6);
			//Cycle 非0-内循环，0-外循环
			int temp = da[3] & 0x30;
			if(temp>0)
				circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			else
				circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			//AUTO
			setImageViewState(auto, da[3], 3);
			//后除霜
			setImageViewState(houchufu, da[3], 1);
			
			//Fan speed
			temp = da[5] & 0xff;
            windSpeed(temp, 8);
			
			//Mode
			temp = da[4] & 0xff;
			if(temp == 1){
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
			}else if (temp == 2) {
				wind_l_up.setVisibility(View.VISIBLE);
				wind_r_up.setVisibility(View.VISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
			} else if (temp == 3) {
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
			} else if (temp == 4) {
				wind_l_up.setVisibility(View.VISIBLE);
				wind_r_up.setVisibility(View.VISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
			} else if (temp == 5) {
				wind_l_up.setVisibility(View.VISIBLE);
				wind_r_up.setVisibility(View.VISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
			} else {
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
			}
			
			//Left Temperaure
			Raise_19_Jianghuai4_wd(tempera_l, da[6]);
			//Right Temperaure
			Raise_19_Jianghuai4_wd(tempera_r, da[7]);
			image_outside.setVisibility(View.VISIBLE);
	        temp_outside.setVisibility(View.VISIBLE);
			// 0xff shows "--" with the icon still visible. 0xfe hides both the icon and the text.
			// Other values use the same -40 offset, so 60 gives 20.
			if (out_temp == 0xff){
				temp_outside.setText("--");
			}else if (out_temp == 0xfe) {
				image_outside.setVisibility(View.INVISIBLE);
            	temp_outside.setVisibility(View.INVISIBLE);
			}else 
				temp_outside.setText(new StringBuilder().append(out_temp - 40).append(mContext.getString(R.string.c)).toString());
			
			showAirconView();
			
		}
	}
	
	/**
	 * The raw byte is shown as a plain number with no unit or LO/HI handling.
	 */
	private void Raise_19_Jianghuai4_wd(TextView mlTextView,byte da){
		int temp = da & 0xff;
		String s = String.valueOf(temp);
		mlTextView.setText(new StringBuilder().append(s).toString());
	}
	
	/**
	 * This protocol puts the frame type in da[3] rather than da[1]. The length check keeps the
	 * da[15] access in range.
	 */
	private void Hiworld_Mgzs(byte[] da){
		if(da.length >= 16 && (da[3] & 0xff) == 0x31){
			// Outside temperature is taken from da[15] and cleared before hashing, the same way as
			// in the 0x11 frames.
			out_temp = da[15] & 0xff;
			da[15] = 0;
			da[da.length-1] = 0;
			
			String str = ToolClass.bytesToHexString(da);
			if(str.equals(pre_strAircon)) //数据没有改变，不做处理
				return;
			else
				pre_strAircon = str;

			//ON_OFF
			setImageViewState(on_off, da[4], 6);
			//A/C
			setImageViewState(ac, da[5], 6);
			//Cycle bit4  1/内循环, 0/外循环
			int temp = da[5] & 0x10;
			if(temp == 0x10)
				circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			else
				circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			//前除霜
			setImageViewState(qianchufu, da[6], 4);
			//后除霜
			setImageViewState(houchufu, da[6], 5);
			
			//Mode
			temp = da[8] & 0xff;
			// Mode codes here are 3, 5, 6 and 0x0c. Anything else hides all arrows.
			if(temp == 3){
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
			} else if (temp == 5) {
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
			} else if (temp == 6) {
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
			}else if (temp == 0x0c) {
				wind_l_up.setVisibility(View.VISIBLE);
				wind_r_up.setVisibility(View.VISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
			}else {
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
			}
			
			//Fan speed
			if(CanbusService.mCanbusUser == 3017013){
				temp = da[9] & 0xff;
	            windSpeed(temp, 8);
				//AUTO
				setImageViewState(auto, da[4], 3);
			}else{
				temp = da[9] & 0xff;
	            windSpeed(temp, 6);
			}
			
			//Left Temperaure
			calcTemp_Hiworld_MgZs_Temp(tempera_l, da[10]);
			//Right Temperaure
			calcTemp_Hiworld_MgZs_Temp(tempera_r, da[10]);
			
			// Outside temperature uses half-degree steps, so a raw 130 gives 25.0.
			if(CanbusService.mCanbusUser == 3017013)
			{
				image_outside.setVisibility(View.VISIBLE);
				temp_outside.setVisibility(View.VISIBLE);
				temp_outside.setText(new StringBuilder().append(out_temp*0.5-40).append(mContext.getString(R.string.c)).toString());
			}
			
			
			showAirconView();
		}
	}
	
	/**
	 * 0xfe shows "LO" and 0xff shows "HI". Other values are 0.5 per step with no offset, so 44
	 * gives 22.0.
	 */
	private void calcTemp_Hiworld_MgZs_Temp(TextView mtTextView, byte da){
		int temp = da & 0xff;
		if(temp == 0xfe){
			mtTextView.setText("LO");
		} else if(temp == 0xff){
			mtTextView.setText("HI");
		} else {
			mtTextView.setText(new StringBuilder().append(temp*0.5).append(mContext.getString(R.string.c)).toString());
		}
	}
	
	/**
	 * Handles frames whose second byte is 0x21. Outside temperature sits in da[10], which is
	 * cleared before the duplicate check.
	 */
	private void Raise_ShenBao_D60(byte[] da){
		if(da[1] == 0x21){
			out_temp = da[10] & 0xff;
			da[10] = 0;
			da[da.length-1] = 0;
			
			String str = ToolClass.bytesToHexString(da);
			if(str.equals(pre_strAircon)) //数据没有改变，不做处理
				return;
			else
				pre_strAircon = str;
			
			//ON_OFF
			setImageViewState(on_off, da[3], 7);
			//A/C
			setImageViewState(ac, da[3], 6);
			//Cycle bit5  1/内循环, 0/外循环
			int temp = da[3] & 0x20;
			if(temp == 0x20)
				circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			else
				circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			//auto_min
			setImageViewState(auto_min, da[3], 3);
			//auto_max 
			setImageViewState(auto_max, da[3], 4);
			//dual
			setImageViewState(dual, da[3], 2);
			//REAR A/C
			setImageViewState(aircon_rear, da[3], 0);
			 //前除霜(Bit7)
            setImageViewState(qianchufu, da[7], 7);
            //后除霜(Bit6)
            setImageViewState(houchufu, da[7], 6);
            //AQS车内空气质量传感器(Bit5)
            setImageViewState(air_AQS, da[7], 5);
			
			//ac_max A/C 等级关闭（bit3  ：0/关闭，1/MAX）
			temp = da[7] & 0x08;
			if(temp == 0x08)
				ac_max.setText("AC MAX");
			else
				ac_max.setText("");
			
			//Fan speed
			temp = da[4] & 0x0f;
			windSpeed(temp, 8);
			
			//	模式
			setWindDir(wind_l_up, wind_r_up, da[4], 7);
			setWindDir(wind_l_line, wind_r_line, da[4], 6);
			setWindDir(wind_l_down, wind_r_down, da[4], 5);
			
			//Left Temperaure
			Raise_ShenBao_D60_wd(tempera_l, da[5], da[7]);
			//Right Temperaure
			Raise_ShenBao_D60_wd(tempera_r, da[6], da[7]);
			
			drive_l_temp.setVisibility(View.VISIBLE);
			drive_r_temp.setVisibility(View.VISIBLE);
			//主驾温度
			temp = da[8] & 0x70;
			// Mask 0x70 keeps bits 4 to 6, and dividing by 16 shifts them down, so 0x30 gives
			// index 3. The image array holds four entries, indices 0 to 3.
			drive_l_temp.setBackgroundResource(drive_l_temp_img[temp/16]);
			//副驾温度
			temp = da[8] & 0x07;
			// The low three bits index the right-seat image directly.
			drive_r_temp.setBackgroundResource(drive_r_temp_img[temp]);
			//风量
			temp = da[9] & 0x03;
			if (temp == 0x00)
				wind_strong.setText("Light");
			else if (temp == 0x01)
				wind_strong.setText("Medium");
			else
				wind_strong.setText("Strong");

			//ECO（bit4  ：0/关闭，1/开启） 
			temp = da[7] & 0x10;
			if(temp == 0x10)
				new_aircon_wind_eco.setText("ECO");
			else
				new_aircon_wind_eco.setText("");
			//ION（bit2  ：0/关闭，1/开启） 
			temp = da[7] & 0x04;
			if(temp == 0x04)
				new_aircon_wind_ion.setText("ION");
			else
				new_aircon_wind_ion.setText("");
			
			image_outside.setVisibility(View.VISIBLE);
			temp_outside.setVisibility(View.VISIBLE);
			// This uses the same half-degree scale as above. The cast to float prints one decimal,
			// so 131 gives 25.5.
			float temp2 = (float) (out_temp*0.5 - 40);
			temp_outside.setText(new StringBuilder().append(temp2).append(mContext.getString(R.string.c)).toString());
			
			showAirconView();
		}
	}
	
	/**
	 * da1 is the whole da[7] byte, so Fahrenheit is chosen only when that byte equals exactly 1.
	 * Fahrenheit is 59 + 1 per step, so 10 gives 69. Celsius is 15.5 + 0.5 per step.
	 */
	private void Raise_ShenBao_D60_wd(TextView mlTextView,byte da,byte da1){
		int temp = da & 0xff;
		int temp1 = da1 & 0xff;
		if(temp == 0x00){//LO
			mlTextView.setText("LO");
		} else if(temp == 0xFF){//HI
			mlTextView.setText("HI");
		}else{
			if(temp1 == 0x01)
				mlTextView.setText(new StringBuilder().append(59+temp*1).append(mContext.getString(R.string.f)).toString());
			else
				mlTextView.setText(new StringBuilder().append(15.5 + temp*0.5).append(mContext.getString(R.string.c)).toString());
		}
	}

	private void Raise_18_JT_X70(byte[] da) {
		if (da[1] == 0x21) {			
			String str = ToolClass.bytesToHexString(da);
			if(str.equals(pre_strAircon)) //数据没有改变，不做处理
				return;
			else
				pre_strAircon = str;

			// Bit7 of da[3] drives the A/C MAX text. A blank string, rather than an empty one, is
			// written when it is off.
			int temp = da[3] & 0x80;
			if(temp > 0) ac_max.setText("A/C MAX");
			else ac_max.setText(" ");
			
			//A/C
			setImageViewState(ac, da[3], 6);
			//Cycle
			temp = da[3] & 0x30;
			if(temp > 0) 
				circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			else
				circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			//auto
			setImageViewState(auto, da[3], 3);
			//dual
			setImageViewState(dual, da[3], 2);
			//前除霜
			setImageViewState(qianchufu, da[3], 0);
			//后除霜
			setImageViewState(houchufu, da[3], 1);
			
			//Mode
			temp = da[4] & 0xff;
			if(temp == 1){
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
			}else if (temp == 2) {
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
			} else if (temp == 3) {
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
			} else if (temp == 4) {
				wind_l_up.setVisibility(View.VISIBLE);
				wind_r_up.setVisibility(View.VISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
			} else if (temp == 5) {
				wind_l_up.setVisibility(View.VISIBLE);
				wind_r_up.setVisibility(View.VISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
			} else {
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
			}
			
			//Fan speed
			temp = da[5] & 0xff;
            windSpeed(temp, 7);
			
			//Left Temperaure
			Raise_18_JT_X70_Wd(tempera_l, da[6]);
			
			//Right Temperaure
			Raise_18_JT_X70_Wd(tempera_r, da[7]);
			
			showAirconView();
		}
	}
	
	/**
	 * 0 shows "LO", 30 shows "HI", and other values are 17.5 + 0.5 per step, so 10 gives 22.5.
	 */
	private void Raise_18_JT_X70_Wd(TextView mlTextView,byte da){
		int temp = da & 0xff;
		if(temp == 0){//17.5
			mlTextView.setText("LO");
		} else if(temp == 30){//32.5
			mlTextView.setText("HI");
		} else {
			mlTextView.setText(new StringBuilder().append(17.5 + temp*0.5).append(mContext.getString(R.string.c)).toString());
		}
	}

    /**
     * Dedupes frames of type 0x21. The outside-temperature byte and the last byte are blanked
     * before comparing, so a change in either alone does not trigger a redraw. This writes into
     * the caller's array.
     */
    private void Luzheng_Mercedes_Benz_smart(byte[] bt) {
        if (bt[1] == 0x21) {
            // This must come before bt[6] is cleared, or the outside temperature would always read
            // 0.
            out_temp = bt[6] & 0xff;
            bt[6] = 0;
            bt[bt.length - 1] = 0;
            String strAircon = ToolClass.bytesToHexString(bt);
            if(!strAircon .equals(pre_strAircon)){
                pre_strAircon = strAircon;
                setImageViewState(on_off, bt[3], 7);

                setImageViewState(ac, bt[3], 6);
                if ((bt[3] & 0x20) == 0x20) {
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
                } else {
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
                }

                setImageViewState(auto, bt[3], 4);
                setImageViewState(qianchufu, bt[3], 1);
                setImageViewState(houchufu, bt[3], 3);


                int wind = bt[4] & 0x0f;
                windSpeed(wind,7);
                setWindDir(wind_l_up, wind_r_up, bt[4], 7);
                setWindDir(wind_l_line, wind_r_line, bt[4], 6);
                setWindDir(wind_l_down, wind_r_down, bt[4], 5);
                // 温度: 0x00=LO, 0x1F=HI, 其余 17.5 + 0.5 * 值
                Luzheng_Mercedes_Benz_smart_wd(tempera_l, bt[5]);
                Luzheng_Mercedes_Benz_smart_wd(tempera_r, bt[5]);
                image_outside.setVisibility(View.VISIBLE);
                temp_outside.setVisibility(View.VISIBLE);
                // Reuses wind to hold the outside temperature, which has an offset of 40. For
                // example, a raw 65 shows as 25.
                wind = out_temp - 40;
                if ((bt[7]&0xff) == 240) {// 0xF0: 摄氏度, 否则华氏度
                    temp_outside.setText(wind + mContext.getString(R.string.c));
                } else {
                    temp_outside.setText(wind + mContext.getString(R.string.f));
                }
                showAirconView();
            }
        }
    }

    /**
     * Anything other than 0x00 or 0x1F shows as 17.5 + 0.5 * value. For example, 0x10 (16) shows
     * as 25.5 °C.
     */
    private void Luzheng_Mercedes_Benz_smart_wd(TextView tempera, byte btValue) {
        int temp = btValue & 0xff;
        if (temp == 0) {
            tempera.setText("LO");
        } else if (temp == 0x1F) {
            tempera.setText("HI");
        } else {
            tempera.setText(17.5 + temp * 0.5 + mContext.getString(R.string.c));
        }
    }

    /**
     * Frame 0x21 carries the climate state and is deduped. Frame 0x27 carries only the outside
     * temperature and updates on every arrival, without touching pre_strAircon.
     */
    private void Xp_Renault_Dacia(byte[] bt) {
        if (bt[1] == 0x21) {
            String strAircon = ToolClass.bytesToHexString(bt);
            if(!strAircon .equals(pre_strAircon)){
                pre_strAircon = strAircon;
                setImageViewState(on_off, bt[3], 7);
                setImageViewState(ac, bt[3], 6);
                if ((bt[3] & 0x20) == 0x20) {
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
                } else {
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
                }
                setImageViewState(auto, bt[3], 3);
                setImageViewState(qianchufu, bt[3], 1);
                // Rear defrost is read from bt[7], not bt[3], in this layout.
                setImageViewState(houchufu, bt[7], 6);

                int wind = bt[4] & 0x0f;
                windSpeed(wind,8);
                setWindDir(wind_l_up, wind_r_up, bt[4], 7);
                setWindDir(wind_l_line, wind_r_line, bt[4], 6);
                setWindDir(wind_l_down, wind_r_down, bt[4], 5);
                // 温度: 0x00=LO, 0xFF=HI, 其余 0.5 * 值
                Xp_Renault_Dacia_wd(tempera_l, bt[5]);
                Xp_Renault_Dacia_wd(tempera_r, bt[6]);
                showAirconView();
            }
        }
        if (bt[1] == 0x27) {
            image_outside.setVisibility(View.VISIBLE);
            temp_outside.setVisibility(View.VISIBLE);
            // Bit 7 is the sign and the low 7 bits are half-degrees. For example, 0x8A shows as
            // -5.0 and 0x2C shows as 22.0.
            int temp = bt[3] & 0x80;
            int wind = bt[3] & 0x7F;
            if (temp == 0x80) {// 0x80: 零下
                temp_outside.setText(0 - wind * 0.5+ mContext.getString(R.string.c));
            } else {
                temp_outside.setText(wind * 0.5 + mContext.getString(R.string.c));
            }
        }
    }

    /**
     * Half-degree steps with no offset. For example, 0x2C (44) shows as 22.0 °C. The ends 0x00 and
     * 0xFF are treated as labels, not as numbers.
     */
    private void Xp_Renault_Dacia_wd(TextView tempera, byte btValue) {
        int temp = btValue & 0xff;
        if (temp == 0) {
            tempera.setText("LO");
        } else if (temp == 0xFF) {
            tempera.setText("HI");
        } else {
            tempera.setText(temp * 0.5 + mContext.getString(R.string.c));
        }
    }

    /**
     * Here the frame type sits in bt[3], not bt[1]. The outside-temperature byte bt[15] and the
     * last byte are blanked before the dedupe compare, as in the smart parser.
     */
    private void Hiworld_Chery_Compatible(byte[] bt) {
        // 0x31空调状态
        if (bt[3] == 0x31) {
            // Read before bt[15] is cleared, for the same reason: clearing it first would lose the
            // reading.
            out_temp = bt[15] & 0xff;
            bt[15] = 0;
            bt[bt.length - 1] = 0;
            String strAircon = ToolClass.bytesToHexString(bt);
            if(!strAircon .equals(pre_strAircon)){
                pre_strAircon = strAircon;
                // on_off
                setImageViewState(on_off, bt[4], 6);
                // ac_max
                if ((bt[4] & 0x20) == 0x20) {
                    ac_max.setText("AC MAX");
                } else {
                    ac_max.setText("");
                }
                // sync
                setImageViewState(auto, bt[4], 3);
                // ac
                setImageViewState(ac, bt[5], 6);
                if ((bt[5] & 0x10) == 0x10) {
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
                } else {
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
                }
                // dual
                setImageViewState(dual, bt[5], 2);
                // houchufu
                setImageViewState(houchufu, bt[6], 5);
                // qianchufu
                setImageViewState(qianchufu, bt[6], 4);

                // 出风方向: 转换为 setWindDir 所用的位
                int wd = bt[8] & 0xFF;
                byte btValue = 0;
                switch (wd) {
                    case 0x01:
                        btValue = 0x08;
                        break;
                    case 0x03:
                        btValue = 0x01;
                        break;
                    case 0x05:
                        btValue = 0x03;
                        break;
                    case 0x06:
                        btValue = 0x02;
                        break;
                    case 0x0C:
                        btValue = 0x05;
                        break;
                    case 0x0D:
                        btValue = 0x06;
                        break;
                    case 0x0E:
                        btValue = 0x07;
                        break;
                }
                setWindDir(wind_l_down, wind_r_down, btValue, 0);
                setWindDir(wind_l_line, wind_r_line, btValue, 1);
                setWindDir(wind_l_up, wind_r_up, btValue, 2);
                setWindDir(wind_l_auto, wind_r_auto, btValue, 3);

                wd = bt[9] & 0xFF;// 风速, 最大7级
                windSpeed(wd,7);

                // 温度: 0xFE=LO, 0xFF=HI, 其余 0.5 * 值
                Hiworld_Chery_Compatible_wd(tempera_l, bt[10]);
                Hiworld_Chery_Compatible_wd(tempera_r, bt[11]);

                // Half-degree steps with an offset of 40. For example, a raw 120 shows as 20.0 °C.
                float outTemp = (float) (out_temp * 0.5) - 40.0F;
                image_outside.setVisibility(View.VISIBLE);
                temp_outside.setVisibility(View.VISIBLE);
                temp_outside.setText(outTemp + mContext.getString(R.string.c));
                showAirconView();
            }
        }
    }

    /**
     * Unlike the 0x21-frame vendors, LO is 0xFE here. Other values show as half-degrees, so 0x2C
     * shows as 22.0.
     */
    private void Hiworld_Chery_Compatible_wd(TextView tv_temp, byte btValue) {
        int temp = btValue & 0xff;
        if (temp == 0xFE) {
            tv_temp.setText("LO");
        } else if (temp == 0xFF) {
            tv_temp.setText("HI");
        } else {
            tv_temp.setText(temp * 0.5 + mContext.getString(R.string.c));
        }
    }

    private void Bagoo_New_Special(byte[] bt) {
        if (bt[1] == 0x21) {
            String strAircon = ToolClass.bytesToHexString(bt);
            if(!strAircon .equals(pre_strAircon)){
                pre_strAircon = strAircon;
                // on_off
                setImageViewState(on_off, bt[3], 7);
                // ac
                setImageViewState(ac, bt[3], 6);
                if ((bt[3] & 0x20) == 0x20) {
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
                } else {
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
                }

                setImageViewState(qianchufu, bt[3], 1);

                int wind = bt[4] & 0x0f;
                windSpeed(wind,6);
                // 温度: 0x00=LO, 0x1F=HI, 其余 17.5 + 0.5 * 值
                Bagoo_New_Special_wd(tempera_l, bt[5]);
                Bagoo_New_Special_wd(tempera_r, bt[5]);
                setWindDir(wind_l_up, wind_r_up, bt[4], 7);
                setWindDir(wind_l_line, wind_r_line, bt[4], 6);
                setWindDir(wind_l_down, wind_r_down, bt[4], 5);
                // 0x08: AC MAX
                if ((bt[7] & 8) == 8) {
                    ac_max.setVisibility(View.VISIBLE);
                } else {
                    ac_max.setVisibility(View.INVISIBLE);
                }
                showAirconView();
            }
        }
    }

    private void Bagoo_New_Special_wd(TextView tempera, byte btValue) {
        int temp = btValue & 0xff;
        if (temp == 0) {
            tempera.setText("LO");
        } else if (temp == 0x1F) {
            tempera.setText("HI");
        } else {
            tempera.setText(17.5 + temp * 0.5 + mContext.getString(R.string.c));
        }
    }

    /**
     * Frame 0x68 only records the unit flag. The flag is kept in mScreen and applied to later 0x31
     * frames. Until a 0x68 frame arrives, mScreen keeps its default of 0, so temperatures show in
     * Fahrenheit.
     */
    private void Hiworld_19_Fox(byte[] bt) {
        if ((bt[3] & 0xff) == 0x68) {
            mScreen = bt[5] & 0x10;
        }

        if (bt[3] == 0x31) {
            out_temp = bt[15] & 0xff;
            // Same blanking as the other Hiworld parser, so outside-temperature changes alone do
            // not force a redraw.
            bt[bt.length - 1] = 0;
            bt[15] = 0;
            String strAircon = ToolClass.bytesToHexString(bt);
            if(!strAircon .equals(pre_strAircon)){
                pre_strAircon = strAircon;

                setImageViewState(on_off, bt[4], 6);
                setImageViewState(dual, bt[4], 2);

                if ((bt[5] & 0x40) == 0x40) {
                    ac_max.setText("Max AC");
                } else {
                    ac_max.setText("");
                }
                // The polarity here is the reverse of the 0x21-frame vendors: a set bit means
                // outside circulation.
                if ((bt[5] & 0x10) == 0x10) {// 0x10　外循环　否则为内循环
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
                } else {
                    circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
                }
                setImageViewState(ac, bt[5], 0);
                // Only 0xC0 shows auto and only 0x00 hides it. The mixed values 0x40 and 0x80
                // leave the icon as it was.
                int tempIdx = bt[6] & 0xC0;//11000000
                if (tempIdx == 0xC0) {
                    auto.setVisibility(View.VISIBLE);
                }else if (tempIdx == 0x00) {
                    auto.setVisibility(View.INVISIBLE);
                }
                setImageViewState(qianchufu, bt[6], 4);
                setImageViewState(houchufu, bt[6], 5);

                int wind = bt[9] & 0xff;
                windSpeed(wind,7);

                drive_l_temp.setVisibility(View.VISIBLE);
                drive_r_temp.setVisibility(View.VISIBLE);

                // Two bits give 0..3, which matches the four entries in drive_l_temp_img.
                tempIdx = bt[6] & 0x03;//0011
                drive_l_temp.setBackgroundResource(drive_l_temp_img[tempIdx]);
                // The masked bits are 0, 4, 8 or 12. Dividing by 4 gives 0..3. For example, 0x08
                // gives index 2.
                tempIdx = bt[6] & 0x0C;
                drive_r_temp.setBackgroundResource(drive_l_temp_img[tempIdx / 4]);
                // Direction arrives as a code, not as bits. Each branch sets all eight icons
                // explicitly, so no icon is left over from the previous frame. Codes 2 and 11 show
                // the same state. Any unlisted code hides every icon.
                wind = bt[8] & 0xff;
                if (wind == 1) {
                    wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
                    wind_r_line.setVisibility(View.INVISIBLE);
                    wind_l_auto.setVisibility(View.VISIBLE);
                    wind_r_auto.setVisibility(View.VISIBLE);
                }else if (wind == 2) {
                    wind_l_up.setVisibility(View.VISIBLE);
                    wind_r_up.setVisibility(View.VISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
                    wind_r_line.setVisibility(View.INVISIBLE);
                    wind_l_auto.setVisibility(View.INVISIBLE);
                    wind_r_auto.setVisibility(View.INVISIBLE);
                }else if (wind == 11) {
                    wind_l_up.setVisibility(View.VISIBLE);
                    wind_r_up.setVisibility(View.VISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
                    wind_r_line.setVisibility(View.INVISIBLE);
                    wind_l_auto.setVisibility(View.INVISIBLE);
                    wind_r_auto.setVisibility(View.INVISIBLE);
                }else if (wind == 3) {
                    wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.VISIBLE);
                    wind_r_down.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
                    wind_r_line.setVisibility(View.INVISIBLE);
                    wind_l_auto.setVisibility(View.INVISIBLE);
                    wind_r_auto.setVisibility(View.INVISIBLE);
                }else if (wind == 5) {// 0x05
                    wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.VISIBLE);
                    wind_r_down.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.VISIBLE);
                    wind_r_line.setVisibility(View.VISIBLE);
                    wind_l_auto.setVisibility(View.INVISIBLE);
                    wind_r_auto.setVisibility(View.INVISIBLE);
                }else if (wind == 6) {// 0x06
                    wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    wind_l_line.setVisibility(View.VISIBLE);
                    wind_r_line.setVisibility(View.VISIBLE);
                    wind_l_auto.setVisibility(View.INVISIBLE);
                    wind_r_auto.setVisibility(View.INVISIBLE);
                }else if (wind == 12) {// 0x0C
                    wind_l_up.setVisibility(View.VISIBLE);
                    wind_r_up.setVisibility(View.VISIBLE);
                    wind_l_down.setVisibility(View.VISIBLE);
                    wind_r_down.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
                    wind_r_line.setVisibility(View.INVISIBLE);
                    wind_l_auto.setVisibility(View.INVISIBLE);
                    wind_r_auto.setVisibility(View.INVISIBLE);
                }else if (wind == 13) {// 0x0D
                    wind_l_up.setVisibility(View.VISIBLE);
                    wind_r_up.setVisibility(View.VISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    wind_l_line.setVisibility(View.VISIBLE);
                    wind_r_line.setVisibility(View.VISIBLE);
                    wind_l_auto.setVisibility(View.INVISIBLE);
                    wind_r_auto.setVisibility(View.INVISIBLE);
                }else if (wind == 14) {// 0x0E
                    wind_l_up.setVisibility(View.VISIBLE);
                    wind_r_up.setVisibility(View.VISIBLE);
                    wind_l_down.setVisibility(View.VISIBLE);
                    wind_r_down.setVisibility(View.VISIBLE);
                    wind_l_line.setVisibility(View.VISIBLE);
                    wind_r_line.setVisibility(View.VISIBLE);
                    wind_l_auto.setVisibility(View.INVISIBLE);
                    wind_r_auto.setVisibility(View.INVISIBLE);
                }else {
                    wind_l_up.setVisibility(View.INVISIBLE);
                    wind_r_up.setVisibility(View.INVISIBLE);
                    wind_l_down.setVisibility(View.INVISIBLE);
                    wind_r_down.setVisibility(View.INVISIBLE);
                    wind_l_line.setVisibility(View.INVISIBLE);
                    wind_r_line.setVisibility(View.INVISIBLE);
                    wind_l_auto.setVisibility(View.INVISIBLE);
                    wind_r_auto.setVisibility(View.INVISIBLE);
                }
                // 温度: mScreen 为 0x10 时显示摄氏度, 否则华氏度
                if (mScreen == 0x10) {
                    Hiworld_19_Fox_wd(tempera_l, bt[10]);
                    Hiworld_19_Fox_wd(tempera_r, bt[11]);
                } else {
                    Hiworld_19_Fox_wd1(tempera_l, bt[10]);
                    Hiworld_19_Fox_wd1(tempera_r, bt[11]);
                }

                // Rear-aircon state is bit 6 of bt[12]. The level in bt[13] is shown as a raw
                // number after its label.
                setImageViewState(aircon_rear, bt[12], 6);
                wind = bt[13] & 0xFF;
                wind_strong.setText(mContext.getString(R.string.canbusaircon25)+ wind);
                wind = bt[14] & 0xFF;
                // Rear temperature level: 0 is OFF, 1 is LO and 9 is HI. Other values print as the
                // raw level.
                if (wind == 0) {
                    temp_inside.setText(mContext.getString(R.string.canbusaircon36)+ "OFF");
                }else if (wind == 1) {
                    temp_inside.setText(mContext.getString(R.string.canbusaircon36)+ "LO");
                }else if (wind == 9) {
                    temp_inside.setText(mContext.getString(R.string.canbusaircon36)+ "HI");
                } else {
                    temp_inside.setText(mContext.getString(R.string.canbusaircon36)+ wind);
                }
                image_outside.setVisibility(View.VISIBLE);
                temp_outside.setVisibility(View.VISIBLE);
                // Same scale as the Chery parser. For example, a raw 100 shows as 10.0.
                double outTemp = out_temp * 0.5 - 40;
                temp_outside.setText(outTemp + mContext.getString(R.string.c));
                showAirconView();
            }
        }
    }

    private void Hiworld_19_Fox_wd(TextView tempera_wd, byte btValue) {
        int temp = btValue & 0xff;
        if (temp == 0xFF) {
            tempera_wd.setText("HI");
        } else if (temp == 0xFE) {
            tempera_wd.setText("LO");
        } else {
            tempera_wd.setText(temp * 0.5 + mContext.getString(R.string.c));
        }
    }

    /**
     * Same decode as Hiworld_19_Fox_wd, but with the Fahrenheit suffix. The value is still half of
     * the raw byte.
     */
    private void Hiworld_19_Fox_wd1(TextView tempera_wd, byte btValue) {
        int temp = btValue & 0xff;
        if (temp == 0xFF) {
            tempera_wd.setText("HI");
        } else if (temp == 0xFE) {
            tempera_wd.setText("LO");
        } else {
            tempera_wd.setText(temp * 0.5 + mContext.getString(R.string.f));
        }
    }

    /**
     * This parser has no dedupe, so every 0x21 frame redraws everything.
     */
    private void Raise_Yellow_Sea_N2(byte[] bt) {
        if (bt[1] == 0x21) {
            // on_off
            setImageViewState(on_off, bt[3], 7);
            // ac
            setImageViewState(ac, bt[3], 6);
            if ((bt[3] & 0x20) == 0x20) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            }
            // sync
            setImageViewState(auto, bt[3], 3);
            setImageViewState(dual, bt[3], 2);

            // qianchufu
            // houchufu
            setImageViewState(qianchufu, bt[7], 7);
            setImageViewState(houchufu, bt[7], 6);

            int wind = bt[4] & 0x0f;
            windSpeed(wind,7);
            // 温度: 0x00=LO, 0x1F=HI, 其余 17.5 + 0.5 * 值
            Raise_Yellow_Sea_N2_wd(tempera_l, bt[5]);
            Raise_Yellow_Sea_N2_wd(tempera_r, bt[6]);
            setWindDir(wind_l_up, wind_r_up, bt[4], 7);
            setWindDir(wind_l_line, wind_r_line, bt[4], 6);
            setWindDir(wind_l_down, wind_r_down, bt[4], 5);
            // 0x08: AC MAX
            if ((bt[7] & 8) == 8) {
                ac_max.setVisibility(View.VISIBLE);
            } else {
                ac_max.setVisibility(View.INVISIBLE);
            }
            showAirconView();
        }
    }

    /**
     * Masking with 0x7F ignores the top bit. For example, 0x9F still reads as 0x1F and shows HI.
     */
    private void Raise_Yellow_Sea_N2_wd(TextView tempera_wd, byte btValue) {
        int temp = btValue & 0x7f;
        if (temp == 0) {
            tempera_wd.setText("LO");
        } else if (temp == 0x1F) {
            tempera_wd.setText("HI");
        } else {
            tempera_wd.setText(17.5 + temp * 0.5 + mContext.getString(R.string.c));
        }
    }

    /**
     * This parser has no dedupe either. The left and right temperatures use separate bytes, bt[5]
     * and bt[6].
     */
    private void OD_Nissan_Yuxuan(byte[] bt) {
        if (bt[1] == 0x21) {
            // on_off
            setImageViewState(on_off, bt[3], 7);
            // ac
            setImageViewState(ac, bt[3], 6);
            if ((bt[3] & 0x20) == 0x20) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            }
            setImageViewState(auto, bt[3], 3);
            setImageViewState(dual, bt[3], 2);
            setImageViewState(qianchufu, bt[3], 1);
            int wind = bt[4] & 0x0f;
            windSpeed(wind,7);
            // 温度: 0x00=LO, 0x7F=HI
            OD_Nissan_Yuxuan_wd(tempera_l, bt[5], bt[9]);
            OD_Nissan_Yuxuan_wd(tempera_r, bt[6], bt[9]);
            setWindDir(wind_l_up, wind_r_up, bt[4], 7);
            setWindDir(wind_l_line, wind_r_line, bt[4], 6);
            setWindDir(wind_l_down, wind_r_down, bt[4], 5);
            // 0x04: AC MAX
            if ((bt[7] & 4) == 4) {
                ac_max.setVisibility(View.VISIBLE);
            } else {
                ac_max.setVisibility(View.INVISIBLE);
            }
            showAirconView();
        }
    }

    /**
     * The 0x7F check runs before the unit bit is tested, so 0x7F shows HI even though bit 0x40 is
     * set in it. When bit 0x40 marks Fahrenheit, the whole byte is printed, including that bit.
     * For example, 0x50 shows as 80.
     */
    private void OD_Nissan_Yuxuan_wd(TextView tempera, byte btValue, byte btValue1) {
        int temp1 = btValue & 0x40;
        int temp = btValue & 0xff;
        if (temp == 0) {
            tempera.setText("LO");
        } else if (temp == 0x7F) {
            tempera.setText("HI");
        }
        // 华氏度
        else if (temp1 == 0x40) {
            tempera.setText(temp + mContext.getString(R.string.f));
        } else {
            tempera.setText(temp * 0.5 + mContext.getString(R.string.c));
        }
    }

    // 奔驰B200
    private void Xp_Benz_B200(byte[] bt) {
        if (bt[1] == 0x21) {
            // Requires at least 9 bytes before any field is read.
            if(bt.length>8){
                String strAircon = ToolClass.bytesToHexString(bt);
                if (!strAircon.equals(pre_strAircon)) {
                    pre_strAircon = strAircon;
                    // on_off
                    setImageViewState(on_off, bt[3], 7);
                    // ac
                    setImageViewState(ac, bt[3], 6);
                    // auto
                    setImageViewState(auto, bt[3], 4);
                    // 内外循环
                    if ((bt[3] & 0x20) == 0x20) {
                        circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
                    } else {
                        circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
                    }
                    // 前后除霜
                    setImageViewState(houchufu, bt[3], 3);
                    // Front defrost is bit 0 here, not bit 1 as in the other 0x21 layouts.
                    setImageViewState(qianchufu, bt[3], 0);

                    // dual
                    setImageViewState(dual, bt[3], 2);

                    //风量
                    int wind = bt[4]&0xf;
                    // This layout allows up to 9 fan levels.
                    windSpeed(wind,9);
                    setWindDir(wind_l_up, wind_r_up, bt[4], 7);
                    setWindDir(wind_l_line, wind_r_line, bt[4], 6);
                    setWindDir(wind_l_down, wind_r_down, bt[4], 5);
                    // 温度: 0x00=LO, 0xFF=HI, 0x1E~0x40 为 0.5 * 值
                    Xp_Benz_B200_temp(tempera_l, bt[5]);
                    Xp_Benz_B200_temp(tempera_r, bt[6]);

                    showAirconView();
                }
            }


        }
    }

    /**
     * Values between 0x01 and 0x1D, and above 0x40 other than 0xFF, leave the previous text on
     * screen. In range, 0x2C (44) shows as 22.0 °C.
     */
    private void Xp_Benz_B200_temp(TextView tv_temp, byte btValue) {
        // Held as a double, so the division gives half-degrees rather than truncating.
        double temp = btValue & 0xff;
        if (temp == 0) {
            tv_temp.setText("LO");
        } else if (temp == 0xFF) {
            tv_temp.setText("HI");
        } else if (temp>=0x1E&&temp<=0x40) {
            tv_temp.setText(temp/2 + mContext.getString(R.string.c));
        }
    }

    /**
     * Handles frame 0x23 for the status and frame 0x36 for the outside temperature. This parser
     * has no duplicate check, so every frame redraws.
     */
    private void Raise_Chase_G10(byte[] da) {
        int temp;
        // The id byte is compared signed, which works because 0x23 and 0x36 are below 0x80.
        if (da[1] == 0x23) {
            setImageViewState(on_off, da[3], 7);
            setImageViewState(ac, da[3], 6);
            if ((da[3] & 0x20) == 0x20) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            }
            setImageViewState(auto, da[3], 3);
            setImageViewState(qianchufu, da[3], 0);
            setImageViewState(houchufu, da[3], 1);
            temp = da[5] & 0xff;
            windSpeed(temp, 8);
            // Both sides read the same byte, da[6], so left and right always show the same
            // setting.
            Raise_Chase_G10_wd(tempera_l, da[6]);
            Raise_Chase_G10_wd(tempera_r, da[6]);
            temp = da[4] & 0xff;
            // Mode byte values 1 to 6 each select a fixed set of arrows. Other values leave the
            // arrows as they were.
            if (temp == 0x01) {
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
                wind_l_line.setVisibility(View.VISIBLE);
                wind_r_line.setVisibility(View.VISIBLE);
                wind_l_auto.setVisibility(View.INVISIBLE);
                wind_r_auto.setVisibility(View.INVISIBLE);
            } else if (temp == 0x02) {
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.VISIBLE);
                wind_r_line.setVisibility(View.VISIBLE);
                wind_l_auto.setVisibility(View.INVISIBLE);
                wind_r_auto.setVisibility(View.INVISIBLE);
            } else if (temp == 0x03) {
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
                wind_l_auto.setVisibility(View.INVISIBLE);
                wind_r_auto.setVisibility(View.INVISIBLE);
            } else if (temp == 0x04) {
                wind_l_up.setVisibility(View.VISIBLE);
                wind_r_up.setVisibility(View.VISIBLE);
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
                wind_l_auto.setVisibility(View.INVISIBLE);
                wind_r_auto.setVisibility(View.INVISIBLE);
            } else if (temp == 0x05) {
                wind_l_up.setVisibility(View.VISIBLE);
                wind_r_up.setVisibility(View.VISIBLE);
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
                wind_l_auto.setVisibility(View.INVISIBLE);
                wind_r_auto.setVisibility(View.INVISIBLE);
            } else if (temp == 0x06) {
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
                wind_l_auto.setVisibility(View.VISIBLE);
                wind_r_auto.setVisibility(View.VISIBLE);
            }
            showAirconView();
        }// 空调状态
        if (da[1] == 0x36) {
            image_outside.setVisibility(View.VISIBLE);
            temp_outside.setVisibility(View.VISIBLE);
            // The outside temperature is sign and magnitude, not two's complement. Bit 7 is the
            // sign, so 0x85 reads -5 and 0x05 reads 5.
            if ((da[3] & 0x80) == 0x80) {
                int temp1 = (da[3] & 0x7f);
                temp_outside.setText(0 - temp1 + mContext.getString(R.string.c));
            } else {
                temp = da[3] & 0x7f;
                temp_outside.setText(temp + mContext.getString(R.string.c));
            }
        }// 车外温度
    }

    /**
     * 0 reads "LO" and 0x12 reads "HI". Values in between are degrees offset by 15, so 5 reads 20.
     */
    private void Raise_Chase_G10_wd(TextView mlTextView, byte da) {
        int temp;
        temp = da & 0xff;
        if (temp == 0) {
            mlTextView.setText("LO");
        } else if (temp == 0x12) {
            mlTextView.setText("HI");
        } else {
            mlTextView.setText((temp + 15) + mContext.getString(R.string.c));
        }
    }

    /**
     * Handles frame 0x03 only. da[4] carries two things: its low nibble is the fan level, and bits
     * 7, 6 and 5 are the up, straight and down airflow flags for both sides.
     */
    private void Xbs_Pentium_X80(byte[] da) {
        int wdTemp;
        if (da[1] == 0x03) {
            setImageViewState(on_off, da[3], 7);
            // The A/C icon shows only when bits 6:5 of da[3] read 01. The value 11 hides it just
            // as 00 does.
            if ((da[3] & 0x60) == 0x20) {
                ac.setVisibility(View.VISIBLE);
            } else {
                ac.setVisibility(View.INVISIBLE);
            }
            if ((da[3] & 0x01) == 0x01) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            }
            setImageViewState(auto, da[3], 4);
            setImageViewState(dual, da[3], 1);
            setImageViewState(qianchufu, da[3], 3);
            setImageViewState(houchufu, da[3], 2);
            wdTemp = da[4] & 0xf;
            windSpeed(wdTemp, 7);

            Xbs_Pentium_X80_wd(tempera_l, da[5]);
            Xbs_Pentium_X80_wd(tempera_r, da[6]);
            setWindDir(wind_l_up, wind_r_up, da[4], 7);
            setWindDir(wind_l_line, wind_r_line, da[4], 6);
            setWindDir(wind_l_down, wind_r_down, da[4], 5);
            showAirconView();
        }
    }

    /**
     * Each raw step is 0.5 degree, so 44 reads "22.0". The ends are 0 for "LO" and 255 for "HI".
     */
    private void Xbs_Pentium_X80_wd(TextView mlTextView, byte da) {
        int wdTemp;
        wdTemp = da & 0xff;
        if (wdTemp == 0) {
            mlTextView.setText("LO");
        } else if (wdTemp == 255) {
            mlTextView.setText("HI");
        } else {
            mlTextView.setText(wdTemp * 0.5 + mContext.getString(R.string.c));
        }
    }

    /**
     * Handles frame 0x23. The caller's array is changed in place: byte 8 and the last byte are
     * zeroed before the duplicate check.
     */
    private void Raise_18Haval_H6(byte[] da) {
        int wdtemp = 0;
        if (da[1] == 0x23) {
            // Read the outside temperature before byte 8 is cleared. Clearing it and the last byte
            // means a frame that differs only in those bytes counts as a repeat and returns early.
            // So the outside reading is redrawn only when some other byte changes too.
            out_temp = da[8] & 0xff;
            da[da.length - 1] = 0;
            da[8] = 0;
            String str = ToolClass.bytesToHexString(da);
            if (str.equals(pre_strAircon)) {
                return;
            } else {
                pre_strAircon = str;
            }

            setImageViewState(on_off, da[3], 7);
            setImageViewState(ac, da[3], 6);
            if ((da[3] & 0x20) == 0x20) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            }
            setImageViewState(auto, da[3], 3);
            setImageViewState(dual, da[3], 2);
            setImageViewState(qianchufu, da[3], 0);
            setImageViewState(houchufu, da[3], 1);
            wdtemp = da[5] & 0xff;
            windSpeed(wdtemp, 8);

            Raise_18Haval_H6_wd(tempera_l, da[6]);
            Raise_18Haval_H6_wd(tempera_r, da[7]);
            wdtemp = da[4] & 0xff;

            // Mode value 7 shows all three arrows. Values outside 1 to 7 leave the arrows
            // unchanged.
            if (wdtemp == 0x01) {
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
                wind_l_line.setVisibility(View.VISIBLE);
                wind_r_line.setVisibility(View.VISIBLE);
            } else if (wdtemp == 0x02) {
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.VISIBLE);
                wind_r_line.setVisibility(View.VISIBLE);
            } else if (wdtemp == 0x03) {
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
            } else if (wdtemp == 0x04) {
                wind_l_up.setVisibility(View.VISIBLE);
                wind_r_up.setVisibility(View.VISIBLE);
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
            } else if (wdtemp == 0x05) {
                wind_l_up.setVisibility(View.VISIBLE);
                wind_r_up.setVisibility(View.VISIBLE);
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
            } else if (wdtemp == 0x06) {
                wind_l_up.setVisibility(View.VISIBLE);
                wind_r_up.setVisibility(View.VISIBLE);
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
            } else if (wdtemp == 0x07) {
                wind_l_up.setVisibility(View.VISIBLE);
                wind_r_up.setVisibility(View.VISIBLE);
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.VISIBLE);
                wind_r_line.setVisibility(View.VISIBLE);
            }
            image_outside.setVisibility(View.VISIBLE);
            // Half-degree steps offset by 40. A raw value of 130 gives 130 * 0.5 - 40 = 25.0.
            float temp = (float) (out_temp * 0.5) - 40.0F;
            temp_outside.setText(temp + mContext.getString(R.string.c));
            showAirconView();
        }
    }

    /**
     * 0 reads "LO" and 0xFF reads "HI". Any other value maps to (raw - 116) / 2 + 18. For example,
     * 120 gives 20.0 and 117 gives 18.5.
     */
    private void Raise_18Haval_H6_wd(TextView mlTextView, byte da) {
        int wdTemp;

        wdTemp = da & 0xff;
        if (wdTemp == 0) {
            mlTextView.setText("LO");
        } else if (wdTemp == 0xFF) {
            mlTextView.setText("HI");
        } else {
            float celsius = ((wdTemp - 116) / 2f) + 18;
            String str = String.valueOf(celsius);
            mlTextView.setText(str + mContext.getString(R.string.c));
        }
    }

    /**
     * Handles the frame whose id sits in da[3] (0x31). Unlike most parsers here, the whole frame,
     * last byte included, goes into the duplicate check.
     */
    private void Hiworld_Mazda_CX_5(byte[] da) {
        int wdTemp;
        if (da[3] == 0x31) {
            String str = ToolClass.bytesToHexString(da);
            if (str.equals(pre_strAircon)) {
                return;
            } else {
                pre_strAircon = str;
            }

            setImageViewState(on_off, da[4], 6);
            setImageViewState(auto, da[4], 3);
            setImageViewState(dual, da[5], 2);
            // Bits 7:6 of da[5]: 00 hides the A/C icon, 01 shows the A/C image and 10 shows the
            // ECON image. 11 matches no branch and leaves the icon as it was.
            wdTemp = da[5] & 0xc0;
            if (wdTemp == 0x00) {
                ac.setVisibility(View.INVISIBLE);
            } else if (wdTemp == 0x40) {
                ac.setVisibility(View.VISIBLE);
                ac.setBackgroundResource(R.drawable.new_aircon_ac_d);
            } else if (wdTemp == 0x80) {
                ac.setVisibility(View.VISIBLE);
                ac.setBackgroundResource(R.drawable.new_aircon_econ);
            }

            if ((da[5] & 0x10) == 0x10) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            }
            setImageViewState(qianchufu, da[6], 4);
            setImageViewState(houchufu, da[6], 5);
            wdTemp = da[8] & 0xf;
            windSpeed(wdTemp, 7);

            if ((da[5] & 0x08) == 0x08) {
                ac_max.setText(mContext.getString(R.string.canbusaircon37));
            } else {
                ac_max.setText(" ");
            }
            // Left and right airflow come from separate bytes here, da[8] for the left side and
            // da[9] for the right, on bits 4, 5 and 6.
            setWindDir(wind_l_up, wind_l_up, da[8], 4);
            setWindDir(wind_l_line, wind_l_line, da[8], 5);
            setWindDir(wind_l_down, wind_l_down, da[8], 6);

            setWindDir(wind_r_up, wind_r_up, da[9], 4);
            setWindDir(wind_r_line, wind_r_line, da[9], 5);
            setWindDir(wind_r_down, wind_r_down, da[9], 6);

            // Make both seat-heat icons visible first, because level 0 below hides them. Without
            // this reset an icon hidden once would stay hidden after the level rises again.
            drive_l_temp.setVisibility(View.VISIBLE);
            drive_r_temp.setVisibility(View.VISIBLE);

            // Bits 1:0 of da[6] give the left level and bits 3:2 the right level. Level n uses
            // image n of its array, and image 0 is never used.
            if ((da[6] & 0x03) == 0x00) {
                drive_l_temp.setVisibility(View.INVISIBLE);
            } else if ((da[6] & 0x03) == 0x01) {
                drive_l_temp.setBackgroundResource(drive_l_temp_img[1]);
            } else if ((da[6] & 0x03) == 0x02) {
                drive_l_temp.setBackgroundResource(drive_l_temp_img[2]);
            } else if ((da[6] & 0x03) == 0x03) {
                drive_l_temp.setBackgroundResource(drive_l_temp_img[3]);
            }

            if ((da[6] & 0x0c) == 0x00) {
                drive_r_temp.setVisibility(View.INVISIBLE);
            } else if ((da[6] & 0x0c) == 0x04) {
                drive_r_temp.setBackgroundResource(drive_r_temp_img[1]);
            } else if ((da[6] & 0x0c) == 0x08) {
                drive_r_temp.setBackgroundResource(drive_r_temp_img[2]);
            } else if ((da[6] & 0x0c) == 0x0c) {
                drive_r_temp.setBackgroundResource(drive_r_temp_img[3]);
            }

            Hiworld_Mazda_CX_5_wd(tempera_l, da[10], 0);
            Hiworld_Mazda_CX_5_wd(tempera_r, da[11], 0);
            showAirconView();
        }
    }

    /**
     * 0xFF reads "HI" and 0xFE reads "LO". Other values are half degrees, so 45 reads "22.5 ". Any
     * flag other than 0 leaves the text unchanged.
     */
    private void Hiworld_Mazda_CX_5_wd(TextView mtTextView, byte x, int flag) {
        int wdTemp;
        wdTemp = x & 0xff;
        if (wdTemp == 0xff) {
            mtTextView.setText("HI");
        } else if (wdTemp == 0xfe) {
            mtTextView.setText("LO");
        } else {
            if (flag == 0) {
                int zheng = wdTemp / 2;
                int p = wdTemp % 2;
                if (p == 0) {
                    mtTextView.setText(zheng + ".0 " + mContext.getString(R.string.c));
                } else {
                    mtTextView.setText(zheng + ".5 " + mContext.getString(R.string.c));
                }
            }
        }
    }

    /**
     * The id is masked with 0xff before the compare, unlike the parsers that compare da[1]
     * directly.
     */
    private void Xp_Sanling_14_Oulande(byte[] da) {
        int wdTemp;
        if ((da[1] & 0xff) == 0x21) {
            String str = ToolClass.bytesToHexString(da);
            if (str.equals(pre_strAircon)) {
                return;
            } else {
                pre_strAircon = str;
            }
            setImageViewState(on_off, da[3], 7);
            setImageViewState(ac, da[3], 6);
            setImageViewState(auto, da[3], 3);
            setImageViewState(dual, da[3], 2);
            setImageViewState(houchufu, da[7], 6);
            // Here bit 5 set selects the outside-air image, the opposite of the Raise parsers,
            // where bit 5 set selects the inner image.
            if ((da[3] & 0x20) == 0x20) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            }
            // Only the low nibble of da[4] is the fan level. The upper bits carry the airflow
            // flags read below.
            wdTemp = da[4] & 0xf;

            windSpeed(wdTemp, 8);
            Xp_Sanling_14_Oulande_Temp(tempera_l, da[5], 0);
            Xp_Sanling_14_Oulande_Temp(tempera_r, da[6], 0);
            setWindDir(wind_l_up, wind_r_up, da[4], 7);
            setWindDir(wind_l_line, wind_r_line, da[4], 6);
            setWindDir(wind_l_down, wind_r_down, da[4], 5);
            if ((da[7] & 0x02) == 0x02) {
                ac_max.setText(mContext.getString(R.string.canbusaircon29));
            } else {
                ac_max.setText(mContext.getString(R.string.canbusaircon18));
            }
            showAirconView();
        }
    }

    /**************************************************************
     * 三菱欧蓝德
     ************************************************************/
    private void Xp_Sanling_14_Oulande_Temp(TextView textView, byte da, int flag) {
        int wdTemp;
        wdTemp = da & 0xff;
        if (wdTemp == 0) {
            textView.setText("LO");
        } else if (wdTemp == 0xFF) {
            textView.setText("HI");
        } else {
            if (flag == 0) {
                t = wdTemp / 2;
                int p = wdTemp % 2;
                if (p == 0) {
                    textView.setText(t + ".0 " + mContext.getString(R.string.c));
                } else {
                    textView.setText(t + ".5 " + mContext.getString(R.string.c));
                }
            }
        }
    }

    /**
     * Handles the frame whose id sits in da[3] (0x31). The outside temperature is in da[15]. As
     * with the other Haval parser, that byte and the last byte are zeroed before the duplicate
     * check, so the caller's array is modified.
     */
    private void Hiworld_18_Haval_H6(byte[] da) {
        int wdtemp = 0;
        if ((da[3] & 0xff) == 0x31) {
            out_temp = da[15] & 0xff;
            da[da.length - 1] = 0;
            da[15] = 0;
            String str = ToolClass.bytesToHexString(da);
            if (str.equals(pre_strAircon)) {
                return;
            } else {
                pre_strAircon = str;
            }
            setImageViewState(on_off, da[4], 6);
            setImageViewState(dual, da[4], 2);
            if ((da[4] & 0x03) == 0x01) {
                ac.setVisibility(View.VISIBLE);
            } else {
                ac.setVisibility(View.INVISIBLE);
            }
            setImageViewState(auto, da[5], 3);
            if ((da[5] & 0x10) == 0x10) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            }
            setImageViewState(houchufu, da[6], 5);
            setImageViewState(qianchufu, da[6], 4);
            wdtemp = da[9] & 0xff;
            windSpeed(wdtemp, 8);
            Hiworld_18_Haval_H6_Temp(tempera_l, da[10]);
            Hiworld_18_Haval_H6_Temp(tempera_r, da[11]);
            image_outside.setVisibility(View.VISIBLE);
            temp_outside.setVisibility(View.VISIBLE);
            // Same scale as the other Haval frame: a raw value of 100 gives 10.0.
            double t = out_temp * 0.5 - 40;
            temp_outside.setText(t + mContext.getString(R.string.c));
            // Any mode byte other than 1 to 4 hides every airflow arrow.
            wdtemp = da[8] & 0xff;
            if (wdtemp == 0x01) {
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
                wind_l_line.setVisibility(View.VISIBLE);
                wind_r_line.setVisibility(View.VISIBLE);
            } else if (wdtemp == 0x02) {
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.VISIBLE);
                wind_r_line.setVisibility(View.VISIBLE);
            } else if (wdtemp == 0x03) {
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
            } else if (wdtemp == 0x04) {
                wind_l_up.setVisibility(View.VISIBLE);
                wind_r_up.setVisibility(View.VISIBLE);
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
            } else {
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
            }
            showAirconView();
        }
    }

    /**
     * Half-degree steps with no offset, so 44 reads 22.0. 0xFE is "LO" and 0xFF is "HI", so 0
     * displays as 0.0.
     */
    private void Hiworld_18_Haval_H6_Temp(TextView textView, byte da) {
        int wdTemp;
        wdTemp = da & 0xff;
        if (wdTemp == 0xFE) {
            textView.setText("LO");
        } else if (wdTemp == 0xFF) {
            textView.setText("HI");
        } else {
            textView.setText((wdTemp * 0.5) + mContext.getString(R.string.c));
        }
    }

    /************************************************
     * 东风风景S560
     ********************************************************/
    private void Raise_Dongfeng_Scenery_s560(byte[] da) {
        int temp;
        if (da[1] == 0x23) {
            setImageViewState(on_off, da[3], 7);
            setImageViewState(ac, da[3], 6);
            setImageViewState(auto, da[3], 3);
            setImageViewState(qianchufu, da[3], 0);
            setImageViewState(houchufu, da[3], 1);
            setImageViewState(aircon_rear, da[3], 2);
            if ((da[3] & 0x20) == 0x20) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            }
            if ((da[3] & 0x10) == 0x10) {
                new_aircon_wind_ion.setText("PTC");
            } else {
                new_aircon_wind_ion.setText(" ");
            }
            if ((da[7] & 0x08) == 0x08) {
                ac_max.setText("MAX AC");
            } else {
                ac_max.setText(" ");
            }
            temp = da[5] & 0xff;
            windSpeed(temp, 8);
            // For these two user codes, one byte feeds both sides. Every other code hands the byte
            // to Raise_WSL_Mairui_ed together with both text views.
            if (CanbusService.mCanbusUser == 1017017
                    || CanbusService.mCanbusUser == 1039002) {
                Raise_Dongfeng_Scenery_s560_wd(tempera_l, da[6]);
                Raise_Dongfeng_Scenery_s560_wd(tempera_r, da[6]);
            } else {
                Raise_WSL_Mairui_ed(tempera_l, tempera_r, da[6]);
            }

            temp = (da[4] & 0xff);

            if (temp == 0x01) {
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
                wind_l_line.setVisibility(View.VISIBLE);
                wind_r_line.setVisibility(View.VISIBLE);
            } else if (temp == 0x02) {
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.VISIBLE);
                wind_r_line.setVisibility(View.VISIBLE);
            } else if (temp == 0x03) {
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
            } else if (temp == 0x04) {
                wind_l_up.setVisibility(View.VISIBLE);
                wind_r_up.setVisibility(View.VISIBLE);
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
            } else if (temp == 0x05) {
                wind_l_up.setVisibility(View.VISIBLE);
                wind_r_up.setVisibility(View.VISIBLE);
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
            } else {
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
            }
            showAirconView();
        }
    }

	private void Raise_WSL_Mairui_ed(TextView mlTextView, TextView mrTextView, byte da) {
		int temp = da & 0xff;
		// 17 and 32 are the limits. Values from 18 to 31 are shown as they are, in degrees; others
		// leave the text unchanged.
		if (temp == 17) {
			mlTextView.setText("LO");
			mrTextView.setText("LO");
		} else if (temp == 32) {
			mlTextView.setText("HI");
			mrTextView.setText("HI");
		} else if (temp > 17 && temp <= 32) {
			t = temp + 6;
			mlTextView.setText(temp + mContext.getString(R.string.c));
			mrTextView.setText(temp + mContext.getString(R.string.c));
		}
	}

	private void Raise_Dongfeng_Scenery_s560_wd(TextView ltempera, byte da) {
		int temp = da & 0xff;
		// 128 and 156 are the limits; in between, steps are half a degree from 18, so 130 gives
		// 19.0.
		if (temp == 128) {
			ltempera.setText("LO");
		} else if (temp == 156) {
			ltempera.setText("HI");
		} else if (temp > 128 && temp < 156) {
			ltempera.setText((18 + ((temp - 128) * 0.5)) + mContext.getString(R.string.c));
		}
	}

	private void od_mercedes_benz_b200_air(byte[] da) {
		if (da[1] == 0x21) {
			String str=ToolClass.bytesToHexString(da);
			if(!str.equals(pre_strAircon)){
				pre_strAircon=str;
				setImageViewState(on_off, da[3], 7);// power
				setImageViewState(ac, da[3], 6);// A/C
				// Bit 5 of byte 3 set means inside circulation.
				if((da[3] & 0x20)==0x20){
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				}else{
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				setImageViewState(auto, da[3], 4);
				setImageViewState(houchufu, da[3], 3);
				setImageViewState(dual, da[3], 2);
				setImageViewState(aircon_rear, da[3], 1);// REAR A/C
				setImageViewState(qianchufu, da[3], 0);

				setWindDir(wind_l_up, wind_r_up, da[4], 7);
				setWindDir(wind_l_line, wind_r_line, da[4], 6);
				setWindDir(wind_l_down, wind_r_down, da[4], 5);
				// 风速
				int temp = da[4] & 0x0f;
				windSpeed(temp , 9);
				// 主驾驶温度
				od_mercedes_benz_b200_temp(tempera_l, da[5]);
				// 副驾驶
				od_mercedes_benz_b200_temp(tempera_r, da[6]);
				// Bit 7 of byte 7 shows the fixed REST label; otherwise it stays hidden.
				temp = (da[7] & 0x80) >> 7;
				temp_outside.setText("REST");
				temp_outside.setVisibility(View.INVISIBLE);
				if (temp == 1) {
					temp_outside.setVisibility(View.VISIBLE);
				}
				showAirconView();
			}
		}
	}

	private void od_mercedes_benz_b200_temp(TextView mtTextView, byte da) {
		int temp = da & 0xff;
		// 0 and 255 are the limits; anything else is halved with one decimal, so 45 gives 22.5.
		if (temp == 0) {
			mtTextView.setText(" Lo ");
		} else if (temp == 255) {
			mtTextView.setText(" Hi ");
		} else {
			mtTextView.setText(String.format("%.1f", (float)temp / 2f)+mContext.getString(R.string.c));
		}
	}

	private void OD_Mercedes_BenzS_mart(byte[] da) {
		if (da[1] == 0x21) {
			out_temp=da[6]&0xff;
			// The outside temperature is read into out_temp before byte 6 is zeroed, so a change
			// in it alone does not count as a new frame, and the displayed value only refreshes
			// when some other byte changes. This also writes into the caller's array.
			da[6]=0x00;
			// The last byte is cleared before hashing so it takes no part in the change check.
			da[da.length-1]=0x00;
			String str=ToolClass.bytesToHexString(da);
			// The hex string of the masked frame is compared with the last one drawn; an identical
			// frame redraws nothing.
			if(!str.equals(pre_strAircon)){
				pre_strAircon=str;
				setImageViewState(on_off, da[3], 7);// power
				setImageViewState(ac, da[3], 6);// A/C
				if((da[3] & 0x20)==0x20){
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				}else{
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				setImageViewState(auto, da[3], 4);// auto
				setImageViewState(aircon_rear, da[3], 3);// rear
				setImageViewState(auto_max, da[3], 1);// auto max
				
				int temp = da[4] & 0x0f;
				windSpeed(temp ,7);
				OD_Mercedes_BenzS_mart_Temp(tempera_l, da[5]);
				// Both sides show byte 5.
				OD_Mercedes_BenzS_mart_Temp(tempera_r, da[5]);
				setWindDir(wind_l_up, wind_r_up, da[4], 7);
				setWindDir(wind_l_line, wind_r_line, da[4], 6);
				setWindDir(wind_l_down, wind_r_down, da[4], 5);
				temp_outside.setVisibility(View.VISIBLE);
				image_outside.setVisibility(View.VISIBLE);
				temp = da[7] & 0x0f;
				// out_temp is offset by 40, so 65 gives 25.
				int outsideTemp = out_temp -40;
				if(outsideTemp==15){
					temp_outside.setText(outsideTemp+ mContext.getString(R.string.c));
				}else{
					temp_outside.setText(outsideTemp+ mContext.getString(R.string.f));
				}
				showAirconView();
			}
		}
	}

	private void OD_Mercedes_BenzS_mart_Temp(TextView mtTextView, byte da) {
		int temp = da & 0xff;
		// 0 and 31 are the limits; other values are halved by integer division, so 45 gives 22.
		if (temp == 0) {
			mtTextView.setText(" Lo ");
		} else if (temp == 31) {
			mtTextView.setText(" Hi ");
		} else {
			mtTextView.setText((temp / 2) + mContext.getString(R.string.c));			
		}
	}

	private void HCY_BYD_SY_low(byte[] da) {
		if (da.length > 11) {
			if ((da[1] & 0xff) == 0x28) {
				// The last byte and byte 8 are cleared so they cannot trigger a redraw on their
				// own. The length check above keeps index 8 in range.
				da[da.length-1]=0;
				da[8]=0;
				String str=ToolClass.bytesToHexString(da);
				if(!str.equals(pre_strAircon)){
					pre_strAircon=str;
					setImageViewState(on_off, da[3], 7);// power
					setImageViewState(ac, da[3], 6);// A/C
					setImageViewState(auto, da[3], 3);// AUTO

					if((da[3] & 0x20)==0x20){
						circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
					}else{
						circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
					}
					setImageViewState(houchufu, da[3], 0);
					setImageViewState(qianchufu, da[3], 1);
					setImageViewState(dual, da[3], 2);
					setWindDir(wind_l_up , wind_r_up , da[4] , 7);
					setWindDir(wind_l_line , wind_r_line , da[4] ,6);
					setWindDir(wind_l_down , wind_r_down , da[4] , 5);
					// 风速
					int temp = da[4] & 0x0f;
					windSpeed(temp , 7);
					HCY_BYD_surui_Temp(tempera_l, da[5]);
					HCY_BYD_surui_Temp(tempera_r, da[6]);
					showAirconView();
				}
			}
		}
	}

	private void HCY_BYD_surui_Temp(TextView mtTextView, byte da) {
		int temp = da & 0xff;
		// 0 and 31 are the limits; 1 to 29 step by half a degree from 17.5, so 10 gives 22.5. 30
		// and values above 31 leave the text unchanged.
		if (temp == 0) {
			mtTextView.setText("LO");
		} else if (temp == 31) {
			mtTextView.setText("HI");
		} else if (temp >= 1 && temp <= 29) {
			mtTextView.setText((17.5 + (temp * 0.5)) + mContext.getString(R.string.c));
		}
	}

	private void OD_DN_DX7(byte[] da) {
		if (da.length > 8 ) {
			if ((da[1] & 0xff) == 0x28) {
				// Same masking as the other 0x28 layouts. A length over 8 keeps index 8 valid.
				da[da.length-1]=0;
				da[8]=0;
				String str=ToolClass.bytesToHexString(da);
				if(!str.equals(pre_strAircon)){
					pre_strAircon=str;
					setImageViewState(dual, da[3], 6);
					setImageViewState(auto_max, da[3], 5);// auto max
					// Bit 4 drives both the auto and A/C icons.
					setImageViewState(auto, da[3], 4);// auto
					setImageViewState(ac, da[3], 4);

					// In this layout bit 2 of byte 3 selects inside circulation.
					if((da[3] & 0x04)==0x04){
						circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
					}else{
						circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
					}

					setImageViewState(houchufu, da[3], 0);
					setImageViewState(qianchufu, da[3], 1);
					// Byte 5 is an airflow mode number, 0 to 3, not a bit field; any other value
					// hides all six arrows.
					int temp = da[5] & 0xff;
					if (temp == 0) {
						wind_l_up.setVisibility(View.INVISIBLE);
						wind_r_up.setVisibility(View.INVISIBLE);
						wind_l_down.setVisibility(View.INVISIBLE);
						wind_r_down.setVisibility(View.INVISIBLE);
						wind_l_line.setVisibility(View.VISIBLE);
						wind_r_line.setVisibility(View.VISIBLE);
					} else if (temp == 1) {
						wind_l_up.setVisibility(View.INVISIBLE);
						wind_r_up.setVisibility(View.INVISIBLE);
						wind_l_down.setVisibility(View.VISIBLE);
						wind_r_down.setVisibility(View.VISIBLE);
						wind_l_line.setVisibility(View.VISIBLE);
						wind_r_line.setVisibility(View.VISIBLE);
					} else if (temp == 2) {
						wind_l_up.setVisibility(View.INVISIBLE);
						wind_r_up.setVisibility(View.INVISIBLE);
						wind_l_down.setVisibility(View.VISIBLE);
						wind_r_down.setVisibility(View.VISIBLE);
						wind_l_line.setVisibility(View.INVISIBLE);
						wind_r_line.setVisibility(View.INVISIBLE);
					} else if (temp == 3) {
						wind_l_up.setVisibility(View.VISIBLE);
						wind_r_up.setVisibility(View.VISIBLE);
						wind_l_down.setVisibility(View.VISIBLE);
						wind_r_down.setVisibility(View.VISIBLE);
						wind_l_line.setVisibility(View.INVISIBLE);
						wind_r_line.setVisibility(View.INVISIBLE);
					} else {
						wind_l_up.setVisibility(View.INVISIBLE);
						wind_r_up.setVisibility(View.INVISIBLE);
						wind_l_down.setVisibility(View.INVISIBLE);
						wind_r_down.setVisibility(View.INVISIBLE);
						wind_l_line.setVisibility(View.INVISIBLE);
						wind_r_line.setVisibility(View.INVISIBLE);
					}
					// 风速
					temp = da[4] & 0x0f;
					windSpeed(temp , 7);
					HCY_BYD_surui_Temp(tempera_l, da[6]);
					HCY_BYD_surui_Temp(tempera_r, da[7]);
					showAirconView();
				}
			}
		}
	}

	private void HCY_BYD_S_Y(byte[] da) {
		if (da.length >= 16) {
			if (da[1] == 2) {
				// Bytes 8 to 14 and the last byte are left out of the change check, which needs at
				// least 16 bytes.
				da[8]=0;
				da[9]=0;
				da[10]=0;
				da[11]=0;
				da[12]=0;
				da[13]=0;
				da[14]=0;
				da[da.length-1]=0;
				
				String str=ToolClass.bytesToHexString(da);
				if(!str.equals(pre_strAircon)){
					pre_strAircon=str;
					setImageViewState(on_off, da[3], 7);// power
					setImageViewState(ac, da[3], 6);// AC
					setImageViewState(auto, da[3], 4);// auto
					setImageViewState(dual, da[3], 0);
					// Bits 3 and 2 form the circulation field; only the value 1 means inside air.
					int strData = (da[3] & 0x0C)>>2;
					if(strData==1){
						circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
					}else{
						circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
					}
					setImageViewState(houchufu, da[3], 1);
					setImageViewState(qianchufu, da[4], 5);
					
					// This layout uses five bits for fan speed, the others four.
					int temp = da[4] & 0x1f;
					windSpeed(temp, 7);
					
					setImageViewState(wind_l_up, da[5], 6);
					setImageViewState(wind_r_up, da[5], 6);
					setImageViewState(wind_l_down, da[5], 5);
					setImageViewState(wind_r_down, da[5], 5);
					setImageViewState(wind_l_line, da[5], 4);
					setImageViewState(wind_r_line, da[5], 4);
					
					// Bit 3 of byte 5 picks the unit, 0 for Celsius and 1 for Fahrenheit.
					temp=(da[5]&0x08)>>3;
					// In dual mode each side has its own byte; otherwise both sides show byte 6.
					if ((da[3] & 0x01) == 0x01) {
						hcy_byd_s6_Temp(tempera_l, da[6], temp);
						hcy_byd_s6_Temp(tempera_r, da[7], temp);
					} else {
						hcy_byd_s6_Temp(tempera_l, da[6], temp);
						hcy_byd_s6_Temp(tempera_r, da[6], temp);
					}
					showAirconView();
				}
			}
		}
	}

	private void HCY_BYD_S6(byte[] value) {
		if (value.length < 10) {
			return;
		}
		if (value[2] != 0x01) {
			return;
		}
		// Only the first 8 bytes form the change key. The outside temperature in value[8] is not
		// in the key, and because an unchanged key returns early, it is only redrawn when one of
		// those bytes changes.
		byte[] da = new byte[8];
		for (int i = 0; i < 8; i++) {
			da[i] = value[i];
		}
		String str = ToolClass.bytesToHexString(da);
		if (str.equals(pre_strAircon)) {
			return;
		}
		pre_strAircon = str;
		// Bit 4 of byte 7 chooses between the full layout and the reduced one, which hides most
		// icons and keeps only rear defrost and circulation.
		int temp = (da[7] & 0x10) >> 4;
		if (temp == 1) {
			temp = da[5] & 0x0f;
			windSpeed(temp, 7);
			
			setImageViewState(ac, da[6], 0);
			int strData = (da[6] & 0x02)>>1;
			// Here bit 1 set means outside air, the reverse of the other layouts that test a bit
			// for inside air.
			if (strData == 1) {
				circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			}else{
				circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			}
			
			setImageViewState(houchufu, da[6], 2);
			setImageViewState(qianchufu, da[6], 3);
			setImageViewState(wind_l_line, da[6], 4);
			setImageViewState(wind_r_line, da[6], 4);
			setImageViewState(wind_l_down, da[6], 5);
			setImageViewState(wind_r_down, da[6], 5);
			setImageViewState(wind_l_up, da[6], 6);
			setImageViewState(wind_r_up, da[6], 6);
			setImageViewState(auto, da[7], 7);
			setImageViewState(dual,da[7],6);
			// 驾驶室温度
			hcy_byd_s6_Temp(tempera_l, da[3], 0);
			hcy_byd_s6_Temp(tempera_r, da[4], 0);
		}else{
			auto.setVisibility(View.INVISIBLE);//自动气候
			ac.setVisibility(View.INVISIBLE);//AC
			qianchufu.setVisibility(View.INVISIBLE);
			wind_l_line.setVisibility(View.INVISIBLE);
			wind_r_line.setVisibility(View.INVISIBLE);
			wind_l_down.setVisibility(View.INVISIBLE);
			wind_r_down.setVisibility(View.INVISIBLE);
			wind_l_up.setVisibility(View.INVISIBLE);
			wind_r_up.setVisibility(View.INVISIBLE);
			dual.setVisibility(View.INVISIBLE);//双区
			setImageViewState(houchufu, da[6], 2);
			int strc = (da[6] & 0x02)>>1;
			if (strc == 1) {
				circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			}else{
				circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			}
		}
		// 车外温度
		temp = (int) value[8] & 0xff;
		image_outside.setVisibility(View.VISIBLE);
		// 128 is zero and 127 is minus one. 255 shows only the unit. Otherwise the value is offset
		// by 128, so 150 gives 22.
		if (temp == 128) {
			temp_outside.setText(0 + mContext.getString(R.string.c));
		} else if (temp == 127) {
			temp_outside.setText(-1 + mContext.getString(R.string.c));
		} else if (temp == 255) {
			temp_outside.setText(" " + mContext.getString(R.string.c));
		} else {
			temp = temp - 128;
			temp_outside.setText(temp + mContext.getString(R.string.c));
		}
		showAirconView();
	}

	private void hcy_byd_s6_Temp(TextView mtTextView, byte da, int type) {
		int temp = da & 0xff;
		if (type == 0) {
			if (temp == 0) {
				mtTextView.setText(" Lo ");
			} else if (temp == 255) {
				mtTextView.setText(" Hi ");
			} else if (temp >= 18 && temp <= 32) {
				mtTextView.setText(temp + mContext.getString(R.string.c));
			}
		} else {
			if (temp == 0) {
				mtTextView.setText(" Lo ");
			} else if (temp == 255) {
				mtTextView.setText(" Hi ");
			} else if (temp >= 18 && temp <= 32) {
				mtTextView.setText(temp + mContext.getString(R.string.f));
			}
		}
	}

	private void HCY_BYD_E6(byte[] da) {
		if (da[1] == 2) {
			if (da.length >= 9) {
				// Bytes 7 and 8 and the last byte are excluded from the change check.
				da[7]=0;
				da[8]=0;
				da[da.length-1]=0;
				
				String str = ToolClass.bytesToHexString(da);
				if(!str.equals(pre_strAircon)){
					pre_strAircon=str;
					setImageViewState(on_off, da[3], 7);//power					
					setImageViewState(ac, da[3], 6);// AC
					setImageViewState(auto, da[3], 4);// auto

					if((da[3] & 0x04)==0x04){
						circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
					}else{
						circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
					}

					setImageViewState(houchufu, da[3], 1);
					setImageViewState(qianchufu, da[4], 5);
					
					int temp = da[4] & 0x0f;
					windSpeed(temp, 7);
					// In this layout the arrows sit on bits 6, 4 and 5, not 7, 6 and 5.
					setWindDir(wind_l_up, wind_r_up, da[4], 6);
					setWindDir(wind_l_line, wind_r_line, da[4], 4);
					setWindDir(wind_l_down, wind_r_down, da[4], 5);
					// 驾驶室温度
					HCY_BYD_E6_tmp(tempera_l, tempera_r, da);
					showAirconView();
				}
			}
		}
	}

	private void HCY_BYD_E6_tmp(TextView ltempera, TextView rtempera, byte[] da) {
		int temp = da[6] & 0xff;
		if (temp == 0) {
			ltempera.setText("LO");
			rtempera.setText("LO");
		} else if (temp == 255) {
			ltempera.setText("HI");
			rtempera.setText("HI");
		}else{
			// Bit 3 of byte 5 selects Fahrenheit for both sides.
			if((da[5] & 0x08)==0x08){
				ltempera.setText(temp + mContext.getString(R.string.f));
				rtempera.setText(temp + mContext.getString(R.string.f));
			}else{
				ltempera.setText(temp + mContext.getString(R.string.c));
				rtempera.setText(temp + mContext.getString(R.string.c));
			}
		}
	}

	private void Xbs_Passat(byte[] da) {
		// This layout has no change check, so every frame redraws all views.
		if (da[1] == 2) {
			setImageViewState(on_off, da[3], 7);//power
			setImageViewState(ac, da[3], 6);// AC
			
			// Only 0x40 and 0x80 change the circulation image; any other value keeps the last one.
			int strData = da[7] & 0xc0;
			if(strData==0x40){
				circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			}else if(strData==0x80){
				circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			}
			
			setImageViewState(auto, da[3], 4);// auto
			setImageViewState(dual, da[3], 2);
			int temp = da[4] & 0x0f;
			windSpeed(temp , 7);
			setImageViewState(qianchufu, da[3], 1);
			setImageViewState(houchufu, da[3], 0);
			setWindDir(wind_l_up, wind_r_up, da[4], 7);
			setWindDir(wind_l_line, wind_r_line, da[4], 6);
			setWindDir(wind_l_down, wind_r_down, da[4], 5);
			
			Xbs_Passat_wd(tempera_l, da[5], 0);
			Xbs_Passat_wd(tempera_r, da[6], 0);
			
			// Both seat icons are made visible first so a level from 1 to 3 shows even after an
			// earlier 0 hid them.
			drive_l_temp.setVisibility(View.VISIBLE);
			drive_r_temp.setVisibility(View.VISIBLE);
			// Bits 5 and 4 give the left seat level: 16, 32 and 48 map to images 1 to 3, and 0
			// hides the icon.
			if ((da[7] & 0x30) == 0) {
				drive_l_temp.setVisibility(View.INVISIBLE);
			} else if ((da[7] & 0x30) == 16) {
				drive_l_temp.setBackgroundResource(drive_l_temp_img[1]);
			} else if ((da[7] & 0x30) == 32) {
				drive_l_temp.setBackgroundResource(drive_l_temp_img[2]);
			} else if ((da[7] & 0x30) == 48) {
				drive_l_temp.setBackgroundResource(drive_l_temp_img[3]);
			}
			
			// Bits 1 and 0 give the right seat level the same way.
			if ((da[7] & 0x03) == 0) {
				drive_r_temp.setVisibility(View.INVISIBLE);
			} else if ((da[7] & 0x03) == 1) {
				drive_r_temp.setBackgroundResource(drive_r_temp_img[1]);
			} else if ((da[7] & 0x03) == 2) {
				drive_r_temp.setBackgroundResource(drive_r_temp_img[2]);
			} else if ((da[7] & 0x03) == 3) {
				drive_r_temp.setBackgroundResource(drive_r_temp_img[3]);
			}
			
			setImageViewState(aircon_rear, da[7], 3);// rear
			setTextViewState(ac_max, "ACmax", "", da[7], 2);
			showAirconView();
		}
	}

	private void Xbs_Passat_wd(TextView mtTextView, byte da, int type) {
		int temp = da & 0xff;
		if (temp == 127) {
			mtTextView.setText("HI");
		} else if (temp == 0) {
			mtTextView.setText("LO");
		} else if (type == 0) {
			// Half-degree steps: 45 gives 22 plus a remainder of 1, shown as 22.5. 127 and 0 are
			// the limits.
			t = temp / 2;
			int p = temp % 2;
			if (p == 0) {
				mtTextView.setText(t + ".0" + mContext.getString(R.string.c));
			} else {
				mtTextView.setText(t + ".5 " + mContext.getString(R.string.c));
			}
		}
	}

    private void Hiworld_Enclave(byte[] da) {
        if (da[3] == 0x31) {
            final String strAircon = ToolClass.bytesToHexString(da);
            // A frame whose hex string matches the last one handled returns before any view
            // changes, so an identical repeat costs nothing.
            if (strAircon.equals(pre_strAircon)) {
                return;
            }
            // pre_strAircon is shared by every parser that uses it, so a frame handled by one
            // parser is compared against the last frame from whichever parser ran before it.
            pre_strAircon = strAircon;
            setImageViewState(on_off, da[4], 6);
            // Only the two low bits are read. A value of 3 matches none of the branches below and
            // leaves the A/C icon and the Hybrid A/C text as they were.
            int acState = da[4] & 0x3;
            if (acState == 0) {
                ac.setVisibility(View.INVISIBLE);
                ac_max.setText("");
            } else if (acState == 1) {
                ac.setVisibility(View.VISIBLE);
                ac_max.setText("");
            } else if (acState == 2) {
                ac.setVisibility(View.INVISIBLE);
                ac_max.setText("Hybrid A/C");
            }

            setCircle(da[5], 4, 0, true);
            setImageViewState(auto, da[5], 3);

            // Each case sets every vent icon explicitly, so nothing shown by the previous frame
            // remains. Any code not listed here hides them all.
            int Wind = da[8] & 0xFF;
            if (Wind == 1) {
                wind_l_auto.setVisibility(View.VISIBLE);
                wind_r_auto.setVisibility(View.VISIBLE);
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
                qianchufu.setVisibility(View.INVISIBLE);
            } else if (Wind == 2) {
                qianchufu.setVisibility(View.VISIBLE);
                wind_l_auto.setVisibility(View.INVISIBLE);
                wind_r_auto.setVisibility(View.INVISIBLE);
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
            } else if (Wind == 3) {
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                qianchufu.setVisibility(View.INVISIBLE);
                wind_l_auto.setVisibility(View.INVISIBLE);
                wind_r_auto.setVisibility(View.INVISIBLE);
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
            } else if (Wind == 5) {
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.VISIBLE);
                wind_r_line.setVisibility(View.VISIBLE);
                qianchufu.setVisibility(View.INVISIBLE);
                wind_l_auto.setVisibility(View.INVISIBLE);
                wind_r_auto.setVisibility(View.INVISIBLE);
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
            } else if (Wind == 6) {
                wind_l_line.setVisibility(View.VISIBLE);
                wind_r_line.setVisibility(View.VISIBLE);
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
                qianchufu.setVisibility(View.INVISIBLE);
                wind_l_auto.setVisibility(View.INVISIBLE);
                wind_r_auto.setVisibility(View.INVISIBLE);
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
            } else if (Wind == 0x0B) {
                wind_l_up.setVisibility(View.VISIBLE);
                wind_r_up.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
                qianchufu.setVisibility(View.INVISIBLE);
                wind_l_auto.setVisibility(View.INVISIBLE);
                wind_r_auto.setVisibility(View.INVISIBLE);
            } else if (Wind == 0x0C) {
                wind_l_up.setVisibility(View.VISIBLE);
                wind_r_up.setVisibility(View.VISIBLE);
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
                qianchufu.setVisibility(View.INVISIBLE);
                wind_l_auto.setVisibility(View.INVISIBLE);
                wind_r_auto.setVisibility(View.INVISIBLE);
            } else if (Wind == 0x0D) {
                wind_l_up.setVisibility(View.VISIBLE);
                wind_r_up.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.VISIBLE);
                wind_r_line.setVisibility(View.VISIBLE);
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
                qianchufu.setVisibility(View.INVISIBLE);
                wind_l_auto.setVisibility(View.INVISIBLE);
                wind_r_auto.setVisibility(View.INVISIBLE);
            } else if (Wind == 0x0E) {
                wind_l_up.setVisibility(View.VISIBLE);
                wind_r_up.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.VISIBLE);
                wind_r_line.setVisibility(View.VISIBLE);
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                qianchufu.setVisibility(View.INVISIBLE);
                wind_l_auto.setVisibility(View.INVISIBLE);
                wind_r_auto.setVisibility(View.INVISIBLE);
            } else {
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
                qianchufu.setVisibility(View.INVISIBLE);
                wind_l_auto.setVisibility(View.INVISIBLE);
                wind_r_auto.setVisibility(View.INVISIBLE);
            }

            Wind = da[9] & 0xFF;
            // Values above 0x12 are ignored and the previous fan level stays on screen. 0x12 is
            // also passed to windSpeed as the maximum level.
            if (Wind <= 0x12) {
                windSpeed(Wind, 0x12);
            }

            calcTemp_Hiworld_Enclave(tempera_l,da[10]);
            calcTemp_Hiworld_Enclave(tempera_r,da[11]);

            showAirconView();
        }
    }

    /**
     * 计算温度
     * @param tv       温度显示框
     * @param da       16进制数据
     */
    private void calcTemp_Hiworld_Enclave(TextView tv, byte da){
        int value = da & 0xFF;
        if (value == 0xFE) {
            tv.setText("LO");
        } else if (value == 0xFF) {
            tv.setText("HI");
        } else {
            // The display uses 0.5 °C steps, for example 0x2C (44) shows as 22.0 followed by the
            // unit string. 0xFE and 0xFF are reserved for LO and HI.
            tv.setText((value * 0.5)+mContext.getString(R.string.c));
        }
    }

    private void Xbs_Great_Wall_C30(byte[] da) {
        if (da.length < 9) {
            return;
        }
        if ((da[1] & 0xFF) != 0x02) {
            return;
        }

        setImageViewState(on_off, da[3], 7);
        setImageViewState(ac, da[3], 6);
        if ((da[3] & 0x20) == 0x20) {
            circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
        } else {
            circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
        }
        setImageViewState(auto, da[3], 3);

        // The fan level is the low five bits of da[4]. The airflow mode is read from the high bits
        // below via & 0xF0, and the two masks overlap at bit 4.
        int temp = da[4] & 0x1F;
        windSpeed(temp, 8);

        setImageViewState(qianchufu, da[3], 1);
        setImageViewState(houchufu, da[3], 0);

        setTemperValue(tempera_l, da[5]);
        setTemperValue(tempera_r, da[7]);

        // The airflow mode is the high nibble of da[4]. Only the listed values light vents, and
        // anything else, including 0x00, hides all six.
        temp = da[4] & 0xF0;
        if (temp == 0x80) {
            wind_l_up.setVisibility(View.VISIBLE);
            wind_r_up.setVisibility(View.VISIBLE);
            wind_l_down.setVisibility(View.INVISIBLE);
            wind_r_down.setVisibility(View.INVISIBLE);
            wind_l_line.setVisibility(View.INVISIBLE);
            wind_r_line.setVisibility(View.INVISIBLE);
        } else if (temp == 0x40) {
            wind_l_up.setVisibility(View.INVISIBLE);
            wind_r_up.setVisibility(View.INVISIBLE);
            wind_l_down.setVisibility(View.INVISIBLE);
            wind_r_down.setVisibility(View.INVISIBLE);
            wind_l_line.setVisibility(View.VISIBLE);
            wind_r_line.setVisibility(View.VISIBLE);
        } else if ((temp == 0x20)) {
            wind_l_up.setVisibility(View.INVISIBLE);
            wind_r_up.setVisibility(View.INVISIBLE);
            wind_l_down.setVisibility(View.VISIBLE);
            wind_r_down.setVisibility(View.VISIBLE);
            wind_l_line.setVisibility(View.INVISIBLE);
            wind_r_line.setVisibility(View.INVISIBLE);
        } else if (temp == 0x60) {
            wind_l_up.setVisibility(View.INVISIBLE);
            wind_r_up.setVisibility(View.INVISIBLE);
            wind_l_down.setVisibility(View.VISIBLE);
            wind_r_down.setVisibility(View.VISIBLE);
            wind_l_line.setVisibility(View.VISIBLE);
            wind_r_line.setVisibility(View.VISIBLE);
        } else if (temp == 0xA0) {
            wind_l_up.setVisibility(View.VISIBLE);
            wind_r_up.setVisibility(View.VISIBLE);
            wind_l_down.setVisibility(View.VISIBLE);
            wind_r_down.setVisibility(View.VISIBLE);
            wind_l_line.setVisibility(View.INVISIBLE);
            wind_r_line.setVisibility(View.INVISIBLE);
        } else if (temp == 0xC0) {
            wind_l_up.setVisibility(View.VISIBLE);
            wind_r_up.setVisibility(View.VISIBLE);
            wind_l_down.setVisibility(View.INVISIBLE);
            wind_r_down.setVisibility(View.INVISIBLE);
            wind_l_line.setVisibility(View.VISIBLE);
            wind_r_line.setVisibility(View.VISIBLE);
        } else if (temp == 0xE0) {
            wind_l_up.setVisibility(View.VISIBLE);
            wind_r_up.setVisibility(View.VISIBLE);
            wind_l_down.setVisibility(View.VISIBLE);
            wind_r_down.setVisibility(View.VISIBLE);
            wind_l_line.setVisibility(View.VISIBLE);
            wind_r_line.setVisibility(View.VISIBLE);
        } else {
            wind_l_up.setVisibility(View.INVISIBLE);
            wind_r_up.setVisibility(View.INVISIBLE);
            wind_l_down.setVisibility(View.INVISIBLE);
            wind_r_down.setVisibility(View.INVISIBLE);
            wind_l_line.setVisibility(View.INVISIBLE);
            wind_r_line.setVisibility(View.INVISIBLE);
        }

        temp = da[5] & 0xFF;
        // temp comes from da[5] & 0xFF, which is always within 0..255, so this test always passes
        // and the else branch is never taken.
        if ((temp <= 0xFF) & (temp >= 0)) {
            // This runs after setTemperValue(tempera_l, da[5]) above, so whatever text it sets for
            // da[5] replaces the earlier text.
            Xbs_ChangCheng_C30_wd(tempera_l, da[5], 0);
        } else {
            tempera_l.setVisibility(View.INVISIBLE);
        }
        // This writes the instance field t, which Xp_Chery_tiger_wd also writes; neither method
        // reads it back, but it is shared between them.
        t = da[6] & 0xFF;
        // The same holds for t: after & 0xFF it is always 0..255, so tempera_r is never hidden by
        // this method.
        if ((t >= 0) & (t <= 0xFF)) {
            // The right side is written twice from different bytes: setTemperValue above uses
            // da[7], and this call uses da[6]. The text from da[6] is what stays.
            Xbs_ChangCheng_C30_wd(tempera_r, da[6], 0);
        } else {
            tempera_r.setVisibility(View.INVISIBLE);
        }

        image_outside.setVisibility(View.VISIBLE);
        // da[8] is taken signed, so an outside temperature byte of 0xF6 shows as -10, not 246.
        temp=da[8];
        temp_outside.setText(String.format("%d%s", temp,mContext.getString(R.string.c)));
        // Mask the outside temperature and the last byte so they don't count as a change
        da[8] = 0;
        // An empty array never reaches here: the da.length < 9 check above returns first, so
        // da.length - 1 is at least 8.
        da[da.length - 1] = 0;
        String strAircon = ToolClass.bytesToHexString(da);
        // Unlike Hiworld_Enclave, the duplicate check here runs after every view has already been
        // updated, so a repeated frame still repaints everything and only skips showAirconView.
        if (strAircon.equals(pre_strAircon)) {
            return;
        }
        pre_strAircon = strAircon;

        showAirconView();
    }

    private void Xbs_ChangCheng_C30_wd(TextView mtTextView, byte da, int i) {
        int x=da & 0xFF;
        if (x == 0) {
            mtTextView.setText("LO");
        } else if (x == 0xFF) {
            mtTextView.setText("HI");
        } else if ((x >= 30) & (x <= 64)) {
            if (i != 0) {
                return;
            }
            // The half-degree split: x = 45 gives 22 with remainder 1, which shows as "22.5 °C".
            int y = x / 2;
            int z = x % 2;
            if (z == 0) {
                mtTextView.setText(y + ".0" +" "+ mContext.getString(R.string.c));
            } else {
                mtTextView.setText(y + ".5" +" "+ mContext.getString(R.string.c));
            }
        }
    }


    private void Bagoo_Dj_Southeast_DX7(byte[] da) {
        if (da[1] == 0x10) {
            setImageViewState(ac, da[4], 0);
            if ((da[4] & 0x80) == 0x80) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            }
            setImageViewState(auto, da[4], 2);
            setImageViewState(dual, da[5], 6);
            int temp = da[5] & 0xF;
            windSpeed(temp, 6);
            setImageViewState(qianchufu, da[4], 6);
            setImageViewState(houchufu, da[4], 5);

            Bagoo_Dj_Southeast_DX7_wd(tempera_l, da[6]);
            Bagoo_Dj_Southeast_DX7_wd(tempera_r, da[7]);

            // The three mode checks run in order and each later one overrides the earlier ones.
            // Bit 4 alone gives floor vents, bit 3 alone gives face vents, and both together
            // (0x18) light both sets through the final check.
            temp = da[4] & 0x10;
            if (temp == 0x10) {
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
            } else {
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
            }

            // When bit 4 is set but bit 3 is not, this else branch hides the face vents a second
            // time, which agrees with the floor-only state set above.
            temp = da[4] & 0x8;
            if (temp == 0x8) {
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
                wind_l_line.setVisibility(View.VISIBLE);
                wind_r_line.setVisibility(View.VISIBLE);
            } else {
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
            }
            temp = da[4] & 0x18;
            if (temp == 0x18) {
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.VISIBLE);
                wind_r_line.setVisibility(View.VISIBLE);
            }
            showAirconView();
        }
    }

    private void Bagoo_Dj_Southeast_DX7_wd(TextView mTextView, byte data) {
        int x=data & 0xFF;
        if (x == 0x39) {
            mTextView.setText("HI");
        }
        else if (x == 1) {
            mTextView.setText("LO");
        }
        else{
            // This is integer division before the conversion to float, so the result moves in
            // whole degrees: x = 0x19 (25) gives (22/4)+19 = 24.0, and x values 27 through 30 all
            // show 25.0.
            float evenValue =(x-3)/4+19;
            mTextView.setText(evenValue + mContext.getString(R.string.c));
        }
    }



    private void Xp_DasAuto_MQB_out(byte[] da) {
        if (da.length < 6) {
            return;
        }
        if (da[1] != 0x27) {
            return;
        }

        // Bit 0 of da[3] marks the reading as Fahrenheit, which is converted to Celsius below
        // before sending.
        int unit = da[3] & 0x01;
        int low = da[4] & 0xFF;
        int high = da[5] & 0xFF;
        // The raw value is little-endian signed 16-bit in tenths of a degree. For example, 0xFF9C
        // (65436) becomes 100 by two's complement, then -100, and dividing by 10 gives -10.
        int temper = low + high * 256;
        if (temper >= (32768)) {
            temper = 65535 - temper + 1;
            // The high variable is reused here as a scratch value to hold the negative magnitude.
            high = 0 - temper;
            temper = high / 10;
        } else {
            temper = temper / 10;
        }
        if (unit == 1) {
            double temperFloat = temper;
            temperFloat = (temperFloat - 32) / 1.8;
            // The cast truncates toward zero, so 33 °F gives 0.55 and is sent as 0. Negative
            // results are also rounded toward zero.
            temper = (int) temperFloat;
        }
        sendCanbusOuttemp(temper);
    }


    private void Xbs_Accord_Eight(byte[] da) {
        // The length check sits after da[1] has already been read, so an array of one element or
        // less fails before the check can run.
        if ((da[1] == 0x02) & (da.length >= 9)) {
            setImageViewState(on_off, da[3], 7);
            setImageViewState(ac, da[3], 6);
            setImageViewState(auto, da[3], 3);
            int temp = da[4] & 0xF;
            windSpeed(temp, 7);
            Xbs_Accord_Eight_wd(tempera_l, da[5], 0);
            Xbs_Accord_Eight_wd(tempera_r, da[6], 0);
            setWindDir(wind_l_up, wind_r_up, da[4], 7);
            setWindDir(wind_l_line, wind_r_line, da[4], 6);
            setWindDir(wind_l_down, wind_r_down, da[4], 5);
            showAirconView();
        }
    }

    private void Xbs_Accord_Eight_wd(TextView mtTextView, byte data, int i) {
        int x=data & 0xFF;
        // HI and LO return before the i test, so they are shown even when i is nonzero. Every
        // other value gets the half-degree format, with no range limit.
        if (x == 0xFF) {
            mtTextView.setText("HI");
            return;
        } else if (x == 1) {
            mtTextView.setText("LO");
            return;
        }
        if (i != 0) {
            return;
        }
        int y = x / 2;
        int z = x % 2;
        if (z == 0) {
            mtTextView.setText(y + ".0" +" "+ mContext.getString(R.string.c));
        } else {
            mtTextView.setText(y + ".5" +" "+ mContext.getString(R.string.c));
        }
    }



    private void Xp_Chery_tiger(byte[] da) {
        if (da[1] == 0x21) {
            setImageViewState(on_off, da[3], 7);
            setImageViewState(ac, da[3], 6);
            if ((da[3] & 0x20) == 0x20) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            }
            setImageViewState(auto, da[3], 3);
            setImageViewState(dual, da[3], 2);
            int temp = da[4] & 0xF;
            windSpeed(temp, 7);
            setImageViewState(qianchufu, da[3], 1);

            Xp_Chery_tiger_wd(tempera_l, da[5], 0);
            Xp_Chery_tiger_wd(tempera_r, da[6], 0);

            setWindDir(wind_l_up, wind_r_up, da[4], 7);
            setWindDir(wind_l_line, wind_r_line, da[4], 6);
            setWindDir(wind_l_down, wind_r_down, da[4], 5);

            showAirconView();
        }
    }
    private void Xp_Chery_tiger_wd(TextView mtTextView, byte data, int i) {
        int x = data & 0xFF;


        if (x == 0xFF) {
            mtTextView.setText("HI");
        } else if (x == 0) {
            mtTextView.setText("LO");
        } else if (i == 0) {
            // Assigning t changes the shared instance field as a side effect of formatting.
            t = x / 2;
            int z = x % 2;

            if (z == 0) {
                mtTextView.setText(t + ".0"+" "+mContext.getString(R.string.c));
            } else {
                mtTextView.setText(t + ".5"+" "+mContext.getString(R.string.c));
            }
        }
    }

    private void Bagoo_Pentium_B70_Low(byte[] da) {
        if (da[1] == 0x2A) {
            setImageViewState(on_off, da[3], 7);
            setImageViewState(ac, da[3], 6);
            if ((da[3] & 0x20) == 0x20) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            }

            setImageViewState(auto, da[3], 4);
            setImageViewState(dual, da[3], 2);

            setImageViewState(qianchufu, da[3], 1);
            setImageViewState(houchufu, da[3], 0);
            int temp = da[4] & 0xF;
            windSpeed(temp, 7);

            Bagoo_Pentium_B70_wd(tempera_l, da[5]);
            Bagoo_Pentium_B70_wd(tempera_r, da[6]);

            setWindDir(wind_l_up, wind_r_up, da[4], 7);
            setWindDir(wind_l_line, wind_r_line, da[4], 6);
            setWindDir(wind_l_down, wind_r_down, da[4], 5);
            showAirconView();
        }
    }
    private void Bagoo_Pentium_B70_wd(TextView mlTextView, byte data) {
        int t = data & 0xFF;

        if (t == 0xFE) {
            mlTextView.setText("LO");
        } else if (t == 0xFF) {
            mlTextView.setText("HI");
        } else if ((t >= 37) & (t <= 63)) {
            // Each step is half a degree: t = 45 shows as "22.5" followed by the unit.
            float evenValue = ((float) t) / 2;
            String s = String.valueOf(evenValue);
            mlTextView.setText(s + mContext.getString(R.string.c));
        }
    }

    private void Hiworld_Changan_X70(byte[] da, int user) {
        if (da[3] == 0x31) {
            final String strAircon = ToolClass.bytesToHexString(da);
            if (strAircon.equals(pre_strAircon)) {
                return;
            }
            pre_strAircon = strAircon;

            setImageViewState(on_off, da[4], 6);
            int temp = da[4] & 0x01;

            if (temp == 0x01) {
                ac.setVisibility(View.VISIBLE);
            } else {
                ac.setVisibility(View.INVISIBLE);
            }

            temp = da[5] & 0x10;
            if (temp == 0x10) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            }
            // The ACmax label follows bit 5 of da[4], independently of the A/C icon, which uses
            // bit 0.
            setTextViewState(ac_max, "ACmax", "", da[4], 5);


            setImageViewState(qianchufu, da[6], 4);
            setImageViewState(houchufu, da[6], 5);

            int windSpeed = da[9] & 0xFF;
            windSpeed(windSpeed, 8);


            int windDirection = da[8] & 0xFF;

            if (windDirection == 0x02) {

                wind_l_up.setVisibility(View.VISIBLE);
                wind_r_up.setVisibility(View.VISIBLE);
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
            }
            else if (windDirection == 0x03) {

                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
            } else if (windDirection == 0x05) {

                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.VISIBLE);
                wind_r_line.setVisibility(View.VISIBLE);
            } else if (windDirection == 0x06) {
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
                wind_l_line.setVisibility(View.VISIBLE);
                wind_r_line.setVisibility(View.VISIBLE);
            } else if (windDirection == 0x0c) {

                wind_l_up.setVisibility(View.VISIBLE);
                wind_r_up.setVisibility(View.VISIBLE);
                wind_l_down.setVisibility(View.VISIBLE);
                wind_r_down.setVisibility(View.VISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
            } else {
                wind_l_up.setVisibility(View.INVISIBLE);
                wind_r_up.setVisibility(View.INVISIBLE);
                wind_l_down.setVisibility(View.INVISIBLE);
                wind_r_down.setVisibility(View.INVISIBLE);
                wind_l_line.setVisibility(View.INVISIBLE);
                wind_r_line.setVisibility(View.INVISIBLE);
            }

            // There is only one temperature byte for this vehicle, so both sides always show the
            // same text.
            Hiworld_Changan_X70_wd(tempera_l, tempera_r, da[10]);
            showAirconView();
        }
    }

    private void Hiworld_Changan_X70_wd(TextView mrtTextView,
                                        TextView mltTextView, byte data) {

        int x = data & 0xFF;
        if (x == 0x01) {
            mrtTextView.setText("LO");
            mltTextView.setText("LO");
        } else if (x == 0x10) {
            mrtTextView.setText("HI");
            mltTextView.setText("HI");
        } else if ((x < 0x8) & (x > 0x01)) {
            // The scale counts away from a center: codes 2..7 give 6 down to 1, and codes
            // 0x0A..0x0F give 1 up to 6 (for example 0x0C gives 3).
            int Num = 8 - x;
            mrtTextView.setText(mContext.getString(R.string.c)+Num);
            mltTextView.setText(mContext.getString(R.string.c)+Num);
        } else if (x == 0x8) {
            mrtTextView.setText(mContext.getString(R.string.c));
            mltTextView.setText(mContext.getString(R.string.c));
        } else if (x == 0x09) {
            mrtTextView.setText(mContext.getString(R.string.c));
            mltTextView.setText(mContext.getString(R.string.c));
        } else if ((x < 0x10) & (x > 0x09)) {
            int Num = x - 9;
            mrtTextView.setText(mContext.getString(R.string.c)+Num);
            // Codes 0x00 and 0x11 and above fall through every branch, and the previous text stays
            // on both views.
            mltTextView.setText(mContext.getString(R.string.c)+Num);
        }


    }
	
	/**
	 * Handles frames whose second byte is 0x02 (climate state, at least 8 bytes) or 0x11 (outside
	 * temperature). Other frames change nothing.
	 */
	private void Xbs_MengOuDi_17(byte[] data){
		
		if((data.length)>=8 && (data[1]==0x02))
		{
			//空调开关
			setImageViewState(on_off,data[3], 7);
			//ac开关
			setImageViewState(ac,data[3], 6);
			//内外循环
			if((data[3] & 0x20) == 0x20)
			{
				circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			}
			else
			{
				circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			}
			//auto//空调模式：自动是00 
			setImageViewState(auto,data[3], 3);
			//前出风
			setImageViewState(qianchufu,data[3], 1);
			//后出风
			setImageViewState(houchufu,data[3], 0);
			//车窗方向
			if((data[4] & 0x80) == 0x80)
			{
				//前上
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);	
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_up.setVisibility(View.VISIBLE);
				wind_r_up.setVisibility(View.VISIBLE);
			}
			if((data[4] & 0x40) == 0x40)
			{
				//前平
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);	
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
			}
			if((data[4] & 0x20) == 0x20)
			{
				//前下
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);	
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
			}
			if((data[4] & 0x60) == 0x60)
			{
				//平+下
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);	
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
			}
			if((data[4] & 0xA0) == 0xA0)
			{
				//上+下
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_up.setVisibility(View.VISIBLE);
				wind_r_up.setVisibility(View.VISIBLE);
			}
			// Up plus level (0xC0). Because of the ifs above, this only adds arrows and leaves the
			// down arrows as the 0x80 and 0x40 blocks set them.
			if((data[4] & 0xC0) == 0xC0)
			{
				wind_l_up.setVisibility(View.VISIBLE);
				wind_r_up.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);	
			}
			//风量级别
			int level = (data[4] & 0x0F);
			windSpeed(level,7);
			// Bit 0x40 of data[7] selects Fahrenheit decoding for both setpoints. Otherwise the
			// Celsius decoder is used.
			if((data[7]&0x40)==0){
				//左 右温度
				calcTemp_Xinpu_crv(tempera_l,data[5],0);
				calcTemp_Xinpu_crv(tempera_r,data[6],0);
			}else{
				Xbs_MengOuDi_17_wd(tempera_l,data[5],0);
				Xbs_MengOuDi_17_wd(tempera_r,data[6],0);
			}
			//MAX
			
			if((data[7]&0x04)==0x04)
			{
				//ACmax
				ac_max.setText("ACmax");
			}
			else
			{
				//ACmax
				ac_max.setText("");
			}
			showAirconView();
		}
		if((data[1])==0x11 || (data[1])==0x02)
		{
			image_outside.setVisibility(View.VISIBLE);
			// wd_flag is read only from 0x02 frames, but the outside-temperature block runs only
			// for 0x11 frames. There wd_flag stays 0, so the Celsius branch is the one taken.
			int wd_flag=0;
			if ((data[1]) == 0x02) {
				wd_flag = (data[7] & 0x40);

			}
			if((data[1])==0x11){
				if (wd_flag == 0x40) {
					if ((data[1]) == 0x11) {

						int soc_temp = (data[3]) & 0xFF;
						if ((soc_temp >= 0xD8) && (soc_temp <= 0x100)) {
							temp_outside.setText((soc_temp - 256)
									+ mContext.getString(R.string.f));
						}
						if ((soc_temp >= 0) && (soc_temp <= 0x58)) {
							temp_outside.setText((soc_temp + 102)
									+ mContext.getString(R.string.f));
						}

					}

				} else if (wd_flag == 0x00) {

					int soc_temp = (data[3]) & 0xFF;
					// Raw 0xD8..0xFF is read as a signed byte, covering -40..-1. For example, 0xF6
					// shows -10. Raw 0..0x58 is shown as is, and any other value leaves the text
					// unchanged.
					if ((soc_temp >= 0xD8) && (soc_temp <= 0x100)) {
						temp_outside.setText((soc_temp - 256)
								+ mContext.getString(R.string.c));
					}
					if ((soc_temp >= 0) && (soc_temp <= 0x58)) {
						temp_outside.setText(soc_temp
								+ mContext.getString(R.string.c));
					}

				}
				showAirconView();
			}
		}
	}
	/**
	 * 0 shows LO and 0xFF shows HI. 60..85 is shown directly in Fahrenheit. Any other value leaves
	 * the previous text in place.
	 */
	private void Xbs_MengOuDi_17_wd(TextView mtTextView,byte xx,int mBit){
		int numb = xx&0xFF;
		if(numb==0){
			mtTextView.setText("LO");
		}else if(numb==0xFF){
			mtTextView.setText("HI");
		}else if(numb>=60&&numb<=85)
		mtTextView.setText(numb+mContext.getString(R.string.f));
	}
	/**
	 * Type 0x03 frame of at least 10 bytes. The screen is redrawn only when the frame differs from
	 * the last one handled.
	 */
	private void Bagoo_Dj_BYD_M6(byte[] data) 
	{
		if(data[1]==0x03&&data.length>=10)
		{
			// The outside temperature must be read before the next line zeroes it. It is kept in
			// the static out_temp, which every instance shares.
			out_temp=(data[8])&0xFF;//外部温度
			// Byte 8 and the last byte are zeroed so that a change in outside temperature or
			// trailing byte alone does not count as a new frame for the comparison below. This
			// writes into the caller's array.
			data[8]=0;
			data[data.length-1]=0;
			String newData=ToolClass.bytesToHexString(data);

			if(!newData.equals(pre_strAircon))
			{
				pre_strAircon = newData;
				//风量
				int windspeed=data[3]&0x07;//风量级别
				windSpeed(windspeed, 7);
				//空调开关
				setImageViewState(on_off,data[3], 7);
				//后出风
				setImageViewState(houchufu,data[3], 4);
				//内外循环
				if(((data[3]) & 0x20)>0)//内循环
				{
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				}
				else //外循环
				{
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				//ac开关
				setImageViewState(ac,data[3], 6);
				//auto//空调模式：自动是00
				setImageViewState(auto,data[9], 2);
				
				//dual//双区模式
				setImageViewState(dual,data[4], 5);
				//车窗方向
				int windftd = data[4]&0x0f;
				if(windftd==0x03)
				{
					//前下
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);	
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
				}
				else if(windftd==0x08)
				{
					//上+下
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_up.setVisibility(View.VISIBLE);
					wind_r_up.setVisibility(View.VISIBLE);
				}
				else if(windftd==0x05)
				{
					//前平
					wind_l_line.setVisibility(View.VISIBLE);
					wind_r_line.setVisibility(View.VISIBLE);	
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
				}
				else if(windftd==0x04)
				{
					//平+下
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_line.setVisibility(View.VISIBLE);
					wind_r_line.setVisibility(View.VISIBLE);	
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
				}
				else if(windftd==0x06)
				{
					//上+平
					wind_l_up.setVisibility(View.VISIBLE);
					wind_r_up.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.VISIBLE);
					wind_r_line.setVisibility(View.VISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
				}
				else if(windftd==0x07)
				{
					//前上
					wind_l_up.setVisibility(View.VISIBLE);
					wind_r_up.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
				}
				else if(windftd==0x09)
				{
					//上+平+下
					wind_l_up.setVisibility(View.VISIBLE);
					wind_r_up.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.VISIBLE);
					wind_r_line.setVisibility(View.VISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
				}
				//风量级别
				int level = (data[3] & 0x07);
				windSpeed(level,7);
				//左 右温度
				Bagoo_Dj_BYD_M6_wd(tempera_l,data[5]);
				Bagoo_Dj_BYD_M6_wd(tempera_r,data[6]);
				image_outside.setVisibility(View.VISIBLE);
				// 0..0x57 are positive degrees. Anything higher is taken as negative, for example
				// 0xF6 - 0x100 = -10.
				if(out_temp>=0&&out_temp<=0x57)
				{
					//外面温度
					temp_outside.setText(mContext.getString(R.string.canbusaircon19)+out_temp+mContext.getString(R.string.c));
				}
				else
				{
					int outside=out_temp-0x100;
					//外面温度
					temp_outside.setText(mContext.getString(R.string.canbusaircon19)+outside+mContext.getString(R.string.c));
					
				}
				showAirconView();
			}
		}
	}
	/**
	 * 0x1E shows HI and 0 shows LO. 0x22 and 0x24 are mapped to 31 and 32. Every other value is 17
	 * + (wd - 1) * 0.5, for example 0x05 gives 19.0.
	 */
	private void Bagoo_Dj_BYD_M6_wd(TextView mTextView,byte data){
		int wd = data&0xFF;
		
	    if(wd==0x1E)
	    {
	        mTextView.setText("HI");
	    }
	    else if(wd==0x00)
	    {
	         mTextView.setText("LO");
	    }
	    else if(wd==0x22)
	    {
	    	int value = 0x1F;
	        mTextView.setText(value+mContext.getString(R.string.c));
	    }
	    else if(wd==0x24)
	    {
	    	int value = 0x20;
	         mTextView.setText(value+mContext.getString(R.string.c));
	    }
	    else
	    {
	    	float value = (float) (17+(wd-0x01)*0.5);
            mTextView.setText(value+mContext.getString(R.string.c));
	    }
	}
	/**
	 * Unlike the other handlers, this one does not check the frame length, so data must have at
	 * least 7 bytes.
	 */
	private void Bagoo_Dj_Carnival(byte[] data) {
		if((data[1])==0x21)
		{
			setImageViewState(on_off,data[3], 7);//空调开关
			setImageViewState(ac,data[3], 6);//ac开关
			if((((data[3] & 0x20)))==0x20)
			{
				circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			}else{
				circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			}
			setImageViewState(auto,data[3], 3);//auto//空调模式：自动是00
			setImageViewState(dual,data[3], 2);//dual//双区模式
			//风量级别
			int level = (data[4] & 0x0F);
			windSpeed(level,7);
			//前出风
			setImageViewState(qianchufu,data[3], 1);
			//后出风
			setImageViewState(houchufu,data[3], 0);
			//左 右温度
			Bagoo_Dj_Carnival_wd(tempera_l,data[5],0);
			Bagoo_Dj_Carnival_wd(tempera_r,data[6],0);
			//车窗风向
			setWindDir(wind_l_up,wind_r_up,data[4],0x07);
			setWindDir(wind_l_line,wind_r_line,data[4],0x06);
			setWindDir(wind_l_down,wind_r_down,data[4],0x05);
			
			showAirconView();
		}
	}
	/**
	 * The raw value is in half degrees, for example 0x2D = 45 shows "22.5". 0x7F shows HI and 0
	 * shows LO. When mBit is not 0, nothing is written.
	 */
	private void Bagoo_Dj_Carnival_wd(TextView mtTextView,byte data,int mBit)
	{
		int soc_temp = data & 0xFF;
		if (soc_temp==0x7F){
			mtTextView.setText("HI");
		}else if (soc_temp==0x00){
			mtTextView.setText("LO");
		}else{
			if (mBit==0){//C
				int temp = soc_temp/2;
				if (soc_temp%2==0){
					mtTextView.setText(temp+".0 "+mContext.getString(R.string.c));
				}else{
					mtTextView.setText(temp+".5 "+mContext.getString(R.string.c));
				}
			}
		}
	}
	/**
	 * Type 0x55 frame of at least 11 bytes. The high nibble of data[5] is the airflow mode and the
	 * low nibble is the fan level. Unlisted modes leave the arrows as they were.
	 */
	private void Xbs_08_teana(byte[] data) {
		if((data.length)>=11 && (data[1])==0x55)
		{
			int level = (data[5]) & 0x0F;
			windSpeed(level,7);
			//车窗风向
			int windftd = (data[5]&0xf0)>>4;
			if(windftd==0x01)
			{
				//前平
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
			}
			else if(windftd==0x02)
			{
				//平+下
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
			}
			else if(windftd==0x03)
			{
				//前下
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
			}
			else if(windftd==0x04)
			{
				//上+下
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_up.setVisibility(View.VISIBLE);
				wind_r_up.setVisibility(View.VISIBLE);
			}
			else if(windftd==0x06)
			{
				//前上
				wind_l_up.setVisibility(View.VISIBLE);
				wind_r_up.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
			}
			setImageViewState(ac,data[7], 1);//ac开关
			setImageViewState(auto,data[7], 0);//auto//空调模式：自动是00
			setImageViewState(dual,data[7], 2);//dual//双区模式
			//内外循环
			if(((data[7] & 0x08) >> 3) == 0x01)
			{
				circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			}else{
				circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			}
			//后出风
			setImageViewState(houchufu,data[7], 6);
			//MAX
			if(((data[7] & 0x80) >> 7) == 0x01)
			{
				//ACmax
				ac_max.setText("MAX");
			}else{
				//ACmax
				ac_max.setText("");
			}
			// 左 右温度
			Xbs_08_teana_Temp(tempera_l,data[3]);
			Xbs_08_teana_Temp(tempera_r,data[4]);
			showAirconView();
		}
	}
	/**
	 * 0x10 shows LO and 0x50 shows HI. 0x20..0x40 is in half degrees, for example 0x2B = 43 shows
	 * "21.5". Anything else shows blanks so an old setpoint is not left on screen.
	 */
	private void Xbs_08_teana_Temp(TextView mtTextView,byte data)
	{
		int wd = data&0xFF;
		if(wd==0x10)
		{
			mtTextView.setText("LO   ");
		}
		else if(wd==0x50)
		{
			mtTextView.setText("HI   ");
		}
		else if(wd>=0x20&&wd<=0x40)
		{
			int value = wd/2;
			if(wd%2==1)
			{
				mtTextView.setText(value+".5 "+mContext.getString(R.string.c));
			}else
			{
				mtTextView.setText(value+".0 "+mContext.getString(R.string.c));
			}
		}else
		{
			mtTextView.setText("    ");
		}
	
	}
	/**
	 * Same dedupe scheme as the BYD handler. Byte 7 holds the outside temperature and is saved to
	 * out_temp before it is zeroed, along with the last byte, ahead of the comparison.
	 */
	private void Raise_Nissan_TianLai(byte[] data) {
		if(((data[1]==0x21)&(data.length>=8)))
		{
			out_temp=(data[7])&0xFF;//外部温度
			data[data.length-1]=0;
			data[7]=0;
			String newData=ToolClass.bytesToHexString(data);
			if(!newData.equals(pre_strAircon))
			{
				pre_strAircon = newData;
				int windftd = data[3]&0xe0;
				if(windftd==0x20)
				{
					//前平
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
					wind_l_line.setVisibility(View.VISIBLE);
					wind_r_line.setVisibility(View.VISIBLE);
					qianchufu.setVisibility(View.INVISIBLE);
				}
				else if(windftd==0x40)
				{
					//平+下
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.VISIBLE);
					wind_r_line.setVisibility(View.VISIBLE);
					qianchufu.setVisibility(View.INVISIBLE);
				}
				else if(windftd==0x60)
				{
					//前下
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
					qianchufu.setVisibility(View.INVISIBLE);
				}
				else if(windftd==0x80)
				{
					//上+下
					wind_l_up.setVisibility(View.VISIBLE);
					wind_r_up.setVisibility(View.VISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
					qianchufu.setVisibility(View.VISIBLE);
				}
				else if(windftd==0xA0)
				{
					//前上
					wind_l_up.setVisibility(View.VISIBLE);
					wind_r_up.setVisibility(View.VISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
					qianchufu.setVisibility(View.VISIBLE);
				}else{
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
					qianchufu.setVisibility(View.INVISIBLE);
				}
				//前后出风
				setImageViewState(houchufu,data[4], 1);
				// This runs after the mode block above, so bit 2 of data[4] always decides the
				// final state of qianchufu.
				setImageViewState(qianchufu,data[4], 2);
				//auto//空调模式：自动是00 
				setImageViewState(auto,data[3], 4);
				//dual//双区模式
				setImageViewState(dual,data[4], 0);
				setImageViewState(ac,data[3], 1);//ac开关
				//空调开关 
				setImageViewState(on_off,data[3], 0);
				//windspeed 风速
				int temp=(data[4]&0xF0)/0x10;
				windSpeed(temp, 7);
				//内外循环
				int wsxh = data[3]&0x08;
				int nxxh = data[3]&0x04;
				if(wsxh==0x08)
				{
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				// Checked after the outside-air bit, so if both bits are set, inner circulation
				// wins. If neither is set, the icon keeps its previous state.
				if(nxxh==0x04)
				{
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				}
				int temp_l=data[5]&0xff;
				int temp_r=data[6]&0xff;
				// A zero setpoint hides that side instead of printing a value.
				if(temp_l==0)tempera_l.setVisibility(View.INVISIBLE);
				if(temp_r==0)tempera_r.setVisibility(View.INVISIBLE);
				if(temp_l>0){
					//左 温度
					tempera_l.setVisibility(View.VISIBLE);
					Raise_Nissan_TianLai_wd(tempera_l,data[5],0);
				}
				if(temp_r>0){
					//右温度
					tempera_r.setVisibility(View.VISIBLE);
					Raise_Nissan_TianLai_wd(tempera_r,data[6],0);
				}
				//外温度
					image_outside.setVisibility(View.VISIBLE);
					temp_outside.setVisibility(View.VISIBLE);
				// Half-degree units with an 80 offset, for example a raw value of 100 shows 10.0.
				float temperature = (out_temp-80)/2.0f;
				temp_outside.setText(temperature+mContext.getString(R.string.c));

				// This uses the formatted text just set, including the unit string.
				sendout_temp(temp_outside.getText().toString());

				showAirconView();
	
			}
		}
	}
	/**
	 * The low two bits are masked off. At or below 0x3C shows LO, and at or above 0xC4 shows HI.
	 * Otherwise the top six bits give cc, and the value is (cc - 16) * 0.5 + 16. For example, 0x80
	 * gives cc = 32, which shows 24.0.
	 */
	private void Raise_Nissan_TianLai_wd(TextView mTextView,byte data,int mbitt){
		float f = data&0xfc;
		if(f<=0x3c){
			mTextView.setText("LO");
		}else if(f>=0xc4){
			mTextView.setText("HI");
		}else{
			int cc = (data&0xfc)>>2;
			float ff = ((cc-0x10)*0.5f+16);
			mTextView.setText(ff+mContext.getString(R.string.c));
		}
	}

	private void Xp_Jeep_Cherokee(byte[] data) {
		if((data.length)>=6 && (data[1])==0x27)
		{
	    
	    	int temp_outside=0;
	    	// Half degrees, rounded up, with a -40 offset. For example, 0x64 = 100 gives (101 / 2)
	    	// - 40 = 10.
	    	int temp = data[3]&0xff;
	    	temp_outside=(temp+1)/2;
		    temp_outside=temp_outside-40;
		    sendCanbusOuttemp(temp_outside);
		}
	}

	/**
	 * Handles three frame types keyed on da[1]: 0x21 for the main state, 0x43 for the PM2.5 level
	 * and 0x27 for outside temperature. Each branch checks its own minimum length, but da[1] is
	 * read before any length check, so the array must hold at least two bytes.
	 */
	private void Raise_rongweiEI5(byte[] da)
	{
		if (da[1] == 0x21 && da.length >= 8)
		{
			setImageViewState(on_off, da[3], 7);// 开关
			setImageViewState(ac, da[3], 6);// ac

			if ((da[3] & 0x20) == 0x20)
			{
				circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			}
			else
			{
				circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			}

			setImageViewState(auto, da[3], 4);// auto
			setImageViewState(dual, da[3], 3);// sync

			int temp = da[4] & 0x0f;

			// Two user codes read the fan level with a different second argument to windSpeed than
			// all the others.
			if (CanbusService.mCanbusUser != 1013008 && CanbusService.mCanbusUser != 1013012)
				windSpeed(temp, 7);
			else
				windSpeed(temp, 6);


			setImageViewState(qianchufu, da[6], 7);
			setImageViewState(houchufu, da[6], 6);
			//温度
			setTemperValue(tempera_l, da[5]);
			setTemperValue(tempera_r, da[7]);

			temp = da[4] & 0xF0;// 风向

			// The high nibble of da[4] selects the vent pattern. An unknown value only shows auto
			// and hides the upper arrows, leaving the other arrows as they were.
			if (temp == 0x00)
			{
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
				qianchufu.setVisibility(View.INVISIBLE);

			}
			else if (temp == 0x10)
			{
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
				qianchufu.setVisibility(View.INVISIBLE);

			}
			else if (temp == 0x20)
			{
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
				qianchufu.setVisibility(View.INVISIBLE);

			}
			else if (temp == 0x30)
			{
				wind_l_up.setVisibility(View.VISIBLE);
				wind_r_up.setVisibility(View.VISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
				qianchufu.setVisibility(View.VISIBLE);

			}
			else if (temp == 0x40)
			{
				wind_l_up.setVisibility(View.VISIBLE);
				wind_r_up.setVisibility(View.VISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
				qianchufu.setVisibility(View.VISIBLE);

			}
			else
			{
				auto.setVisibility(View.VISIBLE);
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);

			}

			if ((da[6] & 0x20) > 0)
			{
				temp_inside.setText("ECON");
			}
			else
			{
				temp_inside.setText(" ");
			}

			if ((da[6] & 0x18) > 0)
			{
				wind_strong.setText(mContext
						.getString(R.string.canbusaircon7));
			}
			else
			{
				wind_strong.setText(" ");
			}

			if ((da[6] & 0x06) > 0)
			{
				new_aircon_wind_ion.setText(mContext
						.getString(R.string.canbusaircon8));
			}
			else
			{
				new_aircon_wind_ion.setText(" ");
			}
			showAirconView();

		}
		if (da[1] == 0x43 && da.length >= 4)
		{
			if (CanbusService.mCanbusUser == 1013005 || CanbusService.mCanbusUser == 1013012
					|| CanbusService.mCanbusUser == 1013013)
			{
				// Masking with 0xff gives 0..255, so the five ranges cover every value and one
				// label is always set.
				int x = (int) da[3] & 0xff;
				if (x >= 0 && x <= 37)
				{
					ac_max.setText("PM2.5:"
							+ mContext.getString(R.string.canbusaircon38));
				}
				else if (x >= 38 && x <= 75)
				{
					ac_max.setText("PM2.5:"
							+ mContext.getString(R.string.canbusaircon39));
				}
				else if (x >= 76 && x <= 125)
				{
					ac_max.setText("PM2.5:"
							+ mContext.getString(R.string.canbusaircon40));
				}
				else if (x >= 126 && x <= 250)
				{
					ac_max.setText("PM2.5:"
							+ mContext.getString(R.string.canbusaircon41));

				}
				else if (x >= 251 && x <= 255)
				{
					ac_max.setText("PM2.5:"
							+ mContext.getString(R.string.canbusaircon42));
				}
			}
			showAirconView();
		}
		if (da[1] == 0x27 && da.length >= 4)
		{
			if (CanbusService.mCanbusUser == 1013005 || CanbusService.mCanbusUser == 1013002
					|| CanbusService.mCanbusUser == 1013003 || CanbusService.mCanbusUser == 1013004
					|| CanbusService.mCanbusUser == 1013007 || CanbusService.mCanbusUser == 1013006)
			{
				image_outside.setVisibility(View.VISIBLE);
				temp_outside.setVisibility(View.VISIBLE);
				// The result of this call is discarded, so the outside temperature shown is the
				// signed byte da[3] as is.
				ToolClass.getState(da[3], 7, 1);
				temp_outside.setText(da[3] + mContext.getString(R.string.c));
			}
			showAirconView();
		}
	}

	private void setTemperValue(TextView textView, int value)
	{
		// Codes 1..14 map to 17..30 degrees by adding 16; 0 and 15 mean LO and HI, and anything
		// else clears the text.
		if (value >= 0x01 && value <= 0x0e)
		{
			int temp = value + 16;
			textView.setText(temp + mContext.getString(R.string.c));
		}
		else if (value == 0x00)
		{
			textView.setText("LO");
		}
		else if (value == 0x0F)
		{
			textView.setText("HI");
		}
		else
		{
			textView.setText("");
		}
	}

	private void Xinpu_Avancier(byte[] da)
	{
		// Frames shorter than 14 bytes are ignored because da[12] is read below.
		if (da.length < 14)
		{
			return;
		}
		if (da[1] == 0x21)
		{
			String str = ToolClass.bytesToHexString(da);
			// The whole frame is compared as hex against the last one so an unchanged frame skips
			// every view update.
			if (str.equals(pre_strAircon))
			{
				return;
			}
			pre_strAircon = str;

			setImageViewState(on_off, da[3], 7);// 开关
			setImageViewState(ac, da[3], 6);//AC
			setCircle(da[3], 5, 0, true);
			if ((da[3] & 0x10) == 0x10)
			{
				ac_max.setText("SYNC");

			}
			else
			{
				ac_max.setText("");
			}
			setImageViewState(auto, da[3], 3);// 自动
			setImageViewState(dual, da[3], 2);	//Dual
			setImageViewState(houchufu, da[3], 1);	//Rear

			// qianchufu and wind_l_up both follow bit 7 of da[4].
			setImageViewState(wind_l_up, da[4], 7);// 左头
			setImageViewState(wind_r_up, da[8], 2);	// 右头
			setImageViewState(qianchufu, da[4], 7);	//Front
			setImageViewState(wind_l_line, da[4], 6);	//左颜
			setImageViewState(wind_r_line, da[8], 1);	//右颜
			setImageViewState(wind_l_down, da[4], 5);	//左脚
			setImageViewState(wind_r_down, da[8], 0);	//右脚

			// Bit 4 of da[4] decides whether the panel is shown; the views are still updated when
			// it is clear.
			if ((da[4] & 0x10) == 0x10)
			{
				showAirconView();
			}
			int temp = da[4] & 0x0f;
			windSpeed(temp, 7);
			calcTemp_Xinpu_crv(tempera_l , da[5] , 0);//左温
			calcTemp_Xinpu_crv(tempera_r ,  da[6], 0);	//右温

			// When both high two-bit fields of da[12] are zero, the heating level comes from bits
			// 5-4 (left) and bits 1-0 (right); otherwise from bits 7-6 and 3-2. Each field is
			// 0..3, which matches the four images per side.
			if ((da[12] & 0xc0) == 0x00 && (da[12] & 0x0c) == 0x00)
			{
				if ((da[12] & 0x30) == 0x00 && (da[12] & 0x03) == 0x00)//左右温度效果
				{
					driveTemp(drive_l_temp , 0 , 3 ,  drive_l_temp_img);
					driveTemp(drive_r_temp , 0 , 3 ,  drive_r_temp_img);

				}
				else
				{

					int temp1 = (da[12] & 0x30) >> 4;
					driveTemp(drive_l_temp , temp1 , 3 ,  drive_l_temp_img);
					temp1 = (da[12] & 0x03);
					driveTemp(drive_r_temp , temp1 , 3 ,  drive_r_temp_img);
				}
			}
			else
			{
				int num = (da[12] & 0xC0) >> 6;
				driveTemp(drive_l_temp , num , 3 ,  drive_l_temp_img);

				num = (da[12] & 0xC) >> 2;
				driveTemp(drive_r_temp , num , 3  ,  drive_r_temp_img);
			}

		}

	}
	/**
	 * The raw byte is in half degrees: 0 is LO, 255 is HI, and for example 45 shows 22.5 with dp
	 * 0. Any other dp prints the raw number.
	 */
	private void calcTemp_Xinpu_crv(TextView mtTextView, byte value, int dp) {
		int temp = ((int) value) & 0xff;
		if (temp == 0) {
			mtTextView.setText("LO");
		} else if (temp == 255) {
			mtTextView.setText("HI");
		} else if (dp == 0) {
			int t = temp / 2;
			int p = temp % 2;
			if (p == 0) {
				mtTextView.setText(t + ".0 " + mContext.getString(R.string.c));
			} else {
				mtTextView.setText(t + ".5 " + mContext.getString(R.string.c));
			}
		} else {
			mtTextView.setText("" + temp);
		}
	}
	private void Bagoo_Dj_HaiMa(byte[] da)//海马
	{
		if(da[1] == 0x01)//帧ID
		{
			int speed = da[3] & 0x0f;
			windSpeed(speed, 7);
			// The on/off icon follows fan speed here: any nonzero speed shows it.
			if (speed > 0) {
				on_off.setVisibility(View.VISIBLE);
			} else {
				on_off.setVisibility(View.INVISIBLE);
			}
			int temp = da[3] & 0xf0;//风向
			if(temp == 0x10)//面
			{
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
				qianchufu.setVisibility(View.INVISIBLE);

			}
			else if(temp == 0x20)//面足
			{
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
				qianchufu.setVisibility(View.INVISIBLE);

			}
			else if(temp == 0x30)
			{

				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
				qianchufu.setVisibility(View.INVISIBLE);
			}
			else if(temp == 0x40)//足挡窗
			{
				wind_l_up.setVisibility(View.VISIBLE);
				wind_r_up.setVisibility(View.VISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				qianchufu.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);

			}
			else
			{
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
				qianchufu.setVisibility(View.VISIBLE);
			}
			// AC is hidden only when the low two bits of da[6] equal 1.
			if((da[6] & 0x03) == 0x01)
			{
				ac.setVisibility(View.INVISIBLE);
			}
			else
			{
				ac.setVisibility(View.VISIBLE);

			}
			if((da[6] & 0x0c) == 0x04)
			{
				circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			}
			else
			{
				circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			}
			setImageViewState(houchufu, da[6], 7);
			// This overrides the qianchufu visibility set by the direction branch above.
			setImageViewState(qianchufu, da[6], 4);
			setImageViewState(auto, da[6], 6);
			setImageViewState(dual, da[6], 5);

			Bagoo_Dj_HaiMa_wd1(tempera_l,tempera_r,da[4]);

			showAirconView();
		}

	}

	/**
	 * Both sides show one shared temperature in half-degree steps. Only 37..64 is shown (18.5 to
	 * 32.0); other values leave the old text.
	 */
	private void Bagoo_Dj_HaiMa_wd1(TextView mlTextView,TextView mrTextView, byte value)
	{
		int temp = ((int) value) & 0xff;
		if (temp > 36 && temp <= 64)
		{
			mlTextView.setText((temp * 0.5) + mContext.getString(R.string.c));
			mrTextView.setText((temp * 0.5) + mContext.getString(R.string.c));
		}
	}

	private void Bagoo_Dj_HaiMa1(byte[] da)//海马
	{
		if(da[1] == 0x01)//帧ID
		{
			int speed = da[3] & 0x0f;
			windSpeed(speed, 7);
			if (speed > 0) {
				on_off.setVisibility(View.VISIBLE);
			} else {
				on_off.setVisibility(View.INVISIBLE);
			}
			int temp = da[3] & 0xf0;//风向
			if(temp == 0x10)//面
			{
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
				qianchufu.setVisibility(View.INVISIBLE);

			}
			else if(temp == 0x20)//面足
			{
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
				qianchufu.setVisibility(View.INVISIBLE);

			}
			else if(temp == 0x30)
			{

				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
				qianchufu.setVisibility(View.INVISIBLE);
			}
			else if(temp == 0x40)//足挡窗
			{
				wind_l_up.setVisibility(View.VISIBLE);
				wind_r_up.setVisibility(View.VISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				qianchufu.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);

			}
			else
			{
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
				qianchufu.setVisibility(View.VISIBLE);
			}
			if((da[6] & 0x03) == 0x01)
			{
				ac.setVisibility(View.INVISIBLE);
			}
			else
			{
				ac.setVisibility(View.VISIBLE);

			}
			if((da[6] & 0x0c) == 0x04)
			{
				circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			}
			else
			{
				circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			}
			setImageViewState(houchufu, da[6], 7);
			setImageViewState(qianchufu, da[6], 4);
			setImageViewState(auto, da[6], 6);
			setImageViewState(dual, da[6], 5);
			//温度
			Bagoo_Dj_HaiMa_wd(tempera_l, da[4], 0);
			Bagoo_Dj_HaiMa_wd(tempera_r, da[5], 0);

			showAirconView();
		}

	}

	private void Bagoo_Dj_HaiMa_wd(TextView mtTextView, byte value , int dp){

		int temp = ((int) value) & 0xff;
		// In this protocol 2 means LO and 126 means HI instead of 0 and 255; other values are half
		// degrees, for example 44 shows 22.0.
		if (temp == 2) {
			mtTextView.setText("LO");
		} else if (temp == 126) {
			mtTextView.setText("HI");
		} else {
			if (dp == 0) {
				int t = temp / 2;
				int p = temp % 2;
				if (p == 0) {
					mtTextView.setText(t + ".0 " + mContext.getString(R.string.c));
				} else {
					mtTextView.setText(t + ".5 " + mContext.getString(R.string.c));
				}
			} else {
				mtTextView.setText("" + temp);
			}
		}

	}


	private void Xbs_Mazda_6(byte[] da)
	{
		if(da[1] == 0x02)
		{
			setImageViewState(on_off, da[3], 7);// 开关
			setImageViewState(ac, da[3], 6);// ac

			if ((da[3] & 0x20) == 0x20)
			{
				ac_max.setVisibility(View.VISIBLE);
				ac_max.setText("ECO");
			}else {
				ac_max.setText("");
			}          

			setImageViewState(auto, da[3], 4);// auto
			setImageViewState(houchufu, da[3], 2);
			setImageViewState(qianchufu, da[3], 3);
			setImageViewState(dual, da[3], 1);// sync
			int temp = da[3] & 0x01;

			if (temp == 0x01 )
			{
				circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			}
			else
			{
				circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			}
			//wd
			if ((da[4] & 0x80) == 0x80) 
			{
				tempera_l.setVisibility(View.INVISIBLE);
				tempera_r.setVisibility(View.INVISIBLE);
				temp_outside.setVisibility(View.VISIBLE);
				image_outside.setVisibility(View.VISIBLE);
				// r is the unsigned byte for the range test, t drops bit 7. Bit 7 set with a value
				// in 0x81..0xA8 reads as negative, for example 0x85 shows -5.
				int r = da[7] & 0xFF;
				int t = da[7] & 0x7F;
				if(r >= 0x81 && r <= 0xA8)
				{
					t = 0 - t;
					temp_outside.setText(t + mContext.getString(R.string.c));
				}
				else 					
					temp_outside.setText(t + mContext.getString(R.string.c));
			}            
			else
			{
				image_outside.setVisibility(View.INVISIBLE);
				temp_outside.setVisibility(View.INVISIBLE);
				tempera_l.setVisibility(View.VISIBLE);
				tempera_r.setVisibility(View.VISIBLE);
			}

			// The mask 0xff0 on a sign-extended byte keeps the high nibble plus any sign bits, so
			// a da[4] with bit 7 set yields a value beyond 0xF0 and matches none of the direction
			// cases, leaving the arrows as they were.
			temp = da[4] & 0xff0;            
			if (temp == 0x20)
			{
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
				qianchufu.setVisibility(View.INVISIBLE);

			}
			else if (temp == 0x10)
			{
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
				qianchufu.setVisibility(View.INVISIBLE);

			}
			else if (temp == 0x030){
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
				qianchufu.setVisibility(View.INVISIBLE);

			}
			else if (temp == 0x050)
			{
				wind_l_up.setVisibility(View.VISIBLE);
				wind_r_up.setVisibility(View.VISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
				qianchufu.setVisibility(View.VISIBLE);
			}

			temp = da[4] & 0x0f;
			windSpeed(temp, 7);

			// 0x7F hides both temperature views, but the calls below still write their text.
			if((da[5] & 0xff) == 0x7f)
			{
				tempera_l.setVisibility(View.INVISIBLE);
				tempera_r.setVisibility(View.INVISIBLE);
			}          

			Xbs_Mazda_6_wd(tempera_l, da[5]);           
			Xbs_Mazda_6_wd(tempera_r, da[6]);
			showAirconView();
		}
	}
	private void Xbs_Mazda_6_wd(TextView mlTextView, byte value) {

		int temp = ((int) value) & 0xff;
		if (temp == 0x00) {
			mlTextView.setText("LO");
		} else if (temp == 0xff) {
			mlTextView.setText("HI");
		} else if(temp >=0x1f && temp <= 0x3f){
			// Values 0x1F..0x3F are half-degree steps, for example 0x2B gives 21.5. Any other
			// value leaves the previous text in place.
			float t = (float)(temp / 2.0);
			mlTextView.setText(t + mContext.getString(R.string.c));
		}

	}
	private void Bagoo_Foton_G7(byte[] da) {
		// Frames here start with two 0xFF bytes and carry their command in da[2] and the value in
		// da[3], unlike the other protocols that key on da[1].
		if(da.length > 3 && (da[0] & 0xFF) == 0xFF && (da[1] & 0xFF) == 0xFF)
		{
			// An identical frame (same hex string) is dropped before any state changes, so a
			// repeated command never redraws anything.
			String str = ToolClass.bytesToHexString(da);
			if (str.equals(pre_strAircon))
			{
				return;
			}
			pre_strAircon = str;
			int temp = 0;
			switch(da[2] & 0xff)
			{
			case 0x50:
				// Only bit 0 is kept. When the system is off, the fan speed display and speed_sta
				// are forced to 0 so the next 0x5A frame counts as a change.
				close_sta = da[3] & 0x01; //1：开启 0：关闭
				if(close_sta == 0)
				{
					windSpeed(0, 7);
					setImageViewState(on_off, (byte) 0x00, 0);
					speed_sta = 0;
				}
				break;

			case 0x52:
				setImageViewState(ac, da[3], 0);
				on_sta = da[3] & 0x01;
				break;
			// 风向：各分支依次落入下一个，只有第一个命中的分支给 temp 赋值
			case 0x53:
				temp = 4;
			case 0x58:
				if(temp == 0)
					temp = 1;
			case 0x56:
				if(temp == 0)
					temp = 2;

			case 0x57:
				if(temp == 0)
					temp = 3;
			case 0x59:
				if(temp == 0)
					temp = 5;

				wind_sta = temp & 0xFF;
				setWindDir(wind_l_up, wind_r_up, (byte)temp, 2);
				setWindDir(wind_l_line, wind_r_line, (byte)temp, 1);
				setWindDir(wind_l_down, wind_r_down, (byte)temp, 0);
				break;
			case 0x54:
				temp = da[3] & 0xff;// IN 0x01,  OUT 0x02
				circle_sta = temp;
				if(temp == 1)
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				else if (temp == 2)
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				break;


			case 0x5A://风量
				temp = da[3] & 0xff;
				speed_sta = temp;
				windSpeed(temp, 7);
				if(temp == 0)
				{
					setImageViewState(on_off, (byte) 0x00, 0);
				}
				else
				{
					setImageViewState(on_off, (byte) 0x01, 0);
				}

				break;
			}       
			// Temperature text is cleared for every frame that passes the duplicate check,
			// whatever its command.
			tempera_l.setText("");//温度
			tempera_r.setText("");
			// showAirconView runs only when one of the tracked states differs from the last frame,
			// so a frame that repeats the current state updates the views without popping the
			// panel up again.
			if(pre_on_sta != on_sta || pre_wind_sta != wind_sta || pre_circle_sta != circle_sta || pre_speed_sta != speed_sta || pre_close_sta != close_sta)
				showAirconView();

			// The pre_ values must be copied after the comparison above; copying them first would
			// make every frame look unchanged.
			pre_on_sta = on_sta;
			pre_wind_sta = wind_sta;
			pre_circle_sta = circle_sta;
			pre_speed_sta = speed_sta;
			pre_close_sta = close_sta;
		}
	}

	/**
	 * Handles only frames whose byte 1 is 0x10, and redraws only when the whole frame's hex string
	 * differs from the last one drawn. pre_strAircon is shared by every handler here, so any
	 * handler's frame resets the comparison.
	 */
	private void bagooDj_Arrizd5_7(byte[] data) {
		if (data.length > 8) {
			if (data[1] == 0x10) {
				String str = ToolClass.bytesToHexString(data);
				if (!str.equals(pre_strAircon)) {
					pre_strAircon = str;
					
					setImageViewState(on_off, data[4], 1);
					setImageViewState(ac, data[4], 0);
					// The circulation state comes from bit 7 of byte 4; the other bits of the same
					// byte drive power, AC, auto and demist.
					setCircle(data[4], 7, 1, true);
					setImageViewState(auto, data[4], 2);
					
					setImageViewState(houchufu, data[4], 5);
					setImageViewState(qianchufu, data[4], 6);
					
					setWindDir(wind_l_line, wind_r_line, data[4], 3);
					setWindDir(wind_l_down, wind_r_down, data[4], 4);
					int wind = data[5] & 0xff;
					windSpeed(wind, 7);

					bagooDj_Arrizd5_7_Temp(data[6], tempera_l);
					
					image_outside.setVisibility(View.VISIBLE);
					temp_outside.setVisibility(View.VISIBLE);
					// Byte 7 is a signed Java byte, so values 0x80 and above print as negative
					// degrees.
					temp_outside.setText(data[7] + mContext.getString(R.string.c));
					
					showAirconView();
				}
			}
		}
	}

	/**
	 * Raw 0x01 shows LO and 0x3d shows HI. Values 0x03 to 0x3c map to degrees, and anything else
	 * leaves the text unchanged.
	 */
	private void bagooDj_Arrizd5_7_Temp(byte b, TextView view) {
		int temp = b & 0xff;
		if (temp == 0x01) {
			view.setText("LO");
		} else if (temp == 0x3d) {
			view.setText("HI");
		} else if (temp >= 0x03 && temp < 0x3d) {
			// (temp - 0x03) / 2 is integer division, so each pair of raw values shares one
			// reading. For example, 0x03 and 0x04 both show 18.0, and 0x05 shows 18.5.
			float tempera = (float) (((temp - 0x03) / 2 * 0.5) + 18);
			view.setText(tempera	+ mContext.getString(R.string.c));
		}
	}
	
	/**
	 * This handler has no duplicate-frame check, so every matching frame redraws the views.
	 */
	private void Bagoo_Dj_Chery(byte[] data) {
		if (data.length >= 11) {
			if (data[1] == 0x10) {
				setImageViewState(on_off, data[4], 1);
				setImageViewState(qianchufu, data[4], 6);
				setWindDir(wind_l_line, wind_r_line, data[4], 3);
				setWindDir(wind_l_down, wind_r_down, data[4], 4);
				Bagoo_Dj_Chery_wd(tempera_l, data[6]);
				// Only the low nibble of byte 5 is the fan level. The high bits are ignored.
				int wind = data[5] & 0x0f;
				windSpeed(wind, 7);

				showAirconView();

			}
		}
	}

	/**
	 * Raw 0x3d and above shows HI. For 0x03 to 0x3b, 0x03 gives 18.0 and 0x3b gives 32.0, in 0.25
	 * steps. Raw 0x00, 0x02 and 0x3c leave the text unchanged.
	 */
	private void Bagoo_Dj_Chery_wd(TextView view, byte b) {
		int temp = b & 0xff;
		if (temp == 0x01) {
			view.setText("LO");
		} else if (temp >= 0x3d) {
			view.setText("HI");
		} else if (temp >= 0x03 && temp <= 0x3b) {
			double tempera = temp * 0.25 + 17.25;
			view.setText(tempera + mContext.getString(R.string.c));
		}
	}
	
	private void Bagoo_Dj_guanZhi(byte[] data) {
		if (data.length >= 8) {
			if (data[1] == 0x10) {
				// Only frames with byte 2 equal to 0x05 update circulation, demist and dual. The
				// rest of the method runs for any 0x10 frame.
				if (data[1] == 0x10 && data[2] == 0x05) {
					// 内外循环
					if ((data[4] & 0x80) == 0x80) {
						circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
					} else {
						circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
					}

					// 后除霜
					setImageViewState(houchufu, data[4], 5);
					// 前除霜
					setImageViewState(qianchufu, data[4], 6);
					// 双区模式
					setImageViewState(dual, data[5], 6);
				}
				setWindDir(wind_l_line, wind_r_line, data[4], 3);
				setWindDir(wind_l_down, wind_r_down, data[4], 4);

				// 左空调温度
				Bagoo_Dj_guanZhi_wendu(tempera_l, data[6]);
				// 右空调温度
				Bagoo_Dj_guanZhi_wendu(tempera_r, data[7]);
				setImageViewState(auto, data[4], 2);
				setImageViewState(ac, data[4], 0);
						
					    int wind = data[5] & 0x0f;
					    windSpeed(wind, 7);

						// A fan level of 0 is treated as the system being off, so power visibility
						// follows the fan instead of a status bit.
						if (wind == 0) {
							on_off.setVisibility(View.INVISIBLE);
						}else{
							on_off.setVisibility(View.VISIBLE);
						}
						
						if ((data[5] & 0x80) == 0x80) {
							ac_max.setText("MAX AC");
					    }else{
						    ac_max.setText("");
					    }
				
				showAirconView();

			}
		}
	}

	/**
	 * Raw 0 shows LO and 0x1e and above shows HI. For 0x01 to 0x0f, 0x01 gives 17.0 and 0x0f gives
	 * 24.0. Values 0x10 to 0x1d leave the text unchanged.
	 */
	private void Bagoo_Dj_guanZhi_wendu(TextView view, byte b) {
		int temp = b & 0xff;
		if (temp == 0) {
			view.setText("LO");
		} else if (temp >= 0x1e) {
			view.setText("HI");
		} else if (temp >= 0x01 && temp <= 0x0f) {
			double tempera = temp * 0.5 + 16.5;
			view.setText(tempera + mContext.getString(R.string.c));
		}
	}

	/**
	 * Frames are selected by byte 3 here, not byte 1. Bytes up to index 11 are read.
	 */
	private void djfengtian(byte[] data) {
		if (data[3] == 0x31) {
			setImageViewState(ac, data[4], 0);// AC
			setImageViewState(auto, data[4], 3);// auto
			setImageViewState(dual, data[4], 2);// Dual
			setImageViewState(on_off, data[4], 6); // on | off
			// Bit 4 of byte 5 set means inside circulation.
			if ((data[5] & 0x10) == 0x10) {
				circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			} else {
				circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			}
			
			// 后除雾
			setImageViewState(houchufu, data[6], 5);
			// 前除雾
			setImageViewState(qianchufu, data[6], 4);
            
            int wind = data[9] & 0x0f;
            // 风量档位
            windSpeed(wind, 7);

			// These mask tests are not exclusive. For example, 0x07 satisfies all four, so the
			// blocks below overwrite each other and the last matching one decides what is shown.
			if ((data[8] & 0x03) == 0x03) {
				// 向下吹
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
			}

			if ((data[8] & 0x04) == 0x04) {
				// 向上和向下吹
				wind_l_line.setVisibility(View.INVISIBLE);
				wind_r_line.setVisibility(View.INVISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_up.setVisibility(View.VISIBLE);
				wind_r_up.setVisibility(View.VISIBLE);
			}

			if ((data[8] & 0x05) == 0x05) {
				// 向前和向下吹
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
				wind_l_down.setVisibility(View.VISIBLE);
				wind_r_down.setVisibility(View.VISIBLE);
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
			}
	        if ((data[8] & 0x06) == 0x06) {
				//向前吹
				wind_l_line.setVisibility(View.VISIBLE);
				wind_r_line.setVisibility(View.VISIBLE);
				wind_l_down.setVisibility(View.INVISIBLE);
				wind_r_down.setVisibility(View.INVISIBLE);
				wind_l_up.setVisibility(View.INVISIBLE);
				wind_r_up.setVisibility(View.INVISIBLE);
			}

			// 驾驶侧温度
			dj_fengtian_wdz(tempera_l, data[10], 0);
			// 副驾驶侧温度
			dj_fengtian_wdy(tempera_r, data[11], 0);
			showAirconView();
		}
	}

	/**
	 * 0xfe shows LO and 0xff shows HI. Whole degrees 0x13 to 0x1f print as 19.0 to 31.0. The text
	 * is set only when flag is 0.
	 */
	private void dj_fengtian_wdz(TextView view, byte b, int flag) {
		int temp = b & 0xff;
		if (temp == 0xfe) {
			view.setText("LO");
		} else if (temp == 0xff) {
			view.setText("HI");
		} else {
			if (flag == 0) {
				if (temp >= 0x13 && temp <= 0x1f) {
					view.setText(temp + ".0" + mContext.getString(R.string.c));
				}
			}

		}
	}

	private void dj_fengtian_wdy(TextView view, byte b, int flag) {
		int temp = b & 0xff;
		if (temp == 0xfe) {
			view.setText("LO");
		} else if (temp == 0xff) {
			view.setText("HI");
		} else {
			if (flag == 0) {
				if (temp >= 0x13 && temp <= 0x1f) {
					view.setText(temp + ".0" + mContext.getString(R.string.c));
				}
			}
		}
	}

    private void Raise_EC180(byte[] data) {
        if (data.length >= 8) {
            if (data[1] == 0x23) {
            	String str = ToolClass.bytesToHexString(data);
    			if (!str.equals(pre_strAircon)) {
    				pre_strAircon = str;
    				setImageViewState(on_off, data[3], 7);
    				setImageViewState(ac, data[3], 6);
    				setCircle(data[3], 5, 0, true);
    				setImageViewState(qianchufu, data[3], 0);
    				
    				// For an unlisted code in byte 4, windto stays 0 before it is passed to
    				// setWindDir.
    				byte windto = 0;
					int to = data[4] & 0xff;
					switch (to) {
					case 0x01:
						windto = 2;
						break;
					case 0x02:
						windto = 3;
						break;
					case 0x03:
						windto = 1;
						break;
					case 0x04:
						windto = 5;
						break;
					case 0x05:
						windto = 4;
						break;
					}
					// The bit positions passed here are the reverse of those in Raise_SUV_x5, so
					// the windto codes are only meaningful together with these positions.
					setWindDir(wind_l_up, wind_r_up, windto, 2);
					setWindDir(wind_l_line, wind_r_line, windto, 1);
					setWindDir(wind_l_down, wind_r_down, windto, 0);

					int wind = data[5] & 0xff;
					windSpeed(wind, 8);

    				// Both sides read byte 6, so the driver and passenger displays always show the
    				// same value.
    				Raise_EC180_Temp(data[6], tempera_l);// 驾驶侧温度
    				Raise_EC180_Temp(data[6], tempera_r);// 副驾驶侧温度

    				showAirconView();
    			}
    		
            }

        }
    }

    /**
     * Raw 0x01 to 0x0f is offset by 0x11, so 0x01 shows 18 and 0x0f shows 32. Other values leave
     * the text unchanged.
     */
    private void Raise_EC180_Temp(byte b, TextView view) {
    	int temp = b & 0xff;
    	if (temp >= 0x01 && temp <= 0x0f) {
    		temp += 0x11;
    		view.setText(temp + mContext.getString(R.string.c));
    	} 
    }

    private void Raise_SUV_x5(byte[] data) {

    	// A 0x36 frame only caches the outside temperature. It is displayed on the next 0x23 frame
    	// that differs from the previous one.
    	if (data.length > 3) {
    		if (data[1] == 0x36) {
    			temp_outside_buf[0]=data[3];
    			temp_outside_flag = true;
    		}
    	}

    	if (data.length >= 8) {
    		if (data[1] == 0x23) {
    			String str = ToolClass.bytesToHexString(data);
    			if (!str.equals(pre_strAircon)) {
    				pre_strAircon = str;
    				// ON/Off
    				setImageViewState(on_off, data[3], 7);
    				// AC
    				setImageViewState(ac, data[3], 6);
    				// 内外循
    				setCircle(data[3], 5, 0, true);
    				// 自动
    				setImageViewState(auto, data[3], 3);
    				// 双区
    				setImageViewState(dual, data[3], 2);
    				// 后除霜
    				setImageViewState(houchufu, data[3], 1);
    				// 前除霜
    				setImageViewState(qianchufu, data[3], 0);

    				byte windto = 0;
    				int to = data[4] & 0xff;
    				switch (to) {
    				case 0x00:
    					windto = 2;
    					break;
    				case 0x01:
    					windto = 6;
    					break;
    				case 0x02:
    					windto = 4;
    					break;
    				case 0x03:
    					windto = 5;
    					break;
    				case 0x04:
    					windto = 1;

    					break;
    				}
    				setWindDir(wind_l_up, wind_r_up, windto, 0);
    				setWindDir(wind_l_line, wind_r_line, windto, 1);
    				setWindDir(wind_l_down, wind_r_down, windto, 2);

    				int wind = data[5] & 0xff;
    				windSpeed(wind, 8);

    				Raise_SUV_x5_Temp(data[6], tempera_l);// 驾驶侧温度
    				Raise_SUV_x5_Temp(data[7], tempera_r);// 副驾驶侧温度     

    				if (temp_outside_flag) {
    					image_outside.setVisibility(View.VISIBLE); 
    					temp_outside.setVisibility(View.VISIBLE); 
    					// The value is sign and magnitude, not two's complement. For example, 0x85
    					// shows -5 and 0x05 shows 5.
    					if ((temp_outside_buf[0] & 0x80) == 0x80){
    						temp_outside.setText("-"+(temp_outside_buf[0] & 0x7f) + mContext.getString(R.string.c));                                
    					} else {
    						temp_outside.setText((temp_outside_buf[0] & 0xff) + mContext.getString(R.string.c));
    					}
    				}

    				showAirconView();
    			}
    		}
    	}
    }

    /**
     * Whole degrees 0x12 to 0x20 show as 18 to 32. 0x00 shows LO, 0xff shows HI, and other values
     * leave the text unchanged.
     */
    private void Raise_SUV_x5_Temp(byte b, TextView tempera) {
    	int temp = b & 0xff;
    	if (temp == 0x00) {
    		tempera.setText("LO");
    	} else if (temp == 0xff) {
    		tempera.setText("HI");
    	} else if (temp >= 0x12 && temp <= 0x20) {
    		tempera.setText(temp + mContext.getString(R.string.c));
    	} 
    }
    
    private void Hiworld_17_GS4(byte[] data) {
        if (data.length >= 16) {
            // Hiworld frames are keyed by byte 3 and need at least 16 bytes. Bytes up to index 11
            // are read.
            if (data[3] == 0x31) {
            	String str = ToolClass.bytesToHexString(data);
    			if (!str.equals(pre_strAircon)) {
    				pre_strAircon = str;
    				// 电源开关
    				setImageViewState(on_off, data[4], 6);
    				// ACmax
    				if((data[4] & 0x20) == 0x20){
    					ac_max.setText("ACmax");
    				}else{
    				// AC开关
    				setImageViewState(ac, data[4], 0);
    				ac_max.setText("");
    				}
    				// AC开关
    				setImageViewState(ac, data[4], 0);
    				// 双区
    				setImageViewState(dual, data[4], 2);
    				// 自动
    				setImageViewState(auto, data[5], 3);
    				// 内外循
    				setCircle(data[5], 4, 0, true);
    				// 后除霜和前除霜
    				setImageViewState(houchufu, data[6], 5);
    				setImageViewState(qianchufu, data[6], 4);
                    // 风向
    				byte windto = 0;
    				// Codes 0x01 and 0x05 share one direction. Code 0x00 closes all wind arrows,
    				// and windto 0 then goes through setWindDir as well.
    				int to = data[8] & 0x0f;
    				switch (to) {
    				case 0x00:
    					setWindStateClose();
    					break;
    				case 0x01:
    				case 0x05:
    					windto = 3;
    					break;
    				case 0x03:
    					windto = 1;
    					break;
    				case 0x06:
    					windto = 2;
    					break;
    				case 0x0b:
    					windto = 4;
    					break;
    				case 0x0c:
    					windto = 5;
    					break;
    				case 0x0d:
    					windto = 6;
    					break;
    				case 0x0e:
    					windto = 7;
    					break;
    				}
    				setWindDir(wind_l_up, wind_r_up, windto, 2);
    				setWindDir(wind_l_line, wind_r_line, windto, 1);
    				setWindDir(wind_l_down, wind_r_down, windto, 0);

    				int wind = data[9] & 0x0f;
    				windSpeed(wind, 7);
    				
    				// In byte 6, bits 3 and 2 are the left seat heat level and bits 1 and 0 are
    				// the right. Each level is 0 to 3, and the same byte's bits 5 and 4 are
    				// demist.
    				int left = (data[6] & 0x0c) >> 2;
    				setSeatHot(left, 3, 1);
    				int right = data[6] & 0x03;
    				setSeatHot(right, 3, 0);

    				saabTemp(tempera_l, data[10]);// 驾驶侧温度
    				saabTemp(tempera_r, data[11]);// 副驾驶侧温度 

    				showAirconView();
    			}
    		
            }

        }
    }
    
    private void Xbs_16Haval_H6(byte[] data) {
        if (data.length >= 10) {

            if (data[1] == 0x02) {
            	// This clears bit 7 of byte 7 in the caller's array before the compare, so that
            	// bit alone never triggers a redraw.
            	data[7] = (byte) (data[7] & 0x7f);
            	
            	// 外部温度
    			int temp = data[data.length - 2];
    			int tempflag = data[7] & 0x02;
    			sendCanbusOuttemp_Xbs_H6(temp, tempflag);
    			
    			// The last two bytes of the caller's array are zeroed after the outside
    			// temperature is read. A change in outside temperature alone therefore does not
    			// count as a new frame for redraw.
    			data[data.length - 2] = 0;
    			data[data.length - 1] = 0;
    			
    			String str = ToolClass.bytesToHexString(data);
    			if (!str.equals(pre_strAircon)) {
    				pre_strAircon = str;
    				
    				// 电源开关
    				setImageViewState(on_off, data[3], 7);
    				// AC
				    setImageViewState(ac, data[3], 6);
    				// 循环模式
				    if((data[3] & 0x20) == 0x20){
					    //内循
					    circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
    	                           }else{
    		            //外循
    		                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
    		                       }
    				tempera_l.setText("");
    				tempera_r.setText("");
    				
    				// 自动
    				setImageViewState(auto, data[3], 3);
    				// 双区
    				setImageViewState(dual, data[3], 2);
    				// 前除霜
    				setImageViewState(qianchufu, data[3], 1);
    				// 后除雾
    				setImageViewState(houchufu, data[3], 0);
    				
    				image_outside.setVisibility(View.VISIBLE); 
    				// The half degree comes from bit 1 of byte 7. The whole-degree part displayed
    				// is pre_outtemp, not the local temp.
    				if (tempflag == 0) {
    					temp_outside.setText(pre_outtemp + ".0" + mContext.getString(R.string.c));   
    				} else {
    					temp_outside.setText(pre_outtemp + ".5" + mContext.getString(R.string.c));  
    				}
    				setWindDir(wind_l_line, wind_r_line, data[4], 6); //向前吹风	
    				setWindDir(wind_l_up, wind_r_up, data[4], 7);//向上吹风	
    				setWindDir(wind_l_down, wind_r_down, data[4], 5); //向下吹风	
    				
    				// 风量
    				temp = data[4] & 0x0f;
					windSpeed(temp, 8);			
					calcTemp_Xbs_Haval_H6(tempera_l, data[5], data[7]);
					calcTemp_Xbs_Haval_H6(tempera_r, data[6], data[7]);
						
    				showAirconView();
    			}
    		
            }

        }
    }
    
    private void Hiworld_Geely_Vision(byte[] data) {
        if (data.length >= 16) {
            if (data[3] == 0x31) {
            	String str = ToolClass.bytesToHexString(data);
    			if (!str.equals(pre_strAircon)) {
    				pre_strAircon = str;
    				// 电源开关
    				setImageViewState(on_off, data[4], 6);
    				//ACmax
    				if((data[4] & 0x20) == 0x20){
    					ac_max.setText("ACmax");
    				}else{
    					// AC开关
    					setImageViewState(ac, data[4], 0);
    					ac_max.setText("");
    				}
    				// AC开关
    				setImageViewState(ac, data[5], 6);
    				// 自动
    				setImageViewState(auto, data[4], 3);
    				// 内外循
    				setCircle(data[5], 4, 0, true);
    				// 后除霜和前除霜
    				setImageViewState(houchufu, data[6], 5);
    				setImageViewState(qianchufu, data[6], 4);
                    // 风向
    				byte windto = 0;
    				int to = data[8] & 0x0f;
    				switch (to) {
    				case 0x00:
    					setWindStateClose();
    					break;
    				case 0x03:
    					windto = 1;
    					break;
    				case 0x06:
    					windto = 2;
    					break;
    				case 0x05:
    					windto = 3;
    					break;
    				case 0x0b:
    					windto = 4;
    					break;
    				case 0x0c:
    					windto = 5;
    					break;
    				}
    				setWindDir(wind_l_up, wind_r_up, windto, 2);
    				setWindDir(wind_l_line, wind_r_line, windto, 1);
    				setWindDir(wind_l_down, wind_r_down, windto, 0);

    				int wind = data[9] & 0x0f;
    				windSpeed(wind, 6);
    				
    				// Both sides read byte 10, so the two displays always match.
    				saabTemp(tempera_l, data[10]);// 驾驶侧温度
    				saabTemp(tempera_r, data[10]);// 副驾驶侧温度

    				showAirconView();
    			}
    		
            }

        }
    }

    private void Hiworld_Carbine(byte[] data) {
        if (data.length >= 16) {
            if (data[3] == 0x31) {
            	String str = ToolClass.bytesToHexString(data);
    			if (!str.equals(pre_strAircon)) {
    				pre_strAircon = str;

    				// AC开关
    				setImageViewState(ac, data[4], 0);
    				// 自动
    				setImageViewState(auto, data[4], 3);

    				setCircle(data[5], 4, 0, true);
    				// 后除霜和前除霜
    				setImageViewState(houchufu, data[6], 5);
    				setImageViewState(qianchufu, data[6], 4);
                    // 风向
    				int to = data[8] & 0x0f;
    				// Only code 0x01 turns on the auto-wind indicator. It falls through the switch
    				// with windto 0.
    				if (to == 0x01) {
						setWindAuto(2);
					} else {
						setWindAuto(-1);
					}
    				byte windto = 0;
					switch (to) {
					case 0x00:
						setWindStateClose();
						break;
					case 0x03:
						windto = 1;
						break;
					case 0x06:
						windto = 2;
						break;
					case 0x05:
						windto = 3;
						break;
					case 0x0b:
						windto = 4;
						break;
					case 0x0c:
						windto = 5;
						break;
					case 0x0d:
						windto = 6;
						break;
					case 0x0e:
						windto = 7;
						break;
					}
					setWindDir(wind_l_up, wind_r_up, windto, 2);
					setWindDir(wind_l_line, wind_r_line, windto, 1);
					setWindDir(wind_l_down, wind_r_down, windto, 0);

					int wind = data[9] & 0x0f;
					windSpeed(wind, 8);
					
					saabTemp(tempera_l, data[10]);// 驾驶侧温度
    				saabTemp(tempera_r, data[11]);// 副驾驶侧温度
    				showAirconView();
				}
    		
            }

        }
    }

    private void Hiworld_Brilliance_V3(byte[] data) {
        if (data.length >= 16) {
            if (data[3] == 0x31) {
            	String str = ToolClass.bytesToHexString(data);
    			if (!str.equals(pre_strAircon)) {
    				pre_strAircon = str;
    				// 电源开关
    				setImageViewState(on_off, data[4], 6);
    				// AC开关
    				setImageViewState(ac, data[5], 6);
    				setCircle(data[5], 4, 0, true);
    				// 后除霜和前除霜
    				setImageViewState(houchufu, data[6], 5);
    				setImageViewState(qianchufu, data[6], 4);
                    // 风向
    				byte windto = 0;
					int to = data[8] & 0x0f;
					switch (to) {
					case 0x00:
						setWindStateClose();
						break;
					case 0x03:
						windto = 1;
						break;
					case 0x06:
						windto = 2;
						break;
					case 0x05:
						windto = 3;
						break;
					case 0x0c:
						windto = 5;
						break;
					}
					setWindDir(wind_l_up, wind_r_up, windto, 2);
					setWindDir(wind_l_line, wind_r_line, windto, 1);
					setWindDir(wind_l_down, wind_r_down, windto, 0);

					int wind = data[9] & 0x0f;
					windSpeed(wind, 7);
					
					saabTemp(tempera_l, data[10]);// 驾驶侧温度
    				saabTemp(tempera_r, data[11]);// 副驾驶侧温度
					
    				showAirconView();
				}
    		
            }

        }
    }

    /**
     * Byte 3 packs the fan level in the low nibble and the wind direction in the high nibble. An
     * unlisted high nibble leaves the arrows as they were.
     */
    private void Dj_surui(byte[] data) {
    	if (data.length >= 9) {
    		if (data[1] == 0x02) {
    			setImageViewState(on_off, data[3], 6);
    			 
    			setImageViewState(ac, data[6], 1); // AC
    			setImageViewState(houchufu, data[6], 7);// 后除霜
    			setImageViewState(qianchufu, data[6], 4);// 前除霜
    			setImageViewState(auto, data[6], 6);// 自动

    			// 内外循环
    			int circle_int = data[6] & 0x04;
    			if (circle_int == 0x04) {
    				circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
    			} else {
    				circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
    			}

    			//风量大小
    			int wind = data[3] & 0x0f;
    			windSpeed(wind, 7);
    			
    			//风向
    			int windto = data[3] & 0xf0;
    			if (windto==0x10){  
    				//中
    				wind_l_line.setVisibility(View.VISIBLE);
    				wind_r_line.setVisibility(View.VISIBLE);
    				wind_l_down.setVisibility(View.INVISIBLE);
    				wind_r_down.setVisibility(View.INVISIBLE);
    				wind_l_up.setVisibility(View.INVISIBLE);
    				wind_r_up.setVisibility(View.INVISIBLE);		
    			} else if(windto==0x20){
    				//吹全身
    				wind_l_line.setVisibility(View.VISIBLE);
    				wind_r_line.setVisibility(View.VISIBLE);
    				wind_l_down.setVisibility(View.VISIBLE);
    				wind_r_down.setVisibility(View.VISIBLE);
    				wind_l_up.setVisibility(View.INVISIBLE);
    				wind_r_up.setVisibility(View.INVISIBLE);	
    			} else if (windto==0x30){
    				//吹脚
    				wind_l_line.setVisibility(View.INVISIBLE);
    				wind_r_line.setVisibility(View.INVISIBLE);
    				wind_l_down.setVisibility(View.VISIBLE);
    				wind_r_down.setVisibility(View.VISIBLE);
    				wind_l_up.setVisibility(View.INVISIBLE);
    				wind_r_up.setVisibility(View.INVISIBLE);	
    			} else if (windto==0x40){
    				//吹桥
    				wind_l_line.setVisibility(View.INVISIBLE);
    				wind_r_line.setVisibility(View.INVISIBLE);
    				wind_l_down.setVisibility(View.VISIBLE);
    				wind_r_down.setVisibility(View.VISIBLE);
    				wind_l_up.setVisibility(View.VISIBLE);
    				wind_r_up.setVisibility(View.VISIBLE);	
    			}

    			//温度
    			bagooDj_surui_Temp(data[4], tempera_l);
    			bagooDj_surui_Temp(data[4], tempera_r);
    		    showAirconView();
    		}
    	}
    }

    /**
     * Raw 0x01 shows LO and 0x3f shows HI. Otherwise temp / 2 is integer division, so the half is
     * dropped. For example, 0x25 shows 18.0, the same as 0x24.
     */
    private void bagooDj_surui_Temp(byte b, TextView view) {
    	int temp = b & 0xff;
    	if (temp == 0x01) {
    		view.setText("LO");
    	} else if (temp == 0x3f) {
    		view.setText("HI");
    	} else if (temp >= 0x01 && temp <= 0x40) {
    		float tempera = temp / 2;
    		view.setText(tempera + mContext.getString(R.string.c));
    	} 
    }
	//-------------------------哈弗H2	
	private void Xbs_Haval_H2(byte[] da) {
		if (da.length < 10 || da[1] != 2) {
			return;
		}
		// Bit 7 of byte 7 is cleared before the dedup compare so it never forces a redraw; bit 1
		// is read below as the outside-temperature half-degree flag.
		da[7]&=0x7F;
		byte x = da[da.length - 2];
		
		
		int temp=da[7]&0x02;
		int out_temp = da[da.length - 2] & 0xff;
		
		// Both trailing bytes are zeroed before the dedup compare, so frames differing only in
		// outside temperature or trailer are treated as repeats. The caller's array is modified in
		// place.
		da[da.length - 2] = 0;
		da[da.length - 1] = 0;
		String str = ToolClass.bytesToHexString(da);
		if (str.equals(pre_strAircon)) {// 前一次指令和这一次一样
			return;
		} else {
			pre_strAircon = str;
		}

		setImageViewState(on_off, da[3], 7);
		setImageViewState(ac, da[3], 6);
		setCircle(da[3], 5, 0, true);
		setImageViewState(auto, da[3], 3);
		setImageViewState(dual, da[3], 2);
		setImageViewState(qianchufu, da[3], 1);
		setImageViewState(houchufu, da[3], 0);
		
		image_outside.setVisibility(View.VISIBLE);
		// Bit 7 of the outside byte is a sign flag and the low 7 bits are the magnitude, so 0x85
		// with the half flag set shows "-5.5".
		int temp1=(out_temp&0x80);
		int temp2=(out_temp&0x7F);
		if(temp1==0x80){
			
				if(temp==0){
					temp_outside.setText("-"+temp2+".0"+ mContext.getString(R.string.c) );
				}else{
					temp_outside.setText("-"+temp2+".5"+ mContext.getString(R.string.c) );
				}
			
		}else{
			
				if(temp==0){
					temp_outside.setText(temp2+".0"+ mContext.getString(R.string.c) );
				}else{
					temp_outside.setText(temp2+".5"+ mContext.getString(R.string.c) );
				}
			
		}
		
		setWindDir(wind_l_line, wind_r_line, da[4], 6);
		setWindDir(wind_l_up, wind_r_up, da[4], 7);
		setWindDir(wind_l_down, wind_r_down, da[4], 5);

		// temp is reused here; from this point it holds the fan level from the low nibble of byte
		// 4, not the half-degree flag.
		temp = da[4] & 0x0f;
		windSpeed(temp, 8);
		int data=da[5]&0x01;
		
		// data is the low bit of byte 5, but calcTemp_Xbs_Haval_H2 ignores its decimal argument.
		calcTemp_Xbs_Haval_H2(tempera_l, da[5],data);
		calcTemp_Xbs_Haval_H2(tempera_r, da[6],data);
		
		showAirconView();

	}
	/**
	 * 0 shows LO and 0xFF shows HI. Raw 36..64 is half-degree steps, so 45 shows "22.5". Raw 1..7
	 * shows as a level with the R.string.ji suffix. Any other value leaves the previous text
	 * unchanged.
	 */
	private void calcTemp_Xbs_Haval_H2(TextView mtTextView, byte da,int decimal)
	{
		int temp = da & 0xff;

		if (temp == 0) {
			mtTextView.setText("LO");
		} else if (temp == 0xff) {
			mtTextView.setText("HI");
		}else if(temp>=36&&temp<=64){
			int temp1=temp/2;
			int temp2=temp%2;
			if(temp2==0){
				mtTextView.setText(temp1+ ".0"+mContext.getString(R.string.c) );
			}else{
				mtTextView.setText(temp1+ ".5"+mContext.getString(R.string.c) );
			}
		} else if(temp>=1&&temp<=7){
			mtTextView.setText(temp+mContext.getResources().getString(R.string.ji));
		}

	}

	//----------------------hiworld accord 空调 begin
	private void Hiworld_Accord(byte[] data) {
		if (data.length < 14 || data[3] != 0x31) {
			return;
		}

		String str = ToolClass.bytesToHexString(data);
		if (str.equals(pre_strAircon)) {// 前一次指令和这一次一样
			return;
		} else {
			pre_strAircon = str;
		}

		setImageViewState(on_off, data[4], 6);
		setImageViewState(ac, data[4], 0);
		setImageViewState(auto, data[4], 3);
		setImageViewState(dual, data[4], 2);
		setCircle(data[5], 4, 0, true);

		// The low nibble of byte 8 selects the air mode. 2 and 8 light a single defrost icon, but
		// the other defrost icon is not cleared in those cases.
		int temp = data[8] & 0x0f;
		if (temp == 2) {
			setImageViewState(qianchufu, (byte) 0x01, 0);
		} else if (temp == 8) {
			setImageViewState(houchufu, (byte) 0x01, 0);
		} else {
			setImageViewState(qianchufu, (byte) 0x00, 0);
			setImageViewState(houchufu, (byte) 0x00, 0);
		}

		// The mode code is remapped to a 3-bit mask tested by setWindDir: bit 2 is up, bit 1 is
		// line, bit 0 is down. Codes not listed leave the mask at 0.
		byte flag = 0; 
		switch (temp) {
		case 4:
			flag = 5;
			break;
		case 5:
			flag = 3;
			break;
		case 6:
			flag = 2;
			break;
		case 7:
			flag = 6;
			break;
		case 3:
			flag = 1;
			break;
		case 0:
			flag = 0;
			break;
		default:
			break;

		}
		setWindDir(wind_l_up, wind_r_up, flag, 2);
		setWindDir(wind_l_line, wind_r_line, flag, 1);
		setWindDir(wind_l_down, wind_r_down, flag, 0);

		temp = data[9] & 0x0f;
		windSpeed(temp, 7);
		Hiworld_Accord_temp(data[10], tempera_l);
		Hiworld_Accord_temp(data[11], tempera_r);
		
		showAirconView();
	}
	private void Hiworld_Accord_temp(byte x, TextView mTextView)
	{
		int temp = x&0xFF;

		// 0xFE shows LO and 0xFF shows HI. Whole degrees 18..26 are shown as they are. Any other
		// value leaves the previous text.
		if (temp == 0xfe) {
			mTextView.setText("LO");
		} else if (temp == 0xff) {
			mTextView.setText("HI");
		} else if(temp >= 18 && temp<= 26){
			mTextView.setText(temp + mContext.getString(R.string.c));
		}

	}
	private void Hiworld_Roewe_Rx5(byte[] data)
	{
		if (data.length < 14 || data[3] != 0x31) {
			return;
		}

		String str = ToolClass.bytesToHexString(data);
		if (str.equals(pre_strAircon)) {// 前一次指令和这一次一样
			return;
		} else {
			pre_strAircon = str;
		}

		setImageViewState(on_off, data[4], 6);
		setImageViewState(ac, data[5], 6);
		setCircle(data[5], 4, 0, true);

		setImageViewState(houchufu, data[6], 5);
		setImageViewState(qianchufu, data[6], 4);

		int temp = data[8] & 0x0f;
		
		byte flag = 0;
		switch (temp) {
		case 0x00:
			flag = 0;
			break;
		case 3:
			flag = 1;
			break;
		case 5:
			flag = 3;
			break;
		case 6:
			flag = 2;
			break;
		case 12:
			flag = 5;
			break;
		default:
			break;
		}
		setWindDir(wind_l_up, wind_r_up, flag, 2);
		setWindDir(wind_l_line, wind_r_line, flag, 1);
		setWindDir(wind_l_down, wind_r_down, flag, 0);

		temp = data[9] & 0x0f;
		windSpeed(temp, 6);
		// Both sides are filled from byte 10, so left and right always show the same value.
		saabTemp(tempera_l, data[10]);
		saabTemp(tempera_r, data[10]);
		showAirconView();

	}
	
	private void Hiworld_SUV_X5(byte[] da) {
		if (da.length < 16 || da[3] != 0x31) {
			return;
		}
		// The outside temperature is saved before byte 15 is zeroed, so a change in it alone does
		// not bypass the dedup. It is still shown on every frame that passes.
		pre_outtemp = da[15] & 0xff;
		da[15] = 0;
		
		String str = ToolClass.bytesToHexString(da);
		if (str.equals(pre_strAircon)) {// 前一次指令和这一次一样
			return;
		} else {
			pre_strAircon = str;
		}

		setImageViewState(on_off, da[4], 6);
		setImageViewState(ac, da[5], 6);
		setImageViewState(auto, da[4], 3);
		setCircle(da[5], 4, 0, true);

		setImageViewState(houchufu, da[6], 5);
		setImageViewState(qianchufu, da[6], 4);

		int temp = da[8] & 0x0f;
		byte flag = 0;
		switch (temp) {
		case 0:
			// Mode 0 closes all vents, then the flag-0 setWindDir calls below clear them again.
			setWindStateClose();
			break;
		case 0X03:
			flag = 1;
			break;
		case 0X05:
			flag = 3;
			break;
		case 0X06:
			flag = 2;
			break;
		case 0X0B:
			flag = 4;
			break;
		case 0X0C:
			flag = 5;
			break;
		default:
			break;
		}
		setWindDir(wind_l_up, wind_r_up, flag, 2);
		setWindDir(wind_l_line, wind_r_line, flag, 1);
		setWindDir(wind_l_down, wind_r_down, flag, 0);

		temp = da[9] & 0x0f;
		windSpeed(temp, 8);
		saabTemp(tempera_l, da[10]);
		saabTemp(tempera_r, da[10]);
		temp_outside.setVisibility(View.VISIBLE);
		image_outside.setVisibility(View.VISIBLE);
		Hiworld_Aeolus_AX7_OutTemp(temp_outside, pre_outtemp);
		showAirconView();
	}
	
	private void Hiworld_Magic_S6(byte[] da) {
		if (da.length < 16 || da[3] != 0x31) {
			return;
		}
		
		pre_outtemp = da[15] & 0xff;
		da[15] = 0;
		// The last byte is also zeroed before the compare, so only payload changes cause a redraw.
		da[da.length - 1] = 0;
		String str = ToolClass.bytesToHexString(da);
		if (str.equals(pre_strAircon)) {// 前一次指令和这一次一样
			return;
		} else {
			pre_strAircon = str;
		}

		setImageViewState(on_off, da[4], 6);
		setImageViewState(ac, da[5], 6);
		setImageViewState(auto, da[4], 3);
		setImageViewState(air_AQS, da[5], 5);
		setTextViewState(ac_max,"AC/max","",da[4],5);
		setCircle(da[5], 4, 0, true);

		setImageViewState(houchufu, da[6], 5);
		setImageViewState(qianchufu, da[6], 4);

		int temp = da[8] & 0x0f;
		byte flag = 0;
		switch (temp) {
		case 0:
			flag = 0;
			break;
		case 0X03:
			flag = 1;
			break;
		case 0X05:
			flag = 3;
			break;
		case 0X06:
			flag = 2;
			break;
		case 0X0B:
			flag = 4;
			break;
		case 0X0C:
			flag = 5;
			break;
		default:
			break;
		}
		setWindDir(wind_l_up, wind_r_up, flag, 2);
		setWindDir(wind_l_line, wind_r_line, flag, 1);
		setWindDir(wind_l_down, wind_r_down, flag, 0);

		temp = da[9] & 0x0f;
		windSpeed(temp, 7);
		saabTemp(tempera_l, da[10]);
		saabTemp(tempera_r, da[11]);
		temp_outside.setVisibility(View.VISIBLE);
		image_outside.setVisibility(View.VISIBLE);
		Hiworld_Aeolus_AX7_OutTemp(temp_outside, pre_outtemp);
		
		
		// Seat heater icons appear only for this user id. Byte 6 bits 3..2 give the right level
		// and bits 1..0 give the left level; values 0..2 are mapped. Value 3 keeps the previous
		// icon.
		if(CanbusService.mCanbusUser==7002002)
		{
			drive_l_temp.setVisibility(View.VISIBLE);
			drive_r_temp.setVisibility(View.VISIBLE);

			temp = da[6] & 0x0c;
			if(temp == 0)
			{
				drive_r_temp.setBackgroundResource(drive_r_temp_img[0]);
			}
			else if(temp == 4)
			{
				drive_r_temp.setBackgroundResource(drive_r_temp_img[1]);
			}
			else if(temp == 8)
			{
				drive_r_temp.setBackgroundResource(drive_r_temp_img[2]);
			}
			
			temp = da[6] & 0x03;
			if(temp == 0)
			{
				drive_l_temp.setBackgroundResource(drive_l_temp_img[0]);
			}
			if(temp == 1)
			{
				drive_l_temp.setBackgroundResource(drive_l_temp_img[1]);
			}
			if(temp == 2)
			{
				drive_l_temp.setBackgroundResource(drive_l_temp_img[2]);
			}
		}
		
		
		showAirconView();
	}
	private void Hiworld_Haval_H1(byte[] da,int mUser) {
		if (da.length < 16 || da[3] != 0x31) {
			return;
		}
		String str = ToolClass.bytesToHexString(da);
		if (str.equals(pre_strAircon)) {// 前一次指令和这一次一样
			return;
		} else {
			pre_strAircon = str;
		}

		setImageViewState(on_off, da[4], 6);
		setImageViewState(ac, da[5], 6);
		setImageViewState(auto, da[4], 3);
		setImageViewState(dual, da[5], 2);
		setCircle(da[5], 4, 0, true);

		setImageViewState(houchufu, da[6], 5);
		setImageViewState(qianchufu, da[6], 4);

		int temp = da[8] & 0x0f;
		switch (temp) {
		case 0:
			setWindStateClose();
			break;
		case 0X03:
			setShowWindState(wind_l_down, wind_r_down);
			break;
		case 0X05:
			setHiteWindState(wind_l_up, wind_r_up);
			break;
		case 0X06:
			setShowWindState(wind_l_line, wind_r_line);
			break;
		case 0X0B:
			setShowWindState(wind_l_up, wind_r_up);
			break;
		case 0X0C:
			setHiteWindState(wind_l_line, wind_r_line);
			break;
		default:
			break;
		}

		temp = da[9] & 0x0f;
		// User 3020001 has 7 fan levels; other users of this protocol have 8.
		if (mUser == 3020001) {
			windSpeed(temp, 7);
		} else {
			windSpeed(temp, 8);
		}
		
		saabTemp(tempera_l, da[10]);
		saabTemp(tempera_r, da[10]);
		showAirconView();
	}
	//-------------------end
	
	//---------------------begin AY accord 7
	private void Bagoo_AY_accord7(byte[] da) {
		if (da.length < 8 || da[0] != 0x55) {
			return;

		}
			// The frame must start with 0x55 and end with 0xAA, or it is dropped before any state
			// changes.
			if ((da[da.length - 1] & 0xff) != 0xaa)
				return;
	
			// Byte 6 carries the outside temperature. It is cached and then zeroed so it does not
			// affect the dedup compare.
			pre_outtemp = da[6] & 0xff;
			da[6] = 0;

		String str = ToolClass.bytesToHexString(da);
		if (str.equals(pre_strAircon)) {// 前一次指令和这一次一样
			return;
		} else {
			pre_strAircon = str;
		}

		setImageViewState(ac, da[5], 1);
		setCircle(da[5], 2, 1, true);
		setImageViewState(auto, da[5], 0);
		setImageViewState(dual, da[5], 4);
		setImageViewState(qianchufu, da[5], 5);
		setImageViewState(houchufu, da[5], 6);

		byte flag = 0;
		int temp = da[4] & 0x07;
		switch (temp) {
		case 1:
			flag = 2;
			break;
		case 2:
			flag = 3;
			break;
		case 3:
			flag = 1;
			break;
		case 4:
			flag = 5;
			break;
		}

		setWindDir(wind_l_up, wind_r_up, flag, 2);
		setWindDir(wind_l_line, wind_r_line, flag, 1);
		setWindDir(wind_l_down, wind_r_down, flag, 0);

		temp = da[3] & 0x07;
		windSpeed(temp, 7);
		Bagoo_AY_accord7_Temp(da[1], tempera_l);
		Bagoo_AY_accord7_Temp(da[2], tempera_r);
		temp = pre_outtemp;
		// Raw values above 40 hide the outside display, which includes every value with bit 7 set.
		// The negative branch below, 0xFF minus the raw value, therefore fills a hidden view.
		if (temp > 40) {
			image_outside.setVisibility(View.INVISIBLE);
			temp_outside.setVisibility(View.INVISIBLE);
		} else {
			image_outside.setVisibility(View.VISIBLE);
			temp_outside.setVisibility(View.VISIBLE);
			
		}
		if((pre_outtemp&0x80)==0x80){
			temp=0xff-temp;
			temp_outside.setText("-"+temp + mContext.getString(R.string.c));
		}else{
			temp_outside.setText(temp + mContext.getString(R.string.c));
		
		}
		
		showAirconView();
	}
	private void Bagoo_AY_accord7_Temp(byte x, TextView mTextView)
	{
		int temp = x & 0xff;

		if (temp == 0x24) {
			mTextView.setText("LO");
		} else if (temp >= 0x40) {
			mTextView.setText("HI");
		} else {
			// x is used signed here. Below 0x24 and below 0x40 both give non-negative values, so
			// 0x2D shows "22.5".
			temp = x / 2;
			if (x % 2 == 1) {

				mTextView.setText(temp + ".5" + mContext.getString(R.string.c));
			} else {
				mTextView.setText(temp + ".0" + mContext.getString(R.string.c));

			}
		}

	}
	//--------end
	//-------------------比亚迪 空调 begin
	private void Bagoo_Axa_BYD_Aircon(byte[] da) {
		if (da.length < 4) {
			return;
		}

		// Frame 0x27 only caches the outside temperature. Frame 0x21 with length 7 or more draws
		// the panel. Every other frame is ignored.
		if (da[1] != 0x27 && da.length >= 7) {
			if (da[1] != 0x21) {
				return;
			}
			da[da.length - 1] = 0;

			String str = ToolClass.bytesToHexString(da);
			if (str.equals(pre_strAircon)) {// 前一次指令和这一次一样
				return;
			}

			pre_strAircon = str;

			setImageViewState(on_off, da[3], 7);
			setImageViewState(ac, da[3], 6);
			setCircle(da[3], 5, 0, true);
			setImageViewState(auto, da[3], 3);
			setImageViewState(qianchufu, da[3], 1);
			setImageViewState(houchufu, da[3], 0);

			setWindDir(wind_l_up, wind_r_up, da[4], 7);
			setWindDir(wind_l_line, wind_r_line, da[4], 6);
			setWindDir(wind_l_down, wind_r_down, da[4], 5);

			int temp = da[4] & 0x0f;
			windSpeed(temp, 7);
			Bagoo_Axa_BYD_Temp(da[5], tempera_l);
			Bagoo_Axa_BYD_Temp(da[6], tempera_r);

			temp = pre_outtemp;
			// A cached raw value of 88..213 maps to raw minus 128, so 150 shows "22.0". A value
			// outside that range, including 0 before any 0x27 frame arrives, hides the display.
			if (temp < 88 || temp > 213) {
				image_outside.setVisibility(View.INVISIBLE);
				temp_outside.setVisibility(View.INVISIBLE);
			} else {
				image_outside.setVisibility(View.VISIBLE);
				temp_outside.setVisibility(View.VISIBLE);
				temp = temp - 88 - 40;
				temp_outside.setText(String.valueOf(temp) + ".0" + mContext.getString(R.string.c));
			}

			// The views are updated on every new frame, but the panel pops up only when bit 4 of
			// byte 4 is set.
			if ((da[4] & 0x10) == 0x10) {

				showAirconView();
			}
		} else if (da.length >= 4 && da[1] == 0x27) {// pre out temp

			pre_outtemp = da[3] & 0xff;
		}

	}

	private void Bagoo_Axa_BYD_Temp(byte x, TextView mTextView) {
		int temp = x & 0xff;

		if (temp == 0) {
			mTextView.setText("LO");
		} else if (temp >= 0x7f) {
			mTextView.setText("HI");
		} else {
			// Values 0x01..0x7E are half-degree steps, so 0x2D shows "22.5". 0 shows LO and 0x7F
			// or above shows HI.
			int temp1 = x / 2;
			int temp2 = x % 2;
			if (temp2 == 0) {
				mTextView.setText(temp1 + ".0" + mContext.getString(R.string.c));
			} else {

				mTextView.setText(temp1 + ".5" + mContext.getString(R.string.c));

			}
		}
	}
	//--------------------end
	
	//----------------- Alsvin V7 begin
	private void Raise_Alsvin_V7(byte[] da) {
		if (da.length < 5 || da[1] != 0x23) {
			return;
		}
		// Both trailing bytes are zeroed, and the caller's array is changed before the dedup
		// compare.
		da[da.length - 2] = 0;
		da[da.length - 1] = 0;
		
		String str = ToolClass.bytesToHexString(da);
		if (str.equals(pre_strAircon)) {// 前一次指令和这一次一样
			return;
		} else {
			pre_strAircon = str;
		}

		setCircle(da[4], 4, 0, false);
		byte flag = 0;
		int temp = da[4] & 0xff;
		switch(temp)
		{
			case 1:
				flag = 2;
				break;
			case 2:
				flag = 3;
				break;
			case 3:
				flag = 1;
				break;
			case 4:
				flag = 5;
				break;
			case 5:
				flag = 4;
				break;
			case 6:
				flag = 6;
				break;
			case 7:
				flag = 7;
				break;
		}

		setWindDir(wind_l_up, wind_r_up, flag, 2);
		setWindDir(wind_l_line, wind_r_line, flag, 1);
		setWindDir(wind_l_down, wind_r_down, flag, 0);

		// The whole byte 5 is passed as the fan level, with no mask applied.
		temp = da[5] & 0xff;
		windSpeed(temp, 8);

		tempera_l.setText("");
		tempera_r.setText("");

		showAirconView();

	}
	private void Raise_ht_x70(byte[] da) {

		// A 0x36 frame updates only the cached outside temperature: bit 7 is the sign and the low
		// 7 bits are whole degrees. The cached value is shown on the next 0x24 frame that passes
		// the dedup.
		if (da.length > 3 && da[1] == 0x36) {
			temp_outside_buf[1] = (byte) ToolClass.getState(da[3], 7, 1);
			if (temp_outside_buf[1] == 1)
				temp_outside_buf[0] = (byte) -(da[3] & 0x7F);
			else {
				temp_outside_buf[0] = (byte) (da[3] & 0x7F);
			}
			temp_outside_flag = true;

		}
		if (da.length < 10 || da[1] != 0x24) {
			return;
		}
		// Bit 4 of byte 3 is cleared so that changes in it do not cause a redraw.
		da[3] = (byte) (da[3] & 0xef);
		da[da.length - 1] = 0;
		
		String str = ToolClass.bytesToHexString(da);
		if (str.equals(pre_strAircon)) {// 前一次指令和这一次一样
			return;
		} else {
			pre_strAircon = str;
		}

		setImageView_ONOFF(on_off, da[3], 7);

		setImageViewState(ac, da[3], 6);

		if((da[3]&0x20)==0x20)
		{
			circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
		}else {
			circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);		
		}
		setImageViewState(auto, da[3], 3);
		setImageViewState(dual, da[3], 2);

		setImageViewState(houchufu, da[3], 1);
		setImageViewState(qianchufu, da[3], 0);

		int temp = da[5]&0xff;

		windSpeed(temp, 7);
		temp = da[8] & 0xf0;
		temp = temp >> 4;

		// The high nibble of byte 8 is one seat heater level and the low nibble is the other, each
		// with 3 levels.
		setSeatHot(temp, 3, 0);
		temp = da[8] & 0x0f;
		setSeatHot(temp, 3, 1);

		temp = da[4] & 0xFF;
		int wind = 0;
		switch (temp) {
		case 1:
			wind = 1;
			break;
		case 2:
			wind = 3;
			break;
		case 3:
			wind = 2;
			break;
		case 4:
			wind = 6;
			break;
		default:
			break;
		}

		// In this protocol bit 0 of the mask drives the line vent and bit 1 drives the down vent,
		// the reverse of the other protocols.
		setWindDir(wind_l_up, wind_r_up, (byte) wind, 2);
		setWindDir(wind_l_line, wind_r_line, (byte) wind, 0);
		setWindDir(wind_l_down, wind_r_down, (byte) wind, 1);

		// If bit 7 of byte 6 is set, bytes 6 and 7 hold separate left and right temperatures.
		// Otherwise byte 9 is shown on both sides, and the true flag is passed to select its
		// alternate format.
		if ((da[6] & 0x80) == 0x80) {
			temp = da[6] & 0x7f;
			Raise_ht_x70_temp(temp, tempera_l, false);
			temp = da[7] & 0x7f;
			Raise_ht_x70_temp(temp, tempera_r, false);
		} else {
			Raise_ht_x70_temp(da[9] & 0x7f, tempera_l, true);
			Raise_ht_x70_temp(da[9] & 0x7f, tempera_r, true);

		}
		if (temp_outside_flag) {
			image_outside.setVisibility(View.VISIBLE);
			temp_outside.setVisibility(View.VISIBLE);
			temp_outside.setText(temp_outside_buf[0] + mContext.getString(R.string.c));
		}
		
		// Bit 7 of byte 10 shows the AC/MAX label. The length check guarantees only 10 bytes, so
		// this read assumes the frame has at least 11.
		if((da[10]&0x80)==0x80)
		{
			ac_max.setText("AC/MAX");
		}
		else {
			ac_max.setText(" ");
		}
		
		
		
		showAirconView();

	}

	
	//------------------------end
	


	// flag: true = step display (1..14), false = half-degree values starting at 36 (18.0)
	private void Raise_ht_x70_temp(int da, TextView temp_driver, boolean flag) {
		if (temp_driver != null) {
			if (flag) {
				if (da == 1) {
					temp_driver.setText("Lo");
				} else if (da > 1 && da < 15) {
					temp_driver.setText("" + da);
				} else {
					temp_driver.setText("HI");
				}
			} else if (da == 36) {
				temp_driver.setText("Lo");
			} else if (da > 36 && da < 64) {
				int steps = da - 36;
				int left = steps / 2;
				int right = steps % 2;
				if (right == 1) {
					temp_driver.setText((left + 18) + ".5" + mContext.getString(R.string.c));
				} else {
					temp_driver.setText((left + 18) + ".0" + mContext.getString(R.string.c));
				}
			} else {
				temp_driver.setText("HI");
			}
		}
	}

	private void Xinpu_sr7(byte[] canbusdata) {
		if (canbusdata.length >= 10) {

			if (canbusdata[1] == 33) {
				// This local value hides the static out_temp field, so the field is never written
				// here.
				int out_temp = canbusdata[7]&0xff;
				String str = ToolClass.bytesToHexString(canbusdata);

				// The last byte is cleared before the compare, so a change in that byte alone does
				// not count as a new frame. This also changes the caller's array.
				canbusdata[canbusdata.length-1]=0;
				str=ToolClass.bytesToHexString(canbusdata);
				if (!str.equals(pre_strAircon)) {
					pre_strAircon = str;
					setImageView_ONOFF(on_off, canbusdata[3],  7);
					setImageViewState(ac, canbusdata[3],  6);
					int temp = canbusdata[3] & 0x20;
					if (temp == 0x20) {
						circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
					} else {
						circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
					}
					temp = canbusdata[3] & 0x08;
					if (temp == 8) {
						ac_max.setText("MAX");
					} else {
						ac_max.setText(" ");
					}
					setImageViewState(houchufu, canbusdata[3],  4);
					
					int wind_speed = canbusdata[5] & 0xff;
					if (wind_speed == 2) {
						setImageViewState(auto, canbusdata[3],  4);
						image_outside.setVisibility(View.VISIBLE);
						// Bit 7 of byte 7 picks the sign. When it is clear, a "-" is put in front
						// of the value.
						temp = canbusdata[7] & 0x80;
						if (temp == 0x80) {
							temp_outside.setText("" + out_temp);
						} else {
							temp_outside.setText("-" + out_temp);
						}
					} else {
						image_outside.setVisibility(View.INVISIBLE);
						temp_outside.setText("");
					}
					setWindDir(wind_l_up, wind_r_up, canbusdata[4],5);
					setWindDir(wind_l_line, wind_r_line, canbusdata[4],7);
					setWindDir(wind_l_down, wind_r_down, canbusdata[4],6);
					
					setImageViewState(qianchufu, canbusdata[4],  5);
					int per = (canbusdata[4]) & 0x0f;
					windSpeed(per,7);

					wind_speed = canbusdata[5] & 0xff;
					// Wind-speed codes 0 and 1 show the temperature from byte 6 instead of seat
					// heat. Byte 6 values 1 to 15 show as value+17, so 3 shows "20.0".
					if (wind_speed != 0 && wind_speed != 1) {
						// Byte 8 holds two 2-bit seat-heat levels: bits 3-2 go to index 1 and bits
						// 1-0 to index 0.
						per = (canbusdata[8]) & 0xC;
						per = (per >> 2);
						setSeatHot(per, 3, 1);
						per = (canbusdata[8]) & 0x3;
						setSeatHot(per, 3, 0);
					} else if((canbusdata[6] > 0) && (canbusdata[6] <= 0xF)){
						          int temp_drver = canbusdata[6] & 0xff;
							      tempera_l.setText(( temp_drver+17)+".0"+mContext.getString(R.string.c));
							      tempera_r.setText(( temp_drver+17)+".0"+mContext.getString(R.string.c));
					}else{
						tempera_l.setText("");
						tempera_r.setText("");
					}
					showAirconView();
				}
			}
		}
	}
	
	

	/**
	 * Half-degree scale with an offset of 40. Inputs outside 0..255 are treated as 0, which shows
	 * "-40.0". Odd values at or below 0x50 use offset 39, so 0x4F (79) shows "0.5", and 0x51 (81)
	 * also shows "0.5".
	 */
	private void Hiworld_Aeolus_AX7_OutTemp(TextView temp_view, int temp) {
		if (temp > 0xff || temp < 0x0) {
			temp = 0;
		}
		int left = (temp / 2) ;
		int right = (temp % 2) ;
		if (right == 0) {
			String str = String.valueOf(left-40);
			temp_view.setText(str + ".0" + mContext.getString(R.string.c));
		} else {
			String str=null;
			if(temp>0x50){
				str = String.valueOf(left-40);}else{
					  str = String.valueOf(left-39);}
			temp_view.setText(str + ".5" + mContext.getString(R.string.c));
		}
	}

	
	/**
	 * 0xFE shows "LO" and 0xFF shows "HI". Any other value is shown as the raw number followed by
	 * a space, with no unit.
	 */
	private void Hiworld_Accord_Temp(TextView temp_view, byte da) {
		int temp = da & 0xff;
		if (temp == 0xfe) {
			temp_view.setText("LO");
		} else if (temp == 0xff) {
			temp_view.setText("HI");
		} else {
			temp_view.setText((temp + " "));
			
		}
	}

	
	/**
	 * Only 0x24..0x40 is decoded, in half degrees: 0x25 (37) shows "18.5". Any other value leaves
	 * the previous text in place.
	 */
	private void Hiworld_Aeolus_AX7_Temp(TextView temp_view, byte da) {
		int temp = da & 0xff;
		if (temp == 0xff) {
			temp_view.setText("HI");
		} else if (temp == 0xfe) {
			temp_view.setText("LO");
		} else if ((temp >= 0x24) && (temp <= 0x40)) {
			int left = (temp % 2);
			int right = (temp / 2);
			if (left == 1) {
				temp_view.setText(right + ".5" + mContext.getString(R.string.c));
			} else {
				temp_view.setText(right + ".0" + mContext.getString(R.string.c));
			}
		}
	}

	/**
	 * 0 sets the left side to auto, 1 the right side, and 2 both sides. Any other value only hides
	 * the two auto icons and leaves the arrows alone.
	 */
	private void setWindAuto(int per) {
		switch (per) {
		case 0:
			wind_l_up.setVisibility(View.INVISIBLE);
			wind_l_line.setVisibility(View.INVISIBLE);
			wind_l_down.setVisibility(View.INVISIBLE);
			wind_l_auto.setVisibility(View.VISIBLE);
			break;
		case 1:
			wind_r_up.setVisibility(View.INVISIBLE);
			wind_r_line.setVisibility(View.INVISIBLE);
			wind_r_down.setVisibility(View.INVISIBLE);
			wind_r_auto.setVisibility(View.VISIBLE);
			break;
		case 2:
			wind_r_up.setVisibility(View.INVISIBLE);
			wind_r_line.setVisibility(View.INVISIBLE);
			wind_r_down.setVisibility(View.INVISIBLE);
			wind_r_auto.setVisibility(View.VISIBLE);
			wind_l_up.setVisibility(View.INVISIBLE);
			wind_l_line.setVisibility(View.INVISIBLE);
			wind_l_down.setVisibility(View.INVISIBLE);
			wind_l_auto.setVisibility(View.VISIBLE);
			break;
		default:
			wind_l_auto.setVisibility(View.INVISIBLE);
			wind_r_auto.setVisibility(View.INVISIBLE);
			break;
		}
	}

	private void Hiworld_Aeolus_AX7(byte[] canbusdata) {
		if (canbusdata.length >= 16) {
			if (canbusdata[3] == 0x31) {
				// The outside temperature is saved before byte 15 is cleared. It is cleared so
				// that outside-temperature changes alone do not count as a new frame. This order
				// must be kept.
				pre_outtemp = canbusdata[15]&0xff;
				canbusdata[15] = 0;
				canbusdata[canbusdata.length-1]=0;
				String str =ToolClass.bytesToHexString(canbusdata);
				if (!str.equals(pre_strAircon)) {
					pre_strAircon = str;
					setImageViewState(on_off, canbusdata[4],  6);
					setImageViewState(ac, canbusdata[5],  6);
					setCircle(canbusdata[5], 4, 0, true);
					// The auto icon is only updated for this one user id.
					if(CanbusService.mCanbusUser==3014003){
						setImageViewState(auto, canbusdata[4],  3);
					}
					setImageViewState(houchufu, canbusdata[6],  5);
					setImageViewState(qianchufu, canbusdata[6],  4);
					int per = canbusdata[8] & 0x0f;
					// Direction codes not listed here leave the arrows as they were.
					switch(per){
					case 0:setWindStateClose();
					break;
					case 3:setShowWindState(wind_l_down, wind_r_down);
					break;
					case 5:setHiteWindState(wind_l_up, wind_r_up);
					break;
					case 6:setShowWindState(wind_l_line, wind_r_line);
					break;
					case 12:setHiteWindState(wind_l_line, wind_r_line);
					break;
					}
					per = canbusdata[9] & 0x0f;
					windSpeed(per,8);
					Hiworld_Aeolus_AX7_Temp(tempera_l, canbusdata[10]);
					// Both sides show byte 10. Byte 11 is not read here.
					Hiworld_Aeolus_AX7_Temp(tempera_r, canbusdata[10]);
					temp_outside.setVisibility(View.VISIBLE);
					image_outside.setVisibility(View.VISIBLE);
					Hiworld_Aeolus_AX7_OutTemp(temp_outside, pre_outtemp);
					showAirconView();
				}

			}

		}
	}
	

	private void Hiworld_Refine_S5(byte[] canbusdata) {
		// Direction modes are packed into bits read at positions 2, 1 and 0 by the calls below.
		// Any unlisted code leaves 0.
		byte pre_wind_dir = 0;
		if (canbusdata.length >= 16) {
			if (canbusdata[3] == 0x31) {
				
				pre_outtemp = canbusdata[15]&0xff;
				canbusdata[15] = 0;
				canbusdata[canbusdata.length-1]=0;
				String str = ToolClass.bytesToHexString(canbusdata);
				if (!str.equals(pre_strAircon)) {
					pre_strAircon = str;
					setImageViewState(on_off, canbusdata[4],  6);
					setImageViewState(ac, canbusdata[4],  0);

					setImageViewState(dual, canbusdata[4],  2);

					setImageViewState(auto, canbusdata[5],  3);
					setCircle(canbusdata[5], 4, 1, true);	

					setImageViewState(houchufu, canbusdata[6],  5);
					setImageViewState(qianchufu, canbusdata[6],  4);
					// Byte 6 bits 3-2 go to seat index 1 and bits 1-0 to seat index 0.
					int per = canbusdata[6] & 0xc;
					per = (per >> 2);
					setSeatHot(per, 3, 1);

					per = canbusdata[6] & 0x3;
					setSeatHot(per, 3, 0);
					int wind_direction = canbusdata[8] & 0x0f;
					switch (wind_direction) {
					case 0x00:
						pre_wind_dir = 0;
						break;
					case 0x03:
						pre_wind_dir = 1;
						break;
					case 0x005:
						pre_wind_dir = 3;
						break;
					case 0x06:
						pre_wind_dir = 2;
						break;
					case 0x0B:
						pre_wind_dir = 4;
						break;
					case 0x0C:
						pre_wind_dir = 5;
						break;
		
					case 0x0D:
						pre_wind_dir = 6;
						break;
					case 0x0E:
						pre_wind_dir = 7;
						break;

					}
					setWindDir(wind_l_up, wind_r_up, pre_wind_dir,2);
					setWindDir(wind_l_line, wind_r_line, pre_wind_dir,1);
					setWindDir(wind_l_down, wind_r_down, pre_wind_dir,0);
					per = (canbusdata[9]) & 0x0F;
					windSpeed(per,8);
					saabTemp(tempera_l, canbusdata[10]);
					saabTemp(tempera_r, canbusdata[11]);
					
					temp_outside.setVisibility(View.VISIBLE);
					image_outside.setVisibility(View.VISIBLE);
					Hiworld_Aeolus_AX7_OutTemp(temp_outside, pre_outtemp);
					showAirconView();
				}
			}
		}
	}
	
	//focus福克斯
	private void Hiworld_Focus(byte[] canbusdata) {
		byte pre_wind_dir=0;
		if (canbusdata.length >= 16) {
			if (canbusdata[3] == 0x31) {
				// Byte 15 is cleared without being saved, so it never affects the display or the
				// compare.
				canbusdata[15]=0;
				canbusdata[canbusdata.length-1] =0;
				String str = ToolClass.bytesToHexString(canbusdata);
				if (!str.equals(pre_strAircon)) {
					pre_strAircon = str;
					
					setImageViewState(on_off, canbusdata[4],  6);
					setImageViewState(ac, canbusdata[5],  0);
					setImageViewState(auto, canbusdata[5],  3);
					setCircle(canbusdata[5], 4, 1, true);	

					setImageViewState(houchufu, canbusdata[6],  5);
					setImageViewState(qianchufu, canbusdata[6],  4);
					int temp = canbusdata[5] & 0x40;
					if (temp == 0x40) {
						ac_max.setText("AC/MAX");
					} else {
						ac_max.setText(" ");
					}
					temp = canbusdata[5] & 0x80;
					if (temp == 0x80) {
						new_aircon_wind_eco.setText("Max_Heat");
					} else {
						new_aircon_wind_eco.setText(" ");
					}
					
					int per = canbusdata[6] & 0xc;
					per = (per >> 2);
					setSeatHot(per, 3, 1);
					per = canbusdata[6] & 0x3;
					setSeatHot(per, 3, 0);
					int wind_direction = canbusdata[8] & 0x0f;
					
					// Code 1 shows auto arrows on both sides. Every other code hides them and
					// falls through to the bit mapping.
					if (wind_direction == 1) {
						setWindAuto(2);
					} else{
						setWindAuto(3);
						switch (wind_direction) {
						case 0x00:
							pre_wind_dir = 0;
							break;
						case 0x02:
						case 0x0B:
							pre_wind_dir = 4;
							break;
						case 0x03:
							pre_wind_dir = 1;
							break;
						case 0x005:
							pre_wind_dir = 3;
							break;
						case 0x06:
							pre_wind_dir = 2;
							break;
						case 0x0C:
							pre_wind_dir = 5;
							break;
						case 0x0D:
							pre_wind_dir = 6;
							break;
						case 0x0E:
							pre_wind_dir = 7;
							break;
						}
					}
					
					setWindDir(wind_l_up, wind_r_up, pre_wind_dir,2);
					setWindDir(wind_l_line, wind_r_line, pre_wind_dir,1);
					setWindDir(wind_l_down, wind_r_down, pre_wind_dir,0);
					
					per = (canbusdata[9]) & 0x0F;
					windSpeed(per,7);
					airconClac(tempera_l, canbusdata[10], 0xff,0xfe,HiworldFocusMain.aircon_tempera);
					airconClac(tempera_r, canbusdata[11], 0xff,0xfe,HiworldFocusMain.aircon_tempera);
					// The panel is only popped up while the power bit (byte 4 bit 6) is set. The
					// views are still updated when it is off.
					if((canbusdata[4] & 0x40)!=0){
						showAirconView();
					}

				}
			}
		}


	}
	/**
	 * measure 0 reads the byte in half degrees Celsius: 41 shows "20.5". measure 1 shows temp/2
	 * with the "f" unit string. Any other measure leaves the text unchanged. high and low are
	 * checked first.
	 */
	public void airconClac(TextView view,byte canbusdata,int high,int low,int measure){
		int temp =canbusdata&0xff;
		int right=temp%2;
		int left=temp/2;
	
		if(temp==high){
			view.setText("HI");
		}else if(temp==low){
			view.setText("LO");
		}else{
			switch (measure) {
			case 0:
				if(right==1){
					view.setText(left  +".5"+mContext.getString(R.string.c));
				}else{
					view.setText(left  +".0"+mContext.getString(R.string.c));
				}
				break;
			case 1:
				view.setText(left+mContext.getString(R.string.f));
				break;
			}
		}
		
	}
	
	

	//奔驰B200
	//MERZ-B200
	private void Hiworld_Benz_B200(byte[] canbusdata) {
		// This frame must be exactly 13 bytes. The last two bytes are cleared so that they do not
		// count in the compare.
		if (canbusdata.length == 0xD) {
			if (canbusdata[3] == 0x73) {
				canbusdata[canbusdata.length-1]=0;
				canbusdata[canbusdata.length-2]=0;
				String str =ToolClass.bytesToHexString(canbusdata);
				if (!str.equals(pre_strAircon)) {
					pre_strAircon = str;

					setImageViewState(on_off, canbusdata[4],  6);
					setImageViewState(dual, canbusdata[4],  2);
					setImageViewState(ac, canbusdata[5],  6);

					setImageViewState(auto, canbusdata[4],  3);

					setCircle(canbusdata[4], 4, 0, true);
					setImageViewState(dual, canbusdata[4],  2);
					
					setImageViewState(houchufu, canbusdata[5],  5);
					setImageViewState(qianchufu, canbusdata[5],  4);
					
					// Each side has its own direction byte, 8 for left and 9 for right. The same
					// view is passed twice.
					setWindDir(wind_l_up,wind_l_up,canbusdata[8],4);
					setWindDir(wind_l_line, wind_l_line, canbusdata[8],5);
					setWindDir(wind_l_down, wind_l_down, canbusdata[8],6);
				
					setWindDir(wind_r_up, wind_r_up, canbusdata[9],4);
					setWindDir(wind_r_line, wind_r_line, canbusdata[9],5);
					setWindDir(wind_r_down, wind_r_down, canbusdata[9],6);
					Hiworld_Benz_B200_temp(canbusdata[6], tempera_l);//Temp_left
					Hiworld_Benz_B200_temp(canbusdata[7], tempera_r);//Temp_Right
					// Bytes 8 and 9 also carry wind speed. The left value is shown in the
					// outside-temperature view.
					B200windSpeed(temp_outside, canbusdata[8]);
					B200windSpeed(wind_strong, canbusdata[9]);
					showAirconView();
				}
			}
		}
	}
	/**
	 * The low nibble is the speed, and bit 7 adds ".5": 0x83 shows "3.5".
	 */
	private void B200windSpeed(TextView textView, byte canbusdata) {
		int windWrong=canbusdata&0xf;
		int Wrong = canbusdata&0x80;
		if(Wrong== 0x80){
			textView.setText( windWrong+".5");
		}else{
			textView.setText( windWrong+"");
		}
	}
	/**
	 * 0x01 shows "LO" and 0xFF shows "HI". Otherwise the byte is in half degrees: 0x2B (43) shows
	 * "21.5".
	 */
	private void Hiworld_Benz_B200_temp(byte da, TextView view) {
		int temp=da&0xff;
		if(temp==0x01){
			view.setText("LO");
			
		}else if(temp>=0xff){
			view.setText("HI");
		}else {
			int left=da/2;
			int right=da%2;
				if(right==0){
					view.setText(left+".0"+ mContext.getString(R.string.c));
				}else{
					view.setText(left+".5"+mContext.getString(R.string.c));
				}
		}
	}
	
	
	private void Hiworld_general(byte[] canbusdata) {
		int per;
		byte pre_wind_dir=0;
		if ((canbusdata.length >= 16) && (canbusdata[3] == 0x31)) {
			pre_outtemp = canbusdata[15]&0xFF;
			canbusdata[15] = 0;
			// Bit 7 of byte 4 is masked off before the compare and before any later reads, so that
			// bit never causes a redraw.
			canbusdata[4] &= 0x7F;
			canbusdata[canbusdata.length-1]=0;
			String str = ToolClass.bytesToHexString(canbusdata);
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
				setImageViewState(on_off, canbusdata[4],  6);
				setImageViewState(ac, canbusdata[4],  0);
				per = (canbusdata[4] & 0xc) >> 2;
				if (per == 1) {
					dual.setVisibility(View.VISIBLE);
				} else if (per == 0) {
					dual.setVisibility(View.INVISIBLE);
				}

				per = (canbusdata[5] & 0x08) >> 3;
				per &= 0xFF;
				// Auto is shown only when bit 3 of byte 5 is set and byte 9 is exactly 0x13.
				if ((per == 1) && (canbusdata[9] == 0x13)) {
					auto.setVisibility(View.VISIBLE);
				} else {
					auto.setVisibility(View.INVISIBLE);
				}

				setCircle(canbusdata[5], 4, 0, true);
				
				setImageViewState(houchufu, canbusdata[6],  5);
				setImageViewState(qianchufu, canbusdata[6],  4);
				per = (canbusdata[6]) & 0xC;
				per = (per >> 2);
				setSeatHot(per, 3, 1);

				per = (canbusdata[6]) & 0x3;
				setSeatHot(per, 3, 0);
				per = canbusdata[8] & 0x0f;
				switch(per){
				case 0x00:
					pre_wind_dir = 0;
					break;
				case 0x02:
				case 0x0B:
					pre_wind_dir = 4;
					break;
				case 0x03:
					pre_wind_dir = 1;
					break;
				case 0x005:
					pre_wind_dir = 3;
					break;
				case 0x06:
					pre_wind_dir = 2;
					break;
				case 0x0C:
					pre_wind_dir = 5;
					break;
				case 0x0D:
					pre_wind_dir = 6;
					break;
				case 0x0E:
					pre_wind_dir = 7;
					break;
				}
				setWindDir(wind_l_up, wind_r_up, pre_wind_dir,2);
				setWindDir(wind_l_line, wind_r_line, pre_wind_dir,1);
				setWindDir(wind_l_down, wind_r_down, pre_wind_dir,0);

				per = (canbusdata[9]) & 0x0F;
				windSpeed(per,8);

				saabTemp(tempera_l, canbusdata[10]);
				// The byte is signed, so 0 and 0x80..0xFF make the right side copy the left
				// temperature.
				if (canbusdata[11] > 0) {
					saabTemp(tempera_r, canbusdata[11]);
				} else {
					saabTemp(tempera_r, canbusdata[10]);
				}
				temp_outside.setVisibility(View.VISIBLE);
				image_outside.setVisibility(View.VISIBLE);
				Hiworld_Aeolus_AX7_OutTemp(temp_outside, pre_outtemp);
				showAirconView();
			}
		}
	}

	private void RxAircon_Raise_Jac(byte[] canbusdata) {
		if (canbusdata.length >= 7) {
			if (canbusdata[1] == 0x11) {
				// The outside temperature is the second-to-last byte. It is saved before it is
				// cleared for the compare.
				pre_outtemp = canbusdata[canbusdata.length-2]&0xff;
				canbusdata[canbusdata.length-2]=0;
				canbusdata[canbusdata.length-1]=0;
				String str = ToolClass.bytesToHexString(canbusdata);
				if (!str.equals(pre_strAircon)) {
					pre_strAircon = str;
					setImageViewState(ac, canbusdata[3],  6);
					setCircle(canbusdata[3], 4, 0, true);
					setImageViewState(auto, canbusdata[3],  3);

					setImageViewState(houchufu, canbusdata[3],  1);
					int wind_direction = canbusdata[4] & 0xff;
					// Each direction code becomes a bitmask read at bits 0, 1 and 2 by the calls
					// below. Unknown codes give 0.
					byte startNumber=0x00;
					switch (wind_direction) {
					case 1:
						startNumber=0x2;
						break;
					case 2:
						startNumber=0x6;
						break;
					case 3:
						startNumber=0x4;
						break;
					case 4:
						startNumber=0x5;
						break;
					case 5:
						startNumber=0x1;
						break;
					}
					setWindDir(wind_l_up, wind_r_up, startNumber,0);
					setWindDir(wind_l_line, wind_r_line, startNumber,1);
					setWindDir(wind_l_down, wind_r_down, startNumber,2);
			
					int per = (canbusdata[5]) & 0xFF;
					windSpeed(per,8);

					Raise_Jac_Temp(canbusdata[6], tempera_l);//Temp_left
					Raise_Jac_Temp(canbusdata[7], tempera_r);//Temp_Right

					int temp= pre_outtemp;
					if((temp&0xfe)==0xfe){
						image_outside.setVisibility(View.INVISIBLE);
						temp_outside.setVisibility(View.INVISIBLE);
					}else if((temp&0xff)==0xff){
						temp_outside.setText("---");
					}else{
						image_outside.setVisibility(View.VISIBLE);
						temp_outside.setVisibility(View.VISIBLE);
						int right = (temp % 2);
						int left = (temp-40) ;
						if (right == 1) {
							temp_outside.setText( left + ".5" + mContext.getString(R.string.c));
						} else {
							temp_outside.setText( left + ".0" + mContext.getString(R.string.c));
						}
					}
					showAirconView();
				}
			}
		}
	}

	/**
	 * 0 shows "LO", and 0x1E or more shows "HI". Otherwise the value is half degrees from 17: 5
	 * shows "19.5".
	 */
	private void Raise_Jac_Temp(byte da, TextView view) {
		int temp=da&0xff;
		if(temp==0x00){
			view.setText("LO");
			
		}else if(temp>=0x1E){
			view.setText("HI");
		}else {
			int left=da/2;
			int right=da%2;
				if(right==0){
					view.setText((left+17)+".0"+ mContext.getString(R.string.c));
				}else{
					view.setText((left+17)+".5"+mContext.getString(R.string.c));
				}
		}
	}
	
	/**
	 * No byte is cleared here, so any change in the frame, including its last byte, causes a
	 * redraw.
	 */
	private void Hiworld_Accord_9(byte[] canbusdata) {
		byte pre_wind_dir=0; 
		if (canbusdata.length >= 15) {
			if (canbusdata[3] == 0x31) {
				String str = ToolClass.bytesToHexString(canbusdata);
				if (!str.equals(pre_strAircon)) {
					pre_strAircon = str;
					setImageViewState(on_off, canbusdata[4],  6);
					setImageViewState(auto, canbusdata[4],  3);
					setImageViewState(dual, canbusdata[4],  2);
					setImageViewState(ac, canbusdata[4],  0);
					setCircle(canbusdata[5], 4, 0, true);
					// Byte 8 is read both as a flag bit and as a whole-byte direction code.
					setImageViewState(houchufu, canbusdata[8],  4);
					
					switch (canbusdata[8] & 0xff) {
					case 2:pre_wind_dir = 4;
						break;
					case 3:pre_wind_dir = 1;
						break;
					case 4:pre_wind_dir = 5;
						break;
					case 5:pre_wind_dir = 3;
						break;
					case 6:pre_wind_dir = 2;
						break;
					case 7:pre_wind_dir = 6;
						break;
					}
					setWindDir(wind_l_up,wind_r_up, pre_wind_dir, 2);
					setWindDir(wind_l_line,wind_r_line, pre_wind_dir, 1);
					setWindDir(wind_l_down,wind_r_down, pre_wind_dir, 0);
		
					int per = canbusdata[9] & 0xff;
					windSpeed(per,7);
					Hiworld_Accord_Temp(tempera_l, canbusdata[10]);//Temp_left
					Hiworld_Accord_Temp(tempera_r, canbusdata[11]);//Temp_Right
					showAirconView();
				}
			}
		}
	}
private void Hiworld_Honda_Vezel(byte[] da){
	// The length check must cover the highest index read below, which is da[11].
	if (da.length < 15) {return;}
	if(da[3]!=0x31){return;}
	String str = ToolClass.bytesToHexString(da);
	// A frame identical to the last one handled is skipped, so views are only touched when some
	// byte has changed.
	if (str.equals(pre_strAircon)) {
		return;
	}
	pre_strAircon = str;
	// A zero low nibble of da[9] hides the power icon; the same nibble is later passed to
	// windSpeed as the fan level.
	int temp = da[9] & 0x0F;//=0x00关闭
	if(temp==0){
		on_off.setVisibility(View.INVISIBLE);
	}else{
		on_off.setVisibility(View.VISIBLE);
	}
	setImageViewState(dual, da[4], 2);
	setImageViewState(ac, da[4], 0);
	setImageViewState(auto, da[4], 3);
	setCircle(da[5], 4, 0, true);
	
	setImageViewState(houchufu, da[6], 5);
	setImageViewState(qianchufu, da[6], 4);
	//风向
	byte flag = 0;
	temp = (da[8] & 0x0F);
	if (temp == 0x03) {//上、下
		flag = 1;
	} else if (temp == 0x04) {//上
		flag = 5;
	} else if (temp == 0x05) {//中、下
		flag = 3;
	} else if (temp == 0x06) {//中
		flag = 2;
	} else if (temp == 0x07) {//下
		flag = 6;
	}else if (temp == 0x0a) {//自动
		flag = 7;
	}else{
		flag = 0;
	}
	setWindDir(wind_l_up, wind_r_up, flag, 2);
	setWindDir(wind_l_line, wind_r_line, flag, 1);
	setWindDir(wind_l_down, wind_r_down, flag, 0);
	//风量
	temp = da[9] & 0x0F;//风量
	windSpeed(temp, 7);
	//驾驶员温度
	drive_l_temp.setVisibility(View.VISIBLE);
	drive_r_temp.setVisibility(View.VISIBLE);
	temp = da[6] & 0x03;
	// The low two bits of da[6] give an index of 0 to 3, which always fits the four-entry drawable
	// table.
	drive_l_temp.setBackgroundResource(drive_l_temp_img[temp]);
	//副驾驶员温度
	temp = (0x0C & da[6]);
	// The 0x0C mask leaves 0, 4, 8 or 12, so dividing by 4 gives an index of 0 to 3. For example,
	// 0x08 maps to index 2.
	drive_r_temp.setBackgroundResource(drive_l_temp_img[temp/4]);
	//左温度
	calcTemp_Hiworld_Honda(tempera_l,da[10]);
	//右温度
	calcTemp_Hiworld_Honda(tempera_r,da[11]);
	showAirconView();
}
//0x26=38:19.0
//0x3E=62:31.0

//255=0xFF: HI 
//254=0xFE: LO
private void calcTemp_Hiworld_Honda(TextView mtTextView,byte x) {
	// The raw value is half-degrees. For example, 0x26 = 38 shows 19.0 and 0x27 = 39 shows 19.5.
	// Values outside 0x26..0x3E that are not LO or HI leave the old text in place.
	int temp = (x & 0xFF);

	if(temp==0xFE){
		mtTextView.setText("LO");return;
	}
	if(temp==0xFF){
		mtTextView.setText("HI");return;
	}
	if(temp>=0x26&&temp<=0x3E){
		int t = temp/2;
		int p = temp%2;
		if(p==0){
			mtTextView.setText(t+".0"+mContext.getString(R.string.c));
		}else{
			mtTextView.setText(t+".5"+mContext.getString(R.string.c));
		}
	}
}

/**
 * 1416&Besturn B70
 * 
 * <item>Yinlei Titanium</item> 银雷钛
 */
private void Hiworld_1416BesturnB70_AirconDis(byte[] da){
	if (da.length < 11) {return;}
	// Only frames whose command byte da[3] is 0x73 are handled.
	if(da[3]!=0x73){return;}
	String str = ToolClass.bytesToHexString(da);
	if (str.equals(pre_strAircon)) {
		return;
	}
	pre_strAircon = str;
	setImageViewState(houchufu, da[5], 5);	//后出风
	setImageViewState(qianchufu,da[5], 4);	//前出风
	//自动
	setImageViewState(auto, da[4], 3);
	//压缩机
	int temp = da[5] & 0xC0;
	if(temp>0){
		ac.setVisibility(View.VISIBLE);
	}else{
		ac.setVisibility(View.INVISIBLE);
	}
	//循环
	setCircle(da[4], 4, 0, true);
	//风向
	setImageViewState(wind_l_up,da[8], 4);
	setImageViewState(wind_l_line,da[8], 5);
	setImageViewState(wind_l_down,da[8], 6);
	setImageViewState(wind_r_up,da[8], 4);
	setImageViewState(wind_r_line,da[8], 5);
	setImageViewState(wind_r_down,da[8], 6);
	//风量
	temp = da[8] & 0x0F;
	windSpeed(temp, 7);
	//左温度
	Hiworld_1416BesturnB70_AirconDis_temp(da[6], tempera_l);
	//右温度
	Hiworld_1416BesturnB70_AirconDis_temp(da[7], tempera_r);
	
	showAirconView();
}
//低七位为整数部分，最高位置1表示加0.5度
private void Hiworld_1416BesturnB70_AirconDis_temp(byte da, TextView mlTextView) {
	// Bit 7 is stripped for the integer part. For example, 0x96 gives 22, plus 0.5 for the set top
	// bit, which shows 22.5. The 0x00, 0x01 and 0xFF special cases are tested on the full byte
	// first.
	int temp = da & 0x7F;
	if((da&0xFF) == 0x00){
		mlTextView.setText("--");
	}else if((da&0xFF) == 0x01){
		mlTextView.setText("LO");
	}else if((da & 0xFF) == 0xFF){
		mlTextView.setText("HI");
	}else{
		if((da & 0x80) == 0x80){
			mlTextView.setText(String.format("%.1f", (temp+0.5f))+mContext.getString(R.string.c));
		}else{
			mlTextView.setText(String.format("%.1f", (float)temp)+mContext.getString(R.string.c));
		}
	}
}
/***
 * 大宇 - 大宇DFM谍战D1
 * Daewoo - D1
 */
private void Hiworld_Besturn_AirconDis(byte[] da){
	if (da.length < 11) {return;}
	if(da[3]!=0x73){return;}
	// The outside temperature is read before byte 10 and the last byte are zeroed in the caller's
	// array. As a result, a frame that differs only in those bytes matches pre_strAircon and is
	// skipped.
	out_temp = da[10] & 0xFF;
	da[10] = 0x00;
	da[da.length-1] = 0x00;
	String str = ToolClass.bytesToHexString(da);
	if (str.equals(pre_strAircon)) {
		return;
	}
	pre_strAircon = str;
	//开关
	setImageViewState(on_off, da[4], 6);
	
	//双区
	setImageViewState(dual, da[4], 2);
	
	//压缩机
	setImageViewState(ac, da[5], 6);
	//自动 auto
	auto.setVisibility(View.VISIBLE);
	
	setImageViewState(auto_min, da[4], 3);
	setImageViewState(auto_max, da[4], 0);
	if((da[4]&0x02)==0x02){
		ac_max.setText("A/C-MAX");
	}else{
		ac_max.setText(" ");
	}
	//循环
	setCircle(da[4], 4, 0, true);
	//前后出风
	setImageViewState(houchufu, da[5], 5);	//后出风
	setImageViewState(qianchufu,da[5], 4);	//前出风
	//风向
	setImageViewState(wind_l_up,da[8], 4);
	setImageViewState(wind_l_line,da[8], 5);
	setImageViewState(wind_l_down,da[8], 6);
	setImageViewState(wind_r_up,da[9], 4);
	setImageViewState(wind_r_line,da[9], 5);
	setImageViewState(wind_r_down,da[9], 6);
	//风量
	int temp = da[8] & 0x0F;
	windSpeed(temp, 7);
	//车外温度
	image_outside.setVisibility(View.VISIBLE);
	temp_outside.setVisibility(View.VISIBLE);
	// The outside value is in half-degrees offset by 40. For example, 90 gives 90*0.5-40 = 5.0.
	temp_outside.setText((out_temp*0.5-40)+mContext.getString(R.string.c));
	//座椅加热
	temp = (da[5] & 0x0C ) >> 2;
	setSeatHot(temp,3,1);
	temp = (da[5] & 0x03);
	setSeatHot(temp,3,0);
	//左温度
	Hiworld_DasAuto_temp(da[6], tempera_l);
	//右温度
	Hiworld_DasAuto_temp(da[7], tempera_r);
	
	showAirconView();
}
/***
 * 大宇 - 大宇FV6H舞者
 * Daewoo - FV6H
 */
private void Hiworld_DasAuto(byte[] da){
	if (da.length < 11) {return;}
	if(da[3]!=0x73){return;}
	// Frames are only processed when bit 7 of da[4] is set.
	if((da[4]&0x80)!=0x80){return;}
	out_temp = da[10] & 0xFF;
	da[10] = 0x00;
	da[da.length-1] = 0x00;
	String str = ToolClass.bytesToHexString(da);
	if (str.equals(pre_strAircon)) {
		return;
	}
	pre_strAircon = str;
	//开关
	setImageViewState(on_off, da[4], 6);
	
	//双区
	setImageViewState(dual, da[4], 2);
	
	//压缩机
	setImageViewState(ac, da[5], 6);
	//自动 auto
	auto.setVisibility(View.VISIBLE);
	
	setImageViewState(auto_min, da[4], 3);
	setImageViewState(auto_max, da[4], 0);
	if((da[4]&0x02)==0x02){
		ac_max.setText("A/C-MAX");
	}else{
		ac_max.setText(" ");
	}
	//循环
	setCircle(da[4], 4, 0, true);
	//前后出风
	setImageViewState(houchufu, da[5], 5);	//后出风
	setImageViewState(qianchufu,da[5], 4);	//前出风
	//风向
	setImageViewState(wind_l_up,da[8], 4);
	setImageViewState(wind_l_line,da[8], 5);
	setImageViewState(wind_l_down,da[8], 6);
	setImageViewState(wind_r_up,da[9], 4);
	setImageViewState(wind_r_line,da[9], 5);
	setImageViewState(wind_r_down,da[9], 6);
	//风量
	int temp = da[8] & 0x0F;
	windSpeed(temp, 7);
	//车外温度
	image_outside.setVisibility(View.VISIBLE);
	temp_outside.setVisibility(View.VISIBLE);
	temp_outside.setText((out_temp*0.5-40)+mContext.getString(R.string.c));
	//座椅加热
	temp = (da[5] & 0x0C ) >> 2;
	setSeatHot(temp,3,1);
	temp = (da[5] & 0x03);
	setSeatHot(temp,3,0);
	//左温度
	Hiworld_DasAuto_temp(da[6], tempera_l);
	//右温度
	Hiworld_DasAuto_temp(da[7], tempera_r);
	
	showAirconView();
}

private void Hiworld_DasAuto_temp(byte x, TextView mTextView) {
	//0x01 LO
	//0xFF HI
	//0x12-18 到 0x1A-26
	int temp = x&0xFF;
	if (temp==0x01) {
		mTextView.setText("LO");
	}else if(temp==0x00){
		mTextView.setText("");
	}else if(temp==0xFF){
		mTextView.setText("HI");
	}else if(temp>=0x12&&temp<=0x1a){
		mTextView.setText(temp+mContext.getString(R.string.c));
	}
}
/***
 * 新朋欧德赛Odyssey
 */
private void Xinpu_Odyssey(byte[] da){
	if (da.length < 6) {return;}
	// Zeroing the last byte keeps it out of the duplicate comparison.
	if(da[1]!=0x21){return;}//0x21=33
	da[da.length-1]=0x00;
	String str = ToolClass.bytesToHexString(da);
	if (str.equals(pre_strAircon)) {
		return;
	}
	pre_strAircon = str;
	//自动/手动
	int temp = (da[4]&0x10)>>4;
	// Only frames with bit 4 of da[4] set update the view. Otherwise the whole frame is ignored
	// after being recorded as the last one seen.
	if(temp==1){
		//自动模式
		//开关
		setImageViewState(on_off, da[3], 7);
		//AC
		setImageViewState(ac, da[3], 6);
		//循环
		setCircle(da[3], 5, 0, true);
		//自动
		setImageViewState(auto, da[3], 3);
		//双区
		setImageViewState(dual, da[3], 2);
		//出风模式
		//前出风
		setImageViewState(qianchufu, da[7], 7);
		//左风向
		setWindDir(wind_l_up, wind_r_up, da[4],7);
		setWindDir(wind_l_line, wind_r_line, da[4],6);
		setWindDir(wind_l_down, wind_r_down, da[4],5);
		//温度 双
		temp = da[7]&0x01;
		Xinpu_Odyssey_Temp(da[5],temp,tempera_l);
		Xinpu_Odyssey_Temp(da[6],temp,tempera_r);
		//风量
		temp = da[4]&0x07;
		windSpeed(temp, 7);
		
		showAirconView();
	}
}
//温度 双
//0=0.5度
//1=整数
private void Xinpu_Odyssey_Temp(byte x,int flag, TextView mTextView) {
	int temp = x&0xFF;
	if(flag==0){
		if (temp==0x00) {
			mTextView.setText("LO");
		}else if(temp==0xFF){
			mTextView.setText("HI");
		}else{
			// In half-degree mode, 0x2D = 45 shows 22.5.
			int n = temp/2;
			int p = temp%2;
			if(p==0){
				mTextView.setText(n+".0"+mContext.getString(R.string.c));
			}else{
				mTextView.setText(n+".5"+mContext.getString(R.string.c));
			}
		}
	}else if(flag==1){
		if (temp==0x00) {
			mTextView.setText("LOW");
		}else if(temp==0xFF){
			mTextView.setText("HIGH");
		}else{
			mTextView.setText(temp+" ");
		}
	}
}
/***
 * 菱帕杰罗
 */
private void Xp_Pajero(byte[] da){
	if (da.length < 6) {return;}
	if(da[1]!=0x32){return;}//0x32=50
	da[da.length-1]=0x00;
	String str = ToolClass.bytesToHexString(da);
	if (str.equals(pre_strAircon)) {
		return;
	}
	pre_strAircon = str;
	int temp = da[6]&0x0F;
	DLOG("temp:" + temp);
	// This model passes 8 as the second windSpeed argument, where the Hiworld handlers pass 7.
	windSpeed(temp, 8);
	
	setImageViewState(on_off, da[3], 7);
	setImageViewState(ac, da[3], 6);
	setCircle(da[3], 2, 0, true);
	setImageViewState(auto, da[3], 1);
	//内外
	setImageViewState(houchufu, da[3], 3);
	//风向
	byte flag = 0;
	temp = da[4] & 0x07;
	if (temp == 0x01) {//上
		flag = 2;
	} else if (temp == 0x02) {//上、下
		flag = 1;
	} else if (temp == 0x03) {//下
		flag = 3;
	} else if (temp == 0x04) {//中、下
		flag = 4;
	} else if (temp == 0x05) {//中
		flag = 5;
	}

	setWindDir(wind_l_up, wind_r_up, flag, 2);
	setWindDir(wind_l_line, wind_r_line, flag, 1);
	setWindDir(wind_l_down, wind_r_down, flag, 0);
	//左温度
	Xp_Pajero_Temp(da[5], tempera_l);
	//右温度
	Xp_Pajero_Temp(da[5], tempera_r);
	
	showAirconView();
}
private void Xp_Pajero_Temp(byte x, TextView mTextView) {
	int temp = (x & 0xFF);
	mTextView.setText(temp+mContext.getString(R.string.c));
}
private void Hechi_Roewe_950_Low(byte[] data){
	if (data.length < 9) {return;}
	if(data[1]!=0x03){return;}
	String str = ToolClass.bytesToHexString(data);
	if (str.equals(pre_strAircon)) {
		return;
	}
	pre_strAircon = str;
	//开关
	setImageViewState(on_off, data[3], 7);
	//AC
	setImageViewState(ac, data[3], 6);
	//循环
	setCircle(data[3], 4, 0, true);
	//风量
	int temp = data[3] & 0x0F;
	windSpeed(temp,8);
	//后出风
	setImageViewState(houchufu, data[4], 7);
	//自动
	setImageViewState(auto, data[4], 6);
	//风向
	byte flag = 0;
	// Low-nibble values 8 to 15 leave flag at 0.
	switch(data[4]&0x0F){
	case 0:
		flag = 0;
		break;
	case 1:
		flag = 8;
		break;
	case 2:
		flag = 4;
		break;
	case 3:
		flag = 1;
		break;
	case 4:
		flag = 5;
		break;
	case 5:
		flag = 3;
		break;
	case 6:
		flag = 2;
		break;
	case 7:
		flag = 7;
		break;
	}
	setWindDir(wind_l_auto, wind_r_auto, flag, 3);
	setWindDir(wind_l_up, wind_r_up, flag, 2);
	setWindDir(wind_l_line, wind_r_line, flag, 1);
	setWindDir(wind_l_down, wind_r_down, flag, 0);
	
	//左温度
	hechiTemp(tempera_l,data[5]);
	//右温度
	hechiTemp(tempera_r,data[6]);
	//左座椅
	temp = (data[7] & 0xF0 )>> 4;
	setSeatHot(temp,3,0);
	//右座椅
	temp = data[7] & 0x0F;
	setSeatHot(temp,3,1);
	//车外温度
	hechiOutTemp(temp_outside,data[8]);
	
	showAirconView();
}
//0~88 直接显示，其余按有符号数显示
private void hechiOutTemp(TextView mTextView,byte x){
	int temp = (x & 0xFF);
	// temp is never negative after masking. Values 0..88 are shown as they are, and larger values
	// are read as signed. For example, 0xF6 = 246 shows -10.
	if(temp>=0&&temp<=0x58){
		mTextView.setText(mContext.getResources().getString(R.string.hiworld_aegea7_3)+temp+mContext.getResources().getString(R.string.c));
	}else{
		int t = temp-256;
		mTextView.setText(mContext.getResources().getString(R.string.hiworld_aegea7_3)+t+mContext.getResources().getString(R.string.c));
	}
}
//设置左右温度
private void hechiTemp(TextView mTextView,byte x){
	// Bit 7 is ignored. Codes 1..0x1D are half-degree steps from 16. For example, 0x05 gives 16 +
	// 2 with remainder 1, which shows 18.5.
	int temp = x & 0x7F;
	if(temp==0x1E){
		mTextView.setText("HI");
	}else if(temp==0x00){
		mTextView.setText("LO");
	}else if((temp&0xFF)>=0x01&&(temp&0xFF)<=0x1D){
		int t = temp%2;
		int n = (temp/2)+16;
		if(t==1){
			mTextView.setText(n+".5"+mContext.getResources().getString(R.string.c));
		}else{
			mTextView.setText(n+".0"+mContext.getResources().getString(R.string.c));
		}
	}
}
/***
 * 哈弗哈弗H6
 * 用户=3013003最顶级 全功能
 * 用户=3013004极速版本 全功能
 * 用户=3013001入门版 3个按键 
 * 		空调：可开启关闭
 *    	风向：上吹、即吹、下吹
 *    	风量：1-8
 */
private void Hiworld_Haval_H6(byte[] da,int user){
	if (da.length < 16) {return;}
	if(da[3]!=0x31){return;}
	// This local byte shadows the static out_temp. It is captured before da[15] and the last byte
	// are zeroed for the duplicate check, so outside-temperature changes alone do not refresh the
	// view.
	byte out_temp = da[15];
	da[da.length-1] = 0x00;
	da[15] = 0x00;
	String str = ToolClass.bytesToHexString(da);
	if (str.equals(pre_strAircon)) {
		return;
	}
	pre_strAircon = str;
	//开关
	setImageViewState(on_off, da[4], 6);
	//双区
	setImageViewState(dual, da[4], 2);
	//AC
	setImageViewState(ac, da[4], 0);
	//自动
	setImageViewState(auto, da[5], 3);
	//循环
	setCircle(da[5], 4, 1, true);
	//前后出风
	setImageViewState(houchufu, da[6], 5);	//后出风
	setImageViewState(qianchufu,da[6], 4);	//前出风
	int temp;
	// The user code selects the feature set. Codes other than the three listed skip the direction
	// and temperature handling but still update the fan level.
	if(user==3013001){
		//风向
		temp = da[8]&0x0F;
		switch(temp){
		case 0://关闭
			// Direction codes above 4 change nothing.
			setWindStateClose();
			break;
		case 1://即吹
			setShowWindState(wind_l_line, wind_r_line);
			break;
		case 2://上吹
			setHiteWindState(wind_l_up, wind_r_up);
			break;
		case 3://下吹
			setShowWindState(wind_l_down, wind_r_down);
			break;
		case 4://出风
			setHiteWindState(wind_l_line, wind_r_line);
			break;
		}
		// The entry-level variant has no temperature display, so both fields are blanked.
		tempera_l.setText("");
		tempera_r.setText("");
	}else if(user==3013003||user==3013004){
		//风向
		byte flag = 0;
		temp = da[8] & 0x0F;
		if (temp == 0x02) {//中
			flag = 4;
		} else if (temp == 0x03) {//中、下
			flag = 1;
		} else if (temp == 0x04) {//下
			flag = 5;
		} else if (temp == 0x05) {//上、下
			flag = 3;
		} else if (temp == 0x06) {//上
			flag = 2;
		} else if (temp == 0x07) {//上、中、下
			flag = 6;
		}else if (temp == 0x0a) {//自动
			flag = 7;
		}
		setWindDir(wind_l_up, wind_r_up, flag, 2);
		setWindDir(wind_l_line, wind_r_line, flag, 1);
		setWindDir(wind_l_down, wind_r_down, flag, 0);
		//车外温度
		temp = out_temp&0xFF;
		if(temp==0xFF){
			image_outside.setVisibility(View.INVISIBLE);
			temp_outside.setText("");
		}else{
			image_outside.setVisibility(View.VISIBLE);
			// The value is in half-degrees offset by 40. Negative halves are built from calcTemp+1
			// so the sign is kept. For example, 0x4B = 75 gives t=37, calcTemp=-3, p=1 and shows
			// -2.5. 0x4F = 79 gives calcTemp=-1 and shows "-0.5", because -0 would otherwise print
			// as 0.
			int t = temp/2;
			int p = temp%2;
			int calcTemp = t-40;
			if (calcTemp >= 0) {
				if (p == 0) {
					temp_outside.setText(calcTemp + ".0" + mContext.getString(R.string.c));
				} else {
					temp_outside.setText(calcTemp + ".5" + mContext.getString(R.string.c));
				}
			} else {
				// An even raw value such as 0x4C = 76 shows -2.0.
				if (p == 0) {
					temp_outside.setText(calcTemp + ".0" + mContext.getString(R.string.c));
				} else {
					if((calcTemp+1)==0){
						temp_outside.setText("-"+0 + ".5" + mContext.getString(R.string.c));
					}else{
						temp_outside.setText((calcTemp+1) + ".5" + mContext.getString(R.string.c));
					}
					
				}
			}
		}
		//左温度
		if(user==3013003){//中
			//左温度
			tempera_l.setText("");
			tempera_r.setText("");
			Hiworld_Haval_H2_temp(da[10],tempera_l);
			Hiworld_Haval_H2_temp(da[11],tempera_r);
		}
		if(user==3013004){//高端
			//左温度
			tempera_l.setText("");
			tempera_r.setText("");
			Hiworld_Haval_H2_temp_High(da[10],tempera_l);
			Hiworld_Haval_H2_temp_High(da[11],tempera_r);
		}
	}
	//风量
	temp = da[9] & 0x0F;
	windSpeed(temp, 8);
	
	showAirconView();
}

private void Hiworld_Haval_H2_temp_High(byte x, TextView mTextView) {
	//LO    00
	//HI    FF
	int temp = x&0xFF;
	if (temp==0x00) {
		mTextView.setText("LO");
	}else if(temp>=0xFF){
		mTextView.setText("HI");
	}else{
		mTextView.setText(temp+mContext.getString(R.string.c));
	}
}
//1~7 显示档位，其余不显示
private void Hiworld_Haval_H2_temp(byte x, TextView mTextView) {
	int temp = x&0xFF;
	// 07 is an octal literal equal to 7. Levels 1 to 7 are shown and everything else is blanked.
	if (temp>0x00&&temp<=07) {
		mTextView.setText(""+temp);
	}else{
		mTextView.setText("");
	}
}
//Hiworld02-Lexsus
private void Hiworld_Toyota(byte[] da){
	//雷克萨斯
	if (da.length < 12) {return;}
	// The cast is needed because da[3] is a signed byte, and 0x82 as an int would never match it.
	if(da[3]!=(byte)0x82){return;}
	String str = ToolClass.bytesToHexString(da);
	if (str.equals(pre_strAircon)) {
		return;
	}
	pre_strAircon = str;
	//开关
	setImageViewState(on_off, da[4], 6);
	//自动
	setImageViewState(auto, da[4], 3);
	//AC
	setImageViewState(ac, da[5], 6);
	//双区
	setImageViewState(dual, da[5], 2);
	setImageViewState(aircon_rear, da[5], 7);//后空调
	//循环
	int temp = da[5] & 0x08;//循环
	// Bit 3 of da[5] picks the inner or outer recirculation image.
	if(temp>0){
		circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
	}else{
		circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
	}
	//前后出风
	setImageViewState(houchufu, da[5], 5);	//后出风
	setImageViewState(qianchufu,da[5], 4);	//前出风
	//风向
	setWindDir(wind_l_up, wind_r_up, da[8], 4);
	// The bit numbers 4 to 6 of da[8] are passed to setWindDir here, whereas other models pass a
	// mapped flag value.
	setWindDir(wind_l_line, wind_r_line, da[8], 5);
	setWindDir(wind_l_down, wind_r_down, da[8], 6);
	//风量
	temp = da[8] & 0x0F;
	windSpeed(temp, 7);
	//左温度
	Hiworld_Toyota_temp(da[6],tempera_l);
	//右温度
	Hiworld_Toyota_temp(da[7],tempera_r);
	showAirconView();
}
	/**
	 * Decodes a Toyota-style setpoint byte centred on 0x80 = 24.0 in half-degree steps, with 0 =
	 * blank, 1 = LO and 0xFF = HI. For example, 0x83 gives 24 + 1 = 25.5 and 0x7D gives 23 - 1 =
	 * 22.5.
	 */
	private void Hiworld_Toyota_temp(byte x,TextView mTextView){
		int temp=x&0xff,p;
		int cc;
		if(temp==0){
			mTextView.setText("");
		}else if(temp==1){
			mTextView.setText("LO");
		}else if(temp==0xff){
			mTextView.setText("HI");
		}else if(temp>0x80){
			temp-=0x80;
			cc=temp/2;
			p=temp%2;
			if(p==0){
			  cc=24+cc;	
			  mTextView.setText(""+cc+".0"+mContext.getString(R.string.c));
			}else{
			  cc=24+cc;
			  mTextView.setText(""+cc+".5"+mContext.getString(R.string.c));
			}			
		}else if(temp==0x80){
			mTextView.setText("24.0"+mContext.getString(R.string.c));
		}else{
			// Below 0x80 an odd step uses 23 - cc, not 24 - cc, so the ".5" falls below the whole
			// degree. For example, 0x7F gives temp 1, cc 0 and shows 23.5, one half-step under
			// 24.0.
			temp=0x80-temp;
			cc=temp/2;
			p=temp%2;
			if(p==0){
			  cc=24-cc;	
			  mTextView.setText(""+cc+".0"+mContext.getString(R.string.c));
			}else{
			  cc=23-cc;
			  mTextView.setText(""+cc+".5"+mContext.getString(R.string.c));
			}					  	
		}		
		
	}
	
	/**
	 * A frame with bit 7 of da[3] set only carries the outside temperature in da[1]. It is cached
	 * in pre_outtemp and nothing is redrawn. Frames shorter than 6 bytes are ignored.
	 */
	private void Raise_Qirui_A3(byte[] da){
		if(da.length>=6){
			if((da[3]&0x80)==0x80){
				pre_outtemp=da[1]&0xff;
			}else{			
		        String str=ToolClass.bytesToHexString(da);
		        // The whole frame is compared as hex text with the last one handled, so an
		        // unchanged frame never touches the views.
		        if(!str.equals(pre_strAircon)){
		          pre_strAircon=str; 
		          setCircle(da[2],7,1,true);
		          setImageViewState(qianchufu,da[2],6);
		          setImageViewState(houchufu,da[2],5);
		          setWindDir(wind_l_down,wind_r_down,da[2],4);
		          setWindDir(wind_l_line,wind_r_line,da[2],3);
		          setImageViewState(auto,da[2],3);
		          setImageViewState(ac,da[2],0);
		          int temp=da[3]&0x07;
		          windSpeed(temp,7);	
		          // This branch is only reached when bit 7 of da[3] is clear, so setOutText_Chery
		          // is never called from here.
		          if((da[3]&0x80)==0x80){
		        	  setOutText_Chery(pre_outtemp,da[4]&0x0f,temp_outside);	
		          }else{
		        	  setTempText_Chery(da[1]&0xff,da[4]&0x0f,tempera_l);
		              setTempText_Chery(da[1]&0xff,da[4]&0x0f,tempera_r);  
		          }
		          
		          showAirconView();	
		        }	
			}
	    }		
	}

	/**
	 * Same layout as Raise_Qirui_A3, but the frame must be exactly 6 bytes starting with 0xFD. The
	 * circulation and AUTO bits also differ: setCircle gets 0 and AUTO is read from bit 2.
	 */
	private void Raise_Qirui_A3_xy(byte[] da){
		if(da.length==6&&(da[0]&0xff)==0xfd){
			if((da[3]&0x80)==0x80){
				pre_outtemp=da[1]&0xff;
			}else{			
		        String str=ToolClass.bytesToHexString(da);
		        if(!str.equals(pre_strAircon)){
		          pre_strAircon=str; 
		          setCircle(da[2],7,0,true);
		          setImageViewState(qianchufu,da[2],6);
		          setImageViewState(houchufu,da[2],5);
		          setWindDir(wind_l_down,wind_r_down,da[2],4);
		          setWindDir(wind_l_line,wind_r_line,da[2],3);
		          setImageViewState(auto,da[2],2);
		          setImageViewState(ac,da[2],0);
		          int temp=da[3]&0x07,data_temp;
		          windSpeed(temp,7);
		          if((da[3]&0x80)==0x80){
		        	  image_outside.setVisibility(View.VISIBLE);
		        	  data_temp=da[4]&0x07;
		        	  setOutText_Chery(pre_outtemp,data_temp,temp_outside);	
		          }else{
		        	  image_outside.setVisibility(View.INVISIBLE);
		        	  data_temp=da[4]&0x07;
		        	  setTempText_Chery(da[1]&0xff,data_temp,tempera_l);
		              setTempText_Chery(da[1]&0xff,data_temp,tempera_r);  
		          }
		          
		          showAirconView();	
		        }	
			}
	    }		
	}

	/**
	 * Outside temperature is offset by 100, so 100 means 0 and 0xC8 means 100. 0xFE shows blank,
	 * 0xFF shows HI, and anything above 0xC8 shows blank. The icon is made visible even when the
	 * text is blank.
	 */
	private void setOutText_Chery(int da,int point,TextView textView){
		String str;
		image_outside.setVisibility(View.VISIBLE);
		if (da==0xfe){
			textView.setText("");
		}else if(da==0xff){
			textView.setText("HI"); 
		}else if(da>=0&&da<=0xc8){
			// A negative reading with a .5 fraction borrows one degree so the tenths hang below
			// the whole part. For example, da 95 with point 5 gives 100 - 95 - 1 and shows "-4.5".
			if(da<100){
				da=100-da;
				if(point==5){
					da=da-1;
				}
				str=String.valueOf(da);
                textView.setText("-"+str+"."+point);					
			}else{
				da=da-100;
				str=String.valueOf(da);
				textView.setText(str+"."+point);
			}
		}else{
			textView.setText("");
		}
	}

	/**
	 * Only 0x10..0x20 is printed, as "da.point", so the raw byte is already whole degrees 16..32.
	 * 0 shows LO, 0xFF shows HI, and everything else shows blank.
	 */
	private void setTempText_Chery(int da,int point,TextView textView){
		if (da==0){
			textView.setText("LO");
		}else if(da==0xfe){
			textView.setText("");
		}else if(da==0xff){
			textView.setText("HI"); 
		}else if(da>=0x10&&da<=0x20){
			textView.setText(da+"."+point+mContext.getString(R.string.c));	
		}else {
			textView.setText("");
		}
	}


	private void Bagoo_NFCK_Arrizd5(byte[] da){
		int temp;
		if (da.length>=9&&da[1]==0x21){
			// Bit 4 of da[4] and the last byte are zeroed before the frame is turned into a
			// string, so changes in them alone do not trigger a redraw. This writes into the
			// caller's array. The bit is cleared before the wind-direction bits are read, so it
			// cannot affect them.
			da[4]&=0xef;
			da[da.length-1]=0;
			String str=ToolClass.bytesToHexString(da);
			if(!str.equals(pre_strAircon)){
				pre_strAircon=str; 
				setImageViewState(on_off,da[3],7);
				setImageViewState(ac,da[3],6);
				setCircle(da[3],5,0,true);
				setImageViewState(auto,da[3],3); 
				setImageViewState(dual,da[3],2);
				setImageViewState(houchufu,da[3],1);
				setImageViewState(qianchufu,da[3],0);
				
				setWindDir(wind_l_up,wind_r_up,da[4],7);
				setWindDir(wind_l_line,wind_r_line,da[4],6);
				setWindDir(wind_l_down,wind_r_down,da[4],5);
				temp=da[4]&0x0f;
				windSpeed(temp,7);  
				Bagoo_NFCK_Arrizd5_Temp(da[5],tempera_l);
				Bagoo_NFCK_Arrizd5_Temp(da[6],tempera_r);	
				showAirconView();
			}
		}
	}

	/**
	 * Half-degree scale from 18.0. Byte 1 is 18.0, 2 is 18.5, and 0x1D (29) is 32.0. 0 shows LO,
	 * 0x1F shows HI, and 0x1E or anything above shows blank.
	 */
	private void Bagoo_NFCK_Arrizd5_Temp(byte x,TextView mTextView){
		int temp=x&0xff,cc;
		if(temp==0){
			mTextView.setText("LO");
		}else if(temp==0x1f){
			mTextView.setText("HI");
		}else if(temp>=1&&temp<=0x1d){
			temp=temp-1;
			cc=temp/2;
			cc=18+cc;
			if(temp%2==1){
				mTextView.setText(""+cc+".5"+mContext.getString(R.string.c));
			}else{
				mTextView.setText(""+cc+".0"+mContext.getString(R.string.c));	
			}
		}else{
			mTextView.setText("");	
		}
	}
	
	private void Raise_GW_FengJun6(byte[] da){
		int temp;
		// The next-to-last byte is cached as the outside temperature, then it and the last byte
		// are zeroed in the caller's array. Outside-temperature changes alone therefore do not
		// redraw, and the text is refreshed with the cached value only when other fields change.
		if (da.length>=9&&da[1]==0x23){
			pre_outtemp=da[da.length-2]&0xff;
			da[da.length-2]=0;
			da[da.length-1]=0;
			String str=ToolClass.bytesToHexString(da);
			if(!str.equals(pre_strAircon)){
				pre_strAircon=str; 
				setImageViewState(on_off,da[3],7);
				setImageViewState(ac,da[3],6);
				setCircle(da[3],5,0,true);
				setImageViewState(auto,da[3],3); 
				setImageViewState(dual,da[3],2);
				setImageViewState(houchufu,da[3],1);
				setImageViewState(qianchufu,da[3],0);
				temp=da[4]&0xff;
				byte flag = 0;
				// Converts the mode code in da[4] into a 3-bit mask for setWindDir bits 0..2. For
				// example, mode 2 becomes 6 (bits 1 and 2). Codes outside 1..5 leave the mask 0.
				switch(temp){
				case 1:
					flag=2;
				    break;
				case 2:
					flag=6;
				    break;
				case 3:
					flag=4;
				    break;
				case 4:
					flag=5;
				    break;
				case 5:
					flag=1;
				    break;
				}
				setWindDir(wind_l_up,wind_r_up,flag,0);
				setWindDir(wind_l_line,wind_r_line,flag,1);
				setWindDir(wind_l_down,wind_r_down,flag,2);
				temp=da[5]&0xff;
				windSpeed(temp,7);     	
				Raise_GW_FengJun6_Temp(da[6],tempera_l);
				Raise_GW_FengJun6_Temp(da[7],tempera_r);
				
				temp=pre_outtemp&0x7f;
				image_outside.setVisibility(View.VISIBLE);
				temp_outside.setVisibility(View.VISIBLE);
				// Bit 7 of the cached byte is the sign and the low 7 bits are the magnitude. For
				// example, 0x85 shows "-5".
				if((pre_outtemp&0x80)==0x80){
					temp_outside.setText("-"+temp+mContext.getString(R.string.c));
				}else{
					temp_outside.setText(""+temp+mContext.getString(R.string.c));
				}

				showAirconView();
			}
		}
	}

	/**
	 * Values 1..15 are whole degrees from 18, so 1 shows 18 and 15 shows 32. 0 shows LO and 0x1F
	 * shows HI. Any other value leaves the previous text in place instead of blanking it.
	 */
	private void Raise_GW_FengJun6_Temp(byte x,TextView mTextView){
		int temp=x&0xff;
		if(temp==0){
			mTextView.setText("LO");
		}else if(temp==0x1f){
			mTextView.setText("HI");
		}else if(temp>=1&&temp<=15){
			mTextView.setText(""+(temp+17)+mContext.getString(R.string.c)); 
		}
	}
	
	/**
	 * Same frame as FengJun6, except the trailing bytes are not zeroed and mode codes 6 and 7 are
	 * also mapped. Only da[6] is decoded, and it is shown on both sides.
	 */
	private void Raise_GW_C30(byte[] da){
		int temp;
		if (da.length>=9&&da[1]==0x23){
			String str=ToolClass.bytesToHexString(da);
			if(!str.equals(pre_strAircon)){
				pre_strAircon=str; 
				setImageViewState(on_off,da[3],7);
				setImageViewState(ac,da[3],6);
				setCircle(da[3],5,0,true);
				setImageViewState(auto,da[3],3); 
				setImageViewState(dual,da[3],2);
				setImageViewState(houchufu,da[3],1);
				setImageViewState(qianchufu,da[3],0);
				temp=da[4]&0xff;
				byte flag = 0;
				switch(temp){
				case 1:
					flag=2;
				    break;
				case 2:
					flag=6;
				    break;
				case 3:
					flag=4;
				    break;
				case 4:
					flag=5;
				    break;
				case 5:
					flag=1;
				    break;
				case 6:
					flag=3;
				    break;
				case 7:
					flag=7;
				    break;
				}
				setWindDir(wind_l_up,wind_r_up,flag,0);
				setWindDir(wind_l_line,wind_r_line,flag,1);
				setWindDir(wind_l_down,wind_r_down,flag,2);
				temp=da[5]&0xff;
				windSpeed(temp,7);   						
				Raise_GW_C30_Temp(da[6],tempera_l);
				Raise_GW_C30_Temp(da[6],tempera_r);  	
				
				showAirconView();
			}
		}
	}

	/**
	 * This model reports a level 1..7 rather than degrees. 1 shows LO, 7 shows HI, and 2..6 show
	 * 1..5 with no unit.
	 */
	private void Raise_GW_C30_Temp(byte x,TextView mTextView){
		int temp=x&0xff;
		if(temp==1){
			mTextView.setText("LO");
		}else if(temp==7){
			mTextView.setText("HI");
		}else if(temp>1&&temp<7){
			mTextView.setText(""+(temp-1)); 
		}else{
		    mTextView.setText(""); 
		}   
	}
	
	
	private void Hiworld_Gallop_B50(byte[] da){
		int temp;
		if (da.length>=16&&da[3]==0x31){			
			String str=ToolClass.bytesToHexString(da);
			if(!str.equals(pre_strAircon)){
				pre_strAircon=str;
				setImageViewState(on_off,da[4],6);
				setImageViewState(ac,da[5],6);
				setCircle(da[5],4,0,true);			
				setImageViewState(houchufu,da[6],5);
				setImageViewState(qianchufu,da[6],4); 
				// Only the listed low-nibble mode codes change the vent icons. Any other code
				// leaves the previous icons showing.
				temp=da[8]&0x0f;
				switch(temp){
				case 0:
					setWindStateClose();
					break;
				case 3:
					setShowWindState(wind_l_down,wind_r_down);
					break;
					
				case 5:
					setHiteWindState(wind_l_up,wind_r_up);	
					break;
				case 6:
					setShowWindState(wind_l_line,wind_r_line);		
					break;
				case 12:
					setHiteWindState(wind_l_line,wind_r_line);	
					break;
				}
				
				temp=da[9]&0x0f;
				windSpeed(temp,7);
				saabTemp(tempera_l,da[10]);
				saabTemp(tempera_r,da[10]);
				showAirconView();
			}	  
	    }
	}
	
	private void Hiworld_Gallop_X80(byte[] da){
		int temp;
		if (da.length>=16&&da[3]==0x31){			
			String str=ToolClass.bytesToHexString(da);
			if(!str.equals(pre_strAircon)){
				pre_strAircon=str;
				setImageViewState(on_off,da[4],6);
				setImageViewState(ac,da[5],6);
				setImageViewState(auto,da[4],3);
				setImageViewState(dual,da[5],2);
				setCircle(da[5],4,0,true);			
				setImageViewState(houchufu,da[6],5);
				setImageViewState(qianchufu,da[6],4); 
				
				temp=da[8]&0x0f;
				switch(temp){
				case 0:
					setWindStateClose();
					break;
				case 3:
					setShowWindState(wind_l_down,wind_r_down);
					break;
					
				case 5:
					setHiteWindState(wind_l_up,wind_r_up);	
					break;
				case 6:
					setShowWindState(wind_l_line,wind_r_line);		
					break;
				case 12:
					setHiteWindState(wind_l_line,wind_r_line);	
					break;
				}
				
				temp=da[9]&0x0f;
				windSpeed(temp,7);
				saabTemp(tempera_l,da[10]);
				saabTemp(tempera_r,da[11]);
				showAirconView();
			}	  
	    }
	}
	
	private void Hiworld_Zotye_X5(byte[] da){
		int temp;
		if (da.length>=16&&da[3]==0x31){			
			String str=ToolClass.bytesToHexString(da);
			if(!str.equals(pre_strAircon)){
				pre_strAircon=str;
				setImageViewState(on_off,da[4],6);
				setImageViewState(ac,da[5],6);
				setCircle(da[5],4,0,true);			
				setImageViewState(houchufu,da[6],5);
				setImageViewState(qianchufu,da[6],4); 
				temp=da[8]&0x0f;
				switch(temp){
				case 0:
					setWindStateClose();	
					break;
				case 1:
					setWindStateFull();	
					break;
				case 3:
					setShowWindState(wind_l_down,wind_r_down);
					break;
				case 5:
					setHiteWindState(wind_l_up,wind_r_up);	
					break;
				case 6:
					setShowWindState(wind_l_line,wind_r_line);		
					break;
				case 12:
					setHiteWindState(wind_l_line,wind_r_line);	
					break;
				case 0x0b:
					setShowWindState(wind_l_up,wind_r_up);	
					break;
					
				}
				
				temp=da[9]&0x0f;
				windSpeed(temp,8);
				saabTemp(tempera_l,da[10]);
				saabTemp(tempera_r,da[10]);
				showAirconView();
			  }	  
								
	    }
	}


	/**
	 * da[8] is taken as outside temperature in half degrees offset by 40. For example, 100 becomes
	 * 100/2 - 40 = 10.0. That is read before the last two bytes are zeroed in the caller's array.
	 * In a 9-byte frame the zeroed bytes include da[7], so the right setpoint is shown as 0.
	 */
	private void Raise_Haval_H2(byte[] da,int user){
		int temp;
		if (da.length>=9&&da[1]==0x23){
			pre_outtemp=da[8]&0xff;
			da[da.length-2]=0;
			da[da.length-1]=0;
			String str=ToolClass.bytesToHexString(da);
			if(!str.equals(pre_strAircon)){
				pre_strAircon=str; 
				setImageViewState(on_off,da[3],7);
				setImageViewState(ac,da[3],6);
				setCircle(da[3],5,0,true);
				setImageViewState(auto,da[3],3); 
				setImageViewState(dual,da[3],2);
				setImageViewState(houchufu,da[3],1);
				setImageViewState(qianchufu,da[3],0);
				temp=da[4]&0xff;
				byte flag = 0;
				switch(temp){
				case 1:
					flag=2;
				    break;
				case 2:
					flag=6;
				    break;
				case 3:
					flag=4;
				    break;
				case 4:
					flag=5;
				    break;
				case 5:
					flag=1;
				    break;
				case 6:
					flag=3;
				    break;
				case 7:
					flag=7;
				    break;
				}
				setWindDir(wind_l_up,wind_r_up,flag,0);
				setWindDir(wind_l_line,wind_r_line,flag,1);
				setWindDir(wind_l_down,wind_r_down,flag,2);
				temp=da[5]&0xff;
				windSpeed(temp,8);     	
				Raise_Haval_H2_Temp(da[6],tempera_l,user);
				Raise_Haval_H2_Temp(da[7],tempera_r,user);
				
				temp=pre_outtemp;
				image_outside.setVisibility(View.VISIBLE);
				temp_outside.setVisibility(View.VISIBLE);	
				temp_outside.setText(""+(temp/2f-40)+mContext.getString(R.string.c));

				showAirconView();
			}
		}
	}

	/**
	 * The setpoint encoding depends on the user id. The listed ids use a level or LO/HI. The rest
	 * map bytes above 7 to 18 + (temp - 116) * 0.5, so 116 is 18.0 and 120 is 20.0.
	 */
	private void Raise_Haval_H2_Temp(byte x,TextView mTextView,int user){
		int temp=x&0xff;
		if(user==1020001){
			if(temp==0){
				mTextView.setText("LO");	
			}else if(temp>=0x10){
				mTextView.setText("HI");
			}else{
				mTextView.setText(temp+"");
			}			
		}else if(user==1020017||user==1020018){
			if(temp==0){
				mTextView.setText("LO");
			}else if(temp==0xff){
				mTextView.setText("HI");
			}else{
				mTextView.setText((18+(temp-116)*0.5)+mContext.getString(R.string.c));
			}				
		}else{	
			// A zero level shows LO or "0" only for the two listed users. For any other user the
			// old text stays.
			if(temp>=0&&temp<=7){
			  if(temp!=0){
				  mTextView.setText(temp+"");  	
			  }else{
				  if(user==1020004){
					  mTextView.setText("LO");	  	
				  }else if(user==1020005){
					  mTextView.setText("0");
				  }				  
			  } 
		   }else if(temp==0xff){
			  mTextView.setText("HI");
		   }else{
			  mTextView.setText((18+(temp-116)*0.5)+mContext.getString(R.string.c)); 
		   }  
		}
	}
	
	private void Raise_Brilliance_V3(byte[] da){
		if (da.length>=9&&da[1]==0x03){
			pre_outtemp=da[da.length-2]&0xff;
			da[da.length-2]=0;
			da[da.length-1]=0;
			String str=ToolClass.bytesToHexString(da);
			if(!str.equals(pre_strAircon)){
				pre_strAircon=str; 
				setImageViewState(on_off,da[3],7);
				setImageViewState(ac,da[3],6);
				setCircle(da[3],5,0,true);	
			
				setImageViewState(houchufu,da[3],0);
				setImageViewState(qianchufu,da[3],1);
				
				setWindDir(wind_l_up,wind_r_up,da[4],7);
				setWindDir(wind_l_line,wind_r_line,da[4],6);
				setWindDir(wind_l_down,wind_r_down,da[4],5);
				int temp=da[4]&0x07;
				windSpeed(temp,7); 
				int temp_jz=da[7]&0x01;
				Raise_Brilliance_V3_Temp(da[5],temp_jz,tempera_l);
				Raise_Brilliance_V3_Temp(da[6],temp_jz,tempera_r);	
				showAirconView();
			} 				
		}
	}

	/**
	 * 0 shows LO, 0x7F shows blank, and 0x0E or higher shows HI. Otherwise 16 is added. The unit
	 * comes from bit 0 of da[7]: 1 means °F, 0 means °C.
	 */
	private void Raise_Brilliance_V3_Temp(byte x,int flag,TextView mTextView){
		int temp=x&0xff;
		if(temp==0){
			mTextView.setText("LO");
		}else if(temp==0x7f){
			mTextView.setText("");
		}else if(temp>=0x0e){
			mTextView.setText("HI");
		}else{			  	  
			temp=16+temp;
			if(flag==1){
			  mTextView.setText(temp+mContext.getString(R.string.f));
			}else{
			  mTextView.setText(temp+mContext.getString(R.string.c));	
			}			
		}		
	}

	
	private void Raise_Besturn_B50(byte[] da,int mUser){
		int temp;
		if (da.length>=9&&da[1]==0x21){
			String str=ToolClass.bytesToHexString(da);
			if(!str.equals(pre_strAircon)){
				pre_strAircon=str;
				setImageViewState(ac,da[3],6);
				setCircle(da[3],4,0,true);		
				setImageViewState(auto,da[3],3); 
				setImageViewState(dual,da[3],2);
				setImageViewState(houchufu,da[3],1);
				temp=da[4]&0xff;
				byte flag = 0;
				switch(temp){
				case 1:
					flag=2;
				    break;
				case 2:
					flag=6;
				    break;
				case 3:
					flag=4;
				    break;
				case 4:
					flag=5;
				    break;
				case 5:
					flag=1;
				    break;
				}
				setWindDir(wind_l_up,wind_r_up,flag,0);
				setWindDir(wind_l_line,wind_r_line,flag,1);
				setWindDir(wind_l_down,wind_r_down,flag,2);

				// Bit 7 of da[3] drives the ECON label. A fan level of 0 hides the power icon.
				if((da[3]&0x80)>0){
				  ac_max.setText("ECON");
				}else{
				  ac_max.setText("");
				}				
				temp=da[5]&0xff;
				windSpeed(temp,7);
				if(temp==0){
					 on_off.setVisibility(View.INVISIBLE);
				}else{
					 on_off.setVisibility(View.VISIBLE);
				}
				
				Raise_Gallop_X80_Temp(da[6],tempera_l);
				Raise_Gallop_X80_Temp(da[7],tempera_r);  
				showAirconView();
			}	    
		}
		
		// Frame 0x28 is handled on its own and may arrive in the same call as frame 0x21. da[4] is
		// outside temperature offset by 40, so 65 shows 25.
		if (da.length>=6&&da[1]==0x28){
			  temp=da[4]&0xff;
			  if((temp&0xfe)==0xfe){
			    temp_outside.setVisibility(View.INVISIBLE);
			    image_outside.setVisibility(View.INVISIBLE);
			  }else{
				temp_outside.setVisibility(View.VISIBLE);
				image_outside.setVisibility(View.VISIBLE);				
			  }
			  
			  // This forces the icon visible again right after the check above, so only the text
			  // can end up hidden.
			  image_outside.setVisibility(View.VISIBLE);
			  if((temp&0xff)==0xff){
				  temp_outside.setText("--"+mContext.getString(R.string.c));
			  }else{
				  temp-=40; 
				  temp_outside.setText(""+temp+mContext.getString(R.string.c));
			  }
		}
	}
	
	
	private void Raise_Gallop_X80_Temp(byte x, TextView mTextView) {
		// Bit 7 set means an 18-degree-based value in half degrees from the low five bits: raw
		// 0x83 gives 3 → 19.5.
		if ((x & 0x80) == 0x80) {
			x = (byte) (x & 0x1F);
			int num = x / 2;
			int xx = x % 2;
			num = num + 18;
			if (xx == 1) {
				mTextView.setText(num + ".5" + mContext.getString(R.string.c));
			} else {
				mTextView.setText(num + ".0" + mContext.getString(R.string.c));
			}
		} else {
			// Without bit 7, 0 is LO, 0x10 is HI, and other values show as plain numbers.
			x = (byte) (x & 0x1F);
			if (x == 0) {
				mTextView.setText("LO");
			} else if (x == 0x10) {
				mTextView.setText("HI");
			} else {
				mTextView.setText("" + x);
			}
		}
	}

	// Frame 0x31: da[4] power, da[5] A/C and circulation, da[6] defrost,
	// da[8] wind mode, da[9] wind speed, da[10] temperature
	private void Hiworld_Baic_Saab(byte[] da) {
		// Frames shorter than 16 bytes are ignored so indices up to da[10] stay in range.
		if( da.length < 16 ) return;
        if (da[3] != 0x31) return;
 
        {
			String str = ToolClass.bytesToHexString(da);
			// The view is redrawn only when the whole frame differs from the last one seen.
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
				
			
				setImageViewState(on_off, da[4], 6);
				setImageViewState(ac, da[5], 6);
				setCircle(da[5], 4, 0, true);
				setImageViewState(qianchufu, da[6], 4);
				setImageViewState(houchufu, da[6], 5);
				
							
				// Only the low nibble of da[8] selects the wind mode; unlisted codes leave the
				// views unchanged.
				byte btemp = (byte) (da[8] & 15);				
		 		switch (btemp)
		        {
		            case 0x00:
		                setWindStateClose();
		                break;
		            case 0x01:
		                setWindStateFull();
		                break;
		            case 0x03:
		            	setShowWindState(wind_l_down, wind_r_down); // down
		                break;
		            case 0x05:
		                setHiteWindState(wind_l_up, wind_r_up); // up
		                break;
		            case 0x06:
		                setShowWindState(wind_l_line, wind_r_line); //mid
		                break;
		            case 0x0B:
		            	setShowWindState(wind_l_up, wind_r_up); // up
		                break;
		            case 0x0C:
		                setHiteWindState(wind_l_line, wind_r_line);
		                break;
		            default:
		                break;
		        }
									
				 btemp = (byte) (da[9] & 15);				
				 windSpeed(btemp,8);
				 saabTemp(tempera_l, da[10]);
				 // This frame carries one temperature, so the right side is blanked.
				 tempera_r.setText("");

				showAirconView();
			}
		}
	}
	
	private void saabTemp(TextView mTextView, byte x) {
		int k = x & 0xFF;

		// 0xFF is HI and 0xFE is LO; otherwise half degrees, e.g. raw 45 shows 22.5.
		if (k == 0xFF) {
			mTextView.setText("HI");
		} else if (k == 0xFE) {
			mTextView.setText("LO");
		} else {
			int f = k % 2;
			int d = k / 2;
			if (f == 1)
			 mTextView.setText(d+".5"+mContext.getString(R.string.c));
			else
			mTextView.setText(d+".0"+mContext.getString(R.string.c));
		}

	}	

	private void RxAircon_Toyota_Xbs(byte[] da) {
		if (da.length < 9)
			return;
		if( da[1] != 0x07) return;
		{


			// Bit 4 of da[4] is masked out in place, so the caller's array is changed and the
			// compare below ignores that bit.
			da[4] &= 0xEF;

			da[da.length - 1] = 0;
			String str = ToolClass.bytesToHexString(da);
	        if (!str.equals(pre_strAircon)) {
	            pre_strAircon = str;
	     
			
			setImageViewState(on_off, da[3], 7); 
			setImageViewState(ac, da[3], 6); 		
			setCircle(da[3], 5, 0, true);

			setImageViewState(auto, da[3], 3); 
			setImageViewState(dual, da[3], 2); 
			
			setImageViewState(qianchufu, da[3], 1);
			setImageViewState(houchufu, da[3], 0);

			setWindDir(wind_l_up, wind_r_up, da[4], 7); // up
			setWindDir(wind_l_line, wind_r_line, da[4], 6);
			setWindDir(wind_l_down, wind_r_down, da[4], 5); // down			

			byte dataTemp = (byte) (da[4] & 0x0F);

			windSpeed(dataTemp, 7);

			// Bit 0 of da[7] switches both sides to Fahrenheit.
			boolean bolCO = (da[7] & 0x01) == 0x01 ? true : false;
			ToyotaTemp(da[5], tempera_l, bolCO ? 1 : 0);
			ToyotaTemp(da[6], tempera_r, bolCO ? 1 : 0);

			showAirconView();
			}
		}
	}

	private void RxAircon_Toyota(byte[] da) {
		if (da.length < 9)
			return;
		if( da[1] != 0x28) return;
		{

			da[4] &= 0xEF;

			// The outside temperature byte is saved and then zeroed so a change in it alone does
			// not count as a new frame.
			out_temp = da[8] & 255;
			da[8] = 0;

            // The last byte is cleared before the hex compare so frames that differ only there are
            // treated as repeats.
            da[da.length-1]=0;
			String str = ToolClass.bytesToHexString(da);			
			if(!str.equals(pre_strAircon))
			{ 
				pre_strAircon = str;			

			setImageViewState(on_off,da[3], 7); 
			
			setImageViewState(ac,da[3], 6); 		
			setCircle(da[3],5,0,true); 


			setImageViewState(dual,da[3], 2);
			setImageViewState(air_AQS,da[7], 5);
			
			

			// When auto bit 3 is clear, the auto min/max icons are forced off regardless of their
			// bits.
			if ((da[3] & 0x08) == 0x00)
			{
				setImageViewState(auto, (byte)0, 0); 
				setImageViewState(auto_min, (byte)0, 3); 
				setImageViewState(auto_max, (byte)0, 4); 				
			}
			else
			{
				setImageViewState(auto, (byte)1, 0); 
				setImageViewState(auto_min, da[3], 3); 
				setImageViewState(auto_max, da[3], 4); 
			} 

			setWindDir(wind_l_up, wind_r_up, da[4], 7); // up
			setWindDir(wind_l_line, wind_r_line, da[4], 6);
			setWindDir(wind_l_down, wind_r_down, da[4], 5); // down
			


			byte dataTemp = (byte) (da[4] & 0x0F);
			windSpeed(dataTemp, 7);


			boolean bolCO = (da[7] & 0x01) == 0x01 ? true : false;
			ToyotaTemp(da[5], tempera_l, bolCO ? 1 : 0);
			ToyotaTemp(da[6], tempera_r, bolCO ? 1 : 0);


			setImageViewState(qianchufu,da[7], 7); //front defrost
			setImageViewState(houchufu,da[7], 6); //rear defrost
			
			
			// Bit 4 of da[7] shows ECO, bit 3 shows AC MAX; a space clears the text.
			if ((da[7] & 0x10) > 0 )
			{
				new_aircon_wind_eco.setText("ECO");
			}else 
			{
				new_aircon_wind_eco.setText(" ");
			}

			if ((da[7] & 0x08) > 0 )
			{
				ac_max.setText("AC MAX"); 
			}else 
			{
				ac_max.setText(" "); 
			} 	
			
			
			
			if ((da[7] & 0x02) > 0 )
			{
				wind_strong.setText(mContext.getString(R.string.canbusaircon29));
			}
			else 
			{
				wind_strong.setText(mContext.getString(R.string.canbusaircon18));
			} 
			  
			 
			image_outside.setVisibility(View.VISIBLE);
			// Worked number: raw 0x70 (112) gives 112*0.5-40 = 16.0 degrees; a raw 0 gives -40.0.
			temp_outside.setText((out_temp*0.5 - 40) + mContext.getString(R.string.c));
			
			
			showAirconView();
			}
		}

	}

	private void ToyotaTemp(byte x, TextView mTextView, int CO_FA) {
		int temp = x & 0xFF;
		String str = mContext.getString(R.string.c);
		// With CO_FA set the raw byte is shown as whole degrees with "F"; 0xFF means HI and 0
		// means LO.
		if (CO_FA == 1) {
			str = "F";
			if (temp == 0) {
				mTextView.setText("LO");
			} else if (temp == 0xFF) {
				mTextView.setText("HI");
			} else {
				mTextView.setText(temp + str);
			}
		} else {
			if (temp == 0) {
				mTextView.setText("LO");
			} else if (temp == 0x1F) {
				mTextView.setText("HI");
			} else if (temp >= 0x01 && temp <= 0x1D) {
				// Worked number: raw 3 gives d = 19, odd, so "19.0"; raw 4 gives d = 20, even, so
				// "19.5". Raw 1 shows 18.0 and 0x1D shows 32.0.
				int d = temp / 2 + 18;
				int f = temp % 2;
				if (f == 0) {
					mTextView.setText((d - 1) + ".5" + str);
				} else {
					mTextView.setText(d + ".0" + str);
				}
			} else if (temp == 0x20) {
				mTextView.setText("16.0" + mContext.getString(R.string.c));
			} else if (temp == 0x21) {
				mTextView.setText("16.5" + mContext.getString(R.string.c));
			} else if (temp == 0x22) {
				mTextView.setText("17.0" + mContext.getString(R.string.c));
			} else if (temp == 0x23) {
				mTextView.setText("17.5" + mContext.getString(R.string.c));
			} else {
				mTextView.setText("");
			}
		}
	}

	private void RxAircon_Jeep_Zyx(byte[] da) {
		if (da.length < 10)
			return;
		if( da[1] != 0x07) return;
		{

			da[4] &= 0xEF;

			da[da.length - 1] = 0;

			String str = ToolClass.bytesToHexString(da);
	        if (!str.equals(pre_strAircon)) {
	            pre_strAircon = str;
			

			setImageViewState(on_off, da[3], 7); 	
			setImageViewState(ac, da[3], 6); 		
			setCircle(da[3], 4, 0, true);
						
			setImageViewState(auto, da[3], 3); 
			setImageViewState(dual, da[3], 2); 
			
			setImageViewState(qianchufu, da[3], 1);
			setImageViewState(houchufu, da[3], 0);

			// map the wind mode bits to the up/line/down flags used by setWindDir
			int dat = (da[4] & 0xF0) >> 5; 
			byte sls = (byte)(dat&7);
			
			// Remapped values are bit masks: bit 2 up, bit 1 line, bit 0 down. Codes 5 and 6 fall
			// through and are used unchanged as masks.
			switch(sls)
			{
			case 0x00:sls = 0x00; break;
			case 0x01:sls = 0x05; break;
			case 0x02:sls = 0x01; break;
			case 0x03:sls = 0x03; break;
			case 0x04:sls = 0x02; break;
			case 0x07:sls = 0x00; break; 			
			}
			
			
			
			setWindDir(wind_l_up, wind_r_up, sls, 2);
			setWindDir(wind_l_line, wind_r_line, sls, 1);
			setWindDir(wind_l_down, wind_r_down, sls, 0);


			byte dataTemp = (byte) (da[4] & 0x0F);
			windSpeed(dataTemp, 7);
				
			// The Fahrenheit flag is bit 0 of da[5], which is also the left temperature byte
			// itself.
			boolean bolCO = (da[5] & 0x01) == 0x01 ? true : false;
			XbsJeepTemp(da[5], tempera_l, bolCO?1:0);
			XbsJeepTemp(da[6], tempera_r, bolCO?1:0);	

							
			if (( da[7] & 0x80) == 0x80)
				ac_max.setText("ACmax");	
			else			
				ac_max.setText(" ");	
	
			// High nibble of da[8] drives seat index 0, low nibble seat index 1.
			int seat = (da[8] & 0xF0) >> 4;				
			setSeatHot(seat, 3, 0);					
			seat = da[8] & 0x0F;					
			setSeatHot(seat, 3, 1);
			
			showAirconView();
			}
		}
	}

	private void XbsJeepTemp(byte x, TextView mTextView, int CO_FA) {
		int temp = x & 0xFF;
		String str = mContext.getString(R.string.c);
		if (CO_FA == 1) {
			str = "F";
		}
		if (temp == 0) {
			mTextView.setText("LO");
		} else if (temp == 0x7F) {
			mTextView.setText("HI");
		} else if (temp >= 0x01 && temp <= 0x7E) {
			// Worked number: raw 45 gives 22.5; raw 44 gives 22.0. Codes 0x80 and above show an
			// empty text.
			int d = temp / 2;
			int f = temp % 2;
			if (f == 1) {
				mTextView.setText(d + ".5" + str);
			} else {
				mTextView.setText(d + ".0" + str);
			}
		} else {
			mTextView.setText("");
		}
	}

	private void RxAircon_Kabin(byte[] da) {
		if( da.length < 16 ) return;
        if (da[3] != 0x31) return;
        

		{
            // Outside temperature is saved from da[15], then zeroed so it alone does not trigger a
            // redraw.
            out_temp = da[15] & 255;
			da[15] = 0;
			
            da[da.length-1]=0;

            String str = ToolClass.bytesToHexString(da);
            if (!str.equals(pre_strAircon)) 
            { 
                pre_strAircon = str; 
              

			setImageViewState(on_off, da[4], 6); 
			setImageViewState(auto, da[4], 3); 
			setImageViewState(dual, da[4], 2); 
			 
			// A/C shows whenever either of the two low bits of da[4] is set.
			if ((da[4] & 0x03) > 0)
				ac.setVisibility(View.VISIBLE);
			else
				ac.setVisibility(View.INVISIBLE);
			

			setCircle(da[5], 4, 0, true);
					
			setImageViewState(houchufu, da[6], 5);
			setImageViewState(qianchufu, da[6], 4);

			byte dataTemp = (byte) (da[8] & 255);
			byte wind_dir = 0;
			// The wind mode byte is translated to a mask: bit 0 line, bit 1 down, bit 2 up.
			// Unlisted codes turn all three off.
			switch (dataTemp) {
			case 0x03:wind_dir = 2;break; 			
			case 0x05:wind_dir = 3;break; 
			case 0x06:wind_dir = 1;break; 	
			case 0x0B:wind_dir = 4;break; 	
			case 0x0C:wind_dir = 6;break; 	
			case 0x0D:wind_dir = 5;break; 	
			case 0x0E:wind_dir = 7;break; 	
				default: break; 
			} 			

			setWindDir(wind_l_line, wind_r_line, wind_dir, 0);
			setWindDir(wind_l_down, wind_r_down, wind_dir, 1);
			setWindDir(wind_l_up, wind_r_up, wind_dir, 2);

			dataTemp = (byte) (da[9] & 15);
			windSpeed(dataTemp, 8);

			calcTemp_Hiworld_Kabin(tempera_l, da[10]);
			calcTemp_Hiworld_Kabin(tempera_r, da[11]);

			image_outside.setVisibility(View.VISIBLE);

			temp_outside.setText((out_temp * 0.5 - 40) + mContext.getString(R.string.c));

			showAirconView();
            }
        }

	}
	private void calcTemp_Hiworld_Kabin(TextView mtTextView, byte da) {
		int num = da & 255;
		if (num == 0xFE) {
			mtTextView.setText("LO");
		} else if (num == 0xFF){
			mtTextView.setText("HI");
		} else {
			// Worked number: raw 44 shows 22.0; 0xFE and 0xFF are LO and HI.
			mtTextView.setText((num * 0.5) + mContext.getString(R.string.c));
		}
	}

	private void Audi_Aircon(byte[] da, int parse) {
		if( da.length < 9 ) return;
		if( da[1] != 0x21) return;
		// While parked, air-con frames are dropped and do not update pre_strAircon.
		if (CanbusService.isPark) return; 
		{
			 
			da[4] &= 0xEF;
			da[da.length-1]=0;
			

			String str = ToolClass.bytesToHexString(da);
			if(!str.equals(pre_strAircon)) 
			{
			pre_strAircon = str;
			setImageViewState(on_off,da[3], 7); 
			setImageViewState(ac,da[3], 6); 	
			setCircle(da[3],5,0,true); 

			if ((da[3] & 0x18) == 0x00)
			{
				setImageViewState(auto, (byte)0, 0); 
				setImageViewState(auto_min, (byte)0, 3); 
				setImageViewState(auto_max, (byte)0, 4); 				
			}
			else
			{
				setImageViewState(auto, (byte)1, 0); 
				setImageViewState(auto_min, da[3], 3); 
				setImageViewState(auto_max, da[3], 4); 
			} 
			 
			
			

			setImageViewState(dual,da[3], 2);
			
			setImageViewState(qianchufu,da[3], 1); //front defrost
			setImageViewState(houchufu,da[3], 0); //rear defrost

			setImageViewState(air_AQS,da[7], 7);
			
			// this variant sends the left wind mode in da[4] and the right one in da[9]
			if (parse == 1041005) {
				// Left-only and right-only views are passed twice, so each side's direction is set
				// independently.
				setWindDir(wind_l_up, wind_l_up, da[4], 7); // up
				setWindDir(wind_l_line, wind_l_line, da[4], 6);
				setWindDir(wind_l_down, wind_l_down, da[4], 5); // down
				
				setWindDir(wind_r_up, wind_r_up, da[9], 7); // up
				setWindDir(wind_r_line, wind_r_line, da[9], 6);
				setWindDir(wind_r_down, wind_r_down, da[9], 5); // down				
			}				
			else
			{
				setWindDir(wind_l_up, wind_r_up, da[4], 7); // up
				setWindDir(wind_l_line, wind_r_line, da[4], 6);
				setWindDir(wind_l_down, wind_r_down, da[4], 5); // down				
			} 
			byte dataTemp = (byte) (da[4] & 15);
			if (parse == 1041005) {
				// This variant uses 12 as the wind speed scale, the others 7.
				windSpeed(dataTemp, 12);
			} else {
				windSpeed(dataTemp, 7);
			}

			Audi_Aircon_wd(da[5], tempera_l);
			Audi_Aircon_wd(da[6], tempera_r);				
			 
						
			int seat = (da[7] & 0x30) >> 4;				
			setSeatHot(seat, 3, 0);					
			seat = da[7] & 0x03;					
			setSeatHot(seat, 3, 1);

			showAirconView();
		}
		}	
	}
	private void Audi_Aircon_wd(byte datac, TextView mtTextView) {
		int dactmp = datac & 255;
		if (dactmp == 0) {
			mtTextView.setText("LO");
		} else if (dactmp == 0xFE){
			mtTextView.setText("HI");
		} else {
			// Worked number: raw 43 shows 21.5; 0 is LO, 0xFE is HI.
			mtTextView.setText((dactmp * 0.5) + mContext.getString(R.string.c));
		}
	}
	
	private void My_Fiat_Aircon(byte[] da) {
		if (da.length >= 5 && da[1] == 0x21 && !CanbusService.isPark)
		{
			da[4] &= 0xEF;
			da[da.length-1]=0;

			String str = ToolClass.bytesToHexString(da); 	

			if(!str.equals(pre_strAircon)) 
			{
			pre_strAircon = str;
			
			setImageViewState(on_off,da[3], 7); 
			setImageViewState(ac,da[3], 6); 	
			setCircle(da[3],5,0,true); 

			if ((da[3] & 0x18) == 0x00)
			{
				setImageViewState(auto, (byte)0, 0); 
				setImageViewState(auto_min, (byte)0, 3); 
				setImageViewState(auto_max, (byte)0, 4); 				
			}
			else
			{
				setImageViewState(auto, (byte)1, 0); 
				setImageViewState(auto_min, da[3], 3); 
				setImageViewState(auto_max, da[3], 4); 
			} 
			 
			
			

			setImageViewState(dual,da[3], 2);
			
			setImageViewState(qianchufu,da[3], 1); //front defrost
			setImageViewState(houchufu,da[3], 0); //rear defrost

			setImageViewState(air_AQS,da[7], 7);
			
			setWindDir(wind_l_up, wind_r_up, da[4], 7); // up
			setWindDir(wind_l_line, wind_r_line, da[4], 6);
			setWindDir(wind_l_down, wind_r_down, da[4], 5); // down				 

			byte dataTemp = (byte) (da[4] & 15);
			
			windSpeed(dataTemp, 7);

			MyFiatTemp(da[5], tempera_l);
			MyFiatTemp(da[6], tempera_r);				
			 
						
			int seat = (da[7] & 0x30) >> 4;				
			setSeatHot(seat, 3, 0);					
			seat = da[7] & 0x03;					
			setSeatHot(seat, 3, 1);

			showAirconView();
		}
		}
		// Frame 0x28 shows da[3] as a signed number with no unit and is handled even while parked.
		if (da[1] == 0x28) {
			int i = da[3];
			temp_outside.setText(String.valueOf(i));
		}
	}
	
	private void MyFiatTemp(byte datac, TextView mTextView) {
		int temp = datac & 0xFF;

		if (temp == 0) {
			mTextView.setText("LO");
		} else if (temp == 0x1F) {
			mTextView.setText("HI");
		} else if (temp >= 0x01 && temp <= 0x11) {
			// Worked number: raw 1 gives 18.0, raw 2 gives 18.5, raw 0x11 gives 26.0; values above
			// 0x11 other than 0x1F show empty.
			int d = (temp - 1) / 2 + 18;
			int f = (temp - 1)  % 2;
			if (f == 1) {
				mTextView.setText(d + ".5" + mContext.getString(R.string.c));
			} else {
				mTextView.setText(d + ".0" + mContext.getString(R.string.c));
			}
		} else {
			mTextView.setText("");
		}
	}
	
	private void DasAuto_Aircon(byte[] da, int parse) {
		if (da.length >= 9 && da[1] == 0x21 && !CanbusService.isPark) {
			da[4] &= 0xEF;
		 
			da[da.length-1]=0;
			String str = ToolClass.bytesToHexString(da); 
			if(!str.equals(pre_strAircon))
			{
			pre_strAircon = str;
			setImageViewState(on_off,da[3], 7); 
				setImageViewState(ac, da[3], 6); 		
				setCircle(da[3],5,0,true);	
				
				 
				if ((da[3] & 0x18) == 0x00)
				{
					setImageViewState(auto, (byte)0, 0); 
					setImageViewState(auto_min, (byte)0, 3); 
					setImageViewState(auto_max, (byte)0, 4); 				
				}
				else
				{
					setImageViewState(auto, (byte)1, 0); 
					setImageViewState(auto_min, da[3], 3); 
					setImageViewState(auto_max, da[3], 4); 
				} 
				 
				
				

				setImageViewState(dual,da[3], 2);
				
				setImageViewState(qianchufu,da[3], 1); //front defrost
				setImageViewState(houchufu,da[3], 0); //rear defrost

				setImageViewState(air_AQS,da[7], 7);
				
				setWindDir(wind_l_up, wind_r_up, da[4], 7); // up
				setWindDir(wind_l_line, wind_r_line, da[4], 6);
				setWindDir(wind_l_down, wind_r_down, da[4], 5); // down				 
				 
				byte dataTemp = (byte) (da[4] & 15);
				windSpeed(dataTemp, 7);

				// These models encode temperature as half degrees; 7027002 uses a 0x7F HI code;
				// the rest use the 18-degree offset table.
				if (parse == 1043001 || parse == 1043002 || parse == 1043003
						|| parse == 1043005 || parse == 1043009 
						|| parse == 1043006 || parse == 1043007 || parse == 1043008) {
					Raise_BMW_Temp(da[5], tempera_l);
					Raise_BMW_Temp(da[6], tempera_r);
				} else if( parse == 7027002 ) {
					OD_CX60_Temp(da[5], tempera_l);
					OD_CX60_Temp(da[6], tempera_r);
				}
				else {
					DasAutoTemp(da[5], tempera_l);
					DasAutoTemp(da[6], tempera_r);
				} 
							
				int seat = 0;
				seat = (da[7] & 0x30) >> 4;				
				setSeatHot(seat, 3, 0);					
				seat = da[7] & 0x03;					
				setSeatHot(seat, 3, 1);
							
				
				// Only these models show AC MAX and rear air from da[7]; others always clear AC
				// MAX.
				if (parse == 5001001 || parse == 4001001 || parse == 2001001
						|| parse == 21001001 || parse == 7027002) {
					setTextViewState(ac_max, "ACmax","",da[7], 2);
					setImageViewState(aircon_rear, da[7], 3); 
				} else { 					 
					setTextViewState(ac_max, "ACmax", "", (byte)0, 1);										
				} 
				
				showAirconView();
			}
		}

		// seat heating frame
		if( parse == 7027002 && da[1] == 0x6B ) 	{											
			// Bits 2..3 go to seat index 1 and bits 0..1 to seat index 0, the reverse of the
			// nibble order in the 0x21 frame.
			int seat = (da[3] & 0xc) >> 2;		
			setSeatHot(seat, 3, 1);
			seat = da[3] & 0x3;					
			setSeatHot(seat, 3, 0);
			showAirconView();
		}
	}

	private void OD_CX60_Temp(byte da1, TextView teView) {
		int zel = da1 & 0xFF;
		if (zel==0x00) {
			teView.setText("LO");
		} else if (zel == 0x7F) {
			teView.setText("HI");
		} else {
			// Worked number: raw 45 shows 22.5; 0 is LO, 0x7F is HI.
			int a = zel / 2;
			int b = zel % 2;
			if (b==1) {
				teView.setText(a + ".5" + mContext.getString(R.string.c));
			} else {
				teView.setText(a + ".0" + mContext.getString(R.string.c));
			}
		}
	}
	
	private void Raise_BMW_Temp(byte da1, TextView teView) {
		int zel = da1 & 0xFF;
		if (zel==0x00) {
			teView.setText("LO");
		} else if (zel == 0xFE) {
			teView.setText("HI");
		} else {
			// Worked number: raw 45 shows 22.5; 0 is LO, 0xFE is HI.
			int a = zel / 2;
			int b = zel % 2;
			if (b==1) {
				teView.setText(a + ".5" + mContext.getString(R.string.c));
			} else {
				teView.setText(a + ".0" + mContext.getString(R.string.c));
			}
		}
	}
	private void DasAutoTemp(byte datac, TextView mTextView) {
		int temp = datac & 0xFF;
		if (temp == 0) {
			mTextView.setText("LO");
		} else if (temp == 0x1F) {
			mTextView.setText("HI");
		} else if (temp >= 0x01 && temp <= 0x11) {
			int c = (temp - 1) / 2 + 18;
			int d = (temp - 1) % 2;
			if (d == 1) {
				mTextView.setText(c + ".5" + mContext.getString(R.string.c));
			} else {
				mTextView.setText(c + ".0" + mContext.getString(R.string.c));
			}
		} else {
			mTextView.setText("");
		}
	}

	/**
	 * Bit 4 of da[4] is cleared and the last byte is zeroed before the hex compare, so changes in
	 * either alone never trigger a redraw. Both writes change the caller's array.
	 */
	private void Golf_Aircon(byte[] da, int user) {// 大众(盖酷)空调
		boolean flag = false;
		if (da.length >= 9 && da[1] == 0x21) {
			da[4] = (byte) (da[4] & 0xEF);
			da[da.length - 1] = 0x00;
			String str = ToolClass.bytesToHexString(da);
			// pre_strAircon is shared by every protocol handler. A frame identical to the last one
			// accepted is ignored.
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
				setImageViewState(on_off, da[3], 7);// 电源开关
				setImageViewState(ac, da[3], 6);// ac
				setCircle(da[3], 5, 0, true);// 内外循环
				setImageViewState(auto_max, da[3], 4);
				setImageViewState(auto, da[3], 3);
				setImageViewState(dual, da[3], 2);
				setImageViewState(qianchufu, da[7], 7);// 前除霜
				if ((da[3] & 0x02) == 0x02) {
					ac_max.setText("MAX");
				} else {
					ac_max.setText("");
				}
				setImageViewState(houchufu, da[7], 6);// 后除霜
				setWindDir(wind_l_up, wind_r_up, da[4], 7);
				setWindDir(wind_l_line, wind_r_line, da[4], 6);
				setWindDir(wind_l_down, wind_r_down, da[4], 5);
				int temp = da[4] & 0x0F;
				windSpeed(temp, 7);// 风速

				// Bit 0 of da[7] switches both temperature readouts to Fahrenheit.
				if (((da[7] & 0x01) == 0x01)) {
					flag = true;
				}

				GolfAutoTemp(da[5], tempera_l, flag);
				GolfAutoTemp(da[6], tempera_r, flag);
				// 空气质量检测
				setImageViewState(air_AQS, da[7], 5);

				// The driver's seat level is in bits 4–5 of da[8] and the passenger's in bits 0–1,
				// each 0 to 3.
				temp = (da[8] & 0x30) >> 4;
				temp = temp & 0x03;
				setSeatHot(temp, 3, 0);// 驾驶通风
				temp = da[8] & 0x03;
				setSeatHot(temp, 3, 1);// 乘坐副通风
				showAirconView();
			}
		}
	}

	/**
	 * 0 shows LO and 0x1F or above shows HI. 0x1D, 0x1E and negative codes show nothing. In
	 * Celsius, codes from 1 are half-degrees above 16, so 0x05 gives 18.0 and 0x06 gives 18.5. In
	 * Fahrenheit the code plus 59 is shown, so 0x01 gives 60F.
	 */
	private void GolfAutoTemp(byte x, TextView mTextView, boolean flag) {
		int temp = x &0xff;
		if(temp == 0){
			mTextView.setText("LO");
		}else if(temp >= 0x1F){
			mTextView.setText("HI");
		}else if(temp >= 0x01 && temp <= 0x1C){
			if(flag == false)
            {
                temp--;
                int t = temp/2 + 16;
                if (temp % 2 == 1)
                    mTextView.setText( t + ".5" + mContext.getString(R.string.c));
                else
                    mTextView.setText( t + ".0" + mContext.getString(R.string.c));
            }else{
                temp += 59;
                mTextView.setText(temp + "F");
            }
		}else{
			mTextView.setText("");
		}
    }

	private void Raise_20PoChun_RS_3(byte[] da) {
		String[] lrTempAndWind = new String[3];//0:left temp; 1:right temp; 2:wind gear
		if (da.length >= 9 && da[1] == 0x20) {
			String str = ToolClass.bytesToHexString(da);
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
				setImageViewState(ac, da[3], 6);// ac

				setCircle(da[3], 4, 0, true);
				setImageViewState(auto, da[3], 3);
				setImageViewState(dual, da[3], 2);
				setImageViewState(houchufu, da[3], 1);

				int temp = da[4] & 0xff;
				byte flag = 0x00;
				// The mode code is turned into a bit mask for setWindDir, with bit 0 up, bit 1
				// line and bit 2 down. So 3 becomes 0x06, line plus down. An unknown code gives 0
				// and clears all three.
				switch (temp) {
					case 0x01:
						flag = 0x02;
						break;
					case 0x02:
						flag = 0x04;
						break;
					case 0x03:
						flag = 0x06;
						break;
					case 0x04:
						flag = 0x05;
						break;
					case 0x05:
						flag = 0x01;
						break;
				}

				setWindDir(wind_l_up, wind_r_up, flag, 0);
				setWindDir(wind_l_line, wind_r_line, flag, 1);
				setWindDir(wind_l_down, wind_r_down, flag, 2);

				temp = da[5] & 0xff;
				windSpeed(temp, 6);// 风速
				String strwind = String.valueOf(temp);
				lrTempAndWind[2] = strwind;
				
				lrTempAndWind[0] = Raise_20PoChun_RS_3_Temp(da[6], tempera_l);
				lrTempAndWind[1] = Raise_20PoChun_RS_3_Temp(da[7], tempera_r);
				// The receiver gets a three-entry array: left temperature, right temperature, fan
				// level as text.
				ToolClass.sendBroadcast(mContext, "canbus.aircon.lrTempAndWind", "lrTempAndWind", lrTempAndWind);
				
				showAirconView();
			}
		}
	}

	/**
	 * Values from 0x21 to 0x3F are half-degrees, so 0x24 gives 18.0 through the double. 0xFE is
	 * LOW, 0xFF is HIGH and 0x00 is "--". Any other value gives an empty string.
	 */
	private String Raise_20PoChun_RS_3_Temp(byte data, TextView mTextView) {
		int temp = data & 0xff;
		String s = "";
		if (temp == 0xFE) {
			s = "LOW";
		} else if (temp == 0xFF) {
			s = "HIGH";
		} else if (temp == 0x00) {
			s = "--";
		} else if (temp > 0x20 && temp < 0x40) {
			s = (temp * 0.5) + mContext.getString(R.string.c);
		}
		mTextView.setText(s);
		return s;
	}

	/**
	 * Frames must be at least 16 bytes with 0x31 at index 3. Power bit 6 of da[4] only swaps the
	 * on and off images, and the power view stays visible either way.
	 */
	private void Hiworld_DF_FG(byte[] da) {
		if (da.length >= 16 && da[3] == 0x31) {
			String str = ToolClass.bytesToHexString(da);
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
				if ((da[4] & 0x40) == 0x40) {// 电源开关
					on_off.setVisibility(ImageView.VISIBLE);
					on_off.setBackgroundResource(R.drawable.new_aircon_on);
				} else {
					on_off.setVisibility(ImageView.VISIBLE);
					on_off.setBackgroundResource(R.drawable.new_aircon_off);
				}
				setImageViewState(ac, da[5], 6);// ac
				setImageViewState(qianchufu, da[6], 4);// 前除霜
				setImageViewState(houchufu, da[6], 5);// 后除霜
				if ((da[5] & 0x10) == 0x10) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				} else {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				int temp = da[9] & 0x0F;
				windSpeed(temp, 8);// 风速
				if((da[4] & 0x10) == 0x10){
					aircon_rear.setVisibility(ImageView.VISIBLE);
				} else {
					aircon_rear.setVisibility(ImageView.INVISIBLE);
				}
				// The low nibble of da[8] selects the airflow pattern. Codes not listed leave the
				// wind views as they were.
				switch (da[8] & 0x0F) {
					case 0x00:
						setWindStateClose();
						break;
					case 0x03:
						setShowWindState(wind_l_down, wind_r_down);
						break;
					case 0x05:
						setHiteWindState(wind_l_up, wind_r_up);//下吹
						break;
					case 0x06:
						setShowWindState(wind_l_line, wind_r_line);
						break;
					case 0x0C:
						setHiteWindState(wind_l_line, wind_r_line);
						break;
					case 0x0D:
						setHiteWindState(wind_l_down, wind_r_down);
						break;
				}

				tempera_r.setText("");

				// 0xFF shows HI and 0xFE shows LO. Any other value is half-degrees, so 0x24 gives
				// 18.0 and 0x25 gives 18.5.
				temp = da[10] & 0xFF;
				if (temp == 0xff) {
					tempera_l.setText("HI");
				} else if (temp == 0xfe) {
					tempera_l.setText("LO");
				} else {
					int t = temp / 2;
					int p = temp % 2;
					if (p == 0) {
						tempera_l.setText(t + ".0" + mContext.getString(R.string.c));
					} else {
						tempera_l.setText(t + ".5" + mContext.getString(R.string.c));
					}
				}
				showAirconView();
			}
		}
	}

	/**
	 * 設置送風狀態
	 */
	private void setShowWindState(ImageView img0, ImageView img1) {
		// Only img0 and img1 are made visible and every other wind view is hidden.
		// setHiteWindState does the reverse.
		for (int i = 0; i < windStateImg.length; i++) {
			if (windStateImg[i] == img0) {
				img0.setVisibility(ImageView.VISIBLE);
			} else if (windStateImg[i] == img1) {
				img1.setVisibility(ImageView.VISIBLE);
			} else {
				windStateImg[i].setVisibility(ImageView.INVISIBLE);
			}
		}
	}

	/**
	 * 隱藏送風狀態。
	 */
	private void setHiteWindState(ImageView img0, ImageView img1) {
		for (int i = 0; i < windStateImg.length; i++) {
			if (windStateImg[i] == img0) {
				img0.setVisibility(ImageView.INVISIBLE);
			} else if (windStateImg[i] == img1) {
				img1.setVisibility(ImageView.INVISIBLE);
			} else {
				windStateImg[i].setVisibility(ImageView.VISIBLE);
			}
		}
	}

	private void setWindStateClose() {
		for (int i = 0; i < windStateImg.length; i++) {
			windStateImg[i].setVisibility(ImageView.INVISIBLE);
		}
	}

	private void setWindStateFull() {
		for (int i = 0; i < windStateImg.length; i++) {
			windStateImg[i].setVisibility(ImageView.VISIBLE);
		}
	}

	/**
	 * The outside temperature is read from da[8] and broadcast before the last two bytes are
	 * cleared. In a 10-byte frame da[8] is one of those two bytes, so reading it first is what
	 * keeps the value.
	 */
	private void Raise_LiFan(byte[] da) {// 力帆-540
		if (da.length >= 10 && da[1] == 0x03) {
			// Bit 7 of da[8] is the sign and the low 7 bits are the magnitude.
			int out_temp = da[8];
			int out_flag = da[8] & 0x80;
			sendCanbusOuttemp_Raise_LiFan(out_temp, out_flag);
			// The last two bytes are zeroed so that they play no part in the change test below.
			// This rewrites the caller's array.
			da[da.length - 2] = 0x00;
			da[da.length - 1] = 0x00;
			String str = ToolClass.bytesToHexString(da);
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
				
				if ((da[3] & 0x80) == 0x80) {// 电源开关
					on_off.setVisibility(ImageView.VISIBLE);
					on_off.setBackgroundResource(R.drawable.new_aircon_on);
				} else {
					on_off.setVisibility(ImageView.VISIBLE);
					on_off.setBackgroundResource(R.drawable.new_aircon_off);
				}
				
				setImageViewState(ac, da[3], 6);// ac
				setImageViewState(houchufu, da[3], 4);// 后除霜
				setImageViewState(auto, da[3], 3);
				if ((da[3] & 0x20) == 0x20) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				} else {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				int temp = da[3] & 0x07;
				windSpeed(temp, 7);// 风速
				// Bit 7 of da[4] is masked off, so it never changes which airflow pattern is
				// chosen.
				switch (da[4] & 0x7F) {
					case 0x08:
						setHiteWindState(wind_l_line, wind_r_line);
						break;
					case 0x09:
						setWindStateFull();
						break;
					case 0x04:
						setHiteWindState(wind_l_up, wind_r_up);//下吹
						break;
					case 0x07:
						setShowWindState(wind_l_up, wind_r_up);
						break;
					case 0x01:
					case 0x05:
						setShowWindState(wind_l_line, wind_r_line);
						break;
					case 0x02:
						setShowWindState(wind_l_up, wind_r_up);
						break;
					case 0x06:
						setHiteWindState(wind_l_down, wind_r_down);
						break;

					case 0x03:
						setShowWindState(wind_l_down, wind_r_down);
						break;
				}

				// TEMP
				int flag = da[5] & 0x80;
				calcTemp_Raise_LiFan(tempera_l, da[5], flag);
				
				flag = da[6] & 0x80;
				calcTemp_Raise_LiFan(tempera_r, da[6], flag);

				temp = (da[7] & 0xF0) >> 4;// 主驾驶座加热
				driveTemp(drive_l_temp, temp, 3, drive_l_temp_img);
				
				temp = da[7] & 0x0F;// 副驾驶座加热
				driveTemp(drive_r_temp, temp, 3, drive_r_temp_img);
				
				// 0xFF means there is no outside reading, so the icon and the value are hidden.
				// Otherwise 0x85 shows -5 and 0x05 shows 5.
				if ((out_temp & 0xFF) == 0xFF) {
					image_outside.setVisibility(ImageView.INVISIBLE); // 不显示外温图标
					temp_outside.setText(""); // 不显示外温值
				} else {
					// out_flag为1时，外温为负值;为0时，外温为正值
					image_outside.setVisibility(ImageView.VISIBLE);
					out_temp = out_temp & 0x7f;
					if (out_flag == 0x80) {
						temp_outside.setText("-" + out_temp + mContext.getString(R.string.c));
					} else {
						temp_outside.setText(" " + out_temp + mContext.getString(R.string.c));
					}
				}
				showAirconView();
			}
		}
	}
	
	/**
	 * 加热显示
	 *
	 * @param mImageView    组件
	 * @param wind            加热档
	 * @param max            总档位
	 * @param imgId            图片数组
	 */
	private void driveTemp(ImageView mImageView, int wind, int max, int[] imgId) {
		// The level is clamped to max, so imgId needs at least max+1 entries. Level 0 hides the
		// view instead of picking an image.
		if (wind > max) {
			wind = max;
		}
		if (wind == 0) {
			mImageView.setVisibility(ImageView.INVISIBLE);
		} else {
			mImageView.setVisibility(ImageView.VISIBLE);
			mImageView.setBackgroundResource(imgId[wind]);
		}
	}
	
	//flag 为0时显示原始数值；否则按摄氏度显示
	private void calcTemp_Raise_LiFan(TextView mtTextView, byte da, int flag) {
		int temp = da & 0xff;
		if (flag == 0 ){
			temp = da & 0x7F;
			String s = String.valueOf(temp);
			mtTextView.setText(String.valueOf(s));
		}else if (temp == 0x80) {
			mtTextView.setText("LO");
		}else if (temp == 0x9D) {
			mtTextView.setText("HI");
		}else if (temp == 0xff) {
			mtTextView.setText(" ");
		}else {
			temp = da & 0x7F;
			int t = temp / 2 + 18;
			if (temp % 2 == 1) {
				String s = String.valueOf(t);
				mtTextView.setText(s + ".5" + mContext.getString(R.string.c));
			} else {
				String s = String.valueOf(t);
				mtTextView.setText(s + ".0" + mContext.getString(R.string.c));
			}
		}
	}

	/**
	 * The broadcast carries only the low 7 bits, so the sign is not sent. Nothing is sent while
	 * the raw value equals the last one seen.
	 */
	private void sendCanbusOuttemp_Raise_LiFan(int temp, int flag) {
		if (temp != pre_outtemp) {
			pre_outtemp = temp;

			int i = temp & 0x7f;
			if (i != 0xFF) {
				if (flag == 0) {
					String s = " " + i;
				} else {
					String s = "-" + i;
				}
			}
			
			Intent mIntent = new Intent("action.canbus.send.outtemp");
			mIntent.putExtra("temp_val", i);
			mContext.sendBroadcast(mIntent);
		}
	}

	/**
	 * da[7] loses bit 7 before its bit 1 is read as the half-degree flag. The outside temperature
	 * at da[length-2] is taken before that byte is cleared for the change test.
	 */
	private void Xbs_Haval_H6(byte[] da, int mUser) {// 哈弗H5/H6
		if (da.length >= 10 && da[1] == 0x02) {
			da[7] &= 0x7F;
			int temp = da[da.length - 2];
			int flag = da[7] & 0x02;
			sendCanbusOuttemp_Xbs_H6(temp, flag);
			da[da.length - 2] = 0;
			da[da.length - 1] = 0;
			String str = ToolClass.bytesToHexString(da);
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
				setImageViewState(on_off, da[3], 7);// 电源开关
				setImageViewState(ac, da[3], 6);// ac
				if ((da[3] & 0x20) == 0x20) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				} else {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				tempera_l.setText("");
				tempera_r.setText("");

				setImageViewState(auto, da[3], 3);
				setImageViewState(dual, da[3], 2);
				setImageViewState(qianchufu, da[3], 1);// 前除霜
				setImageViewState(houchufu, da[3], 0);// 后除霜
				// 外温
				image_outside.setVisibility(ImageView.VISIBLE);
				if(flag == 0)
				{
					// The shown outside value is pre_outtemp, which sendCanbusOuttemp_Xbs_H6 has
					// just updated. Bit 1 of da[7] adds .5.
					temp_outside.setText(pre_outtemp + ".0" + mContext.getString(R.string.c));
				}else{
					temp_outside.setText(pre_outtemp + ".5" + mContext.getString(R.string.c));
				}

				// 通风

				setWindDir(wind_l_line, wind_r_line, da[4], 7);
				setWindDir(wind_l_up, wind_r_up, da[4], 6);
				setWindDir(wind_l_down, wind_r_down, da[4], 5);
				temp = da[4] & 0x0F;
				windSpeed(temp, 8);// 风速
				showAirconView();
			}
		}
	}

	private void calcTemp_Xbs_Haval_H6(TextView mtTextView, byte da,
			byte decimal) {
		int temp = da & 0xff;
		if (temp < 18) {
			mtTextView.setText("LO");
		} else if (temp > 31) {
			mtTextView.setText("HI");
		} else {
			if ((decimal & 0x02) == 0x02) {
				mtTextView.setText(temp + ".5" + mContext.getString(R.string.c));
			} else {
				mtTextView.setText(temp + ".0" + mContext.getString(R.string.c));
			}
		}
	}

	private void sendCanbusOuttemp_Xbs_H6(int temp, int flag) {
		if (temp != pre_outtemp) {
			pre_outtemp = temp;
			String s = temp + "";
			if(flag == 0)
				s += ".0";
			else s+= ".5";
			Intent mIntent = new Intent("action.canbus.send.outtemp");
			mIntent.putExtra("temp_val", temp);
			mContext.sendBroadcast(mIntent);
		}
	}

	private void Xinpu_Nissan_Teana(byte[] da) {// 尼桑 天籁
		if (da.length >= 8 && da[1] == 0x02) {
			String str = ToolClass.bytesToHexString(da);
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
				if ((da[6] & 0x08) == 0x08) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				} else if ((da[6] & 0x04) == 0x04) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				setImageViewState(houchufu, da[6], 6);
				setImageViewState(qianchufu, da[6], 5);
				setImageViewState(dual, da[6], 4);
				setImageViewState(auto, da[6], 1);
				setImageViewState(ac, da[6], 0);
				if ((da[5] & 0x07) == 0x01) {
					setShowWindState(wind_l_line, wind_r_line);// 前排吹脸
				} else if ((da[5] & 0x07) == 0x02) {
					setHiteWindState(wind_l_up, wind_r_up);
				} else if ((da[5] & 0x07) == 0x03) {
					setShowWindState(wind_l_down, wind_r_down);// 前排吹脚
				} else if ((da[5] & 0x07) == 0x04) {
					setHiteWindState(wind_l_line,wind_r_line);
				} else if ((da[5] & 0x07) == 0x05) {
					setShowWindState(wind_l_up, wind_r_up);
				} else {
					setWindStateClose();
				}
				int temp = da[5] & 0x38; // 通风
				temp = temp >> 3;
				windSpeed(temp, 7);// 风速

				calcTemp_Xinpu_Nissan_Teana(tempera_l, da[3]);
				calcTemp_Xinpu_Nissan_Teana(tempera_r, da[4]);
				showAirconView();
			}
		}
	}

	/**
	 * Odd codes are whole degrees and even codes are half degrees, so 1 gives 18.0, 2 gives 18.5
	 * and 29 gives 32.0. Values above 29 leave the text unchanged.
	 */
	private void calcTemp_Xinpu_Nissan_Teana(TextView mtTextView, byte da) {
		int temp = da & 0xff;
		if (temp == 0) {
			mtTextView.setText("");
		} else if (temp > 0 && temp <= 29) {
			int p = temp % 2;
			int t = temp / 2;
			if (p == 0) {
				t = t + 17;
				mtTextView.setText(t + ".5" + mContext.getString(R.string.c));
			} else {
				t = t + 18;
				mtTextView.setText(t + ".0" + mContext.getString(R.string.c));
			}
		} 
	}

	private void Xbs_HY(byte[] da) {// 现代悦达起亚K2
		if (da.length >= 9 && da[1] == 0x03) {
			da[4] &= 0xEF;
			int temp = da[da.length - 2];
			sendCanbusOuttemp(temp);
			da[da.length - 2] = 0;
			da[da.length - 1] = 0;
			String str = ToolClass.bytesToHexString(da);
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
				setImageViewState(ac, da[3], 6);// ac

				setImageViewState(auto, da[3], 5);
				setImageViewState(dual, da[3], 4);
				setWindDir(wind_l_down, wind_r_down, da[3], 2);
				setWindDir(wind_l_up, wind_r_up, da[3], 1);
				setWindDir(wind_l_line, wind_r_line, da[3], 0);

				temp = da[4] & 0x0F;
				windSpeed(temp, 8);// 风速
				// Bit 6 of da[4] selects Fahrenheit for both sides.
				int flag = da[4] & 0x40;
				calcTemp_Xbs_Hy(tempera_l, da[5], flag);
				calcTemp_Xbs_Hy(tempera_r, da[6], flag);

				showAirconView();
			}
		}

	}

	/**
	 * 0x20 or below is LO and 0x40 or above is HI. 0x21 and 0x22 show nothing. In Celsius 0x23
	 * gives 17.5. In Fahrenheit the code plus 28 is shown, so 0x23 gives 63.
	 */
	private void calcTemp_Xbs_Hy(TextView mtTextView, byte da, int flag) {
		int temp = da & 0xff;
		if (temp <= 0x20) {
			mtTextView.setText("LO");
		} else if (temp >= 0x40) {
			mtTextView.setText("HI");
		} else {
			if (flag == 0) {
				if (temp > 0x22 && temp < 0x40) {
					int t = temp / 2;
					if (temp % 2 == 1) {
						mtTextView.setText(t + ".5"
								+ mContext.getString(R.string.c));
					} else {
						mtTextView.setText(t + ".0"
								+ mContext.getString(R.string.c));
					}
				} else {
					mtTextView.setText("");
				}
			} else {
				if (temp > 0x22 && temp < 0x40) {
					int t = temp + 28;
					mtTextView.setText(t + mContext.getString(R.string.f));
				} else {
					mtTextView.setText("");
				}
			}
		}
	}

	/**
	 * Bit 4 of both da[4] and da[10] is cleared, and the last byte is zeroed, so that none of them
	 * affect the change test.
	 */
	private void Raise_RxAircon_Crosstour(byte[] da) {// 本田Crosstour
		if (da.length >= 12 && da[1] == 0x21) {
			da[4] = (byte) (da[4] & 0xEF);
			da[10] = (byte) (da[10] & 0xEF);
			da[da.length - 1] = 0x00;
			String str = ToolClass.bytesToHexString(da);
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;
				setImageViewState(ac, da[3], 6);// 制冷
				if ((da[3] & 0x20) == 0x20) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				} else {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				setImageViewState(auto, da[3], 3);
				setImageViewState(dual, da[3], 2);
				setWindDir(wind_l_up, wind_r_up, da[4], 7);
				setWindDir(wind_l_line, wind_r_line, da[4], 6);
				setWindDir(wind_l_down, wind_r_down, da[4], 5);

				int temp = da[4] & 0x0F;
				windSpeed(temp, 7);// 风速

				int flag = da[7] & 0x01;
				
				calcTemp_Raise_Honda_Crosstour(tempera_l, da[5], flag);
				calcTemp_Raise_Honda_Crosstour(tempera_r, da[6], flag);

				setImageViewState(qianchufu, da[7], 7);// 前除霜
				setImageViewState(houchufu, da[7], 6);// 后除霜
				setImageViewState(air_AQS, da[7], 5);// AQS
				if ((da[7] & 0x08) == 0x08) {
					ac_max.setText("ACmax");// 制冷最大
				} else {
					ac_max.setText("");
				}

				showAirconView();
			}
		}
	}

	//flag 为0时为摄氏度显示；为1时为华氏度显示
	private void calcTemp_Raise_Honda_Crosstour(TextView mtTextView, byte da, int flag) {
		// 0 is LO and 0xFF is HI. In Celsius the value is half-degrees, so 0x2D gives 22.5. In
		// Fahrenheit the raw number is shown.
		int temp = da & 0xff;
		if (temp == 0) {
			mtTextView.setText("LO");
		} else if (temp == 0xff) {
			mtTextView.setText("HI");
		}else if(flag == 0){
			int t = temp / 2;
			int p = temp % 2;
			if(p == 0){
				mtTextView.setText(t + ".0" + mContext.getString(R.string.c));
			}else{
				mtTextView.setText(t + ".5 " + mContext.getString(R.string.c));
			}
		}else{
			mtTextView.setText("" + temp);
		}
	}
	
	
	/*********************** CAN-BUS Aircon ***********************/
	private void CML_RxAircon_Ax7(byte[] da) {
		if (da.length >= 5){ 
			if (da[1] == 0x21){
				// 车外温度
				int temp = da[3] & 0xff;
				// Outside temperature is sign-magnitude: bit 7 is the sign and the low seven bits
				// the value, so 0x85 gives -5 and 0x05 gives 5. This is not two's complement.
				if ((temp & 0x80) == 0x80) {
					temp &= 0x7F;
					temp = 0 - temp;
				}
				sendCanbusOuttemp(temp);
			}	
		}
	}
	
	/**
	 * Variant of RxAircon_X80 that needs only 9 bytes and shows the same da[3] temperature on both
	 * sides. Byte 7 is a mask saying which features this frame reports; each icon is hidden when
	 * its mask bit is clear.
	 */
	private void RxAircon_X80_Bnr(byte[] da) {
		if (da.length >= 9) {
			String str = ToolClass.bytesToHexString(da);			
			// Compares the whole frame, so a change in any byte, even one not displayed, causes a
			// full redraw.
			if (str.equals(pre_strAircon)) {
				return;
			}
			pre_strAircon = str;
			if (da[2] == 0x10) {
				int flag = da[7] & 0xff;
				int temp = da[4] & 0xff; 
				
				if ((flag & 0x80) == 0x80) {
					circle.setVisibility(View.VISIBLE);
					// Bit 7 of da[4] selects the outer or inner recirculation icon, but only when
					// mask bit 7 says circulation is reported.
					if ((temp & 0x80) == 0x80) {
						circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
					} else {
						circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
					}
				} else {
					circle.setVisibility(View.INVISIBLE);
				}
				if ((flag & 0x40) == 0x40) {
					qianchufu.setVisibility(View.VISIBLE);
					setImageViewState(qianchufu, da[4], 6);
				} else {
					qianchufu.setVisibility(View.INVISIBLE);
				}
				if ((flag & 0x20) == 0x20) {						
					houchufu.setVisibility(View.VISIBLE);
					setImageViewState(houchufu, da[4], 5);
				} else {
					houchufu.setVisibility(View.INVISIBLE);
				}
				if ((flag & 0x10) == 0x10) {
					setWindDir(wind_l_down, wind_r_down, da[4], 4);
				} else {
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
				}
				if ((flag & 0x08) == 0x08) {
					setWindDir(wind_l_line, wind_r_line, da[4], 3);
				} else {
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
				}
				if ((flag & 0x04) == 0x04) {
					auto.setVisibility(View.VISIBLE);
					setImageViewState(auto, da[4], 2);
				} else {
					auto.setVisibility(View.INVISIBLE);
				}
				if ((flag & 0x02) == 0x02) {
					ac_max.setVisibility(View.VISIBLE);			
					// Bit 1 of da[4] doubles as the ECO indicator, so ECO shows only when both the
					// mask bit and this bit are set.
					if ((da[4] & 0x02) == 0x02) {
						ac_max.setText("ECO");
					} else {
						ac_max.setText("");
					}						
				} else {
					ac_max.setText("");
				}
				if ((flag & 0x01) == 0x01) {
					setImageViewState(ac, da[4], 0);
				} else {
					ac.setVisibility(View.INVISIBLE);
				}
				if ((da[5] & 0x20) == 0x20) {
					setImageViewState(dual, da[5], 5);
				} else {
					dual.setVisibility(View.INVISIBLE);
				}
				
				
				temp = da[5] & 0x0f; 
				windSpeed(temp, 8);
				
				temp = da[3] & 0xff; 
				  //小数位
				int point = da[6] & 0xf0;
				point = point >> 4;
				point = point & 0x0f;
				calc_Temp( temp, point, tempera_l);
				calc_Temp( temp, point, tempera_r);
				
				showAirconView();
			}
		}
	}
	
	/**
	 * Dual-zone form: needs 10 bytes because the right setpoint is read from da[8].
	 */
	private void RxAircon_X80(byte[] da) {
		if (da.length >= 10) {
			String str = ToolClass.bytesToHexString(da);			
			if (str.equals(pre_strAircon)) {
				return;
			}
			pre_strAircon = str;
			if (da[2] == 0x10) {
				int flag = da[7] & 0xff;
				int temp = da[4] & 0xff; 
				// Holds 0x80 when bit 7 of da[5] is set; in that case both temperature fields are
				// blanked instead of decoded.
				int amb = da[5] & 0x80;
				if ((flag & 0x80) == 0x80) {
					circle.setVisibility(View.VISIBLE);
					if ((temp & 0x80) == 0x80) {
						circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
					} else {
						circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
					}
				} else {
					circle.setVisibility(View.INVISIBLE);
				}
				if ((flag & 0x40) == 0x40) {
					qianchufu.setVisibility(View.VISIBLE);
					setImageViewState(qianchufu, da[4], 6);
				} else {
					qianchufu.setVisibility(View.INVISIBLE);
				}
				if ((flag & 0x20) == 0x20) {						
					houchufu.setVisibility(View.VISIBLE);
					setImageViewState(houchufu, da[4], 5);
				} else {
					houchufu.setVisibility(View.INVISIBLE);
				}
				if ((flag & 0x10) == 0x10) {
					setWindDir(wind_l_down, wind_r_down, da[4], 4);
				} else {
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
				}
				if ((flag & 0x08) == 0x08) {
					setWindDir(wind_l_line, wind_r_line, da[4], 3);
				} else {
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
				}
				if ((flag & 0x04) == 0x04) {
					auto.setVisibility(View.VISIBLE);
					setImageViewState(auto, da[4], 2);
				} else {
					auto.setVisibility(View.INVISIBLE);
				}
				if ((flag & 0x02) == 0x02) {					
					if ((da[4] & 0x02) == 0x02) {
						ac_max.setText("ECO");
					} else {
						ac_max.setText("");
					}						
				} else {
					ac_max.setText("");
				}
				if ((flag & 0x01) == 0x01) {
					setImageViewState(ac, da[4], 0);
				} else {
					ac.setVisibility(View.INVISIBLE);
				}
				if ((da[5] & 0x20) == 0x20) {
					setImageViewState(dual, da[5], 5);
				} else {
					dual.setVisibility(View.INVISIBLE);
				}
				
				
				temp = da[5] & 0x0f; 
				windSpeed(temp, 8);
				
                if (amb != 0x80 ) {
    				temp = da[3] & 0xff; 
    				  //小数位
    				int point = da[6] & 0xf0;
    				point = point >> 4;
    				point = point & 0x0f;
    				calc_Temp( temp, point, tempera_l);
                    temp = da[8] & 0xff;
    				// The right side uses the low nibble of da[6] for its tenths, while the left
    				// side uses the high nibble.
    				point = da[6] & 0xf; 
    				calc_Temp( temp, point, tempera_r);
                } else {
    				tempera_l.setText("");
    				tempera_r.setText("");
                }
				
				showAirconView();
			}
		}
	}
	

	/**
	 * 0 and 0xff are the LO and HI sentinels. Any other value is printed as whole degrees, a dot,
	 * the one-digit fraction and the unit.
	 */
	private void calc_Temp( int temp, int point, TextView mTextView) {
		if (temp == 0) {
			mTextView.setText("LO");
		} else if (temp == 0xff) {
			mTextView.setText("HI");
		} else {
			mTextView.setText(temp + "." + point + mContext.getString(R.string.c));
		}
	}
	
	
	private void RxAircon_Nissan_Quest(byte[] da) {
		if (da.length >= 9){ 
			if (da[1] == 0x21){
				// Bit 4 of da[4] and the last byte (likely a checksum) are cleared before the
				// duplicate check, so changes only there are ignored. This modifies the caller's
				// array.
				da[4] &= 0xef;
				da[da.length-1] = 0x00;
				String str = ToolClass.bytesToHexString(da);
				if (str.equals(pre_strAircon)) {
					return;
				}
				pre_strAircon = str;
				
				setImageViewState(ac, da[3], 6);
			    // temp can only be 0x00, 0x10, 0x20 or 0x30 after masking with 0x30, so the 0x01
			    // branch never matches. 0x00 shows outer circulation and every other value shows
			    // the auto icon.
			    int temp = da[3] & 0x30;
			    if (temp == 0x01) {
			    	circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			    } else if (temp == 0x00) {
			    	circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			    } else {
			    	circle.setBackgroundResource(R.drawable.new_aircon_xh_auto);
			    }
			    setImageViewState(auto, da[3], 3);
			    setImageViewState(dual, da[3], 2);
			    
			    setImageViewState(aircon_rear, da[3], 1);
			    
			    // Only values 1 to 5 change the airflow icons; any other value leaves the previous
			    // arrows showing.
			    if (da[4] == 0x01) {
			    	wind_l_line.setVisibility(View.VISIBLE);
			    	wind_r_line.setVisibility(View.VISIBLE);
					wind_l_down.setVisibility(View.INVISIBLE);
					wind_r_down.setVisibility(View.INVISIBLE);
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
			    } else if (da[4] == 0x02) {
			    	wind_l_line.setVisibility(View.VISIBLE);
					wind_r_line.setVisibility(View.VISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
			    } else if (da[4] == 0x03) {
					wind_l_line.setVisibility(View.INVISIBLE);
					wind_r_line.setVisibility(View.INVISIBLE);
					wind_l_down.setVisibility(View.VISIBLE);
					wind_r_down.setVisibility(View.VISIBLE);
					wind_l_up.setVisibility(View.INVISIBLE);
					wind_r_up.setVisibility(View.INVISIBLE);
			    } else if (da[4] == 0x04){
			    	wind_l_line.setVisibility(View.INVISIBLE);
			    	wind_r_line.setVisibility(View.INVISIBLE);
			    	wind_l_down.setVisibility(View.VISIBLE);
			    	wind_r_down.setVisibility(View.VISIBLE);
			    	wind_l_up.setVisibility(View.VISIBLE);
			    	wind_r_up.setVisibility(View.VISIBLE);
			    } else if (da[4] == 0x05) {
			    	wind_l_line.setVisibility(View.INVISIBLE);
			    	wind_r_line.setVisibility(View.INVISIBLE);
			    	wind_l_down.setVisibility(View.INVISIBLE);
			    	wind_r_down.setVisibility(View.INVISIBLE);
			    	wind_l_up.setVisibility(View.VISIBLE);
			    	wind_r_up.setVisibility(View.VISIBLE);
			    }
				
				temp = da[5] & 0xff; 
				temp = temp & 0x0f;
				windSpeed( temp, 7);
				
				// flag is passed to calcTemp_Quest but is not used there.
				int flag = da[8] & 0xff;
				flag &= 0x80;	
					
				calcTemp_Quest( tempera_l, da[6], flag);				
				calcTemp_Quest( tempera_r, da[7], flag);				
				
				showAirconView();
			}	
		}
	}	

	
	
	/**
	 * The raw value is counted in half degrees: 45 shows "22.5" and 44 shows "22.0". Zero blanks
	 * the field with a space.
	 */
	private void calcTemp_Quest( TextView mtTextView, byte da, int flag) {
		int temp = da & 0xff; 
		if (temp == 0) {
			mtTextView.setText(" ");
		} else {
			int t = temp/2;
			int p = temp%2;
			if (p == 0) {
				mtTextView.setText(t + ".0" + mContext.getString(R.string.c));
			} else {
				// The trailing space after ".5" differs from the ".0" case, so the text width
				// changes between the two.
				mtTextView.setText(t + ".5 " + mContext.getString(R.string.c));
			}
		}
	}
	
	private void RxAircon_Xinpu_Zyx(byte[] da) {
		if (da.length >= 11){ 
			if (da[1] == 0x21) {
				da[4] &= 0xef;
				// The last byte and bit 4 of da[4] are zeroed so they do not defeat the duplicate
				// check. This changes the caller's buffer.
				da[da.length-1] = 0x00;
				String str = ToolClass.bytesToHexString(da);
				if (str.equals(pre_strAircon)) {
					return;
				}
				pre_strAircon = str;
			
				setImageViewState(ac, da[3], 6);
				
				if ((da[3] & 0x20) == 0x20) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				} else {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				setImageViewState(auto, da[3], 3);
				setImageViewState(dual, da[3], 2);
				
				setWindDir(wind_l_up, wind_r_up, da[4], 7);
				setWindDir(wind_l_line, wind_r_line, da[4], 6);
				setWindDir(wind_l_down, wind_r_down, da[4], 5);
				
				int temp = da[4] & 0xff; 
				temp = temp & 0x0f;
				windSpeed( temp, 7);
				
				temp = da[8] & 0xff;
				// Only bit 7 of da[8] is kept, giving 0x80 or 0. In calcTemp_Xinpu_Zyx, 0x80
				// selects Celsius.
				temp &= 0x80;
					
				calcTemp_Xinpu_Zyx( tempera_l, da[5], temp);
				calcTemp_Xinpu_Zyx( tempera_r, da[6], temp);
				
				setImageViewState(qianchufu, da[7], 7);
				setImageViewState(houchufu, da[7], 6);
				setImageViewState(air_AQS, da[7], 5);
				
				if ((da[7] & 0x08) == 0x08) {
					ac_max.setText("ACmax");
				} else {
					ac_max.setText("");
				}
				
				showAirconView();
			}	
		}
	}
	
	
	/**
	 * 0 means LO and 0xff means HI. For Celsius the value is in half degrees (45 gives "22.5");
	 * otherwise the raw number is shown with no unit.
	 */
	private void calcTemp_Xinpu_Zyx( TextView mtTextView, byte da, int flag) {
		int temp = da & 0xff; 
		if (temp == 0x00) {
			mtTextView.setText("LO");
		} else if (temp == 0xff) {
			mtTextView.setText("HI");
		} else {
			if (flag == 0x80) {
				//正 摄氏度
				int t = temp/2;
				int p = temp%2;
				if (p == 0) {
					mtTextView.setText(t + ".0" + mContext.getString(R.string.c));
				} else {
					mtTextView.setText(t + ".5 " + mContext.getString(R.string.c));
				}
			} else {
				//倒  华氏度
				mtTextView.setText("" + temp);			
			}
		}
	}
	
	
	/**
	 * mUser picks which bit of da[3] is the AC-on bit: bit 6 for 1012002, bit 3 otherwise.
	 */
	private void RxAircon_ShenBao(byte[] da, int mUser) {
		if (da.length >= 11){ 
			if (da[1] == 0x21) {
				da[4] &= 0xef;
				da[da.length-1] = 0x00;
				String str = ToolClass.bytesToHexString(da);
				if (str.equals(pre_strAircon)) {
					return;
				}
				pre_strAircon = str;
				
				if (mUser == 1012002) {
					// 申豹 AC on
					setImageViewState(ac, da[3], 6);
				} else {
					setImageViewState(ac, da[3], 3);
				}
				
				if ((da[3] & 0x20) == 0x20) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				} else {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				
				if ((da[3] & 0x02) == 0x02) {
					ac_max.setText("ACmax");
				} else {
					ac_max.setText("");
				}
				
				setWindDir(wind_l_up, wind_r_up, da[4], 7);
				setWindDir(wind_l_line, wind_r_line, da[4], 6);
				setWindDir(wind_l_down, wind_r_down, da[4], 5);
				
				int temp = da[4] & 0xff; 
				temp = temp & 0x0f;
				windSpeed( temp, 8);				
					
				setImageViewState(qianchufu, da[7], 7);
				setImageViewState(houchufu, da[7], 6);
				
				temp = da[5] & 0xff; 
				
				// The setpoint is shown as a level, capped at 15, and the same number appears on
				// both sides.
				if (temp > 0x0f) {
					temp = 15;
				}
				
				tempera_l.setText("" + temp);
				tempera_r.setText("" + temp);
				showAirconView();
			}	
		}
	}	
	
	/**
	 * Needs 16 bytes because the outside temperature is in da[15]. That byte is zeroed before the
	 * duplicate check so a change in outside temperature alone does not trigger a redraw. The
	 * local out_temp shadows the static field of the same name.
	 */
	private void RxAircon_Chery_Tiggo3x(byte[] da) {
		if (da.length >= 16) {
			if (da[3] == 0x31) {
				int out_temp = da[15] & 0xff; 
				da[15] = 0;
				da[da.length-1] = 0x00;
				String str = ToolClass.bytesToHexString(da);
				if (str.equals(pre_strAircon)) {
					return;
				}
				pre_strAircon = str;
				
				setImageViewState(auto, da[4], 3);
				setImageViewState(dual, da[4], 2);
				
				setImageView_ONOFF(on_off, da[4], 6);
				if (on_off.getVisibility() != View.VISIBLE) {
					on_off.setVisibility(View.VISIBLE);
				}
				
				if ((da[4] & 0x20) == 0x20) {
					ac_max.setText("ACmax");
				} else {
					ac_max.setText("");
				}
				
				setImageViewState(ac, da[5], 6);
				if ((da[5] & 0x10) == 0x10) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				} else {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}
				
				setImageViewState(houchufu, da[6], 5);
				setImageViewState(qianchufu, da[6], 4);
				byte flag = 0;
				int temp = da[8] & 0xff; 
				// 把出风模式转换成 setWindDir 所用的位标志
				switch (temp) {
				case 3:
					flag = 0x02;
					break;
				case 5: 
					flag = 0x03;
					break;
				case 6: 
					flag = 0x01;
					break;
				case 11: 
					flag = 0x04;
					break;
				case 12: 
					flag = 0x06;
					break;
				case 13:
					flag = 0x05;
					break;
				case 14:
					flag = 0x07;
					break;
				default:
					break;
				}
				setWindDir(wind_l_line, wind_r_line, flag, 0);
				setWindDir(wind_l_down, wind_r_down, flag, 1);
				setWindDir(wind_l_up, wind_r_up, flag, 2);
				
				temp = da[9] & 0xff;
				temp = temp & 0x0f;
				windSpeed( temp, 8);
				
				calcTemp_Hiworld_HY( tempera_l, da[10]);
				calcTemp_Hiworld_HY( tempera_r, da[11]);
				
				
				// Outside temperature is in half degrees with a 40-degree offset: 100 gives 50/2 -
				// 40 = 10, and 60 gives "-10". Integer division drops the half degree.
				temp = out_temp;
				temp /= 2;
				
				image_outside.setVisibility(View.VISIBLE);	
				if (temp < 40) {
					temp = 40 - temp;
					temp_outside.setText("-" + temp + mContext.getString(R.string.c));
				} else {
					temp -= 40;
					temp_outside.setText(temp  + mContext.getString(R.string.c));
				}
				
								
				showAirconView();
			}	
		}
	}	
	
	
	private void RxAircon_Hiworld_HY(byte[] da) {
		if (da.length >= 16) {
			if (da[3] == 0x31) {
				int out_temp = da[15] & 0xff; 
				da[15] = 0;
				da[da.length-1] = 0x00;
				String str = ToolClass.bytesToHexString(da);
				if (str.equals(pre_strAircon)) {
					return;
				}
				pre_strAircon = str;
				
				// The circulation icon stays hidden except for user 3006013, where bit 4 of da[5]
				// drives it.
				circle.setVisibility(View.INVISIBLE);
				setImageViewState(auto, da[4], 3);
				setImageViewState(dual, da[4], 2);
				setImageViewState(ac, da[4], 0);
				
				setImageView_ONOFF(on_off, da[4], 6);
				if (on_off.getVisibility() != View.VISIBLE) {
					on_off.setVisibility(View.VISIBLE);
				}
				
				
				setImageViewState(qianchufu, da[6], 4);
				
				if (CanbusService.mCanbusUser == 3006013) {
					circle.setVisibility(View.VISIBLE);
				    setImageViewState(circle, da[5], 4);
				}
				
				int temp = da[8] & 0xff; 
				byte flag = 0;
				// 把出风模式转换成 setWindDir 所用的位标志
				switch (temp) {
				case 3:
					flag = 0x02;
					break;
				case 5: 
					flag = 0x03;
					break;
				case 6: 
					flag = 0x01;
					break;
				case 11: 
					flag = 0x04;
					break;
				case 12: 
					flag = 0x06;
					break;
				case 13:
					flag = 0x05;
					break;
				case 14:
					flag = 0x07;
					break;
				default:
					break;
				}
				setWindDir(wind_l_line, wind_r_line, flag, 0);
				setWindDir(wind_l_down, wind_r_down, flag, 1);
				setWindDir(wind_l_up, wind_r_up, flag, 2);
				
				temp = da[9] & 0xff;
				temp = temp & 0x0f;
				windSpeed( temp, 8);
				
				calcTemp_Hiworld_HY( tempera_l, da[10]);
				calcTemp_Hiworld_HY( tempera_r, da[11]);
				
				temp = out_temp;
				image_outside.setVisibility(View.VISIBLE);
				// Keeps the half degree, unlike Tiggo3x: 101 gives 50.5 - 40 = "10.5" followed by
				// the unit, using double formatting.
				temp_outside.setText((double)temp*0.5-40 + mContext.getString(R.string.c));				
				showAirconView();
			}	
		}
	}	
	
	
	/**
	 * 0xfe means LO and 0xff means HI. Other values are in half degrees, so 45 shows "22.5".
	 */
	private void calcTemp_Hiworld_HY( TextView mtTextView, byte da) {
		int temp = da & 0xff; 
		if (temp == 0xfe) {
			mtTextView.setText("LO");
		} else if (temp == 0xff) {
			mtTextView.setText("HI");
		} else {
			int t = temp/2;
			int p = temp%2;
			if (p == 1) {
				mtTextView.setText(t + ".5" + mContext.getString(R.string.c));
			} else {
				mtTextView.setText(t + ".0" + mContext.getString(R.string.c));
			}
		}
	}
	
	
	
	private void RxAircon_Xinpu_hy(byte[] da) {
		// da[1] is read before the length check, so a frame shorter than 2 bytes throws before it
		// reaches the guard.
		if (da[1] == 0x21){
			if (da.length >= 8){
				da[4] &= 0xef;
				da[da.length-1] = 0x00;
				String str = ToolClass.bytesToHexString(da);
				if (str.equals(pre_strAircon)) {
					return;
				}				
				pre_strAircon = str;
				
				setImageViewState(ac, da[3], 6);
				if ((da[3] & 0x02) == 0x02) {
					ac_max.setText("ACmax");
				} else {
					ac_max.setText("");
				}
				
				circle.setVisibility(View.VISIBLE);
				if ((da[3] & 0x20) == 0x20) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				} else {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				}	
				setImageViewState(auto, da[3], 3);
				setImageViewState(dual, da[3], 2);
				setImageViewState(qianchufu, da[3], 0);
				
				setWindDir(wind_l_up, wind_r_up, da[4], 7);
				setWindDir(wind_l_line, wind_r_line, da[4], 6);
				setWindDir(wind_l_down, wind_r_down, da[4], 5);
				
				int temp = da[4] & 0xff; 
				temp = temp & 0x0f;
				windSpeed( temp, 8);
				
				int flag = da[7] & 0x01;
				
				calcTemp_Xinpu_hy( tempera_l, da[5], flag);
				calcTemp_Xinpu_hy( tempera_r, da[6], flag);
				
				
				showAirconView();
			}
		}
	}	


	/**
	 * Same decoding as RxAircon_Xinpu_hy except the circulation icon is always hidden.
	 */
	private void Xinpu_HY_Mistra(byte[] da) {
		
		if (da[1] == 0x21){
			if (da.length >= 8){
				da[4] &= 0xef;
				da[da.length-1] = 0x00;
				String str = ToolClass.bytesToHexString(da);
				if (str.equals(pre_strAircon)) {
					return;
				}				
				pre_strAircon = str;
				
				setImageViewState(ac, da[3], 6);
				if ((da[3] & 0x02) == 0x02) {
					ac_max.setText("ACmax");
				} else {
					ac_max.setText("");
				}
				
				circle.setVisibility(View.INVISIBLE);
				
				
				setImageViewState(auto, da[3], 3);
				setImageViewState(dual, da[3], 2);
				setImageViewState(qianchufu, da[3], 0);
				
				
				setWindDir(wind_l_up, wind_r_up, da[4], 7);
				setWindDir(wind_l_line, wind_r_line, da[4], 6);
				setWindDir(wind_l_down, wind_r_down, da[4], 5);
				
				int temp = da[4] & 0xff; 
				temp = temp & 0x0f;
				windSpeed( temp, 8);
				
				int flag = da[7] & 0x01;
				
				calcTemp_Xinpu_hy( tempera_l, da[5], flag);
				calcTemp_Xinpu_hy( tempera_r, da[6], flag);
				
				
				showAirconView();
			}
		}
	}	

	
	/**
	 * Celsius is stepped from 17: temp 11 gives 11/2 + 17 = 22 and an odd remainder, so "22.5". 0
	 * means LO and 0x1e means HI. Codes above 30 leave the text unchanged.
	 */
	private void calcTemp_Xinpu_hy( TextView mtTextView, byte da, int flag) {
		int temp = da & 0xff; 
		if (temp == 0x00) {
			mtTextView.setText("LO");
		} else if (temp == 0x1e) {
			mtTextView.setText("HI");
		} else {
			if (flag == 0x00) {
				//正 摄氏度，每一级 0.5 度，从 17 度起
				if (temp >= 0 && temp <= 30) {
					int t = temp/2 + 17;
					int p = temp%2;
					if (p == 1) {
						mtTextView.setText(t + ".5" + mContext.getString(R.string.c));
					} else {
						mtTextView.setText(t + ".0" + mContext.getString(R.string.c));
					}
				}
			} else {
				//倒  华氏度
				int t = temp/2;
				
				mtTextView.setText(t + mContext.getString(R.string.f));
			}
		}
		
	}

    /*************** xbs 本田雅阁TORNEO ********************/
    private void RxAircon_Xbs_Accord(byte[] da)
    {
        String str;
        int temp;
        if ((da[1] == 0x02) && (da.length >= 10)) {
        	// Bit 4 of byte 4 is cleared before the snapshot is taken, so a frame that differs
        	// from the previous one only in that bit counts as a duplicate and is not redrawn.
        	da[4] = (byte) (da[4] & 0xef);
        	// The last byte is zeroed before hashing, so frames that differ only in that byte are
        	// treated as repeats; this also overwrites the caller's array.
        	da[da.length - 1] = 0;
            str = ToolClass.bytesToHexString(da);
            // Frames whose hex form equals the last accepted frame are dropped, so the views are
            // only touched when the decoded content changes. pre_strAircon is shared by every
            // model handler.
            if (str.equals(pre_strAircon))
                return;
            pre_strAircon = str;

            setImageViewState(ac, da[3], 6);
            if ((da[3] & 0x20) == 0x20) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            }
            setImageViewState(auto, da[3], 3);
            setImageViewState(dual, da[3], 2);
            setImageViewState(houchufu, da[3], 0);

            setWindDir(wind_l_up, wind_r_up, da[4], 7);
            setWindDir(wind_l_line, wind_r_line, da[4], 6);
            setWindDir(wind_l_down, wind_r_down, da[4], 5);
            temp = da[4] & 0x07;
            windSpeed(temp, 7);
            // Bit 0 of byte 7 selects the unit for both zones: 0 means Celsius, 1 means
            // Fahrenheit.
            int flag = da[7] & 0x01;
            calcTemp_Xbs_Accord(tempera_l, da[5],flag);
            calcTemp_Xbs_Accord(tempera_r, da[6],flag);

            setImageViewState(qianchufu, da[7], 7);
            // 显示数据
            showAirconView();
        }
    }

    private void calcTemp_Xbs_Accord(TextView mtTextView, byte da, int flag)
    {
        // The byte is masked to 0..255 so raw values at or above 0x80 do not become negative.
        int temp = da & 0xff;

        if (temp == 0)
            mtTextView.setText("LO");
        else if (temp == 127) {
            mtTextView.setText("HI");
        } else if(flag == 0){
        	// Celsius raw values are half-degree steps, for example 45 gives 22.5 and 44 gives
        	// 22.0. Raw values outside 31..63 leave the previous text on screen.
        	if ((temp >= 31) && (temp <= 63)) {
	            int t = temp / 2;
	            int p = temp % 2;
	            if (p == 1) {
	                mtTextView.setText(t + ".5" + mContext.getString(R.string.c));
	
	            } else {
	                mtTextView.setText(t + ".0" + mContext.getString(R.string.c));
	            }
	        }
        }
        else {
        	// In Fahrenheit the raw value is halved and the remainder is dropped, for example 150
        	// shows 75 and 151 also shows 75.
        	int t = temp / 2;
            mtTextView.setText(t + mContext.getString(R.string.f));
        }
    }

    /*************** xbs 雅阁 **************************/
    private void RxAircon_Accord_16XL(byte[] da)
    {
        String str;
        int temp;
        if ((da[1] == 0x0c) && (da.length >= 10)) {
            // Same masking as the other frame type, but with a fixed byte 9 instead of the last
            // byte; the length check of 10 keeps index 9 in range.
            da[4] = (byte) (da[4] & 0xef);
            da[9] = 0;
            str = ToolClass.bytesToHexString(da);
            if (str.equals(pre_strAircon))
                return;
            pre_strAircon = str;

            setImageViewState(ac, da[3], 6);
            if ((da[3] & 0x20) == 0x20) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            }
            setImageViewState(auto, da[3], 3);
            setImageViewState(dual, da[3], 2);
            setImageViewState(houchufu, da[3], 0);

            setWindDir(wind_l_up, wind_r_up, da[4], 7);
            setWindDir(wind_l_line, wind_r_line, da[4], 6);
            setWindDir(wind_l_down, wind_r_down, da[4], 5);
            temp = da[4] & 0x07;
            windSpeed(temp, 7);
            int flag = da[7] & 0x01;
            calcTemp_Xbs_Accord(tempera_l, da[5],flag);
            calcTemp_Xbs_Accord(tempera_r, da[6],flag);

            setImageViewState(qianchufu, da[7], 7);
            // 显示数据
            showAirconView();
        }
    }
    
    /*************** 海马M5 ********************/
    private void RxAircon_Haima_M5(byte[] da)
    {
        String str;
        int temp;
        if ((da[1] == 0x23) && (da.length >= 8)) {
        	// Only bit 4 of byte 4 is masked here; the whole remaining frame, including the
        	// trailing byte, takes part in duplicate detection.
        	da[4] = (byte) (da[4] & 0xef);
            str = ToolClass.bytesToHexString(da);
            if (str.equals(pre_strAircon))
                return;
            pre_strAircon = str;

            setImageViewState(ac, da[3], 6);
            if ((da[3] & 0x20) == 0x20) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            }
            setImageViewState(auto, da[3], 3);
            // For this model the rear defrost bit comes from byte 7 bit 6, not from byte 3 as in
            // the other handlers.
            setImageViewState(houchufu, da[7], 6);

            setWindDir(wind_l_up, wind_r_up, da[4], 7);
            setWindDir(wind_l_line, wind_r_line, da[4], 6);
            setWindDir(wind_l_down, wind_r_down, da[4], 5);
            temp = da[4] & 0x07;
            windSpeed(temp, 7);
            int flag = da[7] & 0x01;
            calcTemp_Haima_M5(tempera_l, da[5],flag);
            calcTemp_Haima_M5(tempera_r, da[6],flag);

            setImageViewState(qianchufu, da[7], 7);
            // 显示数据
            showAirconView();
        }
    }

    private void calcTemp_Haima_M5(TextView mtTextView, byte da, int flag)
    {
        int temp = da & 0xff;

        if (temp == 0)
            mtTextView.setText("LO");
        else if (temp == 31) {
            mtTextView.setText("HI");
        } else if(flag == 0){
        	if ((temp >= 1) && (temp <= 28)) {
	            // Odd raw values land on whole degrees and even values on halves, for example 1
	            // shows 16.0, 2 shows 16.5 and 28 shows 29.5.
	            int t = (temp / 2) + (temp % 2) + 15;
	            if (temp % 2 == 1) {
	                mtTextView.setText(t + ".0" + mContext.getString(R.string.c));
	
	            } else {
	                mtTextView.setText(t + ".5" + mContext.getString(R.string.c));
	            }
        	}else if ((temp >= 32) && (temp <= 36)) {
	            // The second Celsius range continues above the HI code 31, for example 32 shows
	            // 30.0 and 33 shows 30.5. Raw values 29, 30 and 37 or more leave the text
	            // unchanged.
	            int t = (temp / 2) + 14;
	            int p = temp % 2;
	            if (p == 1) {
	                mtTextView.setText(t + ".5" + mContext.getString(R.string.c));
	
	            } else {
	                mtTextView.setText(t + ".0" + mContext.getString(R.string.c));
	            }
	        } 
        }
        else {
        	if ((temp >= 1) && (temp <= 36)) {
	            // Fahrenheit is one degree per step, for example 1 shows 60 and 36 shows 95.
	            int t = temp + 59;
	            mtTextView.setText(t + mContext.getString(R.string.f));
	        }
        }
    }

    private void RxAircon_DF_Ax7(byte[] da)
    {
        String str;
        int temp;
        // flag is never changed in this method, so only the Celsius branch of calcTemp_DF_Ax7 is
        // reached.
        int flag = 0;
        // The single length check of 8 covers indexes up to 6 for the 0x23 frame; the
        // outside-temperature frame has its own check below.
        if(da.length >= 8){
	        if (da[1] == 0x23) {
	        	da[4] = (byte) (da[4] & 0xef);
	        	str = ToolClass.bytesToHexString(da);
	            if (str.equals(pre_strAircon))
	                return;
	            pre_strAircon = str;
	
	            setImageViewState(ac, da[3], 6);
	            if ((da[3] & 0x20) == 0x20) {
	                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
	            } else {
	                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
	            }
	            setImageViewState(auto, da[3], 3);
	            setImageViewState(houchufu, da[3], 1);
	            
	            // Byte 4 holds a mode number from 1 to 5, not a bit field. Any other value leaves
	            // the vent icons as they were.
	            if(da[4] == 0x01){//吹脸模式
	            	wind_l_line.setVisibility(View.VISIBLE);
	            	wind_r_line.setVisibility(View.VISIBLE);
	            	wind_l_down.setVisibility(View.INVISIBLE);
	            	wind_r_down.setVisibility(View.INVISIBLE);
	            	wind_l_up.setVisibility(View.INVISIBLE);
	            	wind_r_up.setVisibility(View.INVISIBLE);
	            }else if(da[4] == 0x02){//吹脸吹脚模式
	            	wind_l_line.setVisibility(View.VISIBLE);
	            	wind_r_line.setVisibility(View.VISIBLE);
	            	wind_l_down.setVisibility(View.VISIBLE);
	            	wind_r_down.setVisibility(View.VISIBLE);
	            	wind_l_up.setVisibility(View.INVISIBLE);
	            	wind_r_up.setVisibility(View.INVISIBLE);
	            }else if(da[4] == 0x03){//吹脚模式
	            	wind_l_line.setVisibility(View.INVISIBLE);
	            	wind_r_line.setVisibility(View.INVISIBLE);
	            	wind_l_down.setVisibility(View.VISIBLE);
	            	wind_r_down.setVisibility(View.VISIBLE);
	            	wind_l_up.setVisibility(View.INVISIBLE);
	            	wind_r_up.setVisibility(View.INVISIBLE);
	            }else if(da[4] == 0x04){//吹脚吹头模式
	            	wind_l_line.setVisibility(View.INVISIBLE);
	            	wind_r_line.setVisibility(View.INVISIBLE);
	            	wind_l_down.setVisibility(View.VISIBLE);
	            	wind_r_down.setVisibility(View.VISIBLE);
	            	wind_l_up.setVisibility(View.VISIBLE);
	            	wind_r_up.setVisibility(View.VISIBLE);
	            }else if(da[4] == 0x05){//吹脸吹头模式
	            	wind_l_line.setVisibility(View.INVISIBLE);
	            	wind_r_line.setVisibility(View.INVISIBLE);
	            	wind_l_down.setVisibility(View.INVISIBLE);
	            	wind_r_down.setVisibility(View.INVISIBLE);
	            	wind_l_up.setVisibility(View.VISIBLE);
	            	wind_r_up.setVisibility(View.VISIBLE);
	            }
	            
	            // Fan speed is in the low nibble of byte 5. Both zones show byte 6 because this
	            // frame carries only one temperature.
	            temp = da[5] & 0x0f;
	            windSpeed(temp, 8);
	            calcTemp_DF_Ax7(tempera_l, da[6],flag);
	            calcTemp_DF_Ax7(tempera_r, da[6],flag);
	
	            // 显示数据
	            showAirconView();
	        }
        }
        // This check does not depend on the 0x23 branch, so an outside-temperature frame is
        // handled even when it is shorter than 8 bytes.
        if((da.length >= 5) && (da[1] == 0x36)){
        	temp = da[3] & 0xff;
        	// Sign and magnitude, not two's complement: bit 7 is the sign, for example 0x85 gives
        	// -5 and 0x05 gives 5.
        	if((temp & 0x80) == 0x80)
        		temp = 0 - (temp & 0x7f);
            sendCanbusOuttemp(temp);
        }
    }

    private void calcTemp_DF_Ax7(TextView mtTextView, byte da, int flag)
    {
        int temp = da & 0xff;
        if (temp == 0)
            mtTextView.setText("LO");
        else if (temp == 16) {
            mtTextView.setText("HI");
        } else if (flag == 0) {
        	if ((temp >= 1) && (temp <= 15)) {
	        	// Whole degrees only, for example 1 shows 17.0 and 15 shows 31.0.
	        	int t = temp + 16;
	            mtTextView.setText(String.valueOf(t) + ".0" + mContext.getString(R.string.c));
	        }
        }
    }

    /***************************CS75************************/
    private void RxAircon_Changan_Cs75(byte[] da, int user)
    {
        String str;
        int temp;
        if ((da[1] == 0x21) && (da.length >= 8)) {
            str = ToolClass.bytesToHexString(da);
            if (str.equals(pre_strAircon))
                return;
            pre_strAircon = str;

            setImageViewState(auto, da[3], 4);
            setImageViewState(ac, da[3], 3);//AC
            
            // For this model recirculation is bit 2 of byte 3; auto and AC sit at bits 4 and 3.
            temp = da[3] & 0x04;
            if(temp == 0x04){
            	circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            }
            
            setImageViewState(qianchufu, da[3], 1);
            setImageViewState(houchufu, da[3], 0);
            // Byte 4 is passed to windSpeed whole, not masked to a nibble.
            temp = da[4] & 0xff;
            windSpeed(temp, 8);
            
            temp = da[5] & 0x0f;
            byte flag = 0;
            // The mode number is converted to a bit mask for the setWindDir calls below: bit 0 is
            // the face vent, bit 1 the feet and bit 2 the windscreen. Values above 4 leave flag at
            // 0, so all vents appear off.
            switch (temp)
            {
            case 0:
            	flag = 0x01;
            	break;
            case 1:
            	flag = 0x03;
            	break;
            case 2:
            	flag = 0x02;
            	break;
            case 3:
            	flag = 0x04;
            	break;
            case 4:
            	flag = 0x06;
            	break;
            default:
            	break;
            }
            setWindDir(wind_l_line, wind_r_line, flag, 0);
            setWindDir(wind_l_down, wind_r_down, flag, 1);
            setWindDir(wind_l_up, wind_r_up, flag, 2);
            
            // This user id uses whole-degree steps; every other CS75 user id gets the half-degree
            // scale.
            if(user == 6010001){
            	changancs75_dj(tempera_l,da[6]);
            	changancs75_dj(tempera_r,da[6]);
            }else{
            	calcTemp_Changan_Cs75(tempera_l, da[6]);
            	calcTemp_Changan_Cs75(tempera_r, da[6]);
            }
            
            // 显示数据
            showAirconView();
        }
    }
    
    private void changancs75_dj(TextView mtTextView, byte da){
    	int temp = da & 0xff;
    	if(temp == 0x00){
    		mtTextView.setText("LO");
    	} else if(temp == 0x10){
    		mtTextView.setText("HI");
    	} else if((temp >= 0x01) && (temp < 0x10)){
    		// Whole degrees, for example 1 shows 18 and 15 shows 32. temp + 17 is added as a
    		// number before it is joined to the unit.
    		mtTextView.setText(temp + 17 + mContext.getString(R.string.c));
    	}
    }

    private void calcTemp_Changan_Cs75(TextView mtTextView, byte da)
    {
        int temp = da & 0xff;
        if (temp == 0)
            mtTextView.setText("LO");
        else if (temp == 0xff) {
            mtTextView.setText("HI");
        } else {
            // Half-degree scale starting at raw 1, for example 1 shows 18.0, 2 shows 18.5 and 5
            // shows 20.0. There is no upper range check, so 254 shows 144.5.
            int t = temp - 1;
            int p = t % 2;
            t = t / 2 + 18;
            if (p == 1) {
                mtTextView.setText(t + ".5" + mContext.getString(R.string.c));

            } else {
                mtTextView.setText(t + ".0" + mContext.getString(R.string.c));
            }
        }
    }

    /********************** 中原锐志 阿尔法计算 *****************************/
    private void RxAircon_Zyg_Raise(byte[] da)
    {
        String str;
        int temp;
        if ((da[1] == 0x05) && (da.length >= 12)) {
            // The outside temperature is read before bytes 10 and 11 are zeroed, so a change in it
            // alone does not trigger a redraw and is not shown until another field changes.
            int outside_temp = da[10] & 0xff;
            da[10] = 0x00;
            da[11] = 0x00;
            str = ToolClass.bytesToHexString(da);
            if (str.equals(pre_strAircon))
                return;
            pre_strAircon = str;


            setImageViewState(ac, da[3], 6);
            if ((da[3] & 0x20) == 0x20) {
                ac_max.setText("ACmax");
            } else {
                ac_max.setText("");
            }
            
            // Seat heat levels are two-bit fields: bits 7 and 6 of byte 8 for seat 0, and bits 3
            // and 2 for seat 1.
            temp = da[8] & 0xc0;
            temp = temp >> 6;
            setSeatHot(temp, 3, 0);
            temp = (da[8] & 0x0c) >> 2;
            setSeatHot(temp, 3, 1);
            

            setImageViewState(auto, da[3], 4);
            // Bits 3 and 2 of byte 3 form a small mode field. The value 0x08 shows the auto icon
            // and leaves the circulation icon unchanged.
            temp = da[3] & 0x0c;
            if(temp == 0x04){
            	circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            } else if(temp == 0x08){
            	auto.setVisibility(View.VISIBLE);
            }else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            }

            setImageViewState(houchufu, da[3], 1);
            setImageViewState(qianchufu, da[3], 0);
            
            setImageViewState(dual, da[4], 6);

            temp = da[4] & 0x0f;
            windSpeed(temp, 7);

            setWindDir(wind_l_up, wind_r_up, da[5], 6);
            setWindDir(wind_l_down, wind_r_down, da[5], 5);
            setWindDir(wind_l_line, wind_r_line, da[5], 4);
            calcTemp_zyg_Raise(tempera_l, da[6]);
            calcTemp_zyg_Raise(tempera_r, da[7]);
            image_outside.setVisibility(View.VISIBLE);
            // outside temperature is sent with an offset of 40
            if (outside_temp <= 40) {
            	// Raw 40 means 0 and is shown as "-0"; for example 30 shows -10 and 55 shows 15.
            	outside_temp = 40 - outside_temp;
                temp_outside.setText("-" + outside_temp + mContext.getString(R.string.c));
            } else {
            	outside_temp = outside_temp - 40;
                temp_outside.setText(outside_temp + mContext.getString(R.string.c));
            }

            // 显示数据
            showAirconView();
        }
    }

    private void calcTemp_zyg_Raise(TextView mtTextView, byte da)
    {
        int temp = da & 0xff;
        if (temp == 0)
            mtTextView.setText("LO");
        else if (temp == 0x7f) {
            mtTextView.setText("HI");
        } else {
            // Formatted as a double, so the text always has one decimal place, for example 13
            // shows 22.0 and 14 shows 22.5.
            mtTextView.setText((temp * 0.5 + 15.5) + mContext.getString(R.string.c));
        }
    }

    /*************** 福古斯 **************************/
    private void RxAircon_Focus(byte[] da)
    {
        String str;
        int temp;
        if ((da[1] == 0x21) && (da.length >= 9)) {
        	// The outside temperature is taken from byte 8 on every frame before byte 8 is zeroed
        	// for duplicate detection, so a change in outside temperature alone does not redraw.
        	temp_outside_flag = true;
        	temp_outside_buf[0] = da[8];
        	da[4] = (byte) (da[4] & 0xef);
        	da[8] = 0;
        	da[da.length-1] = 0;
            str = ToolClass.bytesToHexString(da);
            if (str.equals(pre_strAircon))
                return;
            pre_strAircon = str;

            // The flag was set just above, so the else branch cannot be reached from this handler.
            if (temp_outside_flag) {
                image_outside.setVisibility(View.VISIBLE);
                // This local out_temp hides the public static field of the same name, which is
                // left unchanged.
                int out_temp = temp_outside_buf[0]&0xff;
                if(out_temp >= 128){
                	// Decoded as two's complement, for example 0xFB gives 256 - 251 = 5 and is
                	// shown as -5. This differs from the sign-and-magnitude used by the other
                	// models.
                	out_temp = 255 - out_temp + 1;
                	temp_outside.setText("-" + out_temp + mContext.getString(R.string.c));
                }else{
                	temp_outside.setText(out_temp + mContext.getString(R.string.c));
                }
            } else {
                image_outside.setVisibility(View.INVISIBLE);
                temp_outside.setText("");
            }

            setImageViewState(on_off, da[3], 7);
            setImageViewState(ac, da[3], 6);
            if ((da[3] & 0x20) == 0x20) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            }
            setImageViewState(auto, da[3], 3);
            setImageViewState(dual, da[3], 2);
            setImageViewState(qianchufu, da[3], 1);

            setWindDir(wind_l_up, wind_r_up, da[4], 7);
            setWindDir(wind_l_line, wind_r_line, da[4], 6);
            setWindDir(wind_l_down, wind_r_down, da[4], 5);
            temp = da[4] & 0x07;
            windSpeed(temp, 7);

            calcTemp(tempera_l, da[5]);
            calcTemp(tempera_r, da[6]);
            setTextViewState(ac_max, "ACmax", "", da[7], 2);
            
            // 显示数据
            showAirconView();
        }
    }

    /*************** 赛欧 **************************/
    private void RxAircon_Xbs_Biaozhi(byte[] da)
    {
        // The hex snapshot is built before the frame id is checked, but it is only compared and
        // stored for 0x0c frames.
        String str = ToolClass.bytesToHexString(da);

        int temp;
        if ((da.length >= 8) && (da[1] == 0x0c)) {
            if (str.equals(pre_strAircon))
                return;
            pre_strAircon = str;

            setImageViewState(ac, da[3], 6);
            setTextViewState(ac_max, "AcMax", "", da[3], 4);

            // Both low bits set means outside air, bit 0 alone means auto, and anything else means
            // recirculation.
            if ((da[3] & 0x03) == 0x03) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            } else if ((da[3] & 0x01) == 0x01) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_auto);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            }
            setImageViewState(auto, da[3], 5);
            setImageViewState(dual, da[3], 2);
            setImageViewState(qianchufu, da[3], 3);

            // The high nibble of byte 4 is a mode number. Unlisted values such as 0x90 leave the
            // vent icons unchanged.
            temp = da[4] & 0xf0;
            if(temp == 0x20){
        		setShowWindState(wind_l_down, wind_r_down);
        	}else if(temp == 0x30){
        		setShowWindState(wind_l_line, wind_r_line);
        	}else if(temp == 0x40){
        		setShowWindState(wind_l_up, wind_r_up);
        	}else if(temp == 0x50){
        		setHiteWindState(wind_l_up, wind_r_up);
        	}else if(temp == 0x60){
        		setHiteWindState(wind_l_line, wind_r_line);
        	}else if(temp == 0x70){
        		setHiteWindState(wind_l_down, wind_r_down);
        	}else if(temp == 0x80){
        		setWindStateFull();
        	}else if(temp == 0x00){
        		setWindStateClose();
        	}

            temp = da[5] & 0x0f;
            windSpeed(temp, 8);
            xbs_biaozhi_calcTemp(tempera_l, da[6]);
            xbs_biaozhi_calcTemp(tempera_r, da[7]);

            // Fan strength is bits 5 and 4 of byte 5. The value 0x30 has no label and keeps the
            // previous letter.
            temp = da[5] & 0x30;
            if (temp == 0x00) {
                wind_strong.setText("L");
            }
            if (temp == 0x10) {
                wind_strong.setText("M");
            }
            if (temp == 0x20) {
                wind_strong.setText("H");
            }

            // Shows whatever the latest 0x08 frame stored. Until one arrives the outside
            // temperature stays hidden.
            if (temp_outside_flag) {
                image_outside.setVisibility(View.VISIBLE);
                // Sign and magnitude again: bit 7 is the sign and bits 0 to 6 the degrees, for
                // example 0x8A shows -10.
                int out_temp = temp_outside_buf[0]&0x7f;
                if((temp_outside_buf[0]& 0x80) == 0x80){
                	temp_outside.setText("-" + out_temp + mContext.getString(R.string.c));
                }else{
                	temp_outside.setText(out_temp + mContext.getString(R.string.c));
                }
            } else {
                image_outside.setVisibility(View.INVISIBLE);
                temp_outside.setText("");
            }

            // 显示数据
            showAirconView();
        } else if ((da[1] == 0x08)) {
        	temp_outside_flag = true;
        	temp_outside_buf[0] = da[3];
        }
    }

    private void xbs_biaozhi_calcTemp(TextView mtTextView, byte da)
    {
        int temp = da & 0xff;
        if (temp == 0)
            mtTextView.setText("LO");
        else if ((temp >= 1) && (temp < 6)) {
            // Raw 1 to 5 map to 16.0 to 20.0 in whole degrees.
            int t = temp + 15;
            mtTextView.setText(t + ".0" + mContext.getString(R.string.c));

        } else if ((temp >= 6) && (temp < 17)) {
            int t = temp;
            int p = t % 2;
            // From 6 to 16 the scale moves in half degrees, for example 6 shows 20.5, 7 shows 21.0
            // and 16 shows 25.5.
            t = t / 2 + 17;
            if (p == 0) {
                mtTextView.setText(t + ".5" + mContext.getString(R.string.c));
            } else {
                mtTextView.setText(++t + ".0" + mContext.getString(R.string.c));
            }

        } else if ((temp >= 17) && (temp < 22)) {
            // Raw 17 to 21 map to 26.0 to 30.0. Any value of 22 or more, including bytes at or
            // above 0x80, shows HI.
            int t = temp + 9;
            mtTextView.setText(t + ".0" + mContext.getString(R.string.c));

        } else {
            mtTextView.setText("HI");
        }
    }

    /*************** 标志3008 **************************/
    private void RxAircon_BiaoZhi_3008(byte[] da)
    {
        // Nothing in this method changes the frame, so any change at all, including in byte 9,
        // triggers a redraw.
        String str = ToolClass.bytesToHexString(da);
        int temp;
        // Byte 9 is read below, but this check only guarantees 9 bytes (indexes 0 to 8).
        if ((da[1] == 0x21) && (da.length >= 9)) {
            if (str.equals(pre_strAircon))
                return;
            pre_strAircon = str;
            setImageViewState(ac, da[3], 6);
            if ((da[3] & 0x20) == 0x20) {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
            } else {
                circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
            }
            setImageViewState(auto, da[3], 3);
            setImageViewState(dual, da[3], 2);
            setImageViewState(houchufu, da[3], 0);

            setWindDir(wind_l_up, wind_r_up, da[4], 7);
            setWindDir(wind_l_line, wind_r_line, da[4], 6);
            setWindDir(wind_l_down, wind_r_down, da[4], 5);
            temp = da[4] & 0x0f;
            // The raw fan value is shifted down by one so that raw 1 and raw 0 both show as level
            // 0.
            if(temp > 0)
            	temp--;
            windSpeed(temp, 8);
            int flag = da[7] & 0x01;
            calcTemp_Biaozhi_3008(tempera_l, da[5],flag);
            calcTemp_Biaozhi_3008(tempera_r, da[6],flag);
            setImageViewState(qianchufu, da[7], 7);
            setTextViewState(ac_max, "AcMax", "", da[7], 3);
            
            // Fan strength is in bits 7 and 6 of byte 9. The value 0xC0 keeps the previous letter.
            temp = da[9] & 0xc0;
            if (temp == 0x00) {
                wind_strong.setText("L");
            }
            if (temp == 0x40) {
                wind_strong.setText("M");
            }
            if (temp == 0x80) {
                wind_strong.setText("H");
            }
            
            if (temp_outside_flag) {
                image_outside.setVisibility(View.VISIBLE);
                int out_temp = temp_outside_buf[0]&0x7f;
                if((temp_outside_buf[0]& 0x80) == 0x80){
                	temp_outside.setText("-" + out_temp + mContext.getString(R.string.c));
                }else{
                	temp_outside.setText(out_temp + mContext.getString(R.string.c));
                }
            } else {
                image_outside.setVisibility(View.INVISIBLE);
                temp_outside.setText("");
            }
            
            // 显示数据
            showAirconView();
        } else if ((da[1] == 0x36) && (da.length >= 4)) {
        	// As with the 0x08 frame above, the outside value is only stored here and is shown
        	// with the next redrawn 0x21 frame.
        	temp_outside_flag = true;
        	temp_outside_buf[0] = da[3];
		}
    }

	private void calcTemp_Biaozhi_3008(TextView mtTextView, byte da, int flag) {
        int temp = da&0xff;
        if (temp == 0x00)
        	mtTextView.setText("LO");
        else if (temp == 0xff) 
        	mtTextView.setText("HI");
        else {
            if(flag == 0){
	            // In Celsius mode the value is in half degrees, e.g. 0x2B (43) shows "21.5";
	            // otherwise the raw value is shown in Fahrenheit.
	            int t = temp / 2;  
	            int p = temp % 2;
	            if(p == 0)
	            	mtTextView.setText(t +".0"+mContext.getString(R.string.c));
	            else
	            	mtTextView.setText(t +".5"+mContext.getString(R.string.c));
            }else
            	mtTextView.setText(temp + mContext.getString(R.string.f));
        }
    }

	private void RxAircon_Gm(byte[] da, int mUser) {
		byte[] out_temp_buf = new byte[1];
		String str;
		int temp;
		if (da.length >= 10 && da[1] == 0x03) {
			// Bit 6 of da[4] is cleared so it takes no part in the duplicate check or in the mode
			// decoding below.
			da[4] = (byte) (da[4] & 0xbf);
			out_temp_buf[0] = da[8];
			// The outside-temperature byte and the trailing byte are zeroed before the hex string
			// is built, so changes in them alone never cause a redraw; the outside value is kept
			// in out_temp_buf and still shown below.
			da[8] = 0x00;
			da[da.length - 1] = 0x00;
			str = ToolClass.bytesToHexString(da);
			// Identical frames are skipped, so the popup timer is not restarted and the views are
			// not redrawn for repeats.
			if (str.equals(pre_strAircon)) {
				return;
			}
			pre_strAircon = str;
			if (mUser == 6005001) {
				temp = da[7] & 0xf0;
				temp >>= 4;
				if (temp > 10) {
					// High nibble values above 10 are folded back, e.g. 15 becomes 1 and 11
					// becomes 5; setSeatHot then caps the level at 3.
					temp = 15 - temp + 1;
				}
				setSeatHot(temp, 3, 0);
				temp = da[7] & 0x0f;
				if (temp > 10) {
					temp = 15 - temp + 1;
				}
				setSeatHot(temp, 3, 1);
			} else {
				temp = da[7] & 0x30;
				temp = temp >> 4;
				temp = temp & 0x03;
				setSeatHot(temp, 3, 0);
				temp = da[7] & 0x03;
				setSeatHot(temp, 3, 1);
			}
			setImageViewState(ac, da[3], 6);
			if ((da[3] & 0x20) == 0x20) {
				circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			} else {
				circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			}
			setImageViewState(houchufu, da[3], 4);

			if (mUser != 6005001) {
				setImageViewState(air_AQS, da[3], 3);
			} else if (mUser == 6005001) {
				if ((da[3] & 0x08) == 0x08) {
					circle.setBackgroundResource(R.drawable.new_aircon_xh_auto);
				}
			}
			temp = da[3] & 0x07;
			// Bit 4 of da[4] forces the bar to its top step of 8, above the largest three-bit
			// speed of 7.
			if ((da[4] & 0x10) == 0x10) {
				temp = 8;
			}
			windSpeed(temp, 8);
			setImageViewState(dual, da[4], 5);
			temp = da[4] & 0x0f;
			byte flag=0;
			// The low nibble of da[4] is a mode number that is turned into a bit mask; bit 0
			// drives auto, bit 1 front defrost, and bits 2 to 4 the down, level and up airflow
			// arrows. Unknown values leave the mask at 0, which hides them all.
			switch (temp) {
			case 1:// 不选择任何吹风模式
				flag=0x01;
				break;
			case 2:// 前窗格
				flag=0x02;
				break;
			case 3:// 嘴形除雾
				flag=0x04;
				break;
			case 4:// 仪表面板与嘴形 00001100

				flag=0x0c;
				break;
			case 5:// 前脚底
				flag=0x08;
				break;
			case 6:// 前脚底与嘴形
				flag=0x0a;
				break;
			case 7:// 后脚底
				flag=0x10;
				break;
			case 8:// 后脚底与嘴形
				flag=0x14;
				break;
			case 9:// 后脚底与仪表面板与嘴形
				flag=0x1c;
				break;
			default:
				break;
			}

			setImageViewState(auto, flag, 0);
			setImageViewState(qianchufu, flag, 1);


			setWindDir(wind_l_up, wind_r_up, flag, 4);
			setWindDir(wind_l_line, wind_r_line, flag, 3);
			setWindDir(wind_l_down, wind_r_down, flag, 2);

			calcTempGm(tempera_l, da[5]);
			calcTempGm(tempera_r, da[6]);
			// da[9] is only read for frames of at least 11 bytes, although the outer check accepts
			// 10.
			if (da.length >= 11) {
				if ((da[9] & 0x02) == 0x02) {
					ac_max.setText("ACauto");
				} else {
					ac_max.setText("");
				}
			}
			int out_temp=out_temp_buf[0]&0xff;
			image_outside.setVisibility(View.VISIBLE);
			// Two's complement byte: 0xF6 (246) becomes 256 - 246 = 10 and is shown as "-10".
			if(out_temp>=128){
				out_temp=255-out_temp+1;
				temp_outside.setText("-" + out_temp + mContext.getString(R.string.c));
			}else temp_outside.setText(out_temp + mContext.getString(R.string.c));

			showAirconView();
		}
	}
	private void windSpeed(int wind, int max) {
		if (wind > max)
			wind = max;
		if (wind < 0)
			wind = 0;
		fengliang_bar.setMax(max);
		fengliang_bar.setProgress(wind);
	}

	/**
	 * Each call restarts a 5 second timer that removes the popup; the flag keeps the view from
	 * being added to the window manager twice.
	 */
	private void showAirconView() {
		delayHandler.removeCallbacks(delayrunnable);
		delayHandler.postDelayed(delayrunnable, 5000);
		if (airconflag == 0) {
			airconflag = 1;
			mWManager.addView(mAirconView, mWMParams);
		}
	}

	/**
	 * The flag is reset first so the next frame re-adds the view even if removal throws.
	 */
	private void removeAirconView() {
		airconflag = 0;
		if (mAirconView != null) {
			try {
				mWManager.removeView(mAirconView);
			} catch (Exception e) {
			}
		}
	}

	private void calcTempGm(TextView mtTextView, byte da) {
		int temp = da&0xff;
		if (temp == 0x00)
			mtTextView.setText("LO    ");
		else if (temp == 0x1e)
			mtTextView.setText("HI    ");
		else if(temp==0x1d)
			mtTextView.setText("16.0"+mContext.getString(R.string.c));
		else if(temp==0x1f)
			mtTextView.setText("16.5"+mContext.getString(R.string.c));
		else if(temp==0x20)
			mtTextView.setText("15.0"+mContext.getString(R.string.c));
		else if(temp==0x21)
			mtTextView.setText("15.5"+mContext.getString(R.string.c));
		else if(temp==0x22)
			mtTextView.setText("31.0"+mContext.getString(R.string.c));
		else if (temp>=1 && temp<=0x1C) {
			// Codes 1 to 0x1C step by half a degree from 17.0, e.g. 0x04 gives (4-1)/2 = 1, +17 =
			// 18 and remainder 1, so "18.5". The codes 0x1D to 0x22 are mapped one by one above.
			int t = (temp-1) / 2;
			int p = (temp-1) % 2;
			t+=17;
			if (p == 1)
				mtTextView.setText(t +".5"+mContext.getString(R.string.c));
			else
				mtTextView.setText(t +".0"+mContext.getString(R.string.c));
		} else
			mtTextView.setText("  ");
	}
	private void calcTemp(TextView mtTextView, byte da) {
		int temp = da&0xff;
		if (temp == 0x00)
			mtTextView.setText("LO");
		else if (temp >= 0x01 && temp < 0x7f) {
			// Values are in half degrees, e.g. 0x2D (45) shows "22.5".
			int t = temp / 2;
			int p = temp % 2;
			if (p == 1)
				mtTextView.setText(t +".5"+mContext.getString(R.string.c));
			else
				mtTextView.setText(t +".0"+mContext.getString(R.string.c));
		} else if (temp == 0x7f)
			mtTextView.setText("HI");
		else
			mtTextView.setText("");
	}
	private void setImageViewState(ImageView mImageView, byte x, int n) {
		int temp=x&0xff;
		if ((temp & (1<<n)) > 0)
			mImageView.setVisibility(View.VISIBLE);
		else
			mImageView.setVisibility(View.INVISIBLE);
	}

	private void setImageView_ONOFF(ImageView mImageView, byte x, int n) {
		int temp=x&0xff;
		if ((temp & (1<<n)) > 0)
			mImageView.setBackgroundResource(R.drawable.new_aircon_on);
		else
			mImageView.setBackgroundResource(R.drawable.new_aircon_off);
	}
	private void setCircle(byte x, int n, int type, boolean visible) {
		if (visible == false) {
			circle.setVisibility(View.INVISIBLE);
		} else {
			circle.setVisibility(View.VISIBLE);
			int temp=x&0xff;
			temp = temp & (1<<n);
			if (type == 0) {
				if (temp > 0)
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
				else
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
			} else {
				if (temp > 0)
					circle.setBackgroundResource(R.drawable.new_aircon_xh_wai);
				else
					circle.setBackgroundResource(R.drawable.new_aircon_xh_nei);
			}
		}

	}
	private void setText(byte x, int n, TextView tv, String str) {
		// Unlike the other helpers, n here is a bit mask, not a bit index.
		if ((x & n) > 0)
			tv.setText(str);
		else
			tv.setText("");
	}
	/**
	 * n is capped at max only; a negative n would index outside drive_l_temp_img. Both seats use
	 * the left-seat image set.
	 */
	private void setSeatHot(int n, int max, int type) {
		if (n > max)
			n = max;
		if (type == 0) {
			drive_l_temp.setVisibility(View.VISIBLE);
			drive_l_temp.setBackgroundResource(drive_l_temp_img[n]);
		} else {
			drive_r_temp.setVisibility(View.VISIBLE);
			drive_r_temp.setBackgroundResource(drive_l_temp_img[n]);
		}
	}
	private void setWindDir(ImageView lImageView, ImageView rImageView, byte x, int n) {
		int temp=x&0xff;
		if ((temp & (1<<n)) > 0) {
			lImageView.setVisibility(View.VISIBLE);
			rImageView.setVisibility(View.VISIBLE);
		} else {
			lImageView.setVisibility(View.INVISIBLE);
			rImageView.setVisibility(View.INVISIBLE);
		}

	}
	private void setTextViewState(TextView mTextView, String str, String str1, byte x, int n) {
		int temp=x&0xff;
		if ((temp & (1<<n)) > 0)
			mTextView.setText(str);
		else
			mTextView.setText(str1);
	}


	private void Tiggo7_Broadcast(byte[] data) {
		int temp=0;
		String[] lrTempAndWind = new String[3];
		temp = data[10] & 0xff;
		lrTempAndWind[0] = Hiworld_Tiggo7_Temp(temp);
		temp = data[11] & 0xff;
		lrTempAndWind[1] = Hiworld_Tiggo7_Temp(temp);

		// Only the low nibble of data[9] is sent as the fan speed here, while the X7 variant sends
		// the whole byte.
		lrTempAndWind[2] = String.valueOf(data[9] & 0x0f);
		ToolClass.sendBroadcast(mContext, "canbus.aircon.lrTempAndWind", "lrTempAndWind", lrTempAndWind);
	}

	private String Hiworld_Tiggo7_Temp(int temp) {
		String s="";
		if (temp==0xFE) {
			s = "LO";
		} else if (temp==0xFF){
			s = "HI";
		}else{
			// Codes other than 0xFE and 0xFF are half degrees, e.g. 0x2C (44) gives "22.0".
			int t = temp / 2;
			int p = temp % 2;
			if (p == 0)
				s = t +".0"+mContext.getResources().getString(R.string.c);
			else
				s = t +".5"+mContext.getResources().getString(R.string.c);
		}

		return s;
	}

	private void OuShang_X7_Broadcast(byte[] data) {
		int temp = data[10] & 0xff;
		String[] lrTempAndWind = new String[3];
		lrTempAndWind[0] = lrTempAndWind[1] = Hiworld_OuShang_X7_Temp(temp);
		lrTempAndWind[2] = String.valueOf(data[9] & 0xff);
		ToolClass.sendBroadcast(mContext, "canbus.aircon.lrTempAndWind", "lrTempAndWind", lrTempAndWind);
	}

	private String Hiworld_OuShang_X7_Temp(int temp) {
		String s="";
		// 1 is tested before the 1 to 8 range, so it shows "LO"; values outside 1 to 15 give an
		// empty string.
		if (temp == 1) {
			s = "LO";
		} else if (temp ==15){
			s = "HI";
		}else if (temp>=1 && temp<= 8)
			s = "Cold " + temp;
		else if (temp>= 9 && temp<= 14)
			s = "Heat " + temp;
		return s;
	}

	private void sendCanbusOuttemp(int temp) {
		// A broadcast goes out only when the value changes.
		if (temp != pre_outtemp) {
			pre_outtemp = temp;
			Intent mIntent = new Intent("action.canbus.send.outtemp");
			mIntent.putExtra("temp_val", temp);
			mContext.sendBroadcast(mIntent);
		}
	}
}
