package com.garviria.canbus;

import static com.garviria.canbus.ReverseTest.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.autochips.metazone.AtcMetazone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The reverse picture settings (one JVM per class: CanbusService keeps statics). */
@RunWith(RobolectricTestRunner.class)
public class ReversePictureTest {

	@Test
	public void pictureBarsSetMiraVisionAndLeavingSavesAndRestores() throws Exception {
		AtcMetazone.writeval(0x00010047, 1); // 倒车视频源 CVBS: the bars drive MiraVision directly
		AtcMetazone.writereserved_offset(new byte[] { 6 }, 0x1d, 1); // stored reverse brightness
		HeadUnit unit = start(1002001);
		unit.box.enterOrQuitBackcar(1);
		unit.run(2500);
		// Entering reverse applies the stored reverse brightness, 6.
		assertEquals(6, field(Interface.MiraVisionJni.class, "sPicBrightness"));
		// Exact float match: the screen is set to 252/255 in reverse.
		assertEquals(252 / 255f, HeadUnit.brightness.get(HeadUnit.brightness.size() - 1), 0f);

		View back = overlay(unit);
		((SeekBar) back.findViewById(R.id.brightness_seekbar)).setProgress(8);
		((SeekBar) back.findViewById(R.id.saturation_seekbar)).setProgress(3);
		assertEquals(8, field(Interface.MiraVisionJni.class, "sPicBrightness"));
		assertEquals(3, field(Interface.MiraVisionJni.class, "sSaturation"));
		assertEquals("8", ((TextView) back.findViewById(R.id.brightness_textview)).getText().toString());

		unit.box.enterOrQuitBackcar(0);
		// Lets leaving reverse save the bars and restore the normal picture.
		unit.run(100);
		// 0x22 = 34 bytes reaches offset 0x21, the highest one read.
		byte[] saved = new byte[0x22];
		AtcMetazone.readreserved(saved, saved.length);
		// The brightness bar's 8 is saved at offset 0x1d, the same place the stored 6 was read
		// from.
		assertEquals(8, saved[0x1d]);
		assertEquals(3, saved[0x21]);
		assertEquals(8, android.provider.Settings.System.getInt(HeadUnit.app().getContentResolver(), "mBar_brightness_int", 0));
		// out of reverse: the picture goes back to the normal settings (none stored: 4) and the screen to 254
		assertEquals(4, field(Interface.MiraVisionJni.class, "sPicBrightness"));
		assertEquals(254 / 255f, HeadUnit.brightness.get(HeadUnit.brightness.size() - 1), 0f);
	}
}
