package com.garviria.canbus;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.garviria.canbus.honda.HiworldAccordCarSet;
import com.garviria.canbus.honda.Hiworld_Accord_9_Oil;

/** Screens whose callers were pointed at the same screen under another name. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class JoinedScreensTest {

	/** Hiworld frame: 5a a5 len type data.. sum, sum = len+type+data-1. */
	static byte[] hw(String typeAndData) {
		byte[] td = HeadUnit.hex(typeAndData);
		byte[] f = new byte[td.length + 4];
		f[0] = 0x5a;
		f[1] = (byte) 0xa5;
		f[2] = (byte) (td.length - 1);
		int sum = td.length - 1;
		for (int i = 0; i < td.length; i++) {
			f[3 + i] = td[i];
			sum += td[i] & 0xff;
		}
		f[f.length - 1] = (byte) (sum - 1);
		return f;
	}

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
		unit.feed(hw("16 00 00 00 00 64 00 32 00 01 2c 01 2c 20 00"));
		assertEquals("10.0", ((TextView) oil.findViewById(R.id.honda_mon_text)).getText().toString());
		assertEquals("l/100km", ((TextView) oil.findViewById(R.id.honda_mon_unit)).getText().toString());
		assertEquals("5.0", ((TextView) oil.findViewById(R.id.honda_state_text)).getText().toString());
		assertEquals("30.0", ((TextView) oil.findViewById(R.id.honda_mil_text)).getText().toString());
		assertEquals("300km", ((TextView) oil.findViewById(R.id.honda_state_space)).getText().toString());

		unit.screens.add(main);
		Activity set = open(unit, R.id.hiworld_accord_set);
		assertEquals(HiworldAccordCarSet.class, set.getClass());
		unit.feed(hw("e8 32 00"));
		assertEquals(50, ((SeekBar) set.findViewById(R.id.hiworld_accord_screen_sb)).getProgress());
	}
}
