package com.garviria.canbus;

import java.io.Serializable;
import java.util.Map;

/**
 * Carries the version record map from CanbusService to CanBusDownLoadVer in a Bundle.
 */
public class SerializableMap implements Serializable {

	/**
	 * Kept fixed so a serialized instance still reads back after compatible changes to the class.
	 */
	private static final long serialVersionUID = 1L;

	private Map<String, String> map;

	public Map<String, String> getMap() {
		return map;
	}

	public void setMap(Map<String, String> map) {
		this.map = map;
	}
}
