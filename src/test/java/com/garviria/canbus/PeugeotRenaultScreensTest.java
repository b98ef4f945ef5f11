package com.garviria.canbus;

import static com.garviria.canbus.HeadUnit.fd;
import static com.garviria.canbus.HeadUnit.hex;
import static com.garviria.canbus.HeadUnit.raise;
import static com.garviria.canbus.HeadUnit.tap;
import static com.garviria.canbus.HeadUnit.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.garviria.canbus.peugeot.PeugeotMemSpeed;
import com.garviria.canbus.renault.Raise_CLIO5_Set;
import com.garviria.canbus.renault.Raise_LNKLA_CarInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PeugeotRenaultScreensTest {

	/** Peugeot (Raise FD): the speed-memory tab shows the 0x3b speeds and switches; send gives 88 with the ticked speeds. */
	@Test
	public void peugeotMemSpeed() throws Exception {
		HeadUnit unit = new HeadUnit().start(1008001);
		unit.top().findViewById(R.id.peu_setmemspeed).performClick();
		unit.run(10);
		// Read after run(10), once the tab has had time to open.
		View page = PeugeotMemSpeed.getInstance().getView();
		unit.feed(fd(0x3b, 0xe0, 30, 50, 80, 90, 100));
		assertEquals("30", text(page, R.id.peu_speed_ediOne));
		assertEquals("100", text(page, R.id.peu_speed_ediFive));
		assertTrue(((RadioButton) page.findViewById(R.id.radio_open)).isChecked());
		assertTrue(((CheckBox) page.findViewById(R.id.peu_checkBox_one)).isChecked());
		unit.box.sent.clear();
		page.findViewById(R.id.peu_send_speed).performClick();
		// Only the ticked first speed, 30 = 0x1e, is sent as a value; the other speeds go as 00.
		assertEquals("08 09 88 50 1e 00 00 00 00", hex(unit.box.sent.get(0)));
	}

	/** Renault Koleos (Raise): info screen shows the 0x81 trip values; car set preselects from 0x71 and sends 83 cmd n. */
	@Test
	public void renaultKoleos() throws Exception {
		HeadUnit unit = new HeadUnit().start(1018008);
		Raise_LNKLA_CarInfo info = (Raise_LNKLA_CarInfo) tap(unit, R.id.lnkla_information_set);
		unit.feed(raise(0x81, 0x01, 0x2c, 0x00, 0x64, 0x27, 0x10, 0x00, 0x00));
		// The trailing two spaces are part of the expected text. 0x012c = 300 in tenths shows as
		// 30.0.
		assertEquals("30.0  ", text(info.getWindow().getDecorView(), R.id.pjyhtv));
		// 0x0064 = 100 in tenths gives 10.0.
		assertEquals("10.0  ", text(info.getWindow().getDecorView(), R.id.pjsdtv));
		// 0x2710 = 10000 in tenths gives 1000.0.
		assertEquals("1000.0  ", text(info.getWindow().getDecorView(), R.id.xsjltv));
		info.finish();
		// Finished and dropped from unit.screens, the info screen no longer counts as open when
		// the set screen is tapped.
		unit.screens.remove(info);
		Raise_CLIO5_Set set = (Raise_CLIO5_Set) tap(unit, R.id.lnkla_car_set);
		unit.feed(raise(0x71, 0x02, 0, 0, 0, 0, 0, 0, 0, 0, 0));
		unit.box.sent.clear();
		set.findViewById(R.id.dj_gz_lock_1).performClick();
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		// The 0x71 frame with 0x02 in its first byte preselects row 1 of the lock dialog.
		assertEquals(1, d.getListView().getCheckedItemPosition());
		shadowOf(d).clickOnItem(0);
		// Choosing row 0 sends command 01 with n = 00.
		assertEquals("04 83 02 01 00", hex(unit.box.sent.get(0)));
	}
}
