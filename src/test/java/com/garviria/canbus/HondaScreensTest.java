package com.garviria.canbus;

import static com.garviria.canbus.HeadUnit.choose;
import static com.garviria.canbus.HeadUnit.hiworld;
import static com.garviria.canbus.HeadUnit.last;
import static com.garviria.canbus.HeadUnit.raise;
import static com.garviria.canbus.HeadUnit.tap;
import static com.garviria.canbus.HeadUnit.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.garviria.canbus.honda.BaoSJ_Accord_SoundSet;
import com.garviria.canbus.honda.CrvTimeSet;
import com.garviria.canbus.honda.HondaCarInfo;
import com.garviria.canbus.honda.RaiseAccord10Carset;
import com.garviria.canbus.honda.RaiseCivic16Main;
import com.garviria.canbus.honda.RaiseCivic16Set;
import com.garviria.canbus.honda.XbsAccord24Carset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HondaScreensTest {

	/** Civic 16 (1004006): the drive-state tab shows the 0x33 frame; a set-list choice sends 04 c6 02 item value. */
	@Test
	public void civicDriveStateAndSet() throws Exception {
		HeadUnit unit = new HeadUnit().start(1004006);
		Activity main = unit.top();
		assertTrue(main instanceof RaiseCivic16Main);
		main.findViewById(R.id.raise_civic16_distance).performClick();
		unit.run(100);
		assertTrue(unit.top() instanceof HondaCarInfo);
		unit.feed(raise(0x33, 0x01, 0x05, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x01, 0x2c, 0x00, 0x00));
		List<String> shown = HeadUnit.texts(unit.top());
		assertTrue(shown.toString(), shown.contains("5"));
		assertTrue(shown.toString(), shown.contains("300km"));

		main.findViewById(R.id.raise_civic16_set).performClick();
		unit.run(100);
		assertTrue(unit.top() instanceof RaiseCivic16Set);
		ListView list = (ListView) unit.top().findViewById(R.id.accord16_lx_listView);
		list.performItemClick(null, 0, 0);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(d).clickOnItem(1);
		assertEquals("04 c6 02 03 01 00 00 00 00 00", last(unit));
	}

	/** XBS CR-V 17 (4004011): the three liftgate items share c6 80, one bit each, the others kept from the 0x32 frame. */
	@Test
	public void xbsCrvLiftgateBits() throws Exception {
		HeadUnit unit = new HeadUnit().start(4004011);
		Activity set = tap(unit, R.id.honda_tab_four);
		unit.feed(raise(0x32, 0, 0, 0, 0, 0, 0, 0x04));
		choose(unit, set, R.id.xbs_honda_carset_page7_1, 1);
		assertEquals("04 c6 02 80 06", last(unit));
	}

	/** CR-V time set (1004003): the zone arrows step the shown zone from 1, the hour wraps 12 to 1, and the clock is sent with no 12/24 setting stored (12-hour). */
	@Test
	public void crvTimeSetArrows() throws Exception {
		HeadUnit unit = new HeadUnit().start(1004003);
		Activity a = Robolectric.buildActivity(CrvTimeSet.class).setup().get();
		a.findViewById(R.id.compas_right_arrow).performClick();
		assertEquals("2", text(a, R.id.compas_text));
		a.findViewById(R.id.time_setZone).performClick();
		assertEquals("04 c9 02 02 02", last(unit));
		TextView hourText = (TextView) a.findViewById(R.id.hour_text);
		hourText.setText("12");
		a.findViewById(R.id.hour_right_arrow).performClick();
		assertEquals("01", hourText.getText().toString()); // 12-hour wrap
		a.findViewById(R.id.time_setTime).performClick();
		assertTrue(last(unit), last(unit).startsWith("06 c8 04 00 01 01 "));
	}

	/** CR-V time set for 21004001: the set-zone button sends the 0xC6 zone frame, as compass OK does for this user. */
	@Test
	public void crvTimeSetZone21004001() throws Exception {
		HeadUnit unit = new HeadUnit().start(21004001);
		Activity a = Robolectric.buildActivity(CrvTimeSet.class).setup().get();
		a.findViewById(R.id.time_setZone).performClick();
		assertEquals("04 c6 02 c1 01", last(unit));
	}

	/** Accord 10 settings: the right-video choice (button 37) is kept in preferences and sends nothing, so item code 0 is not overwritten. */
	@Test
	public void accord10RightVideoSendsNothing() throws Exception {
		HeadUnit unit = new HeadUnit().start(1004013);
		Activity a = Robolectric.buildActivity(RaiseAccord10Carset.class).setup().get();
		int before = unit.box.sent.size();
		choose(unit, a, R.id.btn_set37, 1);
		assertEquals(before, unit.box.sent.size());
		assertEquals(1, a.getSharedPreferences("BAOJUN", 0).getInt("hondapeptide", 0));
	}

	/** XBS Accord (4004007): a choice on the last set row is sent and kept in honda_set; the front hazard row offers three distances, remote start off/on; the Baosj Accord sound screen closes by its return button. */
	@Test
	public void xbsAccordLastRowAndSoundReturn() throws Exception {
		HeadUnit unit = new HeadUnit().start(4004007);
		Activity set = tap(unit, R.id.xinpu_zyg_set);
		assertTrue(set instanceof XbsAccord24Carset);
		ListView list = (ListView) set.findViewById(R.id.accord16_lx_listView);
		list.performItemClick(null, 21, 21);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals("04 8f 02 1f 01 00 00 00 00 00", last(unit));
		assertEquals("1", set.getSharedPreferences("honda_set", 0).getString("right_video", ""));
		list.performItemClick(null, 16, 16);
		assertEquals(3, ShadowAlertDialog.getLatestAlertDialog().getListView().getCount());
		list.performItemClick(null, 17, 17);
		assertEquals(2, ShadowAlertDialog.getLatestAlertDialog().getListView().getCount());

		Activity sound = Robolectric.buildActivity(BaoSJ_Accord_SoundSet.class).setup().get();
		sound.findViewById(R.id.accord_return).performClick();
		assertTrue(sound.isFinishing());
	}

	/** Hiworld Accord 9 radio (3004011): a 0x84 current-frequency frame keeps the preset a 0x85 frame gave. */
	@Test
	public void hiworldAccord9RadioKeepsPresets() throws Exception {
		HeadUnit unit = new HeadUnit().start(3004011);
		Activity radio = tap(unit, R.id.hiworld_crown_radio);
		int[] presets = new int[25];
		presets[1] = 0x70; // FM slot 1: 0x0370 = 88.0
		presets[2] = 0x03;
		unit.feed(hiworld(0x85, presets));
		unit.feed(hiworld(0x84, 0, 0x6b, 0x03, 0, 0));
		assertEquals("87.5", text(radio, R.id.current_frequency));
		assertEquals("88.0", text(radio, R.id.frequency1));
	}
}
