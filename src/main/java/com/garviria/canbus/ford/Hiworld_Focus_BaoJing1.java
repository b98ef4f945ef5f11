/*
 * Shows a panel of 29 vehicle warning labels, each driven by one bit of a 15-byte status frame.
 * onCreate publishes the activity in a static field for getInstance, binds the labels, and
 * broadcasts a request carrying 0x74. Frames passed to initdata act only when they are 15 bytes
 * long and byte 3 equals 0x74. Each mapped bit of bytes 9 to 13 then sets its label to a warning
 * text or to the no-alarm text. onDestroy clears the static field, so getInstance returns null
 * once the screen is gone.
 */
package com.garviria.canbus.ford;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garviria.canbus.R;
import com.garviria.canbus.tool.ToolClass;

public class Hiworld_Focus_BaoJing1 extends Activity implements View.OnClickListener {
	/**
	 * Set in onCreate and cleared in onDestroy, so it is null whenever no instance is alive and
	 * callers of getInstance must check before forwarding frames.
	 */
	public static Hiworld_Focus_BaoJing1 carBaoJing = null;
	private Context mContext;
	/**
	 * Label ids in display order; entry i is the label initdata writes for warning i, so
	 * reordering this list changes which bit drives which label.
	 */
	private int[] baojingtext = { R.id.baojingtv1, R.id.baojingtv2,
			R.id.baojingtv3, R.id.baojingtv4, R.id.baojingtv5, R.id.baojingtv6,
			R.id.baojingtv7, R.id.baojingtv8, R.id.baojingtv9, R.id.baojingtv10,
			R.id.baojingtv11, R.id.baojingtv12, R.id.baojingtv13,
			R.id.baojingtv14, R.id.baojingtv15, R.id.baojingtv16,
			R.id.baojingtv17, R.id.baojingtv18, R.id.baojingtv19,
			R.id.baojingtv20, R.id.baojingtv21, R.id.baojingtv22,
			R.id.baojingtv23, R.id.baojingtv24, R.id.baojingtv25,
			R.id.baojingtv26, R.id.baojingtv27, R.id.baojingtv28,
			R.id.baojingtv29, };
	/**
	 * Sized from the id list so the two stay parallel; findView fills it.
	 */
	private TextView[] BaoJingText = new TextView[baojingtext.length];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before findView, or findViewById finds none of the labels.
		setContentView(R.layout.hiworld_focus_baojing1);
		// Published before the query goes out, so the instance is already reachable through
		// getInstance when the request is sent.
		carBaoJing = this;
		mContext = this;
		findView();
		// Requests data group 0x74, the same id initdata expects in byte 3.
		sendCmdTo(0x74);
	}

	private void findView() {
		findViewById(R.id.honda16_return).setOnClickListener(this);
		for (int i = 0; i < baojingtext.length; i++) {
			BaoJingText[i] = (TextView) findViewById(baojingtext[i]);

		}
	}

	/**
	 * Every branch writes either a warning or the no-alarm text, so a matching frame rewrites all
	 * 29 labels and leaves no stale warning; frames with another length or id are ignored and the
	 * labels keep their text. Example: da[9] = 0x18 sets labels 0 and 1 to warnings and labels 2
	 * to 4 to no alarm.
	 */
	public void initdata(byte[] da) {
		if (da.length == 15) {
			// Byte 3 holds the group id; masking with 0xff gives 0 to 255 before comparing.
			if ((da[3] & 0xff) == 0x74) {
				// Byte 9: bits 0x08 to 0x80 map to labels 0 to 4; its three low bits are not read.
				int temp = da[9] & 0x08;
				if (temp == 0x08) {
					BaoJingText[0].setText("刹车系统故障，请安全停车OK");
				} else {
					BaoJingText[0].setText("无报警");
				}
				if ((da[9] & 0x10) == 0x10) {
					BaoJingText[1].setText("引擎机油油量低，请安全停车");
				} else {
					BaoJingText[1].setText("无报警");
				}
				if ((da[9] & 0x20) == 0x20) {
					BaoJingText[2].setText("引擎故障，请立即检修OK");
				} else {
					BaoJingText[2].setText("无报警");
				}
				if ((da[9] & 0x40) == 0x40) {
					BaoJingText[3].setText("引擎机油需要更换，请检修");
				} else {
					BaoJingText[3].setText("无报警");
				}
				if ((da[9] & 0x80) == 0x80) {
					BaoJingText[4].setText("柴油滤清器阻塞请参考用户手册");
				} else {
					BaoJingText[4].setText("无报警");
				}
				// Byte 10: bits 0x01 to 0x10 map to labels 5 to 9; the top three bits are not
				// read.
				if ((da[10] & 0x01) == 0x01) {
					BaoJingText[5].setText("自动雨刷/灯故障请检修");
				} else {
					BaoJingText[5].setText("无报警");
				}
				if ((da[10] & 0x02) == 0x02) {
					BaoJingText[6].setText("转向锁故障，请安全停车OK");
				} else {
					BaoJingText[6].setText("无报警");
				}
				if ((da[10] & 0x04) == 0x04) {
					BaoJingText[7].setText("转向锁故障请立即检修OK");
				} else {
					BaoJingText[7].setText("无报警");
				}
				if ((da[10] & 0x08) == 0x08) {
					BaoJingText[8].setText("助力转向故障，请立即检修");
				} else {
					BaoJingText[8].setText("无报警");
				}
				if ((da[10] & 0x10) == 0x10) {
					BaoJingText[9].setText("转向锁已启用，请转动方向盘");
				} else {
					BaoJingText[9].setText("无报警");
				}
				// Byte 11 uses all eight bits: 0x01 maps to label 10 up to 0x80 for label 17.
				if ((da[11] & 0x01) == 0x01) {
					BaoJingText[10].setText("变速箱故障，请立即检修OK");
				} else {
					BaoJingText[10].setText("无报警");
				}
				if ((da[11] & 0x02) == 0x02) {
					BaoJingText[11].setText("变速箱过热，请安全停车OK");
				} else {
					BaoJingText[11].setText("无报警");
				}
				if ((da[11] & 0x04) == 0x04) {
					BaoJingText[12].setText("变速箱不在P档，请选择P档OK");
				} else {
					BaoJingText[12].setText("无报警");
				}
				if ((da[11] & 0x08) == 0x08) {
					BaoJingText[13].setText("选择空挡或P档启动");
				} else {
					BaoJingText[13].setText("无报警");
				}

				if ((da[11] & 0x10) == 0x10) {
					BaoJingText[14].setText("踩刹车启动OK");
				} else {
					BaoJingText[14].setText("无报警");
				}
				if ((da[11] & 0x20) == 0x20) {
					BaoJingText[15].setText("选择空挡启动");
				} else {
					BaoJingText[15].setText("无报警");
				}
				if ((da[11] & 0x40) == 0x40) {
					BaoJingText[16].setText("车门未关好，请踩刹车减速OK");
				} else {
					BaoJingText[16].setText("无报警");
				}
				if ((da[11] & 0x80) == 0x80) {
					BaoJingText[17].setText("坡道起步辅助不可用");
				} else {
					BaoJingText[17].setText("无报警");
				}
				// Byte 12: bits 0x04 to 0x40 map to labels 18 to 22; 0x01, 0x02 and 0x80 are not
				// read.
				if ((da[12] & 0x04) == 0x04) {
					BaoJingText[18].setText("变速箱温度高请停车或加速OK");
				} else {
					BaoJingText[18].setText("无报警");
				}
				if ((da[12] & 0x08) == 0x08) {
					BaoJingText[19].setText("变速箱温度高请停车或加速OK");
				} else {
					BaoJingText[19].setText("无报警");
				}
				if ((da[12] & 0x10) == 0x10) {
					BaoJingText[20].setText("变速箱准备就绪");

				} else {
					BaoJingText[20].setText("无报警");
				}
				if ((da[12] & 0x20) == 0x20) {
					BaoJingText[21].setText("变速箱温度高请等候4分钟OK");
				} else {
					BaoJingText[21].setText("无报警");
				}
				if ((da[12] & 0x40) == 0x40) {
					BaoJingText[22].setText("内部扫描已取消");
				} else {
					BaoJingText[22].setText("无报警");
				}
				// Byte 13: 0x01 maps to label 23 and 0x08 to 0x80 to labels 24 to 28; 0x02 and
				// 0x04 are not read.
				if ((da[13] & 0x01) == 0x01) {
					BaoJingText[23].setText("ABS故障，请立即检修");
				} else {
					BaoJingText[23].setText("无报警");
				}
				if ((da[13] & 0x08) == 0x08) {
					BaoJingText[24].setText("自动启停关闭点火开关OK");
				} else {
					BaoJingText[24].setText("无报警");
				}
				if ((da[13] & 0x10) == 0x10) {
					BaoJingText[25].setText("自动启停选择空挡OK");
				} else {
					BaoJingText[25].setText("无报警");
				}
				if ((da[13] & 0x20) == 0x20) {
					BaoJingText[26].setText("自动启停请手动启动引擎");
				} else {
					BaoJingText[26].setText("无报警");
				}
				if ((da[13] & 0x40) == 0x40) {
					BaoJingText[27].setText("自动启停车请踩踏板 启动引擎");
				} else {
					BaoJingText[27].setText("无报警");
				}
				if ((da[13] & 0x80) == 0x80) {
					BaoJingText[28].setText("自动启停  启动引擎");
				} else {
					BaoJingText[28].setText("无报警");
				}
			}

		}
	}

	@Override
	public void onClick(View v) {
		// Only the return button has this listener, so any other id falls to default.
		switch (v.getId()) {
		case R.id.honda16_return:
			finish();
			break;
		default:
			break;
		}
	}

	public static Hiworld_Focus_BaoJing1 getInstance() {
		if (null == carBaoJing) {
			return null;
		}
		return carBaoJing;
	}

	/**
	 * Builds a 10-byte frame with fixed bytes 0 to 6, the request id in byte 7 and bytes 8 to 9
	 * left zero. mContext must already be set, which onCreate does before calling. The cast keeps
	 * only the low 8 bits, so 0x174 would also send 0x74.
	 */
	private void sendCmdTo(int sel) {
		byte[] send = new byte[10];
		send[0] = 0x07;
		send[1] = 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 0x03;
		send[4] = 0x6A;
		send[5] = 0x05;
		send[6] = 0x01;
		send[7] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the handle keeps getInstance from returning a destroyed activity.
		if (null != carBaoJing) {
			carBaoJing = null;
		}
	}
}
