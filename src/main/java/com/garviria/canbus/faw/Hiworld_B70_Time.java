/*
 * Time-adjust screen that turns each button press into a Hiworld frame broadcast through
 * ToolClass.sendBroadcastsHiworld. onCreate stores the application context statically, registers
 * the instance for getInstance, wires seven buttons and broadcasts 110, 0, 1. onClick maps the
 * pressed button to a cmd/param pair and builds a ten-byte frame from it.
 */
package com.garviria.canbus.faw;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Hiworld_B70_Time extends Activity implements View.OnClickListener {
    private Button hour_add,hour_sub,time_format_1,
    second_add,second_sub,time_format_2;
    private static Hiworld_B70_Time hiworld_b70_time = null;
    /**
     * The application context, not the activity, is used for every broadcast.
     */
    private static Context mContext = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_besturn_b70_time);
     	mContext=getApplicationContext();
		hiworld_b70_time = this;
		findView();
		ToolClass.sendBroadcast(mContext, 110, 0, 1);
	}

	public static Hiworld_B70_Time getInstance(){
		return hiworld_b70_time!=null?hiworld_b70_time:null;
	}
	
	private void findView(){
		hour_add=(Button)findViewById(R.id.hour_add);
		hour_add.setOnClickListener(this);
		hour_sub=(Button)findViewById(R.id.hour_sub);
		hour_sub.setOnClickListener(this);
		second_add=(Button)findViewById(R.id.second_add);
		second_add.setOnClickListener(this);
		second_sub=(Button)findViewById(R.id.second_sub);
		second_sub.setOnClickListener(this);
		time_format_1=(Button)findViewById(R.id.time_format_1);
		time_format_1.setOnClickListener(this);
		time_format_2=(Button)findViewById(R.id.time_format_2);
		time_format_2.setOnClickListener(this);
		findViewById(R.id.btn_return).setOnClickListener(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the field only if this is the registered instance, so a newer instance stays
		// reachable.
		if (hiworld_b70_time == this) {
			hiworld_b70_time = null;
		}
	}

	@Override
	public void onClick(View v) {
		// For btn_return both stay 0, and since the send follows the switch, a frame with cmd 0
		// and param 0 is still broadcast after finish().
		int cmd=0;
		int param=0;
		switch (v.getId()) {
		case R.id.btn_return:
			finish();
			break;
		// Add buttons use param 1 and sub buttons param 2; the two format buttons share cmd 0x08
		// with params 2 and 1.
		case R.id.hour_add:
			cmd=0x06;
			param=01;
			break;
		case R.id.hour_sub:
			cmd=0x06;
			param=02;
			break;
		case R.id.time_format_1:
			cmd=0x08;
			param=02;
			break;
		case R.id.second_add:
			cmd=0x07;
			param=01;
			break;
		case R.id.second_sub:
			cmd=0x07;
			param=02;
			break;
		case R.id.time_format_2:
			cmd=0x08;
			param=01;
			break;
		default:
			break;
		}
		// Only bytes 0-6 are set and 7-9 stay 0; e.g. hour_add gives 06 5A A5 02 6E 06 01 00 00
		// 00.
		byte[]  send = new byte[10];
		send[0] = (byte) 0x06;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = (byte) 0x02;
		send[4] = (byte)0x6E;
		send[5] = (byte)cmd;
		send[6] = (byte)param;
		ToolClass.sendBroadcastsHiworld(mContext,send);
	}
}
