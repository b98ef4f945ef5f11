package com.garviria.canbus;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import com.garviria.canbus.tool.ToolClass;

/**
 * Turns a picked reverse-camera or back-view mode into the command frame for the CAN box model
 * held in mBackUser; an unmatched model sends nothing.
 */
public class CanbusBack implements View.OnClickListener {

	private static Context mContext;

	private static int mBackUser = 0;

	private SharedPreferences mHondaSharePreferences = null;

	private SharedPreferences mGuijiSharePreferences = null;

	private int sendcnt;

	private int raise_havalflag;

	private boolean mode_three = false;

	private int[] OD_Landwind_X7;

	private int[] DJ_I5;

	// cycling index shared by the picture-in-picture style back modes
	private static int val = 0;
	// toggled states sent for back modes 1 and 2
	private static int va2 = 0x01;
	private static int va3 = 0x01;

	private String str;

	private int family_help_line_flag;

	// Sends the selected reverse camera / back mode to the CAN box of the current car model
	private void sendBackModeToCan(int temp) {

		byte[] send = new byte[10];

		switch (mBackUser) {
		case 1001002:
		case 5001003:
		case 21001002:
		case 2001002:
		case 1001003:
			ToolClass.sendBroadcast(mContext, 0xc6, 0x46, temp);
			break;
		case 1002002:
		case 1002005:
		case 2002001:
		case 5002002:
		case 5002003:
		case 21002001:
			send[0] = 0x04;
			send[1] = (byte) 0x83;
			send[2] = 0x02;
			send[3] = 0x22;
			// sendcnt cycles 1, 2, 0, 1, ... and is sent on every call, so each frame differs from
			// the one before it; it starts at 0, so the first call sends 1.
			sendcnt++;
			if (sendcnt > 0x02)
				sendcnt = 0x00;
			send[4] = (byte) sendcnt;
			ToolClass.sendDataToCan(mContext, send);
			break;

		case 1004001:
		case 1004002:
		case 1004004:
		case 1004005:
		case 1004006:
		case 1004007:
		case 1004008:
		case 1004010:
		case 1004011:
		case 1004012:
		case 1004013:
		case 1004014:
		case 1004015:
		case 1004016:
		case 1004017:
		case 1004018:
		case 1004020:

		case 2004001:
		case 5004001:
		case 5004002:
		case 5004004:
		case 5004005:
		case 5004006:
		case 5004007:
		case 5004008:
		case 5004009:
		case 5004010:
		case 5004011:
		case 5004012:
		case 5004013:
		case 5004014:

		case 21004001:
		case 7021001:

			// The chosen mode is saved under "Back_video" as "0" to "4", and every other value,
			// negative ones included, is saved as "5". The broadcast itself sends the raw temp.
			mHondaSharePreferences = mContext.getSharedPreferences(
					"HondaBackSet", mContext.MODE_PRIVATE);

			String str;
			switch (temp) {
			case 0:
				str = "0";
				break;
			case 1:
				str = "1";
				break;
			case 2:
				str = "2";
				break;
			case 3:
				str = "3";
				break;
			case 4:
				str = "4";
				break;
			default:
				str = "5";
				break;
			}

			ToolClass.writeData("Back_video", str, mHondaSharePreferences);

			ToolClass.sendBroadcast(mContext, 0xc6, 0x40, temp);

			break;

		case 1006014:
		case 1006012:
		case 1006010:
		case 1006017:
		case 1006015:
			int i_back_mode[] = { 0x05, 0x84, temp + 1 };
			ToolClass.sendBroadcasts(mContext, i_back_mode);
			break;

		case 1011003:
			ToolClass.sendBroadcast_nodata1(mContext, 0xC7, 0x01, temp + 1);
			break;
		case 1011005:
		case 1011015:
		case 1011011:
		case 1011010:
		case 1011013:
			int i_temp = temp + 1;
			send[0] = 0x03;
			send[1] = (byte) 0xA7;
			send[2] = 0x01;
			send[3] = (byte) i_temp;
			// The checks run in order on one byte, so a value changed by one check is never
			// changed again by a later one: temp 1 gives 2 then 7, temp 2 gives 3 then 2, temp 3
			// gives 4 then 8. Putting the 0x03 check first would turn temp 1 into 7 and temp 2
			// into 7 as well.
			if (send[3] == 0x02) {
				send[3] = 0x07;
			}
			if (send[3] == 0x03) {
				send[3] = 0x02;
			}
			if (send[3] == 0x04) {
				send[3] = 0x08;
			}
			ToolClass.sendDataToCan(mContext, send);
			break;

		case 1012012:
			// Mode 0 sends the current val and then steps it 0, 1, 2, 3, 4, 0, so five states are
			// sent in turn; val is static and is shared with models 1012009 and 1017024.
			if (temp == 0) {
				ToolClass.sendBroadcast(mContext, 0xA8, 0x02, val);
				if (val > 3) {
					val = 0;
				} else {
					val++;
				}
			} else if (temp == 1) {
				// Modes 1 and 2 each flip their own saved bit and send the new value. Both start
				// at 1, so the first press sends 0.
				va2 ^= 0x01;
				ToolClass.sendBroadcast(mContext, 0xA8, 0x03, va2);
			} else if (temp == 2) {
				va3 ^= 0x01;
				ToolClass.sendBroadcast(mContext, 0xA8, 0x04, va3);
			}
			break;
		case 1012011:
		case 7002009:
			ToolClass.sendBroadcast(mContext, 0x84, 0x02, temp + 1);
			break;
		case 1012007:
			ToolClass.sendBroadcast(mContext, 0x82, 0x02, temp + 1);
			break;
		case 1012009:
			// Mode 2 adds val and then steps it, so it sends 2 + 0 the first time, then 2 + 1 to 2
			// + 4 again and again (3, 4, 5, 6); modes above 2 are moved up by 4 to clear that
			// range, for example mode 3 is sent as 7.
			if (temp == 2) {
				temp += val;
				if (val < 4) {
					val++;
				} else {
					val = 1;
				}
			} else if (temp > 2) {
				temp += 4;
			} else {
				temp++;
			}
			ToolClass.sendBroadcast(mContext, 0x84, 0x02, temp);
			break;
		case 1013031:
		case 1013015:
		case 1013016:
		case 1013010:
		case 1013011:
			int i_backgroundline = (temp + 2);
			ToolClass.sendBroadcast_nodata1(mContext, 0x82, 0x01,
					i_backgroundline);
			break;
		case 1014002:
			int i_backgroundline_14002 = (temp + 1);
			ToolClass.sendBroadcast_nodata1(mContext, 0xa7, 0x01,
					i_backgroundline_14002);
			break;
		case 1015002:
		case 1015020:
			int backgroundline = temp;
			// Modes 0 to 4 are sent as 1 to 5, and modes 5 to 7 are sent as 0x10 to 0x12; anything
			// else is sent unchanged.
			if ((temp >= 0x00) && (temp <= 0x04)) {
				backgroundline = (temp + 1);
			} else if (temp == 0x05) {
				backgroundline = 0x10;
			} else if (temp == 0x06) {
				backgroundline = 0x11;
			} else if (temp == 0x07) {
				backgroundline = 0x12;
			}
			ToolClass.sendBroadcast_nodata1(mContext, 0xa7, 0x01,
					backgroundline);
			break;

		case 1015019:
		case 7007003:
		case 7007004:
			int Data3 = (temp + 1);
			ToolClass.sendBroadcast(mContext, 0x85, Data3, 0);
			break;

		case 4012003:
			ToolClass.sendBroadcast_nodata1(mContext, 0x82, 0x01, temp);
			break;
		case 4012004:
		case 4012005:
			// Modes above 2 are moved up by one to make room for two values from mode 2. Mode 2
			// then sends 3 and 2 in turn on each press, tracked by mode_three. The final value
			// adds 0x11, so mode 0 sends 0x11 and mode 3 sends 0x15.
			if (temp > 0x02) {
				temp++;
			}
			if (temp == 0x02) {
				if (mode_three == false) {
					temp++;
					mode_three = true;

				} else {
					mode_three = false;
				}
			}
			ToolClass.sendBroadcast_nodata1(mContext, 0x82, 0x01, temp + 0x11);
			break;

		case 1016003:
		case 1016008:
		case 1016011:
		case 1016005:
		case 1016006:
		case 1016007:
		case 1016009:
		case 1016010:
		case 1016012:
		case 1016016:
			int i_back_1016003 = (temp + 1);
			ToolClass.sendBroadcast_nodata1(mContext, 0xa7, 0x01,
					i_back_1016003);
			break;

		case 1017004:
		case 4016001:
			int i_tmp_1017004 = temp + 2;
			send[0] = 0x03;
			send[1] = (byte) 0x82;
			send[2] = 0x01;
			send[3] = (byte) (i_tmp_1017004);
			// A sum of 6 (temp 4) is sent as 0, so temp 0 to 3 send 2 to 5 and temp 4 sends 0.
			if (send[3] == 6) {
				send[3] = 0;
			}
			ToolClass.sendDataToCan(mContext, send);
			break;

		case 1017024:
			int i_temp_smallpic_1017024 = temp;
			if (i_temp_smallpic_1017024 == 0) {
				// Only mode 0 does anything here: it sends val and then steps it. val runs up to 6
				// and then goes back to 2. Because val is shared, the first value sent depends on
				// what other models have done.
				ToolClass.sendBroadcast_nodata1(mContext, 0x88, 0x01,
						val);
				if (val > 5) {
					val = 2;
				} else {
					val++;
				}

			}
			break;

		case 1017015:
			int i_backgroundline_1017015 = (temp + 0x05);
			ToolClass.sendBroadcast_nodata1(mContext, 0x87, 0x01,
					i_backgroundline_1017015);
			break;
		case 4019001:
			int i_backgroundline_4019001 = (temp + 2);
			ToolClass.sendBroadcast_nodata1(mContext, 0x84, 0x01,
					i_backgroundline_4019001);
			break;
		case 1019006:
		case 7001003:
		case 1019004:
			int i_tmp = temp;
			// When family_help_line_flag is 1, mode 4 is moved up by one to 5, so the byte sent is
			// 8 instead of 7. Every other mode is sent as temp + 3.
			if (family_help_line_flag == 1 && i_tmp == 4) {
				i_tmp += 1;
			}
			send[0] = 0x03;
			send[1] = (byte) 0x8b;
			send[2] = 0x01;
			send[3] = (byte) (i_tmp + 0x03);
			ToolClass.sendDataToCan(mContext, send);
			break;

		case 1023023:
			// Modes 0 to 3 send 2 to 5, modes 4 and 5 send 8 and 9, and any higher mode adds 18,
			// so mode 6 sends 24.
			if (temp <= 0x03) {
				ToolClass.sendBroadcast_nodata1(mContext, 0x82, 0x01, temp + 2);
			} else if (temp == 0x04 || temp == 0x05) {
				ToolClass.sendBroadcast_nodata1(mContext, 0x82, 0x01, temp + 4);
			} else {
				ToolClass.sendBroadcast_nodata1(mContext, 0x82, 0x01, temp + 18);
			}
			break;
		case 1023011:
		case 1023007:
			// Here any mode above 5 sends nothing.
			if (temp <= 0x03) {
				ToolClass.sendBroadcast_nodata1(mContext, 0x82, 0x01, temp + 2);
			} else if (temp == 0x04 || temp == 0x05) {
				ToolClass.sendBroadcast_nodata1(mContext, 0x82, 0x01, temp + 4);
			}
			break;
		case 1023008:
			ToolClass.sendBroadcast_nodata1(mContext, 0x82, 0x01, temp + 2);
			break;

		case 1026004:
			int i_tmp_1026004 = temp;
			// This is a fixed mapping from mode to code: modes 0 to 3 send 5 to 8, modes 4 to 7
			// send 1 to 4, and mode 8 sends 9. Any other mode is sent unchanged.
			if (temp == 0) {
				i_tmp_1026004 = 0x05;
			} else if (temp == 1) {
				i_tmp_1026004 = 0x06;
			} else if (temp == 2) {
				i_tmp_1026004 = 0x07;
			} else if (temp == 3) {
				i_tmp_1026004 = 0x08;
			} else if (temp == 4) {
				i_tmp_1026004 = 0x01;
			} else if (temp == 5) {
				i_tmp_1026004 = 0x02;
			} else if (temp == 6) {
				i_tmp_1026004 = 0x03;
			} else if (temp == 7) {
				i_tmp_1026004 = 0x04;
			} else if (temp == 8) {
				i_tmp_1026004 = 0x09;
			}
			send[0] = 0x03;
			send[1] = (byte) 0x84;
			send[2] = 0x01;
			send[3] = (byte) i_tmp_1026004;
			ToolClass.sendDataToCan(mContext, send);
			break;

		case 1036001:
			ToolClass.sendBroadcast_nodata1(mContext, 0xa7, 0x01, temp + 4);
			break;

		case 2013001:
			ToolClass.sendBroadcast3(mContext, 0xc6, 0x04, temp + 1, 0x00);
			break;

		case 1020001:
		case 1020004:
		case 1020018:
		case 1020017:
		case 1020005:
		case 1020006:
			ToolClass.sendBroadcast(mContext, 0x83, 0x02, temp + 0x01);
			break;
		case 1020007:
		case 1020008:
		case 1020010:
		case 1020012:
		case 1020020:
			send[0] = 0x05;
			send[1] = (byte) 0x83;
			send[2] = 0x03;
			send[3] = 0x0A;
			send[4] = (byte) (temp + 0x01);
			send[5] = 0x00;
			ToolClass.sendDataToCan(mContext, send);
			break;

		case 1020022:
		case 1020023:
		case 1020024:
			if (temp == 4) {
				raise_havalflag = 0;
			} else if (temp == 5) {
				raise_havalflag = 1;
			} else if (temp == 6) {
				raise_havalflag = 2;
			}
			ToolClass.writeIntData("raise_havalflag", raise_havalflag,
					mGuijiSharePreferences);
			// cachegear is read back from the preferences just written, so temp 7 to 15 use the
			// stored group; temp 4, 5 or 6 set it in this same call before the read.
			int cachegear = ToolClass.readIntData("raise_havalflag",
					mGuijiSharePreferences);
			// With no preferences object nothing is sent for these models, although the write and
			// read above still run.
			if (mGuijiSharePreferences != null) {
				if (temp == 0) {
					// Each button here is sent as a press (0x01) then a release (0x00) on the same
					// command, so the order of the two calls matters.
					ToolClass.sendBroadcast3(mContext, 0x83, 0x1D, 0x01, 0x00);
					ToolClass.sendBroadcast3(mContext, 0x83, 0x1D, 0x00, 0x00);
				} else if (temp == 1) {
					ToolClass.sendBroadcast3(mContext, 0x83, 0x1E, 0x01, 0x00);
					ToolClass.sendBroadcast3(mContext, 0x83, 0x1E, 0x00, 0x00);
				} else if (temp == 2) {
					ToolClass.sendBroadcast3(mContext, 0x83, 0x1F, 0x01, 0x00);
					ToolClass.sendBroadcast3(mContext, 0x83, 0x1F, 0x00, 0x00);
				} else if (temp == 3) {
					ToolClass.sendBroadcast3(mContext, 0x83, 0x22, 0x01, 0x00);
					ToolClass.sendBroadcast3(mContext, 0x83, 0x22, 0x00, 0x00);
				} else if (temp == 4) {
					ToolClass.sendBroadcast3(mContext, 0x83, 0x23, 0x00, 0x00);
				} else if (temp == 5) {
					ToolClass.sendBroadcast3(mContext, 0x83, 0x23, 0x01, 0x00);
				} else if (temp == 6) {
					ToolClass.sendBroadcast3(mContext, 0x83, 0x23, 0x02, 0x00);
				} else if (temp == 7) {
					// Only groups 1 and 2 map temp 7 to 15 to a command; group 0, or temp 12 to 15
					// with group 1, sends nothing.
					if (cachegear == 1) {
						ToolClass
								.sendBroadcast3(mContext, 0x83, 0x24, 0x01, 0x00);
					} else if (cachegear == 2) {
						ToolClass
								.sendBroadcast3(mContext, 0x83, 0x26, 0x01, 0x00);
					}
				} else if (temp == 8) {
					if (cachegear == 1) {
						ToolClass
								.sendBroadcast3(mContext, 0x83, 0x24, 0x02, 0x00);
					} else if (cachegear == 2) {
						ToolClass
								.sendBroadcast3(mContext, 0x83, 0x26, 0x02, 0x00);
					}
				} else if (temp == 9) {
					if (cachegear == 1) {
						ToolClass
								.sendBroadcast3(mContext, 0x83, 0x24, 0x03, 0x00);
					} else if (cachegear == 2) {
						ToolClass
								.sendBroadcast3(mContext, 0x83, 0x26, 0x03, 0x00);
					}
				} else if (temp == 10) {
					if (cachegear == 1) {
						ToolClass
								.sendBroadcast3(mContext, 0x83, 0x24, 0x04, 0x00);

					} else if (cachegear == 2) {
						ToolClass
								.sendBroadcast3(mContext, 0x83, 0x26, 0x04, 0x00);
					}
				} else if (temp == 11) {
					if (cachegear == 1) {
						ToolClass
								.sendBroadcast3(mContext, 0x83, 0x25, 0x01, 0x00);
						ToolClass
								.sendBroadcast3(mContext, 0x83, 0x25, 0x00, 0x00);
					} else if (cachegear == 2) {
						ToolClass
								.sendBroadcast3(mContext, 0x83, 0x26, 0x05, 0x00);
					}
				} else if (temp == 12) {
					if (cachegear == 2) {
						ToolClass
								.sendBroadcast3(mContext, 0x83, 0x26, 0x06, 0x00);
					}
				} else if (temp == 13) {
					if (cachegear == 2) {
						ToolClass
								.sendBroadcast3(mContext, 0x83, 0x26, 0x07, 0x00);
					}
				} else if (temp == 14) {
					if (cachegear == 2) {
						ToolClass
								.sendBroadcast3(mContext, 0x83, 0x26, 0x08, 0x00);
					}
				} else if (temp == 15) {
					if (cachegear == 2) {
						ToolClass
								.sendBroadcast3(mContext, 0x83, 0x27, 0x01, 0x00);
						ToolClass
								.sendBroadcast3(mContext, 0x83, 0x27, 0x00, 0x00);
					}
				}
			}
			break;

		case 22001001:
			int Data3_22001001 = (temp + 1);
			ToolClass.sendBroadcast(mContext, 0x97, 0x60, Data3_22001001);
			break;

		case 20002001:
			int Data3_20002001 = (temp + 2);
			ToolClass.sendBroadcast_nodata1(mContext, 0xC7, 0x01, Data3_20002001);
			break;

		case 5011001:
		case 6011001:
			ToolClass.sendBroadcast_nodata1(mContext, 0xC7, 0x01, temp + 0x41);
			break;

		case 5017001:
		case 6014003:
			ToolClass.sendBroadcast_nodata1(mContext, 0x85, 0x01, temp);
			break;

		case 6004005:
			int tempByte_6004005 = temp;
			byte send1_6004005[] = new byte[10];
			int cnt_6004005 = 0;

			send1_6004005[cnt_6004005++] = 0x06;
			send1_6004005[cnt_6004005++] = 0x5A;
			send1_6004005[cnt_6004005++] = (byte) 0xA5;
			send1_6004005[cnt_6004005++] = 0x02;
			send1_6004005[cnt_6004005++] = (byte) 0xF2;
			if (tempByte_6004005 == 0) {
				send1_6004005[cnt_6004005++] = (byte) 0x12;
			} else if (tempByte_6004005 == 1) {
				send1_6004005[cnt_6004005++] = (byte) 0x11;
			} else if (tempByte_6004005 == 2) {
				send1_6004005[cnt_6004005++] = (byte) 0x13;
			} else {
				// unknown mode: leave the mode byte empty
				cnt_6004005++;
			}
			send1_6004005[cnt_6004005++] = (byte) 0xFF;
			ToolClass.sendBroadcastsHiworld(mContext, send1_6004005);
			break;

		case 3004004:
		case 3004005:
		case 3004001:
		case 3004006:
		case 3004009:
		case 3004010:
		case 3004013:

			int tdata_3004004 = 0;
			// Modes 0 and 2 are sent as 2 and 3. Every other mode passes through, so mode 3 also
			// sends 3.
			if (temp == 0) {
				tdata_3004004 = 0x02;
			} else if (temp == 2) {
				tdata_3004004 = 0x03;
			} else {
				tdata_3004004 = temp;
			}

			byte[] canbusSendC_3004004 = new byte[10];
			int cnt_3004004 = 0;
			canbusSendC_3004004[cnt_3004004++] = 0x07;
			canbusSendC_3004004[cnt_3004004++] = 0x5A;
			canbusSendC_3004004[cnt_3004004++] = (byte) 0xA5;
			canbusSendC_3004004[cnt_3004004++] = 0x02;
			canbusSendC_3004004[cnt_3004004++] = (byte) 0xF2;
			canbusSendC_3004004[cnt_3004004++] = (byte) tdata_3004004;
			canbusSendC_3004004[cnt_3004004++] = (byte) 0xFF;
			ToolClass.sendBroadcastsByte(mContext, canbusSendC_3004004);

			break;

		case 3004002:
			int tdata_3004002 = temp;
			if (temp == 0) {
				tdata_3004002 = 0x02;
			} else if (temp == 1) {
				tdata_3004002 = 0x01;
			} else if (temp == 2) {
				tdata_3004002 = 0x03;
			}

			byte[] canbusSendC_3004002 = new byte[10];
			int cnt_3004002 = 0;
			canbusSendC_3004002[cnt_3004002++] = 0x07;
			canbusSendC_3004002[cnt_3004002++] = 0x5A;
			canbusSendC_3004002[cnt_3004002++] = (byte) 0xA5;
			canbusSendC_3004002[cnt_3004002++] = 0x02;
			canbusSendC_3004002[cnt_3004002++] = (byte) 0xF2;
			canbusSendC_3004002[cnt_3004002++] = (byte) tdata_3004002;
			canbusSendC_3004002[cnt_3004002++] = (byte) 0xFF;
			ToolClass.sendBroadcastsByte(mContext, canbusSendC_3004002);

			break;

		case 3005005:
		case 3005006:
		case 3005007:
		case 3005008:

			byte[] canbusSendC_3005005 = new byte[10];
			int cnt_3005005 = 0;
			canbusSendC_3005005[cnt_3005005++] = 0x07;
			canbusSendC_3005005[cnt_3005005++] = 0x5A;
			canbusSendC_3005005[cnt_3005005++] = (byte) 0xA5;
			canbusSendC_3005005[cnt_3005005++] = 0x02;
			canbusSendC_3005005[cnt_3005005++] = (byte) 0xF2;
			// Modes 0 and 1 share mode byte 8, and modes 2 and 3 share mode byte 9. The next byte
			// is 1 for the even mode and 0 for the odd one.
			if (temp == 0 || temp == 1) {
				canbusSendC_3005005[cnt_3005005++] = 0x08;
			} else if (temp == 2 || temp == 3) {
				canbusSendC_3005005[cnt_3005005++] = 0x09;
			} else {
				// unknown mode: leave the mode byte empty
				cnt_3005005++;
			}
			if (temp == 0 || temp == 2) {
				canbusSendC_3005005[cnt_3005005++] = 0x01;
			} else {
				canbusSendC_3005005[cnt_3005005++] = 0x00;
			}
			ToolClass.sendBroadcastsByte(mContext, canbusSendC_3005005);

			break;

		case 3014008:

			byte[] canbusSendC_3014008 = new byte[10];
			int cnt_3014008 = 0;
			canbusSendC_3014008[cnt_3014008++] = 0x06;
			canbusSendC_3014008[cnt_3014008++] = 0x5A;
			canbusSendC_3014008[cnt_3014008++] = (byte) 0xA5;
			canbusSendC_3014008[cnt_3014008++] = 0x02;
			canbusSendC_3014008[cnt_3014008++] = (byte) 0xFD;
			canbusSendC_3014008[cnt_3014008++] = 0x04;
			// Mode 4 sends 2; every other mode sends temp + 3, so mode 0 sends 3.
			if (temp == 4) {
				canbusSendC_3014008[cnt_3014008++] = 0x02;
			} else {
				canbusSendC_3014008[cnt_3014008++] = (byte) (temp + 3);
			}
			ToolClass.sendBroadcastsHiworld(mContext, canbusSendC_3014008);

			break;

		case 3016004:
		case 7002001:
		case 7002002:

			// The value of Canbus360.Ss_magic_s6_back chooses sub-command 0x0B or 0x0A; the mode
			// byte is temp + 1 either way.
			if (Canbus360.Ss_magic_s6_back == 1) {

				byte[] canbusSendC3016004_1 = new byte[10];
				int cnt3016004_1 = 0;
				canbusSendC3016004_1[cnt3016004_1++] = 0x06;
				canbusSendC3016004_1[cnt3016004_1++] = 0x5A;
				canbusSendC3016004_1[cnt3016004_1++] = (byte) 0xA5;
				canbusSendC3016004_1[cnt3016004_1++] = 0x02;
				canbusSendC3016004_1[cnt3016004_1++] = (byte) 0xF2;
				canbusSendC3016004_1[cnt3016004_1++] = 0x0B;
				canbusSendC3016004_1[cnt3016004_1++] = (byte) (temp + 0x01);
				ToolClass.sendBroadcastsHiworld(mContext, canbusSendC3016004_1);

			} else {

				byte[] canbusSendC3016004_2 = new byte[10];
				int cnt3016004_2 = 0;
				canbusSendC3016004_2[cnt3016004_2++] = 0x06;
				canbusSendC3016004_2[cnt3016004_2++] = 0x5A;
				canbusSendC3016004_2[cnt3016004_2++] = (byte) 0xA5;
				canbusSendC3016004_2[cnt3016004_2++] = 0x02;
				canbusSendC3016004_2[cnt3016004_2++] = (byte) 0xF2;
				canbusSendC3016004_2[cnt3016004_2++] = 0x0A;
				canbusSendC3016004_2[cnt3016004_2++] = (byte) (temp + 0x01);
				ToolClass.sendBroadcastsHiworld(mContext, canbusSendC3016004_2);

			}
			break;

		case 3015005:
		case 3015006:

			byte[] canbusSendC_3015005 = new byte[10];
			int cnt_3015005 = 0;
			canbusSendC_3015005[cnt_3015005++] = 0x06;
			canbusSendC_3015005[cnt_3015005++] = 0x5A;
			canbusSendC_3015005[cnt_3015005++] = (byte) 0xA5;
			canbusSendC_3015005[cnt_3015005++] = 0x02;
			canbusSendC_3015005[cnt_3015005++] = (byte) 0x4A;
			canbusSendC_3015005[cnt_3015005++] = 0x01;
			canbusSendC_3015005[cnt_3015005++] = (byte) temp;

			ToolClass.sendBroadcastsHiworld(mContext, canbusSendC_3015005);

			break;

		case 3015007:
		case 3015009:
		case 3015010:

			byte[] canbusSendC_3015007 = new byte[10];
			int cnt_3015007 = 0;
			canbusSendC_3015007[cnt_3015007++] = 0x06;
			canbusSendC_3015007[cnt_3015007++] = 0x5A;
			canbusSendC_3015007[cnt_3015007++] = (byte) 0xA5;
			canbusSendC_3015007[cnt_3015007++] = 0x02;
			canbusSendC_3015007[cnt_3015007++] = (byte) 0x4A;
			canbusSendC_3015007[cnt_3015007++] = 0x01;
			canbusSendC_3015007[cnt_3015007++] = (byte) temp;

			ToolClass.sendBroadcastsHiworld(mContext, canbusSendC_3015007);
			break;

		case 3013011:
		case 3013012:
			int temp_tmp_3013011 = temp;
			if (temp_tmp_3013011 == 0) {
				temp_tmp_3013011 = 0x04;
			} else if (temp_tmp_3013011 == 1) {
				temp_tmp_3013011 = 0x05;
			} else if (temp_tmp_3013011 == 2) {
				temp_tmp_3013011 = 0x06;
			} else if (temp_tmp_3013011 == 3) {
				temp_tmp_3013011 = 0x07;
			} else if (temp_tmp_3013011 == 4) {
				// Mode 4 sends an extra 0xFD/0x04 frame first. The 0x03 frame that follows still
				// carries temp unchanged (4), because no mapping applies to it.
				byte[] canbusSendC_30130111 = new byte[10];
				int cnt_30130111 = 0;
				canbusSendC_30130111[cnt_30130111++] = 0x07;
				canbusSendC_30130111[cnt_30130111++] = 0x5A;
				canbusSendC_30130111[cnt_30130111++] = (byte) 0xA5;
				canbusSendC_30130111[cnt_30130111++] = 0x02;
				canbusSendC_30130111[cnt_30130111++] = (byte) 0xFD;
				canbusSendC_30130111[cnt_30130111++] = 0x04;
				canbusSendC_30130111[cnt_30130111++] = 0x01;
				ToolClass.sendBroadcastsByte(mContext, canbusSendC_30130111);
			}

			byte[] canbusSendC2_30130111 = new byte[10];
			int cnt2_30130111 = 0;
			canbusSendC2_30130111[cnt2_30130111++] = 0x07;
			canbusSendC2_30130111[cnt2_30130111++] = 0x5A;
			canbusSendC2_30130111[cnt2_30130111++] = (byte) 0xA5;
			canbusSendC2_30130111[cnt2_30130111++] = 0x02;
			canbusSendC2_30130111[cnt2_30130111++] = (byte) 0xFD;
			canbusSendC2_30130111[cnt2_30130111++] = 0x03;
			canbusSendC2_30130111[cnt2_30130111++] = (byte) temp_tmp_3013011;
			ToolClass.sendBroadcastsByte(mContext, canbusSendC2_30130111);
			break;

		case 3013009:
			byte[] send1_3013009 = new byte[10];
			int cnt_3013009 = 0;

			send1_3013009[cnt_3013009++] = 0x06;
			send1_3013009[cnt_3013009++] = 0x5A;
			send1_3013009[cnt_3013009++] = (byte) 0xA5;
			send1_3013009[cnt_3013009++] = 0x02;
			send1_3013009[cnt_3013009++] = (byte) 0xFD;
			send1_3013009[cnt_3013009++] = 0x03;
			send1_3013009[cnt_3013009++] = (byte) (temp + 0x04);
			ToolClass.sendBroadcastsHiworld(mContext, send1_3013009);
			break;

		case 3013004:
		case 3013006:
		case 3013007:
		case 3013003:
			byte tempByte_3013004 = (byte) temp;

			byte[] send1_3013004 = new byte[10];
			int cnt_3013004 = 0;

			send1_3013004[cnt_3013004++] = 0x06;
			send1_3013004[cnt_3013004++] = 0x5A;
			send1_3013004[cnt_3013004++] = (byte) 0xA5;
			send1_3013004[cnt_3013004++] = 0x02;
			send1_3013004[cnt_3013004++] = (byte) 0xF2;
			send1_3013004[cnt_3013004++] = 0x0A;
			send1_3013004[cnt_3013004++] = (byte) (tempByte_3013004 + 0x01);
			ToolClass.sendBroadcastsHiworld(mContext, send1_3013004);
			break;

		case 3018004:
		case 3018005:

			byte[] send1_3018004 = new byte[10];
			int cnt_3018004 = 0;
			send1_3018004[cnt_3018004++] = 0x07;
			send1_3018004[cnt_3018004++] = 0x5A;
			send1_3018004[cnt_3018004++] = (byte) 0xA5;
			send1_3018004[cnt_3018004++] = 0x02;
			send1_3018004[cnt_3018004++] = (byte) 0xFD;
			send1_3018004[cnt_3018004++] = 0x02;
			send1_3018004[cnt_3018004++] = (byte) (temp + 0x01);
			ToolClass.sendBroadcastsByte(mContext, send1_3018004);
			break;

		case 3019005:
			byte tempByte_3019005 = (byte) temp;

			byte[] send1_3019005 = new byte[10];
			int cnt_3019005 = 0;

			send1_3019005[cnt_3019005++] = 0x07;
			send1_3019005[cnt_3019005++] = 0x5A;
			send1_3019005[cnt_3019005++] = (byte) 0xA5;
			send1_3019005[cnt_3019005++] = 0x02;
			send1_3019005[cnt_3019005++] = (byte) 0xF2;
			send1_3019005[cnt_3019005++] = 0x10;
			send1_3019005[cnt_3019005++] = (byte) (tempByte_3019005 + 0x05);
			ToolClass.sendBroadcastsByte(mContext, send1_3019005);
			break;

		case 3023001:
			byte tempByte_3023001 = (byte) temp;

			byte[] send1_3023001 = new byte[10];
			int cnt_3023001 = 0;

			send1_3023001[cnt_3023001++] = 0x06;
			send1_3023001[cnt_3023001++] = 0x5A;
			send1_3023001[cnt_3023001++] = (byte) 0xA5;
			send1_3023001[cnt_3023001++] = 0x02;
			send1_3023001[cnt_3023001++] = (byte) 0xF2;
			send1_3023001[cnt_3023001++] = 0x07;
			send1_3023001[cnt_3023001++] = (byte) (tempByte_3023001 + 0x01);
			ToolClass.sendBroadcastsHiworld(mContext, send1_3023001);
			break;

		case 3023004:
			byte tempByte_3023004 = (byte) temp;

			byte[] send1_3023004 = new byte[10];
			int cnt_3023004 = 0;

			send1_3023004[cnt_3023004++] = 0x06;
			send1_3023004[cnt_3023004++] = 0x5A;
			send1_3023004[cnt_3023004++] = (byte) 0xA5;
			send1_3023004[cnt_3023004++] = 0x02;
			send1_3023004[cnt_3023004++] = (byte) 0xF2;
			send1_3023004[cnt_3023004++] = 0x07;
			send1_3023004[cnt_3023004++] = (byte) (tempByte_3023004 + 0x01);
			// remap the mode byte to this protocol's values
			if (send1_3023004[cnt_3023004 - 1] == 0x02) {
				send1_3023004[cnt_3023004 - 1] = (byte) 0x03;
			} else if (send1_3023004[cnt_3023004 - 1] == 0x03) {
				send1_3023004[cnt_3023004 - 1] = (byte) 0x07;
			} else if (send1_3023004[cnt_3023004 - 1] == 0x04) {
				send1_3023004[cnt_3023004 - 1] = (byte) 0x08;
			}
			ToolClass.sendBroadcastsHiworld(mContext, send1_3023004);
			break;

		case 3012008:
			byte tempByte_3012008 = (byte) temp;

			byte[] send1_3012008 = new byte[10];
			int cnt_3012008 = 0;

			send1_3012008[cnt_3012008++] = 0x07;
			send1_3012008[cnt_3012008++] = 0x5A;
			send1_3012008[cnt_3012008++] = (byte) 0xA5;
			send1_3012008[cnt_3012008++] = 0x02;
			send1_3012008[cnt_3012008++] = (byte) 0xFD;
			send1_3012008[cnt_3012008++] = 0x04;
			send1_3012008[cnt_3012008++] = (byte) (tempByte_3012008 + 0x04);
			ToolClass.sendBroadcastsByte(mContext, send1_3012008);
			break;

		case 4001003:
			// Modes 0 to 3 are sent as 1, 2, 7 and 8; any other mode goes out as it is. The frame
			// is padded with zeros up to index 8.
			if (temp == 0) {
				temp = 0x01;
			} else if (temp == 1) {
				temp = 0x02;
			} else if (temp == 2) {
				temp = 0x07;
			} else if (temp == 3) {
				temp = 0x08;
			}
			send[0] = 0x08;
			send[1] = (byte) 0x8F;
			send[2] = 0x06;
			send[3] = (byte) temp;
			send[4] = 0x00;
			send[5] = 0x00;
			send[6] = 0x00;
			send[7] = 0x00;
			send[8] = 0x00;
			ToolClass.sendDataToCan(mContext, send);
			break;

		case 4004001:
		case 4004002:
		case 4004003:
		case 4004005:
		case 4004006:
			send[0] = 0x03;
			send[1] = (byte) 0x84;
			send[2] = 0x01;
			// modes 1 and 2 are swapped on this protocol
			if (temp == 1) {
				temp = 0x02;
			} else if (temp == 2) {
				temp = 0x01;
			}
			send[3] = (byte) temp;
			ToolClass.sendDataToCan(mContext, send);
			break;

		case 4004004:
			send[0] = 0x03;
			send[1] = (byte) 0x8A;
			send[2] = 0x01;
			send[3] = (byte) (temp == 0 ? 0x01 : temp);
			ToolClass.sendDataToCan(mContext, send);
			break;

		case 4004007:
			send[0] = 0x03;
			send[1] = (byte) 0x8A;
			send[2] = 0x01;
			if (temp == 1) {
				temp = 0x02;
			} else if (temp == 2) {
				temp = 0x01;
			}
			send[3] = (byte) temp;
			ToolClass.sendDataToCan(mContext, send);
			break;

		case 4004008:
			send[0] = 0x03;
			send[1] = (byte) 0x8A;
			send[2] = 0x01;
			if (temp == 1) {
				temp = 0x02;
			} else if (temp == 2) {
				temp = 0x01;
			}
			send[3] = (byte) (temp + 0x01);
			ToolClass.sendDataToCan(mContext, send);
			break;

		case 4004009:
		case 4004011:
			ToolClass.sendBroadcast(mContext, 0xc6, 0x40, temp);
			break;

		case 9001006:
			byte[] send3_9001006 = new byte[10];
			send3_9001006[0] = 0x2E;
			send3_9001006[1] = 0x15;
			send3_9001006[2] = 0x01;
			// The byte at index 4 is the hcyCheckSum result over the first four bytes, so it must
			// be computed after byte 3 is set.
			send3_9001006[3] = (byte) (temp + 2);
			int checkSum_9001006 = ToolClass.hcyCheckSum(send3_9001006, 4);
			send3_9001006[4] = (byte) checkSum_9001006;

			ToolClass.sendDataToCan(mContext, send3_9001006);
			break;

		// Modes 1 to 2 stay as they are and modes 3 to 4 become 7 and 8. Mode 0 and any mode above
		// 4 go out unchanged.
		case 7003001:
			if (temp == 1) {
				temp = 0x01;
			} else if (temp == 2) {
				temp = 0x02;
			} else if (temp == 3) {
				temp = 0x07;
			} else if (temp == 4) {
				temp = 0x08;
			}
			send[0] = 0x04;
			send[1] = (byte) 0x83;
			send[2] = 0x02;
			send[3] = 0x10;
			send[4] = (byte) temp;
			ToolClass.sendDataToCan(mContext, send);
			break;

		case 6018005:

		case 6018002:
		case 6018004:
		case 6018006:
			send[0] = 0x04;
			send[1] = (byte) 0x8B;
			send[2] = 0x02;
			// Modes 0 to 1, 2 to 7 and 8 to 15 pick sub-command 2, 3 or 4, and the value byte
			// comes from DJ_I5. Any other mode leaves bytes 3 and 4 at 0 but still sends the
			// frame.
			if (temp == 0 || temp == 1) {
				send[3] = 0x02;
				send[4] = (byte) DJ_I5[temp];

			} else if (temp >= 2 && temp <= 7) {
				send[3] = 0x03;
				send[4] = (byte) DJ_I5[temp];

			} else if (temp >= 8 && temp <= 15) {
				send[3] = 0x04;
				send[4] = (byte) DJ_I5[temp];
			}
			ToolClass.sendDataToCan(mContext, send);
			break;

		case 6016001:
			ToolClass.sendBroadcast_nodata1(mContext, 0x8a, 0x01, temp + 1);
			break;

		case 7007001:
		case 7009001:
			int Data3_7007001 = (temp + 1);
			ToolClass.sendBroadcast(mContext, 0x85, Data3_7007001, 0);
			break;

		case 7010001:
		case 7010002:
			send[0] = 0x04;
			send[1] = (byte) 0xC8;
			send[2] = 0x02;
			// Modes 0 to 1, 2 to 5 and 6 to 12 pick 0x99, 0x9A or 0x9B, and the value byte comes
			// from OD_Landwind_X7. Any other mode sends a frame with bytes 3 and 4 at 0.
			if (temp == 0 || temp == 1) {
				send[3] = (byte) 0x99;
				send[4] = (byte) OD_Landwind_X7[temp];

			} else if (temp >= 2 && temp <= 5) {
				send[3] = (byte) 0x9A;
				send[4] = (byte) OD_Landwind_X7[temp];

			} else if (temp >= 6 && temp <= 12) {
				send[3] = (byte) 0x9B;
				send[4] = (byte) OD_Landwind_X7[temp];
			}
			ToolClass.sendDataToCan(mContext, send);
			break;

		case 7018001:
		case 7018002:
			int i_prnsj_7018001 = temp + 2;
			ToolClass.sendBroadcast_nodata1(mContext, 0x82, 0x01, i_prnsj_7018001);
			break;
		}
	}

}
