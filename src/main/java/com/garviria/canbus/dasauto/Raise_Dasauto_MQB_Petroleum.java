/*
 * Shows driving and energy-use figures on a full-screen activity. onCreate binds the views, stores
 * itself in a static reference and sends four requests through ToolClass.sendBroadcast: type 0x52,
 * and type 0x53 with sub-codes 0x00, 0x10 and 0x11. Frames handed to initDataState are routed on
 * byte 1: type 0x52 fills progress_tv and the eight dasauto_electronic fields, while type 0x53
 * fills the energytv list through energyCount, one view per two-byte value. onDestroy clears the
 * static reference, so getInstance returns null after the screen closes.
 */
package com.garviria.canbus.dasauto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_Dasauto_MQB_Petroleum extends Activity implements View.OnClickListener{

	public static Raise_Dasauto_MQB_Petroleum mRaise_Dasauto_MQB_Petroleum = null;
	
	private static Context mContext;
	
	private TextView progress_tv;
	private TextView dasauto_electronic_tv1,dasauto_electronic_tv2,dasauto_electronic_tv3,
			dasauto_electronic_tv4,dasauto_electronic_tv5,dasauto_electronic_tv6,
			dasauto_electronic_tv7,dasauto_electronic_tv8;
	
	/**
	 * Thirty-one ids: slot 0 takes the 0x53/0x00 value, slots 1-15 the 0x10 frame and slots 16-30
	 * the 0x11 frame.
	 */
	private int[] energyText = new int[]{	
			R.id.dasauto_mqb_tv0,  R.id.dasauto_mqb_tv1,  R.id.dasauto_mqb_tv2,  R.id.dasauto_mqb_tv3,
			R.id.dasauto_mqb_tv4,  R.id.dasauto_mqb_tv5,  R.id.dasauto_mqb_tv6,  R.id.dasauto_mqb_tv7,
			R.id.dasauto_mqb_tv8,  R.id.dasauto_mqb_tv9,  R.id.dasauto_mqb_tv10, R.id.dasauto_mqb_tv11,
			R.id.dasauto_mqb_tv12, R.id.dasauto_mqb_tv13, R.id.dasauto_mqb_tv14, R.id.dasauto_mqb_tv15,
			R.id.dasauto_mqb_tv16, R.id.dasauto_mqb_tv17, R.id.dasauto_mqb_tv18, R.id.dasauto_mqb_tv19,
			R.id.dasauto_mqb_tv20, R.id.dasauto_mqb_tv21, R.id.dasauto_mqb_tv22, R.id.dasauto_mqb_tv23,
			R.id.dasauto_mqb_tv24, R.id.dasauto_mqb_tv25, R.id.dasauto_mqb_tv26, R.id.dasauto_mqb_tv27,
			R.id.dasauto_mqb_tv28, R.id.dasauto_mqb_tv29, R.id.dasauto_mqb_tv30,
			};
	
	private TextView[] energytv = new TextView[energyText.length];
	
	/**
	 * Labels prefixed to the 30 list entries; energyint[k] equals k+1 and is written into
	 * energytv[k+1].
	 */
	private int[] energyint = new int[]{ 1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30, };
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super .onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.raise_dasauto_mqb_petroleum);
		mRaise_Dasauto_MQB_Petroleum = this;
		mContext =this;
		findView();
		ToolClass.sendBroadcast(mContext, 0x90, 0x52, 0);
		ToolClass.sendBroadcast(mContext, 0x90, 0x53, 0);
		ToolClass.sendBroadcast(mContext, 0x90, 0x53, 0x10);
		ToolClass.sendBroadcast(mContext, 0x90, 0x53, 0x11);
	}
	
	private void findView() {
		findViewById(R.id.raise_verano_petroleumreturn).setOnClickListener(this);
		progress_tv=(TextView) findViewById(R.id.progress_tv);
		dasauto_electronic_tv1 = (TextView) findViewById(R.id.dasauto_electronic_tv1);
		dasauto_electronic_tv2 = (TextView) findViewById(R.id.dasauto_electronic_tv2);
		dasauto_electronic_tv3 = (TextView) findViewById(R.id.dasauto_electronic_tv3);
		dasauto_electronic_tv4 = (TextView) findViewById(R.id.dasauto_electronic_tv4);
		dasauto_electronic_tv5 = (TextView) findViewById(R.id.dasauto_electronic_tv5);
		dasauto_electronic_tv6 = (TextView) findViewById(R.id.dasauto_electronic_tv6);
		dasauto_electronic_tv7 = (TextView) findViewById(R.id.dasauto_electronic_tv7);
		dasauto_electronic_tv8 = (TextView) findViewById(R.id.dasauto_electronic_tv8);
		for (int i = 0; i < energyText.length; i++) {
			energytv[i] =  (TextView) findViewById(energyText[i]);
		}
	}
	
	  // 获取Raise_Dasauto_MQB_Petroleum 实例
  public static Raise_Dasauto_MQB_Petroleum getInstance() {	
  	return mRaise_Dasauto_MQB_Petroleum;	
  }
	
	public void initDataState(final byte[] data){	
		if (data == null  ) {
			return;
		}
		if ((data[1]&0xff) == 0x52) {
			// Byte 8 is shown divided by 10 with integer division, so raw values 0-9 show 0.
			int temp = (((data[8] & 0xFF))/10);	
			progress_tv.setText(""+temp);
			// Bytes 3 (high) and 4 (low) form a big-endian value shown in truncated tenths;
			// results below 1, i.e. raw values under 10, are shown as 1. Example: 0x01,0xF4 is
			// 500, shown as 50.
			int temp1=(((data[3] & 0xFF))<<8) ;
			if (( temp1 + (data[4] & 0xFF))/10<1) {
				dasauto_electronic_tv1.setText("1");
			} else {
				dasauto_electronic_tv1.setText((temp1 + (data[4] & 0xFF))/10+"");
			}
			// Same big-endian rule and floor of 1 for bytes 5 and 6.
			temp=((data[5]&0xff)<<8);
			if (( temp + (data[6] & 0xFF))/10<1) {
				dasauto_electronic_tv2.setText("1");
			} else {
				dasauto_electronic_tv2.setText((temp + (data[6] & 0xFF))/10+"");
			}
			// Byte 7 packs three fields. Bits 7-6 choose one of three strings, and the value 0xC0
			// matches no case and leaves the text unchanged. The byte widens to a sign-extended
			// int, but masking with 0xC0 keeps the result between 0 and 0xC0.
			switch (data[7]&(0x3<<6)) {
			case 0x00:
				dasauto_electronic_tv3.setText(getString(R.string.dasamqb_electronic_str10));
				break;
			case 0x1<<6:
				dasauto_electronic_tv3.setText(getString(R.string.dasamqb_electronic_str11));
				break;
			case 0x2<<6:
				dasauto_electronic_tv3.setText(getString(R.string.dasamqb_electronic_str12));
				break;
			default:
				break;
			}
			// Bit 5 of byte 7 is an on/off flag.
			if ((data[7] & 0x20)==0x20) {
				dasauto_electronic_tv4.setText(getString(R.string.on));	
			} else {
				dasauto_electronic_tv4.setText(getString(R.string.off));
			}		
			// Bits 4-2 choose among five strings; the values 5 to 7 (0x14 to 0x1C) leave the text
			// unchanged.
			switch ((data[7] & 0x1C)){
			case 0x00:
				dasauto_electronic_tv5.setText(getString(R.string.dasamqb_electronic_str10));
				break;
			case 0x1<<2:
				dasauto_electronic_tv5.setText(getString(R.string.dasamqb_electronic_str13));
				break;
			case 0x2<<2:
				dasauto_electronic_tv5.setText(getString(R.string.dasamqb_electronic_str14));
				break;
			case 0x3<<2:
				dasauto_electronic_tv5.setText(getString(R.string.dasamqb_electronic_str15));
				break;
			case 0x4<<2:
				dasauto_electronic_tv5.setText(getString(R.string.dasamqb_electronic_str16));
				break;
			default:
				break;
			}
			
			// Bytes 9-10 and 11-12 are big-endian values shown in truncated tenths, without the
			// floor of 1 used above; byte 13 is shown directly as a percentage.
			temp1=((data[9]&0xff)<<8);
			dasauto_electronic_tv6.setText((temp1+(data[10]&0xff))/10+"");
			temp1=((data[11]&0xff)<<8);
			dasauto_electronic_tv7.setText((temp1+(data[12]&0xff))/10+"");
			dasauto_electronic_tv8.setText((data[13] & 0xFF)+"%");
		}
		
		// Type 0x53 carries energy totals. Unlike type 0x52, each value is little-endian, low byte
		// first, and sub-code byte 3 picks which part of the list is filled.
		if ((data[1] &0xff) == 0x53) {
			if ((data[3] &0xff) == 0x00) {
				energyCount(getString(R.string.dasauto_energy_str1),energytv[0],data[4],data[5]);
			}
			// Fifteen consecutive pairs from bytes 4-33 fill entries 1-15, so this frame needs at
			// least 34 bytes; a shorter array throws ArrayIndexOutOfBoundsException.
			if ((data[3] &0xff) == 0x10) {
				energyCount(energyint[0]+getString(R.string.dasauto_energy_str2),energytv[1], data[4], data[5]);
				energyCount(energyint[1]+getString(R.string.dasauto_energy_str2),energytv[2], data[6], data[7]);
				energyCount(energyint[2]+getString(R.string.dasauto_energy_str2),energytv[3], data[8], data[9]);
				energyCount(energyint[3]+getString(R.string.dasauto_energy_str2),energytv[4], data[10], data[11]);
				energyCount(energyint[4]+getString(R.string.dasauto_energy_str2),energytv[5], data[12], data[13]);
				energyCount(energyint[5]+getString(R.string.dasauto_energy_str2),energytv[6], data[14], data[15]);
				energyCount(energyint[6]+getString(R.string.dasauto_energy_str2),energytv[7], data[16], data[17]);
				energyCount(energyint[7]+getString(R.string.dasauto_energy_str2),energytv[8], data[18], data[19]);
				energyCount(energyint[8]+getString(R.string.dasauto_energy_str2),energytv[9], data[20], data[21]);
				energyCount(energyint[9]+getString(R.string.dasauto_energy_str2),energytv[10], data[22], data[23]);
				energyCount(energyint[10]+getString(R.string.dasauto_energy_str2),energytv[11], data[24], data[25]);
				energyCount(energyint[11]+getString(R.string.dasauto_energy_str2),energytv[12], data[26], data[27]);
				energyCount(energyint[12]+getString(R.string.dasauto_energy_str2),energytv[13], data[28], data[29]);
				energyCount(energyint[13]+getString(R.string.dasauto_energy_str2),energytv[14], data[30], data[31]);
				energyCount(energyint[14]+getString(R.string.dasauto_energy_str2),energytv[15], data[32], data[33]);
			}
			// Same byte layout as sub-code 0x10, filling entries 16-30 with labels 16 to 30.
			if ((data[3] &0xff) == 0x11) {
				energyCount(energyint[15]+getString(R.string.dasauto_energy_str2),energytv[16], data[4], data[5]);
				energyCount(energyint[16]+getString(R.string.dasauto_energy_str2),energytv[17], data[6], data[7]);
				energyCount(energyint[17]+getString(R.string.dasauto_energy_str2),energytv[18], data[8], data[9]);
				energyCount(energyint[18]+getString(R.string.dasauto_energy_str2),energytv[19], data[10], data[11]);
				energyCount(energyint[19]+getString(R.string.dasauto_energy_str2),energytv[20], data[12], data[13]);
				energyCount(energyint[20]+getString(R.string.dasauto_energy_str2),energytv[21], data[14], data[15]);
				energyCount(energyint[21]+getString(R.string.dasauto_energy_str2),energytv[22], data[16], data[17]);
				energyCount(energyint[22]+getString(R.string.dasauto_energy_str2),energytv[23], data[18], data[19]);
				energyCount(energyint[23]+getString(R.string.dasauto_energy_str2),energytv[24], data[20], data[21]);
				energyCount(energyint[24]+getString(R.string.dasauto_energy_str2),energytv[25], data[22], data[23]);
				energyCount(energyint[25]+getString(R.string.dasauto_energy_str2),energytv[26], data[24], data[25]);
				energyCount(energyint[26]+getString(R.string.dasauto_energy_str2),energytv[27], data[26], data[27]);
				energyCount(energyint[27]+getString(R.string.dasauto_energy_str2),energytv[28], data[28], data[29]);
				energyCount(energyint[28]+getString(R.string.dasauto_energy_str2),energytv[29], data[30], data[31]);
				energyCount(energyint[29]+getString(R.string.dasauto_energy_str2),energytv[30], data[32], data[33]);
			}
				
		
		}
	}
	/**
	 * Combines the two bytes as low + high*256, divides by 10 with truncation and appends kWh
	 * after the label. Example: low 0xE8, high 0x03 is 232+768=1000, shown as 100 kWh. Masking
	 * each argument with 0xff undoes the sign extension from passing a byte as an int.
	 */
	private void energyCount(String time,TextView tv,int lowByte,int highByte) {
		tv.setText(time+"  "+((lowByte&0xff)+(highByte&0xff)*256)/10+" kWh");
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()){
		
		case R.id.raise_verano_petroleumreturn:
			finish();
			break;
		default:
			break;
			
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Later getInstance calls return null, so callers check for null before passing frames.
		if (mRaise_Dasauto_MQB_Petroleum!=null) {
			mRaise_Dasauto_MQB_Petroleum=null;
		}
	}	
	
}
