package com.garviria.canbus;

import static com.garviria.canbus.HeadUnit.raise;
import static com.garviria.canbus.ReverseTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.autochips.metazone.AtcMetazone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Right-side camera (one JVM per class: CanbusService keeps statics). */
@RunWith(RobolectricTestRunner.class)
public class Reverse2Test {

	/**
	 * Holds every broadcast sent since the app started, so contains() also matches earlier ones.
	 */
	static List<String> broadcasts() {
		List<String> out = new ArrayList<String>();
		for (Intent i : shadowOf(HeadUnit.app()).getBroadcastIntents())
			out.add(i.getAction());
		return out;
	}

	@Test
	public void rightTurnSignalSwitchesToTheRightCameraAndBack() throws Exception {
		AtcMetazone.writereserved_offset(new byte[] { 0x04 }, 35, 1); // right view on
		AtcMetazone.writeval(AtcMetazone.METAZONE_START_ADDR + 0x47, 3); // reverse source: AV in
		HeadUnit unit = start(1015002);

		// Frame 0x30 with 0x80 is the right turn signal on; 0x00 turns it off again.
		unit.feed(raise(0x30, 0x80));
		assertTrue(broadcasts().contains("xy.android.rightavin.in"));
		// Only the latest entry of toUser is checked; its last element goes 1 when the camera
		// switches in and 0 when it switches out.
		assertArrayEquals(new int[] { 4, -1, 0, 0, 1, 1 }, unit.box.toUser.get(unit.box.toUser.size() - 1));

		unit.feed(raise(0x30, 0x00));
		assertTrue(broadcasts().contains("xy.android.rightavin.out"));
		assertArrayEquals(new int[] { 4, -1, 0, 0, 1, 0 }, unit.box.toUser.get(unit.box.toUser.size() - 1));
	}
}
