package com.garviria.canbus;

import static com.garviria.canbus.HeadUnit.hex;
import static com.garviria.canbus.HeadUnit.last;
import static com.garviria.canbus.HeadUnit.raise;
import static com.garviria.canbus.HeadUnit.tap;
import static com.garviria.canbus.HeadUnit.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import com.garviria.canbus.mazida.Raise_Mazda_HUD;
import com.garviria.canbus.nissan.Raise_Nissan_Language_Set;
import com.garviria.canbus.nissan.Raise_TianLaiRadio;
import com.garviria.canbus.nissan.XinpuTeanaMusic;
import com.garviria.canbus.nissan.XinpuTeanaRadio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
}
