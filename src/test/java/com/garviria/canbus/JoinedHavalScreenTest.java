package com.garviria.canbus;

import static com.garviria.canbus.HeadUnit.hiworld;
import static com.garviria.canbus.HeadUnit.last;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.garviria.canbus.haval.HiworldHavalFullyCarSet;

/** A Haval screen whose callers were pointed at the same screen under another name (own class: statics stay between methods). */
@RunWith(RobolectricTestRunner.class)
public class JoinedHavalScreenTest {

	/** Haval 3013010 (Hiworld 17 H6 frames) opens HiworldHavalFullyCarSet, which takes the 0x68 frame: the welcome-lamp row follows bit 7 of byte 5, and its toggle sends the inverse. */
	@Test
	public void havalSettingsTakeTheStatusFrame() throws Exception {
		HeadUnit unit = new HeadUnit().start(3013010);
		Activity set = unit.top();
		assertEquals(HiworldHavalFullyCarSet.class, set.getClass());
		// 0x80 is byte 5 counting from the 5a header, so the welcome-lamp bit is set.
		unit.feed(hiworld(0x68, 0x00, 0x80, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00));
		ListView lv = (ListView) set.findViewById(R.id.lv_content);
		// Row 9 is the welcome-lamp row. With its bit set, the toggle sends 09 00.
		lv.performItemClick(lv, 9, 9);
		unit.run(100);
		assertEquals("08 5a a5 04 6d 09 00 ff ff 00", last(unit));
	}
}
