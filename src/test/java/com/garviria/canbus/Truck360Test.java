/*
 * Checks the truck 360 camera screen for car 20008001, started through ReverseTest's start helper.
 * It covers the start-up state frame and the CAN and serial rate dialogs, with the frames and
 * Settings values they leave. It also checks the camera's key frame, which becomes a key
 * broadcast, and the frames sent when the reverse camera starts and finishes.
 */
package com.garviria.canbus;

import static com.garviria.canbus.HeadUnit.raise;
import static com.garviria.canbus.HeadUnit.sent;
import static com.garviria.canbus.ReverseTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;

import com.garviria.canbus.truck360.CanbusTruck360_Main_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/** Truck 360 camera (one JVM per class: CanbusService keeps statics). */
@RunWith(RobolectricTestRunner.class)
public class Truck360Test {

	@Test
	public void truck360ScreenSetsRatesAndReverseOpensThe360View() throws Exception {
		HeadUnit unit = start(20008001);
		assertTrue(unit.top() instanceof CanbusTruck360_Main_Activity);
		// screen state at start: not reversing (1... 2), touch id 1
		assertTrue(sent(unit).contains("0f 82 0d 18 ff ed 54 08 02 00 01 00 00 00 00 00"));

		// Cleared so the exact-list check below sees only the frames this step sends.
		unit.box.sent.clear();
		unit.top().findViewById(R.id.btn_set1).performClick();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(6, d.getListView().getCount());
		shadowOf(d).clickOnItem(4);
		unit.run(100);
		// 0x00fa = 250, so row 4 of the six is 250 K; Settings keeps the row index, not the rate.
		assertEquals(Arrays.asList("04 80 02 00 fa"), sent(unit)); // 250 K
		assertEquals(4, Settings.System.getInt(HeadUnit.app().getContentResolver(), "can_bandrate_pos0", 0));

		// the camera's key frame (CAN id 18ffef47, command 03) is a key 0x29 for the head unit
		unit.feed(raise(0x20, 0x18, 0xff, 0xef, 0x47, 0x08, 0x03, 0, 0, 0, 0, 0, 0, 0));
		Intent key = null;
		// Keeps the last canbus key broadcast sent so far.
		for (Intent i : shadowOf(HeadUnit.app()).getBroadcastIntents())
			if ("canbus.intent.action.key".equals(i.getAction()))
				key = i;
		assertArrayEquals(new byte[] { 0x29, 0x01 }, key.getByteArrayExtra("canbus_key"));

		unit.box.sent.clear();
		HeadUnit.app().sendBroadcast(new Intent("android.backcar.action.PREPARE_START"));
		unit.run(100);
		assertTrue(sent(unit).contains("0f 82 0d 18 ff ec 54 08 01 00 00 00 00 00 00 00"));
		// Reverse start and finish send the same frame, differing only in the first data byte: 01
		// on start, 03 on finish.
		HeadUnit.app().sendBroadcast(new Intent("android.backcar.action.FINISH"));
		unit.run(100);
		assertTrue(sent(unit).contains("0f 82 0d 18 ff ec 54 08 03 00 00 00 00 00 00 00"));
	}

	@Test
	public void truck360SerialRate19200() throws Exception {
		HeadUnit unit = start(20008001);
		unit.box.sent.clear();
		unit.top().findViewById(R.id.btn_set2).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		unit.run(100);
		// 00 4b 00 is 0x004b00 = 19200 in three bytes, the value Truck360Bandrate then holds.
		assertEquals(Arrays.asList("05 83 03 00 4b 00"), sent(unit));
		assertEquals(19200, Settings.System.getInt(HeadUnit.app().getContentResolver(), "Truck360Bandrate", 0));
	}
}
