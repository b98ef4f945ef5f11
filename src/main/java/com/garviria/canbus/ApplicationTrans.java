package com.garviria.canbus;

import android.app.Application;

/**
 * The app's Application (android:name in the manifest). Screens cast getApplication() to it to
 * keep small states across activities: the OnStar title text and whether an FM or USB player
 * screen is in the foreground.
 */
public class ApplicationTrans extends Application {

	/**
	 * Set in onCreate, so getApplication() returns null only before the Application has been
	 * created.
	 */
	private static ApplicationTrans mApplication = null;

	/**
	 * Starts as an empty string, so a screen can read the title before any screen sets it.
	 */
	private String maliTitleValue = "";
	private boolean accordExFmState = false;
	private boolean crvUsbPlayerState = false;

	@Override
	public void onCreate() {
		super.onCreate();
		mApplication = this;
	}

	public static ApplicationTrans getApplication() {
		return mApplication;
	}

	public String getMaliTitleValue() {
		return maliTitleValue;
	}

	public void setMaliTitleValue(String value) {
		maliTitleValue = value;
	}

	public void setAccordExFmState(boolean state) {
		accordExFmState = state;
	}

	public void setCrvUsbPlayerState(boolean state) {
		crvUsbPlayerState = state;
	}
}
