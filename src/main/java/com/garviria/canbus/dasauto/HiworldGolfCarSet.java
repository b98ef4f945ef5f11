/*
 * Shows a vehicle settings screen whose toggles, list choices, sliders and step buttons mirror
 * values reported in incoming byte frames, and sends changes back as small byte frames broadcast
 * through ToolClass. On creation it binds views, loads the choice lists and sends one request per
 * group code in orderData. Incoming frames reach the public initDataState, initVisibleState and
 * initElec methods of the instance returned by getInstance. Each one is dispatched on byte 3 to
 * store option states in selval, update labels and sliders, and show or hide rows by capability
 * bits. User actions go the other way: list picks, slider releases, step buttons and reset
 * confirmations each build a frame through sendCmd or sendCmd3. The arrays selid, selstrid,
 * type_cmd, pos_cmd, itemArr, selval and mButton share one index per option, so an entry must be
 * added at the same position in all of them.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.PopupDialog;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

/**
 * Registered as the click and seek bar listener for every bound control, so onClick and
 * onStopTrackingTouch dispatch on the view id.
 */
public class HiworldGolfCarSet extends Activity implements View.OnClickListener,SeekBar.OnSeekBarChangeListener {
	/**
	 * Static handle set in onCreate and cleared in onDestroy; it is null outside that span, so
	 * callers of getInstance must check for null.
	 */
	public static HiworldGolfCarSet carSet;
	/**
	 * Last values reported by the vehicle. The step buttons compute their next value from these,
	 * and they change only when a new frame arrives, not when a button is pressed.
	 */
	private int speed_value, meter_value, gohome_value, leavehome_value, door_value, foot_value, speed_unit;
	/**
	 * Group bit chosen by the last pressed reset button (128 down to 2), held until the confirm
	 * dialog's OK sends it.
	 */
	private int reset_data;
	private Context mContext;
	private byte[] data;
	/**
	 * Group codes requested one by one at start-up; each goes out as the last payload byte of a
	 * sendCmdTo frame.
	 */
	private int[] orderData = {0x16, 0x45, 0x46, 0x47, 0x68, 0x69, 0x64, 0x76, 0x85,
		0xc1};
	private Button meter_sub, meter_add;
	private TextView meter_text;
	private Button gohome_sub, gohome_add;
	private TextView gohome_text;
	private Button leavehome_sub, leavehome_add;
	private TextView leavehome_text;
	private Button door_sub, door_add;
	private TextView door_text;
	private Button foot_sub, foot_add;
	private TextView foot_text;
	private Button speed_sub, speed_add;
	private TextView speed_text;
	
	/**
	 * Field initializers run before this body, so type_cmd already holds its 50 entries and selval
	 * gets one slot per option, all starting at 0. listDialog stays null until onCreate, because a
	 * builder needs the activity as its context.
	 */
	public HiworldGolfCarSet() {
    	super();
    	selval =new int[type_cmd.length];
    	itemArr =new ArrayList<String[]>();
    	listDialog = null;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_golf_set);
		carSet =this;
		mContext = this;
		// One builder is reused for every list dialog; showListDialog replaces its title and items
		// each time.
		listDialog = new AlertDialog.Builder(this,3);
		// Views are bound first, then the choice lists are loaded, and only then are status
		// requests sent, so the handlers that update views and read itemArr have their targets
		// ready.
		findView();
		init();
		sendBroadEvent();
	}
	
	/** Requests the current state of every settings group. */
	private void sendBroadEvent() {
		// With the ten codes in orderData this sends ten request frames, in array order.
		int count = orderData.length;
		for (int i = 0; i < count; i++) {
			sendCmdTo(orderData[i]);
		}
	}
	
	 private RelativeLayout front_voice_laout,front_tone_laout;
	 private RelativeLayout back_voice_laout,back_tone_laout;
	 private RelativeLayout speed_laout;
	 private RelativeLayout meter_laout,gohome_laout,leavehome_laout,door_laout,foot_laout;
	 private RelativeLayout elec_laout;
	 private ProgressBar consumers_value;
	 private void findView(){
		 popupDialog = new PopupDialog(mContext);
		 
		// All seven reset buttons share this confirm dialog; its OK and Cancel buttons route back
		// into onClick.
		mDialog= SelectDialog.createDialog(mContext);
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
		 
		findViewById(R.id.tiggo7_return).setOnClickListener(this);
		
		
		// Bar for the value given to initElec, capped at 120. It stays hidden until a 0x76 frame
		// sets selval[37] to 1.
		consumers_value = (ProgressBar) findViewById(R.id.magotan_set_mdf_3_progress);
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
		
		// Binds one button per option; the order of selid defines the option index used by every
		// parallel array.
		for (int i = 0; i < selid.length; i++) {
			mButton[i] =(Button) findViewById(selid[i]);
			mButton[i].setOnClickListener(this);
		}
		// Each slider reports to this activity, but a level is sent only on release, in
		// onStopTrackingTouch.
		par_formvol_bar = (SeekBar) findViewById(R.id.magotan_set_front_voice_sb);
		par_formvol_bar.setOnSeekBarChangeListener(this);
		par_formtone_bar = (SeekBar) findViewById(R.id.magotan_set_front_tone_sb);
		par_formtone_bar.setOnSeekBarChangeListener(this);
		par_backvol_bar = (SeekBar) findViewById(R.id.magotan_set_rear_voice_sb);
		par_backvol_bar.setOnSeekBarChangeListener(this);
		par_backtone_bar = (SeekBar) findViewById(R.id.magotan_set_rear_tone_sb);
		par_backtone_bar.setOnSeekBarChangeListener(this);
	}
	
	/**
	 * View ids of the option buttons, 50 in all: seven reset, three parking, three tyre, ten
	 * driving, four light, five mirror, three opening, ten display, one sport and four unit
	 * entries.
	 */
	private int[] selid= {
			R.id.hiworld_golf_reset_1,
			R.id.hiworld_golf_reset_2,
			R.id.hiworld_golf_reset_3,
			R.id.hiworld_golf_reset_4,
			R.id.hiworld_golf_reset_5,
			R.id.hiworld_golf_reset_6,
			R.id.hiworld_golf_reset_7,
			R.id.hiworld_golf_parking_1,
			R.id.hiworld_golf_parking_2,
			R.id.hiworld_golf_parking_3,
			R.id.hiworld_golf_tyres_1,
			R.id.hiworld_golf_tyres_2,
			R.id.hiworld_golf_tyres_3,
			R.id.hiworld_golf_driving_1,
			R.id.hiworld_golf_driving_2,
			R.id.hiworld_golf_driving_3,
			R.id.hiworld_golf_driving_4,
			R.id.hiworld_golf_driving_5,
			R.id.hiworld_golf_driving_6,
			R.id.hiworld_golf_driving_7,
			R.id.hiworld_golf_driving_8,
			R.id.hiworld_golf_driving_9,
			R.id.hiworld_golf_driving_10,
			R.id.hiworld_golf_light_1,
			R.id.hiworld_golf_light_2,
			R.id.hiworld_golf_light_3,
			R.id.hiworld_golf_light_4,
			R.id.hiworld_golf_mirror_1,
			R.id.hiworld_golf_mirror_2,
			R.id.hiworld_golf_mirror_3,
			R.id.hiworld_golf_mirror_4,
			R.id.hiworld_golf_mirror_5,
			R.id.hiworld_golf_opening_1,
			R.id.hiworld_golf_opening_2,
			R.id.hiworld_golf_opening_3,
			R.id.hiworld_golf_mdf_1,
			R.id.hiworld_golf_mdf_2,
			R.id.hiworld_golf_mdf_3,
			R.id.hiworld_golf_mdf_4,
			R.id.hiworld_golf_mdf_5,
			R.id.hiworld_golf_mdf_6,
			R.id.hiworld_golf_mdf_7,
			R.id.hiworld_golf_mdf_8,
			R.id.hiworld_golf_mdf_9,
			R.id.hiworld_golf_mdf_10,
			R.id.hiworld_golf_sport_1,
			R.id.hiworld_golf_unit_1,
			R.id.hiworld_golf_unit_2,
			R.id.hiworld_golf_unit_3,
			R.id.hiworld_golf_unit_4,
		};
		
	    /**
	     * Dialog titles, one per selid entry at the same index.
	     */
	    private int[] selstrid ={
	    		R.string.reset_all,			//重置全部
	    		R.string.reset_driver_assist,			//重置 驾驶辅助 
	    		R.string.reset_park,			//重置 停车
	    		R.string.reset_lamp,			//重置车灯
	    		R.string.reset_rearview_mirror,			//重置 后视镜
	    		R.string.reset_opening,			//重置 开启
	    		R.string.reset_multi_display,			//重置 多功能显示屏
	    		R.string.toureg_park_autoactivation,	//自动泊车激活
	    		R.string.hiworld_golf_park_shunt,
	    		R.string.hiworld_golf_rader_voice,	//停车雷达音量
	    		R.string.hiworld_golf_tire_show,		//轮胎显示
	    		R.string.toureg_assist_tyres,		//辅助轮胎指示
	    		R.string.direct_tpms_monitor,      //直接TPMS胎压监测
	    		R.string.magotan_acc_travel,		//主动车距控制
	    		R.string.magotan_last_distance,
	    		R.string.magotan_acc_distance,		//ACC跟车距离控制
	    		R.string.magotan_front_assist,		//碰撞预警辅助
	    		R.string.magotan_front_warning,		//前方预警
	    		R.string.magotan_distance_warning,	//主动与跟车距离警告
	    		R.string.magotan_auto_lane,			//自动车道跟踪
	    		R.string.crv16_Traffic_signs,			//交通标识识别
	    		R.string.magotan_tired_drive,			//疲劳驾驶
	    		R.string.hiworld_golf_proactive,
	    		R.string.magotan_connect_time,
	    		R.string.magotan_auto_lamp,
	    		R.string.magotan_change_lamp,
	    		R.string.magotan_travel_model,
	    		R.string.magotan_rearview,
	    		R.string.magotan_rearview_back,		//倒车时后视镜自动下放
	    		R.string.magotan_parking_infolding,
	    		R.string.magotan_auto_wiper,			//自动雨刷功能
	    		R.string.magotan_backcar_wiper,
	    		R.string.magotan_window_open,		//遥控自开窗功能
	    		R.string.zyx_unlock,				//智能解锁功能
	    		R.string.magotan_auto_lock,			//自动落锁
	    		R.string.magotan_present_oil,		//当前油耗
	    		R.string.magotan_average_oil,		//平均油耗
	    		R.string.magotan_comfort_electro,
				R.string.saving_mode_remind,			//节能模式提醒   
	    		R.string.magotan_drive_time,			//行车时间
	    		R.string.magotan_drive_distance,		//行车距离
	    		R.string.magotan_average_speed,		//平均车速
	    		R.string.magotan_figure_speed,
	    		R.string.magotan_speed_warning,		//预警设定车速	
	    		R.string.magotan_oil_temp,			//油温	
	    		R.string.esc_sys,			
	    		R.string.magotan_temp,				//温度单位 
	    		R.string.magotan_volume,				//容积单位 
	    		R.string.magotan_fuel,				//油耗单位	
	    		R.string.magotan_tire_pressure,		//胎压单位 
	    };
		
		/**
		 * Holds the bound buttons by option index so initVisibleState can show or hide them.
		 */
		private Button mButton[] = new Button[selid.length];
		/**
		 * First payload byte of the frame sent for each option, at the same index as selid. The
		 * seven reset entries are not reached through the list dialog, because onClick handles
		 * those ids itself.
		 */
		private int[] type_cmd = {
				0x1a,0x1a,0x1a,0x1a,0x1a,0x1a,0x1a,
				0x4a,0x4a,0x4a,
				0x4b,0x4b,0x4b,
				0x4c,0x4c,0x4c,0x4c,0x4c,0x4c,0x4c,0x4c,0x4c,0x4c,
				0x6d,0x6d,0x6d,0x6d,
				0x6e,0x6e,0x6e,0x6e,0x6e,
				0x6f,0x6f,0x6f,
				0x7b,0x7b,0x7b,0x7b,0x7b,0x7b,0x7b,0x7b,0x7b,0x7b,
				0x8a,
				0xca,0xca,0xca,0xca,
		};
		/**
		 * Second payload byte per option, at the same index as type_cmd; for example index 13
		 * pairs 0x4c with 0x09.
		 */
		private int[] pos_cmd = {
				0x00,
				0x00,
				0x00,
				0x00,
				0x00,
				0x00,
				0x00,
				
				0x01,
				0x07,
				0x08,
				
				0x01,
				0x02,
				0x00,
				
				0x09,
				0x0b,
				0x08,
				0x01,
				0x02,
				0x03,
				0x04,
				0x05,
				0x06,
				0x07,
				
				0x03,
				0x04,
				0x05,
				0x06,
				
				0x01,
				0x02,
				0x03,
				0x04,
				0x05,
				
				0x01,
				0x02,
				0x03,
				
				0x01,
				0x02,
				0x03,
				0x04,
				0x05,
				0x06,
				0x07,
				0x08,
				0x09,
				0x0a,
				
				0x03,
				
				0x03,
				0x04,
				0x05,
				0x06,
		};
		/**
		 * Current choice per option as decoded from incoming frames, used to preselect the list
		 * dialog's row; only indexes written by initDataState ever leave 0.
		 */
		private int[] selval;
		/**
		 * Choice labels per option, filled in selid order by init.
		 */
		private ArrayList<String[]> itemArr;
		private AlertDialog.Builder listDialog;
		private SeekBar par_formvol_bar,par_formtone_bar,par_backvol_bar,par_backtone_bar;
		
		/**
		 * The order of these add calls is the option index: position 8 gets magotan_list_16 and
		 * position 12 gets teramont_list_10, matching selid. Inserting or removing a line shifts
		 * the list of every later option.
		 */
		private void init(){
			itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
			itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
			itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
			itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
			itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
			itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
			itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
			itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
			itemArr.add(this.getResources().getStringArray(R.array.magotan_list_16));
			itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
			itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
			itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
			itemArr.add(this.getResources().getStringArray(R.array.teramont_list_10));
			itemArr.add(this.getResources().getStringArray(R.array.magotan_list_17));
			itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
			itemArr.add(this.getResources().getStringArray(R.array.magotan_list_4));
			itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
			itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
			itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
			itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
			itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));	
			itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
			itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
			itemArr.add(this.getResources().getStringArray(R.array.magotan_list_5));
			itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
			itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
			itemArr.add(this.getResources().getStringArray(R.array.magotan_list_18));
			itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
			itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
			itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
			itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));
			itemArr.add(this.getResources().getStringArray(R.array.magotan_list_2));			
			itemArr.add(this.getResources().getStringArray(R.array.magotan_list_19));
			itemArr.add(this.getResources().getStringArray(R.array.magotan_list_20));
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
			itemArr.add(this.getResources().getStringArray(R.array.magotan_list_24));
			itemArr.add(this.getResources().getStringArray(R.array.magotan_list_12));
			itemArr.add(this.getResources().getStringArray(R.array.magotan_list_21));
			itemArr.add(this.getResources().getStringArray(R.array.magotan_list_22));
			itemArr.add(this.getResources().getStringArray(R.array.magotan_list_23));
		}
			
		/**
		 * Decodes a status frame in which byte 3 names the group and later bytes carry each
		 * option's state. Results go into selval only, so an open list dialog keeps its old
		 * selection until it is reopened. Bytes are read by fixed index, up to info[16] for group
		 * 0x47, so the frame must be long enough for its group.
		 */
		public void initDataState(byte[] info){
		if(info != null){
			// Byte 3 is read as unsigned so codes such as 0xc1 match their case labels.
			int type = info[3] & 0xff;
			switch (type) {
			case 0x45:
				selval[7] = ToolClass.getState(info[5], 7, 1);	
				int temp = ToolClass.getState(info[10], 6, 2);
				// The stored choice is inverted against the field: a field of 2 maps to choice 0,
				// and any other value maps to 1.
				if (temp == 2) {
					selval[8] = 0;
				}else {
					selval[8] = 1;
				}
				selval[9] = ToolClass.getState(info[10], 5, 1);	
				// The same frame carries the four slider levels in bytes 6 to 9.
				initVoice(info);
				
				break;

			case 0x46:
				// Byte 6 holds the speed, which initSpeed clamps and displays.
				initSpeed(info[6]);
				selval[11] = ToolClass.getState(info[5], 7, 1);	
				selval[12] = ToolClass.getState(info[5], 5, 2);	
				break;
			case 0x47:
				selval[13] = ToolClass.getState(info[11], 6, 2);	
				selval[14] = ToolClass.getState(info[11], 5, 1);	
				selval[15] = ToolClass.getState(info[11], 0, 4);						

				selval[16] = ToolClass.getState(info[12], 7, 1);	
				selval[17] = ToolClass.getState(info[12], 6, 1);	
				selval[18] = ToolClass.getState(info[12], 5, 1);	

				selval[19] = ToolClass.getState(info[13], 7, 1);
				selval[20] = ToolClass.getState(info[14], 7, 1);	
				selval[21] = ToolClass.getState(info[15], 7, 1);	
				selval[22] = ToolClass.getState(info[16], 7, 1);
				break;


			case 0x64:			// 车门/开启设置
				selval[32] = ToolClass.getState(info[6], 6, 2);	
				selval[33] = ToolClass.getState(info[7], 6, 2);	
				selval[34] = ToolClass.getState(info[7], 5, 1);	
				break;
			case 0x68:
				selval[23] = ToolClass.getState(info[7], 4, 2);	
				selval[24] = ToolClass.getState(info[7], 3, 1);	
				selval[25] = ToolClass.getState(info[7], 2, 1);	
				selval[26] = ToolClass.getState(info[7], 1, 1);
				
				// Percent values are clamped to 0..100 and times to 0..30 before display; for
				// example a byte of 0x96 (150) shows as "100 %".
				meter_value = checkValue(info[8], 0);
				meter_text.setText(meter_value+" %");
				gohome_value = checkValue(info[11], 1);
				gohome_text.setText(gohome_value+" s");
				leavehome_value = checkValue(info[12], 1);
				leavehome_text.setText(leavehome_value+" s");
				
				door_value = checkValue(info[9], 0);
				door_text.setText(door_value+" %");
				foot_value = checkValue(info[10], 0);
				foot_text.setText(foot_value+" %");
				break;
			case 0x69:
				selval[27] = ToolClass.getState(info[6], 7, 1);	
				selval[28] = ToolClass.getState(info[6], 6, 1);	
				selval[29] = ToolClass.getState(info[6], 5, 1);						

				selval[30] = ToolClass.getState(info[7], 7, 1);
				selval[31] = ToolClass.getState(info[7], 6, 1);	
				break;
			case 0x76:
				selval[35] = ToolClass.getState(info[6], 7, 1);	
				selval[36] = ToolClass.getState(info[6], 6, 1);	
				selval[37] = ToolClass.getState(info[6], 5, 1);
				// The electricity bar is shown only while this option reads 1.
				if (selval[37] == 1) {
					consumers_value.setVisibility(View.VISIBLE);
				}else {
					consumers_value.setVisibility(View.GONE);
				}
				selval[38] = ToolClass.getState(info[6], 4, 1);	
				selval[39] = ToolClass.getState(info[6], 3, 1);	
				selval[40] = ToolClass.getState(info[6], 2, 1);	
				selval[41] = ToolClass.getState(info[6], 1, 1);
				selval[42] = ToolClass.getState(info[6], 0, 1);		
														

				selval[43] = ToolClass.getState(info[7], 7, 1);
				selval[44] = ToolClass.getState(info[7], 6, 1);
				break;
				
			case 0x85:
				selval[45] = ToolClass.getState(info[5], 6, 2);	
				break;
			case 0xc1:
				// Inverted like selval[8]: a set flag selects choice 0.
				int flag = ToolClass.getState(info[5], 5, 1);
				if (flag == 1) {
					selval[46] = 0;
				}else {
					selval[46] = 1;
				}
				selval[47] = ToolClass.getState(info[5], 3, 2);	
				selval[48] = ToolClass.getState(info[5], 1, 2);	
				selval[49] = ToolClass.getState(info[6], 6, 2);	
				break;
			default:
				break;
			}
		}
	}
		
		/**
		 * Applies capability bits from byte 4 onward of frames with the same group codes. Each
		 * option's button or row is shown when its bit is set and removed from the layout (GONE)
		 * when it is clear. Indexes 0 to 6 and 37 are not touched here, and an unknown group
		 * changes nothing.
		 */
		public void initVisibleState(byte[] info){
			if (info != null) {
				int type = info[3] & 0xff;
				switch(type){
				case 0x45:
					setButtonVisible(mButton[7], info[4], 7);
					setButtonVisible(mButton[8], info[4], 1);
					setButtonVisible(mButton[9], info[4], 0);
					
					setRelativeVisible(front_voice_laout, info[4], 6);
					setRelativeVisible(front_tone_laout, info[4], 5);
					setRelativeVisible(back_voice_laout, info[4], 4);
					setRelativeVisible(back_tone_laout, info[4], 3);
					break;
				case 0x46:
					setButtonVisible(mButton[10], info[4], 7);
					setButtonVisible(mButton[11], info[4], 6);
					setButtonVisible(mButton[12], info[4], 5);
					break;
				case 0x47:
					setButtonVisible(mButton[13], info[4], 7);	
					setButtonVisible(mButton[14], info[4], 6);	
					// This option's bit sits in byte 10, apart from the other driving bits.
					setButtonVisible(mButton[15], info[10], 7);
					
					setButtonVisible(mButton[16], info[5], 7);		
					setButtonVisible(mButton[17], info[5], 6);	
					setButtonVisible(mButton[18], info[5], 5);	
					setButtonVisible(mButton[19], info[6], 7);	
					setButtonVisible(mButton[20], info[7], 7);		
					setButtonVisible(mButton[21], info[8], 7);
					setButtonVisible(mButton[22], info[9], 7);
					break;
				case 0x64:
					setButtonVisible(mButton[32], info[4], 7);
					setButtonVisible(mButton[33], info[5], 7);		
					setButtonVisible(mButton[34], info[5], 6);	
					break;
				case 0x68:
					setButtonVisible(mButton[23], info[4], 5);
					setButtonVisible(mButton[24], info[4], 4);		
					setButtonVisible(mButton[25], info[4], 3);	
					setButtonVisible(mButton[26], info[4], 2);	
					setRelativeVisible(meter_laout, info[5], 7);
					setRelativeVisible(gohome_laout, info[6], 7);	
					setRelativeVisible(leavehome_laout, info[6], 6);	
					setRelativeVisible(door_laout, info[5], 6);	
					setRelativeVisible(foot_laout, info[5], 5);	
					break;
				case 0x69:
					setButtonVisible(mButton[27], info[4], 7);
					setButtonVisible(mButton[28], info[4], 6);		
					setButtonVisible(mButton[29], info[4], 5);	
					setButtonVisible(mButton[30], info[5], 7);	
					setButtonVisible(mButton[31], info[5], 6);	
					break;
				case 0x76:
					setButtonVisible(mButton[35], info[4], 7);		
					setButtonVisible(mButton[36], info[4], 6);	
					// For option 37 the whole row is shown or hidden rather than its button, using
					// bit 5 of byte 5.
					setRelativeVisible(elec_laout, info[5], 5);
					setButtonVisible(mButton[38], info[4], 4);	
					setButtonVisible(mButton[39], info[4], 3);	
					setButtonVisible(mButton[40], info[4], 2);
					setButtonVisible(mButton[41], info[4], 1);
					setButtonVisible(mButton[42], info[4], 0);
					
					setButtonVisible(mButton[43], info[5], 7);		
					setButtonVisible(mButton[44], info[5], 6);	
					break;
				case 0x85:
					setButtonVisible(mButton[45], info[4], 5);
					break;
				case 0xc1:
					setButtonVisible(mButton[46], info[4], 5);
					setButtonVisible(mButton[47], info[4], 4);		
					setButtonVisible(mButton[48], info[4], 3);	
					setButtonVisible(mButton[49], info[4], 2);	
					break;
				}
				
			}
		}
		
		/**
		 * Takes byte 5 as unsigned 0..255 and caps it at the bar's maximum of 120; for example 200
		 * shows as 120.
		 */
		public void initElec(byte[] info){
			if(info!=null){
				int elec_value = info[5] & 0xff;
				if (elec_value<0) {
					elec_value = 0;
				}
				if (elec_value>consumers_value.getMax()) {
					elec_value =consumers_value.getMax();
				}
				consumers_value.setProgress(elec_value);
			}
		}
		
		/**
		 * Keeps slider levels taken from frames within 1..9; a field of 0 shows as 1, and 12 shows
		 * as 9.
		 */
		private int checkVoice(int voice) {
			if (voice < 1) {
				voice = 1;
			}else if (voice > 9) {
				voice = 9;
			}
			return voice;
		}
		
		/**
		 * The & 0xff reads the byte as 0..255. Mode 0 caps it at 100, mode 1 at 30, and any other
		 * mode returns it unchanged.
		 */
		private int checkValue(byte data, int mode) {
			int value = data & 0xff;
			switch (mode) {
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
		
		/**
		 * Stores and shows the reported speed clamped to 30..240; the speed step buttons start
		 * from this stored value.
		 */
		private void initSpeed(byte data) {
			speed_value = data & 0xff;
			if (speed_value < 30) {
				speed_value = 30;
			}
			if (speed_value > 240) {
				speed_value = 240;
			}
			speed_text.setText(speed_value+"km/l");
		}
		
		/**
		 * Reads the four levels from bytes 6 to 9 with ToolClass.getState, clamps each with
		 * checkVoice, then moves the sliders.
		 */
		private void initVoice(byte[] info){
			int front_voice = ToolClass.getState(info[6], 0, 4);
			par_formvol_bar.setProgress(checkVoice(front_voice));
			int front_tone = ToolClass.getState(info[7], 0, 4);
			par_formtone_bar.setProgress(checkVoice(front_tone));
			int rear_voice = ToolClass.getState(info[8], 0, 4);
			par_backvol_bar.setProgress(checkVoice(rear_voice));
			int rear_tone = ToolClass.getState(info[9], 0, 4);
			par_backtone_bar.setProgress(checkVoice(rear_tone));
		}
		
		@Override
		public void onClick(View v) {
			int n = v.getId();
			switch (n) {
			case R.id.tiggo7_return:
				finish();
				break;
				
			/***************设置速度******************/
			case R.id.magotan_set_speed_sub:
				// Steps of 10 are sent only while the stored value is inside 30..240; with 100
				// stored, a press sends 90. The label changes only after the next frame reports
				// the new value.
				if (speed_value > 30) {
					sendCmd(0x4B, 0x03, speed_value-10);
				}
				break;
			case R.id.magotan_set_speed_add:
				if (speed_value < 240) {
					sendCmd(0x4B, 0x03, speed_value+10);
				}
				break;
			
			/*************** 仪表***************/
			case R.id.magotan_set_meter_sub:	
				// Percent settings move by 10 and go through sendLampValue, which clamps them
				// again; from 40 a press sends 30, and from 5 nothing is sent.
				if (meter_value >= 10) {
					sendLampValue(meter_value -10, 0x07, 0);
				}
				break;
			case R.id.magotan_set_meter_add:
				if (meter_value < 100) {
					sendLampValue(meter_value +10, 0x07, 0);
				}
				break;
			/*************** 回家时间***************/
			case R.id.magotan_set_gohome_sub:
				// Times move by 5 within 0..30; from 30, add sends nothing and sub sends 25.
				if (gohome_value >= 5) {
					sendLampValue(gohome_value -5, 0x0a, 1);
				}
				break;
			case R.id.magotan_set_gohome_add:
				if (gohome_value < 30) {
					sendLampValue(gohome_value +5, 0x0a, 1);
				}
				break;
			/*************** 离家时间***************/
			case R.id.magotan_set_leavehome_sub:
				if (leavehome_value >= 5) {
					sendLampValue(leavehome_value -5, 0x0b, 1);
				}
				break;
			case R.id.magotan_set_leavehome_add:
				if (leavehome_value < 30) {
					sendLampValue(leavehome_value +5, 0x0b, 1);
				}
				break;
			/*************** 车门***************/
			case R.id.magotan_set_door_sub:
				if (door_value >= 10) {
					sendLampValue(door_value -10, 0x08, 0);
				}
				break;
			case R.id.magotan_set_door_add:
				if (door_value < 100) {
					sendLampValue(door_value +10, 0x08, 0);
				}
				break;
			/***************脚部灯***************/
			case R.id.magotan_set_foot_sub:
				if (foot_value >= 10) {
					sendLampValue(foot_value -10, 0x09, 0);
				}
				break;
			case R.id.magotan_set_foot_add:
				if (foot_value < 100) {
					sendLampValue(foot_value +10, 0x09, 0);
				}
				break;
			/*************** 重置功能 *******************************/
			case R.id.hiworld_golf_reset_1:
				// Each reset group uses one bit, from 128 down to 2; the bit is sent only when the
				// dialog's OK is pressed.
				reset_data = 128;
				dialogText.setText(getString(R.string.hiworld_golf_all_reset));
				mDialog.show();
				break;
			case R.id.hiworld_golf_reset_2:
				reset_data = 64;
				dialogText.setText(getString(R.string.hiworld_golf_drive_reset));
				mDialog.show();
				break;
			case R.id.hiworld_golf_reset_3:
				reset_data = 32;
				dialogText.setText(getString(R.string.hiworld_golf_parking_reset));
				mDialog.show();
				break;
			case R.id.hiworld_golf_reset_4:
				reset_data = 16;
				dialogText.setText(getString(R.string.hiworld_golf_light_reset));
				mDialog.show();
				break;
			case R.id.hiworld_golf_reset_5:
				reset_data = 8;
				dialogText.setText(getString(R.string.hiworld_golf_mirror_reset));
				mDialog.show();
				break;
			case R.id.hiworld_golf_reset_6:
				reset_data = 4;
				dialogText.setText(getString(R.string.hiworld_golf_opening_reset));
				mDialog.show();
				break;
			case R.id.hiworld_golf_reset_7:
				reset_data = 2;
				dialogText.setText(getString(R.string.hiworld_golf_founction_reset));
				mDialog.show();
				break;
				/*************** 轮胎压力 *******************************/
			case R.id.hiworld_golf_tyres_1:
				// The tyre action is sent at once, without confirmation, and a popup then informs
				// the user.
				sendCmd(0x4b, 0x01, 1);
				popupDialog.showDialog(getString(R.string.hiworld_golf_tire_reset));
			break;
				/*************** 重置功能 *******************************/
			case R.id.dialog_ok:
				// Sends the group bit chosen by the last reset button, then closes the dialog.
				sendCmd3(reset_data);
				mDialog.dismiss();
				break;
			case R.id.dialog_cancel:
				mDialog.dismiss();
				break;

			default:
				// The index i found here selects the title, the items, the stored choice and the
				// command bytes for the dialog.
				for (int i = 0; i < selid.length; i++) {
					if (n == selid[i]) {
						showListDialog(i, this.getResources().getString(selstrid[i]));
					}
				}
				break;
			}
			
		}
		
		/** 发送车速控制 */
		private void sendSpeedValue(int value, int unit) {
			// Clamps by unit (0 to 30..240, 2 to 20..150, other units unchanged), then sends
			// through ToolClass.sendBroadcast instead of a framed sendCmd.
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
			default:
				break;
			}
			ToolClass.sendBroadcast(HiworldGolfCarSet.this, 0xc6, 0x21, value);
		}
		
		/** 发送灯光控制 */
		private void sendLampValue(int value, int pos, int mode) {
			// Clamps with the same modes as checkValue, then sends under type 0x6D with pos naming
			// the setting; a value of 130 in mode 0 goes out as 100.
			switch (mode) {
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
			sendCmd(0x6D, pos, value);
		}
		
		/**
		 * Sets the title and items on the shared builder and preselects selval[pos]; nothing is
		 * shown if listDialog is still null.
		 */
		private void showListDialog(final int pos, String title){
			if (listDialog != null) {
				listDialog.setTitle(title);
				listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Indexes 13, 15 and 45 onward send the picked row plus one, and the rest
						// send it as is; for index 15, picking row 2 sends 3 under 0x4c/0x08.
						if ((pos == 13) || (pos == 15)) {
							sendCmd(type_cmd[pos], pos_cmd[pos], which+1);
						}else {
							if (pos >= 45) {
								sendCmd(type_cmd[pos], pos_cmd[pos], which+1);
							}else {
								sendCmd(type_cmd[pos], pos_cmd[pos], which);
							}
						}
						// The dialog closes on the first pick, and its next preselection comes
						// from selval, which changes only with a later frame.
						dialog.dismiss();
					}
				}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
			}
		}
		
		
		/** 语音控制 */
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			// A slider dragged to 0 is pushed back to 1, so the level read on release is never
			// below 1.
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
			// pos names the slider as 0x02 to 0x05. Only the four sliders register this listener,
			// so none of them reaches the default branch.
			int pos = 0;
			int sendValue = 0;
			switch (seekBar.getId()) {
			case R.id.magotan_set_front_voice_sb:
				pos = 0x02;
				sendValue = par_formvol_bar.getProgress();
				break;
			case R.id.magotan_set_front_tone_sb:
				pos = 0x03;
				sendValue = par_formtone_bar.getProgress();
				break;
			case R.id.magotan_set_rear_voice_sb:
				pos = 0x04;
				sendValue = par_backvol_bar.getProgress();
				break;
			case R.id.magotan_set_rear_tone_sb:
				pos = 0x05;
				sendValue = par_backtone_bar.getProgress();
				break;
			default:
				break;
			}
			// Sends the level under type 0x4A; for example releasing the rear volume slider at 5
			// sends pos 0x04 and value 5.
			sendCmd(0x4A, pos, sendValue);
		}
		
	/**
	 * Builds a 10-byte frame in which bytes 0 to 3 are fixed, bytes 4 to 6 carry type, pos and
	 * value, and the rest stay 0. The byte casts keep only the low 8 bits of each argument.
	 */
	private void sendCmd(int type,int pos,int sel){
		byte[] send = new byte[10];
		send [0] =0x06;
		send [1] =(byte) 0x5a;
		send [2] =(byte) 0xa5;
		send [3] =0x02;
		send [4] = (byte) type;
		send [5] = (byte) pos;
		send [6] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);  //发送广播

	}
		/**
		 * Reset frame: it differs from sendCmd in fixed bytes 0 and 3, has its type fixed at 0x1a
		 * and carries the group bit in byte 5.
		 */
		private void sendCmd3(int pos){
			byte[] send = new byte[10];
			send [0] =0x05;
			send [1] =(byte) 0x5a;
			send [2] =(byte) 0xa5;
			send [3] =0x01;
			send [4] = 0x1a;
			send [5] = (byte) pos;
			ToolClass.sendBroadcastsHiworld(mContext, send);  //发送广播

		}
		
		/**
		 * Request frame for one group: type 0x0a and pos 0x01 are fixed, and the group code goes
		 * in byte 6.
		 */
		private void sendCmdTo(int sel){
			byte[] send = new byte[10];
			send [0] =0x06;
			send [1] =(byte) 0x5a;
			send [2] =(byte) 0xa5;
			send [3] =0x02;
			send [4] = 0x0a;
			send [5] = 0x01;
			send [6] = (byte) sel;
			ToolClass.sendBroadcastsHiworld(mContext, send);  //发送广播

		}
		/**
		 * Tests one bit of the unsigned byte. For 0xA0, bit 7 gives 0x80 and shows the view, while
		 * bit 6 gives 0 and hides it. Masking with 0xff first keeps bit 7 positive, so the > 0
		 * test holds for it.
		 */
		private void setRelativeVisible(RelativeLayout mRelat, byte value, int bit) {
			int temp = value & 0xff;
			if ((temp & (1 << bit)) > 0) {
				mRelat.setVisibility(View.VISIBLE);
			}else {
				mRelat.setVisibility(View.GONE);
			}
		}
		
		/**
		 * Same bit test as setRelativeVisible, applied to a button.
		 */
		private void setButtonVisible(Button mBut, byte value, int bit) {
			int temp = value & 0xff;
			if ((temp & (1 << bit)) > 0) {
				mBut.setVisibility(View.VISIBLE);
			}else {
				mBut.setVisibility(View.GONE);
			}
		}
	
	/**
	 * Returns null before onCreate and after onDestroy.
	 */
	public static HiworldGolfCarSet getInstance(){
		return carSet;
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the handle stops getInstance from handing frames to this destroyed screen's
		// views.
		if (carSet != null) {
			carSet = null;
		}
	}
	/**
	 * Popup shown after the tyre action; created in findView.
	 */
	private PopupDialog popupDialog;
	/**
	 * Shared reset confirm dialog and its message text, both created in findView.
	 */
	private Dialog mDialog;
	private TextView dialogText;

}
