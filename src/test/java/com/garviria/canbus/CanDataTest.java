/*
 * Tests the receive path, from the box's raw bytes to dispatched and acked frames, and the
 * commands going out. HeadUnit feeds bytes in any chunking. handled reads back the frames the
 * service accepted, while sent and last give what went to the box. The tests cover a frame split
 * in two, a bad checksum, a half frame forgotten after silence, a protocol switch when the stored
 * car changes, the broadcast path used when the system service is off, and the ACC on and off
 * commands.
 */
package com.garviria.canbus;

import static com.garviria.canbus.HeadUnit.last;
import static com.garviria.canbus.HeadUnit.raise;
import static com.garviria.canbus.HeadUnit.sent;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garviria.canbus.tool.ToolClass;
import com.garviria.canbus.toyota.ToyotaOriginal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The box's bytes cut into frames per protocol and dispatched; commands out; head unit broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class CanDataTest {

	/** Frames the service handed on (it rebroadcasts each one as xy.auto.canbus.RX_DATA_CON). */
	static List<String> handled() {
		// Robolectric gives each test a fresh application, so the history holds only this test's
		// frames, one hex string per accepted frame.
		List<String> out = new ArrayList<String>();
		for (Intent i : shadowOf(HeadUnit.app()).getBroadcastIntents())
			if ("xy.auto.canbus.RX_DATA_CON".equals(i.getAction()))
				out.add(HeadUnit.hex(i.getByteArrayExtra("KEY_RXDATA")));
		return out;
	}

	@Test
	public void raiseFramesReachTheCarScreenAndAreAcked() throws Exception {
		HeadUnit unit = new HeadUnit().start(1002001);
		assertTrue(last(unit).startsWith("03 81 01 01")); // start-up ack to the box
		assertTrue(unit.top() instanceof ToyotaOriginal);
		unit.box.sent.clear();
		unit.feed(raise(0x24, 0x00)); // doors shut, ignition on
		// instant fuel page: speed 12.3, driving time 135 min, range 400, unit km; cut in two chunks
		byte[] f = raise(0x21, 0x00, 0x7b, 0x00, 0x87, 0x01, 0x90, 0x02);
		// The frame is 2e, type 21, length 07, then seven data bytes. The last byte is 0xff minus
		// the low byte of type + length + data: 0x21+0x07+...+0x02 = 0x1bd, and 0xbd ^ 0xff =
		// 0x42. The data pairs read big-endian: 00 7b = 123 shows as 12.3, 00 87 = 135 minutes
		// shows as 02:15, and 01 90 = 400.
		assertEquals("2e 21 07 00 7b 00 87 01 90 02 42", HeadUnit.hex(f));
		// The first chunk ends mid-data, so the service must hold it until the rest arrives. The
		// frame is still handled and acked only once.
		unit.feed(java.util.Arrays.copyOfRange(f, 0, 5));
		unit.feed(java.util.Arrays.copyOfRange(f, 5, f.length));
		List<String> t = HeadUnit.texts(unit.top());
		assertTrue(t.toString(), t.contains("12.3 KM"));
		assertTrue(t.toString(), t.contains("02:15"));
		assertTrue(t.toString(), t.contains("400 KM"));
		assertEquals("[ff, ff]", sent(unit).toString()); // each good frame is acked once
		assertEquals("[2e 24 01 00 da, 2e 21 07 00 7b 00 87 01 90 02 42]", handled().toString());
	}

	@Test
	public void badChecksumAndStaleHalfFrameAreDropped() throws Exception {
		HeadUnit unit = new HeadUnit().start(1002001);
		unit.box.sent.clear();
		// 0x24+0x01+0x00 = 0x25, and 0x25 ^ 0xff = 0xda, so db fails. The frame is neither handled
		// nor acked.
		unit.feed(HeadUnit.hex("2e 24 01 00 db")); // sum should be da
		byte[] f = raise(0x24, 0x00);
		unit.feed(java.util.Arrays.copyOfRange(f, 0, 3));
		// 500 ms of scheduler time with no bytes. The tail fed next has no start of its own, so it
		// is dropped too.
		unit.run(500); // the box went quiet: the half frame is forgotten
		unit.feed(java.util.Arrays.copyOfRange(f, 3, f.length));
		assertEquals("[]", handled().toString());
		assertEquals("[]", sent(unit).toString());
		// A clean whole frame is still accepted afterwards, so the drops left no stale state.
		unit.feed(f);
		assertEquals("[2e 24 01 00 da]", handled().toString());
	}

	@Test
	public void eachProtocolCutsItsFramesAfterTheCarChanges() throws Exception {
		HeadUnit unit = new HeadUnit().start(3001001); // Hiworld 5A A5 len type data sum, sum = len+type+data-1
		// This frame needs one more byte. The 2c that follows is not its sum 02+11+05+06-1 = 0x1b,
		// so the frame is dropped.
		unit.feed(HeadUnit.hex("00 5a a5 02 11 05 06"));
		unit.feed(HeadUnit.hex("2c 5a a5 01 11 05 16 5a")); // junk before, a frame, and the next frame's start
		unit.feed(HeadUnit.hex("a5 01 11 05 17")); // bad sum
		// Only 01+11+05-1 = 0x16 checks out. The trailing 5a joins the a5 in the next chunk, whose
		// 17 fails the same sum.
		assertEquals("[5a a5 01 11 05 16]", handled().toString());
		// The user picks a Raise Hyundai (FD len data.. sum16) and CanSetActivity broadcasts the change.
		HeadUnit.storeCar(1006001);
		HeadUnit.app().sendBroadcast(new Intent("canbus.intent.action.change"));
		unit.run(100);
		// The switch came from the broadcast alone, with no restart of the service.
		assertEquals(1006001, CanbusService.mCanbusUser);
		// The length 05 counts the bytes from itself up to the sum. 05+21+30 = 0x56 matches the
		// 16-bit sum 00 56, while the second frame ends 00 57 and is dropped.
		unit.feed(HeadUnit.hex("fd 05 21 30 00 56 fd 05 21 30 00 57"));
		assertEquals("[5a a5 01 11 05 16, fd 05 21 30 00 56]", handled().toString());
	}

	@Test
	public void withoutTheSystemServiceFramesAndCommandsGoAsBroadcasts() throws Exception {
		HeadUnit unit = new HeadUnit().start(1002001);
		// A head unit whose framework has no canbus service: registration reports false.
		Field flag = CanbusService.class.getDeclaredField("Canbus_aidl_flag");
		flag.setAccessible(true);
		// The field is static, hence the null target.
		flag.set(null, false);
		unit.box.sent.clear();
		Intent msg = new Intent("canbus.intent.action.msg");
		msg.putExtra("canbus_data", raise(0x24, 0x00));
		HeadUnit.app().sendBroadcast(msg);
		unit.run(100);
		assertEquals("[2e 24 01 00 da]", handled().toString());
		// With the flag off, the ack must go out as a canbus.intent.action.send.data broadcast and
		// never reach the box.
		ToolClass.sendCanbusAck(1002001, HeadUnit.app());
		unit.run(100);
		List<String> out = new ArrayList<String>();
		for (Intent i : shadowOf(HeadUnit.app()).getBroadcastIntents())
			if ("canbus.intent.action.send.data".equals(i.getAction()))
				out.add(HeadUnit.hex(i.getByteArrayExtra("canbus_send_data")));
		assertEquals("[03 81 01 01]", out.toString());
		assertEquals("[]", sent(unit).toString());
	}

	@Test
	public void accOnAndOffReachTheBox() throws Exception {
		HeadUnit unit = new HeadUnit().start(2016001);
		unit.box.sent.clear();
		HeadUnit.app().sendBroadcast(new Intent("xy.android.acc.on"));
		unit.run(100);
		// Only the start is compared: 81 after 03 92 01 for on and 80 for off.
		assertTrue(sent(unit).toString(), sent(unit).get(0).startsWith("03 92 01 81"));
		unit.box.sent.clear();
		HeadUnit.app().sendBroadcast(new Intent("xy.android.acc.off"));
		unit.run(100);
		assertTrue(sent(unit).toString(), sent(unit).get(0).startsWith("03 92 01 80"));
	}
}
