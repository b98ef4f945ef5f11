package com.garviria.canbus;

import static com.garviria.canbus.HeadUnit.choose;
import static com.garviria.canbus.HeadUnit.hex;
import static com.garviria.canbus.HeadUnit.hiworld;
import static com.garviria.canbus.HeadUnit.last;
import static com.garviria.canbus.HeadUnit.raise;
import static com.garviria.canbus.HeadUnit.tap;
import static com.garviria.canbus.HeadUnit.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.garviria.canbus.dodge.DJ_Dodge_JCUV_NoCD_Set;
import com.garviria.canbus.hyundai.HyundaiSet;
import com.garviria.canbus.jeep.HiworldZyxLampSet;
import com.garviria.canbus.jeep.ZygCompass;
import com.garviria.canbus.mitsubishi.Xp_Pajero;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class JeepDodgeMitsubishiHyundaiScreensTest {

	/** Jeep (Raise): main screen's compass button opens ZygCompass; 0x0b shows offset and calibration; + sends 97 57 n. */
	@Test
	public void jeepCompass() throws Exception {
		HeadUnit unit = new HeadUnit().start(1009001);
		ZygCompass compass = (ZygCompass) tap(unit, R.id.zyg_znzset);
		unit.feed(raise(0x0b, 0x12, 0x45));
		assertEquals("5", text(compass, R.id.discrepancy));
		assertEquals(compass.getString(R.string.zyx_raise_set18), text(compass, R.id.Calibrationstatutv));
		unit.box.sent.clear();
		compass.findViewById(R.id.discrepancy_add).performClick();
		assertEquals("6", text(compass, R.id.discrepancy));
		assertEquals("04 97 02 57 06 00 00 00 00 00", hex(unit.box.sent.get(0)));
	}

	/** Jeep (Raise) settings: confirming the reset of row 46 sends that row's command 0x55, not the brake-service 0x0a. */
	@Test
	public void jeepSetReset() throws Exception {
		HeadUnit unit = new HeadUnit().start(1009001);
		Activity set = tap(unit, R.id.zyg_catset);
		set.findViewById(R.id.zyx_raise_save_46).performClick();
		unit.box.sent.clear();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
		assertEquals("04 97 02 55 01 00 00 00 00 00", last(unit));
	}

	/** Jeep (Raise) 1009003 set to Fahrenheit: the 0x15 frame's own byte (65 = 25 C) shows as 77.0 F. */
	@Test
	public void jeepOutsideTempFahrenheit() throws Exception {
		HeadUnit unit = new HeadUnit().start(1009003);
		HeadUnit.app().getSharedPreferences("raise_challenger", 0).edit().putInt("jeeptemperature", 1).commit();
		unit.feed(raise(0x15, 0x41));
		Activity main = unit.top();
		assertEquals(main.getString(R.string.bagoo_ax7_out_temp) + "77.0\u2109", text(main, R.id.jeeptemperaturetv));
	}

	/** Jeep (Hiworld 3009001) lamp page: a 0x62 frame with interior light level 7 (over the 0..6 labels) shows label 0. */
	@Test
	public void hiworldZyxLampLevelSeven() throws Exception {
		HeadUnit unit = new HeadUnit().start(3009001);
		unit.top().findViewById(R.id.shangshe_zyx_lamp_set).performClick();
		unit.run(10);
		unit.feed(hiworld(0x62, 0x40, 0, 0, 0xe0, 0));
		assertEquals("0", text(HiworldZyxLampSet.getInstance().getView(), R.id.zyx_lamp_atmosphere_text));
	}

	/** Freedom (XBS 4009003) settings: 0x0b byte 11 bit 4 shows door row 11 and bits 2-3 row 12, the bits 0x0c reads for them. */
	@Test
	public void xbsZiyouguangDoorRows() throws Exception {
		HeadUnit unit = new HeadUnit().start(4009003);
		Activity set = tap(unit, R.id.xbs_ziyouguang_set);
		unit.feed(raise(0x0b, 0, 0, 0, 0, 0, 0, 0, 0, 0x10, 0, 0, 0));
		assertEquals(View.VISIBLE, set.findViewById(R.id.xbs_zyg_door11).getVisibility());
		assertEquals(View.GONE, set.findViewById(R.id.xbs_zyg_door12).getVisibility());
	}

	/** Cherokee (Xinpu) sound: after a 0x17 frame reports the switch on, tapping it sends off. */
	@Test
	public void cherokeeSoundSwitch() throws Exception {
		HeadUnit unit = new HeadUnit().start(2008003);
		Activity sound = tap(unit, R.id.xinpu_zyg_time_set);
		unit.feed(raise(0x17, 0x01, 10, 10, 10, 10, 10, 10, 0));
		unit.box.sent.clear();
		sound.findViewById(R.id.xinpu_sound_on).performClick();
		assertEquals("04 84 02 01 00", last(unit));
	}

	/** Challenger (Raise) motion screen: picking a choice for the sixth item no longer crashes; it has no command, so nothing is sent. */
	@Test
	public void challengerMotionSixthItem() throws Exception {
		HeadUnit unit = new HeadUnit().start(1009012);
		Activity motion = tap(unit, R.id.raise_challenger_set1);
		unit.box.sent.clear();
		choose(unit, motion, R.id.raise_challenger6_6, 1);
		assertEquals(0, unit.box.sent.size());
	}

	/** Dodge JCUV (DJ, 2E framing): 0x36 frame ticks the toggles; tapping one sends c6 with every field kept. */
	@Test
	public void dodgeJcuvSet() throws Exception {
		HeadUnit unit = new HeadUnit().start(6019002);
		DJ_Dodge_JCUV_NoCD_Set set = (DJ_Dodge_JCUV_NoCD_Set) tap(unit, R.id.lz_bmw_set1);
		unit.feed(raise(0x36, 0x12, 0, 0, 0, 0, 0, 0, 0));
		ListView lv = (ListView) set.findViewById(R.id.lv_set);
		assertEquals(13, lv.getCount());
		assertEquals(R.drawable.check_ok, shadowOf(((ImageView) lv.getChildAt(3).findViewById(R.id.carset_item_image)).getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.check_cance, shadowOf(((ImageView) lv.getChildAt(4).findViewById(R.id.carset_item_image)).getDrawable()).getCreatedFromResId());
		unit.box.sent.clear();
		shadowOf(lv).performItemClick(4);
		assertEquals("0a c6 08 13 00 00 00 00 00 00 00 00", hex(unit.box.sent.get(0)));
	}

	/** Pajero (Xinpu, 2E framing): 0x20 frame shows pressure and negative altitude; pressure down sends 22 hi lo. */
	@Test
	public void mitsubishiPajero() throws Exception {
		HeadUnit unit = new HeadUnit().start(2011001);
		Xp_Pajero p = (Xp_Pajero) unit.top();
		unit.feed(raise(0x20, 0x03, 0xe8, 0xff, 0x9c));
		assertEquals("1000", text(p, R.id.atmospheric_pressure));
		assertEquals("-100", text(p, R.id.altitude));
		unit.box.sent.clear();
		p.findViewById(R.id.pressure_arrow_down).performClick();
		assertEquals("950", text(p, R.id.atmospheric_pressure));
		assertEquals("04 22 02 03 b6 00 00 00 00 00", hex(unit.box.sent.get(0)));
		p.findViewById(R.id.pajero_reset).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(5);
		assertEquals("02 31 00 00 00 00 00 00 00 00", hex(unit.box.sent.get(1)));
	}

	/** Hyundai (Raise FD framing, 16-bit sum): 0x52 item 1 preselects its choice; picking 0 sends 83 01 02. */
	@Test
	public void hyundaiSet() throws Exception {
		HeadUnit unit = new HeadUnit().start(1006004);
		HyundaiSet set = (HyundaiSet) tap(unit, R.id.btn_set);
		unit.feed(hex("fd 06 52 01 01 00 5a"));
		unit.box.sent.clear();
		set.findViewById(R.id.btn_one).performClick();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(1, d.getListView().getCheckedItemPosition());
		shadowOf(d).clickOnItem(0);
		assertEquals("04 83 02 01 02", hex(unit.box.sent.get(0)));
	}

	/** Pajero (Xinpu): a pressure off the 50 grid (1082) steps up to the 1100 limit, not past it. */
	@Test
	public void mitsubishiPajeroPressureOffGrid() throws Exception {
		HeadUnit unit = new HeadUnit().start(2011001);
		Xp_Pajero p = (Xp_Pajero) unit.top();
		unit.feed(raise(0x20, 0x04, 0x3a, 0x00, 0x64));
		unit.box.sent.clear();
		p.findViewById(R.id.pressure_arrow_up).performClick();
		assertEquals("1100", text(p, R.id.atmospheric_pressure));
		assertEquals("04 22 02 04 4c 00 00 00 00 00", hex(unit.box.sent.get(0)));
	}
}
