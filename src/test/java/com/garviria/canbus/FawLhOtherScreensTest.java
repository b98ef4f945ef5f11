/*
 * Robolectric tests for screens of several makes, one per method, each starting a HeadUnit with a
 * car code. A test reaches its screen as the top activity, through a main-screen button followed
 * by unit.run(100), through tap, or by building the activity directly. It then feeds raise or
 * hiworld frames and checks the texts shown and the hex of sent frames. In several tests choose is
 * called right after a frame is fed and its returned number is asserted before the sent frame is
 * checked.
 */
package com.garviria.canbus;

import static com.garviria.canbus.HeadUnit.choose;
import static com.garviria.canbus.HeadUnit.hiworld;
import static com.garviria.canbus.HeadUnit.last;
import static com.garviria.canbus.HeadUnit.raise;
import static com.garviria.canbus.HeadUnit.sent;
import static com.garviria.canbus.HeadUnit.tap;
import static com.garviria.canbus.HeadUnit.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.garviria.canbus.china.OD_18_China_V6_Set;
import com.garviria.canbus.faw.OD_HongQi_H7_Main;
import com.garviria.canbus.faw.OD_HongQi_H7_Taiya;
import com.garviria.canbus.lh.CD_MainActivity;
import com.garviria.canbus.kawed.Hiworld_Kawed_Main;
import com.garviria.canbus.kawed.Hiworld_Kawed_Tire;
import com.garviria.canbus.lifan.LiFanMain;
import com.garviria.canbus.mahindra.Hiworld_Mahindra_Set;
import com.garviria.canbus.nissan.XinpuTeanaMain;
import com.garviria.canbus.other.CanbusAirconJMG;
import com.garviria.canbus.other.Luzheng_Opel_Andra_CarInfo;
import com.garviria.canbus.other.Luzheng_Opel_Andra_Main;
import com.garviria.canbus.other.Luzheng_Opel_Andra_Work;
import com.garviria.canbus.other.OD_15_18_ZhiDou_D2_Set;
import com.garviria.canbus.other.OD_20_WeiChai_U70_Info;
import com.garviria.canbus.other.Subaru_Tribeca_Set;
import com.garviria.canbus.volvo.Raise_Volvo_Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FawLhOtherScreensTest {

	@Test
	public void faw() throws Exception {
		HeadUnit unit = new HeadUnit().start(7033001);
		assertTrue(unit.top() instanceof OD_HongQi_H7_Main);
		unit.top().findViewById(R.id.hongqi_taiya).performClick();
		unit.run(100);
		Activity tire = unit.top();
		assertTrue(tire instanceof OD_HongQi_H7_Taiya);
		unit.feed(raise(0x38, 0x50, 0x50, 0x50, 0x50, 0x19, 0x19, 0x19, 0x19));
		List<String> shown = HeadUnit.texts(tire);
		// 0x50 is 80 and 0x19 is 25, and the expected texts are 40 with the c string and 2.5 with
		// the bar string; all four wheels get the same bytes.
		assertTrue(shown.toString(), shown.contains("40" + tire.getString(R.string.c)) && shown.contains("2.5" + tire.getString(R.string.bar)));
	}

	@Test
	public void lh() throws Exception {
		HeadUnit unit = new HeadUnit().start(17001001);
		Activity cd = unit.top();
		assertTrue(cd instanceof CD_MainActivity);
		unit.feed(raise(0x20, 0x0c, 0x03, 0, 0, 0, 0, 0, 0, 0x00, 0x00));
		// Byte 0x0c (12) must land in cd_total and 0x03 (3) in cd_current.
		assertEquals("3", text(cd, R.id.cd_current));
		assertEquals("12", text(cd, R.id.cd_total));
		cd.findViewById(R.id.cd_play).performClick();
		// Play sends 04 83 02 02 00 on the click itself, with no run before the check.
		assertEquals("04 83 02 02 00", last(unit));
	}

	@Test
	public void other() throws Exception {
		HeadUnit unit = new HeadUnit().start(7034001);
		Activity set = unit.top();
		assertTrue(set instanceof OD_15_18_ZhiDou_D2_Set);
		// Opening the screen has already requested the 0x31 frame.
		assertEquals("03 90 01 31 00 00 00 00 00 00", last(unit));
		// The expected texts trace the bytes: 0x55 is 85 with the bfh string, 0x01 0x2c is 300
		// with the v string, 0x0a is 10A and 0x0c is 12 with the v string. The tyre text must be
		// the normal one.
		unit.feed(raise(0x31, 0x55, 0x19, 0x01, 0x2c, 0x0a, 0x14, 0x00, 0x0c, 0x00));
		List<String> shown = HeadUnit.texts(set);
		assertTrue(shown.toString(), shown.containsAll(Arrays.asList("85" + set.getString(R.string.bfh), "300" + set.getString(R.string.v),
				"10A", "12" + set.getString(R.string.v), set.getString(R.string.golftmps_normal))));
	}

	@Test
	public void lifan() throws Exception {
		HeadUnit unit = new HeadUnit().start(1025001);
		Activity main = unit.top();
		assertTrue(main instanceof LiFanMain);
		unit.feed(raise(0x0d, 0xff));
		// The 0xff frame sets the voice state first, and choose then picks item 0, which goes out
		// as 03 88 01 00.
		assertEquals(1, choose(unit, main, R.id.lifan_voice_img, 0));
		assertEquals("03 88 01 00 00 00 00 00 00 00", last(unit));
	}

	@Test
	public void volvo() throws Exception {
		HeadUnit unit = new HeadUnit().start(1044001);
		Activity main = unit.top();
		assertTrue(main instanceof Raise_Volvo_Main);
		// The array has 18 slots: slot 0 stays 0 and the 17 ASCII bytes of the VIN fill slots 1 to
		// 17, so raise gets the whole data block as one int array.
		int[] vin = new int[18];
		byte[] s = "YV1LS5582S2123456".getBytes();
		for (int i = 0; i < s.length; i++)
			vin[i + 1] = s[i];
		unit.feed(raise(0x7d, vin));
		assertEquals("YV1LS5582S2123456", text(main, R.id.outtv));
	}

	@Test
	public void china() throws Exception {
		HeadUnit unit = new HeadUnit().start(7031001);
		assertTrue(unit.top() instanceof XinpuTeanaMain);
		unit.top().findViewById(R.id.nissan_teana_set).performClick();
		unit.run(100);
		Activity set = unit.top();
		assertTrue(set instanceof OD_18_China_V6_Set);
		// Opening the set screen sends 04 83 02 00 01 before any frame arrives.
		assertEquals("04 83 02 00 01", last(unit));
		unit.feed(raise(0x04, 0x01, 0x02, 0x00, 0x01, 0x00, 0x80));
		// Item 0 of the first setting goes out with code 00 and value 00.
		assertEquals(1, choose(unit, set, R.id.china_v6_set01, 0));
		assertEquals("04 c6 02 00 00 00 00 00 00 00", last(unit));
		// the tenth item has its own code 0f, after the ninth's 0e
		choose(unit, set, R.id.china_v6_set10, 1);
		assertEquals("04 c6 02 0f 01 00 00 00 00 00", last(unit));
	}

	@Test
	public void kawed() throws Exception {
		HeadUnit unit = new HeadUnit().start(3031001);
		assertTrue(unit.top() instanceof Hiworld_Kawed_Main);
		unit.top().findViewById(R.id.hiworld_kawed_tire).performClick();
		unit.run(100);
		Activity tire = unit.top();
		assertTrue(tire instanceof Hiworld_Kawed_Tire);
		// Opening the tyre screen sends a request that names 0x48, the frame fed next.
		assertEquals("5a a5 03 6a 05 01 48 00", last(unit));
		// Bytes 100 and 75 must come out for the front-left wheel as 137.3 KPa with the baojing
		// suffix and as 25 with the c string.
		unit.feed(hiworld(0x48, 0x01, 0x01, 100, 75, 0x04));
		assertEquals(tire.getString(R.string.taiya) + "137.3 KPa(" + tire.getString(R.string.baojing) + ")", text(tire, R.id.hiworld_kawed_tire_lf));
		assertEquals(tire.getString(R.string.wendu) + "25" + tire.getString(R.string.c), text(tire, R.id.hiworld_kawed_temp_lf));
	}

	@Test
	public void mahindra() throws Exception {
		HeadUnit unit = new HeadUnit().start(3033001);
		Activity set = unit.top();
		assertTrue(set instanceof Hiworld_Mahindra_Set);
		unit.feed(hiworld(0x61, 0x02, 0x00, 0x00));
		// Picking item 0 of auto wipe yields the long 08 5a a5 frame, with ff ff in its middle.
		assertEquals(1, choose(unit, set, R.id.btn_autowipe, 0));
		assertEquals("08 5a a5 04 6f 02 00 ff ff 00 00 00 00 00 00 00 00 00", last(unit));
	}

	/** Luzheng Opel (14010001): each screen sends 03 82 01 0a once when it closes, and no loop keeps sending it. */
	@Test
	public void luzhengOpelClosingSendsLeaveOnce() throws Exception {
		HeadUnit unit = new HeadUnit().start(14010001);
		for (Class<? extends Activity> c : Arrays.asList(Luzheng_Opel_Andra_Main.class, Luzheng_Opel_Andra_CarInfo.class, Luzheng_Opel_Andra_Work.class))
			Robolectric.buildActivity(c).setup().destroy();
		// Five seconds of run time give any repeating sender the chance to add copies, which would
		// push the count above three.
		unit.run(5000);
		assertEquals(3, Collections.frequency(sent(unit), "03 82 01 0a"));
	}

	/** Oudi WeiChai U70 (7035001): a speed above 127 km/h is shown as it is. */
	@Test
	public void weichaiSpeedAbove127() throws Exception {
		HeadUnit unit = new HeadUnit().start(7035001);
		Activity info = tap(unit, R.id.weichai_info);
		assertTrue(info instanceof OD_20_WeiChai_U70_Info);
		// 150 is above 127, so as a signed Java byte it would read -106; the speed text must still
		// show 150.
		unit.feed(raise(0x40, 0x80, 0x14, 0x50, 150, 0x0b, 0xb8, 0x01, 0x2c, 0x00, 0x27, 0x10));
		assertEquals("150" + info.getString(R.string.km_h), text(info, R.id.chesu));
	}

	/** Subaru Tribeca (14011001): the factory reset asks first and sends c6 ff 01 on OK, not item 4. */
	@Test
	public void subaruResetAsksFirst() throws Exception {
		HeadUnit unit = new HeadUnit().start(14011001);
		Activity set = tap(unit, R.id.subaru_set);
		assertTrue(set instanceof Subaru_Tribeca_Set);
		// Clearing first lets the empty check below see only what the reset click sent.
		unit.box.sent.clear();
		set.findViewById(R.id.reset1).performClick();
		Dialog ask = ShadowDialog.getLatestDialog();
		assertTrue(ask.isShowing());
		assertTrue(sent(unit).toString(), sent(unit).isEmpty());
		ask.findViewById(R.id.dialog_ok).performClick();
		assertEquals("04 c6 02 ff 01", last(unit));
	}

	/** JMG climate (20009001): AC pressed after the switch turned it off sends state 1 (cool), not 2 (heat). */
	@Test
	public void jmgAcAfterOffIsCool() throws Exception {
		HeadUnit unit = new HeadUnit().start(20009001);
		Activity air = unit.top();
		assertTrue(air instanceof CanbusAirconJMG);
		// The switch is pressed before AC, so the AC press starts from the off state.
		air.findViewById(R.id.btn_switch).performClick();
		air.findViewById(R.id.btn_ac).performClick();
		assertEquals("0d 00 00 05 36 08 00 00 00 00 00 0d 00 00", last(unit));
	}
}
