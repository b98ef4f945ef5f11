/*
 * Checks that time changes, phone and source broadcasts, display info and location fixes each turn
 * into the expected frames sent to the box, and that certain screens and broadcasts are handled
 * inside the app. Each test starts a HeadUnit with a numeric id and clears box.sent, so only its
 * own frames count. It then raises events through send or the location shadow, which run the unit
 * so the handlers finish. Last, it reads the frames back with frames, filtered by command byte.
 * Clock checks accept the frame computed before or after the event, since the minute can turn in
 * between.
 */
package com.garviria.canbus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import com.garviria.canbus.toyota.BinaruiToyotaRadio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** The head unit's state sent to the car: clock, location, phone, sources. */
@RunWith(RobolectricTestRunner.class)
public class HeadUnitStateTest {

	/** The frames sent to the box since the start, each cut to its count byte; only command cmd if not 0. */
	static List<String> frames(HeadUnit unit, int... cmd) {
		List<String> out = new ArrayList<String>();
		// Byte 1 of each sent frame is the command; only cmd[0] is compared, so any further
		// arguments are ignored.
		for (byte[] b : unit.box.sent)
			if (cmd.length == 0 || (b[1] & 0xff) == cmd[0])
				out.add(HeadUnit.hex(Arrays.copyOf(b, Math.min(b.length, (b[0] & 0xff) + 1))));
		return out;
	}

	static void send(HeadUnit unit, Intent intent) {
		HeadUnit.app().sendBroadcast(intent);
		// Running the unit lets the broadcast reach its receiver before frames are read.
		unit.run(100);
	}

	static String clock(boolean h12) {
		Calendar c = Calendar.getInstance();
		// Calendar months start at 0, hence the + 1; with h12, hour 13 becomes 0x8d.
		return String.format("09 a6 07 %02x %02x %02x %02x %02x 00 02", c.get(Calendar.YEAR) - 2000,
				c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
				c.get(Calendar.HOUR_OF_DAY) | (h12 ? 0x80 : 0), c.get(Calendar.MINUTE));
	}

	@Test
	public void timeChangeSendsClockFrame() throws Exception {
		HeadUnit unit = new HeadUnit().start(1001002);
		// Frames sent during start are cleared so only the TIME_SET frame is compared.
		unit.box.sent.clear();
		String before = clock(false);
		send(unit, new Intent("android.intent.action.TIME_SET"));
		assertClock(before, clock(false), frames(unit, 0xa6));
		Settings.System.putString(HeadUnit.app().getContentResolver(), Settings.System.TIME_12_24, "12");
		// Cleared again so the 24-hour frame above does not join the 12-hour one.
		unit.box.sent.clear();
		before = clock(true);
		send(unit, new Intent("xy.android.settimechange"));
		assertClock(before, clock(true), frames(unit, 0xa6)); // 12-hour display flag in the hour's bit 7
	}

	static String hiworldClock() {
		Calendar c = Calendar.getInstance();
		return String.format("0f 5a a5 0a cb 00 %02x %02x 00 00 01 %02x %02x %02x 00 00", c.get(Calendar.HOUR_OF_DAY),
				c.get(Calendar.MINUTE), c.get(Calendar.YEAR) - 2000, c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
	}

	@Test
	public void hiworldHavalClockFrameCarriesTheYear() throws Exception {
		HeadUnit unit = new HeadUnit().start(3013015);
		unit.box.sent.clear();
		String before = hiworldClock();
		send(unit, new Intent("android.intent.action.TIME_SET"));
		// More than one 0x5a frame may go out; each must match the clock.
		List<String> sent = frames(unit, 0x5a);
		assertFalse(sent.isEmpty());
		for (String f : sent)
			assertClock(before, hiworldClock(), List.of(f)); // year as its offset from 2000
	}

	/** Hiworld 3014006 group: byte 11 of the clock frame is the year's offset from 2000, not 0. */
	@Test
	public void hiworldClockGroupCarriesTheYear() throws Exception {
		HeadUnit unit = new HeadUnit().start(3014006);
		unit.box.sent.clear();
		send(unit, new Intent("android.intent.action.TIME_SET"));
		List<String> sent = frames(unit, 0x5a);
		assertFalse(sent.isEmpty());
		for (String f : sent)
			assertEquals(String.format("%02x", Calendar.getInstance().get(Calendar.YEAR) - 2000), f.split(" ")[11]);
	}

	/** The clock frame read before or after the send (a minute may turn in between). */
	static void assertClock(String before, String after, List<String> sent) {
		assertTrue(sent.toString(), sent.equals(List.of(before)) || sent.equals(List.of(after)));
	}

	@Test
	public void phoneStateSendsPhoneFrame() throws Exception {
		HeadUnit unit = new HeadUnit().start(1001002);
		unit.box.sent.clear();
		send(unit, new Intent("com.unisound.unicar.bluetooth.telephony").putExtra("status", "ringing"));
		send(unit, new Intent("com.unisound.unicar.bluetooth.telephony").putExtra("status", "offhook"));
		send(unit, new Intent("com.unisound.unicar.bluetooth.telephony").putExtra("status", "idle"));
		send(unit, new Intent("com.android.galaxy.bt.disconnected"));
		// Ringing, offhook, idle and disconnect each give one frame, in the order sent, differing
		// only in the last byte.
		assertEquals(List.of("04 c5 02 54 71", "04 c5 02 54 74", "04 c5 02 54 70", "04 c5 02 54 76"), frames(unit, 0xc5));
	}

	@Test
	public void mingRuiPhoneStateSendsItsCode() throws Exception {
		HeadUnit unit = new HeadUnit().start(4001011);
		unit.box.sent.clear();
		send(unit, new Intent("com.unisound.unicar.bluetooth.telephony").putExtra("status", "ringing"));
		send(unit, new Intent("com.android.galaxy.bt.disconnected"));
		assertEquals(List.of("04 88 02 00 01", "04 88 02 00 05"), frames(unit, 0x88));
	}

	@Test
	public void sourceBroadcastsSendSourceFrames() throws Exception {
		HeadUnit unit = new HeadUnit().start(1002012);
		unit.box.sent.clear();
		send(unit, new Intent("xy.music.onstart"));
		send(unit, new Intent("xy.radio.onstart"));
		send(unit, new Intent("xy.bluetooth.onstart"));
		// Radio and Bluetooth both give source byte 05; music gives 04.
		assertEquals(List.of("04 85 02 20 04", "04 85 02 20 05", "04 85 02 20 05"), frames(unit, 0x85));
	}

	@Test
	public void displayInfoSendsMediaMode() throws Exception {
		HeadUnit unit = new HeadUnit().start(1001001);
		unit.box.sent.clear();
		String action = "com.acloud.intent.android.XY.ANDROID.CANBUSDISPINFO1";
		send(unit, new Intent(action).putExtra("extras", new String[] { "113", "4", "1", "0", "0", "3", "0", "0", "0" }));
		// The frames list is still empty after the first intent, so the later assert sees only the
		// second intent's frame.
		assertTrue(frames(unit, 0xc0).isEmpty()); // 113/4 on DISPINFO1 is left out
		send(unit, new Intent(action).putExtra("extras", new String[] { "113", "2", "1" }));
		assertEquals(List.of("04 c0 02 03 01"), frames(unit, 0xc0));
	}

	@Test
	public void locationSendsHeading() throws Exception {
		HeadUnit unit = new HeadUnit().start(1001001);
		unit.box.sent.clear();
		LocationManager lm = (LocationManager) HeadUnit.app().getSystemService(Context.LOCATION_SERVICE);
		Location loc = new Location(LocationManager.GPS_PROVIDER);
		loc.setLatitude(31.2);
		loc.setLongitude(121.5);
		loc.setAltitude(5);
		loc.setBearing(90);
		// The Robolectric shadow delivers the fix to registered listeners; run(100) lets the unit
		// send the heading frame.
		shadowOf(lm).simulateLocation(loc);
		unit.run(100);
		assertEquals(List.of("0a a2 08 c0 02 00 00 00 00 00 00"), frames(unit, 0xa2)); // east
	}

	/** DasAuto (1001002): the heading goes out as one of 16 sectors with its angle, 22.5 degrees each. */
	@Test
	public void locationSendsDasAutoSectorAngle() throws Exception {
		HeadUnit unit = new HeadUnit().start(1001002);
		unit.box.sent.clear();
		LocationManager lm = (LocationManager) HeadUnit.app().getSystemService(Context.LOCATION_SERVICE);
		for (int bearing : new int[] { 30, 90, 200 }) {
			Location loc = new Location(LocationManager.GPS_PROVIDER);
			loc.setBearing(bearing);
			// Fixes at 30, 90 and 200 s of elapsed time; each bearing yields its own frame in
			// order.
			loc.setElapsedRealtimeNanos(bearing * 1000000000L); // fixes more than the 3 s interval apart
			shadowOf(lm).simulateLocation(loc);
			unit.run(100);
		}
		assertEquals(List.of("05 a7 03 01 17 00", "05 a7 03 03 44 00", "05 a7 03 08 b4 00"), frames(unit, 0xa7));
	}

	@Test
	public void carAudioScreenOpensTheCarsRadio() throws Exception {
		HeadUnit unit = new HeadUnit().start(1002007);
		// Opening this activity should hand over to the Toyota radio screen and close itself.
		Activity radio = Robolectric.buildActivity(CanbusRadio.class).setup().get();
		unit.run(100);
		assertEquals(BinaruiToyotaRadio.class, unit.top().getClass());
		assertTrue(radio.isFinishing());
	}

	@Test
	public void mediaButtonStopsAtTheApp() throws Exception {
		List<String> later = new ArrayList<String>();
		IntentFilter f = new IntentFilter(Intent.ACTION_MEDIA_BUTTON);
		// Priority -10 puts this receiver after receivers at the default priority 0 in the ordered
		// delivery.
		f.setPriority(-10);
		HeadUnit.app().registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				later.add(intent.getAction());
			}
		}, f);
		// An ordered broadcast stops at the first receiver that aborts it, so an empty list means
		// one ahead of this receiver aborted it.
		HeadUnit.app().sendOrderedBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON), null);
		// Idling the main looper delivers the broadcast before the check.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertTrue(later.isEmpty());
	}
}
