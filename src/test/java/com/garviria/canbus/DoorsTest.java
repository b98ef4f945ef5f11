/*
 * Robolectric tests for the door overlay, lamp level, turn signal, car state flag, warning and
 * prompt overlays, and outside temperature. Frames are fed through HeadUnit. Effects are read from
 * overlays(), from broadcasts recorded by the shadow application, or from unit.box.toUser. Some
 * tests write an AtcMetazone value or a system setting before start so it is in place when the
 * unit reads it. These tests write the value back at the end.
 */
package com.garviria.canbus;

import static com.garviria.canbus.HeadUnit.overlays;
import static com.garviria.canbus.HeadUnit.raise;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.autochips.metazone.AtcMetazone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Door overlay, lights, car state display flag, warning pop-ups. */
@RunWith(RobolectricTestRunner.class)
public class DoorsTest {

	/**
	 * Gathers the mcu_cmd extra of every canbus.intent.action.cmd broadcast as hex and keeps the
	 * first eight characters, which are the first three bytes.
	 */
	static List<String> mcuCmds() {
		List<String> out = new ArrayList<String>();
		for (Intent i : shadowOf(HeadUnit.app()).getBroadcastIntents())
			if ("canbus.intent.action.cmd".equals(i.getAction()))
				out.add(HeadUnit.hex(i.getByteArrayExtra("mcu_cmd")).substring(0, 8));
		return out;
	}

	@Test
	public void doorOpensOverlayAndAllShutClosesIt() throws Exception {
		HeadUnit unit = new HeadUnit().start(1001001);
		unit.feed(raise(0x41, 0x01, 0x01)); // front left door open
		View door = CanbusDoor.mDoorView;
		// The overlay is shown while any door is open, and the same view is reused as the door set
		// changes.
		assertTrue(overlays().contains(door));
		assertEquals(View.VISIBLE, door.findViewById(R.id.public_fl_door).getVisibility());
		assertEquals(View.INVISIBLE, door.findViewById(R.id.public_fr_door).getVisibility());
		assertEquals(View.INVISIBLE, door.findViewById(R.id.public_back_door).getVisibility());
		unit.feed(raise(0x41, 0x01, 0x10)); // only the boot open now
		assertTrue(overlays().contains(door));
		assertEquals(View.INVISIBLE, door.findViewById(R.id.public_fl_door).getVisibility());
		assertEquals(View.VISIBLE, door.findViewById(R.id.public_back_door).getVisibility());
		unit.feed(raise(0x41, 0x01, 0x00)); // all shut
		assertFalse(overlays().contains(door));
	}

	@Test
	public void mountingSwapShowsTheOtherFrontDoor() throws Exception {
		byte[] opt = { 0x20 }; // byte 63 bit 0x20: left and right front doors swapped
		// Written before start so the swap option is in place when the unit reads it.
		AtcMetazone.writereserved_offset(opt, 63, 1);
		HeadUnit unit = new HeadUnit().start(1001001);
		unit.feed(raise(0x41, 0x01, 0x01));
		View door = CanbusDoor.mDoorView;
		assertEquals(View.INVISIBLE, door.findViewById(R.id.public_fl_door).getVisibility());
		assertEquals(View.VISIBLE, door.findViewById(R.id.public_fr_door).getVisibility());
		opt[0] = 0;
		// Written back to 0 so later tests use the unswapped layout.
		AtcMetazone.writereserved_offset(opt, 63, 1);
	}

	@Test
	public void lampLevelDrivesBacklightOnChangeOnly() throws Exception {
		HeadUnit unit = new HeadUnit().start(4001001);
		unit.feed(raise(0x14, 0x20));
		unit.feed(raise(0x14, 0x20));
		// 0x20 goes out inverted as 0xdf (0xff − 0x20). The repeat sends nothing, and 0x00 goes
		// out as 0xff.
		unit.feed(raise(0x14, 0x00));
		// the level is sent inverted, once per change
		assertEquals(List.of("02 2e df", "02 2e ff"), mcuCmds());
	}

	@Test
	public void turnSignalGoesToThe360App() throws Exception {
		AtcMetazone.writeval(65607, 3); // reverse source: the 360 app
		// Set before start together with the reverse source, so the turn signal goes to the app.
		Settings.System.putInt(HeadUnit.app().getContentResolver(), "lr_cutover_key", 2);
		HeadUnit unit = new HeadUnit().start(1001001);
		// Cleared so the list holds only what the turn signal frame sends.
		unit.box.toUser.clear();
		unit.feed(raise(0x7d, 0x01, 0x10)); // left turn signal on
		List<String> got = new ArrayList<String>();
		for (int[] u : unit.box.toUser)
			got.add(join(u));
		assertTrue(got.toString(), got.contains("4 -1 1 2 1 1"));
		AtcMetazone.writeval(65607, 0);
	}

	@Test
	public void carStateDisplayFlagFollowsTheCar() throws Exception {
		// Only start runs here. Among canbus.intent.canbus.* broadcasts, dis must be the only one
		// sent.
		new HeadUnit().start(1001001);
		List<String> told = new ArrayList<String>();
		for (Intent i : shadowOf(HeadUnit.app()).getBroadcastIntents())
			if (i.getAction().startsWith("canbus.intent.canbus."))
				told.add(i.getAction());
		assertEquals(List.of("canbus.intent.canbus.dis"), told);
	}

	@Test
	public void doorWarningPopsUpAndClears() throws Exception {
		HeadUnit unit = new HeadUnit().start(1010013);
		unit.feed(raise(0x28, 0x00, 0xc0, 0x00, 0x00)); // both warnings
		View box = alarmBox();
		assertNotNull(box);
		assertEquals("raise_mzd_door_alarm1", ((TextView) box.findViewById(R.id.tv_one)).getText().toString());
		assertEquals("raise_mzd_door_alarm2", ((TextView) box.findViewById(R.id.tv_two)).getText().toString());
		unit.feed(raise(0x28, 0x00, 0x00, 0x00, 0x00));
		// An all-clear frame removes the box at once, without waiting for the 3 s close.
		assertNull(alarmBox());
		unit.feed(raise(0x28, 0x00, 0x80, 0x00, 0x00));
		assertNotNull(alarmBox());
		unit.run(3100); // closes itself 3 s after the last frame
		assertNull(alarmBox());
	}

	/**
	 * Returns the first overlay holding an alarm_bulletll view, or null when none is showing.
	 */
	static View alarmBox() {
		for (View v : overlays())
			if (v.findViewById(R.id.alarm_bulletll) != null)
				return v;
		return null;
	}

	/**
	 * Joins the values with single spaces and no leading space. An empty array gives "".
	 */
	static String join(int[] a) {
		StringBuilder sb = new StringBuilder();
		for (int x : a)
			sb.append(sb.length() > 0 ? " " : "").append(x);
		return sb.toString();
	}

	/** CanbusTemp: the raw byte is twice the temperature plus 80; a repeated value is sent once. */
	@Test
	public void outsideTemperatureGoesOutOnce() throws Exception {
		HeadUnit unit = new HeadUnit().start(4009002);
		unit.feed(raise(0x09, 0x5a, 0x00)); // 0x5a = 90: 5.0 degrees
		unit.feed(raise(0x09, 0x5a, 0x00));
		List<String> temps = new ArrayList<String>();
		for (Intent i : shadowOf(HeadUnit.app()).getBroadcastIntents())
			if ("action.canbus.send.outtemp".equals(i.getAction()) && i.hasExtra("outtemp"))
				temps.add(i.getStringExtra("outtemp"));
		// Other outtemp broadcasts may exist, but 5.0℃ must appear exactly once although it was
		// fed twice.
		assertEquals(1, temps.stream().filter("5.0\u2103"::equals).count());
	}

	/** XBS Peugeot 408: a 0x0B frame with 01 shows the car's prompt over the screen, 00 removes it. */
	@Test
	public void carPromptShowsAndClears() throws Exception {
		HeadUnit unit = new HeadUnit().start(4008011);
		unit.feed(raise(0x0b, 0x01, 0x00, 0x41));
		View prompt = null;
		for (View v : overlays())
			if (v.findViewById(R.id.xbs_prompt_text) != null)
				prompt = v;
		assertNotNull(prompt);
		assertTrue(prompt.isAttachedToWindow());
		unit.feed(raise(0x0b, 0x00));
		// The same view is checked after the 00 frame, so the prompt is removed from the window,
		// not replaced.
		assertFalse(prompt.isAttachedToWindow());
	}
}
