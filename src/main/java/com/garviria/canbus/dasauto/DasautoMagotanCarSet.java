/*
 * Settings screen for a vehicle's CAN-bus options. It shows many settings as tappable rows,
 * stepper buttons and four seek bars, and turns user choices into outgoing frames or broadcasts.
 * On creation it loads choice lists and stored preferences, wires the views, then broadcasts
 * queries whose state codes match the cases initDataState decodes. Incoming buffers reach the
 * screen through the static instance, and initDataState, initAir and initElec write into the
 * shared selval array, the value fields and the views. Row index i links selid, selstrid, itemArr,
 * cmd and selval, so a dialog opened for row i shows itemArr[i] with selval[i] checked and sends
 * cmd[i] when an item is picked.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.PopupDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class DasautoMagotanCarSet extends Activity implements
		View.OnClickListener, SeekBar.OnSeekBarChangeListener {

	private PopupDialog popupDialog;
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null before the screen is
	 * created and after it is destroyed; callers must check for null before passing buffers in.
	 */
	public static DasautoMagotanCarSet carSet;
	private Context mContext;
	private byte[] data;
	private ScrollView listView;
	/**
	 * State codes queried by sendBroadEvent at startup; each one has a matching case in
	 * initDataState, which decodes a buffer whose byte 3 equals it.
	 */
	private int[] orderData = { 0x00, 0x10, 0x20, 0x30, 0x31, 0x40, 0x50, 0x51,
			0x52, 0x60, 0x70, 0x80, 0x90, 0xA0, 0xB0 };

	/**
	 * Row views, in the same order as selstrid, itemArr, cmd and selval for indices 0 to 86, and
	 * findView gives every one this click listener. Index 2 and the last two entries, 87 and 88,
	 * have their own cases in onClick, so they never open a list dialog.
	 */
	private int[] selid = { R.id.magotan_set_esc, R.id.magotan_set_type_1,
			R.id.magotan_set_type_2, R.id.magotan_set_type_3,
			R.id.magotan_set_drive_1, R.id.magotan_set_drive_2,
			R.id.magotan_set_drive_3, R.id.magotan_set_drive_4,
			R.id.magotan_set_drive_5, R.id.magotan_set_drive_6,
			R.id.magotan_set_drive_7, R.id.magotan_set_drive_8,
			R.id.magotan_set_drive_9, R.id.magotan_set_drive_10,
			R.id.magotan_set_parking_1, R.id.magotan_set_parking_2,
			R.id.teramont_back_pattern_choice,
			R.id.teramont_brilliance_control, R.id.teramont_contrast_control,
			R.id.teramont_saturation_control, R.id.magotan_set_light_1,
			R.id.magotan_set_light_2, R.id.magotan_set_light_3,
			R.id.magotan_set_light_4, R.id.magotan_set_light_5,
			R.id.magotan_set_light_6, R.id.magotan_set_light_7,
			R.id.magotan_set_light_8, R.id.magotan_set_mirror_1,
			R.id.magotan_set_mirror_2, R.id.magotan_set_mirror_3,
			R.id.magotan_set_mirror_4, R.id.magotan_set_mirror_5,
			R.id.magotan_set_opening_1, R.id.magotan_set_opening_2,
			R.id.magotan_set_opening_3, R.id.magotan_set_opening_4,
			R.id.magotan_set_mdf_1, R.id.magotan_set_mdf_2,
			R.id.magotan_set_mdf_3, R.id.magotan_set_mdf_4,
			R.id.magotan_set_mdf_5, R.id.magotan_set_mdf_6,
			R.id.magotan_set_mdf_7, R.id.magotan_set_mdf_8,
			R.id.magotan_set_mdf_9, R.id.magotan_set_mdf_10,
			R.id.magotan_set_unit_1, R.id.magotan_set_unit_2,
			R.id.magotan_set_unit_3, R.id.magotan_set_unit_4,
			R.id.magotan_set_unit_5, R.id.magotan_set_unit_6,
			R.id.teramont_set_Others_1, R.id.teramont_set_Others_2,
			R.id.teramont_set_Others_3, R.id.teramont_set_Others_4,
			R.id.teramont_set_Others_5, R.id.teramont_set_Others_6,
			R.id.teramont_set_Others_7, R.id.teramont_set_Others_8,
			R.id.teramont_set_Others_9, R.id.teramont_set_Others_10,
			R.id.teramont_set_Others_11, R.id.teramont_set_Others_12,
			R.id.teramont_set_Others_13, R.id.teramont_set_Others_14,
			R.id.teramont_set_Others_15, R.id.magotan_set_Others_1,
			R.id.magotan_set_Others_2, R.id.magotan_set_Others_3,
			R.id.magotan_set_Others_4, R.id.magotan_set_Others_5,
			R.id.magotan_set_Others_6, R.id.magotan_set_Others_7,
			R.id.magotan_set_Others_8,
			R.id.magotan_set_Lighting_distance,
			R.id.magotan_set_Parking_brake,
			R.id.magotan_Ambient_light_switch,
			R.id.magotan_Space_lighting_color,
			R.id.magotan_Model_selection,
			R.id.magotan_Background,
			R.id.magotan_Gauge_mode,
			R.id.magotan_leftGauge_mode,
			R.id.magotan_rightGauge_mode,
			R.id.magotan_Indoor_monitoring,
			R.id.magotan_Sound_feedback,
			R.id.magotan_Gauge_modereset,
			R.id.magotan_Maintenance_reset
			};
	/**
	 * Dialog title for each row, indexed like selid; showListDialog gets selstrid[i] as the title
	 * for row i.
	 */
	private int[] selstrid = { R.string.magotan_esc,
			R.string.magotan_speed_warning, R.string.tpms_set,
			R.string.direct_tpms_monitor, R.string.magotan_auto_lane,
			R.string.magotan_lane_keep, R.string.magotan_tired_drive,
			R.string.magotan_last_distance, R.string.magotan_front_assist,
			R.string.magotan_front_warning,
			R.string.magotan_distance_warning, R.string.magotan_acc_travel,
			R.string.magotan_acc_distance, R.string.magotan_steep_descent_system,
			R.string.magotan_auto_activate, R.string.magotan_activate,
			R.string.teramont_back_pattern_choice,
			R.string.teramont_brilliance_control,
			R.string.teramont_contrast_control,
			R.string.teramont_saturation_control,
			R.string.magotan_connect_time, R.string.magotan_auto_lamp,
			R.string.magotan_change_lamp, R.string.magotan_daylight,
			R.string.magotan_travel_model, R.string.magotan_dynamic_lamplight,
			R.string.magotan_dynamic_headlamp, R.string.magotan_lamp_color,
			R.string.magotan_rearview, R.string.magotan_rearview_back,
			R.string.magotan_auto_wiper, R.string.magotan_backcar_wiper,
			R.string.magotan_parking_infolding, R.string.magotan_window_open,
			R.string.magotan_centre_lock, R.string.magotan_auto_lock,
			R.string.magotan_reaction_rearcover,
			R.string.magotan_present_oil, R.string.magotan_average_oil,
			R.string.magotan_comfort_electro,
			R.string.magotan_economy_operation, R.string.magotan_drive_time,
			R.string.magotan_drive_distance, R.string.magotan_average_speed,
			R.string.magotan_figure_speed, R.string.magotan_speed_warning,
			R.string.magotan_oil_temp, R.string.magotan_distance,
			R.string.magotan_speed, R.string.magotan_temp,
			R.string.magotan_volume, R.string.magotan_fuel,
			R.string.magotan_tire_pressure, R.string.teramont_car_key_mode,
			R.string.teramont_drive_mode, R.string.teramont_engine_drive,
			R.string.teramont_steering_diversion,
			R.string.teramont_headlights_mode,
			R.string.teramont_climate_aircon, R.string.teramont_reset,
			R.string.teramont_turn, R.string.teramont_drive_device,
			R.string.teramont_fourwheel_drive, R.string.teramont_aircon,
			R.string.teramont_DBC, R.string.teramont_HAC,
			R.string.teramont_PDC, R.string.teramont_mode_reset,
			R.string.magotan_remote_key, R.string.magotan_car_key,
			R.string.arrizd5_language, R.string.arrizd5_drl,
			R.string.arrizd5_trunk, R.string.arrizd5_synchronous,
			R.string.arrizd5_wheel_heating, R.string.arrizd5_air_purification,
			R.string.magotan_Lighting_distance,
			R.string.hiworld_parking_brake_function,
			R.string.hiworld_maintain_ssd1,
			R.string.hiworld_maintain_ssd2,
			R.string.magotan_carset9,
			R.string.magotan_carset10,
			R.string.magotan_carset11,
			R.string.magotan_carset12,
			R.string.magotan_carset13,
			R.string.magotan_carset20,
			R.string.magotan_carset21
			};

	/**
	 * Command byte sent for each row, 87 entries indexed like itemArr and selval. Inserting or
	 * removing an entry shifts every later row, so the parallel arrays and the hard-coded row
	 * numbers in initDataState, updata and showListDialog must change together.
	 */
	private int[] cmd = { 0x10, 0x20, 0x22, 0x23, 0x30, 0x36, 0x31, 0x32, 0x33,
			0x34, 0x35, 0x37, 0x38, 0x39, 0x40, 0x45, 0x46, 0x47, 0x48, 0x49,
			0x50, 0x51, 0x52, 0xC8, 0x56, 0x5A, 0x59, 0x5E, 0x60, 0x61, 0x62,
			0x63, 0x64, 0x70, 0x71, 0x72, 0xC9, 0x80, 0x81, 0x82, 0x83, 0x84,
			0x85, 0x86, 0x87, 0x88, 0x89, 0x90, 0x91, 0x92, 0x93, 0x94, 0x95,
			0xCF, 0xD0, 0xD2, 0xD1, 0xD5, 0xD3, 0xD4, 0xE1, 0xE2, 0xE3, 0xE4,
			0xE5, 0xE6, 0xE7, 0xE8,
			0xCB, 0xCA, 0x00, 0x5C, 0x73, 0xBA, 0xAC, 0xAF, 0x5F,0x3A,0x4A,
			0x5E,

			0x4B, 0x4C,

			0xE9, 0xEA, 0xEB,

			0x73, 0x75 };
	/**
	 * Current choice for each row, the same length as cmd (87); filled by initDataState, initAir,
	 * updata and the dialog handler, and read as the checked item when a row's dialog opens.
	 */
	private int[] selval = new int[cmd.length];/*
												 * 增进状态值显示 新增状态直接在后面补 不需要不用加
												 * 已有项不要乱改位置
												 */

	private SeekBar par_formvol_bar, par_formtone_bar, par_backvol_bar,
	par_backtone_bar;
	/**
	 * Bar for the comfort-consumer reading; hidden until an 0x80 buffer sets row 39 above zero,
	 * and scaled by initElec.
	 */
	private ProgressBar consumers_value;

	/**
	 * Stepper buttons; each pair nudges one of the int value fields and sends it, without touching
	 * the matching TextView, which only changes when initDataState receives new data.
	 */
	private Button speed_sub, speed_add, meter_sub, meter_add, gohome_sub,
			gohome_add, leavehome_sub, leavehome_add, door_sub, door_add,
			foot_sub, foot_add,front_sub, front_add, all_sub, all_add,top_sub, top_add;
	private TextView speed_text, meter_text, gohome_text, leavehome_text,
			door_text, foot_text,front_text, all_text, top_text,drive_mode_text;
	private Button magotan_set_personalise;

	/**
	 * One choice list per row, filled in row order by init; its size must stay equal to
	 * cmd.length, or showListDialog would read past its end for the later rows.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.magotan_set);
		carSet = this;
		mContext = this;
		// The builder and preferences must exist before init and findView, because findView calls
		// updata, which reads mPreferences, and showListDialog reuses this builder.
		listDialog = new AlertDialog.Builder(this,
				AlertDialog.THEME_HOLO_LIGHT);
		mPreferences = getSharedPreferences("DASAUTO", Context.MODE_PRIVATE);
		// init runs before findView because updata, called at the end of findView, indexes
		// teramont_drive_mode_display, which init fills.
		init();
		findView();/*
		 * ------------------ 核心主函数
		 * -----------------------------
		 */

		sendBroadEvent();// 发送所有珍存广播
		sendServerBroad();// 主动下发
		// Runs last because it uses popupDialog and listView, both created in findView.
		getEnterDriverMode();
	}

	/**
	 * Acts only when the launching intent carries a "driveMode" bundle: it shows the stored drive
	 * mode in a popup, then scrolls the list to the bottom and back up by 1700 pixels.
	 */
	private void getEnterDriverMode(){
		String[] modeStr = this.getResources().getStringArray(
				R.array.teramont_list_2);
		String modeName = getResources().getString(R.string.teramont_drive_mode);
		Bundle mBundle = this.getIntent().getBundleExtra("driveMode");
		if (mBundle != null) {
			int driveMode = ToolClass.readIntData("Drivingmodeflag", mPreferences);
			// Stored modes 0 to 6 index the teramont_list_2 names; any other stored value gives
			// the fallback text instead.
			if (driveMode >= 0 && driveMode < 7) {
				popupDialog.showDialog(modeName + ":\n" + modeStr[driveMode]);
			} else {
				popupDialog.showDialog("No Drive Mode Data!");
			}

			// The scroll is posted 150 ms later, and the upward offset 300 ms after that, giving
			// the layout time to be measured before fullScroll and scrollBy act on it.
			carSetHandler.postDelayed(new Runnable(){
				@Override
				public void run() {
					listView.fullScroll(ScrollView.FOCUS_DOWN);
					carSetHandler.postDelayed(new Runnable(){

						@Override
						public void run() {
							listView.scrollBy(0, -1700);
						}
					}, 300);

				}


			}, 150);
		}
	}

	/**
	 * Handler bound to the thread that builds the activity, used only for the delayed scrolls in
	 * getEnterDriverMode.
	 */
	private Handler carSetHandler = new Handler();
	/**
	 * Restores rows whose choice is kept in preferences: rows 79 and 80 both read the "flag" key,
	 * and row 54 reads "Drivingmodeflag" and refreshes the drive-mode text.
	 */
	private void updata() {
		selval[79] = ToolClass.readIntData("flag", mPreferences);
		selval[80] = ToolClass.readIntData("flag", mPreferences);
		selval[54] = ToolClass.readIntData("Drivingmodeflag", mPreferences);
		// Values of 7 or more leave the text as it is, since the names array is indexed 0 to 6
		// here.
		if (selval[54]<7) {
			drive_mode_text.setText(teramont_drive_mode_display[selval[54]]);
		}
	}
	/*-----------------------------------------------------------------*/
	// 发送所有珍存广播
	private void sendBroadEvent() {
		// Sends one 0x90/0x40 broadcast per orderData code, 15 in all, in array order.
		int count = orderData.length;
		for (int i = 0; i < count; i++) {
			ToolClass.sendBroadcast(this, 0x90, 0x40, orderData[i]);
		}
	}

	/**
	 * Sends six 0x90/0x63 broadcasts with sub-codes 0x00, 0x10, 0x11, 0x20, 0x21 and 0x10 again,
	 * in that order.
	 */
	private void sendServerBroad() {
		// 主动下发
		ToolClass.sendBroadcast(this, 0x90, 0x63, 0x00);
		ToolClass.sendBroadcast(this, 0x90, 0x63, 0x10);
		ToolClass.sendBroadcast(this, 0x90, 0x63, 0x11);
		ToolClass.sendBroadcast(this, 0x90, 0x63, 0x20);
		ToolClass.sendBroadcast(this, 0x90, 0x63, 0x21);
		ToolClass.sendBroadcast(this, 0x90, 0x63, 0x10);
	}

	/**
	 * Looks up every view and attaches this activity as click or seek-bar listener; it must run
	 * after init and before anything that touches the views, listView or popupDialog.
	 */
	private void findView() {
		listView = (ScrollView) findViewById(R.id.kadjar_listView);
		popupDialog = new PopupDialog(mContext);
		findViewById(R.id.tiggo7_return).setOnClickListener(this);

		consumers_value = (ProgressBar) findViewById(R.id.magotan_set_mdf_3_progress);
		// Starts hidden; initDataState shows it only when an 0x80 buffer sets row 39 above zero.
		consumers_value.setVisibility(View.GONE);

		meter_sub = (Button) findViewById(R.id.magotan_set_meter_sub);
		meter_sub.setOnClickListener(this);
		meter_add = (Button) findViewById(R.id.magotan_set_meter_add);
		meter_add.setOnClickListener(this);
		meter_text = (TextView) findViewById(R.id.magotan_set_meter_value);
		drive_mode_text = (TextView) findViewById(R.id.teramont_drive_mode_display);
		gohome_sub = (Button) findViewById(R.id.magotan_set_gohome_sub);
		gohome_sub.setOnClickListener(this);
		gohome_add = (Button) findViewById(R.id.magotan_set_gohome_add);
		gohome_add.setOnClickListener(this);
		gohome_text = (TextView) findViewById(R.id.magotan_set_gohome_value);
		leavehome_sub = (Button) findViewById(R.id.magotan_set_leavehome_sub);
		leavehome_sub.setOnClickListener(this);
		leavehome_add = (Button) findViewById(R.id.magotan_set_leavehome_add);
		leavehome_add.setOnClickListener(this);
		leavehome_text = (TextView) findViewById(R.id.magotan_set_leavehome_value);
		door_sub = (Button) findViewById(R.id.magotan_set_door_sub);
		door_sub.setOnClickListener(this);
		door_add = (Button) findViewById(R.id.magotan_set_door_add);
		door_add.setOnClickListener(this);
		door_text = (TextView) findViewById(R.id.magotan_set_door_value);
		foot_sub = (Button) findViewById(R.id.magotan_set_foot_sub);
		foot_sub.setOnClickListener(this);
		foot_add = (Button) findViewById(R.id.magotan_set_foot_add);
		foot_add.setOnClickListener(this);
		foot_text = (TextView) findViewById(R.id.magotan_set_foot_value);


		top_sub = (Button) findViewById(R.id.magotan_set_top_sub);
		top_sub.setOnClickListener(this);
		top_add = (Button) findViewById(R.id.magotan_set_top_add);
		top_add.setOnClickListener(this);
		top_text = (TextView) findViewById(R.id.magotan_set_top_value);
		front_sub = (Button) findViewById(R.id.magotan_set_front_sub);
		front_sub.setOnClickListener(this);
		front_add = (Button) findViewById(R.id.magotan_set_front_add);
		front_add.setOnClickListener(this);
		front_text = (TextView) findViewById(R.id.magotan_set_front_value);

		all_sub = (Button) findViewById(R.id.magotan_set_all_sub);
		all_sub.setOnClickListener(this);
		all_add = (Button) findViewById(R.id.magotan_set_all_add);
		all_add.setOnClickListener(this);
		all_text = (TextView) findViewById(R.id.magotan_set_all_value);
		speed_sub = (Button) findViewById(R.id.magotan_set_speed_sub);
		speed_sub.setOnClickListener(this);
		speed_add = (Button) findViewById(R.id.magotan_set_speed_add);
		speed_add.setOnClickListener(this);
		speed_text = (TextView) findViewById(R.id.magotan_set_speed_value);
		magotan_set_personalise = (Button) findViewById(R.id.magotan_set_personalise);
		magotan_set_personalise.setOnClickListener(this);
		// 需要用到OnClickListener的，一块在这里findview
		for (int i = 0; i < selid.length; i++) {
			// Registers all 89 row views, including the three that onClick handles with dedicated
			// cases.
			findViewById(selid[i]).setOnClickListener(this);
		}
		par_formvol_bar = (SeekBar) findViewById(R.id.magotan_set_front_voice_sb);
		par_formvol_bar.setOnSeekBarChangeListener(this);
		par_formtone_bar = (SeekBar) findViewById(R.id.magotan_set_front_tone_sb);
		par_formtone_bar.setOnSeekBarChangeListener(this);
		par_backvol_bar = (SeekBar) findViewById(R.id.magotan_set_rear_voice_sb);
		par_backvol_bar.setOnSeekBarChangeListener(this);
		par_backtone_bar = (SeekBar) findViewById(R.id.magotan_set_rear_tone_sb);
		par_backtone_bar.setOnSeekBarChangeListener(this);
		// Called last so the drive-mode TextView has been found before updata writes to it.
		updata();
	}
	/*************************** 核心数据初始化 ***************************/

	private String[] teramont_drive_mode_display = new String[7]; 
	// 多功能初始化函数
	private void init() {
		// Builds itemArr in row order: the nth add call is the choice list for row n, so its
		// position must match selid, selstrid and cmd. Row 54 (drive mode) uses teramont_list_2,
		// the same array as teramont_drive_mode_display.
		teramont_drive_mode_display = this.getResources().getStringArray(
				R.array.teramont_list_2);
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_1));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources()
				.getStringArray(R.array.magotan_list_2_1));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_3));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_4));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		// Rows 16 to 19; rows 17 to 19 share one list, whose item k is sent as (k + 3) * 10 by
		// showListDialog.
		itemArr.add(this.getResources().getStringArray(R.array.teramont_list_8));
		itemArr.add(this.getResources().getStringArray(R.array.teramont_list_9));
		itemArr.add(this.getResources().getStringArray(R.array.teramont_list_9));
		itemArr.add(this.getResources().getStringArray(R.array.teramont_list_9));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_5));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_6));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_7));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_8));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_9));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_10));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_11));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_12));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_13));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_14));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_15));
		itemArr.add(this.getResources().getStringArray(R.array.teramont_list_1));
		itemArr.add(this.getResources().getStringArray(R.array.teramont_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.teramont_list_3));
		itemArr.add(this.getResources().getStringArray(R.array.teramont_list_4));
		itemArr.add(this.getResources().getStringArray(R.array.teramont_list_3));
		itemArr.add(this.getResources().getStringArray(R.array.teramont_list_5));
		itemArr.add(this.getResources().getStringArray(R.array.teramont_list_6));
		itemArr.add(this.getResources().getStringArray(R.array.teramont_list_4));
		itemArr.add(this.getResources().getStringArray(R.array.teramont_list_7));
		itemArr.add(this.getResources().getStringArray(R.array.teramont_list_7));
		itemArr.add(this.getResources().getStringArray(R.array.teramont_list_5));
		
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.teramont_list_6));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		// Row 70 (language): item k is sent as language_cmd[k], so this list must follow the order
		// of language_cmd.
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_26));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_35));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_36));
		itemArr.add(this.getResources().getStringArray(R.array.teramont_list_24));
		itemArr.add(this.getResources().getStringArray(R.array.teramont_list_28));
		itemArr.add(this.getResources().getStringArray(R.array.teramont_list_29));
		itemArr.add(this.getResources().getStringArray(R.array.teramont_list_30));
		itemArr.add(this.getResources().getStringArray(R.array.teramont_list_31));
		itemArr.add(this.getResources().getStringArray(R.array.teramont_list_31));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));

	}
	
	// 主动下发数据
	public void initDataState(byte[] buffer) {
		// Decodes one incoming settings buffer into selval and the value views; byte 3 selects the
		// group and bytes 4 to 7 carry its fields, and group codes without a case are ignored. It
		// sets view text directly, so it must be called on the UI thread, and groups that read
		// byte 7 need a buffer of at least 8 bytes.
		if (buffer == null) {
			return;
		}
		// Masked with 0xff so codes such as 0xa0 compare as unsigned; without the mask the byte
		// would be negative and miss its case.
		int state = buffer[3] & 0xff;
		switch (state) {
		case 0x00:
			// Language code to list index, e.g. 0x10 becomes 14; codes missing from language_cmd
			// fall back to 0.
			selval[70] = getLanguage(buffer[4]);
			break;
		case 0x10:
			selval[0] = ToolClass.getState(buffer[4], 0, 2);
			break;
		case 0x20:
			initSpeed(buffer);
			// Stored as the raw signed byte rather than through getState.
			selval[3] = buffer[6]; // 直接TPMS
			break;
		case 0x30:
			selval[4] = ToolClass.getState(buffer[4], 0, 1); // 自动变道辅助
			selval[5] = ToolClass.getState(buffer[5], 0, 1); // 车道保持系统
			selval[6] = ToolClass.getState(buffer[4], 1, 1);
			break;
		case 0x31:
			selval[7] = ToolClass.getState(buffer[4], 0, 1);
			selval[8] = ToolClass.getState(buffer[4], 1, 1);
			selval[9] = ToolClass.getState(buffer[4], 2, 1);
			selval[10] = ToolClass.getState(buffer[4], 3, 1);
			// The reported value is one higher than the list index, matching showListDialog, which
			// sends index + 1 for row 11; a reported 0 gives -1 and is clamped to 0 below.
			selval[11] = ToolClass.getState(buffer[5], 0, 4) - 1;
			selval[12] = ToolClass.getState(buffer[5], 4, 4);
			if (selval[11] < 0) {

				selval[11] = 0;
			}
			selval[13] = buffer[6];
			break;
		case 0x40:
			selval[14] = ToolClass.getState(buffer[4], 0, 1);
			selval[15] = ToolClass.getState(buffer[4], 1, 1);
			initVoice(buffer);
			selval[16] = ToolClass.getState(buffer[7], 0, 4);
			selval[77] = ToolClass.getState(buffer[4], 2, 1);
			break;
		case 0x50:
			selval[20] = ToolClass.getState(buffer[4], 0, 4);
			selval[21] = ToolClass.getState(buffer[4], 4, 1);
			selval[22] = ToolClass.getState(buffer[4], 5, 1);
			selval[23] = ToolClass.getState(buffer[4], 6, 1);
			// Lamp percentages use kind 0 (capped at 100) and the home timers kind 1 (capped at 30
			// seconds); the texts show the capped value, and these fields are where the stepper
			// buttons start from.
			meter_value = checkValue(buffer[5], 0);
			meter_text.setText(meter_value + " %");
			gohome_value = checkValue(buffer[6], 1);
			gohome_text.setText(gohome_value + " s");
			leavehome_value = checkValue(buffer[7], 1);
			leavehome_text.setText(leavehome_value + " s");
			break;
		case 0x51:
			selval[24] = ToolClass.getState(buffer[4], 0, 1);
			selval[25] = ToolClass.getState(buffer[7], 1, 1);
			selval[26] = ToolClass.getState(buffer[7], 0, 1);
			selval[76] = ToolClass.getState(buffer[4], 1, 4);
			door_value = checkValue(buffer[5], 0);
			door_text.setText(door_value + " %");
			foot_value = checkValue(buffer[6], 0);
			foot_text.setText(foot_value + " %");
			
			// Rows 71 and 72 are read with the same getState arguments as rows 25 and 26; row 72
			// is also written by the 0x70 group, so whichever buffer arrives last wins.
			selval[71] = ToolClass.getState(buffer[7], 1, 1);
			selval[72] = ToolClass.getState(buffer[7], 0, 1);
		
			// Row 81: if bit 3 of byte 7 is clear the item is 0; otherwise the high nibble picks
			// it, 0x10 gives 1, 0x40 gives 2 and 0x50 gives 3, and any other nibble leaves the
			// previous value. Example: byte 7 = 0x48 gives 0x48 & 8 = 8 and 0x48 & 0xf0 = 0x40, so
			// item 2, and picking item 2 in the dialog sends 4.
			int paidata =  buffer[7] & 8;
			if (paidata == 0) {
				selval[81] = 0; 
			} else {
				int paidata1 =  buffer[7] & 0xf0;
				if (paidata1 == 0x10) {
					selval[81] = 1;
				} else if (paidata1 == 0x40) {
					selval[81] = 2;
				} else if (paidata1 == 0x50) {
					selval[81] = 3;
				}
			}
			
			break;
		case 0x52:
			top_value = checkValue(buffer[4], 0);
			top_text.setText(top_value + " %");
			front_value = checkValue(buffer[5], 0);
			front_text.setText(front_value + " %");
			all_value = checkValue(buffer[7], 0);
			all_text.setText(all_value + " %");
			selval[27] = ToolClass.getState(buffer[6], 0, 4);
			// Row 79 is also restored from preferences by updata and saved by the dialog, so a
			// later 0x52 buffer replaces the stored choice.
			selval[78] = ToolClass.getState(buffer[6], 6, 2);
			selval[79] = ToolClass.getState(buffer[6], 0, 6);
			break;
		case 0x60:
			selval[28] = ToolClass.getState(buffer[4], 0, 1);
			selval[29] = ToolClass.getState(buffer[4], 1, 1);
			selval[30] = ToolClass.getState(buffer[4], 2, 1);
			selval[31] = ToolClass.getState(buffer[4], 3, 1);
			selval[32] = ToolClass.getState(buffer[5], 0, 1);
			break;
		case 0x70:
			selval[33] = ToolClass.getState(buffer[4], 0, 4);
			selval[34] = ToolClass.getState(buffer[4], 4, 4);
			selval[35] = ToolClass.getState(buffer[5], 0, 1);
			selval[36] = ToolClass.getState(buffer[5], 1, 1);
			
			selval[72] = ToolClass.getState(buffer[5], 1, 1);
			selval[85] = ToolClass.getState(buffer[5], 5, 1);
			selval[86] = ToolClass.getState(buffer[5], 6, 1);
			break;
		case 0x80:
			selval[37] = ToolClass.getState(buffer[4], 0, 1); // 燃油
			selval[38] = ToolClass.getState(buffer[4], 1, 1); // 平均耗油
			selval[39] = ToolClass.getState(buffer[4], 2, 1); // 舒适用电器
			selval[40] = ToolClass.getState(buffer[4], 3, 1); // 经济操作
			selval[41] = ToolClass.getState(buffer[4], 4, 1); // 驾驶时间
			selval[42] = ToolClass.getState(buffer[4], 5, 1); // 行车距离
			selval[43] = ToolClass.getState(buffer[4], 6, 1); // 平均时速
			selval[44] = ToolClass.getState(buffer[4], 7, 1); // 图解速度
			selval[45] = ToolClass.getState(buffer[5], 0, 1);
			selval[46] = ToolClass.getState(buffer[5], 1, 1);
			// Row 39 also switches the comfort-consumer bar that initElec fills.
			if (selval[39] > 0) {
				// 当此项使能 舒适用电器的progressbar才显示
				consumers_value.setVisibility(View.VISIBLE);
			} else {
				consumers_value.setVisibility(View.GONE);
			}
			break;
		case 0x90:
			selval[47] = ToolClass.getState(buffer[4], 0, 1); // 里程表
			selval[48] = ToolClass.getState(buffer[4], 1, 1); // 车速表
			selval[49] = ToolClass.getState(buffer[4], 2, 1); // 温度
			selval[50] = ToolClass.getState(buffer[4], 4, 4); // 音量
			selval[51] = ToolClass.getState(buffer[5], 0, 4); // 燃油
			selval[52] = ToolClass.getState(buffer[5], 4, 4); // 胎压
			break;
		case 0xa0:
			selval[53] = ToolClass.getState(buffer[4], 4, 1);
			selval[55] = ToolClass.getState(buffer[5], 4, 4);
			selval[56] = ToolClass.getState(buffer[5], 0, 4);
			selval[57] = ToolClass.getState(buffer[6], 4, 4);
			selval[58] = ToolClass.getState(buffer[6], 0, 4);
			break;
		case 0xb0:
			selval[69] = ToolClass.getState(buffer[4], 0, 1);
			selval[68] = ToolClass.getState(buffer[4], 1, 1);

			break;
		case 0xb1:
			selval[61] = ToolClass.getState(buffer[4], 4, 4);
			selval[62] = ToolClass.getState(buffer[4], 0, 4);
			selval[63] = ToolClass.getState(buffer[5], 4, 4);
			selval[64] = ToolClass.getState(buffer[5], 0, 4);
			selval[65] = ToolClass.getState(buffer[6], 7, 1);
			selval[66] = ToolClass.getState(buffer[6], 6, 1);
			selval[67] = ToolClass.getState(buffer[6], 5, 1);
			break;
		case 0xc1:
			// Row 82 items sit 2 below the wire value, undoing the + 2 that showListDialog adds
			// when sending; e.g. a reported 5 checks item 3.
			selval[82] = (buffer[4] & 0xff) - 2;
			selval[83] = buffer[5] & 0xff;
			selval[84] = buffer[6] & 0xff;
			break;
		}

	}

	// 当前语言
	private int[] language_cmd = { 0x00, 0x01, 0x02, 0x03, 0x04, 0x05, 0x06,
			0x07, 0x08, 0x09, 0x0A, 0x0B, 0x0C, 0x0D, 0x10, 0x11, 0x12, 0x14,
			0x16, 0x17, 0x1A, 0x1D, 0x1E, 0x1F, 0x20, 0x21, 0x25, 0x26, 0x27,
			0x28, 0x29, 0x2A, 0x2B };

	/**
	 * Linear search of language_cmd that returns the index of the first match, or 0 when the code
	 * is absent, so an unknown language shows the first item checked.
	 */
	private int getLanguage(byte b) {
		int lan_number = 0;
		int cmd = b & 0xff;
		for (int i = 0; i < language_cmd.length; i++) {
			if (cmd == language_cmd[i]) {
				lan_number = i;
				break;
			}
		}
		return lan_number;
	}

	// 空调数据主动下发
	public void initAir(byte[] buffer) {
		// Updates only row 52, from byte 3 of this buffer; the 0x90 group in initDataState also
		// writes row 52, and the later call wins.
		if (buffer == null) {
			return;
		}
		selval[52] = ToolClass.getState(buffer[3], 5, 1); // 胎压
	}

	/**
	 * Last reported or stepped values for the stepper rows; speed_unit holds 0 or 2, the masked
	 * unit field of the 0x20 group.
	 */
	private int speed_value, speed_unit, meter_value, gohome_value,
			leavehome_value, door_value, foot_value, all_value, front_value,
			top_value;
	/**
	 * Single builder reused for every row dialog; each showListDialog call resets its title and
	 * items and shows a new dialog.
	 */
	private AlertDialog.Builder listDialog = null;// 实例化一个对话框
	private SharedPreferences mPreferences = null;

	/**
	 * Handles only group 0x60 and scales the comfort-consumer reading onto consumers_value.
	 */
	public void initElec(byte[] buffer) {
		if (buffer == null) {
			return;
		}
		int state = buffer[3] & 0xff;
		int elec_value, elec_unit;
		if (state == 0x60) {
			elec_unit = buffer[4] & 0x01;
			// Little-endian 16-bit value from bytes 5 (low) and 6 (high), e.g. 0x20, 0x03 gives 32
			// + 3 * 256 = 800.
			elec_value = (buffer[5] & 0xff) + (buffer[6] & 0xff) * 256;
			switch (elec_unit) {
			case 0x00:
				// Unit 0 is divided by 4, so 800 becomes 200 against a maximum of 250; unit 1
				// keeps 800 against a maximum of 1000.
				elec_value = elec_value / 4;
				consumers_value.setMax(250);
				break;
			case 0x01:
				consumers_value.setMax(1000);
				break;
			}
			// Readings above the bar's maximum are pinned to it, e.g. 1200 with unit 1 shows as
			// 1000.
			if (elec_value > consumers_value.getMax()) {
				elec_value = consumers_value.getMax();
			}
			consumers_value.setProgress(elec_value);
		}
	}

	/**
	 * Fills row 1 and the speed stepper from the 0x20 group. Mask 0x02 leaves the unit as 0 or 2,
	 * and the value is clamped to 30..240 for 0 and 20..150 for 2 before it is shown, the same
	 * ranges sendSpeedValue applies.
	 */
	private void initSpeed(byte[] buffer) {
		selval[1] = ToolClass.getState(buffer[4], 0, 1); // 车速警告提示音
		speed_value = buffer[5] & 0xff;
		speed_unit = buffer[4] & 0x02;
		switch (speed_unit) {
		case 0x00:// km/h
			if (speed_value < 30) {
				speed_value = 30;
			}
			if (speed_value > 240) {
				speed_value = 240;
			}
			speed_text.setText(speed_value + "km/l");
			break;
		case 0x02:// mile/h
			if (speed_value < 20) {
				speed_value = 20;
			}
			if (speed_value > 150) {
				speed_value = 150;
			}
			speed_text.setText(speed_value + "mph");
			break;
		}
	}

	/**
	 * Fills the four seek bars from bytes 5 and 6, each level clamped to 1..9 by checkVoice; each
	 * setProgress here also triggers onProgressChanged.
	 */
	private void initVoice(byte[] buffer) {
		int front_voice = ToolClass.getState(buffer[5], 0, 4);
		par_formvol_bar.setProgress(checkVoice(front_voice));
		int front_tone = ToolClass.getState(buffer[5], 4, 4);
		par_formtone_bar.setProgress(checkVoice(front_tone));
		int rear_voice = ToolClass.getState(buffer[6], 0, 4);
		par_backvol_bar.setProgress(checkVoice(rear_voice));
		int rear_tone = ToolClass.getState(buffer[6], 4, 4);
		par_backtone_bar.setProgress(checkVoice(rear_tone));
	}

	/**
	 * Keeps a level within 1..9; the same floor of 1 is enforced on user drags in
	 * onProgressChanged.
	 */
	private int checkVoice(int voice) {
		if (voice < 1) {
			voice = 1;
		} else if (voice > 9) {
			voice = 9;
		}
		return voice;
	}

	/**
	 * Converts the byte to 0..255, then caps kind 0 at 100 and kind 1 at 30; other kinds pass
	 * through unchanged.
	 */
	private int checkValue(byte b, int kind) {
		int value = b & 0xff;
		switch (kind) {
		case 0:

			if (value < 0) {
				value = 0;
			}
			if (value > 100) {
				value = 100;
			}
			break;
		case 1:
			if (value < 0) {
				value = 0;
			}
			if (value > 30) {
				value = 30;
			}
			break;
		default:
			break;
		}
		return value;
	}

	/*********** 多功能已有项界面初始化完毕 ***********/

	@Override
	public void onClick(View v) {
		// Dedicated cases handle return, the row-2 reset, the steppers, the personalise screen and
		// the two reset rows; any other row view falls to default and opens its list dialog.
		int id = v.getId();
		switch (id) {
		case R.id.tiggo7_return:
			finish();
			break;
		// Row 2 sends its command (0x22, the same as cmd[2]) with value 1 at once instead of
		// opening a list.
		case R.id.magotan_set_type_2:
			sendCmd(0x22, 1);
			popupDialog
					.showDialog(this.getResources().getString(R.string.magotan_tpms_set));
			break;
		case R.id.magotan_set_speed_sub:
			// Steps by 5 in mph (unit 2) and 10 in km/h; the field is changed before clamping, and
			// only the value sent is clamped.
			if (speed_unit == 2) {
				speed_value -= 5;
			} else {
				speed_value -= 10;
			}
			sendSpeedValue(speed_value, speed_unit);
			break;
		case R.id.magotan_set_speed_add:
			if (speed_unit == 2) {
				speed_value += 5;
			} else {
				speed_value += 10;
			}
			sendSpeedValue(speed_value, speed_unit);
			break;
		case R.id.magotan_set_meter_sub:
			// Example: meter_value 95 plus 10 gives 105, sent as 100 by sendLampValue; the field
			// stays 105 until a new 0x50 buffer resets it through initDataState.
			meter_value -= 10;
			sendLampValue(meter_value, 0x53, 0);
			break;
		case R.id.magotan_set_meter_add:
			meter_value += 10;
			sendLampValue(meter_value, 0x53, 0);
			break;
		case R.id.magotan_set_gohome_sub:
			// Home timers step by 5 and use kind 1, so the value sent stays within 0..30.
			gohome_value -= 5;
			sendLampValue(gohome_value, 0x54, 1);
			break;
		case R.id.magotan_set_gohome_add:
			gohome_value += 5;
			sendLampValue(gohome_value, 0x54, 1);
			break;
		case R.id.magotan_set_leavehome_sub:
			leavehome_value -= 5;
			sendLampValue(leavehome_value, 0x55, 1);
			break;
		case R.id.magotan_set_leavehome_add:
			leavehome_value += 5;
			sendLampValue(leavehome_value, 0x55, 1);
			break;
		case R.id.magotan_set_door_sub:
			door_value -= 10;
			sendLampValue(door_value, 0x57, 0);
			break;
		case R.id.magotan_set_door_add:
			door_value += 10;
			sendLampValue(door_value, 0x57, 0);
			break;
		case R.id.magotan_set_foot_sub:
			foot_value -= 10;
			sendLampValue(foot_value, 0x58, 0);
			break;
		case R.id.magotan_set_foot_add:
			foot_value += 10;
			sendLampValue(foot_value, 0x58, 0);
			break;

		case R.id.magotan_set_top_sub:
			top_value -= 10;
			sendLampValue(top_value, 0x5b, 0);
			break;
		case R.id.magotan_set_top_add:
			top_value += 10;
			sendLampValue(top_value, 0x5b, 0);
			break;
		case R.id.magotan_set_front_sub:
			front_value -= 10;
			sendLampValue(front_value, 0x5c, 0);
			break;
		case R.id.magotan_set_front_add:
			front_value += 10;
			sendLampValue(front_value, 0x5c, 0);
			break;
		case R.id.magotan_set_all_sub:
			all_value -= 10;
			sendLampValue(all_value, 0x5d, 0);
			break;
		case R.id.magotan_set_all_add:
			all_value += 10;
			sendLampValue(all_value, 0x5d, 0);
			break;
		case R.id.magotan_set_personalise:
			ToolClass.startActivity(mContext, Golf_Popular_SongsCarSet.class);
			break;

		case R.id.magotan_Gauge_modereset:

			// Gauge reset sends 0xE8 with value 1, the same command as row 67, and then shows a
			// popup message.
			sendCmd(0xE8, 1);
			popupDialog.showDialog(this.getResources().getString(
					R.string.magotan_carset14));
			break;
		case R.id.magotan_Maintenance_reset:
			// Maintenance reset sends 0x8D, a code not in cmd, with value 1.
			sendCmd(0x8D, 1);
			popupDialog.showDialog(this.getResources().getString(
					R.string.magotan_carset8));
			break;
		default:
			// Finds the row index of the tapped view and opens its dialog; that index is shared
			// with selstrid, itemArr, cmd and selval.
			for (int i = 0; i < selid.length; i++) {
				if (id == selid[i]) {

					showListDialog(i,
							this.getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}

	/**
	 * Clamps to the same per-unit range as initSpeed, e.g. 250 in km/h goes out as 240, and
	 * broadcasts the value under 0xC6/0x21.
	 */
	private void sendSpeedValue(int value, int unit) {
		switch (unit) {
		case 0x00:
			if (value < 30) {
				value = 30;
			}
			if (value > 240) {
				value = 240;
			}
			break;
		case 0x02:
			if (value < 20) {
				value = 20;
			}
			if (value > 150) {
				value = 150;
			}
			break;
		}
		ToolClass.sendBroadcast(this, 0xC6, 0x21, value);
	}

	/**
	 * Applies the kind 0 or kind 1 range that checkValue uses and broadcasts the value under 0xC6
	 * with the given state code, from 0x53 to 0x5d.
	 */
	private void sendLampValue(int value, int state, int kind) {
		switch (kind) {
		case 0:
			if (value < 0) {
				value = 0;
			}
			if (value > 100) {
				value = 100;
			}
			break;
		case 1:
			if (value < 0) {
				value = 0;
			}
			if (value > 30) {
				value = 30;
			}
			break;
		}
		ToolClass.sendBroadcast(this, 0xC6, state, value);
	}

	/**
	 * 创建弹出框
	 * 
	 * @param pos
	 *            第几个弹出框
	 * @param title
	 *            标题
	 */

	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {

			// Rebuilds the shared builder with this row's title and list, checking selval[pos];
			// picking an item sends a value derived from its index and closes the dialog, while
			// the cancel button closes it without sending.
			listDialog
					.setTitle(title)
					.setSingleChoiceItems(itemArr.get(pos), selval[pos],
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int position) {
									Log.e("TAG", "pos===" + pos);
									// The row 11 list index is one below the wire value, the
									// inverse of the - 1 in initDataState.
									if (pos == 11) {
										sendCmd(cmd[pos], position + 1);
									} else if (pos == 17 | pos == 18 | pos == 19) {
										// Rows 17 to 19 send tens starting at 30: item 0 sends 30,
										// item 2 sends 50.
										sendCmd(cmd[pos], (position + 3) * 10);
									} else if (pos == 53) {
										// 此项不下发命令

									} else if (pos == 58) {
										// Rows 58 and 63 skip wire value 1: item 1 is sent as 2,
										// and other items unchanged.
										if (position == 1) {
											position = 2;
										}
										sendCmd(cmd[pos], position);
									} else if (pos == 59) {
										// Rows 59 and 67 never send 0: item 0 is sent as 1.
										if (position == 0) {
											position = 1;
										}
										sendCmd(cmd[pos], position);

									} else if (pos == 63) {
										if (position == 1) {
											position = 2;
										}
										sendCmd(cmd[pos], position);

									} else if (pos == 67) {
										if (position == 0) {
											position = 1;
										}
										sendCmd(cmd[pos], position);

									} else if (pos == 70) {
										// Row 70 sends the language code, not the index, e.g. item
										// 14 sends 0x10.
										sendCmd(cmd[pos], language_cmd[position]);

									} else if (pos == 80) {
										// Row 80 sends index + 1 and, unlike most rows, updates
										// selval and saves the index under "flag" at once.
										sendCmd(cmd[pos], position + 1);
										selval[pos] = position;
										ToolClass.writeIntData(
												"flag",
												position,
												mPreferences);
									} else if (pos == 81) {
										// Row 81: items 0 and 1 are sent as they are, items 2 and
										// 3 as 4 and 5, and higher items send nothing.
										if (position < 2) {
											sendCmd(cmd[pos], position);
										} else if (position < 4) {
											sendCmd(cmd[pos], position + 2);
										}

									} else if (pos == 82) {
										// Row 82 sends index + 2, which initDataState subtracts
										// again for the 0xc1 group.
										sendCmd(cmd[pos], position + 2);
									} else {
										// Most rows send the index as it is and leave selval
										// unchanged until the next decoded buffer. Row 79 also
										// saves under "flag", the same key row 80 writes, and
										// updata loads both rows from it.
										sendCmd(cmd[pos], position);
										if (pos == 79) {
											selval[pos] = position;
											ToolClass.writeIntData(
													"flag",
													position,
													mPreferences);
										}
										// The drive-mode choice is shown at once and saved under
										// Drivingmodeflag, which updata and getEnterDriverMode
										// read.
										if (pos == 54) {
											selval[pos] = position;
											if (position < 7) {
												drive_mode_text.setText(teramont_drive_mode_display[position]);
											}
											ToolClass.writeIntData("Drivingmodeflag", position, mPreferences);
										}
									}
									// Runs for every branch, including row 53, which sends
									// nothing.
									dialog.dismiss();
								}

							})
					.setNegativeButton(
							this.getResources().getString(R.string.cancle), null)
					.show();

		}
	}

	@Override
	public void onProgressChanged(SeekBar sb, int progress, boolean fromUser) {
		// Keeps each bar's minimum at 1: a drag to 0 is pushed back to 1, which calls this method
		// again with progress 1.
		switch (sb.getId()) {
		case R.id.magotan_set_front_voice_sb:
			if (progress == 0) {
				par_formvol_bar.setProgress(1);
			}
			break;
		case R.id.magotan_set_front_tone_sb:
			if (progress == 0) {
				par_formtone_bar.setProgress(1);
			}
			break;
		case R.id.magotan_set_rear_voice_sb:
			if (progress == 0) {
				par_backvol_bar.setProgress(1);
			}
			break;
		case R.id.magotan_set_rear_tone_sb:
			if (progress == 0) {
				par_backtone_bar.setProgress(1);
			}
			break;
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar sb) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar sb) {
		// Sends the bar's final level only when the drag ends, under 0xC6 with 0x41 to 0x44 for
		// front volume, front tone, rear volume and rear tone.
		int state = 0;
		int value = 0;
		switch (sb.getId()) {
		case R.id.magotan_set_front_voice_sb:
			state = 0x41;
			value = par_formvol_bar.getProgress();
			break;
		case R.id.magotan_set_front_tone_sb:
			state = 0x42;
			value = par_formtone_bar.getProgress();
			break;
		case R.id.magotan_set_rear_voice_sb:
			state = 0x43;
			value = par_backvol_bar.getProgress();
			break;
		case R.id.magotan_set_rear_tone_sb:
			state = 0x44;
			value = par_backtone_bar.getProgress();
			break;
		}
		ToolClass.sendBroadcast(this, 0xC6, state, value);
	}

	private void sendCmd(int cmd_Id, int position) {
		// Ten-byte frame: 0x04, 0xC6, 0x02, the command, the value, then five zeros. The value is
		// cast to a byte, so only its low 8 bits are sent, e.g. 300 would go out as 44.
		byte[] send = { 0x04, (byte) 0xc6, 0x02, (byte) cmd_Id,
				(byte) position, 0x00, 0x00, 0x00, 0x00, 0x00 };
		ToolClass.sendDataToCan(mContext, send);
	}

	/**
	 * Returns the live screen, or null outside the span from onCreate to onDestroy.
	 */
	public static DasautoMagotanCarSet getInstance() {
		return carSet;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the static reference so the destroyed activity can no longer be reached through
		// getInstance.
		if (carSet != null) {
			carSet = null;
		}
	}
}
