/*
 * Keeps one shared TextToSpeech engine and sets it to the device locale once the engine reports
 * ready. playText speaks only after that setup succeeds, and stopSpeak cuts off whatever is
 * playing.
 */
package com.garviria.canbus.tool;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.Locale;

/**
 * Speaks the car's prompts (seat belt, handbrake, welcome, messages from the box) through the
 * system text-to-speech engine.
 */
public class SystemTTS implements TextToSpeech.OnInitListener {

	private static final String TAG = "SystemTTS";
	private static SystemTTS mObject = null;
	private TextToSpeech textToSpeech;
	private boolean isSuccess = false;

	/**
	 * Uses the application context so the engine does not keep the calling activity alive.
	 */
	private SystemTTS(Context context) {
		textToSpeech = new TextToSpeech(context.getApplicationContext(), this);
	}

	/**
	 * The instance is made on the first call, and later calls ignore their context.
	 */
	public static SystemTTS getInstance(Context context) {
		if (mObject == null) {
			mObject = new SystemTTS(context);
		}
		return mObject;
	}

	@Override
	public void onInit(int status) {
		if (status == TextToSpeech.SUCCESS) {
			int result = textToSpeech.setLanguage(Locale.getDefault());
			// Stays false if the engine fails or the locale has no voice data, which makes
			// playText do nothing.
			isSuccess = result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED;
		}
		Log.v(TAG, "onInit status=" + status + " isSuccess=" + isSuccess);
	}

	public void playText(String text) {
		if (isSuccess) {
			// QUEUE_FLUSH drops anything still queued, so a new prompt replaces the one being
			// spoken.
			textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
		}
	}

	public void stopSpeak() {
		textToSpeech.stop();
	}
}
