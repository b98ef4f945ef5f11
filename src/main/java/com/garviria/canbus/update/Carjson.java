package com.garviria.canbus.update;

import java.util.List;

/**
 * Bottom level of the update list: one car with its names, id, plugin file and version.
 */
public class Carjson {

	/**
	 * Kept as given; setnamelist does not copy the list.
	 */
	private List<String> name;
	private String id;
	private String plugin;
	/**
	 * Boxed, so it stays null when no version is set.
	 */
	private Double version;

	public void setnamelist(List<String> name) {
		this.name = name;
	}
	public List<String> getnamelist() {
		return name;
	}

	public String getID() {
		return id;
	}

	public void setID(String id) {
		this.id = id;
	}

	public String getPlugin() {
		return plugin;
	}

	public void setPlugin(String plugin) {
		this.plugin = plugin;
	}

	public void setVersion(Double version) {
		this.version = version;
	}

}
