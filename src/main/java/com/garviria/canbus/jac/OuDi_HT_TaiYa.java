/*
 * Displays tyre pressure, tyre temperature, sensor state, alarm state and system state for four
 * wheel positions from CAN frames passed to initDataState. A frame whose second byte is 56 carries
 * pressures in bytes 7 to 10 and temperatures in bytes 3 to 6. A frame whose second byte is 57
 * carries status bits in bytes 3 and 4. The views are bound in findView during onCreate, so
 * initDataState must only run after that, and each frame type updates only its own views.
 */
package com.garviria.canbus.jac;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.R;

public class OuDi_HT_TaiYa extends Activity implements View.OnClickListener{

	/**
	 * Set in onCreate and not cleared in onDestroy, so it still refers to the last screen after
	 * that screen finishes.
	 */
	public static OuDi_HT_TaiYa djptcd=null;
	private Context mContext=null;
	private TextView qleftty,qleftwd,qleftcgq,qleftjg;
	private TextView hleftty,hleftwd,hleftcgq,hleftjg;
	private TextView qrightty,qrightwd,qrightcgq,qrightjg;
	private TextView hrightty,hrightwd,hrightcgq,hrightjg;
	private TextView xtsx;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_htx50_tmps);
		mContext=this;
		djptcd=this;
		
		findView();
	}
	private void findView() {
		findViewById(R.id.zotye_Return_btn).setOnClickListener(this);
		qleftty=(TextView)findViewById(R.id.qleftty);
		qleftwd=(TextView)findViewById(R.id.qleftwd);
		qleftcgq=(TextView)findViewById(R.id.qleftcgq);
		qleftjg=(TextView)findViewById(R.id.qleftjg);
		hleftty=(TextView)findViewById(R.id.hleftty);
		hleftwd=(TextView)findViewById(R.id.hleftwd);
		hleftcgq=(TextView)findViewById(R.id.hleftcgq);
		hleftjg=(TextView)findViewById(R.id.hleftjg);
		qrightty=(TextView)findViewById(R.id.qrightty);
		qrightwd=(TextView)findViewById(R.id.qrightwd);
		qrightcgq=(TextView)findViewById(R.id.qrightcgq);
		qrightjg=(TextView)findViewById(R.id.qrightjg);
		hrightty=(TextView)findViewById(R.id.hrightty);
		hrightwd=(TextView)findViewById(R.id.hrightwd);
		hrightcgq=(TextView)findViewById(R.id.hrightcgq);
		hrightjg=(TextView)findViewById(R.id.hrightjg);
		xtsx=(TextView)findViewById(R.id.xtsx);
		// The system state view is visible only for user code 7010001; for other codes it stays
		// invisible, yet initDataState keeps updating its text.
		if(CanbusService.mCanbusUser==7010001){
			xtsx.setVisibility(View.VISIBLE);
		}else{
			xtsx.setVisibility(View.INVISIBLE);
		}
	}
	/**
	 * Needs at least eleven bytes for a type 56 frame and five for a type 57 frame; other values
	 * of the second byte change nothing.
	 */
	public void initDataState(byte[] da){			
		int temp = 0;
		if(((int) da[1] & 0xFF)==56){			//胎压
			temp = da[7] & 0xFF;
			// The raw byte is scaled by 1.373 and truncated, e.g. 100 gives 137 Kpa. A raw 255
			// marks an invalid reading and is shown as ---.
			temp =(int) (temp*1.373);
			// The check reads the raw byte rather than the scaled temp, because 255 scaled would
			// be 350.
			if ((da[7] & 0xFF) == 255) {
				qleftty.setText("---");
			} else {
				qleftty.setText(temp+"Kpa");
			}
			temp = da[8] & 0xFF;
			temp =(int) (temp*1.373);
			if ((da[8] & 0xFF) == 255) {
				qrightty.setText("---");
			} else {
				qrightty.setText(temp+"Kpa");
			}
			temp = da[9] & 0xFF;
			temp =(int) (temp*1.373);
			if ((da[9] & 0xFF) == 255) {
				hleftty.setText("---");
			} else {
				hleftty.setText(temp+"Kpa");
			}
			temp = da[10] & 0xFF;
			temp =(int) (temp*1.373);
			if ((da[10] & 0xFF) == 255) {
				hrightty.setText("---");
			} else {
				hrightty.setText(temp+"Kpa");
			}
			// Temperatures are offset by 40, so raw 65 shows 25℃ and raw 0 shows -40℃.
			temp = da[3] & 0xFF;
			qleftwd.setText((temp-40)+"℃");
			temp = da[4] & 0xFF;
			qrightwd.setText((temp-40)+"℃");
			temp = da[5] & 0xFF;
			hleftwd.setText((temp-40)+"℃");
			temp = da[6] & 0xFF;
			hrightwd.setText((temp-40)+"℃");
		}
		if(((int) da[1] & 0xFF)==57){
			// A set bit shows the sensor-lost text in red and a clear bit shows the normal text in
			// the default color; qleftcgq tests 0x80 of byte 3, qrightcgq and hleftcgq test 0x10
			// of byte 4, and hrightcgq tests 0x80 of byte 4.
			temp = da[3] & 0x80;
			if (temp == 128) {
				qleftcgq.setText("传感器丢失");
				qleftcgq.setTextColor(getResources().getColor(R.color.red));
			} else {
				qleftcgq.setText("传感器正常");
				qleftcgq.setTextColor(getResources().getColor(R.color.public_text_color));
			}
			temp = da[4] &  0x10;
			if (temp == 16) {
				qrightcgq.setText("传感器丢失");
				qrightcgq.setTextColor(getResources().getColor(R.color.red));
			} else {
				qrightcgq.setText("传感器正常");
				qrightcgq.setTextColor(getResources().getColor(R.color.public_text_color));
			}
			temp = da[4] &  0x10;
			if (temp == 16) {
				hleftcgq.setText("传感器丢失");
				hleftcgq.setTextColor(getResources().getColor(R.color.red));
			} else {
				hleftcgq.setText("传感器正常");
				hleftcgq.setTextColor(getResources().getColor(R.color.public_text_color));
			}
			temp = da[4] &  0x80;
			if (temp == 128) {
				hrightcgq.setText("传感器丢失");
				hrightcgq.setTextColor(getResources().getColor(R.color.red));
			} else {
				hrightcgq.setText("传感器正常");
				hrightcgq.setTextColor(getResources().getColor(R.color.public_text_color));
			}
			// Low and high pressure alarms write to the same view, so the high pressure check that
			// runs second only clears the view when the low pressure bit is clear as well.
			temp = da[3] & 0x40;
			if (temp == 0) {
				qleftjg.setText("无报警");
				qleftjg.setTextColor(getResources().getColor(R.color.public_text_color));
			} else if (temp == 64) {
				qleftjg.setText("低压报警");
				qleftjg.setTextColor(getResources().getColor(R.color.red));
			}
			// When both the low and high bits are set, the high alarm text wins because it is
			// written second; for example, byte 3 equal to 0x60 shows the high text on qleftjg.
			temp = da[3] & 0x20;
			if (temp == 0 && (da[3] & 0x40) == 0) {
				qleftjg.setText("无报警");
				qleftjg.setTextColor(getResources().getColor(R.color.public_text_color));
			} else if (temp == 32) {
				qleftjg.setText("高压报警");
				qleftjg.setTextColor(getResources().getColor(R.color.red));
			}
			// Byte 3 holds the alarms for qright (low 0x08, high 0x04); byte 4 holds those for
			// hleft (low 0x08, high 0x04) and hright (low 0x40, high 0x20).
			temp = da[3] & 0x08;
			if (temp == 0) {
				qrightjg.setText("无报警");
				qrightjg.setTextColor(getResources().getColor(R.color.public_text_color));
			} else if (temp == 8) {
				qrightjg.setText("低压报警");
				qrightjg.setTextColor(getResources().getColor(R.color.red));
			}
			temp = da[3] & 0x04;
			if (temp == 0 && (da[3] & 0x08) == 0) {
				qrightjg.setText("无报警");
				qrightjg.setTextColor(getResources().getColor(R.color.public_text_color));
			} else if (temp == 4) {
				qrightjg.setText("高压报警");
				qrightjg.setTextColor(getResources().getColor(R.color.red));
			}
			temp = da[4] & 0x08;
			if (temp == 0) {
				hleftjg.setText("无报警");
				hleftjg.setTextColor(getResources().getColor(R.color.public_text_color));
			} else if (temp == 8) {
				hleftjg.setText("低压报警");
				hleftjg.setTextColor(getResources().getColor(R.color.red));
			}
			temp = da[4] & 0x04;
			if (temp == 0 && (da[4] & 0x08) == 0) {
				hleftjg.setText("无报警");
				hleftjg.setTextColor(getResources().getColor(R.color.public_text_color));
			} else if (temp == 4) {
				hleftjg.setText("高压报警");
				hleftjg.setTextColor(getResources().getColor(R.color.red));
			}
			temp = da[4] & 0x40;
			if (temp == 0) {
				hrightjg.setText("无报警");
				hrightjg.setTextColor(getResources().getColor(R.color.public_text_color));
			} else if (temp == 64) {
				hrightjg.setText("低压报警");
				hrightjg.setTextColor(getResources().getColor(R.color.red));
			}
			temp = da[4] & 0x20;
			if (temp == 0 && (da[4] & 0x40) == 0) {
				hrightjg.setText("无报警");
				hrightjg.setTextColor(getResources().getColor(R.color.public_text_color));
			} else if (temp == 32) {
				hrightjg.setText("高压报警");
				hrightjg.setTextColor(getResources().getColor(R.color.red));
			}
			// Bit 0x01 of byte 4 switches the system text to the failed wording in red, and a
			// clear bit restores the normal wording.
			temp = da[4] & 0x01;
			if (temp == 1) {
				xtsx.setText("系统失效");
				xtsx.setTextColor(getResources().getColor(R.color.red));
			} else{
				xtsx.setText("系统正常");
				xtsx.setTextColor(getResources().getColor(R.color.public_text_color));
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.zotye_Return_btn:
			finish();
			break;
		default:
			break;
		}
	}
	/**
	 * Returns the static instance, or null before any screen has been created.
	 */
	public static OuDi_HT_TaiYa getInstance() {
		if (djptcd != null) {
			return djptcd;
		}
		return null;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
