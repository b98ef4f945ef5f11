/*
 * Tests the 360-camera icon pane and the enter and exit reverse broadcasts. The first test enables
 * 360 in the metazone before start and taps the pane with raw touch events. It checks the single
 * command sent to the box, then enters reverse and checks that the pane is detached. backcar
 * collects the reverse broadcasts in order, so the second test can check that a repeated
 * reverse-on frame gives only one enter.
 */
package com.garviria.canbus;

import static com.garviria.canbus.ReverseTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.autochips.metazone.AtcMetazone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The 360 camera icon (one JVM per class: CanbusService keeps statics). */
@RunWith(RobolectricTestRunner.class)
public class Camera360Test {

	@Test
	public void iconTapAsksForThe360ViewAndReverseHidesIt() throws Exception {
		// Written before start, so the pane is already attached at the first check.
		AtcMetazone.writereserved_offset(new byte[] { 1 }, 35, 1); // 360 enabled
		HeadUnit unit = start(5003001);
		// field reads private members by reflection.
		View pane = (View) field(field(unit.service, "mCanbus360"), "mQuanjingPane");
		assertTrue(pane.isAttachedToWindow());

		// Cleared so that only frames caused by the tap are counted.
		unit.box.sent.clear();
		long t = SystemClock.uptimeMillis();
		// Down and up share down time t and one point, so together they make a single tap.
		pane.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		pane.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
		unit.run(100);
		// Raise command C6 (360 camera) with data 02 01: one frame, for the tap's down
		assertEquals(1, unit.box.sent.size());
		assertEquals("04 c6 02 02 01", HeadUnit.hex(unit.box.sent.get(0)));

		unit.box.enterOrQuitBackcar(1);
		unit.run(100);
		// The pane is read again through the field rather than reused, so the check covers what
		// the service holds now.
		assertFalse(((View) field(field(unit.service, "mCanbus360"), "mQuanjingPane")).isAttachedToWindow());
	}

	/** Reverse enter (true) and exit (false) the app asked for, in order. */
	static List<Boolean> backcar() {
		List<Boolean> enter = new ArrayList<Boolean>();
		// The broadcast history runs in send order from the start of the test. An intent without
		// the extra counts as an exit.
		for (Intent i : shadowOf(HeadUnit.app()).getBroadcastIntents())
			if ("xy.android.backcar.canbus".equals(i.getAction()))
				enter.add(i.getBooleanExtra("backcar_enter", false));
		return enter;
	}

	@Test
	public void rav4ReverseFrameRepeatedKeepsReverseOn() throws Exception {
		HeadUnit unit = start(3002001);
		unit.feed(HeadUnit.hiworld(0xe8, 0, 0, 0, 0x01)); // reverse on (bit 0 of da[7])
		unit.feed(HeadUnit.hiworld(0xe8, 0, 0, 0, 0x01)); // still on
		// Only one true: a second identical on frame must not send enter again.
		assertEquals(List.of(true), backcar());
		unit.feed(HeadUnit.hiworld(0xe8, 0, 0, 0, 0x00)); // off
		assertEquals(List.of(true, false), backcar());
	}
}
