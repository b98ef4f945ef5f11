/*
 * Records uncaught exceptions as Crash objects in one Java-serialized list on external storage,
 * then ends the process. Each save reads the whole list, appends to it and rewrites the file.
 * readObject falls back to an empty list on any read failure, and clearObject deletes the file so
 * the next read starts empty.
 */
package com.garviria.set;

import android.os.Environment;
import android.os.Process;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.Thread.UncaughtExceptionHandler;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CrashHandler implements UncaughtExceptionHandler {

	private static CrashHandler instance;

	private static final String LOG_FILE_PATH = Environment.getExternalStorageDirectory() +
			File.separator + "Android" + File.separator + "data" + File.separator + "com.garviria.canbus" +
			File.separator + "crashLog" +File.separator + "crash.txt";

	private static final String TAG = "CrashHandler";

	private CrashHandler() {}

	/**
	 * Double-checked creation hands out one shared handler.
	 */
	public static CrashHandler getInstance() {
		if (instance == null) {
			synchronized (CrashHandler.class) {
				if (instance == null) {
					instance = new CrashHandler();
				}
			}
		}
		return instance;
	}

	@Override
	public void uncaughtException(Thread t, Throwable ex) {
		Crash crash = new Crash();
		crash.setTime(new Date());

		crash.setThreadId(t.getId());
		crash.setThreadName(t.getName());
		
		crash.setException(ex.getClass().getName());
		crash.setMessage(ex.getMessage());

		// Only this throwable's own frames are written, one per line as "at" plus the frame;
		// causes are not included.
		StringBuffer sb = new StringBuffer();
		StackTraceElement[] stackTraceElements = ex.getStackTrace();
		for (int i = 0; i < stackTraceElements.length; i++) {
			sb.append("at ").append(stackTraceElements[i]).append("\n");
		}
		crash.setDetails(sb.toString());
		
		// The record is saved before the kill because nothing after killProcess can run.
		saveCrash(crash);

		Process.killProcess(Process.myPid());
		System.exit(0);
	}
	

	public void saveCrash(Crash crash) {
		try {
			File logFile = new File(LOG_FILE_PATH);
			File logParentDir = logFile.getParentFile();
			if (!logParentDir.exists()) {
				logParentDir.mkdirs();
			}
			// A freshly created empty file has no stream header, so the next readObject hits an
			// IOException and returns an empty list. The first crash therefore becomes a
			// one-element list.
			if (!logFile.exists()) {
				logFile.createNewFile();
			}

			List<Crash> crashList = readObject();
			crashList.add(crash);
			writeObject(crashList);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void writeObject(List<Crash> list) {
		// FileOutputStream without append replaces the file, so the list passed in must be the
		// complete log.
		try (ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(LOG_FILE_PATH))) {
			oos.writeObject(list);
			oos.flush();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}

	public static List<Crash> readObject() {
		try (ObjectInputStream ois = new ObjectInputStream(new FileInputStream(LOG_FILE_PATH))) {
			return (List<Crash>) ois.readObject();
		} catch (FileNotFoundException fne) {
			fne.printStackTrace();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		} catch (ClassNotFoundException cnfe) {
			cnfe.printStackTrace();
		}
		// Reached for a missing file, an empty or corrupt file, or an unknown class.
		return new ArrayList<Crash>();
	}

	public void clearObject() {
		File logFile = new File(LOG_FILE_PATH);
		if(logFile.exists()){
			logFile.delete();
		}
	}

}
