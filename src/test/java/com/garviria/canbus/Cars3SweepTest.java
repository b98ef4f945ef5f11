package com.garviria.canbus;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class Cars3SweepTest {
	static String[][] F = {
		{"geely", "1023005"}, {"canbus/geely", "1023005"}, {"canbus/haval", "1020007"}, {"canbus/greatwall", "6014001"}, {"greatwall", "6014001"},
		{"canbus/zotye", "1024001"}, {"canbus/changan", "1015001"}, {"canbus/byd", "4019001"}, {"canbus/baic", "1012006"}, {"canbus/beiqi", "1027002"},
		{"canbus/benz", "3010001"}, {"canbus/maserati", "14008001"}, {"canbus/saic", "1013020"}, {"canbus/roewe", "1013010"}, {"canbus/mg", "3017004"},
		{"canbus/gac", "1011007"}, {"canbus/dongfeng", "1017002"}, {"canbus/faw", "3018007"}, {"canbus/lh", "17001001"}, {"canbus/other", "7035001"},
		{"canbus/china", "7034001"}, {"canbus/jinbei", "3031001"}, {"canbus/kawed", "3031001"}, {"canbus/lifan", "1025001"}, {"canbus/mahindra", "3033001"},
		{"canbus/yema", "1044001"}, {"canbus/volvo", "1044001"} };

	@Test
	public void sweep() throws Exception {
		String only = System.getProperty("only", "");
		boolean click = Boolean.getBoolean("click");
		for (String[] f : F) {
			if (!only.isEmpty() && !Arrays.asList(only.split(",")).contains(f[0]))
				continue;
			while (org.robolectric.Shadows.shadowOf(HeadUnit.app()).getNextStartedActivity() != null)
				;
			try {
				new HeadUnit().start(Integer.parseInt(f[1]));
			} catch (Throwable e) {
				System.out.println("SWEEP START " + f[1] + " " + msg(e));
			}
			File[] files = new File("src/main/java/com/garviria/" + f[0]).listFiles();
			Arrays.sort(files);
			for (File file : files) {
				String cn = "com.garviria." + f[0].replace('/', '.') + "." + file.getName().replace(".java", "");
				Class<?> c = Class.forName(cn);
				if (!Activity.class.isAssignableFrom(c) || java.lang.reflect.Modifier.isAbstract(c.getModifiers()))
					continue;
				Activity a;
				try {
					a = Robolectric.buildActivity(c.asSubclass(Activity.class)).setup().get();
					System.out.println("SWEEP OK " + cn);
				} catch (Throwable e) {
					System.out.println("SWEEP FAIL " + cn + " " + msg(e));
					continue;
				}
				if (click)
					clickAll(cn, a.getWindow().getDecorView());
			}
		}
	}

	static void clickAll(String cn, View v) {
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				clickAll(cn, ((ViewGroup) v).getChildAt(i));
		String id = v.getId() > 0x7f000000 ? v.getResources().getResourceEntryName(v.getId()) : v.getClass().getSimpleName();
		try {
			if (v.hasOnClickListeners() || v instanceof android.widget.CompoundButton)
				v.performClick();
			android.view.View.OnTouchListener tl = org.robolectric.Shadows.shadowOf(v).getOnTouchListener();
			if (tl != null) {
				tl.onTouch(v, android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
				tl.onTouch(v, android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
			}
			if (v instanceof android.widget.SeekBar) {
				android.widget.SeekBar sb = (android.widget.SeekBar) v;
				android.widget.SeekBar.OnSeekBarChangeListener l = org.robolectric.Shadows.shadowOf(sb).getOnSeekBarChangeListener();
				if (l != null) {
					l.onStartTrackingTouch(sb);
					sb.setProgress(sb.getMax());
					l.onProgressChanged(sb, sb.getMax(), true);
					l.onStopTrackingTouch(sb);
				}
			}
			if (v instanceof android.widget.AdapterView && ((android.widget.AdapterView) v).getAdapter() != null && ((android.widget.AdapterView) v).getAdapter().getCount() > 0)
				((android.widget.AdapterView) v).performItemClick(v, 0, 0);
			org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
		} catch (Throwable e) {
			System.out.println("SWEEP CLICK " + cn + " " + id + " " + msg(e));
		}
		android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		if (d != null && d.isShowing()) {
			try {
				if (d instanceof android.app.AlertDialog && ((android.app.AlertDialog) d).getListView() != null) {
					android.widget.ListView lv = ((android.app.AlertDialog) d).getListView();
					if (lv.getAdapter() != null && lv.getAdapter().getCount() > 0)
						lv.performItemClick(lv, lv.getAdapter().getCount() - 1, 0);
				} else if (d instanceof android.app.AlertDialog && ((android.app.AlertDialog) d).getButton(android.app.AlertDialog.BUTTON_POSITIVE) != null)
					((android.app.AlertDialog) d).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
				org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
			} catch (Throwable e) {
				System.out.println("SWEEP DIALOG " + cn + " " + id + " " + msg(e));
			}
			d.dismiss();
			org.robolectric.shadows.ShadowDialog.reset();
		}
	}

	static String msg(Throwable e) {
		Throwable r = e;
		while (r.getCause() != null)
			r = r.getCause();
		StringBuilder sb = new StringBuilder(r.toString());
		int n = 0;
		for (StackTraceElement s : r.getStackTrace())
			if (s.getClassName().startsWith("com.garviria") && n++ < 3)
				sb.append(" @ ").append(s.getClassName().replaceAll(".*\\.", "")).append(".").append(s.getMethodName()).append(":").append(s.getLineNumber());
		return sb.toString();
	}
}
