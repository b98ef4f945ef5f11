package com.garviria.canbus;

import static com.garviria.canbus.HeadUnit.choose;
import static com.garviria.canbus.HeadUnit.hex;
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

import com.garviria.canbus.chery.Hiworld_Chery_Tiggo7_Set;
import com.garviria.canbus.chery.Raise_HTx50_TaiYa;
import com.garviria.canbus.chery.Raise_Tiggo7;
import com.garviria.canbus.haima.RaiseM5CarSet;
import com.garviria.canbus.jac.HiworldRefineS3Tmps;
import com.garviria.canbus.jac.JacCarSet;
import com.garviria.canbus.jac.JacIeve6_CarInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CheryJacHaimaScreensTest {

	/** Chery Tiggo 7 (Raise): the 0x40 item 9 frame shows the speed step; the right arrow sends c6 09 step+1. */
	@Test
	public void cheryTiggo7() throws Exception {
		HeadUnit unit = new HeadUnit().start(1016002);
		Raise_Tiggo7 set = (Raise_Tiggo7) unit.top();
		unit.feed(raise(0x40, 0x09, 0x03));
		assertTrue(HeadUnit.texts(set).contains("40km/h"));
		unit.box.sent.clear();
		set.findViewById(R.id.tiggo7_r_arrow).performClick();
		assertTrue(HeadUnit.texts(set).contains("45km/h"));
		assertEquals("04 c6 02 09 04 00 00 00 00 00", hex(unit.box.sent.get(0)));
	}

	/** Chery Tiggo 7 set (Hiworld): the 13-byte 0x87 frame shows the speed step; the right arrow sends 8c 07 step+1. */
	@Test
	public void hiworldTiggo7SetSpeedArrow() throws Exception {
		HeadUnit unit = new HeadUnit().start(3012001);
		Hiworld_Chery_Tiggo7_Set set = Robolectric.buildActivity(Hiworld_Chery_Tiggo7_Set.class).setup().get();
		unit.feed(hiworld(0x87, 0, 0, 0, 0x03, 0, 0, 0, 0));
		assertEquals("40km/h", text(set, R.id.tiggo7_cheshu));
		unit.box.sent.clear();
		set.findViewById(R.id.tiggo7_r_arrow).performClick();
		assertEquals("06 5a a5 02 8c 07 04 00 00 00", hex(unit.box.sent.get(0)));
	}

	/** HT x50 tyres (Raise 1021001): a 0xff pressure byte shows the no-data dashes, others scale by 1.37. */
	@Test
	public void htx50TyreNoData() throws Exception {
		HeadUnit unit = new HeadUnit().start(1021001);
		Raise_HTx50_TaiYa tyres = Robolectric.buildActivity(Raise_HTx50_TaiYa.class).setup().get();
		unit.feed(raise(0x60, 0, 0, 0, 0xff, 0x64, 0x64, 0x64, 0x41, 0x41, 0x41, 0x41));
		assertEquals("---", text(tyres, R.id.qleftty));
		assertEquals("137Kpa", text(tyres, R.id.qrightty));
	}

	/** Oudi Hanteng X5 (7008001): the 0x39 alarm frame shows front-left low pressure and rear-left sensor loss. */
	@Test
	public void ouDiHantengTyreAlarm() throws Exception {
		HeadUnit unit = new HeadUnit().start(7008001);
		Activity tyre = tap(unit, R.id.focus_taiya_set);
		unit.feed(raise(0x39, 0x40, 0x10));
		assertEquals("低压报警", text(tyre, R.id.qleftjg));
		assertEquals("传感器丢失", text(tyre, R.id.hleftcgq));
	}

	/** JAC iEV6 (Raise, main screen from dongfeng's Raise_DN_DX7): energy frame 0x3e shown; car set 0x3a bits kept in 83 frames. */
	@Test
	public void jacIev6() throws Exception {
		HeadUnit unit = new HeadUnit().start(1026003);
		unit.top().findViewById(R.id.dongnan_carinfo).performClick();
		unit.run(10);
		JacIeve6_CarInfo info = (JacIeve6_CarInfo) unit.top();
		unit.feed(raise(0x3e, 0x00, 0x27, 0x10, 0x01, 0x2c, 0, 0, 0x55, 0, 0, 0, 0));
		assertTrue(HeadUnit.texts(info).containsAll(java.util.Arrays.asList("1000.0km", "300km", "8.5km/kWh")));
		info.finish();
		unit.screens.get(1).findViewById(R.id.dongnan_set).performClick();
		unit.run(10);
		JacCarSet set = (JacCarSet) unit.top();
		unit.feed(raise(0x3a, 0x01));
		unit.box.sent.clear();
		set.findViewById(R.id.btn_set2).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals("03 83 01 03 00", hex(unit.box.sent.get(0)));
	}

	/** JAC Refine S3 tyres (Hiworld 3022001): a repeated 0x49 warning frame keeps the open dialog's list. */
	@Test
	public void refineS3TyreWarningRepeated() throws Exception {
		HeadUnit unit = new HeadUnit().start(3022001);
		HiworldRefineS3Tmps tmps = (HiworldRefineS3Tmps) unit.top();
		unit.feed(hiworld(0x49, 0x04, 0x80, 0, 0, 0, 0, 0, 0));
		ListView lv = (ListView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.hiworld_refine_s5_tmps_listView);
		assertEquals(2, lv.getCount());
		unit.feed(hiworld(0x49, 0x04, 0x80, 0, 0, 0, 0, 0, 0));
		lv.requestLayout();
		unit.run(100);
		assertEquals(2, lv.getAdapter().getCount());
		assertTrue(HeadUnit.texts(lv).contains("2\u3001" + tmps.getString(R.string.refineS5_tmps_info1_0).trim()));
	}

	/** JAC S4 (1026004, set screen from Raise_DN_DX7): a pick sends 83 with the setting's code; the ninth counts from 1. */
	@Test
	public void jacS4CarSet() throws Exception {
		HeadUnit unit = new HeadUnit().start(1026004);
		Activity set = tap(unit, R.id.dongnan_set);
		choose(unit, set, R.id.btn_set2, 1);
		assertEquals("04 83 02 03 01", last(unit));
		choose(unit, set, R.id.btn_set9, 0);
		assertEquals("04 83 02 0a 01", last(unit));
	}

	/** Haima M5 (Raise): the 0x31 state frame preselects the go-home choice; picking one sends 83 01 n. */
	@Test
	public void haimaM5CarSet() throws Exception {
		HeadUnit unit = new HeadUnit().start(1019001);
		RaiseM5CarSet set = (RaiseM5CarSet) unit.top();
		unit.feed(raise(0x31, 0x80));
		unit.box.sent.clear();
		set.findViewById(R.id.btn_gohome).performClick();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(1, d.getListView().getCheckedItemPosition());
		shadowOf(d).clickOnItem(0);
		assertEquals("04 83 02 01 00 00 00 00 00 00", hex(unit.box.sent.get(0)));
	}
}
