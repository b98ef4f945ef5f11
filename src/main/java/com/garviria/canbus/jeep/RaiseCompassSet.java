/*
 * Runs a settings screen for a block of vehicle options. When the screen is created it asks for
 * their state, and it decodes each status frame passed to initDataState into selval. When the user
 * picks a new value it sends a command frame. Each option is a position shared by selid (its
 * button), selstrid (its title), itemArr (its choices), selval (its checked row) and cmd (its
 * command byte). A click opens a single-choice list whose picked row is mapped to a value and
 * handed to updateData, though three positions open a confirmation dialog instead. Eight extra
 * buttons send a press frame on touch down and a release frame on touch up.
 */
package com.garviria.canbus.jeep;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.PopupDialog;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class RaiseCompassSet extends Activity implements View.OnClickListener,View.OnTouchListener{
	/**
	 * Set in onCreate and returned by getInstance. It holds the most recently created screen, and
	 * nothing here clears it.
	 */
	private static RaiseCompassSet objectZyxSet = null;
	/**
	 * Position and value stored when one of the three confirmation buttons opens mDialog;
	 * dialog_ok then sends them. Every case that sets reset_data sets it to 1.
	 */
	private int reset_pos,reset_data;
	private PopupDialog popupDialog;
	private TextView dialogText;
	/**
	 * Confirmation dialog shared by positions 9, 46 and 52; its text is replaced before each show.
	 */
	private Dialog mDialog ;

	private LinearLayout btnall;
	/**
	 * Button ids by position; index i must line up with selstrid[i], itemArr[i], selval[i] and
	 * cmd[i]. There are 77 entries because save_44_0 sits between save_44 and save_45, so from
	 * index 45 on, save_k is at index k.
	 */
	private int selid[] = {R.id.zyx_raise_save_1,R.id.zyx_raise_save_2,R.id.zyx_raise_save_3,
			R.id.zyx_raise_save_4,R.id.zyx_raise_save_5,R.id.zyx_raise_save_6,R.id.zyx_raise_save_7,
			R.id.zyx_raise_save_8,R.id.zyx_raise_save_9,R.id.zyx_raise_save_10,R.id.zyx_raise_save_11,
			R.id.zyx_raise_save_12,R.id.zyx_raise_save_13,R.id.zyx_raise_save_14,R.id.zyx_raise_save_15,
			R.id.zyx_raise_save_16,R.id.zyx_raise_save_17,R.id.zyx_raise_save_18,R.id.zyx_raise_save_19,
			R.id.zyx_raise_save_20,R.id.zyx_raise_save_21,R.id.zyx_raise_save_22,R.id.zyx_raise_save_23,
			R.id.zyx_raise_save_24,R.id.zyx_raise_save_25,R.id.zyx_raise_save_26,R.id.zyx_raise_save_27,
			R.id.zyx_raise_save_28,R.id.zyx_raise_save_29,R.id.zyx_raise_save_30,R.id.zyx_raise_save_31,
			R.id.zyx_raise_save_32,R.id.zyx_raise_save_33,R.id.zyx_raise_save_34,R.id.zyx_raise_save_35,
			R.id.zyx_raise_save_36,R.id.zyx_raise_save_37,R.id.zyx_raise_save_38,R.id.zyx_raise_save_39,
			R.id.zyx_raise_save_40,R.id.zyx_raise_save_41,R.id.zyx_raise_save_42,R.id.zyx_raise_save_43,
			R.id.zyx_raise_save_44,R.id.zyx_raise_save_44_0,R.id.zyx_raise_save_45,R.id.zyx_raise_save_46,
			R.id.zyx_raise_save_47,R.id.zyx_raise_save_48,R.id.zyx_raise_save_49,R.id.zyx_raise_save_50,
			R.id.zyx_raise_save_51,R.id.zyx_raise_save_52,R.id.zyx_raise_save_53,R.id.zyx_raise_save_54,
			R.id.zyx_raise_save_55,R.id.zyx_raise_save_56,R.id.zyx_raise_save_57,R.id.zyx_raise_save_58,
			R.id.zyx_raise_save_59,R.id.zyx_raise_save_60,R.id.zyx_raise_save_61,R.id.zyx_raise_save_62,
			R.id.zyx_raise_save_63,R.id.zyx_raise_save_64,R.id.zyx_raise_save_65,R.id.zyx_raise_save_66,
			R.id.zyx_raise_save_67,R.id.zyx_raise_save_68,R.id.zyx_raise_save_69,R.id.zyx_raise_save_70,
			R.id.zyx_raise_save_71,R.id.zyx_raise_save_72,R.id.zyx_raise_save_73,R.id.zyx_raise_save_74
			,R.id.zyx_raise_save_75,R.id.zyx_raise_save_76};

	/**
	 * Filled by findView in the same order as selid.
	 */
	private Button btnselid[]=new Button[selid.length];

	/**
	 * Momentary buttons that get the touch listener, not the click listener. onTouch sends btnone
	 * to btneight as numbers 1 to 8, and a 0x19 frame colours them from bits 0 to 7.
	 */
	private int selid1[]={R.id.btnone,R.id.btntwo,R.id.btnthree,R.id.btnfour,R.id.btnfive,R.id.btnsix,R.id.btnseven
			,R.id.btneight};

	private TextView zyx_raise_tv_1,zyx_raise_tv_2,zyx_raise_tv_3,
	zyx_raise_tv_4,zyx_raise_tv_5,zyx_raise_tv_6,zyx_raise_tv_7,zyx_raise_tv_8,zyx_raise_tv_9,zyx_raise_tv_10,
	zyx_raise_tv_11,zyx_raise_tv_12;

	/**
	 * Dialog titles by position, 77 entries matching selid.
	 */
	private int selstrid[]={R.string.zyx_raise_save_1,R.string.xinpu_zyg_front_parksense,
			R.string.zyx_raise_save_2,R.string.xb_zyx_rear_mirror,
			R.string.zyx_raise_save_3,R.string.xinpu_zyg_Rainfall_induced,
			R.string.xinpu_zyg_ramp_auxiliary,R.string.xinpu_zyg_parkview_fixed,
			R.string.xb_zyx_radar_park,R.string.xinpu_zyg_brake_service,
			R.string.xb_zyx_auto_park,R.string.xinpu_zyg_Lane_departure,
			R.string.xinpu_zyg_Lane_correct,R.string.xinpu_zyg_blind_alarm,
			R.string.xinpu_zyg_front_collision_automatic,R.string.xinpu_zyg_front_collision,
			R.string.biaozhi_set7,R.string.xinpu_zyg_near_lamp,
			R.string.xinpu_zyg_yugua_lamp,R.string.xinpu_zyg_day_lamp,
			R.string.xinpu_zyg_lock_lamp,R.string.xinpu_zyg_xuanguang_lamp,
			R.string.xinpu_zyg_automatic_door,R.string.maxus_move_lock,
			R.string.xinpu_zyg_leave_car,R.string.zyx_raise_doorlock_3,
			R.string.zyx_raise_doorlock_5,R.string.zyx_raise_doorlock_2,
			R.string.xb_zyx_smart,R.string.xinpu_zyg_door_alarm,
			R.string.zyx_door_alarm,R.string.xinpu_zyx_ycqd_set,
			R.string.xinpu_zyx_jszy_set,R.string.xinpu_zyg_engine_lamp,
			R.string.xb_zyx_auto_suspension,R.string.xb_zyx_suspension_show,
			R.string.xb_zyx_tyre,R.string.xb_zyx_transport_style,
			R.string.xb_zyx_wheel_correct,R.string.hcy_byd_set1,
			R.string.zyx_raise_set9,R.string.xinpu_zyg_rear_view,
			R.string.zyx_raise_unit,R.string.zyx_raise_other_2,
			R.string.zyx_raise_other_2_1,R.string.xinpu_zyg_car_start,
	  		R.string.changan_dt_set12,R.string.xinpu_zyg_compass_calibration,
			R.string.xinpu_zyg_compass_deviation,R.string.zyx_raise_radar_1,
			R.string.zyx_raise_save_5,R.string.xinpu_zyg_auto_brake,
			R.string.zyx_raise_other_5,R.string.zyx_raise_unit_1,
			R.string.zyx_raise_unit_2,R.string.zyx_raise_unit_3,
			R.string.zyx_raise_unit_4,R.string.zyx_raise_unit_5,
			R.string.zyx_raise_unit_6,R.string.xinpu_zyg_front_collision
			,R.string.zyx_raise_save_4,R.string.zyx_raise_set10,
			R.string.zyx_raise_set11,R.string.zyx_raise_set12,
			R.string.zyx_raise_set13,R.string.changan_dt_set1,
			R.string.zyx_raise_set14,R.string.zyx_raise_set15,
			R.string.zyx_raise_set16,R.string.zyx_raise_lamp_4,
			R.string.zyx_raise_lamp_5,R.string.zyx_raise_lamp_6,
			R.string.zyx_raise_lamp_7,R.string.zyx_raise_lamp_8,
			R.string.zyx_raise_lamp_9,R.string.xinpu_zyx_scts_set,
			R.string.xinpu_zyg_Model_selection
	 };

	/**
	 * Checked row for each position when its list opens. It is filled from 0x07 and 0x0B frames,
	 * except index 76, which comes from the "host" preference. A value of -1, which the minus-one
	 * decodes give for a raw field of 0, leaves no row checked.
	 */
	private int selval[]=new int[77];
	/**
	 * Command byte sent by updateData for each position. It has 76 entries, one fewer than selid,
	 * because position 76 is broadcast from showListDialog and never reaches updateData.
	 */
	private int cmd[]={0x01,0x02,0x03,0x04,0x05,0x06,0x07,0x08,0x09,0x0A,0x0B,0x0C,0x0D,0x0E,0x0F,
			0x10,0x11,0x12,0x13,0x14,0x15,0x16,0x20,0x21,0x22,0x23,0x24,0x25,0x26,0x27,0x28,
			0x29,0x31,0x32,0x41,0x42,0x43,0x44,0x45,0x46,0x47,0x51,0x52,0x53,0x53,0x54,0x55,
			0x56,0x57,0x60,0x61,0x62,0x63,0x70,0x71,0x72,0x73,0x74,0x75,0x80,0x81,0x82,0x83,
			0x84,0x85,0x86,0x87,0x88,0x89,0x90,0x91,0x92,0x93,0x94,0x95,0xA0};

	/**
	 * Choice lists by position, added in findView in selid order; many positions share the same
	 * resource array.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	/**
	 * The "BAOJUN" preferences file, opened in onCreate before initDataState1 reads it.
	 */
	private SharedPreferences mPreferences=null;
	/**
	 * One builder reused for every list. showListDialog replaces its title, items and listener
	 * each time, and show then builds a new dialog from it.
	 */
	private AlertDialog.Builder listDialog = null;
	private Context mContext=null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_compass_set);
		mContext=this;
		// Set before the broadcast below and the request in initRam go out, so getInstance already
		// returns this screen by then.
		objectZyxSet = this;
		ToolClass.sendBroadcast_nodata1(mContext,0xF1,1,7);
		// Opened before initDataState1, which reads position 76 from it.
		mPreferences=getSharedPreferences("BAOJUN", Context.MODE_PRIVATE);
		// Needs mContext, set above, and fills btnselid, itemArr and listDialog, which the click
		// and list handlers rely on.
		findView();
		initRam();
		initDataState1();
	}

	/**
	 * Returns the last screen that ran onCreate, or null before any has. The value stays after
	 * that screen finishes, since onCreate is the only writer.
	 */
	public static RaiseCompassSet getInstance(){
		return objectZyxSet !=null ? objectZyxSet :null;
	}

	/**
	 * Wires the confirmation dialog and every button, shows btnall for some users, and loads the
	 * choice lists in position order.
	 */
	private void findView() {
		popupDialog = new PopupDialog(mContext);
		mDialog = SelectDialog.createDialog(mContext);
		dialogText = (TextView)mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
		findViewById(R.id.zyx_return).setOnClickListener(this);

		// findViewById returns null for an id missing from raise_compass_set, and the
		// setOnClickListener call would then throw, so every selid entry must exist in that
		// layout.
		for(int i=0;i<selid.length;i++){
			btnselid[i]=(Button) findViewById(selid[i]);
			btnselid[i].setOnClickListener(this);
		}	 

		for(int j=0;j<selid1.length;j++){
			findViewById(selid1[j]).setOnTouchListener(this);
		}	 

		btnall=(LinearLayout) findViewById(R.id.btnall);

		zyx_raise_tv_1=(TextView) findViewById(R.id.zyx_raise_tv_1);
		zyx_raise_tv_2=(TextView) findViewById(R.id.zyx_raise_tv_2);
		zyx_raise_tv_3=(TextView) findViewById(R.id.zyx_raise_tv_3);
		zyx_raise_tv_4=(TextView) findViewById(R.id.zyx_raise_tv_4);
		zyx_raise_tv_5=(TextView) findViewById(R.id.zyx_raise_tv_5);
		zyx_raise_tv_6=(TextView) findViewById(R.id.zyx_raise_tv_6);
		zyx_raise_tv_7=(TextView) findViewById(R.id.zyx_raise_tv_7);
		zyx_raise_tv_8=(TextView) findViewById(R.id.zyx_raise_tv_8);
		zyx_raise_tv_9=(TextView) findViewById(R.id.zyx_raise_tv_9);
		zyx_raise_tv_10=(TextView) findViewById(R.id.zyx_raise_tv_10);
		zyx_raise_tv_11=(TextView) findViewById(R.id.zyx_raise_tv_11);
		zyx_raise_tv_12=(TextView) findViewById(R.id.zyx_raise_tv_12);

		// btnall is made visible only for these five mCanbusUser values; for any other value it
		// keeps its visibility from the layout.
		if(CanbusService.mCanbusUser==1009007||CanbusService.mCanbusUser==1009008
				||CanbusService.mCanbusUser==1009013||CanbusService.mCanbusUser==1009012
				||CanbusService.mCanbusUser==1009014){
			btnall.setVisibility(View.VISIBLE);
		}
		// The n-th add here is the list for selid[n], so inserting or removing a line shifts every
		// later position. The trailing index comments are missing on some lines.
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_save_list_1));//0
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_save_list_2));//1
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_save_list_2));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));//3
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));///4
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));//5
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));//6
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));//7
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));//8
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));//9
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));//10
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_unit_list_4));//11
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_save_list_2));//12
		itemArr.add(getResources().getStringArray(R.array.Unlock_first_time1));//13
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));//14
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_unit_list_5));//15
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_lamp_list_1));//16
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_lamp_list_1));//17
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));//19
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));//20
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));//21
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));//22
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));//23
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.Unlock_first_time));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));//27
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));//29
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));//30
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));//31
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));//32
		itemArr.add(getResources().getStringArray(R.array.Unlock_first_time2));//33
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));//34
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_unit_list_6));//35
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));//36
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));//37
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));//38
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_unit_list_7));//39
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));//40
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));//41
		itemArr.add(getResources().getStringArray(R.array.Unlock_first_time4));//42
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_other_list_2));//43
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_other_list_2));//44
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_unit_list_8));//45
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));//46
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_unit_list_12));//47
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_unit_list_9));//48
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));//49
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));//50
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));//51
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));//52
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_unit_list_1));//53
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_unit_list_2));//54
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_unit_list_3));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_unit_list_4));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_unit_list_5));
		itemArr.add(getResources().getStringArray(R.array.Unlock_first_time7));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_unit_list_10));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_unit_list_11));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_lamp_list_6));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_lamp_list_7));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_xbs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.zyx_raise_doorlock_list_3));
		itemArr.add(getResources().getStringArray(R.array.Unlock_first_time12));
		// The second argument is the theme resource id for the dialogs this builder creates.
		listDialog=new AlertDialog.Builder(this,3);

	}


	/**
	 * Sends the state query. Byte 0 holds 3, the number of filled bytes after it, just as the 4 in
	 * updateData and initRam1 counts their four. The last six of the ten bytes stay zero.
	 */
	private void initRam(){
		byte[] send=new byte[10];
		send[0]=0x03;
		send[1]=(byte) 0xF1;		//241
		send[2]= 0x01;							//询问
		send[3]=7;								//地址
		ToolClass.sendDataToCan(mContext, send);
	}

	/**
	 * Restores position 76 from the "host" preference, since no status frame sets it. Picking
	 * position 54 in showListDialog writes the same key, so that pick also changes which row
	 * position 76 shows on the next create.
	 */
	public void initDataState1() {
		selval[76]=ToolClass.readIntData("host", mPreferences);
	}	




	/**
	 * Decodes one frame by its type byte mData[1]. Decoded values only take effect the next time a
	 * list is opened, because an open dialog keeps the rows it was built with.
	 */
	public void initDataState(byte mData[]) {
		// A length of 18 covers mData[17], the highest byte read. Each getState call takes one
		// frame byte and two small numbers. Entries with minus one shift a raw field so that raw 1
		// becomes row 0.
		if(mData.length >= 18 && mData[1] == 0X07 ){
			// Decoded as raw minus one and sent back as row plus one, so raw 2 checks row 1, and
			// picking row 1 sends 2 again.
			selval[0]=ToolClass.getState(mData[3], 6, 2)-1;
			selval[1]=ToolClass.getState(mData[3], 4, 2);
			selval[2]=ToolClass.getState(mData[3], 2, 2);
			selval[3]=ToolClass.getState(mData[3], 1, 1);
			selval[4]=ToolClass.getState(mData[3], 0, 1);

			selval[5]=ToolClass.getState(mData[4], 7, 1);
			selval[6]=ToolClass.getState(mData[4], 6, 1);
			selval[7]=ToolClass.getState(mData[10], 7, 1);
			selval[8]=ToolClass.getState(mData[10], 6, 1);

			// Positions 9, 46 and 52 read the same field as position 0 but without the minus one.
			// Their values are never shown, since clicks on those positions open mDialog instead
			// of a list.
			selval[9]=ToolClass.getState(mData[3], 6, 2);
			selval[10]=ToolClass.getState(mData[10], 4, 1);
			selval[11]=ToolClass.getState(mData[12], 3, 2);

			selval[12]=ToolClass.getState(mData[10], 0, 3);
			selval[13]=ToolClass.getState(mData[4], 4, 2)-1;

			selval[14]=ToolClass.getState(mData[11], 6, 1);
			selval[15]=ToolClass.getState(mData[11], 5, 1);
			selval[16]=ToolClass.getState(mData[5], 6, 2);
			selval[17]=ToolClass.getState(mData[12], 5, 2);
			selval[18]=ToolClass.getState(mData[5], 3, 1);
			selval[19]=ToolClass.getState(mData[5], 2, 1);
			selval[20]=ToolClass.getState(mData[5], 1, 1);
			selval[21]=ToolClass.getState(mData[11], 4, 1);
			selval[22]=ToolClass.getState(mData[11], 3, 1);
			selval[23]=ToolClass.getState(mData[6], 5, 1);
			selval[24]=ToolClass.getState(mData[6], 6, 1);
			selval[25]=ToolClass.getState(mData[6], 4, 1);
			selval[26]=ToolClass.getState(mData[6], 3, 1);
			selval[27]=ToolClass.getState(mData[6], 2, 1);
			selval[28]=ToolClass.getState(mData[6], 1, 1);
			selval[29]=ToolClass.getState(mData[6], 0, 1);
			selval[30]=ToolClass.getState(mData[11], 2, 1);
			selval[31]=ToolClass.getState(mData[15], 2, 1);

			selval[32]=ToolClass.getState(mData[7], 7, 1);
			selval[33]=ToolClass.getState(mData[7], 5, 2);

			selval[34]=ToolClass.getState(mData[8], 7, 1);
			selval[35]=ToolClass.getState(mData[8], 6, 1);
			selval[36]=ToolClass.getState(mData[8], 5, 1);
			selval[37]=ToolClass.getState(mData[8], 4, 1);
			selval[38]=ToolClass.getState(mData[8], 3, 1);
			selval[39]=ToolClass.getState(mData[8], 1, 2);
			selval[40]=ToolClass.getState(mData[8], 0, 1);

			selval[41]=ToolClass.getState(mData[9], 7, 1);
			selval[42]=ToolClass.getState(mData[13], 0, 2);
			// Takes all of mData[17] rather than part of it. Raw 0x03 becomes row 2, and position
			// 43 sends row plus one, so row 2 sends 3 back.
			selval[43]=(mData[17]&0xFF)-1;
			selval[44]=ToolClass.getState(mData[9], 5, 1);

			selval[45]=ToolClass.getState(mData[11], 0, 2);

			selval[46]=ToolClass.getState(mData[3], 6, 2);

			// Positions 47 and 48 are not set here; the 0x0B branch fills them.
			selval[49]=ToolClass.getState(mData[12], 0, 1);
			selval[50]=ToolClass.getState(mData[15], 4, 1);
			selval[51]=ToolClass.getState(mData[16], 7, 1);
			selval[52]=ToolClass.getState(mData[3], 6, 2);
			selval[53]=ToolClass.getState(mData[13], 7, 1);
			selval[54]=ToolClass.getState(mData[13], 5, 2);

			selval[55]=ToolClass.getState(mData[13], 4, 1);
			selval[56]=ToolClass.getState(mData[15], 7, 1);
			selval[57]=ToolClass.getState(mData[15], 5, 2);
			selval[58]=ToolClass.getState(mData[15], 1, 1);

			selval[59]=ToolClass.getState(mData[13], 3, 1);
			selval[60]=ToolClass.getState(mData[9], 2, 2);
			selval[61]=ToolClass.getState(mData[9], 0, 2);
			selval[62]=ToolClass.getState(mData[9], 4, 1);
			selval[63]=ToolClass.getState(mData[12], 2, 1);
			selval[64]=ToolClass.getState(mData[12], 1, 1);

			selval[65]=ToolClass.getState(mData[15], 0, 1);
			selval[66]=ToolClass.getState(mData[5], 0, 1);
			selval[67]=ToolClass.getState(mData[7], 3, 1);
			selval[68]=ToolClass.getState(mData[7], 4, 1);
			selval[69]=ToolClass.getState(mData[13], 2, 1);
			selval[70]=ToolClass.getState(mData[13], 1, 1);

			selval[71]=ToolClass.getState(mData[14], 0, 3);
			selval[72]=ToolClass.getState(mData[14], 3, 2)-1;
			selval[73]=ToolClass.getState(mData[13], 0, 1);
			selval[74]=ToolClass.getState(mData[15], 3, 1);

			selval[75]=ToolClass.getState(mData[14], 5, 2);

		}

		// Fills the two positions the 0x07 branch leaves out; position 48 is shifted down by one
		// like position 0.
		if(mData[1] == 0X0B){
			selval[47]=ToolClass.getState(mData[4], 6, 2);
			selval[48]=ToolClass.getState(mData[4], 0, 6)-1;
		}

		// Each bit of mData[3] sets one touch button's background: a set bit gives dialog_btn_d
		// and a clear bit gives dialog_btn. Because temp is either the mask or 0, one branch runs
		// for every bit. For mData[3] = 0x05, btnone and btnthree get dialog_btn_d and the other
		// six get dialog_btn.
		if(mData.length >= 5 && mData[1] == 0X19 ){//多媒体状态

			int temp= (mData[3]&0X01);
			if(temp==1){
				findViewById(R.id.btnone).setBackgroundResource(R.drawable.dialog_btn_d);
			}else if(temp==0){
				findViewById(R.id.btnone).setBackgroundResource(R.drawable.dialog_btn);
			}

			temp= (mData[3]&0X02);
			if(temp==0x02){
				findViewById(R.id.btntwo).setBackgroundResource(R.drawable.dialog_btn_d);
			}else if(temp==0){
				findViewById(R.id.btntwo).setBackgroundResource(R.drawable.dialog_btn);
			}

			temp= (mData[3]&0X04);
			if(temp==0X04){
				findViewById(R.id.btnthree).setBackgroundResource(R.drawable.dialog_btn_d);
			}else if(temp==0){
				findViewById(R.id.btnthree).setBackgroundResource(R.drawable.dialog_btn);
			}

			temp= (mData[3]&0X08);
			if(temp==0X08){
				findViewById(R.id.btnfour).setBackgroundResource(R.drawable.dialog_btn_d);
			}else if(temp==0){
				findViewById(R.id.btnfour).setBackgroundResource(R.drawable.dialog_btn);
			}

			temp= (mData[3]&0X10);
			if(temp==0X10){
				findViewById(R.id.btnfive).setBackgroundResource(R.drawable.dialog_btn_d);
			}else if(temp==0){
				findViewById(R.id.btnfive).setBackgroundResource(R.drawable.dialog_btn);
			}

			temp= (mData[3]&0X20);
			if(temp==0X20){
				findViewById(R.id.btnsix).setBackgroundResource(R.drawable.dialog_btn_d);
			}else if(temp==0){
				findViewById(R.id.btnsix).setBackgroundResource(R.drawable.dialog_btn);
			}

			temp= (mData[3]&0X40);
			if(temp==0X40){
				findViewById(R.id.btnseven).setBackgroundResource(R.drawable.dialog_btn_d);
			}else if(temp==0){
				findViewById(R.id.btnseven).setBackgroundResource(R.drawable.dialog_btn);
			}

			temp= (mData[3]&0X80);
			if(temp==0X80){
				findViewById(R.id.btneight).setBackgroundResource(R.drawable.dialog_btn_d);
			}else if(temp==0){
				findViewById(R.id.btneight).setBackgroundResource(R.drawable.dialog_btn);
			}	

		}
	}

	@Override
	public void onClick(View v) {
		// Fixed ids are handled by the cases below; any other id is searched for in selid.
		final int n = v.getId();
		switch (n) {
		case R.id.zyx_return:
			finish();
			break;
		// This case and the next two take over three selid buttons, so the default search never
		// opens a list for positions 9, 46 or 52.
		case R.id.zyx_raise_save_10:
			reset_pos = 9;
			reset_data = 1;
			dialogText.setText(getString(R.string.xinpu_zyg_brake_service));
			mDialog.show();
			break;
		case R.id.zyx_raise_save_46:
			reset_pos = 46;
			reset_data = 1;
			dialogText.setText(getString(R.string.changan_dt_set14));
			mDialog.show();
			break;
		case R.id.zyx_raise_save_52:
			reset_pos = 52;
			reset_data = 1;
			dialogText.setText(getString(R.string.zyx_raise_other_5));
			mDialog.show();
			break;
		// Sends reset_data with the command byte of reset_pos, the position whose confirmation
		// opened the dialog.
		case R.id.dialog_ok:
			updateData(reset_pos,reset_data);
			mDialog.dismiss();
			break;
		// Leaves reset_pos and reset_data as they were; the next confirmation button overwrites
		// them.
		case R.id.dialog_cancel:
			mDialog.dismiss();
			break;

		default:
			// Linear search over all 77 ids. An id that is not in selid does nothing, and a match
			// opens that position's list with its title.
			for(int i=0;i<selid.length;i++){
				if(n==selid[i]){
					showListDialog(i,getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}

	/**
	 * Shows itemArr[pos] with selval[pos] checked, and on a pick turns the row index into the
	 * value sent for that position. selval changes here only for positions 54 and 76; for any
	 * other position the checked row moves only when a later status frame arrives.
	 */
	private void showListDialog(final int pos,String string) {
		if (listDialog != null) {
			listDialog.setTitle(string);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// These positions send row plus one, so row 0 sends 1 and row 1 sends 2.
					if(pos==3||pos==5||pos==6||pos==8||pos==10||pos==13||pos==14||pos==15 || pos==18||pos==19||pos==20||pos==21 ||pos==22||pos==23||
							pos==24||pos==25||pos==26||pos==27||pos==28||pos==29||pos==30||pos==31||pos==32
							||pos==34||pos==35||pos==36||pos==37||pos==38||pos==40||pos==41||pos==44||pos==47||pos==58||pos==61||pos==62
							||pos==43||pos==48||pos==64||pos==65||pos==66||pos==67||pos==68||pos==69||pos==71||pos==72||pos==73
							){
						updateData(pos,which+1);
					}
					else if(pos==16||pos==17){	
						// Rows map to 0, 30, 60 and 90, and any row from 3 upward sends 90.
						if(which==0)
							updateData(pos,which);
						else if(which==1)
							updateData(pos,30);
						else if(which==2)
							updateData(pos,60);
						else
							updateData(pos,90);
					}else if(pos==33){
						// Rows 0 to 3 send 0, 3, 20 and 40. Any other row sends nothing, but the
						// dialog still closes below.
						if(which==0)
							updateData(pos,0);
						else if(which==1)
							updateData(pos,3);
						else if(which==2)
							updateData(pos,20);
						else if(which==3)
							updateData(pos,40);

					}else if(pos==1||pos==2||pos==4||pos==7||pos==11||pos==12	||	pos==46
						||pos==39||pos==42||pos==49||pos==50||pos==52||pos==53||pos==54||pos==55||pos==56||pos==59
						||pos==63||pos==60||pos==70||pos==74){	
						// These positions send the row index unchanged.
						updateData(pos,which);
						// Position 54 also keeps the pick locally in selval, in "host" and in
						// "jeeptemperature", written with a blocking commit. The dismiss below
						// then finds the dialog already closed.
						if(pos == 54){
							selval[pos]=which;
							ToolClass.writeIntData("host", which, mPreferences);
							SharedPreferences.Editor editor = mPreferences.edit();
							editor.putInt("jeeptemperature", which);
							editor.commit();
							dialog.dismiss();
						}
					}else if(pos==76){
						// Position 76 goes out as a broadcast rather than a CAN frame. It is
						// stored at once under "host", which initDataState1 reads back on the next
						// create.
						ToolClass.sendBroadcast(mContext,0xee,96,which);
						selval[pos]=which;
						ToolClass.writeIntData("host", which, mPreferences);
					}else{
						// The remaining positions send the row unchanged, except position 0, which
						// sends row plus one to undo the minus one applied when it is decoded.
						if(pos==0){
							updateData(pos,which+1);
						}else{
							updateData(pos,which);
						}
					}
					// Every pick closes the list, whether or not a frame was sent.
					dialog.dismiss();
				}
			}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}

	/**
	 * Builds a ten-byte frame of 4, 0x97, 2, the command byte of pos, then the value, with the
	 * last five bytes left at zero. The cast keeps only the low eight bits of the value. For
	 * example, pos 16 with row 2 sends 60, giving 04 97 02 11 3C.
	 */
	private void updateData(int pos,int which) {
		byte[] send=new byte[10];
		send[0]=0x04;
		send[1]=(byte) 0x97;
		send[2]=(byte) 0x02;
		send[3]=(byte) cmd[pos];
		send[4]=(byte)which;
		ToolClass.sendDataToCan(mContext, send);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		final int n = v.getId();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if(n==R.id.btnone){
				initRam1(1,1);
			}else if(n==R.id.btntwo){
				initRam1(2,1);
			}else if(n==R.id.btnthree){
				initRam1(3,1);
			}else if(n==R.id.btnfour){
				initRam1(4,1);
			}else if(n==R.id.btnfive){
				initRam1(5,1);
			}else if(n==R.id.btnsix){
				initRam1(6,1);
			}else if(n==R.id.btnseven){
				initRam1(7,1);
			}else if(n==R.id.btneight){
				initRam1(8,1);
			}
			break;
		case MotionEvent.ACTION_UP:
			if(n==R.id.btnone){
				initRam1(1,0);
			}else if(n==R.id.btntwo){
				initRam1(2,0);
			}else if(n==R.id.btnthree){
				initRam1(3,0);
			}else if(n==R.id.btnfour){
				initRam1(4,0);
			}else if(n==R.id.btnfive){
				initRam1(5,0);
			}else if(n==R.id.btnsix){
				initRam1(6,0);
			}else if(n==R.id.btnseven){
				initRam1(7,0);
			}else if(n==R.id.btneight){
				initRam1(8,0);
			}
			break;
		default:
			break;
		}
		// Returning false leaves the event unconsumed, so the view's own touch handling still
		// runs.
		return false;
	}

	/**
	 * Uses the same frame layout as updateData, but with 0x99 as the second byte and the button
	 * number in place of a command byte.
	 */
	private void initRam1(int pos,int sel){
		byte[] send=new byte[10];
		send[0]=0x04;
		send[1]=(byte) 0x99;
		send[2]= 0x02;
		send[3]=(byte) pos;
		send[4]=(byte) sel;	
		ToolClass.sendDataToCan(mContext, send);
	}

}
