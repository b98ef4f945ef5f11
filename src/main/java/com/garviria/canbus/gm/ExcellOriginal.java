/*
 * Builds a vertical menu of item buttons at runtime and opens other screens from it, using three
 * different button sets. The vehicle code in CanbusService.mCanbusUser picks the set, and each
 * button's view id is its row position (0 to 4), which onClick reads to choose the target screen.
 * Taps on item buttons go through a 1500 ms debounce in mStartActivity. While the activity is
 * alive it sits in the static excellOrigObject, so frames delivered to initData can update the
 * temperature label.
 */
package com.garviria.canbus.gm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviria.canbus.CanbusAirconContral;
import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.lang.reflect.Array;
import java.util.Calendar;

public class ExcellOriginal extends Activity 
												implements View.OnClickListener{
	
	/**
	 * Vertical gap in pixels between stacked buttons, also used as the top offset of the first
	 * button and in the container's minimum height.
	 */
	private static final int ORIG_ITEM_SPACE = 10;
	
	/**
	 * Set in onCreate and cleared in onDestroy, so it is non-null only while this screen exists.
	 */
	public static ExcellOriginal excellOrigObject = null; 
	private Context mContext;
	
	/**
	 * Decoded only for its height, which drives button spacing and container height.
	 */
	private Bitmap myBitmap = null;
	/**
	 * Static title table whose length of 4 sizes mainLayoutId, myLayoutArr and ORIG_ITEM_COUNT;
	 * filled in findView on each create.
	 */
	private static String itenTile[] = new String[4];
	private RelativeLayout excel_orig_btn_lay;
	private int[] mainLayoutId = new int[Array.getLength(itenTile)];
	private RelativeLayout myLayoutArr[] = new RelativeLayout[Array.getLength(itenTile)];
	private static final int ORIG_ITEM_COUNT = Array.getLength(itenTile);
	
	
	/**
	 * Three titles for vehicle codes 5007005 and 5007006, laid out by drawGL8_ESItemBtn.
	 */
	private static String itenGL8Tile[] = new String[3];
	private int[] mainGL8LayoutId = new int[Array.getLength(itenGL8Tile)];
	private RelativeLayout myGL8LayoutArr[] = new RelativeLayout[Array.getLength(itenGL8Tile)];
    
	private static String TjzTile[] = new String[2];
	private int[] mainTjzLayoutId = new int[Array.getLength(TjzTile)];
	private RelativeLayout myTjzLayoutArr[] = new RelativeLayout[Array.getLength(TjzTile)];
	
	/**卡帕奇*/
	private String kpqTitle[] = new String[5];
	/**卡帕奇*/
	private int[] kpqLayoutId = new int[kpqTitle.length];
	/**
	 * Five button views for vehicle code 5007007, indexed like kpqTitle.
	 */
	private RelativeLayout kpqLayoutArr[] = new RelativeLayout[kpqTitle.length];
	
	
	
	/**
	 * Assigned only for vehicle code 6005002; for every other code it stays null.
	 */
	private TextView wdtv;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before findView, because findView looks up views by id.
		setContentView(R.layout.excell_original);
		// Publishes this instance so getInstance can reach it.
		excellOrigObject=this;
		mContext = this;
		findView();
	}
	
	/**
	 * Loads every title table, sizes the button container from the item bitmap, builds the one
	 * button set that fits the vehicle code, and shows the temperature row for code 6005002.
	 */
	public void findView(){
		itenTile[0] = getResources().getString(R.string.app_name);
		itenTile[1] = getResources().getString(R.string.air_name);
		itenTile[2] = getResources().getString(R.string.excelle_set1);
		itenTile[3] = getResources().getString(R.string.excelle_set2);
		
		itenGL8Tile[0] = getResources().getString(R.string.app_name);
		itenGL8Tile[1] = getResources().getString(R.string.air_name);
		itenGL8Tile[2] = getResources().getString(R.string.excelle_set2);
		
		TjzTile[0] = getResources().getString(R.string.app_name);
		TjzTile[1] = getResources().getString(R.string.excelle_set2);
		
		kpqTitle[0] = getResources().getString(R.string.app_name);
		kpqTitle[1] = getResources().getString(R.string.air_name);
		kpqTitle[2] = getResources().getString(R.string.excelle_set1);
		kpqTitle[3] = getResources().getString(R.string.excelle_set2);
		kpqTitle[4] = getResources().getString(R.string.car_msg);
		
		
		excel_orig_btn_lay = (RelativeLayout) findViewById(R.id.excel_orig_btn_lay);
		myBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.exce_item_btn);
	
		// Five-row sizing: with a bitmap height of 80, the minimum height is 80*5+50 = 450; the
		// default branch gives 80*4+10*4 = 360.
		if (CanbusService.mCanbusUser==5007007) {
			excel_orig_btn_lay.setMinimumHeight(myBitmap.getHeight() * 5 + 50);
		}else if (ToolClass.getScreen(mContext)==2) {
			excel_orig_btn_lay.setMinimumHeight(myBitmap.getHeight() * 5 + 50);
		}else {
			excel_orig_btn_lay.setMinimumHeight(myBitmap.getHeight()
					* ORIG_ITEM_COUNT + ORIG_ITEM_SPACE
					* ORIG_ITEM_COUNT);
		}
		
		
		findViewById(R.id.exce_origReturn_btn).setOnClickListener(this);
		
		// Only one set is built, so only its layout array is filled; the other arrays keep null
		// entries.
		if (CanbusService.mCanbusUser==5007005||CanbusService.mCanbusUser==5007006) {
			/**景程/景程X*/
			drawGL8_ESItemBtn(excel_orig_btn_lay);
		    for (int i = 0; i < itenGL8Tile.length; i++) {
				myGL8LayoutArr[i].setOnClickListener(this);
			}
		}
		else if (CanbusService.mCanbusUser==5007007) {
			/**卡帕奇*/
			captiva_ItemBtn(excel_orig_btn_lay);
		    for (int i = 0; i < kpqTitle.length; i++) {
				kpqLayoutArr[i].setOnClickListener(this);
			}
	    }else{
			/**老的*/
			drawItemBtn(excel_orig_btn_lay);
		    for (int i = 0; i < ORIG_ITEM_COUNT; i++) {
				myLayoutArr[i].setOnClickListener(this);
			}
		}
		// Makes the temperature row visible and binds wdtv, which initData needs before it can
		// show a temperature.
		if (CanbusService.mCanbusUser==6005002) {
			findViewById(R.id.sxwdll).setVisibility(View.VISIBLE);
			wdtv = (TextView) findViewById(R.id.wdtv);
		}
		
	}
	/**
	 * Adds one button per kpqTitle entry, with id equal to its index 0 to 4, so case 4 in onClick
	 * can only come from this set.
	 */
	private void captiva_ItemBtn(RelativeLayout relativeLayout) {
		for (int i = 0; i < kpqTitle.length; i++) {
			RelativeLayout	loutMyLayout = new RelativeLayout(this);
			loutMyLayout
					.setBackgroundResource(R.drawable.excelle_set_item_style);
			loutMyLayout.setX(28);
			loutMyLayout.setId(i);
			loutMyLayout.setOnClickListener(this );
			// Row top is i*10+10+h*i; with h=80 the third row (i=2) sits at 20+10+160 = 190.
			loutMyLayout.setY(i * ORIG_ITEM_SPACE + ORIG_ITEM_SPACE
					+ myBitmap.getHeight() * i);
			kpqLayoutId[i] = loutMyLayout.getId();
			kpqLayoutArr[i] = loutMyLayout;
			
			TextView tv = new TextView(this);
			tv.setText(kpqTitle[i]);
			tv.setTextColor(Color.WHITE);
			tv.setTextSize(20);
			
			tv.setX(15);
			tv.setY(25);
			loutMyLayout.addView(tv);

			relativeLayout.addView(loutMyLayout);
		}
		
	}
	/**
	 * Same stacked layout as captiva_ItemBtn, but the ids skip 1.
	 */
	private void drawGL8_ESItemBtn(RelativeLayout relativeLayout) {
		for (int i = 0; i < itenGL8Tile.length; i++) {
			RelativeLayout	loutMyLayout = new RelativeLayout(this);
			loutMyLayout
					.setBackgroundResource(R.drawable.excelle_set_item_style);
			loutMyLayout.setX(28);
			// Ids come out as 0, 2, 3, so "air_name" at index 1 is routed to case 2 and
			// "excelle_set2" at index 2 to case 3 in onClick.
			if (i==0) {
				loutMyLayout.setId(i);
			}else{
				loutMyLayout.setId(i+1);
			}
			loutMyLayout.setOnClickListener(this );
			loutMyLayout.setY(i * ORIG_ITEM_SPACE + ORIG_ITEM_SPACE
					+ myBitmap.getHeight() * i);
			mainGL8LayoutId[i] = loutMyLayout.getId();
			myGL8LayoutArr[i] = loutMyLayout;
			
			TextView tv = new TextView(this);
			tv.setText(itenGL8Tile[i]);
			tv.setTextColor(Color.WHITE);
			tv.setTextSize(20);
			
			tv.setX(15);
			tv.setY(25);
			loutMyLayout.addView(tv);

			relativeLayout.addView(loutMyLayout);
		}
		
	}
	
	/**
	 * Builds the four default buttons, with a different geometry when ToolClass.getScreen reports
	 * screen type 2.
	 */
	private void drawItemBtn(RelativeLayout relativeLayout) {
		if ((ToolClass.getScreen(mContext) == 2)) {
			for (int i = 0; i < ORIG_ITEM_COUNT; i++) {
				RelativeLayout	loutMyLayout = new RelativeLayout(this);
				loutMyLayout.setBackgroundResource(R.drawable.excelle_set_item_style);
				// Screen type 2: x 154, rows at i*5+75+h*i and text 15 px down; with h=80, i=1
				// gives 5+75+80 = 160.
				loutMyLayout.setX(154);
				loutMyLayout.setId(i);
				loutMyLayout.setOnClickListener(this );
				loutMyLayout.setY(i
						* 5 + 75
						+ myBitmap.getHeight() * i);
				mainLayoutId[i] = loutMyLayout.getId();
				myLayoutArr[i] = loutMyLayout;
				
				TextView tv = new TextView(this);
				tv.setText(itenTile[i]);
				tv.setTextColor(Color.WHITE);
				tv.setTextSize(20);
				
				tv.setX(15);
				tv.setY(15);
				loutMyLayout.addView(tv);

				relativeLayout.addView(loutMyLayout);
			}
		}else{
			for (int i = 0; i < ORIG_ITEM_COUNT; i++) {
				RelativeLayout	loutMyLayout = new RelativeLayout(this);
				loutMyLayout
						.setBackgroundResource(R.drawable.excelle_set_item_style);
				// Other screens use the same geometry as the other two sets.
				loutMyLayout.setX(28);
				loutMyLayout.setId(i);
				loutMyLayout.setOnClickListener(this );
				loutMyLayout.setY(i * ORIG_ITEM_SPACE + ORIG_ITEM_SPACE
						+ myBitmap.getHeight() * i);
				mainLayoutId[i] = loutMyLayout.getId();
				myLayoutArr[i] = loutMyLayout;
				
				TextView tv = new TextView(this);
				tv.setText(itenTile[i]);
				tv.setTextColor(Color.WHITE);
				tv.setTextSize(20);
				
				tv.setX(15);
				tv.setY(25);
				loutMyLayout.addView(tv);

				relativeLayout.addView(loutMyLayout);
			}
		}
		
	}
	@Override
	public void onClick(View v) {
		// Button ids equal their row positions, so the same case number can open a different
		// screen depending on which set is built.
		switch (v.getId()) {
		case 0:
			// Vehicle codes 5007005 and 5007006 route both id 0 and id 1 to Bagoo_09_12Lacrosse.
			if (CanbusService.mCanbusUser == 5007005
					|| CanbusService.mCanbusUser == 5007006) {//景程/景程X
				mStartActivity(Bagoo_09_12Lacrosse.class,false);
			}else{
				mStartActivity(ExcellCarSet.class,false);
			}
			
			break;
		case 1:
			if (CanbusService.mCanbusUser == 5007005
					|| CanbusService.mCanbusUser == 5007006) {//景程/景程X
				mStartActivity(Bagoo_09_12Lacrosse.class,false);
			}else{
				mStartActivity(ExcellAirSet.class,false);
			}
			
			
			break;
		case 2:
			if (CanbusService.mCanbusUser == 5007005
					|| CanbusService.mCanbusUser == 5007006) {//景程/景程X 空调
				mStartActivity(CanbusAirconContral.class,false);
			}else{
				// The true flag skips the slide animation.
				mStartActivity(ExcellAirModeSet.class,true);
			}
			
			break;
	
		case 3:
			mStartActivity(MalibuOnStar.class,true);
			break;
		case 4:
			// Only the five-button set for 5007007 has an id 4; that set's fifth row opens the car
			// info screen.
			if (CanbusService.mCanbusUser==5007007) {
				mStartActivity(BnrKpqCarInfo.class,false);
			}else {
				mStartActivity(ACT_ExcellNaviInfo.class,false);
			}
			break;
		case 6:
			mStartActivity(ACT_Compass.class,false);
			break;
		// The return button is the only id here not made by the button builders, and it closes
		// this screen.
		case R.id.exce_origReturn_btn:
			finish();
			break;

		}
	}
	
	
	/**
	 * Wall-clock time of the last accepted launch; it starts at 0, so the first tap always gets
	 * through.
	 */
	private long lastClickTime=0;
	/**
	 * Starts the given screen only when more than 1500 ms have passed since the last accepted
	 * launch. For example, after an accepted tap at time t, a tap at t+1000 is dropped and a tap
	 * at t+1600 is accepted. The slide-in animation is applied only when is_onstar is false.
	 */
	public void mStartActivity(Class<?> c,boolean is_onstar){
		long tempLastClickTime=Calendar.getInstance().getTimeInMillis();
		if(tempLastClickTime-lastClickTime>1500)
		{
			lastClickTime=tempLastClickTime;
			Intent intent = new Intent();
			intent.setClass(ExcellOriginal.this, c);
			startActivity(intent);
			if (!is_onstar) {
				overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
			}
		}
	
	}
	
	
	/**
	 * Message type codes kept as two-character lowercase hex strings.
	 */
	public static final String SAIL_DOOR_STATE = "24";
	public static final String EXCELLE_AIR_Set = "05";
	public static final String EXCELLE_CAR_Set_ONE = "06";
	public static final String EXCELLE_CAR_RADAR_VOID = "07";
	
	public static final String EXCELLE_ON_STAR_PHONE = "08";
	public static final String EXCELLE_ON_STAR_STATE = "09";
	
	public static final String EXCELLE_CAR_Set_TWO = "0a";
	public static final String EXCELLE_CAR_LANGUE = "0c";
	
	public static final String EXCELLE_NAVI_SECTION = "0e";
	public static final String EXCELLE_NAVI_INDICATE = "0f";
	
	public static final String EXCELLE_TEMP_INFO = "33";
	
	public static final String EXCELLE_COMPASS_INFO = "d2";
	public static final String EXCELLE_CAR_WARN = "0d";
	
	
	/**
	 * Byte 1 is read unsigned to pick the message type. For 0x6a, byte 3 is shown as a
	 * whole-degree temperature from 0 to 255, so a byte value of 0x19 displays "25℃". This case
	 * needs at least four bytes and a wdtv bound by findView.
	 */
	public void initData(byte[] rxDatas) {
		
		switch (rxDatas[1]&0xFF) {
		
		case 0x6a://温度
			int temp = (rxDatas[3]&0xFF);
			wdtv.setText(temp+"℃");
			break;
		default:
			break;
		}
	}
	
	/**获取当前类对象实例*/
	public static ExcellOriginal getInstance(){
		// Gives back the live screen, or null before onCreate or after onDestroy; callers must
		// check for null.
		if (excellOrigObject != null) {
			return excellOrigObject;
		}
		
		return null;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dropping the static reference keeps callers of getInstance from reaching a destroyed
		// activity.
		if (excellOrigObject != null) {
			excellOrigObject = null;
		}
	}
	
}
