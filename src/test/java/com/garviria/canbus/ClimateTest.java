/*
 * Robolectric tests for the climate overlay, its small pop-up icon and the front and rear climate
 * screens. Climate frames are fed to open these views. Their state is then read from the views,
 * and private fields are reached through ReverseTest.field. Key presses are sent with touch so
 * that both press and release go through the views' own touch handling. sentSince compares only
 * the frames sent after a mark taken just before the keys. Timers are checked by running the
 * harness for set spans and testing whether views are still attached or screens still open.
 */
package com.garviria.canbus;

import static com.garviria.canbus.HeadUnit.hiworld;
import static com.garviria.canbus.HeadUnit.raise;
import static com.garviria.canbus.HeadUnit.text;
import static com.garviria.canbus.ReverseTest.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Climate overlay (CanbusAircon, CanbusAirconPopWindow) and the front/rear climate screens. */
@RunWith(RobolectricTestRunner.class)
public class ClimateTest {

	/**
	 * A single event at the current uptime at (1, 1), sent through dispatchTouchEvent. Pressed
	 * state and touch listeners both see it, unlike performClick. The event is recycled once
	 * dispatched.
	 */
	static void touch(View v, int action) {
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, 1, 1, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}

	/** Frames sent since mark, as hex. */
	static List<String> sentSince(HeadUnit unit, int mark) {
		// mark is an earlier size of unit.box.sent, so the sublist holds only the frames added
		// after it. A mark larger than the current size makes subList throw.
		List<String> out = new ArrayList<String>();
		for (byte[] b : unit.box.sent.subList(mark, unit.box.sent.size()))
			out.add(HeadUnit.hex(b));
		return out;
	}

	/** Robolectric keeps statics between methods: the climate screens and flags start fresh. */
	@Before
	public void freshStatics() {
		CanbusService.bAirconNodis = false;
		CanbusAirconContral.canbusAirconObject = null;
		CanbusBackAirconContral.canbusBackAirconObject = null;
	}

	@Test
	public void toyotaClimateFrameOpensOverlayWithStateAndClosesAfterDelay() throws Exception {
		HeadUnit unit = new HeadUnit().start(1002001);
		// power+AC, mode up, fan 3, left 0x03 = 19.0, right 0x04 = 19.5, front defrost, outside 0x70 = 16.0
		unit.feed(raise(0x28, 0xc0, 0x83, 0x03, 0x04, 0x80, 0x70));
		// The overlay is reached through the private fields mCanbusAircon and mAirconView, so
		// renaming either breaks this test.
		View pane = (View) field(field(unit.service, "mCanbusAircon"), "mAirconView");
		assertTrue(pane.isAttachedToWindow());
		assertEquals("19.0℃", text(pane, R.id.new_aircon_l_temp_text));
		assertEquals("19.5℃", text(pane, R.id.new_aircon_r_temp_text));
		assertEquals("16.0℃", text(pane, R.id.new_aircon_temp_outside_dis));
		assertEquals(3, ((android.widget.ProgressBar) pane.findViewById(R.id.new_fengliang_bar)).getProgress());
		assertEquals(View.VISIBLE, pane.findViewById(R.id.new_aircon_ac).getVisibility());
		assertEquals(View.VISIBLE, pane.findViewById(R.id.new_aircon_front).getVisibility());
		assertEquals(View.INVISIBLE, pane.findViewById(R.id.new_aircon_rear).getVisibility());
		assertEquals(View.VISIBLE, pane.findViewById(R.id.new_aircon_left_up).getVisibility());
		assertEquals(View.INVISIBLE, pane.findViewById(R.id.new_aircon_left_down).getVisibility());
		// After 5000 ms with no new frame, the overlay has been taken off the window.
		unit.run(5000);
		assertFalse(pane.isAttachedToWindow());
	}

	@Test
	public void reverseClosesClimateIconAndLeavingReverseBringsItBack() throws Exception {
		// The setting is written before start, so the climate icon is already attached when start
		// returns.
		Settings.System.putInt(HeadUnit.app().getContentResolver(), "air_pp_set", 1);
		HeadUnit unit = new HeadUnit().start(1002001);
		Object pop = field(unit.service, "mCanbusAirconPopWindow");
		View icon = (View) field(pop, "mAirconPane");
		assertTrue(icon.isAttachedToWindow());
		unit.box.enterOrQuitBackcar(1);
		unit.run(100);
		assertFalse(icon.isAttachedToWindow());
		unit.box.enterOrQuitBackcar(0);
		unit.run(100);
		// The field is read again because the pane shown after reverse ends need not be the same
		// view as before.
		View back = (View) field(pop, "mAirconPane");
		assertTrue(back.isAttachedToWindow());
	}

	@Test
	public void geelyClimateFrameOpensFrontScreenAndTouchSendsPressAndRelease() throws Exception {
		HeadUnit unit = new HeadUnit().start(1023005);
		// power+AC, face, fan 3, temperature 22
		unit.feed(raise(0x23, 0xc0, 0x01, 0x03, 0x16, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00));
		CanbusAirconContral screen = CanbusAirconContral.getInstance();
		assertNotNull(screen);
		assertEquals("22", text(screen.getWindow().getDecorView(), R.id.left_time_text));
		View ac = screen.findViewById(R.id.ac_circal_btn);
		int mark = unit.box.sent.size();
		touch(ac, MotionEvent.ACTION_DOWN);
		touch(ac, MotionEvent.ACTION_UP);
		// Down sends the key with 02 and up sends it again with 00, in that order and with nothing
		// in between.
		assertEquals(List.of("08 8a 06 02 00 00 00 00 00 00", "08 8a 06 00 00 00 00 00 00 00"), sentSince(unit, mark));
	}

	@Test
	public void dasAutoRearScreenShowsStateAndSendsFanStep() throws Exception {
		HeadUnit unit = new HeadUnit().start(2001002);
		// rear state: temperature 0x0b = 21.0, power on, auto, fan 3
		unit.feed(raise(0x21, 0, 0, 0, 0, 0, 0, 0, 0x0b, 0x80, 0x13));
		// This click opens the rear screen. Only after that does
		// CanbusBackAirconContral.getInstance() return it.
		unit.top().findViewById(R.id.haima_v70_ytf).performClick();
		unit.run(100);
		CanbusBackAirconContral rear = CanbusBackAirconContral.getInstance();
		assertNotNull(rear);
		// The state is fed again because the first frame arrived before the rear screen existed.
		// 0x14 sets the fan to 4, where 0x13 gave 3.
		unit.feed(raise(0x21, 0, 0, 0, 0, 0, 0, 0, 0x0b, 0x80, 0x14));
		assertEquals("21.0℃", text(rear.getWindow().getDecorView(), R.id.left_time_text));
		assertEquals(4, ((android.widget.ProgressBar) rear.findViewById(R.id.wind_state_progress)).getProgress());
		int mark = unit.box.sent.size();
		rear.findViewById(R.id.wind_add_btn).performClick();
		// One step up from fan 4 sends 05.
		assertEquals(List.of("04 c6 02 a6 05 00 00 00 00 00"), sentSince(unit, mark));
		// left time level 5 (bits 6..4 of byte 11), feet (0x20 in byte 12)
		unit.feed(raise(0x21, 0, 0, 0, 0, 0, 0, 0, 0x0b, 0xd0, 0x23));
		unit.feed(raise(0x21, 0, 0, 0, 0, 0, 0, 0, 0)); // a 0x21 frame too short to carry the state
		mark = unit.box.sent.size();
		rear.findViewById(R.id.drive_state_btn).performClick();
		// The drive button sends two frames in this order. The short frame fed just before must
		// not have changed the state taken from the previous full frame.
		assertEquals(List.of("04 c6 02 a4 01 00 00 00 00 00", "04 c6 02 a5 00 00 00 00 00 00"), sentSince(unit, mark));
	}

	@Test
	public void pradoKeysGoOutAsPressAndReleaseAndATouchKeepsTheScreenOpen() throws Exception {
		HeadUnit unit = new HeadUnit().start(5002003);
		// AC, face, fan 3, left 0x05 = 20.0, right 0x06 = 20.5
		unit.feed(raise(0x28, 0x40, 0x43, 0x05, 0x06, 0x00, 0x00));
		CanbusAirconContral screen = CanbusAirconContral.getInstance();
		assertNotNull(screen);
		assertEquals("20.5℃", text(screen.getWindow().getDecorView(), R.id.right_time_text));
		View xh = screen.findViewById(R.id.xh_circal_btn);
		int mark = unit.box.sent.size();
		touch(xh, MotionEvent.ACTION_DOWN);
		// The button stays pressed while held for 200 ms. Only one press frame goes out, since the
		// list at the end holds exactly two frames.
		unit.run(200);
		assertTrue(xh.isPressed());
		touch(xh, MotionEvent.ACTION_UP);
		unit.run(100);
		assertFalse(xh.isPressed());
		assertEquals(List.of("04 e0 02 19 01", "04 e0 02 19 00"), sentSince(unit, mark));
		// the screen closes 10 s after the last frame or touch; a touch on empty space restarts it
		unit.run(9000);
		View root = screen.findViewById(R.id.haima_V70_main);
		touch(root, MotionEvent.ACTION_DOWN);
		touch(root, MotionEvent.ACTION_UP);
		// The empty-space touch came about 9 s after the frame. Another 9000 ms is only 9 s after
		// that touch, so the screen is still open.
		unit.run(9000);
		assertNotNull(CanbusAirconContral.getInstance());
		// 9000 + 1500 gives 10.5 s since the touch, past the 10 s limit, so the screen has closed
		// and the static instance is cleared.
		unit.run(1500);
		assertEquals(null, CanbusAirconContral.getInstance());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void hiworldGs3KeysGoOutAsPressOnDownAndReleaseOnUp() throws Exception {
		HeadUnit unit = new HeadUnit().start(3023003);
		unit.feed(hiworld(0x31, 0x41, 0, 0, 0, 0, 3, 0, 0, 0, 0, 0, 0));
		CanbusAirconContral screen = CanbusAirconContral.getInstance();
		assertNotNull(screen);
		View xh = screen.findViewById(R.id.xh_circal_btn);
		View sub = screen.findViewById(R.id.right_time_sub_btn);
		int mark = unit.box.sent.size();
		touch(xh, MotionEvent.ACTION_DOWN);
		touch(xh, MotionEvent.ACTION_UP);
		touch(sub, MotionEvent.ACTION_DOWN);
		touch(sub, MotionEvent.ACTION_UP);
		// Each key sends 01 on down and 00 on up. 07 is the circulation key and 10 is the right
		// temperature down key.
		assertEquals(List.of("06 5a a5 02 3d 07 01 00 00 00", "06 5a a5 02 3d 07 00 00 00 00",
				"06 5a a5 02 3d 10 01 00 00 00", "06 5a a5 02 3d 10 00 00 00 00"), sentSince(unit, mark));
	}

	@Test
	public void hiworldGl8RearScreenOpenedFromTheFrontGetsTheClimateFrames() throws Exception {
		HeadUnit unit = new HeadUnit().start(3007003);
		// front climate frame; rear temperature in data[14] = 0x2c = 22.0
		unit.feed(hiworld(0x31, 0x40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x2c, 0x50));
		CanbusAirconContral front = CanbusAirconContral.getInstance();
		assertNotNull(front);
		front.findViewById(R.id.rear_window_btn).performClick();
		unit.run(100);
		CanbusBackAirconContral rear = CanbusBackAirconContral.getInstance();
		assertNotNull(rear);
		// 0x2c is 44 and shows as 22.0. 0x2d is 45, which shows as 22.5 once the rear screen is
		// open, so each step is half a degree.
		unit.feed(hiworld(0x31, 0x40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x2d, 0x50));
		assertEquals("22.5℃", text(rear.getWindow().getDecorView(), R.id.left_time_text));
	}

	@Test
	public void oudiGeelyFanStepGoesOutAsOneShotKeyFrameThenCleared() throws Exception {
		HeadUnit unit = new HeadUnit().start(7018002);
		// power on, face, fan 3, driver 7 = 22, passenger 8 = 23
		unit.feed(raise(0x23, 0x80, 0x01, 0x03, 0x07, 0x08, 0x00));
		CanbusAirconContral screen = CanbusAirconContral.getInstance();
		assertNotNull(screen);
		assertEquals("22℃", text(screen.getWindow().getDecorView(), R.id.left_time_text));
		View add = screen.findViewById(R.id.wind_add_btn);
		int mark = unit.box.sent.size();
		touch(add, MotionEvent.ACTION_DOWN);
		touch(add, MotionEvent.ACTION_UP);
		// the helper's 20-byte buffer goes out whole
		String zeros = " 00 00 00 00 00 00 00 00 00 00 00";
		// The fan key first goes out with 40 in its second data byte, then as an all-zero frame.
		assertEquals(List.of("08 8a 06 00 40 00 00 00 00" + zeros, "08 8a 06 00 00 00 00 00 00" + zeros), sentSince(unit, mark));
	}
}
