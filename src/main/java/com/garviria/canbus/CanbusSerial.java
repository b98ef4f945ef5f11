/*
 * Reassembles framed messages from a serial byte stream and forwards each complete, checksum-valid
 * frame to the registered data interface. RxData appends each chunk to a 300-byte ring buffer,
 * then runs one of several byte-at-a-time state machines chosen by the code ToolClass.getBaudrate
 * returns for the current user. All parsers share the same fields (read and write indices, step,
 * frame position, start index, remaining length and running checksum), so a frame split across
 * chunks is resumed on the next call. A finished frame's bytes are copied out of the ring from
 * rx_start, wrapping at the end, and passed to sendCmd. A 500 ms timer, restarted on every chunk,
 * clears the in-progress frame when input stalls.
 */
package com.garviria.canbus;

import android.content.Context;
import android.os.Handler;

import com.garviria.canbus.tool.ToolClass;
import com.garviria.utils.DataUtils;

public class CanbusSerial {

	/**
	 * Handler() binds to the Looper of the thread that constructs this object, so the timeout
	 * below runs on that thread.
	 */
	private Handler handler = new Handler();
	/**
	 * Fires only after 500 ms without a new chunk and clears the partial-frame state, so a stalled
	 * frame is dropped and the next byte is searched for a header again; rx_get and rx_put are
	 * untouched because each parse already leaves them equal.
	 */
	private Runnable delayOvertime = new Runnable() {

		@Override
		public void run() {
			rx_checksum = 0;
			rx_step = 0;
			rx_pos = 0;
			rx_start = 0;
			rx_len = 0;
		}
	};

	private static final int MAX_SAVE_BYTES = 300;

	private Context mContext;
	private int mUser;// 用户版本
	private int mBandrate;// 波特率

	/**
	 * Ring buffer: RxData writes at rx_put and the active parser reads at rx_get until the two
	 * meet, so nothing is left unread between calls.
	 */
	private byte rx_save[];
	private int rx_get;
	private int rx_put;
	private int rx_checksum;
	/**
	 * Parser state; 0 always means searching for the first header byte.
	 */
	private int rx_step;
	/**
	 * Bytes of the current frame seen so far, header included; it becomes the length of the array
	 * that is sent.
	 */
	private int rx_pos;
	/**
	 * Ring index of the current frame's first byte; the copy-out loop advances it.
	 */
	private int rx_start;
	/**
	 * Bytes still expected before the checksum; each parser derives its start value differently
	 * from the length byte.
	 */
	private int rx_len;
	/**
	 * Set from bits 5 to 7 in xp_rx_uart_aa55, and from the FD or FC start byte in X80_rx_uart and
	 * qiruiA3_rx_uart, where it decides the payload count.
	 */
	private int rx_type;
	/**
	 * 16-bit checksum as received in xp_rx_uart_fd, built high byte first.
	 */
	private int mChecksum;

	public CanbusSerial(Context context, int user) {
		mContext = context;
		ReInit(user);
	}

	/**
	 * Re-reads the protocol code for a new user and allocates a fresh ring, discarding buffered
	 * bytes and any partial frame.
	 */
	public void ReInit(int user) {
		mUser = user;
		mBandrate = ToolClass.getBaudrate(mUser);
		initRam();
	}

	private void initRam() {
		rx_get = 0;
		rx_put = 0;
		rx_checksum = 0;
		rx_step = 0;
		rx_pos = 0;
		rx_start = 0;
		rx_len = 0;
		rx_save = new byte[MAX_SAVE_BYTES];

	}

	/**
	 * The parser is looked up from mUser on every call, so a ReInit takes effect with the next
	 * chunk; size must not exceed da.length.
	 */
	public void RxData(byte[] da, int size) {
		int bandrate = ToolClass.getBaudrate(mUser);
		handler.removeCallbacks(delayOvertime);
		handler.postDelayed(delayOvertime, 500);
		for (int i = 0; i < size; i++) {
			rx_save[rx_put++] = da[i];
			if (rx_put >= MAX_SAVE_BYTES)
				rx_put = 0;
		}
		// Codes not listed fall to canbox_rx_uart.
		switch (bandrate) {
		case 9601: // 安源XB805 =
			anyuan_rx_uart();
			break;
		case 9602: // 福田
			foton_rx_uart();
			break;
		case 19200:
			elysee_rx_uart();
			break;
		case 19201: // 现代(现代用35)
			hyudnai_rx_uart();
			break;
		case 19202: // 起瑞A5 FYT
			qiruiA3_rx_uart();
			break;
		case 19203://解析胎压
			tpms_rx_uart();
			break;
		case 19205:
		case 38403://AA55导航 驱动
			hiWorld_rx_uart_aa55();
			break;
		case 38401: // 海为标准协议 5A A5
			hiWorld_rx_uart();
			break;
		case 38402: // 拜腾
			X80_rx_uart();
			break;
		case 38405: //解析FD
			xp_rx_uart_fd();
			break;
		case 38406: //解析AA55
			xp_rx_uart_aa55();
		break;
		case 38407: //海为  BA 69(USB键盘打字控制)
			hiWorld_rx_uart_key();
		break;
		default:
			canbox_rx_uart();
			break;
		}
	}



	/**
	 * Parses AA 55 frames whose third byte holds the payload count in its low 4 bits; the checksum
	 * byte must equal the low byte of (third byte + payload) minus 1. Example: AA 55 02 10 20 sums
	 * to 32, so 31 is expected and 6 bytes are sent.
	 */
	private void xp_rx_uart_aa55() {
		while (rx_get != rx_put) {
			switch (rx_step) {
				case 0:
					if (rx_save[rx_get] == (byte)0xaa) {
						rx_step++;
						rx_pos = 1;
						rx_start = rx_get;
						rx_checksum = 0;
					} else
						rx_step = 0;
					break;
				case 1: 
					if (rx_save[rx_get] == 0x55) {
						rx_step++;
						rx_pos++;
					} else
						rx_step = 0;
					break;
				case 2: 
					rx_step++;
					rx_pos++;
					rx_len = (rx_save[rx_get]&0xf);//len为低4位
					rx_type = (rx_save[rx_get]&(7<<5))>>5;//type 5~7位
					rx_checksum = rx_save[rx_get];
					break;
				case 3: 
					rx_pos++;
					// With a 4-bit count a frame is at most 19 bytes, so this cap is not reached
					// here.
					if (rx_pos > 50) {
						rx_step = 0;
						rx_pos = 0;
						rx_len = 0;
					}
					if (rx_len == 0) {
						// Subtracting after masking turns a sum byte of 00 into -1, whose low byte
						// FF is what the comparison uses.
						rx_checksum = (rx_checksum&0xff) - 1;
						int temp = rx_save[rx_get]&0xff;
						if ((rx_checksum & 0xff) == (temp & 0xff)) {
							byte[] cmd = new byte[rx_pos];
							for (int i = 0; i < rx_pos; i++) {
								cmd[i] = rx_save[rx_start];
								rx_start++;
								if (rx_start >= MAX_SAVE_BYTES) {
									rx_start = 0;
								}
							}
							sendCmd(cmd);
						}
						rx_step = 0;
						rx_checksum = 0;
						rx_pos = 0;
						rx_type = 0;
						break;
					}
					if (rx_len > 0) {
						rx_len--;
					}
					int mtmep1 = rx_save[rx_get]&0xff;
					rx_checksum += mtmep1;
					break;
				default:
					break;
			}
			rx_get++;
			if (rx_get >= MAX_SAVE_BYTES) {
				rx_get = 0;
			}
		}
	}

	/**
	 * Accepts 5A or AA as the first header byte and A5 or 55 as the second, in any pairing. The
	 * third byte L announces L+1 payload bytes, and the checksum byte is the low byte of (L +
	 * payload) minus 1. Example: 5A A5 01 10 20 30 passes, since 01+10+20 = 31.
	 */
	private void hiWorld_rx_uart_key() {

		while (rx_get != rx_put) {
			switch (rx_step) {
				case 0:
					if ((rx_save[rx_get] == (byte) 0x5a)||(rx_save[rx_get] == (byte) 0xaa)) {
						rx_step++;
						rx_pos = 1;
						rx_start = rx_get;
						rx_checksum = 0;
					} else
						rx_step = 0;
					break;
				case 1: 
					if ((rx_save[rx_get] == (byte) 0xa5)||(rx_save[rx_get] == (byte) 0x55)) {
						rx_step++;
						rx_pos++;
					} else{
						rx_step = 0;
						rx_pos = 0;
					}
					break;
				case 2: 
					rx_step++;
					rx_pos++;
					// The length byte is signed: FF gives a count of 0, so the next byte is the
					// checksum, and 80 to FE give a negative count that never reaches 0, so only
					// the rx_pos cap ends such a frame.
					rx_len = (rx_save[rx_get]) + 1;
					rx_checksum = rx_save[rx_get];
					break;
				case 3: 
					rx_pos++;
					// Once rx_pos passes 80 the counters are cleared; with rx_len now 0 this same
					// byte goes through the checksum branch, which returns to the header search.
					if (rx_pos > 80) {
						rx_step = 0;
						rx_pos = 0;
						rx_len = 0;
					}
					if (rx_len == 0) {
						rx_checksum = (rx_checksum&0xff) - 1;
						int temp = (rx_save[rx_get]&0xff);
						// Comparing as bytes drops the high bits, so the -1 from a 00 sum matches
						// FF.
						if ((byte) rx_checksum == (byte) temp) {
							byte[] cmd = new byte[rx_pos];
							for (int i = 0; i < rx_pos; i++) {
								cmd[i] = rx_save[rx_start];
								rx_start++;
								if (rx_start >= MAX_SAVE_BYTES) {
									rx_start = 0;
								}
							}
							sendCmd(cmd);
						}
						rx_step = 0;
						rx_checksum = 0;
						rx_pos = 0;
						break;
					}
					if (rx_len > 0) {
						rx_len--;
					}
					int mtmep1 = rx_save[rx_get]&0xff;
					rx_checksum += mtmep1;
					break;
				default:
					break;
			}
			rx_get++;
			if (rx_get >= MAX_SAVE_BYTES) {
				rx_get = 0;
			}
		}
	}


	/**
	 * Parses FD frames whose second byte N counts the bytes after FD: N-3 payload bytes, then a
	 * big-endian 16-bit checksum equal to N plus the payload. Example: FD 04 10 00 14 is 5 bytes,
	 * as 04+10 = 0014.
	 */
	private void xp_rx_uart_fd() {
		while (rx_get != rx_put) {
			switch (rx_step) {
				case 0:
					if (rx_save[rx_get] == (byte)0xfd) {
						rx_step++;
						rx_pos = 1;
						rx_start = rx_get;
						rx_checksum = 0;
						mChecksum = 0;
					} else
						rx_step = 0;
					break;
				case 1: 
					rx_step++;
					rx_pos++;
					// N below 3, including 80 and above since bytes are signed, drops back to the
					// header search.
					if (rx_save[rx_get] < 3)
						rx_step = 0;
					rx_len = rx_save[rx_get] - 3;
					// N of 3 means no payload; this second increment jumps straight to the
					// checksum bytes.
					if (rx_len == 0)
						rx_step++;
					rx_checksum = rx_save[rx_get]&0xff;
					break;
				case 2: 
					rx_pos++;
					rx_checksum += rx_save[rx_get]&0xff;
					rx_len--;
					if (rx_len == 0)
						rx_step++;
					break;
				case 3: 
					rx_pos++;
					// Masking after the shift keeps only the high byte even when the signed byte
					// is negative.
					mChecksum = (rx_save[rx_get]<<8)&0xff00;
					rx_step++;
					break;
				case 4:
					rx_pos++;
					mChecksum += (rx_save[rx_get]&0xff);
					mChecksum  &= 0xffff;
					if ((rx_checksum&0xffff) == mChecksum) {
						byte[] cmd = new byte[rx_pos];
						for (int i = 0; i < rx_pos; i++) {
							cmd[i] = rx_save[rx_start];
							rx_start++;
							if (rx_start >= MAX_SAVE_BYTES) {
								rx_start = 0;
							}
						}

						sendCmd(cmd);
					}
					rx_step = 0;
					break;
				default:
					break;
			}
			rx_get++;
			if (rx_get >= MAX_SAVE_BYTES) {
				rx_get = 0;
			}
		}
	}

	/**
	 * Extracts fixed 4-byte frames FF FF xx yy with no checksum: rx_len is set to 0, so the fourth
	 * byte completes the frame at once.
	 */
	private synchronized void foton_rx_uart() {
		while (rx_get != rx_put) {
			switch (rx_step) {
				case 0:
					if (rx_save[rx_get] == (byte) 0xff) {
						rx_step++;
						rx_pos = 1;
						rx_start = rx_get;
					} else
						rx_step = 0;
					break;
				case 1: 
					if (rx_save[rx_get] == (byte) 0xff) {
						rx_step++;
						rx_pos++;
					} else {
						rx_step = 0;
						rx_checksum = 0;
						rx_pos = 0;
					}
					break;
				case 2: 
					rx_step++;
					rx_pos++;
					rx_len = 0;
					break;
				case 3: 
					rx_pos++;
					// rx_pos is 4 when a frame ends, so this cap is not reached here.
					if (rx_pos > 10) {
						rx_step = 0;
						rx_pos = 0;
						rx_len = 0;
					}
					if (rx_len == 0) {
						byte[] cmd = new byte[rx_pos];
						for (int i = 0; i < rx_pos; i++) {
							cmd[i] = rx_save[rx_start];
							rx_start++;
							if (rx_start >= MAX_SAVE_BYTES) {
								rx_start = 0;
							}
						}

						sendCmd(cmd);
						rx_step = 0;
						rx_checksum = 0;
						rx_pos = 0;
						break;
					}
					if (rx_len > 0) {
						rx_len--;
					}
					break;
				default:
					break;
			}
			rx_get++;
			if (rx_get >= MAX_SAVE_BYTES) {
				rx_get = 0;
			}
		}
	}

	/**
	 * Extracts fixed 8-byte frames that start with 55 and end with AA, with no checksum; rx_pos
	 * counts the bytes after the 55, and on the seventh the AA is checked. On a mismatch that byte
	 * is not re-examined as a new header.
	 */
	private synchronized void anyuan_rx_uart() {
		while (rx_get != rx_put) {

			switch (rx_step) {
				case 0:
					if (rx_save[rx_get] == 0x55) {
						rx_step = 1;
						rx_start = rx_get;
						rx_pos = 0;
					} else
						rx_step = 0;
					break;
				case 1: 
					rx_pos++;
					if (rx_pos > 6) {
						if (rx_save[rx_get] == (byte) 0xaa) {
							byte send1[] = new byte[8];
							for (int i = 0; i < send1.length; i++) {
								send1[i] = rx_save[rx_start];
								rx_start++;
								if (rx_start >= MAX_SAVE_BYTES) {
									rx_start = 0;
								}
							}

							sendCmd(send1);
							rx_step = 0;
							rx_pos = 0;
						} else {
							rx_step = 0;
						}
					}
					break;
				default:
					rx_step = 0;
					break;
			}
			rx_get++;
			if (rx_get >= MAX_SAVE_BYTES) {
				rx_get = 0;
			}
		}
	}

	/**
	 * Parses 5A A5 frames whose third byte L is the frame length minus 1: L-3 payload bytes, then
	 * an XOR checksum seeded with (L-3) XOR FF. Example: 5A A5 05 11 22 needs CE, since 02^FF =
	 * FD, FD^11 = EC, EC^22 = CE.
	 */
	private synchronized void tpms_rx_uart() {
		while (rx_get != rx_put) {
			switch (rx_step) {
				case 0:
					if (rx_save[rx_get] == 0x5A) {
						rx_step++;
						rx_pos = 1;
						rx_start = rx_get;
						rx_checksum = 0;
					} else
						rx_step = 0;
					break;
				case 1: 
					if (rx_save[rx_get] == (byte) 0xa5) {
						rx_step++;
						rx_pos++;
					} else {
						rx_step = 0;
						rx_checksum = 0;
						rx_pos = 0;
					}
					break;
				case 2: 
					rx_step++;
					rx_pos++;
					// L of 3 means no payload; L below 3 gives a negative count that only the
					// 50-byte cap ends.
					rx_len = rx_save[rx_get] - 3;
					rx_checksum = rx_len ^ 0xff;
					break;
				case 3:
					rx_pos++;
					if (rx_pos > 50) {
						rx_step = 0;
						rx_pos = 0;
						rx_len = 0;
					}
					if (rx_len == 0) {
						int temp = (rx_save[rx_get])&0xff;
						if ((rx_checksum & 0xff) == (temp & 0xff)) {

							byte[] cmd = new byte[rx_pos];
							for (int i = 0; i < rx_pos; i++) {
								cmd[i] = rx_save[rx_start];
								rx_start++;
								if (rx_start >= MAX_SAVE_BYTES) {
									rx_start = 0;
								}
							}
							sendCmd(cmd);
						}
						rx_step = 0;
						rx_checksum = 0;
						rx_pos = 0;
						break;
					}
					if (rx_len > 0) {
						rx_len--;
					}
					rx_checksum ^= (rx_save[rx_get])&0xff;
					break;
				default:
					break;
			}
			rx_get++;
			if (rx_get >= MAX_SAVE_BYTES) {
				rx_get = 0;
			}
		}
	}

	/**
	 * Same framing and checksum as hiWorld_rx_uart_key, but only an AA 55 header is accepted and
	 * frames are capped at 50 bytes.
	 */
	private synchronized void hiWorld_rx_uart_aa55() {
		while (rx_get != rx_put) {
			switch (rx_step) {
				case 0:
					if (rx_save[rx_get] == (byte) 0xaa) {
						rx_step++;
						rx_pos = 1;
						rx_start = rx_get;
						rx_checksum = 0;
					} else
						rx_step = 0;
					break;
				case 1: 
					if (rx_save[rx_get] == 0x55) {
						rx_step++;
						rx_pos++;
					} else
						rx_step = 0;
					break;
				case 2: 
					rx_step++;
					rx_pos++;
					rx_len = (rx_save[rx_get]) + 1;
					rx_checksum = rx_save[rx_get];
					break;
				case 3: 
					rx_pos++;
					if (rx_pos > 50) {
						rx_step = 0;
						rx_pos = 0;
						rx_len = 0;
					}
					if (rx_len == 0) {
						rx_checksum = (rx_checksum&0xff) - 1;
						int temp = rx_save[rx_get]&0xff;
						if ((byte) rx_checksum == (byte) temp) {
							byte[] cmd = new byte[rx_pos];
							for (int i = 0; i < rx_pos; i++) {
								cmd[i] = rx_save[rx_start];
								rx_start++;
								if (rx_start >= MAX_SAVE_BYTES) {
									rx_start = 0;
								}
							}
							sendCmd(cmd);
						}
						rx_step = 0;
						rx_checksum = 0;
						rx_pos = 0;
						break;
					}
					if (rx_len > 0) {
						rx_len--;
					}
					rx_checksum += (rx_save[rx_get])&0xff;
					break;
				default:
					break;
			}
			rx_get++;
			if (rx_get >= MAX_SAVE_BYTES) {
				rx_get = 0;
			}
		}
	}

	/**
	 * Same framing, checksum and 80-byte cap as hiWorld_rx_uart_key, accepting only the 5A A5
	 * header.
	 */
	private synchronized void hiWorld_rx_uart() {
		while (rx_get != rx_put) {
			switch (rx_step) {
				case 0:
					if (rx_save[rx_get] == (byte) 0x5a) {
						rx_step++;
						rx_pos = 1;
						rx_start = rx_get;
						rx_checksum = 0;
					} else
						rx_step = 0;
					break;
				case 1: 
					if (rx_save[rx_get] == (byte) 0xa5) {
						rx_step++;
						rx_pos++;
					} else {
						rx_step = 0;
						rx_pos = 0;
					}
					break;
				case 2: 
					rx_step++;
					rx_pos++;
					rx_len = (rx_save[rx_get]) + 1;
					rx_checksum = rx_save[rx_get];
					break;
				case 3: 
					rx_pos++;
					if (rx_pos > 80) {
						rx_step = 0;
						rx_pos = 0;
						rx_len = 0;
					}
					if (rx_len == 0) {
						rx_checksum = (rx_checksum&0xff) - 1;
						int temp = (rx_save[rx_get]&0xff);
						if ((byte) rx_checksum == (byte) temp) {
							byte[] cmd = new byte[rx_pos];
							for (int i = 0; i < rx_pos; i++) {
								cmd[i] = rx_save[rx_start];
								rx_start++;
								if (rx_start >= MAX_SAVE_BYTES) {
									rx_start = 0;
								}
							}
							sendCmd(cmd);
						}
						rx_step = 0;
						rx_checksum = 0;
						rx_pos = 0;
						break;
					}
					if (rx_len > 0) {
						rx_len--;
					}
					rx_checksum += (rx_save[rx_get])&0xff;
					break;
				default:
					break;
			}
			rx_get++;
			if (rx_get >= MAX_SAVE_BYTES) {
				rx_get = 0;
			}
		}
	}

	/**
	 * Parses frames that start with FD or FC; the second byte B seeds the checksum and announces
	 * B-2 payload bytes, and the next byte must equal the low byte of B plus the payload, the
	 * start byte not being summed. Example: FD 04 01 02 07 is sent as 5 bytes.
	 */
	private synchronized void X80_rx_uart() {
		while (rx_get != rx_put) {
			switch (rx_step) {
				case 0:
					rx_type = rx_save[rx_get]&0xff;
					if ((rx_type == 0xfd) || (rx_type == 0xfc)) {
						rx_len = 0;
						rx_pos = 1;
						rx_step = 1;
						rx_checksum = 0;
						rx_start = rx_get;
					} 
					break;
				case 1: 
					rx_checksum = rx_save[rx_get]&0xff;
					// B below 2 gives a negative count that runs until the 50-byte cap.
					rx_len = rx_checksum - 2;
					rx_step++;
					rx_pos++;
					break;
				case 2:
					rx_pos++;
					if (rx_pos > 50) {
						rx_step = 0;
						rx_pos = 0;
						rx_len = 0;
					}
					// No break follows the reset, so the lines below still adjust rx_len and
					// rx_checksum for this byte; the next FD or FC header sets both again before
					// they are read.
					if (rx_len == 0) {
						int temp = rx_save[rx_get]&0xff;
						rx_checksum &= 0xff;
						if (temp == rx_checksum) {
							byte buf[] = new byte[rx_pos];
							for (int i = 0; i < rx_pos; i++) {
								buf[i] = rx_save[rx_start];
								rx_start++;
								if (rx_start >= MAX_SAVE_BYTES)
									rx_start = 0;
							}
							sendCmd(buf);
						}
						rx_start = 0;
						rx_pos = 0;
						rx_len = 0;
						rx_step = 0;
						rx_checksum = 0;
						rx_type = 0;
					}
					rx_len--;
					rx_checksum += (rx_save[rx_get])&0xff;
					break;
				default:
					break;
			}
			rx_get++;
			if (rx_get >= MAX_SAVE_BYTES) {
				rx_get = 0;
			}
		}
	}

	/**
	 * Same as X80_rx_uart except that FD frames always carry 3 payload bytes whatever the second
	 * byte holds, making them 6 bytes long. Example: FD 10 01 02 03 16 passes, as 10+01+02+03 =
	 * 16.
	 */
	private synchronized void qiruiA3_rx_uart() {

		while (rx_get != rx_put) {
			switch (rx_step) {
				case 0:
					rx_type = rx_save[rx_get]&0xff;
					if ((rx_type == 0xfd) || (rx_type == 0xfc)) {
						rx_len = 0;
						rx_pos = 1;
						rx_step = 1;
						rx_checksum = 0;
						rx_start = rx_get;
					} 
					break;
				case 1: 
					rx_checksum = rx_save[rx_get]&0xff;
					if (rx_type == 0xfd) {
						rx_len = 3;
					} else {
						rx_len = rx_checksum - 2;
					}
					rx_step++;
					rx_pos++;
					break;
				case 2:
					rx_pos++;
					if (rx_pos > 50) {
						rx_step = 0;
						rx_pos = 0;
						rx_len = 0;
					}
					if (rx_len == 0) {
						int temp = rx_save[rx_get]&0xff;
						rx_checksum &= 0xff;
						if (temp == rx_checksum) {
							byte buf[] = new byte[rx_pos];
							for (int i = 0; i < rx_pos; i++) {
								buf[i] = rx_save[rx_start];
								rx_start++;
								if (rx_start >= MAX_SAVE_BYTES)
									rx_start = 0;
							}
							sendCmd(buf);
						}
						rx_start = 0;
						rx_pos = 0;
						rx_len = 0;
						rx_step = 0;
						rx_checksum = 0;
						rx_type = 0;
					}
					rx_len--;
					rx_checksum += (rx_save[rx_get])&0xff;
					break;
				default:
					break;
			}
			rx_get++;
			if (rx_get >= MAX_SAVE_BYTES) {
				rx_get = 0;
			}
		}
	}

	/**
	 * Parses FD frames whose second byte L is the frame length minus 1: L-3 payload bytes, then
	 * the 16-bit sum of L and the payload, high byte first. Example: FD 05 10 20 00 35 is sent as
	 * 6 bytes.
	 */
	private synchronized void hyudnai_rx_uart() {
		int sum_L = 0;
		byte sum_H = 0;
		while (rx_get != rx_put) {
			switch (rx_step) {
				case 0:
					if (rx_save[rx_get] == (byte) 0xFD) {
						rx_step++;
						rx_pos = 1;
						rx_start = rx_get;
					} else {
						rx_step = 0;
					}
					break;
				case 1: 
					rx_step++;
					rx_pos++;
					rx_len = rx_save[rx_get];
					// L must be at least 4, so there is at least one payload byte; a signed length
					// byte of 80 or more is also rejected.
					if (rx_len < 4) {
						rx_step = 0;
						rx_pos = 0;
					}
					rx_checksum = rx_save[rx_get]&0xff;
					break;
				case 2: 
					rx_pos++;
					rx_len--;
					rx_checksum += (rx_save[rx_get])&0xff;
					;
					// rx_len counts down from L, so stopping at 3 leaves exactly L-3 payload bytes
					// summed.
					if (rx_len == 3) {
						rx_step++;
					}
					break;
				case 3:
					rx_pos++;
					// Both sides are signed bytes, so checksum bytes from 80 to FF compare
					// correctly.
					sum_H = (byte) (((rx_checksum) >> 8) & 0xff);
					if (sum_H == rx_save[rx_get]) {
						rx_step++;
					} else {
						rx_step = 0;
					}
					break;
				case 4: 
					rx_pos++;
					sum_L = (byte) ((rx_checksum) & 0xff);
					if (sum_L == rx_save[rx_get]) {
						byte[] cmd = new byte[rx_pos];
						for (int i = 0; i < rx_pos; i++) {
							cmd[i] = rx_save[rx_start];
							rx_start++;
							if (rx_start >= MAX_SAVE_BYTES)
								rx_start = 0;
						}
						sendCmd(cmd);
					};
					rx_step = 0;
					break;
				default:
					break;
			}
			rx_get++;
			if (rx_get >= MAX_SAVE_BYTES) {
				rx_get = 0;
			}
		}
	}

	/**
	 * Parses FD frames whose second byte L (3 to 127) is the frame length minus 1: L-2 payload
	 * bytes, then one byte equal to the low byte of L plus the payload. Example: FD 03 0A 0D is
	 * sent as 4 bytes.
	 */
	private synchronized void elysee_rx_uart() {
		while (rx_get != rx_put) {
			switch (rx_step) {
				case 0:
					if (rx_save[rx_get] == (byte) 0xFD) {
						rx_step++;
						rx_pos = 1;
						rx_start = rx_get;
						rx_checksum = 0;
					} else {
						rx_step = 0;
					}
					break;
				case 1: 
					rx_step++;
					rx_pos++;
					if (rx_save[rx_get] < 3)
						rx_step = 0;
					rx_len = rx_save[rx_get] - 2;
					rx_checksum = rx_save[rx_get]&0xff;
					break;
				case 2: 
					rx_pos++;
					rx_checksum += (rx_save[rx_get])&0xff;
					rx_len--;
					if (rx_len == 0)
						rx_step++;
					break;
				case 3: 
					rx_pos++;
					if ((rx_checksum&0xff) == (rx_save[rx_get]&0xff)) {
						byte[] cmd = new byte[rx_pos];
						for (int i = 0; i < rx_pos; i++) {
							cmd[i] = rx_save[rx_start];
							rx_start++;
							if (rx_start >= MAX_SAVE_BYTES) {
								rx_start = 0;
							}
						}
						sendCmd(cmd);
					};
					rx_step = 0;
					;
					break;
				default:
					break;
			}
			rx_get++;
			if (rx_get >= MAX_SAVE_BYTES) {
				rx_get = 0;
			}
		}

	}

	/**
	 * Parses 2E frames: a type byte, a length byte L, L payload bytes, then the inverted low byte
	 * of type + L + payload. A valid frame first sends a one-byte FF through
	 * CanbusService.sendValueToCar, then is forwarded. Example: 2E 20 01 05 D9 passes, as 20+01+05
	 * = 26 and 26^FF = D9.
	 */
	private synchronized void canbox_rx_uart() {
		byte send[] = new byte[1];
		while (rx_get != rx_put) {
			switch (rx_step) {
				case 0:
					if (rx_save[rx_get] == (byte) 0x2E) {
						rx_step++;
						rx_pos = 1;
						rx_start = rx_get;
						rx_checksum = 0;
					} else
						rx_step = 0;
					break;
				case 1: 
					rx_step++;
					rx_pos++;
					rx_checksum = rx_save[rx_get]&0xff;
					break;
				case 2: 
					rx_step++;
					rx_pos++;
					// An L of 0, or of 80 and above since bytes are signed, makes rx_len skip past
					// 0, so such a frame ends only at the 100-byte cap, with nothing sent.
					rx_len = rx_save[rx_get];
					rx_checksum += (rx_save[rx_get])&0xff;
					;
					break;
				case 3: 
					rx_pos++;
					rx_checksum += (rx_save[rx_get])&0xff;
					;
					rx_len--;
					if (rx_len == 0) {
						rx_step++;
					}
					if (rx_pos > 100) {
						rx_step = 0;
						rx_pos = 0;
						rx_len = 0;
					}
					break;
				case 4: 
					rx_pos++;
					rx_checksum = ((rx_checksum ^ 0xff) & 0xff);
					if (rx_checksum == (rx_save[rx_get]&0xff)) {
						byte[] cmd = new byte[rx_pos];
						for (int i = 0; i < rx_pos; i++) {
							cmd[i] = rx_save[rx_start];
							rx_start++;
							if (rx_start >= MAX_SAVE_BYTES) {
								rx_start = 0;
							}
						}
						send[0] = (byte) 0xFF;
						CanbusService.sendValueToCar(send);
						sendCmd(cmd);
					}
					rx_pos = 0;
					rx_step = 0;
					;
					break;
				default:
					break;
			}
			rx_get++;
			if (rx_get >= MAX_SAVE_BYTES) {
				rx_get = 0;
			}
		}
	}

	/**
	 * 发送到UI命令
	 * 
	 * @param cmd
	 */
	private void sendCmd(byte[] cmd) {
		// Frames are dropped when no data interface is registered; otherwise each is delivered
		// with the tag 1.
		if (DataUtils.getInstance().getDataInterface() != null) {
			DataUtils.getInstance().getDataInterface().onData(1, cmd);
		}
	}

}
