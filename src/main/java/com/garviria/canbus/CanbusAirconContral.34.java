package com.garviria.canbus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.garviria.canbus.honda.HiworldHondaCarSet;
import com.garviria.canbus.tool.ToolClass;

public class CanbusAirconContral extends Activity implements
		View.OnClickListener, View.OnTouchListener {
	public static CanbusAirconContral canbusAirconObject = null;

	private ImageView ac_circal_btn;
	private TextView aircon_rear_text;
	private ImageView auto_circal_btn;
	private ImageView daul_circal_btn;
	private ImageView drive_state_btn;
	private ImageView front_window_btn;
	private Button l_add_btn;
	private ImageView l_drive_state;
	private Button l_sub_btn;
	private TextView l_text;
	private ImageView left_wind_chuang;
	private ImageView left_wind_down;
	private ImageView left_wind_liner;
	private Context mContext;
	private Button r_add_btn;
	private ImageView r_drive_state;
	private Button r_sub_btn;
	private TextView r_text;
	private ImageView rear_window_btn;
	private ImageView right_wind_chuang;
	private ImageView right_wind_down;
	private ImageView right_wind_liner;
	private ImageView wind_img;
	private ProgressBar wind_state_progress;
	private ImageView xh_circal_btn;

	private int[] windImgId = { R.drawable.fengsu0, R.drawable.fengsu1,
			R.drawable.fengsu2, R.drawable.fengsu3, R.drawable.fengsu4,
			R.drawable.fengsu5, R.drawable.fengsu6, R.drawable.fengsu7, };

	/**
	 * The user value is read once, when the activity is constructed, and is not refreshed
	 * afterwards.
	 */
	private int mUser = ToolClass.getPvCansetValue();
	private byte[] da = null;

	private boolean bManuflag = false;
	private int wind_sta = 0;
	private boolean acIsOn;
	private Button switchAir;
	private int[] ViewState2;
	private Handler delayHandler;
	private Runnable delayrunnable;

	private void Hiworld_Honda_Civic_16_SendCmd(int id) {
		switch (id) {
		case R.id.wind_sub_btn:
			int x = wind_state_progress.getMax();
			// The getMax() result above is overwritten here. Only the current progress minus one
			// is used, floored at 0.
			x = wind_state_progress.getProgress() - 1;
			if (x < 0) {
				x = 0;
			}
			sendCmd7(0x19, x);

			break;

		case R.id.wind_add_btn:
			int x1 = wind_state_progress.getMax();
			// Progress plus one, capped at the bar's current maximum so the requested level never
			// exceeds it.
			x1 = wind_state_progress.getProgress() + 1;
			if (x1 > wind_state_progress.getMax())
				x1 = wind_state_progress.getMax();
			sendCmd7(0x19, x1);

			break;
		case R.id.drive_state_btn:
			// cycle through the wind modes 0x09 -> 0x0A -> 0x17 -> 0x18
			switch (wind_sta) {
			case 0x09:
				wind_sta = 0x0A;
				break;
			case 0x0A:
				wind_sta = 0x17;
				break;
			case 0x17:
				wind_sta = 0x18;
				break;
			case 0x18:
				wind_sta = 0x09;
				break;

			default:
				// Any value outside the four-step cycle, including the initial 0, restarts at
				// 0x09, so the first tap always sends 0x09.
				wind_sta = 0x09;
				break;
			}
			// The chosen mode goes out twice, first with value 1 and then with value 0, back to
			// back with no delay between them.
			sendCmd7(wind_sta, 0x01);
			sendCmd7(wind_sta, 0x00);
			break;
		case R.id.ac_circal_btn:
			// Sends the opposite of acIsOn: 1 when it is off, 0 when it is on.
			if (acIsOn == false) {
				sendCmd7(0x02, 0X01);
			} else {
				sendCmd7(0x02, 0X00);
			}
			break;
		case R.id.switchair:
			// isFront flips between 0 and 1, and preIsFront keeps the value it had before. If
			// isFront is anything else, neither the view nor the flags change, but sendRequest()
			// still runs.
			if (HiworldHondaCarSet.isFront == 0) {
				HiworldHondaCarSet.isFront = 1;
				HiworldHondaCarSet.preIsFront = 0;
				setCivic16AirVisibility(1);
			} else if (HiworldHondaCarSet.isFront == 1) {
				HiworldHondaCarSet.isFront = 0;
				HiworldHondaCarSet.preIsFront = 1;
				setCivic16AirVisibility(0);
			}
			sendRequest();
			break;
		default:
			break;
		}
	}

	private void setCivic16AirVisibility(int temp) {
		if (temp == 0) {
			aircon_rear_text.setText("\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7");
			switchAir.setText("\u524d\u951f\u65a4\u62f7");
		} else if (temp == 1) {
			aircon_rear_text.setText("\u524d\u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u65a4\u62f7");
			switchAir.setText("\u951f\u65a4\u62f7\u951f\u65a4\u62f7");
		}
		// ViewState2 is indexed by temp, so temp must be a valid index into it. The labels above
		// are set only for temp 0 or 1.
		auto_circal_btn.setVisibility(ViewState2[temp]);
		ac_circal_btn.setVisibility(ViewState2[temp]);
		daul_circal_btn.setVisibility(ViewState2[temp]);
		// User value 3004005 leaves xh_circal_btn's visibility untouched in either state.
		if (mUser != 3004005) {
			xh_circal_btn.setVisibility(ViewState2[temp]);
		}
		rear_window_btn.setVisibility(ViewState2[temp]);
		front_window_btn.setVisibility(ViewState2[temp]);

		drive_state_btn.setVisibility(ViewState2[temp]);

		left_wind_chuang.setVisibility(ViewState2[temp]);
		right_wind_chuang.setVisibility(ViewState2[temp]);
		left_wind_liner.setVisibility(ViewState2[temp]);
		right_wind_liner.setVisibility(ViewState2[temp]);
		left_wind_down.setVisibility(ViewState2[temp]);
		right_wind_down.setVisibility(ViewState2[temp]);
		l_add_btn.setVisibility(ViewState2[temp]);
		l_sub_btn.setVisibility(ViewState2[temp]);
		l_text.setVisibility(ViewState2[temp]);

		left_wind_chuang.setVisibility(ViewState2[temp]);
		left_wind_liner.setVisibility(ViewState2[temp]);
		left_wind_down.setVisibility(ViewState2[temp]);

		l_drive_state.setVisibility(ViewState2[temp]);
		r_add_btn.setVisibility(ViewState2[temp]);
		r_sub_btn.setVisibility(ViewState2[temp]);

		r_text.setVisibility(ViewState2[temp]);
		right_wind_chuang.setVisibility(ViewState2[temp]);
		right_wind_liner.setVisibility(ViewState2[temp]);
		right_wind_down.setVisibility(ViewState2[temp]);

		r_drive_state.setVisibility(ViewState2[temp]);
	}

	/**
	 * Builds the same 0xA8 frame as sendCmd_A8, only in a 10-byte buffer.
	 */
	private void Raise_GS3_SendData(int cmd, int pol) {
		byte[] send = new byte[10];
		send[0] = 0x04;
		send[1] = (byte) 0xA8;
		send[2] = 0x02;
		send[3] = (byte) cmd;
		send[4] = (byte) pol;
		ToolClass.sendDataToCan(mContext, send);
	}

	private void raise_shenbao_m50(int id) {
		switch (id) {
		// Time buttons go out through sendCmd, and all other buttons through sendCmd_A8 with value
		// 1. The default in the middle of the switch sends nothing.
		case R.id.left_time_add_btn:
			sendCmd(0x0D, 0x01);
			break;

		case R.id.left_time_sub_btn:
			sendCmd(0x0E, 0x00);
			break;

		default:
			break;
		case R.id.wind_sub_btn:
			sendCmd_A8(0x0C, 0x01);
			break;
		case R.id.wind_add_btn:
			sendCmd_A8(0x0B, 0x01);
			break;
		case R.id.drive_state_btn:
			sendCmd_A8(0x11, 0x01);
			break;
		case R.id.xh_circal_btn:
			sendCmd_A8(0x04, 0X01);
			break;
		case R.id.ac_circal_btn:
			sendCmd_A8(0x01, 0X01);
			break;
		case R.id.front_window_btn:
			sendCmd_A8(0x06, 0X01);
			break;
		case R.id.rear_window_btn:
			sendCmd_A8(0x12, 0X01);
			break;
		case R.id.aircon_on_off_img:
			sendCmd_A8(0x00, 0X01);
			break;
		}
	}

	private void Hiworld_MgGs_Btn(int id) {
		// Nothing is sent when da holds fewer than 16 bytes. da must already be set before any
		// button reaches this point.
		byte[] send = new byte[10];
		if (da.length < 16)
			return;
		send[0] = 6;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 2;
		send[4] = (byte) 0x3B;
		switch (id) {
		case R.id.left_time_add_btn:
		case R.id.right_time_add_btn:
			send[5] = 12;
			send[6] = 1;
			break;

		case R.id.left_time_sub_btn:
		case R.id.right_time_sub_btn:
			send[5] = 12;
			send[6] = 2;
			break;
		case R.id.wind_sub_btn:
			send[5] = (byte) 11;
			send[6] = (byte) 2;
			break;
		case R.id.wind_add_btn:
			send[5] = (byte) 11;
			send[6] = (byte) 1;
			break;
		case R.id.drive_state_btn:
			send[5] = (byte) 15;
			send[6] = (byte) 0xFF;
			break;

		case R.id.xh_circal_btn:
			// Every toggle here reads the current bit from da and sends the other state. For
			// example, if bit 0 of da[4] is set, 0 is sent, otherwise 1.
			if ((da[5] & 0x10) == 16) { // 循环圈
				send[5] = (byte) 7;
				send[6] = (byte) 1;
			} else {
				send[5] = (byte) 7;
				send[6] = (byte) 0;
			}

			break;
		case R.id.ac_circal_btn:
			if ((da[4] & 0x01) == 1) { // 空调圈
				send[5] = (byte) 2;
				send[6] = (byte) 0;
			} else {
				send[5] = (byte) 2;
				send[6] = (byte) 1;
			}
			break;

		case R.id.auto_circal_btn:
			if ((da[5] & 0x08) == 8) {
				send[5] = (byte) 4;
				send[6] = (byte) 0;
			} else {
				send[5] = (byte) 4;
				send[6] = (byte) 1;
			}
			break;

		case R.id.front_window_btn:
			if ((da[6] & 0x10) == 16) { // 前挡
				send[5] = (byte) 5;
				send[6] = (byte) 0;
			} else {
				send[5] = (byte) 5;
				send[6] = (byte) 1;
			}
			break;

		case R.id.rear_window_btn:
			if ((da[6] & 0x20) == 32) { // 后挡
				send[5] = (byte) 6;
				send[6] = (byte) 0;
			} else {
				send[5] = (byte) 6;
				send[6] = (byte) 1;
			}
			break;

		case R.id.aircon_on_off_img:
			send[5] = (byte) 16;
			send[6] = (byte) 0xFF;
			break;

		default:
			// An unmatched id still broadcasts the frame, with bytes 5 and 6 left at 0.
			break;
		}
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	private void Xbs_2017_T90(int id) {
		if (da.length < 9)
			return;
		// The current level is the low three bits of da[4], so it ranges from 0 to 7. The clamps
		// below keep any requested step inside that range.
		int wind_n = da[4] & 0x07;
		switch (id) {
		case R.id.left_time_add_btn:
			sendCmd(0x06, 0x01);
			break;
		case R.id.left_time_sub_btn:
			sendCmd(0x06, 0x00);
			break;

		case R.id.right_time_add_btn:
			sendCmd(0x07, 0x01);
			break;
		case R.id.right_time_sub_btn:
			sendCmd(0x07, 0x00);
			break;
		case R.id.wind_sub_btn:
			if (--wind_n < 0) {
				wind_n = 0;
			}
			sendCmd(0x05, wind_n);
			break;
		case R.id.wind_add_btn:
			if (++wind_n > 7) {
				wind_n = 7;
			}
			sendCmd(0x05, wind_n);
			break;
		case R.id.drive_state_btn:
			sendCmd(0x04, 0x00);
			break;
		case R.id.xh_circal_btn:
			// Bit 0 of da[3] gives the current state, and the opposite value is sent.
			if ((da[3] & 1) == 1) {
				sendCmd(0x03, 0x00);
			} else {
				sendCmd(0x03, 0x01);
			}
			break;
		case R.id.ac_circal_btn:
			sendCmd(0x02, 0x00);
			break;
		case R.id.aircon_on_off_img:
			sendCmd(0x01, 0x00);
			break;
		}
	}

	/**
	 * This overload builds an explicit Intent for the given class from this activity.
	 */
	private void startActivity(Class<?> mclass) {
		Intent intent = new Intent(CanbusAirconContral.this, mclass);
		startActivity(intent);
	}

	private void windSpeed(int wind, int max) {
		// Scales wind onto the eight images. For example, wind 5 with max 12 gives 7*5/12 = 2, and
		// wind equal to max gives 7. max must not be 0, and a wind above max is capped at index 7.
		int i = (windImgId.length - 1) * wind / max;
		i = (i > windImgId.length - 1) ? (windImgId.length - 1) : i;
		wind_img.setBackgroundResource(windImgId[i]);
	}

	private void windOld_MondeoSpeed(int wind, int max) {
		// The bar takes the new max first, then wind is clamped to the range 0..max before it is
		// shown.
		wind_state_progress.setMax(max);
		if(wind>=max){
			wind = max;
		}
		if(wind<0){
			wind = 0;
		}
		wind_state_progress.setProgress(wind);
	}

	/**
	 * Frame layout is a length byte, a command byte, a count of 2 data bytes, then pos and sel.
	 * The rest of the array stays 0, and the same layout repeats in the senders below with
	 * different command bytes.
	 */
	private void sendCmd(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0x83;
		send[2] = 2;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}

	private void sendCmd2(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0xC6;
		send[2] = 2;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}
	private void sendCmd4(int pos, int sel) {
		byte[] send = new byte[20];
		send[0] = 6;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 2;
		send[4] = (byte) 0x3E;
		send[5] = (byte) pos;
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);
		
	}
	/**
	 * This builds the same frame as sendCmd7. The Hiworld senders put 0x5A 0xA5 before the count
	 * byte, with the command at index 4.
	 */
	private void sendCmd3(int pos, int sel) {
		byte[] send = new byte[20];
		send[0] = 6;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 2;
		send[4] = (byte) 0x3D;
		send[5] = (byte) pos;
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);
		
	}

	private void sendCmd5(int pos, int sel) {
		byte[] send = new byte[20];
		send[0] = 4;
		send[1] = (byte) 0x82;
		send[2] = 2;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);

	}

	private void sendCmd6(int pos, int sel) {
		byte[] send = new byte[20];
		send[0] = 4;
		send[1] = (byte) 0x71;
		send[2] = 2;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);

	}

	private void sendCmd8B(int pos, int sel) {
		byte[] send = new byte[20];
		send[0] = 4;
		send[1] = (byte) 0x8B;
		send[2] = 2;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);

	}

	private void hiworld_gl8_sendCmd(int pos, int sel) {
		byte[] send = new byte[20];
		send[0] = 6;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 2;
		send[4] = (byte) 0x3B;
		send[5] = (byte) pos;
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);

	}

	/**
	 * These six-byte senders use count 0x06 and length 0x08, which is two more than the count, as
	 * in the two-byte frames.
	 */
	private void Raise_18_dongfeng580data(int da1, int da2, int da3, int da4,
			int da5, int da6) {
		byte[] send = new byte[10];
		send[0] = 0x08;
		send[1] = (byte) 0xC7;
		send[2] = 0x06;
		send[3] = (byte) da1;
		send[4] = (byte) da2;
		send[5] = (byte) da3;
		send[6] = (byte) da4;
		send[7] = (byte) da5;
		send[8] = (byte) da6;
		ToolClass.sendDataToCan(mContext, send);
	}

	private void Raise_SWM_G01data(int da1, int da2, int da3, int da4, int da5,
			int da6) {
		byte[] send = new byte[10];
		send[0] = 0x08;
		send[1] = (byte) 0xC7;
		send[2] = 0x06;
		send[3] = (byte) da1;
		send[4] = (byte) da2;
		send[5] = (byte) da3;
		send[6] = (byte) da4;
		send[7] = (byte) da5;
		send[8] = (byte) da6;
		ToolClass.sendDataToCan(mContext, send);
	}

	private void sendCmd7(int pos, int sel) {
		byte[] send = new byte[20];
		send[0] = 6;
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = 2;
		send[4] = (byte) 0x3D;

		send[5] = (byte) pos;
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsHiworld(mContext, send);
	}

	private void Raise_Zotye_T500SendData(int da1, int da2, int da3, int da4,
			int da5, int da6) {
		byte[] send = new byte[10];
		send[0] = 0x08;
		send[1] = (byte) 0xC7;
		send[2] = 0x06;
		send[3] = (byte) da1;
		send[4] = (byte) da2;
		send[5] = (byte) da3;
		send[6] = (byte) da4;
		send[7] = (byte) da5;
		send[8] = (byte) da6;
		ToolClass.sendDataToCan(mContext, send);
	}

	private void sendCmd8(int pos, int sel) {
		byte[] send = new byte[20];
		send[0] = 4;
		send[1] = (byte) 0xA8;
		send[2] = 2;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}

	private void ODsendCmdH9(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0x84;
		send[2] = 2;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}

	private void ODsendCmdH91(int pos, int sel) {
		byte[] send = new byte[10];
		send[0] = 4;
		send[1] = (byte) 0x85;
		send[2] = 2;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}

	/**
	 * This sender puts 0xAA 0x55 before the count, with a length byte of 7, and sends through
	 * sendBroadcastsByte.
	 */
	private void sendCmd9(int pos, int sel) {
		byte[] send = new byte[20];
		send[0] = 7;
		send[1] = (byte) 0xAA;
		send[2] = (byte) 0x55;
		send[3] = 2;
		send[4] = (byte) 0xD3;
		send[5] = (byte) pos;
		send[6] = (byte) sel;
		ToolClass.sendBroadcastsByte(mContext, send);
	}

	private void sendCmd_95(int pos, int sel) {
		byte[] send = new byte[20];
		send[0] = 4;
		send[1] = (byte) 0x95;
		send[2] = 2;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);

	}

	private void sendCmd_91(int pos, int sel) {
		byte[] send = new byte[20];
		send[0] = 4;
		send[1] = (byte) 0x91;
		send[2] = 2;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);

	}

	private void sendCmd10(int pos, int sel) {
		byte[] send = new byte[20];
		send[0] = 4;
		send[1] = (byte) 0x85;
		send[2] = 2;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}

	private void sendCmd_e0(int pos, int sel) {
		byte[] send = new byte[20];
		send[0] = 4;
		send[1] = (byte) 0xE0;
		send[2] = 2;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);

	}

	/**
	 * Sends the six data bytes, then after 150 ms sends the same frame with
	 * the data bytes cleared.
	 */
	private void oudi_geely_sendCmd_8a(int data0, int data1, int data2,
			int data3, int data4, int data5) {
		byte[] send = new byte[20];
		send[0] = 0x08;
		send[1] = (byte) 0x8A;
		send[2] = 0x06;
		send[3] = (byte) data0;
		send[4] = (byte) data1;
		send[5] = (byte) data2;
		send[6] = (byte) data3;
		send[7] = (byte) data4;
		send[8] = (byte) data5;
		ToolClass.sendDataToCan(mContext, send);
		try {
			// This blocks the calling thread for 150 ms. If the sleep is interrupted, the catch
			// swallows it and the cleared frame is never sent.
			Thread.sleep(150);
			send[3] = 0x00;
			send[4] = 0x00;
			send[5] = 0x00;
			send[6] = 0x00;
			send[7] = 0x00;
			send[8] = 0x00;
			ToolClass.sendDataToCan(mContext, send);
		} catch (Exception e) {

		}
	}

	private void sendCmd_8a(int pos, int sel) {
		byte[] send = new byte[20];
		send[0] = 4;
		send[1] = (byte) 0x8A;
		send[2] = 2;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}

	private void Bagoo_Dj_TianLai(int pos, int sel) {
		// This frame is exactly five bytes long, with no zero padding after sel.
		byte[] send = { 4, (byte) 0xDA, 2, (byte) pos, (byte) sel };
		ToolClass.sendDataToCan(mContext, send);
	}

	private void sendCmd_A8(int pos, int sel) {
		byte[] send = new byte[20];
		send[0] = 4;
		send[1] = (byte) 0xA8;
		send[2] = 2;
		send[3] = (byte) pos;
		send[4] = (byte) sel;
		ToolClass.sendDataToCan(mContext, send);
	}

	private void sendCmd_71(int data0, int data1) {
		byte[] value = new byte[6];
		value[0] = 0x04;
		value[1] = 0x71;
		value[2] = 0x02;
		// Only the low 8 bits of each argument are kept.
		value[3] = (byte) (data0 & 0xff);
		value[4] = (byte) (data1 & 0xff);
		ToolClass.sendDataToCan(mContext, value);
	}

	private void setImageViewState(ImageView mImageView, byte flags, int bit,
			int[] imgIds) {

		// Masking with 0xff stops a negative byte from sign-extending. For example, flags 0x08
		// with bit 3 selects imgIds[1], and bit 2 selects imgIds[0].
		int temp = flags & 0xff;
		if ((temp & (1 << bit)) > 0) {
			mImageView.setBackgroundResource(imgIds[1]);
		} else {
			mImageView.setBackgroundResource(imgIds[0]);
		}
	}

	private void setTextViewState(TextView mTextView, byte x, int n) {
		int temp = x & 0xff;
		// Bit n of x controls visibility. A cleared bit gives INVISIBLE, so the view keeps its
		// layout space.
		if ((temp & (1 << n)) > 0) {
			mTextView.setVisibility(View.VISIBLE);
		} else {
			mTextView.setVisibility(View.INVISIBLE);
		}
	}

	private void setWindImageViewState(ImageView mImageView,
			ImageView xImageView, byte x, int n) {
		int temp = x & 0xff;
		// Both images share a single bit and are always shown or hidden together.
		if ((temp & (1 << n)) > 0) {
			mImageView.setVisibility(View.VISIBLE);
			xImageView.setVisibility(View.VISIBLE);
		} else {
			mImageView.setVisibility(View.INVISIBLE);
			xImageView.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * This returns null before the instance is set and after either destroyView() or onDestroy()
	 * has run.
	 */
	public static CanbusAirconContral getInstance() {
		return canbusAirconObject;
	}

	@Override
	protected void onUserLeaveHint() {
		Log.d("666", "onUserLeaveHint");
		super.onUserLeaveHint();
		destroyView();
	}

	private void delayUpdate() {
		// Removing the callback first leaves at most one pending run, so each call restarts the 10
		// second wait. Nothing is rescheduled while bManuflag is set.
		if (!bManuflag) {
			delayHandler.removeCallbacks(delayrunnable);
			delayHandler.postDelayed(delayrunnable, 10000);
		}
	}

	private void destroyView() {
		// The static instance and the service flag are cleared before finish(), so getInstance()
		// returns null from here on.
		CanbusService.bAirconNodis = false;
		canbusAirconObject = null;
		delayHandler.removeCallbacks(delayrunnable);
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		CanbusService.bAirconNodis = false;
		// The cleanup is repeated here because the activity can be destroyed without destroyView()
		// having run.
		if (canbusAirconObject != null) {
			canbusAirconObject = null;
		}
		delayHandler.removeCallbacks(delayrunnable);
	}
}
