/*
 * Checks that steering-wheel key frames turn into key broadcasts, that key learning remaps a car
 * key, that the Peugeot menu key opens a page instead of broadcasting, and that voice broadcasts
 * become car frames. Assertions read every broadcast Robolectric recorded for the app, so each
 * list holds the whole sequence of the test, in order.
 */
package com.garviria.canbus;

import static com.garviria.canbus.HeadUnit.fd;
import static com.garviria.canbus.HeadUnit.raise;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import com.garviria.canbus.peugeot.XbsBiaozhiMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Steering-wheel keys, key learning, voice commands. */
@RunWith(RobolectricTestRunner.class)
public class KeysTest {

	/** The key broadcasts sent so far, each as "key state" in hex. */
	static List<String> keys() {
		// Other broadcasts are skipped; only the key action counts, with its `canbus_key` bytes
		// turned into hex.
		List<String> out = new ArrayList<String>();
		for (Intent i : shadowOf(HeadUnit.app()).getBroadcastIntents())
			if ("canbus.intent.action.key".equals(i.getAction()))
				out.add(HeadUnit.hex(i.getByteArrayExtra("canbus_key")));
		return out;
	}

	@Test
	public void wheelKeyFrameBecomesKeyAction() throws Exception {
		HeadUnit unit = new HeadUnit().start(1001001);
		unit.feed(raise(0x20, 0x01, 0x01)); // VOL+ pressed
		unit.feed(raise(0x20, 0x01, 0x01)); // still held: no repeat
		unit.feed(raise(0x20, 0x00, 0x00)); // released
		unit.feed(raise(0x20, 0x0a, 0x02)); // hang-up long press
		// Key 0x01 goes out as code 0c and key 0x0a as code 10; state 01 marks a press, 02 a
		// release and 03 a long press, and the repeated held frame adds nothing.
		assertEquals(List.of("0c 01", "0c 02", "10 03"), keys());
	}

	@Test
	public void learnedKeyGivesTheLearnedAction() throws Exception {
		HeadUnit unit = new HeadUnit().start(1001001);
		Intent open = new Intent("com.garviria.set.CanbusKeyStudy.action");
		ResolveInfo ri = HeadUnit.app().getPackageManager().resolveActivity(open, 0);
		assertEquals(CanbusKeyStudy.class.getName(), ri.activityInfo.name);
		CanbusKeyStudy study = Robolectric.buildActivity(CanbusKeyStudy.class, open).setup().get();
		TextView info = study.findViewById(R.id.tv_warn_info);
		study.findViewById(R.id.btn_start_stop).performClick();
		// The info text follows the learning steps: key_info1 waits for a car key, and key_info2
		// means one was caught.
		assertEquals("key_info1", info.getText().toString());
		unit.feed(raise(0x20, 0x01, 0x01)); // the car's VOL+ key
		assertEquals("key_info2", info.getText().toString());
		study.findViewById(R.id.btn_play_pause).performClick(); // becomes play/pause
		unit.feed(raise(0x20, 0x00, 0x00));
		// The key already bound to play/pause is not taken a second time, which key_info4 reports.
		unit.feed(raise(0x20, 0x01, 0x01)); // the same key again is refused
		assertEquals("key_info4", info.getText().toString());
		study.findViewById(R.id.btn_start_stop).performClick(); // stop: stores what was learned
		assertTrue(keys().isEmpty()); // nothing went out while learning
		// After learning stops, the VOL+ key is released and pressed again, so the next press
		// starts fresh.
		unit.feed(raise(0x20, 0x00, 0x00));
		unit.feed(raise(0x20, 0x01, 0x01));
		unit.feed(raise(0x20, 0x00, 0x00));
		// The learned key now goes out as play/pause code 06, with press 01 and release 02, in
		// place of 0c.
		assertEquals(List.of("06 01", "06 02"), keys());
	}

	@Test
	public void peugeotMenuKeyOpensLocalStatePage() throws Exception {
		HeadUnit unit = new HeadUnit().start(4008001);
		unit.feed(raise(0x02, 0x01, 0x01)); // XBS VOL+
		unit.feed(raise(0x02, 0x00, 0x00));
		unit.feed(raise(0x02, 0x17, 0x01)); // XBS menu
		// Only the VOL+ press and release are broadcast; the menu key 0x17 sends no key.
		assertEquals(List.of("0c 01", "0c 02"), keys());
		assertEquals(XbsBiaozhiMain.class, unit.top().getClass());
		assertEquals(0, CanbusKey.xbs_sta); // the page request was taken
	}

	@Test
	public void peugeotFdKeyFrameBecomesKeyAction() throws Exception {
		HeadUnit unit = new HeadUnit().start(1008001);
		unit.feed(fd(0x02, 0x38, 0x01)); // PEUGEOT_UP pressed
		unit.feed(fd(0x02, 0x00, 0x00)); // released
		unit.feed(raise(0x20, 0x38, 0x01)); // a 2E frame is no frame of this box
		// The 2E-framed frame after them is ignored, so the list holds just the two FD key events.
		assertEquals(List.of("02 01", "02 02"), keys());
	}

	@Test
	public void voiceCommandSendsCarFrame() throws Exception {
		HeadUnit unit = new HeadUnit().start(1023001);
		unit.box.sent.clear();
		HeadUnit.app().sendBroadcast(new Intent("xy.aios.voicectrl.boardcast").putExtra("windowcmd", 130));
		HeadUnit.app().sendBroadcast(new Intent("com.xyauto.car360ctrl.action").putExtra("car360cmd", 50));
		// Running the scheduler lets both receivers handle their broadcasts and send their frames
		// before they are compared.
		unit.run(100);
		assertEquals(List.of("04 80 02 0b 01", "03 82 01 01"), HeadUnitStateTest.frames(unit));
	}
}
