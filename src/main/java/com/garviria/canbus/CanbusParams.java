/*
 * Reads two flags from byte 35 of the reserved metazone area into static fields, which the static
 * getters expose once an instance exists. Each construction or intMetazone call rereads both
 * flags.
 */
package com.garviria.canbus;

import android.content.Context;

import com.autochips.metazone.AtcMetazone;

public class CanbusParams {

	private static int canbus_audio_port = 0;
	private static int rightViewSwitch = 0;
	
	private Context mContext = null;
	
	public CanbusParams(Context context) {
		mContext = context;
		canbus_audio_port = 0;
		rightViewSwitch = 0;
		intMetazone();
	}
	
	public static int getAudioPort() {
		return canbus_audio_port;
	}
	
	public static int getRightViewSwitch() {
		return rightViewSwitch;
	}
	
	public void intMetazone() {
		byte[] bufRead = new byte[64];
		AtcMetazone.readreserved(bufRead, bufRead.length);
		canbus_audio_port = 0;
		rightViewSwitch = 0;
		// Bit 1 sets the audio port flag and bit 2 the right view flag; a byte of 0x06 sets both
		// to 1.
		if ((bufRead[35] & 0x02) == 0x02) {
			canbus_audio_port = 1;
		}
		if ((bufRead[35] & 0x04) == 0x04) {
			rightViewSwitch = 1;
		}
	}
}
