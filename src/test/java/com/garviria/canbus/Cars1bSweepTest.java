package com.garviria.canbus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Throwaway sweep (cars1b). */
@RunWith(RobolectricTestRunner.class)
public class Cars1bSweepTest {
	static String where(Throwable t) {
		StringBuilder sb = new StringBuilder();
		Throwable c = t;
		while (c.getCause() != null && c.getCause() != c) c = c.getCause();
		sb.append(c.toString().replace('\n', ' '));
		int n = 0;
		for (StackTraceElement e : c.getStackTrace())
			if (e.getClassName().startsWith("com.garviria") && n++ < 3)
				sb.append(" @" + e.getClassName().replaceAll(".*\\.", "") + ":" + e.getLineNumber());
		if (n <= 1) for (int i = 0; i < Math.min(14, c.getStackTrace().length); i++) sb.append(" #" + c.getStackTrace()[i]);
		return sb.toString();
	}
	static void views(View v, List<View> out) {
		if (v.hasOnClickListeners()) out.add(v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), out);
	}
	@Test
	public void sweep() throws Exception {
		List<String> lines = Files.readAllLines(Paths.get(System.getProperty("sweep.list", "/tmp/cars1b/list.txt")));
		int lastCar = -1;
		for (String line : lines) {
			String[] p = line.trim().split("\\s+");
			if (p.length < 2) continue;
			int car = Integer.parseInt(p[1]);
			try {
				if (car != lastCar) { new HeadUnit().start(car); lastCar = car; }
			} catch (Throwable t) { System.out.println("START " + car + " FAIL " + where(t)); lastCar = -1; continue; }
			Activity a;
			try {
				Class<? extends Activity> cls = Class.forName(p[0]).asSubclass(Activity.class);
				a = Robolectric.buildActivity(cls).setup().get();
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
			} catch (Throwable t) { System.out.println("FAIL " + p[0] + " " + car + " " + where(t)); continue; }
			List<View> vs = new ArrayList<View>();
			views(a.getWindow().getDecorView(), vs);
			int bad = 0;
			for (View v : vs) {
				String name;
				try { name = v.getId() > 0 ? a.getResources().getResourceEntryName(v.getId()) : "?"; } catch (Throwable t) { name = "" + v.getId(); }
				try {
					v.performClick();
					shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
				} catch (Throwable t) { if (bad++ < 6) System.out.println("FAILCLICK " + p[0] + " " + name + " " + where(t)); }
				try { Dialog d = ShadowDialog.getLatestDialog(); if (d != null && d.isShowing()) d.dismiss(); } catch (Throwable t) { }
			}
			System.out.println("OK " + p[0] + " " + car + " clicks=" + vs.size());
			try { a.finish(); } catch (Throwable t) { }
		}
	}
}
