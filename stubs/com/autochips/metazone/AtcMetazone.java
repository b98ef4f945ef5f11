/*
 * Stand-in for the head unit platform's com.autochips.metazone.AtcMetazone (the reserved
 * persistent store, a native library on the device). Here the store lives in static memory:
 * what is written is what is read back, for the life of the process (flush keeps nothing more).
 */
package com.autochips.metazone;

public class AtcMetazone {

	/** Reserved area: callers read up to 1400 bytes at once (CanbusService.metabuf), offsets up to 801. */
	public static final int RESERVED_SIZE = 1400;

	/** readval/writeval addresses start at this base (CanbusService.METAZONE_START_ADDR). */
	public static final int METAZONE_START_ADDR = 0x10000;
	public static final int VAL_COUNT = 0x400;

	private static final byte[] sReserved = new byte[RESERVED_SIZE];
	private static final int[] sVal = new int[VAL_COUNT];

	/** Copies the first len bytes of the reserved area into buf; returns the count copied. */
	public static synchronized int readreserved(byte[] buf, int len) {
		return readreserved_offset(buf, 0, len);
	}

	/** Writes the first len bytes of buf at the start of the reserved area. */
	public static synchronized int writereserved(byte[] buf, int len) {
		return writereserved_offset(buf, 0, len);
	}

	/** Copies len bytes from the reserved area at offset into buf[0..len). */
	public static synchronized int readreserved_offset(byte[] buf, int offset, int len) {
		if (buf == null || offset < 0 || offset >= RESERVED_SIZE)
			return -1;
		int n = Math.min(Math.min(len, buf.length), RESERVED_SIZE - offset);
		if (n <= 0)
			return 0;
		System.arraycopy(sReserved, offset, buf, 0, n);
		return n;
	}

	/** Writes buf[0..len) into the reserved area at offset. */
	public static synchronized int writereserved_offset(byte[] buf, int offset, int len) {
		if (buf == null || offset < 0 || offset >= RESERVED_SIZE)
			return -1;
		int n = Math.min(Math.min(len, buf.length), RESERVED_SIZE - offset);
		if (n <= 0)
			return 0;
		System.arraycopy(buf, 0, sReserved, offset, n);
		return n;
	}

	/** Reads the value at addr (METAZONE_START_ADDR + n) into val[0]. */
	public static synchronized int readval(int addr, int[] val) {
		int i = addr - METAZONE_START_ADDR;
		if (val == null || val.length == 0 || i < 0 || i >= VAL_COUNT)
			return -1;
		val[0] = sVal[i];
		return 0;
	}

	/** Stores val at addr (METAZONE_START_ADDR + n). */
	public static synchronized int writeval(int addr, int val) {
		int i = addr - METAZONE_START_ADDR;
		if (i < 0 || i >= VAL_COUNT)
			return -1;
		sVal[i] = val;
		return 0;
	}

	/** On the device this commits to flash; the in-memory store is always current. */
	public static synchronized int flush(boolean sync) {
		return 0;
	}
}
