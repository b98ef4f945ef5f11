/*
 * Runs a seat-control screen with eight buttons covering heating, ventilation, lumbar and massage
 * for the left and right seats. Pressing a button sends a frame with value 1 and releasing it
 * sends value 0, through ToolClass.sendDataToCan. On creation the screen sends a query with
 * selector 0x13. RxData decodes a matching reply into numbers shown as the buttons' labels. Other
 * classes reach RxData through the static instance, which exists only between onCreate and
 * onDestroy.
 */
package com.garviria.canbus.haval;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Haval_H8Seats extends Activity implements View.OnClickListener,View.OnTouchListener {

	/**
	 * Set in onCreate and cleared in onDestroy, so it is null while the screen is not alive.
	 */
	public static Haval_H8Seats h8Seats = null;
	private Button rightMassageBtn,rightLumbarSupportBtn,rightVentilationBtn;
	private Button leftMassageBtn,leftLumbarSupportBtn,leftVentilationBtn;
	private Button left_heat_button,right_heat_button;
	private Button leftHeatBtn,rightHeatBtn;
	
	private Context mContext;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.haval_h8seats);
		h8Seats = this;

		mContext = this;
		findView();
		sendQuery();
	}

	private void sendQuery(){
		byte[] send = new byte[10];
		send[0] = (byte)0x04;
		send[1] = (byte)0x83;
		send[2] = (byte)0x02;
		// 0x13 is the same selector RxData requires in da[1].
		send[3] = (byte)0x13;
		send[4] = (byte)0x00;

		ToolClass.sendDataToCan(mContext, send);
	}
	
	private void findView(){

		findViewById(R.id.btn_return).setOnClickListener(this);
		
		left_heat_button = (Button)findViewById(R.id.left_seat_heating_btn);
		right_heat_button = (Button)findViewById(R.id.right_seat_heating_btn);
		left_heat_button.setOnTouchListener(this);
		leftVentilationBtn = (Button)findViewById(R.id.left_ventilation_btn);
		leftVentilationBtn.setOnTouchListener(this);
		leftLumbarSupportBtn = (Button)findViewById(R.id.left_lumbar_support_btn);
		leftLumbarSupportBtn.setOnTouchListener(this);
		leftMassageBtn = (Button)findViewById(R.id.left_massage_btn);
		leftMassageBtn.setOnTouchListener(this);
		
		right_heat_button.setOnTouchListener(this);
		rightVentilationBtn = (Button)findViewById(R.id.right_ventilation_btn);
		rightVentilationBtn.setOnTouchListener(this);
		rightLumbarSupportBtn = (Button)findViewById(R.id.right_lumbar_support_btn);
		rightLumbarSupportBtn.setOnTouchListener(this);
		rightMassageBtn = (Button)findViewById(R.id.right_massage_btn);
		rightMassageBtn.setOnTouchListener(this);
	}
	
	/**
	 * Needs at least seven bytes because it reads da[3] to da[6]. Each byte packs two four-bit
	 * fields, high nibble then low. For example, da[3] = 0x21 shows "2" on left ventilation and
	 * "1" on left heating.
	 */
	public void RxData(byte[] da){
		if (da.length >= 7) {
			if ((da[1]&0xff) == 0x13) {
				leftVentilationBtn.setText(""+((da[3]&0xf0)>>4));
				
				
				// Only heat levels 0 to 3 change the label, and any other low nibble leaves the
				// old text.
				switch(da[3]&0x0f){
					case 0x00:
						left_heat_button.setText("0");
						break;
					case 0x01:
						left_heat_button.setText("1");
						break;
					case 0x02:
						left_heat_button.setText("2");
						break;
					case 0x03:
						left_heat_button.setText("3");
						break;
				}
				
				
				
				
				// da[4] holds left lumbar in its high nibble and left massage in its low nibble.
				// da[5] and da[6] repeat this layout for the right seat.
				leftLumbarSupportBtn.setText(""+((da[4]&0xf0)>>4));
				leftMassageBtn.setText(""+(da[4]&0x0f));
				
				rightVentilationBtn.setText(""+((da[5]&0xf0)>>4));
				switch(da[5]&0x0f){
					case 0x00:
						right_heat_button.setText("0");
						break;
					case 0x01:
						right_heat_button.setText("1");
						break;
					case 0x02:
						right_heat_button.setText("2");
						break;
					case 0x03:
						right_heat_button.setText("3");
						break;
				}
				
				rightLumbarSupportBtn.setText(""+((da[6]&0xf0)>>4));
				rightMassageBtn.setText(""+(da[6]&0x0f));
			}
		}
	}
	
    @Override
    public void onClick(View view) {
        int i = view.getId();
        switch (i) {
		case R.id.btn_return:
			finish();
			break;

		default:
			break;
		}
    }
    /**
     * Ten-byte frame 0x04, 0xE0, 0x02, field, value, with bytes 5 to 9 left at zero.
     */
    private void sendData(int ziduan, int which){
		byte[] send = new byte[10];
		send[0] = (byte)0x04;
		send[1] = (byte)0xE0;
		send[2] = (byte)0x02;
		send[3] = (byte)ziduan;
		send[4] = (byte)which;
		ToolClass.sendDataToCan(mContext, send);
	}
    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
    	int i = view.getId();
    	// Only ACTION_DOWN and ACTION_UP send frames, so any other action, such as a cancel, sends
    	// nothing.
    	switch (motionevent.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Field codes: left heating 0x0b, ventilation 0x0c, lumbar 0x11, massage 0x12. Right
			// heating 0x0d, ventilation 0x0e, lumbar 0x13, massage 0x14.
			switch (i) {

			case R.id.left_ventilation_btn://左-通风
				sendData(0x0c, 1);
				break;

			case R.id.left_massage_btn://左-按摩
				sendData(0x12, 1);
				break;

			case R.id.left_lumbar_support_btn://左-腰托
				sendData(0x11, 1);
				break;

			case R.id.left_seat_heating_btn://左-加热
				
				sendData(0x0b, 1);
				break;

			case R.id.right_ventilation_btn:
				sendData(0x0e, 1);
				break;

			case R.id.right_massage_btn://右-按摩
				sendData(0x14, 1);
				break;

			case R.id.right_lumbar_support_btn:
				sendData(0x13, 1);
				break;

			case R.id.right_seat_heating_btn:
				sendData(0x0d, 1);
				break;

			default:
				break;
			}
		break;
		
		
		case MotionEvent.ACTION_UP:
				switch (i) {
				case R.id.left_seat_heating_btn://左-加热
					
					sendData(0x0b, 0);
					break;

				case R.id.left_ventilation_btn://左-通风
					sendData(0x0c, 0);
					break;

				case R.id.left_massage_btn://左-按摩
					sendData(0x12, 0);
					break;

				case R.id.left_lumbar_support_btn://左-腰托
					sendData(0x11, 0);
					break;

				case R.id.right_seat_heating_btn:
					sendData(0x0d, 0);
					break;

				case R.id.right_ventilation_btn:
					sendData(0x0e, 0);
					break;

				case R.id.right_massage_btn://右-按摩
					sendData(0x14, 0);
					break;

				case R.id.right_lumbar_support_btn:
					sendData(0x13, 0);
					break;

				default:
					break;
				}
			break;
		default:
			break;
		}
    	// Returning true consumes every touch, so the buttons' own touch handling does not run on
    	// these events.
    	return true;
    }
    
	public static Haval_H8Seats getInstance(){
		if (h8Seats != null) {
			return h8Seats;
		}
		return null;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (h8Seats != null) {
			h8Seats = null;
		}
	}
	
}
