/*
 * Copies a byte buffer into a new array, skipping the copy when the source holds fewer bytes than
 * requested.
 */
package com.garviria.canbus;

public class CanbusTrack360 
{
	private void onDataSend(byte[] buffer, int length) {
		byte[] mBuffer = new byte[length];
		
		memcpy(mBuffer, 0, buffer, 0, length);
	}

	
	private static void memcpy(byte[] dest, int destpos, byte[] src, int srcpos, Integer len)
	{
		if (len> src.length - srcpos) {
			return;
		}

		for (int i=0; i<len; i++)
		{
			dest[destpos+i] = src[srcpos+i];
		}
	}
}
