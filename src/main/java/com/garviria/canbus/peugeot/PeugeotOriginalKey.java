/*
 * A fragment of nine image buttons sends a key frame while a button is held and sends a release
 * frame when it is lifted. onTouch turns each press into a pair of data bytes, and raiseSendKeyCmd
 * builds the frame 04 05 08 d0 d1, the same layout that PeugeotOriginal.peuSendBroadcast produces
 * for data type 0x08. A static reference is set in onCreateView for getInstance.
 */
package com.garviria.canbus.peugeot;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

/** 
 * @ClassName: PeugeotOriginalKey 
 * @Description: 原车按键
 */
public class PeugeotOriginalKey extends Fragment implements View.OnTouchListener{

	/**
	 * Each of these ids gets this fragment as its touch listener; a button missing from the
	 * inflated layout makes findView fail.
	 */
	private int[] imageButtonId = { R.id.ib_menu_fragment_originalkey, 
									R.id.ib_ok_fragment_originalkey,
									R.id.ib_esc_fragment_originalkey,
									R.id.ib_dark_fragment_originalkey,
									R.id.ib_mode_fragment_originalkey,
									R.id.ib_left_fragment_originalkey,
									R.id.ib_right_fragment_originalkey,
									R.id.ib_up_fragment_originalkey,
									R.id.ib_down_fragment_originalkey};
	private Context mContext = null; 
	private static PeugeotOriginalKey originalKey = null;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater
				.inflate(R.layout.peugeot_original_key_fragment, null);
		// The context is the hosting activity; while it is null, raiseSendKeyCmd sends nothing.
		mContext = this.getActivity();
		originalKey = this;
		findView(view);
		
		return view;
	}


	private void findView(View view) {
		for (int i=0;i<imageButtonId.length;i++) {
			ImageButton button=(ImageButton) view.findViewById(imageButtonId[i]);
			button.setOnTouchListener(this);
		}
	}


	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// A cancelled gesture on any button sends the all-zero release frame before the switch is
		// reached, so a key is not left held down.
		if(event.getAction()==MotionEvent.ACTION_CANCEL){
			raiseSendKeyCmd(mContext, 0, 0x00);
			return false;
		}
		switch (v.getId()) {
		case R.id.ib_menu_fragment_originalkey: //MENU
			// For example, pressing MENU sends 04 05 08 00 01 and lifting it sends 04 05 08 00 00.
			if(event.getAction()==MotionEvent.ACTION_DOWN){
				raiseSendKeyCmd(mContext, 0, 0x01);
			}else if(event.getAction()==MotionEvent.ACTION_UP){
				raiseSendKeyCmd(mContext, 0, 0x00);
			}
			break;
		case R.id.ib_ok_fragment_originalkey: //ENCODER
			// OK sends its 0x20 in data0, while RIGHT sends 0x20 in data1, so the two keys produce
			// different frames.
			if(event.getAction()==MotionEvent.ACTION_DOWN){
				raiseSendKeyCmd(mContext, 0x20, 0);
			}else if(event.getAction()==MotionEvent.ACTION_UP){
				raiseSendKeyCmd(mContext, 0, 0x00);
			}
			break;
		case R.id.ib_esc_fragment_originalkey: //ESC
			if(event.getAction()==MotionEvent.ACTION_DOWN){
				raiseSendKeyCmd(mContext, 0, 0x02);
			}else if(event.getAction()==MotionEvent.ACTION_UP){
				raiseSendKeyCmd(mContext, 0, 0x00);
			}
			break;
		case R.id.ib_dark_fragment_originalkey: //DARK
			if(event.getAction()==MotionEvent.ACTION_DOWN){
				raiseSendKeyCmd(mContext, 0, 0x80);
			}else if(event.getAction()==MotionEvent.ACTION_UP){
				raiseSendKeyCmd(mContext, 0, 0x00);
			}
			break;	
		case R.id.ib_mode_fragment_originalkey: //MODE
			if(event.getAction()==MotionEvent.ACTION_DOWN){
				raiseSendKeyCmd(mContext, 0, 0x40);
			}else if(event.getAction()==MotionEvent.ACTION_UP){
				raiseSendKeyCmd(mContext, 0, 0x00);
			}
			break;	
		case R.id.ib_left_fragment_originalkey: //LEFT
			if(event.getAction()==MotionEvent.ACTION_DOWN){
				raiseSendKeyCmd(mContext, 0, 0x10);
			}else if(event.getAction()==MotionEvent.ACTION_UP){
				raiseSendKeyCmd(mContext, 0, 0x00);
			}
			break;	
		case R.id.ib_right_fragment_originalkey: //RIGHT
			if(event.getAction()==MotionEvent.ACTION_DOWN){
				raiseSendKeyCmd(mContext, 0, 0x20);
			}else if(event.getAction()==MotionEvent.ACTION_UP){
				raiseSendKeyCmd(mContext, 0, 0x00);
			}
			break;	
		case R.id.ib_up_fragment_originalkey: //UP
			if(event.getAction()==MotionEvent.ACTION_DOWN){
				raiseSendKeyCmd(mContext, 0, 0x04);
			}else if(event.getAction()==MotionEvent.ACTION_UP){
				raiseSendKeyCmd(mContext, 0, 0x00);
			}
			break;	
		case R.id.ib_down_fragment_originalkey: //DOWN
			if(event.getAction()==MotionEvent.ACTION_DOWN){
				raiseSendKeyCmd(mContext, 0, 0x08);
			}else if(event.getAction()==MotionEvent.ACTION_UP){
				raiseSendKeyCmd(mContext, 0, 0x00);
			}
			break;	
		default:
			break;
		}
		// Returning false leaves the event unconsumed, so the button's own press handling still
		// runs.
		return false;
	}
	
	/**
	 * Only the low byte of each int argument goes into the frame.
	 */
	private void raiseSendKeyCmd(Context context, int data0, int data1) {
		byte[] value = new byte[]{(byte) 0x04, (byte) 0x05, (byte) 0x08, (byte) (data0 & 0xff), (byte) (data1 & 0xff)};
		if (context != null)
			ToolClass.sendDataToCan(context, value);
	}
	
	public static PeugeotOriginalKey getInstance(){
		return originalKey;
	}
}
