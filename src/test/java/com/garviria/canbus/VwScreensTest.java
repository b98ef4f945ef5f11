package com.garviria.canbus;

import static com.garviria.canbus.HeadUnit.choose;
import static com.garviria.canbus.HeadUnit.hiworld;
import static com.garviria.canbus.HeadUnit.last;
import static com.garviria.canbus.HeadUnit.raise;
import static com.garviria.canbus.HeadUnit.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.garviria.canbus.dasauto.DasautoTeramontCarSet;
import com.garviria.canbus.dasauto.HiworldGolfCarSet;
import com.garviria.canbus.dasauto.HiworldGolfRearAircon;
import com.garviria.canbus.dasauto.Raise_BMW_X1_Set;
import com.garviria.canbus.dasauto.Raise_Dasauto_MQB_Carinfo;
import com.garviria.canbus.dasauto.Raise_Dasauto_MQB_Main;
import com.garviria.canbus.dasauto.Raise_Dasauto_MQB_Tire;
import com.garviria.canbus.toureg.TouregActivity;
import com.garviria.canbus.toureg.TouregAirconSet;
import com.garviria.canbus.toureg.TouregInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VwScreensTest {

	/** MQB (1001002): the tyre screen asks for 0x66 and shows its pressures; the trip pages flip with the arrows. */
	@Test
	public void mqbTireAndTripPages() throws Exception {
		HeadUnit unit = new HeadUnit().start(1001002);
		Activity main = unit.top();
		assertTrue(main instanceof Raise_Dasauto_MQB_Main);
		main.findViewById(R.id.can_tire_btn).performClick();
		unit.run(100);
		assertTrue(unit.top() instanceof Raise_Dasauto_MQB_Tire);
		assertTrue(sent(unit).toString(), sent(unit).contains("04 90 02 66 00"));
		unit.feed(raise(0x66, 0x00, 0x19, 0x1a, 0x1b, 0x1c, 0x00));
		String str3 = unit.top().getString(R.string.dasauto_tire_str3);
		List<String> shown = HeadUnit.texts(unit.top());
		assertTrue(shown.toString(), shown.contains(str3 + "2.5bar"));
		assertTrue(shown.toString(), shown.contains(str3 + "2.8bar"));

		main.findViewById(R.id.can_oil_btn).performClick();
		unit.run(100);
		Activity info = unit.top();
		assertTrue(info instanceof Raise_Dasauto_MQB_Carinfo);
		TextView title = (TextView) info.findViewById(R.id.golf_drive_title);
		ViewFlipper flipper = (ViewFlipper) info.findViewById(R.id.golf_drive_vf);
		info.findViewById(R.id.golf_drive_l_arrow).performClick();
		assertEquals(info.getString(R.string.after_fill_oil), title.getText().toString());
		assertEquals(1, flipper.getDisplayedChild());
		info.findViewById(R.id.golf_drive_r_arrow).performClick();
		info.findViewById(R.id.golf_drive_r_arrow).performClick();
		assertEquals(info.getString(R.string.long_time), title.getText().toString());
		assertEquals(2, flipper.getDisplayedChild());
	}

	/** Touareg (3001001): the original-car page asks for 0x19 over Hiworld and shows its two counters. */
	@Test
	public void touaregInfo() throws Exception {
		HeadUnit unit = new HeadUnit().start(3001001);
		assertTrue(unit.top() instanceof TouregActivity);
		unit.top().findViewById(R.id.Originalcarbtn).performClick();
		unit.run(100);
		assertTrue(unit.top() instanceof TouregInfo);
		assertTrue(sent(unit).toString(), sent(unit).contains("08 5a a5 03 6a 05 01 19"));
		unit.feed(hiworld(0x19, 0x01, 0x02, 0x03, 0, 0, 0, 0, 0, 0x01, 0x02));
		List<String> shown = HeadUnit.texts(unit.top());
		assertTrue(shown.toString(), shown.contains("66051 "));
		assertTrue(shown.toString(), shown.contains("258 "));
	}

	/** Touareg climate (3001001): a tap on the fan-speed image, which has no command, sends nothing and does not crash. */
	@Test
	public void touaregFanImageTapSendsNothing() throws Exception {
		HeadUnit unit = new HeadUnit().start(3001001);
		unit.top().findViewById(R.id.toureg_aircon_btn).performClick();
		unit.run(100);
		Activity air = unit.top();
		assertTrue(air instanceof TouregAirconSet);
		unit.box.sent.clear();
		air.findViewById(R.id.toureg_fengshu_img).performClick();
		assertTrue(sent(unit).toString(), sent(unit).isEmpty());
	}

	/** BMW X1 (Raise 1043003): the 0x41 state reaches the screen, and one setting changed keeps the other four fields of the a6 11 byte. */
	@Test
	public void bmwX1KeepsOtherFields() throws Exception {
		HeadUnit unit = new HeadUnit().start(1043003);
		Activity set = Robolectric.buildActivity(Raise_BMW_X1_Set.class).setup().get();
		unit.feed(raise(0x41, 0x11, 0x92));
		unit.box.sent.clear();
		set.findViewById(R.id.zyx_raise_unit_3).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals("04 a6 02 11 b2 00 00 00 00 00", last(unit));
	}

	/** Golf 7 rear climate (Hiworld 3001003): taps before any status frame do not crash, and the vent button steps 0x12 then 0x13. */
	@Test
	public void golf7RearAirconBeforeStatus() throws Exception {
		HeadUnit unit = new HeadUnit().start(3001003);
		Activity rear = Robolectric.buildActivity(HiworldGolfRearAircon.class).setup().get();
		rear.findViewById(R.id.wind_add_btn).performClick();
		rear.findViewById(R.id.drive_state_btn).performClick();
		unit.box.sent.clear();
		rear.findViewById(R.id.drive_state_btn).performClick();
		assertTrue(sent(unit).toString(), sent(unit).get(0).startsWith("06 5a a5 02 3b 13 ff"));
	}

	/** Set lists reach their last row: Hiworld Golf's fourth unit row (1-based choice) and Teramont's remote-key row (its command byte 0xCB from cmd). */
	@Test
	public void setListsLastRows() throws Exception {
		HeadUnit unit = new HeadUnit().start(1001001);
		Activity golf = Robolectric.buildActivity(HiworldGolfCarSet.class).setup().get();
		golf.findViewById(R.id.hiworld_golf_unit_4).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertEquals("06 5a a5 02 ca 06 01 00 00 00", last(unit));

		Activity teramont = Robolectric.buildActivity(DasautoTeramontCarSet.class).setup().get();
		teramont.findViewById(R.id.magotan_set_Others_1).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals("04 c6 02 cb 01 00 00 00 00 00", last(unit));
	}

	/** Teramont: the system-language status (selector 0x00) is taken without a crash, and the climate frame's bit 5 checks the tyre-pressure unit row. */
	@Test
	public void teramontLanguageAndAirStatus() throws Exception {
		HeadUnit unit = new HeadUnit().start(1001001);
		DasautoTeramontCarSet set = Robolectric.buildActivity(DasautoTeramontCarSet.class).setup().get();
		set.initDataState(raise(0x40, 0x00, 0x10, 0x00, 0x00, 0x00));
		set.initAir(raise(0x21, 0x20, 0x00));
		assertEquals(1, choose(unit, set, R.id.magotan_set_unit_6, 0));
	}
}
