/*
 * Shows a climate-control panel as a floating overlay window above an Activity and exchanges CAN
 * frames with the vehicle through ToolClass. onCreate requests state with an 0xF2 frame. When
 * CanbusService.xbsAirconNodis is set, findView then inflates the panel, wires the controls to
 * onClick and adds it through WindowManager. Incoming status strings reach setData through the
 * static instance from getInstance; setData updates pressed states and texts and keeps the raw
 * bytes in mDatas. onClick reads mDatas to decide whether a state-dependent command sends 0x00 or
 * 0x01. A touch on the Activity's own layout, or destruction of the Activity, removes the overlay
 * through removeDoorView.
 */
package com.garviria.canbus.peugeot;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class XbsBiaozhiAirconContral extends Activity implements View.OnClickListener {
	
	private WindowManager mWManager;
	private WindowManager.LayoutParams mWMParams;
	private LinearLayout peugeot_air_contral_main;
	/**
	 * Inflated panel that lives in its own WindowManager window rather than in the Activity's
	 * content view, so removeDoorView has to detach it explicitly.
	 */
	private View mDoorView;
	/**
	 * Value from ToolClass.getScreen; 1 selects the smaller 640x450 overlay, and any other value
	 * selects the 690x520 one.
	 */
	private int mScreen = 0;
	
	private ImageView mOffButton;
    private ImageButton mAcbButton;
    private ImageButton mAuotButton;
	private ImageButton mAcmaxButton; 
	private ImageButton mLeftUpButton;
	private ImageButton mLeftDownButton;
	private TextView mLeftLO_TextView;
	private TextView mRightLO_TextView;
	private ImageButton mShangsongfengButton;
	private ImageButton mParallelbButton;
	private ImageButton mUnderButton;
	private ImageButton mAddButton;
	private ImageButton mSubtractButton;
	private TextView mAOUTtTextView;
	private ImageButton mSoftbButton;
	private ImageButton mMiddlebButton;
	private ImageButton mLargebButton;
	private ImageButton mMONOButton;
	private ImageButton mRightUpbButton;
	private ImageButton mRightDownButton;
	
	private Button haima_v70_return;
	
	/**
	 * 1 while mDoorView has been added to mWManager, 0 after removeDoorView; it keeps findView
	 * from adding the same view twice.
	 */
	private int doordisflag = 0;
	private int mCanbusUser;
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null while no panel
	 * Activity exists and callers must check before calling setData.
	 */
	private static XbsBiaozhiAirconContral pThis = null;
	/**
	 * Last status frame decoded by setData; it stays null until the first one arrives, and onClick
	 * then skips the commands whose value depends on current state.
	 */
	private byte[] mDatas = null;
	private ImageButton[] mButtons = { mShangsongfengButton, mParallelbButton, mUnderButton };
	
	private boolean shangFlag = false;
	private boolean pingFlag = false;
	private boolean xiaFlag = false;
	/**
	 * High nibble of byte 4 cached by onClick from mDatas; it keeps its previous value, initially
	 * 0, when no data has arrived yet.
	 */
	private int fengx;
	public static XbsBiaozhiAirconContral getInstance() {
		return pThis;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.peugeot_air_contral_main);
		mScreen = ToolClass.getScreen(this);
		
		pThis = this;
		mCanbusUser = ToolClass.getPvCansetValue();
		
		// Sent before any view exists; a reply handled by setData before findView has built the
		// controls is dropped by its mAcbButton null check.
		sendCmd(12);

		// The panel is built only when this flag is set; otherwise mAcbButton stays null and
		// setData ignores all input.
		if (CanbusService.xbsAirconNodis) {
			findView();
			mDoorView.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					switch (event.getAction()) {
						case MotionEvent.ACTION_DOWN:
							break;
					
						}
					return false;
				}
			});
		}
	}

	private void findView() {

		peugeot_air_contral_main= (LinearLayout) findViewById(R.id.peugeot_air_contral_main);
		// Because the overlay uses FLAG_NOT_TOUCH_MODAL, touches outside it fall through to this
		// layout, and a press there closes the panel; returning false leaves the event unconsumed.
		peugeot_air_contral_main.setOnTouchListener(new View.OnTouchListener()
		{
			@Override
			public boolean onTouch(View v, MotionEvent event) 
			{
				switch (event.getAction())
				{
					case MotionEvent.ACTION_DOWN:
						removeDoorView();
						break;
						
				}
				return false;
			}		
		});
		mWManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
		
		// mWMParams is assigned inside this block, so inflation and listener wiring happen at most
		// once per Activity instance.
		if (mWMParams == null) 
		{
			WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
			// TYPE_PHONE puts the panel in a system-level window above applications;
			// FLAG_NOT_FOCUSABLE keeps key input away from the overlay.
			wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
			wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE| WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
			wmParams.width = 690;
			wmParams.height = 520;
			wmParams.format = PixelFormat.RGBA_8888;
			wmParams.x = 0;
			// A getScreen value of 1 gives 640x450 raised 15 px, and anything else gives 690x520
			// raised 20 px; with Gravity.BOTTOM, y is measured up from the bottom edge.
			if(mScreen == 1)
			{
				wmParams.width = 640;
				wmParams.height = 450;
				wmParams.y = 15;
			}else {
				wmParams.y = 20;
			}
			mWMParams = wmParams;
			
			mWMParams.gravity = Gravity.BOTTOM;

			LayoutInflater inflater = LayoutInflater.from(this);
			mDoorView = inflater.inflate(R.layout.peugeot_air_contral_fragment, null);
			
			
			// For the user value 4008010 only the off control is added; the block for 4008011
			// below shows it too and also hides several other controls.
			if(mCanbusUser == 4008010)
			{
				mOffButton = (ImageView) mDoorView.findViewById(R.id.bt_off_fragment_aircondition);
				mOffButton.setVisibility(View.VISIBLE);
				mOffButton.setOnClickListener(this);
			}
			
			mAcbButton = (ImageButton) mDoorView.findViewById(R.id.bt_ac_fragment_aircondition);
			mAcmaxButton = (ImageButton) mDoorView.findViewById(R.id.bt_ac_max_fragment_aircondition);
			mUnderButton = (ImageButton) mDoorView.findViewById(R.id.bt_under_fragment_aircondition);
			mParallelbButton = (ImageButton) mDoorView.findViewById(R.id.bt_parallel_fragment_aircondition);
			mLeftUpButton = (ImageButton) mDoorView.findViewById(R.id.bt_temperature_up_left_fragment_aircondition);
			mLeftDownButton = (ImageButton) mDoorView.findViewById(R.id.bt_temperature_down_left_fragment_aircondition);
			mShangsongfengButton = (ImageButton) mDoorView.findViewById(R.id.bt_shangsongfeng_fragment_aircondition);
			mAuotButton = (ImageButton) mDoorView.findViewById(R.id.bt_auot_fragment_aircondition);
			mSoftbButton = (ImageButton) mDoorView.findViewById(R.id.bt_soft_fragment_aircondition);
			mMiddlebButton = (ImageButton) mDoorView.findViewById(R.id.bt_middle_fragment_aircondition);
			mLargebButton = (ImageButton) mDoorView.findViewById(R.id.bt_large_fragment_aircondition);
			mLeftLO_TextView = (TextView) mDoorView.findViewById(R.id.tv_LO_left_fragment_aircondition);
			mRightLO_TextView = (TextView) mDoorView.findViewById(R.id.tv_LO_right__fragment_aircondition);
			mMONOButton = (ImageButton) mDoorView.findViewById(R.id.bt_MONO_fragment_aircondition);
			mAOUTtTextView = (TextView) mDoorView.findViewById(R.id.tv_fengliang_fragment_aircondition);
			mRightUpbButton = (ImageButton) mDoorView.findViewById(R.id.bt_up_right_fragment_aircondition);
			mRightDownButton = (ImageButton) mDoorView.findViewById(R.id.bt_down_right_fragment_aircondition);
			mAddButton = (ImageButton) mDoorView.findViewById(R.id.bt_add_fragment_aircondition);
			mSubtractButton = (ImageButton) mDoorView.findViewById(R.id.bt_subtract_fragment_aircondition);
			
			haima_v70_return = (Button) mDoorView.findViewById(R.id.haima_v70_return);
			
			mLeftUpButton.setOnClickListener(this);
			mLeftDownButton.setOnClickListener(this);
			mRightUpbButton.setOnClickListener(this);
			mRightDownButton.setOnClickListener(this);
			haima_v70_return.setOnClickListener(this);
			
			mAcbButton.setOnClickListener(this);
			mAuotButton.setOnClickListener(this);
			mAcmaxButton.setOnClickListener(this);
			mParallelbButton.setOnClickListener(this);
			mShangsongfengButton.setOnClickListener(this);
			mUnderButton.setOnClickListener(this);
			mSoftbButton.setOnClickListener(this);
			mMiddlebButton.setOnClickListener(this);
			mLargebButton.setOnClickListener(this);
			mAddButton.setOnClickListener(this);
			mSubtractButton.setOnClickListener(this);
			mMONOButton.setOnClickListener(this);
			
			
			// Hides the AUTO, A/C max, right temperature, soft/middle/large and MONO controls and
			// their labels, but they stay wired, so setData still sets their pressed states while
			// invisible.
			if(mCanbusUser == 4008011)
			{
				mOffButton = (ImageView) mDoorView.findViewById(R.id.bt_off_fragment_aircondition);
				mOffButton.setVisibility(View.VISIBLE);
				mOffButton.setOnClickListener(this);
				mDoorView.findViewById(R.id.soft_text).setVisibility(View.INVISIBLE);
				mDoorView.findViewById(R.id.middle_text).setVisibility(View.INVISIBLE);
				mDoorView.findViewById(R.id.large_text).setVisibility(View.INVISIBLE);
				mDoorView.findViewById(R.id.mono_text).setVisibility(View.INVISIBLE);
				mAuotButton.setVisibility(View.INVISIBLE);
				mRightLO_TextView.setVisibility(View.INVISIBLE);
				mRightUpbButton.setVisibility(View.INVISIBLE);
				mRightDownButton.setVisibility(View.INVISIBLE);
				mAcmaxButton.setVisibility(View.INVISIBLE);
				
				mSoftbButton.setVisibility(View.INVISIBLE);
				mMiddlebButton.setVisibility(View.INVISIBLE);
				mLargebButton.setVisibility(View.INVISIBLE);
				mMONOButton.setVisibility(View.INVISIBLE);
			}

			// removeDoorView resets the flag to 0, so this add runs only when the overlay is not
			// already attached.
			if(doordisflag == 0)
			{
				doordisflag = 1;
				mWManager.addView(mDoorView, mWMParams);
			}
			
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		pThis = null;
		
		// After a touch has already removed the overlay, this second removeView throws for the
		// detached view and the catch in removeDoorView swallows it.
		removeDoorView();
	}
	
	/**
	 * Clears doordisflag and CanbusService.bAirconNodis, detaches the overlay and finishes the
	 * Activity; if removeView throws, finish is skipped and the error is ignored.
	 */
	private void removeDoorView() {
		
		doordisflag=0;		
		if (mDoorView != null)
		{
			try
			{
					CanbusService.bAirconNodis = false;
					mWManager.removeView(mDoorView);
					finish();
			}catch (Exception e) {
			}
		}
	}
	
	/**
	 * Needs at least 8 bytes from ToolClass.strToBytes, since bytes 3 to 7 are read. Byte 3 holds
	 * flag bits and byte 4 the direction nibble. Byte 5 holds the soft/middle/large choice in its
	 * high nibble and a level in its low nibble, and bytes 6 and 7 hold the left and right
	 * temperature codes.
	 */
	public void setData(String strData) {

		if (strData != null && mAcbButton != null) {
			byte[] da = ToolClass.strToBytes(strData);
			mDatas = da;
			// Bit 0x40 of byte 3 drives mAcbButton, 0x20 drives mAuotButton, 0x10 drives
			// mAcmaxButton and, further down, 0x04 drives mMONOButton.
			if((da[3]&0x40)!=0)
			{
				mAcbButton.setPressed(true);
			}
			else if((da[3]&0x40)==0){
				mAcbButton.setPressed(false);
			}
			if((da[3]&0x20) != 0)
			{
				mAuotButton.setPressed(true);
			}else if((da[3]&0x20)==0)
			{
				mAuotButton.setPressed(false);
			}
			if((da[3]&0x10) != 0)
			{
				mAcmaxButton.setPressed(true);
			}else if((da[3]&0x10)==0)
			{
				mAcmaxButton.setPressed(false);
			}
			
			// 0x20, 0x30 and 0x40 each press one direction button, 0x50 to 0x70 press two, 0x80
			// presses all three and any other value presses none; onClick uses the same table to
			// choose 0x00 or 0x01.
			int fengxiang = da[4] & 0xf0;
			if(fengxiang == 0x30)
			{
				mParallelbButton.setPressed(true);
				mUnderButton.setPressed(false);
				mShangsongfengButton.setPressed(false);
				pingFlag=true;
				shangFlag = false;
				xiaFlag = false;
			}else if(fengxiang == 0x20)
			{
				mUnderButton.setPressed(true);
				mShangsongfengButton.setPressed(false);
				mParallelbButton.setPressed(false);
			}else if(fengxiang == 0x40)
			{
				mShangsongfengButton.setPressed(true);
				mParallelbButton.setPressed(false);
				mUnderButton.setPressed(false);
			}
			
			else if(fengxiang == 0x50){
				mShangsongfengButton.setPressed(false);
				mParallelbButton.setPressed(true);
				mUnderButton.setPressed(true);
			}
			
			else if(fengxiang == 0x60){
				mShangsongfengButton.setPressed(true);
				mParallelbButton.setPressed(false);
				mUnderButton.setPressed(true);
			}
			
			else if(fengxiang == 0x70){
				mShangsongfengButton.setPressed(true);
				mParallelbButton.setPressed(true);
				mUnderButton.setPressed(false);
			}
			
			else if(fengxiang == 0x80){
				mShangsongfengButton.setPressed(true);
				mParallelbButton.setPressed(true);
				mUnderButton.setPressed(true);
			}
			
			else
			{
				mUnderButton.setPressed(false);
				mShangsongfengButton.setPressed(false);
				mParallelbButton.setPressed(false);
			}
			// High nibble 0x00, 0x10 or 0x20 presses soft, middle or large; any other value leaves
			// the three buttons as they were.
			if((da[5]&0xf0) == 0){
				mSoftbButton.setPressed(true);
				mMiddlebButton.setPressed(false);
				mLargebButton.setPressed(false);
			}else if((da[5]&0xf0) == 0x10){
				mSoftbButton.setPressed(false);
				mMiddlebButton.setPressed(true);
				mLargebButton.setPressed(false);
			}else if((da[5]&0xf0) == 0x20){
				mMiddlebButton.setPressed(false);
				mSoftbButton.setPressed(false);
				mLargebButton.setPressed(true);
			}
			
			if((da[3]&0x04) != 0)
			{
				mMONOButton.setPressed(true);
			}else if((da[3]&0x04)==0)
			{
				mMONOButton.setPressed(false);
			}
			
			// 0 shows the lo string and 22 the hi string. 1 to 5 show 16.0 to 20.0 (3 gives 18.0),
			// and 6 to 16 show half steps (8 gives 4+17, shown 21.5; 9 gives 4+18, shown 22.0). 17
			// to 21 show 26.0 to 30.0. Bytes are signed, so 23 and above or negative values leave
			// the text unchanged.
			if(da[6] == 0){
				mLeftLO_TextView.setText(getResources().getString(R.string.lo));
			}else if(da[6] == 22){
				mLeftLO_TextView.setText(getResources().getString(R.string.hi));
			}else if(da[6] >= 0x01 && da[6] < 0x06){
				int t = da[6]+0x0f;
				mLeftLO_TextView.setText(t+".0");
			}else if(da[6] >= 0x06 && da[6] < 0x11){
				int t = da[6]/2;
				int p = da[6]%2;
				if(p==0){
					int n = t+17;
					mLeftLO_TextView.setText(n+".5");
				}else{
					int n = t+18;
					mLeftLO_TextView.setText(n+".0");
				}
			}else if(da[6] >= 0x11 && da[6] < 0x16){
				int t = da[6]+9;
				mLeftLO_TextView.setText(t+".0");
			}
			// Byte 7 uses the same mapping as byte 6, applied to the right temperature text.
			if(da[7] == 0){
				mRightLO_TextView.setText(getResources().getString(R.string.lo));
			}else if(da[7] == 22){
				mRightLO_TextView.setText(getResources().getString(R.string.hi));
			}else if(da[7] >= 0x01 && da[7] < 0x06){
				int t = da[7]+0x0f;
				mRightLO_TextView.setText(t+".0");
			}else if(da[7] >= 0x06 && da[7] < 0x11){
				int t = da[7]/2;
				int p = da[7]%2;
				if(p==0){
					int n = t+17;
					mRightLO_TextView.setText(n+".5");
				}else{
					int n = t+18;
					mRightLO_TextView.setText(n+".0");
				}
			}else if(da[7] >= 0x11 && da[7] < 0x16){
				int t = da[7]+9;
				mRightLO_TextView.setText(t+".0");
			}
			
			// A low nibble of 1 to 8 is shown as that number followed by the ji string (0x13 shows
			// 3); 0 or 9 to 15 blank the text.
			if((da[5] & 0xf) > 0 && (da[5] & 0xf)<=8){
				int fengli = da[5]&0xf;
				mAOUTtTextView.setText(fengli+getResources().getString(R.string.ji));
			}else{
				mAOUTtTextView.setText("");
			}
			
		}
	}
	
	/**
	 * In this frame the first byte equals the count of bytes after it (4) and the third byte the
	 * count of argument bytes (2); onClick supplies a function code and its value.
	 */
	private void sendCmdToCar(byte hex1, byte hex2) {
		byte[] value = { 0x04, (byte) 0x8A, 0x02, hex1, hex2 };
		ToolClass.sendDataToCan(this, value);
	}
	
	/**
	 * Here too the first byte counts the bytes after it (3); the rest of the 10-byte array stays
	 * zero.
	 */
	private void sendCmd(int pos) {
		byte[] send = new byte[10];
		send[0] = 3;
		send[1] = (byte) 0xf2;
		send[2] = 1;
		send[3] = (byte) pos;
		ToolClass.sendDataToCan(this, send);
	}
	
	@Override
	public void onClick(View v) {		
		// Refreshing the cached nibble before dispatching makes the direction toggles compare
		// against the latest reported state.
		if(mDatas != null){
			fengx= mDatas[4] & 0xf0;
		}
		switch (v.getId()) {
		
		case R.id.haima_v70_return:
			// Only finishes; onDestroy removes the overlay through removeDoorView.
			finish();
			break;
		case R.id.bt_temperature_up_left_fragment_aircondition:
			// Code 0x0c adjusts the left temperature, 0x0d the right and 0x0b the fan level, each
			// with 0x01 for up or add and 0x02 for down or subtract.
			sendCmdToCar((byte)0x0c,(byte)0x01);
			break;
		case R.id.bt_temperature_down_left_fragment_aircondition:
			sendCmdToCar((byte)0x0c,(byte)0x02);
			break;
		case R.id.bt_add_fragment_aircondition:
			sendCmdToCar((byte)0x0b,(byte)0x01);
			break;
		case R.id.bt_subtract_fragment_aircondition:
			sendCmdToCar((byte)0x0b,(byte)0x02);
			break;
		case R.id.bt_shangsongfeng_fragment_aircondition:
			// Sends 0x00 when the cached nibble is one for which setData presses this button,
			// otherwise 0x01; with fengx 0x60, for example, both this button and the under button
			// send 0x00.
			if(fengx == 0x40 || fengx == 0x60 || fengx == 0x70 || fengx == 0x80){
				sendCmdToCar((byte)0x08,(byte)0x00);
			}else{
				sendCmdToCar((byte)0x08,(byte)0x01);
			}
			break;
		case R.id.bt_under_fragment_aircondition:
			if(fengx == 0x20 || fengx == 0x60 || fengx == 0x50 || fengx == 0x80){
				sendCmdToCar((byte)0x0a,(byte)0x00);
			}else{
				sendCmdToCar((byte)0x0a,(byte)0x01);
			}
			break;
		case R.id.bt_parallel_fragment_aircondition:
			if(fengx == 0x30 || fengx == 0x50 || fengx == 0x70 || fengx == 0x80){
				sendCmdToCar((byte)0x09,(byte)0x00);
			}else{
				sendCmdToCar((byte)0x09,(byte)0x01);
			}
			break;
		case R.id.bt_auot_fragment_aircondition:
			// These toggles send nothing until mDatas holds a frame; each sends 0x00 when its byte
			// 3 bit is set and 0x01 when it is clear.
			if(mDatas != null){
				if((mDatas[3]&0x20) != 0){
					sendCmdToCar((byte)0x04,(byte)0x00);
				}else{
					sendCmdToCar((byte)0x04,(byte)0x01);
				}
			}
			break;
		case R.id.bt_ac_fragment_aircondition:
			if(mDatas != null){
				if((mDatas[3]&0x40) != 0){
					sendCmdToCar((byte)0x02,(byte)0x00);
				}else{
					sendCmdToCar((byte)0x02,(byte)0x01);
				}
			}
			break;
		case R.id.bt_ac_max_fragment_aircondition:
			if(mDatas != null){
				if((mDatas[3]&0x10) != 0){
					sendCmdToCar((byte)0x03,(byte)0x00);
				}else{
					sendCmdToCar((byte)0x03,(byte)0x01);
				}
			}
			break;
		case R.id.bt_up_right_fragment_aircondition:
			sendCmdToCar((byte)0x0d,(byte)0x01);
			break;
		case R.id.bt_down_right_fragment_aircondition:
			sendCmdToCar((byte)0x0d,(byte)0x02);
			break;
		case R.id.bt_soft_fragment_aircondition:
			// Code 0x0e takes 0x00, 0x01 or 0x02 for soft, middle and large, matching the
			// high-nibble values setData reads back.
			sendCmdToCar((byte)0x0e,(byte)0x00);
			break;
		case R.id.bt_MONO_fragment_aircondition:
			if(mDatas != null){
				if((mDatas[3]&0x04) != 0){
					sendCmdToCar((byte)0x0f,(byte)0x00);
				}else{
					sendCmdToCar((byte)0x0f,(byte)0x01);
				}
			}
			break;
		case R.id.bt_off_fragment_aircondition:
			// Sent with 0x01 regardless of state; findView wires this control only for the two
			// user values that make it visible.
			sendCmdToCar((byte)0x12,(byte)0x01);
			break;
		case R.id.bt_middle_fragment_aircondition:
			sendCmdToCar((byte)0x0e,(byte)0x01);
			break;
		case R.id.bt_large_fragment_aircondition:
			sendCmdToCar((byte)0x0e,(byte)0x02);
			break;
		}
		
	}
}
