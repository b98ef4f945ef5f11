/*
 * Robolectric tests that each start a HeadUnit with a numeric car code and check which activity
 * ends up on top. Each test then drives that screen by feeding frames built by raise, clicking or
 * touching views, or setting pickers. It checks the results against HeadUnit.texts, text or the
 * hex form of the last sent frame from last.
 */
package com.garviria.canbus;

import static com.garviria.canbus.HeadUnit.last;
import static com.garviria.canbus.HeadUnit.raise;
import static com.garviria.canbus.HeadUnit.tap;
import static com.garviria.canbus.HeadUnit.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.garviria.canbus.baic.Raise_EC180;
import com.garviria.canbus.beiqi.Raise_19EC5_Main;
import com.garviria.canbus.beiqi.Raise_19EC5_Set;
import com.garviria.canbus.benz.Hiworld_Benz_TimeSet;
import com.garviria.canbus.byd.Dj_BYD_S6;
import com.garviria.canbus.byd.HCY_BYD_CarSet;
import com.garviria.canbus.changan.Raise_ChangAn_Main;
import com.garviria.canbus.maserati.LuzhengMaseratiMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChanganBydBaicBeiqiBenzMaseratiScreensTest {

	@Test
	public void changan() throws Exception {
		HeadUnit unit = new HeadUnit().start(1015001);
		Activity main = unit.top();
		assertTrue(main instanceof Raise_ChangAn_Main);
		// Clicking the first set button must make the unit send the 04 90 02 3a request, and the
		// check is made only after unit.run(100).
		main.findViewById(R.id.raise_changanset1).performClick();
		unit.run(100);
		assertEquals("04 90 02 3a 00", last(unit));
		// Four 0x41 bytes then four 0xaf bytes are fed, and the screen must then show 2.4bar and
		// 25℃ among its texts. shown.toString() is the failure message, so a miss prints every
		// text on the screen.
		unit.feed(raise(0x38, 0x41, 0x41, 0x41, 0x41, 0xaf, 0xaf, 0xaf, 0xaf));
		List<String> shown = HeadUnit.texts(main);
		assertTrue(shown.toString(), shown.contains("2.4bar") && shown.contains("25℃"));
	}

	@Test
	public void byd() throws Exception {
		HeadUnit unit = new HeadUnit().start(6007001);
		Activity set = unit.top();
		assertTrue(set instanceof Dj_BYD_S6);
		// Opening the screen alone sends 03 81 01 01, so this is checked before any frame is fed.
		assertEquals("03 81 01 01 00 00 00 00 00 00", last(unit));
		// 0x30 carries the ASCII characters V, 1 and 2, and the screen must show the
		// version_number string, a colon, then V12.
		unit.feed(raise(0x30, 'V', '1', '2'));
		assertTrue(HeadUnit.texts(set).contains(set.getString(R.string.version_number) + ":V12"));
		View sw = set.findViewById(R.id.dj_switch);
		// The switch is driven through its touch listener, fetched from the Robolectric shadow, so
		// the test hands it a bare ACTION_DOWN event at (1,1) instead of calling performClick.
		shadowOf(sw).getOnTouchListener().onTouch(sw, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertEquals("04 83 02 10 01 00 00 00 00 00", last(unit));
	}

	/** Oudi BYD (7013001): after a 0x14 frame shows the fifth switch on, a tap on it clears its bit 80, not sets the sixth switch's 40. */
	@Test
	public void hcyBydFifthSwitchFlipsItsOwnBit() throws Exception {
		HeadUnit unit = new HeadUnit().start(7013001);
		Activity set = tap(unit, R.id.od_byd_car_set);
		assertTrue(set instanceof HCY_BYD_CarSet);
		unit.feed(raise(0x14, 0x00, 0x00, 0x00, 0x00, 0x40));
		set.findViewById(R.id.img_5).performClick();
		assertEquals("03 78 01 00 00 00 00 00 00 00", last(unit));
	}

	@Test
	public void baic() throws Exception {
		HeadUnit unit = new HeadUnit().start(1012006);
		Activity info = unit.top();
		assertTrue(info instanceof Raise_EC180);
		assertEquals("03 90 01 40 00 00 00 00 00 00", last(unit));
		// Bytes 0x02 0x58 read together are 600 and 0x64 is 100, the figures the distance and
		// weight texts below expect. The grade and status texts come from string arrays at indexes
		// 4 and 1.
		unit.feed(raise(0x40, 0x00, 0x02, 0x58, 0x10, 0x64));
		List<String> shown = HeadUnit.texts(info);
		assertTrue(shown.toString(), shown.containsAll(Arrays.asList("已行驶    600   KM", "  约  100  KG", "约种植树木11棵",
				"环保等级:" + info.getResources().getStringArray(R.array.environmental_grade)[4],
				info.getResources().getStringArray(R.array.car_status2)[1])));
	}

	@Test
	public void beiqi() throws Exception {
		HeadUnit unit = new HeadUnit().start(1012008);
		Activity main = unit.top();
		assertTrue(main instanceof Raise_19EC5_Main);
		unit.feed(raise(0x29, 0x09, 0x05));
		// 0x09 and 0x05 must show as hour and minute, zero-padded to 09:05.
		assertTrue(HeadUnit.texts(main).contains("09:05"));
		main.findViewById(R.id.hiworld_cos1_set1).performClick();
		unit.run(100);
		assertTrue(unit.top() instanceof Raise_19EC5_Set);
		assertEquals("03 90 01 38 00 00 00 00 00 00", last(unit)); // a request for 0x38, no 0x85 set command
	}

	@Test
	public void maserati() throws Exception {
		HeadUnit unit = new HeadUnit().start(14008001);
		Activity main = unit.top();
		assertTrue(main instanceof LuzhengMaseratiMain);
		assertEquals("03 ff 01 38", last(unit));
		unit.feed(raise(0x38, 0x00, 0x00, 0x02, 0x00, 0x00));
		// Answering the 0x38 request with a 0x38 frame makes the screen ask for 0x39 next, so the
		// two requests go out in that order.
		assertEquals("03 ff 01 39", last(unit));
		// 0x01 0x2c is 300, shown with the second lz_unit1 unit, and 0x1e is 30, shown as the
		// days.
		unit.feed(raise(0x39, 0x01, 0x2c, 0x1e, 0x00));
		assertEquals("300" + main.getResources().getStringArray(R.array.lz_unit1)[1], text(main, R.id.tvServiceCycle));
		assertEquals("30", text(main, R.id.tvServiceDays));
	}

	@Test
	public void benz() throws Exception {
		HeadUnit unit = new HeadUnit().start(3010001);
		Activity set = unit.top();
		assertTrue(set instanceof Hiworld_Benz_TimeSet);
		((android.widget.TimePicker) set.findViewById(R.id.tp_test)).setHour(9);
		((android.widget.TimePicker) set.findViewById(R.id.tp_test)).setMinute(30);
		((android.widget.DatePicker) set.findViewById(R.id.dp_test)).updateDate(2024, 2, 15);
		// The hour 9 and minute 30 set above must appear as 09 and 1e in the saved frame.
		set.findViewById(R.id.btn_save).performClick();
		// year as offset from 2000 (24), month from 1 (March = 3), day 15
		assertEquals("0e 5a a5 0a cb 00 09 1e 00 00 01 18 03 0f 02", last(unit));
	}
}
