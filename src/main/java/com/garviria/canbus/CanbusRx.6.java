package com.garviria.canbus;

import android.content.Context;
import com.garviria.canbus.tool.ToolClass;

public class CanbusRx {

	private static Context mContext;

	private void Raise_GS7_Mode(String[] infos) {
		int len = infos.length;
		byte[] value = new byte[len];
		// Every slot of send starts at zero. Any position a branch does not set goes out as 0.
		byte[] send = new byte[18];
		ToolClass.strToByte(infos, value);
		// The frame is handled only when it has at least one element and starts with 113. The
		// length test runs first, so an empty array never reaches value[0].
		if (infos.length > 0 && value[0] == 113) {
			if (value[2] == 1) {
				switch (value[1]) {
				case 1: // 收音
					send[0] = 0x07;
					send[1] = (byte) 0xC0;
					send[2] = 0x05;
					send[3] = 0x01;

					if (ToolClass.RadioType(value[5], value[4]) == 0) {
						send[4] = 0x00;
					} else {
						send[4] = 0x10;
					}
					int temp = value[4] & 0xFF;
					send[5] = (byte) temp;

					send[6] = (byte) (value[5] & 0xFF);
					send[7] = 0x00;
					break;

				case 4: // 光盘
				case 5:
					send[0] = 0x0c;
					send[1] = (byte) 0xC0;
					send[2] = 10;
					send[3] = 8;
					send[4] = 0;
					if (value.length >= 10) {
						// value[6] is a signed byte, so the shift sign-extends. The high byte is
						// 0x00 for 0..127 and 0xFF for negative values.
						send[5] = (byte) (value[6] >> 8 & 0xff);
						send[6] = (byte) (value[6] & 0xff);
						send[7] = (byte) (value[5] >> 8 & 0xff);
						send[8] = (byte) (value[5] & 0xff);
						send[9] = 0;
						send[10] = 0;
						// This converts minutes and seconds into total seconds, split big-endian.
						// For example, 3 min 25 s gives 205, which is sent as 0x00, 0xCD.
						temp = value[8] * 60 + value[9];
						send[11] = (byte) (temp >> 8 & 0xff);
						send[12] = (byte) (temp & 0xff);
					}
					break;

				default:
					break;
				}
			} else {
				// Any state other than value[2] == 1 sends this short frame instead of the media
				// data.
				send[0] = 0x03;
				send[1] = (byte) 0xC0;
				send[2] = 0x01;
				send[3] = 0x00;
			}

			ToolClass.sendDataToCan(mContext, send);
		}
	}

	private void Xbs_Mazda_6(String[] infos) {
		// cmd[n] is the ASCII code of digit n, so a digit 0..9 maps to cmd[temp]. A negative digit
		// matches no smd entry, and its byte stays 0.
		int[] smd = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 };
		int[] cmd = { 0x30, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38,
				0x39 };

		int len = infos.length;
		byte[] value = new byte[len];
		byte[] send = new byte[24];
		ToolClass.strToByte(infos, value);
		if (infos.length > 0 && value[0] == 113) {
			// A frame is only sent for the radio case with value[2] == 1. Every other input sends
			// nothing.
			send[0] = 0x0e;
			send[1] = (byte) 0x83;
			send[2] = 0x0c;
			if (value[2] == 1) {
				switch (value[1]) {
				case 1: // 收音
					int type = ToolClass.RadioType(value[5], value[4]);
					int freq = ToolClass.RadioFreq(value[5], value[4]);
					if (type == 0) {
						// The text is built from ASCII bytes: "FM1 " comes first here, and "MHz"
						// is at positions 12..14.
						send[3] = 0x46;
						send[4] = 0x4D;
						send[5] = 0x31;
						send[6] = 0x20;
						// Worked example: freq 9850 gives a space, then '9', '8', '.', '5'. Freq
						// 10170 gives '1', '0', '1', '.', '7'.
						if (freq >= 10000) {
							send[7] = (byte) ToolClass.intToAscii(freq / 10000,
									1);
							send[8] = (byte) ToolClass.intToAscii(
									freq % 10000 / 1000, 0);
						} else {
							send[7] = (byte) 0x20;
							send[8] = (byte) ToolClass
									.intToAscii(freq / 1000, 1);
						}
						int temp = freq % 10000 % 1000 / 100;

						for (int i = 0; i < smd.length; i++) {
							for (int j = 0; j < cmd.length; j++) {
								if (temp == smd[i]) {
									send[9] = (byte) cmd[temp];
								}
							}
						}
						send[10] = 0x2E;
						temp = freq % 10000 % 1000 % 100 / 10;
						for (int i = 0; i < smd.length; i++) {
							for (int j = 0; j < cmd.length; j++) {
								if (temp == smd[i]) {
									send[11] = (byte) cmd[temp];
								}
							}
						}
						send[12] = 0x4D;
						send[13] = 0x48;
						send[14] = 0x7a;
						ToolClass.sendDataToCan(mContext, send);
					} else {
						// The AM text is "AM1  " followed by three digits and "kHz". For example,
						// freq 1530 gives '1', '5', '3', '0'.
						send[3] = 0x41;
						send[4] = 0x4D;
						send[5] = 0x31;
						send[6] = 0x20;
						send[7] = 0x20;
						send[8] = (byte) ToolClass.intToAscii(freq / 1000, 1);
						int temp = freq % 1000 / 100;

						for (int i = 0; i < smd.length; i++) {
							for (int j = 0; j < cmd.length; j++) {
								if (temp == smd[i]) {
									send[9] = (byte) cmd[temp];
								}
							}
						}
						temp = freq % 1000 % 100 / 10;
						for (int i = 0; i < smd.length; i++) {
							for (int j = 0; j < cmd.length; j++) {
								if (temp == smd[i]) {
									send[10] = (byte) cmd[temp];
								}
							}
						}
						temp = freq % 1000 % 100 % 10;
						for (int i = 0; i < smd.length; i++) {
							for (int j = 0; j < cmd.length; j++) {
								if (temp == smd[i]) {
									send[11] = (byte) cmd[temp];
								}
							}
						}
						send[12] = 0x4b;
						send[13] = 0x48;
						send[14] = 0x7a;
						ToolClass.sendDataToCan(mContext, send);
					}

					break;

				default:
					break;
				}
			}

		}
	}

	private void Hiworld_17baojun_730(String[] infos) {
		int len = infos.length;
		byte[] value = new byte[len];
		int[] send = new int[18];
		// The default is twelve spaces, and the copy loop writes it to send[6..17]. Text longer
		// than 12 bytes would run past the 18-slot array.
		String blank = "            ";
		int[] freqTemp = new int[2];
		StringBuffer buf = new StringBuffer();

		ToolClass.strToByte(infos, value);
		send[0] = 0x12;
		send[1] = 0x5a;
		send[2] = 0xa5;
		send[3] = 0x0d;
		send[4] = 0x91;

		if (infos.length > 0 && value[0] == 113) {
			if (value[2] == 1) {
				switch (value[1]) {
				case 1: { // 收音

					int x = value[5] * 256;
					// Because + binds tighter than &, the 0xffff mask applies to the whole sum.
					// This strips the sign that value[5] * 256 can carry. For example, value[5] =
					// 0x27 and value[4] = 0x92 give 39 * 256 + 146 = 10130.
					int freq = (value[4] & 0xff) + x & 0xffff;

					// When value[3] is 0 the value is treated as tenths. For example, 10130 / 10 =
					// 1013 becomes "101.3", with one space of padding, or two when below 999.
					if (value[3] == 0) {
						freq /= 10;
						send[5] = 1;
						freqTemp[0] = freq / 10;
						freqTemp[1] = freq % 10;
						blank = freqTemp[0] + "";

						if (freq < 999) {
							buf.append("01  ");
						} else {
							buf.append("01 ");
						}

						buf.append(blank).append(".").append(freqTemp[1]);
					} else {
						send[5] = 4;
						blank = freq + "";

						if (freq < 999) {
							buf.append("01 ");
						} else {
							buf.append("01 ");
						}

						buf.append(blank + " ");
					}
					blank = buf.toString();
					break;
				}

				case 4: // 光盘
					send[5] = 13;
					// The track is shown as three digits and minutes and seconds as two each. For
					// example, track 7 at 4:05 gives "007 0405". A track outside 0..99 leaves the
					// text empty, so send[6..] stays 0.
					if (value[5] >= 0 && value[5] <= 99) {
						int x = value[5] & 0xff;
						int min = value[8] & 0xff;
						int sec = value[9] & 0xff;
						if (value[5] >= 0 && value[5] <= 9) {
							if (value[8] < 10) {
								if (value[9] < 10) {
									buf.append(
											"00" + x + " 0" + min + "0" + sec)
											.toString();
								} else {
									buf.append("00" + x + " 0" + min + sec)
											.toString();
								}
							} else {
								if (value[9] < 10) {
									buf.append(
											"00" + x + " " + min + "0" + sec)
											.toString();
								} else {
									buf.append("00" + x + " " + min + sec)
											.toString();
								}
							}
						}
						if (value[5] >= 10 && value[5] <= 99) {
							if (value[8] < 10) {
								if (value[9] < 10) {
									buf.append(
											"0" + x + " 0" + min + "0" + sec)
											.toString();
								} else {
									buf.append("0" + x + " 0" + min + sec)
											.toString();
								}
							} else {
								if (value[9] < 10) {
									buf.append(
											"0" + x + " " + min + "0" + sec)
											.toString();
								} else {
									buf.append("0" + x + " " + min + sec)
											.toString();
								}
							}
						}
					}
					blank = buf.toString();
					break;
				default:
					break;
				}
			}
		}
		// This runs even when the frame is rejected. In that case only the header and twelve
		// spaces are broadcast.
		byte[] bytes = blank.getBytes();
		for (int i = 0; i < bytes.length; i++) {
			send[i + 6] = bytes[i];
		}
		ToolClass.sendBroadcasts_hiworld(mContext, send);
	}

	private void Hiworld_Compass_15(String[] infos) {
		int len = infos.length;
		byte[] value = new byte[len];
		int[] send = new int[18];
		String blank = "            ";
		int[] freqTemp = new int[2];
		StringBuffer buf = new StringBuffer();

		ToolClass.strToByte(infos, value);
		send[0] = 0x12;
		send[1] = 0xaa;
		send[2] = 0x55;
		send[3] = 0x0d;
		send[4] = 0xd2;

		if (infos.length > 0 && value[0] == 113) {
			if (value[2] == 1) {
				switch (value[1]) {
				case 1: { // 收音

					// The frequency is decoded the same way as in the other Hiworld handlers, with
					// the low byte in value[4] and the high byte in value[5].
					int x = value[5] * 256;
					int freq = (value[4] & 0xff) + x & 0xffff;

					if (value[3] == 0) {
						freq /= 10;
						send[5] = 1;
						freqTemp[0] = freq / 10;
						freqTemp[1] = freq % 10;
						// Three spaces of padding come first, plus one more for values up to 999,
						// so shorter frequencies stay right-aligned.
						blank = "   ";

						if (freq <= 999) {
							buf.append(blank + " ");
						} else {
							buf.append(blank);
						}

						buf.append(freqTemp[0] + "").append(".")
								.append(freqTemp[1]);
					} else {
						send[5] = 4;
						blank = "   ";

						if (freq < 999) {
							buf.append(blank + " ");
						} else {
							buf.append(blank);
						}

						buf.append(freq + " ");
					}
					blank = buf.toString();
					break;
				}

				case 4: // 光盘
					send[5] = 13;
					// Only the track number is shown, zero-padded to three digits and followed by
					// five spaces. A track outside 0..99 yields empty text.
					if (value[5] >= 0 && value[5] <= 99) {
						int x = value[5] & 0xff;

						if (value[5] < 10) {
							buf.append("00" + x + "     ").toString();
						} else {
							buf.append("0" + x + "     ").toString();
						}

					} else {
						buf.append("").toString();
					}
					blank = buf.toString();
					break;

				case 5:
					// Mode 5 sets only the source byte, and the text stays as twelve spaces.
					send[5] = 7;
					break;
				default:
					break;
				}
			}
		}
		// The broadcast happens whether or not the frame passed the 113 check.
		byte[] bytes = blank.getBytes();
		for (int i = 0; i < bytes.length; i++) {
			send[i + 6] = bytes[i];
		}
		ToolClass.sendBroadcasts_hiworld(mContext, send);
	}

	private void od_benz_b200(String[] infos) {
		int len = infos.length;
		byte[] value = new byte[len];
		byte[] send = new byte[17];
		int flag = 0x00;

		ToolClass.strToByte(infos, value);
		send[0] = 0x0b;
		send[1] = (byte) 0x82;
		send[2] = 0x09;

		if (infos.length > 0 && value[0] == 113) {

			if (value[2] == 1) {
				switch (value[1]) {
				case 1: // 收音
					if (value.length > 5) {
						send[3] = 0x01;
						send[4] = (byte) 0xFF;

						// Bit 4 of value[3] selects the band: 0 gives 0x10, and otherwise 0x20.
						int type = (value[3] & 0x10) >> 4;
						if (type == 0) {
							send[5] = 0x10;
						} else {
							send[5] = 0x20;
						}

						send[6] = value[5];
						send[7] = value[4];
						send[8] = 0;
						// In the flag byte, 0x04 is set when btStatus is 0 and 0x08 when
						// mute_state is 1. Both can be set together.
						if (CanbusService.btStatus == 0) {
							flag = flag | 0x04;
						}
						if (CanbusService.mute_state == 1) {
							flag = flag | 0x08;
						}
						send[9] = (byte) flag;
						send[10] = (byte) 0xff;
						send[11] = (byte) 0xff;
					}
					break;

				case 4: // 光盘
					if (value.length >= 10) {
						send[3] = 0x04;
						send[4] = (byte) 0xFF;

						send[5] = 0x00;

						int i = value[5] & 0xff;
						send[6] = 0x00;
						send[7] = (byte) (value[5] & 0xff);

						send[8] = (byte) 0xFF;
						if (CanbusService.btStatus == 0) {
							flag = flag | 0x04;
						}
						if (CanbusService.mute_state == 1) {
							flag = flag | 0x08;
						}
						send[9] = (byte) flag;
						send[10] = (byte) (value[8] & 0xff);
						send[11] = (byte) (value[9] & 0xff);
					}
					break;

				default:
					break;
				}
			}

			// When value[2] is not 1, the frame still goes out with only the three header bytes
			// set.
			ToolClass.sendDataToCan(mContext, send);
		}
	}

	private void Xbs_Benz_B200(String[] infos) {
		int len = infos.length;
		byte[] value = new byte[len];
		byte[] send = new byte[17];
		int flag = 0x00;

		ToolClass.strToByte(infos, value);
		send[0] = 0x0b;
		send[1] = (byte) 0x82;
		send[2] = 0x09;

		if (infos.length > 0 && value[0] == 113) {

			if (value[2] == 1) {
				switch (value[1]) {
				case 1: // 收音
					if (value.length > 5) {
						send[3] = 0x01;
						send[4] = (byte) 0xFF;

						if (ToolClass.RadioType(value[5], value[4]) == 0) {
							send[5] = 0x10;
						} else {
							send[5] = 0x20;
						}

						send[6] = (byte) (value[5] & 0xFF);
						send[7] = (byte) (value[4] & 0xff);
						send[8] = (byte) 0xff;
						if (CanbusService.btStatus == 0) {
							flag = flag | 0x04;
							send[9] = (byte) flag;
						}
						if (CanbusService.mute_state == 1) {
							send[9] = (byte) (flag | 0x08);
						}
						send[9] = (byte) 0xff;
						send[10] = (byte) 0xff;
						send[11] = (byte) 0xff;
					}
					break;

				case 4: // 光盘
					if (value.length >= 10) {
						send[3] = 0x04;
						send[4] = (byte) 0xFF;

						send[5] = 0x00;

						int i = value[5] & 0xff;
						send[6] = 0x00;
						send[7] = (byte) (value[5] & 0xff);

						send[8] = (byte) 0xFF;
						// send[9] is written only when one of the two conditions holds. Otherwise
						// it keeps 0.
						if (CanbusService.btStatus == 0) {
							flag = flag | 0x04;
							send[9] = (byte) flag;
						}
						if (CanbusService.mute_state == 1) {
							send[9] = (byte) (flag | 0x08);
						}
						send[10] = (byte) (value[8] & 0xff);
						send[11] = (byte) (value[9] & 0xff);
					}
					break;

				default:
					break;
				}
			}

			ToolClass.sendDataToCan(mContext, send);
		}
	}

	private void raise_ht_x70(String[] infos) {
		int len = infos.length;
		byte[] value = new byte[len];
		byte[] send = new byte[17];

		ToolClass.strToByte(infos, value);
		send[0] = 0x10;
		send[1] = (byte) 0xC6;
		send[2] = 0x0e;

		// The header is set before this check, so a rejected frame still sends the header with
		// zeros.
		if (infos.length > 0 && value[0] == 113) {

			if (value[2] == 1) {
				switch (value[1]) {
				case 1:

					if (value[3] == 0) {
						send[3] = 0x00;
					} else {
						send[3] = 0x01;
					}
					// The frequency is rebuilt from little-endian input and sent big-endian in
					// send[14..15].
					int temp = value[5] & 0xff;
					temp *= 256;
					int temp1 = value[4] & 0xff;
					temp = temp + temp1;

					send[14] = (byte) (temp >> 8 & 0xff);
					send[15] = (byte) (temp & 0xff);
					break;

				case 4:
					send[3] = 0x02;
					send[4] = 0x00;
					send[5] = value[5];
					break;

				default:
					// Any mode other than 1 or 4, and any state other than value[2] == 1, is
					// reported as 0x1f.
					send[3] = 0x1f;
					break;
				}
			} else {
				send[3] = 0x1f;
			}
		}

		ToolClass.sendDataToCan(mContext, send);
	}

	private void Hiworld_Benz_B200(String[] infos) {
		int len = infos.length;
		byte[] value = new byte[len];
		int[] send = new int[18];

		ToolClass.strToByte(infos, value);
		send[0] = 0x12;
		send[1] = 0xaa;
		send[2] = 0x55;
		send[3] = 0x0d;
		send[4] = 0xd2;

		if (infos.length > 0 && value[0] == 113) {
			if (value[2] == 1) {
				switch (value[1]) {
				case 1: // 收音
					send[5] = 0x01;
					break;

				case 4:
					send[5] = 0x02;
					break;

				case 12:
					send[5] = 0x04;
					break;

				default:
					break;
				}
			}

		}
		ToolClass.sendBroadcasts_hiworld(mContext, send);
	}

	private void Xbs_ZiyouguangMode(String[] infos) {
		int len = infos.length;
		byte[] value = new byte[len];
		byte[] send = new byte[16];

		ToolClass.strToByte(infos, value);
		// The header is filled only inside this check. A rejected frame sends sixteen zero bytes.
		if (infos.length > 0 && value[0] == 113) {
			send[0] = 0x07;
			send[1] = (byte) 0x84;
			send[2] = 0x05;
			if (value[2] == 1) {
				switch (value[1]) {
				case 1:
					send[3] = 0x01;
					send[4] = 0x00;
					int type = ToolClass.RadioType(value[5], value[4]);
					if (type == 0) {
						send[5] = 0x00;
					} else {
						send[5] = 0x03;
					}
					int temp = value[5] & 0xff;
					temp *= 256;
					int temp1 = value[4] & 0xff;
					temp = temp + temp1;

					if (type == 0) {
						send[6] = (byte) (temp >> 8 & 0xff);
						send[7] = (byte) (temp & 0xff);
					} else {
						send[6] = (byte) (temp >> 8 & 0xff);
						send[7] = (byte) (temp & 0xff);
					}
					break;

				case 2:
					send[3] = 0x03;
					send[4] = 0x01;
					break;

				case 3:
					send[3] = 0x0c;
					send[4] = 0x22;
					break;

				case 4:
					send[3] = 0x08;
					send[4] = 0x00;
					send[5] = value[5];
					// In the disc case the order of value[8] and value[9] is swapped: value[9]
					// goes first.
					send[6] = value[9];
					send[7] = value[8];
					break;

				case 5:
					send[3] = 0x0c;
					send[4] = 0x20;
					break;

				case 6:
					send[3] = 0x0c;
					send[4] = 0x30;
					break;

				case 7:
					send[3] = 0x02;
					send[4] = 0x21;
					break;

				case 8:
					send[3] = 0x07;
					send[4] = 0x30;
					break;

				case 9:
					send[3] = 0x0c;
					send[4] = 0x22;
					break;

				case 10:
					send[3] = 0x0c;
					send[4] = 0x22;
					break;

				case 12:
					send[3] = 0x04;
					send[4] = 0x22;
					break;

				default:
					break;
				}
			}
		}

		ToolClass.sendDataToCan(mContext, send);
	}

	private void Hiworld_Old_Mondeo_High(String[] infos) {
		int len = infos.length;
		byte[] value = new byte[len];
		int[] send = new int[18];
		String blank = "            ";
		int[] freqTemp = new int[2];
		StringBuffer buf = new StringBuffer();

		ToolClass.strToByte(infos, value);
		send[0] = 0x12;
		send[1] = 0xaa;
		send[2] = 0x55;
		send[3] = 0x0d;
		send[4] = 0xd2;

		if (infos.length > 0 && value[0] == 113) {
			if (value[2] == 1) {
				switch (value[1]) {
				case 1: { // 收音

					int x = value[5] * 256;
					int freq = (value[4] & 0xff) + x & 0xffff;

					if (value[3] == 0) {
						freq /= 10;
						send[5] = 1;
						freqTemp[0] = freq / 10;
						freqTemp[1] = freq % 10;
						blank = freqTemp[0] + "";

						if (freq <= 999) {
							buf.append(" ");
						}

						// The FM text gets a trailing "0MHZ". For example, freq 9850 -> 985 gives
						// " 98.50MHZ".
						buf.append(blank)
								.append(".")
								.append((freqTemp[1] + "") + "0" + "MHZ")
								.toString();
					} else {
						send[5] = 4;
						blank = freq + "";

						if (freq < 999) {
							buf.append("  ");
						} else {
							buf.append(" ");
						}

						// The AM text ends in "KHZ", with two spaces of padding below 999 and one
						// otherwise.
						buf.append(blank + "KHZ").toString();
					}
					blank = buf.toString();
					break;
				}

				case 4: // 光盘
					send[5] = 13;
					if (value[5] >= 0 && value[5] <= 99) {
						int x = value[5] & 0xff;

						if (value[5] < 10) {
							buf.append("TRA   00" + x).toString();
						} else {
							buf.append("TRA   0" + x).toString();
						}
					} else {
						// Any track outside 0..99, including negative bytes, is shown as "TRA
						// 100".
						buf.append("TRA   100").toString();
					}
					blank = buf.toString();
					break;
				default:
					break;
				}
			}
		}
		byte[] bytes = blank.getBytes();
		for (int i = 0; i < bytes.length; i++) {
			send[i + 6] = bytes[i];
		}
		ToolClass.sendBroadcasts_hiworld(mContext, send);

	}

	private void Hiworld_Old_Mondeo(String[] infos) {
		int len = infos.length;
		byte[] value = new byte[len];
		int[] send = new int[18];
		String blank = "            ";
		int[] freqTemp = new int[2];
		StringBuffer buf = new StringBuffer();

		ToolClass.strToByte(infos, value);
		send[0] = 0x12;
		send[1] = 0xaa;
		send[2] = 0x55;
		send[3] = 0x0d;
		// This handler shares the header with the other Hiworld ones except for byte 4, which is
		// 0xe1.
		send[4] = 0xe1;

		if (infos.length > 0 && value[0] == 113) {
			if (value[2] == 1) {
				switch (value[1]) {
				case 1: { // 收音

					int x = value[5] * 256;
					int freq = (value[4] & 0xff) + x & 0xffff;

					if (value[3] == 0) {
						freq /= 10;
						send[5] = 1;
						freqTemp[0] = freq / 10;
						freqTemp[1] = freq % 10;
						blank = freqTemp[0] + "";

						if (freq < 999) {
							buf.append("01  ");
						} else {
							buf.append("01 ");
						}

						buf.append(blank).append(".").append(freqTemp[1]);
					} else {
						send[5] = 4;
						blank = freq + "";

						if (freq < 999) {
							// Both branches use the same "10 " prefix, so the value of freq does
							// not affect padding here.
							buf.append("10 ");
						} else {
							buf.append("10 ");
						}

						buf.append(blank + " ");
					}
					blank = buf.toString();
					break;
				}

				case 4: // 光盘
					send[5] = 13;
					if (value[5] >= 0 && value[5] <= 99) {
						int x = value[5] & 0xff;
						int min = value[8] & 0xff;
						int sec = value[9] & 0xff;
						if (value[5] >= 0 && value[5] <= 9) {
							if (value[8] < 10) {
								if (value[9] < 10) {
									buf.append(
											"00" + x + " 0" + min + "0" + sec)
											.toString();
								} else {
									buf.append("00" + x + " 0" + min + sec)
											.toString();
								}
							} else {
								if (value[9] < 10) {
									buf.append(
											"00" + x + " " + min + "0" + sec)
											.toString();
								} else {
									buf.append("00" + x + " " + min + sec)
											.toString();
								}
							}
						}
						if (value[5] >= 10 && value[5] <= 99) {
							if (value[8] < 10) {
								if (value[9] < 10) {
									buf.append(
											"0" + x + " 0" + min + "0" + sec)
											.toString();
								} else {
									buf.append("0" + x + " 0" + min + sec)
											.toString();
								}
							} else {
								if (value[9] < 10) {
									buf.append(
											"0" + x + " " + min + "0" + sec)
											.toString();
								} else {
									buf.append("0" + x + " " + min + sec)
											.toString();
								}
							}
						}
					}
					blank = buf.toString();
					break;
				default:
					break;
				}
			}
			// only broadcast when the frame was accepted
			byte[] bytes = blank.getBytes();
			for (int i = 0; i < bytes.length; i++) {
				send[i + 6] = bytes[i];
			}
			ToolClass.sendBroadcasts_hiworld(mContext, send);
		}
	}

}
