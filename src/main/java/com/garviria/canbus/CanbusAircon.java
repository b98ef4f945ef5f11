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
		mPreferences = mContext.getSharedPreferences(TAG, 0);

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

}
