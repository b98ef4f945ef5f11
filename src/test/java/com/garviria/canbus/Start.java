package com.garviria.canbus;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: runs the app as the head unit would, for the car number -Dcar and the CAN box's
 * bytes in the file -Dcan (hex, one chunk a line, # starts a comment; "reverse 1" / "reverse 0"
 * put the head unit into and out of reverse), and prints each screen that opens and each overlay
 * that the app adds to or removes from the window, with their visible texts, and each frame the
 * app sends.
 *   mvn -q test -Dtest=Start -Dcar=1002001 -Dcan=example/toyota.txt
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h600dp-land-mdpi") // the head unit's display
public class Start {

	@Test
	public void run() throws Exception {
		// With no -Dcar or -Dcan, this runs the Toyota example.
		int car = Integer.parseInt(System.getProperty("car", "1002001"));
		String can = System.getProperty("can", "example/toyota.txt");
		HeadUnit unit = new HeadUnit();
		unit.box.onSend = b -> System.out.println("sent: " + HeadUnit.hex(b));
		System.out.println("car " + car + ", bytes from " + can);
		unit.start(car);
		// Returns the current number of screens, so the next call prints only screens opened after
		// this one.
		int shown = print(unit, 0);
		List<View> overlays = print(unit, new ArrayList<View>());
		for (String line : Files.readAllLines(Paths.get(can))) {
			// Whole-line comments become empty here and are skipped.
			line = line.replaceAll("#.*", "").trim();
			if (line.isEmpty())
				continue;
			if (line.startsWith("reverse")) {
				System.out.println("head unit: " + line);
				// substring(7) drops "reverse", so "reverse 1" gives 1. Any other word after it
				// throws NumberFormatException.
				unit.box.enterOrQuitBackcar(Integer.parseInt(line.substring(7).trim()));
				unit.run(2500); // CanbusBack shows its view after a delay
			} else {
				System.out.println("box: " + line);
				unit.feed(HeadUnit.hex(line));
			}
			shown = print(unit, shown);
			overlays = print(unit, overlays);
		}
		// Lets delayed work finish before the last print.
		unit.run(1000);
		print(unit, shown);
		print(unit, overlays);
		// Screens still open at the end are printed again with their current texts.
		for (Activity a : unit.screens)
			if (!a.isFinishing())
				print("now " + a.getClass().getName(), HeadUnit.texts(a));
	}

	private static int print(HeadUnit unit, int from) {
		for (int i = from; i < unit.screens.size(); i++) {
			Activity a = unit.screens.get(i);
			print("screen " + a.getClass().getName(), HeadUnit.texts(a));
		}
		return unit.screens.size();
	}

	/** Prints each overlay added to or removed from the window manager since before; returns those now. */
	private static List<View> print(HeadUnit unit, List<View> before) throws IllegalAccessException {
		List<View> now = new ArrayList<View>();
		// Views are matched by identity, so an overlay removed and added again between lines is
		// not reported.
		for (View v : HeadUnit.overlays())
			if (!v.getClass().getSimpleName().equals("DecorView")) // screens and dialogs are printed as screens
				now.add(v);
		for (View v : before)
			if (!now.contains(v))
				System.out.println("overlay " + owner(unit, v) + " closed");
		for (View v : now)
			if (!before.contains(v))
				print("overlay " + owner(unit, v) + " " + v.getLayoutParams().width + "x" + v.getLayoutParams().height,
						HeadUnit.texts(v));
		return now;
	}

	/** The class of the service's part that holds the overlay view. */
	private static String owner(HeadUnit unit, View v) throws IllegalAccessException {
		// Scans every field of the service, static ones included, and then every View field of
		// each part. If no part holds the view, the view's own class name is used.
		for (Field f : CanbusService.class.getDeclaredFields()) {
			f.setAccessible(true);
			Object part = f.get(unit.service);
			if (part != null)
				for (Field g : part.getClass().getDeclaredFields())
					if (View.class.isAssignableFrom(g.getType())) {
						g.setAccessible(true);
						if (g.get(part) == v)
							return part.getClass().getSimpleName();
					}
		}
		return v.getClass().getSimpleName();
	}

	private static void print(String title, List<String> texts) {
		System.out.println(title);
		for (String t : texts)
			System.out.println("  | " + t.replace('\n', ' '));
	}
}
