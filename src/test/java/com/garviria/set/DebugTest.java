/*
 * Tests the pane that logs received frames and the crash list that CrashHandler keeps and
 * CanbusDebug shows. Frame tests open the pane from CanbusDebug's print button, feed hex frames
 * through HeadUnit and read the pane's data_et text. Crash tests throw in a named thread so the
 * app's default handler saves the crash, then read the list back through CanbusDebug. A reflective
 * reset before each test clears the pane's static singleton.
 */
package com.garviria.set;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;

import com.garviria.canbus.CanbusDebugPopWindow;
import com.garviria.canbus.HeadUnit;
import com.garviria.canbus.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.security.Permission;
import java.time.Duration;
import java.util.List;

/** The debug overlay (CanbusDebugPopWindow) and the crash log (CrashHandler, CanbusDebug). */
@RunWith(RobolectricTestRunner.class)
public class DebugTest {

	/** Robolectric keeps statics between methods: each test starts the service and the pane anew. */
	@Before
	public void freshStatics() throws Exception {
		// Clearing the private static instance field means a pane left by an earlier test can be
		// neither found nor reused.
		Field pane = CanbusDebugPopWindow.class.getDeclaredField("instance");
		pane.setAccessible(true);
		pane.set(null, null);
	}

	/** Raise frames (car 1004001): 2e type len data sum, sum = ~(type+len+data). */
	static final String FRAME_24 = "2e 24 01 02 d8";
	/**
	 * 0x41 + 0x02 + 0x01 + 0x05 = 0x49, inverted 0xb6.
	 */
	static final String FRAME_41 = "2e 41 02 01 05 b6";

	@Test
	public void framesReceivedAppearInDebugWindow() throws Exception {
		HeadUnit unit = new HeadUnit().start(1004001);
		CanbusDebug debug = Robolectric.buildActivity(CanbusDebug.class).setup().get();
		debug.findViewById(R.id.print_btn).performClick();
		View pane = pane();
		assertNotNull("print opens the debug pane", pane);
		pane.findViewById(R.id.start_btn).performClick();

		// HeadUnit.hex turns the spaced string into bytes, and the pane logs them back in the same
		// spaced form after Rx:.
		unit.feed(HeadUnit.hex(FRAME_24));

		assertEquals("Rx: " + FRAME_24 + "\n", log(pane));
	}

	@Test
	public void debugWindowFiltersByFirstBytesStopsAndCloses() throws Exception {
		HeadUnit unit = new HeadUnit().start(1004001);
		CanbusDebug debug = Robolectric.buildActivity(CanbusDebug.class).setup().get();
		debug.findViewById(R.id.print_btn).performClick();
		View pane = pane();
		unit.feed(HeadUnit.hex(FRAME_24));
		assertEquals("nothing is logged before start", "", log(pane));

		pane.findViewById(R.id.start_btn).performClick();
		((SearchView) pane.findViewById(R.id.search)).setQuery("2E41", false);
		// The query is upper case without spaces, yet it keeps 2e 41 and drops 2e 24, so the match
		// ignores case and spaces and compares the leading bytes.
		unit.feed(HeadUnit.hex(FRAME_24));
		unit.feed(HeadUnit.hex(FRAME_41));
		assertEquals("Rx: " + FRAME_41 + "\n", log(pane));

		pane.findViewById(R.id.stop_btn).performClick();
		unit.feed(HeadUnit.hex(FRAME_41));
		// After stop, the log keeps its one line and grows no further.
		assertEquals("Rx: " + FRAME_41 + "\n", log(pane));

		pane.findViewById(R.id.close_btn).performClick();
		assertNull("close takes the pane away", pane());
	}

	@Test
	public void uncaughtExceptionIsSavedAndListed() throws Exception {
		new HeadUnit().start(1004001);
		CrashHandler.getInstance().clearObject();
		crash("boom", "can-worker");
		// The handler ends the process after saving, and Robolectric records that kill.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));

		CanbusDebug debug = Robolectric.buildActivity(CanbusDebug.class).setup().get();
		List<String> shown = HeadUnit.texts(debug);
		assertTrue(shown.toString(), shown.contains("java.lang.IllegalStateException"));
		assertFalse("details stay folded", shown.contains("boom"));

		ListView lv = (ListView) debug.findViewById(R.id.crash_log_lv);
		// Only the exception class shows at first; clicking row 0 unfolds message and thread name,
		// and idle() runs the click's posted work.
		lv.performItemClick(lv.getChildAt(0), 0, 0);
		idle();
		shown = HeadUnit.texts(debug);
		assertTrue(shown.toString(), shown.contains("boom"));
		assertTrue(shown.toString(), shown.contains("can-worker"));
	}

	@Test
	public void crashLogOrderTogglesAndClearNeedsTwoTapsWithinTwoSeconds() throws Exception {
		new HeadUnit().start(1004001);
		CrashHandler.getInstance().clearObject();
		crash("first", "t1");
		// The pause gives the two crashes distinct times, so the expected order is certain.
		Thread.sleep(20);
		crash("second", "t2");
		CanbusDebug debug = Robolectric.buildActivity(CanbusDebug.class).setup().get();
		ListView lv = (ListView) debug.findViewById(R.id.crash_log_lv);
		assertEquals("first", ((Crash) lv.getItemAtPosition(0)).getMessage());

		debug.findViewById(R.id.change_btn).performClick();
		assertEquals("newest first after change", "second", ((Crash) lv.getItemAtPosition(0)).getMessage());
		debug.findViewById(R.id.change_btn).performClick();
		assertEquals("first", ((Crash) lv.getItemAtPosition(0)).getMessage());

		debug.findViewById(R.id.clear_btn).performClick();
		assertEquals(debug.getString(R.string.two_second_clear), ShadowToast.getTextOfLatestToast());
		// After 2100 ms the first tap no longer counts, so the next tap only opens a new
		// two-second window and both entries stay.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
		debug.findViewById(R.id.clear_btn).performClick();
		assertEquals("a tap after 2 s starts over", 2, lv.getCount());

		debug.findViewById(R.id.clear_btn).performClick();
		// A second tap inside the window clears both the list and the saved log.
		assertEquals(0, lv.getCount());
		assertEquals("the saved log is gone", 0, CrashHandler.readObject().size());
	}

	/** Throws ex in a thread of that name; the app's default handler saves it, then its exit is stopped here. */
	private static void crash(String message, String threadName) throws Exception {
		assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
		// Installs a manager that allows every permission but turns System.exit into a
		// SecurityException, so the handler's exit cannot end the test JVM; finally restores the
		// old one.
		SecurityManager old = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkPermission(Permission perm, Object context) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			Thread t = new Thread(new Runnable() {
				@Override
				public void run() {
					throw new IllegalStateException(message);
				}
			}, threadName);
			t.start();
			// The uncaught handler runs on the dying thread, so join returns only after the crash
			// is saved.
			t.join();
		} finally {
			System.setSecurityManager(old);
		}
	}

	private static View pane() {
		// The pane is the overlay holding data_et; if no overlay holds it, the result is null.
		for (View v : HeadUnit.overlays())
			if (v.findViewById(R.id.data_et) != null)
				return v;
		return null;
	}

	private static String log(View pane) {
		return ((EditText) pane.findViewById(R.id.data_et)).getText().toString();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
