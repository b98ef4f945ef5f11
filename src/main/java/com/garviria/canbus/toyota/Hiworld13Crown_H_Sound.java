/*
 * Screen that shows three off/on states read from the car. On creation it sends a query frame with
 * command 131 (0x83) through sendCmdToCar; a matching 7-byte frame is then decoded by
 * initDataState, reached through getInstance(), which fills the three TextViews. The static
 * instance is set in onCreate and cleared in onDestroy.
 */
package com.garviria.canbus.toyota;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Hiworld13Crown_H_Sound extends Activity implements View.OnClickListener {

	public static Hiworld13Crown_H_Sound crownSound = null;
	private TextView tv_power_state;
	private TextView tv_menu_state;
	private TextView tv_head_state;
	private Context mContext = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_13crown_h_sound);
		crownSound = this;
		mContext = this;
		findView();
		sendCmdToCar(131);
	}
	private void findView() {
		findViewById(R.id.hiworld_13crown_return).setOnClickListener(this);
		tv_power_state = (TextView) findViewById(R.id.tv_power_state);
		tv_menu_state = (TextView) findViewById(R.id.tv_menu_state);
		tv_head_state = (TextView) findViewById(R.id.tv_head_state);
	}
	public static Hiworld13Crown_H_Sound getInstance(){
		if (crownSound != null) {
			return crownSound;
		}
		return null;
	}
	public void initDataState(byte[] da) {
		// Accepts only 7-byte frames whose da[3], read unsigned, is 131; the & 0xFF is needed
		// because the byte 0x83 is -125 when signed. The ToolClass.getState results for da[4] with
		// arguments 7, 6 and 5 index the off/on string array, and %S upper-cases the text.
		if(da!=null && da.length == 7 && (da[3] & 0x0FF ) == 131)
		{
			String[] powerStr=getResources().getStringArray(R.array.toyota_list_off_on);
			String[] menuStr=getResources().getStringArray(R.array.toyota_list_off_on);
			String[] headStr=getResources().getStringArray(R.array.toyota_list_off_on);
			int power = ToolClass.getState(da[4], 7, 1);
			int menu = ToolClass.getState(da[4], 6, 1);
			int head = ToolClass.getState(da[4], 5, 1);
			tv_power_state.setText(String.format("%S",powerStr[power] ));
			tv_menu_state.setText(String.format("%S",menuStr[menu] ));
			tv_head_state.setText(String.format("%S",headStr[head] ));
		}
	}
	private void sendCmd(int ctrlFlag,int values){
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = (byte)0x5A;
		send[2] = (byte)0xA5;
		send[3] = 0x02;
		send[4] = (byte)0xF0;
		send[5] = (byte)ctrlFlag;
		send[6] = (byte)values;
		ToolClass.sendBroadcastsHiworld(mContext,send);
	}
	/**
	 * Builds 0x07 0x5A 0xA5 0x03 0x6A 0x05 0x01 then cmdFlag cut to one byte, leaving the last two
	 * of the 10 bytes 0.
	 */
	private void sendCmdToCar(int cmdFlag){
		byte[] send = new byte[10];
		send[0] = 0x07;
		send[1] = (byte)0x5A;
		send[2] = (byte)0xA5;
		send[3] = 0x03;
		send[4] = (byte)0x6A;
		send[5] = 0x05;
		send[6] = 0x01;
		send[7] = (byte)cmdFlag;
		ToolClass.sendBroadcastsHiworld(mContext,send);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hiworld_13crown_return:
			finish();
			break;

		default:
			break;
		}
	}
	/**
	 * Clears the static whatever instance it holds, without checking that it is this one.
	 */
	protected void onDestroy() {
		super.onDestroy();
		if (crownSound != null) {
			crownSound = null;
		}
	}
}
