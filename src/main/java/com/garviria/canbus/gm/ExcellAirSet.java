/*
 * An Android activity that lists seven climate settings as rows showing a title and a current
 * value, plus a second page of up to three choice rows, both held in a ViewFlipper. onCreate
 * builds both pages in code, then asks ToolClass for data. Data is pushed in through the public
 * initDataState, which decodes bit fields into the value labels; callers can reach the live
 * activity through getInstance. Tapping a main row flips to the choice page, filled from that
 * row's option array with a mark on the current value. Tapping a choice sends a broadcast carrying
 * the row index and the choice index, then flips back.
 */
package com.garviria.canbus.gm;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class ExcellAirSet extends Activity implements View.OnClickListener {
	
	/**
	 * Set in onCreate and cleared in onDestroy, so it is null whenever no instance is alive.
	 */
	public static ExcellAirSet excellAirSetObject = null;
	
	private RelativeLayout excel_set_btn_lay,excel_set_btn_subLay;
	/**
	 * Seven main rows and three choice rows; the arrays below are sized from these counts.
	 */
	private static final int SET_ITEM_COUNT = 7, SET_STATE_ITEM_COUNT = 3;
	private String[] binArr = null;
	/**
	 * Decoded only for its height, which sets row spacing and the minimum heights of both
	 * containers.
	 */
	private Bitmap myBitmap = null;
	private ViewFlipper viewFlipper = null;

	/**
	 * Value label of each main row: initDataState writes to it, and mainItemClickEvent reads its
	 * text to decide which choice to mark.
	 */
	private TextView[] itenStateText = new TextView[SET_ITEM_COUNT];
	private int[] mainLayoutId = new int[SET_ITEM_COUNT];
	private RelativeLayout[] myLayoutArr = new RelativeLayout[SET_ITEM_COUNT];
	private String[] itenTile = new String[SET_ITEM_COUNT];
	/**
	 * Titles in row order. The same index must match itemState, myArrayList and the bit fields
	 * read in initDataState.
	 */
	private int[] itenTileId = { R.string.ac_auto_wind,
			R.string.excelle_set36, R.string.excelle_set37,
			R.string.excelle_set38, R.string.excelle_set39,
			R.string.excelle_set40, R.string.excelle_set41 };
	/**
	 * Labels shown before any data arrives.
	 */
	private String[] itemState = new String[SET_ITEM_COUNT];
	private String[] autoModeStr = new String[3];
	private String[] qualityStr = new String[3];
	private String[] windStr = new String[3];
	private String[] onOrOffStr = new String[2];
	private String[] airModeStr = new String[3];
	
	/**
	 * True while the choice page is shown; the return button uses it to choose between flipping
	 * back and finishing.
	 */
	private boolean is_subPage = false;
	/**
	 * One option array per main row, in row order; rows 3, 4 and 5 share onOrOffStr.
	 */
	private ArrayList<String[]> myArrayList = new ArrayList<String[]>();
	private int[] subLayoutId = new int[SET_STATE_ITEM_COUNT];
	private RelativeLayout[] mSubLayoutArr = new RelativeLayout[SET_STATE_ITEM_COUNT];
	private TextView[] stateStrText = new TextView[SET_STATE_ITEM_COUNT];
	private ImageView[] imgViewArr = new ImageView[SET_STATE_ITEM_COUNT];
	/**
	 * Id of the last tapped main row (10 to 16); subtemClickEvent subtracts 10 to get the row
	 * index.
	 */
	private int tempMainValue = 0;
	/**
	 * Screen type from ToolClass, which selects the offsets in drawStateItemBtn.
	 */
	private int mScreen = 0;
	private Context mContext = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.excell_airset);
		excellAirSetObject = this;
		mContext = getApplicationContext();
		mScreen = ToolClass.getScreen(mContext);
		
		// Rows are built before the request goes out; initDataState writes into the labels created
		// here.
		findView();
		ToolClass.sendRequestDataBroad(this, 5);
	}

	/**
	 * addItem must run first because drawItemBtn reads the titles and default labels it loads, and
	 * the bitmap must be decoded before either container is sized or drawn.
	 */
	public void findView() {
		addItem();
		viewFlipper = (ViewFlipper) findViewById(R.id.excel_set_vf);
		
		myBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.exce_item_btn);
		
		findViewById(R.id.exce_setReturn_btn).setOnClickListener(this);
		excel_set_btn_lay = (RelativeLayout) findViewById(R.id.excel_set_btn_lay);
		// Room for seven rows plus a 10 px gap each; with a bitmap height of 80 this gives 7*80+70
		// = 630.
		excel_set_btn_lay.setMinimumHeight(myBitmap.getHeight()*SET_ITEM_COUNT+10*7);
		drawItemBtn(excel_set_btn_lay);
		
		excel_set_btn_subLay = (RelativeLayout) findViewById(R.id.excel_set_btn_subLay);
		excel_set_btn_subLay.setMinimumHeight(myBitmap.getHeight()*SET_STATE_ITEM_COUNT+10*3);
		drawStateItemBtn(excel_set_btn_subLay);
		
		addArrayListData();
	}

	private void addItem() {
		for (int i = 0; i < itenTileId.length; i++) {
			itenTile[i] = getString(itenTileId[i]);
		}
		itemState[0] = getString(R.string.ac_auto_low);
		itemState[1] = getString(R.string.off);
		itemState[2] = getString(R.string.excelle_set42);
		itemState[3] = getString(R.string.off);
		itemState[4] = getString(R.string.off);
		itemState[5] = getString(R.string.off);
		itemState[6] = getString(R.string.off);
		
		autoModeStr[0] = getString(R.string.ac_auto_low);
		autoModeStr[1] = getString(R.string.ac_auto_mid);
		autoModeStr[2] = getString(R.string.ac_auto_high);
		
		qualityStr[0] = getString(R.string.off);
		qualityStr[1] = getString(R.string.excelle_set43);
		qualityStr[2] = getString(R.string.excelle_set44);
		
		windStr[0] = getString(R.string.excelle_set42);
		windStr[1] = getString(R.string.excelle_set45);
		windStr[2] = getString(R.string.excelle_set46);
		
		onOrOffStr[0] = getString(R.string.off);
		onOrOffStr[1] = getString(R.string.on);
		
		airModeStr[0] = getString(R.string.off);
		airModeStr[1] = getString(R.string.on);
		airModeStr[2] = getString(R.string.excelle_set46);
	}
	
	/**
	 * The order here is the row order that mainItemClickEvent indexes by.
	 */
	private void addArrayListData() {	
		myArrayList.add(autoModeStr);
		myArrayList.add(qualityStr);
		myArrayList.add(windStr);
		myArrayList.add(onOrOffStr);
		myArrayList.add(onOrOffStr);
		myArrayList.add(onOrOffStr);
		myArrayList.add(airModeStr);
	}

	@SuppressWarnings("deprecation")
	private void drawItemBtn(RelativeLayout mLay) {
		if(ToolClass.getScreen(mContext) == 2){
			for (int i = 0; i < SET_ITEM_COUNT; i++) {
				RelativeLayout rLayout = new RelativeLayout(this);
				rLayout.setBackgroundResource(R.drawable.excelle_set_item_style);	
				rLayout.setX(154);
				rLayout.setId(10 + i);
				rLayout.setOnClickListener(this);
				// Each row is placed at 10 + i*(10 + bitmap height); with a height of 80, row 2
				// sits at 10 + 20 + 160 = 190.
				rLayout.setY(10 + i * 10 + myBitmap.getHeight() * i);
				mainLayoutId[i] = rLayout.getId();
				myLayoutArr[i] = rLayout;
				TextView txtView = new TextView(this);
				txtView.setText(itenTile[i]);
				txtView.setTextColor(Color.WHITE);
				txtView.setTextSize(18);
				txtView.setX(10);
				txtView.setY(19);
				TextView txtView1 = new TextView(this);
				txtView1.setText(itemState[i]);
				txtView1.setTextColor(Color.WHITE);
				txtView1.setGravity(Gravity.RIGHT);
				txtView1.setTextSize(19);
				txtView1.setX(260);
				txtView1.setWidth(210);
				txtView1.setY(19);
				itenStateText[i] = txtView1;
				rLayout.addView(txtView);
				rLayout.addView(txtView1);
				mLay.addView(rLayout);
			}
		}else{
			for (int i = 0; i < SET_ITEM_COUNT; i++) {
				RelativeLayout rLayout = new RelativeLayout(this);
				rLayout.setBackgroundResource(R.drawable.excelle_set_item_style);	
				rLayout.setX(28);
				rLayout.setId(10 + i);
				rLayout.setOnClickListener(this);
				rLayout.setY(10 + i * 10 + myBitmap.getHeight() * i);
				mainLayoutId[i] = rLayout.getId();
				myLayoutArr[i] = rLayout;
				TextView txtView = new TextView(this);
				txtView.setText(itenTile[i]);
				txtView.setTextColor(Color.WHITE);
				txtView.setTextSize(20);
				txtView.setX(15);
				txtView.setY(25);
				TextView txtView1 = new TextView(this);
				txtView1.setText(itemState[i]);
				txtView1.setTextColor(Color.WHITE);
				txtView1.setGravity(Gravity.RIGHT);
				txtView1.setTextSize(19);
				txtView1.setX(510);
				txtView1.setWidth(210);
				txtView1.setY(28);
				itenStateText[i] = txtView1;
				rLayout.addView(txtView);
				rLayout.addView(txtView1);
				mLay.addView(rLayout);
			}	
		}
	}

	@SuppressWarnings("deprecation")
	private void drawStateItemBtn(RelativeLayout mLay){
		for (int i = 0; i < SET_STATE_ITEM_COUNT; i++) {
			if(mScreen == 1){
				RelativeLayout rLayout = new RelativeLayout(this);
				rLayout.setBackgroundResource(R.drawable.excelle_set_item_style);	
				rLayout.setX(4);
				rLayout.setId(0 + i);
				rLayout.setOnClickListener(this);
				rLayout.setY(10 + i * 10 + myBitmap.getHeight() * i);
				subLayoutId[i] = rLayout.getId();
				mSubLayoutArr[i] = rLayout;
				TextView txtView = new TextView(this);
				txtView.setText(qualityStr[i]);
				txtView.setTextColor(Color.WHITE);
				txtView.setTextSize(18);
				txtView.setX(20);
				txtView.setY(25);
				stateStrText[i] = txtView;
				ImageView imgView = new ImageView(this);
				imgView.setX(660);
				imgView.setY(30);
				imgView.setBackgroundResource(R.drawable.accord_lx_chio_d);
				imgViewArr[i] = imgView;
				rLayout.addView(txtView);
				rLayout.addView(imgView);
				mLay.addView(rLayout);
			}else if(mScreen == 2){
				RelativeLayout rLayout = new RelativeLayout(this);
				rLayout.setBackgroundResource(R.drawable.excelle_set_item_style);	
				rLayout.setX(154);
				rLayout.setId(0 + i);
				rLayout.setOnClickListener(this);
				rLayout.setY(10 + i * 10 + myBitmap.getHeight() * i);
				subLayoutId[i] = rLayout.getId();
				mSubLayoutArr[i] = rLayout;
				TextView txtView = new TextView(this);
				txtView.setText(qualityStr[i]);
				txtView.setTextColor(Color.WHITE);
				txtView.setTextSize(18);
				txtView.setX(20);
				txtView.setY(25);
				stateStrText[i] = txtView;
				ImageView imgView = new ImageView(this);
				imgView.setX(660);
				imgView.setY(30);
				imgView.setBackgroundResource(R.drawable.accord_lx_chio_d);
				imgViewArr[i] = imgView;
				rLayout.addView(txtView);
				rLayout.addView(imgView);
				mLay.addView(rLayout);
			}else{
				RelativeLayout rLayout = new RelativeLayout(this);
				rLayout.setBackgroundResource(R.drawable.excelle_set_item_style);	
				rLayout.setX(28);
				rLayout.setId(0 + i);
				rLayout.setOnClickListener(this);
				rLayout.setY(10 + i * 10 + myBitmap.getHeight() * i);
				subLayoutId[i] = rLayout.getId();
				mSubLayoutArr[i] = rLayout;
				TextView txtView = new TextView(this);
				txtView.setText(qualityStr[i]);
				txtView.setTextColor(Color.WHITE);
				txtView.setTextSize(20);
				txtView.setX(15);
				txtView.setY(25);
				stateStrText[i] = txtView;
				ImageView imgView = new ImageView(this);
				imgView.setX(680);
				imgView.setY(30);
				imgView.setBackgroundResource(R.drawable.accord_lx_chio_d);
				imgViewArr[i] = imgView;
				rLayout.addView(txtView);
				rLayout.addView(imgView);
				mLay.addView(rLayout);
			}
		}	
	}
	
	/**
	 * Null input is ignored. From entry 0 of the split data, character pairs 0-1, 2-3 and 4-5 give
	 * the auto, quality and wind values through getDecimalism, and characters 6 and 7 are single
	 * on/off flags. From entry 1, character 4 is a flag and pair 6-7 gives the air mode.
	 */
	public void initDataState(String backData) {
		if(backData != null){
			binArr = ToolClass.splitDataStr(backData);
			
			int itemAuto = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0).substring(0, 2));//自动风档
			setThreeItemState(itemAuto, itenStateText[0], autoModeStr);
			
			int itemQualityAir = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0).substring(2, 4));//提高质量
			setThreeItemState(itemQualityAir, itenStateText[1], qualityStr);
			
			int itemWind = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 0).substring(4, 6));//风达中心
			setThreeItemState(itemWind, itenStateText[2], windStr);
			
			char itemRawWind = ToolClass.getBinArrData(binArr, 0).charAt(6);//原始风力
			setTwoItemState(itemRawWind, itenStateText[3]);
			
			char itemRawWay = ToolClass.getBinArrData(binArr, 0).charAt(7);//原始风道
			setTwoItemState(itemRawWay, itenStateText[4]);
			
			char itemAirArea = ToolClass.getBinArrData(binArr, 1).charAt(4);//空气质量区
			setTwoItemState(itemAirArea, itenStateText[5]);
			
			int itemAirMode = ToolClass.getDecimalism(ToolClass.getBinArrData(binArr, 1).substring(6, 8));//空气质量模式
			setThreeItemState(itemAirMode, itenStateText[6], airModeStr);
		}
	}

	/**
	 * Only '1' shows on; any other character shows off.
	 */
	private void setTwoItemState(char c_temp, TextView textView) {
		if (c_temp == '1') {
			textView.setText(getString(R.string.on));
		} else {
			textView.setText(getString(R.string.off));
		}
	}

	/**
	 * An out-of-range value leaves the label unchanged; for example, 3 against a three-entry array
	 * is ignored.
	 */
	private void setThreeItemState(int i_temp, TextView textView,String[] textViewArr) {
		if (i_temp >= 0 && i_temp < textViewArr.length) {
			textView.setText(textViewArr[i_temp]);
		}
	}
	
	public static ExcellAirSet getInstance(){
		if(excellAirSetObject != null){
			return excellAirSetObject;
		}
		return null;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = true;
		if(keyCode == KeyEvent.KEYCODE_BACK){
			finishActivity();
		}else{
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}

	private void finishActivity(){
		finish();
		// Applied right after finish so the closing uses these slide animations.
		overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.exce_setReturn_btn:
			if(is_subPage){
				rightToLeftAnimation();
			}else{
				finishActivity();
			}
			break;
		// Ids 0 to 2 are the choice rows built in drawStateItemBtn.
		case 0:
		case 1:
		case 2:
			subtemClickEvent(v.getId());
			break;
		// Every other id is treated as a main row; mainItemClickEvent drops ids that are not found
		// in mainLayoutId.
		default:
			mainItemClickEvent(v.getId());
		}
	}

	private void mainItemClickEvent(int id) {
		// Stored before the lookup so that a later choice tap knows which row it belongs to.
		tempMainValue = id;
		int index = ToolClass.searchArrayKey(mainLayoutId, id);
		if(-1 != index){
			// The label text is trimmed so it can be compared to the option strings when marking
			// the current choice.
			showSubItem(myArrayList.get(index),itenStateText[index].getText().toString().trim());
		}
	}
	
	/**
	 * The mark is matched by string equality, so it appears only when a label text equals an
	 * option exactly. Rows past the array length are hidden; for example, with the two-entry
	 * onOrOffStr, choice row 2 becomes invisible.
	 */
	private void showSubItem(String[] strArr,String stateStr){
		int l = mSubLayoutArr.length;
		for(int i=0;i<l;i++){
			if(i>=0 && i<strArr.length){
				stateStrText[i].setText(strArr[i]);		
				if(strArr[i].equals(stateStr)){
					imgViewArr[i].setVisibility(View.VISIBLE);
				}else{
					imgViewArr[i].setVisibility(View.INVISIBLE);
				}
			}
			if(i<strArr.length){
				mSubLayoutArr[i].setVisibility(View.VISIBLE);
			}else{
				mSubLayoutArr[i].setVisibility(View.INVISIBLE);
			}
		}
		leftToRightAnimation();
	}
	
	private void subtemClickEvent(int id) {
		// Turns the main row id back into its row index; for example, id 13 gives row 3. The
		// broadcast with code 130 carries that index and the choice id 0 to 2.
		int temp = tempMainValue - 10;
		ToolClass.sendBroadcast(this, 130, temp, id);
		rightToLeftAnimation();
	}

	/**
	 * Returns to the main page and clears is_subPage, so the return button finishes the activity
	 * next time.
	 */
	private void rightToLeftAnimation() {
		viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this,R.anim.push_right_in));
		viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,R.anim.push_right_out));
		viewFlipper.showPrevious();
		is_subPage = false;
	}
	
	/**
	 * Shows the choice page and sets is_subPage, so the return button flips back instead of
	 * finishing.
	 */
	private void leftToRightAnimation() {
		viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this,R.anim.push_left_in));
		viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,R.anim.push_left_out));
		viewFlipper.showNext();
		is_subPage = true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops the static reference so getInstance no longer returns a destroyed activity.
		if(excellAirSetObject != null){
			excellAirSetObject = null;
		}
	}
}
