/*
 * Main screen that opens one of two settings screens or a trip-data screen, and shows the outside
 * temperature and the vehicle clock from incoming frames. onCreate stores the instance for
 * getInstance, wires the buttons and sends one request. initDataState is called from outside and
 * updates the two text views.
 */
package com.garviria.canbus.beiqi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class Xp_16Aegea_Main extends Activity implements View.OnClickListener {

	private Context mContext;
	private TextView OutsideTv,timeTv;
	public static Xp_16Aegea_Main xp16afgeamain = null;
	/**
	 * Read once when the activity object is created; it decides which settings screen xp_aegeaset1
	 * opens.
	 */
	private int mUser = ToolClass.getPvCansetValue();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xp_16aegea_main);
		mContext = this;
		xp16afgeamain = this;

		findView();
		updateData();

	}

	private void findView() {
		findViewById(R.id.xp_aegeareturn).setOnClickListener(this);
		findViewById(R.id.xp_aegeaset1).setOnClickListener(this);
		findViewById(R.id.xp_aegeaset2).setOnClickListener(this);
		OutsideTv = (TextView) findViewById(R.id.outsidetv);
		timeTv = (TextView) findViewById(R.id.timetv);
	
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {		
		case R.id.xp_aegeareturn:
			finish();
			break;
		case R.id.xp_aegeaset1:
			// When mUser equals 2016003 the Doblo settings screen opens, and the break skips
			// Xp_16Aegea_Set.
			if (mUser == 2016003) {createActivity(Xinpu_Fiat_Doblo_Set.class); break;}
			createActivity(Xp_16Aegea_Set.class);
			break;
		case R.id.xp_aegeaset2:
			createActivity(Xp_16Aegea_Oil_Info.class);
			break;
		}
	}

	private void createActivity(Class<?> mclass) {
		Intent intent = new Intent(this, mclass);
		startActivity(intent);
	}

	public void initDataState(byte[] da) {

		DecimalFormat df = new DecimalFormat("0.0");
		
		if ((da[1] & 0xFF) == 0x27)// 车外温度
		{
			int temp = (da[3] & 0xFF);

			// Raw 0 shows "---"; any other value is halved and offset, e.g. raw 120 gives 60 -
			// 39.5 = 20.5℃.
			if (temp == 0) {
				OutsideTv.setText("---");
			} else {
				OutsideTv.setText(getResources().getString(
						R.string.bagoo_ax7_out_temp)
						+ ": " + df.format((temp * 0.5 - 39.5)) + "℃");
			}
		}
		
		if ((da[1] & 0xFF) == 0x26)// 时间
		{
			int temp = (da[3] & 0xFF);
			int temp1 = (da[4] & 0xFF);
			int temp2 = (da[5] & 0xFF);
			
			int temp3 = (da[6] & 0xFF);
			// The top bit of da[6] picks which hour range is accepted, and the low seven bits are
			// the hour: 0x8A gives flag 0x80 and hour 10.
			int temp33 = temp3 & 0x80;
			int temp4 = (da[6] & 0x7F);
			int temp5 = (da[7] & 0xFF);
			int temp6 = (da[8] & 0xFF);
			
			// The hour byte is not part of this check; a 0xFF in any of the other five fields
			// shows "---".
			if (temp == 0xFF || temp1 == 0xFF || temp2 == 0xFF ||  temp5==0xFF ||  temp6==0xFF) {
				timeTv.setText("---");
			} else {
				// An hour outside the accepted range returns without touching timeTv, so the last
				// shown time stays. Both branches print the same text with no padding, so minute 5
				// shows as "5".
				if (temp33 == 0x80) {if (!(temp4 >= 1 && temp4 <= 12)) {return;}
					timeTv.setText("20" + temp +"-"+ temp1 + "-"+ temp2 +"-"+ temp4+":"+ temp5+":"+temp6);
				} else {if (!(temp4 >= 0 && temp4 <= 23)) {return;}
					timeTv.setText("20" + temp +"-"+ temp1 + "-"+ temp2 +"-"+ temp4+":"+ temp5+":"+temp6);
				}
			}
		}
	}

	public static Xp_16Aegea_Main getInstance() {
		if (xp16afgeamain != null) {
			return xp16afgeamain;
		} else {
			return xp16afgeamain;
		}
		
	}

	private void updateData() {
		
		// Sends 0x26 in send[3], the code initDataState treats as the time frame at da[1].
		byte[] send = new byte[10];
		send[0] = 0x06;
		send[1] = (byte) 0x90;
		send[2] = 0x04;
		send[3] = 0x26;
		send[4] = 0x00;
		send[5] = 0x00;
		send[6] = 0x00;
		ToolClass.sendDataToCan(mContext, send);
		
	}
	
	@Override
	protected void onDestroy() {
		
		super.onDestroy();
	}
}
