/*
 * Runs a vehicle settings screen whose state travels as text frames through ToolClass. A main menu
 * page slides to one of nine sub-pages. Each sub-page looks up its controls when it opens and
 * paints them from the latest frames cached in SharedPreferences. writeData stores a frame under a
 * key chosen from its type and subtype, readData fetches it back, and initDataState repaints
 * whichever views already exist from a live frame; getInstance exposes the running instance for
 * that. Most taps call ToolClass.sendBroadcast with 0xc6, a command code and a value, and the
 * screen changes only when a new state frame is applied. onCreate must run first, because it sets
 * the shared preferences, the static instance and the initial 0x90 broadcasts.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.PopupDialog;
import com.garviria.canbus.tool.SelectDialog;
import com.garviria.canbus.tool.ToolClass;

import java.util.Calendar;

/**
 * Acts as its own click and SeekBar listener. onClick dispatches menu buttons, sub-page controls
 * and the confirm-dialog buttons by view id, while popup option buttons get anonymous listeners.
 * The SeekBar callbacks serve only the four parking bars, because those are the only bars that
 * register this instance.
 */
public class GolfActivity extends Activity implements OnClickListener,OnSeekBarChangeListener {
	/**
	 * Preference keys. writeData picks one of these from a frame's type and subtype and stores the
	 * whole frame under it, so each key holds only the latest frame of its kind. readData returns
	 * that frame, or "empty" when nothing is stored.
	 */
	public static final String TYPRES = "typres";// 胎压
	public static final String TRAVELSET = "travelSet";// 旅行模式
	public static final String UNITSET = "unitSet";// 单位
	public static final String AIR_STATE_SET = "airStateSet";
	public static final String LAMPSET = "lampSet";//灯光
	public static final String MIRROR_AND_WIPER = "mirrorAndWiper";// 倒车
	public static final String PARKING_AND_SHUNT = "parkingAndshunt";// 停车
	public static final String ESC_SYSTEM = "escSystem";//esc设置
	public static final String WINDOW_AND_DOOR = "windowAndDoor";
	public static final String PILOT_ASSIST_SYSTEM = "pilotAssistSystem";
	public static final String MULTIFUNC_SHOW = "multifunctionShow";// 多功能
	
	//服务数据
	public static final String SERVE_VEC_DAY="serveVecDay";//距离上次车况检查
	/**
	 * These service keys, together with SERVE_VEC_DAY above, are filled from GOLF_SERVICE_INFO
	 * frames. Byte 3 chooses the key: 0x00 for SERVE_VEHICLE_NO, and 0x10, 0x11, 0x20 and 0x21 for
	 * the day and mileage entries. Only the service_btn branch of onClick reads them.
	 */
	public static final String SERVE_VEC_MIL="serveVecMil";//里程数
	public static final String SERVE_OIL_DAY="serveOilDay";//时间
	public static final String SERVE_OIL_MIL="serveOilMil";//里程
	public static final String SERVE_VEHICLE_NO="serveVehicleNo";//车牌号
	
	/**
	 * Holds the latest GOLF_TRA_DATA frame with subtype 0x60. initDianqiState reads fields 4 to 6
	 * of it, split on spaces.
	 */
	public static final String SHUSHIXING_YONGDIANQI="shushixingYongDinaqi";//舒适性
	/**
	 * A layout's position here is the page number passed to leftToRightLayout. 0 is the main menu
	 * and 1 to 9 are the sub-pages in the order listed. Reordering this array changes which page
	 * each menu button opens, and which page backButton treats as the menu.
	 */
	private int layoutId[] = { R.id.car_setting_layout, R.id.car_assist_layout,
			R.id.car_unit_layout, R.id.car_mushowset_layout,
			R.id.car_tyre_layout, R.id.car_par_layout,R.id.service_layout,
			R.id.car_lamp_layout,R.id.car_resume_layout,R.id.car_shushixing_layout, };
	/**
	 * Filled in findViewUI, in the same order as layoutId.
	 */
	private RelativeLayout layout[] = new RelativeLayout[layoutId.length];
	

	/**
	 * Popup sizes in pixels, passed straight to the PopupWindow constructor. TWO_HEIGHT is used
	 * for two-option lists, THREE_HEIGHT for three options and FOUR_HEIGHT for the four fuel-unit
	 * options. THREE_WIDTH is the width for all of these lists.
	 */
	private static final int TWO_HEIGHT = 198;
	private static final int THREE_HEIGHT = 283;
	private static final int FOUR_HEIGHT = 370;
	private static final int THREE_WIDTH = 380;
	
	/**
	 * Static and assigned in onCreate. Before that assignment readData returns "empty" for every
	 * key, so sub-pages opened early would show defaults.
	 */
	private static SharedPreferences mSharedPreferences = null;
	public static final String GOLF_CAR_SET_DAT = "golfset_data";// 配置文件名
	
	private TextView golf_title;
	private TextView golf_cheshu;
	private TextView golf_lamp_meter_text;
	private TextView golf_lamp_gohome_text;
	private TextView golf_lamp_leavhome_text;
	/**
	 * Indexed by the low seven bits of byte 6 of a 0x52 state frame. initDataState shows an entry
	 * only when the index is below the array length, so indexes 0x0b to 0x7f leave the label
	 * unchanged.
	 */
	private String[] light = { "关闭", "白色", "橙色", "蓝色", "红色", "橘黄色", "黄色",
			"浅绿", "宝石蓝色", "深蓝色", "粉色" };
	/**
	 * A button's position in this array is the value sent with command 0x5e when it is tapped. For
	 * example, the third button sends 2, so reordering the ids changes what each color button
	 * sends.
	 */
	private int LightButtonId[] = { R.id.lighting_1, R.id.lighting_2,
			R.id.lighting_3, R.id.lighting_4, R.id.lighting_5, R.id.lighting_6,
			R.id.lighting_7, R.id.lighting_8, R.id.lighting_9,
			R.id.lighting_10, R.id.lighting_11, };
	private Button lightButton[] = new Button[LightButtonId.length];

	/**
	 * Same scheme as LightButtonId, for command 0x4a: the first button sends 0 and the second
	 * sends 1.
	 */
	private int LightButtonId1[] = { R.id.lighting1_1, R.id.lighting1_2, };
	private Button lightButton1[] = new Button[LightButtonId1.length];

	private TextView car_key_textView;//车钥匙点火
	private ImageView car_key;
	private TextView yaokong_key_textView;//遥控钥匙
	private ImageView yaokong_key;
	/**
	 * Last key states applied by initDataState for type 0xb0. checkEvent sends the opposite of
	 * each one.
	 */
	private boolean car_key_check = false;
	private boolean yaokong_key_check = false;

	private TextView golf_hlda_btn_text1;
	private Button golf_hlda_btn;

	private Button golf_Ambientlighting_btn;
	private TextView golf_Ambientlighting_tv;
	
	private Button golf_huanjingzhaomign_btn;
	private TextView golf_huanjingzhaomign_tv;
	private ProgressBar ProgressBarOne;
	private TextView shushixing_unit,shushixing_mid,shushixing_right;
	private Button magotan_foot_lamp_sub, magotan_foot_lamp_add;
	private TextView magotan_foot_lamp_text;
	private Button magotan_door_lamp_sub, magotan_door_lamp_add;
	private TextView magotan_door_lamp_text;
	/**
	 * Bytes of the frame most recently passed to initDataState. initLampBtnState3 reads da[1] and
	 * da[3] from this field, so it is only meaningful when called from initDataState after this
	 * field has been set for the current frame.
	 */
	private byte[] da;
	/**
	 * These flags mirror the last applied state of each check image and start false. A click sends
	 * the inverse through checkEvent, so a flag that was never loaded makes the first click send
	 * 1.
	 */
	private Boolean lamp_Lcheck = false;
	private Boolean lamp_Rcheck = false;
	private ImageView golf_check_trie;
	private Boolean tire_check = false;
	private ImageView golf_check_Llamp;
	private ImageView golf_check_Rlamp;
	private PopupDialog popupDialog;
	private ImageView par_activa_check;
	private Boolean auto_check = false;
	private ImageView par_reverse_check;
	private Boolean reverse_check = false;
	private ImageView par_mirror_check;
	private ImageView par_backrain_check;
	private ImageView par_rainyauto_check;
	private ImageView par_neizhe_check;
	private boolean neizhe_check=false;
	private Boolean mirror_check = false;
	private Boolean backrain_check = false;
	private Boolean rainyauto_check = false;
	private SeekBar par_formtone_bar, par_formvol_bar;
	private SeekBar par_backvol_bar, par_backtone_bar;
	
	private ImageView assist_air_check;
	private ImageView assist_cycle_check;
	private ImageView assist_lane_check;
	private ImageView assist_lock_check;
	private ImageView assist_pilot_check;
	private Boolean air_check = false;
	private Boolean auto_air_check = false;
	private Boolean lane_check = false;
	private Boolean lock_check = false;
	private Boolean pilot_check = false;

	private Button esc_off, activated_on, esc_aciont;

	private ImageView mushowset_sudu_check, mushowset_curr_check;
	private ImageView mushowset_number_check, mushowset_run_check;
	private ImageView mushowset_warn_check, mushowset_dianqi_check;
	private ImageView mushowset_pingjun_check;
	private ImageView mushowset_youwen_check, mushowset_licheng_check;
	private Boolean curryouhao_check = false; // 显示实时油耗
	private Boolean pingjunsudu_check = false;// 显示平均速度
	private Boolean jingji_check = false; // 显示行车时间
	private Boolean number_check = false;// 显示行驶里程数
	private Boolean shushi_check = false;// 显示舒适性用电器
	private Boolean chesubaojing_check = false;// 显示车速报警
	private Boolean youhao_check = false;// 显示平均油耗
	private Boolean youwen_check = false;// 显示油温
	private Boolean licheng_check = false;// 显示离车提醒

	private Button golf_lvxing_btn, lvxing_right_btn, lvxing_left_btn;

	/**
	 * Each popup branch calls dismissPopup before building a new window, and showPopup replaces
	 * this field. The option listeners dismiss whatever window this field holds at the time of the
	 * tap.
	 */
	private PopupWindow popupWindow = null;
	private Button kldaoff,klda1, klda2, klda3, klda4, klda5,
			klda6;
	
	/**
	 * Starts at -1. backButton uses it only when layout[0] is hidden, and in the shown calls that
	 * happens only in leftToRightLayout, after this field has been set to a real page.
	 */
	private int currentSubLay = -1;
	private TextView car_number;
	private TextView car_situation;
	private TextView car_replace;
	
	/**
	 * Indexes into gButton act as popup anchors: 8 is lamp_timeBtn, 9 to 14 are the six unit
	 * buttons, and 15 to 18 are assist_esc, assist_auto, assist_window and assist_entre. Inserting
	 * an id earlier in this list shifts those anchors.
	 */
	private int[] ButtonId = { R.id.pilot_btn, R.id.unit_btn, R.id.multi_btn,
			R.id.tyre_btn, R.id.park_btn, R.id.service_btn, R.id.lamp_btn,
			R.id.recover_btn, R.id.lamp_timeBtn, R.id.unit_licheng,
			R.id.unit_ronji, R.id.unit_luntai, R.id.unit_youhao, R.id.unit_wendu,
			R.id.unit_chesu, R.id.assist_esc, R.id.assist_auto,
			R.id.assist_window, R.id.assist_entre, R.id.golf_Lmeter,
			R.id.golf_Rmeter, R.id.golf_Lgo_home, R.id.golf_Rgo_home,
			R.id.golf_Lleav_home, R.id.golf_Rleav_home,R.id.shushixing,R.id.jiashishuju,R.id.personalisebt };
	private Button[] gButton = new Button[ButtonId.length];

	/**
	 * Time stamps in milliseconds for the 1500 ms double-click guard. leftToRightLastClickTime is
	 * shared by leftToRightLayout and the jiashishuju branch. Opening a sub-page therefore blocks
	 * launching GolfShowDrive for 1.5 s, and the reverse also holds.
	 */
	private long rightToLeftLastClickTime = 0;
	private long leftToRightLastClickTime = 0;

	public static final String GOLF_ENTRY_FLAG = "002";

	/**
	 * Compared as text against the second space-separated field of a frame, in both initDataState
	 * and writeData.
	 */
	public static final String GOLF_STATE_TYPE = "40";
	public static final String GOLF_AIR_STATE = "21";
	public static final String GOLF_TRA_DATA = "50";
	public static final String GOLF_SERVICE_INFO = "63";
	public static final String GOLF_TMPS_INFO = "65";
	public static final String GOLF_DOOR_STATE = "24";

	/**
	 * Set in onCreate and returned by getInstance. It is null until the first onCreate runs.
	 */
	public static GolfActivity golfObject = null;
	/**
	 * Each entry is sent in onCreate as the third argument after 0x90 and 0x40, so there are
	 * fourteen calls in all.
	 */
	private int orderData[] = { 0x10, 0x20, 0x30, 0x31, 0x40, 0x50, 0x51, 0x52, 0x60,
			0x70, 0x80, 0x90, 0xa0, 0xb0 };
	private Dialog mDialog;
	private TextView dialogText;
	/**
	 * Command chosen by the last setDialogState call. dialog_ok sends it with value 1, so each
	 * confirm dialog sends whichever reset action opened it.
	 */
	private int data_one_temp = 0;

	private int mUser = ToolClass.getPvCansetValue();

	/**
	 * Hex form of the last 0x40/0x51 frame whose level label was applied. A repeated identical
	 * frame leaves golf_hlda_btn_text1 untouched.
	 */
	private String pre_strAircon;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set before any findViewById. The preferences are set before findViewUI and
		// before any sub-page can call readData.
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.golf_activity);
		this.mSharedPreferences = this.getSharedPreferences(GOLF_CAR_SET_DAT,MODE_PRIVATE);
		// Makes this instance reachable through getInstance, so initDataState can be called on it
		// from outside.
		golfObject = this;
		golf_title = (TextView) this.findViewById(R.id.golf_title);
		findViewById(R.id.golf_return).setOnClickListener(this);
		
		findViewUI();
		// Sends fourteen broadcasts with 0x90 and 0x40, then six with 0x90 and 0x63. Nothing here
		// waits for an answer. initDataState null-checks the sub-page views, which are not looked
		// up yet.
		sendBroadEvent();
		sendServerBroad();
	}

	/**
	 * Walks orderData in array order and passes each entry as the third argument after 0x90 and
	 * 0x40.
	 */
	private void sendBroadEvent() {
		for (int i = 0; i < orderData.length; i++) {
			ToolClass.sendBroadcast(this, 0x90, 0x40, orderData[i]);
		}
	}
	/**
	 * The third arguments 0x00, 0x10, 0x11, 0x20 and 0x21 are the subtypes that writeData maps to
	 * the service preference keys.
	 */
	private void sendServerBroad() {
		ToolClass.sendBroadcast(this, 0x90, 0x63, 0x00);
		ToolClass.sendBroadcast(this, 0x90, 0x63, 0x10);
		ToolClass.sendBroadcast(this, 0x90, 0x63, 0x11);
		ToolClass.sendBroadcast(this, 0x90, 0x63, 0x20);
		ToolClass.sendBroadcast(this, 0x90, 0x63, 0x21);
		ToolClass.sendBroadcast(this, 0x90, 0x63, 0x10);
	}
	
	/**
	 * Looks up only the views that exist from the start: every ButtonId button, every page layout
	 * and the confirm dialog. Each id in ButtonId must exist in golf_activity, because
	 * setOnClickListener is called without a null check. Controls inside sub-pages are looked up
	 * in onClick when their page opens, so they stay null until then.
	 */
	private void findViewUI() {
		
		for (int i = 0, l = ButtonId.length; i < l; i++) {
			gButton[i] = (Button) findViewById(ButtonId[i]);
			gButton[i].setOnClickListener(this);
		}
		for (int i = 0, l = layoutId.length; i < l; i++) {
			layout[i] = (RelativeLayout) findViewById(layoutId[i]);
		}
		// Used only by the tire_tpmsSet branch.
		popupDialog = new PopupDialog(this);
		
		// One confirm dialog is reused by every reset action. Its ok and cancel buttons report to
		// onClick through this instance.
		mDialog = SelectDialog.createDialog(this);
		dialogText = (TextView) mDialog.findViewById(R.id.dialog_text);
		mDialog.findViewById(R.id.dialog_ok).setOnClickListener(this);
		mDialog.findViewById(R.id.dialog_cancel).setOnClickListener(this);
		// Looked up here rather than when the lamp page opens, so initLampBtnState3 can write this
		// label without a null check even before that page has been visited.
		golf_hlda_btn_text1 = (TextView) findViewById(R.id.golf_hlda_btn_text1);
	}

	/**
	 * Gravity.NO_GRAVITY makes m_x and m_y absolute window coordinates; parent only supplies the
	 * window the popup attaches to. Each call creates a new PopupWindow and stores it in
	 * popupWindow, which is the reference the option listeners use to dismiss it.
	 */
	public void showPopup(View parent, View view, int P_width, int P_height,
			int m_x, int m_y) {
		this.popupWindow = new PopupWindow(view, P_width, P_height, true);
		this.popupWindow.setFocusable(true);
		this.popupWindow.setBackgroundDrawable(this.getResources().getDrawable(
				R.color.list_none_select_Color));
		this.popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, m_x, m_y);
	}

	/**
	 * Back is consumed and routed to backButton. It first leaves an open sub-page and only
	 * finishes the activity from the main menu. Other keys get the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.backButton();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Three kinds of cases. Menu buttons open a sub-page and bind its controls. Popup buttons
	 * build an option list. Toggles send a command through checkEvent. Toggle cases list both the
	 * row id and its check image id, so tapping either one does the same thing.
	 */
	@Override
	public void onClick(View v) {
		String strData;
		switch (v.getId()) {
		case R.id.golf_return:
			backButton();
			break;
		case R.id.pilot_btn:
			// Page 1. Its controls are looked up again on every visit and their listeners
			// reattached. The cached frames below then set each image and flag.
			leftToRightLayout(1, golf_title, getString(R.string.driver_assist_setting));
			assist_lock_check = (ImageView) this.findViewById(R.id.assist_lock_check);
			assist_lock_check.setOnClickListener(this);
			assist_lane_check = (ImageView) this.findViewById(R.id.assist_lane_check);
			assist_lane_check.setOnClickListener(this);
			assist_pilot_check = (ImageView) this.findViewById(R.id.assist_pilot_check);
			assist_pilot_check.setOnClickListener(this);
			assist_air_check = (ImageView) this.findViewById(R.id.assist_air_check);
			assist_air_check.setOnClickListener(this);
			assist_cycle_check = (ImageView) this.findViewById(R.id.assist_cycle_check);
			assist_cycle_check.setOnClickListener(this);

			int []carId = new int[] { R.id.assist_lock, R.id.assist_lane,
					R.id.assist_pilot,R.id.assist_air,R.id.assist_cycle };
			for (int i = 0, l = carId.length; i < l; i++) {
				findViewById(carId[i]).setOnClickListener(this);
			}
			
			// The field and bit positions used here match those initDataState uses for live
			// frames: air is field 0 bit 0, cycle field 4 bit 2, lock field 2 bit 7, lane field 1
			// bit 7 and pilot field 1 bit 6. Both paths must change together.
			strData = this.readData("airStateSet");
			if (strData != null && strData != "empty") {
				air_check = this.setCheckButton(strData, this.assist_air_check, 0,0);
				auto_air_check = this.setCheckButton(strData,this.assist_cycle_check, 4, 2);
			}
			strData = this.readData("windowAndDoor");
			if (strData != null && strData != "empty") {
				lock_check = this.setCheckButton(strData,this.assist_lock_check, 2, 7);
			}
			strData = this.readData("pilotAssistSystem");
			if (strData != null&& strData != "empty") {
				lane_check = this.setCheckButton(strData,this.assist_lane_check, 1, 7);
				pilot_check = this.setCheckButton(strData,this.assist_pilot_check, 1, 6);
			}
			
			
			
			break;
		case R.id.unit_btn:
			// Page 2 needs no setup here. Its options live in the popups opened from gButton 9 to
			// 14.
			leftToRightLayout(2, golf_title, getString(R.string.uni_setting));
			break;
		case R.id.multi_btn:
			// Page 3. The run data and run time rows open confirm dialogs, while the other rows
			// are toggles.
			leftToRightLayout(3, golf_title, getString(R.string.muilt_display_setting));
			mushowset_sudu_check = (ImageView) this.findViewById(R.id.mushowset_sudu_check);
			mushowset_sudu_check.setOnClickListener(this);
			mushowset_curr_check = (ImageView) this.findViewById(R.id.mushowset_curr_check);
			mushowset_curr_check.setOnClickListener(this);
			mushowset_number_check = (ImageView) this.findViewById(R.id.mushowset_number_check);
			mushowset_number_check.setOnClickListener(this);
			mushowset_run_check = (ImageView) this.findViewById(R.id.mushowset_run_check);
			mushowset_run_check.setOnClickListener(this);
			mushowset_warn_check = (ImageView) this.findViewById(R.id.mushowset_warn_check);
			mushowset_warn_check.setOnClickListener(this);
			mushowset_dianqi_check = (ImageView) this.findViewById(R.id.mushowset_dianqi_check);
			mushowset_dianqi_check.setOnClickListener(this);
			mushowset_pingjun_check = (ImageView) this.findViewById(R.id.mushowset_pingjun_check);
			mushowset_pingjun_check.setOnClickListener(this);
			mushowset_youwen_check = (ImageView) this.findViewById(R.id.mushowset_youwen_check);
			mushowset_youwen_check.setOnClickListener(this);
			mushowset_licheng_check = (ImageView) this.findViewById(R.id.mushowset_licheng_check);
			mushowset_licheng_check.setOnClickListener(this);

			int []multiId = new int[]{R.id.mushowset_sudu, R.id.mushowset_curr, R.id.mushowset_number,
					R.id.mushowset_run, R.id.mushowset_warn, R.id.mushowset_dianqi,
					R.id.mushowset_pingjun, R.id.mushowset_youwen,R.id.mushowset_rundata,
					R.id.mushowset_runtime, R.id.mushowset_licheng,R.id.mushowset_rundata,R.id.mushowset_runtime
					 };
			for (int i = 0, l = multiId.length; i < l; i++) {
				findViewById(multiId[i]).setOnClickListener(this);
			}

			// Applies the cached 0x80 frame through the same bit map that live 0x80 frames use.
			strData = this.readData("multifunctionShow");
			if (strData != null && strData != "empty") {
				this.initMultiCheckState(strData);
			}
			break;
		case R.id.tyre_btn:
			// Page 4. The warning text row toggles the same setting as the check image, and the
			// arrows change the speed threshold.
			leftToRightLayout(4, golf_title, getString(R.string.tire_pressure));
			int tyreId[] = new int[] {
					R.id.golf_warn_textView,
					R.id.golf_l_arrow,
					R.id.golf_r_arrow,
					R.id.tire_tpmsSet,
					};
			for (int i = 0, l = tyreId.length; i < l; i++) {
				findViewById(tyreId[i]).setOnClickListener(this);
			}
			
			golf_check_trie = (ImageView) this.findViewById(R.id.golf_check_trie);
			golf_check_trie.setOnClickListener(this);
			golf_cheshu = (TextView) this.findViewById(R.id.golf_cheshu);
			strData = this.readData("typres");
			if (strData != null && strData != "empty") {
				// Field 1 bit 7 sets tire_check, which gates both speed arrows in tireSetSpeed.
				// Field 2 of the same frame fills the speed label.
				tire_check = this.setCheckButton(strData, golf_check_trie, 1,7);
				this.initSpeedTextState(strData);
			}
			break;
		case R.id.park_btn:
			// Page 5. The four bars, six toggles and two key toggles are looked up and wired on
			// every visit.
			leftToRightLayout(5, golf_title, getString(R.string.reset_park));
			par_formtone_bar = (SeekBar) this.findViewById(R.id.par_formtone_bar);
			par_formtone_bar.setOnSeekBarChangeListener(this);
			par_formvol_bar = (SeekBar) this.findViewById(R.id.par_formvol_bar);
			par_formvol_bar.setOnSeekBarChangeListener(this);
			par_backvol_bar = (SeekBar) this.findViewById(R.id.par_backvol_bar);
			par_backvol_bar.setOnSeekBarChangeListener(this);
			par_backtone_bar = (SeekBar) this.findViewById(R.id.par_backtone_bar);
			par_backtone_bar.setOnSeekBarChangeListener(this);

			par_activa_check = (ImageView) this.findViewById(R.id.par_activa_check);
			par_activa_check.setOnClickListener(this);
			
			
			par_reverse_check = (ImageView) this.findViewById(R.id.par_reverse_check);
			par_reverse_check.setOnClickListener(this);
			
			
			par_mirror_check = (ImageView) this.findViewById(R.id.par_mirror_check);
			par_mirror_check.setOnClickListener(this);
			
			
			par_backrain_check = (ImageView) this.findViewById(R.id.par_backrain_check);
			par_backrain_check.setOnClickListener(this);
			
			
			par_rainyauto_check = (ImageView) this.findViewById(R.id.par_rainyauto_check);
			par_rainyauto_check.setOnClickListener(this);
			
			par_neizhe_check=(ImageView) this.findViewById(R.id.par_neizhe_check);
			par_neizhe_check.setOnClickListener(this);
			
			yaokong_key = (ImageView) this.findViewById(R.id.par_yaokong_key_check);
			yaokong_key.setOnClickListener(this);
			yaokong_key_textView=(TextView) this.findViewById(R.id.par_yaokong_key);
			yaokong_key_textView.setOnClickListener(this);
			
			car_key = (ImageView) this.findViewById(R.id.par_car_key_check);
			car_key.setOnClickListener(this);
			car_key_textView=(TextView) this.findViewById(R.id.par_car_key);
			car_key_textView.setOnClickListener(this);
			
			
			int pId[]=new int[]{R.id.par_activa,R.id.par_reverse,R.id.par_mirror,
					R.id.par_backrain,R.id.par_rainyauto,R.id.par_neizhe};
			for (int i = 0; i <pId.length; i++) {
				findViewById(pId[i]).setOnClickListener(this);
			}
			// PARKING_AND_SHUNT supplies field 1 bit 7 for the activation image. MIRROR_AND_WIPER
			// supplies field 1 bits 7 down to 4 and field 2 bit 7. No preference key is read for
			// the two key images; they change only when initDataState handles type 0xb0.
			strData = this.readData(PARKING_AND_SHUNT);
			if (strData != null && strData != "empty") {
				auto_check = this.setCheckButton(strData, par_activa_check, 1,7);
			}
			strData = this.readData(MIRROR_AND_WIPER);
			if (strData != null && strData != "empty") {
				mirror_check = this.setCheckButton(strData, par_mirror_check,1, 7);
				reverse_check = this.setCheckButton(strData, par_reverse_check, 1, 6);
				backrain_check = this.setCheckButton(strData,par_backrain_check, 1, 5);
				rainyauto_check = this.setCheckButton(strData,par_rainyauto_check, 1, 4);
				neizhe_check=this.setCheckButton(strData, par_neizhe_check, 2, 7);
			}
			// Runs after the bars are looked up, because initSeekBarVolum skips any bar that is
			// still null.
			this.initSeekBarVolum();
			
			break;
		case R.id.service_btn:
			// Page 6 is read-only. Every label is built from the cached service frames each time
			// the page opens.
			leftToRightLayout(6, golf_title, getString(R.string.service));
			car_number = (TextView) this.findViewById(R.id.car_number);

			car_situation = (TextView) this.findViewById(R.id.car_situation);
			car_replace = (TextView) this.findViewById(R.id.car_replace);
			
			//车牌号
			String carNumberStr = this.readData(SERVE_VEHICLE_NO);
			// readData answers "empty" rather than null when nothing is stored. A stored frame
			// must be at least 12 characters long: the first 8 and last 4 are cut off, spaces are
			// removed, and toStringHex decodes the rest.
			if (!carNumberStr.equals("empty")) {
                carNumberStr = carNumberStr.substring(8, carNumberStr.length()-4).replace(" ", "");
                carNumberStr = toStringHex(carNumberStr);
		        car_number.setText(carNumberStr);
            }
			//距离上次车况检查
			String vecStr="";
			String vecDayDataStr=this.readData(SERVE_VEC_DAY);
	        if (!vecDayDataStr.equals("empty")) {
	        	// Field 1 as a whole selects the wording: 0 shows "--", 1 shows days left, and 2
	        	// shows days overdue. Any other value leaves vecStr empty. The day count comes
	        	// from fields 2 and 3 through setCalcValue.
	        	int VecDayInt=this.getTypeData(ToolClass.splitDataStr(vecDayDataStr)[1]);
	        	if (VecDayInt==0) {
	        		vecStr="--";
				}else if (1==VecDayInt) {
					vecStr="离车况检查 "+this.setCalcValue(vecDayDataStr)+"天，";
				}else if (2==VecDayInt) {
					vecStr="离车况检查过期 "+this.setCalcValue(vecDayDataStr)+"天，";
				}
			}
	        //下次车况检查里程数
			String vecMilStr="";
			String vecUnit="";
			String vecMilDataStr=this.readData(SERVE_VEC_MIL);
			if (!vecMilDataStr.equals("empty")) {
				// Field 1 is split into two four-character halves. The first picks the unit (0 km,
				// 1 mi, otherwise no unit text). The second carries the same 0, 1 or 2 status. The
				// distance comes from fields 2 and 3, times 100, through initServerData.
				int vecUnitTemp=this.getTypeData(ToolClass.splitDataStr(vecMilDataStr)[1].substring(0, 4));
				int vecMilInt=this.getTypeData(ToolClass.splitDataStr(vecMilDataStr)[1].substring(4, 8));
				if (vecUnitTemp==0) {
					vecUnit="km";
				}else if (1==vecUnitTemp) {
					vecUnit="mi";
				}
				
				if (vecMilInt==0) {
					vecMilStr="--";
				}else if (1==vecMilInt) {
					vecMilStr=this.initServerData(vecMilDataStr)+vecUnit+"后需要车况检查"+"。";
				}else if (2==vecMilInt) {
					vecMilStr="车况检查过期 "+	this.initServerData(vecMilDataStr)+vecUnit+"。";
				}
				
			}
			
			// Day and mileage texts are joined. If neither frame is stored, the label is set to an
			// empty string.
			car_situation.setText(vecStr + vecMilStr);
			
			//下次更换机油保养时间/里程
			String oilStr = "";
			
			// Oil entries follow the same status and unit rules as the inspection entries above.
			String oilTimeData = this.readData(SERVE_OIL_DAY);
			if (!oilTimeData.equals("empty")) {
				int oilInt = this.getTypeData(ToolClass.splitDataStr(oilTimeData)[1]);
				if (oilInt == 0) {
					oilStr = "--";
				} else if (1 == oilInt) {
					oilStr = "离更换机油保养 " + this.setCalcValue(oilTimeData) + "天，";
				} else if (2 == oilInt) {
					oilStr = "更换机油保养过期" + this.setCalcValue(oilTimeData) + "天，";
				}
			}
			String oilMilStr="";
			String oilUnit="";
			String oilMilData = this.readData(SERVE_OIL_MIL);
			if (!oilMilData.equals("empty")) {
				int oilUnitTemp=this.getTypeData(ToolClass.splitDataStr(oilMilData)[1].substring(0, 4));
				int oilMilInt=this.getTypeData(ToolClass.splitDataStr(oilMilData)[1].substring(4, 8));
				
				if (oilUnitTemp==0) {
					oilUnit="km";
				}else if (1==oilUnitTemp) {
					oilUnit="mi";
				}
				
				if (oilMilInt==0) {
					oilMilStr="--";
				}else if (1==oilMilInt) {
					oilMilStr=this.initServerData(oilMilData)+oilUnit+"里程后需要更换机油保养"+"。";
				}else if (2==oilMilInt) {
					oilMilStr="更换机油保养过期 "+	this.initServerData(oilMilData)+oilUnit+"。";
				}
			}
			car_replace.setText(oilStr + oilMilStr);
			break;
		case R.id.lamp_btn:
			// Page 7. The door and foot percentage labels are not filled here; initLampBtnState3
			// sets them when a 0x51 frame arrives.
			leftToRightLayout(7, golf_title, getString(R.string.lamp_setting));
			findViewById(R.id.golf_checkBtnBackL).setOnClickListener(this);
			findViewById(R.id.golf_checkBtnBackR).setOnClickListener(this);
			golf_check_Llamp = (ImageView) this.findViewById(R.id.golf_check_Llamp);
			golf_check_Llamp.setOnClickListener(this);
			golf_check_Rlamp = (ImageView) this.findViewById(R.id.golf_check_Rlamp);
			golf_check_Rlamp.setOnClickListener(this);


			golf_lamp_meter_text = (TextView) this.findViewById(R.id.golf_lamp_meter_text);
			golf_lamp_gohome_text = (TextView) this.findViewById(R.id.golf_lamp_gohome_text);
			golf_lamp_leavhome_text = (TextView) this.findViewById(R.id.golf_lamp_leavhome_text);
			
			magotan_door_lamp_text=(TextView) this.findViewById(R.id.magotan_door_lamp_text);
			magotan_door_lamp_sub=(Button) this.findViewById(R.id.magotan_door_lamp_sub);
			magotan_door_lamp_sub.setOnClickListener(this);
			magotan_door_lamp_add=(Button) this.findViewById(R.id.magotan_door_lamp_add);
			magotan_door_lamp_add.setOnClickListener(this);
			magotan_foot_lamp_text=(TextView) this.findViewById(R.id.magotan_foot_lamp_text);
			magotan_foot_lamp_sub=(Button) this.findViewById(R.id.magotan_foot_lamp_sub);
			magotan_foot_lamp_sub.setOnClickListener(this);
			magotan_foot_lamp_add=(Button) this.findViewById(R.id.magotan_foot_lamp_add);
			magotan_foot_lamp_add.setOnClickListener(this);
			
			golf_lvxing_btn = (Button) this.findViewById(R.id.golf_lvxing_btn);
			golf_lvxing_btn.setOnClickListener(this);
			golf_hlda_btn = (Button) this.findViewById(R.id.golf_hlda_btn);
			golf_hlda_btn.setOnClickListener(this);
			
			golf_Ambientlighting_btn = (Button) this.findViewById(R.id.golf_Ambientlighting_btn);
			golf_Ambientlighting_btn.setOnClickListener(this);
			golf_Ambientlighting_tv=(TextView)this.findViewById(R.id.golf_Ambientlighting_tv);
			
			golf_huanjingzhaomign_btn = (Button) this.findViewById(R.id.golf_huanjingzhaomign_btn);
			golf_huanjingzhaomign_btn.setOnClickListener(this);
			golf_huanjingzhaomign_tv=(TextView) this.findViewById(R.id.golf_huanjingzhaomign_tv);
			
			// LAMPSET field 1 bits 2 and 3 drive the left and right images. initLampBtnState then
			// fills the percentage and seconds labels from fields 2 to 4.
			strData = this.readData(LAMPSET);
			if (strData != null && strData != "empty") {
				lamp_Lcheck = this.setCheckButton(strData, golf_check_Llamp,1, 2);
				lamp_Rcheck = this.setCheckButton(strData, golf_check_Rlamp,1, 3);
				initLampBtnState(strData);
			}
			
			break;
		case R.id.recover_btn:
			// Page 8. Each reset button opens the shared confirm dialog with its own command.
			leftToRightLayout(8, golf_title, getString(R.string.recover_setting));
			int []buttonId =new int[]{R.id.all_set, R.id.re_system, R.id.re_park,
					R.id.re_lamp,R.id.re_mirror,R.id.re_offon,R.id.re_multi};
			for (int i = 0; i < buttonId.length; i++) {
				findViewById(buttonId[i]).setOnClickListener(this);
			}
			break;
		case R.id.shushixing:
			// Page 9. It asks for fresh data with 0x90, 0x50, 0x60 and immediately shows the
			// cached frame. A later GOLF_TRA_DATA 0x60 frame redraws the bar through
			// initDataState.
			leftToRightLayout(9, golf_title, getString(R.string.comfort_elec_app));
			ProgressBarOne = (ProgressBar) findViewById(R.id.ProgressBarOne);
			shushixing_unit=(TextView) findViewById(R.id.shushixing_unit);
			shushixing_mid=(TextView) findViewById(R.id.shushixing_mid);
			shushixing_right=(TextView) findViewById(R.id.shushixing_right);
			
			ToolClass.sendBroadcast(this, 0x90, 0x50, 0x60);
			this.initDianqiState();
			break;
		case R.id.jiashishuju://驾驶数据
			// Shares the 1.5 s guard time with leftToRightLayout. The flags reuse an existing
			// GolfShowDrive at the top of the stack instead of stacking another one.
			long jiashiTime=Calendar.getInstance().getTimeInMillis();
			if (jiashiTime-leftToRightLastClickTime>1500) {
				leftToRightLastClickTime=jiashiTime;
				Intent intent=new Intent(this,GolfShowDrive.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(intent);
			}
			break;
		case R.id.personalisebt:
			// Finishes this activity after starting the next one, so Back from there does not
			// return here.
			createActivity(Golf_Popular_SongsCarSet.class);
			break;
			
		case R.id.golf_warn_textView:
		case R.id.golf_check_trie:
			this.checkEvent(tire_check, golf_check_trie, 0x20);
			break;
		// The left arrow lowers the speed and the right arrow raises it in tireSetSpeed. Both do
		// nothing while tire_check is false.
		case R.id.golf_l_arrow:
			this.tireSetSpeed(true);
			break;
		case R.id.golf_r_arrow:
			this.tireSetSpeed(false);
			break;
		case R.id.tire_tpmsSet://轮胎压力匹配
			// Sends value 1 with command 0x22, then shows an informational popup dialog.
			ToolClass.sendBroadcast(this, 0xc6, 0x22, 1);
			popupDialog.showDialog(getString(R.string.showinfo));
			break;
		// The options send 0, 1 and 2 with command 0x50. The current choice is highlighted from
		// LAMPSET field 1 bits 6 and 7, read as 00, 01 or 10.
		case R.id.lamp_timeBtn:
			this.dismissPopup();
			View mContentView = LayoutInflater.from(this).inflate(R.layout.golf_lamp_dialog, null);
			Button lamp_dia_tiqian = (Button) mContentView.findViewById(R.id.lamp_dia_tiqian);
			lamp_dia_tiqian.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					popupWindow.dismiss();
					ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0x50, 0);
				}
			});
			Button lamp_dia_shishi = (Button) mContentView.findViewById(R.id.lamp_dia_shishi);
			lamp_dia_shishi.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					popupWindow.dismiss();
					ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0x50, 1);
				}
			});
			Button lamp_dia_yanhou = (Button) mContentView.findViewById(R.id.lamp_dia_yanhou);
			lamp_dia_yanhou.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					popupWindow.dismiss();
					ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0x50, 2);
				}
			});
			
			this.setThreeListButton(LAMPSET, lamp_dia_tiqian, lamp_dia_shishi,
					lamp_dia_yanhou, 1, 6, 7);
			showPopup(gButton[8], mContentView, THREE_WIDTH, THREE_HEIGHT, 580, 165);
			break;
		// Right lamp toggles use command 0x51 and left lamp toggles use 0x52. Both the background
		// button and the image share the same handler.
		case R.id.golf_checkBtnBackR:
		case R.id.golf_check_Rlamp:
			this.checkEvent(lamp_Rcheck, golf_check_Rlamp, 0x51);
			break;
		case R.id.golf_checkBtnBackL:
		case R.id.golf_check_Llamp:
			this.checkEvent(lamp_Lcheck, golf_check_Llamp, 0x52);
			break;
		// The first argument selects the direction: 0 steps down and 1 steps up. The second picks
		// the go-home label and command when true, and the leave-home ones when false.
		case R.id.golf_Lleav_home:
			this.lampSetGohome(0, false);
			break;
		case R.id.golf_Rleav_home:
			this.lampSetGohome(1, false);
			break;
		case R.id.golf_Lgo_home:
			this.lampSetGohome(0, true);
			break;
		case R.id.golf_Rgo_home:
			this.lampSetGohome(1, true);
			break;
		// The L button steps the meter percentage down and the R button steps it up.
		case R.id.golf_Lmeter:
			this.lampSetMeter(0);
			break;
		case R.id.golf_Rmeter:
			this.lampSetMeter(1);
			break;
			
		// Sub buttons pass 0 (down) and add buttons pass 1 (up) to the door and foot steppers.
		case R.id.magotan_door_lamp_sub:
			this.lampSetDoor(0);
			break;
		case R.id.magotan_door_lamp_add:
			this.lampSetDoor(1);
			break;
		case R.id.magotan_foot_lamp_sub:
			this.lampSetFoot(0);
			break;
		case R.id.magotan_foot_lamp_add:
			this.lampSetFoot(1);
			break;
			
		// Right sends 0 and left sends 1 with command 0x56. A '0' at TRAVELSET field 1 bit 7
		// highlights right; any other value highlights left. After the popup is shown, 0x90, 0x40,
		// 0x51 is broadcast.
		case R.id.golf_lvxing_btn:
			this.dismissPopup();
			View lvxingView = LayoutInflater.from(this).inflate(R.layout.golf_lvxing_style, null);
			lvxing_right_btn = (Button) lvxingView.findViewById(R.id.lvxing_right);
			lvxing_right_btn.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					popupWindow.dismiss();
					ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0x56, 0);
				}
			});
			lvxing_left_btn = (Button) lvxingView.findViewById(R.id.lvxing_left);
			lvxing_left_btn.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					popupWindow.dismiss();
					ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0x56, 1);
				}
			});
			
			this.setTwoListButton(TRAVELSET, lvxing_right_btn, lvxing_left_btn,
					1, 7);
			showPopup(golf_lvxing_btn, lvxingView, THREE_WIDTH, TWO_HEIGHT, 580, 330);
			ToolClass.sendBroadcast(this, 0x90, 0x40, 0x51);
			break;
			
		// Seven options send 0 to 6 with command 0x5f. No option is highlighted here; the chosen
		// level shows in golf_hlda_btn_text1 once initLampBtnState3 handles a 0x51 frame.
		case R.id.golf_hlda_btn:
			this.dismissPopup();
			View hldaView = LayoutInflater.from(this).inflate(	R.layout.golf_hlda_style, null);
			kldaoff = (Button) hldaView.findViewById(R.id.kldaoff);
			kldaoff.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					popupWindow.dismiss();
					ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0x5f, 0);
				}
			});
			klda1 = (Button) hldaView.findViewById(R.id.klda1);
			klda1.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					popupWindow.dismiss();
					ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0x5f, 1);
				}
			});
			klda2 = (Button) hldaView.findViewById(R.id.klda2);
			klda2.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					popupWindow.dismiss();
					ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0x5f, 2);
				}
			});
			klda3 = (Button) hldaView.findViewById(R.id.klda3);
			klda3.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					popupWindow.dismiss();
					ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0x5f, 3);
				}
			});
			klda4 = (Button) hldaView.findViewById(R.id.klda4);
			klda4.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					popupWindow.dismiss();
					ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0x5f, 4);
				}
			});
			klda5 = (Button) hldaView.findViewById(R.id.klda5);
			klda5.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					popupWindow.dismiss();
					ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0x5f, 5);
				}
			});
			klda6 = (Button) hldaView.findViewById(R.id.klda6);
			klda6.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					popupWindow.dismiss();
					ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0x5f, 6);
				}
			});
			showPopup(golf_hlda_btn, hldaView, 245, 410, 730, 730);
			break;
			
		// Each listener finds its own index by comparing the tapped id with LightButtonId. Index k
		// is sent with 0x5e, so the first button sends 0. After the popup is shown, 0x90, 0x40,
		// 0x5e is broadcast.
		case R.id.golf_Ambientlighting_btn:
			this.dismissPopup();
			View lighting = LayoutInflater.from(this).inflate(R.layout.golf_lighting_style, null);
			for (int f = 0; f < LightButtonId.length; f++) {
				lightButton[f] = (Button) lighting.findViewById(LightButtonId[f]);
				lightButton[f].setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						popupWindow.dismiss();
						for (int k = 0; k < LightButtonId.length; k++) {
							if (v.getId() == LightButtonId[k]) {
								int itemIndex = k;
								ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0x5e, itemIndex);
							}
						}
					}
				});
			}
			showPopup(golf_Ambientlighting_btn, lighting, 375, 1000, 600, 600);
			ToolClass.sendBroadcast(this, 0x90, 0x40, 0x5e);
			break;
			
		// Two options send 0 and 1 with command 0x4a, followed by 0x90, 0x40, 0x4a once the popup
		// is shown.
		case R.id.golf_huanjingzhaomign_btn:
			this.dismissPopup();
			View lighting1 = LayoutInflater.from(this).inflate(R.layout.golf_lighting_style1, null);
			for (int f = 0; f < LightButtonId1.length; f++) {
				lightButton1[f] = (Button) lighting1.findViewById(LightButtonId1[f]);
				lightButton1[f].setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						popupWindow.dismiss();
						for (int k = 0; k < LightButtonId1.length; k++) {
							if (v.getId() == LightButtonId1[k]) {
								int itemIndex = k;
								ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0x4a, itemIndex);
							}
						}
					}
				});
			}
			showPopup(golf_huanjingzhaomign_btn, lighting1, 380, 150, 600, 600);
			
			ToolClass.sendBroadcast(this, 0x90, 0x40, 0x4a);
			break;
		// Unit popups share one pattern. Each option sends its position with its own command (0x90
		// to 0x95), and the highlight is read from the cached UNITSET frame. Here a '0' at field 1
		// bit 7 highlights the first option.
		case R.id.unit_licheng:
			this.dismissPopup();
			View lichengView = LayoutInflater.from(this).inflate(R.layout.golf_unit_licheng, null);
			Button unit_km = (Button) lichengView.findViewById(R.id.unit_km);
			unit_km.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					popupWindow.dismiss();
					ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0x90, 0);
				}
			});
			Button unit_mi = (Button) lichengView.findViewById(R.id.unit_mi);
			unit_mi.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					popupWindow.dismiss();
					ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0x90, 1);
				}
			});
			this.setTwoListButton(UNITSET, unit_km, unit_mi, 1, 7);
			showPopup(gButton[9], lichengView, THREE_WIDTH, TWO_HEIGHT, 135, 170);
			break;
		case R.id.unit_ronji:
			this.dismissPopup();
			View ronjiView = LayoutInflater.from(this).inflate(	R.layout.golf_unit_ronji, null);
			Button unit_l = (Button) ronjiView.findViewById(R.id.unit_l);
			unit_l.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					popupWindow.dismiss();
					ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0x93, 0);
				}
			});
			Button unit_uk = (Button) ronjiView.findViewById(R.id.unit_uk);
			unit_uk.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					popupWindow.dismiss();
					ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0x93, 1);
				}
			});
			Button unit_us = (Button) ronjiView.findViewById(R.id.unit_us);
			unit_us.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					popupWindow.dismiss();
					ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0x93, 2);
				}
			});
			
			// Volume units use UNITSET field 1 bits 2 and 3 as a pair, following
			// setThreeListButton: 00, 01 or 10.
			this.setThreeListButton(UNITSET, unit_l, unit_uk, unit_us, 1, 2, 3);
			showPopup(gButton[10], ronjiView, THREE_WIDTH, THREE_HEIGHT, 600,
					173);
			break;
		case R.id.unit_luntai:
			this.dismissPopup();
			View luntaiView = LayoutInflater.from(this).inflate(R.layout.golf_unit_luntai, null);
			Button unit_luntai_l = (Button) luntaiView.findViewById(R.id.unit_luntai_l);
			unit_luntai_l.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					popupWindow.dismiss();
					ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0x95, 0);
				}
			});
			Button unit_luntai_uk = (Button) luntaiView.findViewById(R.id.unit_luntai_uk);
			unit_luntai_uk.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					popupWindow.dismiss();
					ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0x95, 1);
				}
			});
			Button unit_luntai_us = (Button) luntaiView.findViewById(R.id.unit_luntai_us);
			unit_luntai_us.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					popupWindow.dismiss();
					ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0x95, 2);
				}
			});
			
			// Tire pressure units use UNITSET field 2 bits 2 and 3 as a pair.
			this.setThreeListButton(UNITSET, unit_luntai_l,unit_luntai_uk, unit_luntai_us, 2, 2, 3);
			showPopup(gButton[11], luntaiView, THREE_WIDTH, THREE_HEIGHT, 135,
					275);
			break;
		case R.id.unit_youhao:
			this.dismissPopup();
			View youhaoView = LayoutInflater.from(this).inflate(R.layout.golf_unit_youhao, null);
			Button unit_youhao_mp = (Button) youhaoView.findViewById(R.id.unit_youhao_mp);
			unit_youhao_mp.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					popupWindow.dismiss();
					ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0x94, 0);
				}
			});
			Button unit_youhao_l = (Button) youhaoView.findViewById(R.id.unit_youhao_l);
			unit_youhao_l.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					popupWindow.dismiss();
					ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0x94, 1);
				}
			});
			Button unit_youhao_mps = (Button) youhaoView.findViewById(R.id.unit_youhao_mps);
			unit_youhao_mps.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					popupWindow.dismiss();
					ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0x94, 2);
				}
			});
			Button unit_youhao_kml = (Button) youhaoView.findViewById(R.id.unit_youhao_kml);
			unit_youhao_kml.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					popupWindow.dismiss();
					ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0x94, 3);
				}
			});
			// Extends the setThreeListButton pair rule to four options using UNITSET field 2 bits
			// 6 and 7. For example, 00 highlights the first option and 11 the fourth. An empty
			// cache highlights the first.
			if ("empty".equals(readData(UNITSET))) {
				unit_youhao_mp.setBackgroundResource(R.drawable.golf_chdia_style);
			} else if (getStateData(readData(UNITSET), 2).charAt(6) == '0'
					&& getStateData(readData(UNITSET), 2).charAt(7) == '0') {
				unit_youhao_mp.setBackgroundResource(R.drawable.golf_chdia_style);
			} else if (getStateData(readData(UNITSET), 2).charAt(6) == '0'
					&& getStateData(readData(UNITSET), 2).charAt(7) == '1') {
				unit_youhao_l.setBackgroundResource(R.drawable.golf_chdia_style);
			} else if (getStateData(readData(UNITSET), 2).charAt(6) == '1'
					&& getStateData(readData(UNITSET), 2).charAt(7) == '0') {
				unit_youhao_mps.setBackgroundResource(R.drawable.golf_chdia_style);
			} else if (getStateData(readData(UNITSET), 2).charAt(6) == '1'
					&& getStateData(readData(UNITSET), 2).charAt(7) == '1') {
				unit_youhao_kml.setBackgroundResource(R.drawable.golf_chdia_style);
			}
			showPopup(gButton[12], youhaoView, THREE_WIDTH, FOUR_HEIGHT, 600, 205);
			break;
			
		case R.id.unit_wendu:
			this.dismissPopup();
			View wenduView = LayoutInflater.from(this).inflate(R.layout.golf_unit_wendu, null);
			Button unit_sheshidu = (Button) wenduView.findViewById(R.id.unit_sheshidu);
			unit_sheshidu.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					popupWindow.dismiss();
					ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0x92, 0);
				}
			});
			Button unit_huashidu = (Button) wenduView.findViewById(R.id.unit_huashidu);
			unit_huashidu.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					popupWindow.dismiss();
					ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0x92, 1);
				}
			});
			// Temperature units follow UNITSET field 1 bit 5.
			this.setTwoListButton(UNITSET, unit_sheshidu, unit_huashidu, 1, 5);
			showPopup(gButton[13], wenduView, THREE_WIDTH, TWO_HEIGHT, 135, 371);
			break;
		case R.id.unit_chesu:
			this.dismissPopup();
			View chesuView = LayoutInflater.from(this).inflate(	R.layout.golf_unit_chesu, null);
			Button unit_kmh = (Button) chesuView.findViewById(R.id.unit_kmh);
			unit_kmh.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					popupWindow.dismiss();
					ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0x91, 0);
				}
			});
			Button unit_mph = (Button) chesuView.findViewById(R.id.unit_mph);
			unit_mph.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					popupWindow.dismiss();
					ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0x91, 1);
				}
			});
			// Speed units follow UNITSET field 1 bit 6.
			this.setTwoListButton(UNITSET, unit_kmh, unit_mph, 1, 6);
			showPopup(gButton[14], chesuView, THREE_WIDTH, TWO_HEIGHT, 600, 371);
			break;
			
		case R.id.assist_esc:
			this.dismissPopup();
			View escView = LayoutInflater.from(this).inflate(	R.layout.golf_assist_esc, null);
			esc_off = (Button) escView.findViewById(R.id.esc_off);
			esc_off.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					popupWindow.dismiss();
					ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0x10, 0);
				}
			});
			activated_on = (Button) escView.findViewById(R.id.activated_on);
			activated_on.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					popupWindow.dismiss();
					ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0x10, 1);
				}
			});

			// ESC_SYSTEM field 1 bit 7 selects the highlight: '0' highlights esc_off, anything
			// else activated_on.
			this.setTwoListButton(ESC_SYSTEM, esc_off, activated_on, 1, 7);
			showPopup(gButton[15], escView, THREE_WIDTH, TWO_HEIGHT, 135, 158);
			break;
		case R.id.assist_auto:
			this.dismissPopup();
			View autoView = LayoutInflater.from(this).inflate(R.layout.golf_assist_airauto, null);
			Button airauto_low = (Button) autoView.findViewById(R.id.airauto_low);
			airauto_low.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					popupWindow.dismiss();
					ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0xB1, 0);
				}
			});
			Button airauto_min = (Button) autoView.findViewById(R.id.airauto_min);
			airauto_min.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					popupWindow.dismiss();
					ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0xB1, 1);
				}
			});
			Button airauto_hi = (Button) autoView.findViewById(R.id.airauto_hi);
			airauto_hi.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					popupWindow.dismiss();
					ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0xB1, 2);
				}
			});
			// AIR_STATE_SET field 6 bits 6 and 7 choose among the low, medium and high options.
			this.setThreeListButton(AIR_STATE_SET, airauto_low, airauto_min,airauto_hi, 6, 6, 7);
			showPopup(gButton[16], autoView, THREE_WIDTH, THREE_HEIGHT, 600, 158);
			break;
			
		// Each toggle pair sends the inverse of its flag through checkEvent with its own command:
		// 0xb0 for cycle, 0xb2 for air, 0x31 for pilot and 0x30 for lane.
		case R.id.assist_cycle:
		case R.id.assist_cycle_check:
			this.checkEvent(auto_air_check, assist_cycle_check, 0xb0);
			break;
		case R.id.assist_air:
		case R.id.assist_air_check:
			this.checkEvent(air_check, assist_air_check, 0xb2);
			break;
		case R.id.assist_pilot:
		case R.id.assist_pilot_check:
			this.checkEvent(pilot_check, assist_pilot_check, 0x31);
			break;
		case R.id.assist_lane:
		case R.id.assist_lane_check:
			this.checkEvent(lane_check, assist_lane_check, 0x30);
			break;
		case R.id.assist_window:
			this.dismissPopup();
			View windowView = LayoutInflater.from(this).inflate(R.layout.golf_assist_window, null);
			Button window_OFF = (Button) windowView.findViewById(R.id.window_OFF);
			window_OFF.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					popupWindow.dismiss();
					ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0x70, 0);
				}
			});
			Button window_side = (Button) windowView.findViewById(R.id.window_side);
			window_side.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					popupWindow.dismiss();
					ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0x70, 1);
				}
			});
			Button window_all = (Button) windowView.findViewById(R.id.window_all);
			window_all.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					popupWindow.dismiss();
					ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0x70, 2);
				}
			});
			// WINDOW_AND_DOOR field 1 bits 6 and 7 pick the window option. The entry popup below
			// uses bits 2 and 3 of the same field.
			this.setThreeListButton(WINDOW_AND_DOOR, window_OFF, window_side,window_all, 1, 6, 7);
			showPopup(gButton[17], windowView, THREE_WIDTH, THREE_HEIGHT, 135,
					140);
			break;
		case R.id.assist_entre:
			this.dismissPopup();
			View entreView = LayoutInflater.from(this).inflate(R.layout.golf_assist_entre, null);
			Button entre_cei = (Button) entreView.findViewById(R.id.entre_cei);
			entre_cei.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					popupWindow.dismiss();
					ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0x71, 0);
				}
			});
			Button entre_single = (Button) entreView.findViewById(R.id.entre_single);
			entre_single.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					popupWindow.dismiss();
					ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0x71, 1);
				}
			});
			Button entre_all = (Button) entreView.findViewById(R.id.entre_all);
			entre_all.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					popupWindow.dismiss();
					ToolClass.sendBroadcast(GolfActivity.this, 0xc6, 0x71, 2);
				}
			});
			this.setThreeListButton(WINDOW_AND_DOOR, entre_cei, entre_single,entre_all, 1, 2, 3);
			showPopup(gButton[18], entreView, THREE_WIDTH, THREE_HEIGHT, 600,
					140);
			break;
		case R.id.assist_lock:
		case R.id.assist_lock_check:
			this.checkEvent(lock_check, assist_lock_check, 0x72);
			break;
		// Only stores the command and shows the dialog. The command is sent with value 1 when
		// dialog_ok is tapped; cancel sends nothing.
		case R.id.all_set:
			this.setDialogState(0xc7, this.getResources().getString(R.string.carset44));
			break;
		case R.id.re_system:
			this.setDialogState(0xc1, this.getResources().getString(R.string.carset45));
			break;
		case R.id.re_park:
			this.setDialogState(0xc2, this.getResources().getString(R.string.carset46));
			break;
		case R.id.re_lamp:
			this.setDialogState(0xc3, this.getResources().getString(R.string.carset47));
			break;
		case R.id.re_mirror:
			this.setDialogState(0xc4, this.getResources().getString(R.string.carset48));
			break;
		case R.id.re_offon:
			this.setDialogState(0xc5, this.getResources().getString(R.string.carset49));
			break;
		case R.id.re_multi:
			this.setDialogState(0xc6, this.getResources().getString(R.string.carset50));
			break;
			
		// Multi-display toggles use commands 0x80 to 0x89 (0x84 is not used here), and each sends
		// the inverse of its flag.
		case R.id.mushowset_sudu:
		case R.id.mushowset_sudu_check:
			this.checkEvent(pingjunsudu_check, mushowset_sudu_check, 0x86);
			break;
		case R.id.mushowset_curr:
		case R.id.mushowset_curr_check:
			this.checkEvent(curryouhao_check, mushowset_curr_check, 0x80);
			break;
		case R.id.mushowset_number:
		case R.id.mushowset_number_check:
			this.checkEvent(number_check, mushowset_number_check, 0x87);
			break;
		case R.id.mushowset_run:
		case R.id.mushowset_run_check:
			this.checkEvent(jingji_check, mushowset_run_check, 0x83);
			break;
		case R.id.mushowset_warn:
		case R.id.mushowset_warn_check:
			this.checkEvent(chesubaojing_check, mushowset_warn_check, 0x88);
			break;
		case R.id.mushowset_dianqi:
		case R.id.mushowset_dianqi_check:
			this.checkEvent(shushi_check, mushowset_dianqi_check, 0x82);
			break;
		case R.id.mushowset_pingjun:
		case R.id.mushowset_pingjun_check:
			this.checkEvent(youhao_check, mushowset_pingjun_check, 0x81);
			break;
		case R.id.mushowset_youwen:
		case R.id.mushowset_youwen_check:
			this.checkEvent(youwen_check, mushowset_youwen_check, 0x89);
			break;
		case R.id.mushowset_licheng:
		case R.id.mushowset_licheng_check:
			this.checkEvent(licheng_check, mushowset_licheng_check, 0x85);
			break;
			
		case R.id.mushowset_rundata:
			this.setDialogState(0x8a, this.getResources().getString(R.string.recover_data_started));
			break;
		case R.id.mushowset_runtime:
			this.setDialogState(0x8b, this.getResources().getString(R.string.recover_data_time));
			break;
		// Parking and mirror toggles use commands 0x40 and 0x60 to 0x64. The key toggles below use
		// 0xCB and 0xCA.
		case R.id.par_activa:
		case R.id.par_activa_check:
			this.checkEvent(auto_check, par_activa_check, 0x40);
			break;
		case R.id.par_reverse:
		case R.id.par_reverse_check:
			this.checkEvent(reverse_check, par_reverse_check, 0x61);
			break;
		case R.id.par_mirror:
		case R.id.par_mirror_check:
			this.checkEvent(mirror_check, par_mirror_check, 0x60);
			break;
		case R.id.par_rainyauto:
		case R.id.par_rainyauto_check:
			this.checkEvent(rainyauto_check, par_rainyauto_check, 0x63);
			break;
		case R.id.par_backrain:
		case R.id.par_backrain_check:
			this.checkEvent(backrain_check, par_backrain_check, 0x62);
			break;
		case R.id.par_neizhe:
		case R.id.par_neizhe_check:
			this.checkEvent(neizhe_check, par_neizhe_check, 0x64);
			break;
		case R.id.par_yaokong_key:
		case R.id.par_yaokong_key_check:
			this.checkEvent(yaokong_key_check, yaokong_key, 0xCB);
			break;	
		case R.id.par_car_key:
		case R.id.par_car_key_check:
			this.checkEvent(car_key_check, car_key, 0xCA);
			break;	
		// Sends the command saved by setDialogState with value 1. data_one_temp is left as it is,
		// and it is always overwritten before the dialog is shown again.
		case R.id.dialog_ok:
			ToolClass.sendBroadcast(this, 0xc6, data_one_temp, 1);
			mDialog.dismiss();
			break;
		case R.id.dialog_cancel:
			mDialog.dismiss();
			break;
		}
	}
	
	/**
	 * Combines fields 2 and 3 as a little-endian pair, then scales by 100. For example, fields
	 * converting to 44 and 1 give (1 * 256 + 44) * 100 = 30000. A negative result is reported as
	 * 0.
	 */
	private int initServerData(String strData) {
		String[] data = ToolClass.splitDataStr(strData);
		int data01 = ToolClass.getDecimalism(data[2]);
		int data02 = ToolClass.getDecimalism(data[3]);
		int temp = (data02 * 256 + data01) * 100;
		if (temp < 0) {
			temp = 0;
		}
		return temp;
	}

	/**
	 * Stores the command for dialog_ok and shows the shared dialog with the given text.
	 */
	private void setDialogState(int data0, String texeView) {
		this.data_one_temp = data0;
		dialogText.setText(texeView);
		mDialog.show();
	}

	/**
	 * Starts the target screen and finishes this one.
	 */
	private void createActivity(Class<?> mclass) {
		Intent mIntent = new Intent(this, mclass);
		startActivity(mIntent);
		this.finish();
	}

	/**
	 * From the main menu it closes the activity. Otherwise it restores the menu title and slides
	 * the current sub-page out. The slide is skipped if rightToLeftLayout's 1.5 s guard is still
	 * active.
	 */
	private void backButton() {
		if (layout[0].getVisibility() == View.VISIBLE) {
			this.finish();
		} else {
			golf_title.setText(R.string.car_set);
			rightToLeftLayout(0, currentSubLay);
		}
	}

//	 十六转字符串
	 public static String toStringHex(String s)  
	    {  
		 
	        // Reads the input as hex digit pairs and decodes the bytes as GBK. For example, "4142"
	        // becomes the bytes 0x41 and 0x42, which decode to "AB". An odd final character is
	        // ignored. A pair that fails to parse stays 0 and the loop continues. If decoding
	        // throws, the input string is returned unchanged.
	        byte[] baKeyword = new byte[s.length()/2];  
	        for(int i = 0; i < baKeyword.length; i++)  
	        {  
	            try  
	            {  
	                baKeyword[i] = (byte)(0xff & Integer.parseInt(s.substring(i*2, i*2+2),16));  
	            }  
	            catch(Exception e)  
	            {  
	                e.printStackTrace();  
	            }  
	        }  
	        try  
	        {  
	        	s = new String(baKeyword, "GBK");
	        }  
	        catch (Exception e1)  
	        {  
	            e1.printStackTrace();  
	        }  
	        return s;  
	    }  
	
	
	/**
	 * Fields 2 and 3 form a little-endian 16-bit count. For example, 44 and 1 give 44 + 1 * 256 =
	 * 300. Results below 0, or 65535 and above, become 0.
	 */
	private int setCalcValue(String dataStr) {
		String[] data = ToolClass.splitDataStr(dataStr);
		
		int data1 = ToolClass.getDecimalism(data[2]);
		int data2 = ToolClass.getDecimalism(data[3]);
		int temp = data1 + data2 * 256;
		if (temp < 0 || temp >= 65535) {
			temp = 0;
		}
		return temp;
	}
	/**
	 * Thin wrapper kept so the service code reads fields through one helper.
	 */
	private int getTypeData(String strData) {
		int temp = ToolClass.getDecimalism(strData);
		return temp;
	}
	/**
	 * Reads one character of a frame field; bit is a string position counted from the left, not a
	 * numeric bit. For example, field "00000010" with bit 6 gives '1', which sets the checked
	 * image and returns true. Any other character gives the unchecked image and false.
	 */
	private boolean setCheckButton(String strData, ImageView mImageView,int index, int bit) {
		boolean is_check = false;
		if (getStateData(strData, index).charAt(bit) == '1') {
			mImageView.setImageResource(R.drawable.golf_check_yes);
			is_check = true;
		} else {
			mImageView.setImageResource(R.drawable.golf_check_no);
		}
		return is_check;
	}

	/**
	 * Sends 1 when the flag is false and 0 when it is true. Neither the flag nor the image changes
	 * here; both change only when a new frame reaches setCheckButton.
	 */
	private void checkEvent(boolean b_choice,ImageView m_imageView,int data0) {
		int int_temp=0;
		if (!b_choice) {
			int_temp=1;
		}
		ToolClass.sendBroadcast(this, 0xc6, data0, int_temp);
	}
	/**
	 * Highlights the first button when nothing is cached or the character is '0', and the second
	 * button otherwise. It only sets the selected style, which is enough because each popup is
	 * freshly inflated.
	 */
	private void setTwoListButton(String dataType, Button mButton1, Button mButton2, int index, int bit) {
		if ("empty".equals(readData(dataType))) {
			mButton1.setBackgroundResource(R.drawable.golf_chdia_style);
		} else if (getStateData(readData(dataType), index).charAt(bit) == '0') {
			mButton1.setBackgroundResource(R.drawable.golf_chdia_style);
		} else {
			mButton2.setBackgroundResource(R.drawable.golf_chdia_style);
		}
	}
	/**
	 * Reads two characters of one field as a pair: 00 highlights the first button, 01 the second
	 * and 10 the third. Any other pair, such as 11, highlights none. An empty cache highlights the
	 * first button.
	 */
	private void setThreeListButton(String dataType, Button mButton1, Button mButton2, Button mButton3, int index, int bit1, int bit2) {
		if ("empty".equals(readData(dataType))) {
			mButton1.setBackgroundResource(R.drawable.golf_chdia_style);
		} else if (getStateData(readData(dataType), index).charAt(bit1) == '0'
				&& getStateData(readData(dataType), index).charAt(bit2) == '0') {
			mButton1.setBackgroundResource(R.drawable.golf_chdia_style);
		} else if (getStateData(readData(dataType), index).charAt(bit1) == '0'
				&& getStateData(readData(dataType), index).charAt(bit2) == '1') {
			mButton2.setBackgroundResource(R.drawable.golf_chdia_style);
		} else if (getStateData(readData(dataType), index).charAt(bit1) == '1'
				&& getStateData(readData(dataType), index).charAt(bit2) == '0') {
			mButton3.setBackgroundResource(R.drawable.golf_chdia_style);
		}
	}

	/**
	 * Parses the label, for example "120km/h" becomes 120 by taking the text before 'k'. The value
	 * steps by 10 within 30 to 240, so 30 stays 30 on the left arrow and 240 stays 240 on the
	 * right. The label itself is set only in initSpeedTextState.
	 */
	private void tireSetSpeed(boolean is_leftBtn) {
		if (tire_check) {// 车速文本格式: 【0】【0】km/h
			int int_temp = Integer.parseInt(golf_cheshu.getText().toString().split("k")[0]);
			if (is_leftBtn) {
				if (int_temp > 30) {
					int_temp -= 10;
				}
			} else {
				if (int_temp < 240) {
					int_temp += 10;
				}
			}
			ToolClass.sendBroadcast(this, 0xc6, 0x21, int_temp);
		}
	}

	/**
	 * The label must already hold a number followed by "%" for Integer.parseInt to succeed. The
	 * value steps by 10 within 0 to 100, so 0 stays 0 when lowering. The result is sent with
	 * command 0x53 without touching the label.
	 */
	private void lampSetMeter(int temp) {
		String str = golf_lamp_meter_text.getText().toString().split("%")[0];// 灯光【0】【0】%
		int int_temp = Integer.parseInt(str);
		if (temp == 0) {
			if (int_temp > 0) {
				int_temp -= 10;
			}
		} else if (1 == temp) {
			if (int_temp < 100) {
				int_temp += 10;
			}
		}
		ToolClass.sendBroadcast(this, 0xc6, 0x53, int_temp);
	}

	/**
	 * Same 0 to 100 stepping by 10 as lampSetMeter, using the foot label and command 0x58.
	 */
	private void lampSetFoot(int temp) {
		String str = magotan_foot_lamp_text.getText().toString().split("%")[0];// 灯光【0】【0】%
		int int_temp = Integer.parseInt(str);
		if (temp == 0) {
			if (int_temp > 0) {
				int_temp -= 10;
			}
		} else if (1 == temp) {
			if (int_temp < 100) {
				int_temp += 10;
			}
		}
		ToolClass.sendBroadcast(this, 0xc6, 0x58, int_temp);
	}
	
	/**
	 * Same 0 to 100 stepping by 10 as lampSetMeter, using the door label and command 0x57.
	 */
	private void lampSetDoor(int temp) {
		String str = magotan_door_lamp_text.getText().toString().split("%")[0];// 灯光【0】【0】%
		int int_temp = Integer.parseInt(str);
		if (temp == 0) {
			if (int_temp > 0) {
				int_temp -= 10;
			}
		} else if (1 == temp) {
			if (int_temp < 100) {
				int_temp += 10;
			}
		}
		ToolClass.sendBroadcast(this, 0xc6, 0x57, int_temp);
	}
	
	/**
	 * Takes the number before the first space, for example "10 s" becomes 10. It steps by 5 within
	 * 0 to 30 and sends the result with 0x54 for go-home or 0x55 for leave-home.
	 */
	private void lampSetGohome(int temp, boolean isGoHome) {
		int data0 = 0;
		String str = "";
		if (isGoHome) {
			data0 = 0x54;
			str = golf_lamp_gohome_text.getText().toString().split(" ")[0];
		} else {
			data0 = 0x55;
			str = golf_lamp_leavhome_text.getText().toString().split(" ")[0];
		}
		int int_temp = Integer.parseInt(str);
		if (temp == 0) {
			if (int_temp > 0) {
				int_temp -= 5;
			}
		} else if (1 == temp) {
			if (int_temp < 30) {
				int_temp += 5;
			}
		}
		ToolClass.sendBroadcast(this, 0xc6, data0, int_temp);
	}

	/**
	 * Keeps every parking bar at 1 or above. A move to 0 is pushed back to 1, which calls this
	 * listener again with 1 and stops there. Nothing is sent while dragging.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		switch (seekBar.getId()) {
		case R.id.par_formtone_bar:
			if (progress == 0) {
				par_formtone_bar.setProgress(1);
			}
			break;
		case R.id.par_formvol_bar:
			if (progress == 0) {
				par_formvol_bar.setProgress(1);
			}
			break;
		case R.id.par_backvol_bar:
			if (progress == 0) {
				par_backvol_bar.setProgress(1);
			}
			break;
		case R.id.par_backtone_bar:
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
	 * Sends only the final position once the finger lifts. Progress set by initSeekBarVolum does
	 * not reach this callback, so restoring cached values sends nothing.
	 */
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		int data0 = 0;
		int sendValue = 0;
		switch (seekBar.getId()) {
		case R.id.par_formtone_bar:
			data0 = 0x42;
			sendValue = par_formtone_bar.getProgress();
			break;
		case R.id.par_formvol_bar:
			data0 = 0x41;
			sendValue = par_formvol_bar.getProgress();
			break;
		case R.id.par_backvol_bar:
			data0 = 0x43;
			sendValue = par_backvol_bar.getProgress();
			break;
		case R.id.par_backtone_bar:
			data0 = 0x44;
			sendValue = par_backtone_bar.getProgress();
			break;
		}
		ToolClass.sendBroadcast(this, 0xc6, data0, sendValue);
	}

	/**
	 * Returns the static instance, which is null until onCreate has run.
	 */
	public static GolfActivity getInstance() {
		return golfObject != null ? golfObject : null;
	}

	/**
	 * Applies a live frame to whatever views exist. It first handles key settings by type byte,
	 * then dispatches on the second text field and byte 3. Views of unvisited sub-pages are still
	 * null and are skipped. Paths that call initDianqiState or initSeekBarVolum read the
	 * preferences instead of strData, so they show the new frame only if writeData stored it
	 * first.
	 */
	public void initDataState(String strData) {
		if (strData != null) {
			da = ToolClass.strToBytes(strData);
			// The type comes from byte 1, or from byte 3 when byte 1 is 0x40. A frame with byte 1
			// equal to 0x40 and byte 3 equal to 0xb0 therefore reaches the key case below.
			int type = da[1] & 0xff;
			if (type == 0x40) {
				type = da[3] & 0xff;
			}

			switch (type) {
			case 0xb0:// 钥匙设置
				if (null != yaokong_key) {
					yaokong_key_check=this.setCheckButton(strData, yaokong_key, 1, 6);
				}
				if (null != car_key) {
					car_key_check=this.setCheckButton(strData, car_key, 1, 7);
				}
			break;
			}

			// The frame must have at least two space-separated fields, or this index throws.
			String typeData = strData.split(" ")[1];
			if (typeData.equals(GOLF_SERVICE_INFO)) {
				int intTemp = da[3] & 0xff;
				switch (intTemp) {
				}
			} else if(typeData.equals(GOLF_AIR_STATE)){
				if(assist_air_check!=null){
				air_check = setCheckButton(strData, assist_air_check,
						0, 0);}
				if (assist_cycle_check!=null) {
				auto_air_check = setCheckButton(strData,
						assist_cycle_check, 4, 2);}
			}else if (typeData.equals(GOLF_STATE_TYPE)) {
				int intTemp = da[3] & 0xff;
				switch (intTemp) {
				case 0x80:
					initMultiCheckState(strData);
					break;
				case 0x30:// 辅助驾驶
					if (assist_lane_check!=null) {
					lane_check = setCheckButton(strData,
							assist_lane_check, 1, 7);}
					if (assist_pilot_check!=null) {
					pilot_check = setCheckButton(strData,
							assist_pilot_check, 1, 6);}
					break;
				case 0x20:// 胎压
					if (golf_check_trie!=null) {
					tire_check = this.setCheckButton(strData, golf_check_trie, 1, 7);}
					initSpeedTextState(strData);
					break;
				case 0x40:// 泊车
					if (par_activa_check!=null) {
					auto_check = this.setCheckButton(strData, par_activa_check, 1, 7);}
					this.initSeekBarVolum();
					break;
				case 0x60:// 倒车
					if (par_mirror_check!=null) {
					mirror_check = this.setCheckButton(strData, par_mirror_check, 1, 7);}
					if (par_reverse_check!=null) {
					reverse_check=this.setCheckButton(strData, par_reverse_check, 1, 6);}
					if (par_backrain_check!=null) {
					backrain_check = this.setCheckButton(strData, par_backrain_check, 1, 5);}
					if(par_rainyauto_check!=null){
					rainyauto_check = this.setCheckButton(strData, par_rainyauto_check, 1, 4);}
					if(par_neizhe_check!=null){
					neizhe_check=this.setCheckButton(strData, par_neizhe_check, 2, 7);}
					break;
				case 0x70:// 门锁
					if (assist_lock_check!=null) {
					lock_check = this.setCheckButton(strData, assist_lock_check, 2, 7);}
					break;
				case 0x50:// 灯光
					if (golf_check_Llamp!=null) {
					lamp_Lcheck = this.setCheckButton(strData, golf_check_Llamp, 1, 2);}
					if (golf_check_Rlamp!=null) {
					lamp_Rcheck = this.setCheckButton(strData, golf_check_Rlamp, 1, 3);}
					this.initLampBtnState(strData);
					break;
				case 0x51:// 灯光数值改变
					this.initLampBtnState3(strData);
					break;
					
				case 0x10:// esc
					// Uses only the low four bits of byte 4: 0, 1 or 2 select a button, and other
					// values change nothing.
					int temp = da[4] & 0xf;
					if (temp == 0) {
						if (esc_off!=null) {
						esc_off.setBackgroundResource(R.drawable.golf_chdia_style);}
					} else if (temp == 1) {
						if (activated_on!=null) {
						activated_on.setBackgroundResource(R.drawable.golf_chdia_style);}
					} else if (temp == 2) {
						if (esc_aciont!=null) {
						esc_aciont.setBackgroundResource(R.drawable.golf_chdia_style);}
					}
					break;
					
				case 0x52:// 氛围灯
						// Bit 7 of byte 6 drives the on/off label and the low seven bits index
						// light. For example, 0x83 shows on and the fourth color. This label is
						// set without a light-array bounds check, unlike the color label below.
						if (golf_huanjingzhaomign_tv != null) {
							if ((da[6] & 0x80) == 0x80) {
								golf_huanjingzhaomign_tv.setText("开启");
							} else {
								golf_huanjingzhaomign_tv.setText("关闭");
							}
						}
						int temp2 = da[6] & 0x7f;
						if (golf_Ambientlighting_tv != null && temp2 < light.length) {
							golf_Ambientlighting_tv.setText(""+light[temp2]);
						}
					break;
				}
			}else if (typeData.equals(GOLF_TRA_DATA)) {
				// Subtype 0x60 redraws the bar from the preference copy, not from strData.
				int intTemp = da[3] & 0xff;
				switch (intTemp) {
				case 0x60:// 舒适性用电器
					this.initDianqiState();
					
					break;
					
				}
			}
		}
	}

	/**
	 * Safe to call when no popup has been created yet, because popupWindow starts as null.
	 */
	private void dismissPopup() {
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
	}
	/**
	 * Fields 4 to 6 of the stored frame, split on spaces, give the unit selector and a
	 * little-endian value. For example, 44 and 1 give 300. Unit 0 sets a maximum of 250 and unit 1
	 * a maximum of 1000; other units leave labels and maximum unchanged. After the range checks
	 * the progress is set to the value itself unless it is negative.
	 */
	private void initDianqiState(){
		if (!"empty".equals(readData(SHUSHIXING_YONGDIANQI)) && null != shushixing_unit && null != ProgressBarOne) {
			String strDianqi = readData(SHUSHIXING_YONGDIANQI);
			int unitTemp=ToolClass.bytesToHexInteger(strDianqi.split(" ")[4]);
			int data2 = ToolClass.bytesToHexInteger(strDianqi.split(" ")[5]);
			int data3 = ToolClass.bytesToHexInteger(strDianqi.split(" ")[6]);
			int barValue = data2 + data3 * 256;
			if (unitTemp==0) {//美制
				shushixing_unit.setText("gal/h");
				shushixing_mid.setText("1/8");
				shushixing_right.setText("1/4");
				ProgressBarOne.setMax(250);
				if (barValue>250) {
					ProgressBarOne.setProgress(250);
				}
			}else if (1==unitTemp) {//欧制
				shushixing_unit.setText("l/h");
				shushixing_mid.setText("1/2");
				shushixing_right.setText("1");
				ProgressBarOne.setMax(1000);
				if (barValue>1000) {
					ProgressBarOne.setProgress(1000);
				}
			}
			if (barValue<0) {
				ProgressBarOne.setProgress(0);
			}else {
				ProgressBarOne.setProgress(barValue);
			}
		}
	}
	/**
	 * Shows field 2 as a speed only when it lies between 30 and 240, the same limits tireSetSpeed
	 * steps within. Out-of-range values leave the label as it was.
	 */
	private void initSpeedTextState(String strData) {
		int suduTemp = ToolClass.getDecimalism(this.getStateData(strData, 2));
		if (golf_cheshu!=null && suduTemp >= 30 && suduTemp <= 240) {
			golf_cheshu.setText(new StringBuilder(String.valueOf(suduTemp)).append("km/h").toString());
		}
	}

	/**
	 * Field 2 without its first character gives the meter percentage. Fields 3 and 4 without their
	 * first three characters give the go-home and leave-home seconds. Each label is skipped while
	 * still null.
	 */
	private void initLampBtnState(String strData) {
		if (golf_lamp_meter_text!=null) {
		String meterStr = getStateData(strData, 2).substring(1);
		int meterInt = ToolClass.getDecimalism(meterStr);
		golf_lamp_meter_text.setText(new StringBuilder(String.valueOf(meterInt)).append("%").toString());}
		if (golf_lamp_gohome_text!=null) {
		String goHomeStr = getStateData(strData, 3).substring(3);
		int goHomeInt = ToolClass.getDecimalism(goHomeStr);
		golf_lamp_gohome_text.setText(new StringBuilder(String.valueOf(goHomeInt)).append(" s").toString());}
		if (golf_lamp_leavhome_text!=null) {
		String leavHomeStr = getStateData(strData, 4).substring(3);
		int leavHomeInt = ToolClass.getDecimalism(leavHomeStr);
		golf_lamp_leavhome_text.setText(new StringBuilder(String.valueOf(leavHomeInt)).append(" s").toString());}
	}
	/**
	 * Field 3 fills the foot label and field 2 the door label, each after dropping its first
	 * character. The level label is updated only for 0x40/0x51 frames that differ from the last
	 * one applied.
	 */
	private void initLampBtnState3(String strData) {
		if (magotan_foot_lamp_text!=null) {
			String meterStr = getStateData(strData, 3).substring(1);
			int footInt = ToolClass.getDecimalism(meterStr);
			magotan_foot_lamp_text.setText(new StringBuilder(String.valueOf(footInt)).append("%").toString());
		}
		if (null != magotan_door_lamp_text) {
			String meterStr = getStateData(strData, 2).substring(1);
			int doorInt = ToolClass.getDecimalism(meterStr);
			magotan_door_lamp_text.setText(new StringBuilder(String.valueOf(doorInt)).append("%").toString());
		}
		if (da[1] == 0x40 && da[3] == 0x51) {
			String str = ToolClass.bytesToHexString(da);
			if (!str.equals(pre_strAircon)) {
				pre_strAircon = str;

				byte[] da = ToolClass.strToBytes(strData);
				// Keeps bits 1 to 3 of byte 4. For example, 0x05 masks to 4 and shows "2". The
				// value 0xe matches no branch and leaves the label unchanged.
				int temp = da[4] & 0xe;
				if (temp == 0) {
					golf_hlda_btn_text1.setText("关闭");
				} else if (temp == 2) {
					golf_hlda_btn_text1.setText("1");
				} else if (temp == 4) {
					golf_hlda_btn_text1.setText("2");
				} else if (temp == 6) {
					golf_hlda_btn_text1.setText("3");
				} else if (temp == 8) {
					golf_hlda_btn_text1.setText("4");
				} else if (temp == 0xa) {
					golf_hlda_btn_text1.setText("5");
				} else if (temp == 0xc) {
					golf_hlda_btn_text1.setText("6");
				}
			}
		}
	}

	/**
	 * The first character of field 5, split on spaces, sets the front tone bar and the second sets
	 * the front volume bar. Field 6 does the same for the rear bars. Only values 1 to 9 are
	 * applied, so 0 keeps the bar's current position.
	 */
	private void initSeekBarVolum() {
		String str1 = readData(PARKING_AND_SHUNT);
		if (!str1.equals("empty")) {
			if(par_formvol_bar!=null){
			// The character is parsed as a hex digit, so a letter from A to F gives a value above 9.
			int temp1 = ToolClass.bytesToHexInteger(str1.split(" ")[5].charAt(1) + "");
			if (temp1 > 0 && temp1 < 10) {
				par_formvol_bar.setProgress(temp1);
			}
			}
			if(par_formtone_bar!=null){
			int temp2 = ToolClass.bytesToHexInteger(str1.split(" ")[5].charAt(0) + "");
			if (temp2 > 0 && temp2 < 10) {
				par_formtone_bar.setProgress(temp2);
			}}
		}

		String str2 = readData(PARKING_AND_SHUNT);
		if (!str2.equals("empty")) {
			if(par_backvol_bar!=null){
			int temp3 = ToolClass.bytesToHexInteger(str2.split(" ")[6].charAt(1) + "");
			if (temp3 > 0 && temp3 < 10) {
				par_backvol_bar.setProgress(temp3);
			}}
			if (par_backtone_bar!=null) {
			int temp4 = ToolClass.bytesToHexInteger(str2.split(" ")[6].charAt(0) + "");
			if (temp4 > 0 && temp4 < 10) {
				par_backtone_bar.setProgress(temp4);
			}}
		}
	}

	/**
	 * Bit positions for the cached and live 0x80 frames: field 1 characters 7, 1, 4, 0, 5, 6 and
	 * 2, plus field 2 characters 7 and 6, each tied to one image. Images of an unvisited page are
	 * skipped.
	 */
	private void initMultiCheckState(String strData) {
		if (mushowset_curr_check!=null) {
		curryouhao_check = this.setCheckButton(strData, mushowset_curr_check, 1, 7);}
		if (mushowset_sudu_check!=null) {
		pingjunsudu_check = this.setCheckButton(strData, mushowset_sudu_check,  1, 1);}
		if (mushowset_run_check!=null) {
		jingji_check = this.setCheckButton(strData, mushowset_run_check, 1, 4);}
		if (mushowset_number_check!=null) {
		number_check = this.setCheckButton(strData, mushowset_number_check, 1, 0);}
		if (mushowset_dianqi_check!=null) {
		shushi_check = this.setCheckButton(strData, mushowset_dianqi_check, 1, 5);}
		if (mushowset_warn_check!=null) {
		chesubaojing_check = this.setCheckButton(strData, mushowset_warn_check, 2, 7);}
		if (mushowset_pingjun_check!=null) {
		youhao_check = this.setCheckButton(strData, mushowset_pingjun_check, 1, 6);}
		if (mushowset_youwen_check!=null) {
		youwen_check = this.setCheckButton(strData, mushowset_youwen_check, 2, 6);}
		if (mushowset_licheng_check!=null) {
		licheng_check = this.setCheckButton(strData, mushowset_licheng_check,1, 2);}
	}

	/**
	 * Static so it can be given any preferences without an instance. The second text field picks
	 * the group and byte 3 the key within it. The whole frame string is stored under that key and
	 * replaces the previous frame of that kind.
	 */
	public static void writeData(String strData,
			SharedPreferences preferences) {
		SharedPreferences.Editor editor = preferences.edit();
		String dataName = null;
		String typeData = strData.split(" ")[1];
		byte[] da = ToolClass.strToBytes(strData);
		if (typeData.equals(GOLF_SERVICE_INFO)) {
			int intTemp = da[3] & 0xff;
			switch (intTemp) {
				case 0x00:// 车牌号
					dataName=SERVE_VEHICLE_NO;
					break;
				case 0x10:// 距离上次车况检查
					dataName=SERVE_VEC_DAY;
					break;
				case 0x11: //距离下次车况检查//里程
					dataName=SERVE_VEC_MIL;
					break;
				case 0x20://下次更换机油保养//时间
					dataName=SERVE_OIL_DAY;
					break;
				case 0x21://下次更换机油保养
					dataName=SERVE_OIL_MIL;
					break;
			}
		}else if (typeData.equals(GOLF_AIR_STATE)) {
			dataName = AIR_STATE_SET;
			}else if (typeData.equals(GOLF_STATE_TYPE)) {
			int intTemp = da[3] & 0xff;
			switch (intTemp) {
			case 0x80:
				dataName = MULTIFUNC_SHOW;
				break;
			case 0x60:
				dataName = MIRROR_AND_WIPER;
				break;
			case 0x40:
				dataName = PARKING_AND_SHUNT;
				break;
			case 0x90:
				dataName = UNITSET;
				break;
			case 0x30:
				dataName = PILOT_ASSIST_SYSTEM;
				break;
			case 0x70:
				dataName = WINDOW_AND_DOOR;
				break;
			case 0x10:
				dataName = ESC_SYSTEM;
				break;
			case 0x20:
				dataName = TYPRES;
				break;
			case 0x50:
				dataName = LAMPSET;
				break;
			case 0x51:
				dataName = TRAVELSET;
				break;
			}
		}else if (typeData.equals(GOLF_TRA_DATA)) {
			int intTemp = da[3] & 0xff;
			switch (intTemp) {
				case 0x60:
					dataName = SHUSHIXING_YONGDIANQI;
					break;
			}
		}
		// commit writes synchronously, so a readData right after this call sees the new frame.
		editor.putString(dataName, strData);
		editor.commit();
	}

	/**
	 * The chain accepts only the listed keys, each mapping to itself. "empty" is the sentinel
	 * every caller checks, returned when the preferences are not set yet or the key has no value.
	 */
	private String readData(String strFlag) {
		String strFileName = null;
		if (strFlag.equals(LAMPSET)) {
			strFileName = LAMPSET;
		} else if (strFlag.equals(TRAVELSET)) {
			strFileName = TRAVELSET;
		}else if (strFlag.equals(UNITSET)) {
			strFileName = UNITSET;
		} else if (strFlag.equals(MIRROR_AND_WIPER)) {
			strFileName = MIRROR_AND_WIPER;
		} else if (strFlag.equals(PARKING_AND_SHUNT)) {
			strFileName = PARKING_AND_SHUNT;
		} else if (strFlag.equals(ESC_SYSTEM)) {
			strFileName = ESC_SYSTEM;
		} else if (strFlag.equals(WINDOW_AND_DOOR)) {
			strFileName = WINDOW_AND_DOOR;
		} else if (strFlag.equals(PILOT_ASSIST_SYSTEM)) {
			strFileName = PILOT_ASSIST_SYSTEM;
		} else if (strFlag.equals(MULTIFUNC_SHOW)) {
			strFileName = MULTIFUNC_SHOW;
		} else if (strFlag.equals(TYPRES)) {
			strFileName = TYPRES;
		} else if (strFlag.equals(AIR_STATE_SET)) {
			strFileName = AIR_STATE_SET;
		} else if (strFlag.equals(SERVE_VEC_DAY)) {
			strFileName = SERVE_VEC_DAY;
		} else if (strFlag.equals(SERVE_VEC_MIL)) {
			strFileName = SERVE_VEC_MIL;
		} else if (strFlag.equals(SERVE_OIL_DAY)) {
			strFileName = SERVE_OIL_DAY;
		} else if (strFlag.equals(SERVE_OIL_MIL)) {
			strFileName = SERVE_OIL_MIL;
		} else if (strFlag.equals(SERVE_VEHICLE_NO)) {
			strFileName = SERVE_VEHICLE_NO;
		} else if (strFlag.equals(SHUSHIXING_YONGDIANQI)) {
			strFileName = SHUSHIXING_YONGDIANQI;
		}

		String gStr;
		if (mSharedPreferences == null) {
			gStr = "empty";
		} else {
			gStr = mSharedPreferences.getString(strFileName, "empty");
			if ("empty".equals(gStr)) {
				gStr = "empty";
			}
		}
		return gStr;
	}

	/**
	 * Unlike setCheckButton, n is a numeric bit counted from the least significant end. For
	 * example, x = 0x05 and n = 2 gives 5 & 4 = 4, so the image shows as checked.
	 */
	private void setImageViewCheck(ImageView mImageView, byte x, int n) {
		int temp = x & 0xff;
		if ((temp & 1 << n) > 0) {
			mImageView.setImageResource(R.drawable.golf_check_yes);
		} else {
			mImageView.setImageResource(R.drawable.golf_check_no);
		}
	}

	/**
	 * The only helper in the shown code that also applies the unselected style, so it can be used
	 * on buttons that stay on screen.
	 */
	private void setButtonChoice(Button mButton, int x, int n) {
		if (x == n) {
			mButton.setBackgroundResource(R.drawable.golf_chdia_style);
		} else {
			mButton.setBackgroundResource(R.drawable.golf_nchdia_style);
		}
	}

	/**
	 * Returns field index of the frame as split by ToolClass.splitDataStr. A null frame, a null
	 * split result or an out-of-range index gives "00000000", so callers reading positions 0 to 7
	 * see '0'.
	 */
	private String getStateData(String strData, int index) {
		String s = "00000000";

		if (strData != null) {
			String[] data = ToolClass.splitDataStr(strData);

			if (data != null && index >= 0 && index < data.length) {
				s = data[index].toString();
			}
		}
		return s;
	}

	/**
	 * Closes GolfShowDrive together with this screen, if that screen has an instance.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (GolfShowDrive.getInstance()!= null) {
			GolfShowDrive.getInstance().finish();
		}
		
	}
	/**
	 * Ignores calls within 1500 ms of the previous accepted one. On acceptance it records the page
	 * in currentSubLay, slides that page in and hides the main menu.
	 */
	private void leftToRightLayout(int subIndex, TextView textView, String strText) {
		long currentTime = Calendar.getInstance().getTimeInMillis();
		if (currentTime - leftToRightLastClickTime > 1500) {// 判断是否多次点击
			leftToRightLastClickTime = currentTime;
			currentSubLay = subIndex;
			textView.setText(strText);
			leftAnimationIn(layout[subIndex]);
			layout[subIndex].setVisibility(View.VISIBLE);
			leftAnimationOut(layout[0]);
			layout[0].setVisibility(View.GONE);
		}
	}

	/**
	 * Uses its own time stamp, so a back slide is never blocked by a recent forward one. mainIndex
	 * must be a valid page, which backButton ensures by calling this only while a sub-page is
	 * shown.
	 */
	private void rightToLeftLayout(int subIndex, int mainIndex) {
		long currentTime = Calendar.getInstance().getTimeInMillis();
		if (currentTime - rightToLeftLastClickTime > 1500) {// 判断是否多次点击
			rightToLeftLastClickTime = currentTime;
			currentSubLay = subIndex;
			rightAnimationIn(layout[subIndex]);
			layout[subIndex].setVisibility(View.VISIBLE);
			rightAnimationOut(layout[mainIndex]);
			layout[mainIndex].setVisibility(View.GONE);
		}
	}

	/**
	 * setAnimation only attaches the loaded animation to the view. The callers then change
	 * visibility so the view redraws and plays it.
	 */
	private void leftAnimationIn(RelativeLayout layout) {
		Animation ainInFromLeft = AnimationUtils.loadAnimation(this, R.anim.push_left_in);
		layout.setAnimation(ainInFromLeft);
	}

	private void leftAnimationOut(RelativeLayout layout) {
		Animation ainInFromLeft = AnimationUtils.loadAnimation(this,R.anim.push_left_out);
		layout.setAnimation(ainInFromLeft);
	}

	private void rightAnimationIn(RelativeLayout layout) {
		Animation ainInFromLeft = AnimationUtils.loadAnimation(this,R.anim.push_right_in);
		layout.setAnimation(ainInFromLeft);
	}

	private void rightAnimationOut(RelativeLayout layout) {
		Animation ainInFromLeft = AnimationUtils.loadAnimation(this,R.anim.push_right_out);
		layout.setAnimation(ainInFromLeft);
	}

}
