/*
 * Gathers static helpers that the pages share. Frame text is split into bytes and bits for
 * parsing, and the car number is read from the metazone and mapped to a framing code. Outgoing
 * frames are built here and handed to sendDataToCan, while head-unit commands go out as MCU
 * broadcasts. Other helpers open screens, pick a screen type for layout offsets, take audio focus
 * and read or write SharedPreferences. No state is kept between calls; each method works only on
 * its arguments and on system services.
 */
package com.garviria.canbus.tool;

import java.io.UnsupportedEncodingException;
import java.util.List;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.autochips.metazone.AtcMetazone;
import com.garviria.canbus.CanbusParams;
import com.garviria.canbus.CanbusService;
import com.garviria.set.CanSetActivity;
import com.garviria.canbus.R;

/**
 * Shared helpers: bit and byte conversions, the chosen car number, the frames sent to the box,
 * opening screens and stored values.
 *
 * Outgoing frames use the platform layout: byte 0 is the count of the bytes after it, byte 1 the
 * command and byte 2 the payload count (see CanbusService.sendInit1). Hiworld frames keep 0x5A
 * 0xA5 after byte 0, then the data count and the command.
 */
public class ToolClass {

	private static final String ACTION_SEND_DATA = "canbus.intent.action.send.data";
	private static final String EXTRA_SEND_DATA = "canbus_send_data";
	private static final String ACTION_MCU_CMD = "action.mcukey.set";
	private static final String EXTRA_MCU_CMD = "mcu_key";

	/* ---------------- bits and bytes ---------------- */

	/** Reads len bits of da starting at bit start (bit 0 is the lowest). */
	public static int getState(int da, int start, int len) {
		// len must be below 32, because Java masks shift counts, so 1 << 32 is 1 and the mask
		// would become 0; e.g. da 0xB4, start 2, len 3: 0xB4 >> 2 = 45 (101101), & 7 = 5.
		return (da >> start) & ((1 << len) - 1);
	}

	/** The field at index of an array from splitDataStr (eight binary digits, bit 7 first). */
	public static String getBinArrData(String[] binArr, int index) {
		// An index past the array end throws ArrayIndexOutOfBoundsException; splitDataStr can
		// return a short or empty array, so callers check the length first.
		return binArr[index];
	}

	/** Parses binary digits, e.g. "11111110" gives 254. */
	public static int getDecimalism(String binStr) {
		// Any digit other than 0 or 1 throws NumberFormatException; one byte gives 0..255, and two
		// joined strings give up to 65535.
		return Integer.parseInt(binStr, 2);
	}

	/**
	 * Splits a frame in bytesToHexString form ("2e 41 0d 01 ...") and returns the bytes after the
	 * head, type and length as eight binary digits each, bit 7 first.
	 */
	public static String[] splitDataStr(String strData) {
		if (strData == null) {
			return new String[0];
		}
		// Split on a single space, so the text must have exactly one space between bytes, as
		// bytesToHexString writes it.
		String[] arr = strData.trim().split(" ");
		// Three or fewer tokens means there are no data bytes, and null gives the same empty
		// result.
		if (arr.length <= 3) {
			return new String[0];
		}
		String[] binArr = new String[arr.length - 3];
		for (int i = 0; i < binArr.length; i++) {
			// Offset 3 skips head, type and length; e.g. "2e 41 02 0a 14" gives {"00001010",
			// "00010100"}.
			binArr[i] = hexString2binaryString(arr[i + 3]);
		}
		return binArr;
	}

	/** Same split for the Toureg frames, which may come back empty from storage. */
	public static String[] splitDataStrToureg(String strData) {
		return splitDataStr(strData);
	}

	/** One hex byte as eight binary digits, e.g. "a5" gives "10100101". */
	public static String hexString2binaryString(String hexString) {
		// The & 0xff keeps only the low byte, so "1ff" gives "11111111"; toBinaryString drops
		// leading zeros, and the loop puts them back.
		String bin = Integer.toBinaryString(Integer.parseInt(hexString.trim(), 16) & 0xff);
		while (bin.length() < 8) {
			bin = "0" + bin;
		}
		return bin;
	}

	/** Lower-case hex text, one byte per token, separated by single spaces: "2e 41 02". */
	public static String bytesToHexString(byte[] data) {
		if (data == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < data.length; i++) {
			if (i > 0) {
				sb.append(' ');
			}
			// The & 0xff stops sign extension: without it byte -128 would print as ffffff80, with
			// it the result is "80".
			String hv = Integer.toHexString(data[i] & 0xff);
			if (hv.length() < 2) {
				sb.append('0');
			}
			sb.append(hv);
		}
		return sb.toString();
	}

	/** Lower-case hex text of int values, one byte each, separated by single spaces. */
	public static String intsToHexString(int[] data) {
		return bytesToHexString(intsToBytes(data));
	}

	/** Back from bytesToHexString: one byte per space-separated hex token. */
	public static byte[] strToBytes(String strData) {
		if (strData == null) {
			return null;
		}
		String s = strData.trim();
		if (s.length() == 0) {
			return new byte[0];
		}
		// Unlike splitDataStr, a run of spaces counts as one separator here; the cast keeps the
		// low 8 bits of each token.
		String[] arr = s.split(" +");
		byte[] b = new byte[arr.length];
		for (int i = 0; i < arr.length; i++) {
			b[i] = (byte) Integer.parseInt(arr[i], 16);
		}
		return b;
	}

	/** Back from intsToHexString. */
	public static int[] strToInts(String strData) {
		byte[] b = strToBytes(strData);
		int[] value = new int[b.length];
		for (int i = 0; i < b.length; i++) {
			// The & 0xff turns the signed bytes back into 0..255.
			value[i] = b[i] & 0xff;
		}
		return value;
	}

	/** Hex text with or without spaces ("2e410d" or "2e 41 0d") to bytes. */
	public static byte[] hexStringToBytes(String hexString) {
		if (hexString == null) {
			return null;
		}
		String s = hexString.replace(" ", "");
		// The length is halved by integer division, so a trailing odd digit is left out.
		byte[] b = new byte[s.length() / 2];
		for (int i = 0; i < b.length; i++) {
			b[i] = (byte) Integer.parseInt(s.substring(i * 2, i * 2 + 2), 16);
		}
		return b;
	}

	/** Hex text to its value, e.g. "012c" gives 300. */
	public static int bytesToHexInteger(String hexString) {
		// More than eight hex digits, or a value above 0x7FFFFFFF, throws NumberFormatException.
		return Integer.parseInt(hexString.trim(), 16);
	}

	/** One hex token of a frame's text to its value, e.g. "e4" gives 228. */
	public static int strToInt(String str) {
		return bytesToHexInteger(str);
	}

	/** The head unit's info lines hold decimal fields ("113" is 0x71); each goes to one byte. */
	public static void strToByte(String[] infos, byte[] value) {
		// Stops at the shorter array; a field that is not a number gives 0, and values above 127
		// wrap in the cast, e.g. "200" gives byte -56 (0xC8).
		for (int i = 0; i < infos.length && i < value.length; i++) {
			try {
				value[i] = (byte) Integer.parseInt(infos[i].trim());
			} catch (NumberFormatException e) {
				value[i] = 0;
			}
		}
	}

	/** The type byte at index as lower-case two-digit hex, e.g. 0x2E gives "2e". */
	public static String getDataType(int index, byte[] data) {
		String hv = Integer.toHexString(data[index] & 0xff);
		return hv.length() < 2 ? "0" + hv : hv;
	}

	/** The byte at index read as 0..255. */
	public static int getKeyData(byte[] data, int index) {
		return data[index] & 0xff;
	}

	/** Two bytes joined, the high byte first: 0x01, 0x2C gives 300. */
	public static int getTwoByteToInt(int high, int low) {
		// Masking keeps each argument to one byte, so a sign-extended byte such as -1 still gives
		// 0xFF in either half.
		return ((high & 0xff) << 8) | (low & 0xff);
	}

	/** A BCD byte to its value, e.g. 0x59 gives 59. */
	public static int bcd2dec(int bcd) {
		// Nibbles are not range-checked: 0x5A gives 5*10 + 10 = 60.
		return ((bcd >> 4) & 0x0f) * 10 + (bcd & 0x0f);
	}

	/**
	 * One decimal digit as its ASCII code. With lead set, a 0 digit is a leading zero and gives a
	 * space instead, so four-digit values line up with five-digit ones.
	 */
	public static int intToAscii(int digit, int lead) {
		if (lead != 0 && digit == 0) {
			return 0x20;
		}
		// digit is expected in 0..9; e.g. 7 gives 0x37.
		return '0' + digit;
	}

	/** len bytes of ASCII text from start; a 0 byte ends the text. */
	public static String AsciiBytesToStr(byte[] data, int start, int len) {
		int end = start;
		// Stops at the first of: len bytes, the array end or a 0 byte; e.g. 'A','B',0,'C' with len
		// 4 gives "AB".
		while (end < start + len && end < data.length && data[end] != 0) {
			end++;
		}
		try {
			return new String(data, start, end - start, "US-ASCII");
		} catch (UnsupportedEncodingException e) {
			return "";
		}
	}

	/** len bytes of text from start that may hold Chinese (GBK); a 0 byte ends the text. */
	public static String AsciiBytesToZhStr(byte[] data, int start, int len) {
		int end = start;
		while (end < start + len && end < data.length && data[end] != 0) {
			end++;
		}
		try {
			return new String(data, start, end - start, "GBK");
		} catch (UnsupportedEncodingException e) {
			// Without GBK support the platform's default charset decodes the bytes instead.
			return new String(data, start, end - start);
		}
	}

	/** Decodes the UTF-8 bytes from offset on to text; a 0 byte ends the text. */
	public static String utf8Decode(byte[] data, int offset) {
		int end = offset;
		// There is no length limit here: the scan runs to the array end or the first 0 byte.
		while (end < data.length && data[end] != 0) {
			end++;
		}
		try {
			return new String(data, offset, end - offset, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return "";
		}
	}

	/** Turns "\\u4e2d\\u6587" escapes into the characters; other text is kept. */
	public static String convertUnicode(String str) {
		if (str == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		int i = 0;
		while (i < str.length()) {
			if (str.startsWith("\\u", i) && i + 6 <= str.length()) {
				try {
					sb.append((char) Integer.parseInt(str.substring(i + 2, i + 6), 16));
					i += 6;
					continue;
				} catch (NumberFormatException e) {
				}
			}
			sb.append(str.charAt(i));
			i++;
		}
		return sb.toString();
	}

	/** Checksum of the first len bytes: their sum, low byte, xor 0xFF. */
	public static int hcyCheckSum(byte[] data, int len) {
		int sum = 0;
		for (int i = 0; i < len; i++) {
			sum += data[i] & 0xff;
		}
		// e.g. bytes 01 02 03 sum to 6, and 0x06 ^ 0xFF = 0xF9 (249); len must not exceed
		// data.length.
		return (sum & 0xff) ^ 0xff;
	}

	/** Radio frequency from its high and low byte. */
	public static int RadioFreq(int high, int low) {
		return getTwoByteToInt(high, low);
	}

	/** 0 for FM (frequency in 10 kHz, above 1710) and 1 for AM (frequency in kHz). */
	public static int RadioType(int high, int low) {
		int freq = RadioFreq(high, low);
		// 1710 itself counts as AM; e.g. 8750 gives 0 and 1000 gives 1.
		if (freq > 1710) {
			return 0;
		}
		return 1;
	}

	/** Position of key in array, or -1 when it is not there. */
	public static int searchArrayKey(int[] array, int key) {
		for (int i = 0; i < array.length; i++) {
			// With duplicates the first position is returned.
			if (array[i] == key) {
				return i;
			}
		}
		return -1;
	}

	/** True while the touch point (view coordinates) is inside the view. */
	public static boolean getViewBorder(View v, float x, float y) {
		// Edges count as inside; a point left of or above the view has a negative coordinate and
		// is outside.
		return x >= 0 && y >= 0 && x <= v.getWidth() && y <= v.getHeight();
	}

	/** Shows the view when bit of da is set, hides it otherwise. */
	public static void setButtonVisible(View v, int da, int bit) {
		// GONE also frees the view's layout space, unlike INVISIBLE.
		v.setVisibility(getState(da, bit, 1) == 1 ? View.VISIBLE : View.GONE);
	}

	/* ---------------- the car number ---------------- */

	/**
	 * The chosen car, as set/CanSetActivity stores it in the metazone: protocol at reserved
	 * offset 1, car at 2, company at 324. Protocol 1, company 4, car 1 gives 1004001.
	 */
	public static int getPvCansetValue() {
		// The 325 bytes reach offset 324; each field is one byte (0..255), so company and car each
		// fit their three decimal digits and the fields never mix.
		byte[] buf = new byte[325];
		AtcMetazone.readreserved(buf, buf.length);
		int protocol = buf[1] & 0xff;
		int car = buf[2] & 0xff;
		int company = buf[324] & 0xff;
		return protocol * 1000000 + company * 1000 + car;
	}

	/** The car number of the KBS setting; it is kept in the same metazone bytes. */
	public static int getKbsCansetValue() {
		return getPvCansetValue();
	}

	/**
	 * The framing code CanbusSerial.RxData, HandshakeAck and CanSetActivity.initDataState switch
	 * on: first the cars the code singles out, then the company (Raise 006, 008), then the
	 * protocol (the millions of the car number). Everything else uses the Raise 2E framing.
	 */
	public static int getBaudrate(int user) {
		// Exact car numbers are tested first, then the company (user / 1000, e.g. 1006005 gives
		// 1006 and so 19201), then the protocol; so 3001002 returns 38403, while another
		// protocol-3 car such as 3002001 gets 38401.
		switch (user) {
		case 1010001: // Raise Mazda, FD fixed / FC frames (Qirui A3 layout)
		case 1010002:
		case 1010003:
		case 1011023: // Raise GA3 FD
		case 1014003:
		case 1014004:
		case 1016001: // Raise Qirui A3
		case 1019003:
		case 1022002:
		case 1023029:
		case 1027001:
		case 9001003: // Hcy BYD Surui, Qirui A3 climate layout
			return 19202;
		case 1014001: // Raise X80 (Besturn), FD/FC len frames
		case 1014005:
		case 5016001: // Binarui X80
			return 38402;
		case 13002001: // Bagoo Foton G7, FF FF frames
			return 9602;
		case 13003002: // Bagoo TPMS, 5A A5 xor frames
			return 19203;
		case 3001002: // Hiworld old AA 55 boxes: DasAuto, Nissan/Cima, Mondeo, Compass, Benz, BMW
		case 3003001:
		case 3003002:
		case 3003003:
		case 3003004:
		case 3003005:
		case 3003006:
		case 3003007:
		case 3003008:
		case 3003009:
		case 3003010:
		case 3003011:
		case 3004003:
		case 3005001:
		case 3005004:
		case 3009003:
		case 3010001:
		case 3010003:
		case 3017012:
		case 3018002:
		case 3028001:
		case 3029001:
			return 38403;
		case 4001004: // Hiworld 5A A5 box under other makers: Toureg, Magic S6, DJ Bentian
		case 6004005:
		case 7002001:
		case 7002002:
		case 7020003:
		case 7020004:
		case 7038002:
		case 14013001:
			return 38401;
		default:
			break;
		}
		switch (user / 1000) {
		case 1006: // Raise Hyundai/Kia, FD len type .. sum16
			return 19201;
		case 1008: // Raise Peugeot/Citroen (Elysee), FD len type .. sum
			return 19200;
		default:
			break;
		}
		switch (user / 1000000) {
		case 3: // Hiworld 5A A5
			return 38401;
		case 15: // Anyuan XB805, 55 .. AA
			return 9601;
		default: // Raise and the others: 2E type len data sum
			return 38400;
		}
	}

	/* ---------------- sending ---------------- */

	/**
	 * Sends a frame to the box: to the platform when its canbus service is there, else as the
	 * broadcast canbus.intent.action.send.data.
	 */
	public static void sendDataToCan(Context context, byte[] data) {
		if (CanbusService.getAidlEnable()) {
			CanbusService.sendValueToCar(data);
		} else {
			Intent mIntent = new Intent(ACTION_SEND_DATA);
			mIntent.putExtra(EXTRA_SEND_DATA, data);
			context.sendBroadcast(mIntent);
		}
	}

	/** Same as sendDataToCan. */
	public static void sendDataToCan2(Context context, byte[] data) {
		sendDataToCan(context, data);
	}

	private static byte[] intsToBytes(int[] data) {
		byte[] send = new byte[data.length];
		for (int i = 0; i < data.length; i++) {
			// The cast keeps the low 8 bits: 0x1FF becomes 0xFF, and 128..255 become negative
			// bytes with the same bit pattern.
			send[i] = (byte) data[i];
		}
		return send;
	}

	/** Command cmd with its data bytes, e.g. 04 cmd 02 d1 d2 for two. */
	public static void sendBroadcast(Context context, int cmd, int... data) {
		byte[] send = new byte[data.length + 3];
		// Byte 0 counts the command, the count byte and the data; e.g. cmd 0x90 with 7D 08 gives
		// 04 90 02 7D 08, and no data gives 02 90 00.
		send[0] = (byte) (data.length + 2);
		send[1] = (byte) cmd;
		send[2] = (byte) data.length;
		for (int i = 0; i < data.length; i++) {
			send[3 + i] = (byte) data[i];
		}
		sendDataToCan(context, send);
	}

	/** A plain broadcast of action with the texts under key, for other apps. */
	public static void sendBroadcast(Context context, String action, String key, String[] value) {
		// Unlike the frame senders, this always goes out as a normal broadcast, whether or not the
		// platform service is there.
		Intent mIntent = new Intent(action);
		mIntent.putExtra(key, value);
		context.sendBroadcast(mIntent);
	}

	/** Command cmd with three data bytes. */
	public static void sendBroadcast3(Context context, int cmd, int data1, int data2, int data3) {
		sendBroadcast(context, cmd, data1, data2, data3);
	}

	/** Command cmd with four data bytes. */
	public static void sendBroadcast4(Context context, int cmd, int data1, int data2, int data3, int data4) {
		sendBroadcast(context, cmd, data1, data2, data3, data4);
	}

	/** Command cmd with six data bytes, e.g. 08 c7 06 00 0a 0a 0a 0a 0a. */
	public static void sendBroadcast6(Context context, int cmd, int data1, int data2, int data3,
			int data4, int data5, int data6) {
		sendBroadcast(context, cmd, data1, data2, data3, data4, data5, data6);
	}

	/** A three-byte frame as given: 03 cmd count data, e.g. 03 90 01 05 asks for group 0x05. */
	public static void sendBroadcast_nodata1(Context context, int cmd, int count, int data) {
		byte[] send = new byte[4];
		// Byte 0 is fixed at 3 whatever count holds.
		send[0] = 0x03;
		send[1] = (byte) cmd;
		send[2] = (byte) count;
		send[3] = (byte) data;
		sendDataToCan(context, send);
	}

	/** Raise request for one data group: 03 90 01 group. */
	public static void sendRequestDataBroad(Context context, int group) {
		sendBroadcast_nodata1(context, 0x90, 0x01, group);
	}

	/**
	 * Array form: element 0 is the whole box frame length (head, command, count, data, sum),
	 * element 1 the command and the rest the data. {6,144,125,8} sends the same as
	 * sendBroadcast(context, 144, 125, 8).
	 */
	public static void sendBroadcasts(Context context, int[] value) {
		// value[0] is never read; value needs at least two elements, or the array size turns
		// negative and the allocation throws NegativeArraySizeException.
		int[] data = new int[value.length - 2];
		System.arraycopy(value, 2, data, 0, data.length);
		sendBroadcast(context, value[1], data);
	}

	/** Geely EC7 key frame: command 0x8A with six data bytes. */
	public static void Raise_Geely_Ec7_SendDownData(Context context, int data1, int data2, int data3,
			int data4, int data5, int data6) {
		sendBroadcast(context, 0x8A, data1, data2, data3, data4, data5, data6);
	}

	/** A frame the caller built in full (count first). */
	public static void sendBroadcastsByte(Context context, byte[] data) {
		sendDataToCan(context, data);
	}

	/** A Hiworld frame the caller built in full: count, 5A, A5, data count, command, data. */
	public static void sendBroadcastsHiworld(Context context, byte[] data) {
		sendDataToCan(context, data);
	}

	/** A Hiworld frame the caller built in full, as int values. */
	public static void sendBroadcasts_hiworld(Context context, int[] data) {
		sendDataToCan(context, intsToBytes(data));
	}

	/** A truck 360 frame the caller built in full. */
	public static void sendBroadcastsTruck360Bytes(Context context, byte[] data) {
		sendDataToCan(context, data);
	}

	/** Hiworld frame with any number of data bytes: count 5A A5 n cmd data. */
	public static void sendBroadcastAnyLen_Hiworld(Context context, int cmd, int... data) {
		byte[] send = new byte[data.length + 5];
		// The count covers 5A, A5, the data count, the command and the data; e.g.
		// sendBroadcastsHiworldQuery(context, 0x16) gives 07 5A A5 03 6A 05 01 16.
		send[0] = (byte) (data.length + 4);
		send[1] = (byte) 0x5A;
		send[2] = (byte) 0xA5;
		send[3] = (byte) data.length;
		send[4] = (byte) cmd;
		for (int i = 0; i < data.length; i++) {
			send[5 + i] = (byte) data[i];
		}
		sendDataToCan(context, send);
	}

	/** Hiworld query for one frame type: 5A A5 03 6A 05 01 type. */
	public static void sendBroadcastsHiworldQuery(Context context, int type) {
		sendBroadcastAnyLen_Hiworld(context, 0x6A, 0x05, 0x01, type);
	}

	/** A frame for the head unit's MCU. */
	public static void sendDataToMcu(Context context, byte[] data) {
		Intent mIntent = new Intent(ACTION_MCU_CMD);
		mIntent.putExtra(EXTRA_MCU_CMD, data);
		context.sendBroadcast(mIntent);
	}

	/** Four bytes to the MCU, passed through unchanged, e.g. 06 02 10 11. */
	public static void sendBroadcastToMcu(Context context, int data1, int data2, int data3, int data4) {
		// Each int is cast to a byte, so only its low 8 bits go out.
		sendDataToMcu(context, new byte[] { (byte) data1, (byte) data2, (byte) data3, (byte) data4 });
	}

	/**
	 * The 1701 audio setting (sound channel): 0x67 for audio port 0, 0x66 for the other port, 0x64
	 * (100) to give the channel back.
	 */
	public static void sendVolto1701Setting(Context context, int value) {
		sendDataToMcu(context, new byte[] { 0x06, 0x02, 0x17, (byte) value });
	}

	/** Gives the sound channel back (setting 100). */
	public static void desSoundChannel(Context context) {
		sendVolto1701Setting(context, 100);
	}

	/** Takes the sound channel for the box's source, by the audio port. */
	public static void changeAvinWay(Context context) {
		if (CanbusParams.getAudioPort() == 0) {
			sendVolto1701Setting(context, 0x67);
		} else {
			sendVolto1701Setting(context, 0x66);
		}
	}

	/** Disc state and time for the head unit: on/off, track, total, hour, minute, second. */
	public static void sendInfoCd(Context context, boolean open, int cur, int total, int hour, int min,
			int sec) {
		byte[] send = new byte[11];
		send[0] = 0x0A;
		send[1] = 0x05;
		send[2] = 0x08;
		send[3] = (byte) (open ? 1 : 0);
		// Track numbers go high byte first and are cut to 16 bits; e.g. track 300 gives 01 2C.
		send[4] = (byte) (cur >> 8);
		send[5] = (byte) cur;
		send[6] = (byte) (total >> 8);
		send[7] = (byte) total;
		send[8] = (byte) hour;
		send[9] = (byte) min;
		send[10] = (byte) sec;
		sendDataToMcu(context, send);
	}

	/** Reverse state for the head unit: enter or leave the reverse screen. */
	public static void SendBackEnter(Context context, boolean enter, boolean b360) {
		Intent mIntent = new Intent("xy.android.backcar.canbus");
		mIntent.putExtra("backcar_enter", enter);
		mIntent.putExtra("backcar_360", b360);
		context.sendBroadcast(mIntent);
	}

	/** Switches the right video input on (1) or off (0). */
	public static void enterRightVideo(int on, Context context) {
		Intent mIntent = new Intent(on == 1 ? "xy.android.rightavin.in" : "xy.android.rightavin.out");
		context.sendBroadcast(mIntent);
	}

	/** 3D / panorama command to the MCU: function and state. */
	public static void sendCmd_3d(Context context, int cmd, int value) {
		sendDataToMcu(context, new byte[] { 0x06, 0x03, (byte) cmd, (byte) value });
	}

	/** Climate key from the family frame, passed on to the MCU. */
	public static void sendAirKey(Context context, byte[] data) {
		sendDataToMcu(context, data);
	}

	/** Tells the box the head unit is there, once a frame came in. */
	public static void sendCanbusAck(int user, Context context) {
		// Only framing code 38401 gets the 5A A5 ack; e.g. 3002001 falls to protocol 3 and gets
		// it, but 3001002 maps to 38403 and gets 03 81 01 01.
		if (getBaudrate(user) == 38401) {
			sendBroadcastAnyLen_Hiworld(context, 0x24, 0x01);
		} else {
			sendBroadcast_nodata1(context, 0x81, 0x01, 0x01);
		}
	}

	/**
	 * The text that names the chosen car for the system, number--protocol--car, with the names
	 * CanSetActivity lists them by (its onResume splits it on "--" and shows parts 1 and 2).
	 */
	public static String writeStrSys(int user, Context context) {
		String[] protocols = context.getResources().getStringArray(R.array.canbus_p_list);
		// The number splits into protocol (millions), company (thousands) and car (units); car
		// numbers start at 1, so car 1 is cars[0].
		int protocol = user / 1000000;
		int car = user % 1000;
		int arrayid = CanSetActivity.getCompanyCarsArrayId(protocol, user / 1000 % 1000);
		String[] cars = arrayid == -1 ? new String[0] : context.getResources().getStringArray(arrayid);
		// A protocol or car with no name in the arrays is written as its number, so the text
		// always has three parts.
		return user + "--" + (protocol < protocols.length ? protocols[protocol] : "" + protocol) + "--"
				+ (car >= 1 && car <= cars.length ? cars[car - 1] : "" + car);
	}

	/** Publishes the car text and connection state for the system settings. */
	public static void WirteStrCan(String strCan, String strConnectSta, Context context) {
		// Both values go to the system-wide Settings.System table, where other apps can read them
		// under these keys.
		android.provider.Settings.System.putString(context.getContentResolver(), "canbus_str", strCan);
		android.provider.Settings.System.putString(context.getContentResolver(), "canbus_connect",
				strConnectSta);
	}

	/* ---------------- screens ---------------- */

	/**
	 * Opens cls with the data in the Bundle under key ("canbusArray" inside), in a new task when
	 * the context is no Activity.
	 */
	public static void createActivity(Context context, Class<?> cls, String key, String data) {
		Intent intent = new Intent(context, cls);
		Bundle bundle = new Bundle();
		// The receiver reads getBundleExtra(key).getString("canbusArray"); only the outer key
		// changes between screens.
		bundle.putString("canbusArray", data);
		intent.putExtra(key, bundle);
		if (!(context instanceof Activity)) {
			// Android throws when an activity is started from a non-Activity context without this
			// flag.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	/** Opens cls, in a new task when the context is no Activity. */
	public static void startActivity(Context context, Class<?> cls) {
		Intent intent = new Intent(context, cls);
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	/** Opens cls from an overlay: a new task, brought to the front if it is open. */
	public static void startActivity1(Context context, Class<?> cls) {
		Intent intent = new Intent(context, cls);
		// REORDER_TO_FRONT brings an open instance forward instead of stacking a second one.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		context.startActivity(intent);
	}

	/** Class name of the screen in front, or "" when none is known. */
	@SuppressWarnings("deprecation")
	public static String getTopActivityClassName(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Only the front task is requested; an empty list returns "".
		List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
		if (taskInfo.size() > 0) {
			return taskInfo.get(0).topActivity.getClassName();
		}
		return "";
	}

	/**
	 * Screen type for overlay sizes: 1 for 800 px wide, 2 for 1280, 3 for 1920 and more, 4 for
	 * portrait screens, 0 for 1024.
	 */
	public static int getScreen(Context context) {
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(dm);
		int w = dm.widthPixels;
		int h = dm.heightPixels;
		// Portrait is tested first, so an 800x1280 portrait screen gives 4, not 1.
		if (w < h) {
			return 4;
		}
		if (w <= 800) {
			return 1;
		} else if (w >= 1920) {
			return 3;
		} else if (w >= 1280) {
			return 2;
		}
		// Widths 801..1279 land here, e.g. 1024x600 gives 0.
		return 0;
	}

	/* ---------------- audio ---------------- */

	/** Takes the music audio focus for the box's source and routes the aux input in. */
	public static void audioRegister(Context context) {
		AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		// With a null listener, a later loss of focus is never reported back to this code.
		am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
		context.sendBroadcast(new Intent("xy.android.galaxauxsel.port.in"));
	}

	/** Like audioRegister, for screens that give the focus back soon (transient focus). */
	public static void audioRegister1(Context context) {
		AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
		context.sendBroadcast(new Intent("xy.android.galaxauxsel.port.in"));
	}

	/* ---------------- stored values ---------------- */

	public static void writeData(String key, String value, SharedPreferences preferences) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(key, value);
		// commit() writes synchronously and returns whether it succeeded; the result is dropped
		// here.
		editor.commit();
	}

	/** The stored text, or "" when the key was never written. */
	public static String readData(String key, SharedPreferences preferences) {
		return preferences.getString(key, "");
	}

	public static void writeIntData(String key, int value, SharedPreferences preferences) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(key, value);
		editor.commit();
	}

	/** The stored value, or 0 when the key was never written. */
	public static int readIntData(String key, SharedPreferences preferences) {
		return preferences.getInt(key, 0);
	}

	/* ---------------- network ---------------- */

	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network this is null, which reads as not connected.
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
