/*
 * Builds an Android screen of vehicle settings whose state comes in through ToolClass data and
 * whose changes go out as six-byte frames through ToolClass.sendDataToCan. onCreate broadcasts
 * three data requests, then findViewUI wires the fixed rows and generates switches and ten-choice
 * time buttons inside collapsible panels. The generated views get small numeric ids (10–29, 30,
 * 40, 50, 60), and onClick and onCheckedChanged route on those ids. Incoming state reaches the
 * instance held in the static field through initDataState, zs_RxData and rx5_RxData. The
 * is_sendSwitchBroad flag stops state applied by initDataState from being sent back out as frames.
 */
package com.garviria.canbus.mg;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

/**
 * 名爵GS原车设置信息界面
 *
 */
public class GsCarSet extends Activity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
	/**
	 * Static handle set in onCreate and cleared in onDestroy, so getInstance yields the live
	 * screen or null.
	 */
	public static GsCarSet gsCarSetObject = null;// 当前类的对象
	/**
	 * Holds 0xFFFF until onCreate overwrites it with ToolClass.getPvCansetValue().
	 */
	public static int mCanbusUser = 0xFFFF;	//机器类型
	/**
	 * Last state split by ToolClass.splitDataStr in initDataState. Element 0 holds the lock-group
	 * characters, and elements 1 and 2 hold the gohome and searLam switch characters plus their
	 * time choices.
	 */
	private String[] binArr = null;

	// 2级布局
	private int[] twoItemId = { R.id.gohome_itemLay_two, R.id.gohomeTime_itemLay_two, R.id.searlam_itemLay_two,
			R.id.searlamTime_itemLay_two, R.id.lock_itemLay_two, R.id.unlock_itemLay_two, R.id.mode_itemLay_two,
			R.id.capacity_itemLay_two ,R.id.rt_aircon_two};

	/**
	 * Filled in findViewUI using the same index as twoItemId, threeItemId and arrowImgId, so those
	 * three id arrays must stay equal in length and in the same row order.
	 */
	private RelativeLayout[] twoItemLay = new RelativeLayout[twoItemId.length];

	// 3级布局
	private int[] threeItemId = { R.id.gohome_itemLay_three, R.id.gohomeTime_itemLay_three,
			R.id.searlam_itemLay_three, R.id.searlamTime_itemLay_three, R.id.lock_itemLay_three,
			R.id.unlock_itemLay_three, R.id.mode_itemLay_three, R.id.capacity_itemLay_three,R.id.rt_aircon_three };

	/**
	 * The panel that regainItemBack shows or hides for the header at the same index.
	 */
	private RelativeLayout[] threeItemLay = new RelativeLayout[threeItemId.length];

	private int[] arrowImgId = { R.id.gohome_arrow_img, R.id.gohomeTime_arrow_img, R.id.searlam_arrow_img,
			R.id.searlamTime_arrow_img, R.id.lock_arrow_img, R.id.unlock_arrow_img, R.id.mode_arrow_img,
			R.id.capacity_arrow_img ,R.id.rt_aircon_img};
	
	/**
	 * regainItemBack swaps this arrow between the horizontal and vertical drawable as its panel
	 * closes or opens.
	 */
	private ImageView[] arrowImg = new ImageView[arrowImgId.length];

	/**
	 * Titles for the three switches generated in both the gohome and searLam panels. Its length
	 * also sizes the searLam arrays, so that group's ids are 20–22.
	 */
	private String[] gohomeTitle = { "倒车灯", "近光灯", "后雾灯" };

	/**
	 * Receives ids 10, 11 and 12 from drawSwitchItem, the exact ids onCheckedChanged routes to the
	 * gohome group.
	 */
	private int[] gohomeSwitchId = new int[gohomeTitle.length];

	private Switch[] gohomeSwitch = new Switch[gohomeTitle.length];

	/**
	 * Receives ids 20–22, the ids onCheckedChanged routes to the searLam group.
	 */
	private int[] searLamSwitchId = new int[gohomeTitle.length];

	private Switch[] searLamSwitch = new Switch[gohomeTitle.length];

	private String[] lockTitle = { "速度落锁" };

	/**
	 * Gets id 30. This group sits at index 0 of getSwitchList, so its change is sent with command
	 * 1.
	 */
	private int[] lockSwitchId = new int[lockTitle.length];

	private Switch[] lockSwitch = new Switch[lockTitle.length];

	private String[] unLockTitle = { "自动解锁" };

	/**
	 * Gets id 40 at index 1 of getSwitchList, so its change is sent with command 2.
	 */
	private int[] unLockSwitchId = new int[unLockTitle.length];

	private Switch[] unLockSwitch = new Switch[unLockTitle.length];

	private String[] modeTitle = { "解锁模式" };

	/**
	 * Gets id 50 at index 2, sent with command 3. drawSwitchItem gives it door-choice labels
	 * instead of OFF/ON.
	 */
	private int[] modeSwitchId = new int[modeTitle.length];

	private Switch[] modeSwitch = new Switch[modeTitle.length];

	private String[] capacityTitle = { "智能近车解锁" };

	/**
	 * Gets id 60 at index 3, sent with command 4, with the same door-choice labels as the mode
	 * switch.
	 */
	private int[] capacitySwitchId = new int[capacityTitle.length];

	private Switch[] capacitySwitch = new Switch[capacityTitle.length];
    /**
     * Decoded in onCreate only for their dimensions, which set row spacing in drawSwitchItem and
     * button spacing in drawBtnImg. Both must exist before findViewUI runs.
     */
    private Bitmap threeBitmap,chioceBitmap;
	/**
	 * Screen type from ToolClass.getScreen. The value 1 selects the narrower x offsets in the
	 * generated layouts, and any other value selects the wider ones.
	 */
	private int mScreen;
	// zs & rt
	private Button zs_goHome, zs_searchCar, zs_turnDirection;
	
	private Button rt_aircon_gohome, rt_aircon_search, rt_aircon_turn;

	private ImageView zs_gohome_arrow_img,rt_aircon_img;
	private RelativeLayout zs_comfortable_two,zs_comfortable_three;
	private RelativeLayout rt_aircon_two, rt_aircon_three;
	// mg rx5
	private Button rx5_goHome, rx5_searchCar, rx5_unlocked_mode, rx5_smart_unlock, rx5_tp_reset;

	private RelativeLayout rx5_comfortable_two, rx5_comfortable_three;

	private RelativeLayout rx5_drive_two, rx5_drive_three;

	private ImageView rx5_gohome_arrow_img, rx5_drive_arrow_img;

	// ----------------------------------------------------------------------------------------------
	private String[] timeStr = { "30 秒", "1分钟", "1分30秒", "2分钟", "2分30秒", "3分钟", "3分30秒", "4分钟",
			"4分30秒", "5分钟" };

	/**
	 * drawBtnImg assigns ids 10–19 to the gohome time buttons, and goHomeLongTime maps a clicked
	 * id back to its index here.
	 */
	private int[] gomHoneTimeBtnId = new int[timeStr.length];

	private ImageView[] gomHoneTimeBtn = new ImageView[timeStr.length];

	/**
	 * drawBtnImg assigns ids 20–29 to the search-car time buttons.
	 */
	private int[] searCarTimeBtnId = new int[timeStr.length];

	private ImageView[] searCarTimeBtn = new ImageView[timeStr.length];
	
	/**
	 * Cleared and refilled on every getSwitchList call.
	 */
	private ArrayList<Switch[]> switchList = null; 
	
	private ArrayList<int[]> switchListId = null;
    
	/**
	 * initDataState sets this false while it calls setChecked, so the onCheckedChanged calls those
	 * trigger send nothing. It stays true at all other times.
	 */
	private boolean is_sendSwitchBroad = true;
	
	private ScrollView gs_carset_scroll = null;
	
	/**
	 * Height of the scroll content, sampled each time window focus changes.
	 */
	private int scrollHeight = 0;
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gs_carset);
		gsCarSetObject = this;
		mContext = getApplicationContext();
		mScreen = ToolClass.getScreen(mContext);
		threeBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.mg_item_one);
		chioceBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.accord_lx_chio);
		ToolClass.sendRequestDataBroad(this, 0x40);
		ToolClass.sendRequestDataBroad(this, 0x41);
		ToolClass.sendRequestDataBroad(this, 0x42);
		mCanbusUser = ToolClass.getPvCansetValue();
		findViewUI();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		scrollHeight = gs_carset_scroll.getChildAt(0).getHeight();
	}
	
	/**
	 * Looks up the fixed views and registers this activity as their listener. It then generates
	 * the dynamic switches and time buttons into the level-3 panels, and loads the item arrays and
	 * builders that the list dialogs use.
	 */
	private void findViewUI() {
		gs_carset_scroll = (ScrollView)findViewById(R.id.gs_carset_scroll);

		findViewById(R.id.gs_return).setOnClickListener(this);

		// The loop runs over all nine entries of twoItemId, so index 8 also wires rt_aircon_two.
		// onClick handles that id with its own case rather than through regainItemBack.
		for (int i = 0, l = twoItemId.length; i < l; i++) {
			twoItemLay[i] = (RelativeLayout) findViewById(twoItemId[i]);
			twoItemLay[i].setOnClickListener(this);
			
			threeItemLay[i] = (RelativeLayout) findViewById(threeItemId[i]);
			
			arrowImg[i] = (ImageView) findViewById(arrowImgId[i]);
		}
		  //倒车灯
		  drawSwitchItem((RelativeLayout) findViewById(R.id.gohome_itemLay_three), gohomeTitle, 10, gohomeSwitchId, gohomeSwitch);
		  //近灯
		  drawSwitchItem((RelativeLayout) findViewById(R.id.searlam_itemLay_three), gohomeTitle, 20, searLamSwitchId, searLamSwitch);
		  //速度洛
			drawSwitchItem((RelativeLayout) findViewById(R.id.lock_itemLay_three), lockTitle, 30, lockSwitchId, lockSwitch);
			//自动解锁
			drawSwitchItem((RelativeLayout) findViewById(R.id.unlock_itemLay_three), unLockTitle, 40, unLockSwitchId, unLockSwitch);
			//解锁模式
			drawSwitchItem((RelativeLayout) findViewById(R.id.mode_itemLay_three), modeTitle, 50, modeSwitchId, modeSwitch);
			//智能近车解锁
			drawSwitchItem((RelativeLayout) findViewById(R.id.capacity_itemLay_three), capacityTitle, 60, capacitySwitchId, capacitySwitch);
			//秒数画出
		// 摸式，倒车进入点亮
		drawBtnImg((RelativeLayout) findViewById(R.id.gohomeTime_itemLay_three), 10, gomHoneTimeBtnId, gomHoneTimeBtn);
		// 摸式，寻车进入点亮
		drawBtnImg((RelativeLayout) findViewById(R.id.searlamTime_itemLay_three), 20, searCarTimeBtnId, searCarTimeBtn);

		//空气净化
		rt_aircon_two = (RelativeLayout) findViewById(R.id.rt_aircon_two);
		rt_aircon_two.setOnClickListener(this);
		rt_aircon_three = (RelativeLayout) findViewById(R.id.rt_aircon_three);
		rt_aircon_three.setOnClickListener(this);
		//我的GS商务舒适
		zs_comfortable_two = (RelativeLayout) findViewById(R.id.zs_comfortable_two);
		zs_comfortable_two.setOnClickListener(this);
		zs_comfortable_three  = (RelativeLayout) findViewById(R.id.zs_comfortable_three);
		zs_gohome_arrow_img = (ImageView) findViewById(R.id.zs_gohome_arrow_img);
		rt_aircon_img = (ImageView) findViewById(R.id.rt_aircon_img);
		zs_goHome = (Button) findViewById(R.id.zs_comfortable_gohome);
		zs_searchCar = (Button) findViewById(R.id.zs_comfortable_search);
		zs_turnDirection = (Button) findViewById(R.id.zs_comfortable_turn);

		zs_goHome.setOnClickListener(this);
		zs_searchCar.setOnClickListener(this);
		zs_turnDirection.setOnClickListener(this);
        rt_aircon_gohome = (Button) findViewById(R.id.rt_aircon_gohome);
        rt_aircon_search = (Button) findViewById(R.id.rt_aircon_search);
        rt_aircon_turn = (Button) findViewById(R.id.rt_aircon_turn);
        
        rt_aircon_gohome.setOnClickListener(this);
        rt_aircon_search.setOnClickListener(this);
        rt_aircon_turn.setOnClickListener(this);

		// Order of these arrays is the pos used by showListDialog and by selval: 0 gohome, 1
		// search, 2 turn.
		itemArr.add(getResources().getStringArray(R.array.mg_gs_onoff_list));
		itemArr.add(getResources().getStringArray(R.array.mg_zs_searchcar_list));
		itemArr.add(getResources().getStringArray(R.array.mg_zs_turnaround_list));
		
		// itemArr1 feeds showListDialog1 for the rt air panel, in the same pos order as selval1.
		itemArr1.add(getResources().getStringArray(R.array.rt_tp_list1));
		itemArr1.add(getResources().getStringArray(R.array.rt_tp_list2));
		itemArr1.add(getResources().getStringArray(R.array.rt_tp_list3));

		// One builder serves both showListDialog and showListDialog1. Each call resets the title,
		// items and cancel button before show().
		listDialog = new AlertDialog.Builder(this,
				AlertDialog.THEME_HOLO_LIGHT);

		//名爵rx5
		rx5_comfortable_two = (RelativeLayout) findViewById(R.id.rx5_comfortable_two);
		rx5_comfortable_two.setOnClickListener(this);
		rx5_comfortable_three = (RelativeLayout) findViewById(R.id.rx5_comfortable_three);
		rx5_gohome_arrow_img = (ImageView) findViewById(R.id.rx5_gohome_arrow_img);
		rx5_goHome = (Button) findViewById(R.id.rx5_comfortable_gohome);
		rx5_searchCar = (Button) findViewById(R.id.rx5_comfortable_search);
		rx5_unlocked_mode = (Button) findViewById(R.id.rx5_unlocked_mode);
		rx5_smart_unlock = (Button) findViewById(R.id.rx5_smart_unlock);
		rx5_goHome.setOnClickListener(this);
		rx5_searchCar.setOnClickListener(this);
		rx5_unlocked_mode.setOnClickListener(this);
		rx5_smart_unlock.setOnClickListener(this);

		// Four rx5 lists, indexed by the pos that onClick passes to showListDialog2 and by
		// rx5_selval1.
		rx5ItemArr1.add(getResources().getStringArray(R.array.rx5_onoff_list));
		rx5ItemArr1.add(getResources().getStringArray(R.array.rx5_searchcar_list));
		rx5ItemArr1.add(getResources().getStringArray(R.array.rx5_gs_mode_list));
		rx5ItemArr1.add(getResources().getStringArray(R.array.rx5_gs_smart_list));
		rx5ListDialog1 = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);

		rx5_drive_two = (RelativeLayout) findViewById(R.id.rx5_drive_two);
		rx5_drive_two.setOnClickListener(this);
		rx5_drive_three = (RelativeLayout) findViewById(R.id.rx5_drive_three);
		rx5_drive_arrow_img = (ImageView) findViewById(R.id.rx5_drive_arrow_img);
		rx5_tp_reset = (Button) findViewById(R.id.rx5_tp_reset);
		rx5_tp_reset.setOnClickListener(this);

		rx5ItemArr2.add(getResources().getStringArray(R.array.rx5_tp_list));
		rx5ListDialog2 = new AlertDialog.Builder(this,AlertDialog.THEME_HOLO_LIGHT);
		 
	}

	/**
	 * Returns the static handle as it is: null before onCreate and after onDestroy.
	 */
	public static GsCarSet getInstance() {
		if (gsCarSetObject != null) {
			return gsCarSetObject;
		} else {
			return null;
		}
	}

	/**
	 * Lays out the ten timeStr entries three per row, each label followed by a clickable ImageView
	 * with id idFlag + i. ix_temp holds the index that began the current row, so x_temp is i % 3
	 * and y_temp is i / 3. For i = 7 that is column 1, row 2, so on screen type 1 the label sits
	 * at x = 1*250+50 = 300 and y = 2*70+25 = 165.
	 */
	private void drawBtnImg(RelativeLayout relativeLayout, int idFlag, int[] chioceBtnId, ImageView[] chioceBtn) {
		int x_temp;
		int ix_temp = 0;
		int y_temp;

		for (int i = 0; i < timeStr.length; i++) {
			if (i % 3 == 0) {
				ix_temp = i;
			}
			x_temp = i - ix_temp;
			y_temp = i / 3;

			TextView timeText = new TextView(this);
			timeText.setTextColor(Color.WHITE);
			timeText.setTextSize(19.0f);
			if (mScreen == 1) {
				// The TextView has just been created and not laid out, so getWidth() and
				// getHeight() return 0 here and only the fixed offsets place the label.
				timeText.setX(x_temp * 250 + 50 + timeText.getWidth() * x_temp);
			} else {
				timeText.setX(x_temp * 300 + 50 + timeText.getWidth() * x_temp);
			}
			timeText.setY(y_temp * 70 + 25 + timeText.getHeight() * y_temp);
			timeText.setText(timeStr[i]);

			relativeLayout.addView(timeText);

			ImageView imageView = new ImageView(this);
			imageView.setId(idFlag + i);
			imageView.setOnClickListener(this);
			if (mScreen == 1) {
				// Each column step is 200 (or 250 on other screens) plus the selection bitmap's
				// width; each row step on the y line is 38 plus its height.
				imageView.setX(x_temp * 200 + 210 + chioceBitmap.getWidth() * x_temp);
			} else {
				imageView.setX(x_temp * 250 + 210 + chioceBitmap.getWidth() * x_temp);
			}
			imageView.setY(y_temp * 38 + 30 + chioceBitmap.getHeight() * y_temp);
			imageView.setBackgroundResource(R.drawable.accord_lx_chio);

			// Both the view and its id are kept, so setTenBtnState can repaint by index and
			// goHomeLongTime can map a click id back to that index.
			chioceBtn[i] = imageView;
			chioceBtnId[i] = imageView.getId();
			relativeLayout.addView(imageView);
		}
	}

	/**
	 * Generates one title and one Switch per entry. Row i sits at y = i*15 + 35 + threeBitmap
	 * height * i, so row 0 is at 35. Each Switch gets id idFlag + i, which onCheckedChanged routes
	 * on.
	 */
	private void drawSwitchItem(RelativeLayout relativeLayout, String[] strTitle, int idFlag, int[] mSwitchId,
			Switch[] mSwitch) {
		for (int i = 0, l = strTitle.length; i < l; i++) {

			TextView titleText = new TextView(this);
			titleText.setTextColor(Color.WHITE);
			titleText.setTextSize(19.0f);
			titleText.setX(50);
			titleText.setY(i * 15 + 35 + threeBitmap.getHeight() * i);
			titleText.setText(strTitle[i]);

			Switch mySwitch = new Switch(this);
			mySwitch.setOnCheckedChangeListener(this);
			mySwitch.setId(idFlag + i);
			// The container's id chooses the labels and x position. Only the mode and capacity
			// panels get the door-choice texts; every other panel gets OFF/ON.
			switch (relativeLayout.getId()) {
			case R.id.mode_itemLay_three:
			case R.id.capacity_itemLay_three:
				if (mScreen == 1) {
					mySwitch.setX(440);
				} else {
					mySwitch.setX(603);
				}
				mySwitch.setTextOff("所有车门");
				mySwitch.setTextOn("仅驾驶员侧");
				break;
			default:
				if (mScreen == 1) {
					mySwitch.setX(560);
				} else {
					mySwitch.setX(740);
				}
				mySwitch.setTextOff("OFF");
				mySwitch.setTextOn("ON");
				break;
			}	
			mySwitch.setY(i * 15 + 35 + threeBitmap.getHeight() * i);
			mySwitch.setTextColor(Color.WHITE);
			mySwitch.setSwitchTextAppearance(this, 0);
			
			mSwitch[i] = mySwitch;
			mSwitchId[i] = mySwitch.getId();
			relativeLayout.addView(titleText);
			relativeLayout.addView(mySwitch);
			
		}
	}

	/**
	 * Applies a state string to the switches and time buttons without sending anything. In element
	 * 1, characters 0–2 set the gohome switches and characters 4–7 set the gohome time choice;
	 * element 2 does the same for searLam. In element 0, characters 0–3 set the lock, unlock, mode
	 * and capacity switches in getSwitchList order. A '1' checks a switch and any other character
	 * clears it. Null input is ignored, and elements shorter than eight characters make substring
	 * throw.
	 */
	public void initDataState(String strData) {
		if (null == strData)
			return;

		binArr = ToolClass.splitDataStr(strData);
		// Must be cleared before the setChecked calls below and restored after them.
		is_sendSwitchBroad = false;
		for (int i = 0, l = gohomeSwitch.length; i < l; i++) {
			setSwtichState(gohomeSwitch[i], ToolClass.getBinArrData(binArr, 1).charAt(i));
		}
		
		for (int i = 0, l = searLamSwitch.length; i < l; i++) {
			setSwtichState(searLamSwitch[i], ToolClass.getBinArrData(binArr,2).charAt(i));
		}
		
		for (int i = 0, l = getSwitchList().size(); i < l; i++) {			
			setSwtichState(getSwitchList().get(i)[0], ToolClass.getBinArrData(binArr,  0).charAt(i));
		}
		
		// ToolClass.getDecimalism converts the four characters, and the result is used directly as
		// an index into the ten buttons. setTenBtnState highlights none when the value falls
		// outside 0–9.
		int gonHomeTimeTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr,  1).substring(4, 8));
		setTenBtnState(gomHoneTimeBtn, gonHomeTimeTemp);
		
		int xunCarTimeTemp = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr,  2).substring(4, 8));
		setTenBtnState(searCarTimeBtn, xunCarTimeTemp);
		
		is_sendSwitchBroad = true;
	}
	
	/**
	 * Clears and refills the same list on every call, which fixes the order lock, unlock, mode,
	 * capacity. That order must match getSwitchList, because onCheckedChanged pairs their indices
	 * and sends index + 1 as the command.
	 */
	private ArrayList<int[]> getSwitchListId(){
		if(switchListId == null)
			switchListId = new ArrayList<int[]>();
		switchListId.clear();
		switchListId.add(lockSwitchId);
		switchListId.add(unLockSwitchId);
		switchListId.add(modeSwitchId);
		switchListId.add(capacitySwitchId);
		return switchListId;
	}
	
	/**
	 * Holds the Switch arrays in the same order as getSwitchListId. initDataState also relies on
	 * this order to map element 0 characters 0–3.
	 */
	private ArrayList<Switch[]> getSwitchList(){
		if(switchList == null)
			switchList = new ArrayList<Switch[]>();
		switchList.clear();
		switchList.add(lockSwitch);
		switchList.add(unLockSwitch);
		switchList.add(modeSwitch);
		switchList.add(capacitySwitch);
		return switchList;
	}

	private void setSwtichState(Switch mSwitch, char currState) {		
		// Only the character '1' checks the switch.
		if (currState == '1') {
			mSwitch.setChecked(true);
		} else {
			mSwitch.setChecked(false);
		}
	}

	/**
	 * Gives the pressed drawable to the button at currValue and resets every other button. After
	 * drawBtnImg, this is the only code that changes time-button backgrounds, so a click only
	 * sends a frame and the highlight moves on the next initDataState.
	 */
	private void setTenBtnState(ImageView[] imageView, int currValue) {
		for (int i = 0, l = imageView.length; i < l; i++) {
			if (i == currValue) {
				imageView[i].setBackgroundResource(R.drawable.accord_lx_chio_d);
			} else {
				imageView[i].setBackgroundResource(R.drawable.accord_lx_chio);
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishActivity();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.gs_return:
			finishActivity();
			break;

		case R.id.gohome_itemLay_two:
		case R.id.gohomeTime_itemLay_two:
		case R.id.searlam_itemLay_two:
		case R.id.searlamTime_itemLay_two:
		case R.id.lock_itemLay_two:
		case R.id.unlock_itemLay_two:
		case R.id.mode_itemLay_two:
		case R.id.capacity_itemLay_two:
			// regainItemBack loops over all nine headers, so opening any of these also hides the
			// rt panel at index 8.
			regainItemBack(v.getId());
			break;
			//我的GS舒适
			case R.id.zs_comfortable_two:
				if(zs_comfortable_three.getVisibility() == View.VISIBLE){
					zs_comfortable_three.setVisibility(View.GONE);
					zs_gohome_arrow_img.setBackgroundResource(R.drawable.mg_arrow_hor);
				}else{
					zs_comfortable_three.setVisibility(View.VISIBLE);
					zs_gohome_arrow_img.setBackgroundResource(R.drawable.mg_arrow_ver);
				}
				break;
			case R.id.zs_comfortable_gohome:
				// selstrid[pos] supplies the title; pos also selects the item list and the
				// preselected choice.
				showListDialog(0, getResources().getString(selstrid[0]));
				break;

			case R.id.zs_comfortable_search:
				showListDialog(1, getResources().getString(selstrid[1]));
				break;

			case R.id.zs_comfortable_turn:
				showListDialog(2, getResources().getString(selstrid[2]));
				break;
			case R.id.rx5_comfortable_two:
				if(rx5_comfortable_three.getVisibility() == View.VISIBLE){
					rx5_comfortable_three.setVisibility(View.GONE);
					rx5_gohome_arrow_img.setBackgroundResource(R.drawable.mg_arrow_hor);
				}else{
					rx5_comfortable_three.setVisibility(View.VISIBLE);
					rx5_gohome_arrow_img.setBackgroundResource(R.drawable.mg_arrow_ver);
				}
				break;
			case R.id.rx5_comfortable_gohome:
				// Title from rx5_selstrid1. The pos, 0–3, also decides which group byte
				// updateData2 sends.
				showListDialog2(0, getResources().getString(rx5_selstrid1[0]));
				break;
			case R.id.rx5_comfortable_search:
				showListDialog2(1, getResources().getString(rx5_selstrid1[1]));
				break;
			case R.id.rx5_unlocked_mode:
				showListDialog2(2, getResources().getString(rx5_selstrid1[2]));
				break;
			case R.id.rx5_smart_unlock:
				showListDialog2(3, getResources().getString(rx5_selstrid1[3]));
				break;
			case R.id.rx5_drive_two:
				if(rx5_drive_three.getVisibility() == View.VISIBLE){
					rx5_drive_three.setVisibility(View.GONE);
					rx5_drive_arrow_img.setBackgroundResource(R.drawable.mg_arrow_hor);
				}else{
					rx5_drive_three.setVisibility(View.VISIBLE);
					rx5_drive_arrow_img.setBackgroundResource(R.drawable.mg_arrow_ver);
				}
				break;

			case R.id.rx5_tp_reset:
				// The drive panel has a single list, so pos is always 0.
				showListDialog3(0, getResources().getString(rx5_selstrid2[0]));
				break;

		// 空气净化
		case R.id.rt_aircon_two:
			if (rt_aircon_three.getVisibility() == View.VISIBLE) {
				rt_aircon_three.setVisibility(View.GONE);
				rt_aircon_img.setBackgroundResource(R.drawable.mg_arrow_hor);
			} else {
				rt_aircon_three.setVisibility(View.VISIBLE);
				rt_aircon_img.setBackgroundResource(R.drawable.mg_arrow_ver);
			}
			break;
		case R.id.rt_aircon_gohome:
			// Uses showListDialog1, which shares listDialog but reads itemArr1 and selval1 and
			// sends through updateData4.
			showListDialog1(0, getResources().getString(selstrtid[0]));
			break;

		case R.id.rt_aircon_search:
			showListDialog1(1, getResources().getString(selstrtid[1]));
			break;

		case R.id.rt_aircon_turn:
			showListDialog1(2, getResources().getString(selstrtid[2]));
			break;
		default:
			goHomeLongTime(v.getId());
			break;
		}
	}

    //我的GS商舒
	private AlertDialog.Builder listDialog = null;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	private ArrayList<String[]> itemArr1 = new ArrayList<String[]>();
	private int[] selstrid = {R.string.mg_zs_light_1, R.string.mg_zs_light_2,R.string.mg_zs_light_3};
	private int[] selstrtid = {R.string.mg_rt_light_1, R.string.mg_rt_light_2,R.string.mg_rt_light_3};
	
	/**
	 * Current choices for the three zs dialogs, refreshed by zs_RxData and used only to preselect
	 * an item.
	 */
	private int[] selval = new int[3];
	/**
	 * Current choices for the three rt dialogs, taken from da[4] in zs_RxData.
	 */
	private int[] selval1 = new int[3];
	private Context mContext = null;
	/**
	 * Command byte per pos in updateData: pos 0 sends 1, pos 1 sends 2, pos 2 sends 3.
	 */
	private int[] cmd = new int[]{0x01,0x02,0x03};
	
	/**
	 * Needs a frame of at least five bytes. Three fields of da[3] go to selval and three of da[4]
	 * go to selval1, each taken with ToolClass.getState using a position and width argument.
	 * Shorter frames leave the previous values. Nothing is redrawn; the values appear the next
	 * time a dialog opens.
	 */
	public void zs_RxData(byte[] da){
		if(da.length >= 5){
			selval[2] = ToolClass.getState(da[3], 4, 2);
			selval[1] = ToolClass.getState(da[3], 6, 1);
			selval[0] = ToolClass.getState(da[3], 7, 1);
			
			selval1[0] = ToolClass.getState(da[4], 7, 1);
			selval1[1] = ToolClass.getState(da[4], 5, 2);
			selval1[2] = ToolClass.getState(da[4], 3, 2);
		}		
	}
	
	private AlertDialog.Builder rx5ListDialog1 = null;
	private ArrayList<String[]> rx5ItemArr1 = new ArrayList<String[]>();
	private int[] rx5_selstrid1 = {R.string.rx5_light_1, R.string.rx5_light_2,R.string.rx5_light_3,R.string.rx5_light_4};

	/**
	 * Preselections for the four rx5 comfort dialogs, set in rx5_RxData.
	 */
	private int[] rx5_selval1 = new int[4];
	private int[] rx5_cmd1 = new int[]{0x01,0x02,0x03,0x04};

	private AlertDialog.Builder rx5ListDialog2 = null;
	private ArrayList<String[]> rx5ItemArr2 = new ArrayList<String[]>();
	private int[] rx5_selstrid2 = {R.string.rx5_drive_1};

	private int[] rx5_selval2 = new int[1];
	/**
	 * The only command byte updateData3 uses.
	 */
	private int[] rx5_cmd2 = new int[]{0x01};

	/**
	 * Also needs at least five bytes. Four fields of da[3], each read with width argument 1, go to
	 * rx5_selval1 in pos order, and one field of da[4] goes to rx5_selval2.
	 */
	public void rx5_RxData(byte[] da){
		if(da.length >= 5){
			rx5_selval1[0] = ToolClass.getState(da[3], 7, 1);
			rx5_selval1[1] = ToolClass.getState(da[3], 6, 1);
			rx5_selval1[2] = ToolClass.getState(da[3], 5, 1);
			rx5_selval1[3] = ToolClass.getState(da[3], 4, 1);
			rx5_selval2[0] = ToolClass.getState(da[4], 7, 1);
		}
	}

	/**
	 * Shows a single-choice list preselected at selval[pos]. Picking an item sends it through
	 * updateData and closes the dialog; cancel sends nothing. pos must be 0–2 to index itemArr and
	 * selval.
	 */
	private void showListDialog(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr.get(pos), selval[pos],
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog,
								int which) {

							updateData(pos, which);

							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}



	/**
	 * Frame is 0x05, 0xC6, 0x03, group 0x03, cmd[pos], chosen item. For example, pos 1 with item 2
	 * gives 05 C6 03 03 02 02. Unlike sendSwitchBroadEvent, it is not gated by is_sendSwitchBroad.
	 */
	private void updateData(int pos, int which) {
		byte[] value = new byte[] { 0x05, (byte) 0xC6, 0x03, 0x03,
				(byte) cmd[pos], (byte) which };
		ToolClass.sendDataToCan(mContext, value);
	}
	/**
	 * Same flow as showListDialog, but with rx5ListDialog1, rx5ItemArr1 and rx5_selval1, sending
	 * through updateData2.
	 */
	private void showListDialog2(final int pos, String title) {
		if (rx5ListDialog1 != null) {
			rx5ListDialog1.setTitle(title);
			rx5ListDialog1.setSingleChoiceItems(rx5ItemArr1.get(pos), rx5_selval1[pos],
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog,
											int which) {

							updateData2(pos, which);

							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
    /**
     * pos 0 and 1 use group byte 0x03; pos 2 and 3 use 0x01, the group onCheckedChanged uses for
     * lock-type switches. For example, pos 3 with item 1 gives 05 C6 03 01 04 01. Any other pos
     * sends six zero bytes.
     */
    private void updateData2(int pos, int which) {
		byte[] value = new byte[6];
		if (pos ==0 | pos == 1){
			value = new byte[] { 0x05, (byte) 0xC6, 0x03, 0x03,
					(byte) rx5_cmd1[pos], (byte) which };
		}
		if (pos ==2 | pos == 3){
			value = new byte[] { 0x05, (byte) 0xC6, 0x03, 0x01,
					(byte) rx5_cmd1[pos], (byte) which };
		}
		ToolClass.sendDataToCan(mContext, value);
	}
	/**
	 * Uses rx5ListDialog2 and rx5ItemArr2, which hold one list, so only pos 0 is valid.
	 */
	private void showListDialog3(final int pos, String title) {
		if (rx5ListDialog2 != null) {
			rx5ListDialog2.setTitle(title);
			rx5ListDialog2.setSingleChoiceItems(rx5ItemArr2.get(pos), rx5_selval2[pos],
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog,
											int which) {

							updateData3(pos, which);

							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}
	/**
	 * Group 0x04, command 1. For example, item 0 gives 05 C6 03 04 01 00.
	 */
	private void updateData3(int pos, int which) {
		byte[] value = new byte[] { 0x05, (byte) 0xC6, 0x03, 0x04,
				(byte) rx5_cmd2[pos], (byte) which };
		ToolClass.sendDataToCan(mContext, value);
	}

	/**
	 * Shares listDialog with showListDialog but reads the rt lists and selval1 and sends through
	 * updateData4.
	 */
	private void showListDialog1(final int pos, String title) {
		if (listDialog != null) {
			listDialog.setTitle(title);
			listDialog.setSingleChoiceItems(itemArr1.get(pos), selval1[pos],
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog,
											int which) {

							updateData4(pos, which);

							dialog.dismiss();
						}
					}).setNegativeButton(getResources().getString(R.string.cancle), null).show();
		}
	}

	/**
	 * Group 0x05 with rt_cmd[pos], which is pos + 1. For example, pos 2 with item 1 gives 05 C6 03
	 * 05 03 01.
	 */
	private void updateData4(int pos, int which) {
		byte[] value = new byte[] { 0x05, (byte) 0xC6, 0x03, 0x05,
				(byte) rt_cmd[pos], (byte) which };
		ToolClass.sendDataToCan(mContext, value);
	}
	/**
	 * Both the back key and the return button close the screen through this method.
	 */
	private void finishActivity() {
		int iii = gs_carset_scroll.getChildAt(0).getHeight();
		int i = iii - scrollHeight;
		int j = gs_carset_scroll.getScrollY();
		finish();
	}

	/**
	 * Maps generated time-button ids to a choice. Ids 10–19 are looked up in gomHoneTimeBtnId and
	 * sent as group 2, command 2; ids 20–29 are looked up in searCarTimeBtnId and sent with
	 * command 4. For example, id 23 gives index 3 and the frame 05 C6 03 02 04 03. A lookup result
	 * of -1, or an id outside both ranges, sends nothing.
	 */
	private void goHomeLongTime(int id) {
		if (id >= 10 && id < 20) {
			int goHomeIndex = ToolClass.searchArrayKey(gomHoneTimeBtnId, id);
			if (-1 != goHomeIndex) {
				sendSwitchBroadEvent(2, 2, goHomeIndex);
			}
		} else if (id >= 20 && id < 30) {
			int searCarIndex = ToolClass.searchArrayKey(searCarTimeBtnId, id);
			if (-1 != searCarIndex) {
				sendSwitchBroadEvent(2, 4, searCarIndex);
			}
		} 
	}

	/**
	 * Command bytes for updateData4, one per rt dialog pos.
	 */
	private int[] rt_cmd =new int[]{0x01,0x02,0x03};
	/**
	 * 展开点击的设置项并收起其他设置项，再次点击则收起
	 */
	private void regainItemBack(int mLayoutId) {
		// Walks all nine header indices, including rt_aircon at index 8. An id not found in
		// twoItemId collapses every panel.
		for (int i = 0, l = twoItemId.length; i < l; i++) {
			if (mLayoutId == twoItemId[i]) {
				if (threeItemLay[i].getVisibility() == View.GONE) {
					threeItemLay[i].setVisibility(View.VISIBLE);
					arrowImg[i].setBackgroundResource(R.drawable.mg_arrow_ver);
				} else {
					threeItemLay[i].setVisibility(View.GONE);
					arrowImg[i].setBackgroundResource(R.drawable.mg_arrow_hor);
				}
			} else {
				threeItemLay[i].setVisibility(View.GONE);
				arrowImg[i].setBackgroundResource(R.drawable.mg_arrow_hor);
			}
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {

		case 10:
		case 11:
		case 12:
			sendSwitchBroadEvent(2, 1, getThreeSwitchValue(gohomeSwitch));
			break;

		case 20:
		case 21:
		case 22:
			sendSwitchBroadEvent(2, 3, getThreeSwitchValue(searLamSwitch));
			break;

		default:
			for (int i = 0, l = getSwitchListId().size(); i < l; i++) {
				// Checking only element 0 is enough because each of these groups holds a single
				// switch.
				if (getSwitchListId().get(i)[0] == buttonView.getId()) {
					if (getSwitchList().get(i)[0].isChecked()) {
						sendSwitchBroadEvent(1,(i+1),1);
					}else{
						sendSwitchBroadEvent(1,(i+1),0);
					}
					break;
				}
			}
			break;
		}
	}

	/**
	 * Builds an eight-character string with switch i's state at character i and '0' elsewhere. For
	 * example, first and third on gives "10100000", the same positions initDataState reads back.
	 * ToolClass.getDecimalism turns the string into the value that is sent.
	 */
	private int getThreeSwitchValue(Switch[] mSwitch) {
		StringBuffer strTemp = new StringBuffer("00000000");
		for (int i = 0, l = mSwitch.length; i < l; i++) {
			if (mSwitch[i].isChecked()) {
				strTemp.replace(i, i + 1, "1");
			} else {
				strTemp.replace(i, i + 1, "0");
			}
		}

		return ToolClass.getDecimalism(strTemp.toString());
	}

	/**
	 * Sends 0x05, 0xC6, 0x03 followed by the three arguments cut to their low eight bits, and only
	 * while is_sendSwitchBroad is true.
	 */
	private void sendSwitchBroadEvent(int data0, int data1, int data2) {
		if(is_sendSwitchBroad){
			byte[] value = new byte[] { 0x05, (byte) 0xC6, 0x03, (byte) (data0 & 0xff), (byte) (data1 & 0xff), (byte) (data2 & 0xff) };
			ToolClass.sendDataToCan(mContext, value);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (gsCarSetObject != null) {
			gsCarSetObject = null;
		}
	}

}
