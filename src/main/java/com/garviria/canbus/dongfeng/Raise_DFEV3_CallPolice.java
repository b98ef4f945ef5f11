/*
 * Shows vehicle fault warnings as colour-coded text. onCreate binds three groups of TextViews and
 * sends a 0x90/0x01/0x41 broadcast through ToolClass, and each frame later passed to initDataState
 * repaints the group chosen by the sub-code in byte 3. Group 1 (instrument electrics) decodes one
 * flag and six 2-bit levels from bytes 4-6. Group 2 (motor faults) runs 25 two-bit fields from
 * bytes 4-10 through processdata and adds one flag. Group 3 (charger) reads one field of byte 4.
 * The static instance is set in onCreate and cleared in onDestroy, so getInstance returns null
 * once the screen is destroyed.
 */
package com.garviria.canbus.dongfeng;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Raise_DFEV3_CallPolice extends Activity implements View.OnClickListener {
	public static final String INIT_DATA = "initData";
	/**
	 * Static handle to the current screen, written in onCreate and reset to null in onDestroy;
	 * getInstance reads it.
	 */
	public static Raise_DFEV3_CallPolice Raise_DFEV3_CallPolice = null;
	public Context mContext;
	//仪表电器
	private int[] selid = { R.id.Motor_failure11,R.id.Motor_failure12,
			R.id.Motor_failure13,R.id.Motor_failure14,R.id.Motor_failure15,R.id.Motor_failure16,R.id.Motor_failure17};
	/**
	 * Sized from selid so view i always belongs to resource id i; selid must be declared first
	 * because field initializers run in textual order.
	 */
	private TextView[] mTextViewone = new TextView[selid.length];
	//电机故障
	private int[] selid1 = { R.id.Motor_failure21, R.id.Motor_failure22,R.id.Motor_failure23,
			R.id.Motor_failure24,R.id.Motor_failure25,R.id.Motor_failure26,R.id.Motor_failure27,
			R.id.Motor_failure28,R.id.Motor_failure29,R.id.Motor_failure221,R.id.Motor_failure222,
			R.id.Motor_failure223,R.id.Motor_failure224,R.id.Motor_failure225,R.id.Motor_failure226,
			R.id.Motor_failure227,R.id.Motor_failure228,R.id.Motor_failure229,R.id.Motor_failure2221,
			R.id.Motor_failure2222,R.id.Motor_failure2223,R.id.Motor_failure2224,R.id.Motor_failure2225,
			R.id.Motor_failure2226,R.id.Motor_failure2227,R.id.Motor_failure2228
			};
	private TextView[] mTextViewtwo = new TextView[selid1.length];
	private int[] selid2 = { R.id.Motor_failure31};
	/**
	 * Holds the single charger-fault view, filled from selid2.
	 */
	private TextView[] mTextViewthree = new TextView[selid2.length];


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raise_dfev3_police);
		Raise_DFEV3_CallPolice = this;
		mContext = this;

		findView();

		// Issued once per creation, after findView; initDataState handles only frames whose byte 1
		// is 0x41.
		ToolClass.sendBroadcast_nodata1(mContext, 0x90, 0x01, 0x41);

	}

	private void findView() {
		findViewById(R.id.tiggo7_return).setOnClickListener(this);

		for (int i = 0; i < selid.length; i++) {
			mTextViewone[i] = (TextView) findViewById(selid[i]);
		}
		for (int i = 0; i < selid1.length; i++) {
			mTextViewtwo[i] = (TextView) findViewById(selid1[i]);
		}
		for (int i = 0; i < selid2.length; i++) {
			mTextViewthree[i] = (TextView) findViewById(selid2[i]);
		}


	}

	@Override
	public void onClick(View v) {
		int n = v.getId();
		switch (n) {
			case R.id.tiggo7_return:
				finish();
				break;
			default:
				break;
		}
	}

	public void initDataState(byte[] da) {
		// Frames with any other command byte are ignored; byte 3 then selects which group of views
		// to repaint.
		if ((da[1] & 0xff) == 0x41) {
			int temp = da[3] & 0xff;
			if (temp == 1) {     //仪表电器

				 // Bit 4 of da[4] is a single flag: when set, the text says failed in yellow,
				 // otherwise not failed in white.
				 if ((da[4] & 0x10) == 0x10) { //IGBT故障
					mTextViewone[0].setText("IGBT 故障 ---失败");
					mTextViewone[0].setTextColor(Color.parseColor("#EEEE00"));//1
				} else {
					mTextViewone[0].setText("IGBT 故障 ---未失败");
					mTextViewone[0].setTextColor(Color.parseColor("#ffffff"));//0
				}
				 // Bits 2-3 map to three colours only: 0 is white, 0x04 is yellow, and both 0x08
				 // and 0x0C are orange, so da[4]=0x0C gives orange and red is never used in this
				 // group.
				 temp=da[4]&0xc;
				 if (temp == 0x00) {    //电池电流
						mTextViewone[1].setTextColor(Color.parseColor("#ffffff"));//0
					} else if (temp == 0x04) {
						mTextViewone[1].setTextColor(Color.parseColor("#EEEE00"));//1
					} else {
						mTextViewone[1].setTextColor(Color.parseColor("#FF8C00"));//2
					}
				 temp=da[4]&0x3;
				 if (temp == 0x00) { //电池电压
						mTextViewone[2].setTextColor(Color.parseColor("#ffffff"));//0
					} else if (temp == 0x01) {
						mTextViewone[2].setTextColor(Color.parseColor("#EEEE00"));//1
					} else {
						mTextViewone[2].setTextColor(Color.parseColor("#FF8C00"));//2
					}

					// Same three-colour scheme for bits 4-5 of da[5]: 0x10 is yellow, 0x20 and
					// 0x30 are orange.
					temp=da[5]&0x30;

					if (temp == 0x00) {
						mTextViewone[3].setTextColor(Color.parseColor("#ffffff"));//0
					} else if (temp == 0x10) {
						mTextViewone[3].setTextColor(Color.parseColor("#EEEE00"));//1
					} else {
						mTextViewone[3].setTextColor(Color.parseColor("#FF8C00"));//2
					}
					 temp=da[5]&0xc0;

					 if (temp == 0x00) {    //冷却循环故障
						mTextViewone[4].setTextColor(Color.parseColor("#ffffff"));//0
					} else if (temp == 0x40) {
						mTextViewone[4].setTextColor(Color.parseColor("#EEEE00"));//1
					} else {
						mTextViewone[4].setTextColor(Color.parseColor("#FF8C00"));//2
					}
					temp=da[6]&0xc;

					if (temp == 0x00) {    //风扇故障
						mTextViewone[5].setTextColor(Color.parseColor("#ffffff"));//0
					} else if (temp == 0x04) {
						mTextViewone[5].setTextColor(Color.parseColor("#EEEE00"));//1
					} else {
						mTextViewone[5].setTextColor(Color.parseColor("#FF8C00"));//2
					}
					 temp=da[6]&0x30;

					 if (temp ==0x00) {    //高压互锁故障
						mTextViewone[6].setTextColor(Color.parseColor("#ffffff"));//0
					} else if (temp == 0x10) {
						mTextViewone[6].setTextColor(Color.parseColor("#EEEE00"));//1
					} else {
						mTextViewone[6].setTextColor(Color.parseColor("#FF8C00"));//2
					}






			}

			// temp still holds byte 3 unless the group-1 branch ran. In that case it holds
			// da[6]&0x30, which is 0, 0x10, 0x20 or 0x30, so neither this check nor the 0x03 check
			// can match after group 1.
			if (temp == 0x02) { //电机故障

				// Bytes 4-9 each feed four views in the order bits 6-7, 4-5, 2-3, 0-1, so view
				// index = (byte-4)*4 + pair position. For example, da[6] bits 2-3 paints view 10,
				// and da[10] bits 6-7 finishes at view 24.
				processdata(mTextViewtwo[0],da[4],6,7);
				processdata(mTextViewtwo[1],da[4],4,5);
				processdata(mTextViewtwo[2],da[4],2,3);
				processdata(mTextViewtwo[3],da[4],0,1);
				processdata(mTextViewtwo[4],da[5],6,7);
				processdata(mTextViewtwo[5],da[5],4,5);
				processdata(mTextViewtwo[6],da[5],2,3);
				processdata(mTextViewtwo[7],da[5],0,1);
				processdata(mTextViewtwo[8],da[6],6,7);
				processdata(mTextViewtwo[9],da[6],4,5);
				processdata(mTextViewtwo[10],da[6],2,3);
				processdata(mTextViewtwo[11],da[6],0,1);
				processdata(mTextViewtwo[12],da[7],6,7);
				processdata(mTextViewtwo[13],da[7],4,5);
				processdata(mTextViewtwo[14],da[7],2,3);
				processdata(mTextViewtwo[15],da[7],0,1);
				processdata(mTextViewtwo[16],da[8],6,7);
				processdata(mTextViewtwo[17],da[8],4,5);
				processdata(mTextViewtwo[18],da[8],2,3);
				processdata(mTextViewtwo[19],da[8],0,1);
				processdata(mTextViewtwo[20],da[9],6,7);
				processdata(mTextViewtwo[21],da[9],4,5);
				processdata(mTextViewtwo[22],da[9],2,3);
				processdata(mTextViewtwo[23],da[9],0,1);
				processdata(mTextViewtwo[24],da[10],6,7);

				// Bit 5 of da[10] is a plain flag for the last motor view, index 25, which also
				// gets its text rewritten.
				if((da[10]&0x20)==0x20){//短路保护
					mTextViewtwo[25].setText("短路保护 ---短路");
					mTextViewtwo[25].setTextColor(Color.parseColor("#EEEE00"));
				}else{
					mTextViewtwo[25].setText("短路保护 ---正常");
					mTextViewtwo[25].setTextColor(Color.parseColor("#ffffff"));
				}
			}
			if (temp == 0x03) { //充电机故障
				// Bits 5-6 of da[4] give four levels. For example, da[4]=0x60 is level 3 and shows
				// red, while 0x20 shows yellow.
				temp=da[4]&0x60;
				if (temp == 0x00) {
					mTextViewthree[0].setTextColor(Color.parseColor("#ffffff"));//0
				} else if (temp == 0x20) {
					mTextViewthree[0].setTextColor(Color.parseColor("#EEEE00"));//1
				} else if(temp == 0x40){
					mTextViewthree[0].setTextColor(Color.parseColor("#FF8C00"));//2
				}else{
					mTextViewthree[0].setTextColor(Color.parseColor("#FF0000"));//3
				}
			}
		}
	}

	/*
	  00--正常(白
	  01--一级(黄
	  10--二级(橘
	  11--三级（红
	 * */
	private void processdata(TextView v,byte da,int da1,int da2){
		// Colours v from the 2-bit field whose low and high bit positions are da1 and da2. It
		// masks the pair and compares it against the level values shifted into place, following
		// the table above. Only the pairs (6,7), (4,5), (2,3) and (0,1) are recognised; any other
		// pair leaves v unchanged. For example, da=0x9C with (6,7) gives 0x9C&0xC0=0x80, which is
		// level 2, orange.
		if(da1==6&&da2==7){
			if((da&0xc0)==0x00){
				v.setTextColor(Color.parseColor("#ffffff"));//0
			}else if((da&0xc0)==0x40){
				v.setTextColor(Color.parseColor("#EEEE00"));//1
			}else if((da&0xc0)==0x80){
				v.setTextColor(Color.parseColor("#FF8C00"));//2
			}else {
				v.setTextColor(Color.parseColor("#FF0000"));//3
			}
		}

		if(da1==4&&da2==5){
			if((da&0x30)==0x00){
				v.setTextColor(Color.parseColor("#ffffff"));//0
			}else if((da&0x30)==0x10){
				v.setTextColor(Color.parseColor("#EEEE00"));//1
			}else if((da&0x30)==0x20){
				v.setTextColor(Color.parseColor("#FF8C00"));//2
			}else{
				v.setTextColor(Color.parseColor("#FF0000"));//3
			}
		}
		if(da1==2&&da2==3){
			if((da&0xc)==0x00){
				v.setTextColor(Color.parseColor("#ffffff"));//0
			}else if((da&0xc)==0x04){
				v.setTextColor(Color.parseColor("#EEEE00"));//1
			}else if((da&0xc)==0x08){
				v.setTextColor(Color.parseColor("#FF8C00"));//2
			}else{
				v.setTextColor(Color.parseColor("#FF0000"));//3
			}
		}

		if(da1==0&&da2==1){
			if((da&0x03)==0x00){
				v.setTextColor(Color.parseColor("#ffffff"));//0
			}else if((da&0x03)==0x01){
				v.setTextColor(Color.parseColor("#EEEE00"));//1
			}else if((da&0x03)==0x02){
				v.setTextColor(Color.parseColor("#FF8C00"));//2
			}else{
				v.setTextColor(Color.parseColor("#FF0000"));//3
			}
		}
	}

	/**
	 * Returns null before any onCreate and again after onDestroy, so callers must check the result
	 * before calling initDataState.
	 */
	public static Raise_DFEV3_CallPolice getInstance() {
		if (Raise_DFEV3_CallPolice != null) {
			return Raise_DFEV3_CallPolice;
		}
		return null;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops the static reference so getInstance stops returning a destroyed activity.
		if (Raise_DFEV3_CallPolice != null) {
			Raise_DFEV3_CallPolice = null;
		}
	}
}
