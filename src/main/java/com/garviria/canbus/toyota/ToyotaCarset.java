/*
 * Shows a multi-page vehicle settings screen covering lights, door locks, parking radar and a
 * volume entry, and turns raw state frames from the car into on-screen labels. At creation the
 * last saved frames are read back and decoded by initStateValue, and initXbsStateValue decodes a
 * second radar format. Touches drive a small state machine: a menu entry opens a section page, an
 * item opens an option popup with its current label highlighted, and picking an option broadcasts
 * a command code and value through ToolClass before stepping back with backInterface.
 * mainLayoutId, currentItemId and twoPageLayoutId carry this navigation state between touches, and
 * getInstance exposes the live fragment through a static field.
 */
package com.garviria.canbus.toyota;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

/**
 * Rows react to touches rather than clicks so their background can be swapped on press and
 * restored on release; only the two page buttons use clicks.
 */
public class ToyotaCarset extends Fragment  implements View.OnClickListener, View.OnTouchListener{
	/**
	 * Name of the SharedPreferences file that holds the last raw frame of each stored type.
	 */
	public static final String CAR_SET_SHARED = "carset_data";
	public static final String CAR_STRDATA_VALUE = "carStrDataValue";//普通车型状态数据
	public static final String CAR_RADAR_SET = "carRadarValue";//雷达状态信息

	/**
	 * Set in onCreateView and cleared in onDestroy, so getInstance yields null before a view
	 * exists or after destruction.
	 */
	public static ToyotaCarset toCarSetObject = null;
	private Context mContext = null;
	/**
	 * Last frame split by ToolClass.splitDataStr; each decode call overwrites it.
	 */
	private String[] binArr = null;
	private int[] btnId = {// 翻页按钮ID
			R.id.previous_page, 
			R.id.next_page
			}; 
	/**
	 * Pages are addressed by index elsewhere: 0 main menu, 1 and 2 the lamp pages, 3 and 4 the
	 * door pages, 5 to 7 the four-, two- and five-option popups, 8 the radar page.
	 */
	private int[] layoutId = { 
			R.id.catset_one_layout,
			R.id.lamp_two_layout, 
			R.id.lamp_sun_runcar, 
			R.id.door_two_layout, 
			R.id.door_twoPage_layout, 
			R.id.item_one_layout, 
			R.id.item_two_layout,
			R.id.item_three_layout,
			R.id.radar_onePage_layout
	};
	public RelativeLayout[] layout = new RelativeLayout[layoutId.length];
	/**
	 * Index ranges are hard-coded elsewhere: 0 and 1 menu entries, 2 to 7 lamp items, 8 to 16 door
	 * items, 17 to 20, 21 to 22 and 23 to 27 the options of the three popups, 28 the radar menu
	 * entry, 29 to 32 radar items, and the last one the volume entry. Inserting an ID shifts all
	 * of these.
	 */
	private int[] itemLayoutId = { 
			R.id.one_lamp_set, 
			R.id.one_door_set,
			R.id.lamp_close_time,
			R.id.lamp_auto_switch, 
			R.id.lamp_air_auto, 
			R.id.lamp_auto_timer,
			R.id.lamp_ling_min,
			R.id.lamp_sun_runcar,
			R.id.door_locl_back,
			R.id.door_capaci_lock,
			R.id.door_unlock_key,
			R.id.door_two_key,
			R.id.door_ling_dong,
			R.id.door_btnTwoKey,
			R.id.door_pAutoKey,
			R.id.door_autoShift,
			R.id.door_carSpeed,
			R.id.item_one_clostLay,
			R.id.item_one_sevenLay,
			R.id.item_one_fiftLay,
			R.id.item_one_thirtyLay,
			R.id.item_two_clostLay,
			R.id.item_two_openLay,
			R.id.item_three_zeroLay,
			R.id.item_three_oneLay,
			R.id.item_three_twoLay,
			R.id.item_three_threeLay,
			R.id.item_three_fourLay,
			R.id.one_radar_set,
			R.id.radar_oneItem,
			R.id.radar_twoItem,
			R.id.radar_threeItem,
			R.id.radar_fourItem,
			R.id.one_vol_set
	};
	private RelativeLayout[] itemLayout = new RelativeLayout[itemLayoutId.length];
	
	/**
	 * Parallel to itemLayoutId 2 to 7, so lamp item i shows its value in lampItemText[i].
	 */
	private int[] lampItemTextId = {
			R.id.lamp_closeTime_text, 
			R.id.lamp_autoSwitch_text, 
			R.id.lamp_airAuto_text,
			R.id.lamp_autoTimer_text, 
			R.id.lamp_lingMin_text, 
			R.id.lamp_sunRuncar_text
	};
	private TextView[] lampItemText = new TextView[lampItemTextId.length];
	
	/**
	 * Parallel to itemLayoutId 8 to 16, so door item i shows its value in doorItemText[i].
	 */
	private int[] doorItemTextId = {
			R.id.door_loclBack_text, 
			R.id.door_capaciLock_text, 
			R.id.door_unlockKey_text,
			R.id.door_twoKey_text, 
			R.id.door_lingDong_text,
			R.id.door_btnTwoKey_text, 
			R.id.door_pAutoKey_text,
			R.id.door_autoShift_text,
			R.id.door_carSpeed_text
	};
	private TextView[] doorItemText = new TextView[doorItemTextId.length];
	
	/**
	 * Option rows of the four-choice popup; setSubItemText fills them with itemTextOne or
	 * itemTextThree.
	 */
	private int[] lampOneItemTextId = {
			R.id.item_one_clostLay_text, 
			R.id.item_one_sevenLay_text, 
			R.id.item_one_fiftLay_text,
			R.id.item_one_thirtyLay_text
	};
	private TextView[] lampOneItemText = new TextView[lampOneItemTextId.length];
	
	private int[] lampTwoItemTextId = { 
			R.id.item_two_clostLay_text, 
			R.id.item_two_openLay_text
	};
	private TextView[] lampTwoItemText = new TextView[lampTwoItemTextId.length];
	
	private int[] lampThreeItemTextId = {
			R.id.item_threeZeroLay_text, 
			R.id.item_threeOneLay_text,
			R.id.item_threeTwoLay_text, 
			R.id.item_threeThreeLay_text,
			R.id.item_threeFourLay_text
	};
	private TextView[] lampThreeItemText = new TextView[lampThreeItemTextId.length];
	
	/**
	 * Parallel to itemLayoutId 29 to 32; index 3 holds the radar volume.
	 */
	private int[] radarItemTextId = {
			R.id.radar_switch_text, 
			R.id.radar_space_text,
			R.id.radar_switchOf_text,
			R.id.radar_sound_text
	};
	private TextView[] radarItemText = new TextView[radarItemTextId.length];
	
	/**
	 * A label's position in these arrays is both the value sent to the car and the value decoded
	 * from it, e.g. "15秒" is index 2. getCurrentItemId matches shown labels back to these strings,
	 * so any label set elsewhere must be spelled identically.
	 */
	private String[] itemTextOne = {"关闭", "7.5秒", "15秒", "30秒"};
	private String[] itemTextTwo = {"关闭", "打开"};
	private String[] itemTextThree = {"关闭", "30秒", "60秒", "90秒"};
	private String[] itemTextFour = {"0", "1", "2", "3", "4"};
	private String[] itemTextFive = {"所有座驾", "驾驶席"};
	private String[] radarTextTwo = {"近", "远"};
	private String[] radarTextFive = {"1", "2", "3", "4","5"};

	/**
	 * Section page opened from the main menu; backInterface uses it to decide where Back leads.
	 */
	private int mainLayoutId = 0;
	/**
	 * Item whose popup is open; itemKeyEvent chooses the command code from it and then resets it
	 * to 0.
	 */
	private int currentItemId = 0;
	/**
	 * Non-zero only after nextPage reached a section's second page, so closing a popup there can
	 * return to that page.
	 */
	private int twoPageLayoutId = 0;
	/**
	 * Last title written by currTitleValue.
	 */
	public  String strTitleTemp = "车辆设置";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.toyota_carset, null);
		mContext = getActivity();
        toCarSetObject= this;
		// Views must be cached before the switch below indexes itemLayout.
		findView(view);
		// For 4002002 the radar distance and third radar rows are hidden and a separate request is
		// sent instead of restoring saved frames; every other value restores saved frames and
		// requests volume data.
		switch (CanbusService.mCanbusUser) {
		case 4002002:
			ToolClass.sendBroadcast(mContext, 134, 4, 0);
			itemLayout[30].setVisibility(View.GONE);
			itemLayout[31].setVisibility(View.GONE);
			break;
		default:
			itemLayout[30].setVisibility(View.VISIBLE);
			itemLayout[31].setVisibility(View.VISIBLE);
			initFileData();
			sendSoundBroad();
			break;
		}
		return view;

	}
	//读取音量数据
	private void sendSoundBroad(){
		ToolClass.sendBroadcast(mContext, 144, 30, 0);
		ToolClass.sendBroadcast(mContext, 144, 50, 0);
	}
	/**
	 * Walks each ID array into its parallel view array, so each pair must keep the same length and
	 * order. Only the listed CanbusService.mCanbusUser values show the radar menu entry and the
	 * volume entry; all others hide both.
	 */
	private void findView(View view) {
		for (int i = 0; i < btnId.length; i++) {
			view.findViewById(btnId[i]).setOnClickListener(this);
		}
		for (int i = 0; i < itemLayoutId.length; i++) {
			itemLayout[i] = (RelativeLayout) view.findViewById(itemLayoutId[i]);
			view.findViewById(itemLayoutId[i]).setOnTouchListener(this);
		}
		for (int i = 0; i < layoutId.length; i++) {
			layout[i] = (RelativeLayout) view.findViewById(layoutId[i]);
		}
		for (int i = 0; i < lampOneItemTextId.length; i++) {
			lampOneItemText[i] = (TextView) view.findViewById(lampOneItemTextId[i]);
		}
		for (int i = 0; i < lampItemTextId.length; i++) {
			lampItemText[i] = (TextView) view.findViewById(lampItemTextId[i]);
		}
		for (int i = 0; i < lampTwoItemTextId.length; i++) {
			lampTwoItemText[i] = (TextView) view.findViewById(lampTwoItemTextId[i]);
		}
		for (int i = 0; i < lampThreeItemTextId.length; i++) {
			lampThreeItemText[i] = (TextView) view.findViewById(lampThreeItemTextId[i]);
		}
		for (int i = 0; i < doorItemTextId.length; i++) {
			doorItemText[i] = (TextView) view.findViewById(doorItemTextId[i]);
		}
		for (int i = 0; i < radarItemTextId.length; i++) {
			radarItemText[i] = (TextView) view.findViewById(radarItemTextId[i]);
		}
		switch (CanbusService.mCanbusUser) {
		case 1002002:
		case 1002005:
		case 4002002:
		case 5002002:
		case 5002003:
		case 5002004:
			itemLayout[28].setVisibility(View.VISIBLE);
			itemLayout[itemLayout.length - 1].setVisibility(View.VISIBLE);
			break;
		default:
			itemLayout[28].setVisibility(View.GONE);
			itemLayout[itemLayout.length - 1].setVisibility(View.GONE);
			break;
		}
	}
	/**
	 * Restores the lamp/door frame, then the radar frame; initStateValue tells them apart by type
	 * token. readData yields "empty" when nothing is stored, which leaves the default labels.
	 */
	public void initFileData(){
		String carSetStr= readData(CAR_STRDATA_VALUE);
		if(carSetStr!=null){
			if(!carSetStr.equals("empty")){
				initStateValue(carSetStr);
			}
		}
		String carRadarStr= readData(CAR_RADAR_SET);
		if(carRadarStr!=null){
			if(!carRadarStr.equals("empty")){
				initStateValue(carRadarStr);
			}
		}
	}
	/**
	 * Decodes a frame whose second space-separated token names its type: "26" fills lamp and door
	 * labels, "1e" fills radar labels, and any other type only updates binArr. A frame with fewer
	 * than two tokens makes split throw. Each bit read is a character of the string
	 * ToolClass.getBinArrData returns for one entry.
	 */
	public void initStateValue(String strData){
		if(strData!=null){
			binArr= ToolClass.splitDataStr(strData);
			 String typeData= strData.split(" ")[1];
			 if("26".equals(typeData)){
				 // Characters 4 and 5 of entry 0 give the close-time index; e.g. a value of 2
				 // shows "15秒". A value with no label leaves the old text.
				 int closeTime= ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0).substring(4, 6));
				 for(int i=0; i<itemTextOne.length;i++){
					 if(closeTime==i){
						 lampItemText[0].setText(itemTextOne[i]);
						 break;
					 }
				 }
				 setStateText(binArr, 3, 1, lampItemText[1]);
				 setStateText(binArr, 3, 0, lampItemText[2]);
				 // Characters 6 and 7 pick the auto timer label from itemTextThree.
				 int autoTimer= ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0).substring(6, 8));
				 for(int i=0; i<itemTextThree.length;i++){
					 if(autoTimer==i){
						 lampItemText[3].setText(itemTextThree[i]);
						 break;
					 }
				 }
				 // Characters 1 to 3 give a level; only 0 to 4 have labels.
				 int lampOpen= ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0).substring(1, 4));
				 for(int i=0; i<itemTextFour.length;i++){
					 if(lampOpen==i){
						 lampItemText[4].setText(itemTextFour[i]);
						 break;
					 }
				 }
				 setStateText(binArr, 0, 0, lampItemText[5]);
				 
				 setStateText(binArr, 2, 4, doorItemText[0]);
				 setStateText(binArr, 2, 3, doorItemText[1]);
				 // Character 2 of entry 2 chooses between all seats ('0') and driver only.
				 if(ToolClass.getBinArrData(binArr, 2).charAt(2)=='0'){
					 doorItemText[2].setText("所有座驾"); 
				 }else{
					 doorItemText[2].setText("驾驶席"); 
				 }
				 setStateText(binArr, 2, 0, doorItemText[3]);
				 setStateText(binArr, 2, 1, doorItemText[4]);
				 setStateText(binArr, 1, 3, doorItemText[5]);
				 setStateText(binArr, 1, 2, doorItemText[6]);
				 setStateText(binArr, 1, 1, doorItemText[7]);
				 setStateText(binArr, 1, 0, doorItemText[8]);
			 }else if("1e".equals(typeData)){//雷达
				 setStateText(binArr, 4, 0, radarItemText[0]);
				 if(ToolClass.getBinArrData(binArr, 4).charAt(1)=='0'){
					 radarItemText[1].setText("近"); 
				 }else{
					 radarItemText[1].setText("远"); 
				 }
				 setStateText(binArr, 4, 2, radarItemText[2]);
				 // Characters 5 to 7 of entry 4 hold the volume.
				 int radarSound=  ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 4).substring(5, 8));
				 setRadarVold(radarSound);
			 }else if("32".equals(typeData)){

			}
		}
	}
	/**
	 * Second radar format: characters 0 to 3 of entry 0 give the volume, and character 4 gives the
	 * switch with '0' shown as on.
	 */
	public void initXbsStateValue(String strData){
		if(strData!=null){
			 binArr= ToolClass.splitDataStr(strData);
			int radarSound=  ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0).substring(0, 4));
				setRadarVold(radarSound);
			if(ToolClass.getBinArrData(binArr, 0).charAt(4)=='0'){
				radarItemText[0].setText(itemTextTwo[1]); 
			 }else{
				radarItemText[0].setText(itemTextTwo[0]);  
			 }
		 
	}
	}
	/**
	 * Maps volume n to radarTextFive[n-1], e.g. 3 shows "3"; 0 or anything above 5 leaves the
	 * label unchanged.
	 */
	private void setRadarVold(int radarSound) {
		for(int i=0; i<radarTextFive.length;i++){
			 if(radarSound==(i+1)){
				 radarItemText[3].setText(radarTextFive[i]);
				 break;
			 }
		 }
	}
	/**
	 * Shows "关闭" when the chosen character is '0', otherwise "打开".
	 */
	private void setStateText(String[] binArr, int index, int charIndex, TextView textView){
		if(ToolClass.getBinArrData(binArr, index).charAt(charIndex)=='0'){
			 textView.setText(itemTextTwo[0]); 
		 }else{
			 textView.setText(itemTextTwo[1]); 
		 }
	}
	public static ToyotaCarset getInstance(){
		if (toCarSetObject != null)
            return toCarSetObject;
		else
            return  null;
  }
	/**
	 * Both buttons try both sections; only the section whose page is visible moves, so one handler
	 * serves lamp and door pages.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.previous_page:
			previousPage(2);
			previousPage(4);
			break;
		case R.id.next_page:
			nextPage(1);
			nextPage(3);
			break;
		}
	}

	/**
	 * Steps from a second page to the page before it and clears the second-page marker.
	 */
	private void previousPage(int index) {
		if (layout[index].getVisibility() == View.VISIBLE) {
			layout[index-1].setVisibility(View.VISIBLE);
			layout[index].setVisibility(View.GONE);
			 twoPageLayoutId= 0;
		}
	}
	
	/**
	 * Remembers the page just shown so backInterface can return to it from a popup.
	 */
	private void nextPage(int index) {
		if (layout[index].getVisibility() == View.VISIBLE) {
			layout[index].setVisibility(View.GONE);
			layout[index+1].setVisibility(View.VISIBLE);
			twoPageLayoutId = layoutId[index+1];
		}
	}
	
	/**
	 * Steps back one level: from a popup to its section page, or from a section page to the main
	 * menu with the title reset. A two-option popup opened from a second page returns to that page
	 * and keeps twoPageLayoutId; every other path clears it. With no section recorded, only the
	 * marker is cleared.
	 */
	public void backInterface() {
		boolean is_clearFlage = true;
		if (mainLayoutId == R.id.lamp_two_layout) {
			
			if(twoPageLayoutId==R.id.lamp_sun_runcar&&layout[6].getVisibility() == View.VISIBLE){
				setShowLayput(R.id.lamp_sun_runcar);
				is_clearFlage = false;
			}else if (layout[5].getVisibility() == View.VISIBLE
					|| layout[6].getVisibility() == View.VISIBLE
					|| layout[7].getVisibility() == View.VISIBLE) {
				setShowLayput(R.id.lamp_two_layout);
			} else {
				setShowLayput(R.id.catset_one_layout);
				currTitleValue("车辆设置");
			}
			
		} else if (mainLayoutId == R.id.door_two_layout) {
			
			if(twoPageLayoutId==R.id.door_twoPage_layout&&layout[6].getVisibility() == View.VISIBLE){
				setShowLayput(R.id.door_twoPage_layout);
				is_clearFlage = false;
			}else if (layout[5].getVisibility() == View.VISIBLE
					|| layout[6].getVisibility() == View.VISIBLE
					|| layout[7].getVisibility() == View.VISIBLE) {
				setShowLayput(R.id.door_two_layout);
			} else {
				setShowLayput(R.id.catset_one_layout);
				currTitleValue("车辆设置");
			}
			
		}else if(mainLayoutId==R.id.radar_onePage_layout){//雷达界面
			if(layout[5].getVisibility() == View.VISIBLE
					|| layout[6].getVisibility() == View.VISIBLE
					|| layout[7].getVisibility() == View.VISIBLE){
				setShowLayput(R.id.radar_onePage_layout);
			}else{
				setShowLayput(R.id.catset_one_layout);
				currTitleValue("车辆设置");
			}
		}
		if (is_clearFlage) {
			twoPageLayoutId = 0;
		}
	}
	
	/**
	 * Calls title_Text on ToyotaOriginal.getInstance() directly, so that instance must exist.
	 */
	private void currTitleValue(String titleStr) {
		ToyotaOriginal.getInstance().title_Text.setText(titleStr);
		strTitleTemp= titleStr;
	}

	/**
	 * Highlights the row matching mLayoutId and resets every other row, so at most one row looks
	 * pressed.
	 */
	private void setItemBack(int mLayoutId) {
		for (int i = 0; i < itemLayoutId.length; i++) {
			if (mLayoutId == itemLayoutId[i]) {
				itemLayout[i].setBackgroundResource(R.drawable.carset_itemlist_down);
			} else {
				itemLayout[i].setBackgroundResource(R.drawable.carset_itemlist);
			}
		}
	}
	
	/**
	 * On release, unhighlights the row, then opens a section page for a main-menu entry and
	 * records it in mainLayoutId, or starts ToyotaSoundSet for the volume entry. Other rows fall
	 * through to the handlers onTouch calls next.
	 */
	private void regainItemBack(int mLayoutId) {
		for (int i = 0; i < itemLayoutId.length; i++) {
			if (mLayoutId == itemLayoutId[i]) {
				itemLayout[i].setBackgroundResource(R.drawable.carset_itemlist);
			}
		}
        Intent soundIntent=null;
		switch (mLayoutId) {
		case R.id.one_lamp_set:
			mainLayoutId = R.id.lamp_two_layout;
			setShowLayput(mainLayoutId);
			break;
		case R.id.one_door_set:
			mainLayoutId = R.id.door_two_layout;
			setShowLayput(mainLayoutId);
			break;
		case R.id.one_radar_set:
			mainLayoutId= R.id.radar_onePage_layout;
			setShowLayput(mainLayoutId);
			break;

		case R.id.one_vol_set:
			soundIntent= new Intent(mContext, ToyotaSoundSet.class);
				soundIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(soundIntent);
			break;
		}
	}
	
	/**
	 * Shows exactly one page and makes the rest INVISIBLE; an ID not in layoutId hides all pages.
	 */
	private void setShowLayput(int mlayoutId) {
		for (int i = 0; i < layoutId.length; i++) {
			if (mlayoutId == layoutId[i]) {
				layout[i].setVisibility(View.VISIBLE);
			} else {
				layout[i].setVisibility(View.INVISIBLE);
			}
		}
	}
	
	/**
	 * Returning true keeps the row receiving the gesture after ACTION_DOWN; without it ACTION_UP
	 * would not arrive.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			setItemBack(v.getId());
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {

		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// Order matters: a menu entry must open its page before the show methods test page
			// visibility, and itemKeyEvent must consume an option touch and close the popup first.
			// Entering a page also sets its title here, because the show methods run while the
			// page is visible even when no item matches.
			regainItemBack(v.getId());
			itemKeyEvent(v.getId());
			lampLayoutShow(v.getId());
			doorLayoutShow(v.getId());
			radarLayoutShow(v.getId());
		}
		return true;
	}
	
	/**
	 * Acts only when a popup is open: the touched option's position becomes the value and
	 * currentItemId picks the command code, e.g. the third close-time option sends code 12 with
	 * value 2. The break after the first visible popup allows at most one command per touch.
	 */
	private void itemKeyEvent(int mLayoutId) {
		for (int i = 0; i < 3; i++) {
			if (layout[i + 5].getVisibility() == View.VISIBLE) {
				int temp = 0;
				switch (currentItemId) {
				case R.id.lamp_close_time:
					temp = getCurrentArrrIndex(mLayoutId, itemTextOne, 17);
					carSetSendBroad(12, temp);
					break;
				case R.id.lamp_auto_switch:
					temp = getCurrentArrrIndex(mLayoutId, itemTextTwo, 21);
					carSetSendBroad(19, temp);
					break;
				case R.id.lamp_air_auto:
					temp = getCurrentArrrIndex(mLayoutId, itemTextTwo, 21);
					carSetSendBroad(18, temp);
					break;
				case R.id.lamp_auto_timer:
					temp = getCurrentArrrIndex(mLayoutId, itemTextOne, 17);
					carSetSendBroad(7, temp);
					break;
				case R.id.lamp_ling_min:
					temp = getCurrentArrrIndex(mLayoutId, itemTextFour, 23);
					carSetSendBroad(6, temp);
					break;
				case R.id.lamp_sun_runcar:
					temp = getCurrentArrrIndex(mLayoutId, itemTextTwo, 21);
					carSetSendBroad(4, temp);
					break;
				case R.id.door_locl_back:
					temp = getCurrentArrrIndex(mLayoutId, itemTextTwo, 21);
					carSetSendBroad(17, temp);
					break;
				case R.id.door_capaci_lock:
					temp = getCurrentArrrIndex(mLayoutId, itemTextTwo, 21);
					carSetSendBroad(16, temp);
					break;
				case R.id.door_unlock_key:
					temp = getCurrentArrrIndex(mLayoutId, itemTextFive, 21);
					carSetSendBroad(15, temp);
					break;
				case R.id.door_two_key:
					temp = getCurrentArrrIndex(mLayoutId, itemTextTwo, 21);
					carSetSendBroad(13, temp);
					break;
				case R.id.door_ling_dong:
					temp = getCurrentArrrIndex(mLayoutId, itemTextTwo, 21);
					carSetSendBroad(14, temp);
					break;
				case R.id.door_btnTwoKey:
					temp = getCurrentArrrIndex(mLayoutId, itemTextTwo, 21);
					carSetSendBroad(3, temp);
					break;
				case R.id.door_pAutoKey:
					temp = getCurrentArrrIndex(mLayoutId, itemTextTwo, 21);
					carSetSendBroad(2, temp);
					break;
				case R.id.door_autoShift:
					temp = getCurrentArrrIndex(mLayoutId, itemTextTwo, 21);
					carSetSendBroad(1, temp);
					break;
				case R.id.door_carSpeed:
					temp = getCurrentArrrIndex(mLayoutId, itemTextTwo, 21);
					carSetSendBroad(0, temp);
					break;
				case R.id.radar_oneItem://雷达开关
					temp = getCurrentArrrIndex(mLayoutId, itemTextTwo, 21);
					if(ToyotaOriginal.getXbsPradoTyle()){
						// XBS reports the switch with 0 for on (see initXbsStateValue), so the
						// choice goes out inverted the same way.
						carSetSendBroad(2, temp == 0 ? 1 : 0);
					}else{
						carSetSendBroad(22, temp);
					}
					break;
				case R.id.radar_twoItem://雷达空间
					temp = getCurrentArrrIndex(mLayoutId, radarTextTwo, 21);
					carSetSendBroad(23, temp);
					break;
				case R.id.radar_fourItem://雷达音量
					// Options are 0-based on screen but 1 to 5 when sent, matching setRadarVold;
					// e.g. the third option sends 3.
					temp = getCurrentArrrIndex(mLayoutId, radarTextFive, 23);
					temp= temp+1;
					if(ToyotaOriginal.getXbsPradoTyle()){
						carSetSendBroad(1, temp);
					}else{
						carSetSendBroad(21, temp);
					}
					break;
				}
				currentItemId = 0;
				backInterface();
				break;
			}
		}
	}
	
	/**
	 * Commands go out only while CanbusService.isIgOn is true; otherwise the choice is dropped,
	 * but the popup still closes.
	 */
	private void carSetSendBroad(int data0, int data1) {
		if(CanbusService.isIgOn){
			ToolClass.sendBroadcast(mContext,131, data0, data1);
		}
	}
	
	/**
	 * Finds mLayoutId among the option IDs starting at itemLayoutId[startIndex] and uses
	 * currentArr only for its length; e.g. from 17, item_one_fiftLay gives 2. With no match,
	 * startIndex itself is returned.
	 */
	private int getCurrentArrrIndex(int mLayoutId, String[] currentArr, int startIndex) {
		for (int i = 0; i < currentArr.length; i++) {
			if (itemLayoutId[i + startIndex] == mLayoutId) {
				startIndex = i;
				break;
			}
		}
		return startIndex;
	}
	
	/**
	 * While a lamp page is visible, records the touched row, sets the lamp title and opens the
	 * popup for lamp item i: items 1, 2 and 5 get on/off, item 0 four choices from itemTextOne,
	 * item 3 four from itemTextThree, and item 4 five levels.
	 */
	private void lampLayoutShow(int mLayoutId) {
		if (layout[1].getVisibility() == View.VISIBLE
				|| layout[2].getVisibility() == View.VISIBLE) {
			currentItemId = mLayoutId;
			currTitleValue("车灯设置");
			for (int i = 0; i < 6; i++) {
				if (itemLayoutId[i + 2] == mLayoutId) {
					if (i == 1 || i == 2 || i == 5) {
						setTwoItemState(itemTextTwo, lampItemText[i]);
					} else if (i == 0) {
						setFourItemState(itemTextOne, lampItemText[i]);
					} else if (i == 3) {
						setFourItemState(itemTextThree, lampItemText[i]);
					} else if (i == 4) {
						setFiveItemState(itemTextFour, lampItemText[i]);
					}
					break;
				}
			}
		}
	}
	
	/**
	 * Door pages, over itemLayoutId 8 to 16: item 2 offers all seats or driver; the rest offer
	 * on/off.
	 */
	private void doorLayoutShow(int mLayoutId) {
		if (layout[3].getVisibility() == View.VISIBLE
				|| layout[4].getVisibility() == View.VISIBLE) {
			currentItemId = mLayoutId;
			currTitleValue("门锁设置");
			for (int i = 0; i < 9; i++) {
				if (itemLayoutId[i + 8] == mLayoutId) {
					if(i == 2){
						setTwoItemState(itemTextFive, doorItemText[i]);
					}else{
						setTwoItemState(itemTextTwo, doorItemText[i]);
					}
					break;
				}
			}
		}
	}
	/**
	 * Radar page, over itemLayoutId 29 to 32: item 3 offers five volume levels, item 1 near/far,
	 * and the others on/off.
	 */
	private void radarLayoutShow(int mLayoutId) {
		if (layout[8].getVisibility() == View.VISIBLE) {//雷达界面
			currentItemId = mLayoutId;
			currTitleValue("雷达设置");
			for (int i = 0; i < 4; i++) {
				if (itemLayoutId[i + 29] == mLayoutId) {
					if(i==3){
						setFiveItemState(radarTextFive, radarItemText[i]);
					}else if(i==1){
						setTwoItemState(radarTextTwo, radarItemText[i]);
					}else{
						setTwoItemState(itemTextTwo, radarItemText[i]);
					}
					break;
				}
			}
		}
	}
	/**
	 * Opens the two-choice popup and highlights the option equal to the item's current label; 21
	 * is where the two-choice option IDs start in itemLayoutId.
	 */
	private void setTwoItemState(String[] itemText, TextView textView) {
		int itemId = getCurrentItemId(itemText, textView, 21);
		setSubItemText(lampTwoItemText, itemText, itemId);
		setShowLayput(R.id.item_two_layout);
	}

	/**
	 * Four-choice variant, whose option IDs start at itemLayoutId 17.
	 */
	private void setFourItemState(String[] itemText, TextView textView) {
		int itemId = getCurrentItemId(itemText, textView, 17);
		setSubItemText(lampOneItemText, itemText, itemId);
		setShowLayput(R.id.item_one_layout);
	}
	
	/**
	 * Five-choice variant, whose option IDs start at itemLayoutId 23.
	 */
	private void setFiveItemState(String[] itemText, TextView textView) {
		int itemId = getCurrentItemId(itemText, textView, 23);
		setSubItemText(lampThreeItemText, itemText, itemId);
		setShowLayput(R.id.item_three_layout);
	}

	/**
	 * Maps the label in textView to the ID of the matching option row; with no match, returns
	 * startIndex unchanged rather than an ID.
	 */
	private int getCurrentItemId(String[] itemTextArray, TextView textView, int startIndex) {
		for (int i = 0; i < itemTextArray.length; i++) {
			if (textView.getText().toString().equals(itemTextArray[i])) {
				startIndex = itemLayoutId[i + startIndex];
				break;
			}
		}
		return startIndex;
	}
	
	/**
	 * Copies labels into the popup rows, so itemText must be at least as long as itemArr, then
	 * highlights highItem.
	 */
	private void setSubItemText(TextView[] itemArr, String[] itemText, int highItem) {
		for (int i = 0; i < itemArr.length; i++) {
			itemArr[i].setText(itemText[i]);
		}
		setItemBack(highItem);
	}
	/**
	 * Returns the stored frame for one of the two known keys, or "empty" when none is saved.
	 */
	private String readData(String typeName){
		SharedPreferences aSharedPreferences = mContext.getSharedPreferences(
		CAR_SET_SHARED, Context.MODE_PRIVATE);
		String strTemp="";
		if(CAR_STRDATA_VALUE.equals(typeName)){
			strTemp= CAR_STRDATA_VALUE;
		}else if(CAR_RADAR_SET.equals(typeName)){
			strTemp= CAR_RADAR_SET;
		}
		String gStr = aSharedPreferences.getString(strTemp, "empty"); 
		if("empty".equals(gStr)){
			gStr= "empty";
		}
		return gStr;
	}
	/**
	 * Stores a raw frame under the key for its type token ("1e" radar, "26" lamp/door) so
	 * initFileData can restore it; other types commit nothing new. commit writes synchronously
	 * before returning.
	 */
	public static void writeData(String strData, SharedPreferences preferences){
		SharedPreferences.Editor editor =preferences.edit();
		 String typeData= strData.split(" ")[1];
		 if("1e".equals(typeData)){//雷达
			 editor.putString(CAR_RADAR_SET, strData);
		 }else if("26".equals(typeData)){
			 editor.putString(CAR_STRDATA_VALUE, strData);
		 }
		editor.commit();//提交数据
	}
	/**
	 * Clears the static reference so getInstance stops returning a destroyed fragment.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (toCarSetObject != null) {
            toCarSetObject = null;
        }
	}
}
