package com.garviria.canbus;

import static com.garviria.canbus.HeadUnit.raise;
import static com.garviria.canbus.ReverseTest.*;
import static org.junit.Assert.*;

import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** Radar frames from the serial port (xzm_canbus), one JVM per class: CanbusService keeps statics. */
@RunWith(RobolectricTestRunner.class)
public class SerialRadarTest {

	@Test
	public void xzmSerialRadarFramesDrawTheReverseRadar() throws Exception {
		File dir = Files.createTempDirectory("serial").toFile();
		// rear radar 1, 5, 10, 0 of 10, as the XZM box sends it on /dev/ttyMT5
		Files.write(new File(dir, "ttyMT5").toPath(), raise(0x52, 1, 5, 10, 0));
		// Set before start, so the serial port is read from the temp directory instead of /dev.
		System.setProperty("serialport.dir", dir.getPath());
		// Set before start, like the serial port directory.
		Settings.System.putInt(HeadUnit.app().getContentResolver(), "xzm_canbus", 1);
		HeadUnit unit = start(1002001);
		// The serial bytes arrive on another thread, so this polls up to 250 × 20 ms = 5 s for the
		// first level before asserting.
		for (int i = 0; i < 250 && shownLevel(overlay(unit), "b_l") == 0; i++)
			Thread.sleep(20);
		assertEquals(1, shownLevel(overlay(unit), "b_l"));
		assertEquals(5, shownLevel(overlay(unit), "b_m_l"));
		assertEquals(10, shownLevel(overlay(unit), "b_m_r"));
		assertEquals(0, shownLevel(overlay(unit), "b_r"));
	}
}
