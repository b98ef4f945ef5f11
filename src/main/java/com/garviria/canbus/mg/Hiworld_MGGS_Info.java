/*
 * Shows decoded vehicle data in sixteen text views: gear, several numeric readings, four lock
 * states, and distance and consumption unit labels. After onCreate, a handler sends three request
 * frames 200 ms apart, for types 0x32, 0x33 and 0x34. initDataState decodes one frame by its type
 * in byte 3 and writes text straight into the views. It therefore needs findView to have run and
 * must be called on the UI thread.
 */
package com.garviria.canbus.mg;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

import java.text.DecimalFormat;

public class Hiworld_MGGS_Info extends Activity implements View.OnClickListener {

	private static Hiworld_MGGS_Info djxtinfo=null;
	private Context mContext;
	/**
	 * Order fixes each slot: Temptv[i] is the view for tv_id[i], and indices 14 and 15 hold the
	 * unit labels.
	 */
	private int[] tv_id={R.id.tv1,R.id.tv2,R.id.tv3,R.id.tv4,R.id.tv5,R.id.tv6,R.id.tv7,R.id.tv8,
			R.id.tv9,R.id.tv10,R.id.tv11,R.id.tv12,R.id.tv13,R.id.tv14,
			R.id.lichengtv,R.id.youhaotv};
	private TextView [] Temptv=new TextView[tv_id.length];
	/**
	 * Counts requests already sent by delayrunnable, from 0 up to 3.
	 */
	private int temp_send=0;
	/**
	 * Indexed by the gear code in byte 5 of a 0x32 frame.
	 */
	private String[] dangwei={"无效","P档","N档","R档","D档","S档"};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_mggs_info);
		mContext = this;
		djxtinfo=this;
		// Posted work runs only after onCreate returns, so findView has finished before the first
		// request goes out.
		delayHandler.postDelayed(delayrunnable, 200);
		findView();
	}
	private void findView() {
		findViewById( R.id.xp_zyx_return ).setOnClickListener( this );
		for (int i = 0; i < tv_id.length; i++) {
			Temptv[i]=(TextView)findViewById(tv_id[i]);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xp_zyx_return:
			this.finish();
			break;

		default:
			break;
		}
	}
	/**
	 * Multi-byte numbers are read big-endian, and each byte is masked with 0xff so it counts as
	 * unsigned.
	 */
	public void initDataState(byte[] data) {
		//行车1
		int temp=0;
		if ((data[3]&0xff)==0x32 ) {
			temp = data[5]&0xff;
			// Gear codes above 5 go past the end of dangwei and are shown as the first entry.
			Temptv[0].setText(dangwei[temp < dangwei.length ? temp : 0]); //0档位数
			temp=data[6]&0xff;
			int temp1=data[7]&0xff;
			// Example: bytes 6 and 7 of 0x03 and 0xE8 give 3*256+232 = 1000, shown as "1000转".
			temp=temp*256+temp1;
			Temptv[1].setText(""+temp+"转");//1变速箱输入转
			temp = data[8]&0xff;
			temp1 = data[9]&0xff;
			temp=temp*256+temp1;
			Temptv[2].setText(""+(temp)+" ");//2车速
			temp = data[10]&0xff;
			DecimalFormat df = new DecimalFormat("#.0");
			// Byte 10 counts tenths of a volt: 126 gives "12.6V".
			Temptv[3].setText(""+df.format(temp*0.1)+"V");//电池电量
			temp = data[11]&0xff;
			// A byte 11 of 0xff is displayed as "--" instead of a percentage.
			if(temp == 0xff){
				Temptv[4].setText("--");//燃油量
			}else{
				Temptv[4].setText(""+temp+"%");//燃油量
			}
			
			temp = data[12]&0xff;
			Temptv[5].setText(""+temp+"%");
			
		}
		if ((data[3]&0xff)==0x33) {
			// Bits 7, 6, 5 and 4 of byte 7 set the lock text of views 7 to 10, in that order.
			if ((data[7]&0x80)==0x80) {
				Temptv[7].setText("上锁");
			}else{
				Temptv[7].setText("未上锁");
			}
			if ((data[7]&0x40)==0x40) {
				Temptv[8].setText("上锁");
			}else{
				Temptv[8].setText("未上锁");
				
			}
			if ((data[7]&0x20)==0x20) {
				Temptv[9].setText("上锁");
			}else{
				Temptv[9].setText("未上锁");
			}
			if ((data[7]&0x10)==0x10) {
				Temptv[10].setText("上锁");
			}else{
				Temptv[10].setText("未上锁");
			}	
		}
		// Reads up to byte 26, so a 0x34 frame needs at least 27 bytes.
		if ((data[3]&0xff)==0x34) {
			int temp1=0;
			DecimalFormat df = new DecimalFormat("0.0");
			temp = data[8]&0xff;
			temp1 = data[9]&0xff;
			int temp2 = data[10]&0xff;
			// Three bytes form one value: 0x01 0x86 0xA0 gives 100000, shown as "10000.0".
			temp=temp*256*256+temp1*256 + temp2;
			Temptv[11].setText(""+df.format(temp*0.1)+"");
			temp = data[11]&0xff;
			temp1 = data[12]&0xff;
			temp=temp*256+temp1;
			Temptv[12].setText(""+df.format(temp*0.1)+" ");
			temp = data[16]&0xff;
			temp1 = data[17]&0xff;
			temp=temp*256+temp1;
			// Bytes 16 and 17 fill view 6, which the 0x32 branch leaves untouched.
			Temptv[6].setText(""+df.format(temp*0.1)+" ");
			temp = data[21]&0xff;
			temp1 = data[22]&0xff;
			temp=temp*256+temp1;
			Temptv[13].setText(""+df.format(temp*0.1)+" ");
			// 里程单位与油耗单位
			if ((data[26]&0x04)==0x04 ) {
				Temptv[14].setText("mile");
				
			}else{
				Temptv[14].setText("km");
			}
			// The low two bits of byte 26 pick the consumption unit: 0 gives mpg, 1 gives km/L,
			// and 2 or 3 give L/100km.
			temp = data[26]&0x03; 
			if (temp==(0)) {
				Temptv[15].setText("mpg");
			}else if (temp==(1)) {
				Temptv[15].setText("km/L");
			}else {
				Temptv[15].setText("L/100km");
			}
		}
	}
	private void sendInit(int id){
		byte[] cmdData = new byte[10];
		cmdData[0] = 0x07;
		cmdData[1] = 0x5a;
		cmdData[2] = (byte) 0xA5;
		cmdData[3] = 0x03;
		cmdData[4] = 0x6e;
		cmdData[5] = 0x05;
		cmdData[6] = 0x01;
		cmdData[7] = (byte)id;
		ToolClass.sendBroadcastsHiworld( mContext,cmdData );
	}
	private Handler delayHandler = new Handler();
	private Runnable delayrunnable = new Runnable() {
		@Override
		public void run() {
			// Each run sends the next request, in the order 0x32, 0x33, 0x34, and reposts itself
			// 200 ms later; once temp_send passes 2 it stops reposting.
			switch (temp_send) {
			case 0:
				temp_send++;
				sendInit(0x32);
				break;
			case 1:
				temp_send++;
				sendInit(0x33);
				break;
			case 2:
				temp_send++;
				sendInit(0x34);
			break;
			default:
				break;
			}
			if(temp_send>2){
				delayHandler.removeCallbacks(delayrunnable);
			}else{
			delayHandler.postDelayed(delayrunnable, 200);
			}
		}
	};
	/**
	 * Returns the instance stored by onCreate, or null before any instance exists.
	 */
	public static Hiworld_MGGS_Info getInstance() {
		return djxtinfo;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
