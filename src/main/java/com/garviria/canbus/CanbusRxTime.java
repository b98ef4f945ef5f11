/*
 * Builds a vehicle-specific date and time frame from the device clock and hands it to a sender,
 * with the layout chosen by an integer user code. The constructor keeps the Context and opens the
 * "carSetFile" preferences. RxTime reads the clock and the system 12/24-hour setting once per
 * call, then a single switch fills a byte array, or an int array in one group, and passes it to
 * one of the ToolClass send or broadcast helpers. One group of codes instead calls a singleton's
 * setTime(), and codes that no case lists do nothing. Across calls the only state is binitflag and
 * the preference values that some branches read or write.
 */
package com.garviria.canbus;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.garviria.canbus.mitsubishi.Xp_Pajero;
import com.garviria.canbus.tool.ToolClass;

import java.util.Calendar;

/**
 * An instance holds the Context that every send helper needs. Its binitflag survives between
 * calls, so the one-time text in the 1012001 frame is sent once per instance, and again by any new
 * instance.
 */
public class CanbusRxTime {

	private int mCanbusUser;

	private Context mContext;
	/**
	 * Opened once by the constructor. Only the 1028001/7025002 and 6016001 branches use it, to
	 * read "language" and to store the hour and minute they send.
	 */
	private SharedPreferences preferences = null;
	// the welcome text is sent only with the first time frame
	private int binitflag = 0;
	
	/**
	 * The context must be non-null, because getSharedPreferences is called on it at once and a
	 * null reference would throw a NullPointerException.
	 */
	public CanbusRxTime(Context mContext) {
		super();
		this.mContext = mContext;
		preferences = mContext.getSharedPreferences("carSetFile", Context.MODE_PRIVATE);
	}

	/**
	 * Sends one time update for the given user code. Most branches send one frame, 14008001 sends
	 * two and 14001002 sends three. The 1006 group broadcasts an int array, the 2011001 group
	 * delegates, and codes that no case lists send nothing.
	 */
	public void RxTime(int user) {
		// A new array is all zeros, so any byte a branch does not write goes out as zero. The |=
		// updates on bytes 6, 8 and 9 in some branches rely on that. No branch writes past index
		// 14.
		byte[] send = new byte[20];
		// All fields come from one snapshot, so minute and hour cannot straddle a rollover between
		// reads. The values are in the default time zone.
		Calendar c = Calendar.getInstance();

		int year = c.get(Calendar.YEAR);
		// Calendar months run from 0 (January) to 11, which is why most branches send month + 1.
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);
		// HOUR_OF_DAY runs 0 to 23. Any 12-hour conversion is done inside each branch, and each
		// branch does it differently.
		int hour = c.get(Calendar.HOUR_OF_DAY);
		int min = c.get(Calendar.MINUTE);
		int sec = c.get(Calendar.SECOND);
		// DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. Only the 9001001, 6007001 and 8001003
		// branches send it.
		int week = c.get(Calendar.DAY_OF_WEEK);
		// Calendar.AM_PM is 0 before noon and 1 from 12:00 onward.
		int am_pm = c.get(Calendar.AM_PM);

		// 12/24 hour format
		ContentResolver cv = mContext.getContentResolver();
		// Reads the system 12/24-hour preference as a string, which may be "12", "24" or null.
		String strTimeFormat = android.provider.Settings.System.getString(cv,
				android.provider.Settings.System.TIME_12_24);
		// A null setting counts as 24-hour. Any other value counts as 12-hour in branches that
		// test equals("24"), and as 24-hour in branches that test equals("12").
		if (strTimeFormat == null) {
			strTimeFormat = "24";
		}

		// Filled only by the 1006 group, which passes whole ints to sendBroadcasts rather than
		// bytes.
		int[] msg_time = new int[5];
		// Each case group fixes the byte layout for its codes. A code missing from every case
		// reaches default and produces no output.
		switch (user) {
		case 1001002:
		case 1001003:
		case 1016002:
		case 1016003:
		case 1016004:
		case 1016005:
		case 1016006:
		case 1016007:
		case 1016008:
		case 1016010:
		case 1016011:
		case 1016012:
		case 1016015:
		case 1016016:
		case 1016017:
		case 2001002:
		case 4001002:
		case 4001003:
		case 5001002:
		case 5001003:
		case 7028001:
		case 21001002:
			// Ten-byte frame in bytes 0 to 9. The year goes out as an offset from 2000, so 2024
			// becomes 24, and years up to 2000 become 0. The hour stays 0 to 23, and 12-hour mode
			// only sets bit 7, so 15:30 gives an hour byte of 0x8F.
			send[0] = 9;
			if (year > 2000) {
				year = year - 2000;
			} else {
				year = 0;
			}
			send[1] = (byte) 0xa6;
			send[2] = 7;
			send[3] = (byte) year;
			send[4] = (byte) (month + 1);
			send[5] = (byte) day;
			send[6] = (byte) hour;
			if (!(strTimeFormat.equals("24"))) {
				send[6] |= (1 << 7);
			}
			send[7] = (byte) (min & 0xff);
			send[8] = 0;
			send[9] = 2;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 1003001:
		case 1003002:
		case 1003003:
		case 1003004:
		case 1003005:
		case 1003006:
		case 1003007:
		case 1003008:
		case 1003009:
		case 1003010:
		case 1003011:
		case 1003012:
		case 1003013:
		case 1003014:
		case 1003015:
		case 1003017:
		case 1003018:
		case 2005003:
			// Minute comes before hour here. In 12-hour mode the AM_PM field decides the
			// reduction: a PM hour such as 15 becomes 3, and AM hours pass unchanged. Byte 5 is 1
			// for 24-hour mode and 0 otherwise.
			send[0] = 6;
			send[1] = (byte) 0xc8;
			send[2] = 4;
			send[3] = (byte) (min & 0xff);
			if (strTimeFormat.equals("24")) {
				send[4] = (byte) (hour & 0xff);
				send[5] = 1;
			} else {
				if (am_pm == 1) {
					send[4] = (byte) ((hour - 12) & 0xff);
				} else {
					send[4] = (byte) (hour & 0xff);
				}
				send[5] = 0;
			}
			send[6] = 0;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 1003016:
		case 1003019:
			// Same layout as the group above, except that byte 6 is 1 in both modes instead of 0.
			send[0] = 6;
			send[1] = (byte) 0xc8;
			send[2] = 4;
			send[3] = (byte) (min & 0xff);
			if (strTimeFormat.equals("24")) {
				send[4] = (byte) (hour & 0xff);
				send[5] = 1;
				send[6] = 1;
			} else {
				if (am_pm == 1) {
					send[4] = (byte) ((hour - 12) & 0xff);
				} else {
					send[4] = (byte) (hour & 0xff);
				}
				send[5] = 0;
				send[6] = 1;
			}
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 1011019:
		case 1011021:
		case 1011025:
		case 5011001:
		case 6011001:
			// The hour is sent as 0 to 23 in both modes. Only byte 5 tells the modes apart, and
			// byte 6 is 0 either way.
			send[0] = 6;
			send[1] = (byte) 0xc8;
			send[2] = 4;
			send[3] = (byte) min;
			send[4] = (byte) hour;
			if (strTimeFormat.equals("24")) {
				send[5] = 1;
				send[6] = 0;
			} else {
				send[5] = 0;
				send[6] = 0;
			}
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 1004001:
		case 1004002:
		case 1004004:
		case 1004005:
		case 1004007:
		case 5004001:
		case 5004002:
		case 5004004:
		case 5004007:
		case 5004008:
		case 5004010:
		case 5004013:
		case 5004014:
		case 7021001:
			// Byte 3 is fixed at 80. In 12-hour mode, hours above 12 lose 12 and then bit 7 is
			// set, so 15 becomes 3 and then 0x83. Hour 12 stays 12 and becomes 0x8C. Seconds go in
			// byte 6.
			send[0] = 6;
			send[1] = (byte) 0xc6;
			send[2] = 4;
			send[3] = 80;
			send[4] = (byte) hour;
			if (!(strTimeFormat.equals("24"))) {
				if (hour > 12) {
					send[4] -= 12;
				}
				send[4] |= (1 << 7);
			}
			send[5] = (byte) min;
			send[6] = (byte) sec;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 1004003:
		case 5004003:
			send[0] = 6;
			send[1] = (byte) 0xc8;
			send[2] = 4;
			// The literals 00 and 01 are octal, but they equal 0 and 1. Byte 4 is the mode flag, 0
			// for 24-hour and 1 otherwise, and hour and minute follow it.
			send[3] = 00;
			if (strTimeFormat.equals("24")) {
				send[4] = 00;
			} else {
				send[4] = 01;
			}
			send[5] = (byte) hour;
			send[6] = (byte) min;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 1004006:
		case 1004008:
		case 1004009:
		case 1004010:
		case 1004011:
		case 1004012:
		case 1004013:
		case 1004014:
		case 1004015:
		case 1004017:
		case 1004018:
		case 1004020:
			send[0] = 6;
			send[1] = (byte) 0xc6;
			send[2] = 4;
			send[3] = 80;
			send[4] = (byte) hour;
			// This test is against "12", so bit 7 is set whenever the setting is not "12",
			// including the null default, and the hour is never reduced. For example, 9 o'clock in
			// 24-hour mode gives 0x89.
			if (!(strTimeFormat.equals("12"))) {
				send[4] |= (1 << 7);
			}
			send[5] = (byte) min;
			send[6] = (byte) sec;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 1005001:
		case 1005002:
		case 1005003:
		case 1005004:
		case 1005005:
		case 1005006:
		case 1005008:
		case 1005009:
		case 1005010:
		case 1005011:
		case 1005012:
		case 1005013:
		case 1005014:
		case 1005015:
		case 1005017:
		case 1005018:
		case 1005020:
		case 1005021:
		case 1005025:
		case 1005026:
			// Date and time in bytes 3 to 8, with byte 8 zero. No byte in this frame depends on
			// the 12/24 setting.
			send[0] = 8;
			if (year > 2000) {
				year = year - 2000;
			} else {
				year = 0;
			}
			send[1] = (byte) 0x82;
			send[2] = 6;
			send[3] = (byte) year;
			send[4] = (byte) (month + 1);
			send[5] = (byte) day;
			send[6] = (byte) hour;
			send[7] = (byte) min;
			send[8] = (byte) 0;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 1006001:
		case 1006002:
		case 1006003:
		case 1006004:
		case 1006005:
		case 1006006:
		case 1006007:
		case 1006008:
		case 1006009:
		case 1006010:
		case 1006011:
		case 1006012:
		case 1006013:
		case 1006014:
		case 1006015:
			// Ints go out unmasked: element 2 is the minute, element 3 the hour 0 to 23, and
			// element 4 is always 1. The format setting is not consulted.
			msg_time[0] = 7;
			msg_time[1] = 6;
			msg_time[2] = min;
			msg_time[3] = hour;
			msg_time[4] = 1;
			ToolClass.sendBroadcasts(mContext, msg_time);
			break;
		case 1007001:
		case 1007002:
		case 1007003:
		case 1007004:
		case 1007005:
		case 1007006:
		case 1007007:
		case 1007008:
		case 1007009:
		case 1007010:
		case 1007011:
		case 1007012:
		case 1007013:
		case 1007014:
		case 1007015:
		case 1007017:
		case 1007019:
		case 1007020:
		case 1007021:
		case 1007022:
		case 1007023:
		case 1007024:
		case 1007025:
		case 1007026:
		case 1007027:
		case 1007028:
		case 1007029:
		case 1007030:
		case 1007031:
		case 1007032:
		case 1007033:
		case 1007034:
		case 1007035:
		case 1007036:
		case 1007037:
		case 1007038:
		case 1038001:
		case 1038002:
		case 1038003:
		case 1038004:
		case 1038005:
		case 1038006:
			// Byte 5 carries the mode flag after hour and minute. The reduced year does not enter
			// this frame.
			send[0] = 5;
			if (year > 2000) {
				year = year - 2000;
			}
			send[1] = (byte) 0x89;
			send[2] = 3;
			send[3] = (byte) hour;
			send[4] = (byte) (min & 0xff);

			if (strTimeFormat.equals("24")) {
				send[5] = 00;
			} else {
				send[5] = 01;
			}
			// Looked up on every call. The frame is sent only when "host1" holds 1; a missing key
			// reads as 0, so nothing is sent until 1 has been stored there.
			SharedPreferences mPreferences = mContext.getSharedPreferences(
					"GM", Context.MODE_PRIVATE);
			int s = mPreferences.getInt("host1", 0);
			if (s == 1)
				ToolClass.sendDataToCan(mContext, send);
			break;
		case 1009001:
		case 1009002:
		case 1009003:
		case 1009004:
		case 1009005:
		case 1009006:
		case 1009007:
		case 1009008:
		case 1009009:
		case 1009010:
		case 1009011:
		case 1009012:
		case 1009013:
		case 1009014:
			// The time part matches the 1004001 group, and the date follows in bytes 7 to 9. For
			// 2024-06-20 15:30:45 in 12-hour mode, bytes 4 to 9 are 0x83 0x1E 0x2D 0x18 0x06 0x14.
			send[0] = 9;
			send[1] = (byte) 0xc6;
			send[2] = 7;
			send[3] = 80;
			send[4] = (byte) hour;
			if (!(strTimeFormat.equals("24"))) {
				if (hour > 12) {
					send[4] -= 12;
				}
				send[4] |= (1 << 7);
			}
			send[5] = (byte) min;
			send[6] = (byte) sec;
			if (year > 2000) {
				year = year - 2000;
			} else {
				year = 0;
			}
			send[7] = (byte) year;
			send[8] = (byte) (month + 1);
			send[9] = (byte) day;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 1008001:
		case 1008002:
		case 1008003:
		case 1008004:
		case 1008005:
		case 1008006:
		case 1008008:
		case 1008010:
			// This layout differs: byte 1 is 8 and 0xa6 sits in byte 2. Years before 2000 clamp to
			// 2000, so their offset is 0. The & 0xff masks change nothing for these value ranges.
			send[0] = 7;
			send[1] = 8;
			send[2] = (byte) 0xa6;
			if (year < 2000) {
				year = 2000;
			}
			send[3] = (byte) ((year - 2000) & 0xff);
			send[4] = (byte) (((month + 1) & 0xff));
			send[5] = (byte) (day & 0xff);
			send[6] = (byte) (hour & 0xff);
			send[7] = (byte) (min & 0xff);
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 1012001:
			// Minute precedes hour in bytes 11 and 12. Bytes 3 to 10 carry the text only on this
			// instance's first call. On later calls they stay zero, because the array is new each
			// call.
			send[0] = 16;
			send[1] = (byte) 0x83;
			send[2] = 14;
			if (binitflag == 0) {
				// The flag is set before the send, so the text is not repeated on a later call
				// even if the send helper throws.
				binitflag = 1;
				send[3] = 0x20;
				send[4] = 0x57;
				send[5] = 0x45;
				send[6] = 0x4C;
				send[7] = 0x43;
				send[8] = 0x4F;
				send[9] = 0x4D;
				send[10] = 0x45;
			}
			send[11] = (byte) (min & 0xff);
			send[12] = (byte) (hour & 0xff);
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 1012012:
			send[0] = 8;
			// The base year here is 2020, not 2000, so 2024 becomes 4 and any year up to 2020
			// becomes 0. Byte 6 is 1 for 24-hour mode, and hour and minute follow it.
			if (year > 2020) {
				year = year - 2020;
			} else {
				year = 0;
			}
			send[1] = (byte) 0x84;
			send[2] = 6;
			send[3] = (byte) year;
			send[4] = (byte) (month + 1);
			send[5] = (byte) day;
			if (strTimeFormat.equals("24")) {
				send[6] = 1;
			} else {
				send[6] = 0;
			}
			send[7] = (byte) hour;
			send[8] = (byte) min;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 1013001:
		case 1013018:
		case 1013019:
			// The year is clamped to 2000 and then reduced, so earlier years give 0. In 12-hour
			// mode bit 7 is set but the hour is not reduced, and bytes 8 and 9 are zero.
			send[0] = 9;
			send[1] = (byte) 0xa6;
			send[2] = 7;
			if (year < 2000) {
				year = 2000;
			}
			year = year - 2000;
			send[3] = (byte) year;
			send[4] = (byte) (month + 1);
			send[5] = (byte) day;
			send[6] = (byte) hour;
			if (!(strTimeFormat.equals("24"))) {
				send[6] |= (1 << 7);
			}
			send[7] = (byte) min;
			send[8] = 0;
			send[9] = 0;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 1013002:
		case 1013003:
		case 1013004:
		case 1013005:
		case 1013006:
		case 1013007:
		case 1013008:
		case 1013009:
		case 1013010:
		case 1013011:
		case 1013012:
		case 1013013:
		case 1013014:
		case 1013015:
		case 1013016:
		case 1013017:
		case 1013020:
		case 1013021:
		case 1013022:
		case 1013023:
		case 1013024:
		case 1013026:
		case 1013031:
		case 7004002:
		case 7011002:
			// Eight bytes in positions 0 to 7. In 12-hour mode, hours above 12 lose 12 before bit
			// 7 is set, so 17 becomes 5 and then 0x85.
			send[0] = 7;
			if (year > 2000) {
				year = year - 2000;
			} else {
				year = 0;
			}
			send[1] = (byte) 0xa6;
			send[2] = 5;
			send[3] = (byte) year;
			send[4] = (byte) (month + 1);
			send[5] = (byte) day;
			send[6] = (byte) hour;
			if (!(strTimeFormat.equals("24"))) {
				if (hour > 12) {
					send[6] -= 12;
				}
				send[6] |= (1 << 7);
			}
			send[7] = (byte) (min & 0xff);
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 1015015:
		case 1015020:
		case 1015023:
			send[0] = 5;
			send[1] = (byte) 0xc8;
			send[2] = 3;
			send[3] = (byte) min;
			send[4] = (byte) hour;
			send[5] = 0;
			// Byte 5 was already zeroed, and this test overwrites it: it ends as 1 unless the
			// setting is exactly "12".
			if (strTimeFormat.equals("12")) {
				send[5] = 0;
			} else {
				send[5] = 1;
			}
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 1016009:
			// Bytes 3 to 5 are zero, so only hour and minute are sent, with no 12-hour marker.
			send[0] = 9;
			if (year > 2000) {
				year = year - 2000;
			}
			send[1] = (byte) 0xa6;
			send[2] = 7;
			send[3] = 0;
			send[4] = 0;
			send[5] = 0;
			send[6] = (byte) hour;
			send[7] = (byte) min;
			send[8] = 0;
			send[9] = 0;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 1017002:
		case 1017012:
		case 1017020:
		case 7006004:
			send[0] = 5;
			// The decimal 118 equals 0x76. Hour, minute and second are sent as 0 to 23, 0 to 59
			// and 0 to 59, with no mode flag.
			send[1] = 118;
			send[2] = 3;
			send[3] = (byte) hour;
			send[4] = (byte) min;
			send[5] = (byte) sec;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 1020001:
		case 1020004:
		case 1020005:
		case 1020006:
		case 1020007:
		case 1020008:
		case 1020012:
		case 1020013:
		case 1020014:
		case 1020016:
		case 1020017:
		case 1020018:
		case 1020019:
		case 1020020:
		case 1020021:
		case 1020022:
		case 1020023:
			send[0] = 5;
			send[1] = (byte) 0x83;
			send[2] = 3;
			// Byte 3 is fixed at 3, followed by hour and minute.
			send[3] = 3;
			send[4] = (byte) (hour & 0xff);
			send[5] = (byte) (min & 0xff);
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 1020010:
			// The bytes are the same as in the group above. The masks are missing here, but they
			// make no difference for values 0 to 59.
			send[0] = 5;
			send[1] = (byte) 0x83;
			send[2] = 3;
			send[3] = 3;
			send[4] = (byte) hour;
			send[5] = (byte) min;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 1021001:
		case 1021002:
		case 1021003:
		case 1021004:
		case 1021005:
		case 1021006:
			// Date and time in bytes 3 to 7, with a zero byte 8. No byte depends on the format
			// setting.
			send[0] = 8;
			if (year > 2000) {
				year = year - 2000;
			} else {
				year = 0;
			}
			send[1] = (byte) 0xa6;
			send[2] = 6;
			send[3] = (byte) year;
			send[4] = (byte) (month + 1);
			send[5] = (byte) day;
			send[6] = (byte) hour;
			send[7] = (byte) (min & 0xff);
			send[8] = 0;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 1022001:
		case 7031001:
			send[0] = 9;
			if (year > 2000) {
				year = year - 2000;
			} else {
				year = 0;
			}
			// Month is incremented in place, so byte 4 gets 1 to 12 without a further + 1.
			month = month + 1;
			send[1] = (byte) 0x85;
			send[2] = 7;
			send[3] = (byte) year;
			send[4] = (byte) month;
			send[5] = (byte) day;
			send[6] = (byte) hour;
			send[7] = (byte) (min & 0xff);
			send[8] = (byte) 0;
			send[9] = (byte) 0;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 1023001:
		case 1023002:
		case 1023003:
		case 1023004:
		case 1023005:
		case 1023006:
		case 1023007:
		case 1023008:
		case 1023009:
		case 1023010:
		case 1023011:
		case 1023012:
		case 1023013:
		case 1023014:
		case 1023015:
		case 1023016:
		case 1023017:
		case 1023018:
		case 1023019:
		case 1023020:
		case 1023021:
		case 1023022:
		case 1023023:
		case 1023024:
		case 1023025:
		case 1023026:
		case 1023027:
		case 1023028:
			// Nothing is sent unless the calendar year is after 2018. In 12-hour mode, hours above
			// 12 lose 12 with no marker bit, so 15 is sent as 3. Seconds go in byte 8.
			if (year > 2018) {
				send[0] = 8;
				if (year > 2000) {
					year = year - 2000;
				} else {
					year = 0;
				}
				send[1] = (byte) 0xa6;
				send[2] = 6;
				send[3] = (byte) year;
				send[4] = (byte) (month + 1);
				send[5] = (byte) day;
				if(strTimeFormat.equals("24")){
					send[6] = (byte) hour;
				}else{
					if(hour>12){
						send[6] = (byte) (hour - 12);
					}else{
						send[6] = (byte) hour;
					}
				}
				send[7] = (byte) (min & 0xff);
				send[8] = (byte) (sec);
				ToolClass.sendDataToCan(mContext, send);
			}
			break;
		case 1024004:
		case 1024006:
		case 1024007:
		case 1024008:
		case 1024010:
		case 1046001:
		case 1046002:
			// Hours are always 0 to 23, and seconds fill byte 8.
			send[0] = 8;
			if (year > 2000) {
				year = year - 2000;
			} else {
				year = 0;
			}
			send[1] = (byte) 0xa6;
			send[2] = 6;
			send[3] = (byte) year;
			send[4] = (byte) (month + 1);
			send[5] = (byte) day;
			send[6] = (byte) hour;
			send[7] = (byte) (min & 0xff);
			send[8] = (byte) sec;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 1026001:
		case 1026002:
		case 1026003:
		case 1026004:
		case 1026005:
		case 1026006:
		case 1026007:
		case 5015001:
		case 7001001:
		case 7012001:
		case 7034001:
			send[0] = 8;
			send[1] = (byte) 0x82;
			send[2] = 6;
			// The full year and the 0-based month share two bytes. For 2024 (0x7E8) in June (month
			// 5), byte 3 is 0xE8, and byte 4 is 0x07 | 0x50 = 0x57. The year's high part keeps
			// only four bits.
			send[3] = (byte) (year & 0xff);
			send[4] = (byte) ((year >> 8) & 0x0f);
			send[4] = (byte) (send[4] | ((month << 4) & 0xf0));
			send[5] = (byte) day;
			send[6] = (byte) (hour & 0xff);
			send[7] = (byte) (min & 0xff);
			send[8] = 0;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 1028001:
		case 7025002:
			// The stored language index is cast to a byte and sent in byte 5.
			int languageid = ToolClass.readIntData("language", preferences);
			send[0] = 5;
			send[1] = (byte) 0x82;
			send[2] = 3;
			send[3] = (byte) hour;
			send[4] = (byte) (min & 0xff);
			send[5] = (byte)languageid;
			ToolClass.sendDataToCan(mContext, send);
			// After the send, the sent hour and minute bytes are widened back to int and stored
			// under "hour" and "min" in carSetFile.
			ToolClass.writeIntData("hour", send[3] , preferences);
			ToolClass.writeIntData("min", send[4] , preferences);
			break;
		case 1033001:
			send[0] = 5;
			if (year > 2000) {
				year = year - 2000;
			}

			send[1] = (byte) 0x83;
			send[2] = 3;
			// Byte 3 is fixed at 8, followed by hour and minute. The adjusted year is not sent.
			send[3] = 8;
			send[4] = (byte) hour;
			send[5] = (byte) (min & 0xff);

			ToolClass.sendDataToCan(mContext, send);
			break;
		case 1034001:
		case 1034002:
		case 1034003:
		case 1034004:
			if (year > 2000) {
				year = year - 2000;
			} else {
				year = 0;
			}
			send[0] = 8;
			send[1] = (byte) 0xc5;
			send[2] = 6;
			// The mode flag leads this frame, 0 for 24-hour and 1 otherwise, and the date and time
			// follow in bytes 4 to 8.
			if (strTimeFormat.equals("24")) {
				send[3] = 0;
			} else {
				send[3] = 1;
			}
			send[4] = (byte) year;
			send[5] = (byte) (month + 1);
			send[6] = (byte) day;
			send[7] = (byte) hour;
			send[8] = (byte) min;

			ToolClass.sendDataToCan(mContext, send);
			break;
		case 1036001:
		case 1036002:
			send[0] = 9;
			if (year > 2000) {
				year = year - 2000;
			} else {
				year = 0;
			}
			send[1] = (byte) 0xa6;
			send[2] = 7;
			send[3] = (byte) year;
			send[4] = (byte) (month + 1);
			send[5] = (byte) day;
			send[6] = (byte) hour;
			send[7] = (byte) (min & 0xff);
			send[8] = (byte) sec;
			// Byte 9 is 1 for 24-hour mode. Seconds sit in byte 8, just before it.
			if (strTimeFormat.equals("24")) {
				send[9] = 1;
			} else {
				send[9] = 0;
			}
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 1037001:
			send[0] = 9;
			if (year > 2000) {
				year = year - 2000;
			} else {
				year = 0;
			}
			send[1] = (byte) 0x82;
			send[2] = 7;
			// The time comes first with seconds, then the mode flag in byte 6, then the date in
			// bytes 7 to 9.
			send[3] = (byte) hour;
			send[4] = (byte) min;
			send[5] = (byte) sec;
			if (strTimeFormat.equals("24")) {
				send[6] = 1;
			} else {
				send[6] = 0;
			}
			send[7] = (byte) year;
			send[8] = (byte) (month + 1);
			send[9] = (byte) day;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 1039001:
		case 1039002:
			send[0] = 8;
			if (year > 2000) {
				year = year - 2000;
			} else {
				year = 0;
			}
			send[1] = (byte) 0xb2;
			send[2] = 6;
			// Each field is shifted into a bit position and masked to 8 bits. For 2024-06-20
			// 15:30:45, the bytes are 45>>2=11, 30<<2=120, 15<<3=120, 20<<3=160 (byte -96),
			// 6<<4=96 and 24<<2=96. Seconds lose their two low bits.
			send[3] = (byte) ((sec >> 2) & 0xff);
			send[4] = (byte) ((min << 2) & 0xff);
			send[5] = (byte) ((hour << 3) & 0xff);
			send[6] = (byte) ((day << 3) & 0xff);
			send[7] = (byte) (((month + 1) << 4) & 0xff);
			send[8] = (byte) ((year << 2) & 0xff);
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 1042001:
		case 1042002:
		case 1042003:
		case 1042004:
		case 1042005:
		case 1042006:
		case 1042007:
		case 1042008:
		case 1042009:
			// Logs the raw values, and logs the frame again after the send.
			Log.e("time", "year=" + year + "month=" + month + "day=" + day + "min=" + min);
			send[0] = 9;
			send[1] = (byte) 0xa7;
			send[2] = 7;
			// year as BCD digits
			int thousands = year / 1000;
			int hundreds = (year - thousands * 1000) / 100;
			int tens = (year - thousands * 1000 - hundreds * 100) / 10;
			int ones = year % 10;
			int yearHigh = thousands * 16 + hundreds;
			int yearLow = tens * 16 + ones;
			send[3] = (byte) yearHigh;
			send[4] = (byte) yearLow;
			send[5] = (byte) month;
			send[6] = (byte) day;
			send[7] = (byte) hour;
			send[8] = (byte) min;
			send[9] = 0;
			ToolClass.sendDataToCan(mContext, send);
			Log.e("send", "send=" + ToolClass.bytesToHexString(send));
			break;
		case 2003003:
		case 5003004:
		case 5003005:
		case 7015004:
		case 7015005:
		case 21003003:
			send[0] = 6;
			send[1] = (byte) 0xc6;
			send[2] = 4;
			// Byte 3 is fixed at 1. In 12-hour mode the hour byte is HOUR_OF_DAY plus one, so 15
			// goes out as 16, and byte 6 becomes 64 (0x40). In 24-hour mode byte 6 is 0.
			send[3] = 1;
			send[5] = (byte) (min & 0xff);
			if (strTimeFormat.equals("24")) {
				send[4] = (byte) (hour & 0xff);
				send[6] = 0;
			} else {
				send[4] = (byte) ((hour & 0xff) + 1);
				send[6] = 64;
			}
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 2004001:
		case 5018001:
		case 5018002:
		case 21004001:
			send[0] = 9;
			if (year > 2000) {
				year = year - 2000;
			} else {
				year = 0;
			}
			send[1] = (byte) 0xc6;
			send[2] = 7;
			// Byte 3 is fixed at 80, and the hour is always 0 to 23. Byte 6 is zero, and the date
			// follows in bytes 7 to 9.
			send[3] = 80;
			send[4] = (byte) hour;
			send[5] = (byte) (min & 0xff);
			send[6] = 0;
			send[7] = (byte) year;
			send[8] = (byte) (month + 1);
			send[9] = (byte) day;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 2006001:
		case 5006001:
		case 5006002:
		case 5006003:
		case 5006004:
		case 6006001:
		case 21006001:
			send[0] = 10;
			send[1] = (byte) 0xc6;
			send[2] = 8;
			send[3] = 1;
			// Here 2000 itself passes the test and gives 0. The 11 bytes run from 0 to 10.
			if (year >= 2000) {
				year = year - 2000;
			} else {
				year = 0;
			}
			send[4] = (byte) (year & 0xff);
			send[5] = (byte) (month & 0xff);
			send[6] = (byte) (day & 0xff);
			send[7] = (byte) (hour & 0xff);
			if (strTimeFormat.equals("24")) {
				send[7] |= 0;
			} else {
				send[7] |= (1 << 7);
			}
			send[8] = (byte) min;
			send[9] = 0;
			send[10] = 0;
			// A second read of AM_PM gives the same value as am_pm. Byte 10 becomes 0x80 from noon
			// on, in both modes.
			if (c.get(Calendar.AM_PM) == 0) {//am
				send[10] = 0;
			} else {//pm
				send[10] = (byte) 0x80;
			}
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 2008002:
		case 21008002:
			send[0] = 8;
			send[1] = (byte) 0xc7;
			send[2] = 6;
			if (year < 2000) {
				year = 2000;
			}
			year = year - 2000;
			send[3] = (byte) (year & 0xff);
			send[4] = (byte) ((month + 1) & 0xff);
			send[5] = (byte) (day & 0xff);
			send[6] = (byte) (hour & 0xff);
			// The marker is set only when the setting equals "12", so the null default leaves it
			// clear. Seconds fill byte 8.
			if (strTimeFormat.equals("12")) {
				send[6] |= (1 << 7);
			}
			send[7] = (byte) (min & 0xff);
			send[8] = (byte) sec;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 2008003:
		case 2008004:
		case 2016002:
		case 2016003:
		case 5009002:
		case 5009003:
		case 21008003:
		case 21008004:
		case 21016002:
			send[0] = 8;
			send[1] = (byte) 0xc7;
			send[2] = 6;
			if (year < 2000) {
				year = 2000;
			}
			year = year - 2000;
			send[3] = (byte) (year & 0xff);
			send[4] = (byte) ((month + 1) & 0xff);
			send[5] = (byte) (day & 0xff);
			send[6] = (byte) (hour & 0xff);
			// The same layout as above, but the marker is set whenever the setting is not "24",
			// and byte 8 is zero.
			if (!(strTimeFormat.equals("24"))) {
				send[6] |= (1 << 7);
			}
			send[7] = (byte) (min & 0xff);
			send[8] = 0;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 3003001:
		case 3003002:
		case 3003004:
		case 3003005:
		case 3003006:
		case 3003007:
		case 3003008:
			// This frame uses a different broadcast helper. Byte 10 is 1 for 24-hour mode, and
			// byte 11 is 1 from noon on. Bytes 12 to 14 are written as zero, so the frame spans 15
			// array slots.
			send[0] = 14;
			send[1] = (byte) 0xaa;
			send[2] = (byte) 0x55;
			send[3] = 10;
			if (year < 2000) {
				year = 2000;
			}
			send[4] = (byte) 0xcb;
			send[5] = (byte) (year - 2000);//year
			send[6] = (byte) month;
			send[7] = (byte) day;
			send[8] = (byte) hour;
			send[9] = (byte) min;
			if (strTimeFormat.equals("24")) {
				send[10] = 1;
			} else {
				send[10] = 0;
			}
			if (c.get(Calendar.AM_PM) == 0) {//am
				send[11] = 0;
			} else {//pm
				send[11] = 1;
			}
			send[12] = 0x00;
			send[13] = 0x00;
			send[14] = 0x00;
			ToolClass.sendBroadcastsHiworld(mContext, send);
			break;
        case 3001003:
        case 3001004:
            // The 15-byte frame is sent only when both tests pass, and the break sits inside the
            // if. Otherwise control falls into the short frame of the next group.
            if (year >= 18 && month >= 11) {
                send[0] = 15;
                send[1] = (byte) (0x5A);
                send[2] = (byte) (0xA5);
                send[3] = 10;
                send[4] = (byte) 0xcb;
                send[5] = (byte) 0x80;
                send[6] = (byte) hour;
                send[7] = (byte) min;
                send[8] = (byte) 0x80;
                send[9] = 0;
                if (strTimeFormat.equals("24")) {
                    send[10] = 1;
                } else {
                    send[10] = 0;
                }
                if (year < 2000) {
                    year = 2000;
                }
                send[11] = (byte) (year - 2000);//year
                send[12] = (byte) (month + 1);
                send[13] = (byte) day;
                send[14] = 0x02;//week
                ToolClass.sendBroadcastsByte(mContext, send);
                break;
            }
            // otherwise falls through to the short time frame below
		case 3004001:
		case 3004004:
		case 3004005:
		case 3004006:
		case 3004009:
		case 3004010:
		case 3004013:
			send[0] = 8;
			// The signed decimals 90, -91 and -75 are the bytes 0x5A, 0xA5 and 0xB5.
			send[1] = 90;
			send[2] = -91;
			send[3] = 3;
			send[4] = -75;
			if (strTimeFormat.equals("12")) {
				// In 12-hour mode hours after noon are sent as hour - 12. For example, 15 is sent as 3.
				send[5] = (byte) ((hour > 12 ? hour - 12 : hour) & 0xff);
			} else {
				send[5] = (byte) (hour & 0xff);
			}
			send[6] = (byte) min;
			send[7] = (byte) sec;
			ToolClass.sendBroadcastsByte(mContext, send);
			break;
            case 3008001:
            case 3008002:
            case 3008003:
            case 3008004:
            case 3008005:
            case 3008006:
            case 3008007:
            case 3008008:
            case 3008009:
            case 3008010:
            case 3008011:
            case 3008012:
            case 3008013:
            case 3008014:
            case 3017002:
            // The date comes before the time here. Years before 2000 clamp to an offset of 0, and
            // byte 10 carries the mode flag.
            send[0] = 15;
            send[1] = (byte) (0x5A);
            send[2] = (byte) (0xA5);
            send[3] = 10;
            send[4] = (byte) 0xcb;
                if (year < 2000) {
                    year = 2000;
                }
            send[5] = (byte) (year - 2000);//year
            send[6] = (byte) (month + 1);
            send[7] = (byte) day;
            send[8] = (byte) hour;
            send[9] = (byte) min;
            if (strTimeFormat.equals("24")) {
                send[10] = 1;
            } else {
                send[10] = 0;
            }
            send[11] = 0x00;
            send[12] = 0x00;
            send[13] = 0x00;
            send[14] = 0x00;
            ToolClass.sendBroadcastsByte(mContext, send);
            break;
		case 9001001:
		case 9001009:
			send[0] = 9;
			send[1] = 118;
			send[2] = 7;
			// The year is reduced without a clamp. Byte 9 ORs 0xc0 with a weekday counted from
			// Sunday = 0, so a Wednesday (4) gives 0xC3.
			send[3] = (byte) (year - 2000);
			send[4] = (byte) (month + 1);
			send[5] = (byte) day;
			send[6] = (byte) hour;
			send[7] = (byte) (min);
			send[8] = (byte) (sec);
			send[9] = (byte) (0xc0 | (week - 1));
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 10001002:
		case 22001001:
		case 22002001:
			send[0] = 6;
			// Only the mode flag and the time reach the frame. The reduced year is not sent.
			if (year > 2000) {
				year = year - 2000;
			}
			send[1] = (byte) 0x98;
			send[2] = 4;
			if (strTimeFormat.equals("24")) {
				send[3] = 1;
			} else {
				send[3] = 0;
			}
			send[4] = (byte) hour;
			send[5] = (byte) min;
			send[6] = (byte) sec;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 2011001:
		case 21011001:
			// No frame is built here. If getInstance() returns null, the call does nothing.
			if(Xp_Pajero.getInstance() != null){
				Xp_Pajero.getInstance().setTime();
			}
			break;
		case 2014001:
		case 21014001:
			// Bytes 3 to 5 are zero, and the hour stays 0 to 23, with only the marker bit added.
			send[0] = 9;
			if (year > 2000) {
				year = year - 2000;
			}
			send[1] = (byte) 0xa6;
			send[2] = 7;
			send[3] = 0;
			send[4] = 0;
			send[5] = 0;
			send[6] = (byte) hour;
			if (!(strTimeFormat.equals("24"))) {
				// In 12-hour mode, bit 7 of the hour byte is set.
				send[6] |= (1 << 7);
			}
			send[7] = (byte) (min & 0xff);
			send[8] = 0;
			send[9] = 0;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 3001001:
		case 7020003:
		case 7020004:
		case 7038002:
		case 14013001:
			send[0] = 15;
			send[1] = (byte) 0x5A;
			send[2] = (byte) 0xA5;
			// The hour and minute come first. The year offset in byte 11 is taken without a clamp,
			// and byte 14 is 0.
			send[3] = 10;
			send[4] = (byte) 0xCB;
			send[5] = 0;

			send[6] =(byte) hour;
			send[7] =(byte) min;
			send[8] = 0;
			send[9] = 0;
			if(strTimeFormat.equals("24")){
				send[10]=1;
			} else {
				send[10]=0;
			}

			// The year is sent as its offset from 2000. For example, 2024 is
			// sent as 24.
			send[11] =(byte)(year - 2000);
			send[12] =(byte)(month+1);
			send[13] =(byte) day;
			send[14] =(byte)0x00;//week
			ToolClass.sendBroadcastsByte(mContext, send);
			break;
			case 3004002:
			case 3006005:
			case 3009001:
			case 3009002:
			case 3009004:
			case 3013002:
			case 3013009:
			case 3016004:
			case 3017001:
			case 3022001:
			case 3022002:
			case 3032008:
			case 7002001:
			case 7002002:
				send[0] = 15;
				// These signed values are the same header bytes as in the 3001001 group (0x5A,
				// 0xA5, 0xCB). The differences are the year clamp and the fixed value 2 in byte
				// 14.
				send[1] = 90;
				send[2] = -91;
				send[3] = 10;
				send[4] = -53;
				send[5] = 00;
				send[6] = (byte) (hour);
				send[7] = (byte) (min);
				send[8] = 0;
				send[9] = 0;
				if (strTimeFormat.equals("24")) {
					send[10] = 1;
				} else {
					send[10] = 0;
				}
				if (year < 2000) {
					year = 2000;
				}
				send[11] = (byte) (year - 2000);
				send[12] = (byte) (month + 1);
				send[13] = (byte) day;
				send[14] = 2;
				ToolClass.sendBroadcastsByte(mContext, send);
				break;
            case 3005007:
            case 3005008:
            case 3006010:
            case 3006011:
            case 3010002:
            case 3012001:
            case 3012002:
            case 3012003:
            case 3012004:
            case 3012005:
            case 3012006:
            case 3012007:
            case 3012008:
            case 3012009:
            case 3012010:
            case 3013001:
            case 3013008:
            case 3013010:
            case 3013011:
            case 3013012:
            case 3013014:
            case 3013015:
            case 3013016:
            case 3013017:
            case 3013018:
            case 3013019:
            case 3016001:
            case 3017004:
            case 3025001:
            case 3030001:
            case 3030002:
            case 4001004:
                send[0] = 15;
				if (year > 2000) {
					year = year - 2000;
				} else {
					year = 0;
				}
                send[1] = (byte) 0x5a;
                send[2] = (byte) 0xa5;
                send[3] = 0x0a;
                send[4] = (byte) 0xcb;
                send[5] = 0x00;
                send[6] = (byte) hour;
                send[7] = (byte) min;
                send[8] = 0x00;
                send[9] = 0x00;
                if (strTimeFormat.equals("24")) {
                    // The hour byte is written twice, and the value that stays depends on the
                    // mode.
                    send[6] = (byte) hour;
                    send[10] = 0x01;
                } else {
                	// In 12-hour mode hours after noon are sent as hour - 12. For example, 17 is sent as 5.
                	send[6] = (byte) (hour > 12 ? hour - 12 : hour);
                	send[10] = 0;
                }
                // Year has already been reduced to an offset above, so this restores the full
                // year. Byte 11 then takes the offset from 2000 again.
                if (year < 2000) {
                    // A year of exactly 2000 fails the first test and becomes 0, is restored to
                    // 2000 here, and so byte 11 is 0.
                    year = year + 2000;
                }
                send[11] = (byte) (year - 2000);
                send[12] = (byte) (month + 1);
                send[13] = (byte) day;
                send[14] = 0x00;
                ToolClass.sendBroadcastsByte(mContext, send);
                break;
		case 3004003:
			send[0] = 8;
			// The header is 0xaa 0x55, followed by the time with seconds and no mode flag.
			send[1] = (byte) 0xaa;
			send[2] = 0x55;
			send[3] = 3;
			send[4] = (byte) 0xb5;
			send[5] = (byte) hour;
			send[6] = (byte) min;
			send[7] = (byte) sec;
			ToolClass.sendBroadcastsByte(mContext, send);
			break;
		case 3013003:
		case 3013004:
		case 3013006:
		case 3013007:
			send[0] = 8;
			// The same header and length as the short frame of the 3004001 group, but the hour is
			// always 0 to 23.
			send[1] = 90;
			send[2] = -91;
			send[3] = 3;
			send[4] = -75;
			send[5] = (byte) hour;
			send[6] = (byte) min;
			send[7] = (byte) sec;
			ToolClass.sendBroadcastsByte(mContext, send);
			break;
		case 3014006:
		case 3017005:
		case 3017006:
		case 3017007:
		case 3017008:
		case 3017009:
		case 3017010:
		case 3017011:
		case 3017014:
		case 3017015:
		case 3017016:
			send[0] = 15;
			if (year > 2000) {
				year = year - 2000;
			} else {
				year = 0;
			}
			send[1] = 90;
			send[2] = -91;
			send[3] = 10;
			send[4] = -53;
			// Only the year offset is sent. For example, 2024 becomes 24, is restored to 2024, and
			// byte 11 is 24. Bytes 12 to 14 are zero, so no month or day goes out.
			send[5] = 0;
			send[6] = (byte) hour;
			send[7] = (byte) min;
			send[8] = 0;
			send[9] = 0;
			if (strTimeFormat.equals("24")) {
				send[10] = 1;
			} else {
				send[10] = 0;
			}
			// Year was reduced to an offset above; restore the full year before byte 11 takes the
			// offset again.
			if (year < 2000) {
				year = year + 2000;
			}
			send[11] = (byte) (year - 2000);
			send[12] = 0;
			send[13] = 0;
			send[14] = 0;
			ToolClass.sendBroadcastsByte(mContext, send);
			break;
		case 3017012:
			send[0] = 15;
			if (year > 2000) {
				year = year - 2000;
			} else {
				year = 0;
			}
			// The date and time with seconds fill bytes 5 to 10, and there is no mode flag.
			send[1] = (byte) 0xaa;
			send[2] = 0x55;
			send[3] = 10;
			send[4] = (byte) 0xb5;
			send[5] = (byte) year;
			send[6] = (byte) (month + 1);
			send[7] = (byte) day;
			send[8] = (byte) hour;
			send[9] = (byte) min;
			send[10] = (byte) sec;
			send[11] = 0;
			send[12] = 0;
			send[13] = 0;
			send[14] = 0;
			ToolClass.sendBroadcastsByte(mContext, send);
			break;
		case 3023006:
		case 3023007:
		case 3023008:
		case 3023009:
		case 3023010:
		case 3032001:
		case 3032002:
		case 3032003:
		case 3032004:
		case 3032005:
		case 3032006:
		case 3032007:
			send[0] = 15;
			if (year > 2000) {
				year = year - 2000;
			} else {
				year = 0;
			}
			send[1] = 90;
			send[2] = -91;
			send[3] = 10;
			send[4] = -53;
			// The date is in bytes 5 to 7, the time in 8 and 9, and the mode flag in byte 10.
			send[5] = (byte) year;
			send[6] = (byte) (month + 1);
			send[7] = (byte) day;
			send[8] = (byte) hour;
			send[9] = (byte) min;
			if (strTimeFormat.equals("24")) {
				send[10] = 1;
			} else {
				send[10] = 0;
			}
			send[11] = 0;
			send[12] = 0;
			send[13] = 0;
			send[14] = 0;
			ToolClass.sendBroadcastsByte(mContext, send);
			break;
		case 3028001:
			send[0] = 15;
			send[1] = (byte) 0xaa;
			send[2] = 0x55;
			send[3] = 10;
			send[4] = (byte) 0xcb;
			send[5] = 0;
			send[6] = (byte) hour;
			send[7] = (byte) min;
			send[8] = 0;
			send[9] = 0;
			// Byte 10 is 0 in both modes. The year offset is taken without a clamp.
			send[10] = 0;
			send[11] = (byte) (year - 2000);
			send[12] = (byte) (month + 1);
			send[13] = (byte) day;
			send[14] = 0;
			ToolClass.sendBroadcastsByte(mContext, send);
			break;
		case 4003001:
		case 4003002:
		case 4003003:
		case 5003001:
		case 5003002:
		case 5003003:
			send[0] = 6;
			send[1] = (byte) 0xc6;
			send[2] = 4;
			send[3] = 1;
			send[4] = (byte) (hour & 0xff);
			send[5] = (byte) (min & 0xff);
			// Byte 6 is 64 in 12-hour mode. Unlike the 2003003 group, the hour is not changed
			// here.
			if (strTimeFormat.equals("24")) {
				send[6] = 0;
			} else {
				send[6] = 64;
			}
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 4004001:
		case 4004005:
			send[0] = 9;
			send[1] = (byte) 0x85;
			send[2] = 7;
			// Bytes 3 to 5 stay zero. Hour and minute follow, with bit 7 of the hour set in
			// 12-hour mode.
			send[3] = 0;
			send[4] = 0;
			send[5] = 0;
			send[6] = (byte) (hour & 0xff);
			if (strTimeFormat.equals("24")) {
				send[6] |= 0;
			} else {
				send[6] |= (1 << 7);
			}
			send[7] = (byte) (min & 0xff);
			send[8] = 0;
			send[9] = 0;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 4004002:
			send[0] = 5;
			send[1] = (byte) 0x92;
			send[2] = 3;
			// The mode flag is in byte 3: 0x80 for 24-hour mode and 0 otherwise.
			if (strTimeFormat.equals("24")) {
				send[3] = (byte) 0x80;
			} else {
				send[3] = 0;
			}
			send[4] = (byte) (hour & 0xff);
			send[5] = (byte) (min & 0xff);
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 4004003:
		case 4004006:
			send[0] = 8;
			send[1] = (byte) 0x87;
			send[2] = 6;
			send[3] = 0;
			send[4] = 0;
			send[5] = 0;
			// Byte 6 starts at zero, so it ends as 1 in 12-hour mode and 0 otherwise.
			if (!(strTimeFormat.equals("24"))) {
				send[6] |= 1;
			} else {
				send[6] |= 0;
			}
			send[7] = (byte) hour;
			send[8] = (byte) min;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 4004007:
		case 4004010:
			send[0] = 8;
			if (year > 2000) {
				year = year - 2000;
			} else {
				year = 0;
			}
			send[1] = (byte) 0x88;
			send[2] = 6;
			send[3] = (byte) year;
			send[4] = (byte) (month + 1);
			send[5] = (byte) day;
			// Here byte 6 is 1 only in 24-hour mode, because the |= 0 leaves the zero in place.
			if (!(strTimeFormat.equals("24"))) {
				send[6] |= 0;
			} else {
				send[6] = 1;
			}
			send[7] = (byte) hour;
			send[8] = (byte) (min & 0xff);
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 4004008:
			send[0] = 8;
			send[1] = (byte) 0x88;
			send[2] = 6;
			if (year < 2000) {
				year = 2000;
			}
			year = year - 2000;
			send[3] = (byte) (year & 0xff);
			send[4] = (byte) ((month + 1) & 0xff);
			send[5] = (byte) (day & 0xff);
			// Byte 6 is 0 for 24-hour mode and 1 otherwise, and hour and minute follow.
			if (strTimeFormat.equals("24")) {
				send[6] = 0;
			} else {
				send[6] = 1;
			}
			send[7] = (byte) (hour & 0xff);
			send[8] = (byte) (min & 0xff);
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 4004009:
		case 4004011:
			send[0] = 6;
			send[1] = (byte) 0xc6;
			send[2] = 4;
			send[3] = 80;
			send[4] = (byte) (hour & 0xff);
			// Because the test is against "12", the null default leaves the hour unmarked. In "12"
			// mode, 21 becomes 9 and then 0x89, while 12 stays 12 and becomes 0x8C.
			if (strTimeFormat.equals("12")) {
				// Subtracts 12 from hours after noon when the setting is "12", then sets bit 7.
				if (hour > 12) {
					send[4] -= 12;
				}
				send[4] |= (1 << 7);
			}
			send[5] = (byte) (min & 0xff);
			send[6] = (byte) (sec & 0xff);
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 4005005:
		case 4013003:
		case 4013004:
			send[0] = 8;
			if (year > 2000) {
				year = year - 2000;
			} else {
				year = 0;
			}
			send[1] = (byte) 0x84;
			send[2] = 6;
			send[3] = (byte) year;
			send[4] = (byte) (month + 1);
			send[5] = (byte) day;
			// The same layout as the 1012012 frame, but the base year is 2000.
			if (strTimeFormat.equals("24")) {
				send[6] = 1;
			} else {
				send[6] = 0;
			}
			send[7] = (byte) hour;
			send[8] = (byte) min;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 4006001:
		case 4006002:
		case 4006003:
			send[0] = 8;
			send[1] = (byte) 0x86;
			send[2] = 6;
			if (year < 2000) {
				year = 2000;
			}
			year = year - 2000;
			send[3] = (byte) (year & 0xff);
			send[4] = (byte) ((month + 1) & 0xff);
			send[5] = (byte) (day & 0xff);
			send[6] = (byte) (hour & 0xff);
			send[7] = (byte) (min & 0xff);
			// Byte 8 starts at zero, so it ends as 0x80 in 24-hour mode and 0 otherwise.
			if (strTimeFormat.equals("24")) {
				send[8] |= (1 << 7);
			} else {
				send[8] = 0;
			}
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 4009002:
		case 4009003:
			send[0] = 9;
			send[1] = (byte) 0x87;
			send[2] = 7;
			if (year < 2000) {
				year = 2000;
			}
			year = year - 2000;
			send[3] = (byte) year;
			send[4] = (byte) ((month + 1) & 0xff);
			send[5] = (byte) day;
			send[6] = (byte) hour;
			send[7] = (byte) min;
			send[8] = 0;
			if (strTimeFormat.equals("24")) {
				// Byte 9 starts at zero, so it ends as 1 only in 24-hour mode.
				send[9] |= 1;
			}
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 4013005:
			send[0] = 4;
			// A short frame with only hour and minute.
			send[1] = (byte) 0x8b;
			send[2] = 2;
			send[3] = (byte) hour;
			send[4] = (byte) (min & 0xff);
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 4014001:
			send[0] = 7;
			send[1] = (byte) 0x85;
			send[2] = 5;
			if (year < 2000) {
				year = 2000;
			}
			year = year - 2000;
			send[3] = (byte) (year & 0xff);
			send[4] = (byte) ((month + 1) & 0xff);
			send[5] = (byte) (day & 0xff);
			send[6] = (byte) (hour & 0xff);
			// ORing with 0 leaves the hour unchanged, so this frame carries no mode information.
			send[6] |= 0;
			send[7] = (byte) (min & 0xff);
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 5004005:
		case 5004006:
		case 5004009:
		case 5004011:
		case 5004012:
			send[0] = 4;
			send[1] = (byte) 0x89;
			send[2] = 2;
			send[3] = (byte) hour;
			// Bit 7 of the hour marks 12-hour mode, and the hour is not reduced. For example, 15
			// becomes 0x8F.
			if (!(strTimeFormat.equals("24"))) {
				send[3] |= (1 << 7);
			}
			send[4] = (byte) min;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 5017001:
			send[0] = 4;
			send[1] = (byte) 0xe1;
			send[2] = 2;
			send[3] = 0;
			send[4] = (byte) min;
			// Byte 3 was zeroed above, and this replaces it with the same encoding as the group
			// above, under a different leading byte.
			if (!(strTimeFormat.equals("24"))) {
				send[3] = (byte) (hour | 0x80);
			} else {
				send[3] = (byte) hour;
			}
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 6004005:
			send[0] = 13;
			if (year > 2000) {
				year = year - 2000;
			} else {
				year = 0;
			}
			// Sent through the byte broadcast helper with the 90/-91 header. The date and time are
			// in bytes 5 to 9, and bytes 10 to 12 are zero.
			send[1] = 90;
			send[2] = -91;
			send[3] = 8;
			send[4] = (byte) 0xea;
			send[5] = (byte) year;
			send[6] = (byte) (month + 1);
			send[7] = (byte) day;
			send[8] = (byte) hour;
			send[9] = (byte) (min & 0xff);
			send[10] = 0;
			send[11] = 0;
			send[12] = 0;
			ToolClass.sendBroadcastsByte(mContext, send);
			break;
		case 6007001:
		case 6007003:
		case 8001001:
			send[0] = 9;
			if (year > 2000) {
				year = year - 2000;
			} else {
				year = 0;
			}
			month = month + 1;
			send[1] = (byte) 0x84;
			send[2] = 7;
			send[3] = (byte) year;
			send[4] = (byte) month;
			send[5] = (byte) day;
			send[6] = (byte) hour;
			send[7] = (byte) (min & 0xff);
			send[8] = (byte) sec;
			// Monday = 1 ... Sunday = 7
			week = week - 1;
			if (week == 0) {
				week = 7;
			}
			send[9] = (byte) week;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 6008001:
		case 6008002:
			send[0] = 10;
			if (year > 2000) {
				year = year - 2000;
			} else {
				year = 0;
			}
			send[1] = (byte) 0x83;
			send[2] = 8;
			// The order is reversed here: minute, hour, day, month, year.
			send[3] = (byte) (min & 0xff);
			send[4] = (byte) hour;
			send[5] = (byte) day;
			send[6] = (byte) (month + 1);
			send[7] = (byte) year;
			send[8] = 0;
			send[9] = 0;
			send[10] = 0;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 6014002:
		case 6014003:
			send[0] = 4;
			send[1] = (byte) 0xe1;
			send[2] = 2;
			// Hour and minute only, with the hour always 0 to 23.
			send[3] = (byte) hour;
			send[4] = (byte) min;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 6016001:
			// The same steps as in the 1028001 branch: read the language, send, then store the
			// sent hour and minute.
			int languageIndex = ToolClass.readIntData("language", preferences);
			send[0] = 5;
			send[1] = (byte) 0x82;
			send[2] = 3;
			send[3] = (byte) hour;
			send[4] = (byte) (min & 0xff);
			send[5] = (byte) languageIndex;
			ToolClass.sendDataToCan(mContext, send);
			ToolClass.writeIntData("hour", send[3], preferences);
			ToolClass.writeIntData("min", send[4], preferences);
			break;
		case 6018001:
		case 6018002:
		case 6018003:
		case 6018004:
		case 6018005:
		case 6018006:
			// Date and time in bytes 3 to 7, followed by three zero bytes.
			send[0] = 10;
			if (year > 2000) {
				year = year - 2000;
			} else {
				year = 0;
			}
			month = month + 1;
			send[1] = (byte) 0x84;
			send[2] = 8;
			send[3] = (byte) year;
			send[4] = (byte) month;
			send[5] = (byte) day;
			send[6] = (byte) hour;
			send[7] = (byte) (min & 0xff);
			send[8] = 0;
			send[9] = 0;
			send[10] = 0;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 7008001:
		case 7010001:
		case 7010002:
		case 7012002:
		case 7024001:
		case 7033001:
			send[0] = 5;
			if (year > 2000) {
				year = year - 2000;
			}
			send[1] = (byte) 0xc9;
			send[2] = 3;
			// Minute comes before hour, and byte 5 is 1 for 24-hour mode.
			send[3] = (byte) min;
			send[4] = (byte) hour;
			if (strTimeFormat.equals("24")) {
				send[5] = 1;
			} else {
				send[5] = 0;
			}
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 7014001:
			send[0] = 7;
			if (year > 2000) {
				year = year - 2000;
			} else {
				year = 0;
			}
			send[1] = (byte) 0x83;
			send[2] = 5;
			// The order is minute, hour, day, month, year.
			send[3] = (byte) min;
			send[4] = (byte) hour;
			send[5] = (byte) day;
			send[6] = (byte) (month + 1);
			send[7] = (byte) year;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 7014004:
			send[0] = 7;
			if (year > 2000) {
				year = year - 2000;
			} else {
				year = 0;
			}
			send[1] = (byte) 0x83;
			send[2] = 5;
			// The same fields as in 7014001, but the hour comes first.
			send[3] = (byte) (hour & 0xff);
			send[4] = (byte) (min & 0xff);
			send[5] = (byte) (day & 0xff);
			send[6] = (byte) ((month + 1) & 0xff);
			send[7] = (byte) (year & 0xff);
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 7019002:
		case 7019003:
			send[0] = 5;
			send[1] = (byte) 0x82;
			send[2] = 2;
			send[3] = (byte) hour;
			send[4] = (byte) min;
			// This frame goes through the broadcast helper, not the CAN sender. Byte 5 stays zero.
			ToolClass.sendBroadcastsByte(mContext, send);
			break;
		case 7037001:
			// The bytes are the same as in the 7008001 group, without the unused year step.
			send[0] = 5;
			send[1] = (byte) 0xc9;
			send[2] = 3;
			send[3] = (byte) min;
			send[4] = (byte) hour;
			if (strTimeFormat.equals("24")) {
				send[5] = 1;
			} else {
				send[5] = 0;
			}
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 8001002:
		case 12001001:
			// The month is incremented in place. The date, then the time with seconds, fill bytes
			// 3 to 8.
			send[0] = 8;
			if (year > 2000) {
				year = year - 2000;
			} else {
				year = 0;
			}
			month = month + 1;
			send[1] = (byte) 0x85;
			send[2] = 6;
			send[3] = (byte) year;
			send[4] = (byte) month;
			send[5] = (byte) day;
			send[6] = (byte) hour;
			send[7] = (byte) (min & 0xff);
			send[8] = (byte) sec;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 8001003:
			send[0] = 9;
			if (year > 2000) {
				year = year - 2000;
			} else {
				year = 0;
			}
			send[1] = (byte) 0x85;
			send[2] = 7;
			send[3] = (byte) year;
			send[4] = (byte) (month + 1);
			send[5] = (byte) day;
			send[6] = (byte) hour;
			send[7] = (byte) min;
			send[8] = (byte) sec;
			// The weekday goes out raw, as 1 to 7 starting from Sunday, unlike the 6007001
			// mapping.
			send[9] = (byte) week;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 14001001:
		case 21020001:
			send[0] = 7;
			if (year > 2000) {
				year = year - 2000;
			} else {
				year = 0;
			}
			send[1] = (byte) 0x83;
			send[2] = 5;
			// The order is hour, minute, day, month, year.
			send[3] = (byte) hour;
			send[4] = (byte) (min & 0xff);
			send[5] = (byte) day;
			send[6] = (byte) (month + 1);
			send[7] = (byte) year;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 14001002:
		case 14001003:
		case 21020002:
		case 21020003:
			send[0] = 8;
			if (year > 2000) {
				year = year - 2000;
			} else {
				year = 0;
			}
			// date
			send[1] = (byte) 0xc6;
			send[2] = 6;
			send[3] = 0;
			send[4] = (byte) year;
			send[5] = (byte) (month + 1);
			send[6] = (byte) day;
			send[7] = 0;
			send[8] = 0;
			ToolClass.sendDataToCan(mContext, send);
			// time
			send[0] = 8;
			send[1] = (byte) 0xc6;
			send[2] = 6;
			send[3] = 1;
			send[4] = (byte) hour;
			send[5] = (byte) min;
			send[6] = 0;
			send[7] = 0;
			send[8] = 0;
			ToolClass.sendDataToCan(mContext, send);
			// 12/24 hour format
			send[0] = 8;
			send[1] = (byte) 0xc6;
			send[2] = 6;
			send[3] = 2;
			if (strTimeFormat.equals("24")) {
				send[4] = 0;
			} else {
				send[4] = 1;
			}
			send[5] = 0;
			send[6] = 0;
			send[7] = 0;
			send[8] = 0;
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 14005001:
			send[0] = 8;
			if (year > 2000) {
				year = year - 2000;
			} else {
				year = 0;
			}
			send[1] = (byte) 0xc6;
			send[2] = 6;
			send[3] = (byte) year;
			send[4] = (byte) (month + 1);
			send[5] = (byte) day;
			send[6] = (byte) hour;
			send[7] = (byte) min;
			if (strTimeFormat.equals("24")) {
				send[8] = 0;
			} else {
				send[8] = 1;
			}
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 14008001:
			send[0] = 8;
			if (year > 2000) {
				year = year - 2000;
			} else {
				year = 0;
			}
			send[1] = (byte) 0xc6;
			send[2] = 6;
			// The first frame carries only the mode flag in byte 3, and bytes 4 to 8 are still
			// zero. It must be sent before those bytes are filled for the second frame.
			if (strTimeFormat.equals("24")) {
				send[3] = 0;
			} else {
				send[3] = 1;
			}
			ToolClass.sendDataToCan(mContext, send);
			// The second frame overwrites byte 3 with 1 and adds the date and time.
			send[3] = 1;
			send[4] = (byte) (year & 0xff);
			send[5] = (byte) ((month + 1) & 0xff);
			send[6] = (byte) (day & 0xff);
			send[7] = (byte) (hour & 0xff);
			send[8] = (byte) (min & 0xff);
			ToolClass.sendDataToCan(mContext, send);
			break;
		case 16001001:
			send[0] = 8;
			if (year > 2000) {
				year = year - 2000;
			} else {
				year = 0;
			}
			send[1] = (byte) 0xe0;
			send[2] = 6;
			send[3] = (byte) year;
			// The month is sent as read from Calendar, without + 1.
			send[4] = (byte) month;
			send[5] = (byte) day;
			send[6] = (byte) hour;
			send[7] = (byte) (min & 0xff);
			send[8] = 0;
			ToolClass.sendDataToCan(mContext, send);
			break;
		// Unknown codes send nothing and leave all state unchanged.
		default:
			break;
		}
	}
}
