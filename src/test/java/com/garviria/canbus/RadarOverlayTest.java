package com.garviria.canbus;

import static com.garviria.canbus.HeadUnit.raise;
import static com.garviria.canbus.ReverseTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Radar overlay outside reverse (one JVM per class: CanbusService keeps statics). */
@RunWith(RobolectricTestRunner.class)
public class RadarOverlayTest {

	/**
	 * Compares the drawable resource a background came from, so checks use ids rather than pixels.
	 */
	static int bg(View v) {
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}

	@Test
	public void radarFramesShowTheRadarOverlayForFiveSecondsOutsideReverse() throws Exception {
		// Stored before the service starts.
		Settings.System.putInt(HeadUnit.app().getContentResolver(), "b_radar_dis", 1);
		HeadUnit unit = start(1001002);
		View radar = (View) field(field(unit.service, "mCanbusRadar"), "mRadarView");
		assertFalse(radar.isAttachedToWindow());

		// Golf rear radar: outer sensors 0..60, inner 0..165; 61 is out of range
		unit.feed(raise(0x22, 30, 165, 0, 61));
		assertTrue(radar.isAttachedToWindow());
		assertEquals(R.drawable.rr_five_d, bg(radar.findViewById(R.id.back_left_img)));
		assertEquals(R.drawable.rr_ten_dd, bg(radar.findViewById(R.id.back_left_mid_img)));
		assertEquals(R.drawable.rr_one_uu, bg(radar.findViewById(R.id.back_right_mid_img)));
		// 61 is past the outer range of 0..60, so that sensor is hidden rather than drawn.
		assertEquals(View.INVISIBLE, radar.findViewById(R.id.back_right_img).getVisibility());

		// With no further radar frame, the overlay removes itself after 5 s.
		unit.run(5000);
		assertFalse(radar.isAttachedToWindow());

		// in reverse the reverse overlay shows the radar instead
		unit.box.enterOrQuitBackcar(1);
		// Gives the reverse overlay time to show; radar frames go to it from then on.
		unit.run(2500);
		unit.feed(raise(0x22, 30, 165, 0, 61));
		assertFalse(radar.isAttachedToWindow());
	}
}
