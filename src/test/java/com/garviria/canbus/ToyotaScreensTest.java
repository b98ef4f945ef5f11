package com.garviria.canbus;

import static com.garviria.canbus.HeadUnit.choose;
import static com.garviria.canbus.HeadUnit.hiworld;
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
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;

import com.garviria.canbus.toyota.Bagoo_CROWN_13_Radio;
import com.garviria.canbus.toyota.Bagoo_CROWN_Air;
import com.garviria.canbus.toyota.Bagoo_CROWN_Cd;
import com.garviria.canbus.toyota.BinaruiToyotaUSB;
import com.garviria.canbus.toyota.HiworldCrownAircon;
import com.garviria.canbus.toyota.HiworldCrownSound;
import com.garviria.canbus.toyota.HiworldToyotaCarSet;
import com.garviria.canbus.toyota.LuzhengToyotaCD;
import com.garviria.canbus.toyota.LuzhengToyotaHighCarSet;
import com.garviria.canbus.toyota.LuzhengToyotaRadio;
import com.garviria.canbus.toyota.Raise_Camry_Set;
import com.garviria.canbus.toyota.ToyotaCarSetNew;
import com.garviria.canbus.toyota.ToyotaCarset;
import com.garviria.canbus.toyota.ToyotaOriginal;
import com.garviria.canbus.toyota.ToyotaTmps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ToyotaScreensTest {

	/** Camry (1002001): the fuel page shows the 0x21 trip frame; a car-set list choice sends 04 83 02 cmd value. */
	@Test
	public void camryTripAndCarSet() throws Exception {
		HeadUnit unit = new HeadUnit().start(1002001);
		assertTrue(unit.top() instanceof ToyotaOriginal);
		unit.feed(raise(0x24, 0x00, 0x02));
		unit.feed(raise(0x21, 0x00, 0x7b, 0x00, 0x87, 0x01, 0x2c, 0x02));
		List<String> shown = HeadUnit.texts(unit.top());
		assertTrue(shown.toString(), shown.contains("12.3 KM"));
		assertTrue(shown.toString(), shown.contains("02:15"));
		assertTrue(shown.toString(), shown.contains("300 KM"));

		unit.top().findViewById(R.id.car_set).performClick();
		unit.run(100);
		assertTrue(unit.top() instanceof ToyotaCarSetNew);
		unit.top().findViewById(R.id.toyota_car_out_light).performClick();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(d).clickOnItem(2);
		assertEquals("04 83 02 0c 06 00 00 00 00 00", last(unit));
	}

	/** Set lists reach their last row: Camry's 0x32 row, and the Luzheng high-line aircon type lists its types. */
	@Test
	public void setListsLastRows() throws Exception {
		HeadUnit unit = new HeadUnit().start(1002001);
		Activity camry = Robolectric.buildActivity(Raise_Camry_Set.class).setup().get();
		camry.findViewById(R.id.raisecamry_lock_30).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals("04 83 02 32 01 00 00 00 00 00", last(unit));

		Activity lz = Robolectric.buildActivity(LuzhengToyotaHighCarSet.class).setup().get();
		lz.findViewById(R.id.luzheng_toyota_set_aircon_type_img).performClick();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(lz.getResources().getStringArray(R.array.luzheng_toyota_high_aircon_type_list)[1], d.getListView().getAdapter().getItem(1));
		shadowOf(d).clickOnItem(1);
		assertEquals("04 83 02 27 01", last(unit));
	}

	/**
	 * Bagoo Crown (6001003): an older radio's onDestroy neither powers the unit off nor unhooks the
	 * relaunched radio; a cancelled rear-AC press sends the release; the CD info sends no hour; the
	 * CD's previous and next press and release the seek keys.
	 */
	@Test
	public void bagooCrownRelaunchCancelAndCdInfo() throws Exception {
		HeadUnit unit = new HeadUnit().start(6001003);
		ActivityController<Bagoo_CROWN_13_Radio> old = Robolectric.buildActivity(Bagoo_CROWN_13_Radio.class).setup();
		Activity radio = Robolectric.buildActivity(Bagoo_CROWN_13_Radio.class).setup().get();
		int n = unit.box.sent.size();
		old.pause().stop().destroy();
		assertFalse(sent(unit).subList(n, unit.box.sent.size()).contains("04 74 02 01 01 00"));
		unit.feed(raise(0x1c, 0x01, 0x00, 0x01, 0x03, 0xb7, 0x00, 0x00, 0x00));
		assertEquals("95.1", text(radio, R.id.currentBandText));

		View power = Robolectric.buildActivity(Bagoo_CROWN_Air.class).setup().get().findViewById(R.id.cwown_btn_power);
		power.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		power.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0));
		assertEquals("04 71 02 42 00 00", last(unit));

		Activity cd = Robolectric.buildActivity(Bagoo_CROWN_Cd.class).setup().get();
		unit.feed(raise(0x1c, 0x02, 0x00, 0x01, 0x03, 0x0a, 0x01, 0x02, 0x05));
		byte[] info = null;
		for (Intent i : shadowOf(HeadUnit.app()).getBroadcastIntents())
			if ("action.mcukey.set".equals(i.getAction()) && i.getByteArrayExtra("mcu_key")[1] == 0x05)
				info = i.getByteArrayExtra("mcu_key");
		assertEquals("0a 05 08 01 00 03 00 0a 00 02 05", HeadUnit.hex(info));

		unit.run(500); // the CD key press and release sent on opening go out first
		int mark = unit.box.sent.size();
		NissanMazdaScreensTest.touch(unit, cd.findViewById(R.id.zyg_cd_prev));
		NissanMazdaScreensTest.touch(unit, cd.findViewById(R.id.zyg_cd_next));
		assertEquals("[04 74 02 09 01 00, 04 74 02 09 00 00, 04 74 02 08 01 00, 04 74 02 08 00 00]",
				ClimateTest.sentSince(unit, mark).toString());
		assertTrue(closedByMediaKill(unit, cd));
	}

	/** Another app's media-kill broadcast closes the screen. */
	static boolean closedByMediaKill(HeadUnit unit, Activity screen) {
		HeadUnit.app().sendBroadcast(new Intent("xy.kill.mediaapp").putExtra("pkgname", "com.example.player"));
		unit.run(10);
		return screen.isFinishing();
	}

	/** Binarui Lexus (5002005): the USB screen shows the status held in the low four bits of the 0x21 frame. */
	@Test
	public void binaruiUsbStatus() throws Exception {
		HeadUnit unit = new HeadUnit().start(5002005);
		Activity usb = Robolectric.buildActivity(BinaruiToyotaUSB.class).setup().get();
		unit.feed(raise(0x21, 0x24, 0x00, 0x01, 0x02, 0x00, 0x03, 0x00, 0x0a, 0x01, 0x32, 0x00));
		assertEquals("播放中", text(usb, R.id.usb_status_tv));
	}

	/**
	 * Hiworld Crown (3002006): an older climate panel's onDestroy leaves the new one updated, and
	 * the panel the service opens on a 0x81 request shows the last saved 0x82 state.
	 */
	@Test
	public void hiworldCrownAirconReopen() throws Exception {
		HeadUnit unit = new HeadUnit().start(3002006);
		ActivityController<HiworldCrownAircon> old = Robolectric.buildActivity(HiworldCrownAircon.class).setup();
		ActivityController<HiworldCrownAircon> panel = Robolectric.buildActivity(HiworldCrownAircon.class).setup();
		old.pause().stop().destroy();
		unit.feed(hiworld(0x82, 0x00, 45, 46, 0x00, 0x00));
		assertEquals("22.5℃", text(panel.get(), R.id.left_time_text));

		panel.pause().stop().destroy();
		unit.feed(hiworld(0x81, 0x00, 0x00, 0x00, 0x00, 0x20));
		assertTrue(unit.top() instanceof HiworldCrownAircon);
		assertEquals("23.0℃", text(unit.top(), R.id.right_time_text));
	}

	/** Hiworld Crown (3002006): a 0x87 sound state sets the bars and sends no 0xF0 set command back. */
	@Test
	public void crownSoundStateSendsNothingBack() throws Exception {
		HeadUnit unit = new HeadUnit().start(3002006);
		assertTrue(tap(unit, R.id.hiworld_crown_sound) instanceof HiworldCrownSound);
		int before = unit.box.sent.size();
		unit.feed(hiworld(0x87, 0x0a, 0x07, 0x07, 0x05, 0x06, 0x04));
		assertEquals("5", HeadUnit.text(unit.top(), R.id.hyudnai_soundlow_txt));
		assertEquals(sent(unit).toString(), before, unit.box.sent.size());
	}

	/** Luzheng Toyota (14007001): the CD screen selects no disc unasked and closes on a media-kill broadcast; a long press on a radio preset saves it. */
	@Test
	public void luzhengCdDiscAndRadioPresetSave() throws Exception {
		HeadUnit unit = new HeadUnit().start(14007001);
		Activity cd = Robolectric.buildActivity(LuzhengToyotaCD.class).setup().get();
		unit.run(500);
		Spinner disc = (Spinner) cd.findViewById(R.id.spinner1);
		// disc 2 reported: the spinner follows it without sending it back
		unit.feed(raise(0x62, 0x02, 0x00, 0x02, 0x00, 0x01, 0x00, 0x01, 0x00, 0x00, 0x03, 0x00, 0x00, 0x01, 0x00));
		assertEquals(1, disc.getSelectedItemPosition());
		assertFalse(sent(unit).toString(), sent(unit).toString().contains("04 84 02 17"));
		disc.setSelection(0);
		unit.run(100);
		assertEquals("04 84 02 17 01 00", last(unit));
		assertTrue(closedByMediaKill(unit, cd));

		Activity radio = Robolectric.buildActivity(LuzhengToyotaRadio.class).setup().get();
		View preset = radio.findViewById(R.id.textBtn_backTwo);
		long t = SystemClock.uptimeMillis();
		preset.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
		unit.run(2100);
		preset.dispatchTouchEvent(MotionEvent.obtain(t, t + 2100, MotionEvent.ACTION_UP, 1, 1, 0));
		assertEquals("04 84 02 21 02 00", last(unit));
	}

	/**
	 * Set lists send and show the chosen value: Camry's row keeps its own choice, Prado XBS front
	 * radar distance sends it as is and its radar switch "on" as the 0 it reports, Hiworld Toyota's
	 * rear radar row sends its own position.
	 */
	@Test
	public void setListsChosenValue() throws Exception {
		HeadUnit unit = new HeadUnit().start(1002001);
		Activity camry = Robolectric.buildActivity(Raise_Camry_Set.class).setup().get();
		choose(unit, camry, R.id.raisecamry_lock_1, 1);
		assertEquals("04 83 02 00 01 00 00 00 00 00", last(unit));
		assertEquals(1, choose(unit, camry, R.id.raisecamry_lock_1, 1));

		unit = new HeadUnit().start(4002002);
		assertTrue(tap(unit, R.id.car_set) instanceof ToyotaCarSetNew);
		choose(unit, unit.top(), R.id.toyota_radar_front_distance, 1);
		assertEquals("04 83 02 04 01 00 00 00 00 00", last(unit));
		unit.feed(raise(0x03, 0x00, 0x02)); // XBS door frame: ignition on
		ToyotaCarset set = new ToyotaCarset();
		unit.top().getFragmentManager().beginTransaction().add(android.R.id.content, set).commitNow();
		NissanMazdaScreensTest.touch(unit, set.getView().findViewById(R.id.one_radar_set));
		NissanMazdaScreensTest.touch(unit, set.getView().findViewById(R.id.radar_oneItem));
		NissanMazdaScreensTest.touch(unit, set.getView().findViewById(R.id.item_two_openLay));
		assertEquals("04 83 02 02 00", last(unit));

		unit = new HeadUnit().start(3002002);
		Activity hw = Robolectric.buildActivity(HiworldToyotaCarSet.class).setup().get();
		choose(unit, hw, R.id.hiworld_toyota_set_rearrader_img, 1);
		assertEquals("07 5a a5 03 6a 01 0b 02 00 00", last(unit));
	}

	/** Camry (1002001): the tire page tapped with the ignition off, then on, appears. */
	@Test
	public void tirePageAfterIgnitionOn() throws Exception {
		HeadUnit unit = new HeadUnit().start(1002001);
		CanbusService.isIgOn = false;
		ToyotaTmps.toTmpsObject = null;
		unit.feed(raise(0x25, 0x80, 0x00, 0x00, 0x00, 0x00, 0x00));
		unit.top().findViewById(R.id.tire_static).performClick();
		unit.run(100);
		unit.feed(raise(0x24, 0x00, 0x02));
		unit.top().findViewById(R.id.tire_static).performClick();
		unit.run(100);
		assertTrue(ToyotaTmps.toTmpsObject != null && ToyotaTmps.toTmpsObject.isVisible());
	}
}
