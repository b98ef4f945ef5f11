/*
 * Runs a trip-information screen with three tab buttons that swap fragments in one container, and
 * routes incoming CAN frames to those fragments. The activity keeps a static reference to itself,
 * and each fragment publishes its own static instance field; together these let the static
 * enterInfoClass reach live views. Frames of type 0x50 go to every fragment that currently exists,
 * and type 0x26 updates the clock label kept in a static field. Tab touches change the button
 * image on press and, on release, hide the other pages and show or lazily create the chosen one.
 * Static helpers also build and broadcast setting and command frames.
 */
package com.garviria.canbus.renault;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_Fiat_INFO_Original extends Activity implements View.OnTouchListener, View.OnClickListener{
	public static int gs4_dri_depu;
	public static int gs4_dri_main;
	private static String[] binArr = null;
	public static Raise_Fiat_INFO_Original fiat_info_original = null;
	private static SharedPreferences mSharedPreferences = null;
	public static int isFront=1;
	private Button mRaise_fiat_return = null;
	private Button mraise_fiat_trip_a = null;
	private Button mraise_fiat_trip_b = null;
	private Button mraise_fiat_distance = null;
	private static TextView mRaise_fiat_time = null;
	
	private Raise_Fiat_Instance fiat_instance = null;
	private Raise_Fiat_TripA fiat_trip_A = null;
	private Raise_Fiat_TripB fiat_trip_B = null;

	
	private FragmentManager fragmentManager = null;
	private FragmentTransaction fragmentTransaction = null;
	
	
	/**
	 * Tab button ids. barButton, barButtonNorId and barButtonHighId are parallel to this array by
	 * index, so adding a tab means extending all four arrays and the switch in setButtomBtn.
	 */
	private int[] barButtonId ={
			R.id.raise_fiat_distance,
			R.id.raise_fiat_trip_a,
			R.id.raise_fiat_trip_b,};
	private Button[] barButton = new Button[barButtonId.length];
	private int[] barButtonNorId = {
			R.drawable.bigbtn_n,R.drawable.bigbtn_n,R.drawable.bigbtn_n,};
	private int[] barButtonHighId = {
			R.drawable.bigbtn_d,R.drawable.bigbtn_d,R.drawable.bigbtn_d,};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Passing null as the saved state means the framework restores no earlier fragments, so
		// after recreation the only fragment in the container is the one added below.
		super.onCreate(null);
		setContentView(R.layout.raise_fiat_original); 
		findView();
		fiat_info_original = this;
		 fiat_instance = new Raise_Fiat_Instance();
		 fragmentManager = getFragmentManager();
		 fragmentTransaction = fragmentManager.beginTransaction();
		 // This instance page is the starting view, and setButtomBtn later reuses this same object
		 // instead of creating another.
		 fragmentTransaction.add(R.id.raise_fiat_fragment_layout,fiat_instance);//add the First Fragment when will be display
		 fragmentTransaction.commit();
	}
	
	private void findView(){
		mraise_fiat_distance = (Button)findViewById(R.id.raise_fiat_distance);
		mraise_fiat_trip_a = (Button)findViewById(R.id.raise_fiat_trip_a);
		mraise_fiat_trip_b = (Button)findViewById(R.id.raise_fiat_trip_b);
		mRaise_fiat_time = (TextView) findViewById(R.id.raise_fiat_time);
		
		mRaise_fiat_return = (Button)findViewById(R.id.raise_fiat_return);
		mRaise_fiat_return.setOnClickListener(this);

		// Tabs react to raw touches rather than clicks, so onTouch can swap images on press and
		// act on release; the return button uses a plain click.
		int l = barButton.length;
		for (int i = 0; i < l; i++) {
			barButton[i] = (Button)findViewById(barButtonId[i]);
			barButton[i].setOnTouchListener(this);
		}
		
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			setButtomBtn(v.getId(),barButtonHighId,false);

		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			// When getViewBorder returns false for the touch point, the tab's normal image is
			// restored; no page switch happens on move.
			if (!ToolClass.getViewBorder(v, event.getX(), event.getY())) {
				int l = barButtonId.length;
				for (int i = 0; i < l; i++) {
					if (v.getId() == barButtonId[i]) {
						barButton[i].setBackgroundResource(barButtonNorId[i]);
						return true;
					}
				}
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// Release restores the normal image and then switches pages, even if the finger moved
			// off the button earlier in the gesture.
			setButtomBtn(v.getId(),barButtonNorId,true);
		}
		// Returning true for every action consumes the gesture, so this listener keeps receiving
		// the later move and up events.
		return true;
	}
	/**
	 * Finds the tab whose id matches and applies the image at the same index of buttomLayImg; only
	 * when isUp is true does it run a fragment transaction. An id that matches no tab changes
	 * nothing.
	 */
	private void setButtomBtn(int id,int[] buttomLayImg,boolean isUp){
		int l = barButtonId.length;
		for (int i = 0; i < l; i++) {
			if (id == barButtonId[i]) {
				barButton[i].setBackgroundResource(buttomLayImg[i]);
				if (isUp) {
					// A fresh transaction is needed for each switch because a committed
					// transaction cannot be reused.
					fragmentTransaction = fragmentManager.beginTransaction();
					switch(id){
					
					case R.id.raise_fiat_distance:
						if (fiat_trip_A!=null) {
							fragmentTransaction.hide(fiat_trip_A);
						}
						if (fiat_trip_B!=null) {
							fragmentTransaction.hide(fiat_trip_B);
						}
						// Each page fragment is created at most once and afterwards only hidden or
						// shown, so its views and the static instance field that enterInfoClass
						// checks stay alive while it is hidden.
						if (fiat_instance!=null) {
							fragmentTransaction.show(fiat_instance);
						}else {
							fiat_instance = new Raise_Fiat_Instance();
							fragmentTransaction.add(R.id.raise_fiat_fragment_layout, fiat_instance);
						}
						// These calls override the normal image set above, leaving only the chosen
						// tab highlighted.
						mraise_fiat_distance.setBackgroundResource(barButtonHighId[0]);
						mraise_fiat_trip_a.setBackgroundResource(barButtonNorId[1]);
						mraise_fiat_trip_b.setBackgroundResource(barButtonNorId[2]);
						break;
					case R.id.raise_fiat_trip_a:
						if (fiat_trip_B!=null) {
							fragmentTransaction.hide(fiat_trip_B);
						}
						if (fiat_instance!=null) {
							fragmentTransaction.hide(fiat_instance);
						}
						if (fiat_trip_A!=null) {
							fragmentTransaction.show(fiat_trip_A);
						}else {
							fiat_trip_A = new Raise_Fiat_TripA();
							fragmentTransaction.add(R.id.raise_fiat_fragment_layout, fiat_trip_A);
						}
						mraise_fiat_distance.setBackgroundResource(barButtonNorId[0]);
						mraise_fiat_trip_b.setBackgroundResource(barButtonNorId[2]);
						mraise_fiat_trip_a.setBackgroundResource(barButtonHighId[1]);
						break;
					case R.id.raise_fiat_trip_b:
						if (fiat_instance!=null) {
							fragmentTransaction.hide(fiat_instance);
						}
						if (fiat_trip_A!=null) {
							fragmentTransaction.hide(fiat_trip_A);
						}
						if (fiat_trip_B!=null) {
							fragmentTransaction.show(fiat_trip_B);
						}else {
							fiat_trip_B = new Raise_Fiat_TripB();
							fragmentTransaction.add(R.id.raise_fiat_fragment_layout, fiat_trip_B);
						}
						mraise_fiat_distance.setBackgroundResource(barButtonNorId[0]);
						mraise_fiat_trip_a.setBackgroundResource(barButtonNorId[1]);
						mraise_fiat_trip_b.setBackgroundResource(barButtonHighId[2]);
						break;
					
					}
					fragmentTransaction.commit();
				}
				
				return ;
			}
		}
	}
	
	
	
	/**
	 * Returns the stored string for itemStr, or "empty" when no preferences object is set or the
	 * key is absent.
	 */
	public static String readInitData(String itemStr) {
		String eStr;
		if (mSharedPreferences == null) {
			eStr = "empty";
		} else {
			eStr = mSharedPreferences.getString(itemStr, "empty");
			if ("empty".equals(eStr)) {
				eStr = "empty";
			}
		}
		return eStr;
	}
	
	// 车况信息：0x50 分发给各页面，0x26 显示时间
	public static void enterInfoClass(String strData) {
		if(strData != null){
			byte[] da = ToolClass.strToBytes(strData);
			// Byte 1 selects the frame type. da[1] is sign-extended to int, but both tested values
			// are below 0x80, so the comparisons match the raw byte.
			int strType = da[1];
			if(strType == (byte)(0x50)){
				// Only fragments that have already been created get the frame; a page opened later
				// has no data to show until the next 0x50 frame arrives.
				if(Raise_Fiat_Instance.instance != null){
					Raise_Fiat_Instance.getInstance().initDataState(strData);
				}
				if(Raise_Fiat_TripA.trip_a != null){
					Raise_Fiat_TripA.getInstance().initDataState(strData);
				}
				if(Raise_Fiat_TripB.trip_b != null){
					Raise_Fiat_TripB.getInstance().initDataState(strData);
				}
			}
			if(strType ==(byte) (0x26)){
				// getState splits bytes 7 and 8 into two four-bit fields each, printed side by
				// side as the tens and units digits of hours and minutes. The text view is static
				// and set in findView, so the activity must have been created before such a frame
				// arrives.
				int hour_shi = ToolClass.getState(da[7], 4,4);
				int hour_ge = ToolClass.getState(da[7],0,4);
				int minute_shi = ToolClass.getState(da[8], 4, 4);
				int minute_ge = ToolClass.getState(da[8],0,4);
				mRaise_fiat_time.setText(""+hour_shi+hour_ge+":"+minute_shi+minute_ge);
			}
			
		}
	}
	
	/**
	 * Same lookup and same "empty" fallback as readInitData.
	 */
	public static String readInitData2(String itemStr) {
		String eStr;
		if (mSharedPreferences == null) {
			eStr = "empty";
		} else {
			eStr = mSharedPreferences.getString(itemStr, "empty");
			if ("empty".equals(eStr)) {
				eStr = "empty";
			}
		}

		return eStr;
	}
	/**
	 * 根据左右键将当前显示值在列表中的下标加减一，并通过广播发送
	 * 
	 * @param data0
	 *            ：设置项的data0指令
	 */
	public static void setXbsTextOrSenBroad(Context context, TextView textView,
			String[] strDataArr, boolean isLeftBtn, int data0) {
		// The displayed text is matched against strDataArr; if no entry matches, the index stays 0
		// and the step starts from the first entry.
		String strTemp = textView.getText().toString();
		int i_temp = 0;
		for (int i = 0; i < strDataArr.length; i++) {// 获得当前值的下标
			if (strDataArr[i].equals(strTemp)) {
				i_temp = i;
				break;
			}
		}

		// The step is clamped to the list bounds. With {"A","B","C"}: text "B" and the right
		// button give index 2, sent as 3; text "A" and the left button stay at index 0, sent as 1.
		if (isLeftBtn) {
			if (i_temp <= 0) {
				i_temp = 0;
			} else {
				i_temp--;
			}
		} else {
			if (i_temp >= (strDataArr.length - 1)) {
				i_temp = (strDataArr.length - 1);
			} else {
				i_temp++;
			}
		}
		i_temp = i_temp+1;// 设置项数据从1开始
		// The broadcast carries the fixed value 132, the setting's data0 and the 1-based index.
		ToolClass.sendBroadcast(context, 132, data0,
				i_temp);
	}

	/**
	 * 发送指令
	 * 
	 * @param sel
	 * @param pos
	 */
	public static void sendCmd(Context context, int sel, int pos) {
		// Only bytes 0 to 6 are filled, so bytes 7 to 9 stay 0 in the ten-byte frame; sel and pos
		// keep only their low eight bits.
		byte[] send = new byte[10];
		send[0] = (byte) (0x06);
		send[1] = (byte) (0x5A);
		send[2] = (byte) (0xA5);
		send[3] = (byte) (0x02);
		send[4] = (byte) 0x9B;
		send[5] = (byte) sel;
		send[6] = (byte) pos;
		ToolClass.sendBroadcastsHiworld(context, send);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();		
		finish();
	}
	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.raise_fiat_return:
			finish();
			break;
		default:
			break;
		}
	}
	
	public static Raise_Fiat_INFO_Original getInstance() {
		// Returns the activity last stored in onCreate, or null before any was created.
		return fiat_info_original != null ? fiat_info_original : null;
	}
	
	
	private void createActivity(Class<?> mclass){
		Intent intent = new Intent(Raise_Fiat_INFO_Original.this, mclass);
		startActivity(intent);
	}

}
