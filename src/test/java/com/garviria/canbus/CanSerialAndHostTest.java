/*
 * Tests the serial-port input path and the frames the service sends when the head unit broadcasts
 * time, volume, ringer and lock-screen changes. The serial test creates a temporary directory
 * holding a file named ttyMT5 and selects the serial path before start. It appends a door frame to
 * the file and polls until the decoded door reaches the user side, then checks the door overlay.
 * The helpers read the newest MCU key broadcast, set the top task and build the expected time
 * frame for the current minute.
 */
package com.garviria.canbus;

import static com.garviria.canbus.HeadUnit.last;
import static com.garviria.canbus.HeadUnit.overlays;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.View;

import com.autochips.metazone.AtcMetazone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** The serial-port path (xzm_canbus / bg_canbus) and the head unit's broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class CanSerialAndHostTest {

	@Test
	public void serialDeviceBytesReachTheDoorHandler() throws Exception {
		File dir = Files.createTempDirectory("serial").toFile();
		File dev = new File(dir, "ttyMT5"); // com.garviria.serial.Application opens /dev/ttyMT5
		dev.createNewFile();
		// Set before start, together with the setting below, so both are in place when the service
		// comes up.
		System.setProperty("serialport.dir", dir.getPath());
		// Setting xzm_canbus to 1 before start selects the serial path, which the xzm_canbus_ID
		// check confirms.
		Settings.System.putInt(HeadUnit.app().getContentResolver(), "xzm_canbus", 1);
		AtcMetazone.writeval(65607, 3); // reverse source: the 360 app, which gets the doors
		HeadUnit unit = new HeadUnit().start(1002001);
		assertEquals(1, CanbusService.xzm_canbus_ID);
		unit.box.toUser.clear();
		// xzm door frame: type 71, subtype 01, data[4] bits 01 front left, 04 rear left
		try (FileOutputStream out = new FileOutputStream(dev, true)) {
			// Data byte 05 sets bits 01 and 04, so front left and rear left are open. The sum is
			// 71+02+01+05 = 0x79, and 0x79 ^ 0xff = 0x86.
			out.write(HeadUnit.hex("2e 71 02 01 05 86"));
		}
		String door = "[7, -1, 128, 0, 32, 0, 0, 0]";
		List<String> toUser = new ArrayList<String>();
		// Each round sleeps in real time and also advances the scheduler, so work off the main
		// thread and posted work both get a turn. 250 rounds of 20 ms cap the wait at about 5 s.
		for (int i = 0; i < 250 && !toUser.contains(door); i++) {
			Thread.sleep(20);
			unit.run(20);
			toUser.clear();
			// Copied before iterating, so a frame added meanwhile does not disturb the loop.
			for (int[] b : new ArrayList<int[]>(unit.box.toUser))
				toUser.add(Arrays.toString(b));
		}
		assertTrue(toUser.toString(), toUser.contains(door));
		unit.run(100);
		View doorView = CanbusDoor.mDoorView;
		assertTrue(overlays().contains(doorView));
		assertTrue(doorView.isAttachedToWindow());
		assertEquals(View.VISIBLE, doorView.findViewById(R.id.public_fl_door).getVisibility());
		assertEquals(View.VISIBLE, doorView.findViewById(R.id.public_rl_door).getVisibility());
		// Bit 02 was not set, so front right stays hidden.
		assertEquals(View.INVISIBLE, doorView.findViewById(R.id.public_fr_door).getVisibility());
	}

	static String lastMcu() {
		List<Intent> l = shadowOf(HeadUnit.app()).getBroadcastIntents();
		// Searches from the end so that the newest MCU key wins. Returns null when none was sent.
		for (int i = l.size() - 1; i >= 0; i--)
			if ("action.mcukey.set".equals(l.get(i).getAction()))
				return HeadUnit.hex(l.get(i).getByteArrayExtra("mcu_key"));
		return null;
	}

	static void topTask(String pkg, String cls) {
		ActivityManager.RunningTaskInfo t = new ActivityManager.RunningTaskInfo();
		t.topActivity = new ComponentName(pkg, cls);
		ActivityManager am = (ActivityManager) HeadUnit.app().getSystemService(Context.ACTIVITY_SERVICE);
		// The shadow makes the running-task list hold just this task, so pkg/cls is seen on top.
		shadowOf(am).setTasks(Arrays.asList(t));
	}

	static String timeFrame() {
		Calendar c = Calendar.getInstance();
		// Minute comes before hour, both in hex. For example, 17:44 gives "05 06 03 2c 11 01".
		return String.format("05 06 03 %02x %02x 01", c.get(Calendar.MINUTE), c.get(Calendar.HOUR_OF_DAY));
	}

	@Test
	public void headUnitBroadcastsSendTheirFrames() throws Exception {
		HeadUnit unit = new HeadUnit().start(1006001); // Raise Hyundai: time and volume frames
		unit.box.sent.clear();
		// Taken both before and after the broadcast, so a minute rolling over in between still
		// passes.
		String before = timeFrame();
		HeadUnit.app().sendBroadcast(new Intent("android.intent.action.TIME_SET"));
		unit.run(100);
		HeadUnitStateTest.assertClock(before, timeFrame(), List.of(last(unit)));
		AudioManager audio = (AudioManager) HeadUnit.app().getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);
		HeadUnit.app().sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION"));
		unit.run(100);
		assertEquals("03 05 01 09", last(unit));
		Intent ringer = new Intent("android.media.RINGER_MODE_CHANGED");
		ringer.putExtra("android.media.EXTRA_RINGER_MODE", AudioManager.RINGER_MODE_SILENT);
		HeadUnit.app().sendBroadcast(ringer);
		unit.run(100);
		assertEquals("03 05 01 00", last(unit)); // muted: volume 0
		topTask("com.xy.lockscreen", "com.xy.lockscreen.LockScreen");
		// Seconds now, taken before the broadcast, as the lower bound for the clock in the lock
		// frame.
		long from = System.currentTimeMillis() / 1000;
		HeadUnit.app().sendBroadcast(new Intent("xy.android.lock.screen"));
		unit.run(100);
		String lock = lastMcu();
		assertTrue(lock, lock.startsWith("06 11 01 ") && lock.endsWith(" 00 00 00 00"));
		Calendar c = Calendar.getInstance();
		// The hex text takes three characters per byte, so 9..11 is byte 3 (hour), 12..14 is byte
		// 4 (minute) and 15..17 is byte 5 (second). For example, "06 11 01 11 2c 05 00 00 00 00"
		// gives 17:44:05.
		c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(lock.substring(9, 11), 16));
		c.set(Calendar.MINUTE, Integer.parseInt(lock.substring(12, 14), 16));
		c.set(Calendar.SECOND, Integer.parseInt(lock.substring(15, 17), 16));
		long at = c.getTimeInMillis() / 1000; // the clock sent, read back
		assertTrue(lock, at >= from && at <= System.currentTimeMillis() / 1000);
		// With this app's own activity on top, unlock sends a frame with all zero bytes after 03
		// 11 05.
		topTask("com.garviria.canbus", "com.garviria.canbus.MainActivity");
		HeadUnit.app().sendBroadcast(new Intent("xy.android.unlock.screen"));
		unit.run(100);
		assertEquals("03 11 05 00 00 00 00 00 00 00", lastMcu());
	}
}
