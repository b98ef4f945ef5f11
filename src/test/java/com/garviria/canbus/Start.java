package com.garviria.canbus;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * The start: runs the app as the head unit would, for the car number -Dcar and the CAN box's
 * bytes in the file -Dcan (hex, one chunk a line, # starts a comment), and prints each screen that
 * opens with its visible texts and each frame the app sends.
 *   mvn -q test -Dtest=Start -Dcar=1002001 -Dcan=example/toyota.txt
 */
@RunWith(RobolectricTestRunner.class)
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
		for (String line : Files.readAllLines(Paths.get(can))) {
			line = line.replaceAll("#.*", "").trim();
			if (line.isEmpty())
				continue;
			System.out.println("box: " + line);
			unit.feed(HeadUnit.hex(line));
			shown = print(unit, shown);
		}
		unit.run(1000);
		print(unit, shown);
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

	private static void print(String title, List<String> texts) {
		System.out.println(title);
		for (String t : texts)
			System.out.println("  | " + t.replace('\n', ' '));
	}
}
