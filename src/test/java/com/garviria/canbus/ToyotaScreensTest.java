package com.garviria.canbus;

import static com.garviria.canbus.HeadUnit.hiworld;
import static com.garviria.canbus.HeadUnit.last;
import static com.garviria.canbus.HeadUnit.raise;
import static com.garviria.canbus.HeadUnit.sent;
import static com.garviria.canbus.HeadUnit.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.garviria.canbus.toyota.Bagoo_CROWN_13_Radio;
import com.garviria.canbus.toyota.Bagoo_CROWN_Air;
import com.garviria.canbus.toyota.Bagoo_CROWN_Cd;
import com.garviria.canbus.toyota.BinaruiToyotaUSB;
import com.garviria.canbus.toyota.HiworldCrownAircon;
import com.garviria.canbus.toyota.LuzhengToyotaHighCarSet;
import com.garviria.canbus.toyota.Raise_Camry_Set;
import com.garviria.canbus.toyota.ToyotaCarSetNew;
import com.garviria.canbus.toyota.ToyotaOriginal;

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
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(d).clickOnItem(2);
		assertEquals("04 83 02 0c 06 00 00 00 00 00", last(unit));
	}

	/** Set lists reach their last row: Camry's 0x32 row, and the Luzheng high-line aircon type lists its types. */
	@Test
	public void setListsLastRows() throws Exception {
		HeadUnit unit = new HeadUnit().start(1002001);
		Activity camry = Robolectric.buildActivity(Raise_Camry_Set.class).setup().get();
		camry.findViewById(R.id.raisecamry_lock_30).performClick();
		shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals("04 83 02 32 01 00 00 00 00 00", last(unit));

		Activity lz = Robolectric.buildActivity(LuzhengToyotaHighCarSet.class).setup().get();
		lz.findViewById(R.id.luzheng_toyota_set_aircon_type_img).performClick();
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(lz.getResources().getStringArray(R.array.luzheng_toyota_high_aircon_type_list)[1], d.getListView().getAdapter().getItem(1));
		shadowOf(d).clickOnItem(1);
		assertEquals("04 83 02 27 01", last(unit));
	}

	/**
	 * Bagoo Crown (6001003): an older radio's onDestroy neither powers the unit off nor unhooks the
	 * relaunched radio; a cancelled rear-AC press sends the release; the CD info sends no hour.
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

		Robolectric.buildActivity(Bagoo_CROWN_Cd.class).setup();
		unit.feed(raise(0x1c, 0x02, 0x00, 0x01, 0x03, 0x0a, 0x01, 0x02, 0x05));
		byte[] info = null;
		for (Intent i : shadowOf(HeadUnit.app()).getBroadcastIntents())
			if ("action.mcukey.set".equals(i.getAction()) && i.getByteArrayExtra("mcu_key")[1] == 0x05)
				info = i.getByteArrayExtra("mcu_key");
		assertEquals("0a 05 08 01 00 03 00 0a 00 02 05", HeadUnit.hex(info));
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
}
