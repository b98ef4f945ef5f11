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
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.garviria.canbus.dasauto.DasautoTeramontCarSet;
import com.garviria.canbus.dasauto.HiworldGolfCarSet;
import com.garviria.canbus.dasauto.HiworldGolfRearAircon;
import com.garviria.canbus.dasauto.Hiworld_GolfAircon_Set;
import com.garviria.canbus.dasauto.Raise_BMW_X1_Set;
import com.garviria.canbus.dasauto.Raise_BMW_X3_Set;
import com.garviria.canbus.dasauto.Raise_Dasauto_MQB_Carinfo;
import com.garviria.canbus.dasauto.Raise_Dasauto_MQB_Main;
import com.garviria.canbus.dasauto.Raise_Dasauto_MQB_Tire;
import com.garviria.canbus.toureg.TouregActivity;
import com.garviria.canbus.toureg.TouregAirconSet;
import com.garviria.canbus.toureg.TouregInfo;
import com.garviria.canbus.toureg.TouregTimedate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;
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

	/** Teramont: the electric-consumers frame (selector 0x60, 0x0110 in unit 0 = 68) fills the consumers bar. */
	@Test
	public void teramontElecConsumers() throws Exception {
		new HeadUnit().start(1001001);
		DasautoTeramontCarSet set = Robolectric.buildActivity(DasautoTeramontCarSet.class).setup().get();
		set.initElec(raise(0x41, 0x60, 0x00, 0x10, 0x01));
		assertEquals(68, ((ProgressBar) set.findViewById(R.id.magotan_set_mdf_3_progress)).getProgress());
	}

	/** Golf climate settings: a frame other than 0x35 does not replace the 0x35 state that the toggle rows read. */
	@Test
	public void golfAirconToggleKeeps35State() throws Exception {
		HeadUnit unit = new HeadUnit().start(3001003);
		Hiworld_GolfAircon_Set set = Robolectric.buildActivity(Hiworld_GolfAircon_Set.class).setup().get();
		set.initDataState(HeadUnit.hex(hiworld(0x35, 0x00, 0x40, 0x00, 0x02, 0x00)));
		set.initDataState(HeadUnit.hex(hiworld(0x31, 0x00, 0x00, 0x00, 0x00, 0x00)));
		set.findViewById(R.id.hiworld_golf_airconset2).performClick();
		assertEquals("06 5a a5 02 3a 0a 00 00 00 00", last(unit));
	}

	/** BMW X3 (1043005): options 2 and 3 each keep their own saved choice when the screen opens again. */
	@Test
	public void bmwX3OptionsKeepOwnChoice() throws Exception {
		HeadUnit unit = new HeadUnit().start(1043005);
		Activity set = Robolectric.buildActivity(Raise_BMW_X3_Set.class).setup().get();
		choose(unit, set, R.id.raise_bmw_x3set3, 1);
		Activity again = Robolectric.buildActivity(Raise_BMW_X3_Set.class).setup().get();
		assertEquals(0, choose(unit, again, R.id.raise_bmw_x3set4, 0));
		assertEquals(1, choose(unit, again, R.id.raise_bmw_x3set3, 1));
	}

	/** Touareg time and date (saved: GPS clock, year-first order): the clock fills this year, the user picks manual, and the next open shows the year whole. */
	@Test
	public void touaregTimedateKeepsYear() throws Exception {
		HeadUnit unit = new HeadUnit().start(3001001);
		HeadUnit.app().getSharedPreferences(TouregTimedate.TOUREG_TIMEDATE_FILE_NAME, 0).edit()
				.putString("senddata_item", "0f 5a a5 0a cb 00 0a 1e 00 00 01 00 01 01 02").commit();
		ActivityController<TouregTimedate> first = Robolectric.buildActivity(TouregTimedate.class).setup();
		unit.run(1100);
		((RadioGroup) first.get().findViewById(R.id.toureg_timeresource_radiogroup)).check(R.id.toureg_manual_btn);
		first.destroy();
		TouregTimedate again = Robolectric.buildActivity(TouregTimedate.class).setup().get();
		int year = Calendar.getInstance().get(Calendar.YEAR);
		assertTrue(HeadUnit.text(again, R.id.toureg_date_txt), HeadUnit.text(again, R.id.toureg_date_txt).startsWith("日期:  " + year + "."));
	}

	/** Touareg time and date: the first open, with nothing saved yet, shows the screen and its time. */
	@Test
	public void touaregTimedateFirstOpen() throws Exception {
		new HeadUnit().start(3001001);
		TouregTimedate set = Robolectric.buildActivity(TouregTimedate.class).setup().get();
		assertTrue(HeadUnit.text(set, R.id.toureg_time_txt), HeadUnit.text(set, R.id.toureg_time_txt).startsWith("时间:"));
	}
}
