package com.garviria.canbus.zz;

import com.garviria.canbus.CanbusService;
import com.garviria.canbus.HeadUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/** Throwaway sweep (sweep): starts every car number of MainActivity's switch. */
@RunWith(RobolectricTestRunner.class)
public class StartSweep {
	static String where(Throwable t) {
		Throwable c = t;
		while (c.getCause() != null && c.getCause() != c) c = c.getCause();
		StringBuilder sb = new StringBuilder(c.getClass().getName() + ": " + String.valueOf(c.getMessage()).replace('\n', ' '));
		int n = 0;
		for (StackTraceElement e : c.getStackTrace())
			if (e.getClassName().startsWith("com.garviria") && n++ < 3)
				sb.append(" @" + e.getClassName().replaceAll(".*\\.", "") + "." + e.getMethodName() + ":" + e.getLineNumber());
		if (n == 0) for (int i = 0; i < Math.min(6, c.getStackTrace().length); i++) sb.append(" #" + c.getStackTrace()[i]);
		return sb.toString();
	}

	@Test
	public void sweep() throws Exception {
		List<String> cars = Files.readAllLines(Paths.get("/tmp/w/sweep/cars.txt"));
		int from = Integer.getInteger("sw.from", 0), to = Math.min(Integer.getInteger("sw.to", cars.size()), cars.size());
		PrintWriter out = new PrintWriter(new FileWriter("/tmp/w/sweep/res_" + from + "_" + to + ".txt", true), true);
		for (int i = from; i < to; i++) {
			int car = Integer.parseInt(cars.get(i).trim());
			CanbusService.isServiceRun = false;
			CanbusService.pre_mCanbusUser = 0xffff;
			Thread.setDefaultUncaughtExceptionHandler(null);
			out.println("BEGIN " + i + " " + car);
			String r;
			try {
				HeadUnit u = new HeadUnit().start(car);
				r = "OK " + u.top().getClass().getSimpleName();
			} catch (Throwable t) {
				r = "FAIL " + where(t);
			}
			Thread.setDefaultUncaughtExceptionHandler(null);
			out.println("END " + i + " " + car + " " + r);
		}
		out.close();
	}
}
