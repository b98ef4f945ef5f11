package com.garviria.canbus;

import static com.garviria.canbus.ReverseTest.*;
import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.autochips.metazone.AtcMetazone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The 360 camera icon (one JVM per class: CanbusService keeps statics). */
@RunWith(RobolectricTestRunner.class)
public class Camera360Test {

	@Test
	public void iconTapAsksForThe360ViewAndReverseHidesIt() throws Exception {
		// Written before start, so the service sees 360 enabled at start-up and attaches the pane.
		AtcMetazone.writereserved_offset(new byte[] { 1 }, 35, 1); // 360 enabled
		HeadUnit unit = start(5003001);
		View pane = (View) field(field(unit.service, "mCanbus360"), "mQuanjingPane");
		assertTrue(pane.isAttachedToWindow());

		// Cleared so only frames caused by the tap are counted.
		unit.box.sent.clear();
		long t = SystemClock.uptimeMillis();
		pane.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		// Same point, 50 ms later; the up adds no frame.
		pane.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
		unit.run(100);
		// Raise command C6 (360 camera) with data 02 01: one frame, for the tap's down
		assertEquals(1, unit.box.sent.size());
		assertEquals("04 c6 02 02 01", HeadUnit.hex(unit.box.sent.get(0)));

		unit.box.enterOrQuitBackcar(1);
		unit.run(100);
		// Entering reverse takes the pane off the window.
		assertFalse(((View) field(field(unit.service, "mCanbus360"), "mQuanjingPane")).isAttachedToWindow());
	}
}
