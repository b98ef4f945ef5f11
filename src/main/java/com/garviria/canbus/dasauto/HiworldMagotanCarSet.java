/*
 * Builds a vehicle-settings screen that reflects settings carried in byte frames and sends changes
 * back as short byte frames through ToolClass.sendBroadcastsHiworld. onCreate finds the views,
 * loads the option lists and broadcasts one frame per orderData entry. Frames passed to the public
 * initDataState and initVisibleState fill selval, update the stepper texts and show or hide each
 * control; byte 3 of the frame selects which fields are read. Tapping a setting button opens a
 * single-choice list pre-checked from selval at the button's index, and the chosen row is encoded
 * with type_cmd and pos_cmd at that same index. Stepper buttons, seek bars and reset confirmations
 * send their own frames directly.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.PopupDialog;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

/**
 * The screen runs on parallel arrays that share one index from 0 to 100: selid holds the button
 * id, mButton its view, selstrid the dialog title, itemArr the row labels, selval the current row,
 * and type_cmd with pos_cmd the bytes sent. Adding or moving a setting means changing all of them
 * at the same position. Otherwise a dialog shows one setting's title with another setting's rows
 * and sends the wrong bytes.
 */
public class HiworldMagotanCarSet extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener{

	private Context mContext;
	/**
	 * There are 101 button ids here. An id's position in this array is the index used by every
	 * other per-setting array, so order matters more than grouping. onClick finds a tapped setting
	 * by scanning this array.
	 */
	private int selid[] = {R.id.hiworld_golf_reset_1, R.id.hiworld_golf_reset_2, R.id.hiworld_golf_reset_3, 
			R.id.hiworld_golf_reset_4, R.id.hiworld_golf_reset_5, R.id.hiworld_golf_reset_6, R.id.hiworld_golf_reset_7,
			R.id.hiworld_golf_parking_1, R.id.hiworld_golf_parking_2, R.id.hiworld_golf_parking_3, R.id.hiworld_golf_parking_4,	// 自动泊车							
			R.id.hiworld_golf_tyres_1, R.id.hiworld_golf_tyres_2,				// 轮胎设置						
			R.id.hiworld_golf_driving_1, R.id.hiworld_golf_driving_2, R.id.hiworld_golf_driving_3, R.id.hiworld_golf_driving_4, 
			R.id.hiworld_golf_driving_5, R.id.hiworld_golf_driving_6, R.id.hiworld_golf_driving_7, R.id.hiworld_golf_driving_8, 
			R.id.hiworld_golf_driving_9, R.id.hiworld_golf_driving_10,	// 安全驾驶					
			R.id.hiworld_golf_light_1, R.id.hiworld_golf_light_2, R.id.hiworld_golf_light_3, R.id.hiworld_golf_light_4, 
			R.id.hiworld_golf_light_5, R.id.hiworld_golf_light_6, R.id.hiworld_golf_light_7, // 灯光设置				
			R.id.hiworld_golf_mirror_1, R.id.hiworld_golf_mirror_2,	R.id.hiworld_golf_mirror_3, R.id.hiworld_golf_mirror_4, R.id.hiworld_golf_mirror_5, // 车外后视镜
			R.id.hiworld_golf_opening_1, R.id.hiworld_golf_opening_2, R.id.hiworld_golf_opening_3, R.id.hiworld_golf_opening_4, R.id.hiworld_golf_opening_5,	// 开启关闭			
			R.id.hiworld_golf_mdf_1, R.id.hiworld_golf_mdf_2, R.id.hiworld_golf_mdf_3, R.id.hiworld_golf_mdf_4, R.id.hiworld_golf_mdf_5, R.id.hiworld_golf_mdf_6,
			R.id.hiworld_golf_mdf_7, R.id.hiworld_golf_mdf_8, R.id.hiworld_golf_mdf_9, R.id.hiworld_golf_mdf_10,
			R.id.hiworld_golf_sport_1, // 运动模式			
			R.id.hiworld_golf_unit_1, R.id.hiworld_golf_unit_2, R.id.hiworld_golf_unit_3, R.id.hiworld_golf_unit_4,	// 单位转换		
			R.id.hiworld_golf_aircon_1, R.id.hiworld_golf_aircon_2,	// 空调设置				
			R.id.hiworld_golf_chewei_1, R.id.hiworld_golf_chewei_2, R.id.hiworld_golf_chewei_3, R.id.hiworld_golf_chewei_4, R.id.hiworld_golf_chewei_5, R.id.hiworld_golf_chewei_20, 
			R.id.hiworld_golf_chewei_6, R.id.hiworld_golf_chewei_7, R.id.hiworld_golf_chewei_8, R.id.hiworld_golf_chewei_9, R.id.hiworld_golf_chewei_10,
			R.id.hiworld_golf_chewei_11, R.id.hiworld_golf_chewei_12,	R.id.hiworld_golf_chewei_13, R.id.hiworld_golf_chewei_14, R.id.hiworld_golf_chewei_15,
			R.id.hiworld_golf_chewei_16, R.id.hiworld_golf_chewei_17, R.id.hiworld_golf_chewei_18, R.id.hiworld_golf_chewei_19,	// 车位信息			
			R.id.hiworld_golf_driving_11,
			R.id.hiworld_golf_unit_5,
			R.id.hiworld_golf_unit_6,
			R.id.hiworld_golf_tyres_3,
			R.id.hiworld_golf_driving_12,

			R.id.hiworld_golf_yygxh_1, R.id.hiworld_golf_yygxh_2, R.id.hiworld_golf_yygxh_3, R.id.hiworld_golf_yygxh_4, R.id.hiworld_golf_yygxh_5,
			R.id.hiworld_golf_yygxh_6, R.id.hiworld_golf_yygxh_7, R.id.hiworld_golf_yygxh_8, R.id.hiworld_golf_yygxh_9,
			R.id.hiworld_golf_yygxh1_1, R.id.hiworld_golf_yygxh1_2, R.id.hiworld_golf_yygxh1_3, R.id.hiworld_golf_yygxh1_4, R.id.hiworld_golf_yygxh1_5,
			R.id.hiworld_golf_yygxh1_6,
			R.id.hiworld_golf_light_8,
			R.id.hiworld_golf_light_9, R.id.hiworld_golf_light_10, R.id.hiworld_golf_unit_7
			};
			
	/**
	 * Holds the dialog titles, one per selid entry at the same index. Several settings share a
	 * title string, so a repeated string does not mean a repeated setting.
	 */
	private int selstrid[] = {R.string.reset_all, R.string.reset_driver_assist, R.string.reset_park, R.string.reset_lamp,
			R.string.reset_rearview_mirror, R.string.reset_opening, R.string.reset_multi_display, R.string.toureg_park_autoactivation, 
			R.string.hiworld_golf_park_shunt, R.string.hiworld_golf_rader_voice, R.string.hiworld_parking_brake_function, R.string.reset_multi_display,
			R.string.toureg_assist_tyres, R.string.magotan_acc_travel, R.string.magotan_last_distance, R.string.magotan_acc_distance,
			R.string.magotan_front_assist, R.string.magotan_front_warning, R.string.magotan_distance_warning, R.string.magotan_auto_lane, R.string.crv16_Traffic_signs,
			R.string.magotan_tired_drive,  R.string.reset_multi_display, R.string.magotan_connect_time,
			R.string.magotan_auto_lamp, R.string.magotan_change_lamp, R.string.magotan_travel_model, R.string.magotan_dynamic_lamplight,
			R.string.magotan_dynamic_headlamp, R.string.hiworld_golf_lamp_color,
			R.string.magotan_rearview, R.string.magotan_rearview_back, R.string.magotan_parking_infolding, R.string.magotan_auto_wiper, R.string.magotan_backcar_wiper,
			R.string.magotan_window_open, R.string.zyx_unlock, R.string.magotan_auto_lock, R.string.magotan_remote_key, R.string.magotan_reaction_rearcover,
			R.string.magotan_present_oil, R.string.magotan_average_oil, R.string.magotan_comfort_electro, R.string.saving_mode_remind1,
			R.string.magotan_drive_time, R.string.magotan_drive_distance, R.string.magotan_average_speed, R.string.magotan_figure_speed,
			R.string.magotan_speed_warning, R.string.magotan_oil_temp, R.string.esc_sys, R.string.magotan_temp, R.string.magotan_volume, R.string.magotan_fuel, R.string.magotan_tire_pressure,
			R.string.hiworld_golf_front_auto, R.string.hiworld_golf_auto_aqs, R.string.hiworld_maintain_Parking, R.string.hiworld_maintain_off, R.string.hiworld_maintain_mangqu,
			R.string.hiworld_maintain_yujing,R.string.hiworld_maintain_rijian, R.string.hiworld_golf_chewei_20, R.string.hiworld_maintain_ssd, R.string.hiworld_maintain_ssd,
			R.string.hiworld_maintain_ssd, R.string.hiworld_maintain_ssd, R.string.hiworld_maintain_ssd, R.string.hiworld_maintain_ssd, R.string.hiworld_maintain_ssd,
			R.string.hiworld_maintain_ssd, R.string.hiworld_maintain_ssd, R.string.hiworld_maintain_ssd, R.string.hiworld_maintain_ssd, R.string.hiworld_maintain_ssd,
			R.string.hiworld_maintain_ssd, R.string.hiworld_maintain_ssd, R.string.hiworld_maintain_ssd, R.string.magotan_fuel1,
			R.string.magotan_fuel2, R.string.toureg_assist_tyres1, R.string.magotan_lane_keep, R.string.hiworld_golf_chewei_15, R.string.hiworld_golf_chewei_16,
			R.string.hiworld_golf_chewei_17, R.string.hiworld_golf_chewei_18, R.string.hiworld_golf_chewei_19, R.string.hiworld_golf_chewei_21, R.string.hiworld_golf_chewei_22,
			R.string.hiworld_golf_chewei_23, R.string.hiworld_golf_chewei_24, R.string.hiworld_golf_chewei_25, R.string.hiworld_golf_chewei_26, R.string.hiworld_golf_chewei_27,
			R.string.hiworld_golf_chewei_28, R.string.hiworld_golf_chewei_29, R.string.hiworld_golf_chewei_30, R.string.magotan_lamp_color1, R.string.magotan_lamp_color2,
			R.string.magotan_lamp_color3, R.string.magotan_fuel3 };
	
	/**
	 * Filled by findView from selid, so it has the same length and order.
	 */
	private Button[] mButton = new Button[selid.length];
	/**
	 * Gives byte 4 of the sendCmd frame for each index. For indices 82 to 96 the value goes into
	 * byte 5 through sendCmd4 instead. Example: index 13 has 76 here and 9 in pos_cmd, so choosing
	 * its first row sends type 76, position 9, value 1.
	 */
	private int[] type_cmd = new int[] {26,26,26,26,26,26,26, 74,74,74,74, 75,75,
			76,76,76,76,76,76,76,76,76,76,
			109,109,109,109,109,109,109,
			110,110,110,110,110,
			111,111,111,111,111,
			123,123,123,123,123,123,123,123,123,123,
			138,
			202,202,202,202,
			58,58,
			74,74,
			76,76,
			109,109,
			134,134,134,134,134,134,134,134,134,134,134,134,134,134,
			154,
			202,202,
			75,
			76,
			9,9,9,9,9,9,9,9,9,
			5,5,5,5,5,5,
			109,109,109, 202
			};

	/**
	 * Holds the position byte sent after the type byte, with 101 entries to match type_cmd.
	 * Indices 97 to 99 all use 12 and differ only in the offset showListDialog adds to the chosen
	 * row.
	 */
	private int pos_cmd[] = {0,0,0,0,0,0,0,1,7,8,
			11,1,2,9,11,8,1,2,3,4,
			5,6,7,3,4,5,6,1,2,12,
			1,2,3,4,5,1,2,3,4,5,
			1,2,3,4,5,6,7,8,9,10,
			3,3,4,5,6,10,14,9,10,13,
			12,16,17,6,8,5,4,3,2,1,
			9,5,5,5,5,5,5,1,1,2,
			4,10,5,2,4,6,1,3,7,8,
			9,1,2,3,4,5,6,12,12,12,
			7
			};

	/**
	 * Read only for indices 63 to 76, where the value becomes byte 6 of a sendCmd_3 frame.
	 * Example: index 71 has position 5 and 1 here, so it sends 0x8b, 5, 1, row.
	 */
	private int [] pos_cmd_data2 = {0,0,0,0,0,0,0,1,7,8,
			11,1,2,9,11,8,1,2,3,4,
			5,6,7,3,4,5,6,1,2,12,
			1,2,3,4,5,1,2,3,4,5,
			1,2,3,4,5,6,7,8,9,10,
			3,3,4,5,6,10,14,9,10,12,
			13,16,17,0,0,0,0,0,0,0,
			0,1,2,3,4,5,6,1
			};

	private int []pos_cmd_data3 = {1,2,3,4,5,6,7,8,9};

	/**
	 * Holds the current row for each index. Only initDataState writes it, and showListDialog reads
	 * it as the pre-checked row. Choosing a row does not change it, so the check mark moves only
	 * after a later frame reports the new state.
	 */
	private int[] selval = new int[type_cmd.length];
	/**
	 * init fills this in index order. get(pos) must line up with selid, so init has to add exactly
	 * one label array per setting.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	/**
	 * One builder serves every list dialog. Each showListDialog call overwrites its title, rows
	 * and listener before show.
	 */
	private AlertDialog.Builder listDialog = null;
	private RelativeLayout front_voice_laout, front_tone_laout, back_voice_laout, back_tone_laout,
	meter_laout, gohome_laout, leavehome_laout, door_laout, foot_laout, all_laout,
	speed_laout, elec_laout, carin_laout, right_laout;
	private SeekBar par_formvol_bar, par_formtone_bar, par_backvol_bar, par_backtone_bar;
	
	private Button speed_sub, speed_add;
	/**
	 * speed_value is assigned only in initSpeed. It bounds the speed step buttons in onClick.
	 */
	private int speed_value,speed_unit;
	private ProgressBar consumers_value;
	private Button meter_sub, meter_add, gohome_sub, gohome_add, leavehome_sub, leavehome_add,
		door_sub, door_add, foot_sub, foot_add, all_sub, all_add;
	private TextView meter_text, gohome_text, leavehome_text, door_text, foot_text, all_text,
		speed_text ;
	/**
	 * These values are set only from frames in initDataState. The step buttons in onClick compute
	 * the next value to send from them.
	 */
	private int meter_value, gohome_value, leavehome_value,	door_value, foot_value, all_value;
	private Button carin_sub, carin_add, right_sub, right_add;
	private TextView carin_text, right_text;
	/**
	 * Set from the 0x67 frame and used as the base for the car and right step buttons.
	 */
	private int carin_value, right_value;
	/**
	 * Holds the bit chosen by the last reset button until the confirm dialog's OK sends it through
	 * sendCmd3.
	 */
	private int reset_data; 
	
	private ScrollView listView;
	private Dialog mDialog;
	private TextView dialogText;
	private PopupDialog popupDialog;
	/**
	 * The 0x86 frame handling indexes these labels with 6 - n. The array therefore needs at least
	 * seven entries and must be loaded before such a frame is handled.
	 */
	private String [] driveModeStr ;
	
	/**
	 * Static and reassigned on every onCreate. test reads the stored mode_data string from it.
	 */
	public static SharedPreferences shareferences = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_magotan_set);
		// Set before findView runs, so getInstance returns this activity from here on.
		carSet = this;
		mContext = this;
		listDialog = new AlertDialog.Builder(this, 3);
		
		shareferences = HiworldMagotanCarSet.this.getSharedPreferences(
				"HiworldMagotanMain", Activity.MODE_PRIVATE);
		
		// findView must run first because it creates the dialogs, buttons and seek bars that
		// initDataState, initVisibleState and test use. init must finish before any list dialog
		// opens, because showListDialog indexes itemArr.
		findView();
		init();
		// Sends one frame per orderData entry; see sendBroadEvent.
		sendBroadEvent();
		getEnterDriverMode();
	}

	/**
	 * Shows one popup for the highest set bit of byte 5 of the stored mode_data bytes, testing
	 * from 0x80 down. Only one message appears even when several bits are set: 0x30 shows
	 * dasauto_set33, because 0x20 is tested before 0x10. An empty stored string shows an empty
	 * popup, and a byte with no bits set shows nothing.
	 */
	public void test() {
		String g01 = ToolClass.readData("mode_data", shareferences);
		if(!g01.equals("") && g01 != null){
			// The converted array needs at least six entries, otherwise reading index 5 throws.
			int g10 = ToolClass.strToBytes(g01)[5] & 0xff;
			if((g10 & 0x80) == 0x80){
				popupDialog.showDialog(this.getResources().getString(R.string.dasauto_set31));
			} else if ((g10 & 0x40) == 0x40) {
				popupDialog.showDialog(this.getResources().getString(R.string.dasauto_set32));
			} else if ((g10 & 0x20) == 0x20) {
				popupDialog.showDialog(this.getResources().getString(R.string.dasauto_set33));
			} else if ((g10 & 0x10) == 0x10) {
				popupDialog.showDialog(this.getResources().getString(R.string.dasauto_set34));
			} else if ((g10 & 0x08) == 0x08) {
				popupDialog.showDialog(this.getResources().getString(R.string.dasauto_set35));
			} else if ((g10 & 0x04) == 0x04) {
				popupDialog.showDialog(this.getResources().getString(R.string.dasauto_set36));
			} else if ((g10 & 0x02) == 0x02) {
				popupDialog.showDialog(this.getResources().getString(R.string.dasauto_set37));
			} else if ((g10 & 0x01) == 0x01) {
				popupDialog.showDialog(this.getResources().getString(R.string.dasauto_set38));
			}
		}else{
			popupDialog.showDialog("");
		}
	}

	/**
	 * Loads the drive-mode labels that the 0x86 case of initDataState indexes.
	 */
	private void getEnterDriverMode() {
		driveModeStr = mContext.getResources().getStringArray(R.array.teramont_list_2);
		getIntent().getBundleExtra("driveMode");
	}

	/**
	 * Holds 13 values that sendBroadEvent sends in order, each as the last byte of a sendCmdTo
	 * frame. Every value except 0x16 is also a byte-3 case in initDataState.
	 */
	private int[] orderData = {
			0x16,0x45,0x46,0x47,0x68,0x69,0x64,0x76,0x85,
			0xc1,0x35,0x67,0x86,
	};

	/**
	 * Example: the entry 0x45 goes out as bytes 6, 0x5a, 0xa5, 2, 10, 1, 0x45, followed by three
	 * zero bytes.
	 */
	private void sendBroadEvent() {
		int l = orderData.length;
		for (int i = 0; i < l; i++) {
			sendCmdTo(orderData[i]);
		}
	}
	
	/**
	 * Points at the most recently created instance. onDestroy sets it to null without checking
	 * which instance it currently holds.
	 */
	public static HiworldMagotanCarSet carSet;
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (carSet != null) {
			carSet = null;
		}
	}

	/**
	 * Returns null before the first onCreate and after onDestroy, so callers must check the result
	 * before using it.
	 */
	public static HiworldMagotanCarSet getInstance(){
		return carSet;
	}
	/**
	 * The 0x86 case rewrites this title to append the drive-mode label it picks.
	 */
	private TextView tvSsdDriveMode;
	/**
	 * Looks up every view and registers this activity as the click and seek-bar listener. The
	 * confirm dialog's OK and cancel buttons also route into onClick, which handles dialog_ok and
	 * dialog_cancel by id.
	 */
	private void findView() {
		popupDialog = new PopupDialog(mContext);
		mDialog = SelectDialog.createDialog(mContext);
		dialogText = (TextView)mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
		
		findViewById(R.id.tiggo7_return).setOnClickListener(this);
		findViewById(R.id.hiworld_golf_reset_0).setOnClickListener(this);
		
		listView = (ScrollView)findViewById(R.id.kadjar_listView);
		tvSsdDriveMode = (TextView)findViewById(R.id.tv_hiworld_maintain_ssd);
		
		consumers_value = (ProgressBar) findViewById(R.id.magotan_set_mdf_3_progress);
		// Caps what initElec can show: any value above 120 is displayed as 120.
		consumers_value.setMax(120);
		consumers_value.setVisibility(View.GONE);
		
		meter_sub = (Button) findViewById(R.id.magotan_set_meter_sub);
		meter_sub.setOnClickListener(this);
		meter_add = (Button) findViewById(R.id.magotan_set_meter_add);
		meter_add.setOnClickListener(this);
		meter_text = (TextView) findViewById(R.id.magotan_set_meter_value);
		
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
		
		speed_sub = (Button) findViewById(R.id.magotan_set_speed_sub);
		speed_sub.setOnClickListener(this);
		speed_add = (Button) findViewById(R.id.magotan_set_speed_add);
		speed_add.setOnClickListener(this);
		speed_text = (TextView) findViewById(R.id.magotan_set_speed_value);
		
		carin_sub = (Button) findViewById(R.id.magotan_set_car_sub);
		carin_sub.setOnClickListener(this);
		carin_add = (Button) findViewById(R.id.magotan_set_car_add);
		carin_add.setOnClickListener(this);
		carin_text = (TextView) findViewById(R.id.magotan_set_car_value);
		right_sub = (Button) findViewById(R.id.magotan_set_right_sub);
		right_sub.setOnClickListener(this);
		right_add = (Button) findViewById(R.id.magotan_set_right_add);
		right_add.setOnClickListener(this);
		right_text = (TextView) findViewById(R.id.magotan_set_right_value);
		all_sub = (Button) findViewById(R.id.magotan_set_all_sub);
		all_sub.setOnClickListener(this);
		all_add = (Button) findViewById(R.id.magotan_set_all_add);
		all_add.setOnClickListener(this);
		all_text = (TextView) findViewById(R.id.magotan_set_all_value);
		
		front_voice_laout = (RelativeLayout) findViewById(R.id.magotan_set_front_voice_lay);
		front_tone_laout = (RelativeLayout) findViewById(R.id.magotan_set_front_tone_lay);
		back_voice_laout = (RelativeLayout) findViewById(R.id.magotan_set_rear_voice_lay);
		back_tone_laout = (RelativeLayout) findViewById(R.id.magotan_set_rear_tone_lay);
		speed_laout = (RelativeLayout) findViewById(R.id.magotan_set_speed_lay);
		meter_laout = (RelativeLayout) findViewById(R.id.magotan_set_meter_lay);
		gohome_laout = (RelativeLayout) findViewById(R.id.magotan_set_gohome_lay);
		leavehome_laout = (RelativeLayout) findViewById(R.id.magotan_set_leavehome_lay);
		door_laout = (RelativeLayout) findViewById(R.id.magotan_set_door_lay);
		foot_laout = (RelativeLayout) findViewById(R.id.magotan_set_foot_lay);
		elec_laout = (RelativeLayout) findViewById(R.id.magotan_set_mdf_3_lay);
		carin_laout = (RelativeLayout) findViewById(R.id.magotan_set_car_lay);
		right_laout = (RelativeLayout) findViewById(R.id.magotan_set_right_lay);
		all_laout = (RelativeLayout) findViewById(R.id.magotan_set_all_lay);
		
		// Every selid entry must exist in the hiworld_magotan_set layout, because each button is
		// used right away without a null check.
		for (int i = 0; i < selid.length; i++) {
			mButton[i] = (Button) findViewById(selid[i]);
			mButton[i].setOnClickListener(this);
		}
		// Only these four seek bars get this listener, so onProgressChanged and
		// onStopTrackingTouch always receive one of their ids.
		par_formvol_bar = (SeekBar) findViewById(R.id.magotan_set_front_voice_sb);
		par_formvol_bar.setOnSeekBarChangeListener(this);
		par_formtone_bar = (SeekBar) findViewById(R.id.magotan_set_front_tone_sb);
		par_formtone_bar.setOnSeekBarChangeListener(this);
		par_backvol_bar = (SeekBar) findViewById(R.id.magotan_set_rear_voice_sb);
		par_backvol_bar.setOnSeekBarChangeListener(this);
		par_backtone_bar = (SeekBar) findViewById(R.id.magotan_set_rear_tone_sb);
		par_backtone_bar.setOnSeekBarChangeListener(this);
	}

	private Handler mHandler = new Handler();
	
 	/**
 	 * Appends the row labels for indices 0 to 100 in order, and the trailing numbers mark each
 	 * entry's index. The list must stay the same length as selid, because showListDialog calls
 	 * itemArr.get with a selid index.
 	 */
 	private void init() {
 		
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*0*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*1*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*2*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*3*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*4*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*5*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*6*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*7*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_16));	/*8*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*9*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*10*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*11*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*12*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_17));	/*13*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*14*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_4));   /*15*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*16*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*17*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));   /*18*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*19*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*20*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*21*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*22*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_5));	/*23*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*24*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*25*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_18));  /*26*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*27*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*28*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_25));  /*29*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*30*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));   /*31*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*32*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*33*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*34*/		
		itemArr.add(getResources().getStringArray(R.array.magotan_list_19));  /*35*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_20));  /*36*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*37*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*38*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*39*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*40*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*41*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*42*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));   /*43*/ 
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*44*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*45*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*46*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*47*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*48*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*49*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_1));  /*50*/

		itemArr.add(getResources().getStringArray(R.array.magotan_list_12));  /*51*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_21));  /*52*/ 
		itemArr.add(getResources().getStringArray(R.array.magotan_list_22));  /*53*/ 
		itemArr.add(getResources().getStringArray(R.array.magotan_list_23));  /*54*/ 
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2)); /*55*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*56*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*57*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*58*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*59*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_27)); /*60*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2)); /*61*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_35));  /*62*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*63*/ 
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*64*/   
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*65*/ 
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*66*/  
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*67*/   
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*68*/ 
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*69*/   
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*70*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_30));  /*71*/	
		itemArr.add(getResources().getStringArray(R.array.magotan_list_31));  /*72*/	
		itemArr.add(getResources().getStringArray(R.array.magotan_list_31));  /*73*/	
		itemArr.add(getResources().getStringArray(R.array.magotan_list_31));  /*74*/	
		itemArr.add(getResources().getStringArray(R.array.magotan_list_32));  /*75*/	
		itemArr.add(getResources().getStringArray(R.array.magotan_list_33));  /*76*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_34));  /*77*/
		
		itemArr.add(getResources().getStringArray(R.array.magotan_list_10));  /*78*/	
		itemArr.add(getResources().getStringArray(R.array.teramont_list_15));  /*79*/	
		itemArr.add(getResources().getStringArray(R.array.teramont_list_10));  /*80*/		
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));  /*81*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_3));  /*82*/
		itemArr.add(getResources().getStringArray(R.array.teramont_list_7)); /*83*/
		itemArr.add(getResources().getStringArray(R.array.teramont_list_3));	/*84*/
		itemArr.add(getResources().getStringArray(R.array.teramont_list_5));	/*85*/
		itemArr.add(getResources().getStringArray(R.array.teramont_list_4));	/*86*/
		itemArr.add(getResources().getStringArray(R.array.teramont_list_7));	/*87*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));	/*88*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));	/*89*/
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));	/*90*/
		itemArr.add(getResources().getStringArray(R.array.teramont_list_16));	   /*91*/
		itemArr.add(getResources().getStringArray(R.array.teramont_list_17));	   /*92*/
		itemArr.add(getResources().getStringArray(R.array.teramont_list_17));	   /*93*/
		itemArr.add(getResources().getStringArray(R.array.teramont_list_17));	   /*94*/
		itemArr.add(getResources().getStringArray(R.array.teramont_list_18)); /*95*/
		itemArr.add(getResources().getStringArray(R.array.teramont_list_19)); /*96*/
		itemArr.add(getResources().getStringArray(R.array.teramont_list_20));   /*97*/
		itemArr.add(getResources().getStringArray(R.array.teramont_list_21));	/*98*/
		itemArr.add(getResources().getStringArray(R.array.teramont_list_23));	/*99*/
		itemArr.add(getResources().getStringArray(R.array.teramont_list_27));	   /*100*/
	}

	/**
	 * Updates selval, the stepper texts and some views from a frame whose byte 3 names its kind.
	 * Masking with 0xff turns byte 3 into 0 to 255, which lets labels such as 0x85 and 0xc1 match.
	 * Each case reads fixed offsets, so the frame must be long enough for the highest byte its
	 * case reads, for example byte 17 for 0x47. A null frame or an unknown kind changes nothing.
	 */
	public void initDataState(byte[] da) {
		if (da == null) {
			return;
		}
		switch (da[3] & 0xff) {
		case 0x12:
			selval[58] = ToolClass.getState(da[9], 5, 1);
			return;
		case 0x35:
			selval[55] = ToolClass.getState(da[7], 1, 1);
			selval[56] = ToolClass.getState(da[8], 4, 1);
			return;
		case (byte)0x45:
			selval[7] = ToolClass.getState(da[5], 7, 1);
			
			// The two-bit result is folded into a yes/no row: 2 checks row 0, and any other value
			// checks row 1.
			int data1 = ToolClass.getState(da[10], 6, 2);
			if(data1==2){
				selval[8] =0;
			}else{
				selval[8] =1;
			}
			selval[9] = ToolClass.getState(da[10], 5, 1);
			
			selval[10] = ToolClass.getState(da[5], 4, 1);
		
			selval[57] = ToolClass.getState(da[5], 6, 1);
			
			// The same 0x45 frame also sets the four seek bars from bytes 6 to 9.
			initVoice(da);
			
			break;
		case (byte)0x46:
			// A 0x46 frame also sets the displayed speed, which initSpeed clamps to 30..240.
			initSpeed(da[6]);
	 
			selval[12] =ToolClass.getState(da[5], 7, 1);
			
			selval[80] = ToolClass.getState(da[5], 5, 2);
			break;
		case (byte)0x47:
			
			selval[13] = ToolClass.getState(da[11], 6, 2);
			
			selval[14] = ToolClass.getState(da[11], 5, 1);
			
			selval[15] = ToolClass.getState(da[11], 0, 4);
			
			selval[16] = ToolClass.getState(da[12], 7, 1);
			selval[17] = ToolClass.getState(da[12], 6, 1);
			selval[18] = ToolClass.getState(da[12], 5, 1);
			
			selval[19] = ToolClass.getState(da[13], 7, 1);
			selval[20] = ToolClass.getState(da[14], 7, 1);
			selval[21] = ToolClass.getState(da[15], 7, 1);
			selval[22] = ToolClass.getState(da[16], 7, 1);
			
			selval[59] = ToolClass.getState(da[15], 3, 1);
			selval[60] = ToolClass.getState(da[12], 3, 2);
			selval[81] = ToolClass.getState(da[17], 7, 1);
			
			selval[81] = ToolClass.getState(da[17], 7, 1);
			selval[81] = ToolClass.getState(da[17], 7, 1);
			selval[81] = ToolClass.getState(da[17], 7, 1);
			break;
		case (byte)0x64:
			selval[35] = ToolClass.getState(da[6], 6, 2);
			selval[36] = ToolClass.getState(da[7], 6, 2);
			selval[37] = ToolClass.getState(da[7], 5, 1);
			selval[38] = ToolClass.getState(da[7], 4, 1);
			selval[39] = ToolClass.getState(da[7], 3, 1);
			break;
		case (byte)0x67:
			selval[29] = ToolClass.getState(da[6], 0, 2);

			// Stored as the raw signed byte, unlike the getState fields around it.
			selval[62] = da[5];
			// Values shown with a % suffix go through checkValue mode 0, which keeps them within
			// 0..100.
			carin_value = checkValue(da[7], 0);
			carin_text.setText(new StringBuilder().append(carin_value).append(" %").toString());
			right_value = checkValue(da[8], 0);
			right_text.setText(new StringBuilder().append(right_value).append(" %").toString());
			all_value = checkValue(da[10], 0);
			all_text.setText(new StringBuilder().append(all_value).append(" %").toString());

			// The rows for indices 97 to 99 all come from byte 6, minus the offset showListDialog
			// adds back when sending. Example: byte 6 = 16 gives 16, 12 and 2, and picking row 2
			// at index 99 sends 2 + 14 = 16.
			selval[97] = da[6];
			selval[98] = da[6]-4;
			selval[99] = da[6]-14;
			break;
		case (byte)0x68:
			selval[23] = ToolClass.getState(da[7], 4, 2);
			selval[24] = ToolClass.getState(da[7], 3, 1);
			selval[25] = ToolClass.getState(da[7], 2, 1);
			selval[26] = ToolClass.getState(da[7], 1, 1);
			
			selval[27] = ToolClass.getState(da[7], 7, 1);
			selval[28] = ToolClass.getState(da[7], 6, 1);
			selval[61] = ToolClass.getState(da[7], 0, 1);
			
			// Percent values use checkValue mode 0 (0..100), and the two values shown in seconds
			// use mode 1 (0..30). These ranges match the step limits in onClick.
			meter_value = checkValue(da[8], 0);
			meter_text.setText(new StringBuilder().append(meter_value).append(" %").toString());
			gohome_value = checkValue(da[11], 1);
			gohome_text.setText(new StringBuilder().append(gohome_value).append(" s").toString());
			leavehome_value = checkValue(da[12], 1);
			leavehome_text.setText(new StringBuilder().append(leavehome_value).append(" s").toString());
			door_value = checkValue(da[9], 0);
			door_text.setText(new StringBuilder().append(door_value).append(" %").toString());
			foot_value = checkValue(da[10], 0);
			foot_text.setText(new StringBuilder().append(foot_value).append(" %").toString());
			break;
		case (byte)0x69:
			selval[30] = ToolClass.getState(da[6], 7, 1);
			selval[31] = ToolClass.getState(da[6], 6, 1);
			selval[32] = ToolClass.getState(da[6], 5, 1);
			selval[33] = ToolClass.getState(da[7], 7, 1);
			selval[34] = ToolClass.getState(da[7], 6, 1);
			break;
		case (byte)0x76:
			selval[40] = ToolClass.getState(da[6], 7, 1);
			selval[41] = ToolClass.getState(da[6], 6, 1);
			selval[42] = ToolClass.getState(da[6], 5, 1);
			// The reset_0 button opens Hiworld_Dasauto_Ssydq in onClick. It is shown only while
			// bit 0x20 of byte 6 is set.
			if ((da[6] & 0x20) == 0x20) {
				findViewById(R.id.hiworld_golf_reset_0).setVisibility(View.VISIBLE);
			} else {
				findViewById(R.id.hiworld_golf_reset_0).setVisibility(View.GONE);
			}
			selval[43] = ToolClass.getState(da[6], 4, 1);
			selval[44] = ToolClass.getState(da[6], 3, 1);
			selval[45] = ToolClass.getState(da[6], 2, 1);
			selval[46] = ToolClass.getState(da[6], 1, 1);
			selval[47] = ToolClass.getState(da[6], 0, 1);
			selval[48] = ToolClass.getState(da[7], 7, 1);
			selval[49] = ToolClass.getState(da[7], 6, 1);
			break;
		// This label and the ones after it are plain ints above 0x7f. They match only because byte
		// 3 was masked with 0xff.
		case 0x85:
			selval[50] = ToolClass.getState(da[5], 6, 2);
			break;
		case 0x86:
			selval[63] = ToolClass.getState(da[5], 2, 1);
			selval[64] = ToolClass.getState(da[5], 1, 1);
			selval[65] = ToolClass.getState(da[5], 3, 1);
			selval[66] = ToolClass.getState(da[5], 4, 1);
			selval[67] = ToolClass.getState(da[5], 5, 1);
			selval[68] = ToolClass.getState(da[5], 6, 1);
			selval[69] = ToolClass.getState(da[5], 7, 1);
			selval[70] = ToolClass.getState(da[5], 0, 1);
			
			// position of the highest set bit picks the drive mode name
			int n=0;
			// The loop shifts right until one bit is left, counting the shifts. For example, 0x10
			// gives n = 4 and label 6 - 4 = 2, and 0x40 gives n = 6 and label 0. Zero, one and
			// negative values leave n at 0 and pick label 6. Values of 0x80 and above give n of 7
			// or more and show the plain title.
			int temp = ToolClass.getKeyData(da,5);
			while (temp > 0 && temp != 1) {
				temp >>= 1;
				n++;
			}
			if(n>=0&&n<7){
				String ssd = mContext.getResources().getString(R.string.hiworld_maintain_ssd);
				String s = mContext.getResources().getString(R.string.teramont_drive_mode);
				tvSsdDriveMode.setText(ssd + "---"+ s + "："+driveModeStr[6-n]);
			}else{
				tvSsdDriveMode.setText(mContext.getResources().getString(R.string.hiworld_maintain_ssd));
			}

		    // Byte 6 holds four two-bit fields for indices 71 to 74. Indices 91 to 94 below read
		    // the same four fields.
		    selval[71] = ToolClass.getState(da[6], 6, 2);
			selval[72] = ToolClass.getState(da[6], 4, 2);
			selval[73] = ToolClass.getState(da[6], 2, 2);
			selval[74] = ToolClass.getState(da[6], 0, 2);

			selval[75] = ToolClass.getState(da[7], 7, 1);
			selval[76] = ToolClass.getState(da[7], 6, 1);

			selval[91] = ToolClass.getState(da[6], 6, 2);
			selval[92] = ToolClass.getState(da[6], 4, 2);
			selval[93] = ToolClass.getState(da[6], 2, 2);
			selval[94] = ToolClass.getState(da[6], 0, 2);
		    // Indices 95 and 96 invert their bit: a set bit checks row 0, and showListDialog sends
		    // row 0 back as 1.
		    selval[95] = ( (da[7] & 0x80) == 0x80 ) ? 0 : 1;
            selval[96] = ((da[7] & 0x40) == 0x40)?0:1;
			break;
		case 0x87:
			// A 0x87 frame fills indices 82 to 90 here and then continues into the 0xc1
			// assignments, so its bytes 5 and 6 also set indices 51 to 54, 78, 79 and 100.
			selval[82] = ToolClass.getState(da[6], 4, 2);
			selval[83] = ToolClass.getState(da[6], 2, 2);
			selval[84] = ToolClass.getState(da[6], 0, 2);

		    selval[85] = ( (da[7] & 0x80) == 0x80 ) ? 0 : 1;
            selval[86] = ((da[7] & 0x40) == 0x40)?0:1;
            selval[87] = ToolClass.getState(da[7], 5, 1);
            selval[88] = ToolClass.getState(da[7], 4, 1);
            selval[89] = ToolClass.getState(da[7], 3, 1);
            selval[90] = ToolClass.getState(da[7], 2, 1);
			// falls through to the fields shared with 0xc1
		case 0xc1:
			// Bits 0x20, 0x80 and 0x40 of byte 5 are inverted in the same way for indices 51, 78
			// and 79.
			selval[51] = ((da[5] & 0x20) == 0x20)?0:1;
			selval[78] = ((da[5] & 0x80) == 0x80)?0:1;
			selval[79] = ((da[5] & 0x40) == 0x40)?0:1;
			selval[52] = ToolClass.getState(da[5], 3, 2);
			selval[53] = ToolClass.getState(da[5], 1, 2);
			selval[54] = ToolClass.getState(da[6], 6, 2);
			selval[100] = ToolClass.getState(da[5], 0, 1);
			break;
		default:
			break;
		}
	}

	/**
	 * Shows or hides controls from flag bits in the frame, using the same byte-3 kinds as
	 * initDataState. A clear bit sets the control to GONE, so each frame can hide settings as well
	 * as show them. Kinds without a case leave visibility unchanged.
	 */
	public void initVisibleState(byte[] da) {
		if (da == null) {
			return;
		}
		switch (da[3] & 0xff) {
		case 0x35:
			setButtonVisible(mButton[55], da[5], 5);
			setButtonVisible(mButton[56], da[5], 4);
			break;
		case 0x12:
			setButtonVisible(mButton[58], da[9], 7);
			break;
		case (byte)0x45:
			// Each call passes the flag byte and a bit number from 0 (lowest) to 7. The control is
			// visible exactly when that bit is set.
			setButtonVisible(mButton[7], da[4], 7);
			
			setButtonVisible(mButton[8], da[4], 1);
			setButtonVisible(mButton[9], da[4], 0);
			
			setButtonVisible(mButton[10], da[5], 5);
			
			setButtonVisible(mButton[57], da[4], 2);
			
			setRelativeVisible(front_voice_laout, da[4], 6);
			setRelativeVisible(front_tone_laout, da[4], 5);
			setRelativeVisible(back_voice_laout, da[4], 4);
			setRelativeVisible(back_tone_laout, da[4], 3);
			break;
		case (byte)0x46:

			setButtonVisible(mButton[11], da[4], 7);
			setButtonVisible(mButton[12], da[4], 6);
			setButtonVisible(mButton[80], da[4], 5);
			break;
		case (byte)0x47:
			setButtonVisible(mButton[13], da[4], 7);
			setButtonVisible(mButton[14], da[4], 6);
			setButtonVisible(mButton[15], da[4], 6);
			setButtonVisible(mButton[16], da[5], 7);
			setButtonVisible(mButton[17], da[5], 6);
			setButtonVisible(mButton[18], da[5], 5);
			setButtonVisible(mButton[19], da[6], 7);
			setButtonVisible(mButton[20], da[7], 7);
			setButtonVisible(mButton[21], da[8], 7);
			setButtonVisible(mButton[22], da[9], 7);
			
			setButtonVisible(mButton[59], da[8], 3);
			
			setButtonVisible(mButton[81], da[10], 7);
			
			break;
		case (byte)0x64:
			setButtonVisible(mButton[35], da[4], 7);
			setButtonVisible(mButton[36], da[5], 7);
			setButtonVisible(mButton[37], da[5], 6);
			setButtonVisible(mButton[38], da[5], 5);
			setButtonVisible(mButton[39], da[5], 4);
			break;
		case (byte)0x67:
			setButtonVisible(mButton[29], da[4], 7);
			setButtonVisible(mButton[62], da[4], 3);
			setRelativeVisible(carin_laout, da[4], 6);
			setRelativeVisible(right_laout, da[4], 5);
			break;
		case (byte)0x68:
			setButtonVisible(mButton[23], da[4], 5);
			setButtonVisible(mButton[24], da[4], 4);
			setButtonVisible(mButton[25], da[4], 3);
			setButtonVisible(mButton[26], da[4], 2);
			setButtonVisible(mButton[27], da[4], 7);
			setButtonVisible(mButton[28], da[4], 6);
			setButtonVisible(mButton[61], da[4], 1);

			setRelativeVisible(meter_laout, da[5], 7);
			setRelativeVisible(gohome_laout, da[6], 7);
			setRelativeVisible(leavehome_laout, da[6], 6);
			setRelativeVisible(door_laout, da[5], 6);
			setRelativeVisible(foot_laout, da[5], 5);
			break;
		case (byte)0x69:
			setButtonVisible(mButton[30], da[4], 7);
			setButtonVisible(mButton[31], da[4], 6);
			setButtonVisible(mButton[32], da[4], 5);
			setButtonVisible(mButton[33], da[5], 7);
			setButtonVisible(mButton[34], da[5], 6);
			break;
		case (byte)0x76:
			setButtonVisible(mButton[40], da[4], 7);
			setButtonVisible(mButton[41], da[4], 6);
			setRelativeVisible(elec_laout, da[4], 5);
			setButtonVisible(mButton[43], da[4], 4);
			setButtonVisible(mButton[44], da[4], 3);
			setButtonVisible(mButton[45], da[4], 2);
			setButtonVisible(mButton[46], da[4], 1);
			setButtonVisible(mButton[47], da[4], 0);
			setButtonVisible(mButton[48], da[5], 7);
			setButtonVisible(mButton[49], da[5], 6);
			break;
		case 0x85:
			setButtonVisible(mButton[50], da[4], 5);
			break;
		case 0xc1:
			setButtonVisible(mButton[51], da[4], 5);
			setButtonVisible(mButton[52], da[4], 4);
			setButtonVisible(mButton[53], da[4], 3);
			setButtonVisible(mButton[54], da[4], 2);
			setButtonVisible(mButton[78], da[4], 7);
			setButtonVisible(mButton[79], da[4], 6);
			setButtonVisible(mButton[100], da[4], 1);
			break;
		case 0x86:
			setButtonVisible(mButton[63], da[4], 2);
			setButtonVisible(mButton[64], da[4], 1);
			setButtonVisible(mButton[65], da[4], 3);
			setButtonVisible(mButton[66], da[4], 4);
			setButtonVisible(mButton[67], da[4], 5);
			setButtonVisible(mButton[68], da[4], 6);
			setButtonVisible(mButton[69], da[4], 7);
			setButtonVisible(mButton[70], da[4], 0);
			
			// All six 0x86 sub-settings follow bit 0x08 of byte 5. The constant 0x4 has bit 2 set,
			// so passing it with bit 2 shows them, and passing 0 hides them.
			if ((da[5] & 0x8) == 0x8) {
				setButtonVisible(mButton[71], (byte)0x4, 2);
				setButtonVisible(mButton[72], (byte)0x4, 2);
				setButtonVisible(mButton[73], (byte)0x4, 2);
				setButtonVisible(mButton[74], (byte)0x4, 2);
				setButtonVisible(mButton[75], (byte)0x4, 2);
				setButtonVisible(mButton[76], (byte)0x4, 2);
			} else {
				setButtonVisible(mButton[71], (byte)0, 2);
				setButtonVisible(mButton[72], (byte)0, 2);
				setButtonVisible(mButton[73], (byte)0, 2);
				setButtonVisible(mButton[74], (byte)0, 2);
				setButtonVisible(mButton[75], (byte)0, 2);
				setButtonVisible(mButton[76], (byte)0, 2);
			}
			break;
		case 0x87:
			// Visibility flags for a 0x87 frame start at byte 8, after the value bytes 6 and 7
			// that initDataState reads.
			setButtonVisible(mButton[91], da[8], 7);
			setButtonVisible(mButton[92], da[8], 6);
			setButtonVisible(mButton[93], da[8], 5);
			setButtonVisible(mButton[94], da[8], 4);
			setButtonVisible(mButton[95], da[8], 3);
			setButtonVisible(mButton[96], da[8], 2);

			setButtonVisible(mButton[82], da[9], 7);
			setButtonVisible(mButton[83], da[9], 6);
			setButtonVisible(mButton[84], da[9], 5);
			setButtonVisible(mButton[85], da[9], 4);
			setButtonVisible(mButton[86], da[9], 3);
			setButtonVisible(mButton[87], da[9], 2);
			setButtonVisible(mButton[88], da[9], 1);
			setButtonVisible(mButton[89], da[9], 0);
			setButtonVisible(mButton[90], da[10], 7);
			break;
		default:
			break;
		}
	}

	/**
	 * Shows byte 5 of the frame on the progress bar that findView hides. Values are capped at the
	 * bar's maximum of 120, so 150 displays as 120.
	 */
	public void initElec(byte[] da) {
		if (da == null) {
			return;
		}
		int elec_value = da[5]&0xff;
		if (elec_value < 0) {
			elec_value = 0;
		}
		if (elec_value > consumers_value.getMax()) {
			elec_value = consumers_value.getMax();
		}
		consumers_value.setProgress(elec_value);
	}

	/**
	 * Clamps the unsigned byte to 30..240 and stores it in speed_value for the step buttons before
	 * showing it. For example, 20 becomes 30 and 250 becomes 240.
	 */
	private void initSpeed(byte data) {
		speed_value = data&0xff;
		if (speed_value < 30) {
			speed_value = 30;
		}
		if (speed_value > 240) {
			speed_value = 240;
		}
		
		speed_text.setText(new StringBuilder().append(speed_value).append("km/l")
				.toString());
	}

	/**
	 * Each of bytes 6 to 9 feeds one seek bar after checkVoice limits it to 1..9.
	 */
	private void initVoice(byte[] da) {
		int front_voice = ToolClass.getState(da[6], 0, 4);
		par_formvol_bar.setProgress(checkVoice(front_voice));
		int front_tone = ToolClass.getState(da[7], 0, 4);
		par_formtone_bar.setProgress(checkVoice(front_tone));
		int rear_voice = ToolClass.getState(da[8], 0, 4);
		par_backvol_bar.setProgress(checkVoice(rear_voice));
		int rear_tone = ToolClass.getState(da[9], 0, 4);
		par_backtone_bar.setProgress(checkVoice(rear_tone));
	}

	/**
	 * Keeps 1 as the lowest level, the same floor onProgressChanged enforces when a bar reaches 0.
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
	 * Mode 0 limits the value to 0..100 and mode 1 to 0..30. Any other mode returns the unsigned
	 * byte, 0 to 255, unchanged. Example: 45 in mode 1 becomes 30.
	 */
	private int checkValue(byte data, int t) {
		int value = data&0xff;
		switch (t) {
		case 0:
			if (value < 0) {
				value = 0;
			} else if (value > 100) {
				value = 100;
			}
			break;
		case 1:
			if (value < 0) {
				value = 0;
			} else if (value > 30) {
				value = 30;
			}
			break;
		}
		return value;
	}

	/**
	 * Controls with their own case are handled first. Only ids without a case fall through to the
	 * default scan of selid, whose matching index drives showListDialog.
	 */
	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.tiggo7_return:
			finish();
			break;
		case R.id.magotan_set_speed_sub:
			// speed_value is not changed here. The text and the next step move only after
			// initSpeed handles a new 0x46 frame, so repeated taps before then send the same
			// value. At 100, a tap sends type 0x4b, position 3, value 90.
			if (speed_value > 30) {
					sendCmd(0x4b, 3, speed_value - 10);
			}
			break;
		case R.id.magotan_set_speed_add:
			if (speed_value < 240) {
					sendCmd(0x4b, 3, speed_value + 10);
			}
			break;
		case R.id.magotan_set_meter_sub:
			// The sub guard is >= 10, so the lowest value sent is 0. The add button stops at 100,
			// and sendLampValue clamps any overshoot; at 95, add asks for 105 and sends 100.
			if (meter_value >= 10) {
				sendLampValue(meter_value - 10, 7,0);
			}
			break;
		case R.id.magotan_set_meter_add:
			if (meter_value < 100) {
				sendLampValue(meter_value + 10, 7, 0);
			}
			break;
		case R.id.magotan_set_gohome_sub:
			if (gohome_value >= 5) {
				sendLampValue(gohome_value - 5, 10, 1);
			}
			break;
		case R.id.magotan_set_gohome_add:
			// At 28 a tap asks for 33. sendLampValue cuts this to 30 before sending type 0x6d,
			// position 10.
			if (gohome_value < 30) {
				sendLampValue(gohome_value + 5, 10, 1);
			}
			break;
		case R.id.magotan_set_leavehome_sub:
			if (leavehome_value >= 5) {
				sendLampValue(leavehome_value - 5, 11, 1);
			}
			break;
		case R.id.magotan_set_leavehome_add:
			if (leavehome_value < 30) {
				sendLampValue(leavehome_value + 5, 11, 1);
			}
			break;
		case R.id.magotan_set_door_sub:
			if (door_value >= 10) {
				sendLampValue(door_value - 10, 8, 0);
			}
			break;
		case R.id.magotan_set_door_add:
			if (door_value < 100) {
				sendLampValue(door_value + 10, 8, 0);
			}
			break;
		case R.id.magotan_set_foot_sub:
			if (foot_value >= 10) {
				sendLampValue(foot_value - 10, 9, 0);
			}
			break;
		case R.id.magotan_set_foot_add:
			if (foot_value < 100) {
				sendLampValue(foot_value + 10, 9, 0);
			}
			break;
		case R.id.magotan_set_all_sub:
			if (all_value >= 10) {
				sendLampValue(all_value - 10, 15, 0);
			}
			break;
		case R.id.magotan_set_all_add:
			if (all_value < 100) {
				sendLampValue(all_value + 10, 15, 0);
			}
			break;
		case R.id.hiworld_golf_reset_1:
			// Each reset button sets a single bit, from 0x80 down to 0x02, and opens the confirm
			// dialog. Nothing is sent until dialog_ok is clicked.
			reset_data = 0x80;
			dialogText.setText(getString(R.string.hiworld_golf_all_reset));
			mDialog.show();
			break;
		case R.id.hiworld_golf_reset_2:
			reset_data = 0x40;
			dialogText.setText(getString(R.string.hiworld_golf_drive_reset));
			mDialog.show();
			break;
		case R.id.hiworld_golf_reset_3:
			reset_data = 0x20;
			dialogText.setText(getString(R.string.hiworld_golf_parking_reset));
			mDialog.show();
			break;
		case R.id.hiworld_golf_reset_4:
			reset_data = 0x10;
			dialogText.setText(getString(R.string.hiworld_golf_light_reset));
			mDialog.show();
			break;
		case R.id.hiworld_golf_reset_5:
			reset_data = 0x08;
			dialogText.setText(getString(R.string.hiworld_golf_mirror_reset));
			mDialog.show();
			break;
		case R.id.hiworld_golf_reset_6:
			reset_data = 0x04;
			dialogText.setText(getString(R.string.hiworld_golf_opening_reset));
			mDialog.show();
			break;
		case R.id.hiworld_golf_reset_7:
			reset_data = 0x02;
			dialogText.setText(getString(R.string.hiworld_golf_founction_reset));
			mDialog.show();
			break;
		case R.id.hiworld_golf_tyres_1:
			// The tyre reset is sent at once without confirmation, then an information popup is
			// shown.
			sendCmd(0x4b, 1, 1);
			popupDialog.showDialog(getString(R.string.hiworld_golf_tire_reset));
			break;
		case R.id.hiworld_golf_reset_0:
			ToolClass.startActivity(mContext, Hiworld_Dasauto_Ssydq.class);
			break;
		case R.id.magotan_set_car_sub:
			// The car and right steppers use positions 13 and 14 with the same 0..100 limits in
			// steps of 10.
			if (carin_value >= 10) {
				sendLampValue(carin_value - 10, 13, 0);
			}
			break;
		case R.id.magotan_set_car_add:
			if (carin_value < 100) {
				sendLampValue(carin_value + 10, 13, 0);
			}
			break;
		case R.id.magotan_set_right_sub:
			if (right_value >= 10) {
				sendLampValue(right_value - 10, 14, 0);
			}
			break;
		case R.id.magotan_set_right_add:
			if (right_value < 100) {
				sendLampValue(right_value + 10, 14, 0);
			}
			break;
		case R.id.dialog_ok:
			// Sends the stored bit as bytes 5, 0x5a, 0xa5, 1, 0x1a, bit, then closes the dialog.
			sendCmd3(reset_data);
			mDialog.dismiss();
			break;
		case R.id.dialog_cancel:
			mDialog.dismiss();
			break;
		default:
			// The position of the matching id in selid is the index into every per-setting array.
			for (int i = 0; i < selid.length; i++) {
				if (n == selid[i]) {
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}

	private void sendSpeedValue(int value, int unit) {
		switch (unit) {
		case 0:
			if (value < 30) {
				value = 30;
			}
			if (value > 240) {
				value = 240;
			}
			break;
		case 2:
			if (value < 20) {
				value = 20;
			}
			if (value > 150) {
				value = 150;
			}
			break;
		}
		ToolClass.sendBroadcast(this, 0xc6, 0x21, value);
	}
	
	/**
	 * Mode 0 clamps the value to 0..100 and mode 1 to 0..30, then sends type 0x6d with data0 as
	 * the position byte. The callers in onClick use data0 values 7 to 15 to tell the steppers
	 * apart.
	 */
	private void sendLampValue(int value, int data0, int t) {
		switch (t) {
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
		sendCmd(0x6d, data0, value);
	}

	/**
	 * Opens a single-choice list for index pos with selval[pos] pre-checked, then turns the chosen
	 * row into a frame. Branch order matters: the tests for 13, 15 and 97 to 99 come before the
	 * range tests that would otherwise catch them.
	 */
	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title).setSingleChoiceItems(itemArr.get(pos),
					selval[pos], new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Log.e("TAG", "pos==" + pos);
							// These settings number their rows from 1 rather than 0, so which + 1
							// is sent.
							if (pos == 13 || pos == 15) {
								sendCmd(type_cmd[pos], pos_cmd[pos], which + 1);
							} else if (pos == 97) {
								// The offsets 0, 4 and 14 add back what initDataState subtracted
								// from byte 6 of the 0x67 frame.
								sendCmd(type_cmd[pos], pos_cmd[pos], which + 0);
							} else if (pos == 98) {
								sendCmd(type_cmd[pos], pos_cmd[pos], which + 4);
							} else if (pos == 99) {
								sendCmd(type_cmd[pos], pos_cmd[pos], which + 14);
							} else if (pos >= 50 && pos <= 54) {
								sendCmd(type_cmd[pos], pos_cmd[pos], which + 1);
							} else if (pos >= 63 && pos <= 76) {
								// Indices 63 to 76 go out as a four-value frame. pos_cmd_data2
								// supplies the extra byte; for example, index 63 sends 0x8b, 6, 0,
								// row.
								sendCmd_3(0x8b, pos_cmd[pos], pos_cmd_data2[pos], which);
							} else if (pos == 77) {
								sendCmd(type_cmd[pos], pos_cmd[pos], which + 1);
							} else if (pos == 78 || pos == 79) {
								// 0xca is 202, the type_cmd value at indices 78, 79 and 100, and
								// these rows are also numbered from 1.
								sendCmd(0xca, pos_cmd[pos], which + 1);
							} else if (pos == 100) {
								sendCmd(0xca, pos_cmd[pos], which + 1);
							} else if (pos == 80 || pos == 81) {
								sendCmd(type_cmd[pos], pos_cmd[pos], which);
							} else if ((pos > 81) && (pos < 85)) {
								// sendCmd4 puts 0x8b in byte 4 and type_cmd in byte 5. For indices
								// 82 to 84 type_cmd is 9, so index 83 with row 1 sends 0x8b, 9, 2,
								// 1.
								sendCmd4( type_cmd[pos], pos_cmd[pos], which);
							} else if (pos == 85 || pos == 86 ) {
								// Rows are reversed for 85 and 86 to match initDataState, which
								// checks row 0 when the flag bit is set. Row 0 sends 1 and row 1
								// sends 0.
								if(which == 0){
									sendCmd4( type_cmd[pos], pos_cmd[pos],
											1);
								} else {
									sendCmd4( type_cmd[pos], pos_cmd[pos],
											0);
								}
							} else if ((pos > 86) && (pos < 91)) {
								sendCmd4( type_cmd[pos], pos_cmd[pos], which);
							} else if ((pos >= 91) && (pos <= 94)) {
								sendCmd4( type_cmd[pos], pos_cmd[pos], which);
							} else if ((pos > 94) ) {
								if(which == 0){
									sendCmd4( type_cmd[pos], pos_cmd[pos],
											1);
								} else {
									sendCmd4( type_cmd[pos], pos_cmd[pos], 0);
								}
							} else {
								// The remaining indices send the row number unchanged. For
								// example, index 7 with row 1 sends type 74, position 1, value 1.
								sendCmd(type_cmd[pos], pos_cmd[pos], which);
							}
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Forces a minimum of 1 on each bar. The setProgress call re-enters this method with 1,
		// which then does nothing, so there is no loop.
		switch (seekBar.getId()) {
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
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	/**
	 * Sends only the final position, once the finger lifts. The frame is type 0x4a with position
	 * 2, 3, 4 or 5 for the front voice, front tone, rear voice and rear tone bars.
	 */
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		int data0 = 0;
		int sendValue = 0;
		switch (seekBar.getId()) {
		case R.id.magotan_set_front_voice_sb:
			data0 = 2;
			sendValue = par_formvol_bar.getProgress();
			break;
		case R.id.magotan_set_front_tone_sb:
			data0 = 3;
			sendValue = par_formtone_bar.getProgress();
			break;
		case R.id.magotan_set_rear_voice_sb:
			data0 = 4;
			sendValue = par_backvol_bar.getProgress();
			break;
		case R.id.magotan_set_rear_tone_sb:
			data0 = 5;
			sendValue = par_backtone_bar.getProgress();
			break;
		}
		sendCmd(0x4a, data0, sendValue);
	}
	
	/**
	 * Byte 0 counts the bytes set after it, and byte 3 counts those after byte 4; here these are 7
	 * and 3. Bytes 8 and 9 stay zero.
	 */
	private void sendCmd_3(int type, int pos, int data2, int sel) {
		byte[] send = new byte[10];
		send[0] = 7;					//	len
		send[1] = (byte) 0x5a;
		send[2] = (byte) 0xa5;
		send[3] = (byte) 3;
		send[4] = (byte) type;
		send[5] = (byte) pos;
		send[6] = (byte) data2;
		send[7] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	/**
	 * Same layout with counts 6 and 2. For example, sendCmd(0x6d, 10, 30) yields 6, 0x5a, 0xa5, 2,
	 * 0x6d, 10, 30, 0, 0, 0.
	 */
	private void sendCmd(int type, int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 6;					//	len
		send[1] = (byte) 0x5a;
		send[2] = (byte) 0xa5;
		send[3] = (byte) 2;
		send[4] = (byte) type;
		send[5] = (byte) pos;
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	
	/**
	 * The shortest frame, with counts 5 and 1. Byte 4 is fixed at 0x1a, and the reset bit is the
	 * only variable byte.
	 */
	private void sendCmd3(int pos) {
		byte[] send = new byte[10];
		send[0] = 5;					//	len
		send[1] = (byte) 0x5a;
		send[2] = (byte) 0xa5;
		send[3] = (byte) 1;
		send[4] = (byte) 0x1a;
		send[5] = (byte) pos;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	
	/**
	 * Same layout as sendCmd_3 but with 0x8b fixed in byte 4. The type argument therefore lands in
	 * byte 5, and pos and sel shift along by one.
	 */
	private void sendCmd4( int type, int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 7;					//	len
		send[1] = (byte) 0x5a;
		send[2] = (byte) 0xa5;
		send[3] = (byte) 3;
		send[4] = (byte) 0x8b;
		send[5] = (byte) type;
		send[6] = (byte) pos;
		send[7] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}
	
	/**
	 * Type 10 and position 1 are fixed, so only the last byte varies, taken from orderData by
	 * sendBroadEvent.
	 */
	private void sendCmdTo(int sel) {
		byte[] send = new byte[10];
		send[0] = 6;	//	len
		send[1] = 0x5a;
		send[2] = (byte) 0xa5;
		send[3] = 2;
		send[4] = 10;
		send[5] = 1;
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	/**
	 * Tests bit n of the unsigned byte, with 0 as the lowest bit. For example, 0xa0 with n = 7
	 * shows the layout, and with n = 6 hides it.
	 */
	private void setRelativeVisible(RelativeLayout mRelat, byte x, int n){
		int temp=x&0xff;
		if ((temp&(1<<n))>0) {
			mRelat.setVisibility(View.VISIBLE);
		} else {
			mRelat.setVisibility(View.GONE);
		}
	}
	/**
	 * The same bit test for buttons: GONE removes a hidden setting from the scroll list's layout
	 * rather than leaving a gap.
	 */
	private void setButtonVisible(Button mBut, byte x, int n){
		int temp=x&0xff;
		if ((temp&(1<<n))>0) {
			mBut.setVisibility(View.VISIBLE);
		} else {
			mBut.setVisibility(View.GONE);
		}
	}
}
