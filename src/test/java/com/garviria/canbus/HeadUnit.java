package com.garviria.canbus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.IDisplayManager;
import android.os.CanbusServiceStandIn;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.autochips.metazone.AtcMetazone;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The head unit's part, for the start and the tests: registers the canbus_service stand-in, stores
 * the car number in the metazone as set/CanSetActivity does, launches MainActivity, starts the
 * service it asks for, and opens each screen the app starts.
 */
public class HeadUnit {

	/** Each temporary screen brightness (0..1) the app asked the head unit's display service for. */
	public static final List<Float> brightness = new ArrayList<Float>();

	public final CanbusServiceStandIn box = CanbusServiceStandIn.register();

	/**
	 * Every proxied call returns null. For a method with a primitive return type, Proxy turns that
	 * null into a NullPointerException, and only setTemporaryBrightness is recorded.
	 */
	public HeadUnit() {
		// The head unit's "display" service, which Robolectric lacks: CanbusBack sets the
		// temporary brightness through it in reverse.
		IDisplayManager dm = (IDisplayManager) Proxy.newProxyInstance(IDisplayManager.class.getClassLoader(),
				new Class<?>[] { IDisplayManager.class }, (p, m, a) -> {
					if (m.getName().equals("setTemporaryBrightness"))
						brightness.add((Float) a[1]);
					return null;
				});
		ShadowServiceManager.addBinderService(Context.DISPLAY_SERVICE, IDisplayManager.class, dm);
	}
	/**
	 * Every screen opened, in order; finished screens are not removed, so top() can return one
	 * that is finishing.
	 */
	public final List<Activity> screens = new ArrayList<Activity>();
	public CanbusService service;

	/** Protocol at reserved offset 1, car at 2, company at 324, as CanSetActivity.saveData writes them. */
	public static void storeCar(int car) {
		// Each part must fit in a byte (0..255). For 1023026 this gives buf {1, 26} at offset 1,
		// then 23 at 324.
		byte[] buf = new byte[] { (byte) (car / 1000000), (byte) (car % 1000) };
		AtcMetazone.writereserved_offset(buf, 1, 2);
		// The buffer is reused, and only its first byte is written (length 1).
		buf[0] = (byte) (car / 1000 % 1000);
		AtcMetazone.writereserved_offset(buf, 324, 1);
		// Flushed once, after both writes.
		AtcMetazone.flush(true);
	}

	/**
	 * Launches MainActivity with the car stored, starts CanbusService, and runs its start-up. The
	 * statics an earlier test method's service left (Robolectric keeps them) are reset first.
	 */
	public HeadUnit start(int car) {
		CanbusService.isServiceRun = false;
		CanbusService.pre_mCanbusUser = 0xffff;
		Thread.setDefaultUncaughtExceptionHandler(null); // the app's CrashHandler ends the JVM
		storeCar(car);
		screens.add(Robolectric.buildActivity(MainActivity.class).setup().get());
		// This is null when MainActivity asked for no service, and then service stays null.
		Intent si = shadowOf(app()).getNextStartedService();
		if (si != null) {
			ServiceController<CanbusService> sc = Robolectric.buildService(CanbusService.class, si);
			service = sc.create().startCommand(0, 1).get();
		}
		// 3000 ms lets the service's delayed start-up work run and open its first screens.
		run(3000);
		return this;
	}

	/** Runs the main looper for ms of clock time, opening each screen that is started meanwhile. */
	public void run(long ms) {
		// Robolectric only records started activities, so the loop below builds each one itself.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
		Intent next;
		while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
			// Intents with no explicit component cannot be built into a screen and are dropped.
			if (next.getComponent() == null)
				continue;
			try {
				Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
				screens.add(Robolectric.buildActivity(cls, next).setup().get());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
			// Tasks posted by the new screen run before the next intent is taken; they may start
			// more screens, which this same loop then opens.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Hands the box's bytes to the app through the stand-in and lets the app handle them. */
	public void feed(byte[] bytes) throws Exception {
		box.sendToApp(bytes);
		run(100);
	}

	public Activity top() {
		return screens.get(screens.size() - 1);
	}

	public static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	public static byte[] hex(String s) {
		// Spaces or commas separate the values, and "0x" is optional; "fd 06 52" gives {0xfd,
		// 0x06, 0x52}. An empty string throws NumberFormatException.
		String[] parts = s.trim().split("[\\s,]+");
		byte[] b = new byte[parts.length];
		for (int i = 0; i < parts.length; i++)
			b[i] = (byte) Integer.parseInt(parts[i].replace("0x", ""), 16);
		return b;
	}

	public static String hex(byte[] b) {
		StringBuilder sb = new StringBuilder();
		for (byte x : b)
			sb.append(String.format("%02x ", x & 0xff));
		return sb.toString().trim();
	}

	/** A Raise frame as the box sends it: 2e type len data.. sum, sum = ~(type+len+data). */
	public static byte[] raise(int type, int... data) {
		byte[] b = new byte[data.length + 4];
		// For raise(0x4e, 0x08, 0x01): 0x4e + 2 + 8 + 1 = 0x59, and ~0x59 gives 0xa6, so the frame
		// is 2e 4e 02 08 01 a6.
		int sum = type + data.length;
		b[0] = 0x2e;
		b[1] = (byte) type;
		b[2] = (byte) data.length;
		for (int i = 0; i < data.length; i++) {
			b[3 + i] = (byte) data[i];
			sum += data[i];
		}
		b[b.length - 1] = (byte) ~sum;
		return b;
	}

	/** A Hiworld frame: 5a a5 len type data.. sum, sum = len+type+data-1. */
	public static byte[] hiworld(int type, int... data) {
		byte[] b = new byte[data.length + 5];
		// For hiworld(0xe8, 0x32, 0x00): 2 + 0xe8 - 1 + 0x32 = 0x11b, and the byte kept is 1b.
		int sum = data.length + type - 1;
		b[0] = 0x5a;
		b[1] = (byte) 0xa5;
		b[2] = (byte) data.length;
		b[3] = (byte) type;
		for (int i = 0; i < data.length; i++) {
			b[4 + i] = (byte) data[i];
			sum += data[i];
		}
		b[b.length - 1] = (byte) sum;
		return b;
	}

	/** A Raise Peugeot frame: fd len type data.. sum, len counting itself, type, data and sum; sum = len+type+data. */
	public static byte[] fd(int type, int... data) {
		byte[] b = new byte[data.length + 4];
		// For fd(0x02, 0x38, 0x01): the length is 5 and the sum is 5 + 2 + 0x38 + 1 = 0x40.
		int sum = data.length + 3 + type;
		b[0] = (byte) 0xfd;
		b[1] = (byte) (data.length + 3);
		b[2] = (byte) type;
		for (int i = 0; i < data.length; i++) {
			b[3 + i] = (byte) data[i];
			sum += data[i];
		}
		b[b.length - 1] = (byte) sum;
		return b;
	}

	/** The frames the app sent to the box, as hex. */
	public static List<String> sent(HeadUnit unit) {
		List<String> out = new ArrayList<String>();
		// Iterates a copy, so frames added to box.sent meanwhile do not disturb the loop.
		for (byte[] b : new ArrayList<byte[]>(unit.box.sent))
			out.add(hex(b));
		return out;
	}

	/** The last frame the app sent to the box, as hex. */
	public static String last(HeadUnit unit) {
		// This throws if nothing has been sent yet.
		return hex(unit.box.sent.get(unit.box.sent.size() - 1));
	}

	/** The texts a user sees on the screen: each shown TextView's text, top to bottom. */
	public static List<String> texts(Activity a) {
		return texts(a.getWindow().getDecorView());
	}

	public static List<String> texts(View v) {
		List<String> out = new ArrayList<String>();
		collect(v, out);
		return out;
	}

	private static void collect(View v, List<String> out) {
		// A hidden view's whole subtree is skipped, and empty texts are left out.
		if (!v.isShown())
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			out.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), out);
	}

	public static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	public static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/** Opens a screen from the top one's button, as the user taps it. */
	public static Activity tap(HeadUnit unit, int id) {
		unit.top().findViewById(id).performClick();
		// Only 10 ms, shorter than the 100 ms that run() gets elsewhere.
		unit.run(10);
		return unit.top();
	}

	/** Clicks the control, then the dialog's row; returns the dialog's checked row before. */
	public static int choose(HeadUnit unit, Activity a, int id, int row) {
		a.findViewById(id).performClick();
		// The latest dialog must be a list AlertDialog. The checked row is read before the row
		// click changes it.
		ListView lv = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
		int checked = lv.getCheckedItemPosition();
		lv.performItemClick(lv, row, row);
		unit.run(100);
		return checked;
	}

	/** The views the app has added to the window manager (overlays). */
	public static List<View> overlays() {
		// "window" is Context.WINDOW_SERVICE.
		WindowManager wm = (WindowManager) app().getSystemService("window");
		return new ArrayList<View>(((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews());
	}
}
