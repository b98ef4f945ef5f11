package com.garviria.canbus;

import static com.garviria.canbus.HeadUnit.hex;
import static com.garviria.canbus.HeadUnit.raise;
import static com.garviria.canbus.HeadUnit.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import com.garviria.canbus.mazida.Raise_Mazda_HUD;
import com.garviria.canbus.nissan.Raise_Nissan_Language_Set;
import com.garviria.canbus.nissan.Raise_TianLaiRadio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NissanMazdaScreensTest {

	/** Teana (Raise): source frame 0x10 radio opens the radio screen, 0x04 shows band and frequency; the set screen sends 83 31 n. */
	@Test
	public void nissanTeana() throws Exception {
		// Car 1003005 starts the service and opens this car's main screen, which stays below the
		// screens opened later.
		HeadUnit unit = new HeadUnit().start(1003005);
		Activity main = unit.top();
		unit.feed(raise(0x10, 0x81));
		Raise_TianLaiRadio radio = (Raise_TianLaiRadio) unit.top();
		unit.feed(raise(0x04, 0x03, 0x07, 0x00, 0x65));
		View w = radio.getWindow().getDecorView();
		assertEquals("FM1", text(w, R.id.fm_am));
		assertEquals("92.5", text(w, R.id.currentBandText));
		assertEquals("7", text(w, R.id.yctxh));
		main.findViewById(R.id.raise_teana_set).performClick();
		// Lets the click open the set screen before top() is read.
		unit.run(10);
		Raise_Nissan_Language_Set set = (Raise_Nissan_Language_Set) unit.top();
		// Cleared so that get(0) is the frame from the dialog choice, not one sent while the
		// screen opened.
		unit.box.sent.clear();
		set.findViewById(R.id.raise_juke_set1).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		// Dialog row 1 goes out as n = 01 after command 0x31.
		assertEquals("04 83 02 31 01 00 00 00 00 00", hex(unit.box.sent.get(0)));
	}

	/** Mazda (Raise): the HUD tab shows the 0x40 settings with their offsets; + on brightness sends 84 01 n. */
	@Test
	public void mazdaHud() throws Exception {
		HeadUnit unit = new HeadUnit().start(1010004);
		// Cleared before the tab opens, so the first frame sent is the tab's own request.
		unit.box.sent.clear();
		unit.top().findViewById(R.id.raise_mazda_hud).performClick();
		unit.run(10);
		// Opening the HUD tab asks the box for frame 0x40 at once.
		assertEquals("04 90 02 40 00", hex(unit.box.sent.get(0)));
		View page = Raise_Mazda_HUD.getInstance().getView();
		unit.feed(raise(0x40, 0x14, 0x14, 0x02, 0x83, 0x38));
		assertEquals("5", text(page, R.id.tv_one));
		assertEquals("0", text(page, R.id.tv_two));
		assertEquals("0", text(page, R.id.tv_three));
		assertEquals("3", text(page, R.id.tv_four));
		assertEquals("2", text(page, R.id.tv_four1));
		unit.box.sent.clear();
		page.findViewById(R.id.left_one_add).performClick();
		// The first setting came in as 0x14 = 20, so one + gives 21.
		assertEquals(21, ((ProgressBar) page.findViewById(R.id.pb_one)).getProgress());
		// The new progress 21 is sent as 0x15.
		assertEquals("04 84 02 01 15", hex(unit.box.sent.get(0)));
	}
}
