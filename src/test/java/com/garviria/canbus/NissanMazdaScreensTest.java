package com.garviria.canbus;

import static com.garviria.canbus.HeadUnit.hex;
import static com.garviria.canbus.HeadUnit.last;
import static com.garviria.canbus.HeadUnit.raise;
import static com.garviria.canbus.HeadUnit.tap;
import static com.garviria.canbus.HeadUnit.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import com.garviria.canbus.mazida.Raise_Mazda_CD;
import com.garviria.canbus.mazida.Raise_Mazda_HUD;
import com.garviria.canbus.mazida.Raise_Mazda_IStop;
import com.garviria.canbus.mazida.Raise_Mazda_Oil_51;
import com.garviria.canbus.mazida.Raise_Mazda_TimeSerVice;
import com.garviria.canbus.nissan.Raise_Nissan_Language_Set;
import com.garviria.canbus.nissan.Raise_TianLaiRadio;
import com.garviria.canbus.nissan.XinpuTeanaMusic;
import com.garviria.canbus.nissan.XinpuTeanaRadio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NissanMazdaScreensTest {

	/** Teana (Raise): source frame 0x10 radio opens the radio screen, 0x04 shows band and frequency; the set screen sends 83 31 n. */
	@Test
	public void nissanTeana() throws Exception {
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
		unit.run(10);
		Raise_Nissan_Language_Set set = (Raise_Nissan_Language_Set) unit.top();
		unit.box.sent.clear();
		set.findViewById(R.id.raise_juke_set1).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals("04 83 02 31 01 00 00 00 00 00", hex(unit.box.sent.get(0)));
	}

	/** Mazda (Raise): the HUD tab shows the 0x40 settings with their offsets; + on brightness sends 84 01 n. */
	@Test
	public void mazdaHud() throws Exception {
		HeadUnit unit = new HeadUnit().start(1010004);
		unit.box.sent.clear();
		unit.top().findViewById(R.id.raise_mazda_hud).performClick();
		unit.run(10);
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
		assertEquals(21, ((ProgressBar) page.findViewById(R.id.pb_one)).getProgress());
		assertEquals("04 84 02 01 15", hex(unit.box.sent.get(0)));
	}

	/** Teana (Raise): an AM frame with the 10 kHz step bit (byte 5 bit 7) shows 530 + 10 a step, the bit not counted in the frequency. */
	@Test
	public void nissanTeanaAmStep() throws Exception {
		HeadUnit unit = new HeadUnit().start(1003005);
		unit.feed(raise(0x10, 0x81));
		Raise_TianLaiRadio radio = (Raise_TianLaiRadio) unit.top();
		unit.feed(raise(0x04, 0x01, 0x02, 0x80, 0x0a));
		View w = radio.getWindow().getDecorView();
		assertEquals("AM", text(w, R.id.fm_am));
		assertEquals("620.0", text(w, R.id.currentBandText));
	}

	/** Teana (Xinpu): a 0x07 music text frame with disc field 0 blanks the disc label; an AM 0x04 frame with the step bit shows 530 + 9 a step. */
	@Test
	public void nissanXinpuTeana() throws Exception {
		HeadUnit unit = new HeadUnit().start(2003001);
		unit.feed(raise(0x10, 0x02));
		XinpuTeanaMusic music = (XinpuTeanaMusic) unit.top();
		unit.feed(raise(0x07, 0x00, 0x05, 0x01, 0x02, 0x00, 0x00));
		assertEquals("", text(music, R.id.teana_music_present_disc_text));
		assertEquals("5", text(music, R.id.teana_music_present_track_text));
		unit.feed(raise(0x10, 0x01));
		XinpuTeanaRadio radio = (XinpuTeanaRadio) unit.top();
		unit.feed(raise(0x04, 0x01, 0x00, 0x80, 0x0a));
		assertEquals("611", text(radio, R.id.currentBandText));
	}

	/** Teana (Bsj): the 0x6B oil frame reads its bytes unsigned; an AM 0x04 frame with the step bit shows 530 + 10 a step. */
	@Test
	public void nissanBsjTeana() throws Exception {
		HeadUnit unit = new HeadUnit().start(22004001);
		Activity oil = tap(unit, R.id.nissan_teana_oil);
		unit.feed(raise(0x6b, 0x00, 0x00, 0x00, 0x00, 0x96));
		assertEquals("150" + oil.getString(R.string.l_100km), text(oil, R.id.setTextView07));
		oil.finish();
		unit.screens.remove(oil);
		Activity radio = tap(unit, R.id.nissan_teana_radio);
		unit.feed(raise(0x04, 0x01, 0x01, 0x80, 0x0a));
		assertEquals("620.0" + radio.getString(R.string.baosj_nissan_63), text(radio, R.id.tv_three));
	}

	/** Teana Duke (Bsj): volume minus steps the volume bar from the 0x13 level and sends it as 84 07 n. */
	@Test
	public void nissanBsjDukeVolumeMinus() throws Exception {
		HeadUnit unit = new HeadUnit().start(22004002);
		Activity sound = tap(unit, R.id.bjs_tianlai_duke_sound_set);
		unit.feed(raise(0x13, 10, 0, 0, 0, 0, 0, 0));
		unit.box.sent.clear();
		sound.findViewById(R.id.hyudnai_soundvol_sub).performClick();
		assertEquals(9, ((ProgressBar) sound.findViewById(R.id.hyudnai_soundvol_SeekBar)).getProgress());
		assertEquals("04 84 02 07 09", last(unit));
	}

	/** Mazda (Raise) next service (1010004): the 0x30 state byte 0 hides the left panel, 1 shows it again. */
	@Test
	public void mazdaNextServicePanel() throws Exception {
		HeadUnit unit = new HeadUnit().start(1010004);
		unit.top().findViewById(R.id.raise_mazda_NextService).performClick();
		unit.run(10);
		View page = Raise_Mazda_TimeSerVice.getInstance().getView();
		unit.feed(raise(0x30, 0x00, 6, 5, 4, 0x01, 0x2c, 0, 0));
		assertEquals(View.INVISIBLE, page.findViewById(R.id.layout_left).getVisibility());
		unit.feed(raise(0x30, 0x01, 6, 5, 4, 0x01, 0x2c, 0, 0));
		assertEquals(View.VISIBLE, page.findViewById(R.id.layout_left).getVisibility());
	}

	/** Mazda (Raise) i-stop (1010012): times and journeys with the high byte from 0x80 are read unsigned. */
	@Test
	public void mazdaIStopLongTimes() throws Exception {
		HeadUnit unit = new HeadUnit().start(1010012);
		View page = Raise_Mazda_IStop.getInstance().getView();
		unit.feed(raise(0x52, 0, 0, 0, 0, 0, 0, 0, 0x80, 0x00, 0x90, 0x00, 0, 0));
		assertEquals("614m24s", text(page, R.id.raise_mazda_istop_data4_val_tv));
		assertEquals("3276.8" + page.getContext().getString(R.string.raise_mazda_istop_unit), text(page, R.id.raise_mazda_istop_data3_val_tv));
	}

	/** Mazda (Raise) CD (1010004): a paused disc (state 3) shows the pause button, a playing one (1) the play button. */
	@Test
	public void mazdaCdPlayPause() throws Exception {
		HeadUnit unit = new HeadUnit().start(1010004);
		unit.top().findViewById(R.id.raise_mazda_cd).performClick();
		unit.run(10);
		View page = Raise_Mazda_CD.getInstance().getView();
		unit.feed(raise(0x61, 0x03, 0, 0, 10, 0, 2, 0, 40, 0, 0, 1, 0));
		assertEquals(View.GONE, page.findViewById(R.id.cd_play).getVisibility());
		assertEquals(View.VISIBLE, page.findViewById(R.id.cd_pause).getVisibility());
		unit.feed(raise(0x61, 0x01, 0, 0, 10, 0, 2, 0, 40, 0, 0, 1, 0));
		assertEquals(View.VISIBLE, page.findViewById(R.id.cd_play).getVisibility());
		assertEquals(View.GONE, page.findViewById(R.id.cd_pause).getVisibility());
	}

	/** Mazda (Raise) 0x51 fuel page on an 800 px display (screen type 1): the frame is taken without a crash. */
	@Test
	@Config(qualifiers = "w800dp-h480dp-land-mdpi")
	public void mazdaOil51SmallScreen() throws Exception {
		HeadUnit unit = new HeadUnit().start(1010004);
		unit.top().findViewById(R.id.raise_mazda_oil_51).performClick();
		unit.run(10);
		int[] data = new int[30];
		data[29] = 0x7b;
		unit.feed(raise(0x51, data));
		assertEquals(unit.top(), Raise_Mazda_Oil_51.getInstance().getActivity());
	}

	/** Taps the view as a finger does: down, then up, and lets the click run. */
	static void touch(HeadUnit unit, View v) {
		ClimateTest.touch(v, MotionEvent.ACTION_DOWN);
		ClimateTest.touch(v, MotionEvent.ACTION_UP);
		unit.run(10);
	}

	/** Xinpu Mazda 3 CD (2010002): a tap on repeat or random turns the mode the 0x25 frame reports on off, and an off one on. */
	@Test
	public void xinpuMazda3CdModes() throws Exception {
		HeadUnit unit = new HeadUnit().start(2010002);
		Activity cd = unit.top();
		unit.feed(raise(0x25, 0x01, 0x01));
		touch(unit, cd.findViewById(R.id.zyg_cd_circul));
		assertEquals("04 c7 02 07 ff 00", last(unit));
		touch(unit, cd.findViewById(R.id.zyg_cd_random));
		assertEquals("04 c7 02 0a ff 00", last(unit));
	}

	/** Xinpu Mazda 3 (2010001): clock ends with 00 on release; return after it sends no key and closes the screen. */
	@Test
	public void xinpuMazda3ReturnKey() throws Exception {
		HeadUnit unit = new HeadUnit().start(2010001);
		Activity keys = unit.top();
		touch(unit, keys.findViewById(R.id.xp_mazda_clock_btn));
		assertEquals("04 05 06 00 00 00 00 00 00 00", last(unit));
		unit.box.sent.clear();
		touch(unit, keys.findViewById(R.id.xp_mazda_fanhui_btn));
		unit.run(1000);
		assertEquals(0, unit.box.sent.size());
		assertTrue(keys.isFinishing());
	}

	/** XBS Axela CD (4011001): a UTF-8 song title (0x06 frame, coding 3) keeps its ASCII letters and the characters after them. */
	@Test
	public void xbsAxelaCdUtf8Title() throws Exception {
		HeadUnit unit = new HeadUnit().start(4011001);
		Activity cd = tap(unit, R.id.axela_cd_set);
		unit.feed(raise(0x06, 0x00, 0x30, 'C', 'D', 0xe4, 0xb8, 0xad));
		assertEquals("CD\u4e2d", text(cd, R.id.zyg_cd_gqm));
	}

	/** Mazda time set (1010001): the clock button's press 06 20 is released with 06 00. */
	@Test
	public void mazdaClockKeyUp() throws Exception {
		HeadUnit unit = new HeadUnit().start(1010001);
		touch(unit, unit.top().findViewById(R.id.mazida_clock_btnn));
		assertEquals("05 fd 04 06 00 0a 00 00 00 00", last(unit));
	}
}
