package com.garviria.canbus;

import static com.garviria.canbus.HeadUnit.last;
import static com.garviria.canbus.HeadUnit.raise;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import com.garviria.canbus.toyota.LuzhengToyotaHighCarSet;
import com.garviria.canbus.toyota.Raise_Camry_Set;
import com.garviria.canbus.toyota.ToyotaCarSetNew;
import com.garviria.canbus.toyota.ToyotaOriginal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
		// 0x007b = 123 in tenths shows as 12.3 KM. 0x0087 = 135 minutes shows as 02:15. 0x012c =
		// 300 shows as 300 KM.
		unit.feed(raise(0x21, 0x00, 0x7b, 0x00, 0x87, 0x01, 0x2c, 0x02));
		List<String> shown = HeadUnit.texts(unit.top());
		// The message lists every visible text when the check fails.
		assertTrue(shown.toString(), shown.contains("12.3 KM"));
		assertTrue(shown.toString(), shown.contains("02:15"));
		assertTrue(shown.toString(), shown.contains("300 KM"));

		unit.top().findViewById(R.id.car_set).performClick();
		// Lets the car-set screen open before top() is read.
		unit.run(100);
		assertTrue(unit.top() instanceof ToyotaCarSetNew);
		unit.top().findViewById(R.id.toyota_car_out_light).performClick();
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(d).clickOnItem(2);
		// Row 2 sends value 06, not its position, so rows map to their own values.
		assertEquals("04 83 02 0c 06 00 00 00 00 00", last(unit));
	}

	/** Set lists reach their last row: Camry's 0x32 row, and the Luzheng high-line aircon type lists its types. */
	@Test
	public void setListsLastRows() throws Exception {
		HeadUnit unit = new HeadUnit().start(1002001);
		// Built on its own rather than opened from a screen; the frame still goes out through the
		// running unit.
		Activity camry = Robolectric.buildActivity(Raise_Camry_Set.class).setup().get();
		camry.findViewById(R.id.raisecamry_lock_30).performClick();
		shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals("04 83 02 32 01 00 00 00 00 00", last(unit));

		Activity lz = Robolectric.buildActivity(LuzhengToyotaHighCarSet.class).setup().get();
		lz.findViewById(R.id.luzheng_toyota_set_aircon_type_img).performClick();
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		// The dialog's row 1 is entry 1 of the aircon type array, so the list is not cut short.
		assertEquals(lz.getResources().getStringArray(R.array.luzheng_toyota_high_aircon_type_list)[1], d.getListView().getAdapter().getItem(1));
		shadowOf(d).clickOnItem(1);
		assertEquals("04 83 02 27 01", last(unit));
	}
}
