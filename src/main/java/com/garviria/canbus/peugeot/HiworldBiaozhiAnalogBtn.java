/*
 * Shows a panel of nine image buttons and turns each press and release into a 10-byte frame sent
 * through ToolClass.sendBroadcastsHiworld. onCreateView inflates the layout, stores the activity
 * as the Context and records this fragment in a static field. findView then attaches the fragment
 * as touch listener to every button. onTouch maps the touched button's id to a key code and hands
 * it, with a press flag, to SendBroadcast, which builds and sends the frame.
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

public class HiworldBiaozhiAnalogBtn extends Fragment implements View.OnTouchListener{
	
	/**
	 * Set in each onCreateView and read through getInstance; it is null until a view has been
	 * created, and nothing in this class resets it.
	 */
	private static HiworldBiaozhiAnalogBtn originalKey = null;
	private Context mContext;
	
	/**
	 * Every id here must exist in the inflated layout as an ImageButton, since findView casts and
	 * wires each one. A button sends frames only if onTouch also has a case for its id.
	 */
	private int[] imageButtonId = {
			R.id.ib_menu_fragment_originalkey,R.id.ib_ok_fragment_originalkey,
			R.id.ib_esc_fragment_originalkey,R.id.ib_dark_fragment_originalkey,
			R.id.ib_mode_fragment_originalkey,R.id.ib_left_fragment_originalkey,
			R.id.ib_right_fragment_originalkey,R.id.ib_up_fragment_originalkey,
			R.id.ib_down_fragment_originalkey
	};
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.peugeot_original_key_fragment, null);
		// SendBroadcast passes mContext to the sender, so no frame can go out before this
		// assignment runs.
		mContext = getActivity();
		originalKey = this;
		
		findView(view);
		return view;
	}

	/**
	 * A missing id would make findViewById return null and the cast-and-call would fail. The
	 * warning title is set INVISIBLE, which keeps its layout space, unlike GONE.
	 */
	private void findView(View view) {
		
		for (int i = 0; i < imageButtonId.length; i++) {
			((ImageButton)view.findViewById(imageButtonId[i])).setOnTouchListener(this);
		}
		view.findViewById(R.id.tv_warn_title).setVisibility(View.INVISIBLE);
	}

	/**
	 * A press sends the key code with 0x01 and the release sends it with 0x00, so each DOWN needs
	 * a matching UP or CANCEL. ACTION_MOVE sends nothing.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The cases differ only in key code. For example, the right button sends 0x1A with 0x01 on
		// DOWN and 0x1A with 0x00 on UP or CANCEL.
		switch (v.getId()) {
		case R.id.ib_menu_fragment_originalkey:
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				SendBroadcast(0x16, 0x01);
			} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
				SendBroadcast(0x16, 0x00);
			}
			break;
		case R.id.ib_ok_fragment_originalkey:
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				SendBroadcast(0x24, 0x01);
			} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
				SendBroadcast(0x24, 0x00);
			}
			break;
		case R.id.ib_esc_fragment_originalkey:
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				SendBroadcast(0x25, 0x01);
			} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
				SendBroadcast(0x25, 0x00);
			}
			break;
		case R.id.ib_dark_fragment_originalkey:
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				SendBroadcast(0x27, 0x01);
			} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
				SendBroadcast(0x27, 0x00);
			}
			break;
		case R.id.ib_mode_fragment_originalkey:
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				SendBroadcast(0x26, 0x01);
			} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
				SendBroadcast(0x26, 0x00);
			}
			break;
		case R.id.ib_left_fragment_originalkey:
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				SendBroadcast(0x19, 0x01);
			} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
				SendBroadcast(0x19, 0x00);
			}
			break;
		case R.id.ib_right_fragment_originalkey:
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				SendBroadcast(0x1A, 0x01);
			} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
				SendBroadcast(0x1A, 0x00);
			}
			break;
		case R.id.ib_up_fragment_originalkey:
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				SendBroadcast(0x17, 0x01);
			} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
				SendBroadcast(0x17, 0x00);
			}
			break;
		case R.id.ib_down_fragment_originalkey:
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				SendBroadcast(0x18, 0x01);
			} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
				SendBroadcast(0x18, 0x00);
			}
			break;
			
		default:
			break;
		}
		// Returning false leaves the event to the ImageButton's own handling. As a clickable view
		// it consumes the DOWN, so the later UP or CANCEL still reaches this listener and the
		// release frame is sent.
		return false;
	}
	
	/**
	 * Bytes 0 to 4 are the same fixed prefix for every key, byte 5 holds the key code and byte 6
	 * the press flag, and bytes 7 to 9 stay 0 from array creation. Masking keeps only the low
	 * byte, so a code above 0xFF would wrap: 0x11A becomes 0x1A.
	 */
	private void SendBroadcast(int pos , int sel) {
		byte[] value = new byte[10];
		
		value[0] = 0x06;
		value[1] = 0x5A;
		value[2] = (byte) 0xA5;
		value[3] = 0x02;
		value[4] = 0x21;
		value[5] = (byte) (pos & 0x000000ff);
		value[6] = (byte) (sel & 0x000000ff);
		ToolClass.sendBroadcastsHiworld(mContext, value);
	}
	
	/**
	 * Returns the fragment whose view was created most recently, or null if none has been created;
	 * callers must check for null.
	 */
	public  static HiworldBiaozhiAnalogBtn getInstance(){
		return originalKey;
	}

}
