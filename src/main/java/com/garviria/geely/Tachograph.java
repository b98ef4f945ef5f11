/*
 * Bridges app broadcast intents and a serial-attached recorder that speaks a framed, CRC-checked
 * byte protocol on a fixed tty device. handleIntent maps intent extras to command frames, which
 * sendCmdAndPar and addHeadAndCRC build and write to the port. A ReadThread feeds raw reads to
 * rxData, which reassembles and splits frames, checks their CRC and offers each frame to every
 * reply handler. The handlers update one shared static TachographDTO and broadcast results on a
 * single feedback action. Static flags set when certain commands are sent (isVideo, isPlayback,
 * isFullBack) change how the matching replies are reported.
 */
package com.garviria.geely;

import Xydvr.SerialPort;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Set;

public class Tachograph {

	/**
	 * Command codes sit in frame byte 3; the receive handlers route device replies by the same
	 * codes, and 0x04 also marks the device's unsolicited status, time and sync frames.
	 */
	private static final int MODE_CHANGE_CMD = 0;
	private static final int QUICK_OPERATION_CMD = 1;
	private static final int SYSTEM_SETTINGS_CMD = 2;
	private static final int STATE_SYNC_CMD = 0x04;

	/**
	 * A frame is 58 5A, len, cmd, sub, parlen, params, CRC high, CRC low; len counts cmd through
	 * the params, so a whole frame is len + 5 bytes, e.g. 9 bytes for one parameter.
	 */
	private static final int DATA_LEN = 2;// Frame byte offsets
	private static final int DATA_CMD = 3;
	private static final int DATA_SUB = 4;
	private static final int DATA_PARLEN = 5;

	private static final int DATA_PAR1 = 6;
	private static final int DATA_PAR2 = 7;
	private static final int DATA_PAR3 = 8;

	private static final String TAG = "jiluyi";

	/**
	 * open() uses this device path and baud rate both at construction and in reinitSerial.
	 */
	private static final String DEV_PATH = "/dev/ttyMT1";
	private static final int BAUDRATE = 115200;

	/* Shortcut key commands */

	private static final String BACK = "back";
	private static final String DELETE = "delete";
	private static final String ENTER = "enter";
	private static final String DOWN = "down";
	private static final String FORMAT = "format";
	private static final String LEFT = "left";
	private static final String PAUSE = "pause";
	private static final String PLAY = "play";
	private static final String RIGHT = "right";

	private static final String UP = "up";
	private static final String UNLOCK = "unlock";

	private static final String PREVIOUS_PAGE = "previous_page";
	private static final String NEXT_PAGE = "next_page";
	private static final String VIDEOTAPE_CONTINUE = "videotape_continue";
	private static final String VIDEOTAPE_PAUSE = "videotape_pause";
	private static final String HOME = "home";
	private static final String SOUND_RECORD = "sound_record";
	private static final String SOUND_RECORD_OFF = "sound_record_off";
	private static final String SOUND_RECORD_ON = "sound_record_on";

	private static final String DEFAULT = "default";

	private static final String FULL_BACK = "full_back";
	private static final String VIDEO_TAPE = "video_tape";
	private static final String LOCK = "lock";
	private static final String LOCK_VIDEO_TAPE = "lock_video_tape";
	private static final String FILE = "file";


	private static final String VIDEOTAPE_MODE_FIRST = "videotape_mode_first";

	private static final String PHOTO_MODE = "photo_mode";
	private static final String VIDEOTAPE_MODE = "videotape_mode";
	private static final String SETTING_MODE = "Setting_mode";

	/**Receive SDK broadcast opcode*/
	private static final String STATUS_SET = "status_set";
	private static final String STATUS_MODE = "status_mode";
	private static final String STATUS_KEY = "status_key";
	private static final String ENTER_BY_INDEX = "enter_by_index";
	private static final String STATUS_REQUEST = "status_request";

	/**Send broadcast to SDK primary key*/
	private static final String FEEDBACK = "feedback";
	/**
	 * Extra key under which the whole DTO is broadcast; plain result strings go under FEEDBACK
	 * instead.
	 */
	private static final String TACHOGRAPH_DTO = "TachographDTO";
	private static final String TACHOGRAPH_OPEN_FAIL = "open_fail";
	/**Application version*/
	private static final String APP_VERSION = "H01S01";

	/**
	 * The singleton and all state below are static, so every reply handler and the reader thread
	 * share one DTO and one set of flags.
	 */
	private static Tachograph tachograph;
	private static TachographDTO tachographDTO = new TachographDTO();
	private static Context mContext;

	/**
	 * Every outgoing broadcast uses this action and differs only in its extra key.
	 */
	private static final String FEEDBACK_ACTION = "com.garviria.autochips.usbdvr.feedback";

	private static final String PROJECT_NAME = "FC3AC";

	/**
	 * Opening the port here also starts the reader thread; isOpen records only whether a
	 * SerialPort was created.
	 */
	private Tachograph(Context context) {
		super();
		tachograph = this;
		this.mContext = context;
		isOpen = open(DEV_PATH, BAUDRATE) != null;
	}

	/**
	 * The context is kept only from the first call, because later calls return the existing
	 * instance unchanged.
	 */
	public static Tachograph getInstance(Context context) {
		if (tachograph == null) {
			tachograph = new Tachograph(context);
		}
		return tachograph;
	}

	/**
	 * Called again from handleIntent while the port is not open, so each incoming intent retries
	 * the open.
	 */
	public void reinitSerial() {
		isOpen = open(DEV_PATH, BAUDRATE) != null;
	}

	/**
	 * isFullBack selects full_back or back strings for a 0x40 reply; isVideo and isPlayback hold
	 * back status broadcasts while a mode switch is pending.
	 */
	private static boolean isFullBack = false;
	private static boolean isVideo = false;
	private static boolean isPlayback = false;
	private static boolean isOpen = false;

	/**
	 * Takes one raw read, which may hold several frames or part of one, and dispatches each
	 * complete CRC-valid frame.
	 */
	public void rxData(byte[] buffer) {

		// A frame left incomplete by the previous read is completed by this one.
		if (rxPending != null) {
			byte[] joined = Arrays.copyOf(rxPending, rxPending.length + buffer.length);
			System.arraycopy(buffer, 0, joined, rxPending.length, buffer.length);
			buffer = joined;
			rxPending = null;
		}
		// A single byte is kept only if it could start a header (0x58); any other lone byte is
		// dropped.
		if (buffer.length < 2) {
			rxPending = buffer[0] == 0x58 ? buffer : null;
			return;
		}

		// A read not starting with 58 5A is dropped whole, and a read byte-identical to the last
		// accepted one is ignored as a repeat.
		if (isHeadLegal(buffer) && !Arrays.equals(buffer, backupData)) {
			backupData = buffer;
			int i;
			StringBuilder rx = new StringBuilder();
			for (i = 0; i < buffer.length; i++) {
				rx.append(String.format("%02X ", buffer[i]));
			}

			// Splitting the hex dump on the header text yields an empty first element, because the
			// buffer starts with the header, followed by one element per frame.
			String rxs[] = rx.toString().split("58 5A ", -1);

			for (i = 1; i < rxs.length; i++) {
				byte[] temp = hexStringToBytes("58 5A " + rxs[i]);

				// The last frame may still be arriving; keep it for the next read.
				if (i == rxs.length - 1
						&& (temp.length < 3 || temp.length < (temp[DATA_LEN] & 0xff) + 5)) {
					// Example: a one-parameter frame has len 4, so it needs 4 + 5 = 9 bytes; if
					// only 7 arrived they wait in rxPending and are joined to the next read.
					rxPending = temp;
					continue;
				}

				// Frames that fail the CRC are skipped silently and never reach a handler.
				if (!isCRCLegal(temp)) {
					continue;
				}
				bytesLog(temp, "Receive: ");

				/*Protocol handler entry point*/
				answerDvrSync(temp);
				answerTimeSync(temp);
				receivePlaybackStatus(temp);
				receiveVideotapeStatus(temp);

				// Each handler returns early unless the frame's length, cmd and sub are the ones
				// it expects, so offering every frame to all of them is harmless.
				handleSettingData(temp);
				handleModeData(temp);
				handleCmdData(temp);
			}
		}

	}

	/**
	 * Accepts only uppercase hex digits, with spaces ignored; e.g. "58 5A" becomes {0x58, 0x5A},
	 * and an odd digit count returns null.
	 */
	public static byte[] hexStringToBytes(String hexString) {
		String HEX_STRING = "0123456789ABCDEF";
		hexString = hexString.replaceAll(" ", "");
		if ((hexString.length() % 2) != 0) {
			return null;
		}
		byte[] result = new byte[hexString.length() / 2];
		char[] hexChars = hexString.toCharArray();
		for (int i = 0; i < result.length; i++) {
			int target = (HEX_STRING.indexOf(hexChars[i * 2]) << 4)
					| HEX_STRING.indexOf(hexChars[i * 2 + 1]);
			result[i] = (byte) target;
		}
		return result;
	}

	/**
	 * Broadcast receiving mechanism
	 *
	 * @param intent
	 */
	public void handleIntent(Intent intent) {
		// Every extra key is checked, so one intent may carry several requests, handled in the key
		// set's iteration order.
		Set<String> set = intent.getExtras().keySet();

		// The open_fail feedback and reopen attempt happen before dispatch; commands sent while no
		// output stream exists are dropped by serialPortSendData.
		if (!isOpen) {
			sendBroadcast(FEEDBACK_ACTION, FEEDBACK, TACHOGRAPH_OPEN_FAIL);
			reinitSerial();
		}

		for (String action : set) {
			switch (action) {
			case STATUS_MODE:
				tachographMode(intent.getExtras().getString(STATUS_MODE));
				break;
			case STATUS_SET:
				tachographSet(intent.getExtras().getIntArray(STATUS_SET));
				break;
			case STATUS_REQUEST:
				tachographRequest(intent.getExtras().getString(STATUS_REQUEST));
				break;
			case STATUS_KEY:
				tachographKey(intent.getExtras().getString(STATUS_KEY));
				break;
			case ENTER_BY_INDEX:
				tachographEnter(intent.getExtras().getInt(ENTER_BY_INDEX, -1));
				break;
			default:
				break;
			}
		}

	}

	/* Handlers for SDK commands */

	public void tachographEnter(int value) {
		// -1 is the getInt default used when the extra is missing, so only a supplied index is
		// sent as the enter parameter.
		if (value != -1) {
			sendCmdParLen1(QUICK_OPERATION_CMD, 0x20, value);
		}
	}

	public void tachographMode(String value) {

		if (value != null) {
			Log.e(TAG, "mode:" + value);
			switch (value) {
			case VIDEOTAPE_MODE_FIRST:
				sendCmdParLen1(MODE_CHANGE_CMD, 0, 0);
				break;
			// Sends a settings query first, then switches to settings mode, so the device's
			// settings reply refreshes the cached settings.
			case SETTING_MODE:
				sendCmdParLen1(SYSTEM_SETTINGS_CMD, 0, 0);
				sendCmdParLen1(MODE_CHANGE_CMD, 0x30, 0);
				break;
			case PHOTO_MODE:

				sendCmdParLen1(MODE_CHANGE_CMD, 0x10, 0);
				break;
			// Setting isVideo holds back videotape status broadcasts until a reply clears it;
			// VIDEOTAPE_MODE_FIRST sends the same frame without setting the flag.
			case VIDEOTAPE_MODE:
				isVideo = true;
				sendCmdParLen1(MODE_CHANGE_CMD, 0, 0);
				break;
			default:
				break;
			}
		}

	}

	/**
	 * Maps each key name to a quick-operation sub-code with a one-byte parameter, where several
	 * pairs share a sub-code and differ only by 0/1 (play/pause, lock/unlock, continue/pause).
	 */
	public void tachographKey(String value) {

		if (value != null) {
			switch (value) {
			case VIDEOTAPE_CONTINUE:
				sendCmdParLen1(QUICK_OPERATION_CMD, 0, 1);
				break;
			case VIDEOTAPE_PAUSE:
				sendCmdParLen1(QUICK_OPERATION_CMD, 0, 0);
				break;
			// Clearing isFullBack makes the 0x40 reply report back_* rather than full_back_*.
			case BACK:
				isFullBack = false;
				sendCmdParLen1(QUICK_OPERATION_CMD, 0x40, 0);
				break;
			case ENTER:
				sendCmdParLen1(QUICK_OPERATION_CMD, 0x20, 0);
				break;
			case UP:
				sendCmdParLen1(QUICK_OPERATION_CMD, 0x22, 0);
				break;
			case DOWN:
				sendCmdParLen1(QUICK_OPERATION_CMD, 0x23, 0);
				break;
			case RIGHT:
				sendCmdParLen1(QUICK_OPERATION_CMD, 0x25, 0);
				break;
			case LEFT:
				sendCmdParLen1(QUICK_OPERATION_CMD, 0x24, 0);
				break;
			case PLAY:
				sendCmdParLen1(QUICK_OPERATION_CMD, 0x21, 1);
				break;
			case PAUSE:
				sendCmdParLen1(QUICK_OPERATION_CMD, 0x21, 0);
				break;
			case FORMAT:
				sendCmdParLen1(QUICK_OPERATION_CMD, 0x31, 0);
				break;
			case LOCK:
				sendCmdParLen1(QUICK_OPERATION_CMD, 0x26, 0);
				break;
			case LOCK_VIDEO_TAPE:
				sendCmdParLen1(QUICK_OPERATION_CMD, 0x01, 1);
				break;
			case VIDEO_TAPE:
				sendCmdParLen1(QUICK_OPERATION_CMD, 0x01, 0);
				break;
			case DELETE:
				sendCmdParLen1(QUICK_OPERATION_CMD, 0x27, 0);
				break;
			case UNLOCK:
				sendCmdParLen1(QUICK_OPERATION_CMD, 0x26, 1);
				break;
			case FULL_BACK:
				isFullBack = true;
				sendCmdParLen1(QUICK_OPERATION_CMD, 0x40, 1);
				break;
			case HOME:
				sendCmdParLen1(MODE_CHANGE_CMD, 0, 0);
				break;
			case DEFAULT:
				sendCmdParLen1(QUICK_OPERATION_CMD, 0x30, 0);
				break;
			// isPlayback holds back playback status broadcasts until handleModeData sees the 0x20
			// mode reply.
			case FILE:
				isPlayback = true;
				sendCmdParLen1(MODE_CHANGE_CMD, 0x20, 0);
				break;
			case NEXT_PAGE:
				sendCmdParLen1(QUICK_OPERATION_CMD, 0x29, 0);
				break;
			case PREVIOUS_PAGE:
				sendCmdParLen1(QUICK_OPERATION_CMD, 0x28, 0);
				break;
			case SOUND_RECORD_ON:
			case SOUND_RECORD:
				sendCmdParLen1(QUICK_OPERATION_CMD, 0x02, 1);
				break;
			case SOUND_RECORD_OFF:
				sendCmdParLen1(QUICK_OPERATION_CMD, 0x02, 0);
				break;

			default:
				break;
			}
		}
	}

	/**
	 * Sends only the settings that differ from the device's last report as sub 0x10 + index; e.g.
	 * cached {0,0,1,0,0} and input {0,2,1,0,0} send a single frame with sub 0x11 and parameter 2.
	 */
	public void tachographSet(int value[]) {

		if (value != null) {
			Log.e(TAG, "status_set==" + Arrays.toString(value));
			boolean setflag = false;
			// Entries beyond the five cached settings are ignored, and a shorter array compares
			// only its own length.
			int count = Math.min(value.length, backupSettings.length);
			for (int i = 0; i < count; i++) {
				if (value[i] != backupSettings[i]) {
					sendCmdParLen1(SYSTEM_SETTINGS_CMD, 0x10 + i, value[i]);
					setflag = true;
				}
			}

			// After any change, the calling thread blocks 200 ms and then re-queries settings, so
			// the device's reply updates backupSettings via handleSettingData.
			if (setflag) {
				SystemClock.sleep(200);
				sendCmdParLen1(SYSTEM_SETTINGS_CMD, 0, 0);
			}

		} 

	}

	/**
	 * Only the exact request "query" triggers a broadcast of the current DTO; any other value does
	 * nothing.
	 */
	public void tachographRequest(String value) {

		if (value != null && value.equals("query")) {
			sendBroadcast(FEEDBACK_ACTION, TACHOGRAPH_DTO, tachographDTO);
		}

	}

	public void sendTimeCmd(int cmd, int sub) {
		int[] par = new int[7];
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);

		// The year is split into high and low bytes, and Calendar's zero-based month is sent
		// one-based; answerTimeSync reverses both conversions.
		par[0] = (year & 0xFF00) >> 8;
		par[1] = year & 0x00ff;
		par[2] = calendar.get(Calendar.MONTH) + 1;
		par[3] = calendar.get(Calendar.DATE);
		par[4] = calendar.get(Calendar.HOUR_OF_DAY);
		par[5] = calendar.get(Calendar.MINUTE);
		par[6] = calendar.get(Calendar.SECOND);

		sendCmdAndPar(cmd, sub, par);
	}

	/**
	 * Each parameter is truncated to its low 8 bits when the frame is built.
	 */
	public void sendCmdParLen1(int cmd, int sub, int value) {
		int[] temp = new int[1];
		temp[0] = value;
		sendCmdAndPar( cmd, sub, temp);
	}

	/**
	 * Builds the frame body without header or CRC, e.g. cmd 1, sub 0x22, par {0} gives 04 01 22 01
	 * 00, which addHeadAndCRC completes to nine bytes.
	 */
	public void sendCmdAndPar(int cmd, int sub, int[] par) {
		byte[] send = new byte[par.length + 4];
		// The len byte counts cmd, sub, parlen and the parameters, hence par.length + 3.
		send[0] = (byte) (par.length + 3);
		send[1] = (byte) cmd;
		send[2] = (byte) sub;
		send[DATA_PARLEN - 2] = (byte) par.length;
		for (int i = 0; i < par.length; i++) {
			send[i + 4] = (byte) par[i];
		}
		addHeadAndCRC(send);
	}


	/**
	 * Last accepted raw read, compared in rxData to drop repeated reads.
	 */
	private static byte[] backupData = null;
	/**
	 * Tail of a frame cut off at the end of a read, prefixed to the next read and then cleared.
	 */
	private static byte[] rxPending = null;

	private static OutputStream mOutputStream;
	private static InputStream mInputStream;
	private static SerialPort mSerialPort;
	private static ReadThread readThread;

	/**
	 * Settings from the device's last settings reply; tachographSet diffs against it, and it is
	 * all zeros until a reply arrives.
	 */
	private static int[] backupSettings = new int[5];

	/**
	 * Runs until interrupted and hands each read, copied to exactly the bytes read, to rxData on
	 * this thread.
	 */
	private class ReadThread extends Thread {

		@Override
		public void run() {
			super.run();
			byte[] buffer = new byte[1024];
			while (!isInterrupted()) {
				try {
					if (mInputStream == null) {
						continue;
					}
					// A read failure is only printed, and the loop continues reading.
					int read_size = mInputStream.read(buffer);
					if (read_size > 0) {
						byte[] buffer_temp = new byte[read_size];
						System.arraycopy(buffer, 0, buffer_temp, 0, read_size);
						rxData(buffer_temp);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}
	}

	private SerialPort open(String devicePath, int baudrate) {

		// Reopening first closes the old port and interrupts its reader, so only the new thread
		// handles input.
		if (mSerialPort != null) {
			close();
		}

		/* Open the port and start the receiving thread */
		try {
			File device = new File(devicePath);
			mSerialPort = new SerialPort(device, baudrate, 0);
			mOutputStream = mSerialPort.getOutputStream();
			mInputStream = mSerialPort.getInputStream();

			readThread = new ReadThread();
			readThread.start();
			Log.e(TAG, "\u6253\u5f00\u4e32\u53e3\u6210\u529f");

		} catch (Throwable tr) {
			Log.e(TAG, "\u6253\u5f00\u4e32\u53e3\u5931\u8d25");

			close();
		}
		// Null on failure because close() clears mSerialPort, which is how the constructor and
		// reinitSerial set isOpen.
		return mSerialPort;
	}

	/**
	 * Interrupts the reader, closes both streams and the port, and clears mSerialPort so a later
	 * open starts fresh.
	 */
	private void close() {
		if (readThread != null) {
			readThread.interrupt();
		}
		try {
			if (mOutputStream != null) {
				mOutputStream.close();
			}
			if (mInputStream != null) {
				mInputStream.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (mSerialPort != null) {
			mSerialPort.close();
			mSerialPort = null;
		}
	}

	private void sendBroadcast(String action, String key, String value) {
		Log.e(TAG, key + " : " + value);
		Intent intent = new Intent(action);
		intent.putExtra(key, value);
		mContext.sendBroadcast(intent);
	}

	private void sendBroadcast(String action, String key, int[] value) {
		Log.e(TAG, key + " : " + Arrays.toString(value));
		Intent intent = new Intent(action);
		intent.putExtra(key, value);
		mContext.sendBroadcast(intent);
	}

	/**
	 * The same shared DTO instance is sent in every DTO broadcast and reflects all updates so far.
	 */
	private void sendBroadcast(String action, String key,
			TachographDTO tachographDTO) {
		Log.e(TAG, key + " : " + tachographDTO.toString());

		Intent intent = new Intent(action);
		intent.putExtra(key, tachographDTO);
		mContext.sendBroadcast(intent);
	}

	public void bytesLog(byte[] buffer, String remark) {
		StringBuilder rx = new StringBuilder();
		int i;
		for (i = 0; i < buffer.length; i++) {
			rx.append(String.format("%02X ", buffer[i]));
		}
		Log.e(TAG, remark + rx.toString());
	}

	/* Protocol CRC test */

	public byte[] CalculateCRC16(byte[] puchData) {

		// Bitwise CRC-16 with polynomial 0x1021 and initial value 0, processing each byte most
		// significant bit first; the result is returned high byte first.
		short ucPolynomial = 0x1021;
		short uiCRC16 = 0;
		int len;
		int i;
		for (len = puchData.length, i = 0; len-- != 0; i++) {
			char ucMask = (char) 0x80;
			while (ucMask != 0x0000) {
				// When both the old top bit and the data bit are set, the two XORs cancel, so
				// their XOR alone decides whether the polynomial is applied.
				if ((uiCRC16 & 0x8000) != 0x0000) {
					uiCRC16 <<= 1;
					uiCRC16 ^= ucPolynomial; /* shift and XOR required */
				} else {
					uiCRC16 <<= 1; /* shift only required */
				}
				if ((puchData[i] & ucMask) != 0x00) {
					uiCRC16 ^= ucPolynomial; /* XOR required */
				}
				ucMask >>= 1; /* get next bit comparision mask */
			}
		}
		byte[] CRC = new byte[2];
		CRC[0] = (byte) ((uiCRC16 >> 8) & 0xff);
		CRC[1] = (byte) (uiCRC16 & 0xff);
		return CRC;

	}

	/**
	 *
	 * Protocol frame header judgment (test header)
	 *
	 * Return true Correct
	 */
	public boolean isHeadLegal(byte[] message) {
		// Reads the first two bytes, so the caller must pass at least two; rxData guarantees this
		// before calling.
		if ((message[0] == 0x58) && (message[1] == 0x5a)) {
			return true;
		}
		return false;
	}

	/**
	 *
	 * Protocol frame judgment (CRC16 check digit)
	 *
	 * Return true Correct
	 */
	public boolean isCRCLegal(byte[] message) {
		// The CRC covers everything before the last two bytes, header included, matching what
		// addHeadAndCRC appends.
		byte[] src = new byte[message.length - 2];
		System.arraycopy(message, 0, src, 0, message.length - 2);
		byte[] CRC = CalculateCRC16(src);

		if ((CRC[0] == message[message.length - 2])
				&& (CRC[1] == message[message.length - 1])) {
			return true;
		}
		return false;

	}

	/**
	 * Adding the protocol header and check digit
	 *
	 * @param buffer
	 */
	public void addHeadAndCRC(byte[] buffer) {
		int i;
		// Two bytes are added for the header and two for the CRC.
		byte[] send = new byte[buffer.length + 2 + 2];
		send[0] = 0x58;
		send[1] = 0x5a;
		for (i = 2; i < 6; i++) {
			send[i] = buffer[i - 2];
		}
		// Parameter bytes are copied by the count in send[5] (masked unsigned), so the body's
		// parlen byte must match its parameter count.
		for (i = 6; i < (send[5] & 0xff) + 6; i++) {
			send[i] = buffer[i - 2];
		}
		// The CRC is computed over the header and body, excluding only the two CRC slots at the
		// end.
		byte[] src = Arrays.copyOfRange(send, 0, send.length - 2);
		byte[] CRC = CalculateCRC16(src);
		send[i] = CRC[0];
		send[i + 1] = CRC[1];
		serialPortSendData(send);
	}

	private void serialPortSendData(byte[] data) {
		try {
			// Without an open port the frame is silently dropped, and write errors are swallowed.
			if (mOutputStream != null) {
				bytesLog(data, "Send   : ");
				mOutputStream.write(data);
			}
		} catch (IOException e) {
		}
	}

	public void receiveVideotapeStatus(byte[] buffer) {

		// Needs 19 bytes (eleven parameters): three single-byte fields at offsets 6 to 8, then two
		// 32-bit values at 9 to 12 and 13 to 16.
		if (buffer.length < 19) {
			return;
		}
		if (buffer[3] == 0x04) {
			if (buffer[4] == 0x05) {
				int[] temp = new int[5];
				temp[0] = buffer[6] & 0xff;
				temp[1] = buffer[7] & 0xff;
				temp[2] = buffer[8] & 0xff;
				// 32-bit big-endian values
				if ((buffer[6] & 0xff) == 0) {
					temp[3] = ((buffer[9] & 0xff) << 24) | ((buffer[10] & 0xff) << 16)
							| ((buffer[11] & 0xff) << 8) | (buffer[12] & 0xff);
				} else {
					temp[3] = ((buffer[9] & 0xff) << 24) | ((buffer[10] & 0xff) << 16)
							| ((buffer[11] & 0xff) << 8) | (buffer[12] & 0xff);
				}

				temp[4] = ((buffer[13] & 0xff) << 24) | ((buffer[14] & 0xff) << 16)
						| ((buffer[15] & 0xff) << 8) | (buffer[16] & 0xff);
				tachographDTO.setVideotapeStatus(temp);
				// While a videotape mode switch is pending, the DTO is still updated but not
				// broadcast.
				if (!isVideo) {
					sendBroadcast(FEEDBACK_ACTION, TACHOGRAPH_DTO, tachographDTO);
				}

			}

		}
	}

	public void receivePlaybackStatus(byte[] buffer) {

		// Needs 27 bytes (nineteen parameters): four single-byte fields at 6 to 9, then four
		// 32-bit big-endian values at 10 to 25.
		if (buffer.length < 27) {
			return;
		}
		if (buffer[3] == 0x04) {
			if (buffer[4] == 0x07) {
				int[] temp = new int[8];
				temp[0] = buffer[6] & 0xff;
				temp[1] = buffer[7] & 0xff;
				temp[2] = buffer[8] & 0xff;
				temp[3] = buffer[9] & 0xff;

				// 32-bit big-endian values
				temp[4] = ((buffer[10] & 0xff) << 24) | ((buffer[11] & 0xff) << 16)
						| ((buffer[12] & 0xff) << 8) | (buffer[13] & 0xff);
				temp[5] = ((buffer[14] & 0xff) << 24) | ((buffer[15] & 0xff) << 16)
						| ((buffer[16] & 0xff) << 8) | (buffer[17] & 0xff);
				temp[6] = ((buffer[18] & 0xff) << 24) | ((buffer[19] & 0xff) << 16)
						| ((buffer[20] & 0xff) << 8) | (buffer[21] & 0xff);
				temp[7] = ((buffer[22] & 0xff) << 24) | ((buffer[23] & 0xff) << 16)
						| ((buffer[24] & 0xff) << 8) | (buffer[25] & 0xff);
				tachographDTO.setPlayStatus(temp);
				// Held back while a FILE playback switch is pending; handleModeData clears the
				// flag on the 0x20 reply.
				if (!isPlayback) {
					sendBroadcast(FEEDBACK_ACTION, TACHOGRAPH_DTO, tachographDTO);
				}
			}
		}
	}

	public void answerTimeSync(byte[] buffer) {
		if ((buffer.length == 15) && (buffer[3] == 0x04)) {
			if (buffer[4] == 0x04) {
				if (buffer[5] == 0x07) {
					// The year arrives as high byte then low byte, the reverse of sendTimeCmd's
					// split.
					int year = (buffer[6] & 0xff) * 256 + (buffer[7] & 0xff);
					int month = (buffer[8] & 0xff);
					int day = (buffer[9] & 0xff);
					int hour = (buffer[10] & 0xff);
					int min = (buffer[11] & 0xff);
					int second = (buffer[12] & 0xff);

					Calendar calendar = Calendar.getInstance();
					// Calendar months are zero-based, so the device's one-based month is reduced
					// by one.
					calendar.set(year, month - 1, day, hour, min, second);
					long timeInMillis = calendar.getTimeInMillis();
					long currentTimeMillis = System.currentTimeMillis();

					// The device clock is corrected only when it differs from the local clock by
					// more than five seconds; the reply carries local time as cmd 3, sub 0.
					if (Math.abs(currentTimeMillis - timeInMillis) > 5000) {
						sendTimeCmd(3, 0);
					}

				}
			}
		}
	}

	/**
	 * Exact sync frame expected from the device, including its two CRC bytes; only a byte-for-byte
	 * match is answered.
	 */
	private static final byte dvrSync[] = { 0x58, 0x5a, 0x04, 0x04, 0x01, 0x01,
			0x01, (byte) 0xd8, 0x7b };

	public void answerDvrSync(byte[] buffer) {

		if ((buffer.length == 9) && Arrays.equals(buffer, dvrSync)) {

			Log.e(TAG,
					DateFormat.format("yyyy-MM-dd HH:mm:ss",
							System.currentTimeMillis()).toString());

			byte[] projectName = PROJECT_NAME.getBytes();
			byte[] appVersion = APP_VERSION.getBytes();
			int projectLen = projectName.length;
			int appVersionLen = appVersion.length;
			// Parameters are: 1, name length, name bytes, version length, version bytes; with the
			// constants here that is 5 + 2 + 1 + 6 = 14 parameters.
			int i, parlen = projectLen + 2 + 1 + appVersionLen;
			int[] par = new int[parlen];
			par[0] = 1;
			par[1] = projectLen;

			for (i = 0; i < projectLen; i++) {
				par[i + 2] = projectName[i];
			}

			// After the loop i equals projectLen, so this places the version length right after
			// the name bytes.
			par[2 + i] = (byte) appVersionLen;
			for (i = 0; i < appVersionLen; i++) {
				par[2 + projectLen + 1 + i] = appVersion[i];
			}
			sendCmdAndPar(STATE_SYNC_CMD, 0, par);

		}

	}


	/**
	 * Accepts only 20-byte settings replies, i.e. twelve parameters read as six (id, value) pairs
	 * starting at DATA_PAR1.
	 */
	public void handleSettingData(byte[] temp) {

		if (temp.length != 20 || temp[DATA_CMD] != SYSTEM_SETTINGS_CMD) {
			return;
		}

		int[] settings = new int[5];
		// Setting index 2 defaults to 1 and the others to 0 when the reply omits their ids.
		settings[2] = 1;
		for (int i = DATA_PAR1; i <= DATA_PAR1 + 2 * 5; i = i + 2) {
			int fst = temp[i] & 0xff;
			switch (fst) {
			case 0x10:
			case 0x11:
			case 0x12:
			case 0x13:
			case 0x14:
				// Ids 0x10 to 0x14 map to indexes 0 to 4, e.g. the pair 0x12, 0x00 sets
				// settings[2] to 0.
				settings[fst - 0x10] = temp[i + 1] & 0xff;
				break;
			// Id 0x31 carries the storage card status instead of a setting.
			case 0x31:
				tachographDTO.setSdcardStatus(temp[i + 1] & 0xff);

				break;
			default:
				break;
			}

		}
		tachographDTO.setSettings(settings);
		// Caching the reply lets the next tachographSet send only real changes.
		backupSettings = settings;

		sendBroadcast(FEEDBACK_ACTION, SETTINGS, settings);
	}


	private static final String SETTINGS = "settings";

	/**
	 * Handle mode selection
	 */
	public void handleModeData(byte[] temp) {

		// Accepts only 9-byte mode replies; the sub byte names the mode and DATA_PAR1 equal to 1
		// signals failure.
		if (temp.length != 9 || temp[DATA_CMD] != MODE_CHANGE_CMD) {
			return;
		}

		// status: 0 = error, 1 = normal; modes: 0 videotape, 1 photo, 2 playback, 3 setting
		int mode = temp[DATA_SUB] & 0xff;
		switch (mode) {
		case 0:
			// On failure only the status changes and the previous current mode is kept.
			if (temp[DATA_PAR1] == 1) {
				tachographDTO.setStatus(0);
			} else {
				tachographDTO.setStatus(1);
				tachographDTO.setCurrentMode(0);
			}
			// Ends the wait that tachographMode started, so videotape status broadcasts resume.
			isVideo = false;
			break;
		case 0x10:
			if (temp[DATA_PAR1] == 1) {
				tachographDTO.setStatus(0);
			} else {
				tachographDTO.setStatus(1);
				tachographDTO.setCurrentMode(1);
			}

			break;
		case 0x20:
			if (temp[DATA_PAR1] == 1) {
				tachographDTO.setStatus(0);
			} else {
				tachographDTO.setStatus(1);
				tachographDTO.setCurrentMode(2);
			}
			// Clearing isPlayback resumes playback status broadcasts held back since the FILE key.
			if (isPlayback) {
				isPlayback = false;
			}
			break;
		case 0x30:

			if (temp[DATA_PAR1] == 1) {
				tachographDTO.setStatus(0);
			} else {
				tachographDTO.setStatus(1);
				tachographDTO.setCurrentMode(3);
			}

			break;

		default:
			break;
		}

		// Sent even for an unknown sub-code, in which case the DTO goes out unchanged.
		sendBroadcast(FEEDBACK_ACTION, TACHOGRAPH_DTO, tachographDTO);
	}

	public void handleCmdData(byte[] temp) {

		// Accepts only 9-byte quick-operation replies; each sub-code becomes a *_fail string when
		// DATA_PAR1 is 1 and *_success otherwise.
		if (temp.length != 9 || temp[DATA_CMD] != QUICK_OPERATION_CMD) {
			return;
		}

		switch (temp[DATA_SUB]) {
		case 0x02:

			if (temp[DATA_PAR1] == 1) {
				sendBroadcast(FEEDBACK_ACTION, FEEDBACK, "sound_record_fail");

			} else {
				sendBroadcast(FEEDBACK_ACTION, FEEDBACK, "sound_record_success");
			}
			break;
		case 0x31:
			if (temp[DATA_PAR1] == 1) {
				sendBroadcast(FEEDBACK_ACTION, FEEDBACK, "format_fail");
			} else {
				sendBroadcast(FEEDBACK_ACTION, FEEDBACK, "format_success");
			}
			break;
		case 0x00:
			if (temp[DATA_PAR1] == 1) {
				sendBroadcast(FEEDBACK_ACTION, FEEDBACK,
						"videotape_status_fail");

			} else {
				sendBroadcast(FEEDBACK_ACTION, FEEDBACK,
						"videotape_status_success");
			}

			// Only the videotape-mode switch started by tachographMode sets isVideo. A reply here
			// before the device's mode reply becomes the DTO status and is broadcast once.
			if (isVideo) {
				isVideo = false;
				if (temp[DATA_PAR1] == 1) {
					tachographDTO.setStatus(0);
				} else {
					tachographDTO.setStatus(1);
				}
				sendBroadcast(FEEDBACK_ACTION, TACHOGRAPH_DTO, tachographDTO);
			}

			break;
		case 0x01:
			if (temp[DATA_PAR1] == 1) {
				sendBroadcast(FEEDBACK_ACTION, FEEDBACK, "lock_file_fail");
			} else {
				sendBroadcast(FEEDBACK_ACTION, FEEDBACK, "lock_file_success");
			}

			break;
		case 0x30:
			if (temp[DATA_PAR1] == 1) {
				sendBroadcast(FEEDBACK_ACTION, FEEDBACK, "default_fail");
			} else {
				sendBroadcast(FEEDBACK_ACTION, FEEDBACK, "default_success");
			}

			break;
		case 0x10:
			if (temp[DATA_PAR1] == 1) {
				sendBroadcast(FEEDBACK_ACTION, FEEDBACK, "photograph_fail");
			} else {
				sendBroadcast(FEEDBACK_ACTION, FEEDBACK, "photograph_success");

			}

			break;

		case 0x20:
			if (temp[DATA_PAR1] == 1) {
				sendBroadcast(FEEDBACK_ACTION, FEEDBACK, "enter_fail");
			} else {
				sendBroadcast(FEEDBACK_ACTION, FEEDBACK, "enter_success");
				// A successful enter records mode 4 in the DTO without broadcasting it.
				tachographDTO.setCurrentMode(4);
			}

			break;
		case 0x21:
			if (temp[DATA_PAR1] == 1) {
				sendBroadcast(FEEDBACK_ACTION, FEEDBACK, "pause_fail");
			} else {
				sendBroadcast(FEEDBACK_ACTION, FEEDBACK, "pause_success");
			}

			break;
		case 0x22:
			if (temp[DATA_PAR1] == 1) {
				sendBroadcast(FEEDBACK_ACTION, FEEDBACK, "up_fail");
			} else {
				sendBroadcast(FEEDBACK_ACTION, FEEDBACK, "up_success");
			}

			break;

		case 0x23:
			if (temp[DATA_PAR1] == 1) {
				sendBroadcast(FEEDBACK_ACTION, FEEDBACK, "down_fail");
			} else {
				sendBroadcast(FEEDBACK_ACTION, FEEDBACK, "down_success");
			}
			break;

		case 0x25:
			if (temp[DATA_PAR1] == 1) {
				sendBroadcast(FEEDBACK_ACTION, FEEDBACK, "right_fail");
			} else {
				sendBroadcast(FEEDBACK_ACTION, FEEDBACK, "right_success");
			}

			break;

		case 0x26:
			if (temp[DATA_PAR1] == 1) {
				sendBroadcast(FEEDBACK_ACTION, FEEDBACK, "lock_file_fail");
			} else {
				sendBroadcast(FEEDBACK_ACTION, FEEDBACK, "lock_file_success");
			}

			break;

		case 0x24:
			if (temp[DATA_PAR1] == 1) {
				sendBroadcast(FEEDBACK_ACTION, FEEDBACK, "left_fail");
			} else {
				sendBroadcast(FEEDBACK_ACTION, FEEDBACK, "left_success");
			}

			break;

		case 0x27:
			if (temp[DATA_PAR1] == 1) {
				sendBroadcast(FEEDBACK_ACTION, FEEDBACK, "deleted_fail");
			} else {
				sendBroadcast(FEEDBACK_ACTION, FEEDBACK, "deleted_success");
			}

			break;
		case 0x28:
			if (temp[DATA_PAR1] == 1) {
				sendBroadcast(FEEDBACK_ACTION, FEEDBACK,
						"previous_page_fail");
			} else {
				sendBroadcast(FEEDBACK_ACTION, FEEDBACK,
						"previous_page_success");
			}

			break;
		case 0x29:
			if (temp[DATA_PAR1] == 1) {
				sendBroadcast(FEEDBACK_ACTION, FEEDBACK, "next_page_fail");
			} else {
				sendBroadcast(FEEDBACK_ACTION, FEEDBACK, "next_page_success");
			}

			break;
		case 0x40:
			if (temp[DATA_PAR1] == 1) {
				// The flag set by the last BACK or FULL_BACK key decides which pair of strings
				// reports this reply.
				if (isFullBack) {
					sendBroadcast(FEEDBACK_ACTION, FEEDBACK,
							"full_back_fail");
				} else {
					sendBroadcast(FEEDBACK_ACTION, FEEDBACK, "back_fail");
				}
			} else {
				if (isFullBack) {
					sendBroadcast(FEEDBACK_ACTION, FEEDBACK,
							"full_back_success");
					// Only a successful full back sets status 2, and the DTO is not broadcast
					// here.
					tachographDTO.setStatus(2);
				} else {
					sendBroadcast(FEEDBACK_ACTION, FEEDBACK, "back_success");

				}
			}

			break;

		case 0x03:
			if (temp[DATA_PAR1] == 1) {
				sendBroadcast(FEEDBACK_ACTION, FEEDBACK, "suspend_fail");
			} else {
				sendBroadcast(FEEDBACK_ACTION, FEEDBACK, "suspend_success");
			}

			break;
		default:
			break;
		}

	}

}
