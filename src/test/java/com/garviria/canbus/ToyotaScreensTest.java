package com.garviria.canbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.garviria.canbus.toyota.ToyotaCarSetNew;
import com.garviria.canbus.toyota.ToyotaOriginal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ToyotaScreensTest {

	/** A Raise (2E) frame: 2e type len data.. sum, sum = ~(type+len+data). */
	static byte[] raise(int type, int... data) {
		byte[] b = new byte[data.length + 4];
		int sum = type + data.length;
		b[0] = 0x2e;
		b[1] = (byte) type;
		b[2] = (byte) data.length;
		for (int i = 0; i < data.length; i++) {
			b[3 + i] = (byte) data[i];
			sum += data[i];
		}
		b[b.length - 1] = (byte) ~sum;
		return b;
	}

	static String last(HeadUnit unit) {
		return HeadUnit.hex(unit.box.sent.get(unit.box.sent.size() - 1));
	}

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
}
