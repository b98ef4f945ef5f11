/*
 * Shows a list of reversing-camera settings where each row opens a dialog, and saves the chosen
 * value either as bits in a cached copy of the metazone reserved area or as an Android system
 * setting. The back-car source mode read from the metazone decides which rows are built. For AVM
 * it also renumbers the SEL_/SET_ index fields to match the shorter list. A click opens one of
 * three dialogs: single choice, multi-choice through the shared door_key_temp array, or a choice
 * that is confirmed and followed by a reboot. Each dialog gets the current value from
 * getMetazoneValue and passes the user's choice to writeDataToMeta, which patches metabuf, writes
 * and flushes it, and broadcasts ACTION_CANBUS_TYPE_CHANGE.
 */
package com.garviria.set;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.autochips.metazone.AtcMetazone;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;

import java.util.ArrayList;

/**
 * The activity is its own listener for the back button and for list clicks. metabuf, door_key_temp
 * and pn_index are shared by the dialogs and by the read and write helpers, so only the values of
 * the dialog most recently opened are meaningful at any time.
 */
public class BackSet extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener, SeekBar.OnSeekBarChangeListener {

	/**
	 * Broadcast with no extras at the end of every writeDataToMeta call, whichever row changed, so
	 * receivers learn only that something was stored.
	 */
	public static final String ACTION_CANBUS_TYPE_CHANGE = "canbus.intent.action.change";


	/**
	 * Broadcast only after the image direction row is written. Its "canbus_back_image_type" extra
	 * carries the byte stored at offset 26, which is one of the backImgData values.
	 */
	public static final String ACTION_CANBUS_BACK_IMAGE_TYPE = "canbus.intent.action.back.image.type.change";


	/**
	 * Values returned by getBackcarSourceMode. Only SOURCE_AVM changes behaviour here; every other
	 * value takes the non-AVM path.
	 */
	public static final int SOURCE_DEFAULT = 0;
	public static final int SOURCE_CVBS = 1;
	public static final int SOURCE_MIPI = 2;
	public static final int SOURCE_AVM = 3;

	/**
	 * Length of metabuf and of every whole-buffer read and write. All reserved offsets used below
	 * (26, 34, 0x23, 0x3f, 313, 801) lie inside it.
	 */
	private static final int META_MAX_LEN						= 1024;
	private final int METAZONE_START_ADDR 				= 0x00010000;
	private final int METAZONE_ROTATION_ADDR 			= 0x00010033;
	/**
	 * Written by writeMirror, which receives the position of the chosen value in backImgData.
	 */
	private final int METAZONE_MIRROR_ADDR 				= 0x00010034;
	private final int METAZONE_MDP_ADDR 				= 0x00010039;
	/**
	 * getBackcarSourceMode reads this address on every call, so the row layout and the read and
	 * write branches follow whatever is stored here.
	 */
	private final int ADDR_BACKCAR_SOURCE_MODE 			= 0x00010047;
	
	private Context mContext = null;
	
	/**
	 * Row titles. Its length sets the list's row count, and dialogs take their title from it by
	 * position, so itemArr needs an entry for every row that reaches a single-choice dialog.
	 */
	private String[] onePageData;
	private String[] backGuijiArr;
	private String[] backRadarArr;
	private String[] backImgArr;
	private String[] backorbitArr;
	private String[] backdoorArr;
	private String[] backkeyArr;
	private String[] backcolourArr;
	private String[] back360Arr;
	private String[] backaudioportArr;
	private String[] air_set;
	private String[] video_set;
	private String[] b_radar_set;
	private String[] rightView_set;
	private String[] backHelpLineArr;
	private String[] software_astern;
	private String[] sync_sta;
	private String[] luncher_ui;
	private String[] video_clarity;
	private String[] outside_input;
	private String[] Front_viewArr;
	private String[] bullet_box_set;
	private String[] Door_switch; 
	private String[] lr_cutover_set;  
	private String[] air_pp_set;  
	private String[] xzm_canbus; 
	private String[] bg_canbus;  
	
	private AlertDialog.Builder listDialog = null;
	private AlertDialog.Builder listDialog_x = null;
	private AlertDialog.Builder listDialog_hasPN = null;
	
	private BaseAdapter adapter;
	private ListView lxListView = null;
	/**
	 * Option labels for each row, indexed by list position. The order of the adds in initView must
	 * follow the row order of onePageData, or a dialog shows another row's labels.
	 */
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	
	private int[] backGuijiData = {0, 1, 2 };
	private int[] radarData = {0, 1, 2 };
	/**
	 * Byte values for the image direction row, indexed by the dialog choice. Choice 2 stores 0x40
	 * at offset 26, and that same index 2 is passed to writeMirror.
	 */
	private int[] backImgData = {0, 0x80, 0x40, 0x20 };
	private int[] backXxwData = {0, 1 };
	private int[] backOrbitData = {0, 1 };
	private int[] backdoorData = {0, 1, 2 };
	private int[] backkeyData = {0, 1 };
	private int[] backcolourData = {0, 1 };
	private int[] back360Data = {0, 1 };
	private int[] backaudioportData = {0, 1 };
	private int[] backHelpLineData = {0, 1 };
	private int[] air_Data = {0, 1 };
	private int[] video_Data = {0, 1 };
	private int[] b_radarData = {0, 1, 2 };
	private int[] rightViewData = {0, 1};
	private int[] outsideinputData = {0, 1};
	
	private ArrayList<int[]> metarData = new ArrayList<int[]>();
	/**
	 * Copies of the last values getMetazoneValue read from system settings. Each read overwrites
	 * them, and writeDataToMeta never uses them to decide what to store.
	 */
	private int box_temp = 0;
	private int air_temp=0;
	private int back_video_dis = 2;
	private int b_radar_temp = 2;
	/**
	 * Cached copy of the reserved metazone area, filled once in initMetazone. Reads come from it,
	 * and writes patch it before the whole buffer is written back, so it must be filled before any
	 * dialog opens.
	 */
	private byte[] metabuf;
	/**
	 * Check states for the three-entry multi-choice dialogs. getMetazoneValue clears and refills
	 * it from the stored bits, the dialog toggles it, and writeDataToMeta turns it back into bits,
	 * ignoring its which argument for those rows.
	 */
	boolean[] door_key_temp = new boolean[3];
	/**
	 * Offset of the byte that holds the back type in bits 0-2 and the radar type in bits 3-5.
	 * initMetazone sets it to 34 before any dialog can use it.
	 */
	private int canbus_back_pos =3;
	/**
	 * Starts at -1. The reboot dialog sets it to the stored choice when it opens, then to the
	 * entry the user picks.
	 */
	private int pn_index = -1; 
	private int ahd_color_index = -1;
	
	//后车库设置
	private int SEL_Back = 0;
	/**
	 * Row positions that getMetazoneValue and writeDataToMeta compare against. These defaults
	 * match the non-AVM list. For AVM, initView reassigns the fields it uses so each one equals
	 * its row position. Rows 14, 16, 17 and 18 have no field and are matched by literal numbers.
	 */
	private int SEL_Radar = 1;
	private int SEL_BackImgDir = 2;
	private int SEL_BackImgColor = 3;
	private int SEL_BackDir = 4;
	private int SEL_DoorDir = 5;
	private int SEL_KeyDir = 6;
	private int SEL_360 = 7;
	private int SEL_Audio = 8;
	private int SEL_HelpLine = 9;
	private int SET_AIR = 10;
	private int SET_VIDEO = 11;
	private int SET_B_RADAR = 12;
	private int SEL_RightView = 13;
	private int SEL_SyncStr = 15;
	private int SEL_Bulletbox = 19;
	private int SEL_Door = 20;
	private int SEL_RL360Switch = 21;
	private int SEL_Airpp_switch = 22;
	private int SEL_XZM_Canbus = 23;
	private int SEL_BG_Canbus = 24;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.back_set);
		
		// The application context is used for settings access, broadcasts and the adapter's
		// inflater. The dialog builders use the activity itself, because a dialog needs an
		// activity window to attach to.
		mContext = this.getApplicationContext();
		// The adapter must exist before initView, which attaches it to the list view.
		adapter = new ListAdapter();
		initView();

	}

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		finish();
	}
	
	/**
	 * Builds the rows for the stored source mode. For AVM it renumbers the fields it uses from 0
	 * to 12 to match the thirteen label arrays added to itemArr. For any other mode it keeps the
	 * defaults and adds twenty-three label arrays.
	 */
	private void initView() 
	{
		if (getBackcarSourceMode() == SOURCE_AVM ) {
			SEL_BackDir = 0;
			SEL_DoorDir = 1;
			SEL_KeyDir = 2;
			SEL_Audio = 3;
			SET_AIR = 4;
			SET_B_RADAR = 5;
			SEL_SyncStr = 6;
			SEL_Bulletbox =7;
			SEL_Door =8;
			SEL_RL360Switch =9;
			SEL_Airpp_switch =10;
			SEL_XZM_Canbus =11;
			SEL_BG_Canbus =12;
			onePageData = getResources().getStringArray(R.array.backradar_set_list1);
			backorbitArr = getResources().getStringArray(R.array.back_orbit_list);
			backdoorArr = getResources().getStringArray(R.array.back_door_list);
			backkeyArr = getResources().getStringArray(R.array.back_key_list);
			backaudioportArr = getResources().getStringArray(R.array.back_audioport_list);
			air_set = getResources().getStringArray(R.array.back_dis_air);
			b_radar_set = getResources().getStringArray(R.array.b_radar_set_list);
			sync_sta = getResources().getStringArray(R.array.backxxw_onoff_list);
			// Several rows share one label resource: the box and door switch rows both use
			// back_dis_air, and the on/off rows use backxxw_onoff_list.
			bullet_box_set = getResources().getStringArray(R.array.back_dis_air);
			Door_switch  = getResources().getStringArray(R.array.back_dis_air);
			lr_cutover_set  = getResources().getStringArray(R.array.lr_set_list);
			air_pp_set  = getResources().getStringArray(R.array.backxxw_onoff_list);	
			xzm_canbus  = getResources().getStringArray(R.array.backxxw_onoff_list);	
			bg_canbus  = getResources().getStringArray(R.array.backxxw_onoff_list);	
			itemArr.add(backorbitArr);
			itemArr.add(backdoorArr);
			itemArr.add(backkeyArr);
			itemArr.add(backaudioportArr);
			itemArr.add(air_set);
			itemArr.add(b_radar_set);
			itemArr.add(sync_sta);
			itemArr.add(bullet_box_set);
			itemArr.add(Door_switch);
			itemArr.add(lr_cutover_set);
			itemArr.add(air_pp_set);
			itemArr.add(xzm_canbus);
			itemArr.add(bg_canbus);
			metarData.add(backOrbitData);
			metarData.add(backdoorData);
			metarData.add(backkeyData);
			metarData.add(backaudioportData);
			metarData.add(air_Data);
			metarData.add(b_radarData);
		} else {
			onePageData = getResources().getStringArray(R.array.backradar_set_list);
			backGuijiArr = getResources().getStringArray(R.array.back_set_list);
			backRadarArr = getResources().getStringArray(R.array.radar_set_list);
			backImgArr = getResources().getStringArray(R.array.backscreen_set_list);
			backorbitArr = getResources().getStringArray(R.array.back_orbit_list);
			backdoorArr = getResources().getStringArray(R.array.back_door_list);
			backkeyArr = getResources().getStringArray(R.array.back_key_list);
			backcolourArr = getResources().getStringArray(R.array.back_colour_list);
			back360Arr = getResources().getStringArray(R.array.back_360_list);
			backaudioportArr = getResources().getStringArray(R.array.back_audioport_list);
			backHelpLineArr = getResources().getStringArray(R.array.backxxw_onoff_list);
			air_set = getResources().getStringArray(R.array.back_dis_air);
			video_set = getResources().getStringArray(R.array.back_dis_video);
			b_radar_set = getResources().getStringArray(R.array.b_radar_set_list);
			rightView_set = getResources().getStringArray(R.array.backxxw_onoff_list);
			software_astern  = getResources().getStringArray(R.array.backxxw_onoff_list);
			sync_sta  = getResources().getStringArray(R.array.backxxw_onoff_list);
			luncher_ui  = getResources().getStringArray(R.array.luncher_ui_list);
			outside_input  = getResources().getStringArray(R.array.video_clarity_list2);
			Front_viewArr  = getResources().getStringArray(R.array.video_clarity_list3);
			bullet_box_set = getResources().getStringArray(R.array.back_dis_air);
			Door_switch  = getResources().getStringArray(R.array.back_dis_air);
			lr_cutover_set  = getResources().getStringArray(R.array.lr_set_list);
			air_pp_set  = getResources().getStringArray(R.array.backxxw_onoff_list);		
			
			itemArr.add(backGuijiArr);
			itemArr.add(backRadarArr);
			itemArr.add(backImgArr);
			itemArr.add(backcolourArr);
			itemArr.add(backorbitArr);
			itemArr.add(backdoorArr);
			itemArr.add(backkeyArr);
			itemArr.add(back360Arr);
			itemArr.add(backaudioportArr);
			itemArr.add(backHelpLineArr);
			itemArr.add(air_set);
			itemArr.add(video_set);
			itemArr.add(b_radar_set);
			itemArr.add(rightView_set);
			itemArr.add(software_astern);
			itemArr.add(sync_sta);
			itemArr.add(luncher_ui);
			itemArr.add(outside_input);
			itemArr.add(Front_viewArr);
			itemArr.add(bullet_box_set);
			itemArr.add(Door_switch);
			itemArr.add(lr_cutover_set);
			itemArr.add(air_pp_set);
			
			metarData.add(backGuijiData);
			metarData.add(radarData);
			metarData.add(backImgData);
			metarData.add(backcolourData);
			metarData.add(backOrbitData);
			metarData.add(backdoorData);
			metarData.add(backkeyData);
			metarData.add(back360Data);
			metarData.add(backaudioportData);
			metarData.add(backHelpLineData);
			metarData.add(air_Data);
			metarData.add(video_Data);
			metarData.add(b_radarData);
			metarData.add(rightViewData);
		}

		// The three builders live as long as the activity. Each time a dialog is shown, the
		// builder is given a new title, items and listeners and then creates a new dialog, so
		// nothing carries over from the previous row except the builder object.
		listDialog = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
		listDialog_x = new AlertDialog.Builder(this); 
		listDialog_hasPN = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
		
		findViewById(R.id.back_return).setOnClickListener(this);
		lxListView = (ListView) findViewById(R.id.backset_listView);
		lxListView.setAdapter(adapter);
		lxListView.setOnItemClickListener(this);
		// Runs last in onCreate. A click cannot arrive before onCreate returns on the main thread,
		// so metabuf is filled before any dialog reads it.
		initMetazone();

	}

	private void initMetazone() 
	{
		metabuf = new byte[META_MAX_LEN];
		// Fills metabuf from the reserved area in one read. All later reads of bit-packed rows
		// come from this copy, not from the metazone.
		AtcMetazone.readreserved(metabuf, metabuf.length);
		canbus_back_pos = 34;
	}
	
	/**
	 * Handles only the back button, which closes the activity. Every other view id is ignored.
	 */
	@Override
	public void onClick(View v) {
		Message msg = new Message();
		switch(v.getId())
		{
		case R.id.back_return:
			finish();
			break;
		default:
			break;
		}
	}

	
	/**
	 * Chooses the dialog by list position and re-reads the source mode on each click. In AVM mode,
	 * positions 1 and 2 (door and key after renumbering) use the multi-choice dialog. Otherwise
	 * position 2 (image direction) uses the reboot dialog, and positions 5, 6 and 7 (door, key and
	 * 360) use the multi-choice dialog. All other rows get the single-choice dialog.
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (getBackcarSourceMode()==SOURCE_AVM) {
			if (position==1 || position==2) { 
				showLostDoalog_x(position);
			} else {
				showListDialog(position);
			}
		} else {
			if(position == 2){
				showListDialog_hasPN(position);
			} else if(position == 5 || position == 6 || position == 7){
				showLostDoalog_x(position);
			}else{
				showListDialog(position);
			}
		}
	}
	/**
	 * Single-choice dialog whose choice only takes effect on confirm. The value is written and
	 * then a reboot is broadcast. If the user confirms without tapping an item, pn_index holds
	 * the stored choice read when the dialog opened.
	 */
	private void showListDialog_hasPN(final int position){
		if(listDialog_hasPN != null){
			listDialog_hasPN.setTitle(onePageData[position]);
			pn_index = getMetazoneValue(position);
			listDialog_hasPN.setSingleChoiceItems(itemArr.get(position),  pn_index,new DialogInterface.OnClickListener(){

				@Override
				public void onClick(DialogInterface dialog, int which) {
					pn_index = which;
				}
				
			}).setPositiveButton(getResources().getString(R.string.sure_reboot), new DialogInterface.OnClickListener(){

				@Override
				public void onClick(DialogInterface dialog, int which) {
					// The write, including its flush, finishes before the reboot broadcast is
					// built, so the new value is stored before the reboot is requested.
					writeDataToMeta(position, pn_index);
					dialog.dismiss();
					try{
						// The reboot request is a broadcast with three extras. Any exception from
						// building or sending it is only printed, and the dialog is already
						// dismissed by then.
						Intent intent = new Intent(Intent.ACTION_REBOOT);   
						intent.putExtra("nowait", 1);
						intent.putExtra("interval", 1);
						intent.putExtra("window", 0);
						BackSet.this.sendBroadcast(intent); 
					}catch(Exception e){
						e.printStackTrace();
					}
					
				}
				
			}).setNegativeButton(getResources().getString(R.string.cancle), null)
					.show();
		}
	}

	/**
	 * Multi-choice dialog for rows stored as several bits. It picks the labels and title by mode
	 * and position, loads the current check states, and writes only when confirmed. It has no
	 * cancel button, so closing it any other way changes the in-memory checks but stores nothing.
	 */
	private void showLostDoalog_x(final int position) 
	{
		String[] items = null;
		String pagname = null;
		
		if (getBackcarSourceMode() == SOURCE_AVM) {
			if (position == 4) {
				items = air_set;
				pagname = getResources().getString(R.string.backcar_aircon);
			} else if (position == 5) {
				items = b_radar_set;
				pagname = getResources().getString(R.string.backcar_radar);
			} else if (position == 6) {
				items = sync_sta;
				pagname = getResources().getString(R.string.backcar_sync);
			} else if (position == 1) {
				items = backdoorArr;
				pagname = getResources().getString(R.string.backcar_door);
			} else if (position == 2) {
				items = backkeyArr;
				pagname = getResources().getString(R.string.backcar_key);
			} else if (position == 3) {
				items = backaudioportArr;
				pagname = getResources().getString(R.string.Sound_channel_key);
			} else if (position == 7) {
				items = bullet_box_set;
				pagname = getResources().getString(R.string.bullet_box_set);
			} else if (position == 8) {
				items =  Door_switch;
				pagname = getResources().getString(R.string.Door_Switch_key);
			} else if (position == 9) {
				items =  lr_cutover_set;
				pagname = getResources().getString(R.string.lr_cutover_key);
			} else if (position == 10) {
				items =  air_pp_set;
				pagname = getResources().getString(R.string.airpp_key);
			} else if (position == 11) {
				items =  xzm_canbus;
				pagname = getResources().getString(R.string.xzm_canbus);
			} 

		} else {
			if (position == 5) {
				items = backdoorArr;
				pagname = getResources().getString(R.string.backcar_door);
			} else if (position == 6) {
				items = backkeyArr;
				pagname = getResources().getString(R.string.backcar_key);
			} else if (position == 7) {
				items = back360Arr;
				pagname = getResources().getString(R.string.backcar_360);
			}
		}
	
		// fills door_key_temp with the current check states
		getMetazoneValue(position);
		// The same door_key_temp array is handed to the dialog as its initial checks, so the boxes
		// open showing the stored bits. Its three slots must match the number of labels shown.
		if (listDialog_x != null) {
			listDialog_x
					.setTitle(pagname)
					.setMultiChoiceItems(items, door_key_temp,new DialogInterface.OnMultiChoiceClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which, boolean isChecked) {

									// Mirrors each toggle into door_key_temp, which
									// writeDataToMeta reads when the user confirms.
									if (isChecked) {
										door_key_temp[which] = true;
									} else {
										door_key_temp[which] = false;

									}

								}
							})
					.setPositiveButton(getResources().getString(R.string.sure),new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialoginterface, int i) {
									dialoginterface.dismiss();
									// Passes 0 as which, because the door, key and 360 branches
									// build their bits from door_key_temp instead.
									writeDataToMeta(position, 0);
								}
							}).show();
		}

	}

	/**
	 * Single-choice dialog that stores the value as soon as an item is tapped. The checked item
	 * starts at the stored value, and Cancel closes it without writing.
	 */
	private void showListDialog(final int position) {
		
		if (listDialog != null) {
			listDialog.setTitle(onePageData[position]);
			listDialog.setSingleChoiceItems(itemArr.get(position),  getMetazoneValue(position),new DialogInterface.OnClickListener(){

				@Override
				public void onClick(DialogInterface dialog, int which) {
					writeDataToMeta(position, which);
					dialog.dismiss();
				}
				
			}).setNegativeButton(getResources().getString(R.string.cancle), null)
			.show(); 	
		}

	}
	
	//设置选中状态
	private int getMetazoneValue(int index) {
		// Returns a row's stored value as a choice index, read from metabuf bits or from a system
		// setting depending on mode and row. door_key_temp is reset first, so a multi-choice row
		// starts from the stored bits and not from the previous dialog. A row with no branch
		// returns 0.
		int temp = 0;

		for (int i = 0; i < 3; i++) {
			door_key_temp[i] = false;
		}
		
		if (getBackcarSourceMode() == SOURCE_AVM) {//AVM
			if (index == SEL_BackDir) {//AVM 车库参考线
				// Bit 7 of byte 0x3f is a single on/off flag: 0xC0 yields 1, and 0x40 yields 0.
				if ((metabuf[0x3f] & 0x80) == 0x80) {
					temp = 1;
				} else {
					temp = 0;
				}
			} else if (index == SEL_DoorDir) {//AVM 车开门
				// Door checks come from bits 5, 4 and 3 of byte 0x3f, for entries 0, 1 and 2. The
				// returned temp is the raw byte; the multi-choice dialog only uses door_key_temp.
				temp = metabuf[0x3f]&0xFF;

				if ((temp & 0x20) == 0x20) {
					door_key_temp[0] = true;
				}
				if ((temp & 0x10) == 0x10) {
					door_key_temp[1] = true;
				}
				if ((temp & 0x08) == 0x08) {
					door_key_temp[2] = true;
				}

			} else if (index == SEL_KeyDir) {//AVM 钥匙方向
				// Key checks map entries 0, 1 and 2 to bits 1, 0 and 2 of the same byte, so a
				// stored 0x05 checks entries 1 and 2.
				temp = metabuf[0x3f]&0xFF;

				if ((temp & 0x02) == 0x02) {
					door_key_temp[0] = true;
				}
				if ((temp & 0x01) == 0x01) {
					door_key_temp[1] = true;
				}
				if ((temp & 0x04) == 0x04) {
					door_key_temp[2] = true;
				}
	
			}	else if (index == SET_AIR) {//AVM 空调
				air_temp = Settings.System.getInt(mContext.getContentResolver(), "pop_air_dis", 0);
				temp = air_temp;
			} else if (index == SET_B_RADAR) {//AVM 雷达
				b_radar_temp = Settings.System.getInt(mContext.getContentResolver(), "b_radar_dis", 0);
				// A stored value outside 0 to 2 falls back to 0, so the returned index stays
				// within that range.
				if ((b_radar_temp > 2) || (b_radar_temp < 0)) {
					b_radar_temp = 0;
				}
				temp = b_radar_temp;	
			} 	else if (index == SEL_SyncStr) {//AVM SYNC
				temp = Settings.System.getInt(mContext.getContentResolver(), "syncset", 0);
			}	else if (index == 7) {//AVM 子弹盒
				temp = Settings.System.getInt(mContext.getContentResolver(), "Bulletbox", 0);
			}	else if (index == SEL_Door) {//AVM  门开关
				temp = Settings.System.getInt(mContext.getContentResolver(), "doorswitch", 0);
			}	else if (index == 9) {//AVM  左右互切
				temp = Settings.System.getInt(mContext.getContentResolver(), "lr_cutover_key", 0);
			}	else if (index == 10) {//AVM  空调互联 
				temp = Settings.System.getInt(mContext.getContentResolver(), "air_pp_set", 0);
			}	else if (index == SEL_XZM_Canbus) {//AVM  协助模块
				temp = Settings.System.getInt(mContext.getContentResolver(), "xzm_canbus", 0);
			}	else if (index == SEL_BG_Canbus) {
				temp = Settings.System.getInt(mContext.getContentResolver(), "bg_canbus", 0);
			}	

		} else {//CVBS MIPI
			if (index == SEL_Back) {//后车库车型
				// The back type is bits 0-2 of byte 34 and is capped at 2. A stored 0x1B has low
				// bits 3, which is returned as 2.
				temp = metabuf[canbus_back_pos]&0x7;
				if (temp > 2) 
					temp = 2;
			} else if (index == SEL_Radar) {//毫米波雷达类型
				// The radar type is bits 3-5. Masking after the shift drops the sign-extension
				// bits of the signed byte. For 0x1B the field is 3, which is capped to 2.
				temp = (metabuf[canbus_back_pos] >>3)&0x7;
				if (temp > 2)
					temp = 2;
			} else if (index == SEL_BackImgDir) {//后车库视屏左右
				// Maps the byte at offset 26 back to its position in backImgData by checking the
				// first three entries. 0x80 gives 1, while 0x20 or any unlisted byte ends the loop
				// with i at 3.
				temp = metabuf[26]&0xFF;

				int i = 0;
				for ( i = 0; i < 3; i++) 
				{
					if (temp == backImgData[i]) 
					{
						break;
					}
				}
				temp = i;
				if (temp > 3) 
				{
					temp = 3;
				}

			}else if (index == SEL_BackImgColor) {
				// Unlike the other settings reads, this one defaults to 1 when the setting is
				// absent.
				box_temp = Settings.System.getInt(mContext.getContentResolver(), "BackcarBox", 1);// 默认模式
				temp = box_temp;

			} else if (index == SEL_BackDir) {//360C车库扫描线
				if ((metabuf[0x3f] & 0x80) == 0x80) {
					temp = 1;
				} else {
					temp = 0;
				}

			} else if (index == SEL_DoorDir) {//360C车开门
				temp = metabuf[0x3f]&0xFF;

				if ((temp & 0x20) == 0x20) {
					door_key_temp[0] = true;
				}
				if ((temp & 0x10) == 0x10) {
					door_key_temp[1] = true;
				}
				if ((temp & 0x08) == 0x08) {
					door_key_temp[2] = true;
				}

			} else if (index == SEL_KeyDir) {//360C钥匙
				temp = metabuf[0x3f]&0xFF;

				if ((temp & 0x02) == 0x02) {
					door_key_temp[0] = true;
				}
				if ((temp & 0x01) == 0x01) {
					door_key_temp[1] = true;
				}
				if ((temp & 0x04) == 0x04) {
					door_key_temp[2] = true;
				}

			} else if (index == SEL_360) {//360C
				// Only bit 0 of byte 0x23 is read for the 360 row, and only entry 0 of
				// door_key_temp is set.
				temp = metabuf[0x23]&0x01;

				if ((temp & 0x01) == 0x01) {
					door_key_temp[0] = true;
				}else {
					door_key_temp[0] = false;
				}

			}else if (index == SEL_Audio) {//360C门通道
				// Bit 1 of byte 0x23 gives the audio row's choice, 0 or 1.
				if ((metabuf[0x23] & 0x02) == 0) {
					temp = 0;
				} else {
					temp = 1;
				}

			} else if (index == SEL_HelpLine) {//360C 行车辅助线
				// Bit 6 of byte 0x3f gives the help line choice: 0x40 set yields 1.
				if ((metabuf[0x3f] & 0x40) == 0x40) {
					temp = 1;
				} else {
					temp = 0;
				}

			} else if (index == SET_AIR) {//360C 空调
				temp = Settings.System.getInt(mContext.getContentResolver(),"pop_air_dis", 0);

			} else if (index == SET_VIDEO) {// 视屏模式
				back_video_dis = Settings.System.getInt(mContext.getContentResolver(),"back_video_dis", 0);
				// Limits the video choice to 0 or 1; any other stored value reads as 0.
				if ((back_video_dis > 1) || (back_video_dis < 0)) {
					back_video_dis = 0;
				}
				temp = back_video_dis;

			} else if (index == SET_B_RADAR) {//360C 雷达
				b_radar_temp = Settings.System.getInt(
						mContext.getContentResolver(), "b_radar_dis", 0);
				if ((b_radar_temp > 2) || (b_radar_temp < 0)) {
					b_radar_temp = 0;
				}
				temp = b_radar_temp;

			} else if (index == SEL_RightView) {//360C 右视设置
				if ((metabuf[0x23] & 0x04) == 0) {//0-关    1-开
					temp = 0;
				} else {
					temp = 1;
				}

			} else if (index == 14) {//360C 其他倒车选择：倒车延时摄像头
				 temp = Settings.System.getInt( mContext.getContentResolver(), "software_astern_val", 0);

			}	else if (index == SEL_SyncStr) {
				temp = Settings.System.getInt( mContext.getContentResolver(), "syncset", 0);

			}	else if (index == 16) {//360C 其他：Android界面动画
				// Byte 313 is returned unchanged as the choice index.
				temp = metabuf[313]&0xff;

			}	else if (index == 17) {//360C OutSide视频输入
				// Byte 801 reads as 1 only when it holds exactly 1; any other value shows as 0.
				temp = metabuf[801]&0xff;

				if (temp == 1) {
					temp = 1;
				} else {
					temp = 0;
				}

			}	else if (index == 18) {//360C//  是否显示路况信息
				temp = Settings.System.getInt( mContext.getContentResolver(), "Forward_looking", 0);

			}	else if (index == SEL_Bulletbox) {//360C//  子弹盒设置
				temp = Settings.System.getInt( mContext.getContentResolver(), "Bulletbox", 0);

			}	else if (index == SEL_Door) {//360C//  门开关
				temp = Settings.System.getInt( mContext.getContentResolver(), "doorswitch", 0);

			}	else if (index == SEL_RL360Switch) {//360C//  左右360
				temp = Settings.System.getInt( mContext.getContentResolver(), "lr_cutover_key", 0);

			}	else if (index == SEL_Airpp_switch) {//360C//  空调互联
				temp = Settings.System.getInt( mContext.getContentResolver(), "air_pp_set", 0);

			}
		}

		return temp;
	}
     
	/**
	 * Writes the mirror value without a flush. In this class it is only called from
	 * writeDataToMeta, whose final flush commits it.
	 */
	public void writeMirror(int mode) {
		 AtcMetazone.writeval(METAZONE_MIRROR_ADDR, mode);
	}
	
	/**
	 * Writes the value and flushes right away.
	 */
	public void writeMdp(int rotate) {
		 AtcMetazone.writeval(METAZONE_MDP_ADDR, rotate);
		 AtcMetazone.flush(true);
	}

	/**
	 * Stores a choice for one row. Bit-packed rows do a read-modify-write on one byte of metabuf,
	 * clearing only that row's bits, and write that byte at its offset; setting rows go to
	 * Settings.System. Every path then writes the whole metabuf, flushes, and broadcasts
	 * ACTION_CANBUS_TYPE_CHANGE, even when only a setting changed.
	 */
	private void writeDataToMeta(int index, int which) {
		
		// Staging buffer for writereserved_offset; only buf[0] is ever filled.
		byte buf[] = new byte[5];
		int temp;
		if (getBackcarSourceMode() == SOURCE_AVM) {//AVM
			if (index == SEL_BackDir) {//AVM 车库参考线
				temp = metabuf[0x3f] & 0x7F;
				// Bit 7 takes the low bit of which: which 1 turns 0x05 into 0x85.
				temp |= (which << 7) & 0x80;
				metabuf[0x3f] = (byte) temp;
				buf[0] = metabuf[0x3f];
				AtcMetazone.writereserved_offset(buf, 0x3f, 1);

			} else if (index == SEL_DoorDir) {//AVM 车开门
				// Mask 0xC7 clears bits 5-3 and keeps the rest, then each checked entry sets its
				// bit. A byte of 0x07 with entries 0 and 2 checked becomes 0x2F.
				temp = (metabuf[0x3f]&0xFF) & 0xC7;//11000111

				if (door_key_temp[0])
					temp |= 0x20;
				if (door_key_temp[1])
					temp |= 0x10;
				if (door_key_temp[2])
					temp |= 0x08;
				metabuf[0x3f] = (byte) temp;
				buf[0] = metabuf[0x3f];
				AtcMetazone.writereserved_offset(buf, 0x3f, 1);
	
			} else if (index == SEL_KeyDir) {//AVM 钥匙方向
				// Mask 0xF8 clears bits 2-0. Entry 0 sets 0x02, entry 1 sets 0x01 and entry 2 sets
				// 0x04, the same order getMetazoneValue reads them in.
				temp = (metabuf[0x3f]&0xFF) &0xF8;//11111000

				if (door_key_temp[0])
					temp |= 0x02;
				if (door_key_temp[1])
					temp |= 0x01;
				if (door_key_temp[2])
					temp |= 0x04;
				metabuf[0x3f] = (byte) temp;
				buf[0] = metabuf[0x3f];
				AtcMetazone.writereserved_offset(buf, 0x3f, 1);
	
				
			} else if (index == SEL_Audio) {//AVM 车内门通道
				temp = metabuf[0x23] & 0xFD;
				// Bit 1 of byte 0x23 takes the low bit of which, so which 1 turns 0x00 into 0x02.
				temp |= (which << 1) & 0x02;//0-前门  1-后门
				metabuf[0x23] = (byte) temp;
				buf[0] = metabuf[0x23];
				AtcMetazone.writereserved_offset(buf, 0x23, 1);
		
			}  else if (index == SET_AIR) {//AVM 空调
				Settings.System.putInt(mContext.getContentResolver(),"pop_air_dis", which);
				// Sets the static CanbusService flag as well as the setting: 1 only for choice 1,
				// 0 for anything else.
				if (which == 1) {
					CanbusService.dis_air = 1;
				} else {
					CanbusService.dis_air = 0;
				}	
			} else if (index == SET_B_RADAR) {//AVM 雷达
				Settings.System.putInt(
						mContext.getContentResolver(), "b_radar_dis", which);
				// Choices 0 and 1 are copied through; any other value, negative ones included,
				// sets the flag to 2.
				if (which == 0) {
					CanbusService.b_rada_dis = 0;
				} else if (which == 1) {
					CanbusService.b_rada_dis = 1;
				} else {
					CanbusService.b_rada_dis = 2;
				}
				
			} else if (index == SEL_SyncStr) {//AVM SYNC
				Settings.System.putInt(
						mContext.getContentResolver(), "syncset", which);
				
			} else if (index == 7) {//AVM 子弹盒
				Settings.System.putInt(
						mContext.getContentResolver(), "Bulletbox", which);
				
			}else if (index == SEL_Door) {//AVM 门开关
				Settings.System.putInt(
						mContext.getContentResolver(), "doorswitch", which);
				
			}else if (index == 9) {//AVM 左右互切
				Settings.System.putInt(
						mContext.getContentResolver(), "lr_cutover_key", which);
				
			}else if (index == 10) {//AVM 空调互联
				Settings.System.putInt(
						mContext.getContentResolver(), "air_pp_set", which);
				
			}else if (index == SEL_XZM_Canbus) {//AVM 协助模块
				Settings.System.putInt(
						mContext.getContentResolver(), "xzm_canbus", which);
				
			}else if (index == SEL_BG_Canbus) {//AVM  背光模块
				Settings.System.putInt(
						mContext.getContentResolver(), "bg_canbus", which);
				
			}
			
		} else {
			if (index == SEL_Back) {//后车库车型
				temp = metabuf[canbus_back_pos] & 0xF8;
				// Clears bits 0-2 and puts the low three bits of which there, leaving the radar
				// bits alone. Byte 0x10 with which 1 becomes 0x11.
				temp |= (which & 0x07);
				metabuf[canbus_back_pos] = (byte) (temp & 0xFF);
				buf[0] = metabuf[canbus_back_pos];
				AtcMetazone.writereserved_offset(buf, canbus_back_pos, 1);
			} else if (index == SEL_Radar) {//毫米波雷达类型
				temp = metabuf[canbus_back_pos] & 0xC7;
				// Clears bits 3-5 and shifts which into them; which 2 puts 0x10 in that field.
				temp |= ((which << 3)&0x38);
				metabuf[canbus_back_pos] = (byte) (temp & 0xFF);
				buf[0] = metabuf[canbus_back_pos];
				AtcMetazone.writereserved_offset(buf, canbus_back_pos, 1);
			} else if (index == SEL_BackImgDir) {//后车库视屏左右
				byte flag = metabuf[26];
				
				temp = which&0xFF;
				// A choice above 3 is capped so the backImgData lookup stays in range; which 2
				// stores 0x40.
				if (temp > 3) 
				{
					temp = 3;
				}
				temp = backImgData[temp];
				metabuf[26] = (byte) (temp & 0xff);
				buf[0] = metabuf[26];
				AtcMetazone.writereserved_offset(buf, 26, 1);
				// Finds the position of the stored value and, after writing MDP 1, writes that
				// position as the mirror mode; for 0x40 the position is 2. backImgData has no
				// duplicate values, so the first match is the only one.
				for (int i = 0; i < backImgData.length; i++) {
					if (backImgData[i] == temp) {
						writeMdp(1);
						writeMirror(i);
						break;
					}
				}
				// Sent in addition to the general change broadcast at the end, and only for this
				// row.
				Intent mIntent = new Intent(ACTION_CANBUS_BACK_IMAGE_TYPE); 
				mIntent.putExtra("canbus_back_image_type", temp);
				mContext.sendBroadcast(mIntent);	
			}else if (index == SEL_BackImgColor) {
				Settings.System.putInt(
						mContext.getContentResolver(), "BackcarBox", which);

			} else if (index == SEL_BackDir) {//360C车库扫描线
				temp = metabuf[0x3f] & 0x7F;
				temp |= (which << 7) & 0x80;
				metabuf[0x3f] = (byte) temp;
				buf[0] = metabuf[0x3f];
				AtcMetazone.writereserved_offset(buf, 0x3f, 1);

			} else if (index == SEL_DoorDir) {//360C车开门
				temp = (metabuf[0x3f]&0xFF) & 0xC7;//11000111

				if (door_key_temp[0])
					temp |= 0x20;
				if (door_key_temp[1])
					temp |= 0x10;
				if (door_key_temp[2])
					temp |= 0x08;
				metabuf[0x3f] = (byte) temp;
				buf[0] = metabuf[0x3f];
				AtcMetazone.writereserved_offset(buf, 0x3f, 1);
	

			} else if (index == SEL_KeyDir) {//360C钥匙
				temp = (metabuf[0x3f]&0xFF) &0xF8;//11111000

				if (door_key_temp[0])
					temp |= 0x02;
				if (door_key_temp[1])
					temp |= 0x01;
				if (door_key_temp[2])
					temp |= 0x04;
				metabuf[0x3f] = (byte) temp;
				buf[0] = metabuf[0x3f];
				AtcMetazone.writereserved_offset(buf, 0x3f, 1);
	

			}else if (index == SEL_360) {//360C
				temp = metabuf[0x23] & 0xFE;

				// Only entry 0 of door_key_temp feeds bit 0 of byte 0x23; the other entries are
				// ignored for this row.
				if (door_key_temp[0])
					temp |= 0x01;
				metabuf[0x23] = (byte) temp;
				buf[0] = metabuf[0x23];
				AtcMetazone.writereserved_offset(buf, 0x23, 1);
		

			} else if (index == SEL_Audio) {//360C车内门通道
				temp = metabuf[0x23] & 0xFD;
				temp |= (which << 1) & 0x02;//0-前门  1-后门
				metabuf[0x23] = (byte) temp;
				buf[0] = metabuf[0x23];
				AtcMetazone.writereserved_offset(buf, 0x23, 1);
	
			} else if (index == SEL_HelpLine) {//360C 行车辅助线
				temp = metabuf[0x3f] & 0xBF;
				// Bit 6 of byte 0x3f takes the low bit of which: 0 clears it, and 1 sets 0x40.
				temp |= (which << 6) & 0x40;//0-关  1-开
				metabuf[0x3f] = (byte) temp;
				buf[0] = metabuf[0x3f];
				AtcMetazone.writereserved_offset(buf, 0x3f, 1);
	
			}else if (index == SET_AIR) {//360C 空调
				Settings.System.putInt(mContext.getContentResolver(),"pop_air_dis", which);
				if (which == 1) {
					CanbusService.dis_air = 1;
				} else {
					CanbusService.dis_air = 0;
				}

			} else if (index == SET_VIDEO) {//视屏模式
				Settings.System.putInt(mContext.getContentResolver(),"back_video_dis", which);

			} else if (index == SET_B_RADAR) {//360C 雷达
				Settings.System.putInt(mContext.getContentResolver(),"b_radar_dis", which);
				if (which == 0) {
					CanbusService.b_rada_dis = 0;
				} else if (which == 1) {
					CanbusService.b_rada_dis = 1;
				} else {
					CanbusService.b_rada_dis = 2;
				}

			} else if (index == SEL_RightView) {//360C 右视设置
				temp = metabuf[0x23] & 0xFB;
				// Bit 2 of byte 0x23 takes the low bit of which: which 1 sets 0x04.
				temp |= (which << 2) & 0x04;//0-关    1-开
				metabuf[0x23] = (byte) temp;
				buf[0] = metabuf[0x23];
				AtcMetazone.writereserved_offset(buf, 0x23, 1);

			} else if (index == 14) {//360C 其他倒车选择：倒车延时摄像头
				Settings.System.putInt(mContext.getContentResolver(),"software_astern_val", which);

			}	else if (index == SEL_SyncStr) {
				Settings.System.putInt(mContext.getContentResolver(), "syncset", which);

			}	else if (index == 16) {//360C 其他：Android界面动画
				// The whole low byte of which is stored at offset 313, and then a separate
				// launcher broadcast is sent.
				metabuf[313] =  (byte) (which & 0xff);
				buf[0] = metabuf[313];
				AtcMetazone.writereserved_offset(buf, 313, 1);
					
				Intent in = new Intent("canbus.intent.action.LUNCHER_SET");
				mContext.sendBroadcast(in);	
				
			}	else if (index == 17) {
				// The low byte of which is stored as is; reading it back shows 1 only when it
				// equals 1.
				metabuf[801] =  (byte) (which & 0xff);
				buf[0] = metabuf[801];
				AtcMetazone.writereserved_offset(buf, 801, 1);

			}	else if (index == 18) {
				Settings.System.putInt(mContext.getContentResolver(),"Forward_looking", which);

			}	else if (index == SEL_Bulletbox) {
				Settings.System.putInt(
						mContext.getContentResolver(), "Bulletbox", which);	
			}else if (index == SEL_Door) {
				Settings.System.putInt(
						mContext.getContentResolver(), "doorswitch", which);	
			}else if (index == SEL_RL360Switch) {
				Settings.System.putInt(
						mContext.getContentResolver(), "lr_cutover_key", which);	
			}else if (index == SEL_Airpp_switch) {
				Settings.System.putInt(
						mContext.getContentResolver(), "air_pp_set", which);	
			}	 

		}
		
		// The whole cached buffer is written back even after a single-byte write, then flushed, so
		// every byte currently in metabuf goes out together.
		AtcMetazone.writereserved(metabuf, metabuf.length);
		AtcMetazone.flush(true);
		
		// Sent after every call, including calls that only changed a system setting.
		Intent mIntent = new Intent(ACTION_CANBUS_TYPE_CHANGE); 
		mContext.sendBroadcast(mIntent);
	}

	/**
	 * Shows one text row for each entry in onePageData. Titles are read again on each call, and
	 * rows reuse their inflated view through a ViewHolder stored in the tag.
	 */
	private class ListAdapter extends BaseAdapter {
		private LayoutInflater inflater;

		public ListAdapter() {
			inflater = LayoutInflater.from(mContext);
		}

		public int getCount() {
			return onePageData.length;
		}

		public long getItemId(int position) {
			return position;

		}

		public Object getItem(int position) {
			return onePageData[position];

		}

		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder;
			// A new row is inflated only when no recycled view is offered; otherwise the holder in
			// the view's tag avoids another findViewById call.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.back_listitem, null);
				holder = new ViewHolder();
				holder.context = (TextView) convertView.findViewById(R.id.back_content);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.context.setText(onePageData[position]);
			return convertView;
		}

		private class ViewHolder {
			TextView context;
		}
	}


	/***
	 * 获取后车库所接视频源的类型(0:默认,1:CVBS,2:MIPI,3:AVM)
	 * @return 0:默认,1:CVBS,2:MIPI,3:AVM
	 */
	private int getBackcarSourceMode() {

		int[] result = new int[4];
		// readval fills the array it is given, and only element 0 is returned. This runs on every
		// click, read and write, so each call reads the metazone again.
		AtcMetazone.readval(ADDR_BACKCAR_SOURCE_MODE, result);
		if (result.length == 0) {
			Log.e("TAG", "Error:Get getBackcarSourceMode data null,make it default mode!");
			result[0] = SOURCE_DEFAULT;
		}
		return result[0];
	}


	/**
	 * The three SeekBar callbacks have empty bodies and change no state.
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}


	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		
	}


	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		
	}

}
