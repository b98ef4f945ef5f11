/*
 * Shows a full-screen grid of car-setting buttons. Tapping one opens a single-choice list, and the
 * chosen item is turned into a value that is broadcast through ToolClass with 0xC6 and that
 * setting's command byte. Five parallel tables are tied together by the same index, called pos:
 * selid gives the button, selstrid the dialog title, itemArr the choices, cmd the command byte,
 * and selval the item currently checked. On creation the screen wires its buttons, builds the
 * lists, broadcasts a series of 0x90 status requests and restores a few choices from shared
 * preferences. Status frames passed to initDataState are decoded back into selval, so the next
 * dialog that opens shows the reported state.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

/**
 * The activity is its own click listener, so a single onClick handles both the return button and
 * every setting button.
 */
public class Raise_Dasauto_MQB_Carset extends Activity implements View.OnClickListener {

	/**
	 * Application context taken in onCreate. Every ToolClass.sendBroadcast call passes it, so it
	 * must be set before sendBroadEvent runs.
	 */
	private Context mContext;
	/**
	 * Private preference file DASAUTO_CARSET. Its one int key, dasauto_mqb_set, is written from
	 * the dialog handler and read back in initDataState2.
	 */
	private SharedPreferences mPreferences;


	/**
	 * Page codes requested at start-up with 0x90/0x40. Each one equals a case label in the 0x40
	 * switch of initDataState. Adding a status page therefore means adding a code here and a case
	 * there.
	 */
	private int[] orderData = {0x00,0x10,0x20,0x30,0x31,0x40,0xB0,0x50,0x51,0x52,0x53,0x60,0x70,0x80,
			0x90,0xB2,0xA0,0xB1,0xC1,0xC0};

	/**
	 * Set to the running activity in onCreate. Until the first onCreate it holds null.
	 */
	public static Raise_Dasauto_MQB_Carset mRaise_Dasauto_MQB_Carset = null;

	/**
	 * Returns whichever instance onCreate stored last, or null if none has been created yet.
	 */
	public static Raise_Dasauto_MQB_Carset getInstance() {
		return mRaise_Dasauto_MQB_Carset;
	}

	/**
	 * Button ids in screen order. Index i here is the pos used for selstrid, itemArr, cmd and
	 * selval. Because setbtn55_1 sits between setbtn55 and setbtn56, indexes 0 to 54 are the
	 * button number minus one and index 55 is setbtn55_1. From setbtn56 on, the index equals the
	 * button number, so setbtn87 is pos 87.
	 */
	private int[] selid = { R.id.raise_mqb_setbtn1, R.id.raise_mqb_setbtn2,
			R.id.raise_mqb_setbtn3, R.id.raise_mqb_setbtn4,
			R.id.raise_mqb_setbtn5, R.id.raise_mqb_setbtn6,
			R.id.raise_mqb_setbtn7, R.id.raise_mqb_setbtn8,
			R.id.raise_mqb_setbtn9, R.id.raise_mqb_setbtn10,
			R.id.raise_mqb_setbtn11, R.id.raise_mqb_setbtn12,
			R.id.raise_mqb_setbtn13, R.id.raise_mqb_setbtn14,
			R.id.raise_mqb_setbtn15, R.id.raise_mqb_setbtn16,
			R.id.raise_mqb_setbtn17, R.id.raise_mqb_setbtn18,
			R.id.raise_mqb_setbtn19, R.id.raise_mqb_setbtn20,
			R.id.raise_mqb_setbtn21, R.id.raise_mqb_setbtn22,
			R.id.raise_mqb_setbtn23, R.id.raise_mqb_setbtn24,
			R.id.raise_mqb_setbtn25, R.id.raise_mqb_setbtn26,
			R.id.raise_mqb_setbtn27, R.id.raise_mqb_setbtn28,
			R.id.raise_mqb_setbtn29, R.id.raise_mqb_setbtn30,
			R.id.raise_mqb_setbtn31, R.id.raise_mqb_setbtn32,
			R.id.raise_mqb_setbtn33, R.id.raise_mqb_setbtn34,
			R.id.raise_mqb_setbtn35, R.id.raise_mqb_setbtn36,
			R.id.raise_mqb_setbtn37, R.id.raise_mqb_setbtn38,
			R.id.raise_mqb_setbtn39, R.id.raise_mqb_setbtn40,
			R.id.raise_mqb_setbtn41, R.id.raise_mqb_setbtn42,
			R.id.raise_mqb_setbtn43, R.id.raise_mqb_setbtn44,
			R.id.raise_mqb_setbtn45, R.id.raise_mqb_setbtn46,
			R.id.raise_mqb_setbtn47, R.id.raise_mqb_setbtn48,
			R.id.raise_mqb_setbtn49, R.id.raise_mqb_setbtn50,
			R.id.raise_mqb_setbtn51, R.id.raise_mqb_setbtn52,
			R.id.raise_mqb_setbtn53, R.id.raise_mqb_setbtn54,
			R.id.raise_mqb_setbtn55, R.id.raise_mqb_setbtn55_1,
			R.id.raise_mqb_setbtn56, R.id.raise_mqb_setbtn57,
			R.id.raise_mqb_setbtn58, R.id.raise_mqb_setbtn59,
			R.id.raise_mqb_setbtn60, R.id.raise_mqb_setbtn61,
			R.id.raise_mqb_setbtn62, R.id.raise_mqb_setbtn63,
			R.id.raise_mqb_setbtn64, R.id.raise_mqb_setbtn65,
			R.id.raise_mqb_setbtn66, R.id.raise_mqb_setbtn67,
			R.id.raise_mqb_setbtn68, R.id.raise_mqb_setbtn69,
			R.id.raise_mqb_setbtn70, R.id.raise_mqb_setbtn71,
			R.id.raise_mqb_setbtn72, R.id.raise_mqb_setbtn73,
			R.id.raise_mqb_setbtn74, R.id.raise_mqb_setbtn75,
			R.id.raise_mqb_setbtn76, R.id.raise_mqb_setbtn77,
			R.id.raise_mqb_setbtn78, R.id.raise_mqb_setbtn79,
			R.id.raise_mqb_setbtn80, R.id.raise_mqb_setbtn81,
			R.id.raise_mqb_setbtn82, R.id.raise_mqb_setbtn83,
			R.id.raise_mqb_setbtn84, R.id.raise_mqb_setbtn85,
			R.id.raise_mqb_setbtn86, R.id.raise_mqb_setbtn87,
			R.id.raise_mqb_setbtn88, R.id.raise_mqb_setbtn89,
			R.id.raise_mqb_setbtn90, R.id.raise_mqb_setbtn91,
			R.id.raise_mqb_setbtn92, R.id.raise_mqb_setbtn93,
			R.id.raise_mqb_setbtn94, R.id.raise_mqb_setbtn95,
			R.id.raise_mqb_setbtn96, R.id.raise_mqb_setbtn97,
			R.id.raise_mqb_setbtn98, R.id.raise_mqb_setbtn99,
			R.id.raise_mqb_setbtn100, R.id.raise_mqb_setbtn101,
			R.id.raise_mqb_setbtn102, R.id.raise_mqb_setbtn103,
			R.id.raise_mqb_setbtn104, R.id.raise_mqb_setbtn105,
			R.id.raise_mqb_setbtn106, R.id.raise_mqb_setbtn107,
			R.id.raise_mqb_setbtn108, R.id.raise_mqb_setbtn109,
			R.id.raise_mqb_setbtn110, R.id.raise_mqb_setbtn111,
			R.id.raise_mqb_setbtn112, R.id.raise_mqb_setbtn113,
			R.id.raise_mqb_setbtn114, R.id.raise_mqb_setbtn115,
			R.id.raise_mqb_setbtn116, R.id.raise_mqb_setbtn117,
			R.id.raise_mqb_setbtn118, R.id.raise_mqb_setbtn119,
			R.id.raise_mqb_setbtn120, R.id.raise_mqb_setbtn121,
			R.id.raise_mqb_setbtn122, R.id.raise_mqb_setbtn123,
			R.id.raise_mqb_setbtn124, R.id.raise_mqb_setbtn125,
			R.id.raise_mqb_setbtn126,R.id.raise_mqb_setbtn127,
			R.id.raise_mqb_setbtn128,R.id.raise_mqb_setbtn129,
			R.id.raise_mqb_setbtn130,R.id.raise_mqb_setbtn131,
			R.id.raise_mqb_setbtn132,R.id.raise_mqb_setbtn133,
			R.id.raise_mqb_setbtn134,};

	/**
	 * Dialog titles, aligned index for index with selid, including the extra set55_1 title at
	 * index 55.
	 */
	private int[] selstrid = { R.string.dasauto_mqb_set1,
			R.string.dasauto_mqb_set2, R.string.dasauto_mqb_set3,
			R.string.dasauto_mqb_set4, R.string.dasauto_mqb_set5,
			R.string.dasauto_mqb_set6, R.string.dasauto_mqb_set7,
			R.string.dasauto_mqb_set8, R.string.dasauto_mqb_set9,
			R.string.dasauto_mqb_set10, R.string.dasauto_mqb_set11,
			R.string.dasauto_mqb_set12, R.string.dasauto_mqb_set13,
			R.string.dasauto_mqb_set14, R.string.dasauto_mqb_set15,
			R.string.dasauto_mqb_set16, R.string.dasauto_mqb_set17,
			R.string.dasauto_mqb_set18, R.string.dasauto_mqb_set19,
			R.string.dasauto_mqb_set20, R.string.dasauto_mqb_set21,
			R.string.dasauto_mqb_set22, R.string.dasauto_mqb_set23,
			R.string.dasauto_mqb_set24, R.string.dasauto_mqb_set25,
			R.string.dasauto_mqb_set26, R.string.dasauto_mqb_set27,
			R.string.dasauto_mqb_set28, R.string.dasauto_mqb_set29,
			R.string.dasauto_mqb_set30, R.string.dasauto_mqb_set31,
			R.string.dasauto_mqb_set32, R.string.dasauto_mqb_set33,
			R.string.dasauto_mqb_set34, R.string.dasauto_mqb_set35,
			R.string.dasauto_mqb_set36, R.string.dasauto_mqb_set37,
			R.string.dasauto_mqb_set38, R.string.dasauto_mqb_set39,
			R.string.dasauto_mqb_set40, R.string.dasauto_mqb_set41,
			R.string.dasauto_mqb_set42, R.string.dasauto_mqb_set43,
			R.string.dasauto_mqb_set44, R.string.dasauto_mqb_set45,
			R.string.dasauto_mqb_set46, R.string.dasauto_mqb_set47,
			R.string.dasauto_mqb_set48, R.string.dasauto_mqb_set49,
			R.string.dasauto_mqb_set50, R.string.dasauto_mqb_set51,
			R.string.dasauto_mqb_set52, R.string.dasauto_mqb_set53,
			R.string.dasauto_mqb_set54, R.string.dasauto_mqb_set55,
			R.string.dasauto_mqb_set55_1, R.string.dasauto_mqb_set56,
			R.string.dasauto_mqb_set57, R.string.dasauto_mqb_set58,
			R.string.dasauto_mqb_set59, R.string.dasauto_mqb_set60,
			R.string.dasauto_mqb_set61, R.string.dasauto_mqb_set62,
			R.string.dasauto_mqb_set63, R.string.dasauto_mqb_set64,
			R.string.dasauto_mqb_set65, R.string.dasauto_mqb_set66,
			R.string.dasauto_mqb_set67, R.string.dasauto_mqb_set68,
			R.string.dasauto_mqb_set69, R.string.dasauto_mqb_set70,
			R.string.dasauto_mqb_set71, R.string.dasauto_mqb_set72,
			R.string.dasauto_mqb_set73, R.string.dasauto_mqb_set74,
			R.string.dasauto_mqb_set75, R.string.dasauto_mqb_set76,
			R.string.dasauto_mqb_set77, R.string.dasauto_mqb_set78,
			R.string.dasauto_mqb_set79, R.string.dasauto_mqb_set80,
			R.string.dasauto_mqb_set81, R.string.dasauto_mqb_set82,
			R.string.dasauto_mqb_set83, R.string.dasauto_mqb_set84,
			R.string.dasauto_mqb_set85, R.string.dasauto_mqb_set86,
			R.string.dasauto_mqb_set87, R.string.dasauto_mqb_set88,
			R.string.dasauto_mqb_set89, R.string.dasauto_mqb_set90,
			R.string.dasauto_mqb_set91, R.string.dasauto_mqb_set92,
			R.string.dasauto_mqb_set93, R.string.dasauto_mqb_set94,
			R.string.dasauto_mqb_set95, R.string.dasauto_mqb_set96,
			R.string.dasauto_mqb_set97, R.string.dasauto_mqb_set98,
			R.string.dasauto_mqb_set99, R.string.dasauto_mqb_set100,
			R.string.dasauto_mqb_set101, R.string.dasauto_mqb_set102,
			R.string.dasauto_mqb_set103, R.string.dasauto_mqb_set104,
			R.string.dasauto_mqb_set105, R.string.dasauto_mqb_set106,
			R.string.dasauto_mqb_set107, R.string.dasauto_mqb_set108,
			R.string.dasauto_mqb_set109, R.string.dasauto_mqb_set110,
			R.string.dasauto_mqb_set111, R.string.dasauto_mqb_set112,
			R.string.dasauto_mqb_set113, R.string.dasauto_mqb_set114,
			R.string.dasauto_mqb_set115, R.string.dasauto_mqb_set116,
			R.string.dasauto_mqb_set117, R.string.dasauto_mqb_set118,
			R.string.dasauto_mqb_set119, R.string.dasauto_mqb_set120,
			R.string.dasauto_mqb_set121, R.string.dasauto_mqb_set122,
			R.string.dasauto_mqb_set123, R.string.dasauto_mqb_set124,
			R.string.dasauto_mqb_set125, R.string.dasauto_mqb_set126,
			R.string.dasauto_mqb_set127,R.string.dasauto_mqb_set128,
			R.string.dasauto_mqb_set129,R.string.dasauto_mqb_set130,
			R.string.dasauto_mqb_set131,R.string.dasauto_mqb_set132,
			R.string.dasauto_mqb_set133,R.string.dasauto_mqb_set134,};

	/**
	 * Command byte broadcast for each pos. It has the same 135 entries as selid, so the indexes
	 * line up. Some bytes repeat: 0x4E sits at pos 54, 55 and 56, and 0xC9 at pos 74 and 111, so
	 * those buttons broadcast the same command byte.
	 */
	private int[] cmd = { 0x00, 0x10, 0x11, 0x20, 0x21, 0x22, 0x23, 0x30, 0x31,
			0x32, 0x33, 0x34, 0x3C, 0x35, 0x36, 0x37, 0x38, 0x3D, 0x3E,
			0x3F, 0x3A, 0x3B, 0x40, 0x41, 0x42, 0x43, 0x44, 0x69, 0x47,
			0x48, 0x49, 0xAB, 0x50, 0x51, 0x52, 0x53, 0x54, 0x55, 0x56,
			0x5F, 0xC8, 0x4A, 0x4D, 0x57, 0x58, 0x59, 0x5A, 0x5B, 0x5C,
			0x5D, 0x4B, 0x4C, 0x5E, 0x4E, 0x4E, 0x4E, 0x4F, 0x65, 0x60,
			0x61, 0x62, 0x63, 0x64, 0x8C, 0x66, 0x67, 0x68, 0x70, 0x71,
			0x72, 0x73, 0x74, 0x75, 0xC9, 0x80, 0x81, 0x82, 0x83, 0x84,
			0x85, 0x86, 0x87, 0x88, 0x89, 0x8A, 0x8B, 0x90, 0x91, 0x92,
			0x93, 0x94, 0x95, 0x96, 0xA0, 0xA1, 0xA2, 0xA3, 0xA4, 0xAA,
			0xC1, 0xC2, 0xC3, 0xC4, 0xC5, 0xC6, 0xC7, 0xCF, 0xCA, 0xCE,
			0x8D, 0xC9, 0xCB, 0xD0, 0xD1, 0xD2, 0xD3, 0xD4, 0xD5, 0x39,
			0xE1, 0xE2, 0xE3, 0xE4, 0xE5, 0xE6, 0xE7, 0xE8, 0xE9, 0xEA,
			0xEB, 0xF0, 0xF1, 0xF2, 0xF3, 0xF4,};

	/**
	 * Checked item for each pos, sized from cmd. It starts at 0, so each list first opens with its
	 * first item checked until a status frame or a saved preference sets another index.
	 */
	private int[] selval = new int[cmd.length];
	/**
	 * Choice list for each pos, filled in findView in selid order. Several entries reuse the same
	 * string array, and entry 4 is swapped at runtime whenever pos 87 changes.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	/**
	 * One builder reused for every dialog. showListDialog resets its title and items before each
	 * show. The builder stays null until findView creates it.
	 */
	private AlertDialog.Builder listDialog = null;

	/**
	 * The order of these steps matters. mContext and mPreferences must be assigned before
	 * sendBroadEvent and initDataState2 use them. findView must fill itemArr and build listDialog
	 * before any click can reach showListDialog.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Hides the status bar for this window before the layout is inflated.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.raise_dasauto_mqb_carset);

		mContext = getApplicationContext();
		// Published so that getInstance can reach this screen.
		mRaise_Dasauto_MQB_Carset = this;
		mPreferences = getSharedPreferences("DASAUTO_CARSET", Context.MODE_PRIVATE);

		findView();
		sendBroadEvent();
		initDataState2();
	}

	/**
	 * Broadcasts one 0x90/0x40 request per orderData code, in array order. It then sends requests
	 * 0x25 and 0x63/0x22, the two frame types that initDataState checks after its 0x40 switch.
	 */
	private void sendBroadEvent() {
		for (int i = 0, len = orderData.length; i < len; i++) {
			ToolClass.sendBroadcast(mContext, 0x90, 0x40, orderData[i]);
		}
		ToolClass.sendBroadcast(mContext, 0x90, 0x25, 0x00);
		ToolClass.sendBroadcast(mContext, 0x90, 0x63, 0x22);
	}

	/**
	 * Registers this activity as the click listener on the return button and on every id in selid,
	 * then builds itemArr. The itemArr.add calls must stay in selid order, because the list index
	 * is the pos. Inserting or removing one call shifts the choices of every later setting.
	 */
	private void findView() {
		findViewById(R.id.dasauto_carsetreturn).setOnClickListener(this);
		for (int i = 0; i < selid.length; i++) {
			findViewById(selid[i]).setOnClickListener(this);
		}

		// Entry 0 holds the language choices. Its item positions index the language byte table in
		// showListDialog, so the array and that table must keep the same order.
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list1));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list2));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		// Entry 4 starts as list6, the list that matches selval[87] being 0. showListDialog
		// replaces it with list7 when pos 87 is set to anything else, and back again when pos 87
		// returns to 0.
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list6));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list8));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list9));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list10));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list11));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list12));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list13));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list14));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list14));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list14));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list14));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list8));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list15));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list15));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list15));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list16));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list17));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list18));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list18));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list19));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list20));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list21));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list17));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list17));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list17));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list17));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list17));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list17));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list17));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list17));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list22));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list23));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list24));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list25));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list26));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list26));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list27));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list28));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list29));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list30));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list8));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list8));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list31));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list32));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list33));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list34));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list35));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list36));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list37));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list38));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list39));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list40));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list41));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list8));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list8));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list8));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list8));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list8));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list8));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list8));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list8));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list8));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list8));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list8));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list8));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list8));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list42));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list43));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list44));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list45));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list8));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list44));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list43));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list46));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list46));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list45));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list8));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list47));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list48));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list48));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list49));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list50));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list51));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list5));
		itemArr.add(getResources().getStringArray(R.array.dasauto_mqb_list52));

		// Built with the activity rather than mContext, because a dialog needs an activity window
		// to attach to. The second argument selects the dialog theme.
		listDialog = new AlertDialog.Builder(this, 3);
	}

	@Override
	public void onClick(View v) {
		// The return button closes the screen. Any other view is looked up in selid, and its index
		// becomes pos.
		switch (v.getId()) {
		case R.id.dasauto_carsetreturn:
			finish();
			break;
		default:
			// The loop does not stop at a match, but each id appears once in selid, so at most one
			// dialog opens per tap.
			for (int i = 0; i < selid.length; i++) {
				if (v.getId() == selid[i]) {
					showListDialog(i, getResources().getString(selstrid[i]));
				}
			}
			break;
		}
	}

	/**
	 * Opens the choices for pos with selval[pos] checked. The click handler turns the chosen
	 * index, which, into the value for that setting and broadcasts it as 0xC6, cmd[pos], value.
	 * The handler then closes the dialog.
	 */
	private void showListDialog(final int pos, String title) {

		// listDialog is null only before findView has run.
		if (listDialog != null) {
			listDialog.setTitle(title);
			// Each call replaces the items and listener on the shared builder. The listener
			// captures pos as final, so it always encodes for the button that opened this dialog.
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Log.d("TAG", "onClick: pos====" + pos);
							// These positions use 1-based values: item 0 is sent as 1 and item 2
							// as 3. This branch does not update selval, so the checked item
							// changes only when initDataState reports the new state. The same
							// holds for every branch below that does not assign selval.
							if (pos == 5 || pos == 96 || pos == 97
									|| pos == 98 || pos == 99 || pos == 100 || pos == 101 || pos == 102 ||
									pos == 103 ||pos == 104 || pos == 105 || pos == 106 || pos == 107 || pos ==108
									|| pos == 109 || pos == 116 || pos == 126
							) {
								ToolClass.sendBroadcast(mContext, 0xC6, cmd[pos],
										which + 1);
							} else if (pos ==36 || pos == 37) {
								// Steps of 5: item 3 sends 15. initDataState divides the reported
								// byte by 5 to get the index back.
								ToolClass.sendBroadcast(mContext, 0xC6, cmd[pos],
										which * 5);
							}else if (pos == 0) {
								// list index -> language code
								byte[] language = {0x00,0x01,0x02,0x03,0x04,0x05,0x06,0x07,0x08,0x09,0x0A,
										0x0B,0x0C,0x0D,0x10,0x11,0x12,0x14,0x16,
										0x17,0x1A,0x1D,0x1E,0x1F,0x20,0x21,0x25,
										0x26,0x27,0x28,0x29,0x2A,0x2B};
								// The list index picks a byte from the language table, so item 14
								// sends 0x10. The & 0xFF turns the byte into a non-negative int
								// before it is broadcast.
								ToolClass.sendBroadcast(mContext, 0xC6, cmd[pos],
										(int)language[which] & 0x000000FF);
								selval[pos] = which;
							} else if (pos == 87) {
								// Sends the index as is and records it. It then swaps the choices
								// of pos 4, because pos 4 encodes its value differently depending
								// on selval[87].
								ToolClass.sendBroadcast(mContext, 0xC6, cmd[pos],
										which);
								selval[pos] = which;

								if (selval[87] == 0) {
									itemArr.set(4,getResources().getStringArray(R.array.dasauto_mqb_list6));
								}else{
									itemArr.set(4,getResources().getStringArray(R.array.dasauto_mqb_list7));
								}
							} else if (pos == 4) {
								// With selval[87] at 0, item 2 sends 2*10+30 = 50. Otherwise item
								// 2 sends 2*5+20 = 30. The list that pos 87 installed in
								// itemArr[4] must line up with whichever formula applies.
								selval[pos] = which;
								if (selval[87] == 0) {
									ToolClass.sendBroadcast(mContext, 0xC6, cmd[pos],
											(which * 10 + 30) & 0x000000FF);
								}else {
									ToolClass.sendBroadcast(mContext, 0xC6, cmd[pos],
											(which * 5 + 20) & 0x000000FF);
								}
							} else if (pos == 39) {
								selval[pos] = which;
								// Steps of 5 from 20: item 0 sends 20 and item 1 sends 25.
								ToolClass.sendBroadcast(mContext, 0xC6, cmd[pos],
										(which * 5 + 20) & 0x000000FF);
							} else if (pos == 50) {
								// Sends a 1-based value, records the index, and saves it so
								// initDataState2 can restore it when the screen is next created.
								ToolClass.sendBroadcast(mContext, 0xC6, cmd[pos],
										which + 1);
								selval[pos] = which;
								ToolClass.writeIntData("dasauto_mqb_set",
										which, mPreferences);
							} else if (pos == 51) {
								// Items map to fixed codes: 0 to 0x01, 1 to 0x04, 2 to 0x05. Any
								// other index sends nothing. initDataState maps the reported upper
								// nibbles 0x10, 0x40 and 0x50 back to items 0, 1 and 2.
								if (which == 0) {
									ToolClass.sendBroadcast(mContext, 0xC6, cmd[pos], 0x01);
								} else if (which == 1) {
									ToolClass.sendBroadcast(mContext, 0xC6, cmd[pos], 0x04);
								}else if (which == 2) {
									ToolClass.sendBroadcast(mContext, 0xC6, cmd[pos], 0x05);
								}

							} else if (pos == 53) {
								// A two-state encoding: item 0 sends 0, and any other item sends
								// 0x80.
								if (which == 0) {
									ToolClass.sendBroadcast(mContext, 0xC6, cmd[pos],
											which);
								} else {
									ToolClass.sendBroadcast(mContext, 0xC6, cmd[pos],
											0x80);
								}
								selval[pos] = which;
								ToolClass.writeIntData("dasauto_mqb_set",
										which, mPreferences);
							} else if (pos == 54 || pos == 85) {
								// Keeps the low 7 bits of the index and adds 1, so item 3 sends 4.
								ToolClass.sendBroadcast(mContext, 0xC6, cmd[pos],
										(which & 0x7F) + 1);
								selval[pos] = which;
								// Pos 50, 53, 54 and 85 all write the same dasauto_mqb_set key, so
								// the stored value is whichever of them was chosen last.
								ToolClass.writeIntData("dasauto_mqb_set",
										which, mPreferences);
							} else if (pos == 57) {
								// Value 2 is skipped: item 0 sends 1, item 1 sends 3 and item 2
								// sends 4.
								if (which == 0) {

									ToolClass.sendBroadcast(mContext, 0xC6, cmd[pos], which+1);
								} else {
									ToolClass.sendBroadcast(mContext, 0xC6, cmd[pos], which+2);
								}
							} else if (pos == 94) {
								// 1-based like the group above: item 0 sends 1.
								ToolClass.sendBroadcast(mContext, 0xC6, cmd[pos],
										which + 1);
							} else if (pos == 115) {
								// Item 0 sends 0 and item 1 sends 2, so value 1 is never produced.
								if (which == 0) {
									ToolClass.sendBroadcast(mContext, 0xC6, cmd[pos],
											which);
								} else {
									ToolClass.sendBroadcast(mContext, 0xC6, cmd[pos],
											which + 1);
								}
							} else if (pos == 127) {
								// Offset by 2: item 0 sends 2. initDataState subtracts 2 from the
								// reported byte.
								ToolClass.sendBroadcast(mContext, 0xC6, cmd[pos],
										which + 2);
							} else if (pos == 132) {
								// Item 0 sends 0 and item 29 sends 0xFF. Every other item sends
								// which + 59, so item 1 sends 60.
								if (which == 0) {
									ToolClass.sendBroadcast(mContext, 0xC6, cmd[pos],
											which);
								} else if (which == 29){
									ToolClass.sendBroadcast(mContext, 0xC6, cmd[pos], 0xff);
								}else {
									ToolClass.sendBroadcast(mContext, 0xC6, cmd[pos], which + 59);
								}
							}else {
								// All remaining positions send the list index unchanged.
								ToolClass.sendBroadcast(mContext, 0xC6, cmd[pos],
										which);
							}
							// A single tap both sends the value and closes the dialog; there is no
							// confirm step.
							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null)
					.show();
		}
	}

	/**
	 * Restores four positions from the one shared key, so pos 50, 53, 54 and 55 all start with the
	 * same stored index. Whatever readIntData returns when nothing has been saved becomes that
	 * starting index.
	 */
	private void initDataState2() {
		selval[50] = ToolClass.readIntData("dasauto_mqb_set", mPreferences);
		selval[53] = ToolClass.readIntData("dasauto_mqb_set", mPreferences);
		selval[54] = ToolClass.readIntData("dasauto_mqb_set", mPreferences);
		selval[55] = ToolClass.readIntData("dasauto_mqb_set", mPreferences);
	}

	/**
	 * Decodes a status frame into selval. data[1] is the frame type. For type 0x40, data[3] is the
	 * page code that selects which positions are filled from data[4] onward. Pages that read
	 * data[7] need a frame of at least 8 bytes, or the array access throws. Types and pages not
	 * listed leave selval unchanged. Nothing here redraws, so new values appear the next time a
	 * dialog opens.
	 */
	public void initDataState(byte[] data) {
		// Bytes are masked with 0xff before comparing, because Java bytes are signed: a raw 0xB0
		// would otherwise read as -80 and miss its case.
		if ((data[1] & 0xff) == 0x40) {
			switch (data[3]& 0xff) {
			case 0x00:
				// The whole byte is taken as the value; the mask makes 0x96 read as 150, not -106.
				selval[0] = data[4] & 0xff;
				break;
			case 0x10:
				selval[1] = data[4] & 0xff;
				selval[2] = ToolClass.getState(data[5], 7, 1);
				break;
			case 0x20:
				selval[3] = ToolClass.getState(data[4], 0, 1);
				selval[4] = data[5] & 0xff;
				selval[6] = data[6] & 0xff;
				break;
			case 0x30:
				selval[7] = ToolClass.getState(data[4], 0, 1);
				selval[8] = ToolClass.getState(data[4], 1, 1);
				selval[14] = ToolClass.getState(data[5], 0, 1);
				selval[18] = ToolClass.getState(data[5], 1, 1);
				break;
			case 0x31:
				selval[9] = ToolClass.getState(data[4], 0, 1);
				selval[10] = ToolClass.getState(data[4], 1, 1);
				selval[11] = ToolClass.getState(data[4], 2, 1);
				selval[12] = ToolClass.getState(data[6], 2, 2);
				selval[13] = ToolClass.getState(data[4], 3, 1);
				selval[15] = ToolClass.getState(data[5], 0, 4);
				selval[16] = ToolClass.getState(data[5], 4, 4);
				selval[17] = ToolClass.getState(data[6], 1, 1);
				selval[19] = ToolClass.getState(data[6], 4, 4);
				selval[118] = ToolClass.getState(data[6], 0, 1);
				break;
			case 0x40:
				selval[20] = ToolClass.getState(data[4], 2, 1);
				selval[21] = ToolClass.getState(data[4], 3, 1);
				selval[22] = ToolClass.getState(data[4], 0, 1);
				selval[23] = ToolClass.getState(data[5], 0, 4);
				selval[24] = ToolClass.getState(data[5], 4, 4);
				selval[25] = ToolClass.getState(data[6], 0, 4);
				selval[26] = ToolClass.getState(data[6], 4, 4);
				break;
			case 0x50:
				selval[32] = ToolClass.getState(data[4], 0, 4);
				selval[33] = ToolClass.getState(data[4], 4, 1);
				selval[34] = ToolClass.getState(data[4], 5, 1);
				selval[35] = data[5] & 0xff;
				// Dividing by 5 undoes the which*5 encoding, so a reported 15 gives item 3.
				// Integer division drops any remainder.
				selval[36] = (data[6] & 0xff) / 5;
				selval[37] = (data[7] & 0xff) / 5;
				selval[40] = ToolClass.getState(data[4], 6, 1);
				break;
			case 0x51:
				selval[38] = ToolClass.getState(data[4], 0, 1);
				selval[39] = ToolClass.getState(data[4], 1, 3);
				selval[43] = data[5] & 0xff;
				selval[44] = data[6] & 0xff;
				selval[45] = ToolClass.getState(data[7],0,1);
				selval[46] = ToolClass.getState(data[7], 1, 1);
				// Only the upper nibble is compared. Any value other than 0x10, 0x40 or 0x50 keeps
				// the previous selval[51].
				switch (data[7] & 0xf0) {
				case 0x10:
				selval[51] = 0;
					break;
				case 0x40:
					selval[51] = 1;
					break;
				case 0x50:
					selval[51] = 2;
					break;
				default:
					break;
				}
				break;
			case 0x52:
				selval[41] = ToolClass.getState(data[6], 6, 2);
				selval[47] = data[4] & 0xff;
				selval[48] = data[5] & 0xff;
				selval[49] = data[7] & 0xff;
				selval[52] = ToolClass.getState(data[6], 0, 6);
				break;
			case 0x53:
				selval[42] = data[4] & 0xff;
				selval[56] = ToolClass.getState(data[5], 7, 1);
				// Reverses the pos 57 encoding from the low nibble: 1 gives item 0, and other
				// values drop by 2, so 4 gives item 2.
				switch (data[5]& 0x0f) {
					case 1:
						selval[57] = 0;
						break;
					default:
						selval[57] = (data[5] & 0x0f) - 2;
						break;
				}
				break;
			case 0x60:
				selval[58] = ToolClass.getState(data[4], 0, 1);
				selval[59] = ToolClass.getState(data[4], 1, 1);
				selval[60] = ToolClass.getState(data[4], 2, 1);
				selval[61] = ToolClass.getState(data[4], 3, 1);
				selval[62] = ToolClass.getState(data[5], 0, 1);
				break;
			case 0x70:
				selval[64] = ToolClass.getState(data[5], 2, 1);
				selval[65] = ToolClass.getState(data[5], 3, 1);
				selval[66] = ToolClass.getState(data[5], 4, 1);
				selval[67] = ToolClass.getState(data[4], 0, 4);
				selval[68] = ToolClass.getState(data[4], 4, 4);
				selval[69] = ToolClass.getState(data[5], 0, 1);
				selval[70] = ToolClass.getState(data[5], 5, 1);
				selval[71] = ToolClass.getState(data[5], 1, 1);
				selval[72] = ToolClass.getState(data[5], 6, 1);
				selval[73] = ToolClass.getState(data[5], 6, 1);
				break;
			case 0x80:
				selval[74] = ToolClass.getState(data[4], 0, 1);
				selval[75] = ToolClass.getState(data[4], 1, 1);
				selval[76] = ToolClass.getState(data[4], 2, 1);
				selval[77] = ToolClass.getState(data[4], 3, 1);
				selval[78] = ToolClass.getState(data[4], 4, 1);
				selval[79] = ToolClass.getState(data[4], 5, 1);
				selval[80] = ToolClass.getState(data[4], 6, 1);
				selval[81] = ToolClass.getState(data[4], 7, 1);
				selval[82] = ToolClass.getState(data[5], 0, 1);
				selval[83] = ToolClass.getState(data[5], 1, 1);
				break;
			case 0x90:
				selval[86] = ToolClass.getState(data[4], 0, 1);
				selval[87] = ToolClass.getState(data[4], 1, 1);
				selval[88] = ToolClass.getState(data[4], 2, 1);
				selval[89] = ToolClass.getState(data[4], 4, 4);
				selval[90] = ToolClass.getState(data[5], 0, 4);
				selval[91] = ToolClass.getState(data[5], 4, 4);
				selval[92] = ToolClass.getState(data[6], 0, 2);
				break;
			// Hex letter case does not matter: 0xa0 here answers the 0xA0 request in orderData,
			// and the same applies to the other lowercase labels.
			case 0xa0:
				selval[112] = ToolClass.getState(data[4],0,4);
				selval[113] = ToolClass.getState(data[5],0,4);
				selval[114] = ToolClass.getState(data[5],4,4);
				selval[115] = ToolClass.getState(data[6],0,4);
				selval[117] = ToolClass.getState(data[6],4,4);

				selval[130] = ToolClass.getState(data[7],0,3);
				break;
			case 0xb0:
				selval[28] = data[5] & 0xff;
				selval[29] = data[6] & 0xff;
				selval[30] = data[7] & 0xff;
				selval[110] = ToolClass.getState(data[4],2,1);
				selval[111] = ToolClass.getState(data[4],1,1);
				break;
			case 0xb1:
				selval[119] = ToolClass.getState(data[4],0,4);
				selval[120] = ToolClass.getState(data[4],4,4);
				selval[121] = ToolClass.getState(data[5],4,4);
				selval[122] = ToolClass.getState(data[5],0,4);
				selval[123] = ToolClass.getState(data[6],7,1);
				selval[124] = ToolClass.getState(data[6],6,1);
				selval[125] = ToolClass.getState(data[6],5,1);
				break;
			case 0xb2:
				selval[93] = ToolClass.getState(data[4],7,1);
				selval[94] = ToolClass.getState(data[4],4,3);
				selval[95] = ToolClass.getState(data[4],3,1);
				break;
			case 0xc0:
				selval[131] = ToolClass.getState(data[4],0,2);

				// 0xFF marks item 29. Other values are shifted down by 59, so a reported 87 gives
				// item 28.
				if ((data[5]& 0xff) == 0xff) {
					selval[132] = 29;
				}else{
					selval[132] = (data[5] & 0xff) - 59;
				}
				selval[133] = ToolClass.getState(data[6],7,1);
				selval[134] = data[7] & 0xff;
				break;
				case 0xc1:
					// Undoes the +2 offset used when sending pos 127: a reported 5 gives item 3.
					selval[127] = (data[4] & 0xff)-2;
					selval[128] = data[5] & 0xff;
					selval[129] = data[6] & 0xff;
					break;
				default:
					break;
				}
			}
		// Answer to the 0x25 request sent at start-up. For this type the field sits in data[3],
		// not data[4], and no page code is checked.
		if ((data[1] & 0xff) == 0x25) {
			selval[31] = ToolClass.getState(data[3], 0, 1);
		}
		// Only subtype 0x22 of type 0x63 is read, matching the request in sendBroadEvent. Other
		// subtypes are ignored.
		if ((data[1] & 0xff) == 0x63 && (data[3] & 0xff) == 0x22) {
				selval[63] = ToolClass.getState(data[4], 0, 1);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
