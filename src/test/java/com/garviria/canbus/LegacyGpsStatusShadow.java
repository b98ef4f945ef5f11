package com.garviria.canbus;

import android.location.GpsStatus;
import android.location.LocationManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * Host stand-in (named in robolectric.properties): Robolectric's LocationManager refuses the
 * GpsStatus listener on every API level above 30, while the platform refuses it only to apps that
 * target above 30 (BLOCK_GPS_STATUS_USAGE). The app targets 22, so CanbusService's start-up adds
 * its listener as on the head unit.
 */
@Implements(LocationManager.class)
public class LegacyGpsStatusShadow extends ShadowLocationManager {

	@Implementation
	@Override
	protected boolean addGpsStatusListener(GpsStatus.Listener listener) {
		// Only an app that targets above 30 gets Robolectric's refusal. Below that, the listener
		// is reported as added but is never passed on, so it is never called.
		if (RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion > 30)
			return super.addGpsStatusListener(listener);
		return true;
	}
}
