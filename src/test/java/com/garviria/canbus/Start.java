package com.garviria.canbus;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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
		int car = Integer.parseInt(System.getProperty("car", "1002001"));
		String can = System.getProperty("can", "example/toyota.txt");
		HeadUnit unit = new HeadUnit();
		unit.box.onSend = b -> System.out.println("sent: " + HeadUnit.hex(b));
		System.out.println("car " + car + ", bytes from " + can);
		unit.start(car);
		int shown = print(unit, 0);
		Map<View, List<String>> overlays = print(unit, new HashMap<View, List<String>>());
		for (String line : Files.readAllLines(Paths.get(can))) {
			line = line.replaceAll("#.*", "").trim();
			if (line.isEmpty())
				continue;
			if (line.startsWith("reverse")) {
				System.out.println("head unit: " + line);
				unit.box.enterOrQuitBackcar(Integer.parseInt(line.substring(7).trim()));
				unit.run(2500); // CanbusBack shows its view after a delay
			} else {
				System.out.println("box: " + line);
				unit.feed(HeadUnit.hex(line));
			}
			shown = print(unit, shown);
			overlays = print(unit, overlays);
		}
		unit.run(1000);
		print(unit, shown);
		print(unit, overlays);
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

	/** Prints each overlay added to or removed from the window manager, or whose texts changed, since before. */
	private static Map<View, List<String>> print(HeadUnit unit, Map<View, List<String>> before) {
		Map<View, List<String>> now = new LinkedHashMap<View, List<String>>();
		for (View v : HeadUnit.overlays())
			if (!v.getClass().getSimpleName().equals("DecorView")) // screens and dialogs are printed as screens
				now.put(v, HeadUnit.texts(v));
		for (View v : before.keySet())
			if (!now.containsKey(v))
				System.out.println("overlay " + owner(unit, v) + " closed");
		for (Map.Entry<View, List<String>> e : now.entrySet()) {
			View v = e.getKey();
			if (!before.containsKey(v))
				print("overlay " + owner(unit, v) + " " + v.getLayoutParams().width + "x" + v.getLayoutParams().height, e.getValue());
			else if (!before.get(v).equals(e.getValue()))
				print("overlay " + owner(unit, v) + " now", e.getValue());
		}
		return now;
	}

	/** The class of the service's part that holds the overlay view. */
	private static String owner(HeadUnit unit, View v) {
		for (Field f : CanbusService.class.getDeclaredFields()) {
			try {
				f.setAccessible(true);
				Object part = Modifier.isStatic(f.getModifiers()) ? f.get(null) : f.get(unit.service);
				if (part == null || part.getClass().getName().startsWith("java"))
					continue;
				for (Field g : part.getClass().getDeclaredFields())
					if (View.class.isAssignableFrom(g.getType())) {
						g.setAccessible(true);
						if (g.get(part) == v)
							return part.getClass().getSimpleName();
					}
			} catch (ReflectiveOperationException | RuntimeException e) {
				// not a part that holds views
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
