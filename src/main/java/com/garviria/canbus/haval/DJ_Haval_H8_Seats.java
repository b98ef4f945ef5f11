/*
 * Seat comfort panel. On creation it binds eight seat buttons and sends a status query, and RxData
 * then writes the reported levels onto those buttons. Pressing a button sends a frame with value
 * 1, and lifting the finger sends the same function code with value 0. The static dj_h8Seats
 * field, set in onCreate and cleared in onDestroy, lets getInstance return the live activity.
 * sendQuery and sendData build their frames the same way and pass them to ToolClass.sendDataToCan.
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

public class DJ_Haval_H8_Seats extends Activity implements View.OnClickListener,View.OnTouchListener{
	private Context mContext;
	public static DJ_Haval_H8_Seats dj_h8Seats = null;
	private Button left_heat_button,leftLumbarSupportBtn,right_heat_button,rightLumbarSupportBtn;
	private Button leftHeatBtn,leftVentilationBtn,leftMassageBtn;
	private Button rightHeatBtn,rightVentilationBtn,rightMassageBtn;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dj_haval_h8_seats);
		dj_h8Seats = this;
		mContext = this;
		findView();
		sendQuery();
	}
	
	/**
	 * The buffer is ten bytes long but only the first five are set, and Java zero-fills the rest.
	 * Byte 3, 0x13, is the code that RxData later checks in byte 1 of the reply.
	 */
	private void sendQuery(){
		byte []send = new byte[5+5];
		send[0] = 4;
		send[1] = (byte)0x83;
		send[2] = 2;
		send[3] = 0x13;
		send[4] = 0;
		ToolClass.sendDataToCan(mContext, send);		
	}
	private void findView() {		
		findViewById(R.id.btn_return).setOnClickListener(this);
		left_heat_button = ((Button)this.findViewById((R.id.left_seat_heating_btn)));
		right_heat_button = ((Button)this.findViewById((R.id.right_seat_heating_btn)));		
		left_heat_button.setOnTouchListener(this);
		leftVentilationBtn = ((Button)this.findViewById((R.id.left_ventilation_btn)));
		leftVentilationBtn.setOnTouchListener(this);
		leftLumbarSupportBtn = ((Button)this.findViewById((R.id.left_lumbar_support_btn)));
		leftLumbarSupportBtn.setOnTouchListener(this);
		leftMassageBtn = ((Button)this.findViewById((R.id.left_massage_btn)));
		leftMassageBtn.setOnTouchListener(this);		
		right_heat_button.setOnTouchListener(this);
		rightVentilationBtn = ((Button)this.findViewById((R.id.right_ventilation_btn)));
		rightVentilationBtn.setOnTouchListener(this);
		rightLumbarSupportBtn = ((Button)this.findViewById((R.id.right_lumbar_support_btn)));
		rightLumbarSupportBtn.setOnTouchListener(this);
		rightMassageBtn = ((Button)this.findViewById((R.id.right_massage_btn)));
		rightMassageBtn.setOnTouchListener(this);
	}
	/**
	 * Each status byte packs two 4-bit levels, high nibble first. For example, da[3] = 0x23 shows
	 * 2 on left ventilation and 3 on left heating. Frames with another length or code are ignored.
	 */
	public void RxData(byte[] da) {
		// Masking da[1] with 0xff makes the comparison unsigned.
		if((da.length == 8)&&((da[1]&(0xff))==0x13)){
			
			leftVentilationBtn.setText(""+(da[3]&0xf0)/16);
			// Heating shows only 0 to 3. Any other low nibble leaves the button's previous text in
			// place.
			switch (da[3]&0x0f) {
			case 0:
				left_heat_button.setText("0");
				break;
			case 1:
				left_heat_button.setText("1");
				break;
			case 2:
				left_heat_button.setText("2");
				break;
			case 3:
				left_heat_button.setText("3");
				break;
			default:
				break;
			}
			leftLumbarSupportBtn.setText(""+(da[4]&0xf0)/16);
			leftMassageBtn.setText(""+(da[4]&0x0f));
			
			rightVentilationBtn.setText(""+(da[5]&0xf0)/16);
			switch (da[5]&0x0f) {
			case 0:
				right_heat_button.setText("0");				
				break;
			case 1:
				right_heat_button.setText("1");				
				break;
			case 2:
				right_heat_button.setText("2");				
				break;
			
			case 3:
				right_heat_button.setText("3");				
				break;
			default:
				break;
			}
			rightLumbarSupportBtn.setText(""+(da[6]&0xf0)/16);
			rightMassageBtn.setText(""+(da[6]&0x0f));
		}		
	}
	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.btn_return:
			finish();
			break;
		default:
			break;
		}
	}
	
	
	/**
	 * Builds the frame 4, 0xe0, 2, cmd2, cmd3, followed by five zero bytes. cmd2 picks the seat
	 * function, and onTouch passes 1 in cmd3 on press and 0 on release.
	 */
	private void sendData(int cmd2,int cmd3) {
		byte[] send = new byte[5 + 5];
		send[0] = 4;
		send[1] = (byte)0xe0;
		send[2] = 2;
		send[3] = (byte) cmd2;
		send[4] = (byte)cmd3;
		ToolClass.sendDataToCan(mContext, send);
	}
	/**
	 * Only ACTION_DOWN and ACTION_UP send frames, both with the same function code per button.
	 * Other actions, such as moves, send nothing. Returning true consumes every event, so the
	 * buttons do no click handling of their own.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int id = v.getId();
		switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:
			switch (id) {
			case R.id.left_ventilation_btn:
				sendData(0x0c,0x1);
				break;
			case R.id.left_massage_btn:
				sendData(0x12, 0x1);
				break;
			case R.id.left_lumbar_support_btn:
				sendData(0x11, 0x1);
				break;
			case R.id.right_ventilation_btn:
				sendData(0xe, 1);
				break;
			case R.id.right_massage_btn:
				sendData(0x14, 1);
				break;
			case R.id.right_lumbar_support_btn:
				sendData(0x13, 1);
				break;
			case R.id.left_seat_heating_btn:
				sendData(0xb, 1);
				break;
			case R.id.right_seat_heating_btn:
				sendData(0xd, 1);
				break;
			}
			break;
		case MotionEvent.ACTION_UP:
			switch (id) {
			case R.id.left_seat_heating_btn:
				sendData(0x0b,0x0);
				break;
			case R.id.left_ventilation_btn:
				sendData(0x0c,0x0);
				break;
			case R.id.left_massage_btn:
				sendData(0x12, 0x0);
				break;
			case R.id.left_lumbar_support_btn:
				sendData(0x11, 0x0);
				break;
			case R.id.right_seat_heating_btn:
				sendData(0xd, 0);
				break;
			case R.id.right_ventilation_btn:
				sendData(0xe, 0);
				break;
			case R.id.right_massage_btn:
				sendData(0x14, 0);
				break;
			case R.id.right_lumbar_support_btn:
				sendData(0x13, 0);
				break;
			}
			break;
		}
		return true;
	}
	
	public static DJ_Haval_H8_Seats getInstance(){
		if(dj_h8Seats!=null)
			return dj_h8Seats;
		else
			return null;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the static reference makes getInstance return null once the screen has closed.
		if(dj_h8Seats!=null)
			dj_h8Seats = null;
	}
}
