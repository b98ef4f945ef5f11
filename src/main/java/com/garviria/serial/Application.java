/*
 * Lazily opens one serial port on a fixed device node and returns that same instance to every
 * caller until closeSerialPort releases it. The baud rate is read from a system setting on each
 * open, limited to 19200 or 38400, and kept in a public static field.
 */
package com.garviria.serial;

import Xydvr.SerialPort;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.security.InvalidParameterException;

public class Application {

	private SerialPort mSerialPort = null;
	public static int canBaudrate = 38400;
	private static final String TAG = "pvecanbus";
	private Context mContext;
	
	public SerialPort getSerialPort(Context context) throws SecurityException, IOException, InvalidParameterException 
	{
		mContext = context;
		
		if (mSerialPort == null) 
		{
			String path = null;
			
		/* Check parameters */
			canBaudrate = Settings.System.getInt(mContext.getContentResolver(),"canbus_bandrate",38400);

			// Any other stored value, for example 115200, falls back to 38400.
			if(canBaudrate!=19200 && canBaudrate!=38400){
				canBaudrate = 38400;
			}
			Log.v(TAG, "canBaudrate: "+canBaudrate);
			
			path = DevPath;
		
			if ( (path.length() == 0)) 
			{
				throw new InvalidParameterException();
			}

		/* Open the serial port */
			mSerialPort = new SerialPort(new File(path), canBaudrate, 0);
		}
		return mSerialPort;
	}

	public void closeSerialPort() 
	{
		if (mSerialPort != null) 
		{
			mSerialPort.close();
			// Clearing the field makes the next getSerialPort open a new port and read the baud
			// setting again.
			mSerialPort = null;
		}
	}
	
	private static final String DevPath = "/dev/ttyMT5";		
}
