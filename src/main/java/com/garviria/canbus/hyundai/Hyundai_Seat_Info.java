/*
 * Shows ten indicator buttons whose backgrounds mirror status bits in an incoming frame. onCreate
 * records the static handle, sends a request through sendInit, then binds the buttons. Only the
 * return button has a click listener; the ten buttons just display state. initDataState writes
 * into mButton, so it can only work once findView has filled that array.
 */
package com.garviria.canbus.hyundai;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.util.ArrayList;

public class Hyundai_Seat_Info extends Activity implements View.OnClickListener {
	private Context mContext;
	private ArrayList<String[]> itemArr = new ArrayList<String[]>();
	/**
	 * Static handle to the live screen, set in onCreate and cleared in onDestroy; getInstance
	 * returns it.
	 */
	public static Hyundai_Seat_Info hyudnaiinfo = null;
	private int[] btn_Id = new int[] { R.id.btnone, R.id.btntwo,
			R.id.btnthree, R.id.btnfour,R.id.btnfive,R.id.btnsix,R.id.btnseven,R.id.btneight,R.id.btnnine,R.id.btnten};
			/**
			 * mButton[i] is the view for btn_Id[i], and initDataState addresses the buttons by
			 * this index.
			 */
			private Button[] mButton = new Button[btn_Id.length];
			protected void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				setContentView(R.layout.hyudnai_seat_info);
				mContext = this;
				hyudnaiinfo = this;
				sendInit();
				findView();
			}
		
			private void findView() {
				findViewById(R.id.tiggo7_return).setOnClickListener(this);
				for (int i = 0; i < btn_Id.length; i++) {
					mButton[i] = (Button) findViewById(btn_Id[i]);
				}
		
			}
		
			@Override
			public void onClick(View view) {
				switch (view.getId()) {
				case R.id.tiggo7_return:
					finish();
					break;
		
				default:
					break;
				}
			}
		
			/**
			 * Reacts only when byte 2 is 0x51, the same value sendInit puts in its request. Bits
			 * 0-5 of da[3] drive buttons 0-5 and bits 0-3 of da[4] drive buttons 6-9, with a set
			 * bit selecting the _d drawable. For example, da[3] = 0x05 lights buttons 0 and 2 and
			 * clears buttons 1 and 3-5.
			 */
			public void initDataState(byte[] da) {
				if ((da[2] & 0xFF) == 0x51 ) {
					if (((da[3] & 0xFF) & 0x01) == 0x01) {
						mButton[0].setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
					} else {
						mButton[0].setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
					}
		
					if (((da[3] & 0xFF) & 0x02) == 0x02) {
						mButton[1].setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
					} else {
						mButton[1].setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
					}
		
					if (((da[3] & 0xFF) & 0x04) == 0x04) {
						mButton[2].setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
					} else {
						mButton[2].setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
					}
					if (((da[3] & 0xFF) & 0x08) == 0x08) {
						mButton[3].setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
					} else {
						mButton[3].setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
					}
					if (((da[3] & 0xFF) & 0x10) == 0x10) {
						mButton[4].setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
					} else {
						mButton[4].setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
					}
					if (((da[3] & 0xFF) & 0x20) == 0x20) {
						mButton[5].setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
					} else {
						mButton[5].setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
					}
					if (((da[4] & 0xFF) & 0x01) == 0x01) {
						mButton[6].setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
					} else {
						mButton[6].setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
					}
					if (((da[4] & 0xFF) & 0x02) == 0x02) {
						mButton[7].setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
					} else {
						mButton[7].setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
					}
					if (((da[4] & 0xFF) & 0x04) == 0x04) {
						mButton[8].setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
					} else {
						mButton[8].setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
					}
					if (((da[4] & 0xFF) & 0x08) == 0x08) {
						mButton[9].setBackgroundResource(R.drawable.dasauto_golf_aircon_btn_d);
					} else {
						mButton[9].setBackgroundResource(R.drawable.dasauto_golf_aircon_btn);
					}
				}
			}
		
			private void sendInit() {
				// Sent before findView runs, so mButton is still empty at this point.
				int[] value = new int[] { 6, 0x90, 0x51, 0 };
				ToolClass.sendBroadcasts(mContext, value);
			}
			
			public static Hyundai_Seat_Info getInstance() {
				return hyudnaiinfo != null ? hyudnaiinfo : null;
			}
			
			protected void onDestroy() {
				super.onDestroy();
				// Clears the handle so getInstance returns null once the screen is gone.
				if (hyudnaiinfo != null) {
					hyudnaiinfo = null;
				}
			}
}
