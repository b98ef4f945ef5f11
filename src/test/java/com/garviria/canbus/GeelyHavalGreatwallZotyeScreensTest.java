/*
 * Robolectric tests for Geely, Haval, Great Wall and Zotye screens, plus the tachograph helper.
 * The screen tests start a HeadUnit with a car code and reach a screen through the top activity, a
 * main-screen button with unit.run(100), or tap. They then feed raise frames and assert shown
 * texts, sent hex frames and choose results, and two of them destroy a screen by hand. The
 * tachograph test instead calls the Tachograph instance directly and reads TachographDTO objects
 * out of the app's recorded broadcasts. The frames it feeds are closed by a CRC that dvrFrame
 * appends.
 */
package com.garviria.canbus;

import static com.garviria.canbus.HeadUnit.choose;
import static com.garviria.canbus.HeadUnit.last;
import static com.garviria.canbus.HeadUnit.raise;
import static com.garviria.canbus.HeadUnit.tap;
import static com.garviria.canbus.HeadUnit.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.garviria.canbus.greatwall.HavalH7Set;
import com.garviria.canbus.haval.Haval_H6Carset;
import com.garviria.canbus.haval.Raise_HavalH7_Cd;
import com.garviria.canbus.haval.Raise_Haval_ReplaceH6_HighSet;
import com.garviria.canbus.haval.Raise_HavalH6Set;
import com.garviria.canbus.haval.Raise_HavalH9_Sound;
import com.garviria.canbus.hyundai.HyundaiMain;
import com.garviria.canbus.zotye.RaiseZotyeT500_Main;
import com.garviria.canbus.zotye.Raise_ZotyeT500_Set;
import com.garviria.canbus.zotye.ZotyeTmps;
import com.garviria.canbus.zotye.ZotyeTmpsWarn;
import com.garviria.geely.GeelyEC7Main;
import com.garviria.geely.Raise_20BoYuePro_CarSet;
import com.garviria.geely.Raise_Geely_Info;
import com.garviria.geely.Tachograph;
import com.garviria.geely.TachographDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GeelyHavalGreatwallZotyeScreensTest {

	@Test
	public void geely() throws Exception {
		HeadUnit unit = new HeadUnit().start(1023026);
		assertTrue(unit.top() instanceof GeelyEC7Main);
		unit.top().findViewById(R.id.geely_carset).performClick();
		unit.run(100);
		Activity set = unit.top();
		assertTrue(set instanceof Raise_20BoYuePro_CarSet);
		// The 0x4e request is sent as the car set screen opens.
		assertEquals("04 90 02 4e 00", last(unit));
		unit.feed(raise(0x4e, 0x08, 0x01));
		assertEquals(1, choose(unit, set, R.id.geely_20boyuepro_set_1, 0));
		// Choosing item 0 of the first setting goes out as 04 80 02 08 00.
		assertEquals("04 80 02 08 00", last(unit));
		// a drive-mode frame with byte 4 set opens the info popup
		unit.feed(raise(0x54, 0x02, 0x03));
		Activity info = unit.top();
		assertTrue(info instanceof Raise_Geely_Info);
		// A second 0x54 frame updates the open popup, and texts 1 and 2 must both read ECO.
		unit.feed(raise(0x54, 0x01, 0x02));
		assertEquals("[ECO, ECO]", HeadUnit.texts(info).subList(1, 3).toString());
	}

	@Test
	public void haval() throws Exception {
		HeadUnit unit = new HeadUnit().start(1020004);
		Activity set = unit.top();
		assertTrue(set instanceof Raise_HavalH6Set);
		// The 0x31 request goes out on open. After a 0x31 frame carrying 0x23, choose on the
		// second setting returns 2 and item 0 is sent as code 05, value 01.
		assertEquals("04 90 02 31 00 00 00 00 00 00", last(unit));
		unit.feed(raise(0x31, 0x23, 0x00, 0x00, 0x00));
		assertEquals(2, choose(unit, set, R.id.btn_set2, 0));
		assertEquals("04 83 02 05 01 00 00 00 00 00", last(unit));
	}

	/** Haval H7 (1020020): the CD screen shows the current time from bytes 10-11, apart from the total, and the bar's progress. */
	@Test
	public void havalH7CdCurrentTime() throws Exception {
		HeadUnit unit = new HeadUnit().start(1020020);
		Activity cd = tap(unit, R.id.cd_Btn);
		assertTrue(cd instanceof Raise_HavalH7_Cd);
		unit.feed(raise(0x38, 0x41, 0x00, 0x0a, 0x00, 0x02, 0x0e, 0x10, 0x00, 0x3c));
		// 0x0e 0x10 is 3600 seconds, shown as 1:0:0. 0x00 0x3c is 60 seconds, shown as 0:1:0 and
		// also used as the seek bar's progress of 60.
		assertEquals("1:0:0", text(cd, R.id.cdtv6));
		assertEquals("0:1:0", text(cd, R.id.cdtv5));
		assertEquals(60, ((android.widget.SeekBar) cd.findViewById(R.id.seekbar)).getProgress());
	}

	/** Haval ReplaceH6 (1020022): a 0x31 frame keeps options 6 and 7 as the 0x42 frame set them. */
	@Test
	public void havalReplaceH6KeepsOptionsOf0x42() throws Exception {
		HeadUnit unit = new HeadUnit().start(1020022);
		Activity set = tap(unit, R.id.hiworld_coupe_set);
		assertTrue(set instanceof Raise_Haval_ReplaceH6_HighSet);
		// 0x30 in the 0x42 frame sets options 6 and 7, and the all-zero 0x31 after it must leave
		// them as they are, so choose returns 2 and 3 for the eighth and ninth buttons.
		unit.feed(raise(0x42, 0x00, 0x02, 0x30));
		unit.feed(raise(0x31, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00));
		assertEquals(2, choose(unit, set, R.id.btn_set8, 2));
		assertEquals(3, choose(unit, set, R.id.btn_set9, 3));
		InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(set); // no later case's 0x31 frame reaches it
	}

	/** Haval H6 XBS (4013005): the volume arrows keep the volume type the car reports in the top bit of 0x05. */
	@Test
	public void havalH6VolumeArrowKeepsType() throws Exception {
		HeadUnit unit = new HeadUnit().start(4013005);
		Activity set = tap(unit, R.id.xbs_h6_set);
		assertTrue(set instanceof Haval_H6Carset);
		unit.feed(raise(0x05, 0x8c));
		set.findViewById(R.id.volume_r_arrow).performClick();
		// 0x8c is the top bit 0x80 plus volume 0x0c (12). One right press gives 13 with the top
		// bit kept, which is 0x8d.
		assertEquals("03 84 01 8d 00 00 00 00 00 00", last(unit));
	}

	/** H9 sound (1020012): the volume minus button sends the lowered volume with command 0x01, as plus does. */
	@Test
	public void havalH9VolumeMinusSends() throws Exception {
		HeadUnit unit = new HeadUnit().start(1020012);
		Activity sound = tap(unit, R.id.hiworld_sound_set);
		assertTrue(sound instanceof Raise_HavalH9_Sound);
		sound.findViewById(R.id.hyudnai_soundvol_plus).performClick();
		sound.findViewById(R.id.hyudnai_soundvol_plus).performClick();
		sound.findViewById(R.id.hyudnai_soundvol_sub).performClick();
		// Two plus presses and one minus must leave the value byte sent as 01 under command 01.
		assertEquals("04 86 02 01 01 00 00 00 00 00", last(unit));
	}

	@Test
	public void greatwall() throws Exception {
		HeadUnit unit = new HeadUnit().start(6014002);
		assertTrue(unit.top() instanceof HyundaiMain);
		unit.top().findViewById(R.id.btn_set).performClick();
		unit.run(100);
		Activity set = unit.top();
		assertTrue(set instanceof HavalH7Set);
		// The 0x04 request goes out on open. With 0x08 in the frame's fifth data byte, choose on
		// the fifth setting returns 1 and item 0 goes out as code 07.
		assertEquals("03 90 01 04 00 00 00 00 00 00", last(unit));
		unit.feed(raise(0x04, 0x00, 0x00, 0x00, 0x00, 0x08, 0x00));
		assertEquals(1, choose(unit, set, R.id.btn_set5, 0));
		assertEquals("04 82 02 07 00 00 00 00 00 00", last(unit));
	}

	@Test
	public void zotye() throws Exception {
		HeadUnit unit = new HeadUnit().start(1024001);
		assertTrue(unit.top() instanceof RaiseZotyeT500_Main);
		unit.top().findViewById(R.id.raisezotye_taiya_set).performClick();
		unit.run(100);
		Activity tmps = unit.top();
		assertTrue(tmps instanceof ZotyeTmps);
		unit.feed(raise(0x40, 0x00, 0xe6, 0x41, 0x00, 0x00));
		List<String> shown = HeadUnit.texts(tmps);
		// 0xe6 is 230, shown as 230kPa, and the 0x41 byte must come out as 25℃.
		assertTrue(shown.toString(), shown.contains("胎压:230kPa") && shown.contains("温度:25℃"));
		tmps.finish();
		unit.screens.get(1).findViewById(R.id.raisezotye_carset).performClick();
		unit.run(100);
		assertTrue(unit.top() instanceof Raise_ZotyeT500_Set);
		// Opening the set screen from the main screen sends the 04 90 02 41 request.
		assertEquals("04 90 02 41 00", last(unit));
	}

	/** Zotye (Raise, 1024001): after the tyre warning is closed with the back key, the next 0x39 frame opens it again. */
	@Test
	public void zotyeTyreWarningReopens() throws Exception {
		HeadUnit unit = new HeadUnit().start(1024001);
		unit.feed(raise(0x39, 0x40, 0x00));
		Activity warn = unit.top();
		assertTrue(warn instanceof ZotyeTmpsWarn);
		// The back key closes the warning and its destroy is run by hand, so the next 0x39 frame
		// finds no open warning and must start a new one.
		warn.onBackPressed();
		InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(warn);
		unit.feed(raise(0x39, 0x08, 0x00));
		assertTrue(unit.top() != warn && unit.top() instanceof ZotyeTmpsWarn);
		// The 0x08 frame must show the front-right low-pressure text on the new screen.
		assertTrue(HeadUnit.texts(unit.top()).contains("前右低压警报"));
	}

	/** Tachograph: the device's reply to the videotape mode request goes out, and so do the status frames after it. */
	@Test
	public void tachographVideotapeModeReplyBroadcast() throws Exception {
		Tachograph dvr = Tachograph.getInstance(HeadUnit.app());
		// The mode request is made first, so the reply frames below answer it.
		dvr.handleIntent(new Intent().putExtra("status_mode", "videotape_mode"));
		// Broadcasts from the request are cleared, so only those sent for the two replies are
		// counted.
		shadowOf(HeadUnit.app()).clearBroadcastIntents();
		dvr.rxData(dvrFrame(dvr, "58 5a 04 00 00 01 00")); // mode 0: done
		dvr.rxData(dvrFrame(dvr, "58 5a 0e 04 05 0b 01 02 03 00 00 00 10 00 00 00 20")); // videotape status
		List<TachographDTO> dto = new ArrayList<TachographDTO>();
		// Only intents carrying a TachographDTO extra are kept, in the order they were broadcast.
		for (Intent i : shadowOf(HeadUnit.app()).getBroadcastIntents())
			if (i.hasExtra("TachographDTO"))
				dto.add((TachographDTO) i.getSerializableExtra("TachographDTO"));
		assertEquals(2, dto.size());
		// The first DTO holds status 1 from the mode reply. The second lists the videotape bytes
		// 01 02 03 10 20 as 1, 2, 3, 16 and 32.
		assertEquals(1, dto.get(0).getStatus());
		assertEquals("[1, 2, 3, 16, 32]", Arrays.toString(dto.get(1).getVideotapeStatus()));
	}

	/**
	 * Appends to the body the two bytes CalculateCRC16 returns for it, in the order returned, so
	 * rxData gets a body followed by its CRC.
	 */
	private static byte[] dvrFrame(Tachograph dvr, String body) {
		byte[] b = HeadUnit.hex(body);
		byte[] crc = dvr.CalculateCRC16(b);
		// copyOf pads with two zero bytes, which the CRC bytes then overwrite.
		byte[] f = Arrays.copyOf(b, b.length + 2);
		f[b.length] = crc[0];
		f[b.length + 1] = crc[1];
		return f;
	}
}
