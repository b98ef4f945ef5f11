/*
 * An Android settings screen for car functions that pairs each option button with a title, a list
 * of choices, a command byte and a position byte, all kept at the same index across parallel
 * arrays. onCreate broadcasts one query frame for each of ten group codes. It then replays the
 * stored records under the matching "rxdata_" keys so that each button is shown or hidden from the
 * bits of its group record. initDataState decodes an incoming frame into selval, keyed by the
 * group code at da[3], and selval later sets the pre-checked entry when a button's choice dialog
 * opens. Picking an entry broadcasts a frame built from type_cmd and pos_cmd at the button's
 * index, and the static gmCarSet exposes the live activity to callers of getInstance until
 * onDestroy clears it.
 */
package com.garviria.canbus.gm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.PopupDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class HiworldGmCarSet extends Activity implements View.OnClickListener{
	public static HiworldGmCarSet gmCarSet = null ;
	private Context mContext ;

	/**
	 * Group codes queried at startup, one sendCmdTo each; the same ten values are the da[3] cases
	 * in initDataState and initVisibleState, and they line up one-for-one with the keys in
	 * sharedData.
	 */
	private int[] orderData = {0x35,0x45,0x46,0x55,0x56,0x65,0x66,0x67,0x75,0x85};

	/**
	 * Button ids in section order: aircon indexes 0 to 13, monitor 14 to 24, convenience 25 to 32,
	 * door 33 to 38, control 39 to 50, light 51 to 53, meter 54 to 56, sport 57 and 58, language
	 * 59; these ranges are the ones getTextVisible checks, so changing an id's position shifts
	 * every parallel array.
	 */
	private int[] selid = {
			R.id.hiworld_gm_aircon_1, R.id.hiworld_gm_aircon_2,
			R.id.hiworld_gm_aircon_3, R.id.hiworld_gm_aircon_4,
			R.id.hiworld_gm_aircon_5, R.id.hiworld_gm_aircon_6,
			R.id.hiworld_gm_aircon_7, R.id.hiworld_gm_aircon_8,
			R.id.hiworld_gm_aircon_9, R.id.hiworld_gm_aircon_10,
			R.id.hiworld_gm_aircon_11, R.id.hiworld_gm_aircon_12,
			R.id.hiworld_gm_aircon_13, R.id.hiworld_gm_aircon_14,

			R.id.hiworld_gm_monitor_1, R.id.hiworld_gm_monitor_2,
			R.id.hiworld_gm_monitor_3, R.id.hiworld_gm_monitor_4,
			R.id.hiworld_gm_monitor_5, R.id.hiworld_gm_monitor_6,
			R.id.hiworld_gm_monitor_7, R.id.hiworld_gm_monitor_8,
			R.id.hiworld_gm_monitor_9, R.id.hiworld_gm_monitor_10,
			R.id.hiworld_gm_monitor_11,

			R.id.hiworld_gm_convenience_1, R.id.hiworld_gm_convenience_2,
			R.id.hiworld_gm_convenience_3, R.id.hiworld_gm_convenience_4,
			R.id.hiworld_gm_convenience_5, R.id.hiworld_gm_convenience_6,
			R.id.hiworld_gm_convenience_7, R.id.hiworld_gm_convenience_8,

			R.id.hiworld_gm_door_1, R.id.hiworld_gm_door_2,
			R.id.hiworld_gm_door_3, R.id.hiworld_gm_door_4,
			R.id.hiworld_gm_door_5, R.id.hiworld_gm_door_6,

			R.id.hiworld_gm_control_1, R.id.hiworld_gm_control_2,
			R.id.hiworld_gm_control_3, R.id.hiworld_gm_control_4,
			R.id.hiworld_gm_control_5, R.id.hiworld_gm_control_6,
			R.id.hiworld_gm_control_7, R.id.hiworld_gm_control_8,
			R.id.hiworld_gm_control_9, R.id.hiworld_gm_control_10,
			R.id.hiworld_gm_control_11, R.id.hiworld_gm_control_12,

			R.id.hiworld_gm_light_1,R.id.hiworld_gm_light_2,R.id.hiworld_gm_light_5,

			R.id.hiworld_gm_meter_1, R.id.hiworld_gm_meter_2,R.id.hiworld_gm_meter_3,

			R.id.hiworld_gm_sport_1,
			R.id.hiworld_gm_sport_2,
			R.id.hiworld_gm_language_1,
	};

	/**
	 * Dialog titles indexed like selid, 60 entries; onClick reads the title from the index of the
	 * clicked button, so an insert here must be matched in every parallel array.
	 */
	private int[] selstrid = {
			R.string.hiworld_gm_auto_fengli,R.string.hiworld_gm_aircon_model,R.string.hiworld_gm_air_quality,
			R.string.hiworld_auto_area,R.string.hiworld_gm_seat_ventilate,R.string.hiworld_gm_seat_warm,R.string.hiworld_gm_remote_ventilate,
			R.string.hiworld_gm_remote_warm, R.string.hiworld_gm_rear_area, R.string.hiworld_gm_front_demist,
			R.string.hiworld_gm_rear_demist,R.string.hiworld_gm_remote_aircon,R.string.hiworld_gm_air_quality_1,
			R.string.hiworld_gm_distance_warm,

			R.string.hiworld_gm_park_assist,R.string.hiworld_gm_dead_alarm,R.string.hiworld_gm_collide_alarm, R.string.hiworld_gm_park_assist_1, R.string.hiworld_gm_rader_set,

			R.string.hiworld_gm_auto_collide, R.string.hiworld_gm_car_state,R.string.hiworld_gm_ramp_assist, R.string.hiworld_gm_auto_xunhang,
			R.string.hiworld_gm_pre_ReID,R.string.hiworld_gm_deflect,R.string.hiworld_gm_drive_shifting, R.string.hiworld_gm_leave_shifting,

			R.string.hiworld_gm_rearview_incline,R.string.hiworld_gm_rearview_fold,R.string.hiworld_gm_drive_set,R.string.hiworld_gm_back_wiper,
			R.string.hiworld_gm_leave_incline,R.string.hiworld_gm_auto_wiper,

			R.string.hiworld_gm_unauto_lock,R.string.hiworld_gm_auto_lock, R.string.hiworld_gm_auto_unlock, R.string.hiworld_gm_delay_lock,
			R.string.hiworld_gm_auto_unlock_1, R.string.hiworld_gm_prevent_locked, R.string.hiworld_gm_remote_lock, R.string.hiworld_gm_remote_unlock_1,
			R.string.hiworld_gm_remote_unlock, R.string.hiworld_gm_remote_relock, R.string.hiworld_gm_relock_door, R.string.hiworld_gm_drive_key,
			R.string.hiworld_gm_remote_start, R.string.hiworld_gm_capacity_unlock, R.string.hiworld_gm_capacity_lock ,R.string.hiworld_gm_key_forget,

			R.string.hiworld_gm_remote_door,R.string.hiworld_gm_remote_window,R.string.hiworld_gm_search_light,
			R.string.hiworld_gm_lock_light, R.string.hiworld_gm_locate_the_lamp,

			R.string.hiworld_gm_eco_set, R.string.hiworld_gm_meter_navigation, R.string.hiworld_gm_speed_hint,

			R.string.hiworld_gm_sport_engine,R.string.hiworld_gm_sport_backlight,

			R.string.arrizd5_language,  

	};

	/**
	 * Filled by findView in selid order, so mButton[i] is the button for index i everywhere else.
	 */
	private Button[] mButton = new Button[selid.length];
	/**
	 * Command byte for each index, written as byte 4 of the frame by sendCmd or sendCmd1.
	 */
	private int[] type_cmd = {0x3A,0x3A,0x3A,0x3A,0x3A,0x3A,0x3A,0x3A,0x3A,0x3A,0x3A,0x3A,0x3A,0x3A,
			0x4A,0x4A,0x4A,0x4A,0x4A,0x4A,0x4A,0x4A,0x4A,0x4A,0x4A,
			0x5A,0x5A,0x5A,0x5A,0x5A,0x5A,0x5A,0x5A,
			0x6A,0x6A,0x6A,0x6A,0x6A,0x6A,
			0x6B,0x6B,0x6B,0x6B,0x6B,0x6B,0x6B,0x6B,0x6B,0x6B,0x6B,0x6B,
			0x6C,0x6C,0x6C,
			0x7A,0x7A,0x7A,0x8A,0x8A,0x9A };
	/**
	 * Byte written after the command byte, per index; inside a group it is not always the index
	 * order, for example monitor indexes 16 and 17 use 0x04 and 0x03.
	 */
	private int[] pos_cmd = {0x01,0x02,0x03,0x04,0x05,0x06,0x07,0x08,0x09,0x0A,0x0B,0x0C,0x0D,0x0E,
			0x01,0x02,0x04,0x03,0x05,0x06,0x07,0x08,0x09,0x0A,0x0B,
			0x01,0x03,0x02,0x04,0x05,0x06,0x07,0x08,
			0x01,0x02,0x03,0x04,0x05,0x06,
			0x01,0x02,0x03,0x04,0x05,0x06,0x07,0x08,0x0A,0x09,0x0B,0x0C,
			0x01,0x02,0x03,
			0x01,0x02,0x03,
			0x01,0x02,0x01,};
	/**
	 * Current choice per index, used as the checked entry of the dialog; for most indexes it
	 * changes only when initDataState decodes a reply frame.
	 */
	private int[] selval = new int[type_cmd.length];
	boolean[] visible = new boolean[type_cmd.length];
	private TextView airconText ;
	private TextView monitorText ;
	private TextView convenienceText ;
	private TextView doorText ;
	private TextView controlText ;
	private TextView lightText ;
	private TextView meterText ;
	private TextView sportText ;
	/**
	 * Choice lists, one per index, added by init in selid order; showListDialog looks them up by
	 * position, so the count added must stay at 60.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private Button languageBtn;
	private Button factorySet;
	private PopupDialog dialog;
	private SharedPreferences mSharedPreferences = null;
	/**
	 * Preference keys for the stored visibility record of each group code in orderData, read in
	 * onCreate.
	 */
	private String[] sharedData = {"rxdata_35","rxdata_45","rxdata_46","rxdata_55","rxdata_56","rxdata_65","rxdata_66","rxdata_67","rxdata_75","rxdata_85"};

	/**
	 * One builder reused by every showListDialog call; each call replaces the title and the items
	 * before show().
	 */
	private AlertDialog.Builder listDialog = null;
	/**
	 * Read when the activity is constructed and used only by updataView; showListDialog checks
	 * CanbusService.mCanbusUser instead.
	 */
	private int mUser = ToolClass.getPvCansetValue();
	/**
	 * sendBroadEvent needs mContext, so it runs after mContext is set; updataView needs the
	 * buttons found by findView, and the stored records need mButton filled, so they run last.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_gm_set);

		gmCarSet = this;
		mContext = this;

		mSharedPreferences = getSharedPreferences("LanguageStauts", Context.MODE_PRIVATE);
		listDialog = new AlertDialog.Builder(HiworldGmCarSet.this,AlertDialog.THEME_HOLO_LIGHT);

		sendBroadEvent();
		findView();
		init();

		updataView();

		// A key with no stored record, or an empty one, is skipped, and its group keeps the
		// visibility the layout gives it.
		for (int i=0; i<sharedData.length; i++) {
			String readData = ToolClass.readData(sharedData[i], mSharedPreferences);
			if (readData!=null&&!readData.equals("")) {

				initVisibleState(readData);
			}
		}
	}

	/**
	 * Sends the ten queries one after another with no waiting, in orderData order.
	 */
	private void sendBroadEvent() {
		for (int i=0,l=orderData.length;i<l;i++) {
			sendCmdTo(orderData[i]);
		}
	}
	/**
	 * Every id in selid must exist in the layout, otherwise the cast or setOnClickListener fails
	 * here. languageBtn is the same view as mButton[59], found a second time so updataView can
	 * toggle it.
	 */
	private void findView() {
		findViewById(R.id.tiggo7_return).setOnClickListener(this);
		for (int i=0; i<selid.length; i++) {
			mButton[i] = (Button) findViewById(selid[i]);
			mButton[i].setOnClickListener(this);
		}

		airconText = (TextView) findViewById(R.id.hiworld_gm_aircon_text);
		monitorText = (TextView) findViewById(R.id.hiworld_gm_monitor_text);
		convenienceText = (TextView) findViewById(R.id.hiworld_gm_convenience_text);
		doorText = (TextView) findViewById(R.id.hiworld_gm_door_text);
		controlText = (TextView) findViewById(R.id.hiworld_gm_control_text);
		lightText = (TextView) findViewById(R.id.hiworld_gm_light_text);
		meterText = (TextView) findViewById(R.id.hiworld_gm_meter_text);
		sportText = (TextView) findViewById(R.id.hiworld_gm_sport_text);
		languageBtn = (Button) findViewById(R.id.hiworld_gm_language_1);
		dialog = new PopupDialog(mContext);
		factorySet = (Button) findViewById(R.id.hiworld_gm_factory);
		factorySet.setOnClickListener(this);
		// Index 57 (the first sport button) starts from the choice stored under "host", which
		// showListDialog writes when that index is picked, so the dialog opens with that choice
		// before any 0x85 frame arrives.
		selval[57] = ToolClass.readIntData("host", mSharedPreferences);
	}
	/**
	 * Users 3007001 to 3007012, except 3007003 and 3007006, get the language button; 3007005 also
	 * gets the factory button; any other value hides both, while the listed cases leave the
	 * factory button as the layout sets it.
	 */
	private void updataView(){

		switch(mUser){
		case 3007001:
		case 3007002:
		case 3007004:
		case 3007007:
		case 3007008:
		case 3007009:
		case 3007010:
		case 3007011:
		case 3007012:
			languageBtn.setVisibility(View.VISIBLE);
			break;
		case 3007005:
			factorySet.setVisibility(View.VISIBLE);
			languageBtn.setVisibility(View.VISIBLE);
			break;
		default:
			languageBtn.setVisibility(View.GONE);
			factorySet.setVisibility(View.GONE);
			break;
		}
	}
	/**
	 * Adds one string array per index, in selid order: 14, 10, 6, 4, 5, 7, 5, 3, 3 and 3 entries
	 * per block, 60 in all. Several indexes share the same array resource.
	 */
	private void init() {
		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_1));
		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_3));
		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_4));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_5));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_6));
		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_6));
		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_3));
		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_7));

		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_8));
		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_9));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_10));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_11));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_10));

		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_12));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));

		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));

		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_13));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_14));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_15));

		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_16));
		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_17));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_17));

		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_18));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_19));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));

		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_20));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));

		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_21));

		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_22));
		itemArr.add(getResources().getStringArray(R.array.magotan_list_2));
		itemArr.add(getResources().getStringArray(R.array.hiworld_gm_list_26));

	}

	/**
	 * Group code is at da[3], and the fields come from bytes 5 to 8 depending on the group; the
	 * numbers after each byte are passed to ToolClass.getState unchanged. A null frame or an
	 * unknown code changes nothing. No view is redrawn; new values show the next time a dialog
	 * opens.
	 */
	public void initDataState(byte[] da) {
		if (da!=null) {
			// Masking with 0xff turns the signed byte into 0 to 255, so codes such as 0x85 can
			// match their case; without it, (byte)0x85 would be -123.
			switch (da[3]&0xff) {
			case 0x35:
				selval[0] = ToolClass.getState(da[6], 6, 2);
				selval[1] = ToolClass.getState(da[6], 4, 2);
				selval[2] = ToolClass.getState(da[6], 2, 2);
				selval[3] = ToolClass.getState(da[6], 0, 2);

				selval[4] = ToolClass.getState(da[7], 7, 1);
				selval[5] = ToolClass.getState(da[7], 6, 1);
				selval[6] = ToolClass.getState(da[7], 5, 1);
				selval[7] = ToolClass.getState(da[7], 4, 1);
				selval[8] = ToolClass.getState(da[7], 2, 2);
				selval[9] = ToolClass.getState(da[7], 1, 1);
				selval[10] = ToolClass.getState(da[7], 0, 1);

				selval[11] = ToolClass.getState(da[8], 7, 1);
				selval[12] = ToolClass.getState(da[8], 5, 2);
				selval[13] = ToolClass.getState(da[8], 3, 2);
				break;
			case 0x45:
				selval[14] = ToolClass.getState(da[5], 7, 1);
				selval[15] = ToolClass.getState(da[5], 6, 1);
				selval[16] = ToolClass.getState(da[5], 5, 1);
				selval[17] = ToolClass.getState(da[5], 3, 2);
				selval[18] = ToolClass.getState(da[5], 2, 1);
				selval[19] = ToolClass.getState(da[5], 0, 2);
				break;
			case 0x46:
				selval[20] = ToolClass.getState(da[5], 7, 1);
				selval[21] = ToolClass.getState(da[5], 6, 1);
				selval[22] = ToolClass.getState(da[5], 5, 1);
				selval[23] = ToolClass.getState(da[5], 4, 1);
				selval[24] = ToolClass.getState(da[5], 3, 1);
				break;
			case 0x55:
				selval[25] = ToolClass.getState(da[5], 7, 1);
				selval[26] = ToolClass.getState(da[5], 5, 2);
				selval[27] = ToolClass.getState(da[5], 4, 1);
				selval[28] = ToolClass.getState(da[5], 3, 1);
				selval[29] = ToolClass.getState(da[5], 2, 1);
				selval[30] = ToolClass.getState(da[5], 1, 1);
				selval[31] = ToolClass.getState(da[5], 0, 1);
				break;
			case 0x56:
				selval[32] = ToolClass.getState(da[5], 7, 1);
				break;
			case 0x65:
				selval[33] = ToolClass.getState(da[5], 7, 1);
				selval[34] = ToolClass.getState(da[5], 6, 1);
				selval[35] = ToolClass.getState(da[5], 4, 2);
				selval[36] = ToolClass.getState(da[5], 3, 1);
				selval[37] = ToolClass.getState(da[5], 0, 2);
				selval[38] = ToolClass.getState(da[5], 2, 1);
				break;
			case 0x66:
				selval[39] = ToolClass.getState(da[6], 6, 2);
				selval[40] = ToolClass.getState(da[6], 5, 1);
				selval[41] = ToolClass.getState(da[6], 4, 1);
				selval[42] = ToolClass.getState(da[6], 3, 1);
				selval[43] = ToolClass.getState(da[6], 2, 1);
				selval[44] = ToolClass.getState(da[6], 1, 1);
				selval[45] = ToolClass.getState(da[6], 0, 1);

				selval[46] = ToolClass.getState(da[7], 7, 1);
				selval[47] = ToolClass.getState(da[7], 4, 2);
				selval[48] = ToolClass.getState(da[7], 6, 1);
				selval[49] = ToolClass.getState(da[7], 3, 1);
				selval[50] = ToolClass.getState(da[7], 2, 1);
				break;
			case 0x67:
				selval[51] = ToolClass.getState(da[5], 7, 1);
				selval[52] = ToolClass.getState(da[5], 5, 2);
				selval[53] = ToolClass.getState(da[5], 2, 1);
				break;
			case 0x75:
				selval[54] = ToolClass.getState(da[5], 7, 1);
				selval[55] = ToolClass.getState(da[5], 6, 1);
				selval[56] = ToolClass.getState(da[5], 5, 1);
				break;
			// Overwrites the index 57 value that findView loaded from "host".
			case 0x85:
				selval[57] = ToolClass.getState(da[5], 7, 1);
				selval[58] = ToolClass.getState(da[5], 6, 1);
				break;
			}
		}
	}
	/**
	 * Parses a stored record and shows or hides buttons from the bits of da[4] and, for some
	 * groups, da[5], going from bit 7 down. Each group's case touches only its own buttons, so the
	 * records from onCreate build up group by group.
	 */
	public void initVisibleState(String str){
		if (str!=null) {
			// String-to-byte conversion is up to ToolClass.strToBytes; the code after it reads at
			// least da[3] and da[4].
			byte da[] = ToolClass.strToBytes(str);
			switch (da[3]&0xff) {
			case 0x35:
				setButtonVisible(mButton[0], da[4], 7);
				setButtonVisible(mButton[1], da[4], 6);
				setButtonVisible(mButton[2], da[4], 5);
				setButtonVisible(mButton[3], da[4], 4);
				setButtonVisible(mButton[4], da[4], 3);
				setButtonVisible(mButton[5], da[4], 2);
				setButtonVisible(mButton[6], da[4], 1);
				setButtonVisible(mButton[7], da[4], 0);

				setButtonVisible(mButton[8], da[5], 7);
				setButtonVisible(mButton[9], da[5], 6);
				setButtonVisible(mButton[10], da[5], 5);
				setButtonVisible(mButton[11], da[5], 4);
				setButtonVisible(mButton[12], da[5], 3);
				setButtonVisible(mButton[13], da[5], 2);
				break;
			case 0x45:
				setButtonVisible(mButton[14], da[4], 7);
				setButtonVisible(mButton[15], da[4], 6);
				setButtonVisible(mButton[16], da[4], 5);
				setButtonVisible(mButton[17], da[4], 4);
				setButtonVisible(mButton[18], da[4], 3);
				setButtonVisible(mButton[19], da[4], 2);
				break;
			case 0x46:
				// Index 20 reads bit 7.
				setButtonVisible(mButton[20], da[4], 7);
				setButtonVisible(mButton[21], da[4], 6);
				setButtonVisible(mButton[22], da[4], 5);
				setButtonVisible(mButton[23], da[4], 4);
				setButtonVisible(mButton[24], da[4], 3);
				break;
			case 0x55:
				setButtonVisible(mButton[25], da[4], 7);
				setButtonVisible(mButton[26], da[4], 6);
				setButtonVisible(mButton[27], da[4], 5);
				setButtonVisible(mButton[28], da[4], 4);
				setButtonVisible(mButton[29], da[4], 3);
				setButtonVisible(mButton[30], da[4], 2);
				setButtonVisible(mButton[31], da[4], 1);
				break;
			case 0x56:
				setButtonVisible(mButton[32], da[4], 7);
				break;
			case 0x65:
				setButtonVisible(mButton[33], da[4], 7);
				setButtonVisible(mButton[34], da[4], 6);
				setButtonVisible(mButton[35], da[4], 5);
				setButtonVisible(mButton[36], da[4], 4);
				setButtonVisible(mButton[37], da[4], 3);
				setButtonVisible(mButton[38], da[4], 2);
				break;
			case 0x66:
				setButtonVisible(mButton[39], da[4], 7);
				setButtonVisible(mButton[40], da[4], 6);
				setButtonVisible(mButton[41], da[4], 5);
				setButtonVisible(mButton[42], da[4], 4);
				setButtonVisible(mButton[43], da[4], 3);
				setButtonVisible(mButton[44], da[4], 2);
				setButtonVisible(mButton[45], da[4], 1);
				setButtonVisible(mButton[46], da[4], 0);
				setButtonVisible(mButton[47], da[5], 7);
				setButtonVisible(mButton[48], da[5], 6);
				setButtonVisible(mButton[49], da[5], 5);
				setButtonVisible(mButton[50], da[5], 4);
				break;
			case 0x67:
				setButtonVisible(mButton[51], da[4], 7);
				setButtonVisible(mButton[52], da[4], 6);
				setButtonVisible(mButton[53], da[4], 4);
				break;
			case 0x75:
				setButtonVisible(mButton[54], da[4], 7);
				setButtonVisible(mButton[55], da[4], 6);
				setButtonVisible(mButton[56], da[4], 5);
				break;
			case 0x85:
				setButtonVisible(mButton[57], da[4], 7);
				setButtonVisible(mButton[58], da[4], 6);
				break;
			}

			// Headers are recomputed after every record, so a section's title hides once none of
			// its buttons are visible; the second argument is an exclusive end index, so aircon
			// covers buttons 0 to 13.
			setTextVisible(airconText, getTextVisible(0, 14));
			setTextVisible(monitorText, getTextVisible(14, 25));
			setTextVisible(convenienceText, getTextVisible(25, 33));
			setTextVisible(doorText, getTextVisible(33, 39));
			setTextVisible(controlText, getTextVisible(39, 51));
			setTextVisible(lightText, getTextVisible(51, 54));
			setTextVisible(meterText, getTextVisible(54, 57));
			setTextVisible(sportText, getTextVisible(57, 59));
		}
	}
	/**
	 * Back and factory buttons have fixed ids; any other id goes to the loop below.
	 */
	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
		case R.id.tiggo7_return:
			finish();
			break;
		case R.id.hiworld_gm_factory:
			// Factory reset reuses sendCmd with command 0x9A, the same command as the language
			// button (index 59), but with 0x02 as the position byte and 1 as the value; the popup
			// confirms without waiting for any reply.
			sendCmd(0x9A, 2, 1);
			dialog.showDialog("已恢复出厂设置！");
			break;
		default:
			// Finds the index of the clicked id, which picks the title, the choice list, the
			// checked entry and the frame bytes.
			for (int i=0; i<selid.length; i++) {
				if (n==selid[i]) {
					showListDialog(i,getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}
	/**
	 * Opens a single-choice list for index pos and broadcasts the picked entry; the dialog closes
	 * after any pick.
	 */
	private void showListDialog(final int pos,String title) {
		if (listDialog!=null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos], new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// User 3007005 differs from the other users in two ways: the key used to store
					// index 57, and the use of sendCmd1 for indexes 33 and 35.
					if (CanbusService.mCanbusUser == 3007005) {
						if(pos == 57){
							// Index 57 sends the entry number plus one, so entry 0 sends 1 and
							// entry 1 sends 2; selval is set here rather than waiting for a reply
							// frame.
							sendCmd(type_cmd[pos], pos_cmd[pos], which+1);
							selval[pos] = which;
							ToolClass.writeIntData("DataNumber", which, mSharedPreferences);
						}else if (pos == 33 || pos == 35) {
							// With sendCmd1, picking entry 1 for index 33 or 35 sends nothing, but
							// the dialog still closes.
							sendCmd1(type_cmd[pos], pos_cmd[pos], which);
						} else {
							// Other indexes send the raw entry number and leave selval unchanged;
							// the checked entry updates only when initDataState decodes the
							// matching reply.
							sendCmd(type_cmd[pos], pos_cmd[pos], which);
						}
					}else {
						if(pos == 57){
							sendCmd(type_cmd[pos], pos_cmd[pos], which+1);
							selval[pos] = which;
							// Stored under "host" so the next onCreate restores this choice
							// through findView.
							ToolClass.writeIntData("host", which, mSharedPreferences);
						}else {
							sendCmd(type_cmd[pos], pos_cmd[pos], which);
						}
					}
					dialog.dismiss();
				}
			}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}

	/**
	 * Visible when bit n of x is set. For example, x = (byte)0xA0 with n = 7 gives 160 & 128 =
	 * 128, so visible; with n = 6 it gives 160 & 64 = 0, so gone.
	 */
	private void setButtonVisible(Button mBut,byte x, int n) {
		int temp = x&0xff;
		if ( (temp&(1<<n))>0) {
			mBut.setVisibility(View.VISIBLE);
		}else {
			mBut.setVisibility(View.GONE);
		}
	}

	/**
	 * Builds a 10-byte frame: the fixed bytes 0x07, 0x5A, 0xA5, 0x02, then type, data0 and data1
	 * in bytes 4 to 6; bytes 7 to 9 stay zero from the array default. The values are cast to byte,
	 * so only their low 8 bits are sent.
	 */
	private void sendCmd(int type, int data0, int data1) {
		byte []send = new byte[10];
		send[0] = 0x07;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;
		send[4] = (byte) type;
		send[5] = (byte) data0;
		send[6] = (byte) data1;

		ToolClass.sendBroadcastsByte(mContext, send);
	}

	// Same frame as sendCmd, but nothing is sent when data1 is 1
	private void sendCmd1(int type, int data0, int data1) {
		byte []send = new byte[10];
		send[0] = 0x07;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x02;
		send[4] = (byte) type;
		send[5] = (byte) data0;
		if (data1!=1) {
			send[6] = (byte) data1;
			ToolClass.sendBroadcastsByte(mContext, send);
		}
	}

	/**
	 * Query frame: fixed bytes 0x08, 0x5A, 0xA5, 0x03, 0x60, 0x05, 0x01, then the group code in
	 * byte 7; bytes 8 and 9 stay zero.
	 */
	private void sendCmdTo(int sel) {
		byte []send = new byte[10];
		send[0] = 0x08;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x03;
		send[4] = 0x60;
		send[5] = 0x05;
		send[6] = 0x01;
		send[7] = (byte) sel;

		ToolClass.sendBroadcastsByte(mContext, send);
	}

	/**
	 * True if any button from start up to, but not including, len is visible. For example, (51,
	 * 54) checks the light buttons 51, 52 and 53, and false comes back only when all three are
	 * hidden.
	 */
	private boolean getTextVisible(int start, int len) {
		boolean visible = false;
		for (int i=start; i<len; i++) {
			if (mButton[i].getVisibility()==View.VISIBLE) {
				visible = true;
			}
		}
		return visible;
	}

	private void setTextVisible(TextView mTextView, boolean visible) {
		if (visible) {
			mTextView.setVisibility(View.VISIBLE);
		}else {
			mTextView.setVisibility(View.GONE);
		}
	}

	/**
	 * Returns null before onCreate runs and after onDestroy.
	 */
	public static HiworldGmCarSet getInstance() {
		return gmCarSet;
	}

	/**
	 * Clearing the static reference keeps getInstance from handing out a destroyed activity.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (gmCarSet!=null) {
			gmCarSet = null;
		}
	}
}
