/*
 * Alarm status screen showing 28 text rows, each holding either a warning message or "无报警".
 * onCreate publishes the instance statically for getInstance, binds the rows, and sends a request
 * frame ending in 0x74. initdata accepts only 15-byte frames whose byte 3 is 0x74 and sets each
 * row from one bit of bytes 4 to 9. The return button finishes the screen, the next-page button
 * opens Hiworld_Focus_BaoJing1, and onDestroy clears the static reference.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Hiworld_Focus_BaoJing extends Activity implements
		android.view.View.OnClickListener {

	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null while no alarm screen
	 * exists.
	 */
	public static Hiworld_Focus_BaoJing carBaoJing = null;
	private Context mContext;
	private Button Nextpagebt;
	/**
	 * Array position is the row index initdata writes, from 0 to 27.
	 */
	private int[] baojingtext = { R.id.baojingtv1, R.id.baojingtv2,
			R.id.baojingtv3, R.id.baojingtv4, R.id.baojingtv5, R.id.baojingtv6,
			R.id.baojingtv7, R.id.baojingtv8, R.id.baojingtv9, R.id.baojingtv10,
			R.id.baojingtv11, R.id.baojingtv12, R.id.baojingtv13,
			R.id.baojingtv14, R.id.baojingtv15, R.id.baojingtv16,
			R.id.baojingtv17, R.id.baojingtv18, R.id.baojingtv19,
			R.id.baojingtv20, R.id.baojingtv21, R.id.baojingtv22,
			R.id.baojingtv23, R.id.baojingtv24, R.id.baojingtv25,
			R.id.baojingtv26, R.id.baojingtv27, R.id.baojingtv28 };

	private TextView[] BaoJingText = new TextView[baojingtext.length];

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hiworld_focus_baojing);
		carBaoJing = this;
		mContext = this;
		findView();
		// Requests alarm data; the reply must carry the same 0x74 in byte 3 to be accepted by
		// initdata.
		sendCmdTo(0x74);
	}

	private void findView() {

		findViewById(R.id.honda16_return).setOnClickListener(this);
		findViewById(R.id.Nextpagebt).setOnClickListener(this);
		for (int i = 0; i < baojingtext.length; i++) {
			BaoJingText[i] = ((TextView) findViewById(baojingtext[i]));
		}

	}

	/**
	 * Frames of any length other than 15 are ignored entirely. Every accepted frame rewrites all
	 * 28 rows, so a bit that has cleared resets its row to "无报警".
	 */
	public void initdata(byte[] da) {
		if (da.length == 15) {
			
	
		if ((da[3] & 0xff )== 0x74) {
			// Byte 4 bits 0 and 1 drive rows 0 and 1.
			int temp = da[4]&0x01;
			if(temp==1){
				BaoJingText[0].setText("安全气囊故障,请立即检修");
			}else{
				BaoJingText[0].setText("无报警");
			}
			
			if((da[4] & 0x02) == 2) {
				
				BaoJingText[1].setText("电子稳定系统关");
			}else{
				BaoJingText[1].setText("无报警");
			}
			
			// Byte 5 bits 0 to 2 drive rows 2 to 4.
			if((da[5]&0x01) == 1) {
				
				BaoJingText[2].setText("防盗系统已启动，请检查车辆");
			}else{
				BaoJingText[2].setText("无报警");
			}
			
			if((da[5]&0x02) == 2) {
				
				BaoJingText[3].setText("防盗系统故障，请检修");
			}else{
				BaoJingText[3].setText("无报警");
			}
			
			if((da[5]&0x04) == 4) {
				
				BaoJingText[4].setText("防盗系统已启动，请检查车辆");
			}else{
				BaoJingText[4].setText("无报警");
			}
			
			// All eight bits of byte 6 drive rows 5 to 12, with bit n going to row 5 + n. For
			// example, da[6] = 0x12 sets alarm text on rows 6 and 9 only.
			if((da[6]&0x01) == 1) {
				
				BaoJingText[5].setText("驾驶座车门未关好");
			}else{
				BaoJingText[5].setText("无报警");
			}
			
			if((da[6]&0x02) == 2) {
				
				BaoJingText[6].setText("后排左侧车门未关好");
			}else{
				BaoJingText[6].setText("无报警");
			}
			
			if((da[6]&0x04) == 4) {
				
				BaoJingText[7].setText("副驾驶座车门未关好");
			}else{
				BaoJingText[7].setText("无报警");
			}
			
			if((da[6]&0x08) == 8) {
				
				BaoJingText[8].setText("后排右侧车门未关好");
			}else{
				BaoJingText[8].setText("无报警");
			}
			
			if((da[6]&0x10) == 0x10) {
				
				BaoJingText[9].setText("后备箱未关好");
			}else{
				BaoJingText[9].setText("无报警");
			}
			
			if((da[6]&0x20) == 0x20) {
				
				BaoJingText[10].setText("引擎盖未关好");
			}else{
				BaoJingText[10].setText("无报警");
			}
			
			if((da[6]&0x40) == 0x40) {
				
				BaoJingText[11].setText("驾驶座车门未关好");
			}else{
				BaoJingText[11].setText("无报警");
			}
			
			if((da[6]&0x80) == 0x80) {
				
				BaoJingText[12].setText("后排左侧车门未关好");
			}else{
				BaoJingText[12].setText("无报警");
			}
			
			// Byte 7 bits 0 to 4 drive rows 13 to 17; its upper three bits are not read.
			if((da[7]&0x01) == 0x01) {
				
				BaoJingText[13].setText("副驾驶座车门未关好");
			}else{
				BaoJingText[13].setText("无报警");
			}
			
			if((da[7]&0x02) == 0x02) {
				
				BaoJingText[14].setText("后排右侧车门未关好");
			}else{
				BaoJingText[14].setText("无报警");
			}
			
			if((da[7]&0x04) == 0x04) {
				
				BaoJingText[15].setText("后备箱未关好");
			}else{
				BaoJingText[15].setText("无报警");
			}
			
			if((da[7]&0x08) == 0x08) {
				
				BaoJingText[16].setText("引擎盖未关好");
			}else{
				BaoJingText[16].setText("无报警");
			}
			
			if((da[7]&0x10) == 0x10) {
				
				BaoJingText[17].setText("关闭后备箱或使用备用钥匙");
			}else{
				BaoJingText[17].setText("无报警");
			}
			
			// Byte 8 bits 0 to 6 drive rows 18 to 24; bit 7 is not read.
			if((da[8]&0x01) == 0x01) {
				
				BaoJingText[18].setText("引擎机防盗锁故障,请立即检修OK");
			}else{
				BaoJingText[18].setText("无报警");
			}
			
			if((da[8]&0x02) == 0x02) {
				
				BaoJingText[19].setText("钥匙电池电量低,请更换钥匙");
			}else{
				BaoJingText[19].setText("无报警");
			}
			
			if((da[8]&0x04) == 0x04) {
				
				BaoJingText[20].setText("按Power键,关闭引擎");
			}else{
				BaoJingText[20].setText("无报警");
			}
			
			if((da[8]&0x08) == 0x08) {
				
				BaoJingText[21].setText("踩刹车启动");
			}else{
				BaoJingText[21].setText("无报警");
			}
			
			if((da[8]&0x10) == 0x10) {
				
				BaoJingText[22].setText("踩离合器启动");
			}else{
				BaoJingText[22].setText("无报警");
			}
			
			if((da[8]&0x20) == 0x20) {
				
				BaoJingText[23].setText("钥匙不在车内");
			}else{
				BaoJingText[23].setText("无报警");
			}
			
			if((da[8]&0x40) == 0x40) {
				
				BaoJingText[24].setText("未发现钥匙OK");
			}else{
				BaoJingText[24].setText("无报警");
			}
			
			// Byte 9 bits 0 to 2 drive the last rows, 25 to 27.
			if((da[9]&0x01) == 0x01) {
				
				BaoJingText[25].setText("左转提示灯故障,请更换灯泡");
			}else{
				BaoJingText[25].setText("无报警");
			}
			
			if((da[9]&0x02) == 0x02) {
				
				BaoJingText[26].setText("右转提示灯故障,请更换灯泡");
			}else{
				BaoJingText[26].setText("无报警");
			}
			
			if((da[9]&0x04) == 0x04) {
				
				BaoJingText[27].setText("刹车油油量低,请立即检修");
			}else{
				BaoJingText[27].setText("无报警");
			}}
		}
	}

	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.honda16_return:
			this.finish();
			break;
		case R.id.Nextpagebt:
			// Opens the next page without finishing this screen, so going back from it returns
			// here.
			ToolClass.startActivity(mContext, Hiworld_Focus_BaoJing1.class);
			break;
		default:
			break;
		}
	}

	public static Hiworld_Focus_BaoJing getInstance() {
		if (carBaoJing != null) {

			return carBaoJing;
		}
		return null;
	}

	/**
	 * Builds a 10-byte request with the same layout as sendCmd2 in the sound screen: pos goes in
	 * byte 7, and bytes 8 and 9 stay 0.
	 */
	private void sendCmdTo(int pos) {
		byte[] send_1 = new byte[10];
		send_1[0] = 0x07;
		send_1[1] = (byte) 0x5a;
		send_1[2] = (byte) 0xa5;
		send_1[3] = 0x03;
		send_1[4] = (byte) 0x6a;
		send_1[5] = 0x05;
		send_1[6] = 1;
		send_1[7] = (byte) pos;
		ToolClass.sendBroadcastsHiworld(mContext, send_1);
	}

	/**
	 * Clearing the field stops other code from reaching this destroyed screen through getInstance.
	 */
	protected void onDestroy() {
		super.onDestroy();
		if (carBaoJing != null) {
			carBaoJing = null;
		}
	}

}
