package com.garviria.canbus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.IDisplayManager;
import android.os.CanbusServiceStandIn;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.autochips.metazone.AtcMetazone;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowServiceManager;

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
	public final List<Activity> screens = new ArrayList<Activity>();
	public CanbusService service;

	/** Protocol at reserved offset 1, car at 2, company at 324, as CanSetActivity.saveData writes them. */
	public static void storeCar(int car) {
		byte[] buf = new byte[] { (byte) (car / 1000000), (byte) (car % 1000) };
		AtcMetazone.writereserved_offset(buf, 1, 2);
		buf[0] = (byte) (car / 1000 % 1000);
		AtcMetazone.writereserved_offset(buf, 324, 1);
		AtcMetazone.flush(true);
	}

	/** Launches MainActivity with the car stored, starts CanbusService, and runs its start-up. */
	public HeadUnit start(int car) {
		storeCar(car);
		screens.add(Robolectric.buildActivity(MainActivity.class).setup().get());
		Intent si = shadowOf(app()).getNextStartedService();
		if (si != null) {
			ServiceController<CanbusService> sc = Robolectric.buildService(CanbusService.class, si);
			service = sc.create().startCommand(0, 1).get();
		}
		run(3000);
		return this;
	}

	/** Runs the main looper for ms of clock time, opening each screen that is started meanwhile. */
	public void run(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
		Intent next;
		while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
			if (next.getComponent() == null)
				continue;
			try {
				Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
				screens.add(Robolectric.buildActivity(cls, next).setup().get());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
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

	/** The texts a user sees on the screen: each shown TextView's text, top to bottom. */
	public static List<String> texts(Activity a) {
		List<String> out = new ArrayList<String>();
		collect(a.getWindow().getDecorView(), out);
		return out;
	}

	private static void collect(View v, List<String> out) {
		if (!v.isShown())
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			out.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), out);
	}
}
