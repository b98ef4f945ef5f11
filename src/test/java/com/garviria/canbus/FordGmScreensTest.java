package com.garviria.canbus;

import static com.garviria.canbus.HeadUnit.last;
import static com.garviria.canbus.HeadUnit.raise;
import static com.garviria.canbus.HeadUnit.sent;
import static com.garviria.canbus.HeadUnit.tap;
import static com.garviria.canbus.HeadUnit.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ViewFlipper;

import com.garviria.canbus.chevrolet.OD_12_17_Chevrolet_Capaci_CarInfo;
import com.garviria.canbus.ford.Baosj_Ford_Sound;
import com.garviria.canbus.ford.Baosj_Sound_Set;
import com.garviria.canbus.ford.Raise_Focus_Main;
import com.garviria.canbus.ford.Raise_Focus_Radio;
import com.garviria.canbus.ford.Raise_Focus_Set;
import com.garviria.canbus.ford.Xbs_Fox_Sound;
import com.garviria.canbus.gm.Bagoo_09_12Lacrosse;
import com.garviria.canbus.gm.ExcellAir;
import com.garviria.canbus.gm.ExcellAirModeSet;
import com.garviria.canbus.gm.ExcellCarSet;
import com.garviria.canbus.gm.HiworldGmCarSet;
import com.garviria.canbus.gm.Raise_18Angkway_Main;
import com.garviria.canbus.gm.Raise_18Angkway_Set;
import com.garviria.canbus.gm.Raise_18Angkway_Tire;
import com.garviria.canbus.jac.OuDi_JacR3_Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FordGmScreensTest {

	/** Focus (1005001): the main screen shows the 0x26 clock; the set screen shows 0x61 brightness and steps it by 5. */
	@Test
	public void focusClockAndBrightness() throws Exception {
		HeadUnit unit = new HeadUnit().start(1005001);
		Activity main = unit.top();
		assertTrue(main instanceof Raise_Focus_Main);
		unit.feed(raise(0x26, 0x17, 0x03, 0x09, 0x0e, 0x05));
		List<String> shown = HeadUnit.texts(main);
		assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("2023", ":03", ":09", ":14", ":05")));

		main.findViewById(R.id.focus_set).performClick();
		unit.run(100);
		assertTrue(unit.top() instanceof Raise_Focus_Set);
		assertTrue(sent(unit).toString(), sent(unit).contains("04 90 02 61 00"));
		unit.feed(raise(0x61, 0x03, 0x32));
		assertTrue(HeadUnit.texts(unit.top()).contains("50"));
		unit.top().findViewById(R.id.brightnessrightbtn).performClick();
		assertEquals("04 c5 02 01 37", last(unit));
	}

	/** Focus (1005001): the ambient light buttons stop at 0 and 100, sending no -1 or 101. */
	@Test
	public void focusAmbientLightInRange() throws Exception {
		HeadUnit unit = new HeadUnit().start(1005001);
		unit.top().findViewById(R.id.focus_set).performClick();
		unit.run(100);
		Activity set = unit.top();
		unit.feed(raise(0x28, 0x20, 0));
		set.findViewById(R.id.leftbtn).performClick();
		unit.feed(raise(0x28, 0x20, 100));
		set.findViewById(R.id.rightbtn).performClick();
		assertFalse(sent(unit).toString(), sent(unit).toString().contains("04 c9 02 20"));
	}

	/** Focus (1005001): the radio screen closes when another app sends the media-kill broadcast. */
	@Test
	public void focusRadioClosesOnMediaKill() throws Exception {
		HeadUnit unit = new HeadUnit().start(1005001);
		Activity radio = tap(unit, R.id.focus_radio);
		assertTrue(radio instanceof Raise_Focus_Radio);
		assertTrue(ToyotaScreensTest.closedByMediaKill(unit, radio));
	}

	/** Explorer (10001002, Baosj): a sound report only fills the screen, here and on Baosj_Sound_Set; stereo is 0x04 in byte 9, as reported and sent. */
	@Test
	public void baosjSoundReport() throws Exception {
		HeadUnit unit = new HeadUnit().start(10001002);
		unit.top().findViewById(R.id.bsj_ford_set2).performClick();
		unit.run(100);
		Activity sound = unit.top();
		assertTrue(sound instanceof Baosj_Ford_Sound);
		unit.feed(raise(0x70, 0x8f, 10, 10, 10, 10, 10, 0x04));
		assertFalse(sent(unit).toString(), sent(unit).toString().contains("09 93"));
		assertEquals(R.drawable.smallbtn_d, shadowOf(sound.findViewById(R.id.liti_Btn).getBackground()).getCreatedFromResId());
		sound.findViewById(R.id.liti_Btn).performClick();
		assertEquals("09 93 07 8f 0a 0a 0a 0a 0a 04", last(unit));

		Robolectric.buildActivity(Baosj_Sound_Set.class).setup();
		int n = unit.box.sent.size();
		Baosj_Sound_Set.getInstance().initStateDate(HeadUnit.hex(raise(0x70, 0x8f, 10, 10, 10, 10, 10, 0x04)));
		assertEquals(sent(unit).toString(), n, unit.box.sent.size());
	}

	/** Fox XBS (4005004): the auto-volume bar has no command code, so its plus button sends nothing. */
	@Test
	public void foxSoundAutoBar() throws Exception {
		HeadUnit unit = new HeadUnit().start(4005004);
		unit.top().findViewById(R.id.crown_sound_set).performClick();
		unit.run(100);
		assertTrue(unit.top() instanceof Xbs_Fox_Sound);
		int n = unit.box.sent.size();
		unit.top().findViewById(R.id.hyudnai_sound_auto_plus).performClick();
		assertEquals(n, unit.box.sent.size());
	}

	/** Angkor (1007001): the car-set list opens on the state of frame 0x05 and sends 04 82 02 addr value. */
	@Test
	public void angkorCarSet() throws Exception {
		HeadUnit unit = new HeadUnit().start(1007001);
		assertTrue(unit.top() instanceof Raise_18Angkway_Main);
		unit.top().findViewById(R.id.angkway_car_set).performClick();
		unit.run(100);
		assertTrue(unit.top() instanceof Raise_18Angkway_Set);
		assertTrue(sent(unit).toString(), sent(unit).contains("03 90 01 05"));
		unit.feed(raise(0x05, 0x40, 0x00));
		unit.top().findViewById(R.id.raise_lock_2).performClick();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(1, d.getListView().getCheckedItemPosition());
		shadowOf(d).clickOnItem(2);
		assertEquals("04 82 02 00 02 00 00 00 00 00", last(unit));

		unit.top().finish();
		unit.run(100);
		unit.screens.get(1).findViewById(R.id.angkway_pressure_set).performClick();
		unit.run(100);
		assertTrue(unit.top().toString(), unit.top() instanceof Raise_18Angkway_Tire);
	}

	/** Captiva (7032001): the Oudi main screen opens the car info, which shows the 0x33 fuel figure. */
	@Test
	public void captivaInfo() throws Exception {
		HeadUnit unit = new HeadUnit().start(7032001);
		assertTrue(unit.top() instanceof OuDi_JacR3_Main);
		unit.top().findViewById(R.id.oudi_info).performClick();
		unit.run(100);
		Activity info = unit.top();
		assertTrue(info instanceof OD_12_17_Chevrolet_Capaci_CarInfo);
		unit.feed(raise(0x33, 0x00, 0x01, 0x2c, 0x00, 0x00, 0x20, 0x00, 0x00));
		List<String> shown = HeadUnit.texts(info);
		assertTrue(shown.toString(), shown.contains("30.0" + info.getString(R.string.l_100km)));
	}

	/** Hiworld GM (3007001): the last set row (language) has its list; Excell (4007002): a main row flips to its sub page. */
	@Test
	public void gmSetLastRowAndExcellSubPage() throws Exception {
		HeadUnit unit = new HeadUnit().start(3007001);
		Activity gm = Robolectric.buildActivity(HiworldGmCarSet.class).setup().get();
		gm.findViewById(R.id.hiworld_gm_language_1).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals("07 5a a5 02 9a 01 01 00 00 00", last(unit));

		Activity excell = Robolectric.buildActivity(ExcellCarSet.class).setup().get();
		excell.findViewById(1).performClick();
		assertEquals(1, ((ViewFlipper) excell.findViewById(R.id.excel_main_vf)).getDisplayedChild());
	}

	/** Excell climate popup: byte 0 bit 6 set shows the AC on image, clear the off image, as ExcellAirModeSet reads it. */
	@Test
	public void excellAirAcImage() throws Exception {
		ExcellAir air = Robolectric.buildActivity(ExcellAir.class).setup().get();
		air.initDataState("2e 03 08 c0 00 05 09 00 00 00 00");
		assertEquals(R.drawable.exce_ac_on, shadowOf(air.findViewById(R.id.exce_ac_img).getBackground()).getCreatedFromResId());
		air.initDataState("2e 03 08 80 00 05 09 00 00 00 00");
		assertEquals(R.drawable.exce_ac_off, shadowOf(air.findViewById(R.id.exce_ac_img).getBackground()).getCreatedFromResId());
	}

	/** Bagoo Lacrosse (6005001): a short 0x0A status frame leaves the set screen working; the Excell climate page shows the right zone from byte 3. */
	@Test
	public void lacrosseShortFrameAndExcellRightZone() throws Exception {
		HeadUnit unit = new HeadUnit().start(6005001);
		Activity set = tap(unit, R.id.lacrosse_set);
		assertTrue(set instanceof Bagoo_09_12Lacrosse);
		unit.feed(raise(0x0a, 0x80));
		Activity air = Robolectric.buildActivity(ExcellAirModeSet.class).setup().get();
		unit.feed(raise(0x03, 0x80, 0x00, 0x05, 0x09, 0x00, 0x00, 0x00));
		assertEquals("19.0°", text(air, R.id.exce_l_temp_text));
		assertEquals("21.0°", text(air, R.id.exce_r_temp_text));
	}
}
