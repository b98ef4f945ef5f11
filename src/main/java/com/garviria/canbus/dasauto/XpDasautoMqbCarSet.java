/*
 * Runs a car settings screen that exchanges data with the car side through ToolClass. On creation
 * it binds the views, sends four query broadcasts and loads the choice lists, then waits for
 * initDataState to pass it raw frames. A frame is decoded only for two mUser values: byte 1 picks
 * the frame type and byte 3 the subtype, and the decoder writes into selval (the current choice of
 * each list row), into hideEnVal (row visibility) and straight into several views. Tapping a list
 * row opens a single-choice dialog whose pick is converted and sent with sendCmd, while the
 * stepper buttons and seek bars send through ToolClass.sendBroadcast under code 0xC6. The arrays
 * selid, selstrid, cmd, itemArr and selval are parallel, so index i of each describes the same row
 * and they must be edited together.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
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

public class XpDasautoMqbCarSet extends Activity implements
		View.OnClickListener, SeekBar.OnSeekBarChangeListener {

	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null whenever no instance
	 * of this screen is alive.
	 */
	public static XpDasautoMqbCarSet carSet;
	private Context mContext;

	/**
	 * Read once when the instance is built; initDataState decodes frames only when this equals
	 * 2001002 or 21001002, and ignores every frame for any other value.
	 */
	private int mUser = ToolClass.getPvCansetValue();
	/**
	 * One builder is reused for every list dialog; findView creates it, and showListDialog
	 * replaces its title and items on each call.
	 */
	private AlertDialog.Builder listDialog = null;
	private PopupDialog popupDialog;
	/**
	 * speed_value holds the last reported or stepped speed limit; speed_unit is 0 for km/h or 2
	 * for mph, because initSpeed masks it out of data[4] with 0x02.
	 */
	private int speed_value, speed_unit;

	private Button meter_sub, meter_add, gohome_sub, gohome_add, leavehome_sub,
			leavehome_add, door_sub, door_add, foot_sub, foot_add, top_sub,
			top_add, front_sub, front_add, all_sub, all_add, speed_sub,
			speed_add;
	private TextView meter_text, gohome_text, leavehome_text, door_text,
			foot_text, top_text, front_text, all_text, speed_text, drive_mode_text;
	private ProgressBar purify_value, consumers_value;
	private SeekBar par_formvol_bar, par_formtone_bar, par_backvol_bar,
			par_backtone_bar;
	private ScrollView listView;

	private byte[] data;
	/**
	 * List rows that open a choice dialog, 76 entries; position i here is also the index into
	 * selstrid, cmd, itemArr and selval, so inserting a row means inserting at the same position
	 * in all of them.
	 */
	private int[] selid = { R.id.magotan_set_esc, R.id.magotan_set_type_1,
			R.id.magotan_set_type_2, R.id.magotan_set_type_3,
			R.id.magotan_set_drive_1, R.id.magotan_set_drive_2,
			R.id.magotan_set_drive_3, R.id.magotan_set_drive_4,
			R.id.magotan_set_drive_5, R.id.magotan_set_drive_6,
			R.id.magotan_set_drive_7, R.id.magotan_set_drive_8,
			R.id.magotan_set_drive_9, R.id.magotan_set_parking_1,
			R.id.magotan_set_parking_2, R.id.magotan_set_light_1,
			R.id.magotan_set_light_2, R.id.magotan_set_light_3,
			R.id.magotan_set_light_4, R.id.magotan_set_light_5,
			R.id.magotan_set_light_6, R.id.magotan_set_light_7,
			R.id.magotan_set_light_8, R.id.magotan_set_mirror_1,
			R.id.magotan_set_mirror_2, R.id.magotan_set_mirror_3,
			R.id.magotan_set_mirror_4, R.id.magotan_set_mirror_5,
			R.id.magotan_set_opening_1, R.id.magotan_set_opening_2,
			R.id.magotan_set_opening_3, R.id.magotan_set_opening_4,
			R.id.magotan_set_opening_5, R.id.magotan_set_mdf_1,
			R.id.magotan_set_mdf_2, R.id.magotan_set_mdf_3,
			R.id.magotan_set_mdf_4, R.id.magotan_set_mdf_5,
			R.id.magotan_set_mdf_6, R.id.magotan_set_mdf_7,
			R.id.magotan_set_mdf_8, R.id.magotan_set_mdf_9,
			R.id.magotan_set_mdf_10, R.id.magotan_set_unit_1,
			R.id.magotan_set_unit_2, R.id.magotan_set_unit_3,
			R.id.magotan_set_unit_4, R.id.magotan_set_unit_5,
			R.id.magotan_set_unit_6, R.id.teramont_set_Others_1,
			R.id.teramont_set_Others_2, R.id.teramont_set_Others_3,
			R.id.teramont_set_Others_4, R.id.teramont_set_Others_5,
			R.id.teramont_set_Others_6, R.id.teramont_set_Others_7,
			R.id.teramont_set_Others_8, R.id.teramont_set_Others_9,
			R.id.teramont_set_Others_10, R.id.teramont_set_Others_11,
			R.id.teramont_set_Others_12, R.id.teramont_set_Others_13,
			R.id.teramont_set_Others_14, R.id.teramont_set_Others_15,
			R.id.teramont_set_Others_16, R.id.dasauto_aircon_set_1,
			R.id.dasauto_aircon_set_2, R.id.dasauto_aircon_set_3,
			R.id.dasauto_aircon_set_4, R.id.dasauto_aircon_set_5,
			R.id.teramont_back_pattern_choice,
			R.id.teramont_brilliance_control,
			R.id.teramont_contrast_control, R.id.teramont_saturation_control,
			R.id.magotan_set_Others_1, R.id.magotan_set_Others_2 };
	/**
	 * Dialog title for each selid position, in the same order.
	 */
	private int[] selstrid = { R.string.magotan_esc,
			R.string.magotan_speed_warning, R.string.tpms_set,
			R.string.direct_tpms_monitor, R.string.magotan_auto_lane,
			R.string.magotan_lane_keep, R.string.magotan_tired_drive,
			R.string.magotan_last_distance, R.string.magotan_front_assist,
			R.string.magotan_front_warning, R.string.magotan_distance_warning,
			R.string.magotan_acc_travel, R.string.magotan_acc_distance,
			R.string.magotan_auto_activate, R.string.magotan_activate,
			R.string.magotan_connect_time, R.string.magotan_auto_lamp,
			R.string.magotan_change_lamp, R.string.magotan_daylight,
			R.string.magotan_travel_model, R.string.magotan_dynamic_lamplight,
			R.string.magotan_dynamic_headlamp, R.string.magotan_lamp_color,
			R.string.magotan_rearview, R.string.magotan_rearview_back,
			R.string.magotan_auto_wiper, R.string.magotan_backcar_wiper,
			R.string.magotan_parking_infolding, R.string.magotan_window_open,
			R.string.magotan_centre_lock, R.string.magotan_auto_lock,
			R.string.magotan_reaction_rearcover,
			R.string.magotan_acoustic_confirmation,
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
			R.string.teramont_cornering_light, R.string.teramont_climate_aircon,
			R.string.teramont_reset, R.string.teramont_turn,
			R.string.teramont_aircon, R.string.teramont_cornering_light_offload,
			R.string.teramont_drive_device, R.string.teramont_fourwheel_drive,
			R.string.teramont_DBC, R.string.teramont_HAC,
			R.string.teramont_PDC, R.string.teramont_mode_reset,
			R.string.air_heat_set, R.string.air_link_seat_wheel,
			R.string.air_auto_windscreen_heat, R.string.air_auto_supple_heat,
			R.string.air_auto_air_recicul, R.string.teramont_back_pattern_choice,
			R.string.teramont_brilliance_control, R.string.teramont_contrast_control,
			R.string.teramont_saturation_control, R.string.magotan_car_key,
			R.string.arrizd5_language };
	/**
	 * Command code sent as byte 3 of the sendCmd frame for the row at the same position; for
	 * example position 11 (magotan_set_drive_8) sends 0x37, and position 75 sends 0x00 with a
	 * language code as its value.
	 */
	private int[] cmd = { 0x10, 0x20, 0x22, 0x23, 0x30, 0x36, 0x31, 0x32,
			0x33, 0x34, 0x35, 0x37, 0x38, 0x40, 0x45, 0x50, 0x51, 0x52,
			0xC8, 0x56, 0x5A, 0x59, 0x5E, 0x60, 0x61, 0x62, 0x63, 0x64, 0x70,
			0x71, 0x72, 0x73, 0xC9, 0x80, 0x81, 0x82, 0x83, 0x84, 0x85, 0x86,
			0x87, 0x88, 0x89, 0x90, 0x91, 0x92, 0x93, 0x94, 0x95, 0xCF, 0xD0,
			0xD2, 0xD1, 0xD5, 0xD3, 0xD4, 0xD7, 0xD9, 0xD8, 0xD6, 0xDD, 0xDA,
			0xDB, 0xDC, 0xDE, 0xA9, 0xA8, 0xA7, 0xBD, 0xB0, 0x46, 0x47, 0x48,
			0x49, 0xCA, 0x00, };
	/**
	 * Current choice index per row, decoded from 0x40 frames (plus one bit of 0x21 frames) and
	 * used as the preselected item in showListDialog; entries stay 0 until a frame writes them.
	 */
	private int[] selval = new int[cmd.length];
	/**
	 * Raw language codes; item i of the row-75 dialog stands for code language_cmd[i], so
	 * getLanguage maps a code to an index and showListDialog maps the picked index back to a code.
	 * The list shown for that row must have no more items than this array has codes, because the
	 * pick indexes it directly.
	 */
	private int[] language_cmd = {0,1,2,3,4,5,6,7,8,11,13,16,18,22,23,29};
	/**
	 * Last values shown for the stepped lamp settings; the +/- buttons change them and each
	 * matching 0x40 report overwrites them.
	 */
	private int meter_value, door_value, foot_value, gohome_value,
			leavehome_value, top_value, front_value, all_value;

	/**
	 * Row containers that 0x41 frames can hide; position here is the index into hideEnVal, which
	 * numbers rows differently from selid (hideId[15..18] are the four sound layouts, and light_4,
	 * light_7 and light_8 have no entry).
	 */
	private int[] hideId = {
			R.id.magotan_set_esc,
			R.id.magotan_set_type_1,
			R.id.magotan_set_type_2,
			R.id.magotan_set_type_3,
			R.id.magotan_set_drive_1,
			R.id.magotan_set_drive_2,
			R.id.magotan_set_drive_3,
			R.id.magotan_set_drive_4,
			R.id.magotan_set_drive_5,
			R.id.magotan_set_drive_6,
			R.id.magotan_set_drive_7,
			R.id.magotan_set_drive_8,
			R.id.magotan_set_drive_9,
			R.id.magotan_set_parking_1,
			R.id.magotan_set_parking_2,
			R.id.magotan_set_front_voice_lay,
			R.id.magotan_set_front_tone_lay,
			R.id.magotan_set_rear_voice_lay,
			R.id.magotan_set_rear_tone_lay,
			R.id.magotan_set_light_1,
			R.id.magotan_set_light_2,
			R.id.magotan_set_light_3,
			R.id.magotan_set_light_5,
			R.id.magotan_set_light_6,
			R.id.magotan_set_meter_lay,
			R.id.magotan_set_gohome_lay,
			R.id.magotan_set_leavehome_lay,
			R.id.magotan_set_door_lay,
			R.id.magotan_set_foot_lay,
			R.id.magotan_set_mirror_1,
			R.id.magotan_set_mirror_2,
			R.id.magotan_set_mirror_3,
			R.id.magotan_set_mirror_4,
			R.id.magotan_set_mirror_5,
			R.id.magotan_set_opening_1,
			R.id.magotan_set_opening_2,
			R.id.magotan_set_opening_3,
			R.id.magotan_set_mdf_1,
			R.id.magotan_set_mdf_2,
			R.id.magotan_set_mdf_3_lay,
			R.id.magotan_set_mdf_4,
			R.id.magotan_set_mdf_5,
			R.id.magotan_set_mdf_6,
			R.id.magotan_set_mdf_7,
			R.id.magotan_set_mdf_8,
			R.id.magotan_set_mdf_9,
			R.id.magotan_set_mdf_10,
			R.id.magotan_set_unit_1,
			R.id.magotan_set_unit_2,
			R.id.magotan_set_unit_3,
			R.id.magotan_set_unit_4,
			R.id.magotan_set_unit_5,
			R.id.magotan_set_unit_6,
			R.id.magotan_set_Others_1 };
	/**
	 * 1 shows the row at the same hideId position and 0 hides it; init sets every entry to 1.
	 */
	private int[] hideEnVal = new int[hideId.length];
	
	/**
	 * Choice lists in selid order, filled by init; entry i is the list shown when selid[i] is
	 * tapped.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	/**
	 * Replaced in init by the teramont_list_22 resource and used to label the reported drive mode.
	 */
	private String[] teramont_drive_mode_display = new String[7];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dasauto_mqb_carset);
		carSet = this;
		mContext = this;

		// findView runs first because the decoder, the click handlers and showListDialog all rely
		// on the views and the dialog builder it assigns.
		findView();
		sendBroadEvent();
		updateView();
		// init must finish before any list row is tapped, since showListDialog reads itemArr by
		// position.
		init();

	}

	private void updateView() {

	}

	private void sendBroadEvent() {
		// The second value of each broadcast matches a frame type that Xp_DasAuto_MQB decodes:
		// 0x41 hide flags, 0x40 settings, 0x31 purification level and 0x21.
		ToolClass.sendBroadcast(this, 0x90, 0x41, 0xFF);
		ToolClass.sendBroadcast(this, 0x90, 0x40, 0xFF);
		ToolClass.sendBroadcast(this, 0x90, 0x31, 0x00);
		ToolClass.sendBroadcast(this, 0x90, 0x21, 0x00);
	}

	private void requeryEnable() {
		// Sends only the 0x41 broadcast of the four, the code whose frames feed hideEnVal.
		ToolClass.sendBroadcast(this, 0x90, 0x41, 0xFF);
	}

	private void findView() {
		listDialog = new AlertDialog.Builder(this,3);
		listView = (ScrollView) findViewById(R.id.kadjar_listView);
		popupDialog = new PopupDialog(mContext);
		// Only the return button gets a dedicated listener here; every other row below shares this
		// activity as its listener and is told apart by view id in onClick.
		findViewById(R.id.tiggo7_return).setOnClickListener(this);

		consumers_value = (ProgressBar) findViewById(R.id.magotan_set_mdf_3_progress);
		// Starts hidden; it is shown again only by an 0x50/0x60 frame or by a nonzero mdf_3 bit in
		// an 0x40/0x80 frame.
		consumers_value.setVisibility(View.GONE);
		meter_sub = (Button) findViewById(R.id.magotan_set_meter_sub);
		meter_sub.setOnClickListener(this);
		meter_add = (Button) findViewById(R.id.magotan_set_meter_add);
		meter_add.setOnClickListener(this);
		meter_text = (TextView) findViewById(R.id.magotan_set_meter_value);
		
		//驾驶模式显示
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

		// Each list row shares this activity as click listener and reaches the default branch of
		// onClick, except magotan_set_type_2, which has its own case there.
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}
		par_formvol_bar = (SeekBar) findViewById(R.id.magotan_set_front_voice_sb);
		// The four sound bars share this activity as listener; onProgressChanged keeps them at 1
		// or more and onStopTrackingTouch sends the value.
		par_formvol_bar.setOnSeekBarChangeListener(this);
		par_formtone_bar = (SeekBar) findViewById(R.id.magotan_set_front_tone_sb);
		par_formtone_bar.setOnSeekBarChangeListener(this);
		par_backvol_bar = (SeekBar) findViewById(R.id.magotan_set_rear_voice_sb);
		par_backvol_bar.setOnSeekBarChangeListener(this);
		par_backtone_bar = (SeekBar) findViewById(R.id.magotan_set_rear_tone_sb);
		par_backtone_bar.setOnSeekBarChangeListener(this);
		// Visibility is left as the layout sets it until the first 0x31 frame arrives.
		purify_value = (ProgressBar) findViewById(R.id.magotan_air_purify_progress);

	}

	private void init() {
		
		// Every row is visible by default until a 0x41 frame clears its flag.
		for (int i = 0; i < hideId.length; i++) {
			hideEnVal[i] = 1;
		}
		
		teramont_drive_mode_display = getResources().getStringArray(R.array.teramont_list_22);

		// Entry order here is the contract with selid: index 3 is magotan_list_2_1 for type_3,
		// index 11 is magotan_list_3 for drive_8 and index 12 is magotan_list_4 for drive_9.
		itemArr.add(getResources().getStringArray(R.array.magotan_list_1));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2_1));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_3));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_4));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_5));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_6));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_7));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_8));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_9));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_10));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_11));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_12));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_13));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_14));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_15));
		
		// Index 49 starts the teramont_set_Others rows; the magotan block above ends at index 48
		// with unit_6.
		itemArr.add(getResources().getStringArray(R.array.teramont_list_1));
		// Index 50, the drive mode row, uses the same array as the drive mode label.
		itemArr.add(getResources().getStringArray(R.array.teramont_list_22));
		itemArr.add(getResources().getStringArray(R.array.teramont_list_3));
		itemArr.add(getResources().getStringArray(R.array.teramont_list_4));
		itemArr.add(getResources().getStringArray(R.array.teramont_list_3));
		itemArr.add(getResources().getStringArray(R.array.teramont_list_5));
		itemArr.add(getResources().getStringArray(R.array.teramont_list_6));
		itemArr.add(getResources().getStringArray(R.array.teramont_list_4));
		itemArr.add(getResources().getStringArray(R.array.teramont_list_5));
		itemArr.add(getResources().getStringArray(R.array.teramont_list_33));
		itemArr.add(getResources().getStringArray(R.array.teramont_list_7));
		itemArr.add(getResources().getStringArray(R.array.teramont_list_7));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.teramont_list_6));
		itemArr.add(getResources().getStringArray(R.array.lacrosse_list_1));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.teramont_list_8));
		itemArr.add(getResources().getStringArray(R.array.teramont_list_9));
		itemArr.add(getResources().getStringArray(R.array.teramont_list_9));
		itemArr.add(getResources().getStringArray(R.array.teramont_list_9));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		// Index 75, the language row, whose picks are turned into codes through language_cmd.
		itemArr.add(getResources().getStringArray(R.array.magotan_list_26));
	}

	public void initDataState(byte[] data) {
		// A null frame is dropped; for a non-null frame only the two listed mUser values reach the
		// decoder.
		if (data != null) {
			switch (mUser) {
			case 2001002:
			case 21001002:
				Xp_DasAuto_MQB(data);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Decodes one frame in place: byte 1 is the frame type, byte 3 the subtype, and payload starts
	 * at byte 4. Types that read data[7] expect at least eight bytes. Results go into selval,
	 * hideEnVal, the stepped value fields and several views at once.
	 */
	private void Xp_DasAuto_MQB(byte[] data) {
		int type = data[1] & 0xFF;
		int subType = data[3] & 0xFF;

		// Checked on its own, outside the chain below; it only sets the checked item of the
		// aircon_set_5 row and changes no view.
		if (type == 0x21) {
			selval[69] = ToolClass.getState(data[7], 5, 1);
		}
		// Purification level: subtype 0 to 10 is scaled by 10, so 7 shows 70 on the bar; any other
		// subtype hides the bar and resets its progress to 0.
		if (type == 0x31) {// 净化
			int temp = 0;
			if (subType >= 0 && subType <= 10) {
				temp = subType * 10;
				purify_value.setVisibility(View.VISIBLE);
			} else {
				purify_value.setVisibility(View.GONE);
			}
			purify_value.setProgress(temp);
		} else if (type == 0x50) {
			if (subType == 0x60) {
				consumers_value.setVisibility(View.VISIBLE);
				
				// Little-endian 16-bit value: data[5]=0x2C and data[6]=0x01 give 44 + 256 = 300.
				// If bit 0 of data[4] is set the bar max is 1000, otherwise 250, so the same 300
				// would be clamped to 250.
				int temp = (data[5] & 0xFF) + (data[6] & 0xFF) * 256;
				if ((data[4] & 0x01) == 0x01) {
					consumers_value.setMax(1000);
					temp = temp > 1000 ? 1000 : temp;
					consumers_value.setProgress(temp);
				} else {
					consumers_value.setMax(250);
					temp = temp > 250 ? 250 : temp;
					consumers_value.setProgress(temp);
				}
			} else {
				// Any other 0x50 subtype hides the consumer bar.
				consumers_value.setVisibility(View.GONE);
			}
		} else if (type == 0x41) {// 隐藏项
			// Each subtype refreshes one group of flags; the indices follow hideId, not selid, and
			// subtypes not listed leave every flag unchanged.
			switch (subType) {
			case 0x10:
				hideEnVal[0] = ToolClass.getState(data[4], 0, 1);
				break;
			case 0x20:
				hideEnVal[1] = ToolClass.getState(data[4], 1, 1);
				hideEnVal[2] = ToolClass.getState(data[4], 0, 1);
				hideEnVal[3] = ToolClass.getState(data[4], 2, 1);
				break;
			case 0x30:
				hideEnVal[4] = ToolClass.getState(data[4], 0, 1);
				hideEnVal[5] = ToolClass.getState(data[4], 2, 1);
				hideEnVal[6] = ToolClass.getState(data[4], 1, 1);
				break;
			case 0x31:
				hideEnVal[7] = ToolClass.getState(data[4], 0, 1);
				hideEnVal[8] = ToolClass.getState(data[4], 1, 1);
				hideEnVal[9] = ToolClass.getState(data[4], 2, 1);
				hideEnVal[10] = ToolClass.getState(data[4], 3, 1);
				hideEnVal[11] = ToolClass.getState(data[4], 4, 1);
				hideEnVal[12] = ToolClass.getState(data[4], 5, 1);
				break;
			case 0x40:
				hideEnVal[13] = ToolClass.getState(data[4], 0, 1);
				// parking_2 takes bit 6, while bits 1 to 4 drive the four sound layouts at
				// hideEnVal[15..18].
				hideEnVal[14] = ToolClass.getState(data[4], 6, 1);
				hideEnVal[15] = ToolClass.getState(data[4], 1, 1);
				hideEnVal[16] = ToolClass.getState(data[4], 2, 1);
				hideEnVal[17] = ToolClass.getState(data[4], 3, 1);
				hideEnVal[18] = ToolClass.getState(data[4], 4, 1);
				break;
			case 0x50:
				hideEnVal[19] = ToolClass.getState(data[4], 0, 1);
				hideEnVal[20] = ToolClass.getState(data[4], 1, 1);
				hideEnVal[21] = ToolClass.getState(data[4], 2, 1);
				// light_6 is taken from bit 6, and bits 3 to 5 control the meter, go-home and
				// leave-home layouts; light_5 (index 22) is set by subtype 0x51 instead.
				hideEnVal[23] = ToolClass.getState(data[4], 6, 1);
				hideEnVal[24] = ToolClass.getState(data[4], 3, 1);
				hideEnVal[25] = ToolClass.getState(data[4], 4, 1);
				hideEnVal[26] = ToolClass.getState(data[4], 5, 1);
				break;
			case 0x51:
				hideEnVal[22] = ToolClass.getState(data[4], 0, 1);
				hideEnVal[27] = ToolClass.getState(data[4], 1, 1);
				hideEnVal[28] = ToolClass.getState(data[4], 2, 1);
				break;
			case 0x60:
				hideEnVal[29] = ToolClass.getState(data[4], 0, 1);
				hideEnVal[30] = ToolClass.getState(data[4], 1, 1);
				hideEnVal[31] = ToolClass.getState(data[4], 2, 1);
				hideEnVal[32] = ToolClass.getState(data[4], 3, 1);
				hideEnVal[33] = ToolClass.getState(data[4], 4, 1);
				break;
			case 0x70:
				hideEnVal[34] = ToolClass.getState(data[4], 0, 1);
				hideEnVal[35] = ToolClass.getState(data[4], 1, 1);
				hideEnVal[36] = ToolClass.getState(data[4], 2, 1);
				break;
			case 0x80:
				hideEnVal[37] = ToolClass.getState(data[4], 0, 1);
				hideEnVal[38] = ToolClass.getState(data[4], 1, 1);
				hideEnVal[39] = ToolClass.getState(data[4], 2, 1);
				hideEnVal[40] = ToolClass.getState(data[4], 3, 1);
				hideEnVal[41] = ToolClass.getState(data[4], 4, 1);
				hideEnVal[42] = ToolClass.getState(data[4], 5, 1);
				hideEnVal[43] = ToolClass.getState(data[4], 6, 1);
				hideEnVal[44] = ToolClass.getState(data[4], 7, 1);
				// This subtype spans two bytes: bits 0 to 7 of data[4] set indices 37 to 44, and
				// bits 0 and 1 of data[5] set 45 and 46.
				hideEnVal[45] = ToolClass.getState(data[5], 0, 1);
				hideEnVal[46] = ToolClass.getState(data[5], 1, 1);
				break;
			case 0x90:
				hideEnVal[47] = ToolClass.getState(data[4], 0, 1);
				hideEnVal[48] = ToolClass.getState(data[4], 1, 1);
				hideEnVal[49] = ToolClass.getState(data[4], 2, 1);
				hideEnVal[50] = ToolClass.getState(data[4], 3, 1);
				hideEnVal[51] = ToolClass.getState(data[4], 4, 1);
				hideEnVal[52] = ToolClass.getState(data[4], 5, 1);
				break;
			case 0xB0:
				hideEnVal[53] = ToolClass.getState(data[4], 0, 1);
				break;
			default:
				break;
			}
			// Reapplies all 54 flags, so rows whose flags this frame did not touch keep their
			// earlier state.
			hideView();
		} else if (type == 0x40) {
			// Settings states; the selval index written equals the row position in selid, so each
			// value becomes the checked item of that row's dialog.
			switch (subType) {
			case 0x00:
				// The raw code is turned into a list index; for example code 11 becomes index 9.
				selval[75] = getLanguage(data[4]);
				break;
			case 0x10:
				selval[0] = ToolClass.getState(data[4], 0, 2);
				break;
			case 0x20:
				// initSpeed updates the speed field and label from data[4] and data[5]; selval[3]
				// takes data[6] as it is.
				initSpeed(data);
				selval[1] = ToolClass.getState(data[4], 0, 1);
				selval[3] = data[6];
				break;
			case 0x30:
				selval[4] = ToolClass.getState(data[4], 0, 1);
				selval[5] = ToolClass.getState(data[5], 0, 1);
				selval[6] = ToolClass.getState(data[4], 1, 1);
				break;
			case 0x31:
				selval[7] = ToolClass.getState(data[4], 0, 1);
				selval[8] = ToolClass.getState(data[4], 1, 1);
				selval[9] = ToolClass.getState(data[4], 2, 1);
				selval[10] = ToolClass.getState(data[4], 3, 1);
				// Stored one lower than reported and floored at 0, so a field of 3 checks item 2;
				// showListDialog adds 1 back for position 11, so picking item 2 sends 3. A field
				// of 0 would become -1 and is raised to 0.
				selval[11] = ToolClass.getState(data[5], 0, 4) - 1;
				selval[12] = ToolClass.getState(data[5], 4, 4);

				if (selval[11] < 0) {
					selval[11] = 0;
				}
				break;
			case 0x40:
				selval[13] = ToolClass.getState(data[4], 0, 1);
				selval[14] = ToolClass.getState(data[4], 1, 1);
				initVoice(data);
				break;
			case 0x50:
				selval[15] = ToolClass.getState(data[4], 0, 4);
				selval[16] = ToolClass.getState(data[4], 4, 1);
				selval[17] = ToolClass.getState(data[4], 5, 1);
				selval[18] = ToolClass.getState(data[4], 6, 1);
				// Mode 0 caps at 100 percent and mode 1 at 30 seconds; for example data[6]=45
				// shows 30 s.
				meter_value = checkValue(data[5], 0);
				meter_text.setText(String.valueOf(meter_value) + " %");
				gohome_value = checkValue(data[6], 1);
				gohome_text.setText(String.valueOf(gohome_value) + " s");
				leavehome_value = checkValue(data[7], 1);
				leavehome_text.setText(String.valueOf(leavehome_value) + " s");
				break;
			case 0x51:
				selval[19] = ToolClass.getState(data[4], 0, 1);
				selval[20] = ToolClass.getState(data[7], 1, 1);
				selval[21] = ToolClass.getState(data[7], 0, 1);
				door_value = checkValue(data[5], 0);
				door_text.setText(String.valueOf(door_value) + " %");
				foot_value = checkValue(data[6], 0);
				foot_text.setText(String.valueOf(foot_value) + " %");
				break;
			case 0x52:
				// Lamp colour comes from data[6], while the top, front and all values come from
				// data[4], data[5] and data[7].
				selval[22] = ToolClass.getState(data[6], 0, 4);
				top_value = checkValue(data[4], 0);
				top_text.setText(String.valueOf(top_value) + " %");
				front_value = checkValue(data[5], 0);
				front_text.setText(String.valueOf(front_value) + " %");
				all_value = checkValue(data[7], 0);
				all_text.setText(String.valueOf(all_value) + " %");
				break;
			case 0x60:
				selval[23] = ToolClass.getState(data[4], 0, 1);
				selval[24] = ToolClass.getState(data[4], 1, 1);
				selval[25] = ToolClass.getState(data[4], 2, 1);
				selval[26] = ToolClass.getState(data[4], 3, 1);
				selval[27] = ToolClass.getState(data[5], 0, 1);
				break;
			case 0x70:
				selval[28] = ToolClass.getState(data[4], 0, 4);
				selval[29] = ToolClass.getState(data[4], 4, 4);
				selval[30] = ToolClass.getState(data[5], 0, 1);
				selval[31] = ToolClass.getState(data[5], 1, 1);
				selval[32] = ToolClass.getState(data[6], 0, 1);
				break;
			case 0x80:
				selval[33] = ToolClass.getState(data[4], 0, 1);
				selval[34] = ToolClass.getState(data[4], 1, 1);
				selval[35] = ToolClass.getState(data[4], 2, 1);
				selval[36] = ToolClass.getState(data[4], 3, 1);
				selval[37] = ToolClass.getState(data[4], 4, 1);
				selval[38] = ToolClass.getState(data[4], 5, 1);
				selval[39] = ToolClass.getState(data[4], 6, 1);
				selval[40] = ToolClass.getState(data[4], 7, 1);
				selval[41] = ToolClass.getState(data[5], 0, 1);
				selval[42] = ToolClass.getState(data[5], 1, 1);
				// A nonzero mdf_3 state shows the consumer bar and zero hides it.
				if (selval[35] > 0) {
					consumers_value.setVisibility(View.VISIBLE);
				} else {
					consumers_value.setVisibility(View.GONE);
				}
				break;
			case 0x90:
				selval[43] = ToolClass.getState(data[4], 0, 1);
				selval[44] = ToolClass.getState(data[4], 1, 1);
				selval[45] = ToolClass.getState(data[4], 2, 1);
				selval[46] = ToolClass.getState(data[4], 4, 4);
				selval[47] = ToolClass.getState(data[5], 0, 4);
				selval[48] = ToolClass.getState(data[5], 4, 4);
				break;
			case 0xA0:
				selval[49] = ToolClass.getState(data[4], 4, 1);
				selval[50] = ToolClass.getState(data[4], 0, 4);
				// The reported drive mode also sets the label; a value of 8 or more leaves the
				// label unchanged.
				if(selval[50] < 8) {
					drive_mode_text.setText(teramont_drive_mode_display[selval[50]]);
				}
				selval[51] = ToolClass.getState(data[5], 4, 4);
				selval[52] = ToolClass.getState(data[5], 0, 4);
				selval[53] = ToolClass.getState(data[6], 4, 4);
				selval[54] = ToolClass.getState(data[6], 0, 4);
				// A reported 2 is shown as item 1; showListDialog maps item 1 back to 2 for
				// positions 54 and 57, so the two conversions undo each other.
				if(selval[54] == 2) {
					selval[54] = 1;
				}
				break;
			case 0xA1:
				selval[56] = ToolClass.getState(data[4], 0, 4);
				selval[57] = ToolClass.getState(data[5], 0, 4);
				selval[58] = ToolClass.getState(data[5], 4, 4);
				selval[59] = ToolClass.getState(data[4], 4, 4);
				selval[60] = ToolClass.getState(data[6], 0, 4);
				selval[61] = ToolClass.getState(data[6], 7, 1);
				selval[62] = ToolClass.getState(data[6], 6, 1);
				selval[63] = ToolClass.getState(data[6], 5, 1);
				// Same 2-to-1 mapping as position 54.
				if(selval[57] == 2) {
					selval[57] = 1;
				}
				// Reported 3 is shown as item 1 for positions 59 and 60, and a pick of item 1 is
				// sent back as 3.
				if(selval[59] == 3) {
					selval[59] = 1;
				}
				if(selval[60] == 3) {
					selval[60] = 1;
				}
				break;
			case 0xB0:
				selval[74] = ToolClass.getState(data[4], 0, 1);
			     break;
			case 0xC0:
				// Two-bit field starting at bit 3; the other three rows take single bits below it.
				selval[65] = ToolClass.getState(data[4], 3, 2);
				selval[66] = ToolClass.getState(data[4], 2, 1);
				selval[67] = ToolClass.getState(data[4], 1, 1);
				selval[68] = ToolClass.getState(data[4], 0, 1);
			     break;
			case 0xD0:
				// Only the low two bits of data[4] are kept.
				selval[70] = (data[4] & 0x03);
				// Byte divided by 10 minus 3: 50 becomes item 2, and showListDialog sends (2 + 3)
				// * 10 = 50 back. Bytes below 30 give a negative index.
				selval[71] = (data[5] & 0xFF) / 10 -3;
				selval[72] = (data[6] & 0xFF) / 10 -3;
				selval[73] = (data[7] & 0xFF) / 10 -3;
			     break;
			default:
				break;
			}
		}
	}
	
	private void hideView() {	
		// hideId[i] is paired with hideEnVal[i]; 0 removes the row from the layout with GONE, and
		// any other value shows it.
		for(int i = 0; i < hideEnVal.length; i++) {
			if(hideEnVal[i] == 0) {
				findViewById(hideId[i]).setVisibility(View.GONE);
			} else {
				findViewById(hideId[i]).setVisibility(View.VISIBLE);
			}
		}
	}
	
	private int getLanguage(byte data) {
		int number = 0;
		int value = data & 0xFF;
		
		// Linear search returning the first position whose code matches; an unknown code returns
		// 0, the same result as the code at position 0.
		for(int i = 0; i < language_cmd.length; i++) {
			if(value == language_cmd[i]) {
				number = i;
				break;
			}
		}
		return number;
	}

	private void initSpeed(byte[] data) {
		// Only bit 1 of data[4] is kept, so speed_unit is 0 (km/h, limits 30 to 240) or 2 (mph,
		// limits 20 to 150), and the default branch cannot run. For example data[5]=250 in km/h
		// shows 240km/h, and 10 in mph shows 20mph.
		speed_value = data[5] & 0xFF;
		speed_unit = data[4] & 0x02;
		switch (speed_unit) {
		case 0:
			speed_value = speed_value < 30 ? 30 : speed_value;
			speed_value = speed_value > 240 ? 240 : speed_value;
			speed_text.setText(String.valueOf(speed_value) + "km/h");
			break;
		case 2:
			speed_value = speed_value < 20 ? 20 : speed_value;
			speed_value = speed_value > 150 ? 150 : speed_value;
			speed_text.setText(String.valueOf(speed_value) + "mph");
			break;
		default:
			break;
		}
	}

	/**
	 * 设置声音参数界面
	 * 
	 * @param data
	 */

	private void initVoice(byte[] data) {
		// Four 4-bit fields from data[5] and data[6], each forced into 1 to 9 before it moves its
		// bar.
		int front_voice = ToolClass.getState(data[5], 0, 4);
		par_formvol_bar.setProgress(checkVoice(front_voice));
		int front_tone = ToolClass.getState(data[5], 4, 4);
		par_formtone_bar.setProgress(checkVoice(front_tone));
		int rear_voice = ToolClass.getState(data[6], 0, 4);
		par_backvol_bar.setProgress(checkVoice(rear_voice));
		int rear_tone = ToolClass.getState(data[6], 4, 4);
		par_backtone_bar.setProgress(checkVoice(rear_tone));
	}

	/**
	 * 检查声音参数
	 * 
	 * @param voice
	 *            当前值
	 */
	private int checkVoice(int voice) {
		// Raw 4-bit values run 0 to 15, so 0 shows as 1 and 12 shows as 9.
		if (voice < 1) {
			voice = 1;
		} else if (voice > 9) {
			voice = 9;
		}
		return voice;
	}

	private int checkValue(byte data, int mode) {
		// The byte is read unsigned (0 to 255), so only the upper limit can change it: mode 0 caps
		// at 100 and mode 1 at 30, and any other mode returns the value unchanged.
		int vaule = data & 0xFF;
		switch (mode) {
		case 0:
			if (vaule < 0) {
				vaule = 0;
			} else if (vaule > 100) {
				vaule = 100;
			}
			break;
		case 1:
			if (vaule < 0) {
				vaule = 0;
			} else if (vaule > 30) {
				vaule = 30;
			}
			break;
		}
		return vaule;
	}

	@Override
	public void onClick(View v) {
		// Fixed ids are handled first; any id not listed falls to the default branch and is looked
		// up in selid.
		int id = v.getId();
		switch (id) {
		case R.id.tiggo7_return:
			finish();
			break;
		case R.id.magotan_set_type_2:
			// This row never opens a list dialog: it sends command 0x22 with value 1 and shows a
			// popup, even though itemArr[2] holds a list for it.
			sendCmd(0x22, 1);
			popupDialog.showDialog(getResources().getString(R.string.magotan_tpms_set));
			break;
		case R.id.magotan_set_speed_sub:
			// mph steps by 5 and km/h by 10. Only the outgoing value is clamped in sendSpeedValue,
			// so the field can drift past the limits until the next 0x40/0x20 report overwrites
			// it.
			if (speed_unit == 0x02) {
				speed_value -= 5;
			} else {
				speed_value -= 10;
			}
			sendSpeedValue(speed_value, speed_unit);
			break;
		case R.id.magotan_set_speed_add:
			if (speed_unit == 0x02) {
				speed_value += 5;
			} else {
				speed_value += 10;
			}
			sendSpeedValue(speed_value, speed_unit);
			break;
		case R.id.magotan_set_meter_sub:
			// The label is not updated here; it changes only when the car reports the new value.
			// For example, a meter value of 95 plus 10 gives 105, which goes out as 100.
			meter_value -= 10;
			sendLampValue(meter_value, 0x53, 0);
			break;
		case R.id.magotan_set_meter_add:
			meter_value += 10;
			sendLampValue(meter_value, 0x53, 0);
			break;
		case R.id.magotan_set_gohome_sub:
			// Go-home and leave-home step by 5 within 0 to 30 (mode 1); the other lamp values step
			// by 10 within 0 to 100 (mode 0).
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
			sendLampValue(top_value, 0x5B, 0);
			break;
		case R.id.magotan_set_top_add:
			top_value += 10;
			sendLampValue(top_value, 0x5B, 0);
			break;
		case R.id.magotan_set_front_sub:
			front_value -= 10;
			sendLampValue(front_value, 0x5C, 0);
			break;
		case R.id.magotan_set_front_add:
			front_value += 10;
			sendLampValue(front_value, 0x5C, 0);
			break;
		case R.id.magotan_set_all_sub:
			all_value -= 10;
			sendLampValue(all_value, 0x5D, 0);
			break;
		case R.id.magotan_set_all_add:
			all_value += 10;
			sendLampValue(all_value, 0x5D, 0);
			break;
		default:
			// The tapped view's position in selid picks the title, the choice list, the checked
			// item and the command code.
			for (int i = 0; i < selid.length; i++) {
				if (id == selid[i]) {
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}

	private void sendSpeedValue(int value, int unit) {
		switch (unit) {
		// Clamps to the unit's limits before broadcasting under 0xC6/0x21; a unit other than 0 or
		// 2 would pass the value through unchanged.
		case 0:
			value = value < 30 ? 30 : value;
			value = value > 240 ? 240 : value;
			break;
		case 2:
			value = value < 20 ? 20 : value;
			value = value > 150 ? 150 : value;
			break;
		}
		ToolClass.sendBroadcast(this, 0xC6, 0x21, value);
	}

	private void sendLampValue(int value, int subType, int mode) {
		// Mode 0 clamps to 0 to 100 and mode 1 to 0 to 30; the subtype passed in names which lamp
		// setting the broadcast changes.
		switch (mode) {
		case 0:
			value = value < 0 ? 0 : value;
			value = value > 100 ? 100 : value;
			break;
		case 1:
			value = value < 0 ? 0 : value;
			value = value > 30 ? 30 : value;
			break;
		}
		ToolClass.sendBroadcast(this, 0xC6, subType, value);
	}

	private void showListDialog(final int pos, String title) {
		// The checked item comes from selval[pos]; a pick does not update selval, so the check
		// mark moves only after the car reports the new state.
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Converts the picked index into the value the car expects, reversing
							// the mappings done while decoding: position 11 adds 1, positions 71
							// to 73 scale to tens, and the others remap single items or look up
							// language codes.
							if(pos == 11) {
								sendCmd(cmd[pos], which + 1);
							} else if(pos == 71 || pos == 72 || pos == 73) {
								sendCmd(cmd[pos], (which + 3) * 10);
							} else if(pos == 54 || pos == 57) {
								which = (which == 1) ? 2 : which;
								sendCmd(cmd[pos], which);
							} else if(pos == 55 || pos == 64) {
								// For positions 55 and 64 item 0 is sent as 1, so items 0 and 1
								// both send 1.
								which = (which == 0) ? 1 : which;
								sendCmd(cmd[pos], which);
							} else if(pos == 59 || pos == 60 ) {
								which = (which == 1) ? 3 : which;
								sendCmd(cmd[pos], which);
							} else if (pos == 75) {
								sendCmd(cmd[pos], language_cmd[which]);
							} else {
								// All other rows send the picked index unchanged as the value.
								sendCmd(cmd[pos], which);
							}

							// Closes the dialog right after one send; the cancel button below
							// closes it without sending.
							dialog.dismiss();

						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null)
					.show();
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		switch (seekBar.getId()) {
		case R.id.magotan_set_front_voice_sb:
			// Progress 0 is pushed back to 1, so a bar never rests below 1, matching the 1 to 9
			// range that checkVoice applies to reported values.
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
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Sends once when the finger lifts rather than on every step; subtypes 0x41 to 0x44 select
		// front volume, front tone, rear volume and rear tone.
		int subType = 0x00;
		int sendValue = 0;
		switch (seekBar.getId()) {
		case R.id.magotan_set_front_voice_sb:
			subType = 0x41;
			sendValue = par_formvol_bar.getProgress();
			break;
		case R.id.magotan_set_front_tone_sb:
			subType = 0x42;
			sendValue = par_formtone_bar.getProgress();
			break;
		case R.id.magotan_set_rear_voice_sb:
			subType = 0x43;
			sendValue = par_backvol_bar.getProgress();
			break;
		case R.id.magotan_set_rear_tone_sb:
			subType = 0x44;
			sendValue = par_backtone_bar.getProgress();
			break;
		}
		ToolClass.sendBroadcast(this, 0xC6, subType, sendValue);
	}

	private void sendCmd(int pos, int sel) {
		// Ten-byte frame with a fixed header in bytes 0 to 2, the command code from cmd in byte 3
		// and the value in byte 4; the remaining bytes stay 0. The parameter named pos carries the
		// command code, not a row index.
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0xC6;
		send[2] = 0x02;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}

	public static XpDasautoMqbCarSet getInstance() {
		// Returns the live screen, or null before onCreate or after onDestroy.
		return carSet;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (carSet != null) {
			// Clears the static reference so getInstance stops returning this finished activity.
			carSet = null;
		}
	}
}
