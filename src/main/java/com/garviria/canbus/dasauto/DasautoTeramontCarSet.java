/*
 * Runs a vehicle settings screen that shows values read from the car and sends the user's changes
 * back. onCreate loads the option lists, binds the views, then sends broadcast requests and one
 * direct CAN query so the car reports its current state. Decoded replies arrive through the public
 * initDataState, initAir and initElec methods, reached through the static carSet reference, and
 * fill selval, the step counters, the seek bars and the texts. List rows open a single-choice
 * dialog whose pick sendData writes as a CAN frame. The plus and minus buttons and the seek bars
 * send single values through ToolClass.sendBroadcast with 0xC6 as the first number.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

/**
 * 车辆设置
 * 
 */
public class DasautoTeramontCarSet extends Activity implements View.OnClickListener , SeekBar.OnSeekBarChangeListener{
	/**
	 * Set in onCreate and cleared in onDestroy. getInstance returns it so code outside the
	 * Activity can push frames into the open screen, and it is null whenever no screen exists.
	 */
	public static DasautoTeramontCarSet carSet;
	private Context mContext;
	private ProgressBar consumers_value;
	private TextView meter_text, gohome_text, leavehome_text;
	private TextView door_text, armrest_text, foot_text;
	private TextView speed_text, front_text, top_text, all_text;
	private Button meter_sub, meter_add, gohome_sub, gohome_add;
	private Button leavehome_sub, leavehome_add, door_sub, door_add;
	private Button foot_sub, foot_add, top_sub, top_add;
	private Button front_sub, front_add, all_sub, all_add;
	private Button armrest_sub,armrest_add,speed_sub,speed_add;
	private Button magotan_set_personalise;
	/**
	 * speed_unit holds data[4] & 0x02, so it is 0 or 2, never 1; onClick compares it with 0x02 and
	 * sendSpeedValue switches on case 2.
	 */
	private int speed_unit, speed_value;
	/**
	 * Values last decoded by initDataState, then stepped by the plus and minus handlers in onClick
	 * before being sent.
	 */
	private int meter_value, gohome_value, leavehome_value;
	private int door_value, foot_value;
	private int front_value, top_value, all_value,armrest_value;
	/**
	 * sendBroadEvent sends each entry as the third number of a 0x90, 0x40 broadcast, giving nine
	 * broadcasts in array order.
	 */
	private int[] orderData = { 0x00, 0x10, 0x20, 0x40, 0x52, 0x60, 0x70,
			0x80, 0x90 };
	/**
	 * View ids of the 34 list rows in row order; position i here is the row index shared by
	 * selstrid, itemArr, selval and cmd.
	 */
	private int[] selid = { R.id.magotan_set_esc,R.id.magotan_set_type_1,R.id.magotan_set_type_3,R.id.magotan_set_parking_1,
			R.id.magotan_set_parking_2,R.id.teramont_back_pattern_choice,R.id.magotan_set_light_3,R.id.magotan_set_light_4,
					R.id.magotan_set_light_5,R.id.magotan_set_light_6,R.id.magotan_set_light_8,R.id.magotan_Ambient_light_switch,
					R.id.magotan_set_mirror_1,R.id.magotan_set_mirror_2,R.id.magotan_set_mirror_3,R.id.magotan_set_mirror_5,
					R.id.magotan_set_opening_1,R.id.magotan_set_opening_2,R.id.magotan_set_opening_3,R.id.magotan_set_opening_4,
					R.id.magotan_set_mdf_1,R.id.magotan_set_mdf_2,R.id.magotan_set_mdf_5,R.id.magotan_set_mdf_6,
					R.id.magotan_set_mdf_7,R.id.magotan_set_mdf_8,R.id.magotan_set_mdf_9,R.id.magotan_set_unit_1,
					R.id.magotan_set_unit_2,R.id.magotan_set_unit_3,R.id.magotan_set_unit_4,R.id.magotan_set_unit_5,
					R.id.magotan_set_unit_6,R.id.magotan_set_Others_1,};
	/**
	 * Dialog titles, one per selid position; onClick passes the string at the matched position to
	 * showListDialog.
	 */
	private int[] selstrid = { R.string.magotan_esc,R.string.magotan_speed_warning, R.string.direct_tpms_monitor,R.string.magotan_auto_activate, R.string.magotan_activate,
								R.string.teramont_back_pattern_choice,
								R.string.magotan_change_lamp, R.string.magotan_daylight,R.string.magotan_travel_model,R.string.magotan_dynamic_headlamp,R.string.magotan_lamp_color,R.string.hiworld_maintain_ssd1
							   ,R.string.magotan_rearview,R.string.magotan_rearview_back, R.string.magotan_auto_wiper, R.string.magotan_parking_infolding, R.string.magotan_window_open, R.string.magotan_centre_lock,R.string.magotan_auto_lock, R.string.magotan_reaction_rearcover
							   ,R.string.magotan_present_oil, R.string.magotan_average_oil,R.string.magotan_drive_time,R.string.magotan_drive_distance,R.string.magotan_average_speed,R.string.magotan_figure_speed,R.string.magotan_speed_warning,R.string.magotan_distance, R.string.magotan_speed, R.string.magotan_temp
							   ,R.string.magotan_volume,R.string.magotan_fuel,R.string.magotan_tire_pressure,R.string.magotan_remote_key};
	/**
	 * Holds the 34 command bytes, one per row. For example, row 0 writes 0x10 and the last row,
	 * 33, writes 0xCB.
	 */
	private int[] cmd = { 0x10, 0x20, 0x23, 0x40, 0x45, 0x46, 0x52, 0xc8, 0x56, 0x59,
			0x5E ,0x4A, 0x60, 0x61, 0x62, 0x64, 0x70, 0x71, 0x72, 0x74,
			0x80, 0x81, 0x84, 0x85, 0x86, 0x87, 0x88, 0x90, 0x91, 0x92, 0x93, 0x94, 0x95,0xCB,};
	/**
	 * selval holds the currently selected item for each settings row and is indexed by the same
	 * position as selid, selstrid and itemArr. These four arrays must stay in the same order; selval
	 * has one slot more, 34, for the system language of selector 0x00, which has no row here.
	 */
	private int[] selval = new int[cmd.length + 1];
	/**
	 * getLanguage turns an incoming code into its position in this 33-entry table. For example,
	 * 0x10 sits after the fourteen codes 0x00 to 0x0D, so it maps to 14.
	 */
	private int[] language_cmd = { 0x00, 0x01, 0x02, 0x03, 0x04, 0x05, 0x06,
			0x07, 0x08, 0x09, 0x0A, 0x0B, 0x0C, 0x0D, 0x10, 0x11, 0x12, 0x14,
			0x16, 0x17, 0x1A, 0x1D, 0x1E, 0x1F, 0x20, 0x21, 0x25, 0x26, 0x27,
			0x28, 0x29, 0x2A, 0x2B };
	/**
	 * Progress on these bars is kept at 1 or more by onProgressChanged, and incoming values are
	 * limited to 1..9 by checkVoice.
	 */
	private SeekBar par_formvol_bar, par_formtone_bar;
	private SeekBar par_backvol_bar, par_backtone_bar;	
	/**
	 * Choice lists for the dialogs, filled by init in row order; showListDialog reads
	 * itemArr.get(pos).
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	/**
	 * One builder is reused for every dialog; showListDialog resets the title and items on it
	 * before each show.
	 */
	private AlertDialog.Builder listDialog = null;

	/**
	 * The views are bound before the requests go out, so the texts and bars that initDataState
	 * writes to already exist when replies come back.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.teramont_set);
		carSet = this;
		mContext = this;		
		listDialog = new AlertDialog.Builder(DasautoTeramontCarSet.this,AlertDialog.THEME_HOLO_LIGHT);
		mPreferences = getSharedPreferences("DASAUTO", Context.MODE_PRIVATE);
		init();
		findView();
		sendBroadEvent();
		sendServerBroad();
		sendQuery();
	}
	/**
	 * 主动查询
	 */
	private void sendQuery(){
		// The nine-byte frame is handed whole to ToolClass.sendDataToCan; its 0x90 and 0x40 bytes
		// match the pair that sendBroadEvent uses.
		byte[] send = { 0x08, (byte) 0x90, 0x05, 0x40, 00, 00, 00, 00, 00 };
		ToolClass.sendDataToCan(DasautoTeramontCarSet.this, send);
	}
	/**
	 * 广播事件
	 */
	private void sendBroadEvent() {
		// Broadcasts every orderData entry in turn with the fixed 0x90, 0x40 pair.
		int l = orderData.length;
		for (int i = 0; i < l; i++) {
			ToolClass.sendBroadcast(DasautoTeramontCarSet.this, 0x90, 0x40,
					orderData[i]);
		}
	}

	/**
	 * 服务器
	 */
	private void sendServerBroad() {
		// Six broadcasts with the 0x90, 0x63 pair, differing only in the third number.
		ToolClass.sendBroadcast(this, 0x90, 0x63, 0x00);
		ToolClass.sendBroadcast(this, 0x90, 0x63, 0x10);
		ToolClass.sendBroadcast(this, 0x90, 0x63, 0x11);
		ToolClass.sendBroadcast(this, 0x90, 0x63, 0x20);
		ToolClass.sendBroadcast(this, 0x90, 0x63, 0x21);
		ToolClass.sendBroadcast(this, 0x90, 0x63, 0x10);
	}

	/**
	 * 找控件
	 */
	private void findView() {
		// The return view closes the Activity through the tiggo7_return case in onClick.
		findViewById(R.id.tiggo7_return).setOnClickListener(this);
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
		door_sub = (Button) findViewById(R.id.magotan_set_door_sub);
		door_sub.setOnClickListener(this);
		door_add = (Button) findViewById(R.id.magotan_set_door_add);
		door_add.setOnClickListener(this);
		door_text = (TextView) findViewById(R.id.magotan_set_door_value);
		leavehome_text = (TextView) findViewById(R.id.magotan_set_leavehome_value);

		armrest_sub = (Button) findViewById(R.id.magotan_armrest_lamp_sub);
		armrest_sub.setOnClickListener(this);
		armrest_add = (Button) findViewById(R.id.magotan_armrest_lamp_add);
		armrest_add.setOnClickListener(this);
		armrest_text = (TextView) findViewById(R.id.magotan_set_door_value);
		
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
		// Filled only by initElec, which also sets its maximum.
		consumers_value = (ProgressBar) findViewById(R.id.magotan_set_mdf_3_progress);

		magotan_set_personalise = (Button) findViewById(R.id.magotan_set_personalise);
		magotan_set_personalise.setOnClickListener(this);	
		
		// Wires every list row to onClick, whose default branch finds the row by its position in
		// selid.
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}

		// The four bars report to onProgressChanged to keep a floor of 1 and to
		// onStopTrackingTouch to send their value.
		par_formvol_bar = (SeekBar) findViewById(R.id.magotan_set_front_voice_sb);
		par_formvol_bar.setOnSeekBarChangeListener(this);
		
		par_formtone_bar= (SeekBar) findViewById(R.id.magotan_set_front_tone_sb);
		par_formtone_bar.setOnSeekBarChangeListener(this);
		
		par_backvol_bar= (SeekBar) findViewById(R.id.magotan_set_rear_voice_sb);
		par_backvol_bar.setOnSeekBarChangeListener(this);
		
		par_backtone_bar= (SeekBar) findViewById(R.id.magotan_set_rear_tone_sb);
		par_backtone_bar.setOnSeekBarChangeListener(this);	
	}
	/**
	 * Must add the lists in selid order, because showListDialog fetches a row's choices by the
	 * same position. Many rows share the magotan_list_2 array.
	 */
	private void init() {
		itemArr.add(getResources().getStringArray(R.array.magotan_list_1));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2)); // 速度
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2_1)); // 轮胎
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.teramont_list_8));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_6));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.teramont_list_24));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_36));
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
		itemArr.add(getResources().getStringArray(R.array.magotan_list_10));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_11));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_12));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_13));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_14));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_15));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
	}

	/**
	 * 数据初始化
	 * 
	 * @param data
	 */
	public void initDataState(byte[] data) {
		// data[3] selects the group, and each case reads only the bytes of that group. Groups that
		// read data[7] need a frame of at least eight bytes.
		if (data != null) {
			int data0 = (data[3] & 0xff);
			switch (data0) {
			// 0:系统口令语言
			case 0x00:
				// Stored in the extra slot 34, which no row opens.
				selval[34] = getLanguage(data[4]);
				break;
			case 0x10:
				selval[0] = ToolClass.getState(data[4], 0, 2);
				break;
			case 0x20:
				// initSpeed fills selval[1] and the speed text. selval[2] takes data[6] as it is,
				// and that number becomes the preselected item of the tyre row.
				initSpeed(data);
				selval[2] = data[6];
				break;
			case 0x40:
				selval[3] = ToolClass.getState(data[4], 0, 1);
				selval[4] = ToolClass.getState(data[4], 1, 1);
				initVoice(data);
				// Row 5 is read from data[7] after initVoice has used data[5] and data[6].
				selval[5] = ToolClass.getState(data[7], 0, 4);					
				break;
			case 0x50:
				selval[6] = ToolClass.getState(data[4], 5, 1);
				selval[7] = ToolClass.getState(data[4], 6, 1);
				// checkValue type 0x00 caps percent values at 100, and type 0x01 caps second
				// values at 30.
				meter_value = checkValue(data[5], 0x00);
				meter_text.setText(meter_value + " %");
				gohome_value = checkValue(data[6], 0x01);
				gohome_text.setText(gohome_value + " s");
				leavehome_value = checkValue(data[7], 0x01);
				leavehome_text.setText(leavehome_value + " s");
				break;
		
			
			case 0x51:
				selval[8] = ToolClass.getState(data[4], 0, 1);
				selval[9] = ToolClass.getState(data[7], 00, 01);				
				door_value = checkValue(data[5], 0x00);
				door_text.setText(door_value + " %");
				foot_value = checkValue(data[6], 0x00);
				foot_text.setText(foot_value + " %");
				break;
			case 0x52:
				top_value = checkValue(data[4], 0x00);
				top_text.setText(top_value + " %");
				front_value = checkValue(data[5], 0x00);
				front_text.setText(front_value + " %");
				all_value = checkValue(data[7], 0x00);
				all_text.setText(all_value + " %");
				// data[6] is read twice: with (6, 2) for row 10 and with (0, 6) for row 11.
				selval[10] = ToolClass.getState(data[6], 6, 2);
				selval[11] = ToolClass.getState(data[6], 0x00, 6);
				break;
			case 0x53:
				// The armrest value arrives in its own group, 0x53, at data[4].
				armrest_value = checkValue(data[4], 0x00);
				armrest_text.setText(armrest_value + " %");
				break;
			case 0x60:
				selval[12] = ToolClass.getState(data[4], 0x00, 1);
				selval[13] = ToolClass.getState(data[4], 0x01, 1);
				selval[14] = ToolClass.getState(data[4], 0x02, 1);
				selval[15] = ToolClass.getState(data[5], 0x00, 1);
				break;
			case 0x70:
				// data[4] is read with (0, 4) and (4, 4), giving rows 16 and 17 from the same
				// byte.
				selval[16] = ToolClass.getState(data[4], 0, 4);
				selval[17] = ToolClass.getState(data[4], 4, 4);

				selval[18] = ToolClass.getState(data[5], 0x00, 1);
				selval[19] = ToolClass.getState(data[5], 0x01, 1);
				break;
			case 0x80:
				selval[20] = ToolClass.getState(data[4], 0x00, 1);
				selval[21] = ToolClass.getState(data[4], 0x01, 1);
				selval[22] = ToolClass.getState(data[4], 0x04, 1);
				selval[23] = ToolClass.getState(data[4], 0x05, 1);
				selval[24] = ToolClass.getState(data[4], 0x06, 1);
				selval[25] = ToolClass.getState(data[4], 0x07, 1);
				selval[26] = ToolClass.getState(data[5], 0x00, 1);
				break;
			case 0x90: // 单位
				selval[27] = ToolClass.getState(data[4], 0x00, 1);
				selval[28] = ToolClass.getState(data[4], 0x01, 1);
				selval[29] = ToolClass.getState(data[4], 0x02, 1);
				selval[30] = ToolClass.getState(data[4], 0x04, 4);
				
				// data[5] is read twice, with (0, 4) for row 31 and (4, 4) for row 32. initAir
				// also writes selval[32].
				selval[31] = ToolClass.getState(data[5], 0x00, 4);
				selval[32] = ToolClass.getState(data[5], 0x04, 4);
				break;
			case 0xB0:// 其他设置
				// Group 0xB0 feeds only the last row, 33.
				selval[33] = ToolClass.getState(data[4], 0x01, 1);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 系统语言
	 * 
	 * @param data
	 * @return
	 */
	private int getLanguage(byte data) {
		// The mask gives 0..255 before the search. A code missing from language_cmd leaves number
		// at 0, so it reads the same as code 0x00.
		int m = data & 0xff;
		int number = 0;
		int l = language_cmd.length;
		for (int i = 0; i < l; i++) {
			if (m == language_cmd[i]) {
				number = i;
				break;
			}
		}
		return number;
	}

	/**
	 * 空调状态
	 * 
	 * @param data
	 */
	public void initAir(byte[] data) {
		if (data != null) {
			// Stores the state read from data[3] with (0x05, 1) into selval[32], the value the
			// dialog for row 32 preselects.
			selval[32] = ToolClass.getState(data[3], 0x05, 1);
		}
	}
	/**
	 * 电量信息
	 * 
	 * @param data
	 */
	public void initElec(byte[] data) {
		// Acts only on group 0x60. The value is little-endian, data[5] low and data[6] high, and
		// bit 0 of data[4] picks the scale. For example, data[5]=0x2C and data[6]=0x01 give 300:
		// with unit 0 that is 75 of 250, with unit 1 it is 300 of 1000.
		if (data != null) {
			int data0 = (data[3] & 0xff);			
			int elec_unit = data[4] & 0x01;
			int data1 = data[5] & 0xff;
			int data2 = data[6] & 0xff;
			int elec_value = data1 + data2 * 256;
			if (data0 == 0x60) {
				switch (elec_unit) {
				case 0:
					elec_value = elec_value / 4;
					consumers_value.setMax(250);
					break;
				case 1:
					consumers_value.setMax(1000);
					break;
				default:
					break;
				}
				// Caps the value at the maximum just set; for example, 0xE8 and 0x07 give 2024,
				// and with unit 1 the bar shows 1000.
				if (elec_value > consumers_value.getMax())
					elec_value = consumers_value.getMax();
				consumers_value.setProgress(elec_value);
			}
		}
	}

	/**
	 * 初始化速度 30-240
	 * 
	 * @param data
	 */
	private void initSpeed(byte[] data) {
		// Unit 0 clamps to 30..240 km/h and unit 2 to 20..150 mph. For example, data[5]=20 with
		// unit 0 is shown as 30km/h.
		selval[1] = ToolClass.getState(data[4], 0, 1);
		speed_value = data[5] & 0xff;
		speed_unit = data[4] & 0x02;
		switch (speed_unit) {
		case 0:
			if (speed_value < 30)
				speed_value = 30;
			if (speed_value > 240)
				speed_value = 240;
			speed_text.setText(speed_value + "km/h");
			break;
		case 2:
			if (speed_value < 20)
				speed_value = 20;
			if (speed_value > 150)
				speed_value = 150;
			speed_text.setText(speed_value + "mph");
			break;
		default:
			break;
		}
	}

	private void initVoice(byte[] data){
		// data[5] carries the front volume and tone, and data[6] the rear pair, each read with (0,
		// 4) and (4, 4).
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
	 * Limits to 1..9; for example, 0 becomes 1 and 12 becomes 9.
	 */
	private int checkVoice(int voice){
		if(voice < 1){
			voice = 1;
		}else if(voice > 9){
			voice = 9;
		}
		return voice;
	}
	
	/**
	 * 检查返回值
	 * 
	 * @param data
	 * @param type
	 * @return
	 */
	private int checkValue(byte data, int type) {
		// After the mask the value is 0..255, so only the upper limit changes it. For example, 150
		// with type 0x00 becomes 100, and 45 with type 0x01 becomes 30.
		int value = data & 0xff;
		switch (type) {
		case 0x00:
			if (value < 0)
				value = 0;
			if (value > 100)
				value = 100;
			break;
		case 0x01:
			if (value < 0)
				value = 0;
			if (value > 30)
				value = 30;
			break;
		default:
			break;
		}
		return value;
	}

	@Override
	public void onClick(View v) {
		// Each fixed button steps its counter and sends it. The second number passed to
		// sendLampValue is the register sent, and the third picks the clamp range.
		int n = v.getId();
		switch (n) {
		case R.id.tiggo7_return:
			finish();
			break;
		case R.id.magotan_set_speed_sub:
			// Speed steps by 5 in mph (unit 0x02) and by 10 otherwise.
			if(speed_unit == 0x02){
				speed_value = speed_value - 5;
			}else{
				speed_value = speed_value - 10;
			}
			sendSpeedValue(speed_value, speed_unit);
			break;
		case R.id.magotan_set_speed_add:
			if(speed_unit == 0x02){
				speed_value = speed_value + 5;
			}else{
				speed_value = speed_value + 10;
			}
			sendSpeedValue(speed_value, speed_unit);
			break;
		case R.id.magotan_set_meter_sub:
			// Brightness steps are 10 percent; the home timers below step by 5 seconds.
			meter_value = meter_value - 10;
			sendLampValue(meter_value, 0x53, 0x00);
			break;
		case R.id.magotan_set_meter_add:
			meter_value = meter_value + 10;
			sendLampValue(meter_value, 0x53, 0x00);
			break;
		case R.id.magotan_set_gohome_sub:
			gohome_value = gohome_value - 5;
			sendLampValue(gohome_value, 0x54, 0x01);
			break;
		case R.id.magotan_set_gohome_add:
			gohome_value = gohome_value + 5;
			sendLampValue(gohome_value, 0x54, 0x01);
			break;
		case R.id.magotan_set_leavehome_sub:
			leavehome_value = leavehome_value - 5;
			sendLampValue(leavehome_value, 0x55, 0x01);
			break;
		case R.id.magotan_set_leavehome_add:
			leavehome_value = leavehome_value + 5;
			sendLampValue(leavehome_value, 0x55, 0x01);
			break;
		case R.id.magotan_set_door_sub:
			door_value = door_value - 10;
			sendLampValue(door_value, 0x57, 0x00);
			break;
		case R.id.magotan_set_door_add:
			door_value = door_value + 10;
			sendLampValue(door_value, 0x57, 0x00);
			break;
		case R.id.magotan_set_foot_sub:
			foot_value = foot_value - 10;
			sendLampValue(foot_value, 0x58, 0x00);
			break;
		case R.id.magotan_set_foot_add:
			foot_value = foot_value + 10;
			sendLampValue(foot_value, 0x58, 0x00);
			break;
		case R.id.magotan_set_top_sub:
			top_value = top_value - 10;
			sendLampValue(top_value, 0x5B, 0x00);
			break;
		case R.id.magotan_set_top_add:
			top_value = top_value + 10;
			sendLampValue(top_value, 0x5B, 0x00);
			break;
		case R.id.magotan_set_front_sub:
			front_value = front_value - 10;
			sendLampValue(front_value, 0x5C, 0x00);
			break;
		case R.id.magotan_set_front_add:
			front_value = front_value + 10;
			sendLampValue(front_value, 0x5C, 0x00);
			break;
		case R.id.magotan_set_all_sub:
			all_value = all_value - 10;
			sendLampValue(all_value, 0x5D, 0x00);
			break;
		case R.id.magotan_set_all_add:
			all_value = all_value + 10;
			sendLampValue(all_value, 0x5D, 0x00);
			break;
		case R.id.magotan_set_personalise:
			// Opens Golf_Popular_SongsCarSet instead of sending anything.
			ToolClass.startActivity(mContext,Golf_Popular_SongsCarSet.class);
			break;
		case R.id.magotan_armrest_lamp_sub:
			armrest_value = armrest_value - 10;
			sendLampValue(armrest_value, 0x4D, 0x00);
			break;
		case R.id.magotan_armrest_lamp_add:
			armrest_value = armrest_value + 10;
			sendLampValue(armrest_value, 0x4D, 0x00);
			break;
		default:
			// Any other id is searched for in selid; the ids are distinct, so at most one dialog
			// opens.
			for (int i = 0; i < selid.length; i++) {
				if (n == selid[i])
					showListDialog(i, getResources().getString(selstrid[i]));
			}
			break;
		}
	}

	/**
	 * Applies the same ranges as initSpeed before sending. For example, 240 km/h plus 10 is 250,
	 * which is sent as 240. Only the value goes out; the unit only picks the range.
	 */
	private void sendSpeedValue(int value, int unit) {
		switch (unit) {
		case 0:
			if (value < 30)
				value = 30;
			if (value > 240)
				value = 240;
			break;
		case 2:
			if (value < 20)
				value = 20;
			if (value > 150)
				value = 150;
			break;
		default:
			break;
		}
		ToolClass.sendBroadcast(this, 0xC6, 0x21, value);
	}

	/**
	 * Type 0 clamps to 0..100 and type 1 to 0..30. For example, gohome 30 plus 5 gives 35, which
	 * is sent as 30.
	 */
	private void sendLampValue(int value, int data0, int type) {
		switch (type) {
		case 0:
			if (value < 0)
				value = 0;
			if (value > 100)
				value = 100;
			break;
		case 1:
			if (value < 0)
				value = 0;
			if (value > 30)
				value = 30;
			break;
		default:
			break;
		}
		ToolClass.sendBroadcast(this, 0xC6, data0, value);
	}

	/**
	 * Preselects selval[pos], the value last decoded for the row. Picking an item sends it at once
	 * and closes the dialog; the cancel button sends nothing.
	 */
	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title).setSingleChoiceItems(itemArr.get(pos),
					selval[pos], new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// which is the position of the item in itemArr.get(pos), and it is
							// sent as the value byte.
							sendData(pos, which);
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null)
					.show();		
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Lifts a bar from 0 to 1. setProgress calls this method again with 1, which matches no
		// branch, so nothing more happens.
		switch (seekBar.getId()) {
		case R.id.magotan_set_front_voice_sb:
			if(progress==0){
				par_formvol_bar.setProgress(1);
			}
			break;
		case R.id.magotan_set_front_tone_sb:
			if(progress==0){
				par_formtone_bar.setProgress(1);
			}
			break;
		case R.id.magotan_set_rear_voice_sb:
			if(progress==0){
				par_backvol_bar.setProgress(1);
			}
			break;
		case R.id.magotan_set_rear_tone_sb:
			if(progress==0){
				par_backtone_bar.setProgress(1);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Sends only when the finger lifts, not on every move. The registers 0x41 to 0x44 follow
		// the order front volume, front tone, rear volume, rear tone.
		int data0 = 0;
		int sendValue = 0;
		switch (seekBar.getId()) {
		case R.id.magotan_set_front_voice_sb:
			data0 = 0x41;
			sendValue = par_formvol_bar.getProgress();		
			break;
		case R.id.magotan_set_front_tone_sb:
			data0 = 0x42;
			sendValue = par_formtone_bar.getProgress();			
			break;
		case R.id.magotan_set_rear_voice_sb:
			data0 = 0x43;
			sendValue = par_backvol_bar.getProgress();		
			break;
		case R.id.magotan_set_rear_tone_sb:
			data0 = 0x44;
			sendValue = par_backtone_bar.getProgress();			
			break;
		default:
			break;
		}
		// 0x00 + data0 equals data0, so the register is sent unchanged.
		ToolClass.sendBroadcast(DasautoTeramontCarSet.this, 0xC6, 0x00+data0, sendValue);
	
	}
	/**
	 * 发送数据
	 * 
	 * @param pos
	 * @param which
	 */
	private void sendData(int pos, int which) {
		// Builds a ten-byte frame: three fixed header bytes, the row command, the choice, and five
		// zero bytes. For example, pos 0 with which 1 gives 0x04, 0xC6, 0x02, 0x10, 0x01.
		byte[] send = new byte[10];
		send[0] = 0x4;
		send[1] = (byte) 0xC6;
		send[2] = 0x2;
		// The command byte for the row is taken from cmd, so cmd must stay in selid order.
		// Reordering selid without cmd changes what each dialog writes.
		send[3] = (byte) cmd[pos];
		send[4] = (byte) which;
		ToolClass.sendDataToCan(mContext, send);
	}

	/**
	 * May return null when no settings screen is alive, so callers have to check.
	 */
	public static DasautoTeramontCarSet getInstance() {
		return carSet;
	}

	private Handler carSetHandler = new Handler();
	/**
	 * Opened in onCreate under the name DASAUTO in private mode.
	 */
	private SharedPreferences mPreferences = null;

	@Override
	protected void onDestroy() {
		// Clearing the static reference stops getInstance from handing out a destroyed screen
		// whose views can no longer be shown.
		super.onDestroy();
		if (carSet != null) {
			carSet = null;
		}
	}

}
