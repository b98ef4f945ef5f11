package com.garviria.canbus;

import static com.garviria.canbus.HeadUnit.choose;
import static com.garviria.canbus.HeadUnit.fd;
import static com.garviria.canbus.HeadUnit.hex;
import static com.garviria.canbus.HeadUnit.hiworld;
import static com.garviria.canbus.HeadUnit.last;
import static com.garviria.canbus.HeadUnit.raise;
import static com.garviria.canbus.HeadUnit.tap;
import static com.garviria.canbus.HeadUnit.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import com.garviria.canbus.peugeot.HiworldBiaozhiCruiseSpeed;
import com.garviria.canbus.peugeot.HiworldBiaozhiMemSpeed;
import com.garviria.canbus.peugeot.PeugeotMemSpeed;
import com.garviria.canbus.peugeot.PeugeotSetLight;
import com.garviria.canbus.peugeot.XbsBiaozhiMemSpeed;
import com.garviria.canbus.peugeot.XinpuBiaozhiPage;
import com.garviria.canbus.renault.KabinAircon;
import com.garviria.canbus.renault.Raise_CLIO5_Set;
import com.garviria.canbus.renault.Raise_Fiat_Set;
import com.garviria.canbus.renault.Raise_LNKLA_CarInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PeugeotRenaultScreensTest {

	/** Peugeot (Raise FD): the speed-memory tab shows the 0x3b speeds and switches; send gives 88 with the ticked speeds. */
	@Test
	public void peugeotMemSpeed() throws Exception {
		HeadUnit unit = new HeadUnit().start(1008001);
		unit.top().findViewById(R.id.peu_setmemspeed).performClick();
		unit.run(10);
		View page = PeugeotMemSpeed.getInstance().getView();
		unit.feed(fd(0x3b, 0xe0, 30, 50, 80, 90, 100));
		assertEquals("30", text(page, R.id.peu_speed_ediOne));
		assertEquals("100", text(page, R.id.peu_speed_ediFive));
		assertTrue(((RadioButton) page.findViewById(R.id.radio_open)).isChecked());
		assertTrue(((CheckBox) page.findViewById(R.id.peu_checkBox_one)).isChecked());
		unit.box.sent.clear();
		page.findViewById(R.id.peu_send_speed).performClick();
		assertEquals("08 09 88 50 1e 00 00 00 00", hex(unit.box.sent.get(0)));
	}

	/** Peugeot XBS and Hiworld: send with the feature on and only the first slots ticked sends the unticked speeds as 0. */
	@Test
	public void peugeotMemSpeedUncheckedSlot() throws Exception {
		HeadUnit unit = new HeadUnit().start(4008001);
		unit.top().findViewById(R.id.xbs_biaozhi_setmemspeed).performClick();
		unit.run(10);
		unit.feed(raise(0x0d, 0x98, 50, 60, 70, 80, 90));
		XbsBiaozhiMemSpeed.getInstance().getView().findViewById(R.id.peu_send_speed).performClick();
		List<Intent> sent = shadowOf(HeadUnit.app()).getBroadcastIntents();
		Intent out = sent.get(sent.size() - 1);
		assertEquals("canbus.intent.action.send.data", out.getAction());
		assertEquals("08 84 06 98 32 3c 00 00 00", hex(out.getByteArrayExtra("canbus_send_data")));
		for (int type : new int[] { 0x81, 0x82 }) {
			unit = new HeadUnit().start(3008005);
			unit.top().findViewById(type == 0x81 ? R.id.hiworld_biaozhi_setmemspeed : R.id.hiworld_biaozhi_speedxun).performClick();
			unit.run(10);
			unit.feed(hiworld(type, 0xc0, 50, 60, 70, 80, 90, 100, 0, 0));
			unit.box.sent.clear();
			View page = type == 0x81 ? HiworldBiaozhiMemSpeed.getInstance().getView() : HiworldBiaozhiCruiseSpeed.getInstance().getView();
			page.findViewById(R.id.peu_send_speed).performClick();
			assertTrue(last(unit).startsWith("0f 5a a5 0a 8" + (type == 0x81 ? "a" : "b") + " c0 32 00 00 00 00 00"));
		}
	}

	/** Renault Koleos (Raise): info screen shows the 0x81 trip values; car set preselects from 0x71 and sends 83 cmd n. */
	@Test
	public void renaultKoleos() throws Exception {
		HeadUnit unit = new HeadUnit().start(1018008);
		Raise_LNKLA_CarInfo info = (Raise_LNKLA_CarInfo) tap(unit, R.id.lnkla_information_set);
		unit.feed(raise(0x81, 0x01, 0x2c, 0x00, 0x64, 0x27, 0x10, 0x00, 0x00));
		assertEquals("30.0  ", text(info.getWindow().getDecorView(), R.id.pjyhtv));
		assertEquals("10.0  ", text(info.getWindow().getDecorView(), R.id.pjsdtv));
		assertEquals("1000.0  ", text(info.getWindow().getDecorView(), R.id.xsjltv));
		info.finish();
		unit.screens.remove(info);
		Raise_CLIO5_Set set = (Raise_CLIO5_Set) tap(unit, R.id.lnkla_car_set);
		unit.feed(raise(0x71, 0x02, 0, 0, 0, 0, 0, 0, 0, 0, 0));
		unit.box.sent.clear();
		set.findViewById(R.id.dj_gz_lock_1).performClick();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(1, d.getListView().getCheckedItemPosition());
		shadowOf(d).clickOnItem(0);
		assertEquals("04 83 02 01 00", hex(unit.box.sent.get(0)));
	}

	/** Peugeot (Raise FD): the light tab opened after a 0x38 frame shows its time (60s); right on the last time sends nothing. */
	@Test
	public void peugeotSetLightLastTime() throws Exception {
		HeadUnit unit = new HeadUnit().start(1008001);
		unit.feed(fd(0x38, 0, 0, 0, 0, 0xc0, 0, 0, 0));
		unit.top().findViewById(R.id.peu_setlight).performClick();
		unit.run(10);
		View page = PeugeotSetLight.getInstance().getView();
		assertEquals("60s", text(page, R.id.peu_gohometim_text));
		unit.box.sent.clear();
		page.findViewById(R.id.peu_gohometim_right).performClick();
		assertEquals(0, unit.box.sent.size());
	}

	/** Peugeot (Raise FD): a mileage too long for a number shows the range popup on set and on a page key, and sends nothing. */
	@Test
	public void peugeotSetMilTooLong() throws Exception {
		HeadUnit unit = new HeadUnit().start(1008001);
		unit.top().findViewById(R.id.peu_setmil).performClick();
		unit.run(10);
		View page = unit.top().findViewById(R.id.peugeot_fragment_layout);
		((EditText) page.findViewById(R.id.peu_seemil_edi)).setText("99999999999");
		unit.box.sent.clear();
		page.findViewById(R.id.peu_setmil).performClick();
		assertEquals(unit.top().getString(R.string.biaozhi_set19), text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.popup_dialog_text));
		page.findViewById(R.id.xbs_biaozhi_page1_btn).performClick();
		assertEquals(0, unit.box.sent.size());
	}

	/** Peugeot (Raise FD) 308: the aid tab shows the 0x38 temperature unit (bit 5 of byte 1: F). */
	@Test
	public void peugeot308TemperatureUnit() throws Exception {
		HeadUnit unit = new HeadUnit().start(1008005);
		unit.feed(fd(0x38, 0, 0x20, 0, 0, 0, 0, 0, 0));
		Activity main = tap(unit, R.id.peu_aidsystem);
		assertEquals(main.getString(R.string.f), text(main, R.id.peu_temperature_text));
	}

	/** Peugeot 2008 (Raise FD) original keys: a cancelled touch on MENU sends the release. */
	@Test
	public void peugeotOriginalKeyCancel() throws Exception {
		HeadUnit unit = new HeadUnit().start(1008002);
		View key = tap(unit, R.id.peu_original_key).findViewById(R.id.ib_menu_fragment_originalkey);
		key.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertEquals("04 05 08 00 01", last(unit));
		key.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0));
		assertEquals("04 05 08 00 00", last(unit));
	}

	/** Peugeot (Hiworld): with airflow nibble 3 (under lit), the under button sends off (0a 00). */
	@Test
	public void peugeotHiworldUnderOff() throws Exception {
		HeadUnit unit = new HeadUnit().start(3008009);
		unit.feed(hiworld(0x31, 0, 0, 0, 0, 0x03, 0, 40, 40, 0, 0, 0, 100));
		unit.top().findViewById(R.id.bt_under_fragment_aircondition).performClick();
		assertTrue(last(unit).startsWith("07 5a a5 02 3b 0a 00"));
	}

	/** Peugeot (Xinpu): after a 0x21 frame with AC on and an outside-temperature 0x36 frame, AC sends off. */
	@Test
	public void peugeotXinpuAcAfterOutsideTemp() throws Exception {
		HeadUnit unit = new HeadUnit().start(2017001);
		unit.feed(raise(0x21, 0x40, 0, 0, 0, 0, 0, 0));
		unit.feed(raise(0x36, 0x05));
		unit.top().findViewById(R.id.bt_ac_fragment_aircondition).performClick();
		assertEquals("04 8a 02 02 00", last(unit));
	}

	/** Peugeot (XBS): the 0x17 local state shows the last left page (2 of 2). */
	@Test
	public void peugeotXbsLastPage() throws Exception {
		HeadUnit unit = new HeadUnit().start(4008001);
		Activity main = tap(unit, R.id.xbs_biaozhi_status);
		unit.feed(raise(0x17, 0, 0, 0x20));
		assertEquals(main.getResources().getStringArray(R.array.xbs_biaozhi_list_6)[1], text(main, R.id.xbs_biaozhi_left_page_text));
	}

	/** Peugeot (Xinpu 5008001): trip page 0 after page 1 shows its own destination (bytes 4-5). */
	@Test
	public void peugeotXinpuPageZeroDestination() throws Exception {
		HeadUnit unit = new HeadUnit().start(5008001);
		unit.feed(raise(0x20, 0x20, 0x01));
		XinpuBiaozhiPage page = XinpuBiaozhiPage.getInstance();
		unit.feed(raise(0x34, 0, 0, 0, 0, 0, 100, 0, 0));
		assertEquals("100 KM", text(page, R.id.ely_two_text));
		unit.feed(raise(0x33, 0, 0, 0, 0, 0, 200, 0, 0));
		assertEquals("200 KM", text(page, R.id.ely_two_text));
	}

	/** Fiat Doblo, Egea, 500L (Raise): language 10 from the 0x40 frame (row 9, rows from 8 sent one higher) preselects row 9. */
	@Test
	public void fiatLanguageRow() throws Exception {
		for (int car : new int[] { 1042003, 1042004, 1042007 }) {
			HeadUnit unit = new HeadUnit().start(car);
			Activity set = tap(unit, R.id.lz_bmw_set2);
			unit.feed(raise(0x40, 0x00, 10));
			set.findViewById(R.id.fiat_raise_language).performClick();
			assertEquals("car " + car, 9, ShadowAlertDialog.getLatestAlertDialog().getListView().getCheckedItemPosition());
		}
	}

	/** Fiat settings (no car opens it): the language row opens its list under its own title, not "false", and sends 80 00 with the pick. */
	@Test
	public void fiatSetLanguageRow() throws Exception {
		HeadUnit unit = new HeadUnit().start(1042003);
		Activity set = Robolectric.buildActivity(Raise_Fiat_Set.class).setup().get();
		set.findViewById(R.id.fiat_raise_language).performClick();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(set.getString(R.string.zyx_xbs_other_2), shadowOf(d).getTitle().toString());
		shadowOf(d).clickOnItem(1);
		assertEquals("04 80 02 00 01 00 00 00 00 00", last(unit));
	}

	/** Fiat settings: rows send the Doblo and Egea screens' commands (other 1 f0, park 7 36, no crash); the last two, with none, open nothing. */
	@Test
	public void fiatSetRowCommands() throws Exception {
		HeadUnit unit = new HeadUnit().start(1042003);
		Activity set = Robolectric.buildActivity(Raise_Fiat_Set.class).setup().get();
		choose(unit, set, R.id.fiat_other_1, 1);
		assertEquals("04 80 02 f0 01 00 00 00 00 00", last(unit));
		choose(unit, set, R.id.fiat_park_set7, 1);
		assertEquals("04 80 02 36 01 00 00 00 00 00", last(unit));
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		set.findViewById(R.id.zyx_raise_other_2).performClick();
		assertEquals(d, ShadowAlertDialog.getLatestAlertDialog());
	}

	/** Renault Kabin climate (no car opens it): opened with no cached frame, then given an 11-byte frame, it stays up. */
	@Test
	public void kabinAirconShortFrame() throws Exception {
		CanbusService.pduses = null;
		Intent i = new Intent(HeadUnit.app(), KabinAircon.class).putExtra("serviceBundleType", new Bundle());
		KabinAircon air = Robolectric.buildActivity(KabinAircon.class, i).setup().get();
		air.initDataState(raise(0x21, 0, 0, 0, 0, 0, 0, 0));
		assertFalse(air.isFinishing());
	}

	/** Renault Koleos (Raise, 1018006): a 0x0a frame with the show bit brings back the volume row that an earlier frame hid. */
	@Test
	public void koleosCdVolume() throws Exception {
		HeadUnit unit = new HeadUnit().start(1018006);
		Activity cd = unit.top();
		unit.feed(raise(0x0a, 0x05));
		unit.feed(raise(0x0a, 0x87));
		assertEquals(View.VISIBLE, cd.findViewById(R.id.volll).getVisibility());
		assertEquals("7", text(cd, R.id.voltv));
	}
}
