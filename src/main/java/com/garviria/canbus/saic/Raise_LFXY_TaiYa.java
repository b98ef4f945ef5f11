/*
 * Shows tire data for four wheels on twenty text views, filled by initDataState from two CAN frame
 * types. Text holds five views per wheel, in groups starting at indices 0, 5, 10 and 15: pressure,
 * temperature, pressure status, temperature status and a charge status. Frame 0x24 carries raw
 * pressures and temperatures, and frame 0x25 carries status flags packed into nibbles. onCreate
 * must run first, because findView fills Text and onCreate stores the instance that getInstance
 * returns.
 */
package com.garviria.canbus.saic;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class Raise_LFXY_TaiYa extends Activity implements View.OnClickListener {

	/**
	 * Set in onCreate and returned by getInstance; null until then.
	 */
	public static Raise_LFXY_TaiYa djptcd = null;
	private Context mContext;
	
	/**
	 * View ids in groups of five, one group per wheel; Text[i] is the view for TextId[i].
	 */
	private int[] TextId = { R.id.qleftty, R.id.qleftwd, R.id.qleftqy,
			R.id.qleftwd1, R.id.qleftdl, R.id.hleftty, R.id.hleftwd,R.id.hleftqy,R.id.hleftwd1,
			R.id.hleftdl, R.id.qrightty, R.id.qrightwd,R.id.qrightqy,R.id.qrightwd1,R.id.qrightdl,
			R.id.hrightty, R.id.hrightwd, R.id.hrightqy, R.id.hrightwd1, R.id.hrightdl };

	private TextView[] Text = new TextView[TextId.length];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_lfxy_tmps);
		mContext = this;
		djptcd = this;					
		findView();

	}
	private void findView() {
		findViewById(R.id.zotye_Return_btn).setOnClickListener(this);
		
		for (int i = 0; i < Text.length; i++) {
			
				Text[i] = (TextView) findViewById(TextId[i]);		
		}
				
	}
	/**
	 * Touches views, so it must run on the UI thread after onCreate. Frame 0x24 reads da up to
	 * index 10 and frame 0x25 up to index 6. Other type bytes change nothing.
	 */
	public void initDataState(byte[] da) {
		int temp;
		if ((da[1] & 0xFF) == 0x24) {
			// Bytes 7 to 10 are pressures for the groups at 0, 10, 5 and 15, in that order, shown
			// as (raw + 1) / 70 to one decimal. Raw 139 gives 140 / 70 = 2.0, shown as 2.0Bar, and
			// raw 0 gives 0.0Bar.
			temp = da[7] & 0xff;			
			float temp1 = (temp + 1) / 70.0F;
			
			DecimalFormat myformat = new DecimalFormat("0.0");
			Text[0].setText(myformat.format(temp1) + "Bar");		
			
			temp = da[8] & 0xff;
			float temp2 = (temp + 1) / 70.0F;

			DecimalFormat myformat1 = new DecimalFormat("0.0");
			Text[10].setText(myformat1.format(temp2) + "Bar");	
			
			temp = da[9] & 0xff;
			float temp3 = (temp + 1) / 70.0F;

			DecimalFormat myformat2 = new DecimalFormat("0.0");
			Text[5].setText(myformat2.format(temp3) + "Bar");	
			
			temp = da[10] & 0xff;
			float temp4 = (temp + 1) / 70.0F;
	
			DecimalFormat myformat3 = new DecimalFormat("0.0");
			Text[15].setText(myformat3.format(temp4) + "Bar");	
									
			// Bytes 3 to 6 are temperatures in the same group order, offset by 40: raw 65 shows
			// 25℃ and raw 0 shows -40℃.
			temp = da[3] & 0xff;
			Text[1].setText((temp - 40) + "\u2103");
			
			temp = da[4] & 0xff;
			Text[11].setText((temp - 40) + "\u2103");
			
			temp = da[5] & 0xff;
			Text[6].setText((temp - 40) + "\u2103");
			
			temp = da[6] & 0xff;
			Text[16].setText((temp - 40) + "\u2103");			
	

		}
		if ((da[1] & 0xFF) == 0x25) {
			// The pressure status of the group at 0 sits in the high nibble of da[3]. 0x20, 0x40
			// and 0x60 show red warnings, 0x80 a no-data text, and any other value, zero included,
			// the normal text, so every 0x25 frame rewrites this view.
			temp = da[3] & 0xf0;
			if (temp == 0x20) {
				Text[2].setText("气压过高");//High Pressure
				Text[2].setVisibility(View.VISIBLE);
				Text[2].setTextColor(getResources().getColor(R.color.red));
			} else if (temp == 0x40) {
				Text[2].setText("气压过低");
				Text[2].setVisibility(View.VISIBLE);
				Text[2].setTextColor(getResources().getColor(R.color.red));
			} else if (temp == 0x60) {
				Text[2].setText("快速漏气");
				Text[2].setVisibility(View.VISIBLE);
				Text[2].setTextColor(getResources().getColor(R.color.red));
			} else if (temp == 0x80) {
				Text[2].setText("无信息");
				Text[2].setVisibility(View.VISIBLE);
				Text[2].setTextColor(getResources().getColor(R.color.public_text_color));
			} else {
				Text[2].setText("气压正常");
				Text[2].setVisibility(View.VISIBLE);
				Text[2].setTextColor(getResources().getColor(R.color.public_text_color));
			}

			// The same codes, shifted into the low nibble (0x02, 0x04, 0x06, 0x08), serve the
			// group at 10. da[4] then carries the groups at 5 and 15 in the same way.
			temp = da[3] & 0x0f;
			if (temp == 0x02) {
				Text[12].setText("气压过高");
				Text[12].setVisibility(View.VISIBLE);
				Text[12].setTextColor(getResources().getColor(R.color.red));
			} else if (temp == 0x04) {
				Text[12].setText("气压过低");
				Text[12].setVisibility(View.VISIBLE);
				Text[12].setTextColor(getResources().getColor(R.color.red));
			} else if (temp == 0x06) {
				Text[12].setText("快速漏气");
				Text[12].setVisibility(View.VISIBLE);
				Text[12].setTextColor(getResources().getColor(R.color.red));
			} else if (temp == 0x08) {
				Text[12].setText("无信息");
				Text[12].setVisibility(View.VISIBLE);
				Text[12].setTextColor(getResources().getColor(R.color.public_text_color));
			} else {
				Text[12].setText("气压正常");
				Text[12].setVisibility(View.VISIBLE);
				Text[12].setTextColor(getResources().getColor(R.color.public_text_color));
			}

			temp = da[4] & 0xf0;
			if (temp == 0x20) {
				Text[7].setText("气压过高");
				Text[7].setVisibility(View.VISIBLE);
				Text[7].setTextColor(getResources().getColor(R.color.red));
			} else if (temp == 0x40) {
				Text[7].setText("气压过低");
				Text[7].setVisibility(View.VISIBLE);
				Text[7].setTextColor(getResources().getColor(R.color.red));
			} else if (temp == 0x60) {
				Text[7].setText("快速漏气");
				Text[7].setVisibility(View.VISIBLE);
				Text[7].setTextColor(getResources().getColor(R.color.red));
			} else if (temp == 0x80) {
				Text[7].setText("无信息");
				Text[7].setVisibility(View.VISIBLE);
				Text[7].setTextColor(getResources().getColor(R.color.public_text_color));
			} else {
				Text[7].setText("气压正常");
				Text[7].setVisibility(View.VISIBLE);
				Text[7].setTextColor(getResources().getColor(R.color.public_text_color));
			}

			temp = da[4] & 0x0f;
			if (temp == 0x02) {
				Text[17].setText("气压过高");
				Text[17].setVisibility(View.VISIBLE);
				Text[17].setTextColor(getResources().getColor(R.color.red));
			} else if (temp == 0x04) {
				Text[17].setText("气压过低");
				Text[17].setVisibility(View.VISIBLE);
				Text[17].setTextColor(getResources().getColor(R.color.red));
			} else if (temp == 0x06) {
				Text[17].setText("快速漏气");
				Text[17].setVisibility(View.VISIBLE);
				Text[17].setTextColor(getResources().getColor(R.color.red));
			} else if (temp == 0x08) {
				Text[17].setText("无信息");
				Text[17].setVisibility(View.VISIBLE);
				Text[17].setTextColor(getResources().getColor(R.color.public_text_color));
			} else {
				Text[17].setText("气压正常");
				Text[17].setVisibility(View.VISIBLE);
				Text[17].setTextColor(getResources().getColor(R.color.public_text_color));
			}

			// Each nibble of da[5] holds the temperature status of two wheels. In the high nibble,
			// 0x10 and 0x20 mean warning and no-data for the group at 10, and 0x40 and 0x80 mean
			// the same for the group at 0. Only these exact values change a view, so zero or two
			// bits at once, such as 0x50, leave both views as they were.
			temp = da[5] & 0xf0;
			if (temp == 0x10) {
				Text[13].setText("温度过高");
				Text[13].setVisibility(View.VISIBLE);
				Text[13].setTextColor(getResources().getColor(R.color.red));
			} else if (temp == 0x20) {
				Text[13].setText("无信息");
				Text[13].setVisibility(View.VISIBLE);
				Text[13].setTextColor(getResources().getColor(R.color.public_text_color));
			} else if (temp == 0x40) {
				Text[3].setText("温度过高");
				Text[3].setVisibility(View.VISIBLE);
				Text[3].setTextColor(getResources().getColor(R.color.red));
			} else if (temp == 0x80) {
				Text[3].setText("无信息");
				Text[3].setVisibility(View.VISIBLE);
				Text[3].setTextColor(getResources().getColor(R.color.public_text_color));
			}
			
			// The low nibble repeats the pattern: 0x01 and 0x02 for the group at 15, and 0x04 and
			// 0x08 for the group at 5.
			temp = da[5] & 0x0f;
			if (temp == 0x01) {
				Text[18].setText("温度过高");
				Text[18].setVisibility(View.VISIBLE);
				Text[18].setTextColor(getResources().getColor(R.color.red));
			} else if (temp == 0x02) {
				Text[18].setText("无信息");
				Text[18].setVisibility(View.VISIBLE);
				Text[18].setTextColor(getResources().getColor(R.color.public_text_color));
			} else if (temp == 0x04) {
				Text[8].setText("温度过高");
				Text[8].setVisibility(View.VISIBLE);
				Text[8].setTextColor(getResources().getColor(R.color.red));
			} else if (temp == 0x08) {
				Text[8].setText("无信息");
				Text[8].setVisibility(View.VISIBLE);
				Text[8].setTextColor(getResources().getColor(R.color.public_text_color));
			}
			
			// da[6] uses the same layout as da[5] for the charge status views at offset 4 of each
			// group.
			temp = da[6] & 0xf0;
			if (temp == 0x10) {
				Text[14].setText("电量过低");
				Text[14].setVisibility(View.VISIBLE);
				Text[14].setTextColor(getResources().getColor(R.color.red));
			} else if (temp == 0x20) {
				Text[14].setText("无信息");
				Text[14].setVisibility(View.VISIBLE);
				Text[14].setTextColor(getResources().getColor(R.color.public_text_color));
			} else if (temp == 0x40) {
				Text[4].setText("电量过低");
				Text[4].setVisibility(View.VISIBLE);
				Text[4].setTextColor(getResources().getColor(R.color.red));
			} else if (temp == 0x80) {
				Text[4].setText("无信息");
				Text[4].setVisibility(View.VISIBLE);
				Text[4].setTextColor(getResources().getColor(R.color.public_text_color));
			}
			
			temp = da[6] & 0x0f;
			if (temp == 0x01) {
				Text[19].setText("电量过低");
				Text[19].setVisibility(View.VISIBLE);
				Text[19].setTextColor(getResources().getColor(R.color.red));
			} else if (temp == 0x02) {
				Text[19].setText("无信息");
				Text[19].setVisibility(View.VISIBLE);
				Text[19].setTextColor(getResources().getColor(R.color.public_text_color));
			} else if (temp == 0x04) {
				Text[9].setText("电量过低");
				Text[9].setVisibility(View.VISIBLE);
				Text[9].setTextColor(getResources().getColor(R.color.red));
			} else if (temp == 0x08) {
				Text[9].setText("无信息");
				Text[9].setVisibility(View.VISIBLE);
				Text[9].setTextColor(getResources().getColor(R.color.public_text_color));
			}
		}
	}


	/**
	 * findView registers only the return button with this listener, so that id is the only one
	 * that acts.
	 */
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
	 * Builds the same 0x90 request frame as the settings screen, with the requested frame type at
	 * byte 3.
	 */
	private void updateData(int cmd) {
		byte[] send = new byte[10];
		send[0] = (byte) 0x03;
		send[1] = (byte) 0x90;
		send[2] = (byte) 0x01;
		send[3] = (byte) cmd;

		ToolClass.sendDataToCan(this, send);
	}
	/**
	 * Returns the instance stored by the latest onCreate, or null before any.
	 */
	public static Raise_LFXY_TaiYa getInstance(){
		if(djptcd!=null)
			return djptcd;
		return null;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
