/*
 * Checks that the Accord 9 main screen's fuel and settings buttons open the expected screen
 * classes and that each shows the values of the frame it takes. The `open` helper and the test
 * share `unit.screens`, whose top entry decides which screen the next tap and `unit.top()` see.
 */
package com.garviria.canbus;

import static com.garviria.canbus.HeadUnit.hiworld;
import static com.garviria.canbus.HeadUnit.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garviria.canbus.honda.HiworldAccordCarSet;
import com.garviria.canbus.honda.Hiworld_Accord_9_Oil;

/** Screens whose callers were pointed at the same screen under another name. */
@RunWith(RobolectricTestRunner.class)
public class JoinedScreensTest {

	/**
	 * The click is made on whatever screen is on top, so the button id must belong to that screen;
	 * `run(100)` lets the new activity start before it is read.
	 */
	private static Activity open(HeadUnit unit, int id) {
		unit.top().findViewById(id).performClick();
		unit.run(100);
		return unit.top();
	}

	/** Accord 9 (Hiworld): its fuel page shows the 0x16 frame through HiworldHondaDrivState; settings take 0xE8 through HiworldAccordCarSet. */
	@Test
	public void accord9FuelPageAndSettings() throws Exception {
		HeadUnit unit = new HeadUnit().start(3004011);
		Activity main = unit.top();
		Activity oil = open(unit, R.id.hiworld_accord_oil);
		assertEquals(Hiworld_Accord_9_Oil.class, oil.getClass());
		// The expected strings match the 16-bit pairs in the frame: 0x0064 = 100 gives 10.0,
		// 0x0032 = 50 gives 5.0, and 0x012c = 300 gives 30.0 and 300km.
		unit.feed(hiworld(0x16, 0x00, 0x00, 0x00, 0x00, 0x64, 0x00, 0x32, 0x00, 0x01, 0x2c, 0x01, 0x2c, 0x20, 0x00));
		assertEquals("10.0", text(oil, R.id.honda_mon_text));
		assertEquals("l/100km", text(oil, R.id.honda_mon_unit));
		assertEquals("5.0", text(oil, R.id.honda_state_text));
		assertEquals("30.0", text(oil, R.id.honda_mil_text));
		assertEquals("300km", text(oil, R.id.honda_state_space));

		// Adding the main screen back makes it the top again, so the settings button is looked up
		// on it and not on the fuel page.
		unit.screens.add(main);
		Activity set = open(unit, R.id.hiworld_accord_set);
		assertEquals(HiworldAccordCarSet.class, set.getClass());
		unit.feed(hiworld(0xe8, 0x32, 0x00));
		// The single byte 0x32 = 50 in the 0xe8 frame becomes the seek bar's progress.
		assertEquals(50, ((SeekBar) set.findViewById(R.id.hiworld_accord_screen_sb)).getProgress());
	}
}
