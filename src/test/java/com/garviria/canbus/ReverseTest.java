package com.garviria.canbus;

import static com.garviria.canbus.HeadUnit.raise;
import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ReverseTest {

	/**
	 * Takes a Class for a static field or an object for an instance field. It looks only at fields
	 * declared by that exact class, not its superclasses.
	 */
	static Object field(Object o, String name) throws Exception {
		Class<?> c = o instanceof Class ? (Class<?>) o : o.getClass();
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o instanceof Class ? null : o);
	}

	/**
	 * The reverse overlay view held inside the service's mCanbusBack.
	 */
	static View overlay(HeadUnit unit) throws Exception {
		return (View) field(field(unit.service, "mCanbusBack"), "mBackView");
	}

	/**
	 * Each visible level k is appended as shown * 100 + k, so levels 1 and 4 both visible give
	 * 104. An assert of a single number therefore also proves that no other level is visible.
	 */
	static int shownLevel(View back, String group) {
		int shown = 0;
		for (int k = 1; k <= 10; k++) {
			int id = HeadUnit.app().getResources().getIdentifier("radar_" + group + "_" + k, "id", HeadUnit.app().getPackageName());
			if (back.findViewById(id).getVisibility() == View.VISIBLE)
				shown = shown * 100 + k;
		}
		return shown;
	}

	static HeadUnit start(int car) {
		return new HeadUnit().start(car);
	}

	@Test
	public void reverseShowsOverlayWithRadarAndLinesAndLeavingRemovesIt() throws Exception {
		HeadUnit unit = start(1002001);
		unit.box.enterOrQuitBackcar(1);
		// CanbusBack shows its view only after a delay.
		unit.run(2500);
		View back = overlay(unit);
		assertTrue(back.isAttachedToWindow());

		// rear radar (Toyota, max 6): 1 -> nearest level 1, 3 -> 4, 6 -> 10, 0 -> none
		unit.feed(raise(0x1e, 1, 3, 6, 0));
		assertEquals(1, shownLevel(back, "b_l"));
		assertEquals(4, shownLevel(back, "b_m_l"));
		assertEquals(10, shownLevel(back, "b_m_r"));
		assertEquals(0, shownLevel(back, "b_r"));
		assertEquals(View.VISIBLE, back.findViewById(R.id.radar_layout).getVisibility());

		// steering angle 190 of 380 to the left: line 14 of 29
		unit.feed(raise(0x29, 0xbe, 0x00));
		ImageView guiji = (ImageView) back.findViewById(R.id.back_guiji);
		assertEquals(((ColorDrawable) HeadUnit.app().getDrawable(R.drawable.back_l_14)).getColor(),
				((ColorDrawable) guiji.getDrawable()).getColor());
		// bit 3 of the high byte turns it right: 0x1000 - 0x0f00 = 256 of 380, line 19
		unit.feed(raise(0x29, 0x00, 0x0f));
		assertEquals(((ColorDrawable) HeadUnit.app().getDrawable(R.drawable.back_r_19)).getColor(),
				((ColorDrawable) guiji.getDrawable()).getColor());

		unit.box.enterOrQuitBackcar(0);
		// Lets the overlay come off the window.
		unit.run(100);
		assertFalse(back.isAttachedToWindow());
	}
}
