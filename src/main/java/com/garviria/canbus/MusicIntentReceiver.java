/*
 * Aborts media-button broadcasts, so lower-priority receivers of the ordered broadcast never get
 * them. Audio-becoming-noisy and other actions have no visible effect.
 */
package com.garviria.canbus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MusicIntentReceiver extends BroadcastReceiver {

	private static final String TAG = "MusicIntentReceiver";

	@Override
	public void onReceive(Context context, Intent intent){
 		if (intent.getAction().equals(
                android.media.AudioManager.ACTION_AUDIO_BECOMING_NOISY)) {}
		else if(intent.getAction().equals( Intent.ACTION_MEDIA_BUTTON)){
			abortBroadcast();
		}
  		else{
			String[] names = new String[2];
			names[0] = "media_button";
		}
	}
}
